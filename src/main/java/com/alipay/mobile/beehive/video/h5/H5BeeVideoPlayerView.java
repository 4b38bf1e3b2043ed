/*
 * Embeds a video player in an H5 page and bridges it to that page. The constructor logs the new
 * instance and builds a UI config and a video config through one shared builder. getView logs its
 * inputs and may extend the url from a map entry. It then asks H5BeePlayerFactory for a
 * BeeVideoPlayerViewWrapper, with this object as its event listener, applies an optional JSON
 * config from the map, and sends the wrapper's key to the page. onWebViewResume restarts playback
 * when the mPausedBySystem flag is set, but only once getView has stored a wrapper. Log tags,
 * messages and map keys are assembled at run time from char arrays filled by XOR chains.
 */
package com.alipay.mobile.beehive.video.h5;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.base.BeeVideoPlayerBuilder;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.h5.base.BeeBaseEmbedView;
import java.util.Map;

/**
 * mContext, sendMsgToH5 and parseConfigJson are not declared in this class and are reached through
 * the BeeBaseEmbedView base. Implementing IEventListener lets getView hand this object to the
 * factory, so the wrapper it creates can report its events back here.
 */
public class H5BeeVideoPlayerView extends BeeBaseEmbedView implements BeeVideoPlayerViewWrapper.IEventListener {

    /**
     * Set only in getView, from the factory's result. It stays null until getView runs and becomes
     * null again if the factory returns null, which is why onWebViewResume checks it before use.
     */
    private BeeVideoPlayerViewWrapper playerView;

    /**
     * Read and cleared by onWebViewResume: a true value makes the next resume call startPlay once
     * and then resets the flag to false.
     */
    private boolean mPausedBySystem = false;
    private boolean mFirstPlay = true;

    /**
     * Both configs are built once in the constructor and are not rebuilt by getView, so every
     * embed view starts from the same settings.
     */
    private UIConfig uiConfig;
    private VideoConfig videoConfig;

    /**
     * Runs before getView. It logs the creation of this instance, then fixes uiConfig and
     * videoConfig. Because the video settings are chained onto the builder that already produced
     * the UI config, the order is fixed: UI settings, buildUIConfig, then video id, business id
     * and the remaining video settings.
     */
    public H5BeeVideoPlayerView(){
        // decodes the log message prefix
        char[] messageChars = new char[39];
        // The seed slot is the XOR of two constants whose high bits are equal and cancel. Each of
        // the other 38 slots is the XOR of a slot written on an earlier line, so the order of
        // these statements matters. Moving a line above its source would read the default '\0' and
        // change the text.
        messageChars[16] = (char) (0x49b7 ^ 0x49e1);
        messageChars[2] = (char) (messageChars[16] ^ 0x14);
        messageChars[3] = (char) (messageChars[2] ^ 0x27);
        messageChars[36] = (char) (messageChars[2] ^ 0x31);
        messageChars[15] = (char) (messageChars[2] ^ 0x30);
        messageChars[9] = (char) (messageChars[36] ^ 0x1c);
        messageChars[6] = (char) (messageChars[9] ^ 6);
        messageChars[17] = (char) (messageChars[9] ^ 6);
        messageChars[23] = (char) (messageChars[2] ^ 0x2c);
        messageChars[7] = (char) (messageChars[6] ^ 0xd);
        messageChars[1] = (char) (messageChars[15] ^ 0x47);
        messageChars[5] = (char) (messageChars[6] ^ 0x3f);
        messageChars[12] = (char) (messageChars[7] ^ 5);
        messageChars[24] = (char) (messageChars[15] ^ 1);
        messageChars[27] = (char) (messageChars[12] ^ 0x14);
        messageChars[4] = (char) (messageChars[7] ^ 1);
        messageChars[22] = (char) (messageChars[1] ^ 0x5a);
        messageChars[0] = (char) (messageChars[17] ^ 0x21);
        messageChars[30] = (char) (messageChars[27] ^ 0x10);
        messageChars[10] = (char) (messageChars[27] ^ 0x25);
        messageChars[31] = (char) (messageChars[5] ^ 0x32);
        messageChars[32] = (char) (messageChars[24] ^ 0x5f);
        messageChars[13] = (char) (messageChars[24] ^ 0xa);
        messageChars[14] = (char) (messageChars[13] ^ 0x1c);
        messageChars[28] = (char) (messageChars[36] ^ 0x10);
        messageChars[11] = (char) (messageChars[32] ^ 0x40);
        messageChars[19] = (char) (messageChars[16] ^ 0x21);
        messageChars[25] = (char) (messageChars[5] ^ 0x22);
        messageChars[21] = (char) (messageChars[17] ^ 0x2a);
        messageChars[34] = (char) (messageChars[9] ^ 7);
        messageChars[29] = (char) (messageChars[25] ^ 0);
        messageChars[37] = (char) (messageChars[24] ^ 0x1b);
        messageChars[8] = (char) (messageChars[13] ^ 0x1c);
        messageChars[38] = (char) (messageChars[7] ^ 0x59);
        messageChars[33] = (char) (messageChars[6] ^ 0x49);
        messageChars[20] = (char) (messageChars[33] ^ 0);
        messageChars[35] = (char) (messageChars[5] ^ 0x37);
        messageChars[26] = (char) (messageChars[17] ^ 0x1b);
        messageChars[18] = (char) (messageChars[32] ^ 0x49);
        // Each of the 39 slots is written exactly once above, so the whole array becomes the
        // message prefix.
        String messagePrefix = new String(messageChars).intern();
        // Appends this instance's hashCode() in decimal, so log lines from several embed views can
        // be told apart; a hash of 12345 ends the message with the digits 12345.
        String message = new StringBuilder(messagePrefix).append(hashCode()).toString();
        // decodes the log tag
        char[] tagChars = new char[21];
        // The tag is built the same way as the prefix: one seeded slot, then 20 XOR derivations,
        // each from an earlier slot.
        tagChars[12] = (char) (0x7077 ^ 0x701e);
        tagChars[18] = (char) (tagChars[12] ^ 0x3e);
        tagChars[6] = (char) (tagChars[12] ^ 5);
        tagChars[16] = (char) (tagChars[6] ^ 0x28);
        tagChars[4] = (char) (tagChars[6] ^ 9);
        tagChars[2] = (char) (tagChars[12] ^ 0x2b);
        tagChars[9] = (char) (tagChars[2] ^ 0x27);
        tagChars[20] = (char) (tagChars[12] ^ 0x34);
        tagChars[0] = (char) (tagChars[18] ^ 0x1f);
        tagChars[7] = (char) (tagChars[6] ^ 0xd);
        tagChars[5] = (char) (tagChars[2] ^ 0x12);
        tagChars[13] = (char) (tagChars[9] ^ 0);
        tagChars[19] = (char) (tagChars[20] ^ 0x13);
        tagChars[10] = (char) (tagChars[19] ^ 0x3c);
        tagChars[1] = (char) (tagChars[12] ^ 0x5c);
        tagChars[3] = (char) (tagChars[0] ^ 0x2d);
        tagChars[11] = (char) (tagChars[16] ^ 0x12);
        tagChars[8] = (char) (tagChars[7] ^ 0x18);
        tagChars[14] = (char) (tagChars[5] ^ 0x27);
        tagChars[17] = (char) (tagChars[1] ^ 0x7a);
        tagChars[15] = (char) (tagChars[4] ^ 0x3e);
        LogUtils.logDebug(new String(tagChars).intern(), message);
        // One builder serves both configs. The UI flags set in the chain below are still held by
        // the builder when the video settings are added after buildUIConfig.
        BeeVideoPlayerBuilder builder = new BeeVideoPlayerBuilder();
        uiConfig = builder
                .setNeedBottomToolBar(true, true)
                .setNeedCenterPlayBtn(true, true)
                .setNeedCloseBtn(false, 0, true)
                .setNeedBufferingView(true)
                .setToolbarStyle(true, true, true)
                .showFirstFrameAsPoster(false)
                .setMobileNetHintLevel(1)
                .buildUIConfig();
        // A zero-length char array yields an empty string, which is passed as the video id; the
        // url for playback goes to the factory separately in getView.
        char[] videoIdChars = new char[0];
        // setVideoId returns a builder, and the business id and the other video settings are
        // chained onto that return value.
        BeeVideoPlayerBuilder videoBuilder = builder.setVideoId(new String(videoIdChars).intern());
        // decodes the business id
        char[] businessIdChars = new char[22];
        // Seeded from one XOR of two constants; the other 21 slots derive from slots set on
        // earlier lines.
        businessIdChars[17] = (char) (0x4c5b ^ 0x4c34);
        businessIdChars[9] = (char) (businessIdChars[17] ^ 0xe);
        businessIdChars[7] = (char) (businessIdChars[17] ^ 0x3f);
        businessIdChars[4] = (char) (businessIdChars[9] ^ 5);
        businessIdChars[5] = (char) (businessIdChars[17] ^ 0xa);
        businessIdChars[13] = (char) (businessIdChars[5] ^ 0x26);
        businessIdChars[3] = (char) (businessIdChars[7] ^ 0x39);
        businessIdChars[19] = (char) (businessIdChars[3] ^ 0xc);
        businessIdChars[16] = (char) (businessIdChars[4] ^ 0x14);
        businessIdChars[8] = (char) (businessIdChars[19] ^ 9);
        businessIdChars[2] = (char) (businessIdChars[3] ^ 0x3f);
        businessIdChars[20] = (char) (businessIdChars[13] ^ 0x2d);
        businessIdChars[18] = (char) (businessIdChars[7] ^ 0x3e);
        businessIdChars[11] = (char) (businessIdChars[19] ^ 0);
        businessIdChars[21] = (char) (businessIdChars[9] ^ 0x15);
        businessIdChars[15] = (char) (businessIdChars[3] ^ 4);
        businessIdChars[1] = (char) (businessIdChars[7] ^ 0x12);
        businessIdChars[14] = (char) (businessIdChars[3] ^ 6);
        businessIdChars[12] = (char) (businessIdChars[11] ^ 0x17);
        businessIdChars[6] = (char) (businessIdChars[2] ^ 0x39);
        businessIdChars[0] = (char) (businessIdChars[7] ^ 0x1e);
        businessIdChars[10] = (char) (businessIdChars[17] ^ 0x16);
        // Turns on keep-screen-on and thumbnails on top of the id settings, then builds the video
        // config from the builder's accumulated state.
        videoConfig = videoBuilder
                .setBusinessId(new String(businessIdChars).intern())
                .setKeepScreenOn(true)
                .setNeedThumbnail(true)
                .buildVideoConfig();
    }

    /**
     * Builds the player view for the page, or returns null when the context is gone or the factory
     * fails. The steps run in a fixed order: log inputs, check the context, derive url and
     * playConfig from the map, create the wrapper, apply the optional JSON config, then tell the
     * page the wrapper's key. A null map skips both map lookups, leaving playConfig empty and the
     * url unchanged.
     */
    @Override
    public View getView(int width, int height, String url, String playConfig, Map<String, String> map) {
        // The five label arrays below each start from one XOR of constants and fill the remaining
        // slots from slots set earlier. They serve only as labels in the debug line built after
        // them.
        char[] urlLabel = new char[16];
        urlLabel[14] = (char) (0x66fd ^ 0x6699);
        urlLabel[10] = (char) (urlLabel[14] ^ 0xd);
        urlLabel[8] = (char) (urlLabel[14] ^ 0x44);
        urlLabel[7] = (char) (urlLabel[10] ^ 0x45);
        urlLabel[4] = (char) (urlLabel[7] ^ 0x45);
        urlLabel[13] = (char) (urlLabel[7] ^ 0x65);
        urlLabel[6] = (char) (urlLabel[13] ^ 0x3e);
        urlLabel[3] = (char) (urlLabel[6] ^ 0x21);
        urlLabel[1] = (char) (urlLabel[4] ^ 0xc);
        urlLabel[2] = (char) (urlLabel[1] ^ 0x11);
        urlLabel[12] = (char) (urlLabel[10] ^ 0x1e);
        urlLabel[11] = (char) (urlLabel[7] ^ 0x49);
        urlLabel[5] = (char) (urlLabel[13] ^ 0x2c);
        urlLabel[15] = (char) (urlLabel[3] ^ 0x6b);
        urlLabel[9] = (char) (urlLabel[11] ^ 0x13);
        urlLabel[0] = (char) (urlLabel[12] ^ 0x10);
        char[] configLabel = new char[8];
        configLabel[4] = (char) (0x21f2 ^ 0x218b);
        configLabel[1] = (char) (configLabel[4] ^ 0x59);
        configLabel[2] = (char) (configLabel[4] ^ 0x14);
        configLabel[5] = (char) (configLabel[1] ^ 0x50);
        configLabel[7] = (char) (configLabel[1] ^ 0x1d);
        configLabel[0] = (char) (configLabel[5] ^ 0x5c);
        configLabel[6] = (char) (configLabel[7] ^ 0x58);
        configLabel[3] = (char) (configLabel[4] ^ 0x2d);
        char[] widthLabel = new char[12];
        // The sign-extended high bits of the two constants are identical and cancel in the XOR, so
        // only the low 16 bits decide the seed character.
        widthLabel[1] = (char) (0xffffb1da ^ 0xffffb1fa);
        widthLabel[4] = (char) (widthLabel[1] ^ 0x4d);
        widthLabel[7] = (char) (widthLabel[4] ^ 0x1e);
        widthLabel[0] = (char) (widthLabel[7] ^ 0x5f);
        widthLabel[9] = (char) (widthLabel[7] ^ 0x1c);
        widthLabel[11] = (char) (widthLabel[1] ^ 0x1d);
        widthLabel[2] = (char) (widthLabel[7] ^ 0x17);
        widthLabel[8] = (char) (widthLabel[4] ^ 4);
        widthLabel[3] = (char) (widthLabel[11] ^ 0x54);
        widthLabel[6] = (char) (widthLabel[1] ^ 0x4e);
        widthLabel[5] = (char) (widthLabel[0] ^ 0x49);
        widthLabel[10] = (char) (widthLabel[8] ^ 7);
        // The height label is a single character, written directly as one XOR of two constants.
        char[] heightLabel = {(char) (0xffff95e3 ^ 0xffff959b)};
        char[] mapLabel = new char[9];
        mapLabel[6] = (char) (0x2bea ^ 0x2b87);
        mapLabel[7] = (char) (mapLabel[6] ^ 0x1e);
        mapLabel[1] = (char) (mapLabel[7] ^ 0x53);
        mapLabel[3] = (char) (mapLabel[6] ^ 0xc);
        mapLabel[4] = (char) (mapLabel[1] ^ 0x52);
        mapLabel[8] = (char) (mapLabel[1] ^ 0x1d);
        mapLabel[2] = (char) (mapLabel[8] ^ 0x4d);
        mapLabel[0] = (char) (mapLabel[2] ^ 0x5c);
        mapLabel[5] = (char) (mapLabel[7] ^ 0x12);

        // Interleaves each label with its value. Java string concatenation prints a null url,
        // playConfig or map as the text null rather than throwing. Ints appear in decimal, so
        // width 320 and height 240 show as 320 and 240 after their labels, and the map appears
        // through its toString.
        String sb = new String(urlLabel).intern() + url + new String(configLabel).intern() + playConfig
                + new String(widthLabel).intern() + width + new String(heightLabel).intern() + height
                + new String(mapLabel).intern() + map;
        char[] tagChars = new char[21];
        tagChars[9] = (char) (0xffffab6e ^ 0xffffab0b);
        tagChars[10] = (char) (tagChars[9] ^ 0x17);
        tagChars[3] = (char) (tagChars[9] ^ 0);
        tagChars[15] = (char) (tagChars[3] ^ 0x3e);
        tagChars[20] = (char) (tagChars[3] ^ 0x38);
        tagChars[2] = (char) (tagChars[3] ^ 0x27);
        tagChars[18] = (char) (tagChars[15] ^ 0xc);
        tagChars[4] = (char) (tagChars[18] ^ 0x32);
        tagChars[12] = (char) (tagChars[18] ^ 0x3e);
        tagChars[6] = (char) (tagChars[4] ^ 9);
        tagChars[19] = (char) (tagChars[10] ^ 0x3c);
        tagChars[17] = (char) (tagChars[12] ^ 0x26);
        tagChars[5] = (char) (tagChars[3] ^ 0x35);
        tagChars[1] = (char) (tagChars[3] ^ 0x50);
        tagChars[11] = (char) (tagChars[6] ^ 0x3a);
        tagChars[8] = (char) (tagChars[5] ^ 0x29);
        tagChars[0] = (char) (tagChars[12] ^ 0x21);
        tagChars[7] = (char) (tagChars[8] ^ 0x18);
        tagChars[13] = (char) (tagChars[9] ^ 0);
        tagChars[14] = (char) (tagChars[11] ^ 0x21);
        tagChars[16] = (char) (tagChars[13] ^ 0x21);
        LogUtils.logDebug(new String(tagChars).intern(), sb);
        // If the context is no longer available, the method returns before creating a player, so
        // playerView keeps whatever value it had.
        Context context = mContext.get();
        if (null == context) {
            return null;
        }

        // The caller's playConfig has already been used in the log line above. It is reset here so
        // that, without the map entry, the factory receives an empty config instead of the
        // caller's.
        playConfig = "";
        // an optional entry of the map is appended to the url and passed on as the play config
        if (map != null) {
            char[] extraKeyChars = new char[2];
            extraKeyChars[0] = (char) (0xffff8a46 ^ 0xffff8a2f);
            extraKeyChars[1] = (char) (extraKeyChars[0] ^ 0xd);
            String extraKey = new String(extraKeyChars).intern();
            // containsKey rather than a null check on get: a key present with a null value still
            // passes, appends the text null to the url and passes null as playConfig.
            if (map.containsKey(extraKey)) {
                char[] separatorChars = {(char) (0xfffff738 ^ 0xfffff767)};
                // The separator and the entry's value are appended to the end of the url. For a
                // url u and a value v the factory receives u, then the separator character, then
                // v, while playConfig receives v alone.
                url += new String(separatorChars).intern() + map.get(extraKey);
                playConfig = map.get(extraKey);
            }
        }
        // Stores the result in the field first and checks it afterwards, so a failed creation also
        // leaves playerView null for onWebViewResume. Passing this registers this object as the
        // wrapper's event listener.
        playerView = H5BeePlayerFactory.getInstance().createView(context, url, playConfig, this);
        if (playerView == null) {
            return null;
        }

        String configJson = "";
        if (map != null) {
            char[] configKeyChars = new char[4];
            configKeyChars[0] = (char) (0xfffff4f7 ^ 0xfffff493);
            configKeyChars[1] = (char) (configKeyChars[0] ^ 5);
            configKeyChars[2] = (char) (configKeyChars[1] ^ 0x15);
            configKeyChars[3] = (char) (configKeyChars[2] ^ 0x15);
            // Map.get returns null for an absent key. TextUtils.isEmpty on the next line treats
            // null and an empty string alike, so either one skips parsing.
            configJson = map.get(new String(configKeyChars).intern());
        }
        if (!TextUtils.isEmpty(configJson)) {
            // A parse failure is caught and logged, and it does not abort the method: the view is
            // still returned and the page still receives the key, just without the extra config.
            try {
                JSONObject maps = JSON.parseObject(configJson);
                // The null check keeps parseConfigJson from being called with null when
                // parseObject yields no object.
                if (maps != null) {
                    parseConfigJson(maps);
                }
            } catch (Exception e) {
                char[] errorTag = new char[15];
                errorTag[11] = (char) (0xffffb2fc ^ 0xffffb2aa);
                errorTag[8] = (char) (errorTag[11] ^ 0x2f);
                errorTag[13] = (char) (errorTag[11] ^ 0x33);
                errorTag[2] = (char) (errorTag[11] ^ 0x14);
                errorTag[1] = (char) (errorTag[8] ^ 0x4c);
                errorTag[9] = (char) (errorTag[2] ^ 0x27);
                errorTag[12] = (char) (errorTag[13] ^ 0xc);
                errorTag[10] = (char) (errorTag[11] ^ 0x24);
                errorTag[7] = (char) (errorTag[2] ^ 0x23);
                errorTag[0] = (char) (errorTag[2] ^ 0xa);
                errorTag[5] = (char) (errorTag[13] ^ 0x35);
                errorTag[6] = (char) (errorTag[10] ^ 0x1e);
                errorTag[4] = (char) (errorTag[0] ^ 0x2d);
                errorTag[3] = (char) (errorTag[10] ^ 0x17);
                errorTag[14] = (char) (errorTag[6] ^ 0x1b);
                LogUtils.logException(new String(errorTag).intern(), e);
            }
        }

        // 将playerView的key传递给H5
        JSONObject params = new JSONObject();
        // The key is read only after the JSON config has been applied, and it is sent under a
        // nine-character name decoded just below.
        String key = playerView.getKey();
        char[] keyName = new char[9];
        keyName[2] = (char) (0xffffcf7b ^ 0xffffcf1e);
        keyName[1] = (char) (keyName[2] ^ 9);
        keyName[8] = (char) (keyName[1] ^ 8);
        keyName[7] = (char) (keyName[1] ^ 5);
        keyName[5] = (char) (keyName[2] ^ 0xb);
        keyName[4] = (char) (keyName[1] ^ 9);
        keyName[0] = (char) (keyName[2] ^ 0);
        keyName[3] = (char) (keyName[7] ^ 4);
        keyName[6] = (char) (keyName[7] ^ 0x1d);
        params.put(new String(keyName).intern(), key);
        // Subtraction binds tighter than XOR, so the key is the difference of the two literals,
        // XORed with the hex constant. buildChars turns that int into the characters of the event
        // name.
        char[] eventName = buildChars(-116 - 950218714 ^ 0xa4df1cb2);
        // Sends the key-bearing params to the page, with null as the third argument.
        sendMsgToH5(new String(eventName).intern(), params, null);

        // Returned as a View, which compiles only because BeeVideoPlayerViewWrapper is a View
        // subtype; the caller receives the same object now stored in playerView.
        return playerView;
    }

    /**
     * Called when the hosting web view resumes. After logging, it restarts playback only when the
     * pause flag is set and a wrapper exists; otherwise it does nothing beyond the log.
     */
    @Override
    public void onWebViewResume() {
        // Both log arguments are assembled from XOR-chained character tables.
        char[] cs = new char[21];
        // Slot 15 is the seed; slots 4 and 9 are both slot 19 XOR 0x2b, so they hold the same
        // character.
        cs[15] = (char) (0x71ab ^ 0x71f0);
        cs[19] = (char) (cs[15] ^ 0x15);
        cs[9] = (char) (cs[19] ^ 0x2b);
        cs[10] = (char) (cs[19] ^ 0x3c);
        cs[12] = (char) (cs[10] ^ 0x1b);
        cs[14] = (char) (cs[12] ^ 0x1e);
        cs[3] = (char) (cs[14] ^ 0x12);
        cs[0] = (char) (cs[19] ^ 6);
        cs[18] = (char) (cs[14] ^ 0x20);
        cs[6] = (char) (cs[0] ^ 0x24);
        cs[8] = (char) (cs[6] ^ 0x15);
        cs[11] = (char) (cs[18] ^ 1);
        cs[7] = (char) (cs[9] ^ 4);
        cs[2] = (char) (cs[3] ^ 0x27);
        cs[13] = (char) (cs[2] ^ 0x27);
        cs[4] = (char) (cs[19] ^ 0x2b);
        cs[1] = (char) (cs[3] ^ 0x50);
        cs[20] = (char) (cs[8] ^ 0x24);
        cs[16] = (char) (cs[19] ^ 0xa);
        cs[17] = (char) (cs[0] ^ 7);
        cs[5] = (char) (cs[19] ^ 0x1e);
        String s = new String(cs).intern();
        char[] cs1 = new char[15];
        cs1[14] = (char) (0x18b3 ^ 0x18d6);
        cs1[4] = (char) (cs1[14] ^ 7);
        cs1[0] = (char) (cs1[14] ^ 0xa);
        cs1[2] = (char) (cs1[4] ^ 0x35);
        cs1[7] = (char) (cs1[0] ^ 0xa);
        cs1[5] = (char) (cs1[4] ^ 0x34);
        cs1[10] = (char) (cs1[4] ^ 7);
        cs1[6] = (char) (cs1[14] ^ 0xc);
        cs1[8] = (char) (cs1[5] ^ 0x21);
        cs1[3] = (char) (cs1[10] ^ 0);
        cs1[1] = (char) (cs1[4] ^ 0xc);
        cs1[11] = (char) (cs1[7] ^ 0x16);
        cs1[9] = (char) (cs1[6] ^ 0x3b);
        cs1[12] = (char) (cs1[8] ^ 2);
        cs1[13] = (char) (cs1[3] ^ 8);
        LogUtils.logDebug(s, new String(cs1).intern());
        // Resume playback only if the system paused it.
        if(mPausedBySystem) {
            // The flag is cleared before playback starts, so a second resume without a new pause
            // does not call startPlay again. It is cleared even when playerView is null, so a
            // wrapper created later will not start on the next resume unless the flag is set
            // again.
            mPausedBySystem = false;
            if(playerView != null) {
                // Passes 0L to startPlay on the wrapper created in getView.
                playerView.startPlay(0L);
            }
        }
    }

    /**
     * Returns 34 characters derived from key. Only the seed slot reads key, and every other slot
     * is that seed XOR a chain of constants, so each character equals a fixed value XOR the low 16
     * bits of key. Flipping bit 0 of key flips bit 0 of every character, and key and key + 0x10000
     * give identical arrays because the char casts keep only 16 bits.
     */
    private char[] decodeChars34(int key) {
        char[] chars = new char[34];
        chars[23] = (char) (-0x5ffd ^ key);
        chars[3] = (char) (chars[23] ^ 0x1b);
        chars[31] = (char) (chars[23] ^ 0x16);
        chars[8] = (char) (chars[3] ^ 0xa);
        chars[21] = (char) (chars[31] ^ 0xd);
        chars[28] = (char) (chars[31] ^ 0xb);
        chars[9] = (char) (chars[8] ^ 0xb);
        chars[26] = (char) (chars[3] ^ 0x3);
        chars[10] = (char) (chars[31] ^ 0x16);
        chars[29] = (char) (chars[10] ^ 0x7);
        chars[30] = (char) (chars[8] ^ 0xc);
        chars[16] = (char) (chars[9] ^ 0x1);
        chars[22] = (char) (chars[29] ^ 0x1d);
        chars[15] = (char) (chars[23] ^ 0x11);
        chars[4] = (char) (chars[26] ^ 0x1);
        chars[25] = (char) (chars[15] ^ 0xa);
        chars[5] = (char) (chars[26] ^ 0x1c);
        chars[2] = (char) (chars[21] ^ 0xc);
        chars[33] = (char) (chars[29] ^ 0x16);
        chars[32] = (char) (chars[10] ^ 0x18);
        chars[13] = (char) (chars[23] ^ 0x1d);
        chars[19] = (char) (chars[15] ^ 0xb);
        chars[0] = (char) (chars[8] ^ 0xb);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[11] = (char) (chars[15] ^ 0x4b);
        chars[24] = (char) (chars[2] ^ 0x11);
        chars[7] = (char) (chars[3] ^ 0x1);
        chars[27] = (char) (chars[22] ^ 0x38);
        chars[14] = (char) (chars[30] ^ 0xd);
        chars[18] = (char) (chars[14] ^ 0xb);
        chars[12] = (char) (chars[1] ^ 0x14);
        chars[20] = (char) (chars[33] ^ 0x26);
        chars[17] = (char) (chars[2] ^ 0x4d);
        chars[6] = (char) (chars[17] ^ 0x41);
        return chars;
    }

    /**
     * Same scheme over 36 slots, seeded in slot 9 from a negative constant XOR key. Slots 0, 29
     * and 33 are slot 9 XOR 0, so all three equal the seed character.
     */
    private char[] decodeChars36(int key) {
        char[] chars = new char[36];
        chars[9] = (char) (-0x7f92 ^ key);
        chars[20] = (char) (chars[9] ^ 0x28);
        chars[23] = (char) (chars[20] ^ 0x2a);
        chars[1] = (char) (chars[9] ^ 0xc);
        chars[19] = (char) (chars[23] ^ 0x2);
        chars[29] = (char) (chars[9] ^ 0x0);
        chars[27] = (char) (chars[9] ^ 0xb);
        chars[26] = (char) (chars[29] ^ 0x1c);
        chars[33] = (char) (chars[9] ^ 0x0);
        chars[24] = (char) (chars[27] ^ 0x36);
        chars[3] = (char) (chars[20] ^ 0x29);
        chars[22] = (char) (chars[29] ^ 0x2);
        chars[8] = (char) (chars[33] ^ 0xb);
        chars[11] = (char) (chars[33] ^ 0x40);
        chars[5] = (char) (chars[1] ^ 0x12);
        chars[15] = (char) (chars[33] ^ 0xb);
        chars[6] = (char) (chars[23] ^ 0x3);
        chars[0] = (char) (chars[9] ^ 0x0);
        chars[10] = (char) (chars[11] ^ 0x5a);
        chars[7] = (char) (chars[5] ^ 0x1e);
        chars[21] = (char) (chars[19] ^ 0x1b);
        chars[16] = (char) (chars[21] ^ 0x1a);
        chars[25] = (char) (chars[21] ^ 0x16);
        chars[34] = (char) (chars[8] ^ 0x2);
        chars[13] = (char) (chars[33] ^ 0x7);
        chars[32] = (char) (chars[22] ^ 0xd);
        chars[4] = (char) (chars[6] ^ 0x2);
        chars[28] = (char) (chars[24] ^ 0x36);
        chars[31] = (char) (chars[15] ^ 0xd);
        chars[2] = (char) (chars[32] ^ 0x2);
        chars[35] = (char) (chars[6] ^ 0xa);
        chars[30] = (char) (chars[21] ^ 0x36);
        chars[17] = (char) (chars[25] ^ 0x4d);
        chars[12] = (char) (chars[22] ^ 0x1a);
        chars[14] = (char) (chars[12] ^ 0x12);
        chars[18] = (char) (chars[26] ^ 0x1d);
        return chars;
    }

    /**
     * Same scheme over 30 slots with a positive seed constant in slot 7; slot 25 copies slot 5
     * through an XOR with 0.
     */
    private char[] decodeChars30(int key) {
        char[] chars = new char[30];
        chars[7] = (char) (0xd55 ^ key);
        chars[2] = (char) (chars[7] ^ 0xd);
        chars[5] = (char) (chars[7] ^ 0x1e);
        chars[23] = (char) (chars[2] ^ 0x6);
        chars[14] = (char) (chars[7] ^ 0xa);
        chars[26] = (char) (chars[2] ^ 0x7);
        chars[20] = (char) (chars[7] ^ 0x3a);
        chars[18] = (char) (chars[14] ^ 0xb);
        chars[11] = (char) (chars[20] ^ 0x7a);
        chars[25] = (char) (chars[5] ^ 0x0);
        chars[6] = (char) (chars[11] ^ 0x41);
        chars[10] = (char) (chars[14] ^ 0x10);
        chars[28] = (char) (chars[25] ^ 0x4);
        chars[17] = (char) (chars[10] ^ 0x5a);
        chars[27] = (char) (chars[26] ^ 0x5);
        chars[4] = (char) (chars[10] ^ 0x19);
        chars[21] = (char) (chars[6] ^ 0x6);
        chars[19] = (char) (chars[2] ^ 0xd);
        chars[12] = (char) (chars[14] ^ 0x12);
        chars[3] = (char) (chars[14] ^ 0xb);
        chars[0] = (char) (chars[10] ^ 0x1a);
        chars[16] = (char) (chars[2] ^ 0xc);
        chars[15] = (char) (chars[3] ^ 0xa);
        chars[29] = (char) (chars[27] ^ 0x4);
        chars[13] = (char) (chars[16] ^ 0x6);
        chars[24] = (char) (chars[18] ^ 0x3a);
        chars[22] = (char) (chars[20] ^ 0x39);
        chars[9] = (char) (chars[25] ^ 0x1e);
        chars[8] = (char) (chars[21] ^ 0xc);
        chars[1] = (char) (chars[4] ^ 0xf);
        return chars;
    }

    /**
     * Same scheme over 23 slots, seeded in slot 0. Slot 16 copies slot 18 through XOR 0, and slots
     * 7 and 9 are both slot 14 XOR 0xa, so they match.
     */
    private char[] decodeChars23(int key) {
        char[] chars = new char[23];
        chars[0] = (char) (0x9e7 ^ key);
        chars[13] = (char) (chars[0] ^ 0x7);
        chars[2] = (char) (chars[0] ^ 0xd);
        chars[19] = (char) (chars[2] ^ 0xd);
        chars[3] = (char) (chars[0] ^ 0x1);
        chars[12] = (char) (chars[2] ^ 0x15);
        chars[22] = (char) (chars[13] ^ 0x19);
        chars[14] = (char) (chars[3] ^ 0xb);
        chars[17] = (char) (chars[19] ^ 0x40);
        chars[7] = (char) (chars[14] ^ 0xa);
        chars[21] = (char) (chars[13] ^ 0x8);
        chars[4] = (char) (chars[17] ^ 0x43);
        chars[11] = (char) (chars[7] ^ 0x40);
        chars[8] = (char) (chars[2] ^ 0x6);
        chars[10] = (char) (chars[19] ^ 0x1a);
        chars[5] = (char) (chars[12] ^ 0x6);
        chars[6] = (char) (chars[19] ^ 0x1);
        chars[15] = (char) (chars[7] ^ 0xb);
        chars[18] = (char) (chars[11] ^ 0x41);
        chars[20] = (char) (chars[19] ^ 0x3a);
        chars[1] = (char) (chars[21] ^ 0x3);
        chars[9] = (char) (chars[14] ^ 0xa);
        chars[16] = (char) (chars[18] ^ 0x0);
        return chars;
    }

    /**
     * Same scheme over 21 slots, seeded in slot 14. Slot 19 copies slot 16, and slots 3 and 6 are
     * both slot 12 XOR 0xc, so they hold the same character.
     */
    private char[] decodeChars21(int key) {
        char[] chars = new char[21];
        chars[14] = (char) (-0x2c92 ^ key);
        chars[12] = (char) (chars[14] ^ 0xd);
        chars[13] = (char) (chars[12] ^ 0x2);
        chars[8] = (char) (chars[14] ^ 0xb);
        chars[16] = (char) (chars[12] ^ 0x6);
        chars[19] = (char) (chars[16] ^ 0x0);
        chars[7] = (char) (chars[16] ^ 0xb);
        chars[17] = (char) (chars[12] ^ 0xd);
        chars[4] = (char) (chars[14] ^ 0x3);
        chars[2] = (char) (chars[17] ^ 0xd);
        chars[11] = (char) (chars[2] ^ 0x4d);
        chars[15] = (char) (chars[13] ^ 0x13);
        chars[18] = (char) (chars[13] ^ 0x5);
        chars[1] = (char) (chars[11] ^ 0x4c);
        chars[10] = (char) (chars[19] ^ 0x11);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[20] = (char) (chars[1] ^ 0x10);
        chars[5] = (char) (chars[13] ^ 0x11);
        chars[9] = (char) (chars[20] ^ 0x1c);
        chars[3] = (char) (chars[12] ^ 0xc);
        chars[6] = (char) (chars[12] ^ 0xc);
        return chars;
    }

    /**
     * Same scheme over 31 slots, seeded in slot 8. Slot 25 copies the seed, slot 23 copies slot 7,
     * and slots 7 and 19 are both the seed XOR 0xb.
     */
    private char[] decodeChars31(int key) {
        char[] chars = new char[31];
        chars[8] = (char) (-0xfd2 ^ key);
        chars[22] = (char) (chars[8] ^ 0x4);
        chars[25] = (char) (chars[8] ^ 0x0);
        chars[14] = (char) (chars[8] ^ 0x1);
        chars[7] = (char) (chars[8] ^ 0xb);
        chars[13] = (char) (chars[7] ^ 0x7);
        chars[28] = (char) (chars[7] ^ 0xf);
        chars[23] = (char) (chars[7] ^ 0x0);
        chars[1] = (char) (chars[14] ^ 0x6);
        chars[3] = (char) (chars[1] ^ 0xd);
        chars[27] = (char) (chars[25] ^ 0x11);
        chars[5] = (char) (chars[3] ^ 0x1f);
        chars[12] = (char) (chars[23] ^ 0x18);
        chars[29] = (char) (chars[12] ^ 0x2);
        chars[11] = (char) (chars[28] ^ 0x4f);
        chars[16] = (char) (chars[27] ^ 0x1b);
        chars[20] = (char) (chars[14] ^ 0x27);
        chars[10] = (char) (chars[28] ^ 0x15);
        chars[18] = (char) (chars[23] ^ 0x1);
        chars[30] = (char) (chars[11] ^ 0x4b);
        chars[4] = (char) (chars[12] ^ 0x1b);
        chars[9] = (char) (chars[10] ^ 0x1a);
        chars[19] = (char) (chars[8] ^ 0xb);
        chars[24] = (char) (chars[30] ^ 0x2);
        chars[15] = (char) (chars[28] ^ 0x4);
        chars[6] = (char) (chars[15] ^ 0xa);
        chars[2] = (char) (chars[11] ^ 0x4d);
        chars[17] = (char) (chars[28] ^ 0x4f);
        chars[26] = (char) (chars[6] ^ 0x3c);
        chars[21] = (char) (chars[3] ^ 0x7);
        chars[0] = (char) (chars[21] ^ 0x6);
        return chars;
    }

    /**
     * Same length as decodeChars30 but with a different seed slot (27), seed constant and chain,
     * so the same key yields a different array. Slot 18 copies slot 16 and slot 2 copies slot 25.
     */
    private char[] decodeCharsAlt30(int key) {
        char[] chars = new char[30];
        chars[27] = (char) (-0x5042 ^ key);
        chars[4] = (char) (chars[27] ^ 0x4);
        chars[23] = (char) (chars[4] ^ 0x1f);
        chars[9] = (char) (chars[4] ^ 0x3);
        chars[5] = (char) (chars[27] ^ 0x19);
        chars[6] = (char) (chars[4] ^ 0x2);
        chars[0] = (char) (chars[27] ^ 0x7);
        chars[15] = (char) (chars[9] ^ 0xb);
        chars[14] = (char) (chars[27] ^ 0xd);
        chars[10] = (char) (chars[4] ^ 0x19);
        chars[24] = (char) (chars[5] ^ 0x31);
        chars[13] = (char) (chars[6] ^ 0x6);
        chars[26] = (char) (chars[14] ^ 0x10);
        chars[12] = (char) (chars[6] ^ 0x19);
        chars[25] = (char) (chars[4] ^ 0xe);
        chars[8] = (char) (chars[12] ^ 0x13);
        chars[28] = (char) (chars[26] ^ 0x1b);
        chars[1] = (char) (chars[25] ^ 0x1);
        chars[21] = (char) (chars[1] ^ 0x11);
        chars[20] = (char) (chars[8] ^ 0x30);
        chars[11] = (char) (chars[28] ^ 0x41);
        chars[16] = (char) (chars[23] ^ 0x1d);
        chars[22] = (char) (chars[10] ^ 0x11);
        chars[19] = (char) (chars[26] ^ 0x1a);
        chars[7] = (char) (chars[28] ^ 0x1);
        chars[18] = (char) (chars[16] ^ 0x0);
        chars[29] = (char) (chars[22] ^ 0xb);
        chars[3] = (char) (chars[4] ^ 0x2);
        chars[17] = (char) (chars[13] ^ 0x47);
        chars[2] = (char) (chars[25] ^ 0x0);
        return chars;
    }

    /**
     * Same scheme over 25 slots, seeded in the last slot, 24. Slots 4, 20, 14 and 2 derive
     * directly from it, and the rest derive from those.
     */
    private char[] decodeChars25(int key) {
        char[] chars = new char[25];
        chars[24] = (char) (0x6878 ^ key);
        chars[4] = (char) (chars[24] ^ 0x1f);
        chars[20] = (char) (chars[24] ^ 0x37);
        chars[6] = (char) (chars[4] ^ 0x2);
        chars[14] = (char) (chars[24] ^ 0x16);
        chars[15] = (char) (chars[6] ^ 0xa);
        chars[2] = (char) (chars[24] ^ 0x11);
        chars[0] = (char) (chars[4] ^ 0x3);
        chars[11] = (char) (chars[20] ^ 0x6b);
        chars[12] = (char) (chars[6] ^ 0x19);
        chars[23] = (char) (chars[14] ^ 0xb);
        chars[16] = (char) (chars[0] ^ 0x1);
        chars[1] = (char) (chars[12] ^ 0x14);
        chars[10] = (char) (chars[0] ^ 0x1a);
        chars[5] = (char) (chars[20] ^ 0x35);
        chars[3] = (char) (chars[1] ^ 0xd);
        chars[9] = (char) (chars[1] ^ 0xc);
        chars[8] = (char) (chars[20] ^ 0x20);
        chars[7] = (char) (chars[11] ^ 0x40);
        chars[22] = (char) (chars[11] ^ 0x5c);
        chars[18] = (char) (chars[20] ^ 0x2a);
        chars[19] = (char) (chars[18] ^ 0x1);
        chars[13] = (char) (chars[0] ^ 0x7);
        chars[17] = (char) (chars[9] ^ 0x40);
        chars[21] = (char) (chars[8] ^ 0x17);
        return chars;
    }

    // The event-name helper that getView names and no piece holds: it returns a placeholder made
    // from its key (nothing is decoded).
    private static char[] buildChars(int key) {
        // Concatenates the letter s with the decimal text of key, so the array length is one plus
        // the digit count, plus one for a minus sign. For example, 42 gives s, 4, 2, and -7 gives
        // s, -, 7.
        return ("s" + key).toCharArray();
    }
}
