/*
 * Runs a one-time recovery step when a security SDK exception carries error code 199.
 * notifyIfNecessary drops null input and other codes, then calls notifyRecoverySo on the lazily
 * created singleton. That method claims a per-instance flag so the step runs at most once. It then
 * reads a boolean from the default shared preferences, which counts as true when absent. When true
 * it stores a string set built from five generated entries under a second key and logs one
 * message; otherwise it logs a different one. Every key, tag, message and set entry is assembled
 * at run time from XOR chains in char arrays, and four of these come from the seeded buildChars
 * helpers.
 */
package com.alipay.android.phone.mobilesdk.storage.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.wireless.security.open.SecException;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * Instances come only from getInstance; the private constructor keeps callers from making a second
 * instance, which would carry its own reported flag and could run the step again.
 */
public class SecurityGuardRecoveryUtil {
    /**
     * Set once notifyRecoverySo has claimed the run; volatile so the unlocked first check in
     * another thread sees the write made under the lock.
     */
    private volatile boolean mHasReported;

    private SecurityGuardRecoveryUtil() {
        mHasReported = false;
    }

    private static final String TAG = "SecurityGuardRecoveryUtil";
    /**
     * Written once inside the class lock; volatile so a thread reading it outside the lock in
     * getInstance cannot see a reference to a partly built object.
     */
    private static volatile SecurityGuardRecoveryUtil mInstance = null;
    /**
     * Only exceptions whose getErrorCode equals this value reach the recovery path in
     * notifyIfNecessary.
     */
    public static final int ERROR_CODE_NATIVE_SO_ERROR = 199;

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops a thread that waited on the lock from replacing the instance another thread
     * just created.
     */
    public static SecurityGuardRecoveryUtil getInstance() {
        if (mInstance == null) {
            synchronized (SecurityGuardRecoveryUtil.class) {
                if (mInstance == null) {
                    mInstance = new SecurityGuardRecoveryUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Decides from a stored boolean whether to write the string set, and picks which log line to
     * emit. Runs at most once per instance whatever the outcome, because the flag is set before
     * any preference access; if anything after that point throws, later calls still return early
     * and do not retry.
     */
    private void notifyRecoverySo(Context context) {
        // Fast path without the lock for every call after the first.
        if (mHasReported) {
            return;
        }
        // Re-check under the instance lock, so that when two threads pass the first test together
        // only one continues.
        synchronized (SecurityGuardRecoveryUtil.this) {
            if (mHasReported) {
                return;
            }
            mHasReported = true;
        }
        // The read below and the later write in the report branch both go to this one preferences
        // object.
        SharedPreferences sp = SharedPreferenceUtil.getInstance().getDefaultSharedPreference(context);

        // The 26-char key is filled by an XOR chain. Index 3 gets a value from two constants, and
        // every other index is derived from an index assigned earlier in this sequence, so the
        // statements must keep this order. Reading a slot before it is set would use the char
        // default of zero and produce a different key.
        char[] keyChars = new char[26];
        keyChars[3] = (char) (0xffffc608 ^ 0xffffc66e);
        keyChars[11] = (char) (keyChars[3] ^ 3);
        keyChars[15] = (char) (keyChars[3] ^ 0x12);
        keyChars[1] = (char) (keyChars[3] ^ 9);
        keyChars[7] = (char) (keyChars[15] ^ 0x12);
        keyChars[0] = (char) (keyChars[15] ^ 0x17);
        keyChars[20] = (char) (keyChars[11] ^ 0x3a);
        keyChars[4] = (char) (keyChars[20] ^ 0x36);
        keyChars[17] = (char) (keyChars[3] ^ 7);
        keyChars[21] = (char) (keyChars[7] ^ 0x15);
        keyChars[23] = (char) (keyChars[3] ^ 0x39);
        // XOR with zero copies index 1 into index 8 unchanged; the same pattern at index 19 copies
        // index 15.
        keyChars[8] = (char) (keyChars[1] ^ 0);
        keyChars[18] = (char) (keyChars[15] ^ 0x17);
        keyChars[13] = (char) (keyChars[20] ^ 0x3a);
        keyChars[24] = (char) (keyChars[13] ^ 0x16);
        keyChars[16] = (char) (keyChars[8] ^ 0x1d);
        keyChars[25] = (char) (keyChars[17] ^ 0xe);
        keyChars[2] = (char) (keyChars[24] ^ 0x1d);
        keyChars[14] = (char) (keyChars[20] ^ 0x27);
        keyChars[22] = (char) (keyChars[8] ^ 8);
        keyChars[12] = (char) (keyChars[11] ^ 0x3a);
        keyChars[19] = (char) (keyChars[15] ^ 0);
        keyChars[9] = (char) (keyChars[7] ^ 0x14);
        keyChars[5] = (char) (keyChars[23] ^ 0x38);
        keyChars[10] = (char) (keyChars[19] ^ 0x17);
        keyChars[6] = (char) (keyChars[16] ^ 0x2d);

        // A missing key yields true, so the report branch runs unless false has been stored;
        // intern returns the pooled instance of the built key.
        boolean shouldReport = sp.getBoolean(new String(keyChars).intern(), true);

        if (shouldReport) {
            // Initial capacity 5 matches the five entries added below; because this is a set, any
            // entries that happened to be equal would be stored once.
            Set<String> stringSet = new HashSet<String>(5);

            // Each builder casts its XOR result to char, so only the low 16 bits of the seed
            // expression matter; the seed here is constant arithmetic evaluated at this call.
            stringSet.add(new String(buildChars12(79785594 - -1095883538 - 96)).intern());
            stringSet.add(new String(buildChars12Narrow((0x7da65d79 ^ 0x391f2219) + 79)).intern());
            stringSet.add(new String(buildChars12Wide(-114 - 320418143 ^ 0xe6b66205)).intern());
            stringSet.add(new String(buildChars17((0x3cffb71 ^ 0x7aab0e6f) - 108)).intern());
            // Fifth entry, from the 20-char builder; all five builder calls finish before the
            // editor is opened, so the set is complete when it is written.
            stringSet.add(new String(buildChars20(1758077409 - 550006776 + 49)).intern());

            // The editor serves a single put followed by apply, which updates the in-memory
            // preferences at once and writes to disk in the background without reporting failure.
            SharedPreferences.Editor editor = sp.edit();
            // Same chained-XOR scheme as the read key, here 27 chars anchored at index 19.
            char[] setKeyChars = new char[27];
            setKeyChars[19] = (char) (0x4d6e ^ 0x4d0b);
            setKeyChars[14] = (char) (setKeyChars[19] ^ 0xb);
            setKeyChars[25] = (char) (setKeyChars[19] ^ 0);
            setKeyChars[9] = (char) (setKeyChars[25] ^ 0x17);
            setKeyChars[10] = (char) (setKeyChars[25] ^ 4);
            setKeyChars[26] = (char) (setKeyChars[10] ^ 0x15);
            setKeyChars[13] = (char) (setKeyChars[25] ^ 0x3a);
            setKeyChars[16] = (char) (setKeyChars[19] ^ 0x11);
            setKeyChars[11] = (char) (setKeyChars[19] ^ 6);
            setKeyChars[22] = (char) (setKeyChars[13] ^ 0x30);
            setKeyChars[7] = (char) (setKeyChars[25] ^ 0x1d);
            setKeyChars[18] = (char) (setKeyChars[11] ^ 0x15);
            setKeyChars[20] = (char) (setKeyChars[19] ^ 0x3a);
            setKeyChars[24] = (char) (setKeyChars[20] ^ 0x2c);
            setKeyChars[23] = (char) (setKeyChars[20] ^ 0);
            setKeyChars[4] = (char) (setKeyChars[19] ^ 0);
            setKeyChars[15] = (char) (setKeyChars[23] ^ 0x3e);
            setKeyChars[17] = (char) (setKeyChars[25] ^ 0xc);
            setKeyChars[6] = (char) (setKeyChars[22] ^ 0xa);
            setKeyChars[5] = (char) (setKeyChars[18] ^ 0x29);
            setKeyChars[0] = (char) (setKeyChars[15] ^ 7);
            setKeyChars[21] = (char) (setKeyChars[25] ^ 0x16);
            setKeyChars[2] = (char) (setKeyChars[26] ^ 6);
            setKeyChars[1] = (char) (setKeyChars[20] ^ 0x30);
            setKeyChars[3] = (char) (setKeyChars[23] ^ 0x3c);
            setKeyChars[8] = (char) (setKeyChars[5] ^ 0x2b);
            setKeyChars[12] = (char) (setKeyChars[14] ^ 0x1a);
            // Replaces any set previously stored under this key. This method never writes the
            // boolean read above, so whether a later process takes this branch again depends only
            // on that stored value.
            editor.putStringSet(new String(setKeyChars).intern(),
                    stringSet).apply();

            // The tag and message for this log line use the same XOR chains, the tag anchored at
            // index 2 and the message at index 50.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[25];
            tagChars[2] = (char) (0xffffe34c ^ 0xffffe32f);
            tagChars[24] = (char) (tagChars[2] ^ 0xf);
            tagChars[23] = (char) (tagChars[24] ^ 5);
            tagChars[17] = (char) (tagChars[24] ^ 0x1a);
            tagChars[7] = (char) (tagChars[23] ^ 0x10);
            tagChars[14] = (char) (tagChars[7] ^ 0x1c);
            tagChars[1] = (char) (tagChars[14] ^ 0);
            tagChars[15] = (char) (tagChars[17] ^ 0x15);
            tagChars[3] = (char) (tagChars[15] ^ 0x16);
            tagChars[8] = (char) (tagChars[1] ^ 0x22);
            tagChars[6] = (char) (tagChars[15] ^ 0x17);
            tagChars[13] = (char) (tagChars[1] ^ 0x37);
            tagChars[0] = (char) (tagChars[24] ^ 0x3f);
            tagChars[10] = (char) (tagChars[6] ^ 0x15);
            tagChars[19] = (char) (tagChars[23] ^ 0x1b);
            tagChars[16] = (char) (tagChars[15] ^ 0xc);
            tagChars[4] = (char) (tagChars[15] ^ 0x11);
            tagChars[12] = (char) (tagChars[10] ^ 5);
            tagChars[18] = (char) (tagChars[2] ^ 6);
            tagChars[5] = (char) (tagChars[10] ^ 8);
            tagChars[20] = (char) (tagChars[6] ^ 0xd);
            tagChars[22] = (char) (tagChars[20] ^ 0xd);
            tagChars[9] = (char) (tagChars[8] ^ 0x32);
            tagChars[11] = (char) (tagChars[9] ^ 7);
            tagChars[21] = (char) (tagChars[5] ^ 0x3c);
            String tag = new String(tagChars).intern();
            // The 51-char message starts from its last index, 50, and each later slot is derived
            // from one assigned before it.
            char[] messageChars = new char[51];
            messageChars[50] = (char) (0xffff805b ^ 0xffff8034);
            messageChars[25] = (char) (messageChars[50] ^ 0x4f);
            messageChars[6] = (char) (messageChars[25] ^ 0);
            messageChars[7] = (char) (messageChars[25] ^ 0x46);
            messageChars[17] = (char) (messageChars[7] ^ 0x12);
            messageChars[24] = (char) (messageChars[17] ^ 0x11);
            messageChars[34] = (char) (messageChars[17] ^ 7);
            messageChars[0] = (char) (messageChars[7] ^ 8);
            messageChars[21] = (char) (messageChars[50] ^ 0);
            messageChars[29] = (char) (messageChars[17] ^ 6);
            messageChars[5] = (char) (messageChars[29] ^ 0xb);
            messageChars[33] = (char) (messageChars[34] ^ 0x53);
            messageChars[32] = (char) (messageChars[21] ^ 0x1b);
            messageChars[28] = (char) (messageChars[29] ^ 6);
            messageChars[12] = (char) (messageChars[21] ^ 0x18);
            messageChars[14] = (char) (messageChars[24] ^ 0x17);
            messageChars[47] = (char) (messageChars[34] ^ 0x17);
            messageChars[40] = (char) (messageChars[50] ^ 0x1b);
            messageChars[23] = (char) (messageChars[29] ^ 0x11);
            messageChars[8] = (char) (messageChars[29] ^ 0);
            messageChars[27] = (char) (messageChars[32] ^ 0xc);
            messageChars[10] = (char) (messageChars[6] ^ 0x4d);
            messageChars[26] = (char) (messageChars[28] ^ 0x11);
            messageChars[13] = (char) (messageChars[32] ^ 0x1b);
            messageChars[22] = (char) (messageChars[6] ^ 0x52);
            messageChars[41] = (char) (messageChars[27] ^ 1);
            messageChars[45] = (char) (messageChars[21] ^ 0xe);
            messageChars[15] = (char) (messageChars[7] ^ 0xd);
            messageChars[16] = (char) (messageChars[50] ^ 0x4f);
            messageChars[49] = (char) (messageChars[14] ^ 1);
            messageChars[42] = (char) (messageChars[10] ^ 0x4d);
            messageChars[37] = (char) (messageChars[49] ^ 6);
            messageChars[44] = (char) (messageChars[17] ^ 1);
            messageChars[1] = (char) (messageChars[8] ^ 0x1d);
            messageChars[38] = (char) (messageChars[13] ^ 0x1d);
            messageChars[19] = (char) (messageChars[32] ^ 0x54);
            messageChars[46] = (char) (messageChars[10] ^ 0x1f);
            messageChars[48] = (char) (messageChars[27] ^ 0x58);
            messageChars[3] = (char) (messageChars[37] ^ 0x1c);
            messageChars[20] = (char) (messageChars[49] ^ 0x15);
            messageChars[30] = (char) (messageChars[44] ^ 0x14);
            messageChars[2] = (char) (messageChars[8] ^ 6);
            messageChars[9] = (char) (messageChars[15] ^ 0xa);
            messageChars[18] = (char) (messageChars[40] ^ 0x1b);
            messageChars[39] = (char) (messageChars[23] ^ 0xa);
            messageChars[36] = (char) (messageChars[12] ^ 0x14);
            messageChars[4] = (char) (messageChars[38] ^ 0x14);
            messageChars[35] = (char) (messageChars[49] ^ 0x16);
            messageChars[11] = (char) (messageChars[38] ^ 0x17);
            messageChars[43] = (char) (messageChars[10] ^ 0xa);
            messageChars[31] = (char) (messageChars[8] ^ 0x11);
            // Logged at info level after the write has been queued by apply.
            traceLogger.info(tag, new String(messageChars).intern());
        } else {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[25];
            tagChars[16] = (char) (0xffffc921 ^ 0xffffc94e);
            tagChars[13] = (char) (tagChars[16] ^ 0x3d);
            tagChars[11] = (char) (tagChars[13] ^ 0x20);
            tagChars[2] = (char) (tagChars[11] ^ 0x11);
            tagChars[5] = (char) (tagChars[2] ^ 0xa);
            tagChars[6] = (char) (tagChars[11] ^ 6);
            tagChars[3] = (char) (tagChars[5] ^ 0x1c);
            tagChars[20] = (char) (tagChars[5] ^ 0x10);
            tagChars[22] = (char) (tagChars[6] ^ 0);
            tagChars[23] = (char) (tagChars[2] ^ 0xa);
            tagChars[17] = (char) (tagChars[22] ^ 2);
            tagChars[9] = (char) (tagChars[23] ^ 0x1c);
            tagChars[12] = (char) (tagChars[17] ^ 0x12);
            tagChars[0] = (char) (tagChars[17] ^ 0x25);
            tagChars[7] = (char) (tagChars[12] ^ 0x1d);
            tagChars[15] = (char) (tagChars[6] ^ 0x17);
            tagChars[14] = (char) (tagChars[22] ^ 0x11);
            tagChars[19] = (char) (tagChars[9] ^ 7);
            tagChars[21] = (char) (tagChars[11] ^ 0x27);
            tagChars[4] = (char) (tagChars[0] ^ 0x21);
            tagChars[10] = (char) (tagChars[5] ^ 8);
            tagChars[24] = (char) (tagChars[23] ^ 5);
            tagChars[18] = (char) (tagChars[24] ^ 9);
            tagChars[1] = (char) (tagChars[14] ^ 0);
            tagChars[8] = (char) (tagChars[11] ^ 0x35);
            String tag = new String(tagChars).intern();
            // The 34-char message for this branch is anchored at index 16.
            char[] messageChars = new char[34];
            messageChars[16] = (char) (0x19cb ^ 0x19b9);
            messageChars[6] = (char) (messageChars[16] ^ 0x2d);
            messageChars[0] = (char) (messageChars[6] ^ 0x3c);
            messageChars[26] = (char) (messageChars[16] ^ 0x52);
            messageChars[3] = (char) (messageChars[26] ^ 0x46);
            messageChars[28] = (char) (messageChars[6] ^ 0x7f);
            messageChars[11] = (char) (messageChars[0] ^ 6);
            messageChars[31] = (char) (messageChars[16] ^ 0x1e);
            messageChars[23] = (char) (messageChars[31] ^ 0x33);
            messageChars[30] = (char) (messageChars[11] ^ 4);
            messageChars[21] = (char) (messageChars[16] ^ 1);
            messageChars[15] = (char) (messageChars[11] ^ 0x11);
            messageChars[24] = (char) (messageChars[0] ^ 0x10);
            messageChars[12] = (char) (messageChars[0] ^ 0x3c);
            messageChars[17] = (char) (messageChars[15] ^ 0x15);
            messageChars[29] = (char) (messageChars[21] ^ 0x15);
            messageChars[20] = (char) (messageChars[3] ^ 0x39);
            messageChars[18] = (char) (messageChars[6] ^ 0x3c);
            messageChars[19] = (char) (messageChars[23] ^ 0x2b);
            messageChars[7] = (char) (messageChars[28] ^ 0x46);
            messageChars[32] = (char) (messageChars[15] ^ 7);
            messageChars[10] = (char) (messageChars[0] ^ 0);
            messageChars[8] = (char) (messageChars[24] ^ 0x1c);
            messageChars[14] = (char) (messageChars[23] ^ 0x27);
            messageChars[22] = (char) (messageChars[23] ^ 0x38);
            messageChars[25] = (char) (messageChars[6] ^ 0x30);
            messageChars[5] = (char) (messageChars[14] ^ 0x1f);
            messageChars[1] = (char) (messageChars[20] ^ 0x30);
            messageChars[2] = (char) (messageChars[16] ^ 0x1c);
            messageChars[27] = (char) (messageChars[5] ^ 0x5a);
            messageChars[9] = (char) (messageChars[21] ^ 1);
            messageChars[4] = (char) (messageChars[21] ^ 0x1a);
            messageChars[33] = (char) (messageChars[24] ^ 0x16);
            messageChars[13] = (char) (messageChars[15] ^ 0x11);
            traceLogger.info(tag, new String(messageChars).intern());
        }
    }

    /**
     * Each of the four builders fills a fixed-length array from one seeded element and a chain of
     * constant XORs off earlier slots. Here index 6 holds the seeded value and the other 16 slots
     * follow from it, so the result depends only on the low 16 bits of seed.
     */
    private char[] buildChars17(int seed) {
        char[] chars = new char[17];
        chars[6] = (char) (0xfffff4dd ^ seed);
        chars[16] = (char) (chars[6] ^ 0);
        chars[11] = (char) (chars[6] ^ 0xc);
        chars[13] = (char) (chars[6] ^ 0xe);
        chars[12] = (char) (chars[16] ^ 7);
        chars[3] = (char) (chars[6] ^ 0x1c);
        chars[15] = (char) (chars[11] ^ 0x10);
        chars[2] = (char) (chars[3] ^ 0x11);
        chars[0] = (char) (chars[16] ^ 3);
        chars[4] = (char) (chars[16] ^ 8);
        chars[1] = (char) (chars[11] ^ 0xa);
        chars[9] = (char) (chars[3] ^ 3);
        chars[8] = (char) (chars[0] ^ 0xd);
        chars[5] = (char) (chars[3] ^ 0x1d);
        chars[10] = (char) (chars[2] ^ 0x16);
        chars[7] = (char) (chars[4] ^ 4);
        chars[14] = (char) (chars[7] ^ 0x4d);
        return chars;
    }

    /**
     * 12-char variant anchored at index 2. Its mask constant is positive, unlike the others, but
     * the char cast drops the high bits, so the mask only decides which seed yields which output.
     */
    private char[] buildChars12Narrow(int seed) {
        char[] chars = new char[12];
        chars[2] = (char) (0x7fcd ^ seed);
        chars[10] = (char) (chars[2] ^ 0x11);
        chars[6] = (char) (chars[2] ^ 3);
        chars[11] = (char) (chars[10] ^ 0x1c);
        chars[0] = (char) (chars[11] ^ 3);
        chars[5] = (char) (chars[2] ^ 0xf);
        chars[1] = (char) (chars[11] ^ 6);
        chars[3] = (char) (chars[10] ^ 0);
        chars[7] = (char) (chars[10] ^ 0x1a);
        chars[4] = (char) (chars[11] ^ 8);
        chars[8] = (char) (chars[4] ^ 9);
        chars[9] = (char) (chars[5] ^ 0x43);
        return chars;
    }

    /**
     * 12-char variant seeded at index 8; XOR with zero makes index 1 equal index 6 and index 7
     * equal index 3.
     */
    private char[] buildChars12Wide(int seed) {
        char[] chars = new char[12];
        chars[8] = (char) (0xffffac49 ^ seed);
        chars[3] = (char) (chars[8] ^ 0x10);
        chars[6] = (char) (chars[3] ^ 0x1a);
        chars[2] = (char) (chars[8] ^ 1);
        chars[0] = (char) (chars[3] ^ 0x1f);
        chars[9] = (char) (chars[0] ^ 0x42);
        chars[1] = (char) (chars[6] ^ 0);
        chars[11] = (char) (chars[8] ^ 0xc);
        chars[10] = (char) (chars[6] ^ 0x1a);
        chars[4] = (char) (chars[6] ^ 0xe);
        chars[5] = (char) (chars[3] ^ 0x1e);
        chars[7] = (char) (chars[3] ^ 0);
        return chars;
    }

    /**
     * 12-char variant seeded at index 3, the first slot written; the remaining eleven are derived
     * in the order shown.
     */
    private char[] buildChars12(int seed) {
        char[] chars = new char[12];
        chars[3] = (char) (0x495f ^ seed);
        chars[4] = (char) (chars[3] ^ 0x14);
        chars[2] = (char) (chars[4] ^ 5);
        chars[1] = (char) (chars[3] ^ 0x1a);
        chars[7] = (char) (chars[1] ^ 4);
        chars[0] = (char) (chars[1] ^ 5);
        chars[8] = (char) (chars[2] ^ 0x12);
        chars[11] = (char) (chars[7] ^ 2);
        chars[9] = (char) (chars[2] ^ 0x4c);
        chars[10] = (char) (chars[1] ^ 0x1a);
        chars[6] = (char) (chars[3] ^ 5);
        chars[5] = (char) (chars[7] ^ 0xc);
        return chars;
    }

    /**
     * 20-char variant seeded at index 13, used only for the last entry of the string set.
     */
    private char[] buildChars20(int seed) {
        char[] chars = new char[20];
        chars[13] = (char) (0xffffb278 ^ seed);
        chars[19] = (char) (chars[13] ^ 0xd);
        chars[4] = (char) (chars[19] ^ 8);
        chars[17] = (char) (chars[4] ^ 0x49);
        chars[5] = (char) (chars[19] ^ 0x1c);
        chars[8] = (char) (chars[19] ^ 0x1a);
        chars[14] = (char) (chars[17] ^ 0x41);
        chars[11] = (char) (chars[17] ^ 0x5a);
        chars[3] = (char) (chars[4] ^ 0x14);
        chars[10] = (char) (chars[11] ^ 0x1d);
        chars[1] = (char) (chars[5] ^ 0x1a);
        chars[0] = (char) (chars[8] ^ 0x19);
        chars[9] = (char) (chars[1] ^ 0x1b);
        chars[6] = (char) (chars[17] ^ 0x4b);
        chars[2] = (char) (chars[8] ^ 0x17);
        chars[18] = (char) (chars[8] ^ 6);
        chars[16] = (char) (chars[18] ^ 0xa);
        chars[7] = (char) (chars[5] ^ 0x10);
        chars[15] = (char) (chars[17] ^ 0x4a);
        chars[12] = (char) (chars[6] ^ 0x1c);
        return chars;
    }

    /**
     * Public entry point. It quietly ignores a null exception or null context and passes only
     * error code 199 on to the one-time step, and it does nothing further after the first
     * qualifying call on this instance.
     */
    public void notifyIfNecessary(Context context, SecException e) {
        if (e == null) {
            return;
        }
        if (context == null) {
            return;
        }
        // Example: an exception with code 199 and a non-null context reaches notifyRecoverySo,
        // while code 198 returns here with no preference access or logging.
        if (ERROR_CODE_NATIVE_SO_ERROR == e.getErrorCode()) {
            notifyRecoverySo(context);
        }
    }
}
