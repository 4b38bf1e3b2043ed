/*
 * Stand-in for the logging framework's table of bundled SDK versions; this build carries no such
 * table, so no version is known.
 */
package com.alipay.mobile.common.logging.api.utils;

public class SdkVersionUtil {

    public static String getVersion(String sdkName) {
        return null;
    }
}
