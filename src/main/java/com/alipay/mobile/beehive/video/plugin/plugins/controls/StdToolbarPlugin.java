/*
 * Builds the bottom control bar of a video player: a play/pause button, played-time and duration
 * labels, a seek bar, and mute and full-screen icons. createPlugin configures an instance from
 * UIConfig, VideoConfig and the extra-info JSON, stores defaults in an init Bundle and adds the
 * bar to a container. When the layout is inflated, viewInflated finds the views, wires click and
 * seek listeners and calls updateAllUI. initSeekBar routes user actions back to the player view.
 * updateProgress, setMute, setPlaying and setFullScreen keep the UI in step, sharing mTimePos,
 * mDuration and mIsSeeking. Flags set before inflation are stored and applied once the views
 * exist.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.controls;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.antui.iconfont.AUIconView;
import com.alipay.mobile.antui.utils.DensityUtil;
import com.alipay.mobile.beehive.utils.JSONUtils;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.TimeUtils;
import com.alipay.mobile.beehive.utils.event.PlayerEvent;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.base.YoukuVideoPlayController;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.plugin.base.IPlayerPlugin;
import com.alipay.mobile.beehive.video.plugin.base.LazyLoadView;
import com.alipay.mobile.beehive.video.view.BeeVideoPlayerView;
import com.alipay.mobile.beevideo.R;
import com.dynatrace.android.callback.Callback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 播放器-底部工具栏
 */
public class StdToolbarPlugin extends BaseUIPlugin {

    private static final String TAG = "StdToolbarPlugin";

    /**
     * 播放/暂停按钮
     */
    protected ImageView ivPlayBtn;
    /**
     * 播放时间
     */
    protected TextView tvTime;
    /**
     * 总时常
     */
    protected TextView tvDuration;
    /**
     * 进度
     */
    protected SeekBar sbProgress;

    /**
     * Mute icon view
     */
    private AUIconView ivMuteBtn;

    /**
     * Fullscreen icon view
     */
    private AUIconView ivFullBtn;

    /**
     * 底栏控制条根容器
     */
    private View llControlBar;

    /**
     * 右侧全屏按钮及静音按钮面板
     */
    private View llRightControlBar;

    /**
     * 整体容器
     */
    private View rlContainer;

    /**
     * 当前播放时间
     */
    protected long mTimePos;

    /**
     * 播放总时长
     */
    protected long mDuration;

    /**
     * 是否正在变更进度
     */
    protected volatile boolean mIsSeeking = false;

    /**
     * 是否允许修改进度
     */
    private boolean mSeekbarEnabled = false;

    /**
     * 进度条前景色
     */
    private String mSeekbarForeColor;

    /**
     * Is full screen
     */
    private boolean mIsFullScreen = false;

    /**
     * 底栏背景图
     */
    private Drawable mBackgroundDrawable;

    /**
     * 是否已经设置底栏背景
     */
    private boolean mBackgroundDrawableSet = false;
    /**
     * Width seen by the last updateUI pass. It starts at 0, so the first laid-out width always
     * recomputes margins and padding. Later passes at the same width skip that work. Because
     * setLayoutParams on the buttons requests another layout, this cache is what stops a layout
     * pass from scheduling an endless series of further passes.
     */
    private int mLastWidth = 0;

    /**
     * Factory that builds a toolbar from the player configs and adds it to uiContainer. The order
     * of steps matters. Mute and enabled state and the player are set first. The extra-info JSON
     * may then decide auto-hide. durationMillis falls back to the config value. The init Bundle is
     * stored. Background, seek colour and the uiConfig auto-hide rule follow. Only then is the bar
     * attached and shown or hidden. A durationMillis of 0 means "unknown", not "empty video".
     */
    public static StdToolbarPlugin createPlugin(Context context, BeeVideoPlayerView player, UIConfig uiConfig, VideoConfig videoConfig, FrameLayout uiContainer, long durationMillis) {
        // The view is created with no views found yet. setMute below only records the flag,
        // because updateMuteImg returns early while ivMuteBtn is null. The icon is drawn later,
        // when updateAllUI runs after inflation.
        StdToolbarPlugin toolbarPlugin = new StdToolbarPlugin(context);
        toolbarPlugin.setMute(videoConfig.isMuteWhenPlaying);
        // The bar starts disabled through the standard View.setEnabled, before any content or
        // player state has been applied.
        toolbarPlugin.setEnabled(false);
        toolbarPlugin.setPlayer(player);
        // 底栏自动隐藏开关
        JSONObject extInfo = videoConfig.extraInfo;
        // The log tag is assembled at run time from the seed passed to logTagChars. The arithmetic
        // in the argument must stay exactly as written, because every character is derived from
        // that seed. intern() returns the canonical String instance for the result.
        String logTag = new String(logTagChars(1811952296 - 1486529630 - 124)).intern();
        // This flag records whether the extra-info JSON actually carried the always-show key. When
        // it is true, the uiConfig rule further down does not override the auto-hide value chosen
        // from the JSON.
        boolean autoHideFromExtInfo = false;
        if (extInfo != null) {
            try {
                // The key string comes from alwaysShowKeyChars and its seed. It is read as a
                // Boolean with default false. For example, when extInfo lacks the key,
                // alwaysShowToolbar is false and setAutoHide(true) is called. Because
                // autoHideFromExtInfo then stays false, uiConfig still gets the final say.
                String alwaysShowKey = new String(alwaysShowKeyChars(2128973186 - 477018500 - 116)).intern();
                Boolean alwaysShowToolbar = JSONUtils.getBoolean(extInfo, alwaysShowKey, false);
                LogUtils.logWarn(logTag, new String(alwaysShowLogChars(1223655137 - 1054093259 + 69)).intern() + alwaysShowToolbar);
                // Auto-hide is the inverse of "always show". A JSON value of true disables
                // auto-hide and false enables it.
                toolbarPlugin.setAutoHide(!alwaysShowToolbar);
                // This is set only after the read and the setAutoHide call succeed. If JSONUtils
                // throws, the catch below runs, this line is skipped, and autoHideFromExtInfo
                // stays false, so uiConfig.alwaysShowBottomBar decides auto-hide instead.
                autoHideFromExtInfo = extInfo.containsKey(alwaysShowKey);
            } catch (Exception e) {
                // Failures reading extra info are only logged as a warning. Construction carries
                // on with the uiConfig values.
                LogUtils.logWarn(logTag, new String(alwaysShowErrorChars(1916332869 - 123583165 + 95)).intern());
            }
        }

        // A caller passing 0 gets the duration from the video config, which is held in seconds and
        // multiplied by 1000L in long arithmetic. For example, videoDuration 15 gives 15000 ms.
        // The L suffix avoids int overflow for very long videos.
        if (durationMillis == 0) {
            durationMillis = videoConfig.videoDuration * 1000L;
        }
        // The resolved duration in milliseconds is logged after the fallback, so the log shows the
        // value actually put into the Bundle.
        LogUtils.logDebug(logTag, new String(durationLogChars(-51 - 1168680904 ^ 0x91b31209)).intern() + durationMillis);
        // 默认初始化数据
        Bundle initParam = new Bundle();
        // The default Bundle has its keys built from the helper methods' seeds. It carries a start
        // position of 0, the resolved duration, the mute flag, and the visibility flags for the
        // control bar, mute button, full-screen button and play button. updateAllUI and
        // setInitParams read booleans and longs out of this Bundle with their own defaults.
        initParam.putLong(new String(startPosKeyChars((0x6c4d6c5c ^ 0x3d90ab61) + 71)).intern(), 0L);
        initParam.putLong(new String(durationKeyChars((0x2a534e56 ^ 0x7e46af03) - 93)).intern(), durationMillis);
        initParam.putBoolean(new String(muteKeyChars(936481348 + 237703273 + 16)).intern(), videoConfig.isMuteWhenPlaying);
        // The control bar is shown only when both uiConfig switches are true. For example,
        // showControlBar true with needBottomToolbar false stores false, and the bar is later set
        // to GONE.
        initParam.putBoolean(new String(controlBarKeyChars(1552242623 - 754142027 - 69)).intern(), uiConfig.showControlBar && uiConfig.needBottomToolbar);
        initParam.putBoolean(new String(muteBtnKeyChars(22 - 352787030 ^ 0xda6aa323)).intern(), uiConfig.showMuteBtn);
        initParam.putBoolean(new String(fullScreenBtnKeyChars(72 - 832957208 ^ 0xa0cf3d38)).intern(), uiConfig.showFullScreenBtn);
        initParam.putBoolean(new String(playBtnKeyChars(1912023209 - 1035127539 - 36)).intern(), uiConfig.showPlayBtn);
        // This goes through the override further down, which also copies the start position and
        // duration into mTimePos and mDuration and applies mute and full-screen flags.
        toolbarPlugin.setInitParams(initParam);
        // Only when the config opts in is setToolbarBackground called. That call sets
        // mBackgroundDrawableSet, so a null bottomBackground then means a transparent bar rather
        // than the layout's own background.
        if (uiConfig.useUserBackground) {
            // 如果使用用户自定义的背景色
            toolbarPlugin.setToolbarBackground(uiConfig.bottomBackground);
        }

        // 进度条前景色
        toolbarPlugin.setSeekBarForeColor(uiConfig.seekbarForeColor);
        // 底栏自动隐藏开关
        if (!autoHideFromExtInfo) {
            // This fallback runs only when the JSON lacked the key or reading it failed. It
            // applies the same inversion: alwaysShowBottomBar true turns auto-hide off.
            toolbarPlugin.setAutoHide(!uiConfig.alwaysShowBottomBar);
        }
        // 播放器开始播放时，显示底栏，并自动隐藏底栏
        FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 60.0f));
        lps.gravity = Gravity.BOTTOM;
        // The bar is added with full width, a fixed height of 60dp converted to pixels, and bottom
        // gravity, so it sits along the lower edge of the FrameLayout. It must be attached before
        // showControl or hideControl is called, since those act on a view already in the
        // hierarchy.
        uiContainer.addView(toolbarPlugin, lps);
        // The bar starts shown only if the config asks for it on start and does not also ask to
        // hide it while the poster is displayed. The first argument to showControl is the negation
        // of alwaysShowBottomBar, matching the auto-hide rule. Otherwise hideControl(false) is
        // used.
        if (uiConfig.showBottomBarWhenStarted && !uiConfig.hideBottomBarWhenPoster) {
            toolbarPlugin.showControl(!uiConfig.alwaysShowBottomBar, false);
        } else {
            toolbarPlugin.hideControl(false);
        }
        return toolbarPlugin;
    }

    /**
     * The three constructors only forward to BaseUIPlugin. The factory above uses the Context-only
     * form, and the attribute forms allow the view to be declared in XML.
     */
    public StdToolbarPlugin(Context context) {
        super(context);
    }

    public StdToolbarPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StdToolbarPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Supplies the layout resource whose views viewInflated looks up by id. Any layout swapped in
     * must keep all nine ids used there, or the findViewById casts and later calls will fail.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_player_toolbar;
    }

    /**
     * Runs once the layout exists. It caches the child views, installs the listeners and then
     * applies every stored setting through updateAllUI. Anything set on the plugin before this
     * point, such as mute, full screen, background or seek colour, is only recorded in fields
     * until here.
     */
    @Override
    protected void viewInflated(Context context, View rootView) {
        // The debug tag and message below are built one character at a time. Each slot is
        // XOR-derived from an earlier one and the indices are filled out of order, so every slot
        // must be assigned before new String is called. An unassigned slot would stay '\0' in the
        // logged text.
        char[] tagChars = new char[16];
        tagChars[4] = (char) (0xffffee0e ^ 0xffffee61);
        tagChars[3] = (char) (tagChars[4] ^ 0x3b);
        tagChars[1] = (char) (tagChars[3] ^ 0x20);
        tagChars[0] = (char) (tagChars[4] ^ 0x3c);
        tagChars[6] = (char) (tagChars[0] ^ 0x3f);
        tagChars[14] = (char) (tagChars[6] ^ 5);
        tagChars[10] = (char) (tagChars[3] ^ 4);
        tagChars[15] = (char) (tagChars[4] ^ 1);
        tagChars[7] = (char) (tagChars[6] ^ 0xe);
        tagChars[12] = (char) (tagChars[6] ^ 0x19);
        tagChars[11] = (char) (tagChars[7] ^ 0xe);
        tagChars[13] = (char) (tagChars[3] ^ 0x33);
        tagChars[2] = (char) (tagChars[10] ^ 0x34);
        tagChars[5] = (char) (tagChars[4] ^ 0);
        tagChars[9] = (char) (tagChars[15] ^ 0x1c);
        tagChars[8] = (char) (tagChars[0] ^ 0x32);
        String logTag = new String(tagChars).intern();
        char[] msgChars = new char[12];
        msgChars[6] = (char) (0x75f5 ^ 0x7593);
        msgChars[8] = (char) (msgChars[6] ^ 7);
        msgChars[7] = (char) (msgChars[6] ^ 0xa);
        msgChars[11] = (char) (msgChars[6] ^ 2);
        msgChars[2] = (char) (msgChars[6] ^ 3);
        msgChars[3] = (char) (msgChars[6] ^ 0x11);
        msgChars[9] = (char) (msgChars[3] ^ 3);
        msgChars[1] = (char) (msgChars[7] ^ 5);
        msgChars[5] = (char) (msgChars[3] ^ 0x19);
        msgChars[4] = (char) (msgChars[2] ^ 0x2c);
        msgChars[0] = (char) (msgChars[9] ^ 2);
        msgChars[10] = (char) (msgChars[2] ^ 0);
        LogUtils.logWarn(logTag, new String(msgChars).intern());

        // The casts tie these fields to the widget types in the layout. For example, the mute and
        // full-screen ids must be AUIconView so that setIconByName works.
        ivPlayBtn = (ImageView) rootView.findViewById(R.id.iv_bottom_play_btn);
        tvTime = (TextView) rootView.findViewById(R.id.tv_video_played_time);
        sbProgress = (SeekBar) rootView.findViewById(R.id.sb_progress_control);
        tvDuration = (TextView) rootView.findViewById(R.id.tv_video_duration);
        ivMuteBtn = (AUIconView) rootView.findViewById(R.id.iv_bottom_mute_btn);
        ivFullBtn = (AUIconView) rootView.findViewById(R.id.iv_full_screen_btn);
        llControlBar = rootView.findViewById(R.id.ll_control_bar);
        llRightControlBar = rootView.findViewById(R.id.ll_right_controller);
        rlContainer = rootView.findViewById(R.id.rl_container);

        // Play/pause toggles based on the base class's isPlaying state. It forwards to
        // mOperListener instead of touching the player directly, so the listener installed in
        // initSeekBar decides what happens.
        ivPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The instrumentation calls before the try and in the finally block wrap the
                // handler. The finally block guarantees the closing call and the click tracking
                // run even if the listener throws or the early return below is taken.
                Callback.g(v);
                try {
                    // While the seek bar is being dragged, play/pause taps are ignored, so a
                    // toggle cannot race the play that onOperFinished starts when the drag ends.
                    if (mIsSeeking) {
                        // seeking中，不允许操作play/pause
                        return;
                    }
                    if (mOperListener != null) {
                        if (isPlaying()) {
                            mOperListener.onPause();
                        } else {
                            mOperListener.onPlay();
                        }
                    }
                } finally {
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });
        // The mute tap flips the local flag first through setMute, which also redraws the icon. It
        // then reports the new value, so onMute receives the state after the toggle. For example,
        // muted true becomes false and onMute(false) is sent.
        ivMuteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Callback.g(v);
                try {
                    setMute(!isMute());
                    if (mOperListener != null) {
                        mOperListener.onMute(isMute());
                    }
                } finally {
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });
        // The full-screen tap only forwards to the listener. The icon itself changes when
        // setFullScreen is called, not here.
        ivFullBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Callback.g(v);
                try {
                    if (mOperListener != null) {
                        mOperListener.onFullScreen();
                    }
                } finally {
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });
        // Seek handling has three phases. Start marks mIsSeeking and notifies mSeekListener. Each
        // change during the drag updates the time label. Stop hands the final progress and max to
        // mSeekListener, which performs the actual seek.
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes are acted on only while a drag is in progress. The setProgress calls
                // made from updateProgress and updateAllUI therefore never fire a seek or rewrite
                // the time here.
                if (!mIsSeeking) {
                    return;
                }
                if (mSeekListener != null) {
                    mSeekListener.onOperFling(progress, seekBar.getMax());
                }
                // A duration that is zero or negative is replaced by 100 so the scaling below
                // always has a positive base. Note that this also writes the replacement back into
                // mDuration.
                mDuration = mDuration > 0 ? mDuration : 100;
                // The time shown while dragging is the fraction of the bar times the duration. For
                // example, progress 30 on a max of 100 with mDuration 60000 gives 0.3 × 60000, so
                // the label shows 18000 ms. mTimePos is updated as well, even though the player
                // has not seeked yet.
                float timePosScale = (float) progress / (float) seekBar.getMax();
                mTimePos = (long) ((float) mDuration * timePosScale);
                tvTime.setText(TimeUtils.formatTime(mTimePos));
            }

            // Setting mIsSeeking first makes updateProgress stop overwriting the bar and labels
            // while the finger moves, and arms onProgressChanged.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                setIsSeeking(true);
                if (mSeekListener != null) {
                    mSeekListener.onOperStart();
                }
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The final progress and max are passed through unchanged. onOperFinished turns
                // them into a time with the player's duration.
                if (mSeekListener != null) {
                    mSeekListener.onOperFinished(seekBar.getProgress(), seekBar.getMax());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        // With mSeekbarEnabled false, which is the default, the touch listener consumes every
        // event by returning true, so the SeekBar never sees it and cannot be dragged. Returning
        // false lets normal SeekBar handling proceed. Seeking stays off until
        // setSeekbarEnabled(true) is called.
        sbProgress.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mSeekbarEnabled) {
                    // 不允许修改进度
                    return true;
                }
                return false;
            }
        });

        // 设置进度、操作及显隐监听
        initSeekBar(this);

        // initSeekBar must run before this so that the listeners exist. mBundle comes from the
        // base class, and a null Bundle still applies the background before updateAllUI returns
        // early.
        updateAllUI(mBundle);
    }

    /**
     * Pushes all stored state into the views. It handles the background first, then returns if
     * there is no Bundle. After that it applies the seek colour tint and the visibility flags read
     * from the Bundle, then the full-screen icon, the play icon, the mute icon and the progress.
     * It requires viewInflated to have found the views, since nothing here checks them for null.
     */
    private void updateAllUI(Bundle bundle) {
        char[] msgChars = new char[20];
        msgChars[9] = (char) (0xffffaf77 ^ 0xffffaf22);
        msgChars[14] = (char) (msgChars[9] ^ 0x20);
        msgChars[12] = (char) (msgChars[9] ^ 0x75);
        msgChars[15] = (char) (msgChars[9] ^ 0x3b);
        msgChars[4] = (char) (msgChars[14] ^ 1);
        msgChars[16] = (char) (msgChars[12] ^ 0x44);
        msgChars[6] = (char) (msgChars[9] ^ 0x14);
        msgChars[13] = (char) (msgChars[15] ^ 0xc);
        msgChars[0] = (char) (msgChars[15] ^ 0x1b);
        msgChars[19] = (char) (msgChars[12] ^ 0x1d);
        msgChars[7] = (char) (msgChars[16] ^ 8);
        msgChars[2] = (char) (msgChars[16] ^ 0);
        msgChars[3] = (char) (msgChars[16] ^ 5);
        msgChars[17] = (char) (msgChars[3] ^ 0xd);
        msgChars[1] = (char) (msgChars[17] ^ 0x1c);
        msgChars[8] = (char) (msgChars[13] ^ 0xe);
        msgChars[18] = (char) (msgChars[6] ^ 0x24);
        msgChars[11] = (char) (msgChars[2] ^ 0x48);
        msgChars[5] = (char) (msgChars[19] ^ 0x58);
        msgChars[10] = (char) (msgChars[5] ^ 0x2c);
        char[] tagChars = new char[16];
        tagChars[8] = (char) (0xfffffeed ^ 0xfffffe8c);
        tagChars[9] = (char) (tagChars[8] ^ 0x13);
        tagChars[14] = (char) (tagChars[9] ^ 0x1b);
        tagChars[6] = (char) (tagChars[14] ^ 5);
        tagChars[12] = (char) (tagChars[8] ^ 0x14);
        tagChars[10] = (char) (tagChars[6] ^ 0x3c);
        tagChars[13] = (char) (tagChars[6] ^ 0xb);
        tagChars[7] = (char) (tagChars[6] ^ 0xe);
        tagChars[2] = (char) (tagChars[9] ^ 0x16);
        tagChars[0] = (char) (tagChars[12] ^ 0x26);
        tagChars[15] = (char) (tagChars[0] ^ 0x3d);
        tagChars[4] = (char) (tagChars[2] ^ 0xb);
        tagChars[1] = (char) (tagChars[15] ^ 0x1a);
        tagChars[5] = (char) (tagChars[6] ^ 3);
        tagChars[3] = (char) (tagChars[9] ^ 0x26);
        tagChars[11] = (char) (tagChars[3] ^ 0x38);
        String logTag = new String(tagChars).intern();
        LogUtils.logDebug(logTag, new String(msgChars).intern() + bundle);

        // 设置背景色
        if (mBackgroundDrawableSet) {
            // The background is touched only when setToolbarBackground was called at some point.
            // The separate flag lets an explicit null mean "transparent", instead of being
            // confused with "never set", which would leave the layout's own background alone.
            if (null == mBackgroundDrawable) {
                // null表示透明色
                rlContainer.setBackgroundColor(Color.argb(0, 0, 0, 0));
            } else {
                rlContainer.setBackgroundDrawable(mBackgroundDrawable);
            }
        }

        // Without a Bundle there are no visibility flags or times to apply. Only the background
        // step above takes effect.
        if (null == bundle) {
            // 没有数据，不用刷新UI
            return;
        }
        // The foreground colour is applied as an SRC_IN filter on the progress layer. Parsing and
        // the two casts sit inside the try: an unparseable colour string, or a progress drawable
        // that is not a LayerDrawable holding a ClipDrawable, is logged and does not stop the rest
        // of the refresh.
        if (!TextUtils.isEmpty(mSeekbarForeColor)) {
            try {
                int seekbarForeColor = Color.parseColor(mSeekbarForeColor);
                LayerDrawable layerDrawable = (LayerDrawable) sbProgress.getProgressDrawable();
                Drawable progressDrawable = layerDrawable.findDrawableByLayerId(android.R.id.progress);
                ClipDrawable clipDrawable = (ClipDrawable) progressDrawable;
                clipDrawable.setColorFilter(seekbarForeColor, PorterDuff.Mode.SRC_IN);
            } catch (Throwable t) {
                LogUtils.logException(logTag, t);
            }
        }
        // The Bundle key for the control-bar flag is assembled from XOR'd character codes. It has
        // to produce exactly the string stored under that flag for the lookup to find it. If it
        // did not, getBoolean would silently fall back to its default.
        char[] controlBarKey = new char[14];
        controlBarKey[13] = (char) (0x318 ^ 0x36a);
        controlBarKey[1] = (char) (controlBarKey[13] ^ 0x1a);
        controlBarKey[5] = (char) (controlBarKey[1] ^ 7);
        controlBarKey[0] = (char) (controlBarKey[1] ^ 0x1b);
        controlBarKey[6] = (char) (controlBarKey[5] ^ 1);
        controlBarKey[4] = (char) (controlBarKey[6] ^ 0x2d);
        controlBarKey[8] = (char) (controlBarKey[4] ^ 0x31);
        controlBarKey[10] = (char) (controlBarKey[0] ^ 0x1f);
        controlBarKey[7] = (char) (controlBarKey[8] ^ 6);
        controlBarKey[2] = (char) (controlBarKey[0] ^ 0x1c);
        controlBarKey[9] = (char) (controlBarKey[2] ^ 0);
        controlBarKey[12] = (char) (controlBarKey[2] ^ 0xe);
        controlBarKey[3] = (char) (controlBarKey[8] ^ 5);
        controlBarKey[11] = (char) (controlBarKey[7] ^ 0x36);
        // A missing key defaults to visible. When the bar is shown, the right-hand panel gets the
        // shadow drawable. When the bar is hidden, the panel's background is set to fully
        // transparent, so only the remaining buttons show.
        if (bundle.getBoolean(new String(controlBarKey).intern(), true)) {
            llControlBar.setVisibility(View.VISIBLE);
            llRightControlBar.setBackgroundResource(R.drawable.ic_stream_video_shadow);
        } else {
            llControlBar.setVisibility(View.GONE);
            llRightControlBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
        }
        char[] muteBtnKey = new char[8];
        muteBtnKey[3] = (char) (0x7c5 ^ 0x7b2);
        muteBtnKey[0] = (char) (muteBtnKey[3] ^ 4);
        muteBtnKey[6] = (char) (muteBtnKey[3] ^ 3);
        muteBtnKey[2] = (char) (muteBtnKey[0] ^ 0x1c);
        muteBtnKey[1] = (char) (muteBtnKey[2] ^ 7);
        muteBtnKey[7] = (char) (muteBtnKey[2] ^ 0xa);
        muteBtnKey[4] = (char) (muteBtnKey[0] ^ 0x3e);
        muteBtnKey[5] = (char) (muteBtnKey[2] ^ 0x1a);
        // The mute icon defaults to visible when its key is absent, unlike the full-screen icon
        // below.
        if (bundle.getBoolean(new String(muteBtnKey).intern(), true)) {
            ivMuteBtn.setVisibility(View.VISIBLE);
        } else {
            ivMuteBtn.setVisibility(View.GONE);
        }
        char[] fullScreenBtnKey = new char[14];
        fullScreenBtnKey[5] = (char) (0x2373 ^ 0x2306);
        fullScreenBtnKey[11] = (char) (fullScreenBtnKey[5] ^ 0x10);
        fullScreenBtnKey[13] = (char) (fullScreenBtnKey[11] ^ 0xb);
        fullScreenBtnKey[1] = (char) (fullScreenBtnKey[13] ^ 6);
        fullScreenBtnKey[7] = (char) (fullScreenBtnKey[1] ^ 4);
        fullScreenBtnKey[3] = (char) (fullScreenBtnKey[13] ^ 0x19);
        fullScreenBtnKey[10] = (char) (fullScreenBtnKey[7] ^ 0x1e);
        fullScreenBtnKey[2] = (char) (fullScreenBtnKey[3] ^ 0x18);
        fullScreenBtnKey[0] = (char) (fullScreenBtnKey[11] ^ 0x16);
        fullScreenBtnKey[4] = (char) (fullScreenBtnKey[11] ^ 0x23);
        fullScreenBtnKey[12] = (char) (fullScreenBtnKey[13] ^ 0xb);
        fullScreenBtnKey[9] = (char) (fullScreenBtnKey[5] ^ 0x16);
        fullScreenBtnKey[8] = (char) (fullScreenBtnKey[10] ^ 0x21);
        fullScreenBtnKey[6] = (char) (fullScreenBtnKey[1] ^ 4);
        // The full-screen icon defaults to hidden, so it appears only when the Bundle explicitly
        // carries true for its key.
        if (bundle.getBoolean(new String(fullScreenBtnKey).intern(), false)) {
            ivFullBtn.setVisibility(View.VISIBLE);
        } else {
            ivFullBtn.setVisibility(View.GONE);
        }
        // Re-applying the stored flag draws the correct full-screen icon now that ivFullBtn
        // exists. A setFullScreen call made before inflation only stored the flag.
        setFullScreen(mIsFullScreen);
        char[] playBtnKey = new char[11];
        playBtnKey[1] = (char) (0xffffbefb ^ 0xffffbe93);
        playBtnKey[5] = (char) (playBtnKey[1] ^ 4);
        playBtnKey[7] = (char) (playBtnKey[1] ^ 0x11);
        playBtnKey[2] = (char) (playBtnKey[7] ^ 0x16);
        playBtnKey[3] = (char) (playBtnKey[2] ^ 0x18);
        playBtnKey[10] = (char) (playBtnKey[5] ^ 2);
        playBtnKey[8] = (char) (playBtnKey[5] ^ 0x2e);
        playBtnKey[9] = (char) (playBtnKey[7] ^ 0xd);
        playBtnKey[0] = (char) (playBtnKey[2] ^ 0x1c);
        playBtnKey[4] = (char) (playBtnKey[7] ^ 0x29);
        playBtnKey[6] = (char) (playBtnKey[4] ^ 0x31);
        // The play button defaults to visible when the key is absent.
        if (bundle.getBoolean(new String(playBtnKey).intern(), true)) {
            ivPlayBtn.setVisibility(View.VISIBLE);
        } else {
            ivPlayBtn.setVisibility(View.GONE);
        }
        // Both icon refreshes are posted through runOnUIThread. They pick up the isPlaying and
        // isMute values current at the time they run.
        updatePlayImg();
        updateMuteImg();

        // updateProgress does nothing while mIsSeeking is true and posts its view work to the UI
        // thread. The three lines after it set the bar and labels directly, so the views reflect
        // mTimePos and mDuration straight away whatever the seek state is.
        updateProgress(mTimePos, mDuration, -1);
        tvDuration.setText(TimeUtils.formatTime(mDuration));
        // Progress is a 0–100 percentage, truncated by the int cast. For example, mTimePos 18999
        // with mDuration 60000 gives 31.665, which becomes 31.
        sbProgress.setProgress((int) (((float) mTimePos / (float) mDuration) * 100));
        tvTime.setText(TimeUtils.formatTime(mTimePos));
    }

    /**
     * After the normal layout, the button spacing is recomputed from the bar's current width. A
     * debug line including the changed flag is logged first, with its text built from XOR'd
     * characters.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        char[] msgChars = new char[18];
        msgChars[3] = (char) (0x3a76 ^ 0x3a17);
        msgChars[14] = (char) (msgChars[3] ^ 6);
        msgChars[16] = (char) (msgChars[14] ^ 3);
        msgChars[1] = (char) (msgChars[16] ^ 0xa);
        msgChars[8] = (char) (msgChars[14] ^ 0x4b);
        msgChars[11] = (char) (msgChars[3] ^ 9);
        msgChars[15] = (char) (msgChars[11] ^ 0xd);
        msgChars[2] = (char) (msgChars[8] ^ 0x60);
        msgChars[6] = (char) (msgChars[16] ^ 0x11);
        msgChars[10] = (char) (msgChars[15] ^ 6);
        msgChars[9] = (char) (msgChars[10] ^ 0x43);
        msgChars[4] = (char) (msgChars[6] ^ 0xc);
        msgChars[12] = (char) (msgChars[16] ^ 5);
        msgChars[17] = (char) (msgChars[8] ^ 0x11);
        msgChars[7] = (char) (msgChars[8] ^ 0x58);
        msgChars[0] = (char) (msgChars[15] ^ 0xa);
        msgChars[13] = (char) (msgChars[11] ^ 6);
        msgChars[5] = (char) (msgChars[15] ^ 0xa);
        char[] tagChars = new char[16];
        tagChars[12] = (char) (0x648f ^ 0x64fa);
        tagChars[10] = (char) (tagChars[12] ^ 0x25);
        tagChars[7] = (char) (tagChars[10] ^ 0x32);
        tagChars[4] = (char) (tagChars[10] ^ 0x3f);
        tagChars[8] = (char) (tagChars[4] ^ 0xe);
        tagChars[5] = (char) (tagChars[7] ^ 0xd);
        tagChars[13] = (char) (tagChars[5] ^ 8);
        tagChars[2] = (char) (tagChars[4] ^ 0xb);
        tagChars[0] = (char) (tagChars[13] ^ 0x34);
        tagChars[9] = (char) (tagChars[10] ^ 0x22);
        tagChars[6] = (char) (tagChars[13] ^ 0xb);
        tagChars[3] = (char) (tagChars[9] ^ 0x26);
        tagChars[15] = (char) (tagChars[13] ^ 9);
        tagChars[1] = (char) (tagChars[7] ^ 0x16);
        tagChars[14] = (char) (tagChars[12] ^ 0x1c);
        tagChars[11] = (char) (tagChars[14] ^ 5);
        LogUtils.logDebug(new String(tagChars).intern(), new String(msgChars).intern() + changed);
        super.onLayout(changed, l, t, r, b);
        // getWidth and getHeight are read after super.onLayout, so they reflect the bounds just
        // assigned.
        updateUI(getWidth(), getHeight());
    }


    /**
     * Scales button margins and padding linearly with the bar width, clamped between 220dp and
     * 360dp. It logs and returns if the views are not inflated yet. The work is done only when the
     * width differs from mLastWidth. Otherwise an error-level log line is written and nothing
     * changes.
     */
    private void updateUI(int width, int height) {
        char[] widthPrefixChars = new char[16];
        widthPrefixChars[15] = (char) (0x6bed ^ 0x6bd0);
        widthPrefixChars[9] = (char) (widthPrefixChars[15] ^ 0x1d);
        widthPrefixChars[4] = (char) (widthPrefixChars[15] ^ 0x49);
        widthPrefixChars[3] = (char) (widthPrefixChars[9] ^ 0x41);
        widthPrefixChars[1] = (char) (widthPrefixChars[9] ^ 0x50);
        widthPrefixChars[2] = (char) (widthPrefixChars[4] ^ 0x10);
        widthPrefixChars[5] = (char) (widthPrefixChars[9] ^ 0x45);
        widthPrefixChars[6] = (char) (widthPrefixChars[1] ^ 0x25);
        widthPrefixChars[0] = (char) (widthPrefixChars[5] ^ 0x10);
        widthPrefixChars[12] = (char) (widthPrefixChars[4] ^ 0x10);
        widthPrefixChars[14] = (char) (widthPrefixChars[0] ^ 0x1d);
        widthPrefixChars[11] = (char) (widthPrefixChars[14] ^ 1);
        widthPrefixChars[13] = (char) (widthPrefixChars[6] ^ 0x21);
        widthPrefixChars[10] = (char) (widthPrefixChars[14] ^ 0x1f);
        widthPrefixChars[8] = (char) (widthPrefixChars[14] ^ 0x44);
        widthPrefixChars[7] = (char) (widthPrefixChars[5] ^ 0x2c);
        char[] heightSeparatorChars = new char[9];
        heightSeparatorChars[4] = (char) (0x69e4 ^ 0x698d);
        heightSeparatorChars[2] = (char) (heightSeparatorChars[4] ^ 1);
        heightSeparatorChars[7] = (char) (heightSeparatorChars[4] ^ 0x1d);
        heightSeparatorChars[8] = (char) (heightSeparatorChars[7] ^ 0x49);
        heightSeparatorChars[0] = (char) (heightSeparatorChars[2] ^ 0x44);
        heightSeparatorChars[1] = (char) (heightSeparatorChars[2] ^ 0x48);
        heightSeparatorChars[6] = (char) (heightSeparatorChars[4] ^ 1);
        heightSeparatorChars[3] = (char) (heightSeparatorChars[2] ^ 0xd);
        heightSeparatorChars[5] = (char) (heightSeparatorChars[0] ^ 0x4b);
        char[] tagChars = new char[16];
        tagChars[3] = (char) (0xffff9c97 ^ 0xffff9cc3);
        tagChars[1] = (char) (tagChars[3] ^ 0x20);
        tagChars[12] = (char) (tagChars[1] ^ 1);
        tagChars[0] = (char) (tagChars[12] ^ 0x26);
        tagChars[15] = (char) (tagChars[0] ^ 0x3d);
        tagChars[14] = (char) (tagChars[1] ^ 0x1d);
        tagChars[4] = (char) (tagChars[0] ^ 0x3c);
        tagChars[2] = (char) (tagChars[12] ^ 0x11);
        tagChars[7] = (char) (tagChars[2] ^ 6);
        tagChars[8] = (char) (tagChars[2] ^ 5);
        tagChars[13] = (char) (tagChars[8] ^ 6);
        tagChars[10] = (char) (tagChars[7] ^ 0x32);
        tagChars[11] = (char) (tagChars[0] ^ 0x3f);
        tagChars[9] = (char) (tagChars[13] ^ 0x15);
        tagChars[6] = (char) (tagChars[0] ^ 0x3f);
        tagChars[5] = (char) (tagChars[0] ^ 0x3c);
        String logTag = new String(tagChars).intern();
        LogUtils.logDebug(logTag, new String(widthPrefixChars).intern() + width
                + new String(heightSeparatorChars).intern() + height);
        // Before inflation the button fields are still null, so the method must stop here rather
        // than call setLayoutParams on them. mLastWidth is also left untouched, so the first pass
        // after inflation still recomputes.
        if (!mInflated) {
            char[] notInflatedChars = new char[22];
            notInflatedChars[6] = (char) (0x6fa4 ^ 0x6ff1);
            notInflatedChars[1] = (char) (notInflatedChars[6] ^ 0x25);
            notInflatedChars[5] = (char) (notInflatedChars[6] ^ 0x30);
            notInflatedChars[20] = (char) (notInflatedChars[5] ^ 0);
            notInflatedChars[17] = (char) (notInflatedChars[5] ^ 9);
            notInflatedChars[13] = (char) (notInflatedChars[20] ^ 0x45);
            notInflatedChars[11] = (char) (notInflatedChars[13] ^ 0x4f);
            notInflatedChars[9] = (char) (notInflatedChars[6] ^ 0x75);
            notInflatedChars[2] = (char) (notInflatedChars[1] ^ 0x14);
            notInflatedChars[18] = (char) (notInflatedChars[5] ^ 4);
            notInflatedChars[19] = (char) (notInflatedChars[17] ^ 0x18);
            notInflatedChars[14] = (char) (notInflatedChars[1] ^ 0x19);
            notInflatedChars[16] = (char) (notInflatedChars[6] ^ 0x33);
            notInflatedChars[15] = (char) (notInflatedChars[13] ^ 0x4e);
            notInflatedChars[12] = (char) (notInflatedChars[2] ^ 0x10);
            notInflatedChars[7] = (char) (notInflatedChars[19] ^ 0x3d);
            notInflatedChars[0] = (char) (notInflatedChars[12] ^ 1);
            notInflatedChars[8] = (char) (notInflatedChars[2] ^ 0x48);
            notInflatedChars[4] = (char) (notInflatedChars[20] ^ 0x11);
            notInflatedChars[3] = (char) (notInflatedChars[20] ^ 4);
            notInflatedChars[10] = (char) (notInflatedChars[5] ^ 0xb);
            notInflatedChars[21] = (char) (notInflatedChars[20] ^ 1);
            LogUtils.logError(logTag, new String(notInflatedChars).intern());
            return;
        }
        // mLastWidth is stored before the layout params are replaced. The relayout those calls
        // request then sees the same width and takes the else branch instead of recomputing.
        if (mLastWidth != width) {
            mLastWidth = width;
            // The 360dp and 220dp widths are the upper and lower bounds of the interpolation. Both
            // are widths here, despite the second one's name.
            int width_360dp = DensityUtil.dip2px(mContext, 360);
            int height_220dp = DensityUtil.dip2px(mContext, 220);
            char[] boundsPrefixChars = new char[19];
            boundsPrefixChars[6] = (char) (0x2d29 ^ 0x2d7c);
            boundsPrefixChars[7] = (char) (boundsPrefixChars[6] ^ 0x1c);
            boundsPrefixChars[17] = (char) (boundsPrefixChars[7] ^ 0x21);
            boundsPrefixChars[0] = (char) (boundsPrefixChars[6] ^ 0x20);
            boundsPrefixChars[11] = (char) (boundsPrefixChars[17] ^ 9);
            boundsPrefixChars[1] = (char) (boundsPrefixChars[6] ^ 0x25);
            boundsPrefixChars[13] = (char) (boundsPrefixChars[0] ^ 0x22);
            boundsPrefixChars[18] = (char) (boundsPrefixChars[7] ^ 0x74);
            boundsPrefixChars[5] = (char) (boundsPrefixChars[17] ^ 0xd);
            boundsPrefixChars[16] = (char) (boundsPrefixChars[7] ^ 0x3d);
            boundsPrefixChars[15] = (char) (boundsPrefixChars[6] ^ 0x31);
            boundsPrefixChars[2] = (char) (boundsPrefixChars[13] ^ 0x33);
            boundsPrefixChars[8] = (char) (boundsPrefixChars[15] ^ 0x48);
            boundsPrefixChars[9] = (char) (boundsPrefixChars[18] ^ 0x1d);
            boundsPrefixChars[12] = (char) (boundsPrefixChars[9] ^ 0x58);
            boundsPrefixChars[14] = (char) (boundsPrefixChars[16] ^ 0x1d);
            boundsPrefixChars[10] = (char) (boundsPrefixChars[2] ^ 9);
            boundsPrefixChars[3] = (char) (boundsPrefixChars[5] ^ 4);
            boundsPrefixChars[4] = (char) (boundsPrefixChars[18] ^ 0x49);
            char[] boundsSeparatorChars = new char[11];
            boundsSeparatorChars[6] = (char) (0xffffaf8e ^ 0xffffafe7);
            boundsSeparatorChars[0] = (char) (boundsSeparatorChars[6] ^ 0x45);
            boundsSeparatorChars[5] = (char) (boundsSeparatorChars[0] ^ 0x7b);
            boundsSeparatorChars[7] = (char) (boundsSeparatorChars[0] ^ 0x48);
            boundsSeparatorChars[3] = (char) (boundsSeparatorChars[5] ^ 0x3e);
            boundsSeparatorChars[8] = (char) (boundsSeparatorChars[0] ^ 0x58);
            boundsSeparatorChars[2] = (char) (boundsSeparatorChars[0] ^ 0x41);
            boundsSeparatorChars[9] = (char) (boundsSeparatorChars[6] ^ 1);
            boundsSeparatorChars[10] = (char) (boundsSeparatorChars[2] ^ 0x50);
            boundsSeparatorChars[4] = (char) (boundsSeparatorChars[8] ^ 0x1a);
            boundsSeparatorChars[1] = (char) (boundsSeparatorChars[5] ^ 0x77);
            LogUtils.logDebug(logTag, new String(boundsPrefixChars).intern() + width_360dp
                    + new String(boundsSeparatorChars).intern() + height_220dp);
            // Margins run from 2dp at the narrow end to 8dp at the wide end. Padding runs from 1dp
            // to 5dp.
            int maxMargin = DensityUtil.dip2px(mContext, 8);
            int minMargin = DensityUtil.dip2px(mContext, 2);
            int maxPadding = DensityUtil.dip2px(mContext, 5);
            int minPadding = DensityUtil.dip2px(mContext, 1);
            int realWidth;
            // The width is clamped into [220dp, 360dp]. For example, with dip2px returning the dp
            // value unchanged, width 500 becomes 360 and width 100 becomes 220, so the factor
            // below stays between 0 and 1.
            if (width > width_360dp) {
                realWidth = width_360dp;
            } else if (width < height_220dp) {
                realWidth = height_220dp;
            } else {
                realWidth = width;
            }
            // k is the position of the clamped width within the range. With bounds 220 and 360, a
            // width of 290 gives (290 − 220) / 140 = 0.5.
            float k = ((float) realWidth - (float) height_220dp) / (width_360dp - height_220dp);
            // Continuing that example, the margin is (int)(2 + 0.5 × 6) = 5 and the padding is
            // (int)(1 + 0.5 × 4) = 3. At k = 1 they are 8 and 5, and at k = 0 they are 2 and 1.
            // The int casts truncate rather than round.
            int realMargin = (int) (minMargin + k * (maxMargin - minMargin));
            int realPadding = (int) (minPadding + k * (maxPadding - minPadding));
            char[] marginPrefixChars = new char[23];
            marginPrefixChars[14] = (char) (0xffffa071 ^ 0xffffa018);
            marginPrefixChars[7] = (char) (marginPrefixChars[14] ^ 0x20);
            marginPrefixChars[10] = (char) (marginPrefixChars[7] ^ 0x24);
            marginPrefixChars[20] = (char) (marginPrefixChars[7] ^ 0x3c);
            marginPrefixChars[3] = (char) (marginPrefixChars[20] ^ 0x14);
            marginPrefixChars[0] = (char) (marginPrefixChars[10] ^ 0x18);
            marginPrefixChars[19] = (char) (marginPrefixChars[3] ^ 0xd);
            marginPrefixChars[16] = (char) (marginPrefixChars[0] ^ 0x2a);
            marginPrefixChars[22] = (char) (marginPrefixChars[0] ^ 0x48);
            marginPrefixChars[12] = (char) (marginPrefixChars[10] ^ 0x1f);
            marginPrefixChars[4] = (char) (marginPrefixChars[20] ^ 1);
            marginPrefixChars[2] = (char) (marginPrefixChars[19] ^ 8);
            marginPrefixChars[18] = (char) (marginPrefixChars[12] ^ 0x13);
            marginPrefixChars[15] = (char) (marginPrefixChars[10] ^ 3);
            marginPrefixChars[11] = (char) (marginPrefixChars[0] ^ 0x14);
            marginPrefixChars[8] = (char) (marginPrefixChars[3] ^ 0x4d);
            marginPrefixChars[17] = (char) (marginPrefixChars[14] ^ 0x1f);
            marginPrefixChars[21] = (char) (marginPrefixChars[4] ^ 0x11);
            marginPrefixChars[5] = (char) (marginPrefixChars[10] ^ 8);
            marginPrefixChars[13] = (char) (marginPrefixChars[10] ^ 0xa);
            marginPrefixChars[1] = (char) (marginPrefixChars[3] ^ 0x11);
            marginPrefixChars[9] = (char) (marginPrefixChars[22] ^ 0x1d);
            marginPrefixChars[6] = (char) (marginPrefixChars[10] ^ 0x38);
            char[] paddingSeparatorChars = new char[16];
            paddingSeparatorChars[2] = (char) (0xffffa8d4 ^ 0xffffa8a4);
            paddingSeparatorChars[10] = (char) (paddingSeparatorChars[2] ^ 6);
            paddingSeparatorChars[1] = (char) (paddingSeparatorChars[2] ^ 0x50);
            paddingSeparatorChars[8] = (char) (paddingSeparatorChars[10] ^ 0x11);
            paddingSeparatorChars[15] = (char) (paddingSeparatorChars[1] ^ 0x1d);
            paddingSeparatorChars[13] = (char) (paddingSeparatorChars[1] ^ 0x55);
            paddingSeparatorChars[12] = (char) (paddingSeparatorChars[2] ^ 0x1c);
            paddingSeparatorChars[9] = (char) (paddingSeparatorChars[13] ^ 0x2a);
            paddingSeparatorChars[0] = (char) (paddingSeparatorChars[10] ^ 0x5a);
            paddingSeparatorChars[4] = (char) (paddingSeparatorChars[12] ^ 8);
            paddingSeparatorChars[14] = (char) (paddingSeparatorChars[12] ^ 9);
            paddingSeparatorChars[3] = (char) (paddingSeparatorChars[0] ^ 0x4d);
            paddingSeparatorChars[5] = (char) (paddingSeparatorChars[1] ^ 0x44);
            paddingSeparatorChars[7] = (char) (paddingSeparatorChars[9] ^ 0x31);
            paddingSeparatorChars[6] = (char) (paddingSeparatorChars[4] ^ 0xd);
            paddingSeparatorChars[11] = (char) (paddingSeparatorChars[10] ^ 0x17);
            LogUtils.logDebug(logTag, new String(marginPrefixChars).intern() + realMargin
                    + new String(paddingSeparatorChars).intern() + realPadding);

            // New LinearLayout params replace whatever the layout declared. They use WRAP_CONTENT
            // in both directions, so any weight or gravity set in XML for these three buttons is
            // dropped. The mute button gets only a left margin, and the full-screen button only a
            // right one.
            LinearLayout.LayoutParams muteParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            muteParams.setMargins(realMargin, 0, 0, 0);
            ivMuteBtn.setLayoutParams(muteParams);

            LinearLayout.LayoutParams fullParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fullParams.setMargins(0, 0, realMargin, 0);
            ivFullBtn.setLayoutParams(fullParams);

            // The play button gets the margin on both sides, separating it from the left edge and
            // from the time label.
            LinearLayout.LayoutParams playParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            playParams.setMargins(realMargin, 0, realMargin, 0);
            ivPlayBtn.setLayoutParams(playParams);

            // Uniform padding enlarges each icon's touch area around the image without changing
            // the icon itself.
            ivMuteBtn.setPadding(realPadding, realPadding, realPadding, realPadding);
            ivFullBtn.setPadding(realPadding, realPadding, realPadding, realPadding);
            ivPlayBtn.setPadding(realPadding, realPadding, realPadding, realPadding);

            // The bar's own side padding compensates for hidden buttons. The left gets realPadding
            // only when the play button is GONE, and the right only when both mute and full-screen
            // are GONE. This keeps content off the edges. Visibility must already be applied for
            // this to be right, which updateAllUI does at inflation time.
            setPadding(ivPlayBtn.getVisibility() == GONE ? realPadding : 0, 0,
                    (ivMuteBtn.getVisibility() == GONE
                            && ivFullBtn.getVisibility() == GONE) ? realPadding : 0, 0);

        } else {
            // The same width as last time leads here: no spacing change, only an error-level log
            // with text assembled from XOR'd characters.
            char[] unchangedChars = new char[27];
            unchangedChars[23] = (char) (0x2fd0 ^ 0x2fbe);
            unchangedChars[2] = (char) (unchangedChars[23] ^ 0xa);
            unchangedChars[18] = (char) (unchangedChars[2] ^ 0x10);
            unchangedChars[12] = (char) (unchangedChars[18] ^ 0x10);
            unchangedChars[16] = (char) (unchangedChars[12] ^ 0xa);
            unchangedChars[3] = (char) (unchangedChars[18] ^ 0x15);
            unchangedChars[13] = (char) (unchangedChars[3] ^ 0x15);
            unchangedChars[24] = (char) (unchangedChars[18] ^ 0x13);
            unchangedChars[25] = (char) (unchangedChars[3] ^ 4);
            unchangedChars[14] = (char) (unchangedChars[2] ^ 0xc);
            unchangedChars[22] = (char) (unchangedChars[3] ^ 0);
            unchangedChars[17] = (char) (unchangedChars[13] ^ 0x1b);
            unchangedChars[7] = (char) (unchangedChars[25] ^ 0x2c);
            unchangedChars[0] = (char) (unchangedChars[13] ^ 1);
            unchangedChars[6] = (char) (unchangedChars[23] ^ 0x3b);
            unchangedChars[8] = (char) (unchangedChars[6] ^ 0x79);
            unchangedChars[11] = (char) (unchangedChars[6] ^ 0x3c);
            unchangedChars[5] = (char) (unchangedChars[8] ^ 0x49);
            unchangedChars[1] = (char) (unchangedChars[22] ^ 0x11);
            unchangedChars[21] = (char) (unchangedChars[13] ^ 0x1c);
            unchangedChars[9] = (char) (unchangedChars[22] ^ 0x41);
            unchangedChars[10] = (char) (unchangedChars[24] ^ 0x10);
            unchangedChars[20] = (char) (unchangedChars[8] ^ 0x4f);
            unchangedChars[26] = (char) (unchangedChars[22] ^ 5);
            unchangedChars[19] = (char) (unchangedChars[20] ^ 0x43);
            unchangedChars[4] = (char) (unchangedChars[25] ^ 0x11);
            unchangedChars[15] = (char) (unchangedChars[5] ^ 0x45);
            LogUtils.logError(logTag, new String(unchangedChars).intern());
        }
    }


    /**
     * Installs the three listeners that connect the bar to the player view. The seek listener
     * starts, finishes and reports seeks. The operation listener handles play, pause, mute and
     * full screen. The visibility listener reports when the bar is shown or hidden. Each checks
     * mPlayer for null, so a bar with no player set logs but does nothing.
     */
    private void initSeekBar(final StdToolbarPlugin toolbar) {
        // A seek drag moves through onOperStart when the finger goes down, repeated onOperFling
        // calls, and onOperFinished when it lifts. Only the last of these changes the playback
        // position.
        toolbar.setSeekListener(new IPlayerPlugin.ISeekOperListener() {
            @Override
            public void onOperStart() {
                char[] tagChars = new char[16];
                tagChars[15] = (char) (0xffffd285 ^ 0xffffd2eb);
                tagChars[10] = (char) (tagChars[15] ^ 0x3e);
                tagChars[14] = (char) (tagChars[15] ^ 7);
                tagChars[5] = (char) (tagChars[15] ^ 1);
                tagChars[8] = (char) (tagChars[15] ^ 0xf);
                tagChars[2] = (char) (tagChars[15] ^ 0xa);
                tagChars[3] = (char) (tagChars[10] ^ 4);
                tagChars[9] = (char) (tagChars[5] ^ 0x1d);
                tagChars[13] = (char) (tagChars[14] ^ 0xe);
                tagChars[4] = (char) (tagChars[5] ^ 0);
                tagChars[12] = (char) (tagChars[13] ^ 0x12);
                tagChars[1] = (char) (tagChars[13] ^ 0x13);
                tagChars[11] = (char) (tagChars[13] ^ 0xb);
                tagChars[7] = (char) (tagChars[5] ^ 0xd);
                tagChars[6] = (char) (tagChars[1] ^ 0x18);
                tagChars[0] = (char) (tagChars[4] ^ 0x3c);
                char[] msgChars = new char[30];
                msgChars[10] = (char) (0x4f02 ^ 0x4f67);
                msgChars[24] = (char) (msgChars[10] ^ 0x17);
                msgChars[3] = (char) (msgChars[10] ^ 0xe);
                msgChars[9] = (char) (msgChars[10] ^ 0x15);
                msgChars[13] = (char) (msgChars[9] ^ 4);
                msgChars[12] = (char) (msgChars[3] ^ 0xa);
                msgChars[18] = (char) (msgChars[12] ^ 0x41);
                msgChars[23] = (char) (msgChars[18] ^ 0x45);
                msgChars[11] = (char) (msgChars[12] ^ 0x13);
                msgChars[19] = (char) (msgChars[9] ^ 0x1f);
                msgChars[14] = (char) (msgChars[19] ^ 6);
                msgChars[27] = (char) (msgChars[3] ^ 0xa);
                msgChars[2] = (char) (msgChars[14] ^ 0xc);
                msgChars[7] = (char) (msgChars[27] ^ 0x41);
                msgChars[28] = (char) (msgChars[24] ^ 0);
                msgChars[6] = (char) (msgChars[11] ^ 0);
                msgChars[8] = (char) (msgChars[14] ^ 0x26);
                msgChars[26] = (char) (msgChars[24] ^ 6);
                msgChars[17] = (char) (msgChars[28] ^ 0x5e);
                msgChars[22] = (char) (msgChars[18] ^ 0x50);
                msgChars[15] = (char) (msgChars[2] ^ 0xa);
                msgChars[4] = (char) (msgChars[11] ^ 0x30);
                msgChars[21] = (char) (msgChars[10] ^ 0x2a);
                msgChars[1] = (char) (msgChars[24] ^ 0x17);
                msgChars[20] = (char) (msgChars[8] ^ 0x21);
                msgChars[5] = (char) (msgChars[28] ^ 0x13);
                msgChars[16] = (char) (msgChars[13] ^ 0x1a);
                msgChars[25] = (char) (msgChars[14] ^ 0x3a);
                msgChars[29] = (char) (msgChars[3] ^ 0x1f);
                msgChars[0] = (char) (msgChars[24] ^ 0x21);
                LogUtils.logDebug(new String(tagChars).intern(), new String(msgChars).intern());
                // During a drag, showOrHideAll is called with the third argument false. The finish
                // path passes mAutoHide in the same position instead.
                if (null != mPlayer) {
                    char[] sourceChars = new char[17];
                    sourceChars[8] = (char) (0x37d3 ^ 0x379c);
                    sourceChars[0] = (char) (sourceChars[8] ^ 0x1c);
                    sourceChars[7] = (char) (sourceChars[0] ^ 0x7e);
                    sourceChars[3] = (char) (sourceChars[7] ^ 0x46);
                    sourceChars[13] = (char) (sourceChars[7] ^ 0x59);
                    sourceChars[1] = (char) (sourceChars[3] ^ 0xe);
                    sourceChars[5] = (char) (sourceChars[13] ^ 0x15);
                    sourceChars[16] = (char) (sourceChars[0] ^ 0x27);
                    sourceChars[14] = (char) (sourceChars[7] ^ 0x4c);
                    sourceChars[12] = (char) (sourceChars[7] ^ 0x7e);
                    sourceChars[9] = (char) (sourceChars[1] ^ 0x15);
                    sourceChars[10] = (char) (sourceChars[16] ^ 0x11);
                    sourceChars[11] = (char) (sourceChars[8] ^ 0x3d);
                    sourceChars[2] = (char) (sourceChars[1] ^ 0);
                    sourceChars[4] = (char) (sourceChars[13] ^ 0x36);
                    sourceChars[6] = (char) (sourceChars[8] ^ 0x3d);
                    sourceChars[15] = (char) (sourceChars[8] ^ 0x3d);
                    // The first argument is a source string built from XOR'd characters. The same
                    // method is called from every action below, each time with a differently built
                    // source.
                    mPlayer.showOrHideAll(new String(sourceChars).intern(), true, false, false);
                }
            }

            @Override
            public void onOperFling(int seekFlingProg, int seekMaxProg) {

            }

            // Converts the final seek-bar position to a playback time and seeks there. It also
            // reports the new progress to mPlayerListener, resumes playback in most cases, and
            // updates control visibility. Nothing here divides by anything other than seekMaxProg.
            @Override
            public void onOperFinished(int seekFinishProg, int seekMaxProg) {
                char[] tagChars = new char[16];
                tagChars[5] = (char) (0x4936 ^ 0x4959);
                tagChars[7] = (char) (tagChars[5] ^ 0xd);
                tagChars[4] = (char) (tagChars[5] ^ 0);
                tagChars[0] = (char) (tagChars[4] ^ 0x3c);
                tagChars[12] = (char) (tagChars[7] ^ 0x17);
                tagChars[13] = (char) (tagChars[0] ^ 0x34);
                tagChars[8] = (char) (tagChars[5] ^ 0xe);
                tagChars[1] = (char) (tagChars[5] ^ 0x1b);
                tagChars[11] = (char) (tagChars[1] ^ 0x18);
                tagChars[3] = (char) (tagChars[0] ^ 7);
                tagChars[15] = (char) (tagChars[0] ^ 0x3d);
                tagChars[9] = (char) (tagChars[1] ^ 6);
                tagChars[10] = (char) (tagChars[7] ^ 0x32);
                tagChars[14] = (char) (tagChars[13] ^ 0xe);
                tagChars[2] = (char) (tagChars[1] ^ 0x10);
                tagChars[6] = (char) (tagChars[13] ^ 0xb);
                String logTag = new String(tagChars).intern();
                char[] msgChars = new char[33];
                msgChars[2] = (char) (0x36d2 ^ 0x36b7);
                msgChars[23] = (char) (msgChars[2] ^ 0);
                msgChars[31] = (char) (msgChars[2] ^ 0);
                msgChars[1] = (char) (msgChars[23] ^ 0);
                msgChars[7] = (char) (msgChars[1] ^ 0x45);
                msgChars[22] = (char) (msgChars[7] ^ 0x50);
                msgChars[27] = (char) (msgChars[23] ^ 0xb);
                msgChars[14] = (char) (msgChars[1] ^ 0xc);
                msgChars[3] = (char) (msgChars[23] ^ 0xe);
                msgChars[8] = (char) (msgChars[14] ^ 0x26);
                msgChars[9] = (char) (msgChars[27] ^ 0x1e);
                msgChars[19] = (char) (msgChars[31] ^ 0xa);
                msgChars[29] = (char) (msgChars[7] ^ 0x53);
                msgChars[13] = (char) (msgChars[31] ^ 0x11);
                msgChars[17] = (char) (msgChars[3] ^ 0x47);
                msgChars[30] = (char) (msgChars[3] ^ 3);
                msgChars[16] = (char) (msgChars[31] ^ 0xb);
                msgChars[24] = (char) (msgChars[2] ^ 0x17);
                msgChars[26] = (char) (msgChars[14] ^ 0);
                msgChars[21] = (char) (msgChars[3] ^ 0x24);
                msgChars[5] = (char) (msgChars[17] ^ 0x4d);
                msgChars[4] = (char) (msgChars[5] ^ 0x23);
                msgChars[11] = (char) (msgChars[14] ^ 0x1b);
                msgChars[18] = (char) (msgChars[9] ^ 0x50);
                msgChars[0] = (char) (msgChars[27] ^ 0x3d);
                msgChars[25] = (char) (msgChars[27] ^ 0x28);
                msgChars[15] = (char) (msgChars[3] ^ 4);
                msgChars[10] = (char) (msgChars[9] ^ 0x15);
                msgChars[28] = (char) (msgChars[19] ^ 6);
                msgChars[32] = (char) (msgChars[14] ^ 0xd);
                msgChars[20] = (char) (msgChars[32] ^ 0xa);
                msgChars[6] = (char) (msgChars[27] ^ 0x1c);
                msgChars[12] = (char) (msgChars[18] ^ 0x41);
                LogUtils.logDebug(logTag, new String(msgChars).intern());
                if (mPlayer != null) {
                    // The multiplication is done before the division, so integer arithmetic does
                    // not lose the fraction. For example, duration 60000 ms, progress 30 and max
                    // 100 give 60000 × 30 / 100 = 18000 ms. Dividing first would give 60000 × (30
                    // / 100) = 0.
                    long seekTargetPos = mPlayer.getDuration() * seekFinishProg / seekMaxProg;
                    char[] targetPrefixChars = new char[24];
                    targetPrefixChars[0] = (char) (0x36be ^ 0x36fd);
                    targetPrefixChars[23] = (char) (targetPrefixChars[0] ^ 0x63);
                    targetPrefixChars[6] = (char) (targetPrefixChars[23] ^ 0x45);
                    targetPrefixChars[10] = (char) (targetPrefixChars[6] ^ 0x11);
                    targetPrefixChars[15] = (char) (targetPrefixChars[23] ^ 0x53);
                    targetPrefixChars[20] = (char) (targetPrefixChars[23] ^ 0x4e);
                    targetPrefixChars[7] = (char) (targetPrefixChars[20] ^ 0xb);
                    targetPrefixChars[18] = (char) (targetPrefixChars[7] ^ 0xc);
                    targetPrefixChars[12] = (char) (targetPrefixChars[7] ^ 0x45);
                    targetPrefixChars[8] = (char) (targetPrefixChars[0] ^ 0x28);
                    targetPrefixChars[16] = (char) (targetPrefixChars[7] ^ 0xc);
                    targetPrefixChars[11] = (char) (targetPrefixChars[7] ^ 0xa);
                    targetPrefixChars[21] = (char) (targetPrefixChars[11] ^ 0x4f);
                    targetPrefixChars[13] = (char) (targetPrefixChars[18] ^ 0x19);
                    targetPrefixChars[3] = (char) (targetPrefixChars[0] ^ 0x2f);
                    targetPrefixChars[9] = (char) (targetPrefixChars[13] ^ 0x50);
                    targetPrefixChars[17] = (char) (targetPrefixChars[11] ^ 0x1b);
                    targetPrefixChars[4] = (char) (targetPrefixChars[9] ^ 0);
                    targetPrefixChars[22] = (char) (targetPrefixChars[18] ^ 0x54);
                    targetPrefixChars[5] = (char) (targetPrefixChars[20] ^ 0x1d);
                    targetPrefixChars[19] = (char) (targetPrefixChars[11] ^ 0);
                    targetPrefixChars[2] = (char) (targetPrefixChars[4] ^ 0x4c);
                    targetPrefixChars[1] = (char) (targetPrefixChars[16] ^ 8);
                    targetPrefixChars[14] = (char) (targetPrefixChars[5] ^ 0x1c);
                    LogUtils.logDebug(logTag, new String(targetPrefixChars).intern() + seekTargetPos);

                    // Listeners are told the target position before the controller has moved. The
                    // play duration passed along comes from mReportEvent.
                    if (mPlayerListener != null) {
                        mPlayerListener.onProgressUpdate(seekTargetPos, mReportEvent.playDuration, mPlayer.getDuration());
                    }

                    // The seek goes straight to the video controller. Playback is then started
                    // below, except in one case.
                    mPlayer.mVideoController.seekTo(seekTargetPos);
                    // Play is skipped only when the controller is a YoukuVideoPlayController and
                    // less than 800 ms would remain. For example, with duration 60000 and target
                    // 59500, 500 ms remain and play is not called. Any other controller type
                    // always plays after the seek.
                    if (!(mPlayer.mVideoController instanceof YoukuVideoPlayController) || mPlayer.getDuration() - seekTargetPos >= 800) {
                        mPlayer.play();
                    }
                    char[] sourceChars = new char[20];
                    sourceChars[16] = (char) (0x5afd ^ 0x5a8e);
                    sourceChars[2] = (char) (sourceChars[16] ^ 0x16);
                    sourceChars[7] = (char) (sourceChars[2] ^ 0x48);
                    sourceChars[0] = (char) (sourceChars[2] ^ 0x36);
                    sourceChars[5] = (char) (sourceChars[0] ^ 0x32);
                    sourceChars[8] = (char) (sourceChars[5] ^ 0x2e);
                    sourceChars[4] = (char) (sourceChars[8] ^ 0xd);
                    sourceChars[3] = (char) (sourceChars[16] ^ 0x18);
                    sourceChars[19] = (char) (sourceChars[4] ^ 0x26);
                    sourceChars[9] = (char) (sourceChars[19] ^ 0x14);
                    sourceChars[6] = (char) (sourceChars[4] ^ 0x30);
                    sourceChars[1] = (char) (sourceChars[7] ^ 0x48);
                    sourceChars[18] = (char) (sourceChars[0] ^ 0x36);
                    sourceChars[11] = (char) (sourceChars[1] ^ 0x17);
                    sourceChars[14] = (char) (sourceChars[2] ^ 0xb);
                    sourceChars[12] = (char) (sourceChars[1] ^ 0x23);
                    sourceChars[10] = (char) (sourceChars[12] ^ 0x23);
                    sourceChars[17] = (char) (sourceChars[3] ^ 3);
                    sourceChars[15] = (char) (sourceChars[4] ^ 0x2b);
                    sourceChars[13] = (char) (sourceChars[1] ^ 0xc);
                    // Auto-hide follows mAutoHide after the seek. The fourth argument is false, as
                    // on the seek-start path.
                    mPlayer.showOrHideAll(new String(sourceChars).intern(), true, mAutoHide, false);
                }
            }
        });
        // Each action logs, acts on mPlayer, tells mPlayerListener through playerToolbarAction
        // with an action string built from XOR'd characters, and refreshes controls through
        // showOrHideAll. The player calls are wrapped in runOnUIThread.
        toolbar.setOperListener(new IPlayerPlugin.BaseOperListener() {
            @Override
            public void onMute(final boolean mute) {
                char[] msgChars = new char[32];
                msgChars[15] = (char) (0xffffe9aa ^ 0xffffe9c5);
                msgChars[18] = (char) (msgChars[15] ^ 0x4f);
                msgChars[28] = (char) (msgChars[18] ^ 0x55);
                msgChars[1] = (char) (msgChars[15] ^ 0xa);
                msgChars[9] = (char) (msgChars[18] ^ 0x50);
                msgChars[7] = (char) (msgChars[28] ^ 0x55);
                msgChars[0] = (char) (msgChars[15] ^ 0x3c);
                msgChars[19] = (char) (msgChars[18] ^ 0x4f);
                msgChars[26] = (char) (msgChars[0] ^ 0x73);
                msgChars[16] = (char) (msgChars[9] ^ 0x1e);
                msgChars[30] = (char) (msgChars[16] ^ 0xb);
                msgChars[3] = (char) (msgChars[9] ^ 0x1b);
                msgChars[17] = (char) (msgChars[1] ^ 0x49);
                msgChars[13] = (char) (msgChars[18] ^ 0x54);
                msgChars[14] = (char) (msgChars[1] ^ 0xc);
                msgChars[20] = (char) (msgChars[18] ^ 0x4e);
                msgChars[25] = (char) (msgChars[3] ^ 0x47);
                msgChars[12] = (char) (msgChars[3] ^ 0xa);
                msgChars[11] = (char) (msgChars[30] ^ 0x17);
                msgChars[24] = (char) (msgChars[28] ^ 0x10);
                msgChars[22] = (char) (msgChars[28] ^ 0);
                msgChars[4] = (char) (msgChars[30] ^ 0x27);
                msgChars[2] = (char) (msgChars[3] ^ 0xe);
                msgChars[10] = (char) (msgChars[20] ^ 0xb);
                msgChars[6] = (char) (msgChars[20] ^ 0x1c);
                msgChars[21] = (char) (msgChars[20] ^ 0x23);
                msgChars[27] = (char) (msgChars[9] ^ 0x1d);
                msgChars[8] = (char) (msgChars[14] ^ 0x26);
                msgChars[29] = (char) (msgChars[3] ^ 0x1f);
                msgChars[5] = (char) (msgChars[6] ^ 0x13);
                msgChars[31] = (char) (msgChars[29] ^ 0x49);
                msgChars[23] = (char) (msgChars[12] ^ 0x15);
                char[] tagChars = new char[16];
                tagChars[6] = (char) (0x132d ^ 0x1341);
                tagChars[12] = (char) (tagChars[6] ^ 0x19);
                tagChars[10] = (char) (tagChars[12] ^ 0x25);
                tagChars[2] = (char) (tagChars[12] ^ 0x11);
                tagChars[14] = (char) (tagChars[2] ^ 0xd);
                tagChars[3] = (char) (tagChars[14] ^ 0x3d);
                tagChars[1] = (char) (tagChars[2] ^ 0x10);
                tagChars[13] = (char) (tagChars[10] ^ 0x37);
                tagChars[11] = (char) (tagChars[6] ^ 0);
                tagChars[9] = (char) (tagChars[1] ^ 6);
                tagChars[0] = (char) (tagChars[1] ^ 0x27);
                tagChars[7] = (char) (tagChars[2] ^ 6);
                tagChars[8] = (char) (tagChars[0] ^ 0x32);
                tagChars[15] = (char) (tagChars[7] ^ 0xc);
                tagChars[5] = (char) (tagChars[8] ^ 0xe);
                tagChars[4] = (char) (tagChars[12] ^ 0x1a);
                LogUtils.logDebug(new String(tagChars).intern(), new String(msgChars).intern() + mute);
                if (null != mPlayer) {
                    // Muting the controller and notifying the listener are both done on the UI
                    // thread. The listener receives the same mute value that was applied.
                    runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            mPlayer.mVideoController.setMute(mute);
                            if (null != mPlayerListener) {
                                char[] actionChars = new char[19];
                                actionChars[7] = (char) (0x1ddb ^ 0x1daf);
                                actionChars[12] = (char) (actionChars[7] ^ 0x15);
                                actionChars[18] = (char) (actionChars[7] ^ 0x11);
                                actionChars[3] = (char) (actionChars[12] ^ 8);
                                actionChars[2] = (char) (actionChars[12] ^ 0x15);
                                actionChars[6] = (char) (actionChars[18] ^ 0x3a);
                                actionChars[8] = (char) (actionChars[18] ^ 0xa);
                                actionChars[14] = (char) (actionChars[18] ^ 0x3a);
                                actionChars[0] = (char) (actionChars[8] ^ 0xe);
                                actionChars[13] = (char) (actionChars[2] ^ 6);
                                actionChars[4] = (char) (actionChars[12] ^ 0xe);
                                actionChars[17] = (char) (actionChars[14] ^ 0x2b);
                                actionChars[10] = (char) (actionChars[7] ^ 0x18);
                                actionChars[15] = (char) (actionChars[10] ^ 1);
                                actionChars[1] = (char) (actionChars[0] ^ 2);
                                actionChars[9] = (char) (actionChars[4] ^ 0);
                                actionChars[5] = (char) (actionChars[13] ^ 0x1c);
                                actionChars[16] = (char) (actionChars[3] ^ 0x1c);
                                actionChars[11] = (char) (actionChars[10] ^ 0xe);
                                mPlayerListener.playerToolbarAction(new String(actionChars).intern(), mute);
                            }
                        }
                    });
                    char[] sourceChars = new char[14];
                    sourceChars[12] = (char) (0xffffb74e ^ 0xffffb73a);
                    sourceChars[6] = (char) (sourceChars[12] ^ 6);
                    sourceChars[10] = (char) (sourceChars[6] ^ 0x3f);
                    sourceChars[3] = (char) (sourceChars[12] ^ 0x18);
                    sourceChars[9] = (char) (sourceChars[10] ^ 0x23);
                    sourceChars[8] = (char) (sourceChars[12] ^ 0x1b);
                    sourceChars[7] = (char) (sourceChars[12] ^ 0x59);
                    sourceChars[11] = (char) (sourceChars[3] ^ 0x19);
                    sourceChars[4] = (char) (sourceChars[6] ^ 0x30);
                    sourceChars[0] = (char) (sourceChars[3] ^ 0x38);
                    sourceChars[2] = (char) (sourceChars[9] ^ 1);
                    sourceChars[13] = (char) (sourceChars[9] ^ 0xb);
                    sourceChars[5] = (char) (sourceChars[4] ^ 0x23);
                    sourceChars[1] = (char) (sourceChars[4] ^ 0x2d);
                    // Auto-hide is requested only when the player is playing and mAutoHide is set.
                    // This is the same rule used by full screen below.
                    mPlayer.showOrHideAll(new String(sourceChars).intern(), true, mPlayer.isPlaying() && mAutoHide, true);
                }
            }

            @Override
            public void onFullScreen() {
                char[] tagChars = new char[16];
                tagChars[7] = (char) (0x3d95 ^ 0x3df7);
                tagChars[15] = (char) (tagChars[7] ^ 0xc);
                tagChars[10] = (char) (tagChars[7] ^ 0x32);
                tagChars[2] = (char) (tagChars[10] ^ 0x34);
                tagChars[12] = (char) (tagChars[10] ^ 0x25);
                tagChars[4] = (char) (tagChars[7] ^ 0xd);
                tagChars[1] = (char) (tagChars[15] ^ 0x1a);
                tagChars[8] = (char) (tagChars[1] ^ 0x15);
                tagChars[14] = (char) (tagChars[15] ^ 7);
                tagChars[5] = (char) (tagChars[7] ^ 0xd);
                tagChars[11] = (char) (tagChars[2] ^ 8);
                tagChars[13] = (char) (tagChars[14] ^ 0xe);
                tagChars[9] = (char) (tagChars[7] ^ 0x10);
                tagChars[3] = (char) (tagChars[8] ^ 0x35);
                tagChars[6] = (char) (tagChars[12] ^ 0x19);
                tagChars[0] = (char) (tagChars[11] ^ 0x3f);
                char[] msgChars = new char[31];
                msgChars[25] = (char) (0xffffb1ff ^ 0xffffb1ac);
                msgChars[6] = (char) (msgChars[25] ^ 0x21);
                msgChars[15] = (char) (msgChars[6] ^ 0x1d);
                msgChars[7] = (char) (msgChars[25] ^ 0x73);
                msgChars[29] = (char) (msgChars[6] ^ 0x17);
                msgChars[21] = (char) (msgChars[6] ^ 0x34);
                msgChars[13] = (char) (msgChars[29] ^ 0x11);
                msgChars[22] = (char) (msgChars[29] ^ 0x10);
                msgChars[11] = (char) (msgChars[13] ^ 6);
                msgChars[2] = (char) (msgChars[21] ^ 0x23);
                msgChars[24] = (char) (msgChars[22] ^ 0x19);
                msgChars[26] = (char) (msgChars[7] ^ 0x43);
                msgChars[5] = (char) (msgChars[24] ^ 0xd);
                msgChars[1] = (char) (msgChars[15] ^ 0xa);
                msgChars[4] = (char) (msgChars[11] ^ 0x30);
                msgChars[0] = (char) (msgChars[25] ^ 0);
                msgChars[17] = (char) (msgChars[4] ^ 0x6e);
                msgChars[30] = (char) (msgChars[2] ^ 0xb);
                msgChars[12] = (char) (msgChars[4] ^ 0x23);
                msgChars[18] = (char) (msgChars[1] ^ 0x45);
                msgChars[10] = (char) (msgChars[12] ^ 4);
                msgChars[27] = (char) (msgChars[0] ^ 0x21);
                msgChars[19] = (char) (msgChars[11] ^ 0x1d);
                msgChars[8] = (char) (msgChars[4] ^ 0xd);
                msgChars[28] = (char) (msgChars[17] ^ 0x49);
                msgChars[9] = (char) (msgChars[24] ^ 0x1c);
                msgChars[23] = (char) (msgChars[28] ^ 9);
                msgChars[20] = (char) (msgChars[18] ^ 0x4e);
                msgChars[14] = (char) (msgChars[19] ^ 6);
                msgChars[16] = (char) (msgChars[8] ^ 0x21);
                msgChars[3] = (char) (msgChars[13] ^ 0x1f);
                LogUtils.logDebug(new String(tagChars).intern(), new String(msgChars).intern());
                if (null != mPlayer) {
                    // The full-screen toggle reads the player's own state rather than
                    // mIsFullScreen. The toolbar's icon field changes only when setFullScreen is
                    // called from outside.
                    boolean fullScreen = mPlayer.isFullScreen();
                    mPlayer.switchFullScreen(!fullScreen);
                    char[] sourceChars = new char[20];
                    sourceChars[8] = (char) (0x44a3 ^ 0x44cc);
                    sourceChars[1] = (char) (sourceChars[8] ^ 0);
                    sourceChars[18] = (char) (sourceChars[1] ^ 0xa);
                    sourceChars[16] = (char) (sourceChars[8] ^ 0x1d);
                    sourceChars[10] = (char) (sourceChars[8] ^ 0x29);
                    sourceChars[15] = (char) (sourceChars[16] ^ 0x11);
                    sourceChars[14] = (char) (sourceChars[10] ^ 0x15);
                    sourceChars[12] = (char) (sourceChars[14] ^ 0x3f);
                    sourceChars[17] = (char) (sourceChars[16] ^ 0x17);
                    sourceChars[19] = (char) (sourceChars[12] ^ 2);
                    sourceChars[13] = (char) (sourceChars[18] ^ 9);
                    sourceChars[7] = (char) (sourceChars[13] ^ 0x41);
                    sourceChars[0] = (char) (sourceChars[15] ^ 0x37);
                    sourceChars[4] = (char) (sourceChars[0] ^ 0x16);
                    sourceChars[3] = (char) (sourceChars[7] ^ 0x41);
                    sourceChars[11] = (char) (sourceChars[18] ^ 0x10);
                    sourceChars[2] = (char) (sourceChars[14] ^ 0x3c);
                    sourceChars[5] = (char) (sourceChars[15] ^ 2);
                    sourceChars[6] = (char) (sourceChars[7] ^ 0x5f);
                    sourceChars[9] = (char) (sourceChars[19] ^ 0);
                    mPlayer.showOrHideAll(new String(sourceChars).intern(), true, mPlayer.isPlaying() && mAutoHide, true);
                }
            }

            // Play starts the player on the UI thread. It reports Boolean.TRUE with its action
            // string, then applies plain mAutoHide to the controls.
            @Override
            public void onPlay() {
                char[] tagChars = new char[16];
                tagChars[10] = (char) (0xffffcd56 ^ 0xffffcd06);
                tagChars[0] = (char) (tagChars[10] ^ 3);
                tagChars[14] = (char) (tagChars[10] ^ 0x39);
                tagChars[2] = (char) (tagChars[0] ^ 0x37);
                tagChars[13] = (char) (tagChars[14] ^ 0xe);
                tagChars[9] = (char) (tagChars[2] ^ 0x16);
                tagChars[4] = (char) (tagChars[0] ^ 0x3c);
                tagChars[15] = (char) (tagChars[13] ^ 9);
                tagChars[7] = (char) (tagChars[14] ^ 0xb);
                tagChars[6] = (char) (tagChars[10] ^ 0x3c);
                tagChars[12] = (char) (tagChars[13] ^ 0x12);
                tagChars[11] = (char) (tagChars[15] ^ 2);
                tagChars[5] = (char) (tagChars[15] ^ 1);
                tagChars[8] = (char) (tagChars[7] ^ 3);
                tagChars[3] = (char) (tagChars[2] ^ 0x30);
                tagChars[1] = (char) (tagChars[12] ^ 1);
                char[] msgChars = new char[25];
                msgChars[11] = (char) (0xffffeb0a ^ 0xffffeb78);
                msgChars[7] = (char) (msgChars[11] ^ 0x52);
                msgChars[8] = (char) (msgChars[7] ^ 0x6f);
                msgChars[17] = (char) (msgChars[7] ^ 0xc);
                msgChars[21] = (char) (msgChars[8] ^ 0x1f);
                msgChars[5] = (char) (msgChars[7] ^ 0x41);
                msgChars[13] = (char) (msgChars[8] ^ 0x3b);
                msgChars[19] = (char) (msgChars[7] ^ 0x4f);
                msgChars[6] = (char) (msgChars[7] ^ 0x52);
                msgChars[3] = (char) (msgChars[8] ^ 0x24);
                msgChars[12] = (char) (msgChars[8] ^ 0x2e);
                msgChars[10] = (char) (msgChars[7] ^ 0x45);
                msgChars[0] = (char) (msgChars[7] ^ 0x73);
                msgChars[20] = (char) (msgChars[6] ^ 0x1c);
                msgChars[4] = (char) (msgChars[21] ^ 0x12);
                msgChars[23] = (char) (msgChars[17] ^ 0x4d);
                msgChars[24] = (char) (msgChars[5] ^ 0x18);
                msgChars[1] = (char) (msgChars[0] ^ 0x36);
                msgChars[2] = (char) (msgChars[3] ^ 0xe);
                msgChars[15] = (char) (msgChars[19] ^ 0);
                msgChars[22] = (char) (msgChars[2] ^ 9);
                msgChars[9] = (char) (msgChars[19] ^ 0x1f);
                msgChars[18] = (char) (msgChars[4] ^ 0x62);
                msgChars[16] = (char) (msgChars[8] ^ 0x21);
                msgChars[14] = (char) (msgChars[12] ^ 8);
                LogUtils.logDebug(new String(tagChars).intern(), new String(msgChars).intern());
                if (null != mPlayer) {
                    runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            mPlayer.play();
                            if (null != mPlayerListener) {
                                char[] actionChars = new char[19];
                                actionChars[6] = (char) (0xffff8500 ^ 0xffff855f);
                                actionChars[11] = (char) (actionChars[6] ^ 0x3d);
                                actionChars[12] = (char) (actionChars[6] ^ 0x3e);
                                actionChars[4] = (char) (actionChars[6] ^ 0x30);
                                actionChars[18] = (char) (actionChars[4] ^ 0x16);
                                actionChars[16] = (char) (actionChars[6] ^ 0x33);
                                actionChars[15] = (char) (actionChars[11] ^ 0x12);
                                actionChars[1] = (char) (actionChars[4] ^ 0xc);
                                actionChars[14] = (char) (actionChars[6] ^ 0);
                                actionChars[10] = (char) (actionChars[1] ^ 0xf);
                                actionChars[13] = (char) (actionChars[12] ^ 0x13);
                                actionChars[2] = (char) (actionChars[1] ^ 0x17);
                                actionChars[8] = (char) (actionChars[16] ^ 3);
                                actionChars[7] = (char) (actionChars[18] ^ 0xd);
                                actionChars[5] = (char) (actionChars[18] ^ 0x17);
                                actionChars[9] = (char) (actionChars[13] ^ 0x1d);
                                actionChars[3] = (char) (actionChars[18] ^ 0x10);
                                actionChars[17] = (char) (actionChars[3] ^ 8);
                                actionChars[0] = (char) (actionChars[11] ^ 3);
                                mPlayerListener.playerToolbarAction(new String(actionChars).intern(), Boolean.TRUE);
                            }
                        }
                    });
                    char[] sourceChars = new char[14];
                    sourceChars[1] = (char) (0x760c ^ 0x7663);
                    sourceChars[7] = (char) (sourceChars[1] ^ 0x42);
                    sourceChars[12] = (char) (sourceChars[1] ^ 0xe);
                    sourceChars[6] = (char) (sourceChars[7] ^ 0x5f);
                    sourceChars[9] = (char) (sourceChars[1] ^ 1);
                    sourceChars[13] = (char) (sourceChars[9] ^ 0x17);
                    sourceChars[11] = (char) (sourceChars[6] ^ 0x1e);
                    sourceChars[3] = (char) (sourceChars[12] ^ 0xd);
                    sourceChars[2] = (char) (sourceChars[13] ^ 0x16);
                    sourceChars[8] = (char) (sourceChars[9] ^ 1);
                    sourceChars[5] = (char) (sourceChars[12] ^ 0);
                    sourceChars[10] = (char) (sourceChars[9] ^ 0x3e);
                    sourceChars[4] = (char) (sourceChars[10] ^ 0x12);
                    sourceChars[0] = (char) (sourceChars[6] ^ 0x26);
                    mPlayer.showOrHideAll(new String(sourceChars).intern(), true, mAutoHide, true);
                }
            }

            // Pause passes PauseAction.ACTION_USER to the player. It reports Boolean.FALSE, and
            // calls showOrHideAll with the third argument false rather than mAutoHide.
            @Override
            public void onPause() {
                char[] tagChars = new char[16];
                tagChars[1] = (char) (0xffffc8af ^ 0xffffc8db);
                tagChars[7] = (char) (tagChars[1] ^ 0x16);
                tagChars[6] = (char) (tagChars[1] ^ 0x18);
                tagChars[14] = (char) (tagChars[7] ^ 0xb);
                tagChars[8] = (char) (tagChars[1] ^ 0x15);
                tagChars[5] = (char) (tagChars[6] ^ 3);
                tagChars[12] = (char) (tagChars[7] ^ 0x17);
                tagChars[2] = (char) (tagChars[6] ^ 8);
                tagChars[11] = (char) (tagChars[12] ^ 0x19);
                tagChars[15] = (char) (tagChars[12] ^ 0x1b);
                tagChars[10] = (char) (tagChars[11] ^ 0x3c);
                tagChars[13] = (char) (tagChars[8] ^ 6);
                tagChars[3] = (char) (tagChars[5] ^ 0x3b);
                tagChars[4] = (char) (tagChars[7] ^ 0xd);
                tagChars[9] = (char) (tagChars[15] ^ 0x1c);
                tagChars[0] = (char) (tagChars[9] ^ 0x21);
                char[] msgChars = new char[26];
                msgChars[8] = (char) (0x5eb7 ^ 0x5ef8);
                msgChars[1] = (char) (msgChars[8] ^ 0x2a);
                msgChars[11] = (char) (msgChars[8] ^ 0x3d);
                msgChars[2] = (char) (msgChars[11] ^ 0x17);
                msgChars[10] = (char) (msgChars[11] ^ 0x17);
                msgChars[18] = (char) (msgChars[2] ^ 0x45);
                msgChars[13] = (char) (msgChars[18] ^ 0x54);
                msgChars[7] = (char) (msgChars[18] ^ 0);
                msgChars[6] = (char) (msgChars[2] ^ 0x17);
                msgChars[23] = (char) (msgChars[6] ^ 7);
                msgChars[24] = (char) (msgChars[13] ^ 7);
                msgChars[21] = (char) (msgChars[6] ^ 0x22);
                msgChars[16] = (char) (msgChars[23] ^ 0x1b);
                msgChars[3] = (char) (msgChars[24] ^ 0x18);
                msgChars[5] = (char) (msgChars[8] ^ 0x2e);
                msgChars[20] = (char) (msgChars[18] ^ 0x4e);
                msgChars[25] = (char) (msgChars[3] ^ 0xe);
                msgChars[9] = (char) (msgChars[5] ^ 0x11);
                msgChars[19] = (char) (msgChars[3] ^ 4);
                msgChars[15] = (char) (msgChars[11] ^ 0x1d);
                msgChars[17] = (char) (msgChars[3] ^ 0x47);
                msgChars[14] = (char) (msgChars[7] ^ 0x49);
                msgChars[12] = (char) (msgChars[18] ^ 0x41);
                msgChars[4] = (char) (msgChars[18] ^ 0x62);
                msgChars[0] = (char) (msgChars[10] ^ 0x36);
                msgChars[22] = (char) (msgChars[15] ^ 0xe);
                LogUtils.logDebug(new String(tagChars).intern(), new String(msgChars).intern());
                if (null != mPlayer) {
                    runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            mPlayer.pause(BeeVideoPlayerView.PauseAction.ACTION_USER);
                            if (null != mPlayerListener) {
                                char[] actionChars = new char[19];
                                actionChars[17] = (char) (0x71a4 ^ 0x71c5);
                                actionChars[4] = (char) (actionChars[17] ^ 0xe);
                                actionChars[13] = (char) (actionChars[4] ^ 0x1d);
                                actionChars[18] = (char) (actionChars[4] ^ 0x16);
                                actionChars[1] = (char) (actionChars[17] ^ 2);
                                actionChars[11] = (char) (actionChars[18] ^ 0x1b);
                                actionChars[8] = (char) (actionChars[18] ^ 0x16);
                                actionChars[10] = (char) (actionChars[11] ^ 0xe);
                                actionChars[0] = (char) (actionChars[13] ^ 0x13);
                                actionChars[12] = (char) (actionChars[4] ^ 0xe);
                                actionChars[16] = (char) (actionChars[17] ^ 0xd);
                                actionChars[15] = (char) (actionChars[18] ^ 9);
                                actionChars[2] = (char) (actionChars[13] ^ 6);
                                actionChars[3] = (char) (actionChars[8] ^ 6);
                                actionChars[14] = (char) (actionChars[8] ^ 0x30);
                                actionChars[9] = (char) (actionChars[3] ^ 6);
                                actionChars[6] = (char) (actionChars[17] ^ 0x3e);
                                actionChars[7] = (char) (actionChars[3] ^ 0x1d);
                                actionChars[5] = (char) (actionChars[16] ^ 2);
                                mPlayerListener.playerToolbarAction(new String(actionChars).intern(), Boolean.FALSE);
                            }
                        }
                    });
                    char[] sourceChars = new char[15];
                    sourceChars[11] = (char) (0x1cbe ^ 0x1cdf);
                    sourceChars[10] = (char) (sourceChars[11] ^ 0x31);
                    sourceChars[8] = (char) (sourceChars[10] ^ 0x3f);
                    sourceChars[6] = (char) (sourceChars[11] ^ 0x13);
                    sourceChars[2] = (char) (sourceChars[8] ^ 0);
                    sourceChars[5] = (char) (sourceChars[6] ^ 0x13);
                    sourceChars[7] = (char) (sourceChars[6] ^ 0x5f);
                    sourceChars[14] = (char) (sourceChars[2] ^ 0xa);
                    sourceChars[0] = (char) (sourceChars[14] ^ 0x31);
                    sourceChars[3] = (char) (sourceChars[6] ^ 0x1e);
                    sourceChars[4] = (char) (sourceChars[0] ^ 0x16);
                    sourceChars[9] = (char) (sourceChars[4] ^ 0x2c);
                    sourceChars[1] = (char) (sourceChars[6] ^ 0x1d);
                    sourceChars[12] = (char) (sourceChars[3] ^ 0x19);
                    sourceChars[13] = (char) (sourceChars[10] ^ 0x23);
                    mPlayer.showOrHideAll(new String(sourceChars).intern(), true, false, true);
                }
            }
        });
        // Fires whenever the bar's visibility changes. The same what string is used for three
        // notifications: mPlayerListener.onControlsShow, mPlayer.setControlsVisChanged with this
        // plugin, and a PlayerEvent on the player's event bus. All are skipped when mPlayer is
        // null, including the listener call.
        toolbar.setVisibleListener(new LazyLoadView.IVisibleListener() {
            @Override
            public void onShow(boolean show) {
                char[] whatChars = new char[12];
                whatChars[8] = (char) (0xffffb639 ^ 0xffffb666);
                whatChars[0] = (char) (whatChars[8] ^ 0x2c);
                whatChars[7] = (char) (whatChars[0] ^ 0x1f);
                whatChars[3] = (char) (whatChars[0] ^ 0x2c);
                whatChars[9] = (char) (whatChars[7] ^ 0xe);
                whatChars[4] = (char) (whatChars[8] ^ 0x2b);
                whatChars[6] = (char) (whatChars[7] ^ 3);
                whatChars[2] = (char) (whatChars[7] ^ 8);
                whatChars[1] = (char) (whatChars[3] ^ 0x2b);
                whatChars[10] = (char) (whatChars[9] ^ 3);
                whatChars[11] = (char) (whatChars[10] ^ 0x13);
                whatChars[5] = (char) (whatChars[10] ^ 0xe);
                String customWhatStr = new String(whatChars).intern();
                // 通知底栏显隐变化
                if (mPlayer != null) {
                    if (null != mPlayerListener) {
                        mPlayerListener.onControlsShow(customWhatStr, show, null);
                    }
                    mPlayer.setControlsVisChanged(show, StdToolbarPlugin.this, customWhatStr);
                    // 通知播放器事件
                    if (null != mPlayer) {
                        char[] eventChars = new char[32];
                        eventChars[17] = (char) (0x79cb ^ 0x79a4);
                        eventChars[21] = (char) (eventChars[17] ^ 0x19);
                        eventChars[25] = (char) (eventChars[21] ^ 0x15);
                        eventChars[20] = (char) (eventChars[25] ^ 0x3c);
                        eventChars[18] = (char) (eventChars[17] ^ 3);
                        eventChars[0] = (char) (eventChars[18] ^ 0xe);
                        eventChars[11] = (char) (eventChars[21] ^ 0x59);
                        eventChars[27] = (char) (eventChars[17] ^ 0xe);
                        eventChars[26] = (char) (eventChars[17] ^ 7);
                        eventChars[6] = (char) (eventChars[20] ^ 0x65);
                        eventChars[13] = (char) (eventChars[11] ^ 0x40);
                        eventChars[4] = (char) (eventChars[13] ^ 0x1a);
                        eventChars[31] = (char) (eventChars[6] ^ 0x5e);
                        eventChars[2] = (char) (eventChars[11] ^ 0x4a);
                        eventChars[15] = (char) (eventChars[25] ^ 0x17);
                        eventChars[1] = (char) (eventChars[20] ^ 0x3a);
                        eventChars[16] = (char) (eventChars[18] ^ 0x1e);
                        eventChars[9] = (char) (eventChars[13] ^ 0x1a);
                        eventChars[8] = (char) (eventChars[18] ^ 0x43);
                        eventChars[5] = (char) (eventChars[4] ^ 6);
                        eventChars[22] = (char) (eventChars[2] ^ 0xc);
                        eventChars[7] = (char) (eventChars[21] ^ 0x59);
                        eventChars[14] = (char) (eventChars[31] ^ 0xa);
                        eventChars[23] = (char) (eventChars[13] ^ 0x1c);
                        eventChars[24] = (char) (eventChars[17] ^ 0x30);
                        eventChars[10] = (char) (eventChars[20] ^ 0x36);
                        eventChars[28] = (char) (eventChars[9] ^ 0x1b);
                        eventChars[30] = (char) (eventChars[7] ^ 0x4a);
                        eventChars[12] = (char) (eventChars[24] ^ 0x3c);
                        eventChars[19] = (char) (eventChars[23] ^ 0);
                        eventChars[29] = (char) (eventChars[15] ^ 0x13);
                        eventChars[3] = (char) (eventChars[31] ^ 6);
                        // The event name and the what value are both built from XOR'd characters.
                        // The show flag is the value passed to onShow.
                        mPlayer.getEventBus().publish(new PlayerEvent(new String(eventChars).intern(), customWhatStr, show));
                    }
                }
            }
        });
    }

    /**
     * Stores the flag even when the icon view does not exist yet. updateAllUI calls this again
     * with the stored value after inflation. The icon name is chosen inside a posted Runnable from
     * the captured parameter, so the last call wins in order of execution.
     */
    public void setFullScreen(final boolean fullScreen) {
        mIsFullScreen = fullScreen;

        // Before inflation, only mIsFullScreen is recorded. Returning here avoids a null
        // dereference in the Runnable.
        if (ivFullBtn == null) {
            return;
        }
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (fullScreen) {
                    char[] iconChars = new char[23];
                    iconChars[22] = (char) (0x1fb5 ^ 0x1fda);
                    iconChars[20] = (char) (iconChars[22] ^ 6);
                    iconChars[6] = (char) (iconChars[22] ^ 1);
                    iconChars[12] = (char) (iconChars[6] ^ 0x1a);
                    iconChars[19] = (char) (iconChars[6] ^ 0x16);
                    iconChars[17] = (char) (iconChars[6] ^ 0x1b);
                    iconChars[0] = (char) (iconChars[20] ^ 0);
                    iconChars[11] = (char) (iconChars[20] ^ 0x1a);
                    iconChars[13] = (char) (iconChars[11] ^ 0x16);
                    iconChars[9] = (char) (iconChars[0] ^ 0x1a);
                    iconChars[16] = (char) (iconChars[22] ^ 0x1c);
                    iconChars[5] = (char) (iconChars[20] ^ 6);
                    iconChars[15] = (char) (iconChars[9] ^ 0x2c);
                    iconChars[14] = (char) (iconChars[19] ^ 0x15);
                    iconChars[3] = (char) (iconChars[14] ^ 3);
                    iconChars[7] = (char) (iconChars[6] ^ 0x1a);
                    iconChars[10] = (char) (iconChars[20] ^ 0x10);
                    iconChars[8] = (char) (iconChars[15] ^ 0);
                    iconChars[18] = (char) (iconChars[14] ^ 2);
                    iconChars[1] = (char) (iconChars[19] ^ 0x1b);
                    iconChars[21] = (char) (iconChars[1] ^ 2);
                    iconChars[4] = (char) (iconChars[9] ^ 0x15);
                    iconChars[2] = (char) (iconChars[3] ^ 1);
                    ivFullBtn.setIconByName(new String(iconChars).intern());
                } else {
                    char[] iconChars = new char[22];
                    iconChars[8] = (char) (0x6820 ^ 0x687f);
                    iconChars[6] = (char) (iconChars[8] ^ 0x31);
                    iconChars[20] = (char) (iconChars[8] ^ 0x3b);
                    iconChars[10] = (char) (iconChars[20] ^ 0x1d);
                    iconChars[15] = (char) (iconChars[8] ^ 0);
                    iconChars[9] = (char) (iconChars[8] ^ 0x2c);
                    iconChars[7] = (char) (iconChars[10] ^ 0xd);
                    iconChars[21] = (char) (iconChars[8] ^ 0x3e);
                    iconChars[12] = (char) (iconChars[20] ^ 0x10);
                    iconChars[1] = (char) (iconChars[8] ^ 0x3c);
                    iconChars[0] = (char) (iconChars[10] ^ 0x10);
                    iconChars[2] = (char) (iconChars[7] ^ 0x1b);
                    iconChars[18] = (char) (iconChars[20] ^ 0xa);
                    iconChars[16] = (char) (iconChars[10] ^ 0x1f);
                    iconChars[3] = (char) (iconChars[15] ^ 0x31);
                    iconChars[13] = (char) (iconChars[18] ^ 0xb);
                    iconChars[19] = (char) (iconChars[13] ^ 2);
                    iconChars[17] = (char) (iconChars[20] ^ 5);
                    iconChars[11] = (char) (iconChars[19] ^ 0x14);
                    iconChars[4] = (char) (iconChars[16] ^ 0);
                    iconChars[14] = (char) (iconChars[17] ^ 0xc);
                    iconChars[5] = (char) (iconChars[7] ^ 0x1b);
                    ivFullBtn.setIconByName(new String(iconChars).intern());
                }
            }
        });
    }

    /**
     * Calls the base implementation first, then copies values out of the Bundle into this class.
     * The start position defaults to 0, the duration to 100, and mute and full screen to false. A
     * null Bundle would throw on the first getLong.
     */
    @Override
    public void setInitParams(Bundle bundle) {
        super.setInitParams(bundle);
        char[] timePosKey = new char[7];
        timePosKey[6] = (char) (0xffffaf6c ^ 0xffffaf1f);
        timePosKey[2] = (char) (timePosKey[6] ^ 0x1e);
        timePosKey[3] = (char) (timePosKey[6] ^ 0x16);
        timePosKey[5] = (char) (timePosKey[2] ^ 2);
        timePosKey[0] = (char) (timePosKey[3] ^ 0x11);
        timePosKey[4] = (char) (timePosKey[2] ^ 0x3d);
        timePosKey[1] = (char) (timePosKey[6] ^ 0x1a);
        mTimePos = bundle.getLong(new String(timePosKey).intern(), 0L);
        char[] durationKey = new char[8];
        durationKey[6] = (char) (0xffffba6e ^ 0xffffba01);
        durationKey[4] = (char) (durationKey[6] ^ 0x1b);
        durationKey[3] = (char) (durationKey[4] ^ 0x15);
        durationKey[5] = (char) (durationKey[3] ^ 8);
        durationKey[2] = (char) (durationKey[5] ^ 0x1b);
        durationKey[0] = (char) (durationKey[5] ^ 0xd);
        durationKey[7] = (char) (durationKey[5] ^ 7);
        durationKey[1] = (char) (durationKey[3] ^ 0x14);
        // When the key is missing, mDuration falls back to 100. This gives the percentage and drag
        // maths a positive base.
        mDuration = bundle.getLong(new String(durationKey).intern(), 100L);
        char[] muteKey = new char[6];
        muteKey[0] = (char) (0x7992 ^ 0x79fb);
        muteKey[4] = (char) (muteKey[0] ^ 0x1d);
        muteKey[1] = (char) (muteKey[0] ^ 0x1a);
        muteKey[5] = (char) (muteKey[0] ^ 0xc);
        muteKey[2] = (char) (muteKey[0] ^ 0x24);
        muteKey[3] = (char) (muteKey[4] ^ 1);
        // Mute and full screen are applied through their setters, so the icons refresh if the
        // views already exist, or the flag is kept for updateAllUI if they do not.
        setMute(bundle.getBoolean(new String(muteKey).intern(), false));
        char[] fullScreenKey = new char[12];
        fullScreenKey[4] = (char) (0xffff8aa4 ^ 0xffff8ac8);
        fullScreenKey[5] = (char) (fullScreenKey[4] ^ 0);
        fullScreenKey[7] = (char) (fullScreenKey[4] ^ 0xf);
        fullScreenKey[1] = (char) (fullScreenKey[7] ^ 0x10);
        fullScreenKey[8] = (char) (fullScreenKey[7] ^ 0x11);
        fullScreenKey[2] = (char) (fullScreenKey[5] ^ 0x2a);
        fullScreenKey[6] = (char) (fullScreenKey[1] ^ 0x20);
        fullScreenKey[3] = (char) (fullScreenKey[2] ^ 0x33);
        fullScreenKey[9] = (char) (fullScreenKey[6] ^ 0x36);
        fullScreenKey[11] = (char) (fullScreenKey[4] ^ 2);
        fullScreenKey[0] = (char) (fullScreenKey[9] ^ 0xc);
        fullScreenKey[10] = (char) (fullScreenKey[0] ^ 0xc);
        setFullScreen(bundle.getBoolean(new String(fullScreenKey).intern(), false));
    }

    /**
     * mIsSeeking is volatile, so a value written here is seen by updateProgress, onProgressChanged
     * and the play-button handler without further locking.
     */
    @Override
    public void setIsSeeking(boolean isSeeking) {
        mIsSeeking = isSeeking;
    }

    /**
     * 设置背景图
     */
    public void setToolbarBackground(Drawable drawable) {
        // The flag is set even for a null drawable. That is what lets updateAllUI treat null as
        // transparent.
        mBackgroundDrawable = drawable;
        mBackgroundDrawableSet = true;
    }

    /**
     * The three-argument form forwards with timePos as secPos.
     */
    @Override
    public void updateProgress(long timePos, long duration, int percentage) {
        updateProgress(timePos, timePos, duration, percentage);
    }

    /**
     * Records the new position and duration, then posts a refresh of the bar and labels. It is
     * ignored entirely while a drag is in progress, so player ticks cannot move the thumb under
     * the user's finger.
     */
    @Override
    public void updateProgress(long timePos, long secPos, long duration, int percentage) {
        if (mIsSeeking) {
            // 正在seek中，不处理
            return;
        }
        // Negative positions become 0. For example, timePos -20 is stored as 0.
        mTimePos = timePos <= 0 ? 0 : timePos;
        // A duration of zero or less keeps the previous mDuration. For example, duration 0 with
        // mDuration 60000 leaves 60000, so a player that has not reported a length yet does not
        // wipe it out.
        mDuration = duration <= 0 ? mDuration : duration;

        // Before inflation, only the fields are updated. The next updateAllUI shows them.
        if (null == sbProgress || tvTime == null) {
            return;
        }
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // The Runnable reads the fields when it runs, not when it was posted, so several
                // quick updates show the latest values. Progress is a truncated percentage: 45000
                // of 180000 gives 25.
                sbProgress.setProgress((int) (((float) mTimePos / (float) mDuration) * 100));
                tvTime.setText(TimeUtils.formatTime(mTimePos));
                tvDuration.setText(TimeUtils.formatTime(mDuration));
            }
        });
    }


    /**
     * The base class stores the flag. The icon redraw after it uses isMute(), so it must run after
     * super.setMute.
     */
    @Override
    public void setMute(boolean mute) {
        super.setMute(mute);
        updateMuteImg();
    }

    /**
     * 更新图标
     */
    private void updateMuteImg() {
        // Before inflation there is no icon to change. The stored flag is drawn later by
        // updateAllUI.
        if (null == ivMuteBtn) {
            return;
        }
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // The icon is chosen by name through AUIconView.setIconByName, using two different
                // names built from XOR'd characters for the muted and unmuted states.
                if (isMute()) {
                    char[] iconChars = new char[23];
                    iconChars[22] = (char) (0xffffa3c3 ^ 0xffffa3a7);
                    iconChars[0] = (char) (iconChars[22] ^ 0xd);
                    iconChars[13] = (char) (iconChars[0] ^ 0xc);
                    iconChars[6] = (char) (iconChars[0] ^ 7);
                    iconChars[4] = (char) (iconChars[13] ^ 3);
                    iconChars[9] = (char) (iconChars[4] ^ 0x15);
                    iconChars[11] = (char) (iconChars[0] ^ 0x1a);
                    iconChars[10] = (char) (iconChars[9] ^ 0xa);
                    iconChars[18] = (char) (iconChars[4] ^ 0x15);
                    iconChars[21] = (char) (iconChars[10] ^ 0x17);
                    iconChars[16] = (char) (iconChars[22] ^ 0xa);
                    iconChars[1] = (char) (iconChars[4] ^ 5);
                    iconChars[19] = (char) (iconChars[1] ^ 0xc);
                    iconChars[2] = (char) (iconChars[22] ^ 0xb);
                    iconChars[7] = (char) (iconChars[1] ^ 0x17);
                    iconChars[15] = (char) (iconChars[16] ^ 0x31);
                    iconChars[12] = (char) (iconChars[11] ^ 7);
                    iconChars[5] = (char) (iconChars[15] ^ 0x30);
                    iconChars[17] = (char) (iconChars[4] ^ 9);
                    iconChars[8] = (char) (iconChars[11] ^ 0x2c);
                    iconChars[14] = (char) (iconChars[1] ^ 0xe);
                    iconChars[20] = (char) (iconChars[8] ^ 0x2a);
                    iconChars[3] = (char) (iconChars[11] ^ 0x1d);
                    ivMuteBtn.setIconByName(new String(iconChars).intern());
                } else {
                    char[] iconChars = new char[15];
                    iconChars[2] = (char) (0xffffff99 ^ 0xfffffff6);
                    iconChars[4] = (char) (iconChars[2] ^ 9);
                    iconChars[0] = (char) (iconChars[2] ^ 6);
                    iconChars[12] = (char) (iconChars[0] ^ 0);
                    iconChars[11] = (char) (iconChars[12] ^ 0x1d);
                    iconChars[3] = (char) (iconChars[11] ^ 0x1a);
                    iconChars[14] = (char) (iconChars[3] ^ 0xb);
                    iconChars[5] = (char) (iconChars[4] ^ 9);
                    iconChars[9] = (char) (iconChars[3] ^ 0);
                    iconChars[7] = (char) (iconChars[11] ^ 0);
                    iconChars[6] = (char) (iconChars[3] ^ 0);
                    iconChars[10] = (char) (iconChars[5] ^ 0);
                    iconChars[1] = (char) (iconChars[12] ^ 0xa);
                    iconChars[13] = (char) (iconChars[3] ^ 0xd);
                    iconChars[8] = (char) (iconChars[10] ^ 0x30);
                    ivMuteBtn.setIconByName(new String(iconChars).intern());
                }
            }
        });
    }

    /**
     * The base class records the state first so that updatePlayImg, which reads isPlaying(), picks
     * the right drawable.
     */
    @Override
    public void setPlaying(boolean playing) {
        super.setPlaying(playing);
        updatePlayImg();
    }

    /**
     * Shows the pause drawable while playing and the play drawable otherwise. It returns before
     * inflation, and updateAllUI draws it later.
     */
    private void updatePlayImg() {
        if (null == ivPlayBtn) {
            return;
        }
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (isPlaying()) {
                    ivPlayBtn.setImageResource(R.drawable.ic_video_pause);
                } else {
                    ivPlayBtn.setImageResource(R.drawable.ic_video_play);
                }
            }
        });
    }

    /**
     * This only changes whether the seek bar's touch listener lets events through. It takes effect
     * on the next touch, with no redraw.
     */
    public void setSeekbarEnabled(boolean seekbarEnabled) {
        this.mSeekbarEnabled = seekbarEnabled;
    }

    /**
     * 设置进度条前景色
     */
    public void setSeekBarForeColor(String color) {
        // The colour string is only stored here. It is parsed and applied in updateAllUI, and a
        // value that fails to parse is logged there.
        this.mSeekbarForeColor = color;
    }

    /**
     * Each of these static helpers returns a char array built from a seed. The first slot is a
     * constant XOR seed, and every other slot is XOR-derived from slots already filled. The whole
     * result therefore depends on the exact seed expression at the call site, and changing any
     * term of that arithmetic changes every character.
     */
    private static char[] muteKeyChars(int seed) {
        char[] chars = new char[6];
        chars[5] = (char) (0xffffa2d8 ^ seed);
        chars[0] = (char) (chars[5] ^ 0xc);
        chars[3] = (char) (chars[5] ^ 0x10);
        chars[1] = (char) (chars[5] ^ 0x16);
        chars[4] = (char) (chars[0] ^ 0x1d);
        chars[2] = (char) (chars[5] ^ 0x28);
        return chars;
    }

    /**
     * Produces the 16-character log tag used in createPlugin. It follows the same seed-then-chain
     * pattern, so the call-site expression must stay as written.
     */
    private static char[] logTagChars(int seed) {
        char[] chars = new char[16];
        chars[6] = (char) (0xffff8da2 ^ seed);
        chars[11] = (char) (chars[6] ^ 0);
        chars[7] = (char) (chars[6] ^ 0xe);
        chars[15] = (char) (chars[11] ^ 2);
        chars[8] = (char) (chars[11] ^ 0xd);
        chars[4] = (char) (chars[8] ^ 0xe);
        chars[3] = (char) (chars[15] ^ 0x3a);
        chars[5] = (char) (chars[4] ^ 0);
        chars[9] = (char) (chars[4] ^ 0x1d);
        chars[13] = (char) (chars[9] ^ 0x15);
        chars[14] = (char) (chars[4] ^ 6);
        chars[12] = (char) (chars[8] ^ 0x14);
        chars[1] = (char) (chars[13] ^ 0x13);
        chars[0] = (char) (chars[6] ^ 0x3f);
        chars[10] = (char) (chars[9] ^ 0x22);
        chars[2] = (char) (chars[7] ^ 6);
        return chars;
    }

    /**
     * Produces the key under which createPlugin stores uiConfig.showFullScreenBtn in the init
     * Bundle. It is built with the same seed-then-chain scheme.
     */
    private static char[] fullScreenBtnKeyChars(int seed) {
        char[] chars = new char[14];
        chars[9] = (char) (0x286b ^ seed);
        chars[0] = (char) (chars[9] ^ 0x10);
        chars[12] = (char) (chars[9] ^ 6);
        chars[10] = (char) (chars[0] ^ 1);
        chars[3] = (char) (chars[0] ^ 4);
        chars[5] = (char) (chars[10] ^ 7);
        chars[6] = (char) (chars[10] ^ 0x1e);
        chars[4] = (char) (chars[9] ^ 0x25);
        chars[7] = (char) (chars[12] ^ 9);
        chars[2] = (char) (chars[6] ^ 3);
        chars[8] = (char) (chars[7] ^ 0x3f);
        chars[13] = (char) (chars[5] ^ 0x1b);
        chars[1] = (char) (chars[8] ^ 0x3b);
        chars[11] = (char) (chars[6] ^ 9);
        return chars;
    }

    /**
     * Produces the key under which createPlugin stores the start position of 0L.
     */
    private static char[] startPosKeyChars(int seed) {
        char[] chars = new char[7];
        chars[5] = (char) (0xffffc7eb ^ seed);
        chars[6] = (char) (chars[5] ^ 0x1c);
        chars[4] = (char) (chars[5] ^ 0x3f);
        chars[3] = (char) (chars[6] ^ 0x16);
        chars[1] = (char) (chars[5] ^ 6);
        chars[0] = (char) (chars[4] ^ 0x24);
        chars[2] = (char) (chars[5] ^ 2);
        return chars;
    }

    /**
     * Produces the text logged in front of the always-show flag value in createPlugin.
     */
    private static char[] alwaysShowLogChars(int seed) {
        char[] chars = new char[25];
        chars[20] = (char) (0x4f08 ^ seed);
        chars[8] = (char) (chars[20] ^ 0x26);
        chars[16] = (char) (chars[20] ^ 0x24);
        chars[2] = (char) (chars[16] ^ 0x12);
        chars[4] = (char) (chars[8] ^ 1);
        chars[6] = (char) (chars[16] ^ 0x27);
        chars[1] = (char) (chars[20] ^ 0x21);
        chars[5] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[2] ^ 6);
        chars[14] = (char) (chars[1] ^ 0x13);
        chars[22] = (char) (chars[6] ^ 0x3f);
        chars[13] = (char) (chars[22] ^ 0x4f);
        chars[19] = (char) (chars[1] ^ 1);
        chars[17] = (char) (chars[19] ^ 0x12);
        chars[9] = (char) (chars[20] ^ 0x34);
        chars[23] = (char) (chars[2] ^ 0x12);
        chars[15] = (char) (chars[4] ^ 0x18);
        chars[24] = (char) (chars[5] ^ 0x58);
        chars[18] = (char) (chars[0] ^ 0x1a);
        chars[12] = (char) (chars[18] ^ 0x55);
        chars[11] = (char) (chars[24] ^ 0x53);
        chars[10] = (char) (chars[14] ^ 8);
        chars[21] = (char) (chars[12] ^ 0x44);
        chars[7] = (char) (chars[11] ^ 2);
        chars[3] = (char) (chars[7] ^ 0xd);
        return chars;
    }

    /**
     * Produces the key under which createPlugin stores uiConfig.showMuteBtn.
     */
    private static char[] muteBtnKeyChars(int seed) {
        char[] chars = new char[8];
        chars[0] = (char) (0x4690 ^ seed);
        chars[2] = (char) (chars[0] ^ 0x1c);
        chars[7] = (char) (chars[2] ^ 0xa);
        chars[1] = (char) (chars[0] ^ 0x1b);
        chars[3] = (char) (chars[2] ^ 0x18);
        chars[4] = (char) (chars[7] ^ 0x28);
        chars[5] = (char) (chars[4] ^ 0x38);
        chars[6] = (char) (chars[4] ^ 0x39);
        return chars;
    }

    /**
     * Produces the key under which createPlugin stores uiConfig.showPlayBtn.
     */
    private static char[] playBtnKeyChars(int seed) {
        char[] chars = new char[11];
        chars[3] = (char) (0x5de5 ^ seed);
        chars[6] = (char) (chars[3] ^ 0x16);
        chars[0] = (char) (chars[6] ^ 0x12);
        chars[5] = (char) (chars[0] ^ 0x1f);
        chars[4] = (char) (chars[5] ^ 0x3c);
        chars[2] = (char) (chars[0] ^ 0x1c);
        chars[9] = (char) (chars[3] ^ 3);
        chars[8] = (char) (chars[9] ^ 0x36);
        chars[7] = (char) (chars[4] ^ 0x29);
        chars[10] = (char) (chars[4] ^ 0x3e);
        chars[1] = (char) (chars[10] ^ 6);
        return chars;
    }

    /**
     * Produces the key under which createPlugin stores the combined showControlBar and
     * needBottomToolbar flag.
     */
    private static char[] controlBarKeyChars(int seed) {
        char[] chars = new char[14];
        chars[11] = (char) (0xc6d ^ seed);
        chars[6] = (char) (chars[11] ^ 0x2c);
        chars[0] = (char) (chars[6] ^ 0x1d);
        chars[13] = (char) (chars[11] ^ 0x30);
        chars[12] = (char) (chars[11] ^ 0x23);
        chars[7] = (char) (chars[11] ^ 0x36);
        chars[2] = (char) (chars[7] ^ 0x1b);
        chars[3] = (char) (chars[7] ^ 3);
        chars[4] = (char) (chars[0] ^ 0x30);
        chars[8] = (char) (chars[13] ^ 0);
        chars[5] = (char) (chars[7] ^ 0x1b);
        chars[9] = (char) (chars[7] ^ 0x1b);
        chars[10] = (char) (chars[0] ^ 0x1f);
        chars[1] = (char) (chars[13] ^ 0x1a);
        return chars;
    }

    /**
     * Produces the text logged in front of the resolved duration in milliseconds.
     */
    private static char[] durationLogChars(int seed) {
        char[] chars = new char[24];
        chars[15] = (char) (0x4a68 ^ seed);
        chars[14] = (char) (chars[15] ^ 0x44);
        chars[3] = (char) (chars[15] ^ 0x17);
        chars[21] = (char) (chars[3] ^ 0x1c);
        chars[4] = (char) (chars[3] ^ 0x16);
        chars[23] = (char) (chars[15] ^ 0x59);
        chars[0] = (char) (chars[23] ^ 0x4d);
        chars[22] = (char) (chars[0] ^ 0x1e);
        chars[11] = (char) (chars[15] ^ 0xd);
        chars[16] = (char) (chars[0] ^ 5);
        chars[6] = (char) (chars[4] ^ 0x2c);
        chars[17] = (char) (chars[3] ^ 1);
        chars[18] = (char) (chars[6] ^ 0x28);
        chars[5] = (char) (chars[22] ^ 0x3b);
        chars[7] = (char) (chars[6] ^ 0xa);
        chars[1] = (char) (chars[7] ^ 0x22);
        chars[8] = (char) (chars[4] ^ 0xa);
        chars[2] = (char) (chars[11] ^ 0x1b);
        chars[12] = (char) (chars[8] ^ 8);
        chars[9] = (char) (chars[21] ^ 1);
        chars[10] = (char) (chars[3] ^ 0x15);
        chars[20] = (char) (chars[15] ^ 0xd);
        chars[13] = (char) (chars[8] ^ 0x43);
        chars[19] = (char) (chars[1] ^ 0x15);
        return chars;
    }

    /**
     * Produces the key under which createPlugin stores the resolved duration in milliseconds.
     */
    private static char[] durationKeyChars(int seed) {
        char[] chars = new char[8];
        chars[1] = (char) (0xffffe08d ^ seed);
        chars[6] = (char) (chars[1] ^ 0x1a);
        chars[4] = (char) (chars[6] ^ 0x1b);
        chars[7] = (char) (chars[6] ^ 1);
        chars[5] = (char) (chars[4] ^ 0x1d);
        chars[3] = (char) (chars[6] ^ 0xe);
        chars[2] = (char) (chars[4] ^ 6);
        chars[0] = (char) (chars[2] ^ 0x16);
        return chars;
    }

    /**
     * Produces the extra-info JSON key that is read as a Boolean and whose presence sets
     * autoHideFromExtInfo.
     */
    private static char[] alwaysShowKeyChars(int seed) {
        char[] chars = new char[19];
        chars[18] = (char) (0xffffd3f8 ^ seed);
        chars[8] = (char) (chars[18] ^ 0x1d);
        chars[16] = (char) (chars[18] ^ 0x30);
        chars[2] = (char) (chars[18] ^ 5);
        chars[11] = (char) (chars[16] ^ 0x2d);
        chars[14] = (char) (chars[11] ^ 0);
        chars[13] = (char) (chars[18] ^ 6);
        chars[7] = (char) (chars[2] ^ 0x1f);
        chars[5] = (char) (chars[18] ^ 1);
        chars[10] = (char) (chars[5] ^ 0x31);
        chars[12] = (char) (chars[10] ^ 0x36);
        chars[6] = (char) (chars[13] ^ 0x27);
        chars[4] = (char) (chars[7] ^ 0x11);
        chars[9] = (char) (chars[16] ^ 0x35);
        chars[3] = (char) (chars[4] ^ 0x18);
        chars[17] = (char) (chars[9] ^ 0x16);
        chars[15] = (char) (chars[4] ^ 0x14);
        chars[1] = (char) (chars[10] ^ 0x2e);
        chars[0] = (char) (chars[6] ^ 0x32);
        return chars;
    }

    /**
     * Produces the warning text logged when reading the always-show flag from extra info throws.
     * It is 39 characters long, filled out of order from the seeded first slot.
     */
    private static char[] alwaysShowErrorChars(int seed) {
        char[] chars = new char[39];
        chars[21] = (char) (0x309f ^ seed);
        chars[11] = (char) (chars[21] ^ 0x16);
        chars[9] = (char) (chars[21] ^ 0x1f);
        chars[30] = (char) (chars[11] ^ 0xb);
        chars[4] = (char) (chars[30] ^ 0x11);
        chars[37] = (char) (chars[30] ^ 0xa);
        chars[17] = (char) (chars[30] ^ 0x16);
        chars[15] = (char) (chars[30] ^ 4);
        chars[26] = (char) (chars[21] ^ 0x16);
        chars[7] = (char) (chars[37] ^ 3);
        chars[20] = (char) (chars[37] ^ 0xa);
        chars[16] = (char) (chars[4] ^ 6);
        chars[29] = (char) (chars[7] ^ 0x4c);
        chars[35] = (char) (chars[26] ^ 0x1a);
        chars[13] = (char) (chars[16] ^ 0x52);
        chars[18] = (char) (chars[7] ^ 9);
        chars[5] = (char) (chars[7] ^ 9);
        chars[32] = (char) (chars[29] ^ 0x43);
        chars[28] = (char) (chars[4] ^ 0x1b);
        chars[33] = (char) (chars[13] ^ 0x45);
        chars[24] = (char) (chars[11] ^ 0xf);
        chars[25] = (char) (chars[13] ^ 0x69);
        chars[8] = (char) (chars[24] ^ 0x14);
        chars[19] = (char) (chars[32] ^ 0x43);
        chars[0] = (char) (chars[18] ^ 6);
        chars[2] = (char) (chars[0] ^ 6);
        chars[31] = (char) (chars[32] ^ 0x1b);
        chars[38] = (char) (chars[0] ^ 0xd);
        chars[34] = (char) (chars[24] ^ 0x11);
        chars[3] = (char) (chars[5] ^ 4);
        chars[22] = (char) (chars[30] ^ 0x11);
        chars[27] = (char) (chars[15] ^ 7);
        chars[36] = (char) (chars[2] ^ 0xc);
        chars[23] = (char) (chars[18] ^ 0x17);
        chars[1] = (char) (chars[4] ^ 6);
        chars[14] = (char) (chars[22] ^ 4);
        chars[6] = (char) (chars[21] ^ 0x28);
        chars[12] = (char) (chars[22] ^ 0x58);
        chars[10] = (char) (chars[33] ^ 0xc);
        return chars;
    }
}
