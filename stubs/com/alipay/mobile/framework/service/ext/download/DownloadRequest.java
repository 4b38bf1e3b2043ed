/* Stand-in for the framework's external download request (outside code): what to fetch and how it is shown. */
package com.alipay.mobile.framework.service.ext.download;

public class DownloadRequest {
    private String description;
    private String downloadUrl;
    private String fileName;
    private String title;
    private boolean showRunningNotification;

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShowRunningNotification(boolean showRunningNotification) {
        this.showRunningNotification = showRunningNotification;
    }
}
