/* Stand-in for the nbnet API's download callback (outside code). */
package com.alipay.mobile.common.nbnet.api.download;

public interface NBNetDownloadCallback {
    void onDownloadStart(NBNetDownloadRequest request);

    void onDownloadProgress(NBNetDownloadRequest request, int progress, int hasDownSize, int total, java.io.File tempFile);

    void onDownloadFinished(NBNetDownloadRequest request, NBNetDownloadResponse response);

    void onDownloadError(NBNetDownloadRequest request, NBNetDownloadResponse response);

    void onCancled(NBNetDownloadRequest request);
}
