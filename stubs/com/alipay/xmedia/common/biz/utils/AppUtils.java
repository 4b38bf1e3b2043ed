/*
 * Stand-in for the media SDK's app helper (outside code): loads a named native library through
 * the system loader.
 */
package com.alipay.xmedia.common.biz.utils;

public class AppUtils {

    public static void loadLibrary(String name) {
        System.loadLibrary(name);
    }
}
