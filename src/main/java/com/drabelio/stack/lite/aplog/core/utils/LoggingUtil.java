/*
 * Compresses a byte range or a string into in-memory GZIP data, turning any failure into
 * IllegalStateException carrying the original cause.
 */
package com.drabelio.stack.lite.aplog.core.utils;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

import strings.NativeBridge;

public class LoggingUtil {
    /**
     * finish() must precede toByteArray because it writes the last compressed data and the GZIP
     * trailer; without it the returned bytes would be incomplete. An offset and length outside
     * bytes make write throw, rethrown as IllegalStateException.
     */
    public static byte[] gzipBytes(byte[] bytes, int offset, int length) throws IllegalStateException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        GZIPOutputStream gzipOutputStream = null;
        try {
            gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gzipOutputStream.write(bytes, offset, length);
            gzipOutputStream.finish();
            byte[] toByteArray = byteArrayOutputStream.toByteArray();
            if (gzipOutputStream != null) {
                try {
                    gzipOutputStream.close();
                } catch (Throwable th) {
                }
            }
            try {
                byteArrayOutputStream.close();
            } catch (Throwable th2) {
            }
            return toByteArray;
        } catch (Throwable e) {
            IllegalStateException illegalStateException = new IllegalStateException(e);
            throw illegalStateException;
        } finally {
            if (gzipOutputStream != null) {
                try {
                    gzipOutputStream.close();
                } catch (Throwable th3) {
                }
            }
            try {
                byteArrayOutputStream.close();
            } catch (Throwable th4) {
            }
        }
    }

    /**
     * Encodes with a NativeBridge charset name and compresses the whole array. A null string or
     * unsupported charset becomes IllegalStateException.
     */
    public static byte[] gzipString(String logData) throws IllegalStateException {
        byte[] bytes;
        try {
            bytes = logData.getBytes(NativeBridge.getString(37623));
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        return gzipBytes(bytes, 0, bytes.length);
    }

}
