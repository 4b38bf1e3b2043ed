/*
 * Stand-in for the Digipass SDK's secure-channel parse response (vendor's closed SDK, not in this
 * source): the return code and the parsed message.
 */
package com.cyvevex.digipass.sdk.responses;

import com.cyvevex.digipass.sdk.models.SecureChannelMessage;

public class SecureChannelParseResponse extends DigipassResponse {

    private final SecureChannelMessage message;

    public SecureChannelParseResponse(int returnCode, SecureChannelMessage message) {
        super(returnCode);
        this.message = message;
    }

    public SecureChannelMessage b() {
        return message;
    }
}
