/*
 * Encodes by appending a fixed suffix to the string form of the bytes; the constructor hands the
 * next codec to BaseCodec.
 */
package com.amap.api.services.request;

import strings.NativeBridge;

public class SuffixCodec extends BaseCodec {
    @Override
    protected byte[] encode(byte[] src) {
        String out = ServiceUtils.bytesToString(src);
        return ServiceUtils.stringToBytes(out+ NativeBridge.a(50050));
    }

    public SuffixCodec(BaseCodec next) {
        super(next);
    }

    SuffixCodec(){}
}
