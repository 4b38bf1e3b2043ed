/*
 * Stand-in for the Digipass SDK's validation response (vendor's closed SDK, not in this source):
 * the return code of a code check.
 */
package com.cyvevex.digipass.sdk.responses;

public class ValidationResponse extends DigipassResponse {

    public ValidationResponse(int returnCode) {
        super(returnCode);
    }
}
