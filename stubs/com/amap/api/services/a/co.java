/*
 * Stand-in for the AMap SDKs' obfuscated last record writer stage com.amap.api.services.a.co (the SDK is not
 * served by a registry). The end of the writer chain.
 */
package com.amap.api.services.a;

public class co {
}
