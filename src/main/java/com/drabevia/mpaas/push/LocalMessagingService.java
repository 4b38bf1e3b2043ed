/*
 * Relays Firebase data messages into the app's own push flow. It builds an MPPushMsg from two
 * data-map values and rebroadcasts it as JSON, limited to this package. If create throws, the
 * message is dropped with no broadcast.
 */
package com.drabevia.mpaas.push;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alipay.pushsdk.data.MPPushMsg;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import strings.NativeBridge;

public class LocalMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        String logMessage = NativeBridge.a(17526) + JSON.toJSONString(message);
        MPPushMsg msg;
        try {
            msg = MPPushMsg.create(message.getData().get(NativeBridge.a(17527)), message.getData().get(NativeBridge.a(17528)));
        } catch (Exception e) {
            return ;
        }
        Intent intent = new Intent();
        String fcm = JSON.toJSONString(msg);
        intent.putExtra(NativeBridge.a(17529), fcm);
        intent.setAction(NativeBridge.a(17530));
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }
}
