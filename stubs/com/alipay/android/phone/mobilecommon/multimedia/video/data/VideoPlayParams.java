/*
 * Stand-in for the media SDK's video play parameters (outside code): what SightVideoPlayView is
 * asked to play (for TYPE_URL the video id is the address) and how.
 */
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

public class VideoPlayParams {
    public static final int TYPE_URL = 1;

    public String mVideoId;
    public String mBizId;
    public String refer;
    public int mType;
    public int mEffect;
    public boolean mEnableAudio;
    public boolean mEnableCache = true;
    public long mProgressInterval = 1000;
}
