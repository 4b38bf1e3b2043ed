/*
 * Stand-in for the transport layer's self-encryption pack (outside code): keeps the crypt flag,
 * public key and symmetric type of one request. Self-encryption is off here (SelfEncryptUtils).
 */
package com.alipay.mobile.common.transport.http.selfencrypt;

public class ClientRpcPack {
    private final boolean crypt;
    private String pubKey;
    private String symType;

    public ClientRpcPack() {
        this(true);
    }

    public ClientRpcPack(boolean crypt) {
        this.crypt = crypt;
    }

    public void setSelfConfig(String pubKey, String symType) {
        this.pubKey = pubKey;
        this.symType = symType;
    }

    public boolean isCrypt() {
        return crypt;
    }
}
