/*
 * Stand-in for the Digipass SDK's secure-channel decryption response (vendor's closed SDK, not in
 * this source): the return code and the decrypted payload.
 */
package com.cyvevex.digipass.sdk.responses;

public class SecureChannelDecryptionResponse extends DigipassResponse {

    private final String payload;

    public SecureChannelDecryptionResponse(int returnCode, String payload) {
        super(returnCode);
        this.payload = payload;
    }

    public String b() {
        return payload;
    }
}
