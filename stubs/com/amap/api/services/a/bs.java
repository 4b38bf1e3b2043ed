/*
 * Stand-in for the AMap SDKs' obfuscated utility class com.amap.api.services.a.bs (the SDK is not
 * served by a registry). a(String) gives the text's UTF-8 bytes, a(Throwable) the
 * stack trace (handed on to ServiceUtils.stackTraceToString, the only member of that shape
 * there); c(String) decodes the SDK's stored constants and here returns its argument as it is.
 * The SDK's two built-in crash configs (a(), b()) are not known here: both refuse with bh, which
 * their callers catch.
 */
package com.amap.api.services.a;

import com.amap.api.services.request.ServiceUtils;

import java.nio.charset.StandardCharsets;

public class bs {
    public static byte[] a(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    public static String a(Throwable t) {
        return ServiceUtils.stackTraceToString(t);
    }

    public static String c(String stored) {
        return stored;
    }

    public static br a() throws bh {
        throw new bh("no built-in config");
    }

    public static br b() throws bh {
        throw new bh("no built-in config");
    }
}
