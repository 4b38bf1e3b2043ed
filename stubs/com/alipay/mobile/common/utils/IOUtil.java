/*
 * Stand-in for the framework's stream helpers (outside code): closes a stream and ignores a
 * failure to close.
 */
package com.alipay.mobile.common.utils;

import java.io.Closeable;
import java.io.IOException;

public final class IOUtil {
    private IOUtil() {
    }

    public static void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // a stream that fails to close is given up
            }
        }
    }
}
