/*
 * Stand-in for the logging framework's log encryption (outside code): log files are kept plain
 * here, so creating it keeps only the context.
 */
package com.alipay.mobile.common.logging.util;

import android.content.Context;

public class HybridEncryption {
    private static volatile HybridEncryption instance;
    private final Context context;

    private HybridEncryption(Context context) {
        this.context = context;
    }

    public static synchronized void createInstance(Context context) {
        if (instance == null) instance = new HybridEncryption(context);
    }
}
