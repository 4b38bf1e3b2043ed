/*
 * Plays a real-time stream through an MFRtcEngine behind the MFPlayerInterface contract, using one
 * string key per player for every engine call. Construction builds a log tag and, where an engine
 * is present, registers this object for the engine's error and info callbacks. startPlay reads
 * configuration, sends parameters, subscribes the key, attaches any surface and sets the volume.
 * stopPlay unsubscribes the same key, and onError calls stopPlay before notifying the error
 * listener. A private JSON report parser shares three statistics maps across calls, adds entries
 * to them and logs a text summary of each map after every report.
 */
package com.alipay.mediaflow;

import android.text.TextUtils;
import android.view.Surface;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mediaflow.interfaces.MFPlayerInterface;
import com.alipay.mediaflow.rtc.MFRtcEngine;
import com.alipay.mediaflow.utils.ConfigUtils;
import com.alipay.mediaflow.utils.LogProxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves two roles at once: it is the player object callers drive, and it is the error and info
 * listener the engine calls. The engine's error path therefore leads back into this same
 * instance's stopPlay.
 */
public class MFRtcPlayer extends MFPlayerInterface implements MFRtcEngine.OnErrorListener, MFRtcEngine.OnInfoListener {
    /**
     * Final and set once in each constructor. It embeds the instance hash code, which is the same
     * number that forms mKey, so a log line can be matched to the engine key it concerns.
     */
    private final String TAG;

    /**
     * Read only in startPlay. A non-null surface is passed to setSurfaceForUser together with
     * mSurfWidth and mSurfHeight; a null one means no surface call is made.
     */
    private Surface     mSurface;
    private int         mSurfWidth;
    private int         mSurfHeight;
    /**
     * Scopes every engine call this player makes: SetParams, subStream, setSurfaceForUser,
     * setVolume and unSubStream all receive it. Example: if hashCode() returns 123456, the key is
     * the string 123456.
     */
    private String      mKey   = String.valueOf(hashCode());
    /**
     * Passed unchanged as the second argument of subStream on each startPlay.
     */
    private String      mUrl;
    /**
     * The map object itself goes to subStream on every start, so the engine is given whatever
     * entries the map holds at that moment.
     */
    private Map<String, Object> mParams            = new HashMap<String, Object>();

    /**
     * Returned directly by getVideoWidth and getVideoHeight; both begin at 0.
     */
    private int         videoW = 0;
    private int         videoH = 0;
    private long        currentPos = 0;

    /**
     * Sent through setVolume near the end of every startPlay, after subStream and the surface
     * step; its starting value is 100.
     */
    private int mCurVolume    = 100;

    /**
     * Filled only by processArtcLogReport through appendFromJson and read by stringFromMap.
     * Nothing in this class removes entries, and put replaces the value of an existing key, so
     * each summary shows every key seen so far with its latest value. Example: a report with k→5
     * followed by one with k→7 leaves k→7.
     */
    Map<String, String> videoRecStatsMap = new HashMap<String, String>();
    Map<String, String> audioRecStatsMap = new HashMap<String, String>();
    Map<String, String> netStatsMap      = new HashMap<String, String>();

    /**
     * Every playback call goes through this engine. The no-argument constructor always creates
     * one. The other constructor stores what it is given, and a null there makes startPlay and
     * stopPlay log and return.
     */
    private MFRtcEngine mEngine;

    /**
     * Callback slots from MFPlayerInterface. onInfo forwards to infoListener and onError forwards
     * to errorListener, each only when that slot is non-null.
     */
    private MFPlayerInterface.OnPreparedListener  preparedListener;
    private MFPlayerInterface.OnErrorListener     errorListener;
    private MFPlayerInterface.OnInfoListener      infoListener;
    private MFPlayerInterface.OnEofListener       eofListener;

    /**
     * Builds TAG first, then creates a dedicated engine and registers this object as both its
     * error listener and its info listener. A player made this way therefore always has a non-null
     * mEngine.
     */
    public MFRtcPlayer() {
        // Log tag: encoded prefix, instance hash, encoded suffix
        char[] cs = new char[14];
        // cs[8] is the only element taken from constants alone; each later line XORs a constant
        // into an element assigned before it. A new char array starts as zeros, so moving a line
        // above the one that sets its source would XOR with 0 and alter the tag.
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
        // intern() hands back the pooled copy of the 14-char prefix; the text is the same either
        // way.
        String s = new String(cs).intern();
        // Appends the decimal hash code. With hashCode() of 123456, the tag reads as the 14-char
        // prefix, then 123456, then the one-char suffix built next.
        StringBuilder builder = new StringBuilder(s).append(hashCode());
        // Both constants share the high half 0xffff, which cancels under XOR; the (char) cast
        // keeps only the low 16 bits in any case.
        char[] cs1 = {(char) (0xffff9004 ^ 0xffff9059)};
        TAG = builder.append(new String(cs1).intern()).toString();

        // Registering this object is what connects the engine's reports to onError and onInfo
        // below.
        mEngine = new MFRtcEngine();
        mEngine.setErrorListener(this);
        mEngine.setInfoListener(this);
    }

    /**
     * Copies one string field from json into maps: subkey is the JSON field read with getString,
     * and key is the map entry written. It returns without change when the map or json is null or
     * when either name is empty. It skips the put when the field is missing or empty, so an older
     * value under key survives. Example: json {"x":"25"} with key k and subkey x stores k→25; json
     * {"x":""} leaves k as it was.
     */
    private void appendFromJson(Map<String, String> maps, JSONObject json, String key, String subkey) {
        if (maps == null || json == null || TextUtils.isEmpty(subkey) || TextUtils.isEmpty(key)) return;

        // getString returns null for an absent field, and TextUtils.isEmpty treats null and the
        // empty string alike, so both cases end without a put.
        String v = json.getString(subkey);
        if (!TextUtils.isEmpty(v)) {
            maps.put(key, v);
        }
    }

    /**
     * Parses an ARTC log report, collects its statistics into the video, audio and network maps
     * and then logs a summary of each map. Any failure is logged as an error.
     */
    private void processArtcLogReport(String eventData, Object commonInfo) {
        // All keys and messages are assembled from XOR-encoded characters at runtime.
        char[] chars = new char[7];
        // Six names are built before the try: three for audio and three for video. Each is later
        // passed as both the map key and the JSON field, so those entries keep the report's own
        // field names. The first element of each array comes from two constants and every other
        // element from one set earlier, so reordering lines changes the text.
        chars[6] = (char) (0x4c41 ^ 0x4c2f);
        chars[1] = (char) (chars[6] ^ 0x2a);
        chars[3] = (char) (chars[6] ^ 0xd);
        chars[5] = (char) (chars[3] ^ 0xa);
        chars[4] = (char) (chars[5] ^ 0x24);
        chars[0] = (char) (chars[4] ^ 0xc);
        chars[2] = (char) (chars[1] ^ 0x21);
        String audioStatKey3 = new String(chars).intern();
        chars = new char[7];
        chars[6] = (char) (0xffff81f9 ^ 0xffff819e);
        chars[3] = (char) (chars[6] ^ 4);
        chars[5] = (char) (chars[3] ^ 0x15);
        chars[2] = (char) (chars[6] ^ 2);
        chars[1] = (char) (chars[2] ^ 0x21);
        chars[4] = (char) (chars[2] ^ 0x24);
        chars[0] = (char) (chars[3] ^ 0x22);
        String audioStatKey2 = new String(chars).intern();
        chars = new char[7];
        chars[0] = (char) (0x6644 ^ 0x6605);
        chars[1] = (char) (chars[0] ^ 5);
        chars[2] = (char) (chars[0] ^ 0x24);
        chars[3] = (char) (chars[0] ^ 0x22);
        chars[6] = (char) (chars[1] ^ 0x3c);
        chars[5] = (char) (chars[1] ^ 0x25);
        chars[4] = (char) (chars[6] ^ 0x35);
        String audioStatKey1 = new String(chars).intern();
        chars = new char[7];
        chars[1] = (char) (0xffffe71d ^ 0xffffe759);
        chars[6] = (char) (chars[1] ^ 0x3c);
        chars[0] = (char) (chars[6] ^ 0x2e);
        chars[4] = (char) (chars[0] ^ 0x1b);
        chars[2] = (char) (chars[6] ^ 0x1d);
        chars[5] = (char) (chars[2] ^ 4);
        chars[3] = (char) (chars[0] ^ 0x35);
        String videoStatKey3 = new String(chars).intern();
        chars = new char[7];
        chars[0] = (char) (0x6a54 ^ 0x6a02);
        chars[5] = (char) (chars[0] ^ 0x20);
        chars[3] = (char) (chars[5] ^ 0x15);
        chars[2] = (char) (chars[3] ^ 6);
        chars[4] = (char) (chars[3] ^ 0x22);
        chars[1] = (char) (chars[5] ^ 0x32);
        chars[6] = (char) (chars[4] ^ 0x26);
        String videoStatKey2 = new String(chars).intern();
        chars = new char[7];
        chars[2] = (char) (0xffff9f20 ^ 0xffff9f45);
        chars[0] = (char) (chars[2] ^ 0x33);
        chars[3] = (char) (chars[0] ^ 0x35);
        chars[6] = (char) (chars[0] ^ 0x38);
        chars[1] = (char) (chars[6] ^ 0x2a);
        chars[5] = (char) (chars[2] ^ 0xc);
        chars[4] = (char) (chars[1] ^ 9);
        String videoStatKey1 = new String(chars).intern();
        // One-char string appended after every summary line at the end. Because it is built
        // outside the try, all three summaries end with the same char.
        chars = new char[]{(char) (0xfffff92e ^ 0xfffff953)};
        String summarySuffix = new String(chars).intern();
        // Every step that reads the report is inside this try. A parse error, a null object that
        // is then dereferenced, or any other Throwable ends processing at that point. The summary
        // logging at the end of the try is then skipped for this call, and entries already added
        // stay in the maps.
        try {
            String sourceKey;
            // fastjson parses the whole event text into a JSONObject. Text that is not valid JSON
            // throws here and goes straight to the catch with no map changed.
            JSONObject report = JSON.parseObject(eventData);
            chars = new char[7];
            chars[2] = (char) (0x7f9e ^ 0x7fe4);
            chars[1] = (char) (chars[2] ^ 0x13);
            chars[0] = (char) (chars[1] ^ 0xb);
            chars[3] = (char) (chars[1] ^ 0x1d);
            chars[4] = (char) (chars[1] ^ 0x10);
            chars[6] = (char) (chars[4] ^ 0x1c);
            chars[5] = (char) (chars[0] ^ 0x12);
            // The event type selects one of the three branches below. A missing field gives null,
            // which matches none of them, and then only the summaries are logged.
            String eventType = report.getString(new String(chars).intern());
            chars = new char[7];
            chars[1] = (char) (0x356c ^ 0x3519);
            chars[4] = (char) (chars[1] ^ 0xc);
            chars[3] = (char) (chars[1] ^ 1);
            chars[2] = (char) (chars[1] ^ 0x17);
            chars[0] = (char) (chars[1] ^ 6);
            chars[5] = (char) (chars[0] ^ 3);
            chars[6] = (char) (chars[2] ^ 7);
            report.getString(new String(chars).intern());
            chars = new char[7];
            chars[6] = (char) (0xffff82f6 ^ 0xffff82c2);
            chars[1] = (char) (chars[6] ^ 0x55);
            chars[5] = (char) (chars[1] ^ 0x12);
            chars[0] = (char) (chars[6] ^ 0x44);
            chars[4] = (char) (chars[6] ^ 0x59);
            chars[3] = (char) (chars[5] ^ 0x12);
            chars[2] = (char) (chars[4] ^ 0x1f);
            // The statistics object every branch reads. getJSONObject gives null when it is
            // absent. The first branch checks for that, appendFromJson returns early on it in the
            // network branch, and in the detail branch the stats.getString call throws into the
            // catch.
            JSONObject stats = report.getJSONObject(new String(chars).intern());
            chars = new char[6];
            chars[5] = (char) (0xffffe53a ^ 0xffffe549);
            chars[1] = (char) (chars[5] ^ 0x1d);
            chars[4] = (char) (chars[5] ^ 7);
            chars[2] = (char) (chars[4] ^ 0);
            chars[3] = (char) (chars[5] ^ 1);
            chars[0] = (char) (chars[3] ^ 0x13);
            // mediaType and networkType are the two type values compared next; both are 6-char
            // strings.
            String mediaType = new String(chars).intern();
            chars = new char[6];
            chars[5] = (char) (0x7e71 ^ 0x7e05);
            chars[2] = (char) (chars[5] ^ 7);
            chars[1] = (char) (chars[5] ^ 0);
            chars[0] = (char) (chars[1] ^ 6);
            chars[3] = (char) (chars[2] ^ 0x1d);
            chars[4] = (char) (chars[3] ^ 0xb);
            String networkType = new String(chars).intern();
            // equals is called on the built constant, not on eventType, so a null eventType yields
            // false here instead of throwing.
            if (mediaType.equals(eventType)) {
                if (stats != null) {
                    // Three video fields are copied under their own names, then three renamed
                    // pairs follow; all of them come from the same stats object.
                    appendFromJson(this.videoRecStatsMap, stats, videoStatKey1, videoStatKey1);
                    appendFromJson(this.videoRecStatsMap, stats, videoStatKey2, videoStatKey2);
                    appendFromJson(this.videoRecStatsMap, stats, videoStatKey3, videoStatKey3);
                    chars = new char[10];
                    chars[5] = (char) (0xffffa57d ^ 0xffffa518);
                    chars[0] = (char) (chars[5] ^ 0x33);
                    chars[9] = (char) (chars[5] ^ 0xb);
                    chars[1] = (char) (chars[9] ^ 0x3c);
                    chars[8] = (char) (chars[5] ^ 0xc);
                    chars[7] = (char) (chars[9] ^ 0x23);
                    chars[3] = (char) (chars[1] ^ 0x31);
                    chars[6] = (char) (chars[0] ^ 0x32);
                    chars[4] = (char) (chars[8] ^ 0x24);
                    chars[2] = (char) (chars[6] ^ 1);
                    // sourceKey is reused for each renamed pair. appendFromJson writes under its
                    // third argument and reads the field named by its fourth, so here the 7-char
                    // field is stored under this 10-char sourceKey, not the reverse.
                    sourceKey = new String(chars).intern();
                    chars = new char[7];
                    chars[5] = (char) (0x3a3 ^ 0x3ca);
                    chars[2] = (char) (chars[5] ^ 0xc);
                    chars[3] = (char) (chars[2] ^ 1);
                    chars[1] = (char) (chars[5] ^ 0x24);
                    chars[0] = (char) (chars[3] ^ 0x32);
                    chars[6] = (char) (chars[0] ^ 0x38);
                    chars[4] = (char) (chars[0] ^ 0x1b);
                    // If this field is absent, the earlier value under sourceKey, if there is one,
                    // is kept; the same holds for each pair below.
                    appendFromJson(this.videoRecStatsMap, stats, sourceKey, new String(chars).intern());
                    chars = new char[10];
                    chars[3] = (char) (0xffff8585 ^ 0xffff85e6);
                    chars[2] = (char) (chars[3] ^ 6);
                    chars[1] = (char) (chars[3] ^ 0x31);
                    chars[8] = (char) (chars[2] ^ 0x13);
                    chars[0] = (char) (chars[2] ^ 0x33);
                    chars[4] = (char) (chars[3] ^ 0x2e);
                    chars[5] = (char) (chars[4] ^ 0x28);
                    chars[6] = (char) (chars[4] ^ 0x29);
                    chars[7] = (char) (chars[4] ^ 0xc);
                    chars[9] = (char) (chars[7] ^ 0x26);
                    sourceKey = new String(chars).intern();
                    chars = new char[7];
                    chars[5] = (char) (0x3c5 ^ 0x3b3);
                    chars[6] = (char) (chars[5] ^ 0x11);
                    chars[2] = (char) (chars[5] ^ 0x13);
                    chars[1] = (char) (chars[2] ^ 0x28);
                    chars[4] = (char) (chars[6] ^ 0x26);
                    chars[0] = (char) (chars[5] ^ 0x20);
                    chars[3] = (char) (chars[4] ^ 0x25);
                    appendFromJson(this.videoRecStatsMap, stats, sourceKey, new String(chars).intern());
                    chars = new char[10];
                    chars[8] = (char) (0xffffca20 ^ 0xffffca41);
                    chars[9] = (char) (chars[8] ^ 0x19);
                    chars[4] = (char) (chars[9] ^ 0x35);
                    chars[1] = (char) (chars[8] ^ 0x33);
                    chars[0] = (char) (chars[9] ^ 0x2e);
                    chars[7] = (char) (chars[1] ^ 0x1f);
                    chars[6] = (char) (chars[7] ^ 0x29);
                    chars[2] = (char) (chars[1] ^ 0x37);
                    chars[5] = (char) (chars[4] ^ 0x28);
                    chars[3] = (char) (chars[0] ^ 0x35);
                    sourceKey = new String(chars).intern();
                    chars = new char[7];
                    chars[5] = (char) (0xfffffcbd ^ 0xfffffcdc);
                    chars[6] = (char) (chars[5] ^ 0x19);
                    chars[3] = (char) (chars[5] ^ 5);
                    chars[1] = (char) (chars[3] ^ 0x29);
                    chars[0] = (char) (chars[6] ^ 0x2e);
                    chars[2] = (char) (chars[1] ^ 0x28);
                    chars[4] = (char) (chars[1] ^ 0);
                    appendFromJson(this.videoRecStatsMap, stats, sourceKey, new String(chars).intern());
                    // The audio map receives its three same-name entries, then three renamed pairs
                    // built the same way as the video ones, all from the same stats object.
                    appendFromJson(this.audioRecStatsMap, stats, audioStatKey1, audioStatKey1);
                    appendFromJson(this.audioRecStatsMap, stats, audioStatKey2, audioStatKey2);
                    appendFromJson(this.audioRecStatsMap, stats, audioStatKey3, audioStatKey3);
                    chars = new char[10];
                    chars[6] = (char) (0x779a ^ 0x77fe);
                    chars[0] = (char) (chars[6] ^ 0x25);
                    chars[9] = (char) (chars[6] ^ 0x1c);
                    chars[1] = (char) (chars[6] ^ 0x36);
                    chars[7] = (char) (chars[6] ^ 0x29);
                    chars[4] = (char) (chars[6] ^ 0x36);
                    chars[5] = (char) (chars[9] ^ 0x16);
                    chars[3] = (char) (chars[7] ^ 0x2e);
                    chars[8] = (char) (chars[4] ^ 0x33);
                    chars[2] = (char) (chars[5] ^ 0xb);
                    sourceKey = new String(chars).intern();
                    chars = new char[7];
                    chars[6] = (char) (0xfffff7d9 ^ 0xfffff7a1);
                    chars[3] = (char) (chars[6] ^ 0x1c);
                    chars[2] = (char) (chars[3] ^ 1);
                    chars[5] = (char) (chars[6] ^ 0x19);
                    chars[4] = (char) (chars[3] ^ 0x29);
                    chars[1] = (char) (chars[4] ^ 0);
                    chars[0] = (char) (chars[1] ^ 0xc);
                    appendFromJson(this.audioRecStatsMap, stats, sourceKey, new String(chars).intern());
                    chars = new char[10];
                    chars[0] = (char) (0xffffbea8 ^ 0xffffbee9);
                    chars[7] = (char) (chars[0] ^ 0);
                    chars[6] = (char) (chars[7] ^ 0x25);
                    chars[9] = (char) (chars[7] ^ 0x26);
                    chars[1] = (char) (chars[9] ^ 0x35);
                    chars[4] = (char) (chars[9] ^ 0x35);
                    chars[5] = (char) (chars[9] ^ 9);
                    chars[8] = (char) (chars[5] ^ 0x18);
                    chars[3] = (char) (chars[0] ^ 0x22);
                    chars[2] = (char) (chars[6] ^ 1);
                    sourceKey = new String(chars).intern();
                    chars = new char[7];
                    chars[3] = (char) (0x6fe0 ^ 0x6f84);
                    chars[2] = (char) (chars[3] ^ 1);
                    chars[6] = (char) (chars[2] ^ 2);
                    chars[0] = (char) (chars[6] ^ 0x26);
                    chars[5] = (char) (chars[2] ^ 0x13);
                    chars[1] = (char) (chars[2] ^ 0x28);
                    chars[4] = (char) (chars[2] ^ 0x24);
                    appendFromJson(this.audioRecStatsMap, stats, sourceKey, new String(chars).intern());
                    chars = new char[10];
                    chars[2] = (char) (0xfe4 ^ 0xf81);
                    chars[6] = (char) (chars[2] ^ 1);
                    chars[7] = (char) (chars[6] ^ 0x29);
                    chars[0] = (char) (chars[6] ^ 0x25);
                    chars[3] = (char) (chars[2] ^ 6);
                    chars[5] = (char) (chars[0] ^ 0x2f);
                    chars[4] = (char) (chars[3] ^ 0x31);
                    chars[9] = (char) (chars[3] ^ 0xd);
                    chars[1] = (char) (chars[4] ^ 0);
                    chars[8] = (char) (chars[5] ^ 7);
                    sourceKey = new String(chars).intern();
                    chars = new char[7];
                    chars[2] = (char) (0x64a4 ^ 0x64c1);
                    chars[0] = (char) (chars[2] ^ 0x24);
                    chars[5] = (char) (chars[0] ^ 0x28);
                    chars[6] = (char) (chars[2] ^ 0xb);
                    chars[1] = (char) (chars[2] ^ 0x28);
                    chars[3] = (char) (chars[1] ^ 0x29);
                    chars[4] = (char) (chars[6] ^ 0x23);
                    appendFromJson(this.audioRecStatsMap, stats, sourceKey, new String(chars).intern());
                }
            } else if (networkType.equals(eventType)) {
                // Network events copy fifteen fields, each stored under a separately built name.
                // stats is not null-checked in this branch, but appendFromJson returns at once
                // when json is null, so a network event without stats adds nothing.
                chars = new char[11];
                chars[10] = (char) (0xffffb277 ^ 0xffffb213);
                chars[8] = (char) (chars[10] ^ 1);
                chars[4] = (char) (chars[8] ^ 0x31);
                chars[5] = (char) (chars[8] ^ 0x17);
                chars[0] = (char) (chars[10] ^ 0x23);
                chars[7] = (char) (chars[8] ^ 6);
                chars[9] = (char) (chars[7] ^ 0x2a);
                chars[2] = (char) (chars[7] ^ 0x17);
                chars[6] = (char) (chars[8] ^ 4);
                chars[3] = (char) (chars[2] ^ 0x1a);
                chars[1] = (char) (chars[9] ^ 0x3b);
                sourceKey = new String(chars).intern();
                chars = new char[13];
                chars[7] = (char) (0x7bc0 ^ 0x7b81);
                chars[9] = (char) (chars[7] ^ 4);
                chars[5] = (char) (chars[9] ^ 0x11);
                chars[11] = (char) (chars[5] ^ 0x1d);
                chars[1] = (char) (chars[5] ^ 6);
                chars[10] = (char) (chars[7] ^ 0x1e);
                chars[8] = (char) (chars[10] ^ 0x1c);
                chars[0] = (char) (chars[10] ^ 0x18);
                chars[12] = (char) (chars[11] ^ 0xd);
                chars[3] = (char) (chars[0] ^ 9);
                chars[6] = (char) (chars[11] ^ 0x1b);
                chars[4] = (char) (chars[6] ^ 0xd);
                chars[2] = (char) (chars[11] ^ 0x1d);
                // Reads a 13-char field and stores it under the 11-char sourceKey built just
                // before. The same read-then-store shape repeats for every pair in this branch.
                appendFromJson(this.netStatsMap, stats, sourceKey, new String(chars).intern());
                chars = new char[7];
                chars[0] = (char) (0xffffc3dc ^ 0xffffc395);
                chars[6] = (char) (chars[0] ^ 0x2c);
                chars[1] = (char) (chars[6] ^ 6);
                chars[2] = (char) (chars[0] ^ 0x2c);
                chars[5] = (char) (chars[2] ^ 8);
                chars[3] = (char) (chars[1] ^ 0x37);
                chars[4] = (char) (chars[3] ^ 0x3d);
                sourceKey = new String(chars).intern();
                chars = new char[8];
                chars[7] = (char) (0xffff990a ^ 0xffff994f);
                chars[2] = (char) (chars[7] ^ 0);
                chars[1] = (char) (chars[2] ^ 6);
                chars[6] = (char) (chars[2] ^ 8);
                chars[0] = (char) (chars[7] ^ 0xc);
                chars[4] = (char) (chars[6] ^ 0x19);
                chars[5] = (char) (chars[4] ^ 0x1d);
                chars[3] = (char) (chars[0] ^ 0x16);
                appendFromJson(this.netStatsMap, stats, sourceKey, new String(chars).intern());
                chars = new char[8];
                chars[2] = (char) (0xffffb4cc ^ 0xffffb4be);
                chars[4] = (char) (chars[2] ^ 0x26);
                chars[5] = (char) (chars[2] ^ 0x1b);
                chars[7] = (char) (chars[4] ^ 0x31);
                chars[0] = (char) (chars[7] ^ 0x23);
                chars[6] = (char) (chars[0] ^ 0x2b);
                chars[1] = (char) (chars[4] ^ 0x3d);
                chars[3] = (char) (chars[1] ^ 0x28);
                sourceKey = new String(chars).intern();
                chars = new char[10];
                chars[8] = (char) (0xffff9e4f ^ 0xffff9e02);
                chars[9] = (char) (chars[8] ^ 8);
                chars[5] = (char) (chars[8] ^ 0x12);
                chars[7] = (char) (chars[5] ^ 0x16);
                chars[2] = (char) (chars[7] ^ 0x1b);
                chars[3] = (char) (chars[9] ^ 0x1a);
                chars[6] = (char) (chars[3] ^ 0xb);
                chars[1] = (char) (chars[3] ^ 0x16);
                chars[0] = (char) (chars[6] ^ 0x12);
                chars[4] = (char) (chars[2] ^ 0x13);
                appendFromJson(this.netStatsMap, stats, sourceKey, new String(chars).intern());
                chars = new char[8];
                chars[6] = (char) (0xffffb9ab ^ 0xffffb9c6);
                chars[0] = (char) (chars[6] ^ 0x2b);
                chars[5] = (char) (chars[0] ^ 0x2f);
                chars[2] = (char) (chars[5] ^ 0x1b);
                chars[3] = (char) (chars[2] ^ 0x24);
                chars[4] = (char) (chars[3] ^ 2);
                chars[1] = (char) (chars[0] ^ 0x2f);
                chars[7] = (char) (chars[1] ^ 0xc);
                sourceKey = new String(chars).intern();
                chars = new char[10];
                chars[3] = (char) (0x5baa ^ 0x5bf5);
                chars[8] = (char) (chars[3] ^ 0x12);
                chars[6] = (char) (chars[3] ^ 0xb);
                chars[9] = (char) (chars[3] ^ 0x1a);
                chars[2] = (char) (chars[6] ^ 6);
                chars[5] = (char) (chars[6] ^ 0xb);
                chars[4] = (char) (chars[3] ^ 9);
                chars[1] = (char) (chars[6] ^ 0x1d);
                chars[7] = (char) (chars[1] ^ 0);
                chars[0] = (char) (chars[2] ^ 0x14);
                appendFromJson(this.netStatsMap, stats, sourceKey, new String(chars).intern());
                chars = new char[7];
                chars[2] = (char) (0xffffc2b2 ^ 0xffffc2c1);
                chars[5] = (char) (chars[2] ^ 0x1e);
                chars[4] = (char) (chars[5] ^ 4);
                chars[0] = (char) (chars[4] ^ 0x2d);
                chars[3] = (char) (chars[5] ^ 0x39);
                chars[6] = (char) (chars[5] ^ 8);
                chars[1] = (char) (chars[0] ^ 0x2a);
                sourceKey = new String(chars).intern();
                chars = new char[8];
                chars[3] = (char) (0xfffffd13 ^ 0xfffffd4c);
                chars[0] = (char) (chars[3] ^ 0x1b);
                chars[5] = (char) (chars[3] ^ 0x16);
                chars[7] = (char) (chars[3] ^ 0x1a);
                chars[4] = (char) (chars[7] ^ 0x11);
                chars[6] = (char) (chars[7] ^ 8);
                chars[1] = (char) (chars[4] ^ 0x1a);
                chars[2] = (char) (chars[6] ^ 0x1e);
                appendFromJson(this.netStatsMap, stats, sourceKey, new String(chars).intern());
                chars = new char[7];
                chars[6] = (char) (0x7d26 ^ 0x7d43);
                chars[2] = (char) (chars[6] ^ 0x15);
                chars[3] = (char) (chars[6] ^ 0x31);
                chars[1] = (char) (chars[3] ^ 0x37);
                chars[0] = (char) (chars[2] ^ 0x24);
                chars[4] = (char) (chars[2] ^ 0x19);
                chars[5] = (char) (chars[1] ^ 0xe);
                sourceKey = new String(chars).intern();
                chars = new char[8];
                chars[3] = (char) (0xffffc0f9 ^ 0xffffc0a6);
                chars[4] = (char) (chars[3] ^ 0xb);
                chars[2] = (char) (chars[3] ^ 0xf);
                chars[7] = (char) (chars[2] ^ 0x15);
                chars[5] = (char) (chars[3] ^ 0x16);
                chars[0] = (char) (chars[7] ^ 0x11);
                chars[1] = (char) (chars[3] ^ 0x1c);
                chars[6] = (char) (chars[5] ^ 4);
                appendFromJson(this.netStatsMap, stats, sourceKey, new String(chars).intern());
                chars = new char[7];
                chars[2] = (char) (0xfffff228 ^ 0xfffff244);
                chars[3] = (char) (chars[2] ^ 0x38);
                chars[6] = (char) (chars[3] ^ 0x31);
                chars[1] = (char) (chars[6] ^ 0x16);
                chars[4] = (char) (chars[6] ^ 0xc);
                chars[5] = (char) (chars[4] ^ 4);
                chars[0] = (char) (chars[4] ^ 0x3a);
                sourceKey = new String(chars).intern();
                chars = new char[8];
                chars[6] = (char) (0xffff83f9 ^ 0xffff83b4);
                chars[3] = (char) (chars[6] ^ 0x12);
                chars[4] = (char) (chars[6] ^ 0x19);
                chars[5] = (char) (chars[6] ^ 4);
                chars[7] = (char) (chars[5] ^ 0xc);
                chars[0] = (char) (chars[7] ^ 0x16);
                chars[1] = (char) (chars[0] ^ 0);
                chars[2] = (char) (chars[0] ^ 0x1f);
                appendFromJson(this.netStatsMap, stats, sourceKey, new String(chars).intern());
                chars = new char[12];
                chars[6] = (char) (0xffff9f42 ^ 0xffff9f29);
                chars[10] = (char) (chars[6] ^ 6);
                chars[2] = (char) (chars[10] ^ 0x1f);
                chars[8] = (char) (chars[2] ^ 0x26);
                chars[7] = (char) (chars[2] ^ 0x15);
                chars[5] = (char) (chars[10] ^ 0x3d);
                chars[1] = (char) (chars[6] ^ 2);
                chars[4] = (char) (chars[8] ^ 0x20);
                chars[0] = (char) (chars[1] ^ 0x2f);
                chars[3] = (char) (chars[2] ^ 1);
                chars[11] = (char) (chars[6] ^ 0xe);
                chars[9] = (char) (chars[3] ^ 0x1a);
                sourceKey = new String(chars).intern();
                chars = new char[14];
                chars[9] = (char) (0x4c75 ^ 0x4c2a);
                chars[3] = (char) (chars[9] ^ 0xc);
                chars[10] = (char) (chars[3] ^ 7);
                chars[12] = (char) (chars[10] ^ 0x19);
                chars[6] = (char) (chars[3] ^ 3);
                chars[4] = (char) (chars[10] ^ 0);
                chars[8] = (char) (chars[3] ^ 0x14);
                chars[1] = (char) (chars[4] ^ 0x1d);
                chars[5] = (char) (chars[10] ^ 0xb);
                chars[2] = (char) (chars[3] ^ 1);
                chars[0] = (char) (chars[6] ^ 0x16);
                chars[13] = (char) (chars[4] ^ 0x11);
                chars[11] = (char) (chars[0] ^ 0xf);
                chars[7] = (char) (chars[3] ^ 0x18);
                appendFromJson(this.netStatsMap, stats, sourceKey, new String(chars).intern());
                chars = new char[7];
                chars[3] = (char) (0x340a ^ 0x345e);
                chars[5] = (char) (chars[3] ^ 0x39);
                chars[1] = (char) (chars[3] ^ 0x2c);
                chars[2] = (char) (chars[3] ^ 0x31);
                chars[4] = (char) (chars[2] ^ 0xc);
                chars[0] = (char) (chars[3] ^ 0x11);
                chars[6] = (char) (chars[0] ^ 0x20);
                sourceKey = new String(chars).intern();
                chars = new char[8];
                chars[4] = (char) (0xffff8d47 ^ 0xffff8d13);
                chars[0] = (char) (chars[4] ^ 0x11);
                chars[3] = (char) (chars[4] ^ 0xb);
                chars[1] = (char) (chars[0] ^ 0x1d);
                chars[2] = (char) (chars[1] ^ 0x1d);
                chars[7] = (char) (chars[1] ^ 0x1d);
                chars[6] = (char) (chars[4] ^ 0x19);
                chars[5] = (char) (chars[7] ^ 0xc);
                appendFromJson(this.netStatsMap, stats, sourceKey, new String(chars).intern());
                chars = new char[14];
                chars[5] = (char) (0xffffa769 ^ 0xffffa71d);
                chars[3] = (char) (chars[5] ^ 4);
                chars[8] = (char) (chars[3] ^ 5);
                chars[7] = (char) (chars[3] ^ 4);
                chars[12] = (char) (chars[8] ^ 0x11);
                chars[4] = (char) (chars[7] ^ 0x27);
                chars[2] = (char) (chars[3] ^ 4);
                chars[10] = (char) (chars[5] ^ 0x37);
                chars[11] = (char) (chars[7] ^ 0x1b);
                chars[9] = (char) (chars[4] ^ 0x20);
                chars[0] = (char) (chars[9] ^ 0x3b);
                chars[13] = (char) (chars[10] ^ 0x26);
                chars[6] = (char) (chars[12] ^ 5);
                chars[1] = (char) (chars[9] ^ 7);
                sourceKey = new String(chars).intern();
                chars = new char[16];
                chars[4] = (char) (0xffffd8d1 ^ 0xffffd88e);
                chars[9] = (char) (chars[4] ^ 0xa);
                chars[12] = (char) (chars[4] ^ 0x1c);
                chars[0] = (char) (chars[12] ^ 0xb);
                chars[13] = (char) (chars[12] ^ 0xc);
                chars[1] = (char) (chars[4] ^ 0xb);
                chars[10] = (char) (chars[1] ^ 7);
                chars[14] = (char) (chars[0] ^ 0xc);
                chars[5] = (char) (chars[13] ^ 0x1c);
                chars[3] = (char) (chars[1] ^ 4);
                chars[2] = (char) (chars[0] ^ 0x1c);
                chars[15] = (char) (chars[14] ^ 1);
                chars[7] = (char) (chars[14] ^ 5);
                chars[11] = (char) (chars[1] ^ 0xb);
                chars[8] = (char) (chars[14] ^ 0x10);
                chars[6] = (char) (chars[8] ^ 0);
                appendFromJson(this.netStatsMap, stats, sourceKey, new String(chars).intern());
                chars = new char[13];
                chars[2] = (char) (0xffffb551 ^ 0xffffb525);
                chars[11] = (char) (chars[2] ^ 0x10);
                chars[10] = (char) (chars[11] ^ 0xb);
                chars[0] = (char) (chars[10] ^ 0x27);
                chars[5] = (char) (chars[2] ^ 6);
                chars[6] = (char) (chars[11] ^ 0x16);
                chars[4] = (char) (chars[2] ^ 0x31);
                chars[12] = (char) (chars[10] ^ 0xa);
                chars[9] = (char) (chars[6] ^ 0x31);
                chars[8] = (char) (chars[9] ^ 0x31);
                chars[7] = (char) (chars[10] ^ 0);
                chars[3] = (char) (chars[2] ^ 4);
                chars[1] = (char) (chars[9] ^ 0x37);
                sourceKey = new String(chars).intern();
                chars = new char[15];
                chars[10] = (char) (0x6af8 ^ 0x6aa7);
                chars[7] = (char) (chars[10] ^ 0xd);
                chars[9] = (char) (chars[7] ^ 0);
                chars[1] = (char) (chars[10] ^ 0xb);
                chars[4] = (char) (chars[7] ^ 0xd);
                chars[12] = (char) (chars[10] ^ 0x10);
                chars[14] = (char) (chars[9] ^ 0x17);
                chars[5] = (char) (chars[9] ^ 0x17);
                chars[11] = (char) (chars[9] ^ 0x11);
                chars[6] = (char) (chars[7] ^ 0);
                chars[8] = (char) (chars[11] ^ 0xc);
                chars[13] = (char) (chars[6] ^ 0x16);
                chars[0] = (char) (chars[13] ^ 0xc);
                chars[3] = (char) (chars[5] ^ 0x15);
                chars[2] = (char) (chars[0] ^ 0x1c);
                appendFromJson(this.netStatsMap, stats, sourceKey, new String(chars).intern());
                chars = new char[13];
                chars[4] = (char) (0xffffcd7f ^ 0xffffcd2d);
                chars[1] = (char) (chars[4] ^ 0x26);
                chars[8] = (char) (chars[4] ^ 0x37);
                chars[2] = (char) (chars[4] ^ 0x26);
                chars[10] = (char) (chars[8] ^ 0xc);
                chars[5] = (char) (chars[4] ^ 0x37);
                chars[0] = (char) (chars[2] ^ 0x3c);
                chars[7] = (char) (chars[2] ^ 7);
                chars[3] = (char) (chars[8] ^ 0x15);
                chars[11] = (char) (chars[4] ^ 0x3c);
                chars[6] = (char) (chars[4] ^ 0x27);
                chars[12] = (char) (chars[6] ^ 0x1e);
                chars[9] = (char) (chars[3] ^ 0x3c);
                sourceKey = new String(chars).intern();
                chars = new char[15];
                chars[4] = (char) (0xfffff601 ^ 0xfffff65e);
                chars[11] = (char) (chars[4] ^ 0x13);
                chars[12] = (char) (chars[4] ^ 0x16);
                chars[1] = (char) (chars[12] ^ 0x1d);
                chars[8] = (char) (chars[12] ^ 0x1a);
                chars[0] = (char) (chars[1] ^ 0x1c);
                chars[10] = (char) (chars[8] ^ 0xc);
                chars[9] = (char) (chars[4] ^ 0x1a);
                chars[6] = (char) (chars[9] ^ 0);
                chars[3] = (char) (chars[10] ^ 0xf);
                chars[13] = (char) (chars[12] ^ 7);
                chars[5] = (char) (chars[8] ^ 1);
                chars[14] = (char) (chars[4] ^ 0x14);
                chars[7] = (char) (chars[9] ^ 0x10);
                chars[2] = (char) (chars[4] ^ 0xb);
                appendFromJson(this.netStatsMap, stats, sourceKey, new String(chars).intern());
                chars = new char[11];
                chars[9] = (char) (0x744d ^ 0x743f);
                chars[0] = (char) (chars[9] ^ 0x23);
                chars[6] = (char) (chars[0] ^ 0x21);
                chars[1] = (char) (chars[9] ^ 7);
                chars[7] = (char) (chars[6] ^ 0);
                chars[2] = (char) (chars[6] ^ 0x19);
                chars[3] = (char) (chars[2] ^ 0xa);
                chars[8] = (char) (chars[0] ^ 0x3e);
                chars[10] = (char) (chars[8] ^ 0x1b);
                chars[5] = (char) (chars[0] ^ 0x24);
                chars[4] = (char) (chars[5] ^ 0x26);
                sourceKey = new String(chars).intern();
                chars = new char[12];
                chars[4] = (char) (0xffffceba ^ 0xffffcee5);
                chars[5] = (char) (chars[4] ^ 0xc);
                chars[9] = (char) (chars[5] ^ 0x1c);
                chars[10] = (char) (chars[5] ^ 1);
                chars[8] = (char) (chars[5] ^ 3);
                chars[6] = (char) (chars[4] ^ 0xa);
                chars[7] = (char) (chars[10] ^ 2);
                chars[11] = (char) (chars[7] ^ 4);
                chars[0] = (char) (chars[6] ^ 4);
                chars[2] = (char) (chars[8] ^ 0x19);
                chars[1] = (char) (chars[11] ^ 1);
                chars[3] = (char) (chars[1] ^ 0x16);
                appendFromJson(this.netStatsMap, stats, sourceKey, new String(chars).intern());
                chars = new char[7];
                chars[5] = (char) (0x72de ^ 0x72bb);
                chars[2] = (char) (chars[5] ^ 4);
                chars[6] = (char) (chars[5] ^ 9);
                chars[0] = (char) (chars[5] ^ 0x26);
                chars[4] = (char) (chars[6] ^ 2);
                chars[1] = (char) (chars[4] ^ 6);
                chars[3] = (char) (chars[0] ^ 0x2d);
                sourceKey = new String(chars).intern();
                chars = new char[7];
                chars[2] = (char) (0xffffb9c5 ^ 0xffffb984);
                chars[4] = (char) (chars[2] ^ 0xf);
                chars[0] = (char) (chars[2] ^ 2);
                chars[6] = (char) (chars[2] ^ 0xd);
                chars[5] = (char) (chars[4] ^ 0xb);
                chars[1] = (char) (chars[4] ^ 6);
                chars[3] = (char) (chars[6] ^ 2);
                appendFromJson(this.netStatsMap, stats, sourceKey, new String(chars).intern());
                // The last pair uses two 3-char names; otherwise it behaves like the pairs above.
                chars = new char[3];
                chars[2] = (char) (0xffffccae ^ 0xffffccc2);
                chars[0] = (char) (chars[2] ^ 0x39);
                chars[1] = (char) (chars[0] ^ 0x27);
                sourceKey = new String(chars).intern();
                chars = new char[3];
                chars[0] = (char) (0x2f1e ^ 0x2f4b);
                chars[1] = (char) (chars[0] ^ 7);
                chars[2] = (char) (chars[1] ^ 0x1e);
                appendFromJson(this.netStatsMap, stats, sourceKey, new String(chars).intern());
            } else {
                // A third type value, compared in the same null-safe way, selects the detailed
                // branch. Any other event type leaves all three maps untouched.
                chars = new char[7];
                chars[2] = (char) (0x6fc3 ^ 0x6fb0);
                chars[4] = (char) (chars[2] ^ 1);
                chars[5] = (char) (chars[2] ^ 7);
                chars[3] = (char) (chars[5] ^ 0x19);
                chars[6] = (char) (chars[2] ^ 0x10);
                chars[0] = (char) (chars[6] ^ 0x11);
                chars[1] = (char) (chars[2] ^ 7);
                if (new String(chars).intern().equals(eventType)) {
                    chars = new char[10];
                    chars[6] = (char) (0xffffdfc5 ^ 0xffffdf91);
                    chars[8] = (char) (chars[6] ^ 0);
                    chars[4] = (char) (chars[8] ^ 0xb);
                    chars[9] = (char) (chars[8] ^ 7);
                    chars[1] = (char) (chars[8] ^ 6);
                    chars[0] = (char) (chars[1] ^ 0x1f);
                    chars[5] = (char) (chars[0] ^ 0x1e);
                    chars[7] = (char) (chars[8] ^ 0x15);
                    chars[2] = (char) (chars[0] ^ 0x19);
                    chars[3] = (char) (chars[2] ^ 0x17);
                    // The detail payload arrives as text nested in stats, so it is read as a
                    // string and parsed a second time below.
                    String detailJson = stats.getString(new String(chars).intern());
                    chars = new char[48];
                    chars[37] = (char) (0x6c88 ^ 0x6ca4);
                    chars[39] = (char) (chars[37] ^ 0x5f);
                    chars[10] = (char) (chars[39] ^ 0x16);
                    chars[17] = (char) (chars[39] ^ 0x3e);
                    chars[2] = (char) (chars[37] ^ 0x62);
                    chars[41] = (char) (chars[37] ^ 0x4d);
                    chars[23] = (char) (chars[10] ^ 0x31);
                    chars[3] = (char) (chars[39] ^ 0x12);
                    chars[1] = (char) (chars[23] ^ 0x3a);
                    chars[27] = (char) (chars[3] ^ 0x3e);
                    chars[36] = (char) (chars[17] ^ 0xa);
                    chars[21] = (char) (chars[37] ^ 0x6d);
                    chars[42] = (char) (chars[2] ^ 0x3a);
                    chars[14] = (char) (chars[39] ^ 0x3e);
                    chars[28] = (char) (chars[42] ^ 0x26);
                    chars[18] = (char) (chars[42] ^ 0x27);
                    chars[5] = (char) (chars[10] ^ 0xc);
                    chars[32] = (char) (chars[36] ^ 0x13);
                    chars[6] = (char) (chars[17] ^ 0x3b);
                    chars[9] = (char) (chars[5] ^ 0x1f);
                    chars[13] = (char) (chars[6] ^ 0x56);
                    chars[20] = (char) (chars[13] ^ 0x7f);
                    chars[34] = (char) (chars[10] ^ 0x29);
                    chars[31] = (char) (chars[41] ^ 0x2e);
                    chars[47] = (char) (chars[14] ^ 0x70);
                    chars[24] = (char) (chars[36] ^ 0x15);
                    chars[44] = (char) (chars[17] ^ 0x1e);
                    chars[4] = (char) (chars[23] ^ 0x20);
                    chars[40] = (char) (chars[13] ^ 0x54);
                    chars[45] = (char) (chars[28] ^ 0x26);
                    chars[26] = (char) (chars[3] ^ 0x32);
                    chars[22] = (char) (chars[26] ^ 0x1d);
                    chars[33] = (char) (chars[39] ^ 0x36);
                    chars[25] = (char) (chars[3] ^ 0x35);
                    chars[19] = (char) (chars[33] ^ 2);
                    chars[15] = (char) (chars[19] ^ 1);
                    chars[35] = (char) (chars[26] ^ 0x1c);
                    chars[0] = (char) (chars[44] ^ 0x3c);
                    chars[38] = (char) (chars[45] ^ 0x54);
                    chars[7] = (char) (chars[42] ^ 0x11);
                    chars[11] = (char) (chars[35] ^ 0x21);
                    chars[16] = (char) (chars[34] ^ 0x13);
                    chars[12] = (char) (chars[22] ^ 0x3a);
                    chars[46] = (char) (chars[32] ^ 0x26);
                    chars[43] = (char) (chars[26] ^ 0x20);
                    chars[29] = (char) (chars[47] ^ 0x78);
                    chars[8] = (char) (chars[13] ^ 0x65);
                    chars[30] = (char) (chars[0] ^ 0x22);
                    // Logs the raw detail text. String.valueOf turns a null into the word null
                    // rather than throwing.
                    LogProxy.d(TAG, new String(chars).intern().concat(String.valueOf(detailJson)));
                    // Second parse. Malformed detail text throws into the catch, and a null result
                    // would make the getJSONObject call below throw there too.
                    JSONObject detail = JSON.parseObject(detailJson);
                    chars = new char[48];
                    chars[7] = (char) (0xffffaff2 ^ 0xffffaf97);
                    chars[45] = (char) (chars[7] ^ 7);
                    chars[6] = (char) (chars[7] ^ 0x13);
                    chars[23] = (char) (chars[7] ^ 0x31);
                    chars[30] = (char) (chars[23] ^ 0x19);
                    chars[43] = (char) (chars[45] ^ 0x11);
                    chars[12] = (char) (chars[45] ^ 0x16);
                    chars[2] = (char) (chars[30] ^ 3);
                    chars[8] = (char) (chars[12] ^ 0x31);
                    chars[10] = (char) (chars[45] ^ 7);
                    chars[37] = (char) (chars[7] ^ 0x49);
                    chars[9] = (char) (chars[12] ^ 2);
                    chars[44] = (char) (chars[6] ^ 0x39);
                    chars[14] = (char) (chars[9] ^ 0x3b);
                    chars[1] = (char) (chars[2] ^ 0x20);
                    chars[17] = (char) (chars[9] ^ 0x3b);
                    chars[41] = (char) (chars[8] ^ 0x24);
                    chars[42] = (char) (chars[10] ^ 0x11);
                    chars[18] = (char) (chars[12] ^ 0x27);
                    chars[22] = (char) (chars[37] ^ 0x62);
                    chars[15] = (char) (chars[1] ^ 0x28);
                    chars[26] = (char) (chars[1] ^ 0x3d);
                    chars[38] = (char) (chars[12] ^ 0x54);
                    chars[21] = (char) (chars[1] ^ 0x2f);
                    chars[40] = (char) (chars[17] ^ 0x39);
                    chars[46] = (char) (chars[1] ^ 4);
                    chars[13] = (char) (chars[26] ^ 0x73);
                    chars[28] = (char) (chars[37] ^ 0x7e);
                    chars[3] = (char) (chars[41] ^ 0);
                    chars[11] = (char) (chars[10] ^ 0xb);
                    chars[25] = (char) (chars[11] ^ 0x3a);
                    chars[27] = (char) (chars[42] ^ 0x2b);
                    chars[29] = (char) (chars[37] ^ 0x69);
                    chars[32] = (char) (chars[1] ^ 0x3a);
                    chars[39] = (char) (chars[43] ^ 0);
                    chars[33] = (char) (chars[27] ^ 0x1a);
                    chars[35] = (char) (chars[10] ^ 0x2a);
                    chars[36] = (char) (chars[23] ^ 0x13);
                    chars[20] = (char) (chars[36] ^ 0x18);
                    chars[19] = (char) (chars[23] ^ 0x13);
                    chars[16] = (char) (chars[28] ^ 0xd);
                    chars[4] = (char) (chars[22] ^ 0x3a);
                    chars[47] = (char) (chars[27] ^ 0x62);
                    chars[31] = (char) (chars[3] ^ 0x2e);
                    chars[34] = (char) (chars[45] ^ 0x2e);
                    chars[5] = (char) (chars[39] ^ 0x1a);
                    chars[24] = (char) (chars[34] ^ 0x1e);
                    chars[0] = (char) (chars[42] ^ 0x1b);
                    // Logs the parsed object's string form right after the raw text, so both
                    // appear next to each other in the log.
                    LogProxy.d(TAG, new String(chars).intern().concat(String.valueOf(detail)));
                    chars = new char[6];
                    chars[5] = (char) (0xffff96ef ^ 0xffff969b);
                    chars[2] = (char) (chars[5] ^ 0x17);
                    chars[4] = (char) (chars[5] ^ 0);
                    chars[0] = (char) (chars[2] ^ 0x31);
                    chars[3] = (char) (chars[4] ^ 0x26);
                    chars[1] = (char) (chars[3] ^ 0x37);
                    sourceKey = new String(chars).intern();
                    chars = new char[10];
                    chars[2] = (char) (0x5088 ^ 0x50da);
                    chars[7] = (char) (chars[2] ^ 0x17);
                    chars[9] = (char) (chars[7] ^ 0x13);
                    chars[3] = (char) (chars[7] ^ 0x11);
                    chars[8] = (char) (chars[9] ^ 0x15);
                    chars[4] = (char) (chars[9] ^ 2);
                    chars[6] = (char) (chars[7] ^ 0x17);
                    chars[5] = (char) (chars[3] ^ 0xb);
                    chars[1] = (char) (chars[9] ^ 9);
                    chars[0] = (char) (chars[5] ^ 0x12);
                    // These three pairs still read from stats, not from the parsed detail, and
                    // they write into netStatsMap. Only the video and audio sub-objects further
                    // down come from detail.
                    appendFromJson(this.netStatsMap, stats, sourceKey, new String(chars).intern());
                    chars = new char[7];
                    chars[5] = (char) (0xffffc2f7 ^ 0xffffc284);
                    chars[0] = (char) (chars[5] ^ 0x21);
                    chars[6] = (char) (chars[0] ^ 0x21);
                    chars[2] = (char) (chars[5] ^ 0x10);
                    chars[1] = (char) (chars[5] ^ 0x16);
                    chars[4] = (char) (chars[1] ^ 0xa);
                    chars[3] = (char) (chars[4] ^ 0x23);
                    sourceKey = new String(chars).intern();
                    chars = new char[11];
                    chars[10] = (char) (0xffffb5fb ^ 0xffffb5ad);
                    chars[2] = (char) (chars[10] ^ 0x1a);
                    chars[6] = (char) (chars[10] ^ 9);
                    chars[5] = (char) (chars[2] ^ 0x18);
                    chars[8] = (char) (chars[10] ^ 0x13);
                    chars[7] = (char) (chars[2] ^ 0x1e);
                    chars[3] = (char) (chars[7] ^ 0x1d);
                    chars[1] = (char) (chars[3] ^ 0x10);
                    chars[9] = (char) (chars[8] ^ 6);
                    chars[4] = (char) (chars[1] ^ 0xc);
                    chars[0] = (char) (chars[3] ^ 2);
                    appendFromJson(this.netStatsMap, stats, sourceKey, new String(chars).intern());
                    chars = new char[12];
                    chars[8] = (char) (0x33a1 ^ 0x33d5);
                    chars[6] = (char) (chars[8] ^ 0x3e);
                    chars[9] = (char) (chars[6] ^ 0x3e);
                    chars[3] = (char) (chars[9] ^ 0x26);
                    chars[0] = (char) (chars[6] ^ 0x18);
                    chars[7] = (char) (chars[6] ^ 0x23);
                    chars[2] = (char) (chars[3] ^ 0x31);
                    chars[4] = (char) (chars[3] ^ 0x26);
                    chars[11] = (char) (chars[4] ^ 6);
                    chars[1] = (char) (chars[4] ^ 0x11);
                    chars[10] = (char) (chars[4] ^ 0x11);
                    chars[5] = (char) (chars[0] ^ 0x22);
                    sourceKey = new String(chars).intern();
                    chars = new char[13];
                    chars[10] = (char) (0xffffea88 ^ 0xffffeacd);
                    chars[11] = (char) (chars[10] ^ 6);
                    chars[5] = (char) (chars[11] ^ 0x17);
                    chars[2] = (char) (chars[10] ^ 0xf);
                    chars[9] = (char) (chars[5] ^ 6);
                    chars[7] = (char) (chars[2] ^ 0x18);
                    chars[0] = (char) (chars[7] ^ 0x1f);
                    chars[3] = (char) (chars[9] ^ 0x1b);
                    chars[1] = (char) (chars[3] ^ 0x16);
                    chars[4] = (char) (chars[11] ^ 0x17);
                    chars[6] = (char) (chars[11] ^ 6);
                    chars[12] = (char) (chars[4] ^ 2);
                    chars[8] = (char) (chars[6] ^ 0x1a);
                    appendFromJson(this.netStatsMap, stats, sourceKey, new String(chars).intern());
                    chars = new char[13];
                    chars[3] = (char) (0xffffeac3 ^ 0xffffeaa0);
                    chars[2] = (char) (chars[3] ^ 0x11);
                    chars[11] = (char) (chars[2] ^ 0x11);
                    chars[7] = (char) (chars[3] ^ 6);
                    chars[5] = (char) (chars[11] ^ 0xa);
                    chars[12] = (char) (chars[3] ^ 0x15);
                    chars[0] = (char) (chars[11] ^ 0x10);
                    chars[10] = (char) (chars[0] ^ 0x16);
                    chars[4] = (char) (chars[2] ^ 0x24);
                    chars[8] = (char) (chars[12] ^ 0x19);
                    chars[9] = (char) (chars[0] ^ 0x21);
                    chars[6] = (char) (chars[11] ^ 7);
                    chars[1] = (char) (chars[4] ^ 0x25);
                    // Optional video part of detail. When it is absent, getJSONObject gives null
                    // and the whole video block is skipped without error.
                    JSONObject detailVideoStats = detail.getJSONObject(new String(chars).intern());
                    chars = new char[8];
                    chars[3] = (char) (0x1f4b ^ 0x1f28);
                    chars[0] = (char) (chars[3] ^ 0x17);
                    chars[5] = (char) (chars[3] ^ 0x3c);
                    chars[6] = (char) (chars[0] ^ 0x1d);
                    chars[7] = (char) (chars[3] ^ 7);
                    chars[4] = (char) (chars[0] ^ 0x11);
                    chars[1] = (char) (chars[3] ^ 0x11);
                    chars[2] = (char) (chars[0] ^ 0x15);
                    // Built once and passed as the map key in both the video block and the audio
                    // block.
                    String commonStatKey = new String(chars).intern();
                    chars = new char[4];
                    chars[1] = (char) (0x60c2 ^ 0x60b1);
                    chars[0] = (char) (chars[1] ^ 0);
                    chars[2] = (char) (chars[0] ^ 1);
                    chars[3] = (char) (chars[0] ^ 0x10);
                    // Names the JSON field read at the start of both the video and audio blocks;
                    // each block stores it under its own map key.
                    String sharedMapKey = new String(chars).intern();
                    chars = new char[0];
                    String emptyMapKey = new String(chars).intern();
                    if (detailVideoStats != null) {
                        chars = new char[5];
                        chars[2] = (char) (0xffffe3b8 ^ 0xffffe3cb);
                        chars[3] = (char) (chars[2] ^ 1);
                        chars[4] = (char) (chars[3] ^ 0x11);
                        chars[0] = (char) (chars[2] ^ 0x25);
                        chars[1] = (char) (chars[4] ^ 0x30);
                        // Stores the sharedMapKey field under the 5-char key built just above.
                        appendFromJson(this.videoRecStatsMap, detailVideoStats, new String(chars).intern(), sharedMapKey);
                        appendFromJson(this.videoRecStatsMap, detailVideoStats, commonStatKey, emptyMapKey);
                        chars = new char[10];
                        chars[8] = (char) (0xffffe3d5 ^ 0xffffe3bc);
                        chars[6] = (char) (chars[8] ^ 0x1d);
                        chars[1] = (char) (chars[6] ^ 0x26);
                        chars[4] = (char) (chars[1] ^ 2);
                        chars[9] = (char) (chars[1] ^ 0x3c);
                        chars[5] = (char) (chars[9] ^ 5);
                        chars[3] = (char) (chars[8] ^ 0xa);
                        chars[0] = (char) (chars[5] ^ 0x3d);
                        chars[7] = (char) (chars[1] ^ 0x1f);
                        chars[2] = (char) (chars[6] ^ 0x11);
                        appendFromJson(this.videoRecStatsMap, detailVideoStats, new String(chars).intern(), emptyMapKey);
                        chars = new char[10];
                        chars[0] = (char) (0xffffb9b4 ^ 0xffffb9e2);
                        chars[9] = (char) (chars[0] ^ 0x31);
                        chars[1] = (char) (chars[0] ^ 4);
                        chars[4] = (char) (chars[9] ^ 0x37);
                        chars[8] = (char) (chars[4] ^ 0x26);
                        chars[2] = (char) (chars[4] ^ 0x35);
                        chars[5] = (char) (chars[4] ^ 0x3b);
                        chars[6] = (char) (chars[4] ^ 0x24);
                        chars[3] = (char) (chars[0] ^ 0x35);
                        chars[7] = (char) (chars[0] ^ 0x17);
                        appendFromJson(this.videoRecStatsMap, detailVideoStats, new String(chars).intern(), emptyMapKey);
                        chars = new char[10];
                        chars[3] = (char) (0x62ce ^ 0x62ad);
                        chars[4] = (char) (chars[3] ^ 0x33);
                        chars[6] = (char) (chars[4] ^ 0x24);
                        chars[2] = (char) (chars[6] ^ 0x11);
                        chars[9] = (char) (chars[2] ^ 0x1d);
                        chars[5] = (char) (chars[4] ^ 0x3b);
                        chars[7] = (char) (chars[9] ^ 0x35);
                        chars[8] = (char) (chars[9] ^ 0x19);
                        chars[1] = (char) (chars[5] ^ 0x39);
                        chars[0] = (char) (chars[5] ^ 0x3d);
                        appendFromJson(this.videoRecStatsMap, detailVideoStats, new String(chars).intern(), emptyMapKey);
                        chars = new char[10];
                        chars[5] = (char) (0x2148 ^ 0x2126);
                        chars[4] = (char) (chars[5] ^ 0x28);
                        chars[2] = (char) (chars[5] ^ 0xb);
                        chars[6] = (char) (chars[5] ^ 0xa);
                        chars[7] = (char) (chars[4] ^ 0xb);
                        chars[3] = (char) (chars[2] ^ 6);
                        chars[8] = (char) (chars[3] ^ 0xa);
                        chars[9] = (char) (chars[3] ^ 0xd);
                        chars[1] = (char) (chars[2] ^ 0x37);
                        chars[0] = (char) (chars[1] ^ 4);
                        appendFromJson(this.videoRecStatsMap, detailVideoStats, new String(chars).intern(), emptyMapKey);
                        chars = new char[10];
                        chars[0] = (char) (0x35cd ^ 0x359b);
                        chars[5] = (char) (chars[0] ^ 0x38);
                        chars[1] = (char) (chars[5] ^ 0x3c);
                        chars[6] = (char) (chars[1] ^ 0x36);
                        chars[8] = (char) (chars[6] ^ 0x12);
                        chars[4] = (char) (chars[8] ^ 0x30);
                        chars[2] = (char) (chars[1] ^ 0x37);
                        chars[7] = (char) (chars[8] ^ 0x37);
                        chars[3] = (char) (chars[5] ^ 0xd);
                        chars[9] = (char) (chars[0] ^ 0x31);
                        appendFromJson(this.videoRecStatsMap, detailVideoStats, new String(chars).intern(), emptyMapKey);
                        chars = new char[10];
                        chars[6] = (char) (0xffffaf8a ^ 0xffffafee);
                        chars[8] = (char) (chars[6] ^ 5);
                        chars[3] = (char) (chars[8] ^ 2);
                        chars[0] = (char) (chars[3] ^ 0x35);
                        chars[2] = (char) (chars[0] ^ 0x33);
                        chars[7] = (char) (chars[0] ^ 0x1b);
                        chars[4] = (char) (chars[3] ^ 0x25);
                        chars[9] = (char) (chars[0] ^ 0x2e);
                        chars[5] = (char) (chars[4] ^ 0x28);
                        chars[1] = (char) (chars[4] ^ 0x14);
                        appendFromJson(this.videoRecStatsMap, detailVideoStats, new String(chars).intern(), emptyMapKey);
                        chars = new char[13];
                        chars[10] = (char) (0xffffd0d7 ^ 0xffffd094);
                        chars[11] = (char) (chars[10] ^ 0x22);
                        chars[0] = (char) (chars[10] ^ 0x15);
                        chars[3] = (char) (chars[0] ^ 0x35);
                        chars[9] = (char) (chars[0] ^ 0x30);
                        chars[6] = (char) (chars[0] ^ 0x22);
                        chars[4] = (char) (chars[6] ^ 0x3e);
                        chars[8] = (char) (chars[3] ^ 0x16);
                        chars[12] = (char) (chars[10] ^ 0x2f);
                        chars[5] = (char) (chars[9] ^ 0xf);
                        chars[7] = (char) (chars[8] ^ 0x37);
                        chars[1] = (char) (chars[10] ^ 0x11);
                        chars[2] = (char) (chars[1] ^ 0x37);
                        appendFromJson(this.videoRecStatsMap, detailVideoStats, new String(chars).intern(), emptyMapKey);
                        chars = new char[13];
                        chars[3] = (char) (0xffff8c44 ^ 0xffff8c27);
                        chars[12] = (char) (chars[3] ^ 4);
                        chars[1] = (char) (chars[3] ^ 0x31);
                        chars[0] = (char) (chars[3] ^ 0x35);
                        chars[5] = (char) (chars[0] ^ 0x3f);
                        chars[8] = (char) (chars[0] ^ 0x23);
                        chars[7] = (char) (chars[12] ^ 0x25);
                        chars[11] = (char) (chars[0] ^ 0x37);
                        chars[10] = (char) (chars[7] ^ 0x16);
                        chars[9] = (char) (chars[1] ^ 0x34);
                        chars[2] = (char) (chars[8] ^ 0x10);
                        chars[4] = (char) (chars[9] ^ 0x2c);
                        chars[6] = (char) (chars[3] ^ 0x17);
                        appendFromJson(this.videoRecStatsMap, detailVideoStats, new String(chars).intern(), emptyMapKey);
                        chars = new char[10];
                        chars[0] = (char) (0xffff9c33 ^ 0xffff9c65);
                        chars[5] = (char) (chars[0] ^ 0x33);
                        chars[2] = (char) (chars[5] ^ 0);
                        chars[7] = (char) (chars[5] ^ 0x23);
                        chars[4] = (char) (chars[5] ^ 0x2b);
                        chars[1] = (char) (chars[7] ^ 0x14);
                        chars[9] = (char) (chars[5] ^ 0x16);
                        chars[3] = (char) (chars[2] ^ 6);
                        chars[8] = (char) (chars[1] ^ 0x22);
                        chars[6] = (char) (chars[7] ^ 0x32);
                        sourceKey = new String(chars).intern();
                        chars = new char[21];
                        chars[7] = (char) (0xffffce8d ^ 0xffffcee0);
                        chars[8] = (char) (chars[7] ^ 8);
                        chars[20] = (char) (chars[7] ^ 9);
                        chars[4] = (char) (chars[8] ^ 0x23);
                        chars[17] = (char) (chars[20] ^ 0xd);
                        chars[1] = (char) (chars[8] ^ 0xa);
                        chars[18] = (char) (chars[8] ^ 0x13);
                        chars[0] = (char) (chars[7] ^ 0xa);
                        chars[6] = (char) (chars[18] ^ 0x17);
                        chars[16] = (char) (chars[4] ^ 0x23);
                        chars[3] = (char) (chars[4] ^ 0x21);
                        chars[19] = (char) (chars[20] ^ 1);
                        chars[11] = (char) (chars[17] ^ 0x1d);
                        chars[10] = (char) (chars[7] ^ 0xc);
                        chars[12] = (char) (chars[16] ^ 0);
                        chars[5] = (char) (chars[8] ^ 0x17);
                        chars[2] = (char) (chars[17] ^ 6);
                        chars[14] = (char) (chars[10] ^ 4);
                        chars[9] = (char) (chars[6] ^ 0x33);
                        chars[15] = (char) (chars[7] ^ 0xe);
                        chars[13] = (char) (chars[6] ^ 0x33);
                        // One of two renamed pairs in the video block: the 21-char field is stored
                        // under the 10-char sourceKey.
                        appendFromJson(this.videoRecStatsMap, detailVideoStats, sourceKey, new String(chars).intern());
                        chars = new char[10];
                        chars[7] = (char) (0x5b4c ^ 0x5b0a);
                        chars[8] = (char) (chars[7] ^ 0x36);
                        chars[5] = (char) (chars[8] ^ 0x15);
                        chars[0] = (char) (chars[7] ^ 0x10);
                        chars[1] = (char) (chars[7] ^ 0x14);
                        chars[3] = (char) (chars[8] ^ 0x13);
                        chars[9] = (char) (chars[1] ^ 0x21);
                        chars[6] = (char) (chars[5] ^ 6);
                        chars[2] = (char) (chars[8] ^ 0x15);
                        chars[4] = (char) (chars[0] ^ 0x12);
                        appendFromJson(this.videoRecStatsMap, detailVideoStats, new String(chars).intern(), emptyMapKey);
                        chars = new char[10];
                        chars[9] = (char) (0xffffc10e ^ 0xffffc17d);
                        chars[3] = (char) (chars[9] ^ 0x10);
                        chars[4] = (char) (chars[3] ^ 0x31);
                        chars[5] = (char) (chars[4] ^ 0x3c);
                        chars[1] = (char) (chars[9] ^ 0x21);
                        chars[8] = (char) (chars[4] ^ 0x22);
                        chars[2] = (char) (chars[9] ^ 0x16);
                        chars[0] = (char) (chars[9] ^ 0x25);
                        chars[7] = (char) (chars[9] ^ 0x35);
                        chars[6] = (char) (chars[4] ^ 0x36);
                        appendFromJson(this.videoRecStatsMap, detailVideoStats, new String(chars).intern(), emptyMapKey);
                        chars = new char[7];
                        chars[2] = (char) (0x2c24 ^ 0x2c41);
                        chars[1] = (char) (chars[2] ^ 0x37);
                        chars[4] = (char) (chars[1] ^ 2);
                        chars[3] = (char) (chars[1] ^ 0x31);
                        chars[6] = (char) (chars[3] ^ 0xa);
                        chars[5] = (char) (chars[6] ^ 5);
                        chars[0] = (char) (chars[1] ^ 4);
                        sourceKey = new String(chars).intern();
                        chars = new char[12];
                        chars[4] = (char) (0x3f01 ^ 0x3f51);
                        chars[8] = (char) (chars[4] ^ 3);
                        chars[7] = (char) (chars[4] ^ 0x23);
                        chars[9] = (char) (chars[7] ^ 0x16);
                        chars[11] = (char) (chars[9] ^ 0x11);
                        chars[10] = (char) (chars[9] ^ 0xb);
                        chars[1] = (char) (chars[11] ^ 0x1b);
                        chars[5] = (char) (chars[11] ^ 0x18);
                        chars[3] = (char) (chars[5] ^ 0xb);
                        chars[6] = (char) (chars[7] ^ 0x1a);
                        chars[0] = (char) (chars[9] ^ 2);
                        chars[2] = (char) (chars[1] ^ 0);
                        // Second renamed pair: the 12-char field goes under the 7-char sourceKey.
                        appendFromJson(this.videoRecStatsMap, detailVideoStats, sourceKey, new String(chars).intern());
                        chars = new char[13];
                        chars[8] = (char) (0x7861 ^ 0x780a);
                        chars[10] = (char) (chars[8] ^ 0xa);
                        chars[12] = (char) (chars[8] ^ 0xe);
                        chars[0] = (char) (chars[10] ^ 0x37);
                        chars[5] = (char) (chars[12] ^ 0x11);
                        chars[6] = (char) (chars[10] ^ 0x14);
                        chars[7] = (char) (chars[10] ^ 2);
                        chars[1] = (char) (chars[5] ^ 0x26);
                        chars[11] = (char) (chars[10] ^ 0x15);
                        chars[9] = (char) (chars[7] ^ 0x31);
                        chars[4] = (char) (chars[12] ^ 0x36);
                        chars[2] = (char) (chars[7] ^ 6);
                        chars[3] = (char) (chars[12] ^ 6);
                        appendFromJson(this.videoRecStatsMap, detailVideoStats, new String(chars).intern(), emptyMapKey);
                        chars = new char[17];
                        chars[0] = (char) (0x6fc4 ^ 0x6f92);
                        chars[6] = (char) (chars[0] ^ 0x23);
                        chars[10] = (char) (chars[0] ^ 0x3a);
                        chars[1] = (char) (chars[0] ^ 4);
                        chars[16] = (char) (chars[1] ^ 0x2b);
                        chars[14] = (char) (chars[16] ^ 0x15);
                        chars[3] = (char) (chars[10] ^ 0xf);
                        chars[8] = (char) (chars[6] ^ 0x1e);
                        chars[11] = (char) (chars[10] ^ 0);
                        chars[4] = (char) (chars[8] ^ 0x38);
                        chars[7] = (char) (chars[14] ^ 0xf);
                        chars[13] = (char) (chars[6] ^ 0x10);
                        chars[12] = (char) (chars[11] ^ 0x28);
                        chars[2] = (char) (chars[6] ^ 0x10);
                        chars[15] = (char) (chars[8] ^ 0xa);
                        chars[9] = (char) (chars[10] ^ 0x2d);
                        chars[5] = (char) (chars[7] ^ 0x17);
                        appendFromJson(this.videoRecStatsMap, detailVideoStats, new String(chars).intern(), emptyMapKey);
                    }
                    chars = new char[13];
                    chars[11] = (char) (0x3cc0 ^ 0x3ca3);
                    chars[9] = (char) (chars[11] ^ 0x31);
                    chars[5] = (char) (chars[9] ^ 0x27);
                    chars[10] = (char) (chars[11] ^ 6);
                    chars[6] = (char) (chars[5] ^ 0x11);
                    chars[1] = (char) (chars[11] ^ 0x10);
                    chars[2] = (char) (chars[9] ^ 0x20);
                    chars[7] = (char) (chars[9] ^ 0x3b);
                    chars[12] = (char) (chars[1] ^ 5);
                    chars[3] = (char) (chars[6] ^ 7);
                    chars[4] = (char) (chars[2] ^ 0x33);
                    chars[0] = (char) (chars[3] ^ 0x10);
                    chars[8] = (char) (chars[5] ^ 0x1a);
                    // Audio part of detail, read independently of the video part, so either one
                    // can be missing without affecting the other.
                    JSONObject detailAudioStats = detail.getJSONObject(new String(chars).intern());
                    if (detailAudioStats != null) {
                        // The helper's chars become the map key. Its argument is plain int
                        // arithmetic evaluated left to right: 1544275578 - 611761103 = 932514475,
                        // and minus 127 gives 932514348. The helper returns s followed by those
                        // digits.
                        chars = audioDetailSharedKey(1544275578 - 611761103 - 127);
                        appendFromJson(this.audioRecStatsMap, detailAudioStats, new String(chars).intern(), sharedMapKey);
                        appendFromJson(this.audioRecStatsMap, detailAudioStats, commonStatKey, emptyMapKey);
                        // Same shape: 2016014725 - 542518491 + 14 = 1473496248. Every intermediate
                        // stays below Integer.MAX_VALUE, so nothing overflows.
                        chars = audioDetailKey1(2016014725 - 542518491 + 14);
                        appendFromJson(this.audioRecStatsMap, detailAudioStats, new String(chars).intern(), emptyMapKey);
                        // Binary minus binds tighter than ^, so -113 - 698059460 is formed first
                        // and only then XORed with 0x94b2421b. That hex literal is a legal int
                        // whose top bit is set, so it is negative.
                        chars = audioDetailKey2(-113 - 698059460 ^ 0x94b2421b);
                        appendFromJson(this.audioRecStatsMap, detailAudioStats, new String(chars).intern(), emptyMapKey);
                        // The parentheses make the XOR of the two hex constants happen first; 106
                        // is added to the result.
                        chars = audioDetailKey3((0xf10a9ab ^ 0x19228867) + 106);
                        appendFromJson(this.audioRecStatsMap, detailAudioStats, new String(chars).intern(), emptyMapKey);
                        chars = audioDetailKey4(1299055687 - 121121965 - 126);
                        appendFromJson(this.audioRecStatsMap, detailAudioStats, new String(chars).intern(), emptyMapKey);
                        chars = audioDetailKey5(1195389495 - 328011783 - 40);
                        appendFromJson(this.audioRecStatsMap, detailAudioStats, new String(chars).intern(), emptyMapKey);
                        chars = audioDetailKey6((0x76ff9d8c ^ 0x7615228e) - 63);
                        appendFromJson(this.audioRecStatsMap, detailAudioStats, new String(chars).intern(), emptyMapKey);
                        // In the six pairs that follow, one helper supplies sourceKey, which is
                        // the map key, and another supplies the JSON field read. Each audio detail
                        // field is therefore stored under a separately chosen name, as in the
                        // renamed video pairs.
                        chars = audioDetailSourceKey1(794100300 - 349580860 - 103);
                        sourceKey = new String(chars).intern();
                        chars = audioDetailTargetKey1(-21 - 1761806597 ^ 0xc420a8bd);
                        appendFromJson(this.audioRecStatsMap, detailAudioStats, sourceKey, new String(chars).intern());
                        chars = audioDetailSourceKey2(1478378447 + 184608462 - 127);
                        sourceKey = new String(chars).intern();
                        chars = audioDetailTargetKey2(2054345732 - 1993822453 - 122);
                        appendFromJson(this.audioRecStatsMap, detailAudioStats, sourceKey, new String(chars).intern());
                        chars = audioDetailSourceKey3((0x336de537 ^ 0x19a710b9) - 73);
                        sourceKey = new String(chars).intern();
                        chars = audioDetailTargetKey3((0x7f2a518b ^ 0x34a7c5a6) + 106);
                        appendFromJson(this.audioRecStatsMap, detailAudioStats, sourceKey, new String(chars).intern());
                        chars = audioDetailSourceKey4(52 - 1292645016 ^ 0xcb764bf3);
                        sourceKey = new String(chars).intern();
                        chars = audioDetailTargetKey4(-117 - 303274807 ^ 0xd60a8b08);
                        appendFromJson(this.audioRecStatsMap, detailAudioStats, sourceKey, new String(chars).intern());
                        chars = audioDetailSourceKey5(76 - 367255447 ^ 0xe04be939);
                        sourceKey = new String(chars).intern();
                        chars = audioDetailTargetKey5(107 - 547746086 ^ 0x8bd8e289);
                        appendFromJson(this.audioRecStatsMap, detailAudioStats, sourceKey, new String(chars).intern());
                        chars = audioDetailSourceKey6(-62 - 1698133271 ^ 0xa64fefa1);
                        sourceKey = new String(chars).intern();
                        chars = audioDetailTargetKey6(-73 - 1811390694 ^ 0xf8637f74);
                        appendFromJson(this.audioRecStatsMap, detailAudioStats, sourceKey, new String(chars).intern());
                    }
                }
            }
            // Summaries cover the whole maps, so entries from earlier reports appear next to this
            // report's. An empty map yields an empty summary and a line made of prefix and suffix
            // only.
            String videoSummary = stringFromMap(this.videoRecStatsMap);
            String audioSummary = stringFromMap(this.audioRecStatsMap);
            String netSummary = stringFromMap(this.netStatsMap);
            // The argument evaluates to 383413927 + 417923392 - 114 = 801337205, so the prefix is
            // s followed by 801337205.
            chars = videoSummaryPrefix(383413927 + 417923392 - 114);
            String prefix = new String(chars).intern();
            // Each line is prefix, then summary, then the shared suffix. The video, audio and
            // network lines are always logged in that order.
            LogProxy.d(TAG, new StringBuilder(prefix).append(videoSummary).append(summarySuffix).toString());
            chars = audioSummaryPrefix((0x2ccdc976 ^ 0x1c6709d4) - 67);
            prefix = new String(chars).intern();
            LogProxy.d(TAG, new StringBuilder(prefix).append(audioSummary).append(summarySuffix).toString());
            chars = netSummaryPrefix((0x4259b8c ^ 0x8261fdb) + 14);
            prefix = new String(chars).intern();
            LogProxy.d(TAG, new StringBuilder(prefix).append(netSummary).append(summarySuffix).toString());
        } catch (Throwable e) {
            // The Throwable is logged and not rethrown, so the caller always sees a normal return.
            LogProxy.e(TAG, e);
        }
    }

    /**
     * Joins every entry as key, separator, value, terminator, with nothing added between entries.
     * HashMap iteration order is unspecified, so entries a→1 and b→2 give either a, sep, 1, term,
     * b, sep, 2, term or the same with the b entry first. An empty map returns an empty string.
     */
    private String stringFromMap(Map<String, String> map){
        StringBuilder stringBuilder = new StringBuilder();
        for(String key : map.keySet()){
            TextUtils.isEmpty(key);
            // Both one-char strings are rebuilt for each entry. The equal high halves of each
            // constant pair cancel, and the cast keeps the low 16 bits.
            char[] separator = {(char) (0xffff8e66 ^ 0xffff8e5b)};
            stringBuilder.append(key + new String(separator).intern());
            // get looks the value up again by key. A null value would be appended as the text
            // null, but appendFromJson only ever stores non-empty values.
            stringBuilder.append(map.get(key));
            char[] terminator = {(char) (0xffffc946 ^ 0xffffc918)};
            stringBuilder.append(new String(terminator).intern());
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the stored height field directly without asking the engine.
     */
    @Override
    public int getVideoHeight() {
        return videoH;
    }

    /**
     * Same as getVideoHeight, for the width field.
     */
    @Override
    public int getVideoWidth() {
        return videoW;
    }

    /**
     * The engine's info report, which the engine calls and no piece holds: handed on to the info
     * listener when one is set.
     */
    @Override
    public void onInfo(int what, int arg1, int arg2, String data) {
        // Only the three integer codes are forwarded: the listener always receives null as its
        // data argument, whatever the engine passed.
        if (infoListener != null) {
            infoListener.onInfo(what, arg1, arg2, null);
        }
    }

    /**
     * Handles an engine error in a fixed order: log the four values, unsubscribe through stopPlay,
     * notify errorListener, then log a closing line. Because stopPlay runs first, errorListener is
     * called after this player's key has been unsubscribed.
     */
    @Override
    public void onError(int what, int arg1, int arg2, String err) {
        // log labels are assembled at runtime
        char[] whatLabel = new char[14];
        // whatLabel[11] is set first, and the other thirteen elements follow from elements already
        // set. The three shorter labels below are built the same way, each starting from its own
        // element.
        whatLabel[11] = (char) (0x5b12 ^ 0x5b73);
        whatLabel[13] = (char) (whatLabel[11] ^ 0x5c);
        whatLabel[4] = (char) (whatLabel[11] ^ 0x13);
        whatLabel[0] = (char) (whatLabel[11] ^ 0xe);
        whatLabel[9] = (char) (whatLabel[11] ^ 0x16);
        whatLabel[5] = (char) (whatLabel[13] ^ 0x52);
        whatLabel[3] = (char) (whatLabel[13] ^ 0x4f);
        whatLabel[2] = (char) (whatLabel[4] ^ 0x37);
        whatLabel[10] = (char) (whatLabel[3] ^ 0x1a);
        whatLabel[1] = (char) (whatLabel[4] ^ 0x1c);
        whatLabel[6] = (char) (whatLabel[10] ^ 0x1a);
        whatLabel[8] = (char) (whatLabel[5] ^ 0x4f);
        whatLabel[12] = (char) (whatLabel[2] ^ 0x31);
        whatLabel[7] = (char) (whatLabel[11] ^ 0x4d);
        char[] arg1Label = new char[7];
        arg1Label[2] = (char) (0x3684 ^ 0x36e5);
        arg1Label[6] = (char) (arg1Label[2] ^ 0x5c);
        arg1Label[5] = (char) (arg1Label[6] ^ 0xc);
        arg1Label[4] = (char) (arg1Label[6] ^ 0x5a);
        arg1Label[3] = (char) (arg1Label[6] ^ 0x4f);
        arg1Label[0] = (char) (arg1Label[2] ^ 0x4d);
        arg1Label[1] = (char) (arg1Label[5] ^ 0x11);
        char[] arg2Label = new char[7];
        arg2Label[3] = (char) (0xfffffc2c ^ 0xfffffc5e);
        arg2Label[0] = (char) (arg2Label[3] ^ 0x5e);
        arg2Label[5] = (char) (arg2Label[0] ^ 0x1e);
        arg2Label[4] = (char) (arg2Label[3] ^ 0x15);
        arg2Label[2] = (char) (arg2Label[5] ^ 0x53);
        arg2Label[1] = (char) (arg2Label[3] ^ 0x52);
        arg2Label[6] = (char) (arg2Label[4] ^ 0x5a);
        char[] errLabel = new char[7];
        errLabel[1] = (char) (0xffff9d07 ^ 0xffff9d27);
        errLabel[2] = (char) (errLabel[1] ^ 0x44);
        errLabel[0] = (char) (errLabel[2] ^ 0x48);
        errLabel[6] = (char) (errLabel[1] ^ 0x1d);
        errLabel[3] = (char) (errLabel[1] ^ 0x45);
        errLabel[4] = (char) (errLabel[1] ^ 0x53);
        errLabel[5] = (char) (errLabel[0] ^ 0x4f);
        // String concatenation prints what, arg1 and arg2 as decimal text and a null err as null,
        // so this log line cannot fail on a null message.
        LogProxy.e(TAG, new String(whatLabel).intern() + what
                + new String(arg1Label).intern() + arg1
                + new String(arg2Label).intern() + arg2
                + new String(errLabel).intern() + err
                );
        // With a null mEngine, stopPlay only logs and returns, so the listener below is still
        // notified.
        stopPlay();

        // The listener receives all four values unchanged, err included, unlike onInfo.
        if(errorListener != null){
            errorListener.onError(what, arg1, arg2, err);
        }
        char[] doneMessage = new char[16];
        doneMessage[9] = (char) (0x559c ^ 0x55f5);
        doneMessage[14] = (char) (doneMessage[9] ^ 0xc);
        doneMessage[0] = (char) (doneMessage[9] ^ 6);
        doneMessage[12] = (char) (doneMessage[14] ^ 0x16);
        doneMessage[4] = (char) (doneMessage[9] ^ 0x1b);
        doneMessage[10] = (char) (doneMessage[12] ^ 0x1d);
        doneMessage[8] = (char) (doneMessage[10] ^ 8);
        doneMessage[15] = (char) (doneMessage[10] ^ 0xa);
        doneMessage[5] = (char) (doneMessage[15] ^ 0xb);
        doneMessage[6] = (char) (doneMessage[12] ^ 1);
        doneMessage[13] = (char) (doneMessage[14] ^ 0xd);
        doneMessage[1] = (char) (doneMessage[12] ^ 0x1d);
        doneMessage[11] = (char) (doneMessage[1] ^ 7);
        doneMessage[2] = (char) (doneMessage[10] ^ 0x2b);
        doneMessage[3] = (char) (doneMessage[4] ^ 0);
        doneMessage[7] = (char) (doneMessage[15] ^ 0x44);
        // Logged whether or not a listener was set.
        LogProxy.e(TAG, new String(doneMessage).intern());
    }

    /**
     * Lets a caller supply the engine. It builds its tag with its own char recipe, then assigns
     * every field explicitly. Field initializers have already run by this point, so mKey, mParams,
     * the sizes, position, volume and the three maps receive the same kind of values again. A null
     * engine is accepted: nothing is registered, and the playback calls only log.
     */
    public MFRtcPlayer(MFRtcEngine engine) {
        char[] tagChars = new char[14];
        // tagChars[1] is set first, and every other element derives from one already set.
        tagChars[1] = (char) (0x2018 ^ 0x2055);
        tagChars[8] = (char) (tagChars[1] ^ 0x2c);
        tagChars[3] = (char) (tagChars[1] ^ 0x1f);
        tagChars[11] = (char) (tagChars[1] ^ 0x3f);
        tagChars[5] = (char) (tagChars[8] ^ 2);
        tagChars[0] = (char) (tagChars[3] ^ 9);
        tagChars[6] = (char) (tagChars[8] ^ 0x31);
        tagChars[9] = (char) (tagChars[8] ^ 0x18);
        tagChars[7] = (char) (tagChars[11] ^ 0x1e);
        tagChars[12] = (char) (tagChars[6] ^ 0x1a);
        tagChars[2] = (char) (tagChars[8] ^ 0x27);
        tagChars[13] = (char) (tagChars[2] ^ 0x6b);
        tagChars[10] = (char) (tagChars[7] ^ 9);
        tagChars[4] = (char) (tagChars[7] ^ 0x18);
        char[] tagSuffixChars = {(char) (0xffffa0fe ^ 0xffffa0a3)};
        // Same layout as the other constructor: 14 chars, then the decimal hash code, then a
        // one-char suffix. With hashCode 42, the middle part is 42.
        this.TAG = new String(tagChars).intern() + hashCode() + new String(tagSuffixChars).intern();
        // Uses the same hash code as TAG, so log lines and the engine key carry the same number.
        this.mKey = String.valueOf(hashCode());
        this.mParams = new HashMap<>();
        this.videoW = 0;
        this.videoH = 0;
        this.currentPos = 0;
        this.mCurVolume = 100;
        this.videoRecStatsMap = new HashMap<>();
        this.audioRecStatsMap = new HashMap<>();
        this.netStatsMap = new HashMap<>();
        this.mEngine = engine;
        // Listeners are registered only on a non-null engine; a null engine is still stored.
        if (engine != null) {
            engine.setErrorListener(this);
            engine.setInfoListener(this);
        }
    }

    /**
     * Sends configuration, subscribes this player's key, attaches the surface and applies the
     * volume, in that order, with a log line before and after. Configuration is read on every
     * call, so a changed value takes effect on the next start. With a null engine it logs and
     * returns before reading any configuration.
     */
    @Override
    public void startPlay() {
        char[] beginLogChars = new char[19];
        beginLogChars[13] = (char) (0x7a3b ^ 0x7a55);
        beginLogChars[16] = (char) (beginLogChars[13] ^ 0);
        beginLogChars[7] = (char) (beginLogChars[13] ^ 0xf);
        beginLogChars[18] = (char) (beginLogChars[13] ^ 0x53);
        beginLogChars[3] = (char) (beginLogChars[18] ^ 0x4f);
        beginLogChars[5] = (char) (beginLogChars[16] ^ 0x3e);
        beginLogChars[11] = (char) (beginLogChars[7] ^ 0xc);
        beginLogChars[6] = (char) (beginLogChars[18] ^ 0x51);
        beginLogChars[1] = (char) (beginLogChars[18] ^ 0x49);
        beginLogChars[15] = (char) (beginLogChars[18] ^ 0x54);
        beginLogChars[8] = (char) (beginLogChars[3] ^ 0xb);
        beginLogChars[9] = (char) (beginLogChars[6] ^ 0x40);
        beginLogChars[4] = (char) (beginLogChars[1] ^ 0);
        beginLogChars[17] = (char) (beginLogChars[1] ^ 0x11);
        beginLogChars[14] = (char) (beginLogChars[1] ^ 0x13);
        beginLogChars[0] = (char) (beginLogChars[7] ^ 0x12);
        beginLogChars[12] = (char) (beginLogChars[16] ^ 0x2b);
        beginLogChars[10] = (char) (beginLogChars[11] ^ 0x4d);
        beginLogChars[2] = (char) (beginLogChars[0] ^ 0x12);
        // Concatenation prints the engine through its toString after the start label, or prints
        // null when there is no engine.
        LogProxy.d(this.TAG, new String(beginLogChars).intern() + this.mEngine);
        if (this.mEngine == null) {
            return;
        }
        // Four optional settings follow, each read with a null default. Each is sent through
        // SetParams under ids 6000, 6001, 6002 and 6003 in turn, but only when a value was found;
        // a missing value means no call for that id.
        char[] configKey6000 = new char[10];
        configKey6000[7] = (char) (0x1401 ^ 0x1473);
        configKey6000[9] = (char) (configKey6000[7] ^ 1);
        configKey6000[8] = (char) (configKey6000[7] ^ 6);
        configKey6000[2] = (char) (configKey6000[9] ^ 7);
        configKey6000[5] = (char) (configKey6000[7] ^ 1);
        configKey6000[0] = (char) (configKey6000[9] ^ 0x12);
        configKey6000[4] = (char) (configKey6000[0] ^ 0x15);
        configKey6000[6] = (char) (configKey6000[9] ^ 0x2c);
        configKey6000[1] = (char) (configKey6000[9] ^ 0x1d);
        configKey6000[3] = (char) (configKey6000[1] ^ 0x1c);
        String config6000 = ConfigUtils.getConfigWithDefaultValue(new String(configKey6000).intern(), null);
        if (config6000 != null) {
            // mKey scopes the value to this player. Both long arguments are 0 for every SetParams
            // call in this method.
            this.mEngine.SetParams(this.mKey, 6000, 0L, 0L, config6000);
        }
        char[] configKey6001 = new char[14];
        configKey6001[13] = (char) (0x74eb ^ 0x7480);
        configKey6001[4] = (char) (configKey6001[13] ^ 0x1f);
        configKey6001[11] = (char) (configKey6001[4] ^ 0x1b);
        configKey6001[3] = (char) (configKey6001[4] ^ 6);
        configKey6001[2] = (char) (configKey6001[3] ^ 6);
        configKey6001[1] = (char) (configKey6001[11] ^ 1);
        configKey6001[0] = (char) (configKey6001[1] ^ 0xf);
        configKey6001[8] = (char) (configKey6001[4] ^ 0x11);
        configKey6001[5] = (char) (configKey6001[11] ^ 0x1c);
        configKey6001[12] = (char) (configKey6001[3] ^ 0);
        configKey6001[10] = (char) (configKey6001[4] ^ 3);
        configKey6001[9] = (char) (configKey6001[1] ^ 0x1a);
        configKey6001[7] = (char) (configKey6001[13] ^ 5);
        configKey6001[6] = (char) (configKey6001[1] ^ 0x31);
        String config6001 = ConfigUtils.getConfigWithDefaultValue(new String(configKey6001).intern(), null);
        if (config6001 != null) {
            this.mEngine.SetParams(this.mKey, 6001, 0L, 0L, config6001);
        }
        char[] configKey6002 = new char[11];
        configKey6002[7] = (char) (0xffffc865 ^ 0xffffc808);
        configKey6002[9] = (char) (configKey6002[7] ^ 0x19);
        configKey6002[3] = (char) (configKey6002[9] ^ 6);
        configKey6002[8] = (char) (configKey6002[7] ^ 0x1f);
        configKey6002[1] = (char) (configKey6002[7] ^ 3);
        configKey6002[4] = (char) (configKey6002[3] ^ 6);
        configKey6002[2] = (char) (configKey6002[4] ^ 0);
        configKey6002[6] = (char) (configKey6002[8] ^ 0x2d);
        configKey6002[5] = (char) (configKey6002[8] ^ 1);
        configKey6002[10] = (char) (configKey6002[7] ^ 0xe);
        configKey6002[0] = (char) (configKey6002[9] ^ 0x15);
        String config6002 = ConfigUtils.getConfigWithDefaultValue(new String(configKey6002).intern(), null);
        if (config6002 != null) {
            this.mEngine.SetParams(this.mKey, 6002, 0L, 0L, config6002);
        }
        char[] configKey6003 = new char[13];
        configKey6003[4] = (char) (0xffffac4a ^ 0xffffac3e);
        configKey6003[5] = (char) (configKey6003[4] ^ 7);
        configKey6003[1] = (char) (configKey6003[5] ^ 0x1d);
        configKey6003[8] = (char) (configKey6003[4] ^ 0x1b);
        configKey6003[7] = (char) (configKey6003[8] ^ 0xc);
        configKey6003[0] = (char) (configKey6003[8] ^ 0xe);
        configKey6003[6] = (char) (configKey6003[7] ^ 0x3c);
        configKey6003[2] = (char) (configKey6003[4] ^ 0);
        configKey6003[12] = (char) (configKey6003[7] ^ 0xd);
        configKey6003[3] = (char) (configKey6003[7] ^ 0x11);
        configKey6003[11] = (char) (configKey6003[1] ^ 1);
        configKey6003[9] = (char) (configKey6003[11] ^ 2);
        configKey6003[10] = (char) (configKey6003[11] ^ 2);
        String config6003 = ConfigUtils.getConfigWithDefaultValue(new String(configKey6003).intern(), null);
        if (config6003 != null) {
            this.mEngine.SetParams(this.mKey, 6003, 0L, 0L, config6003);
        }
        // The value for id 1060 is read with getConfig instead of the defaulting call, and it is
        // passed on without a null check. SetParams for 1060 is therefore issued on every start
        // that gets past the engine check.
        char[] configKey1060 = new char[23];
        configKey1060[0] = (char) (0x78eb ^ 0x7886);
        configKey1060[1] = (char) (configKey1060[0] ^ 0xb);
        configKey1060[13] = (char) (configKey1060[1] ^ 0);
        configKey1060[14] = (char) (configKey1060[0] ^ 0x1f);
        configKey1060[16] = (char) (configKey1060[1] ^ 0xb);
        configKey1060[6] = (char) (configKey1060[1] ^ 0x15);
        configKey1060[21] = (char) (configKey1060[14] ^ 0x1b);
        configKey1060[5] = (char) (configKey1060[0] ^ 0x1f);
        configKey1060[11] = (char) (configKey1060[21] ^ 0);
        configKey1060[17] = (char) (configKey1060[11] ^ 0xc);
        configKey1060[4] = (char) (configKey1060[14] ^ 0x13);
        configKey1060[15] = (char) (configKey1060[5] ^ 0x13);
        configKey1060[8] = (char) (configKey1060[11] ^ 0x36);
        configKey1060[22] = (char) (configKey1060[0] ^ 9);
        configKey1060[3] = (char) (configKey1060[17] ^ 0x15);
        configKey1060[7] = (char) (configKey1060[17] ^ 0);
        configKey1060[10] = (char) (configKey1060[21] ^ 0xc);
        configKey1060[12] = (char) (configKey1060[5] ^ 0x2d);
        configKey1060[2] = (char) (configKey1060[4] ^ 0x3e);
        configKey1060[20] = (char) (configKey1060[8] ^ 0x2a);
        configKey1060[18] = (char) (configKey1060[8] ^ 0);
        configKey1060[9] = (char) (configKey1060[0] ^ 0x1e);
        configKey1060[19] = (char) (configKey1060[3] ^ 5);
        this.mEngine.SetParams(this.mKey, 1060, 0L, 0L, ConfigUtils.getConfig(new String(configKey1060).intern()));
        // Runs after all SetParams calls, so every parameter sent above has already gone to the
        // engine when the subscription is made.
        this.mEngine.subStream(this.mKey, this.mUrl, this.mParams);
        // Copied to a local, then checked and used.
        Surface surface = this.mSurface;
        if (surface != null) {
            // The stored width and height go with the surface. Without a surface, this step is
            // skipped entirely.
            this.mEngine.setSurfaceForUser(this.mKey, surface, this.mSurfWidth, this.mSurfHeight);
        }
        // Reapplies the stored volume on every start, after subStream.
        this.mEngine.setVolume(this.mKey, this.mCurVolume);
        char[] endLogChars = new char[28];
        endLogChars[16] = (char) (0x3119 ^ 0x317c);
        endLogChars[14] = (char) (endLogChars[16] ^ 0x16);
        endLogChars[27] = (char) (endLogChars[16] ^ 0x58);
        endLogChars[21] = (char) (endLogChars[16] ^ 0x20);
        endLogChars[26] = (char) (endLogChars[21] ^ 0x20);
        endLogChars[22] = (char) (endLogChars[21] ^ 0x2b);
        endLogChars[1] = (char) (endLogChars[21] ^ 0x31);
        endLogChars[20] = (char) (endLogChars[1] ^ 0x19);
        endLogChars[4] = (char) (endLogChars[22] ^ 0x1a);
        endLogChars[24] = (char) (endLogChars[20] ^ 4);
        endLogChars[0] = (char) (endLogChars[24] ^ 0x1a);
        endLogChars[13] = (char) (endLogChars[21] ^ 0x2c);
        endLogChars[2] = (char) (endLogChars[16] ^ 4);
        endLogChars[17] = (char) (endLogChars[22] ^ 0xa);
        endLogChars[23] = (char) (endLogChars[13] ^ 0xe);
        endLogChars[11] = (char) (endLogChars[26] ^ 0xc);
        endLogChars[8] = (char) (endLogChars[23] ^ 0x1e);
        endLogChars[5] = (char) (endLogChars[14] ^ 0x23);
        endLogChars[9] = (char) (endLogChars[4] ^ 0x54);
        endLogChars[3] = (char) (endLogChars[4] ^ 6);
        endLogChars[19] = (char) (endLogChars[16] ^ 0x45);
        endLogChars[10] = (char) (endLogChars[21] ^ 0x23);
        endLogChars[25] = (char) (endLogChars[13] ^ 7);
        endLogChars[6] = (char) (endLogChars[1] ^ 0x18);
        endLogChars[7] = (char) (endLogChars[27] ^ 0x5c);
        endLogChars[18] = (char) (endLogChars[11] ^ 0x45);
        endLogChars[15] = (char) (endLogChars[10] ^ 0xe);
        endLogChars[12] = (char) (endLogChars[6] ^ 2);
        // This closing log line pairs with the opening one and is reached only when the engine is
        // non-null.
        LogProxy.d(this.TAG, new String(endLogChars).intern() + this.mEngine);
    }

    /**
     * Unsubscribes mKey between two log lines. It leaves the listener registrations made at
     * construction in place and does not touch the surface or volume fields; startPlay sends those
     * again on the next start.
     */
    @Override
    public void stopPlay() {
        char[] beginLogChars = new char[18];
        beginLogChars[0] = (char) (0x592c ^ 0x595f);
        beginLogChars[8] = (char) (beginLogChars[0] ^ 0x5f);
        beginLogChars[1] = (char) (beginLogChars[0] ^ 7);
        beginLogChars[10] = (char) (beginLogChars[8] ^ 0x41);
        beginLogChars[2] = (char) (beginLogChars[10] ^ 2);
        beginLogChars[3] = (char) (beginLogChars[0] ^ 3);
        beginLogChars[14] = (char) (beginLogChars[10] ^ 4);
        beginLogChars[9] = (char) (beginLogChars[3] ^ 0x50);
        beginLogChars[13] = (char) (beginLogChars[14] ^ 0xe);
        beginLogChars[6] = (char) (beginLogChars[0] ^ 0x12);
        beginLogChars[4] = (char) (beginLogChars[10] ^ 0x3d);
        beginLogChars[16] = (char) (beginLogChars[0] ^ 0x16);
        beginLogChars[7] = (char) (beginLogChars[16] ^ 0x1c);
        beginLogChars[12] = (char) (beginLogChars[4] ^ 0x3e);
        beginLogChars[5] = (char) (beginLogChars[16] ^ 9);
        beginLogChars[15] = (char) (beginLogChars[2] ^ 1);
        beginLogChars[17] = (char) (beginLogChars[4] ^ 0x6d);
        beginLogChars[11] = (char) (beginLogChars[10] ^ 0x28);
        LogProxy.d(this.TAG, new String(beginLogChars).intern() + this.mEngine);
        if (this.mEngine == null) {
            return;
        }
        // The key is the only argument, and it is the same string subStream received in startPlay.
        this.mEngine.unSubStream(this.mKey);
        char[] endLogChars = new char[27];
        endLogChars[9] = (char) (0x71b8 ^ 0x71de);
        endLogChars[11] = (char) (endLogChars[9] ^ 8);
        endLogChars[2] = (char) (endLogChars[11] ^ 1);
        endLogChars[8] = (char) (endLogChars[2] ^ 0x4f);
        endLogChars[20] = (char) (endLogChars[9] ^ 0x23);
        endLogChars[7] = (char) (endLogChars[20] ^ 0x3c);
        endLogChars[25] = (char) (endLogChars[11] ^ 0xb);
        endLogChars[5] = (char) (endLogChars[20] ^ 0x29);
        endLogChars[26] = (char) (endLogChars[9] ^ 0x5b);
        endLogChars[6] = (char) (endLogChars[5] ^ 0xd);
        endLogChars[16] = (char) (endLogChars[7] ^ 0x1d);
        endLogChars[3] = (char) (endLogChars[6] ^ 0x11);
        endLogChars[13] = (char) (endLogChars[11] ^ 0x1d);
        endLogChars[19] = (char) (endLogChars[8] ^ 0x4d);
        endLogChars[10] = (char) (endLogChars[3] ^ 0x19);
        endLogChars[23] = (char) (endLogChars[6] ^ 8);
        endLogChars[18] = (char) (endLogChars[3] ^ 0x50);
        endLogChars[1] = (char) (endLogChars[2] ^ 0x1b);
        endLogChars[21] = (char) (endLogChars[9] ^ 8);
        endLogChars[4] = (char) (endLogChars[7] ^ 0x29);
        endLogChars[22] = (char) (endLogChars[16] ^ 3);
        endLogChars[12] = (char) (endLogChars[22] ^ 0xe);
        endLogChars[15] = (char) (endLogChars[8] ^ 0x45);
        endLogChars[14] = (char) (endLogChars[15] ^ 0xd);
        endLogChars[0] = (char) (endLogChars[18] ^ 0x53);
        endLogChars[17] = (char) (endLogChars[26] ^ 0x11);
        endLogChars[24] = (char) (endLogChars[14] ^ 6);
        LogProxy.d(this.TAG, new String(endLogChars).intern() + this.mEngine);
    }

    /**
     * Returns a new 9-char array. chars[2] is 0x657f XOR paramInt, and each other element is an
     * element set before it XORed with a constant, so the seed alone fixes the whole result. The
     * (char) cast keeps the low 16 bits, so seeds 5 and 0x10005 give the same array.
     */
    private char[] decodeCharsA(int paramInt) {
        char[] chars = new char[9];
        chars[2] = (char) (0x657f ^ paramInt);
        chars[1] = (char) (chars[2] ^ 0x36);
        chars[8] = (char) (chars[2] ^ 0xc);
        chars[6] = (char) (chars[1] ^ 0x2f);
        chars[7] = (char) (chars[1] ^ 0x22);
        chars[0] = (char) (chars[2] ^ 0x34);
        chars[5] = (char) (chars[8] ^ 0x1c);
        chars[3] = (char) (chars[5] ^ 0x17);
        chars[4] = (char) (chars[0] ^ 5);
        return chars;
    }

    /**
     * 13-char variant built from chars[1]. Every element equals chars[1] XORed with a fixed
     * constant, so XORing the seed with some d XORs every element with the low 16 bits of d. For
     * example, seeds x and x^1 give arrays that differ only in each char's lowest bit.
     */
    private char[] decodeCharsB(int paramInt) {
        char[] chars = new char[13];
        chars[1] = (char) (0x2a4c ^ paramInt);
        chars[8] = (char) (chars[1] ^ 0x27);
        chars[4] = (char) (chars[1] ^ 0x18);
        chars[3] = (char) (chars[4] ^ 0x29);
        chars[5] = (char) (chars[8] ^ 0x1c);
        chars[2] = (char) (chars[1] ^ 0x37);
        chars[11] = (char) (chars[2] ^ 4);
        chars[0] = (char) (chars[11] ^ 0x20);
        chars[9] = (char) (chars[11] ^ 7);
        chars[6] = (char) (chars[8] ^ 1);
        chars[12] = (char) (chars[1] ^ 0x35);
        chars[7] = (char) (chars[1] ^ 0x10);
        chars[10] = (char) (chars[2] ^ 0x31);
        return chars;
    }

    /**
     * 13-char variant built from chars[9]. The constant has all upper 16 bits set, but after the
     * cast only 0x863d XOR the seed's low half matters.
     */
    private char[] decodeCharsC(int paramInt) {
        char[] chars = new char[13];
        chars[9] = (char) (0xffff863d ^ paramInt);
        chars[5] = (char) (chars[9] ^ 0x26);
        chars[4] = (char) (chars[5] ^ 0x27);
        chars[3] = (char) (chars[4] ^ 0x30);
        chars[10] = (char) (chars[5] ^ 0x15);
        chars[8] = (char) (chars[3] ^ 8);
        chars[1] = (char) (chars[4] ^ 1);
        chars[0] = (char) (chars[5] ^ 0x35);
        chars[12] = (char) (chars[0] ^ 0x24);
        chars[2] = (char) (chars[3] ^ 6);
        chars[7] = (char) (chars[5] ^ 0x17);
        chars[11] = (char) (chars[12] ^ 0x11);
        chars[6] = (char) (chars[9] ^ 0x27);
        return chars;
    }

    /**
     * 27-char variant built from chars[19]. Some positions always coincide: chars[10] and
     * chars[24] are both chars[19] XOR 0x30, and chars[23] equals chars[17] because its offset is
     * 0.
     */
    private char[] decodeCharsD(int paramInt) {
        char[] chars = new char[27];
        chars[19] = (char) (0x5e19 ^ paramInt);
        chars[0] = (char) (chars[19] ^ 0x25);
        chars[4] = (char) (chars[19] ^ 0x12);
        chars[17] = (char) (chars[0] ^ 2);
        chars[24] = (char) (chars[19] ^ 0x30);
        chars[23] = (char) (chars[17] ^ 0);
        chars[7] = (char) (chars[23] ^ 3);
        chars[20] = (char) (chars[19] ^ 0x37);
        chars[6] = (char) (chars[7] ^ 3);
        chars[8] = (char) (chars[0] ^ 2);
        chars[12] = (char) (chars[0] ^ 3);
        chars[14] = (char) (chars[4] ^ 0x39);
        chars[22] = (char) (chars[23] ^ 3);
        chars[10] = (char) (chars[19] ^ 0x30);
        chars[9] = (char) (chars[7] ^ 0x14);
        chars[3] = (char) (chars[17] ^ 2);
        chars[18] = (char) (chars[20] ^ 7);
        chars[16] = (char) (chars[24] ^ 6);
        chars[21] = (char) (chars[10] ^ 0x14);
        chars[5] = (char) (chars[8] ^ 0x17);
        chars[2] = (char) (chars[0] ^ 8);
        chars[13] = (char) (chars[18] ^ 0x38);
        chars[25] = (char) (chars[9] ^ 0x3f);
        chars[1] = (char) (chars[9] ^ 0x1d);
        chars[11] = (char) (chars[1] ^ 0xa);
        chars[26] = (char) (chars[16] ^ 7);
        chars[15] = (char) (chars[9] ^ 6);
        return chars;
    }

    // Each of the following builds a fixed-length char block from a seed,
    // deriving every further char from an earlier one by XOR.

    private char[] xorCharBlock1(int seed) {
        // 16 chars built from cs[0]. cs[8] and cs[9] are both cs[7] XOR 0x2d, so those two
        // positions always hold the same char.
        char[] cs = new char[16];
        cs[0] = (char) (0x3691 ^ seed);
        cs[3] = (char) (cs[0] ^ 0x22);
        cs[14] = (char) (cs[0] ^ 0x37);
        cs[10] = (char) (cs[0] ^ 0xb);
        cs[6] = (char) (cs[14] ^ 0x17);
        cs[7] = (char) (cs[3] ^ 0x22);
        cs[15] = (char) (cs[10] ^ 0x2d);
        cs[2] = (char) (cs[10] ^ 0x2f);
        cs[12] = (char) (cs[15] ^ 0x13);
        cs[1] = (char) (cs[2] ^ 0x37);
        cs[11] = (char) (cs[7] ^ 8);
        cs[5] = (char) (cs[11] ^ 0x3b);
        cs[4] = (char) (cs[10] ^ 0xc);
        cs[9] = (char) (cs[7] ^ 0x2d);
        cs[13] = (char) (cs[5] ^ 0x33);
        cs[8] = (char) (cs[7] ^ 0x2d);
        return cs;
    }

    private char[] xorCharBlock2(int seed) {
        char[] cs = new char[5];
        // 5 chars built from cs[2]. The offsets chain: cs[4] is cs[0] XOR 0x22, and cs[0] is cs[2]
        // XOR 0x32, so cs[4] is cs[2] XOR 0x10.
        cs[2] = (char) (0xa5f ^ seed);
        cs[0] = (char) (cs[2] ^ 0x32);
        cs[4] = (char) (cs[0] ^ 0x22);
        cs[3] = (char) (cs[4] ^ 0x11);
        cs[1] = (char) (cs[0] ^ 0x12);
        return cs;
    }

    private char[] xorCharBlock3(int seed) {
        char[] cs = new char[7];
        // 7 chars built from cs[2]. cs[3] works out to cs[2] XOR 6, via cs[4] (XOR 3) and then XOR
        // 5. cs[1] works out to cs[2] XOR 0x37, via cs[6].
        cs[2] = (char) (0xfffff520 ^ seed);
        cs[4] = (char) (cs[2] ^ 3);
        cs[5] = (char) (cs[4] ^ 0x16);
        cs[0] = (char) (cs[2] ^ 0x24);
        cs[3] = (char) (cs[4] ^ 5);
        cs[6] = (char) (cs[2] ^ 0x16);
        cs[1] = (char) (cs[6] ^ 0x21);
        return cs;
    }

    private char[] xorCharBlock4(int seed) {
        char[] cs = new char[16];
        // 16 chars built from cs[10]. cs[13] is cs[5] XOR 0x3f, and cs[5] is cs[10] XOR 0x38, so
        // cs[13] is cs[10] XOR 7.
        cs[10] = (char) (0x227c ^ seed);
        cs[5] = (char) (cs[10] ^ 0x38);
        cs[8] = (char) (cs[10] ^ 0x26);
        cs[13] = (char) (cs[5] ^ 0x3f);
        cs[3] = (char) (cs[8] ^ 0xf);
        cs[0] = (char) (cs[3] ^ 0x22);
        cs[12] = (char) (cs[5] ^ 6);
        cs[11] = (char) (cs[10] ^ 3);
        cs[6] = (char) (cs[8] ^ 0xd);
        cs[14] = (char) (cs[6] ^ 8);
        cs[9] = (char) (cs[11] ^ 0x25);
        cs[7] = (char) (cs[6] ^ 0x20);
        cs[15] = (char) (cs[6] ^ 0xf);
        cs[4] = (char) (cs[6] ^ 0x27);
        cs[2] = (char) (cs[11] ^ 0x2c);
        cs[1] = (char) (cs[2] ^ 0x37);
        return cs;
    }

    private char[] xorCharBlock5(int seed) {
        char[] cs = new char[7];
        // 7 chars built from cs[1]. cs[2] reaches it through cs[4], giving cs[1] XOR 0x15 XOR
        // 0x16, which is cs[1] XOR 3.
        cs[1] = (char) (0xffff94e7 ^ seed);
        cs[0] = (char) (cs[1] ^ 0x12);
        cs[4] = (char) (cs[1] ^ 0x15);
        cs[6] = (char) (cs[1] ^ 6);
        cs[5] = (char) (cs[6] ^ 0x15);
        cs[3] = (char) (cs[1] ^ 0x22);
        cs[2] = (char) (cs[4] ^ 0x16);
        return cs;
    }

    private char[] xorCharBlock6(int seed) {
        char[] cs = new char[18];
        // 18 chars built from cs[13]. cs[6] and cs[7] are both cs[13] XOR 0x12, and cs[12] is
        // cs[6] XOR 0x12, which brings it back to cs[13].
        cs[13] = (char) (0xffff82f3 ^ seed);
        cs[6] = (char) (cs[13] ^ 0x12);
        cs[11] = (char) (cs[6] ^ 1);
        cs[0] = (char) (cs[11] ^ 0x12);
        cs[16] = (char) (cs[0] ^ 0x2a);
        cs[5] = (char) (cs[11] ^ 0x1c);
        cs[3] = (char) (cs[13] ^ 1);
        cs[7] = (char) (cs[13] ^ 0x12);
        cs[17] = (char) (cs[6] ^ 7);
        cs[2] = (char) (cs[5] ^ 6);
        cs[15] = (char) (cs[3] ^ 0x15);
        cs[12] = (char) (cs[6] ^ 0x12);
        cs[8] = (char) (cs[11] ^ 0x10);
        cs[4] = (char) (cs[3] ^ 0x2d);
        cs[10] = (char) (cs[5] ^ 0x2b);
        cs[14] = (char) (cs[0] ^ 2);
        cs[1] = (char) (cs[12] ^ 9);
        cs[9] = (char) (cs[12] ^ 0x14);
        return cs;
    }

    private char[] xorCharBlock7(int seed) {
        char[] cs = new char[18];
        // 18 chars built from cs[4]. The zero offsets make cs[1] equal cs[2] and cs[3] equal
        // cs[0].
        cs[4] = (char) (0x21e6 ^ seed);
        cs[2] = (char) (cs[4] ^ 0x2c);
        cs[17] = (char) (cs[4] ^ 0x30);
        cs[9] = (char) (cs[17] ^ 0x1d);
        cs[10] = (char) (cs[4] ^ 0x37);
        cs[0] = (char) (cs[17] ^ 0x14);
        cs[6] = (char) (cs[2] ^ 0x1d);
        cs[14] = (char) (cs[17] ^ 0x12);
        cs[13] = (char) (cs[9] ^ 2);
        cs[3] = (char) (cs[0] ^ 0);
        cs[11] = (char) (cs[9] ^ 0x2a);
        cs[8] = (char) (cs[3] ^ 2);
        cs[12] = (char) (cs[10] ^ 0x11);
        cs[1] = (char) (cs[2] ^ 0);
        cs[7] = (char) (cs[3] ^ 0x15);
        cs[16] = (char) (cs[14] ^ 0x2c);
        cs[15] = (char) (cs[2] ^ 0x16);
        cs[5] = (char) (cs[4] ^ 0x36);
        return cs;
    }

    private char[] xorCharBlock8(int seed) {
        char[] cs = new char[13];
        // 13 chars built from cs[1]. cs[10] is cs[11] XOR 0x22, and cs[11] is cs[1] XOR 0x33, so
        // cs[10] is cs[1] XOR 0x11.
        cs[1] = (char) (0xffffd3fb ^ seed);
        cs[7] = (char) (cs[1] ^ 0x10);
        cs[0] = (char) (cs[1] ^ 0x13);
        cs[6] = (char) (cs[0] ^ 0x35);
        cs[12] = (char) (cs[7] ^ 0x2e);
        cs[11] = (char) (cs[1] ^ 0x33);
        cs[8] = (char) (cs[0] ^ 0x34);
        cs[2] = (char) (cs[7] ^ 0x27);
        cs[3] = (char) (cs[1] ^ 0x31);
        cs[10] = (char) (cs[11] ^ 0x22);
        cs[9] = (char) (cs[6] ^ 0x12);
        cs[4] = (char) (cs[11] ^ 0x2b);
        cs[5] = (char) (cs[7] ^ 0x2b);
        return cs;
    }

    private char[] xorCharBlock9(int seed) {
        char[] cs = new char[26];
        // 26 chars built from cs[4]; this is the longest block. cs[15] equals cs[23] through a
        // zero offset, and cs[8] and cs[9] are both cs[7] XOR 0x17.
        cs[4] = (char) (0xffffed85 ^ seed);
        cs[7] = (char) (cs[4] ^ 0x2c);
        cs[23] = (char) (cs[4] ^ 0x27);
        cs[15] = (char) (cs[23] ^ 0);
        cs[8] = (char) (cs[7] ^ 0x17);
        cs[11] = (char) (cs[4] ^ 0x39);
        cs[16] = (char) (cs[11] ^ 0x34);
        cs[18] = (char) (cs[11] ^ 2);
        cs[19] = (char) (cs[18] ^ 0x13);
        cs[20] = (char) (cs[4] ^ 0x3d);
        cs[9] = (char) (cs[7] ^ 0x17);
        cs[12] = (char) (cs[19] ^ 0x15);
        cs[2] = (char) (cs[8] ^ 0x1d);
        cs[6] = (char) (cs[23] ^ 0x1a);
        cs[1] = (char) (cs[23] ^ 1);
        cs[5] = (char) (cs[9] ^ 0x1c);
        cs[14] = (char) (cs[11] ^ 0x1f);
        cs[17] = (char) (cs[20] ^ 1);
        cs[3] = (char) (cs[8] ^ 0x15);
        cs[21] = (char) (cs[1] ^ 6);
        cs[0] = (char) (cs[2] ^ 8);
        cs[22] = (char) (cs[21] ^ 6);
        cs[25] = (char) (cs[0] ^ 0x14);
        cs[13] = (char) (cs[18] ^ 0x1b);
        cs[10] = (char) (cs[0] ^ 0x12);
        cs[24] = (char) (cs[21] ^ 0x24);
        return cs;
    }

    private char[] xorCharBlock10(int seed) {
        char[] cs = new char[10];
        // 10 chars built from cs[9]. cs[6] is cs[7] XOR 0x39, and cs[7] is cs[9] XOR 0x35, so
        // cs[6] is cs[9] XOR 0xc.
        cs[9] = (char) (0xffffd764 ^ seed);
        cs[2] = (char) (cs[9] ^ 0x1d);
        cs[5] = (char) (cs[9] ^ 0x13);
        cs[7] = (char) (cs[9] ^ 0x35);
        cs[6] = (char) (cs[7] ^ 0x39);
        cs[8] = (char) (cs[7] ^ 0x2c);
        cs[0] = (char) (cs[6] ^ 0x35);
        cs[3] = (char) (cs[2] ^ 6);
        cs[4] = (char) (cs[6] ^ 0x24);
        cs[1] = (char) (cs[4] ^ 2);
        return cs;
    }

    private char[] xorCharBlock11(int seed) {
        char[] cs = new char[16];
        // 16 chars built from cs[8]. Zero offsets make cs[14] equal cs[8] and cs[1] equal cs[11].
        cs[8] = (char) (0xffffef28 ^ seed);
        cs[11] = (char) (cs[8] ^ 0x1a);
        cs[6] = (char) (cs[8] ^ 1);
        cs[5] = (char) (cs[6] ^ 7);
        cs[4] = (char) (cs[8] ^ 6);
        cs[7] = (char) (cs[8] ^ 4);
        cs[15] = (char) (cs[4] ^ 0x17);
        cs[2] = (char) (cs[5] ^ 6);
        cs[1] = (char) (cs[11] ^ 0);
        cs[14] = (char) (cs[8] ^ 0);
        cs[9] = (char) (cs[4] ^ 0x1b);
        cs[0] = (char) (cs[5] ^ 0x3b);
        cs[13] = (char) (cs[6] ^ 0x14);
        cs[3] = (char) (cs[6] ^ 0x10);
        cs[10] = (char) (cs[2] ^ 0x1b);
        cs[12] = (char) (cs[5] ^ 0x20);
        return cs;
    }

    private char[] xorCharBlock12(int seed) {
        char[] cs = new char[13];
        // 13 chars built from cs[3]. cs[2], cs[4], cs[6] and cs[9] always match: cs[2] and cs[9]
        // copy cs[4] through zero offsets, and cs[6] applies 0xf twice via cs[12].
        cs[3] = (char) (0xffff8436 ^ seed);
        cs[11] = (char) (cs[3] ^ 0x6e);
        cs[4] = (char) (cs[3] ^ 0x27);
        cs[12] = (char) (cs[4] ^ 0xf);
        cs[6] = (char) (cs[12] ^ 0xf);
        cs[7] = (char) (cs[3] ^ 0x20);
        cs[8] = (char) (cs[4] ^ 0x27);
        cs[1] = (char) (cs[8] ^ 0x36);
        cs[2] = (char) (cs[4] ^ 0);
        cs[5] = (char) (cs[1] ^ 4);
        cs[9] = (char) (cs[2] ^ 0);
        cs[10] = (char) (cs[7] ^ 1);
        cs[0] = (char) (cs[8] ^ 0x3d);
        return cs;
    }

    private char[] xorCharBlock13(int seed) {
        char[] cs = new char[17];
        // 17 chars built from cs[16]. cs[13] is cs[11] XOR 9 and cs[10] is cs[13] XOR 9, so
        // cs[10], cs[11] and cs[14] are equal, and cs[2] equals cs[13].
        cs[16] = (char) (0xffffc9f5 ^ seed);
        cs[4] = (char) (cs[16] ^ 0x2a);
        cs[11] = (char) (cs[16] ^ 0x15);
        cs[1] = (char) (cs[11] ^ 0x3e);
        cs[0] = (char) (cs[16] ^ 0x38);
        cs[13] = (char) (cs[11] ^ 9);
        cs[15] = (char) (cs[13] ^ 4);
        cs[3] = (char) (cs[13] ^ 6);
        cs[9] = (char) (cs[1] ^ 0x13);
        cs[6] = (char) (cs[4] ^ 0x26);
        cs[7] = (char) (cs[16] ^ 0x1a);
        cs[5] = (char) (cs[0] ^ 0x35);
        cs[2] = (char) (cs[11] ^ 9);
        cs[10] = (char) (cs[13] ^ 9);
        cs[8] = (char) (cs[3] ^ 8);
        cs[12] = (char) (cs[8] ^ 0x2f);
        cs[14] = (char) (cs[10] ^ 0);
        return cs;
    }

    private char[] xorCharBlock14(int seed) {
        char[] cs = new char[14];
        // 14 chars built from cs[8]. cs[5], cs[7] and cs[10] are all cs[8] XOR 7.
        cs[8] = (char) (0x6f06 ^ seed);
        cs[5] = (char) (cs[8] ^ 7);
        cs[7] = (char) (cs[5] ^ 0);
        cs[10] = (char) (cs[8] ^ 7);
        cs[12] = (char) (cs[5] ^ 0x49);
        cs[3] = (char) (cs[5] ^ 0x17);
        cs[0] = (char) (cs[10] ^ 2);
        cs[9] = (char) (cs[0] ^ 0x25);
        cs[6] = (char) (cs[0] ^ 0x17);
        cs[11] = (char) (cs[6] ^ 0x13);
        cs[1] = (char) (cs[12] ^ 0x6f);
        cs[2] = (char) (cs[8] ^ 0x16);
        cs[4] = (char) (cs[11] ^ 0x21);
        cs[13] = (char) (cs[11] ^ 9);
        return cs;
    }

    private char[] xorCharBlock15(int seed) {
        char[] cs = new char[10];
        // 10 chars built from cs[9]. cs[1] is cs[6] XOR 0x26, and cs[6] is cs[9] XOR 0x1a, so
        // cs[1] is cs[9] XOR 0x3c.
        cs[9] = (char) (0xffffbead ^ seed);
        cs[6] = (char) (cs[9] ^ 0x1a);
        cs[1] = (char) (cs[6] ^ 0x26);
        cs[7] = (char) (cs[6] ^ 0x39);
        cs[5] = (char) (cs[7] ^ 0x26);
        cs[3] = (char) (cs[9] ^ 0xd);
        cs[8] = (char) (cs[7] ^ 0x24);
        cs[2] = (char) (cs[7] ^ 0x28);
        cs[4] = (char) (cs[1] ^ 2);
        cs[0] = (char) (cs[5] ^ 0x2a);
        return cs;
    }

    private char[] xorCharBlock16(int seed) {
        char[] cs = new char[14];
        // 14 chars built from cs[9]. cs[4] equals cs[9], and cs[7] and cs[10] are both cs[1] XOR
        // 0x26.
        cs[9] = (char) (0xffffc00c ^ seed);
        cs[2] = (char) (cs[9] ^ 0x36);
        cs[0] = (char) (cs[2] ^ 4);
        cs[1] = (char) (cs[9] ^ 1);
        cs[12] = (char) (cs[1] ^ 0x6f);
        cs[4] = (char) (cs[9] ^ 0);
        cs[6] = (char) (cs[9] ^ 0x32);
        cs[13] = (char) (cs[1] ^ 0x29);
        cs[10] = (char) (cs[1] ^ 0x26);
        cs[11] = (char) (cs[4] ^ 0x21);
        cs[7] = (char) (cs[1] ^ 0x26);
        cs[8] = (char) (cs[2] ^ 0x16);
        cs[3] = (char) (cs[0] ^ 2);
        cs[5] = (char) (cs[6] ^ 0x15);
        return cs;
    }

    private char[] xorCharBlock17(int seed) {
        char[] cs = new char[10];
        // 10 chars built from cs[7]. cs[0] is a copy of cs[7] through a zero offset.
        cs[7] = (char) (0x2249 ^ seed);
        cs[0] = (char) (cs[7] ^ 0);
        cs[4] = (char) (cs[7] ^ 0x11);
        cs[6] = (char) (cs[4] ^ 0x24);
        cs[8] = (char) (cs[6] ^ 2);
        cs[5] = (char) (cs[0] ^ 0x2a);
        cs[1] = (char) (cs[7] ^ 0x13);
        cs[9] = (char) (cs[5] ^ 0xc);
        cs[2] = (char) (cs[1] ^ 0x37);
        cs[3] = (char) (cs[5] ^ 8);
        return cs;
    }

    private char[] xorCharBlock18(int seed) {
        char[] cs = new char[16];
        // 16 chars built from cs[15]. cs[7] equals cs[0], and cs[14] equals cs[6], through zero
        // offsets.
        cs[15] = (char) (0xffffc4c0 ^ seed);
        cs[6] = (char) (cs[15] ^ 0x19);
        cs[11] = (char) (cs[15] ^ 0x31);
        cs[5] = (char) (cs[6] ^ 0x13);
        cs[0] = (char) (cs[15] ^ 0x39);
        cs[7] = (char) (cs[0] ^ 0);
        cs[13] = (char) (cs[5] ^ 0x3f);
        cs[14] = (char) (cs[6] ^ 0);
        cs[8] = (char) (cs[5] ^ 0x1e);
        cs[1] = (char) (cs[11] ^ 0x1b);
        cs[3] = (char) (cs[14] ^ 2);
        cs[4] = (char) (cs[7] ^ 7);
        cs[2] = (char) (cs[14] ^ 4);
        cs[10] = (char) (cs[3] ^ 0x29);
        cs[9] = (char) (cs[15] ^ 0x14);
        cs[12] = (char) (cs[13] ^ 0x39);
        return cs;
    }

    // Decoder helpers that the calls in this class name and no piece holds: each returns a
    // placeholder made from its key (nothing is decoded).
    private static char[] placeholderChars(int key) {
        // Concatenation puts the int's decimal form after the letter s, and toCharArray returns a
        // new array on each call. A negative key keeps its minus sign: -7 gives the chars s, -, 7.
        return ("s" + key).toCharArray();
    }

    /**
     * Delegates with the key unchanged, so the result depends only on the int its caller computes.
     */
    private static char[] audioDetailKey1(int key) {
        return placeholderChars(key);
    }

    private static char[] audioDetailKey2(int key) {
        return placeholderChars(key);
    }

    /**
     * Distinct keys always give distinct results, since two different ints never share a decimal
     * form.
     */
    private static char[] audioDetailKey3(int key) {
        return placeholderChars(key);
    }

    private static char[] audioDetailKey4(int key) {
        return placeholderChars(key);
    }

    private static char[] audioDetailKey5(int key) {
        return placeholderChars(key);
    }

    private static char[] audioDetailKey6(int key) {
        return placeholderChars(key);
    }

    /**
     * Used for the map key under which the audio block stores the sharedMapKey field.
     */
    private static char[] audioDetailSharedKey(int key) {
        return placeholderChars(key);
    }

    /**
     * The SourceKey helpers feed sourceKey, which appendFromJson uses as the map key.
     */
    private static char[] audioDetailSourceKey1(int key) {
        return placeholderChars(key);
    }

    private static char[] audioDetailSourceKey2(int key) {
        return placeholderChars(key);
    }

    private static char[] audioDetailSourceKey3(int key) {
        return placeholderChars(key);
    }

    private static char[] audioDetailSourceKey4(int key) {
        return placeholderChars(key);
    }

    private static char[] audioDetailSourceKey5(int key) {
        return placeholderChars(key);
    }

    private static char[] audioDetailSourceKey6(int key) {
        return placeholderChars(key);
    }

    /**
     * The TargetKey helpers give the JSON field name read in each renamed audio pair.
     */
    private static char[] audioDetailTargetKey1(int key) {
        return placeholderChars(key);
    }

    private static char[] audioDetailTargetKey2(int key) {
        return placeholderChars(key);
    }

    private static char[] audioDetailTargetKey3(int key) {
        return placeholderChars(key);
    }

    private static char[] audioDetailTargetKey4(int key) {
        return placeholderChars(key);
    }

    private static char[] audioDetailTargetKey5(int key) {
        return placeholderChars(key);
    }

    private static char[] audioDetailTargetKey6(int key) {
        return placeholderChars(key);
    }

    /**
     * Supplies the prefix of the audio summary line.
     */
    private static char[] audioSummaryPrefix(int key) {
        return placeholderChars(key);
    }

    /**
     * Supplies the prefix of the network summary line.
     */
    private static char[] netSummaryPrefix(int key) {
        return placeholderChars(key);
    }

    /**
     * Supplies the prefix of the video summary line. Given 801337205, it returns the ten chars
     * s801337205.
     */
    private static char[] videoSummaryPrefix(int key) {
        return placeholderChars(key);
    }
}
