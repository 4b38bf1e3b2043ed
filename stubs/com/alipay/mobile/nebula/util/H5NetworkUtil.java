/* Stand-in for the H5 container's network helper: the current network kind as reported in the user agent. */
package com.alipay.mobile.nebula.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class H5NetworkUtil {
    private static final H5NetworkUtil INSTANCE = new H5NetworkUtil();

    public static H5NetworkUtil getInstance() {
        return INSTANCE;
    }

    /** Told of network changes; nothing here reports one. */
    public interface NetworkListener {
        void onNetworkChanged(String networkType);
    }

    public void addListener(NetworkListener listener) {
    }

    public String getNetworkString() {
        Context context = H5Utils.getContext();
        ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "WWAN";
    }

    /** For the logger plugin: the network kind as a value. */
    public enum Network {
        NETWORK_NONE, NETWORK_WIFI, NETWORK_MOBILE
    }

    public Network getNetworkType() {
        String type = getNetworkString();
        return "WIFI".equals(type) ? Network.NETWORK_WIFI : "NONE".equals(type) ? Network.NETWORK_NONE : Network.NETWORK_MOBILE;
    }
}
