/*
 * Hosts a video player in a FrameLayout and wires it to a layer of tagged UI plugins, a host
 * listener and play statistics. The constructor picks one of two controller types by player type.
 * The host calls setVideoParams to edit the configs and inflate the plugins, then play, pause,
 * stop and release. The controller reports state through the inner PlayerStateListener, which
 * updates plugins by tag, fills the shared VideoReportEvent and forwards each event to the host
 * listener, mostly on the main thread. A network listener registered at construction shows or
 * hides the mobile-data hint and pauses or resumes playback; onReleased unregisters it. Several
 * flags tie these paths together: mFirstPlay, mPauseWhenPrepared, mIsSeeking with mSeekDstPos, and
 * mHasReported.
 */
package com.alipay.mobile.beehive.video.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.alipay.mobile.beehive.utils.BeeSystemUtils;
import com.alipay.mobile.beehive.utils.ConfigUtils;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.NetworkUtil;
import com.alipay.mobile.beehive.utils.RunnableUtils;
import com.alipay.mobile.beehive.utils.event.BeeEventBus;
import com.alipay.mobile.beehive.utils.event.PlayerEvent;
import com.alipay.mobile.beehive.video.base.BasePlayerProxy;
import com.alipay.mobile.beehive.video.base.GestureHandle;
import com.alipay.mobile.beehive.video.base.SightVideoPlayController;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.base.YoukuVideoPlayController;
import com.alipay.mobile.beehive.video.base.view.YoukuVideoPlayView;
import com.alipay.mobile.beehive.video.listeners.BeeVideoPlayerListener;
import com.alipay.mobile.beehive.video.listeners.IStateInfoListener;
import com.alipay.mobile.beehive.video.plugin.PluginManager;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.plugin.base.IPlayerPlugin;
import com.alipay.mobile.beehive.video.plugin.base.LazyLoadView;
import com.alipay.mobile.beehive.video.plugin.plugins.controls.StdToolbarPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.controls.TopToolbarPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.prompts.ErrorHintPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.prompts.MobileNetPromptPlugin;
import com.alipay.mobile.beehive.video.statistics.VideoReportEvent;
import com.alipay.mobile.beehive.video.statistics.VideoStatistics;
import com.alipay.mobile.beevideo.R;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightVideoPlayView;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps one controller, plugin manager, event bus and report event for its whole life. Only the
 * two config objects are replaced, by setVideoParams. Most UI work names a plugin by its string
 * tag and goes through showOrHideView, so a tag with no registered plugin is left to PluginManager
 * to handle.
 */
public class BeeVideoPlayerView extends FrameLayout {

    /**
     * The reason for the latest pause. pause() stores it in mPauseType, and play() never clears
     * it. On a switch back to Wi-Fi the network listener resumes only when the reason is
     * ACTION_NETWORK or ACTION_DEFAULT, so a user, seek or UI pause stays in force.
     */
    public enum PauseAction {
        ACTION_DEFAULT,
        ACTION_USER,
        ACTION_SEEK,
        ACTION_NETWORK,
        ACTION_UI_PAUSED
    }

    /**
     * Public action names that this class only declares; hosts and plugins can use them to label
     * UI actions.
     */
    public static final String ACTION_CENTER_PLAY = "action_center_play";
    public static final String ACTION_ERROR_REPLAY = "action_error_replay";
    public static final String ACTION_MOBILENET_PLAY = "action_mobilenet_play";
    public static final String ACTION_TOOLBAR_FULLSCREEN = "action_toolbar_fullscreen";
    public static final String ACTION_TOOLBAR_MUTE = "action_toolbar_mute";
    public static final String ACTION_TOOLBAR_PLAY = "action_toolbar_play";
    public static final String ACTION_TOOLBAR_SPEED = "action_toolbar_speed";
    private static final String TAG = "BeeVideoPlayerView";
    /**
     * The layout the plugins are inflated into, found in the same inflated layout as the player
     * surface's container. parseUIConfig hands it to inflatePlugins, so it must be set (by
     * initViews) before setVideoParams runs.
     */
    private FrameLayout mContainer;
    private Context mContext;
    /**
     * Duration in milliseconds. setVideoParams sets it to videoDuration * 1000 (90 becomes 90000).
     * onPrepared replaces it only while it is 0 or negative. It feeds progress updates, the
     * seek-near-end check and the play-rate threshold.
     */
    private long mDuration;
    /**
     * Created in initViews with a null argument and given to the plugin manager. parseUIConfig
     * installs it as the controller's touch listener unless businessId equals the one fixed value
     * checked there.
     */
    public GestureHandle mGestureHandler;
    /**
     * Changed only by switchFullScreen, which sets the flag and nothing else. It is read when the
     * network hint is shown or hidden and when onPrepared builds the toolbar's init params.
     */
    public boolean mIsFullScreen;
    /**
     * Host callback, and it may be null. Every call site checks it. The Runnables posted to the
     * main thread check it again, because it can be replaced or cleared between posting and
     * running.
     */
    private BeeVideoPlayerListener mPlayerListener;
    /**
     * 0 selects the short-video controller unless mForceYK is set; any other value selects the
     * second controller type. 5 also turns on media-flow handling (isMediaFlow) in
     * onBufferingStart.
     */
    private int mPlayerType;
    /**
     * Created only when the context is an Activity and null otherwise. That is why every
     * audio-focus request and abandon in the listener is guarded.
     */
    private BeeSystemUtils mScreenUtils;
    /**
     * The touch listener that parseUIConfig installs when businessId matches its fixed value; the
     * gesture handler is used for every other id.
     */
    private View.OnTouchListener mTouchListenerForTouch;
    /**
     * Public, and assigned once in initViews. All playback commands and state queries (isPlaying,
     * isPaused, getCurrentPosition, capture) delegate to it.
     */
    public BasePlayerProxy mVideoController;
    /**
     * Control name to last reported visibility, written by setControlsVisChanged. An entry keeps
     * its value until the same name is reported again and is never removed.
     */
    private Map<String, Boolean> mControlsShowing = new HashMap<>();

	/**
	 * 当前手机方向
	 */
	public int mScreenDirection = Configuration.ORIENTATION_PORTRAIT;
    /**
     * True until onVideoFileSizeChanged handles the first size report while mobileNetHintLevel is
     * above 0. While it stays true the network listener ignores every switch. With a hint level of
     * 0 it never turns false in this class.
     */
    private boolean mFirstPlay = true;
    /**
     * Chooses the second controller type even for player type 0. Field initializers run before the
     * constructor body, so the three-argument constructor's assignment is in place before
     * initViews reads it.
     */
    private boolean mForceYK = false;
    /**
     * Starts at 1.0 and is only returned by getPlayRate.
     */
    private float playRate = 1.0F;
    private String mUuid = UUID.randomUUID().toString();
    /**
     * Written by pause(). Read only by the network listener's Wi-Fi branch to decide whether to
     * resume.
     */
    private PauseAction mPauseType = PauseAction.ACTION_DEFAULT;
    /**
     * Built during field initialization with this view as its host. It holds every UI plugin,
     * keyed by tag.
     */
    private PluginManager mPluginManager = new PluginManager(this);
    /**
     * Given to the controller in initViews and returned by getEventBus. onStopped publishes a
     * PlayerEvent on it.
     */
    private BeeEventBus mEventBus = new BeeEventBus();
    private UIConfig mUIConfig = new UIConfig();
    private VideoConfig mVideoConfig = new VideoConfig();
    /**
     * One statistics record, shared by reference with the controller and the plugin manager. The
     * listener writes status, status code, exit way, play time, bitrate, fps, duration and
     * definition into it, and reportOnce sends it.
     */
    private VideoReportEvent mReportEvent = new VideoReportEvent();
    /**
     * Guards reportOnce so one play produces one report. It is public, and play(long) is the only
     * place here that clears it.
     */
    public boolean mHasReported = false;
    /**
     * Bound to the main looper, so the Runnables runOnUIThread posts always run on the UI thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Width, height and file size stay 0 until the controller reports them through
     * onVideoSizeChanged and onVideoFileSizeChanged.
     */
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;
    private long mVideoFileSize = 0L;
    /**
     * Set on first play over mobile data when mobileNetHintLevel is 2 or more. onPrepared clears
     * it and pauses with ACTION_NETWORK. onStopped also clears it, so a stopped video does not
     * pause on its next prepare.
     */
    private boolean mPauseWhenPrepared = false;
    /**
     * Public. When true, the network listener only logs a switch and neither shows the hint nor
     * pauses or resumes. onStopped resets it to false.
     */
    public boolean mAllowPlayIn4G = false;
    /**
     * True from onSeekStart until the seek is accepted as done, in onProgressUpdate or in
     * onSeekComplete.
     */
    private boolean mIsSeeking = false;
    /**
     * Starts true and is not changed in this class. While true, onSeekComplete only logs, and
     * onProgressUpdate decides when a seek is done by comparing positions.
     */
    private boolean mIsAccurateSeek = true;
    /**
     * The target passed to onSeekStart, compared against each progress position while mIsSeeking
     * is set.
     */
    private long mSeekDstPos = 0L;
    /**
     * 标记播放的是一个直播
     */
    private boolean mIsLive = false;

    /**
     * Reacts to network switches for streamed media after the first play. Moving from Wi-Fi or no
     * network to a mobile type shows the data hint and may pause. Moving from mobile back to Wi-Fi
     * hides the hint and resumes a network pause. Either branch does nothing but log when
     * mAllowPlayIn4G is set.
     */
    private NetworkUtil.NetworkListener mNetworkListener = new NetworkUtil.NetworkListener() {
        @Override
        public final void onNetworkChanged(NetworkUtil.Network oldNetwork, NetworkUtil.Network newNetwork) {
            // Builds the message prefix one char at a time. Each entry is an earlier entry XOR a
            // fixed step, and the array starts all zero, so the assignments only work in this
            // order: a moved line would read a slot that is still zero.
            char[] prefixChars = new char[21];
            prefixChars[1] = (char) (0x320 ^ 0x34e);
            prefixChars[14] = (char) (prefixChars[1] ^ 0xb);
            prefixChars[3] = (char) (prefixChars[14] ^ 0);
            prefixChars[16] = (char) (prefixChars[3] ^ 0x49);
            prefixChars[2] = (char) (prefixChars[16] ^ 0x62);
            prefixChars[10] = (char) (prefixChars[2] ^ 0x26);
            prefixChars[18] = (char) (prefixChars[3] ^ 0xa);
            prefixChars[6] = (char) (prefixChars[3] ^ 0xa);
            prefixChars[7] = (char) (prefixChars[3] ^ 0x17);
            prefixChars[4] = (char) (prefixChars[10] ^ 0x1c);
            prefixChars[9] = (char) (prefixChars[2] ^ 0xd);
            prefixChars[15] = (char) (prefixChars[18] ^ 0xb);
            prefixChars[17] = (char) (prefixChars[4] ^ 0x54);
            prefixChars[20] = (char) (prefixChars[10] ^ 0x55);
            prefixChars[11] = (char) (prefixChars[15] ^ 5);
            prefixChars[8] = (char) (prefixChars[2] ^ 0x25);
            prefixChars[5] = (char) (prefixChars[8] ^ 0x1c);
            prefixChars[19] = (char) (prefixChars[11] ^ 0x15);
            prefixChars[12] = (char) (prefixChars[10] ^ 6);
            prefixChars[13] = (char) (prefixChars[19] ^ 0x13);
            prefixChars[0] = (char) (prefixChars[15] ^ 0xb);
            // intern() returns the pooled copy of the string, so the same text built on every
            // switch yields one shared instance.
            String prefix = new String(prefixChars).intern();
            // The message is the prefix, then the old network, then the separator built below,
            // then the new network; the enums print through their toString.
            StringBuilder builder = new StringBuilder(prefix).append(oldNetwork);
            char[] separatorChars = new char[5];
            separatorChars[4] = (char) (0xffffab45 ^ 0xffffab78);
            separatorChars[1] = (char) (separatorChars[4] ^ 0x1d);
            separatorChars[3] = (char) (separatorChars[4] ^ 0x49);
            separatorChars[0] = (char) (separatorChars[1] ^ 0xc);
            separatorChars[2] = (char) (separatorChars[1] ^ 0x4e);
            String networkChange = builder.append(new String(separatorChars).intern()).append(newNetwork).toString();
            // Builds the tag once per callback. It is reused for the first log line and for both
            // branch messages below.
            char[] tagChars = new char[29];
            tagChars[28] = (char) (0xffff9be5 ^ 0xffff9b89);
            tagChars[27] = (char) (tagChars[28] ^ 5);
            tagChars[14] = (char) (tagChars[28] ^ 0x3a);
            tagChars[21] = (char) (tagChars[27] ^ 0x1e);
            tagChars[5] = (char) (tagChars[28] ^ 8);
            tagChars[22] = (char) (tagChars[27] ^ 6);
            tagChars[24] = (char) (tagChars[14] ^ 0x3d);
            tagChars[11] = (char) (tagChars[22] ^ 0x16);
            tagChars[13] = (char) (tagChars[28] ^ 0x1e);
            tagChars[4] = (char) (tagChars[22] ^ 6);
            tagChars[7] = (char) (tagChars[22] ^ 0);
            tagChars[15] = (char) (tagChars[28] ^ 5);
            tagChars[3] = (char) (tagChars[13] ^ 0x24);
            tagChars[26] = (char) (tagChars[5] ^ 0x10);
            tagChars[20] = (char) (tagChars[4] ^ 0x1d);
            tagChars[17] = (char) (tagChars[22] ^ 0x18);
            tagChars[12] = (char) (tagChars[28] ^ 9);
            tagChars[8] = (char) (tagChars[3] ^ 6);
            tagChars[25] = (char) (tagChars[28] ^ 0x39);
            tagChars[19] = (char) (tagChars[22] ^ 0xa);
            tagChars[0] = (char) (tagChars[14] ^ 0x14);
            tagChars[9] = (char) (tagChars[8] ^ 0x3c);
            tagChars[1] = (char) (tagChars[4] ^ 0xc);
            tagChars[6] = (char) (tagChars[3] ^ 0x33);
            tagChars[16] = (char) (tagChars[15] ^ 0xc);
            tagChars[23] = (char) (tagChars[16] ^ 0x17);
            tagChars[18] = (char) (tagChars[4] ^ 0x27);
            tagChars[2] = (char) (tagChars[27] ^ 0xc);
            tagChars[10] = (char) (tagChars[22] ^ 0xe);
            String tag = new String(tagChars).intern();
            // Every switch is logged at error level before any filtering, including those for
            // cached or local media and those during the first play.
            LogUtils.logError(tag, networkChange);

            // Cached or local videos and the first play are not affected by network changes
            if (!mVideoController.isCurrentVideoCachedOrLocal() && !mFirstPlay) {
                // Ordinal test: any constant from NETWORK_MOBILE_FAST up to but not including
                // NETWORK_NONE counts as mobile. So WIFI to MOBILE_FAST takes this branch, while
                // WIFI to NONE and NONE to WIFI do not.
                if ((oldNetwork == NetworkUtil.Network.NETWORK_WIFI || oldNetwork == NetworkUtil.Network.NETWORK_NONE) &&
                        newNetwork.ordinal() >= NetworkUtil.Network.NETWORK_MOBILE_FAST.ordinal() && newNetwork.ordinal() < NetworkUtil.Network.NETWORK_NONE.ordinal()) {
                    // Builds the branch message with the same XOR scheme; it is logged with the
                    // tag built above.
                    char[] messageChars = new char[45];
                    messageChars[2] = (char) (0x4f2d ^ 0x4f63);
                    messageChars[22] = (char) (messageChars[2] ^ 0x6e);
                    messageChars[32] = (char) (messageChars[2] ^ 0x3a);
                    messageChars[12] = (char) (messageChars[22] ^ 0x4e);
                    messageChars[8] = (char) (messageChars[12] ^ 5);
                    messageChars[6] = (char) (messageChars[8] ^ 4);
                    messageChars[26] = (char) (messageChars[2] ^ 0x3a);
                    messageChars[33] = (char) (messageChars[8] ^ 4);
                    messageChars[40] = (char) (messageChars[8] ^ 0xe);
                    messageChars[7] = (char) (messageChars[40] ^ 0x17);
                    messageChars[19] = (char) (messageChars[32] ^ 0x1d);
                    messageChars[42] = (char) (messageChars[32] ^ 0x1a);
                    messageChars[36] = (char) (messageChars[19] ^ 6);
                    messageChars[20] = (char) (messageChars[36] ^ 9);
                    messageChars[27] = (char) (messageChars[33] ^ 0xc);
                    messageChars[11] = (char) (messageChars[2] ^ 0x2f);
                    messageChars[9] = (char) (messageChars[6] ^ 0x2c);
                    messageChars[4] = (char) (messageChars[7] ^ 6);
                    messageChars[1] = (char) (messageChars[42] ^ 0);
                    messageChars[24] = (char) (messageChars[20] ^ 0x11);
                    messageChars[5] = (char) (messageChars[6] ^ 0x18);
                    messageChars[16] = (char) (messageChars[11] ^ 0x4d);
                    messageChars[37] = (char) (messageChars[36] ^ 0xd);
                    messageChars[25] = (char) (messageChars[22] ^ 0x49);
                    messageChars[14] = (char) (messageChars[32] ^ 0x11);
                    messageChars[29] = (char) (messageChars[19] ^ 0xc);
                    messageChars[34] = (char) (messageChars[37] ^ 0x42);
                    messageChars[31] = (char) (messageChars[19] ^ 0x49);
                    messageChars[41] = (char) (messageChars[2] ^ 0x6e);
                    messageChars[3] = (char) (messageChars[41] ^ 0x45);
                    messageChars[0] = (char) (messageChars[42] ^ 1);
                    messageChars[23] = (char) (messageChars[36] ^ 0x1c);
                    messageChars[43] = (char) (messageChars[12] ^ 0xb);
                    messageChars[18] = (char) (messageChars[40] ^ 0x12);
                    messageChars[10] = (char) (messageChars[24] ^ 0x1f);
                    messageChars[39] = (char) (messageChars[10] ^ 4);
                    messageChars[13] = (char) (messageChars[5] ^ 0x10);
                    messageChars[17] = (char) (messageChars[9] ^ 0x63);
                    messageChars[38] = (char) (messageChars[29] ^ 0xc);
                    messageChars[35] = (char) (messageChars[14] ^ 8);
                    messageChars[44] = (char) (messageChars[37] ^ 0x16);
                    messageChars[28] = (char) (messageChars[36] ^ 7);
                    messageChars[30] = (char) (messageChars[23] ^ 0x17);
                    messageChars[21] = (char) (messageChars[25] ^ 0);
                    messageChars[15] = (char) (messageChars[9] ^ 0x27);
                    LogUtils.logError(tag, new String(messageChars).intern());
                    // With mobile play allowed, the hint is skipped and playback continues.
                    if (mAllowPlayIn4G) {
                        return;
                    }

                    // Switched to a mobile network: show the network view and pause if the hint level asks for it
                    showOrHideNetworkView(true);
                    // Pauses only at hint level 2 or more and only while actually playing. Level 1
                    // shows the hint and keeps playing. The null check covers a host that passed a
                    // null UIConfig.
                    if (isPlaying() && mUIConfig != null && mUIConfig.mobileNetHintLevel >= 2) {
                        // The pause is tagged ACTION_NETWORK so that the Wi-Fi branch below
                        // recognizes it and resumes.
                        pause(PauseAction.ACTION_NETWORK);
                    }
                } else if (newNetwork == NetworkUtil.Network.NETWORK_WIFI && oldNetwork.ordinal() >=
                        NetworkUtil.Network.NETWORK_MOBILE_FAST.ordinal() && oldNetwork.ordinal() < NetworkUtil.Network.NETWORK_NONE.ordinal()) {
                    // Message for the mobile-to-Wi-Fi branch, built the same way and logged under
                    // the shared tag.
                    char[] messageChars = new char[43];
                    messageChars[22] = (char) (0xffffc5f4 ^ 0xffffc598);
                    messageChars[10] = (char) (messageChars[22] ^ 4);
                    messageChars[24] = (char) (messageChars[22] ^ 0x4c);
                    messageChars[16] = (char) (messageChars[22] ^ 0x40);
                    messageChars[14] = (char) (messageChars[24] ^ 0x45);
                    messageChars[33] = (char) (messageChars[10] ^ 0xb);
                    messageChars[41] = (char) (messageChars[14] ^ 3);
                    messageChars[31] = (char) (messageChars[41] ^ 0xf);
                    messageChars[35] = (char) (messageChars[10] ^ 0x48);
                    messageChars[5] = (char) (messageChars[31] ^ 0x1e);
                    messageChars[32] = (char) (messageChars[5] ^ 3);
                    messageChars[39] = (char) (messageChars[24] ^ 0x57);
                    messageChars[36] = (char) (messageChars[35] ^ 0x54);
                    messageChars[27] = (char) (messageChars[22] ^ 0x18);
                    messageChars[3] = (char) (messageChars[39] ^ 0x12);
                    messageChars[23] = (char) (messageChars[35] ^ 0x45);
                    messageChars[34] = (char) (messageChars[31] ^ 1);
                    messageChars[26] = (char) (messageChars[31] ^ 0xc);
                    messageChars[15] = (char) (messageChars[3] ^ 1);
                    messageChars[21] = (char) (messageChars[33] ^ 0xa);
                    messageChars[1] = (char) (messageChars[16] ^ 0x42);
                    messageChars[8] = (char) (messageChars[21] ^ 2);
                    messageChars[20] = (char) (messageChars[26] ^ 7);
                    messageChars[25] = (char) (messageChars[35] ^ 0x4e);
                    messageChars[42] = (char) (messageChars[8] ^ 2);
                    messageChars[13] = (char) (messageChars[8] ^ 0xc);
                    messageChars[11] = (char) (messageChars[42] ^ 8);
                    messageChars[2] = (char) (messageChars[15] ^ 0x2a);
                    messageChars[38] = (char) (messageChars[26] ^ 0x45);
                    messageChars[37] = (char) (messageChars[35] ^ 0x4f);
                    messageChars[29] = (char) (messageChars[27] ^ 7);
                    messageChars[40] = (char) (messageChars[22] ^ 5);
                    messageChars[12] = (char) (messageChars[8] ^ 5);
                    messageChars[4] = (char) (messageChars[12] ^ 0x1a);
                    messageChars[9] = (char) (messageChars[20] ^ 0x21);
                    messageChars[18] = (char) (messageChars[37] ^ 2);
                    messageChars[19] = (char) (messageChars[21] ^ 6);
                    messageChars[0] = (char) (messageChars[8] ^ 4);
                    messageChars[17] = (char) (messageChars[32] ^ 0x54);
                    messageChars[30] = (char) (messageChars[32] ^ 3);
                    messageChars[28] = (char) (messageChars[3] ^ 0x45);
                    messageChars[6] = (char) (messageChars[35] ^ 0x4f);
                    messageChars[7] = (char) (messageChars[31] ^ 0x1b);
                    LogUtils.logError(tag, new String(messageChars).intern());
                    // Again, with mobile play allowed nothing else changes; the hint was never
                    // shown on the way in.
                    if (mAllowPlayIn4G) {
                        return;
                    }

                    // Switched back to Wi-Fi: hide the network view and resume a video paused by the network
                    showOrHideNetworkView(false);
                    // Resumes only a video that is paused for a network reason or has no recorded
                    // reason. A pause tagged ACTION_USER, ACTION_SEEK or ACTION_UI_PAUSED is left
                    // alone.
                    if (isPaused() &&
                            (mPauseType == PauseAction.ACTION_NETWORK || mPauseType == PauseAction.ACTION_DEFAULT) && !mFirstPlay) {
                        // play() goes through play(long) with the configured start position, so it
                        // is skipped when the blocking plugin checked there is showing. It also
                        // clears mHasReported.
                        play();
                    }
                }
            }
        }
    };

    /**
     * Code-only constructor; player type 0 means the short-video controller unless forced.
     */
    public BeeVideoPlayerView(Context context) {
        super(context);
        initViews(context, 0);
    }

    /**
     * Looks up a plugin by key and hides it only when it reports showing. A missing plugin or one
     * already hidden is left as is. The false argument goes to hideControl unchanged.
     */
    private void hideIfShow(String pluginKey) {
        LazyLoadView plugin = mPluginManager.getPlugin(pluginKey);
        if (plugin != null && plugin.isShowing()) {
            plugin.hideControl(false);
        }
    }

	/**
	 * True when at least one control last reported itself visible. For {a:false, b:true} the OR
	 * gives true; an empty map gives false at once.
	 */
	private boolean isControlsShowing()
	{
		if (mControlsShowing.size() == 0)
		{
			return false;
		}
		boolean isControlsShowing = false;
		Set<String> tags = mControlsShowing.keySet();
		if (tags != null)
		{
			for (String tag : tags)
			{
				// OR-assignment unboxes each stored Boolean. setControlsVisChanged only stores
				// autoboxed primitives, so the values are never null.
				isControlsShowing |= mControlsShowing.get(tag);
			}
		}
		return isControlsShowing;
	}

	public boolean isFullScreen()
	{
		return mIsFullScreen;
	}

	/**
	 * Delegates to the controller, which initViews always sets, so this never sees a null
	 * controller after construction.
	 */
	public boolean isPlaying()
	{
		return mVideoController.isPlaying();
	}

	public boolean isPaused()
	{
		return mVideoController.isPaused();
	}

	/**
	 * Player type 5 enables the media-flow path in onBufferingStart.
	 */
	private boolean isMediaFlow()
	{
		return mPlayerType == 5;
	}

	/**
	 * Finishes the configs before the plugins are built: copies app id and version from the
	 * controller, turns off speed adjustment and the start offset for live streams or one fixed
	 * play mode, inflates the plugins, then picks the touch listener by businessId. Because
	 * inflation comes after the edits, the plugins see the edited flags.
	 */
	private void parseUIConfig(UIConfig uiConfig, VideoConfig videoConfig)
	{
		// The controller is the source of app id and version; they are copied into videoConfig
		// before the plugins read it.
		videoConfig.appId = mVideoController.getAppId();
		videoConfig.appVersion = mVideoController.getAppVersion();

		if (!mIsLive)
		{
			String play = videoConfig.playMode;
			// Builds the one play-mode name that disables speed adjustment and the start offset
			// for non-live playback.
			char[] playModeChars = new char[4];
			playModeChars[2] = (char) (0xfffff335 ^ 0xfffff343);
			playModeChars[1] = (char) (playModeChars[2] ^ 0x1f);
			playModeChars[3] = (char) (playModeChars[1] ^ 0xc);
			playModeChars[0] = (char) (playModeChars[1] ^ 5);

			String matchedPlayMode = new String(playModeChars).intern();
			// Calling equals on the built constant means a null playMode simply fails the test
			// instead of throwing.
			if (matchedPlayMode.equals(play))
			{
				// For the matched mode the speed control is hidden and playback starts from 0,
				// whatever startPlayPos held.
				uiConfig.showAdjustPlaySpeed = false;
				videoConfig.startPlayPos = 0;
			}
		}
		else
		{
			// Live streams always get no speed control and a start position of 0.
			uiConfig.showAdjustPlaySpeed = false;
			videoConfig.startPlayPos = 0;
		}

		// Must come after the flag edits above, because inflation reads showAdjustPlaySpeed and
		// the other options from these objects.
		mPluginManager.inflatePlugins(mContext, uiConfig, videoConfig, mContainer);

		// handle touch event
		String businessIdString2 = videoConfig.businessId;
		// Builds the one businessId that gets the plain touch listener instead of the gesture
		// handler.
		char[] businessIdChars = new char[22];
		businessIdChars[3] = (char) (0xffffa86c ^ 0xffffa805);
		businessIdChars[2] = (char) (businessIdChars[3] ^ 0x3f);
		businessIdChars[19] = (char) (businessIdChars[2] ^ 0x33);
		businessIdChars[17] = (char) (businessIdChars[19] ^ 0xa);
		businessIdChars[5] = (char) (businessIdChars[3] ^ 0xc);
		businessIdChars[13] = (char) (businessIdChars[3] ^ 0x2a);
		businessIdChars[11] = (char) (businessIdChars[19] ^ 0);
		businessIdChars[20] = (char) (businessIdChars[11] ^ 0xb);
		businessIdChars[12] = (char) (businessIdChars[5] ^ 0x17);
		businessIdChars[15] = (char) (businessIdChars[3] ^ 4);
		businessIdChars[6] = (char) (businessIdChars[5] ^ 0xa);
		businessIdChars[7] = (char) (businessIdChars[12] ^ 0x22);
		businessIdChars[21] = (char) (businessIdChars[19] ^ 0x11);
		businessIdChars[8] = (char) (businessIdChars[20] ^ 2);
		businessIdChars[4] = (char) (businessIdChars[19] ^ 1);
		businessIdChars[18] = (char) (businessIdChars[21] ^ 0x1a);
		businessIdChars[14] = (char) (businessIdChars[11] ^ 0xa);
		businessIdChars[16] = (char) (businessIdChars[12] ^ 2);
		businessIdChars[1] = (char) (businessIdChars[19] ^ 0x27);
		businessIdChars[9] = (char) (businessIdChars[8] ^ 0xd);
		businessIdChars[0] = (char) (businessIdChars[1] ^ 0xc);
		businessIdChars[10] = (char) (businessIdChars[19] ^ 0x1c);

		String businessIdString1 = new String(businessIdChars).intern();
		// A null or non-matching businessId falls through to the gesture handler.
		if (businessIdString1.equals(businessIdString2))
		{
			mVideoController.setOnTouchListener(mTouchListenerForTouch);
		}
		else
		{
			mVideoController.setOnTouchListener(mGestureHandler);
		}
	}

	/**
	 * report only once
	 */
	private void reportOnce(VideoReportEvent reportEvent)
	{
		// Returns if this play has already been reported. For example, an onError after
		// onCompletion sends nothing more until play(long) clears the flag.
		if (mHasReported) return;

		// The flag is set only after the report call; if reportOnePlay throws, it stays false and
		// a later event can try again.
		VideoStatistics.reportOnePlay(reportEvent);
		mHasReported = true;
	}

	/**
	 * Returns the UI to its idle state after stop, completion or error. It tells the plugins
	 * seeking and playing have ended, moves progress to 0 of mDuration, hides six tagged views,
	 * shows one, hides the network hint and disables the seek bar.
	 */
	private void resetControls()
	{
		// Tag and message for the reset log line, built with the XOR scheme.
		char[] logTagChars = new char[18];
		logTagChars[12] = (char) (0x224d ^ 0x2228);
		logTagChars[8] = (char) (logTagChars[12] ^ 0x35);
		logTagChars[14] = (char) (logTagChars[12] ^ 0x33);
		logTagChars[3] = (char) (logTagChars[14] ^ 0);
		logTagChars[7] = (char) (logTagChars[12] ^ 0xa);
		logTagChars[5] = (char) (logTagChars[7] ^ 0xb);
		logTagChars[11] = (char) (logTagChars[12] ^ 0x1c);
		logTagChars[9] = (char) (logTagChars[11] ^ 0x15);
		logTagChars[4] = (char) (logTagChars[12] ^ 0xc);
		logTagChars[17] = (char) (logTagChars[11] ^ 0xe);
		logTagChars[2] = (char) (logTagChars[9] ^ 9);
		logTagChars[6] = (char) (logTagChars[5] ^ 1);
		logTagChars[13] = (char) (logTagChars[6] ^ 0x17);
		logTagChars[0] = (char) (logTagChars[3] ^ 0x14);
		logTagChars[10] = (char) (logTagChars[9] ^ 0xd);
		logTagChars[15] = (char) (logTagChars[4] ^ 0);
		logTagChars[16] = (char) (logTagChars[14] ^ 0x33);
		logTagChars[1] = (char) (logTagChars[4] ^ 0xc);

		String tag = new String(logTagChars).intern();
		char[] logMessageChars = new char[13];
		logMessageChars[3] = (char) (0xffffe17f ^ 0xffffe11a);
		logMessageChars[6] = (char) (logMessageChars[3] ^ 0xa);
		logMessageChars[4] = (char) (logMessageChars[6] ^ 0x1b);
		logMessageChars[8] = (char) (logMessageChars[4] ^ 0);
		logMessageChars[11] = (char) (logMessageChars[4] ^ 0x18);
		logMessageChars[9] = (char) (logMessageChars[11] ^ 0x1e);
		logMessageChars[12] = (char) (logMessageChars[11] ^ 0x1f);
		logMessageChars[2] = (char) (logMessageChars[11] ^ 0x1f);
		logMessageChars[10] = (char) (logMessageChars[4] ^ 0x1b);
		logMessageChars[1] = (char) (logMessageChars[9] ^ 0x17);
		logMessageChars[0] = (char) (logMessageChars[10] ^ 0x1d);
		logMessageChars[5] = (char) (logMessageChars[1] ^ 0x26);
		logMessageChars[7] = (char) (logMessageChars[9] ^ 0x1c);

		String logMessage = new String(logMessageChars).intern();
		LogUtils.logDebug(tag, logMessage);

		// update controls
		mPluginManager.notifySeeking(false);
		mPluginManager.notifyUpdateProgress(0, mDuration, -1);
		mPluginManager.notifyPlaying(false);

		// Each block below builds one plugin tag and hides that view immediately, with no
		// auto-hide and no timer cancel.
		char[] viewTagChars1 = new char[12];
		viewTagChars1[10] = (char) (0xffffbec6 ^ 0xffffbea7);
		viewTagChars1[5] = (char) (viewTagChars1[10] ^ 0xe);
		viewTagChars1[0] = (char) (viewTagChars1[10] ^ 0x12);
		viewTagChars1[4] = (char) (viewTagChars1[0] ^ 7);
		viewTagChars1[9] = (char) (viewTagChars1[5] ^ 0xd);
		viewTagChars1[3] = (char) (viewTagChars1[10] ^ 0x3e);
		viewTagChars1[8] = (char) (viewTagChars1[5] ^ 0x30);
		viewTagChars1[11] = (char) (viewTagChars1[4] ^ 6);
		viewTagChars1[1] = (char) (viewTagChars1[9] ^ 0x16);
		viewTagChars1[7] = (char) (viewTagChars1[9] ^ 0xe);
		viewTagChars1[6] = (char) (viewTagChars1[8] ^ 0x30);
		viewTagChars1[2] = (char) (viewTagChars1[6] ^ 0xb);

		showOrHideView(new String(viewTagChars1).intern(), false, false, false);

		char[] viewTagChars2 = new char[18];
		viewTagChars2[15] = (char) (0xffffe820 ^ 0xffffe842);
		viewTagChars2[0] = (char) (viewTagChars2[15] ^ 0x11);
		viewTagChars2[13] = (char) (viewTagChars2[0] ^ 0);
		viewTagChars2[5] = (char) (viewTagChars2[13] ^ 0x2c);
		viewTagChars2[2] = (char) (viewTagChars2[15] ^ 0xb);
		viewTagChars2[16] = (char) (viewTagChars2[13] ^ 0x12);
		viewTagChars2[4] = (char) (viewTagChars2[2] ^ 0xc);
		viewTagChars2[8] = (char) (viewTagChars2[15] ^ 0xd);
		viewTagChars2[14] = (char) (viewTagChars2[8] ^ 0x30);
		viewTagChars2[12] = (char) (viewTagChars2[5] ^ 0x2c);
		viewTagChars2[17] = (char) (viewTagChars2[16] ^ 0x13);
		viewTagChars2[10] = (char) (viewTagChars2[12] ^ 1);
		viewTagChars2[7] = (char) (viewTagChars2[12] ^ 1);
		viewTagChars2[9] = (char) (viewTagChars2[15] ^ 5);
		viewTagChars2[6] = (char) (viewTagChars2[4] ^ 0x15);
		viewTagChars2[1] = (char) (viewTagChars2[16] ^ 0xd);
		viewTagChars2[11] = (char) (viewTagChars2[1] ^ 9);
		viewTagChars2[3] = (char) (viewTagChars2[6] ^ 0x13);

		showOrHideView(new String(viewTagChars2).intern(), false, false, false);

		char[] viewTagChars3 = new char[15];
		viewTagChars3[6] = (char) (0x6b4e ^ 0x6b11);
		viewTagChars3[2] = (char) (viewTagChars3[6] ^ 0x31);
		viewTagChars3[8] = (char) (viewTagChars3[2] ^ 2);
		viewTagChars3[0] = (char) (viewTagChars3[2] ^ 0xd);
		viewTagChars3[9] = (char) (viewTagChars3[6] ^ 0x3e);
		viewTagChars3[5] = (char) (viewTagChars3[8] ^ 0x1e);
		viewTagChars3[14] = (char) (viewTagChars3[6] ^ 0x31);
		viewTagChars3[13] = (char) (viewTagChars3[6] ^ 0x2b);
		viewTagChars3[10] = (char) (viewTagChars3[8] ^ 0x15);
		viewTagChars3[1] = (char) (viewTagChars3[2] ^ 0xb);
		viewTagChars3[4] = (char) (viewTagChars3[1] ^ 0);
		viewTagChars3[3] = (char) (viewTagChars3[0] ^ 0x17);
		viewTagChars3[11] = (char) (viewTagChars3[4] ^ 0x3a);
		viewTagChars3[7] = (char) (viewTagChars3[2] ^ 0x1e);
		viewTagChars3[12] = (char) (viewTagChars3[1] ^ 7);

		showOrHideView(new String(viewTagChars3).intern(), false, false, false);

		char[] viewTagChars4 = new char[9];
		viewTagChars4[6] = (char) (0xffff92a4 ^ 0xffff92c6);
		viewTagChars4[2] = (char) (viewTagChars4[6] ^ 0xd);
		viewTagChars4[0] = (char) (viewTagChars4[2] ^ 0xc);
		viewTagChars4[1] = (char) (viewTagChars4[2] ^ 3);
		viewTagChars4[7] = (char) (viewTagChars4[0] ^ 0x17);
		viewTagChars4[8] = (char) (viewTagChars4[6] ^ 0xc);
		viewTagChars4[3] = (char) (viewTagChars4[0] ^ 0x10);
		viewTagChars4[5] = (char) (viewTagChars4[3] ^ 0x2c);
		viewTagChars4[4] = (char) (viewTagChars4[7] ^ 0x11);

		// The one view in this reset that is shown rather than hidden.
		showOrHideView(new String(viewTagChars4).intern(), true, false, false);

		char[] viewTagChars5 = new char[14];
		viewTagChars5[1] = (char) (0x6404 ^ 0x6471);
		viewTagChars5[4] = (char) (viewTagChars5[1] ^ 0x10);
		viewTagChars5[0] = (char) (viewTagChars5[4] ^ 7);
		viewTagChars5[2] = (char) (viewTagChars5[1] ^ 0x13);
		viewTagChars5[6] = (char) (viewTagChars5[2] ^ 0xf);
		viewTagChars5[9] = (char) (viewTagChars5[0] ^ 0x3d);
		viewTagChars5[5] = (char) (viewTagChars5[1] ^ 7);
		viewTagChars5[13] = (char) (viewTagChars5[4] ^ 0x11);
		viewTagChars5[11] = (char) (viewTagChars5[0] ^ 0xb);
		viewTagChars5[12] = (char) (viewTagChars5[9] ^ 0x31);
		viewTagChars5[10] = (char) (viewTagChars5[4] ^ 0xd);
		viewTagChars5[8] = (char) (viewTagChars5[0] ^ 5);
		viewTagChars5[7] = (char) (viewTagChars5[8] ^ 9);
		viewTagChars5[3] = (char) (viewTagChars5[4] ^ 3);

		showOrHideView(new String(viewTagChars5).intern(), false, false, false);

		char[] viewTagChars6 = new char[10];
		viewTagChars6[7] = (char) (0xffffaaa1 ^ 0xffffaac8);
		viewTagChars6[8] = (char) (viewTagChars6[7] ^ 7);
		viewTagChars6[3] = (char) (viewTagChars6[7] ^ 6);
		viewTagChars6[4] = (char) (viewTagChars6[3] ^ 0x1d);
		viewTagChars6[1] = (char) (viewTagChars6[7] ^ 0x1b);
		viewTagChars6[5] = (char) (viewTagChars6[3] ^ 0x30);
		viewTagChars6[0] = (char) (viewTagChars6[7] ^ 0xc);
		viewTagChars6[6] = (char) (viewTagChars6[1] ^ 0x1a);
		viewTagChars6[9] = (char) (viewTagChars6[8] ^ 0x1a);
		viewTagChars6[2] = (char) (viewTagChars6[5] ^ 0x2d);

		showOrHideView(new String(viewTagChars6).intern(), false, false, false);

		char[] viewTagChars7 = new char[14];
		viewTagChars7[8] = (char) (0xfffff9d2 ^ 0xfffff9a2);
		viewTagChars7[13] = (char) (viewTagChars7[8] ^ 4);
		viewTagChars7[11] = (char) (viewTagChars7[13] ^ 0x19);
		viewTagChars7[9] = (char) (viewTagChars7[11] ^ 0x1f);
		viewTagChars7[10] = (char) (viewTagChars7[9] ^ 0x1d);
		viewTagChars7[12] = (char) (viewTagChars7[8] ^ 0);
		viewTagChars7[1] = (char) (viewTagChars7[11] ^ 8);
		viewTagChars7[6] = (char) (viewTagChars7[9] ^ 0x19);
		viewTagChars7[7] = (char) (viewTagChars7[9] ^ 0x2d);
		viewTagChars7[3] = (char) (viewTagChars7[13] ^ 3);
		viewTagChars7[5] = (char) (viewTagChars7[8] ^ 2);
		viewTagChars7[2] = (char) (viewTagChars7[11] ^ 0x19);
		viewTagChars7[0] = (char) (viewTagChars7[10] ^ 1);
		viewTagChars7[4] = (char) (viewTagChars7[0] ^ 1);

		showOrHideView(new String(viewTagChars7).intern(), false, false, false);

		// Also clears the mobile-data hint, so a stopped or failed video does not keep it on
		// screen.
		showOrHideNetworkView(false);
		// The seek bar stays disabled until onPlaying enables it again.
		setSeekbarEnabled(false);
	}

	/**
	 * Enables or disables the seek bar of the plugin under one fixed tag. It acts only when that
	 * plugin is a StdToolbarPlugin; a missing plugin or another type is ignored.
	 */
	private void setSeekbarEnabled(boolean enabled)
	{
		char[] pluginTagChars = new char[12];
		pluginTagChars[2] = (char) (0x1855 ^ 0x1831);
		pluginTagChars[4] = (char) (pluginTagChars[2] ^ 0x10);
		pluginTagChars[8] = (char) (pluginTagChars[4] ^ 0x2b);
		pluginTagChars[3] = (char) (pluginTagChars[4] ^ 0x2b);
		pluginTagChars[0] = (char) (pluginTagChars[8] ^ 0x2c);
		pluginTagChars[10] = (char) (pluginTagChars[4] ^ 0x15);
		pluginTagChars[5] = (char) (pluginTagChars[10] ^ 0xe);
		pluginTagChars[6] = (char) (pluginTagChars[10] ^ 0xe);
		pluginTagChars[9] = (char) (pluginTagChars[6] ^ 0xd);
		pluginTagChars[1] = (char) (pluginTagChars[9] ^ 0x16);
		pluginTagChars[11] = (char) (pluginTagChars[0] ^ 1);
		pluginTagChars[7] = (char) (pluginTagChars[4] ^ 0x18);

		// The instanceof test also rejects null.
		BaseUIPlugin controlView = mPluginManager.getPlugin(new String(pluginTagChars).intern());
		if (controlView != null && controlView instanceof StdToolbarPlugin)
		{
			((StdToolbarPlugin) controlView).setSeekbarEnabled(enabled);
		}
	}

	/**
	 * Shows or hides the mobile-data hint as a group. Showing displays two hint views (the first
	 * with auto-hide and timer cancel on), hides the four standard controls, shows one more view,
	 * adds a full-screen-only view, and tells the host the first frame is rendered. Hiding removes
	 * the two hint views and, in full screen, the extra one.
	 */
	private void showOrHideNetworkView(boolean show)
	{
		// Tag of the view that is shown or hidden only while mIsFullScreen is set.
		char[] fullScreenTagChars = new char[12];
		fullScreenTagChars[9] = (char) (0x51eb ^ 0x5189);
		fullScreenTagChars[3] = (char) (fullScreenTagChars[9] ^ 0x3d);
		fullScreenTagChars[8] = (char) (fullScreenTagChars[3] ^ 0);
		fullScreenTagChars[7] = (char) (fullScreenTagChars[8] ^ 0x33);
		fullScreenTagChars[6] = (char) (fullScreenTagChars[8] ^ 0x30);
		fullScreenTagChars[4] = (char) (fullScreenTagChars[9] ^ 0x16);
		fullScreenTagChars[5] = (char) (fullScreenTagChars[3] ^ 0x30);
		fullScreenTagChars[10] = (char) (fullScreenTagChars[4] ^ 0x15);
		fullScreenTagChars[11] = (char) (fullScreenTagChars[4] ^ 6);
		fullScreenTagChars[2] = (char) (fullScreenTagChars[5] ^ 0x1f);
		fullScreenTagChars[1] = (char) (fullScreenTagChars[6] ^ 0);
		fullScreenTagChars[0] = (char) (fullScreenTagChars[6] ^ 0x1b);

		// only shown or hidden in full screen
		String fullScreenTag = new String(fullScreenTagChars).intern();
		// Second hint view, shown without auto-hide.
		char[] secondaryTagChars = new char[14];
		secondaryTagChars[0] = (char) (0xffffbc62 ^ 0xffffbc0c);
		secondaryTagChars[11] = (char) (secondaryTagChars[0] ^ 3);
		secondaryTagChars[8] = (char) (secondaryTagChars[0] ^ 0x1e);
		secondaryTagChars[10] = (char) (secondaryTagChars[11] ^ 2);
		secondaryTagChars[4] = (char) (secondaryTagChars[0] ^ 1);
		secondaryTagChars[5] = (char) (secondaryTagChars[10] ^ 0x1d);
		secondaryTagChars[9] = (char) (secondaryTagChars[8] ^ 2);
		secondaryTagChars[1] = (char) (secondaryTagChars[11] ^ 8);
		secondaryTagChars[2] = (char) (secondaryTagChars[0] ^ 0x1a);
		secondaryTagChars[3] = (char) (secondaryTagChars[8] ^ 7);
		secondaryTagChars[13] = (char) (secondaryTagChars[2] ^ 0);
		secondaryTagChars[12] = (char) (secondaryTagChars[9] ^ 2);
		secondaryTagChars[7] = (char) (secondaryTagChars[10] ^ 0x30);
		secondaryTagChars[6] = (char) (secondaryTagChars[4] ^ 4);

		String secondaryTag = new String(secondaryTagChars).intern();
		// First hint view; it is the one shown with auto-hide and timer cancel.
		char[] primaryTagChars = new char[12];
		primaryTagChars[4] = (char) (0xeee ^ 0xe81);
		primaryTagChars[3] = (char) (primaryTagChars[4] ^ 0x18);
		primaryTagChars[5] = (char) (primaryTagChars[3] ^ 5);
		primaryTagChars[8] = (char) (primaryTagChars[4] ^ 7);
		primaryTagChars[2] = (char) (primaryTagChars[4] ^ 0x1b);
		primaryTagChars[1] = (char) (primaryTagChars[5] ^ 0x17);
		primaryTagChars[6] = (char) (primaryTagChars[8] ^ 3);
		primaryTagChars[7] = (char) (primaryTagChars[3] ^ 0x28);
		primaryTagChars[10] = (char) (primaryTagChars[4] ^ 1);
		primaryTagChars[11] = (char) (primaryTagChars[10] ^ 0x1a);
		primaryTagChars[9] = (char) (primaryTagChars[8] ^ 1);
		primaryTagChars[0] = (char) (primaryTagChars[11] ^ 0x1a);

		String primaryTag = new String(primaryTagChars).intern();
		if (show)
		{
			// The last two arguments are autoHide and cancelTimer, both true only for this view.
			showOrHideView(primaryTag, true, true, true);
			showOrHideView(secondaryTag, true, false, false);

			char[] hideAllTagChars = new char[16];
			hideAllTagChars[0] = (char) (0x79a7 ^ 0x79e9);
			hideAllTagChars[6] = (char) (hideAllTagChars[0] ^ 0x3a);
			hideAllTagChars[8] = (char) (hideAllTagChars[0] ^ 0x3d);
			hideAllTagChars[5] = (char) (hideAllTagChars[0] ^ 0x20);
			hideAllTagChars[10] = (char) (hideAllTagChars[6] ^ 0x1b);
			hideAllTagChars[7] = (char) (hideAllTagChars[0] ^ 0x63);
			hideAllTagChars[4] = (char) (hideAllTagChars[5] ^ 7);
			hideAllTagChars[12] = (char) (hideAllTagChars[8] ^ 0x3b);
			hideAllTagChars[9] = (char) (hideAllTagChars[8] ^ 0x1b);
			hideAllTagChars[11] = (char) (hideAllTagChars[6] ^ 3);
			hideAllTagChars[2] = (char) (hideAllTagChars[11] ^ 3);
			hideAllTagChars[15] = (char) (hideAllTagChars[2] ^ 0);
			hideAllTagChars[3] = (char) (hideAllTagChars[4] ^ 0x21);
			hideAllTagChars[1] = (char) (hideAllTagChars[6] ^ 0x11);
			hideAllTagChars[14] = (char) (hideAllTagChars[6] ^ 0x1a);
			hideAllTagChars[13] = (char) (hideAllTagChars[6] ^ 0x1d);

			// showOrHideAll loops over its four fixed control tags, so this hides the toolbars,
			// the center play button and the close button whatever tag string is passed.
			showOrHideAll(new String(hideAllTagChars).intern(), false, false, false);

			char[] shownTagChars = new char[9];
			shownTagChars[1] = (char) (0xfffff367 ^ 0xfffff30b);
			shownTagChars[2] = (char) (shownTagChars[1] ^ 3);
			shownTagChars[3] = (char) (shownTagChars[2] ^ 0x1c);
			shownTagChars[0] = (char) (shownTagChars[2] ^ 0xc);
			shownTagChars[5] = (char) (shownTagChars[2] ^ 0x30);
			shownTagChars[7] = (char) (shownTagChars[2] ^ 0x1b);
			shownTagChars[8] = (char) (shownTagChars[3] ^ 0x1d);
			shownTagChars[6] = (char) (shownTagChars[7] ^ 0x16);
			shownTagChars[4] = (char) (shownTagChars[2] ^ 0xa);

			// One more view is shown alongside the hint; hiding the hint later does not hide it
			// again here.
			showOrHideView(new String(shownTagChars).intern(), true, false, false);

			// Full-screen state is read at call time. A view shown in full screen is not hidden by
			// a later hide made after leaving full screen.
			if (mIsFullScreen)
			{
				showOrHideView(fullScreenTag, true, false, false);
			}

			// Reads the field once so the null check and the call use the same listener.
			BeeVideoPlayerListener listener = mPlayerListener;
			if (listener != null)
			{
				// Runs on the calling thread, which may be the network callback's thread. It is
				// one of several places that call onFirstFrameRendered, so a host can receive it
				// more than once per play.
				listener.onFirstFrameRendered();
			}
		}
		else
		{
			// Hiding uses no auto-hide and no timer cancel for either hint view.
			showOrHideView(primaryTag, false, false, false);
			showOrHideView(secondaryTag, false, false, false);

			if (mIsFullScreen)
			{
				showOrHideView(fullScreenTag, false, false, false);
			}
		}
	}

	/**
	 * Registers a host-supplied plugin under a tag so that showOrHideView and the lookups here can
	 * reach it.
	 */
	public void addViewWithTAG(final String tag, BaseUIPlugin uiPlugin)
	{
		mPluginManager.addViewWithTAG(tag, uiPlugin);
	}

	public float getPlayRate()
	{
		return playRate;
	}

	/**
	 * Returns whatever frame grab the controller produces.
	 */
	public Bitmap capture()
	{
		return mVideoController.capture();
	}

	public int getPlayerType()
	{
		return mPlayerType;
	}

	public BeeEventBus getEventBus()
	{
		return mEventBus;
	}

	public int getVideoWidth()
	{
		return mVideoWidth;
	}

	public int getVideoHeight()
	{
		return mVideoHeight;
	}

	public long getVideoFileSize()
	{
		return mVideoFileSize;
	}

	/**
	 * Milliseconds; 0 or negative until setVideoParams or onPrepared gives a value.
	 */
	public long getDuration()
	{
		return mDuration;
	}

	public long getCurrentPosition()
	{
		return mVideoController.getCurrentPosition();
	}

	public void loadVideoThumb(String thumb)
	{
		mVideoController.loadVideoThumb(thumb);
	}

	public int getScreenDirection()
	{
		return mScreenDirection;
	}

	/**
	 * False for an unknown name, since a missing plugin counts as hidden.
	 */
	public boolean isControlShowing(String controlName)
	{
		LazyLoadView controlView = mPluginManager.getPlugin(controlName);

		return controlView != null && controlView.isShowing();
	}

	/**
	 * The controller maps global coordinates to its own point.
	 */
	public Point getTouchPoint(int globalX, int globalY)
	{
		return mVideoController.getTouchPoint(globalX, globalY);
	}

    /**
     * Receives every player event from the controller. It keeps two counters for the accurate-seek
     * check. Host callbacks go through runOnUIThread except in onInfo, onVideoSizeChanged and the
     * first-frame calls in onBufferingStart and onVideoFileSizeChanged, which run on the callback
     * thread.
     */
    private final class PlayerStateListener implements IStateInfoListener {

        int counter = 0;
        /**
         * Retry limit for accurate seeks: how many consecutive off-target progress reports
         * onProgressUpdate tolerates before declaring the seek done anyway.
         */
        int configuredValue;

        /**
         * Reads the limit from config once, when the listener is created, defaulting to 6; later
         * config changes do not reach this instance.
         */
        private PlayerStateListener() {
            char[] keyChars = new char[30];
            keyChars[19] = (char) (0x62d4 ^ 0x62b1);
            keyChars[3] = (char) (keyChars[19] ^ 0x13);
            keyChars[12] = (char) (keyChars[3] ^ 0x1d);
            keyChars[4] = (char) (keyChars[12] ^ 2);
            keyChars[25] = (char) (keyChars[19] ^ 6);
            keyChars[17] = (char) (keyChars[12] ^ 0x1b);
            keyChars[26] = (char) (keyChars[17] ^ 0x1f);
            keyChars[13] = (char) (keyChars[25] ^ 0x3c);
            keyChars[20] = (char) (keyChars[12] ^ 0x19);
            keyChars[1] = (char) (keyChars[19] ^ 0);
            keyChars[16] = (char) (keyChars[4] ^ 0);
            keyChars[22] = (char) (keyChars[13] ^ 0x30);
            keyChars[2] = (char) (keyChars[25] ^ 6);
            keyChars[5] = (char) (keyChars[1] ^ 1);
            keyChars[15] = (char) (keyChars[16] ^ 2);
            keyChars[8] = (char) (keyChars[3] ^ 0x29);
            keyChars[28] = (char) (keyChars[2] ^ 0xb);
            keyChars[7] = (char) (keyChars[22] ^ 0);
            keyChars[11] = (char) (keyChars[3] ^ 0x13);
            keyChars[18] = (char) (keyChars[20] ^ 0x2d);
            keyChars[23] = (char) (keyChars[2] ^ 0x17);
            keyChars[29] = (char) (keyChars[7] ^ 0x1b);
            keyChars[9] = (char) (keyChars[25] ^ 0x10);
            keyChars[10] = (char) (keyChars[2] ^ 0);
            keyChars[0] = (char) (keyChars[15] ^ 9);
            keyChars[24] = (char) (keyChars[3] ^ 0x29);
            keyChars[14] = (char) (keyChars[28] ^ 0x1d);
            keyChars[21] = (char) (keyChars[16] ^ 0x1b);
            keyChars[27] = (char) (keyChars[4] ^ 0x1c);
            keyChars[6] = (char) (keyChars[3] ^ 0x13);
            configuredValue = ConfigUtils.getIntConfig(new String(keyChars).intern(), 6);
        }

        @Override
        public final void onBufferingUpdate(final int time, Bundle extra) {
            char[] messageChars = new char[24];
            messageChars[19] = (char) (0x4551 ^ 0x4527);
            messageChars[22] = (char) (messageChars[19] ^ 0x47);
            messageChars[13] = (char) (messageChars[22] ^ 0x55);
            messageChars[5] = (char) (messageChars[19] ^ 0x10);
            messageChars[6] = (char) (messageChars[19] ^ 0x13);
            messageChars[3] = (char) (messageChars[19] ^ 3);
            messageChars[9] = (char) (messageChars[6] ^ 0xb);
            messageChars[16] = (char) (messageChars[19] ^ 0x13);
            messageChars[21] = (char) (messageChars[22] ^ 0x43);
            messageChars[0] = (char) (messageChars[22] ^ 0x5e);
            messageChars[12] = (char) (messageChars[22] ^ 0x41);
            messageChars[23] = (char) (messageChars[6] ^ 0x58);
            messageChars[8] = (char) (messageChars[13] ^ 0xd);
            messageChars[4] = (char) (messageChars[22] ^ 0x57);
            messageChars[10] = (char) (messageChars[9] ^ 9);
            messageChars[14] = (char) (messageChars[19] ^ 0x17);
            messageChars[17] = (char) (messageChars[0] ^ 0x43);
            messageChars[18] = (char) (messageChars[6] ^ 0x45);
            messageChars[2] = (char) (messageChars[19] ^ 0x34);
            messageChars[20] = (char) (messageChars[10] ^ 6);
            messageChars[7] = (char) (messageChars[2] ^ 0x30);
            messageChars[1] = (char) (messageChars[5] ^ 8);
            messageChars[15] = (char) (messageChars[21] ^ 6);
            messageChars[11] = (char) (messageChars[21] ^ 0x27);
            String message = new String(messageChars).intern().concat(String.valueOf(time));
            char[] tagChars = new char[18];
            tagChars[7] = (char) (0xfffffdaf ^ 0xfffffdc0);
            tagChars[5] = (char) (tagChars[7] ^ 0xb);
            tagChars[15] = (char) (tagChars[7] ^ 6);
            tagChars[6] = (char) (tagChars[15] ^ 0xc);
            tagChars[12] = (char) (tagChars[5] ^ 1);
            tagChars[1] = (char) (tagChars[12] ^ 0);
            tagChars[11] = (char) (tagChars[6] ^ 0x1c);
            tagChars[17] = (char) (tagChars[11] ^ 0xe);
            tagChars[14] = (char) (tagChars[6] ^ 0x33);
            tagChars[16] = (char) (tagChars[15] ^ 0xc);
            tagChars[0] = (char) (tagChars[14] ^ 0x14);
            tagChars[10] = (char) (tagChars[14] ^ 0x37);
            tagChars[8] = (char) (tagChars[7] ^ 0x3f);
            tagChars[2] = (char) (tagChars[8] ^ 0x35);
            tagChars[3] = (char) (tagChars[16] ^ 0x33);
            tagChars[13] = (char) (tagChars[5] ^ 0x16);
            tagChars[4] = (char) (tagChars[5] ^ 0xd);
            tagChars[9] = (char) (tagChars[10] ^ 0xd);
            LogUtils.logDebug(new String(tagChars).intern(), message);
        }

        @Override
        public final void onBufferingStart() {
            char[] tagChars = new char[18];
            tagChars[13] = (char) (0xffff8589 ^ 0xffff85fb);
            tagChars[12] = (char) (tagChars[13] ^ 0x17);
            tagChars[6] = (char) (tagChars[13] ^ 0x17);
            tagChars[17] = (char) (tagChars[12] ^ 0x12);
            tagChars[4] = (char) (tagChars[17] ^ 0x1e);
            tagChars[11] = (char) (tagChars[17] ^ 0xe);
            tagChars[16] = (char) (tagChars[6] ^ 0);
            tagChars[5] = (char) (tagChars[6] ^ 1);
            tagChars[15] = (char) (tagChars[4] ^ 0);
            tagChars[3] = (char) (tagChars[15] ^ 0x3f);
            tagChars[1] = (char) (tagChars[13] ^ 0x17);
            tagChars[2] = (char) (tagChars[15] ^ 0xc);
            tagChars[9] = (char) (tagChars[17] ^ 0x1b);
            tagChars[10] = (char) (tagChars[15] ^ 8);
            tagChars[7] = (char) (tagChars[1] ^ 0xa);
            tagChars[14] = (char) (tagChars[12] ^ 0x33);
            tagChars[0] = (char) (tagChars[13] ^ 0x30);
            tagChars[8] = (char) (tagChars[1] ^ 0x35);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[16];
            messageChars[3] = (char) (0x22d9 ^ 0x22ac);
            messageChars[14] = (char) (messageChars[3] ^ 7);
            messageChars[0] = (char) (messageChars[14] ^ 0x1d);
            messageChars[10] = (char) (messageChars[3] ^ 0x12);
            messageChars[8] = (char) (messageChars[14] ^ 0x1b);
            messageChars[12] = (char) (messageChars[8] ^ 0x1d);
            messageChars[7] = (char) (messageChars[10] ^ 0x15);
            messageChars[4] = (char) (messageChars[8] ^ 0xf);
            messageChars[13] = (char) (messageChars[3] ^ 0x14);
            messageChars[6] = (char) (messageChars[0] ^ 0xa);
            messageChars[1] = (char) (messageChars[4] ^ 8);
            messageChars[9] = (char) (messageChars[14] ^ 0x1c);
            messageChars[15] = (char) (messageChars[9] ^ 0x1a);
            messageChars[2] = (char) (messageChars[12] ^ 0x36);
            messageChars[5] = (char) (messageChars[9] ^ 8);
            messageChars[11] = (char) (messageChars[2] ^ 0x11);
            LogUtils.logDebug(tag, new String(messageChars).intern());
            // Only during play or pause, so buffering before the first start does not show this
            // view.
            if (mVideoController.isPlaying() || mVideoController.isPaused()) {
                char[] shownPluginChars = new char[14];
                shownPluginChars[11] = (char) (0xffffb5e8 ^ 0xffffb581);
                shownPluginChars[3] = (char) (shownPluginChars[11] ^ 0xf);
                shownPluginChars[8] = (char) (shownPluginChars[11] ^ 0xe);
                shownPluginChars[5] = (char) (shownPluginChars[8] ^ 0x15);
                shownPluginChars[13] = (char) (shownPluginChars[11] ^ 0x1d);
                shownPluginChars[1] = (char) (shownPluginChars[8] ^ 0x12);
                shownPluginChars[2] = (char) (shownPluginChars[8] ^ 1);
                shownPluginChars[7] = (char) (shownPluginChars[3] ^ 8);
                shownPluginChars[12] = (char) (shownPluginChars[2] ^ 8);
                shownPluginChars[6] = (char) (shownPluginChars[5] ^ 0x1b);
                shownPluginChars[4] = (char) (shownPluginChars[13] ^ 0x11);
                shownPluginChars[9] = (char) (shownPluginChars[12] ^ 0x31);
                shownPluginChars[10] = (char) (shownPluginChars[12] ^ 6);
                shownPluginChars[0] = (char) (shownPluginChars[1] ^ 0x17);
                showOrHideView(new String(shownPluginChars).intern(), true, false, false);
            }

            //非底部样式，封面样式直接播放触发第一帧显示else回调出来
            if (!mUIConfig.hideBottomBarWhenPoster && isMediaFlow() && mFirstPlay){
                // Called directly on the callback thread, unlike the posted playerBuffering below.
                if (mPlayerListener != null) {
                    mPlayerListener.onFirstFrameRendered();
                }
            }
            // Builds a second tag; that view is hidden whether or not the buffering view was
            // shown.
            char[] hiddenPluginChars = new char[15];
            hiddenPluginChars[6] = (char) (0xffff914c ^ 0xffff9113);
            hiddenPluginChars[1] = (char) (hiddenPluginChars[6] ^ 0x3a);
            hiddenPluginChars[0] = (char) (hiddenPluginChars[6] ^ 0x3c);
            hiddenPluginChars[11] = (char) (hiddenPluginChars[1] ^ 0x3a);
            hiddenPluginChars[14] = (char) (hiddenPluginChars[6] ^ 0x31);
            hiddenPluginChars[4] = (char) (hiddenPluginChars[0] ^ 6);
            hiddenPluginChars[9] = (char) (hiddenPluginChars[0] ^ 2);
            hiddenPluginChars[13] = (char) (hiddenPluginChars[9] ^ 0x15);
            hiddenPluginChars[8] = (char) (hiddenPluginChars[9] ^ 0xd);
            hiddenPluginChars[12] = (char) (hiddenPluginChars[1] ^ 7);
            hiddenPluginChars[5] = (char) (hiddenPluginChars[6] ^ 0x2d);
            hiddenPluginChars[10] = (char) (hiddenPluginChars[5] ^ 0xb);
            hiddenPluginChars[2] = (char) (hiddenPluginChars[4] ^ 0xb);
            hiddenPluginChars[3] = (char) (hiddenPluginChars[13] ^ 0);
            hiddenPluginChars[7] = (char) (hiddenPluginChars[8] ^ 0x1c);
            showOrHideView(new String(hiddenPluginChars).intern(), false, false, false);

            if (mPlayerListener != null) {
                // Posted or run inline by runOnUIThread; the inner null check covers a listener
                // cleared before the Runnable runs.
                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayerListener != null) {
                            mPlayerListener.playerBuffering();
                        }
                    }
                });
            }
        }


        /**
         * 缓冲完成
         */
        @Override
        public final void onBufferingComplete(Bundle extra) {
            // Logs, hides the buffering view by its tag and tells the host buffering ended on the
            // main thread; no playback state changes here.
            char[] tagChars = new char[18];
            tagChars[6] = (char) (0x24cb ^ 0x24ae);
            tagChars[10] = (char) (tagChars[6] ^ 4);
            tagChars[9] = (char) (tagChars[10] ^ 0xd);
            tagChars[5] = (char) (tagChars[6] ^ 1);
            tagChars[12] = (char) (tagChars[9] ^ 9);
            tagChars[13] = (char) (tagChars[6] ^ 0x17);
            tagChars[14] = (char) (tagChars[13] ^ 0x24);
            tagChars[16] = (char) (tagChars[5] ^ 1);
            tagChars[11] = (char) (tagChars[14] ^ 0x2f);
            tagChars[1] = (char) (tagChars[9] ^ 9);
            tagChars[7] = (char) (tagChars[9] ^ 3);
            tagChars[3] = (char) (tagChars[7] ^ 0x39);
            tagChars[8] = (char) (tagChars[1] ^ 0x35);
            tagChars[0] = (char) (tagChars[14] ^ 0x14);
            tagChars[4] = (char) (tagChars[11] ^ 0x10);
            tagChars[15] = (char) (tagChars[8] ^ 0x39);
            tagChars[17] = (char) (tagChars[3] ^ 0x21);
            tagChars[2] = (char) (tagChars[12] ^ 0);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[19];
            messageChars[10] = (char) (0xffffcbf8 ^ 0xffffcb9f);
            messageChars[15] = (char) (messageChars[10] ^ 0xb);
            messageChars[9] = (char) (messageChars[15] ^ 2);
            messageChars[13] = (char) (messageChars[15] ^ 1);
            messageChars[8] = (char) (messageChars[15] ^ 5);
            messageChars[18] = (char) (messageChars[10] ^ 2);
            messageChars[16] = (char) (messageChars[13] ^ 8);
            messageChars[3] = (char) (messageChars[13] ^ 0x18);
            messageChars[7] = (char) (messageChars[3] ^ 7);
            messageChars[11] = (char) (messageChars[16] ^ 0x26);
            messageChars[14] = (char) (messageChars[16] ^ 0x15);
            messageChars[5] = (char) (messageChars[14] ^ 0x16);
            messageChars[17] = (char) (messageChars[9] ^ 0x1a);
            messageChars[12] = (char) (messageChars[8] ^ 6);
            messageChars[6] = (char) (messageChars[3] ^ 0x10);
            messageChars[4] = (char) (messageChars[16] ^ 3);
            messageChars[0] = (char) (messageChars[11] ^ 0x2c);
            messageChars[2] = (char) (messageChars[10] ^ 0x25);
            messageChars[1] = (char) (messageChars[14] ^ 0x1e);
            LogUtils.logDebug(tag, new String(messageChars).intern());
            char[] pluginChars = new char[14];
            pluginChars[13] = (char) (0xffff9e4c ^ 0xffff9e38);
            pluginChars[4] = (char) (pluginChars[13] ^ 0x11);
            pluginChars[5] = (char) (pluginChars[13] ^ 6);
            pluginChars[3] = (char) (pluginChars[13] ^ 0x12);
            pluginChars[2] = (char) (pluginChars[5] ^ 0x14);
            pluginChars[6] = (char) (pluginChars[13] ^ 0x1d);
            pluginChars[1] = (char) (pluginChars[5] ^ 7);
            pluginChars[12] = (char) (pluginChars[1] ^ 0x1b);
            pluginChars[0] = (char) (pluginChars[4] ^ 7);
            pluginChars[7] = (char) (pluginChars[1] ^ 0x1b);
            pluginChars[9] = (char) (pluginChars[12] ^ 0x31);
            pluginChars[11] = (char) (pluginChars[5] ^ 0x1b);
            pluginChars[8] = (char) (pluginChars[13] ^ 0x13);
            pluginChars[10] = (char) (pluginChars[6] ^ 1);
            showOrHideView(new String(pluginChars).intern(), false, false, false);
            if (mPlayerListener != null) {
                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayerListener != null) {
                            mPlayerListener.playerBufferingEnd();
                        }
                    }
                });
            }
        }
		/**
		 * Consecutive off-target progress reports during an accurate seek. Reset to 0 by any
		 * report that gets past the check in onProgressUpdate.
		 */
		int retryCount = 0;
		int configuredTimeout;

		@Override
		public final void onCompletion(Bundle extra) {
			char[] tagChars = new char[18];
			tagChars[15] = (char) (0x407e ^ 0x4017);
			tagChars[5] = (char) (tagChars[15] ^ 0xd);
			tagChars[3] = (char) (tagChars[5] ^ 0x32);
			tagChars[2] = (char) (tagChars[15] ^ 0xc);
			tagChars[4] = (char) (tagChars[15] ^ 0);
			tagChars[16] = (char) (tagChars[3] ^ 0x33);
			tagChars[12] = (char) (tagChars[5] ^ 1);
			tagChars[10] = (char) (tagChars[2] ^ 4);
			tagChars[17] = (char) (tagChars[10] ^ 0x16);
			tagChars[0] = (char) (tagChars[2] ^ 0x27);
			tagChars[14] = (char) (tagChars[10] ^ 0x37);
			tagChars[9] = (char) (tagChars[17] ^ 0x1b);
			tagChars[6] = (char) (tagChars[17] ^ 0x12);
			tagChars[8] = (char) (tagChars[12] ^ 0x35);
			tagChars[1] = (char) (tagChars[9] ^ 9);
			tagChars[11] = (char) (tagChars[14] ^ 0x2f);
			tagChars[7] = (char) (tagChars[0] ^ 0x2d);
			tagChars[13] = (char) (tagChars[9] ^ 0x1e);
			String tag = new String(tagChars).intern();
			char[] messageChars = new char[12];
			messageChars[8] = (char) (0xffffcdd0 ^ 0xffffcda4);
			messageChars[7] = (char) (messageChars[8] ^ 0x11);
			messageChars[6] = (char) (messageChars[7] ^ 9);
			messageChars[11] = (char) (messageChars[8] ^ 0x1a);
			messageChars[0] = (char) (messageChars[7] ^ 0xa);
			messageChars[10] = (char) (messageChars[8] ^ 0x1b);
			messageChars[9] = (char) (messageChars[8] ^ 0x1d);
			messageChars[1] = (char) (messageChars[11] ^ 0);
			messageChars[3] = (char) (messageChars[0] ^ 0);
			messageChars[4] = (char) (messageChars[6] ^ 1);
			messageChars[5] = (char) (messageChars[3] ^ 0x1f);
			messageChars[2] = (char) (messageChars[11] ^ 0x2d);
			LogUtils.logInfo(tag, new String(messageChars).intern());
			// Builds the exit-way value recorded on the report event.
			char[] exitWayChars = new char[10];
			exitWayChars[1] = (char) (0xffffeef9 ^ 0xffffee96);
			exitWayChars[2] = (char) (exitWayChars[1] ^ 2);
			exitWayChars[9] = (char) (exitWayChars[2] ^ 3);
			exitWayChars[5] = (char) (exitWayChars[2] ^ 8);
			exitWayChars[8] = (char) (exitWayChars[9] ^ 1);
			exitWayChars[3] = (char) (exitWayChars[5] ^ 0x15);
			exitWayChars[0] = (char) (exitWayChars[1] ^ 0xc);
			exitWayChars[4] = (char) (exitWayChars[8] ^ 3);
			exitWayChars[6] = (char) (exitWayChars[5] ^ 0x11);
			exitWayChars[7] = (char) (exitWayChars[1] ^ 6);
			// Written before reportOnce so that the report sent below carries it.
			mReportEvent.exitWay = new String(exitWayChars).intern();

			reportOnce(mReportEvent);
			if (mPlayerListener != null) {
				runOnUIThread(new Runnable() {
					@Override
					public final void run() {
						if (mPlayerListener != null) {
							mPlayerListener.playerPlayCompletion();
						}
					}
				});
			}
			// Clears the plugins' seeking state, since a seek can end with the video.
			mPluginManager.notifySeeking(false);

			// 自循环：从配置的起始位置重新播放
			if (mVideoConfig.selfLooping && mVideoConfig.loopingStartPos >= 0L) {
				// Message prefix logged with the loop start position appended.
				char[] loopMessageChars = new char[25];
				loopMessageChars[7] = (char) (0x471f ^ 0x477a);
				loopMessageChars[19] = (char) (loopMessageChars[7] ^ 0x45);
				loopMessageChars[6] = (char) (loopMessageChars[19] ^ 0x4c);
				loopMessageChars[12] = (char) (loopMessageChars[6] ^ 0x40);
				loopMessageChars[3] = (char) (loopMessageChars[19] ^ 0x4f);
				loopMessageChars[24] = (char) (loopMessageChars[3] ^ 0x4f);
				loopMessageChars[22] = (char) (loopMessageChars[19] ^ 0x4f);
				loopMessageChars[18] = (char) (loopMessageChars[22] ^ 0x1b);
				loopMessageChars[13] = (char) (loopMessageChars[19] ^ 0);
				loopMessageChars[1] = (char) (loopMessageChars[13] ^ 0x4e);
				loopMessageChars[17] = (char) (loopMessageChars[18] ^ 6);
				loopMessageChars[20] = (char) (loopMessageChars[13] ^ 0x46);
				loopMessageChars[5] = (char) (loopMessageChars[6] ^ 0x1c);
				loopMessageChars[4] = (char) (loopMessageChars[12] ^ 0x41);
				loopMessageChars[8] = (char) (loopMessageChars[22] ^ 0x1b);
				loopMessageChars[0] = (char) (loopMessageChars[4] ^ 2);
				loopMessageChars[10] = (char) (loopMessageChars[0] ^ 0);
				loopMessageChars[16] = (char) (loopMessageChars[13] ^ 0x41);
				loopMessageChars[9] = (char) (loopMessageChars[16] ^ 8);
				loopMessageChars[11] = (char) (loopMessageChars[10] ^ 1);
				loopMessageChars[14] = (char) (loopMessageChars[3] ^ 0x1c);
				loopMessageChars[15] = (char) (loopMessageChars[0] ^ 0x1b);
				loopMessageChars[21] = (char) (loopMessageChars[0] ^ 0x1d);
				loopMessageChars[2] = (char) (loopMessageChars[24] ^ 0x63);
				loopMessageChars[23] = (char) (loopMessageChars[14] ^ 0x1e);
				String loopMessagePrefix = new String(loopMessageChars).intern();
				LogUtils.logInfo(tag, new StringBuilder(loopMessagePrefix).append(mVideoConfig.loopingStartPos).toString());
				// The position is cast to int. Returning here skips both the looping branch and
				// the reset below, so controls stay as they are and audio focus is kept.
				mVideoController.startPlay((int) mVideoConfig.loopingStartPos);
				return;
			}

			// Plain looping: the short-video controller seeks to 0 within the same session. Any
			// other controller goes through play(), which restarts at startPlayPos (not
			// necessarily 0) and clears mHasReported, so each loop can be reported again.
			if (mVideoConfig.isLooping) {
				if (mVideoController instanceof SightVideoPlayController) {
					mVideoController.seekTo(0L);
				} else {
					play();
				}
			} else {
				// Not looping: return to idle and give up audio focus if an Activity supplied the
				// system utilities.
				resetControls();
				if (mScreenUtils != null) {
					mScreenUtils.abandonAudioFocus2(); // 播放完毕，请求释放焦点
				}
			}
		}

		@Override
		public final void onError(final int what, String extra, Bundle extras, boolean needPreRelease) {
			// The log line is the error prefix with what, a label with extra, and a label with
			// needPreRelease.
			char[] errorPrefixChars = new char[14];
			errorPrefixChars[1] = (char) (0x7519 ^ 0x7577);
			errorPrefixChars[8] = (char) (errorPrefixChars[1] ^ 0x4e);
			errorPrefixChars[5] = (char) (errorPrefixChars[8] ^ 0x4f);
			errorPrefixChars[11] = (char) (errorPrefixChars[5] ^ 0xb);
			errorPrefixChars[9] = (char) (errorPrefixChars[11] ^ 7);
			errorPrefixChars[4] = (char) (errorPrefixChars[9] ^ 0x11);
			errorPrefixChars[13] = (char) (errorPrefixChars[1] ^ 0x53);
			errorPrefixChars[2] = (char) (errorPrefixChars[8] ^ 0x65);
			errorPrefixChars[7] = (char) (errorPrefixChars[13] ^ 0x11);
			errorPrefixChars[10] = (char) (errorPrefixChars[4] ^ 0x1d);
			errorPrefixChars[6] = (char) (errorPrefixChars[10] ^ 0x1d);
			errorPrefixChars[3] = (char) (errorPrefixChars[7] ^ 0x5e);
			errorPrefixChars[0] = (char) (errorPrefixChars[10] ^ 0);
			errorPrefixChars[12] = (char) (errorPrefixChars[2] ^ 0x20);
			String errorPrefix = new String(errorPrefixChars).intern();
			StringBuilder builder = new StringBuilder(errorPrefix).append(what);
			char[] extraLabelChars = new char[6];
			extraLabelChars[1] = (char) (0x1997 ^ 0x19b7);
			extraLabelChars[3] = (char) (extraLabelChars[1] ^ 0x53);
			extraLabelChars[5] = (char) (extraLabelChars[1] ^ 0x1d);
			extraLabelChars[0] = (char) (extraLabelChars[5] ^ 0x11);
			extraLabelChars[4] = (char) (extraLabelChars[0] ^ 0x4b);
			extraLabelChars[2] = (char) (extraLabelChars[1] ^ 0x4d);
			StringBuilder builderWithExtra = builder.append(new String(extraLabelChars).intern()).append(extra);
			char[] flagLabelChars = new char[13];
			flagLabelChars[12] = (char) (0x44ed ^ 0x44d0);
			flagLabelChars[8] = (char) (flagLabelChars[12] ^ 0x4f);
			flagLabelChars[0] = (char) (flagLabelChars[12] ^ 0x11);
			flagLabelChars[5] = (char) (flagLabelChars[12] ^ 0x4d);
			flagLabelChars[2] = (char) (flagLabelChars[5] ^ 0x19);
			flagLabelChars[3] = (char) (flagLabelChars[0] ^ 0x5f);
			flagLabelChars[1] = (char) (flagLabelChars[0] ^ 0xc);
			flagLabelChars[9] = (char) (flagLabelChars[1] ^ 0x52);
			flagLabelChars[10] = (char) (flagLabelChars[3] ^ 0x1c);
			flagLabelChars[6] = (char) (flagLabelChars[0] ^ 0x5f);
			flagLabelChars[4] = (char) (flagLabelChars[0] ^ 0x79);
			flagLabelChars[11] = (char) (flagLabelChars[0] ^ 0x5e);
			flagLabelChars[7] = (char) (flagLabelChars[4] ^ 0x10);
			String errorMessage = builderWithExtra.append(new String(flagLabelChars).intern()).append(needPreRelease).toString();
			char[] tagChars = new char[18];
			tagChars[2] = (char) (0xffffbd02 ^ 0xffffbd67);
			tagChars[3] = (char) (tagChars[2] ^ 0x33);
			tagChars[10] = (char) (tagChars[2] ^ 4);
			tagChars[13] = (char) (tagChars[2] ^ 0x17);
			tagChars[15] = (char) (tagChars[3] ^ 0x3f);
			tagChars[0] = (char) (tagChars[10] ^ 0x23);
			tagChars[14] = (char) (tagChars[10] ^ 0x37);
			tagChars[17] = (char) (tagChars[14] ^ 0x21);
			tagChars[6] = (char) (tagChars[17] ^ 0x12);
			tagChars[8] = (char) (tagChars[17] ^ 0x27);
			tagChars[1] = (char) (tagChars[17] ^ 0x12);
			tagChars[7] = (char) (tagChars[6] ^ 0xa);
			tagChars[11] = (char) (tagChars[3] ^ 0x2f);
			tagChars[16] = (char) (tagChars[7] ^ 0xa);
			tagChars[5] = (char) (tagChars[11] ^ 0x1d);
			tagChars[12] = (char) (tagChars[1] ^ 0);
			tagChars[4] = (char) (tagChars[5] ^ 0xd);
			tagChars[9] = (char) (tagChars[4] ^ 5);
			String tag = new String(tagChars).intern();
			LogUtils.logError(tag, errorMessage);

			// Status value recorded on the report for an error.
			char[] statusChars = new char[4];
			statusChars[0] = (char) (0xffffcea2 ^ 0xffffcec4);
			statusChars[2] = (char) (statusChars[0] ^ 0xf);
			statusChars[1] = (char) (statusChars[2] ^ 8);
			statusChars[3] = (char) (statusChars[1] ^ 0xd);
			mReportEvent.status = new String(statusChars).intern();
			mReportEvent.statusCode = what;

			// With needPreRelease the report's status code becomes 0 instead of what.
			if (needPreRelease) {
				mReportEvent.statusCode = 0;
			}
			int serviceCode;
			try {
				// A numeric extra is taken as a server error code ("404" gives 404). A null or
				// non-numeric extra throws NumberFormatException, which is logged, and what is
				// used instead.
				serviceCode = Integer.parseInt(extra);
			} catch (Exception e) { //非服务端返回的错误码
				LogUtils.logException(tag, e);
				serviceCode = what;
			}

			// Reported before the UI reset and the stop, so the report holds the error status even
			// if a later step throws.
			reportOnce(mReportEvent);
			PluginManager pm = mPluginManager;
			char[] nameChars = new char[10];
			nameChars[2] = (char) (0x6572 ^ 0x6500);
			nameChars[0] = (char) (nameChars[2] ^ 0x17);
			nameChars[7] = (char) (nameChars[0] ^ 0xc);
			nameChars[3] = (char) (nameChars[2] ^ 0x1d);
			nameChars[1] = (char) (nameChars[3] ^ 0x1d);
			nameChars[6] = (char) (nameChars[1] ^ 0x1a);
			nameChars[8] = (char) (nameChars[3] ^ 1);
			nameChars[5] = (char) (nameChars[2] ^ 0x2d);
			nameChars[4] = (char) (nameChars[6] ^ 0x1a);
			nameChars[9] = (char) (nameChars[7] ^ 0x1d);
			String name = new String(nameChars).intern();
			// Tag of the error-hint plugin. The hint is set only when that plugin exists and is an
			// ErrorHintPlugin.
			BaseUIPlugin error = pm.getPlugin(name);
			if (error != null) {
				if (error instanceof ErrorHintPlugin) {
					((ErrorHintPlugin) error).setErrorHint(what, serviceCode);
				}
			}
			// resetControls already hides the network hint; the next line hides it again before
			// the error view appears.
			resetControls();
			showOrHideNetworkView(false);
			char[] name2Chars = new char[12];
			name2Chars[4] = (char) (0xffff8c4f ^ 0xffff8c2a);
			name2Chars[9] = (char) (name2Chars[4] ^ 1);
			name2Chars[10] = (char) (name2Chars[9] ^ 1);
			name2Chars[1] = (char) (name2Chars[9] ^ 8);
			name2Chars[0] = (char) (name2Chars[9] ^ 0x14);
			name2Chars[3] = (char) (name2Chars[1] ^ 0xf);
			name2Chars[5] = (char) (name2Chars[9] ^ 0x3b);
			name2Chars[6] = (char) (name2Chars[5] ^ 0x37);
			name2Chars[2] = (char) (name2Chars[0] ^ 0x11);
			name2Chars[11] = (char) (name2Chars[3] ^ 0x11);
			name2Chars[7] = (char) (name2Chars[10] ^ 0xa);
			name2Chars[8] = (char) (name2Chars[7] ^ 3);
			String name2 = new String(name2Chars).intern();
			// Prefers the view under the second tag when that plugin is registered and otherwise
			// shows the error plugin itself.
			if (mPluginManager.getPlugin(name2) != null) {
				showOrHideView(name2, true, false, false);
			} else {
				showOrHideView(name, true, false, false);
			}
			if (mPlayerListener != null) {
				runOnUIThread(new Runnable() {
					@Override
					public final void run() {
						if (mPlayerListener != null) {
							// extra is captured by the Runnable; it works because the parameter is
							// never reassigned.
							mPlayerListener.playerError(what, extra, extras);
						}

					}
				});
			}

			String bizId = mVideoConfig.businessId;
			// Builds the businessId that stops without notification; every other id, null
			// included, stops with notify true.
			char[] bizIdChars = new char[22];
			bizIdChars[12] = (char) (0xffffae5b ^ 0xffffae29);
			bizIdChars[10] = (char) (bizIdChars[12] ^ 0xb);
			bizIdChars[7] = (char) (bizIdChars[12] ^ 0x22);
			bizIdChars[8] = (char) (bizIdChars[10] ^ 0x15);
			bizIdChars[3] = (char) (bizIdChars[10] ^ 0x10);
			bizIdChars[2] = (char) (bizIdChars[8] ^ 0x3a);
			bizIdChars[4] = (char) (bizIdChars[12] ^ 0x16);
			bizIdChars[21] = (char) (bizIdChars[2] ^ 0x22);
			bizIdChars[1] = (char) (bizIdChars[8] ^ 0x2e);
			bizIdChars[0] = (char) (bizIdChars[12] ^ 0x3c);
			bizIdChars[18] = (char) (bizIdChars[2] ^ 0x38);
			bizIdChars[19] = (char) (bizIdChars[12] ^ 0x17);
			bizIdChars[9] = (char) (bizIdChars[0] ^ 0x2f);
			bizIdChars[17] = (char) (bizIdChars[2] ^ 0x39);
			bizIdChars[16] = (char) (bizIdChars[12] ^ 2);
			bizIdChars[5] = (char) (bizIdChars[21] ^ 0x11);
			bizIdChars[15] = (char) (bizIdChars[10] ^ 0x14);
			bizIdChars[13] = (char) (bizIdChars[0] ^ 0xd);
			bizIdChars[6] = (char) (bizIdChars[5] ^ 0xa);
			bizIdChars[20] = (char) (bizIdChars[13] ^ 0x2d);
			bizIdChars[11] = (char) (bizIdChars[17] ^ 0xa);
			bizIdChars[14] = (char) (bizIdChars[21] ^ 0x1b);
			realStop(!new String(bizIdChars).intern().equals(bizId));
		}

		@Override
		public final boolean onInfo(int what, String extra, Bundle extras) {
			String whatText = String.valueOf(what);
			char[] messageChars = new char[12];
			messageChars[8] = (char) (0xffffbe68 ^ 0xffffbe1e);
			messageChars[0] = (char) (messageChars[8] ^ 0x19);
			messageChars[10] = (char) (messageChars[8] ^ 4);
			messageChars[3] = (char) (messageChars[10] ^ 0x1c);
			messageChars[5] = (char) (messageChars[3] ^ 1);
			messageChars[2] = (char) (messageChars[3] ^ 0x27);
			messageChars[11] = (char) (messageChars[3] ^ 0x53);
			messageChars[9] = (char) (messageChars[5] ^ 0xe);
			messageChars[4] = (char) (messageChars[0] ^ 9);
			messageChars[6] = (char) (messageChars[9] ^ 0x4d);
			messageChars[7] = (char) (messageChars[9] ^ 0x41);
			messageChars[1] = (char) (messageChars[2] ^ 0x27);
			String message = new String(messageChars).intern().concat(whatText);
			char[] tagChars = new char[18];
			tagChars[12] = (char) (0xffffced0 ^ 0xffffceb5);
			tagChars[1] = (char) (tagChars[12] ^ 0);
			tagChars[8] = (char) (tagChars[1] ^ 0x35);
			tagChars[17] = (char) (tagChars[12] ^ 0x12);
			tagChars[4] = (char) (tagChars[12] ^ 0xc);
			tagChars[15] = (char) (tagChars[12] ^ 0xc);
			tagChars[14] = (char) (tagChars[12] ^ 0x33);
			tagChars[16] = (char) (tagChars[17] ^ 0x12);
			tagChars[13] = (char) (tagChars[15] ^ 0x1b);
			tagChars[3] = (char) (tagChars[17] ^ 0x21);
			tagChars[9] = (char) (tagChars[3] ^ 0x3a);
			tagChars[0] = (char) (tagChars[4] ^ 0x2b);
			tagChars[5] = (char) (tagChars[17] ^ 0x13);
			tagChars[6] = (char) (tagChars[3] ^ 0x33);
			tagChars[7] = (char) (tagChars[17] ^ 0x18);
			tagChars[11] = (char) (tagChars[3] ^ 0x2f);
			tagChars[10] = (char) (tagChars[7] ^ 0xe);
			tagChars[2] = (char) (tagChars[17] ^ 0x12);
			LogUtils.logInfo(new String(tagChars).intern(), message);

			if (mPlayerListener != null) {
				mPlayerListener.onPlayerInfo(what, extra, extras);
			}
			return true;
		}

		@Override
		public final void onInited() {
			char[] tagChars = new char[18];
			tagChars[14] = (char) (0xffffec42 ^ 0xffffec14);
			tagChars[13] = (char) (tagChars[14] ^ 0x24);
			tagChars[10] = (char) (tagChars[13] ^ 0x13);
			tagChars[17] = (char) (tagChars[10] ^ 0x16);
			tagChars[2] = (char) (tagChars[14] ^ 0x33);
			tagChars[12] = (char) (tagChars[13] ^ 0x17);
			tagChars[15] = (char) (tagChars[2] ^ 0xc);
			tagChars[3] = (char) (tagChars[13] ^ 0x24);
			tagChars[16] = (char) (tagChars[13] ^ 0x17);
			tagChars[8] = (char) (tagChars[10] ^ 0x31);
			tagChars[9] = (char) (tagChars[8] ^ 0x3c);
			tagChars[4] = (char) (tagChars[14] ^ 0x3f);
			tagChars[1] = (char) (tagChars[2] ^ 0);
			tagChars[6] = (char) (tagChars[9] ^ 9);
			tagChars[5] = (char) (tagChars[14] ^ 0x32);
			tagChars[7] = (char) (tagChars[5] ^ 0xb);
			tagChars[11] = (char) (tagChars[6] ^ 0x1c);
			tagChars[0] = (char) (tagChars[17] ^ 0x35);
			String tag = new String(tagChars).intern();
			char[] messageChars = new char[8];
			messageChars[0] = (char) (0xec4 ^ 0xeab);
			messageChars[3] = (char) (messageChars[0] ^ 1);
			messageChars[2] = (char) (messageChars[0] ^ 0x26);
			messageChars[4] = (char) (messageChars[3] ^ 7);
			messageChars[5] = (char) (messageChars[4] ^ 0x1d);
			messageChars[6] = (char) (messageChars[5] ^ 0x11);
			messageChars[1] = (char) (messageChars[0] ^ 1);
			messageChars[7] = (char) (messageChars[1] ^ 0xa);
			LogUtils.logInfo(tag, new String(messageChars).intern());
		}

        @Override
        public void onPlaying() {
            char[] cs = new char[18];
            cs[11] = (char) (0xffffa396 ^ 0xffffa3ef);
            cs[1] = (char) (cs[11] ^ 0x1c);
            cs[7] = (char) (cs[1] ^ 0xa);
            cs[4] = (char) (cs[7] ^ 6);
            cs[16] = (char) (cs[7] ^ 0xa);
            cs[17] = (char) (cs[11] ^ 0xe);
            cs[8] = (char) (cs[4] ^ 0x39);
            cs[12] = (char) (cs[16] ^ 0);
            cs[6] = (char) (cs[17] ^ 0x12);
            cs[9] = (char) (cs[17] ^ 0x1b);
            cs[14] = (char) (cs[16] ^ 0x33);
            cs[2] = (char) (cs[11] ^ 0x1c);
            cs[5] = (char) (cs[17] ^ 0x13);
            cs[15] = (char) (cs[7] ^ 6);
            cs[3] = (char) (cs[14] ^ 0);
            cs[10] = (char) (cs[15] ^ 8);
            cs[0] = (char) (cs[11] ^ 0x3b);
            cs[13] = (char) (cs[17] ^ 5);
            String tag = new String(cs).intern();
            char[] cs1 = new char[9];
            cs1[4] = (char) (0xffffaf45 ^ 0xffffaf24);
            cs1[0] = (char) (cs1[4] ^ 0xe);
            cs1[8] = (char) (cs1[4] ^ 6);
            cs1[5] = (char) (cs1[4] ^ 0x18);
            cs1[3] = (char) (cs1[5] ^ 0x15);
            cs1[6] = (char) (cs1[5] ^ 0x10);
            cs1[1] = (char) (cs1[8] ^ 9);
            cs1[2] = (char) (cs1[6] ^ 0x39);
            cs1[7] = (char) (cs1[8] ^ 9);
            LogUtils.logDebug(tag, new String(cs1).intern());

            // Skipped when the context was not an Activity, because no system utilities exist
            // then.
            if (mScreenUtils != null) {
                mScreenUtils.requestAudioFocus2();
            }

            mPluginManager.notifyPlaying(true);
            setSeekbarEnabled(true);

            if (mPlayerListener != null) {
                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayerListener != null) {
                            mPlayerListener.playerPlaying();
                        }
                    }
                });
            }
        }

        @Override
        public void onPaused() {
            char[] cs = new char[18];
            cs[1] = (char) (0xfffff75e ^ 0xfffff73b);
            cs[6] = (char) (cs[1] ^ 0);
            cs[4] = (char) (cs[6] ^ 0xc);
            cs[9] = (char) (cs[6] ^ 9);
            cs[11] = (char) (cs[1] ^ 0x1c);
            cs[3] = (char) (cs[11] ^ 0x2f);
            cs[14] = (char) (cs[4] ^ 0x3f);
            cs[13] = (char) (cs[14] ^ 0x24);
            cs[2] = (char) (cs[4] ^ 0xc);
            cs[16] = (char) (cs[13] ^ 0x17);
            cs[7] = (char) (cs[11] ^ 0x16);
            cs[8] = (char) (cs[13] ^ 0x22);
            cs[10] = (char) (cs[14] ^ 0x37);
            cs[17] = (char) (cs[6] ^ 0x12);
            cs[12] = (char) (cs[10] ^ 4);
            cs[5] = (char) (cs[7] ^ 0xb);
            cs[15] = (char) (cs[1] ^ 0xc);
            cs[0] = (char) (cs[3] ^ 0x14);
            String tag = new String(cs).intern();
            char[] cs1 = new char[8];
            cs1[6] = (char) (0xffff843e ^ 0xffff845b);
            cs1[1] = (char) (cs1[6] ^ 0xb);
            cs1[0] = (char) (cs1[6] ^ 0xa);
            cs1[7] = (char) (cs1[6] ^ 1);
            cs1[3] = (char) (cs1[7] ^ 5);
            cs1[5] = (char) (cs1[3] ^ 0x12);
            cs1[2] = (char) (cs1[3] ^ 0x31);
            cs1[4] = (char) (cs1[1] ^ 0x1b);
            LogUtils.logDebug(tag, new String(cs1).intern());

            if (mScreenUtils != null) {
                mScreenUtils.abandonAudioFocus2();
            }

            mPluginManager.notifyPlaying(false);
            if (mPlayerListener != null) {
                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayerListener != null) {
                            mPlayerListener.playerPaused();
                        }
                    }
                });
            }
        }

        @Override
        public void onProgressUpdate(final long position, long bufferPosition) {
            // The key expressions follow Java precedence: - binds tighter than ^, so 8 - 904907918
            // ^ 0xee19efe7 means (8 - 904907918) ^ 0xee19efe7.
            String message = new String(progressMessageChars(8 - 904907918 ^ 0xee19efe7)).intern()
                .concat(String.valueOf(position));
            String tag = new String(progressTagChars(1733590808 - 467174716 + 77)).intern();
            LogUtils.logDebug(tag, message);

            // Runs only while an accurate seek is pending. Otherwise the retry counter is just
            // reset below.
            if (mIsAccurateSeek && mIsSeeking) { // 精确seek

                // A report counts as off target when it is more than 200 ms from the target and
                // the target is more than 1000 ms from the end. Target 30000 with position 29700
                // is 300 off, so it is a miss. Target 119500 in a 120000 video is only 500 from
                // the end and is accepted at any position.
                if (Math.abs(mSeekDstPos - position) > 200 && Math.abs(mSeekDstPos - mDuration) > 1000) {
                    LogUtils.logError(tag,
                        new String(seekPositionMessageChars(1975989261 - 1368512875 + 34)).intern() + position +
                            new String(seekTargetMessageChars(23 - 1836515092 ^ 0xe8080bd1)).intern() + mSeekDstPos +
                            new String(seekRetryMessageChars(22 - 2135779623 ^ 0x8b12d379)).intern() + retryCount);

                    // 超时，终止
                    if (++retryCount <= configuredValue) {
                        // Waits for the next report while the incremented count stays within the
                        // limit. With the default 6, the seventh consecutive miss falls through
                        // and completes the seek.
                        return;
                    }
                }

                // Completion is reported here rather than in onSeekComplete because accurate seek
                // is on. The host gets playerSeekComplete(true) even when the retry limit ran out.
                mPluginManager.notifySeeking(false);
                if (mPlayerListener != null) {
                    RunnableUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mPlayerListener != null) {
                                mPlayerListener.playerSeekComplete(true);
                            }
                        }
                    });
                }
                // Cleared after the host callback is scheduled, so later reports skip the accuracy
                // check.
                mIsSeeking = false;
                LogUtils.logDebug(tag, new String(seekCompleteMessageChars(5 - 76307671 ^ 0xcd00bd88)).intern());
            }
            // Any report that reaches this point resets the miss count, so misses must be
            // consecutive to hit the limit.
            retryCount = 0;

            // 更新progressbar
            IPlayerPlugin progressPlugin = mPluginManager.getPlugin(
                new String(progressPluginNameChars(7 - 1085787387 ^ 0xb48494c7)).intern());
            // Both progress plugins get the position, the buffer position and mDuration; the -1 is
            // passed through as given.
            if (progressPlugin != null) {
                progressPlugin.updateProgress(position, bufferPosition, mDuration, -1);
            }

            IPlayerPlugin extraProgressPlugin = mPluginManager.getPlugin(
                new String(extraProgressPluginNameChars(545049592 - -489743447 - 39)).intern());
            if (extraProgressPlugin != null) {
                extraProgressPlugin.updateProgress(position, bufferPosition, mDuration, -1);
            }

            // 隐藏
            hideIfShow(new String(hiddenPluginNameChars(546976894 - -12753814 + 8)).intern());
            // Two views are hidden on every report if showing (hideIfShow does nothing otherwise),
            // so they close once playback advances.
            hideIfShow(new String(extraHiddenPluginNameChars(0 - 905354112 ^ 0x9cf2bd33)).intern());

            // 更新统计
            mReportEvent.playDuration += 500;
            // playDuration, just above, grows by a flat 500 per report whatever time passed: ten
            // reports add 5000. The averages below are read fresh from the controller each time.
            mReportEvent.avgVideoBitrate = mVideoController.getAvgVideoBps();
            mReportEvent.avgVideoFps = mVideoController.getVideoFps();
            mReportEvent.videoDuration = mDuration;

            // 自循环处理
            if (mVideoConfig.selfLooping && mVideoConfig.loopingStartPos >= 0
                && mVideoConfig.loopingStopPos > mVideoConfig.loopingStartPos
                && position > mVideoConfig.loopingStopPos) {

                // Self-loop window: with start 5000 and stop 15000, a report at 15200 seeks back
                // to 5000. The window needs start >= 0 and stop > start; onPrepared clamps stop to
                // the duration.
                LogUtils.logInfo(tag, new String(loopingMessageChars((0x33314f57 ^ 0x53c59b08) + 116)).intern());
                mVideoController.seekTo(mVideoConfig.loopingStartPos);
            }

            // The host receives the position, the accumulated playDuration and the duration on the
            // main thread.
            if (mPlayerListener != null) {
                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayerListener != null) {
                            mPlayerListener.onProgressUpdate(position, mReportEvent.playDuration, mDuration);
                        }
                    }
                });
            }
        }

        @Override
        public void onPrepared(final Bundle extras) {
            String message = new String(preparedMessageChars(43 - 768884592 ^ 0xacea04da)).intern()
                .concat(String.valueOf(extras));
            String tag = new String(preparedTagChars(1785112765 - 100188719 - 67)).intern();
            LogUtils.logDebug(tag, message);

            // Success status with code 0 replaces any earlier error status on the report.
            mReportEvent.status = new String(preparedStatusChars(386703890 - -1547424883 - 26)).intern();
            mReportEvent.statusCode = 0;

            if (extras != null) {
                long oldDuration = mDuration;
                String durationKey = new String(durationKeyChars(1242608224 - 684445406 + 46)).intern();
                // A positive duration from setVideoParams wins. Otherwise the player's value under
                // the duration key is read, with 100 as the default when the key is missing.
                if (oldDuration <= 0) {
                    mDuration = extras.getLong(durationKey, 100);
                    // If the player gives 0 or less, the config's videoDuration in seconds is
                    // used, times 1000.
                    if (mDuration <= 0) {
                        mDuration = mVideoConfig.videoDuration * 1000L;
                    }
                    // Compares the threshold in seconds with the whole seconds of the duration:
                    // 59999 ms gives 59. Threshold 60 with a 45000 ms video gives 60 > 45, so the
                    // speed control goes. A negative threshold always removes it. This only runs
                    // when the duration was just derived here.
                    if (mUIConfig.showPlayRateThreshold < 0 || mUIConfig.showPlayRateThreshold > mDuration / 1000) {
                        // 只显示，不调速
                        RunnableUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the main thread: removes the speed plugin under this
                                // tag, then tells the top toolbar under the next tag not to offer
                                // speed changes.
                                char[] cs = new char[17];
                                cs[8] = (char) (0x209f ^ 0x20f3);
                                cs[1] = (char) (cs[8] ^ 8);
                                cs[13] = (char) (cs[1] ^ 0x14);
                                cs[16] = (char) (cs[13] ^ 0x14);
                                cs[15] = (char) (cs[1] ^ 1);
                                cs[0] = (char) (cs[13] ^ 0x11);
                                cs[7] = (char) (cs[8] ^ 0x1c);
                                cs[10] = (char) (cs[0] ^ 0x18);
                                cs[14] = (char) (cs[0] ^ 4);
                                cs[5] = (char) (cs[16] ^ 0x10);
                                cs[9] = (char) (cs[0] ^ 0);
                                cs[4] = (char) (cs[15] ^ 0x16);
                                cs[3] = (char) (cs[9] ^ 0x14);
                                cs[2] = (char) (cs[7] ^ 0x1a);
                                cs[12] = (char) (cs[5] ^ 7);
                                cs[11] = (char) (cs[8] ^ 0x33);
                                cs[6] = (char) (cs[15] ^ 0x3a);
                                removeUIPlugin(new String(cs).intern());

                                char[] cs1 = new char[12];
                                cs1[2] = (char) (0x673c ^ 0x674c);
                                cs1[1] = (char) (cs1[2] ^ 0x1f);
                                cs1[5] = (char) (cs1[2] ^ 0x1f);
                                cs1[6] = (char) (cs1[2] ^ 0x1f);
                                cs1[10] = (char) (cs1[5] ^ 0xe);
                                cs1[3] = (char) (cs1[1] ^ 0x30);
                                cs1[11] = (char) (cs1[1] ^ 0x1d);
                                cs1[9] = (char) (cs1[3] ^ 0x3d);
                                cs1[0] = (char) (cs1[9] ^ 0x16);
                                cs1[4] = (char) (cs1[6] ^ 0x1b);
                                cs1[8] = (char) (cs1[11] ^ 0x2d);
                                cs1[7] = (char) (cs1[10] ^ 0xd);
                                BaseUIPlugin topControlBar = mPluginManager.getPlugin(new String(cs1).intern());
                                // The instanceof test also covers a missing toolbar.
                                if (topControlBar != null && topControlBar instanceof TopToolbarPlugin) {
                                    ((TopToolbarPlugin) topControlBar).setNeedAdjustSpeed(false);
                                }
                            }
                        });
                    }
                }

                // Keeps the loop window inside the video: a stop of 200000 in a 120000 video
                // becomes 120000.
                if (mVideoConfig.selfLooping && mVideoConfig.loopingStopPos > mDuration) {
                    mVideoConfig.loopingStopPos = mDuration;
                }

                LogUtils.logDebug(tag, new String(durationMessageChars(876191920 + 1172834704 + 117)).intern() + mDuration);

                // The plugin that receives the initial toolbar state. It is skipped if not
                // registered.
                IPlayerPlugin ipPlugin = mPluginManager.getPlugin(
                    new String(initParamsPluginNameChars(889990262 + 995009332 + 122)).intern());
                if (ipPlugin != null) {
                    // Initial state: position 0, the settled duration, the controller's mute
                    // state, visibility flags from UIConfig and the current full-screen flag.
                    Bundle params = new Bundle();
                    params.putLong(new String(positionKeyChars(1008133565 + 189192615 + 16)).intern(), 0);
                    params.putLong(durationKey, mDuration);
                    params.putBoolean(new String(muteKeyChars(173296848 + 1440457654 + 125)).intern(),
                        mVideoController.isMute());
                    // The control bar is reported visible only when both showControlBar and
                    // needBottomToolbar are set.
                    params.putBoolean(new String(showControlBarKeyChars(220459996 - -812974426 + 62)).intern(),
                        mUIConfig.showControlBar && mUIConfig.needBottomToolbar);
                    params.putBoolean(new String(showMuteBtnKeyChars((0x3f8bc72f ^ 0x63e278a) + 117)).intern(),
                        mUIConfig.showMuteBtn);
                    params.putBoolean(new String(showFullScreenBtnKeyChars(-112 - 1561869409 ^ 0xa22594a8)).intern(),
                        mUIConfig.showFullScreenBtn);
                    params.putBoolean(new String(showPlayBtnKeyChars(1398569224 - 486786567 + 75)).intern(),
                        mUIConfig.showPlayBtn);
                    params.putBoolean(new String(fullScreenKeyChars(312477260 - -1327021584 - 40)).intern(),
                        mIsFullScreen);

                    // A custom background applies only when useUserBackground is set and the
                    // plugin is a StdToolbarPlugin.
                    if (mUIConfig.useUserBackground && ipPlugin instanceof StdToolbarPlugin) {
                        ((StdToolbarPlugin) ipPlugin).setToolbarBackground(mUIConfig.bottomBackground);
                    }
                    ipPlugin.setInitParams(params);
                }

                // The host is told about preparation on the main thread, after the plugins have
                // their initial state.
                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayerListener != null) {
                            mPlayerListener.playerPrepared(extras);
                        }
                    }
                });

            }

            // Applies the pause that onVideoFileSizeChanged requested for mobile data at hint
            // level 2 or more. The flag is cleared first, so the pause happens once per request.
            if (mPauseWhenPrepared) {
                mPauseWhenPrepared = false;
                BeeVideoPlayerView.this.pause(PauseAction.ACTION_NETWORK);
            }
        }

        /**
         * Alternate constructor that delegates to the no-argument one, so both read the retry
         * limit.
         */
        PlayerStateListener(byte unused) {
            this();
        }

        @Override
        public final void onStopped() {
            char[] tagChars = new char[18];
            tagChars[6] = (char) (0x624e ^ 0x622b);
            tagChars[4] = (char) (tagChars[6] ^ 0xc);
            tagChars[10] = (char) (tagChars[6] ^ 4);
            tagChars[0] = (char) (tagChars[4] ^ 0x2b);
            tagChars[11] = (char) (tagChars[6] ^ 0x1c);
            tagChars[8] = (char) (tagChars[6] ^ 0x35);
            tagChars[7] = (char) (tagChars[0] ^ 0x2d);
            tagChars[1] = (char) (tagChars[10] ^ 4);
            tagChars[17] = (char) (tagChars[8] ^ 0x27);
            tagChars[15] = (char) (tagChars[10] ^ 8);
            tagChars[12] = (char) (tagChars[11] ^ 0x1c);
            tagChars[2] = (char) (tagChars[1] ^ 0);
            tagChars[13] = (char) (tagChars[11] ^ 0xb);
            tagChars[16] = (char) (tagChars[4] ^ 0xc);
            tagChars[9] = (char) (tagChars[12] ^ 9);
            tagChars[5] = (char) (tagChars[15] ^ 0xd);
            tagChars[3] = (char) (tagChars[5] ^ 0x32);
            tagChars[14] = (char) (tagChars[3] ^ 0);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[9];
            messageChars[8] = (char) (0xffffca9a ^ 0xffffcafe);
            messageChars[5] = (char) (messageChars[8] ^ 0x14);
            messageChars[1] = (char) (messageChars[5] ^ 0x1e);
            messageChars[2] = (char) (messageChars[1] ^ 0x3d);
            messageChars[3] = (char) (messageChars[5] ^ 4);
            messageChars[0] = (char) (messageChars[5] ^ 0x1f);
            messageChars[7] = (char) (messageChars[3] ^ 0x11);
            messageChars[6] = (char) (messageChars[0] ^ 0x1f);
            messageChars[4] = (char) (messageChars[5] ^ 0x1f);
            LogUtils.logDebug(tag, new String(messageChars).intern());
            if (mScreenUtils != null) {
                mScreenUtils.abandonAudioFocus2();
            }

            mPluginManager.notifyPlaying(false);
            resetControls();
            if (mPlayerListener != null) {
                runOnUIThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (mPlayerListener != null) {
                            mPlayerListener.playerStopped();
                        }
                    }
                });
            }
            // 初始化播放开始状态
            mPauseWhenPrepared = false;
            // The permission to play on mobile data lasts until a stop; the next play must be
            // granted again.
            mAllowPlayIn4G = false;

            // Published on the same bus the controller received in initViews, so anything
            // subscribed through getEventBus sees the stop.
            BeeEventBus bus = mEventBus;
            char[] eventChars = new char[34];
            eventChars[3] = (char) (0x746e ^ 0x740c);
            eventChars[25] = (char) (eventChars[3] ^ 0x10);
            eventChars[16] = (char) (eventChars[25] ^ 0x1c);
            eventChars[20] = (char) (eventChars[16] ^ 0x1e);
            eventChars[24] = (char) (eventChars[16] ^ 0xb);
            eventChars[31] = (char) (eventChars[16] ^ 0x1e);
            eventChars[12] = (char) (eventChars[31] ^ 9);
            eventChars[14] = (char) (eventChars[3] ^ 0x10);
            eventChars[21] = (char) (eventChars[25] ^ 0x1e);
            eventChars[27] = (char) (eventChars[25] ^ 1);
            eventChars[0] = (char) (eventChars[25] ^ 0x10);
            eventChars[7] = (char) (eventChars[12] ^ 0x56);
            eventChars[6] = (char) (eventChars[27] ^ 0x49);
            eventChars[19] = (char) (eventChars[12] ^ 0x56);
            eventChars[17] = (char) (eventChars[16] ^ 8);
            eventChars[13] = (char) (eventChars[31] ^ 0x15);
            eventChars[32] = (char) (eventChars[27] ^ 0x16);
            eventChars[15] = (char) (eventChars[20] ^ 0x19);
            eventChars[22] = (char) (eventChars[21] ^ 0xd);
            eventChars[4] = (char) (eventChars[6] ^ 0x4f);
            eventChars[26] = (char) (eventChars[7] ^ 0x70);
            eventChars[1] = (char) (eventChars[31] ^ 0x15);
            eventChars[8] = (char) (eventChars[6] ^ 0x15);
            eventChars[18] = (char) (eventChars[13] ^ 0xa);
            eventChars[10] = (char) (eventChars[21] ^ 0);
            eventChars[29] = (char) (eventChars[32] ^ 0xa);
            eventChars[28] = (char) (eventChars[10] ^ 0x18);
            eventChars[11] = (char) (eventChars[24] ^ 4);
            eventChars[2] = (char) (eventChars[13] ^ 0);
            eventChars[5] = (char) (eventChars[4] ^ 6);
            eventChars[23] = (char) (eventChars[5] ^ 0xa);
            eventChars[33] = (char) (eventChars[21] ^ 8);
            eventChars[30] = (char) (eventChars[29] ^ 0x1f);
            eventChars[9] = (char) (eventChars[23] ^ 9);
            bus.publish(new PlayerEvent(new String(eventChars).intern()));
        }

        @Override
        public final void onVideoFileSizeChanged(long size) {
            String sizeText = String.valueOf(size);
            char[] prefixChars = new char[33];
            prefixChars[1] = (char) (0x5a2d ^ 0x5a43);
            prefixChars[24] = (char) (prefixChars[1] ^ 8);
            prefixChars[9] = (char) (prefixChars[1] ^ 2);
            prefixChars[10] = (char) (prefixChars[1] ^ 0xb);
            prefixChars[12] = (char) (prefixChars[9] ^ 5);
            prefixChars[11] = (char) (prefixChars[24] ^ 0x35);
            prefixChars[15] = (char) (prefixChars[11] ^ 0x10);
            prefixChars[32] = (char) (prefixChars[11] ^ 0x6e);
            prefixChars[6] = (char) (prefixChars[12] ^ 6);
            prefixChars[23] = (char) (prefixChars[24] ^ 0x46);
            prefixChars[25] = (char) (prefixChars[10] ^ 0xc);
            prefixChars[7] = (char) (prefixChars[23] ^ 0x66);
            prefixChars[22] = (char) (prefixChars[23] ^ 0xc);
            prefixChars[30] = (char) (prefixChars[22] ^ 0x56);
            prefixChars[21] = (char) (prefixChars[7] ^ 0x22);
            prefixChars[20] = (char) (prefixChars[24] ^ 3);
            prefixChars[16] = (char) (prefixChars[25] ^ 1);
            prefixChars[14] = (char) (prefixChars[7] ^ 0x23);
            prefixChars[27] = (char) (prefixChars[32] ^ 0x58);
            prefixChars[26] = (char) (prefixChars[20] ^ 9);
            prefixChars[5] = (char) (prefixChars[32] ^ 0x58);
            prefixChars[29] = (char) (prefixChars[9] ^ 5);
            prefixChars[2] = (char) (prefixChars[11] ^ 5);
            prefixChars[13] = (char) (prefixChars[15] ^ 0x39);
            prefixChars[31] = (char) (prefixChars[7] ^ 0x23);
            prefixChars[18] = (char) (prefixChars[5] ^ 0xb);
            prefixChars[17] = (char) (prefixChars[9] ^ 0xd);
            prefixChars[8] = (char) (prefixChars[2] ^ 0x3f);
            prefixChars[3] = (char) (prefixChars[26] ^ 5);
            prefixChars[4] = (char) (prefixChars[1] ^ 0xa);
            prefixChars[19] = (char) (prefixChars[7] ^ 0x21);
            prefixChars[0] = (char) (prefixChars[25] ^ 6);
            prefixChars[28] = (char) (prefixChars[32] ^ 0x6e);
            String message = new String(prefixChars).intern().concat(sizeText);
            char[] tagChars = new char[18];
            tagChars[12] = (char) (0x69de ^ 0x69bb);
            tagChars[0] = (char) (tagChars[12] ^ 0x27);
            tagChars[15] = (char) (tagChars[12] ^ 0xc);
            tagChars[6] = (char) (tagChars[0] ^ 0x27);
            tagChars[10] = (char) (tagChars[15] ^ 8);
            tagChars[14] = (char) (tagChars[12] ^ 0x33);
            tagChars[7] = (char) (tagChars[10] ^ 0xe);
            tagChars[9] = (char) (tagChars[14] ^ 0x3a);
            tagChars[11] = (char) (tagChars[0] ^ 0x3b);
            tagChars[17] = (char) (tagChars[6] ^ 0x12);
            tagChars[13] = (char) (tagChars[9] ^ 0x1e);
            tagChars[4] = (char) (tagChars[17] ^ 0x1e);
            tagChars[1] = (char) (tagChars[6] ^ 0);
            tagChars[8] = (char) (tagChars[17] ^ 0x27);
            tagChars[2] = (char) (tagChars[6] ^ 0);
            tagChars[3] = (char) (tagChars[14] ^ 0);
            tagChars[16] = (char) (tagChars[10] ^ 4);
            tagChars[5] = (char) (tagChars[13] ^ 0x16);
            LogUtils.logDebug(new String(tagChars).intern(), message);

            // Stored before the plugin update so getVideoFileSize already returns the new value.
            mVideoFileSize = size;

            // 设置视频文件大小，用于计算流量
            PluginManager manager = mPluginManager;
            char[] pluginChars = new char[14];
            pluginChars[9] = (char) (0xffffce29 ^ 0xffffce5b);
            pluginChars[7] = (char) (pluginChars[9] ^ 0x2d);
            pluginChars[13] = (char) (pluginChars[9] ^ 6);
            pluginChars[10] = (char) (pluginChars[13] ^ 0x1b);
            pluginChars[8] = (char) (pluginChars[7] ^ 0x2f);
            pluginChars[0] = (char) (pluginChars[9] ^ 0x1c);
            pluginChars[4] = (char) (pluginChars[8] ^ 0x1f);
            pluginChars[3] = (char) (pluginChars[10] ^ 0x18);
            pluginChars[12] = (char) (pluginChars[9] ^ 2);
            pluginChars[5] = (char) (pluginChars[7] ^ 0x2d);
            pluginChars[11] = (char) (pluginChars[4] ^ 2);
            pluginChars[6] = (char) (pluginChars[10] ^ 4);
            pluginChars[2] = (char) (pluginChars[4] ^ 0x1b);
            pluginChars[1] = (char) (pluginChars[13] ^ 0x11);
            String pluginName = new String(pluginChars).intern();
            // Whatever is registered under this name must be a MobileNetPromptPlugin, since it is
            // cast without a type check.
            if (manager.getPlugin(pluginName) != null) {
                ((MobileNetPromptPlugin) mPluginManager.getPlugin(pluginName)).setFlowRate(mUIConfig.showFlowRate, size);
            }

            // Runs once per view with a positive hint level, because mFirstPlay goes false here
            // and nothing in this class sets it back. That also enables the network listener from
            // now on.
            if (mFirstPlay && mUIConfig.mobileNetHintLevel > 0) {
                mFirstPlay = false;

                boolean isIn4G = false;
                NetworkUtil.getInstance();
                // All three mobile speed classes count as mobile data; Wi-Fi, none and any other
                // value do not.
                switch (NetworkUtil.getNetworkType(mContext)) {
                    case NETWORK_MOBILE_FAST:
                    case NETWORK_MOBILE_MIDDLE:
                    case NETWORK_MOBILE_SLOW:
                        isIn4G = true;
                        break;
                    default:
                        break;
                }
                // On mobile the hint is shown. At level 2 or more the video also pauses once it is
                // prepared, instead of pausing now.
                if (isIn4G) {
                    // 移动网络下播放，显示提示
                    if (mUIConfig.mobileNetHintLevel >= 2) {
                        // 准备完成后先暂停播放
                        mPauseWhenPrepared  = true;
                    }
                    showOrHideNetworkView(true);
                } else {
                    // On a non-mobile network the host is told of the first frame at once unless
                    // the bottom bar stays hidden over the poster. That call runs on the callback
                    // thread.
                    if (!mUIConfig.hideBottomBarWhenPoster) {
                        // 非移动网络下直接播放
                        if (mPlayerListener != null) {
                            mPlayerListener.onFirstFrameRendered();
                        }
                    }
                }
            }
        }

        @Override
        public final void onVideoSizeChanged(int width, int height, Bundle bundle) {
            char[] prefixChars = new char[20];
            prefixChars[9] = (char) (0xffff90a3 ^ 0xffff90d9);
            prefixChars[11] = (char) (prefixChars[9] ^ 0x39);
            prefixChars[4] = (char) (prefixChars[9] ^ 0x1e);
            prefixChars[17] = (char) (prefixChars[11] ^ 0x27);
            prefixChars[7] = (char) (prefixChars[9] ^ 0x29);
            prefixChars[0] = (char) (prefixChars[9] ^ 0x15);
            prefixChars[6] = (char) (prefixChars[4] ^ 0xb);
            prefixChars[2] = (char) (prefixChars[17] ^ 0x32);
            prefixChars[12] = (char) (prefixChars[6] ^ 7);
            prefixChars[5] = (char) (prefixChars[9] ^ 0x1f);
            prefixChars[14] = (char) (prefixChars[5] ^ 0xb);
            prefixChars[3] = (char) (prefixChars[11] ^ 0x2a);
            prefixChars[10] = (char) (prefixChars[12] ^ 0xd);
            prefixChars[15] = (char) (prefixChars[6] ^ 8);
            prefixChars[16] = (char) (prefixChars[17] ^ 1);
            prefixChars[13] = (char) (prefixChars[11] ^ 0x22);
            prefixChars[19] = (char) (prefixChars[10] ^ 0x45);
            prefixChars[8] = (char) (prefixChars[9] ^ 0x13);
            prefixChars[1] = (char) (prefixChars[6] ^ 1);
            prefixChars[18] = (char) (prefixChars[3] ^ 0x45);
            String prefix = new String(prefixChars).intern();
            StringBuilder builder = new StringBuilder(prefix).append(width);
            // A single-character separator, used both in the log line and in the definition
            // string.
            char[] separatorChars = {(char) (0xffffa027 ^ 0xffffa05f)};
            String separator = new String(separatorChars).intern();
            String message = builder.append(separator).append(height).toString();
            char[] tagChars = new char[18];
            tagChars[12] = (char) (0xffffe5cf ^ 0xffffe5aa);
            tagChars[4] = (char) (tagChars[12] ^ 0xc);
            tagChars[5] = (char) (tagChars[12] ^ 1);
            tagChars[3] = (char) (tagChars[5] ^ 0x32);
            tagChars[8] = (char) (tagChars[4] ^ 0x39);
            tagChars[2] = (char) (tagChars[3] ^ 0x33);
            tagChars[1] = (char) (tagChars[5] ^ 1);
            tagChars[11] = (char) (tagChars[1] ^ 0x1c);
            tagChars[15] = (char) (tagChars[4] ^ 0);
            tagChars[9] = (char) (tagChars[8] ^ 0x3c);
            tagChars[7] = (char) (tagChars[15] ^ 6);
            tagChars[10] = (char) (tagChars[9] ^ 0xd);
            tagChars[14] = (char) (tagChars[7] ^ 0x39);
            tagChars[17] = (char) (tagChars[11] ^ 0xe);
            tagChars[16] = (char) (tagChars[7] ^ 0xa);
            tagChars[13] = (char) (tagChars[7] ^ 0x1d);
            tagChars[6] = (char) (tagChars[11] ^ 0x1c);
            tagChars[0] = (char) (tagChars[14] ^ 0x14);
            LogUtils.logDebug(new String(tagChars).intern(), message);

            mVideoWidth = width;
            mVideoHeight = height;

            // The definition is width, separator, height; for example 1280 and 720 joined by that
            // character.
            mReportEvent.videoDefinition = width + separator + height;

            if (mPlayerListener != null) {
                mPlayerListener.onVideoSizeChanged(mVideoWidth, mVideoHeight, null);
            }
        }

        // 以下方法通过异或链从整型参数生成字符数组
        private static char[] buildChars18From15(int val) {
            // Only chars[15] depends on val: it keeps the low 16 bits of 0xfffffa40 ^ val, because
            // the char cast drops the upper bits. Every other entry is that seed XOR a fixed mask,
            // so val moves all 18 characters together while their XOR differences stay fixed.
            char[] chars = new char[18];
            chars[15] = (char) (0xfffffa40 ^ val);
            chars[9] = (char) (chars[15] ^ 5);
            chars[0] = (char) (chars[9] ^ 0x2e);
            chars[6] = (char) (chars[15] ^ 0xc);
            chars[2] = (char) (chars[9] ^ 9);
            chars[7] = (char) (chars[0] ^ 0x2d);
            chars[3] = (char) (chars[9] ^ 0x3a);
            chars[10] = (char) (chars[7] ^ 0xe);
            chars[8] = (char) (chars[0] ^ 0x12);
            chars[14] = (char) (chars[6] ^ 0x33);
            chars[1] = (char) (chars[2] ^ 0);
            chars[11] = (char) (chars[2] ^ 0x1c);
            chars[16] = (char) (chars[3] ^ 0x33);
            chars[12] = (char) (chars[3] ^ 0x33);
            chars[13] = (char) (chars[12] ^ 0x17);
            chars[5] = (char) (chars[8] ^ 0x34);
            chars[17] = (char) (chars[14] ^ 0x21);
            chars[4] = (char) (chars[13] ^ 0x1b);
            return chars;
        }

        private static char[] buildChars8From6(int val) {
            // Eight entries seeded at chars[6] from the low 16 bits of 0xffffe3df ^ val. Each
            // later line reads only entries already written, so the order of the lines is what
            // makes the result complete.
            char[] chars = new char[8];
            chars[6] = (char) (0xffffe3df ^ val);
            chars[2] = (char) (chars[6] ^ 0x1d);
            chars[7] = (char) (chars[6] ^ 1);
            chars[4] = (char) (chars[2] ^ 6);
            chars[1] = (char) (chars[2] ^ 7);
            chars[3] = (char) (chars[4] ^ 0x15);
            chars[0] = (char) (chars[3] ^ 5);
            chars[5] = (char) (chars[7] ^ 7);
            return chars;
        }

        private static char[] buildChars18From3(int val) {
            // Seeds chars[3] and derives the other 17 entries from it by XOR. Two calls with
            // different val differ in every slot by the same XOR amount.
            char[] chars = new char[18];
            chars[3] = (char) (0xffffb04b ^ val);
            chars[10] = (char) (chars[3] ^ 0x11);
            chars[7] = (char) (chars[3] ^ 0x11);
            chars[12] = (char) (chars[7] ^ 1);
            chars[8] = (char) (chars[10] ^ 0x1d);
            chars[1] = (char) (chars[10] ^ 0x1e);
            chars[0] = (char) (chars[1] ^ 0x1f);
            chars[17] = (char) (chars[8] ^ 0x1d);
            chars[13] = (char) (chars[17] ^ 1);
            chars[5] = (char) (chars[13] ^ 0x2c);
            chars[6] = (char) (chars[12] ^ 3);
            chars[4] = (char) (chars[12] ^ 0x16);
            chars[16] = (char) (chars[10] ^ 0x13);
            chars[9] = (char) (chars[17] ^ 0x15);
            chars[14] = (char) (chars[7] ^ 0x2d);
            chars[11] = (char) (chars[13] ^ 0x16);
            chars[15] = (char) (chars[6] ^ 0x12);
            chars[2] = (char) (chars[6] ^ 0x19);
            return chars;
        }

        private static char[] buildChars22From15(int val) {
            // Twenty-two entries seeded at index 15. Fixed steps such as ^ 0xa and ^ 0xe fill the
            // rest, each reading an entry written earlier.
            char[] chars = new char[22];
            chars[15] = (char) (0xffffdcf8 ^ val);
            chars[4] = (char) (chars[15] ^ 0xa);
            chars[19] = (char) (chars[4] ^ 0xe);
            chars[20] = (char) (chars[4] ^ 3);
            chars[7] = (char) (chars[4] ^ 0xa);
            chars[0] = (char) (chars[19] ^ 0xe);
            chars[2] = (char) (chars[19] ^ 0x31);
            chars[5] = (char) (chars[15] ^ 2);
            chars[17] = (char) (chars[4] ^ 0x4f);
            chars[18] = (char) (chars[2] ^ 0x26);
            chars[1] = (char) (chars[7] ^ 0xb);
            chars[9] = (char) (chars[17] ^ 0x53);
            chars[8] = (char) (chars[18] ^ 5);
            chars[16] = (char) (chars[7] ^ 0x49);
            chars[14] = (char) (chars[5] ^ 0x13);
            chars[6] = (char) (chars[8] ^ 1);
            chars[21] = (char) (chars[7] ^ 0x58);
            chars[11] = (char) (chars[8] ^ 3);
            chars[13] = (char) (chars[6] ^ 0x13);
            chars[10] = (char) (chars[9] ^ 0x26);
            chars[12] = (char) (chars[19] ^ 5);
            chars[3] = (char) (chars[8] ^ 1);
            return chars;
        }

        private static char[] buildChars12From10(int val) {
            // Twelve entries seeded at chars[10]. The leading 0xffff of the constant has no effect
            // once the result is cast to char.
            char[] chars = new char[12];
            chars[10] = (char) (0xffffc451 ^ val);
            chars[7] = (char) (chars[10] ^ 6);
            chars[9] = (char) (chars[7] ^ 6);
            chars[6] = (char) (chars[7] ^ 0x30);
            chars[0] = (char) (chars[7] ^ 0xa);
            chars[1] = (char) (chars[0] ^ 0x1a);
            chars[5] = (char) (chars[1] ^ 0x1f);
            chars[8] = (char) (chars[9] ^ 0x17);
            chars[11] = (char) (chars[10] ^ 0xb);
            chars[2] = (char) (chars[6] ^ 0x15);
            chars[4] = (char) (chars[5] ^ 0);
            chars[3] = (char) (chars[4] ^ 0x19);
            return chars;
        }

        private static char[] buildChars14From8(int val) {
            // Fourteen entries seeded at chars[8]. The constant 0xaa1 has no high bits, so it sets
            // only the low 16 bits that the cast keeps.
            char[] chars = new char[14];
            chars[8] = (char) (0xaa1 ^ val);
            chars[0] = (char) (chars[8] ^ 0x5f);
            chars[12] = (char) (chars[8] ^ 0);
            chars[2] = (char) (chars[0] ^ 0x41);
            chars[1] = (char) (chars[12] ^ 0x53);
            chars[10] = (char) (chars[8] ^ 0x23);
            chars[5] = (char) (chars[12] ^ 0x16);
            chars[6] = (char) (chars[2] ^ 6);
            chars[7] = (char) (chars[10] ^ 0x14);
            chars[4] = (char) (chars[12] ^ 0x16);
            chars[13] = (char) (chars[12] ^ 0x4e);
            chars[9] = (char) (chars[0] ^ 0x58);
            chars[3] = (char) (chars[1] ^ 0x73);
            chars[11] = (char) (chars[10] ^ 0x3f);
            return chars;
        }

        private static char[] buildChars6From3(int val) {
            // Six entries seeded at chars[3]; chars[1] is reached through chars[5], so that line
            // must stay after chars[5] is set.
            char[] chars = new char[6];
            chars[3] = (char) (0xfffff176 ^ val);
            chars[2] = (char) (chars[3] ^ 0x38);
            chars[0] = (char) (chars[3] ^ 0x1c);
            chars[4] = (char) (chars[2] ^ 0x39);
            chars[5] = (char) (chars[3] ^ 0x10);
            chars[1] = (char) (chars[5] ^ 0x16);
            return chars;
        }

        // Each helper rebuilds a fixed-length character array by chaining XORs from the given key.
        private static char[] decodeChars1EF3(int key) {
            // The largest table: 68 entries, all seeded from cs[10]. The chain reuses later
            // entries as sources (cs[55], cs[63], cs[40]), so any reordering leaves slots that
            // read zeros.
            char[] cs = new char[68];
            cs[10] = (char) (0x1ef3 ^ key);
            cs[55] = (char) (cs[10] ^ 0x75);
            cs[12] = (char) (cs[55] ^ 0x44);
            cs[63] = (char) (cs[55] ^ 0x50);
            cs[40] = (char) (cs[63] ^ 3);
            cs[26] = (char) (cs[55] ^ 0x41);
            cs[2] = (char) (cs[26] ^ 0x31);
            cs[13] = (char) (cs[2] ^ 0x31);
            cs[4] = (char) (cs[26] ^ 0xe);
            cs[47] = (char) (cs[4] ^ 1);
            cs[43] = (char) (cs[47] ^ 0xb);
            cs[35] = (char) (cs[40] ^ 0x12);
            cs[34] = (char) (cs[10] ^ 0x75);
            cs[59] = (char) (cs[10] ^ 0x3e);
            cs[67] = (char) (cs[40] ^ 0x16);
            cs[60] = (char) (cs[35] ^ 0x22);
            cs[56] = (char) (cs[47] ^ 0x1d);
            cs[24] = (char) (cs[26] ^ 0x14);
            cs[64] = (char) (cs[2] ^ 0x3c);
            cs[9] = (char) (cs[59] ^ 0x18);
            cs[66] = (char) (cs[40] ^ 7);
            cs[44] = (char) (cs[24] ^ 0x10);
            cs[3] = (char) (cs[12] ^ 0x16);
            cs[6] = (char) (cs[43] ^ 0x17);
            cs[0] = (char) (cs[60] ^ 0x2c);
            cs[23] = (char) (cs[55] ^ 0x43);
            cs[46] = (char) (cs[10] ^ 0x3c);
            cs[19] = (char) (cs[63] ^ 3);
            cs[48] = (char) (cs[66] ^ 0x13);
            cs[16] = (char) (cs[2] ^ 0x7c);
            cs[51] = (char) (cs[2] ^ 0x23);
            cs[49] = (char) (cs[3] ^ 0x5e);
            cs[42] = (char) (cs[60] ^ 0x30);
            cs[37] = (char) (cs[3] ^ 0x16);
            cs[20] = (char) (cs[63] ^ 0x50);
            cs[14] = (char) (cs[40] ^ 7);
            cs[50] = (char) (cs[16] ^ 0xc);
            cs[57] = (char) (cs[14] ^ 0x11);
            cs[39] = (char) (cs[50] ^ 0x49);
            cs[32] = (char) (cs[6] ^ 0x17);
            cs[17] = (char) (cs[46] ^ 0x49);
            cs[53] = (char) (cs[46] ^ 7);
            cs[52] = (char) (cs[19] ^ 0x16);
            cs[45] = (char) (cs[4] ^ 4);
            cs[27] = (char) (cs[43] ^ 0x11);
            cs[58] = (char) (cs[51] ^ 0x16);
            cs[38] = (char) (cs[53] ^ 0x4e);
            cs[31] = (char) (cs[24] ^ 0x10);
            cs[7] = (char) (cs[45] ^ 0xe);
            cs[54] = (char) (cs[12] ^ 0);
            cs[21] = (char) (cs[48] ^ 6);
            cs[5] = (char) (cs[20] ^ 0x47);
            cs[25] = (char) (cs[5] ^ 0x15);
            cs[61] = (char) (cs[17] ^ 0x4f);
            cs[33] = (char) (cs[66] ^ 0x1f);
            cs[41] = (char) (cs[59] ^ 0x4b);
            cs[15] = (char) (cs[45] ^ 0xe);
            cs[29] = (char) (cs[58] ^ 0x45);
            cs[36] = (char) (cs[59] ^ 5);
            cs[1] = (char) (cs[67] ^ 0xb);
            cs[65] = (char) (cs[19] ^ 0x16);
            cs[62] = (char) (cs[4] ^ 2);
            cs[30] = (char) (cs[24] ^ 6);
            cs[28] = (char) (cs[15] ^ 0);
            cs[22] = (char) (cs[13] ^ 2);
            cs[18] = (char) (cs[33] ^ 2);
            cs[8] = (char) (cs[18] ^ 0x1a);
            cs[11] = (char) (cs[27] ^ 4);
            return cs;
        }

        private static char[] decodeCharsB323(int key) {
            // Eleven entries seeded at cs[2]; the rest are fixed XOR steps from cs[2], cs[3],
            // cs[7] or cs[0].
            char[] cs = new char[11];
            cs[2] = (char) (0xffffb323 ^ key);
            cs[7] = (char) (cs[2] ^ 0x16);
            cs[10] = (char) (cs[2] ^ 1);
            cs[3] = (char) (cs[2] ^ 0x18);
            cs[6] = (char) (cs[3] ^ 0x16);
            cs[0] = (char) (cs[7] ^ 0xa);
            cs[5] = (char) (cs[3] ^ 0x1b);
            cs[9] = (char) (cs[2] ^ 0x1b);
            cs[8] = (char) (cs[0] ^ 0x31);
            cs[4] = (char) (cs[3] ^ 0x27);
            cs[1] = (char) (cs[0] ^ 0x1b);
            return cs;
        }

        private static char[] decodeChars5AB6(int key) {
            // Fifty-nine entries seeded at cs[40]. Some steps are ^ 0 and only copy an entry, for
            // example cs[52] and cs[6].
            char[] cs = new char[59];
            cs[40] = (char) (0x5ab6 ^ key);
            cs[52] = (char) (cs[40] ^ 0);
            cs[53] = (char) (cs[40] ^ 0x5e);
            cs[44] = (char) (cs[53] ^ 0x49);
            cs[42] = (char) (cs[52] ^ 0x15);
            cs[26] = (char) (cs[42] ^ 6);
            cs[3] = (char) (cs[26] ^ 0x13);
            cs[6] = (char) (cs[52] ^ 0);
            cs[31] = (char) (cs[52] ^ 0x17);
            cs[34] = (char) (cs[6] ^ 0x52);
            cs[19] = (char) (cs[34] ^ 0x53);
            cs[36] = (char) (cs[42] ^ 0x12);
            cs[21] = (char) (cs[53] ^ 0x4d);
            cs[25] = (char) (cs[36] ^ 7);
            cs[18] = (char) (cs[42] ^ 0xe);
            cs[13] = (char) (cs[52] ^ 0x13);
            cs[27] = (char) (cs[34] ^ 0x54);
            cs[2] = (char) (cs[53] ^ 0x7c);
            cs[24] = (char) (cs[3] ^ 7);
            cs[35] = (char) (cs[40] ^ 0x10);
            cs[50] = (char) (cs[3] ^ 0);
            cs[12] = (char) (cs[26] ^ 5);
            cs[45] = (char) (cs[26] ^ 0x12);
            cs[8] = (char) (cs[31] ^ 0x16);
            cs[54] = (char) (cs[31] ^ 0x45);
            cs[28] = (char) (cs[8] ^ 0x16);
            cs[16] = (char) (cs[12] ^ 0x48);
            cs[7] = (char) (cs[31] ^ 0);
            cs[14] = (char) (cs[13] ^ 0x15);
            cs[55] = (char) (cs[8] ^ 5);
            cs[0] = (char) (cs[53] ^ 0x43);
            cs[29] = (char) (cs[14] ^ 0x54);
            cs[49] = (char) (cs[2] ^ 0x22);
            cs[5] = (char) (cs[13] ^ 6);
            cs[46] = (char) (cs[13] ^ 0x12);
            cs[17] = (char) (cs[28] ^ 0x45);
            cs[11] = (char) (cs[50] ^ 2);
            cs[4] = (char) (cs[44] ^ 0xa);
            cs[32] = (char) (cs[49] ^ 0x17);
            cs[37] = (char) (cs[49] ^ 6);
            cs[39] = (char) (cs[37] ^ 4);
            cs[51] = (char) (cs[0] ^ 0);
            cs[57] = (char) (cs[31] ^ 9);
            cs[56] = (char) (cs[50] ^ 0x13);
            cs[15] = (char) (cs[13] ^ 4);
            cs[47] = (char) (cs[17] ^ 0);
            cs[41] = (char) (cs[5] ^ 8);
            cs[1] = (char) (cs[54] ^ 0x4e);
            cs[33] = (char) (cs[25] ^ 0x19);
            cs[58] = (char) (cs[33] ^ 0x56);
            cs[23] = (char) (cs[3] ^ 0x11);
            cs[43] = (char) (cs[45] ^ 1);
            cs[22] = (char) (cs[21] ^ 2);
            cs[9] = (char) (cs[33] ^ 0x18);
            cs[48] = (char) (cs[12] ^ 1);
            cs[38] = (char) (cs[44] ^ 0x45);
            cs[20] = (char) (cs[24] ^ 0x55);
            cs[30] = (char) (cs[43] ^ 1);
            cs[10] = (char) (cs[0] ^ 0x3a);
            return cs;
        }

        private static char[] decodeCharsAAC7(int key) {
            // Twenty-one entries seeded at cs[3]. cs[7] is an exact copy of the seed, and most of
            // the rest derive from cs[3], cs[9] or cs[11].
            char[] cs = new char[21];
            cs[3] = (char) (0xffffaac7 ^ key);
            cs[16] = (char) (cs[3] ^ 6);
            cs[9] = (char) (cs[16] ^ 0x10);
            cs[7] = (char) (cs[3] ^ 0);
            cs[6] = (char) (cs[3] ^ 0x13);
            cs[11] = (char) (cs[7] ^ 0x52);
            cs[13] = (char) (cs[11] ^ 0x55);
            cs[5] = (char) (cs[9] ^ 0x14);
            cs[19] = (char) (cs[9] ^ 0xa);
            cs[0] = (char) (cs[3] ^ 0x1d);
            cs[14] = (char) (cs[9] ^ 0x16);
            cs[1] = (char) (cs[7] ^ 0x1c);
            cs[15] = (char) (cs[1] ^ 0xf);
            cs[2] = (char) (cs[13] ^ 0x25);
            cs[12] = (char) (cs[11] ^ 0x44);
            cs[8] = (char) (cs[1] ^ 0xb);
            cs[20] = (char) (cs[0] ^ 0x52);
            cs[17] = (char) (cs[15] ^ 8);
            cs[4] = (char) (cs[19] ^ 0xb);
            cs[10] = (char) (cs[20] ^ 0x11);
            cs[18] = (char) (cs[5] ^ 0x1f);
            return cs;
        }

        private static char[] decodeCharsD070(int key) {
            char[] cs = new char[12];
            // Twelve entries seeded at cs[1], with cs[5] as the main secondary source.
            cs[1] = (char) (0xffffd070 ^ key);
            cs[3] = (char) (cs[1] ^ 0xf);
            cs[5] = (char) (cs[1] ^ 0x33);
            cs[10] = (char) (cs[3] ^ 6);
            cs[4] = (char) (cs[5] ^ 0x3a);
            cs[7] = (char) (cs[5] ^ 0x30);
            cs[6] = (char) (cs[5] ^ 0x37);
            cs[9] = (char) (cs[5] ^ 0x3b);
            cs[2] = (char) (cs[6] ^ 9);
            cs[8] = (char) (cs[2] ^ 0xd);
            cs[11] = (char) (cs[8] ^ 0x1e);
            cs[0] = (char) (cs[6] ^ 0x18);
            return cs;
        }

        private static char[] decodeCharsC413(int key) {
            char[] cs = new char[19];
            // Nineteen entries seeded at cs[3]. cs[4] and cs[8] come out equal, since both are
            // cs[2] ^ 0x35.
            cs[3] = (char) (0xffffc413 ^ key);
            cs[13] = (char) (cs[3] ^ 7);
            cs[7] = (char) (cs[3] ^ 0);
            cs[1] = (char) (cs[7] ^ 0x1c);
            cs[16] = (char) (cs[1] ^ 2);
            cs[0] = (char) (cs[13] ^ 0x1a);
            cs[12] = (char) (cs[16] ^ 0xe);
            cs[2] = (char) (cs[0] ^ 0x3f);
            cs[9] = (char) (cs[12] ^ 6);
            cs[18] = (char) (cs[9] ^ 0x59);
            cs[6] = (char) (cs[16] ^ 0xd);
            cs[11] = (char) (cs[18] ^ 0x1d);
            cs[10] = (char) (cs[3] ^ 0x5e);
            cs[15] = (char) (cs[6] ^ 5);
            cs[17] = (char) (cs[16] ^ 9);
            cs[8] = (char) (cs[2] ^ 0x35);
            cs[4] = (char) (cs[2] ^ 0x35);
            cs[5] = (char) (cs[12] ^ 0x12);
            cs[14] = (char) (cs[2] ^ 0x3e);
            return cs;
        }

        private static char[] decodeCharsBF07(int key) {
            char[] cs = new char[7];
            // Seven entries seeded at the last index, cs[6], and filled backwards from it.
            cs[6] = (char) (0xffffbf07 ^ key);
            cs[5] = (char) (cs[6] ^ 0x1c);
            cs[0] = (char) (cs[6] ^ 7);
            cs[3] = (char) (cs[5] ^ 0xa);
            cs[4] = (char) (cs[5] ^ 0x3f);
            cs[1] = (char) (cs[6] ^ 0x1a);
            cs[2] = (char) (cs[5] ^ 2);
            return cs;
        }

        private static char[] decodeCharsD057(int key) {
            char[] cs = new char[12];
            // Twelve entries seeded at cs[0]. cs[3] copies cs[8] through an ^ 0 step.
            cs[0] = (char) (0xffffd057 ^ key);
            cs[4] = (char) (cs[0] ^ 7);
            cs[8] = (char) (cs[4] ^ 0x2b);
            cs[3] = (char) (cs[8] ^ 0);
            cs[5] = (char) (cs[0] ^ 0x1c);
            cs[2] = (char) (cs[5] ^ 0xb);
            cs[9] = (char) (cs[2] ^ 6);
            cs[10] = (char) (cs[9] ^ 3);
            cs[7] = (char) (cs[8] ^ 0x33);
            cs[11] = (char) (cs[5] ^ 0x1d);
            cs[1] = (char) (cs[10] ^ 0x15);
            cs[6] = (char) (cs[4] ^ 0x1b);
            return cs;
        }

        private static char[] decodeCharsE16D(int key) {
            char[] cs = new char[8];
            // Eight entries seeded at cs[3], with cs[4] and cs[7] as the intermediate sources.
            cs[3] = (char) (0xffffe16d ^ key);
            cs[4] = (char) (cs[3] ^ 0x3a);
            cs[7] = (char) (cs[4] ^ 0x28);
            cs[0] = (char) (cs[7] ^ 0x16);
            cs[6] = (char) (cs[7] ^ 0x11);
            cs[2] = (char) (cs[4] ^ 0x22);
            cs[5] = (char) (cs[0] ^ 6);
            cs[1] = (char) (cs[4] ^ 0x25);
            return cs;
        }

        private static char[] decodeCharsF537(int key) {
            char[] cs = new char[14];
            // Fourteen entries seeded at cs[4]. cs[8] and cs[13] end up equal, both being cs[4] ^
            // 0x31.
            cs[4] = (char) (0xfffff537 ^ key);
            cs[13] = (char) (cs[4] ^ 0x31);
            cs[2] = (char) (cs[13] ^ 0x1d);
            cs[0] = (char) (cs[2] ^ 0x1c);
            cs[12] = (char) (cs[13] ^ 0x13);
            cs[3] = (char) (cs[13] ^ 5);
            cs[5] = (char) (cs[13] ^ 0x1d);
            cs[6] = (char) (cs[2] ^ 1);
            cs[9] = (char) (cs[6] ^ 1);
            cs[1] = (char) (cs[5] ^ 7);
            cs[11] = (char) (cs[12] ^ 0x23);
            cs[7] = (char) (cs[0] ^ 7);
            cs[8] = (char) (cs[4] ^ 0x31);
            cs[10] = (char) (cs[11] ^ 0x2e);
            return cs;
        }

        private static char[] decodeCharsE609(int key) {
            char[] cs = new char[18];
            // Eighteen entries seeded at cs[0]. Pairs such as cs[3] and cs[14], or cs[1] and
            // cs[2], share the same derivation and so hold the same character.
            cs[0] = (char) (0xffffe609 ^ key);
            cs[15] = (char) (cs[0] ^ 0x2b);
            cs[14] = (char) (cs[0] ^ 0x14);
            cs[9] = (char) (cs[14] ^ 0x3a);
            cs[7] = (char) (cs[9] ^ 3);
            cs[2] = (char) (cs[9] ^ 9);
            cs[6] = (char) (cs[14] ^ 0x33);
            cs[3] = (char) (cs[0] ^ 0x14);
            cs[5] = (char) (cs[3] ^ 0x32);
            cs[1] = (char) (cs[9] ^ 9);
            cs[8] = (char) (cs[6] ^ 0x35);
            cs[17] = (char) (cs[2] ^ 0x12);
            cs[10] = (char) (cs[15] ^ 8);
            cs[11] = (char) (cs[2] ^ 0x1c);
            cs[13] = (char) (cs[11] ^ 0xb);
            cs[4] = (char) (cs[3] ^ 0x3f);
            cs[12] = (char) (cs[17] ^ 0x12);
            cs[16] = (char) (cs[17] ^ 0x12);
            return cs;
        }

        private static char[] decodeChars45F2(int key) {
            char[] cs = new char[15];
            // Fifteen entries seeded at cs[2] from 0x45f2 ^ key. cs[5] and cs[14] copy cs[10] and
            // cs[13] through ^ 0 steps.
            cs[2] = (char) (0x45f2 ^ key);
            cs[10] = (char) (cs[2] ^ 0xa);
            cs[5] = (char) (cs[10] ^ 0);
            cs[1] = (char) (cs[5] ^ 0x4e);
            cs[6] = (char) (cs[10] ^ 1);
            cs[13] = (char) (cs[2] ^ 0x45);
            cs[7] = (char) (cs[5] ^ 0x1a);
            cs[14] = (char) (cs[13] ^ 0);
            cs[3] = (char) (cs[10] ^ 1);
            cs[12] = (char) (cs[10] ^ 0x4f);
            cs[0] = (char) (cs[6] ^ 0x43);
            cs[4] = (char) (cs[6] ^ 0x4f);
            cs[11] = (char) (cs[13] ^ 0x46);
            cs[9] = (char) (cs[11] ^ 0xe);
            cs[8] = (char) (cs[14] ^ 0x49);
            return cs;
        }

        private static char[] decodeChars761E(int key) {
            char[] cs = new char[7];
            // Seven entries seeded at cs[1]. Three pairs repeat through ^ 0 steps or equal masks:
            // cs[2] and cs[3], cs[5] and cs[6], cs[0] and cs[5].
            cs[1] = (char) (0x761e ^ key);
            cs[2] = (char) (cs[1] ^ 0x16);
            cs[3] = (char) (cs[2] ^ 0);
            cs[5] = (char) (cs[1] ^ 6);
            cs[6] = (char) (cs[5] ^ 0);
            cs[4] = (char) (cs[2] ^ 6);
            cs[0] = (char) (cs[1] ^ 6);
            return cs;
        }

        private static char[] decodeChars57EB(int key) {
            char[] cs = new char[14];
            // Fourteen entries seeded at cs[6]. cs[7] comes out equal to the seed, since ^ 0xf
            // applied twice cancels.
            cs[6] = (char) (0x57eb ^ key);
            cs[8] = (char) (cs[6] ^ 0x3f);
            cs[5] = (char) (cs[6] ^ 0x19);
            cs[11] = (char) (cs[5] ^ 0x10);
            cs[4] = (char) (cs[6] ^ 0x2a);
            cs[12] = (char) (cs[6] ^ 9);
            cs[3] = (char) (cs[5] ^ 2);
            cs[10] = (char) (cs[3] ^ 5);
            cs[13] = (char) (cs[3] ^ 0x19);
            cs[1] = (char) (cs[10] ^ 0x1a);
            cs[9] = (char) (cs[6] ^ 0xf);
            cs[7] = (char) (cs[9] ^ 0xf);
            cs[2] = (char) (cs[1] ^ 7);
            cs[0] = (char) (cs[11] ^ 0x16);
            return cs;
        }

        private static char[] decodeCharsD9C7(int key) {
            char[] cs = new char[10];
            // Ten entries seeded at the last slot, cs[9]. cs[2] copies cs[1].
            cs[9] = (char) (0xffffd9c7 ^ key);
            cs[1] = (char) (cs[9] ^ 6);
            cs[7] = (char) (cs[9] ^ 0x1d);
            cs[2] = (char) (cs[1] ^ 0);
            cs[6] = (char) (cs[2] ^ 0x1a);
            cs[3] = (char) (cs[6] ^ 7);
            cs[0] = (char) (cs[9] ^ 0x11);
            cs[8] = (char) (cs[0] ^ 0xb);
            cs[4] = (char) (cs[3] ^ 0x1d);
            cs[5] = (char) (cs[6] ^ 0x37);
            return cs;
        }

        private static char[] decodeCharsA7A7(int key) {
            char[] cs = new char[12];
            // Twelve entries seeded at cs[7]. cs[6] copies cs[5], and the rest branch from cs[5],
            // cs[2] or cs[0].
            cs[7] = (char) (0xffffa7a7 ^ key);
            cs[5] = (char) (cs[7] ^ 3);
            cs[10] = (char) (cs[5] ^ 0xe);
            cs[6] = (char) (cs[5] ^ 0);
            cs[2] = (char) (cs[5] ^ 0xb);
            cs[0] = (char) (cs[2] ^ 0x17);
            cs[9] = (char) (cs[5] ^ 0xd);
            cs[4] = (char) (cs[0] ^ 7);
            cs[3] = (char) (cs[5] ^ 0x30);
            cs[8] = (char) (cs[2] ^ 0x3b);
            cs[11] = (char) (cs[10] ^ 0x13);
            cs[1] = (char) (cs[8] ^ 0x2b);
            return cs;
        }

        private static char[] decodeCharsD4BC(int key) {
            char[] cs = new char[46];
            // Forty-six entries seeded at cs[25]. cs[24] is a copy of the seed and cs[30] copies
            // cs[36].
            cs[25] = (char) (0xffffd4bc ^ key);
            cs[17] = (char) (cs[25] ^ 0x4f);
            cs[20] = (char) (cs[25] ^ 3);
            cs[12] = (char) (cs[17] ^ 0x44);
            cs[2] = (char) (cs[12] ^ 0x34);
            cs[5] = (char) (cs[2] ^ 0x37);
            cs[1] = (char) (cs[20] ^ 2);
            cs[19] = (char) (cs[25] ^ 0xa);
            cs[10] = (char) (cs[19] ^ 0x30);
            cs[35] = (char) (cs[19] ^ 0xd);
            cs[33] = (char) (cs[35] ^ 9);
            cs[14] = (char) (cs[20] ^ 0x18);
            cs[15] = (char) (cs[5] ^ 2);
            cs[34] = (char) (cs[15] ^ 6);
            cs[21] = (char) (cs[20] ^ 0xa);
            cs[42] = (char) (cs[20] ^ 3);
            cs[31] = (char) (cs[21] ^ 0x14);
            cs[36] = (char) (cs[12] ^ 0x44);
            cs[23] = (char) (cs[36] ^ 0x6c);
            cs[13] = (char) (cs[10] ^ 0x34);
            cs[26] = (char) (cs[42] ^ 0x1f);
            cs[28] = (char) (cs[42] ^ 1);
            cs[45] = (char) (cs[17] ^ 0x54);
            cs[4] = (char) (cs[12] ^ 0xb);
            cs[43] = (char) (cs[4] ^ 6);
            cs[39] = (char) (cs[25] ^ 0xb);
            cs[29] = (char) (cs[15] ^ 2);
            cs[38] = (char) (cs[14] ^ 0x1a);
            cs[37] = (char) (cs[33] ^ 4);
            cs[44] = (char) (cs[20] ^ 2);
            cs[18] = (char) (cs[26] ^ 0x23);
            cs[3] = (char) (cs[25] ^ 0x1d);
            cs[22] = (char) (cs[45] ^ 0x54);
            cs[24] = (char) (cs[25] ^ 0);
            cs[30] = (char) (cs[36] ^ 0);
            cs[8] = (char) (cs[17] ^ 0x53);
            cs[6] = (char) (cs[22] ^ 0x52);
            cs[9] = (char) (cs[15] ^ 0x16);
            cs[16] = (char) (cs[25] ^ 0x43);
            cs[32] = (char) (cs[10] ^ 0x30);
            cs[0] = (char) (cs[15] ^ 0xa);
            cs[41] = (char) (cs[36] ^ 0x50);
            cs[40] = (char) (cs[18] ^ 0x73);
            cs[7] = (char) (cs[23] ^ 0x29);
            cs[27] = (char) (cs[25] ^ 6);
            cs[11] = (char) (cs[8] ^ 3);
            return cs;
        }

        @Override
        public final void onRealVideoStart() {
            char[] cs = new char[18];
            cs[17] = (char)(0xfffff739 ^ 0xfffff74e);
            cs[13] = (char)(cs[17] ^ 5);
            cs[0] = (char)(cs[13] ^ 0x30);
            cs[10] = (char)(cs[17] ^ 0x16);
            cs[9] = (char)(cs[0] ^ 0x2e);
            cs[7] = (char)(cs[9] ^ 3);
            cs[5] = (char)(cs[7] ^ 0xb);
            cs[4] = (char)(cs[5] ^ 0xd);
            cs[6] = (char)(cs[9] ^ 9);
            cs[16] = (char)(cs[6] ^ 0);
            cs[8] = (char)(cs[10] ^ 0x31);
            cs[3] = (char)(cs[5] ^ 0x32);
            cs[1] = (char)(cs[13] ^ 0x17);
            cs[14] = (char)(cs[0] ^ 0x14);
            cs[2] = (char)(cs[0] ^ 0x27);
            cs[12] = (char)(cs[6] ^ 0);
            cs[15] = (char)(cs[12] ^ 0xc);
            cs[11] = (char)(cs[13] ^ 0xb);
            String s = new String(cs).intern();
            char[] cs1 = new char[16];
            cs1[10] = (char)(0x7032 ^ 0x705d);
            cs1[9] = (char)(cs1[10] ^ 0xa);
            cs1[15] = (char)(cs1[9] ^ 0x11);
            cs1[1] = (char)(cs1[10] ^ 1);
            cs1[11] = (char)(cs1[9] ^ 0x36);
            cs1[6] = (char)(cs1[9] ^ 0x33);
            cs1[2] = (char)(cs1[10] ^ 0x3d);
            cs1[3] = (char)(cs1[2] ^ 0x37);
            cs1[4] = (char)(cs1[2] ^ 0x33);
            cs1[0] = (char)(cs1[2] ^ 0x3d);
            cs1[14] = (char)(cs1[9] ^ 0x17);
            cs1[7] = (char)(cs1[0] ^ 6);
            cs1[13] = (char)(cs1[10] ^ 0xe);
            cs1[8] = (char)(cs1[0] ^ 0xb);
            cs1[5] = (char)(cs1[9] ^ 9);
            cs1[12] = (char)(cs1[0] ^ 0x1b);
            LogUtils.logDebug(s, new String(cs1).intern());

            if (mPlayerListener != null) {
                runOnUIThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (mPlayerListener != null) {
                            mPlayerListener.onFirstFrameRendered();
                        }
                        // Both flags must be true: the bar was hidden for the poster and is meant
                        // to appear once playback starts.
                        if (BeeVideoPlayerView.this.mUIConfig.showBottomBarWhenStarted &&
                                BeeVideoPlayerView.this.mUIConfig.hideBottomBarWhenPoster) {
                            char[] cs = new char[12];
                            cs[9] = (char)(0xffffa6eb ^ 0xffffa689);
                            cs[3] = (char)(cs[9] ^ 0x3d);
                            cs[10] = (char)(cs[3] ^ 0x3e);
                            cs[1] = (char)(cs[9] ^ 0x16);
                            cs[5] = (char)(cs[3] ^ 0x30);
                            cs[2] = (char)(cs[9] ^ 6);
                            cs[11] = (char)(cs[2] ^ 0x16);
                            cs[6] = (char)(cs[9] ^ 0xd);
                            cs[0] = (char)(cs[11] ^ 1);
                            cs[8] = (char)(cs[11] ^ 0x2d);
                            cs[4] = (char)(cs[8] ^ 0x2b);
                            cs[7] = (char)(cs[5] ^ 3);
                            showOrHideView(new String(cs).intern(), true, false, false);
                        }
                    }
                });
            }
        }

        @Override
        public final void onReleased() {
            char[] cs = new char[18];
            cs[6] = (char)(0x4bc ^ 0x4d9);
            cs[13] = (char)(cs[6] ^ 0x17);
            cs[8] = (char)(cs[13] ^ 0x22);
            cs[4] = (char)(cs[13] ^ 0x1b);
            cs[2] = (char)(cs[13] ^ 0x17);
            cs[15] = (char)(cs[8] ^ 0x39);
            cs[11] = (char)(cs[2] ^ 0x1c);
            cs[17] = (char)(cs[8] ^ 0x27);
            cs[9] = (char)(cs[4] ^ 5);
            cs[5] = (char)(cs[9] ^ 8);
            cs[0] = (char)(cs[6] ^ 0x27);
            cs[3] = (char)(cs[0] ^ 0x14);
            cs[7] = (char)(cs[0] ^ 0x2d);
            cs[14] = (char)(cs[0] ^ 0x14);
            cs[1] = (char)(cs[4] ^ 0xc);
            cs[10] = (char)(cs[1] ^ 4);
            cs[16] = (char)(cs[17] ^ 0x12);
            cs[12] = (char)(cs[7] ^ 0xa);
            String s = new String(cs).intern();
            char[] cs1 = new char[33];
            cs1[3] = (char)(0xffffe34e ^ 0xffffe32b);
            cs1[25] = (char)(cs1[3] ^ 0xa);
            cs1[12] = (char)(cs1[25] ^ 0x1d);
            cs1[11] = (char)(cs1[3] ^ 0x45);
            cs1[20] = (char)(cs1[12] ^ 0x11);
            cs1[31] = (char)(cs1[3] ^ 0x12);
            cs1[18] = (char)(cs1[25] ^ 0xa);
            cs1[6] = (char)(cs1[31] ^ 0x16);
            cs1[15] = (char)(cs1[6] ^ 4);
            cs1[19] = (char)(cs1[12] ^ 0x52);
            cs1[22] = (char)(cs1[19] ^ 0x4e);
            cs1[23] = (char)(cs1[18] ^ 0x11);
            cs1[13] = (char)(cs1[18] ^ 0);
            cs1[0] = (char)(cs1[23] ^ 0x1b);
            cs1[10] = (char)(cs1[11] ^ 0xc);
            cs1[5] = (char)(cs1[6] ^ 4);
            cs1[2] = (char)(cs1[15] ^ 0x37);
            cs1[27] = (char)(cs1[11] ^ 0x53);
            cs1[30] = (char)(cs1[10] ^ 0x43);
            cs1[16] = (char)(cs1[13] ^ 4);
            cs1[29] = (char)(cs1[30] ^ 1);
            cs1[28] = (char)(cs1[0] ^ 0x4f);
            cs1[14] = (char)(cs1[3] ^ 9);
            cs1[24] = (char)(cs1[31] ^ 5);
            cs1[26] = (char)(cs1[12] ^ 0x1e);
            cs1[8] = (char)(cs1[5] ^ 0);
            cs1[32] = (char)(cs1[18] ^ 0x44);
            cs1[1] = (char)(cs1[25] ^ 1);
            cs1[9] = (char)(cs1[23] ^ 0x10);
            cs1[7] = (char)(cs1[11] ^ 0x53);
            cs1[17] = (char)(cs1[1] ^ 0x1d);
            cs1[21] = (char)(cs1[5] ^ 0xa);
            cs1[4] = (char)(cs1[30] ^ 3);
            LogUtils.logDebug(s, new String(cs1).intern());
            mPluginManager.releaseAllPlugins();
            NetworkUtil.getInstance().removeNetworkListener(mNetworkListener);
        }

        @Override
        public final void onSeekComplete(Bundle params) {
            char[] cs = new char[18];
            cs[8] = (char)(0xffff9219 ^ 0xffff9249);
            cs[11] = (char)(cs[8] ^ 0x29);
            cs[1] = (char)(cs[8] ^ 0x35);
            cs[14] = (char)(cs[1] ^ 0x33);
            cs[16] = (char)(cs[14] ^ 0x33);
            cs[13] = (char)(cs[16] ^ 0x17);
            cs[6] = (char)(cs[14] ^ 0x33);
            cs[2] = (char)(cs[14] ^ 0x33);
            cs[4] = (char)(cs[14] ^ 0x3f);
            cs[7] = (char)(cs[8] ^ 0x3f);
            cs[0] = (char)(cs[11] ^ 0x3b);
            cs[17] = (char)(cs[8] ^ 0x27);
            cs[9] = (char)(cs[0] ^ 0x2e);
            cs[5] = (char)(cs[1] ^ 1);
            cs[10] = (char)(cs[13] ^ 0x13);
            cs[3] = (char)(cs[10] ^ 0x37);
            cs[15] = (char)(cs[5] ^ 0xd);
            cs[12] = (char)(cs[13] ^ 0x17);
            String s = new String(cs).intern();
            char[] cs1 = new char[14];
            cs1[10] = (char)(0x4ffe ^ 0x4f92);
            cs1[0] = (char)(cs1[10] ^ 3);
            cs1[4] = (char)(cs1[0] ^ 0xa);
            cs1[9] = (char)(cs1[4] ^ 0x15);
            cs1[6] = (char)(cs1[0] ^ 0x2c);
            cs1[8] = (char)(cs1[0] ^ 2);
            cs1[13] = (char)(cs1[6] ^ 0x26);
            cs1[3] = (char)(cs1[6] ^ 0x26);
            cs1[12] = (char)(cs1[3] ^ 0x11);
            cs1[1] = (char)(cs1[13] ^ 0xb);
            cs1[5] = (char)(cs1[13] ^ 0xe);
            cs1[7] = (char)(cs1[8] ^ 2);
            cs1[11] = (char)(cs1[1] ^ 0xb);
            cs1[2] = (char)(cs1[0] ^ 0x3c);
            LogUtils.logDebug(s, new String(cs1).intern());
            // 精确seek时只记录日志，不通知seek完成
            if (mIsAccurateSeek) {
                // Message logged when completion is deferred to the progress check.
                char[] cs2 = new char[44];
                cs2[25] = (char)(0xfffff4c4 ^ 0xfffff4b0);
                cs2[7] = (char)(cs2[25] ^ 0x1b);
                cs2[18] = (char)(cs2[25] ^ 0x54);
                cs2[33] = (char)(cs2[18] ^ 0);
                cs2[0] = (char)(cs2[25] ^ 0x1b);
                cs2[22] = (char)(cs2[18] ^ 0x55);
                cs2[20] = (char)(cs2[7] ^ 0xc);
                cs2[35] = (char)(cs2[33] ^ 0x4f);
                cs2[14] = (char)(cs2[33] ^ 0xc);
                cs2[31] = (char)(cs2[20] ^ 8);
                cs2[1] = (char)(cs2[31] ^ 5);
                cs2[27] = (char)(cs2[7] ^ 0x4f);
                cs2[16] = (char)(cs2[33] ^ 0x49);
                cs2[40] = (char)(cs2[20] ^ 0xb);
                cs2[41] = (char)(cs2[35] ^ 6);
                cs2[39] = (char)(cs2[41] ^ 0x1d);
                cs2[37] = (char)(cs2[20] ^ 0xd);
                cs2[29] = (char)(cs2[33] ^ 0x45);
                cs2[17] = (char)(cs2[20] ^ 0x10);
                cs2[38] = (char)(cs2[40] ^ 7);
                cs2[42] = (char)(cs2[18] ^ 0x4e);
                cs2[4] = (char)(cs2[33] ^ 0x45);
                cs2[19] = (char)(cs2[39] ^ 0x15);
                cs2[2] = (char)(cs2[14] ^ 0x7f);
                cs2[28] = (char)(cs2[22] ^ 6);
                cs2[13] = (char)(cs2[39] ^ 0x11);
                cs2[9] = (char)(cs2[35] ^ 0x1f);
                cs2[10] = (char)(cs2[1] ^ 2);
                cs2[36] = (char)(cs2[38] ^ 0x4f);
                cs2[23] = (char)(cs2[42] ^ 0x1c);
                cs2[6] = (char)(cs2[2] ^ 0x10);
                cs2[5] = (char)(cs2[39] ^ 0x1f);
                cs2[43] = (char)(cs2[9] ^ 0x17);
                cs2[15] = (char)(cs2[4] ^ 0x45);
                cs2[24] = (char)(cs2[6] ^ 0x22);
                cs2[26] = (char)(cs2[16] ^ 0xc);
                cs2[32] = (char)(cs2[5] ^ 0x47);
                cs2[12] = (char)(cs2[20] ^ 0x17);
                cs2[30] = (char)(cs2[15] ^ 0x45);
                cs2[3] = (char)(cs2[13] ^ 0);
                cs2[8] = (char)(cs2[43] ^ 0xa);
                cs2[34] = (char)(cs2[6] ^ 0x27);
                cs2[11] = (char)(cs2[41] ^ 0xc);
                cs2[21] = (char)(cs2[35] ^ 0xc);
                LogUtils.logError(s, new String(cs2).intern());
                // Returning leaves mIsSeeking set, which is what arms the position check in
                // onProgressUpdate.
                return;
            }
            mPluginManager.notifySeeking(false);
            if (mPlayerListener != null) {
                runOnUIThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (mPlayerListener != null) {
                            mPlayerListener.playerSeekComplete(true);
                        }
                    }
                });
            }
            // Cleared after the host callback is scheduled, as in onProgressUpdate.
            mIsSeeking = false;
        }

        @Override
        public final void onSeekStart(long position) {
            char[] cs = new char[18];
            cs[2] = (char)(0xeef ^ 0xe8a);
            cs[15] = (char)(cs[2] ^ 0xc);
            cs[6] = (char)(cs[2] ^ 0);
            cs[10] = (char)(cs[6] ^ 4);
            cs[0] = (char)(cs[15] ^ 0x2b);
            cs[3] = (char)(cs[0] ^ 0x14);
            cs[7] = (char)(cs[10] ^ 0xe);
            cs[1] = (char)(cs[15] ^ 0xc);
            cs[17] = (char)(cs[15] ^ 0x1e);
            cs[8] = (char)(cs[2] ^ 0x35);
            cs[16] = (char)(cs[1] ^ 0);
            cs[4] = (char)(cs[10] ^ 8);
            cs[13] = (char)(cs[0] ^ 0x30);
            cs[12] = (char)(cs[0] ^ 0x27);
            cs[11] = (char)(cs[1] ^ 0x1c);
            cs[9] = (char)(cs[3] ^ 0x3a);
            cs[14] = (char)(cs[7] ^ 0x39);
            cs[5] = (char)(cs[11] ^ 0x1d);
            String s = new String(cs).intern();
            char[] cs1 = new char[11];
            cs1[1] = (char)(0xffff8e71 ^ 0xffff8e1f);
            cs1[9] = (char)(cs1[1] ^ 0x1c);
            cs1[6] = (char)(cs1[9] ^ 0x21);
            cs1[4] = (char)(cs1[1] ^ 0xb);
            cs1[2] = (char)(cs1[1] ^ 0x3d);
            cs1[0] = (char)(cs1[2] ^ 0x3c);
            cs1[10] = (char)(cs1[1] ^ 0x1a);
            cs1[7] = (char)(cs1[2] ^ 0x27);
            cs1[3] = (char)(cs1[6] ^ 0x36);
            cs1[8] = (char)(cs1[2] ^ 0x32);
            cs1[5] = (char)(cs1[3] ^ 0xe);
            LogUtils.logDebug(s, new String(cs1).intern());
            char[] cs2 = new char[9];
            cs2[6] = (char)(0xffffcce8 ^ 0xffffcc8a);
            cs2[3] = (char)(cs2[6] ^ 0x11);
            cs2[1] = (char)(cs2[6] ^ 0xe);
            cs2[5] = (char)(cs2[6] ^ 0x3d);
            cs2[8] = (char)(cs2[6] ^ 0xc);
            cs2[7] = (char)(cs2[5] ^ 0x2b);
            cs2[0] = (char)(cs2[7] ^ 0x17);
            cs2[2] = (char)(cs2[7] ^ 0x1b);
            cs2[4] = (char)(cs2[5] ^ 0x3a);
            // Shown with no auto-hide; the second progress report after the seek can hide it,
            // through the hideIfShow calls in onProgressUpdate.
            showOrHideView(new String(cs2).intern(), true, false, false);
            if (mPlayerListener != null) {
                runOnUIThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (mPlayerListener != null) {
                            mPlayerListener.playerSeeking();
                        }
                    }
                });
            }
            // Set after the host callback is scheduled but on the same callback thread, so the
            // next onProgressUpdate already sees the new target.
            mIsSeeking = true;
            mSeekDstPos = position;
        }
    }

    /**
     * Starts playback at seekTime in milliseconds unless the plugin under one fixed tag is
     * showing, in which case it logs a warning and does nothing. On success it clears mHasReported
     * so the new play is reported once.
     */
    public void play(long seekTime){
        char[] messageChars = new char[11];
        messageChars[0] = (char) (0x25d5 ^ 0x25a5);
        messageChars[3] = (char) (messageChars[0] ^ 9);
        messageChars[8] = (char) (messageChars[3] ^ 0x14);
        messageChars[2] = (char) (messageChars[0] ^ 0x11);
        messageChars[7] = (char) (messageChars[3] ^ 0x10);
        messageChars[9] = (char) (messageChars[7] ^ 0xc);
        messageChars[4] = (char) (messageChars[0] ^ 0x5c);
        messageChars[10] = (char) (messageChars[3] ^ 0x44);
        messageChars[1] = (char) (messageChars[0] ^ 0x1c);
        messageChars[6] = (char) (messageChars[10] ^ 0x49);
        messageChars[5] = (char) (messageChars[0] ^ 0x50);
        String message = new String(messageChars).intern().concat(String.valueOf(seekTime));
        char[] tagChars = new char[18];
        tagChars[16] = (char) (0x5235 ^ 0x5250);
        tagChars[15] = (char) (tagChars[16] ^ 0xc);
        tagChars[4] = (char) (tagChars[15] ^ 0);
        tagChars[13] = (char) (tagChars[16] ^ 0x17);
        tagChars[7] = (char) (tagChars[16] ^ 0xa);
        tagChars[6] = (char) (tagChars[16] ^ 0);
        tagChars[11] = (char) (tagChars[16] ^ 0x1c);
        tagChars[10] = (char) (tagChars[4] ^ 8);
        tagChars[1] = (char) (tagChars[11] ^ 0x1c);
        tagChars[17] = (char) (tagChars[4] ^ 0x1e);
        tagChars[5] = (char) (tagChars[1] ^ 1);
        tagChars[0] = (char) (tagChars[13] ^ 0x30);
        tagChars[9] = (char) (tagChars[0] ^ 0x2e);
        tagChars[12] = (char) (tagChars[17] ^ 0x12);
        tagChars[8] = (char) (tagChars[12] ^ 0x35);
        tagChars[2] = (char) (tagChars[4] ^ 0xc);
        tagChars[14] = (char) (tagChars[10] ^ 0x37);
        tagChars[3] = (char) (tagChars[6] ^ 0x33);
        String tag = new String(tagChars).intern();
        LogUtils.logDebug(tag, message);
        // Builds the tag of the plugin whose visibility blocks playback.
        char[] pluginChars = new char[14];
        pluginChars[10] = (char) (0xffff9396 ^ 0xffff93f9);
        pluginChars[6] = (char) (pluginChars[10] ^ 4);
        pluginChars[9] = (char) (pluginChars[6] ^ 0x19);
        pluginChars[0] = (char) (pluginChars[6] ^ 5);
        pluginChars[4] = (char) (pluginChars[6] ^ 4);
        pluginChars[8] = (char) (pluginChars[10] ^ 0x1f);
        pluginChars[7] = (char) (pluginChars[9] ^ 0x2d);
        pluginChars[12] = (char) (pluginChars[9] ^ 2);
        pluginChars[1] = (char) (pluginChars[0] ^ 0xb);
        pluginChars[3] = (char) (pluginChars[1] ^ 0x12);
        pluginChars[2] = (char) (pluginChars[3] ^ 3);
        pluginChars[13] = (char) (pluginChars[6] ^ 0x1f);
        pluginChars[5] = (char) (pluginChars[6] ^ 0x19);
        pluginChars[11] = (char) (pluginChars[13] ^ 0x19);
        LazyLoadView plugin = mPluginManager.getPlugin(new String(pluginChars).intern());
        // A missing plugin, or one that is hidden, does not block.
        if (plugin != null && plugin.isShowing()){
            char[] warnChars = new char[33];
            warnChars[32] = (char) (0xffffe5a1 ^ 0xffffe5c6);
            warnChars[20] = (char) (warnChars[32] ^ 9);
            warnChars[0] = (char) (warnChars[32] ^ 0x17);
            warnChars[23] = (char) (warnChars[32] ^ 0xe);
            warnChars[25] = (char) (warnChars[0] ^ 0x50);
            warnChars[31] = (char) (warnChars[20] ^ 0);
            warnChars[6] = (char) (warnChars[31] ^ 6);
            warnChars[19] = (char) (warnChars[25] ^ 0x49);
            warnChars[15] = (char) (warnChars[19] ^ 0x1b);
            warnChars[11] = (char) (warnChars[31] ^ 0xb);
            warnChars[16] = (char) (warnChars[32] ^ 0xc);
            warnChars[22] = (char) (warnChars[25] ^ 0);
            warnChars[7] = (char) (warnChars[31] ^ 0xb);
            warnChars[21] = (char) (warnChars[31] ^ 0x1a);
            warnChars[14] = (char) (warnChars[21] ^ 0x1b);
            warnChars[12] = (char) (warnChars[14] ^ 0x1b);
            warnChars[30] = (char) (warnChars[23] ^ 0);
            warnChars[2] = (char) (warnChars[0] ^ 0x11);
            warnChars[13] = (char) (warnChars[12] ^ 3);
            warnChars[17] = (char) (warnChars[13] ^ 0x57);
            warnChars[5] = (char) (warnChars[13] ^ 0);
            warnChars[24] = (char) (warnChars[23] ^ 0x1a);
            warnChars[9] = (char) (warnChars[11] ^ 0x45);
            warnChars[4] = (char) (warnChars[22] ^ 0);
            warnChars[3] = (char) (warnChars[11] ^ 0x1c);
            warnChars[8] = (char) (warnChars[20] ^ 0);
            warnChars[29] = (char) (warnChars[11] ^ 0x12);
            warnChars[28] = (char) (warnChars[30] ^ 6);
            warnChars[26] = (char) (warnChars[17] ^ 0x53);
            warnChars[10] = (char) (warnChars[31] ^ 0);
            warnChars[1] = (char) (warnChars[11] ^ 9);
            warnChars[27] = (char) (warnChars[12] ^ 0x1c);
            warnChars[18] = (char) (warnChars[14] ^ 7);
            LogUtils.logWarn(tag, new String(warnChars).intern());
            return;
        }
        // Cleared before startPlay, so every reportOnce during the new play, including a quick
        // error, sends a report.
        mHasReported = false;
        // The int cast keeps only the low 32 bits, so positions must fit in an int: about 24.8
        // days in milliseconds.
        mVideoController.startPlay((int) seekTime);
    }

    /**
     * Layout-inflation constructors always use player type 0.
     */
    public BeeVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, 0);
    }

    public BeeVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, 0);
    }

    /**
     * Player type chooses the controller: 0 gives the short-video player, any other value the
     * second type.
     */
    public BeeVideoPlayerView(Context context, int playerType) {
        super(context);
        initViews(context, playerType);
    }

    /**
     * forceYK is stored before initViews so that type 0 can still get the second controller.
     */
    public BeeVideoPlayerView(Context context, int playerType, boolean forceYK) {
        super(context);
        mForceYK = forceYK;
        initViews(context, playerType);
    }

    /**
     * Returns -1 and does nothing with the arguments.
     */
    public int setWaterMarkInfo(int theme, String text, int direction, int color, float alpha, float ratio, float amount){
        return -1;
    }

    // The members below are called by this view, its state listener and its plugins, and no piece
    // holds them; they are written from those callers.

    /**
     * Builds the view: the player surface (the short-video player, or the Youku player for the
     * other player types or when forced), the plugin container over it, the controller with this
     * view's state listener, and the network listener.
     */
    private void initViews(Context context, int playerType) {
        mContext = context;
        mPlayerType = playerType;
        // Audio focus handling needs an Activity, so other contexts leave mScreenUtils null.
        if (context instanceof Activity) {
            mScreenUtils = new BeeSystemUtils((Activity) context);
        }
        // Inflates the fixed layout into this view; the two containers below must exist in it or
        // the casts receive null.
        LayoutInflater.from(context).inflate(R.layout.layout_bee_video_player_view, this, true);
        FrameLayout playerContainer = (FrameLayout) findViewById(R.id.fl_player_container);
        mContainer = (FrameLayout) findViewById(R.id.fl_bee_player_view_container);
        // Type 0 without forcing gets the short-video view and controller; every other case gets
        // the other view and controller. Either view fills its container.
        if (playerType == 0 && !mForceYK) {
            SightVideoPlayView videoView = new SightVideoPlayView(context);
            playerContainer.addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mVideoController = new SightVideoPlayController(videoView);
        } else {
            YoukuVideoPlayView videoView = new YoukuVideoPlayView(context);
            playerContainer.addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mVideoController = new YoukuVideoPlayController(videoView);
        }
        // The bus and the report event are shared by reference before the listener is attached, so
        // the first callbacks already see them.
        mVideoController.setEventBus(mEventBus);
        mVideoController.setReportEvent(mReportEvent);
        // One listener for the view's life; its constructor reads the seek retry limit from config
        // at this point.
        mVideoController.setVideoPlayerListener(new PlayerStateListener());
        mGestureHandler = new GestureHandle(null);
        mPluginManager.setGestureHandler(mGestureHandler);
        mPluginManager.setReportEvent(mReportEvent);
        // Registered once per view and removed only in onReleased.
        NetworkUtil.getInstance().addNetworkListener(context, mNetworkListener);
    }

    /** Applies the host's configuration: the controller gets the video, the plugins are built. */
    public void setVideoParams(UIConfig uiConfig, VideoConfig videoConfig) {
        // The configs are stored before parseUIConfig, which edits them in place; the caller's
        // objects therefore carry those edits. mDuration is reset from the config even if
        // onPrepared had set it from the player.
        mUIConfig = uiConfig;
        mVideoConfig = videoConfig;
        mDuration = videoConfig.videoDuration * 1000L;
        mVideoController.setVideoConfigure(videoConfig);
        parseUIConfig(uiConfig, videoConfig);
    }

    public void setBeeVideoPlayerListener(BeeVideoPlayerListener listener) {
        mPlayerListener = listener;
        // The plugin manager gets the same listener, so plugins can call the host directly;
        // passing null clears it in both places.
        mPluginManager.setBeeVideoPlayerListener(listener);
    }

    /** Plays from the configured start position (resumes when paused). */
    public void play() {
        // Goes through play(long), so the plugin gate and the report reset apply, and it starts at
        // the configured position. parseUIConfig may have forced that position to 0.
        play(mVideoConfig.startPlayPos);
    }

    public void pause(PauseAction action) {
        // The reason is stored before the controller pauses, so the network listener reads the
        // right reason even if a switch arrives during the pause.
        mPauseType = action;
        mVideoController.pausePlay();
    }

    public void stop() {
        // A plain stop always notifies; only onError may stop without notification.
        realStop(true);
    }

    public void realStop(boolean notify) {
        mVideoController.stopPlay(notify);
    }

    public void release() {
        // Plugin release and network unregistering happen when the controller reports onReleased,
        // not here.
        mVideoController.releasePlayer();
    }

    public void switchFullScreen(boolean fullScreen) {
        // Only records the flag; no layout or orientation change is made here.
        mIsFullScreen = fullScreen;
    }

    public void removeUIPlugin(String tag) {
        mPluginManager.removePlugin(tag);
    }

    public void showOrHideView(String tag, boolean show, boolean autoHide, boolean cancelTimer) {
        // All visibility changes go through the plugin manager by tag, with the auto-hide and
        // timer-cancel options passed unchanged.
        mPluginManager.showOrHidePlugin(tag, show, autoHide, cancelTimer);
    }

    /** Shows or hides the player's controls together; source names the control that asked. */
    public void showOrHideAll(String source, boolean show, boolean autoHide, boolean cancelTimer) {
        // The four tags changed together; the same show, auto-hide and timer values go to each.
        String[] controls = {PluginManager.TAG_STD_TOOLBAR, PluginManager.TAG_TOP_TOOLBAR,
                PluginManager.TAG_CENTER_PLAY_BTN, PluginManager.TAG_CLOSE_BTN};
        for (String tag : controls) {
            showOrHideView(tag, show, autoHide, cancelTimer);
        }
    }

    public void showOrHidePlaySpeedPlugin() {
        // Toggles the speed panel: showing becomes hidden and hidden becomes shown, with any timer
        // cancelled.
        boolean showing = mPluginManager.isControlShowing(PluginManager.TAG_PLAY_SPEED_ADJUST);
        showOrHideView(PluginManager.TAG_PLAY_SPEED_ADJUST, !showing, false, true);
    }

    /** Records whether the named control shows (read by isControlsShowing). */
    public void setControlsVisChanged(boolean show, BaseUIPlugin plugin, String name) {
        // The plugin argument is not stored; a later report for the same name replaces the earlier
        // value.
        mControlsShowing.put(name, show);
    }

    /**
     * Runs the task at once when already on the main thread, which keeps callback order. Otherwise
     * it is queued on the main handler and runs later, after the caller returns.
     */
    private void runOnUIThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    // Decoder helpers that the calls in this class name and no piece holds: each returns a
    // placeholder made from its key (nothing is decoded).
    private static char[] placeholderChars(int key) {
        // Returns the characters of "s" followed by the decimal key, so 42 gives s, 4, 2 and -7
        // gives s, -, 7. Each wrapper below passes its key straight through, so two wrappers given
        // equal keys yield equal strings.
        return ("s" + key).toCharArray();
    }

    /**
     * Key used in onPrepared both to read the duration from the player's extras and to send it to
     * the init-params plugin.
     */
    private static char[] durationKeyChars(int key) {
        return placeholderChars(key);
    }

    private static char[] durationMessageChars(int key) {
        return placeholderChars(key);
    }

    /**
     * Names the second view that onProgressUpdate hides on every report.
     */
    private static char[] extraHiddenPluginNameChars(int key) {
        return placeholderChars(key);
    }

    /**
     * Names the second plugin that receives progress in onProgressUpdate.
     */
    private static char[] extraProgressPluginNameChars(int key) {
        return placeholderChars(key);
    }

    /**
     * Bundle key for the full-screen flag in the init params.
     */
    private static char[] fullScreenKeyChars(int key) {
        return placeholderChars(key);
    }

    private static char[] hiddenPluginNameChars(int key) {
        return placeholderChars(key);
    }

    /**
     * Names the plugin that onPrepared sends its init bundle to.
     */
    private static char[] initParamsPluginNameChars(int key) {
        return placeholderChars(key);
    }

    /**
     * Message logged when onProgressUpdate seeks back to the loop start.
     */
    private static char[] loopingMessageChars(int key) {
        return placeholderChars(key);
    }

    /**
     * Bundle key for the controller's mute state in the init params.
     */
    private static char[] muteKeyChars(int key) {
        return placeholderChars(key);
    }

    /**
     * Bundle key for the starting position, always 0, in the init params.
     */
    private static char[] positionKeyChars(int key) {
        return placeholderChars(key);
    }

    private static char[] preparedMessageChars(int key) {
        return placeholderChars(key);
    }

    /**
     * Status written to the report event on prepare, paired with code 0.
     */
    private static char[] preparedStatusChars(int key) {
        return placeholderChars(key);
    }

    private static char[] preparedTagChars(int key) {
        return placeholderChars(key);
    }

    private static char[] progressMessageChars(int key) {
        return placeholderChars(key);
    }

    /**
     * Names the first plugin that receives progress in onProgressUpdate.
     */
    private static char[] progressPluginNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] progressTagChars(int key) {
        return placeholderChars(key);
    }

    /**
     * Message logged when an accurate seek is accepted in onProgressUpdate.
     */
    private static char[] seekCompleteMessageChars(int key) {
        return placeholderChars(key);
    }

    /**
     * The three seek-message parts are joined with the position, the target and the retry count,
     * in that order.
     */
    private static char[] seekPositionMessageChars(int key) {
        return placeholderChars(key);
    }

    private static char[] seekRetryMessageChars(int key) {
        return placeholderChars(key);
    }

    private static char[] seekTargetMessageChars(int key) {
        return placeholderChars(key);
    }

    /**
     * Bundle key for the control-bar flag, which needs both showControlBar and needBottomToolbar.
     */
    private static char[] showControlBarKeyChars(int key) {
        return placeholderChars(key);
    }

    private static char[] showFullScreenBtnKeyChars(int key) {
        return placeholderChars(key);
    }

    private static char[] showMuteBtnKeyChars(int key) {
        return placeholderChars(key);
    }

    /**
     * Bundle key for the play-button flag, taken straight from showPlayBtn.
     */
    private static char[] showPlayBtnKeyChars(int key) {
        return placeholderChars(key);
    }
}
