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

    /** The rest of the stream, read whole. */
    public static byte[] inputToByte(java.io.InputStream input) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = getBuf(4096);
        for (int n; (n = input.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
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
