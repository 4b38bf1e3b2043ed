package com.amap.api.services.a;

import java.util.HashMap;
import java.util.Map;

import strings.NativeBridge;

/**
 * A request body built from raw bytes plus a content type; j() builds a string whose last part is
 * derived from the body.
 */
public class cf extends bp {
    // 原始字节数据
    private byte[] a;
    private String b;

    public cf(byte[] data, String contentType) {
        this.b = NativeBridge.a(49986);
        // The constructor copies the caller's array, but i() returns the held array itself, not a
        // copy.
        this.a = data.clone();
        this.b = contentType;
    }

    @Override
    public Map<String, String> e() {
        return null;
    }


    private String a() {
        byte[] key = bs.a(cc.a);
        // Input is the first 50 body bytes followed by the key. With a 16-byte key this is 66
        // bytes. A body shorter than 50 bytes is padded with zero bytes up to 50.
        byte[] result = new byte[50 + key.length];
        System.arraycopy(a, 0, result, 0, Math.min(50, a.length));
        System.arraycopy(key, 0, result, 50, key.length);
        return bq.a(result);
    }

    @Override
    public Map<String, String> f() {
        Map<String, String> headers = new HashMap<>();
        headers.put(NativeBridge.a(49987), NativeBridge.a(49988));
        // Content length is the body's byte count.
        String contentLength = String.valueOf(a.length);
        headers.put(NativeBridge.a(49989), contentLength);
        return headers;
    }


    @Override
    public byte[] i() {
        return a;
    }

    @Override
    public String j() {
        String format = bs.c(cc.b);
        String prefix = NativeBridge.a(49990);
        String str = String.format(format,
                new Object[]{prefix, b, prefix,
                        NativeBridge.a(49991), a()});
        return str;
    }
}
