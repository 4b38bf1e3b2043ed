/*
 * Stand-in for the AppsFlyer attribution SDK's conversion listener (the application implements
 * it). The stand-in SDK has no attribution server, so it never calls it.
 */
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String error);
}
