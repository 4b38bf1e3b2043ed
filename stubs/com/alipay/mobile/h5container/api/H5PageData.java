/* Stand-in for the H5 container's page data: what the container records of one page. */
package com.alipay.mobile.h5container.api;

public class H5PageData {
    public static long swFirstJsApiCallTime;

    private final java.util.Map<String, H5JsCallData> jsapiInfos = new java.util.concurrent.ConcurrentHashMap<>();
    private String appId;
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

    /** A page start is not timed here: nothing reads its time. */
    public void onPageStarted(String url) {
    }

    /** For the logger plugin: when this record was made, and the page's timing marks. */
    private final long create = System.currentTimeMillis();
    private long complete;
    private long navigationStart;

    public String getPageUrl() {
        return pageUrl;
    }

    public String getPageToken() {
        return pageToken;
    }

    /** No spm is kept here: nothing reads it. */
    public void setSpmId(String spmId) {
    }

    public long getCreate() {
        return create;
    }

    /** When the page ended loading; 0 until then. */
    public long getComplete() {
        return complete;
    }

    public void onPageEnded(String url) {
        complete = System.currentTimeMillis();
    }

    /** No renderer reports the first visual render or the page's appearance here: 0. */
    public long getFirstVisuallyRender() {
        return 0;
    }

    public long getAppear() {
        return 0;
    }

    /** No public account opens pages here. */
    public String getPublicId() {
        return null;
    }

    public void putIntExtra(String key, int value) {
        extras.put(key, value);
    }

    public void setNavigationStart(long navigationStart) {
        this.navigationStart = navigationStart;
    }

    public java.util.Map<String, H5JsCallData> getJsapiInfoList() {
        return jsapiInfos;
    }

    /** For the logger plugin: extras kept under a key. */
    private final java.util.Map<String, Object> extras = new java.util.concurrent.ConcurrentHashMap<>();

    public void putBooleanExtra(String key, boolean value) {
        extras.put(key, value);
    }

    public void putStringExtra(String key, String value) {
        extras.put(key, value);
    }

    public String getStringExtra(String key, String defaultValue) {
        Object value = key == null ? null : extras.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /** The web view's kind is not kept: nothing reads it. */
    public void setWebViewType(String webViewType) {
    }

    public long getNavigationStart() {
        return navigationStart;
    }

    /**
     * What the web view engine and the app centre would record of the page (its app's version
     * and release, referrer, title, sizes, status and error codes): nothing records them here.
     */
    public String getAppVersion() {
        return null;
    }

    public String getReleaseType() {
        return null;
    }

    public String getReferUrl() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getPageInfo() {
        return null;
    }

    public String getMultimediaID() {
        return null;
    }

    public String getIsTinyApp() {
        return null;
    }

    public String getIsLocal() {
        return null;
    }

    public long getAppearFromNative() {
        return 0;
    }

    public long getPageSize() {
        return 0;
    }

    public long getHtmlSize() {
        return 0;
    }

    public int getStatusCode() {
        return 0;
    }

    public int getErrorCode() {
        return 0;
    }
}
