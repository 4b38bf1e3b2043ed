/*
 * Embeds a live-video player in a mini-program page and drives a BeeVideoPlayerViewWrapper from
 * render parameters and from web-view lifecycle callbacks. onReceivedRender logs what it was given
 * and stops early if there is no player. Otherwise it passes the player the app id and version,
 * the parsed video and UI configs, a boolean taken from the parameters, a flag read from remote
 * config and a fullscreen direction, then reports success to the bridge. onWebViewPause and
 * onWebViewResume share mPausedBySystem, so that only playback stopped by the page going to the
 * background is restarted when it returns. While playerView is null, every method leaves the
 * player untouched.
 */
package com.alipay.mobile.beehive.video.h5;

import androidx.annotation.Keep;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.integration.embedview.BaseEmbedView;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVConfigService;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;

/**
 * The androidx Keep annotation stops the Android shrinker from removing or renaming this class, so
 * it can still be reached by name after minification. The class implements the wrapper's
 * IEventListener interface so it can receive player events.
 */
@Keep
public class MRBeeLivePlayerView extends BaseEmbedView implements BeeVideoPlayerViewWrapper.IEventListener {
    /**
     * Every player call in this class goes through this wrapper, and each method checks it for
     * null before using it.
     */
    private BeeVideoPlayerViewWrapper playerView;
    /**
     * Set only when onWebViewPause actually stopped a playing video, and cleared by
     * onWebViewResume before it restarts playback. A video the user paused, or one that was never
     * playing, therefore stays paused across a background and foreground cycle.
     */
    private boolean mPausedBySystem = false;
    /**
     * Set back to true on every onReceivedRender, right after the new player config is applied.
     */
    private boolean mFirstPlay = true;
    /**
     * Passed to setPlayerConfig straight after parseConfigJson(param) runs, so the player gets
     * whatever state that call leaves in this field.
     */
    private UIConfig uiConfig;
    /**
     * Handed to the player together with uiConfig on each render, so it reflects the latest parsed
     * parameters.
     */
    private VideoConfig videoConfig;

    /**
     * Handles a render request from the page. The order is: log the raw params, exit if there is
     * no player, set the app identity, parse the configs, apply the player config, reset
     * mFirstPlay, set the fullscreen direction, and only then call notifySuccess. The bridge
     * callback is answered only on that full path.
     */
    public void onReceivedRender(final JSONObject param, final BridgeCallback bridgeCallback) {
        // Log texts, tags and keys below are assembled from XOR-encoded chars.
        char[] logPrefixChars = new char[29];
        // Each array here and below is built in a fixed chain. The first element comes from a
        // literal, and every later element is derived from one set earlier. The assignment order
        // must stay as written, because reading an element before it is set would pick up the
        // default '\0' char.
        logPrefixChars[5] = (char) (0x301d ^ 0x3078);
        logPrefixChars[19] = (char) (logPrefixChars[5] ^ 0x16);
        logPrefixChars[9] = (char) (logPrefixChars[19] ^ 0x17);
        logPrefixChars[23] = (char) (logPrefixChars[19] ^ 0x11);
        logPrefixChars[25] = (char) (logPrefixChars[9] ^ 1);
        logPrefixChars[16] = (char) (logPrefixChars[25] ^ 0x49);
        logPrefixChars[26] = (char) (logPrefixChars[25] ^ 6);
        logPrefixChars[12] = (char) (logPrefixChars[19] ^ 0x1d);
        logPrefixChars[10] = (char) (logPrefixChars[12] ^ 0x3c);
        logPrefixChars[1] = (char) (logPrefixChars[9] ^ 0xa);
        logPrefixChars[22] = (char) (logPrefixChars[5] ^ 0x2a);
        logPrefixChars[21] = (char) (logPrefixChars[16] ^ 0x42);
        logPrefixChars[28] = (char) (logPrefixChars[9] ^ 0x59);
        logPrefixChars[18] = (char) (logPrefixChars[28] ^ 0x57);
        logPrefixChars[4] = (char) (logPrefixChars[28] ^ 0x5e);
        logPrefixChars[3] = (char) (logPrefixChars[25] ^ 0);
        logPrefixChars[17] = (char) (logPrefixChars[28] ^ 0x1d);
        logPrefixChars[13] = (char) (logPrefixChars[5] ^ 1);
        logPrefixChars[8] = (char) (logPrefixChars[26] ^ 6);
        logPrefixChars[24] = (char) (logPrefixChars[1] ^ 4);
        logPrefixChars[14] = (char) (logPrefixChars[28] ^ 0x58);
        logPrefixChars[6] = (char) (logPrefixChars[21] ^ 7);
        logPrefixChars[2] = (char) (logPrefixChars[21] ^ 0x3c);
        logPrefixChars[7] = (char) (logPrefixChars[19] ^ 5);
        logPrefixChars[27] = (char) (logPrefixChars[10] ^ 0x26);
        logPrefixChars[0] = (char) (logPrefixChars[19] ^ 0x1c);
        logPrefixChars[20] = (char) (logPrefixChars[4] ^ 0xc);
        logPrefixChars[15] = (char) (logPrefixChars[6] ^ 0x1b);
        logPrefixChars[11] = (char) (logPrefixChars[10] ^ 0x37);
        // String.valueOf turns a null param into the text "null", so building this log line cannot
        // throw even when no parameters arrive.
        String renderLog = new String(logPrefixChars).intern().concat(String.valueOf(param));
        char[] tagChars = new char[19];
        tagChars[1] = (char) (0x47af ^ 0x479a);
        tagChars[10] = (char) (tagChars[1] ^ 0x50);
        tagChars[14] = (char) (tagChars[10] ^ 0);
        tagChars[4] = (char) (tagChars[14] ^ 0x13);
        tagChars[6] = (char) (tagChars[4] ^ 0x26);
        tagChars[12] = (char) (tagChars[4] ^ 0x20);
        tagChars[9] = (char) (tagChars[6] ^ 0x29);
        tagChars[16] = (char) (tagChars[6] ^ 0x38);
        tagChars[15] = (char) (tagChars[6] ^ 0x27);
        tagChars[11] = (char) (tagChars[12] ^ 0x24);
        tagChars[18] = (char) (tagChars[10] ^ 0xb);
        tagChars[13] = (char) (tagChars[9] ^ 0x10);
        tagChars[5] = (char) (tagChars[14] ^ 0);
        tagChars[7] = (char) (tagChars[10] ^ 9);
        tagChars[3] = (char) (tagChars[18] ^ 7);
        tagChars[2] = (char) (tagChars[6] ^ 0x1c);
        tagChars[8] = (char) (tagChars[16] ^ 9);
        tagChars[17] = (char) (tagChars[3] ^ 0x5b);
        tagChars[0] = (char) (tagChars[16] ^ 0x20);
        String tag = new String(tagChars).intern();
        // The debug log is written before the null check, so a render call is recorded even when
        // there is no player to handle it.
        RVLogger.d(tag, renderLog);
        // With no player the method logs an error under the same tag and returns. notifySuccess is
        // not reached on this path, and the method never invokes the callback here.
        if(playerView == null) {
            char[] errorChars = new char[37];
            errorChars[16] = (char) (0xffffd272 ^ 0xffffd25e);
            errorChars[8] = (char) (errorChars[16] ^ 0x49);
            errorChars[0] = (char) (errorChars[16] ^ 0x43);
            errorChars[1] = (char) (errorChars[16] ^ 0x42);
            errorChars[7] = (char) (errorChars[1] ^ 0x18);
            errorChars[24] = (char) (errorChars[0] ^ 0x39);
            errorChars[20] = (char) (errorChars[0] ^ 0xe);
            errorChars[18] = (char) (errorChars[1] ^ 0x1e);
            errorChars[28] = (char) (errorChars[18] ^ 0x50);
            errorChars[14] = (char) (errorChars[8] ^ 0);
            errorChars[23] = (char) (errorChars[7] ^ 4);
            errorChars[3] = (char) (errorChars[18] ^ 0x15);
            errorChars[30] = (char) (errorChars[1] ^ 0x1d);
            errorChars[25] = (char) (errorChars[8] ^ 0xc);
            errorChars[34] = (char) (errorChars[1] ^ 2);
            errorChars[12] = (char) (errorChars[1] ^ 0);
            errorChars[31] = (char) (errorChars[34] ^ 0x4c);
            errorChars[27] = (char) (errorChars[16] ^ 0x5b);
            errorChars[36] = (char) (errorChars[27] ^ 0x56);
            errorChars[17] = (char) (errorChars[1] ^ 0x4e);
            errorChars[5] = (char) (errorChars[34] ^ 9);
            errorChars[19] = (char) (errorChars[34] ^ 0);
            errorChars[6] = (char) (errorChars[8] ^ 0xc);
            errorChars[10] = (char) (errorChars[14] ^ 0x37);
            errorChars[15] = (char) (errorChars[10] ^ 0x20);
            errorChars[35] = (char) (errorChars[17] ^ 0x4c);
            errorChars[26] = (char) (errorChars[19] ^ 9);
            errorChars[13] = (char) (errorChars[15] ^ 0x16);
            errorChars[22] = (char) (errorChars[19] ^ 9);
            errorChars[9] = (char) (errorChars[13] ^ 0);
            errorChars[21] = (char) (errorChars[7] ^ 0xf);
            errorChars[32] = (char) (errorChars[30] ^ 0x1d);
            errorChars[11] = (char) (errorChars[21] ^ 0x1c);
            errorChars[29] = (char) (errorChars[9] ^ 0xd);
            errorChars[2] = (char) (errorChars[13] ^ 0x36);
            errorChars[4] = (char) (errorChars[34] ^ 0xf);
            errorChars[33] = (char) (errorChars[4] ^ 0x16);
            RVLogger.e(tag, new String(errorChars).intern());
            return;
        }
        // The app id and version are both read before anything is logged, so the log line shows
        // exactly the values that setAppId receives.
        String appId = getOutPageReference().getApp().getAppId();
        String version = getOutPageReference().getApp().getAppVersion();
        char[] appIdPrefixChars = new char[24];
        appIdPrefixChars[9] = (char) (0xffffd334 ^ 0xffffd350);
        appIdPrefixChars[15] = (char) (appIdPrefixChars[9] ^ 0x16);
        appIdPrefixChars[13] = (char) (appIdPrefixChars[9] ^ 0);
        appIdPrefixChars[6] = (char) (appIdPrefixChars[9] ^ 0xd);
        appIdPrefixChars[0] = (char) (appIdPrefixChars[6] ^ 6);
        appIdPrefixChars[17] = (char) (appIdPrefixChars[0] ^ 0x4f);
        appIdPrefixChars[20] = (char) (appIdPrefixChars[17] ^ 0x50);
        appIdPrefixChars[12] = (char) (appIdPrefixChars[13] ^ 0xa);
        appIdPrefixChars[1] = (char) (appIdPrefixChars[9] ^ 0xa);
        appIdPrefixChars[11] = (char) (appIdPrefixChars[15] ^ 0x17);
        appIdPrefixChars[2] = (char) (appIdPrefixChars[6] ^ 0x3b);
        appIdPrefixChars[10] = (char) (appIdPrefixChars[0] ^ 0x3d);
        appIdPrefixChars[18] = (char) (appIdPrefixChars[12] ^ 0xf);
        appIdPrefixChars[19] = (char) (appIdPrefixChars[11] ^ 0x15);
        appIdPrefixChars[23] = (char) (appIdPrefixChars[10] ^ 0x6f);
        appIdPrefixChars[14] = (char) (appIdPrefixChars[23] ^ 0x58);
        appIdPrefixChars[5] = (char) (appIdPrefixChars[6] ^ 0xc);
        appIdPrefixChars[7] = (char) (appIdPrefixChars[11] ^ 0x13);
        appIdPrefixChars[8] = (char) (appIdPrefixChars[14] ^ 0);
        appIdPrefixChars[16] = (char) (appIdPrefixChars[15] ^ 0x5e);
        appIdPrefixChars[21] = (char) (appIdPrefixChars[14] ^ 0x2c);
        appIdPrefixChars[22] = (char) (appIdPrefixChars[21] ^ 0x2d);
        appIdPrefixChars[3] = (char) (appIdPrefixChars[8] ^ 0);
        appIdPrefixChars[4] = (char) (appIdPrefixChars[13] ^ 7);
        // The log line is built as prefix, appId, a second prefix, then version.
        // StringBuilder.append writes the text "null" for a null String, so a missing id or
        // version still produces a line.
        StringBuilder builder = new StringBuilder(new String(appIdPrefixChars).intern()).append(appId);
        char[] versionPrefixChars = new char[13];
        versionPrefixChars[10] = (char) (0xffffb7c5 ^ 0xffffb7aa);
        versionPrefixChars[7] = (char) (versionPrefixChars[10] ^ 0x1d);
        versionPrefixChars[5] = (char) (versionPrefixChars[7] ^ 0x24);
        versionPrefixChars[6] = (char) (versionPrefixChars[5] ^ 0x33);
        versionPrefixChars[12] = (char) (versionPrefixChars[6] ^ 0x58);
        versionPrefixChars[9] = (char) (versionPrefixChars[10] ^ 6);
        versionPrefixChars[1] = (char) (versionPrefixChars[10] ^ 0x4f);
        versionPrefixChars[3] = (char) (versionPrefixChars[9] ^ 0x19);
        versionPrefixChars[8] = (char) (versionPrefixChars[9] ^ 0x1a);
        versionPrefixChars[11] = (char) (versionPrefixChars[3] ^ 0x1e);
        versionPrefixChars[4] = (char) (versionPrefixChars[3] ^ 0);
        versionPrefixChars[0] = (char) (versionPrefixChars[7] ^ 0x5e);
        versionPrefixChars[2] = (char) (versionPrefixChars[1] ^ 0x41);
        String appInfoLog = builder.append(new String(versionPrefixChars).intern()).append(version).toString();
        char[] appInfoTagChars = new char[16];
        appInfoTagChars[8] = (char) (0x5dc9 ^ 0x5da8);
        appInfoTagChars[13] = (char) (appInfoTagChars[8] ^ 8);
        appInfoTagChars[3] = (char) (appInfoTagChars[13] ^ 0);
        appInfoTagChars[9] = (char) (appInfoTagChars[3] ^ 0x10);
        appInfoTagChars[12] = (char) (appInfoTagChars[13] ^ 0x3f);
        appInfoTagChars[5] = (char) (appInfoTagChars[13] ^ 0xc);
        appInfoTagChars[14] = (char) (appInfoTagChars[12] ^ 0x33);
        appInfoTagChars[4] = (char) (appInfoTagChars[14] ^ 0x13);
        appInfoTagChars[6] = (char) (appInfoTagChars[3] ^ 0x39);
        appInfoTagChars[7] = (char) (appInfoTagChars[4] ^ 0x1a);
        appInfoTagChars[1] = (char) (appInfoTagChars[12] ^ 0x63);
        appInfoTagChars[2] = (char) (appInfoTagChars[4] ^ 0x3a);
        appInfoTagChars[10] = (char) (appInfoTagChars[8] ^ 4);
        appInfoTagChars[15] = (char) (appInfoTagChars[4] ^ 1);
        appInfoTagChars[0] = (char) (appInfoTagChars[2] ^ 4);
        appInfoTagChars[11] = (char) (appInfoTagChars[6] ^ 0x22);
        // This line is logged under its own tag, not the tag used for the render and error logs
        // above.
        RVLogger.d(new String(appInfoTagChars).intern(), appInfoLog);
        // The app identity is set before setPlayerConfig, so the player already knows which app it
        // belongs to when the configs arrive.
        playerView.setAppId(appId, version);
        // This call must come before setPlayerConfig below, because that call reads videoConfig
        // and uiConfig. Moving it later would hand the player the configs from the previous
        // render, or null on the first one.
        parseConfigJson(param);
        char[] booleanKeyChars = new char[8];
        booleanKeyChars[6] = (char) (0x1b96 ^ 0x1bf7);
        booleanKeyChars[1] = (char) (booleanKeyChars[6] ^ 0x14);
        booleanKeyChars[3] = (char) (booleanKeyChars[6] ^ 0xe);
        booleanKeyChars[4] = (char) (booleanKeyChars[6] ^ 0x11);
        booleanKeyChars[5] = (char) (booleanKeyChars[4] ^ 0x1c);
        booleanKeyChars[0] = (char) (booleanKeyChars[3] ^ 0xe);
        booleanKeyChars[2] = (char) (booleanKeyChars[6] ^ 0x15);
        booleanKeyChars[7] = (char) (booleanKeyChars[3] ^ 0x16);
        // JSONUtils.getBoolean falls back to false when the key is absent, so enableStrategyVideo
        // is true only when the page sends it explicitly.
        boolean enableStrategyVideo = com.alibaba.ariver.kernel.common.utils.JSONUtils.getBoolean(param, new String(booleanKeyChars).intern(), false);
        // The config service is looked up through RVProxy at each render instead of being cached,
        // so every render sees the current remote value.
        RVConfigService configService = (RVConfigService) RVProxy.get(RVConfigService.class);
        char[] configKeyChars = new char[18];
        configKeyChars[9] = (char) (0xa07 ^ 0xa6e);
        configKeyChars[10] = (char) (configKeyChars[9] ^ 0xd);
        configKeyChars[8] = (char) (configKeyChars[9] ^ 0x1f);
        configKeyChars[7] = (char) (configKeyChars[9] ^ 0x36);
        configKeyChars[16] = (char) (configKeyChars[10] ^ 0x14);
        configKeyChars[4] = (char) (configKeyChars[16] ^ 0x19);
        configKeyChars[1] = (char) (configKeyChars[8] ^ 4);
        configKeyChars[3] = (char) (configKeyChars[7] ^ 0x2b);
        configKeyChars[17] = (char) (configKeyChars[3] ^ 0x11);
        configKeyChars[2] = (char) (configKeyChars[1] ^ 0x2d);
        configKeyChars[15] = (char) (configKeyChars[2] ^ 0x26);
        configKeyChars[6] = (char) (configKeyChars[16] ^ 9);
        configKeyChars[5] = (char) (configKeyChars[1] ^ 0x1c);
        configKeyChars[13] = (char) (configKeyChars[8] ^ 0x29);
        configKeyChars[14] = (char) (configKeyChars[8] ^ 2);
        configKeyChars[12] = (char) (configKeyChars[17] ^ 0xa);
        configKeyChars[0] = (char) (configKeyChars[12] ^ 2);
        configKeyChars[11] = (char) (configKeyChars[3] ^ 0x11);
        // The default argument means an absent config entry comes back as an empty string rather
        // than null.
        String config = configService.getConfig(new String(configKeyChars).intern(), "");
        char[] expectedValueChars = {(char) (0xfffff752 ^ 0xfffff761)};
        // equalsIgnoreCase is called on the constant with config as the argument, so a null config
        // yields false instead of throwing. Case is ignored. Because the expected value is one
        // character long, any config of another length, for example the empty default, gives
        // proxyMode false.
        boolean proxyMode = new String(expectedValueChars).intern().equalsIgnoreCase(config);
        // All four settings are applied in one call, using the configs parseConfigJson just filled
        // and the two flags computed above.
        playerView.setPlayerConfig(videoConfig, uiConfig, enableStrategyVideo, proxyMode);
        // Reset after the new config is in place, so each render starts with the flag true no
        // matter what earlier playback did.
        mFirstPlay = true;
        char[] intKeyChars = new char[9];
        intKeyChars[1] = (char) (0x292b ^ 0x2942);
        intKeyChars[0] = (char) (intKeyChars[1] ^ 0xd);
        intKeyChars[5] = (char) (intKeyChars[0] ^ 0x10);
        intKeyChars[8] = (char) (intKeyChars[0] ^ 0xa);
        intKeyChars[3] = (char) (intKeyChars[8] ^ 0xb);
        intKeyChars[2] = (char) (intKeyChars[0] ^ 0x16);
        intKeyChars[7] = (char) (intKeyChars[0] ^ 0xb);
        intKeyChars[6] = (char) (intKeyChars[7] ^ 6);
        intKeyChars[4] = (char) (intKeyChars[6] ^ 0xa);
        // When the key is missing, JSONUtils.getInt returns -100, and that value is forwarded
        // unchanged to setFullScreenDirection. For example, a render without the key calls
        // setFullScreenDirection(-100).
        int fullscreenDirection = com.alibaba.ariver.kernel.common.utils.JSONUtils.getInt(param, new String(intKeyChars).intern(), -100);
        playerView.setFullScreenDirection(fullscreenDirection);
        // Success is reported only after every setter above has run without throwing. An exception
        // in any of them leaves the callback unanswered.
        notifySuccess(bridgeCallback);
    }

    /**
     * Runs when the hosting web view pauses. It always writes a log line, then pauses the player
     * only if a video is actually playing.
     */
    public void onWebViewPause() {
        char[] tagChars = new char[19];
        tagChars[8] = (char) (0x23db ^ 0x23ba);
        tagChars[1] = (char) (tagChars[8] ^ 0x54);
        tagChars[3] = (char) (tagChars[8] ^ 8);
        tagChars[11] = (char) (tagChars[1] ^ 0x47);
        tagChars[15] = (char) (tagChars[3] ^ 0x1e);
        tagChars[13] = (char) (tagChars[11] ^ 0x1b);
        tagChars[12] = (char) (tagChars[13] ^ 0x3f);
        tagChars[2] = (char) (tagChars[15] ^ 0x3b);
        tagChars[5] = (char) (tagChars[1] ^ 0x50);
        tagChars[10] = (char) (tagChars[1] ^ 0x50);
        tagChars[18] = (char) (tagChars[10] ^ 0xb);
        tagChars[7] = (char) (tagChars[10] ^ 9);
        tagChars[9] = (char) (tagChars[12] ^ 0x2f);
        tagChars[6] = (char) (tagChars[7] ^ 0x3c);
        tagChars[0] = (char) (tagChars[18] ^ 0x26);
        tagChars[4] = (char) (tagChars[0] ^ 0x3e);
        tagChars[17] = (char) (tagChars[15] ^ 0x45);
        tagChars[16] = (char) (tagChars[9] ^ 0x11);
        tagChars[14] = (char) (tagChars[4] ^ 0x13);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[14];
        messageChars[6] = (char) (0xffffb482 ^ 0xffffb4eb);
        messageChars[13] = (char) (messageChars[6] ^ 0xc);
        messageChars[12] = (char) (messageChars[6] ^ 0x1a);
        messageChars[0] = (char) (messageChars[12] ^ 0x1c);
        messageChars[9] = (char) (messageChars[6] ^ 0x39);
        messageChars[5] = (char) (messageChars[12] ^ 0x25);
        messageChars[3] = (char) (messageChars[5] ^ 0x33);
        messageChars[11] = (char) (messageChars[0] ^ 0x1a);
        messageChars[1] = (char) (messageChars[5] ^ 0x38);
        messageChars[2] = (char) (messageChars[9] ^ 7);
        messageChars[7] = (char) (messageChars[1] ^ 0xb);
        messageChars[8] = (char) (messageChars[11] ^ 2);
        messageChars[10] = (char) (messageChars[6] ^ 8);
        messageChars[4] = (char) (messageChars[1] ^ 0xc);
        RVLogger.d(tag, new String(messageChars).intern());
        // The isPlaying check keeps the flag false for a video that was already paused by the
        // user. Without it, the next resume would start a video the user had stopped.
        if(playerView != null && playerView.isPlaying()) {
            playerView.pausePlay();
            // The flag is set only together with a real pause, so it records exactly the pauses
            // this class caused.
            mPausedBySystem = true;
        }
    }

    /**
     * Runs when the hosting web view resumes. It always logs, but restarts playback only when
     * onWebViewPause set mPausedBySystem.
     */
    public void onWebViewResume() {
        char[] tagChars = new char[19];
        tagChars[5] = (char) (0xffffa64c ^ 0xffffa629);
        tagChars[13] = (char) (tagChars[5] ^ 0xc);
        tagChars[9] = (char) (tagChars[13] ^ 0x10);
        tagChars[7] = (char) (tagChars[9] ^ 0x15);
        tagChars[12] = (char) (tagChars[5] ^ 0x33);
        tagChars[2] = (char) (tagChars[7] ^ 0x20);
        tagChars[4] = (char) (tagChars[9] ^ 0xf);
        tagChars[0] = (char) (tagChars[2] ^ 4);
        tagChars[14] = (char) (tagChars[2] ^ 0x29);
        tagChars[17] = (char) (tagChars[9] ^ 0x4b);
        tagChars[16] = (char) (tagChars[13] ^ 1);
        tagChars[15] = (char) (tagChars[4] ^ 1);
        tagChars[6] = (char) (tagChars[16] ^ 0x38);
        tagChars[11] = (char) (tagChars[2] ^ 0x3e);
        tagChars[8] = (char) (tagChars[6] ^ 0x31);
        tagChars[10] = (char) (tagChars[8] ^ 4);
        tagChars[3] = (char) (tagChars[13] ^ 0);
        tagChars[18] = (char) (tagChars[14] ^ 0xb);
        tagChars[1] = (char) (tagChars[5] ^ 0x50);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[15];
        messageChars[7] = (char) (0xffff9c29 ^ 0xffff9c4c);
        messageChars[5] = (char) (messageChars[7] ^ 0x33);
        messageChars[0] = (char) (messageChars[5] ^ 0x39);
        messageChars[4] = (char) (messageChars[0] ^ 0xd);
        messageChars[12] = (char) (messageChars[0] ^ 0x1a);
        messageChars[6] = (char) (messageChars[5] ^ 0x3f);
        messageChars[11] = (char) (messageChars[7] ^ 0x16);
        messageChars[3] = (char) (messageChars[6] ^ 0xc);
        messageChars[13] = (char) (messageChars[7] ^ 8);
        messageChars[1] = (char) (messageChars[12] ^ 0x1b);
        messageChars[10] = (char) (messageChars[5] ^ 0x33);
        messageChars[9] = (char) (messageChars[11] ^ 0x21);
        messageChars[14] = (char) (messageChars[6] ^ 0xc);
        messageChars[2] = (char) (messageChars[7] ^ 0x32);
        messageChars[8] = (char) (messageChars[14] ^ 0x12);
        RVLogger.d(tag, new String(messageChars).intern());
        // If this class did not pause the video, it leaves the player alone. This preserves a user
        // pause or a player that was never started.
        if(!mPausedBySystem) {
            return;
        }
        // The flag is cleared before restarting, and even when playerView is null. A second resume
        // without a new pause therefore does not call startPlay again.
        mPausedBySystem = false;
        if(playerView != null) {
            // Playback restarts through startPlay with 0L. This class stores no playback position,
            // so the same value is passed on every resume.
            playerView.startPlay(0L);
        }
    }

}
