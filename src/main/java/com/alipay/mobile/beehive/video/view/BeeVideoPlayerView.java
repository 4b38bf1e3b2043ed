package com.alipay.mobile.beehive.video.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import com.alipay.mobile.beehive.utils.BeeSystemUtils;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.NetworkUtil;
import com.alipay.mobile.beehive.utils.event.BeeEventBus;
import com.alipay.mobile.beehive.video.base.BasePlayerProxy;
import com.alipay.mobile.beehive.video.base.GestureHandle;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.listeners.BeeVideoPlayerListener;
import com.alipay.mobile.beehive.video.plugin.PluginManager;
import com.alipay.mobile.beehive.video.plugin.base.LazyLoadView;
import com.alipay.mobile.beehive.video.statistics.VideoReportEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BeeVideoPlayerView extends FrameLayout {

    /**
     * Records why playback was last paused. The network listener relies on this to decide whether
     * it may resume on its own.
     */
    public enum PauseAction {
        ACTION_DEFAULT,
        ACTION_USER,
        ACTION_SEEK,
        ACTION_NETWORK,
        ACTION_UI_PAUSED
    }

    public static final String ACTION_CENTER_PLAY = "action_center_play";
    public static final String ACTION_ERROR_REPLAY = "action_error_replay";
    public static final String ACTION_MOBILENET_PLAY = "action_mobilenet_play";
    public static final String ACTION_TOOLBAR_FULLSCREEN = "action_toolbar_fullscreen";
    public static final String ACTION_TOOLBAR_MUTE = "action_toolbar_mute";
    public static final String ACTION_TOOLBAR_PLAY = "action_toolbar_play";
    public static final String ACTION_TOOLBAR_SPEED = "action_toolbar_speed";
    private static final String TAG = "BeeVideoPlayerView";
    private FrameLayout mContainer;
    private Context mContext;
    private long mDuration;
    public GestureHandle mGestureHandler;
    public boolean mIsFullScreen;
    private BeeVideoPlayerListener mPlayerListener;
    private int mPlayerType;
    private BeeSystemUtils mScreenUtils;
    private View.OnTouchListener mTouchListenerForTouch;
    public BasePlayerProxy mVideoController;
    private Map<String, Boolean> mControlsShowing = new HashMap<>();
    /**
     * Starts at 1. The fullscreen logic reads this value, so keep the same scale when changing it.
     */
    public int mScreenDirection = 1;
    /**
     * Starts true, so the network listener does nothing until the first play clears it.
     */
    private boolean mFirstPlay = true;
    private boolean mForceYK = false;
    /**
     * 1.0 means normal playback speed.
     */
    private float playRate = 1.0F;
    /**
     * Random per view instance, so two players on one screen never share an id.
     */
    private String mUuid = UUID.randomUUID().toString();
    /**
     * Starts as ACTION_DEFAULT, which the Wi-Fi branch treats as resumable just like
     * ACTION_NETWORK.
     */
    private PauseAction mPauseType = PauseAction.ACTION_DEFAULT;
    /**
     * Created during field initialisation with this view as owner, before the constructor body and
     * initViews run.
     */
    private PluginManager mPluginManager = new PluginManager(this);
    private BeeEventBus mEventBus = new BeeEventBus();
    private UIConfig mUIConfig = new UIConfig();
    private VideoConfig mVideoConfig = new VideoConfig();
    private VideoReportEvent mReportEvent = new VideoReportEvent();
    public boolean mHasReported = false;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;
    private long mVideoFileSize = 0L;
    private boolean mPauseWhenPrepared = false;
    /**
     * When true, network changes are only logged and never show the network view or pause or
     * resume playback.
     */
    public boolean mAllowPlayIn4G = false;
    private boolean mIsSeeking = false;
    /**
     * Defaults to accurate seeking.
     */
    private boolean mIsAccurateSeek = true;
    private long mSeekDstPos = 0L;
    /**
     * 标记播放的是一个直播
     */
    private boolean mIsLive = false;

    /**
     * Wi-Fi or none to mobile shows the network view and may pause. Mobile back to Wi-Fi hides it
     * and may resume.
     */
    private NetworkUtil.NetworkListener mNetworkListener = new NetworkUtil.NetworkListener() {
        @Override
        public final void onNetworkChanged(NetworkUtil.Network oldNetwork, NetworkUtil.Network newNetwork) {
            char[] prefixChars = new char[21];
            // Each entry is computed from an entry assigned earlier, so these assignments must
            // keep their order. Moving a line would read a slot that is still zero.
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
            String prefix = new String(prefixChars).intern();
            StringBuilder builder = new StringBuilder(prefix).append(oldNetwork);
            char[] separatorChars = new char[5];
            // Both operands share the same upper bits, which cancel out, so the XOR result fits in
            // the 16 bits of a char.
            separatorChars[4] = (char) (0xffffab45 ^ 0xffffab78);
            separatorChars[1] = (char) (separatorChars[4] ^ 0x1d);
            separatorChars[3] = (char) (separatorChars[4] ^ 0x49);
            separatorChars[0] = (char) (separatorChars[1] ^ 0xc);
            separatorChars[2] = (char) (separatorChars[1] ^ 0x4e);
            String networkChange = builder.append(new String(separatorChars).intern()).append(newNetwork).toString();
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
            // This tag is reused by the log calls in both branches below. It must be built before
            // either branch runs.
            String tag = new String(tagChars).intern();
            LogUtils.e(tag, networkChange);

            // Cached or local videos and the first play are not affected by network changes
            if (!mVideoController.isCurrentVideoCachedOrLocal() && !mFirstPlay) {
                // The ordinal range check assumes every mobile network value lies between
                // NETWORK_MOBILE_FAST (included) and NETWORK_NONE (excluded) in the enum.
                // Reordering NetworkUtil.Network would silently change which transitions count as
                // Wi-Fi or none to mobile.
                if ((oldNetwork == NetworkUtil.Network.NETWORK_WIFI || oldNetwork == NetworkUtil.Network.NETWORK_NONE) &&
                        newNetwork.ordinal() >= NetworkUtil.Network.NETWORK_MOBILE_FAST.ordinal() && newNetwork.ordinal() < NetworkUtil.Network.NETWORK_NONE.ordinal()) {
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
                    LogUtils.e(tag, new String(messageChars).intern());
                    // With mobile playback allowed, both branches return after logging and before
                    // touching the network view or playback state.
                    if (mAllowPlayIn4G) {
                        return;
                    }

                    // Switched to a mobile network: show the network view and pause if the hint level asks for it
                    showOrHideNetworkView(true);
                    // The view is always shown, but playback is paused only while playing and only
                    // when the hint level is 2 or higher. Lower levels just show the hint.
                    if (isPlaying() && mUIConfig != null && mUIConfig.mobileNetHintLevel >= 2) {
                        // The pause is tagged ACTION_NETWORK so that the Wi-Fi branch below can
                        // tell it apart from a user pause and resume it.
                        pause(PauseAction.ACTION_NETWORK);
                    }
                } else if (newNetwork == NetworkUtil.Network.NETWORK_WIFI && oldNetwork.ordinal() >=
                        NetworkUtil.Network.NETWORK_MOBILE_FAST.ordinal() && oldNetwork.ordinal() < NetworkUtil.Network.NETWORK_NONE.ordinal()) {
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
                    LogUtils.e(tag, new String(messageChars).intern());
                    if (mAllowPlayIn4G) {
                        return;
                    }

                    // Switched back to Wi-Fi: hide the network view and resume a video paused by the network
                    showOrHideNetworkView(false);
                    // Only pauses tagged ACTION_NETWORK or ACTION_DEFAULT are resumed here. A
                    // user, seek or UI pause stays paused when Wi-Fi returns.
                    if (isPaused() &&
                            (mPauseType == PauseAction.ACTION_NETWORK || mPauseType == PauseAction.ACTION_DEFAULT) && !mFirstPlay) {
                        play();
                    }
                }
            }
        }
    };

    /**
     * Only the context constructor is shown. It passes 0 as the second argument of initViews.
     */
    public BeeVideoPlayerView(Context context) {
        super(context);
        initViews(context, 0);
    }

    /**
     * A missing plugin or one that is already hidden is a no-op, so this is safe to call
     * repeatedly.
     */
    private void hideIfShow(String pluginKey) {
        LazyLoadView plugin = mPluginManager.getPlugin(pluginKey);
        if (plugin != null && plugin.isShowing()) {
            plugin.hideControl(false);
        }
    }
}
