package com.alipay.mobilelbs.biz.util;

import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

/**
 * get switch config
 *
 */
public class LBSSwitchConfig {

    /**
     * read an int switch from config service, 0 when missing or not a number
     * @param configKey
     * @return
     */
    public static int getSwitchValueFromConfig(String configKey){
        // The value is read before logging, so the trace line records the raw string even when it
        // is empty or unparsable.
        String strConfigValue = getSwitchValueFromConfigService(configKey);
        TraceLogger tl = LoggerFactory.getTraceLogger();
        char[] cArray = new char[29];
        cArray[8] = (char) (0x3b16 ^ 0x3b7e);
        cArray[27] = (char) (cArray[8] ^ 0x11);
        cArray[24] = (char) (cArray[27] ^ 0x55);
        cArray[11] = (char) (cArray[8] ^ 4);
        cArray[17] = (char) (cArray[27] ^ 0x14);
        cArray[5] = (char) (cArray[11] ^ 5);
        cArray[26] = (char) (cArray[24] ^ 0x49);
        cArray[14] = (char) (cArray[17] ^ 0x2b);
        cArray[1] = (char) (cArray[24] ^ 0x49);
        cArray[6] = (char) (cArray[17] ^ 0x19);
        cArray[22] = (char) (cArray[5] ^ 0);
        cArray[3] = (char) (cArray[24] ^ 0x7f);
        cArray[28] = (char) (cArray[11] ^ 0x51);
        cArray[9] = (char) (cArray[26] ^ 0x33);
        cArray[15] = (char) (cArray[8] ^ 0x1a);
        cArray[4] = (char) (cArray[17] ^ 0x1a);
        cArray[13] = (char) (cArray[6] ^ 0x11);
        cArray[16] = (char) (cArray[17] ^ 2);
        cArray[23] = (char) (cArray[11] ^ 0xb);
        cArray[7] = (char) (cArray[22] ^ 0xa);
        cArray[18] = (char) (cArray[22] ^ 0x2a);
        cArray[10] = (char) (cArray[9] ^ 0x37);
        cArray[0] = (char) (cArray[14] ^ 0x21);
        cArray[20] = (char) (cArray[24] ^ 0x42);
        cArray[19] = (char) (cArray[14] ^ 0x29);
        cArray[25] = (char) (cArray[19] ^ 4);
        cArray[21] = (char) (cArray[8] ^ 0xe);
        cArray[2] = (char) (cArray[5] ^ 0x1d);
        cArray[12] = (char) (cArray[18] ^ 0x36);
        // intern() returns the canonical instance, so repeated calls share one String for this
        // prefix.
        String mBizKey = new String(cArray).intern();
        StringBuilder sb = new StringBuilder(mBizKey).append(configKey);
        char[] cArray1 = new char[13];
        cArray1[4] = (char) (0x37f6 ^ 0x3790);
        cArray1[12] = (char) (cArray1[4] ^ 0x5b);
        cArray1[7] = (char) (cArray1[12] ^ 0x6b);
        cArray1[5] = (char) (cArray1[12] ^ 0x54);
        cArray1[1] = (char) (cArray1[12] ^ 0x5e);
        cArray1[6] = (char) (cArray1[7] ^ 0x31);
        cArray1[8] = (char) (cArray1[7] ^ 0x37);
        cArray1[0] = (char) (cArray1[12] ^ 0x11);
        cArray1[2] = (char) (cArray1[1] ^ 0xc);
        cArray1[3] = (char) (cArray1[0] ^ 0x42);
        cArray1[10] = (char) (cArray1[6] ^ 0x12);
        cArray1[11] = (char) (cArray1[12] ^ 0x58);
        cArray1[9] = (char) (cArray1[12] ^ 0x51);
        sb.append(new String(cArray1).intern());

        // An empty or null value is appended as is. The trace then shows the key with an empty
        // value or "null".
        sb.append(strConfigValue);
        char[] cArray2 = new char[15];
        cArray2[0] = (char) (0x653f ^ 0x6573);
        cArray2[11] = (char) (cArray2[0] ^ 0x22);
        cArray2[8] = (char) (cArray2[11] ^ 6);
        cArray2[4] = (char) (cArray2[11] ^ 0x19);
        cArray2[12] = (char) (cArray2[11] ^ 8);
        cArray2[3] = (char) (cArray2[11] ^ 0x3d);
        cArray2[2] = (char) (cArray2[8] ^ 0x3b);
        cArray2[10] = (char) (cArray2[12] ^ 9);
        cArray2[7] = (char) (cArray2[0] ^ 0x2f);
        cArray2[5] = (char) (cArray2[8] ^ 1);
        cArray2[13] = (char) (cArray2[2] ^ 0x3a);
        cArray2[9] = (char) (cArray2[11] ^ 0x2d);
        cArray2[14] = (char) (cArray2[7] ^ 4);
        cArray2[6] = (char) (cArray2[14] ^ 0x13);
        cArray2[1] = (char) (cArray2[3] ^ 0x11);
        String mBizKey1 = new String(cArray2).intern();
        // The tag built here is reused by the error log in the catch block, so both lines of one
        // lookup share a tag.
        tl.info(mBizKey1, sb.toString());

        // Null or empty config means the switch is off. Returning early also avoids a parse
        // exception and its error log for the common missing case.
        if (TextUtils.isEmpty(strConfigValue)) {
            return 0;
        }
        try {
            // Integer.parseInt takes an optional sign and decimal digits only. For example, "1"
            // gives 1, while " 1", "1.0" and "2147483648" throw, get caught, and end as 0.
            return Integer.parseInt(strConfigValue);
        } catch(Exception ex) {
            TraceLogger tl1 = LoggerFactory.getTraceLogger();
            char[] cArray3 = new char[38];
            cArray3[24] = (char) (0x7290 ^ 0x72b0);
            cArray3[17] = (char) (cArray3[24] ^ 0x73);
            cArray3[9] = (char) (cArray3[24] ^ 0x6c);
            cArray3[37] = (char) (cArray3[17] ^ 0x6e);
            cArray3[6] = (char) (cArray3[24] ^ 0x4f);
            cArray3[31] = (char) (cArray3[37] ^ 0x58);
            cArray3[32] = (char) (cArray3[37] ^ 0x4e);
            cArray3[18] = (char) (cArray3[32] ^ 4);
            cArray3[5] = (char) (cArray3[32] ^ 0x1f);
            cArray3[13] = (char) (cArray3[24] ^ 0x54);
            cArray3[4] = (char) (cArray3[5] ^ 0x1c);
            cArray3[36] = (char) (cArray3[31] ^ 0);
            cArray3[14] = (char) (cArray3[18] ^ 0x1e);
            cArray3[12] = (char) (cArray3[31] ^ 4);
            cArray3[22] = (char) (cArray3[24] ^ 0x48);
            cArray3[0] = (char) (cArray3[17] ^ 0x34);
            cArray3[20] = (char) (cArray3[12] ^ 0x15);
            cArray3[2] = (char) (cArray3[17] ^ 0x27);
            cArray3[8] = (char) (cArray3[5] ^ 8);
            cArray3[35] = (char) (cArray3[2] ^ 0x13);
            cArray3[28] = (char) (cArray3[31] ^ 0);
            cArray3[26] = (char) (cArray3[6] ^ 0x41);
            cArray3[3] = (char) (cArray3[14] ^ 0x3c);
            cArray3[21] = (char) (cArray3[17] ^ 0x30);
            cArray3[33] = (char) (cArray3[37] ^ 0x4e);
            cArray3[10] = (char) (cArray3[5] ^ 3);
            cArray3[23] = (char) (cArray3[9] ^ 0x60);
            cArray3[16] = (char) (cArray3[5] ^ 2);
            cArray3[30] = (char) (cArray3[16] ^ 0x23);
            cArray3[7] = (char) (cArray3[14] ^ 8);
            cArray3[27] = (char) (cArray3[31] ^ 2);
            cArray3[19] = (char) (cArray3[13] ^ 0x1d);
            cArray3[11] = (char) (cArray3[12] ^ 2);
            cArray3[34] = (char) (cArray3[28] ^ 4);
            cArray3[1] = (char) (cArray3[8] ^ 1);
            cArray3[25] = (char) (cArray3[36] ^ 0);
            cArray3[15] = (char) (cArray3[21] ^ 0xc);
            cArray3[29] = (char) (cArray3[17] ^ 0x27);
            String mBizKey2 = new String(cArray3).intern();
            // If the exception carries no message, StringBuilder appends the text "null" rather
            // than throwing, so this logging cannot fail the lookup.
            tl1.error(mBizKey1, new StringBuilder(mBizKey2).append(ex.getMessage()).toString());
        }
        // Reached only when parsing failed, so a malformed value behaves the same as a missing
        // one.
        return 0;
    }

    /**
     *  get switch from config service
     * @param configKey
     * @return
     */
    public static String getSwitchValueFromConfigService(String configKey){
        // Delegates with an empty default, so callers of this overload pass no fallback of their
        // own.
        char[] cArray = new char[0];
        String strDefault = new String(cArray).intern();
        return getSwitchValueFromConfigService(configKey, strDefault);
    }

    /**
     * judge whether in list
     * @param bizType
     * @param configKey
     * @return
     */
    public static boolean isBizTypeInConfigList(String bizType,String configKey){
        TraceLogger tl = LoggerFactory.getTraceLogger();
        char[] cArray = new char[31];
        cArray[24] = (char) (0x1876 ^ 0x181f);
        cArray[7] = (char) (cArray[24] ^ 0x19);
        cArray[19] = (char) (cArray[7] ^ 3);
        cArray[6] = (char) (cArray[7] ^ 9);
        cArray[1] = (char) (cArray[19] ^ 0);
        cArray[20] = (char) (cArray[7] ^ 4);
        cArray[9] = (char) (cArray[6] ^ 0x30);
        cArray[22] = (char) (cArray[6] ^ 0x59);
        cArray[13] = (char) (cArray[20] ^ 0x1a);
        cArray[30] = (char) (cArray[19] ^ 0x4e);
        cArray[29] = (char) (cArray[6] ^ 0x1c);
        cArray[8] = (char) (cArray[22] ^ 0x45);
        cArray[16] = (char) (cArray[1] ^ 0x14);
        cArray[17] = (char) (cArray[8] ^ 0x29);
        cArray[27] = (char) (cArray[13] ^ 0x17);
        cArray[10] = (char) (cArray[27] ^ 0x17);
        cArray[15] = (char) (cArray[24] ^ 0);
        cArray[12] = (char) (cArray[10] ^ 1);
        cArray[25] = (char) (cArray[15] ^ 0x13);
        cArray[26] = (char) (cArray[13] ^ 0x3a);
        cArray[14] = (char) (cArray[25] ^ 0x1c);
        cArray[5] = (char) (cArray[9] ^ 0x1d);
        cArray[4] = (char) (cArray[20] ^ 0xe);
        cArray[28] = (char) (cArray[12] ^ 0x1f);
        cArray[0] = (char) (cArray[5] ^ 0x3d);
        cArray[18] = (char) (cArray[29] ^ 0xc);
        cArray[11] = (char) (cArray[22] ^ 0x63);
        cArray[23] = (char) (cArray[7] ^ 0x12);
        cArray[3] = (char) (cArray[1] ^ 0x1a);
        cArray[21] = (char) (cArray[8] ^ 0x49);
        cArray[2] = (char) (cArray[19] ^ 0x31);
        String mBizKey = new String(cArray).intern();
        // bizType is logged before its null check; a null bizType appears as "null" in the trace.
        StringBuilder sb = new StringBuilder(mBizKey).append(bizType);
        char[] cArray1 = new char[11];
        cArray1[6] = (char) (0xffffded0 ^ 0xffffdeb7);
        cArray1[0] = (char) (cArray1[6] ^ 0x4b);
        cArray1[9] = (char) (cArray1[0] ^ 0x55);
        cArray1[1] = (char) (cArray1[0] ^ 0x4f);
        cArray1[10] = (char) (cArray1[1] ^ 0x5e);
        cArray1[3] = (char) (cArray1[1] ^ 0xd);
        cArray1[4] = (char) (cArray1[9] ^ 0x1f);
        cArray1[8] = (char) (cArray1[0] ^ 0x49);
        cArray1[2] = (char) (cArray1[9] ^ 0x16);
        cArray1[7] = (char) (cArray1[3] ^ 0x25);
        cArray1[5] = (char) (cArray1[6] ^ 0xe);
        String mBizKey1 = new String(cArray1).intern();
        sb.append(mBizKey1);

        sb.append(configKey);
        char[] cArray2 = new char[15];
        cArray2[13] = (char) (0xffff9c3b ^ 0xffff9c52);
        cArray2[11] = (char) (cArray2[13] ^ 7);
        cArray2[4] = (char) (cArray2[11] ^ 0x19);
        cArray2[1] = (char) (cArray2[11] ^ 0x2c);
        cArray2[3] = (char) (cArray2[13] ^ 0x3a);
        cArray2[9] = (char) (cArray2[3] ^ 0x10);
        cArray2[10] = (char) (cArray2[11] ^ 1);
        cArray2[0] = (char) (cArray2[11] ^ 0x22);
        cArray2[5] = (char) (cArray2[1] ^ 0x2b);
        cArray2[14] = (char) (cArray2[4] ^ 0x10);
        cArray2[8] = (char) (cArray2[0] ^ 0x24);
        cArray2[12] = (char) (cArray2[10] ^ 9);
        cArray2[6] = (char) (cArray2[5] ^ 0x1d);
        cArray2[7] = (char) (cArray2[3] ^ 0x30);
        cArray2[2] = (char) (cArray2[5] ^ 0x3a);
        String mBizKey2 = new String(cArray2).intern();
        tl.info(mBizKey2, sb.toString());
        // A null or empty bizType never matches, and the config service is not queried for it.
        if(TextUtils.isEmpty(bizType)) {
            return false;
        }
        // Only read after bizType passed its check, so an empty bizType never costs a config
        // lookup.
        String strWhiteList = getSwitchValueFromConfigService(configKey);
        TraceLogger tl1 = LoggerFactory.getTraceLogger();
        // String.valueOf maps null to "null". This keeps the concat below from throwing
        // NullPointerException when the config is absent.
        String strWhiteListText = String.valueOf(strWhiteList);
        char[] cArray3 = new char[13];
        cArray3[11] = (char) (0xffffa116 ^ 0xffffa164);
        cArray3[7] = (char) (cArray3[11] ^ 1);
        cArray3[2] = (char) (cArray3[11] ^ 0x13);
        cArray3[1] = (char) (cArray3[7] ^ 0x1f);
        cArray3[3] = (char) (cArray3[11] ^ 0x11);
        cArray3[8] = (char) (cArray3[2] ^ 0x15);
        cArray3[6] = (char) (cArray3[8] ^ 0x1d);
        cArray3[9] = (char) (cArray3[7] ^ 0x20);
        cArray3[4] = (char) (cArray3[9] ^ 0x38);
        cArray3[5] = (char) (cArray3[11] ^ 0x3e);
        cArray3[0] = (char) (cArray3[1] ^ 0xe);
        cArray3[10] = (char) (cArray3[8] ^ 0);
        cArray3[12] = (char) (cArray3[11] ^ 0x4f);
        String mBizKey3 = new String(cArray3).intern();
        tl1.info(mBizKey2, mBizKey3.concat(strWhiteListText));
        // An absent or empty list matches nothing, so every bizType is rejected.
        if(TextUtils.isEmpty(strWhiteList)) {
            return false;
        }
        char[] cArray4 = new char[1];
        cArray4[0] = (char) (0xffff9ec7 ^ 0xffff9eeb);
        String mBizKey4 = new String(cArray4).intern();
        // String.split treats the one-character separator as a regular expression and drops
        // trailing empty entries. For example, with "," a list "a,b," splits into ["a", "b"].
        String[] bizTypeList = strWhiteList.split(mBizKey4);
        if(bizTypeList != null && bizTypeList.length != 0) {
            for(int index = 0; index < bizTypeList.length; index++) {
                // Matching is exact and case-sensitive. An entry with surrounding spaces or
                // different case does not match. bizType is known non-null here, so equals cannot
                // throw.
                if(bizType.equals(bizTypeList[index])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否打开了getLastKnown定位开关
     */
    public static boolean isCONFIG_KEY_GETLASTKNOWN_LOCATION_SWITCHEnabled(){
        // The config key is rebuilt on every call. intern() below makes repeated calls return the
        // same String instance.
        char[] cArray = new char[32];
        cArray[5] = (char) (0xffff8f58 ^ 0xffff8f2b);
        cArray[11] = (char) (cArray[5] ^ 0x1d);
        cArray[26] = (char) (cArray[11] ^ 0x1d);
        cArray[22] = (char) (cArray[11] ^ 2);
        cArray[14] = (char) (cArray[5] ^ 0x1c);
        cArray[25] = (char) (cArray[14] ^ 0x30);
        cArray[16] = (char) (cArray[26] ^ 0x12);
        cArray[30] = (char) (cArray[5] ^ 0x10);
        cArray[3] = (char) (cArray[22] ^ 0);
        cArray[27] = (char) (cArray[11] ^ 0x19);
        cArray[6] = (char) (cArray[22] ^ 0x18);
        cArray[17] = (char) (cArray[22] ^ 0x18);
        cArray[4] = (char) (cArray[25] ^ 0x3e);
        cArray[10] = (char) (cArray[16] ^ 0x16);
        cArray[29] = (char) (cArray[6] ^ 0);
        cArray[1] = (char) (cArray[14] ^ 0xa);
        cArray[9] = (char) (cArray[11] ^ 1);
        cArray[0] = (char) (cArray[22] ^ 0xb);
        cArray[23] = (char) (cArray[26] ^ 0x1c);
        cArray[21] = (char) (cArray[14] ^ 0x30);
        cArray[20] = (char) (cArray[11] ^ 0);
        cArray[19] = (char) (cArray[1] ^ 0xa);
        cArray[28] = (char) (cArray[16] ^ 8);
        cArray[15] = (char) (cArray[4] ^ 2);
        cArray[7] = (char) (cArray[0] ^ 0xc);
        cArray[2] = (char) (cArray[25] ^ 0x2b);
        cArray[24] = (char) (cArray[16] ^ 6);
        cArray[18] = (char) (cArray[27] ^ 0x1e);
        cArray[31] = (char) (cArray[27] ^ 0x1f);
        cArray[13] = (char) (cArray[1] ^ 9);
        cArray[8] = (char) (cArray[10] ^ 0x19);
        cArray[12] = (char) (cArray[11] ^ 0x31);
        // Changing any character above changes which config entry is read. A mismatched key reads
        // as missing and so as disabled.
        String configKey =  new String(cArray).intern();
        int switchValue = getSwitchValueFromConfig(configKey);
        // Only exactly 1 enables this. Missing, unparsable, 0, 2 or negative values all read as
        // disabled, because getSwitchValueFromConfig maps failures to 0.
        return 1 == switchValue ;
    }

    /**
     * whether the bizType is in the location permission check list
     */
    public static boolean isCONFIG_KEY_CHECK_LOCATION_PERMISSION_SWITCH(String bizType){
        char[] cArray = new char[32];
        cArray[17] = (char) (0x4436 ^ 0x4444);
        cArray[24] = (char) (cArray[17] ^ 0x1c);
        cArray[10] = (char) (cArray[24] ^ 0x1a);
        cArray[29] = (char) (cArray[10] ^ 0);
        cArray[2] = (char) (cArray[29] ^ 0x11);
        cArray[22] = (char) (cArray[24] ^ 7);
        cArray[31] = (char) (cArray[2] ^ 0xd);
        cArray[9] = (char) (cArray[2] ^ 4);
        cArray[6] = (char) (cArray[17] ^ 0x1e);
        cArray[0] = (char) (cArray[22] ^ 0xa);
        cArray[27] = (char) (cArray[2] ^ 0x12);
        cArray[15] = (char) (cArray[6] ^ 0x1c);
        cArray[5] = (char) (cArray[24] ^ 0x31);
        cArray[28] = (char) (cArray[6] ^ 5);
        cArray[18] = (char) (cArray[24] ^ 3);
        cArray[3] = (char) (cArray[18] ^ 0xe);
        cArray[13] = (char) (cArray[24] ^ 0);
        cArray[25] = (char) (cArray[31] ^ 0x37);
        cArray[19] = (char) (cArray[13] ^ 7);
        cArray[1] = (char) (cArray[0] ^ 0xb);
        cArray[16] = (char) (cArray[10] ^ 0x11);
        cArray[23] = (char) (cArray[29] ^ 0x1b);
        cArray[7] = (char) (cArray[10] ^ 0x1b);
        cArray[20] = (char) (cArray[16] ^ 0x16);
        cArray[30] = (char) (cArray[24] ^ 0xd);
        cArray[14] = (char) (cArray[15] ^ 0x2f);
        cArray[8] = (char) (cArray[27] ^ 0x14);
        cArray[4] = (char) (cArray[30] ^ 8);
        cArray[26] = (char) (cArray[9] ^ 0x12);
        cArray[21] = (char) (cArray[20] ^ 0);
        cArray[12] = (char) (cArray[31] ^ 7);
        cArray[11] = (char) (cArray[4] ^ 2);
        String configKey =  new String(cArray).intern();
        // True only when bizType appears in the list stored under the key built above. A missing
        // key or empty bizType gives false.
        return isBizTypeInConfigList(bizType, configKey);
    }

    /**
     * whether the bizType is in the cache time whitelist
     */
    public static boolean isCONFIG_KEY_CACHETIME_BIZTYPE_WHITELIST(String bizType){
        char[] cArray = new char[33];
        cArray[16] = (char) (0x6cc3 ^ 0x6ca1);
        cArray[6] = (char) (cArray[16] ^ 0xb);
        cArray[22] = (char) (cArray[16] ^ 7);
        cArray[31] = (char) (cArray[16] ^ 0x11);
        cArray[17] = (char) (cArray[22] ^ 0xc);
        cArray[25] = (char) (cArray[22] ^ 0xd);
        cArray[13] = (char) (cArray[6] ^ 8);
        cArray[9] = (char) (cArray[13] ^ 0x3e);
        cArray[26] = (char) (cArray[22] ^ 0xc);
        cArray[21] = (char) (cArray[17] ^ 0x19);
        cArray[10] = (char) (cArray[6] ^ 0x19);
        cArray[15] = (char) (cArray[21] ^ 0x2f);
        cArray[0] = (char) (cArray[15] ^ 0x3c);
        cArray[1] = (char) (cArray[15] ^ 0x3e);
        cArray[29] = (char) (cArray[6] ^ 5);
        cArray[7] = (char) (cArray[15] ^ 0x32);
        cArray[28] = (char) (cArray[9] ^ 0x3a);
        cArray[2] = (char) (cArray[28] ^ 6);
        cArray[12] = (char) (cArray[0] ^ 0x11);
        cArray[8] = (char) (cArray[21] ^ 0x15);
        cArray[18] = (char) (cArray[29] ^ 0x16);
        cArray[19] = (char) (cArray[26] ^ 0x1d);
        cArray[3] = (char) (cArray[21] ^ 0x18);
        cArray[4] = (char) (cArray[9] ^ 0x3a);
        cArray[30] = (char) (cArray[25] ^ 1);
        cArray[32] = (char) (cArray[15] ^ 0x2b);
        cArray[24] = (char) (cArray[21] ^ 7);
        cArray[11] = (char) (cArray[24] ^ 0x16);
        cArray[20] = (char) (cArray[12] ^ 0xb);
        cArray[5] = (char) (cArray[22] ^ 0x11);
        cArray[23] = (char) (cArray[16] ^ 0x3d);
        cArray[14] = (char) (cArray[18] ^ 0x17);
        cArray[27] = (char) (cArray[15] ^ 0x2b);
        String configKey = new String(cArray).intern();
        // True only when bizType appears in the cache-time list under the key built above. A
        // missing key or empty bizType gives false.
        return isBizTypeInConfigList(bizType, configKey);
    }

    /**
     * Inverted sense: keeping the broadcast corresponds to a value of 0, and every other value
     * returns false.
     */
    public static boolean isCONFIG_KEY_KEEP_LOCATION_BROADCAST(){
        int value = getConfigLocationBroadcast();
        return 0 == value;
    }

    /**
     * Whether bizType appears in the list under the key built below. A missing key or empty
     * bizType gives false.
     */
    public static boolean isCONFIG_KEY_LOCATION_AUTHGUIDE_KEY(String bizType){
        char[] cArray = new char[29];
        cArray[19] = (char) (0xffff8843 ^ 0xffff8839);
        cArray[17] = (char) (cArray[19] ^ 0x18);
        cArray[21] = (char) (cArray[17] ^ 0x1b);
        cArray[16] = (char) (cArray[21] ^ 0x26);
        cArray[2] = (char) (cArray[16] ^ 0x3c);
        cArray[11] = (char) (cArray[17] ^ 5);
        cArray[8] = (char) (cArray[17] ^ 0x17);
        cArray[27] = (char) (cArray[21] ^ 0xa);
        cArray[5] = (char) (cArray[16] ^ 0x3a);
        cArray[18] = (char) (cArray[16] ^ 0x36);
        cArray[25] = (char) (cArray[17] ^ 0xe);
        cArray[12] = (char) (cArray[8] ^ 0);
        cArray[28] = (char) (cArray[25] ^ 0x18);
        cArray[4] = (char) (cArray[28] ^ 0);
        cArray[23] = (char) (cArray[5] ^ 0);
        cArray[15] = (char) (cArray[17] ^ 7);
        cArray[26] = (char) (cArray[17] ^ 0xb);
        cArray[9] = (char) (cArray[8] ^ 1);
        cArray[14] = (char) (cArray[19] ^ 0x1e);
        cArray[3] = (char) (cArray[17] ^ 3);
        cArray[13] = (char) (cArray[25] ^ 5);
        cArray[1] = (char) (cArray[17] ^ 0xd);
        cArray[24] = (char) (cArray[17] ^ 0x3d);
        cArray[0] = (char) (cArray[14] ^ 8);
        cArray[7] = (char) (cArray[15] ^ 4);
        cArray[20] = (char) (cArray[17] ^ 0x16);
        cArray[6] = (char) (cArray[9] ^ 0x2b);
        cArray[22] = (char) (cArray[11] ^ 0x17);
        cArray[10] = (char) (cArray[24] ^ 0x37);
        String configKey = new String(cArray).intern();
        // Shares the list rules of isBizTypeInConfigList: separator split, exact match, false on
        // empty input.
        return isBizTypeInConfigList(bizType, configKey);
    }

}
