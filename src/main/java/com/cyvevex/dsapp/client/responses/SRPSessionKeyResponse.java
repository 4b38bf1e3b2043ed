/*
 * Immutable holder that pairs a session key string with a PIN hash string, both set once in the
 * constructor and returned unchanged by the getters.
 */
package com.cyvevex.dsapp.client.responses;

public class SRPSessionKeyResponse {
    private final String sessionKey;
    private final String pinHash;


    /**
     * @param sessionKeyHex Session key
     * @param pinHash PIN hash
     */
    public SRPSessionKeyResponse(String sessionKeyHex, String pinHash) {
        this.sessionKey = sessionKeyHex;
        this.pinHash = pinHash;
    }

    public String getPinHash() {
        return pinHash;
    }

    public String getSessionKey() {
        return sessionKey;
    }
}
