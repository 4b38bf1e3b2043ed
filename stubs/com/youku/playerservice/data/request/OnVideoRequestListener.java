/*
 * Stand-in for the Youku player's online request listener (outside code): what UpsService tells
 * OnlineVideoRequest's caller.
 */
package com.youku.playerservice.data.request;

import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.playerservice.error.VideoRequestError;
import com.youku.upsplayer.data.ConnectStat;

public interface OnVideoRequestListener {
    void onSuccess(SdkVideoInfo sdkVideoInfo);

    void onFailed(VideoRequestError error);

    void onStat(ConnectStat connectStat);
}
