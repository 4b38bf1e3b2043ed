package com.alipay.mobile.beehive.video.view;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.alipay.mobile.beehive.utils.ConfigUtils;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.base.BasePlayerProxy;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.listeners.BeeVideoPlayerListener;
import com.alipay.mobile.beehive.video.listeners.IStateInfoListener;
import com.alipay.mobile.beehive.video.plugin.PluginManager;
import com.alipay.mobile.beehive.video.plugin.base.LazyLoadView;

/**
 * A FrameLayout that hosts a player proxy and a plugin manager and forwards player events to an
 * optional BeeVideoPlayerListener. mFirstPlay starts true and mForceYK starts false unless the
 * four-argument constructor sets it.
 */
public class BeeVideoPlayerView extends FrameLayout {

    /**
     * Public, and dereferenced by PlayerStateListener and play without null checks.
     */
    public BasePlayerProxy mVideoController;

    private BeeVideoPlayerListener mPlayerListener;
    private boolean mFirstPlay = true;
    private boolean mForceYK = false;
    /**
     * Field initializers run after the superclass constructor and before the constructor bodies.
     * This means the plugin manager and UI config already exist when initViews runs.
     */
    private PluginManager mPluginManager = new PluginManager(this);
    private UIConfig mUIConfig = new UIConfig();
    /**
     * Public and writable from outside. play clears it each time playback is started.
     */
    public boolean mHasReported = false;

    /**
     * An inner class, so each instance reads and updates the fields of its enclosing view,
     * including mVideoController, mPlayerListener, mUIConfig and mFirstPlay.
     */
    private final class PlayerStateListener implements IStateInfoListener {

        /**
         * counter starts at 0 for each new listener instance.
         */
        int counter = 0;
        int configuredValue;

        private PlayerStateListener() {
            char[] keyChars = new char[30];
            // Each entry in this array is computed from an entry assigned on an earlier line, so
            // the order of these assignments matters. Moving a line ahead of the line that sets
            // its source reads a zero char and changes the resulting key.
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
            // The config is read once, when the listener is constructed, and 6 is used when the
            // config yields no value. Changing the config afterwards does not affect a listener
            // that already exists.
            configuredValue = ConfigUtils.getIntConfig(new String(keyChars).intern(), 6);
        }

        /**
         * Logs the reported buffering value. It touches no view or listener state.
         */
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
            // The buffering value is appended in decimal form. For example, time 45 makes the
            // message end in "45", and a negative value keeps its minus sign.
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

        /**
         * On buffering start, the method logs, shows one plugin when the controller is playing or
         * paused, may report the first frame, hides a second plugin, and then notifies the
         * listener on the UI thread.
         */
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
            // mVideoController is dereferenced here without a null check, so it must be assigned
            // before any buffering callback arrives. The plugin is shown only while the controller
            // reports playing or paused, so buffering in any other state leaves it untouched.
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
                // This callback never clears mFirstPlay. While that flag stays true, every
                // buffering start that passes the condition above reports onFirstFrameRendered
                // again.
                if (mPlayerListener != null) {
                    mPlayerListener.onFirstFrameRendered();
                }
            }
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
            // This plugin is hidden on every buffering start, whatever the playing state.
            showOrHideView(new String(hiddenPluginChars).intern(), false, false, false);

            if (mPlayerListener != null) {
                // Only the listener call is posted to the UI thread. The logging and
                // showOrHideView calls above run on whichever thread delivered this callback.
                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is checked again inside the runnable because the field can
                        // change between posting and running on the UI thread. The outer check
                        // only avoids posting work when no listener is set.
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
            // On buffering completion, the method logs, hides a plugin, and notifies the listener
            // on the UI thread.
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
            // Buffering completion hides a plugin unconditionally. Unlike onBufferingStart, it
            // does not consult the controller's playing or paused state first.
            showOrHideView(new String(pluginChars).intern(), false, false, false);
            if (mPlayerListener != null) {
                // As in onBufferingStart, only the listener notification is moved to the UI
                // thread.
                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayerListener != null) {
                            // The re-check guards against the listener being cleared after the
                            // runnable was posted but before it runs.
                            mPlayerListener.playerBufferingEnd();
                        }
                    }
                });
            }
        }
    }

    /**
     * Starts playback at seekTime unless the plugin looked up below is currently showing. The log
     * line is written in both cases.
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
        // The seek time is appended in decimal form to the log message.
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
        // getPlugin may return null. The check below treats null as "not showing".
        LazyLoadView plugin = mPluginManager.getPlugin(new String(pluginChars).intern());
        // A missing plugin does not block playback; only a plugin that exists and is showing does.
        // In that case the method logs a warning and returns before mHasReported is reset and
        // before startPlay is called.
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
        // mHasReported is reset only on the path that actually starts playback.
        mHasReported = false;
        // seekTime is narrowed to int, so values beyond the int range wrap around. For example,
        // 3000000000L becomes -1294967296.
        mVideoController.startPlay((int) seekTime);
    }

    public BeeVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Views inflated from layout XML always pass player type 0 to initViews.
        initViews(context, 0);
    }

    public BeeVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, 0);
    }

    /**
     * The player type is passed straight to initViews, and mForceYK keeps its default of false.
     */
    public BeeVideoPlayerView(Context context, int playerType) {
        super(context);
        initViews(context, playerType);
    }

    public BeeVideoPlayerView(Context context, int playerType, boolean forceYK) {
        super(context);
        // mForceYK is set before initViews so that initViews sees the caller's value. All other
        // constructors leave it false.
        mForceYK = forceYK;
        initViews(context, playerType);
    }

    public int setWaterMarkInfo(int theme, String text, int direction, int color, float alpha, float ratio, float amount){
        return -1;
    }
}
