/*
 * Tracks which string keys are currently active in a process-wide concurrent map: markActive logs
 * the key and adds it, markInactive removes it, isActive tests for it and clearFlags empties it.
 * Null or empty keys are ignored by both mark methods and always report inactive. A second
 * concurrent map holds callback entries keyed by string.
 */
package com.alipay.mobile.rome.syncservice.sync.dispatch;

import android.text.TextUtils;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;

/**
 * Holds scheduled callback entries and per-key flags.
 */
public class DexPatchLogger2 {

    /**
     * Each entry groups a scheduled future with its key and the DispatchTimingInterceptor task.
     */
    private static final class CallbackEntry {
        ScheduledFuture future;
        String key;
        DispatchTimingInterceptor task;

        private CallbackEntry() {}
    }

    /**
     * Keyed by string; the concurrent map lets several threads read and write without outside
     * locking.
     */
    private static final ConcurrentHashMap<String, CallbackEntry> tasks = new ConcurrentHashMap<>();
    /**
     * Only a key's presence matters, because isActive checks containsKey and markActive always
     * stores true.
     */
    private static final ConcurrentHashMap<String, Boolean> flags = new ConcurrentHashMap<>();

    /**
     * 设置业务标记
     */
    public static void markActive(String key){
        // Returning early also keeps null out of the map, since ConcurrentHashMap rejects null
        // keys.
        if (TextUtils.isEmpty(key)) return;
        String keyText = String.valueOf(key);
        // Each character is derived by XOR from one set earlier, so the assignments must keep this
        // order, starting from index 5.
        char[] prefixChars = new char[26];
        prefixChars[5] = (char) (0xffffe5f4 ^ 0xffffe58e);
        prefixChars[25] = (char) (prefixChars[5] ^ 0x5a);
        prefixChars[8] = (char) (prefixChars[5] ^ 9);
        prefixChars[12] = (char) (prefixChars[25] ^ 0x43);
        prefixChars[23] = (char) (prefixChars[25] ^ 0x47);
        prefixChars[19] = (char) (prefixChars[12] ^ 7);
        prefixChars[4] = (char) (prefixChars[25] ^ 0x49);
        prefixChars[2] = (char) (prefixChars[25] ^ 0x54);
        prefixChars[15] = (char) (prefixChars[25] ^ 0x41);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x11);
        prefixChars[18] = (char) (prefixChars[12] ^ 6);
        prefixChars[20] = (char) (prefixChars[1] ^ 0x23);
        prefixChars[3] = (char) (prefixChars[12] ^ 0x21);
        prefixChars[6] = (char) (prefixChars[18] ^ 0x21);
        prefixChars[17] = (char) (prefixChars[8] ^ 0x1f);
        prefixChars[14] = (char) (prefixChars[6] ^ 2);
        prefixChars[22] = (char) (prefixChars[19] ^ 5);
        prefixChars[7] = (char) (prefixChars[3] ^ 0x2b);
        prefixChars[24] = (char) (prefixChars[23] ^ 0x5d);
        prefixChars[16] = (char) (prefixChars[14] ^ 0x2f);
        prefixChars[9] = (char) (prefixChars[5] ^ 0xa);
        prefixChars[13] = (char) (prefixChars[15] ^ 9);
        prefixChars[21] = (char) (prefixChars[15] ^ 0xd);
        prefixChars[0] = (char) (prefixChars[20] ^ 0x35);
        prefixChars[11] = (char) (prefixChars[14] ^ 0x32);
        prefixChars[10] = (char) (prefixChars[13] ^ 9);
        // The log message is the 26-character prefix followed directly by the key.
        String message = new String(prefixChars).intern().concat(keyText);
        // The 19-character log tag is built the same way, starting from index 13.
        char[] tagChars = new char[19];
        tagChars[13] = (char) (0xfffff06a ^ 0xfffff00b);
        tagChars[4] = (char) (tagChars[13] ^ 0x25);
        tagChars[0] = (char) (tagChars[13] ^ 0x32);
        tagChars[17] = (char) (tagChars[4] ^ 0x21);
        tagChars[1] = (char) (tagChars[17] ^ 0x1c);
        tagChars[8] = (char) (tagChars[0] ^ 0x32);
        tagChars[14] = (char) (tagChars[13] ^ 0xf);
        tagChars[10] = (char) (tagChars[13] ^ 2);
        tagChars[11] = (char) (tagChars[17] ^ 0xd);
        tagChars[6] = (char) (tagChars[0] ^ 0x20);
        tagChars[7] = (char) (tagChars[8] ^ 0x11);
        tagChars[5] = (char) (tagChars[17] ^ 0xc);
        tagChars[2] = (char) (tagChars[1] ^ 0x17);
        tagChars[18] = (char) (tagChars[14] ^ 0x1c);
        tagChars[15] = (char) (tagChars[14] ^ 0xf);
        tagChars[9] = (char) (tagChars[0] ^ 0x27);
        tagChars[3] = (char) (tagChars[0] ^ 0x30);
        tagChars[12] = (char) (tagChars[7] ^ 0x3d);
        tagChars[16] = (char) (tagChars[13] ^ 6);
        LogUtils.d(new String(tagChars).intern(), message);
        // Marking the same key again just rewrites true, so repeated calls leave the same state.
        flags.put(key, true);
    }

    /**
     * 移除业务标记
     */
    public static void markInactive(String key){
        if (TextUtils.isEmpty(key)) return;
        // Removing a key that was never marked does nothing.
        flags.remove(key);
    }

    static boolean isActive(String key) {
        // The empty check runs first, so containsKey is never called with null.
        return !TextUtils.isEmpty(key) && flags.containsKey(key);
    }

    static void clearFlags() {
        // Clears the flags only and leaves the callback entries map as it is.
        flags.clear();
    }
}
