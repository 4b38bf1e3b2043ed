/*
 * Stand-in for the H5 app center's download request (the offline package being fetched).
 */
package com.alipay.mobile.nebula.appcenter.download;

public class H5DownloadRequest {
    private String appId;
    private String version;
    private String downloadUrl;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
