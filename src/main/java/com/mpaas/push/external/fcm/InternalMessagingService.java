/*
 * Receives FCM messages and token refreshes as a Firebase messaging service. For each message that
 * has a data payload, it reads the message data and key from two data entries. It copies any
 * notification title, body and image URL into a BDataBean built from that data. It then forwards
 * the resulting JSON and the key to the push SDK's message service. New tokens go to UtilForProxy
 * as ANDROID, the same type FcmPushProxy uses.
 */
package com.mpaas.push.external.fcm;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.alipay.pushsdk.data.BDataBean;
import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.data.PushOsType;
import com.alipay.pushsdk.util.PushUtil;
import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.UtilForProxy;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import strings.NativeBridge;

import static strings.NativeBridge.decode;

/**
 * 内置监听fcm消息事件的接收Service
 */
public class InternalMessagingService extends FirebaseMessagingService {

  private static final String TAG = null;

  static {
    NativeBridge.initFields(InternalMessagingService.class, 1640);
  }

  @Override
  public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);
    final String tag = decode(21314);
    Map<String, String> data = remoteMessage.getData();
    // A message with a notification but no data payload is dropped here, so its notification
    // fields never reach PushUtil.
    if (data == null || data.isEmpty()) {
      LogUtil.d(tag, decode(21321));
      return;
    }

    final String msgData = data.get(decode(21315));
    final String msgKey = data.get(decode(21316));
    LogUtil.d(decode(21317) + msgKey + decode(21318) + msgData);
    BDataBean beanV2 = BDataBean.create(msgData);

    /**
     * 抽取通知信息到msgData
     */
    RemoteMessage.Notification notification = remoteMessage.getNotification();
    // Title and body are copied into the bean after msgData has been parsed into it. The image URL
    // is copied only when present.
    if (notification != null) {
      beanV2.setTitle(notification.getTitle());
      beanV2.setContent(notification.getBody());

      Uri imageUri = notification.getImageUrl();
      if (imageUri != null) {
        beanV2.setImageUrl(imageUri.toString());
      }
    }

    // The bean is serialized again, so the forwarded msgData is the merged JSON, not the raw data
    // entry.
    String bean2Data = beanV2.toJson();
    NotifierInfo notifierInfo = new NotifierInfo();
    notifierInfo.setMsgKey(msgKey);
    notifierInfo.setMsgData(bean2Data);
    LogUtil.d(tag, decode(21319) + msgKey + decode(21320)
        + bean2Data);

    PushUtil.startPushMsgService(getApplicationContext(), notifierInfo, false, false);
  }

  @Override
  public void onNewToken(@NonNull String token) {
    super.onNewToken(token);
    // 不在日志中输出token本身
    LogUtil.d(decode(21323), decode(21322) + "***");
    UtilForProxy.notifyTokenSuccess(getApplicationContext(), token, PushOsType.ANDROID);
  }
}
