package com.alipay.mobile.beehive.video.base.view.mfvod;

import android.os.Bundle;
import com.alipay.mediaflow.MFVodPlayer;
import com.alipay.mobile.beehive.utils.event.BeeEventBus;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.base.view.MFBasePlayerView;
import com.youku.playerservice.data.SdkVideoInfo;

public class MFVodPlayerView extends MFBasePlayerView {
    /**
     * Public and final, so other code can name this player core with the same fixed string.
     */
    public static final String CORE_NAME = "mfvodplayer";

    private MFVodPlayer mPlayer;
    private OnUpsInfoListener mUpsListener;
    private OnVideoFileSizeChangedListener mVideoFileSizeChangedListener;
    private OnSeekCompleteListener mSeekCompleteListener;
    private BeeEventBus mEventBus;
    private final String TAG;
    private String mRefererUrl;
    private String mAppId;
    /**
     * Both tokens are static, so a value set through any instance is shared by every
     * MFVodPlayerView in the process, not held per player.
     */
    private static String mPToken;
    private static String mSToken;
    private int mDefinition;
    private long mStartPosInMs;
    private VideoConfig mConfig;
    private String mCCode;
    private boolean mUseHWDecode;
    private String mWaterMarkUrlForTab3;
    private boolean hasReleased;
    private Object mUpsSyncObj;
    private MFVodPlayer.IVideoUrlPreProcessor mUrlPreProcessor; //url预处理器，提供了修改url的地方
    private boolean mEnableLocalStorage;

    public interface OnUpsInfoListener {
        void onUpsFinished(boolean success, SdkVideoInfo sdkVideoInfo);
    }

    public interface OnVideoFileSizeChangedListener {
        void onVideoFileSizeChanged(long fileSize);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(Bundle bundle);
    }

}
