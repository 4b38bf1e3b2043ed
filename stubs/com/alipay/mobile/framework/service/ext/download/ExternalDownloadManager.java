/*
 * Stand-in for the framework's external download service interface (outside code), found by its
 * class name. Nothing in this build registers an implementation.
 */
package com.alipay.mobile.framework.service.ext.download;

public interface ExternalDownloadManager {
    void addDownload(DownloadRequest request, DownloadCallback callback);

    boolean isDownloading(String url);
}
