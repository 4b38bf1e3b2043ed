/*
 * Stand-in for the Digipass SDK's activation response (vendor's closed SDK, not in this source):
 * the return code and the activated token's dynamic vector.
 */
package com.cyvevex.digipass.sdk.responses;

public class ActivationResponse extends GenericResponse {

    public ActivationResponse(int returnCode, byte[] dynamicVector) {
        super(returnCode, dynamicVector);
    }
}
