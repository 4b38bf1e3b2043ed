/*
 * Stand-in for the media SDK's stream helper (outside code): closes a stream, ignoring errors.
 */
package com.alipay.multimedia.io;

import java.io.Closeable;

public class IOUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
