package com.alipay.mobile.beehive.video.view;

import android.os.Bundle;
import android.widget.FrameLayout;
import com.alipay.mobile.beehive.utils.BeeSystemUtils;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.RunnableUtils;
import com.alipay.mobile.beehive.video.base.BasePlayerProxy;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.listeners.BeeVideoPlayerListener;
import com.alipay.mobile.beehive.video.listeners.IStateInfoListener;
import com.alipay.mobile.beehive.video.plugin.PluginManager;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.plugin.base.IPlayerPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.controls.StdToolbarPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.controls.TopToolbarPlugin;
import com.alipay.mobile.beehive.video.statistics.VideoReportEvent;

/**
 * A FrameLayout that hosts player plugins. It turns player state callbacks into plugin updates,
 * statistics and BeeVideoPlayerListener calls.
 */
public class BeeVideoPlayerView extends FrameLayout {

    private BeeVideoPlayerListener mPlayerListener;
    public boolean mIsFullScreen;
    /**
     * Duration in ms. A value of 0 or less means unknown, and onPrepared then fills it in.
     */
    private long mDuration;
    /**
     * When set, the next onPrepared pauses playback and clears this flag.
     */
    private boolean mPauseWhenPrepared = false;
    private boolean mIsSeeking = false;
    private boolean mIsAccurateSeek = true;
    /**
     * Seek target in ms, in the same units as the progress position.
     */
    private long mSeekDstPos = 0;
    private BeeSystemUtils mScreenUtils;

    /**
     * 播放暂停的来源动作
     */
    public enum PauseAction {
        ACTION_DEFAULT,
        ACTION_USER,
        ACTION_SEEK,
        ACTION_NETWORK,
        ACTION_UI_PAUSED,
    }

    /**
     * 播放器状态通知的listener
     */
    private final class PlayerStateListener implements IStateInfoListener {

        /**
         * Counts consecutive progress reports that missed an accurate seek target.
         */
        int retryCount = 0;
        /**
         * The number of misses allowed before the seek is treated as complete anyway.
         */
        int configuredTimeout;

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

            // Audio focus is requested when playback starts and given up in onPaused.
            if (mScreenUtils != null) {
                mScreenUtils.requestAudioFocus2();
            }

            mPluginManager.notifyPlaying(true);
            setSeekbarEnabled(true);

            // The listener is checked again inside the runnable, since it may be cleared before
            // the runnable runs.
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

            // Plugins switch to the not-playing state whatever the cause of the pause.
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
            String message = new String(progressMessageChars(8 - 904907918 ^ 0xee19efe7)).intern()
                .concat(String.valueOf(position));
            String tag = new String(progressTagChars(1733590808 - 467174716 + 77)).intern();
            LogUtils.logDebug(tag, message);

            // Completion is detected here only for accurate seeks. The progress position is
            // checked against the target.
            if (mIsAccurateSeek && mIsSeeking) { // 精确seek

                // A report counts as arriving at the seek target when it is within 200 ms of
                // mSeekDstPos, or when the target is within 1000 ms of the end, where the player
                // may not land exactly. For example, with target 5000, a report at 5150 completes
                // the seek and a report at 5300 is a miss.
                if (Math.abs(mSeekDstPos - position) > 200 && Math.abs(mSeekDstPos - mDuration) > 1000) {
                    LogUtils.logError(tag,
                        new String(seekPositionMessageChars(1975989261 - 1368512875 + 34)).intern() + position +
                            new String(seekTargetMessageChars(23 - 1836515092 ^ 0xe8080bd1)).intern() + mSeekDstPos +
                            new String(seekRetryMessageChars(22 - 2135779623 ^ 0x8b12d379)).intern() + retryCount);

                    // 超时，终止
                    if (++retryCount <= configuredTimeout) {
                        return;
                    }
                }

                // Plugins are told seeking ended and the listener gets playerSeekComplete on the
                // main thread. Then the flag clears, so later ticks skip this block.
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
                mIsSeeking = false;
                LogUtils.logDebug(tag, new String(seekCompleteMessageChars(5 - 76307671 ^ 0xcd00bd88)).intern());
            }
            // This is reached on every tick that is not a missed seek, so the miss count restarts
            // at zero for the next seek.
            retryCount = 0;

            // 更新progressbar
            IPlayerPlugin progressPlugin = mPluginManager.getPlugin(
                new String(progressPluginNameChars(7 - 1085787387 ^ 0xb48494c7)).intern());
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
            hideIfShow(new String(extraHiddenPluginNameChars(0 - 905354112 ^ 0x9cf2bd33)).intern());

            // 更新统计
            mReportEvent.playDuration += 500;
            mReportEvent.avgVideoBitrate = mVideoController.getAvgVideoBps();
            mReportEvent.avgVideoFps = mVideoController.getVideoFps();
            mReportEvent.videoDuration = mDuration;

            // 自循环处理
            if (mVideoConfig.selfLooping && mVideoConfig.loopingStartPos >= 0
                && mVideoConfig.loopingStopPos > mVideoConfig.loopingStartPos
                && position > mVideoConfig.loopingStopPos) {

                LogUtils.logInfo(tag, new String(loopingMessageChars((0x33314f57 ^ 0x53c59b08) + 116)).intern());
                mVideoController.seekTo(mVideoConfig.loopingStartPos);
            }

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

            mReportEvent.status = new String(preparedStatusChars(386703890 - -1547424883 - 26)).intern();
            mReportEvent.statusCode = 0;

            if (extras != null) {
                long oldDuration = mDuration;
                String durationKey = new String(durationKeyChars(1242608224 - 684445406 + 46)).intern();
                // The duration is taken only on the first prepare, while it is still unknown (0 or
                // less). Later prepares keep it. A missing key yields 100.
                if (oldDuration <= 0) {
                    mDuration = extras.getLong(durationKey, 100);
                    if (mDuration <= 0) {
                        // The config length is in seconds. For example, videoDuration 30 gives
                        // 30000 ms.
                        mDuration = mVideoConfig.videoDuration * 1000L;
                    }
                    // The threshold is in seconds, compared with mDuration / 1000. A negative
                    // threshold always takes this branch. With threshold 60 and a 45000 ms video,
                    // 60 > 45, so speed control is turned off.
                    if (mUIConfig.showPlayRateThreshold < 0 || mUIConfig.showPlayRateThreshold > mDuration / 1000) {
                        // 只显示，不调速
                        RunnableUtils.runOnMainThread(new Runnable() {
                            // This removes a UI plugin and disables speed adjustment on the top
                            // toolbar. It runs on the main thread.
                            @Override
                            public void run() {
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
                                if (topControlBar != null && topControlBar instanceof TopToolbarPlugin) {
                                    ((TopToolbarPlugin) topControlBar).setNeedAdjustSpeed(false);
                                }
                            }
                        });
                    }
                }

                // The stop is clamped to the duration. Otherwise position would never pass a stop
                // beyond the end, and the loop would never fire.
                if (mVideoConfig.selfLooping && mVideoConfig.loopingStopPos > mDuration) {
                    mVideoConfig.loopingStopPos = mDuration;
                }

                LogUtils.logDebug(tag, new String(durationMessageChars(876191920 + 1172834704 + 117)).intern() + mDuration);

                IPlayerPlugin ipPlugin = mPluginManager.getPlugin(
                    new String(initParamsPluginNameChars(889990262 + 995009332 + 122)).intern());
                // The toolbar plugin starts at position 0 with the new duration. Its control bar
                // shows only when both showControlBar and needBottomToolbar are set.
                if (ipPlugin != null) {
                    Bundle params = new Bundle();
                    params.putLong(new String(positionKeyChars(1008133565 + 189192615 + 16)).intern(), 0);
                    params.putLong(durationKey, mDuration);
                    params.putBoolean(new String(muteKeyChars(173296848 + 1440457654 + 125)).intern(),
                        mVideoController.isMute());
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

                    // The custom background is set before setInitParams, so the plugin has it when
                    // it applies the params.
                    if (mUIConfig.useUserBackground && ipPlugin instanceof StdToolbarPlugin) {
                        ((StdToolbarPlugin) ipPlugin).setToolbarBackground(mUIConfig.bottomBackground);
                    }
                    ipPlugin.setInitParams(params);
                }

                // playerPrepared is sent only when extras is non-null.
                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayerListener != null) {
                            mPlayerListener.playerPrepared(extras);
                        }
                    }
                });

            }

            // The pending pause is cleared before pausing, so a later prepare does not pause
            // again. It is reported as a network pause.
            if (mPauseWhenPrepared) {
                mPauseWhenPrepared = false;
                BeeVideoPlayerView.this.pause(PauseAction.ACTION_NETWORK);
            }
        }
    }

    private PluginManager mPluginManager = new PluginManager(this);
    public BasePlayerProxy mVideoController;
    private UIConfig mUIConfig = new UIConfig();
    private VideoConfig mVideoConfig = new VideoConfig();
    private VideoReportEvent mReportEvent = new VideoReportEvent();

}
