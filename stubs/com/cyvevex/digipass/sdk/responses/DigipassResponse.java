/*
 * Stand-in for the Digipass SDK's response base (vendor's closed SDK, not in this source): the
 * return code of an operation, 0 on success.
 */
package com.cyvevex.digipass.sdk.responses;

public class DigipassResponse {

    private final int returnCode;

    public DigipassResponse(int returnCode) {
        this.returnCode = returnCode;
    }

    /** The return code: 0 on success. */
    public int a() {
        return returnCode;
    }
}
