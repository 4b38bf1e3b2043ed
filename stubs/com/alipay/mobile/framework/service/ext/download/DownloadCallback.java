/* Stand-in for the framework's external download callback (outside code): told each stage of a download. */
package com.alipay.mobile.framework.service.ext.download;

public interface DownloadCallback {
    void onPrepare(DownloadRequest request);

    void onProgress(DownloadRequest request, int progress);

    void onFinish(DownloadRequest request, String savePath);

    void onFailed(DownloadRequest request, int errorType, String reason);

    void onCancel(DownloadRequest request);
}
