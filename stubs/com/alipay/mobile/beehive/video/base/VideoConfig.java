/*
 * Stand-in for the video player's play configuration (outside code): what to play and how, as
 * plain fields that the player view, its controllers and plugins read.
 */
package com.alipay.mobile.beehive.video.base;

import com.alibaba.fastjson.JSONObject;

public class VideoConfig {
    public static final int EFFECT_TRANSPARENT = 1;

    public String videoId;
    public String businessId;
    public String appId;
    public String appVersion;
    public String referUrl;
    public String playMode;
    public JSONObject extraInfo;
    public boolean isLooping = false;
    public boolean selfLooping = false;
    public long loopingStartPos = -1L;
    public long loopingStopPos = -1L;
    public boolean isMuteWhenPlaying = false;
    public boolean keepScreenOn = true;
    public boolean needCenterCrop = false;
    public boolean needThumbnail = false;
    public boolean isTransparentVideo = false;
    public boolean isBackgroundTransparent = false;
    public int videoEffect = 0;
    public int videoRotation = 0;
    public int playOrientation = 0;
    public long startPlayPos = 0L;
    public long videoDuration = 0L;
    public float maxCacheTime = 3f;
    public float minCacheTime = 1f;
}
