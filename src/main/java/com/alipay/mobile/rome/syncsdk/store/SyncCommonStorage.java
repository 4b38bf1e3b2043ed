/*
 * Provides static string storage keyed by name, backed by Android SharedPreferences, with read,
 * write and delete operations. Each method first rejects a null or empty key, then gets the
 * application context, builds a preferences file name at runtime from XOR expressions, opens that
 * file in private mode and performs exactly one operation. No fields are kept; every call reopens
 * the preferences from scratch, so calls need no setup and may come in any order. Any exception is
 * swallowed and reported through one debug log line made of a built prefix, the key, a built
 * separator and the exception text, under a built tag.
 */
package com.alipay.mobile.rome.syncsdk.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

/**
 * Holds no state and has only static members, so nothing needs initialising before use.
 */
public class SyncCommonStorage {
    /**
     * 获取字符串参数值
     *
     * @param key 参数键名
     * @return 返回参数值
     */
    public static String getString(String key) {
        // TextUtils.isEmpty is true for both null and a zero-length key, so either one returns
        // null without touching the context or the preferences. The caller cannot tell this from a
        // key that was never stored.
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        try {
            // If the helper returns null, the getSharedPreferences call below throws
            // NullPointerException. The catch block then turns that into a logged null result
            // instead of a crash.
            Context mContext = AppContextHelper.getApplicationContext();
            // The 19-character file name is filled by chained XOR: one element comes from two
            // literals, and every other element is an already-filled element XORed with a small
            // constant. Assignment order matters, because reading an element before it is set
            // gives char zero and corrupts every character derived from it.
            char[] prefsNameChars = new char[19];
            prefsNameChars[5] = (char) (0xb65 ^ 0xb06);
            prefsNameChars[1] = (char) (prefsNameChars[5] ^ 0x1a);
            prefsNameChars[14] = (char) (prefsNameChars[5] ^ 0xc);
            prefsNameChars[18] = (char) (prefsNameChars[5] ^ 6);
            prefsNameChars[15] = (char) (prefsNameChars[14] ^ 0x1d);
            prefsNameChars[13] = (char) (prefsNameChars[14] ^ 0x1b);
            prefsNameChars[7] = (char) (prefsNameChars[15] ^ 0x1f);
            prefsNameChars[3] = (char) (prefsNameChars[14] ^ 0xc);
            prefsNameChars[12] = (char) (prefsNameChars[18] ^ 0x16);
            prefsNameChars[4] = (char) (prefsNameChars[5] ^ 0x3c);
            prefsNameChars[11] = (char) (prefsNameChars[3] ^ 0x3c);
            prefsNameChars[2] = (char) (prefsNameChars[5] ^ 0xd);
            prefsNameChars[17] = (char) (prefsNameChars[7] ^ 0xa);
            prefsNameChars[6] = (char) (prefsNameChars[7] ^ 2);
            prefsNameChars[8] = (char) (prefsNameChars[7] ^ 0);
            prefsNameChars[10] = (char) (prefsNameChars[17] ^ 9);
            prefsNameChars[16] = (char) (prefsNameChars[7] ^ 0xc);
            prefsNameChars[0] = (char) (prefsNameChars[17] ^ 0x14);
            prefsNameChars[9] = (char) (prefsNameChars[8] ^ 2);
            // MODE_PRIVATE limits the file to this application. intern() returns the pooled
            // canonical instance of the built name.
            SharedPreferences preferences = mContext.getSharedPreferences(
                    new String(prefsNameChars).intern(),
                    Context.MODE_PRIVATE);
            // Returns the stored value, or the null default when the key is absent.
            return preferences.getString(key, null);
        } catch (Exception e) {
            // The failure message is built in order: a 15-character prefix, the key (non-empty
            // here because of the guard above), a 5-character separator, then the exception's
            // toString. Each built piece uses the same seed-then-chain XOR scheme, so its
            // assignments also must not be reordered.
            char[] prefixChars = new char[15];
            prefixChars[2] = (char) (0xffffccd9 ^ 0xffffccad);
            prefixChars[13] = (char) (prefixChars[2] ^ 0xd);
            prefixChars[11] = (char) (prefixChars[2] ^ 0x1f);
            prefixChars[10] = (char) (prefixChars[2] ^ 0x54);
            prefixChars[3] = (char) (prefixChars[2] ^ 0x27);
            prefixChars[1] = (char) (prefixChars[10] ^ 0x55);
            prefixChars[7] = (char) (prefixChars[1] ^ 0x1b);
            prefixChars[8] = (char) (prefixChars[10] ^ 0x47);
            prefixChars[0] = (char) (prefixChars[8] ^ 0x17);
            prefixChars[4] = (char) (prefixChars[10] ^ 0x54);
            prefixChars[6] = (char) (prefixChars[4] ^ 0x1d);
            prefixChars[12] = (char) (prefixChars[3] ^ 0x36);
            prefixChars[9] = (char) (prefixChars[10] ^ 0x1a);
            prefixChars[5] = (char) (prefixChars[8] ^ 0x15);
            prefixChars[14] = (char) (prefixChars[6] ^ 0x54);
            String prefix = new String(prefixChars).intern();
            // The StringBuilder is seeded with the prefix so the key follows it directly, with no
            // space added between them.
            StringBuilder builder = new StringBuilder(prefix).append(key);
            char[] separatorChars = new char[5];
            separatorChars[4] = (char) (0xffffdc66 ^ 0xffffdc46);
            separatorChars[1] = (char) (separatorChars[4] ^ 0);
            separatorChars[2] = (char) (separatorChars[1] ^ 0x45);
            separatorChars[0] = (char) (separatorChars[1] ^ 0xc);
            separatorChars[3] = (char) (separatorChars[1] ^ 0x1a);
            String message = builder.append(new String(separatorChars).intern()).append(e).toString();
            // The 17-character log tag is built the same way, from one literal-derived seed
            // element.
            char[] tagChars = new char[17];
            tagChars[3] = (char) (0x3c86 ^ 0x3ce5);
            tagChars[16] = (char) (tagChars[3] ^ 6);
            tagChars[8] = (char) (tagChars[3] ^ 0xc);
            tagChars[7] = (char) (tagChars[8] ^ 2);
            tagChars[14] = (char) (tagChars[8] ^ 0xe);
            tagChars[0] = (char) (tagChars[7] ^ 0x3e);
            tagChars[12] = (char) (tagChars[0] ^ 0x3c);
            tagChars[15] = (char) (tagChars[8] ^ 8);
            tagChars[11] = (char) (tagChars[16] ^ 0x11);
            tagChars[10] = (char) (tagChars[7] ^ 0x3e);
            tagChars[13] = (char) (tagChars[16] ^ 0x17);
            tagChars[1] = (char) (tagChars[14] ^ 0x18);
            tagChars[6] = (char) (tagChars[12] ^ 2);
            tagChars[2] = (char) (tagChars[16] ^ 0xb);
            tagChars[4] = (char) (tagChars[3] ^ 0x20);
            tagChars[9] = (char) (tagChars[3] ^ 0xd);
            tagChars[5] = (char) (tagChars[16] ^ 0xa);
            // The failure is only logged, and the method still returns null. An exception, an
            // empty key and an absent key therefore look the same to the caller.
            LogUtils.d(new String(tagChars).intern(), message);
            return null;
        }
    }

    /**
     * 新增或更新字符串参数值
     *
     * @param key   参数键名
     * @param value 参数值
     */
    public static void putString(String key, String value) {
        // A null or empty key makes the write a silent no-op, and nothing is logged.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        try {
            Context mContext = AppContextHelper.getApplicationContext();
            // This name uses its own seed and XOR sequence, separate from the read path. The same
            // ordering rule applies: each element must be set before any later step reads it.
            char[] prefsNameChars = new char[19];
            prefsNameChars[7] = (char) (0x17e8 ^ 0x1785);
            prefsNameChars[3] = (char) (prefsNameChars[7] ^ 0xe);
            prefsNameChars[14] = (char) (prefsNameChars[3] ^ 0xc);
            prefsNameChars[15] = (char) (prefsNameChars[3] ^ 0x11);
            prefsNameChars[16] = (char) (prefsNameChars[7] ^ 0xc);
            prefsNameChars[2] = (char) (prefsNameChars[16] ^ 0xf);
            prefsNameChars[13] = (char) (prefsNameChars[2] ^ 0x1a);
            prefsNameChars[8] = (char) (prefsNameChars[16] ^ 0xc);
            prefsNameChars[0] = (char) (prefsNameChars[14] ^ 0x1c);
            prefsNameChars[1] = (char) (prefsNameChars[15] ^ 0xb);
            prefsNameChars[17] = (char) (prefsNameChars[3] ^ 4);
            prefsNameChars[9] = (char) (prefsNameChars[17] ^ 8);
            prefsNameChars[10] = (char) (prefsNameChars[8] ^ 3);
            prefsNameChars[12] = (char) (prefsNameChars[17] ^ 0x14);
            prefsNameChars[11] = (char) (prefsNameChars[14] ^ 0x30);
            prefsNameChars[5] = (char) (prefsNameChars[17] ^ 4);
            prefsNameChars[6] = (char) (prefsNameChars[16] ^ 0xe);
            prefsNameChars[18] = (char) (prefsNameChars[10] ^ 0xb);
            prefsNameChars[4] = (char) (prefsNameChars[14] ^ 0x30);
            SharedPreferences preferences = mContext.getSharedPreferences(
                    new String(prefsNameChars).intern(),
                    Context.MODE_PRIVATE);
            // apply() updates this preferences object in memory at once and writes to disk
            // asynchronously, so a process death before the write finishes can lose the value.
            // Passing a null value through Editor.putString removes the key.
            preferences.edit().putString(key, value).apply();
        } catch (Exception e) {
            // The message layout matches the read path: prefix, key, separator, exception text.
            // Each built piece has its own XOR chain, starting from one seed element.
            char[] prefixChars = new char[15];
            prefixChars[7] = (char) (0x4ac2 ^ 0x4aac);
            prefixChars[1] = (char) (prefixChars[7] ^ 0x1b);
            prefixChars[6] = (char) (prefixChars[1] ^ 0x1c);
            prefixChars[4] = (char) (prefixChars[6] ^ 0x1d);
            prefixChars[11] = (char) (prefixChars[4] ^ 0x1f);
            prefixChars[9] = (char) (prefixChars[7] ^ 0x54);
            prefixChars[0] = (char) (prefixChars[11] ^ 0x1b);
            prefixChars[13] = (char) (prefixChars[1] ^ 0xc);
            prefixChars[2] = (char) (prefixChars[11] ^ 0x1f);
            prefixChars[3] = (char) (prefixChars[13] ^ 0x2a);
            prefixChars[10] = (char) (prefixChars[1] ^ 0x55);
            prefixChars[8] = (char) (prefixChars[0] ^ 0x17);
            prefixChars[14] = (char) (prefixChars[13] ^ 0x44);
            prefixChars[12] = (char) (prefixChars[13] ^ 0x1c);
            prefixChars[5] = (char) (prefixChars[9] ^ 0x48);
            String prefix = new String(prefixChars).intern();
            // The key is appended raw, so the logged text contains whatever the caller passed.
            StringBuilder builder = new StringBuilder(prefix).append(key);
            char[] separatorChars = new char[5];
            separatorChars[2] = (char) (0x2f6 ^ 0x293);
            separatorChars[1] = (char) (separatorChars[2] ^ 0x45);
            separatorChars[4] = (char) (separatorChars[2] ^ 0x45);
            separatorChars[0] = (char) (separatorChars[2] ^ 0x49);
            separatorChars[3] = (char) (separatorChars[4] ^ 0x1a);
            String message = builder.append(new String(separatorChars).intern()).append(e).toString();
            // The tag follows the same 17-character scheme as the other catch blocks, with its own
            // seed and steps.
            char[] tagChars = new char[17];
            tagChars[7] = (char) (0xffffc7b7 ^ 0xffffc7da);
            tagChars[10] = (char) (tagChars[7] ^ 0x3e);
            tagChars[1] = (char) (tagChars[10] ^ 0x2a);
            tagChars[6] = (char) (tagChars[10] ^ 0x3e);
            tagChars[13] = (char) (tagChars[6] ^ 0x1f);
            tagChars[14] = (char) (tagChars[1] ^ 0x18);
            tagChars[16] = (char) (tagChars[10] ^ 0x36);
            tagChars[3] = (char) (tagChars[14] ^ 2);
            tagChars[12] = (char) (tagChars[10] ^ 0x3c);
            tagChars[5] = (char) (tagChars[12] ^ 0);
            tagChars[15] = (char) (tagChars[3] ^ 4);
            tagChars[2] = (char) (tagChars[12] ^ 1);
            tagChars[0] = (char) (tagChars[10] ^ 0);
            tagChars[4] = (char) (tagChars[10] ^ 0x10);
            tagChars[9] = (char) (tagChars[15] ^ 9);
            tagChars[8] = (char) (tagChars[1] ^ 0x16);
            tagChars[11] = (char) (tagChars[2] ^ 0x1a);
            // The exception is swallowed after logging, so callers get no signal that the write
            // did not happen.
            LogUtils.d(new String(tagChars).intern(), message);
        }
    }

    /**
     * 根据键名清除字符串参数值
     *
     * @param key 参数键名
     */
    public static void removeKey(String key) {
        // A null or empty key returns immediately, leaving storage unchanged and logging nothing.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        try {
            Context mContext = AppContextHelper.getApplicationContext();
            // Another independently sequenced 19-element XOR chain for the file name. Every
            // element is derived, directly or through others, from the single seed set first.
            char[] prefsNameChars = new char[19];
            prefsNameChars[17] = (char) (0xfffffb20 ^ 0xfffffb47);
            prefsNameChars[8] = (char) (prefsNameChars[17] ^ 0xa);
            prefsNameChars[2] = (char) (prefsNameChars[8] ^ 3);
            prefsNameChars[12] = (char) (prefsNameChars[2] ^ 0x1d);
            prefsNameChars[11] = (char) (prefsNameChars[17] ^ 0x38);
            prefsNameChars[3] = (char) (prefsNameChars[2] ^ 0xd);
            prefsNameChars[15] = (char) (prefsNameChars[3] ^ 0x11);
            prefsNameChars[1] = (char) (prefsNameChars[8] ^ 0x14);
            prefsNameChars[10] = (char) (prefsNameChars[1] ^ 0x17);
            prefsNameChars[9] = (char) (prefsNameChars[1] ^ 0x16);
            prefsNameChars[14] = (char) (prefsNameChars[3] ^ 0xc);
            prefsNameChars[7] = (char) (prefsNameChars[9] ^ 2);
            prefsNameChars[4] = (char) (prefsNameChars[17] ^ 0x38);
            prefsNameChars[5] = (char) (prefsNameChars[14] ^ 0xc);
            prefsNameChars[18] = (char) (prefsNameChars[17] ^ 2);
            prefsNameChars[6] = (char) (prefsNameChars[15] ^ 0x1d);
            prefsNameChars[0] = (char) (prefsNameChars[4] ^ 0x2c);
            prefsNameChars[16] = (char) (prefsNameChars[2] ^ 0xf);
            prefsNameChars[13] = (char) (prefsNameChars[17] ^ 0x13);
            SharedPreferences preferences = mContext.getSharedPreferences(
                    new String(prefsNameChars).intern(),
                    Context.MODE_PRIVATE);
            // Removing an absent key changes nothing. Like the write path, apply() queues the
            // deletion to disk asynchronously.
            preferences.edit().remove(key).apply();
        } catch (Exception e) {
            // The failure message again joins a 15-character prefix, the key, a 5-character
            // separator and the exception's toString.
            char[] prefixChars = new char[15];
            prefixChars[13] = (char) (0xffffa850 ^ 0xffffa829);
            prefixChars[11] = (char) (prefixChars[13] ^ 0x12);
            prefixChars[9] = (char) (prefixChars[11] ^ 0x51);
            prefixChars[12] = (char) (prefixChars[9] ^ 0x5f);
            prefixChars[10] = (char) (prefixChars[13] ^ 0x59);
            prefixChars[7] = (char) (prefixChars[12] ^ 0xb);
            prefixChars[3] = (char) (prefixChars[10] ^ 0x73);
            prefixChars[8] = (char) (prefixChars[10] ^ 0x47);
            prefixChars[14] = (char) (prefixChars[7] ^ 0x53);
            prefixChars[4] = (char) (prefixChars[10] ^ 0x54);
            prefixChars[0] = (char) (prefixChars[13] ^ 9);
            prefixChars[6] = (char) (prefixChars[12] ^ 0xc);
            prefixChars[1] = (char) (prefixChars[10] ^ 0x55);
            prefixChars[2] = (char) (prefixChars[10] ^ 0x54);
            prefixChars[5] = (char) (prefixChars[13] ^ 0xb);
            String prefix = new String(prefixChars).intern();
            // The key is non-null here because empty and null keys returned earlier, so the append
            // never adds the text for a null reference.
            StringBuilder builder = new StringBuilder(prefix).append(key);
            char[] separatorChars = new char[5];
            separatorChars[0] = (char) (0xffffdda0 ^ 0xffffdd8c);
            separatorChars[1] = (char) (separatorChars[0] ^ 0xc);
            separatorChars[4] = (char) (separatorChars[0] ^ 0xc);
            separatorChars[2] = (char) (separatorChars[0] ^ 0x49);
            separatorChars[3] = (char) (separatorChars[4] ^ 0x1a);
            String message = builder.append(new String(separatorChars).intern()).append(e).toString();
            // The 17-character tag is built by its own XOR chain, starting from element zero.
            char[] tagChars = new char[17];
            tagChars[0] = (char) (0x1700 ^ 0x1753);
            tagChars[15] = (char) (tagChars[0] ^ 0x34);
            tagChars[13] = (char) (tagChars[0] ^ 0x21);
            tagChars[4] = (char) (tagChars[15] ^ 0x24);
            tagChars[2] = (char) (tagChars[0] ^ 0x3d);
            tagChars[8] = (char) (tagChars[0] ^ 0x3c);
            tagChars[16] = (char) (tagChars[15] ^ 2);
            tagChars[10] = (char) (tagChars[0] ^ 0);
            tagChars[7] = (char) (tagChars[2] ^ 3);
            tagChars[6] = (char) (tagChars[7] ^ 0);
            tagChars[14] = (char) (tagChars[15] ^ 6);
            tagChars[1] = (char) (tagChars[15] ^ 0x1e);
            tagChars[12] = (char) (tagChars[15] ^ 8);
            tagChars[5] = (char) (tagChars[15] ^ 8);
            tagChars[3] = (char) (tagChars[10] ^ 0x30);
            tagChars[11] = (char) (tagChars[6] ^ 0x19);
            tagChars[9] = (char) (tagChars[1] ^ 0x17);
            // The method logs the failure and returns normally. Having no return value, it gives
            // the caller no sign that the removal failed.
            LogUtils.d(new String(tagChars).intern(), message);
        }
    }
}
