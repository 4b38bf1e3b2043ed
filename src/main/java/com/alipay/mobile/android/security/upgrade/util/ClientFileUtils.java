/*
 * Computes a hexadecimal digest of a file by streaming its bytes through a MessageDigest, and can
 * digest the running app's own installed package file. The static initializer fills a 16-entry
 * lookup table from single-character unmask helpers. byteArrayToHexString and byteToHexString use
 * that table to turn each digest byte into two characters. getApkMD5 first resolves the package
 * path with getPackagePath, then hands it to genFileMd5sum. Most failures are logged and reported
 * as a null or empty result rather than thrown.
 */
package com.alipay.mobile.android.security.upgrade.util;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class ClientFileUtils {
    /**
     * Sixteen one-character strings, indexed by a nibble value from 0 to 15; byteToHexString
     * depends on the table having exactly sixteen entries.
     */
    private static final String[] hexDigits;

    static {
        // each table entry is a single character unmasked from a computed key
        String[] values = new String[16];
        // Each key is plain int arithmetic, and the helper casts key XOR mask to char, so only the
        // low 16 bits of that result become the character; intern lets equal entries share one
        // instance.
        values[0] = new String(unmaskFirstEntry(601412396 + 636369269 + 117)).intern();
        values[1] = new String(unmaskSecondEntry(1299215405 - 124854755 + 76)).intern();
        values[2] = new String(unmaskThirdEntry(1224777328 - 1001540491 - 95)).intern();
        values[3] = new String(unmaskFourthEntry((0x3241aad0 ^ 0x6cd5e21f) + 28)).intern();
        values[4] = new String(unmaskFifthEntry(1620261063 - 947833944 - 54)).intern();
        values[5] = new String(unmaskSixthEntry((0x182c8e7d ^ 0x549b5a00) + 0)).intern();
        values[6] = new String(unmaskSeventhEntry(915974057 - 792872864 + 59)).intern();
        values[7] = new String(unmaskEighthEntry(-3 - 840604273 ^ 0x9c54c69c)).intern();
        values[8] = new String(unmaskNinthEntry((0x6896bb2a ^ 0x76ca09a4) - 76)).intern();
        values[9] = new String(unmaskTenthEntry(621457502 + 492437254 - 7)).intern();
        values[10] = new String(unmaskEleventhEntry(327586353 + 237567681 + 105)).intern();
        values[11] = new String(unmaskTwelfthEntry(269651640 + 931219766 + 85)).intern();
        values[12] = new String(unmaskThirteenthEntry(1501821597 - 861547964 - 28)).intern();
        values[13] = new String(unmaskFourteenthEntry(2134563578 - 299962322 - 88)).intern();
        values[14] = new String(unmaskFifteenthEntry(725283971 - -19005726 + 86)).intern();
        values[15] = new String(unmaskSixteenthEntry((0x46a6f9b ^ 0x2b5fb86a) - 23)).intern();
        // Published only after every slot is filled, so no reader sees a partly built table.
        hexDigits = values;
    }

    /**
     * Appends two characters per byte, so the output is twice the input length, and an empty array
     * gives an empty result.
     */
    private static String byteArrayToHexString(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            stringBuffer.append(byteToHexString(bytes[i]));
        }
        return stringBuffer.toString();
    }

    /**
     * Widens the byte, then adds 256 to negatives so i falls in 0..255; for example b = -1 gives i
     * = 255, and 255 / 16 = 15 and 255 % 16 = 15 both index the last entry, while b = 26 gives
     * indices 1 and 10.
     */
    private static String byteToHexString(byte b) {
        int i = b;
        if (b < 0) {
            i += 256;
        }
        return hexDigits[i / 16] + hexDigits[i % 16];
    }

    /**
     * Returns null for a null or nonexistent file, or when opening, reading or hashing throws an
     * Exception (after logging it); otherwise returns the hex string of the digest.
     */
    public static String genFileMd5sum(File file) {
        // log tag built from masked characters
        String logTag;
        {
            // Each character is XORed from one already set, so tag[3] must be assigned first and
            // the order of these assignments cannot change.
            char[] tag = new char[10];
            tag[3] = (char) (0x48ca ^ 0x48a9);
            tag[9] = (char) (tag[3] ^ 6);
            tag[1] = (char) (tag[9] ^ 17);
            tag[5] = (char) (tag[1] ^ 32);
            tag[0] = (char) (tag[9] ^ 54);
            tag[7] = (char) (tag[9] ^ 4);
            tag[6] = (char) (tag[5] ^ 38);
            tag[8] = (char) (tag[1] ^ 23);
            tag[2] = (char) (tag[0] ^ 50);
            tag[4] = (char) (tag[2] ^ 10);
            logTag = new String(tag).intern();
        }
        // Declared outside the try so that every catch branch can close whatever stream was
        // opened.
        InputStream inputStream = null;
        if (!(file == null || !file.exists())) {
            // Fixed 1024-byte chunks keep memory use constant whatever the file size.
            byte[] buffer = new byte[1024];
            String hexDigest;
            try {
                inputStream = new FileInputStream(file);
                // algorithm name built from masked characters
                char[] algName = new char[3];
                // algName[1] is computed first because the other two characters derive from it; an
                // unknown name makes getInstance throw, which the Exception handler turns into
                // null.
                algName[1] = (char) (0x64d1 ^ 0x6495);
                algName[2] = (char) (algName[1] ^ 113);
                algName[0] = (char) (algName[1] ^ 9);
                MessageDigest messageDigest = MessageDigest.getInstance(new String(algName).intern());
                while (true) {
                    int read = inputStream.read(buffer);
                    // The loop ends at end of stream, where read returns -1, and also stops on a
                    // zero-length read.
                    if (read <= 0) {
                        break;
                    }
                    // Only the bytes actually read are fed in, because the last chunk is usually
                    // partial: a 2500-byte file gives 1024, 1024, then 452.
                    messageDigest.update(buffer, 0, read);
                }
                hexDigest = byteArrayToHexString(messageDigest.digest());
            } catch (Exception e2) {
                // If logging itself throws, the stream is closed and that throwable propagates
                // instead of returning null.
                try {
                    LoggerFactory.getTraceLogger().error(logTag, e2);
                } catch (Throwable th) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e4) {
                            LoggerFactory.getTraceLogger().error(logTag, e4);
                        }
                    }
                    throw th;
                }
                // The stream is still null when the FileInputStream constructor failed, so there
                // is nothing to close.
                if (inputStream == null) {
                    return null;
                }
                // After a failure the result is null whether or not closing succeeds.
                try {
                    inputStream.close();
                    return null;
                } catch (IOException e3) {
                    LoggerFactory.getTraceLogger().error(logTag, e3);
                    return null;
                }
            } catch (Throwable th) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e4) {
                        LoggerFactory.getTraceLogger().error(logTag, e4);
                    }
                }
                throw th;
            }
            // On success a failure to close is only logged, and the computed digest is still
            // returned.
            try {
                inputStream.close();
                return hexDigest;
            } catch (IOException e) {
                LoggerFactory.getTraceLogger().error(logTag, e);
                return hexDigest;
            }
        }
        return null;
    }

    /**
     * Returns an empty string when no package path is found; it returns null when genFileMd5sum
     * cannot hash the file.
     */
    public static String getApkMD5() {
        String packagePath = getPackagePath();
        if (!TextUtils.isEmpty(packagePath)) {
            return genFileMd5sum(new File(packagePath));
        }
        char[] tag = new char[0];
        return new String(tag).intern();
    }

    public static String getPackagePath() {
        try {
            Context applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
            // Reads sourceDir from the app's own ApplicationInfo, queried with flags 0.
            return applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), 0).sourceDir;
        } catch (Exception e) {
            // log tag built from masked characters
            char[] tagChars = new char[10];
            // The chain starts at tagChars[1]; every later character derives from it or from
            // another already set, so the assignment order matters.
            tagChars[1] = (char) (0xffff916c ^ 0xffff9118);
            tagChars[2] = (char) (tagChars[1] ^ 0x15);
            tagChars[6] = (char) (tagChars[1] ^ 6);
            tagChars[8] = (char) (tagChars[6] ^ 0x11);
            tagChars[9] = (char) (tagChars[2] ^ 4);
            tagChars[7] = (char) (tagChars[9] ^ 4);
            tagChars[3] = (char) (tagChars[1] ^ 0x17);
            tagChars[5] = (char) (tagChars[2] ^ 0x35);
            tagChars[4] = (char) (tagChars[1] ^ 0x1f);
            tagChars[0] = (char) (tagChars[2] ^ 0x32);
            LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), e);
            char[] tag = new char[0];
            return new String(tag).intern();
        }
    }

    /** Each returns a single character unmasked from the given key. */
    private static char[] unmaskEleventhEntry(int key) {
        char[] buffer = new char[1];
        // The XOR runs on full ints and the cast keeps the low 16 bits, so sign-extended masks
        // like this one act the same as their 16-bit form.
        buffer[0] = (char) (key ^ 0xffff913a);
        return buffer;
    }

    private static char[] unmaskFourteenthEntry(int key) {
        char[] buffer = new char[1];
        buffer[0] = (char) (key ^ 0xffffcab4);
        return buffer;
    }

    private static char[] unmaskSixthEntry(int key) {
        char[] buffer = new char[1];
        buffer[0] = (char) (key ^ 0xffffd448);
        return buffer;
    }

    private static char[] unmaskSixteenthEntry(int key) {
        char[] buffer = new char[1];
        buffer[0] = (char) (key ^ 0xffffd7bc);
        return buffer;
    }

    private static char[] unmaskNinthEntry(int key) {
        char[] buffer = new char[1];
        buffer[0] = (char) (key ^ 0xffffb27a);
        return buffer;
    }

    private static char[] unmaskFifthEntry(int key) {
        char[] buffer = new char[1];
        // A small positive mask gives the same kind of result as the sign-extended ones, since
        // only the low 16 bits survive the cast.
        buffer[0] = (char) (key ^ 0x6c0d);
        return buffer;
    }

    private static char[] unmaskThirteenthEntry(int key) {
        char[] buffer = new char[1];
        buffer[0] = (char) (key ^ 0xffffcca6);
        return buffer;
    }

    private static char[] unmaskFirstEntry(int key) {
        char[] buffer = new char[1];
        buffer[0] = (char) (key ^ 0xd26);
        return buffer;
    }

    private static char[] unmaskThirdEntry(int key) {
        char[] buffer = new char[1];
        buffer[0] = (char) (key ^ 0x52b4);
        return buffer;
    }

    private static char[] unmaskSeventhEntry(int key) {
        char[] buffer = new char[1];
        buffer[0] = (char) (key ^ 0x6072);
        return buffer;
    }

    private static char[] unmaskFifteenthEntry(int key) {
        char[] buffer = new char[1];
        buffer[0] = (char) (key ^ 0xfffff592);
        return buffer;
    }

    private static char[] unmaskFourthEntry(int key) {
        char[] buffer = new char[1];
        buffer[0] = (char) (key ^ 0x48d8);
        return buffer;
    }

    private static char[] unmaskTwelfthEntry(int key) {
        char[] buffer = new char[1];
        buffer[0] = (char) (key ^ 0xffffd821);
        return buffer;
    }

    private static char[] unmaskSecondEntry(int key) {
        char[] buffer = new char[1];
        buffer[0] = (char) (key ^ 0x52a7);
        return buffer;
    }

    private static char[] unmaskTenthEntry(int key) {
        char[] buffer = new char[1];
        buffer[0] = (char) (key ^ 0xffffaf64);
        return buffer;
    }

    private static char[] unmaskEighthEntry(int key) {
        char[] buffer = new char[1];
        // Like every helper here, this one returns a fresh one-element array, which the static
        // initializer wraps in a String and interns.
        buffer[0] = (char) (key ^ 0xffffa327);
        return buffer;
    }
}
