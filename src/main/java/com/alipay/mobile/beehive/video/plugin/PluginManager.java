package com.alipay.mobile.beehive.video.plugin;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.event.PlayerEvent;
import com.alipay.mobile.beehive.video.base.GestureHandle;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.listeners.BeeVideoPlayerListener;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.plugin.base.LazyLoadView;
import com.alipay.mobile.beehive.video.plugin.operplugins.ContentSecurityPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.controls.AdjustPlaySpeedPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.controls.CenterPlayBtnPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.controls.CloseBtnPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.controls.StdToolbarPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.controls.TopToolbarPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.extend.PlaceHolderPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.prompts.BufferingHintPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.prompts.CenterGesturePromptPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.prompts.ErrorHintPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.prompts.MobileNetPromptPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.prompts.NetworkHintPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.prompts.SliceProgressPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.watermark.WaterMarkPlugin;
import com.alipay.mobile.beehive.video.statistics.VideoReportEvent;
import com.alipay.mobile.beehive.video.view.BeeVideoPlayerView;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Owns the UI plugins of one BeeVideoPlayerView, keyed by tag, and keeps them in step with the
 * UIConfig passed to inflatePlugins.
 */
public class PluginManager {
    private static final String TAG = "PluginManager";

    /**
     * Public tag names for the plugin slots. Callers can pass them to getPlugin and
     * isControlShowing.
     */
    public static final String TAG_PLACE_HOLDER = "place_holder";
    public static final String TAG_CENTER_PLAY_BTN = "center_play_btn";
    public static final String TAG_BUFFERING_HINT = "buffering_hint";
    public static final String TAG_NETWORK_HINT = "network_hint";
    public static final String TAG_NETWORK_PROMPT = "network_prompt";
    public static final String TAG_CENTER_GESTURE_PROMPT = "center_gesture_prompt";
    public static final String TAG_ERROR_HINT = "error_hint";
    public static final String TAG_CLOSE_BTN = "close_btn";
    public static final String TAG_TOP_TOOLBAR = "top_tool_bar";
    public static final String TAG_STD_TOOLBAR = "std_tool_bar";
    public static final String TAG_WATERMARK_YK = "water_mark_yk";
    public static final String TAG_PLAY_SPEED_ADJUST = "adjust_play_speed";
    public static final String TAG_SLICE_PROGRESS = "slice_progress_bar";
    public static final String TAG_CONTENT_SECURITY = "content_security";

    /**
     * Each tag maps to one plugin, and putting a plugin under an existing tag replaces the old
     * one. Values must not be null, since the notify methods call into every value without
     * checking.
     */
    private Map<String, BaseUIPlugin> mControlMap = new HashMap<String, BaseUIPlugin>();

    private BeeVideoPlayerListener mPlayerListener;
    private BeeVideoPlayerView mPlayer;
    private FrameLayout mContainer;
    private VideoReportEvent mReportEvent;
    private GestureHandle mGestureHandler;

    private boolean isPluginExist(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        // A key mapped to null counts as absent, so addPlugin may store a plugin over it.
        return mControlMap.containsKey(tag) && mControlMap.get(tag) != null;
    }

    public PluginManager(BeeVideoPlayerView player) {
        this.mPlayer = player;
    }

    /**
     * The first plugin stored under a tag wins. Later calls with the same tag are ignored instead
     * of replacing it, and empty tags and null plugins are dropped.
     */
    public void addPlugin(String tag, BaseUIPlugin plugin) {
        if (isPluginExist(tag)) {
            return;
        }
        if (TextUtils.isEmpty(tag) || plugin == null) {
            return;
        }
        mControlMap.put(tag, plugin);
    }

    /**
     * Unlike addPlugin, this replaces any plugin already under the tag, and it does not touch the
     * container. The replaced plugin stays in the view tree.
     */
    public void addViewWithTAG(String viewName, BaseUIPlugin view) {
        if (view != null && !TextUtils.isEmpty(viewName)) {
            mControlMap.put(viewName, view);
        }
    }

    /**
     * Empty or null tags return null instead of querying the map.
     */
    public BaseUIPlugin getPlugin(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            return mControlMap.get(tag);
        }
        return null;
    }

    /**
     * Reconciles the plugin set with uiConfig: each section creates its plugin only when no entry
     * exists under its tag, or removes it from the container and the map when its flag is off.
     * Existing plugins are kept as they are, so config changes reach only newly created ones. A
     * null uiConfig throws at the first field access.
     */
    public void inflatePlugins(Context context, UIConfig uiConfig, VideoConfig videoConfig, FrameLayout mContainer) {
        String logTag = new String(logTagChars(211493412 - -1424128344 - 89)).intern();
        LogUtils.log(logTag, new String(inflateLogHeadChars(1203579807 - -508034178 - 103)).intern() + uiConfig
                + new String(inflateLogFirstSeparatorChars(212121002 + 115621315 - 43)).intern() + videoConfig
                + new String(inflateLogSecondSeparatorChars(-127 - 1940001779 ^ 0x8ae83ceb)).intern() + mContainer);
        // The field is shadowed by the parameter in this method. All removals below act on the
        // container passed in, which is also kept for later use.
        this.mContainer = mContainer;
        // place holder
        String placeHolderTag = new String(placeHolderTagChars(346625618 - -739768322 + 85)).intern();
        // The place holder is removed only when both the id and the default drawable are missing.
        // Either one alone keeps it.
        if (TextUtils.isEmpty(uiConfig.placeHolderId) && uiConfig.placeHolderDefaultDrawable == null) {
            LogUtils.log(logTag, new String(placeHolderRemoveLogChars(1372212655 - 748763160 - 25)).intern());
            // The removal order matters. The view leaves the container before its entry is dropped
            // from the map, so the plugin is not lost while still attached. Every section below
            // follows the same order.
            BaseUIPlugin plugin = getPlugin(placeHolderTag);
            if (plugin != null) {
                mContainer.removeView(plugin);
                mControlMap.remove(placeHolderTag);
            }
            LogUtils.log(logTag, new String(placeHolderRemovedLogChars(179674950 + 367572922 + 84)).intern());

        } else {
            LogUtils.log(logTag, new String(placeHolderAddLogChars(-60 - 1517746924 ^ 0xd531feb6)).intern());
            // Guarding here keeps a second pass from building a new place holder and adding it to
            // the container a second time.
            if (!isPluginExist(placeHolderTag)) {
                PlaceHolderPlugin plugin = PlaceHolderPlugin.createPlugin(context, uiConfig, videoConfig, mContainer);
                // Only the place holder gets the gesture handler attached. No other plugin created
                // here is given it.
                plugin.setOnTouchListener(mGestureHandler);
                addPlugin(placeHolderTag, plugin);
            }
            LogUtils.log(logTag, new String(placeHolderAddedLogChars(878751050 + 375556876 + 91)).intern());
        }

        // tool bar
        String stdToolbarTag = new String(stdToolbarTagChars((0x1a68ef3b ^ 0x33739d75) - 68)).intern();
        // Any one of the three flags is enough to keep the bottom toolbar, so all three must be
        // false to remove it.
        if (uiConfig.needBottomToolbar || uiConfig.showMuteBtn || uiConfig.showFullScreenBtn) {
            LogUtils.log(logTag, new String(stdToolbarAddLogChars(-50 - 1505103810 ^ 0xe30b0e1d)).intern());
            // The duration is read on every pass but only used when the toolbar is created. An
            // existing toolbar does not get the new value.
            long dura = mPlayer.getDuration();
            if (!isPluginExist(stdToolbarTag)) {
                addPlugin(stdToolbarTag, StdToolbarPlugin.createPlugin(context, mPlayer, uiConfig, videoConfig, mContainer, dura));
            }
            LogUtils.log(logTag, new String(stdToolbarAddedLogChars(1667273501 - 1491481394 + 120)).intern());
        } else {
            LogUtils.log(logTag, new String(stdToolbarRemoveLogChars(1285334655 + 780111546 + 78)).intern());
            BaseUIPlugin plugin = getPlugin(stdToolbarTag);
            if (plugin != null) {
                mContainer.removeView(plugin);
                mControlMap.remove(stdToolbarTag);
            }
            LogUtils.log(logTag, new String(stdToolbarRemovedLogChars(1446519356 - 1393472665 + 20)).intern());
        }

        // slice bar
        String sliceProgressTag = new String(sliceProgressTagChars(949291361 - -503064704 + 98)).intern();
        if (uiConfig.needSliceProgress) {
            LogUtils.log(logTag, new String(sliceProgressAddLogChars(1542211208 - 33560569 + 60)).intern());
            if (!isPluginExist(sliceProgressTag)) {
                addPlugin(sliceProgressTag, SliceProgressPlugin.createPlugin(context, uiConfig, videoConfig, mContainer));
            }
            LogUtils.log(logTag, new String(sliceProgressAddedLogChars(50970711 + 985028851 - 122)).intern());
        } else {
            LogUtils.log(logTag, new String(sliceProgressRemoveLogChars(178634404 - -1516111055 + 71)).intern());
            BaseUIPlugin plugin = getPlugin(sliceProgressTag);
            if (plugin != null) {
                mContainer.removeView(plugin);
                mControlMap.remove(sliceProgressTag);
            }
            LogUtils.log(logTag, new String(sliceProgressRemovedLogChars(61 - 2069113899 ^ 0x9c2a70c3)).intern());
        }

        // center play btn
        String centerPlayBtnTag = new String(centerPlayBtnTagChars(102 - 603020286 ^ 0x9ff2c94f)).intern();
        // The center play button, like the toolbar, is built with the player itself, not only with
        // the configs.
        if (uiConfig.needCenterPlayBtn) {
            LogUtils.log(logTag, new String(centerPlayBtnAddLogChars((0xd7d1ab7 ^ 0x4199a98c) + 47)).intern());
            if (!isPluginExist(centerPlayBtnTag)) {
                addPlugin(centerPlayBtnTag, CenterPlayBtnPlugin.createView(context, mPlayer, uiConfig, videoConfig, mContainer));
            }
            LogUtils.log(logTag, new String(centerPlayBtnAddedLogChars((0x7eddc5d1 ^ 0x1f21ee52) + 56)).intern());
        } else {
            LogUtils.log(logTag, new String(centerPlayBtnRemoveLogChars(976807423 - -1138833119 - 117)).intern());
            BaseUIPlugin plugin = getPlugin(centerPlayBtnTag);
            if (plugin != null) {
                mContainer.removeView(plugin);
                mControlMap.remove(centerPlayBtnTag);
            }
            LogUtils.log(logTag, new String(centerPlayBtnRemovedLogChars(212065953 - -50555046 + 77)).intern());
        }

        // network hint
        String networkHintTag = new String(networkHintTagChars(98 - 138535032 ^ 0x822cf8de)).intern();
        // Levels 1 and >= 2 pick different plugins, so the network hint and the mobile net prompt
        // never both survive one pass. A level of 0 or below removes both.
        if (uiConfig.mobileNetHintLevel == 1) {
            LogUtils.log(logTag, new String(networkHintAddLogChars(-15 - 1576879387 ^ 0xdab0dd0d)).intern());
            if (!isPluginExist(networkHintTag)) {
                addPlugin(networkHintTag, NetworkHintPlugin.createView(context, uiConfig, videoConfig, mContainer));
            }
            LogUtils.log(logTag, new String(networkHintAddedLogChars(1913023656 - 1534682528 - 15)).intern());
        } else {
            LogUtils.log(logTag, new String(networkHintRemoveLogChars(1800634277 - 1135082140 - 102)).intern());
            BaseUIPlugin plugin = getPlugin(networkHintTag);
            if (plugin != null) {
                mContainer.removeView(plugin);
                mControlMap.remove(networkHintTag);
            }
            LogUtils.log(logTag, new String(networkHintRemovedLogChars(71 - 1878026377 ^ 0xe1c35b60)).intern());
        }

        // buffering hint
        String bufferingHintTag = new String(bufferingHintTagChars(32571165 + 332723483 + 82)).intern();
        if (uiConfig.needBufferingView) {
            LogUtils.log(logTag, new String(bufferingHintAddLogChars(1067143058 - -1039206055 + 10)).intern());
            if (!isPluginExist(bufferingHintTag)) {
                addPlugin(bufferingHintTag, BufferingHintPlugin.createPlugin(context, uiConfig, videoConfig, mContainer));
            }
            LogUtils.log(logTag, new String(bufferingHintAddedLogChars(727063373 - -990330794 + 64)).intern());
        } else {
            LogUtils.log(logTag, new String(bufferingHintRemoveLogChars((0x16bc864d ^ 0x130f1ac3) + 46)).intern());
            BaseUIPlugin plugin = getPlugin(bufferingHintTag);
            if (plugin != null) {
                mContainer.removeView(plugin);
                mControlMap.remove(bufferingHintTag);
            }
            LogUtils.log(logTag, new String(bufferingHintRemovedLogChars(-101 - 116771126 ^ 0xc0af21b3)).intern());
        }

        // gesture hint
        String gesturePromptTag = new String(gesturePromptTagChars(1069641962 + 453495475 - 106)).intern();
        if (uiConfig.needGestureOper) {
            LogUtils.log(logTag, new String(gesturePromptAddLogChars(460922428 + 800122496 - 79)).intern());
            if (!isPluginExist(gesturePromptTag)) {
                addPlugin(gesturePromptTag, CenterGesturePromptPlugin.createPlugin(context, uiConfig, videoConfig, mContainer));
            }
            LogUtils.log(logTag, new String(gesturePromptAddedLogChars(49 - 1735331223 ^ 0x99ddcb4d)).intern());
        } else {
            LogUtils.log(logTag, new String(gesturePromptRemoveLogChars((0x6dcbf71a ^ 0x1f69faa7) - 34)).intern());
            BaseUIPlugin plugin = getPlugin(gesturePromptTag);
            if (plugin != null) {
                mContainer.removeView(plugin);
                mControlMap.remove(gesturePromptTag);
            }
            LogUtils.log(logTag, new String(gesturePromptRemovedLogChars(525752997 - 210830848 + 71)).intern());
        }

        // error hint
        String errorHintTag = new String(errorHintTagChars(426758449 - -1174847959 - 33)).intern();
        if (uiConfig.needErrorHint) {
            LogUtils.log(logTag, new String(errorHintAddLogChars((0x50342c23 ^ 0x6b23bdb8) - 37)).intern());
            if (!isPluginExist(errorHintTag)) {
                addPlugin(errorHintTag, ErrorHintPlugin.createPlugin(context, uiConfig, videoConfig, mContainer));
            }
            LogUtils.log(logTag, new String(errorHintAddedLogChars(329271900 + 516232149 + 109)).intern());
        } else {
            LogUtils.log(logTag, new String(errorHintRemoveLogChars(1555497040 - 513035850 - 3)).intern());
            BaseUIPlugin plugin = getPlugin(errorHintTag);
            if (plugin != null) {
                mContainer.removeView(plugin);
                mControlMap.remove(errorHintTag);
            }
            LogUtils.log(logTag, new String(errorHintRemovedLogChars(-100 - 386080826 ^ 0xa88eaf41)).intern());
        }

        // moile net prompt
        String mobileNetPromptTag = new String(mobileNetPromptTagChars(730014355 - -972352624 - 58)).intern();
        // This pairs with the level check for the network hint above. A level of 2 or more removes
        // that hint and keeps this prompt.
        if (uiConfig.mobileNetHintLevel >= 2) {
            LogUtils.log(logTag, new String(mobileNetPromptAddLogChars((0x11c9f280 ^ 0x77cd9fc) + 23)).intern());
            if (!isPluginExist(mobileNetPromptTag)) {
                addPlugin(mobileNetPromptTag, MobileNetPromptPlugin.createPlugin(context, uiConfig, videoConfig, mContainer));
            }
            LogUtils.log(logTag, new String(mobileNetPromptAddedLogChars(95 - 1875794228 ^ 0xbc5490e3)).intern());
        } else {
            LogUtils.log(logTag, new String(mobileNetPromptRemoveLogChars(1616205087 - 361511631 + 30)).intern());
            BaseUIPlugin plugin = getPlugin(mobileNetPromptTag);
            if (plugin != null) {
                mContainer.removeView(plugin);
                mControlMap.remove(mobileNetPromptTag);
            }
            LogUtils.log(logTag, new String(mobileNetPromptRemovedLogChars(186730399 + 1118177579 - 9)).intern());
        }

        // back close btn
        String closeBtnTag = new String(closeBtnTagChars(1982983760 - 1767124046 + 44)).intern();
        if (uiConfig.needCloseBtn) {
            LogUtils.log(logTag, new String(closeBtnAddLogChars((0x2b1f86d4 ^ 0x1c290f05) - 114)).intern());
            if (!isPluginExist(closeBtnTag)) {
                addPlugin(closeBtnTag, CloseBtnPlugin.createPlugin(context, uiConfig, videoConfig, mContainer));
            }
            LogUtils.log(logTag, new String(closeBtnAddedLogChars(9 - 1039073449 ^ 0xbd331800)).intern());
        } else {
            LogUtils.log(logTag, new String(closeBtnRemoveLogChars((0xce9cf67 ^ 0x568142aa) - 120)).intern());
            BaseUIPlugin plugin = getPlugin(closeBtnTag);
            if (plugin != null) {
                mContainer.removeView(plugin);
                mControlMap.remove(closeBtnTag);
            }
            LogUtils.log(logTag, new String(closeBtnRemovedLogChars(1975207238 - 1763950677 + 95)).intern());
        }

        // top tool bar
        String topToolbarTag = new String(topToolbarTagChars(-65 - 389315416 ^ 0xd6c16029)).intern();
        // The top toolbar is controlled by needBackView, not by a toolbar flag.
        if (uiConfig.needBackView) {
            LogUtils.log(logTag, new String(topToolbarAddLogChars(859063114 + 199457367 - 99)).intern());
            if (!isPluginExist(topToolbarTag)) {
                addPlugin(topToolbarTag, TopToolbarPlugin.createPlugin(context, uiConfig, videoConfig, mContainer));
            }
            LogUtils.log(logTag, new String(topToolbarAddedLogChars((0x569e828d ^ 0x22594b93) - 90)).intern());
        } else {
            LogUtils.log(logTag, new String(topToolbarRemoveLogChars(1745829107 - 59947439 - 71)).intern());
            BaseUIPlugin plugin = getPlugin(topToolbarTag);
            if (plugin != null) {
                mContainer.removeView(plugin);
                mControlMap.remove(topToolbarTag);
            }
            LogUtils.log(logTag, new String(topToolbarRemovedLogChars(933739431 - 841641168 - 114)).intern());
        }

        // water mark yk
        String waterMarkTag = new String(waterMarkTagChars(1057823894 - 736271678 + 4)).intern();
        // The watermark is tied to needYoukuWaterMark alone. Turning the flag off on a later pass
        // removes it.
        if (uiConfig.needYoukuWaterMark) {
            LogUtils.log(logTag, new String(waterMarkAddLogChars(77 - 2014620755 ^ 0xfc540c77)).intern());
            if (!isPluginExist(waterMarkTag)) {
                addPlugin(waterMarkTag, WaterMarkPlugin.createPlugin(context, uiConfig, videoConfig, mContainer));
            }
            LogUtils.log(logTag, new String(waterMarkAddedLogChars(2125823903 - 1439528770 - 10)).intern());
        } else {
            LogUtils.log(logTag, new String(waterMarkRemoveLogChars((0x1fcc4403 ^ 0x6aeffde4) + 12)).intern());
            BaseUIPlugin plugin = getPlugin(waterMarkTag);
            if (plugin != null) {
                mContainer.removeView(plugin);
                mControlMap.remove(waterMarkTag);
            }
            LogUtils.log(logTag, new String(waterMarkRemovedLogChars(93 - 1440966783 ^ 0xe88e1b55)).intern());
        }

        // adjust play speed
        String playSpeedTag = new String(playSpeedTagChars((0x1d501bc ^ 0x4041b82f) - 107)).intern();
        if (uiConfig.showAdjustPlaySpeed) {
            LogUtils.log(logTag, new String(playSpeedAddLogChars(1897443221 - 67530290 + 122)).intern());
            if (!isPluginExist(playSpeedTag)) {
                // The custom speeds are applied only when the plugin is created. On later passes
                // an existing plugin keeps the speeds it was built with.
                AdjustPlaySpeedPlugin adjustPlaySpeedPlugin = AdjustPlaySpeedPlugin.createPlugin(context, mPlayer, mContainer);
                adjustPlaySpeedPlugin.setCustomSpeedData(uiConfig.customSpeeds, uiConfig.customSpeedTitles);
                addPlugin(playSpeedTag, adjustPlaySpeedPlugin);
            }
            LogUtils.log(logTag, new String(playSpeedAddedLogChars(70 - 712875366 ^ 0xb75168fc)).intern());
        } else {
            LogUtils.log(logTag, new String(playSpeedRemoveLogChars(-93 - 347314929 ^ 0xb266815c)).intern());
            BaseUIPlugin plugin = getPlugin(playSpeedTag);
            if (plugin != null) {
                mContainer.removeView(plugin);
                mControlMap.remove(playSpeedTag);
            }
            LogUtils.log(logTag, new String(playSpeedRemovedLogChars(1829047692 - 1585780825 + 64)).intern());
        }

        //content security
        String contentSecurityTag = new String(contentSecurityTagChars(796868752 + 27197102 - 89)).intern();
        // Content security has no config flag. It is added on the first pass and is never removed
        // by this method.
        if (!isPluginExist(contentSecurityTag)) {
            addPlugin(contentSecurityTag, ContentSecurityPlugin.createPlugin(context, uiConfig, videoConfig, mContainer));
            LogUtils.log(logTag, new String(contentSecurityAddedLogChars(1097525503 - 829407878 + 23)).intern());
        }

        // This runs after all additions and removals, so it reaches every plugin still in the map.
        // That includes plugins kept from earlier passes and those stored through addViewWithTAG.
        // Each one gets the current listener, player and report event, even when those are null.
        Set<String> keyset = mControlMap.keySet();
        if (keyset != null) {
            for (String key : keyset) {
                BaseUIPlugin plugin = mControlMap.get(key);
                if (plugin != null) {
                    plugin.setBeeVideoPlayerListener(mPlayerListener);
                    plugin.setPlayer(mPlayer);
                    plugin.setReportEvent(mReportEvent);
                }
            }
        }

    }


    /**
     * The result is false for an empty or unknown tag. Otherwise it is whatever the plugin reports
     * from isShowing.
     */
    public boolean isControlShowing(String pluginTAG) {
        LazyLoadView plugin = getPlugin(pluginTAG);
        return plugin != null && plugin.isShowing();
    }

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

    /**
     * 显示、隐藏 插件
     */
    public void showOrHidePlugin(String controlId, boolean isShow, boolean immediately, boolean cancelTimer) {
        if (TextUtils.isEmpty(controlId)) {
            return;
        }
        LazyLoadView plugin = mControlMap.get(controlId);
        if (plugin != null) {
            char[] prefixChars = new char[20];
            prefixChars[9] = (char) (0x1bf3 ^ 0x1b96);
            prefixChars[2] = (char) (prefixChars[9] ^ 0xa);
            prefixChars[14] = (char) (prefixChars[2] ^ 0x43);
            prefixChars[10] = (char) (prefixChars[9] ^ 0x33);
            prefixChars[4] = (char) (prefixChars[14] ^ 0x63);
            prefixChars[18] = (char) (prefixChars[2] ^ 8);
            prefixChars[0] = (char) (prefixChars[4] ^ 0x3c);
            prefixChars[16] = (char) (prefixChars[14] ^ 0x58);
            prefixChars[12] = (char) (prefixChars[18] ^ 2);
            prefixChars[1] = (char) (prefixChars[0] ^ 0x1b);
            prefixChars[5] = (char) (prefixChars[0] ^ 1);
            prefixChars[15] = (char) (prefixChars[0] ^ 0x53);
            prefixChars[3] = (char) (prefixChars[2] ^ 0x18);
            prefixChars[13] = (char) (prefixChars[4] ^ 0x38);
            prefixChars[8] = (char) (prefixChars[10] ^ 0x32);
            prefixChars[19] = (char) (prefixChars[9] ^ 0x58);
            prefixChars[6] = (char) (prefixChars[15] ^ 0x68);
            prefixChars[11] = (char) (prefixChars[19] ^ 0x54);
            prefixChars[7] = (char) (prefixChars[14] ^ 0x45);
            prefixChars[17] = (char) (prefixChars[8] ^ 5);
            String prefix = new String(prefixChars).intern();
            StringBuilder builder = new StringBuilder(prefix).append(controlId);
            char[] showLabelChars = new char[7];
            showLabelChars[1] = (char) (0xffff87fe ^ 0xffff87de);
            showLabelChars[3] = (char) (showLabelChars[1] ^ 0x48);
            showLabelChars[4] = (char) (showLabelChars[1] ^ 0x4f);
            showLabelChars[2] = (char) (showLabelChars[1] ^ 0x53);
            showLabelChars[0] = (char) (showLabelChars[1] ^ 0xc);
            showLabelChars[6] = (char) (showLabelChars[3] ^ 0x55);
            showLabelChars[5] = (char) (showLabelChars[0] ^ 0x5b);
            builder.append(new String(showLabelChars).intern()).append(isShow);
            char[] immediatelyLabelChars = new char[11];
            immediatelyLabelChars[7] = (char) (0xfffff4ef ^ 0xfffff486);
            immediatelyLabelChars[8] = (char) (immediatelyLabelChars[7] ^ 0xd);
            immediatelyLabelChars[3] = (char) (immediatelyLabelChars[8] ^ 0x11);
            immediatelyLabelChars[2] = (char) (immediatelyLabelChars[8] ^ 5);
            immediatelyLabelChars[5] = (char) (immediatelyLabelChars[7] ^ 6);
            immediatelyLabelChars[6] = (char) (immediatelyLabelChars[5] ^ 0x27);
            immediatelyLabelChars[1] = (char) (immediatelyLabelChars[6] ^ 0x68);
            immediatelyLabelChars[0] = (char) (immediatelyLabelChars[5] ^ 0x43);
            immediatelyLabelChars[10] = (char) (immediatelyLabelChars[3] ^ 0x48);
            immediatelyLabelChars[4] = (char) (immediatelyLabelChars[5] ^ 0x1b);
            immediatelyLabelChars[9] = (char) (immediatelyLabelChars[4] ^ 0x11);
            builder.append(new String(immediatelyLabelChars).intern()).append(immediately);
            char[] cancelTimerLabelChars = new char[12];
            cancelTimerLabelChars[11] = (char) (0xffffe497 ^ 0xffffe4aa);
            cancelTimerLabelChars[10] = (char) (cancelTimerLabelChars[11] ^ 0x53);
            cancelTimerLabelChars[1] = (char) (cancelTimerLabelChars[11] ^ 0x1d);
            cancelTimerLabelChars[2] = (char) (cancelTimerLabelChars[11] ^ 0x5c);
            cancelTimerLabelChars[8] = (char) (cancelTimerLabelChars[1] ^ 0x49);
            cancelTimerLabelChars[5] = (char) (cancelTimerLabelChars[1] ^ 0x4d);
            cancelTimerLabelChars[7] = (char) (cancelTimerLabelChars[8] ^ 0x1d);
            cancelTimerLabelChars[6] = (char) (cancelTimerLabelChars[7] ^ 0x15);
            cancelTimerLabelChars[4] = (char) (cancelTimerLabelChars[10] ^ 7);
            cancelTimerLabelChars[3] = (char) (cancelTimerLabelChars[2] ^ 0xf);
            cancelTimerLabelChars[9] = (char) (cancelTimerLabelChars[2] ^ 0xe);
            cancelTimerLabelChars[0] = (char) (cancelTimerLabelChars[2] ^ 0x4d);
            String message = builder.append(new String(cancelTimerLabelChars).intern()).append(cancelTimer).toString();
            char[] tagChars = new char[13];
            tagChars[5] = (char) (0x4002 ^ 0x406c);
            tagChars[1] = (char) (tagChars[5] ^ 2);
            tagChars[11] = (char) (tagChars[1] ^ 9);
            tagChars[7] = (char) (tagChars[1] ^ 0xd);
            tagChars[3] = (char) (tagChars[7] ^ 6);
            tagChars[6] = (char) (tagChars[1] ^ 0x21);
            tagChars[2] = (char) (tagChars[1] ^ 0x19);
            tagChars[9] = (char) (tagChars[3] ^ 6);
            tagChars[0] = (char) (tagChars[6] ^ 0x1d);
            tagChars[10] = (char) (tagChars[9] ^ 6);
            tagChars[8] = (char) (tagChars[10] ^ 9);
            tagChars[4] = (char) (tagChars[0] ^ 0x39);
            tagChars[12] = (char) (tagChars[2] ^ 7);
            LogUtils.logDebug(new String(tagChars).intern(), message);
            if (isShow) {
                plugin.showControl(immediately, cancelTimer);
            } else {
                plugin.hideControl(cancelTimer);
            }
        }
    }

    // CHECKSTYLE:OFF
    private static char[] makeCharTable1(int seed){char[] chars = new char[39];chars[6] = (char)(3538 ^ seed);chars[2] = (char)(chars[6] ^ 59);chars[26] = (char)(chars[2] ^ 7);chars[28] = (char)(chars[6] ^ '\u002c');chars[18] = (char)(chars[26] ^ '\u001a');chars[34] = (char)(chars[6] ^ '\u0069');chars[20] = (char)(chars[34] ^ 69);chars[17] = (char)(chars[2] ^ '\u001f');chars[32] = (char)(chars[28] ^ 0);chars[24] = (char)(chars[20] ^ '\u0016');chars[5] = (char)(chars[32] ^ '\u0030');chars[23] = (char)(chars[26] ^ '\u0010');chars[14] = (char)(chars[23] ^ 69);chars[8] = (char)(chars[28] ^ '\n');chars[10] = (char)(chars[34] ^ '\u0046');chars[1] = (char)(chars[17] ^ '\u000c');chars[3] = (char)(chars[17] ^ '\u001e');chars[9] = (char)(chars[14] ^ '\u004e');chars[4] = (char)(chars[6] ^ '\u002c');chars[22] = (char)(chars[2] ^ '\u0015');chars[15] = (char)(chars[26] ^ 7);chars[11] = (char)(chars[20] ^ '\f');chars[29] = (char)(chars[14] ^ '\r');chars[12] = (char)(chars[2] ^ '\u0015');chars[19] = (char)(chars[18] ^ '\u0019');chars[30] = (char)(chars[11] ^ 6);chars[16] = (char)(chars[4] ^ 0);chars[35] = (char)(chars[22] ^ '\u0011');chars[37] = (char)(chars[12] ^ 2);chars[25] = (char)(chars[8] ^ '\u001b');chars[38] = (char)(chars[19] ^ 1);chars[31] = (char)(chars[9] ^ '\u001e');chars[27] = (char)(chars[18] ^ '\u001d');chars[13] = (char)(chars[14] ^ '\f');chars[33] = (char)(chars[19] ^ 4);chars[36] = (char)(chars[12] ^ 14);chars[7] = (char)(chars[31] ^ '\u0033');chars[0] = (char)(chars[14] ^ 'P');chars[21] = (char)(chars[36] ^ 'I');return chars;}private static char[] makeCharTable2(int seed){char[] chars = new char[45];chars[27] = (char)(24591 ^ seed);chars[36] = (char)(chars[27] ^ 76);chars[31] = (char)(chars[36] ^ 0);chars[33] = (char)(chars[36] ^ 'I');chars[42] = (char)(chars[33] ^ 1);chars[0] = (char)(chars[33] ^ 25);chars[4] = (char)(chars[31] ^ 'E');chars[26] = (char)(chars[42] ^ 7);chars[6] = (char)(chars[33] ^ ' ');chars[10] = (char)(chars[0] ^ 22);chars[28] = (char)(chars[4] ^ 7);chars[3] = (char)(chars[33] ^ 26);chars[16] = (char)(chars[3] ^ 28);chars[38] = (char)(chars[31] ^ 'I');chars[29] = (char)(chars[3] ^ 18);chars[15] = (char)(chars[36] ^ 76);chars[40] = (char)(chars[16] ^ 6);chars[13] = (char)(chars[42] ^ 68);chars[39] = (char)(chars[36] ^ 'N');chars[24] = (char)(chars[28] ^ 22);chars[23] = (char)(chars[42] ^ 69);chars[37] = (char)(chars[39] ^ 8);chars[14] = (char)(chars[26] ^ 'O');chars[32] = (char)(chars[27] ^ '\u001a');chars[1] = (char)(chars[4] ^ 4);chars[35] = (char)(chars[23] ^ 90);chars[7] = (char)(chars[39] ^ '-');chars[41] = (char)(chars[32] ^ 5);chars[19] = (char)(chars[0] ^ 80);chars[22] = (char)(chars[10] ^ 2);chars[12] = (char)(chars[3] ^ 20);chars[44] = (char)(chars[1] ^ 5);chars[5] = (char)(chars[15] ^ '9');chars[8] = (char)(chars[37] ^ 9);chars[20] = (char)(chars[29] ^ 18);chars[17] = (char)(chars[8] ^ 14);chars[43] = (char)(chars[6] ^ ',');chars[34] = (char)(chars[5] ^ '0');chars[30] = (char)(chars[13] ^ '^');chars[11] = (char)(chars[14] ^ 'I');chars[9] = (char)(chars[19] ^ 'N');chars[2] = (char)(chars[11] ^ 27);chars[21] = (char)(chars[27] ^ 24);chars[25] = (char)(chars[0] ^ 31);chars[18] = (char)(chars[29] ^ 5);return chars;}private static char[] makeCharTable3(int seed){char[] chars = new char[36];chars[11] = (char)(40149 ^ seed);chars[5] = (char)(chars[11] ^ '<');chars[35] = (char)(chars[11] ^ 30);chars[30] = (char)(chars[11] ^ 14);chars[17] = (char)(chars[30] ^ 10);chars[6] = (char)(chars[17] ^ '$');chars[20] = (char)(chars[17] ^ '\b');chars[0] = (char)(chars[35] ^ 7);chars[22] = (char)(chars[20] ^ 7);chars[10] = (char)(chars[22] ^ 4);chars[1] = (char)(chars[22] ^ 3);chars[27] = (char)(chars[20] ^ 23);chars[2] = (char)(chars[22] ^ 16);chars[23] = (char)(chars[20] ^ 16);chars[7] = (char)(chars[27] ^ 49);chars[14] = (char)(chars[20] ^ 'E');chars[9] = (char)(chars[30] ^ 9);chars[12] = (char)(chars[35] ^ 16);chars[29] = (char)(chars[10] ^ '\b');chars[15] = (char)(chars[17] ^ 31);chars[3] = (char)(chars[12] ^ 20);chars[18] = (char)(chars[3] ^ 28);chars[21] = (char)(chars[11] ^ 73);chars[24] = (char)(chars[22] ^ 4);chars[13] = (char)(chars[2] ^ 94);chars[4] = (char)(chars[2] ^ 23);chars[25] = (char)(chars[1] ^ 7);chars[34] = (char)(chars[12] ^ 2);chars[33] = (char)(chars[12] ^ 14);chars[31] = (char)(chars[29] ^ 78);chars[26] = (char)(chars[15] ^ 23);chars[32] = (char)(chars[33] ^ 31);chars[8] = (char)(chars[21] ^ 79);chars[28] = (char)(chars[27] ^ 27);chars[19] = (char)(chars[2] ^ 4);chars[16] = (char)(chars[35] ^ 18);return chars;}private static char[] makeCharTable4(int seed){char[] chars = new char[14];chars[5] = (char)(3771 ^ seed);chars[12] = (char)(chars[5] ^ 2);chars[1] = (char)(chars[12] ^ 21);chars[2] = (char)(chars[5] ^ 6);chars[8] = (char)(chars[2] ^ 4);chars[6] = (char)(chars[1] ^ 14);chars[3] = (char)(chars[1] ^ 18);chars[4] = (char)(chars[1] ^ 10);chars[10] = (char)(chars[1] ^ 10);chars[13] = (char)(chars[1] ^ 17);chars[11] = (char)(chars[2] ^ 25);chars[9] = (char)(chars[11] ^ 31);chars[7] = (char)(chars[13] ^ 43);chars[0] = (char)(chars[10] ^ 1);return chars;}private static char[] makeCharTable5(int seed){char[] chars = new char[42];chars[30] = (char)(7173 ^ seed);chars[39] = (char)(chars[30] ^ 5);chars[32] = (char)(chars[30] ^ 21);chars[12] = (char)(chars[32] ^ 30);chars[5] = (char)(chars[32] ^ 44);chars[9] = (char)(chars[39] ^ 7);chars[35] = (char)(chars[9] ^ 26);chars[21] = (char)(chars[5] ^ 117);chars[16] = (char)(chars[12] ^ 2);chars[22] = (char)(chars[32] ^ 26);chars[31] = (char)(chars[30] ^ 13);chars[29] = (char)(chars[22] ^ 19);chars[23] = (char)(chars[31] ^ 4);chars[24] = (char)(chars[5] ^ 59);chars[0] = (char)(chars[35] ^ 4);chars[26] = (char)(chars[31] ^ 4);chars[17] = (char)(chars[31] ^ 12);chars[33] = (char)(chars[35] ^ 89);chars[13] = (char)(chars[31] ^ 77);chars[25] = (char)(chars[24] ^ 26);chars[7] = (char)(chars[39] ^ 42);chars[20] = (char)(chars[24] ^ 11);chars[36] = (char)(chars[9] ^ 0);chars[10] = (char)(chars[17] ^ 11);chars[37] = (char)(chars[31] ^ 65);chars[15] = (char)(chars[32] ^ 11);chars[27] = (char)(chars[12] ^ 21);chars[28] = (char)(chars[5] ^ 120);chars[3] = (char)(chars[10] ^ 21);chars[34] = (char)(chars[9] ^ 12);chars[40] = (char)(chars[35] ^ 17);chars[8] = (char)(chars[33] ^ 66);chars[19] = (char)(chars[20] ^ 19);chars[4] = (char)(chars[37] ^ 69);chars[41] = (char)(chars[12] ^ 16);chars[2] = (char)(chars[39] ^ 27);chars[1] = (char)(chars[30] ^ 13);chars[14] = (char)(chars[10] ^ 70);chars[11] = (char)(chars[1] ^ 8);chars[18] = (char)(chars[16] ^ 10);chars[6] = (char)(chars[32] ^ 48);chars[38] = (char)(chars[17] ^ 27);return chars;}private static char[] makeCharTable6(int seed){char[] chars = new char[18];chars[15] = (char)(12833 ^ seed);chars[7] = (char)(chars[15] ^ 16);chars[1] = (char)(chars[7] ^ 30);chars[10] = (char)(chars[1] ^ 30);chars[13] = (char)(chars[7] ^ 1);chars[14] = (char)(chars[7] ^ 45);chars[17] = (char)(chars[15] ^ 16);chars[5] = (char)(chars[17] ^ 45);chars[8] = (char)(chars[7] ^ 29);chars[0] = (char)(chars[15] ^ 17);chars[12] = (char)(chars[1] ^ 31);chars[16] = (char)(chars[1] ^ 13);chars[11] = (char)(chars[1] ^ 9);chars[4] = (char)(chars[12] ^ 22);chars[9] = (char)(chars[10] ^ 21);chars[6] = (char)(chars[13] ^ 3);chars[3] = (char)(chars[0] ^ 16);chars[2] = (char)(chars[10] ^ 27);return chars;}private static char[] makeCharTable7(int seed){char[] chars = new char[37];chars[23] = (char)(-19855 ^ seed);chars[36] = (char)(chars[23] ^ 5);chars[34] = (char)(chars[36] ^ 30);chars[10] = (char)(chars[23] ^ 20);chars[12] = (char)(chars[10] ^ 1);chars[13] = (char)(chars[12] ^ 75);chars[18] = (char)(chars[23] ^ 29);chars[28] = (char)(chars[36] ^ 31);chars[14] = (char)(chars[36] ^ 87);chars[9] = (char)(chars[13] ^ 66);chars[7] = (char)(chars[36] ^ 52);chars[1] = (char)(chars[10] ^ 7);chars[30] = (char)(chars[23] ^ 28);chars[4] = (char)(chars[10] ^ 3);chars[25] = (char)(chars[28] ^ 7);chars[0] = (char)(chars[25] ^ 31);chars[29] = (char)(chars[14] ^ 73);chars[27] = (char)(chars[36] ^ 90);chars[21] = (char)(chars[23] ^ 82);chars[3] = (char)(chars[13] ^ 95);chars[24] = (char)(chars[10] ^ 20);chars[16] = (char)(chars[3] ^ 22);chars[31] = (char)(chars[7] ^ 55);chars[8] = (char)(chars[31] ^ 27);chars[15] = (char)(chars[25] ^ 29);chars[20] = (char)(chars[15] ^ 23);chars[26] = (char)(chars[25] ^ 29);chars[22] = (char)(chars[16] ^ 0);chars[33] = (char)(chars[12] ^ 17);chars[35] = (char)(chars[4] ^ 0);chars[5] = (char)(chars[30] ^ 59);chars[17] = (char)(chars[34] ^ 4);chars[11] = (char)(chars[25] ^ 6);chars[2] = (char)(chars[35] ^ 23);chars[6] = (char)(chars[21] ^ 105);chars[32] = (char)(chars[30] ^ 78);chars[19] = (char)(chars[17] ^ 27);return chars;}
 


    /**
     * Returns a new 54-char table from dk. Only the first slot reads dk. Every later slot XORs a
     * slot already written with a constant, so the whole table depends only on the low 16 bits of
     * dk.
     */
    private static char[] xorDecodeChars54(int dk) {
        char[] ds = new char[54];
        // The int XOR keeps all 32 bits, but the char cast drops the top 16. So XOR with
        // 0xffffa4a3 gives the same char as XOR with 0xa4a3.
        ds[29] = (char) (dk ^ 0xffffa4a3);
        // Order matters. If a line moves above the line that writes its source slot, it reads the
        // array's default zero, and its char stops depending on dk.
        ds[49] = (char) (ds[29] ^ 0x1b);
        ds[18] = (char) (ds[29] ^ 0x1d);
        // This slot and ds[40] are both ds[29] ^ 0x52, so they always hold the same char. Changing
        // one constant breaks that equality.
        ds[45] = (char) (ds[29] ^ 0x52);
        ds[5] = (char) (ds[45] ^ 0x75);
        ds[46] = (char) (ds[5] ^ 0x33);
        ds[19] = (char) (ds[29] ^ 0x04);
        ds[28] = (char) (ds[18] ^ 0x1f);
        ds[40] = (char) (ds[29] ^ 0x52);
        ds[38] = (char) (ds[5] ^ 0x34);
        ds[51] = (char) (ds[45] ^ 0x48);
        ds[50] = (char) (ds[18] ^ 0x1c);
        ds[15] = (char) (ds[5] ^ 0x27);
        ds[33] = (char) (ds[45] ^ 0x45);
        ds[35] = (char) (ds[19] ^ 0x05);
        ds[17] = (char) (ds[50] ^ 0x1e);
        ds[14] = (char) (ds[17] ^ 0x4d);
        ds[31] = (char) (ds[51] ^ 0x0f);
        ds[9] = (char) (ds[45] ^ 0x4e);
        ds[25] = (char) (ds[45] ^ 0x43);
        ds[23] = (char) (ds[46] ^ 0x0a);
        ds[20] = (char) (ds[18] ^ 0x0a);
        ds[43] = (char) (ds[5] ^ 0x30);
        ds[42] = (char) (ds[46] ^ 0x0f);
        ds[48] = (char) (ds[31] ^ 0x09);
        ds[1] = (char) (ds[20] ^ 0x04);
        ds[4] = (char) (ds[19] ^ 0x13);
        ds[34] = (char) (ds[15] ^ 0x01);
        ds[11] = (char) (ds[19] ^ 0x1f);
        ds[3] = (char) (ds[4] ^ 0x16);
        // XOR with 0x00 copies the source slot, so ds[24] always equals ds[49].
        ds[24] = (char) (ds[49] ^ 0x00);
        ds[53] = (char) (ds[1] ^ 0x05);
        ds[13] = (char) (ds[31] ^ 0x4b);
        ds[44] = (char) (ds[5] ^ 0x22);
        ds[39] = (char) (ds[4] ^ 0x17);
        ds[32] = (char) (ds[14] ^ 0x52);
        ds[0] = (char) (ds[53] ^ 0x14);
        ds[8] = (char) (ds[11] ^ 0x06);
        ds[37] = (char) (ds[32] ^ 0x10);
        ds[21] = (char) (ds[53] ^ 0x44);
        ds[6] = (char) (ds[32] ^ 0x3b);
        ds[10] = (char) (ds[42] ^ 0x0f);
        ds[30] = (char) (ds[39] ^ 0x1d);
        ds[41] = (char) (ds[48] ^ 0x18);
        ds[47] = (char) (ds[13] ^ 0x45);
        ds[22] = (char) (ds[28] ^ 0x03);
        ds[36] = (char) (ds[46] ^ 0x4b);
        ds[2] = (char) (ds[24] ^ 0x1b);
        ds[52] = (char) (ds[0] ^ 0x15);
        ds[26] = (char) (ds[42] ^ 0x0c);
        ds[27] = (char) (ds[22] ^ 0x5e);
        ds[7] = (char) (ds[2] ^ 0x31);
        ds[16] = (char) (ds[17] ^ 0x08);
        ds[12] = (char) (ds[14] ^ 0x47);
        return ds;
    }

    /**
     * Returns a new 25-char table. Each index 0..24 is written exactly once, so no slot keeps its
     * default zero.
     */
    private static char[] xorDecodeChars25(int dk) {
        char[] ds = new char[25];
        // Here the cast keeps the whole low half of dk ^ 0x27cf, because the constant has no high
        // bits.
        ds[16] = (char) (dk ^ 0x27cf);
        ds[10] = (char) (ds[16] ^ 0x12);
        ds[7] = (char) (ds[10] ^ 0x37);
        ds[17] = (char) (ds[10] ^ 0x0e);
        ds[19] = (char) (ds[7] ^ 0x3f);
        ds[18] = (char) (ds[7] ^ 0x13);
        ds[21] = (char) (ds[19] ^ 0x09);
        ds[4] = (char) (ds[17] ^ 0x08);
        // XOR with zero makes ds[23] a copy of ds[10]. ds[12] and ds[20] then both equal ds[10] ^
        // 0x09.
        ds[23] = (char) (ds[10] ^ 0x00);
        ds[12] = (char) (ds[23] ^ 0x09);
        ds[8] = (char) (ds[12] ^ 0x02);
        ds[14] = (char) (ds[10] ^ 0x4b);
        ds[13] = (char) (ds[19] ^ 0x1c);
        ds[20] = (char) (ds[23] ^ 0x09);
        ds[6] = (char) (ds[23] ^ 0x02);
        ds[0] = (char) (ds[16] ^ 0x1c);
        ds[5] = (char) (ds[19] ^ 0x1b);
        ds[22] = (char) (ds[21] ^ 0x0f);
        ds[15] = (char) (ds[13] ^ 0x53);
        ds[24] = (char) (ds[10] ^ 0x5a);
        ds[1] = (char) (ds[5] ^ 0x1a);
        ds[9] = (char) (ds[6] ^ 0x10);
        ds[11] = (char) (ds[1] ^ 0x07);
        ds[2] = (char) (ds[12] ^ 0x08);
        ds[3] = (char) (ds[19] ^ 0x03);
        return ds;
    }

    /**
     * Returns a new 9-char table. Indices 0..8 are each written once, and all are fixed offsets
     * from ds[4].
     */
    private static char[] xorDecodeChars9(int dk) {
        char[] ds = new char[9];
        ds[4] = (char) (dk ^ 0xffffc24b);
        ds[7] = (char) (ds[4] ^ 0x11);
        // Worked offset: ds[8] = ds[4] ^ 0x11 ^ 0x1a = ds[4] ^ 0x0b. Flipping a bit of dk flips
        // the same bit in every slot.
        ds[8] = (char) (ds[7] ^ 0x1a);
        ds[0] = (char) (ds[4] ^ 0x6);
        ds[3] = (char) (ds[4] ^ 0x16);
        ds[1] = (char) (ds[4] ^ 0x9);
        ds[6] = (char) (ds[1] ^ 0xe);
        ds[5] = (char) (ds[7] ^ 0x2b);
        ds[2] = (char) (ds[7] ^ 0x1b);
        return ds;
    }

    /**
     * Returns a new 33-char table seeded at index 19. Slots 14 and 19 are always equal, because of
     * the ^ 0x00 below.
     */
    private static char[] xorDecodeChars33(int dk) {
        char[] ds = new char[33];
        ds[19] = (char) (dk ^ 0xffffbd1e);
        ds[14] = (char) (ds[19] ^ 0x00);
        ds[5] = (char) (ds[19] ^ 0x75);
        // ds[17] and ds[25] are both ds[5] ^ 0x34, so they match.
        ds[17] = (char) (ds[5] ^ 0x34);
        ds[12] = (char) (ds[19] ^ 0x47);
        ds[1] = (char) (ds[14] ^ 0x41);
        ds[25] = (char) (ds[5] ^ 0x34);
        ds[10] = (char) (ds[1] ^ 0x07);
        ds[24] = (char) (ds[5] ^ 0x37);
        ds[21] = (char) (ds[5] ^ 0x3a);
        ds[16] = (char) (ds[1] ^ 0x0e);
        ds[7] = (char) (ds[12] ^ 0x24);
        ds[3] = (char) (ds[12] ^ 0x14);
        ds[18] = (char) (ds[25] ^ 0x05);
        ds[31] = (char) (ds[1] ^ 0x04);
        ds[13] = (char) (ds[21] ^ 0x43);
        ds[27] = (char) (ds[14] ^ 0x4b);
        ds[22] = (char) (ds[18] ^ 0x14);
        ds[28] = (char) (ds[17] ^ 0x41);
        ds[6] = (char) (ds[1] ^ 0x28);
        ds[30] = (char) (ds[10] ^ 0x0f);
        ds[0] = (char) (ds[19] ^ 0x50);
        ds[26] = (char) (ds[7] ^ 0x20);
        ds[11] = (char) (ds[19] ^ 0x49);
        ds[15] = (char) (ds[30] ^ 0x05);
        ds[20] = (char) (ds[14] ^ 0x54);
        ds[29] = (char) (ds[18] ^ 0x12);
        ds[4] = (char) (ds[11] ^ 0x0c);
        ds[32] = (char) (ds[3] ^ 0x04);
        ds[8] = (char) (ds[17] ^ 0x0e);
        ds[23] = (char) (ds[30] ^ 0x44);
        ds[2] = (char) (ds[6] ^ 0x3b);
        ds[9] = (char) (ds[8] ^ 0x01);
        return ds;
    }

    /**
     * Returns a new 49-char table seeded at index 39. Several ^ 0x00 lines make slot pairs equal:
     * 11 and 23, 28 and 38, 42 and 23, 45 and 3, 43 and 33.
     */
    private static char[] xorDecodeChars49(int dk) {
        char[] ds = new char[49];
        ds[39] = (char) (dk ^ 0x068e);
        ds[15] = (char) (ds[39] ^ 0x1b);
        ds[16] = (char) (ds[15] ^ 0x03);
        ds[27] = (char) (ds[16] ^ 0x01);
        ds[35] = (char) (ds[15] ^ 0x4c);
        ds[1] = (char) (ds[39] ^ 0x16);
        ds[34] = (char) (ds[15] ^ 0x18);
        ds[23] = (char) (ds[16] ^ 0x06);
        ds[47] = (char) (ds[23] ^ 0x0c);
        ds[11] = (char) (ds[23] ^ 0x00);
        ds[40] = (char) (ds[16] ^ 0x4f);
        ds[32] = (char) (ds[27] ^ 0x07);
        ds[38] = (char) (ds[16] ^ 0x0a);
        ds[33] = (char) (ds[15] ^ 0x02);
        ds[8] = (char) (ds[27] ^ 0x01);
        ds[28] = (char) (ds[38] ^ 0x00);
        ds[42] = (char) (ds[23] ^ 0x00);
        ds[2] = (char) (ds[39] ^ 0x05);
        ds[6] = (char) (ds[28] ^ 0x2c);
        ds[0] = (char) (ds[38] ^ 0x15);
        ds[26] = (char) (ds[11] ^ 0x44);
        ds[3] = (char) (ds[27] ^ 0x1d);
        ds[10] = (char) (ds[38] ^ 0x03);
        ds[20] = (char) (ds[10] ^ 0x0b);
        ds[9] = (char) (ds[2] ^ 0x1c);
        ds[48] = (char) (ds[42] ^ 0x0d);
        ds[45] = (char) (ds[3] ^ 0x00);
        ds[41] = (char) (ds[2] ^ 0x14);
        ds[18] = (char) (ds[35] ^ 0x44);
        ds[37] = (char) (ds[35] ^ 0x49);
        ds[13] = (char) (ds[1] ^ 0x4d);
        ds[7] = (char) (ds[11] ^ 0x2a);
        ds[14] = (char) (ds[8] ^ 0x4f);
        ds[21] = (char) (ds[41] ^ 0x09);
        ds[5] = (char) (ds[20] ^ 0x38);
        ds[19] = (char) (ds[48] ^ 0x44);
        ds[29] = (char) (ds[41] ^ 0x12);
        ds[22] = (char) (ds[6] ^ 0x2b);
        ds[43] = (char) (ds[33] ^ 0x00);
        ds[12] = (char) (ds[14] ^ 0x47);
        ds[4] = (char) (ds[19] ^ 0x45);
        ds[31] = (char) (ds[42] ^ 0x01);
        ds[30] = (char) (ds[5] ^ 0x78);
        ds[25] = (char) (ds[35] ^ 0x45);
        ds[17] = (char) (ds[35] ^ 0x41);
        ds[24] = (char) (ds[17] ^ 0x0d);
        ds[36] = (char) (ds[39] ^ 0x01);
        ds[46] = (char) (ds[12] ^ 0x0f);
        ds[44] = (char) (ds[43] ^ 0x07);
        return ds;
    }

    /**
     * Returns a new 48-char table seeded at index 2. ds[8] and ds[29] are both ds[24] ^ 0x0e, and
     * ds[20] copies ds[46].
     */
    private static char[] xorDecodeChars48(int dk) {
        char[] ds = new char[48];
        // 0x5726 fits in 16 bits, so the char cast keeps dk ^ 0x5726 unchanged in its low half.
        ds[2] = (char) (dk ^ 0x5726);
        ds[24] = (char) (ds[2] ^ 0x13);
        ds[27] = (char) (ds[2] ^ 0x5f);
        ds[31] = (char) (ds[2] ^ 0x16);
        ds[8] = (char) (ds[24] ^ 0x0e);
        ds[12] = (char) (ds[27] ^ 0x4a);
        ds[43] = (char) (ds[27] ^ 0x44);
        ds[19] = (char) (ds[2] ^ 0x04);
        ds[42] = (char) (ds[24] ^ 0x0f);
        ds[9] = (char) (ds[43] ^ 0x07);
        ds[29] = (char) (ds[24] ^ 0x0e);
        ds[5] = (char) (ds[29] ^ 0x3a);
        ds[34] = (char) (ds[24] ^ 0x41);
        ds[44] = (char) (ds[8] ^ 0x1c);
        ds[39] = (char) (ds[44] ^ 0x53);
        ds[22] = (char) (ds[5] ^ 0x25);
        ds[18] = (char) (ds[31] ^ 0x0b);
        ds[40] = (char) (ds[27] ^ 0x4b);
        ds[46] = (char) (ds[2] ^ 0x17);
        ds[47] = (char) (ds[29] ^ 0x0b);
        ds[21] = (char) (ds[12] ^ 0x47);
        ds[3] = (char) (ds[19] ^ 0x05);
        ds[23] = (char) (ds[24] ^ 0x0d);
        ds[30] = (char) (ds[3] ^ 0x1f);
        ds[16] = (char) (ds[21] ^ 0x45);
        ds[25] = (char) (ds[24] ^ 0x02);
        ds[4] = (char) (ds[30] ^ 0x09);
        ds[36] = (char) (ds[23] ^ 0x05);
        ds[7] = (char) (ds[43] ^ 0x2a);
        ds[15] = (char) (ds[40] ^ 0x14);
        ds[32] = (char) (ds[3] ^ 0x16);
        ds[41] = (char) (ds[5] ^ 0x3c);
        ds[35] = (char) (ds[40] ^ 0x10);
        ds[33] = (char) (ds[12] ^ 0x15);
        ds[38] = (char) (ds[47] ^ 0x13);
        ds[6] = (char) (ds[21] ^ 0x69);
        ds[37] = (char) (ds[41] ^ 0x0c);
        ds[20] = (char) (ds[46] ^ 0x00);
        ds[28] = (char) (ds[40] ^ 0x0e);
        ds[45] = (char) (ds[18] ^ 0x07);
        ds[13] = (char) (ds[43] ^ 0x45);
        ds[1] = (char) (ds[7] ^ 0x22);
        ds[17] = (char) (ds[24] ^ 0x0c);
        ds[0] = (char) (ds[25] ^ 0x13);
        ds[10] = (char) (ds[43] ^ 0x0f);
        ds[26] = (char) (ds[41] ^ 0x0c);
        ds[14] = (char) (ds[6] ^ 0x69);
        ds[11] = (char) (ds[29] ^ 0x06);
        return ds;
    }

    /**
     * Returns a new 37-char table seeded at index 1. ds[4] is a copy of ds[35].
     */
    private static char[] xorDecodeChars37(int dk) {
        char[] ds = new char[37];
        // 0xfffffa0f is a negative int, but only its low 16 bits, 0xfa0f, reach the char.
        ds[1] = (char) (dk ^ 0xfffffa0f);
        ds[6] = (char) (ds[1] ^ 0x28);
        ds[31] = (char) (ds[6] ^ 0x3b);
        ds[18] = (char) (ds[1] ^ 0x05);
        ds[32] = (char) (ds[18] ^ 0x44);
        ds[28] = (char) (ds[18] ^ 0x08);
        ds[36] = (char) (ds[1] ^ 0x16);
        ds[11] = (char) (ds[6] ^ 0x20);
        ds[2] = (char) (ds[18] ^ 0x16);
        ds[24] = (char) (ds[6] ^ 0x2c);
        ds[9] = (char) (ds[11] ^ 0x07);
        ds[33] = (char) (ds[1] ^ 0x17);
        ds[23] = (char) (ds[9] ^ 0x0d);
        ds[15] = (char) (ds[33] ^ 0x1a);
        ds[8] = (char) (ds[28] ^ 0x03);
        ds[10] = (char) (ds[23] ^ 0x05);
        ds[34] = (char) (ds[1] ^ 0x08);
        ds[7] = (char) (ds[36] ^ 0x34);
        ds[25] = (char) (ds[6] ^ 0x64);
        ds[13] = (char) (ds[10] ^ 0x4a);
        ds[35] = (char) (ds[1] ^ 0x04);
        ds[17] = (char) (ds[25] ^ 0x4c);
        ds[5] = (char) (ds[35] ^ 0x30);
        ds[19] = (char) (ds[15] ^ 0x4c);
        ds[20] = (char) (ds[6] ^ 0x39);
        ds[21] = (char) (ds[13] ^ 0x40);
        ds[29] = (char) (ds[10] ^ 0x02);
        ds[12] = (char) (ds[7] ^ 0x24);
        ds[16] = (char) (ds[1] ^ 0x0e);
        ds[30] = (char) (ds[15] ^ 0x09);
        ds[26] = (char) (ds[32] ^ 0x48);
        ds[27] = (char) (ds[33] ^ 0x19);
        ds[22] = (char) (ds[10] ^ 0x07);
        ds[0] = (char) (ds[5] ^ 0x25);
        ds[3] = (char) (ds[5] ^ 0x26);
        ds[4] = (char) (ds[35] ^ 0x00);
        ds[14] = (char) (ds[28] ^ 0x4c);
        return ds;
    }

    /**
     * Returns a new 43-char table seeded at index 19. ds[14] and ds[29] share a source and a
     * constant, as do ds[10] and ds[35], so each pair is equal.
     */
    private static char[] xorDecodeChars43(int dk) {
        char[] ds = new char[43];
        ds[19] = (char) (dk ^ 0x00005b17);
        ds[31] = (char) (ds[19] ^ 0x49);
        ds[37] = (char) (ds[31] ^ 0x07);
        ds[7] = (char) (ds[31] ^ 0x2a);
        ds[0] = (char) (ds[37] ^ 0x1e);
        ds[6] = (char) (ds[37] ^ 0x27);
        ds[10] = (char) (ds[37] ^ 0x08);
        ds[18] = (char) (ds[37] ^ 0x0a);
        ds[16] = (char) (ds[18] ^ 0x0b);
        ds[40] = (char) (ds[7] ^ 0x2b);
        ds[20] = (char) (ds[6] ^ 0x2b);
        ds[14] = (char) (ds[40] ^ 0x48);
        ds[29] = (char) (ds[40] ^ 0x48);
        ds[1] = (char) (ds[6] ^ 0x28);
        ds[21] = (char) (ds[1] ^ 0x14);
        ds[15] = (char) (ds[7] ^ 0x2f);
        ds[23] = (char) (ds[40] ^ 0x0e);
        ds[36] = (char) (ds[21] ^ 0x1c);
        ds[24] = (char) (ds[6] ^ 0x2c);
        ds[30] = (char) (ds[0] ^ 0x06);
        ds[4] = (char) (ds[18] ^ 0x01);
        ds[22] = (char) (ds[7] ^ 0x25);
        ds[5] = (char) (ds[37] ^ 0x3b);
        ds[8] = (char) (ds[15] ^ 0x03);
        ds[13] = (char) (ds[36] ^ 0x45);
        ds[3] = (char) (ds[0] ^ 0x03);
        ds[32] = (char) (ds[31] ^ 0x0c);
        ds[38] = (char) (ds[14] ^ 0x49);
        ds[9] = (char) (ds[23] ^ 0x08);
        ds[39] = (char) (ds[29] ^ 0x53);
        ds[35] = (char) (ds[37] ^ 0x08);
        // ds[27] copies ds[9]. ds[28] later copies ds[12], which is derived from ds[27].
        ds[27] = (char) (ds[9] ^ 0x00);
        ds[17] = (char) (ds[22] ^ 0x07);
        ds[42] = (char) (ds[17] ^ 0x05);
        ds[34] = (char) (ds[20] ^ 0x42);
        ds[12] = (char) (ds[27] ^ 0x09);
        ds[26] = (char) (ds[15] ^ 0x05);
        ds[33] = (char) (ds[18] ^ 0x13);
        ds[11] = (char) (ds[36] ^ 0x00);
        ds[28] = (char) (ds[12] ^ 0x00);
        ds[25] = (char) (ds[24] ^ 0x17);
        ds[2] = (char) (ds[12] ^ 0x15);
        ds[41] = (char) (ds[42] ^ 0x01);
        return ds;
    }

    /**
     * Returns a new 14-char table. Each index 0..13 is written once, starting from ds[3].
     */
    private static char[] xorDecodeChars14(int dk) {
        char[] ds = new char[14];
        ds[3] = (char) (dk ^ 0xfffff32b);
        ds[10] = (char) (ds[3] ^ 0x0f);
        ds[5] = (char) (ds[3] ^ 0x0c);
        ds[0] = (char) (ds[5] ^ 0x49);
        ds[9] = (char) (ds[0] ^ 0x42);
        // ds[11] is an exact copy of ds[3].
        ds[11] = (char) (ds[3] ^ 0x00);
        ds[12] = (char) (ds[5] ^ 0x02);
        ds[6] = (char) (ds[12] ^ 0x08);
        ds[2] = (char) (ds[12] ^ 0x11);
        ds[1] = (char) (ds[9] ^ 0x4e);
        ds[7] = (char) (ds[12] ^ 0x24);
        ds[13] = (char) (ds[0] ^ 0x11);
        ds[8] = (char) (ds[2] ^ 0x19);
        ds[4] = (char) (ds[10] ^ 0x02);
        return ds;
    }

    /**
     * Returns a new 44-char table seeded at index 25. ds[20] copies ds[4], and ds[23] copies
     * ds[8].
     */
    private static char[] xorDecodeChars44(int dk) {
        char[] ds = new char[44];
        // 0x1a07 has no high bits, so the cast keeps only dk's low half XORed with it.
        ds[25] = (char) (dk ^ 0x00001a07);
        ds[40] = (char) (ds[25] ^ 0x1f);
        ds[12] = (char) (ds[40] ^ 0x11);
        // Chained offsets compose. ds[17] = ds[25] ^ 0x1f ^ 0x11 ^ 0x0a = ds[25] ^ 0x04.
        ds[17] = (char) (ds[12] ^ 0x0a);
        ds[6] = (char) (ds[17] ^ 0x24);
        ds[29] = (char) (ds[17] ^ 0x03);
        ds[28] = (char) (ds[6] ^ 0x64);
        ds[38] = (char) (ds[29] ^ 0x1a);
        ds[36] = (char) (ds[38] ^ 0x19);
        ds[32] = (char) (ds[40] ^ 0x5b);
        ds[30] = (char) (ds[32] ^ 0x48);
        ds[10] = (char) (ds[40] ^ 0x10);
        ds[0] = (char) (ds[12] ^ 0x17);
        ds[3] = (char) (ds[36] ^ 0x1e);
        ds[34] = (char) (ds[17] ^ 0x1f);
        ds[31] = (char) (ds[29] ^ 0x1a);
        ds[43] = (char) (ds[32] ^ 0x5a);
        ds[4] = (char) (ds[40] ^ 0x13);
        ds[20] = (char) (ds[4] ^ 0x00);
        ds[26] = (char) (ds[12] ^ 0x0b);
        ds[5] = (char) (ds[0] ^ 0x25);
        ds[1] = (char) (ds[6] ^ 0x28);
        ds[7] = (char) (ds[43] ^ 0x34);
        ds[16] = (char) (ds[0] ^ 0x15);
        ds[21] = (char) (ds[17] ^ 0x4d);
        ds[35] = (char) (ds[28] ^ 0x42);
        ds[8] = (char) (ds[36] ^ 0x02);
        ds[23] = (char) (ds[8] ^ 0x00);
        ds[24] = (char) (ds[21] ^ 0x42);
        ds[11] = (char) (ds[38] ^ 0x1d);
        ds[33] = (char) (ds[1] ^ 0x11);
        ds[14] = (char) (ds[7] ^ 0x63);
        ds[18] = (char) (ds[30] ^ 0x0a);
        ds[2] = (char) (ds[40] ^ 0x04);
        ds[9] = (char) (ds[26] ^ 0x02);
        ds[13] = (char) (ds[6] ^ 0x65);
        ds[27] = (char) (ds[31] ^ 0x11);
        ds[19] = (char) (ds[21] ^ 0x56);
        ds[42] = (char) (ds[2] ^ 0x17);
        ds[22] = (char) (ds[0] ^ 0x1d);
        ds[15] = (char) (ds[11] ^ 0x1b);
        ds[39] = (char) (ds[1] ^ 0x41);
        ds[37] = (char) (ds[14] ^ 0x50);
        ds[41] = (char) (ds[32] ^ 0x44);
        return ds;
    }
    // Each helper rebuilds an encoded character table from a seed by chained XOR steps.
    private static char[] decodeChars10(int domainSeed) {
        // Each slot is computed from a slot set on an earlier line, so the order of these
        // statements matters. Moving a line above its source would read the default '\0' and
        // silently give a wrong character rather than fail.
        char[] result = new char[10];
        // The cast keeps only the low 16 bits, so the 0xffff prefix and any seed bits above bit 15
        // drop out. Seeds that differ only in those high bits yield identical arrays. No seed
        // value is rejected and no input makes this throw.
        result[5] = (char) (0xffff92b8 ^ domainSeed);
        result[8] = (char) (result[5] ^ 49);
        result[1] = (char) (result[5] ^ 45);
        // Steps compose by XOR. result[0] is result[5] ^ 49 ^ 11, which equals result[5] ^ 58.
        result[0] = (char) (result[8] ^ 11);
        result[4] = (char) (result[8] ^ 28);
        result[7] = (char) (result[8] ^ 7);
        result[3] = (char) (result[4] ^ 29);
        result[2] = (char) (result[0] ^ 23);
        result[6] = (char) (result[4] ^ 26);
        result[9] = (char) (result[8] ^ 26);
        // All ten slots are written exactly once before the array is returned.
        return result;
    }

    /**
     * Every step constant in these helpers is below 128, so XOR chains never touch bits 7 to 15.
     * All characters in one table therefore share those high bits with its first computed
     * character.
     */
    private static char[] decodeChars51(int domainSeed) {
        char[] result = new char[51];
        result[41] = (char) (0xffff8cfc ^ domainSeed);
        result[42] = (char) (result[41] ^ 87);
        result[2] = (char) (result[41] ^ 5);
        result[39] = (char) (result[42] ^ 73);
        result[46] = (char) (result[41] ^ 30);
        result[48] = (char) (result[39] ^ 1);
        // This uses the same source and constant as result[39], so result[11] always equals
        // result[39].
        result[11] = (char) (result[42] ^ 73);
        result[14] = (char) (result[39] ^ 73);
        result[18] = (char) (result[39] ^ 6);
        result[30] = (char) (result[46] ^ 29);
        result[44] = (char) (result[30] ^ 29);
        // XOR with 0 copies the value, so result[8] always holds the same character as result[18].
        result[8] = (char) (result[18] ^ 0);
        result[47] = (char) (result[44] ^ 26);
        result[19] = (char) (result[44] ^ 31);
        result[29] = (char) (result[30] ^ 21);
        result[34] = (char) (result[19] ^ 23);
        result[40] = (char) (result[18] ^ 10);
        // A plain copy, so result[32] always equals result[2].
        result[32] = (char) (result[2] ^ 0);
        result[7] = (char) (result[47] ^ 48);
        result[38] = (char) (result[34] ^ 23);
        result[43] = (char) (result[42] ^ 70);
        result[26] = (char) (result[38] ^ 3);
        result[5] = (char) (result[41] ^ 34);
        result[33] = (char) (result[14] ^ 77);
        result[21] = (char) (result[34] ^ 65);
        result[9] = (char) (result[21] ^ 78);
        result[3] = (char) (result[2] ^ 1);
        result[16] = (char) (result[42] ^ 69);
        result[35] = (char) (result[33] ^ 31);
        result[28] = (char) (result[30] ^ 3);
        result[37] = (char) (result[44] ^ 73);
        result[22] = (char) (result[46] ^ 16);
        result[20] = (char) (result[44] ^ 12);
        result[31] = (char) (result[39] ^ 12);
        result[50] = (char) (result[29] ^ 5);
        result[45] = (char) (result[22] ^ 23);
        result[12] = (char) (result[14] ^ 71);
        result[0] = (char) (result[22] ^ 9);
        result[27] = (char) (result[38] ^ 91);
        result[23] = (char) (result[7] ^ 44);
        result[1] = (char) (result[7] ^ 34);
        result[17] = (char) (result[42] ^ 77);
        result[36] = (char) (result[2] ^ 25);
        result[4] = (char) (result[18] ^ 10);
        result[24] = (char) (result[39] ^ 28);
        result[13] = (char) (result[22] ^ 85);
        result[49] = (char) (result[5] ^ 48);
        result[25] = (char) (result[31] ^ 14);
        result[15] = (char) (result[8] ^ 29);
        result[10] = (char) (result[31] ^ 3);
        result[6] = (char) (result[24] ^ 60);
        return result;
    }

    private static char[] decodeChars35(int domainSeed) {
        char[] result = new char[35];
        // The seed comes first here, while some helpers put the constant first. XOR is
        // commutative, so the result is the same either way.
        result[10] = (char) (domainSeed ^ 37136);
        result[13] = (char) (result[10] ^ 74);
        result[6] = (char) (result[13] ^ 101);
        result[9] = (char) (result[6] ^ 39);
        result[34] = (char) (result[13] ^ 91);
        result[23] = (char) (result[34] ^ 24);
        result[0] = (char) (result[34] ^ 7);
        result[32] = (char) (result[0] ^ 25);
        result[3] = (char) (result[23] ^ 28);
        result[5] = (char) (result[13] ^ 121);
        result[30] = (char) (result[9] ^ 78);
        result[12] = (char) (result[6] ^ 46);
        result[27] = (char) (result[12] ^ 14);
        result[17] = (char) (result[0] ^ 17);
        result[18] = (char) (result[27] ^ 13);
        result[21] = (char) (result[27] ^ 27);
        result[28] = (char) (result[6] ^ 39);
        result[20] = (char) (result[18] ^ 1);
        result[2] = (char) (result[20] ^ 23);
        result[26] = (char) (result[3] ^ 27);
        result[4] = (char) (result[20] ^ 0);
        result[31] = (char) (result[23] ^ 25);
        result[15] = (char) (result[12] ^ 11);
        result[22] = (char) (result[30] ^ 82);
        result[7] = (char) (result[15] ^ 47);
        result[11] = (char) (result[9] ^ 7);
        result[16] = (char) (result[5] ^ 58);
        result[33] = (char) (result[17] ^ 4);
        // XOR with 0 makes result[24] a copy of result[22].
        result[24] = (char) (result[22] ^ 0);
        result[25] = (char) (result[2] ^ 95);
        result[8] = (char) (result[32] ^ 6);
        result[29] = (char) (result[25] ^ 89);
        result[14] = (char) (result[2] ^ 82);
        result[19] = (char) (result[27] ^ 73);
        result[1] = (char) (result[27] ^ 8);
        return result;
    }

    private static char[] decodeChars46(int domainSeed) {
        char[] result = new char[46];
        result[3] = (char) (domainSeed ^ 14756);
        result[20] = (char) (result[3] ^ 20);
        result[30] = (char) (result[3] ^ 22);
        result[34] = (char) (result[20] ^ 14);
        result[28] = (char) (result[30] ^ 10);
        result[31] = (char) (result[34] ^ 27);
        result[9] = (char) (result[34] ^ 7);
        result[24] = (char) (result[31] ^ 7);
        result[45] = (char) (result[3] ^ 23);
        result[8] = (char) (result[34] ^ 6);
        // This repeats the step that set result[9], so result[40] and result[9] are always equal.
        result[40] = (char) (result[34] ^ 7);
        result[11] = (char) (result[8] ^ 6);
        result[23] = (char) (result[40] ^ 26);
        result[14] = (char) (result[24] ^ 85);
        result[18] = (char) (result[20] ^ 3);
        result[44] = (char) (result[14] ^ 69);
        result[27] = (char) (result[28] ^ 66);
        result[37] = (char) (result[28] ^ 79);
        result[36] = (char) (result[34] ^ 30);
        result[0] = (char) (result[37] ^ 80);
        // This matches the step for result[11], so result[39] and result[11] always hold the same
        // character.
        result[39] = (char) (result[8] ^ 6);
        result[1] = (char) (result[0] ^ 17);
        result[33] = (char) (result[20] ^ 17);
        result[5] = (char) (result[20] ^ 50);
        result[10] = (char) (result[37] ^ 70);
        result[4] = (char) (result[8] ^ 10);
        result[29] = (char) (result[5] ^ 37);
        result[26] = (char) (result[20] ^ 2);
        result[22] = (char) (result[20] ^ 20);
        result[32] = (char) (result[33] ^ 86);
        result[15] = (char) (result[23] ^ 24);
        result[2] = (char) (result[8] ^ 29);
        result[19] = (char) (result[34] ^ 73);
        result[17] = (char) (result[22] ^ 18);
        result[41] = (char) (result[9] ^ 7);
        result[43] = (char) (result[2] ^ 26);
        result[6] = (char) (result[40] ^ 39);
        result[38] = (char) (result[3] ^ 21);
        result[35] = (char) (result[36] ^ 18);
        result[25] = (char) (result[11] ^ 27);
        result[21] = (char) (result[34] ^ 12);
        result[42] = (char) (result[19] ^ 83);
        result[12] = (char) (result[14] ^ 71);
        result[16] = (char) (result[40] ^ 1);
        result[13] = (char) (result[43] ^ 68);
        result[7] = (char) (result[37] ^ 99);
        return result;
    }

    private static char[] decodeChars42(int domainSeed) {
        char[] result = new char[42];
        result[39] = (char) (domainSeed ^ 11258);
        result[0] = (char) (result[39] ^ 25);
        result[12] = (char) (result[0] ^ 23);
        result[22] = (char) (result[0] ^ 18);
        result[11] = (char) (result[0] ^ 25);
        result[37] = (char) (result[0] ^ 80);
        result[21] = (char) (result[37] ^ 79);
        result[6] = (char) (result[39] ^ 32);
        result[1] = (char) (result[37] ^ 65);
        result[19] = (char) (result[0] ^ 80);
        result[7] = (char) (result[11] ^ 42);
        result[13] = (char) (result[7] ^ 111);
        result[15] = (char) (result[1] ^ 13);
        result[41] = (char) (result[0] ^ 7);
        result[36] = (char) (result[0] ^ 4);
        result[8] = (char) (result[7] ^ 44);
        result[24] = (char) (result[22] ^ 14);
        result[18] = (char) (result[12] ^ 3);
        result[38] = (char) (result[21] ^ 25);
        result[10] = (char) (result[15] ^ 10);
        result[26] = (char) (result[36] ^ 89);
        result[5] = (char) (result[38] ^ 35);
        result[23] = (char) (result[8] ^ 6);
        result[14] = (char) (result[15] ^ 76);
        // XOR with 0 makes result[17] a copy of result[1].
        result[17] = (char) (result[1] ^ 0);
        result[27] = (char) (result[22] ^ 12);
        result[35] = (char) (result[15] ^ 28);
        result[25] = (char) (result[6] ^ 44);
        result[9] = (char) (result[13] ^ 66);
        result[16] = (char) (result[24] ^ 3);
        result[33] = (char) (result[5] ^ 58);
        result[34] = (char) (result[5] ^ 56);
        result[30] = (char) (result[10] ^ 75);
        result[20] = (char) (result[14] ^ 77);
        result[29] = (char) (result[5] ^ 33);
        result[40] = (char) (result[39] ^ 12);
        result[4] = (char) (result[41] ^ 18);
        result[3] = (char) (result[37] ^ 83);
        // XOR with 0 makes result[28] a copy of result[25].
        result[28] = (char) (result[25] ^ 0);
        result[31] = (char) (result[40] ^ 21);
        result[2] = (char) (result[19] ^ 82);
        result[32] = (char) (result[0] ^ 2);
        return result;
    }

    private static char[] decodeChars39(int domainSeed) {
        char[] result = new char[39];
        result[34] = (char) (domainSeed ^ 5470);
        // result[14] is a copy of result[34], so both carry the seed-derived base character.
        result[14] = (char) (result[34] ^ 0);
        result[12] = (char) (result[14] ^ 71);
        result[33] = (char) (result[12] ^ 21);
        result[29] = (char) (result[33] ^ 29);
        result[32] = (char) (result[33] ^ 23);
        result[6] = (char) (result[12] ^ 46);
        result[2] = (char) (result[29] ^ 29);
        result[11] = (char) (result[34] ^ 73);
        result[4] = (char) (result[6] ^ 44);
        result[21] = (char) (result[11] ^ 73);
        result[16] = (char) (result[2] ^ 23);
        result[24] = (char) (result[6] ^ 40);
        result[22] = (char) (result[11] ^ 25);
        result[3] = (char) (result[11] ^ 26);
        result[36] = (char) (result[4] ^ 12);
        result[19] = (char) (result[2] ^ 4);
        result[18] = (char) (result[36] ^ 6);
        // XOR with 0 makes result[8] a copy of result[29].
        result[8] = (char) (result[29] ^ 0);
        result[28] = (char) (result[29] ^ 7);
        result[15] = (char) (result[12] ^ 21);
        result[30] = (char) (result[29] ^ 3);
        result[38] = (char) (result[28] ^ 31);
        result[23] = (char) (result[11] ^ 5);
        result[37] = (char) (result[22] ^ 21);
        result[1] = (char) (result[8] ^ 14);
        result[7] = (char) (result[38] ^ 52);
        result[25] = (char) (result[24] ^ 2);
        result[20] = (char) (result[33] ^ 23);
        result[17] = (char) (result[34] ^ 77);
        result[10] = (char) (result[2] ^ 20);
        result[0] = (char) (result[17] ^ 29);
        result[31] = (char) (result[2] ^ 22);
        result[5] = (char) (result[16] ^ 48);
        result[35] = (char) (result[14] ^ 86);
        result[13] = (char) (result[36] ^ 69);
        result[27] = (char) (result[28] ^ 69);
        result[9] = (char) (result[16] ^ 11);
        result[26] = (char) (result[9] ^ 11);
        return result;
    }

    private static char[] decodeChars12(int domainSeed) {
        char[] result = new char[12];
        result[3] = (char) (domainSeed ^ 3786);
        result[10] = (char) (result[3] ^ 6);
        // Chained, result[11] is result[3] ^ 6 ^ 23, which equals result[3] ^ 17.
        result[11] = (char) (result[10] ^ 23);
        result[2] = (char) (result[3] ^ 2);
        result[1] = (char) (result[3] ^ 15);
        result[6] = (char) (result[2] ^ 9);
        result[5] = (char) (result[6] ^ 55);
        result[4] = (char) (result[6] ^ 13);
        result[9] = (char) (result[11] ^ 22);
        result[8] = (char) (result[2] ^ 13);
        result[0] = (char) (result[8] ^ 28);
        result[7] = (char) (result[3] ^ 12);
        // All twelve slots are written exactly once before the array is returned.
        return result;
    }

    /**
     * This has the same length as decodeChars46 but a different starting constant and fill order,
     * so the two helpers are not interchangeable.
     */
    private static char[] decodeChars46Alt(int domainSeed) {
        char[] result = new char[46];
        result[26] = (char) (domainSeed ^ 14553);
        result[18] = (char) (result[26] ^ 12);
        result[35] = (char) (result[26] ^ 13);
        result[27] = (char) (result[18] ^ 11);
        result[17] = (char) (result[18] ^ 5);
        result[21] = (char) (result[17] ^ 13);
        result[43] = (char) (result[27] ^ 7);
        result[44] = (char) (result[43] ^ 13);
        result[2] = (char) (result[26] ^ 26);
        result[11] = (char) (result[43] ^ 1);
        result[38] = (char) (result[18] ^ 2);
        result[24] = (char) (result[21] ^ 9);
        result[9] = (char) (result[35] ^ 11);
        result[28] = (char) (result[9] ^ 2);
        result[45] = (char) (result[17] ^ 5);
        result[29] = (char) (result[24] ^ 1);
        result[37] = (char) (result[44] ^ 69);
        result[33] = (char) (result[27] ^ 25);
        result[40] = (char) (result[33] ^ 24);
        result[4] = (char) (result[43] ^ 13);
        result[7] = (char) (result[44] ^ 38);
        result[32] = (char) (result[38] ^ 70);
        result[1] = (char) (result[24] ^ 4);
        result[6] = (char) (result[21] ^ 37);
        result[42] = (char) (result[44] ^ 22);
        result[15] = (char) (result[33] ^ 26);
        result[39] = (char) (result[38] ^ 15);
        result[30] = (char) (result[29] ^ 1);
        result[16] = (char) (result[40] ^ 1);
        result[0] = (char) (result[37] ^ 80);
        result[23] = (char) (result[18] ^ 7);
        result[41] = (char) (result[21] ^ 5);
        result[25] = (char) (result[43] ^ 69);
        result[22] = (char) (result[26] ^ 9);
        result[3] = (char) (result[35] ^ 22);
        result[10] = (char) (result[43] ^ 14);
        result[12] = (char) (result[15] ^ 11);
        result[13] = (char) (result[11] ^ 69);
        result[14] = (char) (result[28] ^ 76);
        result[5] = (char) (result[43] ^ 61);
        result[31] = (char) (result[7] ^ 49);
        result[8] = (char) (result[21] ^ 3);
        result[36] = (char) (result[0] ^ 7);
        result[34] = (char) (result[4] ^ 12);
        result[20] = (char) (result[16] ^ 31);
        result[19] = (char) (result[7] ^ 99);
        return result;
    }

    private static char[] decodeChars13(int domainSeed) {
        char[] result = new char[13];
        result[0] = (char) (0xffff9b73 ^ domainSeed);
        result[9] = (char) (result[0] ^ 49);
        result[8] = (char) (result[0] ^ 62);
        result[4] = (char) (result[9] ^ 8);
        result[1] = (char) (result[4] ^ 5);
        result[12] = (char) (result[0] ^ 34);
        result[7] = (char) (result[12] ^ 19);
        result[10] = (char) (result[1] ^ 11);
        result[5] = (char) (result[9] ^ 15);
        result[3] = (char) (result[12] ^ 21);
        result[6] = (char) (result[12] ^ 63);
        result[2] = (char) (result[0] ^ 37);
        result[11] = (char) (result[10] ^ 2);
        // All thirteen slots are written exactly once before the array is returned.
        return result;
    }

    /**
     * This has the same length as decodeChars42 but starts from a different constant with its own
     * dependency chain, so one cannot stand in for the other.
     */
    private static char[] decodeChars42Alt(int domainSeed) {
        char[] result = new char[42];
        result[35] = (char) (0xffffb981 ^ domainSeed);
        result[8] = (char) (result[35] ^ 29);
        result[12] = (char) (result[8] ^ 8);
        result[26] = (char) (result[35] ^ 7);
        result[11] = (char) (result[12] ^ 14);
        result[13] = (char) (result[8] ^ 67);
        result[14] = (char) (result[11] ^ 73);
        result[5] = (char) (result[11] ^ 60);
        result[41] = (char) (result[14] ^ 87);
        result[37] = (char) (result[12] ^ 71);
        result[2] = (char) (result[41] ^ 5);
        result[21] = (char) (result[35] ^ 82);
        result[22] = (char) (result[8] ^ 22);
        result[7] = (char) (result[26] ^ 54);
        result[40] = (char) (result[26] ^ 16);
        result[18] = (char) (result[22] ^ 22);
        result[39] = (char) (result[5] ^ 60);
        result[16] = (char) (result[12] ^ 2);
        result[31] = (char) (result[39] ^ 12);
        result[15] = (char) (result[40] ^ 23);
        result[19] = (char) (result[22] ^ 15);
        result[25] = (char) (result[37] ^ 75);
        result[33] = (char) (result[19] ^ 27);
        result[34] = (char) (result[11] ^ 8);
        result[0] = (char) (result[13] ^ 92);
        result[1] = (char) (result[14] ^ 65);
        result[10] = (char) (result[5] ^ 51);
        result[27] = (char) (result[11] ^ 68);
        result[6] = (char) (result[34] ^ 40);
        result[28] = (char) (result[0] ^ 7);
        result[24] = (char) (result[13] ^ 89);
        result[23] = (char) (result[33] ^ 2);
        result[3] = (char) (result[7] ^ 48);
        result[30] = (char) (result[2] ^ 6);
        result[32] = (char) (result[37] ^ 82);
        result[4] = (char) (result[41] ^ 18);
        result[29] = (char) (result[12] ^ 6);
        // This repeats the step that set result[40], so result[20] and result[40] are always
        // equal.
        result[20] = (char) (result[26] ^ 16);
        result[17] = (char) (result[20] ^ 8);
        result[38] = (char) (result[27] ^ 91);
        result[36] = (char) (result[26] ^ 30);
        result[9] = (char) (result[29] ^ 15);
        return result;
    }

    // 由参数异或逐位还原字符数组
    private static char[] decodeChunkOne(int val) {
        // The length must be at least one more than the highest index written below (42 here). A
        // shorter array throws ArrayIndexOutOfBoundsException on the first write past its end.
        char[] output = new char[43];
        // Only the low 16 bits of val survive the char cast, so the upper half of val and of the
        // 0xFFFF.... constant never reach the array. Every other slot is this seed XORed with a
        // chain of constants. If val changes by a delta d in its low 16 bits, every char in the
        // result changes by the same XOR d. For example, d = 0x0001 flips the lowest bit of all 43
        // chars, the length stays the same and no error is raised.
        output[31] = (char)(val ^ 0xFFFFE709);
        // Statement order is part of the data. Each line reads a slot that an earlier line has
        // already set. If a line moves above the one that fills its source, it reads the default
        // '\0', and that slot becomes just the XOR constant instead.
        output[39] = (char)(output[31] ^ 0x1A);
        // char ^ int is evaluated as int. Both operands stay below 0x10000, so the cast back to
        // char loses nothing.
        output[20] = (char)(output[39] ^ 0x10);
        output[3] = (char)(output[31] ^ 0x1A);
        output[42] = (char)(output[20] ^ 0x07);
        output[16] = (char)(output[42] ^ 0x0B);
        output[36] = (char)(output[3] ^ 0x1A);
        output[7] = (char)(output[20] ^ 0x20);
        output[40] = (char)(output[7] ^ 0x2B);
        output[10] = (char)(output[31] ^ 0x0F);
        output[41] = (char)(output[10] ^ 0x03);
        output[27] = (char)(output[41] ^ 0x11);
        output[15] = (char)(output[20] ^ 0x0F);
        output[21] = (char)(output[10] ^ 0x0A);
        output[1] = (char)(output[40] ^ 0x09);
        output[22] = (char)(output[10] ^ 0x09);
        output[34] = (char)(output[39] ^ 0x53);
        output[33] = (char)(output[42] ^ 0x13);
        output[5] = (char)(output[33] ^ 0x22);
        output[32] = (char)(output[21] ^ 0x09);
        output[19] = (char)(output[21] ^ 0x4C);
        output[6] = (char)(output[20] ^ 0x2A);
        output[12] = (char)(output[6] ^ 0x2E);
        output[0] = (char)(output[27] ^ 0x04);
        output[26] = (char)(output[40] ^ 0x0A);
        output[38] = (char)(output[34] ^ 0x49);
        output[37] = (char)(output[20] ^ 0x0D);
        output[14] = (char)(output[21] ^ 0x4C);
        output[13] = (char)(output[27] ^ 0x58);
        output[11] = (char)(output[13] ^ 0x45);
        output[23] = (char)(output[27] ^ 0x07);
        output[18] = (char)(output[3] ^ 0x17);
        output[29] = (char)(output[18] ^ 0x44);
        output[2] = (char)(output[12] ^ 0x15);
        output[35] = (char)(output[31] ^ 0x0F);
        output[28] = (char)(output[14] ^ 0x4E);
        output[9] = (char)(output[35] ^ 0x08);
        output[24] = (char)(output[15] ^ 0x09);
        output[25] = (char)(output[33] ^ 0x5A);
        output[30] = (char)(output[22] ^ 0x19);
        output[17] = (char)(output[14] ^ 0x41);
        // XOR with 0x00 copies the source slot, so output[4] always equals output[24].
        output[4] = (char)(output[24] ^ 0x00);
        output[8] = (char)(output[9] ^ 0x01);
        // A new array is returned on every call, so changes a caller makes to it do not affect
        // later calls.
        return output;
    }

    /**
     * Same scheme as decodeChunkOne, with 44 slots seeded from index 3.
     */
    private static char[] decodeChunkTwo(int val) {
        char[] output = new char[44];
        // The 0xFFFF.... high half is discarded by the char cast. Only the low 16 bits of this XOR
        // form the seed.
        output[3] = (char)(val ^ 0xFFFFE59D);
        // XOR with 0x00 makes output[26] a copy of output[3]. Both must stay identical for the
        // slots derived from either one.
        output[26] = (char)(output[3] ^ 0x00);
        output[22] = (char)(output[3] ^ 0x12);
        output[9] = (char)(output[26] ^ 0x1D);
        output[18] = (char)(output[3] ^ 0x1C);
        output[25] = (char)(output[18] ^ 0x1A);
        output[8] = (char)(output[3] ^ 0x1C);
        output[34] = (char)(output[25] ^ 0x06);
        output[27] = (char)(output[34] ^ 0x07);
        output[4] = (char)(output[26] ^ 0x16);
        output[43] = (char)(output[34] ^ 0x04);
        output[32] = (char)(output[25] ^ 0x0C);
        output[33] = (char)(output[26] ^ 0x5E);
        output[14] = (char)(output[32] ^ 0x59);
        output[0] = (char)(output[3] ^ 0x03);
        output[28] = (char)(output[25] ^ 0x58);
        output[5] = (char)(output[22] ^ 0x34);
        output[23] = (char)(output[25] ^ 0x11);
        output[19] = (char)(output[0] ^ 0x06);
        output[12] = (char)(output[14] ^ 0x47);
        output[37] = (char)(output[4] ^ 0x00);
        output[42] = (char)(output[27] ^ 0x11);
        output[36] = (char)(output[33] ^ 0x48);
        output[41] = (char)(output[37] ^ 0x0C);
        output[20] = (char)(output[8] ^ 0x0A);
        output[30] = (char)(output[9] ^ 0x02);
        output[35] = (char)(output[22] ^ 0x11);
        output[31] = (char)(output[32] ^ 0x18);
        output[7] = (char)(output[8] ^ 0x2C);
        output[1] = (char)(output[0] ^ 0x11);
        output[40] = (char)(output[22] ^ 0x17);
        output[15] = (char)(output[33] ^ 0x5F);
        output[6] = (char)(output[14] ^ 0x69);
        output[10] = (char)(output[43] ^ 0x11);
        output[21] = (char)(output[42] ^ 0x45);
        output[11] = (char)(output[21] ^ 0x49);
        output[29] = (char)(output[12] ^ 0x17);
        output[17] = (char)(output[9] ^ 0x03);
        output[13] = (char)(output[32] ^ 0x55);
        output[16] = (char)(output[20] ^ 0x00);
        output[2] = (char)(output[20] ^ 0x17);
        output[38] = (char)(output[4] ^ 0x01);
        output[39] = (char)(output[31] ^ 0x41);
        output[24] = (char)(output[20] ^ 0x0F);
        return output;
    }

    /**
     * Same scheme, with 47 slots seeded from the last index, 46.
     */
    private static char[] decodeChunkThree(int val) {
        char[] output = new char[47];
        // The constant has no high bits set, so val's upper 16 bits are still dropped only by the
        // char cast.
        output[46] = (char)(val ^ 0x00006DD3);
        output[2] = (char)(output[46] ^ 0x16);
        output[17] = (char)(output[46] ^ 0x09);
        output[32] = (char)(output[46] ^ 0x16);
        output[15] = (char)(output[46] ^ 0x16);
        output[7] = (char)(output[2] ^ 0x31);
        output[5] = (char)(output[7] ^ 0x16);
        output[29] = (char)(output[32] ^ 0x1E);
        output[36] = (char)(output[15] ^ 0x17);
        output[41] = (char)(output[5] ^ 0x3B);
        output[35] = (char)(output[7] ^ 0x2A);
        output[28] = (char)(output[5] ^ 0x3A);
        output[24] = (char)(output[29] ^ 0x08);
        output[27] = (char)(output[17] ^ 0x02);
        output[31] = (char)(output[36] ^ 0x04);
        output[42] = (char)(output[29] ^ 0x05);
        output[3] = (char)(output[29] ^ 0x1F);
        output[18] = (char)(output[42] ^ 0x06);
        output[21] = (char)(output[35] ^ 0x49);
        output[45] = (char)(output[27] ^ 0x0A);
        output[26] = (char)(output[46] ^ 0x10);
        output[4] = (char)(output[46] ^ 0x01);
        output[6] = (char)(output[3] ^ 0x3A);
        output[22] = (char)(output[26] ^ 0x07);
        output[20] = (char)(output[32] ^ 0x17);
        output[8] = (char)(output[21] ^ 0x4F);
        output[34] = (char)(output[8] ^ 0x19);
        output[44] = (char)(output[4] ^ 0x0D);
        output[10] = (char)(output[27] ^ 0x09);
        output[25] = (char)(output[17] ^ 0x40);
        output[11] = (char)(output[46] ^ 0x0D);
        output[38] = (char)(output[10] ^ 0x46);
        output[43] = (char)(output[34] ^ 0x05);
        output[33] = (char)(output[42] ^ 0x49);
        output[14] = (char)(output[25] ^ 0x0D);
        output[39] = (char)(output[31] ^ 0x07);
        output[9] = (char)(output[27] ^ 0x01);
        output[13] = (char)(output[8] ^ 0x43);
        output[16] = (char)(output[34] ^ 0x13);
        output[12] = (char)(output[25] ^ 0x4A);
        output[0] = (char)(output[44] ^ 0x18);
        output[19] = (char)(output[11] ^ 0x1F);
        output[23] = (char)(output[44] ^ 0x1C);
        output[1] = (char)(output[13] ^ 0x4D);
        output[30] = (char)(output[16] ^ 0x07);
        output[40] = (char)(output[41] ^ 0x07);
        output[37] = (char)(output[21] ^ 0x57);
        return output;
    }

    /**
     * Same scheme, with 34 slots seeded from index 33.
     */
    private static char[] decodeChunkFour(int val) {
        char[] output = new char[34];

        // Only the low 16 bits of val ^ 0xFFFF8928 are kept.
        output[33] = (char)(val ^ 0xFFFF8928);
        output[32] = (char)(output[33] ^ 0x12);
        output[24] = (char)(output[33] ^ 0x12);
        output[15] = (char)(output[24] ^ 0x09);
        output[25] = (char)(output[33] ^ 0x5A);
        output[27] = (char)(output[33] ^ 0x03);
        output[7] = (char)(output[33] ^ 0x34);
        output[21] = (char)(output[24] ^ 0x09);
        output[13] = (char)(output[27] ^ 0x58);
        output[3] = (char)(output[13] ^ 0x5F);
        output[11] = (char)(output[33] ^ 0x1E);
        output[29] = (char)(output[27] ^ 0x54);
        output[17] = (char)(output[29] ^ 0x41);
        output[18] = (char)(output[24] ^ 0x01);
        output[6] = (char)(output[33] ^ 0x3E);
        output[19] = (char)(output[7] ^ 0x63);
        output[30] = (char)(output[25] ^ 0x5B);
        output[26] = (char)(output[27] ^ 0x16);
        output[9] = (char)(output[25] ^ 0x43);
        output[4] = (char)(output[18] ^ 0x01);
        output[0] = (char)(output[30] ^ 0x06);
        output[23] = (char)(output[21] ^ 0x1F);
        output[2] = (char)(output[32] ^ 0x17);
        output[10] = (char)(output[18] ^ 0x02);
        output[31] = (char)(output[15] ^ 0x05);
        output[22] = (char)(output[10] ^ 0x09);
        output[20] = (char)(output[25] ^ 0x4E);
        output[28] = (char)(output[10] ^ 0x08);
        output[8] = (char)(output[28] ^ 0x01);
        output[14] = (char)(output[4] ^ 0x45);
        output[16] = (char)(output[31] ^ 0x06);
        output[1] = (char)(output[21] ^ 0x0D);
        output[12] = (char)(output[11] ^ 0x0E);
        output[5] = (char)(output[7] ^ 0x16);

        return output;
    }

    /**
     * Same scheme, with 44 slots seeded from index 14.
     */
    private static char[] decodeChunkFive(int val) {
        char[] output = new char[44];

        output[14] = (char)(val ^ 0x00004E45);
        output[37] = (char)(output[14] ^ 0x49);
        output[28] = (char)(output[14] ^ 0x43);
        output[13] = (char)(output[28] ^ 0x4F);
        output[27] = (char)(output[37] ^ 0x08);
        output[33] = (char)(output[27] ^ 0x04);
        output[40] = (char)(output[13] ^ 0x5F);
        output[8] = (char)(output[33] ^ 0x0A);
        output[20] = (char)(output[8] ^ 0x0A);
        output[30] = (char)(output[13] ^ 0x0C);
        output[0] = (char)(output[20] ^ 0x15);
        output[6] = (char)(output[8] ^ 0x26);
        // XOR with 0x00 makes output[16] a copy of output[20]. output[42] below is another copy of
        // output[20].
        output[16] = (char)(output[20] ^ 0x00);
        output[43] = (char)(output[33] ^ 0x01);
        output[7] = (char)(output[0] ^ 0x33);
        output[25] = (char)(output[16] ^ 0x48);
        output[10] = (char)(output[13] ^ 0x4A);
        output[1] = (char)(output[37] ^ 0x08);
        output[32] = (char)(output[10] ^ 0x0F);
        output[17] = (char)(output[0] ^ 0x1D);
        output[34] = (char)(output[33] ^ 0x12);
        output[11] = (char)(output[17] ^ 0x04);
        output[23] = (char)(output[37] ^ 0x06);
        output[35] = (char)(output[13] ^ 0x0C);
        output[5] = (char)(output[32] ^ 0x3C);
        output[21] = (char)(output[11] ^ 0x49);
        output[15] = (char)(output[16] ^ 0x17);
        output[19] = (char)(output[33] ^ 0x13);
        output[31] = (char)(output[13] ^ 0x5A);
        output[42] = (char)(output[20] ^ 0x00);
        output[29] = (char)(output[32] ^ 0x02);
        output[26] = (char)(output[19] ^ 0x14);
        output[9] = (char)(output[37] ^ 0x07);
        output[39] = (char)(output[0] ^ 0x19);
        output[36] = (char)(output[19] ^ 0x10);
        output[12] = (char)(output[32] ^ 0x0E);
        output[38] = (char)(output[16] ^ 0x0B);
        output[4] = (char)(output[37] ^ 0x0C);
        output[24] = (char)(output[16] ^ 0x15);
        output[18] = (char)(output[10] ^ 0x09);
        output[22] = (char)(output[12] ^ 0x13);
        output[3] = (char)(output[11] ^ 0x1A);
        output[41] = (char)(output[43] ^ 0x0C);
        output[2] = (char)(output[3] ^ 0x01);

        return output;
    }

    /**
     * Same scheme, with 43 slots seeded from index 20.
     */
    private static char[] decodeChunkSix(int val) {
        char[] output = new char[43];

        output[20] = (char)(val ^ 0x00002EB8);
        output[16] = (char)(output[20] ^ 0x1C);
        // XOR with 0x00 makes output[33] equal to output[20]. output[27] and output[3] below are
        // likewise plain copies of their sources.
        output[33] = (char)(output[20] ^ 0x00);
        output[13] = (char)(output[33] ^ 0x5F);
        output[35] = (char)(output[16] ^ 0x0D);
        output[2] = (char)(output[20] ^ 0x01);
        output[1] = (char)(output[16] ^ 0x0E);
        output[9] = (char)(output[1] ^ 0x0F);
        output[14] = (char)(output[16] ^ 0x4F);
        output[34] = (char)(output[13] ^ 0x01);
        output[40] = (char)(output[34] ^ 0x44);
        output[18] = (char)(output[40] ^ 0x0D);
        output[27] = (char)(output[2] ^ 0x00);
        output[41] = (char)(output[16] ^ 0x0A);
        output[21] = (char)(output[1] ^ 0x0D);
        output[42] = (char)(output[33] ^ 0x04);
        output[5] = (char)(output[18] ^ 0x31);
        output[37] = (char)(output[42] ^ 0x05);
        output[7] = (char)(output[21] ^ 0x2F);
        output[10] = (char)(output[20] ^ 0x15);
        output[8] = (char)(output[35] ^ 0x0D);
        output[38] = (char)(output[37] ^ 0x52);
        output[15] = (char)(output[42] ^ 0x1B);
        output[31] = (char)(output[40] ^ 0x0C);
        output[28] = (char)(output[5] ^ 0x3A);
        output[30] = (char)(output[15] ^ 0x1E);
        output[24] = (char)(output[35] ^ 0x07);
        output[25] = (char)(output[13] ^ 0x01);
        output[32] = (char)(output[16] ^ 0x1C);
        output[22] = (char)(output[24] ^ 0x0C);
        output[29] = (char)(output[9] ^ 0x09);
        output[26] = (char)(output[16] ^ 0x1F);
        output[12] = (char)(output[26] ^ 0x17);
        output[23] = (char)(output[8] ^ 0x0C);
        output[11] = (char)(output[24] ^ 0x0C);
        output[19] = (char)(output[22] ^ 0x49);
        output[17] = (char)(output[37] ^ 0x13);
        output[4] = (char)(output[30] ^ 0x17);
        output[0] = (char)(output[11] ^ 0x19);
        output[3] = (char)(output[32] ^ 0x00);
        output[39] = (char)(output[0] ^ 0x06);
        output[36] = (char)(output[4] ^ 0x04);
        output[6] = (char)(output[32] ^ 0x3A);

        return output;
    }

    /**
     * Same scheme, with 15 slots seeded from index 3.
     */
    private static char[] decodeChunkSeven(int val) {
        char[] output = new char[15];

        output[3] = (char)(val ^ 0x00006D53);
        output[8] = (char)(output[3] ^ 0x18);
        // XOR with 0x00 keeps output[13] equal to output[3].
        output[13] = (char)(output[3] ^ 0x00);
        output[0] = (char)(output[8] ^ 0x0F);
        output[14] = (char)(output[8] ^ 0x02);
        output[4] = (char)(output[13] ^ 0x11);
        output[10] = (char)(output[13] ^ 0x0D);
        output[11] = (char)(output[0] ^ 0x3C);
        output[5] = (char)(output[0] ^ 0x11);
        output[1] = (char)(output[0] ^ 0x06);
        output[7] = (char)(output[0] ^ 0x13);
        output[2] = (char)(output[5] ^ 0x1C);
        output[9] = (char)(output[10] ^ 0x18);
        output[6] = (char)(output[0] ^ 0x3C);
        output[12] = (char)(output[11] ^ 0x3D);

        return output;
    }

    /**
     * Same scheme, with 12 slots seeded from index 8.
     */
    private static char[] decodeChunkEight(int val) {
        char[] output = new char[12];

        output[8] = (char)(val ^ 0x00007255);
        output[5] = (char)(output[8] ^ 0x30);
        // XOR with 0x00 keeps output[6] equal to output[5].
        output[6] = (char)(output[5] ^ 0x00);
        output[2] = (char)(output[6] ^ 0x0B);
        output[11] = (char)(output[8] ^ 0x2D);
        output[9] = (char)(output[8] ^ 0x3D);
        output[1] = (char)(output[8] ^ 0x2B);
        output[3] = (char)(output[6] ^ 0x30);
        output[7] = (char)(output[3] ^ 0x33);
        output[10] = (char)(output[8] ^ 0x3E);
        output[4] = (char)(output[3] ^ 0x2B);
        output[0] = (char)(output[2] ^ 0x17);

        return output;
    }

    /**
     * Same scheme, with 49 slots seeded from index 19. Index 48 is the highest written, which is
     * why the length is 49.
     */
    private static char[] decodeChunkNine(int val) {
        char[] output = new char[49];

        output[19] = (char)(val ^ 0x00002B9B);
        output[2] = (char)(output[19] ^ 0x52);
        output[23] = (char)(output[2] ^ 0x06);
        output[5] = (char)(output[2] ^ 0x27);
        output[46] = (char)(output[2] ^ 0x1A);
        output[17] = (char)(output[5] ^ 0x34);
        output[34] = (char)(output[2] ^ 0x1C);
        output[29] = (char)(output[5] ^ 0x34);
        output[24] = (char)(output[5] ^ 0x30);
        output[7] = (char)(output[24] ^ 0x26);
        output[0] = (char)(output[5] ^ 0x25);
        output[39] = (char)(output[24] ^ 0x12);
        output[1] = (char)(output[24] ^ 0x04);
        output[8] = (char)(output[2] ^ 0x1D);
        // XOR with 0x00 keeps output[21] equal to output[24].
        output[21] = (char)(output[24] ^ 0x00);
        output[10] = (char)(output[8] ^ 0x09);
        output[26] = (char)(output[10] ^ 0x4B);
        output[44] = (char)(output[39] ^ 0x1E);
        output[47] = (char)(output[26] ^ 0x48);
        output[22] = (char)(output[46] ^ 0x06);
        output[33] = (char)(output[46] ^ 0x1C);
        output[27] = (char)(output[46] ^ 0x18);
        output[13] = (char)(output[2] ^ 0x5E);
        output[9] = (char)(output[26] ^ 0x43);
        output[12] = (char)(output[24] ^ 0x02);
        output[11] = (char)(output[24] ^ 0x0C);
        output[20] = (char)(output[27] ^ 0x13);
        output[16] = (char)(output[11] ^ 0x06);
        output[32] = (char)(output[1] ^ 0x03);
        output[15] = (char)(output[32] ^ 0x0E);
        output[42] = (char)(output[47] ^ 0x0C);
        output[41] = (char)(output[34] ^ 0x08);
        output[43] = (char)(output[41] ^ 0x08);
        output[40] = (char)(output[39] ^ 0x57);
        output[37] = (char)(output[12] ^ 0x0E);
        output[30] = (char)(output[11] ^ 0x10);
        output[18] = (char)(output[46] ^ 0x0C);
        output[4] = (char)(output[22] ^ 0x0B);
        output[28] = (char)(output[26] ^ 0x41);
        output[31] = (char)(output[46] ^ 0x45);
        output[36] = (char)(output[34] ^ 0x18);
        // output[48] is set only here, and it must come before output[3], which reads it on the
        // next lines.
        output[48] = (char)(output[5] ^ 0x31);
        output[14] = (char)(output[24] ^ 0x45);
        output[38] = (char)(output[26] ^ 0x48);
        output[6] = (char)(output[12] ^ 0x2E);
        output[3] = (char)(output[48] ^ 0x17);
        output[35] = (char)(output[44] ^ 0x49);
        output[45] = (char)(output[36] ^ 0x05);
        output[25] = (char)(output[10] ^ 0x14);

        return output;
    }

    /**
     * Every entry comes from the first slot written, through a chain of XORs with fixed constants.
     * So each result[i] equals seed XOR a constant set per index, cut to 16 bits by the char cast.
     * Flipping one bit of the seed flips that same bit in every entry.
     */
    private static char[] buildTable52(int seed) {
        char[] result = new char[52];
        // The char cast keeps only the low 16 bits of the int, so bits 16 and up of the seed never
        // reach the table.
        result[22] = (char) (0x18b9 ^ seed);
        result[18] = (char) (result[22] ^ 0xd);
        result[1] = (char) (result[22] ^ 0x8);
        result[4] = (char) (result[22] ^ 0xc);
        result[48] = (char) (result[1] ^ 0x12);
        result[28] = (char) (result[4] ^ 0xa);
        result[35] = (char) (result[22] ^ 0xb);
        // XOR with 0xb undoes the 0xb applied to result[35], so result[11] always equals
        // result[22].
        result[11] = (char) (result[35] ^ 0xb);
        result[15] = (char) (result[28] ^ 0x3);
        result[14] = (char) (result[48] ^ 0x53);
        result[7] = (char) (result[4] ^ 0x26);
        // This uses the same operand and constant as result[14], so result[38] always equals
        // result[14].
        result[38] = (char) (result[48] ^ 0x53);
        result[19] = (char) (result[22] ^ 0x49);
        result[49] = (char) (result[14] ^ 0x48);
        result[8] = (char) (result[19] ^ 0x4f);
        result[5] = (char) (result[35] ^ 0x37);
        result[12] = (char) (result[1] ^ 0x6);
        result[45] = (char) (result[14] ^ 0x49);
        result[10] = (char) (result[28] ^ 0x9);
        result[3] = (char) (result[38] ^ 0x53);
        result[13] = (char) (result[5] ^ 0x79);
        result[21] = (char) (result[35] ^ 0xe);
        result[2] = (char) (result[45] ^ 0x1b);
        result[27] = (char) (result[35] ^ 0x10);
        result[26] = (char) (result[8] ^ 0x1f);
        result[32] = (char) (result[45] ^ 0x1a);
        result[33] = (char) (result[4] ^ 0x16);
        result[16] = (char) (result[38] ^ 0x4f);
        result[46] = (char) (result[33] ^ 0x1d);
        result[51] = (char) (result[1] ^ 0x5);
        result[24] = (char) (result[3] ^ 0x16);
        result[44] = (char) (result[27] ^ 0x14);
        // XOR with 0 is a plain copy, so result[20] always equals result[3].
        result[20] = (char) (result[3] ^ 0x0);
        result[50] = (char) (result[38] ^ 0x45);
        result[25] = (char) (result[19] ^ 0xd);
        result[29] = (char) (result[7] ^ 0x24);
        result[0] = (char) (result[22] ^ 0x19);
        result[34] = (char) (result[13] ^ 0x1);
        result[40] = (char) (result[25] ^ 0x44);
        result[43] = (char) (result[13] ^ 0xc);
        result[47] = (char) (result[20] ^ 0x1a);
        result[42] = (char) (result[13] ^ 0x5b);
        result[23] = (char) (result[15] ^ 0xf);
        result[37] = (char) (result[49] ^ 0x1a);
        result[30] = (char) (result[18] ^ 0x16);
        result[41] = (char) (result[19] ^ 0x45);
        result[36] = (char) (result[41] ^ 0x4);
        result[6] = (char) (result[0] ^ 0x39);
        result[9] = (char) (result[4] ^ 0xb);
        result[39] = (char) (result[4] ^ 0x13);
        result[31] = (char) (result[1] ^ 0x4);
        result[17] = (char) (result[25] ^ 0x4c);
        return result;
    }

    /**
     * Each of the 21 slots is assigned exactly once, and the seed enters only at result[6]. A new
     * array is built on every call, so a caller that edits the returned array affects no other
     * call.
     */
    private static char[] buildTable21(int seed) {
        char[] result = new char[21];
        result[6] = (char) (0x3b6c ^ seed);
        result[1] = (char) (result[6] ^ 0x3a);
        result[20] = (char) (result[6] ^ 0x2b);
        result[14] = (char) (result[1] ^ 0x3a);
        result[10] = (char) (result[14] ^ 0x2b);
        result[11] = (char) (result[20] ^ 0x1);
        result[7] = (char) (result[10] ^ 0x13);
        result[9] = (char) (result[7] ^ 0x14);
        result[12] = (char) (result[11] ^ 0x7);
        result[15] = (char) (result[14] ^ 0x2f);
        result[16] = (char) (result[14] ^ 0x2d);
        result[4] = (char) (result[10] ^ 0x11);
        result[18] = (char) (result[9] ^ 0x1e);
        result[8] = (char) (result[9] ^ 0x16);
        result[19] = (char) (result[6] ^ 0x2f);
        result[0] = (char) (result[12] ^ 0x11);
        result[3] = (char) (result[19] ^ 0x4);
        // XOR with 0 makes result[5] a copy of result[12].
        result[5] = (char) (result[12] ^ 0x0);
        result[2] = (char) (result[7] ^ 0x9);
        result[17] = (char) (result[8] ^ 0xa);
        result[13] = (char) (result[7] ^ 0x2);
        return result;
    }

    private static char[] buildTable53(int seed) {
        char[] result = new char[53];
        // The same rules apply here: one seeded slot, then XOR steps that each read an already
        // written slot.
        result[34] = (char) (0x50b3 ^ seed);
        result[21] = (char) (result[34] ^ 0x52);
        result[30] = (char) (result[21] ^ 0x45);
        // result[39] always equals result[21], so the steps that read either slot can be swapped
        // without changing the output.
        result[39] = (char) (result[21] ^ 0x0);
        result[7] = (char) (result[39] ^ 0x63);
        result[18] = (char) (result[7] ^ 0x2c);
        result[48] = (char) (result[21] ^ 0x49);
        result[27] = (char) (result[18] ^ 0xa);
        result[3] = (char) (result[18] ^ 0x1c);
        result[11] = (char) (result[39] ^ 0x49);
        result[15] = (char) (result[30] ^ 0x17);
        result[50] = (char) (result[11] ^ 0x1);
        result[0] = (char) (result[34] ^ 0x2);
        result[2] = (char) (result[15] ^ 0x0);
        result[14] = (char) (result[30] ^ 0x45);
        result[10] = (char) (result[0] ^ 0x16);
        result[4] = (char) (result[15] ^ 0x17);
        result[35] = (char) (result[14] ^ 0x4f);
        result[36] = (char) (result[3] ^ 0x1e);
        result[37] = (char) (result[30] ^ 0x15);
        result[31] = (char) (result[7] ^ 0x37);
        result[25] = (char) (result[2] ^ 0x1b);
        result[33] = (char) (result[50] ^ 0x18);
        // Same source and constant as result[18], so result[23] always equals result[18].
        result[23] = (char) (result[7] ^ 0x2c);
        // result[41] always equals result[25], since both are result[2] ^ 0x1b.
        result[41] = (char) (result[2] ^ 0x1b);
        result[28] = (char) (result[36] ^ 0x40);
        result[42] = (char) (result[36] ^ 0x8);
        result[12] = (char) (result[0] ^ 0x17);
        result[9] = (char) (result[42] ^ 0xb);
        result[1] = (char) (result[10] ^ 0x7);
        result[22] = (char) (result[42] ^ 0x8);
        result[40] = (char) (result[48] ^ 0x1f);
        result[29] = (char) (result[10] ^ 0x8);
        // result[38] always equals result[31], since both are result[7] ^ 0x37.
        result[38] = (char) (result[7] ^ 0x37);
        result[51] = (char) (result[12] ^ 0x2);
        result[46] = (char) (result[37] ^ 0x19);
        result[26] = (char) (result[7] ^ 0x2f);
        result[19] = (char) (result[36] ^ 0x1b);
        result[49] = (char) (result[48] ^ 0x1a);
        result[5] = (char) (result[12] ^ 0x32);
        result[52] = (char) (result[29] ^ 0xa);
        result[44] = (char) (result[52] ^ 0x44);
        result[47] = (char) (result[52] ^ 0xa);
        result[32] = (char) (result[10] ^ 0x4b);
        result[20] = (char) (result[12] ^ 0x2);
        result[24] = (char) (result[9] ^ 0xc);
        result[16] = (char) (result[32] ^ 0x48);
        result[45] = (char) (result[30] ^ 0x3);
        result[6] = (char) (result[11] ^ 0x20);
        result[8] = (char) (result[36] ^ 0x2);
        result[17] = (char) (result[2] ^ 0x1f);
        result[43] = (char) (result[6] ^ 0x3e);
        result[13] = (char) (result[38] ^ 0x58);
        return result;
    }

    /**
     * All 12 slots are assigned once, and only result[0] takes the seed.
     */
    private static char[] buildShortTable(int seed) {
        char[] result = new char[12];
        // The constant has its upper 16 bits set, but the cast drops them. For example, 0xffffe75a
        // ^ 0x00010000 yields the same char as 0xffffe75a ^ 0, because only bit 16 differs.
        result[0] = (char) (0xffffe75a ^ seed);
        result[1] = (char) (result[0] ^ 0xb);
        result[4] = (char) (result[0] ^ 0x1);
        result[10] = (char) (result[4] ^ 0x1);
        result[7] = (char) (result[4] ^ 0x30);
        result[3] = (char) (result[1] ^ 0x12);
        result[6] = (char) (result[7] ^ 0x34);
        result[5] = (char) (result[10] ^ 0x1c);
        result[9] = (char) (result[1] ^ 0xc);
        result[2] = (char) (result[6] ^ 0x1f);
        // Same operand and constant as result[2], so result[11] always equals result[2].
        result[11] = (char) (result[6] ^ 0x1f);
        result[8] = (char) (result[4] ^ 0x7);
        return result;
    }

    private static char[] buildTable51(int seed) {
        char[] result = new char[51];
        // The seed enters only here, and every later slot depends on result[1] directly or through
        // other slots.
        result[1] = (char) (0xa7d ^ seed);
        result[5] = (char) (result[1] ^ 0x34);
        result[44] = (char) (result[1] ^ 0x8);
        result[48] = (char) (result[5] ^ 0x3d);
        result[19] = (char) (result[5] ^ 0x75);
        result[12] = (char) (result[48] ^ 0xf);
        result[38] = (char) (result[5] ^ 0x23);
        result[8] = (char) (result[1] ^ 0xe);
        result[0] = (char) (result[1] ^ 0x11);
        // XOR with 0 makes result[29] a copy of result[1].
        result[29] = (char) (result[1] ^ 0x0);
        result[10] = (char) (result[44] ^ 0xf);
        result[13] = (char) (result[38] ^ 0x5a);
        result[22] = (char) (result[0] ^ 0x1a);
        result[23] = (char) (result[19] ^ 0x55);
        result[39] = (char) (result[8] ^ 0x6);
        result[30] = (char) (result[10] ^ 0x1f);
        result[28] = (char) (result[19] ^ 0x4c);
        result[4] = (char) (result[8] ^ 0xa);
        result[6] = (char) (result[4] ^ 0x2c);
        result[18] = (char) (result[48] ^ 0xc);
        result[46] = (char) (result[30] ^ 0x10);
        result[49] = (char) (result[10] ^ 0x3);
        result[24] = (char) (result[46] ^ 0x1a);
        result[41] = (char) (result[12] ^ 0x10);
        result[33] = (char) (result[39] ^ 0x19);
        result[35] = (char) (result[41] ^ 0x12);
        result[27] = (char) (result[29] ^ 0x11);
        result[20] = (char) (result[44] ^ 0x8);
        result[17] = (char) (result[24] ^ 0x12);
        result[2] = (char) (result[39] ^ 0x1b);
        result[16] = (char) (result[23] ^ 0x1a);
        result[34] = (char) (result[48] ^ 0xd);
        result[32] = (char) (result[48] ^ 0x1b);
        result[7] = (char) (result[46] ^ 0x2a);
        result[47] = (char) (result[34] ^ 0x16);
        result[15] = (char) (result[38] ^ 0x1a);
        result[37] = (char) (result[20] ^ 0x41);
        result[36] = (char) (result[12] ^ 0x3);
        result[50] = (char) (result[29] ^ 0x5);
        result[26] = (char) (result[29] ^ 0x4c);
        result[21] = (char) (result[10] ^ 0x2);
        result[43] = (char) (result[16] ^ 0x9);
        result[14] = (char) (result[26] ^ 0xd);
        result[31] = (char) (result[50] ^ 0x49);
        result[11] = (char) (result[47] ^ 0x1a);
        result[25] = (char) (result[48] ^ 0x1c);
        result[40] = (char) (result[44] ^ 0xc);
        result[3] = (char) (result[8] ^ 0x1c);
        result[9] = (char) (result[47] ^ 0x1d);
        result[42] = (char) (result[31] ^ 0xd);
        result[45] = (char) (result[3] ^ 0x1d);
        return result;
    }

    private static char[] buildTable37(int seed) {
        char[] result = new char[37];
        result[17] = (char) (0x40c ^ seed);
        result[6] = (char) (result[17] ^ 0x28);
        result[24] = (char) (result[6] ^ 0x3c);
        result[32] = (char) (result[6] ^ 0x69);
        result[5] = (char) (result[17] ^ 0x34);
        // Same as result[32], so result[19] always equals result[32].
        result[19] = (char) (result[6] ^ 0x69);
        result[11] = (char) (result[32] ^ 0x49);
        result[15] = (char) (result[32] ^ 0x4c);
        result[3] = (char) (result[19] ^ 0x53);
        result[16] = (char) (result[24] ^ 0x1a);
        // result[3] is result[19] ^ 0x53, so applying 0x53 again makes result[14] equal to
        // result[19], and therefore to result[32].
        result[14] = (char) (result[3] ^ 0x53);
        result[26] = (char) (result[3] ^ 0x16);
        result[21] = (char) (result[11] ^ 0xc);
        result[34] = (char) (result[5] ^ 0x3c);
        result[33] = (char) (result[14] ^ 0x56);
        result[13] = (char) (result[24] ^ 0x59);
        result[4] = (char) (result[6] ^ 0x2c);
        result[18] = (char) (result[26] ^ 0x1);
        result[10] = (char) (result[18] ^ 0x2);
        result[23] = (char) (result[10] ^ 0x12);
        result[28] = (char) (result[21] ^ 0xa);
        result[9] = (char) (result[18] ^ 0xa);
        result[12] = (char) (result[19] ^ 0x47);
        result[1] = (char) (result[34] ^ 0x8);
        result[31] = (char) (result[21] ^ 0x17);
        result[30] = (char) (result[11] ^ 0xc);
        result[36] = (char) (result[33] ^ 0x1);
        result[2] = (char) (result[36] ^ 0x5);
        result[22] = (char) (result[14] ^ 0x53);
        result[0] = (char) (result[36] ^ 0x7);
        result[8] = (char) (result[2] ^ 0x1d);
        result[35] = (char) (result[9] ^ 0xb);
        result[27] = (char) (result[3] ^ 0x5e);
        // XOR with 0 makes result[29] a copy of result[0].
        result[29] = (char) (result[0] ^ 0x0);
        result[25] = (char) (result[6] ^ 0x3b);
        result[7] = (char) (result[17] ^ 0x22);
        result[20] = (char) (result[15] ^ 0xb);
        return result;
    }

    private static char[] buildTable46(int seed) {
        char[] result = new char[46];
        result[1] = (char) (0x7042 ^ seed);
        result[23] = (char) (result[1] ^ 0x13);
        result[36] = (char) (result[1] ^ 0x16);
        result[8] = (char) (result[23] ^ 0x1d);
        result[18] = (char) (result[1] ^ 0xe);
        result[37] = (char) (result[1] ^ 0x41);
        result[5] = (char) (result[23] ^ 0x27);
        result[6] = (char) (result[23] ^ 0x3b);
        result[20] = (char) (result[36] ^ 0x12);
        result[30] = (char) (result[5] ^ 0x3b);
        result[12] = (char) (result[30] ^ 0x9);
        result[24] = (char) (result[20] ^ 0x17);
        result[17] = (char) (result[1] ^ 0xc);
        result[0] = (char) (result[12] ^ 0x17);
        result[35] = (char) (result[0] ^ 0x15);
        result[41] = (char) (result[36] ^ 0x1e);
        result[25] = (char) (result[20] ^ 0xa);
        result[15] = (char) (result[20] ^ 0x17);
        result[33] = (char) (result[17] ^ 0x1b);
        result[44] = (char) (result[41] ^ 0xc);
        result[10] = (char) (result[17] ^ 0xb);
        result[34] = (char) (result[5] ^ 0x3c);
        result[43] = (char) (result[0] ^ 0x18);
        result[40] = (char) (result[44] ^ 0xb);
        result[32] = (char) (result[15] ^ 0x52);
        result[16] = (char) (result[8] ^ 0xa);
        result[29] = (char) (result[33] ^ 0x1f);
        result[19] = (char) (result[23] ^ 0x4);
        result[13] = (char) (result[16] ^ 0x49);
        result[9] = (char) (result[32] ^ 0x4e);
        result[26] = (char) (result[34] ^ 0x1b);
        result[22] = (char) (result[15] ^ 0x17);
        result[4] = (char) (result[10] ^ 0x3);
        result[42] = (char) (result[43] ^ 0x1b);
        result[45] = (char) (result[0] ^ 0x14);
        result[3] = (char) (result[16] ^ 0x16);
        result[27] = (char) (result[29] ^ 0x44);
        result[2] = (char) (result[37] ^ 0x52);
        result[39] = (char) (result[16] ^ 0xc);
        result[14] = (char) (result[39] ^ 0x49);
        result[21] = (char) (result[13] ^ 0xc);
        result[11] = (char) (result[27] ^ 0x44);
        result[31] = (char) (result[4] ^ 0x11);
        result[28] = (char) (result[45] ^ 0xc);
        result[7] = (char) (result[22] ^ 0x26);
        result[38] = (char) (result[1] ^ 0x7);
        return result;
    }

    /**
     * All 12 slots are assigned once, starting from the single seeded result[0].
     */
    private static char[] buildSmallTable(int seed) {
        char[] result = new char[12];
        result[0] = (char) (0xffffe43a ^ seed);
        // XOR with 0 makes result[4] a copy of result[0].
        result[4] = (char) (result[0] ^ 0x0);
        result[3] = (char) (result[0] ^ 0x2b);
        result[10] = (char) (result[3] ^ 0x3e);
        result[1] = (char) (result[4] ^ 0x1b);
        result[7] = (char) (result[0] ^ 0x18);
        result[11] = (char) (result[7] ^ 0x1e);
        result[9] = (char) (result[0] ^ 0x16);
        result[8] = (char) (result[1] ^ 0x30);
        // result[8] is result[1] ^ 0x30, so XOR with 0x30 again makes result[5] equal to
        // result[1].
        result[5] = (char) (result[8] ^ 0x30);
        result[2] = (char) (result[1] ^ 0x1f);
        result[6] = (char) (result[9] ^ 0xd);
        return result;
    }

    private static char[] buildTable36(int seed) {
        char[] result = new char[36];
        // As with the other tables, only the low 16 bits of the constant XOR the seed survive the
        // cast.
        result[0] = (char) (0xfffffe61 ^ seed);
        result[21] = (char) (result[0] ^ 0x4);
        result[13] = (char) (result[0] ^ 0x5c);
        result[35] = (char) (result[0] ^ 0x7);
        result[15] = (char) (result[35] ^ 0x1b);
        result[4] = (char) (result[15] ^ 0x9);
        result[32] = (char) (result[13] ^ 0x5a);
        result[14] = (char) (result[15] ^ 0x4c);
        result[12] = (char) (result[4] ^ 0x2);
        result[25] = (char) (result[12] ^ 0x8);
        result[7] = (char) (result[0] ^ 0x33);
        result[5] = (char) (result[4] ^ 0x30);
        result[26] = (char) (result[32] ^ 0x19);
        result[31] = (char) (result[4] ^ 0x45);
        // XOR with 0 makes result[19] a copy of result[14].
        result[19] = (char) (result[14] ^ 0x0);
        result[24] = (char) (result[15] ^ 0x18);
        result[20] = (char) (result[24] ^ 0x7);
        result[30] = (char) (result[4] ^ 0x17);
        result[6] = (char) (result[31] ^ 0x69);
        result[18] = (char) (result[12] ^ 0x3);
        result[1] = (char) (result[14] ^ 0x41);
        result[23] = (char) (result[13] ^ 0x1);
        result[28] = (char) (result[7] ^ 0x21);
        result[17] = (char) (result[18] ^ 0x5);
        result[11] = (char) (result[30] ^ 0x1b);
        result[16] = (char) (result[5] ^ 0x3a);
        result[2] = (char) (result[19] ^ 0x52);
        result[22] = (char) (result[15] ^ 0x8);
        result[29] = (char) (result[2] ^ 0x13);
        result[33] = (char) (result[17] ^ 0x8);
        result[9] = (char) (result[31] ^ 0x4e);
        result[10] = (char) (result[35] ^ 0x11);
        result[8] = (char) (result[29] ^ 0xe);
        result[27] = (char) (result[9] ^ 0x2);
        result[3] = (char) (result[15] ^ 0x1f);
        result[34] = (char) (result[9] ^ 0xb);
        return result;
    }

    /**
     * All 12 slots are assigned once, and the seed enters only at result[11], the last index.
     */
    private static char[] buildTinyTable(int seed) {
        char[] result = new char[12];
        result[11] = (char) (0xffffd758 ^ seed);
        result[4] = (char) (result[11] ^ 0x53);
        result[2] = (char) (result[4] ^ 0xd);
        result[9] = (char) (result[4] ^ 0xb);
        result[1] = (char) (result[4] ^ 0x4e);
        // XOR with 0 makes result[8] a copy of result[4].
        result[8] = (char) (result[4] ^ 0x0);
        result[6] = (char) (result[9] ^ 0x4);
        result[0] = (char) (result[2] ^ 0x4f);
        result[10] = (char) (result[6] ^ 0x13);
        result[7] = (char) (result[10] ^ 0x1b);
        result[3] = (char) (result[1] ^ 0x4f);
        result[5] = (char) (result[8] ^ 0x1a);
        return result;
    }

    /**
     * All 14 slots are assigned once, and the seed enters only at result[4].
     */
    private static char[] buildTable14(int seed) {
        char[] result = new char[14];
        result[4] = (char) (0xfffff4ef ^ seed);
        result[5] = (char) (result[4] ^ 0x17);
        result[8] = (char) (result[5] ^ 0x15);
        result[10] = (char) (result[5] ^ 0x1a);
        result[12] = (char) (result[4] ^ 0xb);
        // Same operand and constant as result[12], so result[7] always equals result[12].
        result[7] = (char) (result[4] ^ 0xb);
        result[6] = (char) (result[8] ^ 0xe);
        result[9] = (char) (result[7] ^ 0x31);
        result[1] = (char) (result[8] ^ 0x12);
        result[2] = (char) (result[4] ^ 0x3);
        result[11] = (char) (result[10] ^ 0x1);
        result[0] = (char) (result[9] ^ 0x3d);
        result[3] = (char) (result[9] ^ 0x39);
        result[13] = (char) (result[0] ^ 0x16);
        return result;
    }

	private static char[] decodeChars512(final int v0) {
		final char[] v1 = new char[51];
		// The (char) cast keeps only the low 16 bits of the XOR, so key bits above bit 15 never
		// change the output.
		v1[27] = (char) (0x0037A6 ^ v0);
		// A mask of 0x0000 copies the slot, so v1[45] always equals v1[27].
		v1[45] = (char) (v1[27] ^ 0x0000);
		v1[3] = (char) (v1[27] ^ 0x001D);
		v1[21] = (char) (v1[45] ^ 0x0001);
		// Masks add up along a chain. v1[21] is v1[27]^0x0001 and v1[15] is v1[21]^0x0003, so
		// v1[15] is v1[27]^0x0002.
		v1[15] = (char) (v1[21] ^ 0x0003);
		v1[43] = (char) (v1[27] ^ 0x0008);
		v1[42] = (char) (v1[45] ^ 0x004E);
		v1[47] = (char) (v1[45] ^ 0x001D);
		v1[12] = (char) (v1[42] ^ 0x0047);
		v1[44] = (char) (v1[42] ^ 0x0049);

		v1[23] = (char) (v1[15] ^ 0x0005);
		v1[18] = (char) (v1[43] ^ 0x0002);
		v1[5] = (char) (v1[18] ^ 0x0031);
		v1[33] = (char) (v1[47] ^ 0x001C);
		v1[49] = (char) (v1[27] ^ 0x000B);
		v1[19] = (char) (v1[18] ^ 0x0044);
		v1[46] = (char) (v1[43] ^ 0x000F);
		v1[1] = (char) (v1[19] ^ 0x0041);
		v1[2] = (char) (v1[3] ^ 0x0001);
		v1[10] = (char) (v1[5] ^ 0x0033);

		v1[11] = (char) (v1[15] ^ 0x0005);
		v1[9] = (char) (v1[45] ^ 0x0000);
		v1[14] = (char) (v1[47] ^ 0x0053);
		v1[34] = (char) (v1[11] ^ 0x0004);
		v1[20] = (char) (v1[44] ^ 0x0004);
		v1[37] = (char) (v1[14] ^ 0x0000);
		v1[25] = (char) (v1[5] ^ 0x0030);
		v1[24] = (char) (v1[34] ^ 0x0001);
		v1[26] = (char) (v1[43] ^ 0x004B);
		v1[0] = (char) (v1[3] ^ 0x0003);

		v1[7] = (char) (v1[14] ^ 0x0063);
		v1[8] = (char) (v1[5] ^ 0x003A);
		v1[30] = (char) (v1[15] ^ 0x0041);
		v1[48] = (char) (v1[26] ^ 0x0045);
		v1[17] = (char) (v1[12] ^ 0x0006);
		v1[28] = (char) (v1[3] ^ 0x0016);
		v1[6] = (char) (v1[27] ^ 0x0027);
		v1[39] = (char) (v1[34] ^ 0x0004);
		v1[35] = (char) (v1[28] ^ 0x0015);
		v1[13] = (char) (v1[34] ^ 0x0041);

		v1[31] = (char) (v1[43] ^ 0x0016);
		v1[4] = (char) (v1[44] ^ 0x000C);
		v1[41] = (char) (v1[17] ^ 0x0016);
		v1[29] = (char) (v1[13] ^ 0x0058);
		v1[16] = (char) (v1[47] ^ 0x001C);
		v1[36] = (char) (v1[44] ^ 0x001D);
		v1[22] = (char) (v1[13] ^ 0x004E);
		v1[40] = (char) (v1[11] ^ 0x000C);
		v1[38] = (char) (v1[48] ^ 0x001E);
		v1[32] = (char) (v1[42] ^ 0x0052);

		v1[50] = (char) (v1[33] ^ 0x000B);
		return v1;
	}

	/**
	 * Same scheme as decodeChars512 with 48 slots and its own seed constant and masks. Flipping a
	 * bit of the key's low 16 bits flips that same bit in every returned char.
	 */
	private static char[] decodeChars48(final int v0) {
		final char[] v1 = new char[48];
		v1[14] = (char) (0x0054CC ^ v0);
		v1[39] = (char) (v1[14] ^ 0x0000);
		v1[2] = (char) (v1[14] ^ 0x0052);
		v1[28] = (char) (v1[2] ^ 0x0017);
		// v1[39] is a copy of v1[14], so this slot is v1[14]^0x0052 and always equals v1[2].
		v1[15] = (char) (v1[39] ^ 0x0052);
		v1[3] = (char) (v1[14] ^ 0x0053);
		v1[17] = (char) (v1[28] ^ 0x0008);
		v1[16] = (char) (v1[17] ^ 0x0008);
		v1[45] = (char) (v1[3] ^ 0x001B);
		v1[46] = (char) (v1[39] ^ 0x0045);

		v1[19] = (char) (v1[3] ^ 0x0005);
		v1[26] = (char) (v1[14] ^ 0x0055);
		v1[24] = (char) (v1[16] ^ 0x0016);
		v1[1] = (char) (v1[15] ^ 0x0013);
		v1[18] = (char) (v1[24] ^ 0x001C);
		v1[21] = (char) (v1[26] ^ 0x0055);
		v1[32] = (char) (v1[17] ^ 0x0008);

		v1[43] = (char) (v1[32] ^ 0x000C);

		v1[37] = (char) (v1[18] ^ 0x000A);
		v1[22] = (char) (v1[45] ^ 0x000F);
		v1[5] = (char) (v1[19] ^ 0x0023);
		v1[44] = (char) (v1[15] ^ 0x0001);
		v1[11] = (char) (v1[3] ^ 0x001A);
		v1[20] = (char) (v1[39] ^ 0x0045);
		v1[47] = (char) (v1[32] ^ 0x0001);
		v1[42] = (char) (v1[32] ^ 0x000B);
		v1[25] = (char) (v1[39] ^ 0x0054);
		v1[41] = (char) (v1[15] ^ 0x001B);

		v1[4] = (char) (v1[20] ^ 0x0000);
		v1[12] = (char) (v1[3] ^ 0x0014);
		v1[29] = (char) (v1[4] ^ 0x0048);
		v1[10] = (char) (v1[5] ^ 0x0033);
		v1[23] = (char) (v1[41] ^ 0x000C);
		v1[38] = (char) (v1[25] ^ 0x0003);
		v1[31] = (char) (v1[15] ^ 0x0002);
		v1[35] = (char) (v1[41] ^ 0x001F);
		v1[30] = (char) (v1[45] ^ 0x0007);
		v1[34] = (char) (v1[46] ^ 0x0045);

		v1[33] = (char) (v1[23] ^ 0x0017);

		v1[7] = (char) (v1[4] ^ 0x0026);
		v1[0] = (char) (v1[11] ^ 0x0019);
		v1[13] = (char) (v1[34] ^ 0x000C);
		v1[9] = (char) (v1[17] ^ 0x0003);
		v1[27] = (char) (v1[42] ^ 0x001C);
		v1[36] = (char) (v1[44] ^ 0x001A);

		v1[40] = (char) (v1[20] ^ 0x0003);
		v1[8] = (char) (v1[13] ^ 0x0043);
		v1[6] = (char) (v1[8] ^ 0x0026);
		return v1;
	}

	private static char[] decodeChars34(final int v0) {
		final char[] v1 = new char[34];
		v1[0] = (char) (0x005633 ^ v0);
		v1[17] = (char) (v1[0] ^ 0x0011);
		v1[7] = (char) (v1[0] ^ 0x0033);
		v1[15] = (char) (v1[7] ^ 0x002F);
		v1[26] = (char) (v1[7] ^ 0x002A);
		v1[11] = (char) (v1[17] ^ 0x0008);
		v1[29] = (char) (v1[26] ^ 0x0049);
		v1[21] = (char) (v1[15] ^ 0x0019);
		v1[4] = (char) (v1[0] ^ 0x0015);

		v1[16] = (char) (v1[21] ^ 0x001A);

		v1[25] = (char) (v1[21] ^ 0x0007);
		v1[10] = (char) (v1[25] ^ 0x0014);
		v1[22] = (char) (v1[4] ^ 0x0003);
		v1[28] = (char) (v1[21] ^ 0x0012);
		v1[23] = (char) (v1[29] ^ 0x0046);
		v1[14] = (char) (v1[28] ^ 0x0047);
		v1[27] = (char) (v1[29] ^ 0x004E);
		v1[18] = (char) (v1[0] ^ 0x0014);
		v1[6] = (char) (v1[4] ^ 0x002C);

		// Copies v1[16] with a zero mask, so v1[8] and v1[16] always match.
		v1[8] = (char) (v1[16] ^ 0x0000);

		v1[20] = (char) (v1[23] ^ 0x0004);

		v1[24] = (char) (v1[7] ^ 0x0026);
		v1[33] = (char) (v1[22] ^ 0x0011);
		v1[9] = (char) (v1[28] ^ 0x0009);
		v1[12] = (char) (v1[6] ^ 0x002E);
		v1[1] = (char) (v1[33] ^ 0x0016);

		v1[30] = (char) (v1[12] ^ 0x0011);

		v1[2] = (char) (v1[7] ^ 0x0031);
		v1[19] = (char) (v1[6] ^ 0x0069);

		v1[31] = (char) (v1[8] ^ 0x0006);

		v1[3] = (char) (v1[25] ^ 0x0001);
		v1[32] = (char) (v1[10] ^ 0x0003);
		v1[5] = (char) (v1[17] ^ 0x0034);
		v1[13] = (char) (v1[7] ^ 0x006F);
		return v1;
	}

	/**
	 * Same scheme with 45 slots. The seed constant is a negative int literal. Only its low 16
	 * bits, 0xC3D5, survive the char cast, so the upper 0xFFFF part has no effect.
	 */
	private static char[] decodeChars45(final int v0) {
		final char[] v1 = new char[45];
		v1[8] = (char) (0xFFFFC3D5 ^ v0);
		v1[0] = (char) (v1[8] ^ 0x001F);
		v1[14] = (char) (v1[0] ^ 0x0050);
		v1[31] = (char) (v1[14] ^ 0x0047);
		v1[37] = (char) (v1[31] ^ 0x0005);
		v1[32] = (char) (v1[31] ^ 0x0015);
		v1[22] = (char) (v1[37] ^ 0x0011);
		v1[20] = (char) (v1[31] ^ 0x0002);
		v1[40] = (char) (v1[32] ^ 0x0052);
		// v1[0] is v1[8]^0x001F, so v1[28] gets the same value as v1[0].
		v1[28] = (char) (v1[8] ^ 0x001F);
		v1[33] = (char) (v1[40] ^ 0x0045);

		v1[21] = (char) (v1[31] ^ 0x0047);
		v1[44] = (char) (v1[22] ^ 0x0004);
		v1[17] = (char) (v1[0] ^ 0x001D);
		v1[39] = (char) (v1[17] ^ 0x001F);
		v1[36] = (char) (v1[40] ^ 0x000D);
		v1[29] = (char) (v1[37] ^ 0x0010);
		v1[42] = (char) (v1[37] ^ 0x000B);
		v1[26] = (char) (v1[44] ^ 0x0012);
		v1[30] = (char) (v1[21] ^ 0x004F);
		v1[23] = (char) (v1[31] ^ 0x000B);

		v1[1] = (char) (v1[32] ^ 0x0013);
		v1[10] = (char) (v1[28] ^ 0x0016);
		v1[4] = (char) (v1[22] ^ 0x0016);
		v1[27] = (char) (v1[8] ^ 0x0042);
		v1[13] = (char) (v1[42] ^ 0x0045);

		v1[6] = (char) (v1[21] ^ 0x0069);
		v1[24] = (char) (v1[29] ^ 0x001B);
		v1[35] = (char) (v1[0] ^ 0x0003);
		v1[16] = (char) (v1[44] ^ 0x0012);
		v1[5] = (char) (v1[42] ^ 0x003C);

		v1[2] = (char) (v1[29] ^ 0x0000);
		v1[41] = (char) (v1[20] ^ 0x0013);

		v1[3] = (char) (v1[23] ^ 0x001F);
		v1[38] = (char) (v1[20] ^ 0x0004);
		v1[7] = (char) (v1[16] ^ 0x0026);
		v1[12] = (char) (v1[31] ^ 0x0000);
		v1[18] = (char) (v1[21] ^ 0x004F);
		v1[15] = (char) (v1[13] ^ 0x005E);

		v1[25] = (char) (v1[40] ^ 0x0043);

		v1[11] = (char) (v1[20] ^ 0x000C);
		v1[34] = (char) (v1[4] ^ 0x0016);
		v1[9] = (char) (v1[39] ^ 0x001C);
		v1[19] = (char) (v1[2] ^ 0x0004);
		v1[43] = (char) (v1[42] ^ 0x000C);
		return v1;
	}

	/**
	 * Another 51-slot decoder with a different seed and masks from decodeChars512, so the same key
	 * gives different output from the two.
	 */
	private static char[] decodeChars51Variant(final int v0) {
		final char[] v1 = new char[51];
		// As in decodeChars45, only the low 16 bits 0xCCAA of the seed constant reach the char.
		v1[31] = (char) (0xFFFFCCAA ^ v0);
		// v1[25] and v1[46] both take v1[31]^0x001D, so the two slots are always equal.
		v1[25] = (char) (v1[31] ^ 0x001D);
		v1[46] = (char) (v1[31] ^ 0x001D);
		v1[41] = (char) (v1[31] ^ 0x0003);
		v1[19] = (char) (v1[31] ^ 0x0002);
		v1[28] = (char) (v1[25] ^ 0x0044);
		v1[1] = (char) (v1[25] ^ 0x0008);
		v1[13] = (char) (v1[28] ^ 0x0001);
		v1[17] = (char) (v1[25] ^ 0x0004);
		v1[16] = (char) (v1[31] ^ 0x0011);
		v1[30] = (char) (v1[13] ^ 0x0049);
		v1[9] = (char) (v1[31] ^ 0x001A);
		v1[3] = (char) (v1[30] ^ 0x0016);

		v1[43] = (char) (v1[13] ^ 0x004A);
		v1[5] = (char) (v1[25] ^ 0x003C);
		v1[11] = (char) (v1[9] ^ 0x0007);
		v1[32] = (char) (v1[19] ^ 0x005B);
		v1[44] = (char) (v1[46] ^ 0x0000);
		v1[2] = (char) (v1[16] ^ 0x0017);
		v1[24] = (char) (v1[19] ^ 0x0014);
		v1[34] = (char) (v1[19] ^ 0x001F);
		v1[35] = (char) (v1[13] ^ 0x0042);
		v1[21] = (char) (v1[9] ^ 0x004E);
		v1[37] = (char) (v1[2] ^ 0x0052);

		v1[14] = (char) (v1[46] ^ 0x0049);
		v1[29] = (char) (v1[34] ^ 0x0007);
		v1[15] = (char) (v1[29] ^ 0x001C);

		v1[0] = (char) (v1[17] ^ 0x001D);
		v1[33] = (char) (v1[5] ^ 0x003D);

		v1[47] = (char) (v1[30] ^ 0x0016);
		v1[6] = (char) (v1[9] ^ 0x0027);
		v1[4] = (char) (v1[14] ^ 0x0045);
		v1[40] = (char) (v1[15] ^ 0x0017);
		v1[48] = (char) (v1[16] ^ 0x000D);

		v1[27] = (char) (v1[30] ^ 0x0000);

		v1[45] = (char) (v1[4] ^ 0x000B);
		v1[12] = (char) (v1[33] ^ 0x000F);

		v1[50] = (char) (v1[32] ^ 0x0049);

		v1[7] = (char) (v1[33] ^ 0x002B);

		v1[26] = (char) (v1[45] ^ 0x0002);

		v1[38] = (char) (v1[19] ^ 0x0000);
		v1[20] = (char) (v1[2] ^ 0x0017);
		v1[39] = (char) (v1[41] ^ 0x001E);
		v1[36] = (char) (v1[26] ^ 0x0018);
		v1[23] = (char) (v1[15] ^ 0x001D);
		v1[22] = (char) (v1[26] ^ 0x0001);
		v1[49] = (char) (v1[9] ^ 0x000B);
		v1[42] = (char) (v1[37] ^ 0x0000);
		v1[10] = (char) (v1[31] ^ 0x0012);
		v1[8] = (char) (v1[33] ^ 0x0007);
		v1[18] = (char) (v1[4] ^ 0x000A);
		return v1;
	}

	/**
	 * Same scheme with 40 slots, seeded at index 32. The low 16 bits of the seed constant are
	 * 0xB308.
	 */
	private static char[] decodeChars40(final int v0) {
		final char[] v1 = new char[40];
		v1[32] = (char) (0xFFFFB308 ^ v0);
		v1[26] = (char) (v1[32] ^ 0x004F);
		// v1[31] copies v1[26] with a zero mask, so both hold v1[32]^0x004F.
		v1[31] = (char) (v1[26] ^ 0x0000);
		v1[38] = (char) (v1[31] ^ 0x0048);
		v1[27] = (char) (v1[31] ^ 0x005D);
		v1[29] = (char) (v1[27] ^ 0x0011);

		v1[33] = (char) (v1[32] ^ 0x0016);

		v1[20] = (char) (v1[38] ^ 0x0006);
		v1[7] = (char) (v1[38] ^ 0x0026);
		v1[19] = (char) (v1[32] ^ 0x0042);
		v1[37] = (char) (v1[20] ^ 0x000A);
		v1[34] = (char) (v1[19] ^ 0x004E);
		v1[1] = (char) (v1[19] ^ 0x0041);
		v1[17] = (char) (v1[37] ^ 0x0008);
		v1[3] = (char) (v1[17] ^ 0x0012);
		v1[30] = (char) (v1[17] ^ 0x0018);
		v1[2] = (char) (v1[37] ^ 0x001B);

		v1[0] = (char) (v1[1] ^ 0x0011);
		v1[12] = (char) (v1[3] ^ 0x0014);
		v1[39] = (char) (v1[38] ^ 0x0012);
		v1[36] = (char) (v1[12] ^ 0x0011);
		v1[16] = (char) (v1[7] ^ 0x002C);
		v1[18] = (char) (v1[34] ^ 0x000A);
		v1[8] = (char) (v1[37] ^ 0x0006);
		v1[10] = (char) (v1[26] ^ 0x004B);
		v1[14] = (char) (v1[34] ^ 0x004E);
		v1[15] = (char) (v1[20] ^ 0x000F);
		v1[13] = (char) (v1[20] ^ 0x004F);
		v1[21] = (char) (v1[36] ^ 0x0013);
		v1[11] = (char) (v1[20] ^ 0x000A);
		v1[4] = (char) (v1[2] ^ 0x0017);
		v1[22] = (char) (v1[10] ^ 0x0008);

		v1[25] = (char) (v1[22] ^ 0x001C);

		v1[5] = (char) (v1[17] ^ 0x0034);
		v1[9] = (char) (v1[14] ^ 0x004E);
		v1[28] = (char) (v1[4] ^ 0x0009);

		v1[6] = (char) (v1[30] ^ 0x0030);
		v1[23] = (char) (v1[4] ^ 0x0011);
		v1[24] = (char) (v1[9] ^ 0x000B);
		v1[35] = (char) (v1[27] ^ 0x0050);
		return v1;
	}

	/**
	 * Same scheme with 36 slots, seeded at index 10. Several slots are chained from one another
	 * rather than from the seed, so a change to one mask shifts every slot further down that
	 * chain.
	 */
	private static char[] decodeChars36(final int v0) {
		final char[] v1 = new char[36];
		v1[10] = (char) (0xFFFF8D33 ^ v0);
		v1[8] = (char) (v1[10] ^ 0x0009);

		v1[9] = (char) (v1[10] ^ 0x0008);

		v1[26] = (char) (v1[8] ^ 0x000A);
		v1[25] = (char) (v1[26] ^ 0x0016);
		v1[22] = (char) (v1[8] ^ 0x000C);
		// Uses the same mask as v1[8] against the same seed, so v1[18] equals v1[8].
		v1[18] = (char) (v1[10] ^ 0x0009);
		v1[23] = (char) (v1[18] ^ 0x0003);
		v1[34] = (char) (v1[18] ^ 0x000A);
		v1[12] = (char) (v1[23] ^ 0x000B);
		v1[20] = (char) (v1[22] ^ 0x0006);
		v1[3] = (char) (v1[34] ^ 0x0016);

		v1[4] = (char) (v1[20] ^ 0x0000);

		v1[15] = (char) (v1[8] ^ 0x001D);

		v1[7] = (char) (v1[10] ^ 0x0025);

		v1[11] = (char) (v1[4] ^ 0x000C);
		v1[19] = (char) (v1[18] ^ 0x0019);

		v1[32] = (char) (v1[11] ^ 0x001F);

		v1[24] = (char) (v1[9] ^ 0x0001);
		v1[35] = (char) (v1[3] ^ 0x0004);
		v1[33] = (char) (v1[7] ^ 0x002A);
		v1[14] = (char) (v1[10] ^ 0x0046);
		v1[5] = (char) (v1[23] ^ 0x0039);
		v1[21] = (char) (v1[35] ^ 0x0057);
		v1[1] = (char) (v1[24] ^ 0x000E);
		v1[30] = (char) (v1[11] ^ 0x0007);
		v1[0] = (char) (v1[3] ^ 0x0003);
		v1[27] = (char) (v1[4] ^ 0x0048);
		v1[17] = (char) (v1[25] ^ 0x001E);
		v1[31] = (char) (v1[24] ^ 0x004F);
		v1[28] = (char) (v1[33] ^ 0x000B);
		v1[29] = (char) (v1[24] ^ 0x001B);
		v1[6] = (char) (v1[23] ^ 0x0025);
		v1[16] = (char) (v1[31] ^ 0x0045);

		v1[2] = (char) (v1[12] ^ 0x0015);

		v1[13] = (char) (v1[16] ^ 0x0049);
		return v1;
	}

	/**
	 * Same scheme with 49 slots, seeded at index 10. The seed constant is small, so the key's own
	 * upper low-16 bits pass through unchanged into every char.
	 */
	private static char[] decodeChars49(final int v0) {
		final char[] v1 = new char[49];
		v1[10] = (char) (0x000835 ^ v0);
		v1[14] = (char) (v1[10] ^ 0x0046);
		v1[29] = (char) (v1[14] ^ 0x0045);
		v1[38] = (char) (v1[10] ^ 0x0003);
		v1[12] = (char) (v1[14] ^ 0x0047);
		v1[37] = (char) (v1[12] ^ 0x000E);
		v1[44] = (char) (v1[38] ^ 0x000C);
		v1[3] = (char) (v1[29] ^ 0x0016);
		v1[0] = (char) (v1[14] ^ 0x0050);
		v1[15] = (char) (v1[14] ^ 0x004C);

		v1[24] = (char) (v1[14] ^ 0x0055);
		v1[26] = (char) (v1[29] ^ 0x0012);
		v1[6] = (char) (v1[29] ^ 0x002C);
		v1[45] = (char) (v1[6] ^ 0x003A);
		v1[30] = (char) (v1[37] ^ 0x001B);
		v1[31] = (char) (v1[30] ^ 0x001F);
		v1[8] = (char) (v1[6] ^ 0x0026);
		v1[13] = (char) (v1[14] ^ 0x000C);
		v1[7] = (char) (v1[6] ^ 0x000A);
		v1[9] = (char) (v1[12] ^ 0x0009);
		v1[27] = (char) (v1[37] ^ 0x0008);
		v1[16] = (char) (v1[0] ^ 0x001F);
		v1[40] = (char) (v1[9] ^ 0x004E);
		v1[5] = (char) (v1[8] ^ 0x003A);
		v1[48] = (char) (v1[14] ^ 0x0044);
		v1[2] = (char) (v1[31] ^ 0x001F);
		v1[32] = (char) (v1[40] ^ 0x0041);

		// v1[24] is v1[14]^0x0055, so XORing 0x0055 again cancels out and v1[19] equals v1[14].
		v1[19] = (char) (v1[24] ^ 0x0055);

		v1[11] = (char) (v1[32] ^ 0x0008);
		v1[43] = (char) (v1[16] ^ 0x0001);

		v1[39] = (char) (v1[29] ^ 0x0012);

		v1[23] = (char) (v1[10] ^ 0x000D);

		v1[36] = (char) (v1[7] ^ 0x0035);
		v1[4] = (char) (v1[48] ^ 0x0001);
		v1[35] = (char) (v1[0] ^ 0x0050);
		v1[34] = (char) (v1[44] ^ 0x0002);
		v1[21] = (char) (v1[40] ^ 0x004F);
		v1[47] = (char) (v1[16] ^ 0x000A);
		v1[46] = (char) (v1[19] ^ 0x0048);
		v1[18] = (char) (v1[36] ^ 0x0012);
		v1[25] = (char) (v1[39] ^ 0x005A);

		v1[28] = (char) (v1[31] ^ 0x0019);

		v1[41] = (char) (v1[28] ^ 0x0012);
		v1[22] = (char) (v1[36] ^ 0x0003);
		v1[42] = (char) (v1[19] ^ 0x0049);
		v1[1] = (char) (v1[34] ^ 0x000A);

		v1[20] = (char) (v1[37] ^ 0x0010);

		v1[17] = (char) (v1[39] ^ 0x0016);
		v1[33] = (char) (v1[3] ^ 0x0001);
		return v1;
	}

  private static char[] xorChars7f31(int key) {
      char[] cArray = new char[13];
      // The cast keeps only the low 16 bits. For key 0x12345, 0x12345 ^ 0x7f31 = 0x15c74, and the
      // seed becomes 0x5c74. A negative key behaves the same way, because its sign bits are
      // discarded.
      cArray[6] = (char) (key ^ 0x7f31);
      cArray[2] = (char) (cArray[6] ^ 25);
      cArray[4] = (char) (cArray[6] ^ 31);
      cArray[5] = (char) (cArray[2] ^ 43);
      cArray[8] = (char) (cArray[6] ^ 31);
      cArray[1] = (char) (cArray[5] ^ 62);
      cArray[12] = (char) (cArray[4] ^ 25);
      cArray[7] = (char) (cArray[12] ^ 10);
      cArray[10] = (char) (cArray[7] ^ 62);
      cArray[0] = (char) (cArray[5] ^ 40);
      cArray[3] = (char) (cArray[0] ^ 18);
      cArray[11] = (char) (cArray[1] ^ 24);
      cArray[9] = (char) (cArray[1] ^ 10);
      return cArray;
  }

  /**
   * Slot 19 is the seed, and the other 44 slots follow from it through chains of XOR with
   * constants. Changing one constant changes that slot and every slot derived from it later, such
   * as slot 27 feeding slots 34, 32, 8, 33 and 12.
   */
  private static char[] xorChars8526(int key) {
      char[] cArray = new char[45];
      // Only the low 16 bits survive the cast, so the 0xffff prefix has no effect. The result is
      // the same as XOR with 0x8526.
      cArray[19] = (char) (0xffff8526 ^ key);
      cArray[27] = (char) (cArray[19] ^ 0x5b);
      cArray[34] = (char) (cArray[27] ^ 72);
      cArray[32] = (char) (cArray[27] ^ 0x5b);
      cArray[6] = (char) (cArray[32] ^ 0x3f);
      cArray[0] = (char) (cArray[34] ^ 21);
      cArray[7] = (char) (cArray[34] ^ 38);
      cArray[41] = (char) (cArray[32] ^ 0x5);
      cArray[11] = (char) (cArray[41] ^ 26);
      cArray[44] = (char) (cArray[11] ^ 0x0d);
      cArray[3] = (char) (cArray[19] ^ 5);
      cArray[14] = (char) (cArray[11] ^ 73);
      cArray[29] = (char) (cArray[44] ^ 16);
      cArray[24] = (char) (cArray[29] ^ 27);
      cArray[20] = (char) (cArray[7] ^ 38);
      cArray[18] = (char) (cArray[29] ^ 27);
      cArray[8] = (char) (cArray[27] ^ 66);
      cArray[31] = (char) (cArray[29] ^ 0x54);
      // XOR with 0 makes slot 4 a plain copy of slot 20. Slots 30 and 36 below are copies in the
      // same way.
      cArray[4] = (char) (cArray[20] ^ 0);
      cArray[33] = (char) (cArray[27] ^ 68);
      cArray[37] = (char) (cArray[8] ^ 9);
      cArray[39] = (char) (cArray[20] ^ 11);
      cArray[22] = (char) (cArray[4] ^ 6);
      cArray[42] = (char) (cArray[0] ^ 24);
      cArray[21] = (char) (cArray[39] ^ 78);
      cArray[9] = (char) (cArray[11] ^ 7);
      cArray[5] = (char) (cArray[9] ^ 59);
      cArray[10] = (char) (cArray[41] ^ 21);
      cArray[38] = (char) (cArray[32] ^ 31);
      cArray[35] = (char) (cArray[44] ^ 0x13);
      cArray[12] = (char) (cArray[27] ^ 74);
      cArray[26] = (char) (cArray[6] ^ 44);
      cArray[1] = (char) (cArray[22] ^ 2);
      cArray[30] = (char) (cArray[39] ^ 0);
      cArray[2] = (char) (cArray[42] ^ 26);
      cArray[13] = (char) (cArray[24] ^ 67);
      cArray[28] = (char) (cArray[13] ^ 0x4e);
      cArray[16] = (char) (cArray[44] ^ 1);
      cArray[15] = (char) (cArray[13] ^ 0x5e);
      cArray[43] = (char) (cArray[5] ^ 48);
      cArray[17] = (char) (cArray[10] ^ 11);
      cArray[36] = (char) (cArray[31] ^ 0);
      cArray[23] = (char) (cArray[10] ^ 10);
      cArray[25] = (char) (cArray[26] ^ 22);
      cArray[40] = (char) (cArray[1] ^ 8);
      return cArray;
  }

  /**
   * Slot 34 is the seed. The statement order is a dependency order: slot 26 must be set before
   * slot 21, and slot 21 before slots 5, 25 and 16.
   */
  private static char[] xorChars35f1(int key) {
      char[] cArray = new char[38];
      cArray[34] = (char) (key ^ 0x35f1);
      cArray[26] = (char) (cArray[34] ^ 2);
      cArray[4] = (char) (cArray[34] ^ 19);
      cArray[21] = (char) (cArray[26] ^ 84);
      cArray[15] = (char) (cArray[4] ^ 0x17);
      cArray[5] = (char) (cArray[21] ^ 117);
      cArray[23] = (char) (cArray[5] ^ 33);
      cArray[25] = (char) (cArray[21] ^ 13);
      cArray[20] = (char) (cArray[5] ^ 48);
      cArray[8] = (char) (cArray[23] ^ 27);
      cArray[6] = (char) (cArray[20] ^ 44);
      cArray[33] = (char) (cArray[26] ^ 84);
      cArray[37] = (char) (cArray[4] ^ 18);
      cArray[11] = (char) (cArray[15] ^ 27);
      cArray[9] = (char) (cArray[20] ^ 11);
      cArray[18] = (char) (cArray[15] ^ 29);
      cArray[29] = (char) (cArray[33] ^ 76);
      cArray[28] = (char) (cArray[29] ^ 3);
      cArray[13] = (char) (cArray[9] ^ 66);
      cArray[35] = (char) (cArray[6] ^ 32);
      cArray[24] = (char) (cArray[28] ^ 11);
      cArray[31] = (char) (cArray[29] ^ 13);
      cArray[22] = (char) (cArray[37] ^ 4);
      cArray[30] = (char) (cArray[15] ^ 16);
      cArray[1] = (char) (cArray[6] ^ 40);
      cArray[17] = (char) (cArray[34] ^ 27);
      cArray[36] = (char) (cArray[31] ^ 4);
      cArray[32] = (char) (cArray[23] ^ 6);
      cArray[12] = (char) (cArray[28] ^ 8);
      cArray[19] = (char) (cArray[28] ^ 25);
      cArray[2] = (char) (cArray[22] ^ 1);
      cArray[27] = (char) (cArray[24] ^ 11);
      cArray[3] = (char) (cArray[35] ^ 26);
      cArray[16] = (char) (cArray[21] ^ 69);
      cArray[10] = (char) (cArray[17] ^ 11);
      cArray[0] = (char) (cArray[5] ^ 37);
      cArray[7] = (char) (cArray[0] ^ 51);
      cArray[14] = (char) (cArray[31] ^ 65);
      return cArray;
  }

  /**
   * Slot 4 is the seed. Slots 51, 16 and 36 are exact copies of it through XOR with 0, and later
   * slots branch from those copies.
   */
  private static char[] xorCharsF516(int key) {
      char[] cArray = new char[53];
      // As with the other 0xffff-prefixed constant, the cast drops the high bits. Only 0xf516
      // takes part.
      cArray[4] = (char) (0xfffff516 ^ key);
      cArray[51] = (char) (cArray[4] ^ 0);
      cArray[16] = (char) (cArray[4] ^ 0);
      cArray[40] = (char) (cArray[16] ^ 19);
      cArray[27] = (char) (cArray[16] ^ 17);
      cArray[22] = (char) (cArray[40] ^ 23);
      cArray[34] = (char) (cArray[27] ^ 7);
      cArray[17] = (char) (cArray[4] ^ 8);
      cArray[32] = (char) (cArray[22] ^ 24);
      cArray[30] = (char) (cArray[32] ^ 21);
      cArray[8] = (char) (cArray[22] ^ 0x0e);
      cArray[46] = (char) (cArray[22] ^ 8);
      cArray[7] = (char) (cArray[16] ^ 38);
      cArray[48] = (char) (cArray[8] ^ 6);
      cArray[19] = (char) (cArray[34] ^ 5);
      cArray[49] = (char) (cArray[51] ^ 22);
      cArray[1] = (char) (cArray[46] ^ 8);
      cArray[0] = (char) (cArray[4] ^ 21);
      cArray[2] = (char) (cArray[51] ^ 23);
      cArray[44] = (char) (cArray[19] ^ 86);
      cArray[6] = (char) (cArray[17] ^ 36);
      cArray[42] = (char) (cArray[22] ^ 4);
      cArray[31] = (char) (cArray[2] ^ 19);
      cArray[11] = (char) (cArray[2] ^ 27);
      cArray[29] = (char) (cArray[6] ^ 57);
      cArray[33] = (char) (cArray[16] ^ 72);
      cArray[41] = (char) (cArray[49] ^ 26);
      cArray[35] = (char) (cArray[29] ^ 0);
      cArray[47] = (char) (cArray[31] ^ 15);
      cArray[36] = (char) (cArray[4] ^ 0);
      cArray[24] = (char) (cArray[51] ^ 15);
      cArray[25] = (char) (cArray[34] ^ 6);
      cArray[45] = (char) (cArray[17] ^ 11);
      cArray[50] = (char) (cArray[17] ^ 5);
      cArray[39] = (char) (cArray[25] ^ 85);
      cArray[20] = (char) (cArray[31] ^ 4);
      cArray[18] = (char) (cArray[17] ^ 2);
      cArray[26] = (char) (cArray[48] ^ 26);
      cArray[21] = (char) (cArray[30] ^ 76);
      cArray[38] = (char) (cArray[49] ^ 23);
      cArray[15] = (char) (cArray[51] ^ 23);
      cArray[9] = (char) (cArray[2] ^ 28);
      cArray[5] = (char) (cArray[16] ^ 48);
      cArray[43] = (char) (cArray[31] ^ 22);
      cArray[14] = (char) (cArray[6] ^ 105);
      cArray[12] = (char) (cArray[15] ^ 21);
      cArray[28] = (char) (cArray[5] ^ 120);
      cArray[13] = (char) (cArray[34] ^ 95);
      cArray[3] = (char) (cArray[48] ^ 26);
      cArray[52] = (char) (cArray[19] ^ 0x12);
      cArray[37] = (char) (cArray[49] ^ 22);
      cArray[10] = (char) (cArray[18] ^ 9);
      cArray[23] = (char) (cArray[44] ^ 68);
      return cArray;
  }

  /**
   * Slot 43 is the seed of this 51-slot array. Slots 42 and 21 both get seed ^ 70, so they always
   * hold equal chars.
   */
  private static char[] xorChars47f2(int key) {
      char[] cArray = new char[51];
      cArray[43] = (char) (key ^ 0x47f2);
      cArray[27] = (char) (cArray[43] ^ 20);
      cArray[7] = (char) (cArray[27] ^ 49);
      cArray[1] = (char) (cArray[43] ^ 7);
      cArray[31] = (char) (cArray[7] ^ 34);
      cArray[39] = (char) (cArray[1] ^ 8);
      cArray[42] = (char) (cArray[43] ^ 70);
      cArray[0] = (char) (cArray[1] ^ 17);
      cArray[4] = (char) (cArray[1] ^ 4);
      cArray[33] = (char) (cArray[42] ^ 13);
      cArray[46] = (char) (cArray[42] ^ 73);
      cArray[34] = (char) (cArray[46] ^ 11);
      cArray[23] = (char) (cArray[0] ^ 21);
      cArray[2] = (char) (cArray[39] ^ 27);
      cArray[3] = (char) (cArray[34] ^ 17);
      cArray[20] = (char) (cArray[33] ^ 72);
      cArray[29] = (char) (cArray[3] ^ 3);
      cArray[5] = (char) (cArray[43] ^ 51);
      cArray[18] = (char) (cArray[2] ^ 29);
      cArray[26] = (char) (cArray[1] ^ 4);
      cArray[44] = (char) (cArray[23] ^ 12);
      cArray[16] = (char) (cArray[27] ^ 23);
      cArray[24] = (char) (cArray[16] ^ 11);
      cArray[10] = (char) (cArray[24] ^ 8);
      cArray[48] = (char) (cArray[44] ^ 1);
      cArray[17] = (char) (cArray[43] ^ 11);
      cArray[25] = (char) (cArray[29] ^ 4);
      cArray[30] = (char) (cArray[27] ^ 30);
      cArray[13] = (char) (cArray[44] ^ 69);
      cArray[38] = (char) (cArray[31] ^ 23);
      cArray[37] = (char) (cArray[2] ^ 82);
      cArray[50] = (char) (cArray[27] ^ 22);
      cArray[12] = (char) (cArray[13] ^ 75);
      cArray[28] = (char) (cArray[44] ^ 68);
      cArray[47] = (char) (cArray[37] ^ 83);
      cArray[19] = (char) (cArray[20] ^ 0x13);
      cArray[11] = (char) (cArray[38] ^ 31);
      cArray[6] = (char) (cArray[12] ^ 46);
      cArray[21] = (char) (cArray[43] ^ 70);
      cArray[40] = (char) (cArray[2] ^ 23);
      cArray[41] = (char) (cArray[34] ^ 21);
      cArray[14] = (char) (cArray[23] ^ 69);
      cArray[15] = (char) (cArray[38] ^ 4);
      cArray[9] = (char) (cArray[18] ^ 1);
      cArray[35] = (char) (cArray[0] ^ 4);
      cArray[8] = (char) (cArray[38] ^ 25);
      cArray[45] = (char) (cArray[0] ^ 30);
      cArray[49] = (char) (cArray[43] ^ 3);
      cArray[36] = (char) (cArray[44] ^ 7);
      cArray[22] = (char) (cArray[38] ^ 21);
      cArray[32] = (char) (cArray[35] ^ 13);
      return cArray;
  }

  /**
   * Slot 25 is the seed. All 45 slots are assigned exactly once, each from a slot filled on an
   * earlier line.
   */
  private static char[] xorChars17b0(int key) {
      char[] cArray = new char[45];
      // The cast keeps only the low 16 bits, so keys that differ only above bit 15 give identical
      // arrays.
      cArray[25] = (char) (key ^ 0x17b0);
      cArray[23] = (char) (cArray[25] ^ 0x13);
      cArray[12] = (char) (cArray[25] ^ 1);
      cArray[19] = (char) (cArray[12] ^ 17);
      cArray[43] = (char) (cArray[12] ^ 2);
      cArray[44] = (char) (cArray[25] ^ 2);
      cArray[21] = (char) (cArray[43] ^ 69);
      cArray[35] = (char) (cArray[12] ^ 16);
      cArray[41] = (char) (cArray[19] ^ 5);
      cArray[10] = (char) (cArray[35] ^ 17);
      cArray[9] = (char) (cArray[23] ^ 27);
      cArray[39] = (char) (cArray[44] ^ 10);
      cArray[37] = (char) (cArray[39] ^ 8);
      cArray[6] = (char) (cArray[19] ^ 63);
      cArray[34] = (char) (cArray[44] ^ 1);
      cArray[24] = (char) (cArray[23] ^ 19);
      cArray[36] = (char) (cArray[39] ^ 78);
      cArray[14] = (char) (cArray[35] ^ 87);
      cArray[4] = (char) (cArray[37] ^ 3);
      cArray[30] = (char) (cArray[14] ^ 71);
      cArray[8] = (char) (cArray[9] ^ 1);
      cArray[32] = (char) (cArray[10] ^ 16);
      cArray[18] = (char) (cArray[21] ^ 79);
      cArray[38] = (char) (cArray[9] ^ 7);
      cArray[20] = (char) (cArray[10] ^ 3);
      cArray[11] = (char) (cArray[44] ^ 13);
      cArray[15] = (char) (cArray[19] ^ 4);
      cArray[1] = (char) (cArray[14] ^ 65);
      cArray[27] = (char) (cArray[25] ^ 20);
      cArray[7] = (char) (cArray[20] ^ 38);
      cArray[33] = (char) (cArray[12] ^ 14);
      cArray[5] = (char) (cArray[8] ^ 58);
      cArray[0] = (char) (cArray[33] ^ 25);
      cArray[42] = (char) (cArray[8] ^ 7);
      cArray[17] = (char) (cArray[6] ^ 36);
      cArray[16] = (char) (cArray[38] ^ 12);
      cArray[28] = (char) (cArray[25] ^ 15);
      cArray[26] = (char) (cArray[39] ^ 11);
      cArray[22] = (char) (cArray[36] ^ 66);
      cArray[2] = (char) (cArray[23] ^ 7);
      cArray[13] = (char) (cArray[2] ^ 94);
      cArray[40] = (char) (cArray[41] ^ 26);
      cArray[3] = (char) (cArray[17] ^ 30);
      cArray[31] = (char) (cArray[6] ^ 105);
      cArray[29] = (char) (cArray[8] ^ 1);
      return cArray;
  }

  /**
   * Slot 45 is the seed, and most chains start at slot 20 (seed ^ 10). Slots 8 and 21 both come
   * out as slot 3 ^ 28, so they are always equal.
   */
  private static char[] xorChars26f9(int key) {
      char[] cArray = new char[50];
      cArray[45] = (char) (key ^ 0x26f9);
      cArray[20] = (char) (cArray[45] ^ 10);
      cArray[19] = (char) (cArray[20] ^ 67);
      cArray[26] = (char) (cArray[20] ^ 23);
      cArray[12] = (char) (cArray[20] ^ 4);
      cArray[39] = (char) (cArray[12] ^ 2);
      cArray[3] = (char) (cArray[19] ^ 83);
      cArray[25] = (char) (cArray[19] ^ 78);
      cArray[8] = (char) (cArray[3] ^ 28);
      cArray[32] = (char) (cArray[45] ^ 27);
      cArray[35] = (char) (cArray[26] ^ 13);
      cArray[22] = (char) (cArray[35] ^ 23);
      cArray[41] = (char) (cArray[12] ^ 0x47);
      cArray[17] = (char) (cArray[22] ^ 15);
      cArray[14] = (char) (cArray[12] ^ 71);
      cArray[47] = (char) (cArray[35] ^ 17);
      cArray[29] = (char) (cArray[8] ^ 10);
      cArray[21] = (char) (cArray[3] ^ 28);
      cArray[49] = (char) (cArray[19] ^ 68);
      cArray[27] = (char) (cArray[47] ^ 69);
      cArray[13] = (char) (cArray[3] ^ 95);
      cArray[10] = (char) (cArray[12] ^ 1);
      cArray[18] = (char) (cArray[17] ^ 5);
      cArray[24] = (char) (cArray[47] ^ 13);
      cArray[5] = (char) (cArray[18] ^ 49);
      cArray[34] = (char) (cArray[14] ^ 84);
      cArray[4] = (char) (cArray[26] ^ 17);
      cArray[46] = (char) (cArray[12] ^ 20);
      cArray[38] = (char) (cArray[5] ^ 60);
      cArray[36] = (char) (cArray[32] ^ 82);
      cArray[42] = (char) (cArray[5] ^ 51);
      cArray[23] = (char) (cArray[36] ^ 84);
      cArray[31] = (char) (cArray[8] ^ 26);
      cArray[0] = (char) (cArray[19] ^ 80);
      cArray[43] = (char) (cArray[26] ^ 29);
      cArray[30] = (char) (cArray[43] ^ 10);
      cArray[28] = (char) (cArray[26] ^ 7);
      cArray[44] = (char) (cArray[41] ^ 78);
      cArray[16] = (char) (cArray[44] ^ 1);
      cArray[7] = (char) (cArray[30] ^ 32);
      cArray[6] = (char) (cArray[35] ^ 48);
      cArray[1] = (char) (cArray[23] ^ 21);
      cArray[2] = (char) (cArray[20] ^ 17);
      cArray[48] = (char) (cArray[24] ^ 0);
      cArray[15] = (char) (cArray[46] ^ 31);
      cArray[33] = (char) (cArray[26] ^ 29);
      cArray[9] = (char) (cArray[47] ^ 6);
      cArray[37] = (char) (cArray[38] ^ 31);
      cArray[11] = (char) (cArray[32] ^ 27);
      cArray[40] = (char) (cArray[32] ^ 5);
      return cArray;
  }

  /**
   * Slot 26 is the seed, and slot 41 is a copy of it. Slot 4 copies slot 42 in the same way, so
   * those pairs always match.
   */
  private static char[] xorChars5ef6(int key) {
      char[] cArray = new char[44];
      cArray[26] = (char) (key ^ 0x5ef6);
      cArray[15] = (char) (cArray[26] ^ 4);
      cArray[41] = (char) (cArray[26] ^ 0);
      cArray[34] = (char) (cArray[26] ^ 0x1f);
      cArray[17] = (char) (cArray[34] ^ 22);
      cArray[18] = (char) (cArray[26] ^ 12);
      cArray[3] = (char) (cArray[41] ^ 27);
      cArray[1] = (char) (cArray[26] ^ 9);
      cArray[38] = (char) (cArray[17] ^ 15);
      cArray[33] = (char) (cArray[41] ^ 13);
      cArray[19] = (char) (cArray[41] ^ 72);
      cArray[28] = (char) (cArray[41] ^ 6);
      cArray[42] = (char) (cArray[18] ^ 1);
      cArray[36] = (char) (cArray[28] ^ 8);
      cArray[39] = (char) (cArray[17] ^ 8);
      cArray[14] = (char) (cArray[15] ^ 76);
      cArray[6] = (char) (cArray[33] ^ 44);
      cArray[21] = (char) (cArray[36] ^ 20);
      cArray[32] = (char) (cArray[26] ^ 1);
      cArray[8] = (char) (cArray[1] ^ 14);
      cArray[4] = (char) (cArray[42] ^ 0);
      cArray[23] = (char) (cArray[42] ^ 10);
      cArray[37] = (char) (cArray[19] ^ 73);
      cArray[7] = (char) (cArray[4] ^ 38);
      cArray[11] = (char) (cArray[15] ^ 5);
      cArray[5] = (char) (cArray[37] ^ 60);
      cArray[2] = (char) (cArray[7] ^ 49);
      cArray[0] = (char) (cArray[1] ^ 17);
      cArray[43] = (char) (cArray[11] ^ 13);
      cArray[29] = (char) (cArray[15] ^ 24);
      cArray[25] = (char) (cArray[41] ^ 69);
      cArray[20] = (char) (cArray[36] ^ 3);
      cArray[35] = (char) (cArray[23] ^ 79);
      cArray[16] = (char) (cArray[32] ^ 6);
      cArray[40] = (char) (cArray[33] ^ 22);
      cArray[22] = (char) (cArray[37] ^ 27);
      cArray[31] = (char) (cArray[15] ^ 26);
      cArray[10] = (char) (cArray[41] ^ 14);
      cArray[9] = (char) (cArray[34] ^ 25);
      cArray[13] = (char) (cArray[11] ^ 69);
      cArray[30] = (char) (cArray[9] ^ 78);
      cArray[12] = (char) (cArray[33] ^ 2);
      cArray[24] = (char) (cArray[29] ^ 6);
      cArray[27] = (char) (cArray[35] ^ 73);
      return cArray;
  }

  /**
   * Slot 15 is the seed of this 16-slot array. Every slot from 0 to 15 is assigned once. Slots 4
   * and 9 are both slot 7 ^ 58, so they always hold the same char.
   */
  private static char[] xorChars3e9c(int key) {
      char[] cArray = new char[16];
      cArray[15] = (char) (key ^ 0x3e9c);
      cArray[2] = (char) (cArray[15] ^ 23);
      cArray[13] = (char) (cArray[2] ^ 7);
      cArray[7] = (char) (cArray[15] ^ 0x26);
      cArray[10] = (char) (cArray[2] ^ 13);
      cArray[4] = (char) (cArray[7] ^ 58);
      cArray[0] = (char) (cArray[7] ^ 60);
      cArray[9] = (char) (cArray[7] ^ 58);
      cArray[14] = (char) (cArray[9] ^ 17);
      cArray[8] = (char) (cArray[13] ^ 26);
      cArray[11] = (char) (cArray[14] ^ 1);
      cArray[6] = (char) (cArray[15] ^ 13);
      cArray[1] = (char) (cArray[14] ^ 27);
      cArray[12] = (char) (cArray[15] ^ 11);
      cArray[5] = (char) (cArray[13] ^ 7);
      cArray[3] = (char) (cArray[4] ^ 17);
      return cArray;
  }

    /**
     * Builds a fresh 17-char array on each call, so the caller owns it. Every slot is written
     * exactly once, and each one reads only slots already written above it. Reordering the lines
     * would make a slot read a default zero instead.
     */
    private static char[] decodeChars17(int i) {
        char[] cs = new char[17];
        // The cast keeps only the low 16 bits, so the 0xffff prefix has no effect. This slot
        // equals 0xb94d ^ (i & 0xffff), and every other slot is this seed XOR a fixed constant.
        cs[15] = (char) (0xffffb94d ^ i);
        // Because every slot is the seed XOR a constant, XOR-ing the key with d XORs every char
        // with (d & 0xffff). For example, flipping bit 0 of i flips bit 0 of all 17 chars.
        cs[11] = (char) (cs[15] ^ 0x3a);
        cs[1] = (char) (cs[15] ^ 1);
        cs[14] = (char) (cs[1] ^ 1);
        cs[10] = (char) (cs[1] ^ 0x1d);
        cs[16] = (char) (cs[15] ^ 1);
        cs[5] = (char) (cs[14] ^ 0x11);
        cs[0] = (char) (cs[16] ^ 5);
        cs[4] = (char) (cs[0] ^ 0x12);
        cs[2] = (char) (cs[4] ^ 0x19);
        cs[3] = (char) (cs[15] ^ 0x10);
        cs[9] = (char) (cs[1] ^ 5);
        cs[7] = (char) (cs[1] ^ 0x14);
        cs[8] = (char) (cs[0] ^ 0xd);
        cs[12] = (char) (cs[15] ^ 0x16);
        cs[13] = (char) (cs[2] ^ 0x1a);
        cs[6] = (char) (cs[8] ^ 0x33);
        return cs;
    }

    /**
     * Same scheme as the 17-char builder, with 42 slots and its own constants. The result is a new
     * array, and only the low 16 bits of i matter.
     */
    private static char[] decodeChars42A(int i) {
        char[] cs = new char[42];
        // The seed slot must stay first, because every later line reads it directly or through a
        // chain of slots.
        cs[8] = (char) (0x41b2 ^ i);
        cs[36] = (char) (cs[8] ^ 0xb);
        // XOR with 0 makes this slot a copy of cs[36]. Slot 21 below is a copy in the same way, so
        // these three chars always match.
        cs[18] = (char) (cs[36] ^ 0);
        cs[24] = (char) (cs[18] ^ 0x17);
        cs[21] = (char) (cs[36] ^ 0);
        cs[13] = (char) (cs[8] ^ 0x43);
        cs[29] = (char) (cs[8] ^ 0xe);
        cs[15] = (char) (cs[18] ^ 8);
        cs[35] = (char) (cs[13] ^ 0x49);
        cs[27] = (char) (cs[24] ^ 3);
        cs[10] = (char) (cs[29] ^ 7);
        cs[38] = (char) (cs[18] ^ 0x12);
        cs[5] = (char) (cs[8] ^ 0x3a);
        cs[40] = (char) (cs[24] ^ 0x16);
        cs[14] = (char) (cs[10] ^ 0x46);
        cs[3] = (char) (cs[5] ^ 0x26);
        cs[1] = (char) (cs[27] ^ 0x11);
        cs[4] = (char) (cs[27] ^ 0x15);
        cs[39] = (char) (cs[4] ^ 0xc);
        cs[0] = (char) (cs[35] ^ 0x15);
        cs[23] = (char) (cs[14] ^ 0x55);
        cs[31] = (char) (cs[24] ^ 0x5e);
        cs[20] = (char) (cs[13] ^ 0x4d);
        cs[2] = (char) (cs[29] ^ 0x13);
        cs[32] = (char) (cs[35] ^ 0x16);
        cs[7] = (char) (cs[35] ^ 0x26);
        cs[34] = (char) (cs[15] ^ 9);
        cs[11] = (char) (cs[21] ^ 0xd);
        cs[12] = (char) (cs[1] ^ 6);
        cs[9] = (char) (cs[10] ^ 8);
        cs[37] = (char) (cs[20] ^ 0x41);
        cs[41] = (char) (cs[9] ^ 0x19);
        cs[30] = (char) (cs[36] ^ 0x1d);
        cs[16] = (char) (cs[31] ^ 0x42);
        cs[22] = (char) (cs[36] ^ 0xe);
        cs[33] = (char) (cs[31] ^ 0x5d);
        cs[6] = (char) (cs[14] ^ 0x69);
        cs[25] = (char) (cs[4] ^ 0x11);
        cs[19] = (char) (cs[13] ^ 0xc);
        cs[17] = (char) (cs[11] ^ 8);
        cs[28] = (char) (cs[0] ^ 0x1c);
        cs[26] = (char) (cs[14] ^ 0xd);
        return cs;
    }

    /**
     * Same scheme with 42 slots and a different seed constant. Keys that agree in their low 16
     * bits give identical arrays.
     */
    private static char[] decodeChars42B(int i) {
        char[] cs = new char[42];
        // Only bits 0 to 15 of 0xffff84cc ^ i survive the cast, which is 0x84cc ^ (i & 0xffff).
        cs[23] = (char) (0xffff84cc ^ i);
        cs[14] = (char) (cs[23] ^ 0x4f);
        cs[38] = (char) (cs[14] ^ 0x56);
        cs[18] = (char) (cs[38] ^ 0x19);
        cs[5] = (char) (cs[18] ^ 0x3a);
        cs[11] = (char) (cs[18] ^ 6);
        cs[13] = (char) (cs[11] ^ 0x45);
        cs[31] = (char) (cs[11] ^ 0x1d);
        cs[33] = (char) (cs[14] ^ 0x48);
        cs[34] = (char) (cs[13] ^ 0x45);
        cs[26] = (char) (cs[13] ^ 0x40);
        cs[40] = (char) (cs[23] ^ 0xa);
        cs[10] = (char) (cs[40] ^ 3);
        cs[17] = (char) (cs[33] ^ 5);
        cs[9] = (char) (cs[34] ^ 7);
        cs[27] = (char) (cs[9] ^ 0xb);
        cs[15] = (char) (cs[23] ^ 0x1d);
        cs[16] = (char) (cs[11] ^ 0xc);
        cs[2] = (char) (cs[16] ^ 0x17);
        cs[21] = (char) (cs[23] ^ 0x4f);
        cs[41] = (char) (cs[11] ^ 0x1e);
        cs[1] = (char) (cs[15] ^ 0x13);
        cs[25] = (char) (cs[21] ^ 0x49);
        cs[24] = (char) (cs[15] ^ 0x10);
        cs[32] = (char) (cs[1] ^ 0x4c);
        cs[37] = (char) (cs[2] ^ 0x52);
        cs[29] = (char) (cs[41] ^ 0x19);
        cs[39] = (char) (cs[5] ^ 0x3c);
        cs[35] = (char) (cs[41] ^ 0x19);
        cs[20] = (char) (cs[33] ^ 0xd);
        cs[30] = (char) (cs[18] ^ 0xa);
        cs[19] = (char) (cs[11] ^ 0x1f);
        cs[12] = (char) (cs[37] ^ 0x47);
        cs[28] = (char) (cs[24] ^ 0x4f);
        cs[3] = (char) (cs[17] ^ 0x1e);
        cs[6] = (char) (cs[31] ^ 0x3d);
        cs[8] = (char) (cs[15] ^ 0x1d);
        cs[4] = (char) (cs[39] ^ 0xc);
        cs[22] = (char) (cs[19] ^ 0x1b);
        cs[7] = (char) (cs[32] ^ 0x6e);
        cs[0] = (char) (cs[21] ^ 0x50);
        cs[36] = (char) (cs[28] ^ 0x59);
        return cs;
    }

    /**
     * Same scheme with 40 slots. Each line depends only on lines above it, so a new slot must be
     * written after the slot it reads.
     */
    private static char[] decodeChars40A(int i) {
        char[] cs = new char[40];
        cs[38] = (char) (0x67be ^ i);
        cs[17] = (char) (cs[38] ^ 4);
        cs[6] = (char) (cs[17] ^ 0x28);
        cs[33] = (char) (cs[38] ^ 0xb);
        cs[35] = (char) (cs[6] ^ 0x69);
        cs[29] = (char) (cs[33] ^ 0x1a);
        cs[7] = (char) (cs[17] ^ 0x22);
        cs[4] = (char) (cs[7] ^ 0x26);
        cs[10] = (char) (cs[7] ^ 0x25);
        cs[24] = (char) (cs[4] ^ 9);
        // XOR with 0 makes cs[28] equal to the seed in cs[38].
        cs[28] = (char) (cs[38] ^ 0);
        cs[3] = (char) (cs[10] ^ 0x15);
        cs[21] = (char) (cs[28] ^ 0xa);
        cs[9] = (char) (cs[17] ^ 0xf);
        cs[34] = (char) (cs[4] ^ 0x11);
        cs[12] = (char) (cs[7] ^ 0x24);
        cs[25] = (char) (cs[9] ^ 0xb);
        cs[11] = (char) (cs[35] ^ 0x49);
        cs[37] = (char) (cs[3] ^ 0x1a);
        cs[0] = (char) (cs[11] ^ 0x19);
        cs[31] = (char) (cs[25] ^ 0xd);
        cs[27] = (char) (cs[38] ^ 0xb);
        cs[30] = (char) (cs[4] ^ 0x48);
        cs[5] = (char) (cs[38] ^ 0x30);
        cs[23] = (char) (cs[6] ^ 0x20);
        cs[1] = (char) (cs[10] ^ 7);
        cs[19] = (char) (cs[23] ^ 0x49);
        cs[8] = (char) (cs[28] ^ 0xa);
        cs[22] = (char) (cs[35] ^ 0x42);
        cs[15] = (char) (cs[27] ^ 2);
        cs[13] = (char) (cs[29] ^ 0x58);
        cs[36] = (char) (cs[6] ^ 0x3f);
        cs[2] = (char) (cs[38] ^ 0x17);
        cs[39] = (char) (cs[5] ^ 0x22);
        cs[20] = (char) (cs[34] ^ 0x19);
        cs[26] = (char) (cs[15] ^ 0x41);
        cs[32] = (char) (cs[34] ^ 0x1d);
        cs[14] = (char) (cs[20] ^ 0x4d);
        cs[18] = (char) (cs[20] ^ 9);
        cs[16] = (char) (cs[25] ^ 0xa);
        return cs;
    }

    /**
     * Same scheme with 35 slots. The returned array is new on every call.
     */
    private static char[] decodeChars352(int i) {
        char[] cs = new char[35];
        // The seed is 0x829a ^ (i & 0xffff). The high bits of the constant and of i are dropped by
        // the cast.
        cs[12] = (char) (0xffff829a ^ i);
        cs[8] = (char) (cs[12] ^ 8);
        cs[20] = (char) (cs[12] ^ 2);
        // XOR with 0 makes cs[33] a copy of cs[20], so both always hold the same char.
        cs[33] = (char) (cs[20] ^ 0);
        cs[15] = (char) (cs[33] ^ 0x17);
        cs[11] = (char) (cs[33] ^ 0xc);
        cs[25] = (char) (cs[33] ^ 0x48);
        cs[13] = (char) (cs[25] ^ 1);
        cs[28] = (char) (cs[13] ^ 0x4f);
        cs[3] = (char) (cs[11] ^ 0x1a);
        cs[18] = (char) (cs[12] ^ 8);
        cs[31] = (char) (cs[15] ^ 4);
        cs[34] = (char) (cs[8] ^ 0x18);
        cs[4] = (char) (cs[11] ^ 0xc);
        cs[5] = (char) (cs[11] ^ 0x3c);
        cs[16] = (char) (cs[3] ^ 0x16);
        cs[24] = (char) (cs[33] ^ 0x15);
        cs[17] = (char) (cs[20] ^ 8);
        cs[26] = (char) (cs[33] ^ 7);
        cs[7] = (char) (cs[16] ^ 0x26);
        cs[32] = (char) (cs[4] ^ 0xc);
        cs[14] = (char) (cs[11] ^ 0x49);
        cs[9] = (char) (cs[16] ^ 0xb);
        cs[2] = (char) (cs[4] ^ 0x17);
        cs[29] = (char) (cs[28] ^ 8);
        cs[22] = (char) (cs[32] ^ 0x1d);
        cs[19] = (char) (cs[24] ^ 6);
        cs[0] = (char) (cs[18] ^ 0x1f);
        cs[21] = (char) (cs[24] ^ 0x50);
        cs[10] = (char) (cs[21] ^ 0x46);
        cs[1] = (char) (cs[24] ^ 0x11);
        cs[27] = (char) (cs[33] ^ 4);
        cs[30] = (char) (cs[17] ^ 0x4d);
        cs[6] = (char) (cs[0] ^ 0x39);
        cs[23] = (char) (cs[31] ^ 0x19);
        return cs;
    }

    /**
     * Same scheme with 40 slots, seeded at index 3.
     */
    private static char[] decodeChars40B(int i) {
        char[] cs = new char[40];
        cs[3] = (char) (0x5ffe ^ i);
        cs[21] = (char) (cs[3] ^ 0x1c);
        cs[37] = (char) (cs[21] ^ 6);
        cs[13] = (char) (cs[3] ^ 0x5f);
        cs[14] = (char) (cs[3] ^ 0x53);
        cs[17] = (char) (cs[37] ^ 8);
        cs[24] = (char) (cs[21] ^ 0x1a);
        cs[15] = (char) (cs[14] ^ 0x4c);
        cs[11] = (char) (cs[13] ^ 0x45);
        cs[18] = (char) (cs[3] ^ 0x17);
        cs[4] = (char) (cs[21] ^ 0xa);
        cs[6] = (char) (cs[24] ^ 0x3c);
        cs[10] = (char) (cs[17] ^ 7);
        cs[25] = (char) (cs[37] ^ 0x44);
        cs[7] = (char) (cs[24] ^ 0x36);
        cs[0] = (char) (cs[4] ^ 0x15);
        cs[16] = (char) (cs[13] ^ 0x43);
        cs[9] = (char) (cs[10] ^ 8);
        cs[36] = (char) (cs[21] ^ 0x19);
        cs[22] = (char) (cs[4] ^ 0x10);
        cs[32] = (char) (cs[3] ^ 0x12);
        cs[26] = (char) (cs[7] ^ 0x34);
        cs[20] = (char) (cs[14] ^ 0x59);
        cs[29] = (char) (cs[0] ^ 0x15);
        cs[12] = (char) (cs[11] ^ 0xe);
        cs[30] = (char) (cs[3] ^ 1);
        cs[33] = (char) (cs[17] ^ 0x13);
        cs[8] = (char) (cs[10] ^ 9);
        // XOR with 0 makes cs[27] a copy of cs[32].
        cs[27] = (char) (cs[32] ^ 0);
        cs[31] = (char) (cs[11] ^ 4);
        cs[35] = (char) (cs[6] ^ 0x69);
        cs[28] = (char) (cs[33] ^ 6);
        cs[1] = (char) (cs[24] ^ 0x14);
        cs[2] = (char) (cs[26] ^ 5);
        cs[5] = (char) (cs[22] ^ 0x20);
        cs[39] = (char) (cs[9] ^ 0x19);
        cs[23] = (char) (cs[5] ^ 0x3e);
        cs[34] = (char) (cs[32] ^ 0xa);
        cs[19] = (char) (cs[18] ^ 0x44);
        cs[38] = (char) (cs[22] ^ 0x10);
        return cs;
    }

    /**
     * Same scheme with 42 slots, seeded at index 33. Only the low 16 bits of i affect the result.
     */
    private static char[] decodeChars42C(int i) {
        char[] cs = new char[42];
        cs[33] = (char) (0xffffc8e4 ^ i);
        cs[10] = (char) (cs[33] ^ 0x46);
        cs[4] = (char) (cs[10] ^ 3);
        cs[26] = (char) (cs[33] ^ 0x43);
        cs[25] = (char) (cs[4] ^ 4);
        cs[28] = (char) (cs[4] ^ 0x45);
        cs[5] = (char) (cs[26] ^ 0x36);
        cs[23] = (char) (cs[10] ^ 0x4b);
        cs[1] = (char) (cs[10] ^ 7);
        cs[6] = (char) (cs[28] ^ 0x69);
        cs[8] = (char) (cs[10] ^ 9);
        cs[30] = (char) (cs[26] ^ 0xa);
        cs[22] = (char) (cs[26] ^ 0x13);
        cs[11] = (char) (cs[22] ^ 0x19);
        cs[29] = (char) (cs[22] ^ 6);
        cs[20] = (char) (cs[26] ^ 0x17);
        cs[36] = (char) (cs[33] ^ 0x4e);
        cs[39] = (char) (cs[26] ^ 0xb);
        cs[32] = (char) (cs[33] ^ 0x57);
        cs[14] = (char) (cs[39] ^ 0x48);
        cs[35] = (char) (cs[6] ^ 0x20);
        cs[38] = (char) (cs[22] ^ 3);
        cs[21] = (char) (cs[39] ^ 7);
        cs[40] = (char) (cs[14] ^ 0x45);
        cs[18] = (char) (cs[1] ^ 5);
        cs[17] = (char) (cs[21] ^ 0xe);
        cs[15] = (char) (cs[17] ^ 0xd);
        cs[37] = (char) (cs[8] ^ 6);
        // XOR with 0 makes cs[19] equal to the seed in cs[33].
        cs[19] = (char) (cs[33] ^ 0);
        cs[7] = (char) (cs[40] ^ 0x26);
        cs[13] = (char) (cs[7] ^ 0x6f);
        cs[16] = (char) (cs[37] ^ 6);
        cs[0] = (char) (cs[40] ^ 0x15);
        cs[41] = (char) (cs[35] ^ 0xd);
        cs[31] = (char) (cs[28] ^ 0x45);
        cs[27] = (char) (cs[29] ^ 0x1d);
        cs[12] = (char) (cs[38] ^ 0x14);
        cs[2] = (char) (cs[22] ^ 2);
        cs[9] = (char) (cs[38] ^ 0x1d);
        cs[34] = (char) (cs[33] ^ 0x46);
        cs[24] = (char) (cs[34] ^ 4);
        cs[3] = (char) (cs[25] ^ 0x12);
        return cs;
    }

    // Decoder helpers that the calls in this class name and no piece holds: each returns a
    // placeholder made from its key (nothing is decoded).
    private static char[] placeholderChars(int key) {
        return ("s" + key).toCharArray();
    }

    private static char[] bufferingHintAddLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] bufferingHintAddedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] bufferingHintRemoveLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] bufferingHintRemovedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] bufferingHintTagChars(int key) {
        return placeholderChars(key);
    }

    private static char[] centerPlayBtnAddLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] centerPlayBtnAddedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] centerPlayBtnRemoveLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] centerPlayBtnRemovedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] centerPlayBtnTagChars(int key) {
        return placeholderChars(key);
    }

    private static char[] closeBtnAddLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] closeBtnAddedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] closeBtnRemoveLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] closeBtnRemovedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] closeBtnTagChars(int key) {
        return placeholderChars(key);
    }

    private static char[] contentSecurityAddedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] contentSecurityTagChars(int key) {
        return placeholderChars(key);
    }

    private static char[] errorHintAddLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] errorHintAddedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] errorHintRemoveLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] errorHintRemovedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] errorHintTagChars(int key) {
        return placeholderChars(key);
    }

    private static char[] gesturePromptAddLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] gesturePromptAddedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] gesturePromptRemoveLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] gesturePromptRemovedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] gesturePromptTagChars(int key) {
        return placeholderChars(key);
    }

    private static char[] inflateLogFirstSeparatorChars(int key) {
        return placeholderChars(key);
    }

    private static char[] inflateLogHeadChars(int key) {
        return placeholderChars(key);
    }

    private static char[] inflateLogSecondSeparatorChars(int key) {
        return placeholderChars(key);
    }

    private static char[] logTagChars(int key) {
        return placeholderChars(key);
    }

    private static char[] mobileNetPromptAddLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] mobileNetPromptAddedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] mobileNetPromptRemoveLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] mobileNetPromptRemovedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] mobileNetPromptTagChars(int key) {
        return placeholderChars(key);
    }

    private static char[] networkHintAddLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] networkHintAddedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] networkHintRemoveLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] networkHintRemovedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] networkHintTagChars(int key) {
        return placeholderChars(key);
    }

    private static char[] placeHolderAddLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] placeHolderAddedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] placeHolderRemoveLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] placeHolderRemovedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] placeHolderTagChars(int key) {
        return placeholderChars(key);
    }

    private static char[] playSpeedAddLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] playSpeedAddedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] playSpeedRemoveLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] playSpeedRemovedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] playSpeedTagChars(int key) {
        return placeholderChars(key);
    }

    private static char[] sliceProgressAddLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] sliceProgressAddedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] sliceProgressRemoveLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] sliceProgressRemovedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] sliceProgressTagChars(int key) {
        return placeholderChars(key);
    }

    private static char[] stdToolbarAddLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] stdToolbarAddedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] stdToolbarRemoveLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] stdToolbarRemovedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] stdToolbarTagChars(int key) {
        return placeholderChars(key);
    }

    private static char[] topToolbarAddLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] topToolbarAddedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] topToolbarRemoveLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] topToolbarRemovedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] topToolbarTagChars(int key) {
        return placeholderChars(key);
    }

    private static char[] waterMarkAddLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] waterMarkAddedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] waterMarkRemoveLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] waterMarkRemovedLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] waterMarkTagChars(int key) {
        return placeholderChars(key);
    }
}
