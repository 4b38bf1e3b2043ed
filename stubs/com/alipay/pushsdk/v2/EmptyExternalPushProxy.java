/*
 * Stand-in for the push SDK's fallback channel when no external push proxy loads: requests no
 * token and turns an intent into an empty NotifierInfo.
 */
package com.alipay.pushsdk.v2;

import android.content.Intent;

import com.alipay.pushsdk.RegisterInfo;
import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.data.PushOsType;

public class EmptyExternalPushProxy implements IExternalPushProxy {

    @Override
    public PushOsType getType() {
        return PushOsType.ANDROID;
    }

    @Override
    public void init() {
    }

    @Override
    public void init(RegisterInfo registerInfo) {
    }

    @Override
    public NotifierInfo processMessage(Intent intent) {
        return new NotifierInfo();
    }
}
