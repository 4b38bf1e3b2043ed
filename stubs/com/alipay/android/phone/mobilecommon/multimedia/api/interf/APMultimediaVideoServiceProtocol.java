/*
 * Stand-in for the media SDK's video service API (outside code): the cache check, address, local
 * path, thumbnail load, live recording view and short-video removal that the video controllers and the frame plugin use. No video service is registered in this app's framework.
 */
package com.alipay.android.phone.mobilecommon.multimedia.api.interf;

import android.content.Context;
import android.view.View;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.CameraParams;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;

public interface APMultimediaVideoServiceProtocol {
    boolean isVideoAvailable(String videoId);

    /** The download address of a stored video. */
    String buildUrl(String videoId, Object options);

    /** The local file of a video by its id, when it is stored on the device. */
    String getVideoPathById(String videoId);

    void loadVideoThumb(String videoId, View view, Object options, APImageDownLoadCallback callback, String businessId);

    /** A live recording view for the business, with the given camera settings. */
    SightCameraView createCameraView(Object biz, Context context, CameraParams params);

    /** Deletes a recorded short video. */
    void deleteShortVideo(String path);
}
