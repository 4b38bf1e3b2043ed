package com.alipay.mobile.nebulacore.wallet;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5AvailablePageData;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.log.H5Logger;
import com.alipay.mobile.nebula.provider.H5LogProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Plugin whose private helpers build one H5LogData record from a JSON object and hand it to
 * H5LogUtil. The instance helpers read page and pageData, so both must be set before any of them
 * runs.
 */
public class H5LoggerPlugin extends H5SimplePlugin {

    public static final String DSL_ERROR_LOG = "dslErrorLog";
    public static final String KEEP_ALIVE_PAGE_PERFORMANCE = "keepAlivePagePerformance";
    public static final String REPORT_DATA = "reportData";

    private String appId;
    private String appVersion;
    private String bizType;
    private H5LogProvider logProvider;
    private int counter;
    private HashMap<String, String> extraParams;
    private HashMap<String, Object> contextParams;
    private JSONArray logEntries;
    private H5Page page;
    private String pageId;
    private String pageUrl;
    private String pageTitle;
    private H5PageData pageData;
    private H5AvailablePageData availablePageData;
    private boolean pageLoaded;
    private boolean dataLoaded;
    private String errorMessage;
    private String actionName;
    private int retryCount;
    private String bizScenario;
    private String extraInfo;
    private String referrer;
    private String sessionId;
    private int maxLogCount = 1000;
    private boolean loggingEnabled = false;
    private AtomicBoolean started = new AtomicBoolean(false);
    private boolean debugEnabled = false;
    private boolean autoReport = true;
    private AtomicBoolean firstLoadFlag = new AtomicBoolean(false);
    private boolean errorReported = false;
    private boolean enabled = true;
    private Map<String, String> pageParams = new ConcurrentHashMap<>();
    private String appIdKey;
    private int errorCode;
    private boolean initialized;

    public H5LoggerPlugin() {
        appIdKey = "";
        errorCode = 0;
        initialized = false;
    }

    /**
     * Copies every entry of the object into param4 under a fixed seed id and sends it on the
     * automation channel. It is static and touches no page state, so it works before a page is
     * attached.
     */
    private static void logAutomationRecord(JSONObject object) {
        char[] cs = new char[12];
        cs[7] = (char) (0xffffd8c0 ^ 0xffffd8a3);
        cs[4] = (char) (cs[7] ^ 6);
        cs[10] = (char) (cs[4] ^ 9);
        cs[0] = (char) (cs[7] ^ 0x2b);
        cs[1] = (char) (cs[0] ^ 0x7d);
        cs[3] = (char) (cs[4] ^ 0x32);
        cs[6] = (char) (cs[10] ^ 0x3f);
        cs[11] = (char) (cs[7] ^ 0xf);
        cs[8] = (char) (cs[0] ^ 0x3a);
        cs[9] = (char) (cs[7] ^ 0xc);
        cs[2] = (char) (cs[11] ^ 0x33);
        cs[5] = (char) (cs[0] ^ 0x2a);
        H5LogData data = H5LogData.seedId(new String(cs).intern()).param4();
        // JSON.toJavaObject turns the whole object into a Map, so every key the caller sends is
        // forwarded unfiltered.
        data.addMapParam(JSON.toJavaObject(object, Map.class));
        H5LogUtil.logH5Automation(data);
    }

    /**
     * Same shape as logAutomationRecord, with a different seed id, so the two record kinds stay
     * apart downstream.
     */
    private static void logAutomationEntry(JSONObject object) {
        char[] cs = new char[10];
        cs[9] = (char) (0x6181 ^ 0x61ef);
        cs[5] = (char) (cs[9] ^ 0xc);
        cs[7] = (char) (cs[9] ^ 0x1e);
        cs[2] = (char) (cs[7] ^ 0x2f);
        cs[3] = (char) (cs[5] ^ 0x35);
        cs[6] = (char) (cs[2] ^ 0x10);
        cs[0] = (char) (cs[7] ^ 0x38);
        cs[1] = (char) (cs[0] ^ 0x7d);
        cs[4] = (char) (cs[0] ^ 0x2d);
        cs[8] = (char) (cs[1] ^ 0x50);
        H5LogData data = H5LogData.seedId(new String(cs).intern()).param4();
        data.addMapParam(JSON.toJavaObject(object, Map.class));
        H5LogUtil.logH5Automation(data);
    }

    /**
     * Logs one boolean flag from the object together with the page URL and two container context
     * values. It calls page.getUrl twice and reads pageData, so page and pageData must be
     * non-null.
     */
    private void logFlagWithContext(JSONObject object) {
        char[] cs = new char[11];
        cs[7] = (char) (0x28cc ^ 0x28bf);
        cs[5] = (char) (cs[7] ^ 0x21);
        cs[3] = (char) (cs[7] ^ 0x1a);
        cs[1] = (char) (cs[5] ^ 0x3d);
        cs[9] = (char) (cs[7] ^ 0x1f);
        cs[0] = (char) (cs[7] ^ 0x1f);
        cs[4] = (char) (cs[5] ^ 0x3c);
        cs[6] = (char) (cs[4] ^ 0xb);
        cs[2] = (char) (cs[9] ^ 0xb);
        cs[10] = (char) (cs[0] ^ 0x18);
        cs[8] = (char) (cs[10] ^ 1);
        String flagKey = new String(cs).intern();
        // A missing or unreadable flag is logged as false, so absence and an explicit false look
        // the same in the record.
        boolean flag = H5Utils.getBoolean(object, flagKey, false);
        char[] cs1 = new char[19];
        cs1[16] = (char) (0x173b ^ 0x177c);
        cs1[0] = (char) (cs1[16] ^ 0xf);
        cs1[11] = (char) (cs1[0] ^ 0x18);
        cs1[8] = (char) (cs1[0] ^ 2);
        cs1[14] = (char) (cs1[16] ^ 0xb);
        cs1[2] = (char) (cs1[14] ^ 0x13);
        cs1[5] = (char) (cs1[0] ^ 0xf);
        cs1[18] = (char) (cs1[11] ^ 0x1e);
        cs1[15] = (char) (cs1[16] ^ 8);
        cs1[3] = (char) (cs1[11] ^ 0);
        cs1[7] = (char) (cs1[14] ^ 0x13);
        cs1[1] = (char) (cs1[3] ^ 0x65);
        cs1[9] = (char) (cs1[8] ^ 0x19);
        cs1[6] = (char) (cs1[15] ^ 0xa);
        cs1[17] = (char) (cs1[7] ^ 0x16);
        cs1[10] = (char) (cs1[14] ^ 0xd);
        cs1[13] = (char) (cs1[15] ^ 0x10);
        cs1[12] = (char) (cs1[2] ^ 0x16);
        cs1[4] = (char) (cs1[6] ^ 4);
        H5LogData data = H5LogData.seedId(new String(cs1).intern()).param1().add(flagKey, flag).param2()
                .add(page.getUrl(), null).param4();
        String url = page.getUrl();
        char[] cs2 = new char[3];
        cs2[2] = (char) (0x7319 ^ 0x7375);
        cs2[1] = (char) (cs2[2] ^ 0x1e);
        cs2[0] = (char) (cs2[2] ^ 0x19);
        H5LogData dataWithUrl = data.add(new String(cs2).intern(), url);
        char[] cs3 = new char[6];
        cs3[5] = (char) (0xffffb05d ^ 0xffffb019);
        cs3[4] = (char) (cs3[5] ^ 0xd);
        cs3[1] = (char) (cs3[4] ^ 0x20);
        cs3[0] = (char) (cs3[5] ^ 0x32);
        cs3[3] = (char) (cs3[5] ^ 0x33);
        cs3[2] = (char) (cs3[5] ^ 0x21);
        // Context values come from H5Logger at call time, not from this plugin's fields, so they
        // reflect whatever the container holds when the log is sent.
        String contextParam = H5Logger.getContextParam(new String(cs3).intern());
        char[] cs4 = new char[6];
        cs4[5] = (char) (0xffff981b ^ 0xffff987f);
        cs4[0] = (char) (cs4[5] ^ 0x12);
        cs4[3] = (char) (cs4[0] ^ 1);
        cs4[4] = (char) (cs4[3] ^ 0x3e);
        cs4[1] = (char) (cs4[5] ^ 0xd);
        cs4[2] = (char) (cs4[0] ^ 0x13);
        H5LogData dataWithContext = dataWithUrl.add(new String(cs4).intern(), contextParam);
        char[] cs5 = new char[9];
        cs5[0] = (char) (0xffffccd5 ^ 0xffffcca7);
        cs5[1] = (char) (cs5[0] ^ 0x17);
        cs5[4] = (char) (cs5[1] ^ 0xc);
        cs5[2] = (char) (cs5[4] ^ 0xf);
        cs5[7] = (char) (cs5[0] ^ 0x3b);
        cs5[3] = (char) (cs5[1] ^ 0x33);
        cs5[5] = (char) (cs5[0] ^ 0x17);
        cs5[6] = (char) (cs5[3] ^ 0x21);
        cs5[8] = (char) (cs5[4] ^ 0x2d);
        String contextKey = new String(cs5).intern();
        // The same key names the field in the record and selects the context value, so renaming it
        // changes both at once.
        H5LogUtil.logNebulaTech(dataWithContext.add(contextKey, H5Logger.getContextParam(contextKey))
                .addUniteParam(pageData));
    }

    /**
     * Builds one string from four fields of the object and logs it under the key that supplied the
     * first of them.
     */
    private void logJoinedFields(JSONObject object) {
        char[] cs = new char[8];
        cs[1] = (char) (0xffffc493 ^ 0xffffc4fa);
        cs[4] = (char) (cs[1] ^ 0x27);
        cs[7] = (char) (cs[1] ^ 0xc);
        cs[3] = (char) (cs[1] ^ 0xc);
        cs[6] = (char) (cs[4] ^ 0x23);
        cs[2] = (char) (cs[7] ^ 9);
        cs[0] = (char) (cs[2] ^ 0xa);
        cs[5] = (char) (cs[2] ^ 0xd);
        String firstValue = H5Utils.getString(object, new String(cs).intern());
        char[] cs1 = {(char) (0x2af4 ^ 0x2ada)};
        String separator = new String(cs1).intern();
        String suffix;
        // only a value with exactly two parts contributes its second part
        if (firstValue.split(separator).length == 2) {
            // String.split treats the separator as a regex and drops trailing empty parts. So
            // "a<sep>" gives one part and an empty suffix, while "<sep>b" gives ["", "b"] and the
            // suffix "b".
            suffix = firstValue.split(separator)[1];
        } else {
            suffix = "";
        }
        char[] cs2 = new char[3];
        cs2[1] = (char) (0x125a ^ 0x1228);
        cs2[0] = (char) (cs2[1] ^ 7);
        cs2[2] = (char) (cs2[0] ^ 0x19);
        String valueKey = new String(cs2).intern();
        // Read under valueKey, which is also the key the joined result is logged under at the end.
        String prefixValue = H5Utils.getString(object, valueKey);
        char[] cs3 = new char[6];
        cs3[3] = (char) (0x1ee1 ^ 0x1e91);
        cs3[2] = (char) (cs3[3] ^ 9);
        cs3[4] = (char) (cs3[3] ^ 0x15);
        cs3[1] = (char) (cs3[4] ^ 0x11);
        cs3[0] = (char) (cs3[4] ^ 0x43);
        cs3[5] = (char) (cs3[4] ^ 0x58);
        String firstJoiner = new String(cs3).intern();
        char[] cs4 = new char[15];
        cs4[4] = (char) (0xffffc96b ^ 0xffffc91f);
        cs4[14] = (char) (cs4[4] ^ 0x49);
        cs4[3] = (char) (cs4[14] ^ 0x53);
        cs4[10] = (char) (cs4[14] ^ 0x53);
        cs4[1] = (char) (cs4[4] ^ 0x17);
        cs4[13] = (char) (cs4[14] ^ 0x55);
        cs4[0] = (char) (cs4[4] ^ 0x52);
        cs4[2] = (char) (cs4[0] ^ 0x49);
        cs4[9] = (char) (cs4[10] ^ 0xb);
        cs4[5] = (char) (cs4[4] ^ 0x11);
        cs4[6] = (char) (cs4[4] ^ 0x1a);
        cs4[7] = (char) (cs4[1] ^ 0x17);
        cs4[12] = (char) (cs4[10] ^ 0x1a);
        cs4[11] = (char) (cs4[6] ^ 9);
        cs4[8] = (char) (cs4[4] ^ 0x38);
        String secondJoiner = new String(cs4).intern();
        char[] cs5 = new char[13];
        cs5[4] = (char) (0x20f ^ 0x26a);
        cs5[6] = (char) (cs5[4] ^ 0x11);
        cs5[8] = (char) (cs5[6] ^ 0x11);
        cs5[2] = (char) (cs5[6] ^ 0x1a);
        cs5[9] = (char) (cs5[2] ^ 0);
        cs5[5] = (char) (cs5[2] ^ 0);
        cs5[10] = (char) (cs5[8] ^ 2);
        cs5[12] = (char) (cs5[2] ^ 6);
        cs5[7] = (char) (cs5[10] ^ 0x2b);
        cs5[0] = (char) (cs5[9] ^ 0xd);
        cs5[11] = (char) (cs5[12] ^ 0x1c);
        cs5[3] = (char) (cs5[12] ^ 0x1c);
        cs5[1] = (char) (cs5[4] ^ 0xa);
        String middleValue = H5Utils.getString(object, new String(cs5).intern());
        char[] cs6 = new char[8];
        cs6[0] = (char) (0xffff8a7b ^ 0xffff8a5d);
        cs6[3] = (char) (cs6[0] ^ 0x47);
        cs6[2] = (char) (cs6[0] ^ 0x52);
        cs6[4] = (char) (cs6[3] ^ 0x15);
        cs6[7] = (char) (cs6[2] ^ 0x49);
        cs6[5] = (char) (cs6[7] ^ 0x48);
        cs6[1] = (char) (cs6[2] ^ 7);
        cs6[6] = (char) (cs6[5] ^ 6);
        String thirdJoiner = new String(cs6).intern();
        char[] cs7 = new char[6];
        cs7[5] = (char) (0xffffbfba ^ 0xffffbfc9);
        cs7[1] = (char) (cs7[5] ^ 7);
        cs7[4] = (char) (cs7[5] ^ 6);
        cs7[2] = (char) (cs7[1] ^ 0x15);
        cs7[0] = (char) (cs7[2] ^ 0x12);
        cs7[3] = (char) (cs7[1] ^ 0);
        // Parts are joined in a fixed order: prefixValue, firstJoiner, suffix, secondJoiner,
        // middleValue, thirdJoiner, then the last field. If H5Utils.getString yields null for a
        // part, string concatenation inserts the text "null" there.
        String joined = prefixValue + firstJoiner + suffix + secondJoiner + middleValue + thirdJoiner
                + H5Utils.getString(object, new String(cs7).intern());
        char[] cs8 = new char[16];
        cs8[1] = (char) (0xffffeff3 ^ 0xffffefc6);
        cs8[3] = (char) (cs8[1] ^ 0x73);
        cs8[5] = (char) (cs8[1] ^ 0x79);
        cs8[10] = (char) (cs8[3] ^ 0x11);
        cs8[13] = (char) (cs8[3] ^ 9);
        cs8[6] = (char) (cs8[5] ^ 9);
        cs8[14] = (char) (cs8[1] ^ 0x74);
        cs8[12] = (char) (cs8[10] ^ 0x1b);
        cs8[4] = (char) (cs8[1] ^ 0x7c);
        cs8[0] = (char) (cs8[5] ^ 4);
        cs8[9] = (char) (cs8[4] ^ 6);
        cs8[2] = (char) (cs8[4] ^ 0x16);
        cs8[7] = (char) (cs8[3] ^ 0x19);
        cs8[8] = (char) (cs8[2] ^ 0x1b);
        cs8[11] = (char) (cs8[6] ^ 0xb);
        cs8[15] = (char) (cs8[6] ^ 1);
        // Only the joined string is logged; the separate fields read above do not appear in the
        // record on their own.
        H5LogUtil.logNebulaTech(H5LogData.seedId(new String(cs8).intern()).param1().add(valueKey, joined).param2()
                .add(page.getUrl(), null).param4().addUniteParam(pageData));
    }

    /**
     * Chooses which fields go into param1 from the object's type field. Any other type, or no
     * type, still logs a record, with nothing added to param1.
     */
    private void logByType(JSONObject object) {
        char[] cs = new char[6];
        cs[5] = (char) (0xfffffcdc ^ 0xfffffcaf);
        cs[0] = (char) (cs[5] ^ 0);
        cs[4] = (char) (cs[0] ^ 6);
        cs[2] = (char) (cs[5] ^ 0x12);
        cs[1] = (char) (cs[4] ^ 1);
        cs[3] = (char) (cs[5] ^ 7);
        String type = H5Utils.getString(object, new String(cs).intern());
        char[] cs1 = new char[22];
        cs1[4] = (char) (0xfffff801 ^ 0xfffff84e);
        cs1[15] = (char) (cs1[4] ^ 0x10);
        cs1[17] = (char) (cs1[15] ^ 0x1a);
        cs1[9] = (char) (cs1[15] ^ 0x1e);
        cs1[1] = (char) (cs1[4] ^ 0x7a);
        cs1[6] = (char) (cs1[17] ^ 0xb);
        cs1[20] = (char) (cs1[17] ^ 9);
        cs1[12] = (char) (cs1[20] ^ 0xd);
        cs1[10] = (char) (cs1[4] ^ 0xb);
        cs1[13] = (char) (cs1[1] ^ 0x65);
        cs1[14] = (char) (cs1[13] ^ 0x1b);
        cs1[0] = (char) (cs1[13] ^ 0x18);
        cs1[8] = (char) (cs1[12] ^ 0xe);
        cs1[18] = (char) (cs1[0] ^ 0x1b);
        cs1[5] = (char) (cs1[15] ^ 8);
        cs1[19] = (char) (cs1[15] ^ 0xa);
        cs1[16] = (char) (cs1[12] ^ 0x13);
        cs1[7] = (char) (cs1[20] ^ 0);
        cs1[3] = (char) (cs1[13] ^ 0x14);
        cs1[2] = (char) (cs1[14] ^ 0x14);
        cs1[21] = (char) (cs1[15] ^ 0xb);
        cs1[11] = (char) (cs1[21] ^ 0xb);
        H5LogData data = H5LogData.seedId(new String(cs1).intern());
        char[] cs2 = new char[7];
        cs2[1] = (char) (0xffffcf4b ^ 0xffffcf3e);
        cs2[0] = (char) (cs2[1] ^ 6);
        cs2[2] = (char) (cs2[1] ^ 0x16);
        cs2[5] = (char) (cs2[1] ^ 6);
        cs2[3] = (char) (cs2[1] ^ 0x16);
        cs2[4] = (char) (cs2[1] ^ 0x10);
        cs2[6] = (char) (cs2[5] ^ 0);
        // The constant is on the left of equals, so a null type falls through to the else branch
        // without an exception.
        if (new String(cs2).intern().equals(type)) {
            H5LogData firstParams = data.param1();
            char[] cs3 = new char[3];
            cs3[1] = (char) (0xffffbd30 ^ 0xffffbd42);
            cs3[2] = (char) (cs3[1] ^ 0x1e);
            cs3[0] = (char) (cs3[1] ^ 7);
            String key = new String(cs3).intern();
            // The field is read and written under the same key, so the record mirrors the object's
            // value for it.
            H5LogData keyedParams = firstParams.add(key, H5Utils.getString(object, key));
            char[] cs4 = new char[7];
            cs4[1] = (char) (0xffff9901 ^ 0xffff9971);
            cs4[4] = (char) (cs4[1] ^ 0x19);
            cs4[6] = (char) (cs4[1] ^ 0x15);
            cs4[3] = (char) (cs4[6] ^ 0x36);
            cs4[2] = (char) (cs4[4] ^ 2);
            cs4[5] = (char) (cs4[3] ^ 0x29);
            cs4[0] = (char) (cs4[4] ^ 8);
            // This value is read under one key but written below under a different key.
            String value = H5Utils.getString(object, new String(cs4).intern());
            char[] cs5 = new char[4];
            cs5[0] = (char) (0x1895 ^ 0x18e6);
            cs5[1] = (char) (cs5[0] ^ 0x1a);
            cs5[3] = (char) (cs5[1] ^ 0xc);
            cs5[2] = (char) (cs5[1] ^ 0x13);
            keyedParams.add(new String(cs5).intern(), value);
        } else {
            char[] cs3 = new char[6];
            cs3[3] = (char) (0xffffc63f ^ 0xffffc653);
            cs3[4] = (char) (cs3[3] ^ 9);
            cs3[2] = (char) (cs3[4] ^ 0xc);
            cs3[1] = (char) (cs3[2] ^ 8);
            cs3[0] = (char) (cs3[3] ^ 0xa);
            cs3[5] = (char) (cs3[3] ^ 8);
            // Checked only when the first type did not match, so at most one branch adds to
            // param1.
            if (new String(cs3).intern().equals(type)) {
                H5LogData firstParams = data.param1();
                char[] cs4 = new char[8];
                cs4[0] = (char) (0x57af ^ 0x57ca);
                cs4[5] = (char) (cs4[0] ^ 0x28);
                cs4[4] = (char) (cs4[0] ^ 0x17);
                cs4[6] = (char) (cs4[5] ^ 0x3e);
                cs4[2] = (char) (cs4[6] ^ 1);
                cs4[1] = (char) (cs4[5] ^ 0x3f);
                cs4[7] = (char) (cs4[2] ^ 0x15);
                cs4[3] = (char) (cs4[5] ^ 0x22);
                String key = new String(cs4).intern();
                firstParams.add(key, H5Utils.getString(object, key));
            }
        }
        // param2 and param4 are added after the type-specific param1 entries, on the same data
        // instance, for every type.
        H5LogUtil.logNebulaTech(data.param2().add(page.getUrl(), null).param4().addUniteParam(pageData));
    }
}
