/*
 * An embedded view for a live video player whose constructor prepares the player setup. It first
 * logs its own creation, then uses one BeeVideoPlayerBuilder to build a UI config that turns off
 * every on-screen control, and then a video config that carries a business id, an empty video id
 * and keep-screen-on. The outer page is held only through a weak reference, which
 * getOutPageReference refreshes from getOuterPage() whenever a page is available. The class
 * implements BeeVideoPlayerViewWrapper.IEventListener, and the wrapper itself is kept in
 * playerView.
 */
package com.alipay.mobile.beehive.video.h5;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import androidx.annotation.Keep;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.integration.embedview.BaseEmbedView;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVConfigService;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.beehive.utils.JSONUtils;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.base.BeeVideoPlayerBuilder;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import java.lang.ref.WeakReference;
import java.util.Map;

@Keep
public class MRBeeLivePlayerView extends BaseEmbedView implements BeeVideoPlayerViewWrapper.IEventListener {

  /**
   * Each constant is built from a char array and then interned, so it is the same pooled instance
   * as a literal with those characters.
   */
  private static final String TAG = new String(new char[]{'H', '5', 'L', 'i', 'v', 'e', 'P', 'l', 'a', 'y', 'e', 'r', 'V', 'i', 'e', 'w'}).intern();
  private static final String H5_2_NATIVE = new String(new char[]{'h', '2', 'n'}).intern();
  private static final String NATIVE_2_H5 = new String(new char[]{'n', '2', 'h'}).intern();
  /**
   * A weak reference, so this view does not keep the page alive after the page is gone.
   */
  private WeakReference<Page> mOutPageWeakReference;
  private boolean mPausedBySystem = false;
  private boolean mFirstPlay = true;
  private VideoConfig videoConfig;
  private UIConfig uiConfig;
  private String uniqueKey;
  private String viewId;
  private BeeVideoPlayerViewWrapper playerView;

  /**
   * Returns the current outer page if there is one, and otherwise the last page seen, as long as
   * it has not been collected.
   */
  private Page getOutPageReference() {
    // Rebuilds the reference on the first call, or whenever getOuterPage() returns a page. If the
    // first call finds no page, a reference to null is stored and null is returned. A later null
    // result from getOuterPage() leaves the old reference in place.
    if (null == mOutPageWeakReference || null != getOuterPage()) {
      mOutPageWeakReference = new WeakReference<>(getOuterPage());
    }
    // May be null once the page has been garbage-collected.
    return mOutPageWeakReference.get();
  }

  public MRBeeLivePlayerView() {
    // the log prefix, the log tag and the business id are assembled from XOR-ed chars at runtime
    char[] prefixChars = new char[39];
    // Every later slot is computed from a slot filled earlier, so these assignments must keep
    // their order. A slot read before it is written still holds the array default '\0'; for
    // example, prefixChars[3] copies prefixChars[18] through XOR with 0. All 39 slots are written
    // before the array is turned into a String.
    prefixChars[18] = (char) (0xffffbca2 ^ 0xffffbcc7);
    prefixChars[33] = (char) (prefixChars[18] ^ 0x45);
    prefixChars[15] = (char) (prefixChars[18] ^ 0x17);
    prefixChars[32] = (char) (prefixChars[15] ^ 0x5e);
    prefixChars[8] = (char) (prefixChars[32] ^ 0x49);
    prefixChars[3] = (char) (prefixChars[18] ^ 0);
    prefixChars[31] = (char) (prefixChars[8] ^ 1);
    prefixChars[0] = (char) (prefixChars[8] ^ 0x2d);
    prefixChars[2] = (char) (prefixChars[18] ^ 0x27);
    prefixChars[21] = (char) (prefixChars[18] ^ 0x26);
    prefixChars[28] = (char) (prefixChars[2] ^ 0x21);
    prefixChars[7] = (char) (prefixChars[33] ^ 0x44);
    prefixChars[17] = (char) (prefixChars[18] ^ 0xc);
    prefixChars[34] = (char) (prefixChars[18] ^ 0xd);
    prefixChars[6] = (char) (prefixChars[17] ^ 0);
    prefixChars[13] = (char) (prefixChars[0] ^ 0x31);
    prefixChars[19] = (char) (prefixChars[0] ^ 0x3f);
    prefixChars[36] = (char) (prefixChars[18] ^ 0x16);
    prefixChars[24] = (char) (prefixChars[33] ^ 0x53);
    prefixChars[11] = (char) (prefixChars[34] ^ 4);
    prefixChars[30] = (char) (prefixChars[18] ^ 0);
    prefixChars[29] = (char) (prefixChars[18] ^ 0x11);
    prefixChars[27] = (char) (prefixChars[3] ^ 0x10);
    prefixChars[20] = (char) (prefixChars[21] ^ 0x63);
    prefixChars[5] = (char) (prefixChars[30] ^ 0x33);
    prefixChars[12] = (char) (prefixChars[13] ^ 0x18);
    prefixChars[25] = (char) (prefixChars[31] ^ 0x10);
    prefixChars[16] = (char) (prefixChars[18] ^ 0x33);
    prefixChars[4] = (char) (prefixChars[2] ^ 0x27);
    prefixChars[22] = (char) (prefixChars[18] ^ 0xa);
    prefixChars[35] = (char) (prefixChars[2] ^ 0x23);
    prefixChars[38] = (char) (prefixChars[28] ^ 0x5e);
    prefixChars[26] = (char) (prefixChars[36] ^ 1);
    prefixChars[14] = (char) (prefixChars[5] ^ 0x33);
    prefixChars[23] = (char) (prefixChars[34] ^ 6);
    prefixChars[10] = (char) (prefixChars[35] ^ 0x31);
    prefixChars[1] = (char) (prefixChars[30] ^ 0x50);
    prefixChars[37] = (char) (prefixChars[38] ^ 0x55);
    prefixChars[9] = (char) (prefixChars[35] ^ 0xe);

    // The tag array follows the same rule: all 19 slots are filled, each one after the slot it
    // depends on.
    char[] tagChars = new char[19];
    tagChars[7] = (char) (0xffffc7a7 ^ 0xffffc7cb);
    tagChars[2] = (char) (tagChars[7] ^ 0x20);
    tagChars[12] = (char) (tagChars[7] ^ 0x3a);
    tagChars[5] = (char) (tagChars[7] ^ 9);
    tagChars[8] = (char) (tagChars[5] ^ 4);
    tagChars[6] = (char) (tagChars[5] ^ 0x35);
    tagChars[18] = (char) (tagChars[8] ^ 0xf);
    tagChars[4] = (char) (tagChars[12] ^ 0x20);
    tagChars[10] = (char) (tagChars[6] ^ 0x35);
    tagChars[0] = (char) (tagChars[6] ^ 0x18);
    tagChars[17] = (char) (tagChars[6] ^ 0x62);
    tagChars[1] = (char) (tagChars[8] ^ 0x54);
    tagChars[13] = (char) (tagChars[5] ^ 0xc);
    tagChars[11] = (char) (tagChars[6] ^ 0x22);
    tagChars[14] = (char) (tagChars[5] ^ 0);
    tagChars[15] = (char) (tagChars[8] ^ 0x16);
    tagChars[9] = (char) (tagChars[5] ^ 0x1c);
    tagChars[16] = (char) (tagChars[12] ^ 0x3e);
    tagChars[3] = (char) (tagChars[5] ^ 0xc);

    // The logged message is the prefix followed by this instance's hashCode, so each log entry can
    // be matched to one constructed view.
    RVLogger.e(new String(tagChars).intern(), new StringBuilder(new String(prefixChars).intern()).append(this.hashCode()).toString());

    // The same builder instance produces both configs, first the UI config and then the video
    // config.
    BeeVideoPlayerBuilder builder = new BeeVideoPlayerBuilder();
    // Every UI element is switched off: bottom toolbar, centre play button, close button (given
    // 0), buffering view, toolbar styles, mobile-network hint and error hint.
    uiConfig = builder
        .setNeedBottomToolBar(false,false)
        .setNeedCenterPlayBtn(false, false)
        .setNeedCloseBtn(false,0,false)
        .setNeedBufferingView(false)
        .setToolbarStyle(false, false,false)
        .setNeedMobileNetHint(false)
        .setNeedErrorHint(false)
        .buildUIConfig();

    // The business-id array follows the same dependency order. All 22 slots are assigned, and
    // index 10 is the seed.
    char[] businessIdChars = new char[22];
    businessIdChars[10] = (char) (0xfffff270 ^ 0xfffff209);
    businessIdChars[13] = (char) (businessIdChars[10] ^ 0x3a);
    businessIdChars[0] = (char) (businessIdChars[13] ^ 0xd);
    businessIdChars[3] = (char) (businessIdChars[10] ^ 0x10);
    businessIdChars[1] = (char) (businessIdChars[10] ^ 0x3b);
    businessIdChars[4] = (char) (businessIdChars[0] ^ 0x2a);
    businessIdChars[17] = (char) (businessIdChars[13] ^ 0x2c);
    businessIdChars[11] = (char) (businessIdChars[10] ^ 0x1c);
    businessIdChars[15] = (char) (businessIdChars[10] ^ 0x14);
    businessIdChars[6] = (char) (businessIdChars[1] ^ 0x2d);
    businessIdChars[16] = (char) (businessIdChars[15] ^ 0x1d);
    businessIdChars[20] = (char) (businessIdChars[16] ^ 0x1e);
    businessIdChars[9] = (char) (businessIdChars[15] ^ 0xc);
    businessIdChars[19] = (char) (businessIdChars[4] ^ 1);
    businessIdChars[5] = (char) (businessIdChars[1] ^ 0x27);
    businessIdChars[2] = (char) (businessIdChars[3] ^ 0x3f);
    businessIdChars[8] = (char) (businessIdChars[5] ^ 9);
    businessIdChars[21] = (char) (businessIdChars[13] ^ 0x37);
    businessIdChars[12] = (char) (businessIdChars[2] ^ 0x24);
    businessIdChars[14] = (char) (businessIdChars[6] ^ 0);
    businessIdChars[7] = (char) (businessIdChars[12] ^ 0x22);
    // This is the last slot filled. Only after this line is the array complete and used as the
    // business id, together with an empty video id, keep-screen-on and no thumbnail.
    businessIdChars[18] = (char) (businessIdChars[8] ^ 2);

    //video  基本配置
    videoConfig = builder
        .setVideoId(new String(new char[0]).intern())
        .setBusinessId(new String(businessIdChars).intern())
        .setKeepScreenOn(true)
        .setNeedThumbnail(false)
        .buildVideoConfig();
  }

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

    /**
     * Entry point for player events. It logs the event and drops it when no player view is
     * attached. Otherwise it builds resultObject with a nested msgResult that holds the player key
     * and switches on event.event. Types -1, 2, 3 and 4 each add their own fields, log and send.
     * Type 1 does the same for its time fields. Type 5 does the same for a point. Type 0 goes to
     * handleState. Types 1, 2, 4 and 5 send nothing when event.extra has the wrong type, and
     * unknown types send nothing.
     */
    @Override
    public void onReceiveNativeEvent(H5Event event) {
        // String.valueOf turns a null event into the text "null" instead of throwing, so this
        // first log line cannot fail. Later steps read event.event, event.extra and event.desc
        // directly, so past the playerView check a null event is not allowed.
        String eventText = String.valueOf(event);
        // The log prefix is built one character at a time in a fixed-size array and later turned
        // into a String. The array length equals the prefix length, because every slot from 0 to
        // 27 is assigned below.
        char[] logPrefixChars = new char[28];
        // Seed character for the array. Both operands share the same upper 16 bits, so the XOR
        // cancels them and leaves a value that fits in a char. Every later line XORs an element
        // that was already set, so the assignments must stay in this order. Moving a line above
        // its source would read an unset element (0) and change the text.
        logPrefixChars[27] = (char) (0xffffa3d7 ^ 0xffffa3ea);
        logPrefixChars[25] = (char) (logPrefixChars[27] ^ 0x53);
        logPrefixChars[17] = (char) (logPrefixChars[27] ^ 0x58);
        // XOR with 0 copies the value, so index 24 always equals index 17. Index 3 also comes from
        // index 27 with the same constant as index 17, so all three hold the same character.
        logPrefixChars[24] = (char) (logPrefixChars[17] ^ 0);
        logPrefixChars[3] = (char) (logPrefixChars[27] ^ 0x58);
        logPrefixChars[13] = (char) (logPrefixChars[17] ^ 0x13);
        logPrefixChars[0] = (char) (logPrefixChars[17] ^ 0xa);
        logPrefixChars[18] = (char) (logPrefixChars[13] ^ 0x18);
        logPrefixChars[11] = (char) (logPrefixChars[25] ^ 0x1a);
        logPrefixChars[4] = (char) (logPrefixChars[11] ^ 0x17);
        logPrefixChars[23] = (char) (logPrefixChars[11] ^ 2);
        logPrefixChars[15] = (char) (logPrefixChars[24] ^ 0x20);
        logPrefixChars[16] = (char) (logPrefixChars[11] ^ 2);
        logPrefixChars[19] = (char) (logPrefixChars[16] ^ 2);
        logPrefixChars[10] = (char) (logPrefixChars[0] ^ 0xe);
        logPrefixChars[6] = (char) (logPrefixChars[24] ^ 0xc);
        logPrefixChars[14] = (char) (logPrefixChars[18] ^ 0xb);
        logPrefixChars[8] = (char) (logPrefixChars[15] ^ 0x20);
        logPrefixChars[5] = (char) (logPrefixChars[25] ^ 0xb);
        logPrefixChars[9] = (char) (logPrefixChars[14] ^ 0x2b);
        logPrefixChars[1] = (char) (logPrefixChars[4] ^ 0xd);
        logPrefixChars[26] = (char) (logPrefixChars[13] ^ 2);
        logPrefixChars[21] = (char) (logPrefixChars[27] ^ 0x1d);
        logPrefixChars[20] = (char) (logPrefixChars[21] ^ 0xc);
        logPrefixChars[22] = (char) (logPrefixChars[15] ^ 0x20);
        logPrefixChars[12] = (char) (logPrefixChars[16] ^ 0x1f);
        logPrefixChars[7] = (char) (logPrefixChars[14] ^ 0x13);
        logPrefixChars[2] = (char) (logPrefixChars[23] ^ 0x24);
        // intern() returns the pooled instance for this prefix, so equal prefixes share one String
        // object across calls. The array is still rebuilt on every call. The event text is
        // appended after the prefix, so the final log line reads prefix first, then event.
        String logMessage = new String(logPrefixChars).intern().concat(eventText);
        // Log tag, built with the same scheme as the prefix. The result is reused as the tag for
        // every later log call in this method except the null-player error, which builds its own
        // tag.
        char[] tagChars = new char[19];
        // Seed for the tag. Index 13 is a direct copy of it (XOR 0), and the other indices derive
        // from index 0, 1, 3, 5, 8, 13, 14 or 15. Keep this line first among the tag assignments.
        tagChars[3] = (char) (0x6199 ^ 0x61f0);
        tagChars[13] = (char) (tagChars[3] ^ 0);
        tagChars[0] = (char) (tagChars[3] ^ 0x21);
        tagChars[8] = (char) (tagChars[0] ^ 0x29);
        tagChars[1] = (char) (tagChars[0] ^ 0x7d);
        tagChars[17] = (char) (tagChars[8] ^ 0x53);
        tagChars[18] = (char) (tagChars[0] ^ 0x20);
        tagChars[5] = (char) (tagChars[3] ^ 0xc);
        tagChars[6] = (char) (tagChars[13] ^ 0x39);
        tagChars[14] = (char) (tagChars[1] ^ 0x50);
        tagChars[15] = (char) (tagChars[0] ^ 0x3f);
        tagChars[4] = (char) (tagChars[0] ^ 0x3e);
        tagChars[12] = (char) (tagChars[5] ^ 0x33);
        tagChars[9] = (char) (tagChars[14] ^ 0x1c);
        tagChars[11] = (char) (tagChars[5] ^ 0x17);
        tagChars[16] = (char) (tagChars[15] ^ 0x19);
        tagChars[10] = (char) (tagChars[8] ^ 4);
        tagChars[2] = (char) (tagChars[1] ^ 0x79);
        tagChars[7] = (char) (tagChars[0] ^ 0x24);
        // Interned so that repeated calls hand the logger one shared tag instance.
        String tag = new String(tagChars).intern();
        // This debug line is written before the null check, so every incoming event shows up in
        // the log, even ones that are dropped right after.
        RVLogger.d(tag, logMessage);
        // Guard: with no player view there is no key to attach, so the method logs an error and
        // returns before any JSON is built. None of the switch cases run in this state, including
        // the error case that resets mFirstPlay.
        if (playerView == null) {
            // This error path builds its own 16-character tag rather than reusing the tag above,
            // so its log lines can carry a different tag.
            char[] nullTagChars = new char[16];
            // Seed for the null-path tag. The two operands again share their upper bits, so only
            // the low 16 bits survive, and every other slot is derived from it or from slots set
            // after it.
            nullTagChars[10] = (char) (0xffff959e ^ 0xffff95fb);
            nullTagChars[2] = (char) (nullTagChars[10] ^ 0x29);
            nullTagChars[15] = (char) (nullTagChars[10] ^ 0x12);
            nullTagChars[7] = (char) (nullTagChars[15] ^ 0x1b);
            nullTagChars[6] = (char) (nullTagChars[10] ^ 0x35);
            nullTagChars[0] = (char) (nullTagChars[7] ^ 0x24);
            nullTagChars[4] = (char) (nullTagChars[7] ^ 0x1a);
            nullTagChars[5] = (char) (nullTagChars[4] ^ 0x13);
            nullTagChars[3] = (char) (nullTagChars[7] ^ 5);
            nullTagChars[11] = (char) (nullTagChars[7] ^ 0x1e);
            nullTagChars[8] = (char) (nullTagChars[0] ^ 0x29);
            nullTagChars[9] = (char) (nullTagChars[10] ^ 0x1c);
            nullTagChars[12] = (char) (nullTagChars[0] ^ 0x1e);
            nullTagChars[1] = (char) (nullTagChars[10] ^ 0x50);
            nullTagChars[13] = (char) (nullTagChars[7] ^ 5);
            nullTagChars[14] = (char) (nullTagChars[11] ^ 0x17);
            String nullTag = new String(nullTagChars).intern();
            // Message text for the null-player error, 41 characters long, filled slot by slot from
            // the seed at index 11.
            char[] nullMessageChars = new char[41];
            nullMessageChars[11] = (char) (0xffffdd59 ^ 0xffffdd2d);
            nullMessageChars[17] = (char) (nullMessageChars[11] ^ 0x11);
            nullMessageChars[2] = (char) (nullMessageChars[11] ^ 0x26);
            nullMessageChars[3] = (char) (nullMessageChars[2] ^ 0x37);
            nullMessageChars[13] = (char) (nullMessageChars[3] ^ 0x13);
            nullMessageChars[29] = (char) (nullMessageChars[13] ^ 0x1f);
            nullMessageChars[37] = (char) (nullMessageChars[3] ^ 0x10);
            nullMessageChars[33] = (char) (nullMessageChars[13] ^ 0x1f);
            nullMessageChars[21] = (char) (nullMessageChars[3] ^ 0x45);
            nullMessageChars[20] = (char) (nullMessageChars[29] ^ 0x45);
            nullMessageChars[25] = (char) (nullMessageChars[11] ^ 0xd);
            nullMessageChars[14] = (char) (nullMessageChars[20] ^ 0x49);
            nullMessageChars[23] = (char) (nullMessageChars[20] ^ 0x40);
            nullMessageChars[31] = (char) (nullMessageChars[3] ^ 0x12);
            nullMessageChars[19] = (char) (nullMessageChars[2] ^ 0x26);
            nullMessageChars[7] = (char) (nullMessageChars[31] ^ 1);
            // Index 26 copies index 14 (XOR 0), and index 16 later copies index 13 the same way.
            // Repeated characters in the text come out as zero-XOR copies.
            nullMessageChars[26] = (char) (nullMessageChars[14] ^ 0);
            nullMessageChars[10] = (char) (nullMessageChars[2] ^ 0x33);
            nullMessageChars[0] = (char) (nullMessageChars[25] ^ 0x16);
            nullMessageChars[12] = (char) (nullMessageChars[14] ^ 0xc);
            nullMessageChars[18] = (char) (nullMessageChars[23] ^ 2);
            nullMessageChars[8] = (char) (nullMessageChars[0] ^ 0xa);
            nullMessageChars[35] = (char) (nullMessageChars[31] ^ 0x57);
            nullMessageChars[6] = (char) (nullMessageChars[3] ^ 0xc);
            nullMessageChars[38] = (char) (nullMessageChars[37] ^ 0x19);
            nullMessageChars[16] = (char) (nullMessageChars[13] ^ 0);
            nullMessageChars[24] = (char) (nullMessageChars[12] ^ 8);
            nullMessageChars[15] = (char) (nullMessageChars[20] ^ 0x69);
            nullMessageChars[9] = (char) (nullMessageChars[25] ^ 0x37);
            nullMessageChars[22] = (char) (nullMessageChars[23] ^ 0x1c);
            nullMessageChars[30] = (char) (nullMessageChars[2] ^ 0x37);
            nullMessageChars[4] = (char) (nullMessageChars[11] ^ 0x17);
            nullMessageChars[5] = (char) (nullMessageChars[19] ^ 0x11);
            nullMessageChars[39] = (char) (nullMessageChars[18] ^ 2);
            nullMessageChars[40] = (char) (nullMessageChars[9] ^ 0x6f);
            nullMessageChars[36] = (char) (nullMessageChars[29] ^ 7);
            nullMessageChars[1] = (char) (nullMessageChars[10] ^ 0xf);
            nullMessageChars[28] = (char) (nullMessageChars[23] ^ 0x3a);
            nullMessageChars[32] = (char) (nullMessageChars[28] ^ 0x76);
            nullMessageChars[27] = (char) (nullMessageChars[3] ^ 0x17);
            nullMessageChars[34] = (char) (nullMessageChars[28] ^ 0x25);
            // Logged at error level, unlike the debug entry log above. The return right after ends
            // the call, so nothing reaches the H5 page for this event.
            RVLogger.e(nullTag, new String(nullMessageChars).intern());
            return;
        }

        // resultObject is the outer payload that gets logged and sent. msgResult is the inner
        // object that collects the fields. After the switch fills msgResult, it is nested in
        // resultObject under msgName, giving the shape {msgName: {keyName: <player key>, ...case
        // fields}}.
        JSONObject resultObject = new JSONObject();
        JSONObject msgResult = new JSONObject();
        // Read once per event. playerView is known to be non-null here because of the guard above.
        String key = playerView.getKey();
        char[] keyChars = new char[7];
        keyChars[6] = (char) (0xff4 ^ 0xf80);
        keyChars[5] = (char) (keyChars[6] ^ 0x1a);
        keyChars[0] = (char) (keyChars[6] ^ 0x11);
        keyChars[4] = (char) (keyChars[5] ^ 0xb);
        keyChars[1] = (char) (keyChars[6] ^ 0x18);
        keyChars[3] = (char) (keyChars[4] ^ 8);
        keyChars[2] = (char) (keyChars[0] ^ 0);
        // Stores the player's key under a seven-character field name. This happens before the
        // switch, so every payload that gets sent carries it, whatever the event type.
        msgResult.put(new String(keyChars).intern(), key);
        // The int event type chooses the case below. Values other than -1 through 5 reach the
        // default branch and are ignored after the entry log.
        int eventType = event.event;
        // Name of the field in resultObject that holds msgResult. It is built once here and shared
        // by every case, so all outgoing payloads nest their fields under the same four-character
        // key.
        char[] msgNameChars = new char[4];
        msgNameChars[0] = (char) (0xffffe627 ^ 0xffffe643);
        msgNameChars[2] = (char) (msgNameChars[0] ^ 0x10);
        msgNameChars[3] = (char) (msgNameChars[2] ^ 0x15);
        msgNameChars[1] = (char) (msgNameChars[0] ^ 5);
        String msgName = new String(msgNameChars).intern();
        // Cases that do not find the extra they expect break out and send nothing. The player key
        // already stored in msgResult is then simply discarded when the method returns.
        switch (eventType) {
            // Error event. It records event.code, logs at error level, marks the next play as a
            // first play again and always sends a message. There is no extra-type check, so it is
            // sent even when the code is missing.
            case -1:
                {
                    // The code is stored as an Integer object. Whatever event.code holds is passed
                    // through to the payload as is.
                    Integer code = event.code;
                    char[] codeKeyChars = new char[4];
                    codeKeyChars[3] = (char) (0x6e1b ^ 0x6e7e);
                    codeKeyChars[1] = (char) (codeKeyChars[3] ^ 0xa);
                    codeKeyChars[2] = (char) (codeKeyChars[1] ^ 0xb);
                    codeKeyChars[0] = (char) (codeKeyChars[2] ^ 7);
                    // The four-character key for the code is built from one seed at index 3.
                    // Indices 1, 2 and 0 each depend on the slot assigned just before them, so
                    // these lines must keep their order.
                    msgResult.put(new String(codeKeyChars).intern(), code);
                    // msgResult becomes part of the outer payload here, so the toJSONString call
                    // below serializes the key and the code together.
                    resultObject.put(msgName, msgResult);
                    // Prefix for the error log line, 40 characters long. It is joined with the
                    // serialized payload so the log shows the exact JSON sent to the page.
                    char[] prefixChars = new char[40];
                    prefixChars[36] = (char) (0x6d1e ^ 0x6d6d);
                    prefixChars[24] = (char) (prefixChars[36] ^ 0x36);
                    prefixChars[20] = (char) (prefixChars[36] ^ 0x5f);
                    prefixChars[22] = (char) (prefixChars[20] ^ 0x69);
                    prefixChars[5] = (char) (prefixChars[36] ^ 0x16);
                    prefixChars[31] = (char) (prefixChars[5] ^ 0x2a);
                    prefixChars[38] = (char) (prefixChars[20] ^ 0x42);
                    prefixChars[1] = (char) (prefixChars[22] ^ 0x2b);
                    prefixChars[6] = (char) (prefixChars[31] ^ 0x26);
                    prefixChars[27] = (char) (prefixChars[20] ^ 0x73);
                    prefixChars[10] = (char) (prefixChars[6] ^ 8);
                    prefixChars[35] = (char) (prefixChars[5] ^ 0xf);
                    prefixChars[9] = (char) (prefixChars[6] ^ 0x27);
                    prefixChars[17] = (char) (prefixChars[38] ^ 0xb);
                    prefixChars[14] = (char) (prefixChars[27] ^ 0x3a);
                    prefixChars[16] = (char) (prefixChars[38] ^ 0x18);
                    prefixChars[25] = (char) (prefixChars[35] ^ 0x24);
                    prefixChars[3] = (char) (prefixChars[36] ^ 0x16);
                    prefixChars[11] = (char) (prefixChars[35] ^ 0x1e);
                    prefixChars[28] = (char) (prefixChars[6] ^ 0x2c);
                    prefixChars[8] = (char) (prefixChars[31] ^ 0x2a);
                    prefixChars[39] = (char) (prefixChars[6] ^ 0x54);
                    prefixChars[34] = (char) (prefixChars[35] ^ 0x4a);
                    prefixChars[23] = (char) (prefixChars[20] ^ 0x7a);
                    prefixChars[37] = (char) (prefixChars[23] ^ 0x39);
                    prefixChars[19] = (char) (prefixChars[6] ^ 0x1d);
                    prefixChars[7] = (char) (prefixChars[27] ^ 0x29);
                    prefixChars[2] = (char) (prefixChars[37] ^ 0x3d);
                    prefixChars[0] = (char) (prefixChars[20] ^ 0x43);
                    prefixChars[30] = (char) (prefixChars[17] ^ 0x37);
                    prefixChars[13] = (char) (prefixChars[0] ^ 0x19);
                    prefixChars[12] = (char) (prefixChars[13] ^ 0x1f);
                    prefixChars[26] = (char) (prefixChars[30] ^ 6);
                    prefixChars[4] = (char) (prefixChars[12] ^ 0xa);
                    prefixChars[29] = (char) (prefixChars[38] ^ 0x3c);
                    prefixChars[33] = (char) (prefixChars[3] ^ 0x49);
                    prefixChars[32] = (char) (prefixChars[13] ^ 0x24);
                    prefixChars[18] = (char) (prefixChars[17] ^ 0xb);
                    prefixChars[21] = (char) (prefixChars[34] ^ 0);
                    prefixChars[15] = (char) (prefixChars[36] ^ 0x36);
                    String prefix = new String(prefixChars).intern();
                    // Logged at error level with the shared tag. resultObject.toJSONString()
                    // serializes the whole outer object, including the nested msgResult, just
                    // before the same object is sent.
                    RVLogger.e(tag, new StringBuilder(prefix).append(resultObject.toJSONString()).toString());
                    // Set back to true before the message is sent, so any later reader of
                    // mFirstPlay sees the reset even when sending this message fails.
                    mFirstPlay = true;
                    // The message name comes from decodeSegment7 with a constant integer
                    // expression as its argument. The returned characters are turned into an
                    // interned String and used as the H5 message name. Each case passes its own
                    // helper and constant, so the cases can send under different names.
                    char[] messageNameChars = decodeSegment7(2028428672 - 496046549 - 99);
                    // Sends the same resultObject that was just logged. The break then leaves the
                    // switch, and the method ends with nothing else to do.
                    sendMsgToH5(new String(messageNameChars).intern(), resultObject);
                    break;
                }
            // State events go entirely to handleState, which receives the raw event. The
            // resultObject and msgResult built above, with the player key, are not used on this
            // path. The return skips the rest of the method.
            case 0:
                handleState(event);
                return;
            // Time update. It only acts when extra is a TimeStruct, and then sends three values
            // divided by 1000 under their own keys.
            case 1:
                {
                    Object extra = event.extra;
                    // instanceof is false for null, so both a null extra and an extra of another
                    // type skip this block. The code then falls to the break below and sends
                    // nothing.
                    if (extra != null && extra instanceof H5Event.TimeStruct) {
                        H5Event.TimeStruct timeStruct = (H5Event.TimeStruct) extra;
                        // The float literal makes this floating-point division, so a curTime of
                        // 2500 becomes 2.5F rather than 2. The result is boxed as a Float for the
                        // JSON object.
                        Float curTime = timeStruct.curTime / 1000.0F;
                        // Key for curTime, eleven characters long. Index 3 is a copy of index 2
                        // (XOR 0), so those two positions always hold the same character.
                        char[] curTimeKeyChars = new char[11];
                        curTimeKeyChars[0] = (char) (0xffffafb4 ^ 0xffffafd7);
                        curTimeKeyChars[6] = (char) (curTimeKeyChars[0] ^ 0x17);
                        curTimeKeyChars[5] = (char) (curTimeKeyChars[0] ^ 0xd);
                        curTimeKeyChars[8] = (char) (curTimeKeyChars[0] ^ 0xa);
                        curTimeKeyChars[2] = (char) (curTimeKeyChars[6] ^ 6);
                        curTimeKeyChars[7] = (char) (curTimeKeyChars[6] ^ 0x20);
                        curTimeKeyChars[4] = (char) (curTimeKeyChars[8] ^ 0xc);
                        curTimeKeyChars[1] = (char) (curTimeKeyChars[4] ^ 0x10);
                        curTimeKeyChars[10] = (char) (curTimeKeyChars[7] ^ 0x31);
                        curTimeKeyChars[3] = (char) (curTimeKeyChars[2] ^ 0);
                        curTimeKeyChars[9] = (char) (curTimeKeyChars[1] ^ 0x18);
                        msgResult.put(new String(curTimeKeyChars).intern(), curTime);
                        // curPlayTime is scaled the same way: 1500 becomes 1.5F. It is stored
                        // under its own 16-character key built below.
                        Float curPlayTime = timeStruct.curPlayTime / 1000.0F;
                        char[] curPlayTimeKeyChars = new char[16];
                        curPlayTimeKeyChars[15] = (char) (0x4e01 ^ 0x4e6f);
                        curPlayTimeKeyChars[9] = (char) (curPlayTimeKeyChars[15] ^ 0x1b);
                        curPlayTimeKeyChars[6] = (char) (curPlayTimeKeyChars[15] ^ 0xf);
                        curPlayTimeKeyChars[13] = (char) (curPlayTimeKeyChars[15] ^ 7);
                        curPlayTimeKeyChars[2] = (char) (curPlayTimeKeyChars[13] ^ 0xc);
                        curPlayTimeKeyChars[0] = (char) (curPlayTimeKeyChars[13] ^ 0x1c);
                        curPlayTimeKeyChars[4] = (char) (curPlayTimeKeyChars[0] ^ 0x25);
                        curPlayTimeKeyChars[14] = (char) (curPlayTimeKeyChars[6] ^ 0xe);
                        curPlayTimeKeyChars[10] = (char) (curPlayTimeKeyChars[6] ^ 0x13);
                        curPlayTimeKeyChars[3] = (char) (curPlayTimeKeyChars[4] ^ 0x22);
                        curPlayTimeKeyChars[5] = (char) (curPlayTimeKeyChars[13] ^ 5);
                        curPlayTimeKeyChars[11] = (char) (curPlayTimeKeyChars[10] ^ 0x13);
                        curPlayTimeKeyChars[7] = (char) (curPlayTimeKeyChars[10] ^ 0xb);
                        curPlayTimeKeyChars[8] = (char) (curPlayTimeKeyChars[3] ^ 0x36);
                        curPlayTimeKeyChars[12] = (char) (curPlayTimeKeyChars[4] ^ 0x24);
                        curPlayTimeKeyChars[1] = (char) (curPlayTimeKeyChars[15] ^ 0x1d);
                        msgResult.put(new String(curPlayTimeKeyChars).intern(), curPlayTime);
                        // duration goes through the same divide-by-1000 step, for example 60000
                        // becomes 60.0F. All three time values therefore share one unit in the
                        // payload.
                        Float duration = timeStruct.duration / 1000.0F;
                        char[] durationKeyChars = new char[13];
                        durationKeyChars[12] = (char) (0xfffff58b ^ 0xfffff5e5);
                        durationKeyChars[1] = (char) (durationKeyChars[12] ^ 7);
                        durationKeyChars[0] = (char) (durationKeyChars[12] ^ 0x18);
                        durationKeyChars[3] = (char) (durationKeyChars[1] ^ 0xc);
                        durationKeyChars[7] = (char) (durationKeyChars[1] ^ 0x1b);
                        durationKeyChars[5] = (char) (durationKeyChars[7] ^ 0x36);
                        durationKeyChars[4] = (char) (durationKeyChars[3] ^ 0xa);
                        durationKeyChars[6] = (char) (durationKeyChars[7] ^ 7);
                        durationKeyChars[8] = (char) (durationKeyChars[6] ^ 0x14);
                        durationKeyChars[11] = (char) (durationKeyChars[12] ^ 1);
                        durationKeyChars[10] = (char) (durationKeyChars[0] ^ 0x1f);
                        durationKeyChars[9] = (char) (durationKeyChars[11] ^ 0x1b);
                        durationKeyChars[2] = (char) (durationKeyChars[6] ^ 0x11);
                        msgResult.put(new String(durationKeyChars).intern(), duration);
                        // All three scaled values are in msgResult before it is nested, so the log
                        // line and the message carry the same fields.
                        resultObject.put(msgName, msgResult);
                        // Prefix for the time-update log line, 46 characters long, seeded at index
                        // 15.
                        char[] prefixChars = new char[46];
                        prefixChars[15] = (char) (0x1349 ^ 0x130c);
                        prefixChars[18] = (char) (prefixChars[15] ^ 0x2b);
                        prefixChars[34] = (char) (prefixChars[18] ^ 0x3e);
                        prefixChars[20] = (char) (prefixChars[15] ^ 0x69);
                        prefixChars[42] = (char) (prefixChars[15] ^ 0x36);
                        prefixChars[10] = (char) (prefixChars[18] ^ 0xf);
                        prefixChars[45] = (char) (prefixChars[15] ^ 0x78);
                        prefixChars[23] = (char) (prefixChars[45] ^ 0x6b);
                        prefixChars[40] = (char) (prefixChars[45] ^ 0x1d);
                        prefixChars[27] = (char) (prefixChars[20] ^ 0x73);
                        prefixChars[39] = (char) (prefixChars[40] ^ 0xc);
                        prefixChars[0] = (char) (prefixChars[40] ^ 0x4f);
                        prefixChars[13] = (char) (prefixChars[39] ^ 0x5a);
                        prefixChars[21] = (char) (prefixChars[39] ^ 0xc);
                        prefixChars[11] = (char) (prefixChars[40] ^ 0x54);
                        prefixChars[44] = (char) (prefixChars[40] ^ 0x4e);
                        prefixChars[43] = (char) (prefixChars[15] ^ 0x2a);
                        prefixChars[32] = (char) (prefixChars[10] ^ 0x3e);
                        prefixChars[1] = (char) (prefixChars[11] ^ 0x1a);
                        prefixChars[2] = (char) (prefixChars[21] ^ 0x72);
                        prefixChars[16] = (char) (prefixChars[1] ^ 0x18);
                        prefixChars[22] = (char) (prefixChars[42] ^ 0x36);
                        prefixChars[29] = (char) (prefixChars[27] ^ 0x16);
                        prefixChars[38] = (char) (prefixChars[1] ^ 0x2b);
                        prefixChars[19] = (char) (prefixChars[0] ^ 0x1b);
                        prefixChars[7] = (char) (prefixChars[2] ^ 0x24);
                        prefixChars[3] = (char) (prefixChars[22] ^ 0x20);
                        prefixChars[8] = (char) (prefixChars[32] ^ 0x3a);
                        prefixChars[31] = (char) (prefixChars[44] ^ 0x2b);
                        prefixChars[35] = (char) (prefixChars[18] ^ 0x2a);
                        prefixChars[37] = (char) (prefixChars[44] ^ 0x3a);
                        prefixChars[25] = (char) (prefixChars[23] ^ 0x18);
                        prefixChars[6] = (char) (prefixChars[15] ^ 0x2c);
                        prefixChars[5] = (char) (prefixChars[20] ^ 0x49);
                        prefixChars[26] = (char) (prefixChars[0] ^ 0x3b);
                        prefixChars[36] = (char) (prefixChars[27] ^ 0x1e);
                        prefixChars[28] = (char) (prefixChars[25] ^ 0x1a);
                        prefixChars[41] = (char) (prefixChars[34] ^ 0x3a);
                        prefixChars[9] = (char) (prefixChars[23] ^ 0x18);
                        prefixChars[33] = (char) (prefixChars[8] ^ 0x30);
                        prefixChars[24] = (char) (prefixChars[31] ^ 0);
                        prefixChars[30] = (char) (prefixChars[28] ^ 0x19);
                        prefixChars[4] = (char) (prefixChars[8] ^ 6);
                        prefixChars[12] = (char) (prefixChars[39] ^ 0x45);
                        prefixChars[17] = (char) (prefixChars[40] ^ 0x45);
                        prefixChars[14] = (char) (prefixChars[39] ^ 0x49);
                        String prefix = new String(prefixChars).intern();
                        // Logged at debug level, unlike the error and state-change cases. Time
                        // updates are logged at the same low level as the entry log.
                        RVLogger.d(tag, new StringBuilder(prefix).append(resultObject.toJSONString()).toString());
                        // In Java, subtraction binds tighter than XOR, so the argument is (-87 -
                        // 1347487633) ^ 0x8aa5d370. Adding parentheses elsewhere, or reordering
                        // the operators, would change the value passed to decodeSegment3.
                        char[] messageNameChars = decodeSegment3(-87 - 1347487633 ^ 0x8aa5d370);
                        sendMsgToH5(new String(messageNameChars).intern(), resultObject);
                        // return rather than break: after a successful send the method is done.
                        // The break below is reached only when no TimeStruct was present.
                        return;
                    }
                    // Reached only when extra was null or not a TimeStruct. Nothing is sent for
                    // that event.
                    break;
                }
            // Event that carries a Boolean flag and a description. Both are sent together, but
            // only when extra is a Boolean.
            case 2:
                {
                    Object extra = event.extra;
                    // Same null-safe type test as the time case: a missing or non-Boolean extra
                    // skips the send entirely. In that case the description is not forwarded
                    // either.
                    if (extra != null && extra instanceof Boolean) {
                        Boolean flag = (Boolean) extra;
                        char[] flagKeyChars = new char[10];
                        flagKeyChars[7] = (char) (0xffffa306 ^ 0xffffa363);
                        flagKeyChars[1] = (char) (flagKeyChars[7] ^ 0x10);
                        flagKeyChars[8] = (char) (flagKeyChars[1] ^ 0x10);
                        flagKeyChars[2] = (char) (flagKeyChars[7] ^ 9);
                        flagKeyChars[9] = (char) (flagKeyChars[2] ^ 2);
                        flagKeyChars[5] = (char) (flagKeyChars[2] ^ 0xf);
                        flagKeyChars[6] = (char) (flagKeyChars[5] ^ 0x11);
                        flagKeyChars[0] = (char) (flagKeyChars[7] ^ 3);
                        flagKeyChars[4] = (char) (flagKeyChars[0] ^ 0x35);
                        flagKeyChars[3] = (char) (flagKeyChars[5] ^ 0xf);
                        // The Boolean is stored directly, without unboxing, under a ten-character
                        // key.
                        msgResult.put(new String(flagKeyChars).intern(), flag);
                        // event.desc goes into the payload unchanged, under its own nine-character
                        // key, with no null check. When desc is null, null is stored under that
                        // key.
                        String desc = event.desc;
                        char[] descKeyChars = new char[9];
                        descKeyChars[3] = (char) (0xffff8b5d ^ 0xffff8b38);
                        descKeyChars[0] = (char) (descKeyChars[3] ^ 1);
                        descKeyChars[4] = (char) (descKeyChars[0] ^ 7);
                        descKeyChars[2] = (char) (descKeyChars[4] ^ 0x11);
                        descKeyChars[1] = (char) (descKeyChars[3] ^ 0xc);
                        descKeyChars[8] = (char) (descKeyChars[0] ^ 0xa);
                        descKeyChars[6] = (char) (descKeyChars[0] ^ 0xd);
                        descKeyChars[5] = (char) (descKeyChars[4] ^ 0x17);
                        descKeyChars[7] = (char) (descKeyChars[4] ^ 0xc);
                        msgResult.put(new String(descKeyChars).intern(), desc);
                        resultObject.put(msgName, msgResult);
                        // Prefix for this case's debug log, 49 characters long, seeded at index 6.
                        char[] prefixChars = new char[49];
                        prefixChars[6] = (char) (0x2551 ^ 0x2538);
                        prefixChars[48] = (char) (prefixChars[6] ^ 0x54);
                        prefixChars[11] = (char) (prefixChars[48] ^ 0x49);
                        prefixChars[32] = (char) (prefixChars[6] ^ 0x2c);
                        prefixChars[13] = (char) (prefixChars[6] ^ 0x1f);
                        prefixChars[41] = (char) (prefixChars[11] ^ 0x30);
                        prefixChars[44] = (char) (prefixChars[32] ^ 0x2f);
                        prefixChars[20] = (char) (prefixChars[48] ^ 0x11);
                        prefixChars[15] = (char) (prefixChars[13] ^ 0x33);
                        prefixChars[8] = (char) (prefixChars[20] ^ 0x49);
                        prefixChars[25] = (char) (prefixChars[11] ^ 0x3a);
                        prefixChars[34] = (char) (prefixChars[8] ^ 0x3a);
                        prefixChars[47] = (char) (prefixChars[41] ^ 0x2a);
                        prefixChars[16] = (char) (prefixChars[11] ^ 2);
                        prefixChars[33] = (char) (prefixChars[47] ^ 0x20);
                        prefixChars[24] = (char) (prefixChars[44] ^ 0x2f);
                        prefixChars[31] = (char) (prefixChars[16] ^ 0x33);
                        prefixChars[17] = (char) (prefixChars[20] ^ 0x49);
                        prefixChars[29] = (char) (prefixChars[15] ^ 6);
                        prefixChars[37] = (char) (prefixChars[15] ^ 4);
                        prefixChars[22] = (char) (prefixChars[8] ^ 0x20);
                        prefixChars[26] = (char) (prefixChars[44] ^ 0x3e);
                        prefixChars[30] = (char) (prefixChars[41] ^ 0x16);
                        prefixChars[18] = (char) (prefixChars[34] ^ 0x31);
                        prefixChars[3] = (char) (prefixChars[15] ^ 0x20);
                        prefixChars[5] = (char) (prefixChars[6] ^ 0xc);
                        prefixChars[23] = (char) (prefixChars[5] ^ 0x33);
                        prefixChars[9] = (char) (prefixChars[32] ^ 0xb);
                        prefixChars[39] = (char) (prefixChars[34] ^ 0x18);
                        prefixChars[40] = (char) (prefixChars[24] ^ 0);
                        prefixChars[14] = (char) (prefixChars[3] ^ 0);
                        prefixChars[1] = (char) (prefixChars[41] ^ 0x2a);
                        prefixChars[35] = (char) (prefixChars[44] ^ 0x29);
                        prefixChars[38] = (char) (prefixChars[48] ^ 0x73);
                        prefixChars[12] = (char) (prefixChars[38] ^ 0x27);
                        prefixChars[2] = (char) (prefixChars[35] ^ 0x11);
                        prefixChars[10] = (char) (prefixChars[24] ^ 0x24);
                        prefixChars[43] = (char) (prefixChars[47] ^ 0x4e);
                        prefixChars[7] = (char) (prefixChars[44] ^ 0x1c);
                        prefixChars[19] = (char) (prefixChars[5] ^ 0x11);
                        prefixChars[0] = (char) (prefixChars[9] ^ 0x21);
                        prefixChars[27] = (char) (prefixChars[11] ^ 0x2b);
                        prefixChars[42] = (char) (prefixChars[48] ^ 0x11);
                        prefixChars[46] = (char) (prefixChars[6] ^ 6);
                        prefixChars[21] = (char) (prefixChars[8] ^ 0x45);
                        prefixChars[36] = (char) (prefixChars[48] ^ 0x75);
                        prefixChars[4] = (char) (prefixChars[39] ^ 0x24);
                        prefixChars[28] = (char) (prefixChars[16] ^ 0x25);
                        prefixChars[45] = (char) (prefixChars[33] ^ 0x3d);
                        String prefix = new String(prefixChars).intern();
                        // Debug level, with the same tag as every other per-case log line.
                        RVLogger.d(tag, new StringBuilder(prefix).append(resultObject.toJSONString()).toString());
                        // The argument is the sum of three int constants, and the sum fits in an
                        // int. decodeSegment2 supplies this case's message name.
                        char[] messageNameChars = decodeSegment2(1381507960 + 176381924 + 124);
                        sendMsgToH5(new String(messageNameChars).intern(), resultObject);
                        // Ends the method after sending. The break below handles only a missing or
                        // non-Boolean extra.
                        return;
                    }
                    break;
                }
            // Unlike cases 2 and 4, this case always sends. The description is stored
            // unconditionally, and the Boolean flag is added only when extra is a Boolean. The H5
            // side must therefore cope with a payload that lacks the flag.
            case 3:
                {
                    String desc = event.desc;
                    char[] descKeyChars = new char[3];
                    descKeyChars[0] = (char) (0x368f ^ 0x36fb);
                    descKeyChars[2] = (char) (descKeyChars[0] ^ 0x13);
                    descKeyChars[1] = (char) (descKeyChars[2] ^ 6);
                    // Three-character key. The description is put first, so it is present even
                    // when the optional flag below is skipped.
                    msgResult.put(new String(descKeyChars).intern(), desc);
                    Object extra = event.extra;
                    // Optional field: a null or non-Boolean extra just leaves the flag out. The
                    // message is still built and sent after this block.
                    if (extra != null && extra instanceof Boolean) {
                        // booleanValue() unboxes and the assignment boxes again. The stored value
                        // equals the original Boolean.
                        Boolean flag = ((Boolean) extra).booleanValue();
                        char[] flagKeyChars = new char[5];
                        flagKeyChars[3] = (char) (0xffffcc7a ^ 0xffffcc0f);
                        flagKeyChars[0] = (char) (flagKeyChars[3] ^ 3);
                        flagKeyChars[1] = (char) (flagKeyChars[0] ^ 0x17);
                        flagKeyChars[4] = (char) (flagKeyChars[3] ^ 0x10);
                        flagKeyChars[2] = (char) (flagKeyChars[0] ^ 0x1a);
                        msgResult.put(new String(flagKeyChars).intern(), flag);
                    }
                    // Nested after the optional flag step, so the payload holds the key, the
                    // description and, when present, the flag.
                    resultObject.put(msgName, msgResult);
                    // Log prefix for this case, 49 characters long, seeded at index 38.
                    char[] prefixChars = new char[49];
                    prefixChars[38] = (char) (0xffffe535 ^ 0xffffe561);
                    prefixChars[25] = (char) (prefixChars[38] ^ 0x1a);
                    prefixChars[3] = (char) (prefixChars[38] ^ 0x31);
                    prefixChars[4] = (char) (prefixChars[25] ^ 0x2d);
                    prefixChars[36] = (char) (prefixChars[25] ^ 0xf);
                    prefixChars[16] = (char) (prefixChars[36] ^ 0x37);
                    prefixChars[44] = (char) (prefixChars[36] ^ 0x2b);
                    prefixChars[45] = (char) (prefixChars[38] ^ 0x27);
                    prefixChars[48] = (char) (prefixChars[44] ^ 0x57);
                    prefixChars[14] = (char) (prefixChars[36] ^ 0x24);
                    prefixChars[34] = (char) (prefixChars[36] ^ 0x13);
                    prefixChars[10] = (char) (prefixChars[3] ^ 4);
                    prefixChars[11] = (char) (prefixChars[44] ^ 0x1e);
                    prefixChars[41] = (char) (prefixChars[16] ^ 0x38);
                    prefixChars[28] = (char) (prefixChars[25] ^ 0x1a);
                    prefixChars[15] = (char) (prefixChars[14] ^ 0x20);
                    prefixChars[29] = (char) (prefixChars[10] ^ 0x2e);
                    prefixChars[40] = (char) (prefixChars[10] ^ 0x2e);
                    prefixChars[2] = (char) (prefixChars[44] ^ 0x38);
                    prefixChars[24] = (char) (prefixChars[38] ^ 0x11);
                    prefixChars[1] = (char) (prefixChars[28] ^ 0x3a);
                    prefixChars[39] = (char) (prefixChars[25] ^ 7);
                    prefixChars[31] = (char) (prefixChars[36] ^ 0xd);
                    prefixChars[27] = (char) (prefixChars[38] ^ 0xb);
                    prefixChars[47] = (char) (prefixChars[11] ^ 0x1a);
                    prefixChars[35] = (char) (prefixChars[36] ^ 0x1e);
                    prefixChars[19] = (char) (prefixChars[36] ^ 0x35);
                    prefixChars[30] = (char) (prefixChars[10] ^ 0x2e);
                    prefixChars[46] = (char) (prefixChars[44] ^ 5);
                    prefixChars[5] = (char) (prefixChars[29] ^ 0x2a);
                    prefixChars[32] = (char) (prefixChars[19] ^ 0x36);
                    prefixChars[20] = (char) (prefixChars[44] ^ 0x46);
                    prefixChars[8] = (char) (prefixChars[1] ^ 0xb);
                    prefixChars[6] = (char) (prefixChars[31] ^ 0x25);
                    prefixChars[22] = (char) (prefixChars[45] ^ 0x36);
                    prefixChars[13] = (char) (prefixChars[19] ^ 2);
                    prefixChars[7] = (char) (prefixChars[46] ^ 0x19);
                    prefixChars[23] = (char) (prefixChars[13] ^ 0x20);
                    prefixChars[33] = (char) (prefixChars[24] ^ 4);
                    prefixChars[37] = (char) (prefixChars[14] ^ 0x26);
                    prefixChars[26] = (char) (prefixChars[39] ^ 0x1d);
                    prefixChars[18] = (char) (prefixChars[2] ^ 0x3c);
                    prefixChars[0] = (char) (prefixChars[48] ^ 0x52);
                    prefixChars[9] = (char) (prefixChars[16] ^ 0x38);
                    prefixChars[12] = (char) (prefixChars[41] ^ 0x27);
                    prefixChars[42] = (char) (prefixChars[31] ^ 0x60);
                    prefixChars[21] = (char) (prefixChars[8] ^ 0x45);
                    prefixChars[43] = (char) (prefixChars[4] ^ 0x43);
                    prefixChars[17] = (char) (prefixChars[4] ^ 6);
                    String prefix = new String(prefixChars).intern();
                    // Logged at warn level, as are cases 4 and 5. Only the error case uses error
                    // level.
                    RVLogger.w(tag, new StringBuilder(prefix).append(resultObject.toJSONString()).toString());
                    // The argument is the sum and difference of int constants. decodeSegment5
                    // supplies this case's message name.
                    char[] messageNameChars = decodeSegment5(1365912079 + 145909503 - 95);
                    sendMsgToH5(new String(messageNameChars).intern(), resultObject);
                    // Sends unconditionally and returns. This case has no break path.
                    return;
                }
            // Event that carries only a Boolean flag. Nothing is sent unless extra is a Boolean.
            case 4:
                {
                    Object extra = event.extra;
                    if (extra != null && extra instanceof Boolean) {
                        Boolean flag = ((Boolean) extra).booleanValue();
                        char[] flagKeyChars = new char[9];
                        // Seed for the nine-character flag key. Index 1 copies it (XOR 0), and
                        // index 3 and index 5 both come from index 8 with the same constant, so
                        // they match.
                        flagKeyChars[4] = (char) (0x5c72 ^ 0x5c01);
                        flagKeyChars[1] = (char) (flagKeyChars[4] ^ 0);
                        flagKeyChars[7] = (char) (flagKeyChars[1] ^ 0x1f);
                        flagKeyChars[8] = (char) (flagKeyChars[4] ^ 0x16);
                        flagKeyChars[2] = (char) (flagKeyChars[1] ^ 0x25);
                        flagKeyChars[5] = (char) (flagKeyChars[8] ^ 0xc);
                        flagKeyChars[0] = (char) (flagKeyChars[4] ^ 0x1a);
                        flagKeyChars[3] = (char) (flagKeyChars[8] ^ 0xc);
                        flagKeyChars[6] = (char) (flagKeyChars[2] ^ 0x34);
                        // The flag is the only event-specific field. The payload holds just the
                        // player key and this value.
                        msgResult.put(new String(flagKeyChars).intern(), flag);
                        resultObject.put(msgName, msgResult);
                        // Prefix for this case's warn log, 50 characters long, seeded at index 36.
                        char[] prefixChars = new char[50];
                        prefixChars[36] = (char) (0x7e5e ^ 0x7e01);
                        prefixChars[38] = (char) (prefixChars[36] ^ 0x17);
                        prefixChars[42] = (char) (prefixChars[36] ^ 0x1b);
                        prefixChars[46] = (char) (prefixChars[38] ^ 0x3b);
                        prefixChars[37] = (char) (prefixChars[36] ^ 0xc);
                        prefixChars[0] = (char) (prefixChars[38] ^ 0x27);
                        prefixChars[5] = (char) (prefixChars[0] ^ 0xa);
                        prefixChars[8] = (char) (prefixChars[0] ^ 0xa);
                        prefixChars[45] = (char) (prefixChars[38] ^ 0x22);
                        prefixChars[4] = (char) (prefixChars[37] ^ 0x30);
                        prefixChars[14] = (char) (prefixChars[4] ^ 6);
                        prefixChars[1] = (char) (prefixChars[5] ^ 0xb);
                        prefixChars[40] = (char) (prefixChars[14] ^ 0x32);
                        prefixChars[21] = (char) (prefixChars[42] ^ 0x64);
                        prefixChars[35] = (char) (prefixChars[14] ^ 0x36);
                        prefixChars[39] = (char) (prefixChars[42] ^ 0xb);
                        prefixChars[49] = (char) (prefixChars[45] ^ 0x57);
                        prefixChars[22] = (char) (prefixChars[40] ^ 0x12);
                        prefixChars[20] = (char) (prefixChars[49] ^ 0x11);
                        prefixChars[44] = (char) (prefixChars[35] ^ 0x73);
                        prefixChars[24] = (char) (prefixChars[40] ^ 0x12);
                        prefixChars[11] = (char) (prefixChars[46] ^ 7);
                        prefixChars[18] = (char) (prefixChars[21] ^ 0x4e);
                        prefixChars[33] = (char) (prefixChars[14] ^ 0x2a);
                        prefixChars[23] = (char) (prefixChars[38] ^ 0x1e);
                        prefixChars[7] = (char) (prefixChars[20] ^ 0x5a);
                        prefixChars[19] = (char) (prefixChars[40] ^ 0x23);
                        prefixChars[17] = (char) (prefixChars[36] ^ 0x3a);
                        prefixChars[47] = (char) (prefixChars[14] ^ 0xa);
                        prefixChars[31] = (char) (prefixChars[11] ^ 0x20);
                        prefixChars[2] = (char) (prefixChars[7] ^ 0x24);
                        prefixChars[15] = (char) (prefixChars[18] ^ 0x2b);
                        prefixChars[9] = (char) (prefixChars[1] ^ 0x20);
                        prefixChars[13] = (char) (prefixChars[38] ^ 0x3e);
                        prefixChars[30] = (char) (prefixChars[31] ^ 0x1a);
                        prefixChars[34] = (char) (prefixChars[38] ^ 4);
                        prefixChars[16] = (char) (prefixChars[7] ^ 0);
                        prefixChars[26] = (char) (prefixChars[0] ^ 0x3b);
                        prefixChars[12] = (char) (prefixChars[22] ^ 0x2c);
                        prefixChars[32] = (char) (prefixChars[46] ^ 0x21);
                        prefixChars[28] = (char) (prefixChars[0] ^ 0x2c);
                        prefixChars[6] = (char) (prefixChars[16] ^ 0x1f);
                        prefixChars[48] = (char) (prefixChars[36] ^ 0x31);
                        prefixChars[3] = (char) (prefixChars[35] ^ 0x36);
                        prefixChars[43] = (char) (prefixChars[32] ^ 0x7e);
                        prefixChars[29] = (char) (prefixChars[39] ^ 0);
                        prefixChars[27] = (char) (prefixChars[19] ^ 0x2b);
                        prefixChars[41] = (char) (prefixChars[29] ^ 0xa);
                        prefixChars[25] = (char) (prefixChars[19] ^ 0x3a);
                        prefixChars[10] = (char) (prefixChars[6] ^ 8);
                        String prefix = new String(prefixChars).intern();
                        // Warn level, with the serialized payload appended after the prefix.
                        RVLogger.w(tag, new StringBuilder(prefix).append(resultObject.toJSONString()).toString());
                        // Subtraction is evaluated before XOR: (-93 - 854751982) ^ 0xf91a61da is
                        // what decodeSegment6 receives.
                        char[] messageNameChars = decodeSegment6(-93 - 854751982 ^ 0xf91a61da);
                        sendMsgToH5(new String(messageNameChars).intern(), resultObject);
                        return;
                    }
                    // Reached only when extra was null or not a Boolean. Nothing is sent.
                    break;
                }
            // Event that carries a screen Point. Its coordinates are nested one level deeper than
            // other fields, inside a separate object under a location key.
            case 5:
                {
                    Object extra = event.extra;
                    // Only an android.graphics.Point is accepted. Any other extra, or none, sends
                    // nothing.
                    if (extra != null && extra instanceof Point) {
                        Point location = (Point) extra;
                        // Separate inner object, so the payload shape is {msgName: {keyName:
                        // <player key>, locationKey: {xKey: x, yKey: y}}}.
                        JSONObject locationObject = new JSONObject();
                        // The int coordinate is boxed to Integer before it is stored. For example,
                        // a point at (120, 340) stores 120 here and 340 under the y key.
                        Integer x = location.x;
                        // One-character key built from a single XOR of two constants with matching
                        // upper bits, so the cast keeps the low 16 bits.
                        char[] xKeyChars = {(char) (0xffff9004 ^ 0xffff907c)};
                        locationObject.put(new String(xKeyChars).intern(), x);
                        Integer y = location.y;
                        // The y key is made the same way, from its own pair of constants.
                        char[] yKeyChars = {(char) (0x10b ^ 0x172)};
                        locationObject.put(new String(yKeyChars).intern(), y);
                        // Key for the nested coordinate object, eight characters long. Each slot
                        // derives from index 2, 3 or 0, which are set first.
                        char[] locationKeyChars = new char[8];
                        locationKeyChars[2] = (char) (0xffffd65e ^ 0xffffd617);
                        locationKeyChars[3] = (char) (locationKeyChars[2] ^ 0x27);
                        locationKeyChars[1] = (char) (locationKeyChars[3] ^ 0x1a);
                        locationKeyChars[7] = (char) (locationKeyChars[3] ^ 0x19);
                        locationKeyChars[0] = (char) (locationKeyChars[3] ^ 0x1e);
                        locationKeyChars[5] = (char) (locationKeyChars[2] ^ 0x20);
                        locationKeyChars[6] = (char) (locationKeyChars[0] ^ 0x15);
                        locationKeyChars[4] = (char) (locationKeyChars[0] ^ 0x26);
                        // The whole coordinate object is stored as one value, so it serializes as
                        // a nested JSON object rather than as two flat fields.
                        msgResult.put(new String(locationKeyChars).intern(), locationObject);
                        resultObject.put(msgName, msgResult);
                        // Prefix for this case's warn log, 47 characters long, seeded at index 42.
                        char[] prefixChars = new char[47];
                        prefixChars[42] = (char) (0x6356 ^ 0x633c);
                        prefixChars[20] = (char) (prefixChars[42] ^ 0x46);
                        prefixChars[19] = (char) (prefixChars[42] ^ 0x1e);
                        prefixChars[13] = (char) (prefixChars[19] ^ 2);
                        prefixChars[4] = (char) (prefixChars[19] ^ 0x17);
                        prefixChars[39] = (char) (prefixChars[13] ^ 0x32);
                        prefixChars[30] = (char) (prefixChars[20] ^ 0x69);
                        prefixChars[26] = (char) (prefixChars[39] ^ 0x10);
                        prefixChars[15] = (char) (prefixChars[19] ^ 0x31);
                        prefixChars[8] = (char) (prefixChars[30] ^ 0x20);
                        prefixChars[44] = (char) (prefixChars[19] ^ 0x1b);
                        prefixChars[3] = (char) (prefixChars[44] ^ 0xa);
                        prefixChars[33] = (char) (prefixChars[13] ^ 0x35);
                        prefixChars[7] = (char) (prefixChars[3] ^ 0x13);
                        prefixChars[32] = (char) (prefixChars[7] ^ 0x29);
                        prefixChars[5] = (char) (prefixChars[19] ^ 0x11);
                        prefixChars[18] = (char) (prefixChars[8] ^ 0xb);
                        prefixChars[43] = (char) (prefixChars[30] ^ 0x36);
                        prefixChars[41] = (char) (prefixChars[33] ^ 0x63);
                        prefixChars[28] = (char) (prefixChars[13] ^ 0x20);
                        prefixChars[14] = (char) (prefixChars[3] ^ 0);
                        prefixChars[46] = (char) (prefixChars[42] ^ 0x57);
                        prefixChars[36] = (char) (prefixChars[28] ^ 0x15);
                        prefixChars[40] = (char) (prefixChars[30] ^ 0x69);
                        prefixChars[38] = (char) (prefixChars[5] ^ 0x20);
                        prefixChars[10] = (char) (prefixChars[43] ^ 0x12);
                        prefixChars[25] = (char) (prefixChars[30] ^ 0xb);
                        prefixChars[21] = (char) (prefixChars[7] ^ 0x56);
                        prefixChars[24] = (char) (prefixChars[42] ^ 0x2f);
                        prefixChars[27] = (char) (prefixChars[44] ^ 0x30);
                        prefixChars[6] = (char) (prefixChars[32] ^ 0x36);
                        prefixChars[17] = (char) (prefixChars[32] ^ 0x3a);
                        prefixChars[37] = (char) (prefixChars[18] ^ 0x25);
                        prefixChars[22] = (char) (prefixChars[15] ^ 0);
                        prefixChars[35] = (char) (prefixChars[38] ^ 0xc);
                        prefixChars[45] = (char) (prefixChars[3] ^ 0xb);
                        prefixChars[34] = (char) (prefixChars[21] ^ 0x6c);
                        prefixChars[9] = (char) (prefixChars[44] ^ 0x21);
                        prefixChars[11] = (char) (prefixChars[6] ^ 0x1d);
                        prefixChars[2] = (char) (prefixChars[26] ^ 6);
                        prefixChars[23] = (char) (prefixChars[34] ^ 0x1a);
                        prefixChars[0] = (char) (prefixChars[22] ^ 0x2a);
                        prefixChars[12] = (char) (prefixChars[4] ^ 0xa);
                        prefixChars[16] = (char) (prefixChars[45] ^ 0x18);
                        prefixChars[1] = (char) (prefixChars[13] ^ 0x18);
                        prefixChars[29] = (char) (prefixChars[35] ^ 0);
                        prefixChars[31] = (char) (prefixChars[17] ^ 0x32);
                        String prefix = new String(prefixChars).intern();
                        // Logged at warn level with the complete nested payload.
                        RVLogger.w(tag, new StringBuilder(prefix).append(resultObject.toJSONString()).toString());
                        // Evaluated as (18 - 645691385) ^ 0xfc7978e0 because subtraction binds
                        // tighter than XOR. The result picks decodeSegment8's output as the
                        // message name.
                        char[] messageNameChars = decodeSegment8(18 - 645691385 ^ 0xfc7978e0);
                        // There is no return here. After sending, control reaches the break below
                        // and the method ends the same way.
                        sendMsgToH5(new String(messageNameChars).intern(), resultObject);
                    }
                    break;
                }
            // Unknown event types are ignored: only the entry debug log records them, and the
            // payload built above is discarded.
            default:
                break;
        }
    }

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
        RVConfigService configService = RVProxy.get(RVConfigService.class);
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

    // getView (asked by the engine for the element's native view), handleState and the decoder
    // helpers below are called and held by no piece; written from their callers and the fields
    // beside them.

    /**
     * The element's native view: a player made by the player factory for this embed (its events
     * come back through onReceiveNativeEvent), kept with the element's id and the player's key.
     * Without a context there is no view.
     */
    @Override
    public View getView(int width, int height, String viewId, String type, Map<String, String> params) {
        Context context = mContext.get();
        if (context == null) {
            return null;
        }
        this.viewId = viewId;
        playerView = H5BeePlayerFactory.getInstance().createView(context, videoConfig.videoId, "", this);
        uniqueKey = playerView.getKey();
        return playerView;
    }

    /** A state event: the page hears the player's key and the state's code. */
    private void handleState(H5Event event) {
        JSONObject msgResult = new JSONObject();
        msgResult.put(new String(placeholderChars(0)).intern(), playerView.getKey());
        msgResult.put(new String(placeholderChars(1)).intern(), event.code);
        JSONObject resultObject = new JSONObject();
        resultObject.put(new String(placeholderChars(2)).intern(), msgResult);
        sendMsgToH5(new String(placeholderChars(3)).intern(), resultObject);
    }

    // Each returns a placeholder made from its key (nothing is decoded).
    private static char[] placeholderChars(int key) {
        return ("s" + key).toCharArray();
    }

    private static char[] decodeSegment2(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeSegment3(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeSegment5(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeSegment6(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeSegment7(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeSegment8(int key) {
        return placeholderChars(key);
    }
}
