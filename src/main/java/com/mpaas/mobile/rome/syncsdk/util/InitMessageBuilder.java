/*
 * Assembles the MsyncInitMessage, filling more fields the further appId gets past two special
 * values. Session and app data come from the SyncAppInfo singleton, the signature from
 * SignatureUtils and the network name from NetworkUtils2. Device IDs come from DeviceIdentity only
 * when no stored token exists.
 */
package com.mpaas.mobile.rome.syncsdk.util;

import android.content.Context;
import android.text.TextUtils;

import com.mpaas.mobile.rome.syncsdk.config.SyncAppInfo;
import com.mpaas.msync.server.model.MsyncInitMessage;

import java.util.Locale;

import strings.NativeBridge;

public final class InitMessageBuilder {
    public static MsyncInitMessage buildInitMessage(Context context, String appId) {
        MsyncInitMessage initMessage = new MsyncInitMessage();
        initMessage.sdkVersion = NativeBridge.a(50801);
        initMessage.appId = appId;
        // For this appId the message carries only sdkVersion and appId.
        if (TextUtils.equals(appId, NativeBridge.a(50802))) {
            return initMessage;
        }
        initMessage.sessionId = SyncAppInfo.getInstance().getSessionId();
        initMessage.token = SyncAppInfo.getInstance().getToken();
        // For this appId the message stops after the session ID and token are added.
        if (TextUtils.equals(appId, NativeBridge.a(50803))) {
            return initMessage;
        }
        initMessage.platform = NativeBridge.a(50804);
        initMessage.networkType = NetworkUtils2.getNetworkTypeName(context);
        initMessage.appVersion = SyncAppInfo.getInstance().getAppVersion();
        initMessage.cacheKey = SyncAppInfo.getInstance().getCacheKey();
        initMessage.language = Locale.getDefault().getLanguage();
        initMessage.deviceId = SyncAppInfo.getInstance().getDeviceId();
        initMessage.appKey = SyncAppInfo.getInstance().getAppId();
        initMessage.timestamp = System.currentTimeMillis();
        SyncAppInfo.getInstance().getUserId();
        // The signed text is appKey followed directly by the timestamp digits; for example, appKey
        // "K1" at timestamp 1000 gives "K11000".
        String srcStr = initMessage.appKey + initMessage.timestamp;
        initMessage.sign = SignatureUtils.signContent(context, initMessage.appKey, srcStr);
        initMessage.clientId = SyncAppInfo.getInstance().getClientId();
        String utdid = SyncAppInfo.getInstance().getUtdid();
        // Preset with a fixed value so that utdid keeps it when the stored value is empty.
        initMessage.utdid = NativeBridge.a(50805);
        if (!TextUtils.isEmpty(utdid)) {
            initMessage.utdid = utdid;
        }
        initMessage.networkType = NetworkUtils2.getNetworkTypeName(context);
        // A stored token takes precedence. Without one, the device token, IMSI and IMEI are sent
        // instead, which creates DeviceIdentity on first use.
        if (!TextUtils.isEmpty(SyncAppInfo.getInstance().readStoredToken(context))) {
            initMessage.storedToken = SyncAppInfo.getInstance().readStoredToken(context);
        } else {
            DeviceIdentity deviceIdentity = DeviceIdentity.getInstance(context);
            initMessage.deviceToken = deviceIdentity.getToken();
            initMessage.imsi = deviceIdentity.getImsi();
            initMessage.imei = deviceIdentity.getImei();
        }
        return initMessage;
    }
}
