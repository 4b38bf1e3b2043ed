/*
 * Stand-in for the lite-process host's subscriber to code-scan results (which opens scanned
 * mini apps in a lite process). The scan host is not built here: registering subscribes nothing.
 */
package com.alipay.mobile.liteprocess;

public class ScanResultSubscriber {
    public static void register() {
    }
}
