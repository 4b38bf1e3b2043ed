/*
 * Stand-in for the Sensors Data analytics SDK's entry class. It sends nothing: the calls the app
 * makes are no-ops on one shared instance.
 */
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

public class SensorsDataAPI {

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /** Would bridge the page's analytics calls in this web view; nothing to bridge here. */
    public void showUpX5WebView(View webView, boolean enableVerify) {
    }
}
