package com.bea.plugin.livechat.req;

import android.provider.Settings;

import com.alipay.mobile.framework.LauncherApplicationAgent;

import strings.NativeBridge;

/**
 * Request body carrying the app credentials, the entry point and a device identifier. uid is read
 * from the system secure settings when the object is constructed, so the application context must
 * already exist by then. setUid replaces that value.
 */
public class AimAuthTokenReqbody {

    public String appId;

    public String appSecret;

    public String entryPoint;

    /**
     * 设备标识，取自系统安全设置
     */
    public String uid = Settings.Secure.getString(LauncherApplicationAgent.getInstance().getApplicationContext()
            .getContentResolver(), NativeBridge.getString(12935));


    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getEntryPoint() {
        return entryPoint;
    }

    public String getUid() {
        return uid;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
