/*
 * Stand-in for the video server (UPS) client's network task (outside code): fetches a request's
 * answer.
 */
package com.youku.upsplayer.network;

import com.youku.upsplayer.data.GetInfoResult;
import com.youku.upsplayer.data.RequestData;

public interface INetworkTask {
    GetInfoResult getData(RequestData request);
}
