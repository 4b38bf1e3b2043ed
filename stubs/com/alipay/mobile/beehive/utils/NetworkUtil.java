/*
 * Stand-in for the media components' network helper (outside code): the current network from
 * Android's ConnectivityManager (Wi-Fi, mobile by speed class, none) and listeners told of each
 * change that a connectivity broadcast brings.
 */
package com.alipay.mobile.beehive.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkUtil {

    /** Mobile classes lie between NETWORK_MOBILE_FAST and NETWORK_NONE. */
    public enum Network {
        NETWORK_WIFI,
        NETWORK_MOBILE_FAST,
        NETWORK_MOBILE_MIDDLE,
        NETWORK_MOBILE_SLOW,
        NETWORK_NONE
    }

    public interface NetworkListener {
        void onNetworkChanged(Network oldNetwork, Network newNetwork);
    }

    private static final NetworkUtil INSTANCE = new NetworkUtil();

    private final List<NetworkListener> mListeners = new CopyOnWriteArrayList<>();
    private Network mLast;
    private BroadcastReceiver mReceiver;

    public static NetworkUtil getInstance() {
        return INSTANCE;
    }

    public static Network getNetwork(Context context) {
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return Network.NETWORK_NONE;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return Network.NETWORK_WIFI;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return Network.NETWORK_MOBILE_SLOW;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_NR:
                return Network.NETWORK_MOBILE_FAST;
            default:
                return Network.NETWORK_MOBILE_MIDDLE;
        }
    }

    public static Network getNetworkType(Context context) {
        return getNetwork(context);
    }

    public synchronized void addNetworkListener(Context context, NetworkListener listener) {
        if (listener == null || mListeners.contains(listener)) {
            return;
        }
        mListeners.add(listener);
        if (mReceiver == null && context != null) {
            final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            mLast = getNetwork(appContext);
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    Network now = getNetwork(appContext);
                    Network old = mLast;
                    mLast = now;
                    if (old != now) {
                        for (NetworkListener l : mListeners) {
                            l.onNetworkChanged(old, now);
                        }
                    }
                }
            };
            appContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public synchronized void removeNetworkListener(NetworkListener listener) {
        mListeners.remove(listener);
    }
}
