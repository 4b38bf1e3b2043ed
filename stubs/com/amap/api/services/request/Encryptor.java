/*
 * Stand-in for the AMap SDKs' outer codec of its cache encryption chain; hands on to the chain.
 */
package com.amap.api.services.request;

public class Encryptor extends BaseCodec {
    public Encryptor(BaseCodec next) {
        super(next);
    }

    @Override
    protected byte[] encode(byte[] src) {
        return src;
    }
}
