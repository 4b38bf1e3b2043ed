/*
 * Stand-in for the transport layer's self-encryption pack (outside code): self-encryption is off
 * here (SelfEncryptUtils), so a pack encrypts nothing and keeps none of its settings.
 */
package com.alipay.mobile.common.transport.http.selfencrypt;

public class ClientRpcPack {
    public ClientRpcPack() {
    }

    public ClientRpcPack(boolean crypt) {
    }

    public void setSelfConfig(String pubKey, String symType) {
    }
}
