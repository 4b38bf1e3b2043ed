/*
 * Stand-in for the Digipass SDK's properties response (vendor's closed SDK, not in this source):
 * the return code and the token's serial number.
 */
package com.cyvevex.digipass.sdk.responses;

public class DigipassPropertiesResponse extends DigipassResponse {

    private final long serialNumber;

    public DigipassPropertiesResponse(int returnCode, long serialNumber) {
        super(returnCode);
        this.serialNumber = serialNumber;
    }

    /** The token's serial number. */
    public long b() {
        return serialNumber;
    }
}
