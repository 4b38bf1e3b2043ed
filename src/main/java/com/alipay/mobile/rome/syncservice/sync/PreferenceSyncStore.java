/*
 * Reads, writes and removes string values in named stores, sending each store name one of two
 * ways. Names that SyncCodec.isSharedStore accepts go to the cached-string methods inherited from
 * SyncPreferenceStore, and only the key is passed on. Any other name maps to a private
 * SharedPreferences file named by a fixed prefix from buildKeyChars plus the store name. Opened
 * files are kept in a static map shared by all instances, so each name is opened once per loaded
 * class. getValue, removeValue and putValue catch failures, log them through LogUtils.e and return
 * a fallback instead of throwing.
 */
package com.alipay.mobile.rome.syncservice.sync;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PreferenceSyncStore extends SyncPreferenceStore {

    /**
     * Keyed by the plain store name, not the full file name. The synchronized wrapper makes single
     * get and put calls thread-safe, but the check-then-put in openPreferences also needs the
     * class lock. The initial capacity of 1 only sizes the first table; HashMap grows as entries
     * are added.
     */
    private static final Map<String, SharedPreferences> preferencesCache =
            Collections.synchronizedMap(new HashMap<String, SharedPreferences>(1));

    /**
     * Package-private, so instances can only be created from inside this package.
     */
    PreferenceSyncStore() {}

    /**
     * Only looks in the cache and never opens a file, so it returns null for any store name that
     * openPreferences has not yet handled in this process.
     */
    private static SharedPreferences peekCachedPreferences(String storeName) {
        return preferencesCache.get(storeName);
    }

    /**
     * Double-checked lookup: the first get is unlocked for the common hit, and the lock is taken
     * only on a miss. The inherited context field must be set by then; if it is not, the call
     * throws, and each caller catches and logs that.
     */
    private SharedPreferences openPreferences(String storeName) {
        SharedPreferences preferences = preferencesCache.get(storeName);
        if (preferences != null) {
            return preferences;
        } else {
            // Locks the class object, so a miss for any store name waits on a miss for every other
            // name, and on any other code that synchronizes on this class.
            synchronized (PreferenceSyncStore.class) {
                // Checks again because another thread may have stored this name between the
                // unlocked get and taking the lock; without this, two threads could each open and
                // put an entry.
                preferences = preferencesCache.get(storeName);
                if (preferences != null) {
                    return preferences;
                }

                Context appContext = context;
                // Every character of the prefix is derived from this argument, so changing the
                // expression changes the file name, and existing values would no longer be found.
                char[] keyChars = this.buildKeyChars(1111267521 - 813149600 - 93);
                // The file name is the interned prefix directly followed by storeName, with no
                // separator; a store named "abc" opens the file named prefix + "abc".
                preferences = appContext.getSharedPreferences(new String(keyChars).intern() + storeName, Context.MODE_PRIVATE);
                preferencesCache.put(storeName, preferences);
                return preferences;
            }
        }
    }

    // Opens the store if this process has not opened it yet, then reads from it.
    @Override
    final String getValue(String key, String storeName) {
        // A missing key and a failed read both return this same default, so callers cannot tell
        // them apart.
        char[] emptyChars = new char[0];
        String defValue = new String(emptyChars).intern();
        // Shared stores skip the file entirely, and every shared store name reaches the same
        // parent lookup, since storeName is not passed.
        if (SyncCodec.isSharedStore(storeName)) {
            return super.getString(key);
        } else {
            try {
                // Opens and caches the store, so values already in its file are found after a
                // process restart.
                SharedPreferences preferences = openPreferences(storeName);
                // A null result would fall through to the same default as a missing key.
                if (preferences != null) {
                    return preferences.getString(key, defValue);
                } else {
                    return defValue;
                }
            } catch (Exception e) {
                // Builds the log message prefix one char at a time. Each element is XORed from one
                // set on an earlier line, so these assignments must keep their order or later
                // chars are built from zero.
                char[] chars = new char[23];
                chars[0] = (char)(20244 ^ 20339);
                chars[13] = (char)(chars[0] ^ 34);
                chars[2] = (char)(chars[13] ^ '1');
                chars[10] = (char)(chars[13] ^ 'e');
                chars[16] = (char)(chars[2] ^ 17);
                chars[3] = (char)(chars[16] ^ 54);
                chars[12] = (char)(chars[3] ^ 115);
                chars[4] = (char)(chars[12] ^ 84);
                chars[22] = (char)(chars[16] ^ 69);
                chars[17] = (char)(chars[12] ^ 80);
                chars[19] = (char)(chars[2] ^ 29);
                chars[6] = (char)(chars[10] ^ 73);
                chars[8] = (char)(chars[16] ^ 2);
                chars[14] = (char)(chars[19] ^ 17);
                chars[9] = (char)(chars[0] ^ 93);
                chars[18] = (char)(chars[10] ^ 84);
                chars[21] = (char)(chars[17] ^ 30);
                chars[1] = (char)(chars[17] ^ 21);
                chars[5] = (char)(chars[14] ^ 10);
                chars[20] = (char)(chars[12] ^ 79);
                chars[15] = (char)(chars[20] ^ 12);
                chars[7] = (char)(chars[12] ^ 78);
                chars[11] = (char)(chars[13] ^ 30);
                String prefix = new String(chars).intern();
                // The message is the prefix followed by the exception's toString().
                String message = (new StringBuilder(prefix)).append(e).toString();
                // Reuses chars for a two-character suffix appended after the exception text.
                chars = new char[2];
                chars[1] = (char)(40875 ^ 40950);
                chars[0] = (char)(chars[1] ^ 125);
                message = (new StringBuilder(message)).append(new String(chars).intern()).toString();
                // The log tag is built the same way, each element derived from one assigned before
                // it.
                char[] tagChars = new char[15];
                tagChars[7] = (char)(5245 ^ 5150);
                tagChars[12] = (char)(tagChars[7] ^ 13);
                tagChars[9] = (char)(tagChars[12] ^ 11);
                tagChars[2] = (char)(tagChars[7] ^ 16);
                tagChars[10] = (char)(tagChars[7] ^ 26);
                tagChars[13] = (char)(tagChars[12] ^ 8);
                tagChars[11] = (char)(tagChars[7] ^ 42);
                tagChars[0] = (char)(tagChars[11] ^ 11);
                tagChars[3] = (char)(tagChars[7] ^ 6);
                tagChars[1] = (char)(tagChars[2] ^ 18);
                tagChars[14] = (char)(tagChars[1] ^ 14);
                tagChars[5] = (char)(tagChars[9] ^ 28);
                tagChars[6] = (char)(tagChars[12] ^ 0);
                tagChars[4] = (char)(tagChars[1] ^ 50);
                tagChars[8] = (char)(tagChars[0] ^ 9);
                // Logged at error level, then the default is returned, the same value a missing
                // key gives.
                LogUtils.e(new String(tagChars).intern(), message);
                return defValue;
            }
        }
    }

    @Override
    final void removeValue(String key, String storeName) {
        // Shared stores remove through the parent's cache by key alone.
        if (SyncCodec.isSharedStore(storeName)) {
            super.removeCachedString(key);
        } else {
            try {
                // As getValue does, this opens the file, creating it if needed, and caches it.
                // apply() writes to disk asynchronously, so a failed disk write is not reported
                // here.
                openPreferences(storeName).edit().remove(key).apply();
            } catch (Throwable e) {
                // Builds the failure message prefix; as in getValue, each char comes from one set
                // earlier, so the line order matters.
                char[] chars = new char[25];
                chars[3] = (char)(6188 ^ 6211);
                chars[19] = (char)(chars[3] ^ 31);
                chars[7] = (char)(chars[19] ^ 32);
                chars[12] = (char)(chars[7] ^ 112);
                chars[24] = (char)(chars[7] ^ 112);
                chars[4] = (char)(chars[3] ^ 25);
                chars[20] = (char)(chars[12] ^ 84);
                chars[22] = (char)(chars[20] ^ 27);
                chars[11] = (char)(chars[22] ^ 85);
                chars[8] = (char)(chars[24] ^ 107);
                chars[10] = (char)(chars[22] ^ 22);
                chars[2] = (char)(chars[24] ^ 77);
                chars[6] = (char)(chars[8] ^ 24);
                chars[15] = (char)(chars[10] ^ 60);
                chars[23] = (char)(chars[3] ^ 1);
                chars[5] = (char)(chars[23] ^ 11);
                chars[0] = (char)(chars[19] ^ 2);
                chars[13] = (char)(chars[7] ^ 11);
                chars[16] = (char)(chars[11] ^ 66);
                chars[17] = (char)(chars[13] ^ 56);
                chars[21] = (char)(chars[0] ^ 27);
                chars[14] = (char)(chars[15] ^ 101);
                chars[9] = (char)(chars[19] ^ 21);
                chars[1] = (char)(chars[6] ^ 54);
                chars[18] = (char)(chars[14] ^ 69);
                String message = new String(chars);
                // The prefix is interned, then the throwable's toString() is appended.
                message = (new StringBuilder(message.intern())).append(e).toString();
                // Appends a two-character suffix after the exception text.
                char[] suffixChars = new char[2];
                suffixChars[0] = (char)(25635 ^ 25603);
                suffixChars[1] = (char)(suffixChars[0] ^ 125);
                message = (new StringBuilder(message)).append(new String(suffixChars).intern()).toString();
                // suffixChars is reused for the 15-char log tag, not another suffix.
                suffixChars = new char[15];
                // A constant int expression that fits in a char needs no cast; the derived
                // elements below are non-constant and do.
                suffixChars[9] = 54100 ^ 54065;
                suffixChars[4] = (char)(suffixChars[9] ^ 54);
                suffixChars[0] = (char)(suffixChars[9] ^ 39);
                suffixChars[12] = (char)(suffixChars[4] ^ 61);
                suffixChars[2] = (char)(suffixChars[9] ^ 22);
                suffixChars[5] = (char)(suffixChars[0] ^ 59);
                suffixChars[6] = (char)(suffixChars[2] ^ 29);
                suffixChars[10] = (char)(suffixChars[2] ^ 10);
                suffixChars[14] = (char)(suffixChars[9] ^ 10);
                suffixChars[3] = (char)(suffixChars[2] ^ 22);
                suffixChars[11] = (char)(suffixChars[10] ^ 48);
                suffixChars[13] = (char)(suffixChars[11] ^ 47);
                suffixChars[8] = (char)(suffixChars[2] ^ 56);
                suffixChars[1] = (char)(suffixChars[13] ^ 7);
                suffixChars[7] = (char)(suffixChars[11] ^ 42);
                LogUtils.e(new String(suffixChars).intern(), message);
            }

        }
    }

    @Override
    final boolean putValue(String key, String value, String storeName) {
        // Shared stores return whatever the parent's putCachedString reports.
        if (SyncCodec.isSharedStore(storeName)) {
            return super.putCachedString(key, value);
        } else {
            try {
                // apply() queues the edit and returns before the disk write, so true means the
                // edit was accepted in memory, not that it reached disk.
                openPreferences(storeName).edit().putString(key, value).apply();
                return true;
            } catch (Throwable e) {
                // Builds the message prefix by chained XOR, in the same dependent order as the
                // other handlers.
                char[] chars = new char[23];
                chars[21] = (char)(10109 ^ 10003);
                chars[16] = (char)(chars[21] ^ 11);
                chars[20] = (char)(chars[21] ^ 1);
                chars[17] = (char)(chars[16] ^ 21);
                chars[1] = (char)(chars[16] ^ 16);
                chars[14] = (char)(chars[1] ^ 13);
                chars[3] = (char)(chars[1] ^ 38);
                chars[11] = (char)(chars[16] ^ 62);
                chars[12] = (char)(chars[21] ^ 78);
                chars[13] = (char)(chars[20] ^ 42);
                chars[2] = (char)(chars[16] ^ 17);
                chars[15] = (char)(chars[16] ^ 6);
                chars[5] = (char)(chars[1] ^ 7);
                chars[7] = (char)(chars[2] ^ 26);
                chars[22] = (char)(chars[12] ^ 0);
                chars[19] = (char)(chars[12] ^ 73);
                chars[0] = (char)(chars[14] ^ 8);
                chars[9] = (char)(chars[16] ^ 95);
                chars[10] = (char)(chars[11] ^ 123);
                chars[18] = (char)(chars[19] ^ 29);
                chars[8] = (char)(chars[17] ^ 23);
                chars[4] = (char)(chars[9] ^ 78);
                chars[6] = (char)(chars[12] ^ 73);
                String prefix = new String(chars).intern();
                // The exception's toString() follows the prefix.
                String message = (new StringBuilder(prefix)).append(e).toString();
                // Two-character suffix appended after the exception text.
                char[] suffixChars = new char[2];
                suffixChars[0] = (char)(42141 ^ 42173);
                suffixChars[1] = (char)(suffixChars[0] ^ 125);
                message = (new StringBuilder(message)).append(new String(suffixChars).intern()).toString();
                // The 15-char log tag, built the same way.
                char[] tagChars = new char[15];
                tagChars[12] = (char)(53405 ^ 53491);
                tagChars[13] = (char)(tagChars[12] ^ 8);
                tagChars[11] = (char)(tagChars[12] ^ 39);
                tagChars[7] = (char)(tagChars[12] ^ 13);
                tagChars[14] = (char)(tagChars[12] ^ 1);
                tagChars[6] = (char)(tagChars[11] ^ 39);
                tagChars[0] = (char)(tagChars[13] ^ 36);
                tagChars[1] = (char)(tagChars[7] ^ 2);
                tagChars[10] = (char)(tagChars[12] ^ 23);
                tagChars[3] = (char)(tagChars[14] ^ 10);
                tagChars[5] = (char)(tagChars[7] ^ 26);
                tagChars[4] = (char)(tagChars[10] ^ 42);
                tagChars[8] = (char)(tagChars[5] ^ 50);
                tagChars[9] = (char)(tagChars[8] ^ 46);
                tagChars[2] = (char)(tagChars[7] ^ 16);
                LogUtils.e(new String(tagChars).intern(), message);
                return false;
            }
        }
    }

    // Builds the prefix of the preferences file name.
    private char[] buildKeyChars(int rndPoint) {
        char[] keyCache = new char[51];
        // Only this element uses the argument directly; every later element is XORed from one set
        // on an earlier line, so the whole result depends on rndPoint and on this assignment
        // order.
        keyCache[3] = (char)(-5398 ^ rndPoint);
        keyCache[32] = (char)(keyCache[3] ^ 64);
        keyCache[14] = (char)(keyCache[32] ^ 28);
        keyCache[47] = (char)(keyCache[32] ^ 0);
        keyCache[20] = (char)(keyCache[32] ^ 6);
        keyCache[2] = (char)(keyCache[47] ^ 3);
        keyCache[29] = (char)(keyCache[32] ^ 64);
        keyCache[40] = (char)(keyCache[14] ^ 23);
        keyCache[16] = (char)(keyCache[47] ^ 7);
        keyCache[4] = (char)(keyCache[2] ^ 12);
        keyCache[1] = (char)(keyCache[3] ^ 65);
        keyCache[50] = (char)(keyCache[16] ^ 54);
        keyCache[5] = (char)(keyCache[14] ^ 30);
        keyCache[33] = (char)(keyCache[4] ^ 2);
        keyCache[27] = (char)(keyCache[50] ^ 50);
        keyCache[45] = (char)(keyCache[29] ^ 77);
        keyCache[44] = (char)(keyCache[33] ^ 13);
        keyCache[49] = (char)(keyCache[50] ^ 48);
        keyCache[24] = (char)(keyCache[20] ^ 70);
        keyCache[13] = (char)(keyCache[16] ^ 13);
        keyCache[15] = (char)(keyCache[40] ^ 10);
        keyCache[26] = (char)(keyCache[45] ^ 12);
        keyCache[12] = (char)(keyCache[24] ^ 64);
        keyCache[34] = (char)(keyCache[40] ^ 22);
        keyCache[38] = (char)(keyCache[50] ^ 54);
        keyCache[43] = (char)(keyCache[32] ^ 23);
        keyCache[10] = (char)(keyCache[12] ^ 64);
        keyCache[37] = (char)(keyCache[10] ^ 88);
        keyCache[22] = (char)(keyCache[29] ^ 64);
        keyCache[25] = (char)(keyCache[50] ^ 45);
        keyCache[28] = (char)(keyCache[44] ^ 11);
        keyCache[35] = (char)(keyCache[47] ^ 11);
        keyCache[6] = (char)(keyCache[5] ^ 5);
        keyCache[11] = (char)(keyCache[50] ^ 62);
        keyCache[18] = (char)(keyCache[27] ^ 67);
        keyCache[48] = (char)(keyCache[50] ^ 57);
        keyCache[42] = (char)(keyCache[1] ^ 28);
        keyCache[31] = (char)(keyCache[27] ^ 20);
        keyCache[30] = (char)(keyCache[22] ^ 29);
        keyCache[9] = (char)(keyCache[38] ^ 16);
        keyCache[0] = (char)(keyCache[40] ^ 6);
        keyCache[23] = (char)(keyCache[31] ^ 28);
        keyCache[36] = (char)(keyCache[23] ^ 23);
        keyCache[19] = (char)(keyCache[9] ^ 9);
        keyCache[7] = (char)(keyCache[5] ^ 28);
        keyCache[46] = (char)(keyCache[47] ^ 7);
        keyCache[21] = (char)(keyCache[48] ^ 9);
        keyCache[8] = (char)(keyCache[33] ^ 2);
        keyCache[17] = (char)(keyCache[38] ^ 13);
        keyCache[39] = (char)(keyCache[34] ^ 16);
        keyCache[41] = (char)(keyCache[36] ^ 92);
        // The caller turns this array into an interned String and uses it as the file name prefix.
        return keyCache;
    }

}
