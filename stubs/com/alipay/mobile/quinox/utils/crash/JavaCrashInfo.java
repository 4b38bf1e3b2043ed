/*
 * Stand-in for the framework's JavaCrashInfo: a Java crash's stack trace and time, read as to
 * whether it followed a hot patch or came from the hot-fix code.
 */
package com.alipay.mobile.quinox.utils.crash;

import android.util.Log;

public class JavaCrashInfo {

    private final String trace;
    private final long time;

    private JavaCrashInfo(String trace, long time) {
        this.trace = trace;
        this.time = time;
    }

    public static JavaCrashInfo parse(Throwable throwable) {
        return throwable == null ? null : new JavaCrashInfo(Log.getStackTraceString(throwable), System.currentTimeMillis());
    }

    /** True when the crash came within withinMillis after a hot patch was loaded. */
    public boolean isCrashAfterHotPatch(long withinMillis) {
        return CrashCenter.isAfterHotPatch(time, withinMillis);
    }

    public boolean isAndFixCrash() {
        return CrashCenter.isAndFixTrace(trace);
    }
}
