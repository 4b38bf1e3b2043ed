/*
 * Stand-in for the transport's network configuration store (outside code): key/value
 * configuration kept in the app's shared preferences.
 */
package com.alipay.mobile.common.transport.config.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.mobile.common.transport.utils.TransportEnvUtil;

public class NetworkConfigDAO {
    private static final NetworkConfigDAO INSTANCE = new NetworkConfigDAO();

    public static NetworkConfigDAO getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return TransportEnvUtil.getContext().getSharedPreferences("network_config", Context.MODE_PRIVATE);
    }

    public boolean saveOrUpdateConfig(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }
}
