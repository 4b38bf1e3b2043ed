package com.alipay.mobile.common.logging;

import android.text.TextUtils;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.util.ApplicationInfoProvider;
import com.alipay.mobile.common.logging.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Static bridge from outside callers, including native code, to the trace and monitor loggers of
 * LoggerFactory.
 */
public class LoggerFactoryBinder {

    private static boolean initialized = false;

    /**
     * 供第三方程序调用(JNI模式)
     * @param bizType
     * @param val
     */
    public static void mergeCalledByJni(String bizType, int val){
        //for merge log
        char[] headChars = new char[22];
        // Each element is derived from one assigned above it, so the order of these lines matters.
        // Moving a line above its source would read the default '\0' and change the result. The
        // same holds for midChars and the other char tables below.
        headChars[5] = (char) (0x4004 ^ 0x4047);
        headChars[13] = (char) (headChars[5] ^ 0x9);
        headChars[15] = (char) (headChars[5] ^ 0x2a);
        headChars[3] = (char) (headChars[15] ^ 0xe);
        headChars[8] = (char) (headChars[13] ^ 0x26);
        headChars[6] = (char) (headChars[13] ^ 0x2b);
        headChars[1] = (char) (headChars[5] ^ 0x26);
        headChars[16] = (char) (headChars[6] ^ 0x4d);
        headChars[2] = (char) (headChars[15] ^ 0x1b);
        headChars[17] = (char) (headChars[5] ^ 0x2e);
        headChars[21] = (char) (headChars[3] ^ 0x47);
        headChars[18] = (char) (headChars[15] ^ 0x1a);
        headChars[4] = (char) (headChars[18] ^ 0x16);
        headChars[7] = (char) (headChars[16] ^ 0x40);
        headChars[14] = (char) (headChars[17] ^ 0x3);
        headChars[9] = (char) (headChars[15] ^ 0xc);
        headChars[12] = (char) (headChars[2] ^ 0xb);
        headChars[20] = (char) (headChars[18] ^ 0x49);
        headChars[11] = (char) (headChars[4] ^ 0x27);
        headChars[19] = (char) (headChars[17] ^ 0xa);
        headChars[0] = (char) (headChars[9] ^ 0x8);
        headChars[10] = (char) (headChars[21] ^ 0x44);
        StringBuilder mergeLogBuilderLog = new StringBuilder(new String(headChars).intern());
        mergeLogBuilderLog.append(bizType);
        char[] midChars = new char[14];
        midChars[13] = (char) (0xe88 ^ 0xea8);
        midChars[10] = (char) (midChars[13] ^ 0x54);
        midChars[7] = (char) (midChars[10] ^ 0x11);
        midChars[0] = (char) (midChars[7] ^ 0x45);
        midChars[2] = (char) (midChars[0] ^ 0x53);
        midChars[1] = (char) (midChars[13] ^ 0xc);
        midChars[5] = (char) (midChars[10] ^ 0x4);
        midChars[11] = (char) (midChars[7] ^ 0x0);
        midChars[3] = (char) (midChars[7] ^ 0x4);
        midChars[9] = (char) (midChars[5] ^ 0x11);
        midChars[6] = (char) (midChars[9] ^ 0xd);
        midChars[8] = (char) (midChars[0] ^ 0x72);
        midChars[4] = (char) (midChars[13] ^ 0x4d);
        midChars[12] = (char) (midChars[9] ^ 0x5b);
        mergeLogBuilderLog.append(new String(midChars).intern());
        mergeLogBuilderLog.append(val).toString();
        // When no monitor logger is bound, the merge request is dropped without any output.
        // Otherwise bizType and val are passed on unchanged.
        if(LoggerFactory.getMonitorLogger() == null){
            //no implements
        } else {
            LoggerFactory.getMonitorLogger().mergeLog(bizType, val);
        }
    }

    /**
     * logging write 操作
     * @param level 1 verbose, 2 debug, 3 info, 4 warn, 5 error
     * @param tag1
     * @param msg
     * @param e if not null, passed on with warn and error messages
     */
    public static void write(int level, String tag1, String msg, Throwable e){
        // A null tag or message drops the call before the level is looked at, so nothing is
        // logged.
        if (tag1 == null || msg == null) {
            return;
        }
        switch (level) {
            case 1:
                LoggerFactory.getTraceLogger().verbose(tag1, msg);
                break;
            case 2:
                LoggerFactory.getTraceLogger().debug(tag1, msg);
                break;
            case 3:
                LoggerFactory.getTraceLogger().info(tag1, msg);
                break;
            case 4:
                // The throwable is forwarded only for warn and error. Levels 1 to 3 ignore it even
                // when it is not null.
                if(e == null) {
                    LoggerFactory.getTraceLogger().warn(tag1, msg);
                } else {
                    LoggerFactory.getTraceLogger().warn(tag1, msg, e);
                }
                break;
            case 5:
                if(e == null) {
                    LoggerFactory.getTraceLogger().error(tag1, msg);
                } else {
                    LoggerFactory.getTraceLogger().error(tag1, msg, e);
                }
                break;
            // Levels outside 1 to 5 are dropped without logging.
            default:
                break;

        }
    }

    private static String getMetaDataOrDefault(String key, String defaultValue) {
        final String metaDataValue = ApplicationInfoProvider.getInstance().getMetaDataAppInfo().metaData
            .getString(key);
        // A missing key and an empty value both return defaultValue.
        return !TextUtils.isEmpty(metaDataValue) ? metaDataValue : defaultValue;
    }

    private static PublicKey parsePublicKey(String pair) throws NoSuchAlgorithmException, InvalidKeySpecException {
        final String firstStrip = new String(new char[]{(char) (0x21a3 ^ 0x21ae)}).intern();
        final String empty = new String(new char[0]).intern();

        // Every occurrence of both characters is removed, not only those at the ends, before the
        // rest is Base64 decoded. A null pair throws NullPointerException here.
        final String origin1 = pair.replace(firstStrip, empty);
        final String secondStrip = new String(new char[]{(char) (0x162d ^ 0x1627)}).intern();
        byte[] encodedKey = Base64.decode(origin1.replace(secondStrip, empty));

        // The decoded bytes must form an X.509 encoded public key. Otherwise generatePublic throws
        // InvalidKeySpecException, which passes to the caller.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encodedKey);

        char[] algorithmChars = new char[3];
        algorithmChars[0] = (char) (0xffffd151 ^ 0xffffd103);
        algorithmChars[2] = (char) (algorithmChars[0] ^ 0x13);
        algorithmChars[1] = (char) (algorithmChars[2] ^ 0x12);
        // NoSuchAlgorithmException is thrown here if no installed provider supports the algorithm
        // name, and it passes to the caller.
        KeyFactory kf = KeyFactory.getInstance(new String(algorithmChars).intern());
        return kf.generatePublic(keySpec);
    }

    // Each decodeChunk method derives a constant char table from the given key.
    private static char[] decodeChunk15(int key) {
        char[] chars = new char[15];
        // The char cast keeps only the low 16 bits of the key XOR. Every later entry is an earlier
        // one XORed with a constant, so each entry equals this first entry XOR a fixed value.
        // Flipping a bit in the key flips that same bit in all entries. The other decodeChunk
        // methods follow the same rule.
        chars[4] = (char) (0x45b2 ^ key);
        chars[11] = (char) (chars[4] ^ 0x9);
        chars[2] = (char) (chars[4] ^ 0x1f);
        chars[5] = (char) (chars[2] ^ 0x7);
        chars[8] = (char) (chars[11] ^ 0x10);
        chars[7] = (char) (chars[11] ^ 0x16);
        chars[10] = (char) (chars[2] ^ 0x10);
        chars[6] = (char) (chars[8] ^ 0x48);
        chars[1] = (char) (chars[5] ^ 0x11);
        chars[12] = (char) (chars[7] ^ 0x0);
        chars[3] = (char) (chars[4] ^ 0x19);
        chars[14] = (char) (chars[8] ^ 0x2b);
        chars[0] = (char) (chars[14] ^ 0x2c);
        chars[13] = (char) (chars[1] ^ 0x16);
        chars[9] = (char) (chars[6] ^ 0x5e);
        return chars;
    }

    private static char[] decodeChunk19(int key) {
        char[] chars = new char[19];
        chars[0] = (char) (0x595 ^ key);
        chars[1] = (char) (chars[0] ^ 0x11);
        chars[11] = (char) (chars[0] ^ 0xd);
        chars[16] = (char) (chars[11] ^ 0xb);
        chars[2] = (char) (chars[11] ^ 0xb);
        chars[4] = (char) (chars[16] ^ 0xc);
        chars[8] = (char) (chars[4] ^ 0x36);
        chars[14] = (char) (chars[11] ^ 0x9);
        chars[15] = (char) (chars[1] ^ 0x2d);
        chars[18] = (char) (chars[16] ^ 0x13);
        chars[5] = (char) (chars[15] ^ 0x3d);
        chars[13] = (char) (chars[16] ^ 0xc);
        chars[6] = (char) (chars[0] ^ 0xf);
        chars[3] = (char) (chars[4] ^ 0xd);
        chars[7] = (char) (chars[1] ^ 0x17);
        chars[12] = (char) (chars[3] ^ 0x2);
        chars[9] = (char) (chars[7] ^ 0x6);
        chars[17] = (char) (chars[12] ^ 0x8);
        chars[10] = (char) (chars[17] ^ 0x1);
        return chars;
    }

    private static char[] decodeChunk9(int key) {
        char[] chars = new char[9];
        chars[1] = (char) (0xf68 ^ key);
        chars[4] = (char) (chars[1] ^ 0x3);
        chars[2] = (char) (chars[4] ^ 0x12);
        chars[5] = (char) (chars[4] ^ 0x12);
        chars[3] = (char) (chars[1] ^ 0x11);
        chars[6] = (char) (chars[5] ^ 0x11);
        chars[8] = (char) (chars[1] ^ 0x4d);
        chars[7] = (char) (chars[8] ^ 0x54);
        chars[0] = (char) (chars[3] ^ 0xc);
        return chars;
    }

    private static char[] decodeChunk18(int key) {
        char[] chars = new char[18];
        chars[0] = (char) (0x1738 ^ key);
        chars[8] = (char) (chars[0] ^ 0x19);
        chars[5] = (char) (chars[8] ^ 0x11);
        chars[17] = (char) (chars[8] ^ 0x11);
        chars[15] = (char) (chars[5] ^ 0xc);
        chars[12] = (char) (chars[15] ^ 0x7);
        chars[13] = (char) (chars[5] ^ 0x1c);
        chars[9] = (char) (chars[17] ^ 0x0);
        chars[2] = (char) (chars[0] ^ 0x1);
        chars[3] = (char) (chars[2] ^ 0x33);
        chars[10] = (char) (chars[2] ^ 0x33);
        chars[6] = (char) (chars[5] ^ 0x9);
        chars[14] = (char) (chars[8] ^ 0x0);
        chars[16] = (char) (chars[6] ^ 0x1);
        chars[7] = (char) (chars[12] ^ 0xb);
        chars[4] = (char) (chars[6] ^ 0x8);
        chars[1] = (char) (chars[13] ^ 0x9);
        chars[11] = (char) (chars[16] ^ 0xc);
        return chars;
    }

    private static char[] decodeChunk17(int key) {
        char[] chars = new char[17];
        chars[13] = (char) (0x616f ^ key);
        chars[8] = (char) (chars[13] ^ 0x9);
        chars[3] = (char) (chars[13] ^ 0x11);
        chars[16] = (char) (chars[13] ^ 0x3);
        chars[4] = (char) (chars[3] ^ 0x12);
        chars[0] = (char) (chars[4] ^ 0x1e);
        chars[14] = (char) (chars[4] ^ 0x1f);
        chars[5] = (char) (chars[16] ^ 0x2c);
        chars[6] = (char) (chars[4] ^ 0x10);
        chars[11] = (char) (chars[14] ^ 0x3);
        chars[7] = (char) (chars[0] ^ 0x1f);
        chars[1] = (char) (chars[16] ^ 0x3);
        chars[9] = (char) (chars[6] ^ 0x13);
        chars[10] = (char) (chars[8] ^ 0xd);
        chars[2] = (char) (chars[13] ^ 0x11);
        chars[15] = (char) (chars[2] ^ 0x14);
        chars[12] = (char) (chars[5] ^ 0x0);
        return chars;
    }

    private static char[] decodeChunk24(int key) {
        char[] chars = new char[24];
        chars[9] = (char) (0x74eb ^ key);
        chars[8] = (char) (chars[9] ^ 0xc);
        chars[20] = (char) (chars[8] ^ 0x9);
        chars[4] = (char) (chars[20] ^ 0x8);
        chars[17] = (char) (chars[9] ^ 0x20);
        chars[5] = (char) (chars[8] ^ 0x19);
        chars[6] = (char) (chars[8] ^ 0x3f);
        chars[1] = (char) (chars[9] ^ 0x2);
        chars[18] = (char) (chars[17] ^ 0x2c);
        chars[15] = (char) (chars[5] ^ 0x5);
        chars[7] = (char) (chars[1] ^ 0x13);
        chars[12] = (char) (chars[20] ^ 0x15);
        chars[19] = (char) (chars[15] ^ 0x1d);
        chars[0] = (char) (chars[17] ^ 0x20);
        chars[3] = (char) (chars[4] ^ 0x2b);
        chars[23] = (char) (chars[0] ^ 0x3d);
        chars[11] = (char) (chars[9] ^ 0x10);
        chars[16] = (char) (chars[1] ^ 0x4);
        chars[21] = (char) (chars[0] ^ 0xa);
        chars[2] = (char) (chars[17] ^ 0x2f);
        chars[13] = (char) (chars[12] ^ 0x4e);
        chars[10] = (char) (chars[17] ^ 0x26);
        chars[22] = (char) (chars[20] ^ 0x1);
        chars[14] = (char) (chars[15] ^ 0x6);
        return chars;
    }

}
