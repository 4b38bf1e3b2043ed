package com.alipay.mediaflow;

import android.text.TextUtils;
import android.view.Surface;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mediaflow.interfaces.MFPlayerInterface;
import com.alipay.mediaflow.rtc.MFRtcEngine;

import java.util.HashMap;
import java.util.Map;

/**
 * Player backed by MFRtcEngine; it registers itself as the engine's error and info listener so
 * engine events reach this instance.
 */
public class MFRtcPlayer extends MFPlayerInterface implements MFRtcEngine.OnErrorListener, MFRtcEngine.OnInfoListener {
    private final String TAG;

    private Surface     mSurface;
    private int         mSurfWidth;
    private int         mSurfHeight;
    /**
     * Per-instance key taken from hashCode(), the same value that is embedded in TAG.
     */
    private String      mKey   = String.valueOf(hashCode());
    private String      mUrl;
    private Map<String, Object> mParams            = new HashMap<String, Object>();

    private int         videoW = 0;
    private int         videoH = 0;
    private long        currentPos = 0;

    private int mCurVolume    = 100;

    Map<String, String> videoRecStatsMap = new HashMap<String, String>();
    Map<String, String> audioRecStatsMap = new HashMap<String, String>();
    Map<String, String> netStatsMap      = new HashMap<String, String>();

    private MFRtcEngine mEngine;

    private MFPlayerInterface.OnPreparedListener  preparedListener;
    private MFPlayerInterface.OnErrorListener     errorListener;
    private MFPlayerInterface.OnInfoListener      infoListener;
    private MFPlayerInterface.OnEofListener       eofListener;

    public MFRtcPlayer() {
        // Log tag: encoded prefix, instance hash, encoded suffix
        char[] cs = new char[14];
        cs[8] = (char) (0x22a3 ^ 0x22c2);
        cs[1] = (char) (cs[8] ^ 0x2c);
        cs[6] = (char) (cs[8] ^ 0x31);
        cs[13] = (char) (cs[8] ^ 0x4c);
        cs[2] = (char) (cs[8] ^ 0x27);
        cs[11] = (char) (cs[6] ^ 0x22);
        cs[12] = (char) (cs[6] ^ 0x1a);
        cs[9] = (char) (cs[6] ^ 0x29);
        cs[3] = (char) (cs[11] ^ 0x20);
        cs[10] = (char) (cs[2] ^ 0x23);
        cs[4] = (char) (cs[8] ^ 0x15);
        cs[0] = (char) (cs[12] ^ 0x11);
        cs[5] = (char) (cs[13] ^ 0x4e);
        cs[7] = (char) (cs[10] ^ 9);
        String s = new String(cs).intern();
        StringBuilder builder = new StringBuilder(s).append(hashCode());
        char[] cs1 = {(char) (0xffff9004 ^ 0xffff9059)};
        TAG = builder.append(new String(cs1).intern()).toString();

        // Each player owns its own engine, and the listeners are attached right away, before any
        // other call can reach it.
        mEngine = new MFRtcEngine();
        mEngine.setErrorListener(this);
        mEngine.setInfoListener(this);
    }

    /**
     * Copies json[subkey] into maps under key. A null map or JSON, or an empty key, does nothing.
     */
    private void appendFromJson(Map<String, String> maps, JSONObject json, String key, String subkey) {
        if (maps == null || json == null || TextUtils.isEmpty(subkey) || TextUtils.isEmpty(key)) return;

        String v = json.getString(subkey);
        // A missing or empty value keeps any earlier entry under key rather than clearing it.
        if (!TextUtils.isEmpty(v)) {
            maps.put(key, v);
        }
    }

}
