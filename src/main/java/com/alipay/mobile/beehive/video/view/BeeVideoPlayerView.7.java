package com.alipay.mobile.beehive.video.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.alipay.mobile.beehive.utils.BeeSystemUtils;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.NetworkUtil;
import com.alipay.mobile.beehive.utils.event.BeeEventBus;
import com.alipay.mobile.beehive.utils.event.PlayerEvent;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.listeners.BeeVideoPlayerListener;
import com.alipay.mobile.beehive.video.listeners.IStateInfoListener;
import com.alipay.mobile.beehive.video.plugin.PluginManager;
import com.alipay.mobile.beehive.video.plugin.plugins.prompts.MobileNetPromptPlugin;
import com.alipay.mobile.beehive.video.statistics.VideoReportEvent;

/**
 * 视频播放UI封装类
 */
public class BeeVideoPlayerView extends FrameLayout {

    /**
     * This stays true until the first file-size callback that runs the mobile-network check. It is
     * not reset on stop.
     */
    private boolean mFirstPlay = true;

    private PluginManager mPluginManager = new PluginManager(this);

    private Context mContext;

    private BeeEventBus mEventBus = new BeeEventBus();

    private BeeVideoPlayerListener mPlayerListener;

    /**
     * Only showFlowRate, mobileNetHintLevel and hideBottomBarWhenPoster are read from this config
     * in the callbacks.
     */
    private UIConfig mUIConfig = new UIConfig();

    private BeeSystemUtils mScreenUtils;

    /**
     * Both dimensions stay 0 until the player reports a video size.
     */
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;

    // 播放相关的埋点信息
    private VideoReportEvent mReportEvent = new VideoReportEvent();

    private long mVideoFileSize = 0L;
    /**
     * This is set when the prompt must pause playback once prepared. It is cleared in onStopped.
     */
    private boolean mPauseWhenPrepared = false;
    /**
     * This is cleared on every stop, so mobile-network permission lasts for a single playback.
     */
    public boolean mAllowPlayIn4G = false;

    /**
     * Receives player state callbacks and mirrors them into this view's fields, plugins, listener
     * and event bus.
     */
    private final class PlayerStateListener implements IStateInfoListener {

        int retryCount;
        int configuredTimeout;

        /**
         * retryCount starts at 0 for each new listener.
         */
        private PlayerStateListener() {
            retryCount = 0;
        }

        /**
         * The byte argument is ignored. This only delegates to the private constructor.
         */
        PlayerStateListener(byte unused) {
            this();
        }

        /**
         * Runs when playback stops. It releases audio focus, tells plugins playback ended, resets
         * the controls and notifies the listener. It then clears the per-playback flags and
         * publishes a stop event on the view's bus.
         */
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
            // Audio focus is released only if screen utilities were set up.
            if (mScreenUtils != null) {
                mScreenUtils.abandonAudioFocus2();
            }

            // Plugins are told playback ended before the controls are reset.
            mPluginManager.notifyPlaying(false);
            resetControls();
            if (mPlayerListener != null) {
                // The listener callback is posted to the UI thread. The field is checked again
                // inside the Runnable because it may be cleared before the post runs.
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
            mAllowPlayIn4G = false;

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
            // The stop event is published last, after the flags above have already been cleared.
            bus.publish(new PlayerEvent(new String(eventChars).intern()));
        }

        /**
         * The player reports the file size in bytes. The size drives the flow-rate figure in the
         * mobile-network prompt and also triggers the one-time network check.
         */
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

            // The size is stored before the plugin update and the network check. It stays 0 until
            // the first callback.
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
            // The plugin may not be registered, so a null lookup skips the flow-rate update.
            // Whatever is registered under this name must be a MobileNetPromptPlugin, or the cast
            // throws ClassCastException.
            if (manager.getPlugin(pluginName) != null) {
                ((MobileNetPromptPlugin) mPluginManager.getPlugin(pluginName)).setFlowRate(mUIConfig.showFlowRate, size);
            }

            // The network check runs once per view, on the first size callback, and only when
            // mobileNetHintLevel is above 0. At level 0, mFirstPlay stays true, so raising the
            // level later still triggers the check on the next size callback.
            if (mFirstPlay && mUIConfig.mobileNetHintLevel > 0) {
                mFirstPlay = false;

                boolean isIn4G = false;
                NetworkUtil.getInstance();
                // All three mobile tiers count as mobile, despite the variable name. Every other
                // network type falls to default and is treated as non-mobile.
                switch (NetworkUtil.getNetworkType(mContext)) {
                    case NETWORK_MOBILE_FAST:
                    case NETWORK_MOBILE_MIDDLE:
                    case NETWORK_MOBILE_SLOW:
                        isIn4G = true;
                        break;
                    default:
                        break;
                }
                // At level 1 the prompt is only shown. At level 2 or higher, playback also pauses
                // once it is prepared, until the user responds.
                if (isIn4G) {
                    // 移动网络下播放，显示提示
                    if (mUIConfig.mobileNetHintLevel >= 2) {
                        // 准备完成后先暂停播放
                        mPauseWhenPrepared  = true;
                    }
                    showOrHideNetworkView(true);
                } else {
                    // When hideBottomBarWhenPoster is set, the listener gets no first-frame call
                    // here. The call is made on the callback's own thread, unlike playerStopped,
                    // which is posted to the UI thread.
                    if (!mUIConfig.hideBottomBarWhenPoster) {
                        // 非移动网络下直接播放
                        if (mPlayerListener != null) {
                            mPlayerListener.onFirstFrameRendered();
                        }
                    }
                }
            }
        }

        /**
         * Records the decoded video dimensions for the report event and forwards them to the
         * listener.
         */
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

            // The same one-character separator as the log message is used. For example, 1280 and
            // 720 give "1280", the separator, then "720".
            mReportEvent.videoDefinition = width + separator + height;

            if (mPlayerListener != null) {
                // The stored fields are forwarded with a null Bundle, so the bundle received here
                // never reaches the listener.
                mPlayerListener.onVideoSizeChanged(mVideoWidth, mVideoHeight, null);
            }
        }

        // 以下方法通过异或链从整型参数生成字符数组
        private static char[] buildChars18From15(int val) {
            // Every slot is the seed slot XORed with fixed constants. The char cast keeps only the
            // low 16 bits, so the whole 18-char result depends only on the low 16 bits of val.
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
            char[] chars = new char[8];
            // Index 6 is the seed here. The same low-16-bit rule applies, and the result is always
            // 8 chars.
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
            char[] chars = new char[18];
            // Index 3 is the seed. Slots 7 and 10 always come out equal, because both are the seed
            // XOR 0x11.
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
            char[] chars = new char[22];
            // Index 15 is the seed, and every other slot is derived from it, directly or through a
            // chain.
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
            char[] chars = new char[12];
            // Index 10 is the seed. Slot 4 always equals slot 5, because it is XORed with 0.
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
            char[] chars = new char[14];
            // Index 8 is the seed. Slot 12 always equals it, and slots 4 and 5 always match each
            // other.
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
            char[] chars = new char[6];
            // Index 3 is the seed of this 6-char array. Slot 1 is reached only through slot 5.
            chars[3] = (char) (0xfffff176 ^ val);
            chars[2] = (char) (chars[3] ^ 0x38);
            chars[0] = (char) (chars[3] ^ 0x1c);
            chars[4] = (char) (chars[2] ^ 0x39);
            chars[5] = (char) (chars[3] ^ 0x10);
            chars[1] = (char) (chars[5] ^ 0x16);
            return chars;
        }
     }

}
