/*
 * Stand-in for the lite-process host's monitor of mini apps opened from a code scan. The scan
 * host is not built here: registering watches nothing.
 */
package com.alipay.mobile.liteprocess.perf;

public class ScanAppMonitor {
    public static void register(boolean inLiteProcess) {
    }
}
