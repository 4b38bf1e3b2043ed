/*
 * Stand-in for the AMap SDKs' Base64 codec step of its cache encryption chain.
 */
package com.amap.api.services.request;

import android.util.Base64;

public class ByteCipher extends BaseCodec {
    public ByteCipher() {
    }

    public ByteCipher(BaseCodec next) {
        super(next);
    }

    @Override
    protected byte[] encode(byte[] src) {
        return Base64.encode(src, Base64.NO_WRAP);
    }
}
