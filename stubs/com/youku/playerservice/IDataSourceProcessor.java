/*
 * Stand-in for the Youku player's data source processor type (outside code): turns the video
 * info into what the player opens.
 */
package com.youku.playerservice;

import com.youku.playerservice.data.SdkVideoInfo;

public interface IDataSourceProcessor {
    String getUrl(SdkVideoInfo sdkVideoInfo);
}
