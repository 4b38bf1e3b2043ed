package com.cyvevex.dsapp.client.responses;

/**
 * Immutable holder for a generated SRP client key pair. Both values are stored exactly as given,
 * null included.
 */
public class SRPClientEphemeralKeyResponse {
    private final String publicKey;
    private final String privateKey;


    /**
     * @param pubKey SRP client public key
     * @param privKey SRP client private key
     */
    public SRPClientEphemeralKeyResponse(String pubKey, String privKey) {
        this.publicKey = pubKey;
        this.privateKey = privKey;
    }

    public String getPrivateKey() { return privateKey; }

    public String getPublicKey() {
        return publicKey;
    }
}
