/*
 * Plain holder for long-link application settings; SyncAppInfo either builds one from app metadata
 * or takes one from a caller, fills in an empty cacheKey and appVersion, and reads the fields
 * back.
 */
package com.mpaas.mobile.rome.longlinkservice;

import strings.NativeBridge;

public class LongLinkAppConfig {
    public String deviceId;
    public String appId;
    public String userId;
    public String clientId;
    public String cacheKey;
    public String appVersion;
    public String endpoint;
    public String channel;

    @Override
    public String toString() {
        // Joins every field with separator strings from NativeBridge; a null field prints as
        // "null".
        return NativeBridge.get(38650) +
                cacheKey +
                NativeBridge.get(38651) + appVersion +
                NativeBridge.get(38652) + deviceId +
                NativeBridge.get(38653) + appId +
                NativeBridge.get(38654) + userId +
                NativeBridge.get(38655) + clientId +
                NativeBridge.get(38656) + endpoint +
                NativeBridge.get(38657) + channel +
                NativeBridge.get(38658);
    }
}
