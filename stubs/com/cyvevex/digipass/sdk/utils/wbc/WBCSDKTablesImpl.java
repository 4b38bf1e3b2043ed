/*
 * Stand-in for the white-box cryptography SDK's tables (vendor's closed SDK, not in this source):
 * the real tables hide the key in lookup tables; this stand-in keeps none, and WBCSDK uses the
 * key it is given.
 */
package com.cyvevex.digipass.sdk.utils.wbc;

public class WBCSDKTablesImpl {
}
