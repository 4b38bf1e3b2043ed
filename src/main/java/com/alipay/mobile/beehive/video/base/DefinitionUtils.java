/*
 * Works out video definitions (quality levels) for a player: a default quality code chosen from
 * device performance and network state, and DefinitionInfo lists built from three sources, namely
 * a player SDK video info, a JSON list from the user, and a JSON array of HLS renditions.
 * getDefaultDefinition caches a device-level text in the shared static sDeviceLevel, and
 * setDeviceLevel can fill it in beforehand so that the performance query is skipped.
 * getDefaultDefinitionString passes that code through mapDefinitionString to get a label. Each
 * parse method collects Definition objects, puts them in a fixed order (4, 0, 1, 2, 5) or sorts
 * them by height, and marks the real and showing definition that matches the caller's current
 * quality or height. Map text, config keys, log tags and log messages are put together at run time
 * from XOR-derived char arrays rather than written as literals.
 */
package com.alipay.mobile.beehive.video.base;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.beehive.utils.ConfigUtils;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.NetworkUtil;
import com.alipay.mobile.beehive.video.utils.DTNNetworkTools;
import com.alipay.mobile.monitor.api.DevicePerformanceToolset;
import com.alipay.mobile.monitor.api.MonitorFactory;
import com.youku.playerservice.data.BitStream;
import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.playerservice.util.MappingTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every member is static and there is no instance state. Of the fields, only sDeviceLevel is
 * assigned after class load: the four maps are filled once in their initializers, and the shown
 * code only reads them afterwards.
 */
public class DefinitionUtils {
    private static final String DEVICE_HIGH = "high";
    private static final String DEVICE_LOW = "low";
    private static final String DEVICE_MID = "medium";
    private static final String TAG = "DefinitionUtils";

    /**
     * Cached device-level text. While it is null or empty, getDefaultDefinition queries the
     * performance toolset and stores one of its three level texts here. setDeviceLevel can also
     * store caller text here. Neither writer ever stores an empty value, so once it is set the
     * query no longer runs. An UNKNOWN-free default case or a thrown query leaves it empty, and
     * the query is then tried again on the next call.
     */
    private static String sDeviceLevel;
    /**
     * Maps SDK quality codes 4, 0, 1, 2 and 5 to label text. parseUpsInfo uses it both as the
     * label source and as a filter. Any other code, such as 3, has no entry, so get returns null
     * for it.
     */
    private static Map<Integer, String> sDefinitionMap = new HashMap<Integer, String>() {
        {
            // Each string is rebuilt one char at a time. One slot comes from XOR-ing two
            // constants, and every other slot is XOR-ed from a slot written on an earlier line.
            // Moving a line above the line it reads from would make it read '\0' and change the
            // text. The char is cast from an int, so only the low 16 bits of each XOR result are
            // kept.
            char[] text4 = new char[8];
            text4[4] = (char) (0x514a ^ 0x517a);
            text4[0] = (char) (text4[4] ^ 0xffff84ed);
            text4[2] = (char) (text4[0] ^ 0xffff84fd);
            text4[7] = (char) (text4[2] ^ 0x70);
            text4[6] = (char) (text4[7] ^ 0x60);
            text4[5] = (char) (text4[7] ^ 0x68);
            text4[1] = (char) (text4[6] ^ 0x5179);
            text4[3] = (char) (text4[2] ^ 0x11);
            // The interned text goes in under code 4. The four blocks below repeat the same
            // pattern for codes 0, 1, 2 and 5.
            put(4, new String(text4).intern());
            char[] text0 = new char[7];
            text0[2] = (char) (0xfffffe37 ^ 0xfffffe17);
            text0[0] = (char) (text0[2] ^ 0xffff8da5);
            text0[5] = (char) (text0[0] ^ 0xffff8db5);
            text0[1] = (char) (text0[0] ^ 0xffffe380);
            text0[3] = (char) (text0[1] ^ 0x6e32);
            text0[4] = (char) (text0[0] ^ 0xffff8db7);
            text0[6] = (char) (text0[3] ^ 0x67);
            put(0, new String(text0).intern());
            char[] text1 = new char[7];
            text1[0] = (char) (0xffffdf31 ^ 0x45e9);
            text1[4] = (char) (text1[0] ^ 0xffff9aec);
            text1[5] = (char) (text1[0] ^ 0xffff9ae8);
            text1[2] = (char) (text1[5] ^ 0x10);
            text1[1] = (char) (text1[2] ^ 0x6e25);
            text1[3] = (char) (text1[2] ^ 0x15);
            text1[6] = (char) (text1[1] ^ 0x6e55);
            put(1, new String(text1).intern());
            char[] text2 = new char[7];
            text2[2] = (char) (0x63b4 ^ 0x6394);
            text2[5] = (char) (text2[2] ^ 0x10);
            text2[4] = (char) (text2[5] ^ 6);
            text2[6] = (char) (text2[5] ^ 0x60);
            text2[1] = (char) (text2[2] ^ 0x6e25);
            text2[0] = (char) (text2[4] ^ 0x6831);
            text2[3] = (char) (text2[6] ^ 0x63);
            put(2, new String(text2).intern());
            char[] text5 = new char[7];
            text5[0] = (char) (0xffffa527 ^ 0xffffd226);
            text5[1] = (char) (text5[0] ^ 0x1a40);
            text5[6] = (char) (text5[0] ^ 0x7751);
            text5[2] = (char) (text5[0] ^ 0x7721);
            text5[5] = (char) (text5[1] ^ 0x6d71);
            text5[3] = (char) (text5[0] ^ 0x7733);
            text5[4] = (char) (text5[5] ^ 7);
            put(5, new String(text5).intern());
        }
    };
    /**
     * Maps the two-char definition keys found in user JSON to the display text that parseUserInfo
     * puts on each Definition. There are six pairs, and the sixth key maps to itself.
     * parseUserInfo only reads this map after the same key has passed the sUserDefIntMap check.
     */
    private static Map<String, String> sUserDefStringMap = new HashMap<String, String>() {
        {
            // Each key and value is built as its own two-char array with the same XOR pattern. put
            // pairs each key with the value built just after it, so the order of these blocks
            // decides which text goes with which key.
            char[] firstKey = new char[2];
            firstKey[0] = (char) (0x1dbe ^ 0x1df8);
            firstKey[1] = (char) (firstKey[0] ^ 2);
            String firstKeyText = new String(firstKey).intern();
            char[] firstValue = new char[2];
            firstValue[0] = (char) (0xffffdb2f ^ 0xffffb66e);
            firstValue[1] = (char) (firstValue[0] ^ 0x1804);
            put(firstKeyText, new String(firstValue).intern());
            char[] secondKey = new char[2];
            secondKey[1] = (char) (0xffffec99 ^ 0xffffecdd);
            secondKey[0] = (char) (secondKey[1] ^ 8);
            String secondKeyText = new String(secondKey).intern();
            char[] secondValue = new char[2];
            secondValue[1] = (char) (0xfffff664 ^ 0xffff9861);
            secondValue[0] = (char) (secondValue[1] ^ 0x602);
            put(secondKeyText, new String(secondValue).intern());
            char[] thirdKey = new char[2];
            thirdKey[0] = (char) (0x1854 ^ 0x1807);
            thirdKey[1] = (char) (thirdKey[0] ^ 0x17);
            String thirdKeyText = new String(thirdKey).intern();
            char[] thirdValue = new char[2];
            thirdValue[1] = (char) (0x4a8 ^ 0x6aad);
            thirdValue[0] = (char) (thirdValue[1] ^ 0xfffff4dd);
            put(thirdKeyText, new String(thirdValue).intern());
            char[] fourthKey = new char[2];
            fourthKey[1] = (char) (0x6db9 ^ 0x6dfd);
            fourthKey[0] = (char) (fourthKey[1] ^ 0xc);
            String fourthKeyText = new String(fourthKey).intern();
            char[] fourthValue = new char[2];
            fourthValue[1] = (char) (0xffff88bc ^ 0xffffe6b9);
            fourthValue[0] = (char) (fourthValue[1] ^ 0xffffe380);
            put(fourthKeyText, new String(fourthValue).intern());
            char[] fifthKey = new char[2];
            fifthKey[1] = (char) (0xffff8e52 ^ 0xffff8e19);
            fifthKey[0] = (char) (fifthKey[1] ^ 0x79);
            String fifthKeyText = new String(fifthKey).intern();
            char[] fifthValue = new char[2];
            fifthValue[0] = (char) (0x3914 ^ 0xffffbdc9);
            fifthValue[1] = (char) (fifthValue[0] ^ 0xffffd594);
            put(fifthKeyText, new String(fifthValue).intern());
            char[] sixthKey = new char[2];
            sixthKey[1] = (char) (0xffff9dcf ^ 0xffff9d84);
            sixthKey[0] = (char) (sixthKey[1] ^ 0x7f);
            String sixthKeyText = new String(sixthKey).intern();
            put(sixthKeyText, sixthKeyText);
        }
    };
    /**
     * Maps the same style of two-char keys to the quality codes 5, 2, 1, 0, 4 and 99.
     * parseUserInfo uses it as a whitelist: entries whose key is absent are skipped. It also
     * supplies the quality number, and defToQualityInt uses it for lookups.
     */
    private static Map<String, Integer> sUserDefIntMap = new HashMap<String, Integer>() {
        {
            char[] key5 = new char[2];
            key5[1] = (char) (0xffffc6d0 ^ 0xffffc694);
            key5[0] = (char) (key5[1] ^ 2);
            put(new String(key5).intern(), 5);
            char[] key2 = new char[2];
            key2[1] = (char) (0x3938 ^ 0x397c);
            key2[0] = (char) (key2[1] ^ 8);
            put(new String(key2).intern(), 2);
            char[] key1 = new char[2];
            key1[0] = (char) (0xffffc8e1 ^ 0xffffc8b2);
            key1[1] = (char) (key1[0] ^ 0x17);
            put(new String(key1).intern(), 1);
            char[] key0 = new char[2];
            key0[1] = (char) (0x5d5c ^ 0x5d18);
            key0[0] = (char) (key0[1] ^ 0xc);
            put(new String(key0).intern(), 0);
            char[] key4 = new char[2];
            key4[0] = (char) (0xffffd84b ^ 0xffffd879);
            key4[1] = (char) (key4[0] ^ 0x79);
            put(new String(key4).intern(), 4);
            char[] key99 = new char[2];
            key99[0] = (char) (0xffffb47d ^ 0xffffb449);
            key99[1] = (char) (key99[0] ^ 0x7f);
            put(new String(key99).intern(), 99);
        }
    };
    /**
     * Works the other way round, keyed by the same six quality codes 5, 2, 1, 0, 4 and 99 and
     * giving two-char text. qualityToDef reads it. For codes outside these six, containsKey is
     * false.
     */
    private static Map<Integer, String> sUserIntDefMap = new HashMap<Integer, String>() {
        {
            char[] def5 = new char[2];
            def5[0] = (char) (0x3867 ^ 0x3821);
            def5[1] = (char) (def5[0] ^ 2);
            put(5, new String(def5).intern());
            char[] def2 = new char[2];
            def2[0] = (char) (0xffffcd27 ^ 0xffffcd6b);
            def2[1] = (char) (def2[0] ^ 8);
            put(2, new String(def2).intern());
            char[] def1 = new char[2];
            def1[0] = (char) (0xffffc470 ^ 0xffffc423);
            def1[1] = (char) (def1[0] ^ 0x17);
            put(1, new String(def1).intern());
            char[] def0 = new char[2];
            def0[0] = (char) (0xfffffed3 ^ 0xfffffe9b);
            def0[1] = (char) (def0[0] ^ 0xc);
            put(0, new String(def0).intern());
            char[] def4 = new char[2];
            def4[1] = (char) (0xffffb2b7 ^ 0xffffb2fc);
            def4[0] = (char) (def4[1] ^ 0x79);
            put(4, new String(def4).intern());
            char[] def99 = new char[2];
            def99[0] = (char) (0xffffbca2 ^ 0xffffbc96);
            def99[1] = (char) (def99[0] ^ 0x7f);
            put(99, new String(def99).intern());
        }
    };

    /**
     * Turns a quality code into one of four label strings. Codes 1 and 2 share a label, 3 and 5
     * each have their own, and every other value, including 0, 4 and negatives, falls through to
     * the default label. getDefaultDefinition only returns 3 or 4, so getDefaultDefinitionString
     * gives either the case-3 label or the default label.
     */
    public static final String mapDefinitionString(int def) {
        switch (def) {
            case 1:
            case 2: {
                char[] text12 = new char[4];
                text12[2] = (char) (0xffffa1ee ^ 0xffffa1de);
                text12[3] = (char) (text12[2] ^ 0x60);
                text12[0] = (char) (text12[2] ^ 3);
                text12[1] = (char) (text12[2] ^ 6);
                return new String(text12).intern();
            }
            case 3: {
                char[] text3 = new char[4];
                text3[1] = (char) (0xffffcadf ^ 0xffffcaeb);
                text3[2] = (char) (text3[1] ^ 4);
                text3[0] = (char) (text3[1] ^ 1);
                text3[3] = (char) (text3[0] ^ 0x65);
                return new String(text3).intern();
            }
            case 5: {
                char[] text5 = new char[5];
                text5[1] = (char) (0x69a7 ^ 0x6997);
                text5[0] = (char) (text5[1] ^ 1);
                text5[4] = (char) (text5[0] ^ 0x61);
                text5[3] = (char) (text5[4] ^ 0x60);
                text5[2] = (char) (text5[0] ^ 9);
                return new String(text5).intern();
            }
            default: {
                char[] defaultText = new char[4];
                defaultText[3] = (char) (0xfffffe4b ^ 0xfffffe1b);
                defaultText[2] = (char) (defaultText[3] ^ 0x60);
                defaultText[0] = (char) (defaultText[2] ^ 7);
                defaultText[1] = (char) (defaultText[0] ^ 5);
                return new String(defaultText).intern();
            }
        }
    }

    /**
     * Returns the quality code for a user definition key from sUserDefIntMap, or -1. Text made
     * only of digits is never looked up and always gives -1. For example, a key present in the map
     * gives its mapped code, such as 99 for the entry put with 99.
     */
    public static int defToQualityInt(String def) {
        if (!TextUtils.isDigitsOnly(def) && sUserDefIntMap.containsKey(def)) {
            return sUserDefIntMap.get(def).intValue();
        }
        return -1;
    }

    /**
     * Picks a default quality code, 3 or 4, in two steps. First it derives res from the device
     * level, either queried once and cached in sDeviceLevel or taken from what setDeviceLevel
     * stored. Then it applies a boolean config switch. When the switch is on, the network quality
     * alone decides the result. When it is off, res is used on Wi-Fi and 3 is used on any other
     * network. A null context returns 4 before any of this runs.
     */
    public static int getDefaultDefinition(Context context) {
        int result = 4;
        if (context == null) {
            return 4;
        }
        // This is decided before anything else runs. An empty cache means the performance toolset
        // must be asked below.
        boolean isGetDl = TextUtils.isEmpty(sDeviceLevel);
        // Builds the low, middle and high level texts. These are what the query stores into
        // sDeviceLevel, and they are compared against it case-insensitively further down, so the
        // three texts must stay in step with the switch cases.
        char[] levelLowChars = new char[3];
        levelLowChars[1] = (char) (0xffff9d2c ^ 0xffff9d43);
        levelLowChars[0] = (char) (levelLowChars[1] ^ 3);
        levelLowChars[2] = (char) (levelLowChars[1] ^ 0x18);
        String levelLow = new String(levelLowChars).intern();
        char[] levelMiddleChars = new char[6];
        levelMiddleChars[2] = (char) (0x4d76 ^ 0x4d12);
        levelMiddleChars[1] = (char) (levelMiddleChars[2] ^ 1);
        levelMiddleChars[5] = (char) (levelMiddleChars[2] ^ 9);
        levelMiddleChars[4] = (char) (levelMiddleChars[1] ^ 0x10);
        levelMiddleChars[3] = (char) (levelMiddleChars[1] ^ 0xc);
        levelMiddleChars[0] = (char) (levelMiddleChars[5] ^ 0);
        String levelMiddle = new String(levelMiddleChars).intern();
        char[] levelHighChars = new char[4];
        levelHighChars[0] = (char) (0x37ea ^ 0x3782);
        levelHighChars[3] = (char) (levelHighChars[0] ^ 0);
        levelHighChars[1] = (char) (levelHighChars[0] ^ 1);
        levelHighChars[2] = (char) (levelHighChars[3] ^ 0xf);
        String levelHigh = new String(levelHighChars).intern();
        // This is the fallback used by the config-off branch when the network is not Wi-Fi. It is
        // replaced by res only on Wi-Fi.
        int def = 3;
        // The 15-char tag is shared by every log call in this method.
        char[] tagChars = new char[15];
        tagChars[12] = (char) (0x26c3 ^ 0x26aa);
        tagChars[11] = (char) (tagChars[12] ^ 0x1d);
        tagChars[6] = (char) (tagChars[11] ^ 0);
        tagChars[13] = (char) (tagChars[6] ^ 0x18);
        tagChars[0] = (char) (tagChars[11] ^ 0x30);
        tagChars[5] = (char) (tagChars[6] ^ 0x1d);
        tagChars[1] = (char) (tagChars[11] ^ 0x11);
        tagChars[3] = (char) (tagChars[12] ^ 0);
        tagChars[4] = (char) (tagChars[11] ^ 0x1a);
        tagChars[14] = (char) (tagChars[5] ^ 0x1a);
        tagChars[9] = (char) (tagChars[13] ^ 2);
        tagChars[8] = (char) (tagChars[3] ^ 6);
        tagChars[10] = (char) (tagChars[11] ^ 0x21);
        tagChars[7] = (char) (tagChars[5] ^ 0);
        tagChars[2] = (char) (tagChars[0] ^ 0x22);
        String logTag = new String(tagChars).intern();
        int res;
        // The query runs only while the cache is empty. Otherwise res starts at 4 and the stored
        // level decides it in the second pass below.
        if (isGetDl) {
            try {
                // Any Throwable from getting the monitor context, the toolset or the level lands
                // in the catch below, as does a failure of the switch itself. In that case res
                // becomes 4 and sDeviceLevel stays empty, so the next call queries again.
                DevicePerformanceToolset.LEVEL level = MonitorFactory.getMonitorContext()
                        .getDevicePerformanceToolset().getPerformanceLevel(context);
                char[] levelLog = new char[34];
                levelLog[13] = (char) (0xffffbb6e ^ 0xffffbb07);
                levelLog[9] = (char) (levelLog[13] ^ 0x1d);
                levelLog[27] = (char) (levelLog[9] ^ 0x11);
                levelLog[5] = (char) (levelLog[13] ^ 0xf);
                levelLog[19] = (char) (levelLog[5] ^ 8);
                levelLog[4] = (char) (levelLog[27] ^ 0);
                levelLog[16] = (char) (levelLog[9] ^ 0);
                levelLog[25] = (char) (levelLog[16] ^ 0x1d);
                levelLog[30] = (char) (levelLog[13] ^ 0x1f);
                levelLog[23] = (char) (levelLog[16] ^ 0x11);
                levelLog[1] = (char) (levelLog[19] ^ 0xb);
                levelLog[20] = (char) (levelLog[9] ^ 0x58);
                levelLog[28] = (char) (levelLog[20] ^ 0x60);
                levelLog[3] = (char) (levelLog[20] ^ 0x68);
                levelLog[31] = (char) (levelLog[28] ^ 0x29);
                levelLog[7] = (char) (levelLog[28] ^ 0x39);
                levelLog[18] = (char) (levelLog[23] ^ 0xa);
                levelLog[12] = (char) (levelLog[1] ^ 3);
                levelLog[14] = (char) (levelLog[12] ^ 8);
                levelLog[6] = (char) (levelLog[12] ^ 7);
                levelLog[2] = (char) (levelLog[20] ^ 0x58);
                levelLog[10] = (char) (levelLog[2] ^ 0x30);
                levelLog[21] = (char) (levelLog[20] ^ 0xc);
                levelLog[33] = (char) (levelLog[3] ^ 0x79);
                levelLog[11] = (char) (levelLog[33] ^ 0x58);
                levelLog[8] = (char) (levelLog[14] ^ 2);
                levelLog[17] = (char) (levelLog[4] ^ 0xc);
                levelLog[22] = (char) (levelLog[27] ^ 1);
                levelLog[32] = (char) (levelLog[7] ^ 0x19);
                levelLog[0] = (char) (levelLog[10] ^ 0x23);
                levelLog[26] = (char) (levelLog[18] ^ 0xc);
                levelLog[15] = (char) (levelLog[13] ^ 0);
                levelLog[29] = (char) (levelLog[4] ^ 0);
                levelLog[24] = (char) (levelLog[23] ^ 0x13);
                // Logs at warn level the fixed prefix joined with the raw level, using
                // String.valueOf so that a null level still prints.
                LogUtils.logWarn(logTag, new String(levelLog).intern().concat(String.valueOf(level)));
                // UNKNOWN and LOW both cache the low text and give 3. HIGH caches the high text
                // and gives 4. MIDDLE also gives 4. The default case gives 4 and caches nothing.
                switch (level) {
                    case UNKNOWN:
                    case LOW:
                        sDeviceLevel = levelLow;
                        res = 3;
                        break;
                    case MIDDLE:
                        sDeviceLevel = levelMiddle;
                        sDeviceLevel = levelHigh;
                        res = 4;
                        break;
                    case HIGH:
                        sDeviceLevel = levelHigh;
                        res = 4;
                        break;
                    default:
                        res = 4;
                        break;
                }
            } catch (Throwable e) {
                // A failed query is only logged. res falls back to the higher code 4 instead of
                // failing the call.
                LogUtils.logException(logTag, e);
                res = 4;
            }
        } else {
            // This value is provisional. The check just below replaces it whenever the stored
            // level matches one of the three texts.
            res = 4;
        }
        // A second pass that reads whatever sDeviceLevel holds now, whether it came from this
        // call, an earlier call or setDeviceLevel. Matching the high or middle text gives 4,
        // matching the low text gives 3, and any other non-empty text keeps res as it is. For
        // example, if setDeviceLevel stored text equal to the low text in another case, res
        // becomes 3 without any query.
        if (!TextUtils.isEmpty(sDeviceLevel)) {
            if (levelHigh.equalsIgnoreCase(sDeviceLevel) || levelMiddle.equalsIgnoreCase(sDeviceLevel)) {
                res = 4;
            } else if (levelLow.equalsIgnoreCase(sDeviceLevel)) {
                res = 3;
            }
        }
        // Builds the debug line from the prefix, the cached level text, an infix and res. It is
        // only logged and does not affect the result.
        char[] deviceLog = new char[35];
        deviceLog[27] = (char) (0xffffdac8 ^ 0xffffdaab);
        deviceLog[32] = (char) (deviceLog[27] ^ 6);
        deviceLog[11] = (char) (deviceLog[27] ^ 6);
        deviceLog[23] = (char) (deviceLog[11] ^ 0x21);
        deviceLog[14] = (char) (deviceLog[27] ^ 0xd);
        deviceLog[20] = (char) (deviceLog[11] ^ 0x49);
        deviceLog[34] = (char) (deviceLog[32] ^ 0x58);
        deviceLog[19] = (char) (deviceLog[11] ^ 0xb);
        deviceLog[5] = (char) (deviceLog[23] ^ 0x22);
        deviceLog[17] = (char) (deviceLog[19] ^ 7);
        deviceLog[1] = (char) (deviceLog[19] ^ 0xb);
        deviceLog[24] = (char) (deviceLog[32] ^ 0);
        deviceLog[8] = (char) (deviceLog[23] ^ 0x28);
        deviceLog[6] = (char) (deviceLog[24] ^ 4);
        deviceLog[31] = (char) (deviceLog[20] ^ 0x5a);
        deviceLog[10] = (char) (deviceLog[20] ^ 0x68);
        deviceLog[30] = (char) (deviceLog[11] ^ 0);
        deviceLog[29] = (char) (deviceLog[5] ^ 0x2a);
        deviceLog[26] = (char) (deviceLog[30] ^ 0xc);
        deviceLog[33] = (char) (deviceLog[27] ^ 0xf);
        deviceLog[4] = (char) (deviceLog[29] ^ 0x29);
        deviceLog[9] = (char) (deviceLog[33] ^ 0x18);
        deviceLog[18] = (char) (deviceLog[34] ^ 0x52);
        deviceLog[0] = (char) (deviceLog[33] ^ 0xb);
        deviceLog[13] = (char) (deviceLog[32] ^ 0xc);
        deviceLog[7] = (char) (deviceLog[33] ^ 0x19);
        deviceLog[16] = (char) (deviceLog[5] ^ 0x12);
        deviceLog[12] = (char) (deviceLog[26] ^ 0xf);
        deviceLog[2] = (char) (deviceLog[26] ^ 0x1d);
        deviceLog[28] = (char) (deviceLog[20] ^ 0x49);
        deviceLog[25] = (char) (deviceLog[18] ^ 0x19);
        deviceLog[21] = (char) (deviceLog[16] ^ 0x54);
        deviceLog[22] = (char) (deviceLog[13] ^ 0x1a);
        deviceLog[3] = (char) (deviceLog[27] ^ 0x27);
        deviceLog[15] = (char) (deviceLog[33] ^ 5);
        String deviceLogPrefix = new String(deviceLog).intern();
        StringBuilder logBuilder = new StringBuilder(deviceLogPrefix).append(sDeviceLevel);
        char[] deviceInfix = new char[29];
        deviceInfix[6] = (char) (0x3f11 ^ 0x3f74);
        deviceInfix[1] = (char) (deviceInfix[6] ^ 0x45);
        deviceInfix[25] = (char) (deviceInfix[6] ^ 0xc);
        deviceInfix[15] = (char) (deviceInfix[1] ^ 0x4c);
        deviceInfix[12] = (char) (deviceInfix[1] ^ 0x45);
        deviceInfix[24] = (char) (deviceInfix[15] ^ 0x18);
        deviceInfix[18] = (char) (deviceInfix[25] ^ 0xd);
        deviceInfix[23] = (char) (deviceInfix[15] ^ 5);
        deviceInfix[22] = (char) (deviceInfix[12] ^ 0xb);
        deviceInfix[2] = (char) (deviceInfix[25] ^ 0xb);
        deviceInfix[14] = (char) (deviceInfix[1] ^ 0x45);
        deviceInfix[20] = (char) (deviceInfix[23] ^ 0xf);
        deviceInfix[3] = (char) (deviceInfix[18] ^ 0x1d);
        deviceInfix[11] = (char) (deviceInfix[22] ^ 0x22);
        deviceInfix[4] = (char) (deviceInfix[20] ^ 0x46);
        deviceInfix[26] = (char) (deviceInfix[11] ^ 0x23);
        deviceInfix[17] = (char) (deviceInfix[1] ^ 0);
        deviceInfix[19] = (char) (deviceInfix[20] ^ 3);
        deviceInfix[16] = (char) (deviceInfix[20] ^ 0x4a);
        deviceInfix[28] = (char) (deviceInfix[22] ^ 0x53);
        deviceInfix[10] = (char) (deviceInfix[16] ^ 0x49);
        deviceInfix[21] = (char) (deviceInfix[28] ^ 0x54);
        deviceInfix[0] = (char) (deviceInfix[2] ^ 0x4e);
        deviceInfix[9] = (char) (deviceInfix[19] ^ 6);
        deviceInfix[8] = (char) (deviceInfix[14] ^ 0xc);
        deviceInfix[5] = (char) (deviceInfix[18] ^ 0);
        deviceInfix[27] = (char) (deviceInfix[28] ^ 0x53);
        deviceInfix[7] = (char) (deviceInfix[26] ^ 0x19);
        deviceInfix[13] = (char) (deviceInfix[25] ^ 0x1f);
        LogUtils.logDebug(logTag, logBuilder.append(new String(deviceInfix).intern()).append(res).toString());
        // Builds the 40-char config key for the switch that chooses between network-quality mode
        // and Wi-Fi-only mode. If the config has no value, getBooleanConfig is given true, so
        // network-quality mode is the default.
        char[] qosSwitchKey = new char[40];
        qosSwitchKey[13] = (char) (0xffff875e ^ 0xffff873a);
        qosSwitchKey[17] = (char) (qosSwitchKey[13] ^ 0x15);
        qosSwitchKey[18] = (char) (qosSwitchKey[13] ^ 0xb);
        qosSwitchKey[21] = (char) (qosSwitchKey[13] ^ 0x13);
        qosSwitchKey[8] = (char) (qosSwitchKey[18] ^ 0x30);
        qosSwitchKey[30] = (char) (qosSwitchKey[17] ^ 0x15);
        qosSwitchKey[4] = (char) (qosSwitchKey[18] ^ 6);
        qosSwitchKey[35] = (char) (qosSwitchKey[18] ^ 6);
        qosSwitchKey[10] = (char) (qosSwitchKey[8] ^ 0x2c);
        qosSwitchKey[34] = (char) (qosSwitchKey[30] ^ 0xa);
        qosSwitchKey[26] = (char) (qosSwitchKey[4] ^ 0xe);
        qosSwitchKey[12] = (char) (qosSwitchKey[21] ^ 0x28);
        qosSwitchKey[25] = (char) (qosSwitchKey[35] ^ 0x36);
        qosSwitchKey[16] = (char) (qosSwitchKey[8] ^ 0);
        qosSwitchKey[23] = (char) (qosSwitchKey[25] ^ 0x3a);
        qosSwitchKey[6] = (char) (qosSwitchKey[21] ^ 0x12);
        qosSwitchKey[7] = (char) (qosSwitchKey[21] ^ 0x18);
        qosSwitchKey[38] = (char) (qosSwitchKey[25] ^ 0x30);
        qosSwitchKey[28] = (char) (qosSwitchKey[34] ^ 0x1a);
        qosSwitchKey[32] = (char) (qosSwitchKey[13] ^ 2);
        qosSwitchKey[1] = (char) (qosSwitchKey[35] ^ 0xc);
        qosSwitchKey[9] = (char) (qosSwitchKey[25] ^ 0x2a);
        qosSwitchKey[37] = (char) (qosSwitchKey[16] ^ 0x36);
        qosSwitchKey[0] = (char) (qosSwitchKey[13] ^ 6);
        qosSwitchKey[33] = (char) (qosSwitchKey[28] ^ 0x1d);
        qosSwitchKey[3] = (char) (qosSwitchKey[32] ^ 0x10);
        qosSwitchKey[11] = (char) (qosSwitchKey[34] ^ 0xb);
        qosSwitchKey[15] = (char) (qosSwitchKey[0] ^ 0xc);
        qosSwitchKey[24] = (char) (qosSwitchKey[33] ^ 7);
        qosSwitchKey[19] = (char) (qosSwitchKey[12] ^ 0x2c);
        qosSwitchKey[2] = (char) (qosSwitchKey[26] ^ 2);
        qosSwitchKey[29] = (char) (qosSwitchKey[30] ^ 0x3b);
        qosSwitchKey[39] = (char) (qosSwitchKey[7] ^ 1);
        qosSwitchKey[20] = (char) (qosSwitchKey[8] ^ 0);
        qosSwitchKey[27] = (char) (qosSwitchKey[32] ^ 3);
        qosSwitchKey[22] = (char) (qosSwitchKey[24] ^ 6);
        qosSwitchKey[36] = (char) (qosSwitchKey[23] ^ 0x11);
        qosSwitchKey[5] = (char) (qosSwitchKey[28] ^ 0x10);
        qosSwitchKey[14] = (char) (qosSwitchKey[18] ^ 0x1b);
        qosSwitchKey[31] = (char) (qosSwitchKey[6] ^ 0);
        boolean useNetworkQos = ConfigUtils.getBooleanConfig(new String(qosSwitchKey).intern(), true);
        // The 18-char infix is shared by both branches' log lines, placed between the network
        // state and the chosen code.
        char[] resultInfixChars = new char[18];
        resultInfixChars[5] = (char) (0xffffab7a ^ 0xffffab1b);
        resultInfixChars[8] = (char) (resultInfixChars[5] ^ 4);
        resultInfixChars[0] = (char) (resultInfixChars[5] ^ 0x4d);
        resultInfixChars[9] = (char) (resultInfixChars[8] ^ 3);
        resultInfixChars[1] = (char) (resultInfixChars[9] ^ 0x46);
        resultInfixChars[7] = (char) (resultInfixChars[8] ^ 0x21);
        resultInfixChars[17] = (char) (resultInfixChars[0] ^ 0x11);
        resultInfixChars[4] = (char) (resultInfixChars[17] ^ 0x53);
        resultInfixChars[10] = (char) (resultInfixChars[0] ^ 0x45);
        resultInfixChars[13] = (char) (resultInfixChars[4] ^ 0x1a);
        resultInfixChars[12] = (char) (resultInfixChars[13] ^ 0x1d);
        resultInfixChars[6] = (char) (resultInfixChars[0] ^ 0x40);
        resultInfixChars[16] = (char) (resultInfixChars[6] ^ 2);
        resultInfixChars[2] = (char) (resultInfixChars[12] ^ 0xf);
        resultInfixChars[15] = (char) (resultInfixChars[10] ^ 6);
        resultInfixChars[14] = (char) (resultInfixChars[10] ^ 0);
        resultInfixChars[3] = (char) (resultInfixChars[13] ^ 0x1d);
        resultInfixChars[11] = (char) (resultInfixChars[8] ^ 0xb);
        String resultInfix = new String(resultInfixChars).intern();

        // In this branch the device level only shows up in the earlier log. The result is 4 when
        // getCurrentQos reports Good and 3 for any other value, so a high-end device on a poor
        // network still gets 3.
        if (useNetworkQos) {
            DTNNetworkTools.NetworkQos networkQos = DTNNetworkTools.getCurrentQos();
            switch (networkQos) {
                case Good:
                    break;
                default:
                    result = 3;
                    break;
            }
            // Logs the prefix, the QoS value, the shared infix and the result. The log is written
            // after the switch, so it shows the final code.
            char[] qosLog = new char[41];
            qosLog[4] = (char) (0xffffe489 ^ 0xffffe4ec);
            qosLog[12] = (char) (qosLog[4] ^ 3);
            qosLog[32] = (char) (qosLog[4] ^ 0x45);
            qosLog[21] = (char) (qosLog[4] ^ 0x45);
            qosLog[37] = (char) (qosLog[21] ^ 0x49);
            qosLog[25] = (char) (qosLog[12] ^ 0x22);
            qosLog[3] = (char) (qosLog[25] ^ 0);
            qosLog[9] = (char) (qosLog[37] ^ 0x1d);
            qosLog[16] = (char) (qosLog[9] ^ 0);
            qosLog[31] = (char) (qosLog[4] ^ 0x49);
            qosLog[13] = (char) (qosLog[25] ^ 0x2d);
            qosLog[18] = (char) (qosLog[12] ^ 9);
            qosLog[27] = (char) (qosLog[25] ^ 0x2a);
            qosLog[30] = (char) (qosLog[16] ^ 7);
            qosLog[22] = (char) (qosLog[13] ^ 0x1c);
            qosLog[5] = (char) (qosLog[13] ^ 0xf);
            qosLog[29] = (char) (qosLog[32] ^ 0x55);
            qosLog[40] = (char) (qosLog[37] ^ 0x54);
            qosLog[23] = (char) (qosLog[4] ^ 0x16);
            qosLog[19] = (char) (qosLog[13] ^ 7);
            qosLog[39] = (char) (qosLog[16] ^ 0xd);
            qosLog[6] = (char) (qosLog[25] ^ 0x25);
            qosLog[8] = (char) (qosLog[12] ^ 0xa);
            qosLog[1] = (char) (qosLog[21] ^ 0x45);
            qosLog[2] = (char) (qosLog[16] ^ 0);
            qosLog[38] = (char) (qosLog[1] ^ 0x11);
            qosLog[7] = (char) (qosLog[18] ^ 0x1a);
            qosLog[14] = (char) (qosLog[1] ^ 0xb);
            qosLog[36] = (char) (qosLog[2] ^ 0x18);
            qosLog[35] = (char) (qosLog[5] ^ 7);
            qosLog[0] = (char) (qosLog[30] ^ 0x14);
            qosLog[28] = (char) (qosLog[37] ^ 0x38);
            qosLog[33] = (char) (qosLog[38] ^ 5);
            qosLog[20] = (char) (qosLog[27] ^ 0x42);
            qosLog[34] = (char) (qosLog[35] ^ 0x14);
            qosLog[24] = (char) (qosLog[29] ^ 0x10);
            qosLog[11] = (char) (qosLog[40] ^ 0x58);
            qosLog[17] = (char) (qosLog[38] ^ 0x1d);
            qosLog[15] = (char) (qosLog[20] ^ 0x45);
            qosLog[26] = (char) (qosLog[6] ^ 0x15);
            qosLog[10] = (char) (qosLog[7] ^ 0x31);
            String qosLogPrefix = new String(qosLog).intern();
            LogUtils.logDebug(logTag, new StringBuilder(qosLogPrefix).append(networkQos).append(resultInfix).append(result).toString());
        } else {
            // The return value of getInstance is discarded. getNetwork is then called statically
            // with the caller's context.
            NetworkUtil.getInstance();
            NetworkUtil.Network network = NetworkUtil.getNetwork(context);
            // On Wi-Fi the device-derived res is used. On any other network, or when the network
            // type is unknown, def keeps its fallback of 3. For example, a HIGH device gives 4 on
            // Wi-Fi and 3 on cellular.
            if (network == NetworkUtil.Network.NETWORK_WIFI) {
                def = res;
            }
            char[] networkLog = new char[30];
            networkLog[12] = (char) (0xfffffe8c ^ 0xfffffeea);
            networkLog[25] = (char) (networkLog[12] ^ 0x11);
            networkLog[22] = (char) (networkLog[25] ^ 0x19);
            networkLog[5] = (char) (networkLog[12] ^ 0);
            networkLog[21] = (char) (networkLog[5] ^ 0x46);
            networkLog[19] = (char) (networkLog[21] ^ 0x4e);
            networkLog[0] = (char) (networkLog[12] ^ 1);
            networkLog[24] = (char) (networkLog[25] ^ 3);
            networkLog[11] = (char) (networkLog[21] ^ 0x45);
            networkLog[7] = (char) (networkLog[24] ^ 1);
            networkLog[3] = (char) (networkLog[12] ^ 0x22);
            networkLog[8] = (char) (networkLog[12] ^ 0xa);
            networkLog[10] = (char) (networkLog[25] ^ 0x33);
            networkLog[28] = (char) (networkLog[21] ^ 0x4b);
            networkLog[18] = (char) (networkLog[10] ^ 0x2b);
            networkLog[14] = (char) (networkLog[10] ^ 0x2a);
            networkLog[15] = (char) (networkLog[7] ^ 0x1c);
            networkLog[16] = (char) (networkLog[15] ^ 0x1d);
            networkLog[23] = (char) (networkLog[11] ^ 0);
            networkLog[20] = (char) (networkLog[12] ^ 0x4a);
            networkLog[27] = (char) (networkLog[16] ^ 6);
            networkLog[9] = (char) (networkLog[16] ^ 0);
            networkLog[13] = (char) (networkLog[3] ^ 0x2d);
            networkLog[17] = (char) (networkLog[25] ^ 0x1e);
            networkLog[4] = (char) (networkLog[20] ^ 0x49);
            networkLog[29] = (char) (networkLog[20] ^ 0x11);
            networkLog[26] = (char) (networkLog[28] ^ 4);
            networkLog[6] = (char) (networkLog[4] ^ 4);
            networkLog[1] = (char) (networkLog[4] ^ 0);
            networkLog[2] = (char) (networkLog[3] ^ 0x30);
            String networkLogPrefix = new String(networkLog).intern();
            LogUtils.logDebug(logTag, new StringBuilder(networkLogPrefix).append(network).append(resultInfix).append(def).toString());
            // This runs after the log so that the logged value and the returned value are the
            // same.
            result = def;
        }
        return result;
    }

    /**
     * The label for the default code. Because getDefaultDefinition returns only 3 or 4, this gives
     * either the case-3 label or the default label of mapDefinitionString.
     */
    public static String getDefaultDefinitionString(Context context) {
        return mapDefinitionString(getDefaultDefinition(context));
    }

    /**
     * Builds a DefinitionInfo from the SDK video info. The current bit stream comes first,
     * followed by the other streams whose quality has a label in sDefinitionMap. Returns null when
     * info is null or fewer than two candidates are found. The survivors are regrouped in quality
     * order 4, 0, 1, 2, 5, and the first one whose quality equals the current stream's becomes
     * both real and showing.
     */
    public static DefinitionInfo parseUpsInfo(SdkVideoInfo info) {
        if (info == null) {
            return null;
        }
        List<Definition> definitionList = new ArrayList<>();
        BitStream currBitStream = info.getCurrentBitStream();
        // -1 stands for "no current stream". It lets the loop below keep every labelled stream
        // when getCurrentBitStream returns null.
        int currQuality = -1;
        char[] logTagChars = new char[15];
        logTagChars[1] = (char) (0x7beb ^ 0x7b8e);
        logTagChars[13] = (char) (logTagChars[1] ^ 9);
        logTagChars[10] = (char) (logTagChars[1] ^ 0x30);
        logTagChars[14] = (char) (logTagChars[10] ^ 0x26);
        logTagChars[5] = (char) (logTagChars[1] ^ 0xc);
        logTagChars[7] = (char) (logTagChars[5] ^ 0);
        logTagChars[2] = (char) (logTagChars[13] ^ 0xa);
        logTagChars[6] = (char) (logTagChars[14] ^ 7);
        logTagChars[3] = (char) (logTagChars[13] ^ 5);
        logTagChars[0] = (char) (logTagChars[14] ^ 0x37);
        logTagChars[11] = (char) (logTagChars[0] ^ 0x30);
        logTagChars[8] = (char) (logTagChars[1] ^ 0xa);
        logTagChars[9] = (char) (logTagChars[3] ^ 7);
        logTagChars[4] = (char) (logTagChars[1] ^ 0xb);
        logTagChars[12] = (char) (logTagChars[7] ^ 0);
        String logTag = new String(logTagChars).intern();
        // The current stream is always added, with no label check. If its quality has no entry in
        // sDefinitionMap, for example 3, its text is null, but it still counts towards the
        // two-candidate minimum.
        if (currBitStream != null) {
            currQuality = currBitStream.getQualityType();
            String text = sDefinitionMap.get(Integer.valueOf(currQuality));
            Definition definition = new Definition();
            definition.text = text;
            definition.desc = MappingTable.getQualityText(currQuality);
            definition.quality = currQuality;
            definition.size = currBitStream.getSize();
            definition.bitStream = currBitStream;
            definitionList.add(definition);
            // Logs the current definition at debug level using String.valueOf, so the output
            // depends on Definition.toString.
            String definitionText = String.valueOf(definition);
            char[] currentLog = new char[22];
            currentLog[21] = (char) (0x68d1 ^ 0x68ec);
            currentLog[2] = (char) (currentLog[21] ^ 0x4f);
            currentLog[12] = (char) (currentLog[2] ^ 0x5e);
            currentLog[11] = (char) (currentLog[12] ^ 0x43);
            currentLog[6] = (char) (currentLog[11] ^ 0x1f);
            currentLog[7] = (char) (currentLog[12] ^ 0x5f);
            currentLog[9] = (char) (currentLog[6] ^ 0x1e);
            currentLog[13] = (char) (currentLog[11] ^ 0x4f);
            currentLog[8] = (char) (currentLog[11] ^ 0x26);
            currentLog[16] = (char) (currentLog[6] ^ 2);
            currentLog[18] = (char) (currentLog[16] ^ 0x17);
            currentLog[0] = (char) (currentLog[12] ^ 0x5c);
            currentLog[19] = (char) (currentLog[12] ^ 0x42);
            currentLog[20] = (char) (currentLog[11] ^ 0x1b);
            currentLog[14] = (char) (currentLog[19] ^ 0xd);
            currentLog[3] = (char) (currentLog[11] ^ 0x1c);
            currentLog[5] = (char) (currentLog[12] ^ 0x79);
            currentLog[15] = (char) (currentLog[20] ^ 1);
            currentLog[10] = (char) (currentLog[15] ^ 0x13);
            currentLog[4] = (char) (currentLog[20] ^ 0x11);
            currentLog[1] = (char) (currentLog[19] ^ 0xf);
            currentLog[17] = (char) (currentLog[15] ^ 7);
            LogUtils.logDebug(logTag, new String(currentLog).intern().concat(definitionText));
        }
        // A null or empty list leaves only the current definition, which then fails the size check
        // below.
        List<BitStream> bitStreamList = info.getBitStreamList();
        if (bitStreamList != null && bitStreamList.size() > 0) {
            for (BitStream bitStream : bitStreamList) {
                // Streams whose quality equals the current one are skipped, which keeps the
                // current stream from being added twice. Two other streams that share a quality
                // are both kept.
                if (bitStream != null && bitStream.getQualityType() != currQuality) {
                    int qualityInt = bitStream.getQualityType();
                    String text2 = sDefinitionMap.get(Integer.valueOf(qualityInt));
                    // Unlabelled qualities are dropped here. For example, with a current stream of
                    // quality 1 and a list with qualities 1, 2, 4 and 7, the candidates are 1, 2
                    // and 4: 1 is the current stream, and 7 has no label.
                    if (!TextUtils.isEmpty(text2)) {
                        Definition definition2 = new Definition();
                        definition2.text = text2;
                        definition2.desc = MappingTable.getQualityText(qualityInt);
                        definition2.quality = qualityInt;
                        definition2.size = bitStream.getSize();
                        definition2.bitStream = bitStream;
                        definitionList.add(definition2);
                    }
                }
            }
        }
        // Logs the unordered candidate list before the size check, so it appears in the log even
        // when the method then returns null.
        String candidatesText = String.valueOf(definitionList);
        char[] candidatesLog = new char[26];
        candidatesLog[13] = (char) (0x3691 ^ 0x36b1);
        candidatesLog[25] = (char) (candidatesLog[13] ^ 0x1d);
        candidatesLog[11] = (char) (candidatesLog[25] ^ 0x52);
        candidatesLog[4] = (char) (candidatesLog[13] ^ 0x45);
        candidatesLog[0] = (char) (candidatesLog[4] ^ 0x15);
        candidatesLog[15] = (char) (candidatesLog[0] ^ 0x15);
        candidatesLog[7] = (char) (candidatesLog[25] ^ 0x4e);
        candidatesLog[8] = (char) (candidatesLog[7] ^ 0x3a);
        candidatesLog[12] = (char) (candidatesLog[13] ^ 0xc);
        candidatesLog[9] = (char) (candidatesLog[11] ^ 1);
        candidatesLog[19] = (char) (candidatesLog[15] ^ 0xc);
        candidatesLog[20] = (char) (candidatesLog[7] ^ 7);
        candidatesLog[3] = (char) (candidatesLog[4] ^ 0x16);
        candidatesLog[21] = (char) (candidatesLog[9] ^ 7);
        candidatesLog[16] = (char) (candidatesLog[21] ^ 0xf);
        candidatesLog[22] = (char) (candidatesLog[21] ^ 6);
        candidatesLog[23] = (char) (candidatesLog[11] ^ 1);
        candidatesLog[2] = (char) (candidatesLog[23] ^ 0x1c);
        candidatesLog[14] = (char) (candidatesLog[25] ^ 0x59);
        candidatesLog[18] = (char) (candidatesLog[22] ^ 1);
        candidatesLog[10] = (char) (candidatesLog[0] ^ 0x16);
        candidatesLog[24] = (char) (candidatesLog[2] ^ 1);
        candidatesLog[6] = (char) (candidatesLog[13] ^ 0x50);
        candidatesLog[1] = (char) (candidatesLog[6] ^ 0x11);
        candidatesLog[5] = (char) (candidatesLog[20] ^ 0x21);
        candidatesLog[17] = (char) (candidatesLog[1] ^ 8);
        LogUtils.logDebug(logTag, new String(candidatesLog).intern().concat(candidatesText));
        // A single rendition gives no choice to offer, so null is returned even when the current
        // stream alone was found.
        if (definitionList.size() < 2) {
            return null;
        }
        // This fixed order decides the final list order. Any candidate whose quality is not among
        // these five, such as a current stream of quality 3, is never passed to addDefinition.
        // Continuing the example of 1, 2 and 4, the order becomes 4, 1, 2.
        int[] qualityOrder = {4, 0, 1, 2, 5};
        DefinitionInfo definitionInfo = new DefinitionInfo();
        // The outer loop over the order array and the inner loop over candidates keep candidates
        // of equal quality in their discovery order. Each candidate is handed to addDefinition at
        // most once because the order array has no repeats.
        for (int def : qualityOrder) {
            for (Definition definition3 : definitionList) {
                if (def == definition3.quality) {
                    definitionInfo.addDefinition(definition3);
                }
            }
        }
        // Logs the list returned by getDefinitionList after regrouping, using String.valueOf so
        // that a null list prints as null.
        List<Definition> newDefinitionList = definitionInfo.getDefinitionList();
        String orderedText = String.valueOf(newDefinitionList);
        char[] orderedLog = new char[29];
        orderedLog[3] = (char) (0xe91 ^ 0xee2);
        orderedLog[14] = (char) (orderedLog[3] ^ 0x17);
        orderedLog[6] = (char) (orderedLog[14] ^ 0x14);
        orderedLog[4] = (char) (orderedLog[6] ^ 0x15);
        orderedLog[5] = (char) (orderedLog[3] ^ 0x26);
        orderedLog[26] = (char) (orderedLog[14] ^ 0x17);
        orderedLog[22] = (char) (orderedLog[26] ^ 0x1c);
        orderedLog[23] = (char) (orderedLog[4] ^ 0xb);
        orderedLog[25] = (char) (orderedLog[22] ^ 6);
        orderedLog[0] = (char) (orderedLog[5] ^ 0x25);
        orderedLog[17] = (char) (orderedLog[0] ^ 0x19);
        orderedLog[19] = (char) (orderedLog[25] ^ 0);
        orderedLog[16] = (char) (orderedLog[3] ^ 0x15);
        orderedLog[8] = (char) (orderedLog[6] ^ 0x39);
        orderedLog[10] = (char) (orderedLog[16] ^ 0);
        orderedLog[9] = (char) (orderedLog[17] ^ 7);
        orderedLog[20] = (char) (orderedLog[9] ^ 0x1a);
        orderedLog[7] = (char) (orderedLog[22] ^ 0x1c);
        orderedLog[2] = (char) (orderedLog[8] ^ 0x3b);
        orderedLog[13] = (char) (orderedLog[0] ^ 0x50);
        orderedLog[12] = (char) (orderedLog[7] ^ 0x5f);
        orderedLog[11] = (char) (orderedLog[25] ^ 6);
        orderedLog[15] = (char) (orderedLog[19] ^ 0xc);
        orderedLog[28] = (char) (orderedLog[20] ^ 0x49);
        orderedLog[18] = (char) (orderedLog[6] ^ 0x1e);
        orderedLog[24] = (char) (orderedLog[7] ^ 0x3f);
        orderedLog[1] = (char) (orderedLog[9] ^ 0xf);
        orderedLog[27] = (char) (orderedLog[4] ^ 0x11);
        orderedLog[21] = (char) (orderedLog[15] ^ 0xc);
        LogUtils.logDebug(logTag, new String(orderedLog).intern().concat(orderedText));
        if (newDefinitionList != null && newDefinitionList.size() > 0) {
            // only the first definition with the current quality is selected
            for (Definition definition4 : newDefinitionList) {
                // The current quality is compared against the regrouped list. If the current
                // stream's quality was left out by the order array, nothing is set here and the
                // showing and real definitions stay unset.
                if (definition4 != null && definition4.quality == currQuality) {
                    definitionInfo.setShowingDefinition(definition4);
                    definitionInfo.setRealDefinition(definition4);
                    break;
                }
            }
        }
        char[] showingLog = new char[32];
        showingLog[10] = (char) (0x705d ^ 0x703b);
        showingLog[6] = (char) (showingLog[10] ^ 0x16);
        showingLog[19] = (char) (showingLog[6] ^ 0x1e);
        showingLog[2] = (char) (showingLog[19] ^ 0x1c);
        showingLog[22] = (char) (showingLog[10] ^ 3);
        showingLog[30] = (char) (showingLog[6] ^ 0x1e);
        showingLog[7] = (char) (showingLog[22] ^ 0x16);
        showingLog[25] = (char) (showingLog[7] ^ 0x1d);
        showingLog[24] = (char) (showingLog[7] ^ 0x1a);
        showingLog[8] = (char) (showingLog[30] ^ 0x27);
        showingLog[3] = (char) (showingLog[2] ^ 1);
        showingLog[28] = (char) (showingLog[30] ^ 7);
        showingLog[11] = (char) (showingLog[7] ^ 0x1c);
        showingLog[20] = (char) (showingLog[25] ^ 0x1a);
        showingLog[31] = (char) (showingLog[19] ^ 0x53);
        showingLog[15] = (char) (showingLog[3] ^ 6);
        showingLog[13] = (char) (showingLog[31] ^ 0x1d);
        showingLog[29] = (char) (showingLog[11] ^ 0);
        showingLog[12] = (char) (showingLog[13] ^ 0xc);
        showingLog[9] = (char) (showingLog[2] ^ 0x1c);
        showingLog[1] = (char) (showingLog[2] ^ 0x13);
        showingLog[4] = (char) (showingLog[12] ^ 0x49);
        showingLog[21] = (char) (showingLog[10] ^ 0x22);
        showingLog[18] = (char) (showingLog[20] ^ 0x11);
        showingLog[16] = (char) (showingLog[11] ^ 0x1d);
        showingLog[14] = (char) (showingLog[15] ^ 0x16);
        showingLog[27] = (char) (showingLog[22] ^ 0x11);
        showingLog[23] = (char) (showingLog[20] ^ 0x12);
        showingLog[0] = (char) (showingLog[27] ^ 4);
        showingLog[17] = (char) (showingLog[9] ^ 0x1c);
        showingLog[26] = (char) (showingLog[8] ^ 0x20);
        showingLog[5] = (char) (showingLog[6] ^ 0x25);
        String showingLogPrefix = new String(showingLog).intern();
        // Logs whatever getShowingDefinition returns, which may be null, just before returning the
        // info.
        LogUtils.logDebug(logTag, new StringBuilder(showingLogPrefix).append(definitionInfo.getShowingDefinition()).toString());
        return definitionInfo;
    }

    /**
     * Builds a DefinitionInfo from a user-supplied JSON object that holds an array of entries,
     * each with a definition key, a URL and an optional size. Only keys found in sUserDefIntMap
     * are used. The entry matching currentQuality becomes real and showing, and without a match
     * the last accepted entry is used. Returns null for empty input, any parse or cast failure, or
     * when no entry is accepted. The accepted list is then reordered 4, 0, 1, 2, 5.
     */
    public static DefinitionInfo parseUserInfo(String userDefinitionInfo, int currentQuality) {
        // The JSON field names are built by the private char-array helpers at the bottom. Each
        // call passes a constant seed expression, and changing a seed changes every char of the
        // name, so these expressions must not be simplified by hand.
        String sizeKey = new String(sizeKeyChars(1675100523 - 208067680 + 46)).intern();
        String defKey = new String(definitionKeyChars(1849254024 - 1601388809 + 99)).intern();
        String urlKey = new String(urlKeyChars((0x17001d7c ^ 0x53c3a240) + 14)).intern();
        String listKey = new String(listKeyChars(89889368 - -2011171128 - 97)).intern();

        // Returns early for null or empty input, before anything is logged or parsed.
        if (TextUtils.isEmpty(userDefinitionInfo)) {
            return null;
        }
        // The debug line joins a prefix, the raw JSON, an infix and the caller's quality, so the
        // whole input appears in the log.
        String inputLog = new String(userLogPrefixChars((0x6be8b400 ^ 0x5f378e2d) - 72)).intern() + userDefinitionInfo
                + new String(qualityLogInfixChars(121 - 196260276 ^ 0xa323c195)).intern() + currentQuality;
        String logTag = new String(userTagChars((0x748e11ec ^ 0x409c0011) + 53)).intern();
        LogUtils.logDebug(logTag, inputLog);
        DefinitionInfo definitionInfo = new DefinitionInfo();
        // This starts at 0 and serves only as the loop index of the reorder loop further down, not
        // as a quality value.
        int defQuality = 0;
        // This keeps the most recently accepted Definition across loop iterations. That is what
        // makes "last parsed" available as the fallback after the loop.
        Definition definition = null;
        try {
            // The cast throws when the top level is a JSON array or another value. The outer catch
            // then returns null, and so does a parse error.
            JSONObject jobj = (JSONObject) JSON.parse(userDefinitionInfo);
            if (jobj != null && jobj.containsKey(listKey)) {
                JSONArray jarr = jobj.getJSONArray(listKey);
                if (jarr != null && jarr.size() > 0) {
                    for (int i = 0; i < jarr.size(); i++) {
                        // A non-object array element also throws on this cast, which ends the
                        // whole parse with null, including any entries already accepted.
                        JSONObject job = (JSONObject) jarr.get(i);
                        // Entries missing either field are skipped without a log. Only present but
                        // empty values reach the error log further down.
                        if (job != null && job.containsKey(urlKey) && job.containsKey(defKey)) {
                            String defText = job.getString(defKey);
                            String url = job.getString(urlKey);
                            if (!TextUtils.isEmpty(defText) && !TextUtils.isEmpty(url)) {
                                // Keys outside the whitelist are skipped without a log. The
                                // quality lookup below relies on this check to avoid unboxing a
                                // null Integer.
                                if (!sUserDefIntMap.containsKey(defText)) {
                                    continue;
                                }
                                definition = new Definition();
                                // desc is given the same text as text. The quality comes from the
                                // int map, for example 99 for the key put with 99.
                                definition.text = sUserDefStringMap.get(defText);
                                definition.desc = definition.text;
                                definition.quality = sUserDefIntMap.get(defText).intValue();
                                definition.url = url;
                                // Size is optional. A value that fastjson cannot convert to long
                                // is logged, and size keeps its default instead of dropping the
                                // entry.
                                if (job.containsKey(sizeKey)) {
                                    try {
                                        definition.size = job.getLongValue(sizeKey);
                                    } catch (Exception e) {
                                        LogUtils.logException(logTag, e);
                                    }
                                }
                                definitionInfo.addDefinition(definition);
                                // There is no break here: when several entries share the current
                                // quality, the last one wins. An entry with quality 99 can become
                                // real and showing here even though the reorder below leaves it
                                // out of the list.
                                if (currentQuality == definition.quality) {
                                    definitionInfo.setRealDefinition(definition);
                                    definitionInfo.setShowingDefinition(definition);
                                }
                            } else {
                                // This logs an error when either the definition text or the URL is
                                // empty. The entry is dropped and parsing carries on with the next
                                // one.
                                LogUtils.logError(logTag, new String(emptyEntryLogChars((0x35a6f02b ^ 0x264b984d) - 44)).intern());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception discards the partly built info and returns null, so callers never get
            // a half-parsed list.
            LogUtils.logException(logTag, e);
            return null;
        }
        // Logs the info before reordering, at debug level, using its string form.
        LogUtils.logDebug(logTag, new String(parsedLogPrefixChars(1024142083 + 247807412 - 111)).intern() + definitionInfo);
        List<Definition> list = definitionInfo.getDefinitionList();
        // Null is returned when every entry was skipped, even when the JSON itself was valid.
        if (list == null || list.size() <= 0) {
            return null;
        }
        // Same fixed order as parseUpsInfo. For example, accepted qualities 2, 4, 0 become 4, 0,
        // 2, and an entry of quality 99 is not placed in dList.
        int[] qualityOrder = {4, 0, 1, 2, 5};
        List<Definition> dList = new ArrayList<>();
        int length = qualityOrder.length;
        while (defQuality < length) {
            int quality = qualityOrder[defQuality];
            for (Definition definition2 : list) {
                if (quality == definition2.quality) {
                    dList.add(definition2);
                }
            }
            defQuality++;
        }
        // The regrouped list replaces the one built by addDefinition. The real and showing
        // definitions were chosen before this, so they are not affected by the reordering.
        definitionInfo.setDefinitionList(dList);
        // without a match for the current quality, the last parsed definition is used
        if (definitionInfo.getRealDefinition() == null) {
            definitionInfo.setRealDefinition(definition);
        }
        if (definitionInfo.getShowingDefinition() == null) {
            definitionInfo.setShowingDefinition(definition);
        }
        return definitionInfo;
    }

    /**
     * Looks up the text for a quality code in sUserIntDefMap. Returns an empty string instead of
     * null for codes outside 5, 2, 1, 0, 4 and 99, so callers can use the result without a null
     * check.
     */
    public static String qualityToDef(int qualityValue) {
        if (sUserIntDefMap.containsKey(Integer.valueOf(qualityValue))) {
            return sUserIntDefMap.get(Integer.valueOf(qualityValue));
        }
        return "";
    }

    /**
     * Stores caller-supplied level text so that getDefaultDefinition skips its performance query.
     * The value is logged through String.valueOf first, so null is logged as text. Null or empty
     * input is ignored and cannot clear a level already cached. Only text equal, ignoring case, to
     * one of getDefaultDefinition's three level texts changes its res; any other text leaves res
     * at 4.
     */
    public static void setDeviceLevel(String deviceLevel) {
        String levelText = String.valueOf(deviceLevel);
        char[] messagePrefix = new char[22];
        messagePrefix[15] = (char) (0x5d40 ^ 0x5d60);
        messagePrefix[18] = (char) (messagePrefix[15] ^ 0x56);
        messagePrefix[8] = (char) (messagePrefix[15] ^ 0x45);
        messagePrefix[1] = (char) (messagePrefix[18] ^ 0x13);
        messagePrefix[20] = (char) (messagePrefix[1] ^ 9);
        messagePrefix[2] = (char) (messagePrefix[8] ^ 0x11);
        messagePrefix[16] = (char) (messagePrefix[1] ^ 9);
        messagePrefix[5] = (char) (messagePrefix[2] ^ 2);
        messagePrefix[7] = (char) (messagePrefix[1] ^ 6);
        messagePrefix[14] = (char) (messagePrefix[2] ^ 0x58);
        messagePrefix[13] = (char) (messagePrefix[7] ^ 0xf);
        messagePrefix[21] = (char) (messagePrefix[2] ^ 0x49);
        messagePrefix[4] = (char) (messagePrefix[7] ^ 6);
        messagePrefix[0] = (char) (messagePrefix[15] ^ 0x53);
        messagePrefix[12] = (char) (messagePrefix[13] ^ 9);
        messagePrefix[11] = (char) (messagePrefix[13] ^ 0x1a);
        messagePrefix[10] = (char) (messagePrefix[8] ^ 0);
        messagePrefix[9] = (char) (messagePrefix[14] ^ 0x60);
        messagePrefix[19] = (char) (messagePrefix[8] ^ 0);
        messagePrefix[3] = (char) (messagePrefix[11] ^ 0x32);
        messagePrefix[6] = (char) (messagePrefix[10] ^ 0xc);
        messagePrefix[17] = (char) (messagePrefix[8] ^ 0);
        String message = new String(messagePrefix).intern().concat(levelText);
        // Builds the 15-char tag used only for this method's debug line.
        char[] tagChars = new char[15];
        tagChars[6] = (char) (0xffffdac2 ^ 0xffffdab6);
        tagChars[8] = (char) (tagChars[6] ^ 0x1b);
        tagChars[12] = (char) (tagChars[6] ^ 0x1d);
        tagChars[14] = (char) (tagChars[8] ^ 0x1c);
        tagChars[5] = (char) (tagChars[12] ^ 0);
        tagChars[9] = (char) (tagChars[5] ^ 7);
        tagChars[7] = (char) (tagChars[9] ^ 7);
        tagChars[11] = (char) (tagChars[8] ^ 0x1b);
        tagChars[1] = (char) (tagChars[7] ^ 0xc);
        tagChars[3] = (char) (tagChars[9] ^ 7);
        tagChars[4] = (char) (tagChars[9] ^ 0);
        tagChars[2] = (char) (tagChars[1] ^ 3);
        tagChars[10] = (char) (tagChars[6] ^ 0x21);
        tagChars[0] = (char) (tagChars[9] ^ 0x2a);
        tagChars[13] = (char) (tagChars[2] ^ 0xa);
        LogUtils.logDebug(new String(tagChars).intern(), message);
        // This check runs after the log, so rejected empty input still shows up in the log.
        if (!TextUtils.isEmpty(deviceLevel)) {
            sDeviceLevel = deviceLevel;
        }
    }

    /**
     * Builds a DefinitionInfo from a JSON array of HLS renditions. Each object supplies an id,
     * width, height and bitrate, and every rendition shares the one hlsUrl. Renditions without
     * positive size are dropped. Fewer than two valid ones returns null. The rest are sorted by
     * height from highest to lowest, and the one whose height equals realHeight becomes real and
     * showing. A config value that parses as a JSON object adds an extra quality-3 entry that
     * takes over as the showing definition.
     */
    public static DefinitionInfo parseHlsInfo(String hlsUrl, String hinfo, int currentQuality, int realHeight) {
        // Two-char text used as both text and desc of the extra config-driven entry added near the
        // end.
        char[] autoTextChars = new char[2];
        autoTextChars[0] = (char) (0xfffffcb5 ^ 0x7d5f);
        autoTextChars[1] = (char) (autoTextChars[0] ^ 0xffffd342);
        String autoText = new String(autoTextChars).intern();
        char[] logTagChars = new char[15];
        logTagChars[5] = (char) (0x4797 ^ 0x47fe);
        logTagChars[2] = (char) (logTagChars[5] ^ 0xf);
        logTagChars[14] = (char) (logTagChars[2] ^ 0x15);
        logTagChars[4] = (char) (logTagChars[2] ^ 8);
        logTagChars[13] = (char) (logTagChars[2] ^ 0xa);
        logTagChars[8] = (char) (logTagChars[13] ^ 3);
        logTagChars[10] = (char) (logTagChars[2] ^ 0x33);
        logTagChars[0] = (char) (logTagChars[2] ^ 0x22);
        logTagChars[9] = (char) (logTagChars[5] ^ 7);
        logTagChars[3] = (char) (logTagChars[8] ^ 6);
        logTagChars[1] = (char) (logTagChars[13] ^ 9);
        logTagChars[12] = (char) (logTagChars[13] ^ 5);
        logTagChars[7] = (char) (logTagChars[12] ^ 0);
        logTagChars[11] = (char) (logTagChars[13] ^ 0x18);
        logTagChars[6] = (char) (logTagChars[5] ^ 0x1d);
        String logTag = new String(logTagChars).intern();
        // Only null or empty text returns null here. A parse failure further down instead returns
        // the info that was built, possibly empty.
        if (TextUtils.isEmpty(hinfo)) {
            return null;
        }
        DefinitionInfo definitionInfo = new DefinitionInfo();
        try {
            // The cast throws when the text is a JSON object rather than an array. The outer catch
            // logs it and the method returns an empty DefinitionInfo, not null.
            JSONArray jarr = (JSONArray) JSON.parse(hinfo);
            char[] arrayLog = new char[25];
            arrayLog[9] = (char) (0x1072 ^ 0x101c);
            arrayLog[23] = (char) (arrayLog[9] ^ 0x1a);
            arrayLog[18] = (char) (arrayLog[23] ^ 0x3b);
            arrayLog[14] = (char) (arrayLog[23] ^ 0x1e);
            arrayLog[5] = (char) (arrayLog[18] ^ 0x1a);
            arrayLog[3] = (char) (arrayLog[5] ^ 0x26);
            arrayLog[15] = (char) (arrayLog[18] ^ 0x3c);
            arrayLog[17] = (char) (arrayLog[3] ^ 0x1d);
            arrayLog[0] = (char) (arrayLog[3] ^ 3);
            arrayLog[11] = (char) (arrayLog[14] ^ 5);
            arrayLog[10] = (char) (arrayLog[18] ^ 0x29);
            arrayLog[16] = (char) (arrayLog[11] ^ 0);
            arrayLog[21] = (char) (arrayLog[15] ^ 0x16);
            arrayLog[7] = (char) (arrayLog[14] ^ 0x19);
            arrayLog[6] = (char) (arrayLog[16] ^ 0x1f);
            arrayLog[8] = (char) (arrayLog[15] ^ 0x3a);
            arrayLog[2] = (char) (arrayLog[14] ^ 0x18);
            arrayLog[19] = (char) (arrayLog[6] ^ 0x12);
            arrayLog[4] = (char) (arrayLog[3] ^ 0x16);
            arrayLog[12] = (char) (arrayLog[21] ^ 0x49);
            arrayLog[1] = (char) (arrayLog[15] ^ 0x12);
            arrayLog[13] = (char) (arrayLog[19] ^ 0x42);
            arrayLog[24] = (char) (arrayLog[10] ^ 0x5b);
            arrayLog[20] = (char) (arrayLog[16] ^ 5);
            arrayLog[22] = (char) (arrayLog[15] ^ 0x10);
            // Logs the parsed array at error level before any filtering, so every rendition,
            // including rejected ones, can be seen in the log.
            LogUtils.logError(logTag, new String(arrayLog).intern().concat(String.valueOf(jarr)));
            // A null or empty array skips all work, including the config entry, and the empty info
            // is returned.
            if (jarr != null && jarr.size() > 0) {
                Iterator<Object> it = jarr.iterator();
                while (it.hasNext()) {
                    Object jobj = it.next();
                    char[] itemLog = new char[21];
                    itemLog[5] = (char) (0x3677 ^ 0x3622);
                    itemLog[17] = (char) (itemLog[5] ^ 0x30);
                    itemLog[11] = (char) (itemLog[5] ^ 0x3a);
                    itemLog[3] = (char) (itemLog[11] ^ 0x1c);
                    itemLog[20] = (char) (itemLog[11] ^ 0x52);
                    itemLog[15] = (char) (itemLog[3] ^ 0x11);
                    itemLog[13] = (char) (itemLog[5] ^ 0x75);
                    itemLog[0] = (char) (itemLog[13] ^ 0x50);
                    itemLog[14] = (char) (itemLog[0] ^ 0x1f);
                    itemLog[18] = (char) (itemLog[17] ^ 6);
                    itemLog[19] = (char) (itemLog[5] ^ 0x21);
                    itemLog[8] = (char) (itemLog[3] ^ 0x3a);
                    itemLog[16] = (char) (itemLog[8] ^ 0x23);
                    itemLog[4] = (char) (itemLog[15] ^ 7);
                    itemLog[9] = (char) (itemLog[8] ^ 0x27);
                    itemLog[6] = (char) (itemLog[9] ^ 0x1e);
                    itemLog[1] = (char) (itemLog[15] ^ 3);
                    itemLog[10] = (char) (itemLog[19] ^ 0x12);
                    itemLog[12] = (char) (itemLog[20] ^ 0x11);
                    itemLog[7] = (char) (itemLog[11] ^ 0x1c);
                    itemLog[2] = (char) (itemLog[12] ^ 0x5e);
                    LogUtils.logError(logTag, new String(itemLog).intern().concat(String.valueOf(jobj)));
                    // Non-object elements, such as numbers or nested arrays, are skipped here
                    // instead of throwing.
                    if (jobj != null && (jobj instanceof JSONObject)) {
                        JSONObject jsonObject = (JSONObject) jobj;
                        char[] programIdKey = new char[7];
                        programIdKey[4] = (char) (0xffffbe85 ^ 0xffffbef7);
                        programIdKey[6] = (char) (programIdKey[4] ^ 0x1f);
                        programIdKey[5] = (char) (programIdKey[6] ^ 0xc);
                        programIdKey[3] = (char) (programIdKey[5] ^ 6);
                        programIdKey[2] = (char) (programIdKey[3] ^ 8);
                        programIdKey[1] = (char) (programIdKey[4] ^ 0);
                        programIdKey[0] = (char) (programIdKey[5] ^ 0x11);
                        // getIntValue gives 0 for a missing field, so a rendition missing its
                        // width or height fails the positive-size check below. A missing id
                        // becomes "0" in programId.
                        int text = jsonObject.getIntValue(new String(programIdKey).intern());
                        char[] widthKey = new char[5];
                        widthKey[4] = (char) (0x1017 ^ 0x107f);
                        widthKey[2] = (char) (widthKey[4] ^ 0xc);
                        widthKey[3] = (char) (widthKey[4] ^ 0x1c);
                        widthKey[1] = (char) (widthKey[3] ^ 0x1d);
                        widthKey[0] = (char) (widthKey[1] ^ 0x1e);
                        int w = jsonObject.getIntValue(new String(widthKey).intern());
                        char[] heightKey = new char[6];
                        heightKey[2] = (char) (0xa88 ^ 0xae1);
                        heightKey[3] = (char) (heightKey[2] ^ 0xe);
                        heightKey[1] = (char) (heightKey[3] ^ 2);
                        heightKey[0] = (char) (heightKey[2] ^ 1);
                        heightKey[4] = (char) (heightKey[2] ^ 1);
                        heightKey[5] = (char) (heightKey[1] ^ 0x11);
                        int h = jsonObject.getIntValue(new String(heightKey).intern());
                        char[] bpsKey = new char[3];
                        bpsKey[2] = (char) (0x39b0 ^ 0x39c3);
                        bpsKey[1] = (char) (bpsKey[2] ^ 3);
                        bpsKey[0] = (char) (bpsKey[2] ^ 0x11);
                        int bps2 = jsonObject.getIntValue(new String(bpsKey).intern());
                        char[] sizeLog = new char[20];
                        sizeLog[18] = (char) (0xffffa6ed ^ 0xffffa685);
                        sizeLog[19] = (char) (sizeLog[18] ^ 0x55);
                        sizeLog[15] = (char) (sizeLog[18] ^ 1);
                        sizeLog[11] = (char) (sizeLog[19] ^ 0x52);
                        sizeLog[3] = (char) (sizeLog[19] ^ 0x4e);
                        sizeLog[0] = (char) (sizeLog[3] ^ 3);
                        sizeLog[17] = (char) (sizeLog[18] ^ 0x1c);
                        sizeLog[4] = (char) (sizeLog[11] ^ 0xa);
                        sizeLog[5] = (char) (sizeLog[3] ^ 0x26);
                        sizeLog[13] = (char) (sizeLog[11] ^ 0x4f);
                        sizeLog[7] = (char) (sizeLog[0] ^ 3);
                        sizeLog[8] = (char) (sizeLog[3] ^ 0x3a);
                        sizeLog[12] = (char) (sizeLog[7] ^ 0x5f);
                        sizeLog[10] = (char) (sizeLog[15] ^ 0xf);
                        sizeLog[16] = (char) (sizeLog[5] ^ 0x31);
                        sizeLog[14] = (char) (sizeLog[8] ^ 0x3e);
                        sizeLog[9] = (char) (sizeLog[12] ^ 0x42);
                        sizeLog[1] = (char) (sizeLog[9] ^ 0xf);
                        sizeLog[6] = (char) (sizeLog[11] ^ 0x1f);
                        sizeLog[2] = (char) (sizeLog[15] ^ 0x1b);
                        char[] heightInfix = new char[9];
                        heightInfix[3] = (char) (0xffff8bbb ^ 0xffff8bde);
                        heightInfix[8] = (char) (heightInfix[3] ^ 0x58);
                        heightInfix[6] = (char) (heightInfix[8] ^ 0x55);
                        heightInfix[7] = (char) (heightInfix[6] ^ 0x1c);
                        heightInfix[4] = (char) (heightInfix[7] ^ 0x1d);
                        heightInfix[5] = (char) (heightInfix[8] ^ 0x5a);
                        heightInfix[1] = (char) (heightInfix[4] ^ 0x49);
                        heightInfix[2] = (char) (heightInfix[4] ^ 1);
                        heightInfix[0] = (char) (heightInfix[6] ^ 0x44);
                        char[] programIdInfix = new char[10];
                        programIdInfix[5] = (char) (0xffffd387 ^ 0xffffd3e0);
                        programIdInfix[6] = (char) (programIdInfix[5] ^ 0x15);
                        programIdInfix[2] = (char) (programIdInfix[6] ^ 2);
                        programIdInfix[1] = (char) (programIdInfix[6] ^ 0x52);
                        programIdInfix[4] = (char) (programIdInfix[1] ^ 0x4f);
                        programIdInfix[3] = (char) (programIdInfix[1] ^ 0x52);
                        programIdInfix[0] = (char) (programIdInfix[6] ^ 0x5e);
                        programIdInfix[9] = (char) (programIdInfix[5] ^ 0x5a);
                        programIdInfix[7] = (char) (programIdInfix[4] ^ 0xe);
                        programIdInfix[8] = (char) (programIdInfix[5] ^ 0xa);
                        // Logs width, height and id for every object, including ones then rejected
                        // by the size check.
                        LogUtils.logError(logTag, new String(sizeLog).intern() + w + new String(heightInfix).intern() + h + new String(programIdInfix).intern() + text);
                        // Both dimensions must be positive. A rendition with zero or missing size
                        // is dropped without a separate log.
                        if (w > 0 && h > 0) {
                            char[] heightSuffixChars = new char[2];
                            heightSuffixChars[1] = (char) (0xffff9981 ^ 0xffff99d1);
                            heightSuffixChars[0] = (char) (heightSuffixChars[1] ^ 0x70);
                            String heightSuffix = new String(heightSuffixChars).intern();
                            // The label uses the smaller side, so portrait and landscape
                            // renditions of the same resolution get the same text. For example,
                            // 1280x720 and 720x1280 both give 720 followed by the suffix.
                            String hText = (w > h ? h : w) + heightSuffix;
                            Definition definition2 = new Definition();
                            definition2.text = hText;
                            definition2.desc = hText;
                            // Quality is the raw height, not the smaller side. In the portrait
                            // example the label says 720 but quality is 1280, and the sort and the
                            // realHeight match both use height.
                            definition2.quality = h;
                            definition2.url = hlsUrl;
                            definition2.programId = String.valueOf(text);
                            definition2.width = w;
                            definition2.height = h;
                            definition2.bps = bps2;
                            definitionInfo.addDefinition(definition2);
                        }
                    }
                }
                List<Definition> list = definitionInfo.getDefinitionList();
                // Fewer than two positive-size renditions returns null, before the config entry
                // could be added.
                if (list == null || list.size() < 2) {
                    return null;
                }
                if (list != null && list.size() > 0) {
                    // Sorts the list returned by getDefinitionList in place, with the highest
                    // quality first. For example, compare(720, 1080) gives 1080 - 720 = 360, which
                    // is greater than 0, so 720 goes after 1080. The list is sorted before the
                    // config entry is added, so that entry stays at the end.
                    Collections.sort(list, new Comparator<Definition>() {
                        public final int compareQuality(Definition lhs, Definition rhs) {
                            return rhs.quality - lhs.quality;
                        }

                        @Override
                        public final int compare(Definition lhs, Definition rhs) {
                            return compareQuality(lhs, rhs);
                        }
                    });
                    // There is no break, so when several renditions share realHeight, the last one
                    // in sorted order is kept. Collections.sort is stable, so that is the one that
                    // came later in the input. With no match, real and showing stay unset.
                    for (Definition c : list) {
                        if (c.height == realHeight) {
                            definitionInfo.setRealDefinition(c);
                            definitionInfo.setShowingDefinition(c);
                        }
                    }
                }
                // Builds the 26-char config key whose value controls whether the extra entry is
                // added.
                char[] autoConfigKey = new char[26];
                autoConfigKey[5] = (char) (0x4b26 ^ 0x4b54);
                autoConfigKey[13] = (char) (autoConfigKey[5] ^ 7);
                autoConfigKey[3] = (char) (autoConfigKey[5] ^ 0xb);
                autoConfigKey[2] = (char) (autoConfigKey[3] ^ 0x18);
                autoConfigKey[1] = (char) (autoConfigKey[5] ^ 0x1e);
                autoConfigKey[19] = (char) (autoConfigKey[3] ^ 0x10);
                autoConfigKey[14] = (char) (autoConfigKey[5] ^ 1);
                autoConfigKey[9] = (char) (autoConfigKey[1] ^ 3);
                autoConfigKey[17] = (char) (autoConfigKey[1] ^ 9);
                autoConfigKey[20] = (char) (autoConfigKey[19] ^ 7);
                autoConfigKey[10] = (char) (autoConfigKey[20] ^ 0x2f);
                autoConfigKey[8] = (char) (autoConfigKey[5] ^ 6);
                autoConfigKey[25] = (char) (autoConfigKey[19] ^ 7);
                autoConfigKey[22] = (char) (autoConfigKey[17] ^ 0x11);
                autoConfigKey[0] = (char) (autoConfigKey[9] ^ 0x1f);
                autoConfigKey[7] = (char) (autoConfigKey[9] ^ 0x1a);
                autoConfigKey[16] = (char) (autoConfigKey[20] ^ 0x2a);
                autoConfigKey[6] = (char) (autoConfigKey[10] ^ 0);
                autoConfigKey[4] = (char) (autoConfigKey[17] ^ 0);
                autoConfigKey[11] = (char) (autoConfigKey[10] ^ 0x25);
                autoConfigKey[21] = (char) (autoConfigKey[7] ^ 0x1c);
                autoConfigKey[18] = (char) (autoConfigKey[13] ^ 0x13);
                autoConfigKey[15] = (char) (autoConfigKey[20] ^ 0x1a);
                autoConfigKey[23] = (char) (autoConfigKey[16] ^ 0x2d);
                autoConfigKey[24] = (char) (autoConfigKey[0] ^ 0x1f);
                autoConfigKey[12] = (char) (autoConfigKey[21] ^ 3);
                // getConfigValue may return null or empty text, and then the extra entry is
                // skipped.
                String subFix2 = ConfigUtils.getConfigValue(new String(autoConfigKey).intern());
                char[] autoConfigLog = new char[41];
                autoConfigLog[21] = (char) (0xffffe0d9 ^ 0xffffe0ac);
                autoConfigLog[11] = (char) (autoConfigLog[21] ^ 0x1a);
                autoConfigLog[16] = (char) (autoConfigLog[21] ^ 0x14);
                autoConfigLog[4] = (char) (autoConfigLog[16] ^ 4);
                autoConfigLog[35] = (char) (autoConfigLog[16] ^ 8);
                autoConfigLog[29] = (char) (autoConfigLog[11] ^ 0x1b);
                autoConfigLog[22] = (char) (autoConfigLog[35] ^ 0x1d);
                autoConfigLog[12] = (char) (autoConfigLog[11] ^ 0x43);
                autoConfigLog[32] = (char) (autoConfigLog[22] ^ 0x12);
                autoConfigLog[10] = (char) (autoConfigLog[29] ^ 0x12);
                autoConfigLog[25] = (char) (autoConfigLog[22] ^ 0x10);
                autoConfigLog[0] = (char) (autoConfigLog[11] ^ 0x1f);
                autoConfigLog[39] = (char) (autoConfigLog[35] ^ 7);
                autoConfigLog[18] = (char) (autoConfigLog[32] ^ 3);
                autoConfigLog[5] = (char) (autoConfigLog[4] ^ 0x30);
                autoConfigLog[9] = (char) (autoConfigLog[18] ^ 0xb);
                autoConfigLog[1] = (char) (autoConfigLog[22] ^ 0x15);
                autoConfigLog[23] = (char) (autoConfigLog[29] ^ 0x1b);
                autoConfigLog[3] = (char) (autoConfigLog[35] ^ 0x1a);
                autoConfigLog[2] = (char) (autoConfigLog[23] ^ 0x1d);
                autoConfigLog[37] = (char) (autoConfigLog[12] ^ 0x45);
                autoConfigLog[33] = (char) (autoConfigLog[35] ^ 0);
                autoConfigLog[15] = (char) (autoConfigLog[3] ^ 0x1f);
                autoConfigLog[40] = (char) (autoConfigLog[37] ^ 0x54);
                autoConfigLog[7] = (char) (autoConfigLog[39] ^ 0x1d);
                autoConfigLog[8] = (char) (autoConfigLog[9] ^ 0x27);
                autoConfigLog[27] = (char) (autoConfigLog[2] ^ 7);
                autoConfigLog[13] = (char) (autoConfigLog[37] ^ 0x49);
                autoConfigLog[24] = (char) (autoConfigLog[23] ^ 0x2e);
                autoConfigLog[38] = (char) (autoConfigLog[18] ^ 0xa);
                autoConfigLog[20] = (char) (autoConfigLog[13] ^ 0x61);
                autoConfigLog[6] = (char) (autoConfigLog[9] ^ 0x1e);
                autoConfigLog[30] = (char) (autoConfigLog[29] ^ 0x30);
                autoConfigLog[19] = (char) (autoConfigLog[27] ^ 7);
                autoConfigLog[34] = (char) (autoConfigLog[5] ^ 0x3b);
                autoConfigLog[28] = (char) (autoConfigLog[23] ^ 0x1c);
                autoConfigLog[17] = (char) (autoConfigLog[3] ^ 0xa);
                autoConfigLog[31] = (char) (autoConfigLog[8] ^ 0x2c);
                autoConfigLog[36] = (char) (autoConfigLog[23] ^ 0x1b);
                autoConfigLog[26] = (char) (autoConfigLog[38] ^ 5);
                autoConfigLog[14] = (char) (autoConfigLog[7] ^ 3);
                // Logs the raw config value at warn level, using String.valueOf so that null
                // prints as text.
                LogUtils.logWarn(logTag, new String(autoConfigLog).intern().concat(String.valueOf(subFix2)));
                if (!TextUtils.isEmpty(subFix2)) {
                    try {
                        // Any value that fastjson parses to a non-null object turns the entry on.
                        // The object's content is not read. Text that does not parse throws, is
                        // logged in the catch and skips the entry without failing the method.
                        if (JSON.parseObject(subFix2) != null) {
                            Definition definition3 = new Definition();
                            definition3.text = autoText;
                            definition3.desc = autoText;
                            // Quality 3 is not among the HLS heights and has an empty URL, so
                            // callers can tell this entry apart from the real renditions.
                            definition3.quality = 3;
                            definition3.url = "";
                            definitionInfo.addDefinition(definition3);
                            // Only the showing definition moves to this entry. The real definition
                            // stays on the rendition that matched realHeight, if there was one.
                            definitionInfo.setShowingDefinition(definition3);
                        }
                    } catch (Exception e) {
                        LogUtils.logException(logTag, e);
                    }
                }
            }
            char[] resultLog = new char[29];
            resultLog[8] = (char) (0x526d ^ 0x5224);
            resultLog[25] = (char) (resultLog[8] ^ 0x27);
            resultLog[13] = (char) (resultLog[8] ^ 0x69);
            resultLog[1] = (char) (resultLog[8] ^ 0x28);
            resultLog[21] = (char) (resultLog[25] ^ 7);
            resultLog[14] = (char) (resultLog[8] ^ 0x2d);
            resultLog[26] = (char) (resultLog[25] ^ 8);
            resultLog[24] = (char) (resultLog[1] ^ 0x28);
            resultLog[22] = (char) (resultLog[24] ^ 0x26);
            resultLog[4] = (char) (resultLog[8] ^ 0x2c);
            resultLog[7] = (char) (resultLog[8] ^ 0x3a);
            resultLog[10] = (char) (resultLog[13] ^ 0x46);
            resultLog[23] = (char) (resultLog[10] ^ 8);
            resultLog[19] = (char) (resultLog[26] ^ 0xf);
            resultLog[2] = (char) (resultLog[23] ^ 0x1c);
            resultLog[0] = (char) (resultLog[2] ^ 2);
            resultLog[3] = (char) (resultLog[24] ^ 0x3a);
            resultLog[11] = (char) (resultLog[24] ^ 0x26);
            resultLog[5] = (char) (resultLog[7] ^ 0x26);
            resultLog[9] = (char) (resultLog[8] ^ 0x27);
            resultLog[27] = (char) (resultLog[9] ^ 1);
            resultLog[6] = (char) (resultLog[24] ^ 0x39);
            resultLog[12] = (char) (resultLog[19] ^ 0x45);
            resultLog[18] = (char) (resultLog[12] ^ 0x42);
            resultLog[16] = (char) (resultLog[24] ^ 0x2f);
            resultLog[17] = (char) (resultLog[7] ^ 0x1a);
            resultLog[15] = (char) (resultLog[23] ^ 0xb);
            resultLog[20] = (char) (resultLog[7] ^ 7);
            resultLog[28] = (char) (resultLog[0] ^ 0x4d);
            // Logs the final info at error level on every successful path that reaches this point,
            // including the empty-array case.
            LogUtils.logError(logTag, new String(resultLog).intern().concat(String.valueOf(definitionInfo)));
        } catch (Throwable e) {
            // Catches Throwable, not just Exception, so a cast or runtime failure leaves whatever
            // was added so far in the returned info.
            LogUtils.logException(logTag, e);
        }
        return definitionInfo;
    }

    /**
     * Returns the 54-char message that parseUserInfo logs when an entry's definition text or URL
     * is empty. chars[47] comes from the seed, and every other slot is XOR-ed from a slot written
     * on an earlier line. Because of the char cast, only the low 16 bits of the seed affect the
     * text.
     */
    private static char[] emptyEntryLogChars(int seed) {
        char[] chars = new char[54];
        chars[47] = (char) (0x6854 ^ seed);
        chars[36] = (char) (chars[47] ^ 7);
        chars[35] = (char) (chars[47] ^ 0x4e);
        chars[31] = (char) (chars[47] ^ 2);
        chars[51] = (char) (chars[47] ^ 0x1b);
        chars[3] = (char) (chars[35] ^ 0x53);
        chars[53] = (char) (chars[35] ^ 1);
        chars[43] = (char) (chars[36] ^ 0x45);
        chars[13] = (char) (chars[36] ^ 0x45);
        chars[7] = (char) (chars[36] ^ 0xc);
        chars[49] = (char) (chars[36] ^ 0);
        chars[16] = (char) (chars[53] ^ 0x44);
        chars[29] = (char) (chars[13] ^ 0x59);
        chars[46] = (char) (chars[7] ^ 0xa);
        chars[52] = (char) (chars[3] ^ 0x16);
        chars[23] = (char) (chars[47] ^ 1);
        chars[8] = (char) (chars[7] ^ 0x17);
        chars[9] = (char) (chars[7] ^ 0x2c);
        chars[10] = (char) (chars[51] ^ 0x1b);
        chars[4] = (char) (chars[29] ^ 0x10);
        chars[30] = (char) (chars[3] ^ 1);
        chars[50] = (char) (chars[47] ^ 0);
        chars[0] = (char) (chars[35] ^ 0x50);
        chars[28] = (char) (chars[52] ^ 0x45);
        chars[19] = (char) (chars[51] ^ 0x1b);
        chars[20] = (char) (chars[4] ^ 0xc);
        chars[22] = (char) (chars[51] ^ 0x1c);
        chars[32] = (char) (chars[3] ^ 0x53);
        chars[6] = (char) (chars[50] ^ 0x1d);
        chars[21] = (char) (chars[32] ^ 0x54);
        chars[25] = (char) (chars[46] ^ 0x4f);
        chars[48] = (char) (chars[28] ^ 0x54);
        chars[41] = (char) (chars[8] ^ 0x1b);
        chars[44] = (char) (chars[51] ^ 0x55);
        chars[15] = (char) (chars[28] ^ 0x44);
        chars[17] = (char) (chars[35] ^ 0x46);
        chars[24] = (char) (chars[31] ^ 2);
        chars[11] = (char) (chars[51] ^ 0x13);
        chars[33] = (char) (chars[11] ^ 0xf);
        chars[2] = (char) (chars[52] ^ 0x17);
        chars[5] = (char) (chars[20] ^ 0x3c);
        chars[45] = (char) (chars[25] ^ 0x43);
        chars[42] = (char) (chars[49] ^ 0xd);
        chars[37] = (char) (chars[9] ^ 0x27);
        chars[26] = (char) (chars[37] ^ 1);
        chars[39] = (char) (chars[36] ^ 8);
        chars[34] = (char) (chars[29] ^ 6);
        chars[18] = (char) (chars[43] ^ 0x45);
        chars[1] = (char) (chars[51] ^ 0x14);
        chars[27] = (char) (chars[23] ^ 0x1d);
        chars[38] = (char) (chars[29] ^ 3);
        chars[40] = (char) (chars[8] ^ 0x1e);
        chars[14] = (char) (chars[32] ^ 0);
        chars[12] = (char) (chars[17] ^ 9);
        return chars;
    }

    /**
     * Returns the 4-char JSON field name parseUserInfo uses for the optional size. The first slot
     * depends on the seed and the other three are XOR-ed from it, so the caller's seed expression
     * fixes the whole name.
     */
    private static char[] sizeKeyChars(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (0x254a ^ seed);
        chars[1] = (char) (chars[0] ^ 0x1a);
        chars[3] = (char) (chars[0] ^ 0x16);
        chars[2] = (char) (chars[0] ^ 9);
        return chars;
    }

    /**
     * Returns the 20-char infix placed between the raw input JSON and the current quality in
     * parseUserInfo's debug line. chars[15] comes from the seed, and only its low 16 bits matter
     * after the cast.
     */
    private static char[] qualityLogInfixChars(int seed) {
        char[] chars = new char[20];
        chars[15] = (char) (0xffff8f24 ^ seed);
        chars[19] = (char) (chars[15] ^ 0x49);
        chars[6] = (char) (chars[19] ^ 0x58);
        chars[5] = (char) (chars[19] ^ 0x4f);
        chars[3] = (char) (chars[5] ^ 7);
        chars[8] = (char) (chars[5] ^ 6);
        chars[11] = (char) (chars[19] ^ 0x5b);
        chars[7] = (char) (chars[15] ^ 0x1a);
        chars[14] = (char) (chars[19] ^ 0x54);
        chars[16] = (char) (chars[19] ^ 0x54);
        chars[12] = (char) (chars[19] ^ 0x54);
        chars[4] = (char) (chars[5] ^ 0);
        chars[17] = (char) (chars[8] ^ 0x1b);
        chars[10] = (char) (chars[15] ^ 0x11);
        chars[13] = (char) (chars[6] ^ 0xb);
        chars[2] = (char) (chars[6] ^ 6);
        chars[18] = (char) (chars[13] ^ 0);
        chars[1] = (char) (chars[19] ^ 0x1d);
        chars[9] = (char) (chars[3] ^ 0x31);
        chars[0] = (char) (chars[11] ^ 0x4a);
        return chars;
    }

    /**
     * Returns the 10-char field name parseUserInfo reads for each entry's definition key. chars[6]
     * comes from the seed and the rest are derived from it in the order shown.
     */
    private static char[] definitionKeyChars(int seed) {
        char[] chars = new char[10];
        chars[6] = (char) (0x1f96 ^ seed);
        chars[0] = (char) (chars[6] ^ 0x10);
        chars[3] = (char) (chars[0] ^ 0xd);
        chars[4] = (char) (chars[0] ^ 0xa);
        chars[1] = (char) (chars[6] ^ 0x11);
        chars[2] = (char) (chars[3] ^ 0xf);
        chars[7] = (char) (chars[4] ^ 7);
        chars[9] = (char) (chars[6] ^ 0x1a);
        chars[8] = (char) (chars[6] ^ 0x1b);
        chars[5] = (char) (chars[7] ^ 0);
        return chars;
    }

    /**
     * Returns the 3-char field name parseUserInfo reads for each entry's URL. Each slot is XOR-ed
     * from the one before, so the seed fixes all three.
     */
    private static char[] urlKeyChars(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (0xffffbf3f ^ seed);
        chars[1] = (char) (chars[0] ^ 7);
        chars[2] = (char) (chars[1] ^ 0x1e);
        return chars;
    }

    /**
     * Returns the 15-char log tag parseUserInfo passes to every one of its log calls. chars[12]
     * comes from the seed and the rest derive from it.
     */
    private static char[] userTagChars(int seed) {
        char[] chars = new char[15];
        chars[12] = (char) (0x125b ^ seed);
        chars[1] = (char) (chars[12] ^ 0xc);
        chars[5] = (char) (chars[1] ^ 0xc);
        chars[8] = (char) (chars[12] ^ 6);
        chars[13] = (char) (chars[8] ^ 3);
        chars[9] = (char) (chars[12] ^ 7);
        chars[10] = (char) (chars[12] ^ 0x3c);
        chars[4] = (char) (chars[9] ^ 0);
        chars[14] = (char) (chars[1] ^ 0x16);
        chars[6] = (char) (chars[10] ^ 0x21);
        chars[2] = (char) (chars[5] ^ 0xf);
        chars[7] = (char) (chars[14] ^ 0x1a);
        chars[11] = (char) (chars[8] ^ 0x1b);
        chars[3] = (char) (chars[4] ^ 7);
        chars[0] = (char) (chars[4] ^ 0x2a);
        return chars;
    }

    /**
     * Returns the 4-char field name of the array that parseUserInfo looks up in the top-level
     * object. chars[0] comes from the seed and the other slots follow from it.
     */
    private static char[] listKeyChars(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (0xffffa35a ^ seed);
        chars[1] = (char) (chars[0] ^ 7);
        chars[3] = (char) (chars[0] ^ 6);
        chars[2] = (char) (chars[1] ^ 0x1e);
        return chars;
    }

    /**
     * Returns the 23-char prefix that parseUserInfo puts before the raw input in its first debug
     * line. chars[3] comes from the seed, and each other slot is XOR-ed from one written earlier.
     */
    private static char[] userLogPrefixChars(int seed) {
        char[] chars = new char[23];
        chars[3] = (char) (0x3996 ^ seed);
        chars[19] = (char) (chars[3] ^ 0x1a);
        chars[22] = (char) (chars[19] ^ 0x54);
        chars[5] = (char) (chars[22] ^ 0x68);
        chars[12] = (char) (chars[5] ^ 0x3a);
        chars[18] = (char) (chars[19] ^ 0x25);
        chars[7] = (char) (chars[3] ^ 0x16);
        chars[6] = (char) (chars[19] ^ 0x1a);
        chars[0] = (char) (chars[22] ^ 0x4d);
        chars[10] = (char) (chars[5] ^ 0x3b);
        chars[2] = (char) (chars[7] ^ 0x17);
        chars[17] = (char) (chars[5] ^ 0x36);
        chars[11] = (char) (chars[18] ^ 0x2a);
        chars[16] = (char) (chars[3] ^ 1);
        chars[8] = (char) (chars[0] ^ 2);
        chars[1] = (char) (chars[22] ^ 0x5c);
        chars[21] = (char) (chars[2] ^ 6);
        chars[9] = (char) (chars[22] ^ 0x74);
        chars[20] = (char) (chars[17] ^ 0x10);
        chars[4] = (char) (chars[7] ^ 0);
        chars[15] = (char) (chars[16] ^ 1);
        chars[13] = (char) (chars[5] ^ 0x79);
        chars[14] = (char) (chars[10] ^ 0x4e);
        return chars;
    }

    /**
     * Returns the 30-char prefix that parseUserInfo logs before the parsed, not yet reordered,
     * info. chars[11] comes from the seed and the other 29 slots derive from it in the order
     * shown.
     */
    private static char[] parsedLogPrefixChars(int seed) {
        char[] chars = new char[30];
        chars[11] = (char) (0x682e ^ seed);
        chars[24] = (char) (chars[11] ^ 8);
        chars[7] = (char) (chars[11] ^ 3);
        chars[9] = (char) (chars[24] ^ 0x27);
        chars[22] = (char) (chars[24] ^ 7);
        chars[5] = (char) (chars[11] ^ 0x33);
        chars[19] = (char) (chars[9] ^ 0x27);
        chars[20] = (char) (chars[22] ^ 0);
        chars[3] = (char) (chars[24] ^ 0x1d);
        chars[15] = (char) (chars[20] ^ 0xd);
        chars[8] = (char) (chars[5] ^ 0x27);
        chars[29] = (char) (chars[22] ^ 0x54);
        chars[27] = (char) (chars[7] ^ 3);
        chars[1] = (char) (chars[20] ^ 8);
        chars[6] = (char) (chars[20] ^ 0x1a);
        chars[25] = (char) (chars[27] ^ 0x2f);
        chars[21] = (char) (chars[6] ^ 7);
        chars[28] = (char) (chars[6] ^ 0x1c);
        chars[0] = (char) (chars[24] ^ 0x1e);
        chars[16] = (char) (chars[11] ^ 3);
        chars[14] = (char) (chars[7] ^ 0x45);
        chars[23] = (char) (chars[11] ^ 9);
        chars[2] = (char) (chars[23] ^ 0x1d);
        chars[10] = (char) (chars[29] ^ 0x53);
        chars[18] = (char) (chars[24] ^ 7);
        chars[26] = (char) (chars[20] ^ 7);
        chars[17] = (char) (chars[2] ^ 0x14);
        chars[12] = (char) (chars[8] ^ 0x1d);
        chars[4] = (char) (chars[25] ^ 0x2c);
        chars[13] = (char) (chars[22] ^ 0x45);
        return chars;
    }
}
