/*
 * Stand-in for the media engine's GL helpers (a GL host): no GL calls are made here, so there is
 * never a GL error to report.
 */
package com.alipay.mediaflow.gles.base;

public class GlUtil {

    public static void checkGlError(String op) {
    }
}
