/*
 * Stand-in for the framework's StreamUtil: closes a stream, ignoring a failure to close.
 */
package com.alipay.mobile.quinox.utils;

import java.io.Closeable;

public class StreamUtil {

    public static void closeSafely(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
                // nothing left to do with a stream that will not close
            }
        }
    }
}
