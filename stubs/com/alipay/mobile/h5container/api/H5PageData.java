/* Stand-in for the H5 container's page data (part C): what the container records of one page. */
package com.alipay.mobile.h5container.api;

public class H5PageData {
    public static long swFirstJsApiCallTime;

    private final java.util.Map<String, H5JsCallData> jsapiInfos = new java.util.concurrent.ConcurrentHashMap<>();
    private String appId;
    private long pageStart;
    private String pageUrl;
    private String pageToken;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    public H5JsCallData getJsapiInfo(String callbackId) {
        return callbackId == null ? null : jsapiInfos.get(callbackId);
    }

    public void onPageStarted(String url) {
        pageStart = System.currentTimeMillis();
    }
}
