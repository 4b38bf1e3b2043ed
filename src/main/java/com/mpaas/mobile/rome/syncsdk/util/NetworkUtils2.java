/*
 * Queries Android connectivity state for the sync layer: the active network's type as a name or an
 * int, whether it is connected, and the system default proxy. Each method catches exceptions, logs
 * them and returns a neutral result (null, false or -1) rather than throwing.
 */
package com.mpaas.mobile.rome.syncsdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;

import strings.NativeBridge;

import org.apache.http.HttpHost;

public class NetworkUtils2 {
    private static final String tag = null;

    static {
        NativeBridge.a(NetworkUtils2.class, 1886);
    }

    /**
     * Maps the active network's type name onto a small set of labels. The comparison ignores case,
     * but the stored constant is returned, so a type name that differs only in case still yields
     * the constant's spelling. An empty type name gives defaultType, and the third type is
     * replaced by the network's extra info when that is non-empty. Any other type, no active
     * network, empty extra info or an exception all return null.
     */
    public static String getNetworkTypeName(Context context) {
        String secondaryType = NativeBridge.a(50953),primaryType = NativeBridge.a(50954);
        String serviceName = NativeBridge.a(50955), extraInfoType = NativeBridge.a(50956);
        String defaultType = NativeBridge.a(50957);
        String errorInfo = NativeBridge.a(50958),errorInfoSuffix = NativeBridge.a(50959);
            String NETWORK_TYPE_NAME = null;
            try {
                ConnectivityManager cMgr = (ConnectivityManager) context.getSystemService(serviceName);
                NetworkInfo npi = cMgr.getActiveNetworkInfo();
                if (npi != null) {
                    String typeName = npi.getTypeName();
                    if (typeName == null || typeName.length() <= 0) {
                        NETWORK_TYPE_NAME = defaultType;
                    } else if (primaryType.equalsIgnoreCase(typeName)) {
                        NETWORK_TYPE_NAME = primaryType;
                    } else if (secondaryType.equalsIgnoreCase(typeName)) {
                        NETWORK_TYPE_NAME = secondaryType;
                    } else if (extraInfoType.equalsIgnoreCase(typeName)) {
                        String extraInfo = npi.getExtraInfo();
                        if (extraInfo != null && extraInfo.length() > 0) {
                            NETWORK_TYPE_NAME = extraInfo;
                        }
                    }
                }
            } catch (Exception e) {
                SyncLogger.logError(tag, errorInfo + e + errorInfoSuffix);
            }
            return NETWORK_TYPE_NAME;
    }

    public static HttpHost getProxyHost() {
        String errorInfo = NativeBridge.a(50960), errorInfoSuffix = NativeBridge.a(50961);
        HttpHost proxyHost = null;
        try {
            String DefaultProxyHost = Proxy.getDefaultHost();
            int DefaultProxyPort = Proxy.getDefaultPort();
            // A proxy is returned only with a non-empty host and a positive port; otherwise the
            // result is null.
            if (DefaultProxyHost != null && DefaultProxyHost.length() > 0 && DefaultProxyPort > 0) {
                HttpHost proxy = new HttpHost(DefaultProxyHost, DefaultProxyPort);
                proxyHost = proxy;
            }
        } catch (Exception e) {
            SyncLogger.logError(tag, errorInfo + e + errorInfoSuffix);
        }
        return proxyHost;
    }

    public static boolean isNetworkConnected(Context context) {
        String errorInfo = NativeBridge.a(50963),errorInfoSuffix = NativeBridge.a(50964);
        try {
            ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(NativeBridge.a(50962));
            NetworkInfo networkInfo = cManager.getActiveNetworkInfo();
            // False when there is no active network, when it is not connected, or when the lookup
            // throws.
            if (networkInfo != null && networkInfo.isConnected())
                return true;
        } catch (Exception e) {
            SyncLogger.logError(tag, errorInfo + e + errorInfoSuffix);
        }
        return false;
    }

    public static int getNetworkType(Context context) {
        String errorInfo = NativeBridge.a(50966), errorInfoSuffix = NativeBridge.a(50967);
        // -1 marks no active network or a failed lookup; otherwise the value is the
        // ConnectivityManager type constant from NetworkInfo.getType.
        int NETWORK_TYPE = -1;
        try {
            ConnectivityManager cMgr = (ConnectivityManager) context.getSystemService(NativeBridge.a(50965));
            NetworkInfo npi = cMgr.getActiveNetworkInfo();
            if (npi != null) {
                NETWORK_TYPE = npi.getType();
            }
        } catch (Exception e) {
            SyncLogger.logError(tag, errorInfo + e + errorInfoSuffix);
        }
        return NETWORK_TYPE;
    }
}
