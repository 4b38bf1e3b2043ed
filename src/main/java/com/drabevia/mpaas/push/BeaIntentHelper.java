/*
 * Builds explicit broadcast intents aimed at BeaRemoteReceiver for one push message: one for a
 * click and one for a dismissal, each with its own action string and the message serialized as
 * JSON in an extra. setPackage limits delivery to this app's package.
 */
package com.drabevia.mpaas.push;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alipay.pushsdk.data.MPPushMsg;

import strings.NativeBridge;

public class BeaIntentHelper {
    public static Intent createClickIntent(Context context, MPPushMsg pushMsg) {
        Intent intent = new Intent(context, BeaRemoteReceiver.class);
        intent.setAction(NativeBridge.getString(20562));
        intent.setPackage(context.getPackageName());
        intent.putExtra(NativeBridge.getString(20563), JSON.toJSONString(pushMsg));
        return intent;
    }

    public static Intent createDeleteIntent(Context context, MPPushMsg pushMsg) {
        Intent intent = new Intent(context, BeaRemoteReceiver.class);
        intent.setAction(NativeBridge.getString(20564));
        intent.setPackage(context.getPackageName());
        intent.putExtra(NativeBridge.getString(20565), JSON.toJSONString(pushMsg));
        return intent;
    }
}
