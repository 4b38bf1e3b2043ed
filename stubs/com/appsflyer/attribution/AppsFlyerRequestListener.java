/*
 * Stand-in for the AppsFlyer attribution SDK's start listener.
 */
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int code, String message);
}
