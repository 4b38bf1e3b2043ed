/*
 * Stand-in for the Digipass SDK's secure-channel message (vendor's closed SDK, not in this
 * source): a message from the server, in hex: one byte of message type, then the body, then a
 * 32-byte HMAC-SHA256 of type and body (see DigipassSDK for the keys).
 */
package com.cyvevex.digipass.sdk.models;

public class SecureChannelMessage {

    public final int messageType;
    public final byte[] body;
    public final byte[] mac;

    public SecureChannelMessage(int messageType, byte[] body, byte[] mac) {
        this.messageType = messageType;
        this.body = body;
        this.mac = mac;
    }
}
