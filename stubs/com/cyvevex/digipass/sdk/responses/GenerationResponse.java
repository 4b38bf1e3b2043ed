/*
 * Stand-in for the Digipass SDK's generation response (vendor's closed SDK, not in this source):
 * the return code, the updated dynamic vector and the generated code.
 */
package com.cyvevex.digipass.sdk.responses;

public class GenerationResponse extends GenericResponse {

    private final String code;

    public GenerationResponse(int returnCode, byte[] dynamicVector, String code) {
        super(returnCode, dynamicVector);
        this.code = code;
    }

    /** The generated code (OTP, response or signature). */
    public String d() {
        return code;
    }
}
