/*
 * Stand-in for the H5 container's JS-API permission provider (set by the host; it asks a
 * permission server): whether a URL's stored permission expired, its stored route, the request
 * for it and the route an answer gives.
 */
package com.alipay.mobile.nebula.provider;

import android.os.Bundle;

public interface H5NewJSApiPermissionProvider {

    interface PermissionRequestCallback {
        void onRequestSuccess(String response);

        void onRequestFail(int code, String message);
    }

    boolean ifExpiredByUrl(String url);

    String getDynamicRouteByUrl(String url);

    String generateRequestData(String url, Bundle pageParams);

    void requestPermissionInfo(String requestData, PermissionRequestCallback callback);

    String handleDynamicRouteByUrl(String response);
}
