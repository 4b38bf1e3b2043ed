/*
 * Handles security-library exceptions by reacting to one specific error code with a one-time write
 * to the app's default shared preferences. A lazily created singleton receives each exception
 * through handleException. When the code matches, clearStoredData reads a boolean flag and then
 * takes one of two paths. If the flag is true, it stores a set of five strings built by the
 * private decode helpers and logs an info entry. Otherwise it only logs a different info entry.
 * Every key, tag and message is rebuilt from XOR chains at call time rather than kept as literals.
 */
package com.alipay.android.phone.mobilesdk.storage.encryption.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.wireless.security.open.SecException;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * Stateless apart from the once-only flag, so one process-wide instance is enough and callers
 * share that flag through getInstance.
 */
public class SecExceptionHandler {

    /**
     * Volatile so that a thread skipping the lock in getInstance never sees a reference to a
     * partly constructed instance.
     */
    private static volatile SecExceptionHandler instance = null;

    /**
     * Shared by every caller of the singleton. It is never reset, so after the first matching
     * exception later ones are ignored for the rest of the process.
     */
    private volatile boolean cleanupDone = false;

    private SecExceptionHandler() {
    }

    /**
     * Uses double-checked locking: the unsynchronized test keeps the common path lock-free, and
     * the second test inside the lock stops two racing threads from each creating an instance.
     */
    public static SecExceptionHandler getInstance() {
        if (instance == null) {
            synchronized (SecExceptionHandler.class) {
                if (instance == null) {
                    instance = new SecExceptionHandler();
                }
            }
        }
        return instance;
    }

    /**
     * A null context returns quietly. secException, however, is dereferenced without a check, so
     * callers must pass a non-null exception. Error codes other than 199 are ignored.
     */
    public final void handleException(Context context, SecException secException) {
        if (context == null) {
            return;
        }
        // Only error code 199 triggers the preference work; any other code leaves storage
        // untouched.
        if (199 == secException.getErrorCode()) {
            clearStoredData(context);
        }
    }

    // Runs at most once per process; all strings are assembled at runtime from XOR-encoded characters.
    private void clearStoredData(Context context) {
        // Fast path without locking: after the first run, every later call returns here without
        // contending for the monitor.
        if (cleanupDone) {
            return;
        }
        // The recheck under the lock decides which thread wins when several arrive at once.
        // Exactly one thread gets past this block.
        synchronized (this) {
            if (cleanupDone) {
                return;
            }
            // The flag is set before any preference work starts. If a later step throws, the work
            // is not retried in this process.
            cleanupDone = true;
        }
        // Both the flag read and the string-set write go through this one default preference
        // store, so they see the same data.
        SharedPreferences mmkv = SharedPreferenceUtil.getInstance()
                .getDefaultSharedPreference(context);
        // Each slot is filled from a slot already filled above it, so the order of these
        // statements matters. Moving a line above its source would read a zero char and change the
        // key silently.
        char[] flagKeyChars = new char[26];
        flagKeyChars[21] = (char) (0xffff9dad ^ 0xffff9dde);
        flagKeyChars[1] = (char) (flagKeyChars[21] ^ 0x1c);
        flagKeyChars[13] = (char) (flagKeyChars[21] ^ 0x16);
        flagKeyChars[17] = (char) (flagKeyChars[13] ^ 4);
        flagKeyChars[6] = (char) (flagKeyChars[17] ^ 0x3e);
        flagKeyChars[11] = (char) (flagKeyChars[21] ^ 0x16);
        flagKeyChars[0] = (char) (flagKeyChars[11] ^ 6);
        flagKeyChars[15] = (char) (flagKeyChars[1] ^ 0x1b);
        flagKeyChars[5] = (char) (flagKeyChars[1] ^ 8);
        flagKeyChars[23] = (char) (flagKeyChars[15] ^ 0x2b);
        flagKeyChars[10] = (char) (flagKeyChars[17] ^ 2);
        flagKeyChars[14] = (char) (flagKeyChars[0] ^ 0x1b);
        flagKeyChars[16] = (char) (flagKeyChars[5] ^ 0x15);
        flagKeyChars[8] = (char) (flagKeyChars[15] ^ 0x1b);
        flagKeyChars[3] = (char) (flagKeyChars[17] ^ 7);
        flagKeyChars[18] = (char) (flagKeyChars[23] ^ 0x3c);
        flagKeyChars[12] = (char) (flagKeyChars[15] ^ 0x2b);
        flagKeyChars[22] = (char) (flagKeyChars[14] ^ 0x1f);
        flagKeyChars[25] = (char) (flagKeyChars[6] ^ 0x30);
        flagKeyChars[24] = (char) (flagKeyChars[22] ^ 0x14);
        flagKeyChars[20] = (char) (flagKeyChars[21] ^ 0x2c);
        flagKeyChars[19] = (char) (flagKeyChars[10] ^ 0x17);
        flagKeyChars[9] = (char) (flagKeyChars[14] ^ 0xa);
        flagKeyChars[4] = (char) (flagKeyChars[11] ^ 0xc);
        flagKeyChars[7] = (char) (flagKeyChars[8] ^ 9);
        flagKeyChars[2] = (char) (flagKeyChars[20] ^ 0x31);
        // The default of true means a store that has never held this key takes the first branch
        // and writes the string set.
        if (mmkv.getBoolean(new String(flagKeyChars).intern(), true)) {
            // Sized for the five entries added below. Being a set, any two entries that came out
            // identical would collapse into one.
            Set<String> set = new HashSet<>(5);
            // Each seed is plain int arithmetic folded into a constant, for example 467140980 -
            // 299011397 = 168129583, plus 102 = 168129685. Only its low 16 bits survive once the
            // helper casts to char.
            set.add(new String(decodeCharsD(467140980 - 299011397 + 102)).intern());
            set.add(new String(decodeCharsC(1235204103 - 565403035 + 2)).intern());
            set.add(new String(decodeCharsB((0x66f29626 ^ 0xac97445) - 128)).intern());
            set.add(new String(decodeCharsE(1941198995 + 14265544 - 22)).intern());
            set.add(new String(decodeCharsA(1768029623 - 1286024871 - 113)).intern());
            // One editor carries a single putStringSet, committed asynchronously by apply. The
            // method therefore returns before the write reaches disk.
            SharedPreferences.Editor editor = mmkv.edit();
            // Like the flag key above, every slot derives from slot 13 through a fixed XOR mask,
            // so each statement depends on the ones before it.
            char[] setKeyChars = new char[27];
            setKeyChars[13] = (char) (0xffff9132 ^ 0xffff916d);
            setKeyChars[17] = (char) (setKeyChars[13] ^ 0x36);
            setKeyChars[19] = (char) (setKeyChars[13] ^ 0x3a);
            setKeyChars[7] = (char) (setKeyChars[17] ^ 0x11);
            setKeyChars[3] = (char) (setKeyChars[13] ^ 0x3c);
            setKeyChars[22] = (char) (setKeyChars[17] ^ 6);
            setKeyChars[4] = (char) (setKeyChars[22] ^ 0xa);
            setKeyChars[25] = (char) (setKeyChars[17] ^ 0xc);
            setKeyChars[0] = (char) (setKeyChars[7] ^ 0x1e);
            setKeyChars[18] = (char) (setKeyChars[25] ^ 0x13);
            setKeyChars[10] = (char) (setKeyChars[4] ^ 4);
            setKeyChars[6] = (char) (setKeyChars[10] ^ 4);
            setKeyChars[8] = (char) (setKeyChars[10] ^ 0x15);
            setKeyChars[14] = (char) (setKeyChars[19] ^ 0xb);
            setKeyChars[12] = (char) (setKeyChars[22] ^ 0x1b);
            setKeyChars[24] = (char) (setKeyChars[17] ^ 0x1a);
            setKeyChars[11] = (char) (setKeyChars[7] ^ 0x1b);
            setKeyChars[20] = (char) (setKeyChars[14] ^ 0x31);
            setKeyChars[16] = (char) (setKeyChars[14] ^ 0x1a);
            setKeyChars[1] = (char) (setKeyChars[6] ^ 0xa);
            setKeyChars[23] = (char) (setKeyChars[14] ^ 0x31);
            setKeyChars[26] = (char) (setKeyChars[24] ^ 7);
            setKeyChars[2] = (char) (setKeyChars[25] ^ 0x17);
            setKeyChars[9] = (char) (setKeyChars[16] ^ 6);
            setKeyChars[21] = (char) (setKeyChars[17] ^ 0x1a);
            setKeyChars[5] = (char) (setKeyChars[3] ^ 0x3c);
            setKeyChars[15] = (char) (setKeyChars[14] ^ 0xf);
            // apply replaces whatever set is already stored under this key instead of merging with
            // it. Its asynchronous write reports no failure to this code.
            editor.putStringSet(new String(setKeyChars).intern(), set).apply();
            // Logging happens only after the write has been queued, so this entry marks the
            // request, not a confirmed save to disk.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // The tag is rebuilt from its own root slot, independent of the keys above. Both
            // branches use a 25-char tag built this way.
            char[] tagChars = new char[25];
            tagChars[17] = (char) (0xffffc398 ^ 0xffffc3ee);
            tagChars[12] = (char) (tagChars[17] ^ 0x12);
            tagChars[20] = (char) (tagChars[12] ^ 0x1d);
            tagChars[9] = (char) (tagChars[17] ^ 3);
            tagChars[18] = (char) (tagChars[9] ^ 0x10);
            tagChars[1] = (char) (tagChars[20] ^ 0x1c);
            tagChars[15] = (char) (tagChars[9] ^ 0x16);
            tagChars[10] = (char) (tagChars[9] ^ 0x14);
            tagChars[13] = (char) (tagChars[9] ^ 0x27);
            tagChars[24] = (char) (tagChars[10] ^ 0xd);
            tagChars[23] = (char) (tagChars[1] ^ 0xc);
            tagChars[21] = (char) (tagChars[18] ^ 0x30);
            tagChars[7] = (char) (tagChars[9] ^ 0xc);
            tagChars[0] = (char) (tagChars[1] ^ 0x36);
            tagChars[16] = (char) (tagChars[20] ^ 0x16);
            tagChars[8] = (char) (tagChars[21] ^ 0x12);
            tagChars[4] = (char) (tagChars[7] ^ 0xb);
            tagChars[11] = (char) (tagChars[4] ^ 0);
            tagChars[22] = (char) (tagChars[20] ^ 0xd);
            tagChars[5] = (char) (tagChars[11] ^ 0x1b);
            tagChars[3] = (char) (tagChars[12] ^ 0x11);
            tagChars[2] = (char) (tagChars[11] ^ 0x11);
            tagChars[6] = (char) (tagChars[3] ^ 1);
            tagChars[14] = (char) (tagChars[1] ^ 0);
            tagChars[19] = (char) (tagChars[12] ^ 0x16);
            // Interning makes repeated calls reuse one pooled String for the tag rather than
            // keeping duplicates.
            String tag = new String(tagChars).intern();
            // The 51-char message is assembled the same way from the root at index 2, and every
            // other slot is a fixed XOR of an earlier one.
            char[] messageChars = new char[51];
            messageChars[2] = (char) (0x450f ^ 0x457b);
            messageChars[3] = (char) (messageChars[2] ^ 0x1d);
            messageChars[43] = (char) (messageChars[3] ^ 0xe);
            messageChars[25] = (char) (messageChars[3] ^ 0x49);
            messageChars[32] = (char) (messageChars[25] ^ 0x54);
            messageChars[39] = (char) (messageChars[3] ^ 0);
            messageChars[16] = (char) (messageChars[39] ^ 0x49);
            messageChars[49] = (char) (messageChars[3] ^ 0x1a);
            messageChars[30] = (char) (messageChars[25] ^ 0x41);
            messageChars[13] = (char) (messageChars[43] ^ 8);
            messageChars[1] = (char) (messageChars[25] ^ 0x4f);
            messageChars[20] = (char) (messageChars[2] ^ 0x12);
            messageChars[37] = (char) (messageChars[30] ^ 0x14);
            messageChars[0] = (char) (messageChars[39] ^ 7);
            messageChars[9] = (char) (messageChars[0] ^ 0xf);
            messageChars[50] = (char) (messageChars[3] ^ 6);
            messageChars[6] = (char) (messageChars[1] ^ 0x4f);
            messageChars[17] = (char) (messageChars[39] ^ 0x1d);
            messageChars[11] = (char) (messageChars[43] ^ 2);
            messageChars[7] = (char) (messageChars[16] ^ 0x46);
            messageChars[42] = (char) (messageChars[9] ^ 0x41);
            messageChars[5] = (char) (messageChars[42] ^ 0x59);
            messageChars[23] = (char) (messageChars[25] ^ 0x43);
            messageChars[8] = (char) (messageChars[3] ^ 0x1b);
            messageChars[12] = (char) (messageChars[8] ^ 5);
            messageChars[29] = (char) (messageChars[20] ^ 0x14);
            messageChars[40] = (char) (messageChars[37] ^ 1);
            messageChars[36] = (char) (messageChars[3] ^ 0xa);
            messageChars[34] = (char) (messageChars[43] ^ 0x14);
            messageChars[47] = (char) (messageChars[20] ^ 2);
            messageChars[31] = (char) (messageChars[40] ^ 0x17);
            messageChars[4] = (char) (messageChars[7] ^ 0);
            messageChars[48] = (char) (messageChars[4] ^ 0x46);
            messageChars[38] = (char) (messageChars[47] ^ 0x16);
            messageChars[45] = (char) (messageChars[2] ^ 0x15);
            messageChars[15] = (char) (messageChars[23] ^ 8);
            messageChars[14] = (char) (messageChars[43] ^ 0x15);
            messageChars[41] = (char) (messageChars[43] ^ 0x1e);
            messageChars[46] = (char) (messageChars[45] ^ 0x13);
            messageChars[33] = (char) (messageChars[37] ^ 0x55);
            messageChars[10] = (char) (messageChars[25] ^ 0x4d);
            messageChars[18] = (char) (messageChars[11] ^ 0xa);
            messageChars[35] = (char) (messageChars[2] ^ 0x11);
            messageChars[26] = (char) (messageChars[23] ^ 6);
            messageChars[24] = (char) (messageChars[43] ^ 2);
            messageChars[27] = (char) (messageChars[17] ^ 0xc);
            messageChars[22] = (char) (messageChars[40] ^ 6);
            messageChars[21] = (char) (messageChars[16] ^ 0x4f);
            messageChars[44] = (char) (messageChars[47] ^ 0x11);
            messageChars[28] = (char) (messageChars[27] ^ 0xc);
            messageChars[19] = (char) (messageChars[2] ^ 0x54);
            // Info-level trace output only. Nothing is returned to the caller, who cannot tell
            // which branch ran.
            traceLogger.info(tag, new String(messageChars).intern());
        } else {
            // Reached when the stored flag is false: no preference is written and only a different
            // tag and message are logged.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[25];
            tagChars[13] = (char) (0x3946 ^ 0x3914);
            tagChars[20] = (char) (tagChars[13] ^ 0x2b);
            tagChars[16] = (char) (tagChars[20] ^ 0x16);
            tagChars[0] = (char) (tagChars[20] ^ 0x2a);
            tagChars[2] = (char) (tagChars[0] ^ 0x30);
            tagChars[21] = (char) (tagChars[2] ^ 0x36);
            tagChars[3] = (char) (tagChars[16] ^ 0x1a);
            tagChars[18] = (char) (tagChars[21] ^ 0x30);
            tagChars[7] = (char) (tagChars[3] ^ 0xc);
            tagChars[6] = (char) (tagChars[16] ^ 0x1b);
            tagChars[12] = (char) (tagChars[2] ^ 7);
            tagChars[22] = (char) (tagChars[21] ^ 0x21);
            tagChars[15] = (char) (tagChars[21] ^ 0x36);
            tagChars[19] = (char) (tagChars[7] ^ 0xb);
            tagChars[8] = (char) (tagChars[7] ^ 0x3e);
            tagChars[17] = (char) (tagChars[15] ^ 0x15);
            tagChars[5] = (char) (tagChars[21] ^ 0x3c);
            tagChars[1] = (char) (tagChars[15] ^ 6);
            tagChars[23] = (char) (tagChars[15] ^ 0xa);
            tagChars[14] = (char) (tagChars[2] ^ 6);
            tagChars[4] = (char) (tagChars[14] ^ 0x17);
            tagChars[11] = (char) (tagChars[19] ^ 0);
            tagChars[24] = (char) (tagChars[20] ^ 0x15);
            tagChars[9] = (char) (tagChars[8] ^ 0x32);
            tagChars[10] = (char) (tagChars[5] ^ 8);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[34];
            messageChars[1] = (char) (0xffffa7ed ^ 0xffffa782);
            messageChars[5] = (char) (messageChars[1] ^ 8);
            messageChars[19] = (char) (messageChars[1] ^ 0x1b);
            messageChars[10] = (char) (messageChars[5] ^ 4);
            messageChars[26] = (char) (messageChars[1] ^ 0x4f);
            messageChars[16] = (char) (messageChars[1] ^ 0x1d);
            messageChars[12] = (char) (messageChars[1] ^ 0x30);
            messageChars[17] = (char) (messageChars[12] ^ 0x3e);
            messageChars[0] = (char) (messageChars[19] ^ 0x17);
            messageChars[14] = (char) (messageChars[19] ^ 0xc);
            messageChars[29] = (char) (messageChars[10] ^ 5);
            messageChars[18] = (char) (messageChars[29] ^ 5);
            messageChars[3] = (char) (messageChars[16] ^ 0x14);
            messageChars[15] = (char) (messageChars[29] ^ 0x12);
            messageChars[32] = (char) (messageChars[17] ^ 0x12);
            messageChars[33] = (char) (messageChars[26] ^ 0x45);
            messageChars[22] = (char) (messageChars[12] ^ 0x38);
            messageChars[7] = (char) (messageChars[19] ^ 0x12);
            messageChars[13] = (char) (messageChars[32] ^ 0x16);
            messageChars[30] = (char) (messageChars[29] ^ 7);
            messageChars[9] = (char) (messageChars[33] ^ 0x17);
            messageChars[8] = (char) (messageChars[7] ^ 9);
            messageChars[4] = (char) (messageChars[12] ^ 0x36);
            messageChars[20] = (char) (messageChars[9] ^ 0x2d);
            messageChars[28] = (char) (messageChars[4] ^ 0x49);
            messageChars[23] = (char) (messageChars[13] ^ 0x3a);
            messageChars[25] = (char) (messageChars[20] ^ 0x30);
            messageChars[6] = (char) (messageChars[1] ^ 0x30);
            messageChars[27] = (char) (messageChars[6] ^ 0x62);
            messageChars[31] = (char) (messageChars[13] ^ 9);
            messageChars[2] = (char) (messageChars[18] ^ 0xd);
            messageChars[21] = (char) (messageChars[19] ^ 7);
            messageChars[11] = (char) (messageChars[10] ^ 6);
            messageChars[24] = (char) (messageChars[0] ^ 0x10);
            // In this branch the logged entry is the only effect of the whole call, apart from
            // cleanupDone having been set.
            traceLogger.info(tag, new String(messageChars).intern());
        }
    }

    /**
     * Every decode helper follows the same pattern: one root slot comes from a constant XOR the
     * seed, and every other slot is that root XOR a fixed mask, chained through earlier slots. A
     * different seed therefore shifts every char by the same XOR delta and yields another string
     * of the same length, never an error.
     */
    private char[] decodeCharsA(int seed) {
        char[] chars = new char[20];
        // The (char) cast keeps only the low 16 bits of the int XOR. The high bits of the constant
        // and of the seed are dropped and do not affect the result.
        chars[3] = (char) (0xffffceec ^ seed);
        // Each later slot reads only slots set above it, and each of the 20 slots is assigned
        // exactly once, so no zero chars remain.
        chars[7] = (char) (chars[3] ^ 0x10);
        chars[2] = (char) (chars[7] ^ 0x01);
        chars[13] = (char) (chars[7] ^ 0x01);
        chars[19] = (char) (chars[7] ^ 0x0c);
        chars[4] = (char) (chars[3] ^ 0x14);
        chars[10] = (char) (chars[2] ^ 0x0b);
        chars[16] = (char) (chars[3] ^ 0x0a);
        chars[18] = (char) (chars[7] ^ 0x10);
        chars[5] = (char) (chars[19] ^ 0x1c);
        chars[0] = (char) (chars[19] ^ 0x03);
        chars[9] = (char) (chars[7] ^ 0x11);
        chars[17] = (char) (chars[18] ^ 0x5d);
        chars[6] = (char) (chars[13] ^ 0x07);
        chars[14] = (char) (chars[16] ^ 0x16);
        chars[11] = (char) (chars[3] ^ 0x07);
        chars[8] = (char) (chars[16] ^ 0x0c);
        chars[12] = (char) (chars[19] ^ 0x16);
        chars[15] = (char) (chars[4] ^ 0x03);
        chars[1] = (char) (chars[7] ^ 0x0a);
        return chars;
    }

    /**
     * Fills all 12 slots from root slot 2 through chained masks. It is used for the third set
     * entry, whose seed is built with XOR and subtraction instead of addition.
     */
    private char[] decodeCharsB(int seed) {
        char[] chars = new char[12];
        chars[2] = (char) (0xffffe181 ^ seed);
        chars[11] = (char) (chars[2] ^ 0x0d);
        chars[0] = (char) (chars[11] ^ 0x03);
        chars[10] = (char) (chars[2] ^ 0x11);
        chars[4] = (char) (chars[11] ^ 0x08);
        chars[7] = (char) (chars[0] ^ 0x1f);
        chars[3] = (char) (chars[11] ^ 0x1c);
        chars[8] = (char) (chars[0] ^ 0x0f);
        chars[5] = (char) (chars[11] ^ 0x02);
        chars[9] = (char) (chars[0] ^ 0x42);
        chars[1] = (char) (chars[4] ^ 0x0e);
        chars[6] = (char) (chars[1] ^ 0x00);
        return chars;
    }

    /**
     * Fills all 12 slots from root slot 4. It serves the second set entry, and its seed comes from
     * 1235204103 - 565403035 + 2.
     */
    private char[] decodeCharsC(int seed) {
        char[] chars = new char[12];
        chars[4] = (char) (0x5a09 ^ seed);
        chars[11] = (char) (chars[4] ^ 0x08);
        chars[7] = (char) (chars[11] ^ 0x06);
        chars[10] = (char) (chars[4] ^ 0x14);
        chars[9] = (char) (chars[4] ^ 0x49);
        chars[3] = (char) (chars[11] ^ 0x1c);
        chars[5] = (char) (chars[3] ^ 0x1e);
        chars[6] = (char) (chars[5] ^ 0x0c);
        chars[0] = (char) (chars[10] ^ 0x1f);
        chars[2] = (char) (chars[0] ^ 0x0e);
        chars[1] = (char) (chars[3] ^ 0x1a);
        chars[8] = (char) (chars[6] ^ 0x0f);
        return chars;
    }

    /**
     * Fills all 12 slots from root slot 6 and supplies the first entry added to the set.
     */
    private char[] decodeCharsD(int seed) {
        char[] chars = new char[12];
        chars[6] = (char) (0x74e3 ^ seed);
        chars[11] = (char) (chars[6] ^ 0x19);
        chars[3] = (char) (chars[11] ^ 0x1c);
        chars[1] = (char) (chars[6] ^ 0x1f);
        chars[8] = (char) (chars[6] ^ 0x06);
        chars[5] = (char) (chars[6] ^ 0x17);
        chars[0] = (char) (chars[8] ^ 0x1c);
        chars[10] = (char) (chars[8] ^ 0x03);
        chars[4] = (char) (chars[11] ^ 0x08);
        chars[2] = (char) (chars[5] ^ 0x03);
        chars[9] = (char) (chars[11] ^ 0x41);
        chars[7] = (char) (chars[6] ^ 0x1b);
        return chars;
    }

    /**
     * The longest helper, filling all 17 slots from root slot 4 for the fourth set entry. Its seed
     * is a sum that stays within int range: 1941198995 + 14265544 - 22.
     */
    private char[] decodeCharsE(int seed) {
        char[] chars = new char[17];
        // Unlike the other roots, this constant has no high bits set. Only the low 16 bits of the
        // XOR matter after the cast, as in the other helpers.
        chars[4] = (char) (0x00000522 ^ seed);
        chars[5] = (char) (chars[4] ^ 0x09);
        chars[6] = (char) (chars[5] ^ 0x01);
        chars[11] = (char) (chars[6] ^ 0x0c);
        chars[3] = (char) (chars[11] ^ 0x10);
        chars[1] = (char) (chars[6] ^ 0x06);
        chars[7] = (char) (chars[5] ^ 0x0d);
        chars[16] = (char) (chars[1] ^ 0x06);
        chars[15] = (char) (chars[5] ^ 0x1d);
        chars[0] = (char) (chars[5] ^ 0x02);
        chars[10] = (char) (chars[4] ^ 0x13);
        chars[13] = (char) (chars[7] ^ 0x02);
        chars[12] = (char) (chars[10] ^ 0x1c);
        chars[8] = (char) (chars[15] ^ 0x12);
        chars[9] = (char) (chars[10] ^ 0x04);
        chars[14] = (char) (chars[0] ^ 0x42);
        chars[2] = (char) (chars[15] ^ 0x11);
        return chars;
    }
}
