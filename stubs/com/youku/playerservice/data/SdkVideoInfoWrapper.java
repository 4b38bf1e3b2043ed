/*
 * Stand-in for the Youku player's UPS cache entry (outside code): a video id, its SdkVideoInfo and
 * when it was stored, as UpsCacheManager keeps them.
 */
package com.youku.playerservice.data;

public class SdkVideoInfoWrapper {
    private String vid;
    private SdkVideoInfo sdkVideoInfo;
    private long updateTime;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public SdkVideoInfo getSdkVideoInfo() {
        return sdkVideoInfo;
    }

    public void setSdkVideoInfo(SdkVideoInfo sdkVideoInfo) {
        this.sdkVideoInfo = sdkVideoInfo;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
