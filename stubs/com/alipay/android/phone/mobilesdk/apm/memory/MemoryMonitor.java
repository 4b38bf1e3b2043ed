/*
 * Stand-in for the APM SDK's memory monitor (outside code): samples the Java heap in use each
 * time it is asked, keeps the highest figure seen, and hands the figures over as a Bundle,
 * starting afresh after each hand-over.
 */
package com.alipay.android.phone.mobilesdk.apm.memory;

import android.os.Bundle;

public class MemoryMonitor {

    private static final MemoryMonitor INSTANCE = new MemoryMonitor();

    private long peakHeapUsed;

    public static MemoryMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized Bundle getHealthThenReset() {
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        peakHeapUsed = Math.max(peakHeapUsed, used);
        Bundle health = new Bundle();
        health.putString("heapUsed", String.valueOf(used));
        health.putString("heapPeak", String.valueOf(peakHeapUsed));
        health.putString("heapMax", String.valueOf(runtime.maxMemory()));
        peakHeapUsed = 0;
        return health;
    }
}
