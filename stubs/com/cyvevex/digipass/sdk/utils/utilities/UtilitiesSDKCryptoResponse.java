/*
 * Stand-in for the Digipass utilities SDK's crypto response (vendor's closed SDK, not in this
 * source): the output bytes and the return code (0 = success), as the callers read them.
 */
package com.cyvevex.digipass.sdk.utils.utilities;

public class UtilitiesSDKCryptoResponse {

    private final byte[] output;
    private final int returnCode;

    public UtilitiesSDKCryptoResponse(byte[] output, int returnCode) {
        this.output = output;
        this.returnCode = returnCode;
    }

    /** The output bytes (null on failure). */
    public byte[] a() {
        return output;
    }

    /** The return code: 0 on success. */
    public int b() {
        return returnCode;
    }
}
