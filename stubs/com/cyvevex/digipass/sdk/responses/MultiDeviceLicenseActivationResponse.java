/*
 * Stand-in for the Digipass SDK's license activation response (vendor's closed SDK, not in this
 * source): the return code, the token's vectors and the device's hardware attribute.
 */
package com.cyvevex.digipass.sdk.responses;

public class MultiDeviceLicenseActivationResponse extends GenericResponse {

    private final byte[] staticVector;
    private final String hardwareAttribute;

    public MultiDeviceLicenseActivationResponse(int returnCode, byte[] staticVector, byte[] dynamicVector, String hardwareAttribute) {
        super(returnCode, dynamicVector);
        this.staticVector = staticVector;
        this.hardwareAttribute = hardwareAttribute;
    }

    /** The static vector. */
    public byte[] d() {
        return staticVector;
    }

    /** The device's hardware attribute, sent back to the server. */
    public String f() {
        return hardwareAttribute;
    }
}
