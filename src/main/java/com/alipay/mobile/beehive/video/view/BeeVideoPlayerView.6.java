package com.alipay.mobile.beehive.video.view;

import android.os.Bundle;
import android.widget.FrameLayout;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.NetworkUtil;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.listeners.BeeVideoPlayerListener;
import com.alipay.mobile.beehive.video.listeners.IStateInfoListener;
import com.alipay.mobile.beehive.video.plugin.PluginManager;

/**
 * Video player view that turns player state callbacks into plugin notifications, UI changes and
 * calls on mPlayerListener.
 */
public class BeeVideoPlayerView extends FrameLayout {
    // 播放器状态监听事件
    private BeeVideoPlayerListener mPlayerListener;

    /**
     * Field initializers run in source order after the FrameLayout constructor, so the
     * PluginManager gets this view before mUIConfig and the seek fields below it have been set.
     */
    private PluginManager mPluginManager = new PluginManager(this);

    // 控制界面相关
    private UIConfig mUIConfig = new UIConfig();

    // seek相关
    private boolean mIsSeeking = false;
    /**
     * Starts true. While it stays true, onSeekComplete only logs an error and returns, so
     * seek-complete listeners are not told and the seeking flag is not cleared.
     */
    private boolean mIsAccurateSeek = true;
    /**
     * Target position from the latest onSeekStart. It is 0 until the first seek and is not cleared
     * when the seek completes.
     */
    private long mSeekDstPos = 0L;

    /**
     * Non-static inner class, so every callback reads and writes the enclosing view's fields
     * directly.
     */
    private final class PlayerStateInfoListener implements IStateInfoListener {
        int retryCount = 0;
        int configuredTimeout;

        /**
         * First real frame. After logging, it reports the rendered frame and may show a view, and
         * both happen on the UI thread.
         */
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

            // Without a listener nothing is posted, so the bottom bar step below is skipped as
            // well.
            if (mPlayerListener != null) {
                runOnUIThread(new Runnable() {
                    @Override
                    public final void run() {
                        mPlayerListener.onFirstFrameRendered();
                        // The view is shown here only when both flags are set. If either is false,
                        // this callback leaves it as it is.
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

        /**
         * Player released. It logs, then frees every plugin and stops listening for network
         * changes. No UI-thread hop is made here.
         */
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
            // Plugins are released before the network listener is removed, so a network event that
            // arrives in between reaches a view whose plugins are already gone.
            mPluginManager.releaseAllPlugins();
            NetworkUtil.getInstance().removeNetworkListener(mNetworkListener);
        }

        /**
         * Seek finished. Plugins and the listener hear about it only when mIsAccurateSeek is
         * false.
         */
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
                // Returning here skips notifySeeking(false), playerSeekComplete and the reset of
                // mIsSeeking, so after an accurate seek mIsSeeking stays true until something else
                // clears it.
                return;
            }
            // Plugins are told that seeking ended before the listener callback is posted, so they
            // update first.
            mPluginManager.notifySeeking(false);
            if (mPlayerListener != null) {
                runOnUIThread(new Runnable() {
                    @Override
                    public final void run() {
                        // Checked again inside the runnable because mPlayerListener may be cleared
                        // between posting and running.
                        if (mPlayerListener != null) {
                            mPlayerListener.playerSeekComplete(true);
                        }
                    }
                });
            }
            // Cleared after the callback is posted, so the posted callback may run before or after
            // this assignment.
            mIsSeeking = false;
        }

        /**
         * Seek begins. It logs, shows a view, tells the listener, then records the seeking state
         * and the target position.
         */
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
            // The view is shown before the listener hears about the seek, even when
            // mPlayerListener is null.
            showOrHideView(new String(cs2).intern(), true, false, false);
            if (mPlayerListener != null) {
                runOnUIThread(new Runnable() {
                    @Override
                    public final void run() {
                        // Checked again inside the runnable because mPlayerListener may be cleared
                        // before it runs.
                        if (mPlayerListener != null) {
                            mPlayerListener.playerSeeking();
                        }
                    }
                });
            }
            // Both fields are set after the listener callback is posted. A second onSeekStart
            // before completion overwrites mSeekDstPos with the newer position.
            mIsSeeking = true;
            mSeekDstPos = position;
        }
    }
}
