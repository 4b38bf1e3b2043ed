/*
 * Stand-in for the media SDK's video service API (outside code): the cache check, address, local
 * path and thumbnail load that the video controllers and the frame plugin use. No video service is registered in this app's framework.
 */
package com.alipay.android.phone.mobilecommon.multimedia.api.interf;

import android.view.View;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;

public interface APMultimediaVideoServiceProtocol {
    boolean isVideoAvailable(String videoId);

    /** The download address of a stored video. */
    String buildUrl(String videoId, Object options);

    /** The local file of a video by its id, when it is stored on the device. */
    String getVideoPathById(String videoId);

    void loadVideoThumb(String videoId, View view, Object options, APImageDownLoadCallback callback, String businessId);
}
