package com.alipay.mediaflow;

import android.view.Surface;
import com.alipay.mediaflow.interfaces.MFPlayerInterface;
import com.alipay.mediaflow.rtc.MFRtcEngine;
import com.alipay.mediaflow.utils.ConfigUtils;
import com.alipay.mediaflow.utils.LogProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * Player that drives a shared MFRtcEngine. Every engine call passes mKey, so several players can
 * use one engine and each touches only its own subscription.
 */
public class MFRtcPlayer extends MFPlayerInterface implements MFRtcEngine.OnErrorListener, MFRtcEngine.OnInfoListener {
    private final String TAG;
    private String mUrl;
    private String mKey;
    private Map<String, Object> mParams;
    private Surface mSurface;
    private int mSurfWidth;
    private int mSurfHeight;
    private int videoW;
    private int videoH;
    private long currentPos;
    private int mCurVolume;
    private MFRtcEngine mEngine;
    Map<String, String> videoRecStatsMap;
    Map<String, String> audioRecStatsMap;
    Map<String, String> netStatsMap;

    /**
     * The engine may be null. startPlay and stopPlay then only log and return without calling it.
     */
    public MFRtcPlayer(MFRtcEngine engine) {
        // The tag text is built at run time by an XOR chain. Each element is derived from elements
        // set earlier, so the assignment order matters: moving a line changes every character that
        // depends on it.
        char[] tagChars = new char[14];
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
        // Both operands share the same upper 16 bits, so those bits cancel. The (char) cast keeps
        // only the low 16 bits anyway.
        char[] tagSuffixChars = {(char) (0xffffa0fe ^ 0xffffa0a3)};
        // The tag embeds hashCode() between a fixed prefix and suffix, so log lines from different
        // player instances can be told apart.
        this.TAG = new String(tagChars).intern() + hashCode() + new String(tagSuffixChars).intern();
        // The engine key is the same hashCode() text used in the tag, so a key seen in engine logs
        // matches this player's tag.
        this.mKey = String.valueOf(hashCode());
        this.mParams = new HashMap<>();
        this.videoW = 0;
        this.videoH = 0;
        this.currentPos = 0;
        // Full volume by default. This value is pushed to the engine on every startPlay, so a
        // volume set before starting is not lost.
        this.mCurVolume = 100;
        this.videoRecStatsMap = new HashMap<>();
        this.audioRecStatsMap = new HashMap<>();
        this.netStatsMap = new HashMap<>();
        this.mEngine = engine;
    }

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
        // Logs before the null check, so a start with no engine still leaves a trace that includes
        // the engine reference.
        LogProxy.d(this.TAG, new String(beginLogChars).intern() + this.mEngine);
        if (this.mEngine == null) {
            return;
        }
        // Each optional key below is read with a null default. SetParams runs only when a value
        // exists, so an absent key leaves the engine's own setting untouched. All params are sent
        // before subStream.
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
        // The call pairs parameter id 6000 with this config value. The two trailing numeric
        // arguments are always 0 here.
        String config6000 = ConfigUtils.getConfigWithDefaultValue(new String(configKey6000).intern(), null);
        if (config6000 != null) {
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
        // Unlike the four optional keys above, parameter 1060 is sent whether or not getConfig
        // finds a value.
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
        // Subscribes with whatever mUrl and mParams hold at this moment. Later changes to them do
        // not reach the engine until the next startPlay.
        this.mEngine.subStream(this.mKey, this.mUrl, this.mParams);
        // The local copy keeps the null check and the call on the same reference. The surface is
        // attached only after subscribing, using the size last stored with it. If no surface is
        // stored, the engine gets none from this call.
        Surface surface = this.mSurface;
        if (surface != null) {
            this.mEngine.setSurfaceForUser(this.mKey, surface, this.mSurfWidth, this.mSurfHeight);
        }
        // Volume is applied after the subscription exists, so it targets the stream just opened
        // under mKey.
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
        // Logged only on the path where the engine was present, after all calls above returned.
        LogProxy.d(this.TAG, new String(endLogChars).intern() + this.mEngine);
    }

    /**
     * Stops by unsubscribing mKey only. Surface, volume, URL and params stay stored, so a later
     * startPlay reapplies them in the same order.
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
        // A null engine ends the call after the first log line. No second log line is written.
        if (this.mEngine == null) {
            return;
        }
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
     * Returns 9 chars. paramInt enters only through chars[2]; every other element is chars[2]
     * XORed with a fixed constant. So the spacing between elements never depends on the argument.
     * For example, chars[1] ^ chars[2] is always 0x36.
     */
    private char[] decodeCharsA(int paramInt) {
        char[] chars = new char[9];
        // The (char) cast keeps only the low 16 bits, so the upper bits of paramInt have no
        // effect.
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
     * Returns 13 chars derived from chars[1], the only element that uses paramInt. For example,
     * chars[8] ^ chars[1] is always 0x27, and chars[6] ^ chars[8] is always 1, whatever the
     * argument.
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
     * Returns 13 chars derived from chars[9]. The constant's upper bits are dropped by the (char)
     * cast, so only its low 16 bits and the low 16 bits of paramInt matter. For example, chars[5]
     * ^ chars[9] is always 0x26.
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
     * Returns 27 chars derived from chars[19]. Several elements share a value for any argument:
     * chars[24] and chars[10] are both chars[19] ^ 0x30, and chars[23] equals chars[17] because it
     * is XORed with 0.
     */
    private char[] decodeCharsD(int paramInt) {
        char[] chars = new char[27];
        chars[19] = (char) (0x5e19 ^ paramInt);
        chars[0] = (char) (chars[19] ^ 0x25);
        chars[4] = (char) (chars[19] ^ 0x12);
        chars[17] = (char) (chars[0] ^ 2);
        chars[24] = (char) (chars[19] ^ 0x30);
        // XOR with 0 copies the element unchanged, so chars[23] always equals chars[17].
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
}
