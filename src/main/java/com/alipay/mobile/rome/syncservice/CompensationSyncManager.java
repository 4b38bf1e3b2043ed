/*
 * Keeps a record of the app's earlier product version and turns it into compensation data for sync
 * requests. syncProductVersion compares the current product version with the last one seen in
 * SyncCommonStorage. When the version has gone up, it writes the previous version once under a
 * global key and once under a key for each account that buildAccountKey derives.
 * fillCompensationParams and buildProtoPairs read those recorded versions back, together with JSON
 * held by SyncStateStore, and turn them into header entries or ProtoKeyValuePair lists. Most
 * public entry points return null or do nothing while SyncConfigStrategy reports the compensation
 * switch closed; putCompensationData, clearCompensation and uploadCompensation do not check it.
 */
package com.alipay.mobile.rome.syncservice;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncadapter.api.MixAdapterService;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.sync.SyncStateStore;
import com.alipay.mobile.rome.syncsdk.SyncConfigStrategy;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.store.SyncCommonStorage;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoKeyValuePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every working method is static and keeps its state in SyncCommonStorage or SyncStateStore, not
 * in fields, so the singleton instance holds no data of its own.
 */
public final class CompensationSyncManager {
    /**
     * Private, so the only instance is the one the holder creates.
     */
    private CompensationSyncManager() {
    }

    /**
     * The nested holder class is initialized on the first getInstance call. Class initialization
     * runs once, so exactly one instance is built, lazily, without explicit locking.
     */
    private static final class InstanceHolder {
        static final CompensationSyncManager INSTANCE = new CompensationSyncManager();
    }

    /**
     * Returns the same instance on every call.
     */
    public static CompensationSyncManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    // When the product version went up, the previously stored version is recorded globally and per account.
    public static void syncProductVersion() {
        // With the switch closed nothing is read or written, so neither the stored last-seen
        // version nor the recorded previous versions change.
        if (!SyncConfigStrategy.isCompensationSwitchOpened()) {
            return;
        }
        String productVersion = LongLinkAppInfo.getInstance().getProductVersion();
        // An empty product version leaves storage untouched, because it can neither be compared
        // nor stored as the new last-seen value.
        if (TextUtils.isEmpty(productVersion)) {
            return;
        }
        // Builds the storage key that holds the last-seen product version, one char at a time, and
        // interns it. The same key is read below and rewritten at the end of the method.
        char[] chars = new char[19];
        chars[5] = (char) (0xffff81c8 ^ 0xffff81ba);
        chars[11] = (char) (chars[5] ^ 0x2d);
        chars[15] = (char) (chars[11] ^ 0x2c);
        chars[12] = (char) (chars[5] ^ 4);
        chars[3] = (char) (chars[11] ^ 0);
        chars[4] = (char) (chars[11] ^ 0x2f);
        chars[17] = (char) (chars[15] ^ 0x1c);
        chars[2] = (char) (chars[17] ^ 0xb);
        chars[18] = (char) (chars[2] ^ 0xa);
        chars[9] = (char) (chars[17] ^ 0xc);
        chars[13] = (char) (chars[15] ^ 0x16);
        chars[6] = (char) (chars[9] ^ 0xc);
        chars[14] = (char) (chars[18] ^ 0x1c);
        chars[10] = (char) (chars[9] ^ 0x17);
        chars[1] = (char) (chars[4] ^ 0x1c);
        chars[16] = (char) (chars[14] ^ 0x1b);
        chars[7] = (char) (chars[6] ^ 0xb);
        chars[0] = (char) (chars[2] ^ 0xb);
        chars[8] = (char) (chars[16] ^ 0x1c);
        String storageKey = new String(chars).intern();
        // The value here is the product version seen on an earlier run, or empty if none has been
        // stored yet.
        String cachedVersion = SyncCommonStorage.getString(storageKey);
        if (!TextUtils.isEmpty(cachedVersion)) {
            // The sign of diff drives the rest. Positive means the current version is newer than
            // the cached one, negative means older, and zero means equal by the part-wise rules of
            // compareVersions.
            int diff = compareVersions(productVersion, cachedVersion);
            // Example: cached parts [1, 2] and current parts [1, 3] give diff 1, so this branch
            // records the cached version as the previous one before the stored value is replaced
            // below.
            if (diff > 0) {
                String cvCopy = String.valueOf(cachedVersion);
                char[] chars2 = new char[32];
                chars2[0] = (char) (0xffff8b34 ^ 0xffff8b55);
                chars2[14] = (char) (chars2[0] ^ 5);
                chars2[16] = (char) (chars2[14] ^ 0x44);
                chars2[21] = (char) (chars2[0] ^ 0x17);
                chars2[3] = (char) (chars2[16] ^ 0);
                chars2[6] = (char) (chars2[16] ^ 0);
                chars2[27] = (char) (chars2[6] ^ 0x4e);
                chars2[2] = (char) (chars2[3] ^ 0x50);
                chars2[1] = (char) (chars2[0] ^ 0x11);
                chars2[26] = (char) (chars2[3] ^ 0x4f);
                chars2[30] = (char) (chars2[3] ^ 0x53);
                chars2[28] = (char) (chars2[27] ^ 0x4e);
                chars2[11] = (char) (chars2[27] ^ 0xf);
                chars2[19] = (char) (chars2[26] ^ 0xb);
                chars2[10] = (char) (chars2[21] ^ 4);
                chars2[24] = (char) (chars2[1] ^ 3);
                chars2[18] = (char) (chars2[14] ^ 8);
                chars2[29] = (char) (chars2[26] ^ 6);
                chars2[9] = (char) (chars2[2] ^ 0x17);
                chars2[31] = (char) (chars2[24] ^ 0x4e);
                chars2[25] = (char) (chars2[31] ^ 0x54);
                chars2[5] = (char) (chars2[16] ^ 0x53);
                chars2[20] = (char) (chars2[30] ^ 0x53);
                chars2[8] = (char) (chars2[20] ^ 0x50);
                chars2[17] = (char) (chars2[27] ^ 1);
                chars2[7] = (char) (chars2[9] ^ 0x12);
                chars2[13] = (char) (chars2[29] ^ 0xc);
                chars2[15] = (char) (chars2[1] ^ 0x5c);
                chars2[23] = (char) (chars2[1] ^ 2);
                chars2[22] = (char) (chars2[2] ^ 0x15);
                chars2[12] = (char) (chars2[10] ^ 0x16);
                chars2[4] = (char) (chars2[12] ^ 0xd);
                // The debug message ends with the cached (previous) version.
                // String.valueOf(cachedVersion) is safe here because the empty check above has
                // already passed.
                String logMessage = new String(chars2).intern().concat(cvCopy);
                char[] chars3 = new char[17];
                chars3[2] = (char) (0xffff875c ^ 0xffff872c);
                chars3[15] = (char) (chars3[2] ^ 0x15);
                chars3[8] = (char) (chars3[15] ^ 1);
                chars3[1] = (char) (chars3[8] ^ 0x14);
                chars3[11] = (char) (chars3[1] ^ 0x38);
                chars3[4] = (char) (chars3[8] ^ 0x14);
                chars3[6] = (char) (chars3[4] ^ 2);
                chars3[12] = (char) (chars3[11] ^ 0x2d);
                chars3[0] = (char) (chars3[6] ^ 0x33);
                chars3[9] = (char) (chars3[1] ^ 0x15);
                chars3[3] = (char) (chars3[0] ^ 0x14);
                chars3[16] = (char) (chars3[11] ^ 0x3a);
                chars3[7] = (char) (chars3[1] ^ 0x11);
                chars3[5] = (char) (chars3[0] ^ 0x26);
                chars3[10] = (char) (chars3[3] ^ 0x31);
                chars3[14] = (char) (chars3[0] ^ 0x31);
                chars3[13] = (char) (chars3[0] ^ 0x2d);
                String logTag = new String(chars3).intern();
                LogUtils.d(logTag, logMessage);
                // The previous version is first saved under the global key and then under each
                // account's key. Both writes skip any key that already has a value, so a later
                // upgrade does not overwrite the first version recorded.
                saveVersion(cachedVersion);
                saveAccountVersions(cachedVersion);
            }
            // Any difference, including a downgrade, makes the current version the new last-seen
            // value, so the next comparison is made against it. On a downgrade no previous version
            // is recorded. When the versions are equal the stored value is left as it is.
            if (diff != 0) {
                SyncCommonStorage.putString(storageKey, productVersion);
            }
        } else {
            // First run with no cached version: only the current version is stored and nothing is
            // recorded as previous. The next upgrade is therefore the first that can produce
            // compensation data.
            SyncCommonStorage.putString(storageKey, productVersion);
        }
    }

    /**
     * Removes one fixed storage key, built the same way as the other keys. clearCompensation calls
     * it; no other method here does.
     */
    private static void clearStoredVersion() {
        char[] chars = new char[14];
        chars[5] = (char) (0x3434 ^ 0x3451);
        chars[2] = (char) (chars[5] ^ 0x13);
        chars[13] = (char) (chars[2] ^ 0x18);
        chars[11] = (char) (chars[5] ^ 0xc);
        chars[7] = (char) (chars[11] ^ 0x1f);
        chars[10] = (char) (chars[11] ^ 0x1a);
        chars[0] = (char) (chars[13] ^ 0xa);
        chars[12] = (char) (chars[13] ^ 1);
        chars[8] = (char) (chars[10] ^ 0x16);
        chars[4] = (char) (chars[10] ^ 0x10);
        chars[1] = (char) (chars[10] ^ 0x16);
        chars[9] = (char) (chars[13] ^ 0x1c);
        chars[3] = (char) (chars[4] ^ 0xa);
        chars[6] = (char) (chars[8] ^ 0x3a);
        String storageKey = new String(chars).intern();
        SyncCommonStorage.removeKey(storageKey);
    }

    // Compares the versions part by part as numbers; -1 if either one is empty.
    private static int compareVersions(String version1, String version2) {
        // Both versions must be non-empty. If either is empty the result is -1, which
        // syncProductVersion treats as "not newer".
        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
            return -1;
        }
        char[] chars = new char[2];
        chars[1] = (char) (0xffffa80f ^ 0xffffa821);
        chars[0] = (char) (chars[1] ^ 0x72);
        // String.split treats this separator as a regular expression, not as literal text.
        String separator = new String(chars).intern();
        String[] parts1 = version1.split(separator);
        String[] parts2 = version2.split(separator);
        // The loop runs over the longer of the two part lists, and the shorter one is padded with
        // "0" as described below.
        int maxLength = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < maxLength; i++) {
            // A part missing from the shorter version counts as 0, so [1, 2] and [1, 2, 0] compare
            // equal. Parts are compared as numbers, not text: [1, 10] is greater than [1, 9]. A
            // part that is not a number, including an empty one between two separators, is
            // compared as text instead.
            String p1 = i < parts1.length ? parts1[i] : "0";
            String p2 = i < parts2.length ? parts2[i] : "0";
            long v1;
            long v2;
            // If the part from either version fails to parse, both parts fall back to text
            // comparison, even when the other one is a valid number.
            try {
                v1 = Long.parseLong(p1);
                v2 = Long.parseLong(p2);
            } catch (NumberFormatException e) {
                // String.compareTo can return any magnitude, so its sign is reduced to -1 or 1 to
                // keep the method's results to -1, 0 and 1.
                int textDiff = p1.compareTo(p2);
                if (textDiff != 0) {
                    return textDiff < 0 ? -1 : 1;
                }
                // Parts that are textually equal but not numeric do not decide the comparison, so
                // the loop moves on to the next part.
                continue;
            }
            // The first numeric part that differs decides the result. Example: [2, 0, 5] against
            // [2, 1] returns -1 at the second part, because 0 < 1.
            if (v1 < v2) {
                return -1;
            } else if (v1 > v2) {
                return 1;
            }
        }
        // Every part, padded ones included, matched, so the versions count as equal and
        // syncProductVersion neither records nor rewrites anything.
        return 0;
    }

    /**
     * Records the given version under a global key, but only if that key is still empty. An empty
     * version is ignored so that it can never fill the key.
     */
    private static void saveVersion(String version) {
        if (TextUtils.isEmpty(version)) {
            return;
        }
        char[] chars = new char[14];
        chars[1] = (char) (0x62c4 ^ 0x62a1);
        chars[10] = (char) (chars[1] ^ 0x16);
        chars[4] = (char) (chars[1] ^ 6);
        chars[12] = (char) (chars[10] ^ 0x1c);
        chars[0] = (char) (chars[1] ^ 1);
        chars[8] = (char) (chars[1] ^ 0);
        chars[6] = (char) (chars[12] ^ 0x30);
        chars[7] = (char) (chars[4] ^ 0x15);
        chars[11] = (char) (chars[6] ^ 0x36);
        chars[3] = (char) (chars[4] ^ 0xa);
        chars[5] = (char) (chars[12] ^ 0xa);
        chars[2] = (char) (chars[3] ^ 0x1f);
        chars[13] = (char) (chars[8] ^ 0xb);
        chars[9] = (char) (chars[11] ^ 0x1b);
        String cacheKey = new String(chars).intern();
        // A version has already been recorded globally. The method logs a warning and keeps the
        // existing value, so the oldest recorded version wins.
        if (!TextUtils.isEmpty(SyncCommonStorage.getString(cacheKey))) {
            char[] chars2 = new char[17];
            chars2[16] = (char) (0x5a4f ^ 0x5a3d);
            chars2[2] = (char) (chars2[16] ^ 2);
            chars2[6] = (char) (chars2[16] ^ 0);
            chars2[11] = (char) (chars2[16] ^ 0x3a);
            chars2[7] = (char) (chars2[2] ^ 0x11);
            chars2[5] = (char) (chars2[7] ^ 6);
            chars2[8] = (char) (chars2[5] ^ 3);
            chars2[14] = (char) (chars2[2] ^ 0);
            chars2[10] = (char) (chars2[11] ^ 0x2c);
            chars2[4] = (char) (chars2[8] ^ 0x14);
            chars2[0] = (char) (chars2[5] ^ 0x26);
            chars2[1] = (char) (chars2[2] ^ 0);
            chars2[13] = (char) (chars2[2] ^ 0x1c);
            chars2[15] = (char) (chars2[16] ^ 0x17);
            chars2[12] = (char) (chars2[5] ^ 2);
            chars2[3] = (char) (chars2[16] ^ 0x27);
            chars2[9] = (char) (chars2[5] ^ 2);
            String logTag = new String(chars2).intern();
            char[] chars3 = new char[47];
            chars3[2] = (char) (0xffffed77 ^ 0xffffed05);
            chars3[12] = (char) (chars3[2] ^ 0x16);
            chars3[13] = (char) (chars3[2] ^ 0x24);
            chars3[26] = (char) (chars3[12] ^ 1);
            chars3[45] = (char) (chars3[2] ^ 0x1e);
            chars3[39] = (char) (chars3[12] ^ 0xa);
            chars3[16] = (char) (chars3[26] ^ 0x16);
            chars3[19] = (char) (chars3[2] ^ 0x1c);
            chars3[15] = (char) (chars3[26] ^ 0x17);
            chars3[30] = (char) (chars3[39] ^ 0x1c);
            chars3[33] = (char) (chars3[26] ^ 0xa);
            chars3[27] = (char) (chars3[39] ^ 0x31);
            chars3[34] = (char) (chars3[27] ^ 0x31);
            chars3[40] = (char) (chars3[39] ^ 1);
            chars3[3] = (char) (chars3[13] ^ 0x3d);
            chars3[20] = (char) (chars3[15] ^ 0x52);
            chars3[7] = (char) (chars3[30] ^ 0x1b);
            chars3[18] = (char) (chars3[12] ^ 0xb);
            chars3[9] = (char) (chars3[13] ^ 0x33);
            chars3[36] = (char) (chars3[45] ^ 5);
            chars3[28] = (char) (chars3[15] ^ 4);
            chars3[24] = (char) (chars3[27] ^ 0x36);
            chars3[25] = (char) (chars3[9] ^ 6);
            chars3[31] = (char) (chars3[26] ^ 0x16);
            chars3[38] = (char) (chars3[20] ^ 0);
            chars3[1] = (char) (chars3[24] ^ 8);
            chars3[32] = (char) (chars3[27] ^ 0x36);
            chars3[23] = (char) (chars3[36] ^ 0x1f);
            chars3[11] = (char) (chars3[25] ^ 0xf);
            chars3[8] = (char) (chars3[39] ^ 0xd);
            chars3[43] = (char) (chars3[11] ^ 2);
            chars3[29] = (char) (chars3[36] ^ 0xc);
            chars3[10] = (char) (chars3[27] ^ 0x10);
            chars3[46] = (char) (chars3[31] ^ 0x1f);
            chars3[41] = (char) (chars3[36] ^ 0x1d);
            chars3[14] = (char) (chars3[9] ^ 0);
            chars3[37] = (char) (chars3[29] ^ 0x16);
            chars3[6] = (char) (chars3[12] ^ 0x12);
            chars3[42] = (char) (chars3[16] ^ 0x53);
            chars3[44] = (char) (chars3[20] ^ 0x55);
            chars3[4] = (char) (chars3[45] ^ 0x28);
            chars3[22] = (char) (chars3[29] ^ 0);
            chars3[5] = (char) (chars3[8] ^ 6);
            chars3[0] = (char) (chars3[16] ^ 0x1e);
            chars3[21] = (char) (chars3[13] ^ 0x32);
            chars3[35] = (char) (chars3[30] ^ 0x52);
            chars3[17] = (char) (chars3[30] ^ 0x1b);
            String logMessage = new String(chars3).intern();
            LogUtils.w(logTag, logMessage);
        } else {
            // The key is empty, so the version seen before the upgrade is stored here.
            SyncCommonStorage.putString(cacheKey, version);
        }
    }

    /**
     * Does per account what saveVersion does globally: each account's key gets the version only if
     * it is still empty.
     */
    private static void saveAccountVersions(String version) {
        if (TextUtils.isEmpty(version)) {
            return;
        }
        // The account list comes from MixAdapterService and can be null or empty; both cases are
        // handled below.
        List<String> accounts = MixAdapterService.getInstance().queryAccountList();
        char[] chars = new char[17];
        chars[14] = (char) (0xffff88bc ^ 0xffff88cc);
        chars[1] = (char) (chars[14] ^ 0);
        chars[4] = (char) (chars[14] ^ 0);
        chars[13] = (char) (chars[4] ^ 0x1c);
        chars[15] = (char) (chars[13] ^ 9);
        chars[11] = (char) (chars[14] ^ 0x38);
        chars[2] = (char) (chars[11] ^ 0x38);
        chars[16] = (char) (chars[14] ^ 2);
        chars[5] = (char) (chars[11] ^ 0x2f);
        chars[8] = (char) (chars[11] ^ 0x2c);
        chars[7] = (char) (chars[8] ^ 5);
        chars[12] = (char) (chars[4] ^ 0x15);
        chars[3] = (char) (chars[1] ^ 0x25);
        chars[9] = (char) (chars[14] ^ 0x15);
        chars[0] = (char) (chars[16] ^ 0x33);
        chars[10] = (char) (chars[9] ^ 1);
        chars[6] = (char) (chars[3] ^ 0x27);
        String logTag = new String(chars).intern();
        // With no accounts, nothing is written per account and a warning is logged instead. An
        // account added later therefore gets no per-account record from this upgrade.
        if (accounts != null && !accounts.isEmpty()) {
            for (String userId : accounts) {
                String cacheKey = buildAccountKey(userId);
                String cached = SyncCommonStorage.getString(cacheKey);
                // This account already has a recorded version, so the method keeps it and logs a
                // warning that ends with the user id.
                if (!TextUtils.isEmpty(cached)) {
                    String uidCopy = String.valueOf(userId);
                    char[] chars3 = new char[46];
                    chars3[16] = (char) (0x522f ^ 0x5240);
                    chars3[2] = (char) (chars3[16] ^ 0x1d);
                    chars3[1] = (char) (chars3[16] ^ 0xe);
                    chars3[6] = (char) (chars3[1] ^ 4);
                    chars3[4] = (char) (chars3[16] ^ 0x3a);
                    chars3[35] = (char) (chars3[1] ^ 0xf);
                    chars3[15] = (char) (chars3[16] ^ 6);
                    chars3[22] = (char) (chars3[4] ^ 0x27);
                    chars3[9] = (char) (chars3[35] ^ 2);
                    chars3[43] = (char) (chars3[2] ^ 0x52);
                    chars3[5] = (char) (chars3[15] ^ 0x1a);
                    chars3[13] = (char) (chars3[1] ^ 0x13);
                    chars3[31] = (char) (chars3[9] ^ 0x4c);
                    chars3[33] = (char) (chars3[22] ^ 1);
                    chars3[37] = (char) (chars3[16] ^ 0x1b);
                    chars3[0] = (char) (chars3[35] ^ 3);
                    chars3[3] = (char) (chars3[22] ^ 0x19);
                    chars3[27] = (char) (chars3[31] ^ 0x53);
                    chars3[14] = (char) (chars3[15] ^ 0x1a);
                    chars3[24] = (char) (chars3[4] ^ 0x23);
                    chars3[11] = (char) (chars3[24] ^ 0x20);
                    chars3[38] = (char) (chars3[22] ^ 0x52);
                    chars3[26] = (char) (chars3[6] ^ 0x17);
                    chars3[29] = (char) (chars3[38] ^ 0x4f);
                    chars3[39] = (char) (chars3[38] ^ 0x4e);
                    chars3[41] = (char) (chars3[33] ^ 0x1f);
                    chars3[25] = (char) (chars3[6] ^ 0);
                    chars3[19] = (char) (chars3[13] ^ 7);
                    chars3[32] = (char) (chars3[29] ^ 6);
                    chars3[30] = (char) (chars3[1] ^ 0xf);
                    chars3[8] = (char) (chars3[41] ^ 0x23);
                    chars3[44] = (char) (chars3[2] ^ 0x48);
                    chars3[42] = (char) (chars3[43] ^ 0x4c);
                    chars3[17] = (char) (chars3[27] ^ 0x1d);
                    chars3[18] = (char) (chars3[6] ^ 0x45);
                    chars3[21] = (char) (chars3[37] ^ 0x11);
                    chars3[40] = (char) (chars3[42] ^ 0x19);
                    chars3[34] = (char) (chars3[9] ^ 0x4c);
                    chars3[36] = (char) (chars3[9] ^ 3);
                    chars3[7] = (char) (chars3[35] ^ 0x1c);
                    chars3[45] = (char) (chars3[14] ^ 0x53);
                    chars3[28] = (char) (chars3[19] ^ 0x1c);
                    chars3[20] = (char) (chars3[5] ^ 0);
                    chars3[23] = (char) (chars3[36] ^ 0x30);
                    chars3[10] = (char) (chars3[23] ^ 0x3b);
                    chars3[12] = (char) (chars3[6] ^ 0);
                    String logMessage = new String(chars3).intern().concat(uidCopy);
                    LogUtils.w(logTag, logMessage);
                } else {
                    // The first recorded version for this account, stored under
                    // buildAccountKey(userId).
                    SyncCommonStorage.putString(cacheKey, version);
                }
            }
        } else {
            char[] chars2 = new char[37];
            chars2[5] = (char) (0x65e0 ^ 0x6593);
            chars2[32] = (char) (chars2[5] ^ 0x53);
            chars2[27] = (char) (chars2[32] ^ 0x53);
            chars2[22] = (char) (chars2[5] ^ 1);
            chars2[4] = (char) (chars2[22] ^ 0x27);
            chars2[13] = (char) (chars2[4] ^ 0x27);
            chars2[30] = (char) (chars2[4] ^ 0x3c);
            chars2[35] = (char) (chars2[22] ^ 0x1e);
            chars2[36] = (char) (chars2[27] ^ 0x1f);
            chars2[15] = (char) (chars2[4] ^ 0x3c);
            chars2[9] = (char) (chars2[35] ^ 0);
            chars2[23] = (char) (chars2[30] ^ 0x20);
            chars2[34] = (char) (chars2[4] ^ 0x20);
            chars2[20] = (char) (chars2[32] ^ 0x53);
            chars2[17] = (char) (chars2[20] ^ 0x1d);
            chars2[31] = (char) (chars2[36] ^ 0x1f);
            chars2[6] = (char) (chars2[35] ^ 9);
            chars2[21] = (char) (chars2[34] ^ 0x10);
            chars2[18] = (char) (chars2[32] ^ 0);
            chars2[16] = (char) (chars2[21] ^ 0xa);
            chars2[19] = (char) (chars2[30] ^ 0x1c);
            chars2[3] = (char) (chars2[21] ^ 0xe);
            chars2[12] = (char) (chars2[31] ^ 0x16);
            chars2[7] = (char) (chars2[12] ^ 0x17);
            chars2[29] = (char) (chars2[15] ^ 0x49);
            chars2[24] = (char) (chars2[3] ^ 0xf);
            chars2[2] = (char) (chars2[5] ^ 1);
            chars2[28] = (char) (chars2[31] ^ 7);
            chars2[14] = (char) (chars2[7] ^ 1);
            chars2[0] = (char) (chars2[19] ^ 0x18);
            chars2[33] = (char) (chars2[34] ^ 0x1b);
            chars2[25] = (char) (chars2[13] ^ 0x3e);
            chars2[10] = (char) (chars2[28] ^ 0x10);
            chars2[26] = (char) (chars2[4] ^ 0x3c);
            chars2[1] = (char) (chars2[0] ^ 0xc);
            chars2[11] = (char) (chars2[36] ^ 0x3a);
            chars2[8] = (char) (chars2[0] ^ 0x22);
            String logMessage = new String(chars2).intern();
            LogUtils.w(logTag, logMessage);
        }
    }

    /**
     * Removes one account's recorded version. An empty user id is ignored, so no key built from an
     * empty id is ever removed.
     */
    private static void removeAccountVersion(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        SyncCommonStorage.removeKey(buildAccountKey(userId));
    }

    /**
     * The key is a fixed prefix followed by the user id. String.valueOf turns a null id into the
     * text "null" rather than throwing, so callers that care about empty ids check them first.
     */
    private static String buildAccountKey(String userId) {
        String uidCopy = String.valueOf(userId);
        char[] chars3 = new char[13];
        chars3[2] = (char) (0x5c61 ^ 0x5c04);
        chars3[8] = (char) (chars3[2] ^ 0x16);
        chars3[12] = (char) (chars3[8] ^ 0x2c);
        chars3[3] = (char) (chars3[12] ^ 0x2d);
        chars3[0] = (char) (chars3[3] ^ 7);
        chars3[5] = (char) (chars3[8] ^ 5);
        chars3[7] = (char) (chars3[0] ^ 7);
        chars3[1] = (char) (chars3[2] ^ 0x16);
        chars3[9] = (char) (chars3[12] ^ 0x36);
        chars3[6] = (char) (chars3[1] ^ 0x16);
        chars3[11] = (char) (chars3[8] ^ 0x1d);
        chars3[10] = (char) (chars3[3] ^ 0x1d);
        chars3[4] = (char) (chars3[9] ^ 0x36);
        return (new String(chars3).intern().concat(uidCopy));
    }

    /**
     * Stores compensation JSON for a user through SyncStateStore.saveForBoth and, in the same
     * step, drops that user's recorded previous version.
     */
    public static void putCompensationData(String userId, String json) {
        String uidCopy = String.valueOf(userId);
        char[] chars3 = new char[25];
        chars3[1] = (char) (0xfffff900 ^ 0xfffff96c);
        chars3[8] = (char) (chars3[1] ^ 0x39);
        chars3[5] = (char) (chars3[1] ^ 0x2d);
        chars3[7] = (char) (chars3[8] ^ 0x25);
        chars3[23] = (char) (chars3[7] ^ 0x4a);
        chars3[11] = (char) (chars3[23] ^ 0x48);
        chars3[22] = (char) (chars3[7] ^ 0x1f);
        chars3[17] = (char) (chars3[8] ^ 0x30);
        chars3[16] = (char) (chars3[17] ^ 0x16);
        chars3[13] = (char) (chars3[1] ^ 8);
        chars3[3] = (char) (chars3[5] ^ 0x20);
        chars3[2] = (char) (chars3[11] ^ 0x17);
        chars3[24] = (char) (chars3[13] ^ 0x44);
        chars3[21] = (char) (chars3[13] ^ 2);
        chars3[19] = (char) (chars3[8] ^ 0x1c);
        chars3[4] = (char) (chars3[17] ^ 0x17);
        chars3[6] = (char) (chars3[17] ^ 0x15);
        chars3[12] = (char) (chars3[17] ^ 4);
        chars3[18] = (char) (chars3[13] ^ 0x16);
        chars3[14] = (char) (chars3[8] ^ 0x30);
        chars3[9] = (char) (chars3[3] ^ 0x11);
        chars3[0] = (char) (chars3[8] ^ 0x36);
        chars3[20] = (char) (chars3[22] ^ 1);
        chars3[10] = (char) (chars3[3] ^ 6);
        chars3[15] = (char) (chars3[23] ^ 0x6f);
        String logMessage = new String(chars3).intern().concat(uidCopy);
        char[] chars4 = new char[17];
        chars4[12] = (char) (0xffff9334 ^ 0xffff9351);
        chars4[10] = (char) (chars4[12] ^ 1);
        chars4[4] = (char) (chars4[12] ^ 0x15);
        chars4[3] = (char) (chars4[4] ^ 0x25);
        chars4[14] = (char) (chars4[3] ^ 0x25);
        chars4[5] = (char) (chars4[4] ^ 0x17);
        chars4[15] = (char) (chars4[5] ^ 2);
        chars4[9] = (char) (chars4[14] ^ 0x15);
        chars4[2] = (char) (chars4[10] ^ 0x14);
        chars4[16] = (char) (chars4[12] ^ 0x17);
        chars4[7] = (char) (chars4[2] ^ 0x11);
        chars4[11] = (char) (chars4[2] ^ 0x38);
        chars4[13] = (char) (chars4[3] ^ 0x39);
        chars4[0] = (char) (chars4[2] ^ 0x31);
        chars4[1] = (char) (chars4[11] ^ 0x38);
        chars4[6] = (char) (chars4[7] ^ 0x13);
        chars4[8] = (char) (chars4[4] ^ 0x14);
        String logTag = new String(chars4).intern();
        // The debug log is written before the empty check, so a call with a null or empty user id
        // is still logged, with the id text appended.
        LogUtils.d(logTag, logMessage);
        // Without a user id neither the version key nor the JSON store is touched.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // The per-account version is removed before the JSON is saved. After this call
        // uploadCompensation finds the account key empty and skips uploading for that user.
        removeAccountVersion(userId);
        SyncStateStore.getInstance().saveForBoth(userId, json);
    }

    /**
     * Returns null while the switch is closed, and otherwise whatever
     * SyncStateStore.peekCachedPreferences gives for the user. Callers must handle null in both
     * cases.
     */
    public static JSONObject fetchCompensation(String userId) {
        if (!SyncConfigStrategy.isCompensationSwitchOpened()) {
            return null;
        }
        return SyncStateStore.getInstance().peekCachedPreferences(userId);
    }

    /**
     * Looks up the JSON for a user and app pair through SyncStateStore.openPreferences. A
     * JSONException from the store reaches the caller, and a closed switch returns null.
     */
    public static JSONObject fetchCompensationFor(String userId, String appId) throws JSONException {
        if (!SyncConfigStrategy.isCompensationSwitchOpened()) {
            return null;
        }
        return SyncStateStore.getInstance().openPreferences(userId, appId);
    }

    /**
     * Not gated by the switch, so the stored data can be cleared even while compensation is turned
     * off.
     */
    public static void clearCompensation(String userId) {
        char[] chars = new char[17];
        chars[7] = (char) (0xffffba74 ^ 0xffffba15);
        chars[10] = (char) (chars[7] ^ 5);
        chars[12] = (char) (chars[7] ^ 4);
        chars[16] = (char) (chars[12] ^ 0x17);
        chars[13] = (char) (chars[7] ^ 0xd);
        chars[3] = (char) (chars[13] ^ 0x39);
        chars[6] = (char) (chars[7] ^ 0x13);
        chars[14] = (char) (chars[12] ^ 0x15);
        chars[5] = (char) (chars[7] ^ 6);
        chars[0] = (char) (chars[7] ^ 0x20);
        chars[11] = (char) (chars[5] ^ 0x2f);
        chars[8] = (char) (chars[11] ^ 0x2c);
        chars[2] = (char) (chars[14] ^ 0);
        chars[15] = (char) (chars[14] ^ 0x15);
        chars[4] = (char) (chars[0] ^ 0x31);
        chars[1] = (char) (chars[7] ^ 0x11);
        chars[9] = (char) (chars[5] ^ 2);
        String logTag = new String(chars).intern();
        char[] chars5 = new char[25];
        chars5[1] = (char) (0xffffd3af ^ 0xffffd3c3);
        chars5[0] = (char) (chars5[1] ^ 0xf);
        chars5[24] = (char) (chars5[1] ^ 3);
        chars5[22] = (char) (chars5[0] ^ 0xd);
        chars5[20] = (char) (chars5[0] ^ 6);
        chars5[7] = (char) (chars5[22] ^ 0x1e);
        chars5[4] = (char) (chars5[0] ^ 0x11);
        chars5[2] = (char) (chars5[0] ^ 6);
        chars5[3] = (char) (chars5[22] ^ 0xf);
        chars5[17] = (char) (chars5[7] ^ 6);
        chars5[23] = (char) (chars5[1] ^ 0xa);
        chars5[13] = (char) (chars5[24] ^ 0xb);
        chars5[15] = (char) (chars5[13] ^ 0x20);
        chars5[8] = (char) (chars5[4] ^ 0x27);
        chars5[18] = (char) (chars5[2] ^ 0xc);
        chars5[11] = (char) (chars5[18] ^ 0x1b);
        chars5[19] = (char) (chars5[18] ^ 0xa);
        chars5[16] = (char) (chars5[2] ^ 0);
        chars5[14] = (char) (chars5[0] ^ 6);
        chars5[12] = (char) (chars5[0] ^ 2);
        chars5[9] = (char) (chars5[16] ^ 0x15);
        chars5[10] = (char) (chars5[17] ^ 0x11);
        chars5[6] = (char) (chars5[3] ^ 0x11);
        chars5[21] = (char) (chars5[16] ^ 0x2c);
        chars5[5] = (char) (chars5[9] ^ 0x31);
        LogUtils.d(logTag, new String(chars5).intern());
        // The fixed key is cleared first, and then the user's cached string in SyncStateStore. The
        // per-account version key built by buildAccountKey is not removed here.
        clearStoredVersion();
        SyncStateStore.getInstance().removeCachedString(userId);
    }

    /**
     * Returns the user's scoped JSON from SyncStateStore, or null while the switch is closed. A
     * JSONException propagates.
     */
    public static JSONObject getCompensationJson(String userId) throws JSONException {
        if (!SyncConfigStrategy.isCompensationSwitchOpened()) {
            return null;
        }
        return SyncStateStore.getInstance().getScopedJson(userId);
    }

    /**
     * Adds up to two entries to the caller's map, one from a global stored value and one from the
     * current user's per-account value. Existing entries under the same two keys are overwritten
     * by Map.put.
     */
    public static void fillCompensationParams(Map<String, String> extraHeader) {
        if (!SyncConfigStrategy.isCompensationSwitchOpened()) {
            return;
        }
        // A null map is ignored rather than causing a NullPointerException.
        if (extraHeader == null) {
            return;
        }
        char[] chars = new char[14];
        chars[3] = (char) (0xffffc277 ^ 0xffffc21e);
        chars[12] = (char) (chars[3] ^ 6);
        chars[10] = (char) (chars[3] ^ 0x1a);
        chars[0] = (char) (chars[12] ^ 0xb);
        chars[1] = (char) (chars[3] ^ 0xc);
        chars[5] = (char) (chars[3] ^ 0xc);
        chars[13] = (char) (chars[1] ^ 0xb);
        chars[7] = (char) (chars[5] ^ 0x13);
        chars[2] = (char) (chars[3] ^ 0x1f);
        chars[6] = (char) (chars[13] ^ 0x31);
        chars[4] = (char) (chars[13] ^ 0xd);
        chars[8] = (char) (chars[1] ^ 0);
        chars[11] = (char) (chars[5] ^ 0xc);
        chars[9] = (char) (chars[12] ^ 0x1d);
        String key = new String(chars).intern();
        // The global value is copied into the header only when it is non-empty. An absent or empty
        // value adds nothing, so the header never carries an empty entry.
        String value = SyncCommonStorage.getString(key);
        if (!TextUtils.isEmpty(value)) {
            char[] chars2 = new char[2];
            chars2[0] = (char) (0x1c8f ^ 0x1ceb);
            chars2[1] = (char) (chars2[0] ^ 0x12);
            extraHeader.put(new String(chars2).intern(), value);
        }
        // The per-account entry uses the user id from SyncCodec, not a parameter. Without a
        // current user only the global entry, if any, is added.
        String userId = SyncCodec.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // The account key is built exactly as saveAccountVersions builds it, so this reads the
        // version recorded for the current user, if one exists.
        String accountValue = SyncCommonStorage.getString(buildAccountKey(userId));
        if (!TextUtils.isEmpty(accountValue)) {
            char[] chars1 = new char[2];
            chars1[1] = (char) (0xfffff8d9 ^ 0xfffff8af);
            chars1[0] = (char) (chars1[1] ^ 3);
            extraHeader.put(new String(chars1).intern(), accountValue);
        }
    }

    /**
     * Returns null while the switch is closed, otherwise a list that may be empty. Entries from
     * fillCompensationParams come first, in HashMap iteration order, which is not fixed, followed
     * by the pairs that appendProtoPairs adds.
     */
    public static List<ProtoKeyValuePair> buildProtoPairs(String userId) {
        if (!SyncConfigStrategy.isCompensationSwitchOpened()) {
            return null;
        }
        List<ProtoKeyValuePair> result = new ArrayList<ProtoKeyValuePair>();
        Map<String, String> temp = new HashMap<String, String>();
        // fillCompensationParams checks the switch again. Here it is already open, so the check
        // only matters when that method is called on its own.
        fillCompensationParams(temp);
        for (Map.Entry<String, String> entry : temp.entrySet()) {
            ProtoKeyValuePair pair = new ProtoKeyValuePair();
            pair.key = entry.getKey();
            pair.value = entry.getValue();
            result.add(pair);
        }
        // Pairs from the JSON stores are appended after the header pairs. Duplicate keys are not
        // removed, so one key can appear more than once in the list.
        appendProtoPairs(result, userId);
        return result;
    }

    /**
     * Appends pairs from two JSON sources to dst. Each source is wrapped in its own try block, so
     * a JSONException from the first still lets the second run. Failures are logged and not
     * rethrown.
     */
    private static void appendProtoPairs(List<ProtoKeyValuePair> dst, String userId) {
        char[] chars = new char[17];
        chars[9] = (char) (0x381b ^ 0x387e);
        chars[15] = (char) (chars[9] ^ 0);
        chars[1] = (char) (chars[9] ^ 0x15);
        chars[6] = (char) (chars[9] ^ 0x17);
        chars[16] = (char) (chars[1] ^ 2);
        chars[3] = (char) (chars[6] ^ 0x27);
        chars[12] = (char) (chars[9] ^ 0);
        chars[2] = (char) (chars[6] ^ 2);
        chars[14] = (char) (chars[3] ^ 0x25);
        chars[10] = (char) (chars[3] ^ 0x31);
        chars[5] = (char) (chars[9] ^ 2);
        chars[8] = (char) (chars[5] ^ 3);
        chars[13] = (char) (chars[5] ^ 0xb);
        chars[0] = (char) (chars[9] ^ 0x24);
        chars[7] = (char) (chars[16] ^ 0x13);
        chars[4] = (char) (chars[9] ^ 0x15);
        chars[11] = (char) (chars[3] ^ 0x1d);
        String logTag = new String(chars).intern();
        try {
            // Scoped JSON for the given userId. toProtoPairs returns null for a null object, so a
            // missing entry adds nothing.
            org.json.JSONObject main = SyncStateStore.getInstance().getScopedJson(userId);
            List<ProtoKeyValuePair> preferred = toProtoPairs(main);
            if (preferred != null) {
                dst.addAll(preferred);
            }
        } catch (JSONException e) {
            // The exception text is appended to the error log message. dst keeps whatever it held
            // before this call.
            String exMsg = String.valueOf(e);
            char[] chars6 = new char[22];
            chars6[7] = (char) (0x5b58 ^ 0x5b21);
            chars6[3] = (char) (chars6[7] ^ 0x1c);
            chars6[21] = (char) (chars6[7] ^ 0x59);
            chars6[16] = (char) (chars6[3] ^ 0x11);
            chars6[14] = (char) (chars6[3] ^ 0xc);
            chars6[5] = (char) (chars6[3] ^ 1);
            chars6[17] = (char) (chars6[14] ^ 0x49);
            chars6[9] = (char) (chars6[3] ^ 6);
            chars6[13] = (char) (chars6[21] ^ 0x6c);
            chars6[2] = (char) (chars6[21] ^ 0x50);
            chars6[15] = (char) (chars6[7] ^ 0xa);
            chars6[0] = (char) (chars6[3] ^ 4);
            chars6[10] = (char) (chars6[9] ^ 0x28);
            chars6[20] = (char) (chars6[5] ^ 0x5e);
            chars6[1] = (char) (chars6[17] ^ 0x50);
            chars6[11] = (char) (chars6[7] ^ 0x1c);
            chars6[4] = (char) (chars6[2] ^ 0x1e);
            chars6[19] = (char) (chars6[2] ^ 0x50);
            chars6[8] = (char) (chars6[4] ^ 0);
            chars6[6] = (char) (chars6[2] ^ 0x23);
            chars6[18] = (char) (chars6[20] ^ 0x5e);
            chars6[12] = (char) (chars6[20] ^ 0x43);
            String logMessage = new String(chars6).intern().concat(exMsg);
            LogUtils.e(logTag, logMessage);
        }
        // SyncCodec's user id is passed as the first argument, and the userId parameter as the
        // second.
        String codecUserId = SyncCodec.getUserId();
        // The second lookup needs a current user from SyncCodec. Without one, only the first
        // source contributes pairs.
        if (!TextUtils.isEmpty(codecUserId)) {
            try {
                org.json.JSONObject scoped = SyncStateStore.getInstance().openPreferences(codecUserId, userId);
                List<ProtoKeyValuePair> alt = toProtoPairs(scoped);
                if (alt != null) {
                    dst.addAll(alt);
                }
            } catch (JSONException e) {
                String exMsg = String.valueOf(e);
                char[] chars5 = new char[22];
                chars5[4] = (char) (0xffffe272 ^ 0xffffe21c);
                chars5[16] = (char) (chars5[4] ^ 0x1a);
                chars5[12] = (char) (chars5[16] ^ 0xd);
                chars5[17] = (char) (chars5[4] ^ 0x4e);
                chars5[15] = (char) (chars5[12] ^ 0xa);
                chars5[14] = (char) (chars5[17] ^ 0x49);
                chars5[3] = (char) (chars5[12] ^ 0x1c);
                chars5[9] = (char) (chars5[15] ^ 0x10);
                chars5[21] = (char) (chars5[14] ^ 0x49);
                chars5[8] = (char) (chars5[12] ^ 0x17);
                chars5[18] = (char) (chars5[12] ^ 0xc);
                chars5[20] = (char) (chars5[14] ^ 0x53);
                chars5[13] = (char) (chars5[3] ^ 0x29);
                chars5[10] = (char) (chars5[4] ^ 0x25);
                chars5[1] = (char) (chars5[18] ^ 5);
                chars5[6] = (char) (chars5[1] ^ 0x23);
                chars5[19] = (char) (chars5[1] ^ 0x50);
                chars5[2] = (char) (chars5[3] ^ 0x15);
                chars5[11] = (char) (chars5[10] ^ 0x2e);
                chars5[0] = (char) (chars5[13] ^ 0x2d);
                chars5[7] = (char) (chars5[19] ^ 0x59);
                chars5[5] = (char) (chars5[3] ^ 1);
                String logMessage = new String(chars5).intern().concat(exMsg);
                LogUtils.e(logTag, logMessage);
            }
        }
    }

    /**
     * Reads JSON through SyncStateStore.readLong for the key and app id. A closed switch returns
     * null before the store is touched.
     */
    public static JSONObject loadCompensation(String key, String appId) {
        if (!SyncConfigStrategy.isCompensationSwitchOpened()) {
            return null;
        }
        return SyncStateStore.getInstance().readLong(key, appId);
    }

    /**
     * Turns each top-level key of the JSON object into one ProtoKeyValuePair, in the order the
     * iterator returns the keys.
     */
    private static List<ProtoKeyValuePair> toProtoPairs(JSONObject object) {
        List<ProtoKeyValuePair> list = null;
        // A null object gives a null list, not an empty one. Both callers check for null before
        // addAll.
        if (object != null) {
            list = new ArrayList<ProtoKeyValuePair>();
            try {
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    ProtoKeyValuePair pair = new ProtoKeyValuePair();
                    pair.key = key;
                    char[] chars = {(char) (0x3d38 ^ 0x3d08)};
                    // optString converts non-string values to text and uses a one-character
                    // fallback string when no value is found, so pair.value is never null here.
                    pair.value = object.optString(key, new String(chars).intern());
                    list.add(pair);
                }
            } catch (Exception e) {
                char[] chars00 = new char[24];
                chars00[16] = (char) (0xffffb3a0 ^ 0xffffb3c9);
                chars00[4] = (char) (chars00[16] ^ 0x3d);
                chars00[10] = (char) (chars00[16] ^ 8);
                chars00[23] = (char) (chars00[4] ^ 0x74);
                chars00[7] = (char) (chars00[16] ^ 0xc);
                chars00[17] = (char) (chars00[7] ^ 0x17);
                chars00[3] = (char) (chars00[16] ^ 7);
                chars00[5] = (char) (chars00[23] ^ 0x4f);
                chars00[14] = (char) (chars00[23] ^ 0x70);
                chars00[8] = (char) (chars00[16] ^ 0x10);
                chars00[2] = (char) (chars00[23] ^ 0x4f);
                chars00[12] = (char) (chars00[3] ^ 0x1b);
                chars00[1] = (char) (chars00[2] ^ 0x1c);
                chars00[19] = (char) (chars00[5] ^ 6);
                chars00[13] = (char) (chars00[17] ^ 0x17);
                chars00[20] = (char) (chars00[23] ^ 0x53);
                chars00[21] = (char) (chars00[10] ^ 0x15);
                chars00[18] = (char) (chars00[23] ^ 0x6c);
                chars00[6] = (char) (chars00[13] ^ 0x2e);
                chars00[0] = (char) (chars00[13] ^ 0xf);
                chars00[9] = (char) (chars00[17] ^ 0x24);
                chars00[15] = (char) (chars00[2] ^ 0xe);
                chars00[22] = (char) (chars00[15] ^ 0x5b);
                chars00[11] = (char) (chars00[23] ^ 0x4c);
                String logMessage = new String(chars00).intern().concat(String.valueOf(e));
                char[] chars123 = new char[17];
                chars123[10] = (char) (0x21bf ^ 0x21db);
                chars123[4] = (char) (chars123[10] ^ 0x14);
                chars123[16] = (char) (chars123[4] ^ 2);
                chars123[14] = (char) (chars123[10] ^ 0x14);
                chars123[9] = (char) (chars123[14] ^ 0x15);
                chars123[13] = (char) (chars123[14] ^ 0x1c);
                chars123[3] = (char) (chars123[4] ^ 0x25);
                chars123[2] = (char) (chars123[14] ^ 0);
                chars123[7] = (char) (chars123[3] ^ 0x34);
                chars123[0] = (char) (chars123[16] ^ 0x33);
                chars123[11] = (char) (chars123[16] ^ 0x3a);
                chars123[8] = (char) (chars123[2] ^ 0x14);
                chars123[6] = (char) (chars123[11] ^ 0x3a);
                chars123[5] = (char) (chars123[6] ^ 0x15);
                chars123[15] = (char) (chars123[3] ^ 0x30);
                chars123[12] = (char) (chars123[3] ^ 0x30);
                chars123[1] = (char) (chars123[0] ^ 0x31);
                LogUtils.w(new String(chars123).intern(), logMessage);
            }
        }
        // The result is null for null input, empty for an object with no keys, and otherwise holds
        // one pair per key read before any failure.
        return list;
    }

    /**
     * Writes each pair into SyncStateStore under targetKey for the user, but only after checking
     * that a compensation version was recorded for that scope.
     */
    public static void uploadCompensation(String userId, List<ProtoKeyValuePair> pairs, String targetKey) {
        // A null list returns at once, before any log or storage read. An empty list passes the
        // checks and writes nothing.
        if (pairs == null) {
            return;
        }
        // An empty user id selects the global check, and a non-empty one selects the per-account
        // check through buildAccountKey.
        boolean empty = TextUtils.isEmpty(userId);
        char[] chars = new char[17];
        chars[7] = (char) (0xffff8aaa ^ 0xffff8acb);
        chars[5] = (char) (chars[7] ^ 6);
        chars[0] = (char) (chars[7] ^ 0x20);
        chars[8] = (char) (chars[0] ^ 0x25);
        chars[10] = (char) (chars[7] ^ 5);
        chars[3] = (char) (chars[0] ^ 0x14);
        chars[15] = (char) (chars[5] ^ 2);
        chars[4] = (char) (chars[0] ^ 0x31);
        chars[11] = (char) (chars[5] ^ 0x2f);
        chars[9] = (char) (chars[4] ^ 0x15);
        chars[2] = (char) (chars[5] ^ 0x17);
        chars[12] = (char) (chars[11] ^ 0x2d);
        chars[16] = (char) (chars[9] ^ 0x17);
        chars[1] = (char) (chars[7] ^ 0x11);
        chars[14] = (char) (chars[10] ^ 0x14);
        chars[6] = (char) (chars[16] ^ 0);
        chars[13] = (char) (chars[10] ^ 8);
        String logTag = new String(chars).intern();
        // Nothing is uploaded unless a version was recorded for the global or the account scope.
        if (empty) {
            char[] chars2 = new char[14];
            chars2[6] = (char) (0x3a12 ^ 0x3a4d);
            chars2[1] = (char) (chars2[6] ^ 0x3a);
            chars2[3] = (char) (chars2[1] ^ 0xc);
            chars2[11] = (char) (chars2[6] ^ 0x36);
            chars2[9] = (char) (chars2[3] ^ 0x1b);
            chars2[10] = (char) (chars2[6] ^ 0x2c);
            chars2[13] = (char) (chars2[6] ^ 0x31);
            chars2[8] = (char) (chars2[9] ^ 0x17);
            chars2[5] = (char) (chars2[13] ^ 0xb);
            chars2[4] = (char) (chars2[1] ^ 6);
            chars2[12] = (char) (chars2[11] ^ 6);
            chars2[2] = (char) (chars2[6] ^ 0x29);
            chars2[7] = (char) (chars2[9] ^ 4);
            chars2[0] = (char) (chars2[2] ^ 0x12);
            // Global scope: if the fixed key holds no value, the method logs and returns without
            // writing. If the key has a value, execution continues and writes the pairs with the
            // empty user id.
            if (TextUtils.isEmpty(SyncCommonStorage.getString(new String(chars2).intern()))) {
                char[] chars3 = new char[42];
                chars3[12] = (char) (0xffffc8cf ^ 0xffffc8bb);
                chars3[18] = (char) (chars3[12] ^ 0x10);
                chars3[7] = (char) (chars3[18] ^ 0x14);
                chars3[35] = (char) (chars3[12] ^ 0x1d);
                chars3[16] = (char) (chars3[18] ^ 0x2b);
                chars3[2] = (char) (chars3[18] ^ 0x12);
                chars3[34] = (char) (chars3[7] ^ 0x50);
                chars3[27] = (char) (chars3[16] ^ 0x21);
                chars3[23] = (char) (chars3[16] ^ 4);
                chars3[37] = (char) (chars3[7] ^ 0x50);
                chars3[3] = (char) (chars3[18] ^ 1);
                chars3[5] = (char) (chars3[34] ^ 0x4f);
                chars3[29] = (char) (chars3[23] ^ 0x24);
                chars3[11] = (char) (chars3[29] ^ 0xe);
                chars3[24] = (char) (chars3[16] ^ 0x2a);
                chars3[0] = (char) (chars3[3] ^ 0x16);
                chars3[41] = (char) (chars3[23] ^ 0x27);
                chars3[6] = (char) (chars3[16] ^ 0x22);
                chars3[1] = (char) (chars3[3] ^ 4);
                chars3[36] = (char) (chars3[37] ^ 0x53);
                chars3[28] = (char) (chars3[3] ^ 3);
                chars3[15] = (char) (chars3[2] ^ 0x18);
                chars3[38] = (char) (chars3[5] ^ 1);
                chars3[39] = (char) (chars3[35] ^ 0x1c);
                chars3[31] = (char) (chars3[16] ^ 0x61);
                chars3[9] = (char) (chars3[1] ^ 0xf);
                chars3[10] = (char) (chars3[23] ^ 0x38);
                chars3[26] = (char) (chars3[12] ^ 0x3d);
                chars3[33] = (char) (chars3[41] ^ 0x1a);
                chars3[8] = (char) (chars3[29] ^ 0xa);
                chars3[4] = (char) (chars3[2] ^ 0x35);
                chars3[40] = (char) (chars3[39] ^ 0x19);
                chars3[22] = (char) (chars3[37] ^ 0x43);
                chars3[25] = (char) (chars3[26] ^ 0x30);
                chars3[13] = (char) (chars3[28] ^ 0xf);
                chars3[21] = (char) (chars3[39] ^ 0x1b);
                chars3[14] = (char) (chars3[28] ^ 9);
                chars3[32] = (char) (chars3[9] ^ 0xa);
                chars3[30] = (char) (chars3[40] ^ 0x42);
                chars3[20] = (char) (chars3[38] ^ 0x17);
                chars3[17] = (char) (chars3[35] ^ 5);
                chars3[19] = (char) (chars3[4] ^ 0x10);
                LogUtils.d(logTag, new String(chars3).intern());
                return;
            }
        } else if (TextUtils.isEmpty(SyncCommonStorage.getString(buildAccountKey(userId)))) {
            char[] chars3 = new char[42];
            chars3[26] = (char) (0x4055 ^ 0x401c);
            chars3[13] = (char) (chars3[26] ^ 0x20);
            chars3[18] = (char) (chars3[26] ^ 0x2d);
            chars3[10] = (char) (chars3[26] ^ 0x3a);
            chars3[33] = (char) (chars3[18] ^ 0x12);
            chars3[7] = (char) (chars3[13] ^ 0x19);
            chars3[22] = (char) (chars3[26] ^ 0x2a);
            chars3[15] = (char) (chars3[13] ^ 7);
            chars3[9] = (char) (chars3[26] ^ 0x27);
            chars3[27] = (char) (chars3[33] ^ 0x18);
            chars3[37] = (char) (chars3[26] ^ 0x69);
            chars3[4] = (char) (chars3[37] ^ 0x63);
            chars3[34] = (char) (chars3[4] ^ 0x63);
            chars3[1] = (char) (chars3[10] ^ 0x12);
            chars3[40] = (char) (chars3[10] ^ 0x1f);
            chars3[39] = (char) (chars3[18] ^ 0x11);
            chars3[8] = (char) (chars3[13] ^ 0xc);
            chars3[21] = (char) (chars3[27] ^ 0);
            chars3[41] = (char) (chars3[13] ^ 5);
            chars3[29] = (char) (chars3[13] ^ 6);
            chars3[23] = (char) (chars3[34] ^ 0x6b);
            chars3[35] = (char) (chars3[34] ^ 0x49);
            chars3[0] = (char) (chars3[22] ^ 0x10);
            chars3[16] = (char) (chars3[35] ^ 0x26);
            chars3[30] = (char) (chars3[4] ^ 0x6d);
            chars3[17] = (char) (chars3[26] ^ 0x25);
            chars3[28] = (char) (chars3[35] ^ 0xf);
            chars3[24] = (char) (chars3[9] ^ 0xb);
            chars3[2] = (char) (chars3[29] ^ 0x19);
            chars3[38] = (char) (chars3[9] ^ 0);
            chars3[5] = (char) (chars3[15] ^ 1);
            chars3[11] = (char) (chars3[29] ^ 0xe);
            chars3[25] = (char) (chars3[17] ^ 0x15);
            chars3[20] = (char) (chars3[30] ^ 0x57);
            chars3[36] = (char) (chars3[2] ^ 5);
            chars3[14] = (char) (chars3[27] ^ 1);
            chars3[3] = (char) (chars3[2] ^ 0x13);
            chars3[32] = (char) (chars3[36] ^ 6);
            chars3[31] = (char) (chars3[5] ^ 0x41);
            chars3[19] = (char) (chars3[34] ^ 0x73);
            chars3[12] = (char) (chars3[27] ^ 0x1a);
            chars3[6] = (char) (chars3[41] ^ 1);
            LogUtils.d(logTag, new String(chars3).intern());
            return;
        }
        // The whole list is logged as one string built by String.valueOf before the writes start.
        String pairsText = String.valueOf(pairs);
        char[] chars6 = new char[32];
        chars6[23] = (char) (0xffff856d ^ 0xffff8526);
        chars6[13] = (char) (chars6[23] ^ 0x22);
        chars6[27] = (char) (chars6[23] ^ 0x25);
        chars6[1] = (char) (chars6[27] ^ 0xf);
        chars6[3] = (char) (chars6[13] ^ 0xc);
        chars6[22] = (char) (chars6[1] ^ 2);
        chars6[30] = (char) (chars6[13] ^ 0x47);
        chars6[12] = (char) (chars6[27] ^ 0x1a);
        chars6[17] = (char) (chars6[3] ^ 9);
        chars6[4] = (char) (chars6[17] ^ 0x2f);
        chars6[24] = (char) (chars6[27] ^ 0xb);
        chars6[21] = (char) (chars6[1] ^ 0xf);
        chars6[14] = (char) (chars6[3] ^ 0xa);
        chars6[28] = (char) (chars6[22] ^ 5);
        chars6[8] = (char) (chars6[13] ^ 0xc);
        chars6[0] = (char) (chars6[27] ^ 0x1d);
        chars6[9] = (char) (chars6[22] ^ 0xd);
        chars6[2] = (char) (chars6[23] ^ 0x3d);
        chars6[26] = (char) (chars6[22] ^ 0x2a);
        chars6[6] = (char) (chars6[17] ^ 1);
        chars6[15] = (char) (chars6[3] ^ 0xb);
        chars6[29] = (char) (chars6[4] ^ 0x2c);
        chars6[11] = (char) (chars6[12] ^ 0x15);
        chars6[10] = (char) (chars6[15] ^ 0x1d);
        chars6[31] = (char) (chars6[28] ^ 0x48);
        chars6[7] = (char) (chars6[29] ^ 0x1f);
        chars6[18] = (char) (chars6[4] ^ 0x27);
        chars6[20] = (char) (chars6[12] ^ 0xd);
        chars6[19] = (char) (chars6[4] ^ 0x10);
        chars6[25] = (char) (chars6[20] ^ 0);
        chars6[16] = (char) (chars6[1] ^ 0x2e);
        chars6[5] = (char) (chars6[11] ^ 0xe);
        LogUtils.d(logTag, new String(chars6).intern().concat(pairsText));
        // Each pair is written separately in list order. If two pairs share a key, the later one
        // is written last.
        for (ProtoKeyValuePair pair : pairs) {
            SyncStateStore.getInstance().putJsonField(userId, pair.key, pair.value, targetKey);
        }
    }
}
