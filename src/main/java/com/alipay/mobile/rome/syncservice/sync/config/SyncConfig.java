/*
 * Holds static sync settings: a retry limit of 10, a batch size of 6, and a one-entry topic
 * whitelist whose string is built from an XOR chain when the class initialises. contains() checks
 * a topic against that list.
 */
package com.alipay.mobile.rome.syncservice.sync.config;

import android.text.TextUtils;

public final class SyncConfig {
    private static int maxRetryCount = 10;

    private static int batchSize = 6;

    /**
     * Assigned once in the static block and read only by contains. final fixes the reference, not
     * the array elements.
     */
    private static final String[] whitelist;

    static {
        // A single slot, so the whitelist holds exactly one topic.
        String[] entries = new String[1];
        char[] chars = new char[16];
        chars[4] = (char) (0xffffdf55 ^ 0xffffdf1c);
        chars[0] = (char) (chars[4] ^ 0xa);
        chars[14] = (char) (chars[4] ^ 0xf);
        chars[7] = (char) (chars[14] ^ 2);
        chars[5] = (char) (chars[0] ^ 4);
        chars[3] = (char) (chars[0] ^ 5);
        chars[12] = (char) (chars[3] ^ 0x12);
        chars[1] = (char) (chars[14] ^ 9);
        chars[9] = (char) (chars[12] ^ 0x79);
        chars[8] = (char) (chars[7] ^ 0xf);
        chars[2] = (char) (chars[7] ^ 0xa);
        chars[13] = (char) (chars[1] ^ 6);
        chars[6] = (char) (chars[2] ^ 0x1d);
        chars[10] = (char) (chars[1] ^ 1);
        chars[15] = (char) (chars[12] ^ 0xd);
        chars[11] = (char) (chars[15] ^ 0x16);
        entries[0] = new String(chars).intern();
        whitelist = entries;
    }

    public static int getMaxRetryCount() {
        return maxRetryCount;
    }

    public static int getBatchSize() {
        return batchSize;
    }

    /**
     * Matching is exact and case-sensitive. TextUtils.equals counts two nulls as equal, but the
     * one entry is non-null, so a null topic returns false.
     */
    public static final boolean contains(String topic) {
        for (String t : whitelist) {
            if (TextUtils.equals(t, topic)) {
                return true;
            }
        }
        return false;
    }

}
