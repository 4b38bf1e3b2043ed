/*
 * Receives a broadcast, reports it to the Sensors Data push tracker, and, when the intent has
 * extras, stores the string form of one of them in a static field that other code can read
 * afterwards.
 */
package com.bea.plugin.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import strings.NativeBridge;

public class ShareChooserPendingIntent extends BroadcastReceiver {
    public static String chosenComponent;

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        if (intent.getExtras() != null)
            ShareChooserPendingIntent.chosenComponent = intent.getExtras().get(NativeBridge.getString(1954)).toString();
    }
}
