/*
 * Stand-in for the push SDK's long-running push service (it holds the link to the push server, a
 * host). A plain Service here; AppInfoRecvIntentService stops it when notifications are off.
 */
package com.alipay.pushsdk.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class NotificationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
