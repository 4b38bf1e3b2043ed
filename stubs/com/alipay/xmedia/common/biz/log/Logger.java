/*
 * Stand-in for the media SDK's logger (outside code): formats the message with its arguments
 * (when there are any) and hands the line on to Android's logcat; also as a logger for one tag.
 */
package com.alipay.xmedia.common.biz.log;

import android.util.Log;

public class Logger {

    private static String format(String msg, Object... args) {
        if (msg == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            return String.format(msg, args);
        } catch (RuntimeException e) {
            return msg;
        }
    }

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public void d(String msg, Object... args) {
        D(tag, msg, args);
    }

    public void e(String msg, Object... args) {
        E(tag, msg, args);
    }

    public void w(String msg, Object... args) {
        W(tag, msg, args);
    }

    public static void D(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void I(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    public static void P(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    public static void W(String tag, String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    public static void E(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    public static void E(String tag, Throwable t, String msg, Object... args) {
        Log.e(tag, format(msg, args), t);
    }
}
