/*
 * Stand-in for the sync link's reconnect bookkeeping: the connect sequence number, the failures
 * in a row, what started the connect, and whether reconnecting is allowed.
 */
package com.alipay.mobile.rome.syncsdk.config;

public final class ReconnCtrl {
    private static final int MAX_FAILS = 10;
    private static volatile int connSeq;
    private static volatile int failCount;
    private static volatile String connAction;
    private static volatile boolean forceStopped;

    public static synchronized void AddConnSeq() {
        connSeq++;
    }

    public static int getConnSeq() {
        return connSeq;
    }

    public static synchronized void addFailCount() {
        failCount++;
    }

    public static void setFailCountForOnceEnable() {
        failCount = MAX_FAILS - 1;
    }

    public static boolean isReconnEnable() {
        return !forceStopped && failCount < MAX_FAILS;
    }

    public static boolean isForceStopped() {
        return forceStopped;
    }

    public static void setConnAction(String action) {
        connAction = action;
    }

    public static String getConnAction() {
        return connAction;
    }
}
