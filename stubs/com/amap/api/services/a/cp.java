/*
 * Stand-in for the AMap SDKs' obfuscated charset constants com.amap.api.services.a.cp (the SDK is not
 * served by a registry). b is the charset the log reader decodes with (UTF-8).
 */
package com.amap.api.services.a;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class cp {
    public static final Charset b = StandardCharsets.UTF_8;
}
