/*
 * Builds an RpcFactory whose Config takes the gateway URL and app key from the application's
 * manifest meta-data, and sends requests through an HttpManager. If the manifest has no URL, the
 * Config falls back to the gateway URL from ReadSettingServerUrl. getKeyFromManifest parses the
 * meta-data on every call and records each value found in a static map.
 */
package com.mpaas.cdp.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alipay.mobile.common.rpc.Config;
import com.alipay.mobile.common.rpc.RpcFactory;
import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.Transport;
import com.alipay.mobile.common.transport.http.HttpManager;
import com.alipay.mobile.common.transport.http.HttpUrlHeader;
import com.alipay.mobile.common.transport.http.HttpUrlRequest;
import com.alipay.mobile.common.transport.utils.ReadSettingServerUrl;

import java.util.HashMap;
import java.util.concurrent.Future;

import strings.NativeBridge;

public class RPC {

    /**
     * Created lazily on the first lookup; it holds the last value found for each key, null
     * included.
     */
    private static HashMap<String, String> manifestCache;

    private static String cachedAppKey;

    static {
        NativeBridge.initClass(RPC.class, 1694);
    }

    private static void logDebug(String logMessage) {
        AdLog.d(logMessage);
    }

    public static String getAppKey(Context context) {
        return getKeyFromManifest(context, NativeBridge.decode(11438));
    }

    /**
     * Returns the trimmed meta-data string. It returns null when the package info, the bundle or
     * the key is missing, when the value equals a NativeBridge sentinel, or when anything throws.
     * A null result is stored only when the bundle exists.
     */
    public static String getKeyFromManifest(Context context, String key) {
        if (manifestCache == null) {
            manifestCache = new HashMap<String, String>();
        }
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Throwable e) {
            // ignore
        }
        if (appInfo != null) {
            try {
                Bundle bundle = appInfo.metaData;
                if (bundle != null) {
                    String ret = bundle.getString(key);
                    String valueCache = null;
                    if (ret != null) {
                        // The value is trimmed before the sentinel check, so a sentinel padded
                        // with spaces still matches.
                        if (!NativeBridge.decode(11439).equals(ret.trim())) {
                            valueCache = ret.trim();
                        }
                    }
                    manifestCache.put(key, valueCache);
                    return valueCache;
                }
            } catch (Throwable e) {
                // ignore
            }
        }
        return null;
    }

    public static String getMpaasapi(Context context) {
        return getKeyFromManifest(context, NativeBridge.decode(11440));
    }

    public static RpcFactory getDefaultRpcFactory(final Context context){
        Config config = new Config() {
            // One HttpManager per factory, shared by every Transport that getTransport returns.
            private final HttpManager httpManager = new HttpManager(context);

            @Override
            public final String getUrl() {
                String url = getMpaasapi(context);
                logDebug(NativeBridge.decode(42778) + String.valueOf(url));
                // The manifest is read again on each getUrl call. Example: with no manifest entry,
                // url is null and the fallback URL is used.
                return url != null ? url : ReadSettingServerUrl.getInstance().getGWFURL(context);
            }

            @Override
            public final String getAppKey() {
                return RPC.getAppKey(context);
            }

            @Override
            public final void addExtHeaders(HttpUrlRequest request) {
                // Do Nothing.
            }

            @Override
            public final void giveResponseHeader(String url, HttpUrlHeader respHeader) {
                // Do Nothing.
            }

            @Override
            public final boolean isCompress() {
                return true;
            }

            @Override
            public final Transport getTransport() {
                // Each call builds a new wrapper, whose future comes straight from
                // HttpManager.execute.
                return new Transport() {
                    @Override
                    public Future<Response> execute(Request request) {
                        return httpManager.execute(request);
                    }
                };
            }
        };
        RpcFactory factory = new RpcFactory(config);
        factory.setContext(context);
        return factory;
    }
}
