/*
 * Stand-in for the logging framework's log encryption (outside code): log files are kept plain
 * here, so creating it keeps nothing.
 */
package com.alipay.mobile.common.logging.util;

import android.content.Context;

public class HybridEncryption {

    public static void createInstance(Context context) {
    }
}
