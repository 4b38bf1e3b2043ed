/*
 * Keeps string key/value pairs in SharedPreferences with a process-wide in-memory map in front of
 * them. Writes go through putValue to persist, which updates the preference file first and then
 * the map. Reads go through getValue to readValue, which answers from the map and falls back to
 * the preference file, filling the map on a hit. removeValue clears the key from both the map and
 * the file. Every preference-file name is produced at call time by one of the decodeText helpers,
 * and every failure is caught and logged rather than thrown.
 */
package com.alipay.mobile.rome.syncsdk.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.util.LogUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * All state and every operation are static, so the singleton returned by getInstance carries no
 * data of its own and serves only as a handle.
 */
public final class PreferenceCache {

    /**
     * Shared by all callers in this process and never cleared as a whole, so it only grows as
     * distinct keys are written or read. ConcurrentHashMap rejects null keys and values, which is
     * why persist removes entries instead of storing null and why the public entry points screen
     * out empty keys.
     */
    private static final ConcurrentHashMap<String, String> memoryCache;

    /**
     * Private so that getInstance is the only way to obtain an object.
     */
    private PreferenceCache() {

    }

    /**
     * Uses double-checked locking over the volatile instance field. The unlocked check makes calls
     * after the first cheap. The second check inside the lock stops two racing threads from each
     * creating an object.
     */
    public static PreferenceCache getInstance() {
        if (instance == null) {
            synchronized (PreferenceCache.class) {
                if (instance == null) {
                    instance = new PreferenceCache();
                }
            }
        }
        return instance;
    }

    static {
        // Created once when the class loads, before any static method can touch it.
        memoryCache = new ConcurrentHashMap<String, String>();
    }

    /**
     * Returns true once the edit has been queued and the map updated, and false when anything
     * throws. putValue ignores this result.
     */
    @SuppressLint("ApplySharedPref")
    private static boolean persist(final Context context, final String key, final String value) {
        try {
            // The preference file name is decoded from an integer seed on every call and interned,
            // so repeated calls share one String instance. The editor writes the key with the
            // given value, where null is allowed.
            final SharedPreferences.Editor editor = context.getSharedPreferences(new String(decodeText3((0x14ce0d2b ^ 0x699f2bba) - 106)).intern(), Context.MODE_MULTI_PROCESS)
                    .edit()
                    .putString(key, value);
                // apply() makes the change visible to readers of this SharedPreferences object at
                // once, but writes the file in the background. A true result therefore does not
                // mean the data has reached storage.
                editor.apply();
            // A null value removes the key from disk, so the cached entry is dropped as well.
            if (value == null) {
                memoryCache.remove(key);
            } else {
                // Runs only after the editor calls succeed, so a failed write leaves the map as it
                // was. An empty string is cached as is, but readValue treats that cached entry as
                // a miss.
                memoryCache.put(key, value);
            }
            return true;
        } catch (final Exception e) {
            // The catch block builds three char arrays by chained XOR from a single literal each:
            // a 23-char message prefix, a 2-char suffix and a 16-char log tag. Each element
            // depends on elements set earlier, so the order of the assignments matters.
            char[] prefixChars = new char[23];
            prefixChars[18] = (char) (0x695d ^ 0x6929);
            prefixChars[9] = (char) (prefixChars[18] ^ 0x4e);
            prefixChars[8] = (char) (prefixChars[18] ^ 0x13);
            prefixChars[1] = (char) (prefixChars[18] ^ 1);
            prefixChars[6] = (char) (prefixChars[8] ^ 0xe);
            prefixChars[22] = (char) (prefixChars[8] ^ 0x47);
            prefixChars[17] = (char) (prefixChars[8] ^ 0x17);
            prefixChars[16] = (char) (prefixChars[22] ^ 0x45);
            prefixChars[5] = (char) (prefixChars[8] ^ 0x15);
            prefixChars[0] = (char) (prefixChars[16] ^ 0x15);
            prefixChars[3] = (char) (prefixChars[1] ^ 0x26);
            prefixChars[10] = (char) (prefixChars[0] ^ 0x50);
            prefixChars[11] = (char) (prefixChars[0] ^ 0x2b);
            prefixChars[14] = (char) (prefixChars[17] ^ 8);
            prefixChars[4] = (char) (prefixChars[8] ^ 0x13);
            prefixChars[19] = (char) (prefixChars[16] ^ 0xc);
            prefixChars[15] = (char) (prefixChars[1] ^ 0x16);
            prefixChars[12] = (char) (prefixChars[14] ^ 0x58);
            prefixChars[21] = (char) (prefixChars[18] ^ 0x1a);
            prefixChars[20] = (char) (prefixChars[1] ^ 0x1a);
            prefixChars[7] = (char) (prefixChars[11] ^ 0x35);
            prefixChars[2] = (char) (prefixChars[3] ^ 0x27);
            prefixChars[13] = (char) (prefixChars[5] ^ 0x37);
            char[] suffixChars = new char[2];
            suffixChars[1] = (char) (0xffffbfc1 ^ 0xffffbf9c);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x7d);
            char[] tagChars = new char[16];
            tagChars[9] = (char) (0x6378 ^ 0x6335);
            tagChars[10] = (char) (tagChars[9] ^ 0x2c);
            tagChars[15] = (char) (tagChars[10] ^ 0x13);
            tagChars[8] = (char) (tagChars[9] ^ 0x28);
            tagChars[12] = (char) (tagChars[15] ^ 0x13);
            tagChars[2] = (char) (tagChars[12] ^ 0xf);
            tagChars[6] = (char) (tagChars[12] ^ 0xe);
            tagChars[13] = (char) (tagChars[9] ^ 0x2a);
            tagChars[11] = (char) (tagChars[9] ^ 0x23);
            tagChars[7] = (char) (tagChars[15] ^ 0);
            tagChars[14] = (char) (tagChars[13] ^ 2);
            tagChars[5] = (char) (tagChars[8] ^ 0x11);
            tagChars[1] = (char) (tagChars[14] ^ 0xc);
            tagChars[3] = (char) (tagChars[6] ^ 4);
            tagChars[4] = (char) (tagChars[2] ^ 0x3d);
            tagChars[0] = (char) (tagChars[1] ^ 0x25);
            // Logs the prefix, then the exception's toString(), then the suffix, under the built
            // tag. Nothing is rethrown, and control falls through to the false return.
            LogUtils.e(new String(tagChars).intern(), new StringBuilder(new String(prefixChars).intern()).append(e).append(new String(suffixChars).intern()).toString());
        }
        // Reached only through the catch block, because the try block returns true on success.
        return false;
    }

    /**
     * Consults the map first and reads the preference file only on a miss. It returns null when
     * neither holds the key, or when the file read throws.
     */
    private static String readValue(final Context context, final String key) {
        String value = memoryCache.get(key);
        // TextUtils.isEmpty treats both null and "" as a miss. For example, if persist cached ""
        // for key "a", this check fails and the value is read from the file again, and the file
        // read then re-caches "".
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            // This read opens its file with MODE_PRIVATE, unlike the writes, and uses a null
            // default so that an absent key stays distinguishable from a stored empty string.
            value = context.getSharedPreferences(new String(decodeText1(1301429973 - 27637719 - 47)).intern(), Context.MODE_PRIVATE).getString(key, null);
            // Caches only non-null results, as ConcurrentHashMap cannot hold null, so lookups of
            // absent keys reach the file every time.
            if (value != null) {
                memoryCache.put(key, value);
            }
        } catch (Exception e) {
            // Same three-array XOR construction as in persist, with different seeds. Afterwards
            // value keeps whatever it held before the failing call: the map's result, which is
            // null or "".
            char[] prefixChars = new char[23];
            prefixChars[1] = (char) (0x1ec2 ^ 0x1ea7);
            prefixChars[20] = (char) (prefixChars[1] ^ 0xa);
            prefixChars[22] = (char) (prefixChars[20] ^ 0x4f);
            prefixChars[11] = (char) (prefixChars[20] ^ 0x34);
            prefixChars[0] = (char) (prefixChars[20] ^ 8);
            prefixChars[18] = (char) (prefixChars[1] ^ 0x11);
            prefixChars[16] = (char) (prefixChars[22] ^ 0x45);
            prefixChars[17] = (char) (prefixChars[22] ^ 0x50);
            prefixChars[15] = (char) (prefixChars[16] ^ 6);
            prefixChars[14] = (char) (prefixChars[17] ^ 8);
            prefixChars[21] = (char) (prefixChars[15] ^ 0xd);
            prefixChars[3] = (char) (prefixChars[22] ^ 0x73);
            prefixChars[10] = (char) (prefixChars[3] ^ 0x73);
            prefixChars[7] = (char) (prefixChars[10] ^ 0x4e);
            prefixChars[2] = (char) (prefixChars[17] ^ 4);
            prefixChars[6] = (char) (prefixChars[14] ^ 0x11);
            prefixChars[4] = (char) (prefixChars[11] ^ 0x2f);
            prefixChars[9] = (char) (prefixChars[10] ^ 0x1a);
            prefixChars[13] = (char) (prefixChars[1] ^ 0x20);
            prefixChars[5] = (char) (prefixChars[18] ^ 6);
            prefixChars[12] = (char) (prefixChars[14] ^ 0x58);
            prefixChars[8] = (char) (prefixChars[10] ^ 0x47);
            prefixChars[19] = (char) (prefixChars[3] ^ 0x3a);
            char[] suffixChars = new char[2];
            suffixChars[1] = (char) (0xfffffe5d ^ 0xfffffe00);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x7d);
            char[] tagChars = new char[16];
            tagChars[0] = (char) (0xffffae97 ^ 0xffffaedb);
            tagChars[7] = (char) (tagChars[0] ^ 0x3e);
            tagChars[2] = (char) (tagChars[7] ^ 0x1c);
            tagChars[15] = (char) (tagChars[0] ^ 0x3e);
            tagChars[13] = (char) (tagChars[2] ^ 9);
            tagChars[11] = (char) (tagChars[13] ^ 9);
            tagChars[6] = (char) (tagChars[7] ^ 0x1d);
            tagChars[14] = (char) (tagChars[2] ^ 0xb);
            tagChars[10] = (char) (tagChars[11] ^ 0xf);
            tagChars[3] = (char) (tagChars[10] ^ 0xa);
            tagChars[8] = (char) (tagChars[7] ^ 0x17);
            tagChars[1] = (char) (tagChars[14] ^ 0xc);
            tagChars[5] = (char) (tagChars[13] ^ 0x13);
            tagChars[12] = (char) (tagChars[6] ^ 0xe);
            tagChars[4] = (char) (tagChars[3] ^ 0x38);
            tagChars[9] = (char) (tagChars[1] ^ 0x24);
            LogUtils.e(new String(tagChars).intern(), new StringBuilder(new String(prefixChars).intern()).append(e).append(new String(suffixChars).intern()).toString());
        }
        // Returns the map hit, the file value, or the null or "" left over when neither produced a
        // non-empty result.
        return value;
    }

    /**
     * Key must be non-null: the first map removal sits outside the try block, and
     * ConcurrentHashMap.remove(null) throws NullPointerException. putValue and getValue check for
     * this, but this method does not.
     */
    @SuppressLint("ApplySharedPref")
    public static void removeValue(final Context context, final String key) {
        // The entry is dropped before the file edit, so even if the edit throws, later reads skip
        // the stale cached value and go to the file.
        memoryCache.remove(key);
        try {
            // Opens the preference file named by decodeText2's output and removes the key through
            // an asynchronous apply().
            context.getSharedPreferences(new String(decodeText2(63 - 1395558701 ^ 0x9753dce9)).intern(), Context.MODE_MULTI_PROCESS)
                    .edit()
                    .remove(key)
                    .apply();
            // A second removal after the edit discards any value another thread cached for this
            // key while the edit ran.
            memoryCache.remove(key);
        } catch (Exception e) {
            // Builds the log prefix, suffix and tag by chained XOR, as in the other catch blocks,
            // then logs the exception. The failure is swallowed and the method returns normally.
            char[] prefixChars = new char[23];
            prefixChars[11] = (char) (0x534c ^ 0x5317);
            prefixChars[12] = (char) (prefixChars[11] ^ 0x7b);
            prefixChars[20] = (char) (prefixChars[11] ^ 0x34);
            prefixChars[8] = (char) (prefixChars[12] ^ 0x47);
            prefixChars[4] = (char) (prefixChars[20] ^ 0x1b);
            prefixChars[7] = (char) (prefixChars[12] ^ 0x4e);
            prefixChars[5] = (char) (prefixChars[4] ^ 6);
            prefixChars[16] = (char) (prefixChars[7] ^ 0xb);
            prefixChars[10] = (char) (prefixChars[20] ^ 0x4f);
            prefixChars[22] = (char) (prefixChars[7] ^ 0x4e);
            prefixChars[2] = (char) (prefixChars[4] ^ 0);
            prefixChars[14] = (char) (prefixChars[2] ^ 0xc);
            prefixChars[13] = (char) (prefixChars[7] ^ 0x2b);
            prefixChars[19] = (char) (prefixChars[16] ^ 0xc);
            prefixChars[9] = (char) (prefixChars[22] ^ 0x1a);
            prefixChars[1] = (char) (prefixChars[5] ^ 7);
            prefixChars[18] = (char) (prefixChars[4] ^ 0);
            prefixChars[17] = (char) (prefixChars[10] ^ 0x50);
            prefixChars[21] = (char) (prefixChars[18] ^ 0x1a);
            prefixChars[15] = (char) (prefixChars[1] ^ 0x16);
            prefixChars[0] = (char) (prefixChars[20] ^ 0x1f);
            prefixChars[6] = (char) (prefixChars[10] ^ 0x49);
            prefixChars[3] = (char) (prefixChars[16] ^ 0x36);
            char[] suffixChars = new char[2];
            suffixChars[0] = (char) (0xffffdd4c ^ 0xffffdd6c);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
            char[] tagChars = new char[16];
            tagChars[6] = (char) (0x2078 ^ 0x2017);
            tagChars[15] = (char) (tagChars[6] ^ 0x1d);
            tagChars[3] = (char) (tagChars[15] ^ 0x19);
            tagChars[10] = (char) (tagChars[15] ^ 0x13);
            tagChars[2] = (char) (tagChars[10] ^ 0xf);
            tagChars[14] = (char) (tagChars[2] ^ 0xb);
            tagChars[12] = (char) (tagChars[15] ^ 0x13);
            tagChars[11] = (char) (tagChars[10] ^ 0xf);
            tagChars[13] = (char) (tagChars[15] ^ 0x15);
            tagChars[4] = (char) (tagChars[3] ^ 0x38);
            tagChars[0] = (char) (tagChars[11] ^ 0x22);
            tagChars[7] = (char) (tagChars[4] ^ 0x21);
            tagChars[5] = (char) (tagChars[4] ^ 0x27);
            tagChars[9] = (char) (tagChars[3] ^ 0x26);
            tagChars[1] = (char) (tagChars[6] ^ 6);
            tagChars[8] = (char) (tagChars[15] ^ 0x17);
            LogUtils.e(new String(tagChars).intern(), new StringBuilder(new String(prefixChars).intern()).append(e).append(new String(suffixChars).intern()).toString());
        }
    }

    /**
     * Empty or null keys are silently ignored. For any other key, a null value removes the entry,
     * because persist passes null to putString and then drops the cached copy.
     */
    public static void putValue(final Context context, final String key, final String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The boolean returned by persist is discarded, so callers cannot tell whether the write
        // failed.
        persist(context, key, value);
    }

    /**
     * Never passes an empty or null key to readValue, which would otherwise hit
     * ConcurrentHashMap's null-key check when the key is null.
     */
    public static String getValue(final Context context, final String key) {
        if (TextUtils.isEmpty(key)) {
            // An empty or null key yields an interned empty string, not null. Callers therefore
            // get "" here but null for a valid key that is stored nowhere.
            return new String(new char[0]).intern();
        }
        return readValue(context, key);
    }

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to threads that skip the lock.
     */
    private static volatile PreferenceCache instance;

    /**
     * Produces a 46-char array from one integer seed. The seed sets element 13, and every other
     * element is derived by XOR with a constant from an element assigned before it, so the output
     * depends entirely on the seed passed in by readValue.
     */
    private static char[] decodeText1(final int i) {
        char[] copyOfRange = new char[46];
        // The seed is XORed with a negative constant and then narrowed to char, so only the low 16
        // bits of the result survive into the array.
        copyOfRange[13] = (char) (0xffff86ab ^ i);
        copyOfRange[20] = (char) (copyOfRange[13] ^ 12);
        copyOfRange[29] = (char) (copyOfRange[20] ^ 70);
        copyOfRange[11] = (char) (copyOfRange[20] ^ 9);
        copyOfRange[0] = (char) (copyOfRange[29] ^ 77);
        copyOfRange[38] = (char) (copyOfRange[0] ^ 15);
        copyOfRange[26] = (char) (copyOfRange[13] ^ 11);
        copyOfRange[2] = (char) (copyOfRange[26] ^ 2);
        copyOfRange[18] = (char) (copyOfRange[11] ^ 79);
        copyOfRange[30] = (char) (copyOfRange[38] ^ 31);
        copyOfRange[40] = (char) (copyOfRange[30] ^ 29);
        copyOfRange[35] = (char) (copyOfRange[30] ^ 23);
        copyOfRange[9] = (char) (copyOfRange[2] ^ 20);
        copyOfRange[23] = (char) (copyOfRange[29] ^ 75);
        copyOfRange[28] = (char) (copyOfRange[38] ^ 9);
        copyOfRange[45] = (char) (copyOfRange[38] ^ 3);
        copyOfRange[44] = (char) (copyOfRange[29] ^ 72);
        copyOfRange[21] = (char) (copyOfRange[11] ^ 14);
        copyOfRange[27] = (char) (copyOfRange[23] ^ 8);
        copyOfRange[16] = (char) (copyOfRange[30] ^ 26);
        copyOfRange[19] = (char) (copyOfRange[11] ^ 17);
        copyOfRange[42] = (char) (copyOfRange[20] ^ 1);
        copyOfRange[32] = (char) (copyOfRange[35] ^ 10);
        copyOfRange[15] = (char) (copyOfRange[35] ^ 11);
        copyOfRange[17] = (char) (copyOfRange[40] ^ 10);
        copyOfRange[6] = (char) (copyOfRange[26] ^ 6);
        copyOfRange[5] = (char) (copyOfRange[9] ^ 21);
        copyOfRange[33] = (char) (copyOfRange[5] ^ 15);
        copyOfRange[14] = (char) (copyOfRange[35] ^ 22);
        copyOfRange[4] = (char) (copyOfRange[26] ^ 14);
        copyOfRange[36] = (char) (copyOfRange[33] ^ 8);
        copyOfRange[3] = (char) (copyOfRange[36] ^ 69);
        copyOfRange[24] = (char) (copyOfRange[2] ^ 67);
        copyOfRange[12] = (char) (copyOfRange[32] ^ 0);
        copyOfRange[22] = (char) (copyOfRange[26] ^ 1);
        copyOfRange[43] = (char) (copyOfRange[20] ^ 6);
        copyOfRange[41] = (char) (copyOfRange[26] ^ 4);
        copyOfRange[25] = (char) (copyOfRange[36] ^ 25);
        copyOfRange[39] = (char) (copyOfRange[32] ^ 7);
        copyOfRange[8] = (char) (copyOfRange[12] ^ 15);
        copyOfRange[31] = (char) (copyOfRange[43] ^ 23);
        copyOfRange[1] = (char) (copyOfRange[40] ^ 1);
        copyOfRange[7] = (char) (copyOfRange[33] ^ 19);
        copyOfRange[37] = (char) (copyOfRange[42] ^ 71);
        copyOfRange[10] = (char) (copyOfRange[40] ^ 64);
        copyOfRange[34] = (char) (copyOfRange[15] ^ 28);
        return copyOfRange;
    }

    /**
     * Follows the same scheme as decodeText1 with different constants, starting at element 30. Its
     * seed comes from the arithmetic expression in removeValue.
     */
    private static char[] decodeText2(final int i) {
        char[] copyOfRange = new char[46];
        // Element 30 is the only one taken from the seed directly. All later assignments read only
        // elements that are already set, so reordering them would change the output.
        copyOfRange[30] = (char) (43912 ^ i);
        copyOfRange[40] = (char) (copyOfRange[30] ^ 29);
        copyOfRange[9] = (char) (copyOfRange[30] ^ 10);
        copyOfRange[7] = (char) (copyOfRange[9] ^ 9);
        copyOfRange[36] = (char) (copyOfRange[30] ^ 24);
        copyOfRange[33] = (char) (copyOfRange[40] ^ 13);
        copyOfRange[45] = (char) (copyOfRange[9] ^ 22);
        copyOfRange[20] = (char) (copyOfRange[33] ^ 11);
        copyOfRange[13] = (char) (copyOfRange[7] ^ 20);
        copyOfRange[31] = (char) (copyOfRange[13] ^ 29);
        copyOfRange[42] = (char) (copyOfRange[30] ^ 26);
        copyOfRange[17] = (char) (copyOfRange[36] ^ 15);
        copyOfRange[11] = (char) (copyOfRange[13] ^ 5);
        copyOfRange[15] = (char) (copyOfRange[13] ^ 11);
        copyOfRange[39] = (char) (copyOfRange[36] ^ 2);
        copyOfRange[26] = (char) (copyOfRange[20] ^ 7);
        copyOfRange[21] = (char) (copyOfRange[42] ^ 6);
        copyOfRange[41] = (char) (copyOfRange[39] ^ 2);
        copyOfRange[28] = (char) (copyOfRange[30] ^ 22);
        copyOfRange[2] = (char) (copyOfRange[31] ^ 20);
        copyOfRange[10] = (char) (copyOfRange[26] ^ 65);
        copyOfRange[43] = (char) (copyOfRange[26] ^ 1);
        copyOfRange[44] = (char) (copyOfRange[20] ^ 14);
        copyOfRange[12] = (char) (copyOfRange[42] ^ 7);
        copyOfRange[19] = (char) (copyOfRange[11] ^ 17);
        copyOfRange[37] = (char) (copyOfRange[43] ^ 64);
        copyOfRange[34] = (char) (copyOfRange[42] ^ 26);
        copyOfRange[4] = (char) (copyOfRange[21] ^ 14);
        copyOfRange[6] = (char) (copyOfRange[26] ^ 6);
        copyOfRange[23] = (char) (copyOfRange[37] ^ 75);
        copyOfRange[8] = (char) (copyOfRange[21] ^ 14);
        copyOfRange[16] = (char) (copyOfRange[37] ^ 71);
        copyOfRange[14] = (char) (copyOfRange[8] ^ 19);
        copyOfRange[29] = (char) (copyOfRange[43] ^ 64);
        copyOfRange[18] = (char) (copyOfRange[7] ^ 94);
        copyOfRange[0] = (char) (copyOfRange[21] ^ 12);
        copyOfRange[35] = (char) (copyOfRange[17] ^ 0);
        copyOfRange[24] = (char) (copyOfRange[13] ^ 74);
        copyOfRange[3] = (char) (copyOfRange[14] ^ 92);
        copyOfRange[25] = (char) (copyOfRange[26] ^ 29);
        copyOfRange[27] = (char) (copyOfRange[20] ^ 5);
        copyOfRange[1] = (char) (copyOfRange[0] ^ 12);
        copyOfRange[5] = (char) (copyOfRange[40] ^ 2);
        copyOfRange[38] = (char) (copyOfRange[12] ^ 2);
        copyOfRange[22] = (char) (copyOfRange[14] ^ 28);
        copyOfRange[32] = (char) (copyOfRange[14] ^ 28);
        return copyOfRange;
    }

    /**
     * Follows the same scheme again, starting at element 4. Its seed comes from the arithmetic
     * expression in persist.
     */
    private static char[] decodeText3(final int i) {
        char[] copyOfRange = new char[46];
        // Every remaining element traces back to this one through XOR chains. Changing the seed or
        // any constant changes the preference file name that persist writes to.
        copyOfRange[4] = (char) (9798 ^ i);
        copyOfRange[23] = (char) (copyOfRange[4] ^ 4);
        copyOfRange[37] = (char) (copyOfRange[4] ^ 79);
        copyOfRange[2] = (char) (copyOfRange[37] ^ 67);
        copyOfRange[13] = (char) (copyOfRange[23] ^ 1);
        copyOfRange[26] = (char) (copyOfRange[2] ^ 2);
        copyOfRange[40] = (char) (copyOfRange[37] ^ 64);
        copyOfRange[0] = (char) (copyOfRange[23] ^ 6);
        copyOfRange[43] = (char) (copyOfRange[37] ^ 64);
        copyOfRange[25] = (char) (copyOfRange[26] ^ 29);
        copyOfRange[3] = (char) (copyOfRange[40] ^ 64);
        copyOfRange[16] = (char) (copyOfRange[4] ^ 8);
        copyOfRange[15] = (char) (copyOfRange[4] ^ 14);
        copyOfRange[30] = (char) (copyOfRange[16] ^ 26);
        copyOfRange[17] = (char) (copyOfRange[15] ^ 11);
        copyOfRange[14] = (char) (copyOfRange[4] ^ 19);
        copyOfRange[31] = (char) (copyOfRange[14] ^ 11);
        copyOfRange[24] = (char) (copyOfRange[30] ^ 93);
        copyOfRange[12] = (char) (copyOfRange[17] ^ 10);
        copyOfRange[27] = (char) (copyOfRange[13] ^ 9);
        copyOfRange[11] = (char) (copyOfRange[43] ^ 15);
        copyOfRange[35] = (char) (copyOfRange[3] ^ 74);
        copyOfRange[9] = (char) (copyOfRange[25] ^ 11);
        copyOfRange[1] = (char) (copyOfRange[13] ^ 11);
        copyOfRange[41] = (char) (copyOfRange[23] ^ 14);
        copyOfRange[21] = (char) (copyOfRange[0] ^ 12);
        copyOfRange[42] = (char) (copyOfRange[16] ^ 0);
        copyOfRange[32] = (char) (copyOfRange[12] ^ 0);
        copyOfRange[29] = (char) (copyOfRange[0] ^ 77);
        copyOfRange[28] = (char) (copyOfRange[16] ^ 12);
        copyOfRange[10] = (char) (copyOfRange[0] ^ 77);
        copyOfRange[20] = (char) (copyOfRange[3] ^ 70);
        copyOfRange[22] = (char) (copyOfRange[21] ^ 1);
        copyOfRange[18] = (char) (copyOfRange[27] ^ 67);
        copyOfRange[5] = (char) (copyOfRange[26] ^ 3);
        copyOfRange[36] = (char) (copyOfRange[11] ^ 10);
        copyOfRange[6] = (char) (copyOfRange[4] ^ 8);
        copyOfRange[19] = (char) (copyOfRange[0] ^ 19);
        copyOfRange[38] = (char) (copyOfRange[43] ^ 2);
        copyOfRange[8] = (char) (copyOfRange[28] ^ 4);
        copyOfRange[44] = (char) (copyOfRange[16] ^ 15);
        copyOfRange[39] = (char) (copyOfRange[16] ^ 0);
        copyOfRange[45] = (char) (copyOfRange[42] ^ 6);
        copyOfRange[34] = (char) (copyOfRange[13] ^ 23);
        copyOfRange[33] = (char) (copyOfRange[28] ^ 6);
        copyOfRange[7] = (char) (copyOfRange[40] ^ 30);
        return copyOfRange;
    }
}
