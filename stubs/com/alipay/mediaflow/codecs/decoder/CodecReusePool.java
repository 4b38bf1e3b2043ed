/*
 * Stand-in for the media engine's pool of reusable hardware decoders (a codec host): nothing is
 * pooled here, so releasing all frees nothing.
 */
package com.alipay.mediaflow.codecs.decoder;

public class CodecReusePool {

    public static void releaseAll() {
    }
}
