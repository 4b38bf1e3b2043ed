/*
 * Stand-in for the push SDK's external channel (FCM and vendor push): its type, the token request
 * and turning a delivered intent into a NotifierInfo.
 */
package com.alipay.pushsdk.v2;

import android.content.Intent;

import com.alipay.pushsdk.RegisterInfo;
import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.data.PushOsType;

public interface IExternalPushProxy {

    PushOsType getType();

    void init();

    void init(RegisterInfo registerInfo);

    NotifierInfo processMessage(Intent intent);
}
