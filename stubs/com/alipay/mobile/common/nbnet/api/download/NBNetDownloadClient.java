/* Stand-in for the nbnet API's download client (outside code): NBNetDownloadClientImpl implements it. */
package com.alipay.mobile.common.nbnet.api.download;

import java.util.concurrent.Future;

public interface NBNetDownloadClient {
    Future<NBNetDownloadResponse> requestDownload(String fileId, String savePath, NBNetDownloadCallback callback);

    Future<NBNetDownloadResponse> requestDownload(NBNetDownloadRequest request, NBNetDownloadCallback callback);

    Future<NBNetDownloadResponse> requestDownload(NBNetDownloadRequest request);

    void cancelDownload(NBNetDownloadRequest request);
}
