/*
 * Stand-in for nbnet's download request builder (outside code): the request for a file,
 * starting after the bytes already cached when a stored task resumes it.
 */
package com.alipay.mobile.common.nbnet.biz.download;

import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadRequest;
import com.alipay.mobile.common.nbnet.api.download.proto.MMDPReq;
import com.alipay.mobile.common.nbnet.biz.db.DownloadTaskModel;

import java.io.File;
import java.util.UUID;

public class MMDPRequestBuilder {
    private final NBNetDownloadRequest request;
    private final DownloadTaskModel taskModel;

    public MMDPRequestBuilder(NBNetDownloadRequest request, DownloadTaskModel taskModel) {
        this.request = request;
        this.taskModel = taskModel;
    }

    public MMDPReq build() {
        int rangeStart = 0;
        if (taskModel != null) {
            File cache = DownloadCacheManager.getInstance().getCacheFile(request.getRequestId());
            rangeStart = (int) cache.length();
        }
        return new MMDPReq.Builder()
                .fileid(request.getFileId())
                .rangestart(rangeStart)
                .traceid(UUID.randomUUID().toString())
                .sessionid(request.getSessionId())
                .build();
    }
}
