/*
 * Stand-in for the media SDK's image download callback (outside code): how the image and video
 * services report a loaded image, a failure or progress.
 */
package com.alipay.android.phone.mobilecommon.multimedia.graphics;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;

public interface APImageDownLoadCallback {
    void onSucc(APImageDownloadRsp rsp);

    void onError(APImageDownloadRsp rsp, Exception e);

    void onProcess(String taskId, int progress);
}
