/*
 * Keeps the sync layer's process-wide settings in static fields, filled from a JSON configuration
 * string that EnvConfigHelper.fetchSyncCfg supplies and read through static getters. initConfig
 * fetches and parses that string, then passes the resulting JSONObject to a fixed chain of private
 * parse methods; each one reads one key and updates one field or switch. Many getters call
 * initConfig lazily while the stored string is empty or their own field is still unset, so the
 * first read usually triggers loading. Switches get their value either by comparing the configured
 * string with a one-character constant or from MiscUtils.grayscaleUtdid applied to the device id.
 * Two of the parse steps also notify SyncShortLinkModeManager and LongLinkManager2. Separately,
 * monitor and clearMonitorRecord keep a per-key counter and start time in a private
 * SharedPreferences file and report through MonitorSyncLink once a key reaches its limit within
 * one day.
 */
package com.alipay.mobile.rome.syncsdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alipay.mobile.common.transport.TransportStrategy;
import com.alipay.mobile.common.transport.utils.MiscUtils;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.transport.shortlink.SyncShortLinkModeManager;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.EnvConfigHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.util.MonitorSyncLink;
import com.alipay.mobile.rome.syncsdk.util.SyncExecuteTask;
import com.alipay.mobile.rome.syncsdk.zlink2.LongLinkManager2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the state is shared by all callers in the process. No method resets
 * it, so a value written by one parse stays in place until a later parse writes it again. Config
 * key names, log tags and log messages are not literals: each is assembled at run time from XOR'd
 * character constants and then interned.
 */
public class SyncConfigStrategy {

    /**
     * Has the same value that the static block gives dynamicBizConfigSwitch at start-up and that
     * parseDynamicBizConfig restores when its key is empty. The code below writes the literal true
     * rather than reading this constant, so changing the constant alone changes neither place.
     */
    public static final boolean DEFAULT_DYNAMIC_BIZ_CONFIG_SWITCH = true;
    public static final String LOG_DIAGNOSE = "2";
    public static final String LOG_MONITOR = "1";
    /**
     * Read through getShortLinkConfig by isNoNeedShortLink. parseBaseConfig overwrites it on every
     * successful pass, using the configured value or a one-character fallback, so the initial "1"
     * only matters until the config has been parsed once.
     */
    private static String shortLinkConfig = "1";
    /**
     * Holds the configured number multiplied by 1000; parseBaseConfig's fallback of 15 gives 15 *
     * 1000 = 15000, the same as this start value. The result is therefore identical whether the
     * config was never loaded or its polling object lacks the entry.
     */
    private static int wifiPollingInterval = 15000;
    /**
     * Works like the Wi-Fi interval but with a fallback of 20, and 20 * 1000 = 20000 matches this
     * start value.
     */
    private static int mobilePollingInterval = 20000;
    /**
     * Stays null until initConfig reaches its assignment, which comes after the two required
     * strategy keys are read. isNoNeedRecordLog treats null the same as empty, so until then no
     * log recording is needed.
     */
    private static String recordLogConfig;
    /**
     * Opened lazily by monitor or clearMonitorRecord, whichever runs first, and then reused by
     * both. The second method never builds its own file name once the field is set.
     */
    private static SharedPreferences monitorPrefs;
    /**
     * The raw string last returned by EnvConfigHelper.fetchSyncCfg. Several getters treat an empty
     * or null value as "not loaded yet" and call initConfig. If the fetch keeps returning empty,
     * every such call fetches again.
     */
    private static String syncConfigJson;
    /**
     * Stays null until a parsed config contains the key. While it is null, isUpWithBizType reloads
     * the config on every call and then answers true.
     */
    private static Integer upWithBizTypeFlag;
    private static Integer responseWithBizTypeFlag;
    /**
     * Replaced as a whole by parseBaseConfig rather than edited, so a caller that already holds
     * the list keeps the old instance after a reload.
     */
    private static List<String> supportBizTypes;
    /**
     * The on/off switches are AtomicBooleans, so a value set during parsing on one thread is
     * visible to later get() calls on other threads. Each one is written only by its own parse
     * method.
     */
    private static final AtomicBoolean dynamicBizConfigSwitch;
    private static final AtomicBoolean compensationSwitch;
    private static final AtomicBoolean reportRecordCountSwitch;
    /**
     * Written by parseReportRecordCount with a fallback of 200 on every successful parse, so a
     * missing key resets any earlier configured value back to 200.
     */
    private static int reportRecordCount;
    /**
     * The info and message strategies are set together by initConfig through getString. If either
     * key is missing, parsing aborts, and whatever value each field already had stays.
     */
    private static String syncInfoStrategy;
    private static String syncMsgStrategy;
    /**
     * Both defaults hold the same Integer 1 from the static block. isUpWithBizType and
     * isResponseWithBizType compare the configured flag with these values using equals.
     */
    private static final Integer defaultUpWithBizType;
    private static final Integer defaultResponseWithBizType;
    /**
     * An empty array means "not loaded". forceUpWithBizTypes calls initConfig whenever the length
     * is 0, so a config without this list makes every call reload.
     */
    private static String[] forceUpBizTypes;
    /**
     * Null means the key has not been seen. isBizStatisticsSwitch treats null as enabled and any
     * other value as enabled only when it equals 1.
     */
    private static Integer bizStatisticsSwitch;
    private static final AtomicBoolean onlyToLinkSwitch;
    private static final AtomicBoolean initMergeSwitch;
    /**
     * A lazily computed cache of initMergeSwitch. It is filled once by isEnabledDispatchHoldOn
     * under the class lock and never cleared.
     */
    private static Boolean dispatchHoldOn;
    private static final AtomicBoolean dispatchSeqProtSwitch;
    private static final AtomicBoolean stopTaskOnSameSkeySwitch;
    private static final AtomicBoolean multiAppNameSwitch;
    private static final AtomicBoolean stMerge3001Switch;

    static {
        // Seeds the supported biz types with two built-in entries. parseBaseConfig replaces the
        // list only when the config yields at least one non-empty entry, so these two stay in
        // effect otherwise.
        List<String> list = supportBizTypes = new ArrayList<>();
        char[] firstTypeChars = new char[5];
        firstTypeChars[4] = (char) (0xffffb631 ^ 0xffffb665);
        firstTypeChars[3] = (char) (firstTypeChars[4] ^ 0x15);
        firstTypeChars[1] = (char) (firstTypeChars[3] ^ 2);
        firstTypeChars[0] = (char) (firstTypeChars[1] ^ 0x16);
        firstTypeChars[2] = (char) (firstTypeChars[0] ^ 0x1d);
        list.add(new String(firstTypeChars).intern());
        List<String> types = supportBizTypes;
        char[] secondTypeChars = new char[7];
        secondTypeChars[6] = (char) (0x211c ^ 0x215b);
        secondTypeChars[0] = (char) (secondTypeChars[6] ^ 0x12);
        secondTypeChars[3] = (char) (secondTypeChars[6] ^ 6);
        secondTypeChars[1] = (char) (secondTypeChars[6] ^ 4);
        secondTypeChars[4] = (char) (secondTypeChars[0] ^ 1);
        secondTypeChars[5] = (char) (secondTypeChars[1] ^ 0x6e);
        secondTypeChars[2] = (char) (secondTypeChars[6] ^ 0xf);
        types.add(new String(secondTypeChars).intern());
        // The single Integer 1 boxed here becomes both defaultUpWithBizType and
        // defaultResponseWithBizType. Configured flags are therefore matched against the value 1.
        Integer enabledFlag = 1;
        dynamicBizConfigSwitch = new AtomicBoolean(true);
        compensationSwitch = new AtomicBoolean(true);
        reportRecordCountSwitch = new AtomicBoolean(true);
        reportRecordCount = 200;
        // One interned one-character string serves as the default for both syncInfoStrategy and
        // syncMsgStrategy, so the two strategies start out equal.
        char[] strategyChars = {(char) (0xffffac58 ^ 0xffffac6a)};
        syncMsgStrategy = syncInfoStrategy = new String(strategyChars).intern();
        defaultUpWithBizType = enabledFlag;
        defaultResponseWithBizType = defaultUpWithBizType;
        // A zero-length array rather than null, so forceUpWithBizTypes can test .length without a
        // null check and treat the empty array as "load now".
        forceUpBizTypes = new String[0];
        bizStatisticsSwitch = null;
        // Of all nine AtomicBoolean switches, only initMergeSwitch starts false; every other one
        // starts true. The parse methods that meet an empty value restore these same start values,
        // except compensationSwitch, which keeps its previous value.
        onlyToLinkSwitch = new AtomicBoolean(true);
        initMergeSwitch = new AtomicBoolean(false);
        // Null is the "not yet computed" marker that the double-checked lookup in
        // isEnabledDispatchHoldOn relies on.
        dispatchHoldOn = null;
        dispatchSeqProtSwitch = new AtomicBoolean(true);
        stopTaskOnSameSkeySwitch = new AtomicBoolean(true);
        multiAppNameSwitch = new AtomicBoolean(true);
        stMerge3001Switch = new AtomicBoolean(true);
    }

    /**
     * Loads the config lazily before returning recordLogConfig. If the fetch keeps returning
     * empty, the call falls through and returns null, which the caller treats as "no need to
     * record".
     */
    private static String getRecordLogConfig() {
        if (TextUtils.isEmpty(syncConfigJson)) {
            initConfig();
        }
        return recordLogConfig;
    }

    /**
     * The same lazy-load pattern as getRecordLogConfig. After one successful parse,
     * shortLinkConfig is never null, because parseBaseConfig always writes either the configured
     * value or its one-character fallback.
     */
    private static String getShortLinkConfig() {
        if (TextUtils.isEmpty(syncConfigJson)) {
            initConfig();
        }
        return shortLinkConfig;
    }

    /**
     * Reads the short-link mode, the optional polling intervals and the supported biz type list
     * from the top-level config. It ends with a notification to SyncShortLinkModeManager, which
     * runs even when the polling or biz-type parts fail, because each part catches its own
     * exceptions.
     */
    private static void parseBaseConfig(JSONObject config) {
        char[] shortLinkKeyChars = new char[3];
        shortLinkKeyChars[0] = (char) (0xffffeb08 ^ 0xffffeb7b);
        shortLinkKeyChars[1] = (char) (shortLinkKeyChars[0] ^ 0x1f);
        shortLinkKeyChars[2] = (char) (shortLinkKeyChars[0] ^ 0x1e);
        String shortLinkKey = new String(shortLinkKeyChars).intern();
        char[] defaultChars = {(char) (0x63a9 ^ 0x6398)};
        // optString returns the fallback when the key is missing or null, so shortLinkConfig is
        // always replaced here, never left at its previous value.
        shortLinkConfig = config.optString(shortLinkKey, new String(defaultChars).intern());
        char[] pollingKeyChars = new char[2];
        pollingKeyChars[1] = (char) (0xffffaa0e ^ 0xffffaa67);
        pollingKeyChars[0] = (char) (pollingKeyChars[1] ^ 0x19);
        // optString yields the nested value as text. For a nested JSON object that text is its
        // JSON form, so either an object or a string holding JSON can be parsed by new JSONObject
        // below.
        String pollingJson = config.optString(new String(pollingKeyChars).intern());
        boolean empty = TextUtils.isEmpty(pollingJson);
        char[] tagChars = new char[18];
        tagChars[16] = (char) (0x7b43 ^ 0x7b24);
        tagChars[11] = (char) (tagChars[16] ^ 0x13);
        tagChars[4] = (char) (tagChars[11] ^ 0x37);
        tagChars[15] = (char) (tagChars[11] ^ 0x11);
        tagChars[17] = (char) (tagChars[16] ^ 0x1e);
        tagChars[3] = (char) (tagChars[11] ^ 0x17);
        tagChars[10] = (char) (tagChars[11] ^ 0x27);
        tagChars[14] = (char) (tagChars[3] ^ 0x17);
        tagChars[7] = (char) (tagChars[3] ^ 5);
        tagChars[0] = (char) (tagChars[15] ^ 0x36);
        tagChars[13] = (char) (tagChars[11] ^ 0x15);
        tagChars[1] = (char) (tagChars[16] ^ 0x1e);
        tagChars[9] = (char) (tagChars[7] ^ 1);
        tagChars[2] = (char) (tagChars[13] ^ 0xf);
        tagChars[6] = (char) (tagChars[4] ^ 0x2d);
        tagChars[5] = (char) (tagChars[16] ^ 8);
        tagChars[12] = (char) (tagChars[6] ^ 0x1c);
        tagChars[8] = (char) (tagChars[16] ^ 0xe);
        String tag = new String(tagChars).intern();
        // An empty polling entry skips the block and keeps whatever intervals are already stored,
        // whether the start values or those from an earlier parse.
        if (!empty) {
            try {
                // Once the polling object parses, each interval is rewritten, and a missing inner
                // key falls back to 15 or 20. For example, {wifiKey: 5} gives 5000 for Wi-Fi and
                // resets mobile to 20000. A number above 2147483 overflows the int multiplication
                // by 1000 and wraps around.
                JSONObject polling = new JSONObject(pollingJson);
                char[] wifiKeyChars = new char[4];
                wifiKeyChars[1] = (char) (0x41e4 ^ 0x418d);
                wifiKeyChars[2] = (char) (wifiKeyChars[1] ^ 0xf);
                wifiKeyChars[3] = (char) (wifiKeyChars[2] ^ 0xf);
                wifiKeyChars[0] = (char) (wifiKeyChars[3] ^ 0x1e);
                wifiPollingInterval = polling.optInt(new String(wifiKeyChars).intern(), 15) * 1000;
                char[] mobileKeyChars = new char[6];
                mobileKeyChars[3] = (char) (0x7fcc ^ 0x7fa5);
                mobileKeyChars[5] = (char) (mobileKeyChars[3] ^ 0xc);
                mobileKeyChars[2] = (char) (mobileKeyChars[3] ^ 0xb);
                mobileKeyChars[4] = (char) (mobileKeyChars[2] ^ 0xe);
                mobileKeyChars[0] = (char) (mobileKeyChars[5] ^ 8);
                mobileKeyChars[1] = (char) (mobileKeyChars[0] ^ 2);
                mobilePollingInterval = polling.optInt(new String(mobileKeyChars).intern(), 20) * 1000;
            } catch (JSONException e) {
                char[] prefixChars = new char[24];
                prefixChars[22] = (char) (0x665d ^ 0x6633);
                prefixChars[7] = (char) (prefixChars[22] ^ 8);
                prefixChars[2] = (char) (prefixChars[7] ^ 0xf);
                prefixChars[3] = (char) (prefixChars[2] ^ 0x1d);
                prefixChars[0] = (char) (prefixChars[3] ^ 0x1d);
                prefixChars[16] = (char) (prefixChars[22] ^ 0xd);
                prefixChars[1] = (char) (prefixChars[22] ^ 0);
                prefixChars[19] = (char) (prefixChars[7] ^ 0x12);
                prefixChars[17] = (char) (prefixChars[0] ^ 0xc);
                prefixChars[5] = (char) (prefixChars[19] ^ 0x1b);
                prefixChars[15] = (char) (prefixChars[16] ^ 0x1b);
                prefixChars[9] = (char) (prefixChars[5] ^ 8);
                prefixChars[21] = (char) (prefixChars[16] ^ 0xc);
                prefixChars[4] = (char) (prefixChars[1] ^ 0x2d);
                prefixChars[8] = (char) (prefixChars[21] ^ 6);
                prefixChars[14] = (char) (prefixChars[4] ^ 0x26);
                prefixChars[10] = (char) (prefixChars[22] ^ 0x54);
                prefixChars[23] = (char) (prefixChars[7] ^ 0x5b);
                prefixChars[12] = (char) (prefixChars[9] ^ 0x3c);
                prefixChars[13] = (char) (prefixChars[7] ^ 0x46);
                prefixChars[6] = (char) (prefixChars[19] ^ 0x1a);
                prefixChars[11] = (char) (prefixChars[2] ^ 0x49);
                prefixChars[18] = (char) (prefixChars[0] ^ 0x19);
                prefixChars[20] = (char) (prefixChars[14] ^ 0xc);
                String prefix = new String(prefixChars).intern();
                StringBuilder builder = new StringBuilder(prefix).append(e);
                char[] suffixChars = new char[2];
                suffixChars[1] = (char) (0x624c ^ 0x6211);
                suffixChars[0] = (char) (suffixChars[1] ^ 0x7d);
                LogUtils.e(tag, builder.append(new String(suffixChars).intern()).toString());
            }
        }
        // The biz-type list is collected into a fresh ArrayList and only published at the end, so
        // a failure partway through leaves supportBizTypes untouched rather than half-filled.
        try {
            char[] bizTypesKeyChars = new char[2];
            bizTypesKeyChars[0] = (char) (0x2308 ^ 0x237b);
            bizTypesKeyChars[1] = (char) (bizTypesKeyChars[0] ^ 0x11);
            JSONArray array = config.optJSONArray(new String(bizTypesKeyChars).intern());
            // A missing key, a value that is not an array, or an empty array all skip the block
            // and keep the current list.
            if (array != null && array.length() > 0) {
                ArrayList<String> list = new ArrayList<>();
                for (int index = 0; index < array.length(); index++) {
                    // The cast throws ClassCastException for any element that is not a JSON
                    // string, for example a number. The outer catch then logs it, and the whole
                    // list is discarded, not only that element.
                    String bizType = (String) array.get(index);
                    // Empty strings are dropped. For ["", "x"] the new list is ["x"]; for ["", ""]
                    // it stays empty and the current list is kept.
                    if (!TextUtils.isEmpty(bizType)) {
                        list.add(bizType);
                    }
                }
                if (!list.isEmpty()) {
                    supportBizTypes = list;
                }
                // The debug log shows supportBizTypes after the possible replacement, so it prints
                // the old list when every entry was empty.
                if (EnvConfigHelper.isDebugMode()) {
                    char[] messageChars = new char[16];
                    messageChars[12] = (char) (0xfffff8b9 ^ 0xfffff8c0);
                    messageChars[0] = (char) (messageChars[12] ^ 0xa);
                    messageChars[11] = (char) (messageChars[12] ^ 0x2d);
                    messageChars[7] = (char) (messageChars[0] ^ 7);
                    messageChars[3] = (char) (messageChars[12] ^ 9);
                    messageChars[10] = (char) (messageChars[0] ^ 9);
                    messageChars[1] = (char) (messageChars[0] ^ 0x20);
                    messageChars[9] = (char) (messageChars[3] ^ 0x19);
                    messageChars[14] = (char) (messageChars[1] ^ 0x36);
                    messageChars[8] = (char) (messageChars[14] ^ 0x27);
                    messageChars[13] = (char) (messageChars[0] ^ 3);
                    messageChars[6] = (char) (messageChars[12] ^ 0xb);
                    messageChars[4] = (char) (messageChars[6] ^ 2);
                    messageChars[15] = (char) (messageChars[6] ^ 0x48);
                    messageChars[5] = (char) (messageChars[7] ^ 0x1b);
                    messageChars[2] = (char) (messageChars[7] ^ 1);
                    String message = new String(messageChars).intern();
                    LogUtils.d(tag, new StringBuilder(message).append(supportBizTypes.toString()).toString());
                }
            }
        } catch (Exception e) {
            char[] messageChars = new char[16];
            messageChars[0] = (char) (0x582 ^ 0x5eb);
            messageChars[9] = (char) (messageChars[0] ^ 0xe);
            messageChars[1] = (char) (messageChars[9] ^ 9);
            messageChars[7] = (char) (messageChars[1] ^ 8);
            messageChars[6] = (char) (messageChars[9] ^ 9);
            messageChars[4] = (char) (messageChars[1] ^ 0x2d);
            messageChars[13] = (char) (messageChars[0] ^ 0x1d);
            messageChars[14] = (char) (messageChars[1] ^ 0x4e);
            messageChars[3] = (char) (messageChars[6] ^ 0x1a);
            messageChars[2] = (char) (messageChars[3] ^ 0x1d);
            messageChars[15] = (char) (messageChars[6] ^ 0x54);
            messageChars[10] = (char) (messageChars[4] ^ 0x63);
            messageChars[5] = (char) (messageChars[9] ^ 8);
            messageChars[12] = (char) (messageChars[9] ^ 5);
            messageChars[8] = (char) (messageChars[6] ^ 7);
            messageChars[11] = (char) (messageChars[15] ^ 0x49);
            String message = new String(messageChars).intern();
            LogUtils.e(tag, new StringBuilder(message).append(e).toString());
        }
        // Runs on every parseBaseConfig call, including when nothing changed, so the short-link
        // manager re-evaluates after each initConfig pass that gets this far.
        SyncShortLinkModeManager.getInstance().shortLinkModeConfigChanged();
    }

    /**
     * Deletes the stored counter and start time for one monitor key. monitor calls it right after
     * reporting, so counting for that key starts over. Any exception, including one from opening
     * the preference file, is logged as a warning and not rethrown.
     */
    @TargetApi(9)
    public static void clearMonitorRecord(String key) {
        try {
            // The file is opened with a name from unscrambleCharsA. If monitor opened the field
            // first, this branch is skipped and its instance is used instead.
            if (monitorPrefs == null) {
                Context applicationContext = AppContextHelper.getApplicationContext();
                char[] prefsNameChars = unscrambleCharsA((0x6a1c674c ^ 0x106c2a50) + 53);
                monitorPrefs = applicationContext.getSharedPreferences(new String(prefsNameChars).intern(), Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = monitorPrefs.edit();
            char[] timeKeyChars = new char[9];
            timeKeyChars[1] = (char) (0xffffe3c7 ^ 0xffffe3a2);
            timeKeyChars[0] = (char) (timeKeyChars[1] ^ 0xe);
            timeKeyChars[3] = (char) (timeKeyChars[1] ^ 0x3a);
            timeKeyChars[4] = (char) (timeKeyChars[3] ^ 0x2b);
            timeKeyChars[6] = (char) (timeKeyChars[1] ^ 0x15);
            timeKeyChars[8] = (char) (timeKeyChars[4] ^ 0x2b);
            timeKeyChars[7] = (char) (timeKeyChars[8] ^ 0x3a);
            timeKeyChars[5] = (char) (timeKeyChars[6] ^ 9);
            timeKeyChars[2] = (char) (timeKeyChars[6] ^ 9);
            String timeKeyPrefix = new String(timeKeyChars).intern();
            // The two removals use separate editors, each committed with apply. That writes to
            // memory at once and to disk in the background, so a read right after this call
            // already sees both keys gone.
            editor.remove(new StringBuilder(timeKeyPrefix).append(key).toString()).apply();
            SharedPreferences.Editor countEditor = monitorPrefs.edit();
            char[] countKeyChars = new char[9];
            countKeyChars[3] = (char) (0x45d5 ^ 0x458a);
            countKeyChars[1] = (char) (countKeyChars[3] ^ 0x3a);
            countKeyChars[2] = (char) (countKeyChars[3] ^ 0x26);
            countKeyChars[4] = (char) (countKeyChars[3] ^ 0x3b);
            countKeyChars[0] = (char) (countKeyChars[3] ^ 0x34);
            countKeyChars[7] = (char) (countKeyChars[4] ^ 1);
            countKeyChars[5] = (char) (countKeyChars[7] ^ 4);
            countKeyChars[6] = (char) (countKeyChars[5] ^ 0x15);
            countKeyChars[8] = (char) (countKeyChars[7] ^ 0x3a);
            String countKeyPrefix = new String(countKeyChars).intern();
            countEditor.remove(new StringBuilder(countKeyPrefix).append(key).toString()).apply();
            return;
        } catch (Exception e) {
            char[] messageChars = new char[30];
            messageChars[4] = (char) (0x7b85 ^ 0x7bf7);
            messageChars[23] = (char) (messageChars[4] ^ 0x17);
            messageChars[3] = (char) (messageChars[4] ^ 0x13);
            messageChars[20] = (char) (messageChars[4] ^ 0x17);
            messageChars[16] = (char) (messageChars[3] ^ 0xe);
            messageChars[9] = (char) (messageChars[16] ^ 0x2b);
            messageChars[26] = (char) (messageChars[20] ^ 0xc);
            messageChars[21] = (char) (messageChars[16] ^ 0x17);
            messageChars[0] = (char) (messageChars[4] ^ 0x11);
            messageChars[19] = (char) (messageChars[21] ^ 0x58);
            messageChars[7] = (char) (messageChars[23] ^ 0x10);
            messageChars[25] = (char) (messageChars[16] ^ 0x1b);
            messageChars[17] = (char) (messageChars[26] ^ 0x1b);
            messageChars[2] = (char) (messageChars[20] ^ 0);
            messageChars[1] = (char) (messageChars[2] ^ 9);
            messageChars[6] = (char) (messageChars[17] ^ 0x1a);
            messageChars[11] = (char) (messageChars[0] ^ 0x14);
            messageChars[18] = (char) (messageChars[4] ^ 0x16);
            messageChars[8] = (char) (messageChars[0] ^ 0x17);
            messageChars[13] = (char) (messageChars[8] ^ 0x26);
            messageChars[29] = (char) (messageChars[13] ^ 0x68);
            messageChars[12] = (char) (messageChars[8] ^ 0x1a);
            messageChars[24] = (char) (messageChars[18] ^ 0x14);
            messageChars[22] = (char) (messageChars[6] ^ 0xb);
            messageChars[10] = (char) (messageChars[25] ^ 0x1b);
            messageChars[14] = (char) (messageChars[12] ^ 0xb);
            messageChars[27] = (char) (messageChars[14] ^ 0xa);
            messageChars[15] = (char) (messageChars[7] ^ 0x16);
            messageChars[28] = (char) (messageChars[27] ^ 1);
            messageChars[5] = (char) (messageChars[20] ^ 0x36);
            String prefix = new String(messageChars).intern();
            String message = new StringBuilder(prefix).append(e).toString();
            char[] tagChars = new char[18];
            tagChars[10] = (char) (0xffff8dad ^ 0xffff8dfe);
            tagChars[2] = (char) (tagChars[10] ^ 0x3d);
            tagChars[9] = (char) (tagChars[2] ^ 9);
            tagChars[13] = (char) (tagChars[10] ^ 0x32);
            tagChars[17] = (char) (tagChars[10] ^ 0x2a);
            tagChars[6] = (char) (tagChars[17] ^ 0x17);
            tagChars[4] = (char) (tagChars[9] ^ 0x24);
            tagChars[7] = (char) (tagChars[10] ^ 0x35);
            tagChars[15] = (char) (tagChars[6] ^ 0xb);
            tagChars[0] = (char) (tagChars[7] ^ 0x35);
            tagChars[16] = (char) (tagChars[17] ^ 0x1e);
            tagChars[3] = (char) (tagChars[17] ^ 0x1a);
            tagChars[12] = (char) (tagChars[0] ^ 0x21);
            tagChars[8] = (char) (tagChars[0] ^ 0x3a);
            tagChars[1] = (char) (tagChars[2] ^ 0x17);
            tagChars[14] = (char) (tagChars[0] ^ 0x27);
            tagChars[11] = (char) (tagChars[8] ^ 0x1d);
            tagChars[5] = (char) (tagChars[16] ^ 8);
            LogUtils.w(new String(tagChars).intern(), message);
            return;
        }
    }

    /**
     * Sets dynamicBizConfigSwitch from the configured value and then always tells LongLinkManager2
     * the result on the SyncExecuteTask executor, so the long link learns of the switch even when
     * the value did not change.
     */
    private static void parseDynamicBizConfig(JSONObject config) {
        char[] keyChars = new char[3];
        keyChars[0] = (char) (0x22b9 ^ 0x22db);
        keyChars[2] = (char) (keyChars[0] ^ 0x11);
        keyChars[1] = (char) (keyChars[0] ^ 1);
        String value = config.optString(new String(keyChars).intern());
        // An empty or missing value restores the start value true instead of keeping an earlier
        // result.
        if (TextUtils.isEmpty(value)) {
            dynamicBizConfigSwitch.set(true);
        } else {
            char[] prefixChars = new char[38];
            prefixChars[30] = (char) (0x5bca ^ 0x5ba8);
            prefixChars[33] = (char) (prefixChars[30] ^ 3);
            prefixChars[23] = (char) (prefixChars[30] ^ 0x16);
            prefixChars[4] = (char) (prefixChars[30] ^ 0x26);
            prefixChars[24] = (char) (prefixChars[4] ^ 0x27);
            prefixChars[17] = (char) (prefixChars[24] ^ 5);
            prefixChars[36] = (char) (prefixChars[23] ^ 0x11);
            prefixChars[9] = (char) (prefixChars[4] ^ 0x2d);
            prefixChars[35] = (char) (prefixChars[23] ^ 1);
            prefixChars[25] = (char) (prefixChars[24] ^ 0xb);
            prefixChars[7] = (char) (prefixChars[33] ^ 0);
            prefixChars[3] = (char) (prefixChars[35] ^ 1);
            prefixChars[18] = (char) (prefixChars[4] ^ 0x2d);
            prefixChars[15] = (char) (prefixChars[33] ^ 0xe);
            prefixChars[22] = (char) (prefixChars[25] ^ 1);
            prefixChars[0] = (char) (prefixChars[9] ^ 0);
            prefixChars[6] = (char) (prefixChars[33] ^ 0xf);
            prefixChars[20] = (char) (prefixChars[4] ^ 0x17);
            prefixChars[13] = (char) (prefixChars[22] ^ 0x13);
            prefixChars[19] = (char) (prefixChars[18] ^ 0xe);
            prefixChars[5] = (char) (prefixChars[20] ^ 0x2a);
            prefixChars[14] = (char) (prefixChars[25] ^ 0x2b);
            prefixChars[32] = (char) (prefixChars[23] ^ 0x22);
            prefixChars[29] = (char) (prefixChars[17] ^ 2);
            prefixChars[27] = (char) (prefixChars[6] ^ 0x40);
            prefixChars[11] = (char) (prefixChars[14] ^ 1);
            prefixChars[2] = (char) (prefixChars[3] ^ 0x1d);
            prefixChars[21] = (char) (prefixChars[2] ^ 0x1e);
            prefixChars[12] = (char) (prefixChars[25] ^ 1);
            prefixChars[37] = (char) (prefixChars[19] ^ 0x5a);
            prefixChars[26] = (char) (prefixChars[33] ^ 0x4f);
            prefixChars[10] = (char) (prefixChars[19] ^ 4);
            prefixChars[8] = (char) (prefixChars[29] ^ 9);
            prefixChars[28] = (char) (prefixChars[25] ^ 0x46);
            prefixChars[1] = (char) (prefixChars[5] ^ 0x17);
            prefixChars[34] = (char) (prefixChars[35] ^ 0x19);
            prefixChars[31] = (char) (prefixChars[10] ^ 0x10);
            prefixChars[16] = (char) (prefixChars[11] ^ 0x2c);
            String prefix = new String(prefixChars).intern();
            String message = new StringBuilder(prefix).append(value).toString();
            char[] tagChars = new char[18];
            tagChars[17] = (char) (0x3555 ^ 0x352c);
            tagChars[12] = (char) (tagChars[17] ^ 0xb);
            tagChars[13] = (char) (tagChars[17] ^ 0x18);
            tagChars[16] = (char) (tagChars[13] ^ 6);
            tagChars[6] = (char) (tagChars[16] ^ 9);
            tagChars[10] = (char) (tagChars[16] ^ 0x34);
            tagChars[7] = (char) (tagChars[16] ^ 1);
            tagChars[9] = (char) (tagChars[7] ^ 1);
            tagChars[4] = (char) (tagChars[16] ^ 0x24);
            tagChars[11] = (char) (tagChars[6] ^ 0x1a);
            tagChars[14] = (char) (tagChars[16] ^ 0x13);
            tagChars[2] = (char) (tagChars[16] ^ 9);
            tagChars[0] = (char) (tagChars[2] ^ 0x3d);
            tagChars[1] = (char) (tagChars[16] ^ 0x1e);
            tagChars[3] = (char) (tagChars[6] ^ 0xd);
            tagChars[8] = (char) (tagChars[10] ^ 0x3a);
            tagChars[15] = (char) (tagChars[8] ^ 0xc);
            tagChars[5] = (char) (tagChars[6] ^ 1);
            LogUtils.d(new String(tagChars).intern(), message);
            // A non-empty value is not read as a boolean. MiscUtils.grayscaleUtdid decides the
            // switch from this device's id and the configured string, so devices given the same
            // config can end up with different results.
            dynamicBizConfigSwitch.set(MiscUtils.grayscaleUtdid(LongLinkAppInfo.getInstance().getDeviceId(), value));
        }
        // run() reads the switch when the task executes, not when it is submitted. If another
        // parse changes it in between, LongLinkManager2 receives the newer value.
        SyncExecuteTask.submit(new Runnable() {
            @Override
            public final void run() {
                LongLinkManager2.getInstance().dynamicBizConfigSwitchChanged(SyncConfigStrategy.dynamicBizConfigSwitch.get());
            }
        });
    }

    /**
     * Unlike most switches, an empty or missing value leaves compensationSwitch as it was; only a
     * non-empty value changes it.
     */
    private static void parseCompensationSwitch(JSONObject config) {
        char[] keyChars = new char[2];
        keyChars[1] = (char) (0x2f62 ^ 0x2f11);
        keyChars[0] = (char) (keyChars[1] ^ 0x10);
        String value = config.optString(new String(keyChars).intern());
        // Any non-empty value other than the one-character constant turns the switch off, so a
        // typo disables compensation rather than being ignored.
        if (!TextUtils.isEmpty(value)) {
            AtomicBoolean atomicBoolean = compensationSwitch;
            char[] enabledChars = {(char) (0x63ae ^ 0x639f)};
            atomicBoolean.set(new String(enabledChars).intern().equals(value));
        }
    }

    /**
     * An empty value resets reportRecordCountSwitch to true and returns without logging. A
     * non-empty value is logged and handed to MiscUtils.grayscaleUtdid with the device id.
     */
    private static void parseReportRecordCountSwitch(JSONObject config) {
        char[] keyChars = new char[3];
        keyChars[1] = (char) (0xffff95b0 ^ 0xffff95c2);
        keyChars[2] = (char) (keyChars[1] ^ 0x11);
        keyChars[0] = (char) (keyChars[1] ^ 0);
        String value = config.optString(new String(keyChars).intern());
        // The early return skips building the log message, so only device-dependent values show up
        // in the debug log.
        if (TextUtils.isEmpty(value)) {
            reportRecordCountSwitch.set(true);
            return;
        }
        char[] prefixChars = new char[39];
        prefixChars[19] = (char) (0x3101 ^ 0x316f);
        prefixChars[28] = (char) (prefixChars[19] ^ 0x40);
        prefixChars[30] = (char) (prefixChars[19] ^ 0x1c);
        prefixChars[34] = (char) (prefixChars[28] ^ 0x4f);
        prefixChars[4] = (char) (prefixChars[34] ^ 0x33);
        prefixChars[32] = (char) (prefixChars[19] ^ 0xd);
        prefixChars[2] = (char) (prefixChars[4] ^ 0x3b);
        prefixChars[29] = (char) (prefixChars[2] ^ 0x47);
        prefixChars[11] = (char) (prefixChars[28] ^ 0x4b);
        prefixChars[8] = (char) (prefixChars[34] ^ 0x13);
        prefixChars[20] = (char) (prefixChars[4] ^ 0x26);
        prefixChars[37] = (char) (prefixChars[34] ^ 4);
        prefixChars[23] = (char) (prefixChars[19] ^ 7);
        prefixChars[26] = (char) (prefixChars[29] ^ 0x46);
        prefixChars[10] = (char) (prefixChars[23] ^ 0x3b);
        prefixChars[16] = (char) (prefixChars[30] ^ 0x31);
        prefixChars[33] = (char) (prefixChars[11] ^ 0x33);
        prefixChars[38] = (char) (prefixChars[8] ^ 0x4f);
        prefixChars[36] = (char) (prefixChars[8] ^ 7);
        prefixChars[1] = (char) (prefixChars[37] ^ 0xb);
        prefixChars[7] = (char) (prefixChars[10] ^ 0x3d);
        prefixChars[14] = (char) (prefixChars[37] ^ 0x17);
        prefixChars[6] = (char) (prefixChars[26] ^ 0x18);
        prefixChars[5] = (char) (prefixChars[32] ^ 6);
        prefixChars[13] = (char) (prefixChars[4] ^ 0x3d);
        prefixChars[22] = (char) (prefixChars[5] ^ 0x12);
        prefixChars[35] = (char) (prefixChars[2] ^ 5);
        prefixChars[15] = (char) (prefixChars[7] ^ 0xb);
        prefixChars[9] = (char) (prefixChars[30] ^ 6);
        prefixChars[25] = (char) (prefixChars[20] ^ 0x17);
        prefixChars[24] = (char) (prefixChars[35] ^ 0x18);
        prefixChars[21] = (char) (prefixChars[11] ^ 0x36);
        prefixChars[17] = (char) (prefixChars[11] ^ 0xa);
        prefixChars[0] = (char) (prefixChars[25] ^ 0xa);
        prefixChars[27] = (char) (prefixChars[21] ^ 0x7d);
        prefixChars[12] = (char) (prefixChars[6] ^ 0x13);
        prefixChars[31] = (char) (prefixChars[9] ^ 6);
        prefixChars[18] = (char) (prefixChars[35] ^ 0x19);
        prefixChars[3] = (char) (prefixChars[0] ^ 0x1d);
        String prefix = new String(prefixChars).intern();
        String message = new StringBuilder(prefix).append(value).toString();
        char[] tagChars = new char[18];
        tagChars[13] = (char) (0x49fd ^ 0x499c);
        tagChars[17] = (char) (tagChars[13] ^ 0x18);
        tagChars[0] = (char) (tagChars[13] ^ 0x32);
        tagChars[16] = (char) (tagChars[17] ^ 0x1e);
        tagChars[12] = (char) (tagChars[16] ^ 0x15);
        tagChars[15] = (char) (tagChars[12] ^ 0x17);
        tagChars[4] = (char) (tagChars[13] ^ 0x22);
        tagChars[8] = (char) (tagChars[16] ^ 0xe);
        tagChars[10] = (char) (tagChars[8] ^ 0x3a);
        tagChars[2] = (char) (tagChars[12] ^ 0x1c);
        tagChars[5] = (char) (tagChars[8] ^ 6);
        tagChars[9] = (char) (tagChars[12] ^ 0x15);
        tagChars[6] = (char) (tagChars[13] ^ 0xf);
        tagChars[7] = (char) (tagChars[12] ^ 0x14);
        tagChars[11] = (char) (tagChars[15] ^ 0x11);
        tagChars[3] = (char) (tagChars[0] ^ 0x30);
        tagChars[1] = (char) (tagChars[3] ^ 0x1a);
        tagChars[14] = (char) (tagChars[4] ^ 0x37);
        LogUtils.d(new String(tagChars).intern(), message);
        // LongLinkAppInfo.getInstance().getDeviceId() is read on every parse, so the result
        // follows the current device id.
        reportRecordCountSwitch.set(MiscUtils.grayscaleUtdid(LongLinkAppInfo.getInstance().getDeviceId(), value));
    }

    /**
     * Returns the shared array itself, not a copy. While the config has never supplied a non-empty
     * list, each call re-runs initConfig in full, including its notifications, and still returns
     * the empty array.
     */
    public static String[] forceUpWithBizTypes() {
        if (forceUpBizTypes.length == 0) {
            initConfig();
        }
        // After a successful load, entries can be null where an element could not be read as a
        // string; callers receive these nulls as they are.
        return forceUpBizTypes;
    }

    /**
     * optInt also turns a numeric string such as "50" into 50. It returns 200 for a missing key or
     * text that is not a number, so an unusable value silently becomes 200.
     */
    private static void parseReportRecordCount(JSONObject config) {
        char[] keyChars = new char[2];
        keyChars[1] = (char) (0xffffa264 ^ 0xffffa207);
        keyChars[0] = (char) (keyChars[1] ^ 0x11);
        reportRecordCount = config.optInt(new String(keyChars).intern(), 200);
    }

    /**
     * Unlike getWifiPollingInterval, this getter neither loads the config nor logs; before the
     * first load it returns 20000.
     */
    public static int getMobilePollingInterval() {
        return mobilePollingInterval;
    }

    /**
     * No lazy load: before initConfig has run, this returns the start value 200.
     */
    public static int getReportRecordCount() {
        return reportRecordCount;
    }

    /**
     * No lazy load: before initConfig has run, the list holds only the two built-in entries from
     * the static block.
     */
    public static List<String> getSupportBizType() {
        return supportBizTypes;
    }

    /**
     * Loads the config lazily. The strategy is still the one-character default if loading failed
     * or the fetched string was empty.
     */
    public static String getSyncInfoStrategy() {
        if (TextUtils.isEmpty(syncConfigJson)) {
            initConfig();
        }
        return syncInfoStrategy;
    }

    /**
     * Shares its lazy-load condition with getSyncInfoStrategy. Both fields are set in the same try
     * block, so one load refreshes both, unless the message key is missing, which leaves only the
     * info strategy updated.
     */
    public static String getSyncMsgStrategy() {
        if (TextUtils.isEmpty(syncConfigJson)) {
            initConfig();
        }
        return syncMsgStrategy;
    }

    /**
     * Logs the value on every call but never loads the config. A caller that reads this before any
     * other lazy getter gets the 15000 start value.
     */
    public static int getWifiPollingInterval() {
        char[] prefixChars = new char[9];
        prefixChars[5] = (char) (0xffffb515 ^ 0xffffb563);
        prefixChars[0] = (char) (prefixChars[5] ^ 0x1f);
        prefixChars[6] = (char) (prefixChars[5] ^ 0x17);
        prefixChars[8] = (char) (prefixChars[6] ^ 0x5c);
        prefixChars[2] = (char) (prefixChars[8] ^ 0x49);
        prefixChars[7] = (char) (prefixChars[8] ^ 0x51);
        prefixChars[3] = (char) (prefixChars[6] ^ 4);
        prefixChars[1] = (char) (prefixChars[8] ^ 0x53);
        prefixChars[4] = (char) (prefixChars[6] ^ 0x13);
        String prefix = new String(prefixChars).intern();
        String message = new StringBuilder(prefix).append(wifiPollingInterval).toString();
        char[] tagChars = new char[18];
        tagChars[5] = (char) (0x3f79 ^ 0x3f16);
        tagChars[12] = (char) (tagChars[5] ^ 0x1d);
        tagChars[8] = (char) (tagChars[12] ^ 0x1b);
        tagChars[9] = (char) (tagChars[12] ^ 0x15);
        tagChars[4] = (char) (tagChars[12] ^ 0x31);
        tagChars[0] = (char) (tagChars[12] ^ 0x21);
        tagChars[17] = (char) (tagChars[8] ^ 0x10);
        tagChars[10] = (char) (tagChars[4] ^ 0x10);
        tagChars[6] = (char) (tagChars[9] ^ 9);
        tagChars[15] = (char) (tagChars[8] ^ 0xc);
        tagChars[1] = (char) (tagChars[15] ^ 0x1c);
        tagChars[2] = (char) (tagChars[4] ^ 0x2d);
        tagChars[7] = (char) (tagChars[9] ^ 1);
        tagChars[16] = (char) (tagChars[5] ^ 8);
        tagChars[3] = (char) (tagChars[7] ^ 5);
        tagChars[11] = (char) (tagChars[17] ^ 0xd);
        tagChars[14] = (char) (tagChars[17] ^ 0xd);
        tagChars[13] = (char) (tagChars[4] ^ 0x22);
        LogUtils.d(new String(tagChars).intern(), message);
        return wifiPollingInterval;
    }

    /**
     * An empty value resets stMerge3001Switch to true. Any other value is logged and decided by
     * MiscUtils.grayscaleUtdid with the device id, the same rule as parseOnlyToLinkSwitch.
     */
    private static void parseStMerge3001Switch(JSONObject config) {
        char[] keyChars = new char[4];
        keyChars[0] = (char) (0xffffa224 ^ 0xffffa257);
        keyChars[1] = (char) (keyChars[0] ^ 7);
        keyChars[3] = (char) (keyChars[1] ^ 0x17);
        keyChars[2] = (char) (keyChars[3] ^ 0xe);
        String value = config.optString(new String(keyChars).intern());
        boolean empty = TextUtils.isEmpty(value);
        char[] tagChars = new char[18];
        tagChars[2] = (char) (0xffffec82 ^ 0xffffecec);
        tagChars[16] = (char) (tagChars[2] ^ 9);
        tagChars[5] = (char) (tagChars[2] ^ 1);
        tagChars[9] = (char) (tagChars[2] ^ 9);
        tagChars[12] = (char) (tagChars[5] ^ 0x1d);
        tagChars[4] = (char) (tagChars[5] ^ 0x2c);
        tagChars[11] = (char) (tagChars[4] ^ 0x37);
        tagChars[6] = (char) (tagChars[5] ^ 1);
        tagChars[15] = (char) (tagChars[9] ^ 2);
        tagChars[13] = (char) (tagChars[5] ^ 0xe);
        tagChars[8] = (char) (tagChars[15] ^ 0xc);
        tagChars[1] = (char) (tagChars[8] ^ 0x10);
        tagChars[0] = (char) (tagChars[8] ^ 0x3a);
        tagChars[17] = (char) (tagChars[8] ^ 0x10);
        tagChars[7] = (char) (tagChars[15] ^ 3);
        tagChars[14] = (char) (tagChars[6] ^ 0x1a);
        tagChars[3] = (char) (tagChars[2] ^ 0xd);
        tagChars[10] = (char) (tagChars[2] ^ 0x3d);
        String tag = new String(tagChars).intern();
        // Both branches log, but only the non-empty branch consults the device id; the empty
        // branch always yields true.
        if (empty) {
            stMerge3001Switch.set(true);
            char[] messageChars = new char[48];
            messageChars[44] = (char) (0x1b3b ^ 0x1b54);
            messageChars[4] = (char) (messageChars[44] ^ 0xa);
            messageChars[17] = (char) (messageChars[4] ^ 1);
            messageChars[22] = (char) (messageChars[4] ^ 9);
            messageChars[3] = (char) (messageChars[44] ^ 8);
            messageChars[31] = (char) (messageChars[44] ^ 0xd);
            messageChars[37] = (char) (messageChars[3] ^ 2);
            messageChars[19] = (char) (messageChars[3] ^ 1);
            messageChars[16] = (char) (messageChars[17] ^ 0x44);
            messageChars[27] = (char) (messageChars[31] ^ 0xe);
            messageChars[2] = (char) (messageChars[16] ^ 0x52);
            messageChars[0] = (char) (messageChars[3] ^ 0xa);
            messageChars[33] = (char) (messageChars[2] ^ 0x11);
            messageChars[36] = (char) (messageChars[2] ^ 1);
            messageChars[20] = (char) (messageChars[37] ^ 4);
            messageChars[13] = (char) (messageChars[36] ^ 0x1a);
            messageChars[9] = (char) (messageChars[4] ^ 0x54);
            messageChars[14] = (char) (messageChars[0] ^ 3);
            messageChars[41] = (char) (messageChars[2] ^ 0x52);
            messageChars[7] = (char) (messageChars[2] ^ 0x42);
            messageChars[12] = (char) (messageChars[37] ^ 0x16);
            messageChars[42] = (char) (messageChars[2] ^ 0x18);
            messageChars[46] = (char) (messageChars[14] ^ 0x54);
            messageChars[21] = (char) (messageChars[41] ^ 0x55);
            messageChars[28] = (char) (messageChars[16] ^ 0x55);
            messageChars[15] = (char) (messageChars[46] ^ 0x5d);
            messageChars[5] = (char) (messageChars[14] ^ 0x4e);
            messageChars[25] = (char) (messageChars[28] ^ 3);
            messageChars[30] = (char) (messageChars[4] ^ 0x45);
            messageChars[11] = (char) (messageChars[2] ^ 7);
            messageChars[39] = (char) (messageChars[9] ^ 0x5e);
            messageChars[45] = (char) (messageChars[9] ^ 0x5f);
            messageChars[29] = (char) (messageChars[14] ^ 0xb);
            messageChars[18] = (char) (messageChars[36] ^ 0x16);
            messageChars[10] = (char) (messageChars[45] ^ 0x4e);
            messageChars[24] = (char) (messageChars[2] ^ 0x52);
            messageChars[43] = (char) (messageChars[18] ^ 0x16);
            messageChars[6] = (char) (messageChars[33] ^ 0x50);
            messageChars[34] = (char) (messageChars[19] ^ 7);
            messageChars[47] = (char) (messageChars[18] ^ 0x45);
            messageChars[8] = (char) (messageChars[6] ^ 3);
            messageChars[40] = (char) (messageChars[39] ^ 9);
            messageChars[1] = (char) (messageChars[37] ^ 0);
            messageChars[35] = (char) (messageChars[11] ^ 0);
            messageChars[23] = (char) (messageChars[46] ^ 0x4e);
            messageChars[26] = (char) (messageChars[39] ^ 0xe);
            messageChars[38] = (char) (messageChars[18] ^ 0x45);
            messageChars[32] = (char) (messageChars[47] ^ 0x45);
            String message = new String(messageChars).intern();
            LogUtils.d(tag, new StringBuilder(message).append(value).toString());
            return;
        }
        char[] messageChars = new char[35];
        messageChars[17] = (char) (0xffff8de1 ^ 0xffff8dcf);
        messageChars[22] = (char) (messageChars[17] ^ 0x5c);
        messageChars[1] = (char) (messageChars[22] ^ 0x1c);
        messageChars[27] = (char) (messageChars[22] ^ 0x42);
        messageChars[32] = (char) (messageChars[17] ^ 0x5b);
        messageChars[11] = (char) (messageChars[27] ^ 3);
        messageChars[8] = (char) (messageChars[27] ^ 0x42);
        messageChars[7] = (char) (messageChars[32] ^ 0x10);
        messageChars[9] = (char) (messageChars[32] ^ 0x12);
        messageChars[30] = (char) (messageChars[7] ^ 4);
        messageChars[23] = (char) (messageChars[22] ^ 0x15);
        messageChars[20] = (char) (messageChars[30] ^ 0x2c);
        messageChars[3] = (char) (messageChars[8] ^ 6);
        messageChars[25] = (char) (messageChars[1] ^ 0x5d);
        messageChars[29] = (char) (messageChars[7] ^ 0x33);
        messageChars[10] = (char) (messageChars[25] ^ 0x56);
        messageChars[4] = (char) (messageChars[23] ^ 0x34);
        messageChars[24] = (char) (messageChars[3] ^ 0x11);
        messageChars[18] = (char) (messageChars[20] ^ 0x3e);
        messageChars[12] = (char) (messageChars[10] ^ 0x55);
        messageChars[19] = (char) (messageChars[18] ^ 7);
        messageChars[13] = (char) (messageChars[10] ^ 0x55);
        messageChars[2] = (char) (messageChars[9] ^ 0xe);
        messageChars[5] = (char) (messageChars[12] ^ 0x64);
        messageChars[31] = (char) (messageChars[32] ^ 0x19);
        messageChars[34] = (char) (messageChars[12] ^ 0xd);
        messageChars[15] = (char) (messageChars[29] ^ 0x78);
        messageChars[21] = (char) (messageChars[11] ^ 0x56);
        messageChars[28] = (char) (messageChars[18] ^ 0x42);
        messageChars[26] = (char) (messageChars[1] ^ 0x5e);
        messageChars[6] = (char) (messageChars[10] ^ 0x28);
        messageChars[0] = (char) (messageChars[28] ^ 0x58);
        messageChars[16] = (char) (messageChars[0] ^ 0x47);
        messageChars[14] = (char) (messageChars[20] ^ 0x7c);
        messageChars[33] = (char) (messageChars[6] ^ 0x28);
        String message = new String(messageChars).intern();
        LogUtils.d(tag, new StringBuilder(message).append(value).toString());
        // The decision goes straight into the switch, which isSTMerge3001 reads without reloading
        // the config.
        stMerge3001Switch.set(MiscUtils.grayscaleUtdid(LongLinkAppInfo.getInstance().getDeviceId(), value));
    }

    /**
     * Follows the same rule as parseStMerge3001Switch: empty gives true, otherwise
     * MiscUtils.grayscaleUtdid with the device id decides. The result is read by the
     * package-private isOnlyToLink.
     */
    private static void parseOnlyToLinkSwitch(JSONObject config) {
        char[] keyChars = new char[3];
        keyChars[0] = (char) (0xffffff09 ^ 0xffffff66);
        keyChars[2] = (char) (keyChars[0] ^ 3);
        keyChars[1] = (char) (keyChars[0] ^ 0x1b);
        String value = config.optString(new String(keyChars).intern());
        boolean empty = TextUtils.isEmpty(value);
        char[] tagChars = new char[18];
        tagChars[5] = (char) (0x123c ^ 0x1253);
        tagChars[14] = (char) (tagChars[5] ^ 0x1b);
        tagChars[15] = (char) (tagChars[5] ^ 0xa);
        tagChars[11] = (char) (tagChars[15] ^ 0x11);
        tagChars[16] = (char) (tagChars[14] ^ 0x13);
        tagChars[4] = (char) (tagChars[15] ^ 0x26);
        tagChars[0] = (char) (tagChars[14] ^ 0x27);
        tagChars[13] = (char) (tagChars[5] ^ 0xe);
        tagChars[10] = (char) (tagChars[14] ^ 0x27);
        tagChars[2] = (char) (tagChars[16] ^ 9);
        tagChars[8] = (char) (tagChars[2] ^ 7);
        tagChars[12] = (char) (tagChars[11] ^ 6);
        tagChars[17] = (char) (tagChars[13] ^ 0x18);
        tagChars[3] = (char) (tagChars[2] ^ 0xd);
        tagChars[7] = (char) (tagChars[0] ^ 0x35);
        tagChars[6] = (char) (tagChars[8] ^ 7);
        tagChars[1] = (char) (tagChars[12] ^ 0xb);
        tagChars[9] = (char) (tagChars[6] ^ 9);
        String tag = new String(tagChars).intern();
        // Empty covers both a missing key and an explicit empty string, because optString returns
        // "" for a missing key.
        if (empty) {
            onlyToLinkSwitch.set(true);
            char[] messageChars = new char[50];
            messageChars[19] = (char) (0xffffd637 ^ 0xffffd653);
            messageChars[45] = (char) (messageChars[19] ^ 0x17);
            messageChars[43] = (char) (messageChars[19] ^ 0x44);
            messageChars[2] = (char) (messageChars[43] ^ 0x4c);
            messageChars[41] = (char) (messageChars[19] ^ 0xb);
            messageChars[10] = (char) (messageChars[43] ^ 0x4e);
            messageChars[1] = (char) (messageChars[10] ^ 0);
            messageChars[29] = (char) (messageChars[19] ^ 8);
            messageChars[22] = (char) (messageChars[41] ^ 0xe);
            messageChars[9] = (char) (messageChars[1] ^ 7);
            messageChars[7] = (char) (messageChars[45] ^ 0x53);
            messageChars[4] = (char) (messageChars[22] ^ 0x41);
            messageChars[31] = (char) (messageChars[41] ^ 0xa);
            messageChars[14] = (char) (messageChars[7] ^ 0x53);
            messageChars[12] = (char) (messageChars[31] ^ 0x45);
            messageChars[42] = (char) (messageChars[19] ^ 2);
            messageChars[37] = (char) (messageChars[4] ^ 0x55);
            messageChars[39] = (char) (messageChars[45] ^ 0x16);
            messageChars[20] = (char) (messageChars[19] ^ 1);
            messageChars[5] = (char) (messageChars[20] ^ 0x11);
            messageChars[46] = (char) (messageChars[29] ^ 3);
            messageChars[23] = (char) (messageChars[20] ^ 0x10);
            messageChars[47] = (char) (messageChars[43] ^ 0x4e);
            messageChars[38] = (char) (messageChars[10] ^ 0x1d);
            messageChars[32] = (char) (messageChars[39] ^ 0x45);
            messageChars[24] = (char) (messageChars[46] ^ 3);
            messageChars[11] = (char) (messageChars[20] ^ 0xe);
            messageChars[13] = (char) (messageChars[41] ^ 0x1a);
            messageChars[35] = (char) (messageChars[2] ^ 0xf);
            messageChars[44] = (char) (messageChars[14] ^ 0x19);
            messageChars[40] = (char) (messageChars[31] ^ 0x45);
            messageChars[8] = (char) (messageChars[44] ^ 6);
            messageChars[0] = (char) (messageChars[24] ^ 3);
            messageChars[21] = (char) (messageChars[9] ^ 0xf);
            messageChars[34] = (char) (messageChars[39] ^ 0);
            messageChars[15] = (char) (messageChars[2] ^ 5);
            messageChars[48] = (char) (messageChars[11] ^ 0x51);
            messageChars[17] = (char) (messageChars[43] ^ 0x47);
            messageChars[18] = (char) (messageChars[41] ^ 0x4f);
            messageChars[36] = (char) (messageChars[2] ^ 0xd);
            messageChars[27] = (char) (messageChars[19] ^ 0x12);
            messageChars[30] = (char) (messageChars[44] ^ 0x1f);
            messageChars[26] = (char) (messageChars[4] ^ 0);
            messageChars[3] = (char) (messageChars[20] ^ 0x1c);
            messageChars[25] = (char) (messageChars[0] ^ 0x1b);
            messageChars[33] = (char) (messageChars[36] ^ 3);
            messageChars[16] = (char) (messageChars[43] ^ 0x4e);
            messageChars[28] = (char) (messageChars[23] ^ 0x14);
            messageChars[6] = (char) (messageChars[16] ^ 1);
            messageChars[49] = (char) (messageChars[1] ^ 0x4e);
            String message = new String(messageChars).intern();
            LogUtils.d(tag, new StringBuilder(message).append(value).toString());
            return;
        }
        char[] messageChars = new char[33];
        messageChars[32] = (char) (0x5fe2 ^ 0x5fdf);
        messageChars[31] = (char) (messageChars[32] ^ 0x58);
        messageChars[9] = (char) (messageChars[31] ^ 0xa);
        messageChars[13] = (char) (messageChars[31] ^ 0xe);
        messageChars[11] = (char) (messageChars[31] ^ 0xc);
        messageChars[27] = (char) (messageChars[13] ^ 0x3d);
        messageChars[28] = (char) (messageChars[11] ^ 8);
        messageChars[21] = (char) (messageChars[11] ^ 0x3d);
        messageChars[24] = (char) (messageChars[21] ^ 0x3d);
        messageChars[7] = (char) (messageChars[28] ^ 0x18);
        messageChars[5] = (char) (messageChars[7] ^ 0x17);
        messageChars[26] = (char) (messageChars[9] ^ 4);
        messageChars[18] = (char) (messageChars[5] ^ 0);
        messageChars[0] = (char) (messageChars[27] ^ 0x3f);
        messageChars[8] = (char) (messageChars[27] ^ 2);
        messageChars[29] = (char) (messageChars[7] ^ 0x15);
        messageChars[30] = (char) (messageChars[21] ^ 0x21);
        messageChars[2] = (char) (messageChars[9] ^ 6);
        messageChars[6] = (char) (messageChars[0] ^ 5);
        messageChars[19] = (char) (messageChars[2] ^ 5);
        messageChars[16] = (char) (messageChars[13] ^ 0x45);
        messageChars[25] = (char) (messageChars[31] ^ 0xb);
        messageChars[14] = (char) (messageChars[24] ^ 0x47);
        messageChars[17] = (char) (messageChars[0] ^ 6);
        messageChars[10] = (char) (messageChars[30] ^ 0x39);
        messageChars[1] = (char) (messageChars[21] ^ 0x3a);
        messageChars[22] = (char) (messageChars[9] ^ 0);
        messageChars[15] = (char) (messageChars[5] ^ 0x40);
        messageChars[23] = (char) (messageChars[17] ^ 0x23);
        messageChars[20] = (char) (messageChars[16] ^ 0x57);
        messageChars[4] = (char) (messageChars[20] ^ 0x36);
        messageChars[12] = (char) (messageChars[19] ^ 2);
        messageChars[3] = (char) (messageChars[2] ^ 0x1d);
        String message = new String(messageChars).intern();
        LogUtils.d(tag, new StringBuilder(message).append(value).toString());
        onlyToLinkSwitch.set(MiscUtils.grayscaleUtdid(LongLinkAppInfo.getInstance().getDeviceId(), value));
    }

    /**
     * Public entry point, and also the lazy-load target of many getters. It fetches the config
     * string, stores it, and, if it is non-empty, parses the two required strategies, the
     * record-log setting and then every switch in a fixed order. Each call re-runs the whole
     * chain, including its notifications, so frequent lazy reloads repeat those side effects.
     */
    public static void initConfig() {
        // The fetched string replaces the previous one even when it is empty. An empty fetch
        // therefore switches the lazy getters back to "not loaded", while every parsed field keeps
        // its last value.
        syncConfigJson = EnvConfigHelper.fetchSyncCfg();
        boolean debugMode = EnvConfigHelper.isDebugMode();
        char[] tagChars = new char[18];
        tagChars[4] = (char) (0x2fef ^ 0x2fac);
        tagChars[16] = (char) (tagChars[4] ^ 0x24);
        tagChars[5] = (char) (tagChars[16] ^ 8);
        tagChars[12] = (char) (tagChars[16] ^ 0x15);
        tagChars[0] = (char) (tagChars[12] ^ 0x21);
        tagChars[9] = (char) (tagChars[4] ^ 0x24);
        tagChars[3] = (char) (tagChars[12] ^ 0x11);
        tagChars[10] = (char) (tagChars[4] ^ 0x10);
        tagChars[1] = (char) (tagChars[4] ^ 0x3a);
        tagChars[11] = (char) (tagChars[9] ^ 0x13);
        tagChars[15] = (char) (tagChars[5] ^ 0xa);
        tagChars[2] = (char) (tagChars[3] ^ 0xd);
        tagChars[7] = (char) (tagChars[4] ^ 0x25);
        tagChars[14] = (char) (tagChars[0] ^ 0x27);
        tagChars[6] = (char) (tagChars[12] ^ 0x1c);
        tagChars[17] = (char) (tagChars[10] ^ 0x2a);
        tagChars[8] = (char) (tagChars[17] ^ 0x10);
        tagChars[13] = (char) (tagChars[6] ^ 0xf);
        String tag = new String(tagChars).intern();
        // Prints the whole raw config, but only in debug mode.
        if (debugMode) {
            char[] prefixChars = new char[9];
            prefixChars[2] = (char) (0xffffe8b8 ^ 0xffffe8d6);
            prefixChars[4] = (char) (prefixChars[2] ^ 0x31);
            prefixChars[8] = (char) (prefixChars[4] ^ 0x65);
            prefixChars[5] = (char) (prefixChars[8] ^ 0x59);
            prefixChars[1] = (char) (prefixChars[2] ^ 0x17);
            prefixChars[7] = (char) (prefixChars[2] ^ 9);
            prefixChars[6] = (char) (prefixChars[7] ^ 1);
            prefixChars[3] = (char) (prefixChars[6] ^ 5);
            prefixChars[0] = (char) (prefixChars[3] ^ 0x10);
            String prefix = new String(prefixChars).intern();
            LogUtils.d(tag, new StringBuilder(prefix).append(syncConfigJson).toString());
        }
        // An empty fetch skips parsing and falls through to the debug message at the end. Nothing
        // is reset, so earlier values stay in place.
        if (!TextUtils.isEmpty(syncConfigJson)) {
            try {
                JSONObject config = new JSONObject(syncConfigJson);
                char[] infoKeyChars = new char[8];
                infoKeyChars[0] = (char) (0x72a8 ^ 0x72db);
                infoKeyChars[1] = (char) (infoKeyChars[0] ^ 0xa);
                infoKeyChars[5] = (char) (infoKeyChars[1] ^ 0x17);
                infoKeyChars[6] = (char) (infoKeyChars[1] ^ 0x1f);
                infoKeyChars[7] = (char) (infoKeyChars[6] ^ 9);
                infoKeyChars[4] = (char) (infoKeyChars[7] ^ 0x26);
                infoKeyChars[3] = (char) (infoKeyChars[6] ^ 5);
                infoKeyChars[2] = (char) (infoKeyChars[4] ^ 0x27);
                // getString throws JSONException when the key is missing. That jumps to the catch
                // and skips every later step, so a config without either strategy key updates
                // nothing but possibly syncInfoStrategy.
                syncInfoStrategy = config.getString(new String(infoKeyChars).intern());
                char[] msgKeyChars = new char[7];
                msgKeyChars[3] = (char) (0xffffe71a ^ 0xffffe779);
                msgKeyChars[4] = (char) (msgKeyChars[3] ^ 0x2e);
                msgKeyChars[1] = (char) (msgKeyChars[4] ^ 0x34);
                msgKeyChars[0] = (char) (msgKeyChars[3] ^ 0x10);
                msgKeyChars[5] = (char) (msgKeyChars[0] ^ 0);
                msgKeyChars[6] = (char) (msgKeyChars[5] ^ 0x14);
                msgKeyChars[2] = (char) (msgKeyChars[6] ^ 9);
                syncMsgStrategy = config.getString(new String(msgKeyChars).intern());
                char[] recordLogKeyChars = new char[8];
                recordLogKeyChars[0] = (char) (0x809 ^ 0x865);
                recordLogKeyChars[4] = (char) (recordLogKeyChars[0] ^ 9);
                recordLogKeyChars[3] = (char) (recordLogKeyChars[0] ^ 0x20);
                recordLogKeyChars[6] = (char) (recordLogKeyChars[4] ^ 0);
                recordLogKeyChars[1] = (char) (recordLogKeyChars[3] ^ 0x23);
                recordLogKeyChars[2] = (char) (recordLogKeyChars[4] ^ 2);
                recordLogKeyChars[5] = (char) (recordLogKeyChars[3] ^ 0x3a);
                recordLogKeyChars[7] = (char) (recordLogKeyChars[2] ^ 0xb);
                String recordLogKey = new String(recordLogKeyChars).intern();
                char[] defaultChars = {(char) (0x578e ^ 0x57bc)};
                // optString falls back to the one-character default here. After this line,
                // recordLogConfig is never null again, so isNoNeedRecordLog stops answering true
                // merely because nothing was loaded.
                recordLogConfig = config.optString(recordLogKey, new String(defaultChars).intern());
                // parseBaseConfig and parseDynamicBizConfig notify other components, so their
                // position in the chain decides which fields are already updated when those
                // notifications run.
                parseBaseConfig(config);
                parseBizTypeConfig(config);
                parseBizStatisticsSwitch(config);
                parseDynamicBizConfig(config);
                parseCompensationSwitch(config);
                parseReportRecordCount(config);
                parseReportRecordCountSwitch(config);
                parseStMerge3001Switch(config);
                parseOnlyToLinkSwitch(config);
                parseInitMergeSwitch(config);
                parseDispatchSeqProtSwitch(config);
                parseStopTaskOnSameSkeySwitch(config);
                parseMultiAppNameSwitch(config);
                return;
            } catch (JSONException e) {
                char[] prefixChars = new char[24];
                prefixChars[8] = (char) (0xf75 ^ 0xf1c);
                prefixChars[20] = (char) (prefixChars[8] ^ 0);
                prefixChars[14] = (char) (prefixChars[8] ^ 0xc);
                prefixChars[1] = (char) (prefixChars[8] ^ 7);
                prefixChars[11] = (char) (prefixChars[1] ^ 0x4e);
                prefixChars[12] = (char) (prefixChars[20] ^ 0x32);
                prefixChars[2] = (char) (prefixChars[11] ^ 0x49);
                prefixChars[4] = (char) (prefixChars[14] ^ 0x26);
                prefixChars[0] = (char) (prefixChars[4] ^ 0x2a);
                prefixChars[9] = (char) (prefixChars[2] ^ 0xe);
                prefixChars[19] = (char) (prefixChars[12] ^ 0x2f);
                prefixChars[22] = (char) (prefixChars[19] ^ 0x1a);
                prefixChars[10] = (char) (prefixChars[0] ^ 0x53);
                prefixChars[17] = (char) (prefixChars[22] ^ 0xb);
                prefixChars[18] = (char) (prefixChars[22] ^ 0x1e);
                prefixChars[5] = (char) (prefixChars[11] ^ 0x4f);
                prefixChars[21] = (char) (prefixChars[12] ^ 0x34);
                prefixChars[6] = (char) (prefixChars[8] ^ 7);
                prefixChars[7] = (char) (prefixChars[12] ^ 0x3d);
                prefixChars[3] = (char) (prefixChars[1] ^ 0x1a);
                prefixChars[23] = (char) (prefixChars[22] ^ 0x53);
                prefixChars[13] = (char) (prefixChars[2] ^ 0x49);
                prefixChars[16] = (char) (prefixChars[17] ^ 6);
                prefixChars[15] = (char) (prefixChars[5] ^ 0x17);
                String prefix = new String(prefixChars).intern();
                StringBuilder builder = new StringBuilder(prefix).append(e);
                char[] suffixChars = new char[2];
                suffixChars[0] = (char) (0x7b98 ^ 0x7bb8);
                suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
                LogUtils.e(tag, builder.append(new String(suffixChars).intern()).toString());
                return;
            }
        }
        // Reached only when the fetched string was empty. It logs a fixed message and leaves all
        // fields unchanged.
        char[] messageChars = new char[31];
        messageChars[9] = (char) (0xffffdb3c ^ 0xffffdb55);
        messageChars[2] = (char) (messageChars[9] ^ 7);
        messageChars[3] = (char) (messageChars[2] ^ 7);
        messageChars[15] = (char) (messageChars[3] ^ 7);
        messageChars[14] = (char) (messageChars[9] ^ 0x10);
        messageChars[26] = (char) (messageChars[2] ^ 3);
        messageChars[28] = (char) (messageChars[14] ^ 0xd);
        messageChars[6] = (char) (messageChars[15] ^ 1);
        messageChars[18] = (char) (messageChars[6] ^ 0xc);
        messageChars[17] = (char) (messageChars[6] ^ 0x30);
        messageChars[4] = (char) (messageChars[18] ^ 0x17);
        messageChars[11] = (char) (messageChars[26] ^ 0x30);
        messageChars[19] = (char) (messageChars[17] ^ 0x39);
        messageChars[27] = (char) (messageChars[14] ^ 9);
        messageChars[7] = (char) (messageChars[18] ^ 0xd);
        messageChars[5] = (char) (messageChars[19] ^ 0x25);
        messageChars[23] = (char) (messageChars[27] ^ 3);
        messageChars[8] = (char) (messageChars[3] ^ 0xf);
        messageChars[24] = (char) (messageChars[11] ^ 0x7d);
        messageChars[20] = (char) (messageChars[3] ^ 0xe);
        messageChars[21] = (char) (messageChars[11] ^ 0x7d);
        messageChars[0] = (char) (messageChars[9] ^ 0x32);
        messageChars[22] = (char) (messageChars[24] ^ 0x49);
        messageChars[1] = (char) (messageChars[4] ^ 0x1d);
        messageChars[10] = (char) (messageChars[8] ^ 1);
        messageChars[29] = (char) (messageChars[24] ^ 0x59);
        messageChars[25] = (char) (messageChars[5] ^ 0x26);
        messageChars[12] = (char) (messageChars[1] ^ 0x49);
        messageChars[16] = (char) (messageChars[1] ^ 0xa);
        messageChars[13] = (char) (messageChars[23] ^ 0);
        messageChars[30] = (char) (messageChars[23] ^ 0x5d);
        LogUtils.d(tag, new String(messageChars).intern());
    }

    /**
     * A null field reloads the config, and it stays null if the key is absent, so every call then
     * reloads again. The final answer is true for null, true for 1, and false for any other value,
     * including the 0 that optInt gives for text that is not a number.
     */
    public static boolean isBizStatisticsSwitch() {
        if (bizStatisticsSwitch == null) {
            initConfig();
        }
        Integer num = bizStatisticsSwitch;
        return num == null || num.intValue() == 1;
    }

    /**
     * Loads the config lazily, then reports the switch. The switch stays true unless a non-empty
     * configured value differs from the one-character constant.
     */
    public static boolean isCompensationSwitchOpened() {
        if (TextUtils.isEmpty(syncConfigJson)) {
            initConfig();
        }
        return compensationSwitch.get();
    }

    /**
     * No lazy load: returns the start value true until something else has triggered initConfig.
     */
    public static boolean isDispatchSeqProt() {
        return dispatchSeqProtSwitch.get();
    }

    /**
     * Loads the config lazily before reading the switch. The same value was already passed to
     * LongLinkManager2 through the task queued by parseDynamicBizConfig.
     */
    public static boolean isDynamicBizConfigSwitchOpened() {
        if (TextUtils.isEmpty(syncConfigJson)) {
            initConfig();
        }
        return dynamicBizConfigSwitch.get();
    }

    /**
     * Computes once whether dispatch should hold on, copying initMergeSwitch after the config has
     * been loaded. Double-checked locking means threads take the lock only until the cache is
     * filled.
     */
    public static boolean isEnabledDispatchHoldOn() {
        if (TextUtils.isEmpty(syncConfigJson)) {
            initConfig();
        }
        // The fast path reads the cache without the lock. Once it is non-null, the answer never
        // changes for the rest of the process.
        Boolean cached = dispatchHoldOn;
        if (cached != null) {
            return cached;
        }
        // The second check under the class lock makes sure only one thread computes and logs the
        // value when several arrive at the same time.
        synchronized (SyncConfigStrategy.class) {
            Boolean cachedUnderLock = dispatchHoldOn;
            if (cachedUnderLock != null) {
                return cachedUnderLock;
            }
            // Takes initMergeSwitch as it stands now. A later parse that changes initMergeSwitch
            // does not affect the cached answer, because nothing here resets dispatchHoldOn.
            dispatchHoldOn = initMergeSwitch.get();
            char[] tagChars = new char[18];
            tagChars[16] = (char) (0xffff97cf ^ 0xffff97a8);
            tagChars[10] = (char) (tagChars[16] ^ 0x34);
            tagChars[2] = (char) (tagChars[10] ^ 0x3d);
            tagChars[12] = (char) (tagChars[2] ^ 0x1c);
            tagChars[7] = (char) (tagChars[10] ^ 0x35);
            tagChars[0] = (char) (tagChars[16] ^ 0x34);
            tagChars[4] = (char) (tagChars[0] ^ 0x10);
            tagChars[3] = (char) (tagChars[7] ^ 5);
            tagChars[9] = (char) (tagChars[10] ^ 0x34);
            tagChars[5] = (char) (tagChars[0] ^ 0x3c);
            tagChars[17] = (char) (tagChars[16] ^ 0x1e);
            tagChars[11] = (char) (tagChars[12] ^ 6);
            tagChars[15] = (char) (tagChars[16] ^ 2);
            tagChars[6] = (char) (tagChars[0] ^ 0x3d);
            tagChars[13] = (char) (tagChars[3] ^ 2);
            tagChars[14] = (char) (tagChars[4] ^ 0x37);
            tagChars[8] = (char) (tagChars[5] ^ 6);
            tagChars[1] = (char) (tagChars[17] ^ 0);
            String tag = new String(tagChars).intern();
            char[] prefixChars = new char[51];
            prefixChars[19] = (char) (0xffff8471 ^ 0xffff841e);
            prefixChars[50] = (char) (prefixChars[19] ^ 0x4f);
            prefixChars[17] = (char) (prefixChars[19] ^ 7);
            prefixChars[16] = (char) (prefixChars[50] ^ 0x43);
            prefixChars[14] = (char) (prefixChars[17] ^ 9);
            prefixChars[13] = (char) (prefixChars[14] ^ 0x11);
            prefixChars[21] = (char) (prefixChars[50] ^ 0x44);
            prefixChars[35] = (char) (prefixChars[19] ^ 0x1d);
            prefixChars[9] = (char) (prefixChars[16] ^ 7);
            prefixChars[0] = (char) (prefixChars[19] ^ 0x34);
            prefixChars[42] = (char) (prefixChars[17] ^ 0x1b);
            prefixChars[8] = (char) (prefixChars[13] ^ 0x15);
            prefixChars[22] = (char) (prefixChars[50] ^ 0x6f);
            prefixChars[10] = (char) (prefixChars[50] ^ 0x64);
            prefixChars[25] = (char) (prefixChars[13] ^ 0x50);
            prefixChars[47] = (char) (prefixChars[13] ^ 0x18);
            prefixChars[46] = (char) (prefixChars[16] ^ 0);
            prefixChars[27] = (char) (prefixChars[47] ^ 0x1d);
            prefixChars[4] = (char) (prefixChars[42] ^ 0x1d);
            prefixChars[48] = (char) (prefixChars[9] ^ 0x44);
            prefixChars[44] = (char) (prefixChars[8] ^ 0xc);
            prefixChars[41] = (char) (prefixChars[25] ^ 0);
            prefixChars[24] = (char) (prefixChars[16] ^ 0x3e);
            prefixChars[7] = (char) (prefixChars[17] ^ 4);
            prefixChars[38] = (char) (prefixChars[8] ^ 0);
            prefixChars[23] = (char) (prefixChars[41] ^ 0x4e);
            prefixChars[28] = (char) (prefixChars[24] ^ 0x2f);
            prefixChars[15] = (char) (prefixChars[17] ^ 0x1c);
            prefixChars[32] = (char) (prefixChars[15] ^ 0);
            prefixChars[12] = (char) (prefixChars[0] ^ 0x28);
            prefixChars[31] = (char) (prefixChars[15] ^ 0x1a);
            prefixChars[6] = (char) (prefixChars[0] ^ 0x39);
            prefixChars[5] = (char) (prefixChars[38] ^ 4);
            prefixChars[11] = (char) (prefixChars[15] ^ 0x1d);
            prefixChars[30] = (char) (prefixChars[23] ^ 0xb);
            prefixChars[36] = (char) (prefixChars[27] ^ 0x1a);
            prefixChars[2] = (char) (prefixChars[19] ^ 0x1c);
            prefixChars[29] = (char) (prefixChars[25] ^ 0x52);
            prefixChars[34] = (char) (prefixChars[4] ^ 0x1e);
            prefixChars[20] = (char) (prefixChars[29] ^ 0x1e);
            prefixChars[1] = (char) (prefixChars[14] ^ 8);
            prefixChars[18] = (char) (prefixChars[27] ^ 0x3d);
            prefixChars[43] = (char) (prefixChars[24] ^ 0x2a);
            prefixChars[33] = (char) (prefixChars[25] ^ 0);
            prefixChars[26] = (char) (prefixChars[29] ^ 0x31);
            prefixChars[49] = (char) (prefixChars[23] ^ 0x53);
            prefixChars[37] = (char) (prefixChars[29] ^ 0x11);
            prefixChars[45] = (char) (prefixChars[28] ^ 6);
            prefixChars[3] = (char) (prefixChars[16] ^ 0x26);
            prefixChars[39] = (char) (prefixChars[18] ^ 0x3b);
            prefixChars[40] = (char) (prefixChars[44] ^ 0x1a);
            String prefix = new String(prefixChars).intern();
            LogUtils.i(tag, new StringBuilder(prefix).append(dispatchHoldOn).toString());
        }
        return dispatchHoldOn;
    }

    /**
     * Ignores initMergeSwitch and the parsed config entirely. It returns
     * TransportStrategy.isEnableInitMergeSyncSwitch() and logs that value on every call.
     */
    public static boolean isInitMergeOpened() {
        boolean enableInitMergeSyncSwitch = TransportStrategy.isEnableInitMergeSyncSwitch();
        char[] prefixChars = new char[18];
        prefixChars[12] = (char) (0xffff8059 ^ 0xffff8029);
        prefixChars[6] = (char) (prefixChars[12] ^ 0x3d);
        prefixChars[13] = (char) (prefixChars[6] ^ 0x28);
        prefixChars[15] = (char) (prefixChars[13] ^ 0);
        prefixChars[0] = (char) (prefixChars[13] ^ 0xc);
        prefixChars[7] = (char) (prefixChars[15] ^ 0);
        prefixChars[10] = (char) (prefixChars[12] ^ 0x15);
        prefixChars[3] = (char) (prefixChars[13] ^ 0xb);
        prefixChars[8] = (char) (prefixChars[3] ^ 0x1c);
        prefixChars[9] = (char) (prefixChars[0] ^ 0xe);
        prefixChars[5] = (char) (prefixChars[7] ^ 0x11);
        prefixChars[4] = (char) (prefixChars[9] ^ 0xe);
        prefixChars[1] = (char) (prefixChars[12] ^ 3);
        prefixChars[11] = (char) (prefixChars[0] ^ 0x26);
        prefixChars[14] = (char) (prefixChars[5] ^ 0x1a);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x3d);
        prefixChars[17] = (char) (prefixChars[2] ^ 0x74);
        prefixChars[16] = (char) (prefixChars[9] ^ 3);
        String prefix = new String(prefixChars).intern();
        String message = new StringBuilder(prefix).append(enableInitMergeSyncSwitch).toString();
        char[] tagChars = new char[18];
        tagChars[14] = (char) (0x588b ^ 0x58ff);
        tagChars[2] = (char) (tagChars[14] ^ 0x1a);
        tagChars[0] = (char) (tagChars[2] ^ 0x3d);
        tagChars[8] = (char) (tagChars[14] ^ 0x1d);
        tagChars[1] = (char) (tagChars[14] ^ 0xd);
        tagChars[9] = (char) (tagChars[2] ^ 9);
        tagChars[10] = (char) (tagChars[14] ^ 0x27);
        tagChars[3] = (char) (tagChars[8] ^ 0xa);
        tagChars[16] = (char) (tagChars[9] ^ 0);
        tagChars[17] = (char) (tagChars[16] ^ 0x1e);
        tagChars[6] = (char) (tagChars[17] ^ 0x17);
        tagChars[5] = (char) (tagChars[1] ^ 0x16);
        tagChars[15] = (char) (tagChars[10] ^ 0x36);
        tagChars[7] = (char) (tagChars[15] ^ 3);
        tagChars[4] = (char) (tagChars[6] ^ 0x2d);
        tagChars[13] = (char) (tagChars[1] ^ 0x18);
        tagChars[12] = (char) (tagChars[15] ^ 0x17);
        tagChars[11] = (char) (tagChars[9] ^ 0x13);
        LogUtils.d(new String(tagChars).intern(), message);
        return enableInitMergeSyncSwitch;
    }

    /**
     * Answers true, meaning no recording, in three cases: the setting is null or empty, it equals
     * the first one-character constant, or it equals the second constant while
     * TransportStrategy.isVip() is false. Any other value means recording is needed.
     */
    public static boolean isNoNeedRecordLog() {
        String recordLogConfig2 = getRecordLogConfig();
        if (TextUtils.isEmpty(recordLogConfig2)) {
            return true;
        }
        // Both comparisons call equals on the constant, so a null setting cannot throw here,
        // although the empty check above already returns for null.
        char[] offChars = {(char) (0x751d ^ 0x752c)};
        if (new String(offChars).intern().equals(recordLogConfig2)) {
            return true;
        }
        char[] vipOnlyChars = {(char) (0xffff9bef ^ 0xffff9bdd)};
        // With the second constant configured, VIP users get recording and everyone else does not.
        // Any unrecognised value enables recording for all users.
        return new String(vipOnlyChars).intern().equals(recordLogConfig2) && !TransportStrategy.isVip();
    }

    /**
     * Applies the same three-way rule as isNoNeedRecordLog to the short-link setting, with its own
     * pair of one-character constants and the same TransportStrategy.isVip() check.
     */
    public static boolean isNoNeedShortLink() {
        String shortLinkConfig2 = getShortLinkConfig();
        if (TextUtils.isEmpty(shortLinkConfig2)) {
            return true;
        }
        char[] offChars = {(char) (0xffffe456 ^ 0xffffe467)};
        if (new String(offChars).intern().equals(shortLinkConfig2)) {
            return true;
        }
        char[] vipOnlyChars = {(char) (0x37a5 ^ 0x3797)};
        return new String(vipOnlyChars).intern().equals(shortLinkConfig2) && !TransportStrategy.isVip();
    }

    /**
     * Package-private and without a lazy load; it returns whatever the last parseOnlyToLinkSwitch
     * left, or true before any parse.
     */
    static boolean isOnlyToLink() {
        return onlyToLinkSwitch.get();
    }

    /**
     * No lazy load: returns true until a parse sees a non-empty value that differs from the
     * one-character constant.
     */
    public static boolean isOpenSyncMultiAppNameSwitch() {
        return multiAppNameSwitch.get();
    }

    /**
     * Loads the config lazily, then reports the switch, which is true for an empty value or else
     * whatever MiscUtils.grayscaleUtdid returned.
     */
    public static boolean isReportRecordCountSwitchOpened() {
        if (TextUtils.isEmpty(syncConfigJson)) {
            initConfig();
        }
        return reportRecordCountSwitch.get();
    }

    /**
     * Reloads while the flag is null, and answers true if it is still null. Otherwise the answer
     * is true only when the configured int equals 1; for example 0 or 2 give false.
     */
    public static boolean isResponseWithBizType() {
        if (responseWithBizTypeFlag == null) {
            initConfig();
        }
        Integer num = responseWithBizTypeFlag;
        if (num == null) {
            return true;
        }
        // Integer.equals compares values, so a configured 1 matches the default regardless of
        // which Integer instance holds it.
        return num.equals(defaultResponseWithBizType);
    }

    /**
     * Package-private and without a lazy load: it reads the switch as last set by
     * parseStMerge3001Switch, or true before any parse.
     */
    static boolean isSTMerge3001() {
        return stMerge3001Switch.get();
    }

    /**
     * No lazy load: returns true until a parse sees a non-empty value that differs from the
     * one-character constant.
     */
    public static boolean isStopTaskWhenAskSameSkey() {
        return stopTaskOnSameSkeySwitch.get();
    }

    /**
     * Mirrors isResponseWithBizType: null means reload, then true; otherwise the answer is whether
     * the configured int equals 1. A config without the key reloads on every call.
     */
    public static boolean isUpWithBizType() {
        if (upWithBizTypeFlag == null) {
            initConfig();
        }
        Integer num = upWithBizTypeFlag;
        if (num == null) {
            return true;
        }
        return num.equals(defaultUpWithBizType);
    }

    /**
     * Sets initMergeSwitch, which isEnabledDispatchHoldOn copies once into its cache. An empty
     * value gives false; a non-empty value gives true only when it equals the one-character
     * constant.
     */
    private static void parseInitMergeSwitch(JSONObject config) {
        char[] keyChars = new char[4];
        keyChars[2] = (char) (0xffffc6e5 ^ 0xffffc68d);
        keyChars[1] = (char) (keyChars[2] ^ 0xc);
        keyChars[3] = (char) (keyChars[1] ^ 0x17);
        keyChars[0] = (char) (keyChars[1] ^ 0x17);
        String value = config.optString(new String(keyChars).intern());
        boolean empty = TextUtils.isEmpty(value);
        char[] tagChars = new char[18];
        tagChars[13] = (char) (0xffff96a5 ^ 0xffff96c4);
        tagChars[6] = (char) (tagChars[13] ^ 0xf);
        tagChars[12] = (char) (tagChars[13] ^ 0x13);
        tagChars[11] = (char) (tagChars[6] ^ 0x1a);
        tagChars[15] = (char) (tagChars[6] ^ 0xb);
        tagChars[17] = (char) (tagChars[12] ^ 0xb);
        tagChars[10] = (char) (tagChars[6] ^ 0x3d);
        tagChars[9] = (char) (tagChars[12] ^ 0x15);
        tagChars[5] = (char) (tagChars[9] ^ 8);
        tagChars[8] = (char) (tagChars[10] ^ 0x3a);
        tagChars[14] = (char) (tagChars[9] ^ 0x13);
        tagChars[3] = (char) (tagChars[10] ^ 0x30);
        tagChars[16] = (char) (tagChars[8] ^ 0xe);
        tagChars[2] = (char) (tagChars[17] ^ 0x17);
        tagChars[0] = (char) (tagChars[10] ^ 0);
        tagChars[7] = (char) (tagChars[10] ^ 0x35);
        tagChars[1] = (char) (tagChars[17] ^ 0);
        tagChars[4] = (char) (tagChars[16] ^ 0x24);
        String tag = new String(tagChars).intern();
        // This is the only parse method whose empty case yields false, in line with
        // initMergeSwitch's start value.
        if (empty) {
            initMergeSwitch.set(false);
            char[] messageChars = new char[71];
            messageChars[23] = (char) (0x696d ^ 0x693e);
            messageChars[1] = (char) (messageChars[23] ^ 0x3a);
            messageChars[64] = (char) (messageChars[23] ^ 0x6e);
            messageChars[26] = (char) (messageChars[1] ^ 0x1d);
            messageChars[30] = (char) (messageChars[1] ^ 0x49);
            messageChars[69] = (char) (messageChars[23] ^ 0x20);
            messageChars[54] = (char) (messageChars[23] ^ 0x7f);
            messageChars[57] = (char) (messageChars[64] ^ 0x58);
            messageChars[39] = (char) (messageChars[23] ^ 0x21);
            messageChars[15] = (char) (messageChars[23] ^ 0x30);
            messageChars[32] = (char) (messageChars[69] ^ 0x1a);
            messageChars[62] = (char) (messageChars[64] ^ 0x49);
            messageChars[29] = (char) (messageChars[62] ^ 0x29);
            messageChars[47] = (char) (messageChars[30] ^ 0);
            messageChars[67] = (char) (messageChars[69] ^ 0x12);
            messageChars[17] = (char) (messageChars[15] ^ 0x2b);
            messageChars[20] = (char) (messageChars[26] ^ 0x10);
            messageChars[12] = (char) (messageChars[54] ^ 0x5c);
            messageChars[33] = (char) (messageChars[1] ^ 0xd);
            messageChars[6] = (char) (messageChars[29] ^ 0x24);
            messageChars[43] = (char) (messageChars[64] ^ 0x1d);
            messageChars[51] = (char) (messageChars[17] ^ 0x2e);
            messageChars[10] = (char) (messageChars[33] ^ 0xd);
            messageChars[19] = (char) (messageChars[69] ^ 0x1f);
            messageChars[52] = (char) (messageChars[51] ^ 0xf);
            messageChars[2] = (char) (messageChars[30] ^ 0x4e);
            messageChars[4] = (char) (messageChars[26] ^ 0);
            messageChars[68] = (char) (messageChars[23] ^ 0x3f);
            messageChars[60] = (char) (messageChars[23] ^ 0x26);
            messageChars[9] = (char) (messageChars[43] ^ 0x64);
            messageChars[70] = (char) (messageChars[68] ^ 9);
            messageChars[38] = (char) (messageChars[6] ^ 0x59);
            messageChars[41] = (char) (messageChars[54] ^ 0x4d);
            messageChars[36] = (char) (messageChars[47] ^ 0x4f);
            messageChars[22] = (char) (messageChars[52] ^ 7);
            messageChars[48] = (char) (messageChars[62] ^ 0x17);
            messageChars[31] = (char) (messageChars[17] ^ 0xc);
            messageChars[0] = (char) (messageChars[9] ^ 0x1f);
            messageChars[50] = (char) (messageChars[6] ^ 0x17);
            messageChars[16] = (char) (messageChars[54] ^ 0x44);
            messageChars[46] = (char) (messageChars[48] ^ 6);
            messageChars[65] = (char) (messageChars[69] ^ 0x53);
            messageChars[34] = (char) (messageChars[16] ^ 0x48);
            messageChars[45] = (char) (messageChars[12] ^ 0x18);
            messageChars[35] = (char) (messageChars[2] ^ 0);
            messageChars[7] = (char) (messageChars[57] ^ 0xb);
            messageChars[28] = (char) (messageChars[68] ^ 4);
            messageChars[59] = (char) (messageChars[10] ^ 8);
            messageChars[11] = (char) (messageChars[39] ^ 1);
            messageChars[58] = (char) (messageChars[45] ^ 0xe);
            messageChars[21] = (char) (messageChars[12] ^ 0x3f);
            messageChars[40] = (char) (messageChars[29] ^ 0x38);
            messageChars[55] = (char) (messageChars[11] ^ 0x53);
            messageChars[27] = (char) (messageChars[43] ^ 0x43);
            messageChars[53] = (char) (messageChars[70] ^ 2);
            messageChars[13] = (char) (messageChars[48] ^ 2);
            messageChars[14] = (char) (messageChars[47] ^ 0x54);
            messageChars[44] = (char) (messageChars[65] ^ 0x54);
            messageChars[56] = (char) (messageChars[22] ^ 0xa);
            messageChars[66] = (char) (messageChars[50] ^ 8);
            messageChars[5] = (char) (messageChars[45] ^ 0x3b);
            messageChars[24] = (char) (messageChars[13] ^ 0x16);
            messageChars[18] = (char) (messageChars[43] ^ 0x4f);
            messageChars[42] = (char) (messageChars[32] ^ 0xd);
            messageChars[61] = (char) (messageChars[48] ^ 0xf);
            messageChars[25] = (char) (messageChars[22] ^ 7);
            messageChars[37] = (char) (messageChars[34] ^ 0x54);
            messageChars[63] = (char) (messageChars[66] ^ 0x46);
            messageChars[8] = (char) (messageChars[15] ^ 0);
            messageChars[49] = (char) (messageChars[25] ^ 6);
            messageChars[3] = (char) (messageChars[24] ^ 0x1e);
            LogUtils.d(tag, new String(messageChars).intern());
            return;
        }
        char[] messageChars = new char[48];
        messageChars[28] = (char) (0xf3e ^ 0xf56);
        messageChars[45] = (char) (messageChars[28] ^ 0xf);
        messageChars[16] = (char) (messageChars[45] ^ 0xf);
        messageChars[0] = (char) (messageChars[45] ^ 0x3c);
        messageChars[3] = (char) (messageChars[28] ^ 1);
        messageChars[8] = (char) (messageChars[16] ^ 0xb);
        messageChars[21] = (char) (messageChars[45] ^ 0x28);
        messageChars[22] = (char) (messageChars[28] ^ 6);
        messageChars[37] = (char) (messageChars[22] ^ 6);
        messageChars[25] = (char) (messageChars[45] ^ 0xe);
        messageChars[35] = (char) (messageChars[28] ^ 0x48);
        messageChars[30] = (char) (messageChars[3] ^ 0x49);
        messageChars[31] = (char) (messageChars[22] ^ 0x3c);
        messageChars[19] = (char) (messageChars[21] ^ 0x23);
        messageChars[15] = (char) (messageChars[25] ^ 0xa);
        messageChars[12] = (char) (messageChars[16] ^ 0x18);
        messageChars[41] = (char) (messageChars[45] ^ 8);
        messageChars[36] = (char) (messageChars[37] ^ 0x1c);
        messageChars[7] = (char) (messageChars[35] ^ 0x4e);
        messageChars[33] = (char) (messageChars[8] ^ 2);
        messageChars[2] = (char) (messageChars[36] ^ 0x1a);
        messageChars[4] = (char) (messageChars[45] ^ 0x13);
        messageChars[32] = (char) (messageChars[33] ^ 4);
        messageChars[42] = (char) (messageChars[36] ^ 0x1a);
        messageChars[18] = (char) (messageChars[16] ^ 7);
        messageChars[6] = (char) (messageChars[19] ^ 0x15);
        messageChars[46] = (char) (messageChars[30] ^ 0x1a);
        messageChars[13] = (char) (messageChars[37] ^ 9);
        messageChars[29] = (char) (messageChars[15] ^ 0x3e);
        messageChars[9] = (char) (messageChars[35] ^ 0x64);
        messageChars[17] = (char) (messageChars[12] ^ 0x38);
        messageChars[43] = (char) (messageChars[32] ^ 3);
        messageChars[20] = (char) (messageChars[19] ^ 8);
        messageChars[26] = (char) (messageChars[33] ^ 0x15);
        messageChars[5] = (char) (messageChars[45] ^ 0x34);
        messageChars[14] = (char) (messageChars[29] ^ 0x29);
        messageChars[11] = (char) (messageChars[19] ^ 0x1f);
        messageChars[10] = (char) (messageChars[3] ^ 0);
        messageChars[47] = (char) (messageChars[16] ^ 0x48);
        messageChars[44] = (char) (messageChars[15] ^ 0xa);
        messageChars[23] = (char) (messageChars[30] ^ 0x73);
        messageChars[39] = (char) (messageChars[41] ^ 0x4f);
        messageChars[27] = (char) (messageChars[14] ^ 0x17);
        messageChars[1] = (char) (messageChars[32] ^ 0xc);
        messageChars[40] = (char) (messageChars[18] ^ 0xc);
        messageChars[34] = (char) (messageChars[42] ^ 0xa);
        messageChars[38] = (char) (messageChars[42] ^ 0xb);
        messageChars[24] = (char) (messageChars[22] ^ 0x19);
        String message = new String(messageChars).intern();
        LogUtils.d(tag, new StringBuilder(message).append(value).toString());
        AtomicBoolean atomicBoolean = initMergeSwitch;
        char[] enabledChars = {(char) (0xffffc723 ^ 0xffffc777)};
        // TextUtils.equals treats two nulls as equal, but optString never returns null, so only an
        // exact match with the constant enables the switch.
        atomicBoolean.set(TextUtils.equals(value, new String(enabledChars).intern()));
    }

    /**
     * Empty gives true; otherwise the switch is true only for an exact match with a one-character
     * constant. The result is read without a reload by isDispatchSeqProt.
     */
    private static void parseDispatchSeqProtSwitch(JSONObject config) {
        char[] keyChars = new char[4];
        keyChars[0] = (char) (0xffffdfd8 ^ 0xffffdfab);
        keyChars[3] = (char) (keyChars[0] ^ 3);
        keyChars[1] = (char) (keyChars[3] ^ 0x14);
        keyChars[2] = (char) (keyChars[0] ^ 0);
        String value = config.optString(new String(keyChars).intern());
        boolean empty = TextUtils.isEmpty(value);
        char[] tagChars = new char[18];
        tagChars[11] = (char) (0xffffd079 ^ 0xffffd00d);
        tagChars[6] = (char) (tagChars[11] ^ 0x1a);
        tagChars[16] = (char) (tagChars[11] ^ 0x13);
        tagChars[10] = (char) (tagChars[16] ^ 0x34);
        tagChars[4] = (char) (tagChars[11] ^ 0x37);
        tagChars[15] = (char) (tagChars[10] ^ 0x36);
        tagChars[2] = (char) (tagChars[6] ^ 0);
        tagChars[8] = (char) (tagChars[6] ^ 7);
        tagChars[14] = (char) (tagChars[8] ^ 0x1d);
        tagChars[1] = (char) (tagChars[15] ^ 0x1c);
        tagChars[17] = (char) (tagChars[14] ^ 0xd);
        tagChars[5] = (char) (tagChars[17] ^ 0x16);
        tagChars[3] = (char) (tagChars[15] ^ 6);
        tagChars[7] = (char) (tagChars[5] ^ 9);
        tagChars[12] = (char) (tagChars[16] ^ 0x15);
        tagChars[9] = (char) (tagChars[11] ^ 0x13);
        tagChars[0] = (char) (tagChars[12] ^ 0x21);
        tagChars[13] = (char) (tagChars[14] ^ 0x15);
        String tag = new String(tagChars).intern();
        // An explicit empty string and a missing key both restore true, so the switch can only be
        // turned off with a non-empty value.
        if (empty) {
            dispatchSeqProtSwitch.set(true);
            char[] messageChars = new char[46];
            messageChars[6] = (char) (0x2ef6 ^ 0x2e8f);
            messageChars[39] = (char) (messageChars[6] ^ 0x59);
            messageChars[33] = (char) (messageChars[6] ^ 0x1c);
            messageChars[30] = (char) (messageChars[39] ^ 0x7d);
            messageChars[12] = (char) (messageChars[39] ^ 0x50);
            messageChars[37] = (char) (messageChars[12] ^ 0x1c);
            messageChars[10] = (char) (messageChars[39] ^ 0x49);
            messageChars[32] = (char) (messageChars[6] ^ 0x1d);
            messageChars[3] = (char) (messageChars[37] ^ 5);
            messageChars[38] = (char) (messageChars[32] ^ 0x10);
            messageChars[2] = (char) (messageChars[32] ^ 0xa);
            messageChars[42] = (char) (messageChars[37] ^ 0x18);
            messageChars[45] = (char) (messageChars[33] ^ 0);
            messageChars[14] = (char) (messageChars[39] ^ 0x54);
            messageChars[8] = (char) (messageChars[39] ^ 0x43);
            messageChars[41] = (char) (messageChars[38] ^ 0x54);
            messageChars[25] = (char) (messageChars[32] ^ 0x13);
            messageChars[23] = (char) (messageChars[12] ^ 4);
            messageChars[5] = (char) (messageChars[45] ^ 0x36);
            messageChars[44] = (char) (messageChars[42] ^ 1);
            messageChars[40] = (char) (messageChars[45] ^ 0x58);
            messageChars[16] = (char) (messageChars[8] ^ 0xb);
            messageChars[34] = (char) (messageChars[38] ^ 0x12);
            messageChars[20] = (char) (messageChars[40] ^ 0x6d);
            messageChars[9] = (char) (messageChars[5] ^ 0x17);
            messageChars[28] = (char) (messageChars[44] ^ 0x16);
            messageChars[27] = (char) (messageChars[12] ^ 4);
            messageChars[26] = (char) (messageChars[30] ^ 0x34);
            messageChars[17] = (char) (messageChars[34] ^ 0x35);
            messageChars[11] = (char) (messageChars[38] ^ 7);
            messageChars[18] = (char) (messageChars[2] ^ 0xb);
            messageChars[31] = (char) (messageChars[42] ^ 0x54);
            messageChars[0] = (char) (messageChars[14] ^ 0x2f);
            messageChars[4] = (char) (messageChars[42] ^ 0);
            messageChars[7] = (char) (messageChars[6] ^ 0x17);
            messageChars[22] = (char) (messageChars[14] ^ 0x1b);
            messageChars[21] = (char) (messageChars[9] ^ 0x36);
            messageChars[1] = (char) (messageChars[40] ^ 0x54);
            messageChars[36] = (char) (messageChars[3] ^ 0x1c);
            messageChars[15] = (char) (messageChars[27] ^ 0x17);
            messageChars[24] = (char) (messageChars[26] ^ 0x3a);
            messageChars[35] = (char) (messageChars[34] ^ 7);
            messageChars[13] = (char) (messageChars[5] ^ 0x32);
            messageChars[29] = (char) (messageChars[6] ^ 0x11);
            messageChars[43] = (char) (messageChars[3] ^ 0x1b);
            messageChars[19] = (char) (messageChars[16] ^ 0x19);
            LogUtils.d(tag, new String(messageChars).intern());
            return;
        }
        char[] messageChars = new char[49];
        messageChars[16] = (char) (0xffffd400 ^ 0xffffd468);
        messageChars[25] = (char) (messageChars[16] ^ 0x1f);
        messageChars[31] = (char) (messageChars[25] ^ 0x57);
        messageChars[10] = (char) (messageChars[16] ^ 1);
        messageChars[22] = (char) (messageChars[25] ^ 0x18);
        messageChars[42] = (char) (messageChars[25] ^ 0x18);
        messageChars[1] = (char) (messageChars[10] ^ 0);
        messageChars[40] = (char) (messageChars[31] ^ 0);
        messageChars[0] = (char) (messageChars[16] ^ 0x33);
        messageChars[34] = (char) (messageChars[42] ^ 0xe);
        messageChars[3] = (char) (messageChars[40] ^ 0x49);
        messageChars[28] = (char) (messageChars[16] ^ 0xb);
        messageChars[6] = (char) (messageChars[34] ^ 0x18);
        messageChars[24] = (char) (messageChars[34] ^ 0x32);
        messageChars[32] = (char) (messageChars[22] ^ 0x3d);
        messageChars[27] = (char) (messageChars[3] ^ 0x1d);
        messageChars[39] = (char) (messageChars[28] ^ 6);
        messageChars[48] = (char) (messageChars[1] ^ 0x49);
        messageChars[45] = (char) (messageChars[6] ^ 0x10);
        messageChars[29] = (char) (messageChars[34] ^ 9);
        messageChars[2] = (char) (messageChars[27] ^ 0x1a);
        messageChars[5] = (char) (messageChars[1] ^ 0x3a);
        messageChars[7] = (char) (messageChars[1] ^ 7);
        messageChars[41] = (char) (messageChars[24] ^ 0x30);
        messageChars[11] = (char) (messageChars[10] ^ 0x1a);
        messageChars[43] = (char) (messageChars[31] ^ 0x4e);
        messageChars[4] = (char) (messageChars[0] ^ 0x2f);
        messageChars[8] = (char) (messageChars[34] ^ 2);
        messageChars[21] = (char) (messageChars[16] ^ 0x1a);
        messageChars[46] = (char) (messageChars[24] ^ 0x34);
        messageChars[36] = (char) (messageChars[43] ^ 0x4e);
        messageChars[20] = (char) (messageChars[6] ^ 0x29);
        messageChars[35] = (char) (messageChars[45] ^ 0xd);
        messageChars[44] = (char) (messageChars[31] ^ 0x46);
        messageChars[30] = (char) (messageChars[0] ^ 6);
        messageChars[18] = (char) (messageChars[39] ^ 0);
        messageChars[17] = (char) (messageChars[39] ^ 0x36);
        messageChars[33] = (char) (messageChars[29] ^ 0xd);
        messageChars[23] = (char) (messageChars[18] ^ 0x11);
        messageChars[47] = (char) (messageChars[25] ^ 0x4d);
        messageChars[19] = (char) (messageChars[29] ^ 0x19);
        messageChars[38] = (char) (messageChars[44] ^ 0xe);
        messageChars[14] = (char) (messageChars[8] ^ 0x17);
        messageChars[13] = (char) (messageChars[17] ^ 0x32);
        messageChars[37] = (char) (messageChars[24] ^ 0x27);
        messageChars[26] = (char) (messageChars[37] ^ 0x1d);
        messageChars[15] = (char) (messageChars[38] ^ 0xb);
        messageChars[9] = (char) (messageChars[5] ^ 0x17);
        messageChars[12] = (char) (messageChars[16] ^ 0x18);
        String message = new String(messageChars).intern();
        LogUtils.d(tag, new StringBuilder(message).append(value).toString());
        AtomicBoolean atomicBoolean = dispatchSeqProtSwitch;
        char[] enabledChars = {(char) (0x73c6 ^ 0x7392)};
        atomicBoolean.set(TextUtils.equals(value, new String(enabledChars).intern()));
    }

    /**
     * Uses the same rule as parseDispatchSeqProtSwitch: empty restores true, and a non-empty value
     * enables the switch only if it equals the one-character constant. isStopTaskWhenAskSameSkey
     * reads the result without a reload.
     */
    private static void parseStopTaskOnSameSkeySwitch(JSONObject config) {
        char[] keyChars = new char[5];
        keyChars[1] = (char) (0x31af ^ 0x31ce);
        keyChars[3] = (char) (keyChars[1] ^ 0x12);
        keyChars[4] = (char) (keyChars[3] ^ 0);
        keyChars[0] = (char) (keyChars[4] ^ 0);
        keyChars[2] = (char) (keyChars[1] ^ 0x12);
        String value = config.optString(new String(keyChars).intern());
        boolean empty = TextUtils.isEmpty(value);
        char[] tagChars = new char[18];
        tagChars[10] = (char) (0x2577 ^ 0x2524);
        tagChars[11] = (char) (tagChars[10] ^ 0x27);
        tagChars[7] = (char) (tagChars[11] ^ 0x12);
        tagChars[3] = (char) (tagChars[11] ^ 0x17);
        tagChars[15] = (char) (tagChars[7] ^ 3);
        tagChars[1] = (char) (tagChars[10] ^ 0x2a);
        tagChars[9] = (char) (tagChars[3] ^ 4);
        tagChars[5] = (char) (tagChars[7] ^ 9);
        tagChars[2] = (char) (tagChars[15] ^ 0xb);
        tagChars[17] = (char) (tagChars[11] ^ 0xd);
        tagChars[13] = (char) (tagChars[17] ^ 0x18);
        tagChars[0] = (char) (tagChars[2] ^ 0x3d);
        tagChars[12] = (char) (tagChars[1] ^ 0xb);
        tagChars[6] = (char) (tagChars[11] ^ 0x1a);
        tagChars[8] = (char) (tagChars[13] ^ 8);
        tagChars[16] = (char) (tagChars[8] ^ 0xe);
        tagChars[14] = (char) (tagChars[5] ^ 0x1b);
        tagChars[4] = (char) (tagChars[10] ^ 0x10);
        String tag = new String(tagChars).intern();
        if (empty) {
            stopTaskOnSameSkeySwitch.set(true);
            char[] messageChars = new char[46];
            messageChars[42] = (char) (0x1e54 ^ 0x1e20);
            messageChars[15] = (char) (messageChars[42] ^ 0x11);
            messageChars[36] = (char) (messageChars[15] ^ 0x10);
            messageChars[20] = (char) (messageChars[42] ^ 0x27);
            messageChars[8] = (char) (messageChars[20] ^ 0x30);
            messageChars[13] = (char) (messageChars[42] ^ 0x15);
            messageChars[38] = (char) (messageChars[36] ^ 1);
            messageChars[41] = (char) (messageChars[8] ^ 0x43);
            messageChars[16] = (char) (messageChars[38] ^ 0x27);
            messageChars[28] = (char) (messageChars[8] ^ 0);
            messageChars[5] = (char) (messageChars[38] ^ 0x27);
            messageChars[44] = (char) (messageChars[16] ^ 0x26);
            messageChars[21] = (char) (messageChars[5] ^ 0x27);
            messageChars[23] = (char) (messageChars[44] ^ 5);
            messageChars[4] = (char) (messageChars[16] ^ 0x27);
            messageChars[3] = (char) (messageChars[36] ^ 0x1c);
            messageChars[12] = (char) (messageChars[20] ^ 0);
            messageChars[19] = (char) (messageChars[13] ^ 0x18);
            messageChars[45] = (char) (messageChars[12] ^ 0x36);
            messageChars[37] = (char) (messageChars[8] ^ 0xf);
            messageChars[0] = (char) (messageChars[12] ^ 8);
            messageChars[27] = (char) (messageChars[8] ^ 0x17);
            messageChars[17] = (char) (messageChars[4] ^ 0x1f);
            messageChars[11] = (char) (messageChars[44] ^ 0x1e);
            messageChars[10] = (char) (messageChars[42] ^ 0x17);
            messageChars[2] = (char) (messageChars[28] ^ 0xd);
            messageChars[35] = (char) (messageChars[45] ^ 4);
            messageChars[9] = (char) (messageChars[2] ^ 0x2f);
            messageChars[7] = (char) (messageChars[45] ^ 0xb);
            messageChars[26] = (char) (messageChars[11] ^ 2);
            messageChars[14] = (char) (messageChars[23] ^ 0x1d);
            messageChars[33] = (char) (messageChars[20] ^ 0x36);
            messageChars[32] = (char) (messageChars[36] ^ 0x11);
            messageChars[34] = (char) (messageChars[28] ^ 5);
            messageChars[22] = (char) (messageChars[4] ^ 0x1b);
            messageChars[40] = (char) (messageChars[28] ^ 0x5e);
            messageChars[18] = (char) (messageChars[2] ^ 0xb);
            messageChars[6] = (char) (messageChars[15] ^ 0x1c);
            messageChars[31] = (char) (messageChars[6] ^ 0x59);
            messageChars[43] = (char) (messageChars[45] ^ 0x17);
            messageChars[25] = (char) (messageChars[12] ^ 0x24);
            messageChars[1] = (char) (messageChars[35] ^ 8);
            messageChars[39] = (char) (messageChars[17] ^ 0x4b);
            messageChars[29] = (char) (messageChars[10] ^ 0xb);
            messageChars[30] = (char) (messageChars[40] ^ 0x60);
            messageChars[24] = (char) (messageChars[23] ^ 0x23);
            LogUtils.d(tag, new String(messageChars).intern());
            return;
        }
        char[] messageChars = new char[49];
        messageChars[10] = (char) (0x2aac ^ 0x2acf);
        messageChars[38] = (char) (messageChars[10] ^ 0xb);
        messageChars[37] = (char) (messageChars[10] ^ 0x17);
        messageChars[9] = (char) (messageChars[38] ^ 0x29);
        messageChars[27] = (char) (messageChars[10] ^ 0x17);
        messageChars[47] = (char) (messageChars[9] ^ 0x7b);
        messageChars[35] = (char) (messageChars[27] ^ 0x10);
        messageChars[23] = (char) (messageChars[9] ^ 0x31);
        messageChars[46] = (char) (messageChars[9] ^ 0x26);
        messageChars[22] = (char) (messageChars[47] ^ 0x55);
        messageChars[34] = (char) (messageChars[46] ^ 6);
        messageChars[48] = (char) (messageChars[38] ^ 0x48);
        messageChars[11] = (char) (messageChars[35] ^ 0xf);
        messageChars[33] = (char) (messageChars[35] ^ 1);
        messageChars[18] = (char) (messageChars[37] ^ 0x11);
        messageChars[14] = (char) (messageChars[37] ^ 0x19);
        messageChars[32] = (char) (messageChars[23] ^ 0x22);
        messageChars[30] = (char) (messageChars[48] ^ 0x7d);
        messageChars[29] = (char) (messageChars[18] ^ 0xd);
        messageChars[5] = (char) (messageChars[38] ^ 0x3b);
        messageChars[21] = (char) (messageChars[48] ^ 0x54);
        messageChars[13] = (char) (messageChars[33] ^ 4);
        messageChars[31] = (char) (messageChars[22] ^ 0x4f);
        messageChars[0] = (char) (messageChars[32] ^ 9);
        messageChars[12] = (char) (messageChars[37] ^ 0x27);
        messageChars[28] = (char) (messageChars[10] ^ 0);
        messageChars[42] = (char) (messageChars[18] ^ 0xa);
        messageChars[4] = (char) (messageChars[18] ^ 0x11);
        messageChars[1] = (char) (messageChars[37] ^ 0x1d);
        messageChars[2] = (char) (messageChars[5] ^ 0x3d);
        messageChars[41] = (char) (messageChars[5] ^ 0x30);
        messageChars[44] = (char) (messageChars[48] ^ 0x46);
        messageChars[45] = (char) (messageChars[4] ^ 0x1d);
        messageChars[40] = (char) (messageChars[23] ^ 0x50);
        messageChars[17] = (char) (messageChars[2] ^ 5);
        messageChars[25] = (char) (messageChars[33] ^ 0x12);
        messageChars[20] = (char) (messageChars[9] ^ 0x12);
        messageChars[19] = (char) (messageChars[23] ^ 9);
        messageChars[8] = (char) (messageChars[34] ^ 2);
        messageChars[3] = (char) (messageChars[13] ^ 8);
        messageChars[6] = (char) (messageChars[9] ^ 0x38);
        messageChars[36] = (char) (messageChars[2] ^ 0x4e);
        messageChars[39] = (char) (messageChars[13] ^ 4);
        messageChars[7] = (char) (messageChars[45] ^ 7);
        messageChars[43] = (char) (messageChars[46] ^ 9);
        messageChars[16] = (char) (messageChars[45] ^ 0x3a);
        messageChars[24] = (char) (messageChars[46] ^ 0x34);
        messageChars[15] = (char) (messageChars[39] ^ 0);
        messageChars[26] = (char) (messageChars[1] ^ 0);
        String message = new String(messageChars).intern();
        LogUtils.d(tag, new StringBuilder(message).append(value).toString());
        AtomicBoolean atomicBoolean = stopTaskOnSameSkeySwitch;
        char[] enabledChars = {(char) (0xffff9955 ^ 0xffff9901)};
        atomicBoolean.set(TextUtils.equals(value, new String(enabledChars).intern()));
    }

    /**
     * Same rule again for multiAppNameSwitch: empty restores true, and otherwise only an exact
     * match with the one-character constant keeps it on. isOpenSyncMultiAppNameSwitch reads it
     * without a reload.
     */
    private static void parseMultiAppNameSwitch(JSONObject config) {
        char[] keyChars = new char[4];
        keyChars[0] = (char) (0xffffa44e ^ 0xffffa43d);
        keyChars[1] = (char) (keyChars[0] ^ 0x1e);
        keyChars[2] = (char) (keyChars[1] ^ 0xc);
        keyChars[3] = (char) (keyChars[2] ^ 0xf);
        String value = config.optString(new String(keyChars).intern());
        boolean empty = TextUtils.isEmpty(value);
        char[] tagChars = new char[18];
        tagChars[0] = (char) (0x370f ^ 0x375c);
        tagChars[12] = (char) (tagChars[0] ^ 0x21);
        tagChars[16] = (char) (tagChars[12] ^ 0x15);
        tagChars[14] = (char) (tagChars[12] ^ 6);
        tagChars[8] = (char) (tagChars[12] ^ 0x1b);
        tagChars[5] = (char) (tagChars[0] ^ 0x3c);
        tagChars[4] = (char) (tagChars[5] ^ 0x2c);
        tagChars[1] = (char) (tagChars[8] ^ 0x10);
        tagChars[9] = (char) (tagChars[5] ^ 8);
        tagChars[13] = (char) (tagChars[12] ^ 0x13);
        tagChars[15] = (char) (tagChars[4] ^ 0x26);
        tagChars[7] = (char) (tagChars[12] ^ 0x14);
        tagChars[3] = (char) (tagChars[1] ^ 0x1a);
        tagChars[10] = (char) (tagChars[5] ^ 0x3c);
        tagChars[17] = (char) (tagChars[15] ^ 0x1c);
        tagChars[6] = (char) (tagChars[17] ^ 0x17);
        tagChars[2] = (char) (tagChars[16] ^ 9);
        tagChars[11] = (char) (tagChars[13] ^ 0x15);
        String tag = new String(tagChars).intern();
        if (empty) {
            multiAppNameSwitch.set(true);
            char[] messageChars = new char[43];
            messageChars[32] = (char) (0xffffa77f ^ 0xffffa71e);
            messageChars[34] = (char) (messageChars[32] ^ 0xd);
            messageChars[7] = (char) (messageChars[34] ^ 2);
            messageChars[22] = (char) (messageChars[34] ^ 0x1b);
            messageChars[27] = (char) (messageChars[7] ^ 0x33);
            messageChars[10] = (char) (messageChars[7] ^ 0x1b);
            messageChars[24] = (char) (messageChars[27] ^ 0x29);
            messageChars[18] = (char) (messageChars[24] ^ 0x15);
            messageChars[11] = (char) (messageChars[32] ^ 0xd);
            messageChars[20] = (char) (messageChars[34] ^ 9);
            messageChars[33] = (char) (messageChars[7] ^ 0x1b);
            messageChars[16] = (char) (messageChars[32] ^ 0x11);
            messageChars[6] = (char) (messageChars[16] ^ 9);
            messageChars[28] = (char) (messageChars[20] ^ 0x45);
            messageChars[31] = (char) (messageChars[24] ^ 0x12);
            messageChars[41] = (char) (messageChars[10] ^ 0);
            messageChars[15] = (char) (messageChars[16] ^ 0);
            messageChars[29] = (char) (messageChars[16] ^ 0x14);
            messageChars[19] = (char) (messageChars[11] ^ 1);
            messageChars[40] = (char) (messageChars[33] ^ 7);
            messageChars[2] = (char) (messageChars[10] ^ 0x1b);
            messageChars[13] = (char) (messageChars[24] ^ 0x1d);
            messageChars[42] = (char) (messageChars[22] ^ 0x12);
            messageChars[9] = (char) (messageChars[28] ^ 0x6d);
            messageChars[30] = (char) (messageChars[19] ^ 8);
            messageChars[26] = (char) (messageChars[20] ^ 0xd);
            messageChars[3] = (char) (messageChars[18] ^ 8);
            messageChars[8] = (char) (messageChars[32] ^ 2);
            messageChars[12] = (char) (messageChars[22] ^ 3);
            messageChars[25] = (char) (messageChars[30] ^ 6);
            messageChars[39] = (char) (messageChars[3] ^ 0x1d);
            messageChars[35] = (char) (messageChars[42] ^ 0x11);
            messageChars[37] = (char) (messageChars[18] ^ 0x5c);
            messageChars[21] = (char) (messageChars[32] ^ 0x32);
            messageChars[5] = (char) (messageChars[29] ^ 0x37);
            messageChars[17] = (char) (messageChars[13] ^ 0x27);
            messageChars[36] = (char) (messageChars[40] ^ 0x52);
            messageChars[14] = (char) (messageChars[28] ^ 0x61);
            messageChars[38] = (char) (messageChars[17] ^ 0x6e);
            messageChars[0] = (char) (messageChars[22] ^ 0x2c);
            messageChars[4] = (char) (messageChars[14] ^ 0x35);
            messageChars[1] = (char) (messageChars[21] ^ 0x3a);
            messageChars[23] = (char) (messageChars[15] ^ 0x19);
            LogUtils.d(tag, new String(messageChars).intern());
            return;
        }
        char[] messageChars = new char[46];
        messageChars[19] = (char) (0x6a10 ^ 0x6a7d);
        messageChars[16] = (char) (messageChars[19] ^ 0x1d);
        messageChars[24] = (char) (messageChars[16] ^ 4);
        messageChars[27] = (char) (messageChars[16] ^ 0x2d);
        messageChars[17] = (char) (messageChars[16] ^ 0x3e);
        messageChars[41] = (char) (messageChars[19] ^ 0xb);
        messageChars[39] = (char) (messageChars[19] ^ 2);
        messageChars[13] = (char) (messageChars[19] ^ 4);
        messageChars[26] = (char) (messageChars[19] ^ 5);
        messageChars[8] = (char) (messageChars[17] ^ 0x2d);
        messageChars[12] = (char) (messageChars[41] ^ 0x12);
        messageChars[4] = (char) (messageChars[39] ^ 0x1b);
        messageChars[15] = (char) (messageChars[24] ^ 4);
        messageChars[43] = (char) (messageChars[26] ^ 0xf);
        messageChars[20] = (char) (messageChars[17] ^ 0x2b);
        messageChars[21] = (char) (messageChars[41] ^ 0x35);
        messageChars[25] = (char) (messageChars[26] ^ 0xb);
        messageChars[36] = (char) (messageChars[39] ^ 0xa);
        messageChars[40] = (char) (messageChars[25] ^ 0xd);
        messageChars[18] = (char) (messageChars[25] ^ 2);
        messageChars[38] = (char) (messageChars[41] ^ 5);
        messageChars[23] = (char) (messageChars[18] ^ 8);
        messageChars[28] = (char) (messageChars[21] ^ 0x73);
        messageChars[7] = (char) (messageChars[18] ^ 0xf);
        messageChars[3] = (char) (messageChars[21] ^ 0x3a);
        messageChars[37] = (char) (messageChars[28] ^ 0);
        messageChars[6] = (char) (messageChars[25] ^ 0x1a);
        messageChars[32] = (char) (messageChars[23] ^ 0xd);
        messageChars[34] = (char) (messageChars[19] ^ 0x19);
        messageChars[33] = (char) (messageChars[26] ^ 0x48);
        messageChars[45] = (char) (messageChars[20] ^ 0x45);
        messageChars[30] = (char) (messageChars[34] ^ 0x11);
        messageChars[31] = (char) (messageChars[24] ^ 0x15);
        messageChars[9] = (char) (messageChars[24] ^ 0x39);
        messageChars[44] = (char) (messageChars[41] ^ 0x5c);
        messageChars[11] = (char) (messageChars[32] ^ 8);
        messageChars[10] = (char) (messageChars[30] ^ 0x10);
        messageChars[0] = (char) (messageChars[25] ^ 0x38);
        messageChars[1] = (char) (messageChars[33] ^ 0x49);
        messageChars[5] = (char) (messageChars[20] ^ 0x36);
        messageChars[2] = (char) (messageChars[45] ^ 0x4e);
        messageChars[42] = (char) (messageChars[24] ^ 0x1d);
        messageChars[14] = (char) (messageChars[34] ^ 0x35);
        messageChars[22] = (char) (messageChars[23] ^ 0x1e);
        messageChars[35] = (char) (messageChars[27] ^ 0x35);
        messageChars[29] = (char) (messageChars[27] ^ 0xf);
        String message = new String(messageChars).intern();
        LogUtils.d(tag, new StringBuilder(message).append(value).toString());
        AtomicBoolean atomicBoolean = multiAppNameSwitch;
        char[] enabledChars = {(char) (0xffffa502 ^ 0xffffa556)};
        atomicBoolean.set(TextUtils.equals(value, new String(enabledChars).intern()));
    }

    /**
     * Counts events per key in SharedPreferences and reports once limit is reached within one day
     * of the first counted event. With limit 3, calls one to three store counts 1, 2 and 3,
     * stamping the time on the first. A fourth call within the day sees 3 >= 3, reports through
     * MonitorSyncLink, clears the record and returns. The next call starts again at 1.
     */
    @TargetApi(9)
    public static void monitor(String key, int limit, String info) {
        char[] timeKeyChars = new char[9];
        timeKeyChars[1] = (char) (0xffffe643 ^ 0xffffe626);
        timeKeyChars[7] = (char) (timeKeyChars[1] ^ 0);
        timeKeyChars[5] = (char) (timeKeyChars[7] ^ 4);
        timeKeyChars[3] = (char) (timeKeyChars[1] ^ 0x3a);
        timeKeyChars[0] = (char) (timeKeyChars[7] ^ 0xe);
        timeKeyChars[8] = (char) (timeKeyChars[0] ^ 0x34);
        timeKeyChars[4] = (char) (timeKeyChars[3] ^ 0x3b);
        timeKeyChars[6] = (char) (timeKeyChars[1] ^ 0x11);
        timeKeyChars[2] = (char) (timeKeyChars[7] ^ 0x1c);
        String timeKeyPrefix = new String(timeKeyChars).intern();
        char[] countKeyChars = new char[9];
        countKeyChars[7] = (char) (0x5705 ^ 0x5760);
        countKeyChars[4] = (char) (countKeyChars[7] ^ 0x11);
        countKeyChars[0] = (char) (countKeyChars[7] ^ 0xe);
        countKeyChars[8] = (char) (countKeyChars[4] ^ 0x2b);
        countKeyChars[1] = (char) (countKeyChars[0] ^ 0xe);
        countKeyChars[6] = (char) (countKeyChars[4] ^ 4);
        countKeyChars[5] = (char) (countKeyChars[4] ^ 0xd);
        countKeyChars[2] = (char) (countKeyChars[0] ^ 0x12);
        countKeyChars[3] = (char) (countKeyChars[7] ^ 0x3a);
        String countKeyPrefix = new String(countKeyChars).intern();
        char[] tagChars = new char[18];
        tagChars[5] = (char) (0xffff8c0e ^ 0xffff8c61);
        tagChars[6] = (char) (tagChars[5] ^ 1);
        tagChars[16] = (char) (tagChars[5] ^ 8);
        tagChars[14] = (char) (tagChars[6] ^ 0x1a);
        tagChars[0] = (char) (tagChars[14] ^ 0x27);
        tagChars[2] = (char) (tagChars[0] ^ 0x3d);
        tagChars[15] = (char) (tagChars[0] ^ 0x36);
        tagChars[17] = (char) (tagChars[2] ^ 0x17);
        tagChars[4] = (char) (tagChars[2] ^ 0x2d);
        tagChars[7] = (char) (tagChars[16] ^ 1);
        tagChars[8] = (char) (tagChars[16] ^ 0xe);
        tagChars[1] = (char) (tagChars[15] ^ 0x1c);
        tagChars[13] = (char) (tagChars[6] ^ 0xf);
        tagChars[3] = (char) (tagChars[15] ^ 6);
        tagChars[11] = (char) (tagChars[8] ^ 0x1d);
        tagChars[9] = (char) (tagChars[15] ^ 2);
        tagChars[10] = (char) (tagChars[9] ^ 0x34);
        tagChars[12] = (char) (tagChars[13] ^ 0x13);
        String tag = new String(tagChars).intern();
        try {
            int count = 0;
            // If clearMonitorRecord ran first, its file is reused and unscrambleCharsB is not
            // called.
            if (monitorPrefs == null) {
                Context applicationContext = AppContextHelper.getApplicationContext();
                char[] prefsNameChars = unscrambleCharsB(1632340467 - 56964818 - 114);
                monitorPrefs = applicationContext.getSharedPreferences(new String(prefsNameChars).intern(), Context.MODE_PRIVATE);
            }
            // A missing counter reads as 0 and a missing time reads as 0L. isExpired(0) is true,
            // so a key seen for the first time always takes the "start counting" path.
            int storedCount = monitorPrefs.getInt(new StringBuilder(countKeyPrefix).append(key).toString(), 0);
            boolean expired = isExpired(monitorPrefs.getLong(new StringBuilder(timeKeyPrefix).append(key).toString(), 0L));
            // Reporting needs both conditions. A count that reached the limit but whose start time
            // is older than a day is not reported; it falls through and restarts at 1. With limit
            // 0 or less, the first call still only records, and the second call within the day
            // reports.
            if (storedCount >= limit && !expired) {
                char[] messageChars = new char[34];
                messageChars[2] = (char) (0xffff8d8b ^ 0xffff8de5);
                messageChars[22] = (char) (messageChars[2] ^ 0x1a);
                messageChars[27] = (char) (messageChars[22] ^ 0x1d);
                messageChars[30] = (char) (messageChars[27] ^ 0x49);
                messageChars[25] = (char) (messageChars[27] ^ 0x49);
                messageChars[18] = (char) (messageChars[25] ^ 0xe);
                messageChars[29] = (char) (messageChars[22] ^ 0x11);
                messageChars[1] = (char) (messageChars[30] ^ 0x59);
                messageChars[33] = (char) (messageChars[29] ^ 0x45);
                messageChars[19] = (char) (messageChars[25] ^ 0);
                messageChars[32] = (char) (messageChars[2] ^ 0x1d);
                messageChars[13] = (char) (messageChars[32] ^ 0x53);
                messageChars[10] = (char) (messageChars[30] ^ 0);
                messageChars[21] = (char) (messageChars[25] ^ 0x45);
                messageChars[7] = (char) (messageChars[18] ^ 0x40);
                messageChars[24] = (char) (messageChars[29] ^ 0x1c);
                messageChars[9] = (char) (messageChars[30] ^ 0x54);
                messageChars[6] = (char) (messageChars[19] ^ 0x41);
                messageChars[3] = (char) (messageChars[6] ^ 2);
                messageChars[20] = (char) (messageChars[19] ^ 0x72);
                messageChars[14] = (char) (messageChars[13] ^ 0x55);
                messageChars[16] = (char) (messageChars[22] ^ 0x11);
                messageChars[11] = (char) (messageChars[6] ^ 3);
                messageChars[26] = (char) (messageChars[11] ^ 0x16);
                messageChars[23] = (char) (messageChars[29] ^ 0x17);
                messageChars[8] = (char) (messageChars[27] ^ 0x4e);
                messageChars[12] = (char) (messageChars[24] ^ 0x1c);
                messageChars[28] = (char) (messageChars[24] ^ 0x14);
                messageChars[5] = (char) (messageChars[22] ^ 0x17);
                messageChars[31] = (char) (messageChars[26] ^ 0x1d);
                messageChars[15] = (char) (messageChars[14] ^ 6);
                messageChars[4] = (char) (messageChars[30] ^ 0);
                messageChars[17] = (char) (messageChars[24] ^ 0x1d);
                messageChars[0] = (char) (messageChars[23] ^ 0x21);
                String message = new String(messageChars).intern();
                LogUtils.e(tag, new StringBuilder(message).append(limit).toString());
                // The key and info are passed on as they are; the report happens before the record
                // is cleared, so a failure to clear does not suppress it.
                MonitorSyncLink.monitorForException(key, info);
                clearMonitorRecord(key);
                return;
            }
            // An expired record restarts counting from zero.
            if (!expired) {
                count = storedCount;
            }
            // The start time is written only when counting restarts, so the one-day window is
            // measured from the first event of a run, not slid forward by later events.
            if (count == 0) {
                monitorPrefs.edit()
                        .putLong(new StringBuilder(timeKeyPrefix).append(key).toString(), System.currentTimeMillis()).apply();
            }
            SharedPreferences.Editor editor = monitorPrefs.edit();
            String countKey = new StringBuilder(countKeyPrefix).append(key).toString();
            // The incremented count is written with apply, so an immediate second call sees the
            // new value in memory even before it reaches disk.
            count++;
            editor.putInt(countKey, count).apply();
            return;
        } catch (Exception e) {
            char[] messageChars = new char[18];
            messageChars[5] = (char) (0x4404 ^ 0x446b);
            messageChars[11] = (char) (messageChars[5] ^ 0xa);
            messageChars[13] = (char) (messageChars[5] ^ 0x1b);
            messageChars[9] = (char) (messageChars[5] ^ 0x17);
            messageChars[7] = (char) (messageChars[5] ^ 0x4f);
            messageChars[15] = (char) (messageChars[7] ^ 0x4f);
            messageChars[12] = (char) (messageChars[9] ^ 8);
            messageChars[2] = (char) (messageChars[7] ^ 0x4e);
            messageChars[3] = (char) (messageChars[15] ^ 6);
            messageChars[0] = (char) (messageChars[3] ^ 4);
            messageChars[16] = (char) (messageChars[12] ^ 0x1e);
            messageChars[6] = (char) (messageChars[9] ^ 0xa);
            messageChars[10] = (char) (messageChars[9] ^ 0x1b);
            messageChars[17] = (char) (messageChars[6] ^ 0x48);
            messageChars[8] = (char) (messageChars[10] ^ 6);
            messageChars[14] = (char) (messageChars[3] ^ 0);
            messageChars[4] = (char) (messageChars[10] ^ 0x17);
            messageChars[1] = (char) (messageChars[14] ^ 6);
            String message = new String(messageChars).intern();
            LogUtils.w(tag, new StringBuilder(message).append(e).toString());
            return;
        }
    }

    /**
     * Writes bizStatisticsSwitch only when the key exists. Because optInt gives 0 for text that is
     * not a number, such a value turns statistics off, while a missing key keeps the previous
     * value.
     */
    private static void parseBizStatisticsSwitch(JSONObject config) {
        char[] keyChars = new char[5];
        keyChars[3] = (char) (0xfffff8bc ^ 0xfffff8cf);
        keyChars[1] = (char) (keyChars[3] ^ 9);
        keyChars[2] = (char) (keyChars[3] ^ 0x2c);
        keyChars[0] = (char) (keyChars[3] ^ 0x11);
        keyChars[4] = (char) (keyChars[3] ^ 7);
        String key = new String(keyChars).intern();
        if (config.has(key)) {
            bizStatisticsSwitch = config.optInt(key);
        }
    }

    /**
     * Reads the up and response flags and the forced biz-type list, each only when its key exists.
     * Keys that are absent keep their earlier values, so a later config that drops a key does not
     * clear what an earlier one set.
     */
    private static void parseBizTypeConfig(JSONObject config) {
        char[] upKeyChars = new char[3];
        upKeyChars[1] = (char) (0x73a6 ^ 0x73d3);
        upKeyChars[0] = (char) (upKeyChars[1] ^ 0x12);
        upKeyChars[2] = (char) (upKeyChars[1] ^ 5);
        String upKey = new String(upKeyChars).intern();
        // optInt turns a non-numeric value into 0, which is not equal to 1, so isUpWithBizType
        // then returns false.
        if (config.has(upKey)) {
            upWithBizTypeFlag = config.optInt(upKey);
        }
        char[] responseKeyChars = new char[3];
        responseKeyChars[1] = (char) (0x7e98 ^ 0x7eed);
        responseKeyChars[2] = (char) (responseKeyChars[1] ^ 5);
        responseKeyChars[0] = (char) (responseKeyChars[2] ^ 2);
        String responseKey = new String(responseKeyChars).intern();
        if (config.has(responseKey)) {
            responseWithBizTypeFlag = config.optInt(responseKey);
        }
        char[] forceUpKeyChars = new char[4];
        forceUpKeyChars[3] = (char) (0x7fa4 ^ 0x7fc6);
        forceUpKeyChars[2] = (char) (forceUpKeyChars[3] ^ 0x12);
        forceUpKeyChars[1] = (char) (forceUpKeyChars[3] ^ 0x17);
        forceUpKeyChars[0] = (char) (forceUpKeyChars[3] ^ 4);
        String forceUpKey = new String(forceUpKeyChars).intern();
        // A present key whose value is not an array makes optJSONArray return null, and an empty
        // array is skipped too; both keep the current forceUpBizTypes.
        if (config.has(forceUpKey)) {
            JSONArray array = config.optJSONArray(forceUpKey);
            if (array != null && array.length() > 0) {
                // The array is replaced before the elements are read, so its length always matches
                // the JSON array, even when some elements fail.
                forceUpBizTypes = new String[array.length()];
                for (int index = 0; index < array.length(); index++) {
                    try {
                        // The slot is filled only when the element is a JSON string. For ["a", 5]
                        // the result is {"a", null}, because the failing cast leaves that index at
                        // its default null.
                        String bizType = (String) array.get(index);
                        forceUpBizTypes[index] = bizType;
                    } catch (JSONException | ClassCastException e) {
                        char[] prefixChars = new char[17];
                        prefixChars[16] = (char) (0xffffac74 ^ 0xffffac4e);
                        prefixChars[8] = (char) (prefixChars[16] ^ 0x5f);
                        prefixChars[1] = (char) (prefixChars[8] ^ 0xb);
                        prefixChars[10] = (char) (prefixChars[1] ^ 0x2d);
                        prefixChars[7] = (char) (prefixChars[10] ^ 0x28);
                        prefixChars[0] = (char) (prefixChars[16] ^ 0x53);
                        prefixChars[11] = (char) (prefixChars[8] ^ 0xa);
                        prefixChars[12] = (char) (prefixChars[0] ^ 7);
                        prefixChars[14] = (char) (prefixChars[0] ^ 0);
                        prefixChars[9] = (char) (prefixChars[1] ^ 0x1a);
                        prefixChars[5] = (char) (prefixChars[14] ^ 0x1c);
                        prefixChars[15] = (char) (prefixChars[9] ^ 0x13);
                        prefixChars[3] = (char) (prefixChars[14] ^ 0x1d);
                        prefixChars[6] = (char) (prefixChars[11] ^ 0xc);
                        prefixChars[4] = (char) (prefixChars[8] ^ 0x27);
                        prefixChars[2] = (char) (prefixChars[0] ^ 0);
                        prefixChars[13] = (char) (prefixChars[6] ^ 5);
                        String prefix = new String(prefixChars).intern();
                        String message = new StringBuilder(prefix).append(e.getMessage()).toString();
                        char[] tagChars = new char[18];
                        tagChars[10] = (char) (0xffff998b ^ 0xffff99d8);
                        tagChars[9] = (char) (tagChars[10] ^ 0x34);
                        tagChars[1] = (char) (tagChars[9] ^ 0x1e);
                        tagChars[8] = (char) (tagChars[1] ^ 0x10);
                        tagChars[11] = (char) (tagChars[8] ^ 0x1d);
                        tagChars[14] = (char) (tagChars[8] ^ 0x1d);
                        tagChars[7] = (char) (tagChars[8] ^ 0xf);
                        tagChars[5] = (char) (tagChars[10] ^ 0x3c);
                        tagChars[15] = (char) (tagChars[8] ^ 0xc);
                        tagChars[17] = (char) (tagChars[14] ^ 0xd);
                        tagChars[6] = (char) (tagChars[7] ^ 8);
                        tagChars[0] = (char) (tagChars[7] ^ 0x35);
                        tagChars[12] = (char) (tagChars[14] ^ 6);
                        tagChars[2] = (char) (tagChars[9] ^ 9);
                        tagChars[3] = (char) (tagChars[15] ^ 6);
                        tagChars[16] = (char) (tagChars[1] ^ 0x1e);
                        tagChars[4] = (char) (tagChars[8] ^ 0x2a);
                        tagChars[13] = (char) (tagChars[14] ^ 0x15);
                        LogUtils.d(new String(tagChars).intern(), message);
                    }
                }
            }
        }
    }

    // True when the recorded time lies more than one day back.
    private static boolean isExpired(long time) {
        // With no stored time the caller passes 0, so the difference is the whole current epoch
        // time and the record counts as expired. A stored time in the future gives a negative
        // difference, which never counts as expired.
        return System.currentTimeMillis() - time > 86400000L;
    }

    /**
     * Builds a 50-char array from the seed alone. cArr[49] is the seed XOR a constant, and every
     * other element is a fixed XOR of an element already written, so the whole result changes with
     * the seed. clearMonitorRecord uses it as the SharedPreferences file name. Changing the seed
     * expression or any step would open a different file, leaving stored monitor records
     * unreachable.
     */
    private static char[] unscrambleCharsA(int seed) {
        char[] cArr = new char[50];
        cArr[49] = (char) (0x4d3e ^ seed);
        cArr[3] = (char) (cArr[49] ^ 0x41);
        cArr[18] = (char) (cArr[49] ^ 0x41);
        cArr[9] = (char) (cArr[3] ^ 0x57);
        cArr[7] = (char) (cArr[49] ^ 0x1f);
        cArr[41] = (char) (cArr[9] ^ 0x57);
        cArr[24] = (char) (cArr[18] ^ 0);
        cArr[6] = (char) (cArr[18] ^ 0x47);
        cArr[31] = (char) (cArr[49] ^ 0x16);
        cArr[37] = (char) (cArr[49] ^ 0x19);
        cArr[11] = (char) (cArr[31] ^ 0x18);
        cArr[8] = (char) (cArr[37] ^ 0x17);
        cArr[30] = (char) (cArr[11] ^ 0x12);
        cArr[35] = (char) (cArr[18] ^ 0x4b);
        cArr[27] = (char) (cArr[41] ^ 0x43);
        cArr[20] = (char) (cArr[31] ^ 0x11);
        cArr[43] = (char) (cArr[37] ^ 0xf);
        cArr[47] = (char) (cArr[20] ^ 6);
        cArr[2] = (char) (cArr[37] ^ 0x1b);
        cArr[21] = (char) (cArr[27] ^ 2);
        cArr[15] = (char) (cArr[37] ^ 0x19);
        cArr[38] = (char) (cArr[47] ^ 7);
        cArr[1] = (char) (cArr[20] ^ 7);
        cArr[29] = (char) (cArr[8] ^ 0x4f);
        cArr[25] = (char) (cArr[47] ^ 0x1c);
        cArr[45] = (char) (cArr[25] ^ 0x11);
        cArr[0] = (char) (cArr[41] ^ 0x4d);
        cArr[22] = (char) (cArr[24] ^ 0x40);
        cArr[13] = (char) (cArr[24] ^ 0x4a);
        cArr[36] = (char) (cArr[6] ^ 0x1b);
        cArr[48] = (char) (cArr[41] ^ 0x48);
        cArr[28] = (char) (cArr[45] ^ 6);
        cArr[14] = (char) (cArr[0] ^ 0x11);
        cArr[42] = (char) (cArr[24] ^ 0x5d);
        cArr[33] = (char) (cArr[22] ^ 0xd);
        cArr[26] = (char) (cArr[21] ^ 0);
        cArr[39] = (char) (cArr[9] ^ 0x1a);
        cArr[44] = (char) (cArr[6] ^ 7);
        cArr[17] = (char) (cArr[33] ^ 7);
        cArr[10] = (char) (cArr[13] ^ 0x4a);
        cArr[40] = (char) (cArr[41] ^ 0x4b);
        cArr[5] = (char) (cArr[37] ^ 0x1a);
        cArr[16] = (char) (cArr[9] ^ 0x10);
        cArr[19] = (char) (cArr[3] ^ 0x5e);
        cArr[32] = (char) (cArr[49] ^ 1);
        cArr[34] = (char) (cArr[27] ^ 0x1e);
        cArr[23] = (char) (cArr[19] ^ 0x15);
        cArr[46] = (char) (cArr[15] ^ 6);
        cArr[12] = (char) (cArr[8] ^ 0xf);
        cArr[4] = (char) (cArr[16] ^ 8);
        return cArr;
    }

    /**
     * Works like unscrambleCharsA but starts from cArr[25] and uses its own XOR chain. monitor
     * passes its result as the preference file name when it is first to open monitorPrefs. The
     * (char) casts keep only the low 16 bits of each XOR.
     */
    private static char[] unscrambleCharsB(int seed) {
        char[] cArr = new char[50];
        cArr[25] = (char) (0x52dd ^ seed);
        cArr[32] = (char) (cArr[25] ^ 0x1c);
        cArr[6] = (char) (cArr[32] ^ 7);
        cArr[31] = (char) (cArr[32] ^ 0x17);
        cArr[14] = (char) (cArr[25] ^ 0);
        cArr[8] = (char) (cArr[6] ^ 8);
        cArr[24] = (char) (cArr[6] ^ 0x47);
        cArr[39] = (char) (cArr[32] ^ 0xd);
        cArr[20] = (char) (cArr[25] ^ 0x1a);
        cArr[9] = (char) (cArr[14] ^ 0xb);
        cArr[23] = (char) (cArr[31] ^ 0x1c);
        cArr[21] = (char) (cArr[20] ^ 7);
        cArr[41] = (char) (cArr[23] ^ 0x4b);
        cArr[28] = (char) (cArr[25] ^ 0x17);
        cArr[36] = (char) (cArr[8] ^ 0x13);
        cArr[15] = (char) (cArr[32] ^ 1);
        cArr[47] = (char) (cArr[9] ^ 0x17);
        cArr[17] = (char) (cArr[9] ^ 0x1d);
        cArr[27] = (char) (cArr[25] ^ 0x1f);
        cArr[16] = (char) (cArr[24] ^ 0x47);
        cArr[26] = (char) (cArr[31] ^ 0x16);
        cArr[19] = (char) (cArr[17] ^ 0x14);
        cArr[1] = (char) (cArr[28] ^ 0xa);
        cArr[38] = (char) (cArr[31] ^ 0x10);
        cArr[7] = (char) (cArr[27] ^ 0x1d);
        cArr[30] = (char) (cArr[26] ^ 0x1c);
        cArr[0] = (char) (cArr[41] ^ 0x4d);
        cArr[2] = (char) (cArr[1] ^ 2);
        cArr[22] = (char) (cArr[26] ^ 1);
        cArr[42] = (char) (cArr[19] ^ 3);
        cArr[48] = (char) (cArr[28] ^ 3);
        cArr[46] = (char) (cArr[19] ^ 0x19);
        cArr[5] = (char) (cArr[27] ^ 1);
        cArr[29] = (char) (cArr[31] ^ 0x57);
        cArr[35] = (char) (cArr[17] ^ 1);
        cArr[3] = (char) (cArr[5] ^ 0x42);
        cArr[13] = (char) (cArr[3] ^ 0x4a);
        cArr[34] = (char) (cArr[46] ^ 0x1a);
        cArr[45] = (char) (cArr[16] ^ 0xa);
        cArr[43] = (char) (cArr[2] ^ 0x14);
        cArr[18] = (char) (cArr[29] ^ 0);
        cArr[4] = (char) (cArr[26] ^ 0xe);
        cArr[49] = (char) (cArr[25] ^ 0x1d);
        cArr[11] = (char) (cArr[9] ^ 0x18);
        cArr[10] = (char) (cArr[45] ^ 0x4d);
        cArr[44] = (char) (cArr[15] ^ 1);
        cArr[40] = (char) (cArr[26] ^ 0xa);
        cArr[37] = (char) (cArr[38] ^ 0x1f);
        cArr[12] = (char) (cArr[2] ^ 3);
        cArr[33] = (char) (cArr[48] ^ 5);
        return cArr;
    }
}
