/*
 * Stand-in for the monitor framework's timestamps of the process and the device (outside code),
 * taken from Android: when this process was started and when the device last booted.
 */
package com.alipay.mobile.monitor.api;

import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

public class TimestampInfo {

    /** Two boot times closer than this (ms) are one boot: the wall clock may be set meanwhile. */
    public static final long TIME_FUZZ_SCALE = 60000L;

    /** The process's start on the elapsed-realtime clock. */
    public long getProcessCurrentLaunchElapsedTime() {
        return Build.VERSION.SDK_INT >= 24 ? Process.getStartElapsedRealtime() : 0L;
    }

    /** The process's start on the wall clock. */
    public long getProcessCurrentLaunchNaturalTime() {
        return System.currentTimeMillis() - (SystemClock.elapsedRealtime() - getProcessCurrentLaunchElapsedTime());
    }

    /** The device's last boot on the wall clock. */
    public long getDeviceCurrentRebootExactTime() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }
}
