/*
 * Stand-in for the Sensors Data analytics SDK's start options (server URL, auto-track types, log
 * and JavaScript bridge switches); SensorsDataAPI sends nothing, so none of them is kept.
 */
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    public SAConfigOptions(String serverUrl) {
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean enable) {
        return this;
    }
}
