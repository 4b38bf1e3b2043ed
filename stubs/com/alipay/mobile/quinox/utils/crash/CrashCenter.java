/*
 * Stand-in for the framework's CrashCenter: the process-wide launch and hot-patch times that
 * crash reports are checked against.
 */
package com.alipay.mobile.quinox.utils.crash;

public class CrashCenter {

    public static volatile long sLastMainLaunchTime = -1L;
    public static volatile long sCurrentMainLaunchTime = -1L;
    public static volatile String sLastHotPatchLoadBundle;
    public static volatile long sLastHotPatchLoadTime = -1L;

    /** True when a hot patch was loaded in this process at most withinMillis before the crash. */
    static boolean isAfterHotPatch(long crashTime, long withinMillis) {
        return sLastHotPatchLoadTime > 0 && crashTime >= sLastHotPatchLoadTime
                && crashTime - sLastHotPatchLoadTime <= withinMillis;
    }

    /** True when the crash passed through the hot-fix (AndFix) frames. */
    static boolean isAndFixTrace(String trace) {
        return trace != null && trace.toLowerCase().contains("andfix");
    }
}
