/*
 * Stand-in for the AMap SDKs' chained byte codec: encrypt() runs this codec's encode() and then
 * the next codec's.
 */
package com.amap.api.services.request;

public abstract class BaseCodec {
    private BaseCodec next;

    public BaseCodec() {
    }

    public BaseCodec(BaseCodec next) {
        this.next = next;
    }

    protected abstract byte[] encode(byte[] src) throws Exception;

    public byte[] encrypt(byte[] data) throws java.security.InvalidKeyException,
            java.security.NoSuchAlgorithmException, javax.crypto.BadPaddingException,
            javax.crypto.IllegalBlockSizeException, javax.crypto.NoSuchPaddingException {
        byte[] out;
        try {
            out = encode(data);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new java.security.InvalidKeyException(e);
        }
        return next == null ? out : next.encrypt(out);
    }
}
