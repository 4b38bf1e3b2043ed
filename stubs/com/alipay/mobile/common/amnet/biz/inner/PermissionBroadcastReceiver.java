/* Stand-in for the long link's network-permission receiver (outside code): registers once for connectivity changes; the link it would reconnect is the native host. */
package com.alipay.mobile.common.amnet.biz.inner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class PermissionBroadcastReceiver extends BroadcastReceiver {
    private static volatile boolean registered;

    public static synchronized void registerBroadcast(Context context) {
        if (registered || context == null) {
            return;
        }
        context.registerReceiver(new PermissionBroadcastReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registered = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
