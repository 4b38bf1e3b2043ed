/*
 * Stand-in for the scan service's logger (outside code): joins the message parts and writes them
 * to the Android log under the tag.
 */
package com.alipay.mobile.bqcscanservice;

import android.util.Log;

public final class MPaasLogger {
    private MPaasLogger() {
    }

    public static void d(String tag, Object[] messages) {
        Log.d(tag, join(messages));
    }

    public static void e(String tag, Object[] messages) {
        Log.e(tag, join(messages));
    }

    public static void e(String tag, Object[] messages, Throwable t) {
        Log.e(tag, join(messages), t);
    }

    private static String join(Object[] messages) {
        StringBuilder sb = new StringBuilder();
        if (messages != null) {
            for (Object message : messages) {
                sb.append(message);
            }
        }
        return sb.toString();
    }
}
