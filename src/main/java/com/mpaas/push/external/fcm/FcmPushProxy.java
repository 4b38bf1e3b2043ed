/*
 * Adapts Firebase Cloud Messaging to the push SDK's IExternalPushProxy contract. The constructor
 * initializes FirebaseApp with the given context. init() asks FirebaseMessaging for the
 * registration token asynchronously and reports it through UtilForProxy. processMessage turns two
 * string extras of an incoming Intent into a NotifierInfo. Later token refreshes arrive through
 * InternalMessagingService, which reports them with the same ANDROID type.
 */
package com.mpaas.push.external.fcm;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.alipay.pushsdk.RegisterInfo;
import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.data.PushOsType;
import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.IExternalPushProxy;
import com.alipay.pushsdk.v2.UtilForProxy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import strings.NativeBridge;

import static strings.NativeBridge.decode;

/**
 * FCM代理类
 */
public class FcmPushProxy implements IExternalPushProxy {

  private static final String TAG = null;
  private final Context mContext;

  static {
    NativeBridge.initFields(FcmPushProxy.class, 1610);
  }

  public FcmPushProxy(Context context) {
    mContext = context;

    LogUtil.d(decode(47434), decode(47435));
    FirebaseApp.initializeApp(mContext);
  }

  @Override
  public PushOsType getType() {
    return PushOsType.ANDROID;
  }

  /**
   * Ignores registerInfo and uses the same token request as init().
   */
  @Override
  public void init(RegisterInfo registerInfo) {
    init();
  }

  @Override
  public void init() {
    // The listener runs when the task completes. A failure is only logged and not retried, so no
    // token is reported until init() is called again or a refresh arrives.
    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
      @Override
      public void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful()) {
          String exceptionStr = decode(31084) + task.getException();
          LogUtil.d(decode(31085), exceptionStr);
          return;
        }
        // Get new FCM registration token
        String token = task.getResult();
        // Reported with the type from getType(), which is always ANDROID.
        UtilForProxy.notifyTokenSuccess(mContext, token, getType());
      }
    });
  }

  @Override
  public NotifierInfo processMessage(Intent intent) {
    LogUtil.d(decode(47436), decode(47437));
    // A null intent gives an empty NotifierInfo instead of null, so callers always get an object
    // back.
    if (intent == null) {
      LogUtil.d(decode(47436), decode(47438));
      return new NotifierInfo();
    }
    // A missing extra leaves the matching field null.
    String msgKey = intent.getStringExtra(decode(47439));
    String msgData = intent.getStringExtra(decode(47440));
    NotifierInfo notifierInfo = new NotifierInfo();
    notifierInfo.setMsgData(msgData);
    notifierInfo.setMsgKey(msgKey);
    return notifierInfo;
  }

}
