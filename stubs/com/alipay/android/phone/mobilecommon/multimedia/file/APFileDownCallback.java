/*
 * Stand-in for the media SDK's file download callback (outside code): the events of one download.
 */
package com.alipay.android.phone.mobilecommon.multimedia.file;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;

public interface APFileDownCallback {

    void onDownloadStart(APMultimediaTaskModel task);

    void onDownloadProgress(APMultimediaTaskModel task, int progress, long currentSize, long totalSize);

    void onDownloadBatchProgress(APMultimediaTaskModel task, int batchSucCount, int batchRunningCount, long currentSize, long totalSize);

    void onDownloadFinished(APMultimediaTaskModel task, APFileDownloadRsp rst);

    void onDownloadError(APMultimediaTaskModel task, APFileDownloadRsp rst);
}
