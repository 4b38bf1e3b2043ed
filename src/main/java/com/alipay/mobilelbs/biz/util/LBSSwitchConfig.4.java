package com.alipay.mobilelbs.biz.util;

import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

/**
 * Switch lookups for location features. Config keys, log tags and separators are rebuilt from
 * XOR-encoded char arrays on every call and interned. Values come from getSwitchValueFromConfig
 * (numeric) or getSwitchValueFromConfigService (text).
 */
public class LBSSwitchConfig {

    /**
     * Only a value of exactly 1 enables the broadcast. Any other value, including 0, returns
     * false.
     */
    public static boolean isConfigCityChangeBroadcastEnabled() {
        return getConfigCityChangeBroadcast() == 1;
    }

    /**
     * 查看key是否在configType对应配置项的列表中
     * @return true/false 表示key是否命中配置列表
     */
    public static boolean isConfigContainsBizType(String key, String configType) {
        String configValue = getSwitchValueFromConfigService(configType);
        // The lookup is logged before any validation, so even an unset or malformed value leaves a
        // trace line. A null key or value is appended as the text "null".
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] messagePrefixChars = new char[5];
        // Each element is XORed from the seed or from an element assigned on an earlier line.
        // Reordering these assignments reads a still-zero slot and yields a different string. The
        // same holds for every char-array block in this class.
        messagePrefixChars[0] = (char) (0x1902 ^ 0x1976);
        messagePrefixChars[3] = (char) (messagePrefixChars[0] ^ 0x11);
        messagePrefixChars[1] = (char) (messagePrefixChars[3] ^ 0x1c);
        messagePrefixChars[2] = (char) (messagePrefixChars[0] ^ 4);
        messagePrefixChars[4] = (char) (messagePrefixChars[2] ^ 0x4d);
        String messagePrefix = new String(messagePrefixChars).intern();
        StringBuilder builder = new StringBuilder(messagePrefix).append(key);
        char[] messageMiddleChars = new char[7];
        messageMiddleChars[2] = (char) (0x2e35 ^ 0x2e54);
        messageMiddleChars[1] = (char) (messageMiddleChars[2] ^ 0x17);
        messageMiddleChars[6] = (char) (messageMiddleChars[2] ^ 0x5c);
        messageMiddleChars[4] = (char) (messageMiddleChars[6] ^ 0x48);
        messageMiddleChars[5] = (char) (messageMiddleChars[4] ^ 0x10);
        messageMiddleChars[3] = (char) (messageMiddleChars[5] ^ 9);
        messageMiddleChars[0] = (char) (messageMiddleChars[4] ^ 0x59);
        String message = builder.append(new String(messageMiddleChars).intern()).append(configValue).toString();
        char[] tagChars = new char[15];
        tagChars[14] = (char) (0xffffe8d1 ^ 0xffffe8b6);
        tagChars[7] = (char) (tagChars[14] ^ 4);
        tagChars[11] = (char) (tagChars[7] ^ 0xd);
        tagChars[6] = (char) (tagChars[14] ^ 0x13);
        tagChars[8] = (char) (tagChars[11] ^ 6);
        tagChars[5] = (char) (tagChars[11] ^ 7);
        tagChars[12] = (char) (tagChars[11] ^ 8);
        tagChars[0] = (char) (tagChars[6] ^ 0x38);
        tagChars[10] = (char) (tagChars[12] ^ 9);
        tagChars[9] = (char) (tagChars[14] ^ 0x24);
        tagChars[3] = (char) (tagChars[6] ^ 0x27);
        tagChars[4] = (char) (tagChars[3] ^ 0x24);
        tagChars[1] = (char) (tagChars[14] ^ 0x25);
        tagChars[2] = (char) (tagChars[6] ^ 0x27);
        tagChars[13] = (char) (tagChars[3] ^ 0x3a);
        traceLogger.info(new String(tagChars).intern(), message);
        // TextUtils.isEmpty covers both null and "", so split below never sees null.
        if (TextUtils.isEmpty(configValue)) {
            return false;
        }
        char[] separatorChars = new char[2];
        separatorChars[0] = (char) (0xffffd3bc ^ 0xffffd3e0);
        separatorChars[1] = (char) (separatorChars[0] ^ 0x20);
        // String.split takes a regular expression, so the separator chars are read as a pattern,
        // not as literal text. Trailing empty pieces are dropped: a value ending in the separator
        // with nothing after it gives length 1 and fails the next check.
        String[] receiveConfig = configValue.split(new String(separatorChars).intern());
        // Exactly two segments are required. A value that repeats the separator is rejected
        // outright and is not trimmed to its first two parts.
        if (receiveConfig.length != 2) {
            return false;
        }
        char[] headerChars = {(char) (0xffffdd6b ^ 0xffffdd5a)};
        // The header acts as an on/off marker. Any other header disables the whole list without
        // looking at its entries.
        if (!new String(headerChars).intern().equals(receiveConfig[0])) {
            return false;
        }
        String bizTypes = receiveConfig[1];
        char[] listSeparatorChars = {(char) (0xffff8131 ^ 0xffff811d)};
        // This is also a regex split. An empty list segment cannot reach here, since split would
        // have dropped it above.
        String[] bizs = bizTypes.split(new String(listSeparatorChars).intern());
        for (int i = 0; i < bizs.length; i ++) {
            // The match is exact and case-sensitive, with no trimming, so entries padded with
            // spaces never match. A null key never matches because equals(null) is false.
            if (bizs[i].equals(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the numeric switch equals 1.
     */
    public static boolean isCONFIG_KEY_UPLOAD_LOCATION_SWITCH() {
        char[] keyChars = new char[20];
        keyChars[8] = (char) (0x24ff ^ 0x248f);
        keyChars[16] = (char) (keyChars[8] ^ 0x19);
        keyChars[5] = (char) (keyChars[16] ^ 0xc);
        keyChars[9] = (char) (keyChars[8] ^ 0x1c);
        keyChars[18] = (char) (keyChars[16] ^ 0xa);
        keyChars[3] = (char) (keyChars[18] ^ 2);
        keyChars[13] = (char) (keyChars[9] ^ 0x33);
        keyChars[12] = (char) (keyChars[9] ^ 8);
        keyChars[19] = (char) (keyChars[9] ^ 4);
        keyChars[7] = (char) (keyChars[18] ^ 0x16);
        keyChars[1] = (char) (keyChars[7] ^ 0x1a);
        keyChars[10] = (char) (keyChars[7] ^ 0x1a);
        keyChars[0] = (char) (keyChars[3] ^ 0xd);
        keyChars[14] = (char) (keyChars[5] ^ 0x16);
        keyChars[17] = (char) (keyChars[10] ^ 0x1b);
        keyChars[2] = (char) (keyChars[13] ^ 0x3c);
        keyChars[6] = (char) (keyChars[17] ^ 0x2b);
        keyChars[15] = (char) (keyChars[18] ^ 0x14);
        keyChars[4] = (char) (keyChars[12] ^ 0x10);
        keyChars[11] = (char) (keyChars[5] ^ 4);
        return getSwitchValueFromConfig(new String(keyChars).intern()) == 1;
    }

    /**
     * 配置值为0时返回true
     */
    public static boolean isCONFIG_KEY_LOCATION_BLOCK_FOR_SCANClose() {
        char[] keyChars = new char[23];
        keyChars[15] = (char) (0x36e ^ 0x308);
        keyChars[16] = (char) (keyChars[15] ^ 9);
        keyChars[9] = (char) (keyChars[16] ^ 0xd);
        keyChars[8] = (char) (keyChars[16] ^ 0x30);
        keyChars[7] = (char) (keyChars[15] ^ 8);
        keyChars[13] = (char) (keyChars[7] ^ 5);
        keyChars[12] = (char) (keyChars[15] ^ 5);
        keyChars[3] = (char) (keyChars[15] ^ 7);
        keyChars[20] = (char) (keyChars[7] ^ 0xd);
        keyChars[5] = (char) (keyChars[7] ^ 7);
        keyChars[18] = (char) (keyChars[5] ^ 0x36);
        keyChars[2] = (char) (keyChars[15] ^ 5);
        keyChars[17] = (char) (keyChars[5] ^ 0x1b);
        keyChars[14] = (char) (keyChars[20] ^ 0x3c);
        keyChars[4] = (char) (keyChars[20] ^ 0x17);
        keyChars[22] = (char) (keyChars[17] ^ 0x1c);
        keyChars[19] = (char) (keyChars[5] ^ 0x1a);
        keyChars[6] = (char) (keyChars[5] ^ 6);
        keyChars[0] = (char) (keyChars[19] ^ 0x1f);
        keyChars[1] = (char) (keyChars[4] ^ 0x1b);
        keyChars[11] = (char) (keyChars[22] ^ 1);
        keyChars[21] = (char) (keyChars[1] ^ 0xe);
        keyChars[10] = (char) (keyChars[7] ^ 2);
        return getSwitchValueFromConfig(new String(keyChars).intern()) == 0;
    }


    /**
     * True only when the numeric switch equals 1.
     */
    public static boolean isCONFIG_KEY_POI_SEARCH_ALL_WITH_RPC() {
        char[] keyChars = new char[23];
        keyChars[16] = (char) (0x56a5 ^ 0x56cc);
        keyChars[20] = (char) (keyChars[16] ^ 0x1b);
        keyChars[15] = (char) (keyChars[20] ^ 5);
        keyChars[11] = (char) (keyChars[16] ^ 8);
        keyChars[5] = (char) (keyChars[15] ^ 0x12);
        keyChars[14] = (char) (keyChars[15] ^ 0x28);
        keyChars[6] = (char) (keyChars[20] ^ 0x13);
        keyChars[10] = (char) (keyChars[20] ^ 0x2d);
        keyChars[0] = (char) (keyChars[20] ^ 2);
        keyChars[7] = (char) (keyChars[14] ^ 0x2d);
        keyChars[13] = (char) (keyChars[16] ^ 5);
        keyChars[19] = (char) (keyChars[13] ^ 0x33);
        keyChars[4] = (char) (keyChars[13] ^ 0x1f);
        keyChars[3] = (char) (keyChars[13] ^ 0x33);
        keyChars[22] = (char) (keyChars[6] ^ 2);
        keyChars[2] = (char) (keyChars[22] ^ 0xa);
        keyChars[1] = (char) (keyChars[20] ^ 0x1d);
        keyChars[17] = (char) (keyChars[6] ^ 0x15);
        keyChars[9] = (char) (keyChars[7] ^ 0x1a);
        keyChars[12] = (char) (keyChars[3] ^ 0x33);
        keyChars[18] = (char) (keyChars[5] ^ 0xd);
        keyChars[21] = (char) (keyChars[1] ^ 0x1f);
        keyChars[8] = (char) (keyChars[6] ^ 2);
        return getSwitchValueFromConfig(new String(keyChars).intern()) == 1;
    }

    /**
     * Delegates to isBizTypeInConfigList with an encoded key. The list format and matching rules
     * are those of that method, not of isConfigContainsBizType.
     */
    public static boolean isCONFIG_KEY_REQUEST_RULE_VERIFY_KEY(String bizType) {
        char[] keyChars = new char[29];
        keyChars[14] = (char) (0x6c7 ^ 0x6b5);
        keyChars[18] = (char) (keyChars[14] ^ 0x2d);
        keyChars[2] = (char) (keyChars[14] ^ 0x11);
        keyChars[5] = (char) (keyChars[2] ^ 6);
        keyChars[25] = (char) (keyChars[14] ^ 0x2d);
        keyChars[8] = (char) (keyChars[5] ^ 0);
        keyChars[20] = (char) (keyChars[18] ^ 0x3a);
        keyChars[9] = (char) (keyChars[8] ^ 0x14);
        keyChars[11] = (char) (keyChars[25] ^ 0x3a);
        keyChars[19] = (char) (keyChars[5] ^ 0x13);
        keyChars[1] = (char) (keyChars[11] ^ 0xa);
        keyChars[23] = (char) (keyChars[19] ^ 0x10);
        keyChars[10] = (char) (keyChars[1] ^ 0x1a);
        keyChars[4] = (char) (keyChars[5] ^ 0x11);
        keyChars[27] = (char) (keyChars[11] ^ 0);
        keyChars[15] = (char) (keyChars[5] ^ 0x10);
        keyChars[28] = (char) (keyChars[1] ^ 0x16);
        keyChars[6] = (char) (keyChars[15] ^ 0x2a);
        keyChars[26] = (char) (keyChars[9] ^ 0x1a);
        keyChars[24] = (char) (keyChars[5] ^ 0x1c);
        keyChars[22] = (char) (keyChars[4] ^ 0x1d);
        keyChars[21] = (char) (keyChars[14] ^ 0);
        keyChars[12] = (char) (keyChars[14] ^ 1);
        keyChars[0] = (char) (keyChars[12] ^ 0x1f);
        keyChars[16] = (char) (keyChars[10] ^ 0x19);
        keyChars[7] = (char) (keyChars[23] ^ 0x14);
        keyChars[13] = (char) (keyChars[10] ^ 1);
        keyChars[3] = (char) (keyChars[28] ^ 0x18);
        keyChars[17] = (char) (keyChars[23] ^ 3);
        return isBizTypeInConfigList(bizType, new String(keyChars).intern());
    }

    /**
     * biztype是否在白名单配置中
     */
    public static boolean isInCONFIG_KEY_SPECIAL_LOCATE_WHITELIST_BIZTYPE(String bizType){
        char[] keyChars = new char[32];
        keyChars[29] = (char) (0x6f7d ^ 0x6f04);
        keyChars[9] = (char) (keyChars[29] ^ 0x1c);
        keyChars[18] = (char) (keyChars[9] ^ 0x11);
        keyChars[0] = (char) (keyChars[18] ^ 0x18);
        keyChars[8] = (char) (keyChars[0] ^ 0x1c);
        keyChars[3] = (char) (keyChars[8] ^ 0x11);
        keyChars[28] = (char) (keyChars[0] ^ 0x18);
        keyChars[26] = (char) (keyChars[0] ^ 5);
        keyChars[15] = (char) (keyChars[29] ^ 0xe);
        keyChars[5] = (char) (keyChars[3] ^ 4);
        keyChars[30] = (char) (keyChars[28] ^ 4);
        keyChars[16] = (char) (keyChars[0] ^ 4);
        keyChars[1] = (char) (keyChars[30] ^ 0x1f);
        keyChars[20] = (char) (keyChars[9] ^ 9);
        keyChars[6] = (char) (keyChars[20] ^ 0x33);
        keyChars[2] = (char) (keyChars[26] ^ 0xa);
        keyChars[19] = (char) (keyChars[3] ^ 4);
        keyChars[27] = (char) (keyChars[30] ^ 0xa);
        keyChars[22] = (char) (keyChars[27] ^ 9);
        keyChars[10] = (char) (keyChars[28] ^ 0x17);
        keyChars[17] = (char) (keyChars[26] ^ 0);
        keyChars[13] = (char) (keyChars[0] ^ 0);
        keyChars[21] = (char) (keyChars[6] ^ 0x36);
        keyChars[11] = (char) (keyChars[15] ^ 0x1e);
        keyChars[23] = (char) (keyChars[22] ^ 7);
        keyChars[4] = (char) (keyChars[28] ^ 0);
        keyChars[24] = (char) (keyChars[29] ^ 0x26);
        keyChars[31] = (char) (keyChars[9] ^ 0);
        keyChars[14] = (char) (keyChars[26] ^ 0x36);
        keyChars[7] = (char) (keyChars[13] ^ 0x1f);
        keyChars[25] = (char) (keyChars[4] ^ 0x16);
        keyChars[12] = (char) (keyChars[25] ^ 3);
        return isBizTypeInConfigList(bizType, new String(keyChars).intern());

    }

    /**
     * Unlike the bizType checks, this one tests only the header segment of the config value
     * through isConfigContainsBizTypeOpen. The list contents are ignored.
     */
    public static boolean isCONFIG_KEY_LOCATION_AUTHGUIDE_LATER_KEY(){
        char[] keyChars = new char[35];
        keyChars[5] = (char) (0xffffb898 ^ 0xffffb8fd);
        keyChars[15] = (char) (keyChars[5] ^ 0);
        keyChars[9] = (char) (keyChars[15] ^ 0x11);
        keyChars[6] = (char) (keyChars[5] ^ 0x3a);
        keyChars[32] = (char) (keyChars[15] ^ 0xc);
        keyChars[8] = (char) (keyChars[5] ^ 0x10);
        keyChars[1] = (char) (keyChars[9] ^ 0x1b);
        keyChars[23] = (char) (keyChars[15] ^ 7);
        keyChars[27] = (char) (keyChars[15] ^ 0x1c);
        keyChars[19] = (char) (keyChars[32] ^ 0x1d);
        keyChars[33] = (char) (keyChars[23] ^ 0x11);
        keyChars[31] = (char) (keyChars[32] ^ 5);
        keyChars[30] = (char) (keyChars[23] ^ 0x3d);
        keyChars[3] = (char) (keyChars[6] ^ 0x3e);
        keyChars[16] = (char) (keyChars[3] ^ 0x3e);
        keyChars[18] = (char) (keyChars[3] ^ 0);
        keyChars[34] = (char) (keyChars[19] ^ 0);
        keyChars[24] = (char) (keyChars[18] ^ 8);
        keyChars[25] = (char) (keyChars[9] ^ 0xe);
        keyChars[14] = (char) (keyChars[23] ^ 6);
        keyChars[11] = (char) (keyChars[1] ^ 8);
        keyChars[22] = (char) (keyChars[15] ^ 0x3a);
        keyChars[26] = (char) (keyChars[18] ^ 0x15);
        keyChars[2] = (char) (keyChars[34] ^ 0x17);
        keyChars[7] = (char) (keyChars[34] ^ 0x15);
        keyChars[13] = (char) (keyChars[16] ^ 0x36);
        keyChars[4] = (char) (keyChars[16] ^ 0x2b);
        keyChars[29] = (char) (keyChars[16] ^ 0x3a);
        keyChars[28] = (char) (keyChars[11] ^ 0x17);
        keyChars[17] = (char) (keyChars[2] ^ 0xf);
        keyChars[21] = (char) (keyChars[11] ^ 0x15);
        keyChars[0] = (char) (keyChars[4] ^ 0x18);
        keyChars[20] = (char) (keyChars[21] ^ 0x17);
        keyChars[10] = (char) (keyChars[25] ^ 0x12);
        keyChars[12] = (char) (keyChars[30] ^ 0x2a);
        return isConfigContainsBizTypeOpen(new String(keyChars).intern());
    }

    /**
     * The key is encoded here; matching is done by isBizTypeInConfigList.
     */
    public static boolean isCONFIG_KEY_TIMEOUT_BIZTYPE_WHITELIST(String bizType){
        char[] keyChars = new char[31];
        keyChars[9] = (char) (0xffffbf4e ^ 0xffffbf2f);
        keyChars[23] = (char) (keyChars[9] ^ 9);
        keyChars[24] = (char) (keyChars[23] ^ 1);
        keyChars[30] = (char) (keyChars[24] ^ 0x1d);
        keyChars[26] = (char) (keyChars[24] ^ 0xc);
        keyChars[22] = (char) (keyChars[9] ^ 0x16);
        keyChars[21] = (char) (keyChars[30] ^ 0x2b);
        keyChars[10] = (char) (keyChars[23] ^ 0x1a);
        keyChars[20] = (char) (keyChars[24] ^ 0xc);
        keyChars[11] = (char) (keyChars[30] ^ 0x15);
        keyChars[0] = (char) (keyChars[24] ^ 0x1d);
        keyChars[6] = (char) (keyChars[26] ^ 0x11);
        keyChars[7] = (char) (keyChars[24] ^ 0x36);
        keyChars[14] = (char) (keyChars[10] ^ 0x10);
        keyChars[1] = (char) (keyChars[14] ^ 0xb);
        keyChars[17] = (char) (keyChars[10] ^ 6);
        keyChars[12] = (char) (keyChars[10] ^ 0x1f);
        keyChars[8] = (char) (keyChars[22] ^ 7);
        keyChars[13] = (char) (keyChars[21] ^ 0);
        keyChars[5] = (char) (keyChars[30] ^ 1);
        keyChars[15] = (char) (keyChars[13] ^ 0x36);
        keyChars[16] = (char) (keyChars[30] ^ 0xe);
        keyChars[3] = (char) (keyChars[1] ^ 0xc);
        keyChars[29] = (char) (keyChars[11] ^ 0x12);
        keyChars[19] = (char) (keyChars[6] ^ 4);
        keyChars[2] = (char) (keyChars[26] ^ 8);
        keyChars[25] = (char) (keyChars[2] ^ 0x19);
        keyChars[28] = (char) (keyChars[12] ^ 4);
        keyChars[18] = (char) (keyChars[6] ^ 0xd);
        keyChars[4] = (char) (keyChars[3] ^ 0xa);
        keyChars[27] = (char) (keyChars[15] ^ 5);
        return isBizTypeInConfigList(bizType, new String(keyChars).intern());
    }

    /**
     * Returns true when the stored value is 1. A true result reports the caching as closed, not
     * enabled.
     */
    public static boolean isConfigLocationCacheToSpClose() {
        return getConfigLocationCacheToSp() == 1;
    }

    /**
     * Same polarity as isConfigLocationCacheToSpClose: 1 means closed, and every other value means
     * open.
     */
    public static boolean isConfigRegeoCacheToSpClosed() {
        return getConfigRegeoCacheToSp() == 1;
    }

    /**
     * biztype是否在黑名单配置中
     */
    public static boolean isInCONFIG_KEY_LOCATE_BLACKLIST_BIZTYPE(String bizType) {
        char[] keyChars = new char[24];
        keyChars[13] = (char) (0x3879 ^ 0x3810);
        keyChars[3] = (char) (keyChars[13] ^ 8);
        keyChars[11] = (char) (keyChars[3] ^ 0xa);
        keyChars[15] = (char) (keyChars[3] ^ 0x15);
        keyChars[16] = (char) (keyChars[11] ^ 0x34);
        keyChars[12] = (char) (keyChars[16] ^ 0x33);
        keyChars[18] = (char) (keyChars[12] ^ 5);
        keyChars[21] = (char) (keyChars[12] ^ 0x15);
        keyChars[8] = (char) (keyChars[13] ^ 5);
        keyChars[7] = (char) (keyChars[11] ^ 9);
        keyChars[0] = (char) (keyChars[7] ^ 0xe);
        keyChars[23] = (char) (keyChars[12] ^ 9);
        keyChars[22] = (char) (keyChars[12] ^ 0x1c);
        keyChars[10] = (char) (keyChars[18] ^ 0xa);
        keyChars[9] = (char) (keyChars[22] ^ 0x11);
        keyChars[20] = (char) (keyChars[10] ^ 0x17);
        keyChars[6] = (char) (keyChars[10] ^ 0x3c);
        keyChars[14] = (char) (keyChars[23] ^ 0x16);
        keyChars[19] = (char) (keyChars[13] ^ 0x13);
        keyChars[4] = (char) (keyChars[3] ^ 0x15);
        keyChars[17] = (char) (keyChars[11] ^ 9);
        keyChars[2] = (char) (keyChars[4] ^ 0x17);
        keyChars[5] = (char) (keyChars[16] ^ 0x3a);
        keyChars[1] = (char) (keyChars[2] ^ 0xc);
        return isBizTypeInConfigList(bizType, new String(keyChars).intern());
    }
    
    /**
     * 获取是否加密定位点开关
     */
    public static boolean isEncryptLocationClose() {
        return getEncryptLocationFlag() == 1;
    }

    /**
     * 查看配置项的值是否为两段且首段命中，不检查第二段
     * @return true/false 表示configType是否命中配置
     */
    public static boolean isConfigContainsBizTypeOpen(String configType) {
        String configValue = getSwitchValueFromConfigService(configType);
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // String.valueOf turns a null config value into "null", so the log line is built without a
        // null check.
        String valueText = String.valueOf(configValue);
        char[] messagePrefixChars = new char[12];
        messagePrefixChars[10] = (char) (0x4696 ^ 0x46f3);
        messagePrefixChars[1] = (char) (messagePrefixChars[10] ^ 0xa);
        messagePrefixChars[8] = (char) (messagePrefixChars[10] ^ 9);
        messagePrefixChars[6] = (char) (messagePrefixChars[8] ^ 0x3a);
        messagePrefixChars[0] = (char) (messagePrefixChars[6] ^ 0x35);
        messagePrefixChars[9] = (char) (messagePrefixChars[0] ^ 0x16);
        messagePrefixChars[4] = (char) (messagePrefixChars[1] ^ 6);
        messagePrefixChars[2] = (char) (messagePrefixChars[6] ^ 0x38);
        messagePrefixChars[5] = (char) (messagePrefixChars[9] ^ 0x12);
        messagePrefixChars[11] = (char) (messagePrefixChars[8] ^ 0x51);
        messagePrefixChars[3] = (char) (messagePrefixChars[5] ^ 1);
        messagePrefixChars[7] = (char) (messagePrefixChars[2] ^ 0xf);
        String message = new String(messagePrefixChars).intern().concat(valueText);
        char[] tagChars = new char[15];
        tagChars[8] = (char) (0x56d5 ^ 0x56bd);
        tagChars[2] = (char) (tagChars[8] ^ 0x3b);
        tagChars[5] = (char) (tagChars[8] ^ 1);
        tagChars[11] = (char) (tagChars[2] ^ 0x3d);
        tagChars[10] = (char) (tagChars[2] ^ 0x3c);
        tagChars[0] = (char) (tagChars[5] ^ 0x25);
        tagChars[7] = (char) (tagChars[11] ^ 0xd);
        tagChars[14] = (char) (tagChars[5] ^ 0xe);
        tagChars[9] = (char) (tagChars[2] ^ 0x10);
        tagChars[12] = (char) (tagChars[14] ^ 1);
        tagChars[3] = (char) (tagChars[2] ^ 0);
        tagChars[6] = (char) (tagChars[10] ^ 0x1b);
        tagChars[4] = (char) (tagChars[10] ^ 0x18);
        tagChars[13] = (char) (tagChars[14] ^ 0xe);
        tagChars[1] = (char) (tagChars[0] ^ 0xe);
        traceLogger.info(new String(tagChars).intern(), message);
        // Logging has already happened, so an empty or unset value is still recorded before
        // returning false.
        if (TextUtils.isEmpty(configValue)) {
            return false;
        }
        char[] separatorChars = new char[2];
        separatorChars[0] = (char) (0x1993 ^ 0x19cf);
        separatorChars[1] = (char) (separatorChars[0] ^ 0x20);
        // The separator is a regular expression for split, as in isConfigContainsBizType.
        String[] receiveConfig = configValue.split(new String(separatorChars).intern());
        if (receiveConfig.length != 2) {
            return false;
        }
        char[] headerChars = {(char) (0xffffdf36 ^ 0xffffdf07)};
        // Any header other than the fixed one-char marker returns false. The marker alone decides
        // the result.
        if (!new String(headerChars).intern().equals(receiveConfig[0])) {
            return false;
        }
        
        // Reached only when there are exactly two segments and the header matches. No bizType is
        // compared here.
        return true;
    }
}
