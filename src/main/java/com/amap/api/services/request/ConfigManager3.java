/*
 * Loads service-side configuration once per process. The constructor installs a default ApiConfig,
 * creates a handler on the main looper and starts a worker thread. The worker first applies JSON
 * stored in shared preferences, then registers a request through ConfigManager2. That request's
 * callback applies and stores the returned JSON sections and always posts a message with what = 3.
 * The handler then rebuilds the static config and sets up CrashHandler on the main thread. Parsed
 * values are written into the RouteLimits and ResponseCache singletons.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import strings.NativeBridge;

import org.json.JSONObject;

/**
 * 请求初始化类，获取后台下发的配置信息
 */
public class ConfigManager3 {

    /**
     * Set to a default in the constructor, then replaced on the main thread each time
     * ConfigHandler receives a result message.
     */
    public static ApiConfig config;
    /**
     * Static so the worker thread and the handler, which run after the constructor returns, can
     * reach the context passed to the first getInstance call.
     */
    private static Context appContext;
    private static ConfigManager3 instance;
    private ConfigHandler handler;// 处理请求返回信息的handler

    /**
     * Lazily creates the single instance. Only the first call's context is stored; later calls
     * return the existing instance without using their argument.
     */
    public static ConfigManager3 getInstance(Context context){
        if(instance == null) {
            instance = new ConfigManager3(context);
        }
        return instance;
    }

    private ConfigManager3(Context context) {
        appContext = context;
        // Installs a config built with false before any response arrives, so readers of config see
        // a value while the worker's request is still pending.
        config = CloudUrls.buildHttpRequest(false);
        try {
            Looper initializeLooper = Looper.getMainLooper();
            // Binding the handler to the main looper makes handleMessage run on the main thread,
            // whichever thread the callback posts from.
            handler = new ConfigHandler(initializeLooper);
            // workerThread is an instance field initializer, which Java runs before this
            // constructor body, so it already exists here. A failure creating the handler or
            // starting the thread is logged, and the instance is still returned.
            workerThread.start();
        } catch (Throwable e) {
            String tag = NativeBridge.a(38394);
            CloudUtils.logError(e, tag, tag);
        }
    }

    /**
     * Overrides run() completely, so the body below executes once on this thread and the thread
     * ends after the final sleep.
     */
    private HandlerThread workerThread = new HandlerThread(NativeBridge.a(38393)) {
        @Override
        public final void run() {
            Thread.currentThread().setName(NativeBridge.a(10547));
            ApiConfig m = CloudUrls.buildHttpRequest(false);
            String x = NativeBridge.a(10548);
            String separator = NativeBridge.a(10549);
            String x1 = separator + NativeBridge.a(10550) + separator + NativeBridge.a(10551)
                    + separator + NativeBridge.a(10552);

            // Cached values are applied before the request is registered, so stored limits are in
            // place before any result from this registration is applied.
            loadCachedConfig(appContext);

            // The callback may receive a null result, or a result lacking extras or payload; each
            // of these is checked separately below.
            ConfigManager2.registerRequest(appContext, m, x + x1,
                    new ConfigManager2.ResultCallback() {
                        @Override
                        public void onResult(ConfigManager2.ConfigResult result) {
                            Message message = new Message();
                            try {
	                            // message.obj stays null when extras are missing; the handler
	                            // turns that into ResultPayload(false, false).
	                            if (result != null && result.extras != null) {
	                                message.obj = new ResultPayload(
	                                        result.extras.reported, result.extras.usable);
	                            }
                                String kToT = NativeBridge.a(36687);
                                if (result != null && result.payload != null) {
                                    JSONObject adConf = result.payload.optJSONObject(NativeBridge.a(36688));
                                    if (adConf != null) {
                                        // Each section is applied first and then written back as
                                        // JSON text, the same form loadCachedConfig parses with
                                        // new JSONObject.
                                        applyAdConfig(adConf);
                                        SharedPrefsUtil.putPreference(appContext, kToT,
                                                NativeBridge.a(36689), adConf.toString());
                                    }
                                }
                                if (result != null && result.payload != null) {
                                    JSONObject jo = result.payload.optJSONObject(NativeBridge.a(36690));
                                    if (jo != null) {
                                        applyConfig(jo);
                                        SharedPrefsUtil.putPreference(appContext, kToT,
                                                NativeBridge.a(36691), jo.toString());
                                    }
                                }
                            } catch (Throwable t) {
                                CloudUtils.logError(t, NativeBridge.a(36692), NativeBridge.a(36693));
                            } finally {
                                // Sent in finally, so the handler runs even when parsing throws;
                                // what = 3 is the only code ConfigHandler acts on.
                                message.what = 3;
                                if (handler != null) {
                                    handler.sendMessage(message);
                                }
                            }
                        }
                    });

            try {
                // Keeps the thread alive for 10 seconds after registering. An interrupt only
                // prints the stack trace and lets run return.
                sleep(10000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 处理请求返回信息的handler
     *
     */
    final class ConfigHandler extends Handler {
        String tag = NativeBridge.a(9662);

        public ConfigHandler(Looper initializeLooper) {
            super(initializeLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 3:
                    try {
                        ResultPayload result = (ResultPayload) msg.obj;
                        if (result == null) {
                            result = new ResultPayload(false, false);
                        }
                        // CrashHandler is set up before the static config is replaced, and both
                        // get a config built from the same flag.
                        CrashHandler.getInstance(appContext, CloudUrls.buildHttpRequest(result.isEnabled()));
                        config = CloudUrls.buildHttpRequest(result.isEnabled());
                    } catch (Throwable t) {
                        CloudUtils.logError(t, NativeBridge.a(9663), tag);
                    }
                    break;

            }

        }
    }

    @SuppressWarnings("unchecked")
    private void loadCachedConfig(Context context) {
        try {
            String defStr = NativeBridge.a(38410);
            String fileName = NativeBridge.a(38411);
            String apiStr = (String) SharedPrefsUtil
                    .getPreference(context, fileName, NativeBridge.a(38412), defStr);

            if (!TextUtils.isEmpty(apiStr)) {
                applyAdConfig(new JSONObject(apiStr));
            }

            apiStr = (String) SharedPrefsUtil.getPreference(context, fileName,
                    NativeBridge.a(38413), defStr);
            if (!TextUtils.isEmpty(apiStr)) {
                applyConfig(new JSONObject(apiStr));
            }
        } catch (Throwable ignored) {
            CloudUtils.logError(ignored, NativeBridge.a(38414),NativeBridge.a(38415));
        }
    }

    /**
     * Reads six flags, each passing true as parseFlag's second argument, and nine integer limits,
     * then pushes them all into RouteLimits. optInt returns the listed default when a key is
     * absent or not numeric: an object without the waypoint key gives 25, and one without the area
     * key gives 100000000. A numeric string such as "30" is coerced to 30.
     */
    private void applyConfig(JSONObject config) {
        if (config != null) {
            try {
                boolean vl = ConfigManager2.parseFlag(
                        config.optString(NativeBridge.a(38395)), true);
                boolean vlVia = ConfigManager2.parseFlag(
                        config.optString(NativeBridge.a(38396)), true);
                boolean wpc = ConfigManager2.parseFlag(
                        config.optString(NativeBridge.a(38397)), true);
                boolean dc = ConfigManager2.parseFlag(
                        config.optString(NativeBridge.a(38398)), true);
                boolean fc = ConfigManager2.parseFlag(
                        config.optString(NativeBridge.a(38399)), true);
                boolean cc = ConfigManager2.parseFlag(
                        config.optString(NativeBridge.a(38400)), true);
                int maxWayPoint = config.optInt(NativeBridge.a(38401), 25);
                int maxRouteCount = config.optInt(NativeBridge.a(38402), 100);
                int maxRouteDM = config.optInt(NativeBridge.a(38403), 100);
                int maxPPR = config.optInt(NativeBridge.a(38404), 6);
                int maxPoint = config.optInt(NativeBridge.a(38405), 100);
                int maxRD = config.optInt(NativeBridge.a(38406), 5000);
                int wl = config.optInt(NativeBridge.a(38407), 1200);
                int al = config.optInt(NativeBridge.a(38408), 100000000);
                int PPL = config.optInt(NativeBridge.a(38409), 16);

                // Every value is read before any setter runs, so a failure while reading leaves
                // all RouteLimits values as they were.
                RouteLimits.getInstance().setValidationEnabled(vl);
                RouteLimits.getInstance().setMaxRouteCount(maxRouteCount);
                RouteLimits.getInstance().setAreaLimit(al);
                RouteLimits.getInstance().setPointsPerPathLimit(PPL);
                RouteLimits.getInstance().setViaCheckEnabled(vlVia);
                RouteLimits.getInstance().setMaxRouteDistance(maxRD);
                RouteLimits.getInstance().setClampEnabled(wpc);
                RouteLimits.getInstance().setMaxPoints(maxPoint);
                RouteLimits.getInstance().setMaxWaypoints(maxWayPoint);
                RouteLimits.getInstance().setDistanceCheckEnabled(dc);
                RouteLimits.getInstance().setWalkDistanceLimit(wl);
                RouteLimits.getInstance().setFromToCheckEnabled(fc);
                RouteLimits.getInstance().setMaxRouteDistanceKm(maxRouteDM);
                RouteLimits.getInstance().setPointCountCheckEnabled(cc);
                RouteLimits.getInstance().setMaxPointsPerRoute(maxPPR);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

    }

    /**
     * Does nothing unless the enable key is present. The expiry and size use optInt with no
     * default, so a missing or non-numeric value becomes 0, and that 0 is passed to ResponseCache.
     */
    private void applyAdConfig(JSONObject adConfig) {
        String keyEnable = NativeBridge.a(38416);
        if (adConfig != null && adConfig.has(keyEnable)) {
            try {
                boolean cacheEnable = ConfigManager2.parseFlag(adConfig.optString(keyEnable), true);
                boolean cacheDowngradeEnable = ConfigManager2.parseFlag(
                        adConfig.optString(NativeBridge.a(38417)), true);
                int cachetime = adConfig.optInt(NativeBridge.a(38418));
                int cacheSize = adConfig.optInt(NativeBridge.a(38419));
                ResponseCache.getInstance().setEnabled(cacheEnable);
                ResponseCache.getInstance().setExpireSeconds(cachetime);
                ResponseCache.getInstance().setMaxSize(cacheSize);
                ResponseCache.getInstance().setFallbackEnabled(cacheDowngradeEnable);
            } catch (Throwable t) {
                t.printStackTrace();
            }

        }
    }
}
