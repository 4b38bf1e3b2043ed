/*
 * Stand-in for the push SDK's app information handed to the push service (as an intent extra):
 * app id and key, logger class, push state, and what triggered the start.
 */
package com.alipay.pushsdk;

import android.os.Parcel;
import android.os.Parcelable;

public class AliPushAppInfo implements Parcelable {
    private String appId;
    private String appKey;
    private String loggerCls;
    private String state;
    private String trigger;
    private String triggerTrackCode;

    public AliPushAppInfo() {
    }

    protected AliPushAppInfo(Parcel in) {
        appId = in.readString();
        appKey = in.readString();
        loggerCls = in.readString();
        state = in.readString();
        trigger = in.readString();
        triggerTrackCode = in.readString();
    }

    public static final Creator<AliPushAppInfo> CREATOR = new Creator<AliPushAppInfo>() {
        @Override
        public AliPushAppInfo createFromParcel(Parcel in) {
            return new AliPushAppInfo(in);
        }

        @Override
        public AliPushAppInfo[] newArray(int size) {
            return new AliPushAppInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(appKey);
        dest.writeString(loggerCls);
        dest.writeString(state);
        dest.writeString(trigger);
        dest.writeString(triggerTrackCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppkey() {
        return appKey;
    }

    public void setAppkey(String appKey) {
        this.appKey = appKey;
    }

    public void setLoggerCls(String loggerCls) {
        this.loggerCls = loggerCls;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public String getTriggerTrackCode() {
        return triggerTrackCode;
    }

    public void setTriggerTrackCode(String triggerTrackCode) {
        this.triggerTrackCode = triggerTrackCode;
    }
}
