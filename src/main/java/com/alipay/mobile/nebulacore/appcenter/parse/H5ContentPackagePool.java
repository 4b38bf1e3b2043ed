/*
 * Keeps a process-wide cache of H5ContentPackage objects keyed by app id, in one static
 * ConcurrentHashMap shared by all callers. preparePackage reads the app id from a Bundle. It
 * creates and registers a package only when that id is absent, then asks the package to prepare
 * its content, passing sync through. getPackage looks up an entry and clearPackage removes one.
 * Nothing else evicts entries, so the expected order is prepare, then get, then clear. Every path
 * writes an H5Log entry whose tag and text are rebuilt on each call from char arrays.
 */
package com.alipay.mobile.nebulacore.appcenter.parse;

import android.os.Bundle;

import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Has only static members, so all state lives in the shared map and every caller in the process
 * sees the same entries.
 */
public class H5ContentPackagePool {
    
    public static final String TAG = "H5ContentPackagePool";
    
    /**
     * ConcurrentHashMap rejects null keys, so a null app id makes containsKey, put, get and remove
     * throw NullPointerException. The log text alone would handle null. Being static, entries stay
     * until clearPackage removes them.
     */
    private static Map<String, H5ContentPackage> packages = new ConcurrentHashMap<String, H5ContentPackage>();

    /**
     * The first registration for an app id wins. A repeated call with the same id only logs a
     * warning, and the existing package is neither replaced nor prepared again.
     */
    public static void preparePackage(Bundle bundle, boolean sync) {
        // bundle key, log tags and messages are assembled from encoded character data
        char[] keyChars = new char[9];
        // Nine-slot key string. The first slot is seeded from two literals whose high bits cancel,
        // and each later slot is XORed from one already set.
        keyChars[6] = (char) (0xffffa77c ^ 0xffffa712);
        keyChars[7] = (char) (keyChars[6] ^ 0x27);
        keyChars[5] = (char) (keyChars[6] ^ 1);
        keyChars[4] = (char) (keyChars[7] ^ 0x20);
        keyChars[0] = (char) (keyChars[6] ^ 0x1d);
        keyChars[8] = (char) (keyChars[0] ^ 0x17);
        keyChars[2] = (char) (keyChars[7] ^ 0x3a);
        keyChars[3] = (char) (keyChars[4] ^ 0x1a);
        keyChars[1] = (char) (keyChars[4] ^ 0xc);
        // The app id comes from the bundle under the key built above. Whatever H5Utils.getString
        // returns is used directly as the map key below.
        String appId = H5Utils.getString(bundle, new String(keyChars).intern());
        // String.valueOf turns a null app id into the text "null", so the concat below always gets
        // a non-null argument.
        String appIdText = String.valueOf(appId);
        char[] prefixChars = new char[16];
        prefixChars[8] = (char) (0x4a8 ^ 0x4d8);
        prefixChars[6] = (char) (prefixChars[8] ^ 0x15);
        prefixChars[5] = (char) (prefixChars[6] ^ 0x17);
        prefixChars[12] = (char) (prefixChars[5] ^ 0x13);
        prefixChars[1] = (char) (prefixChars[6] ^ 0x17);
        prefixChars[15] = (char) (prefixChars[6] ^ 0x45);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x17);
        prefixChars[0] = (char) (prefixChars[6] ^ 0x15);
        prefixChars[10] = (char) (prefixChars[12] ^ 2);
        prefixChars[7] = (char) (prefixChars[15] ^ 0);
        prefixChars[3] = (char) (prefixChars[10] ^ 0x13);
        prefixChars[13] = (char) (prefixChars[8] ^ 0x17);
        prefixChars[11] = (char) (prefixChars[5] ^ 0x19);
        prefixChars[14] = (char) (prefixChars[2] ^ 0);
        prefixChars[4] = (char) (prefixChars[3] ^ 0x11);
        prefixChars[9] = (char) (prefixChars[12] ^ 0);
        // The 16-slot prefix is interned, and the app id text is appended after it.
        String message = new String(prefixChars).intern().concat(appIdText);
        char[] tagChars = new char[20];
        // Twenty-slot tag. The same rule applies: reading a slot before it is assigned yields char
        // 0 and changes the tag.
        tagChars[2] = (char) (0x172d ^ 0x176e);
        tagChars[7] = (char) (tagChars[2] ^ 0x2d);
        tagChars[15] = (char) (tagChars[2] ^ 0x26);
        tagChars[18] = (char) (tagChars[2] ^ 0x2c);
        tagChars[14] = (char) (tagChars[7] ^ 9);
        tagChars[5] = (char) (tagChars[18] ^ 0x1b);
        tagChars[8] = (char) (tagChars[5] ^ 0);
        tagChars[0] = (char) (tagChars[18] ^ 0x27);
        tagChars[16] = (char) (tagChars[18] ^ 0x3f);
        tagChars[6] = (char) (tagChars[5] ^ 0x11);
        tagChars[10] = (char) (tagChars[18] ^ 0xe);
        tagChars[4] = (char) (tagChars[0] ^ 0x26);
        tagChars[19] = (char) (tagChars[0] ^ 0x24);
        tagChars[9] = (char) (tagChars[4] ^ 0x3e);
        tagChars[13] = (char) (tagChars[9] ^ 0x31);
        tagChars[3] = (char) (tagChars[10] ^ 0xe);
        tagChars[12] = (char) (tagChars[16] ^ 0x3b);
        tagChars[11] = (char) (tagChars[6] ^ 6);
        tagChars[17] = (char) (tagChars[14] ^ 8);
        tagChars[1] = (char) (tagChars[9] ^ 0x65);
        String tag = new String(tagChars).intern();
        // Logged before the membership check, so this entry appears for both new and repeated ids.
        H5Log.d(tag, message);
        // An app id that is already pooled takes the warning branch. The stored package and its
        // prepared content are left exactly as they are.
        H5ContentPackage hcp = null;
        synchronized (packages) {
            if (!packages.containsKey(appId)) {
                // The second constructor argument is always false here; how it is used is up to
                // H5ContentPackage.
                hcp = new H5ContentPackage(bundle, false);
                // The package is stored before prepareContent runs, so a getPackage call made while
                // preparation is still in progress already finds it.
                packages.put(appId, hcp);
            }
        }
        if (hcp == null) {
            char[] warnPrefixChars = new char[8];
            // Builds an eight-slot warning prefix. It is placed before the app id, and the 16-slot
            // suffix below is placed after it.
            warnPrefixChars[0] = (char) (0xffffcfe8 ^ 0xffffcf98);
            warnPrefixChars[7] = (char) (warnPrefixChars[0] ^ 0x50);
            warnPrefixChars[3] = (char) (warnPrefixChars[7] ^ 0x4b);
            warnPrefixChars[4] = (char) (warnPrefixChars[0] ^ 0x11);
            warnPrefixChars[2] = (char) (warnPrefixChars[7] ^ 0x43);
            warnPrefixChars[5] = (char) (warnPrefixChars[2] ^ 4);
            warnPrefixChars[1] = (char) (warnPrefixChars[2] ^ 2);
            warnPrefixChars[6] = (char) (warnPrefixChars[2] ^ 6);
            String warnPrefix = new String(warnPrefixChars).intern();
            StringBuilder builder = new StringBuilder(warnPrefix).append(appId);
            char[] warnSuffixChars = new char[16];
            warnSuffixChars[4] = (char) (0x1893 ^ 0x18f6);
            warnSuffixChars[9] = (char) (warnSuffixChars[4] ^ 0);
            warnSuffixChars[3] = (char) (warnSuffixChars[4] ^ 0x17);
            warnSuffixChars[14] = (char) (warnSuffixChars[4] ^ 0x16);
            warnSuffixChars[11] = (char) (warnSuffixChars[4] ^ 0xc);
            warnSuffixChars[0] = (char) (warnSuffixChars[11] ^ 0x49);
            warnSuffixChars[12] = (char) (warnSuffixChars[11] ^ 0x1a);
            warnSuffixChars[15] = (char) (warnSuffixChars[11] ^ 0x47);
            warnSuffixChars[2] = (char) (warnSuffixChars[4] ^ 9);
            warnSuffixChars[10] = (char) (warnSuffixChars[11] ^ 0x11);
            warnSuffixChars[7] = (char) (warnSuffixChars[11] ^ 0x10);
            warnSuffixChars[5] = (char) (warnSuffixChars[2] ^ 0xd);
            warnSuffixChars[8] = (char) (warnSuffixChars[10] ^ 0x58);
            warnSuffixChars[13] = (char) (warnSuffixChars[5] ^ 0x15);
            warnSuffixChars[6] = (char) (warnSuffixChars[11] ^ 0xd);
            warnSuffixChars[1] = (char) (warnSuffixChars[3] ^ 0x13);
            // The warning uses the same tag as the debug entry above, so both can be found under
            // one tag.
            H5Log.w(tag, builder.append(new String(warnSuffixChars).intern()).toString());
        } else {
            // sync is passed through unchanged; whether preparation finishes before this method
            // returns depends on prepareContent.
            hcp.prepareContent(sync);
        }
    }
    
    /**
     * Returns the pooled package or null. It only reads the map and never creates a package, so
     * preparePackage must have run for this id.
     */
    public static H5ContentPackage getPackage(String appId) {
        // Checked once at the start. The result chooses both the log text and whether null is
        // returned.
        boolean has = packages.containsKey(appId);
        // log tag and messages are assembled from encoded character data
        char[] tagChars = new char[20];
        // The tag is built the same way on both paths; only the message that follows differs.
        tagChars[1] = (char) (0xffffef7b ^ 0xffffef4e);
        tagChars[19] = (char) (tagChars[1] ^ 0x59);
        tagChars[0] = (char) (tagChars[1] ^ 0x7d);
        tagChars[2] = (char) (tagChars[19] ^ 0x2f);
        tagChars[18] = (char) (tagChars[2] ^ 0x2c);
        tagChars[17] = (char) (tagChars[1] ^ 0x5a);
        tagChars[13] = (char) (tagChars[0] ^ 0x29);
        tagChars[9] = (char) (tagChars[2] ^ 0x13);
        tagChars[11] = (char) (tagChars[9] ^ 0x33);
        tagChars[3] = (char) (tagChars[13] ^ 0xe);
        tagChars[15] = (char) (tagChars[11] ^ 6);
        tagChars[8] = (char) (tagChars[17] ^ 0x1b);
        tagChars[12] = (char) (tagChars[3] ^ 4);
        tagChars[6] = (char) (tagChars[12] ^ 0xe);
        tagChars[5] = (char) (tagChars[9] ^ 0x24);
        tagChars[10] = (char) (tagChars[12] ^ 0xa);
        tagChars[7] = (char) (tagChars[19] ^ 2);
        tagChars[4] = (char) (tagChars[9] ^ 0x3e);
        tagChars[16] = (char) (tagChars[15] ^ 0x35);
        tagChars[14] = (char) (tagChars[12] ^ 0xc);
        String tag = new String(tagChars).intern();
        if (!has) {
            String appIdText = String.valueOf(appId);
            // Thirty-five-slot text for the not-found case, with the app id text appended after
            // it.
            char[] messageChars = new char[35];
            messageChars[3] = (char) (0x5a31 ^ 0x5a61);
            messageChars[8] = (char) (messageChars[3] ^ 0x37);
            messageChars[24] = (char) (messageChars[8] ^ 8);
            messageChars[25] = (char) (messageChars[8] ^ 0x13);
            messageChars[5] = (char) (messageChars[24] ^ 0xc);
            messageChars[19] = (char) (messageChars[25] ^ 0x1b);
            messageChars[18] = (char) (messageChars[8] ^ 0x37);
            messageChars[34] = (char) (messageChars[5] ^ 0x43);
            messageChars[15] = (char) (messageChars[3] ^ 0x31);
            messageChars[32] = (char) (messageChars[15] ^ 8);
            messageChars[6] = (char) (messageChars[3] ^ 0x3b);
            messageChars[26] = (char) (messageChars[15] ^ 0x41);
            messageChars[12] = (char) (messageChars[3] ^ 0x31);
            messageChars[1] = (char) (messageChars[8] ^ 2);
            messageChars[29] = (char) (messageChars[32] ^ 7);
            messageChars[2] = (char) (messageChars[15] ^ 0x15);
            messageChars[17] = (char) (messageChars[5] ^ 6);
            messageChars[4] = (char) (messageChars[1] ^ 4);
            messageChars[28] = (char) (messageChars[2] ^ 0x1b);
            messageChars[23] = (char) (messageChars[32] ^ 7);
            messageChars[11] = (char) (messageChars[32] ^ 0x19);
            messageChars[20] = (char) (messageChars[4] ^ 0xe);
            messageChars[16] = (char) (messageChars[1] ^ 2);
            messageChars[30] = (char) (messageChars[28] ^ 0x1b);
            messageChars[7] = (char) (messageChars[15] ^ 0);
            messageChars[33] = (char) (messageChars[11] ^ 0x1e);
            messageChars[10] = (char) (messageChars[34] ^ 0);
            messageChars[27] = (char) (messageChars[12] ^ 2);
            messageChars[14] = (char) (messageChars[25] ^ 0x1f);
            messageChars[0] = (char) (messageChars[25] ^ 0x13);
            messageChars[22] = (char) (messageChars[27] ^ 0x43);
            messageChars[9] = (char) (messageChars[25] ^ 0x11);
            messageChars[21] = (char) (messageChars[9] ^ 9);
            messageChars[13] = (char) (messageChars[16] ^ 4);
            messageChars[31] = (char) (messageChars[0] ^ 6);
            H5Log.d(tag, new String(messageChars).intern().concat(appIdText));
            // null means nothing is pooled for this id, and callers must check for it.
            return null;
        }
        String appIdText = String.valueOf(appId);
        // Eleven-slot text for the found case, with the app id appended the same way.
        char[] messageChars = new char[11];
        messageChars[3] = (char) (0xffffcdba ^ 0xffffcdea);
        messageChars[10] = (char) (messageChars[3] ^ 0x70);
        messageChars[0] = (char) (messageChars[3] ^ 0x37);
        messageChars[4] = (char) (messageChars[3] ^ 0x31);
        messageChars[9] = (char) (messageChars[4] ^ 4);
        messageChars[8] = (char) (messageChars[4] ^ 6);
        messageChars[7] = (char) (messageChars[8] ^ 6);
        messageChars[5] = (char) (messageChars[8] ^ 4);
        messageChars[1] = (char) (messageChars[8] ^ 2);
        messageChars[2] = (char) (messageChars[3] ^ 0x24);
        messageChars[6] = (char) (messageChars[7] ^ 0xa);
        H5Log.d(tag, new String(messageChars).intern().concat(appIdText));
        // The map is read again instead of reusing the earlier check. If clearPackage removes the
        // id in between, null is returned even on this path.
        return packages.get(appId);
    }
    
    /**
     * Removes the pooled entry, so a later preparePackage for the same id creates and prepares a
     * new package. An absent id only produces a log entry.
     */
    public static void clearPackage(String appId) {
        boolean has = packages.containsKey(appId);
        // log tag and messages are assembled from encoded character data
        char[] tagChars = new char[20];
        // The seed literals differ from those in getPackage, but the chained XOR rule for the
        // twenty tag slots is the same.
        tagChars[0] = (char) (0xfffff771 ^ 0xfffff739);
        tagChars[5] = (char) (tagChars[0] ^ 0x3c);
        tagChars[11] = (char) (tagChars[5] ^ 0x17);
        tagChars[7] = (char) (tagChars[0] ^ 0x26);
        tagChars[1] = (char) (tagChars[0] ^ 0x7d);
        tagChars[13] = (char) (tagChars[7] ^ 0xf);
        tagChars[15] = (char) (tagChars[1] ^ 0x50);
        tagChars[14] = (char) (tagChars[13] ^ 6);
        tagChars[3] = (char) (tagChars[14] ^ 8);
        tagChars[4] = (char) (tagChars[3] ^ 1);
        tagChars[12] = (char) (tagChars[13] ^ 0xa);
        tagChars[18] = (char) (tagChars[12] ^ 4);
        tagChars[6] = (char) (tagChars[18] ^ 0xa);
        tagChars[17] = (char) (tagChars[11] ^ 0xc);
        tagChars[9] = (char) (tagChars[13] ^ 0x31);
        tagChars[10] = (char) (tagChars[11] ^ 2);
        tagChars[19] = (char) (tagChars[0] ^ 0x24);
        tagChars[16] = (char) (tagChars[6] ^ 0x35);
        tagChars[2] = (char) (tagChars[0] ^ 0xb);
        tagChars[8] = (char) (tagChars[3] ^ 0x1b);
        String tag = new String(tagChars).intern();
        if (!has) {
            String appIdText = String.valueOf(appId);
            // Thirty-seven-slot text for the case where there is nothing to clear, with the app id
            // appended.
            char[] messageChars = new char[37];
            messageChars[21] = (char) (0xffff81c7 ^ 0xffff81a8);
            messageChars[25] = (char) (messageChars[21] ^ 1);
            messageChars[7] = (char) (messageChars[21] ^ 0xc);
            messageChars[18] = (char) (messageChars[25] ^ 9);
            messageChars[11] = (char) (messageChars[7] ^ 6);
            messageChars[14] = (char) (messageChars[21] ^ 0xe);
            messageChars[12] = (char) (messageChars[18] ^ 0x47);
            messageChars[31] = (char) (messageChars[7] ^ 0xd);
            messageChars[33] = (char) (messageChars[18] ^ 6);
            messageChars[4] = (char) (messageChars[33] ^ 0x13);
            messageChars[29] = (char) (messageChars[25] ^ 0xd);
            messageChars[28] = (char) (messageChars[7] ^ 0x43);
            messageChars[22] = (char) (messageChars[12] ^ 0x4f);
            messageChars[0] = (char) (messageChars[29] ^ 0);
            messageChars[17] = (char) (messageChars[29] ^ 2);
            messageChars[5] = (char) (messageChars[11] ^ 0x35);
            messageChars[36] = (char) (messageChars[33] ^ 0x41);
            messageChars[3] = (char) (messageChars[25] ^ 0xf);
            messageChars[35] = (char) (messageChars[3] ^ 0xf);
            messageChars[16] = (char) (messageChars[14] ^ 0xa);
            messageChars[24] = (char) (messageChars[7] ^ 0x43);
            messageChars[34] = (char) (messageChars[22] ^ 6);
            messageChars[27] = (char) (messageChars[16] ^ 0x1f);
            messageChars[2] = (char) (messageChars[24] ^ 0x45);
            messageChars[1] = (char) (messageChars[0] ^ 0xf);
            messageChars[19] = (char) (messageChars[14] ^ 4);
            messageChars[23] = (char) (messageChars[1] ^ 0);
            messageChars[32] = (char) (messageChars[36] ^ 0x54);
            messageChars[13] = (char) (messageChars[16] ^ 0x1b);
            messageChars[10] = (char) (messageChars[17] ^ 6);
            messageChars[30] = (char) (messageChars[7] ^ 0xc);
            messageChars[6] = (char) (messageChars[32] ^ 0x15);
            messageChars[20] = (char) (messageChars[3] ^ 0x31);
            messageChars[26] = (char) (messageChars[31] ^ 1);
            messageChars[9] = (char) (messageChars[28] ^ 0x41);
            messageChars[15] = (char) (messageChars[19] ^ 6);
            messageChars[8] = (char) (messageChars[4] ^ 0x19);
            H5Log.d(tag, new String(messageChars).intern().concat(appIdText));
            // Returns early, so the map is left unchanged when the id was never registered or was
            // already cleared.
            return;
        }
        String appIdText = String.valueOf(appId);
        // Fifteen-slot text logged just before removal. Because it comes first, the entry appears
        // even if remove then throws on a null id.
        char[] messageChars = new char[15];
        messageChars[1] = (char) (0x17dc ^ 0x17b3);
        messageChars[9] = (char) (messageChars[1] ^ 0xc);
        messageChars[10] = (char) (messageChars[1] ^ 4);
        messageChars[5] = (char) (messageChars[10] ^ 6);
        messageChars[14] = (char) (messageChars[10] ^ 0x4b);
        messageChars[2] = (char) (messageChars[10] ^ 5);
        messageChars[3] = (char) (messageChars[5] ^ 0x1e);
        messageChars[11] = (char) (messageChars[9] ^ 2);
        messageChars[13] = (char) (messageChars[5] ^ 8);
        messageChars[8] = (char) (messageChars[11] ^ 0);
        messageChars[12] = (char) (messageChars[9] ^ 4);
        messageChars[4] = (char) (messageChars[2] ^ 0x1b);
        messageChars[7] = (char) (messageChars[11] ^ 0x31);
        messageChars[6] = (char) (messageChars[14] ^ 0x45);
        messageChars[0] = (char) (messageChars[6] ^ 6);
        H5Log.d(tag, new String(messageChars).intern().concat(appIdText));
        // Only the map entry is dropped. Nothing here releases the package, so code still holding
        // a reference from getPackage can keep using it.
        packages.remove(appId);
    }
}
