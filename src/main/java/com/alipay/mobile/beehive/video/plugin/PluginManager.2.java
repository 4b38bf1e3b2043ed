package com.alipay.mobile.beehive.video.plugin;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.event.PlayerEvent;
import com.alipay.mobile.beehive.video.base.GestureHandle;
import com.alipay.mobile.beehive.video.listeners.BeeVideoPlayerListener;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.statistics.VideoReportEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the UI plugins of one player, keyed by plugin tag, and fans player state out to each of
 * them. Iteration follows HashMap order, so plugins are notified in no fixed order.
 */
public class PluginManager {

    /**
     * Each tag maps to one plugin, and putting a plugin under an existing tag replaces the old
     * one. Values must not be null, since the notify methods call into every value without
     * checking.
     */
    private Map<String, BaseUIPlugin> mControlMap = new HashMap<String, BaseUIPlugin>();

    /**
     * 通知UI插件，当前是否为正在播放状态
     * @param isPlaying
     */
    public void notifyPlaying(boolean isPlaying){
        // log message and tag are assembled from encoded char data
        char[] chars = new char[23];
        chars[10] = (char) (0x8a0 ^ 0x8c9);
        chars[17] = (char) (chars[10] ^ 8);
        chars[19] = (char) (chars[10] ^ 0);
        chars[14] = (char) (chars[19] ^ 0x49);
        chars[7] = (char) (chars[17] ^ 0xd);
        chars[5] = (char) (chars[19] ^ 0x10);
        chars[16] = (char) (chars[10] ^ 5);
        chars[21] = (char) (chars[10] ^ 0xe);
        chars[3] = (char) (chars[19] ^ 0);
        chars[12] = (char) (chars[3] ^ 0xe);
        chars[13] = (char) (chars[12] ^ 0x4b);
        chars[2] = (char) (chars[21] ^ 0x13);
        chars[18] = (char) (chars[19] ^ 0x10);
        chars[0] = (char) (chars[16] ^ 2);
        chars[8] = (char) (chars[19] ^ 8);
        chars[9] = (char) (chars[0] ^ 0x17);
        chars[6] = (char) (chars[16] ^ 0x3c);
        chars[15] = (char) (chars[19] ^ 0x19);
        chars[20] = (char) (chars[0] ^ 0);
        chars[4] = (char) (chars[17] ^ 7);
        chars[1] = (char) (chars[12] ^ 8);
        chars[22] = (char) (chars[8] ^ 0x5c);
        chars[11] = (char) (chars[8] ^ 0xf);
        // The message is a fixed prefix followed by "true" or "false" from String.valueOf.
        String message = new String(chars).intern().concat(String.valueOf(isPlaying));
        char[] tagChars = new char[13];
        tagChars[1] = (char) (0xffff9ba2 ^ 0xffff9bce);
        tagChars[5] = (char) (tagChars[1] ^ 2);
        tagChars[8] = (char) (tagChars[5] ^ 0);
        tagChars[4] = (char) (tagChars[5] ^ 7);
        tagChars[9] = (char) (tagChars[8] ^ 0xf);
        tagChars[7] = (char) (tagChars[8] ^ 0xf);
        tagChars[3] = (char) (tagChars[7] ^ 6);
        tagChars[0] = (char) (tagChars[1] ^ 0x3c);
        tagChars[12] = (char) (tagChars[5] ^ 0x1c);
        tagChars[2] = (char) (tagChars[0] ^ 0x25);
        tagChars[11] = (char) (tagChars[9] ^ 4);
        tagChars[10] = (char) (tagChars[11] ^ 2);
        tagChars[6] = (char) (tagChars[5] ^ 0x23);
        LogUtils.logDebug(new String(tagChars).intern(), message);
        // The loop calls into each value directly, so a null plugin here throws
        // NullPointerException. A plugin must not add or remove map entries from inside
        // setPlaying. The HashMap iterator is fail-fast and would throw
        // ConcurrentModificationException.
        Set<String> keySetOK = mControlMap.keySet();
        if (keySetOK != null){
            for (String key : keySetOK) {
                BaseUIPlugin v = mControlMap.get(key);
                v.setPlaying(isPlaying);
            }
        }
    }

    /**
     * 通知UI插件，当前是否正在拖动seekbar
     * @param isSeeking
     */
    public void notifySeeking(boolean isSeeking){
        // log message and tag are assembled from encoded char data
        char[] chars = new char[23];
        chars[18] = (char) (0xffffa2b2 ^ 0xffffa2d9);
        chars[6] = (char) (chars[18] ^ 0x38);
        chars[9] = (char) (chars[6] ^ 0x38);
        chars[20] = (char) (chars[9] ^ 5);
        chars[8] = (char) (chars[18] ^ 0xe);
        chars[10] = (char) (chars[8] ^ 0xc);
        chars[19] = (char) (chars[20] ^ 7);
        chars[16] = (char) (chars[20] ^ 0xb);
        chars[7] = (char) (chars[9] ^ 0xe);
        chars[5] = (char) (chars[7] ^ 0x1c);
        chars[11] = (char) (chars[6] ^ 0x3d);
        chars[0] = (char) (chars[20] ^ 0);
        chars[2] = (char) (chars[19] ^ 0x1d);
        chars[15] = (char) (chars[11] ^ 0x1d);
        chars[12] = (char) (chars[8] ^ 2);
        chars[13] = (char) (chars[15] ^ 0x5f);
        chars[3] = (char) (chars[7] ^ 0xc);
        chars[1] = (char) (chars[10] ^ 6);
        chars[17] = (char) (chars[7] ^ 0);
        chars[22] = (char) (chars[12] ^ 0x5a);
        chars[4] = (char) (chars[10] ^ 0xf);
        chars[14] = (char) (chars[9] ^ 0x4b);
        chars[21] = (char) (chars[5] ^ 0x1e);
        // As in notifyPlaying, the fixed prefix is followed by "true" or "false".
        String message = new String(chars).intern().concat(String.valueOf(isSeeking));
        char[] tagChars = new char[13];
        tagChars[4] = (char) (0xffffd5f0 ^ 0xffffd599);
        tagChars[0] = (char) (tagChars[4] ^ 0x39);
        tagChars[11] = (char) (tagChars[4] ^ 0xc);
        tagChars[9] = (char) (tagChars[11] ^ 4);
        tagChars[10] = (char) (tagChars[0] ^ 0x37);
        tagChars[8] = (char) (tagChars[11] ^ 0xb);
        tagChars[7] = (char) (tagChars[4] ^ 8);
        tagChars[12] = (char) (tagChars[4] ^ 0x1b);
        tagChars[3] = (char) (tagChars[10] ^ 0);
        tagChars[2] = (char) (tagChars[11] ^ 0x10);
        tagChars[5] = (char) (tagChars[8] ^ 0);
        tagChars[1] = (char) (tagChars[2] ^ 0x19);
        tagChars[6] = (char) (tagChars[12] ^ 0x3f);
        LogUtils.logDebug(new String(tagChars).intern(), message);
        // This follows the same rules as notifyPlaying: no null values, and no changes to the map
        // from inside setIsSeeking.
        Set<String> keySetOK = mControlMap.keySet();
        if (keySetOK != null){
            for (String key : keySetOK) {
                BaseUIPlugin v = mControlMap.get(key);
                v.setIsSeeking(isSeeking);
            }
        }
    }

    /**
     * 当播放器中的播放位置变动时调用，通知UI插件当前的播放进度
     * @param curPosition
     * @param duration
     * @param bufferPercentage
     */
    public void notifyUpdateProgress(long curPosition, long duration, int bufferPercentage){
        // This runs on every position change, so it does no logging. The three values go to each
        // plugin unchanged, with no range check; duration 0 or a bufferPercentage outside 0..100
        // reaches the plugins as is. A null value or a map change inside updateProgress fails as
        // in notifyPlaying.
        Set<String> keySetOK = mControlMap.keySet();
        if (keySetOK != null){
            for (String key : keySetOK) {
                BaseUIPlugin v = mControlMap.get(key);
                v.updateProgress(curPosition, duration, bufferPercentage);
            }
        }
    }

    /**
     * removePlugin only takes plugins out when this container is set.
     */
    private FrameLayout mContainer;
    private VideoReportEvent mReportEvent;
    private GestureHandle mGestureHandler;
    private BeeVideoPlayerListener mPlayerListener;

    public synchronized void postEvent(PlayerEvent event) {
    }

    public void releaseAllPlugins() {
        // log tag and message are assembled from encoded char data
        char[] tagChars = new char[13];
        tagChars[5] = (char) (0xffffb32b ^ 0xffffb345);
        tagChars[1] = (char) (tagChars[5] ^ 2);
        tagChars[10] = (char) (tagChars[1] ^ 0xb);
        tagChars[3] = (char) (tagChars[10] ^ 0);
        tagChars[0] = (char) (tagChars[1] ^ 0x3c);
        tagChars[8] = (char) (tagChars[1] ^ 2);
        tagChars[9] = (char) (tagChars[1] ^ 0xd);
        tagChars[2] = (char) (tagChars[0] ^ 0x25);
        tagChars[11] = (char) (tagChars[3] ^ 2);
        tagChars[6] = (char) (tagChars[0] ^ 0x1d);
        tagChars[12] = (char) (tagChars[5] ^ 0x1c);
        tagChars[4] = (char) (tagChars[3] ^ 0xe);
        tagChars[7] = (char) (tagChars[3] ^ 6);
        String tag = new String(tagChars).intern();
        char[] chars = new char[17];
        chars[8] = (char) (0x9df ^ 0x9b3);
        chars[13] = (char) (chars[8] ^ 0xb);
        chars[5] = (char) (chars[13] ^ 0x14);
        chars[14] = (char) (chars[13] ^ 0xe);
        chars[16] = (char) (chars[13] ^ 0x14);
        chars[9] = (char) (chars[5] ^ 0x1f);
        chars[2] = (char) (chars[14] ^ 5);
        chars[11] = (char) (chars[9] ^ 0);
        chars[10] = (char) (chars[14] ^ 0x39);
        chars[7] = (char) (chars[5] ^ 0x32);
        chars[6] = (char) (chars[10] ^ 0x35);
        chars[12] = (char) (chars[9] ^ 0x19);
        chars[15] = (char) (chars[2] ^ 2);
        chars[0] = (char) (chars[15] ^ 0x1c);
        chars[1] = (char) (chars[15] ^ 0xb);
        chars[4] = (char) (chars[2] ^ 0xd);
        chars[3] = (char) (chars[1] ^ 0);
        LogUtils.logDebug(tag, new String(chars).intern());

        // Each plugin gets releaseControl, but the entries stay in the map and the views stay in
        // their parent. Later notify calls still reach the released plugins.
        Set<String> keySetOK = mControlMap.keySet();
        if (keySetOK != null){
            for (String key : keySetOK) {
                BaseUIPlugin v = mControlMap.get(key);
                v.releaseControl();
            }
        }
    }

    public void removePlugin(String pluginTAG) {
        // log message and tag are assembled from encoded char data
        char[] chars = new char[20];
        chars[16] = (char) (0xffffd1bf ^ 0xffffd1cb);
        chars[15] = (char) (chars[16] ^ 0x54);
        chars[18] = (char) (chars[16] ^ 0x13);
        chars[17] = (char) (chars[15] ^ 0x41);
        chars[3] = (char) (chars[17] ^ 0xe);
        chars[4] = (char) (chars[17] ^ 0x17);
        chars[2] = (char) (chars[4] ^ 0x1b);
        chars[0] = (char) (chars[3] ^ 0x1d);
        chars[5] = (char) (chars[4] ^ 0x13);
        chars[14] = (char) (chars[17] ^ 0x4d);
        chars[12] = (char) (chars[15] ^ 0x49);
        chars[8] = (char) (chars[12] ^ 0x39);
        chars[7] = (char) (chars[18] ^ 0x2e);
        chars[10] = (char) (chars[7] ^ 0x3c);
        chars[11] = (char) (chars[10] ^ 0x12);
        chars[13] = (char) (chars[4] ^ 0x18);
        chars[9] = (char) (chars[0] ^ 0x1e);
        chars[19] = (char) (chars[18] ^ 0x5a);
        chars[1] = (char) (chars[12] ^ 0xc);
        chars[6] = (char) (chars[13] ^ 0x3b);
        // String.valueOf turns a null tag into "null". The log comes before the existence check,
        // so every call is logged, even for an unknown tag.
        String message = new String(chars).intern().concat(String.valueOf(pluginTAG));
        char[] tagChars = new char[13];
        tagChars[8] = (char) (0xffffc06a ^ 0xffffc004);
        tagChars[10] = (char) (tagChars[8] ^ 9);
        tagChars[1] = (char) (tagChars[8] ^ 2);
        tagChars[6] = (char) (tagChars[10] ^ 0x2a);
        tagChars[0] = (char) (tagChars[1] ^ 0x3c);
        tagChars[11] = (char) (tagChars[10] ^ 2);
        tagChars[12] = (char) (tagChars[8] ^ 0x1c);
        tagChars[9] = (char) (tagChars[12] ^ 0x13);
        tagChars[5] = (char) (tagChars[9] ^ 0xf);
        tagChars[2] = (char) (tagChars[10] ^ 0x12);
        tagChars[4] = (char) (tagChars[12] ^ 0x1b);
        tagChars[3] = (char) (tagChars[10] ^ 0);
        tagChars[7] = (char) (tagChars[0] ^ 0x31);
        LogUtils.logDebug(new String(tagChars).intern(), message);
        // A tag that isPluginExist rejects ends the call with nothing removed.
        if (!isPluginExist(pluginTAG)) {
            return;
        }
        // With no container set, the plugin stays in the map and on screen, even though the tag
        // exists.
        if (mContainer != null) {
            BaseUIPlugin plugin = mControlMap.get(pluginTAG);
            // The entry leaves the map before its view leaves the container. From then on, notify
            // calls no longer reach this plugin.
            if (plugin != null) {
                //首先将集合中插件去除掉
                mControlMap.remove(pluginTAG);
                //将UI上插件去除掉
                mContainer.removeView(plugin);
            }
        }
    }

    public void removeViewWithTAG(String tag) {
        // A null or empty tag is ignored.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        BaseUIPlugin viewShouldBeRemoved = mControlMap
                .get(tag);
        // Only the map entry is removed. The view is not detached from any container, so it can
        // stay visible while no longer getting player updates.
        if (viewShouldBeRemoved != null) {
            mControlMap.remove(tag);
        }
    }

    public void setBeeVideoPlayerListener(BeeVideoPlayerListener playerListener) {
        // The field is set before the loop, so every plugin gets the new listener. A null listener
        // is also stored and handed to every plugin.
        mPlayerListener = playerListener;

        Set<String> keySetOK = mControlMap.keySet();
        if (keySetOK != null){
            for (String key : keySetOK) {
                BaseUIPlugin v = mControlMap.get(key);
                // Unlike the notify methods, this loop skips null values.
                if (v != null) {
                    v.setBeeVideoPlayerListener(mPlayerListener);
                }
            }
        }

        // log message and tag are assembled from encoded char data
        char[] chars = new char[36];
        chars[5] = (char) (0xfffff18b ^ 0xfffff1ee);
        chars[10] = (char) (chars[5] ^ 0xa);
        chars[9] = (char) (chars[10] ^ 0xa);
        chars[13] = (char) (chars[10] ^ 0xe);
        chars[17] = (char) (chars[10] ^ 0x23);
        chars[12] = (char) (chars[10] ^ 3);
        chars[3] = (char) (chars[12] ^ 0x2e);
        chars[29] = (char) (chars[3] ^ 0x31);
        chars[20] = (char) (chars[13] ^ 0x15);
        chars[24] = (char) (chars[29] ^ 1);
        chars[33] = (char) (chars[17] ^ 0x29);
        chars[11] = (char) (chars[20] ^ 0x24);
        chars[32] = (char) (chars[13] ^ 0xf);
        chars[8] = (char) (chars[29] ^ 0x17);
        chars[14] = (char) (chars[10] ^ 0x16);
        chars[31] = (char) (chars[29] ^ 0x16);
        chars[28] = (char) (chars[10] ^ 6);
        chars[15] = (char) (chars[24] ^ 0x17);
        chars[25] = (char) (chars[29] ^ 0x5f);
        chars[7] = (char) (chars[14] ^ 0x10);
        chars[35] = (char) (chars[10] ^ 0x52);
        chars[2] = (char) (chars[9] ^ 0x11);
        chars[34] = (char) (chars[32] ^ 0x1c);
        chars[27] = (char) (chars[31] ^ 9);
        chars[16] = (char) (chars[17] ^ 0x3e);
        chars[21] = (char) (chars[13] ^ 4);
        chars[6] = (char) (chars[24] ^ 0x24);
        chars[4] = (char) (chars[7] ^ 0xc);
        chars[19] = (char) (chars[5] ^ 0x16);
        chars[30] = (char) (chars[7] ^ 0x1d);
        chars[1] = (char) (chars[3] ^ 0x27);
        chars[0] = (char) (chars[17] ^ 0x3f);
        chars[26] = (char) (chars[13] ^ 0x41);
        chars[18] = (char) (chars[29] ^ 0x1a);
        chars[22] = (char) (chars[16] ^ 0x1c);
        chars[23] = (char) (chars[0] ^ 0x16);
        // A null listener is logged as "null". Logging happens after the plugins have already been
        // updated.
        String message = new String(chars).intern().concat(String.valueOf(playerListener));
        char[] tagChars = new char[13];
        tagChars[11] = (char) (0xffffc67b ^ 0xffffc61e);
        tagChars[8] = (char) (tagChars[11] ^ 0xb);
        tagChars[0] = (char) (tagChars[8] ^ 0x3e);
        tagChars[7] = (char) (tagChars[11] ^ 4);
        tagChars[1] = (char) (tagChars[7] ^ 0xd);
        tagChars[12] = (char) (tagChars[1] ^ 0x1e);
        tagChars[2] = (char) (tagChars[11] ^ 0x10);
        tagChars[6] = (char) (tagChars[0] ^ 0x1d);
        tagChars[10] = (char) (tagChars[12] ^ 0x15);
        tagChars[5] = (char) (tagChars[1] ^ 2);
        tagChars[3] = (char) (tagChars[8] ^ 9);
        tagChars[4] = (char) (tagChars[3] ^ 0xe);
        tagChars[9] = (char) (tagChars[1] ^ 0xd);
        LogUtils.logDebug(new String(tagChars).intern(), message);
    }

    public void setGestureHandler(GestureHandle gestureHandler) {
        // log message and tag are assembled from encoded char data
        char[] chars = new char[27];
        chars[22] = (char) (0x6bb1 ^ 0x6bd5);
        chars[6] = (char) (chars[22] ^ 0x10);
        chars[1] = (char) (chars[6] ^ 0x11);
        chars[11] = (char) (chars[22] ^ 5);
        chars[25] = (char) (chars[22] ^ 0x16);
        chars[12] = (char) (chars[6] ^ 0x1a);
        chars[5] = (char) (chars[1] ^ 0x16);
        chars[0] = (char) (chars[6] ^ 7);
        chars[21] = (char) (chars[12] ^ 0);
        chars[13] = (char) (chars[0] ^ 0x17);
        chars[10] = (char) (chars[21] ^ 0x26);
        chars[18] = (char) (chars[13] ^ 0x44);
        chars[20] = (char) (chars[22] ^ 5);
        chars[26] = (char) (chars[20] ^ 0x5c);
        chars[9] = (char) (chars[21] ^ 0xb);
        chars[14] = (char) (chars[18] ^ 0x4c);
        chars[8] = (char) (chars[1] ^ 0x17);
        chars[15] = (char) (chars[22] ^ 1);
        chars[17] = (char) (chars[11] ^ 0x4d);
        chars[24] = (char) (chars[13] ^ 1);
        chars[16] = (char) (chars[21] ^ 0x1c);
        chars[7] = (char) (chars[22] ^ 0x11);
        chars[2] = (char) (chars[11] ^ 0x15);
        chars[4] = (char) (chars[26] ^ 0x58);
        chars[3] = (char) (chars[17] ^ 0x6b);
        chars[23] = (char) (chars[22] ^ 8);
        chars[19] = (char) (chars[9] ^ 0xd);
        String message = new String(chars).intern().concat(String.valueOf(gestureHandler));
        char[] tagChars = new char[13];
        tagChars[12] = (char) (0xc97 ^ 0xce5);
        tagChars[5] = (char) (tagChars[12] ^ 0x1c);
        tagChars[1] = (char) (tagChars[5] ^ 2);
        tagChars[2] = (char) (tagChars[5] ^ 0x1b);
        tagChars[10] = (char) (tagChars[1] ^ 0xb);
        tagChars[0] = (char) (tagChars[5] ^ 0x3e);
        tagChars[7] = (char) (tagChars[2] ^ 0x14);
        tagChars[11] = (char) (tagChars[0] ^ 0x35);
        tagChars[9] = (char) (tagChars[12] ^ 0x13);
        tagChars[4] = (char) (tagChars[5] ^ 7);
        tagChars[3] = (char) (tagChars[5] ^ 9);
        tagChars[8] = (char) (tagChars[11] ^ 0xb);
        tagChars[6] = (char) (tagChars[11] ^ 0x28);
        LogUtils.logDebug(new String(tagChars).intern(), message);
        // The handler is only stored here and is not passed on to any plugin. Passing null clears
        // it.
        this.mGestureHandler = gestureHandler;
    }

    public void setReportEvent(VideoReportEvent reportEvent) {
        // log message and tag are assembled from encoded char data
        char[] chars = new char[22];
        chars[20] = (char) (0xfffff310 ^ 0xfffff364);
        chars[6] = (char) (chars[20] ^ 0x1b);
        chars[10] = (char) (chars[20] ^ 2);
        chars[15] = (char) (chars[10] ^ 0x56);
        chars[14] = (char) (chars[15] ^ 0xc);
        chars[16] = (char) (chars[14] ^ 0x49);
        chars[19] = (char) (chars[10] ^ 0x18);
        chars[5] = (char) (chars[10] ^ 6);
        chars[1] = (char) (chars[6] ^ 0xa);
        chars[0] = (char) (chars[1] ^ 0x16);
        chars[9] = (char) (chars[5] ^ 0x35);
        chars[7] = (char) (chars[1] ^ 0x17);
        chars[13] = (char) (chars[19] ^ 0x1a);
        chars[11] = (char) (chars[7] ^ 0x17);
        chars[21] = (char) (chars[10] ^ 0x4b);
        chars[17] = (char) (chars[21] ^ 0x4b);
        chars[4] = (char) (chars[6] ^ 0xa);
        chars[8] = (char) (chars[17] ^ 2);
        chars[12] = (char) (chars[8] ^ 0x1a);
        chars[3] = (char) (chars[17] ^ 0x24);
        chars[2] = (char) (chars[8] ^ 0);
        chars[18] = (char) (chars[3] ^ 0x37);
        String message = new String(chars).intern().concat(String.valueOf(reportEvent));
        char[] tagChars = new char[13];
        tagChars[1] = (char) (0x37c0 ^ 0x37ac);
        tagChars[10] = (char) (tagChars[1] ^ 0xb);
        tagChars[8] = (char) (tagChars[1] ^ 2);
        tagChars[0] = (char) (tagChars[10] ^ 0x37);
        tagChars[3] = (char) (tagChars[8] ^ 9);
        tagChars[2] = (char) (tagChars[8] ^ 0x1b);
        tagChars[12] = (char) (tagChars[8] ^ 0x1c);
        tagChars[4] = (char) (tagChars[1] ^ 5);
        tagChars[9] = (char) (tagChars[3] ^ 6);
        tagChars[11] = (char) (tagChars[10] ^ 2);
        tagChars[6] = (char) (tagChars[8] ^ 0x23);
        tagChars[5] = (char) (tagChars[1] ^ 2);
        tagChars[7] = (char) (tagChars[4] ^ 8);
        LogUtils.logDebug(new String(tagChars).intern(), message);
        // The report event is only stored here and is not passed on to any plugin. It is logged
        // before it is assigned, and a null value is logged as "null".
        this.mReportEvent = reportEvent;
    }
}
