/*
 * Stand-in for the Sensors Data analytics SDK's entry class. It sends nothing: the calls the app
 * makes are no-ops on one shared instance.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

public class SensorsDataAPI {

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /** Starts the SDK with the given options; nothing is collected or sent here. */
    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
    }

    /** Properties sent with every event; neither kept nor sent here. */
    public void registerSuperProperties(JSONObject properties) {
    }

    /** Install event; nothing is sent. */
    public void trackAppInstall(JSONObject properties) {
    }

    /** The SDK's preset properties: none are collected here. */
    public JSONObject getPresetProperties() {
        return new JSONObject();
    }

    /** Would bridge the page's analytics calls in this web view; nothing to bridge here. */
    public void showUpX5WebView(View webView, boolean enableVerify) {
    }
}
