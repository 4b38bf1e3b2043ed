/*
 * Stand-in for the UPS client's answer callback (outside code): the parsed video info (null when
 * nothing could be read) and the connection statistics.
 */
package com.youku.upsplayer;

import com.youku.upsplayer.data.ConnectStat;
import com.youku.upsplayer.module.VideoInfo;

public interface IVideoInfoCallBack {
    void onGetVideoInfoResult(VideoInfo videoInfo, ConnectStat connectStat);
}
