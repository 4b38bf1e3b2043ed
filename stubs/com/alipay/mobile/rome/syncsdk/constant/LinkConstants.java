/*
 * Stand-in for the sync link's shared flags.
 */
package com.alipay.mobile.rome.syncsdk.constant;

public final class LinkConstants {
    public static volatile boolean IS_ACCEPT_DATA = false;
    public static volatile boolean IS_LINK_TIMEOUT = false;
    public static volatile long DATA_PARSE_START_TIME = 0;
}
