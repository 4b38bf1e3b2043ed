/*
 * Stand-in for the push SDK's long-running push service (it holds the link to the push server, a
 * host). Drives the push manager's lifecycle through PushManagerWrapper: created with the
 * service, each start intent handed on (its trigger picks the policy), stopped with the service.
 * AppInfoRecvIntentService stops it when notifications are off.
 */
package com.alipay.pushsdk.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alipay.pushsdk.v2.IPushManagerProxy;

public class NotificationService extends Service {

    private IPushManagerProxy mProxy;

    @Override
    public void onCreate() {
        super.onCreate();
        mProxy = new PushManagerWrapper(this);
        mProxy.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mProxy.onStart(intent);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        mProxy.onStop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
