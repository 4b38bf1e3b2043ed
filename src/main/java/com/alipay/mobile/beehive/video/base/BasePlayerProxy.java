/*
 * Holds the shared state and default behaviour for wrappers around concrete video players, so
 * callers drive every player through the same calls. setVideoConfigure, startPlay, pausePlay,
 * resumePlay and stopPlay each ask the PlayerStateUtils state machine to switch state, and only
 * when the switch succeeds do they notify the IStateInfoListener synchronously. A successful
 * switch also posts onStateChanged to the main thread. Subclasses supply position, duration and
 * view size and override the no-op hooks, while the app id, event bus, report event and listeners
 * are injected through setters.
 */
package com.alipay.mobile.beehive.video.base;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaVideoService;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.event.BeeEventBus;
import com.alipay.mobile.beehive.video.listeners.IStateInfoListener;
import com.alipay.mobile.beehive.video.statistics.VideoReportEvent;
import com.alipay.mobile.beehive.video.utils.PlayerStateUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;

/**
 * 定义播放器的要提供的主要接口，基于不同的播放器可以通过该类封装成一个统一的播放
 */
public abstract class BasePlayerProxy {
    private static final String TAG = "BasePlayerProxy";
    protected BeeEventBus mEventBus;
    protected String mAppId = "";
    protected String mAppVersion = "";
    /**
     * Bound to the main looper so state-change callbacks arrive on the UI thread, whichever thread
     * changes the state.
     */
    protected Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts in state 0. The codes used here are 1 configured, 2 playing, 3 paused, 4 stopped and
     * -1 error, and which switches are allowed is decided by PlayerStateUtils.
     */
    protected PlayerStateUtils mStateMachine = new PlayerStateUtils(0);
    protected boolean mIsMute = false;
    protected IStateInfoListener mPlayerListener;
    protected VideoReportEvent mReportEvent;
    protected MultimediaVideoService mVideoService;

    protected VideoConfig mConfigure;
    protected IStateChangedListener mStateChangeListener;

    /**
     * Static, so a size measured once is shared by all proxies and is only measured again while it
     * is missing or non-positive.
     */
    protected static Point sScreenWH;

    /**
     * 状态变化监听器：停止，播放
     */
    public interface IStateChangedListener {
        /**
         *  回调函数
         *  @param newState 新状态
         *  @param oldState 上一个状态
         */
        void onStateChanged(int newState, int oldState);
    }

    private boolean isHttpFile(String path) {
        // Paths shorter than four characters give false. Otherwise the first four characters are
        // compared, ignoring case, with a fixed four-character scheme prefix.
        if (path.length() >= 4) {
            String head = TextUtils.substring(path, 0, 4);
            char[] schemeChars = new char[4];
            schemeChars[0] = (char) (0x622e ^ 0x6246);
            schemeChars[1] = (char) (schemeChars[0] ^ 0x1c);
            schemeChars[3] = (char) (schemeChars[0] ^ 0x18);
            schemeChars[2] = (char) (schemeChars[3] ^ 4);
            return new String(schemeChars).intern().equalsIgnoreCase(head);
        }
        return false;
    }

    private void parseScreenSize(View view) {
        // Measures only when no size is cached or either side is zero or negative. The system
        // service is looked up by a name assembled from characters and cast to WindowManager, and
        // the display size is written straight into the shared point.
        if (sScreenWH == null || sScreenWH.x <= 0 || sScreenWH.y <= 0) {
            char[] serviceChars = new char[6];
            serviceChars[4] = (char) (0x1d7e ^ 0x1d11);
            serviceChars[5] = (char) (serviceChars[4] ^ 0x18);
            serviceChars[3] = (char) (serviceChars[4] ^ 0xb);
            serviceChars[2] = (char) (serviceChars[3] ^ 0xa);
            serviceChars[1] = (char) (serviceChars[3] ^ 0xd);
            serviceChars[0] = (char) (serviceChars[4] ^ 0x18);
            WindowManager wm = (WindowManager) view.getContext().getSystemService(new String(serviceChars).intern());
            sScreenWH = new Point();
            wm.getDefaultDisplay().getSize(sScreenWH);
        }
    }

    public BasePlayerProxy() {
    }

    /**
     * Capture current video.
     *
     * @return
     */
    public Bitmap capture() {
        return null;
    }

    /**
     * Get the average video bit rate
     *
     * @return bps
     */
    public double getAvgVideoBps() {
        return -1; // -1 indicates unknown
    }

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    /**
     * Get player hardware decoder frame number per second
     *
     * @return fps
     */
    public double getVideoFps() {
        return -1; // -1 indicates unknown
    }

    public abstract Point getViewDimension();

    public Point getTouchPoint(int x, int y) {
        return new Point(0, 0);
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    protected int getState() {
        return mStateMachine.getState();
    }

    protected MultimediaVideoService getVideoService() {
        if (mVideoService == null) {
            // Looked up through the launcher's micro-application context on first use and then
            // cached; a null result is looked up again on the next call.
            mVideoService = (MultimediaVideoService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                    .getExtServiceByInterface(MultimediaVideoService.class.getName());
        }
        return mVideoService;
    }

    public boolean isBuffering() {
        return false;
    }

    public boolean isCurrentVideoCachedOrLocal() {
        if (mConfigure == null) return false;
        // True only when a configuration is present and isVideoInLocal accepts its videoId, which
        // this base class refuses unless a subclass overrides it.
        return isVideoInLocal(mConfigure.videoId);
    }

    public boolean isInError() {
        return getState() == -1;
    }

    public boolean isMute() {
        return mIsMute;
    }

    public boolean isPaused() {
        return getState() == 3;
    }

    public boolean isPlaying() {
        return getState() == 2;
    }

    /**
     *  查询一个视频是否已经缓存了
     */
    public boolean isVideoInLocal(String videoId) {
        return false;
    }

    public void loadVideoThumb(String thumbUrl) {
    }

    public void pausePlay() {
        // onPaused fires only if the state machine accepts the switch to 3, so a pause it rejects
        // is silent.
        if (setState(3)) {
            if (mPlayerListener != null)
                mPlayerListener.onPaused();
        }
    }

    /**
     * 释放当前内存中的播放器
     */
    public void releasePlayer() {
        // Only informs the listener; the state machine is left as it is.
        if (mPlayerListener != null)
            mPlayerListener.onReleased();
    }

    /**
     * 恢复一个暂停的播放
     */
    public void resumePlay() {
        if (setState(2))
            if (mPlayerListener != null) {
                mPlayerListener.onPlaying();
            }
    }

    /**
     * Reports the seek start without changing state; the base class does not move playback itself.
     */
    public void seekTo(long msec) {
        if (mPlayerListener != null) {
            mPlayerListener.onSeekStart(msec);
        }
    }

    public void setAppId(String appId, String appVersion) {
        char[] messageChars = new char[16];
        messageChars[0] = (char) (0x31a0 ^ 0x31d3);
        messageChars[13] = (char) (messageChars[0] ^ 0x3a);
        messageChars[8] = (char) (messageChars[0] ^ 0x5f);
        messageChars[4] = (char) (messageChars[13] ^ 0x39);
        messageChars[11] = (char) (messageChars[13] ^ 0x39);
        messageChars[10] = (char) (messageChars[0] ^ 0x12);
        messageChars[5] = (char) (messageChars[13] ^ 0x39);
        messageChars[15] = (char) (messageChars[11] ^ 0x4d);
        messageChars[9] = (char) (messageChars[4] ^ 0x50);
        messageChars[2] = (char) (messageChars[13] ^ 0x3d);
        messageChars[7] = (char) (messageChars[15] ^ 0x59);
        messageChars[3] = (char) (messageChars[10] ^ 0x20);
        messageChars[6] = (char) (messageChars[9] ^ 0x69);
        messageChars[12] = (char) (messageChars[4] ^ 0);
        messageChars[14] = (char) (messageChars[4] ^ 0x14);
        messageChars[1] = (char) (messageChars[15] ^ 0x58);
        // String.valueOf turns a null appId into the text "null" instead of failing. The message
        // is logged under a fixed tag before both ids are stored.
        String message = new String(messageChars).intern().concat(String.valueOf(appId));
        char[] tagChars = new char[15];
        tagChars[0] = (char) (0x7980 ^ 0x79c2);
        tagChars[2] = (char) (tagChars[0] ^ 0x31);
        tagChars[9] = (char) (tagChars[0] ^ 0x30);
        tagChars[4] = (char) (tagChars[0] ^ 0x12);
        tagChars[8] = (char) (tagChars[2] ^ 0x16);
        tagChars[13] = (char) (tagChars[2] ^ 0xb);
        tagChars[14] = (char) (tagChars[13] ^ 1);
        tagChars[6] = (char) (tagChars[13] ^ 0x19);
        tagChars[10] = (char) (tagChars[4] ^ 0);
        tagChars[5] = (char) (tagChars[2] ^ 0x1f);
        tagChars[11] = (char) (tagChars[2] ^ 1);
        tagChars[3] = (char) (tagChars[0] ^ 0x27);
        tagChars[7] = (char) (tagChars[10] ^ 0x29);
        tagChars[1] = (char) (tagChars[5] ^ 0xd);
        tagChars[12] = (char) (tagChars[2] ^ 0x1c);
        LogUtils.logDebug(new String(tagChars).intern(), message);
        mAppId = appId;
        mAppVersion = appVersion;
    }

    public void setEventBus(BeeEventBus bus) {
        mEventBus = bus;
    }

    public void setMute(boolean isMute) {
    }

    public void setOnClickListener(View.OnClickListener listener) {
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
    }

    /**
     * 设置不同的播放比率；
     */
    public void setPlayRate(float f) {
    }

    public void setReportEvent(VideoReportEvent event) {
        mReportEvent = event;
    }

    protected boolean setState(int state) {
        return setState(state, false);
    }

    /**
     * Reads the old state before switching so the callback can report both. Notification is
     * skipped when the switch fails, when forcePush is true, or when no listener is set at call
     * time.
     */
    private boolean setState(final int newState, boolean forcePush) {
        final int oldState = mStateMachine.getState();
        final boolean isSuccess = mStateMachine.switchState(newState);

        // The callback runs later on the main thread, after this method has returned, so callers
        // see the new state before the listener does. It checks the listener again because it may
        // be replaced or cleared between posting and running.
        if (isSuccess && !forcePush && mStateChangeListener != null) mMainHandler.post(new Runnable() {
            @Override
            public final void run() {
                //为空判断
                if (mStateChangeListener != null) mStateChangeListener.onStateChanged(newState, oldState);
            }
        });

        return isSuccess;
    }

    public void setStateChangedListener(IStateChangedListener listener) {
        mStateChangeListener = listener;
    }

    /**
     * 首次外界需要设置Video的配置参数
     */
    public void setVideoConfigure(VideoConfig config) {
        // Moves to state 1 and fires onInited only when that switch is accepted.
        if (setState(1)) {
            if (mPlayerListener != null)
                mPlayerListener.onInited();
        }
    }

    public void setVideoPlayerListener(IStateInfoListener listener) {
        mPlayerListener = listener;
    }

    public void setVideoRotation(int degree) {
    }

    /**
     * 外界告知播放器开始去播放配置的视频
     */
    public void startPlay() {
        // Uses the same switch to 2 as resumePlay, so whether playing may start from configured or
        // from paused depends on the state machine.
        if (setState(2)) {
            if (mPlayerListener != null)
                mPlayerListener.onPlaying();
        }
    }

    public void startPlay(int startMSec) {
        // Follows the same state switch and onPlaying notification as startPlay().
        if (setState(2)) {
            if (mPlayerListener != null)
                mPlayerListener.onPlaying();
        }
    }

    public void stopPlay(boolean isNotify) {
        // The switch to 4 is made whenever it is allowed. isNotify only controls onStopped; the
        // posted state change is sent either way.
        if (setState(4)) {
            if (isNotify && mPlayerListener != null)
                mPlayerListener.onStopped();
        }
    }
}
