package com.alipay.mobile.beehive.video.plugin;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.alipay.mobile.beehive.utils.LogUtils;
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
     * Keys are plugin tags. HashMap gives no iteration order, so the final loop in inflatePlugins
     * must not depend on plugin order.
     */
    private Map<String, BaseUIPlugin> mControlMap = new HashMap<>();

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

}
