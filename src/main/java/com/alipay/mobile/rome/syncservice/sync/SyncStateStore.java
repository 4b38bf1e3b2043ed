/*
 * Keeps sync bookkeeping as JSON object strings in the inherited key-value store. Keys are either
 * fixed constants or a fixed prefix followed by a user id, and every read and write goes through
 * the inherited getValue, putValue and removeValue with the caller's name argument passed straight
 * through. Per-biz long values go to a per-user entry or a shared entry, depending on the
 * dimension the registry reports for that biz; setBizLong, getBizLong and readLong all reach the
 * per-user one through the same key builder. String fields go through putJsonField into a shared
 * entry or a second per-user entry, which openPreferences reads back. Each update reads the whole
 * object, changes one member and writes the full string back, and most failures are logged and
 * turned into null, false or zero rather than thrown.
 */
package com.alipay.mobile.rome.syncservice.sync;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.sync.register.Biz;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton store for sync state kept as JSON strings, either under a per-user key
 * or under a shared key, depending on the dimension of the biz.
 */
public final class SyncStateStore extends PreferenceSyncStore {
    /**
     * The JVM initializes this holder, and so builds the single instance, only when getInstance
     * first reads INSTANCE. Class initialization is serialized, so concurrent first calls still
     * see one object.
     */
    private static final class InstanceHolder {
        static final SyncStateStore INSTANCE = new SyncStateStore();
    }

    /**
     * Private, so the holder's instance is the only one; the class itself declares no fields, so
     * all state lives in the inherited store.
     */
    private SyncStateStore() {}

    public static SyncStateStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Supplies the prefix hook declared by the base store as a 16-char constant rebuilt on every
     * call. Interning makes repeated calls return one shared String instance rather than a fresh
     * copy.
     */
    @Override
    protected final String getKeyPrefix() {
        char[] buffer = new char[16];
        buffer[11] = (char) (0x77a6 ^ 0x77c5);
        buffer[13] = (char) (buffer[11] ^ 0x2a);
        buffer[14] = (char) (buffer[11] ^ 7);
        buffer[0] = (char) (buffer[13] ^ 0x2a);
        buffer[8] = (char) (buffer[13] ^ 0x2c);
        buffer[4] = (char) (buffer[14] ^ 1);
        buffer[7] = (char) (buffer[13] ^ 0x2d);
        buffer[5] = (char) (buffer[11] ^ 0xd);
        buffer[1] = (char) (buffer[13] ^ 0x26);
        buffer[3] = (char) (buffer[8] ^ 0x15);
        buffer[12] = (char) (buffer[8] ^ 0);
        buffer[15] = (char) (buffer[11] ^ 0x3c);
        buffer[6] = (char) (buffer[12] ^ 0x3a);
        buffer[10] = (char) (buffer[12] ^ 0xc);
        buffer[9] = (char) (buffer[10] ^ 0x1f);
        buffer[2] = (char) (buffer[5] ^ 3);
        // Each call allocates a new 16-char buffer before the intern lookup; only the interned
        // string outlives the call.
        return new String(buffer).intern();
    }

    /**
     * Supplies the separator hook as a 12-char constant built the same way as the prefix. The int
     * literals here are negative, but the cast to char keeps only the low 16 bits, so the sign
     * bits never reach the string.
     */
    @Override
    protected final String getKeySeparator() {
        char[] buffer = new char[12];
        buffer[4] = (char) (0xffffe155 ^ 0xffffe130);
        buffer[10] = (char) (buffer[4] ^ 6);
        buffer[11] = (char) (buffer[10] ^ 0x3c);
        buffer[8] = (char) (buffer[4] ^ 0x1c);
        buffer[2] = (char) (buffer[8] ^ 0x14);
        buffer[3] = (char) (buffer[11] ^ 0x2f);
        buffer[1] = (char) (buffer[4] ^ 0xa);
        buffer[5] = (char) (buffer[3] ^ 0x1e);
        buffer[9] = (char) (buffer[3] ^ 0x1e);
        buffer[7] = (char) (buffer[5] ^ 0x1d);
        buffer[6] = (char) (buffer[1] ^ 0x30);
        buffer[0] = (char) (buffer[2] ^ 0xe);
        return new String(buffer).intern();
    }

    /**
     * Builds the per-user key for the given user id.
     */
    private static String openOrCreatePreferences(String userId) {
        // String.valueOf turns a null id into the text "null", so a null user id still yields a
        // key instead of throwing. For example, id "1001" gives the 21-char prefix followed by
        // "1001", and id null gives the prefix followed by "null".
        String suffix = String.valueOf(userId);
        char[] chars = new char[21];
        chars[14] = (char) (0xffff9824 ^ 0xffff984a);
        chars[9] = (char) (chars[14] ^ 0xb);
        chars[8] = (char) (chars[9] ^ 0x16);
        chars[18] = (char) (chars[9] ^ 0);
        chars[4] = (char) (chars[14] ^ 0xb);
        chars[0] = (char) (chars[4] ^ 6);
        chars[10] = (char) (chars[4] ^ 0x17);
        chars[16] = (char) (chars[10] ^ 0x2d);
        chars[5] = (char) (chars[9] ^ 0xb);
        chars[7] = (char) (chars[8] ^ 6);
        chars[6] = (char) (chars[14] ^ 0x31);
        chars[17] = (char) (chars[10] ^ 0x19);
        chars[11] = (char) (chars[17] ^ 0x34);
        chars[13] = (char) (chars[0] ^ 0x1a);
        chars[19] = (char) (chars[14] ^ 0x17);
        chars[1] = (char) (chars[19] ^ 0x16);
        chars[12] = (char) (chars[16] ^ 0x2c);
        chars[15] = (char) (chars[11] ^ 0x3c);
        chars[2] = (char) (chars[1] ^ 2);
        chars[20] = (char) (chars[9] ^ 0x3a);
        chars[3] = (char) (chars[2] ^ 0x1d);
        // setBizLong, getBizLong, readLong and saveForBoth all reach the per-user counter entry
        // through this builder. If the prefix changes, entries written under the old prefix are no
        // longer found by any of them.
        return new String(chars).intern().concat(suffix);
    }

    /**
     * Removes the two shared entries stored under the given name.
     */
    public final void getCachedPreferences(String name) {
        // First of two removals: the entry under this 22-char shared key is removed, then the one
        // under a 26-char key. Neither key involves a user id, so per-user entries survive this
        // call.
        char[] buffer = new char[22];
        buffer[2] = (char) (0xfffff879 ^ 0xfffff814);
        buffer[13] = (char) (buffer[2] ^ 0x32);
        buffer[8] = (char) (buffer[2] ^ 8);
        buffer[16] = (char) (buffer[8] ^ 0xb);
        buffer[3] = (char) (buffer[13] ^ 0x2f);
        buffer[0] = (char) (buffer[2] ^ 0xe);
        buffer[11] = (char) (buffer[0] ^ 0);
        buffer[9] = (char) (buffer[13] ^ 0x29);
        buffer[21] = (char) (buffer[16] ^ 0x17);
        buffer[15] = (char) (buffer[2] ^ 0x14);
        buffer[20] = (char) (buffer[13] ^ 0x3a);
        buffer[12] = (char) (buffer[15] ^ 0x1c);
        buffer[19] = (char) (buffer[13] ^ 0x34);
        buffer[17] = (char) (buffer[16] ^ 0xd);
        buffer[4] = (char) (buffer[15] ^ 0x1c);
        buffer[18] = (char) (buffer[11] ^ 0x3c);
        buffer[7] = (char) (buffer[18] ^ 0x3b);
        buffer[14] = (char) (buffer[12] ^ 0x16);
        buffer[1] = (char) (buffer[15] ^ 0x16);
        buffer[10] = (char) (buffer[2] ^ 4);
        buffer[5] = (char) (buffer[18] ^ 0x31);
        buffer[6] = (char) (buffer[18] ^ 0);
        // Nothing in this method catches, so an exception from this first removal propagates and
        // the second removal never runs.
        removeValue(new String(buffer).intern(), name);
        char[] buffer0 = new char[26];
        buffer0[15] = (char) (0x5178 ^ 0x511b);
        buffer0[22] = (char) (buffer0[15] ^ 0x3c);
        buffer0[23] = (char) (buffer0[15] ^ 8);
        buffer0[20] = (char) (buffer0[22] ^ 0x31);
        buffer0[3] = (char) (buffer0[20] ^ 0x1e);
        buffer0[5] = (char) (buffer0[20] ^ 0);
        buffer0[24] = (char) (buffer0[22] ^ 0x3a);
        buffer0[21] = (char) (buffer0[20] ^ 0xd);
        buffer0[8] = (char) (buffer0[3] ^ 0x1c);
        buffer0[7] = (char) (buffer0[20] ^ 1);
        buffer0[14] = (char) (buffer0[15] ^ 0xa);
        buffer0[10] = (char) (buffer0[14] ^ 0x36);
        buffer0[11] = (char) (buffer0[20] ^ 0xa);
        buffer0[16] = (char) (buffer0[5] ^ 0xb);
        buffer0[19] = (char) (buffer0[21] ^ 0x1a);
        buffer0[2] = (char) (buffer0[19] ^ 0x14);
        buffer0[4] = (char) (buffer0[11] ^ 1);
        buffer0[6] = (char) (buffer0[7] ^ 0x30);
        buffer0[0] = (char) (buffer0[7] ^ 0xc);
        buffer0[9] = (char) (buffer0[11] ^ 0);
        buffer0[25] = (char) (buffer0[10] ^ 0x26);
        buffer0[17] = (char) (buffer0[0] ^ 0x3c);
        buffer0[18] = (char) (buffer0[19] ^ 0xa);
        buffer0[1] = (char) (buffer0[4] ^ 0xa);
        buffer0[12] = (char) (buffer0[25] ^ 0x1c);
        buffer0[13] = (char) (buffer0[12] ^ 0x13);
        removeValue(new String(buffer0).intern(), name);
    }

    /**
     * Returns the shared JSON entry as a {@link JSONObject}, or null if absent or unreadable.
     */
    public final JSONObject peekCachedPreferences(String name) {
        // The whole read sits in one try, so a storage failure and a malformed stored string both
        // end in the same logged null.
        try {
            char[] cs = new char[22];
            cs[7] = (char) (0x678b ^ 0x67ef);
            cs[8] = (char) (cs[7] ^ 1);
            cs[6] = (char) (cs[8] ^ 0x3a);
            cs[18] = (char) (cs[8] ^ 0x3a);
            cs[17] = (char) (cs[18] ^ 0x3c);
            cs[9] = (char) (cs[17] ^ 0x15);
            cs[4] = (char) (cs[6] ^ 0x3a);
            cs[0] = (char) (cs[9] ^ 0x15);
            cs[19] = (char) (cs[18] ^ 0x34);
            cs[14] = (char) (cs[6] ^ 0x2c);
            cs[1] = (char) (cs[0] ^ 0xc);
            cs[20] = (char) (cs[6] ^ 0x3a);
            cs[10] = (char) (cs[14] ^ 0x1a);
            cs[16] = (char) (cs[17] ^ 0xd);
            cs[5] = (char) (cs[18] ^ 0x31);
            cs[2] = (char) (cs[19] ^ 6);
            cs[15] = (char) (cs[1] ^ 0x16);
            cs[12] = (char) (cs[1] ^ 0xa);
            cs[11] = (char) (cs[7] ^ 7);
            cs[3] = (char) (cs[5] ^ 0x1e);
            cs[13] = (char) (cs[8] ^ 0x3a);
            cs[21] = (char) (cs[17] ^ 0x1a);
            // Reads the 22-char shared key. An empty or null stored value returns null before
            // parsing, because new JSONObject("") would throw and be logged as an error.
            String value = getValue(new String(cs).intern(), name);
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            // Example: a stored {"a":1} returns an object mapping a to 1, while a stored "abc"
            // throws JSONException and is handled below.
            return new JSONObject(value);
        } catch (Exception e) {
            // On error, logs at error level with a fixed 23-char first argument and a message of a
            // fixed 32-char prefix followed by the exception text, then returns null. Callers
            // therefore cannot tell a broken entry from a missing one.
            String error = String.valueOf(e);
            char[] chars = new char[32];
            chars[23] = (char) (0x726d ^ 0x7217);
            chars[15] = (char) (chars[23] ^ 0x3e);
            chars[20] = (char) (chars[15] ^ 0x21);
            chars[22] = (char) (chars[23] ^ 0x13);
            chars[7] = (char) (chars[22] ^ 0xc);
            chars[19] = (char) (chars[15] ^ 0x27);
            chars[10] = (char) (chars[7] ^ 4);
            chars[6] = (char) (chars[19] ^ 0x13);
            chars[26] = (char) (chars[7] ^ 3);
            chars[31] = (char) (chars[23] ^ 0x47);
            chars[4] = (char) (chars[10] ^ 0xe);
            chars[2] = (char) (chars[15] ^ 0x30);
            chars[17] = (char) (chars[20] ^ 0x13);
            chars[0] = (char) (chars[26] ^ 1);
            chars[21] = (char) (chars[7] ^ 0x27);
            chars[12] = (char) (chars[20] ^ 0xc);
            chars[14] = (char) (chars[7] ^ 0xb);
            chars[11] = (char) (chars[6] ^ 4);
            chars[28] = (char) (chars[15] ^ 0x7e);
            chars[24] = (char) (chars[22] ^ 0x20);
            chars[3] = (char) (chars[2] ^ 0x37);
            chars[25] = (char) (chars[0] ^ 9);
            chars[27] = (char) (chars[7] ^ 0xa);
            chars[13] = (char) (chars[25] ^ 1);
            chars[30] = (char) (chars[0] ^ 2);
            chars[29] = (char) (chars[31] ^ 0x1d);
            chars[9] = (char) (chars[11] ^ 7);
            chars[8] = (char) (chars[11] ^ 0x1a);
            chars[18] = (char) (chars[7] ^ 0xc);
            chars[1] = (char) (chars[31] ^ 0x58);
            chars[5] = (char) (chars[3] ^ 0x2e);
            chars[16] = (char) (chars[6] ^ 0x15);
            final String message = new String(chars).intern().concat(error);
            char[] chars0 = new char[23];
            chars0[5] = (char) (0xfffff564 ^ 0xfffff50a);
            chars0[21] = (char) (chars0[5] ^ 8);
            chars0[6] = (char) (chars0[5] ^ 0x1d);
            chars0[19] = (char) (chars0[6] ^ 0x3a);
            chars0[0] = (char) (chars0[21] ^ 0x25);
            chars0[8] = (char) (chars0[6] ^ 7);
            chars0[14] = (char) (chars0[6] ^ 0x1d);
            chars0[16] = (char) (chars0[5] ^ 0x25);
            chars0[13] = (char) (chars0[14] ^ 0x17);
            chars0[9] = (char) (chars0[19] ^ 0x20);
            chars0[17] = (char) (chars0[0] ^ 0x26);
            chars0[10] = (char) (chars0[0] ^ 0x2c);
            chars0[4] = (char) (chars0[8] ^ 0x11);
            chars0[7] = (char) (chars0[9] ^ 8);
            chars0[12] = (char) (chars0[7] ^ 0x32);
            chars0[1] = (char) (chars0[10] ^ 0);
            chars0[3] = (char) (chars0[14] ^ 0x1e);
            chars0[2] = (char) (chars0[10] ^ 2);
            chars0[15] = (char) (chars0[21] ^ 5);
            chars0[20] = (char) (chars0[21] ^ 8);
            chars0[22] = (char) (chars0[12] ^ 0x3c);
            chars0[11] = (char) (chars0[2] ^ 3);
            chars0[18] = (char) (chars0[7] ^ 0x18);
            LogUtils.e(new String(chars0).intern(), message);
            return null;
        }
    }

    /**
     * Removes both entries kept for the given user id.
     */
    public final void saveForBoth(String userId, String name) {
        // Removes both per-user keys for one id: the 21-char-prefix entry holding per-biz longs
        // and the 25-char-prefix entry holding putJsonField's fields. Shared entries are
        // untouched. An empty id produces the bare prefixes as keys, and a null id produces each
        // prefix followed by "null".
        removeValue(openOrCreatePreferences(userId), name);
        removeValue(buildBizKey(userId), name);
    }

    /**
     * Stores a string field in a JSON entry, the shared one when no user id is given,
     * and skips the write when the field already holds that value.
     */
    public final void putJsonField(String userId, String field, String fieldValue, String name) {
        // The 26-char shared key is built before the argument checks, so it is built even on calls
        // that end up writing nothing.
        char[] c0 = new char[26];
        c0[3] = (char) (0xfffffc9b ^ 0xfffffceb);
        c0[8] = (char) (c0[3] ^ 0x1c);
        c0[24] = (char) (c0[3] ^ 0x15);
        c0[18] = (char) (c0[3] ^ 3);
        c0[9] = (char) (c0[24] ^ 1);
        c0[1] = (char) (c0[8] ^ 3);
        c0[2] = (char) (c0[1] ^ 2);
        c0[10] = (char) (c0[2] ^ 0x32);
        c0[25] = (char) (c0[24] ^ 0x1c);
        c0[14] = (char) (c0[25] ^ 0x10);
        c0[19] = (char) (c0[2] ^ 0x14);
        c0[13] = (char) (c0[9] ^ 0x12);
        c0[4] = (char) (c0[13] ^ 0x13);
        c0[22] = (char) (c0[10] ^ 0);
        c0[15] = (char) (c0[22] ^ 0x3c);
        c0[17] = (char) (c0[18] ^ 0x2c);
        c0[12] = (char) (c0[22] ^ 0x3a);
        c0[21] = (char) (c0[19] ^ 0x1a);
        c0[16] = (char) (c0[17] ^ 0x3a);
        c0[11] = (char) (c0[21] ^ 7);
        c0[20] = (char) (c0[16] ^ 0xb);
        c0[7] = (char) (c0[15] ^ 0xc);
        c0[5] = (char) (c0[17] ^ 0x31);
        c0[0] = (char) (c0[12] ^ 6);
        c0[6] = (char) (c0[12] ^ 0x3a);
        c0[23] = (char) (c0[16] ^ 0xe);
        String g0 = new String(c0).intern();
        // An empty or null field or value makes the call a silent no-op. This method can neither
        // store an empty string nor remove a field.
        if (!TextUtils.isEmpty(field) && !TextUtils.isEmpty(fieldValue)) {
            try {
                // An empty user id selects the shared 26-char entry. Otherwise the per-user entry
                // under the 25-char prefix is used, which is the one openPreferences reads.
                if (TextUtils.isEmpty(userId)) {
                    String value = getValue(g0, name);
                    // If the entry is missing or empty, start a fresh object holding only this
                    // field; for example, field "k" with value "v" stores {"k":"v"}.
                    if (TextUtils.isEmpty(value)) {
                        JSONObject object = new JSONObject();
                        object.put(field, fieldValue);
                        // Returns right after writing, so the compare-and-merge steps below only
                        // run when an entry already existed.
                        putValue(g0, object.toString(), name);
                        return;
                    }
                    JSONObject object0 = new JSONObject(value);
                    // optString yields "" for a missing field, and fieldValue is non-empty here,
                    // so a missing field never matches and is always written. An existing number 5
                    // is compared as "5", so a value of "5" skips the write and leaves the number
                    // stored as a number.
                    if (TextUtils.equals(object0.optString(field), fieldValue)) {
                        return;
                    }
                    // put replaces only this member; other members are kept because the whole
                    // parsed object is written back. For example, stored {"a":"1"} with field b
                    // and value "2" becomes an object holding both a and b.
                    object0.put(field, fieldValue);
                    putValue(g0, object0.toString(), name);
                    return;
                }
                // buildBizKey is recomputed for the write below, but it depends only on userId, so
                // the read and the write use the same key.
                String value1 = getValue(buildBizKey(userId), name);
                if (TextUtils.isEmpty(value1)) {
                    JSONObject object1 = new JSONObject();
                    object1.put(field, fieldValue);
                    putValue(buildBizKey(userId), object1.toString(), name);
                    return;
                }
                JSONObject object2 = new JSONObject(value1);
                if (TextUtils.equals(object2.optString(field), fieldValue)) {
                    return;
                }
                object2.put(field, fieldValue);
                // This write ends the per-user branch; only the catch follows, so no return is
                // needed.
                putValue(buildBizKey(userId), object2.toString(), name);
            } catch (Exception e) {
                // Any failure, including a malformed stored string, is logged at debug level with
                // a 32-char prefix before the exception text and otherwise swallowed. Parsing
                // fails before any write, so a malformed entry is never overwritten and keeps
                // failing on later calls until it is removed.
                String error = String.valueOf(e);
                char[] chars = new char[32];
                chars[3] = (char) (0xffff9ef9 ^ 0xffff9e9c);
                chars[16] = (char) (chars[3] ^ 0x2a);
                chars[31] = (char) (chars[16] ^ 0x6f);
                chars[20] = (char) (chars[31] ^ 0x59);
                chars[4] = (char) (chars[20] ^ 0x3a);
                chars[5] = (char) (chars[31] ^ 0x4f);
                chars[29] = (char) (chars[3] ^ 0xa);
                chars[0] = (char) (chars[31] ^ 0x53);
                chars[14] = (char) (chars[5] ^ 0);
                chars[18] = (char) (chars[29] ^ 0xb);
                chars[28] = (char) (chars[3] ^ 3);
                chars[7] = (char) (chars[4] ^ 0x33);
                chars[19] = (char) (chars[0] ^ 0x20);
                chars[30] = (char) (chars[20] ^ 0x43);
                chars[11] = (char) (chars[19] ^ 0x32);
                chars[15] = (char) (chars[19] ^ 0x3d);
                chars[25] = (char) (chars[7] ^ 9);
                chars[10] = (char) (chars[25] ^ 0xa);
                chars[23] = (char) (chars[29] ^ 0x24);
                chars[13] = (char) (chars[10] ^ 0x1a);
                chars[24] = (char) (chars[29] ^ 0xa);
                chars[9] = (char) (chars[15] ^ 0);
                chars[6] = (char) (chars[24] ^ 8);
                chars[12] = (char) (chars[13] ^ 0x1d);
                chars[17] = (char) (chars[14] ^ 3);
                chars[2] = (char) (chars[5] ^ 0x19);
                chars[21] = (char) (chars[6] ^ 3);
                chars[27] = (char) (chars[15] ^ 0);
                chars[1] = (char) (chars[7] ^ 0x11);
                chars[26] = (char) (chars[19] ^ 0x1a);
                chars[22] = (char) (chars[17] ^ 0xf);
                chars[8] = (char) (chars[9] ^ 0xb);
                final String message = new String(chars).intern().concat(error);
                char[] chars0 = new char[23];
                chars0[13] = (char) (0xffffebf0 ^ 0xffffeb89);
                chars0[4] = (char) (chars0[13] ^ 0x1c);
                chars0[16] = (char) (chars0[4] ^ 0x2e);
                chars0[22] = (char) (chars0[16] ^ 0x24);
                chars0[17] = (char) (chars0[16] ^ 0x2e);
                chars0[12] = (char) (chars0[22] ^ 0x3c);
                chars0[20] = (char) (chars0[22] ^ 1);
                chars0[8] = (char) (chars0[17] ^ 0x11);
                chars0[3] = (char) (chars0[22] ^ 0x1f);
                chars0[19] = (char) (chars0[16] ^ 2);
                chars0[14] = (char) (chars0[16] ^ 0x25);
                chars0[18] = (char) (chars0[19] ^ 0x30);
                chars0[10] = (char) (chars0[13] ^ 0x16);
                chars0[0] = (char) (chars0[19] ^ 0xa);
                chars0[5] = (char) (chars0[20] ^ 0);
                chars0[15] = (char) (chars0[3] ^ 0x13);
                chars0[9] = (char) (chars0[14] ^ 7);
                chars0[1] = (char) (chars0[18] ^ 0x16);
                chars0[2] = (char) (chars0[12] ^ 0x3e);
                chars0[6] = (char) (chars0[9] ^ 0x1a);
                chars0[21] = (char) (chars0[4] ^ 3);
                chars0[7] = (char) (chars0[21] ^ 7);
                chars0[11] = (char) (chars0[20] ^ 0);
                LogUtils.d(new String(chars0).intern(), message);
            }
        }
    }

    /**
     * Returns the shared JSON entry as a {@link JSONObject}, or null if absent.
     */
    public final JSONObject getScopedJson(String name) throws JSONException {
        // Unlike peekCachedPreferences, this reads a 26-char shared key and has no try. A
        // malformed stored string therefore reaches the caller as a JSONException, and storage
        // exceptions propagate unlogged.
        char[] chars = new char[26];
        chars[19] = (char) (0xfffff0f6 ^ 0xfffff08f);
        chars[3] = (char) (chars[19] ^ 9);
        chars[15] = (char) (chars[3] ^ 0x13);
        chars[1] = (char) (chars[19] ^ 0x16);
        chars[20] = (char) (chars[19] ^ 0x17);
        chars[12] = (char) (chars[19] ^ 0x1c);
        chars[24] = (char) (chars[3] ^ 0x15);
        chars[14] = (char) (chars[12] ^ 0xc);
        chars[17] = (char) (chars[19] ^ 0x26);
        chars[13] = (char) (chars[20] ^ 0x18);
        chars[10] = (char) (chars[3] ^ 0x2f);
        chars[21] = (char) (chars[3] ^ 0x13);
        chars[23] = (char) (chars[24] ^ 0xe);
        chars[16] = (char) (chars[13] ^ 0x13);
        chars[4] = (char) (chars[19] ^ 0x1c);
        chars[11] = (char) (chars[23] ^ 0xf);
        chars[25] = (char) (chars[15] ^ 0x1a);
        chars[5] = (char) (chars[23] ^ 5);
        chars[6] = (char) (chars[21] ^ 0x3c);
        chars[22] = (char) (chars[14] ^ 0x36);
        chars[7] = (char) (chars[19] ^ 0x16);
        chars[18] = (char) (chars[25] ^ 0xa);
        chars[0] = (char) (chars[14] ^ 0xa);
        chars[8] = (char) (chars[13] ^ 0x1a);
        chars[9] = (char) (chars[14] ^ 0xd);
        chars[2] = (char) (chars[5] ^ 3);
        String value = getValue(new String(chars).intern(), name);
        // An empty stored string is treated as absent, so it returns null rather than reaching the
        // parser.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return new JSONObject(value);
    }

    /**
     * Second per-user key builder: a 25-char prefix plus String.valueOf(userId), used by
     * putJsonField, openPreferences and saveForBoth. For example, id "7" yields the prefix
     * followed by "7", and an empty id yields the bare prefix.
     */
    private static String buildBizKey(String userId) {
        String suffix = String.valueOf(userId);
        char[] chars = new char[25];
        chars[6] = (char) (0x6643 ^ 0x661c);
        chars[1] = (char) (chars[6] ^ 0x30);
        chars[3] = (char) (chars[6] ^ 0x2f);
        chars[17] = (char) (chars[3] ^ 9);
        chars[10] = (char) (chars[6] ^ 0);
        chars[18] = (char) (chars[10] ^ 0x31);
        chars[12] = (char) (chars[6] ^ 0x2c);
        chars[11] = (char) (chars[18] ^ 0x1b);
        chars[0] = (char) (chars[3] ^ 0x13);
        chars[15] = (char) (chars[10] ^ 0);
        chars[2] = (char) (chars[10] ^ 0x32);
        chars[22] = (char) (chars[10] ^ 0x3a);
        chars[8] = (char) (chars[12] ^ 0x1f);
        chars[20] = (char) (chars[12] ^ 0x2c);
        chars[24] = (char) (chars[18] ^ 0x31);
        chars[19] = (char) (chars[11] ^ 0x16);
        chars[16] = (char) (chars[6] ^ 0x2c);
        chars[21] = (char) (chars[20] ^ 0x34);
        chars[7] = (char) (chars[19] ^ 0xc);
        chars[14] = (char) (chars[8] ^ 0x1e);
        chars[9] = (char) (chars[1] ^ 0xb);
        chars[4] = (char) (chars[1] ^ 0xa);
        chars[23] = (char) (chars[8] ^ 0x15);
        chars[13] = (char) (chars[24] ^ 0x3a);
        chars[5] = (char) (chars[2] ^ 3);
        return new String(chars).intern().concat(suffix);
    }

    /**
     * Stores a long value for the biz, in the user's entry when the biz is user-scoped,
     * otherwise in the shared entry.
     */
    @Override
    public final boolean setBizLong(String bizName, long value, String userId, String name) {
        // The shared 22-char key is prepared up front, even though only the non-user branch below
        // uses it and an empty biz name returns before either branch.
        char[] chars = new char[22];
        chars[2] = (char) (0xffff938e ^ 0xffff93e3);
        chars[8] = (char) (chars[2] ^ 8);
        chars[11] = (char) (chars[8] ^ 6);
        chars[6] = (char) (chars[8] ^ 0x3a);
        chars[5] = (char) (chars[11] ^ 0xd);
        chars[3] = (char) (chars[8] ^ 0x15);
        chars[17] = (char) (chars[8] ^ 6);
        chars[20] = (char) (chars[11] ^ 6);
        chars[7] = (char) (chars[11] ^ 7);
        chars[1] = (char) (chars[11] ^ 0xc);
        chars[19] = (char) (chars[7] ^ 0xf);
        chars[14] = (char) (chars[11] ^ 0x10);
        chars[12] = (char) (chars[5] ^ 0xb);
        chars[10] = (char) (chars[12] ^ 0xc);
        chars[21] = (char) (chars[14] ^ 0xa);
        chars[16] = (char) (chars[14] ^ 0x1d);
        chars[18] = (char) (chars[11] ^ 0x3c);
        chars[4] = (char) (chars[14] ^ 0x16);
        chars[9] = (char) (chars[4] ^ 0x13);
        chars[15] = (char) (chars[9] ^ 0xf);
        chars[0] = (char) (chars[3] ^ 0x13);
        chars[13] = (char) (chars[14] ^ 0x2c);
        String g0 = new String(chars).intern();
        // An empty biz name fails fast with false and writes nothing.
        if (TextUtils.isEmpty(bizName)) {
            return false;
        }

        try {
            // The dimension is looked up through the register for this name. Any exception thrown
            // while fetching the register or the dimension lands in the catch below and becomes
            // false.
            if (BizRegisterRegistry.getRegister(name).getBizDimension(bizName) == Biz.BizDimeEnum.USER) {
                // A user-scoped biz with no id given falls back to SyncCodec.getUserId(). If that
                // is also empty, nothing is written and false is returned, so this method never
                // writes a user-scoped value under a bare prefix.
                if (TextUtils.isEmpty(userId)) {
                    userId = SyncCodec.getUserId();
                    if (TextUtils.isEmpty(userId)) {
                        return false;
                    }
                }

                // Read-modify-write of the whole per-user object: parse what is stored or start
                // empty, set this biz's long, then write the full string back. For example, stored
                // {"a":3} with bizName "b" and value 9 writes an object holding a:3 and b:9.
                String stored = getValue(openOrCreatePreferences(userId), name);
                // A stored string that fails to parse throws here, before any write, so a corrupt
                // entry stays in place and the call returns false.
                JSONObject object = TextUtils.isEmpty(stored) ? new JSONObject() : new JSONObject(stored);
                object.put(bizName, value);
                putValue(openOrCreatePreferences(userId), object.toString(), name);
            } else {
                // Any dimension other than USER, including a null from getBizDime, uses the shared
                // entry, since the == test above is false for it.
                String stored0 = getValue(g0, name);
                JSONObject object0 = TextUtils.isEmpty(stored0) ? new JSONObject() : new JSONObject(stored0);
                object0.put(bizName, value);
                putValue(g0, object0.toString(), name);
            }

            // true is returned only after putValue has returned normally in whichever branch ran.
            return true;
        } catch (Exception e) {
            // Failures are logged at debug level with a 12-char prefix before the exception text
            // and reported as false.
            String error = String.valueOf(e);
            char[] chars0 = new char[12];
            chars0[11] = (char) (0x285b ^ 0x287b);
            chars0[1] = (char) (chars0[11] ^ 0x45);
            chars0[6] = (char) (chars0[1] ^ 0x36);
            chars0[3] = (char) (chars0[1] ^ 0x27);
            chars0[8] = (char) (chars0[6] ^ 0x36);
            chars0[7] = (char) (chars0[8] ^ 0xe);
            chars0[5] = (char) (chars0[8] ^ 0x1f);
            chars0[0] = (char) (chars0[7] ^ 0x18);
            chars0[4] = (char) (chars0[8] ^ 0xc);
            chars0[2] = (char) (chars0[6] ^ 0x27);
            chars0[9] = (char) (chars0[11] ^ 0x59);
            chars0[10] = (char) (chars0[8] ^ 0x5f);
            final String message = new String(chars0).intern().concat(error);
            char[] chars1 = new char[23];
            chars1[15] = (char) (0xffffacf8 ^ 0xffffac9b);
            chars1[19] = (char) (chars1[15] ^ 0x2a);
            chars1[21] = (char) (chars1[15] ^ 5);
            chars1[11] = (char) (chars1[21] ^ 8);
            chars1[12] = (char) (chars1[21] ^ 0x35);
            chars1[20] = (char) (chars1[21] ^ 8);
            chars1[1] = (char) (chars1[15] ^ 0xc);
            chars1[4] = (char) (chars1[12] ^ 0x36);
            chars1[3] = (char) (chars1[21] ^ 0x16);
            chars1[5] = (char) (chars1[3] ^ 0x1e);
            chars1[13] = (char) (chars1[1] ^ 0x16);
            chars1[22] = (char) (chars1[1] ^ 0);
            chars1[2] = (char) (chars1[13] ^ 0x14);
            chars1[18] = (char) (chars1[4] ^ 0x1c);
            chars1[7] = (char) (chars1[12] ^ 0x32);
            chars1[16] = (char) (chars1[4] ^ 0x2e);
            chars1[6] = (char) (chars1[12] ^ 0x20);
            chars1[0] = (char) (chars1[1] ^ 0x2c);
            chars1[14] = (char) (chars1[11] ^ 0);
            chars1[10] = (char) (chars1[1] ^ 0);
            chars1[8] = (char) (chars1[22] ^ 0x1b);
            chars1[9] = (char) (chars1[4] ^ 0xc);
            chars1[17] = (char) (chars1[14] ^ 0xb);
            LogUtils.d(new String(chars1).intern(), message);
            return false;
        }
    }

    /**
     * Reads the long for a biz, choosing the entry the same way setBizLong does. An empty name,
     * missing entry, missing member and any exception all give 0, so a stored 0 and an absent
     * value look the same.
     */
    @Override
    public final long getBizLong(String bizName, String userId, String name) {
        if (TextUtils.isEmpty(bizName)) {
            return 0L;
        }
        try {
            if (BizRegisterRegistry.getRegister(name).getBizDimension(bizName) == Biz.BizDimeEnum.USER) {
                // With no id given, the fallback from SyncCodec.getUserId() is used without a
                // further check. An empty fallback looks up the bare 21-char prefix, and a null
                // one looks up the prefix followed by "null".
                String value = getValue(openOrCreatePreferences(TextUtils.isEmpty(userId) ? SyncCodec.getUserId() : userId), name);
                if (TextUtils.isEmpty(value)) {
                    return 0L;
                }
                // optLong returns 0 for a missing or non-numeric member and converts numeric
                // strings; for example, {"a":"12"} gives 12 for "a".
                return new JSONObject(value).optLong(bizName);
            }
            // A non-user dimension reads the shared 22-char entry; this array is built only on
            // this path.
            char[] chars = new char[22];
            chars[20] = (char) (0xffffd550 ^ 0xffffd535);
            chars[14] = (char) (chars[20] ^ 0x16);
            chars[18] = (char) (chars[14] ^ 0x2c);
            chars[19] = (char) (chars[14] ^ 0x18);
            chars[15] = (char) (chars[20] ^ 0x1c);
            chars[8] = (char) (chars[20] ^ 0);
            chars[11] = (char) (chars[14] ^ 0x10);
            chars[21] = (char) (chars[11] ^ 0x1a);
            chars[13] = (char) (chars[8] ^ 0x3a);
            chars[3] = (char) (chars[11] ^ 0x13);
            chars[12] = (char) (chars[13] ^ 0x3a);
            chars[2] = (char) (chars[15] ^ 0x14);
            chars[17] = (char) (chars[2] ^ 0xe);
            chars[1] = (char) (chars[18] ^ 0x30);
            chars[0] = (char) (chars[8] ^ 6);
            chars[9] = (char) (chars[2] ^ 0x1b);
            chars[6] = (char) (chars[2] ^ 0x32);
            chars[16] = (char) (chars[13] ^ 0x31);
            chars[4] = (char) (chars[13] ^ 0x3a);
            chars[10] = (char) (chars[0] ^ 0xa);
            chars[5] = (char) (chars[15] ^ 0x17);
            chars[7] = (char) (chars[0] ^ 7);
            String value0 = getValue(new String(chars).intern(), name);
            if (TextUtils.isEmpty(value0)) {
                return 0L;
            }
            // Same parse-and-optLong step as the user branch; a malformed shared string throws and
            // is handled below.
            return new JSONObject(value0).optLong(bizName);
        } catch (Exception e) {
            // Exceptions are logged at error level with a 15-char prefix followed by the exception
            // text, and the method returns 0.
            String error = String.valueOf(e);
            char[] chars0 = new char[15];
            chars0[10] = (char) (0x6843 ^ 0x6863);
            chars0[4] = (char) (chars0[10] ^ 0x49);
            chars0[9] = (char) (chars0[4] ^ 0x10);
            chars0[3] = (char) (chars0[10] ^ 0x62);
            chars0[5] = (char) (chars0[9] ^ 3);
            chars0[12] = (char) (chars0[4] ^ 0x11);
            chars0[14] = (char) (chars0[4] ^ 0x53);
            chars0[11] = (char) (chars0[4] ^ 0xc);
            chars0[6] = (char) (chars0[12] ^ 0x2b);
            chars0[0] = (char) (chars0[11] ^ 2);
            chars0[1] = (char) (chars0[6] ^ 0x36);
            chars0[2] = (char) (chars0[0] ^ 0x13);
            chars0[8] = (char) (chars0[9] ^ 0x1c);
            chars0[7] = (char) (chars0[2] ^ 0x1f);
            chars0[13] = (char) (chars0[14] ^ 0x4a);
            final String message = new String(chars0).intern().concat(error);
            char[] chars1 = new char[23];
            chars1[7] = (char) (0x1b81 ^ 0x1be0);
            chars1[2] = (char) (chars1[7] ^ 0xc);
            chars1[6] = (char) (chars1[2] ^ 0x1e);
            chars1[19] = (char) (chars1[6] ^ 0x3a);
            chars1[18] = (char) (chars1[19] ^ 0x30);
            chars1[12] = (char) (chars1[7] ^ 0x32);
            chars1[16] = (char) (chars1[19] ^ 2);
            chars1[10] = (char) (chars1[19] ^ 0x26);
            chars1[14] = (char) (chars1[10] ^ 1);
            chars1[20] = (char) (chars1[14] ^ 0);
            chars1[3] = (char) (chars1[2] ^ 0x1d);
            chars1[4] = (char) (chars1[10] ^ 0xa);
            chars1[0] = (char) (chars1[10] ^ 0x2c);
            chars1[22] = (char) (chars1[7] ^ 0xe);
            chars1[21] = (char) (chars1[6] ^ 0x15);
            chars1[8] = (char) (chars1[6] ^ 7);
            chars1[11] = (char) (chars1[19] ^ 0x27);
            chars1[1] = (char) (chars1[8] ^ 0x1b);
            chars1[9] = (char) (chars1[6] ^ 0x1a);
            chars1[13] = (char) (chars1[21] ^ 0x1f);
            chars1[15] = (char) (chars1[18] ^ 0x1a);
            chars1[17] = (char) (chars1[11] ^ 0xb);
            chars1[5] = (char) (chars1[3] ^ 0x1e);
            LogUtils.e(new String(chars1).intern(), message);
            return 0L;
        }
    }

    /**
     * Returns the whole per-user object that setBizLong writes, keyed by biz name. An empty id
     * gives null without touching the store and without SyncCodec's fallback.
     */
    public final JSONObject readLong(String userId, String name) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        } else {

            try {
                String value = getValue(openOrCreatePreferences(userId), name);
                // An empty stored value gives null. A parse failure or store exception is logged
                // at error level with a 30-char prefix and also gives null.
                return (!TextUtils.isEmpty(value)) ? new JSONObject(value) : null;
            } catch (Exception e) {
                final String error = String.valueOf(e);
                char[] chars = new char[30];
                chars[18] = (char) (0x7adf ^ 0x7aad);
                chars[28] = (char) (chars[18] ^ 0x17);
                chars[21] = (char) (chars[18] ^ 8);
                chars[7] = (char) (chars[18] ^ 0x17);
                chars[27] = (char) (chars[28] ^ 0x45);
                chars[3] = (char) (chars[21] ^ 0x39);
                chars[20] = (char) (chars[27] ^ 0x49);
                chars[11] = (char) (chars[7] ^ 0x11);
                chars[26] = (char) (chars[27] ^ 0x1a);
                chars[14] = (char) (chars[28] ^ 0xb);
                chars[4] = (char) (chars[26] ^ 0x55);
                chars[23] = (char) (chars[4] ^ 1);
                chars[5] = (char) (chars[4] ^ 2);
                chars[0] = (char) (chars[14] ^ 9);
                chars[2] = (char) (chars[5] ^ 0x19);
                chars[25] = (char) (chars[20] ^ 6);
                chars[24] = (char) (chars[3] ^ 0x25);
                chars[29] = (char) (chars[0] ^ 0x5a);
                chars[8] = (char) (chars[5] ^ 3);
                chars[16] = (char) (chars[25] ^ 0x1c);
                chars[6] = (char) (chars[24] ^ 0x16);
                chars[1] = (char) (chars[25] ^ 0xa);
                chars[19] = (char) (chars[11] ^ 0x36);
                chars[13] = (char) (chars[1] ^ 0xa);
                chars[12] = (char) (chars[16] ^ 0x1a);
                chars[9] = (char) (chars[26] ^ 0x49);
                chars[15] = (char) (chars[23] ^ 0x3b);
                chars[22] = (char) (chars[13] ^ 0x26);
                chars[10] = (char) (chars[15] ^ 0x34);
                chars[17] = (char) (chars[12] ^ 0xc);
                final String message = new String(chars).intern().concat(error);
                char[] chars0 = new char[23];
                chars0[15] = (char) (0x2130 ^ 0x2153);
                chars0[5] = (char) (chars0[15] ^ 0xd);
                chars0[11] = (char) (chars0[5] ^ 0);
                chars0[7] = (char) (chars0[11] ^ 0xf);
                chars0[2] = (char) (chars0[5] ^ 3);
                chars0[9] = (char) (chars0[7] ^ 8);
                chars0[16] = (char) (chars0[11] ^ 0x25);
                chars0[21] = (char) (chars0[2] ^ 0xb);
                chars0[20] = (char) (chars0[11] ^ 0);
                chars0[19] = (char) (chars0[11] ^ 0x27);
                chars0[18] = (char) (chars0[15] ^ 0x1a);
                chars0[13] = (char) (chars0[20] ^ 0x17);
                chars0[10] = (char) (chars0[9] ^ 6);
                chars0[6] = (char) (chars0[21] ^ 0x15);
                chars0[8] = (char) (chars0[13] ^ 0xd);
                chars0[22] = (char) (chars0[7] ^ 0xe);
                chars0[14] = (char) (chars0[15] ^ 0xd);
                chars0[4] = (char) (chars0[13] ^ 0x1c);
                chars0[0] = (char) (chars0[15] ^ 0x20);
                chars0[3] = (char) (chars0[14] ^ 0x1e);
                chars0[17] = (char) (chars0[11] ^ 0xb);
                chars0[12] = (char) (chars0[4] ^ 0x36);
                chars0[1] = (char) (chars0[21] ^ 9);
                LogUtils.e(new String(chars0).intern(), message);
                return null;
            }

        }
    }

    /**
     * Reads back the per-user field object that putJsonField writes for a non-empty id. Unlike
     * readLong, a malformed string here propagates as a JSONException instead of being logged.
     */
    public final JSONObject openPreferences(String userId, String name) throws JSONException {
        if (TextUtils.isEmpty(userId)) {
            return null;
        } else {
            // Looks up the 25-char per-user key, and a stored empty string is treated the same as
            // absence.
            String string = getValue(buildBizKey(userId), name);
            return (!TextUtils.isEmpty(string)) ? new JSONObject(string) : null;
        }
    }

}
