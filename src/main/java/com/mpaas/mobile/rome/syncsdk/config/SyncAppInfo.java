/*
 * Process-wide holder of the sync client's identity and connection settings: a LongLinkAppConfig
 * built from app metadata or supplied by a caller, plus a device utdid, a session id and a token.
 * The singleton is created lazily, and its constructor runs setConfig(null), so appConfig is
 * filled from the application context before any getter can run; the utdid field initialiser also
 * needs AppContextHolder to hold a context by then. setConfig fills in an empty cacheKey and
 * appVersion. A token can be kept in KeyValueStore apart from the in-memory token field, and the
 * fallback checks work out their results from the current config on every call.
 */
package com.mpaas.mobile.rome.syncsdk.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.mpaas.mobile.rome.longlinkservice.LongLinkAppConfig;
import com.mpaas.mobile.rome.syncservice.app.AppContextHolder;
import com.mpaas.mobile.rome.syncsdk.storage.KeyValueStore;
import com.mpaas.mobile.rome.syncsdk.util.MetaDataReader;
import com.mpaas.mobile.rome.syncsdk.util.SignatureUtils;
import com.mpaas.mobile.rome.syncsdk.util.SyncLogger;
import com.ta.utdid2.device.UTDevice;

import strings.NativeBridge;

/**
 * 基础参数配置值.
 *
 */
public class SyncAppInfo {
    /** TAG. */
    private static final String TAG = null;
    /** instance. */
    private static SyncAppInfo instance;

    static {
        NativeBridge.load(SyncAppInfo.class, 1894);
    }

    /**
     * utdid
     */
    private String utdid = UTDevice.getUtdid(AppContextHolder.getContext());

    /** sessionId. */
    private String sessionId;

    /** token. */
    private String token;

    /** 应用业务配置.　 */
    private LongLinkAppConfig appConfig;

    /**
     * Get the shared instance.
     *
     * @return the instance of SyncAppInfo
     */
    public static synchronized SyncAppInfo getInstance() {
        // Lazy creation under a lock; the first call triggers the utdid lookup, the metadata reads
        // and the package lookup through construction.
        if (null == instance) {
            instance = new SyncAppInfo();
        }
        return instance;
    }

    private SyncAppInfo() {
        // Field initialisers, including the utdid lookup, run before this line, so construction
        // reads the application context more than once.
        setConfig(null);
    }

    /**
     * appVersion is left unset here; setConfig fills it from the package info when it is empty.
     */
    private static LongLinkAppConfig buildConfigFromContext() {
        Context context = AppContextHolder.getContext();
        LongLinkAppConfig config = new LongLinkAppConfig();
        config.deviceId = MetaDataReader.getSecondaryMetaData(context);
        config.appId = MetaDataReader.getPrimaryMetaData(context);
        config.clientId = MetaDataReader.getMpaasProperty(context);
        config.cacheKey = MetaDataReader.getCombinedMetaData(context);
        config.userId = MetaDataReader.getMetaDataWithFallback(context);
        config.endpoint = MetaDataReader.getQuaternaryMetaData(AppContextHolder.getContext());
        config.channel = MetaDataReader.getMetaObject(AppContextHolder.getContext());

        return config;
    }

    private static String readAppVersionName() {
        Context context = AppContextHolder.getContext();
        try {
            PackageInfo packInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0x00004000);
            if (null != packInfo) {
                return packInfo.versionName;
            }
        } catch (Throwable err) {
            // Any failure, including a missing context or package, is caught, logged at debug
            // level and turned into a null version.
            SyncLogger.logDebug(TAG, NativeBridge.get(4020).concat(String.valueOf(err)));
        }
        return null;
    }

    /**
     * synced method to read the stored value from the key-value store. not a getter.
     *
     * @param context context
     * @return the string of data
     */
    public final synchronized String readStoredToken(Context context) {
        // Reads the stored value from KeyValueStore under a NativeBridge key; the in-memory token
        // field is not touched.
        return KeyValueStore.getInstance().get(context, NativeBridge.get(4021));
    }

    /**
     * synced method to write a value to the key-value store. not a setter!
     *
     * @param context context
     * @param token value to store
     */
    public final synchronized void writeStoredToken(Context context, String token) {
        // Writes only the stored value; getToken still returns whatever setToken last set.
        KeyValueStore.getInstance().put(context, NativeBridge.get(4022), token);
    }

    /**
     * Changes the given config in place and then keeps a reference to it, so later changes the
     * caller makes to that object show through the getters.
     */
    public final void setConfig(LongLinkAppConfig newConfig) {
        if (null == newConfig) {
            SyncLogger.logInfo(TAG, NativeBridge.get(4023));
            newConfig = buildConfigFromContext();
        }
        if (TextUtils.isEmpty(newConfig.cacheKey)) {
            // cacheKey is built from appId and clientId with a format pattern taken from
            // NativeBridge.
            newConfig.cacheKey = String.format(NativeBridge.get(4024), newConfig.appId, newConfig.clientId);
        }

        if (TextUtils.isEmpty(newConfig.appVersion)) {
            // Can still be null when the package lookup fails.
            newConfig.appVersion = readAppVersionName();
        }
        this.appConfig = newConfig;
        // toString prints every config field, so this log line carries the whole config.
        SyncLogger.logInfo(TAG, NativeBridge.get(4025) + this.appConfig.toString());
    }

    /**
     * Setter.
     *
     * @param userId session id
     */
    public final void setSessionId(String userId) {
        this.sessionId = userId;
    }

    /**
     * Getter.
     *
     * @return string value
     */
    public final synchronized String getAppVersion() {
        // appConfig is set during construction, so these getters never see a null config, though
        // any field inside it can still be null.
        return appConfig.appVersion;
    }

    /**
     * Setter.
     *
     * @param token the token
     */
    public final void setToken(String token) {
        this.token = token;
    }

    /**
     * Getter.
     *
     * @return cache key
     */
    public final synchronized String getCacheKey() {
        return appConfig.cacheKey;
    }

    /**
     * Setter.
     *
     * @param utdid UTDId
     */
    public final synchronized void setUtdid(String utdid) {
        this.utdid = utdid;
    }

    public final synchronized String getDeviceId() {
        return appConfig.deviceId;
    }

    /**
     * Getter.
     *
     * @return utdid
     */
    public final synchronized String getUtdid() {
        return this.utdid;
    }

    /**
     * Getter.
     *
     * @return token
     */
    public final synchronized String getToken() {
        return this.token;
    }

    public final synchronized String getAppId() {
        return appConfig.appId;
    }

    public final String getUserId() {
        return appConfig.userId;
    }

    public final String getClientId() {
        return appConfig.clientId;
    }

    /**
     * Getter.
     *
     * @return Session Id
     */
    public final String getSessionId() {
        return this.sessionId;
    }

    /**
     * @return the endpoint.
     */
    public final synchronized String getEndpoint() {
        return appConfig.endpoint;
    }

    public final synchronized String getChannel() {
        return appConfig.channel;
    }

    /** Results of the last fallback checks. */
    private  boolean fallbackEnabled;
    /**
     * Overwritten by isFallbackEnabled and getFallbackHost each time they run.
     */
    private  String fallbackHost;

    /**
     * Worked out again on every call: true when the config channel equals one NativeBridge value
     * or, failing that, when the tertiary metadata equals another; the field keeps only the latest
     * result.
     */
    public final synchronized boolean isFallbackEnabled() {
        fallbackEnabled = false;
        // TextUtils.equals handles null, so a null channel just fails this check.
        if (TextUtils.equals(appConfig.channel, NativeBridge.get(4026))) {
            fallbackEnabled = true;
        } else if (NativeBridge.get(4027).equals(MetaDataReader.getTertiaryMetaData(AppContextHolder.getContext()))) {
            fallbackEnabled = true;
        }
        return fallbackEnabled;
    }

    /**
     * Non-null only when the channel matches a NativeBridge value; in that case an endpoint that
     * passes isValidIpAddress is replaced by a fixed NativeBridge host, while any other endpoint
     * is returned as it is.
     */
    public final synchronized String getFallbackHost() {
        fallbackHost = null;

        if (TextUtils.equals(appConfig.channel, NativeBridge.get(4028))) {
            if (SignatureUtils.isValidIpAddress(appConfig.endpoint)) {
                fallbackHost = NativeBridge.get(4029);
            } else {
                fallbackHost = appConfig.endpoint;
            }

        }
        return fallbackHost;
    }



}
