/*
 * Keeps one process-wide set of identity values for the sync long link: app name, main app name,
 * cdid, device id, product id and version, session id, user id and an extra parameter map. Each
 * getter first returns a value stored through its setter when that value is non-empty, and
 * otherwise falls back to platform helpers, preferences, manifest metadata or the active link
 * manager. Only getMainAppName and getUserId write what they resolve back into their fields; the
 * other fallbacks are looked up again on every call. Most methods lock the instance, while the
 * main-app-name, session and user accessors rely on volatile fields alone.
 */
package com.alipay.mobile.rome.syncsdk.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.common.netsdkextdependapi.appinfo.AppInfoUtil;
import com.alipay.mobile.common.netsdkextdependapi.deviceinfo.DeviceInfoUtil;
import com.alipay.mobile.rome.syncsdk.LongLinkServiceManager;
import com.alipay.mobile.rome.syncsdk.SyncConfigStrategy;
import com.alipay.mobile.rome.syncsdk.adapter.AppEnum;
import com.alipay.mobile.rome.syncsdk.adapter.SyncMultiAppAdapter;
import com.alipay.mobile.rome.syncsdk.connection.LinkManager;
import com.alipay.mobile.rome.syncsdk.connection.LinkType;
import com.alipay.mobile.rome.syncsdk.store.PreferenceCache;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.zlink2.LongLinkManager2;

import java.util.Map;

public final class LongLinkAppInfo {
    /**
     * Must stay volatile for the double-checked locking in getInstance, so that another thread
     * never sees a reference to an object whose construction is not yet visible.
     */
    private static volatile LongLinkAppInfo instance;
    /**
     * Each of these string fields acts as an override: null or empty means the matching getter
     * uses its fallback source instead.
     */
    private volatile String appName;
    private volatile String cdid;
    private volatile String deviceId;
    private volatile String productId;
    private volatile String productVersion;
    private volatile String sessionId;
    private volatile String userId;
    private volatile String mainAppName;
    /**
     * Not volatile, so its visibility comes only from the synchronized getter and setter, which
     * both lock this instance.
     */
    private Map<String, String> extParaMap;

    private LongLinkAppInfo() {
    }

    /**
     * Lazy double-checked creation: the unlocked check avoids taking the class lock once the
     * instance exists, and the second check inside the lock stops two racing threads from each
     * building one.
     */
    public static LongLinkAppInfo getInstance() {
        if (instance == null) {
            synchronized (LongLinkAppInfo.class) {
                if (instance == null) {
                    instance = new LongLinkAppInfo();
                }
            }
        }
        return instance;
    }

    /**
     * Resolves the app name in a fixed order: explicit override, then the mPaaS app name, then, if
     * the multi-app switch is off, the main app name. Otherwise it tries the product name, then
     * the current app from SyncMultiAppAdapter, and finally the empty string. None of these
     * results is stored, so each call repeats the chain. For example, with no override, an empty
     * mPaaS name and the switch off, the call returns whatever getMainAppName yields.
     */
    public final synchronized String getAppName() {
        if (!TextUtils.isEmpty(appName)) {
            return appName;
        }
        String mpaasAppName = AppInfoUtil.getMpaasAppNameForMPaaS();
        if (!TextUtils.isEmpty(mpaasAppName)) {
            return mpaasAppName;
        }
        // With the multi-app switch off, the method always ends here, so the product name and the
        // adapter are never consulted.
        if (!SyncConfigStrategy.isOpenSyncMultiAppNameSwitch()) {
            return getMainAppName();
        }

        // A Throwable from the product-name lookup is caught and logged, and resolution continues
        // with the adapter instead of failing the call.
        try {
            String productName = AppInfoUtil.getProductName();
            if (!TextUtils.isEmpty(productName)) {
                return productName;
            }
        } catch (Throwable e) {
            // The log tag and the message prefix are assembled character by character at runtime;
            // the error line is the prefix followed by the exception's text.
            char[] tagChars = new char[15];
            tagChars[8] = (char) (0xfffffeaf ^ 0xfffffeee);
            tagChars[6] = (char) (tagChars[8] ^ 0x2f);
            tagChars[11] = (char) (tagChars[8] ^ 8);
            tagChars[7] = (char) (tagChars[11] ^ 0x22);
            tagChars[12] = (char) (tagChars[8] ^ 0x2f);
            tagChars[3] = (char) (tagChars[7] ^ 0xc);
            tagChars[4] = (char) (tagChars[7] ^ 0x27);
            tagChars[0] = (char) (tagChars[8] ^ 0xd);
            tagChars[5] = (char) (tagChars[11] ^ 0x20);
            tagChars[1] = (char) (tagChars[6] ^ 1);
            tagChars[14] = (char) (tagChars[0] ^ 0x23);
            tagChars[13] = (char) (tagChars[7] ^ 0xd);
            tagChars[10] = (char) (tagChars[5] ^ 0x19);
            tagChars[9] = (char) (tagChars[11] ^ 0x39);
            tagChars[2] = (char) (tagChars[7] ^ 5);
            String tag = new String(tagChars).intern();
            char[] prefixChars = new char[25];
            prefixChars[1] = (char) (0xffffaa94 ^ 0xffffaaf3);
            prefixChars[19] = (char) (prefixChars[1] ^ 0xe);
            prefixChars[9] = (char) (prefixChars[1] ^ 0xa);
            prefixChars[13] = (char) (prefixChars[19] ^ 0x2c);
            prefixChars[8] = (char) (prefixChars[1] ^ 6);
            prefixChars[5] = (char) (prefixChars[19] ^ 0x19);
            prefixChars[24] = (char) (prefixChars[8] ^ 0x41);
            prefixChars[2] = (char) (prefixChars[9] ^ 8);
            prefixChars[0] = (char) (prefixChars[9] ^ 0x36);
            prefixChars[20] = (char) (prefixChars[13] ^ 0x2a);
            prefixChars[3] = (char) (prefixChars[1] ^ 0x13);
            prefixChars[12] = (char) (prefixChars[0] ^ 0x7b);
            prefixChars[14] = (char) (prefixChars[2] ^ 0x1d);
            prefixChars[22] = (char) (prefixChars[0] ^ 0x7b);
            prefixChars[15] = (char) (prefixChars[3] ^ 0x17);
            prefixChars[10] = (char) (prefixChars[0] ^ 0x3e);
            prefixChars[6] = (char) (prefixChars[22] ^ 0x50);
            prefixChars[18] = (char) (prefixChars[22] ^ 0x54);
            prefixChars[16] = (char) (prefixChars[19] ^ 0xc);
            prefixChars[4] = (char) (prefixChars[3] ^ 0x35);
            prefixChars[21] = (char) (prefixChars[3] ^ 0x1a);
            prefixChars[17] = (char) (prefixChars[3] ^ 4);
            prefixChars[11] = (char) (prefixChars[19] ^ 0x34);
            prefixChars[7] = (char) (prefixChars[11] ^ 0x13);
            prefixChars[23] = (char) (prefixChars[15] ^ 0x5e);
            String prefix = new String(prefixChars).intern();
            LogUtils.e(tag, prefix + e.toString());
        }

        var app = SyncMultiAppAdapter.getCurrentApp();
        // This local shadows the appName field, so the adapter's result is returned but never
        // stored as the override.
        String appName = app.getAppName();
        // A name equal to AppEnum.DEFAULT counts as unresolved, just like an empty one, and falls
        // through to the warning below.
        if (!TextUtils.isEmpty(appName) && !AppEnum.DEFAULT.equals(appName)) {
            return appName;
        }

        // No app name could be resolved
        char[] tagChars = new char[15];
        tagChars[11] = (char) (0x64e5 ^ 0x64ac);
        tagChars[7] = (char) (tagChars[11] ^ 0x22);
        tagChars[0] = (char) (tagChars[11] ^ 5);
        tagChars[13] = (char) (tagChars[7] ^ 0xd);
        tagChars[10] = (char) (tagChars[0] ^ 0x3c);
        tagChars[14] = (char) (tagChars[7] ^ 4);
        tagChars[4] = (char) (tagChars[7] ^ 0x27);
        tagChars[12] = (char) (tagChars[14] ^ 1);
        tagChars[2] = (char) (tagChars[0] ^ 0x22);
        tagChars[3] = (char) (tagChars[10] ^ 0x17);
        tagChars[9] = (char) (tagChars[10] ^ 0);
        tagChars[8] = (char) (tagChars[10] ^ 0x31);
        tagChars[1] = (char) (tagChars[11] ^ 0x26);
        tagChars[6] = (char) (tagChars[11] ^ 0x27);
        tagChars[5] = (char) (tagChars[2] ^ 7);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[36];
        messageChars[30] = (char) (0xffff980f ^ 0xffff987f);
        messageChars[26] = (char) (messageChars[30] ^ 4);
        messageChars[24] = (char) (messageChars[26] ^ 1);
        messageChars[8] = (char) (messageChars[26] ^ 0x15);
        messageChars[10] = (char) (messageChars[26] ^ 0x11);
        messageChars[20] = (char) (messageChars[8] ^ 5);
        messageChars[27] = (char) (messageChars[20] ^ 0x44);
        messageChars[11] = (char) (messageChars[26] ^ 0x29);
        messageChars[9] = (char) (messageChars[10] ^ 8);
        messageChars[35] = (char) (messageChars[27] ^ 0x45);
        messageChars[1] = (char) (messageChars[11] ^ 0x3a);
        messageChars[34] = (char) (messageChars[35] ^ 8);
        messageChars[3] = (char) (messageChars[20] ^ 0x10);
        messageChars[21] = (char) (messageChars[1] ^ 2);
        messageChars[6] = (char) (messageChars[21] ^ 0x15);
        messageChars[18] = (char) (messageChars[11] ^ 0x33);
        messageChars[25] = (char) (messageChars[27] ^ 0x4c);
        messageChars[13] = (char) (messageChars[3] ^ 6);
        messageChars[0] = (char) (messageChars[10] ^ 0x3e);
        messageChars[2] = (char) (messageChars[10] ^ 0);
        messageChars[7] = (char) (messageChars[35] ^ 0x2b);
        messageChars[5] = (char) (messageChars[18] ^ 0x1e);
        messageChars[15] = (char) (messageChars[11] ^ 0x29);
        messageChars[23] = (char) (messageChars[5] ^ 0x11);
        messageChars[12] = (char) (messageChars[20] ^ 0x44);
        messageChars[17] = (char) (messageChars[5] ^ 2);
        messageChars[14] = (char) (messageChars[15] ^ 0x11);
        messageChars[28] = (char) (messageChars[1] ^ 6);
        messageChars[19] = (char) (messageChars[9] ^ 0x4d);
        messageChars[29] = (char) (messageChars[12] ^ 0x50);
        messageChars[32] = (char) (messageChars[28] ^ 0xf);
        messageChars[16] = (char) (messageChars[14] ^ 0x10);
        messageChars[22] = (char) (messageChars[2] ^ 3);
        messageChars[33] = (char) (messageChars[15] ^ 0x15);
        messageChars[4] = (char) (messageChars[25] ^ 0x2d);
        messageChars[31] = (char) (messageChars[16] ^ 0x55);
        LogUtils.w(tag, new String(messageChars).intern());
        // Returns the empty string rather than null, so callers such as isCurrentMainApp compare
        // against a non-null value on this path.
        return "";
    }

    /**
     * The in-memory cdid wins when it is non-empty. Otherwise the value is read from
     * PreferenceCache under a key built at runtime. The value read is not copied into the field,
     * so every call reads preferences until setCdid stores one.
     */
    public final synchronized String getCdid(Context context) {
        if (!TextUtils.isEmpty(cdid)) {
            return cdid;
        }

        // The returned instance is discarded; the lookup below goes through the static getValue.
        PreferenceCache.getInstance();
        char[] keyChars = new char[8];
        keyChars[0] = (char) (0x1d14 ^ 0x1d7f);
        keyChars[3] = (char) (keyChars[0] ^ 0x34);
        keyChars[4] = (char) (keyChars[3] ^ 0x3c);
        keyChars[6] = (char) (keyChars[4] ^ 0xa);
        keyChars[1] = (char) (keyChars[6] ^ 0xc);
        keyChars[2] = (char) (keyChars[3] ^ 0x26);
        keyChars[7] = (char) (keyChars[2] ^ 0x1d);
        keyChars[5] = (char) (keyChars[3] ^ 0x3b);
        return PreferenceCache.getValue(context, new String(keyChars).intern());
    }

    /**
     * A non-empty override wins; otherwise DeviceInfoUtil supplies the id on every call, because
     * nothing is cached here.
     */
    public final synchronized String getDeviceId() {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        return DeviceInfoUtil.getDeviceId();
    }

    /**
     * Returns the exact reference given to setExtParaMap, or null if it was never set.
     */
    public final synchronized Map<String, String> getExtParaMap() {
        return extParaMap;
    }

    /**
     * Not synchronized: it relies on the volatile mainAppName, so concurrent first callers may
     * each run the lookup, and the last write wins. Order of lookup: cached value, then the mPaaS
     * name (cached), then the manifest meta-data string with a built-in default name (cached). If
     * no context is available, the default name is returned without caching. If the metadata
     * bundle is missing or the lookup throws, the field's current value is returned, which may be
     * null.
     */
    public final String getMainAppName() {
        if (!TextUtils.isEmpty(mainAppName)) {
            return mainAppName;
        }
        String mpaasAppName = AppInfoUtil.getMpaasAppNameForMPaaS();
        if (!TextUtils.isEmpty(mpaasAppName)) {
            mainAppName = mpaasAppName;
            return mpaasAppName;
        }
        final Context context = AppContextHelper.getApplicationContext();
        // This default name is used both when no application context exists and when the manifest
        // lacks the metadata key.
        char[] defaultNameChars = new char[13];
        defaultNameChars[9] = (char) (0xffffb4ff ^ 0xffffb4b3);
        defaultNameChars[11] = (char) (defaultNameChars[9] ^ 9);
        defaultNameChars[12] = (char) (defaultNameChars[11] ^ 0x11);
        defaultNameChars[3] = (char) (defaultNameChars[9] ^ 0x1c);
        defaultNameChars[8] = (char) (defaultNameChars[11] ^ 4);
        defaultNameChars[1] = (char) (defaultNameChars[9] ^ 0);
        defaultNameChars[6] = (char) (defaultNameChars[8] ^ 0x1e);
        defaultNameChars[4] = (char) (defaultNameChars[11] ^ 4);
        defaultNameChars[7] = (char) (defaultNameChars[6] ^ 8);
        defaultNameChars[2] = (char) (defaultNameChars[1] ^ 5);
        defaultNameChars[10] = (char) (defaultNameChars[3] ^ 0x1c);
        defaultNameChars[0] = (char) (defaultNameChars[1] ^ 0xd);
        defaultNameChars[5] = (char) (defaultNameChars[0] ^ 0x18);
        final String defaultName = new String(defaultNameChars).intern();
        char[] tagChars = new char[15];
        tagChars[11] = (char) (0xffffee0a ^ 0xffffee43);
        tagChars[14] = (char) (tagChars[11] ^ 0x26);
        tagChars[4] = (char) (tagChars[14] ^ 0x23);
        tagChars[8] = (char) (tagChars[4] ^ 0xd);
        tagChars[2] = (char) (tagChars[8] ^ 0x2f);
        tagChars[13] = (char) (tagChars[8] ^ 0x27);
        tagChars[9] = (char) (tagChars[4] ^ 0x3c);
        tagChars[12] = (char) (tagChars[11] ^ 0x27);
        tagChars[7] = (char) (tagChars[4] ^ 0x27);
        tagChars[3] = (char) (tagChars[9] ^ 0x17);
        tagChars[1] = (char) (tagChars[2] ^ 1);
        tagChars[10] = (char) (tagChars[2] ^ 0x1e);
        tagChars[0] = (char) (tagChars[12] ^ 0x22);
        tagChars[6] = (char) (tagChars[8] ^ 0x2f);
        tagChars[5] = (char) (tagChars[3] ^ 0xe);
        final String tag = new String(tagChars).intern();
        // The default is returned without being stored, so a later call, made once a context
        // exists, can still read the real metadata.
        if (context == null) {
            char[] messageChars = new char[66];
            messageChars[16] = (char) (0x1181 ^ 0x11a1);
            messageChars[42] = (char) (messageChars[16] ^ 0x4c);
            messageChars[24] = (char) (messageChars[42] ^ 0x18);
            messageChars[39] = (char) (messageChars[16] ^ 0x4e);
            messageChars[28] = (char) (messageChars[42] ^ 0x2f);
            messageChars[15] = (char) (messageChars[24] ^ 0x29);
            messageChars[59] = (char) (messageChars[16] ^ 0x7f);
            messageChars[20] = (char) (messageChars[39] ^ 2);
            messageChars[58] = (char) (messageChars[59] ^ 6);
            messageChars[31] = (char) (messageChars[42] ^ 0x18);
            messageChars[64] = (char) (messageChars[59] ^ 0x1a);
            messageChars[25] = (char) (messageChars[39] ^ 7);
            messageChars[19] = (char) (messageChars[31] ^ 4);
            messageChars[52] = (char) (messageChars[31] ^ 0x54);
            messageChars[45] = (char) (messageChars[20] ^ 8);
            messageChars[38] = (char) (messageChars[20] ^ 0x4c);
            messageChars[13] = (char) (messageChars[59] ^ 0x32);
            messageChars[65] = (char) (messageChars[19] ^ 0x24);
            messageChars[41] = (char) (messageChars[16] ^ 0x4c);
            messageChars[62] = (char) (messageChars[16] ^ 0x6c);
            messageChars[8] = (char) (messageChars[16] ^ 0x61);
            messageChars[9] = (char) (messageChars[19] ^ 0);
            messageChars[33] = (char) (messageChars[58] ^ 0x21);
            messageChars[46] = (char) (messageChars[52] ^ 0x45);
            messageChars[27] = (char) (messageChars[16] ^ 0x4e);
            messageChars[1] = (char) (messageChars[24] ^ 0x13);
            messageChars[47] = (char) (messageChars[24] ^ 0x12);
            messageChars[57] = (char) (messageChars[52] ^ 0x61);
            messageChars[10] = (char) (messageChars[52] ^ 0x50);
            messageChars[2] = (char) (messageChars[42] ^ 9);
            messageChars[6] = (char) (messageChars[38] ^ 0x49);
            messageChars[0] = (char) (messageChars[31] ^ 0x2f);
            messageChars[26] = (char) (messageChars[24] ^ 0x1b);
            messageChars[34] = (char) (messageChars[6] ^ 0x1d);
            messageChars[12] = (char) (messageChars[19] ^ 0x11);
            messageChars[63] = (char) (messageChars[34] ^ 0x38);
            messageChars[17] = (char) (messageChars[57] ^ 0x20);
            messageChars[29] = (char) (messageChars[42] ^ 3);
            messageChars[4] = (char) (messageChars[6] ^ 0x24);
            messageChars[48] = (char) (messageChars[8] ^ 0x20);
            messageChars[43] = (char) (messageChars[57] ^ 0x6d);
            messageChars[22] = (char) (messageChars[62] ^ 0x2f);
            messageChars[49] = (char) (messageChars[65] ^ 0x21);
            messageChars[14] = (char) (messageChars[29] ^ 0xa);
            messageChars[53] = (char) (messageChars[58] ^ 0x18);
            messageChars[54] = (char) (messageChars[65] ^ 0x18);
            messageChars[51] = (char) (messageChars[38] ^ 0x54);
            messageChars[5] = (char) (messageChars[62] ^ 0x2d);
            messageChars[32] = (char) (messageChars[24] ^ 0x11);
            messageChars[7] = (char) (messageChars[48] ^ 0xf);
            messageChars[40] = (char) (messageChars[52] ^ 0x55);
            messageChars[3] = (char) (messageChars[6] ^ 0x1d);
            messageChars[18] = (char) (messageChars[4] ^ 0x3d);
            messageChars[56] = (char) (messageChars[39] ^ 0x3e);
            messageChars[36] = (char) (messageChars[3] ^ 0x1d);
            messageChars[61] = (char) (messageChars[7] ^ 0x2f);
            messageChars[55] = (char) (messageChars[52] ^ 0x69);
            messageChars[30] = (char) (messageChars[62] ^ 0x22);
            messageChars[23] = (char) (messageChars[42] ^ 0xd);
            messageChars[21] = (char) (messageChars[38] ^ 0x49);
            messageChars[11] = (char) (messageChars[53] ^ 0xf);
            messageChars[37] = (char) (messageChars[19] ^ 3);
            messageChars[35] = (char) (messageChars[33] ^ 0x58);
            messageChars[50] = (char) (messageChars[33] ^ 0x14);
            messageChars[44] = (char) (messageChars[31] ^ 0x54);
            messageChars[60] = (char) (messageChars[18] ^ 0x27);
            LogUtils.w(tag, new String(messageChars).intern());
            return defaultName;
        }

        try {
            // getApplicationInfo throws when the package cannot be found; that and any other
            // failure land in the catch below.
            Bundle params = AppContextHelper.getApplicationContext().getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // metaData is null when the application declares no meta-data entries. In that case
            // nothing is resolved and control falls through to the final return.
            if (params != null) {
                char[] keyChars = new char[12];
                keyChars[9] = (char) (0x2bc4 ^ 0x2ba5);
                keyChars[10] = (char) (keyChars[9] ^ 0xc);
                keyChars[1] = (char) (keyChars[9] ^ 0x13);
                keyChars[3] = (char) (keyChars[9] ^ 5);
                keyChars[7] = (char) (keyChars[1] ^ 0x2d);
                keyChars[2] = (char) (keyChars[1] ^ 0x1d);
                keyChars[0] = (char) (keyChars[10] ^ 0x1d);
                keyChars[6] = (char) (keyChars[3] ^ 0x10);
                keyChars[11] = (char) (keyChars[10] ^ 8);
                keyChars[4] = (char) (keyChars[10] ^ 0x18);
                keyChars[5] = (char) (keyChars[7] ^ 0x3c);
                keyChars[8] = (char) (keyChars[10] ^ 3);
                // Bundle.getString with a default returns defaultName when the key is absent or
                // mapped to null. A manifest without this entry therefore caches the default name,
                // and later calls return it without touching PackageManager.
                mainAppName = params.getString(new String(keyChars).intern(), defaultName);
                char[] prefixChars = new char[31];
                prefixChars[15] = (char) (0x5554 ^ 0x5509);
                prefixChars[29] = (char) (prefixChars[15] ^ 0x60);
                prefixChars[19] = (char) (prefixChars[29] ^ 0x54);
                prefixChars[3] = (char) (prefixChars[19] ^ 0x1d);
                prefixChars[23] = (char) (prefixChars[15] ^ 0x2d);
                prefixChars[30] = (char) (prefixChars[23] ^ 0x50);
                prefixChars[9] = (char) (prefixChars[15] ^ 0x2d);
                prefixChars[5] = (char) (prefixChars[19] ^ 8);
                prefixChars[12] = (char) (prefixChars[30] ^ 0x41);
                prefixChars[26] = (char) (prefixChars[30] ^ 0x4d);
                prefixChars[25] = (char) (prefixChars[12] ^ 0);
                prefixChars[24] = (char) (prefixChars[12] ^ 0x2f);
                prefixChars[2] = (char) (prefixChars[9] ^ 0x15);
                prefixChars[22] = (char) (prefixChars[30] ^ 0x50);
                prefixChars[21] = (char) (prefixChars[24] ^ 0xf);
                prefixChars[16] = (char) (prefixChars[23] ^ 0x50);
                prefixChars[10] = (char) (prefixChars[16] ^ 0x50);
                prefixChars[8] = (char) (prefixChars[12] ^ 0x20);
                prefixChars[13] = (char) (prefixChars[9] ^ 0x1d);
                prefixChars[28] = (char) (prefixChars[9] ^ 0x50);
                prefixChars[27] = (char) (prefixChars[2] ^ 0);
                prefixChars[14] = (char) (prefixChars[27] ^ 0);
                prefixChars[0] = (char) (prefixChars[5] ^ 0x3a);
                prefixChars[1] = (char) (prefixChars[0] ^ 0x3c);
                prefixChars[4] = (char) (prefixChars[25] ^ 0x2c);
                prefixChars[6] = (char) (prefixChars[9] ^ 0x19);
                prefixChars[18] = (char) (prefixChars[24] ^ 0x2f);
                prefixChars[17] = (char) (prefixChars[8] ^ 0x2c);
                prefixChars[11] = (char) (prefixChars[16] ^ 0x6e);
                prefixChars[7] = (char) (prefixChars[25] ^ 0xf);
                prefixChars[20] = (char) (prefixChars[24] ^ 0x20);
                String prefix = new String(prefixChars).intern();
                // The resolved name is logged at warning level after the prefix, then returned.
                LogUtils.w(tag, prefix + mainAppName);
                return mainAppName;
            }
        } catch (Throwable e) {
            char[] prefixChars = new char[29];
            prefixChars[11] = (char) (0x281 ^ 0x2cf);
            prefixChars[22] = (char) (prefixChars[11] ^ 0x3a);
            prefixChars[13] = (char) (prefixChars[11] ^ 0x23);
            prefixChars[16] = (char) (prefixChars[11] ^ 0x6e);
            prefixChars[0] = (char) (prefixChars[11] ^ 0x15);
            prefixChars[12] = (char) (prefixChars[13] ^ 0xc);
            prefixChars[28] = (char) (prefixChars[0] ^ 0x7b);
            prefixChars[20] = (char) (prefixChars[12] ^ 4);
            prefixChars[27] = (char) (prefixChars[13] ^ 0x50);
            prefixChars[23] = (char) (prefixChars[13] ^ 4);
            prefixChars[6] = (char) (prefixChars[22] ^ 0x1d);
            prefixChars[24] = (char) (prefixChars[11] ^ 0x21);
            prefixChars[1] = (char) (prefixChars[11] ^ 0x29);
            prefixChars[7] = (char) (prefixChars[0] ^ 0x35);
            prefixChars[8] = (char) (prefixChars[28] ^ 0x61);
            prefixChars[4] = (char) (prefixChars[0] ^ 0x16);
            prefixChars[5] = (char) (prefixChars[16] ^ 0x41);
            prefixChars[2] = (char) (prefixChars[4] ^ 0x28);
            prefixChars[15] = (char) (prefixChars[2] ^ 0x38);
            prefixChars[14] = (char) (prefixChars[27] ^ 0x58);
            prefixChars[26] = (char) (prefixChars[14] ^ 0x45);
            prefixChars[9] = (char) (prefixChars[12] ^ 0x11);
            prefixChars[3] = (char) (prefixChars[23] ^ 0x1d);
            prefixChars[10] = (char) (prefixChars[6] ^ 0x19);
            prefixChars[25] = (char) (prefixChars[1] ^ 9);
            prefixChars[18] = (char) (prefixChars[22] ^ 0xc);
            prefixChars[17] = (char) (prefixChars[5] ^ 0x24);
            prefixChars[21] = (char) (prefixChars[28] ^ 0x50);
            prefixChars[19] = (char) (prefixChars[27] ^ 0x5e);
            String prefix = new String(prefixChars).intern();
            // Only logs; mainAppName is left unchanged, so the return below hands back the value
            // the field held before.
            LogUtils.e(tag, prefix + e.toString());
        }

        // Reached only when the metadata bundle was null or the lookup threw. The field then still
        // holds its entry value, normally null or empty, unless another thread set it in the
        // meantime.
        return mainAppName;
    }

    /**
     * A non-empty override wins; otherwise AppInfoUtil is queried on each call without caching.
     */
    public final synchronized String getProductId() {
        if (!TextUtils.isEmpty(productId)) {
            return productId;
        }
        return AppInfoUtil.getProductId();
    }

    /**
     * Same rule as getProductId: the override is used if present, otherwise
     * AppInfoUtil.getProductVersion is called every time.
     */
    public final synchronized String getProductVersion() {
        if (!TextUtils.isEmpty(productVersion)) {
            return productVersion;
        }
        return AppInfoUtil.getProductVersion();
    }

    /**
     * Has no fallback: it stays null until setSessionId is called.
     */
    public final String getSessionId() {
        return sessionId;
    }

    /**
     * Lazily fills userId from whichever link implementation is active: LongLinkManager2 for the
     * MMTP link type, LongLinkServiceManager otherwise. An empty result is not kept, so the next
     * call queries again. A non-empty result stays cached even if the link type changes later,
     * until setUserId replaces it. Because this method is not synchronized, two threads may both
     * query at once.
     */
    public final String getUserId() {
        if (TextUtils.isEmpty(userId)) {
            if (LinkManager.getImpl().getLinkType() == LinkType.MMTP) {
                userId = LongLinkManager2.getInstance().queryUserId();
            } else {
                userId = LongLinkServiceManager.getInstance(AppContextHelper.getApplicationContext()).queryUserId();
            }
        }
        return userId;
    }

    /**
     * TextUtils.equals treats two nulls as equal. When the multi-app switch is off and no override
     * or mPaaS name exists, getAppName returns getMainAppName itself, so the result is true.
     */
    public final boolean isCurrentMainApp() {
        return TextUtils.equals(getAppName(), getMainAppName());
    }

    /**
     * Passing null or empty clears the override, so getAppName goes back to its fallback chain.
     */
    public final synchronized void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Updates the in-memory value and also writes it through PreferenceCache under a key built at
     * runtime, so the value is kept beyond this object's field.
     */
    public final synchronized void setCdid(Context context, String cdid) {
        this.cdid = cdid;
        PreferenceCache.getInstance();
        char[] keyChars = new char[8];
        keyChars[7] = (char) (0x160a ^ 0x166e);
        keyChars[5] = (char) (keyChars[7] ^ 0);
        keyChars[1] = (char) (keyChars[7] ^ 1);
        keyChars[6] = (char) (keyChars[1] ^ 0xc);
        keyChars[3] = (char) (keyChars[7] ^ 0x3b);
        keyChars[4] = (char) (keyChars[5] ^ 7);
        keyChars[2] = (char) (keyChars[1] ^ 0x1c);
        keyChars[0] = (char) (keyChars[3] ^ 0x34);
        PreferenceCache.putValue(context, new String(keyChars).intern(), cdid);
    }

    public final synchronized void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Stores the caller's map reference directly, so later changes the caller makes to that map
     * show through getExtParaMap.
     */
    public final synchronized void setExtParaMap(Map<String, String> extParaMap) {
        this.extParaMap = extParaMap;
    }

    /**
     * Not synchronized; it is a single volatile write. A non-empty name here short-circuits
     * getMainAppName, and null or empty makes the next call resolve the name again.
     */
    public final void setMainAppName(String name) {
        this.mainAppName = name;
    }

    public final synchronized void setProductId(String productId) {
        this.productId = productId;
    }

    public final synchronized void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    /**
     * Plain volatile write with no validation; null is stored as given and returned as is by
     * getSessionId.
     */
    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Setting null or empty makes the next getUserId query the active link manager again; a
     * non-empty value is returned as is, without any query.
     */
    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
