/*
 * Turns performance reports that arrive as Wire protobuf bytes into monitor log records, and
 * converts between strings and bytes using charset names assembled at runtime. reportPerfinfo
 * parses the bytes into a Universal message and copies its alice list of key/value items into a
 * map. It then passes that map to recordMonitorInfo, which sets recognised keys on the fields of a
 * MonitorLoggerModel and puts every other key into the model's extension map before recording it.
 * A parse failure is reported through Bifrost.track and nothing is recorded. The class keeps no
 * state beyond the log tag.
 */
package com.alipay.bifrost;

import android.text.TextUtils;

import com.alipay.mobile.common.netsdkextdependapi.monitorinfo.MonitorInfoUtil;
import com.alipay.mobile.common.netsdkextdependapi.monitorinfo.MonitorLoggerModel;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.MiscUtils;
import com.squareup.wire.Wire;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AmnetCommonUtils {

    /**
     * log tag
     */
    private static String logTag = "AmnetCommonUtils";

    /**
     * Builds one MonitorLoggerModel from pairs and records it. Every Throwable inside is caught
     * and logged, including the one a null map raises at the size check, so callers never see a
     * failure from this method.
     */
    private static void recordMonitorInfo(Map<String, String> pairs) {
        try {
            // An empty map returns before anything is built, so no record is made just to carry
            // the foreground flag added later.
            if (pairs.size() <= 0) {
                return;
            }
            MonitorLoggerModel monitorLoggerModel = new MonitorLoggerModel();
            // The default business type is assembled character by character with XOR. An entry
            // under the business-type key later in the loop may replace it, but only with a
            // non-empty value.
            char[] defaultBizType = new char[4];
            defaultBizType[0] = (char) (0x7402 ^ 0x744f);
            defaultBizType[1] = (char) (defaultBizType[0] ^ 0);
            defaultBizType[2] = (char) (defaultBizType[1] ^ 0x19);
            defaultBizType[3] = (char) (defaultBizType[1] ^ 0x1d);
            monitorLoggerModel.setBizType(new String(defaultBizType).intern());
            for (Map.Entry<String, String> entry : pairs.entrySet()) {
                // All key strings are rebuilt on each iteration and compared with
                // equalsIgnoreCase, so an incoming key that differs only in letter case still
                // matches.
                char[] subTypeKey = new char[7];
                subTypeKey[0] = (char) (0xffffaff5 ^ 0xffffaf86);
                subTypeKey[2] = (char) (subTypeKey[0] ^ 0x11);
                subTypeKey[1] = (char) (subTypeKey[2] ^ 0x17);
                subTypeKey[6] = (char) (subTypeKey[2] ^ 7);
                subTypeKey[4] = (char) (subTypeKey[1] ^ 0xc);
                subTypeKey[3] = (char) (subTypeKey[4] ^ 0xd);
                subTypeKey[5] = (char) (subTypeKey[0] ^ 3);
                // Each entry is tested against the sub-type, param1, param2, param3 and
                // business-type keys in that order. The first match sets that field, and continue
                // skips the remaining tests, so one entry fills at most one field.
                if (entry.getKey().equalsIgnoreCase(new String(subTypeKey).intern())) {
                    monitorLoggerModel.setSubType(entry.getValue());
                    continue;
                }
                char[] param1Key = new char[6];
                param1Key[3] = (char) (0xffff9f2b ^ 0xffff9f4a);
                param1Key[0] = (char) (param1Key[3] ^ 0x11);
                param1Key[1] = (char) (param1Key[3] ^ 0);
                param1Key[2] = (char) (param1Key[1] ^ 0x13);
                param1Key[5] = (char) (param1Key[3] ^ 0x50);
                param1Key[4] = (char) (param1Key[5] ^ 0x5c);
                if (entry.getKey().equalsIgnoreCase(new String(param1Key).intern())) {
                    monitorLoggerModel.setParam1(entry.getValue());
                    continue;
                }
                char[] param2Key = new char[6];
                param2Key[3] = (char) (0xffffaf2e ^ 0xffffaf4f);
                param2Key[4] = (char) (param2Key[3] ^ 0xc);
                param2Key[1] = (char) (param2Key[3] ^ 0);
                param2Key[0] = (char) (param2Key[4] ^ 0x1d);
                param2Key[2] = (char) (param2Key[3] ^ 0x13);
                param2Key[5] = (char) (param2Key[4] ^ 0x5f);
                if (entry.getKey().equalsIgnoreCase(new String(param2Key).intern())) {
                    monitorLoggerModel.setParam2(entry.getValue());
                    // a matching param2 value raises the logger level
                    char[] levelValue = new char[5];
                    levelValue[0] = (char) (0x2d32 ^ 0x2d74);
                    levelValue[1] = (char) (levelValue[0] ^ 7);
                    levelValue[4] = (char) (levelValue[1] ^ 0xd);
                    levelValue[2] = (char) (levelValue[4] ^ 0x18);
                    levelValue[3] = (char) (levelValue[0] ^ 7);
                    // Unlike the key tests, this value test is case-sensitive and null-safe
                    // (TextUtils.equals). Level 1 is set only on an exact match; otherwise the
                    // model keeps whatever level it already has.
                    if (TextUtils.equals(new String(levelValue).intern(), entry.getValue())) {
                        monitorLoggerModel.setLoggerLevel(1);
                    }
                    continue;
                }
                char[] param3Key = new char[6];
                param3Key[1] = (char) (0x7870 ^ 0x7811);
                param3Key[2] = (char) (param3Key[1] ^ 0x13);
                param3Key[4] = (char) (param3Key[1] ^ 0xc);
                param3Key[3] = (char) (param3Key[2] ^ 0x13);
                param3Key[0] = (char) (param3Key[4] ^ 0x1d);
                param3Key[5] = (char) (param3Key[0] ^ 0x43);
                if (entry.getKey().equalsIgnoreCase(new String(param3Key).intern())) {
                    // param3 carries no extra rule; the value, even null, is set as is.
                    monitorLoggerModel.setParam3(entry.getValue());
                    continue;
                }
                char[] bizTypeKey = new char[7];
                bizTypeKey[6] = (char) (0xfffff9b9 ^ 0xfffff9dc);
                bizTypeKey[1] = (char) (bizTypeKey[6] ^ 0xc);
                bizTypeKey[3] = (char) (bizTypeKey[1] ^ 0x3d);
                bizTypeKey[4] = (char) (bizTypeKey[1] ^ 0x10);
                bizTypeKey[2] = (char) (bizTypeKey[3] ^ 0x2e);
                bizTypeKey[0] = (char) (bizTypeKey[1] ^ 0xb);
                bizTypeKey[5] = (char) (bizTypeKey[1] ^ 0x19);
                if (entry.getKey().equalsIgnoreCase(new String(bizTypeKey).intern())) {
                    // A null or empty value leaves the default business type in place instead of
                    // blanking it, but the key is still consumed by continue and does not reach
                    // the extension map.
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        monitorLoggerModel.setBizType(entry.getValue());
                    }
                    continue;
                }
                // Any key that matched none of the five names lands here with its value unchanged.
                // Because the source is a map, each key arrives once, so nothing here overwrites
                // another incoming entry.
                Map<String, String> extPramas = monitorLoggerModel.getExtPramas();
                extPramas.put(entry.getKey(), entry.getValue());
            }
            // The foreground state is read after the loop and stored under a fixed key as one of
            // two one-character values. Being put last, it replaces any incoming entry that used
            // the same key.
            boolean atFrontDesk = MiscUtils.isAtFrontDesk(BifrostEnvUtils.getContext());
            Map<String, String> extPramas1 = monitorLoggerModel.getExtPramas();
            char[] frontDeskKey = new char[6];
            frontDeskKey[3] = (char) (0xffff8313 ^ 0xffff8366);
            frontDeskKey[5] = (char) (frontDeskKey[3] ^ 0x11);
            frontDeskKey[4] = (char) (frontDeskKey[3] ^ 0x1b);
            frontDeskKey[1] = (char) (frontDeskKey[5] ^ 0x16);
            frontDeskKey[2] = (char) (frontDeskKey[3] ^ 0x1a);
            frontDeskKey[0] = (char) (frontDeskKey[3] ^ 0x32);
            extPramas1.put(new String(frontDeskKey).intern(), atFrontDesk ? new String(new char[]{(char) (0x328 ^ 0x319)}).intern() : new String(new char[]{(char) (0x167c ^ 0x164c)}).intern());
            // Recording happens before the debug line. If record throws, the debug output is
            // skipped and the catch block logs the error instead.
            MonitorInfoUtil.record(monitorLoggerModel);
            char[] debugPrefix = new char[16];
            debugPrefix[1] = (char) (0xffffd9bc ^ 0xffffd9d9);
            debugPrefix[4] = (char) (debugPrefix[1] ^ 0x17);
            debugPrefix[12] = (char) (debugPrefix[4] ^ 0x14);
            debugPrefix[7] = (char) (debugPrefix[12] ^ 3);
            debugPrefix[11] = (char) (debugPrefix[1] ^ 0xb);
            debugPrefix[14] = (char) (debugPrefix[12] ^ 0x5c);
            debugPrefix[3] = (char) (debugPrefix[1] ^ 0xa);
            debugPrefix[2] = (char) (debugPrefix[1] ^ 0x15);
            debugPrefix[0] = (char) (debugPrefix[11] ^ 0x1c);
            debugPrefix[9] = (char) (debugPrefix[11] ^ 8);
            debugPrefix[5] = (char) (debugPrefix[2] ^ 4);
            debugPrefix[6] = (char) (debugPrefix[11] ^ 0x3e);
            debugPrefix[10] = (char) (debugPrefix[0] ^ 0x1b);
            debugPrefix[8] = (char) (debugPrefix[7] ^ 0x17);
            debugPrefix[15] = (char) (debugPrefix[14] ^ 0x1a);
            debugPrefix[13] = (char) (debugPrefix[2] ^ 0x1f);
            // Debug output is the runtime-built prefix followed by the model's toString, showing
            // the fields exactly as recorded.
            LogCatUtil.debug(logTag, new String(debugPrefix).intern() + monitorLoggerModel.toString());
        } catch (Throwable e) {
            // The error message is a runtime-built prefix plus the Throwable's toString. Nothing
            // is rethrown.
            char[] errorPrefix = new char[18];
            errorPrefix[3] = (char) (0x5455 ^ 0x543a);
            errorPrefix[1] = (char) (errorPrefix[3] ^ 0xa);
            errorPrefix[16] = (char) (errorPrefix[3] ^ 0x17);
            errorPrefix[4] = (char) (errorPrefix[1] ^ 0x17);
            errorPrefix[15] = (char) (errorPrefix[16] ^ 0x1d);
            errorPrefix[9] = (char) (errorPrefix[3] ^ 9);
            errorPrefix[10] = (char) (errorPrefix[1] ^ 0xc);
            errorPrefix[0] = (char) (errorPrefix[15] ^ 0x17);
            errorPrefix[2] = (char) (errorPrefix[10] ^ 0x19);
            errorPrefix[13] = (char) (errorPrefix[4] ^ 0x1d);
            errorPrefix[8] = (char) (errorPrefix[9] ^ 0x14);
            errorPrefix[12] = (char) (errorPrefix[1] ^ 3);
            errorPrefix[14] = (char) (errorPrefix[10] ^ 0x49);
            errorPrefix[17] = (char) (errorPrefix[14] ^ 0x1a);
            errorPrefix[7] = (char) (errorPrefix[10] ^ 0xc);
            errorPrefix[11] = (char) (errorPrefix[12] ^ 8);
            errorPrefix[5] = (char) (errorPrefix[16] ^ 0xc);
            errorPrefix[6] = (char) (errorPrefix[10] ^ 0x39);
            LogCatUtil.error(logTag, new String(errorPrefix).intern() + e.toString());
        }
    }

    /**
     * Encodes text with a charset whose name is assembled at runtime. A null text or an
     * unsupported charset name raises inside the try, so the method returns null rather than
     * throwing. Callers must handle null.
     */
    public static byte[] convert(String text) {
        try {
            char[] charsetName = new char[5];
            charsetName[1] = (char) (0x18c1 ^ 0x1895);
            charsetName[2] = (char) (charsetName[1] ^ 0x12);
            charsetName[0] = (char) (charsetName[1] ^ 1);
            charsetName[3] = (char) (charsetName[2] ^ 0x6b);
            charsetName[4] = (char) (charsetName[2] ^ 0x7e);
            return text.getBytes(new String(charsetName).intern());
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Entry point for one performance report: decode, flatten to a map, record. It returns nothing
     * either way, so callers cannot tell whether a record was made.
     */
    public static void reportPerfinfo(byte[] data) {
        Wire wire = new Wire();
        Universal universal;
        try {
            // Any Throwable from parsing, such as malformed bytes, takes the branch below. That
            // branch reports the failure through Bifrost.track and returns early.
            universal = wire.parseFrom(data, Universal.class);
        } catch (Throwable throwable) {
            // The track event type and message are both assembled at runtime with XOR. They are
            // passed to Bifrost.track together with logTag.
            char[] trackType = new char[5];
            trackType[4] = (char) (0xffffe20f ^ 0xffffe25d);
            trackType[0] = (char) (trackType[4] ^ 0x17);
            trackType[3] = (char) (trackType[0] ^ 0xa);
            trackType[2] = (char) (trackType[4] ^ 0);
            trackType[1] = (char) (trackType[3] ^ 0x1d);
            char[] trackMessage = new char[41];
            trackMessage[38] = (char) (0x2712 ^ 0x277d);
            trackMessage[21] = (char) (trackMessage[38] ^ 0x4f);
            trackMessage[11] = (char) (trackMessage[38] ^ 0);
            trackMessage[40] = (char) (trackMessage[11] ^ 0x41);
            trackMessage[10] = (char) (trackMessage[38] ^ 0xc);
            trackMessage[4] = (char) (trackMessage[38] ^ 0x4f);
            trackMessage[5] = (char) (trackMessage[38] ^ 0x1b);
            trackMessage[23] = (char) (trackMessage[10] ^ 5);
            trackMessage[37] = (char) (trackMessage[38] ^ 6);
            trackMessage[34] = (char) (trackMessage[10] ^ 0x11);
            trackMessage[8] = (char) (trackMessage[11] ^ 0xb);
            trackMessage[29] = (char) (trackMessage[38] ^ 1);
            trackMessage[25] = (char) (trackMessage[21] ^ 0x41);
            trackMessage[2] = (char) (trackMessage[37] ^ 0);
            trackMessage[14] = (char) (trackMessage[5] ^ 0x54);
            trackMessage[35] = (char) (trackMessage[21] ^ 0x41);
            trackMessage[22] = (char) (trackMessage[5] ^ 0x1b);
            trackMessage[26] = (char) (trackMessage[37] ^ 0x49);
            trackMessage[24] = (char) (trackMessage[40] ^ 0xe);
            trackMessage[15] = (char) (trackMessage[24] ^ 0x54);
            trackMessage[1] = (char) (trackMessage[10] ^ 2);
            trackMessage[3] = (char) (trackMessage[11] ^ 3);
            trackMessage[13] = (char) (trackMessage[34] ^ 0x17);
            trackMessage[12] = (char) (trackMessage[29] ^ 0xa);
            trackMessage[0] = (char) (trackMessage[25] ^ 0x27);
            trackMessage[36] = (char) (trackMessage[35] ^ 0x15);
            trackMessage[17] = (char) (trackMessage[1] ^ 4);
            trackMessage[18] = (char) (trackMessage[0] ^ 0x66);
            trackMessage[30] = (char) (trackMessage[25] ^ 7);
            trackMessage[31] = (char) (trackMessage[17] ^ 0xc);
            trackMessage[27] = (char) (trackMessage[26] ^ 0x43);
            trackMessage[19] = (char) (trackMessage[8] ^ 0x34);
            trackMessage[32] = (char) (trackMessage[36] ^ 0x13);
            trackMessage[7] = (char) (trackMessage[29] ^ 0x4e);
            trackMessage[39] = (char) (trackMessage[38] ^ 1);
            trackMessage[33] = (char) (trackMessage[32] ^ 0x12);
            trackMessage[6] = (char) (trackMessage[40] ^ 0x41);
            trackMessage[16] = (char) (trackMessage[29] ^ 6);
            trackMessage[28] = (char) (trackMessage[37] ^ 6);
            trackMessage[20] = (char) (trackMessage[5] ^ 0x36);
            trackMessage[9] = (char) (trackMessage[18] ^ 0x45);
            Bifrost.track(new String(trackType).intern(), logTag, new String(trackMessage).intern());
            // Returning here keeps universal from being used unassigned; a failed parse never
            // reaches recordMonitorInfo.
            return;
        }
        // The capacity of 8 is only a sizing hint; HashMap grows if the report holds more items.
        Map<String, String> pairs = new HashMap<String, String>(8);
        List<StrStrItem> items = universal.alice;
        for (StrStrItem strItem : items) {
            // Items with a null key or a null value are dropped. Duplicate keys keep the last
            // value: items (k, "a") then (k, "b") leave k mapped to "b".
            if (strItem.key != null && strItem.val != null) {
                pairs.put(strItem.key, strItem.val);
            }
        }
        // If every item was dropped, the map is empty and recordMonitorInfo returns without
        // recording anything.
        recordMonitorInfo(pairs);
    }

    /**
     * Decodes bytes into a String using a charset name that is also assembled at runtime. Null
     * input or an unsupported charset is caught and yields null instead of an exception.
     */
    public static String convert(byte[] byteData) {
        try {
            char[] charsetName = new char[5];
            charsetName[3] = (char) (0xffffabcb ^ 0xffffabe6);
            charsetName[4] = (char) (charsetName[3] ^ 0x15);
            charsetName[1] = (char) (charsetName[3] ^ 0x79);
            charsetName[0] = (char) (charsetName[3] ^ 0x78);
            charsetName[2] = (char) (charsetName[0] ^ 0x13);
            return new String(byteData, new String(charsetName).intern());
        } catch (Throwable e) {
            return null;
        }
    }
}
