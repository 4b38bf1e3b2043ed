/* Stand-in for the UC SDK's stopwatch: wall and thread CPU milliseconds since it was made. */
package com.uc.webview.export.cyclone;

import android.os.SystemClock;

public class UCElapseTime {
    private final long start = SystemClock.elapsedRealtime();
    private final long startCpu = SystemClock.currentThreadTimeMillis();

    public long getMilis() {
        return SystemClock.elapsedRealtime() - start;
    }

    public long getMilisCpu() {
        return SystemClock.currentThreadTimeMillis() - startCpu;
    }
}
