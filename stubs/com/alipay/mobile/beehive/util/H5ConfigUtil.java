/*
 * Stand-in for the media components' H5 config helper (outside code): the H5 container here has
 * no table of configs added at run time, so an added feature config is dropped.
 */
package com.alipay.mobile.beehive.util;

public class H5ConfigUtil {
    public static void addConfig(String key, String value, String bizTag, String params) {
    }
}
