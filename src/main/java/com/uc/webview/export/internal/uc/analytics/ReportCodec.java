package com.uc.webview.export.internal.uc.analytics;

import com.uc.webview.export.internal.SDKFactory;
import com.uc.webview.export.internal.utility.Log;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.GZIPOutputStream;

import strings.NativeBridge;

/**
 * Codec for SDK report data — GZIP compression and encoding through a method
 * looked up by reflection.
 *
 * Encoder input format: [4-byte length LE][12 zero bytes][data]
 */
final class ReportCodec {

    /**
     * Only the compression step can be switched off. ReportTask always calls encrypt.
     */
    static boolean enabled = true;

    static boolean isEnabled() {
        return enabled;
    }

    /**
     * GZIP compress the input data.
     * If compression fails, returns null.
     */
    public static byte[] compress(byte[] input) {
        // Returns null on failure, not the uncompressed input.
        byte[] result = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream gos = new GZIPOutputStream(bos);
            gos.write(input);
            // finish() writes the GZIP trailer. Taking the bytes before it would give a truncated
            // stream.
            gos.finish();
            gos.close();
            result = bos.toByteArray();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Computes a message digest and returns it as a lowercase hex string.
     */
    static String md5Hex(String input) {
        String logTag = NativeBridge.getString(3669);
        String logMessage = NativeBridge.getString(3668);
        try {
            byte[] srcBytes = input.getBytes(NativeBridge.getString(3670));
            MessageDigest mdTemp = MessageDigest.getInstance(NativeBridge.getString(3671));
            mdTemp.update(srcBytes);
            byte[] md = mdTemp.digest();

            /* Convert binary to hex string */
            char hexDigits[] =
                { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
            // Each digest byte becomes two hex characters, so a 16-byte digest gives 32
            // characters.
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // Masking after the shift drops the sign extension of negative bytes. For example,
                // 0xA7 gives 'a' then '7'.
                str[k++] = hexDigits[byte0 >> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (NoSuchAlgorithmException e) {
            Log.e(logTag, logMessage, e);
        } catch (UnsupportedEncodingException e) {
            Log.e(logTag, logMessage, e);
        }
        // Null when the algorithm or the charset is unavailable.
        return null;
    }

    /**
     * Encodes the data with a static method looked up by reflection.
     * Input passed on: [4-byte little-endian length][12 zero bytes][data]
     */
    static byte[] encrypt(byte[] data) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        String NAME = NativeBridge.getString(3673);
        String METHOD = NativeBridge.getString(3672);

        // Loaded without running static initializers. The invoke below triggers initialization.
        Class<?> cls = Class.forName(NAME, false, SDKFactory.c);
        Method method = null;
        try {
            // getDeclaredMethod also finds non-public methods declared on the class. getMethod
            // covers public inherited ones.
            method = cls.getDeclaredMethod(METHOD, byte[].class);
        } catch (Throwable t) {
            method = cls.getMethod(METHOD, byte[].class);
        }

        // 16-byte header followed by the data
        int dataLen = data.length;
        // Example: 300 data bytes give the header 2C 01 00 00, then twelve zero bytes, then the
        // data, 316 bytes in total.
        byte[] expanded = new byte[dataLen + 16];
        // 4-byte little-endian length
        expanded[0] = (byte) ((dataLen >> 0) & 0xFF);
        expanded[1] = (byte) ((dataLen >> 8) & 0xFF);
        expanded[2] = (byte) ((dataLen >> 16) & 0xFF);
        expanded[3] = (byte) ((dataLen >> 24) & 0xFF);
        // bytes 4..15 are already zero (12 bytes of padding)
        // byte 16 starts the actual data
        System.arraycopy(data, 0, expanded, 16, dataLen);

        // The null receiver means the looked-up method must be static.
        return (byte[]) method.invoke(null, expanded);
    }
}
