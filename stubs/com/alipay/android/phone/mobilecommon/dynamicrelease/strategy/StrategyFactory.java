/*
 * Stand-in for the dynamic-release strategy: the settings that the synced configuration hands
 * down (a JSON object: maxDiffSize, the largest diff in bytes worth fetching; onlyWifi, whether
 * downloads wait for Wi-Fi; delay, an object of seconds to wait before a query by start timing;
 * types, an object of the business types to ask for by start timing), kept in the app's
 * preferences; cleared, the defaults apply (no delay, every type).
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.strategy;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StrategyFactory {
    private static final String PREFS = "DynamicReleaseStrategy";
    private static final String KEY_CONFIG = "config";
    private static final int DEFAULT_MAX_DIFF_SIZE = 10 * 1024 * 1024;

    private static volatile StrategyFactory sInstance;

    private final SharedPreferences mPrefs;
    private JSONObject mConfig;

    private StrategyFactory(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        mConfig = parse(mPrefs.getString(KEY_CONFIG, null));
    }

    public static StrategyFactory getInstance(Context context) {
        if (sInstance == null) {
            synchronized (StrategyFactory.class) {
                if (sInstance == null) {
                    sInstance = new StrategyFactory(context);
                }
            }
        }
        return sInstance;
    }

    private static JSONObject parse(String config) {
        if (config == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(config);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public synchronized void update(String config) throws JSONException {
        mConfig = new JSONObject(config);
        mPrefs.edit().putString(KEY_CONFIG, config).commit();
    }

    public synchronized void clear() {
        mConfig = new JSONObject();
        mPrefs.edit().remove(KEY_CONFIG).commit();
    }

    public synchronized int getMaxDiffSize() {
        return mConfig.optInt("maxDiffSize", DEFAULT_MAX_DIFF_SIZE);
    }

    public synchronized boolean getSetOnlyWifiRequest() {
        return mConfig.optBoolean("onlyWifi", false);
    }

    public synchronized long getDelay(int when) {
        JSONObject delays = mConfig.optJSONObject("delay");
        return delays == null ? 0L : delays.optLong(String.valueOf(when), 0L);
    }

    public synchronized List<String> getTypes(int when) {
        List<String> types = new ArrayList<String>();
        JSONObject byWhen = mConfig.optJSONObject("types");
        JSONArray configured = byWhen == null ? null : byWhen.optJSONArray(String.valueOf(when));
        if (configured != null) {
            for (int i = 0; i < configured.length(); i++) {
                types.add(configured.optString(i));
            }
        } else {
            for (DynamicResourceBizType type : DynamicResourceBizType.values()) {
                types.add(type.name());
            }
        }
        return types;
    }
}
