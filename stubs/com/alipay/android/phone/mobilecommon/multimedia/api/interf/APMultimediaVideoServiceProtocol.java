/*
 * Stand-in for the media SDK's video service API (outside code): the cache check and thumbnail
 * load the video controllers make. No video service is registered in this app's framework.
 */
package com.alipay.android.phone.mobilecommon.multimedia.api.interf;

import android.view.View;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;

public interface APMultimediaVideoServiceProtocol {
    boolean isVideoAvailable(String videoId);

    void loadVideoThumb(String videoId, View view, Object options, APImageDownLoadCallback callback, String businessId);
}
