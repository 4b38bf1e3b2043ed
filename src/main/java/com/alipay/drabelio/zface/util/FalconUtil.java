/*
 * Picks one of a few camera tweaks at random, writes it into an Android Camera.Parameters object,
 * and later writes the original value back. It also reads an extension map to tell which kinds of
 * frames should be collected. A static SparseArray holds five entries, indexed 0 to 4, each
 * pairing a parameter key name with slots for a saved exposure compensation and a saved white
 * balance. setRandomCameraParams chooses an index, stores the current setting in that entry and
 * applies the new one; resetOriginCameraParams reads the same index and entry to restore it, so
 * the two must run in that order. getFrameTypes feeds the two need checks, and
 * getCurrentCameraParam reports the key of the index in force.
 */
package com.alipay.drabelio.zface.util;

import android.hardware.Camera;
import android.util.SparseArray;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 猎鹰面板相关数据工具类
 */
public class FalconUtil {
    private static final String TAG = "FalconUtil";
    public static final String MAX_EXPOSURE = "camera_param_max_exposure";
    public static final String MIN_EXPOSURE = "camera_param_min_exposure";

    public static final String CLOUDY_DAYLIGHT = "camera_param_cloudy_daylight";
    public static final String INCANDESCENT = "camera_param_incandescent";

    /**
     * Index into mCameraParameterMap of the tweak now in force. The random draw only yields 1 to
     * 4, so 0 is the value before any call and the fallback when the device lacks the chosen
     * control. It is process-wide static state: a second setRandomCameraParams before a reset
     * overwrites it, and the earlier tweak's entry can then no longer be reached by
     * resetOriginCameraParams.
     */
    private static int mCurrentRandom = 0;

    /**
     * Filled once in the static block with keys 0 to 4 and never changed in size afterwards. Every
     * lookup in this class uses mCurrentRandom, which only holds 0 to 4, so get never returns null
     * here.
     */
    private static SparseArray<CammeraParaValue> mCameraParameterMap = new SparseArray<CammeraParaValue>();

    static {
        // Each key is built one char at a time. A seed char comes from XOR of two constants, and
        // every later char is the XOR of a char already filled, so the statements depend on their
        // order. Moving one above its source would read the default '\0' and give a different key.
        // The high halves of the seed constants cancel in the XOR, so the cast to char drops
        // nothing.
        char[] keyChars0 = new char[7];
        keyChars0[4] = (char) (0x75da ^ 0x75af);
        keyChars0[5] = (char) (keyChars0[4] ^ 0x19);
        keyChars0[2] = (char) (keyChars0[5] ^ 0xa);
        keyChars0[0] = (char) (keyChars0[5] ^ 8);
        keyChars0[6] = (char) (keyChars0[5] ^ 0x18);
        keyChars0[1] = (char) (keyChars0[2] ^ 3);
        keyChars0[3] = (char) (keyChars0[2] ^ 7);
        // Entry 0 is never drawn at random; it is the entry whose key getCurrentCameraParam
        // reports, and which reset looks up, after a fallback.
        mCameraParameterMap.put(0,new CammeraParaValue(new String(keyChars0).intern()));

        char[] keyChars1 = new char[25];
        keyChars1[4] = (char) (0xffffde5d ^ 0xffffde2f);
        keyChars1[7] = (char) (keyChars1[4] ^ 2);
        keyChars1[23] = (char) (keyChars1[4] ^ 0);
        keyChars1[1] = (char) (keyChars1[23] ^ 0x13);
        keyChars1[5] = (char) (keyChars1[4] ^ 0x13);
        keyChars1[6] = (char) (keyChars1[1] ^ 0x3e);
        keyChars1[20] = (char) (keyChars1[23] ^ 0x1d);
        keyChars1[10] = (char) (keyChars1[4] ^ 0x13);
        keyChars1[13] = (char) (keyChars1[23] ^ 0x1f);
        keyChars1[15] = (char) (keyChars1[6] ^ 0x31);
        keyChars1[19] = (char) (keyChars1[23] ^ 2);
        keyChars1[14] = (char) (keyChars1[23] ^ 0x1b);
        keyChars1[18] = (char) (keyChars1[7] ^ 8);
        keyChars1[8] = (char) (keyChars1[5] ^ 0);
        keyChars1[11] = (char) (keyChars1[8] ^ 0xc);
        keyChars1[12] = (char) (keyChars1[13] ^ 0x32);
        keyChars1[3] = (char) (keyChars1[4] ^ 0x17);
        keyChars1[22] = (char) (keyChars1[8] ^ 0x14);
        keyChars1[17] = (char) (keyChars1[14] ^ 0xc);
        keyChars1[16] = (char) (keyChars1[7] ^ 0x2f);
        keyChars1[0] = (char) (keyChars1[13] ^ 0xe);
        keyChars1[2] = (char) (keyChars1[22] ^ 0x18);
        keyChars1[9] = (char) (keyChars1[0] ^ 0x11);
        keyChars1[21] = (char) (keyChars1[22] ^ 6);
        keyChars1[24] = (char) (keyChars1[12] ^ 0x3a);
        // Entries 1 to 4 are the ones setRandomCameraParams draws among. Each entry's saved fields
        // start at 0 and null until a draw picks it.
        mCameraParameterMap.put(1,new CammeraParaValue(new String(keyChars1).intern()));

        char[] keyChars2 = new char[25];
        keyChars2[23] = (char) (0xffffb73b ^ 0xffffb749);
        keyChars2[11] = (char) (keyChars2[23] ^ 0x1f);
        keyChars2[5] = (char) (keyChars2[23] ^ 0x13);
        keyChars2[6] = (char) (keyChars2[11] ^ 0x32);
        keyChars2[13] = (char) (keyChars2[11] ^ 0);
        keyChars2[2] = (char) (keyChars2[5] ^ 0xc);
        keyChars2[17] = (char) (keyChars2[13] ^ 8);
        keyChars2[9] = (char) (keyChars2[2] ^ 0x1f);
        keyChars2[15] = (char) (keyChars2[5] ^ 0x19);
        keyChars2[7] = (char) (keyChars2[17] ^ 0x15);
        keyChars2[14] = (char) (keyChars2[13] ^ 0xc);
        keyChars2[16] = (char) (keyChars2[15] ^ 0x27);
        keyChars2[20] = (char) (keyChars2[15] ^ 0x17);
        keyChars2[21] = (char) (keyChars2[9] ^ 1);
        keyChars2[19] = (char) (keyChars2[5] ^ 0x11);
        keyChars2[24] = (char) (keyChars2[5] ^ 4);
        keyChars2[3] = (char) (keyChars2[6] ^ 0x3a);
        keyChars2[8] = (char) (keyChars2[15] ^ 0x19);
        keyChars2[10] = (char) (keyChars2[7] ^ 0x11);
        keyChars2[18] = (char) (keyChars2[7] ^ 8);
        keyChars2[22] = (char) (keyChars2[20] ^ 0x1a);
        keyChars2[4] = (char) (keyChars2[20] ^ 0x1d);
        keyChars2[1] = (char) (keyChars2[13] ^ 0xc);
        keyChars2[0] = (char) (keyChars2[22] ^ 0x16);
        keyChars2[12] = (char) (keyChars2[20] ^ 0x30);
        mCameraParameterMap.put(2,new CammeraParaValue(new String(keyChars2).intern()));

        char[] keyChars3 = new char[25];
        keyChars3[10] = (char) (0x4eb ^ 0x48a);
        keyChars3[8] = (char) (keyChars3[10] ^ 0);
        keyChars3[20] = (char) (keyChars3[10] ^ 0x12);
        keyChars3[5] = (char) (keyChars3[10] ^ 0);
        keyChars3[9] = (char) (keyChars3[10] ^ 0x13);
        keyChars3[13] = (char) (keyChars3[8] ^ 8);
        keyChars3[7] = (char) (keyChars3[13] ^ 0x19);
        keyChars3[24] = (char) (keyChars3[5] ^ 0x15);
        keyChars3[1] = (char) (keyChars3[24] ^ 0x15);
        keyChars3[12] = (char) (keyChars3[13] ^ 0x36);
        keyChars3[22] = (char) (keyChars3[8] ^ 4);
        keyChars3[21] = (char) (keyChars3[9] ^ 0x11);
        keyChars3[14] = (char) (keyChars3[24] ^ 0x1a);
        keyChars3[17] = (char) (keyChars3[10] ^ 0xf);
        keyChars3[19] = (char) (keyChars3[5] ^ 4);
        keyChars3[18] = (char) (keyChars3[17] ^ 0xa);
        keyChars3[23] = (char) (keyChars3[20] ^ 0x1d);
        keyChars3[3] = (char) (keyChars3[23] ^ 0xb);
        keyChars3[15] = (char) (keyChars3[13] ^ 0xa);
        keyChars3[2] = (char) (keyChars3[12] ^ 0x32);
        keyChars3[11] = (char) (keyChars3[17] ^ 3);
        keyChars3[6] = (char) (keyChars3[15] ^ 0x3c);
        keyChars3[16] = (char) (keyChars3[14] ^ 0xf);
        keyChars3[4] = (char) (keyChars3[22] ^ 0x17);
        keyChars3[0] = (char) (keyChars3[19] ^ 6);
        mCameraParameterMap.put(3,new CammeraParaValue(new String(keyChars3).intern()));

        char[] keyChars4 = new char[28];
        keyChars4[6] = (char) (0xffffe5b2 ^ 0xffffe5ed);
        keyChars4[21] = (char) (keyChars4[6] ^ 0x3e);
        keyChars4[16] = (char) (keyChars4[6] ^ 0x2a);
        keyChars4[23] = (char) (keyChars4[16] ^ 0x19);
        keyChars4[20] = (char) (keyChars4[21] ^ 5);
        keyChars4[27] = (char) (keyChars4[6] ^ 0x2b);
        keyChars4[4] = (char) (keyChars4[23] ^ 0x1e);
        keyChars4[8] = (char) (keyChars4[23] ^ 0xd);
        keyChars4[18] = (char) (keyChars4[4] ^ 0xb);
        keyChars4[9] = (char) (keyChars4[16] ^ 7);
        keyChars4[19] = (char) (keyChars4[9] ^ 0x2d);
        keyChars4[24] = (char) (keyChars4[27] ^ 0x1d);
        keyChars4[13] = (char) (keyChars4[21] ^ 2);
        keyChars4[3] = (char) (keyChars4[27] ^ 0x11);
        keyChars4[26] = (char) (keyChars4[9] ^ 0x1a);
        keyChars4[5] = (char) (keyChars4[19] ^ 0x3e);
        keyChars4[2] = (char) (keyChars4[13] ^ 0xe);
        keyChars4[1] = (char) (keyChars4[6] ^ 0x3e);
        keyChars4[12] = (char) (keyChars4[2] ^ 0x32);
        keyChars4[22] = (char) (keyChars4[12] ^ 0x26);
        keyChars4[25] = (char) (keyChars4[8] ^ 6);
        keyChars4[0] = (char) (keyChars4[2] ^ 0xe);
        keyChars4[14] = (char) (keyChars4[0] ^ 0xf);
        keyChars4[15] = (char) (keyChars4[5] ^ 0xe);
        keyChars4[7] = (char) (keyChars4[4] ^ 2);
        keyChars4[10] = (char) (keyChars4[3] ^ 4);
        keyChars4[17] = (char) (keyChars4[24] ^ 0xd);
        keyChars4[11] = (char) (keyChars4[9] ^ 0x1f);
        // Index 4 is the top of the nextInt(4) + 1 range. An entry added past it would never be
        // drawn unless that range were widened too.
        mCameraParameterMap.put(4,new CammeraParaValue(new String(keyChars4).intern()));
    }

    /**
     * Returns the key name of the entry at mCurrentRandom. After a fallback this is entry 0's key,
     * so callers see which tweak, if any, was applied. It never throws for a missing entry,
     * because the index always stays within 0 to 4.
     */
    public static String getCurrentCameraParam(){
        return mCameraParameterMap.get(mCurrentRandom).CameraParamKeyName;
    }

    /**
     * 获取帧状数据需要的帧类型
     */
    public static List<String> getFrameTypes(Map<String,Object> extMap){
        // The lookup key is built by the same chained XOR scheme, so its assignments must stay in
        // this order. extMap must be non-null, because containsKey is called on it directly.
        char[] keyChars = new char[9];
        keyChars[7] = (char) (0xffff96dd ^ 0xffff96ad);
        keyChars[4] = (char) (keyChars[7] ^ 0x15);
        keyChars[1] = (char) (keyChars[7] ^ 2);
        keyChars[2] = (char) (keyChars[7] ^ 0x11);
        keyChars[8] = (char) (keyChars[2] ^ 4);
        keyChars[6] = (char) (keyChars[2] ^ 0x18);
        keyChars[5] = (char) (keyChars[7] ^ 0x24);
        keyChars[3] = (char) (keyChars[7] ^ 0x1d);
        keyChars[0] = (char) (keyChars[5] ^ 0x32);
        String frameTypeKey = new String(keyChars).intern();
        // The list is parsed only when the key is present and its value is a String. A missing
        // key, a null value or any other type gives an empty list.
        if (extMap.containsKey(frameTypeKey) && extMap.get(frameTypeKey) instanceof String) {
            // String.split takes a regular expression, here a one-char pattern. Trailing empty
            // pieces are dropped but leading and inner ones are kept. With separator s, "AsBs"
            // yields [A, B], while "sA" yields ["", A].
            char[] separatorChars = {(char) (0x65bb ^ 0x6580)};
            // Arrays.asList returns a fixed-size list backed by the split array, so callers cannot
            // add to or remove from it. The empty fallback below is a modifiable ArrayList, so
            // whether the result can be changed depends on which path ran.
            return Arrays.asList(((String) extMap.get(frameTypeKey)).split(new String(separatorChars).intern()));
        }
        return new ArrayList<String>();
    }

    public static boolean needCollectCameraFrame(Map<String,Object> extMap){
        // Re-parses extMap on every call. contains compares whole tokens exactly and
        // case-sensitively, and split does no trimming, so a token with surrounding spaces would
        // not match.
        List<String> frameTypes = getFrameTypes(extMap);
        char[] chars = new char[13];
        chars[5] = (char) (0xffff959b ^ 0xffff95fa);
        chars[11] = (char) (chars[5] ^ 0xc);
        chars[9] = (char) (chars[5] ^ 0x13);
        chars[12] = (char) (chars[5] ^ 0x12);
        chars[4] = (char) (chars[5] ^ 0x13);
        chars[2] = (char) (chars[5] ^ 0xc);
        chars[7] = (char) (chars[2] ^ 0x1d);
        chars[6] = (char) (chars[4] ^ 0x2d);
        chars[3] = (char) (chars[11] ^ 8);
        chars[8] = (char) (chars[7] ^ 0x11);
        chars[0] = (char) (chars[6] ^ 0x3c);
        chars[10] = (char) (chars[6] ^ 0x3e);
        chars[1] = (char) (chars[12] ^ 0x12);
        return frameTypes.contains(new String(chars).intern());
    }

    /**
     * The same check as needCollectCameraFrame with a shorter token. Both can be true for one map
     * when its value lists both tokens.
     */
    public static boolean needCollectScreen(Map<String,Object> extMap){
        List<String> frameTypes = getFrameTypes(extMap);
        char[] chars = new char[6];
        chars[1] = (char) (0x1889 ^ 0x18ea);
        chars[0] = (char) (chars[1] ^ 0x10);
        chars[3] = (char) (chars[1] ^ 6);
        chars[2] = (char) (chars[3] ^ 0x17);
        chars[4] = (char) (chars[0] ^ 0x16);
        chars[5] = (char) (chars[4] ^ 0xb);
        return frameTypes.contains(new String(chars).intern());
    }

    /**
     * 恢复原有相机参数
     */
    public static Camera.Parameters resetOriginCameraParams(Camera.Parameters parameters) {
        // Restores whatever setRandomCameraParams saved into the entry at mCurrentRandom. It does
        // not change mCurrentRandom, so calling it twice writes the same saved value twice.
        CammeraParaValue value = mCameraParameterMap.get(mCurrentRandom);
        String keyName = value.CameraParamKeyName;
        // Index of the matched parameter key, -1 if none matches
        int matched = -1;
        // Matches on hashCode first, then confirms with equals, so a different string that shares
        // a hash leaves matched at -1. matched numbers the case labels 0 to 3; they are not map
        // indices.
        switch (keyName.hashCode()) {
            case -2117715287: {
                char[] chars = new char[28];
                chars[5] = (char) (0x4714 ^ 0x4775);
                chars[14] = (char) (chars[5] ^ 0xd);
                chars[20] = (char) (chars[5] ^ 5);
                chars[2] = (char) (chars[20] ^ 9);
                chars[23] = (char) (chars[20] ^ 8);
                chars[19] = (char) (chars[14] ^ 0x33);
                chars[10] = (char) (chars[19] ^ 0x3e);
                chars[9] = (char) (chars[2] ^ 0x1f);
                chars[21] = (char) (chars[5] ^ 0);
                chars[18] = (char) (chars[23] ^ 0x15);
                chars[27] = (char) (chars[19] ^ 0x2b);
                chars[1] = (char) (chars[23] ^ 0xd);
                chars[0] = (char) (chars[14] ^ 0xf);
                chars[22] = (char) (chars[0] ^ 0x1a);
                chars[6] = (char) (chars[20] ^ 0x3b);
                chars[3] = (char) (chars[10] ^ 4);
                chars[25] = (char) (chars[19] ^ 0x38);
                chars[16] = (char) (chars[18] ^ 0xc);
                chars[26] = (char) (chars[14] ^ 4);
                chars[11] = (char) (chars[16] ^ 0x18);
                chars[15] = (char) (chars[11] ^ 2);
                chars[7] = (char) (chars[0] ^ 0x13);
                chars[13] = (char) (chars[11] ^ 0xe);
                chars[24] = (char) (chars[27] ^ 0x1d);
                chars[17] = (char) (chars[26] ^ 0xc);
                chars[4] = (char) (chars[11] ^ 0x1f);
                chars[12] = (char) (chars[22] ^ 0x26);
                chars[8] = (char) (chars[24] ^ 8);
                // The comparison string is built by the same ordered XOR chain. Only an exact
                // match sets matched; a mismatch falls through to break with matched still -1.
                if (keyName.equals(new String(chars).intern())) {
                    matched = 0;
                }
                break;
            }
            case -1749155296: {
                char[] chars = new char[25];
                chars[13] = (char) (0xffffebc8 ^ 0xffffeba5);
                chars[7] = (char) (chars[13] ^ 0x1d);
                chars[10] = (char) (chars[7] ^ 0x11);
                chars[9] = (char) (chars[13] ^ 0x1f);
                chars[21] = (char) (chars[13] ^ 0x1e);
                chars[23] = (char) (chars[13] ^ 0x1f);
                chars[1] = (char) (chars[10] ^ 0);
                chars[19] = (char) (chars[1] ^ 0x11);
                chars[20] = (char) (chars[19] ^ 0x1f);
                chars[17] = (char) (chars[7] ^ 0x15);
                chars[3] = (char) (chars[23] ^ 0x17);
                chars[5] = (char) (chars[10] ^ 0);
                chars[12] = (char) (chars[3] ^ 0x3a);
                chars[11] = (char) (chars[7] ^ 0x1d);
                chars[16] = (char) (chars[7] ^ 0x2f);
                chars[15] = (char) (chars[17] ^ 0xb);
                chars[6] = (char) (chars[21] ^ 0x2c);
                chars[8] = (char) (chars[5] ^ 0);
                chars[22] = (char) (chars[5] ^ 0x14);
                chars[24] = (char) (chars[7] ^ 0x15);
                chars[2] = (char) (chars[17] ^ 8);
                chars[0] = (char) (chars[12] ^ 0x3c);
                chars[14] = (char) (chars[0] ^ 0xa);
                chars[18] = (char) (chars[20] ^ 0x17);
                chars[4] = (char) (chars[23] ^ 0);
                if (keyName.equals(new String(chars).intern())) {
                    matched = 1;
                }
                break;
            }
            case 2071385934: {
                char[] chars = new char[25];
                chars[16] = (char) (0x7d01 ^ 0x7d5e);
                chars[23] = (char) (chars[16] ^ 0x2d);
                chars[5] = (char) (chars[16] ^ 0x3e);
                chars[20] = (char) (chars[23] ^ 0x1d);
                chars[14] = (char) (chars[23] ^ 0x13);
                chars[10] = (char) (chars[5] ^ 0);
                chars[21] = (char) (chars[20] ^ 0x1c);
                chars[4] = (char) (chars[5] ^ 0x13);
                chars[1] = (char) (chars[21] ^ 0x12);
                chars[7] = (char) (chars[20] ^ 0x1f);
                chars[15] = (char) (chars[4] ^ 0xa);
                chars[18] = (char) (chars[7] ^ 8);
                chars[24] = (char) (chars[7] ^ 0x15);
                chars[11] = (char) (chars[10] ^ 0xc);
                chars[6] = (char) (chars[5] ^ 0x3e);
                chars[13] = (char) (chars[14] ^ 0xc);
                chars[19] = (char) (chars[16] ^ 0x2f);
                chars[2] = (char) (chars[6] ^ 0x32);
                chars[3] = (char) (chars[10] ^ 4);
                chars[12] = (char) (chars[7] ^ 0x2f);
                chars[8] = (char) (chars[5] ^ 0);
                chars[9] = (char) (chars[21] ^ 1);
                chars[22] = (char) (chars[23] ^ 7);
                chars[17] = (char) (chars[21] ^ 0x16);
                chars[0] = (char) (chars[23] ^ 0x11);
                if (keyName.equals(new String(chars).intern())) {
                    matched = 2;
                }
                break;
            }
            case 2099866523: {
                char[] chars = new char[25];
                chars[17] = (char) (0xffffaa49 ^ 0xffffaa27);
                chars[5] = (char) (chars[17] ^ 0xf);
                chars[10] = (char) (chars[17] ^ 0xf);
                chars[1] = (char) (chars[5] ^ 0);
                chars[23] = (char) (chars[10] ^ 0xf);
                chars[16] = (char) (chars[5] ^ 0);
                chars[19] = (char) (chars[23] ^ 0xb);
                chars[20] = (char) (chars[1] ^ 0x12);
                chars[3] = (char) (chars[10] ^ 4);
                chars[7] = (char) (chars[20] ^ 3);
                chars[24] = (char) (chars[23] ^ 0x1a);
                chars[9] = (char) (chars[20] ^ 1);
                chars[8] = (char) (chars[1] ^ 0);
                chars[14] = (char) (chars[16] ^ 0xf);
                chars[4] = (char) (chars[8] ^ 0x13);
                chars[15] = (char) (chars[10] ^ 2);
                chars[2] = (char) (chars[23] ^ 3);
                chars[6] = (char) (chars[15] ^ 0x3c);
                chars[12] = (char) (chars[10] ^ 0x3e);
                chars[0] = (char) (chars[8] ^ 2);
                chars[21] = (char) (chars[9] ^ 0x11);
                chars[18] = (char) (chars[17] ^ 0xa);
                chars[11] = (char) (chars[4] ^ 0x1f);
                chars[22] = (char) (chars[12] ^ 0x3a);
                chars[13] = (char) (chars[9] ^ 0x1b);
                if (keyName.equals(new String(chars).intern())) {
                    matched = 3;
                }
                break;
            }
            default:
                break;
        }
        // Cases 0 and 3 restore the saved white balance; cases 1 and 2 restore the saved exposure
        // compensation. These fields hold what setRandomCameraParams stored in this same entry.
        // Before any save they still hold the defaults, 0 and null. When matched is -1, parameters
        // are returned unchanged.
        switch (matched){
            case 0:
            case 3:{
                parameters.setWhiteBalance(value.whiteBalanceValue);
                break;
            }
            case 1:
            case 2:{
                parameters.setExposureCompensation(value.exposureValue);
                break;
            }
            default:
                break;
        }
        // Returns the same object it was given, mutated in place. The camera itself is never
        // touched here.
        return parameters;
    }

    /**
     * 获取随机相机参数
     */
    public static Camera.Parameters setRandomCameraParams(Camera.Parameters parameters) {
        // nextInt(4) gives 0 to 3, and adding 1 gives 1 to 4, so entry 0 is never drawn. For
        // example, a draw of 2 selects index 3. The index is stored before the support checks
        // below, which may reset it to 0.
        mCurrentRandom = new SecureRandom().nextInt(4) + 1;
        CammeraParaValue value = mCameraParameterMap.get(mCurrentRandom);
        String keyName = value.CameraParamKeyName;
        // Index of the matched parameter key, -1 if none matches
        int matched = -1;
        // The same hashCode-then-equals dispatch as in resetOriginCameraParams. Because the case
        // numbering matches, the restore there undoes what the same case did here.
        switch (keyName.hashCode()) {
            case -2117715287: {
                char[] chars = new char[28];
                chars[21] = (char) (0xffffac93 ^ 0xffffacf2);
                chars[0] = (char) (chars[21] ^ 2);
                chars[26] = (char) (chars[21] ^ 9);
                chars[12] = (char) (chars[0] ^ 0x3c);
                chars[23] = (char) (chars[21] ^ 0xd);
                chars[16] = (char) (chars[12] ^ 0x2a);
                chars[4] = (char) (chars[0] ^ 0x11);
                chars[9] = (char) (chars[12] ^ 0x2d);
                chars[20] = (char) (chars[23] ^ 8);
                chars[27] = (char) (chars[12] ^ 0x2b);
                chars[19] = (char) (chars[4] ^ 0x2d);
                chars[15] = (char) (chars[0] ^ 0xc);
                chars[6] = (char) (chars[23] ^ 0x33);
                chars[7] = (char) (chars[27] ^ 4);
                chars[5] = (char) (chars[6] ^ 0x3e);
                chars[14] = (char) (chars[16] ^ 0x19);
                chars[24] = (char) (chars[6] ^ 0x36);
                chars[3] = (char) (chars[27] ^ 0x11);
                chars[18] = (char) (chars[4] ^ 0xb);
                chars[8] = (char) (chars[12] ^ 0x3e);
                chars[10] = (char) (chars[16] ^ 0x14);
                chars[17] = (char) (chars[24] ^ 0xd);
                chars[2] = (char) (chars[21] ^ 0xc);
                chars[25] = (char) (chars[2] ^ 0xa);
                chars[22] = (char) (chars[15] ^ 0x16);
                chars[1] = (char) (chars[25] ^ 6);
                chars[11] = (char) (chars[10] ^ 0xc);
                chars[13] = (char) (chars[26] ^ 0xb);
                if (keyName.equals(new String(chars).intern())) {
                    matched = 0;
                }
                break;
            }
            case -1749155296: {
                char[] chars = new char[25];
                chars[5] = (char) (0xffff8053 ^ 0xffff8032);
                chars[14] = (char) (chars[5] ^ 8);
                chars[2] = (char) (chars[5] ^ 0xc);
                chars[3] = (char) (chars[2] ^ 8);
                chars[11] = (char) (chars[2] ^ 0);
                chars[21] = (char) (chars[2] ^ 0x1e);
                chars[22] = (char) (chars[11] ^ 0x18);
                chars[0] = (char) (chars[21] ^ 0x10);
                chars[24] = (char) (chars[22] ^ 0x10);
                chars[1] = (char) (chars[14] ^ 8);
                chars[23] = (char) (chars[11] ^ 0x1f);
                chars[13] = (char) (chars[22] ^ 0x18);
                chars[15] = (char) (chars[1] ^ 0xf);
                chars[17] = (char) (chars[2] ^ 8);
                chars[9] = (char) (chars[3] ^ 0x17);
                chars[18] = (char) (chars[22] ^ 0xd);
                chars[12] = (char) (chars[13] ^ 0x32);
                chars[10] = (char) (chars[24] ^ 4);
                chars[16] = (char) (chars[3] ^ 0x3a);
                chars[20] = (char) (chars[11] ^ 2);
                chars[6] = (char) (chars[24] ^ 0x3a);
                chars[7] = (char) (chars[1] ^ 0x11);
                chars[19] = (char) (chars[9] ^ 2);
                chars[8] = (char) (chars[12] ^ 0x3e);
                chars[4] = (char) (chars[10] ^ 0x13);
                if (keyName.equals(new String(chars).intern())) {
                    matched = 1;
                }
                break;
            }
            case 2071385934: {
                char[] chars = new char[25];
                chars[17] = (char) (0x1730 ^ 0x1755);
                chars[0] = (char) (chars[17] ^ 6);
                chars[21] = (char) (chars[0] ^ 0x10);
                chars[2] = (char) (chars[21] ^ 0x1e);
                chars[4] = (char) (chars[0] ^ 0x11);
                chars[3] = (char) (chars[4] ^ 0x17);
                chars[18] = (char) (chars[17] ^ 0x1d);
                chars[11] = (char) (chars[18] ^ 0x15);
                chars[10] = (char) (chars[4] ^ 0x13);
                chars[8] = (char) (chars[21] ^ 0x12);
                chars[12] = (char) (chars[21] ^ 0x2c);
                chars[7] = (char) (chars[0] ^ 0x13);
                chars[5] = (char) (chars[11] ^ 0xc);
                chars[14] = (char) (chars[8] ^ 0);
                chars[15] = (char) (chars[18] ^ 0);
                chars[9] = (char) (chars[17] ^ 0x17);
                chars[1] = (char) (chars[17] ^ 4);
                chars[16] = (char) (chars[10] ^ 0x3e);
                chars[19] = (char) (chars[0] ^ 0x13);
                chars[6] = (char) (chars[9] ^ 0x2d);
                chars[23] = (char) (chars[19] ^ 2);
                chars[13] = (char) (chars[18] ^ 0x15);
                chars[20] = (char) (chars[17] ^ 0xa);
                chars[24] = (char) (chars[21] ^ 0x16);
                chars[22] = (char) (chars[5] ^ 0x14);
                if (keyName.equals(new String(chars).intern())) {
                    matched = 2;
                }
                break;
            }
            case 2099866523: {
                char[] chars = new char[25];
                chars[6] = (char) (0xb4f ^ 0xb10);
                chars[5] = (char) (chars[6] ^ 0x3e);
                chars[22] = (char) (chars[6] ^ 0x3a);
                chars[11] = (char) (chars[5] ^ 0xc);
                chars[3] = (char) (chars[11] ^ 8);
                chars[18] = (char) (chars[11] ^ 9);
                chars[12] = (char) (chars[18] ^ 0x3b);
                chars[10] = (char) (chars[5] ^ 0);
                chars[23] = (char) (chars[18] ^ 0xa);
                chars[24] = (char) (chars[10] ^ 0x15);
                chars[9] = (char) (chars[11] ^ 0x1f);
                chars[13] = (char) (chars[23] ^ 7);
                chars[7] = (char) (chars[9] ^ 2);
                chars[19] = (char) (chars[23] ^ 0xb);
                chars[4] = (char) (chars[19] ^ 0x17);
                chars[2] = (char) (chars[10] ^ 0xc);
                chars[21] = (char) (chars[19] ^ 6);
                chars[1] = (char) (chars[18] ^ 5);
                chars[8] = (char) (chars[9] ^ 0x13);
                chars[20] = (char) (chars[24] ^ 7);
                chars[15] = (char) (chars[2] ^ 0xe);
                chars[14] = (char) (chars[11] ^ 3);
                chars[17] = (char) (chars[18] ^ 0xa);
                chars[0] = (char) (chars[19] ^ 6);
                chars[16] = (char) (chars[20] ^ 0x12);
                if (keyName.equals(new String(chars).intern())) {
                    matched = 3;
                }
                break;
            }
            default:
                break;
        }
        switch (matched) {
            case 0: {
                // Android returns null from getSupportedWhiteBalance when white balance cannot be
                // set, hence the null check below.
                final List<String> supportedWhiteBalance = parameters.getSupportedWhiteBalance();
                // The target white-balance mode for case 0 is built by the ordered XOR chain. Its
                // assignments must stay in sequence.
                char[] chars = new char[15];
                chars[2] = (char) (0xffffa40a ^ 0xffffa465);
                chars[12] = (char) (chars[2] ^ 8);
                chars[3] = (char) (chars[12] ^ 0x12);
                chars[7] = (char) (chars[12] ^ 3);
                chars[5] = (char) (chars[3] ^ 0xc);
                chars[14] = (char) (chars[12] ^ 0x13);
                chars[4] = (char) (chars[5] ^ 0x1d);
                chars[11] = (char) (chars[5] ^ 0x10);
                chars[6] = (char) (chars[12] ^ 0x4a);
                chars[13] = (char) (chars[7] ^ 0xc);
                chars[9] = (char) (chars[6] ^ 0x54);
                chars[1] = (char) (chars[5] ^ 0x15);
                chars[0] = (char) (chars[14] ^ 0x17);
                chars[10] = (char) (chars[7] ^ 8);
                chars[8] = (char) (chars[10] ^ 0xd);
                String balanceParam = new String(chars).intern();
                // Only applies the tweak when the device lists the target mode. It saves the
                // current mode into the entry first, so reset can put it back. Otherwise the index
                // falls back to 0, and the parameters are left untouched.
                if(supportedWhiteBalance != null && supportedWhiteBalance.contains(balanceParam)){
                    value.whiteBalanceValue = parameters.getWhiteBalance();
                    parameters.setWhiteBalance(balanceParam);
                }else {
                    mCurrentRandom = 0;
                }
                break;
            }
            case 1: {
                // A minimum of 0 means there is no negative range; Android reports 0 for both min
                // and max when exposure compensation is unsupported, so this falls back to index
                // 0. Example: with min -12 and current 0, the code saves 0 and sets -12, and reset
                // later writes 0 back.
                if (parameters.getMinExposureCompensation() != 0) {
                    value.exposureValue = parameters.getExposureCompensation();
                    parameters.setExposureCompensation(parameters.getMinExposureCompensation());
                } else {
                    mCurrentRandom = 0;
                }
                break;
            }
            case 2: {
                // Mirrors case 1 at the top of the range. Example: with max 12 and current 2, the
                // code saves 2 and sets 12. When max is 0 there is nothing to raise, so the index
                // falls back to 0.
                if (parameters.getMaxExposureCompensation() != 0) {
                    value.exposureValue = parameters.getExposureCompensation();
                    parameters.setExposureCompensation(parameters.getMaxExposureCompensation());
                } else {
                    mCurrentRandom = 0;
                }
                break;
            }
            case 3: {
                // Same steps as case 0 with a different target mode. Both cases write into the
                // entry's whiteBalanceValue, but only the drawn entry's copy is used.
                final List<String> supportedWhiteBalance = parameters.getSupportedWhiteBalance();
                char[] chars = new char[12];
                chars[7] = (char) (0xffff8687 ^ 0xffff86f4);
                chars[3] = (char) (chars[7] ^ 0x12);
                chars[6] = (char) (chars[7] ^ 0x16);
                chars[5] = (char) (chars[3] ^ 5);
                chars[4] = (char) (chars[6] ^ 0xb);
                chars[10] = (char) (chars[4] ^ 0);
                chars[9] = (char) (chars[3] ^ 4);
                chars[11] = (char) (chars[6] ^ 0x11);
                chars[0] = (char) (chars[6] ^ 0xc);
                chars[8] = (char) (chars[9] ^ 6);
                chars[2] = (char) (chars[4] ^ 0xd);
                chars[1] = (char) (chars[7] ^ 0x1d);
                String balanceParam = new String(chars).intern();
                if(supportedWhiteBalance != null && supportedWhiteBalance.contains(balanceParam)){
                    value.whiteBalanceValue = parameters.getWhiteBalance();
                    parameters.setWhiteBalance(balanceParam);
                }else {
                    mCurrentRandom = 0;
                }
                break;
            }
            default:
                break;
        }
        // The same object is returned with at most one setting changed. When the code falls back
        // to index 0, it is returned unchanged.
        return parameters;
    }

    /**
     * One tweak's record. CameraParamKeyName is fixed at construction and chooses the case in the
     * two dispatch switches. exposureValue and whiteBalanceValue are written by
     * setRandomCameraParams just before it applies a tweak, and read by resetOriginCameraParams.
     * Each entry uses only the field that matches its own case.
     */
    static class CammeraParaValue {
        int exposureValue;
        String  whiteBalanceValue;
        String CameraParamKeyName;
        public CammeraParaValue(String paramName){
            CameraParamKeyName = paramName;
        }
    }
}
