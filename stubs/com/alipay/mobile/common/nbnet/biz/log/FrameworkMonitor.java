/* Stand-in for nbnet's framework monitor (outside code): what the monitor helpers report to. */
package com.alipay.mobile.common.nbnet.biz.log;

import com.alipay.mobile.common.nbnet.api.NBNetContext;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadRequest;
import com.alipay.mobile.common.nbnet.api.upload.NBNetUploadRequest;
import com.alipay.mobile.common.nbnet.api.upload.NBNetUploadResponse;
import com.alipay.mobile.common.nbnet.biz.download.DownloadEngine;

import java.util.Map;

public interface FrameworkMonitor {
    void reportError(int errorCode, String errorMsg, Map<String, String> metaInfo);

    void recordDownload(DownloadEngine engine, NBNetDownloadRequest request);

    void monitorContext(NBNetContext context);

    boolean isUploadAllowed(String md5);

    void logUploadTraffic(int receivedBytes, int sentBytes, NBNetUploadRequest request, NBNetUploadResponse response);
}
