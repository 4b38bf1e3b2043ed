/*
 * Keeps process-wide hot patch bookkeeping in static collections and turns it into coverage logs
 * and a restart-effect report. A key/value map and three string sets are each guarded by their own
 * monitor. The put methods add under that lock, and the getters hand back copies, so callers can
 * iterate without holding the lock. The two coverage writers record one new value, take a snapshot
 * of its set and publish the whole set to the log context as a JSON array of single-key objects.
 * writeInstantRunRestartEffectLog reads a stored patch list and app version from the default
 * SharedPreferences, marks each listed id by whether putFixedPatch recorded it, and emits a
 * behaviour event when the versions match; in either case it then removes those preferences. The
 * private helpers turn an int argument into the chars of one key, tag or message used by these
 * writers.
 */
package com.alipay.mobile.quinox.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.quinox.utils.TraceLogger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is static, so every caller in the process shares the same map and sets. No method here
 * removes entries from them, so they keep everything recorded for the life of the process.
 */
public class HotPatchDataProvider {

    private static final String TAG = "HotPatchDataProvider";
    /**
     * Holds values of any type under string keys for putData and getData. Every access
     * synchronizes on the map itself because HashMap does no locking of its own.
     */
    private static final Map<String, Object>  sHotPatchDataMap = new HashMap<String, Object>();
    /**
     * Filled by putFixedPatch. writeInstantRunRestartEffectLog checks each reported patch id
     * against a copy of this set to choose its fixed or unfixed state.
     */
    private static final Set<String>          fixedPatchSet = new HashSet<>();
    /**
     * Filled by putFixedPatchId and published by writeCoverageLogOfPatchId. It has its own lock,
     * independent of the other sets and the map.
     */
    private static final Set<String>          fixedPatchIdSet = new HashSet<>();
    /**
     * Filled by putFixedBundleName and published by writeCoverageLogOfBundleName. Because it is a
     * HashSet, a name recorded twice shows up once in the coverage array.
     */
    private static final Set<String>          fixedBundleNameSet = new HashSet<String>();
    /**
     * Public names shared with callers, for example as putData keys or trigger labels; each is a
     * plain string literal.
     */
    public static final String DYNAMIC_RELEASE = "DynamicRelease";
    public static final String RECOVERY_TRIG = "Recovery";
    public static final String COLD_STARTUP_TRIG = "ColdStartUp";
    public static final String GO_BACKGROUND_TRIG = "GoBackground";
    public static final String FIXED_TIME_EXCEPT_APPSTART = "FixedTimeExceptAppStart";
    public static final String ALL_FIXED_TIME = "AllFixedTime";
    public static final String TIME_TRIGGERED_BY_RECOVERY = "timeTriggeredByRecovery";
    public static final String TIME_TRIGGERED_BY_GOBACKGROUND = "timeTriggeredByGoBackground";
    public static final String TIME_TRIGGERED_BY_COLDSTART = "timeTriggeredByColdStart";
    public static final String TIME_APP_START_TO_TRIG = "timeAPPStartToTrig";
    public static final String TIME_TRIG_TO_RPC_REQUEST = "timeTrigToRPCRequest";
    public static final String TIME_BEFORE_RPC_REQUEST = "timeBeforeRPCRequest";
    public static final String TIME_FINISH_RPC_REQUEST = "timeFinishRPCRequest";
    public static final String TIME_INSTANTRUN = "timeInstantRun";
    public static final String TIME_START_INSTANTRUN = "timeStartInstantRun";
    public static final String TIME_RPC_REQUEST = "timeRPCRequest";
    public static final String TIME_RPC_REQUEST_TO_INSTANTRUN = "timeRPCRequestToInstantRun";
    /**
     * Holds the same literal as TIME_FINISH_INSTANTRUN, so putData under either constant writes
     * the same map entry, and the later write replaces the earlier one.
     */
    public static final String TIME_LOAD_NEW_PATCH = "timeFinishInstantRun";
    public static final String RECOVERY_OUTTIME = "RecoveryOutTime";

    public static final String TIME_FINISH_INSTANTRUN = "timeFinishInstantRun";
    public static final String APP_VERSION_OF_PATCH = "appVersionNameOfPatch";
    public static final String IR_FIXED_BUNDLENAME = "InstantRunFixedBundleName";
    public static final String IR_FIXED_PATCHID = "InstantRunFixedPatchId";
    public static final String IR_PATCH_ISSUE_DESC = "InstantRunPatchIssueDesc";
    public static final String INSTANT_RUN_PATCHS_LIST = "InstantRunPatchsList";
    public static final String NEW_IR_PATCH_VERSION = "NewInstantRunPatchVersion";
    public static final int RES_STATE_INDEX = 2;

    /**
     * Looks the key up under the map's lock. It returns the stored value, or null when the key is
     * absent or was stored with a null value; callers cannot tell these two cases apart. HashMap
     * also accepts a null key here.
     */
    public static Object getData(String key) {
        synchronized (sHotPatchDataMap) {
            Object patchStatus = sHotPatchDataMap.get(key);
            if (patchStatus != null) {
                return patchStatus;
            }
        }
        return null;
    }

    /**
     * Copies the set while holding its lock and returns the copy. Later puts do not show up in the
     * returned set, and the caller may change the copy without touching the shared state.
     */
    public static Set<String> getFixedBundleName() {
        synchronized (fixedBundleNameSet) {
            return new HashSet<>(fixedBundleNameSet);
        }
    }

    /**
     * Same copy-under-lock pattern as getFixedBundleName, for the set that restart reporting uses
     * to mark ids as fixed.
     */
    public static Set<String> getFixedPatch() {
        synchronized (fixedPatchSet) {
            return new HashSet<>(fixedPatchSet);
        }
    }

    /**
     * Same copy-under-lock pattern, for the patch id set that writeCoverageLogOfPatchId publishes.
     */
    public static Set<String> getFixedPatchId() {
        synchronized (fixedPatchIdSet) {
            return new HashSet<>(fixedPatchIdSet);
        }
    }

    /**
     * Replaces any earlier value for the key. A later getData on another thread sees the new value
     * because both methods lock the same map.
     */
    public static void putData(String key, Object value) {
        synchronized (sHotPatchDataMap) {
            sHotPatchDataMap.put(key, value);
        }
    }

    /**
     * Adding a name that is already present leaves the set unchanged. A null name is accepted by
     * HashSet, but writeCoverageLogOfBundleName filters null out before calling this.
     */
    public static void putFixedBundleName(String bundleName) {
        synchronized (fixedBundleNameSet) {
            fixedBundleNameSet.add(bundleName);
        }
    }

    /**
     * Stores into the set that writeInstantRunRestartEffectLog consults, not the patch id set,
     * even though the method and its parameter name look alike.
     */
    public static void putFixedPatch(String bundleBaseName) {
        synchronized (fixedPatchSet) {
            fixedPatchSet.add(bundleBaseName);
        }
    }

    /**
     * The value goes into fixedPatchIdSet despite the parameter name. A repeated id is kept only
     * once.
     */
    public static void putFixedPatchId(String bundleBaseName) {
        synchronized (fixedPatchIdSet) {
            fixedPatchIdSet.add(bundleBaseName);
        }
    }

    /**
     * Records the name and then republishes the full set. For example, with names A and B recorded
     * earlier and C passed now, the array holds three objects, one per name, each under the same
     * single key, in HashSet iteration order. Null or empty input returns before anything is
     * recorded or logged.
     */
    public static void writeCoverageLogOfBundleName(String bundleName) {
        if (bundleName == null || bundleName.isEmpty()) {
            return;
        }
        // The name is added before the snapshot is taken, so the name passed in is part of the
        // array built below.
        putFixedBundleName(bundleName);
        // The loop works on a copy, so other threads adding names at the same moment cannot
        // disturb it.
        Set<String> patchSet = getFixedBundleName();
        JSONArray patchBundleJsonArray = new JSONArray();
        // A JSONException ends the loop early. Objects already added stay in the array, and the
        // code after the catch still publishes it.
        try {
            for (String BundleName : patchSet) {
                JSONObject issueJson = new JSONObject();
                // Builds the object key one char at a time. Each char after the first is
                // XOR-derived from one assigned earlier, so the order of assignments must be kept
                // when editing.
                char[] keyChars = new char[10];
                keyChars[7] = (char) (0xffffeb4b ^ 0xffffeb2a);
                keyChars[9] = (char) (keyChars[7] ^ 4);
                keyChars[4] = (char) (keyChars[7] ^ 0xd);
                keyChars[5] = (char) (keyChars[9] ^ 0);
                keyChars[6] = (char) (keyChars[5] ^ 0x2b);
                keyChars[8] = (char) (keyChars[5] ^ 8);
                keyChars[3] = (char) (keyChars[9] ^ 1);
                keyChars[1] = (char) (keyChars[3] ^ 0x11);
                keyChars[2] = (char) (keyChars[5] ^ 0xb);
                keyChars[0] = (char) (keyChars[8] ^ 0x2f);
                // intern() returns the canonical instance of the key, so the one key string is
                // shared across iterations.
                issueJson.put(new String(keyChars).intern(), BundleName);
                patchBundleJsonArray.put(issueJson);
            }
        } catch (JSONException e) {
            // The warning's tag and message are built the same way, and only on this failure path.
            char[] tagChars = new char[20];
            tagChars[5] = (char) (0x530c ^ 0x5378);
            tagChars[8] = (char) (tagChars[5] ^ 0x30);
            tagChars[12] = (char) (tagChars[5] ^ 0x24);
            tagChars[7] = (char) (tagChars[12] ^ 0x38);
            tagChars[19] = (char) (tagChars[12] ^ 0x22);
            tagChars[9] = (char) (tagChars[5] ^ 0x15);
            tagChars[0] = (char) (tagChars[8] ^ 0xc);
            tagChars[3] = (char) (tagChars[8] ^ 0x14);
            tagChars[15] = (char) (tagChars[3] ^ 0x26);
            tagChars[1] = (char) (tagChars[12] ^ 0x3f);
            tagChars[4] = (char) (tagChars[3] ^ 0x31);
            tagChars[6] = (char) (tagChars[12] ^ 0x33);
            tagChars[2] = (char) (tagChars[9] ^ 0x15);
            tagChars[10] = (char) (tagChars[0] ^ 0x3c);
            tagChars[13] = (char) (tagChars[8] ^ 0x36);
            tagChars[16] = (char) (tagChars[10] ^ 0x1d);
            tagChars[14] = (char) (tagChars[1] ^ 0);
            tagChars[17] = (char) (tagChars[15] ^ 0x12);
            tagChars[18] = (char) (tagChars[5] ^ 0x11);
            tagChars[11] = (char) (tagChars[18] ^ 4);
            String tag = new String(tagChars).intern();
            // The message array is filled in the same chained order. Every index depends on one
            // assigned before it, starting from the first seeded entry.
            char[] messageChars = new char[50];
            messageChars[15] = (char) (0xffffe786 ^ 0xffffe7f3);
            messageChars[30] = (char) (messageChars[15] ^ 0x55);
            messageChars[27] = (char) (messageChars[15] ^ 0x19);
            messageChars[28] = (char) (messageChars[15] ^ 0x1a);
            messageChars[0] = (char) (messageChars[30] ^ 0x57);
            messageChars[46] = (char) (messageChars[30] ^ 0x49);
            messageChars[20] = (char) (messageChars[27] ^ 0x1a);
            messageChars[6] = (char) (messageChars[0] ^ 0x3e);
            messageChars[4] = (char) (messageChars[27] ^ 9);
            messageChars[40] = (char) (messageChars[6] ^ 0xc);
            messageChars[24] = (char) (messageChars[15] ^ 0x12);
            messageChars[47] = (char) (messageChars[6] ^ 0x26);
            messageChars[32] = (char) (messageChars[40] ^ 0x24);
            messageChars[2] = (char) (messageChars[46] ^ 0);
            messageChars[22] = (char) (messageChars[46] ^ 0x1b);
            messageChars[9] = (char) (messageChars[24] ^ 0x13);
            messageChars[14] = (char) (messageChars[9] ^ 0x26);
            messageChars[43] = (char) (messageChars[15] ^ 0x10);
            messageChars[11] = (char) (messageChars[30] ^ 0x54);
            messageChars[21] = (char) (messageChars[2] ^ 0xc);
            messageChars[37] = (char) (messageChars[43] ^ 0x16);
            messageChars[34] = (char) (messageChars[47] ^ 0xa);
            messageChars[38] = (char) (messageChars[34] ^ 0xa);
            messageChars[33] = (char) (messageChars[38] ^ 0x19);
            messageChars[48] = (char) (messageChars[47] ^ 1);
            messageChars[12] = (char) (messageChars[2] ^ 7);
            messageChars[16] = (char) (messageChars[38] ^ 1);
            messageChars[23] = (char) (messageChars[48] ^ 0xf);
            messageChars[29] = (char) (messageChars[23] ^ 6);
            messageChars[19] = (char) (messageChars[32] ^ 0xe);
            messageChars[44] = (char) (messageChars[22] ^ 2);
            messageChars[49] = (char) (messageChars[27] ^ 0x4d);
            messageChars[18] = (char) (messageChars[22] ^ 0x11);
            messageChars[17] = (char) (messageChars[40] ^ 0x65);
            messageChars[1] = (char) (messageChars[43] ^ 0x17);
            messageChars[7] = (char) (messageChars[29] ^ 9);
            messageChars[39] = (char) (messageChars[0] ^ 0x19);
            messageChars[25] = (char) (messageChars[24] ^ 2);
            messageChars[42] = (char) (messageChars[16] ^ 0xd);
            messageChars[31] = (char) (messageChars[39] ^ 6);
            messageChars[36] = (char) (messageChars[33] ^ 0x1c);
            messageChars[26] = (char) (messageChars[15] ^ 0x55);
            messageChars[10] = (char) (messageChars[44] ^ 0x11);
            messageChars[13] = (char) (messageChars[32] ^ 0x15);
            messageChars[8] = (char) (messageChars[2] ^ 0x1a);
            messageChars[41] = (char) (messageChars[40] ^ 0x3d);
            messageChars[5] = (char) (messageChars[11] ^ 0x54);
            messageChars[35] = (char) (messageChars[29] ^ 0x47);
            messageChars[3] = (char) (messageChars[15] ^ 1);
            messageChars[45] = (char) (messageChars[37] ^ 7);
            // Logs at warning level with the exception attached. Control then falls through to the
            // publishing step, so a failed loop still yields a log entry.
            TraceLogger.w(tag, new String(messageChars).intern(), e);
        }
        // Builds the key under which the array is stored in the log context's biz extern params.
        // This runs after the try, whether or not the loop failed.
        char[] paramKeyChars = new char[25];
        paramKeyChars[10] = (char) (0xf87 ^ 0xfc1);
        paramKeyChars[2] = (char) (paramKeyChars[10] ^ 0x35);
        paramKeyChars[14] = (char) (paramKeyChars[2] ^ 0x17);
        paramKeyChars[7] = (char) (paramKeyChars[10] ^ 0x14);
        paramKeyChars[0] = (char) (paramKeyChars[14] ^ 0x2d);
        paramKeyChars[9] = (char) (paramKeyChars[14] ^ 0xa);
        paramKeyChars[18] = (char) (paramKeyChars[14] ^ 0);
        paramKeyChars[17] = (char) (paramKeyChars[14] ^ 0xa);
        paramKeyChars[22] = (char) (paramKeyChars[17] ^ 0xf);
        paramKeyChars[23] = (char) (paramKeyChars[7] ^ 0x3f);
        paramKeyChars[11] = (char) (paramKeyChars[18] ^ 0xd);
        paramKeyChars[1] = (char) (paramKeyChars[7] ^ 0x3c);
        paramKeyChars[5] = (char) (paramKeyChars[18] ^ 0xa);
        paramKeyChars[15] = (char) (paramKeyChars[0] ^ 0xb);
        paramKeyChars[3] = (char) (paramKeyChars[17] ^ 0x1a);
        paramKeyChars[12] = (char) (paramKeyChars[17] ^ 0x16);
        paramKeyChars[24] = (char) (paramKeyChars[2] ^ 0x16);
        paramKeyChars[21] = (char) (paramKeyChars[15] ^ 0xc);
        paramKeyChars[6] = (char) (paramKeyChars[2] ^ 7);
        paramKeyChars[20] = (char) (paramKeyChars[17] ^ 0xb);
        paramKeyChars[4] = (char) (paramKeyChars[20] ^ 4);
        paramKeyChars[19] = (char) (paramKeyChars[12] ^ 0x14);
        paramKeyChars[8] = (char) (paramKeyChars[1] ^ 0x1b);
        paramKeyChars[13] = (char) (paramKeyChars[5] ^ 0xb);
        paramKeyChars[16] = (char) (paramKeyChars[18] ^ 0x11);
        // Publishes the array as JSON text. For example, two recorded names produce a two-element
        // array of single-entry objects, and an empty loop produces an empty array.
        LoggerFactory.getLogContext().putBizExternParams(new String(paramKeyChars).intern(), patchBundleJsonArray.toString());
    }

    /**
     * Follows the same flow as writeCoverageLogOfBundleName, but over the patch id set, with its
     * own object key and its own parameter key. Null or empty ids are ignored.
     */
    public static void writeCoverageLogOfPatchId(String patchId) {
        if (patchId == null || patchId.isEmpty()) {
            return;
        }
        // The id is added before the snapshot so that it is included in this publication.
        putFixedPatchId(patchId);
        // Iterating a copy keeps the loop independent of concurrent putFixedPatchId calls.
        Set<String> patchSet = getFixedPatchId();
        JSONArray patchArray = new JSONArray();
        try {
            for (String id : patchSet) {
                JSONObject issueJson = new JSONObject();
                // A seven-char object key, derived char by char from the seeded entry at index 6.
                char[] keyChars = new char[7];
                keyChars[6] = (char) (0x1298 ^ 0x12fc);
                keyChars[2] = (char) (keyChars[6] ^ 0x10);
                keyChars[1] = (char) (keyChars[2] ^ 0x15);
                keyChars[5] = (char) (keyChars[6] ^ 0x2d);
                keyChars[0] = (char) (keyChars[2] ^ 0x24);
                keyChars[4] = (char) (keyChars[6] ^ 0xc);
                keyChars[3] = (char) (keyChars[1] ^ 2);
                // Each id becomes its own object. With ids p1 and p2 recorded, the array holds two
                // objects that share this key.
                issueJson.put(new String(keyChars).intern(), id);
                patchArray.put(issueJson);
            }
        } catch (JSONException e) {
            // The warning tag and message are built only when a put fails.
            char[] tagChars = new char[20];
            tagChars[16] = (char) (0xffff9860 ^ 0xffff9809);
            tagChars[7] = (char) (tagChars[16] ^ 1);
            tagChars[10] = (char) (tagChars[7] ^ 0x1c);
            tagChars[15] = (char) (tagChars[10] ^ 2);
            tagChars[6] = (char) (tagChars[15] ^ 0x15);
            tagChars[1] = (char) (tagChars[15] ^ 0x19);
            tagChars[3] = (char) (tagChars[10] ^ 0x24);
            tagChars[11] = (char) (tagChars[15] ^ 0x17);
            tagChars[9] = (char) (tagChars[3] ^ 0x31);
            tagChars[19] = (char) (tagChars[1] ^ 0x1d);
            tagChars[18] = (char) (tagChars[1] ^ 0xa);
            tagChars[12] = (char) (tagChars[15] ^ 0x26);
            tagChars[0] = (char) (tagChars[12] ^ 0x18);
            tagChars[14] = (char) (tagChars[9] ^ 0xe);
            tagChars[13] = (char) (tagChars[11] ^ 0x13);
            tagChars[8] = (char) (tagChars[13] ^ 0x36);
            tagChars[2] = (char) (tagChars[10] ^ 0);
            tagChars[5] = (char) (tagChars[2] ^ 0);
            tagChars[17] = (char) (tagChars[14] ^ 0xb);
            tagChars[4] = (char) (tagChars[19] ^ 0x13);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[50];
            messageChars[5] = (char) (0x6840 ^ 0x6860);
            messageChars[36] = (char) (messageChars[5] ^ 0x4a);
            messageChars[17] = (char) (messageChars[5] ^ 0);
            messageChars[40] = (char) (messageChars[36] ^ 0x2f);
            messageChars[0] = (char) (messageChars[40] ^ 0x32);
            messageChars[47] = (char) (messageChars[5] ^ 0x4f);
            messageChars[19] = (char) (messageChars[0] ^ 0x18);
            messageChars[4] = (char) (messageChars[47] ^ 0xa);
            messageChars[38] = (char) (messageChars[5] ^ 0x4f);
            messageChars[6] = (char) (messageChars[36] ^ 0x23);
            messageChars[29] = (char) (messageChars[38] ^ 8);
            messageChars[3] = (char) (messageChars[17] ^ 0x54);
            messageChars[25] = (char) (messageChars[29] ^ 2);
            messageChars[24] = (char) (messageChars[47] ^ 8);
            messageChars[35] = (char) (messageChars[47] ^ 0x4f);
            messageChars[28] = (char) (messageChars[36] ^ 5);
            messageChars[44] = (char) (messageChars[24] ^ 0x17);
            messageChars[27] = (char) (messageChars[25] ^ 9);
            messageChars[7] = (char) (messageChars[44] ^ 0x1e);
            messageChars[14] = (char) (messageChars[27] ^ 0x3e);
            messageChars[16] = (char) (messageChars[3] ^ 0x1a);
            messageChars[12] = (char) (messageChars[17] ^ 0x4e);
            messageChars[1] = (char) (messageChars[0] ^ 5);
            messageChars[43] = (char) (messageChars[4] ^ 0);
            messageChars[26] = (char) (messageChars[3] ^ 0x54);
            messageChars[32] = (char) (messageChars[19] ^ 0xe);
            messageChars[22] = (char) (messageChars[25] ^ 0x17);
            messageChars[13] = (char) (messageChars[5] ^ 0x54);
            messageChars[39] = (char) (messageChars[29] ^ 9);
            messageChars[41] = (char) (messageChars[4] ^ 0x1d);
            messageChars[45] = (char) (messageChars[38] ^ 0x1b);
            messageChars[23] = (char) (messageChars[38] ^ 0xe);
            messageChars[2] = (char) (messageChars[41] ^ 0x11);
            messageChars[20] = (char) (messageChars[28] ^ 0x19);
            messageChars[48] = (char) (messageChars[36] ^ 4);
            messageChars[49] = (char) (messageChars[19] ^ 0x4e);
            messageChars[8] = (char) (messageChars[17] ^ 0x53);
            messageChars[9] = (char) (messageChars[13] ^ 0);
            messageChars[34] = (char) (messageChars[6] ^ 0x2c);
            messageChars[10] = (char) (messageChars[25] ^ 4);
            messageChars[11] = (char) (messageChars[27] ^ 0x18);
            messageChars[46] = (char) (messageChars[20] ^ 0x1f);
            messageChars[18] = (char) (messageChars[38] ^ 0xc);
            messageChars[33] = (char) (messageChars[20] ^ 0);
            messageChars[42] = (char) (messageChars[0] ^ 0x14);
            messageChars[21] = (char) (messageChars[29] ^ 2);
            messageChars[31] = (char) (messageChars[27] ^ 4);
            messageChars[30] = (char) (messageChars[40] ^ 0x65);
            messageChars[37] = (char) (messageChars[28] ^ 0x1c);
            messageChars[15] = (char) (messageChars[22] ^ 7);
            // After the warning, control continues to publish whatever part of the array was
            // built.
            TraceLogger.w(tag, new String(messageChars).intern(), e);
        }
        // Builds the extern parameter key for patch ids, which differs from the bundle-name key so
        // that the two lists are stored separately.
        char[] paramKeyChars = new char[22];
        paramKeyChars[8] = (char) (0xffffc7af ^ 0xffffc7da);
        paramKeyChars[0] = (char) (paramKeyChars[8] ^ 0x3c);
        paramKeyChars[10] = (char) (paramKeyChars[8] ^ 0x33);
        paramKeyChars[16] = (char) (paramKeyChars[10] ^ 0x27);
        paramKeyChars[13] = (char) (paramKeyChars[16] ^ 4);
        paramKeyChars[14] = (char) (paramKeyChars[13] ^ 1);
        paramKeyChars[11] = (char) (paramKeyChars[13] ^ 0xc);
        paramKeyChars[2] = (char) (paramKeyChars[0] ^ 0x3a);
        paramKeyChars[9] = (char) (paramKeyChars[10] ^ 0x28);
        paramKeyChars[15] = (char) (paramKeyChars[14] ^ 0x34);
        paramKeyChars[12] = (char) (paramKeyChars[13] ^ 0x1d);
        paramKeyChars[4] = (char) (paramKeyChars[9] ^ 0xf);
        paramKeyChars[18] = (char) (paramKeyChars[13] ^ 6);
        paramKeyChars[7] = (char) (paramKeyChars[0] ^ 0x1b);
        paramKeyChars[5] = (char) (paramKeyChars[4] ^ 0xf);
        paramKeyChars[19] = (char) (paramKeyChars[4] ^ 9);
        paramKeyChars[3] = (char) (paramKeyChars[7] ^ 0x26);
        paramKeyChars[17] = (char) (paramKeyChars[7] ^ 0x26);
        paramKeyChars[6] = (char) (paramKeyChars[7] ^ 0x26);
        paramKeyChars[21] = (char) (paramKeyChars[15] ^ 0x34);
        paramKeyChars[1] = (char) (paramKeyChars[6] ^ 0x1a);
        paramKeyChars[20] = (char) (paramKeyChars[16] ^ 0x28);
        // The whole id list is serialized each time, so the published value always reflects every
        // id recorded so far.
        LoggerFactory.getLogContext().putBizExternParams(new String(paramKeyChars).intern(), patchArray.toString());
    }

    /**
     * Needs a Context for the default SharedPreferences and the package manager. Three stored
     * values steer it: the patch list, the app version the list was saved for, and a behaviour
     * parameter. The two trace lines at the start always run. The report and the preference
     * cleanup happen only when the stored patch list is not empty.
     */
    public static void writeInstantRunRestartEffectLog(Context context) {
        // The key for the JSON result list. It is used both inside the JSON object and as a key in
        // the log map.
        String resultListKey = new String(resultListKeyChars(671008939 + 1080338401 + 118)).intern();
        // A snapshot of fixedPatchSet taken once, so every id below is checked against the same
        // contents even if other threads add patches during the report.
        Set<String> fixedIdSet = getFixedPatch();
        // Reads and later edits the app's default SharedPreferences file, which must be the same
        // file that the code storing these values wrote to.
        SharedPreferences appSP = PreferenceManager.getDefaultSharedPreferences(context);
        String behavorParamPrefKey = new String(behavorParamPrefKeyChars(1685088314 + 390992184 - 7)).intern();
        // The default for every preference read below, and the fallback app version. emptyChars
        // ignores its argument and returns a zero-length array.
        String emptyDefault = new String(emptyChars(1276410449 - 330217878 + 112)).intern();
        // A previously stored behaviour parameter. It is passed as both param1 and param2 of the
        // event and also written into the log text.
        String behavorParam = appSP.getString(behavorParamPrefKey, emptyDefault);
        String patchListPrefKey = new String(patchListPrefKeyChars(888424433 - 640713566 + 75)).intern();
        // The stored patch list. The split below expects ids joined by the single-char separator
        // from separatorChars.
        String strNewPatchVersion = appSP.getString(patchListPrefKey, emptyDefault);
        String patchAppVersionPrefKey = new String(patchAppVersionPrefKeyChars((0x498e124b ^ 0x1c2e7502) - 101)).intern();
        // The app version recorded alongside the patch list. It is compared with the installed
        // versionName before anything is reported.
        String patchAppVersion = appSP.getString(patchAppVersionPrefKey, emptyDefault);
        com.alipay.mobile.common.logging.api.trace.TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        String patchListText = String.valueOf(strNewPatchVersion);
        // The list text is appended after a fixed prefix for the trace line.
        String patchListLog = new String(patchListLogPrefixChars(1370383212 - 22147257 + 65)).intern().concat(patchListText);
        // A single trace tag is reused for the startup trace lines, the package lookup warning and
        // the JSON failure warning.
        String traceTag = new String(traceTagChars((0x6eeeaf84 ^ 0x3d29e2f6) + 19)).intern();
        traceLogger.info(traceTag, patchListLog);
        com.alipay.mobile.common.logging.api.trace.TraceLogger fixedPatchTraceLogger = LoggerFactory.getTraceLogger();
        String fixedPatchLogPrefix = new String(fixedPatchLogPrefixChars((0x484231c9 ^ 0x220bac97) - 106)).intern();
        // Both trace lines go out before the emptiness check, so the stored list and the current
        // fixed set are logged even when no report follows.
        fixedPatchTraceLogger.info(traceTag, new StringBuilder(fixedPatchLogPrefix).append(fixedIdSet.toString()).toString());

        // With an empty stored list, nothing is reported and no preference is removed, so anything
        // else stored under the other three keys stays in place.
        if (!TextUtils.isEmpty(strNewPatchVersion)) {
            String strAppVer;
            try {
                // Reads the versionName of the running package, passing flags 0.
                strAppVer = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Throwable e) {
                // Any Throwable from the lookup is reduced to a warning. The fallback version then
                // fails the check below, which sends control to the cleanup branch without
                // reporting.
                LoggerFactory.getTraceLogger().warn(traceTag, new String(packageInfoWarningChars(401334586 - -666936153 + 90)).intern());
                strAppVer = emptyDefault;
            }
            boolean appVerEmpty = TextUtils.isEmpty(strAppVer);
            // The key of an extra stored value. That value is copied into the log map and cleared
            // together with the other three keys.
            String extraPrefKey = new String(extraPrefKeyChars(16 - 749264313 ^ 0xb8ae9373)).intern();

            // Only report when the patch list was recorded for the running app version
            if (!appVerEmpty && !TextUtils.isEmpty(patchAppVersion) && strAppVer.equals(patchAppVersion)) {
                // String.split takes a regular expression, so the separator char is used as a
                // pattern. split also drops trailing empty entries, so a list that ends with the
                // separator does not produce an empty id.
                List<String> currentIRPatchIdList = Arrays.asList(strNewPatchVersion.split(new String(separatorChars((0x71f2c332 ^ 0x4c879bb) + 58)).intern()));
                // The set removes duplicate ids. A list holding a, b, a yields two JSON objects,
                // not three, in HashSet order rather than stored order.
                Set<String> currentIRPatchResSet = new HashSet<String>(currentIRPatchIdList);
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                try {
                    for (String id : currentIRPatchResSet) {
                        JSONObject issueJson = new JSONObject();
                        // Each object carries the id under this key and a state under stateKey.
                        issueJson.put(new String(patchIdKeyChars(-25 - 1150000764 ^ 0xbe8819ac)).intern(), id);
                        String stateKey = new String(patchStateKeyChars((0x2e1c2b99 ^ 0xa237e42) - 85)).intern();
                        String state;
                        // Fixed means the id is in the fixedPatchSet snapshot taken at the start.
                        // Ids recorded only through putFixedPatchId do not count here.
                        if (fixedIdSet.contains(id)) {
                            state = new String(fixedStateChars(113 - 1005870634 ^ 0xe5606bc5)).intern();
                        } else {
                            state = new String(unfixedStateChars((0x3c6196a9 ^ 0x1e45f992) + 118)).intern();
                        }
                        // Exactly one of the two state strings is stored for each id.
                        issueJson.put(stateKey, state);
                        jsonArray.put(issueJson);
                    }
                    // The array is placed under resultListKey. If an earlier put throws, this line
                    // is skipped, and the log map then carries the object text without the list.
                    jsonObject.put(resultListKey, jsonArray);
                } catch (JSONException e) {
                    // The failure is logged as a warning and reporting continues with whatever was
                    // built.
                    TraceLogger.w(traceTag, new String(jsonErrorMessageChars(639646920 - -642072167 - 14)).intern(), e);
                }

                // A HashMap, so the order of ext params and of logMap.toString() is not fixed.
                Map<String, String> logMap = new HashMap<String, String>();
                // This is read before the removal at the end of the branch; after the removal, the
                // lookup would return the default instead.
                logMap.put(extraPrefKey, appSP.getString(extraPrefKey, emptyDefault));
                logMap.put(resultListKey, jsonObject.toString());
                // The event is filled from fixed strings plus the stored behaviour parameter, and
                // the log map entries are attached below as ext params.
                Behavor behavor = new Behavor();
                behavor.setBehaviourPro(new String(behaviourProChars(2125763404 - 1570516643 + 101)).intern());
                behavor.setSeedID(new String(seedIdChars(1426153623 + 278034419 - 70)).intern());
                behavor.setUserCaseID(new String(userCaseIdChars(811987987 + 608806601 - 79)).intern());
                behavor.setParam1(behavorParam);
                behavor.setParam2(behavorParam);
                // param3 is a single fixed char, built from the one-element array that param3Chars
                // returns.
                behavor.setParam3(new String(param3Chars(1106194182 + 512963712 + 12)).intern());
                behavor.setLoggerLevel(2);
                // The text mirrors the event: a prefix, param1, a separator, param2, then the log
                // map.
                StringBuilder logBuilder = new StringBuilder(new String(logPrefixChars(1524844908 - 276395329 - 28)).intern()).append(behavorParam);
                logBuilder.append(new String(logSeparatorChars(-30 - 26415405 ^ 0xb9f4293a)).intern()).append(behavorParam);
                String strLog = logBuilder.append(new String(logMapPrefixChars(2030555338 - 1225963336 + 69)).intern()).append(logMap.toString()).toString();

                // Every log map entry becomes an ext param on the event, so the extra value and
                // the JSON result travel with it.
                for (String key : logMap.keySet()) {
                    behavor.addExtParam(key, logMap.get(key));
                }

                // Wraps the log text between a fixed prefix and a one-char suffix to form the
                // trace message.
                String strTrace = new StringBuilder(new String(traceMessagePrefixChars(115 - 1710040753 ^ 0xaed7782a)).intern())
                        .append(strLog)
                        .append(new String(traceMessageSuffixChars(479164529 + 817789456 - 102)).intern())
                        .toString();
                // The trace line is written before the event is handed to the behaviour logger. It
                // uses its own tag, not the traceTag used earlier.
                LoggerFactory.getTraceLogger().info(new String(behavorTraceTagChars(599660949 - -198552589 - 34)).intern(), strTrace);
                // Hands the event to the behaviour logger, passing null as the first argument.
                LoggerFactory.getBehavorLogger().event(null, behavor);
                // Removes all four keys in a single edit. apply() writes to disk asynchronously,
                // but the in-memory preferences drop the keys at once, so a second call in the
                // same process finds no stored list and reports nothing.
                appSP.edit().remove(patchListPrefKey).remove(behavorParamPrefKey).remove(extraPrefKey).remove(patchAppVersionPrefKey).apply();
            } else {
                // A version mismatch, an unknown app version or a missing saved version clears the
                // same four keys. A list saved for a different version is discarded rather than
                // kept for a later report.
                appSP.edit().remove(patchListPrefKey).remove(behavorParamPrefKey).remove(extraPrefKey).remove(patchAppVersionPrefKey).apply();
            }
        }
    }

    // Each helper rebuilds an encoded string from the given key
    private static char[] patchListLogPrefixChars(int i) {
        // Builds the 20-char prefix for the trace line that shows the stored patch list. Index 3
        // is seeded from the argument, and the other indices follow from it.
        char[] cArr = new char[20];
        cArr[3] = (char) (0x72d4 ^ i);
        cArr[5] = (char) (cArr[3] ^ 0x45);
        cArr[4] = (char) (cArr[5] ^ 0xb);
        cArr[10] = (char) (cArr[3] ^ 0x49);
        cArr[18] = (char) (cArr[10] ^ 0xa);
        cArr[1] = (char) (cArr[5] ^ 9);
        cArr[6] = (char) (cArr[1] ^ 9);
        cArr[17] = (char) (cArr[10] ^ 0x1d);
        cArr[15] = (char) (cArr[4] ^ 0x1e);
        cArr[12] = (char) (cArr[6] ^ 0);
        cArr[14] = (char) (cArr[3] ^ 0);
        cArr[8] = (char) (cArr[12] ^ 0x45);
        cArr[2] = (char) (cArr[15] ^ 0x1c);
        cArr[11] = (char) (cArr[2] ^ 0x14);
        cArr[7] = (char) (cArr[11] ^ 0x1c);
        cArr[0] = (char) (cArr[14] ^ 0x41);
        cArr[13] = (char) (cArr[6] ^ 1);
        cArr[19] = (char) (cArr[3] ^ 0x48);
        cArr[16] = (char) (cArr[5] ^ 4);
        cArr[9] = (char) (cArr[4] ^ 8);
        return cArr;
    }

    /**
     * Builds the one-char separator used to split the stored patch list. The char cast keeps only
     * the low 16 bits, so i and i + 0x10000 give the same char.
     */
    private static char[] separatorChars(int i) {
        return new char[]{(char) (0xffffbafd ^ i)};
    }

    /**
     * Builds the 37-char prefix placed before the behaviour log text in the trace message. Every
     * index derives from the seeded entry at index 14.
     */
    private static char[] traceMessagePrefixChars(int i) {
        char[] cArr = new char[37];
        cArr[14] = (char) (0xffffa19c ^ i);
        cArr[26] = (char) (cArr[14] ^ 0x12);
        cArr[27] = (char) (cArr[14] ^ 0x12);
        cArr[6] = (char) (cArr[14] ^ 0x1b);
        cArr[12] = (char) (cArr[27] ^ 7);
        cArr[9] = (char) (cArr[14] ^ 0x1a);
        cArr[17] = (char) (cArr[9] ^ 0);
        cArr[19] = (char) (cArr[26] ^ 3);
        cArr[20] = (char) (cArr[14] ^ 7);
        cArr[34] = (char) (cArr[14] ^ 0x1b);
        cArr[10] = (char) (cArr[9] ^ 0x1d);
        cArr[8] = (char) (cArr[19] ^ 0x2c);
        cArr[36] = (char) (cArr[17] ^ 0x46);
        cArr[21] = (char) (cArr[8] ^ 0x3d);
        cArr[16] = (char) (cArr[9] ^ 0x1b);
        cArr[24] = (char) (cArr[8] ^ 0x3d);
        cArr[5] = (char) (cArr[14] ^ 0x38);
        cArr[35] = (char) (cArr[36] ^ 0x4f);
        cArr[32] = (char) (cArr[14] ^ 0x11);
        cArr[11] = (char) (cArr[32] ^ 0x11);
        cArr[18] = (char) (cArr[16] ^ 0x27);
        cArr[31] = (char) (cArr[20] ^ 5);
        cArr[30] = (char) (cArr[20] ^ 0x1a);
        cArr[23] = (char) (cArr[20] ^ 1);
        cArr[4] = (char) (cArr[9] ^ 0xb);
        cArr[1] = (char) (cArr[10] ^ 1);
        cArr[15] = (char) (cArr[1] ^ 0x20);
        cArr[28] = (char) (cArr[12] ^ 2);
        cArr[13] = (char) (cArr[6] ^ 1);
        cArr[25] = (char) (cArr[36] ^ 0x6d);
        cArr[22] = (char) (cArr[5] ^ 0x2d);
        cArr[0] = (char) (cArr[15] ^ 0x25);
        cArr[3] = (char) (cArr[35] ^ 0x13);
        cArr[7] = (char) (cArr[17] ^ 9);
        cArr[2] = (char) (cArr[31] ^ 0x1f);
        cArr[29] = (char) (cArr[3] ^ 0);
        cArr[33] = (char) (cArr[24] ^ 0x38);
        return cArr;
    }

    /**
     * Builds the SharedPreferences key of the stored patch list. The same key is used for the read
     * and for both removals, so the three uses stay consistent.
     */
    private static char[] patchListPrefKeyChars(int i) {
        char[] cArr = new char[20];
        cArr[9] = (char) (0xffffc4b0 ^ i);
        cArr[13] = (char) (cArr[9] ^ 0xd);
        cArr[5] = (char) (cArr[9] ^ 0);
        cArr[17] = (char) (cArr[5] ^ 7);
        cArr[8] = (char) (cArr[5] ^ 0x1b);
        cArr[4] = (char) (cArr[8] ^ 0x14);
        cArr[11] = (char) (cArr[4] ^ 0);
        cArr[19] = (char) (cArr[17] ^ 0x1d);
        cArr[7] = (char) (cArr[19] ^ 0x26);
        cArr[18] = (char) (cArr[13] ^ 0x10);
        cArr[6] = (char) (cArr[4] ^ 0x15);
        cArr[10] = (char) (cArr[6] ^ 0x24);
        cArr[0] = (char) (cArr[9] ^ 0x27);
        cArr[1] = (char) (cArr[4] ^ 0xf);
        cArr[2] = (char) (cArr[9] ^ 0x1d);
        cArr[16] = (char) (cArr[19] ^ 0x38);
        cArr[3] = (char) (cArr[4] ^ 0x15);
        cArr[14] = (char) (cArr[17] ^ 1);
        cArr[15] = (char) (cArr[11] ^ 0x12);
        cArr[12] = (char) (cArr[16] ^ 0x38);
        return cArr;
    }

    /**
     * Builds the five-char state stored for ids that are not in the fixed set.
     */
    private static char[] unfixedStateChars(int i) {
        char[] cArr = new char[5];
        cArr[1] = (char) (0x6fd0 ^ i);
        cArr[2] = (char) (cArr[1] ^ 0xd);
        cArr[0] = (char) (cArr[2] ^ 0xa);
        cArr[3] = (char) (cArr[0] ^ 0x15);
        cArr[4] = (char) (cArr[1] ^ 4);
        return cArr;
    }

    /**
     * Builds the eight-char seed id set on the behaviour event. All chars derive from the entry at
     * index 3.
     */
    private static char[] seedIdChars(int i) {
        char[] cArr = new char[8];
        cArr[3] = (char) (0xffffd814 ^ i);
        cArr[7] = (char) (cArr[3] ^ 0x18);
        cArr[2] = (char) (cArr[3] ^ 4);
        cArr[1] = (char) (cArr[2] ^ 0x1b);
        cArr[0] = (char) (cArr[3] ^ 0x18);
        cArr[4] = (char) (cArr[3] ^ 0x11);
        cArr[5] = (char) (cArr[3] ^ 4);
        cArr[6] = (char) (cArr[3] ^ 0x13);
        return cArr;
    }

    /**
     * Builds the single char appended after the behaviour log text in the trace message.
     */
    private static char[] traceMessageSuffixChars(int i) {
        return new char[]{(char) (0xfffff232 ^ i)};
    }

    /**
     * Builds the 26-char key of the result list. It is used both inside the JSON object and in the
     * log map.
     */
    private static char[] resultListKeyChars(int i) {
        char[] cArr = new char[26];
        cArr[0] = (char) (0x714b ^ i);
        cArr[3] = (char) (cArr[0] ^ 0x3d);
        cArr[6] = (char) (cArr[0] ^ 0x3d);
        cArr[2] = (char) (cArr[6] ^ 7);
        cArr[16] = (char) (cArr[6] ^ 0);
        cArr[7] = (char) (cArr[0] ^ 0x1b);
        cArr[5] = (char) (cArr[7] ^ 0x3c);
        cArr[20] = (char) (cArr[6] ^ 0x11);
        cArr[14] = (char) (cArr[7] ^ 0x33);
        cArr[9] = (char) (cArr[6] ^ 0x1a);
        cArr[18] = (char) (cArr[14] ^ 7);
        cArr[1] = (char) (cArr[2] ^ 0x1d);
        cArr[21] = (char) (cArr[7] ^ 0x31);
        cArr[10] = (char) (cArr[21] ^ 0x31);
        cArr[25] = (char) (cArr[2] ^ 0x16);
        cArr[12] = (char) (cArr[9] ^ 0x1d);
        cArr[22] = (char) (cArr[25] ^ 0x11);
        cArr[4] = (char) (cArr[5] ^ 0xf);
        cArr[23] = (char) (cArr[16] ^ 0x1d);
        cArr[11] = (char) (cArr[9] ^ 0xb);
        cArr[17] = (char) (cArr[4] ^ 0x24);
        cArr[15] = (char) (cArr[0] ^ 0x3b);
        cArr[13] = (char) (cArr[3] ^ 0);
        cArr[8] = (char) (cArr[14] ^ 0x14);
        cArr[19] = (char) (cArr[14] ^ 7);
        cArr[24] = (char) (cArr[15] ^ 4);
        return cArr;
    }

    /**
     * Builds the 20-char tag shared by the startup trace lines and the two warnings in
     * writeInstantRunRestartEffectLog.
     */
    private static char[] traceTagChars(int i) {
        char[] cArr = new char[20];
        cArr[2] = (char) (0x4df1 ^ i);
        cArr[0] = (char) (cArr[2] ^ 0x3c);
        cArr[11] = (char) (cArr[2] ^ 0x15);
        cArr[6] = (char) (cArr[2] ^ 0x17);
        cArr[3] = (char) (cArr[6] ^ 0x33);
        cArr[4] = (char) (cArr[3] ^ 0x31);
        cArr[15] = (char) (cArr[3] ^ 0x26);
        cArr[10] = (char) (cArr[4] ^ 0x15);
        cArr[17] = (char) (cArr[6] ^ 7);
        cArr[7] = (char) (cArr[0] ^ 0x20);
        cArr[13] = (char) (cArr[10] ^ 6);
        cArr[18] = (char) (cArr[13] ^ 0x17);
        cArr[8] = (char) (cArr[18] ^ 0x21);
        cArr[19] = (char) (cArr[17] ^ 0x16);
        cArr[16] = (char) (cArr[0] ^ 0x21);
        cArr[14] = (char) (cArr[2] ^ 0x1b);
        cArr[12] = (char) (cArr[2] ^ 0x24);
        cArr[1] = (char) (cArr[7] ^ 7);
        cArr[5] = (char) (cArr[8] ^ 0x30);
        cArr[9] = (char) (cArr[12] ^ 0x31);
        return cArr;
    }

    /**
     * Builds the 12-char prefix for the trace line that lists the fixed patch set.
     */
    private static char[] fixedPatchLogPrefixChars(int i) {
        char[] cArr = new char[12];
        cArr[6] = (char) (0xffff9c84 ^ i);
        cArr[5] = (char) (cArr[6] ^ 0x50);
        cArr[3] = (char) (cArr[6] ^ 0x15);
        cArr[4] = (char) (cArr[3] ^ 1);
        cArr[11] = (char) (cArr[6] ^ 3);
        cArr[1] = (char) (cArr[6] ^ 0x19);
        cArr[9] = (char) (cArr[5] ^ 0x43);
        cArr[10] = (char) (cArr[6] ^ 0x18);
        cArr[2] = (char) (cArr[4] ^ 0x1c);
        cArr[8] = (char) (cArr[11] ^ 7);
        cArr[7] = (char) (cArr[4] ^ 5);
        cArr[0] = (char) (cArr[4] ^ 2);
        return cArr;
    }

    /**
     * Builds the ten-char key under which each reported patch id is stored in its JSON object.
     */
    private static char[] patchIdKeyChars(int i) {
        char[] cArr = new char[10];
        cArr[0] = (char) (0x7885 ^ i);
        cArr[6] = (char) (cArr[0] ^ 0xc);
        cArr[5] = (char) (cArr[6] ^ 0x2b);
        cArr[4] = (char) (cArr[6] ^ 0x22);
        cArr[3] = (char) (cArr[4] ^ 8);
        cArr[9] = (char) (cArr[4] ^ 9);
        cArr[7] = (char) (cArr[0] ^ 0x23);
        cArr[1] = (char) (cArr[0] ^ 0x37);
        cArr[2] = (char) (cArr[6] ^ 0x20);
        cArr[8] = (char) (cArr[7] ^ 0xc);
        return cArr;
    }

    /**
     * Builds the four-char state stored for ids found in the fixed set. Index 3 is seeded first,
     * and indices 0 to 2 come from it.
     */
    private static char[] fixedStateChars(int i) {
        char[] cArr = new char[4];
        cArr[3] = (char) (0xffffc9e7 ^ i);
        cArr[1] = (char) (cArr[3] ^ 0x17);
        cArr[0] = (char) (cArr[3] ^ 0x11);
        cArr[2] = (char) (cArr[1] ^ 7);
        return cArr;
    }

    /**
     * Builds the 14-char value passed to setBehaviourPro on the event.
     */
    private static char[] behaviourProChars(int i) {
        char[] cArr = new char[14];
        cArr[7] = (char) (0x657c ^ i);
        cArr[10] = (char) (cArr[7] ^ 0x17);
        cArr[9] = (char) (cArr[7] ^ 0x1e);
        cArr[11] = (char) (cArr[7] ^ 0x13);
        cArr[2] = (char) (cArr[11] ^ 0xf);
        cArr[8] = (char) (cArr[2] ^ 0xb);
        cArr[12] = (char) (cArr[9] ^ 0x1f);
        cArr[3] = (char) (cArr[8] ^ 4);
        cArr[4] = (char) (cArr[10] ^ 8);
        cArr[0] = (char) (cArr[10] ^ 1);
        cArr[6] = (char) (cArr[4] ^ 0xe);
        cArr[1] = (char) (cArr[8] ^ 0x1c);
        cArr[5] = (char) (cArr[4] ^ 4);
        cArr[13] = (char) (cArr[0] ^ 1);
        return cArr;
    }

    /**
     * Builds the 14-char tag of the trace line written just before the behaviour event.
     */
    private static char[] behavorTraceTagChars(int i) {
        char[] cArr = new char[14];
        cArr[0] = (char) (0xffffc5c4 ^ i);
        cArr[8] = (char) (cArr[0] ^ 0x21);
        cArr[1] = (char) (cArr[0] ^ 0x3d);
        cArr[2] = (char) (cArr[1] ^ 0x17);
        cArr[7] = (char) (cArr[0] ^ 0x16);
        cArr[3] = (char) (cArr[8] ^ 4);
        cArr[6] = (char) (cArr[1] ^ 0x1a);
        cArr[12] = (char) (cArr[3] ^ 0x12);
        cArr[11] = (char) (cArr[2] ^ 0xf);
        cArr[5] = (char) (cArr[2] ^ 7);
        cArr[13] = (char) (cArr[5] ^ 0xc);
        cArr[10] = (char) (cArr[12] ^ 0x16);
        cArr[4] = (char) (cArr[8] ^ 8);
        cArr[9] = (char) (cArr[4] ^ 1);
        return cArr;
    }

    /**
     * Builds the 56-char warning text logged when building the result JSON throws. Every index
     * traces back to the seed at index 12.
     */
    private static char[] jsonErrorMessageChars(int i) {
        char[] cArr = new char[56];
        cArr[12] = (char) (0x7b4f ^ i);
        cArr[32] = (char) (cArr[12] ^ 0x4e);
        cArr[51] = (char) (cArr[12] ^ 0x1a);
        cArr[3] = (char) (cArr[51] ^ 0);
        cArr[46] = (char) (cArr[3] ^ 0x31);
        cArr[16] = (char) (cArr[32] ^ 0x4e);
        cArr[52] = (char) (cArr[32] ^ 0x49);
        cArr[19] = (char) (cArr[52] ^ 0xc);
        cArr[10] = (char) (cArr[32] ^ 0x41);
        cArr[33] = (char) (cArr[51] ^ 0x18);
        cArr[45] = (char) (cArr[16] ^ 0);
        cArr[40] = (char) (cArr[12] ^ 0xb);
        cArr[4] = (char) (cArr[12] ^ 0xb);
        cArr[8] = (char) (cArr[46] ^ 0x36);
        cArr[30] = (char) (cArr[10] ^ 2);
        cArr[38] = (char) (cArr[12] ^ 0xf);
        cArr[39] = (char) (cArr[46] ^ 0x33);
        cArr[44] = (char) (cArr[45] ^ 1);
        cArr[11] = (char) (cArr[45] ^ 0x1a);
        cArr[50] = (char) (cArr[12] ^ 0x1e);
        cArr[21] = (char) (cArr[4] ^ 0x11);
        cArr[41] = (char) (cArr[50] ^ 0x50);
        cArr[24] = (char) (cArr[32] ^ 0x54);
        cArr[20] = (char) (cArr[16] ^ 0x1d);
        cArr[26] = (char) (cArr[41] ^ 0x45);
        cArr[35] = (char) (cArr[52] ^ 0xe);
        cArr[47] = (char) (cArr[38] ^ 0x19);
        cArr[15] = (char) (cArr[20] ^ 6);
        cArr[34] = (char) (cArr[21] ^ 0x1b);
        cArr[6] = (char) (cArr[19] ^ 0x2c);
        cArr[48] = (char) (cArr[46] ^ 0x26);
        cArr[37] = (char) (cArr[50] ^ 0x18);
        cArr[22] = (char) (cArr[52] ^ 8);
        cArr[55] = (char) (cArr[47] ^ 0x59);
        cArr[28] = (char) (cArr[26] ^ 3);
        cArr[17] = (char) (cArr[55] ^ 1);
        cArr[43] = (char) (cArr[48] ^ 0x10);
        cArr[31] = (char) (cArr[16] ^ 0x1a);
        cArr[42] = (char) (cArr[21] ^ 0x1e);
        cArr[18] = (char) (cArr[52] ^ 0x1b);
        cArr[53] = (char) (cArr[11] ^ 0x1b);
        cArr[49] = (char) (cArr[3] ^ 0x11);
        cArr[5] = (char) (cArr[4] ^ 0x45);
        cArr[1] = (char) (cArr[12] ^ 0x1c);
        cArr[13] = (char) (cArr[16] ^ 0x1a);
        cArr[29] = (char) (cArr[33] ^ 9);
        cArr[14] = (char) (cArr[49] ^ 0x37);
        cArr[23] = (char) (cArr[19] ^ 0x17);
        cArr[9] = (char) (cArr[52] ^ 0x1d);
        cArr[36] = (char) (cArr[21] ^ 0x54);
        cArr[0] = (char) (cArr[19] ^ 0x12);
        cArr[2] = (char) (cArr[39] ^ 0x1f);
        cArr[7] = (char) (cArr[4] ^ 0xb);
        cArr[27] = (char) (cArr[4] ^ 3);
        cArr[25] = (char) (cArr[10] ^ 0x41);
        cArr[54] = (char) (cArr[43] ^ 0x1d);
        return cArr;
    }

    /**
     * Builds the 22-char user case id of the behaviour event. All chars derive from the seeded
     * entry at index 19.
     */
    private static char[] userCaseIdChars(int i) {
        char[] cArr = new char[22];
        cArr[19] = (char) (0xffff9aec ^ i);
        cArr[14] = (char) (cArr[19] ^ 4);
        cArr[12] = (char) (cArr[19] ^ 8);
        cArr[17] = (char) (cArr[19] ^ 0x12);
        cArr[8] = (char) (cArr[19] ^ 7);
        cArr[13] = (char) (cArr[14] ^ 0x13);
        cArr[20] = (char) (cArr[19] ^ 0x13);
        cArr[11] = (char) (cArr[20] ^ 6);
        cArr[4] = (char) (cArr[11] ^ 6);
        cArr[10] = (char) (cArr[19] ^ 2);
        cArr[0] = (char) (cArr[20] ^ 0x20);
        cArr[5] = (char) (cArr[10] ^ 0x17);
        cArr[18] = (char) (cArr[20] ^ 6);
        cArr[15] = (char) (cArr[4] ^ 0x20);
        cArr[6] = (char) (cArr[20] ^ 0x37);
        cArr[2] = (char) (cArr[18] ^ 4);
        cArr[16] = (char) (cArr[12] ^ 0xc);
        cArr[21] = (char) (cArr[6] ^ 0x31);
        cArr[1] = (char) (cArr[8] ^ 3);
        cArr[7] = (char) (cArr[20] ^ 0x14);
        cArr[9] = (char) (cArr[20] ^ 0x17);
        cArr[3] = (char) (cArr[8] ^ 9);
        return cArr;
    }

    /**
     * Builds the one-char separator placed between the two copies of the behaviour parameter in
     * the log text.
     */
    private static char[] logSeparatorChars(int i) {
        return new char[]{(char) (0xffffc7a3 ^ i)};
    }

    /**
     * Builds the nine-char key under which each object's fixed or unfixed state is stored.
     */
    private static char[] patchStateKeyChars(int i) {
        char[] cArr = new char[9];
        cArr[2] = (char) (0x55e0 ^ i);
        cArr[1] = (char) (cArr[2] ^ 0);
        cArr[7] = (char) (cArr[1] ^ 0x10);
        cArr[4] = (char) (cArr[2] ^ 5);
        cArr[5] = (char) (cArr[4] ^ 0x17);
        cArr[0] = (char) (cArr[5] ^ 0x31);
        cArr[6] = (char) (cArr[4] ^ 0xa);
        cArr[3] = (char) (cArr[6] ^ 0xc);
        cArr[8] = (char) (cArr[0] ^ 0x20);
        return cArr;
    }

    /**
     * Builds the 49-char warning text logged when the package version lookup throws.
     */
    private static char[] packageInfoWarningChars(int i) {
        char[] cArr = new char[49];
        cArr[10] = (char) (0xffff8499 ^ i);
        cArr[15] = (char) (cArr[10] ^ 0x10);
        cArr[47] = (char) (cArr[10] ^ 0x1b);
        cArr[37] = (char) (cArr[15] ^ 2);
        cArr[32] = (char) (cArr[10] ^ 0x15);
        cArr[4] = (char) (cArr[32] ^ 8);
        cArr[28] = (char) (cArr[10] ^ 6);
        cArr[9] = (char) (cArr[28] ^ 0x1d);
        cArr[45] = (char) (cArr[4] ^ 0x49);
        cArr[20] = (char) (cArr[45] ^ 0x4e);
        cArr[30] = (char) (cArr[45] ^ 0x53);
        cArr[29] = (char) (cArr[45] ^ 0x45);
        cArr[36] = (char) (cArr[37] ^ 3);
        cArr[33] = (char) (cArr[15] ^ 0x16);
        cArr[18] = (char) (cArr[37] ^ 0xe);
        cArr[24] = (char) (cArr[4] ^ 0);
        cArr[11] = (char) (cArr[15] ^ 0x44);
        cArr[34] = (char) (cArr[20] ^ 0x1a);
        cArr[27] = (char) (cArr[15] ^ 0x44);
        cArr[46] = (char) (cArr[18] ^ 4);
        cArr[26] = (char) (cArr[30] ^ 0x16);
        cArr[23] = (char) (cArr[9] ^ 0x1d);
        cArr[12] = (char) (cArr[29] ^ 3);
        cArr[44] = (char) (cArr[10] ^ 0x11);
        cArr[39] = (char) (cArr[37] ^ 3);
        cArr[13] = (char) (cArr[45] ^ 0x49);
        cArr[14] = (char) (cArr[47] ^ 1);
        cArr[22] = (char) (cArr[26] ^ 0x12);
        cArr[8] = (char) (cArr[36] ^ 0xb);
        cArr[25] = (char) (cArr[37] ^ 0x12);
        cArr[0] = (char) (cArr[13] ^ 0x1f);
        cArr[3] = (char) (cArr[23] ^ 1);
        cArr[2] = (char) (cArr[4] ^ 0x1b);
        cArr[38] = (char) (cArr[28] ^ 0x14);
        cArr[1] = (char) (cArr[39] ^ 0);
        cArr[19] = (char) (cArr[37] ^ 3);
        cArr[48] = (char) (cArr[44] ^ 2);
        cArr[16] = (char) (cArr[27] ^ 0);
        cArr[5] = (char) (cArr[11] ^ 0x4f);
        cArr[7] = (char) (cArr[2] ^ 0x52);
        cArr[17] = (char) (cArr[18] ^ 0x1f);
        cArr[40] = (char) (cArr[19] ^ 6);
        cArr[31] = (char) (cArr[1] ^ 0x11);
        cArr[35] = (char) (cArr[3] ^ 0x53);
        cArr[21] = (char) (cArr[17] ^ 0x57);
        cArr[6] = (char) (cArr[3] ^ 0x1d);
        cArr[42] = (char) (cArr[24] ^ 0);
        cArr[43] = (char) (cArr[23] ^ 4);
        cArr[41] = (char) (cArr[34] ^ 0);
        return cArr;
    }

    /**
     * Builds the single char used as param3 of the event. As with the other one-char helpers, only
     * the low 16 bits of the XOR survive the cast.
     */
    private static char[] param3Chars(int i) {
        return new char[]{(char) (0x63a0 ^ i)};
    }

    /**
     * Builds the 24-char key of the extra preference. That key is read into the log map and
     * removed in both cleanup branches.
     */
    private static char[] extraPrefKeyChars(int i) {
        char[] cArr = new char[24];
        cArr[0] = (char) (0xffffb16d ^ i);
        cArr[16] = (char) (cArr[0] ^ 0x3a);
        cArr[3] = (char) (cArr[16] ^ 7);
        cArr[12] = (char) (cArr[0] ^ 0x3d);
        cArr[1] = (char) (cArr[3] ^ 0x1a);
        cArr[10] = (char) (cArr[0] ^ 0x19);
        cArr[18] = (char) (cArr[16] ^ 6);
        cArr[4] = (char) (cArr[1] ^ 0xf);
        cArr[8] = (char) (cArr[18] ^ 0);
        cArr[20] = (char) (cArr[0] ^ 0xd);
        cArr[17] = (char) (cArr[16] ^ 0);
        cArr[6] = (char) (cArr[10] ^ 0x24);
        cArr[15] = (char) (cArr[20] ^ 0xd);
        cArr[2] = (char) (cArr[18] ^ 6);
        cArr[9] = (char) (cArr[3] ^ 0x1a);
        cArr[22] = (char) (cArr[12] ^ 7);
        cArr[23] = (char) (cArr[12] ^ 0x17);
        cArr[11] = (char) (cArr[1] ^ 0xf);
        cArr[13] = (char) (cArr[4] ^ 2);
        cArr[5] = (char) (cArr[20] ^ 0x2a);
        cArr[21] = (char) (cArr[13] ^ 6);
        cArr[19] = (char) (cArr[8] ^ 0x10);
        cArr[7] = (char) (cArr[23] ^ 0x31);
        cArr[14] = (char) (cArr[3] ^ 0x1c);
        return cArr;
    }

    /**
     * Builds the key of the stored app version. The report's version check reads this key, and
     * both cleanup branches remove it.
     */
    private static char[] patchAppVersionPrefKeyChars(int i) {
        char[] cArr = new char[21];
        cArr[15] = (char) (0x6682 ^ i);
        cArr[16] = (char) (cArr[15] ^ 0x36);
        cArr[17] = (char) (cArr[16] ^ 0x31);
        cArr[20] = (char) (cArr[17] ^ 9);
        cArr[11] = (char) (cArr[15] ^ 7);
        cArr[7] = (char) (cArr[11] ^ 8);
        cArr[14] = (char) (cArr[20] ^ 0x27);
        cArr[1] = (char) (cArr[14] ^ 0x3f);
        cArr[0] = (char) (cArr[11] ^ 0);
        cArr[2] = (char) (cArr[16] ^ 0x20);
        cArr[19] = (char) (cArr[17] ^ 2);
        cArr[4] = (char) (cArr[15] ^ 3);
        cArr[9] = (char) (cArr[17] ^ 0xf);
        cArr[5] = (char) (cArr[4] ^ 0x17);
        cArr[3] = (char) (cArr[2] ^ 0x26);
        cArr[6] = (char) (cArr[3] ^ 0x25);
        cArr[13] = (char) (cArr[5] ^ 0x17);
        cArr[10] = (char) (cArr[17] ^ 0x2f);
        cArr[18] = (char) (cArr[4] ^ 0x11);
        cArr[8] = (char) (cArr[20] ^ 7);
        cArr[12] = (char) (cArr[2] ^ 0x1d);
        return cArr;
    }

    /**
     * Builds the 26-char text placed before logMap.toString() in the log line. Constants such as
     * 0xffffff3e are cut to their low 16 bits by the char cast.
     */
    private static char[] logMapPrefixChars(int i) {
        char[] cArr = new char[26];
        cArr[1] = (char) (0x19f5 ^ i);
        cArr[5] = (char) (cArr[1] ^ 0x42);
        cArr[4] = (char) (cArr[5] ^ 0x15);
        cArr[11] = (char) (cArr[4] ^ 3);
        cArr[10] = (char) (cArr[5] ^ 0x16);
        cArr[25] = (char) (cArr[1] ^ 0xffffff3e);
        cArr[9] = (char) (cArr[1] ^ 0x77);
        cArr[23] = (char) (cArr[25] ^ 0xffffff7e);
        cArr[21] = (char) (cArr[10] ^ 0x12);
        cArr[0] = (char) (cArr[21] ^ 0x58);
        cArr[19] = (char) (cArr[23] ^ 0x17);
        cArr[2] = (char) (cArr[23] ^ 0x5e);
        cArr[3] = (char) (cArr[21] ^ 0x26);
        cArr[7] = (char) (cArr[10] ^ 0x14);
        cArr[20] = (char) (cArr[19] ^ 0x16);
        cArr[17] = (char) (cArr[2] ^ 0x49);
        cArr[16] = (char) (cArr[5] ^ 6);
        cArr[12] = (char) (cArr[25] ^ 0xffffff69);
        cArr[15] = (char) (cArr[5] ^ 0x19);
        cArr[14] = (char) (cArr[16] ^ 2);
        cArr[24] = (char) (cArr[14] ^ 0);
        cArr[13] = (char) (cArr[1] ^ 0x51);
        cArr[6] = (char) (cArr[10] ^ 9);
        cArr[8] = (char) (cArr[25] ^ 0xffffff78);
        cArr[22] = (char) (cArr[11] ^ 7);
        cArr[18] = (char) (cArr[5] ^ 0x22);
        return cArr;
    }

    /**
     * Builds the key of the stored behaviour parameter. The same key is used for the read and for
     * both removals.
     */
    private static char[] behavorParamPrefKeyChars(int i) {
        char[] cArr = new char[25];
        cArr[17] = (char) (0x7903 ^ i);
        cArr[19] = (char) (cArr[17] ^ 0xd);
        cArr[15] = (char) (cArr[19] ^ 0x11);
        cArr[4] = (char) (cArr[17] ^ 6);
        cArr[9] = (char) (cArr[15] ^ 0);
        cArr[0] = (char) (cArr[4] ^ 0x20);
        cArr[5] = (char) (cArr[0] ^ 0x3d);
        cArr[3] = (char) (cArr[15] ^ 0x3d);
        cArr[7] = (char) (cArr[9] ^ 0x15);
        cArr[8] = (char) (cArr[17] ^ 6);
        cArr[6] = (char) (cArr[17] ^ 0x1c);
        cArr[16] = (char) (cArr[4] ^ 0xd);
        cArr[18] = (char) (cArr[8] ^ 0x38);
        cArr[22] = (char) (cArr[3] ^ 0x20);
        cArr[24] = (char) (cArr[5] ^ 0x1d);
        cArr[21] = (char) (cArr[7] ^ 0x12);
        cArr[2] = (char) (cArr[4] ^ 0x19);
        cArr[23] = (char) (cArr[6] ^ 0x1b);
        cArr[10] = (char) (cArr[18] ^ 4);
        cArr[11] = (char) (cArr[16] ^ 0x16);
        cArr[1] = (char) (cArr[24] ^ 0xb);
        cArr[20] = (char) (cArr[6] ^ 6);
        cArr[12] = (char) (cArr[1] ^ 0xb);
        cArr[14] = (char) (cArr[3] ^ 0x28);
        cArr[13] = (char) (cArr[20] ^ 0x22);
        return cArr;
    }

    /**
     * Builds the nine-char prefix that begins the behaviour log text, before the first copy of the
     * behaviour parameter.
     */
    private static char[] logPrefixChars(int i) {
        char[] cArr = new char[9];
        cArr[2] = (char) (0xffffd45b ^ i);
        cArr[8] = (char) (cArr[2] ^ 0x78);
        cArr[1] = (char) (cArr[2] ^ 0x1b);
        cArr[6] = (char) (cArr[2] ^ 0x17);
        cArr[0] = (char) (cArr[1] ^ 7);
        cArr[4] = (char) (cArr[6] ^ 2);
        cArr[5] = (char) (cArr[6] ^ 0x17);
        cArr[3] = (char) (cArr[6] ^ 0x13);
        cArr[7] = (char) (cArr[5] ^ 0x1c);
        return cArr;
    }

    /**
     * Returns a new zero-length array and ignores its argument. The result backs emptyDefault.
     */
    private static char[] emptyChars(int i) {
        return new char[0];
    }
}
