/*
 * Stand-in for the scan engine's log helper (outside code): each line, written under its name or
 * tag, goes to the Android log at its level.
 */
package com.alipay.ma;

import android.util.Log;

public final class FileHelper {
    private FileHelper() {
    }

    public static void write(String name, String content) {
        Log.i(name, content);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void exception(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }
}
