/*
 * Turns a JSON configuration object for an embedded live player view into the two objects the
 * player reads: a VideoConfig and a UIConfig. parseConfigJson first builds both from one
 * BeeVideoPlayerBuilder with most on-screen controls switched off. It then overwrites single
 * fields with values read from the JSON, passing either the builder's current value or a fixed
 * value as the fallback argument of each read. Every key, default and log text is assembled at run
 * time from chains of character XORs rather than written as a literal. Each call replaces both
 * fields, logs the raw input before parsing, and logs both results afterwards, including when
 * parsing stopped early on a caught exception.
 */
package com.alipay.mobile.beehive.video.h5;
import android.text.TextUtils;

import androidx.annotation.Keep;
import com.alibaba.ariver.integration.embedview.BaseEmbedView;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.beehive.utils.JSONUtils;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.base.BeeVideoPlayerBuilder;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;

@Keep
public class MRBeeLivePlayerView extends BaseEmbedView implements BeeVideoPlayerViewWrapper.IEventListener {

    /**
     * 视频信息
     */
    private VideoConfig videoConfig;
    /**
     * 页面UI配置
     */
    private UIConfig uiConfig;

    /**
     * 解析传入的配置信息，生成视频配置和UI配置
     */
    private void parseConfigJson(JSONObject config) {
        // Builds the text that is both the fallback for the orientation read and the value
        // compared against it further down. Entry 7 is seeded from a constant pair whose high
        // halves are equal and cancel out. Every other entry XORs an entry set on an earlier line,
        // so the order of these assignments carries meaning and must be kept.
        char[] orientationDefaultChars = new char[8];
        orientationDefaultChars[7] = (char) (0xffff9110 ^ 0xffff917c);
        orientationDefaultChars[1] = (char) (orientationDefaultChars[7] ^ 9);
        orientationDefaultChars[3] = (char) (orientationDefaultChars[7] ^ 0x18);
        orientationDefaultChars[4] = (char) (orientationDefaultChars[7] ^ 5);
        orientationDefaultChars[0] = (char) (orientationDefaultChars[3] ^ 2);
        orientationDefaultChars[2] = (char) (orientationDefaultChars[4] ^ 0x1b);
        orientationDefaultChars[6] = (char) (orientationDefaultChars[4] ^ 8);
        orientationDefaultChars[5] = (char) (orientationDefaultChars[4] ^ 0xa);
        // intern returns the pooled String instance; the later comparisons still use equals, so
        // correctness does not depend on the pooling.
        String orientationDefault = new String(orientationDefaultChars).intern();
        // Assembles the tag used for the error logs and for the two result logs at the end of the
        // method. It is built before any parsing starts so that every catch block below can use
        // it.
        char[] logTagChars = new char[16];
        logTagChars[9] = (char) (0xffffb1ab ^ 0xffffb1d2);
        logTagChars[3] = (char) (logTagChars[9] ^ 0x10);
        logTagChars[5] = (char) (logTagChars[9] ^ 0x1c);
        logTagChars[1] = (char) (logTagChars[3] ^ 0x5c);
        logTagChars[14] = (char) (logTagChars[3] ^ 0xc);
        logTagChars[7] = (char) (logTagChars[14] ^ 9);
        logTagChars[8] = (char) (logTagChars[5] ^ 4);
        logTagChars[15] = (char) (logTagChars[14] ^ 0x12);
        logTagChars[0] = (char) (logTagChars[3] ^ 0x21);
        logTagChars[6] = (char) (logTagChars[9] ^ 0x29);
        logTagChars[10] = (char) (logTagChars[15] ^ 0x12);
        logTagChars[2] = (char) (logTagChars[7] ^ 0x20);
        logTagChars[13] = (char) (logTagChars[9] ^ 0x10);
        logTagChars[11] = (char) (logTagChars[8] ^ 0x13);
        logTagChars[4] = (char) (logTagChars[6] ^ 0x26);
        logTagChars[12] = (char) (logTagChars[2] ^ 0x1a);
        // logTag is computed once per call and reused everywhere below, so all log lines from one
        // parse share the same tag.
        String logTag = new String(logTagChars).intern();

        //默认配置
        BeeVideoPlayerBuilder builder = new BeeVideoPlayerBuilder();
        // Baseline UI: bottom toolbar, center play button, close button, buffering view,
        // mobile-network hint and error hint are all switched off, and all three toolbar style
        // flags are false. Fields that the JSON reads below pass their current value as the
        // fallback inherit these baselines, so changing a flag here changes what an absent key
        // means.
        uiConfig = builder
            .setNeedBottomToolBar(false, false)
            .setNeedCenterPlayBtn(false, false)
            .setNeedCloseBtn(false, 0, false)
            .setNeedBufferingView(false)
            .setToolbarStyle(false, false, false)
            .setNeedMobileNetHint(false)
            .setNeedErrorHint(false)
            .buildUIConfig();
        // Assembles the business id handed to the builder. Entry 17 is the seed; each remaining
        // entry XORs one that is already set, so moving or removing a line alters the resulting
        // text.
        char[] businessIdChars = new char[22];
        businessIdChars[17] = (char) (0xffffd82e ^ 0xffffd841);
        businessIdChars[8] = (char) (businessIdChars[17] ^ 3);
        businessIdChars[10] = (char) (businessIdChars[17] ^ 0x16);
        businessIdChars[1] = (char) (businessIdChars[8] ^ 0x2e);
        businessIdChars[11] = (char) (businessIdChars[17] ^ 0xa);
        businessIdChars[18] = (char) (businessIdChars[1] ^ 0x2c);
        businessIdChars[5] = (char) (businessIdChars[17] ^ 0xa);
        businessIdChars[7] = (char) (businessIdChars[8] ^ 0x3c);
        businessIdChars[3] = (char) (businessIdChars[18] ^ 7);
        businessIdChars[6] = (char) (businessIdChars[10] ^ 0x16);
        businessIdChars[21] = (char) (businessIdChars[5] ^ 0x11);
        businessIdChars[15] = (char) (businessIdChars[7] ^ 0x3d);
        businessIdChars[9] = (char) (businessIdChars[5] ^ 4);
        businessIdChars[13] = (char) (businessIdChars[11] ^ 0x26);
        businessIdChars[12] = (char) (businessIdChars[6] ^ 0x1d);
        businessIdChars[14] = (char) (businessIdChars[18] ^ 1);
        businessIdChars[2] = (char) (businessIdChars[10] ^ 0x2f);
        businessIdChars[16] = (char) (businessIdChars[11] ^ 0x15);
        businessIdChars[19] = (char) (businessIdChars[6] ^ 0xa);
        businessIdChars[20] = (char) (businessIdChars[2] ^ 0x38);
        businessIdChars[4] = (char) (businessIdChars[6] ^ 0xb);
        businessIdChars[0] = (char) (businessIdChars[14] ^ 0x21);
        // The same builder instance that produced uiConfig now produces videoConfig. The video id
        // starts as an empty string, which later becomes the fallback for the id read. Screen
        // stays on during playback and no thumbnail is requested.
        videoConfig = builder
            .setVideoId("")
            .setBusinessId(new String(businessIdChars).intern())
            .setKeepScreenOn(true)
            .setNeedThumbnail(false)
            .buildVideoConfig();

        //log config
        char[] configLogPrefix = new char[28];
        // Seed for the prefix that is put in front of the raw JSON in the debug log below; the
        // chain after it derives every other character from this one.
        configLogPrefix[17] = (char) (0x63ab ^ 0x63c1);
        configLogPrefix[14] = (char) (configLogPrefix[17] ^ 4);
        configLogPrefix[24] = (char) (configLogPrefix[17] ^ 0xf);
        configLogPrefix[12] = (char) (configLogPrefix[24] ^ 0x16);
        configLogPrefix[25] = (char) (configLogPrefix[24] ^ 6);
        configLogPrefix[13] = (char) (configLogPrefix[17] ^ 5);
        configLogPrefix[4] = (char) (configLogPrefix[13] ^ 0xa);
        configLogPrefix[9] = (char) (configLogPrefix[12] ^ 0x1a);
        configLogPrefix[1] = (char) (configLogPrefix[13] ^ 0xe);
        configLogPrefix[20] = (char) (configLogPrefix[13] ^ 1);
        configLogPrefix[5] = (char) (configLogPrefix[14] ^ 0x2d);
        configLogPrefix[16] = (char) (configLogPrefix[20] ^ 0x4e);
        configLogPrefix[6] = (char) (configLogPrefix[24] ^ 0xa);
        configLogPrefix[15] = (char) (configLogPrefix[25] ^ 0x4f);
        configLogPrefix[19] = (char) (configLogPrefix[5] ^ 0x2c);
        configLogPrefix[3] = (char) (configLogPrefix[4] ^ 0x16);
        configLogPrefix[18] = (char) (configLogPrefix[6] ^ 0x1c);
        configLogPrefix[11] = (char) (configLogPrefix[24] ^ 0x2f);
        configLogPrefix[7] = (char) (configLogPrefix[4] ^ 0xb);
        configLogPrefix[27] = (char) (configLogPrefix[13] ^ 0x52);
        configLogPrefix[23] = (char) (configLogPrefix[25] ^ 9);
        configLogPrefix[0] = (char) (configLogPrefix[25] ^ 0x13);
        configLogPrefix[22] = (char) (configLogPrefix[16] ^ 0x42);
        configLogPrefix[21] = (char) (configLogPrefix[7] ^ 0x21);
        configLogPrefix[2] = (char) (configLogPrefix[13] ^ 0x1d);
        configLogPrefix[10] = (char) (configLogPrefix[15] ^ 0x4b);
        configLogPrefix[26] = (char) (configLogPrefix[4] ^ 0x11);
        configLogPrefix[8] = (char) (configLogPrefix[7] ^ 8);
        // Assembles the tag for the first debug log. This tag is separate from logTag, so the
        // raw-input line and the result lines are logged under different tags.
        char[] configLogTag = new char[19];
        configLogTag[3] = (char) (0x39c4 ^ 0x39ad);
        configLogTag[9] = (char) (configLogTag[3] ^ 0x10);
        configLogTag[14] = (char) (configLogTag[9] ^ 0x1c);
        configLogTag[12] = (char) (configLogTag[9] ^ 0x2f);
        configLogTag[18] = (char) (configLogTag[12] ^ 0x38);
        configLogTag[2] = (char) (configLogTag[14] ^ 0x29);
        configLogTag[15] = (char) (configLogTag[14] ^ 0x12);
        // XOR with 0 makes entry 5 an exact copy of entry 14.
        configLogTag[5] = (char) (configLogTag[14] ^ 0);
        configLogTag[0] = (char) (configLogTag[2] ^ 4);
        configLogTag[10] = (char) (configLogTag[9] ^ 0x1c);
        configLogTag[6] = (char) (configLogTag[15] ^ 0x27);
        configLogTag[17] = (char) (configLogTag[6] ^ 0x62);
        configLogTag[1] = (char) (configLogTag[5] ^ 0x50);
        configLogTag[16] = (char) (configLogTag[6] ^ 0x38);
        configLogTag[8] = (char) (configLogTag[10] ^ 4);
        configLogTag[7] = (char) (configLogTag[10] ^ 9);
        configLogTag[13] = (char) (configLogTag[5] ^ 0xc);
        configLogTag[11] = (char) (configLogTag[7] ^ 0x1e);
        configLogTag[4] = (char) (configLogTag[16] ^ 0x1e);
        // Logs the raw input before anything is read. This line is outside the try block, so a
        // null config throws from config.toJSONString() here and nothing below runs; both fields
        // then keep the builder defaults set above.
        RVLogger.d(new String(configLogTag).intern(), new String(configLogPrefix).intern() + config.toJSONString());

        //video config
        try {
            // The three-character key for the video id is derived entirely from entry 0.
            char[] videoIdKey = new char[3];
            videoIdKey[0] = (char) (0x3960 ^ 0x3913);
            videoIdKey[1] = (char) (videoIdKey[0] ^ 1);
            videoIdKey[2] = (char) (videoIdKey[0] ^ 0x10);
            // The current videoId, the empty string set by the builder, is passed as the fallback
            // argument.
            videoConfig.videoId = JSONUtils.getString(config, new String(videoIdKey).intern(), videoConfig.videoId);
            // Assembles both the key and a local fallback for playMode; unlike most reads here,
            // the fallback is a fixed text rather than the builder's value.
            char[] playModeKey = new char[4];
            playModeKey[1] = (char) (0x27df ^ 0x27b0);
            playModeKey[2] = (char) (playModeKey[1] ^ 0xb);
            playModeKey[0] = (char) (playModeKey[1] ^ 2);
            playModeKey[3] = (char) (playModeKey[1] ^ 0xa);
            char[] playModeDefault = new char[4];
            playModeDefault[1] = (char) (0xfffff48f ^ 0xfffff4e6);
            playModeDefault[3] = (char) (playModeDefault[1] ^ 0xc);
            playModeDefault[2] = (char) (playModeDefault[3] ^ 0x13);
            playModeDefault[0] = (char) (playModeDefault[2] ^ 0x1a);
            // playMode is always overwritten, either with the JSON value or with playModeDefault,
            // whatever the builder had put there.
            videoConfig.playMode = JSONUtils.getString(config, new String(playModeKey).intern(), new String(playModeDefault).intern());
            char[] muteKey = new char[5];
            muteKey[0] = (char) (0x1da9 ^ 0x1dc4);
            muteKey[4] = (char) (muteKey[0] ^ 9);
            muteKey[3] = (char) (muteKey[0] ^ 8);
            muteKey[2] = (char) (muteKey[4] ^ 0x10);
            muteKey[1] = (char) (muteKey[4] ^ 0x11);
            // The mute flag passes the builder's isMuteWhenPlaying as its fallback.
            videoConfig.isMuteWhenPlaying = JSONUtils.getBoolean(config, new String(muteKey).intern(), videoConfig.isMuteWhenPlaying);
            char[] orientationKey = new char[11];
            orientationKey[9] = (char) (0xffffcd78 ^ 0xffffcd17);
            orientationKey[10] = (char) (orientationKey[9] ^ 1);
            orientationKey[7] = (char) (orientationKey[10] ^ 0x1a);
            orientationKey[3] = (char) (orientationKey[7] ^ 0x11);
            orientationKey[6] = (char) (orientationKey[10] ^ 0xf);
            orientationKey[2] = (char) (orientationKey[9] ^ 6);
            orientationKey[8] = (char) (orientationKey[3] ^ 0xc);
            orientationKey[4] = (char) (orientationKey[6] ^ 0xf);
            orientationKey[5] = (char) (orientationKey[8] ^ 0x1d);
            orientationKey[0] = (char) (orientationKey[6] ^ 0xe);
            orientationKey[1] = (char) (orientationKey[5] ^ 6);
            // orientationDefault serves both as the fallback of this read and as the first value
            // tested. An absent key therefore yields orientationDefault and lands in the first
            // branch.
            String orientation = JSONUtils.getString(config, new String(orientationKey).intern(), orientationDefault);
            // Three outcomes: a match with orientationDefault gives playOrientation 1, a match
            // with landscapeValue gives 0, and any other text leaves playOrientation at whatever
            // the builder set. An empty string in the JSON matches neither value and also leaves
            // it unchanged.
            if (orientationDefault.equals(orientation)) {
                videoConfig.playOrientation = 1;
            } else {
                char[] landscapeValue = new char[10];
                landscapeValue[3] = (char) (0x2074 ^ 0x201d);
                landscapeValue[1] = (char) (landscapeValue[3] ^ 6);
                landscapeValue[7] = (char) (landscapeValue[3] ^ 0x1d);
                landscapeValue[6] = (char) (landscapeValue[7] ^ 0x1a);
                // XOR with 0 copies entry 1 into entry 5.
                landscapeValue[5] = (char) (landscapeValue[1] ^ 0);
                landscapeValue[2] = (char) (landscapeValue[7] ^ 6);
                landscapeValue[4] = (char) (landscapeValue[3] ^ 0x13);
                landscapeValue[8] = (char) (landscapeValue[6] ^ 0xf);
                landscapeValue[9] = (char) (landscapeValue[8] ^ 0xd);
                landscapeValue[0] = (char) (landscapeValue[4] ^ 0x12);
                // landscapeValue is assembled only when the first comparison fails, so it is built
                // once at most per call.
                if (new String(landscapeValue).intern().equals(orientation)) {
                    videoConfig.playOrientation = 0;
                }
            }

            // minCacheTime uses a fixed fallback of 1, not the builder's value. Neither cache time
            // is clamped or checked against the other, so a config with minCacheTime 5 and
            // maxCacheTime 2 is stored exactly as given.
            char[] minCacheKey = new char[9];
            minCacheKey[6] = (char) (0xffffcdc8 ^ 0xffffcdab);
            minCacheKey[1] = (char) (minCacheKey[6] ^ 0xa);
            minCacheKey[3] = (char) (minCacheKey[6] ^ 0x4e);
            minCacheKey[5] = (char) (minCacheKey[3] ^ 0x4c);
            minCacheKey[7] = (char) (minCacheKey[5] ^ 9);
            minCacheKey[8] = (char) (minCacheKey[3] ^ 0x48);
            minCacheKey[4] = (char) (minCacheKey[5] ^ 2);
            minCacheKey[0] = (char) (minCacheKey[4] ^ 0xe);
            minCacheKey[2] = (char) (minCacheKey[3] ^ 0x43);
            videoConfig.minCacheTime = JSONUtils.getFloat(config, new String(minCacheKey).intern(), 1f);
            // maxCacheTime uses a fixed fallback of 3. Entry 4 is a copy of entry 6 because the
            // XOR constant is 0.
            char[] maxCacheKey = new char[9];
            maxCacheKey[0] = (char) (0xffffdec6 ^ 0xffffdeab);
            maxCacheKey[6] = (char) (maxCacheKey[0] ^ 0xe);
            maxCacheKey[1] = (char) (maxCacheKey[6] ^ 2);
            maxCacheKey[3] = (char) (maxCacheKey[6] ^ 0x4e);
            maxCacheKey[2] = (char) (maxCacheKey[0] ^ 0x15);
            maxCacheKey[8] = (char) (maxCacheKey[2] ^ 0x1d);
            maxCacheKey[7] = (char) (maxCacheKey[0] ^ 5);
            maxCacheKey[4] = (char) (maxCacheKey[6] ^ 0);
            maxCacheKey[5] = (char) (maxCacheKey[3] ^ 0x4c);
            videoConfig.maxCacheTime = JSONUtils.getFloat(config, new String(maxCacheKey).intern(), 3f);
            // The extra info arrives as a string holding JSON text, not as a nested object. The
            // read passes an empty string as fallback, and that empty case skips parsing entirely.
            char[] extraInfoKey = new char[10];
            extraInfoKey[9] = (char) (0x14c3 ^ 0x14ac);
            extraInfoKey[6] = (char) (extraInfoKey[9] ^ 6);
            extraInfoKey[8] = (char) (extraInfoKey[9] ^ 9);
            extraInfoKey[2] = (char) (extraInfoKey[6] ^ 0x1d);
            extraInfoKey[5] = (char) (extraInfoKey[8] ^ 0x4b);
            extraInfoKey[3] = (char) (extraInfoKey[8] ^ 0x14);
            extraInfoKey[1] = (char) (extraInfoKey[3] ^ 0xa);
            extraInfoKey[4] = (char) (extraInfoKey[3] ^ 0x13);
            extraInfoKey[7] = (char) (extraInfoKey[9] ^ 1);
            extraInfoKey[0] = (char) (extraInfoKey[7] ^ 0xb);
            String extraInfo = JSONUtils.getString(config, new String(extraInfoKey).intern(), "");
            // TextUtils.isEmpty covers both null and "", so either leaves videoConfig.extraInfo at
            // the builder's value.
            if (!TextUtils.isEmpty(extraInfo)) {
                try {
                    // JSON.parse may return a non-object, for example a JSONArray when the text
                    // starts with "[", and the cast then throws ClassCastException. That, like a
                    // syntax error, is caught just below, so a bad extraInfo is logged and skipped
                    // without stopping the remaining reads.
                    videoConfig.extraInfo = (JSONObject) JSON.parse(extraInfo);
                } catch (Exception e) {
                    // This failure goes through LogUtils, while the later failures go through
                    // RVLogger; both use the same logTag.
                    LogUtils.logException(logTag, e);
                }
            }

            //ui config
            char[] bottomToolbarKey = new char[8];
            // Seed of the key for the bottom toolbar flag; the remaining entries derive from
            // entries 7, 6, 1 and 0.
            bottomToolbarKey[7] = (char) (0xffffca2c ^ 0xffffca5f);
            bottomToolbarKey[6] = (char) (bottomToolbarKey[7] ^ 0x1f);
            bottomToolbarKey[1] = (char) (bottomToolbarKey[7] ^ 0x1c);
            bottomToolbarKey[4] = (char) (bottomToolbarKey[6] ^ 0x1e);
            bottomToolbarKey[5] = (char) (bottomToolbarKey[6] ^ 3);
            bottomToolbarKey[0] = (char) (bottomToolbarKey[1] ^ 0xc);
            bottomToolbarKey[3] = (char) (bottomToolbarKey[7] ^ 7);
            bottomToolbarKey[2] = (char) (bottomToolbarKey[0] ^ 0xd);
            // From here on the UI reads call the ariver JSONUtils, written with its full package
            // name because the beehive JSONUtils is the one imported. The fallback is the
            // builder's needBottomToolbar, false from the baseline above.
            uiConfig.needBottomToolbar = com.alibaba.ariver.kernel.common.utils.JSONUtils.getBoolean(config, new String(bottomToolbarKey).intern(), uiConfig.needBottomToolbar);
            // Entry 14 ends up equal to entry 0 because it is XORed with 0.
            char[] sliceProgressKey = new char[19];
            sliceProgressKey[8] = (char) (0xd3a ^ 0xd6a);
            sliceProgressKey[10] = (char) (sliceProgressKey[8] ^ 0x3f);
            sliceProgressKey[6] = (char) (sliceProgressKey[10] ^ 6);
            sliceProgressKey[1] = (char) (sliceProgressKey[10] ^ 7);
            sliceProgressKey[7] = (char) (sliceProgressKey[6] ^ 7);
            sliceProgressKey[17] = (char) (sliceProgressKey[7] ^ 0xf);
            sliceProgressKey[5] = (char) (sliceProgressKey[17] ^ 9);
            sliceProgressKey[9] = (char) (sliceProgressKey[7] ^ 0x1c);
            sliceProgressKey[2] = (char) (sliceProgressKey[17] ^ 0xe);
            sliceProgressKey[11] = (char) (sliceProgressKey[9] ^ 0x15);
            sliceProgressKey[18] = (char) (sliceProgressKey[7] ^ 0x1c);
            sliceProgressKey[3] = (char) (sliceProgressKey[1] ^ 0x1f);
            sliceProgressKey[0] = (char) (sliceProgressKey[3] ^ 4);
            sliceProgressKey[13] = (char) (sliceProgressKey[8] ^ 0x35);
            sliceProgressKey[4] = (char) (sliceProgressKey[2] ^ 0x3b);
            sliceProgressKey[16] = (char) (sliceProgressKey[3] ^ 0x35);
            sliceProgressKey[12] = (char) (sliceProgressKey[17] ^ 0x13);
            sliceProgressKey[14] = (char) (sliceProgressKey[0] ^ 0);
            sliceProgressKey[15] = (char) (sliceProgressKey[6] ^ 0x1a);
            // needSliceProgress passes its own current value as the fallback, so an absent key
            // keeps the builder's setting.
            uiConfig.needSliceProgress = com.alibaba.ariver.kernel.common.utils.JSONUtils.getBoolean(config, new String(sliceProgressKey).intern(), uiConfig.needSliceProgress);
            char[] muteBtnKey = new char[11];
            muteBtnKey[7] = (char) (0x1176 ^ 0x1113);
            muteBtnKey[8] = (char) (muteBtnKey[7] ^ 0x27);
            muteBtnKey[9] = (char) (muteBtnKey[8] ^ 0x36);
            muteBtnKey[0] = (char) (muteBtnKey[7] ^ 0x16);
            muteBtnKey[4] = (char) (muteBtnKey[8] ^ 0xf);
            muteBtnKey[3] = (char) (muteBtnKey[4] ^ 0x3a);
            muteBtnKey[1] = (char) (muteBtnKey[8] ^ 0x2a);
            muteBtnKey[2] = (char) (muteBtnKey[0] ^ 0x1c);
            muteBtnKey[5] = (char) (muteBtnKey[9] ^ 1);
            muteBtnKey[10] = (char) (muteBtnKey[1] ^ 6);
            muteBtnKey[6] = (char) (muteBtnKey[1] ^ 0x1c);
            // The fallback is needBottomToolbar rather than showMuteBtn, and needBottomToolbar has
            // already been overwritten at the toolbar read. So the toolbar read must stay before
            // this one: with the toolbar key true and this key absent, showMuteBtn becomes true.
            uiConfig.showMuteBtn = com.alibaba.ariver.kernel.common.utils.JSONUtils.getBoolean(config, new String(muteBtnKey).intern(), uiConfig.needBottomToolbar);
            char[] fullScreenBtnKey = new char[19];
            fullScreenBtnKey[2] = (char) (0xffffa657 ^ 0xffffa638);
            fullScreenBtnKey[8] = (char) (fullScreenBtnKey[2] ^ 3);
            fullScreenBtnKey[13] = (char) (fullScreenBtnKey[2] ^ 0xa);
            fullScreenBtnKey[7] = (char) (fullScreenBtnKey[2] ^ 3);
            fullScreenBtnKey[6] = (char) (fullScreenBtnKey[7] ^ 0x19);
            fullScreenBtnKey[9] = (char) (fullScreenBtnKey[13] ^ 0x16);
            fullScreenBtnKey[16] = (char) (fullScreenBtnKey[13] ^ 7);
            fullScreenBtnKey[0] = (char) (fullScreenBtnKey[13] ^ 0x16);
            fullScreenBtnKey[10] = (char) (fullScreenBtnKey[13] ^ 6);
            fullScreenBtnKey[17] = (char) (fullScreenBtnKey[7] ^ 0x18);
            fullScreenBtnKey[11] = (char) (fullScreenBtnKey[10] ^ 0x11);
            fullScreenBtnKey[14] = (char) (fullScreenBtnKey[6] ^ 0x1b);
            fullScreenBtnKey[18] = (char) (fullScreenBtnKey[13] ^ 0xb);
            fullScreenBtnKey[3] = (char) (fullScreenBtnKey[10] ^ 0x14);
            fullScreenBtnKey[1] = (char) (fullScreenBtnKey[17] ^ 0x1c);
            fullScreenBtnKey[12] = (char) (fullScreenBtnKey[2] ^ 0xa);
            fullScreenBtnKey[15] = (char) (fullScreenBtnKey[6] ^ 0x58);
            fullScreenBtnKey[4] = (char) (fullScreenBtnKey[16] ^ 0x4f);
            fullScreenBtnKey[5] = (char) (fullScreenBtnKey[0] ^ 0x15);
            // Same dependency as the mute button: an absent key copies the toolbar value that was
            // just parsed. With neither key present, both flags end up false.
            uiConfig.showFullScreenBtn = com.alibaba.ariver.kernel.common.utils.JSONUtils.getBoolean(config, new String(fullScreenBtnKey).intern(), uiConfig.needBottomToolbar);
            char[] playBtnKey = new char[13];
            // The seed sits in entry 1 here; everything else in playBtnKey is derived from entries
            // 1, 4, 5, 6, 8 and 12.
            playBtnKey[1] = (char) (0xffff86ce ^ 0xffff86a6);
            playBtnKey[4] = (char) (playBtnKey[1] ^ 0x45);
            playBtnKey[8] = (char) (playBtnKey[4] ^ 0x54);
            playBtnKey[12] = (char) (playBtnKey[1] ^ 6);
            playBtnKey[11] = (char) (playBtnKey[8] ^ 0xd);
            playBtnKey[10] = (char) (playBtnKey[12] ^ 0xc);
            playBtnKey[3] = (char) (playBtnKey[8] ^ 0xe);
            playBtnKey[0] = (char) (playBtnKey[8] ^ 0xa);
            playBtnKey[7] = (char) (playBtnKey[12] ^ 0xf);
            playBtnKey[9] = (char) (playBtnKey[12] ^ 0x43);
            playBtnKey[6] = (char) (playBtnKey[12] ^ 2);
            playBtnKey[5] = (char) (playBtnKey[6] ^ 0x1c);
            playBtnKey[2] = (char) (playBtnKey[5] ^ 0x1f);
            // showPlayBtn falls back to its own value, unlike the mute and full-screen flags, so
            // it does not follow the toolbar flag.
            uiConfig.showPlayBtn = com.alibaba.ariver.kernel.common.utils.JSONUtils.getBoolean(config, new String(playBtnKey).intern(), uiConfig.showPlayBtn);
            char[] centerPlayBtnKey = new char[20];
            centerPlayBtnKey[0] = (char) (0x3a41 ^ 0x3a32);
            centerPlayBtnKey[19] = (char) (centerPlayBtnKey[0] ^ 0x1d);
            centerPlayBtnKey[6] = (char) (centerPlayBtnKey[0] ^ 0x16);
            centerPlayBtnKey[11] = (char) (centerPlayBtnKey[6] ^ 0x48);
            centerPlayBtnKey[15] = (char) (centerPlayBtnKey[0] ^ 0xa);
            centerPlayBtnKey[13] = (char) (centerPlayBtnKey[19] ^ 2);
            centerPlayBtnKey[10] = (char) (centerPlayBtnKey[6] ^ 0x17);
            centerPlayBtnKey[18] = (char) (centerPlayBtnKey[11] ^ 0x59);
            centerPlayBtnKey[16] = (char) (centerPlayBtnKey[13] ^ 0x41);
            centerPlayBtnKey[2] = (char) (centerPlayBtnKey[18] ^ 0x1b);
            centerPlayBtnKey[17] = (char) (centerPlayBtnKey[10] ^ 0x10);
            centerPlayBtnKey[7] = (char) (centerPlayBtnKey[19] ^ 0);
            centerPlayBtnKey[9] = (char) (centerPlayBtnKey[0] ^ 0x16);
            centerPlayBtnKey[3] = (char) (centerPlayBtnKey[19] ^ 0x19);
            centerPlayBtnKey[8] = (char) (centerPlayBtnKey[10] ^ 6);
            centerPlayBtnKey[4] = (char) (centerPlayBtnKey[11] ^ 0);
            centerPlayBtnKey[5] = (char) (centerPlayBtnKey[8] ^ 0x17);
            centerPlayBtnKey[1] = (char) (centerPlayBtnKey[19] ^ 6);
            centerPlayBtnKey[14] = (char) (centerPlayBtnKey[19] ^ 0xf);
            centerPlayBtnKey[12] = (char) (centerPlayBtnKey[7] ^ 0x1e);
            // needCenterPlayBtn falls back to its own value, which the builder baseline switched
            // off.
            uiConfig.needCenterPlayBtn = com.alibaba.ariver.kernel.common.utils.JSONUtils.getBoolean(config, new String(centerPlayBtnKey).intern(), uiConfig.needCenterPlayBtn);
            char[] netHintLevelKey = new char[19];
            netHintLevelKey[11] = (char) (0x706b ^ 0x7002);
            netHintLevelKey[18] = (char) (netHintLevelKey[11] ^ 0xc);
            netHintLevelKey[14] = (char) (netHintLevelKey[18] ^ 0x48);
            netHintLevelKey[17] = (char) (netHintLevelKey[14] ^ 0x5d);
            netHintLevelKey[13] = (char) (netHintLevelKey[14] ^ 0x59);
            netHintLevelKey[6] = (char) (netHintLevelKey[18] ^ 0xb);
            netHintLevelKey[10] = (char) (netHintLevelKey[13] ^ 0x1c);
            netHintLevelKey[4] = (char) (netHintLevelKey[10] ^ 4);
            netHintLevelKey[3] = (char) (netHintLevelKey[18] ^ 0xc);
            netHintLevelKey[5] = (char) (netHintLevelKey[6] ^ 0xb);
            netHintLevelKey[7] = (char) (netHintLevelKey[6] ^ 0xb);
            netHintLevelKey[9] = (char) (netHintLevelKey[11] ^ 0x44);
            netHintLevelKey[12] = (char) (netHintLevelKey[9] ^ 0x43);
            netHintLevelKey[15] = (char) (netHintLevelKey[6] ^ 0x1a);
            netHintLevelKey[2] = (char) (netHintLevelKey[14] ^ 0x4f);
            netHintLevelKey[0] = (char) (netHintLevelKey[6] ^ 3);
            netHintLevelKey[1] = (char) (netHintLevelKey[10] ^ 7);
            netHintLevelKey[8] = (char) (netHintLevelKey[12] ^ 0x1a);
            netHintLevelKey[16] = (char) (netHintLevelKey[7] ^ 0x1c);
            // getInt reads the hint level with the builder's value as fallback; the result can be
            // any int, so it is clamped next.
            uiConfig.mobileNetHintLevel = com.alibaba.ariver.kernel.common.utils.JSONUtils.getInt(config, new String(netHintLevelKey).intern(), uiConfig.mobileNetHintLevel);
            // 提示等级限制在0到3之间
            if (uiConfig.mobileNetHintLevel > 3) {
                uiConfig.mobileNetHintLevel = 3;
            } else if (uiConfig.mobileNetHintLevel < 0) {
                uiConfig.mobileNetHintLevel = 0;
            }
            // showFlowRate is derived rather than read: it is true only when the clamped level is
            // exactly 3, so a raw 7 also turns it on after clamping.
            uiConfig.showFlowRate = uiConfig.mobileNetHintLevel == 3;

            //poster image
            char[] firstFramePosterKey = new char[26];
            // Seed for the poster key; entry 10 is a plain copy of entry 4 because it is XORed
            // with 0.
            firstFramePosterKey[7] = (char) (0x640f ^ 0x647d);
            firstFramePosterKey[20] = (char) (firstFramePosterKey[7] ^ 2);
            firstFramePosterKey[3] = (char) (firstFramePosterKey[7] ^ 5);
            firstFramePosterKey[11] = (char) (firstFramePosterKey[20] ^ 0x16);
            firstFramePosterKey[1] = (char) (firstFramePosterKey[11] ^ 0xe);
            firstFramePosterKey[15] = (char) (firstFramePosterKey[20] ^ 0x15);
            firstFramePosterKey[14] = (char) (firstFramePosterKey[1] ^ 5);
            firstFramePosterKey[0] = (char) (firstFramePosterKey[11] ^ 0x15);
            firstFramePosterKey[4] = (char) (firstFramePosterKey[11] ^ 0x4b);
            firstFramePosterKey[8] = (char) (firstFramePosterKey[3] ^ 4);
            firstFramePosterKey[21] = (char) (firstFramePosterKey[20] ^ 0x1f);
            firstFramePosterKey[5] = (char) (firstFramePosterKey[3] ^ 0x11);
            firstFramePosterKey[12] = (char) (firstFramePosterKey[11] ^ 0x14);
            firstFramePosterKey[18] = (char) (firstFramePosterKey[20] ^ 3);
            firstFramePosterKey[13] = (char) (firstFramePosterKey[1] ^ 9);
            firstFramePosterKey[9] = (char) (firstFramePosterKey[7] ^ 6);
            firstFramePosterKey[2] = (char) (firstFramePosterKey[11] ^ 9);
            firstFramePosterKey[6] = (char) (firstFramePosterKey[1] ^ 1);
            firstFramePosterKey[25] = (char) (firstFramePosterKey[5] ^ 0x14);
            firstFramePosterKey[17] = (char) (firstFramePosterKey[3] ^ 0x16);
            firstFramePosterKey[10] = (char) (firstFramePosterKey[4] ^ 0);
            firstFramePosterKey[24] = (char) (firstFramePosterKey[2] ^ 0xa);
            firstFramePosterKey[22] = (char) (firstFramePosterKey[11] ^ 0x15);
            firstFramePosterKey[16] = (char) (firstFramePosterKey[9] ^ 0x59);
            firstFramePosterKey[19] = (char) (firstFramePosterKey[18] ^ 0x5e);
            firstFramePosterKey[23] = (char) (firstFramePosterKey[1] ^ 0x1c);
            // The fixed fallback false means the first frame is used as poster only when the JSON
            // sets this key to true.
            uiConfig.showFirstFrameAsPoster = com.alibaba.ariver.kernel.common.utils.JSONUtils.getBoolean(config, new String(firstFramePosterKey).intern(), false);

            // needBackView is set to true whatever the JSON holds; no key is read for it.
            uiConfig.needBackView = true;

            //update centercrop
            char[] centerCropKey = new char[10];
            // Seed of the primary key for the crop setting; entry 9 ends up a copy of entry 5.
            centerCropKey[5] = (char) (0xffffa2d6 ^ 0xffffa2a2);
            centerCropKey[4] = (char) (centerCropKey[5] ^ 0x17);
            centerCropKey[7] = (char) (centerCropKey[4] ^ 5);
            centerCropKey[6] = (char) (centerCropKey[4] ^ 0x4e);
            centerCropKey[3] = (char) (centerCropKey[7] ^ 3);
            centerCropKey[0] = (char) (centerCropKey[4] ^ 0xc);
            centerCropKey[8] = (char) (centerCropKey[4] ^ 0xa);
            centerCropKey[1] = (char) (centerCropKey[5] ^ 0x16);
            centerCropKey[2] = (char) (centerCropKey[6] ^ 0x47);
            centerCropKey[9] = (char) (centerCropKey[5] ^ 0);
            // The primary read uses an empty fallback so that the code can tell whether this key
            // supplied a value before falling back to a second key.
            String centerCropValue = JSONUtils.getString(config, new String(centerCropKey).intern(), "");
            // defaultValue is used twice below: as the fallback for the second key and as the text
            // that switches center crop off.
            char[] defaultValueChars = new char[7];
            defaultValueChars[3] = (char) (0xfffff85e ^ 0xfffff82a);
            defaultValueChars[6] = (char) (defaultValueChars[3] ^ 0x1a);
            defaultValueChars[5] = (char) (defaultValueChars[3] ^ 0x1d);
            defaultValueChars[4] = (char) (defaultValueChars[5] ^ 8);
            defaultValueChars[1] = (char) (defaultValueChars[5] ^ 6);
            defaultValueChars[0] = (char) (defaultValueChars[6] ^ 0xd);
            defaultValueChars[2] = (char) (defaultValueChars[1] ^ 1);
            String defaultValue = new String(defaultValueChars).intern();
            // The crop and gesture steps have their own try, so a failure here is logged and the
            // outer try ends without losing anything read above.
            try {
                // Only when the primary key gave nothing is the fallback key read. If neither key
                // is present, centerCropValue becomes defaultValue and needCenterCrop ends up
                // false.
                if (TextUtils.isEmpty(centerCropValue)) {
                    char[] fallbackCropKey = new char[9];
                    fallbackCropKey[4] = (char) (0x342c ^ 0x344f);
                    fallbackCropKey[8] = (char) (fallbackCropKey[4] ^ 0x17);
                    fallbackCropKey[1] = (char) (fallbackCropKey[4] ^ 1);
                    fallbackCropKey[7] = (char) (fallbackCropKey[4] ^ 0xa);
                    fallbackCropKey[5] = (char) (fallbackCropKey[4] ^ 0x17);
                    fallbackCropKey[0] = (char) (fallbackCropKey[7] ^ 6);
                    fallbackCropKey[6] = (char) (fallbackCropKey[8] ^ 0x32);
                    fallbackCropKey[2] = (char) (fallbackCropKey[0] ^ 5);
                    fallbackCropKey[3] = (char) (fallbackCropKey[5] ^ 0x11);
                    centerCropValue = JSONUtils.getString(config, new String(fallbackCropKey).intern(), defaultValue);
                }
                // This check only fails if the JSON explicitly holds an empty string under the
                // fallback key; needCenterCrop then keeps the builder's value.
                if (!TextUtils.isEmpty(centerCropValue)) {
                    char[] cropOnValue = new char[4];
                    cropOnValue[0] = (char) (0xffffb7f2 ^ 0xffffb794);
                    cropOnValue[2] = (char) (cropOnValue[0] ^ 0xa);
                    cropOnValue[1] = (char) (cropOnValue[2] ^ 5);
                    cropOnValue[3] = (char) (cropOnValue[1] ^ 5);
                    // Exactly two texts are recognised: cropOnValue turns center crop on and
                    // defaultValue turns it off. Any other value, for example a typo under the
                    // primary key, leaves needCenterCrop as the builder set it, and the fallback
                    // key is not consulted because the primary value was non-empty.
                    if (centerCropValue.equals(new String(cropOnValue).intern())) {
                        videoConfig.needCenterCrop = true;
                    } else if (centerCropValue.equals(defaultValue)) {
                        videoConfig.needCenterCrop = false;
                    }
                }

                //gesture
                uiConfig.needGestureOper = true;
                uiConfig.needPageGesture = false;
                uiConfig.needProgressGesture = false;
            } catch (Exception e) {
                // Logs the crop-step failure under logTag and lets execution leave the outer try
                // normally.
                RVLogger.e(logTag, e);
            }
        } catch (Exception e) {
            // Catches anything thrown by the earlier reads, including a failure of JSON access
            // itself; the parse then ends with a partial configuration that the logs below still
            // print.
            RVLogger.e(logTag, e);
        }
        // Assembles the prefix for the videoConfig log. This block runs after both catches, so it
        // logs even on a partial parse.
        char[] videoConfigLogPrefix = new char[29];
        videoConfigLogPrefix[15] = (char) (0xffffef9e ^ 0xffffefb2);
        videoConfigLogPrefix[16] = (char) (videoConfigLogPrefix[15] ^ 0xc);
        videoConfigLogPrefix[28] = (char) (videoConfigLogPrefix[16] ^ 0x1d);
        videoConfigLogPrefix[3] = (char) (videoConfigLogPrefix[16] ^ 0x53);
        videoConfigLogPrefix[4] = (char) (videoConfigLogPrefix[28] ^ 0x58);
        videoConfigLogPrefix[23] = (char) (videoConfigLogPrefix[28] ^ 0x52);
        videoConfigLogPrefix[2] = (char) (videoConfigLogPrefix[4] ^ 0x10);
        videoConfigLogPrefix[6] = (char) (videoConfigLogPrefix[4] ^ 0xa);
        videoConfigLogPrefix[10] = (char) (videoConfigLogPrefix[6] ^ 8);
        videoConfigLogPrefix[1] = (char) (videoConfigLogPrefix[28] ^ 0x5c);
        videoConfigLogPrefix[14] = (char) (videoConfigLogPrefix[6] ^ 1);
        videoConfigLogPrefix[11] = (char) (videoConfigLogPrefix[14] ^ 0x24);
        videoConfigLogPrefix[20] = (char) (videoConfigLogPrefix[1] ^ 4);
        videoConfigLogPrefix[8] = (char) (videoConfigLogPrefix[20] ^ 3);
        videoConfigLogPrefix[25] = (char) (videoConfigLogPrefix[15] ^ 0x4a);
        videoConfigLogPrefix[0] = (char) (videoConfigLogPrefix[16] ^ 0x50);
        videoConfigLogPrefix[21] = (char) (videoConfigLogPrefix[4] ^ 0xa);
        videoConfigLogPrefix[26] = (char) (videoConfigLogPrefix[28] ^ 0x54);
        videoConfigLogPrefix[9] = (char) (videoConfigLogPrefix[16] ^ 0x49);
        videoConfigLogPrefix[24] = (char) (videoConfigLogPrefix[11] ^ 0x24);
        videoConfigLogPrefix[22] = (char) (videoConfigLogPrefix[21] ^ 0x2c);
        videoConfigLogPrefix[7] = (char) (videoConfigLogPrefix[2] ^ 0x1b);
        // XOR with 0 copies entry 9 into entry 18.
        videoConfigLogPrefix[18] = (char) (videoConfigLogPrefix[9] ^ 0);
        videoConfigLogPrefix[12] = (char) (videoConfigLogPrefix[0] ^ 3);
        videoConfigLogPrefix[5] = (char) (videoConfigLogPrefix[7] ^ 0x2d);
        videoConfigLogPrefix[27] = (char) (videoConfigLogPrefix[26] ^ 0xe);
        videoConfigLogPrefix[13] = (char) (videoConfigLogPrefix[14] ^ 1);
        videoConfigLogPrefix[19] = (char) (videoConfigLogPrefix[12] ^ 0x17);
        videoConfigLogPrefix[17] = (char) (videoConfigLogPrefix[0] ^ 6);
        // The object is concatenated into the message, so its toString decides what is printed. A
        // null videoConfig cannot reach this line because the builder always assigns it before the
        // try.
        RVLogger.d(logTag, new String(videoConfigLogPrefix).intern() + videoConfig);
        // Prefix for the final uiConfig log; entry 7 copies entry 14 because it is XORed with 0.
        char[] uiConfigLogPrefix = new char[26];
        uiConfigLogPrefix[14] = (char) (0xffffa35e ^ 0xffffa330);
        uiConfigLogPrefix[7] = (char) (uiConfigLogPrefix[14] ^ 0);
        uiConfigLogPrefix[23] = (char) (uiConfigLogPrefix[7] ^ 7);
        uiConfigLogPrefix[11] = (char) (uiConfigLogPrefix[23] ^ 0x23);
        uiConfigLogPrefix[5] = (char) (uiConfigLogPrefix[11] ^ 9);
        uiConfigLogPrefix[20] = (char) (uiConfigLogPrefix[23] ^ 6);
        uiConfigLogPrefix[9] = (char) (uiConfigLogPrefix[14] ^ 7);
        uiConfigLogPrefix[13] = (char) (uiConfigLogPrefix[9] ^ 6);
        uiConfigLogPrefix[8] = (char) (uiConfigLogPrefix[13] ^ 9);
        uiConfigLogPrefix[4] = (char) (uiConfigLogPrefix[8] ^ 3);
        uiConfigLogPrefix[21] = (char) (uiConfigLogPrefix[5] ^ 0x2d);
        uiConfigLogPrefix[1] = (char) (uiConfigLogPrefix[11] ^ 0x2b);
        uiConfigLogPrefix[0] = (char) (uiConfigLogPrefix[8] ^ 0x16);
        uiConfigLogPrefix[25] = (char) (uiConfigLogPrefix[8] ^ 0x5b);
        uiConfigLogPrefix[3] = (char) (uiConfigLogPrefix[25] ^ 0x4e);
        uiConfigLogPrefix[12] = (char) (uiConfigLogPrefix[14] ^ 0x1d);
        uiConfigLogPrefix[2] = (char) (uiConfigLogPrefix[20] ^ 0x1a);
        uiConfigLogPrefix[15] = (char) (uiConfigLogPrefix[11] ^ 0x66);
        uiConfigLogPrefix[10] = (char) (uiConfigLogPrefix[11] ^ 0x2d);
        uiConfigLogPrefix[24] = (char) (uiConfigLogPrefix[21] ^ 9);
        uiConfigLogPrefix[22] = (char) (uiConfigLogPrefix[2] ^ 0x13);
        uiConfigLogPrefix[19] = (char) (uiConfigLogPrefix[11] ^ 9);
        uiConfigLogPrefix[18] = (char) (uiConfigLogPrefix[8] ^ 0xf);
        uiConfigLogPrefix[16] = (char) (uiConfigLogPrefix[5] ^ 0x63);
        uiConfigLogPrefix[6] = (char) (uiConfigLogPrefix[16] ^ 0x4f);
        uiConfigLogPrefix[17] = (char) (uiConfigLogPrefix[0] ^ 5);
        // Last step: logs the final uiConfig, again through its toString, so the two result lines
        // show the state left by the parse whether it finished or stopped early.
        RVLogger.d(logTag, new String(uiConfigLogPrefix).intern() + uiConfig);
    }
}
