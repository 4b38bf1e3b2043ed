/* Stand-in for the H5 container's IO helpers: byte buffers for copying and quiet closing. */
package com.alipay.mobile.nebula.util;

import java.io.Closeable;
import java.io.IOException;

public class H5IOUtils {

    public static byte[] getBuf(int size) {
        return new byte[size];
    }

    public static void returnBuf(byte[] buf) {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
