/* Stand-in for the UC SDK's logger: writes to android.util.Log under a tag. */
package com.uc.webview.export.cyclone;

import android.util.Log;

public class UCLogger {
    private static final String TAG = "UCSDK";
    private final String level;

    private UCLogger(String level) {
        this.level = level;
    }

    public static UCLogger create(String level) {
        return new UCLogger(level);
    }

    /** A logger for the level and tag, or null when such logs are not written. */
    public static UCLogger create(String level, String tag) {
        return enable(level, tag) ? new UCLogger(level) : null;
    }

    public void print(String msg) {
        Log.d(TAG, level + " " + msg);
    }

    public static void print(int category, String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /** Whether logs of this level and tag are written: all are, to logcat. */
    public static boolean enable(String level, String tag) {
        return true;
    }

    public static void setup(Object[] args) {
    }

    public static void addLogItem(String level, String tag, String msg, Throwable t) {
        Log.d(TAG, level + " " + tag + " " + msg, t);
    }

    public void print(String tag, String msg, Throwable... t) {
        Log.d(String.valueOf(tag), level + " " + msg, t.length > 0 ? t[0] : null);
    }
}
