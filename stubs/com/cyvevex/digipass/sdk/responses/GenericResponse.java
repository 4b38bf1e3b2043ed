/*
 * Stand-in for the Digipass SDK's generic response (vendor's closed SDK, not in this source): the
 * return code and the token's updated dynamic vector.
 */
package com.cyvevex.digipass.sdk.responses;

public class GenericResponse extends DigipassResponse {

    private final byte[] dynamicVector;

    public GenericResponse(int returnCode, byte[] dynamicVector) {
        super(returnCode);
        this.dynamicVector = dynamicVector;
    }

    /** The updated dynamic vector. */
    public byte[] c() {
        return dynamicVector;
    }
}
