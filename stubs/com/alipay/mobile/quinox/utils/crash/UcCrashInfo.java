/*
 * Stand-in for the framework's UcCrashInfo: a native crash report's text and time, read as to
 * whether it followed a hot patch or came from the hot-fix code.
 */
package com.alipay.mobile.quinox.utils.crash;

public class UcCrashInfo {

    private final String report;
    private final long time;

    private UcCrashInfo(String report, long time) {
        this.report = report;
        this.time = time;
    }

    public static UcCrashInfo parse(String report) {
        return report == null || report.isEmpty() ? null : new UcCrashInfo(report, System.currentTimeMillis());
    }

    /** True when the crash came within withinMillis after a hot patch was loaded. */
    public boolean isCrashAfterHotPatch(long withinMillis) {
        return CrashCenter.isAfterHotPatch(time, withinMillis);
    }

    public boolean isAndFixCrash() {
        return CrashCenter.isAndFixTrace(report);
    }
}
