package com.alipay.mobile.beehive.video.h5;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.h5.base.BeeBaseEmbedView;
import java.util.Map;

/**
 * Embedded video view for an H5 page. It builds one player wrapper per getView call and registers
 * itself as that wrapper's event listener.
 */
public class H5BeeVideoPlayerView extends BeeBaseEmbedView implements BeeVideoPlayerViewWrapper.IEventListener {

    private BeeVideoPlayerViewWrapper playerView;

    @Override
    public View getView(int width, int height, String url, String playConfig, Map<String, String> map) {
        // Each label below is built by chained XOR steps, and most entries derive from an earlier
        // one, so the assignment order must be kept.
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

        // Concatenation prints null arguments, including a null map, as "null", so logging never
        // fails on missing input.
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
        // With no live context no player is built, null is returned and nothing is sent to the
        // page.
        Context context = mContext.get();
        if (null == context) {
            return null;
        }

        // The playConfig argument is only logged above. From here on it is empty unless the map
        // supplies the entry below.
        playConfig = "";
        // an optional entry of the map is appended to the url and passed on as the play config
        if (map != null) {
            char[] extraKeyChars = new char[2];
            extraKeyChars[0] = (char) (0xffff8a46 ^ 0xffff8a2f);
            extraKeyChars[1] = (char) (extraKeyChars[0] ^ 0xd);
            String extraKey = new String(extraKeyChars).intern();
            if (map.containsKey(extraKey)) {
                char[] separatorChars = {(char) (0xfffff738 ^ 0xfffff767)};
                // A key mapped to null still passes containsKey and appends "null" to the url.
                url += new String(separatorChars).intern() + map.get(extraKey);
                playConfig = map.get(extraKey);
            }
        }
        // A null wrapper means no view. The caller gets null and no key is sent to the page.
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
            // This stays null when the key is absent. TextUtils.isEmpty covers both null and empty
            // before parsing.
            configJson = map.get(new String(configKeyChars).intern());
        }
        if (!TextUtils.isEmpty(configJson)) {
            // A parse failure or an exception in parseConfigJson is only logged. The player view
            // is still returned without that configuration.
            try {
                JSONObject maps = JSON.parseObject(configJson);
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
        // The key is posted before the view is returned, so the page can address this player in
        // later calls.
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
        char[] eventName = buildChars(-116 - 950218714 ^ 0xa4df1cb2);
        sendMsgToH5(new String(eventName).intern(), params, null);

        return playerView;
    }
}
