/*
 * Stand-in for the Youku player's video-info request type (outside code): UpsVideoInfoRequest
 * implements it; the callback gets the filled SdkVideoInfo or the request error.
 */
package com.youku.playerservice.data;

import com.youku.playerservice.PlayVideoInfo;
import com.youku.playerservice.error.VideoRequestError;
import com.youku.upsplayer.data.ConnectStat;

public interface IVideoInfoRequest {

    interface Callback {
        void onSuccess(SdkVideoInfo sdkVideoInfo);

        void onFailure(VideoRequestError error);

        void onStat(ConnectStat connectStat);
    }

    void request(PlayVideoInfo playVideoInfo, Callback callback);

    void cancel();

    PlayVideoInfo getPlayVideoInfo();

    void setSupportSubtitle(boolean supportSubtitle);
}
