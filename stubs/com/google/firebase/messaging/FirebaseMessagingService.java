/*
 * Stand-in for Firebase Cloud Messaging's service base (FCM is a host: Google Play services
 * delivers no message here). A plain Service whose message and token callbacks do nothing until
 * an app's service overrides them.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
