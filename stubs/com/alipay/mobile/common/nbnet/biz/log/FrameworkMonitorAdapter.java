/* Stand-in for nbnet's default framework monitor (outside code): used when no monitor class loads; records nothing. */
package com.alipay.mobile.common.nbnet.biz.log;

import com.alipay.mobile.common.nbnet.api.NBNetContext;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadRequest;
import com.alipay.mobile.common.nbnet.api.upload.NBNetUploadRequest;
import com.alipay.mobile.common.nbnet.api.upload.NBNetUploadResponse;
import com.alipay.mobile.common.nbnet.biz.download.DownloadEngine;

import java.util.Map;

public class FrameworkMonitorAdapter implements FrameworkMonitor {
    @Override
    public void reportError(int errorCode, String errorMsg, Map<String, String> metaInfo) {
    }

    @Override
    public void recordDownload(DownloadEngine engine, NBNetDownloadRequest request) {
    }

    @Override
    public void monitorContext(NBNetContext context) {
    }

    /** No upload is fused (held back) without a monitor. */
    @Override
    public boolean isUploadAllowed(String md5) {
        return true;
    }

    @Override
    public void logUploadTraffic(int receivedBytes, int sentBytes, NBNetUploadRequest request,
                                 NBNetUploadResponse response) {
    }
}
