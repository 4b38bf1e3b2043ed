/*
 * Reads sync-related switches from the network config service and from the app environment, and
 * caches two config strings and a debuggable flag in static fields. fetchSyncCfg and is2Spanner
 * fill their caches lazily through loadConfig. updateSyncConfigService reloads both caches without
 * any check and then calls SyncConfigStrategy.initConfig, so it is the only path that replaces a
 * cached non-empty value. isSendAllBiz parses the cached sync config as JSON and compares one
 * field with a one-character expected string. Every key, log tag and message is built at run time
 * from char arrays filled by XOR from a single seed, and is then interned.
 */
package com.alipay.mobile.rome.syncsdk.util;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alipay.mobile.common.netsdkextdependapi.appinfo.AppInfoUtil;
import com.alipay.mobile.common.netsdkextdependapi.configservice.NwConfigServiceUtil;
import com.alipay.mobile.rome.syncadapter.api.MixAdapterService;
import com.alipay.mobile.rome.syncsdk.SyncConfigStrategy;

import org.json.JSONException;
import org.json.JSONObject;

public class EnvConfigHelper {

    /**
     * Boxed so that null can mean "not read yet". isDebugMode sets it once and never clears it. No
     * field here is volatile or synchronized, so concurrent first calls may each read the value
     * and assign it.
     */
    private static Boolean debuggable;

    /**
     * Cached result of the config lookup done by is2Spanner and updateSyncConfigService. While it
     * is null or empty, every is2Spanner call queries the config service again.
     */
    private static String spannerConfig;
    /**
     * Cached raw sync config text, which isSendAllBiz parses as JSON. It stays empty until the
     * service returns a non-empty value, so fetchSyncCfg keeps querying until then.
     */
    private static String syncConfig;

    /**
     * Fetches one value from NwConfigServiceUtil and returns it unchanged. It logs only when the
     * value is non-empty, so a null or empty result is returned without any log line.
     */
    private static String loadConfig(String key) {
        String value = NwConfigServiceUtil.getConfig(key);
        if (!TextUtils.isEmpty(value)) {
            // 打印日志埋点
            char[] headChars = new char[25];
            // The head, separator and tag strings are filled slot by slot. Every slot after the
            // seed is the XOR of an already-filled slot with a constant, so the order of
            // assignments must be kept when any entry is edited. The two seed operands share their
            // high bits, which cancel, and the cast to char keeps only the low 16 bits.
            headChars[20] = (char) (0xffffc929 ^ 0xffffc94c);
            headChars[21] = (char) (headChars[20] ^ 0x1c);
            headChars[8] = (char) (headChars[21] ^ 0x1f);
            headChars[2] = (char) (headChars[20] ^ 0x11);
            headChars[24] = (char) (headChars[2] ^ 0x54);
            headChars[19] = (char) (headChars[24] ^ 0x4b);
            headChars[15] = (char) (headChars[20] ^ 0xc);
            headChars[12] = (char) (headChars[15] ^ 0xc);
            headChars[16] = (char) (headChars[8] ^ 5);
            headChars[1] = (char) (headChars[15] ^ 0xc);
            headChars[3] = (char) (headChars[12] ^ 6);
            headChars[6] = (char) (headChars[24] ^ 0x4f);
            headChars[11] = (char) (headChars[15] ^ 0x3a);
            headChars[23] = (char) (headChars[21] ^ 0x44);
            headChars[7] = (char) (headChars[1] ^ 0xb);
            headChars[4] = (char) (headChars[20] ^ 0xd);
            headChars[5] = (char) (headChars[16] ^ 0x20);
            headChars[13] = (char) (headChars[3] ^ 0x11);
            headChars[14] = (char) (headChars[8] ^ 0x10);
            headChars[10] = (char) (headChars[24] ^ 0x47);
            headChars[22] = (char) (headChars[21] ^ 0x59);
            headChars[9] = (char) (headChars[16] ^ 0xa);
            headChars[18] = (char) (headChars[4] ^ 0x48);
            headChars[17] = (char) (headChars[18] ^ 0x45);
            headChars[0] = (char) (headChars[22] ^ 0x46);
            char[] midChars = new char[9];
            midChars[2] = (char) (0x3371 ^ 0x3310);
            midChars[4] = (char) (midChars[2] ^ 0x14);
            midChars[1] = (char) (midChars[2] ^ 0x17);
            midChars[0] = (char) (midChars[1] ^ 0x56);
            midChars[7] = (char) (midChars[1] ^ 0x4b);
            midChars[8] = (char) (midChars[1] ^ 0x56);
            midChars[6] = (char) (midChars[1] ^ 0x56);
            midChars[5] = (char) (midChars[7] ^ 0x58);
            midChars[3] = (char) (midChars[8] ^ 0x4c);
            char[] tagChars = new char[15];
            tagChars[9] = (char) (0xffff9043 ^ 0xffff900b);
            tagChars[3] = (char) (tagChars[9] ^ 0xb);
            tagChars[10] = (char) (tagChars[3] ^ 0x26);
            tagChars[2] = (char) (tagChars[9] ^ 0x3e);
            tagChars[5] = (char) (tagChars[2] ^ 0x18);
            tagChars[14] = (char) (tagChars[10] ^ 0x17);
            tagChars[11] = (char) (tagChars[2] ^ 0x1a);
            tagChars[12] = (char) (tagChars[9] ^ 0x38);
            tagChars[1] = (char) (tagChars[12] ^ 0x1e);
            tagChars[8] = (char) (tagChars[14] ^ 0x15);
            tagChars[6] = (char) (tagChars[3] ^ 0x25);
            tagChars[7] = (char) (tagChars[3] ^ 0x2a);
            tagChars[0] = (char) (tagChars[6] ^ 0x23);
            tagChars[13] = (char) (tagChars[6] ^ 3);
            tagChars[4] = (char) (tagChars[10] ^ 0xa);
            // The info message is the head, then the key, then the separator, then the value,
            // logged under the built tag.
            LogUtils.i(new String(tagChars).intern(), new StringBuilder(new String(headChars).intern()).append(key).append(new String(midChars).intern()).append(value).toString());
        }
        return value;
    }

    public static boolean checkRuntimePermission(String permission) {
        // checkCallingOrSelfPermission grants when either the current IPC caller or this process
        // holds the permission. The method needs AppContextHelper to already hold an application
        // context.
        return AppContextHelper.getApplicationContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the cached sync config and loads it through loadConfig only while the cache is null
     * or empty. Once it is non-empty, later changes on the service side are seen only after
     * updateSyncConfigService runs.
     */
    public static String fetchSyncCfg() {
        if (TextUtils.isEmpty(syncConfig)) {
            char[] keyChars = new char[8];
            // Builds the config key in the same XOR-chained way; each slot depends on one set
            // earlier in this block.
            keyChars[2] = (char) (0x7ae7 ^ 0x7a89);
            keyChars[3] = (char) (keyChars[2] ^ 0xd);
            keyChars[0] = (char) (keyChars[2] ^ 0x1d);
            keyChars[6] = (char) (keyChars[2] ^ 8);
            keyChars[4] = (char) (keyChars[0] ^ 0x2c);
            keyChars[5] = (char) (keyChars[4] ^ 0x3c);
            keyChars[7] = (char) (keyChars[2] ^ 9);
            keyChars[1] = (char) (keyChars[7] ^ 0x1e);
            // The result is stored even when it is empty, which leaves the cache empty so the next
            // call queries again.
            syncConfig = loadConfig(new String(keyChars).intern());
        }

        return syncConfig;
    }

    /**
     * Returns true only when the cached spanner config equals a one-character expected string.
     * Null, empty or any other value gives false, and a null or empty cache is reloaded on every
     * call.
     */
    public static boolean is2Spanner() {
        boolean result = false;
        if (TextUtils.isEmpty(spannerConfig)) {
            char[] keyChars = new char[9];
            keyChars[2] = (char) (0xffffbbe7 ^ 0xffffbbb4);
            keyChars[0] = (char) (keyChars[2] ^ 0x27);
            keyChars[8] = (char) (keyChars[0] ^ 6);
            keyChars[5] = (char) (keyChars[2] ^ 0x3d);
            keyChars[6] = (char) (keyChars[2] ^ 0x3d);
            keyChars[7] = (char) (keyChars[2] ^ 0x36);
            keyChars[4] = (char) (keyChars[8] ^ 0x13);
            keyChars[3] = (char) (keyChars[2] ^ 0x23);
            keyChars[1] = (char) (keyChars[2] ^ 0x3c);
            spannerConfig = loadConfig(new String(keyChars).intern());
        }
        // Unlike the config value, the expected string is rebuilt on every call. intern means the
        // same instance is returned each time.
        char[] expectedChars = {(char) (0x1f84 ^ 0x1fb5)};
        if (TextUtils.equals(spannerConfig, new String(expectedChars).intern())) {
            result = true;
        }
        return result;
    }

    /**
     * Reports AppInfoUtil.isDebuggable, reading it only on the first successful call and logging
     * the result once. If the read throws, debuggable stays null, the error is logged and false is
     * returned, so the next call tries again.
     */
    public static boolean isDebugMode() {
        char[] tagChars = new char[15];
        tagChars[12] = (char) (0xffffc7cd ^ 0xffffc7bd);
        tagChars[6] = (char) (tagChars[12] ^ 0x16);
        tagChars[0] = (char) (tagChars[12] ^ 0x35);
        tagChars[2] = (char) (tagChars[6] ^ 0x10);
        tagChars[1] = (char) (tagChars[0] ^ 0x2b);
        tagChars[7] = (char) (tagChars[0] ^ 0x2c);
        tagChars[8] = (char) (tagChars[7] ^ 0xe);
        tagChars[14] = (char) (tagChars[12] ^ 2);
        tagChars[10] = (char) (tagChars[0] ^ 0x20);
        tagChars[9] = (char) (tagChars[6] ^ 0x2e);
        tagChars[3] = (char) (tagChars[9] ^ 0xb);
        tagChars[5] = (char) (tagChars[2] ^ 0x18);
        tagChars[13] = (char) (tagChars[2] ^ 0x13);
        tagChars[11] = (char) (tagChars[10] ^ 9);
        tagChars[4] = (char) (tagChars[12] ^ 0x1f);
        // The tag is built before the try so that both the success log and the catch block can use
        // it.
        String tag = new String(tagChars).intern();
        boolean result = false;
        try {
            if (debuggable == null) {
                debuggable = AppInfoUtil.isDebuggable();
                char[] headChars = new char[9];
                headChars[3] = (char) (0x4afe ^ 0x4a9b);
                headChars[1] = (char) (headChars[3] ^ 0x16);
                headChars[0] = (char) (headChars[1] ^ 0x1a);
                headChars[8] = (char) (headChars[1] ^ 0x53);
                headChars[4] = (char) (headChars[1] ^ 0x11);
                headChars[6] = (char) (headChars[1] ^ 0x14);
                headChars[7] = (char) (headChars[3] ^ 0x58);
                headChars[5] = (char) (headChars[3] ^ 0x10);
                headChars[2] = (char) (headChars[6] ^ 0x23);
                LogUtils.i(tag, new String(headChars).intern() + debuggable);
            }
            // On every call after the first successful read, this returns the cached answer
            // without touching AppInfoUtil.
            result = debuggable.booleanValue();
        } catch (Exception e) {
            // The error message is a built head, then the exception's toString, then a
            // two-character tail.
            char[] headChars = new char[20];
            headChars[9] = (char) (0xffff8f79 ^ 0xffff8f59);
            headChars[7] = (char) (headChars[9] ^ 0);
            headChars[15] = (char) (headChars[7] ^ 0x54);
            headChars[10] = (char) (headChars[7] ^ 0x65);
            headChars[2] = (char) (headChars[9] ^ 0x64);
            headChars[4] = (char) (headChars[15] ^ 0x16);
            headChars[11] = (char) (headChars[4] ^ 0x1a);
            headChars[1] = (char) (headChars[11] ^ 0xb);
            headChars[12] = (char) (headChars[1] ^ 0x10);
            headChars[14] = (char) (headChars[11] ^ 8);
            headChars[6] = (char) (headChars[11] ^ 0x1f);
            headChars[8] = (char) (headChars[14] ^ 0x2b);
            headChars[18] = (char) (headChars[15] ^ 0x1a);
            headChars[13] = (char) (headChars[9] ^ 0x45);
            headChars[5] = (char) (headChars[10] ^ 0x30);
            headChars[17] = (char) (headChars[11] ^ 0x17);
            headChars[3] = (char) (headChars[4] ^ 7);
            headChars[16] = (char) (headChars[13] ^ 0xc);
            headChars[19] = (char) (headChars[2] ^ 0x79);
            headChars[0] = (char) (headChars[11] ^ 0x11);
            char[] tailChars = new char[2];
            tailChars[1] = (char) (0xffffaabc ^ 0xffffaae1);
            tailChars[0] = (char) (tailChars[1] ^ 0x7d);
            LogUtils.e(tag, new String(headChars).intern() + e + new String(tailChars).intern());
        }
        return result;
    }

    public static boolean isSandbox() {
        // Delegates fully to the adapter singleton. Nothing is cached here, so each call asks
        // MixAdapterService again.
        return MixAdapterService.getInstance().isSandboxEnv();
    }

    /**
     * Decides from one field of the sync config JSON. If fetchSyncCfg gives null or empty, value
     * stays null and the result is false. If the text is not valid JSON, the exception is logged
     * and the result is false. If the field is missing, the result is also false. Only an exact
     * match with the one-character expected string gives true, and each outcome writes a debug
     * line.
     */
    public static boolean isSendAllBiz() {
        char[] tagChars = new char[15];
        tagChars[5] = (char) (0xffffcaa8 ^ 0xffffcac6);
        tagChars[6] = (char) (tagChars[5] ^ 8);
        tagChars[9] = (char) (tagChars[5] ^ 0x26);
        tagChars[11] = (char) (tagChars[5] ^ 2);
        tagChars[12] = (char) (tagChars[6] ^ 0x16);
        tagChars[10] = (char) (tagChars[6] ^ 3);
        tagChars[7] = (char) (tagChars[11] ^ 5);
        tagChars[0] = (char) (tagChars[6] ^ 0x23);
        tagChars[13] = (char) (tagChars[9] ^ 0x2d);
        tagChars[14] = (char) (tagChars[12] ^ 2);
        tagChars[2] = (char) (tagChars[10] ^ 0x13);
        tagChars[1] = (char) (tagChars[10] ^ 0xb);
        tagChars[3] = (char) (tagChars[10] ^ 0x26);
        tagChars[8] = (char) (tagChars[3] ^ 0x24);
        tagChars[4] = (char) (tagChars[1] ^ 1);
        String tag = new String(tagChars).intern();
        // On the first call, or while the cache is empty, this triggers a config service lookup
        // through fetchSyncCfg.
        String cfg = fetchSyncCfg();
        String value = null;
        if (!TextUtils.isEmpty(cfg)) {
            try {
                JSONObject json = new JSONObject(cfg);
                char[] keyChars = new char[7];
                keyChars[5] = (char) (0x10c8 ^ 0x10a1);
                keyChars[6] = (char) (keyChars[5] ^ 0x13);
                keyChars[1] = (char) (keyChars[6] ^ 0x1f);
                keyChars[0] = (char) (keyChars[1] ^ 0x16);
                keyChars[3] = (char) (keyChars[1] ^ 1);
                keyChars[2] = (char) (keyChars[0] ^ 0x1d);
                keyChars[4] = (char) (keyChars[5] ^ 0xb);
                // optString does not throw for a missing key. It returns an empty string, which
                // can never equal the one-character expected value.
                value = json.optString(new String(keyChars).intern());
            } catch (JSONException e) {
                // A parse failure is logged and swallowed. value stays null, so execution falls
                // through to the false branch below.
                char[] headChars = new char[26];
                headChars[3] = (char) (0xffffe7d9 ^ 0xffffe7bc);
                headChars[17] = (char) (headChars[3] ^ 0x1d);
                headChars[9] = (char) (headChars[17] ^ 0x3a);
                headChars[4] = (char) (headChars[17] ^ 0x16);
                headChars[20] = (char) (headChars[3] ^ 0x15);
                headChars[6] = (char) (headChars[20] ^ 0x31);
                headChars[25] = (char) (headChars[3] ^ 0x58);
                headChars[15] = (char) (headChars[17] ^ 0x58);
                headChars[2] = (char) (headChars[25] ^ 0x6e);
                headChars[16] = (char) (headChars[2] ^ 0x36);
                headChars[21] = (char) (headChars[20] ^ 4);
                headChars[12] = (char) (headChars[4] ^ 0x54);
                headChars[19] = (char) (headChars[4] ^ 0xb);
                headChars[23] = (char) (headChars[21] ^ 0x1b);
                headChars[11] = (char) (headChars[12] ^ 0x40);
                headChars[7] = (char) (headChars[20] ^ 0x1c);
                headChars[13] = (char) (headChars[23] ^ 0x4f);
                headChars[10] = (char) (headChars[7] ^ 5);
                headChars[8] = (char) (headChars[16] ^ 9);
                headChars[14] = (char) (headChars[16] ^ 0x3e);
                headChars[18] = (char) (headChars[19] ^ 6);
                headChars[22] = (char) (headChars[15] ^ 0x49);
                headChars[1] = (char) (headChars[19] ^ 0x16);
                headChars[0] = (char) (headChars[18] ^ 0xa);
                headChars[24] = (char) (headChars[9] ^ 0x2c);
                headChars[5] = (char) (headChars[21] ^ 0x10);
                char[] tailChars = new char[2];
                tailChars[1] = (char) (0x5d16 ^ 0x5d4b);
                tailChars[0] = (char) (tailChars[1] ^ 0x7d);
                LogUtils.e(tag, new String(headChars).intern() + e + new String(tailChars).intern());
            }
        }
        char[] expectedChars = {(char) (0xffffaf91 ^ 0xffffafa0)};
        // TextUtils.equals would treat two nulls as equal, but the expected string is never null,
        // so a null value always fails here.
        if (TextUtils.equals(value, new String(expectedChars).intern())) {
            // The true-branch debug message is built like the others, with each slot derived by
            // XOR from an earlier slot.
            char[] messageChars = new char[18];
            messageChars[7] = (char) (0xffffaf40 ^ 0xffffaf2c);
            messageChars[8] = (char) (messageChars[7] ^ 0);
            messageChars[13] = (char) (messageChars[8] ^ 0x4c);
            messageChars[1] = (char) (messageChars[13] ^ 0x53);
            messageChars[0] = (char) (messageChars[1] ^ 0x1a);
            messageChars[12] = (char) (messageChars[7] ^ 0x56);
            messageChars[11] = (char) (messageChars[8] ^ 0x16);
            messageChars[4] = (char) (messageChars[11] ^ 0x14);
            messageChars[15] = (char) (messageChars[11] ^ 8);
            messageChars[10] = (char) (messageChars[4] ^ 7);
            messageChars[17] = (char) (messageChars[7] ^ 9);
            messageChars[3] = (char) (messageChars[4] ^ 0xb);
            messageChars[9] = (char) (messageChars[15] ^ 0x30);
            messageChars[2] = (char) (messageChars[8] ^ 0x3f);
            messageChars[5] = (char) (messageChars[13] ^ 0x44);
            messageChars[16] = (char) (messageChars[7] ^ 0x19);
            messageChars[14] = (char) (messageChars[16] ^ 1);
            messageChars[6] = (char) (messageChars[10] ^ 0x28);
            LogUtils.d(tag, new String(messageChars).intern());
            return true;
        }
        // The false-branch debug message is built independently of the true-branch one and is
        // logged before returning false.
        char[] messageChars = new char[19];
        messageChars[13] = (char) (0x1bec ^ 0x1bcc);
        messageChars[8] = (char) (messageChars[13] ^ 0x4c);
        messageChars[5] = (char) (messageChars[13] ^ 0x44);
        messageChars[7] = (char) (messageChars[8] ^ 0);
        messageChars[11] = (char) (messageChars[5] ^ 0x1e);
        messageChars[15] = (char) (messageChars[8] ^ 0xd);
        messageChars[18] = (char) (messageChars[13] ^ 0x45);
        messageChars[1] = (char) (messageChars[13] ^ 0x53);
        messageChars[16] = (char) (messageChars[7] ^ 0);
        messageChars[2] = (char) (messageChars[15] ^ 0x32);
        messageChars[12] = (char) (messageChars[8] ^ 0x56);
        messageChars[4] = (char) (messageChars[11] ^ 0x14);
        messageChars[6] = (char) (messageChars[15] ^ 0x20);
        messageChars[3] = (char) (messageChars[1] ^ 0x16);
        messageChars[0] = (char) (messageChars[8] ^ 5);
        messageChars[17] = (char) (messageChars[6] ^ 0x32);
        messageChars[14] = (char) (messageChars[0] ^ 0xf);
        messageChars[9] = (char) (messageChars[0] ^ 0x2b);
        messageChars[10] = (char) (messageChars[11] ^ 0x13);
        LogUtils.d(tag, new String(messageChars).intern());
        return false;
    }

    /**
     * Reloads both cached configs whatever they currently hold, so an empty service result clears
     * a previously non-empty cache. SyncConfigStrategy.initConfig runs only after both fields have
     * been reassigned.
     */
    public static void updateSyncConfigService() {
        char[] spannerKeyChars = new char[9];
        spannerKeyChars[2] = (char) (0x73a4 ^ 0x73f7);
        spannerKeyChars[5] = (char) (spannerKeyChars[2] ^ 0x3d);
        spannerKeyChars[4] = (char) (spannerKeyChars[2] ^ 0x32);
        spannerKeyChars[1] = (char) (spannerKeyChars[5] ^ 1);
        spannerKeyChars[7] = (char) (spannerKeyChars[5] ^ 0xb);
        spannerKeyChars[0] = (char) (spannerKeyChars[1] ^ 0x1b);
        spannerKeyChars[6] = (char) (spannerKeyChars[7] ^ 0xb);
        spannerKeyChars[8] = (char) (spannerKeyChars[7] ^ 0x17);
        spannerKeyChars[3] = (char) (spannerKeyChars[6] ^ 0x1e);
        // Assigns spannerConfig directly, bypassing the empty check in is2Spanner. Callers of
        // is2Spanner see the new value on their next call.
        spannerConfig = loadConfig(new String(spannerKeyChars).intern());
        char[] syncKeyChars = new char[8];
        syncKeyChars[7] = (char) (0xffff9911 ^ 0xffff9976);
        syncKeyChars[5] = (char) (syncKeyChars[7] ^ 4);
        syncKeyChars[2] = (char) (syncKeyChars[7] ^ 9);
        syncKeyChars[0] = (char) (syncKeyChars[5] ^ 0x10);
        syncKeyChars[3] = (char) (syncKeyChars[7] ^ 4);
        syncKeyChars[1] = (char) (syncKeyChars[2] ^ 0x17);
        syncKeyChars[6] = (char) (syncKeyChars[5] ^ 5);
        syncKeyChars[4] = (char) (syncKeyChars[7] ^ 0x38);
        // Assigns syncConfig directly, so the next fetchSyncCfg and isSendAllBiz calls use the
        // reloaded text.
        syncConfig = loadConfig(new String(syncKeyChars).intern());
        SyncConfigStrategy.initConfig();
    }

}
