/* Stand-in for the H5 container's switches for file access and blank-screen logs: both off without config. */
package com.alipay.mobile.nebulacore.util;

public class NebulaUtil {

    public static boolean enableAllowFileAccess(String path) {
        return false;
    }

    public static boolean isLogBlankScreen(String appId) {
        return false;
    }
}
