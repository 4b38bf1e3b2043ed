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
import android.os.Bundle;
import android.text.TextUtils;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebula.log.H5MonitorLogConfig;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulacore.util.NebulaUtil;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import java.util.Iterator;
import com.alipay.mobile.nebula.provider.H5EventTrackerProvider;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import com.alipay.mobile.nebulax.kernel.track.EventAttr;
import com.alipay.mobile.nebulax.kernel.track.TrackId;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.nebula.dev.H5BugmeIdGenerator;
import com.alipay.mobile.nebula.webview.WebViewType;
import com.alipay.mobile.nebulacore.env.H5Environment;
import java.util.UUID;
import com.alipay.mobile.nebula.appcenter.model.H5Refer;
import com.alipay.mobile.nebula.util.H5FileUtil;
import java.nio.charset.Charset;
import android.app.Activity;
import com.alipay.mobile.h5container.api.H5PageImageManager;
import com.alipay.mobile.monitor.track.TrackPageConfig;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.wallet.H5ThreadPoolFactory;
import com.alipay.mobile.nebula.util.H5NetworkUtil;
import android.location.Location;
import com.alipay.mobile.h5container.api.H5JsCallData;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.provider.H5LastKnowLocationProvider;
import com.alipay.mobile.nebula.util.H5PatternHelper;
import com.alipay.mobile.nebula.util.H5UrlHelper;
import com.alipay.mobile.nebula.util.InsideUtils;
import java.util.Set;
import java.util.regex.Pattern;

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

    private boolean enabled2 = false;

    private void logException(JSONObject param) {
        char[] errorNameKeyChars = decodeErrorNameKey(502432664 - -526361009 + 19);
        // Each key string is built once and reused both to read from param and to name the logged
        // field, so the incoming name and the logged name cannot drift apart.
        String errorNameKey = new String(errorNameKeyChars).intern();
        String errorName = H5Utils.getString(param, errorNameKey);
        Bundle params = page.getParams();
        char[] sourceParamKeyChars = decodeSourceParamKey(1663731877 - 81151406 - 23);
        String source;
        // A missing page param reads as 2 here, so pages that never set it take the first source
        // value.
        if (H5Utils.getInt(params, new String(sourceParamKeyChars).intern(), 2) == 2) {
            char[] sourceChars = decodeDefaultSourceValue(996666395 + 1099779188 + 26);
            source = new String(sourceChars).intern();
        } else {
            char[] sourceChars = decodeOtherSourceValue(30 - 614860464 ^ 0xac2578cb);
            source = new String(sourceChars).intern();
        }
        char[] statusCodeKeyChars = decodeStatusCodeKey(465138712 + 911765675 - 119);
        String statusCodeKey = new String(statusCodeKeyChars).intern();
        // This is the caller's status; it is replaced below when the resource is the main page
        // resource.
        int statusCode = H5Utils.getInt(param, statusCodeKey);
        char[] errorSourceKeyChars = decodeErrorSourceKey((0x7a7578ee ^ 0x44e047d7) - 20);
        String errorSourceKey = new String(errorSourceKeyChars).intern();
        String errorSource = H5Utils.getString(param, errorSourceKey);
        char[] errorMsgKeyChars = decodeErrorMsgKey(1665647563 - 71383316 - 37);
        String errorMsgKey = new String(errorMsgKeyChars).intern();
        String errorMsg = H5Utils.getString(param, errorMsgKey);
        char[] startKeyChars = decodeStartKey(-95 - 214484316 ^ 0xb08c0f53);
        String startKey = new String(startKeyChars).intern();
        long start = H5Utils.getLong(param, startKey);
        char[] durationKeyChars = decodeDurationKey((0x7aebef1d ^ 0x1d67c36) - 17);
        String durationKey = new String(durationKeyChars).intern();
        long duration = H5Utils.getLong(param, durationKey);
        char[] endKeyChars = decodeEndKey(251374628 - -1053079278 - 42);
        String endKey = new String(endKeyChars).intern();
        long end = H5Utils.getLong(param, endKey);
        char[] resUrlKeyChars = decodeResUrlKey((0x35b2a151 ^ 0x2533ab5b) - 67);
        String resUrlKey = new String(resUrlKeyChars).intern();
        String resUrl = H5Utils.getString(param, resUrlKey);
        char[] mainResUrlChars = decodeMainResUrl(701929056 - 68749165 - 6);
        // equals is called on the constant, so a null resUrl just fails the match instead of
        // throwing. On a match the page's own status code takes over from the one the caller
        // reported.
        if (new String(mainResUrlChars).intern().equals(resUrl)) {
            statusCode = pageData.getStatusCode();
        }

        String code;
        // 400 and above covers every HTTP client and server error status. Any lower value takes
        // the other result.
        if (statusCode >= 400) {
            char[] codeChars = decodeHttpErrorResult(1808392203 - 702825489 - 71);
            code = new String(codeChars).intern();
        } else {
            char[] codeChars = decodeNormalResult((0x620c83d6 ^ 0x550f0518) - 9);
            code = new String(codeChars).intern();
        }
        // a load lasting longer than one minute counts as a timeout
        if (TextUtils.isEmpty(code) && duration > 60 * 1000) {
            // The test is strictly greater than 60000 ms, so a load of exactly 60000 ms keeps the
            // result chosen above. The timeout result only replaces an empty one; a non-empty
            // result is never overwritten by duration.
            char[] codeChars = decodeTimeoutResult(110 - 90700004 ^ 0xcbd78ec4);
            code = new String(codeChars).intern();
        }

        char[] seedIdChars = decodeExceptionSeedId((0x5e233206 ^ 0x2c7791e7) + 58);
        // Fields added between two paramN() calls are grouped under the earlier one, so keep each
        // add in its current position when adding fields.
        H5LogData logData = H5LogData.seedId(new String(seedIdChars).intern()).param1();
        char[] param1KeyChars = decodeParam1Key(1613764310 - 1542339117 - 69);
        // This field is written with a null value; only its name is recorded.
        logData = logData.add(new String(param1KeyChars).intern(), null).param2();
        String appId = pageData.getAppId();
        char[] appIdKeyChars = decodeAppIdKey(73 - 1693044523 ^ 0xc1ae7b25);
        logData = logData.add(new String(appIdKeyChars).intern(), appId);
        String appVersion = pageData.getAppVersion();
        char[] appVersionKeyChars = decodeAppVersionKey((0x6f2a53c6 ^ 0x27ff1095) + 15);
        logData = logData.add(new String(appVersionKeyChars).intern(), appVersion);
        String publicId = pageData.getPublicId();
        char[] publicIdKeyChars = decodePublicIdKey(-18 - 266942918 ^ 0xb3a774d7);
        logData = logData.add(new String(publicIdKeyChars).intern(), publicId);
        // The URL comes from the page, not from pageData, so it reflects the page's current
        // address.
        String url = page.getUrl();
        char[] urlKeyChars = decodeUrlKey(-18 - 373240812 ^ 0xe43eb992);
        logData = logData.add(new String(urlKeyChars).intern(), url).param3()
                .add(errorNameKey, errorName)
                .add(errorMsgKey, errorMsg);
        char[] sourceKeyChars = decodeSourceKey((0x15ee54fe ^ 0x333c6600) + 59);
        // statusCode here is the value after the main-resource override above, not necessarily
        // what the caller sent.
        logData = logData.add(new String(sourceKeyChars).intern(), source)
                .add(statusCodeKey, statusCode)
                .add(errorSourceKey, errorSource)
                .add(endKey, end)
                .add(startKey, start)
                .add(durationKey, duration);
        char[] resultKeyChars = decodeResultKey(-46 - 146192696 ^ 0xb74ff437);
        String resultKey = new String(resultKeyChars).intern();
        logData = logData.add(resultKey, code);
        // The same status value is logged under two names, statusCodeKey above and statusValueKey
        // here; both carry the same number.
        char[] statusValueKeyChars = decodeStatusValueKey(72402559 + 1425419081 - 68);
        String statusValueKey = new String(statusValueKeyChars).intern();
        // Result, status value and resource URL are written twice: once before param4() and again
        // after it, so they appear in both the third and fourth sections. addUniteParam(pageData)
        // closes the record with the page-level fields.
        H5LogUtil.logH5Exception(logData.add(statusValueKey, statusCode)
                .add(resUrlKey, resUrl)
                .param4()
                .add(resultKey, code)
                .add(statusValueKey, statusCode)
                .add(resUrlKey, resUrl).addUniteParam(pageData));
        // Upload is only triggered when a log handler is registered; without one the record is
        // still handed to H5LogUtil but no upload is started here.
        if (Nebula.getH5LogHandler() != null) {
            Nebula.getH5LogHandler().upload();
        }
    }

    /**
     * Logs a tech event: fixed seed id, caller fields read by fixed keys, a timestamp taken at
     * logging time, and extra detail fields only for one specific value of the first field.
     */
    private void logTech(JSONObject param) {
        char[] seedIdChars = new char[21];
        seedIdChars[18] = (char) (0x1fd1 ^ 0x1f84);
        seedIdChars[0] = (char) (seedIdChars[18] ^ 0x1d);
        seedIdChars[13] = (char) (seedIdChars[0] ^ 6);
        seedIdChars[3] = (char) (seedIdChars[13] ^ 9);
        seedIdChars[1] = (char) (seedIdChars[18] ^ 0x60);
        seedIdChars[6] = (char) (seedIdChars[1] ^ 0x79);
        seedIdChars[11] = (char) (seedIdChars[3] ^ 0xe);
        seedIdChars[17] = (char) (seedIdChars[1] ^ 0x66);
        seedIdChars[16] = (char) (seedIdChars[11] ^ 0xc);
        seedIdChars[12] = (char) (seedIdChars[17] ^ 0x1c);
        seedIdChars[7] = (char) (seedIdChars[16] ^ 0xa);
        seedIdChars[10] = (char) (seedIdChars[11] ^ 0x1d);
        seedIdChars[5] = (char) (seedIdChars[1] ^ 0x61);
        seedIdChars[4] = (char) (seedIdChars[5] ^ 0x11);
        seedIdChars[20] = (char) (seedIdChars[10] ^ 0);
        seedIdChars[19] = (char) (seedIdChars[13] ^ 2);
        seedIdChars[9] = (char) (seedIdChars[11] ^ 8);
        seedIdChars[14] = (char) (seedIdChars[16] ^ 0x1a);
        seedIdChars[2] = (char) (seedIdChars[12] ^ 0x10);
        seedIdChars[15] = (char) (seedIdChars[7] ^ 0x1d);
        seedIdChars[8] = (char) (seedIdChars[2] ^ 0x1c);
        H5LogData logData = H5LogData.seedId(new String(seedIdChars).intern()).param1();
        char[] param1KeyChars = new char[6];
        param1KeyChars[3] = (char) (0xfffffa1b ^ 0xfffffa6e);
        param1KeyChars[2] = (char) (param1KeyChars[3] ^ 6);
        param1KeyChars[4] = (char) (param1KeyChars[2] ^ 0x1f);
        param1KeyChars[1] = (char) (param1KeyChars[4] ^ 9);
        param1KeyChars[5] = (char) (param1KeyChars[3] ^ 1);
        param1KeyChars[0] = (char) (param1KeyChars[5] ^ 6);
        String param1Key = new String(param1KeyChars).intern();
        // The same key both reads the value from param and names the logged field. The value is
        // read again further down for the detail check.
        logData = logData.add(param1Key, H5Utils.getString(param, param1Key)).param2();
        char[] param2KeyChars = new char[14];
        param2KeyChars[1] = (char) (0x8ec ^ 0x883);
        param2KeyChars[11] = (char) (param2KeyChars[1] ^ 6);
        param2KeyChars[9] = (char) (param2KeyChars[1] ^ 0xe);
        param2KeyChars[8] = (char) (param2KeyChars[11] ^ 0x1b);
        param2KeyChars[10] = (char) (param2KeyChars[1] ^ 0x1b);
        param2KeyChars[2] = (char) (param2KeyChars[10] ^ 0x17);
        param2KeyChars[0] = (char) (param2KeyChars[8] ^ 0x1e);
        param2KeyChars[5] = (char) (param2KeyChars[0] ^ 9);
        param2KeyChars[3] = (char) (param2KeyChars[1] ^ 0xe);
        param2KeyChars[7] = (char) (param2KeyChars[5] ^ 0x10);
        param2KeyChars[13] = (char) (param2KeyChars[9] ^ 0xf);
        param2KeyChars[12] = (char) (param2KeyChars[8] ^ 0x1d);
        param2KeyChars[6] = (char) (param2KeyChars[0] ^ 0x28);
        param2KeyChars[4] = (char) (param2KeyChars[0] ^ 0x18);
        String param2Key = new String(param2KeyChars).intern();
        // Read as an int, so a non-numeric value in param does not come through as text.
        logData = logData.add(param2Key, H5Utils.getInt(param, param2Key));
        // The timestamp is taken here on the device at logging time, not read from param.
        Long now = System.currentTimeMillis();
        char[] timeKeyChars = new char[16];
        timeKeyChars[4] = (char) (0xe73 ^ 0xe16);
        timeKeyChars[13] = (char) (timeKeyChars[4] ^ 4);
        timeKeyChars[15] = (char) (timeKeyChars[13] ^ 0x11);
        timeKeyChars[14] = (char) (timeKeyChars[4] ^ 8);
        timeKeyChars[9] = (char) (timeKeyChars[15] ^ 0x1d);
        timeKeyChars[10] = (char) (timeKeyChars[14] ^ 8);
        timeKeyChars[8] = (char) (timeKeyChars[9] ^ 4);
        timeKeyChars[1] = (char) (timeKeyChars[14] ^ 0x18);
        timeKeyChars[12] = (char) (timeKeyChars[15] ^ 4);
        timeKeyChars[6] = (char) (timeKeyChars[8] ^ 0x1d);
        timeKeyChars[7] = (char) (timeKeyChars[4] ^ 0x31);
        timeKeyChars[5] = (char) (timeKeyChars[12] ^ 0x1a);
        timeKeyChars[11] = (char) (timeKeyChars[9] ^ 0x1e);
        timeKeyChars[0] = (char) (timeKeyChars[6] ^ 0x17);
        timeKeyChars[2] = (char) (timeKeyChars[0] ^ 0x11);
        timeKeyChars[3] = (char) (timeKeyChars[0] ^ 0x11);
        logData = logData.add(new String(timeKeyChars).intern(), now).param3();
        char[] param3KeyChars = new char[17];
        param3KeyChars[3] = (char) (0xffff9d2a ^ 0xffff9d4f);
        param3KeyChars[1] = (char) (param3KeyChars[3] ^ 0);
        param3KeyChars[10] = (char) (param3KeyChars[3] ^ 0x10);
        param3KeyChars[5] = (char) (param3KeyChars[10] ^ 0x16);
        param3KeyChars[4] = (char) (param3KeyChars[1] ^ 0xa);
        param3KeyChars[13] = (char) (param3KeyChars[5] ^ 0x17);
        param3KeyChars[16] = (char) (param3KeyChars[5] ^ 0xd);
        param3KeyChars[8] = (char) (param3KeyChars[13] ^ 0x11);
        param3KeyChars[14] = (char) (param3KeyChars[8] ^ 0xc);
        param3KeyChars[0] = (char) (param3KeyChars[13] ^ 6);
        param3KeyChars[15] = (char) (param3KeyChars[16] ^ 1);
        param3KeyChars[12] = (char) (param3KeyChars[5] ^ 2);
        param3KeyChars[2] = (char) (param3KeyChars[15] ^ 0x28);
        param3KeyChars[7] = (char) (param3KeyChars[16] ^ 0xa);
        param3KeyChars[6] = (char) (param3KeyChars[8] ^ 0xa);
        param3KeyChars[9] = (char) (param3KeyChars[12] ^ 0x25);
        param3KeyChars[11] = (char) (param3KeyChars[15] ^ 0x1d);
        String param3Key = new String(param3KeyChars).intern();
        // After this point the remaining fields go into the fourth section.
        logData = logData.add(param3Key, H5Utils.getInt(param, param3Key)).param4();
        char[] firstExtraKeyChars = new char[11];
        firstExtraKeyChars[9] = (char) (0x21d4 ^ 0x21a6);
        firstExtraKeyChars[0] = (char) (firstExtraKeyChars[9] ^ 0x1e);
        firstExtraKeyChars[2] = (char) (firstExtraKeyChars[0] ^ 0xf);
        firstExtraKeyChars[7] = (char) (firstExtraKeyChars[9] ^ 6);
        firstExtraKeyChars[1] = (char) (firstExtraKeyChars[2] ^ 0xc);
        firstExtraKeyChars[5] = (char) (firstExtraKeyChars[2] ^ 6);
        firstExtraKeyChars[8] = (char) (firstExtraKeyChars[9] ^ 0x13);
        firstExtraKeyChars[10] = (char) (firstExtraKeyChars[9] ^ 6);
        firstExtraKeyChars[4] = (char) (firstExtraKeyChars[1] ^ 0x1b);
        firstExtraKeyChars[6] = (char) (firstExtraKeyChars[2] ^ 0x30);
        firstExtraKeyChars[3] = (char) (firstExtraKeyChars[0] ^ 0xd);
        String firstExtraKey = new String(firstExtraKeyChars).intern();
        logData = logData.add(firstExtraKey, H5Utils.getString(param, firstExtraKey));
        char[] secondExtraKeyChars = new char[9];
        secondExtraKeyChars[5] = (char) (0x48f2 ^ 0x4897);
        secondExtraKeyChars[6] = (char) (secondExtraKeyChars[5] ^ 0x20);
        secondExtraKeyChars[7] = (char) (secondExtraKeyChars[5] ^ 0xb);
        secondExtraKeyChars[2] = (char) (secondExtraKeyChars[5] ^ 6);
        secondExtraKeyChars[8] = (char) (secondExtraKeyChars[6] ^ 0x21);
        secondExtraKeyChars[1] = (char) (secondExtraKeyChars[5] ^ 0xa);
        secondExtraKeyChars[4] = (char) (secondExtraKeyChars[5] ^ 0x11);
        secondExtraKeyChars[3] = (char) (secondExtraKeyChars[6] ^ 0x24);
        secondExtraKeyChars[0] = (char) (secondExtraKeyChars[3] ^ 0xd);
        String secondExtraKey = new String(secondExtraKeyChars).intern();
        logData = logData.add(secondExtraKey, H5Utils.getString(param, secondExtraKey));
        char[] thirdExtraKeyChars = new char[14];
        thirdExtraKeyChars[6] = (char) (0x69ed ^ 0x6982);
        thirdExtraKeyChars[8] = (char) (thirdExtraKeyChars[6] ^ 0xa);
        thirdExtraKeyChars[9] = (char) (thirdExtraKeyChars[6] ^ 0x3c);
        thirdExtraKeyChars[5] = (char) (thirdExtraKeyChars[9] ^ 0x30);
        thirdExtraKeyChars[3] = (char) (thirdExtraKeyChars[9] ^ 0x36);
        thirdExtraKeyChars[10] = (char) (thirdExtraKeyChars[3] ^ 0x11);
        thirdExtraKeyChars[0] = (char) (thirdExtraKeyChars[5] ^ 0x11);
        thirdExtraKeyChars[7] = (char) (thirdExtraKeyChars[5] ^ 7);
        thirdExtraKeyChars[2] = (char) (thirdExtraKeyChars[0] ^ 0x35);
        thirdExtraKeyChars[11] = (char) (thirdExtraKeyChars[6] ^ 0xe);
        thirdExtraKeyChars[13] = (char) (thirdExtraKeyChars[7] ^ 0x10);
        thirdExtraKeyChars[12] = (char) (thirdExtraKeyChars[13] ^ 6);
        thirdExtraKeyChars[1] = (char) (thirdExtraKeyChars[5] ^ 6);
        thirdExtraKeyChars[4] = (char) (thirdExtraKeyChars[13] ^ 0x1b);
        String thirdExtraKey = new String(thirdExtraKeyChars).intern();
        logData = logData.add(thirdExtraKey, H5Utils.getString(param, thirdExtraKey));
        char[] fourthExtraKeyChars = new char[12];
        fourthExtraKeyChars[2] = (char) (0xffffe7df ^ 0xffffe798);
        fourthExtraKeyChars[6] = (char) (fourthExtraKeyChars[2] ^ 0x28);
        fourthExtraKeyChars[1] = (char) (fourthExtraKeyChars[2] ^ 0x22);
        fourthExtraKeyChars[4] = (char) (fourthExtraKeyChars[2] ^ 0x28);
        fourthExtraKeyChars[5] = (char) (fourthExtraKeyChars[2] ^ 0x24);
        fourthExtraKeyChars[0] = (char) (fourthExtraKeyChars[1] ^ 0x17);
        fourthExtraKeyChars[7] = (char) (fourthExtraKeyChars[5] ^ 7);
        fourthExtraKeyChars[9] = (char) (fourthExtraKeyChars[6] ^ 0x2a);
        fourthExtraKeyChars[11] = (char) (fourthExtraKeyChars[6] ^ 0xb);
        fourthExtraKeyChars[10] = (char) (fourthExtraKeyChars[2] ^ 0x29);
        fourthExtraKeyChars[3] = (char) (fourthExtraKeyChars[11] ^ 1);
        fourthExtraKeyChars[8] = (char) (fourthExtraKeyChars[2] ^ 0x22);
        String fourthExtraKey = new String(fourthExtraKeyChars).intern();
        logData = logData.add(fourthExtraKey, H5Utils.getString(param, fourthExtraKey));
        // Read a second time with the same key as the field logged above, so the check compares
        // the same value that was logged.
        String param1Value = H5Utils.getString(param, param1Key);
        char[] matchChars = new char[5];
        matchChars[4] = (char) (0xffffb725 ^ 0xffffb757);
        matchChars[2] = (char) (matchChars[4] ^ 0);
        matchChars[1] = (char) (matchChars[2] ^ 0);
        matchChars[3] = (char) (matchChars[4] ^ 0x1d);
        matchChars[0] = (char) (matchChars[1] ^ 0x17);
        // equals is called on the constant, so a missing or null first value simply skips the
        // detail fields. Only an exact, case-sensitive match adds them.
        if (new String(matchChars).intern().equals(param1Value)) {
            // The detail fields and addUniteParam(pageData) are applied only inside this branch;
            // outside it the record carries just the fields above.
            H5LogData detailData = logData.param4();
            char[] firstDetailKeyChars = new char[12];
            firstDetailKeyChars[10] = (char) (0xffffd35e ^ 0xffffd339);
            firstDetailKeyChars[3] = (char) (firstDetailKeyChars[10] ^ 8);
            firstDetailKeyChars[7] = (char) (firstDetailKeyChars[3] ^ 0x1c);
            firstDetailKeyChars[4] = (char) (firstDetailKeyChars[3] ^ 0x1d);
            firstDetailKeyChars[5] = (char) (firstDetailKeyChars[4] ^ 0x3f);
            firstDetailKeyChars[2] = (char) (firstDetailKeyChars[10] ^ 0x15);
            firstDetailKeyChars[8] = (char) (firstDetailKeyChars[7] ^ 0);
            firstDetailKeyChars[6] = (char) (firstDetailKeyChars[3] ^ 0xa);
            firstDetailKeyChars[9] = (char) (firstDetailKeyChars[6] ^ 4);
            firstDetailKeyChars[1] = (char) (firstDetailKeyChars[8] ^ 1);
            firstDetailKeyChars[11] = (char) (firstDetailKeyChars[10] ^ 2);
            firstDetailKeyChars[0] = (char) (firstDetailKeyChars[1] ^ 0x17);
            String firstDetailKey = new String(firstDetailKeyChars).intern();
            detailData = detailData.add(firstDetailKey, H5Utils.getString(param, firstDetailKey));
            char[] secondDetailKeyChars = new char[9];
            secondDetailKeyChars[1] = (char) (0xffffcfb7 ^ 0xffffcfc5);
            secondDetailKeyChars[8] = (char) (secondDetailKeyChars[1] ^ 0x17);
            secondDetailKeyChars[4] = (char) (secondDetailKeyChars[8] ^ 0x17);
            secondDetailKeyChars[7] = (char) (secondDetailKeyChars[1] ^ 0x16);
            secondDetailKeyChars[6] = (char) (secondDetailKeyChars[4] ^ 0x1d);
            secondDetailKeyChars[2] = (char) (secondDetailKeyChars[6] ^ 0x1d);
            secondDetailKeyChars[3] = (char) (secondDetailKeyChars[7] ^ 0xb);
            secondDetailKeyChars[5] = (char) (secondDetailKeyChars[4] ^ 0x31);
            secondDetailKeyChars[0] = (char) (secondDetailKeyChars[5] ^ 0x26);
            String secondDetailKey = new String(secondDetailKeyChars).intern();
            detailData = detailData.add(secondDetailKey, H5Utils.getString(param, secondDetailKey));
            char[] thirdDetailKeyChars = new char[9];
            thirdDetailKeyChars[2] = (char) (0x4a7f ^ 0x4a0d);
            thirdDetailKeyChars[5] = (char) (thirdDetailKeyChars[2] ^ 0x26);
            thirdDetailKeyChars[6] = (char) (thirdDetailKeyChars[2] ^ 0xb);
            thirdDetailKeyChars[7] = (char) (thirdDetailKeyChars[5] ^ 0x24);
            thirdDetailKeyChars[4] = (char) (thirdDetailKeyChars[5] ^ 0x26);
            thirdDetailKeyChars[8] = (char) (thirdDetailKeyChars[7] ^ 0x15);
            thirdDetailKeyChars[3] = (char) (thirdDetailKeyChars[2] ^ 0x1d);
            thirdDetailKeyChars[1] = (char) (thirdDetailKeyChars[3] ^ 0x1d);
            thirdDetailKeyChars[0] = (char) (thirdDetailKeyChars[5] ^ 0x31);
            String thirdDetailKey = new String(thirdDetailKeyChars).intern();
            detailData.add(thirdDetailKey, H5Utils.getString(param, thirdDetailKey)).addUniteParam(pageData);
        }

        // Sent through the Nebula tech channel, unlike exceptions, and no upload is triggered
        // afterwards.
        H5LogUtil.logNebulaTech(logData);
    }

    /**
     * Logs the result of a favorites action under the fixed H5_FAVORITES_RESULT seed id.
     */
    private void logFavoritesResult(JSONObject param) {
        H5LogData logData = H5LogData.seedId(H5Plugin.CommonEvents.H5_FAVORITES_RESULT).param1();
        char[] itemId = new char[3];
        itemId[2] = (char) (0x7bd0 ^ 0x7bbc);
        itemId[1] = (char) (itemId[2] ^ 0x1e);
        itemId[0] = (char) (itemId[1] ^ 7);
        // The value read from param becomes the field name here and the field value is null, so
        // what is recorded is the caller's value, not a fixed key.
        logData = logData.add(H5Utils.getString(param, new String(itemId).intern()), null)
                .param2();
        char[] itemName = new char[11];
        itemName[2] = (char) (0x4669 ^ 0x461a);
        itemName[6] = (char) (itemName[2] ^ 3);
        itemName[8] = (char) (itemName[6] ^ 0x19);
        itemName[4] = (char) (itemName[6] ^ 2);
        itemName[10] = (char) (itemName[2] ^ 0x1d);
        itemName[9] = (char) (itemName[8] ^ 6);
        itemName[1] = (char) (itemName[2] ^ 0x16);
        itemName[7] = (char) (itemName[6] ^ 4);
        itemName[5] = (char) (itemName[4] ^ 0x1b);
        itemName[3] = (char) (itemName[9] ^ 0xc);
        itemName[0] = (char) (itemName[1] ^ 1);
        // Same pattern as above: the value of the second param field is used as the field name,
        // with a null value.
        logData = logData.add(H5Utils.getString(param, new String(itemName).intern()), null)
                .param3();
        // The app id comes from pageData, not from param, so it always reflects the hosting page's
        // app.
        String appId = pageData.getAppId();
        char[] appIdKey = new char[5];
        appIdKey[1] = (char) (0x29c6 ^ 0x29b6);
        appIdKey[4] = (char) (appIdKey[1] ^ 0x14);
        appIdKey[3] = (char) (appIdKey[1] ^ 0x39);
        appIdKey[2] = (char) (appIdKey[1] ^ 0);
        appIdKey[0] = (char) (appIdKey[3] ^ 0x28);
        logData = logData.add(new String(appIdKey).intern(), appId).param4();
        char[] itemVersion = new char[11];
        itemVersion[4] = (char) (0xffff862d ^ 0xffff864e);
        itemVersion[5] = (char) (itemVersion[4] ^ 6);
        itemVersion[8] = (char) (itemVersion[4] ^ 0x11);
        itemVersion[9] = (char) (itemVersion[4] ^ 0xa);
        itemVersion[2] = (char) (itemVersion[5] ^ 0x1f);
        itemVersion[7] = (char) (itemVersion[8] ^ 0x13);
        itemVersion[6] = (char) (itemVersion[2] ^ 0x14);
        itemVersion[0] = (char) (itemVersion[6] ^ 0xc);
        itemVersion[1] = (char) (itemVersion[9] ^ 0);
        itemVersion[10] = (char) (itemVersion[7] ^ 0xe);
        itemVersion[3] = (char) (itemVersion[4] ^ 0x30);
        // The version is read from param under one key and logged under a different, shorter key
        // below.
        String version = H5Utils.getString(param, new String(itemVersion).intern());
        char[] versionKey = new char[2];
        versionKey[0] = (char) (0x224d ^ 0x222f);
        versionKey[1] = (char) (versionKey[0] ^ 0x11);
        // Unlike logTech, page-level fields are always appended here through
        // addUniteParam(pageData).
        H5LogUtil.logNebulaTech(logData.add(new String(versionKey).intern(), version)
                .addUniteParam(pageData));
    }

    
    private boolean monitorEnabled = false;
    

    /**
     * Writes one share-result record. Expects page to be non-null, because getShareUrl is called
     * on it without a check.
     */
    private void logShareResult(JSONObject params) {
        // Each key below is built one character at a time, and each character is derived from one
        // assigned earlier in the same block. The assignments therefore cannot be reordered or
        // removed one by one.
        char[] stringKeyChars = new char[11];
        stringKeyChars[9] = (char) (0xffffba78 ^ 0xffffba15);
        stringKeyChars[0] = (char) (stringKeyChars[9] ^ 0xe);
        stringKeyChars[6] = (char) (stringKeyChars[0] ^ 0xf);
        stringKeyChars[7] = (char) (stringKeyChars[6] ^ 0x22);
        stringKeyChars[10] = (char) (stringKeyChars[7] ^ 0x2b);
        stringKeyChars[3] = (char) (stringKeyChars[6] ^ 2);
        stringKeyChars[4] = (char) (stringKeyChars[3] ^ 0);
        stringKeyChars[1] = (char) (stringKeyChars[0] ^ 0xb);
        stringKeyChars[2] = (char) (stringKeyChars[7] ^ 0x2f);
        stringKeyChars[8] = (char) (stringKeyChars[9] ^ 0xc);
        stringKeyChars[5] = (char) (stringKeyChars[4] ^ 0xb);
        // The interned key is used both to read the value from params and as the field name in the
        // record, so the two always match.
        String stringKey = new String(stringKeyChars).intern();
        String stringValue = H5Utils.getString(params, stringKey);
        char[] flagKeyChars = new char[11];
        flagKeyChars[10] = (char) (0xffffc36b ^ 0xffffc31f);
        flagKeyChars[7] = (char) (flagKeyChars[10] ^ 7);
        flagKeyChars[2] = (char) (flagKeyChars[7] ^ 0x12);
        flagKeyChars[0] = (char) (flagKeyChars[10] ^ 7);
        flagKeyChars[8] = (char) (flagKeyChars[10] ^ 1);
        flagKeyChars[5] = (char) (flagKeyChars[2] ^ 0x33);
        flagKeyChars[9] = (char) (flagKeyChars[10] ^ 0x18);
        flagKeyChars[6] = (char) (flagKeyChars[5] ^ 0x37);
        flagKeyChars[1] = (char) (flagKeyChars[6] ^ 0xd);
        flagKeyChars[3] = (char) (flagKeyChars[0] ^ 1);
        flagKeyChars[4] = (char) (flagKeyChars[5] ^ 0x37);
        String flagKey = new String(flagKeyChars).intern();
        // The boolean is stored as 1 or 0. When the key is absent, the default of false applies,
        // which gives 0.
        int flagValue = H5Utils.getBoolean(params, flagKey, false) ? 1 : 0;
        // Record layout: param1 holds a monitor marker with a null value, and the fields after
        // param3() go into that section.
        H5LogData logData = H5LogData.seedId(H5Plugin.CommonEvents.H5_SHARE_RESULT).param1()
                .add(H5Logger.MONITOR, null).param3().add(stringKey, stringValue).add(flagKey, flagValue);
        char[] optionKeyChars = new char[7];
        optionKeyChars[6] = (char) (0xffffdfe4 ^ 0xffffdf81);
        optionKeyChars[4] = (char) (optionKeyChars[6] ^ 0x1c);
        optionKeyChars[3] = (char) (optionKeyChars[6] ^ 0x31);
        optionKeyChars[5] = (char) (optionKeyChars[3] ^ 0x24);
        optionKeyChars[2] = (char) (optionKeyChars[6] ^ 0x1f);
        optionKeyChars[1] = (char) (optionKeyChars[4] ^ 0x10);
        optionKeyChars[0] = (char) (optionKeyChars[6] ^ 7);
        String optionKey = new String(optionKeyChars).intern();
        char[] defaultValueChars = new char[8];
        defaultValueChars[1] = (char) (0x435d ^ 0x436d);
        defaultValueChars[7] = (char) (defaultValueChars[1] ^ 7);
        defaultValueChars[0] = (char) (defaultValueChars[1] ^ 2);
        defaultValueChars[6] = (char) (defaultValueChars[7] ^ 1);
        defaultValueChars[3] = (char) (defaultValueChars[7] ^ 7);
        defaultValueChars[2] = (char) (defaultValueChars[0] ^ 2);
        defaultValueChars[5] = (char) (defaultValueChars[0] ^ 2);
        defaultValueChars[4] = (char) (defaultValueChars[0] ^ 2);
        // When params lacks optionKey, the built default string is logged instead, so this field
        // is never left out. param4() then opens the section that receives the share URL.
        H5LogData p2l = logData.add(optionKey,
                H5Utils.getString(params, optionKey, new String(defaultValueChars).intern())).param4();
        String shareUrl = this.page.getShareUrl();
        char[] shareUrlKeyChars = new char[3];
        shareUrlKeyChars[1] = (char) (0x4f62 ^ 0x4f10);
        shareUrlKeyChars[2] = (char) (shareUrlKeyChars[1] ^ 0x1e);
        shareUrlKeyChars[0] = (char) (shareUrlKeyChars[2] ^ 0x19);
        // Common page fields come from the pageData field, not from page.getPageData() as in the
        // session record.
        H5LogUtil.logNebulaTech(p2l.add(new String(shareUrlKeyChars).intern(), shareUrl).addUniteParam(pageData));
    }

    /**
     * Logs a session started from native code. putPageExtra runs on the calling thread before
     * the work is queued, so it completes before the background task reads the page.
     */
    private void logSessionFromNative(final JSONObject params) {
        putPageExtra();
        char[] executorNameChars = new char[2];
        executorNameChars[0] = (char) (0xffffc41f ^ 0xffffc456);
        executorNameChars[1] = (char) (executorNameChars[0] ^ 6);
        // The record is built and sent on the named executor. Timing and page state are read when
        // the task runs, not when this method is called.
        H5Utils.getExecutor(new String(executorNameChars).intern()).execute(new Runnable() {

            @Override
            public void run() {
                char[] argumentKeyChars = new char[13];
                argumentKeyChars[6] = (char) (0x4e53 ^ 0x4e36);
                argumentKeyChars[9] = (char) (argumentKeyChars[6] ^ 9);
                argumentKeyChars[2] = (char) (argumentKeyChars[6] ^ 0xa);
                argumentKeyChars[7] = (char) (argumentKeyChars[6] ^ 0x15);
                argumentKeyChars[10] = (char) (argumentKeyChars[9] ^ 5);
                argumentKeyChars[1] = (char) (argumentKeyChars[10] ^ 0x1b);
                argumentKeyChars[8] = (char) (argumentKeyChars[1] ^ 0x33);
                argumentKeyChars[0] = (char) (argumentKeyChars[7] ^ 0x16);
                argumentKeyChars[3] = (char) (argumentKeyChars[7] ^ 0x1d);
                argumentKeyChars[5] = (char) (argumentKeyChars[7] ^ 0x15);
                argumentKeyChars[11] = (char) (argumentKeyChars[3] ^ 0x1b);
                argumentKeyChars[4] = (char) (argumentKeyChars[6] ^ 0x2e);
                argumentKeyChars[12] = (char) (argumentKeyChars[4] ^ 0x2e);
                // The keys are built before the page check, so they exist even when the task
                // returns early.
                String argumentKey = new String(argumentKeyChars).intern();
                char[] pageParamKeyChars = new char[12];
                pageParamKeyChars[1] = (char) (0xffff9079 ^ 0xffff9018);
                pageParamKeyChars[3] = (char) (pageParamKeyChars[1] ^ 0xa);
                pageParamKeyChars[8] = (char) (pageParamKeyChars[1] ^ 0xf);
                pageParamKeyChars[0] = (char) (pageParamKeyChars[8] ^ 0x1e);
                pageParamKeyChars[10] = (char) (pageParamKeyChars[3] ^ 8);
                pageParamKeyChars[6] = (char) (pageParamKeyChars[1] ^ 4);
                pageParamKeyChars[5] = (char) (pageParamKeyChars[3] ^ 0xc);
                pageParamKeyChars[11] = (char) (pageParamKeyChars[1] ^ 0xa);
                pageParamKeyChars[9] = (char) (pageParamKeyChars[0] ^ 0x19);
                pageParamKeyChars[2] = (char) (pageParamKeyChars[8] ^ 0xd);
                pageParamKeyChars[7] = (char) (pageParamKeyChars[5] ^ 0x38);
                pageParamKeyChars[4] = (char) (pageParamKeyChars[1] ^ 0);
                String pageParamKey = new String(pageParamKeyChars).intern();
                // page is read through the outer instance when the task runs. If it is null by
                // then, no record is written and nothing is logged.
                if (H5LoggerPlugin.this.page == null) return;
                
                // Throwable is caught so that a failure while building or sending the record stays
                // inside the executor task; it is only reported through H5Log.
                try {
                    Bundle bundle = H5LoggerPlugin.this.page.getParams();
                    char[] firstParamKeyChars = new char[5];
                    firstParamKeyChars[1] = (char) (0xffffc217 ^ 0xffffc267);
                    firstParamKeyChars[3] = (char) (firstParamKeyChars[1] ^ 0x39);
                    firstParamKeyChars[2] = (char) (firstParamKeyChars[1] ^ 0);
                    firstParamKeyChars[4] = (char) (firstParamKeyChars[3] ^ 0x2d);
                    firstParamKeyChars[0] = (char) (firstParamKeyChars[3] ^ 0x28);
                    // This value and secondValue are both read from the page's launch Bundle and
                    // passed together to getInstalledState.
                    String firstValue = H5Utils.getString(bundle, new String(firstParamKeyChars).intern());
                    
                    Bundle bundle2 = H5LoggerPlugin.this.page.getParams();
                    char[] secondParamKeyChars = new char[10];
                    secondParamKeyChars[4] = (char) (0x4eca ^ 0x4eaf);
                    secondParamKeyChars[7] = (char) (secondParamKeyChars[4] ^ 0xc);
                    secondParamKeyChars[2] = (char) (secondParamKeyChars[7] ^ 0x19);
                    secondParamKeyChars[0] = (char) (secondParamKeyChars[4] ^ 4);
                    secondParamKeyChars[8] = (char) (secondParamKeyChars[4] ^ 0xa);
                    secondParamKeyChars[3] = (char) (secondParamKeyChars[8] ^ 0x39);
                    secondParamKeyChars[6] = (char) (secondParamKeyChars[4] ^ 0x16);
                    secondParamKeyChars[5] = (char) (secondParamKeyChars[2] ^ 2);
                    secondParamKeyChars[9] = (char) (secondParamKeyChars[0] ^ 0xf);
                    secondParamKeyChars[1] = (char) (secondParamKeyChars[9] ^ 0x1e);
                    String secondValue = H5Utils.getString(bundle2, new String(secondParamKeyChars).intern());
                    // The page URL is placed in param1 as a key with a null value, the same shape
                    // as the monitor marker in the share record.
                    H5LogData logData = H5LogData.seedId(H5Plugin.CommonEvents.H5_AL_SESSION_FROM_NATIVE)
                            .param1().add(H5LoggerPlugin.this.page.getUrl(), null).param3();
                    
                    char[] timestampKeyChars = new char[16];
                    timestampKeyChars[11] = (char) (0xffff8198 ^ 0xffff81eb);
                    timestampKeyChars[6] = (char) (timestampKeyChars[11] ^ 7);
                    timestampKeyChars[15] = (char) (timestampKeyChars[11] ^ 3);
                    timestampKeyChars[4] = (char) (timestampKeyChars[6] ^ 0x11);
                    timestampKeyChars[10] = (char) (timestampKeyChars[4] ^ 0);
                    timestampKeyChars[13] = (char) (timestampKeyChars[6] ^ 0x15);
                    timestampKeyChars[1] = (char) (timestampKeyChars[4] ^ 0x10);
                    timestampKeyChars[2] = (char) (timestampKeyChars[11] ^ 1);
                    timestampKeyChars[7] = (char) (timestampKeyChars[11] ^ 0x27);
                    timestampKeyChars[8] = (char) (timestampKeyChars[11] ^ 0x1a);
                    timestampKeyChars[3] = (char) (timestampKeyChars[11] ^ 1);
                    timestampKeyChars[5] = (char) (timestampKeyChars[6] ^ 0x1a);
                    timestampKeyChars[12] = (char) (timestampKeyChars[15] ^ 4);
                    timestampKeyChars[14] = (char) (timestampKeyChars[12] ^ 0x19);
                    timestampKeyChars[9] = (char) (timestampKeyChars[8] ^ 4);
                    timestampKeyChars[0] = (char) (timestampKeyChars[11] ^ 0x10);
                    // The timestamp is taken on the executor thread, so it can be later than the
                    // moment logSessionFromNative was called.
                    H5LogData d2l = logData.add(new String(timestampKeyChars).intern(), System.currentTimeMillis())
                            .add(pageParamKey, H5Utils.getString(H5LoggerPlugin.this.page.getParams(), pageParamKey));
                    char[] derivedKeyChars = new char[7];
                    derivedKeyChars[0] = (char) (0x3d95 ^ 0x3dfc);
                    derivedKeyChars[3] = (char) (derivedKeyChars[0] ^ 0x1d);
                    derivedKeyChars[2] = (char) (derivedKeyChars[0] ^ 0x1a);
                    derivedKeyChars[4] = (char) (derivedKeyChars[3] ^ 0x15);
                    derivedKeyChars[6] = (char) (derivedKeyChars[4] ^ 0xd);
                    derivedKeyChars[5] = (char) (derivedKeyChars[2] ^ 0x1f);
                    derivedKeyChars[1] = (char) (derivedKeyChars[3] ^ 0x1a);
                    H5LogData p4l = d2l.add(new String(derivedKeyChars).intern(),
                            H5LoggerPlugin.getInstalledState(firstValue, secondValue))
                            .addNonNullValue(argumentKey, H5Utils.getString(params, argumentKey)).param4();
                    char[] secondValueKeyChars = new char[11];
                    secondValueKeyChars[8] = (char) (0xffff9949 ^ 0xffff9927);
                    secondValueKeyChars[9] = (char) (secondValueKeyChars[8] ^ 0xc);
                    secondValueKeyChars[2] = (char) (secondValueKeyChars[8] ^ 0xd);
                    secondValueKeyChars[3] = (char) (secondValueKeyChars[9] ^ 3);
                    secondValueKeyChars[1] = (char) (secondValueKeyChars[3] ^ 0xe);
                    secondValueKeyChars[0] = (char) (secondValueKeyChars[8] ^ 2);
                    secondValueKeyChars[7] = (char) (secondValueKeyChars[0] ^ 0x14);
                    secondValueKeyChars[4] = (char) (secondValueKeyChars[7] ^ 0x14);
                    secondValueKeyChars[5] = (char) (secondValueKeyChars[3] ^ 0xc);
                    secondValueKeyChars[6] = (char) (secondValueKeyChars[7] ^ 0x19);
                    secondValueKeyChars[10] = (char) (secondValueKeyChars[7] ^ 0xe);
                    // Common page fields here come from page.getPageData() at run time.
                    H5LogData uniteData = p4l.addNonNullValue(new String(secondValueKeyChars).intern(), secondValue)
                            .addUniteParam(H5LoggerPlugin.this.page.getPageData());
                    // Startup parameters go into param2 only when recording is enabled. Calling
                    // param2() moves the builder back to that section after param4.
                    if (NebulaUtil.enableRecordStartupParams()) {
                        uniteData.param2().addMapParam(
                                NebulaUtil.getStartupParamsMap(H5LoggerPlugin.this.page.getParams()));
                    }
                    // Each setter's result is reassigned or chained so that the configured
                    // instance is the one passed to monitorLog.
                    H5MonitorLogConfig config = H5MonitorLogConfig.newH5MonitorLogConfig();
                    char[] logTypeChars = new char[6];
                    logTypeChars[0] = (char) (0xffff9e66 ^ 0xffff9e11);
                    logTypeChars[5] = (char) (logTypeChars[0] ^ 7);
                    logTypeChars[4] = (char) (logTypeChars[0] ^ 7);
                    logTypeChars[1] = (char) (logTypeChars[5] ^ 0x15);
                    logTypeChars[3] = (char) (logTypeChars[0] ^ 0x16);
                    logTypeChars[2] = (char) (logTypeChars[5] ^ 0x12);
                    config = config.setLogType(new String(logTypeChars).intern());
                    char[] logHeaderChars = new char[5];
                    logHeaderChars[0] = (char) (0x3de6 ^ 0x3dae);
                    logHeaderChars[4] = (char) (logHeaderChars[0] ^ 5);
                    logHeaderChars[3] = (char) (logHeaderChars[0] ^ 0x1e);
                    logHeaderChars[2] = (char) (logHeaderChars[4] ^ 0x60);
                    logHeaderChars[1] = (char) (logHeaderChars[0] ^ 0xc);
                    // This record goes out through monitorLog with an explicit type and header,
                    // while the share record uses logNebulaTech.
                    H5LogUtil.monitorLog(uniteData, config.setLogHeader(new String(logHeaderChars).intern()));
                } catch (Throwable e) {
                    // The error tag is assembled only on the failure path.
                    char[] errorTagChars = new char[14];
                    errorTagChars[6] = (char) (0x4478 ^ 0x441d);
                    errorTagChars[8] = (char) (errorTagChars[6] ^ 0x35);
                    errorTagChars[5] = (char) (errorTagChars[6] ^ 2);
                    errorTagChars[12] = (char) (errorTagChars[5] ^ 0xe);
                    errorTagChars[10] = (char) (errorTagChars[12] ^ 0x1c);
                    errorTagChars[2] = (char) (errorTagChars[6] ^ 0x29);
                    errorTagChars[9] = (char) (errorTagChars[6] ^ 9);
                    errorTagChars[13] = (char) (errorTagChars[6] ^ 0xb);
                    errorTagChars[0] = (char) (errorTagChars[2] ^ 4);
                    errorTagChars[7] = (char) (errorTagChars[6] ^ 0x17);
                    errorTagChars[3] = (char) (errorTagChars[5] ^ 8);
                    errorTagChars[1] = (char) (errorTagChars[12] ^ 0x5c);
                    errorTagChars[11] = (char) (errorTagChars[3] ^ 8);
                    errorTagChars[4] = (char) (errorTagChars[7] ^ 0x15);
                    H5Log.e(new String(errorTagChars).intern(), e);
                }
            }
        });
    }



    private String appVersion3;
    private String currentPage;
    private HashMap<String, Object> valueMap;
    private boolean enabled3 = true;

    private int eventCount;


    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        String renamedKey = new String(renamedKeyChars(125 - 1437444594 ^ 0xdd7949c0)).intern();
        String sharedKey = new String(sharedKeyChars(1917337719 - 792122490 - 41)).intern();
        // Malformed events are left unhandled by returning false, and no reply is sent.
        if (event == null || event.getParam() == null || event.getAction() == null) {
            return false;
        }
        H5Page h5Page = null;
        if (event.getTarget() instanceof H5Page) {
            h5Page = (H5Page) event.getTarget();
        }
        String action = event.getAction();
        JSONObject param = event.getParam();
        // Only page targets carry the page params used below, so other targets are declined.
        if (h5Page == null) {
            return false;
        }
        boolean isConfigAction = new String(configActionChars(364905406 + 1343437948 + 62)).intern().equals(action);
        String beforeToken = new String(beforeTokenChars(-93 - 1195261098 ^ 0xaa96f5d8)).intern();
        String beforeBizType = new String(beforeBizTypeChars(-128 - 1051665111 ^ 0xef3534f2)).intern();
        String beforeVersion = new String(beforeVersionChars(991399085 - 726087406 - 102)).intern();
        String logTag = new String(logTagChars((0x54345561 ^ 0x6fd2c0ce) + 105)).intern();
        if (isConfigAction) {
            JSONObject config = H5Utils.getJSONObject(param, new String(configKeyChars(750575815 + 151164924 - 110)).intern(), null);
            // A missing or empty config leaves the previous appId, version, bizType and other
            // fields unchanged.
            if (config != null && !config.isEmpty()) {
                appId = H5Utils.getString(config, new String(appIdKeyChars(838217949 - 728549566 + 28)).intern());
                appVersion3 = H5Utils.getString(config, new String(appVersionKeyChars(1796981540 - 565688525 - 5)).intern());
                actionName = H5Utils.getString(config, new String(actionNameKeyChars(1778055467 - 754268469 + 42)).intern());
                bizType = H5Utils.getString(config, new String(bizTypeKeyChars((0x7670cc71 ^ 0x778c4aa4) - 123)).intern());
                // The flag defaults to true when the config omits it.
                enabled = H5Utils.getBoolean(config, new String(enabledKeyChars(-10 - 164802276 ^ 0xf804d8cc)).intern(), true);
                extraInfo = H5Utils.getString(config, new String(extraInfoKeyChars(85 - 1945946538 ^ 0xac017db6)).intern());
                String configLogPrefix = new String(configLogPrefixChars(371195358 - 263561277 - 83)).intern();
                H5Log.d(logTag, new StringBuilder(configLogPrefix).append(appId).append(beforeVersion).append(appVersion3)
                        .append(beforeBizType).append(bizType).append(beforeToken).append(pageData.getPageToken())
                        .append(new String(beforeEnabledChars((0x5f064c75 ^ 0x5e8d2a4d) - 104)).intern()).append(enabled)
                        .append(new String(beforeExtraInfoChars((0x61c69f24 ^ 0x39e9acee) - 23)).intern()).append(extraInfo)
                        .append(new String(beforeActionNameChars(-27 - 240222206 ^ 0x9e49ed87)).intern()).append(actionName)
                        .toString());
                // The start log runs after the fields are updated, so it reports the new
                // configuration.
                logPageStart(event);
            }
            if (!isConfigMismatch()) {
                clearPageCache();
            }
            // Page params are merged whether or not a config was present. Existing keys are
            // overwritten.
            JSONObject pageParam = H5Utils.getJSONObject(param, new String(pageParamsKeyChars((0x5657be72 ^ 0x4d657bc8) + 16)).intern(), null);
            if (pageParam != null && !pageParam.isEmpty()) {
                Iterator<String> iterator = pageParam.keySet().iterator();
                while (iterator.hasNext()) {
                    // Each entry has its own try, so one bad key does not stop the rest from being
                    // copied.
                    try {
                        String s = iterator.next();
                        // Only string values are kept. Numbers, booleans and nested objects are
                        // skipped silently.
                        if (pageParam.get(s) instanceof String) {
                            String ss = pageParam.get(s).toString();
                            pageParams.put(s, ss);
                        }
                    } catch (Throwable e) {
                        H5Log.e(logTag, e);
                    }
                }
            }
            // The config action always succeeds, even if nothing was applied.
            context.sendSuccess();
            return true;
        }
        String BIZ_REPORT_ACTION = new String(bizReportActionChars(1813856706 - 1742706033 - 104)).intern();
        if (BIZ_REPORT_ACTION.equals(action)) {
            String behavior = H5Utils.getString(param, new String(behaviorKeyChars(718113300 - -1045867944 + 9)).intern());
            String model = H5Utils.getString(param, new String(modelKeyChars((0x439177b5 ^ 0x7e4b3529) - 2)).intern());
            String info = H5Utils.getString(param, new String(infoKeyChars(-4 - 542402244 ^ 0xa63071b3)).intern());
            // All three fields are required. The call still returns true, because the error has
            // been reported to the caller.
            if (TextUtils.isEmpty(behavior) || TextUtils.isEmpty(model) || TextUtils.isEmpty(info)) {
                context.sendError(event, H5Event.Error.INVALID_PARAM);
            } else {
                try {
                    Map<String, String> args = new HashMap<String, String>();
                    JSONObject jsonArgs = H5Utils.getJSONObject(param, new String(argsKeyChars(1 - 184391227 ^ 0x8a63f568)).intern(), null);
                    if (jsonArgs != null && !jsonArgs.isEmpty()) {
                        // Values are stored through toString, so nested JSON becomes its text
                        // form.
                        for (String k : jsonArgs.keySet()) {
                            args.put(k, jsonArgs.get(k).toString());
                        }
                    }
                    // Caller-supplied args take precedence. The page's launch param fills the key
                    // only when it is absent.
                    if (!args.containsKey(sharedKey)) {
                        args.put(sharedKey, H5Utils.getString(h5Page.getParams(), sharedKey));
                    }
                    // This value comes from the page params under a different key than the one it
                    // is reported under.
                    if (!args.containsKey(renamedKey)) {
                        Bundle params = h5Page.getParams();
                        args.put(renamedKey, H5Utils.getString(params, new String(sourceParamKeyChars((0x183c3117 ^ 0xb2239f4) + 88)).intern()));
                    }
                    H5Logger.mtBizReport(behavior, model, info, args);
                    context.sendSuccess();
                } catch (Exception e) {
                    H5Log.e(logTag, e);
                }
            }
            return true;
        }
        String PAGE_EVENT = new String(pageEventActionChars(660006162 + 115175075 + 110)).intern();
        if (PAGE_EVENT.equals(action)) {
            JSONObject nebulaEvent = event.getParam();
            String actionType = H5Utils.getString(nebulaEvent, new String(actionTypeKeyChars(55871843 + 1831513340 - 78)).intern());
            String RESTART_TYPE = new String(restartTypeChars(1957205777 - 1070149128 + 4)).intern();
            if (TextUtils.equals(RESTART_TYPE, actionType)) {
                String restartLogPrefix = new String(restartLogPrefixChars(1316088913 - 859823625 - 84)).intern();
                H5Log.d(logTag, new StringBuilder(restartLogPrefix).append(appId).append(beforeVersion).append(appVersion3)
                        .append(beforeBizType).append(bizType).append(beforeToken).append(pageData.getPageToken()).toString());
                // The end comes before the start so the previous page session is closed before a
                // new one opens.
                logPageEnd(event);
                logPageStart(event);
            }else{
                String END_TYPE = new String(endTypeChars(25384712 + 1747174705 - 38)).intern();
                if (TextUtils.equals(END_TYPE, actionType)) {
                    H5Log.d(logTag, new String(endLogMessageChars(1546628221 - 996147841 - 75)).intern());
                    logPageEnd(event);
                }
            }
            context.sendSuccess();
            return true;
        }
        String EVENT_PARAMS_ACTION = new String(eventParamsActionChars(393434236 - -286786537 + 22)).intern();
        if (EVENT_PARAMS_ACTION.equals(action)) {
            logEventParams(param);
            return true;
        }
        // Unrecognized actions are declined so other handlers can take them.
        return false;
    }


    private String appVersion2;
    /**
     * Copied into the page data on every event. This method only reads it.
     */
    private boolean dslErrorFlag = false;

    // Routes each incoming bridge action to its logging handler.
    @Override
    public boolean interceptEvent(H5Event event, H5BridgeContext context) {
        // Computed before anything else, so the extra written below always matches this event's
        // activity. instanceof gives false for a null activity.
        this.enabled2 = event.getActivity() instanceof H5Activity;
        String action = event.getAction();
        JSONObject param = event.getParam();
        // Only an H5Page target replaces page. Any other target leaves the page from an earlier
        // event in place.
        if (event.getTarget() instanceof H5Page) {
            page = (H5Page) event.getTarget();
        }
        // Precondition: page is non-null here, which means this event or an earlier one must have
        // targeted an H5Page, because it is dereferenced without a check. The field and the local
        // alias refer to the same page-data object, so an extra put through either one lands in
        // the same place.
        H5PageData data = this.pageData = page.getPageData();
        boolean enabled = this.enabled2;
        char[] chars = new char[12];
        chars[7] = (char) (0x329d ^ 0x32f4);
        char[] chars1 = chars;
        chars1[5] = (char) (chars1[7] ^ 0xa);
        chars1[3] = (char) (chars1[5] ^ 0x56);
        chars1[1] = (char) (chars1[7] ^ 0x1a);
        chars1[4] = (char) (chars1[3] ^ 0x74);
        chars1[9] = (char) (chars1[3] ^ 0x5c);
        chars1[11] = (char) (chars1[7] ^ 0x10);
        chars1[0] = (char) (chars1[4] ^ 0x28);
        chars1[2] = (char) (chars1[11] ^ 0x31);
        chars1[10] = (char) (chars1[4] ^ 0x35);
        chars1[8] = (char) (chars1[1] ^ 5);
        chars1[6] = (char) (chars1[3] ^ 0x41);
        // Written before dispatch on every event, matched or not. Readers of the page data
        // therefore see this event's activity type even for actions this plugin otherwise ignores.
        data.putBooleanExtra(new String(chars1).intern(), enabled);
        H5PageData pageDataCopy = this.pageData;
        boolean dslFlag = this.dslErrorFlag;
        char[] chars2 = new char[12];
        chars2[7] = (char) (0xffffbbca ^ 0xffffbba4);
        char[] chars3 = chars2;
        chars3[4] = (char) (chars3[7] ^ 8);
        chars3[0] = (char) (chars3[4] ^ 0xf);
        chars3[9] = (char) (chars3[0] ^ 0x28);
        chars3[11] = (char) (chars3[0] ^ 0x19);
        chars3[1] = (char) (chars3[4] ^ 0x15);
        chars3[5] = (char) (chars3[7] ^ 2);
        chars3[3] = (char) (chars3[9] ^ 0x27);
        chars3[2] = (char) (chars3[5] ^ 0x23);
        chars3[8] = (char) (chars3[9] ^ 0x24);
        chars3[10] = (char) (chars3[1] ^ 3);
        chars3[6] = (char) (chars3[7] ^ 7);
        // Same object as data above. The DSL flag goes in under a second runtime-built key, also
        // before any dispatch.
        pageDataCopy.putBooleanExtra(new String(chars3).intern(), dslFlag);
        availablePageData = page.getAvailablePageData();
        char[] chars4 = new char[13];
        chars4[4] = (char) (0xffff86c3 ^ 0xffff86ac);
        char[] chars5 = chars4;
        chars5[2] = (char) (chars5[4] ^ 0x3b);
        chars5[0] = (char) (chars5[4] ^ 7);
        chars5[8] = (char) (chars5[2] ^ 0x26);
        chars5[12] = (char) (chars5[4] ^ 4);
        chars5[7] = (char) (chars5[4] ^ 0xe);
        chars5[5] = (char) (chars5[4] ^ 3);
        chars5[1] = (char) (chars5[5] ^ 0x59);
        chars5[3] = (char) (chars5[5] ^ 3);
        chars5[11] = (char) (chars5[8] ^ 0x11);
        chars5[9] = (char) (chars5[8] ^ 0x30);
        chars5[6] = (char) (chars5[9] ^ 0x20);
        chars5[10] = (char) (chars5[3] ^ 0xe);
        // Dispatch starts here. A candidate name is built only after every earlier comparison has
        // failed. The built string is always the receiver of equals, so a null action never
        // throws: it fails every comparison and reaches the final return false. The first matching
        // name wins, and no later branch is evaluated for that event. intern() does not change a
        // name's characters, so matching depends only on content.
        if (new String(chars5).intern().equals(action)) {
            char[] chars6 = new char[18];
            chars6[11] = (char) (0x15fa ^ 0x15b8);
            char[] chars7 = chars6;
            chars7[2] = (char) (chars7[11] ^ 0x1d);
            chars7[1] = (char) (chars7[2] ^ 0x6a);
            chars7[0] = (char) (chars7[2] ^ 0x17);
            chars7[10] = (char) (chars7[2] ^ 0);
            chars7[13] = (char) (chars7[11] ^ 1);
            chars7[7] = (char) (chars7[2] ^ 0x1d);
            chars7[16] = (char) (chars7[10] ^ 0x1d);
            chars7[15] = (char) (chars7[2] ^ 0);
            chars7[17] = (char) (chars7[13] ^ 0x17);
            chars7[3] = (char) (chars7[13] ^ 0x17);
            chars7[8] = (char) (chars7[3] ^ 0x15);
            chars7[14] = (char) (chars7[11] ^ 9);
            chars7[4] = (char) (chars7[8] ^ 0xe);
            chars7[5] = (char) (chars7[10] ^ 0x10);
            chars7[6] = (char) (chars7[16] ^ 0xe);
            chars7[9] = (char) (chars7[17] ^ 6);
            chars7[12] = (char) (chars7[11] ^ 3);
            // Logs a technical event with no value and then falls through to return false. Matched
            // branches without an explicit return still report the event as not consumed.
            logTechEvent(new String(chars7).intern(), null);
        } else {
            char[] chars6 = new char[12];
            chars6[9] = (char) (0x40b ^ 0x47e);
            char[] chars7 = chars6;
            chars7[1] = (char) (chars7[9] ^ 0x40);
            chars7[7] = (char) (chars7[9] ^ 0x10);
            chars7[8] = (char) (chars7[7] ^ 0x16);
            chars7[5] = (char) (chars7[8] ^ 0x16);
            chars7[3] = (char) (chars7[7] ^ 4);
            chars7[4] = (char) (chars7[8] ^ 0x14);
            chars7[11] = (char) (chars7[7] ^ 0);
            chars7[0] = (char) (chars7[7] ^ 0xd);
            chars7[6] = (char) (chars7[1] ^ 0x67);
            chars7[10] = (char) (chars7[0] ^ 5);
            chars7[2] = (char) (chars7[10] ^ 0x3d);
            if (new String(chars7).intern().equals(action)) {
                // Hands over the whole event rather than just param. Afterwards the method returns
                // false, like the other branches that do not return explicitly.
                logEventDetails(event);
            } else {
                char[] chars8 = new char[14];
                chars8[1] = (char) (0xffffb1cb ^ 0xffffb1fe);
                char[] chars9 = chars8;
                chars9[5] = (char) (chars9[1] ^ 0x59);
                chars9[8] = (char) (chars9[5] ^ 0x1e);
                chars9[11] = (char) (chars9[5] ^ 3);
                chars9[12] = (char) (chars9[5] ^ 0x1f);
                chars9[0] = (char) (chars9[12] ^ 0x1b);
                chars9[9] = (char) (chars9[8] ^ 0x31);
                chars9[7] = (char) (chars9[5] ^ 0xd);
                chars9[13] = (char) (chars9[0] ^ 0xd);
                chars9[2] = (char) (chars9[5] ^ 0x38);
                chars9[4] = (char) (chars9[2] ^ 0x3b);
                chars9[6] = (char) (chars9[2] ^ 0x36);
                chars9[3] = (char) (chars9[1] ^ 0x5a);
                chars9[10] = (char) (chars9[12] ^ 0x1f);
                if (new String(chars9).intern().equals(action)) {
                    char[] chars10 = new char[19];
                    chars10[10] = (char) (0x8bc ^ 0x8e3);
                    char[] chars11 = chars10;
                    chars11[17] = (char) (chars11[10] ^ 0x1d);
                    chars11[11] = (char) (chars11[17] ^ 1);
                    chars11[7] = (char) (chars11[17] ^ 0);
                    chars11[0] = (char) (chars11[7] ^ 0xa);
                    chars11[3] = (char) (chars11[7] ^ 0x16);
                    chars11[4] = (char) (chars11[3] ^ 0x1b);
                    chars11[15] = (char) (chars11[11] ^ 6);
                    chars11[13] = (char) (chars11[4] ^ 0);
                    chars11[16] = (char) (chars11[10] ^ 0);
                    chars11[9] = (char) (chars11[13] ^ 0x1d);
                    chars11[14] = (char) (chars11[0] ^ 0x1b);
                    chars11[6] = (char) (chars11[16] ^ 0x13);
                    chars11[1] = (char) (chars11[10] ^ 0x6a);
                    chars11[5] = (char) (chars11[4] ^ 0);
                    chars11[2] = (char) (chars11[10] ^ 0);
                    chars11[12] = (char) (chars11[1] ^ 0x79);
                    chars11[18] = (char) (chars11[7] ^ 0x16);
                    chars11[8] = (char) (chars11[13] ^ 0xe);
                    // A no-value technical event; like the branch above, it ends in return false.
                    logTechEvent(new String(chars11).intern(), null);
                } else {
                    char[] chars10 = new char[13];
                    chars10[11] = (char) (0x4f6e ^ 0x4f00);
                    char[] chars11 = chars10;
                    chars11[2] = (char) (chars11[11] ^ 0x3a);
                    chars11[10] = (char) (chars11[2] ^ 0x31);
                    chars11[9] = (char) (chars11[2] ^ 0x19);
                    chars11[0] = (char) (chars11[9] ^ 0x25);
                    chars11[6] = (char) (chars11[0] ^ 0xa);
                    chars11[3] = (char) (chars11[6] ^ 0xd);
                    chars11[12] = (char) (chars11[2] ^ 0x21);
                    chars11[7] = (char) (chars11[10] ^ 4);
                    chars11[5] = (char) (chars11[10] ^ 9);
                    chars11[8] = (char) (chars11[9] ^ 0x3f);
                    chars11[1] = (char) (chars11[8] ^ 0x47);
                    chars11[4] = (char) (chars11[6] ^ 0xd);
                    if (new String(chars11).intern().equals(action)) {
                        char[] chars12 = new char[15];
                        chars12[3] = (char) (0x1a2 ^ 0x1f6);
                        char[] chars13 = chars12;
                        chars13[0] = (char) (chars13[3] ^ 0x1c);
                        chars13[5] = (char) (chars13[3] ^ 0x1b);
                        chars13[13] = (char) (chars13[3] ^ 0x19);
                        chars13[8] = (char) (chars13[3] ^ 0x15);
                        chars13[11] = (char) (chars13[5] ^ 2);
                        chars13[12] = (char) (chars13[8] ^ 4);
                        chars13[1] = (char) (chars13[3] ^ 0x61);
                        chars13[14] = (char) (chars13[5] ^ 0x1a);
                        chars13[6] = (char) (chars13[3] ^ 0x18);
                        chars13[9] = (char) (chars13[8] ^ 0x13);
                        chars13[10] = (char) (chars13[3] ^ 0xb);
                        chars13[4] = (char) (chars13[5] ^ 0);
                        chars13[2] = (char) (chars13[1] ^ 0x6a);
                        chars13[7] = (char) (chars13[4] ^ 0xd);
                        // A no-value technical event; ends in return false.
                        logTechEvent(new String(chars13).intern(), null);
                    } else {
                        char[] chars12 = new char[15];
                        chars12[2] = (char) (0x31d4 ^ 0x3180);
                        char[] chars13 = chars12;
                        chars13[11] = (char) (chars13[2] ^ 0x3a);
                        chars13[8] = (char) (chars13[2] ^ 0x26);
                        chars13[3] = (char) (chars13[2] ^ 0x3b);
                        chars13[9] = (char) (chars13[2] ^ 0x19);
                        chars13[14] = (char) (chars13[9] ^ 0x39);
                        chars13[13] = (char) (chars13[9] ^ 0xf);
                        chars13[7] = (char) (chars13[11] ^ 0xf);
                        chars13[6] = (char) (chars13[14] ^ 0x16);
                        chars13[12] = (char) (chars13[14] ^ 1);
                        chars13[4] = (char) (chars13[2] ^ 0x3b);
                        chars13[5] = (char) (chars13[14] ^ 0x18);
                        chars13[1] = (char) (chars13[4] ^ 0x5a);
                        chars13[10] = (char) (chars13[12] ^ 0x10);
                        chars13[0] = (char) (chars13[13] ^ 0x2a);
                        if (new String(chars13).intern().equals(action)) {
                            char[] chars14 = new char[4];
                            chars14[0] = (char) (0xffffc866 ^ 0xffffc808);
                            char[] chars15 = chars14;
                            chars15[1] = (char) (chars15[0] ^ 0xf);
                            chars15[3] = (char) (chars15[1] ^ 4);
                            chars15[2] = (char) (chars15[3] ^ 8);
                            // Reads one string field of param under a 4-char name. Whatever
                            // H5Utils.getString yields for that name, including for a missing
                            // field, is passed on as the event's value.
                            String string = H5Utils.getString(param, new String(chars15).intern());
                            char[] chars16 = new char[18];
                            chars16[3] = (char) (0x7335 ^ 0x7361);
                            char[] chars17 = chars16;
                            chars17[10] = (char) (chars17[3] ^ 0xb);
                            chars17[12] = (char) (chars17[10] ^ 0x1a);
                            chars17[13] = (char) (chars17[12] ^ 8);
                            chars17[1] = (char) (chars17[13] ^ 0x78);
                            chars17[6] = (char) (chars17[3] ^ 0x18);
                            chars17[14] = (char) (chars17[3] ^ 1);
                            chars17[8] = (char) (chars17[14] ^ 0x14);
                            chars17[5] = (char) (chars17[14] ^ 0x1a);
                            chars17[9] = (char) (chars17[1] ^ 0x67);
                            chars17[4] = (char) (chars17[12] ^ 0xa);
                            chars17[0] = (char) (chars17[12] ^ 0xd);
                            chars17[7] = (char) (chars17[8] ^ 3);
                            chars17[11] = (char) (chars17[1] ^ 0x78);
                            chars17[2] = (char) (chars17[10] ^ 0);
                            chars17[15] = (char) (chars17[13] ^ 0x12);
                            chars17[16] = (char) (chars17[4] ^ 0xd);
                            chars17[17] = (char) (chars17[14] ^ 1);
                            // The technical event name differs from the action name that selected
                            // this branch.
                            logTechEvent(new String(chars17).intern(), string);
                        } else {
                            char[] chars14 = new char[15];
                            chars14[2] = (char) (0xffff894f ^ 0xffff891b);
                            char[] chars15 = chars14;
                            chars15[7] = (char) (chars15[2] ^ 0x35);
                            chars15[12] = (char) (chars15[7] ^ 0xe);
                            chars15[4] = (char) (chars15[7] ^ 0xe);
                            chars15[6] = (char) (chars15[12] ^ 0xd);
                            chars15[8] = (char) (chars15[6] ^ 0x10);
                            chars15[3] = (char) (chars15[8] ^ 0x1d);
                            chars15[10] = (char) (chars15[7] ^ 4);
                            chars15[1] = (char) (chars15[10] ^ 0x50);
                            chars15[0] = (char) (chars15[8] ^ 0x1a);
                            chars15[11] = (char) (chars15[8] ^ 0x1e);
                            chars15[14] = (char) (chars15[2] ^ 0x30);
                            chars15[5] = (char) (chars15[4] ^ 3);
                            chars15[9] = (char) (chars15[5] ^ 0x3e);
                            chars15[13] = (char) (chars15[14] ^ 5);
                            if (new String(chars15).intern().equals(action)) {
                                char[] chars16 = new char[21];
                                chars16[16] = (char) (0xffffdfeb ^ 0xffffdfb8);
                                char[] chars17 = chars16;
                                chars17[11] = (char) (chars17[16] ^ 1);
                                chars17[6] = (char) (chars17[11] ^ 0x1e);
                                chars17[8] = (char) (chars17[6] ^ 0xd);
                                chars17[7] = (char) (chars17[6] ^ 0xe);
                                chars17[15] = (char) (chars17[7] ^ 7);
                                chars17[0] = (char) (chars17[7] ^ 0xa);
                                chars17[20] = (char) (chars17[16] ^ 7);
                                chars17[3] = (char) (chars17[11] ^ 6);
                                chars17[18] = (char) (chars17[6] ^ 0x13);
                                chars17[14] = (char) (chars17[6] ^ 0x1e);
                                chars17[4] = (char) (chars17[20] ^ 0x1b);
                                chars17[1] = (char) (chars17[20] ^ 0x61);
                                chars17[12] = (char) (chars17[0] ^ 0xd);
                                chars17[10] = (char) (chars17[6] ^ 0x13);
                                chars17[5] = (char) (chars17[16] ^ 0x1c);
                                chars17[19] = (char) (chars17[10] ^ 0x1d);
                                chars17[9] = (char) (chars17[12] ^ 0x17);
                                chars17[17] = (char) (chars17[8] ^ 9);
                                chars17[13] = (char) (chars17[19] ^ 4);
                                chars17[2] = (char) (chars17[20] ^ 0xb);
                                // A no-value technical event; ends in return false.
                                logTechEvent(new String(chars17).intern(), null);
                            } else {
                                char[] chars16 = new char[10];
                                chars16[5] = (char) (0x3a04 ^ 0x3a6a);
                                char[] chars17 = chars16;
                                chars17[0] = (char) (chars17[5] ^ 1);
                                chars17[1] = (char) (chars17[5] ^ 0x1e);
                                chars17[3] = (char) (chars17[0] ^ 6);
                                chars17[8] = (char) (chars17[3] ^ 7);
                                chars17[2] = (char) (chars17[3] ^ 0x1d);
                                chars17[9] = (char) (chars17[0] ^ 0x1a);
                                chars17[6] = (char) (chars17[2] ^ 0x39);
                                chars17[7] = (char) (chars17[1] ^ 0x15);
                                chars17[4] = (char) (chars17[0] ^ 0);
                                if (new String(chars17).intern().equals(action)) {
                                    char[] chars18 = new char[20];
                                    chars18[17] = (char) (0x190d ^ 0x1952);
                                    char[] chars19 = chars18;
                                    chars19[13] = (char) (chars19[17] ^ 0x16);
                                    chars19[1] = (char) (chars19[13] ^ 0x7c);
                                    chars19[18] = (char) (chars19[1] ^ 0x77);
                                    chars19[7] = (char) (chars19[18] ^ 7);
                                    chars19[5] = (char) (chars19[7] ^ 0x11);
                                    chars19[19] = (char) (chars19[18] ^ 0x16);
                                    chars19[16] = (char) (chars19[1] ^ 0x61);
                                    chars19[6] = (char) (chars19[16] ^ 0x18);
                                    chars19[11] = (char) (chars19[7] ^ 0x1a);
                                    chars19[12] = (char) (chars19[1] ^ 0x67);
                                    chars19[3] = (char) (chars19[5] ^ 0);
                                    chars19[14] = (char) (chars19[18] ^ 5);
                                    chars19[10] = (char) (chars19[1] ^ 0x67);
                                    chars19[4] = (char) (chars19[10] ^ 0x1b);
                                    chars19[9] = (char) (chars19[13] ^ 8);
                                    chars19[15] = (char) (chars19[19] ^ 0x1c);
                                    chars19[8] = (char) (chars19[9] ^ 3);
                                    chars19[0] = (char) (chars19[5] ^ 0x1c);
                                    chars19[2] = (char) (chars19[9] ^ 0x1e);
                                    // A no-value technical event; ends in return false.
                                    logTechEvent(new String(chars19).intern(), null);
                                } else {
                                    char[] chars18 = new char[13];
                                    chars18[0] = (char) (0x44ed ^ 0x449e);
                                    char[] chars19 = chars18;
                                    chars19[1] = (char) (chars19[0] ^ 6);
                                    chars19[5] = (char) (chars19[0] ^ 7);
                                    chars19[2] = (char) (chars19[5] ^ 0x16);
                                    chars19[11] = (char) (chars19[1] ^ 0x16);
                                    chars19[3] = (char) (chars19[2] ^ 0x16);
                                    chars19[6] = (char) (chars19[1] ^ 0x19);
                                    chars19[9] = (char) (chars19[3] ^ 0x18);
                                    chars19[8] = (char) (chars19[5] ^ 0x37);
                                    chars19[10] = (char) (chars19[11] ^ 0xa);
                                    chars19[12] = (char) (chars19[1] ^ 0x1e);
                                    chars19[7] = (char) (chars19[2] ^ 7);
                                    chars19[4] = (char) (chars19[11] ^ 0xa);
                                    if (new String(chars19).intern().equals(action)) {
                                        char[] chars20 = new char[23];
                                        chars20[6] = (char) (0x686e ^ 0x6822);
                                        char[] chars21 = chars20;
                                        chars21[11] = (char) (chars21[6] ^ 0x13);
                                        chars21[3] = (char) (chars21[6] ^ 0x18);
                                        chars21[15] = (char) (chars21[6] ^ 0x18);
                                        chars21[1] = (char) (chars21[11] ^ 0x6a);
                                        chars21[16] = (char) (chars21[3] ^ 0x1d);
                                        chars21[5] = (char) (chars21[16] ^ 0x1d);
                                        chars21[7] = (char) (chars21[11] ^ 0x1a);
                                        chars21[12] = (char) (chars21[6] ^ 0x1f);
                                        chars21[18] = (char) (chars21[3] ^ 0x18);
                                        chars21[17] = (char) (chars21[12] ^ 7);
                                        chars21[8] = (char) (chars21[7] ^ 7);
                                        chars21[20] = (char) (chars21[15] ^ 0xb);
                                        chars21[22] = (char) (chars21[11] ^ 0xb);
                                        chars21[0] = (char) (chars21[16] ^ 1);
                                        chars21[13] = (char) (chars21[15] ^ 1);
                                        chars21[19] = (char) (chars21[16] ^ 0xc);
                                        chars21[2] = (char) (chars21[18] ^ 0x13);
                                        chars21[9] = (char) (chars21[16] ^ 8);
                                        chars21[21] = (char) (chars21[16] ^ 0xb);
                                        chars21[10] = (char) (chars21[18] ^ 0x1e);
                                        chars21[14] = (char) (chars21[22] ^ 0x16);
                                        chars21[4] = (char) (chars21[10] ^ 0x1b);
                                        // A no-value technical event; ends in return false.
                                        logTechEvent(new String(chars21).intern(), null);
                                    } else {
                                        char[] chars20 = new char[13];
                                        chars20[1] = (char) (0x7494 ^ 0x74a1);
                                        char[] chars21 = chars20;
                                        chars21[5] = (char) (chars21[1] ^ 0x50);
                                        chars21[10] = (char) (chars21[1] ^ 0x41);
                                        chars21[2] = (char) (chars21[5] ^ 0x35);
                                        chars21[3] = (char) (chars21[2] ^ 0x31);
                                        chars21[11] = (char) (chars21[3] ^ 4);
                                        chars21[4] = (char) (chars21[10] ^ 0x13);
                                        chars21[0] = (char) (chars21[2] ^ 0x38);
                                        chars21[7] = (char) (chars21[10] ^ 0);
                                        chars21[6] = (char) (chars21[1] ^ 0x66);
                                        chars21[8] = (char) (chars21[5] ^ 4);
                                        chars21[9] = (char) (chars21[8] ^ 0x13);
                                        chars21[12] = (char) (chars21[6] ^ 0x37);
                                        if (new String(chars21).intern().equals(action)) {
                                            // The only branch whose return value comes from the
                                            // handler itself. Everything below is reached only
                                            // when this name did not match.
                                            return handlePageInfo(event, param);
                                        }
                                        char[] chars22 = new char[11];
                                        chars22[0] = (char) (0x7af9 ^ 0x7a91);
                                        char[] chars23 = chars22;
                                        chars23[9] = (char) (chars23[0] ^ 7);
                                        chars23[3] = (char) (chars23[9] ^ 0xe);
                                        chars23[7] = (char) (chars23[3] ^ 0x13);
                                        chars23[8] = (char) (chars23[0] ^ 0x1a);
                                        chars23[2] = (char) (chars23[8] ^ 0x22);
                                        chars23[5] = (char) (chars23[9] ^ 0xa);
                                        chars23[1] = (char) (chars23[7] ^ 0x47);
                                        chars23[4] = (char) (chars23[2] ^ 0x37);
                                        chars23[10] = (char) (chars23[3] ^ 0x13);
                                        chars23[6] = (char) (chars23[3] ^ 0x24);
                                        if (new String(chars23).intern().equals(action)) {
                                            // Only param is passed on, not the event. Ends in
                                            // return false.
                                            logEventParams(param);
                                        } else {
                                            char[] chars24 = new char[12];
                                            chars24[2] = (char) (0x675 ^ 0x625);
                                            char[] chars25 = chars24;
                                            chars25[11] = (char) (chars25[2] ^ 0x34);
                                            chars25[0] = (char) (chars25[2] ^ 0x38);
                                            chars25[1] = (char) (chars25[0] ^ 0x5d);
                                            chars25[10] = (char) (chars25[11] ^ 1);
                                            chars25[9] = (char) (chars25[2] ^ 0x23);
                                            chars25[4] = (char) (chars25[10] ^ 2);
                                            chars25[8] = (char) (chars25[4] ^ 8);
                                            chars25[5] = (char) (chars25[4] ^ 2);
                                            chars25[6] = (char) (chars25[2] ^ 0x13);
                                            chars25[3] = (char) (chars25[9] ^ 0x12);
                                            chars25[7] = (char) (chars25[10] ^ 9);
                                            if (new String(chars25).intern().equals(action)) {
                                                // The handler receives the whole event. Ends in
                                                // return false.
                                                handlePageEnd(event);
                                            } else {
                                                char[] chars26 = new char[16];
                                                chars26[11] = (char) (0x4c08 ^ 0x4c4d);
                                                char[] chars27 = chars26;
                                                chars27[8] = (char) (chars27[11] ^ 0x1c);
                                                chars27[2] = (char) (chars27[11] ^ 0x1a);
                                                chars27[9] = (char) (chars27[2] ^ 0);
                                                chars27[7] = (char) (chars27[11] ^ 4);
                                                chars27[4] = (char) (chars27[2] ^ 0x13);
                                                chars27[1] = (char) (chars27[7] ^ 0x74);
                                                chars27[0] = (char) (chars27[8] ^ 0x11);
                                                chars27[14] = (char) (chars27[4] ^ 0);
                                                chars27[10] = (char) (chars27[9] ^ 0xd);
                                                chars27[12] = (char) (chars27[10] ^ 1);
                                                chars27[15] = (char) (chars27[0] ^ 0x1c);
                                                chars27[5] = (char) (chars27[8] ^ 6);
                                                chars27[13] = (char) (chars27[10] ^ 7);
                                                chars27[3] = (char) (chars27[7] ^ 0);
                                                chars27[6] = (char) (chars27[15] ^ 4);
                                                if (new String(chars27).intern().equals(action)) {
                                                    // Only param is passed on. Ends in return false.
                                                    logPageParams(param);
                                                } else {
                                                    char[] chars28 = new char[15];
                                                    chars28[8] = (char) (0x2674 ^ 0x262d);
                                                    char[] chars29 = chars28;
                                                    chars29[3] = (char) (chars29[8] ^ 0x18);
                                                    chars29[1] = (char) (chars29[8] ^ 0x6c);
                                                    chars29[9] = (char) (chars29[8] ^ 6);
                                                    chars29[13] = (char) (chars29[1] ^ 0x67);
                                                    chars29[10] = (char) (chars29[8] ^ 0xa);
                                                    chars29[5] = (char) (chars29[8] ^ 6);
                                                    chars29[7] = (char) (chars29[9] ^ 0x1e);
                                                    chars29[11] = (char) (chars29[7] ^ 0x15);
                                                    chars29[0] = (char) (chars29[8] ^ 0x11);
                                                    chars29[12] = (char) (chars29[0] ^ 9);
                                                    chars29[2] = (char) (chars29[0] ^ 0x17);
                                                    chars29[6] = (char) (chars29[10] ^ 3);
                                                    chars29[4] = (char) (chars29[2] ^ 0x13);
                                                    chars29[14] = (char) (chars29[0] ^ 0x1c);
                                                    if (new String(chars29).intern().equals(action)) {
                                                        // Only param is passed on. Ends in return false.
                                                        logNebulaTechData(param);
                                                    } else {
                                                        // CommonEvents constants are compared directly,
                                                        // without building a string. The comparison is done
                                                        // before key is built, but its result is used only
                                                        // after.
                                                        boolean equals = H5Plugin.CommonEvents.H5_TAOBAOSSO_TIME.equals(action);
                                                        // This 3-char key is built on every path that gets
                                                        // this far, outside the if, because branches much
                                                        // deeper in the chain read it again: the autologin
                                                        // record, the record with a long and a boolean
                                                        // field, a later three-field record and the
                                                        // share-content record. Moving it into the if block
                                                        // would leave those branches without it.
                                                        char[] chars30 = new char[3];
                                                        chars30[2] = (char) (0xffffad87 ^ 0xffffadeb);
                                                        char[] chars31 = chars30;
                                                        chars31[1] = (char) (chars31[2] ^ 0x1e);
                                                        chars31[0] = (char) (chars31[1] ^ 7);
                                                        String key = new String(chars31).intern();
                                                        if (equals) {
                                                            // add(value, null) makes the value found under key
                                                            // the entry name, with a null value, in param1.
                                                            // appVersion2 goes into param3 the same way, as
                                                            // whatever the field holds. There is no return, so
                                                            // this ends in return false.
                                                            H5LogUtil.logNebulaTech(H5LogData.seedId(H5Plugin.CommonEvents.H5_TAOBAOSSO_TIME)
                                                                    .param1().add(H5Utils.getString(param, key), null)
                                                                    .param3().add(appVersion2, null).param4()
                                                                    .addUniteParam(this.pageData));
                                                        } else {
                                                            boolean equals1 = H5Plugin.CommonEvents.H5_TAOBAOSSO_RESULT.equals(action);
                                                            // Built before its if for the same reason as key:
                                                            // the autologin branch further down reads key1
                                                            // again.
                                                            char[] chars32 = new char[6];
                                                            chars32[4] = (char) (0x4d47 ^ 0x4d2b);
                                                            char[] chars33 = chars32;
                                                            chars33[1] = (char) (chars33[4] ^ 9);
                                                            chars33[0] = (char) (chars33[1] ^ 0x17);
                                                            chars33[3] = (char) (chars33[4] ^ 0x19);
                                                            chars33[5] = (char) (chars33[3] ^ 1);
                                                            chars33[2] = (char) (chars33[0] ^ 1);
                                                            String key1 = new String(chars33).intern();
                                                            if (equals1) {
                                                                // param1 holds the value under key1 as an entry name
                                                                // with a null value. The record is then switched to
                                                                // param2 for the second value.
                                                                H5LogData data1 = H5LogData.seedId(H5Plugin.CommonEvents.H5_TAOBAOSSO_RESULT)
                                                                        .param1()
                                                                        .add(H5Utils.getString(param, key1), null)
                                                                        .param2();
                                                                char[] chars34 = new char[8];
                                                                chars34[1] = (char) (0x1c7a ^ 0x1c13);
                                                                char[] chars35 = chars34;
                                                                chars35[7] = (char) (chars35[1] ^ 5);
                                                                chars35[5] = (char) (chars35[7] ^ 0x39);
                                                                chars35[3] = (char) (chars35[5] ^ 0x34);
                                                                chars35[6] = (char) (chars35[1] ^ 0x1b);
                                                                chars35[0] = (char) (chars35[1] ^ 0xf);
                                                                chars35[2] = (char) (chars35[3] ^ 0xf);
                                                                chars35[4] = (char) (chars35[1] ^ 5);
                                                                // The second value goes into param2 the same way,
                                                                // read under an 8-char runtime name. param3 carries
                                                                // appVersion2 and param4 the page data. Unlike the
                                                                // TIME branch above, this one returns true.
                                                                H5LogUtil.logNebulaTech(data1.add(H5Utils.getString(param,
                                                                        new String(chars35).intern()), null).param3()
                                                                        .add(appVersion2, null).param4().addUniteParam(this.pageData));
                                                                return true;
                                                            }
                                                            // From here on, every matched branch returns true
                                                            // after logging, except the pay-before-intercept
                                                            // branch, which returns false.
                                                            if (H5Plugin.CommonEvents.H5_SHARE_RESULT.equals(action)) {
                                                                logShareResult(param);
                                                                return true;
                                                            }
                                                            if (H5Plugin.CommonEvents.H5_FAVORITES_RESULT.equals(action)) {
                                                                logFavoritesResult(param);
                                                                return true;
                                                            }
                                                            if (H5Plugin.CommonEvents.H5_LONG_CLICK.equals(action)) {
                                                                // The seed id of the technical event is the action
                                                                // constant itself.
                                                                String key2 = H5Plugin.CommonEvents.H5_LONG_CLICK;
                                                                char[] chars34 = new char[8];
                                                                chars34[1] = (char) (0x347 ^ 0x333);
                                                                char[] chars35 = chars34;
                                                                chars35[4] = (char) (chars35[1] ^ 0x3a);
                                                                chars35[5] = (char) (chars35[1] ^ 0x15);
                                                                chars35[6] = (char) (chars35[4] ^ 0x23);
                                                                chars35[3] = (char) (chars35[5] ^ 0xc);
                                                                chars35[0] = (char) (chars35[4] ^ 0x27);
                                                                chars35[2] = (char) (chars35[3] ^ 8);
                                                                chars35[7] = (char) (chars35[2] ^ 0);
                                                                // The value comes from an 8-char field of param.
                                                                logTechEvent(key2, H5Utils.getString(param, new String(chars35).intern()));
                                                                return true;
                                                            }
                                                            if (H5Plugin.CommonEvents.H5_OPEN_IN_BROWSER.equals(action)) {
                                                                logTechEvent(H5Plugin.CommonEvents.H5_OPEN_IN_BROWSER, null);
                                                                return true;
                                                            }
                                                            // This string serves both as the action name being
                                                            // compared and as the technical event name, so
                                                            // changing it changes both.
                                                            char[] chars34 = new char[12];
                                                            chars34[8] = (char) (0xfffff65c ^ 0xfffff633);
                                                            char[] chars35 = chars34;
                                                            chars35[6] = (char) (chars35[8] ^ 0x1f);
                                                            chars35[3] = (char) (chars35[6] ^ 0x33);
                                                            chars35[10] = (char) (chars35[8] ^ 0x1d);
                                                            chars35[5] = (char) (chars35[3] ^ 0x2a);
                                                            chars35[7] = (char) (chars35[3] ^ 0x21);
                                                            chars35[9] = (char) (chars35[7] ^ 3);
                                                            chars35[0] = (char) (chars35[10] ^ 1);
                                                            chars35[1] = (char) (chars35[6] ^ 0x15);
                                                            chars35[2] = (char) (chars35[5] ^ 0x1d);
                                                            chars35[4] = (char) (chars35[6] ^ 0x1c);
                                                            chars35[11] = (char) (chars35[5] ^ 0xd);
                                                            String key2 = new String(chars35).intern();
                                                            if (key2.equals(action)) {
                                                                logTechEvent(key2, null);
                                                                return true;
                                                            }
                                                            if (H5Plugin.CommonEvents.H5_AL_SESSION_FROM_NATIVE.equals(action)) {
                                                                // Only param is passed on.
                                                                logSessionFromNative(param);
                                                                return true;
                                                            }
                                                            if (H5Plugin.CommonEvents.H5_AL_SESSION_TO_NATIVE.equals(action)) {
                                                                // Takes no arguments; neither param nor the event is
                                                                // passed on.
                                                                logSessionToNative();
                                                                return true;
                                                            }
                                                            if (H5Plugin.CommonEvents.H5_AL_SESSION_ENTRY_ERROR.equals(action)) {
                                                                logTechEvent(H5Plugin.CommonEvents.H5_AL_SESSION_ENTRY_ERROR, null);
                                                                return true;
                                                            }
                                                            // key3 and key4 are built unconditionally because
                                                            // two records read them. Besides the RPC-error
                                                            // record, the one-shot error branch below reads
                                                            // errorMessage under key3 and errorCode under key4.
                                                            boolean equals2 = H5Plugin.CommonEvents.H5_AL_SESSION_ENTRYRPC_ERROR.equals(action);
                                                            char[] chars36 = new char[9];
                                                            chars36[1] = (char) (0xfffffc24 ^ 0xfffffc56);
                                                            char[] chars37 = chars36;
                                                            chars37[6] = (char) (chars37[1] ^ 0xb);
                                                            chars37[3] = (char) (chars37[1] ^ 0x1d);
                                                            chars37[5] = (char) (chars37[1] ^ 0x26);
                                                            chars37[7] = (char) (chars37[3] ^ 0x1f);
                                                            chars37[8] = (char) (chars37[3] ^ 0xa);
                                                            chars37[0] = (char) (chars37[3] ^ 0xa);
                                                            chars37[4] = (char) (chars37[0] ^ 0x17);
                                                            chars37[2] = (char) (chars37[4] ^ 0);
                                                            String key3 = new String(chars37).intern();
                                                            char[] chars38 = new char[9];
                                                            chars38[1] = (char) (0xffffb1d7 ^ 0xffffb1a5);
                                                            char[] chars39 = chars38;
                                                            chars39[7] = (char) (chars39[1] ^ 0x16);
                                                            chars39[2] = (char) (chars39[7] ^ 0x16);
                                                            chars39[4] = (char) (chars39[1] ^ 0);
                                                            chars39[0] = (char) (chars39[2] ^ 0x17);
                                                            chars39[3] = (char) (chars39[2] ^ 0x1d);
                                                            chars39[5] = (char) (chars39[3] ^ 0x2c);
                                                            chars39[8] = (char) (chars39[0] ^ 0);
                                                            chars39[6] = (char) (chars39[5] ^ 0x2c);
                                                            String key4 = new String(chars39).intern();
                                                            if (equals2) {
                                                                // param1 carries the DIAGNOSE tag and param2 the
                                                                // page info. param3 is filled below.
                                                                H5LogData data1 = H5LogData.seedId(H5Plugin.CommonEvents.H5_AL_SESSION_ENTRYRPC_ERROR)
                                                                        .param1().add(H5Logger.DIAGNOSE, null).param2()
                                                                        .add(this.pageData.getPageInfo(), null).param3();
                                                                char[] chars40 = new char[8];
                                                                chars40[5] = (char) (0x6f0d ^ 0x6f7f);
                                                                char[] chars41 = chars40;
                                                                chars41[2] = (char) (chars41[5] ^ 8);
                                                                chars41[0] = (char) (chars41[2] ^ 0x38);
                                                                chars41[3] = (char) (chars41[2] ^ 0x3f);
                                                                chars41[7] = (char) (chars41[0] ^ 0x30);
                                                                chars41[1] = (char) (chars41[5] ^ 0x1b);
                                                                chars41[6] = (char) (chars41[1] ^ 6);
                                                                chars41[4] = (char) (chars41[6] ^ 0x1d);
                                                                // key3 is paired with a fixed runtime-built value,
                                                                // not with anything from param. key4 is paired with
                                                                // param's value under that same name.
                                                                H5LogUtil.logNebulaTech(data1.add(key3,
                                                                        new String(chars41).intern())
                                                                        .add(key4, H5Utils.getString(param, key4)).param4()
                                                                        .addUniteParam(this.pageData));
                                                                return true;
                                                            }
                                                            if (H5Plugin.CommonEvents.H5_AL_SESSION_AUTOLOGIN.equals(action)) {
                                                                // Uses the MONITOR tag rather than DIAGNOSE. param3
                                                                // reuses key1 and key from the SSO branches above,
                                                                // each paired with param's value under that name.
                                                                H5LogUtil.logNebulaTech(H5LogData.seedId(H5Plugin.CommonEvents.H5_AL_SESSION_AUTOLOGIN)
                                                                        .param1().add(H5Logger.MONITOR, null).param2()
                                                                        .add(this.pageData.getPageInfo(), null).param3()
                                                                        .add(key1, H5Utils.getString(param, key1))
                                                                        .add(key, H5Utils.getString(param, key)).param4()
                                                                        .addUniteParam(this.pageData));
                                                                return true;
                                                            }
                                                            // Unlike the branches around it, this one returns
                                                            // false after logging, so the action is reported as
                                                            // not consumed even though it was recorded.
                                                            if (H5Plugin.CommonEvents.H5_AL_PAY_BEFORE_INTERCEPT.equals(action)) {
                                                                H5LogData data1 = H5LogData.seedId(H5Plugin.CommonEvents.H5_AL_PAY_BEFORE_INTERCEPT)
                                                                        .param1().add(H5Logger.DIAGNOSE, null).param2()
                                                                        .add(this.pageData.getPageInfo(), null).param3();
                                                                char[] chars40 = new char[10];
                                                                chars40[2] = (char) (0xffffaf6f ^ 0xffffaf1e);
                                                                char[] chars41 = chars40;
                                                                chars41[9] = (char) (chars41[2] ^ 0x1d);
                                                                chars41[8] = (char) (chars41[9] ^ 0x1e);
                                                                chars41[4] = (char) (chars41[8] ^ 0x17);
                                                                chars41[6] = (char) (chars41[8] ^ 6);
                                                                chars41[0] = (char) (chars41[6] ^ 6);
                                                                chars41[3] = (char) (chars41[0] ^ 7);
                                                                chars41[1] = (char) (chars41[9] ^ 9);
                                                                chars41[7] = (char) (chars41[3] ^ 0x20);
                                                                chars41[5] = (char) (chars41[7] ^ 0x26);
                                                                // This key5 is local to the block. A different key5
                                                                // with other content is built further down the
                                                                // chain.
                                                                String key5 = new String(chars41).intern();
                                                                // The value is read from param under the same name
                                                                // it is stored under.
                                                                H5LogUtil.logNebulaTech(data1.add(key5,
                                                                        H5Utils.getString(param, key5)).param4()
                                                                        .addUniteParam(this.pageData));
                                                                return false;
                                                            }
                                                            char[] chars40 = new char[21];
                                                            chars40[9] = (char) (0xffffd6b2 ^ 0xffffd6f3);
                                                            char[] chars41 = chars40;
                                                            chars41[2] = (char) (chars41[9] ^ 0x1e);
                                                            chars41[16] = (char) (chars41[9] ^ 4);
                                                            chars41[1] = (char) (chars41[16] ^ 0x70);
                                                            chars41[5] = (char) (chars41[16] ^ 0x11);
                                                            chars41[17] = (char) (chars41[1] ^ 0x66);
                                                            chars41[8] = (char) (chars41[5] ^ 0x17);
                                                            chars41[6] = (char) (chars41[1] ^ 0x79);
                                                            chars41[10] = (char) (chars41[1] ^ 0x61);
                                                            chars41[3] = (char) (chars41[8] ^ 4);
                                                            chars41[20] = (char) (chars41[16] ^ 0x11);
                                                            chars41[4] = (char) (chars41[9] ^ 4);
                                                            chars41[13] = (char) (chars41[9] ^ 0xf);
                                                            chars41[15] = (char) (chars41[6] ^ 0x1e);
                                                            chars41[0] = (char) (chars41[3] ^ 0xf);
                                                            chars41[14] = (char) (chars41[20] ^ 0xb);
                                                            chars41[11] = (char) (chars41[15] ^ 0x1b);
                                                            chars41[18] = (char) (chars41[13] ^ 0x1b);
                                                            chars41[7] = (char) (chars41[14] ^ 0x10);
                                                            chars41[19] = (char) (chars41[9] ^ 0xd);
                                                            chars41[12] = (char) (chars41[14] ^ 0x10);
                                                            if (new String(chars41).intern().equals(action)) {
                                                                // Only param is passed on.
                                                                logCommonParams(param);
                                                                return true;
                                                            }
                                                            char[] chars42 = new char[9];
                                                            chars42[7] = (char) (0xffff886e ^ 0xffff8801);
                                                            char[] chars43 = chars42;
                                                            chars43[4] = (char) (chars43[7] ^ 0x1b);
                                                            chars43[0] = (char) (chars43[4] ^ 6);
                                                            chars43[2] = (char) (chars43[7] ^ 2);
                                                            chars43[1] = (char) (chars43[7] ^ 0xa);
                                                            chars43[6] = (char) (chars43[1] ^ 0x29);
                                                            chars43[5] = (char) (chars43[4] ^ 0x11);
                                                            chars43[3] = (char) (chars43[7] ^ 0);
                                                            chars43[8] = (char) (chars43[7] ^ 8);
                                                            if (new String(chars43).intern().equals(action)) {
                                                                // Besides the event, this handler also receives the
                                                                // bridge context. handleLogBridge below is the only
                                                                // other handler here that does.
                                                                handleLogAsync(event, context);
                                                                return true;
                                                            }
                                                            char[] chars44 = new char[13];
                                                            chars44[1] = (char) (0x7390 ^ 0x73f5);
                                                            char[] chars45 = chars44;
                                                            chars45[4] = (char) (chars45[1] ^ 0x11);
                                                            chars45[2] = (char) (chars45[1] ^ 8);
                                                            chars45[3] = (char) (chars45[2] ^ 2);
                                                            chars45[9] = (char) (chars45[1] ^ 2);
                                                            chars45[6] = (char) (chars45[1] ^ 0x29);
                                                            chars45[7] = (char) (chars45[4] ^ 0x1b);
                                                            chars45[10] = (char) (chars45[6] ^ 0x25);
                                                            chars45[0] = (char) (chars45[4] ^ 6);
                                                            chars45[11] = (char) (chars45[7] ^ 1);
                                                            chars45[5] = (char) (chars45[7] ^ 0xa);
                                                            chars45[12] = (char) (chars45[3] ^ 8);
                                                            chars45[8] = (char) (chars45[11] ^ 9);
                                                            if (new String(chars45).intern().equals(action)) {
                                                                // Receives the event and the bridge context, like
                                                                // handleLogAsync.
                                                                handleLogBridge(event, context);
                                                                return true;
                                                            }
                                                            if (H5Plugin.CommonEvents.H5_AL_NETWORK_PERFORMANCE_ERROR.equals(action)) {
                                                                // The handler's name and the action constant differ.
                                                                // The record it produces is up to
                                                                // logKeepAlivePerformance.
                                                                logKeepAlivePerformance(param);
                                                                return true;
                                                            }
                                                            char[] chars46 = new char[14];
                                                            chars46[10] = (char) (0x790a ^ 0x7978);
                                                            char[] chars47 = chars46;
                                                            chars47[2] = (char) (chars47[10] ^ 0x22);
                                                            chars47[12] = (char) (chars47[10] ^ 0x13);
                                                            chars47[1] = (char) (chars47[2] ^ 0x65);
                                                            chars47[8] = (char) (chars47[12] ^ 0xf);
                                                            chars47[11] = (char) (chars47[10] ^ 0x1f);
                                                            chars47[13] = (char) (chars47[10] ^ 0x1e);
                                                            chars47[6] = (char) (chars47[12] ^ 0x20);
                                                            chars47[4] = (char) (chars47[6] ^ 0x26);
                                                            chars47[3] = (char) (chars47[2] ^ 0x31);
                                                            chars47[7] = (char) (chars47[11] ^ 0xf);
                                                            chars47[0] = (char) (chars47[4] ^ 0xf);
                                                            chars47[5] = (char) (chars47[13] ^ 9);
                                                            chars47[9] = (char) (chars47[12] ^ 0xe);
                                                            // One-shot error report for the page.
                                                            if (new String(chars47).intern().equals(action)) {
                                                                // Once pageLoaded is true, repeat occurrences are
                                                                // swallowed. That is the case after this branch has
                                                                // fired, or after the branch below has stored
                                                                // logEntries. They return true without logging and
                                                                // without updating errorMessage or errorCode.
                                                                if (pageLoaded) {
                                                                    return true;
                                                                }
                                                                // Set before the provider lookup. The first
                                                                // occurrence therefore uses up the one-shot even
                                                                // when no tracker provider is registered.
                                                                pageLoaded = true;
                                                                // Read under key3, the name also used by the
                                                                // RPC-error record above.
                                                                errorMessage = H5Utils.getString(param, key3);
                                                                // Read as an int under key4 and reported as the
                                                                // abnormal code.
                                                                this.errorCode = H5Utils.getInt(param, key4);
                                                                H5EventTrackerProvider provider = (H5EventTrackerProvider) Nebula.getProviderManager()
                                                                        .getProvider(H5EventTrackerProvider.class
                                                                        .getName());
                                                                // With no H5EventTrackerProvider registered nothing
                                                                // is tracked, but the fields above have already been
                                                                // updated.
                                                                if (provider != null) {
                                                                    // The raw event target is passed, not the cached
                                                                    // page. String.valueOf(param) records the whole
                                                                    // params object as text, or the text "null" when
                                                                    // param is null.
                                                                    provider.error(event.getTarget(),
                                                                            TrackId.Error_WebEngine, errorMessage)
                                                                            .putAttr(EventAttr.Key_abnormalCode, this.errorCode)
                                                                            .putAttr(EventAttr.Key_abnormalMsg,
                                                                            String.valueOf(param));
                                                                }
                                                                return true;
                                                            }
                                                            char[] chars48 = new char[16];
                                                            chars48[4] = (char) (0x6725 ^ 0x6757);
                                                            char[] chars49 = chars48;
                                                            chars49[1] = (char) (chars49[4] ^ 0x17);
                                                            chars49[10] = (char) (chars49[1] ^ 0xb);
                                                            chars49[0] = (char) (chars49[10] ^ 0x1c);
                                                            chars49[9] = (char) (chars49[4] ^ 0x10);
                                                            chars49[5] = (char) (chars49[4] ^ 6);
                                                            chars49[11] = (char) (chars49[4] ^ 0x1d);
                                                            chars49[13] = (char) (chars49[11] ^ 2);
                                                            chars49[8] = (char) (chars49[10] ^ 0x2f);
                                                            chars49[7] = (char) (chars49[4] ^ 0x47);
                                                            chars49[2] = (char) (chars49[10] ^ 0x1e);
                                                            chars49[12] = (char) (chars49[7] ^ 0x47);
                                                            chars49[6] = (char) (chars49[10] ^ 0x26);
                                                            chars49[15] = (char) (chars49[1] ^ 9);
                                                            chars49[14] = (char) (chars49[11] ^ 0xe);
                                                            chars49[3] = (char) (chars49[9] ^ 0xd);
                                                            if (new String(chars49).intern().equals(action)) {
                                                                // With null params nothing is stored and pageLoaded
                                                                // keeps its value, but the event is still consumed.
                                                                if (param != null) {
                                                                    char[] chars50 = new char[4];
                                                                    chars50[3] = (char) (0x3dbe ^ 0x3ddf);
                                                                    char[] chars51 = chars50;
                                                                    chars51[0] = (char) (chars51[3] ^ 5);
                                                                    chars51[2] = (char) (chars51[0] ^ 0x10);
                                                                    chars51[1] = (char) (chars51[3] ^ 0);
                                                                    // logEntries is replaced by what getJSONArray
                                                                    // returns for this 4-char name, which is null when
                                                                    // the field is absent.
                                                                    logEntries = param.getJSONArray(new String(chars51).intern());
                                                                    // Set whether or not an array was found. This also
                                                                    // silences the one-shot error branch above for the
                                                                    // rest of this plugin's life.
                                                                    pageLoaded = true;
                                                                }
                                                                return true;
                                                            }
                                                            char[] chars50 = new char[17];
                                                            chars50[4] = (char) (0x54d8 ^ 0x54bf);
                                                            char[] chars51 = chars50;
                                                            chars51[1] = (char) (chars51[4] ^ 0x52);
                                                            chars51[13] = (char) (chars51[1] ^ 0x51);
                                                            chars51[12] = (char) (chars51[1] ^ 0x54);
                                                            chars51[0] = (char) (chars51[4] ^ 0xf);
                                                            chars51[10] = (char) (chars51[0] ^ 4);
                                                            chars51[3] = (char) (chars51[0] ^ 9);
                                                            chars51[2] = (char) (chars51[12] ^ 0x31);
                                                            chars51[8] = (char) (chars51[4] ^ 0x10);
                                                            chars51[9] = (char) (chars51[3] ^ 0xf);
                                                            chars51[5] = (char) (chars51[12] ^ 4);
                                                            chars51[16] = (char) (chars51[4] ^ 0xc);
                                                            chars51[11] = (char) (chars51[13] ^ 0xb);
                                                            chars51[6] = (char) (chars51[10] ^ 0x28);
                                                            chars51[15] = (char) (chars51[5] ^ 0x15);
                                                            chars51[7] = (char) (chars51[8] ^ 0x18);
                                                            chars51[14] = (char) (chars51[10] ^ 0x2d);
                                                            if (new String(chars51).intern().equals(action)) {
                                                                char[] chars52 = new char[18];
                                                                chars52[0] = (char) (0xffffadc9 ^ 0xffffad81);
                                                                char[] chars53 = chars52;
                                                                chars53[12] = (char) (chars53[0] ^ 9);
                                                                chars53[8] = (char) (chars53[12] ^ 0x16);
                                                                chars53[13] = (char) (chars53[8] ^ 0x13);
                                                                chars53[17] = (char) (chars53[0] ^ 3);
                                                                chars53[5] = (char) (chars53[13] ^ 0x1b);
                                                                chars53[4] = (char) (chars53[13] ^ 8);
                                                                chars53[3] = (char) (chars53[8] ^ 0x16);
                                                                chars53[9] = (char) (chars53[5] ^ 0x11);
                                                                chars53[2] = (char) (chars53[13] ^ 0x1b);
                                                                chars53[1] = (char) (chars53[8] ^ 0x62);
                                                                chars53[11] = (char) (chars53[1] ^ 0x7a);
                                                                chars53[15] = (char) (chars53[2] ^ 0x1e);
                                                                chars53[14] = (char) (chars53[3] ^ 0x1e);
                                                                chars53[6] = (char) (chars53[14] ^ 0x1b);
                                                                chars53[7] = (char) (chars53[0] ^ 7);
                                                                chars53[16] = (char) (chars53[13] ^ 0x14);
                                                                chars53[10] = (char) (chars53[6] ^ 8);
                                                                // The record's seed id is another runtime-built
                                                                // name. Entries start in param1.
                                                                H5LogData data1 = H5LogData.seedId(new String(chars53).intern()).param1();
                                                                // The value under the shared 3-char key is stored
                                                                // under a different, 6-char name.
                                                                String string = H5Utils.getString(param, key);
                                                                char[] chars54 = new char[6];
                                                                chars54[3] = (char) (0x4f7c ^ 0x4f09);
                                                                char[] chars55 = chars54;
                                                                chars55[2] = (char) (chars55[3] ^ 0x1e);
                                                                chars55[4] = (char) (chars55[3] ^ 7);
                                                                chars55[1] = (char) (chars55[4] ^ 2);
                                                                chars55[0] = (char) (chars55[1] ^ 0x11);
                                                                chars55[5] = (char) (chars55[3] ^ 0x19);
                                                                H5LogData data2 = data1.add(new String(chars55).intern(), string);
                                                                char[] chars56 = new char[13];
                                                                chars56[6] = (char) (0xfffff630 ^ 0xfffff644);
                                                                char[] chars57 = chars56;
                                                                chars57[8] = (char) (chars57[6] ^ 0x11);
                                                                chars57[0] = (char) (chars57[6] ^ 0x17);
                                                                chars57[7] = (char) (chars57[6] ^ 0x38);
                                                                chars57[9] = (char) (chars57[8] ^ 0xb);
                                                                chars57[1] = (char) (chars57[6] ^ 0x1b);
                                                                chars57[10] = (char) (chars57[1] ^ 8);
                                                                chars57[4] = (char) (chars57[0] ^ 6);
                                                                chars57[5] = (char) (chars57[1] ^ 1);
                                                                chars57[3] = (char) (chars57[10] ^ 0x13);
                                                                chars57[12] = (char) (chars57[4] ^ 0xd);
                                                                chars57[2] = (char) (chars57[9] ^ 0);
                                                                chars57[11] = (char) (chars57[3] ^ 0);
                                                                String key5 = new String(chars57).intern();
                                                                // Read as a long and stored under the same name it
                                                                // was read from.
                                                                H5LogData data3 = data2.add(key5, H5Utils.getLong(param, key5));
                                                                char[] chars58 = new char[14];
                                                                chars58[1] = (char) (0xffff9927 ^ 0xffff9949);
                                                                char[] chars59 = chars58;
                                                                chars59[8] = (char) (chars59[1] ^ 0x1a);
                                                                chars59[13] = (char) (chars59[1] ^ 0x1a);
                                                                chars59[4] = (char) (chars59[8] ^ 0x1f);
                                                                chars59[2] = (char) (chars59[1] ^ 0x2f);
                                                                chars59[3] = (char) (chars59[2] ^ 0x31);
                                                                chars59[6] = (char) (chars59[2] ^ 0x29);
                                                                chars59[11] = (char) (chars59[1] ^ 7);
                                                                chars59[9] = (char) (chars59[2] ^ 0x24);
                                                                chars59[12] = (char) (chars59[6] ^ 0x1b);
                                                                chars59[5] = (char) (chars59[13] ^ 0x23);
                                                                chars59[10] = (char) (chars59[1] ^ 0x22);
                                                                chars59[7] = (char) (chars59[5] ^ 0x3e);
                                                                chars59[0] = (char) (chars59[10] ^ 0x25);
                                                                String key6 = new String(chars59).intern();
                                                                // Read as a boolean with true as the fallback
                                                                // argument and stored under the same name. param2
                                                                // then adds the page info. Returns true.
                                                                H5LogUtil.logNebulaTech(data3.add(key6,
                                                                        H5Utils.getBoolean(param, key6, true)).param2()
                                                                        .add(this.pageData.getPageInfo(), null).param4()
                                                                        .addUniteParam(this.pageData));
                                                                return true;
                                                            }
                                                            char[] chars52 = new char[21];
                                                            chars52[18] = (char) (0xffffde47 ^ 0xffffde22);
                                                            char[] chars53 = chars52;
                                                            chars53[16] = (char) (chars53[18] ^ 6);
                                                            chars53[2] = (char) (chars53[18] ^ 0x35);
                                                            chars53[12] = (char) (chars53[16] ^ 6);
                                                            chars53[4] = (char) (chars53[2] ^ 0x37);
                                                            chars53[20] = (char) (chars53[18] ^ 0);
                                                            chars53[19] = (char) (chars53[12] ^ 8);
                                                            chars53[1] = (char) (chars53[18] ^ 0x50);
                                                            chars53[5] = (char) (chars53[16] ^ 6);
                                                            chars53[3] = (char) (chars53[1] ^ 0x54);
                                                            chars53[17] = (char) (chars53[19] ^ 5);
                                                            chars53[15] = (char) (chars53[1] ^ 0x66);
                                                            chars53[11] = (char) (chars53[20] ^ 6);
                                                            chars53[7] = (char) (chars53[19] ^ 3);
                                                            chars53[9] = (char) (chars53[20] ^ 0);
                                                            chars53[8] = (char) (chars53[20] ^ 0x11);
                                                            chars53[10] = (char) (chars53[1] ^ 0x47);
                                                            chars53[13] = (char) (chars53[12] ^ 0x15);
                                                            chars53[0] = (char) (chars53[2] ^ 0x38);
                                                            chars53[6] = (char) (chars53[16] ^ 0x2a);
                                                            chars53[14] = (char) (chars53[20] ^ 0x11);
                                                            // The comparison runs before key5 is built, but its
                                                            // result is used only after.
                                                            boolean equals3 = new String(chars53).intern().equals(action);
                                                            char[] chars54 = new char[4];
                                                            chars54[2] = (char) (0xffff8534 ^ 0xffff8544);
                                                            char[] chars55 = chars54;
                                                            chars55[3] = (char) (chars55[2] ^ 0x15);
                                                            chars55[1] = (char) (chars55[2] ^ 9);
                                                            chars55[0] = (char) (chars55[1] ^ 0xd);
                                                            // This 4-char key5 is built outside the if because
                                                            // the records further down read it too: the
                                                            // three-field record, two records that add it next
                                                            // to one field, and the record that carries only
                                                            // this field.
                                                            String key5 = new String(chars55).intern();
                                                            if (equals3) {
                                                                char[] chars56 = new char[22];
                                                                chars56[4] = (char) (0x6c7 ^ 0x68b);
                                                                char[] chars57 = chars56;
                                                                chars57[6] = (char) (chars57[4] ^ 5);
                                                                chars57[7] = (char) (chars57[4] ^ 2);
                                                                chars57[5] = (char) (chars57[4] ^ 0x13);
                                                                chars57[15] = (char) (chars57[7] ^ 0x11);
                                                                chars57[21] = (char) (chars57[7] ^ 0xb);
                                                                chars57[14] = (char) (chars57[4] ^ 0x18);
                                                                chars57[0] = (char) (chars57[7] ^ 6);
                                                                chars57[10] = (char) (chars57[6] ^ 0x1b);
                                                                chars57[19] = (char) (chars57[0] ^ 0xd);
                                                                chars57[2] = (char) (chars57[4] ^ 0x13);
                                                                chars57[11] = (char) (chars57[5] ^ 0x1c);
                                                                chars57[8] = (char) (chars57[2] ^ 0xb);
                                                                chars57[13] = (char) (chars57[6] ^ 0x19);
                                                                chars57[17] = (char) (chars57[5] ^ 0x1c);
                                                                chars57[9] = (char) (chars57[13] ^ 0x15);
                                                                chars57[18] = (char) (chars57[11] ^ 0xb);
                                                                chars57[16] = (char) (chars57[21] ^ 0x16);
                                                                chars57[1] = (char) (chars57[16] ^ 0x66);
                                                                chars57[12] = (char) (chars57[21] ^ 0);
                                                                chars57[3] = (char) (chars57[4] ^ 0xd);
                                                                chars57[20] = (char) (chars57[8] ^ 0x19);
                                                                // param1 starts with the value under the shared
                                                                // 3-char key, stored under that same name.
                                                                H5LogData data1 = H5LogData.seedId(new String(chars57).intern()).param1()
                                                                        .add(key, H5Utils.getString(param, key));
                                                                char[] chars58 = new char[6];
                                                                chars58[5] = (char) (0x594 ^ 0x5f1);
                                                                char[] chars59 = chars58;
                                                                chars59[0] = (char) (chars59[5] ^ 0x16);
                                                                chars59[2] = (char) (chars59[5] ^ 0xd);
                                                                chars59[4] = (char) (chars59[5] ^ 8);
                                                                chars59[1] = (char) (chars59[4] ^ 0xe);
                                                                chars59[3] = (char) (chars59[0] ^ 0x16);
                                                                String key6 = new String(chars59).intern();
                                                                // Two more fields follow, each stored under the name
                                                                // it was read from. param2 then carries the page
                                                                // info. There is no return, so this ends in return
                                                                // false.
                                                                H5LogUtil.logNebulaTech(data1.add(key6,
                                                                        H5Utils.getString(param, key6))
                                                                        .add(key5, H5Utils.getString(param, key5)).param2()
                                                                        .add(this.pageData.getPageInfo(), null).param4()
                                                                        .addUniteParam(this.pageData));
                                                            } else {
                                                                char[] chars56 = new char[13];
                                                                chars56[8] = (char) (0x2adc ^ 0x2ab9);
                                                                char[] chars57 = chars56;
                                                                chars57[10] = (char) (chars57[8] ^ 0x1c);
                                                                chars57[6] = (char) (chars57[8] ^ 0x34);
                                                                chars57[12] = (char) (chars57[6] ^ 1);
                                                                chars57[7] = (char) (chars57[12] ^ 0x25);
                                                                chars57[3] = (char) (chars57[10] ^ 0x18);
                                                                chars57[4] = (char) (chars57[8] ^ 2);
                                                                chars57[1] = (char) (chars57[8] ^ 0x50);
                                                                chars57[2] = (char) (chars57[6] ^ 1);
                                                                chars57[5] = (char) (chars57[3] ^ 4);
                                                                chars57[0] = (char) (chars57[4] ^ 0xf);
                                                                chars57[9] = (char) (chars57[10] ^ 0xb);
                                                                chars57[11] = (char) (chars57[8] ^ 0x35);
                                                                if (new String(chars57).intern().equals(action)) {
                                                                    char[] chars58 = new char[14];
                                                                    chars58[13] = (char) (0xfffffa84 ^ 0xfffffad4);
                                                                    char[] chars59 = chars58;
                                                                    chars59[7] = (char) (chars59[13] ^ 5);
                                                                    chars59[8] = (char) (chars59[7] ^ 0x10);
                                                                    chars59[0] = (char) (chars59[8] ^ 0xd);
                                                                    chars59[11] = (char) (chars59[7] ^ 0xa);
                                                                    chars59[5] = (char) (chars59[0] ^ 0x17);
                                                                    chars59[9] = (char) (chars59[11] ^ 0xd);
                                                                    chars59[6] = (char) (chars59[13] ^ 1);
                                                                    chars59[3] = (char) (chars59[9] ^ 0x13);
                                                                    chars59[1] = (char) (chars59[5] ^ 0x6a);
                                                                    chars59[2] = (char) (chars59[13] ^ 0xf);
                                                                    chars59[12] = (char) (chars59[11] ^ 0xf);
                                                                    chars59[4] = (char) (chars59[6] ^ 0x1d);
                                                                    chars59[10] = (char) (chars59[11] ^ 6);
                                                                    // Every field in this record is stored under the
                                                                    // name it was read from.
                                                                    H5LogData data1 = H5LogData.seedId(new String(chars59).intern()).param1();
                                                                    char[] chars60 = new char[8];
                                                                    chars60[2] = (char) (0x4f9e ^ 0x4ffb);
                                                                    char[] chars61 = chars60;
                                                                    chars61[1] = (char) (chars61[2] ^ 0x10);
                                                                    chars61[0] = (char) (chars61[2] ^ 0x14);
                                                                    chars61[7] = (char) (chars61[1] ^ 0x19);
                                                                    chars61[5] = (char) (chars61[0] ^ 0x24);
                                                                    chars61[6] = (char) (chars61[7] ^ 0x1e);
                                                                    chars61[3] = (char) (chars61[0] ^ 3);
                                                                    chars61[4] = (char) (chars61[2] ^ 0x1c);
                                                                    String key6 = new String(chars61).intern();
                                                                    H5LogData data2 = data1.add(key6,
                                                                            H5Utils.getString(param, key6));
                                                                    char[] chars62 = new char[10];
                                                                    chars62[5] = (char) (0x3659 ^ 0x3609);
                                                                    char[] chars63 = chars62;
                                                                    chars63[8] = (char) (chars63[5] ^ 0x31);
                                                                    chars63[0] = (char) (chars63[5] ^ 0x21);
                                                                    chars63[9] = (char) (chars63[5] ^ 0x3d);
                                                                    chars63[2] = (char) (chars63[5] ^ 0x35);
                                                                    chars63[4] = (char) (chars63[8] ^ 0x18);
                                                                    chars63[3] = (char) (chars63[5] ^ 0x22);
                                                                    chars63[6] = (char) (chars63[8] ^ 0);
                                                                    chars63[7] = (char) (chars63[3] ^ 0);
                                                                    chars63[1] = (char) (chars63[0] ^ 4);
                                                                    String key7 = new String(chars63).intern();
                                                                    H5LogData data3 = data2.add(key7,
                                                                            H5Utils.getString(param, key7));
                                                                    char[] chars64 = new char[10];
                                                                    chars64[6] = (char) (0xffff9534 ^ 0xffff9577);
                                                                    char[] chars65 = chars64;
                                                                    chars65[2] = (char) (chars65[6] ^ 0x22);
                                                                    chars65[8] = (char) (chars65[6] ^ 0x27);
                                                                    chars65[7] = (char) (chars65[2] ^ 0xe);
                                                                    chars65[4] = (char) (chars65[2] ^ 0x14);
                                                                    chars65[5] = (char) (chars65[4] ^ 6);
                                                                    chars65[9] = (char) (chars65[5] ^ 0x16);
                                                                    chars65[1] = (char) (chars65[5] ^ 7);
                                                                    chars65[3] = (char) (chars65[6] ^ 0x37);
                                                                    chars65[0] = (char) (chars65[7] ^ 0x1c);
                                                                    String key8 = new String(chars65).intern();
                                                                    // Three param fields go in param1 and the page info
                                                                    // in param2. Ends in return false.
                                                                    H5LogUtil.logNebulaTech(data3.add(key8,
                                                                            H5Utils.getString(param, key8)).param2()
                                                                            .add(this.pageData.getPageInfo(), null).param4()
                                                                            .addUniteParam(this.pageData));
                                                                } else {
                                                                    char[] chars58 = new char[17];
                                                                    chars58[9] = (char) (0xffffdeb7 ^ 0xffffdec5);
                                                                    char[] chars59 = chars58;
                                                                    chars59[13] = (char) (chars59[9] ^ 0x31);
                                                                    chars59[8] = (char) (chars59[13] ^ 0x26);
                                                                    chars59[11] = (char) (chars59[8] ^ 0x35);
                                                                    chars59[10] = (char) (chars59[11] ^ 0x29);
                                                                    chars59[0] = (char) (chars59[9] ^ 0x1a);
                                                                    chars59[15] = (char) (chars59[8] ^ 0x16);
                                                                    chars59[14] = (char) (chars59[8] ^ 0xa);
                                                                    chars59[1] = (char) (chars59[9] ^ 0x47);
                                                                    chars59[4] = (char) (chars59[13] ^ 0x24);
                                                                    chars59[3] = (char) (chars59[10] ^ 0x18);
                                                                    chars59[2] = (char) (chars59[4] ^ 0x37);
                                                                    chars59[16] = (char) (chars59[14] ^ 0x1b);
                                                                    chars59[12] = (char) (chars59[9] ^ 0x22);
                                                                    chars59[6] = (char) (chars59[1] ^ 0x64);
                                                                    chars59[5] = (char) (chars59[4] ^ 2);
                                                                    chars59[7] = (char) (chars59[10] ^ 0xc);
                                                                    if (new String(chars59).intern().equals(action)) {
                                                                        char[] chars60 = new char[19];
                                                                        chars60[10] = (char) (0xfffff1ab ^ 0xfffff1f2);
                                                                        char[] chars61 = chars60;
                                                                        chars61[8] = (char) (chars61[10] ^ 0x1c);
                                                                        chars61[13] = (char) (chars61[10] ^ 9);
                                                                        chars61[2] = (char) (chars61[13] ^ 0xf);
                                                                        chars61[18] = (char) (chars61[13] ^ 4);
                                                                        chars61[7] = (char) (chars61[18] ^ 1);
                                                                        chars61[14] = (char) (chars61[2] ^ 0);
                                                                        chars61[12] = (char) (chars61[8] ^ 0x15);
                                                                        chars61[6] = (char) (chars61[8] ^ 0x14);
                                                                        chars61[17] = (char) (chars61[8] ^ 0x16);
                                                                        chars61[5] = (char) (chars61[13] ^ 0xf);
                                                                        chars61[4] = (char) (chars61[2] ^ 0x13);
                                                                        chars61[3] = (char) (chars61[12] ^ 0x11);
                                                                        chars61[16] = (char) (chars61[5] ^ 0x10);
                                                                        chars61[1] = (char) (chars61[14] ^ 0x6a);
                                                                        chars61[0] = (char) (chars61[10] ^ 0x11);
                                                                        chars61[9] = (char) (chars61[6] ^ 3);
                                                                        chars61[11] = (char) (chars61[18] ^ 0xb);
                                                                        chars61[15] = (char) (chars61[17] ^ 0x10);
                                                                        H5LogData data1 = H5LogData.seedId(new String(chars61).intern()).param1();
                                                                        char[] chars62 = new char[8];
                                                                        chars62[6] = (char) (0x2da0 ^ 0x2dd3);
                                                                        char[] chars63 = chars62;
                                                                        chars63[1] = (char) (chars63[6] ^ 7);
                                                                        chars63[0] = (char) (chars63[6] ^ 0x1b);
                                                                        chars63[7] = (char) (chars63[1] ^ 0);
                                                                        chars63[4] = (char) (chars63[7] ^ 0x17);
                                                                        chars63[3] = (char) (chars63[6] ^ 3);
                                                                        chars63[2] = (char) (chars63[0] ^ 0x1c);
                                                                        chars63[5] = (char) (chars63[6] ^ 0x1c);
                                                                        String key6 = new String(chars63).intern();
                                                                        // One param field plus the page info. Ends in return
                                                                        // false.
                                                                        H5LogUtil.logNebulaTech(data1.add(key6,
                                                                                H5Utils.getString(param, key6)).param2()
                                                                                .add(this.pageData.getPageInfo(), null)
                                                                                .param4().addUniteParam(this.pageData));
                                                                    } else {
                                                                        char[] chars60 = new char[12];
                                                                        chars60[1] = (char) (0xc26 ^ 0xc13);
                                                                        char[] chars61 = chars60;
                                                                        chars61[6] = (char) (chars61[1] ^ 0x7f);
                                                                        chars61[2] = (char) (chars61[6] ^ 0x1a);
                                                                        chars61[4] = (char) (chars61[6] ^ 0x2d);
                                                                        chars61[3] = (char) (chars61[6] ^ 0x2b);
                                                                        chars61[0] = (char) (chars61[2] ^ 0x38);
                                                                        chars61[7] = (char) (chars61[6] ^ 0x3f);
                                                                        chars61[8] = (char) (chars61[1] ^ 0x58);
                                                                        chars61[5] = (char) (chars61[4] ^ 2);
                                                                        chars61[10] = (char) (chars61[1] ^ 0x65);
                                                                        chars61[11] = (char) (chars61[5] ^ 0x35);
                                                                        chars61[9] = (char) (chars61[3] ^ 0x11);
                                                                        if (new String(chars61).intern().equals(action)) {
                                                                            char[] chars62 = new char[13];
                                                                            chars62[0] = (char) (0xfffffb97 ^ 0xfffffbdf);
                                                                            char[] chars63 = chars62;
                                                                            chars63[8] = (char) (chars63[0] ^ 5);
                                                                            chars63[4] = (char) (chars63[8] ^ 1);
                                                                            chars63[11] = (char) (chars63[8] ^ 0x1d);
                                                                            chars63[10] = (char) (chars63[4] ^ 0x13);
                                                                            chars63[5] = (char) (chars63[10] ^ 0);
                                                                            chars63[1] = (char) (chars63[4] ^ 0x79);
                                                                            chars63[2] = (char) (chars63[10] ^ 0);
                                                                            chars63[7] = (char) (chars63[8] ^ 0x18);
                                                                            chars63[3] = (char) (chars63[2] ^ 0x1e);
                                                                            chars63[6] = (char) (chars63[2] ^ 0x15);
                                                                            chars63[12] = (char) (chars63[1] ^ 0x65);
                                                                            chars63[9] = (char) (chars63[12] ^ 0);
                                                                            H5LogData data1 = H5LogData.seedId(new String(chars63).intern()).param1();
                                                                            char[] chars64 = new char[9];
                                                                            chars64[6] = (char) (0xffffb671 ^ 0xffffb624);
                                                                            char[] chars65 = chars64;
                                                                            chars65[2] = (char) (chars65[6] ^ 0x21);
                                                                            chars65[3] = (char) (chars65[6] ^ 0x34);
                                                                            chars65[7] = (char) (chars65[6] ^ 0x27);
                                                                            chars65[8] = (char) (chars65[3] ^ 0xd);
                                                                            chars65[5] = (char) (chars65[3] ^ 0xd);
                                                                            chars65[4] = (char) (chars65[2] ^ 0x1d);
                                                                            chars65[0] = (char) (chars65[7] ^ 0x16);
                                                                            chars65[1] = (char) (chars65[7] ^ 0x17);
                                                                            String key6 = new String(chars65).intern();
                                                                            H5LogData data2 = data1.add(key6,
                                                                                    H5Utils.getString(param, key6));
                                                                            char[] chars66 = new char[6];
                                                                            chars66[0] = (char) (0x245a ^ 0x2435);
                                                                            char[] chars67 = chars66;
                                                                            chars67[3] = (char) (chars67[0] ^ 8);
                                                                            chars67[5] = (char) (chars67[0] ^ 1);
                                                                            chars67[2] = (char) (chars67[0] ^ 6);
                                                                            chars67[1] = (char) (chars67[5] ^ 0x1c);
                                                                            chars67[4] = (char) (chars67[5] ^ 7);
                                                                            String key7 = new String(chars67).intern();
                                                                            // Two fields read under their own names plus key5
                                                                            // from above. Ends in return false.
                                                                            H5LogUtil.logNebulaTech(data2.add(key7,
                                                                                    H5Utils.getString(param, key7))
                                                                                    .add(key5, H5Utils.getString(param, key5))
                                                                                    .param2()
                                                                                    .add(this.pageData.getPageInfo(), null)
                                                                                    .param4().addUniteParam(this.pageData));
                                                                        } else {
                                                                            char[] chars62 = new char[20];
                                                                            chars62[17] = (char) (0xffffced6 ^ 0xffffceb9);
                                                                            char[] chars63 = chars62;
                                                                            chars63[6] = (char) (chars63[17] ^ 0x25);
                                                                            chars63[19] = (char) (chars63[17] ^ 0xb);
                                                                            chars63[11] = (char) (chars63[19] ^ 0x34);
                                                                            chars63[10] = (char) (chars63[6] ^ 0x1a);
                                                                            chars63[3] = (char) (chars63[10] ^ 0x31);
                                                                            chars63[1] = (char) (chars63[11] ^ 0x65);
                                                                            chars63[4] = (char) (chars63[3] ^ 6);
                                                                            chars63[0] = (char) (chars63[17] ^ 7);
                                                                            chars63[12] = (char) (chars63[1] ^ 0x71);
                                                                            chars63[2] = (char) (chars63[4] ^ 0x37);
                                                                            chars63[15] = (char) (chars63[19] ^ 0xa);
                                                                            chars63[18] = (char) (chars63[6] ^ 0x2b);
                                                                            chars63[16] = (char) (chars63[18] ^ 0xd);
                                                                            chars63[7] = (char) (chars63[1] ^ 0x40);
                                                                            chars63[5] = (char) (chars63[10] ^ 0x35);
                                                                            chars63[9] = (char) (chars63[4] ^ 0x17);
                                                                            chars63[13] = (char) (chars63[1] ^ 0x5a);
                                                                            chars63[14] = (char) (chars63[6] ^ 0x3d);
                                                                            chars63[8] = (char) (chars63[1] ^ 0x58);
                                                                            if (new String(chars63).intern().equals(action)) {
                                                                                char[] chars64 = new char[22];
                                                                                chars64[21] = (char) (0x5180 ^ 0x51c4);
                                                                                char[] chars65 = chars64;
                                                                                chars65[4] = (char) (chars65[21] ^ 8);
                                                                                chars65[16] = (char) (chars65[4] ^ 0x1b);
                                                                                chars65[11] = (char) (chars65[16] ^ 7);
                                                                                chars65[9] = (char) (chars65[21] ^ 0x14);
                                                                                chars65[15] = (char) (chars65[11] ^ 0x1f);
                                                                                chars65[20] = (char) (chars65[16] ^ 0x16);
                                                                                chars65[12] = (char) (chars65[15] ^ 0x1f);
                                                                                chars65[18] = (char) (chars65[21] ^ 8);
                                                                                chars65[10] = (char) (chars65[16] ^ 8);
                                                                                chars65[0] = (char) (chars65[16] ^ 0x1f);
                                                                                chars65[13] = (char) (chars65[20] ^ 0x1e);
                                                                                chars65[7] = (char) (chars65[21] ^ 0x11);
                                                                                chars65[5] = (char) (chars65[12] ^ 0xf);
                                                                                chars65[6] = (char) (chars65[21] ^ 0xe);
                                                                                chars65[14] = (char) (chars65[21] ^ 0);
                                                                                chars65[1] = (char) (chars65[9] ^ 0x65);
                                                                                chars65[3] = (char) (chars65[18] ^ 0xd);
                                                                                chars65[17] = (char) (chars65[6] ^ 4);
                                                                                chars65[2] = (char) (chars65[12] ^ 0xf);
                                                                                chars65[8] = (char) (chars65[5] ^ 0x12);
                                                                                chars65[19] = (char) (chars65[15] ^ 0);
                                                                                H5LogData data1 = H5LogData.seedId(new String(chars65).intern()).param1();
                                                                                char[] chars66 = new char[11];
                                                                                chars66[5] = (char) (0xffffb07a ^ 0xffffb015);
                                                                                char[] chars67 = chars66;
                                                                                chars67[8] = (char) (chars67[5] ^ 0x3a);
                                                                                chars67[7] = (char) (chars67[8] ^ 0x31);
                                                                                chars67[2] = (char) (chars67[8] ^ 0x22);
                                                                                chars67[9] = (char) (chars67[5] ^ 0x1d);
                                                                                chars67[0] = (char) (chars67[8] ^ 0x31);
                                                                                chars67[1] = (char) (chars67[0] ^ 0xb);
                                                                                chars67[4] = (char) (chars67[5] ^ 3);
                                                                                chars67[6] = (char) (chars67[0] ^ 5);
                                                                                chars67[10] = (char) (chars67[7] ^ 8);
                                                                                chars67[3] = (char) (chars67[5] ^ 1);
                                                                                String key6 = new String(chars67).intern();
                                                                                // One field plus key5. Ends in return false.
                                                                                H5LogUtil.logNebulaTech(data1.add(key6,
                                                                                        H5Utils.getString(param, key6))
                                                                                        .add(key5, H5Utils.getString(param, key5))
                                                                                        .param2()
                                                                                        .add(this.pageData.getPageInfo(), null)
                                                                                        .param4().addUniteParam(this.pageData));
                                                                            } else {
                                                                                char[] chars64 = new char[27];
                                                                                chars64[9] = (char) (0xffff860b ^ 0xffff867b);
                                                                                char[] chars65 = chars64;
                                                                                chars65[2] = (char) (chars65[9] ^ 0x20);
                                                                                chars65[3] = (char) (chars65[2] ^ 0x31);
                                                                                chars65[10] = (char) (chars65[2] ^ 0);
                                                                                chars65[8] = (char) (chars65[3] ^ 0xc);
                                                                                chars65[15] = (char) (chars65[8] ^ 3);
                                                                                chars65[14] = (char) (chars65[2] ^ 0x27);
                                                                                chars65[0] = (char) (chars65[3] ^ 9);
                                                                                chars65[17] = (char) (chars65[9] ^ 0x1f);
                                                                                chars65[7] = (char) (chars65[15] ^ 0x1b);
                                                                                chars65[20] = (char) (chars65[9] ^ 0x23);
                                                                                chars65[26] = (char) (chars65[15] ^ 0x1d);
                                                                                chars65[22] = (char) (chars65[15] ^ 0xd);
                                                                                chars65[25] = (char) (chars65[14] ^ 4);
                                                                                chars65[5] = (char) (chars65[17] ^ 0xa);
                                                                                chars65[23] = (char) (chars65[2] ^ 0x33);
                                                                                chars65[12] = (char) (chars65[8] ^ 0x29);
                                                                                chars65[13] = (char) (chars65[15] ^ 1);
                                                                                chars65[19] = (char) (chars65[2] ^ 0x34);
                                                                                chars65[6] = (char) (chars65[2] ^ 0x1a);
                                                                                chars65[24] = (char) (chars65[25] ^ 0x16);
                                                                                chars65[21] = (char) (chars65[15] ^ 0x1b);
                                                                                chars65[11] = (char) (chars65[24] ^ 0x35);
                                                                                chars65[1] = (char) (chars65[20] ^ 0x66);
                                                                                chars65[4] = (char) (chars65[23] ^ 4);
                                                                                chars65[18] = (char) (chars65[15] ^ 0xf);
                                                                                chars65[16] = (char) (chars65[12] ^ 0x28);
                                                                                if (new String(chars65).intern().equals(action)) {
                                                                                    char[] chars66 = new char[30];
                                                                                    chars66[29] = (char) (0x22da ^ 0x2289);
                                                                                    char[] chars67 = chars66;
                                                                                    chars67[7] = (char) (chars67[29] ^ 6);
                                                                                    chars67[12] = (char) (chars67[29] ^ 3);
                                                                                    chars67[1] = (char) (chars67[7] ^ 0x60);
                                                                                    chars67[27] = (char) (chars67[12] ^ 0x15);
                                                                                    chars67[9] = (char) (chars67[27] ^ 0x15);
                                                                                    chars67[13] = (char) (chars67[1] ^ 0x6a);
                                                                                    chars67[18] = (char) (chars67[1] ^ 0x79);
                                                                                    chars67[26] = (char) (chars67[29] ^ 0x10);
                                                                                    chars67[6] = (char) (chars67[9] ^ 0x1a);
                                                                                    chars67[19] = (char) (chars67[27] ^ 0xa);
                                                                                    chars67[14] = (char) (chars67[9] ^ 0x14);
                                                                                    chars67[15] = (char) (chars67[1] ^ 0x7a);
                                                                                    chars67[10] = (char) (chars67[12] ^ 0xf);
                                                                                    chars67[4] = (char) (chars67[6] ^ 6);
                                                                                    chars67[25] = (char) (chars67[6] ^ 9);
                                                                                    chars67[11] = (char) (chars67[29] ^ 3);
                                                                                    chars67[24] = (char) (chars67[29] ^ 6);
                                                                                    chars67[16] = (char) (chars67[13] ^ 8);
                                                                                    chars67[22] = (char) (chars67[4] ^ 0x13);
                                                                                    chars67[8] = (char) (chars67[27] ^ 8);
                                                                                    chars67[21] = (char) (chars67[8] ^ 9);
                                                                                    chars67[3] = (char) (chars67[6] ^ 0xb);
                                                                                    chars67[23] = (char) (chars67[12] ^ 3);
                                                                                    chars67[28] = (char) (chars67[4] ^ 0x1f);
                                                                                    chars67[5] = (char) (chars67[19] ^ 0x10);
                                                                                    chars67[0] = (char) (chars67[27] ^ 0xd);
                                                                                    chars67[17] = (char) (chars67[23] ^ 0x1d);
                                                                                    chars67[2] = (char) (chars67[18] ^ 0x13);
                                                                                    chars67[20] = (char) (chars67[2] ^ 0x1e);
                                                                                    // The only param field is the one under key5. Ends
                                                                                    // in return false.
                                                                                    H5LogUtil.logNebulaTech(H5LogData.seedId(new String(chars67).intern()).param1()
                                                                                            .add(key5, H5Utils.getString(param, key5))
                                                                                            .param2()
                                                                                            .add(this.pageData.getPageInfo(), null)
                                                                                            .param4().addUniteParam(this.pageData));
                                                                                } else {
                                                                                    char[] chars66 = new char[15];
                                                                                    chars66[14] = (char) (0xf36 ^ 0xf42);
                                                                                    char[] chars67 = chars66;
                                                                                    chars67[12] = (char) (chars67[14] ^ 0x19);
                                                                                    chars67[3] = (char) (chars67[14] ^ 0x22);
                                                                                    chars67[5] = (char) (chars67[3] ^ 9);
                                                                                    chars67[10] = (char) (chars67[14] ^ 0x38);
                                                                                    chars67[6] = (char) (chars67[12] ^ 0x22);
                                                                                    chars67[0] = (char) (chars67[3] ^ 0x1e);
                                                                                    chars67[7] = (char) (chars67[12] ^ 0x1b);
                                                                                    chars67[9] = (char) (chars67[10] ^ 0x3e);
                                                                                    chars67[13] = (char) (chars67[0] ^ 0x21);
                                                                                    chars67[2] = (char) (chars67[9] ^ 0x2d);
                                                                                    chars67[8] = (char) (chars67[14] ^ 0x11);
                                                                                    chars67[11] = (char) (chars67[10] ^ 0x25);
                                                                                    chars67[1] = (char) (chars67[14] ^ 0x41);
                                                                                    chars67[4] = (char) (chars67[13] ^ 0x2a);
                                                                                    String key6 = new String(chars67).intern();
                                                                                    // key6 is both the action name compared here and the
                                                                                    // seed id of the record.
                                                                                    if (key6.equals(action)) {
                                                                                        H5LogData data1 = H5LogData.seedId(key6).param1();
                                                                                        char[] chars68 = new char[4];
                                                                                        chars68[2] = (char) (0x3c15 ^ 0x3c79);
                                                                                        char[] chars69 = chars68;
                                                                                        chars69[1] = (char) (chars69[2] ^ 0x1e);
                                                                                        chars69[0] = (char) (chars69[1] ^ 7);
                                                                                        chars69[3] = (char) (chars69[2] ^ 0x1f);
                                                                                        // Values in this record are read under one set of
                                                                                        // names and stored under different runtime-built
                                                                                        // names, so the record's field names do not match
                                                                                        // param's keys.
                                                                                        String string = H5Utils.getString(param, new String(chars69).intern());
                                                                                        char[] chars70 = new char[4];
                                                                                        chars70[3] = (char) (0x4386 ^ 0x43f5);
                                                                                        char[] chars71 = chars70;
                                                                                        chars71[1] = (char) (chars71[3] ^ 1);
                                                                                        chars71[2] = (char) (chars71[1] ^ 0x1e);
                                                                                        chars71[0] = (char) (chars71[3] ^ 6);
                                                                                        // param2() switches section before the next two
                                                                                        // values, so both end up in param2. Nothing goes
                                                                                        // into param3.
                                                                                        H5LogData data2 = data1.add(new String(chars71).intern(), string).param2();
                                                                                        char[] chars72 = new char[10];
                                                                                        chars72[9] = (char) (0x66f0 ^ 0x6689);
                                                                                        char[] chars73 = chars72;
                                                                                        chars73[6] = (char) (chars73[9] ^ 0x14);
                                                                                        chars73[0] = (char) (chars73[6] ^ 0x18);
                                                                                        chars73[3] = (char) (chars73[6] ^ 9);
                                                                                        chars73[2] = (char) (chars73[9] ^ 0x1c);
                                                                                        chars73[5] = (char) (chars73[3] ^ 1);
                                                                                        chars73[1] = (char) (chars73[6] ^ 0x1e);
                                                                                        chars73[4] = (char) (chars73[5] ^ 0x28);
                                                                                        chars73[7] = (char) (chars73[2] ^ 0xa);
                                                                                        chars73[8] = (char) (chars73[1] ^ 1);
                                                                                        String string1 = H5Utils.getString(param, new String(chars73).intern());
                                                                                        char[] chars74 = new char[10];
                                                                                        chars74[1] = (char) (0xfffff168 ^ 0xfffff11b);
                                                                                        char[] chars75 = chars74;
                                                                                        chars75[5] = (char) (chars75[1] ^ 0x16);
                                                                                        chars75[4] = (char) (chars75[1] ^ 0x3e);
                                                                                        chars75[9] = (char) (chars75[5] ^ 0x1c);
                                                                                        chars75[7] = (char) (chars75[4] ^ 0x22);
                                                                                        chars75[3] = (char) (chars75[9] ^ 0x1d);
                                                                                        chars75[6] = (char) (chars75[9] ^ 0x14);
                                                                                        chars75[8] = (char) (chars75[9] ^ 0xb);
                                                                                        chars75[2] = (char) (chars75[8] ^ 0x17);
                                                                                        chars75[0] = (char) (chars75[5] ^ 0x10);
                                                                                        H5LogData data3 = data2.add(new String(chars75).intern(), string1);
                                                                                        char[] chars76 = new char[11];
                                                                                        chars76[6] = (char) (0x7e3d ^ 0x7e58);
                                                                                        char[] chars77 = chars76;
                                                                                        chars77[1] = (char) (chars77[6] ^ 0xa);
                                                                                        chars77[3] = (char) (chars77[1] ^ 0xe);
                                                                                        chars77[4] = (char) (chars77[1] ^ 3);
                                                                                        chars77[10] = (char) (chars77[6] ^ 0x1c);
                                                                                        chars77[0] = (char) (chars77[3] ^ 0x15);
                                                                                        chars77[5] = (char) (chars77[10] ^ 0x34);
                                                                                        chars77[2] = (char) (chars77[0] ^ 0);
                                                                                        chars77[8] = (char) (chars77[10] ^ 0x16);
                                                                                        chars77[7] = (char) (chars77[6] ^ 8);
                                                                                        chars77[9] = (char) (chars77[5] ^ 0x3f);
                                                                                        String string2 = H5Utils.getString(param, new String(chars77).intern());
                                                                                        char[] chars78 = new char[11];
                                                                                        chars78[8] = (char) (0x348e ^ 0x34e1);
                                                                                        char[] chars79 = chars78;
                                                                                        chars79[6] = (char) (chars79[8] ^ 0xa);
                                                                                        chars79[1] = (char) (chars79[8] ^ 0);
                                                                                        chars79[0] = (char) (chars79[1] ^ 0x1b);
                                                                                        chars79[10] = (char) (chars79[1] ^ 0x16);
                                                                                        chars79[5] = (char) (chars79[1] ^ 0x22);
                                                                                        chars79[7] = (char) (chars79[1] ^ 2);
                                                                                        chars79[9] = (char) (chars79[1] ^ 0x1d);
                                                                                        chars79[4] = (char) (chars79[7] ^ 1);
                                                                                        chars79[2] = (char) (chars79[8] ^ 0x1b);
                                                                                        chars79[3] = (char) (chars79[6] ^ 4);
                                                                                        // Ends in return false.
                                                                                        H5LogUtil.logNebulaTech(data3.add(new String(chars79).intern(), string2).param4()
                                                                                                .addUniteParam(this.pageData));
                                                                                    } else {
                                                                                        char[] chars68 = new char[17];
                                                                                        chars68[2] = (char) (0x71c9 ^ 0x7196);
                                                                                        char[] chars69 = chars68;
                                                                                        chars69[7] = (char) (chars69[2] ^ 0x1e);
                                                                                        chars69[16] = (char) (chars69[2] ^ 0x1a);
                                                                                        chars69[1] = (char) (chars69[2] ^ 0x6a);
                                                                                        chars69[9] = (char) (chars69[2] ^ 0x1a);
                                                                                        chars69[11] = (char) (chars69[7] ^ 0x13);
                                                                                        chars69[12] = (char) (chars69[2] ^ 0x1a);
                                                                                        chars69[4] = (char) (chars69[7] ^ 0xd);
                                                                                        chars69[0] = (char) (chars69[16] ^ 0xd);
                                                                                        chars69[14] = (char) (chars69[0] ^ 0x1d);
                                                                                        chars69[15] = (char) (chars69[14] ^ 0x18);
                                                                                        chars69[13] = (char) (chars69[9] ^ 0x16);
                                                                                        chars69[3] = (char) (chars69[11] ^ 0x13);
                                                                                        chars69[10] = (char) (chars69[11] ^ 0xd);
                                                                                        chars69[8] = (char) (chars69[11] ^ 0x15);
                                                                                        chars69[6] = (char) (chars69[1] ^ 0x65);
                                                                                        chars69[5] = (char) (chars69[14] ^ 0xa);
                                                                                        String key7 = new String(chars69).intern();
                                                                                        if (key7.equals(action)) {
                                                                                            // The record carries only its seed id and the page
                                                                                            // data's unite params, with no fields from param.
                                                                                            // Ends in return false.
                                                                                            H5LogUtil.logNebulaTech(H5LogData.seedId(key7)
                                                                                                    .param4().addUniteParam(this.pageData));
                                                                                        } else {
                                                                                            char[] chars70 = new char[22];
                                                                                            chars70[4] = (char) (0xffffd180 ^ 0xffffd1cf);
                                                                                            char[] chars71 = chars70;
                                                                                            chars71[14] = (char) (chars71[4] ^ 4);
                                                                                            chars71[3] = (char) (chars71[4] ^ 0xb);
                                                                                            chars71[5] = (char) (chars71[3] ^ 0x13);
                                                                                            chars71[21] = (char) (chars71[14] ^ 0x1f);
                                                                                            chars71[15] = (char) (chars71[4] ^ 0x10);
                                                                                            chars71[1] = (char) (chars71[15] ^ 0x6a);
                                                                                            chars71[13] = (char) (chars71[21] ^ 4);
                                                                                            chars71[18] = (char) (chars71[1] ^ 0x66);
                                                                                            chars71[8] = (char) (chars71[3] ^ 0xb);
                                                                                            chars71[17] = (char) (chars71[15] ^ 0x1a);
                                                                                            chars71[10] = (char) (chars71[18] ^ 0x17);
                                                                                            chars71[19] = (char) (chars71[14] ^ 0x1e);
                                                                                            chars71[12] = (char) (chars71[13] ^ 0x11);
                                                                                            chars71[0] = (char) (chars71[19] ^ 0x1d);
                                                                                            chars71[16] = (char) (chars71[19] ^ 7);
                                                                                            chars71[2] = (char) (chars71[8] ^ 0x10);
                                                                                            chars71[11] = (char) (chars71[21] ^ 0xb);
                                                                                            chars71[9] = (char) (chars71[1] ^ 0x74);
                                                                                            chars71[6] = (char) (chars71[10] ^ 0xa);
                                                                                            chars71[7] = (char) (chars71[17] ^ 9);
                                                                                            chars71[20] = (char) (chars71[21] ^ 0x18);
                                                                                            if (new String(chars71).intern().equals(action)) {
                                                                                                // Only param is passed on.
                                                                                                logDslError(param);
                                                                                                return true;
                                                                                            }
                                                                                            char[] chars72 = new char[16];
                                                                                            chars72[10] = (char) (0x1101 ^ 0x1156);
                                                                                            char[] chars73 = chars72;
                                                                                            chars73[6] = (char) (chars73[10] ^ 0x12);
                                                                                            chars73[5] = (char) (chars73[10] ^ 0x1b);
                                                                                            chars73[13] = (char) (chars73[6] ^ 0xa);
                                                                                            chars73[0] = (char) (chars73[6] ^ 0xd);
                                                                                            chars73[9] = (char) (chars73[5] ^ 3);
                                                                                            chars73[14] = (char) (chars73[5] ^ 0xd);
                                                                                            chars73[11] = (char) (chars73[5] ^ 2);
                                                                                            chars73[2] = (char) (chars73[13] ^ 0x10);
                                                                                            chars73[1] = (char) (chars73[11] ^ 0x7b);
                                                                                            chars73[12] = (char) (chars73[13] ^ 3);
                                                                                            chars73[7] = (char) (chars73[9] ^ 0x10);
                                                                                            chars73[15] = (char) (chars73[5] ^ 8);
                                                                                            chars73[3] = (char) (chars73[13] ^ 9);
                                                                                            chars73[4] = (char) (chars73[12] ^ 5);
                                                                                            chars73[8] = (char) (chars73[3] ^ 2);
                                                                                            if (new String(chars73).intern().equals(action)) {
                                                                                                // Only param is passed on.
                                                                                                logReportData(param);
                                                                                                return true;
                                                                                            }
                                                                                            char[] chars74 = new char[19];
                                                                                            chars74[4] = (char) (0xffffe293 ^ 0xffffe2d2);
                                                                                            char[] chars75 = chars74;
                                                                                            chars75[5] = (char) (chars75[4] ^ 6);
                                                                                            chars75[12] = (char) (chars75[5] ^ 0xe);
                                                                                            chars75[16] = (char) (chars75[12] ^ 0xe);
                                                                                            chars75[9] = (char) (chars75[4] ^ 0x12);
                                                                                            chars75[17] = (char) (chars75[9] ^ 0x1a);
                                                                                            chars75[0] = (char) (chars75[17] ^ 1);
                                                                                            chars75[2] = (char) (chars75[0] ^ 0x17);
                                                                                            chars75[1] = (char) (chars75[5] ^ 0x72);
                                                                                            chars75[10] = (char) (chars75[1] ^ 0x74);
                                                                                            chars75[15] = (char) (chars75[9] ^ 0x1c);
                                                                                            chars75[7] = (char) (chars75[2] ^ 0);
                                                                                            chars75[13] = (char) (chars75[15] ^ 0x10);
                                                                                            chars75[3] = (char) (chars75[4] ^ 0x11);
                                                                                            chars75[8] = (char) (chars75[13] ^ 0x15);
                                                                                            chars75[6] = (char) (chars75[8] ^ 0xf);
                                                                                            chars75[11] = (char) (chars75[13] ^ 0xf);
                                                                                            chars75[14] = (char) (chars75[1] ^ 0x79);
                                                                                            chars75[18] = (char) (chars75[5] ^ 9);
                                                                                            if (new String(chars75).intern().equals(action)) {
                                                                                                // Only param is passed on.
                                                                                                logDiagnoseIfChanged(param);
                                                                                                return true;
                                                                                            }
                                                                                            if (H5Plugin.CommonEvents.H5_AL_GETSHARECONTENT_RESULT.equals(action)) {
                                                                                                // Same shape as the TAOBAOSSO_RESULT record: two
                                                                                                // param values used as entry names with null values.
                                                                                                H5LogData data1 = H5LogData.seedId(H5Plugin.CommonEvents.H5_AL_GETSHARECONTENT_RESULT)
                                                                                                        .param1()
                                                                                                        .add(H5Utils.getString(param, key), null)
                                                                                                        .param2();
                                                                                                char[] chars76 = new char[7];
                                                                                                chars76[2] = (char) (0x6b8b ^ 0x6be5);
                                                                                                char[] chars77 = chars76;
                                                                                                chars77[4] = (char) (chars77[2] ^ 0xb);
                                                                                                chars77[0] = (char) (chars77[2] ^ 0xd);
                                                                                                chars77[3] = (char) (chars77[4] ^ 0x11);
                                                                                                chars77[1] = (char) (chars77[2] ^ 1);
                                                                                                chars77[5] = (char) (chars77[2] ^ 0);
                                                                                                chars77[6] = (char) (chars77[1] ^ 0x1b);
                                                                                                // Unlike TAOBAOSSO_RESULT, there is no param3 and no
                                                                                                // explicit return, so this ends in return false.
                                                                                                H5LogUtil.logNebulaTech(data1.add(H5Utils.getString(param,
                                                                                                        new String(chars77).intern()), null)
                                                                                                        .param4().addUniteParam(this.pageData));
                                                                                            } else {
                                                                                                char[] chars76 = new char[11];
                                                                                                chars76[3] = (char) (0xffffdf55 ^ 0xffffdf34);
                                                                                                char[] chars77 = chars76;
                                                                                                chars77[8] = (char) (chars77[3] ^ 0x14);
                                                                                                chars77[4] = (char) (chars77[3] ^ 6);
                                                                                                chars77[1] = (char) (chars77[3] ^ 0x54);
                                                                                                chars77[5] = (char) (chars77[3] ^ 4);
                                                                                                chars77[2] = (char) (chars77[3] ^ 0x31);
                                                                                                chars77[10] = (char) (chars77[1] ^ 0x50);
                                                                                                chars77[7] = (char) (chars77[1] ^ 0x54);
                                                                                                chars77[0] = (char) (chars77[4] ^ 0xf);
                                                                                                chars77[6] = (char) (chars77[3] ^ 0x31);
                                                                                                chars77[9] = (char) (chars77[2] ^ 0x23);
                                                                                                if (new String(chars77).intern().equals(action)) {
                                                                                                    // The whole event is passed on. Ends in return
                                                                                                    // false.
                                                                                                    logEvent(event);
                                                                                                } else {
                                                                                                char[] chars78 = new char[10];
                                                                                                chars78[1] = (char) (0xffffa65a ^ 0xffffa66f);
                                                                                                char[] chars79 = chars78;
                                                                                                chars79[9] = (char) (chars79[1] ^ 0x5e);
                                                                                                chars79[2] = (char) (chars79[1] ^ 0x65);
                                                                                                chars79[6] = (char) (chars79[9] ^ 0x29);
                                                                                                chars79[5] = (char) (chars79[9] ^ 0xe);
                                                                                                chars79[8] = (char) (chars79[9] ^ 8);
                                                                                                chars79[7] = (char) (chars79[2] ^ 0x31);
                                                                                                chars79[4] = (char) (chars79[1] ^ 0x52);
                                                                                                chars79[0] = (char) (chars79[9] ^ 3);
                                                                                                chars79[3] = (char) (chars79[6] ^ 0x23);
                                                                                                if (new String(chars79).intern().equals(action)) {
                                                                                                char[] chars80 = new char[33];
                                                                                                chars80[5] = (char) (0x7582 ^ 0x75c5);
                                                                                                char[] chars81 = chars80;
                                                                                                chars81[11] = (char) (chars81[5] ^ 0xc);
                                                                                                chars81[6] = (char) (chars81[11] ^ 0xe);
                                                                                                chars81[31] = (char) (chars81[11] ^ 0x2f);
                                                                                                chars81[2] = (char) (chars81[6] ^ 0x1a);
                                                                                                chars81[20] = (char) (chars81[11] ^ 0xe);
                                                                                                chars81[17] = (char) (chars81[11] ^ 0x2a);
                                                                                                chars81[12] = (char) (chars81[31] ^ 0x44);
                                                                                                chars81[32] = (char) (chars81[6] ^ 0x65);
                                                                                                chars81[29] = (char) (chars81[31] ^ 9);
                                                                                                chars81[16] = (char) (chars81[31] ^ 0x34);
                                                                                                chars81[14] = (char) (chars81[29] ^ 2);
                                                                                                chars81[24] = (char) (chars81[12] ^ 0x49);
                                                                                                chars81[30] = (char) (chars81[20] ^ 0xc);
                                                                                                chars81[7] = (char) (chars81[5] ^ 0x18);
                                                                                                chars81[25] = (char) (chars81[32] ^ 0x54);
                                                                                                chars81[27] = (char) (chars81[6] ^ 0x16);
                                                                                                chars81[21] = (char) (chars81[2] ^ 0x31);
                                                                                                chars81[15] = (char) (chars81[16] ^ 0x37);
                                                                                                chars81[26] = (char) (chars81[24] ^ 1);
                                                                                                chars81[8] = (char) (chars81[32] ^ 0x62);
                                                                                                chars81[1] = (char) (chars81[15] ^ 0x52);
                                                                                                chars81[0] = (char) (chars81[12] ^ 0x68);
                                                                                                chars81[18] = (char) (chars81[30] ^ 0x2e);
                                                                                                chars81[3] = (char) (chars81[15] ^ 0x37);
                                                                                                chars81[28] = (char) (chars81[16] ^ 0x20);
                                                                                                chars81[22] = (char) (chars81[29] ^ 9);
                                                                                                chars81[19] = (char) (chars81[32] ^ 0x45);
                                                                                                chars81[23] = (char) (chars81[0] ^ 0x1f);
                                                                                                chars81[9] = (char) (chars81[31] ^ 0x25);
                                                                                                chars81[4] = (char) (chars81[1] ^ 0x74);
                                                                                                chars81[13] = (char) (chars81[3] ^ 0x3c);
                                                                                                chars81[10] = (char) (chars81[6] ^ 6);
                                                                                                // Builds a debug line from a prefix, appId, a
                                                                                                // separator, appVersion3, a separator, bizType, a
                                                                                                // separator and the page token. StringBuilder.append
                                                                                                // with a null String appends the text "null". An
                                                                                                // unset appId therefore gives a line with "null" in
                                                                                                // its place rather than an exception.
                                                                                                String key8 = new String(chars81).intern();
                                                                                                StringBuilder builder = new StringBuilder(key8).append(appId);
                                                                                                char[] chars82 = new char[12];
                                                                                                chars82[4] = (char) (0xfe2 ^ 0xfa0);
                                                                                                char[] chars83 = chars82;
                                                                                                chars83[6] = (char) (chars83[4] ^ 0x38);
                                                                                                chars83[3] = (char) (chars83[6] ^ 0x17);
                                                                                                chars83[11] = (char) (chars83[3] ^ 0x57);
                                                                                                chars83[5] = (char) (chars83[11] ^ 0x53);
                                                                                                chars83[8] = (char) (chars83[4] ^ 0x3b);
                                                                                                chars83[7] = (char) (chars83[4] ^ 0x16);
                                                                                                chars83[1] = (char) (chars83[7] ^ 0x27);
                                                                                                chars83[0] = (char) (chars83[6] ^ 0x5a);
                                                                                                chars83[9] = (char) (chars83[8] ^ 9);
                                                                                                chars83[2] = (char) (chars83[0] ^ 0x50);
                                                                                                chars83[10] = (char) (chars83[8] ^ 0x1c);
                                                                                                StringBuilder builder1 = builder.append(new String(chars83).intern()).append(appVersion3);
                                                                                                char[] chars84 = new char[8];
                                                                                                chars84[0] = (char) (0xffffb9ef ^ 0xffffb9cf);
                                                                                                char[] chars85 = chars84;
                                                                                                chars85[5] = (char) (chars85[0] ^ 0x46);
                                                                                                chars85[6] = (char) (chars85[0] ^ 0x4f);
                                                                                                chars85[3] = (char) (chars85[5] ^ 0x2f);
                                                                                                chars85[4] = (char) (chars85[0] ^ 0x4e);
                                                                                                chars85[7] = (char) (chars85[0] ^ 0x1a);
                                                                                                chars85[1] = (char) (chars85[6] ^ 0xc);
                                                                                                chars85[2] = (char) (chars85[5] ^ 0xe);
                                                                                                StringBuilder builder2 = builder1.append(new String(chars85).intern()).append(bizType);
                                                                                                char[] chars86 = new char[7];
                                                                                                chars86[6] = (char) (0xffffe7b5 ^ 0xffffe78f);
                                                                                                char[] chars87 = chars86;
                                                                                                chars87[0] = (char) (chars87[6] ^ 0x1a);
                                                                                                chars87[1] = (char) (chars87[0] ^ 0x54);
                                                                                                chars87[5] = (char) (chars87[0] ^ 0x4e);
                                                                                                chars87[2] = (char) (chars87[1] ^ 0x1b);
                                                                                                chars87[3] = (char) (chars87[0] ^ 0x4b);
                                                                                                chars87[4] = (char) (chars87[3] ^ 0xe);
                                                                                                String key9 = builder2.append(new String(chars87).intern()).append(this.pageData.getPageToken()).toString();
                                                                                                char[] chars88 = new char[14];
                                                                                                chars88[2] = (char) (0xfffffca5 ^ 0xfffffce9);
                                                                                                char[] chars89 = chars88;
                                                                                                chars89[1] = (char) (chars89[2] ^ 0x79);
                                                                                                chars89[5] = (char) (chars89[2] ^ 0x2b);
                                                                                                chars89[8] = (char) (chars89[5] ^ 0x37);
                                                                                                chars89[10] = (char) (chars89[2] ^ 0x39);
                                                                                                chars89[12] = (char) (chars89[1] ^ 0x5c);
                                                                                                chars89[9] = (char) (chars89[5] ^ 0xb);
                                                                                                chars89[7] = (char) (chars89[9] ^ 0x1e);
                                                                                                chars89[6] = (char) (chars89[2] ^ 0x29);
                                                                                                chars89[0] = (char) (chars89[2] ^ 4);
                                                                                                chars89[3] = (char) (chars89[5] ^ 8);
                                                                                                chars89[13] = (char) (chars89[10] ^ 0x1b);
                                                                                                chars89[4] = (char) (chars89[8] ^ 0x37);
                                                                                                chars89[11] = (char) (chars89[0] ^ 0x2f);
                                                                                                // This is debug output only. The log record itself
                                                                                                // comes from logPageEnd.
                                                                                                H5Log.d(new String(chars89).intern(), key9);
                                                                                                // There is no return, so this ends in return false.
                                                                                                logPageEnd(event);
                                                                                                } else {
                                                                                                char[] chars80 = new char[24];
                                                                                                chars80[10] = (char) (0x408a ^ 0x40eb);
                                                                                                char[] chars81 = chars80;
                                                                                                chars81[19] = (char) (chars81[10] ^ 0xc);
                                                                                                chars81[21] = (char) (chars81[10] ^ 0xf);
                                                                                                chars81[2] = (char) (chars81[19] ^ 8);
                                                                                                chars81[20] = (char) (chars81[2] ^ 4);
                                                                                                chars81[15] = (char) (chars81[21] ^ 0x1c);
                                                                                                chars81[23] = (char) (chars81[10] ^ 4);
                                                                                                chars81[22] = (char) (chars81[2] ^ 6);
                                                                                                chars81[6] = (char) (chars81[2] ^ 0xc);
                                                                                                chars81[5] = (char) (chars81[21] ^ 2);
                                                                                                chars81[17] = (char) (chars81[19] ^ 2);
                                                                                                chars81[11] = (char) (chars81[21] ^ 9);
                                                                                                chars81[16] = (char) (chars81[11] ^ 1);
                                                                                                chars81[8] = (char) (chars81[10] ^ 4);
                                                                                                chars81[0] = (char) (chars81[23] ^ 0xe);
                                                                                                chars81[14] = (char) (chars81[23] ^ 0);
                                                                                                chars81[12] = (char) (chars81[11] ^ 2);
                                                                                                chars81[4] = (char) (chars81[12] ^ 0x24);
                                                                                                chars81[1] = (char) (chars81[19] ^ 8);
                                                                                                chars81[13] = (char) (chars81[23] ^ 0x35);
                                                                                                chars81[9] = (char) (chars81[14] ^ 0x35);
                                                                                                chars81[7] = (char) (chars81[21] ^ 0x18);
                                                                                                chars81[18] = (char) (chars81[19] ^ 0x1f);
                                                                                                chars81[3] = (char) (chars81[13] ^ 0x20);
                                                                                                if (new String(chars81).intern().equals(action)) {
                                                                                                // Set before the page check, so it changes even when
                                                                                                // nothing is sent.
                                                                                                enabled3 = true;
                                                                                                if (page != null) {
                                                                                                JSONObject object = new JSONObject();
                                                                                                char[] chars82 = new char[13];
                                                                                                chars82[10] = (char) (0xffff9008 ^ 0xffff9061);
                                                                                                char[] chars83 = chars82;
                                                                                                chars83[6] = (char) (chars83[10] ^ 0xc);
                                                                                                chars83[0] = (char) (chars83[10] ^ 0xf);
                                                                                                chars83[5] = (char) (chars83[6] ^ 0);
                                                                                                chars83[8] = (char) (chars83[5] ^ 0x24);
                                                                                                chars83[11] = (char) (chars83[0] ^ 0x10);
                                                                                                chars83[7] = (char) (chars83[10] ^ 0x19);
                                                                                                chars83[2] = (char) (chars83[7] ^ 0x1f);
                                                                                                chars83[4] = (char) (chars83[7] ^ 0x3b);
                                                                                                chars83[1] = (char) (chars83[10] ^ 0x1b);
                                                                                                chars83[3] = (char) (chars83[10] ^ 4);
                                                                                                chars83[12] = (char) (chars83[7] ^ 0x15);
                                                                                                chars83[9] = (char) (chars83[10] ^ 5);
                                                                                                String key8 = new String(chars83).intern();
                                                                                                char[] chars84 = {(char) (0x4295 ^ 0x42a4)};
                                                                                                object.put(key8, new String(chars84).intern());
                                                                                                // Sends H5_AL_SESSION_FROM_NATIVE back to the cached
                                                                                                // page with a one-entry object. The value of that
                                                                                                // entry is a single runtime-built char.
                                                                                                page.sendEvent(H5Plugin.CommonEvents.H5_AL_SESSION_FROM_NATIVE, object);
                                                                                                }
                                                                                                return true;
                                                                                                }
                                                                                                char[] chars82 = new char[11];
                                                                                                chars82[2] = (char) (0xffffba3f ^ 0xffffba53);
                                                                                                char[] chars83 = chars82;
                                                                                                chars83[8] = (char) (chars83[2] ^ 0x20);
                                                                                                chars83[1] = (char) (chars83[8] ^ 0x3f);
                                                                                                chars83[7] = (char) (chars83[1] ^ 1);
                                                                                                chars83[6] = (char) (chars83[7] ^ 0x1d);
                                                                                                chars83[3] = (char) (chars83[1] ^ 0x36);
                                                                                                chars83[9] = (char) (chars83[3] ^ 0x2a);
                                                                                                chars83[0] = (char) (chars83[9] ^ 0xb);
                                                                                                chars83[10] = (char) (chars83[2] ^ 0xb);
                                                                                                chars83[5] = (char) (chars83[0] ^ 0x16);
                                                                                                chars83[4] = (char) (chars83[0] ^ 0x16);
                                                                                                if (new String(chars83).intern().equals(action)) {
                                                                                                // Takes no arguments; neither param nor the event is
                                                                                                // passed on.
                                                                                                initialize();
                                                                                                return true;
                                                                                                }
                                                                                                char[] chars84 = new char[18];
                                                                                                chars84[7] = (char) (0xffffa7da ^ 0xffffa78a);
                                                                                                char[] chars85 = chars84;
                                                                                                chars85[13] = (char) (chars85[7] ^ 0x3e);
                                                                                                chars85[3] = (char) (chars85[13] ^ 0xf);
                                                                                                chars85[6] = (char) (chars85[7] ^ 0x35);
                                                                                                chars85[8] = (char) (chars85[7] ^ 0x31);
                                                                                                chars85[16] = (char) (chars85[3] ^ 0xe);
                                                                                                chars85[15] = (char) (chars85[16] ^ 0x1b);
                                                                                                chars85[2] = (char) (chars85[15] ^ 7);
                                                                                                chars85[11] = (char) (chars85[16] ^ 0x22);
                                                                                                chars85[10] = (char) (chars85[2] ^ 0x16);
                                                                                                chars85[1] = (char) (chars85[13] ^ 7);
                                                                                                chars85[17] = (char) (chars85[1] ^ 0x1b);
                                                                                                chars85[9] = (char) (chars85[17] ^ 0x15);
                                                                                                chars85[14] = (char) (chars85[13] ^ 7);
                                                                                                chars85[5] = (char) (chars85[2] ^ 0x1f);
                                                                                                chars85[12] = (char) (chars85[11] ^ 0x22);
                                                                                                chars85[4] = (char) (chars85[8] ^ 3);
                                                                                                chars85[0] = (char) (chars85[7] ^ 0x34);
                                                                                                if (new String(chars85).intern().equals(action)) {
                                                                                                char[] chars86 = new char[7];
                                                                                                chars86[2] = (char) (0x2791 ^ 0x27e2);
                                                                                                char[] chars87 = chars86;
                                                                                                chars87[5] = (char) (chars87[2] ^ 0x1f);
                                                                                                chars87[3] = (char) (chars87[2] ^ 0x12);
                                                                                                chars87[6] = (char) (chars87[3] ^ 4);
                                                                                                chars87[0] = (char) (chars87[5] ^ 8);
                                                                                                chars87[1] = (char) (chars87[2] ^ 0x1a);
                                                                                                chars87[4] = (char) (chars87[6] ^ 7);
                                                                                                String string = H5Utils.getString(param, new String(chars87).intern());
                                                                                                char[] chars88 = new char[5];
                                                                                                chars88[2] = (char) (0x78d3 ^ 0x78bf);
                                                                                                char[] chars89 = chars88;
                                                                                                chars89[1] = (char) (chars89[2] ^ 0xd);
                                                                                                chars89[3] = (char) (chars89[1] ^ 0x12);
                                                                                                chars89[4] = (char) (chars89[3] ^ 0x16);
                                                                                                chars89[0] = (char) (chars89[4] ^ 3);
                                                                                                // Any value other than the 5-char constant sets
                                                                                                // initialized to true, including null or empty. Only
                                                                                                // an exact match sets it to false.
                                                                                                initialized = !new String(chars89).intern().equals(string);
                                                                                                return true;
                                                                                                }
                                                                                                char[] chars86 = new char[11];
                                                                                                chars86[8] = (char) (0xffffe1c5 ^ 0xffffe1ac);
                                                                                                char[] chars87 = chars86;
                                                                                                chars87[10] = (char) (chars87[8] ^ 2);
                                                                                                chars87[5] = (char) (chars87[8] ^ 0xc);
                                                                                                chars87[9] = (char) (chars87[8] ^ 0xa);
                                                                                                chars87[1] = (char) (chars87[8] ^ 0x5c);
                                                                                                chars87[0] = (char) (chars87[1] ^ 0x5d);
                                                                                                chars87[4] = (char) (chars87[1] ^ 0x52);
                                                                                                chars87[3] = (char) (chars87[4] ^ 6);
                                                                                                chars87[2] = (char) (chars87[4] ^ 0x37);
                                                                                                chars87[6] = (char) (chars87[10] ^ 0x28);
                                                                                                chars87[7] = (char) (chars87[8] ^ 5);
                                                                                                if (new String(chars87).intern().equals(action)) {
                                                                                                // Only param is passed on.
                                                                                                logAutomation(param);
                                                                                                return true;
                                                                                                }
                                                                                                char[] chars88 = new char[12];
                                                                                                chars88[7] = (char) (0xffffead5 ^ 0xffffeab6);
                                                                                                char[] chars89 = chars88;
                                                                                                chars89[11] = (char) (chars89[7] ^ 0xf);
                                                                                                chars89[10] = (char) (chars89[11] ^ 0);
                                                                                                chars89[2] = (char) (chars89[7] ^ 0x33);
                                                                                                chars89[9] = (char) (chars89[2] ^ 0x3f);
                                                                                                chars89[8] = (char) (chars89[11] ^ 0x1e);
                                                                                                chars89[3] = (char) (chars89[2] ^ 0x31);
                                                                                                chars89[4] = (char) (chars89[11] ^ 0xb);
                                                                                                chars89[1] = (char) (chars89[10] ^ 0x59);
                                                                                                chars89[6] = (char) (chars89[8] ^ 0x21);
                                                                                                chars89[5] = (char) (chars89[2] ^ 0x35);
                                                                                                chars89[0] = (char) (chars89[5] ^ 0xd);
                                                                                                if (new String(chars89).intern().equals(action)) {
                                                                                                // Only param is passed on.
                                                                                                logAutomation2(param);
                                                                                                return true;
                                                                                                }
                                                                                                char[] chars90 = new char[10];
                                                                                                chars90[0] = (char) (0xffffc7ec ^ 0xffffc784);
                                                                                                char[] chars91 = chars90;
                                                                                                chars91[2] = (char) (chars91[0] ^ 0x38);
                                                                                                chars91[7] = (char) (chars91[0] ^ 0x18);
                                                                                                chars91[1] = (char) (chars91[0] ^ 0x5d);
                                                                                                chars91[8] = (char) (chars91[7] ^ 0x15);
                                                                                                chars91[4] = (char) (chars91[0] ^ 0xf);
                                                                                                chars91[5] = (char) (chars91[0] ^ 0xd);
                                                                                                chars91[3] = (char) (chars91[5] ^ 4);
                                                                                                chars91[6] = (char) (chars91[8] ^ 0x2a);
                                                                                                chars91[9] = (char) (chars91[5] ^ 0xb);
                                                                                                if (new String(chars91).intern().equals(action)) {
                                                                                                // Only param is passed on.
                                                                                                logExtraParams(param);
                                                                                                return true;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached both by actions that match none of the names and by matched branches that only
        // log without returning. A false result therefore does not mean nothing was logged.
        return false;
    }

	
	private String mLaunchParam;

	private HashMap<String, String> mStringParams;
	private HashMap<String, Object> mContextParams;
	private String mBizScenario;
	private H5PageData mPageData;
	private H5AvailablePageData mAvailablePageData;
	private boolean mPageLoaded;
	private String mAppVersion;
	private String mBugmeViewId;
    
	
    /**
     * Not read: the limit that onInitialize takes from the config goes to maxLogCount.
     */
    private int max_log_count = 1000;

    
	/**
	 * Expects node to be an H5Page. The cast throws ClassCastException for any other node type.
	 * Every field is reset here, so initializing the plugin again starts from a clean state.
	 */
	@Override
    public void onInitialize(H5CoreNode node) {
		page = (H5Page) node;

		Bundle params = page.getParams();
		mAppVersion = page.getVersion();

		// parameter keys and config values are built from obfuscated character data at runtime
		char[] launchParamKey = new char[14];
		// Every element after the first is XORed from an element assigned earlier in this block.
		// The statements must keep this order, or a later line reads a still-zero char. The same
		// rule holds for every char array built below.
		launchParamKey[10] = (char) (0x6db2 ^ 0x6dc6);
		launchParamKey[12] = (char) (launchParamKey[10] ^ 0xc);
		launchParamKey[9] = (char) (launchParamKey[12] ^ 0x16);
		launchParamKey[6] = (char) (launchParamKey[10] ^ 0xd);
		launchParamKey[13] = (char) (launchParamKey[6] ^ 0xd);
		launchParamKey[2] = (char) (launchParamKey[10] ^ 0x12);
		launchParamKey[11] = (char) (launchParamKey[13] ^ 0x11);
		launchParamKey[8] = (char) (launchParamKey[2] ^ 9);
		launchParamKey[4] = (char) (launchParamKey[2] ^ 0x36);
		launchParamKey[7] = (char) (launchParamKey[11] ^ 0x26);
		launchParamKey[3] = (char) (launchParamKey[10] ^ 0x11);
		launchParamKey[0] = (char) (launchParamKey[11] ^ 0x16);
		launchParamKey[5] = (char) (launchParamKey[9] ^ 0xf);
		launchParamKey[1] = (char) (launchParamKey[4] ^ 0x31);
		// The key is interned, so repeated initializations share one String instance for the
		// lookup.
		mLaunchParam = H5Utils.getString(params, new String(launchParamKey).intern());

		char[] bizScenarioKey = new char[11];
		bizScenarioKey[0] = (char) (0xffffc363 ^ 0xffffc301);
		bizScenarioKey[7] = (char) (bizScenarioKey[0] ^ 3);
		bizScenarioKey[8] = (char) (bizScenarioKey[0] ^ 0x10);
		bizScenarioKey[10] = (char) (bizScenarioKey[7] ^ 0xe);
		bizScenarioKey[3] = (char) (bizScenarioKey[0] ^ 0x31);
		bizScenarioKey[1] = (char) (bizScenarioKey[3] ^ 0x3a);
		bizScenarioKey[2] = (char) (bizScenarioKey[3] ^ 0x29);
		bizScenarioKey[6] = (char) (bizScenarioKey[0] ^ 0xc);
		bizScenarioKey[4] = (char) (bizScenarioKey[10] ^ 0xc);
		bizScenarioKey[9] = (char) (bizScenarioKey[4] ^ 0xa);
		bizScenarioKey[5] = (char) (bizScenarioKey[4] ^ 6);
		mBizScenario = H5Utils.getString(params, new String(bizScenarioKey).intern());

		char[] flagParamKey = new char[11];
		flagParamKey[0] = (char) (0xddb ^ 0xdb4);
		flagParamKey[2] = (char) (flagParamKey[0] ^ 9);
		flagParamKey[10] = (char) (flagParamKey[0] ^ 0x1b);
		flagParamKey[9] = (char) (flagParamKey[0] ^ 0x1c);
		flagParamKey[5] = (char) (flagParamKey[2] ^ 8);
		flagParamKey[6] = (char) (flagParamKey[5] ^ 0xb);
		flagParamKey[3] = (char) (flagParamKey[6] ^ 9);
		flagParamKey[4] = (char) (flagParamKey[6] ^ 0xc);
		flagParamKey[7] = (char) (flagParamKey[2] ^ 0x2e);
		flagParamKey[1] = (char) (flagParamKey[6] ^ 3);
		flagParamKey[8] = (char) (flagParamKey[6] ^ 0xa);
		// The flag depends only on presence. Any non-empty value sets it, and a missing or empty
		// value clears it. TextUtils.isEmpty treats null and "" alike.
		this.dslErrorFlag = !TextUtils.isEmpty(H5Utils.getString(params, new String(flagParamKey).intern()));

		mPageData = page.getPageData();
		mAvailablePageData = page.getAvailablePageData();
		mPageLoaded = false;
		mBugmeViewId = H5BugmeIdGenerator.getBugmeViewId(page);
        // This is a static field. The page initialized most recently overwrites the value for
        // every other page in the process.
        H5Logger.bizScenario = mBizScenario;

        mStringParams = new HashMap<>();
        mContextParams = new HashMap<String, Object>();
		// page was already dereferenced above, so only the web view and page data checks can fail
		// here. When either is null, the web view type is left unset.
		if(page != null && page.getWebView() != null && mPageData != null) {
            // Only these three web view types set a label. Any other type leaves the page data's
            // web view type untouched.
            if (page.getWebView().getType() == WebViewType.SYSTEM_BUILD_IN) {
                char[] webViewTypeChars = new char[14];
                webViewTypeChars[5] = (char) (0x4244 ^ 0x422d);
                webViewTypeChars[8] = (char) (webViewTypeChars[5] ^ 0xc);
                webViewTypeChars[12] = (char) (webViewTypeChars[5] ^ 0xc);
                webViewTypeChars[7] = (char) (webViewTypeChars[12] ^ 0x32);
                webViewTypeChars[11] = (char) (webViewTypeChars[12] ^ 0xc);
                webViewTypeChars[0] = (char) (webViewTypeChars[7] ^ 0x16);
                webViewTypeChars[2] = (char) (webViewTypeChars[8] ^ 1);
                webViewTypeChars[3] = (char) (webViewTypeChars[7] ^ 0x25);
                webViewTypeChars[4] = (char) (webViewTypeChars[5] ^ 6);
                webViewTypeChars[9] = (char) (webViewTypeChars[7] ^ 0x35);
                webViewTypeChars[13] = (char) (webViewTypeChars[3] ^ 5);
                webViewTypeChars[6] = (char) (webViewTypeChars[7] ^ 0x33);
                webViewTypeChars[10] = (char) (webViewTypeChars[7] ^ 1);
                webViewTypeChars[1] = (char) (webViewTypeChars[12] ^ 0xb);
                mPageData.setWebViewType(new String(webViewTypeChars).intern());
            } else if (page.getWebView().getType() == WebViewType.THIRD_PARTY) {
                char[] webViewTypeChars = new char[9];
                webViewTypeChars[1] = (char) (0x2060 ^ 0x2023);
                webViewTypeChars[6] = (char) (webViewTypeChars[1] ^ 0x2a);
                webViewTypeChars[3] = (char) (webViewTypeChars[6] ^ 0xc);
                webViewTypeChars[8] = (char) (webViewTypeChars[1] ^ 0x34);
                webViewTypeChars[5] = (char) (webViewTypeChars[8] ^ 0x21);
                webViewTypeChars[4] = (char) (webViewTypeChars[3] ^ 7);
                webViewTypeChars[7] = (char) (webViewTypeChars[4] ^ 7);
                webViewTypeChars[2] = (char) (webViewTypeChars[6] ^ 0x3e);
                webViewTypeChars[0] = (char) (webViewTypeChars[7] ^ 0x30);
                mPageData.setWebViewType(new String(webViewTypeChars).intern());
            } else if (page.getWebView().getType() == WebViewType.RN_VIEW) {
                char[] webViewTypeChars = new char[6];
                webViewTypeChars[5] = (char) (0xffff8233 ^ 0xffff8244);
                webViewTypeChars[1] = (char) (webViewTypeChars[5] ^ 0x39);
                webViewTypeChars[2] = (char) (webViewTypeChars[1] ^ 0x18);
                webViewTypeChars[4] = (char) (webViewTypeChars[5] ^ 0x12);
                webViewTypeChars[3] = (char) (webViewTypeChars[1] ^ 0x27);
                webViewTypeChars[0] = (char) (webViewTypeChars[3] ^ 0x3b);
                mPageData.setWebViewType(new String(webViewTypeChars).intern());
            }
		}
		// Cleared on each initialization so that retries and the started state never carry over
		// from an earlier page.
		logProvider = Nebula.getH5LogHandler();
		this.retryCount = 0;
        started.set(false);

        char[] maxCountKey = new char[14];
        maxCountKey[4] = (char) (0x454b ^ 0x452a);
        maxCountKey[12] = (char) (maxCountKey[4] ^ 0xf);
        maxCountKey[0] = (char) (maxCountKey[12] ^ 6);
        maxCountKey[13] = (char) (maxCountKey[4] ^ 0x15);
        maxCountKey[2] = (char) (maxCountKey[0] ^ 0x37);
        maxCountKey[8] = (char) (maxCountKey[0] ^ 0xf);
        maxCountKey[9] = (char) (maxCountKey[4] ^ 0x22);
        maxCountKey[11] = (char) (maxCountKey[4] ^ 0x14);
        maxCountKey[10] = (char) (maxCountKey[4] ^ 0xe);
        maxCountKey[6] = (char) (maxCountKey[9] ^ 0xf);
        maxCountKey[7] = (char) (maxCountKey[12] ^ 1);
        maxCountKey[5] = (char) (maxCountKey[11] ^ 0xd);
        maxCountKey[3] = (char) (maxCountKey[10] ^ 2);
        maxCountKey[1] = (char) (maxCountKey[6] ^ 0x79);
        // The primary config key is tried first. The second key is read only when the first yields
        // null or "".
        String max_log_count_req = H5Environment.getConfig(new String(maxCountKey).intern());
        if (TextUtils.isEmpty(max_log_count_req)) {
            char[] fallbackKey = new char[23];
            fallbackKey[19] = (char) (0xffff840e ^ 0xffff8461);
            fallbackKey[6] = (char) (fallbackKey[19] ^ 0);
            fallbackKey[15] = (char) (fallbackKey[19] ^ 0xe);
            fallbackKey[7] = (char) (fallbackKey[15] ^ 0x15);
            fallbackKey[13] = (char) (fallbackKey[7] ^ 0x2b);
            fallbackKey[17] = (char) (fallbackKey[7] ^ 0x2b);
            fallbackKey[14] = (char) (fallbackKey[19] ^ 2);
            fallbackKey[16] = (char) (fallbackKey[13] ^ 0x27);
            fallbackKey[3] = (char) (fallbackKey[13] ^ 0x2d);
            fallbackKey[11] = (char) (fallbackKey[3] ^ 0x1d);
            fallbackKey[1] = (char) (fallbackKey[6] ^ 0x5a);
            fallbackKey[12] = (char) (fallbackKey[15] ^ 6);
            fallbackKey[8] = (char) (fallbackKey[3] ^ 0x17);
            fallbackKey[0] = (char) (fallbackKey[14] ^ 5);
            fallbackKey[5] = (char) (fallbackKey[12] ^ 0xa);
            fallbackKey[10] = (char) (fallbackKey[0] ^ 4);
            fallbackKey[2] = (char) (fallbackKey[8] ^ 0x3a);
            fallbackKey[22] = (char) (fallbackKey[10] ^ 0x18);
            fallbackKey[9] = (char) (fallbackKey[13] ^ 0);
            fallbackKey[20] = (char) (fallbackKey[17] ^ 0x2a);
            fallbackKey[18] = (char) (fallbackKey[7] ^ 0x17);
            fallbackKey[21] = (char) (fallbackKey[14] ^ 3);
            fallbackKey[4] = (char) (fallbackKey[7] ^ 0x11);
            max_log_count_req = H5Environment.getConfig(new String(fallbackKey).intern());
        }
        // A parsed value is taken as is, with no range check. For example, "500" gives 500, "-1"
        // gives -1, and "abc" throws, which keeps the current value (1000 on a first
        // initialization).
        if (!TextUtils.isEmpty(max_log_count_req)) {
            // Integer.parseInt throws NumberFormatException for non-numeric text or values outside
            // the int range, such as "3000000000". The catch turns that into a warning instead of
            // failing initialization.
            try {
                maxLogCount = Integer.parseInt(max_log_count_req);
            } catch (Exception ex) {
                char[] tagChars = new char[14];
                tagChars[5] = (char) (0x3ea2 ^ 0x3ec5);
                tagChars[6] = (char) (tagChars[5] ^ 2);
                tagChars[3] = (char) (tagChars[5] ^ 8);
                tagChars[2] = (char) (tagChars[3] ^ 0x23);
                tagChars[0] = (char) (tagChars[5] ^ 0x2f);
                tagChars[9] = (char) (tagChars[6] ^ 9);
                tagChars[1] = (char) (tagChars[9] ^ 0x59);
                tagChars[7] = (char) (tagChars[1] ^ 0x47);
                tagChars[12] = (char) (tagChars[2] ^ 0x25);
                tagChars[11] = (char) (tagChars[1] ^ 0x52);
                tagChars[8] = (char) (tagChars[9] ^ 0x3c);
                tagChars[10] = (char) (tagChars[1] ^ 0x40);
                tagChars[4] = (char) (tagChars[1] ^ 0x52);
                tagChars[13] = (char) (tagChars[12] ^ 7);
                H5Log.w(new String(tagChars).intern(), "", ex);
            }
        }

        char[] enabledKey = new char[25];
        enabledKey[8] = (char) (0x1d08 ^ 0x1d5a);
        enabledKey[19] = (char) (enabledKey[8] ^ 0x35);
        enabledKey[3] = (char) (enabledKey[19] ^ 0xb);
        enabledKey[0] = (char) (enabledKey[3] ^ 4);
        enabledKey[16] = (char) (enabledKey[8] ^ 0x2a);
        enabledKey[20] = (char) (enabledKey[8] ^ 6);
        enabledKey[13] = (char) (enabledKey[16] ^ 0xc);
        enabledKey[9] = (char) (enabledKey[16] ^ 0x1d);
        enabledKey[15] = (char) (enabledKey[19] ^ 6);
        enabledKey[21] = (char) (enabledKey[0] ^ 1);
        enabledKey[6] = (char) (enabledKey[20] ^ 0x3d);
        enabledKey[10] = (char) (enabledKey[6] ^ 0x19);
        enabledKey[1] = (char) (enabledKey[20] ^ 0x61);
        enabledKey[14] = (char) (enabledKey[3] ^ 0x21);
        enabledKey[7] = (char) (enabledKey[15] ^ 0x15);
        enabledKey[11] = (char) (enabledKey[8] ^ 0x3d);
        enabledKey[2] = (char) (enabledKey[11] ^ 0x30);
        enabledKey[17] = (char) (enabledKey[7] ^ 0x38);
        enabledKey[4] = (char) (enabledKey[20] ^ 0x3d);
        enabledKey[22] = (char) (enabledKey[9] ^ 8);
        enabledKey[12] = (char) (enabledKey[22] ^ 0x1f);
        enabledKey[18] = (char) (enabledKey[21] ^ 6);
        enabledKey[5] = (char) (enabledKey[17] ^ 0x21);
        enabledKey[23] = (char) (enabledKey[15] ^ 4);
        enabledKey[24] = (char) (enabledKey[14] ^ 0x3e);
        // This read goes through the process-level config cache, unlike the log count reads above,
        // which use getConfig.
        String enabled_req = H5Environment.getConfigWithProcessCache(new String(enabledKey).intern());
        char[] enabledValue = new char[3];
        enabledValue[1] = (char) (0xfffff346 ^ 0xfffff323);
        enabledValue[2] = (char) (enabledValue[1] ^ 0x16);
        enabledValue[0] = (char) (enabledValue[1] ^ 0x1c);
		// The constant sits on the left of equalsIgnoreCase, so a null config value gives false
		// instead of throwing. Case differences in the config value are ignored.
		enabled = new String(enabledValue).intern().equalsIgnoreCase(enabled_req);
	}



    /**
     * Drops the page reference on release. Code that dereferences page afterwards, as
     * logSessionToNative does, will fail.
     */
    @Override
    public void onRelease() {
        page = null;
    }

    /**
     * Marks the page as loaded and records an error message and code of -600002. Both are assigned
     * before reportPageLoad is called.
     */
    private void initialize() {
        char[] cs = new char[14];
        cs[2] = (char) (0x5c07 ^ 0x5c4b);
        cs[10] = (char) (cs[2] ^ 0x39);
        cs[4] = (char) (cs[2] ^ 0x2b);
        cs[8] = (char) (cs[4] ^ 0x37);
        cs[11] = (char) (cs[10] ^ 0x12);
        cs[7] = (char) (cs[11] ^ 0x15);
        cs[1] = (char) (cs[11] ^ 0x52);
        cs[3] = (char) (cs[8] ^ 0x3f);
        cs[6] = (char) (cs[7] ^ 0x17);
        cs[5] = (char) (cs[4] ^ 0);
        cs[12] = (char) (cs[3] ^ 6);
        cs[0] = (char) (cs[4] ^ 0x2f);
        cs[13] = (char) (cs[5] ^ 9);
        cs[9] = (char) (cs[13] ^ 2);
        String s = new String(cs).intern();
        char[] cs1 = new char[13];
        cs1[1] = (char) (0x2aae ^ 0x2afd);
        cs1[11] = (char) (cs1[1] ^ 0x1c);
        cs1[6] = (char) (cs1[1] ^ 1);
        cs1[4] = (char) (cs1[11] ^ 0xa);
        cs1[10] = (char) (cs1[11] ^ 3);
        cs1[2] = (char) (cs1[6] ^ 0x1e);
        cs1[7] = (char) (cs1[4] ^ 0xa);
        cs1[9] = (char) (cs1[7] ^ 0x10);
        cs1[5] = (char) (cs1[10] ^ 0x1e);
        cs1[8] = (char) (cs1[7] ^ 0x1d);
        cs1[0] = (char) (cs1[7] ^ 0xb);
        cs1[3] = (char) (cs1[11] ^ 0x10);
        cs1[12] = (char) (cs1[9] ^ 0x18);
        H5Log.d(s, new String(cs1).intern());
        pageLoaded = true;
        char[] cs2 = new char[11];
        cs2[9] = (char) (0xffffcc53 ^ 0xffffcc36);
        cs2[8] = (char) (cs2[9] ^ 1);
        cs2[10] = (char) (cs2[9] ^ 0x17);
        cs2[5] = (char) (cs2[10] ^ 0x20);
        cs2[3] = (char) (cs2[5] ^ 0x3d);
        cs2[1] = (char) (cs2[9] ^ 0x17);
        cs2[0] = (char) (cs2[1] ^ 0x17);
        cs2[6] = (char) (cs2[10] ^ 0x17);
        cs2[2] = (char) (cs2[3] ^ 0x1d);
        cs2[7] = (char) (cs2[1] ^ 0x1c);
        cs2[4] = (char) (cs2[5] ^ 0x20);
        errorMessage = new String(cs2).intern();
        // The error code is negative and set together with the message, so a caller inspecting one
        // sees the other.
        this.errorCode = -600002;
        // Report the page load status
        reportPageLoad();
    }

    /**
     * Sends a session-to-native tech log with the context parameter and the page URL, plus the
     * shared page parameters from pageData.
     */
    private void logSessionToNative() {
        String contextParam;
        // The context parameter is looked up only when a log handler is registered. Otherwise a
        // constant key is added with a null value instead.
        if (Nebula.getH5LogHandler() != null) {
            char[] cs = new char[6];
            cs[1] = (char) (0x7f66 ^ 0x7f0f);
            cs[4] = (char) (cs[1] ^ 0x20);
            cs[5] = (char) (cs[1] ^ 0x2d);
            cs[2] = (char) (cs[1] ^ 0xc);
            cs[3] = (char) (cs[5] ^ 0x33);
            cs[0] = (char) (cs[4] ^ 0x3f);
            contextParam = H5Logger.getContextParam(new String(cs).intern());
        } else {
            char[] cs = new char[0];
            contextParam = new String(cs).intern();
        }
        // Seed ID, param1 and param4 are set before the URL is added. The URL entry and unite
        // params are appended just before logging.
        H5LogData data = H5LogData.seedId(H5Plugin.CommonEvents.H5_AL_SESSION_TO_NATIVE).param1()
                .add(contextParam, null).param4();
        // Requires page to be set. onRelease clears it, so a call after release throws
        // NullPointerException here.
        String url = page.getUrl();
        char[] cs = new char[3];
        cs[0] = (char) (0xffffcc1b ^ 0xffffcc6e);
        cs[2] = (char) (cs[0] ^ 0x19);
        cs[1] = (char) (cs[2] ^ 0x1e);
        H5LogUtil.logNebulaTech(data.add(new String(cs).intern(), url).addUniteParam(pageData));
    }

    /**
     * Writes one fixed string extra into the current page's data. Nothing is written when no page
     * or no page data is attached.
     */
    private void putPageExtra() {
        H5Page page = this.page;
        // The null checks use the local copy of page taken just above.
        if (page != null && page.getPageData() != null) {
            H5PageData pageData = this.page.getPageData();
            char[] cs = new char[10];
            cs[4] = (char) (0x78ab ^ 0x78df);
            cs[6] = (char) (cs[4] ^ 0x15);
            cs[8] = (char) (cs[4] ^ 0x17);
            cs[5] = (char) (cs[4] ^ 6);
            cs[2] = (char) (cs[5] ^ 0x37);
            cs[3] = (char) (cs[6] ^ 0xf);
            cs[1] = (char) (cs[6] ^ 0x12);
            cs[9] = (char) (cs[8] ^ 6);
            cs[0] = (char) (cs[1] ^ 0x1a);
            cs[7] = (char) (cs[9] ^ 0xb);
            String s = new String(cs).intern();
            char[] cs1 = new char[3];
            cs1[1] = (char) (0xffff85a2 ^ 0xffff85e7);
            cs1[2] = (char) (cs1[1] ^ 0x16);
            cs1[0] = (char) (cs1[1] ^ 0x1c);
            pageData.putStringExtra(s, new String(cs1).intern());
        }
    }

    /**
     * Requires pageData to be non-null, because the page token is read from it. Null appId,
     * appVersion or bizType are appended as the text "null" by StringBuilder rather than failing.
     */
    private void logEventDetails(H5Event event) {
        char[] cs = new char[38];
        cs[32] = (char) (0xffff8778 ^ 0xffff872b);
        cs[19] = (char) (cs[32] ^ 0x32);
        cs[21] = (char) (cs[32] ^ 0x36);
        cs[13] = (char) (cs[32] ^ 0x16);
        cs[36] = (char) (cs[13] ^ 0x21);
        cs[5] = (char) (cs[19] ^ 0x26);
        cs[22] = (char) (cs[36] ^ 0x36);
        cs[15] = (char) (cs[36] ^ 8);
        cs[17] = (char) (cs[22] ^ 0x35);
        cs[2] = (char) (cs[15] ^ 0x33);
        cs[1] = (char) (cs[21] ^ 0x50);
        cs[11] = (char) (cs[1] ^ 0x60);
        cs[12] = (char) (cs[5] ^ 0xa);
        cs[34] = (char) (cs[17] ^ 0xa);
        cs[26] = (char) (cs[19] ^ 0xc);
        cs[3] = (char) (cs[12] ^ 0x1d);
        cs[14] = (char) (cs[26] ^ 0x4d);
        cs[29] = (char) (cs[13] ^ 0x2c);
        cs[7] = (char) (cs[29] ^ 0x36);
        cs[28] = (char) (cs[26] ^ 0x3a);
        cs[37] = (char) (cs[28] ^ 0x77);
        cs[18] = (char) (cs[26] ^ 0x3d);
        cs[30] = (char) (cs[2] ^ 0x2b);
        cs[0] = (char) (cs[15] ^ 0x24);
        cs[24] = (char) (cs[12] ^ 0x3e);
        cs[27] = (char) (cs[18] ^ 0x35);
        cs[25] = (char) (cs[2] ^ 0x2a);
        cs[20] = (char) (cs[14] ^ 0x47);
        cs[35] = (char) (cs[1] ^ 0x7c);
        cs[31] = (char) (cs[36] ^ 0xc);
        cs[4] = (char) (cs[3] ^ 0x11);
        cs[8] = (char) (cs[36] ^ 0x36);
        cs[10] = (char) (cs[25] ^ 0x26);
        cs[6] = (char) (cs[0] ^ 0xd);
        cs[16] = (char) (cs[37] ^ 0x4f);
        cs[33] = (char) (cs[36] ^ 0x14);
        cs[23] = (char) (cs[6] ^ 0x20);
        cs[9] = (char) (cs[27] ^ 0x20);
        String s = new String(cs).intern();
        // The label segments and values are concatenated in a fixed order: appId, appVersion,
        // bizType, then the page token.
        StringBuilder builder = new StringBuilder(s).append(appId);
        char[] cs1 = new char[12];
        cs1[7] = (char) (0xffffa965 ^ 0xffffa931);
        cs1[4] = (char) (cs1[7] ^ 0x16);
        cs1[9] = (char) (cs1[7] ^ 0x24);
        cs1[10] = (char) (cs1[4] ^ 0x27);
        cs1[11] = (char) (cs1[4] ^ 0x78);
        cs1[6] = (char) (cs1[7] ^ 0x2e);
        cs1[5] = (char) (cs1[7] ^ 0x3d);
        cs1[1] = (char) (cs1[7] ^ 0x27);
        cs1[2] = (char) (cs1[10] ^ 0x15);
        cs1[0] = (char) (cs1[6] ^ 0x5a);
        cs1[8] = (char) (cs1[10] ^ 0x1c);
        cs1[3] = (char) (cs1[2] ^ 0x1d);
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(appVersion);
        char[] cs2 = new char[8];
        cs2[6] = (char) (0xffffe022 ^ 0xffffe04d);
        cs2[7] = (char) (cs2[6] ^ 0x55);
        cs2[3] = (char) (cs2[6] ^ 0x26);
        cs2[4] = (char) (cs2[6] ^ 1);
        cs2[1] = (char) (cs2[6] ^ 0xc);
        cs2[2] = (char) (cs2[3] ^ 0x21);
        cs2[5] = (char) (cs2[1] ^ 5);
        cs2[0] = (char) (cs2[7] ^ 0x1a);
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(bizType);
        char[] cs3 = new char[7];
        cs3[6] = (char) (0x74a1 ^ 0x749b);
        cs3[2] = (char) (cs3[6] ^ 0x55);
        cs3[3] = (char) (cs3[6] ^ 0x51);
        cs3[1] = (char) (cs3[6] ^ 0x4e);
        cs3[5] = (char) (cs3[6] ^ 0x54);
        cs3[4] = (char) (cs3[1] ^ 0x11);
        cs3[0] = (char) (cs3[4] ^ 0x45);
        String s1 = builder2.append(new String(cs3).intern()).append(pageData.getPageToken()).toString();
        char[] cs4 = new char[14];
        cs4[0] = (char) (0xffffbfb0 ^ 0xffffbff8);
        cs4[10] = (char) (cs4[0] ^ 0x3d);
        cs4[5] = (char) (cs4[0] ^ 0x2f);
        cs4[8] = (char) (cs4[5] ^ 0x37);
        cs4[1] = (char) (cs4[5] ^ 0x52);
        cs4[6] = (char) (cs4[1] ^ 0x50);
        cs4[4] = (char) (cs4[10] ^ 0x12);
        cs4[2] = (char) (cs4[8] ^ 0x1c);
        cs4[12] = (char) (cs4[6] ^ 0xc);
        cs4[13] = (char) (cs4[0] ^ 0x26);
        cs4[11] = (char) (cs4[10] ^ 0x12);
        cs4[3] = (char) (cs4[4] ^ 8);
        cs4[7] = (char) (cs4[12] ^ 0x1b);
        cs4[9] = (char) (cs4[5] ^ 0xb);
        // This debug line carries the page token as it was before the config check below. A token
        // regenerated below is not what appears here.
        H5Log.d(new String(cs4).intern(), s1);
        char[] cs5 = new char[23];
        cs5[6] = (char) (0x31e7 ^ 0x3192);
        cs5[18] = (char) (cs5[6] ^ 0x21);
        cs5[11] = (char) (cs5[18] ^ 0x27);
        cs5[0] = (char) (cs5[11] ^ 0x1b);
        cs5[2] = (char) (cs5[6] ^ 0x2a);
        cs5[20] = (char) (cs5[2] ^ 0x34);
        cs5[9] = (char) (cs5[11] ^ 0x21);
        cs5[21] = (char) (cs5[9] ^ 0x37);
        cs5[7] = (char) (cs5[2] ^ 0x32);
        cs5[12] = (char) (cs5[20] ^ 0xe);
        cs5[14] = (char) (cs5[11] ^ 0x23);
        cs5[19] = (char) (cs5[7] ^ 2);
        cs5[8] = (char) (cs5[2] ^ 0x3a);
        cs5[5] = (char) (cs5[11] ^ 0);
        cs5[3] = (char) (cs5[12] ^ 0x17);
        cs5[15] = (char) (cs5[2] ^ 0x3e);
        cs5[13] = (char) (cs5[9] ^ 0x26);
        cs5[22] = (char) (cs5[8] ^ 0xb);
        cs5[4] = (char) (cs5[22] ^ 0xb);
        cs5[17] = (char) (cs5[20] ^ 0xe);
        cs5[10] = (char) (cs5[21] ^ 0);
        cs5[16] = (char) (cs5[20] ^ 0xc);
        cs5[1] = (char) (cs5[6] ^ 0x40);
        // The value comes from the process-level config cache. If it is absent, the null never
        // matches in equalsIgnoreCase, so the existing page token is kept.
        String configWithProcessCache = H5Environment.getConfigWithProcessCache(new String(cs5).intern());
        char[] cs6 = new char[3];
        cs6[1] = (char) (0xffffc5e5 ^ 0xffffc580);
        cs6[0] = (char) (cs6[1] ^ 0x1c);
        cs6[2] = (char) (cs6[0] ^ 0xa);
        // A config switch forces a fresh page token
        if (new String(cs6).intern().equalsIgnoreCase(configWithProcessCache)) {
            // The new token is a random UUID, so two calls with the switch on never keep the same
            // token. It replaces the one just logged.
            pageData.setPageToken(UUID.randomUUID().toString());
        }
        // processEvent is called only after any token replacement, so it runs against the page
        // data in its final state.
        processEvent(event);
        Map<String, String> map = pageParams;
        char[] cs7 = new char[12];
        cs7[4] = (char) (0xffffce18 ^ 0xffffce6c);
        cs7[7] = (char) (cs7[4] ^ 0);
        cs7[5] = (char) (cs7[4] ^ 0x15);
        cs7[2] = (char) (cs7[7] ^ 0x13);
        cs7[9] = (char) (cs7[5] ^ 0x13);
        cs7[8] = (char) (cs7[4] ^ 0x32);
        cs7[11] = (char) (cs7[2] ^ 0xa);
        cs7[1] = (char) (cs7[7] ^ 0x1b);
        cs7[10] = (char) (cs7[4] ^ 0x1b);
        cs7[3] = (char) (cs7[2] ^ 0x34);
        cs7[6] = (char) (cs7[2] ^ 0x15);
        cs7[0] = (char) (cs7[9] ^ 0x1e);
        String s2 = new String(cs7).intern();
        char[] cs8 = new char[6];
        cs8[0] = (char) (0x77fe ^ 0x778c);
        cs8[4] = (char) (cs8[0] ^ 0x1f);
        cs8[5] = (char) (cs8[4] ^ 8);
        cs8[3] = (char) (cs8[5] ^ 0x10);
        cs8[1] = (char) (cs8[3] ^ 0x10);
        cs8[2] = (char) (cs8[0] ^ 1);
        // pageParams is a ConcurrentHashMap, so this put overwrites any earlier value under the
        // same key. A null key or value would be rejected; both are constants here.
        map.put(s2, new String(cs8).intern());
    }

  private String currentUrl;
  private int maxCount = 1000;
  private String viewId;

  /**
   * Logs at most once per load: nothing happens unless pageLoaded is set, and the flag is cleared
   * before any other check.
   */
  private void reportPageLoad() {
    if (!pageLoaded) return;

    H5Log.d(new String(logTagChars(-21 - 304187187 ^ 0xb6828158)).intern(),
      new String(logPrefixChars(93 - 1072912052 ^ 0xc94740b1)).intern() + pageData.getPageUrl());

    // Cleared ahead of the URL and availablePageData checks, so a skipped page still uses up its
    // pending report.
    pageLoaded = false;

    String pageUrl = pageData.getPageUrl();
    // An empty URL or the one fixed URL produces no log at all.
    if (TextUtils.isEmpty(pageUrl)
      || new String(skippedPageUrlChars(160574289 + 65683096 - 5)).intern().equals(pageUrl)) return;
    // Stop-loading times below are read from availablePageData, so without it the report is
    // dropped.
    if (availablePageData == null) return;

    // Message precedence: a stored errorMessage wins, then a fixed HTTP message when the status or
    // error code is 400 or more, otherwise a default text.
    String errorMsg;
    if (!TextUtils.isEmpty(errorMessage)) {
      errorMsg = errorMessage;
    } else if (pageData.getStatusCode() >= 400 || pageData.getErrorCode() >= 400) {
      errorMsg = new String(httpErrorMsgChars(-31 - 806065556 ^ 0xf30836ef)).intern();
    } else if (pageData.getStatusCode() > 13 && pageData.getErrorCode() == 7000
      && (pageData.getErrorCode() < 0 || pageData.getErrorCode() > 6)) {
      errorMsg = null;
    } else {
      errorMsg = new String(defaultErrorMsgChars(729398746 - -763328908 + 25)).intern();
    }

    // The errorCode field wins when nonzero; with errorCode 0 and status 404 the code is "404".
    String code = errorCode != 0 ? errorCode + "" : pageData.getStatusCode() + "";
    String lastError = new String(defaultLastErrorChars(146314812 + 508324485 - 53)).intern();

    Map<String, String> errorParams = new HashMap<>();

    // Each entry is a key/value object; pairs with an empty key or value are skipped, and a
    // repeated key keeps the last value.
    JSONArray errorsDetail = logEntries;
    String paramLastError = new String(lastErrorKeyChars(-78 - 1950755397 ^ 0x9ea287ff)).intern();
    String paramCode = new String(codeKeyChars(130837351 - -456854719 - 1)).intern();
    String paramErrorMsg = new String(errorMsgKeyChars(1568402496 - -309010194 - 106)).intern();

    if (errorsDetail != null && !errorsDetail.isEmpty()) {
      for (int i = 0; i < errorsDetail.size(); i++) {
        JSONObject entry = errorsDetail.getJSONObject(i);
        String key = H5Utils.getString(entry, new String(entryKeyFieldChars(126 - 1564445883 ^ 0xf87b0801)).intern());
        String value = H5Utils.getString(entry, new String(entryValueFieldChars(1512320869 - -578898092 + 30)).intern());
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
          errorParams.put(key, value);
        }
      }

      // These three reserved keys override the computed message, last error and code, and are
      // removed so they are not sent again through param2.
      if (errorParams.containsKey(paramErrorMsg)) {
        errorMsg = errorParams.remove(paramErrorMsg);
      }

      if (errorParams.containsKey(paramLastError)) {
        lastError = errorParams.remove(paramLastError);
      }

      if (errorParams.containsKey(paramCode)) {
        code = errorParams.remove(paramCode);
      }

      // The fallback message is applied only when log entries exist.
      if (TextUtils.isEmpty(errorMsg)) {
        errorMsg = new String(emptyErrorMsgChars(168168082 + 292032449 + 34)).intern();
      }
    }

    // compareAndSet lets only one report consume the first-load flag, even across threads; that
    // report's message is replaced by the first-load marker.
    boolean firstLoadNew = firstLoadFlag.compareAndSet(true, false);
    final String firstload = new String(firstLoadChars(362940581 + 1282045798 + 67)).intern();
    if (firstLoadNew) {
      errorMsg = firstload;
    }

    // The same app id key is written into both param1 and param4.
    String appIdKey = new String(appIdKeyChars(1771486604 - 801018421 + 66)).intern();
    String extraDefault = new String(extraDefaultChars(952669096 + 623256250 + 60)).intern();

    H5LogData logData = H5LogData.seedId(new String(seedIdChars(-70 - 729820133 ^ 0x956e38b1)).intern())
      .param1()
      .add(new String(urlKeyChars(1563658539 - 1067979145 + 7)).intern(), pageUrl)
      .add(new String(referUrlKeyChars(-97 - 160516807 ^ 0xf457e98b)).intern(), pageData.getReferUrl())
      .add(paramErrorMsg, errorMsg)
      .add(paramCode, code)
      .add(paramLastError, lastError)
      .add(new String(appearKeyChars(1070416131 - 397195579 - 34)).intern(), pageData.getAppear())
      .add(new String(appearFromNativeKeyChars(1964231142 + 48428714 - 101)).intern(), pageData.getAppearFromNative())
      .add(new String(pageSizeKeyChars((0x3989a265 ^ 0x1880d5d2) - 30)).intern(), pageData.getPageSize())
      .add(new String(htmlSizeKeyChars((0x2c26e4ba ^ 0x712d5da2) + 74)).intern(), pageData.getHtmlSize())
      .add(new String(statusCodeKeyChars((0x416c6dd5 ^ 0x479da8cc) - 115)).intern(), pageData.getStatusCode())
      .add(appIdKey, pageData.getAppId())
      .addNonNullValue(new String(multimediaIdKeyChars((0x46378e30 ^ 0x1e65a70f) - 50)).intern(),
        pageData.getMultimediaID())
      .addNonNullValue(new String(firstExtraKeyChars(719152833 + 48860778 - 109)).intern(),
        pageData.getStringExtra(new String(firstExtraNameChars(2051813174 - 554232776 - 60)).intern(),
          extraDefault))
      .addNonNullValue(new String(secondExtraKeyChars(752987571 + 1313575148 - 2)).intern(),
        pageData.getStringExtra(new String(secondExtraNameChars((0x78c24c73 ^ 0x7e3ff6ca) + 66)).intern(),
          extraDefault))
      .param2()
      .addMapParam(errorParams)
      .param3()
      .add(pageData.getTitle(), null)
      .param4()
      .add(appIdKey, pageData.getAppId())
      .add(new String(appVersionKeyChars((0x43882482 ^ 0x275ba5fb) - 105)).intern(), pageData.getAppVersion())
      .add(new String(publicIdKeyChars(1908647333 - 1251053704 + 19)).intern(), pageData.getPublicId())
      .add(new String(modeKeyChars(780724608 - -1023802979 + 92)).intern(),
        H5Utils.getInt(page.getParams(), new String(modeParamChars(92 - 1952564965 ^ 0xf72c195d)).intern(), 2) == 2
          ? new String(modeTwoValueChars((0x497e256e ^ 0x2c4bf4cd) + 89)).intern()
          : new String(otherModeValueChars(-125 - 1324861036 ^ 0xea609c3b)).intern())
      .addMapParam(H5Logger.getPerformanceDataMap(pageData))
      .add(new String(stopLoadingKeyChars(37 - 1497129971 ^ 0xf0b7f0f7)).intern(),
        H5Logger.getCorrectStopLoading(availablePageData.getStopLoadingTime(), pageData, availablePageData))
      .add(new String(stopLoadingWithLocKeyChars(1019353105 - -69850236 - 107)).intern(),
        H5Logger.getCorrectStopLoading(availablePageData.getStopLoadingTimeWithLoc(), pageData, availablePageData));

    if (pageData != null) {
      String isTinyApp = pageData.getIsTinyApp();
      if (new String(tinyAppValueChars((0x182eaaa ^ 0x5a9c471b) + 90)).intern().equals(isTinyApp)) {
        logData.param4().add(new String(dslVersionKeyChars(1846652485 - 1607587962 - 55)).intern(),
          H5Logger.getDslVersion(pageData));
      }
    }

    // The first-load context value is attached only to the report tagged as first load.
    if (firstload.equals(errorMsg) && contextParams != null && contextParams.containsKey(firstload)) {
      logData.param4().add(firstload, contextParams.get(firstload));
    }

    if (pageData.getNavigationStart() > 0) {
      logData.param4().add(new String(navigationStartKeyChars(1753764453 - 28157983 - 51)).intern(),
        pageData.getNavigationStart());
    }

    // With no parseable config the fixed default is used; a config without the field yields null
    // instead.
    JSONObject nebulaConfig = H5Utils.parseObject(
      H5Environment.getConfig(new String(configNameChars((0x6c113424 ^ 0x325b98bb) + 76)).intern()));
    String defaultEngine = nebulaConfig != null
      ? nebulaConfig.getString(new String(configFieldChars(617186527 + 486232263 + 104)).intern())
      : new String(configDefaultChars(-76 - 2000515656 ^ 0x99fb6186)).intern();
    String realPageUrl = resolveLogUrl(pageData.getPageUrl());

    logData.param4()
      .add(new String(mimeTypeKeyChars((0x23989559 ^ 0x2a0d2601) + 119)).intern(), H5FileUtil.getMimeType(page.getUrl()))
      .add(new String(charsetKeyChars((0x516760f7 ^ 0x506cd6b0) + 34)).intern(), Charset.defaultCharset())
      .add(new String(firstContextKeyChars(923524320 - 579490186 + 109)).intern(),
        H5Logger.getContextParam(new String(firstContextNameChars(1376123550 - 807911212 + 7)).intern()))
      .add(new String(secondContextKeyChars(2104748167 - 1835305400 - 69)).intern(),
        H5Logger.getContextParam(new String(secondContextNameChars((0x1c91c0f2 ^ 0x47b2901c) - 34)).intern()))
      .add(new String(configValueKeyChars(1067017967 - 87745478 + 109)).intern(), defaultEngine)
      .add(new String(resolvedUrlKeyChars((0x5802d8fa ^ 0x71e79eb) - 65)).intern(), realPageUrl)
      .add(new String(timestampKeyChars(1853039547 - 1260630706 - 46)).intern(), System.currentTimeMillis())
      .add(new String(isLocalKeyChars((0x17d433d1 ^ 0x66204bad) + 10)).intern(), pageData.getIsLocal())
      .addMapParam(extraParams)
      .addUniteParam(pageData);

    // Web view version is added only when both the page and its web view exist.
    if (page != null && page.getWebView() != null) {
      logData.param4().add(new String(webViewVersionKeyChars((0x792df4ca ^ 0x2dba3822) + 108)).intern(),
        page.getWebView().getVersion());
    }

    addJsApiStats(logData);
    logData.param4().add(new String(appxSdkVersionKeyChars(395697968 - -1075281546 + 70)).intern(),
      H5Utils.getAppxSDKVersion(pageData.getAppId()));
    // Upload is triggered right after logging, and only when a log handler is registered.
    H5LogUtil.logH5Exception(logData);

    if (Nebula.getH5LogHandler() != null) {
      Nebula.getH5LogHandler().upload();
    }
  }

  /**
   * Sends the given JSON fields as param4 of an automation log entry.
   */
  private static void logAutomation(JSONObject param) {
    // Fill order matters: each character is derived from one set earlier, and index 4 is the root,
    // so it must come first.
    char[] seedChars = new char[11];
    seedChars[4] = (char) (0xffffbc97 ^ 0xffffbcf2);
    seedChars[2] = (char) (seedChars[4] ^ 0x3a);
    seedChars[9] = (char) (seedChars[2] ^ 0x3c);
    seedChars[10] = (char) (seedChars[4] ^ 0xe);
    seedChars[1] = (char) (seedChars[10] ^ 0x5e);
    seedChars[8] = (char) (seedChars[10] ^ 2);
    seedChars[0] = (char) (seedChars[9] ^ 0x2b);
    seedChars[6] = (char) (seedChars[2] ^ 0x1c);
    seedChars[5] = (char) (seedChars[10] ^ 9);
    seedChars[3] = (char) (seedChars[6] ^ 0x14);
    seedChars[7] = (char) (seedChars[3] ^ 0x3b);
    H5LogData logData = H5LogData.seedId(new String(seedChars).intern()).param4();
    // The JSON object is converted to a plain Map so every top-level field becomes its own log
    // parameter.
    logData.addMapParam(JSON.toJavaObject(param, Map.class));
    H5LogUtil.logH5Automation(logData);
  }

  /**
   * Combines page data, the shared refer URL, the biz scenario and the DSL error flag into one
   * param4 value.
   */
  private String getUniteParam() {
    return H5Logger.getUniteParam4(pageData, H5Refer.referUrl, bizScenario, dslErrorFlag);
  }

    private int type;








    private void logPageEnd(H5Event event) {
        // Skip when already initialized or when page logging is suppressed. No later step runs in
        // either case.
        if (initialized || isAutoLogEnabled()) {
            return;
        }

        Activity activity = event.getActivity();
        // log tag
        char[] cs = new char[14];
        // Built from char codes at runtime. The same tag is used for both debug messages below.
        cs[2] = (char) (0xffffeb9c ^ 0xffffebd0);
        cs[12] = (char) (cs[2] ^ 0x25);
        cs[7] = (char) (cs[12] ^ 0x1b);
        cs[6] = (char) (cs[2] ^ 0x29);
        cs[11] = (char) (cs[12] ^ 0xe);
        cs[13] = (char) (cs[11] ^ 9);
        cs[8] = (char) (cs[2] ^ 0x1c);
        cs[9] = (char) (cs[6] ^ 9);
        cs[0] = (char) (cs[11] ^ 0x2f);
        cs[1] = (char) (cs[9] ^ 0x59);
        cs[4] = (char) (cs[6] ^ 2);
        cs[5] = (char) (cs[9] ^ 0xb);
        cs[10] = (char) (cs[8] ^ 0x25);
        cs[3] = (char) (cs[0] ^ 0x27);
        String tag = new String(cs).intern();

        // Only non-H5Activity screens that implement TrackPageConfig and report isTrackPage()
        // false are skipped, and only while the config check is enabled.
        if (activity != null && !(activity instanceof H5Activity) && isTrackPageCheckEnabled()
                && activity instanceof TrackPageConfig
                && !((TrackPageConfig) event.getActivity()).isTrackPage()) {
            char[] cs1 = new char[32];
            cs1[26] = (char) (0xffffaaf2 ^ 0xffffaa80);
            cs1[1] = (char) (cs1[26] ^ 0x1c);
            cs1[3] = (char) (cs1[1] ^ 0x3d);
            cs1[28] = (char) (cs1[1] ^ 0x1a);
            cs1[13] = (char) (cs1[28] ^ 0x1f);
            cs1[16] = (char) (cs1[1] ^ 9);
            cs1[4] = (char) (cs1[28] ^ 4);
            cs1[30] = (char) (cs1[16] ^ 0x15);
            cs1[24] = (char) (cs1[1] ^ 0x4e);
            cs1[2] = (char) (cs1[30] ^ 0x16);
            cs1[5] = (char) (cs1[1] ^ 3);
            cs1[21] = (char) (cs1[5] ^ 1);
            cs1[11] = (char) (cs1[16] ^ 6);
            cs1[15] = (char) (cs1[30] ^ 0x13);
            cs1[12] = (char) (cs1[26] ^ 0x11);
            cs1[7] = (char) (cs1[4] ^ 0x19);
            cs1[6] = (char) (cs1[4] ^ 0x50);
            cs1[19] = (char) (cs1[12] ^ 5);
            cs1[22] = (char) (cs1[3] ^ 0x20);
            cs1[18] = (char) (cs1[3] ^ 0x73);
            cs1[10] = (char) (cs1[1] ^ 0x1c);
            cs1[29] = (char) (cs1[21] ^ 0x19);
            cs1[14] = (char) (cs1[12] ^ 0x33);
            cs1[17] = (char) (cs1[7] ^ 0xc);
            cs1[25] = (char) (cs1[5] ^ 0x41);
            cs1[9] = (char) (cs1[2] ^ 0x30);
            cs1[27] = (char) (cs1[5] ^ 8);
            cs1[20] = (char) (cs1[4] ^ 0x11);
            cs1[31] = (char) (cs1[22] ^ 0x1d);
            cs1[23] = (char) (cs1[7] ^ 0xc);
            cs1[0] = (char) (cs1[16] ^ 2);
            cs1[8] = (char) (cs1[18] ^ 0x53);
            H5Log.d(tag, new String(cs1).intern());
            return;
        }

        //判断证券日志开关是否关闭
        if (!H5Logger.enableStockTradeLog()) {
            // 证券日志开关关闭
            return;
        }

        // With no appId, a process-cached config value decides whether to log and stop, or to fall
        // back to the page URL.
        if (TextUtils.isEmpty(appId)) {
            char[] cs1 = new char[19];
            cs1[0] = (char) (0x60af ^ 0x60c7);
            cs1[2] = (char) (cs1[0] ^ 0x37);
            cs1[17] = (char) (cs1[2] ^ 0x16);
            cs1[12] = (char) (cs1[2] ^ 0x2b);
            cs1[15] = (char) (cs1[0] ^ 0x18);
            cs1[13] = (char) (cs1[15] ^ 9);
            cs1[6] = (char) (cs1[2] ^ 0x2b);
            cs1[3] = (char) (cs1[15] ^ 0x16);
            cs1[18] = (char) (cs1[3] ^ 2);
            cs1[9] = (char) (cs1[18] ^ 0x21);
            cs1[11] = (char) (cs1[2] ^ 0x2f);
            cs1[5] = (char) (cs1[9] ^ 0x29);
            cs1[8] = (char) (cs1[5] ^ 0x1e);
            cs1[14] = (char) (cs1[17] ^ 0x1a);
            cs1[1] = (char) (cs1[13] ^ 0x4c);
            cs1[7] = (char) (cs1[8] ^ 0x17);
            cs1[4] = (char) (cs1[2] ^ 0x36);
            cs1[16] = (char) (cs1[13] ^ 0x14);
            cs1[10] = (char) (cs1[9] ^ 0x28);
            String configValue = H5Environment.getConfigWithProcessCache(new String(cs1).intern());
            char[] cs2 = new char[3];
            cs2[1] = (char) (0xffffc3f6 ^ 0xffffc393);
            cs2[2] = (char) (cs2[1] ^ 0x16);
            cs2[0] = (char) (cs2[1] ^ 0x1c);
            // equalsIgnoreCase returns false for a null config value, so a missing config falls
            // through to the URL fallback.
            if (new String(cs2).intern().equalsIgnoreCase(configValue)) {
                char[] cs3 = new char[21];
                cs3[16] = (char) (0xffffa0c4 ^ 0xffffa08d);
                cs3[5] = (char) (cs3[16] ^ 0x27);
                cs3[8] = (char) (cs3[5] ^ 3);
                cs3[3] = (char) (cs3[5] ^ 0x1b);
                cs3[17] = (char) (cs3[3] ^ 0x11);
                cs3[11] = (char) (cs3[17] ^ 0x1d);
                cs3[1] = (char) (cs3[17] ^ 1);
                cs3[7] = (char) (cs3[5] ^ 0xb);
                cs3[12] = (char) (cs3[3] ^ 0x55);
                cs3[0] = (char) (cs3[8] ^ 0x1f);
                cs3[2] = (char) (cs3[11] ^ 0xd);
                cs3[4] = (char) (cs3[7] ^ 0x17);
                cs3[18] = (char) (cs3[2] ^ 0x54);
                cs3[19] = (char) (cs3[18] ^ 0x1a);
                cs3[9] = (char) (cs3[18] ^ 0x50);
                cs3[10] = (char) (cs3[11] ^ 0xd);
                cs3[14] = (char) (cs3[18] ^ 0x50);
                cs3[6] = (char) (cs3[2] ^ 0x54);
                cs3[13] = (char) (cs3[6] ^ 0x53);
                cs3[15] = (char) (cs3[12] ^ 0x4d);
                cs3[20] = (char) (cs3[0] ^ 0x52);
                String prefix = new String(cs3).intern();
                H5Log.d(tag, prefix + appId);
                return;
            }
            // Falls back to the page URL. Because appId is a field, later calls see it non-empty
            // and skip the config check above.
            appId = pageData.getPageUrl();
        }

        if (!TextUtils.isEmpty(bizType)) {
            char[] cs1 = new char[6];
            cs1[2] = (char) (0xffffc479 ^ 0xffffc430);
            cs1[1] = (char) (cs1[2] ^ 0x21);
            cs1[0] = (char) (cs1[2] ^ 0x2a);
            cs1[4] = (char) (cs1[2] ^ 0x2f);
            cs1[5] = (char) (cs1[0] ^ 0xc);
            cs1[3] = (char) (cs1[2] ^ 0x27);
            // Stored before the pageData null check, so bizType stays in pageParams even when this
            // call logs nothing.
            pageParams.put(new String(cs1).intern(), bizType);
        }

        if (pageData == null) {
            return;
        }

        char[] cs1 = new char[3];
        cs1[0] = (char) (0xffff909a ^ 0xffff90ef);
        cs1[1] = (char) (cs1[0] ^ 7);
        cs1[2] = (char) (cs1[1] ^ 0x1e);
        String pageKey = new String(cs1).intern();
        if (!pageParams.containsKey(pageKey)) {
            pageParams.put(pageKey, pageData.getPageUrl());
        }

        char[] cs2 = new char[5];
        cs2[2] = (char) (0x15cc ^ 0x15bc);
        cs2[1] = (char) (cs2[2] ^ 0);
        cs2[0] = (char) (cs2[2] ^ 0x11);
        cs2[4] = (char) (cs2[0] ^ 5);
        cs2[3] = (char) (cs2[2] ^ 0x39);
        String idKey = new String(cs2).intern();
        if (!pageParams.containsKey(idKey)) {
            pageParams.put(idKey, pageData.getAppId());
        }

        char[] cs3 = new char[7];
        cs3[0] = (char) (0xffffac2d ^ 0xffffac5b);
        cs3[5] = (char) (cs3[0] ^ 0x19);
        cs3[4] = (char) (cs3[5] ^ 6);
        cs3[6] = (char) (cs3[0] ^ 0x18);
        cs3[3] = (char) (cs3[0] ^ 5);
        cs3[2] = (char) (cs3[6] ^ 0x1c);
        cs3[1] = (char) (cs3[2] ^ 0x17);
        String versionKey = new String(cs3).intern();
        if (!pageParams.containsKey(versionKey)) {
            pageParams.put(versionKey, pageData.getAppVersion());
        }

        String pageUrl = pageData.getPageUrl();
        char[] cs4 = new char[9];
        cs4[1] = (char) (0xffffce91 ^ 0xffffcea4);
        cs4[3] = (char) (cs4[1] ^ 0x54);
        cs4[0] = (char) (cs4[3] ^ 9);
        cs4[5] = (char) (cs4[3] ^ 4);
        cs4[2] = (char) (cs4[0] ^ 0x18);
        cs4[6] = (char) (cs4[0] ^ 0x1d);
        cs4[4] = (char) (cs4[6] ^ 0x12);
        cs4[8] = (char) (cs4[1] ^ 0x59);
        cs4[7] = (char) (cs4[3] ^ 0x13);
        pageParams.put(new String(cs4).intern(), pageUrl);

        // Only a non-empty release type is written. Otherwise any value stored by an earlier call
        // is kept.
        if (!TextUtils.isEmpty(pageData.getReleaseType())) {
            String releaseType = pageData.getReleaseType();
            char[] cs5 = new char[16];
            cs5[9] = (char) (0xffffc17f ^ 0xffffc10c);
            cs5[7] = (char) (cs5[9] ^ 0x16);
            cs5[15] = (char) (cs5[7] ^ 0);
            cs5[2] = (char) (cs5[9] ^ 0x14);
            cs5[8] = (char) (cs5[7] ^ 4);
            cs5[1] = (char) (cs5[7] ^ 0xa);
            cs5[13] = (char) (cs5[2] ^ 0x1e);
            cs5[10] = (char) (cs5[15] ^ 0);
            cs5[4] = (char) (cs5[9] ^ 1);
            cs5[14] = (char) (cs5[2] ^ 0x17);
            cs5[0] = (char) (cs5[10] ^ 9);
            cs5[11] = (char) (cs5[4] ^ 0x2d);
            cs5[6] = (char) (cs5[9] ^ 0x1f);
            cs5[3] = (char) (cs5[10] ^ 0x3a);
            cs5[5] = (char) (cs5[1] ^ 0xa);
            cs5[12] = (char) (cs5[6] ^ 0x18);
            pageParams.put(new String(cs5).intern(), releaseType);
        }
        // Snapshot into a plain HashMap so the provider gets a fixed copy that later puts into the
        // shared pageParams field do not change.
        HashMap<String, String> copiedPageParams = new HashMap<String, String>();
        copiedPageParams.putAll(pageParams);

        // Read the field once so the null check and the call use the same reference.
        H5LogProvider provider = logProvider;
        if (provider != null) {
            // The first argument is appId when enabled is set and extraInfo otherwise. All other
            // arguments are the same.
            if (enabled) {
                provider.logAutoBehavorPageEnd(appId, actionName, pageData.getPageToken(), appVersion3, copiedPageParams, event.getAction());
            } else {
                provider.logAutoBehavorPageEnd(extraInfo, actionName, pageData.getPageToken(), appVersion3, copiedPageParams, event.getAction());
            }
        }
    }

    // true unless the process config value says otherwise
    private static boolean isTrackPageCheckEnabled() {
        char[] cs = new char[21];
        cs[14] = (char) (0xffffc496 ^ 0xffffc4f7);
        cs[9] = (char) (cs[14] ^ 0x32);
        cs[8] = (char) (cs[14] ^ 4);
        cs[0] = (char) (cs[14] ^ 9);
        cs[1] = (char) (cs[0] ^ 0x5d);
        cs[5] = (char) (cs[0] ^ 9);
        cs[17] = (char) (cs[5] ^ 0x31);
        cs[6] = (char) (cs[14] ^ 3);
        cs[10] = (char) (cs[14] ^ 0x11);
        cs[3] = (char) (cs[0] ^ 0xd);
        cs[4] = (char) (cs[17] ^ 0x3e);
        cs[20] = (char) (cs[1] ^ 0x50);
        cs[11] = (char) (cs[0] ^ 5);
        cs[16] = (char) (cs[14] ^ 0xa);
        cs[19] = (char) (cs[4] ^ 9);
        cs[18] = (char) (cs[4] ^ 0xf);
        cs[15] = (char) (cs[1] ^ 0x56);
        cs[12] = (char) (cs[9] ^ 7);
        cs[7] = (char) (cs[17] ^ 0x3c);
        cs[2] = (char) (cs[8] ^ 0x3a);
        cs[13] = (char) (cs[12] ^ 0x26);
        String configValue = H5Environment.getConfigWithProcessCache(new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[0] = (char) (0xffff8209 ^ 0xffff8267);
        cs1[1] = (char) (cs1[0] ^ 1);
        // A null or missing config value also gives true, because equalsIgnoreCase(null) is false.
        return !new String(cs1).intern().equalsIgnoreCase(configValue);
    }

    /**
     * pageData is used without a null check here, so it must be set before a page-end event
     * arrives.
     */
    private void handlePageEnd(H5Event event) {
        // The image log is uploaded only when a page is attached. The remaining steps run
        // regardless.
        if (page != null) {
            H5PageImageManager manager = H5PageImageManager.getInstance();
            manager.uploadLog(page.getUrl());
        }
        char[] cs = new char[5];
        cs[3] = (char) (0x1855 ^ 0x1826);
        cs[0] = (char) (cs[3] ^ 0x10);
        cs[1] = (char) (cs[3] ^ 0x1f);
        cs[2] = (char) (cs[3] ^ 0x1c);
        cs[4] = (char) (cs[2] ^ 0xa);
        // Mark the page as ended before logging so the logged page data reflects the end state.
        pageData.onPageEnded(new String(cs).intern());
        logPageEnd(event);

        // enabled3 starts true and is cleared right after. These three steps run on the first page
        // end only, unless the flag is set again.
        if (enabled3) {
            logPageData(event);
            checkPagePerformance();
            reportPageLoad();
            enabled3 = false;
        }
    }


    private int count;











    private void logPageStart(H5Event event) {
        // The whole method is skipped once initialized is set or while the auto-log config is on,
        // so at most one of the two paths reports a page start.
        if (!initialized && !isAutoLogEnabled()) {
            Activity activity = event.getActivity();
            // Each slot is derived by XOR from a slot assigned on an earlier line, and only the
            // first one comes from constants. Moving a line above the one it reads from would XOR
            // against an unset zero char and change the text.
            char[] tagChars = new char[14];
            tagChars[2] = (char) (0x16ae ^ 0x16e2);
            tagChars[8] = (char) (tagChars[2] ^ 0x1c);
            tagChars[5] = (char) (tagChars[8] ^ 0x37);
            tagChars[7] = (char) (tagChars[2] ^ 0x3e);
            tagChars[11] = (char) (tagChars[8] ^ 0x37);
            tagChars[9] = (char) (tagChars[2] ^ 0x20);
            tagChars[10] = (char) (tagChars[8] ^ 0x25);
            tagChars[0] = (char) (tagChars[5] ^ 0x2f);
            tagChars[1] = (char) (tagChars[0] ^ 0x7d);
            tagChars[3] = (char) (tagChars[11] ^ 8);
            tagChars[4] = (char) (tagChars[5] ^ 0);
            tagChars[13] = (char) (tagChars[9] ^ 2);
            tagChars[12] = (char) (tagChars[0] ^ 0x21);
            tagChars[6] = (char) (tagChars[3] ^ 0xa);
            String tag = new String(tagChars).intern();

            // A non-H5Activity that implements TrackPageConfig and reports isTrackPage() false
            // gets only a debug line and returns. This happens when isTrackPageCheckEnabled() also
            // holds. The stock-trade check below is never reached in that case.
            if (activity != null && !(activity instanceof H5Activity) && isTrackPageCheckEnabled()
                    && activity instanceof TrackPageConfig
                    && !((TrackPageConfig) event.getActivity()).isTrackPage()) {
                // The same ordering rule applies to this and every other char array built in this
                // class.
                char[] messageChars = new char[36];
                messageChars[1] = (char) (0xffff9ff5 ^ 0xffff9f81);
                messageChars[35] = (char) (messageChars[1] ^ 0x1a);
                messageChars[19] = (char) (messageChars[35] ^ 0xb);
                messageChars[17] = (char) (messageChars[35] ^ 0xf);
                messageChars[7] = (char) (messageChars[1] ^ 0x19);
                messageChars[3] = (char) (messageChars[17] ^ 0x13);
                messageChars[2] = (char) (messageChars[7] ^ 0xc);
                messageChars[26] = (char) (messageChars[7] ^ 0x1e);
                messageChars[22] = (char) (messageChars[19] ^ 0x45);
                messageChars[18] = (char) (messageChars[3] ^ 0x15);
                messageChars[14] = (char) (messageChars[7] ^ 0xe);
                messageChars[5] = (char) (messageChars[18] ^ 0x34);
                messageChars[30] = (char) (messageChars[26] ^ 1);
                messageChars[11] = (char) (messageChars[2] ^ 0x35);
                messageChars[4] = (char) (messageChars[3] ^ 6);
                messageChars[25] = (char) (messageChars[17] ^ 0xd);
                messageChars[28] = (char) (messageChars[25] ^ 0x4c);
                messageChars[27] = (char) (messageChars[5] ^ 0x36);
                messageChars[13] = (char) (messageChars[25] ^ 0xd);
                messageChars[23] = (char) (messageChars[13] ^ 7);
                messageChars[33] = (char) (messageChars[26] ^ 6);
                messageChars[32] = (char) (messageChars[7] ^ 0x19);
                messageChars[29] = (char) (messageChars[11] ^ 0x78);
                messageChars[34] = (char) (messageChars[1] ^ 6);
                messageChars[24] = (char) (messageChars[7] ^ 0xc);
                messageChars[0] = (char) (messageChars[19] ^ 0x16);
                messageChars[6] = (char) (messageChars[32] ^ 4);
                messageChars[9] = (char) (messageChars[26] ^ 0x1a);
                messageChars[15] = (char) (messageChars[35] ^ 5);
                messageChars[8] = (char) (messageChars[11] ^ 0x74);
                messageChars[16] = (char) (messageChars[2] ^ 0x31);
                messageChars[21] = (char) (messageChars[4] ^ 0x4e);
                messageChars[31] = (char) (messageChars[27] ^ 0);
                messageChars[20] = (char) (messageChars[35] ^ 0x4e);
                messageChars[12] = (char) (messageChars[27] ^ 0x17);
                messageChars[10] = (char) (messageChars[19] ^ 0x16);
                H5Log.d(tag, new String(messageChars).intern());
                return;
            }

            // When the stock-trade log switch is off, nothing is reported and no context param is
            // set.
            boolean enableLog = H5Logger.enableStockTradeLog();
            if (!enableLog) {
                return;
            }
            // Only emits a debug line when enabled2 is false; it does not stop the method.
            if (!enabled2) {
                char[] messageChars = new char[25];
                messageChars[19] = (char) (0xffff8d4d ^ 0xffff8d22);
                messageChars[7] = (char) (messageChars[19] ^ 0x27);
                messageChars[24] = (char) (messageChars[7] ^ 0x2f);
                messageChars[9] = (char) (messageChars[19] ^ 0x2e);
                messageChars[13] = (char) (messageChars[7] ^ 0x3e);
                messageChars[12] = (char) (messageChars[9] ^ 0x28);
                messageChars[3] = (char) (messageChars[9] ^ 0x2f);
                messageChars[23] = (char) (messageChars[3] ^ 1);
                messageChars[11] = (char) (messageChars[9] ^ 0x35);
                messageChars[17] = (char) (messageChars[24] ^ 0x47);
                messageChars[20] = (char) (messageChars[9] ^ 0x35);
                messageChars[4] = (char) (messageChars[11] ^ 0x1b);
                messageChars[2] = (char) (messageChars[12] ^ 0x49);
                messageChars[10] = (char) (messageChars[11] ^ 0x17);
                messageChars[6] = (char) (messageChars[20] ^ 0x54);
                messageChars[16] = (char) (messageChars[23] ^ 0x16);
                messageChars[15] = (char) (messageChars[11] ^ 0);
                messageChars[1] = (char) (messageChars[20] ^ 7);
                messageChars[18] = (char) (messageChars[7] ^ 0x26);
                messageChars[21] = (char) (messageChars[19] ^ 0x4f);
                messageChars[22] = (char) (messageChars[4] ^ 3);
                messageChars[0] = (char) (messageChars[12] ^ 0);
                messageChars[8] = (char) (messageChars[12] ^ 0x5c);
                messageChars[14] = (char) (messageChars[22] ^ 5);
                messageChars[5] = (char) (messageChars[14] ^ 0x1d);
                H5Log.d(tag, new String(messageChars).intern());
            }

            // With no page data there is no URL or token to report, so the method stops before
            // touching the context params.
            if (pageData == null) {
                return;
            }
            // The cleaned URL is stored as a context param before either branch runs. It is set
            // even if the provider turns out to be null below.
            String pageUrl = H5Utils.getCleanUrl(pageData.getPageUrl());
            char[] keyChars = new char[6];
            keyChars[0] = (char) (0x5e88 ^ 0x5efe);
            keyChars[2] = (char) (keyChars[0] ^ 0x13);
            keyChars[5] = (char) (keyChars[2] ^ 0x21);
            keyChars[3] = (char) (keyChars[2] ^ 0x12);
            keyChars[4] = (char) (keyChars[5] ^ 0xd);
            keyChars[1] = (char) (keyChars[3] ^ 0x1e);
            H5Logger.putContextParam(new String(keyChars).intern(), pageUrl);

            char[] prefixChars = new char[6];
            prefixChars[3] = (char) (0x180a ^ 0x185a);
            prefixChars[2] = (char) (prefixChars[3] ^ 3);
            prefixChars[0] = (char) (prefixChars[3] ^ 0x39);
            prefixChars[4] = (char) (prefixChars[2] ^ 0x1e);
            prefixChars[5] = (char) (prefixChars[0] ^ 0x53);
            prefixChars[1] = (char) (prefixChars[5] ^ 0x49);
            StringBuilder builder = new StringBuilder(new String(prefixChars).intern());
            builder.append(enabled);
            char[] middleChars = new char[15];
            middleChars[8] = (char) (0xffff9474 ^ 0xffff941b);
            middleChars[10] = (char) (middleChars[8] ^ 6);
            middleChars[12] = (char) (middleChars[10] ^ 0xc);
            middleChars[11] = (char) (middleChars[12] ^ 1);
            middleChars[13] = (char) (middleChars[10] ^ 0x1b);
            middleChars[1] = (char) (middleChars[12] ^ 0xd);
            middleChars[5] = (char) (middleChars[11] ^ 3);
            middleChars[7] = (char) (middleChars[12] ^ 0x17);
            middleChars[3] = (char) (middleChars[1] ^ 0x24);
            middleChars[4] = (char) (middleChars[1] ^ 7);
            middleChars[14] = (char) (middleChars[7] ^ 0x48);
            middleChars[0] = (char) (middleChars[5] ^ 0x47);
            middleChars[9] = (char) (middleChars[12] ^ 0x13);
            middleChars[6] = (char) (middleChars[5] ^ 0x37);
            middleChars[2] = (char) (middleChars[8] ^ 0x5a);
            builder.append(new String(middleChars).intern());
            // String concatenation prints a null provider as "null" instead of throwing.
            builder.append(logProvider);
            H5Log.d(tag, builder.toString());

            // enabled starts true and is not changed by the code here, so the spm-id branch is the
            // default path.
            if (enabled) {
                // A null or empty appId falls back to the raw page URL, not the cleaned one. The
                // fallback is stored in the field, so later page starts reuse this first URL.
                if (TextUtils.isEmpty(appId)) {
                    appId = pageData.getPageUrl();
                    char[] appIdChars = new char[30];
                    appIdChars[18] = (char) (0xffffc414 ^ 0xffffc471);
                    appIdChars[11] = (char) (appIdChars[18] ^ 0x15);
                    appIdChars[4] = (char) (appIdChars[18] ^ 1);
                    appIdChars[21] = (char) (appIdChars[11] ^ 0x11);
                    appIdChars[7] = (char) (appIdChars[21] ^ 0x12);
                    appIdChars[1] = (char) (appIdChars[18] ^ 0x15);
                    appIdChars[2] = (char) (appIdChars[21] ^ 0xc);
                    appIdChars[12] = (char) (appIdChars[2] ^ 0x19);
                    appIdChars[24] = (char) (appIdChars[21] ^ 0x34);
                    appIdChars[5] = (char) (appIdChars[11] ^ 0x50);
                    appIdChars[0] = (char) (appIdChars[18] ^ 0x16);
                    appIdChars[14] = (char) (appIdChars[2] ^ 0x41);
                    appIdChars[27] = (char) (appIdChars[12] ^ 0x54);
                    appIdChars[26] = (char) (appIdChars[0] ^ 0x1f);
                    appIdChars[17] = (char) (appIdChars[7] ^ 0);
                    appIdChars[8] = (char) (appIdChars[27] ^ 0);
                    appIdChars[20] = (char) (appIdChars[7] ^ 3);
                    appIdChars[15] = (char) (appIdChars[2] ^ 0x4d);
                    appIdChars[3] = (char) (appIdChars[1] ^ 0x39);
                    appIdChars[25] = (char) (appIdChars[8] ^ 0x52);
                    appIdChars[29] = (char) (appIdChars[2] ^ 0x4d);
                    appIdChars[28] = (char) (appIdChars[7] ^ 0x4e);
                    appIdChars[16] = (char) (appIdChars[21] ^ 0x14);
                    appIdChars[6] = (char) (appIdChars[8] ^ 0x49);
                    appIdChars[13] = (char) (appIdChars[24] ^ 0x2c);
                    appIdChars[23] = (char) (appIdChars[28] ^ 0x58);
                    appIdChars[19] = (char) (appIdChars[16] ^ 0x55);
                    appIdChars[10] = (char) (appIdChars[21] ^ 0xc);
                    appIdChars[22] = (char) (appIdChars[21] ^ 6);
                    appIdChars[9] = (char) (appIdChars[28] ^ 0x58);
                    H5Log.d(tag, new String(appIdChars).intern() + appId);
                }
                // The spm id is set even when logProvider is null. The page data carries it
                // whether or not a start event is logged.
                pageData.setSpmId(appId);
                if (logProvider != null) {
                    logProvider.logAutoBehavorPageStart(appId, pageData.getPageToken());
                }
            } else {
                // Without a provider this branch does nothing at all, not even the debug line.
                if (logProvider != null) {
                    char[] extraChars = new char[50];
                    extraChars[0] = (char) (0x5b44 ^ 0x5b28);
                    extraChars[13] = (char) (extraChars[0] ^ 0x1e);
                    extraChars[39] = (char) (extraChars[0] ^ 0x15);
                    extraChars[20] = (char) (extraChars[13] ^ 0x13);
                    extraChars[27] = (char) (extraChars[13] ^ 0x21);
                    extraChars[40] = (char) (extraChars[13] ^ 2);
                    extraChars[42] = (char) (extraChars[40] ^ 0x50);
                    extraChars[17] = (char) (extraChars[13] ^ 0x17);
                    extraChars[11] = (char) (extraChars[0] ^ 0x1a);
                    extraChars[48] = (char) (extraChars[39] ^ 0x15);
                    extraChars[3] = (char) (extraChars[0] ^ 0x2d);
                    extraChars[26] = (char) (extraChars[42] ^ 0x53);
                    extraChars[44] = (char) (extraChars[26] ^ 3);
                    extraChars[18] = (char) (extraChars[39] ^ 0x2a);
                    extraChars[28] = (char) (extraChars[18] ^ 3);
                    extraChars[49] = (char) (extraChars[13] ^ 0x48);
                    extraChars[7] = (char) (extraChars[28] ^ 0x12);
                    extraChars[46] = (char) (extraChars[20] ^ 0x34);
                    extraChars[14] = (char) (extraChars[3] ^ 0x11);
                    extraChars[4] = (char) (extraChars[11] ^ 3);
                    extraChars[37] = (char) (extraChars[39] ^ 3);
                    extraChars[34] = (char) (extraChars[27] ^ 0x3e);
                    extraChars[35] = (char) (extraChars[40] ^ 0x32);
                    extraChars[9] = (char) (extraChars[13] ^ 0x1a);
                    extraChars[21] = (char) (extraChars[42] ^ 0x52);
                    extraChars[29] = (char) (extraChars[18] ^ 0x1e);
                    extraChars[38] = (char) (extraChars[42] ^ 0x74);
                    extraChars[10] = (char) (extraChars[13] ^ 0x13);
                    extraChars[1] = (char) (extraChars[26] ^ 0x1c);
                    extraChars[16] = (char) (extraChars[27] ^ 0x34);
                    extraChars[5] = (char) (extraChars[14] ^ 0x24);
                    extraChars[25] = (char) (extraChars[44] ^ 0x19);
                    extraChars[31] = (char) (extraChars[9] ^ 0x48);
                    extraChars[24] = (char) (extraChars[10] ^ 0x40);
                    extraChars[41] = (char) (extraChars[1] ^ 0xa);
                    extraChars[30] = (char) (extraChars[28] ^ 0x70);
                    extraChars[15] = (char) (extraChars[25] ^ 8);
                    extraChars[12] = (char) (extraChars[15] ^ 0xe);
                    extraChars[6] = (char) (extraChars[21] ^ 0x1d);
                    extraChars[8] = (char) (extraChars[17] ^ 0);
                    extraChars[22] = (char) (extraChars[7] ^ 0x36);
                    extraChars[43] = (char) (extraChars[27] ^ 0x20);
                    extraChars[23] = (char) (extraChars[4] ^ 0x55);
                    extraChars[33] = (char) (extraChars[6] ^ 0x1f);
                    extraChars[2] = (char) (extraChars[3] ^ 0x26);
                    extraChars[19] = (char) (extraChars[10] ^ 0x15);
                    extraChars[47] = (char) (extraChars[31] ^ 0x52);
                    extraChars[36] = (char) (extraChars[44] ^ 0x19);
                    extraChars[32] = (char) (extraChars[46] ^ 0x26);
                    extraChars[45] = (char) (extraChars[9] ^ 5);
                    char[] tokenChars = new char[7];
                    tokenChars[4] = (char) (0x2601 ^ 0x2664);
                    tokenChars[6] = (char) (tokenChars[4] ^ 0x5f);
                    tokenChars[0] = (char) (tokenChars[6] ^ 0x1a);
                    tokenChars[5] = (char) (tokenChars[0] ^ 0x4e);
                    tokenChars[2] = (char) (tokenChars[5] ^ 1);
                    tokenChars[3] = (char) (tokenChars[2] ^ 4);
                    tokenChars[1] = (char) (tokenChars[0] ^ 0x54);
                    // A null extraInfo or page token is printed as "null" by the concatenation.
                    H5Log.d(tag, new String(extraChars).intern() + extraInfo + new String(tokenChars).intern()
                            + pageData.getPageToken());
                    // This overload passes extraInfo instead of appId and adds false as the third
                    // argument.
                    logProvider.logAutoBehavorPageStart(extraInfo, pageData.getPageToken(), false);
                }
            }
        }
    }

    /**
     * Returns true only when the process-cached config value matches the built literal, ignoring
     * case. equalsIgnoreCase(null) is false, so a missing config yields false and lets
     * logPageStart proceed.
     */
    private static boolean isAutoLogEnabled() {
        char[] keyChars = new char[21];
        keyChars[3] = (char) (0x7f70 ^ 0x7f14);
        keyChars[13] = (char) (keyChars[3] ^ 1);
        keyChars[18] = (char) (keyChars[3] ^ 0x10);
        keyChars[1] = (char) (keyChars[3] ^ 0x51);
        keyChars[16] = (char) (keyChars[1] ^ 0x5b);
        keyChars[19] = (char) (keyChars[16] ^ 1);
        keyChars[11] = (char) (keyChars[3] ^ 5);
        keyChars[4] = (char) (keyChars[13] ^ 0xc);
        keyChars[2] = (char) (keyChars[16] ^ 0x31);
        keyChars[17] = (char) (keyChars[4] ^ 0);
        keyChars[7] = (char) (keyChars[16] ^ 0xc);
        keyChars[5] = (char) (keyChars[1] ^ 0x46);
        keyChars[8] = (char) (keyChars[3] ^ 8);
        keyChars[15] = (char) (keyChars[7] ^ 0xd);
        keyChars[20] = (char) (keyChars[11] ^ 0x13);
        keyChars[0] = (char) (keyChars[19] ^ 7);
        keyChars[6] = (char) (keyChars[3] ^ 5);
        keyChars[12] = (char) (keyChars[20] ^ 0x15);
        keyChars[9] = (char) (keyChars[18] ^ 0x11);
        keyChars[10] = (char) (keyChars[0] ^ 0x38);
        keyChars[14] = (char) (keyChars[0] ^ 0x25);
        // Reads through the process-level cache, so a config change may not be seen until that
        // cache is refreshed.
        String enabled = H5Environment.getConfigWithProcessCache(new String(keyChars).intern());
        char[] valueChars = new char[3];
        valueChars[1] = (char) (0x36f9 ^ 0x369c);
        valueChars[2] = (char) (valueChars[1] ^ 0x16);
        valueChars[0] = (char) (valueChars[1] ^ 0x1c);
        return new String(valueChars).intern().equalsIgnoreCase(enabled);
    }

    /**
     * Runs handleClickLog on the shared single-thread executor. Click logs therefore run one at a
     * time in submit order, off the calling thread.
     */
    private void handleLogAsync(final H5Event event, final H5BridgeContext bridgeContext){
        H5ThreadPoolFactory.getSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    handleClickLog(event);
                } catch (Exception e) {
                    char[] tagChars = new char[14];
                    tagChars[2] = (char) (0x666d ^ 0x6621);
                    tagChars[7] = (char) (tagChars[2] ^ 0x3e);
                    tagChars[12] = (char) (tagChars[2] ^ 0x25);
                    tagChars[10] = (char) (tagChars[2] ^ 0x39);
                    tagChars[8] = (char) (tagChars[12] ^ 0x39);
                    tagChars[6] = (char) (tagChars[2] ^ 0x29);
                    tagChars[5] = (char) (tagChars[10] ^ 0x12);
                    tagChars[3] = (char) (tagChars[6] ^ 0xa);
                    tagChars[9] = (char) (tagChars[7] ^ 0x1e);
                    tagChars[11] = (char) (tagChars[7] ^ 0x15);
                    tagChars[0] = (char) (tagChars[9] ^ 0x24);
                    tagChars[4] = (char) (tagChars[5] ^ 0);
                    tagChars[13] = (char) (tagChars[8] ^ 0x3e);
                    tagChars[1] = (char) (tagChars[3] ^ 0x5a);
                    H5Log.e(new String(tagChars).intern(), e);
                }
            }
        });

        // Success is sent right after queuing, before handleClickLog has run. It does not mean the
        // log was written. A null bridgeContext gets no reply.
        if(bridgeContext != null){
            bridgeContext.sendSuccess();
        }
    }

    /**
     * Returns a one-char state string. The installed value comes only when both ids are non-empty,
     * an H5AppProvider is registered, and it reports the pair as installed. Every other case,
     * including a null provider, gives the default.
     */
    private static String getInstalledState(String appId, String versionId){
        boolean empty = TextUtils.isEmpty(appId);
        char[] defaultChars = {(char) (0x1dc2 ^ 0x1df2)};
        String defaultState = new String(defaultChars).intern();
        // TextUtils.isEmpty treats null and "" alike, so either id being null or empty skips the
        // provider lookup.
        if (!empty && !TextUtils.isEmpty(versionId)) {
            H5AppProvider provider = H5Utils.getProvider(H5AppProvider.class.getName());
            if(provider != null && provider.isInstalled(appId, versionId)){
                char[] installedChars = {(char) (0x29b4 ^ 0x2985)};
                return new String(installedChars).intern();
            }
        }
        return defaultState;
    }



    /**
     * Default for maxLogCount. With 1000, the 1001st counted click log is the first one over the
     * limit.
     */
    private static final int DEFAULT_MAX_LOG_COUNT = 1000;
    private boolean isTinyBrowserOpen = false;
    private boolean reportFlag = false;

    /**
     * Records at most one load-timeout error per page. pageLoaded is set when an error is stored,
     * and after that every later call returns at once.
     */
    private void checkPagePerformance() {
        if (page != null && pageData != null && !pageLoaded) {
            String pageAppId = pageData.getAppId();
            char[] configNameChars = decodePerfConfigName(1305723833 - -149796726 - 86);
            JSONObject conf = H5Utils.parseObject(H5Environment.getConfig(new String(configNameChars).intern()));
            // Nothing is checked unless the config exists and is non-empty, the switch value
            // equals the "on" value (case-insensitive), and the page's app id matches the
            // configured app id list.
            if (conf != null && !conf.isEmpty()) {
                char[] switchKeyChars = decodePerfSwitchKey(596014992 - -610031496 + 3);
                String switchValue = H5Utils.getString(conf, new String(switchKeyChars).intern());
                char[] appIdsKeyChars = decodePerfAppIdsKey(2067950908 - 252538722 - 36);
                String appIds = H5Utils.getString(conf, new String(appIdsKeyChars).intern());
                // The timeout, in seconds, comes from one config key on Wi-Fi and from another on
                // every other network type.
                int time = H5NetworkUtil.getInstance().getNetworkType() == H5NetworkUtil.Network.NETWORK_WIFI
                        ? H5Utils.getInt(conf, new String(decodeWifiTimeoutKey(-57 - 1818820595 ^ 0xb98e8791)).intern())
                        : H5Utils.getInt(conf, new String(decodeMobileTimeoutKey(1205958611 - 1099955210 - 74)).intern());
                if (!TextUtils.isEmpty(switchValue) && !TextUtils.isEmpty(appIds) && !TextUtils.isEmpty(pageAppId)) {
                    char[] switchOnChars = decodePerfSwitchOn(640446411 - -1240298838 - 111);
                    if (new String(switchOnChars).intern().equalsIgnoreCase(switchValue)) {
                        if (NebulaUtil.isAppIdMatch(appIds, pageAppId)) {
                            long complete = pageData.getComplete();
                            char[] tagChars = decodePerfLogTag((0x188434bf ^ 0x376e8a0) + 59);
                            String tag = new String(tagChars).intern();
                            char[] timeoutChars = decodePerfTimeoutMessage((0x7cd224d9 ^ 0x4072b237) - 19);
                            String timeoutMessage = new String(timeoutChars).intern();
                            // Elapsed time is truncated to whole seconds and must be strictly
                            // greater than the timeout. With a timeout of 10, 10,999 ms gives 10
                            // and does not trip. 11,000 ms gives 11 and records -600004.
                            if (complete == 0 && (System.currentTimeMillis() - pageData.getCreate()) / 1000 > (long) time) {
                                pageLoaded = true;
                                errorMessage = timeoutMessage;
                                errorCode = -600004;
                                char[] notCompleteChars = decodeNotCompleteLog(441579267 - -1383281738 + 112);
                                String pageLoadTimeoutNotFinished = new String(notCompleteChars).intern();
                                H5Log.d(tag, pageLoadTimeoutNotFinished);
                                return;
                            }
                            // This runs after the full-timeout test, so a page that never
                            // completed is reported as -600004 even when the minimum wait below
                            // would not yet have passed.
                            char[] firstCheckKeyChars = decodeFirstCheckKey(1031054201 - 768107601 + 107);
                            String firstCheckKey = new String(firstCheckKeyChars).intern();
                            // falls back to one second when the config has no value
                            int firstCheckPageLoadTime = H5Utils.getInt(conf, firstCheckKey) != 0 ? H5Utils.getInt(conf, firstCheckKey) : 1;
                            // Too early to judge. The method returns without setting pageLoaded,
                            // so a later call checks again. With the one-second fallback, 999 ms
                            // truncates to 0 and is skipped.
                            if ((System.currentTimeMillis() - pageData.getCreate()) / 1000 < (long) firstCheckPageLoadTime) {
                                return;
                            }
                            // A third-party WebView is judged by first visual render and any other
                            // WebView by appear time. If a third-party page has rendered, the
                            // appear time is never looked at and pageLoaded stays false.
                            if (page.getWebView() != null && page.getWebView().getType() == WebViewType.THIRD_PARTY) {
                                if (pageData.getFirstVisuallyRender() == 0) {
                                    pageLoaded = true;
                                    errorMessage = timeoutMessage;
                                    errorCode = -600003;
                                    char[] noRenderChars = decodeNoFirstRenderLog(-64 - 928283243 ^ 0xcc32f836);
                                    H5Log.d(tag, new String(noRenderChars).intern());
                                    return;
                                }
                            } else if (pageData.getAppear() == 0) {
                                pageLoaded = true;
                                errorMessage = timeoutMessage;
                                errorCode = -600003;
                                char[] noAppearChars = decodeNoAppearLog(1043037911 - -553296986 - 104);
                                String pageLoadTimeoutNoAppear = new String(noAppearChars).intern();
                                H5Log.d(tag, pageLoadTimeoutNoAppear);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs nothing unless eventId is non-empty and both page and pageData are set.
     */
    private void logTechEvent(String eventId, String message) {
        if (!TextUtils.isEmpty(eventId) && page != null && pageData != null) {
            String msg;
            // With no message, param3 is appVersion2 alone. Otherwise it is message, one separator
            // character, then appVersion2.
            if (TextUtils.isEmpty(message)) {
                msg = appVersion2;
            } else {
                char[] separatorChars = {(char) (0xffffbf90 ^ 0xffffbfbf)};
                msg = message + new String(separatorChars).intern() + appVersion2;
            }
            H5LogUtil.logNebulaTech(H5LogData.seedId(eventId).param1().add(page.getUrl(), null).param2()
                    .add(pageData.getPublicId(), null).param3().add(msg, null)
                    .param4().addUniteParam(pageData));
        }
    }

    private void clearPageCache() {
        // Any Throwable from clearing is logged and swallowed, so callers never see a failure
        // here.
        try {
            synchronized (pageParams) {
                pageParams.clear();
            }
        } catch (Throwable e) {
            char[] tagChars = new char[14];
            tagChars[1] = (char) (0x65b7 ^ 0x6582);
            tagChars[0] = (char) (tagChars[1] ^ 0x7d);
            tagChars[11] = (char) (tagChars[1] ^ 0x52);
            tagChars[2] = (char) (tagChars[1] ^ 0x79);
            tagChars[4] = (char) (tagChars[1] ^ 0x52);
            tagChars[7] = (char) (tagChars[1] ^ 0x47);
            tagChars[3] = (char) (tagChars[7] ^ 0x1d);
            tagChars[10] = (char) (tagChars[0] ^ 0x3d);
            tagChars[9] = (char) (tagChars[10] ^ 0x19);
            tagChars[5] = (char) (tagChars[11] ^ 0);
            tagChars[12] = (char) (tagChars[2] ^ 0x25);
            tagChars[8] = (char) (tagChars[9] ^ 0x3c);
            tagChars[13] = (char) (tagChars[4] ^ 9);
            tagChars[6] = (char) (tagChars[8] ^ 0x35);
            H5Log.e(new String(tagChars).intern(), e);
        }
    }

    /**
     * Forwards a bridge log call to logBehavior. A null or empty values array does nothing and
     * sends no bridge result. A successful log also sends no result. Only a failure answers, with
     * error value 10.
     */
    private void handleLogBridge(H5Event event, H5BridgeContext bc) {
        JSONObject param = event.getParam();
        char[] valuesKeyChars = decodeBridgeValuesKey(598481735 - -312869597 + 99);
        JSONArray values = param.getJSONArray(new String(valuesKeyChars).intern());
        char[] logIdKeyChars = decodeBridgeLogIdKey(1926039496 - 946999562 + 76);
        String logId = param.getString(new String(logIdKeyChars).intern());
        if (values != null) {
            if (values.size() != 0) {
                try {
                    // A missing logId, or one equal to the replaced value, is swapped for the
                    // default log id.
                    if (logId == null
                            || new String(decodeReplacedLogId((0x7e2990f ^ 0x4b96d571) + 53)).intern().equals(logId)) {
                        char[] defaultLogIdChars = decodeDefaultLogId(1606143940 - 820799555 + 81);
                        logId = new String(defaultLogIdChars).intern();
                    }

                    // With one to three values, the missing trailing slots are filled with fixed
                    // default strings, so logBehavior always receives four positional values.
                    if (values.size() == 1) {
                        String first = values.getString(0);
                        char[] secondChars = decodeSingleParam2(2079582051 - 1352804264 + 55);
                        String second = new String(secondChars).intern();
                        char[] thirdChars = decodeSingleParam3(141861606 + 437876215 + 87);
                        String third = new String(thirdChars).intern();
                        char[] fourthChars = decodeSingleParam4(419533549 + 369336249 - 96);
                        logBehavior(logId, first, second, third, new String(fourthChars).intern(), null);
                    }

                    // Each size check is a separate if, but the sizes exclude one another, so at
                    // most one logBehavior call is made.
                    if (values.size() == 2) {
                        String first = values.getString(0);
                        String second = values.getString(1);
                        char[] thirdChars = decodeDoubleParam3(1461303132 - 982901088 - 111);
                        String third = new String(thirdChars).intern();
                        char[] fourthChars = decodeDoubleParam4((0x25aae70e ^ 0x961203d) + 46);
                        logBehavior(logId, first, second, third, new String(fourthChars).intern(), null);
                    }

                    if (values.size() == 3) {
                        String first = values.getString(0);
                        String second = values.getString(1);
                        String third = values.getString(2);
                        char[] fourthChars = decodeTripleParam4(1092223510 - 425972013 + 72);
                        logBehavior(logId, first, second, third, new String(fourthChars).intern(), null);
                    }

                    if (values.size() == 4) {
                        logBehavior(logId, values.getString(0), values.getString(1), values.getString(2), values.getString(3), null);
                    }

                    // The four remove(0) calls run left to right, so they pass elements 0, 1, 2
                    // and 3 in order. toJSONString runs after them and serializes only the
                    // remainder. For six values, the last two go into the sixth argument as a JSON
                    // array. This mutates the array held in the event's param. Elements must
                    // already be Strings here. Any other type throws ClassCastException, which the
                    // catch below turns into error 10.
                    if (values.size() >= 5) {
                        logBehavior(logId, (String) values.remove(0), (String) values.remove(0), (String) values.remove(0),
                                (String) values.remove(0), values.toJSONString());
                    }
                } catch (Exception e) {
                    char[] errorTagChars = decodeBridgeErrorTag((0x11d0b94b ^ 0x3d968163) + 105);
                    String errorTag = new String(errorTagChars).intern();
                    char[] errorLogChars = decodeBridgeErrorLog((0x1249c7c ^ 0x2087025) - 37);
                    H5Log.e(errorTag, new String(errorLogChars).intern(), e);
                    JSONObject data = new JSONObject();
                    Integer errorValue = 10;
                    char[] errorKeyChars = decodeBridgeErrorKey(-113 - 1019447552 ^ 0xd2d84711);
                    data.put(new String(errorKeyChars).intern(), errorValue);
                    bc.sendBridgeResult(data);
                }
            }
        }
    }

    /**
     * Handles one click log. The counter, the last-click spm and the page param are all updated
     * before deciding whether the log is dropped.
     */
    private void handleClickLog(H5Event event) {
        char[] defaultParamChars = decodeDefaultClickParam(2105797748 - 412058034 - 32);
        String failedToGeneratePdf = new String(defaultParamChars).intern();
        char[] clickLogChars = decodeClickLogTag(1014926935 - -538621722 - 25);
        String clickLog = new String(clickLogChars).intern();
        if (page != null && page.getParams() != null) {
            JSONObject json = event.getParam();
            // When maxLogCount is negative, short-circuit evaluation also skips the increment, so
            // retryCount stays unchanged. Otherwise every call is counted, including ones later
            // rejected as empty.
            int i = maxLogCount;
            // a negative limit disables the counting
            boolean ifOverMaxCount = i >= 0 && ++retryCount > i;
            char[] seedKeyChars = decodeClickSeedKey((0x532b6e5b ^ 0x10def2a0) - 109);
            String firstVisuallyRenderTime = H5Utils.getString(json, new String(seedKeyChars).intern());
            char[] spmKeyChars = decodeClickSpmKey(10705830 + 1764864831 - 115);
            String groupId = H5Utils.getString(json, new String(spmKeyChars).intern());
            char[] extraKeyChars = decodeClickExtraKey(1641843706 - 756270885 + 33);
            String extra = H5Utils.getString(json, new String(extraKeyChars).intern());
            char[] templateTimeKeyChars = decodeTemplateTimeKey((0x3b430484 ^ 0x40c5992b) - 84);
            String templateTime = H5Utils.getString(json, new String(templateTimeKeyChars).intern());
            char[] appVersionKeyChars = decodeAppVersionKey(1392617414 - -398067538 - 13);
            appVersion = H5Utils.getString(json, new String(appVersionKeyChars).intern());
            String pageParam;
            // The page param falls back to the default value when page or params are missing, or
            // when reading them throws.
            try {
                if (page != null && page.getParams() != null) {
                    Bundle params = page.getParams();
                    char[] pageParamKeyChars = decodePageParamKey((0x28d842e3 ^ 0x5a7ab229) - 41);
                    pageParam = H5Utils.getString(params, new String(pageParamKeyChars).intern());
                } else {
                    pageParam = failedToGeneratePdf;
                }
            } catch (Exception e) {
                H5Log.e(clickLog, e);
                pageParam = failedToGeneratePdf;
            }
            char[] countKeyChars = decodeCountKey((0x42e3cdd ^ 0x4a7da30c) + 41);
            int count = H5Utils.getInt(json, new String(countKeyChars).intern(), 0);
            char[] apdhKeyChars = decodeApdhField2Key((0x4a9c350a ^ 0x6ecc8c3a) + 0);
            String apdhField2 = H5Utils.getString(json, new String(apdhKeyChars).intern());
            // The last click spm is recorded only when apdhField2 is empty or equals the trigger
            // value, and only with a non-empty groupId. This happens even when the same click is
            // then dropped for being over the limit.
            if (TextUtils.isEmpty(apdhField2)
                    || new String(decodeSpmTriggerValue(527177859 + 516316305 + 12)).intern().equalsIgnoreCase(apdhField2)) {
                if (!TextUtils.isEmpty(groupId)) {
                    try {
                        H5Logger.setLastClickSpm(groupId);
                    } catch (Throwable th) {
                        H5Log.e(clickLog, th);
                    }
                }
            }
            // With both fields empty, only a warning is written and the click is not logged.
            if (TextUtils.isEmpty(firstVisuallyRenderTime) && TextUtils.isEmpty(groupId)) {
                char[] emptyLogChars = decodeEmptyClickLog(-34 - 109482333 ^ 0xcfbd8df3);
                String message = new String(emptyLogChars).intern();
                H5Log.w(clickLog, message + firstVisuallyRenderTime);
            } else if (ifOverMaxCount) {
                // While the tiny browser is open, only the first over-limit call sends the report.
                // Otherwise every over-limit call sends one.
                if (!isTinyBrowserOpen || !started.getAndSet(true)) {
                    char[] overCountChars = decodeOverCountLog(992112936 + 1047902143 - 10);
                    String sb = new String(overCountChars).intern();
                    StringBuilder sb2 = new StringBuilder(sb);
                    sb2.append(retryCount);
                    char[] maxCountChars = decodeMaxCountLog(-96 - 1057834668 ^ 0xa8d7a48a);
                    H5Log.d(clickLog, sb2.append(new String(maxCountChars).intern()).append(maxLogCount).toString());
                    // Both strings are built now, on the calling thread, so the background report
                    // carries this call's retryCount rather than a later value.
                    final String retryTimes = new StringBuilder(new String(decodeRetryTimesPrefix((0x15fa137e ^ 0x6808b583) + 10)).intern()).append(retryCount).toString();
                    final String maxRetryCount = new StringBuilder(new String(decodeMaxCountPrefix(1906475095 - -200970490 - 26)).intern()).append(maxLogCount).toString();
                    // The report is sent on a single-thread executor, so reports run one at a time
                    // and in submission order.
                    H5ThreadPoolFactory.getSingleThreadExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            char[] seedIdChars = new char[19];
                            seedIdChars[18] = (char) (0xffff83f5 ^ 0xffff83b0);
                            seedIdChars[1] = (char) (seedIdChars[18] ^ 0x70);
                            seedIdChars[8] = (char) (seedIdChars[18] ^ 0x15);
                            seedIdChars[14] = (char) (seedIdChars[1] ^ 0x78);
                            seedIdChars[6] = (char) (seedIdChars[18] ^ 0);
                            seedIdChars[7] = (char) (seedIdChars[18] ^ 0x1a);
                            seedIdChars[2] = (char) (seedIdChars[7] ^ 0);
                            seedIdChars[12] = (char) (seedIdChars[8] ^ 0x1f);
                            seedIdChars[5] = (char) (seedIdChars[2] ^ 0x18);
                            seedIdChars[13] = (char) (seedIdChars[1] ^ 0x67);
                            seedIdChars[3] = (char) (seedIdChars[7] ^ 0xf);
                            seedIdChars[15] = (char) (seedIdChars[12] ^ 0xe);
                            seedIdChars[11] = (char) (seedIdChars[12] ^ 9);
                            seedIdChars[0] = (char) (seedIdChars[7] ^ 0x17);
                            seedIdChars[17] = (char) (seedIdChars[5] ^ 4);
                            seedIdChars[16] = (char) (seedIdChars[0] ^ 6);
                            seedIdChars[4] = (char) (seedIdChars[7] ^ 0x1e);
                            seedIdChars[10] = (char) (seedIdChars[15] ^ 0x13);
                            seedIdChars[9] = (char) (seedIdChars[2] ^ 0x1a);
                            String seedId = new String(seedIdChars).intern();
                            char[] bizTypeChars = new char[18];
                            bizTypeChars[4] = (char) (0x72bf ^ 0x72cb);
                            bizTypeChars[3] = (char) (bizTypeChars[4] ^ 0x1b);
                            bizTypeChars[11] = (char) (bizTypeChars[3] ^ 3);
                            bizTypeChars[13] = (char) (bizTypeChars[11] ^ 0x2f);
                            bizTypeChars[2] = (char) (bizTypeChars[13] ^ 0x2e);
                            bizTypeChars[8] = (char) (bizTypeChars[3] ^ 8);
                            bizTypeChars[16] = (char) (bizTypeChars[11] ^ 2);
                            bizTypeChars[1] = (char) (bizTypeChars[16] ^ 0xb);
                            bizTypeChars[15] = (char) (bizTypeChars[8] ^ 0x12);
                            bizTypeChars[10] = (char) (bizTypeChars[3] ^ 0xe);
                            bizTypeChars[6] = (char) (bizTypeChars[16] ^ 0x22);
                            bizTypeChars[12] = (char) (bizTypeChars[6] ^ 0x20);
                            bizTypeChars[17] = (char) (bizTypeChars[13] ^ 0x37);
                            bizTypeChars[0] = (char) (bizTypeChars[8] ^ 0x15);
                            bizTypeChars[5] = (char) (bizTypeChars[2] ^ 8);
                            bizTypeChars[14] = (char) (bizTypeChars[1] ^ 0xa);
                            bizTypeChars[7] = (char) (bizTypeChars[4] ^ 0x1b);
                            bizTypeChars[9] = (char) (bizTypeChars[0] ^ 0x31);
                            String bizType = new String(bizTypeChars).intern();
                            char[] firstEmptyChars = new char[0];
                            String firstEmpty = new String(firstEmptyChars).intern();
                            char[] secondEmptyChars = new char[0];
                            String secondEmpty = new String(secondEmptyChars).intern();
                            char[] tailChars = new char[4];
                            tailChars[1] = (char) (0x5c8f ^ 0x5ca2);
                            tailChars[0] = (char) (tailChars[1] ^ 0x65);
                            tailChars[3] = (char) (tailChars[0] ^ 5);
                            tailChars[2] = (char) (tailChars[0] ^ 0x1e);
                            H5Logger.performanceLoggerV2(seedId, bizType, retryTimes, maxRetryCount,
                                    firstEmpty, secondEmpty, new String(tailChars).intern());
                        }
                    });
                }
                // Written for every over-limit call, whether or not a report was sent.
                char[] overLimitChars = decodeOverLimitLog((0x7d94c02c ^ 0x10236a67) - 104);
                String sb3 = new String(overLimitChars).intern();
                H5Log.d(clickLog, new StringBuilder(sb3).append(retryCount).toString());
            } else {
                // An empty param object still counted toward retryCount above.
                if (json == null || json.isEmpty()) {
                    char[] emptyParamChars = decodeEmptyParamLog((0x4d9e073d ^ 0x62d53c8b) - 90);
                    H5Log.d(clickLog, new String(emptyParamChars).intern());
                } else {
                    char[] targetKeyChars = decodeTargetKey(897856621 + 1079293494 - 101);
                    String targetId = H5Utils.getString(json, new String(targetKeyChars).intern());
                    String param = targetId;
                    // anything outside the known target values is logged under the default one
                    if (!new String(decodeKnownTargetOne((0x153693c6 ^ 0x3796922e) + 117)).intern().equals(targetId)
                            && !new String(decodeKnownTargetTwo((0x7f5120b ^ 0x429b765b) - 20)).intern().equals(targetId)
                            && !new String(decodeKnownTargetThree(365006268 - 35521452 - 123)).intern().equals(targetId)
                            && !new String(decodeKnownTargetFour(1273432311 + 548331506 - 102)).intern().equals(targetId)
                            && !new String(decodeKnownTargetFive(265502431 - 263325409 + 72)).intern().equals(targetId)
                            && !new String(decodeKnownTargetSix((0x4080d935 ^ 0x72806b29) + 76)).intern().equals(targetId)) {
                        char[] defaultTargetChars = decodeDefaultTarget(481895757 - -1495212420 - 29);
                        param = new String(defaultTargetChars).intern();
                    }
                    H5Log.debug(clickLog, new String(decodeTargetLogPrefix((0x343f9a5f ^ 0x415d46e2) + 65)).intern() + param);
                    char[] param1KeyChars = decodeParam1Key(720681690 + 1122266661 - 109);
                    String param1 = H5Utils.getString(json, new String(param1KeyChars).intern());
                    char[] param2KeyChars = decodeParam2Key((0x37951f54 ^ 0x2e142a85) - 80);
                    String param2 = H5Utils.getString(json, new String(param2KeyChars).intern());
                    char[] param3KeyChars = decodeParam3Key(560043081 - 287890939 - 15);
                    String param3 = H5Utils.getString(json, new String(param3KeyChars).intern());
                    char[] param4KeyChars = decodeParam4Key(1016744796 - 378219588 - 12);
                    String ischToMal = H5Utils.getString(json, new String(param4KeyChars).intern());
                    char[] multiItemsKeyChars = decodeMultiItemsKey(1724128138 - 18639389 - 36);
                    Object multiItems = json.get(new String(multiItemsKeyChars).intern());
                    char[] prefixChars = decodePrefixSeparator(2017313808 - 714586818 + 43);
                    String secondLevelIdPrefix = failedToGeneratePdf + new String(prefixChars).intern();
                    char[] splitChars = decodeItemSeparator((0xf77d1ac ^ 0x77f6eb13) + 44);
                    String splitValue = new String(splitChars).intern();

                    // Only String values of a JSONObject are appended, each as key, key-value
                    // separator, value, then item separator. For entries a→1 and b→2 the result is
                    // default, prefix, "a", kv, "1", sep, "b", kv, "2", sep. Non-String values are
                    // skipped.
                    if (multiItems instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) multiItems;
                        for (String keyName : jsonObject.keySet()) {
                            Object tempObj = jsonObject.get(keyName);
                            if (tempObj instanceof String) {
                                char[] keyValueChars = decodeKeyValueSeparator(-49 - 1431643856 ^ 0xcbe2f7bd);
                                secondLevelIdPrefix += keyName + new String(keyValueChars).intern() + tempObj + splitValue;
                            }
                        }
                    }

                    // A String is appended raw, with no separator added. The two instanceof checks
                    // never both match.
                    if (multiItems instanceof String) {
                        secondLevelIdPrefix += multiItems;
                    }

                    // Drops exactly one character, so the trailing item separator is fully removed
                    // only while that separator is a single character.
                    if (secondLevelIdPrefix.endsWith(splitValue)) {
                        secondLevelIdPrefix = secondLevelIdPrefix.substring(0, secondLevelIdPrefix.length() - 1);
                    }

                    // pageId is a field. If pageParam is empty or has no id entry, the value left
                    // by an earlier call is kept.
                    if (!TextUtils.isEmpty(pageParam)) {
                        JSONObject jsonObject2 = JSON.parseObject(pageParam);
                        if (jsonObject2 != null) {
                            char[] pageIdKeyChars = decodePageIdKey(33 - 1765058464 ^ 0xc88be824);
                            pageId = jsonObject2.getString(new String(pageIdKeyChars).intern());
                        }
                    }
                    // With a groupId and pageData present, the remote click logger is used and the
                    // method returns, so logBehaviorDetail is skipped. If logProvider is null,
                    // this path writes only the debug line.
                    if (!TextUtils.isEmpty(groupId) && pageData != null) {
                        char[] pageTokenLogChars = decodePageTokenLogPrefix(452302776 - -915473661 - 65);
                        String sb4 = new String(pageTokenLogChars).intern();
                        H5Log.d(clickLog, new StringBuilder(sb4).append(pageData.getPageToken()).toString());
                        if (logProvider != null) {
                            String logPageId = H5Logger.getPageId(pageData.getPageToken());
                            // The logger's page id for this page token overrides the one parsed
                            // from pageParam whenever it is non-null.
                            if (logPageId != null) {
                                pageId = logPageId;
                            }
                            H5Logger.h5RemoteLogClickLogger(pageId, groupId, templateTime, extra, appVersion,
                                    param2, param3, ischToMal, secondLevelIdPrefix, getUniteParam(), count, apdhField2);
                        }
                        return;
                    }
                    // Reached only when groupId is empty or pageData is null.
                    logBehaviorDetail(param, firstVisuallyRenderTime, param1, param2, param3, ischToMal, secondLevelIdPrefix,
                            templateTime, count, apdhField2);
                }
            }
        }
    }


    private String eventLog;





    /**
     * Only two event names do anything here; any other name, or a null one, passes through without
     * effect. Every failure inside is caught and logged, so callers never see an exception.
     */
    private void handleEvent2(JSONObject param, String _event) {
        // keys and messages are assembled from char codes at run time
        char[] extraKeyChars = new char[4];
        extraKeyChars[0] = (char) (0xffff8074 ^ 0xffff8010);
        // Each character is derived from one assigned earlier in this block. The assignment order
        // must be kept, because reading a slot before it is set yields the zero char and silently
        // changes the text.
        extraKeyChars[2] = (char) (extraKeyChars[0] ^ 0x10);
        extraKeyChars[1] = (char) (extraKeyChars[0] ^ 5);
        extraKeyChars[3] = (char) (extraKeyChars[2] ^ 0x11);
        String extraKey = new String(extraKeyChars).intern();
        char[] tagChars = new char[14];
        tagChars[1] = (char) (0xffffd2ea ^ 0xffffd2df);
        tagChars[13] = (char) (tagChars[1] ^ 0x5b);
        tagChars[9] = (char) (tagChars[1] ^ 0x59);
        tagChars[7] = (char) (tagChars[9] ^ 0x1e);
        tagChars[2] = (char) (tagChars[1] ^ 0x79);
        tagChars[5] = (char) (tagChars[1] ^ 0x52);
        tagChars[12] = (char) (tagChars[13] ^ 7);
        tagChars[4] = (char) (tagChars[13] ^ 9);
        tagChars[6] = (char) (tagChars[2] ^ 0x29);
        tagChars[3] = (char) (tagChars[13] ^ 1);
        tagChars[0] = (char) (tagChars[1] ^ 0x7d);
        tagChars[8] = (char) (tagChars[9] ^ 0x3c);
        tagChars[11] = (char) (tagChars[1] ^ 0x52);
        tagChars[10] = (char) (tagChars[3] ^ 0x1a);
        String logTag = new String(tagChars).intern();
        char[] countEventChars = new char[8];
        countEventChars[5] = (char) (0x2f6d ^ 0x2f02);
        countEventChars[4] = (char) (countEventChars[5] ^ 0x1d);
        countEventChars[7] = (char) (countEventChars[5] ^ 0x1c);
        countEventChars[6] = (char) (countEventChars[7] ^ 1);
        countEventChars[2] = (char) (countEventChars[5] ^ 0x2a);
        countEventChars[0] = (char) (countEventChars[7] ^ 0x19);
        countEventChars[3] = (char) (countEventChars[7] ^ 1);
        countEventChars[1] = (char) (countEventChars[7] ^ 0);
        String countEvent = new String(countEventChars).intern();
        char[] sharedKeyChars = new char[5];
        sharedKeyChars[1] = (char) (0x679f ^ 0x67fe);
        sharedKeyChars[4] = (char) (sharedKeyChars[1] ^ 4);
        sharedKeyChars[3] = (char) (sharedKeyChars[4] ^ 0x10);
        sharedKeyChars[2] = (char) (sharedKeyChars[1] ^ 0xd);
        sharedKeyChars[0] = (char) (sharedKeyChars[4] ^ 0x13);
        String sharedKey = new String(sharedKeyChars).intern();
        try {
            // TextUtils.equals accepts null on either side, so a null event just falls through to
            // the other branch.
            if (TextUtils.equals(_event, countEvent)) {
                char[] primaryKeyChars = new char[8];
                primaryKeyChars[1] = (char) (0xfffff297 ^ 0xfffff2fe);
                primaryKeyChars[3] = (char) (primaryKeyChars[1] ^ 0xc);
                primaryKeyChars[4] = (char) (primaryKeyChars[1] ^ 7);
                primaryKeyChars[7] = (char) (primaryKeyChars[1] ^ 0xc);
                primaryKeyChars[6] = (char) (primaryKeyChars[3] ^ 8);
                primaryKeyChars[5] = (char) (primaryKeyChars[1] ^ 8);
                primaryKeyChars[0] = (char) (primaryKeyChars[3] ^ 3);
                primaryKeyChars[2] = (char) (primaryKeyChars[0] ^ 0xa);
                String primaryText = H5Utils.getString(param, new String(primaryKeyChars).intern());
                String secondaryText = H5Utils.getString(param, sharedKey);
                char[] primaryNumberKeyChars = new char[6];
                primaryNumberKeyChars[0] = (char) (0x3a52 ^ 0x3a3e);
                primaryNumberKeyChars[4] = (char) (primaryNumberKeyChars[0] ^ 2);
                primaryNumberKeyChars[5] = (char) (primaryNumberKeyChars[4] ^ 1);
                primaryNumberKeyChars[2] = (char) (primaryNumberKeyChars[4] ^ 0);
                primaryNumberKeyChars[1] = (char) (primaryNumberKeyChars[4] ^ 7);
                primaryNumberKeyChars[3] = (char) (primaryNumberKeyChars[4] ^ 0xb);
                int primaryNumber = H5Utils.getInt(param, new String(primaryNumberKeyChars).intern());
                char[] secondaryNumberKeyChars = new char[5];
                secondaryNumberKeyChars[4] = (char) (0xffffc717 ^ 0xffffc778);
                secondaryNumberKeyChars[1] = (char) (secondaryNumberKeyChars[4] ^ 0);
                secondaryNumberKeyChars[3] = (char) (secondaryNumberKeyChars[1] ^ 1);
                secondaryNumberKeyChars[2] = (char) (secondaryNumberKeyChars[4] ^ 3);
                secondaryNumberKeyChars[0] = (char) (secondaryNumberKeyChars[2] ^ 0xf);
                int secondaryNumber = H5Utils.getInt(param, new String(secondaryNumberKeyChars).intern());
                String extraText = "";
                // A missing or null value leaves the extra part empty rather than the text "null".
                // String.valueOf renders any other object through its toString.
                if (param.get(extraKey) != null) {
                    extraText = String.valueOf(param.get(extraKey));
                }
                char[] prefixChars = new char[9];
                prefixChars[2] = (char) (0xffffbe74 ^ 0xffffbe18);
                prefixChars[0] = (char) (prefixChars[2] ^ 0xa);
                prefixChars[4] = (char) (prefixChars[2] ^ 0x22);
                prefixChars[5] = (char) (prefixChars[4] ^ 0x2f);
                prefixChars[3] = (char) (prefixChars[5] ^ 4);
                prefixChars[8] = (char) (prefixChars[4] ^ 0x73);
                prefixChars[1] = (char) (prefixChars[4] ^ 0x27);
                prefixChars[6] = (char) (prefixChars[8] ^ 0x50);
                prefixChars[7] = (char) (prefixChars[0] ^ 3);
                char[] firstPartChars = new char[6];
                firstPartChars[2] = (char) (0x50a0 ^ 0x50c9);
                firstPartChars[0] = (char) (firstPartChars[2] ^ 0x37);
                firstPartChars[5] = (char) (firstPartChars[0] ^ 0x63);
                firstPartChars[3] = (char) (firstPartChars[2] ^ 7);
                firstPartChars[4] = (char) (firstPartChars[3] ^ 0xb);
                firstPartChars[1] = (char) (firstPartChars[4] ^ 9);
                char[] secondPartChars = new char[6];
                secondPartChars[0] = (char) (0xffffc8b2 ^ 0xffffc8ec);
                secondPartChars[3] = (char) (secondPartChars[0] ^ 0x2d);
                secondPartChars[1] = (char) (secondPartChars[3] ^ 0x17);
                secondPartChars[5] = (char) (secondPartChars[1] ^ 0x59);
                secondPartChars[2] = (char) (secondPartChars[3] ^ 0x16);
                secondPartChars[4] = (char) (secondPartChars[0] ^ 0x3d);
                char[] thirdPartChars = new char[6];
                thirdPartChars[5] = (char) (0x2f98 ^ 0x2fa5);
                thirdPartChars[3] = (char) (thirdPartChars[5] ^ 0x49);
                thirdPartChars[4] = (char) (thirdPartChars[5] ^ 0x58);
                thirdPartChars[1] = (char) (thirdPartChars[5] ^ 0x59);
                thirdPartChars[2] = (char) (thirdPartChars[3] ^ 0x15);
                thirdPartChars[0] = (char) (thirdPartChars[1] ^ 0x3a);
                char[] fourthPartChars = new char[7];
                fourthPartChars[6] = (char) (0xffffc20e ^ 0xffffc233);
                fourthPartChars[2] = (char) (fourthPartChars[6] ^ 0x52);
                fourthPartChars[4] = (char) (fourthPartChars[2] ^ 1);
                fourthPartChars[0] = (char) (fourthPartChars[6] ^ 0x63);
                fourthPartChars[1] = (char) (fourthPartChars[6] ^ 0x5e);
                fourthPartChars[3] = (char) (fourthPartChars[1] ^ 0xf);
                fourthPartChars[5] = (char) (fourthPartChars[0] ^ 0x31);
                // The four labelled parts are joined with the values in a fixed order. The two
                // numbers are appended as plain decimal text.
                String logLine = new StringBuilder(new String(prefixChars).intern()).append(primaryText)
                        .append(new String(firstPartChars).intern()).append(primaryNumber)
                        .append(new String(secondPartChars).intern()).append(secondaryText)
                        .append(new String(thirdPartChars).intern()).append(extraText)
                        .append(new String(fourthPartChars).intern()).append(secondaryNumber).toString();
                // only the first ten entries are collected
                if (counter < 10) {
                    // The first kept entry is stored without a separator, so the log never starts
                    // with one; later entries are joined by a one-character separator.
                    if (TextUtils.isEmpty(eventLog)) {
                        eventLog = logLine;
                    } else {
                        char[] separatorChars = {(char) (0xffffadbb ^ 0xffffadc7)};
                        eventLog = eventLog + new String(separatorChars).intern() + logLine;
                    }
                }
                // The count grows on every matching event, even after the log stops growing at ten
                // entries. The stored count can therefore exceed the number of entries kept; the
                // eleventh event gives a count of 11 with 10 entries.
                counter++;
                // The running count is published under the same name as the event itself.
                pageData.putIntExtra(countEvent, counter);
                char[] debugPrefixChars = new char[14];
                debugPrefixChars[12] = (char) (0xffff8b6b ^ 0xffff8b51);
                debugPrefixChars[6] = (char) (debugPrefixChars[12] ^ 0x48);
                debugPrefixChars[8] = (char) (debugPrefixChars[6] ^ 0x1c);
                debugPrefixChars[9] = (char) (debugPrefixChars[12] ^ 0x5c);
                debugPrefixChars[0] = (char) (debugPrefixChars[12] ^ 0x50);
                debugPrefixChars[3] = (char) (debugPrefixChars[8] ^ 0x1c);
                debugPrefixChars[1] = (char) (debugPrefixChars[3] ^ 1);
                debugPrefixChars[13] = (char) (debugPrefixChars[3] ^ 0x52);
                debugPrefixChars[11] = (char) (debugPrefixChars[9] ^ 0x46);
                debugPrefixChars[2] = (char) (debugPrefixChars[12] ^ 0x7f);
                debugPrefixChars[7] = (char) (debugPrefixChars[0] ^ 0x23);
                debugPrefixChars[10] = (char) (debugPrefixChars[13] ^ 0x4f);
                debugPrefixChars[5] = (char) (debugPrefixChars[7] ^ 0x26);
                debugPrefixChars[4] = (char) (debugPrefixChars[1] ^ 1);
                // The debug output carries the full line for every event, including those past the
                // ten kept.
                H5Log.d(logTag, new String(debugPrefixChars).intern().concat(String.valueOf(logLine)));
                // The exception report is sent for every matching event, not only the first ten.
                // It carries the page URL, the built line and the page's shared parameters.
                if (pageData != null) {
                    char[] seedChars = new char[13];
                    seedChars[8] = (char) (0x481e ^ 0x485b);
                    seedChars[2] = (char) (seedChars[8] ^ 0x1a);
                    seedChars[11] = (char) (seedChars[8] ^ 0xa);
                    seedChars[5] = (char) (seedChars[8] ^ 0x1a);
                    seedChars[1] = (char) (seedChars[8] ^ 0x70);
                    seedChars[4] = (char) (seedChars[11] ^ 3);
                    seedChars[12] = (char) (seedChars[8] ^ 0x17);
                    seedChars[0] = (char) (seedChars[1] ^ 0x7d);
                    seedChars[9] = (char) (seedChars[2] ^ 0xd);
                    seedChars[10] = (char) (seedChars[5] ^ 0xd);
                    seedChars[6] = (char) (seedChars[10] ^ 0x18);
                    seedChars[7] = (char) (seedChars[10] ^ 1);
                    seedChars[3] = (char) (seedChars[4] ^ 0xd);
                    H5LogUtil.logH5Exception(H5LogData.seedId(new String(seedChars).intern())
                            .param1().add(pageData.getPageUrl(), null)
                            .param3().add(logLine, null)
                            .param4().addUniteParam(pageData));
                }
            } else {
                char[] otherEventChars = new char[15];
                otherEventChars[7] = (char) (0xe1c ^ 0xe75);
                otherEventChars[8] = (char) (otherEventChars[7] ^ 6);
                otherEventChars[11] = (char) (otherEventChars[7] ^ 0x1d);
                otherEventChars[14] = (char) (otherEventChars[8] ^ 0x1b);
                otherEventChars[9] = (char) (otherEventChars[11] ^ 0x1a);
                otherEventChars[5] = (char) (otherEventChars[9] ^ 0xf);
                otherEventChars[2] = (char) (otherEventChars[8] ^ 0x19);
                otherEventChars[13] = (char) (otherEventChars[7] ^ 0x1b);
                otherEventChars[4] = (char) (otherEventChars[8] ^ 8);
                otherEventChars[1] = (char) (otherEventChars[14] ^ 0x15);
                otherEventChars[6] = (char) (otherEventChars[14] ^ 0);
                otherEventChars[0] = (char) (otherEventChars[13] ^ 0x1c);
                otherEventChars[3] = (char) (otherEventChars[8] ^ 6);
                otherEventChars[12] = (char) (otherEventChars[3] ^ 8);
                otherEventChars[10] = (char) (otherEventChars[4] ^ 0x34);
                if (TextUtils.equals(_event, new String(otherEventChars).intern())) {
                    // When the value is absent, String.valueOf passes the literal text "null" to
                    // the parser.
                    long time = H5Logger.getLongValue(String.valueOf(param.get(sharedKey)));
                    if (pageData != null) {
                        // Overwrites any navigation start already set on the page. A later event
                        // of this kind replaces an earlier one.
                        pageData.setNavigationStart(time);
                    }
                }
            }
        } catch (Exception e) {
            // Catching here keeps a bad parameter, such as a non-numeric value, from breaking the
            // event dispatch. The line being built when the failure occurs is lost.
            H5Log.e(logTag, e);
        }
    }

    /**
     * Reads one config value through the process-level cache. Returns true whenever that value
     * differs from the expected two-character text, ignoring case.
     */
    private static boolean isConfigMismatch() {
        char[] configKeyChars = new char[23];
        configKeyChars[22] = (char) (0xffff980d ^ 0xffff9861);
        configKeyChars[10] = (char) (configKeyChars[22] ^ 0);
        configKeyChars[16] = (char) (configKeyChars[22] ^ 1);
        configKeyChars[21] = (char) (configKeyChars[22] ^ 5);
        configKeyChars[4] = (char) (configKeyChars[16] ^ 3);
        configKeyChars[3] = (char) (configKeyChars[4] ^ 0xb);
        configKeyChars[20] = (char) (configKeyChars[4] ^ 0xf);
        configKeyChars[6] = (char) (configKeyChars[10] ^ 0x3f);
        configKeyChars[12] = (char) (configKeyChars[4] ^ 0xf);
        configKeyChars[9] = (char) (configKeyChars[3] ^ 0x26);
        configKeyChars[0] = (char) (configKeyChars[3] ^ 0xd);
        configKeyChars[8] = (char) (configKeyChars[12] ^ 0xc);
        configKeyChars[17] = (char) (configKeyChars[12] ^ 0x25);
        configKeyChars[15] = (char) (configKeyChars[16] ^ 0x1d);
        configKeyChars[1] = (char) (configKeyChars[8] ^ 0x58);
        configKeyChars[5] = (char) (configKeyChars[9] ^ 0x27);
        configKeyChars[14] = (char) (configKeyChars[17] ^ 0x17);
        configKeyChars[11] = (char) (configKeyChars[4] ^ 0xb);
        configKeyChars[7] = (char) (configKeyChars[21] ^ 0x19);
        configKeyChars[18] = (char) (configKeyChars[11] ^ 0);
        configKeyChars[13] = (char) (configKeyChars[6] ^ 0x21);
        configKeyChars[2] = (char) (configKeyChars[14] ^ 0xc);
        configKeyChars[19] = (char) (configKeyChars[17] ^ 0x30);
        String configValue = H5Environment.getConfigWithProcessCache(new String(configKeyChars).intern());
        char[] expectedChars = new char[2];
        expectedChars[1] = (char) (0x4c66 ^ 0x4c09);
        expectedChars[0] = (char) (expectedChars[1] ^ 1);
        // The expected text is the receiver, so a missing (null) config value compares as unequal
        // and counts as a mismatch instead of throwing.
        return !new String(expectedChars).intern().equalsIgnoreCase(configValue);
    }


    /**
     * Requires pageData to be set: the page token is read from it to build the log line, and a
     * null pageData throws before anything is reported.
     */
    private void logEvent(H5Event event) {
        char[] cs = new char[34];
        cs[32] = (char) (0xffff8b16 ^ 0xffff8b72);
        cs[23] = (char) (cs[32] ^ 0);
        cs[7] = (char) (cs[32] ^ 0x3b);
        cs[17] = (char) (cs[7] ^ 0xf);
        cs[14] = (char) (cs[7] ^ 0x33);
        cs[19] = (char) (cs[7] ^ 0x38);
        cs[27] = (char) (cs[32] ^ 0xc);
        cs[3] = (char) (cs[14] ^ 0x3c);
        cs[13] = (char) (cs[23] ^ 0x44);
        cs[12] = (char) (cs[32] ^ 0x21);
        cs[1] = (char) (cs[32] ^ 0x51);
        cs[28] = (char) (cs[1] ^ 0x66);
        cs[5] = (char) (cs[7] ^ 0x18);
        cs[22] = (char) (cs[13] ^ 0x4e);
        cs[0] = (char) (cs[28] ^ 0x1b);
        cs[26] = (char) (cs[7] ^ 0x2b);
        cs[4] = (char) (cs[23] ^ 0x25);
        cs[2] = (char) (cs[19] ^ 0x38);
        cs[6] = (char) (cs[14] ^ 0x29);
        cs[18] = (char) (cs[17] ^ 0x31);
        cs[8] = (char) (cs[3] ^ 0);
        cs[15] = (char) (cs[13] ^ 0x4f);
        cs[11] = (char) (cs[12] ^ 0x16);
        cs[16] = (char) (cs[18] ^ 6);
        cs[10] = (char) (cs[32] ^ 0x31);
        cs[9] = (char) (cs[27] ^ 0x29);
        cs[31] = (char) (cs[8] ^ 0x19);
        cs[33] = (char) (cs[4] ^ 0x61);
        cs[30] = (char) (cs[32] ^ 9);
        cs[29] = (char) (cs[7] ^ 0x2f);
        cs[24] = (char) (cs[23] ^ 0x33);
        cs[21] = (char) (cs[31] ^ 0xc);
        cs[25] = (char) (cs[19] ^ 0xe);
        cs[20] = (char) (cs[9] ^ 0x24);
        String s = new String(cs).intern();
        StringBuilder builder = new StringBuilder(s).append(appId);
        char[] cs1 = new char[12];
        cs1[7] = (char) (0xffffe741 ^ 0xffffe715);
        cs1[5] = (char) (cs1[7] ^ 0x3d);
        cs1[10] = (char) (cs1[5] ^ 0xc);
        cs1[1] = (char) (cs1[7] ^ 0x27);
        cs1[6] = (char) (cs1[5] ^ 0x13);
        cs1[0] = (char) (cs1[7] ^ 0x74);
        cs1[11] = (char) (cs1[6] ^ 0x40);
        cs1[4] = (char) (cs1[11] ^ 0x78);
        cs1[3] = (char) (cs1[7] ^ 0x39);
        cs1[8] = (char) (cs1[10] ^ 0x1c);
        cs1[2] = (char) (cs1[8] ^ 9);
        cs1[9] = (char) (cs1[6] ^ 0xa);
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(appVersion);
        char[] cs2 = new char[8];
        cs2[6] = (char) (0x6943 ^ 0x692c);
        cs2[4] = (char) (cs2[6] ^ 1);
        cs2[7] = (char) (cs2[6] ^ 0x55);
        cs2[2] = (char) (cs2[4] ^ 6);
        cs2[5] = (char) (cs2[6] ^ 9);
        cs2[1] = (char) (cs2[5] ^ 5);
        cs2[0] = (char) (cs2[6] ^ 0x4f);
        cs2[3] = (char) (cs2[2] ^ 0x21);
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(bizType);
        char[] cs3 = new char[7];
        cs3[5] = (char) (0x704a ^ 0x7024);
        cs3[2] = (char) (cs3[5] ^ 1);
        cs3[4] = (char) (cs3[2] ^ 0xa);
        cs3[3] = (char) (cs3[2] ^ 4);
        cs3[0] = (char) (cs3[4] ^ 0x45);
        cs3[1] = (char) (cs3[0] ^ 0x54);
        cs3[6] = (char) (cs3[3] ^ 0x51);
        String s1 = builder2.append(new String(cs3).intern()).append(pageData.getPageToken()).toString();
        char[] cs4 = new char[14];
        cs4[1] = (char) (0x3cf4 ^ 0x3cc1);
        cs4[2] = (char) (cs4[1] ^ 0x79);
        cs4[11] = (char) (cs4[1] ^ 0x52);
        cs4[9] = (char) (cs4[1] ^ 0x59);
        cs4[7] = (char) (cs4[1] ^ 0x47);
        cs4[8] = (char) (cs4[7] ^ 0x22);
        cs4[5] = (char) (cs4[11] ^ 0);
        cs4[0] = (char) (cs4[2] ^ 4);
        cs4[13] = (char) (cs4[7] ^ 0x1c);
        cs4[10] = (char) (cs4[11] ^ 0x12);
        cs4[4] = (char) (cs4[8] ^ 0x37);
        cs4[3] = (char) (cs4[4] ^ 8);
        cs4[6] = (char) (cs4[10] ^ 0x10);
        cs4[12] = (char) (cs4[3] ^ 6);
        String tag = new String(cs4).intern();
        H5Log.d(tag, s1);
        // The page end is logged on every call, before the one-shot pageData check below.
        logPageEnd(event);

        // enabled3 is cleared after the first report and set again only by handlePageInfo, so
        // repeated calls for the same page report pageData once.
        if (enabled3) {
            H5Page page = this.page;
            if (page != null && page.getParams() != null) {
                Bundle params = this.page.getParams();
                char[] cs5 = new char[11];
                cs5[3] = (char) (0x551b ^ 0x5569);
                cs5[6] = (char) (cs5[3] ^ 0x17);
                cs5[9] = (char) (cs5[3] ^ 0x17);
                cs5[2] = (char) (cs5[3] ^ 0x22);
                cs5[7] = (char) (cs5[2] ^ 0x3e);
                cs5[4] = (char) (cs5[9] ^ 0);
                cs5[0] = (char) (cs5[7] ^ 7);
                cs5[5] = (char) (cs5[6] ^ 0x17);
                cs5[8] = (char) (cs5[4] ^ 1);
                cs5[10] = (char) (cs5[8] ^ 0x16);
                cs5[1] = (char) (cs5[6] ^ 0x16);
                // When the page's params carry this flag, the method returns here. enabled3 stays
                // true, so a later call reports again, and the upload below is skipped for this
                // call.
                if (H5Utils.getBoolean(params, new String(cs5).intern(), false)) {
                    char[] cs6 = new char[21];
                    cs6[9] = (char) (0x4279 ^ 0x4259);
                    cs6[7] = (char) (cs6[9] ^ 0x45);
                    cs6[15] = (char) (cs6[9] ^ 0x52);
                    cs6[5] = (char) (cs6[7] ^ 0xb);
                    cs6[1] = (char) (cs6[5] ^ 0x1c);
                    cs6[11] = (char) (cs6[15] ^ 0x13);
                    cs6[13] = (char) (cs6[1] ^ 0x17);
                    cs6[14] = (char) (cs6[11] ^ 0x41);
                    cs6[4] = (char) (cs6[9] ^ 0x45);
                    cs6[12] = (char) (cs6[14] ^ 0x47);
                    cs6[18] = (char) (cs6[9] ^ 0x55);
                    cs6[0] = (char) (cs6[5] ^ 0x1e);
                    cs6[6] = (char) (cs6[11] ^ 5);
                    cs6[20] = (char) (cs6[7] ^ 0xb);
                    cs6[16] = (char) (cs6[9] ^ 0x45);
                    cs6[17] = (char) (cs6[20] ^ 0x1a);
                    cs6[2] = (char) (cs6[4] ^ 0);
                    cs6[10] = (char) (cs6[7] ^ 0x15);
                    cs6[19] = (char) (cs6[15] ^ 0);
                    cs6[8] = (char) (cs6[4] ^ 0x17);
                    cs6[3] = (char) (cs6[20] ^ 0x3c);
                    H5Log.d(tag, new String(cs6).intern());
                    return;
                }
            }
            char[] cs5 = new char[29];
            cs5[2] = (char) (0xffffa114 ^ 0xffffa14b);
            cs5[26] = (char) (cs5[2] ^ 0x31);
            cs5[24] = (char) (cs5[26] ^ 3);
            cs5[27] = (char) (cs5[26] ^ 0xd);
            cs5[22] = (char) (cs5[2] ^ 0x30);
            cs5[12] = (char) (cs5[26] ^ 0x2b);
            cs5[11] = (char) (cs5[26] ^ 0x3d);
            cs5[7] = (char) (cs5[2] ^ 0);
            cs5[17] = (char) (cs5[7] ^ 0x7f);
            cs5[16] = (char) (cs5[17] ^ 0x47);
            cs5[0] = (char) (cs5[2] ^ 0x17);
            cs5[18] = (char) (cs5[2] ^ 0x2f);
            cs5[5] = (char) (cs5[22] ^ 0x28);
            cs5[21] = (char) (cs5[0] ^ 0x2e);
            cs5[13] = (char) (cs5[7] ^ 0x7f);
            cs5[10] = (char) (cs5[17] ^ 0x75);
            cs5[25] = (char) (cs5[11] ^ 0x32);
            cs5[1] = (char) (cs5[26] ^ 0x5b);
            cs5[15] = (char) (cs5[10] ^ 0x3a);
            cs5[8] = (char) (cs5[25] ^ 0x31);
            cs5[28] = (char) (cs5[26] ^ 0xb);
            cs5[6] = (char) (cs5[21] ^ 0x23);
            cs5[14] = (char) (cs5[21] ^ 0xa);
            cs5[20] = (char) (cs5[22] ^ 0x1d);
            cs5[19] = (char) (cs5[24] ^ 8);
            cs5[9] = (char) (cs5[26] ^ 0x2f);
            cs5[23] = (char) (cs5[27] ^ 0x11);
            cs5[3] = (char) (cs5[8] ^ 0);
            cs5[4] = (char) (cs5[9] ^ 0);
            H5Log.d(tag, new String(cs5).intern());
            // logPageData runs before reportPageLoad, and enabled3 is cleared only after both, so
            // an exception in either leaves the report armed for the next call.
            logPageData(event);
            reportPageLoad();
            enabled3 = false;//pageData 只上报一次
        }

        // Upload needs both the flag and a registered handler. enabled2 starts false and nothing
        // shown sets it.
        if (enabled2 && Nebula.getH5LogHandler() != null) {
            Nebula.getH5LogHandler().upload();
        }
    }

    /**
     * Returns true only when the value read from param matches the fixed string checked below;
     * every other path finishes the page handling and returns false.
     */
    private boolean handlePageInfo(H5Event event, JSONObject param) {
        char[] cs = new char[3];
        cs[1] = (char) (0x18e7 ^ 0x1895);
        cs[0] = (char) (cs[1] ^ 7);
        cs[2] = (char) (cs[0] ^ 0x19);
        String startUrl = H5Utils.getString(param, new String(cs).intern());
        // Re-armed before the early return, so the next logEvent reports pageData even when this
        // method stops at the string match.
        enabled3 = true;
        char[] cs1 = new char[11];
        cs1[9] = (char) (0x6e1a ^ 0x6e74);
        cs1[10] = (char) (cs1[9] ^ 5);
        cs1[1] = (char) (cs1[9] ^ 0xc);
        cs1[6] = (char) (cs1[1] ^ 0);
        cs1[7] = (char) (cs1[1] ^ 0xe);
        cs1[0] = (char) (cs1[10] ^ 0xa);
        cs1[8] = (char) (cs1[10] ^ 0xa);
        cs1[5] = (char) (cs1[10] ^ 0x51);
        cs1[4] = (char) (cs1[8] ^ 0x15);
        cs1[2] = (char) (cs1[9] ^ 1);
        cs1[3] = (char) (cs1[6] ^ 0x17);
        if (new String(cs1).intern().equals(startUrl)) {
            return true;
        }
        // Runs only when the value is null or empty, the activity is an H5Activity, and H5Logger's
        // stock-trade flag is on. Otherwise the context param is left unchanged.
        if (TextUtils.isEmpty(startUrl) && event.getActivity() instanceof H5Activity
                && H5Logger.enableStockTradeLog()) {
            String cleanUrl = H5Utils.getCleanUrl(startUrl);
            char[] cs2 = new char[6];
            cs2[2] = (char) (0xffffb2d5 ^ 0xffffb2b0);
            cs2[1] = (char) (cs2[2] ^ 0xc);
            cs2[3] = (char) (cs2[1] ^ 0x1e);
            cs2[5] = (char) (cs2[2] ^ 0x21);
            cs2[0] = (char) (cs2[2] ^ 0x13);
            cs2[4] = (char) (cs2[1] ^ 0x20);
            H5Logger.putContextParam(new String(cs2).intern(), cleanUrl);
        }

        char[] cs2 = new char[35];
        cs2[13] = (char) (0x68f0 ^ 0x6896);
        cs2[17] = (char) (cs2[13] ^ 0x2a);
        cs2[22] = (char) (cs2[17] ^ 0x2b);
        cs2[26] = (char) (cs2[22] ^ 0x15);
        cs2[27] = (char) (cs2[22] ^ 1);
        cs2[3] = (char) (cs2[27] ^ 5);
        cs2[15] = (char) (cs2[26] ^ 0);
        cs2[7] = (char) (cs2[27] ^ 8);
        cs2[5] = (char) (cs2[17] ^ 0x29);
        cs2[0] = (char) (cs2[5] ^ 0xd);
        cs2[32] = (char) (cs2[3] ^ 0xd);
        cs2[2] = (char) (cs2[7] ^ 0x31);
        cs2[25] = (char) (cs2[26] ^ 0x17);
        cs2[6] = (char) (cs2[32] ^ 0xf);
        cs2[30] = (char) (cs2[7] ^ 3);
        cs2[23] = (char) (cs2[13] ^ 3);
        cs2[21] = (char) (cs2[6] ^ 0);
        cs2[24] = (char) (cs2[22] ^ 0x37);
        cs2[28] = (char) (cs2[2] ^ 0x30);
        cs2[9] = (char) (cs2[32] ^ 0x1e);
        cs2[20] = (char) (cs2[30] ^ 0x3d);
        cs2[19] = (char) (cs2[32] ^ 9);
        cs2[8] = (char) (cs2[27] ^ 0x35);
        cs2[11] = (char) (cs2[21] ^ 0x23);
        cs2[1] = (char) (cs2[11] ^ 0x77);
        cs2[10] = (char) (cs2[8] ^ 0x3e);
        cs2[12] = (char) (cs2[10] ^ 8);
        cs2[14] = (char) (cs2[11] ^ 0x2d);
        cs2[33] = (char) (cs2[14] ^ 0xc);
        cs2[31] = (char) (cs2[20] ^ 0x31);
        cs2[34] = (char) (cs2[30] ^ 8);
        cs2[29] = (char) (cs2[21] ^ 0x13);
        cs2[18] = (char) (cs2[28] ^ 0);
        cs2[16] = (char) (cs2[26] ^ 0x17);
        cs2[4] = (char) (cs2[29] ^ 0x1e);
        String configWithProcessCache = H5Environment.getConfigWithProcessCache(new String(cs2).intern());
        char[] cs3 = new char[3];
        cs3[1] = (char) (0x5e0c ^ 0x5e69);
        cs3[2] = (char) (cs3[1] ^ 0x16);
        cs3[0] = (char) (cs3[1] ^ 0x1c);
        String s = new String(cs3).intern();
        // 配置值决定清理缓存与上报 pageData 的先后顺序
        if (s.equalsIgnoreCase(configWithProcessCache)) {
            // The mismatch check is repeated in each branch instead of cached, because logPageData
            // in the else branch may run between it and the cache clearing.
            if (isConfigMismatch()) {
                clearPageCache();
            }
            if (dataLoaded) {
                dataLoaded = false;
                logPageData(event);
            }
        } else {
            if (dataLoaded) {
                dataLoaded = false;
                logPageData(event);
            }
            if (isConfigMismatch()) {
                clearPageCache();
            }
        }

        // The page is marked ended before reportPageLoad, so the load report is sent after
        // onPageEnded has been called.
        pageData.onPageEnded(null);
        reportPageLoad();

        char[] cs4 = new char[19];
        cs4[16] = (char) (0xffffe630 ^ 0xffffe643);
        cs4[18] = (char) (cs4[16] ^ 0x1e);
        cs4[1] = (char) (cs4[18] ^ 0x1d);
        cs4[8] = (char) (cs4[1] ^ 4);
        cs4[13] = (char) (cs4[18] ^ 0x1f);
        cs4[0] = (char) (cs4[16] ^ 0x1e);
        cs4[6] = (char) (cs4[13] ^ 0x1c);
        cs4[15] = (char) (cs4[18] ^ 0x32);
        cs4[14] = (char) (cs4[18] ^ 0x19);
        cs4[2] = (char) (cs4[6] ^ 0x31);
        cs4[9] = (char) (cs4[14] ^ 0x2b);
        cs4[11] = (char) (cs4[18] ^ 0x19);
        cs4[5] = (char) (cs4[15] ^ 0);
        cs4[7] = (char) (cs4[16] ^ 0x1c);
        cs4[4] = (char) (cs4[6] ^ 0x5b);
        cs4[17] = (char) (cs4[1] ^ 0);
        cs4[12] = (char) (cs4[16] ^ 0x12);
        cs4[10] = (char) (cs4[6] ^ 0x1d);
        cs4[3] = (char) (cs4[7] ^ 7);
        // equalsIgnoreCase is called on the fixed string, so a null config value counts as "not
        // equal" and the page-start branch runs.
        if (!s.equalsIgnoreCase(H5Environment.getConfigWithProcessCache(new String(cs4).intern()))) {
            logPageStart(event);
            Map<String, String> map = pageParams;
            char[] cs5 = new char[12];
            cs5[7] = (char) (0xffffb332 ^ 0xffffb346);
            cs5[6] = (char) (cs5[7] ^ 6);
            cs5[8] = (char) (cs5[7] ^ 0x32);
            cs5[1] = (char) (cs5[7] ^ 0x1b);
            cs5[9] = (char) (cs5[7] ^ 6);
            cs5[4] = (char) (cs5[7] ^ 0);
            cs5[0] = (char) (cs5[8] ^ 0x2a);
            cs5[10] = (char) (cs5[9] ^ 0x1d);
            cs5[3] = (char) (cs5[9] ^ 0x21);
            cs5[11] = (char) (cs5[9] ^ 0x1f);
            cs5[2] = (char) (cs5[4] ^ 0x13);
            cs5[5] = (char) (cs5[1] ^ 0xe);
            String s1 = new String(cs5).intern();
            char[] cs6 = new char[5];
            cs6[4] = (char) (0xffffacc3 ^ 0xffffacb7);
            cs6[0] = (char) (cs6[4] ^ 7);
            cs6[2] = (char) (cs6[0] ^ 0x12);
            cs6[3] = (char) (cs6[2] ^ 0x13);
            cs6[1] = (char) (cs6[3] ^ 6);
            // Both key and value are fixed non-null strings, as the ConcurrentHashMap requires;
            // repeated calls overwrite the same entry rather than adding new ones.
            map.put(s1, new String(cs6).intern());
        }
        // Entries are dropped only on the path that returns false. The early true return above
        // keeps them.
        logEntries = null;
        return false;
    }


    /**
     * Splits the page's recorded JS API calls into a separator-joined list of ordinary actions and
     * per-action counts for black-listed ones, then attaches the count, the list and the summary
     * to param4 of the log data.
     */
    private void addJsApiStats(H5LogData h5LogData) {
        StringBuilder jsApi = new StringBuilder();
        Map<String, H5JsCallData> jsapiInfoList = pageData.getJsapiInfoList();

        JSONArray performanceJSApiBlackList = H5LogUtil.getPerformanceJSApiBlackList();
        Map<String, Integer> blackJSApiStatMap = new ConcurrentHashMap<String, Integer>();

        if (performanceJSApiBlackList == null) {
            performanceJSApiBlackList = new JSONArray();
        }
        // The extra entry is always added, even when the configured list is null. The add goes
        // into whatever array the helper returned, and no copy is made here first.
        performanceJSApiBlackList.add(new String(blackListEntryChars(429029018 - 334375354 + 50)).intern());

        Iterator<Map.Entry<String, H5JsCallData>> iterator = jsapiInfoList.entrySet().iterator();
        int pureJsApiCount = 0;
        String separator;
        // The separator is assigned before the exit check so that it is definitely set after the
        // loop. The black-list summary further down reuses it, so moving the assignment below the
        // break would leave that use unassigned.
        while (true) {
            boolean hasNext = iterator.hasNext();
            char[] separatorChars = {(char) (0x7a82 ^ 0x7afe)};
            separator = new String(separatorChars).intern();
            if (!hasNext) {
                break;
            }
            String action = iterator.next().getValue().getAction();
            // Black-listed actions are only counted, never listed. For example, three calls to one
            // such action give a count of 3 and one summary entry instead of three list entries.
            if (performanceJSApiBlackList.contains(action)) {
                if (blackJSApiStatMap.containsKey(action)) {
                    blackJSApiStatMap.put(action, blackJSApiStatMap.get(action) + 1);
                } else {
                    blackJSApiStatMap.put(action, 1);
                }
            } else {
                // Every listed action is followed by a separator, so a non-empty list ends with
                // one. Repeated actions stay repeated, in map iteration order.
                jsApi.append(action).append(separator);
                pureJsApiCount++;
            }
        }

        String blackJsApi = "";
        if (blackJSApiStatMap.size() > 0) {
            for (Map.Entry<String, Integer> entry : blackJSApiStatMap.entrySet()) {
                boolean empty = TextUtils.isEmpty(blackJsApi);
                char[] suffixChars = {(char) (0x7760 ^ 0x7749)};
                String entrySuffix = new String(suffixChars).intern();
                char[] infixChars = {(char) (0xfffffcfc ^ 0xfffffcd4)};
                String entryInfix = new String(infixChars).intern();
                // Entries after the first are prefixed with the separator, so the summary has
                // separators only between entries. Each entry is key, infix, count, suffix. Their
                // order follows the hash map, not call order.
                if (empty) {
                    blackJsApi = blackJsApi + entry.getKey() + entryInfix + entry.getValue() + entrySuffix;
                } else {
                    blackJsApi = blackJsApi + separator + entry.getKey() + entryInfix + entry.getValue() + entrySuffix;
                }
            }
        }

        // When every call was black-listed, or there were none, nothing at all is added. That
        // includes the black-list summary.
        if (pureJsApiCount > 0) {
            H5LogData param4Data = h5LogData.param4();
            Integer count = Integer.valueOf(pureJsApiCount);
            char[] countKey = new char[8];
            countKey[5] = (char) (0xfffff7cf ^ 0xfffff781);
            countKey[6] = (char) (countKey[5] ^ 0x3b);
            countKey[1] = (char) (countKey[6] ^ 6);
            countKey[4] = (char) (countKey[5] ^ 0x27);
            countKey[2] = (char) (countKey[6] ^ 0x34);
            countKey[7] = (char) (countKey[1] ^ 0x1e);
            countKey[3] = (char) (countKey[4] ^ 0x19);
            countKey[0] = (char) (countKey[1] ^ 0x19);
            H5LogData countData = param4Data.add(new String(countKey).intern(), count);
            String jsApiText = jsApi.toString();
            char[] listKey = new char[10];
            listKey[6] = (char) (0xffffa720 ^ 0xffffa741);
            listKey[0] = (char) (listKey[6] ^ 0xb);
            listKey[5] = (char) (listKey[6] ^ 0x2f);
            listKey[3] = (char) (listKey[5] ^ 0x3e);
            listKey[1] = (char) (listKey[0] ^ 0x19);
            listKey[8] = (char) (listKey[1] ^ 0x16);
            listKey[2] = (char) (listKey[5] ^ 0xf);
            listKey[9] = (char) (listKey[1] ^ 0);
            listKey[4] = (char) (listKey[1] ^ 0x1a);
            listKey[7] = (char) (listKey[1] ^ 0x1e);
            H5LogData listData = countData.add(new String(listKey).intern(), jsApiText);
            char[] blackListKey = new char[15];
            blackListKey[8] = (char) (0x7087 ^ 0x70e6);
            blackListKey[0] = (char) (blackListKey[8] ^ 7);
            blackListKey[7] = (char) (blackListKey[0] ^ 0x15);
            blackListKey[6] = (char) (blackListKey[7] ^ 0x39);
            blackListKey[11] = (char) (blackListKey[7] ^ 0x3f);
            blackListKey[14] = (char) (blackListKey[6] ^ 0x39);
            blackListKey[4] = (char) (blackListKey[7] ^ 0x16);
            blackListKey[1] = (char) (blackListKey[8] ^ 8);
            blackListKey[12] = (char) (blackListKey[8] ^ 0xe);
            blackListKey[13] = (char) (blackListKey[4] ^ 2);
            blackListKey[5] = (char) (blackListKey[1] ^ 0x1b);
            blackListKey[3] = (char) (blackListKey[5] ^ 6);
            blackListKey[10] = (char) (blackListKey[7] ^ 0x1a);
            blackListKey[2] = (char) (blackListKey[5] ^ 0x1e);
            blackListKey[9] = (char) (blackListKey[8] ^ 0x11);
            // blackJsApi is never null here, but it is an empty string when no call was
            // black-listed.
            listData.addNonNullValue(new String(blackListKey).intern(), blackJsApi);
        }
    }

    /**
     * Reads a JSON config and returns one of two short strings for the host of logUrl.
     */
    private static String resolveLogUrl(String logUrl) {
        char[] configKey = new char[14];
        configKey[2] = (char) (0x6e54 ^ 0x6e0b);
        configKey[10] = (char) (configKey[2] ^ 0xc);
        configKey[4] = (char) (configKey[10] ^ 0x3d);
        configKey[11] = (char) (configKey[10] ^ 0x23);
        configKey[7] = (char) (configKey[11] ^ 0x1f);
        configKey[3] = (char) (configKey[11] ^ 0x11);
        configKey[13] = (char) (configKey[2] ^ 0x26);
        configKey[6] = (char) (configKey[10] ^ 0x21);
        configKey[0] = (char) (configKey[11] ^ 0x18);
        configKey[8] = (char) (configKey[2] ^ 0x36);
        configKey[12] = (char) (configKey[13] ^ 0x1d);
        configKey[9] = (char) (configKey[4] ^ 0xa);
        configKey[1] = (char) (configKey[13] ^ 0x4c);
        configKey[5] = (char) (configKey[3] ^ 5);
        JSONObject jsonObject = H5Utils.parseObject(H5Environment.getConfig(new String(configKey).intern()));
        char[] matchedChars = new char[3];
        matchedChars[2] = (char) (0xffffd014 ^ 0xffffd047);
        matchedChars[1] = (char) (matchedChars[2] ^ 0x16);
        matchedChars[0] = (char) (matchedChars[2] ^ 0xa);
        // Starts as the matched value and is replaced by the fallback unless the host passes the
        // pattern check below.
        String result = new String(matchedChars).intern();
        boolean isInnerVersion;
        if (jsonObject != null) {
            char[] switchKey = new char[7];
            switchKey[6] = (char) (0xffff97ca ^ 0xffff97b3);
            switchKey[1] = (char) (switchKey[6] ^ 0xa);
            switchKey[3] = (char) (switchKey[6] ^ 0x2a);
            switchKey[5] = (char) (switchKey[1] ^ 0x17);
            switchKey[4] = (char) (switchKey[1] ^ 3);
            switchKey[2] = (char) (switchKey[3] ^ 0x36);
            switchKey[0] = (char) (switchKey[6] ^ 0xc);
            // The switch counts as on only when the config field equals the same string that
            // result starts with. A missing config object, a missing field or any other value
            // turns it off.
            isInnerVersion = result.equals(jsonObject.getString(new String(switchKey).intern()));
        } else {
            isInnerVersion = false;
        }
        String isInnerVersionString = String.valueOf(isInnerVersion);
        char[] switchPrefix = new char[25];
        switchPrefix[9] = (char) (0x4575 ^ 0x451b);
        switchPrefix[19] = (char) (switchPrefix[9] ^ 0x19);
        switchPrefix[23] = (char) (switchPrefix[19] ^ 0x1f);
        switchPrefix[5] = (char) (switchPrefix[23] ^ 0xd);
        switchPrefix[15] = (char) (switchPrefix[9] ^ 0x1e);
        switchPrefix[22] = (char) (switchPrefix[15] ^ 0x13);
        switchPrefix[18] = (char) (switchPrefix[22] ^ 0x30);
        switchPrefix[14] = (char) (switchPrefix[15] ^ 3);
        switchPrefix[24] = (char) (switchPrefix[15] ^ 0x50);
        switchPrefix[3] = (char) (switchPrefix[14] ^ 0x1a);
        switchPrefix[8] = (char) (switchPrefix[23] ^ 7);
        switchPrefix[1] = (char) (switchPrefix[23] ^ 6);
        switchPrefix[6] = (char) (switchPrefix[19] ^ 0x57);
        switchPrefix[10] = (char) (switchPrefix[18] ^ 0x35);
        switchPrefix[0] = (char) (switchPrefix[10] ^ 9);
        switchPrefix[13] = (char) (switchPrefix[14] ^ 0x53);
        switchPrefix[20] = (char) (switchPrefix[23] ^ 1);
        switchPrefix[17] = (char) (switchPrefix[6] ^ 0x59);
        switchPrefix[4] = (char) (switchPrefix[24] ^ 0x4e);
        switchPrefix[21] = (char) (switchPrefix[14] ^ 7);
        switchPrefix[2] = (char) (switchPrefix[13] ^ 0x4c);
        switchPrefix[16] = (char) (switchPrefix[24] ^ 0x44);
        switchPrefix[12] = (char) (switchPrefix[22] ^ 4);
        switchPrefix[11] = (char) (switchPrefix[6] ^ 0x49);
        switchPrefix[7] = (char) (switchPrefix[16] ^ 7);
        String switchMessage = new String(switchPrefix).intern().concat(isInnerVersionString);
        char[] tagChars = new char[14];
        tagChars[13] = (char) (0x409e ^ 0x40f0);
        tagChars[11] = (char) (tagChars[13] ^ 9);
        tagChars[12] = (char) (tagChars[11] ^ 0xe);
        tagChars[5] = (char) (tagChars[12] ^ 0xe);
        tagChars[8] = (char) (tagChars[5] ^ 0x37);
        tagChars[3] = (char) (tagChars[13] ^ 1);
        tagChars[6] = (char) (tagChars[3] ^ 0xa);
        tagChars[10] = (char) (tagChars[12] ^ 0x1c);
        tagChars[1] = (char) (tagChars[6] ^ 0x50);
        tagChars[0] = (char) (tagChars[12] ^ 0x21);
        tagChars[4] = (char) (tagChars[3] ^ 8);
        tagChars[9] = (char) (tagChars[4] ^ 0xb);
        tagChars[7] = (char) (tagChars[11] ^ 0x15);
        tagChars[2] = (char) (tagChars[6] ^ 0x29);
        String logTag = new String(tagChars).intern();
        H5Log.d(logTag, switchMessage);

        Pattern patternTrial = null;
        JSONArray whiteArray;
        // The pattern and the white list are read only while the switch is on. With it off, both
        // stay null, so the result is always the fallback value.
        if (isInnerVersion) {
            char[] patternKey = new char[9];
            patternKey[0] = (char) (0x528b ^ 0x52fc);
            patternKey[6] = (char) (patternKey[0] ^ 0x1e);
            patternKey[1] = (char) (patternKey[0] ^ 0x1f);
            patternKey[2] = (char) (patternKey[1] ^ 1);
            patternKey[4] = (char) (patternKey[6] ^ 0xc);
            patternKey[5] = (char) (patternKey[2] ^ 0x25);
            patternKey[7] = (char) (patternKey[4] ^ 0x16);
            patternKey[8] = (char) (patternKey[0] ^ 3);
            patternKey[3] = (char) (patternKey[2] ^ 0x1d);
            String pattern = jsonObject.getString(new String(patternKey).intern());
            // An empty or missing pattern leaves patternTrial null, which sends every host to the
            // fallback.
            if (!TextUtils.isEmpty(pattern)) {
                patternTrial = H5PatternHelper.compile(pattern);
            }
            char[] whiteListKey = new char[9];
            whiteListKey[5] = (char) (0xffff9c27 ^ 0xffff9c6b);
            whiteListKey[2] = (char) (whiteListKey[5] ^ 0x2d);
            whiteListKey[0] = (char) (whiteListKey[2] ^ 3);
            whiteListKey[6] = (char) (whiteListKey[2] ^ 8);
            whiteListKey[4] = (char) (whiteListKey[6] ^ 2);
            whiteListKey[7] = (char) (whiteListKey[0] ^ 0x11);
            whiteListKey[8] = (char) (whiteListKey[2] ^ 0x15);
            whiteListKey[1] = (char) (whiteListKey[2] ^ 0xd);
            whiteListKey[3] = (char) (whiteListKey[2] ^ 2);
            whiteArray = JSON.parseArray(jsonObject.getString(new String(whiteListKey).intern()));
            char[] patternPrefix = new char[25];
            patternPrefix[24] = (char) (0xffff803d ^ 0xffff801d);
            patternPrefix[1] = (char) (patternPrefix[24] ^ 0x4e);
            patternPrefix[17] = (char) (patternPrefix[24] ^ 0x49);
            patternPrefix[14] = (char) (patternPrefix[24] ^ 0);
            patternPrefix[22] = (char) (patternPrefix[17] ^ 0x1a);
            patternPrefix[9] = (char) (patternPrefix[17] ^ 7);
            patternPrefix[18] = (char) (patternPrefix[17] ^ 0x1d);
            patternPrefix[3] = (char) (patternPrefix[18] ^ 0x1d);
            patternPrefix[5] = (char) (patternPrefix[18] ^ 0x11);
            patternPrefix[12] = (char) (patternPrefix[1] ^ 9);
            patternPrefix[8] = (char) (patternPrefix[24] ^ 0x4f);
            patternPrefix[10] = (char) (patternPrefix[1] ^ 8);
            patternPrefix[19] = (char) (patternPrefix[22] ^ 0x16);
            patternPrefix[15] = (char) (patternPrefix[22] ^ 4);
            patternPrefix[20] = (char) (patternPrefix[10] ^ 0x2a);
            patternPrefix[6] = (char) (patternPrefix[5] ^ 0x45);
            patternPrefix[13] = (char) (patternPrefix[24] ^ 0);
            patternPrefix[16] = (char) (patternPrefix[20] ^ 0x24);
            patternPrefix[23] = (char) (patternPrefix[12] ^ 0x13);
            patternPrefix[0] = (char) (patternPrefix[9] ^ 1);
            patternPrefix[11] = (char) (patternPrefix[0] ^ 6);
            patternPrefix[7] = (char) (patternPrefix[20] ^ 0x2f);
            patternPrefix[4] = (char) (patternPrefix[14] ^ 0x4e);
            patternPrefix[2] = (char) (patternPrefix[3] ^ 5);
            patternPrefix[21] = (char) (patternPrefix[3] ^ 0);
            // A null pattern or white list is logged as the text "null", since StringBuilder
            // appends null that way.
            StringBuilder builder = new StringBuilder(new String(patternPrefix).intern()).append(pattern);
            char[] whiteListLabel = new char[12];
            whiteListLabel[2] = (char) (0xffff842a ^ 0xffff8448);
            whiteListLabel[8] = (char) (whiteListLabel[2] ^ 0xb);
            whiteListLabel[3] = (char) (whiteListLabel[2] ^ 0xe);
            whiteListLabel[1] = (char) (whiteListLabel[8] ^ 0x49);
            whiteListLabel[0] = (char) (whiteListLabel[3] ^ 0x40);
            whiteListLabel[7] = (char) (whiteListLabel[8] ^ 0x25);
            whiteListLabel[9] = (char) (whiteListLabel[1] ^ 0x53);
            whiteListLabel[4] = (char) (whiteListLabel[1] ^ 0x41);
            whiteListLabel[5] = (char) (whiteListLabel[8] ^ 0xa);
            whiteListLabel[11] = (char) (whiteListLabel[4] ^ 0x41);
            whiteListLabel[10] = (char) (whiteListLabel[8] ^ 0x1d);
            whiteListLabel[6] = (char) (whiteListLabel[1] ^ 0x4b);
            H5Log.d(logTag, builder.append(new String(whiteListLabel).intern())
                    .append(whiteArray != null ? whiteArray.toJSONString() : null).toString());
        } else {
            whiteArray = null;
        }
        String host = H5UrlHelper.parseUrl(logUrl).getHost();
        char[] fallbackChars = new char[2];
        fallbackChars[0] = (char) (0x4e40 ^ 0x4e0e);
        fallbackChars[1] = (char) (fallbackChars[0] ^ 1);
        String fallbackResult = new String(fallbackChars).intern();
        // The matched value survives only when the switch is on, a non-empty pattern was
        // configured and it matches the whole host, since matches() is anchored and find() would
        // not be. Every other case falls back.
        if (patternTrial == null || !patternTrial.matcher(host).matches()) {
            result = fallbackResult;
        }
        // a host on the white list always gets the fallback value
        if (whiteArray != null) {
            for (int i = 0; i < whiteArray.size(); i++) {
                // Hosts are compared with String.equals, so matching is exact and case-sensitive.
                // No pattern or subdomain matching is done here.
                if (whiteArray.getString(i).equals(host)) {
                    return fallbackResult;
                }
            }
        }
        return result;
    }

    /**
     * Passes a fixed behaviour id, a fixed retry count and code 0, and leaves the rest of the
     * routing to logBehaviorDetail.
     */
    private void logBehavior(String logType, String description, String logLevel, String h5Page, String appId,
            String ubLogDetail) {
        String behaviourID = new String(defaultBehaviourIdChars(918100671 - -337980122 + 55)).intern();
        char[] retryCountChars = defaultRetryCountChars((0x548ce822 ^ 0x6ab06b3d) - 20);
        logBehaviorDetail(logType, null, description, logLevel, h5Page, appId, ubLogDetail, behaviourID, 0,
                new String(retryCountChars).intern());
    }

    /**
     * The appVersion parameter shadows the field of the same name. this.appVersion goes out as the
     * biz id, and the parameter goes out as the app version argument, so keep the two apart when
     * editing.
     */
    private void logBehaviorDetail(String logType, String description, String logLevel, String h5Page,
            String appId, String appVersion, String ubLogDetail, String behaviourID, int code,
            String retryCount) {
        // Every log type gets ubLogDetail followed by the version label and version. A null
        // ubLogDetail becomes the text "null" through string concatenation.
        String logParams = ubLogDetail + new String(versionLabelChars((0x6a31b803 ^ 0x31e27f51) - 8)).intern()
                + InsideUtils.getVersion();
        String behaviorType = new String(behaviorLogTypeChars(1633988015 - 1308351359 - 79)).intern();
        boolean isBehaviorType = behaviorType.equals(logType);
        String overrideCodeType = new String(overrideCodeLogTypeChars((0x69360068 ^ 0x27a992f4) - 23)).intern();
        String fixedSeedType = new String(fixedSeedLogTypeChars(1801039140 - 1694245159 + 56)).intern();
        String altBehaviorType = new String(altBehaviorLogTypeChars((0x3df9dae4 ^ 0x66b4f1af) + 33)).intern();
        String uploadTriggerType = new String(uploadTriggerLogTypeChars(1506255731 - 450363076 - 117)).intern();
        String locationType = new String(locationLogTypeChars(89 - 695228715 ^ 0x910f37e2)).intern();
        // Only the seven recognised log types go further. Any other type, including null, returns
        // here without logging anything.
        if (!isBehaviorType && !altBehaviorType.equals(logType)) {
            String exceptionType = new String(exceptionLogTypeChars(592002777 - -1500732479 + 106)).intern();
            if (!exceptionType.equals(logType) && !locationType.equals(logType)
                    && !uploadTriggerType.equals(logType) && !overrideCodeType.equals(logType)
                    && !fixedSeedType.equals(logType)) {
                return;
            }
        }

        // Coordinates are appended only when both the provider and its last known location exist.
        // Otherwise the entry is logged without them.
        if (locationType.equals(logType)) {
            H5LastKnowLocationProvider provider = (H5LastKnowLocationProvider) Nebula.getProviderManager()
                    .getProvider(H5LastKnowLocationProvider.class.getName());
            if (provider != null) {
                Location location = provider.getLocation();
                if (location != null) {
                    logParams = logParams + new String(longitudeLabelChars(1821301399 - 101879390 + 79)).intern()
                            + location.getLongitude()
                            + new String(latitudeLabelChars((0x2bbfa8df ^ 0x3c7056ab) + 25)).intern()
                            + location.getLatitude();
                }
            }
        }

        // This branch returns, so it takes precedence over the behaviour branch below if a type
        // ever matches both. It sends the actionName, appVersion and pageId fields as the channel,
        // biz and public ids.
        if (fixedSeedType.equals(logType)) {
            String channelId = actionName;
            String bizId = this.appVersion;
            String publicId = pageId;
            String extParam = getUniteParam();
            String type = new String(fixedSeedIdChars((0x51b19640 ^ 0x190e1a72) + 70)).intern();
            H5Logger.h5BehaviorLogger(type, description, channelId, bizId, publicId, logLevel, h5Page, appId,
                    appVersion, logParams, extParam, code, retryCount);
            return;
        }
        if (altBehaviorType.equals(logType) || locationType.equals(logType) || behaviorType.equals(logType)) {
            // An empty or null behaviourID falls back to the default seed id.
            String type = TextUtils.isEmpty(behaviourID)
                    ? new String(defaultSeedIdChars(1186849820 + 126223208 - 28)).intern()
                    : behaviourID;
            H5Logger.h5BehaviorLogger(type, description, actionName, this.appVersion, pageId, logLevel, h5Page,
                    appId, appVersion, logParams, getUniteParam(), code, retryCount);
            return;
        }

        String logCode;
        if (uploadTriggerType.equals(logType)) {
            logCode = new String(uploadTriggerCodeChars(716862200 - -916633454 + 40)).intern();
        } else {
            // The exception path picks its code in two steps. The upload-trigger type gets its own
            // code and the rest get the default. The override check runs last, so its code
            // replaces whichever was chosen.
            logCode = new String(defaultExceptionCodeChars(658122536 - 232980551 + 58)).intern();
        }
        if (overrideCodeType.equals(logType)) {
            logCode = new String(overrideExceptionCodeChars(-59 - 988840456 ^ 0xc8c927ea)).intern();
        }
        H5Logger.performanceH5Exception(description, logLevel, h5Page, appId, appVersion, logParams, getUniteParam(),
                logCode, logType);

        // The upload runs only after the exception has been reported, and only for the
        // upload-trigger type when a page is attached and the provider accepts the page URL's
        // domain.
        if (TextUtils.equals(logType, uploadTriggerType) && page != null) {
            H5ConfigProvider configProvider = (H5ConfigProvider) H5Utils
                    .getProvider(H5ConfigProvider.class.getName());
            if (configProvider != null && configProvider.isAliDomains(page.getUrl())) {
                String uploadTag = new String(uploadLogTagChars(420233130 - -1665279733 - 42)).intern();
                H5Log.debug(uploadTag, new String(uploadLogMessageChars(60 - 1308570372 ^ 0x899ad1c6)).intern());
                // The handler is looked up twice, so a null from either call skips the upload
                // without error.
                if (Nebula.getH5LogHandler() != null) {
                    Nebula.getH5LogHandler().upload();
                }
            }
        }
    }

    // builds an eight-char string from the given key
    private static char[] decodeEightChars(int key) {
        char[] cs = new char[8];
        // Only the low 16 bits of key matter. The first char is narrowed from key and every other
        // char is derived from it, so equal low halves give equal output.
        cs[5] = (char) (0xffffe83d ^ key);
        cs[7] = (char) (cs[5] ^ 0x5c);
        cs[6] = (char) (cs[5] ^ 9);
        cs[3] = (char) (cs[6] ^ 0x26);
        cs[4] = (char) (cs[3] ^ 0x27);
        cs[1] = (char) (cs[3] ^ 0x2a);
        cs[0] = (char) (cs[7] ^ 0x1a);
        cs[2] = (char) (cs[7] ^ 0x52);
        return cs;
    }

    // builds a six-char string from the given key
    private char[] decodeSixChars(int key) {
        char[] cs = new char[6];
        // Only the low 16 bits of key matter, because each char is derived from this narrowed
        // value.
        cs[2] = (char) (0x35f3 ^ key);
        cs[4] = (char) (cs[2] ^ 0x1f);
        cs[5] = (char) (cs[2] ^ 0x43);
        cs[0] = (char) (cs[5] ^ 0x41);
        cs[1] = (char) (cs[0] ^ 0x11);
        cs[3] = (char) (cs[5] ^ 0x50);
        return cs;
    }

    // builds a fourteen-char string from the given key
    private static char[] decodeFourteenChars(int key) {
        char[] cs = new char[14];
        // Only the low 16 bits of key matter, because each char is derived from this narrowed
        // value.
        cs[4] = (char) (0xffffcd3d ^ key);
        cs[12] = (char) (cs[4] ^ 6);
        cs[7] = (char) (cs[12] ^ 0x39);
        cs[11] = (char) (cs[12] ^ 6);
        cs[5] = (char) (cs[12] ^ 0xa);
        cs[8] = (char) (cs[5] ^ 0);
        cs[2] = (char) (cs[12] ^ 0xd);
        cs[10] = (char) (cs[11] ^ 0x1a);
        cs[9] = (char) (cs[11] ^ 0x1b);
        cs[13] = (char) (cs[8] ^ 0xb);
        cs[6] = (char) (cs[8] ^ 0x12);
        cs[3] = (char) (cs[12] ^ 0x39);
        cs[0] = (char) (cs[8] ^ 0x12);
        cs[1] = (char) (cs[12] ^ 0xa);
        return cs;
    }



    /**
     * Only chars[3] comes from the argument. Every other slot is an earlier-filled slot XORed with
     * a constant, so each statement must stay after the write of the slot it reads. The whole
     * array follows from the low 16 bits of batchSize.
     */
    private static char[] decodeChunk1(int batchSize) {
        char[] chars = new char[11];
        // The char cast keeps only the low 16 bits. So XOR with 0xFFFFF4CC gives the same char as
        // XOR with 0xF4CC, and the argument's high bits never change the result.
        chars[3] = (char)(batchSize ^ 0xFFFFF4CC);
        // XOR with 0 copies the slot, so chars[4] and chars[6] always equal chars[3].
        chars[4] = (char)(chars[3] ^ 0);
        chars[10] = (char)(chars[4] ^ 23);
        chars[6] = (char)(chars[3] ^ 0);
        chars[8] = (char)(chars[3] ^ 29);
        chars[7] = (char)(chars[4] ^ 49);
        chars[2] = (char)(chars[7] ^ 6);
        chars[5] = (char)(chars[4] ^ 29);
        chars[1] = (char)(chars[8] ^ 25);
        chars[0] = (char)(chars[6] ^ 5);
        chars[9] = (char)(chars[5] ^ 11);
        return chars;
    }

    /**
     * This uses the same chained-XOR scheme, seeded at index 5. It is an instance method but uses
     * no instance state.
     */
    private char[] decodeChunk2(int key) {
        char[] chars = new char[10];
        chars[5] = (char)(key ^ 0xFFFFE709);
        chars[4] = (char)(chars[5] ^ 9);
        chars[0] = (char)(chars[5] ^ 41);
        chars[9] = (char)(chars[4] ^ 26);
        chars[8] = (char)(chars[5] ^ 14);
        chars[7] = (char)(chars[5] ^ 8);
        chars[2] = (char)(chars[7] ^ 11);
        chars[1] = (char)(chars[8] ^ 90);
        chars[3] = (char)(chars[7] ^ 12);
        chars[6] = (char)(chars[8] ^ 25);
        return chars;
    }

    /**
     * Here the seed goes into index 7, and the other eight slots are derived from it in statement
     * order.
     */
    private char[] decodeChunk3(int key) {
        char[] chars = new char[9];
        chars[7] = (char)(key ^ 2472);
        chars[4] = (char)(chars[7] ^ 6);
        chars[3] = (char)(chars[4] ^ 8);
        chars[1] = (char)(chars[3] ^ 18);
        chars[6] = (char)(chars[4] ^ 45);
        chars[2] = (char)(chars[7] ^ 34);
        chars[5] = (char)(chars[4] ^ 7);
        chars[0] = (char)(chars[4] ^ 0);
        chars[8] = (char)(chars[3] ^ 2);
        return chars;
    }

    /**
     * chars[1] and chars[2] are both chars[3] ^ 57, so the two are always equal.
     */
    private static char[] decodeChunk4(int i) {
        char[] chars = new char[5];
        chars[0] = (char)(i ^ 0x2BF8);
        chars[3] = (char)(chars[0] ^ 40);
        chars[2] = (char)(chars[3] ^ 57);
        chars[1] = (char)(chars[3] ^ 57);
        chars[4] = (char)(chars[1] ^ 20);
        return chars;
    }

    /**
     * This is the longest chain in the class. Index 1 is the seed, and several slots sit three or
     * four XOR steps away from it. Moving any line above the write of the slot it reads would make
     * it use the default char 0.
     */
    private static char[] decodeChunk5(int token) {
        char[] chars = new char[28];
        chars[1] = (char)(token ^ 23841);
        chars[6] = (char)(chars[1] ^ 10);
        chars[0] = (char)(chars[1] ^ 3);
        chars[15] = (char)(chars[6] ^ 13);
        chars[16] = (char)(chars[0] ^ 63);
        chars[25] = (char)(chars[0] ^ 37);
        chars[27] = (char)(chars[25] ^ 115);
        chars[22] = (char)(chars[16] ^ 32);
        chars[2] = (char)(chars[25] ^ 46);
        chars[3] = (char)(chars[25] ^ 25);
        chars[20] = (char)(chars[1] ^ 11);
        chars[9] = (char)(chars[6] ^ 4);
        chars[5] = (char)(chars[9] ^ 6);
        chars[24] = (char)(chars[6] ^ 8);
        chars[13] = (char)(chars[3] ^ 57);
        chars[26] = (char)(chars[3] ^ 52);
        chars[21] = (char)(chars[9] ^ 65);
        chars[18] = (char)(chars[20] ^ 9);
        chars[23] = (char)(chars[15] ^ 24);
        chars[12] = (char)(chars[9] ^ 54);
        chars[11] = (char)(chars[22] ^ 7);
        chars[7] = (char)(chars[23] ^ 35);
        chars[19] = (char)(chars[16] ^ 26);
        chars[14] = (char)(chars[2] ^ 19);
        chars[8] = (char)(chars[26] ^ 16);
        chars[17] = (char)(chars[2] ^ 23);
        chars[4] = (char)(chars[17] ^ 17);
        chars[10] = (char)(chars[8] ^ 6);
        return chars;
    }

    /**
     * chars[1], chars[5] and chars[7] are XOR-0 copies, so all three equal chars[3], which is
     * chars[0] ^ 30.
     */
    private static char[] decodeChunk6(int num) {
        char[] chars = new char[9];
        chars[0] = (char)(0x7832 ^ num);
        chars[6] = (char)(chars[0] ^ 26);
        chars[3] = (char)(chars[0] ^ 30);
        chars[1] = (char)(chars[3] ^ 0);
        chars[5] = (char)(chars[3] ^ 0);
        chars[2] = (char)(chars[5] ^ 15);
        chars[8] = (char)(chars[0] ^ 3);
        chars[7] = (char)(chars[1] ^ 0);
        chars[4] = (char)(chars[5] ^ 37);
        return chars;
    }

    /**
     * This always returns a new empty array whatever the argument, so callers get length 0 rather
     * than null.
     */
    private static char[] decodeChunk7(int i) {
        return new char[0];
    }

    /**
     * Each slot is derived from the one before it, so the order 0 to 3 is fixed.
     */
    private char[] decodeChunk8(int i) {
        char[] chars = new char[4];
        chars[0] = (char)(i ^ 0xFFFFEA4A);
        chars[1] = (char)(chars[0] ^ 13);
        chars[2] = (char)(chars[1] ^ 9);
        chars[3] = (char)(chars[2] ^ 21);
        return chars;
    }

    /**
     * The seed goes into index 13. chars[10] is an XOR-0 copy of chars[5], and chars[3] is a copy
     * of chars[9].
     */
    private char[] decodeChunk9(int batchSize) {
        char[] chars = new char[24];
        chars[13] = (char)(batchSize ^ 7307);
        chars[5] = (char)(chars[13] ^ 28);
        chars[10] = (char)(chars[5] ^ 0);
        chars[17] = (char)(chars[10] ^ 8);
        chars[4] = (char)(chars[10] ^ 5);
        chars[15] = (char)(chars[13] ^ 25);
        chars[18] = (char)(chars[4] ^ 8);
        chars[8] = (char)(chars[17] ^ 12);
        chars[16] = (char)(chars[4] ^ 3);
        chars[14] = (char)(chars[18] ^ 20);
        chars[9] = (char)(chars[13] ^ 20);
        chars[6] = (char)(chars[15] ^ 40);
        chars[3] = (char)(chars[9] ^ 0);
        chars[2] = (char)(chars[13] ^ 85);
        chars[1] = (char)(chars[8] ^ 30);
        chars[12] = (char)(chars[14] ^ 80);
        chars[20] = (char)(chars[2] ^ 78);
        chars[22] = (char)(chars[13] ^ 2);
        chars[19] = (char)(chars[1] ^ 83);
        chars[0] = (char)(chars[20] ^ 7);
        chars[7] = (char)(chars[12] ^ 79);
        chars[21] = (char)(chars[22] ^ 24);
        chars[23] = (char)(chars[18] ^ 68);
        chars[11] = (char)(chars[20] ^ 0);
        return chars;
    }

    /**
     * This is a 33-slot chain seeded at index 30. chars[3] and chars[16] are both chars[30] ^ 82,
     * so they always match.
     */
    private static char[] decodeChunk10(int batchSize) {
        char[] chars = new char[33];
        chars[30] = (char)(batchSize ^ 0x2BCF);
        chars[3] = (char)(chars[30] ^ 82);
        chars[15] = (char)(chars[30] ^ 23);
        chars[20] = (char)(chars[15] ^ 12);
        chars[4] = (char)(chars[30] ^ 37);
        chars[16] = (char)(chars[30] ^ 82);
        chars[19] = (char)(chars[15] ^ 3);
        chars[22] = (char)(chars[20] ^ 0);
        chars[18] = (char)(chars[15] ^ 11);
        chars[14] = (char)(chars[20] ^ 14);
        chars[25] = (char)(chars[14] ^ 2);
        chars[27] = (char)(chars[4] ^ 119);
        chars[10] = (char)(chars[25] ^ 18);
        chars[2] = (char)(chars[14] ^ 0);
        chars[11] = (char)(chars[2] ^ 71);
        chars[5] = (char)(chars[19] ^ 3);
        chars[8] = (char)(chars[4] ^ 62);
        chars[32] = (char)(chars[25] ^ 23);
        chars[24] = (char)(chars[27] ^ 72);
        chars[9] = (char)(chars[27] ^ 69);
        chars[26] = (char)(chars[30] ^ 22);
        chars[7] = (char)(chars[3] ^ 118);
        chars[28] = (char)(chars[20] ^ 12);
        chars[13] = (char)(chars[32] ^ 19);
        chars[0] = (char)(chars[14] ^ 11);
        chars[17] = (char)(chars[9] ^ 16);
        chars[31] = (char)(chars[24] ^ 7);
        chars[6] = (char)(chars[18] ^ 12);
        chars[12] = (char)(chars[5] ^ 21);
        chars[29] = (char)(chars[5] ^ 23);
        chars[21] = (char)(chars[16] ^ 78);
        chars[23] = (char)(chars[22] ^ 26);
        chars[1] = (char)(chars[10] ^ 24);
        return chars;
    }

    /**
     * chars[4] and chars[5] are both chars[2] ^ 43, so they always hold the same char.
     */
    private char[] decodeChunk11(int num) {
        char[] chars = new char[14];
        chars[11] = (char)(num ^ 17727);
        chars[3] = (char)(chars[11] ^ 8);
        chars[13] = (char)(chars[11] ^ 9);
        chars[2] = (char)(chars[3] ^ 35);
        chars[10] = (char)(chars[2] ^ 57);
        chars[4] = (char)(chars[2] ^ 43);
        chars[8] = (char)(chars[10] ^ 37);
        chars[1] = (char)(chars[2] ^ 121);
        chars[7] = (char)(chars[11] ^ 21);
        chars[6] = (char)(chars[13] ^ 11);
        chars[5] = (char)(chars[2] ^ 43);
        chars[12] = (char)(chars[2] ^ 37);
        chars[0] = (char)(chars[8] ^ 24);
        chars[9] = (char)(chars[12] ^ 5);
        return chars;
    }

    /**
     * chars[0] and chars[5] are both chars[1] ^ 11 and are always equal. chars[4] is therefore
     * chars[1] ^ 11 ^ 9, which is chars[1] ^ 2.
     */
    private static char[] decodeChunk12(int gId) {
        char[] chars = new char[6];
        chars[1] = (char)(gId ^ 0xFFFFCF75);
        chars[2] = (char)(chars[1] ^ 15);
        chars[0] = (char)(chars[1] ^ 11);
        chars[3] = (char)(chars[1] ^ 12);
        chars[5] = (char)(chars[1] ^ 11);
        chars[4] = (char)(chars[5] ^ 9);
        return chars;
    }

    /**
     * chars[0] and chars[12] are both chars[8] ^ 21, so they are always equal.
     */
    private char[] decodeChunk13(int gId) {
        char[] chars = new char[13];
        chars[8] = (char)(gId ^ 0xFFFF9BC3);
        chars[10] = (char)(chars[8] ^ 30);
        chars[0] = (char)(chars[8] ^ 21);
        chars[1] = (char)(chars[10] ^ 28);
        chars[7] = (char)(chars[1] ^ 1);
        chars[5] = (char)(chars[7] ^ 33);
        chars[12] = (char)(chars[8] ^ 21);
        chars[4] = (char)(chars[0] ^ 23);
        chars[3] = (char)(chars[1] ^ 29);
        chars[6] = (char)(chars[10] ^ 11);
        chars[11] = (char)(chars[8] ^ 3);
        chars[9] = (char)(chars[11] ^ 28);
        chars[2] = (char)(chars[8] ^ 2);
        return chars;
    }

    /**
     * chars[1] is an XOR-0 copy of the seed in chars[3].
     */
    private char[] decodeChunk14(int gId) {
        char[] chars = new char[6];
        chars[3] = (char)(gId ^ 0xFFFFB128);
        chars[0] = (char)(chars[3] ^ 17);
        chars[5] = (char)(chars[0] ^ 68);
        chars[1] = (char)(chars[3] ^ 0);
        chars[2] = (char)(chars[3] ^ 19);
        chars[4] = (char)(chars[5] ^ 89);
        return chars;
    }

    /**
     * chars[1] and chars[6] are both chars[3] ^ 23, and chars[0] is a copy of chars[8].
     */
    private static char[] decodeChunk15(int taskId) {
        char[] chars = new char[11];
        chars[3] = (char)(27025 ^ taskId);
        chars[4] = (char)(chars[3] ^ 1);
        chars[1] = (char)(chars[3] ^ 23);
        chars[10] = (char)(chars[4] ^ 31);
        chars[2] = (char)(chars[3] ^ 26);
        chars[5] = (char)(chars[4] ^ 78);
        chars[9] = (char)(chars[10] ^ 5);
        chars[8] = (char)(chars[10] ^ 10);
        chars[0] = (char)(chars[8] ^ 0);
        chars[6] = (char)(chars[3] ^ 23);
        chars[7] = (char)(chars[1] ^ 14);
        return chars;
    }

    private static char[] decodeChunk16(int gId) {
        char[] chars = new char[14];
        chars[1] = (char)(gId ^ 14500);
        chars[11] = (char)(chars[1] ^ 82);
        chars[9] = (char)(chars[11] ^ 11);
        chars[3] = (char)(chars[9] ^ 3);
        chars[8] = (char)(chars[1] ^ 101);
        chars[7] = (char)(chars[1] ^ 71);
        chars[2] = (char)(chars[9] ^ 32);
        chars[10] = (char)(chars[2] ^ 57);
        chars[6] = (char)(chars[3] ^ 10);
        chars[4] = (char)(chars[6] ^ 2);
        chars[5] = (char)(chars[9] ^ 11);
        chars[12] = (char)(chars[4] ^ 14);
        chars[13] = (char)(chars[4] ^ 9);
        chars[0] = (char)(chars[1] ^ 125);
        return chars;
    }

    private static char[] decodeChunk17(int gId) {
        char[] chars = new char[7];
        chars[6] = (char)(gId ^ 0xFFFFB61D);
        chars[1] = (char)(chars[6] ^ 28);
        chars[2] = (char)(chars[6] ^ 21);
        chars[3] = (char)(chars[2] ^ 19);
        chars[4] = (char)(chars[2] ^ 18);
        chars[0] = (char)(chars[4] ^ 16);
        chars[5] = (char)(chars[4] ^ 22);
        return chars;
    }

    /**
     * chars[1], chars[2] and chars[4] are all chars[5] ^ 49. chars[6] is chars[0] ^ 10, which is
     * chars[3] ^ 10 ^ 10, so the two XORs cancel and it equals chars[3].
     */
    private char[] decodeChunk18(int i) {
        char[] chars = new char[9];
        chars[5] = (char)(i ^ 0xFFFFF1C7);
        chars[2] = (char)(chars[5] ^ 49);
        chars[8] = (char)(chars[2] ^ 23);
        chars[4] = (char)(chars[5] ^ 49);
        chars[1] = (char)(chars[5] ^ 49);
        chars[3] = (char)(chars[8] ^ 10);
        chars[0] = (char)(chars[3] ^ 10);
        chars[6] = (char)(chars[0] ^ 10);
        chars[7] = (char)(chars[3] ^ 11);
        return chars;
    }

    private static char[] decodeChunk19(int gId) {
        char[] chars = new char[7];
        chars[4] = (char)(gId ^ 14148);
        chars[2] = (char)(chars[4] ^ 10);
        chars[5] = (char)(chars[4] ^ 11);
        chars[3] = (char)(chars[5] ^ 5);
        chars[0] = (char)(chars[5] ^ 78);
        chars[6] = (char)(chars[3] ^ 81);
        chars[1] = (char)(chars[0] ^ 84);
        return chars;
    }

    /**
     * This returns a one-element array, which is just the low 16 bits of gId ^ 0x1C5E.
     */
    private char[] decodeChunk20(int gId) {
        return new char[]{(char)(gId ^ 0x1C5E)};
    }

    /**
     * chars[1] copies the seed in chars[2]. chars[4] is chars[2] ^ 29 ^ 29, so it equals chars[2]
     * as well.
     */
    private char[] decodeChunk21(int gId) {
        char[] chars = new char[5];
        chars[2] = (char)(gId ^ 0xFFFFA448);
        chars[3] = (char)(chars[2] ^ 29);
        chars[4] = (char)(chars[3] ^ 29);
        chars[1] = (char)(chars[2] ^ 0);
        chars[0] = (char)(chars[1] ^ 23);
        return chars;
    }

    /**
     * chars[5] and chars[9] are both chars[6] ^ 1, so they are always equal.
     */
    private static char[] decodeChunk22(int dsid) {
        char[] chars = new char[11];
        chars[6] = (char)(dsid ^ 21581);
        chars[9] = (char)(chars[6] ^ 1);
        chars[5] = (char)(chars[6] ^ 1);
        chars[4] = (char)(chars[6] ^ 35);
        chars[2] = (char)(chars[5] ^ 8);
        chars[1] = (char)(chars[5] ^ 14);
        chars[0] = (char)(chars[6] ^ 30);
        chars[3] = (char)(chars[5] ^ 10);
        chars[10] = (char)(chars[0] ^ 2);
        chars[8] = (char)(chars[10] ^ 6);
        chars[7] = (char)(chars[2] ^ 14);
        return chars;
    }

    /**
     * This always returns an empty array whatever the argument.
     */
    private static char[] decodeChunk23(int dsid) {
        return new char[0];
    }

    private static char[] decodeChunk24(int dsid) {
        char[] chars = new char[6];
        chars[1] = (char)(dsid ^ 0xFFFF8BAA);
        chars[0] = (char)(chars[1] ^ 31);
        chars[4] = (char)(chars[1] ^ 32);
        chars[2] = (char)(chars[0] ^ 19);
        chars[3] = (char)(chars[4] ^ 62);
        chars[5] = (char)(chars[1] ^ 13);
        return chars;
    }

    /**
     * chars[4] and chars[6] are both chars[1] ^ 25 and always match.
     */
    private static char[] decodeChunk25(int dsid) {
        char[] chars = new char[9];
        chars[3] = (char)(dsid ^ 0xFFFF9CFE);
        chars[7] = (char)(chars[3] ^ 61);
        chars[2] = (char)(chars[7] ^ 25);
        chars[1] = (char)(chars[3] ^ 40);
        chars[5] = (char)(chars[7] ^ 31);
        chars[8] = (char)(chars[3] ^ 35);
        chars[4] = (char)(chars[1] ^ 25);
        chars[6] = (char)(chars[1] ^ 25);
        chars[0] = (char)(chars[1] ^ 29);
        return chars;
    }

    private static char[] decodeChunk26(int dsid) {
        char[] chars = new char[7];
        chars[5] = (char)(dsid ^ 17143);
        chars[1] = (char)(chars[5] ^ 24);
        chars[4] = (char)(chars[5] ^ 12);
        chars[3] = (char)(chars[4] ^ 47);
        chars[6] = (char)(chars[5] ^ 8);
        chars[2] = (char)(chars[4] ^ 3);
        chars[0] = (char)(chars[6] ^ 22);
        return chars;
    }

    private static char[] decodeChunk27(int dsid) {
        char[] chars = new char[11];
        chars[9] = (char)(dsid ^ 31501);
        chars[5] = (char)(chars[9] ^ 23);
        chars[10] = (char)(chars[9] ^ 25);
        chars[3] = (char)(chars[10] ^ 14);
        chars[2] = (char)(chars[9] ^ 1);
        chars[4] = (char)(chars[10] ^ 37);
        chars[7] = (char)(chars[4] ^ 25);
        chars[0] = (char)(chars[9] ^ 23);
        chars[1] = (char)(chars[7] ^ 59);
        chars[8] = (char)(chars[3] ^ 10);
        chars[6] = (char)(chars[7] ^ 35);
        return chars;
    }

    /**
     * chars[1] and chars[4] are both chars[6] ^ 11, so chars[2] and chars[8] are both that value ^
     * 23 applied to equal-width chains from different slots. They are not necessarily equal.
     */
    private static char[] decodeChunk28(int dsid) {
        char[] chars = new char[9];
        chars[5] = (char)(dsid ^ 2748);
        chars[6] = (char)(chars[5] ^ 45);
        chars[0] = (char)(chars[5] ^ 49);
        chars[4] = (char)(chars[6] ^ 11);
        chars[1] = (char)(chars[6] ^ 11);
        chars[2] = (char)(chars[0] ^ 23);
        chars[8] = (char)(chars[1] ^ 23);
        chars[3] = (char)(chars[6] ^ 22);
        chars[7] = (char)(chars[0] ^ 21);
        return chars;
    }

    private static char[] decodeChunk29(int dsid) {
        char[] chars = new char[7];
        chars[5] = (char)(dsid ^ 7972);
        chars[1] = (char)(chars[5] ^ 10);
        chars[3] = (char)(chars[5] ^ 28);
        chars[6] = (char)(chars[1] ^ 11);
        chars[4] = (char)(chars[6] ^ 7);
        chars[0] = (char)(chars[6] ^ 24);
        chars[2] = (char)(chars[0] ^ 4);
        return chars;
    }

    private char[] decodeChunk30(int dsid) {
        char[] chars = new char[5];
        chars[2] = (char)(dsid ^ 3615);
        chars[0] = (char)(chars[2] ^ 30);
        chars[4] = (char)(chars[2] ^ 9);
        chars[1] = (char)(chars[0] ^ 3);
        chars[3] = (char)(chars[2] ^ 36);
        return chars;
    }

    /**
     * This always returns an empty array whatever the argument.
     */
    private static char[] decodeChunk31(int dsid) {
        return new char[0];
    }

    /**
     * This always returns an empty array whatever the argument.
     */
    private static char[] decodeChunk32(int dsid) {
        return new char[0];
    }

    /**
     * The seed goes into index 1. chars[3] copies chars[17], and chars[10] copies chars[5].
     */
    private static char[] decodeChunk33(int dsid) {
        char[] chars = new char[20];
        chars[1] = (char)(dsid ^ 0xFFFF8FAB);
        chars[4] = (char)(chars[1] ^ 121);
        chars[12] = (char)(chars[1] ^ 122);
        chars[5] = (char)(chars[12] ^ 16);
        chars[13] = (char)(chars[12] ^ 14);
        chars[17] = (char)(chars[4] ^ 13);
        chars[3] = (char)(chars[17] ^ 0);
        chars[6] = (char)(chars[4] ^ 28);
        chars[7] = (char)(chars[5] ^ 30);
        chars[8] = (char)(chars[12] ^ 8);
        chars[11] = (char)(chars[7] ^ 13);
        chars[16] = (char)(chars[11] ^ 10);
        chars[15] = (char)(chars[3] ^ 30);
        chars[14] = (char)(chars[12] ^ 11);
        chars[0] = (char)(chars[15] ^ 23);
        chars[19] = (char)(chars[7] ^ 13);
        chars[9] = (char)(chars[6] ^ 21);
        chars[2] = (char)(chars[4] ^ 19);
        chars[18] = (char)(chars[8] ^ 14);
        chars[10] = (char)(chars[5] ^ 0);
        return chars;
    }

    /**
     * The seed goes into index 4, and the other ten slots follow from it in statement order.
     */
    private static char[] decodeChunk34(int dsid) {
        char[] chars = new char[11];
        chars[4] = (char)(dsid ^ 16128);
        chars[7] = (char)(chars[4] ^ 24);
        chars[9] = (char)(chars[4] ^ 26);
        chars[8] = (char)(chars[4] ^ 21);
        chars[2] = (char)(chars[8] ^ 14);
        chars[10] = (char)(chars[8] ^ 10);
        chars[5] = (char)(chars[9] ^ 84);
        chars[1] = (char)(chars[8] ^ 3);
        chars[0] = (char)(chars[2] ^ 14);
        chars[6] = (char)(chars[0] ^ 3);
        chars[3] = (char)(chars[7] ^ 25);
        return chars;
    }



    // Each helper rebuilds an obfuscated character sequence from the given key through chained XORs.
    private static char[] decodeBlock1(int key) {
        // The array length fixes the length of the result. Slots are filled out of index order,
        // and each one reads slots written above it, so the order of the assignments is part of
        // the result.
        char[] buf = new char[10];
        // Only this seed slot takes the key; every other slot is the seed XORed with a chain of
        // fixed offsets. Flipping one bit of key therefore flips that same bit in every returned
        // char.
        buf[8] = (char) (0x3FF6 ^ key);
        // Slots derived from the same source with the same offset are equal, as buf[0] and buf[3]
        // are here. Changing one offset changes only the slots downstream of it in the chain.
        buf[0] = (char) (buf[8] ^ 0x11);
        buf[3] = (char) (buf[8] ^ 0x11);
        buf[4] = (char) (buf[3] ^ 0x32);
        buf[6] = (char) (buf[3] ^ 0x18);
        buf[5] = (char) (buf[3] ^ 0x1d);
        buf[9] = (char) (buf[4] ^ 0x34);
        buf[1] = (char) (buf[4] ^ 0x23);
        buf[2] = (char) (buf[0] ^ 0x7);
        buf[7] = (char) (buf[2] ^ 0x7);
        return buf;
    }

    private char[] decodeBlock2(int key) {
        char[] buf = new char[9];
        // The int constant is sign-extended, but the char cast keeps only the low 16 bits. This
        // slot equals (0xB2DD ^ key) & 0xFFFF, and bits of key above bit 15 never reach any slot.
        buf[7] = (char) (0xFFFFB2DD ^ key);
        buf[4] = (char) (buf[7] ^ 0x2);
        buf[3] = (char) (buf[7] ^ 0x1f);
        buf[6] = (char) (buf[7] ^ 0x9);
        buf[8] = (char) (buf[7] ^ 0x15);
        buf[1] = (char) (buf[7] ^ 0x2);
        buf[2] = (char) (buf[8] ^ 0x17);
        buf[5] = (char) (buf[4] ^ 0x26);
        buf[0] = (char) (buf[3] ^ 0xa);
        return buf;
    }

    private static char[] decodeBlock3(int key) {
        char[] buf = new char[9];
        buf[4] = (char) (0x3B10 ^ key);
        buf[5] = (char) (buf[4] ^ 0xc);
        buf[3] = (char) (buf[4] ^ 0x3f);
        buf[8] = (char) (buf[4] ^ 0x2d);
        buf[2] = (char) (buf[5] ^ 0x3);
        buf[1] = (char) (buf[2] ^ 0x3);
        buf[0] = (char) (buf[5] ^ 0x17);
        buf[6] = (char) (buf[8] ^ 0x33);
        buf[7] = (char) (buf[1] ^ 0x2c);
        return buf;
    }

    private char[] decodeBlock4(int key) {
        char[] buf = new char[5];
        buf[2] = (char) (0xFFFFE8F1 ^ key);
        buf[3] = (char) (buf[2] ^ 0x1d);
        buf[0] = (char) (buf[2] ^ 0x17);
        buf[1] = (char) (buf[3] ^ 0x1d);
        // XOR with 0x0 leaves the value unchanged, so buf[4] always equals buf[1].
        buf[4] = (char) (buf[1] ^ 0x0);
        return buf;
    }

    private char[] decodeBlock5(int key) {
        char[] buf = new char[3];
        buf[2] = (char) (0xFFFF8C00 ^ key);
        buf[1] = (char) (buf[2] ^ 0x6);
        buf[0] = (char) (buf[2] ^ 0x4);
        return buf;
    }

    private static char[] decodeBlock6(int key) {
        char[] buf = new char[12];
        buf[4] = (char) (0xFFFF9205 ^ key);
        buf[2] = (char) (buf[4] ^ 0x7);
        buf[0] = (char) (buf[2] ^ 0x42);
        buf[1] = (char) (buf[4] ^ 0x4);
        buf[7] = (char) (buf[2] ^ 0x2b);
        buf[11] = (char) (buf[1] ^ 0x5b);
        buf[8] = (char) (buf[2] ^ 0xc);
        buf[6] = (char) (buf[8] ^ 0x1a);
        buf[3] = (char) (buf[0] ^ 0x74);
        buf[10] = (char) (buf[2] ^ 0xd);
        buf[5] = (char) (buf[3] ^ 0x27);
        buf[9] = (char) (buf[6] ^ 0x12);
        return buf;
    }

    private char[] decodeBlock7(int key) {
        char[] buf = new char[5];
        buf[4] = (char) (0xFFFF81C9 ^ key);
        buf[1] = (char) (buf[4] ^ 0x3);
        buf[2] = (char) (buf[4] ^ 0xf);
        buf[0] = (char) (buf[1] ^ 0x3);
        buf[3] = (char) (buf[0] ^ 0xd);
        return buf;
    }

    private char[] decodeBlock8(int key) {
        char[] buf = new char[19];
        // This is the longest chain in the class, and some slots sit four steps from the seed, so
        // moving a line can change several later slots.
        buf[16] = (char) (0xFFFF90A5 ^ key);
        buf[0] = (char) (buf[16] ^ 0x4);
        buf[11] = (char) (buf[16] ^ 0x25);
        buf[10] = (char) (buf[11] ^ 0x24);
        buf[2] = (char) (buf[0] ^ 0x3);
        buf[15] = (char) (buf[0] ^ 0x19);
        buf[13] = (char) (buf[11] ^ 0x2f);
        buf[1] = (char) (buf[10] ^ 0x7);
        buf[4] = (char) (buf[1] ^ 0x1b);
        buf[7] = (char) (buf[13] ^ 0x34);
        buf[12] = (char) (buf[11] ^ 0x23);
        buf[6] = (char) (buf[0] ^ 0x1f);
        buf[8] = (char) (buf[12] ^ 0x6);
        buf[9] = (char) (buf[2] ^ 0x1a);
        buf[14] = (char) (buf[4] ^ 0x15);
        buf[18] = (char) (buf[0] ^ 0x3);
        buf[17] = (char) (buf[7] ^ 0x38);
        buf[5] = (char) (buf[11] ^ 0x23);
        // buf[3] reads buf[5], which is assigned on the line above. If the two lines were swapped,
        // buf[5] would still hold the default 0 and buf[3] would become 0x6, whatever the key.
        buf[3] = (char) (buf[5] ^ 0x6);
        return buf;
    }

    private char[] decodeBlock9(int key) {
        char[] buf = new char[6];
        buf[3] = (char) (0xFFFF9CEA ^ key);
        // buf[5] is an exact copy of buf[3], and the later slots that read buf[5] could read
        // buf[3] with the same result.
        buf[5] = (char) (buf[3] ^ 0x0);
        buf[1] = (char) (buf[3] ^ 0x1);
        buf[0] = (char) (buf[5] ^ 0x17);
        buf[4] = (char) (buf[5] ^ 0x2d);
        buf[2] = (char) (buf[5] ^ 0x1);
        return buf;
    }

    private char[] decodeBlock10(int key) {
        char[] buf = new char[6];
        buf[2] = (char) (0x38C5 ^ key);
        buf[0] = (char) (buf[2] ^ 0x3);
        buf[4] = (char) (buf[0] ^ 0x1);
        buf[1] = (char) (buf[2] ^ 0x2);
        buf[3] = (char) (buf[4] ^ 0x7);
        buf[5] = (char) (buf[4] ^ 0xb);
        return buf;
    }

    private static char[] decodeBlock11(int key) {
        char[] buf = new char[16];
        buf[0] = (char) (0xFFFFBA8C ^ key);
        buf[13] = (char) (buf[0] ^ 0x12);
        buf[9] = (char) (buf[13] ^ 0x17);
        buf[14] = (char) (buf[9] ^ 0x1);
        buf[4] = (char) (buf[13] ^ 0xc);
        buf[6] = (char) (buf[4] ^ 0x1e);
        buf[1] = (char) (buf[6] ^ 0x12);
        buf[11] = (char) (buf[4] ^ 0x1b);
        buf[7] = (char) (buf[9] ^ 0x37);
        buf[12] = (char) (buf[4] ^ 0x2d);
        buf[8] = (char) (buf[7] ^ 0x37);
        buf[2] = (char) (buf[14] ^ 0x11);
        buf[10] = (char) (buf[12] ^ 0x2b);
        buf[3] = (char) (buf[14] ^ 0x25);
        buf[15] = (char) (buf[6] ^ 0x14);
        buf[5] = (char) (buf[1] ^ 0x0);
        return buf;
    }

    private char[] decodeBlock12(int key) {
        char[] buf = new char[7];
        buf[4] = (char) (0xFFFF9D22 ^ key);
        buf[3] = (char) (buf[4] ^ 0x2d);
        buf[0] = (char) (buf[3] ^ 0x36);
        buf[5] = (char) (buf[0] ^ 0x12);
        buf[6] = (char) (buf[5] ^ 0x15);
        buf[2] = (char) (buf[4] ^ 0x3);
        buf[1] = (char) (buf[4] ^ 0x10);
        return buf;
    }

    private static char[] decodeBlock13(int key) {
        char[] buf = new char[6];
        buf[2] = (char) (0x50A9 ^ key);
        buf[3] = (char) (buf[2] ^ 0x12);
        buf[4] = (char) (buf[2] ^ 0x2c);
        buf[0] = (char) (buf[4] ^ 0x3f);
        buf[5] = (char) (buf[2] ^ 0x21);
        buf[1] = (char) (buf[2] ^ 0xc);
        return buf;
    }

    private char[] decodeBlock14(int key) {
        char[] buf = new char[5];
        buf[2] = (char) (0x4A4B ^ key);
        buf[3] = (char) (buf[2] ^ 0x39);
        buf[4] = (char) (buf[2] ^ 0x14);
        buf[0] = (char) (buf[2] ^ 0x11);
        buf[1] = (char) (buf[0] ^ 0x11);
        return buf;
    }

    private char[] decodeBlock15(int key) {
        char[] buf = new char[10];
        buf[8] = (char) (0xFFFFC490 ^ key);
        buf[4] = (char) (buf[8] ^ 0x15);
        buf[6] = (char) (buf[8] ^ 0x2f);
        buf[9] = (char) (buf[6] ^ 0x26);
        buf[7] = (char) (buf[9] ^ 0x1);
        buf[0] = (char) (buf[4] ^ 0x12);
        buf[5] = (char) (buf[9] ^ 0x1b);
        buf[2] = (char) (buf[9] ^ 0x3b);
        buf[1] = (char) (buf[7] ^ 0xc);
        buf[3] = (char) (buf[6] ^ 0x2c);
        return buf;
    }

    private char[] decodeBlock16(int key) {
        char[] buf = new char[24];
        buf[10] = (char) (0x1156 ^ key);
        buf[2] = (char) (buf[10] ^ 0xc);
        buf[18] = (char) (buf[2] ^ 0x21);
        buf[12] = (char) (buf[2] ^ 0x1);
        buf[20] = (char) (buf[12] ^ 0x1);
        buf[6] = (char) (buf[10] ^ 0x2d);
        buf[15] = (char) (buf[6] ^ 0x39);
        buf[17] = (char) (buf[6] ^ 0x38);
        buf[14] = (char) (buf[15] ^ 0x1a);
        buf[1] = (char) (buf[20] ^ 0x8);
        buf[5] = (char) (buf[6] ^ 0x29);
        buf[4] = (char) (buf[17] ^ 0x0);
        buf[22] = (char) (buf[12] ^ 0x18);
        buf[19] = (char) (buf[2] ^ 0x4);
        buf[0] = (char) (buf[22] ^ 0x6);
        buf[7] = (char) (buf[2] ^ 0x2);
        buf[11] = (char) (buf[12] ^ 0x0);
        buf[13] = (char) (buf[7] ^ 0x2c);
        buf[8] = (char) (buf[12] ^ 0xb);
        buf[21] = (char) (buf[12] ^ 0x5);
        buf[16] = (char) (buf[10] ^ 0xf);
        buf[23] = (char) (buf[4] ^ 0x49);
        buf[9] = (char) (buf[13] ^ 0x0);
        buf[3] = (char) (buf[8] ^ 0x8);
        return buf;
    }

    private static char[] decodeBlock17(int key) {
        char[] buf = new char[7];
        buf[2] = (char) (0x37BF ^ key);
        buf[6] = (char) (buf[2] ^ 0x1f);
        buf[3] = (char) (buf[6] ^ 0x2b);
        buf[4] = (char) (buf[6] ^ 0x4);
        buf[5] = (char) (buf[2] ^ 0x17);
        buf[0] = (char) (buf[2] ^ 0x18);
        buf[1] = (char) (buf[5] ^ 0x4);
        return buf;
    }

    private static char[] decodeBlock18(int key) {
        char[] buf = new char[26];
        buf[17] = (char) (0xFFFFEC56 ^ key);
        buf[20] = (char) (buf[17] ^ 0x17);
        buf[7] = (char) (buf[17] ^ 0x10);
        buf[14] = (char) (buf[17] ^ 0x1c);
        buf[3] = (char) (buf[14] ^ 0x18);
        buf[12] = (char) (buf[14] ^ 0x1);
        buf[21] = (char) (buf[17] ^ 0x15);
        buf[15] = (char) (buf[3] ^ 0x1f);
        buf[8] = (char) (buf[12] ^ 0x0);
        buf[5] = (char) (buf[7] ^ 0xb);
        buf[24] = (char) (buf[21] ^ 0xf);
        buf[9] = (char) (buf[24] ^ 0x0);
        buf[13] = (char) (buf[7] ^ 0x10);
        buf[19] = (char) (buf[7] ^ 0xb);
        buf[11] = (char) (buf[21] ^ 0x36);
        buf[1] = (char) (buf[7] ^ 0x10);
        buf[18] = (char) (buf[12] ^ 0x25);
        buf[25] = (char) (buf[9] ^ 0x9);
        buf[4] = (char) (buf[17] ^ 0x38);
        buf[16] = (char) (buf[11] ^ 0x22);
        buf[22] = (char) (buf[21] ^ 0x15);
        buf[2] = (char) (buf[3] ^ 0x1f);
        buf[23] = (char) (buf[25] ^ 0xe);
        buf[6] = (char) (buf[9] ^ 0xf);
        buf[10] = (char) (buf[1] ^ 0x13);
        buf[0] = (char) (buf[15] ^ 0x1c);
        return buf;
    }

    private static char[] decodeBlock19(int key) {
        char[] buf = new char[3];
        buf[0] = (char) (0xFFFFAE52 ^ key);
        buf[2] = (char) (buf[0] ^ 0xa);
        buf[1] = (char) (buf[0] ^ 0x1c);
        return buf;
    }

    private static char[] decodeBlock20(int key) {
        char[] buf = new char[8];
        buf[6] = (char) (0x33DF ^ key);
        buf[7] = (char) (buf[6] ^ 0x56);
        buf[0] = (char) (buf[6] ^ 0x4c);
        buf[5] = (char) (buf[7] ^ 0x48);
        buf[1] = (char) (buf[6] ^ 0x1f);
        buf[4] = (char) (buf[7] ^ 0x6f);
        buf[3] = (char) (buf[5] ^ 0x1f);
        buf[2] = (char) (buf[0] ^ 0x50);
        return buf;
    }

    private static char[] decodeBlock21(int key) {
        char[] buf = new char[5];
        buf[0] = (char) (0x6BB5 ^ key);
        buf[1] = (char) (buf[0] ^ 0x11);
        buf[2] = (char) (buf[0] ^ 0x11);
        buf[4] = (char) (buf[1] ^ 0x14);
        buf[3] = (char) (buf[1] ^ 0x39);
        return buf;
    }

    private char[] decodeBlock22(int key) {
        char[] buf = new char[6];
        buf[4] = (char) (0xFFFF8AFD ^ key);
        buf[5] = (char) (buf[4] ^ 0xb);
        buf[3] = (char) (buf[4] ^ 0x7);
        buf[0] = (char) (buf[3] ^ 0x5);
        buf[1] = (char) (buf[4] ^ 0xa);
        buf[2] = (char) (buf[5] ^ 0x10);
        return buf;
    }

    private static char[] decodeBlock23(int key) {
        // Returns an empty array whatever the key is, so callers get length 0 and nothing derived
        // from key.
        return new char[0];
    }

    private static char[] decodeBlock24(int key) {
        char[] buf = new char[3];
        buf[2] = (char) (0x70BF ^ key);
        buf[1] = (char) (buf[2] ^ 0xa);
        buf[0] = (char) (buf[2] ^ 0x1);
        return buf;
    }

    private char[] decodeBlock25(int key) {
        char[] buf = new char[3];
        buf[1] = (char) (0x75E2 ^ key);
        buf[2] = (char) (buf[1] ^ 0x1e);
        buf[0] = (char) (buf[1] ^ 0x7);
        return buf;
    }

    private char[] decodeBlock26(int key) {
        char[] buf = new char[4];
        buf[2] = (char) (0x3F55 ^ key);
        buf[1] = (char) (buf[2] ^ 0x9);
        buf[3] = (char) (buf[1] ^ 0x1c);
        buf[0] = (char) (buf[1] ^ 0xd);
        return buf;
    }

    private char[] decodeBlock27(int key) {
        char[] buf = new char[8];
        buf[3] = (char) (0x23C ^ key);
        buf[6] = (char) (buf[3] ^ 0xe);
        buf[2] = (char) (buf[6] ^ 0x7);
        buf[0] = (char) (buf[6] ^ 0xd);
        buf[1] = (char) (buf[2] ^ 0xd);
        buf[7] = (char) (buf[6] ^ 0x1d);
        buf[4] = (char) (buf[0] ^ 0x14);
        buf[5] = (char) (buf[3] ^ 0x8);
        return buf;
    }

    private static char[] decodeBlock28(int key) {
        char[] buf = new char[12];
        buf[6] = (char) (0xFFFF8021 ^ key);
        buf[3] = (char) (buf[6] ^ 0xa);
        buf[2] = (char) (buf[3] ^ 0x1d);
        buf[9] = (char) (buf[6] ^ 0xa);
        buf[5] = (char) (buf[3] ^ 0x26);
        buf[1] = (char) (buf[3] ^ 0xc);
        buf[4] = (char) (buf[3] ^ 0x1);
        buf[11] = (char) (buf[3] ^ 0x11);
        buf[10] = (char) (buf[3] ^ 0xb);
        buf[0] = (char) (buf[5] ^ 0x2e);
        // buf[7] copies buf[10], so buf[8] on the next line is buf[10] ^ 0x1a.
        buf[7] = (char) (buf[10] ^ 0x0);
        buf[8] = (char) (buf[7] ^ 0x1a);
        return buf;
    }

    private char[] decodeBlock29(int key) {
        char[] buf = new char[3];
        buf[0] = (char) (0xFFFF8EB4 ^ key);
        buf[1] = (char) (buf[0] ^ 0x1c);
        buf[2] = (char) (buf[1] ^ 0x16);
        return buf;
    }

    private char[] decodeBlock30(int key) {
        char[] buf = new char[11];
        buf[4] = (char) (0xFFFFDC0B ^ key);
        buf[5] = (char) (buf[4] ^ 0x1d);
        buf[7] = (char) (buf[5] ^ 0x13);
        buf[3] = (char) (buf[7] ^ 0x7);
        buf[0] = (char) (buf[4] ^ 0x1f);
        buf[6] = (char) (buf[3] ^ 0xb);
        buf[2] = (char) (buf[0] ^ 0x2);
        buf[9] = (char) (buf[3] ^ 0x5);
        buf[10] = (char) (buf[9] ^ 0x6);
        buf[1] = (char) (buf[7] ^ 0x4);
        buf[8] = (char) (buf[0] ^ 0x1e);
        return buf;
    }

    private static char[] decodeBlock31(int key) {
        char[] buf = new char[10];
        buf[1] = (char) (0xFFFFD5E7 ^ key);
        buf[4] = (char) (buf[1] ^ 0x16);
        buf[2] = (char) (buf[1] ^ 0x1f);
        buf[7] = (char) (buf[2] ^ 0x5);
        buf[5] = (char) (buf[1] ^ 0x1);
        buf[9] = (char) (buf[5] ^ 0x1c);
        buf[0] = (char) (buf[7] ^ 0xd);
        buf[8] = (char) (buf[5] ^ 0x1d);
        buf[6] = (char) (buf[2] ^ 0x1f);
        buf[3] = (char) (buf[1] ^ 0x25);
        return buf;
    }

    private char[] decodeBlock32(int key) {
        char[] buf = new char[12];
        buf[0] = (char) (0x3824 ^ key);
        buf[8] = (char) (buf[0] ^ 0x23);
        buf[3] = (char) (buf[8] ^ 0x20);
        buf[1] = (char) (buf[3] ^ 0x4);
        buf[6] = (char) (buf[3] ^ 0xe);
        buf[4] = (char) (buf[8] ^ 0x37);
        buf[10] = (char) (buf[8] ^ 0x35);
        buf[9] = (char) (buf[6] ^ 0x1a);
        buf[5] = (char) (buf[3] ^ 0x8);
        buf[7] = (char) (buf[0] ^ 0x10);
        buf[2] = (char) (buf[5] ^ 0x1);
        // buf[11] always equals buf[6].
        buf[11] = (char) (buf[6] ^ 0x0);
        return buf;
    }

    private static char[] decodeBlock33(int key) {
        char[] buf = new char[10];
        buf[6] = (char) (0x403C ^ key);
        buf[1] = (char) (buf[6] ^ 0x21);
        buf[0] = (char) (buf[1] ^ 0x17);
        buf[5] = (char) (buf[0] ^ 0x6);
        buf[2] = (char) (buf[0] ^ 0x2);
        buf[3] = (char) (buf[6] ^ 0x2b);
        buf[8] = (char) (buf[0] ^ 0x6);
        buf[9] = (char) (buf[3] ^ 0xe);
        buf[4] = (char) (buf[1] ^ 0x17);
        // buf[7] always equals buf[9], which is set on the line above it.
        buf[7] = (char) (buf[9] ^ 0x0);
        return buf;
    }

    private char[] decodeBlock34(int key) {
        char[] buf = new char[9];
        buf[5] = (char) (0x2528 ^ key);
        buf[7] = (char) (buf[5] ^ 0x6);
        buf[1] = (char) (buf[7] ^ 0x13);
        buf[8] = (char) (buf[7] ^ 0x1e);
        buf[6] = (char) (buf[1] ^ 0x34);
        buf[0] = (char) (buf[8] ^ 0x18);
        buf[3] = (char) (buf[8] ^ 0xb);
        buf[4] = (char) (buf[8] ^ 0x9);
        buf[2] = (char) (buf[5] ^ 0x6);
        return buf;
    }

    private static char[] decodeBlock35(int key) {
        char[] buf = new char[4];
        // The seed constant fits in 8 bits. The high byte of this seed is therefore just bits 8 to
        // 15 of key, and the offsets below, all under 0x20, never change it.
        buf[3] = (char) (0xE3 ^ key);
        buf[2] = (char) (buf[3] ^ 0x1b);
        buf[1] = (char) (buf[3] ^ 0x1a);
        buf[0] = (char) (buf[3] ^ 0xe);
        return buf;
    }

    private static char[] decodeBlock36(int key) {
        char[] buf = new char[9];
        buf[3] = (char) (0xFFFFC58E ^ key);
        buf[5] = (char) (buf[3] ^ 0x30);
        buf[0] = (char) (buf[5] ^ 0x7);
        buf[7] = (char) (buf[5] ^ 0x1d);
        buf[1] = (char) (buf[0] ^ 0x3);
        buf[8] = (char) (buf[7] ^ 0x5);
        buf[4] = (char) (buf[3] ^ 0x21);
        buf[6] = (char) (buf[0] ^ 0x12);
        buf[2] = (char) (buf[8] ^ 0x1);
        return buf;
    }

    private int threshold = 1000;

    // Each helper below derives a char array from the given key by chained XOR steps.
    private static char[] decodeChunk01(int x) {
        char[] array = new char[31];
        // The cast keeps only the low 16 bits. Keys that differ only above bit 15 therefore
        // produce identical arrays.
        array[1] = (char)(8870 ^ x);
        array[0] = (char)(array[1] ^ 3);
        array[25] = (char)(array[0] ^ 76);
        array[7] = (char)(array[0] ^ 30);
        array[14] = (char)(array[1] ^ 13);
        array[3] = (char)(array[1] ^ 79);
        array[13] = (char)(array[25] ^ 69);
        array[4] = (char)(array[1] ^ 46);
        array[16] = (char)(array[7] ^ 27);
        array[27] = (char)(array[0] ^ 30);
        array[22] = (char)(array[27] ^ 19);
        array[2] = (char)(array[27] ^ 21);
        array[15] = (char)(array[22] ^ 55);
        // XOR with 0 copies a slot. Slot 27 is array[0] ^ 30 and slot 30 copies slot 27, so slots
        // 7, 27, 28 and 30 always hold the same char.
        array[28] = (char)(array[7] ^ 0);
        array[12] = (char)(array[22] ^ 54);
        array[9] = (char)(array[25] ^ 73);
        array[19] = (char)(array[28] ^ 82);
        array[18] = (char)(array[12] ^ 32);
        array[5] = (char)(array[9] ^ 7);
        array[26] = (char)(array[22] ^ 4);
        array[30] = (char)(array[27] ^ 0);
        array[11] = (char)(array[22] ^ 65);
        array[10] = (char)(array[9] ^ 13);
        array[20] = (char)(array[30] ^ 16);
        array[17] = (char)(array[15] ^ 51);
        array[24] = (char)(array[3] ^ 75);
        array[21] = (char)(array[3] ^ 76);
        array[6] = (char)(array[1] ^ 11);
        array[8] = (char)(array[14] ^ 13);
        array[23] = (char)(array[10] ^ 10);
        array[29] = (char)(array[20] ^ 13);
        return array;
    }

    /**
     * Same scheme with an 8-char result. Slot 3 is the seed, and each other slot is reached
     * through one or more XOR hops from it.
     */
    private static char[] decodeChunk02(int x) {
        char[] array = new char[8];
        array[3] = (char)(6672 ^ x);
        array[7] = (char)(array[3] ^ 17);
        array[2] = (char)(array[7] ^ 38);
        array[6] = (char)(array[2] ^ 32);
        array[1] = (char)(array[6] ^ 1);
        array[5] = (char)(array[6] ^ 29);
        array[0] = (char)(array[2] ^ 56);
        array[4] = (char)(array[6] ^ 2);
        return array;
    }

    private static char[] decodeChunk03(int x) {
        char[] array = new char[12];
        array[5] = (char)(14125 ^ x);
        array[9] = (char)(array[5] ^ 55);
        array[8] = (char)(array[9] ^ 16);
        // Slots 6 and 0 are plain copies of slot 9, so all three are always equal.
        array[6] = (char)(array[9] ^ 0);
        array[3] = (char)(array[9] ^ 10);
        array[0] = (char)(array[6] ^ 0);
        array[4] = (char)(array[6] ^ 23);
        array[2] = (char)(array[0] ^ 23);
        array[11] = (char)(array[8] ^ 1);
        array[10] = (char)(array[8] ^ 6);
        array[7] = (char)(array[5] ^ 35);
        array[1] = (char)(array[10] ^ 1);
        return array;
    }
    private static char[] decodeChunk04(int x) {
        char[] array = new char[8];
        // A negative seed acts as its unsigned 16-bit form after the cast. For example, -18154
        // behaves as 65536 - 18154 = 47382, XORed with the low 16 bits of x.
        array[1] = (char)(-18154 ^ x);
        array[0] = (char)(array[1] ^ 28);
        array[6] = (char)(array[1] ^ 14);
        array[5] = (char)(array[0] ^ 1);
        array[2] = (char)(array[5] ^ 4);
        array[4] = (char)(array[0] ^ 59);
        array[7] = (char)(array[2] ^ 8);
        array[3] = (char)(array[7] ^ 9);
        return array;
    }
    private static char[] decodeChunk05(int x) {
        char[] array = new char[4];
        array[1] = (char)(-24448 ^ x);
        array[3] = (char)(array[1] ^ 9);
        array[2] = (char)(array[3] ^ 29);
        array[0] = (char)(array[1] ^ 3);
        return array;
    }
    private static char[] decodeChunk06(int x) {
        char[] array = new char[15];
        array[4] = (char)(-31745 ^ x);
        array[13] = (char)(array[4] ^ 27);
        array[6] = (char)(array[13] ^ 19);
        array[14] = (char)(array[6] ^ 10);
        array[7] = (char)(array[14] ^ 18);
        array[11] = (char)(array[7] ^ 14);
        array[2] = (char)(array[4] ^ 40);
        array[10] = (char)(array[7] ^ 13);
        array[12] = (char)(array[6] ^ 14);
        array[9] = (char)(array[7] ^ 28);
        array[8] = (char)(array[13] ^ 60);
        array[3] = (char)(array[14] ^ 7);
        array[1] = (char)(array[11] ^ 4);
        array[5] = (char)(array[10] ^ 4);
        array[0] = (char)(array[1] ^ 26);
        return array;
    }
    private static char[] decodeChunk07(int x) {
        char[] array = new char[16];
        array[3] = (char)(17252 ^ x);
        array[1] = (char)(array[3] ^ 51);
        array[6] = (char)(array[1] ^ 18);
        array[12] = (char)(array[3] ^ 21);
        array[0] = (char)(array[3] ^ 33);
        array[9] = (char)(array[6] ^ 5);
        array[11] = (char)(array[9] ^ 0);
        array[13] = (char)(array[6] ^ 24);
        array[4] = (char)(array[13] ^ 6);
        array[10] = (char)(array[6] ^ 24);
        array[8] = (char)(array[11] ^ 0);
        array[5] = (char)(array[13] ^ 10);
        array[2] = (char)(array[13] ^ 13);
        array[15] = (char)(array[12] ^ 38);
        array[14] = (char)(array[5] ^ 1);
        array[7] = (char)(array[5] ^ 32);
        return array;
    }

    private static char[] decodeChunk08(int x) {
        char[] array = new char[9];
        array[3] = (char)(-20271 ^ x);
        array[2] = (char)(array[3] ^ 29);
        array[5] = (char)(array[3] ^ 44);
        array[8] = (char)(array[2] ^ 23);
        // XOR with 0, so slot 1 always equals slot 2.
        array[1] = (char)(array[2] ^ 0);
        array[6] = (char)(array[5] ^ 44);
        array[7] = (char)(array[1] ^ 22);
        array[4] = (char)(array[8] ^ 23);
        array[0] = (char)(array[7] ^ 1);
        return array;
    }

    private static char[] decodeChunk09(int x) {
        char[] array = new char[11];
        array[10] = (char)(-21603 ^ x);
        array[4] = (char)(array[10] ^ 14);
        array[5] = (char)(array[4] ^ 40);
        array[3] = (char)(array[5] ^ 59);
        array[8] = (char)(array[5] ^ 61);
        array[7] = (char)(array[10] ^ 4);
        array[9] = (char)(array[4] ^ 8);
        array[2] = (char)(array[5] ^ 16);
        array[6] = (char)(array[3] ^ 12);
        array[1] = (char)(array[6] ^ 17);
        array[0] = (char)(array[6] ^ 8);
        return array;
    }


    /**
     * This method reads no instance state, so its result depends only on x, even though it needs
     * an instance to be called.
     */
    private char[] decodeChunk102(int x) {
        char[] array = new char[10];
        array[6] = (char)(-30432 ^ x);
        array[2] = (char)(array[6] ^ 0);
        array[0] = (char)(array[2] ^ 2);
        array[9] = (char)(array[2] ^ 28);
        array[1] = (char)(array[2] ^ 1);
        array[3] = (char)(array[2] ^ 9);
        array[7] = (char)(array[1] ^ 11);
        array[8] = (char)(array[2] ^ 11);
        array[5] = (char)(array[8] ^ 0);
        array[4] = (char)(array[6] ^ 60);
        return array;
    }

    private static char[] decodeChunk112(int x) {
        char[] array = new char[16];
        array[9] = (char)(-5100 ^ x);
        array[1] = (char)(array[9] ^ 88);
        array[2] = (char)(array[1] ^ 27);
        array[14] = (char)(array[2] ^ 10);
        array[3] = (char)(array[14] ^ 12);
        array[5] = (char)(array[3] ^ 17);
        array[12] = (char)(array[5] ^ 0);
        array[8] = (char)(array[9] ^ 78);
        array[10] = (char)(array[8] ^ 10);
        array[15] = (char)(array[3] ^ 9);
        array[7] = (char)(array[12] ^ 27);
        array[0] = (char)(array[9] ^ 69);
        array[6] = (char)(array[1] ^ 17);
        array[11] = (char)(array[14] ^ 12);
        array[13] = (char)(array[3] ^ 4);
        array[4] = (char)(array[2] ^ 19);
        return array;
    }

    private static char[] decodeChunk122(int x) {
        char[] array = new char[11];
        array[8] = (char)(-30782 ^ x);
        array[0] = (char)(array[8] ^ 23);
        array[7] = (char)(array[8] ^ 10);
        array[3] = (char)(array[7] ^ 28);
        array[5] = (char)(array[0] ^ 33);
        array[1] = (char)(array[7] ^ 26);
        array[9] = (char)(array[7] ^ 11);
        array[6] = (char)(array[5] ^ 55);
        array[4] = (char)(array[9] ^ 17);
        array[10] = (char)(array[5] ^ 32);
        array[2] = (char)(array[5] ^ 51);
        return array;
    }

    private static char[] decodeChunk132(int x) {
        char[] array = new char[7];
        array[6] = (char)(26528 ^ x);
        array[2] = (char)(array[6] ^ 28);
        array[4] = (char)(array[2] ^ 26);
        array[3] = (char)(array[6] ^ 27);
        array[5] = (char)(array[4] ^ 27);
        array[0] = (char)(array[4] ^ 25);
        array[1] = (char)(array[3] ^ 6);
        return array;
    }

    private static char[] decodeChunk142(int x) {
        char[] array = new char[7];
        array[5] = (char)(-32385 ^ x);
        array[6] = (char)(array[5] ^ 1);
        array[3] = (char)(array[6] ^ 29);
        array[4] = (char)(array[6] ^ 7);
        array[2] = (char)(array[4] ^ 27);
        array[0] = (char)(array[5] ^ 25);
        array[1] = (char)(array[0] ^ 19);
        return array;
    }


    private static char[] decodeChunk162(int x) {
        char[] array = new char[10];
        array[6] = (char)(19720 ^ x);
        array[3] = (char)(array[6] ^ 32);
        array[4] = (char)(array[3] ^ 10);
        array[1] = (char)(array[3] ^ 12);
        array[9] = (char)(array[1] ^ 10);
        array[0] = (char)(array[6] ^ 45);
        array[7] = (char)(array[6] ^ 39);
        array[8] = (char)(array[0] ^ 2);
        array[5] = (char)(array[1] ^ 0);
        array[2] = (char)(array[6] ^ 63);
        return array;
    }

    private static char[] decodeChunk172(int x) {
        char[] array = new char[16];
        array[2] = (char)(-5761 ^ x);
        array[7] = (char)(array[2] ^ 38);
        array[11] = (char)(array[7] ^ 51);
        array[5] = (char)(array[2] ^ 0);
        array[9] = (char)(array[7] ^ 47);
        array[15] = (char)(array[11] ^ 82);
        array[6] = (char)(array[11] ^ 23);
        array[0] = (char)(array[15] ^ 76);
        array[10] = (char)(array[15] ^ 79);
        array[14] = (char)(array[0] ^ 0);
        array[1] = (char)(array[5] ^ 8);
        array[8] = (char)(array[9] ^ 12);
        array[13] = (char)(array[9] ^ 15);
        array[3] = (char)(array[8] ^ 50);
        array[4] = (char)(array[10] ^ 14);
        array[12] = (char)(array[1] ^ 2);
        return array;
    }

    private static char[] decodeChunk182(int x) {
        char[] array = new char[7];
        array[2] = (char)(23861 ^ x);
        array[1] = (char)(array[2] ^ 3);
        array[0] = (char)(array[2] ^ 20);
        array[6] = (char)(array[1] ^ 23);
        array[3] = (char)(array[6] ^ 23);
        array[5] = (char)(array[0] ^ 23);
        array[4] = (char)(array[5] ^ 23);
        return array;
    }

    private char[] decodeChunk192(int x) {
        char[] array = new char[48];
        // This is the longest chain, and some slots sit several hops from the seed. Slot 9 comes
        // from 44, which comes from 25, then 43, then 33. So array[9] = array[33] ^ (67 ^ 79 ^ 73
        // ^ 38) = array[33] ^ 99. Reordering any line on that path breaks every slot after it.
        array[33] = (char)(10493 ^ x);
        array[43] = (char)(array[33] ^ 67);
        array[31] = (char)(array[33] ^ 82);
        array[40] = (char)(array[33] ^ 77);
        array[1] = (char)(array[43] ^ 6);
        array[6] = (char)(array[43] ^ 47);
        array[37] = (char)(array[40] ^ 11);
        array[25] = (char)(array[43] ^ 79);
        array[38] = (char)(array[6] ^ 35);
        array[41] = (char)(array[43] ^ 2);
        array[36] = (char)(array[43] ^ 17);
        array[14] = (char)(array[36] ^ 82);
        array[13] = (char)(array[31] ^ 6);
        array[35] = (char)(array[33] ^ 69);
        // Slots 0 and 31 both use array[33] ^ 82, so they always hold the same char.
        array[0] = (char)(array[33] ^ 82);
        array[7] = (char)(array[35] ^ 10);
        array[12] = (char)(array[35] ^ 11);
        array[34] = (char)(array[37] ^ 22);
        array[19] = (char)(array[31] ^ 82);
        array[44] = (char)(array[25] ^ 73);
        array[9] = (char)(array[44] ^ 38);
        array[5] = (char)(array[34] ^ 21);
        array[16] = (char)(array[13] ^ 2);
        array[45] = (char)(array[16] ^ 86);
        array[21] = (char)(array[40] ^ 4);
        array[27] = (char)(array[40] ^ 31);
        array[3] = (char)(array[41] ^ 14);
        array[23] = (char)(array[0] ^ 27);
        array[28] = (char)(array[3] ^ 10);
        array[39] = (char)(array[44] ^ 23);
        array[10] = (char)(array[7] ^ 0);
        array[11] = (char)(array[19] ^ 85);
        array[30] = (char)(array[10] ^ 0);
        array[2] = (char)(array[12] ^ 3);
        array[46] = (char)(array[21] ^ 83);
        array[42] = (char)(array[45] ^ 78);
        array[4] = (char)(array[19] ^ 84);
        array[18] = (char)(array[42] ^ 28);
        array[17] = (char)(array[41] ^ 4);
        array[32] = (char)(array[30] ^ 11);
        array[22] = (char)(array[21] ^ 4);
        // Slot 26 copies slot 19. Slot 19 is array[31] ^ 82, which returns array[33] because the
        // two 82s cancel.
        array[26] = (char)(array[19] ^ 0);
        array[15] = (char)(array[21] ^ 6);
        array[29] = (char)(array[19] ^ 67);
        array[20] = (char)(array[7] ^ 3);
        array[47] = (char)(array[10] ^ 79);
        array[8] = (char)(array[40] ^ 10);
        array[24] = (char)(array[28] ^ 17);
        return array;
    }

    private char[] decodeChunk202(int x) {
        char[] array = new char[6];
        // 46605 is above Short.MAX_VALUE but within char's 0..65535 range. The cast truncates
        // nothing here, and the result is the low 16 bits of 46605 ^ x.
        array[5] = (char)(46605 ^ x);
        array[4] = (char)(array[5] ^ 95);
        array[2] = (char)(array[5] ^ 64);
        array[0] = (char)(array[5] ^ 66);
        array[3] = (char)(array[2] ^ 19);
        array[1] = (char)(array[5] ^ 83);
        return array;
    }

    private static char[] decodeChunk212(int x) {
        char[] array = new char[11];
        array[3] = (char)(27829 ^ x);
        array[10] = (char)(array[3] ^ 23);
        array[5] = (char)(array[10] ^ 8);
        array[8] = (char)(array[10] ^ 14);
        array[0] = (char)(array[3] ^ 3);
        array[2] = (char)(array[3] ^ 31);
        array[7] = (char)(array[2] ^ 11);
        array[6] = (char)(array[10] ^ 6);
        array[4] = (char)(array[2] ^ 35);
        array[9] = (char)(array[5] ^ 1);
        array[1] = (char)(array[10] ^ 19);
        return array;
    }

    private char[] decodeChunk222(int x) {
        char[] array = new char[8];
        array[1] = (char)(-27793 ^ x);
        array[7] = (char)(array[1] ^ 27);
        array[2] = (char)(array[7] ^ 28);
        array[4] = (char)(array[7] ^ 26);
        array[0] = (char)(array[1] ^ 17);
        array[5] = (char)(array[1] ^ 28);
        array[6] = (char)(array[7] ^ 1);
        array[3] = (char)(array[7] ^ 15);
        return array;
    }

    private char[] decodeChunk232(int x) {
        char[] array = new char[11];
        array[6] = (char)(-25617 ^ x);
        array[8] = (char)(array[6] ^ 3);
        array[2] = (char)(array[6] ^ 31);
        array[9] = (char)(array[2] ^ 17);
        array[5] = (char)(array[6] ^ 31);
        array[1] = (char)(array[6] ^ 8);
        array[3] = (char)(array[8] ^ 8);
        array[10] = (char)(array[9] ^ 6);
        array[7] = (char)(array[6] ^ 12);
        array[0] = (char)(array[7] ^ 17);
        array[4] = (char)(array[0] ^ 31);
        return array;
    }

    private static char[] decodeChunk242(int x) {
        char[] array = new char[5];
        array[2] = (char)(26710 ^ x);
        array[0] = (char)(array[2] ^ 30);
        array[4] = (char)(array[0] ^ 23);
        array[3] = (char)(array[2] ^ 36);
        array[1] = (char)(array[4] ^ 20);
        return array;
    }

    private static char[] decodeChunk252(int x) {
        char[] array = new char[8];
        array[4] = (char)(30666 ^ x);
        array[3] = (char)(array[4] ^ 54);
        array[6] = (char)(array[4] ^ 41);
        array[2] = (char)(array[4] ^ 52);
        array[1] = (char)(array[2] ^ 6);
        array[7] = (char)(array[6] ^ 31);
        array[5] = (char)(array[4] ^ 58);
        array[0] = (char)(array[7] ^ 21);
        return array;
    }

    private char[] decodeChunk262(int x) {
        // Single-slot result: the one char is the seed XORed with the key and nothing else.
        char[] array = new char[1];
        array[0] = (char)(12159 ^ x);
        return array;
    }

    private static char[] decodeChunk272(int x) {
        char[] array = new char[5];
        array[1] = (char)(30798 ^ x);
        array[2] = (char)(array[1] ^ 13);
        array[0] = (char)(array[1] ^ 23);
        array[4] = (char)(array[0] ^ 19);
        array[3] = (char)(array[4] ^ 16);
        return array;
    }

    private char[] decodeChunk282(int x) {
        char[] array = new char[23];
        // Slots 8 and 22 both use array[2] ^ 38, and slot 17 copies slot 22. All three therefore
        // always match.
        array[2] = (char)(19793 ^ x);
        array[8] = (char)(array[2] ^ 38);
        array[12] = (char)(array[2] ^ 48);
        array[14] = (char)(array[12] ^ 29);
        array[21] = (char)(array[2] ^ 36);
        array[1] = (char)(array[14] ^ 44);
        array[6] = (char)(array[12] ^ 28);
        array[13] = (char)(array[14] ^ 11);
        array[0] = (char)(array[13] ^ 43);
        array[3] = (char)(array[8] ^ 10);
        array[7] = (char)(array[0] ^ 32);
        array[4] = (char)(array[7] ^ 3);
        // Slot 9 copies slot 14. Slot 19 below is therefore array[14] ^ 29.
        array[9] = (char)(array[14] ^ 0);
        array[11] = (char)(array[7] ^ 64);
        array[5] = (char)(array[7] ^ 30);
        array[22] = (char)(array[2] ^ 38);
        array[17] = (char)(array[22] ^ 0);
        array[20] = (char)(array[13] ^ 4);
        array[15] = (char)(array[12] ^ 23);
        array[19] = (char)(array[9] ^ 29);
        array[16] = (char)(array[17] ^ 40);
        array[10] = (char)(array[20] ^ 21);
        array[18] = (char)(array[11] ^ 93);
        return array;
    }

    private static char[] decodeChunk292(int x) {
        char[] array = new char[3];
        // Only three slots. Slot 0 is array[1] ^ 30 ^ 25, which equals array[1] ^ 7.
        array[1] = (char)(19311 ^ x);
        array[2] = (char)(array[1] ^ 30);
        array[0] = (char)(array[2] ^ 25);
        return array;
    }



    private char[] decodeSegment3A(int key) {
        char[] chars = new char[3];
        // The (char) cast keeps only the low 16 bits, so the 0xffff prefix of the constant and
        // key's upper bits never reach the result. For example, key and key + 0x10000 give the
        // same array.
        chars[2] = (char) (0xffffb25d ^ key);
        chars[1] = (char) (chars[2] ^ 6);
        chars[0] = (char) (chars[2] ^ 4);
        return chars;
    }

    private char[] decodeSegment5A(int key) {
        char[] chars = new char[5];
        // This seed is the only place key enters. Every other slot is the seed XORed with a fixed
        // chain of constants, so changing key shifts all five chars in a fixed relation to one
        // another.
        chars[4] = (char) (23066 ^ key);
        chars[0] = (char) (chars[4] ^ 5);
        chars[1] = (char) (chars[4] ^ 9);
        chars[2] = (char) (chars[4] ^ 96);
        chars[3] = (char) (chars[1] ^ 18);
        return chars;
    }

    private static char[] decodeSegment5B(int key) {
        char[] chars = new char[5];
        chars[3] = (char) (26984 ^ key);
        chars[2] = (char) (chars[3] ^ 22);
        chars[4] = (char) (chars[3] ^ 17);
        chars[0] = (char) (chars[2] ^ 1);
        chars[1] = (char) (chars[0] ^ 23);
        return chars;
    }

    private static char[] decodeSegment14A(int key) {
        char[] chars = new char[14];
        // The slots are filled out of index order because each one depends on a slot set earlier
        // in the sequence. When editing, keep every read below the assignment it depends on, not
        // in index order.
        chars[6] = (char) (0xffffac8e ^ key);
        chars[5] = (char) (chars[6] ^ 43);
        chars[9] = (char) (chars[5] ^ 33);
        chars[0] = (char) (chars[5] ^ 38);
        chars[11] = (char) (chars[0] ^ 14);
        chars[3] = (char) (chars[11] ^ 19);
        chars[7] = (char) (chars[5] ^ 58);
        chars[10] = (char) (chars[3] ^ 27);
        chars[2] = (char) (chars[5] ^ 17);
        chars[13] = (char) (chars[6] ^ 2);
        chars[1] = (char) (chars[6] ^ 80);
        chars[4] = (char) (chars[13] ^ 4);
        chars[12] = (char) (chars[0] ^ 1);
        chars[8] = (char) (chars[10] ^ 45);
        return chars;
    }

    /**
     * key is ignored, and the result is always a zero-length array. Callers must handle an empty
     * result; there is no char 0 to read.
     */
    private static char[] decodeSegment0(int key) {
        return new char[0];
    }

    private static char[] decodeSegment5C(int key) {
        char[] chars = new char[5];
        chars[4] = (char) (0xffffa540 ^ key);
        chars[3] = (char) (chars[4] ^ 13);
        chars[1] = (char) (chars[4] ^ 3);
        chars[0] = (char) (chars[3] ^ 13);
        chars[2] = (char) (chars[1] ^ 12);
        return chars;
    }

    private char[] decodeSegment4A(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (10067 ^ key);
        chars[3] = (char) (chars[0] ^ 5);
        chars[1] = (char) (chars[3] ^ 96);
        chars[2] = (char) (chars[0] ^ 30);
        return chars;
    }

    private char[] decodeSegment31(int key) {
        char[] chars = new char[31];
        chars[3] = (char) (0xffffa45a ^ key);
        chars[14] = (char) (chars[3] ^ 17);
        chars[2] = (char) (chars[14] ^ 15);
        chars[7] = (char) (chars[3] ^ 4);
        chars[0] = (char) (chars[7] ^ 13);
        chars[16] = (char) (chars[2] ^ 13);
        chars[20] = (char) (chars[0] ^ 5);
        chars[22] = (char) (chars[16] ^ 28);
        chars[18] = (char) (chars[22] ^ 1);
        chars[13] = (char) (chars[14] ^ 15);
        chars[10] = (char) (chars[2] ^ 16);
        chars[4] = (char) (chars[0] ^ 4);
        chars[9] = (char) (chars[20] ^ 26);
        chars[25] = (char) (chars[10] ^ 16);
        chars[27] = (char) (chars[10] ^ 29);
        chars[5] = (char) (chars[4] ^ 19);
        chars[6] = (char) (chars[7] ^ 11);
        chars[12] = (char) (chars[3] ^ 10);
        chars[24] = (char) (chars[10] ^ 10);
        chars[11] = (char) (chars[16] ^ 0);
        chars[15] = (char) (chars[20] ^ 8);
        chars[17] = (char) (chars[4] ^ 10);
        chars[1] = (char) (chars[17] ^ 115);
        chars[30] = (char) (chars[0] ^ 26);
        chars[19] = (char) (chars[1] ^ 103);
        chars[8] = (char) (chars[17] ^ 18);
        chars[21] = (char) (chars[11] ^ 19);
        chars[29] = (char) (chars[18] ^ 0);
        chars[23] = (char) (chars[16] ^ 17);
        chars[26] = (char) (chars[12] ^ 14);
        chars[28] = (char) (chars[11] ^ 0);
        return chars;
    }

    private char[] decodeSegment19(int key) {
        char[] chars = new char[19];
        chars[13] = (char) (0xffff89f6 ^ key);
        chars[18] = (char) (chars[13] ^ 13);
        chars[6] = (char) (chars[18] ^ 28);
        chars[11] = (char) (chars[18] ^ 34);
        chars[2] = (char) (chars[13] ^ 13);
        chars[0] = (char) (chars[2] ^ 3);
        chars[9] = (char) (chars[6] ^ 6);
        chars[12] = (char) (chars[2] ^ 1);
        chars[4] = (char) (chars[12] ^ 27);
        chars[3] = (char) (chars[2] ^ 7);
        chars[7] = (char) (chars[6] ^ 37);
        chars[5] = (char) (chars[12] ^ 0);
        chars[14] = (char) (chars[11] ^ 45);
        chars[10] = (char) (chars[3] ^ 1);
        chars[15] = (char) (chars[3] ^ 29);
        chars[8] = (char) (chars[4] ^ 29);
        chars[1] = (char) (chars[8] ^ 6);
        chars[16] = (char) (chars[13] ^ 10);
        chars[17] = (char) (chars[5] ^ 0);
        return chars;
    }

    private static char[] decodeSegment7A(int key) {
        char[] chars = new char[7];
        chars[3] = (char) (25987 ^ key);
        chars[5] = (char) (chars[3] ^ 30);
        chars[1] = (char) (chars[3] ^ 58);
        chars[4] = (char) (chars[5] ^ 29);
        chars[6] = (char) (chars[3] ^ 105);
        chars[2] = (char) (chars[1] ^ 26);
        chars[0] = (char) (chars[1] ^ 73);
        return chars;
    }

    private static char[] decodeSegment3B(int key) {
        char[] chars = new char[3];
        chars[2] = (char) (0xfffff089 ^ key);
        chars[0] = (char) (chars[2] ^ 25);
        chars[1] = (char) (chars[0] ^ 7);
        return chars;
    }

    private char[] decodeSegment44(int key) {
        char[] chars = new char[44];
        chars[8] = (char) (0xffffa984 ^ key);
        chars[26] = (char) (chars[8] ^ 71);
        chars[15] = (char) (chars[26] ^ 79);
        chars[41] = (char) (chars[15] ^ 79);
        chars[30] = (char) (chars[41] ^ 79);
        chars[38] = (char) (chars[15] ^ 26);
        chars[18] = (char) (chars[41] ^ 82);
        chars[33] = (char) (chars[38] ^ 57);
        chars[36] = (char) (chars[38] ^ 54);
        chars[12] = (char) (chars[18] ^ 28);
        chars[23] = (char) (chars[8] ^ 14);
        chars[11] = (char) (chars[36] ^ 54);
        chars[6] = (char) (chars[18] ^ 62);
        chars[14] = (char) (chars[38] ^ 85);
        chars[16] = (char) (chars[33] ^ 58);
        chars[0] = (char) (chars[41] ^ 82);
        chars[5] = (char) (chars[14] ^ 69);
        chars[13] = (char) (chars[33] ^ 56);
        chars[42] = (char) (chars[30] ^ 85);
        chars[20] = (char) (chars[13] ^ 24);
        chars[7] = (char) (chars[26] ^ 79);
        chars[28] = (char) (chars[16] ^ 19);
        chars[29] = (char) (chars[5] ^ 8);
        chars[19] = (char) (chars[16] ^ 86);
        chars[25] = (char) (chars[26] ^ 12);
        chars[3] = (char) (chars[18] ^ 29);
        chars[22] = (char) (chars[11] ^ 24);
        chars[40] = (char) (chars[18] ^ 6);
        chars[34] = (char) (chars[30] ^ 0);
        chars[17] = (char) (chars[11] ^ 16);
        chars[39] = (char) (chars[19] ^ 78);
        chars[2] = (char) (chars[23] ^ 4);
        chars[35] = (char) (chars[22] ^ 10);
        chars[43] = (char) (chars[38] ^ 85);
        chars[37] = (char) (chars[36] ^ 44);
        chars[21] = (char) (chars[2] ^ 4);
        chars[1] = (char) (chars[40] ^ 17);
        chars[10] = (char) (chars[28] ^ 10);
        chars[27] = (char) (chars[11] ^ 7);
        chars[9] = (char) (chars[25] ^ 111);
        chars[31] = (char) (chars[38] ^ 1);
        chars[4] = (char) (chars[33] ^ 56);
        chars[32] = (char) (chars[7] ^ 10);
        chars[24] = (char) (chars[36] ^ 55);
        return chars;
    }

    private static char[] decodeSegment7B(int key) {
        char[] chars = new char[7];
        chars[3] = (char) (8318 ^ key);
        chars[6] = (char) (chars[3] ^ 49);
        chars[0] = (char) (chars[3] ^ 53);
        chars[2] = (char) (chars[0] ^ 17);
        chars[4] = (char) (chars[0] ^ 24);
        // chars[1] and chars[5] are computed by the identical expression from chars[6], so they
        // are always the same char.
        chars[1] = (char) (chars[6] ^ 21);
        chars[5] = (char) (chars[6] ^ 21);
        return chars;
    }

    private static char[] decodeSegment10A(int key) {
        char[] chars = new char[10];
        chars[2] = (char) (0xffffc074 ^ key);
        chars[7] = (char) (chars[2] ^ 58);
        chars[5] = (char) (chars[7] ^ 26);
        chars[1] = (char) (chars[7] ^ 12);
        chars[9] = (char) (chars[7] ^ 1);
        chars[3] = (char) (chars[9] ^ 10);
        chars[8] = (char) (chars[1] ^ 4);
        chars[6] = (char) (chars[5] ^ 61);
        chars[0] = (char) (chars[9] ^ 14);
        chars[4] = (char) (chars[2] ^ 39);
        return chars;
    }

    private char[] decodeSegment14B(int key) {
        char[] chars = new char[14];
        chars[1] = (char) (26176 ^ key);
        chars[9] = (char) (chars[1] ^ 89);
        chars[8] = (char) (chars[1] ^ 101);
        chars[13] = (char) (chars[1] ^ 91);
        chars[0] = (char) (chars[8] ^ 24);
        chars[12] = (char) (chars[13] ^ 7);
        chars[3] = (char) (chars[1] ^ 90);
        chars[6] = (char) (chars[13] ^ 11);
        chars[2] = (char) (chars[12] ^ 37);
        chars[7] = (char) (chars[13] ^ 28);
        chars[4] = (char) (chars[12] ^ 14);
        chars[5] = (char) (chars[0] ^ 47);
        chars[11] = (char) (chars[12] ^ 14);
        chars[10] = (char) (chars[7] ^ 7);
        return chars;
    }

    private char[] decodeSegment10B(int key) {
        char[] chars = new char[10];
        chars[7] = (char) (0xfffff0cf ^ key);
        chars[1] = (char) (chars[7] ^ 22);
        // chars[9] and chars[4] are both chars[1] ^ 23, so they always match.
        chars[9] = (char) (chars[1] ^ 23);
        chars[4] = (char) (chars[1] ^ 23);
        chars[0] = (char) (chars[7] ^ 11);
        chars[2] = (char) (chars[0] ^ 17);
        chars[3] = (char) (chars[1] ^ 52);
        chars[8] = (char) (chars[7] ^ 8);
        chars[6] = (char) (chars[4] ^ 38);
        chars[5] = (char) (chars[9] ^ 8);
        return chars;
    }

    private static char[] decodeSegment11(int key) {
        char[] chars = new char[11];
        chars[10] = (char) (0xfffffbdd ^ key);
        chars[9] = (char) (chars[10] ^ 21);
        chars[6] = (char) (chars[9] ^ 27);
        chars[2] = (char) (chars[6] ^ 31);
        chars[4] = (char) (chars[9] ^ 31);
        chars[3] = (char) (chars[2] ^ 3);
        chars[5] = (char) (chars[6] ^ 25);
        chars[1] = (char) (chars[2] ^ 17);
        chars[8] = (char) (chars[6] ^ 18);
        chars[0] = (char) (chars[10] ^ 11);
        chars[7] = (char) (chars[9] ^ 36);
        return chars;
    }

    private char[] decodeSegment6A(int key) {
        char[] chars = new char[6];
        chars[3] = (char) (8045 ^ key);
        // XOR with 0 makes chars[1] a copy of the seed in chars[3].
        chars[1] = (char) (chars[3] ^ 0);
        chars[5] = (char) (chars[1] ^ 82);
        chars[2] = (char) (chars[1] ^ 19);
        chars[4] = (char) (chars[2] ^ 31);
        chars[0] = (char) (chars[3] ^ 17);
        return chars;
    }

    private char[] decodeSegment4B(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (10471 ^ key);
        chars[2] = (char) (chars[0] ^ 60);
        chars[1] = (char) (chars[0] ^ 22);
        chars[3] = (char) (chars[2] ^ 45);
        return chars;
    }

    private static char[] decodeSegment10C(int key) {
        char[] chars = new char[10];
        chars[4] = (char) (10622 ^ key);
        chars[1] = (char) (chars[4] ^ 29);
        chars[3] = (char) (chars[4] ^ 3);
        chars[6] = (char) (chars[3] ^ 31);
        chars[8] = (char) (chars[3] ^ 57);
        chars[7] = (char) (chars[1] ^ 26);
        chars[2] = (char) (chars[8] ^ 40);
        chars[5] = (char) (chars[2] ^ 9);
        chars[9] = (char) (chars[3] ^ 20);
        chars[0] = (char) (chars[8] ^ 58);
        return chars;
    }

    private static char[] decodeSegment14C(int key) {
        char[] chars = new char[14];
        chars[10] = (char) (0xfffff995 ^ key);
        chars[1] = (char) (chars[10] ^ 64);
        chars[13] = (char) (chars[10] ^ 27);
        chars[4] = (char) (chars[13] ^ 9);
        chars[0] = (char) (chars[10] ^ 61);
        chars[11] = (char) (chars[4] ^ 0);
        chars[2] = (char) (chars[1] ^ 121);
        chars[8] = (char) (chars[13] ^ 62);
        chars[5] = (char) (chars[10] ^ 18);
        chars[9] = (char) (chars[2] ^ 32);
        chars[12] = (char) (chars[10] ^ 28);
        chars[3] = (char) (chars[0] ^ 39);
        chars[7] = (char) (chars[8] ^ 34);
        chars[6] = (char) (chars[8] ^ 53);
        return chars;
    }

    private static char[] decodeSegment7C(int key) {
        char[] chars = new char[7];
        chars[3] = (char) (2566 ^ key);
        chars[0] = (char) (chars[3] ^ 54);
        chars[4] = (char) (chars[0] ^ 27);
        chars[1] = (char) (chars[4] ^ 16);
        chars[2] = (char) (chars[4] ^ 3);
        chars[5] = (char) (chars[3] ^ 36);
        chars[6] = (char) (chars[2] ^ 31);
        return chars;
    }

    private char[] decodeSegment3C(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (13129 ^ key);
        chars[2] = (char) (chars[0] ^ 20);
        chars[1] = (char) (chars[0] ^ 3);
        return chars;
    }

    private static char[] decodeSegment4C(int key) {
        char[] chars = new char[4];
        chars[1] = (char) (0xfffff773 ^ key);
        chars[0] = (char) (chars[1] ^ 13);
        chars[2] = (char) (chars[0] ^ 4);
        chars[3] = (char) (chars[0] ^ 17);
        return chars;
    }

    private static char[] decodeSegment6B(int key) {
        char[] chars = new char[6];
        chars[3] = (char) (0xffffd195 ^ key);
        chars[5] = (char) (chars[3] ^ 12);
        // chars[4] and chars[1] both come from chars[3] ^ 7 and are always equal. chars[0] and
        // chars[2] then both derive from chars[1].
        chars[4] = (char) (chars[3] ^ 7);
        chars[1] = (char) (chars[3] ^ 7);
        chars[0] = (char) (chars[1] ^ 1);
        chars[2] = (char) (chars[1] ^ 2);
        return chars;
    }

    private static char[] decodeSegment41(int key) {
        char[] chars = new char[41];
        chars[23] = (char) (0xffffa9d6 ^ key);
        chars[12] = (char) (chars[23] ^ 13);
        chars[4] = (char) (chars[23] ^ 42);
        chars[30] = (char) (chars[4] ^ 57);
        chars[33] = (char) (chars[23] ^ 23);
        chars[32] = (char) (chars[12] ^ 57);
        chars[10] = (char) (chars[4] ^ 63);
        chars[34] = (char) (chars[30] ^ 25);
        chars[17] = (char) (chars[4] ^ 109);
        chars[38] = (char) (chars[32] ^ 54);
        chars[0] = (char) (chars[30] ^ 4);
        chars[24] = (char) (chars[32] ^ 54);
        chars[35] = (char) (chars[12] ^ 35);
        chars[11] = (char) (chars[10] ^ 82);
        chars[2] = (char) (chars[24] ^ 2);
        chars[9] = (char) (chars[34] ^ 2);
        chars[16] = (char) (chars[9] ^ 6);
        chars[3] = (char) (chars[34] ^ 8);
        chars[29] = (char) (chars[30] ^ 29);
        chars[31] = (char) (chars[3] ^ 13);
        chars[1] = (char) (chars[35] ^ 40);
        chars[26] = (char) (chars[1] ^ 15);
        chars[15] = (char) (chars[10] ^ 2);
        chars[36] = (char) (chars[38] ^ 1);
        chars[7] = (char) (chars[30] ^ 29);
        chars[8] = (char) (chars[10] ^ 6);
        chars[13] = (char) (chars[16] ^ 26);
        chars[22] = (char) (chars[36] ^ 5);
        chars[21] = (char) (chars[26] ^ 62);
        chars[28] = (char) (chars[15] ^ 39);
        chars[39] = (char) (chars[8] ^ 26);
        chars[40] = (char) (chars[32] ^ 55);
        chars[5] = (char) (chars[31] ^ 7);
        chars[6] = (char) (chars[30] ^ 26);
        chars[25] = (char) (chars[8] ^ 49);
        chars[27] = (char) (chars[28] ^ 51);
        chars[37] = (char) (chars[30] ^ 84);
        chars[20] = (char) (chars[3] ^ 2);
        chars[18] = (char) (chars[16] ^ 5);
        chars[14] = (char) (chars[38] ^ 4);
        chars[19] = (char) (chars[28] ^ 56);
        return chars;
    }

    private static char[] decodeSegment12(int key) {
        char[] chars = new char[12];
        chars[7] = (char) (0xffffd66f ^ key);
        chars[11] = (char) (chars[7] ^ 21);
        chars[4] = (char) (chars[11] ^ 24);
        chars[2] = (char) (chars[11] ^ 17);
        chars[1] = (char) (chars[4] ^ 31);
        chars[0] = (char) (chars[7] ^ 20);
        chars[5] = (char) (chars[4] ^ 5);
        chars[9] = (char) (chars[11] ^ 58);
        chars[6] = (char) (chars[5] ^ 25);
        chars[10] = (char) (chars[7] ^ 4);
        chars[3] = (char) (chars[5] ^ 40);
        chars[8] = (char) (chars[6] ^ 9);
        return chars;
    }

    private static char[] decodeSegment4D(int key) {
        char[] chars = new char[4];
        chars[1] = (char) (0xffffb3b6 ^ key);
        chars[3] = (char) (chars[1] ^ 28);
        chars[0] = (char) (chars[3] ^ 17);
        chars[2] = (char) (chars[0] ^ 4);
        return chars;
    }

    private char[] decodeSegment1(int key) {
        char[] chars = new char[1];
        // This is the single-char case: the result is just the low 16 bits of 15029 ^ key.
        chars[0] = (char) (15029 ^ key);
        return chars;
    }

    private static char[] decodeSegment5D(int key) {
        char[] chars = new char[5];
        chars[0] = (char) (0xfffffdd7 ^ key);
        // chars[1] and chars[2] share the same expression and always hold the same char. chars[4]
        // derives from chars[2].
        chars[1] = (char) (chars[0] ^ 17);
        chars[3] = (char) (chars[0] ^ 40);
        chars[2] = (char) (chars[0] ^ 17);
        chars[4] = (char) (chars[2] ^ 20);
        return chars;
    }

    private char[] decodeSegment15(int key) {
        char[] chars = new char[15];
        // chars[4] is chars[14] ^ 76, and chars[7] applies ^ 76 again, so chars[7] always equals
        // the seed chars[14]. Likewise chars[0] undoes the ^ 12 of chars[9] and equals chars[5].
        chars[14] = (char) (0xffffe352 ^ key);
        chars[4] = (char) (chars[14] ^ 76);
        chars[7] = (char) (chars[4] ^ 76);
        chars[5] = (char) (chars[14] ^ 73);
        chars[10] = (char) (chars[14] ^ 69);
        chars[8] = (char) (chars[14] ^ 83);
        chars[9] = (char) (chars[5] ^ 12);
        chars[0] = (char) (chars[9] ^ 12);
        chars[11] = (char) (chars[8] ^ 23);
        chars[1] = (char) (chars[14] ^ 78);
        chars[3] = (char) (chars[4] ^ 13);
        chars[2] = (char) (chars[5] ^ 31);
        chars[6] = (char) (chars[9] ^ 1);
        chars[13] = (char) (chars[11] ^ 0);
        chars[12] = (char) (chars[1] ^ 39);
        return chars;
    }



    private static char[] xorDecodeTwentySix(int key) {
        char[] chars = new char[26];
        // The key enters only here. Each later slot is this seed XORed with fixed constants, so
        // every slot equals the key XOR its own constant, cut to the low 16 bits. A different key
        // changes every char, but gives no error and always the same length.
        chars[6] = (char) ((31383 ^ key));
        // Each right-hand side reads a slot set on an earlier line. Moving a line above the line
        // that sets its source would read the array's default 0 and change the result.
        chars[7] = (char) ((chars[6] ^ 43));
        chars[16] = (char) ((chars[6] ^ 60));
        chars[2] = (char) ((chars[6] ^ 17));
        chars[22] = (char) ((chars[2] ^ 49));
        chars[17] = (char) ((chars[22] ^ 11));
        chars[11] = (char) ((chars[7] ^ 4));
        chars[4] = (char) ((chars[6] ^ 33));
        chars[3] = (char) ((chars[16] ^ 30));
        chars[0] = (char) ((chars[22] ^ 6));
        chars[24] = (char) ((chars[4] ^ 6));
        chars[5] = (char) ((chars[24] ^ 14));
        chars[8] = (char) ((chars[22] ^ 25));
        chars[25] = (char) ((chars[8] ^ 16));
        chars[21] = (char) ((chars[3] ^ 3));
        chars[14] = (char) ((chars[4] ^ 60));
        chars[23] = (char) ((chars[6] ^ 40));
        chars[15] = (char) ((chars[6] ^ 45));
        chars[18] = (char) ((chars[23] ^ 3));
        chars[9] = (char) ((chars[14] ^ 17));
        chars[12] = (char) ((chars[21] ^ 1));
        chars[1] = (char) ((chars[12] ^ 91));
        chars[13] = (char) ((chars[4] ^ 4));
        chars[10] = (char) ((chars[2] ^ 51));
        chars[19] = (char) ((chars[15] ^ 13));
        chars[20] = (char) ((chars[5] ^ 36));
        // All 26 slots are written exactly once above, so no slot is left at the default 0.
        return chars;
    }

    /**
     * Same seed-then-chain scheme as the other helpers, with a six-char result.
     */
    private static char[] xorDecodeSix(int key) {
        char[] chars = new char[6];
        // A negative seed is fine: the int XOR carries sign bits, but the char cast keeps only the
        // low 16 bits.
        chars[3] = (char) ((-15150 ^ key));
        chars[4] = (char) ((chars[3] ^ 1));
        chars[0] = (char) ((chars[4] ^ 6));
        // XOR with 0 copies the value, so slot 5 always equals slot 0.
        chars[5] = (char) ((chars[0] ^ 0));
        chars[1] = (char) ((chars[4] ^ 1));
        chars[2] = (char) ((chars[4] ^ 20));
        return chars;
    }

    /**
     * Ignores the key and always returns a fresh zero-length array.
     */
    private static char[] emptyCharsOne(int key) {
        return new char[0];
    }

    /**
     * Same scheme. The relation between any two slots is fixed by the constants alone. For
     * example, slot 8 is always slot 9 ^ 9, whatever the key.
     */
    private static char[] xorDecodeTwelve(int key) {
        char[] chars = new char[12];
        chars[9] = (char) ((21801 ^ key));
        chars[8] = (char) ((chars[9] ^ 9));
        // XOR is its own inverse, so slot 8 can also be read back as slot 4 ^ 59. Changing either
        // constant breaks that pairing for every later slot derived from it.
        chars[4] = (char) ((chars[8] ^ 59));
        chars[6] = (char) ((chars[4] ^ 56));
        chars[1] = (char) ((chars[9] ^ 3));
        chars[0] = (char) ((chars[8] ^ 89));
        chars[10] = (char) ((chars[8] ^ 28));
        chars[2] = (char) ((chars[0] ^ 80));
        chars[5] = (char) ((chars[2] ^ 25));
        chars[11] = (char) ((chars[6] ^ 64));
        chars[7] = (char) ((chars[9] ^ 36));
        chars[3] = (char) ((chars[5] ^ 4));
        return chars;
    }

    private static char[] xorDecodeThirteen(int key) {
        char[] chars = new char[13];
        // Three slots copy this one through ^ 0, so slots 0, 6 and 12 always hold the same char.
        chars[6] = (char) ((23751 ^ key));
        chars[12] = (char) ((chars[6] ^ 0));
        chars[8] = (char) ((chars[6] ^ 21));
        chars[0] = (char) ((chars[6] ^ 0));
        chars[11] = (char) ((chars[6] ^ 22));
        chars[9] = (char) ((chars[0] ^ 10));
        chars[10] = (char) ((chars[6] ^ 11));
        chars[7] = (char) ((chars[8] ^ 3));
        chars[2] = (char) ((chars[10] ^ 28));
        chars[4] = (char) ((chars[6] ^ 23));
        chars[3] = (char) ((chars[4] ^ 29));
        chars[5] = (char) ((chars[11] ^ 33));
        // Slots 1 and 2 both come from slot 10 ^ 28, so they are always equal.
        chars[1] = (char) ((chars[10] ^ 28));
        return chars;
    }

    /**
     * Same scheme. Slot 20 copies slot 6 through ^ 0.
     */
    private static char[] xorDecodeTwentyOne(int key) {
        char[] chars = new char[21];
        chars[7] = (char) ((-16315 ^ key));
        chars[2] = (char) ((chars[7] ^ 15));
        chars[15] = (char) ((chars[7] ^ 32));
        chars[5] = (char) ((chars[2] ^ 51));
        chars[19] = (char) ((chars[7] ^ 24));
        chars[13] = (char) ((chars[19] ^ 25));
        chars[1] = (char) ((chars[15] ^ 58));
        chars[18] = (char) ((chars[1] ^ 29));
        chars[6] = (char) ((chars[7] ^ 11));
        chars[16] = (char) ((chars[18] ^ 8));
        chars[9] = (char) ((chars[1] ^ 17));
        chars[20] = (char) ((chars[6] ^ 0));
        chars[10] = (char) ((chars[18] ^ 27));
        chars[4] = (char) ((chars[19] ^ 2));
        chars[8] = (char) ((chars[13] ^ 11));
        chars[14] = (char) ((chars[6] ^ 8));
        chars[3] = (char) ((chars[2] ^ 19));
        chars[12] = (char) ((chars[15] ^ 60));
        chars[11] = (char) ((chars[15] ^ 8));
        chars[0] = (char) ((chars[6] ^ 22));
        chars[17] = (char) ((chars[12] ^ 6));
        return chars;
    }

    /**
     * An instance method, though it reads no fields. It behaves the same as the static helpers.
     */
    private char[] xorDecodeThirteenSecond(int key) {
        char[] chars = new char[13];
        chars[2] = (char) ((15150 ^ key));
        chars[10] = (char) ((chars[2] ^ 7));
        chars[1] = (char) ((chars[2] ^ 19));
        chars[0] = (char) ((chars[2] ^ 2));
        chars[6] = (char) ((chars[0] ^ 77));
        chars[11] = (char) ((chars[10] ^ 25));
        chars[4] = (char) ((chars[6] ^ 80));
        chars[5] = (char) ((chars[2] ^ 82));
        // Slots 6 and 7 are both slot 0 ^ 77, so they are always equal.
        chars[7] = (char) ((chars[0] ^ 77));
        chars[3] = (char) ((chars[10] ^ 20));
        chars[9] = (char) ((chars[11] ^ 2));
        chars[8] = (char) ((chars[7] ^ 29));
        chars[12] = (char) ((chars[8] ^ 76));
        return chars;
    }

    /**
     * Slots 4 and 6 are always equal, because slot 4 is slot 6 ^ 0.
     */
    private static char[] xorDecodeSeven(int key) {
        char[] chars = new char[7];
        chars[6] = (char) ((7910 ^ key));
        chars[3] = (char) ((chars[6] ^ 37));
        chars[4] = (char) ((chars[6] ^ 0));
        chars[5] = (char) ((chars[6] ^ 21));
        chars[0] = (char) ((chars[4] ^ 13));
        chars[1] = (char) ((chars[4] ^ 14));
        chars[2] = (char) ((chars[0] ^ 11));
        return chars;
    }

    /**
     * Same scheme as the static helpers, without reading instance state.
     */
    private char[] xorDecodeElevenFirst(int key) {
        char[] chars = new char[11];
        chars[5] = (char) ((2355 ^ key));
        chars[0] = (char) ((chars[5] ^ 44));
        chars[10] = (char) ((chars[0] ^ 56));
        chars[1] = (char) ((chars[0] ^ 20));
        chars[3] = (char) ((chars[10] ^ 51));
        chars[7] = (char) ((chars[0] ^ 39));
        chars[9] = (char) ((chars[1] ^ 59));
        chars[8] = (char) ((chars[5] ^ 26));
        chars[6] = (char) ((chars[8] ^ 3));
        chars[2] = (char) ((chars[9] ^ 38));
        chars[4] = (char) ((chars[8] ^ 109));
        return chars;
    }

    private char[] xorDecodeEight(int key) {
        char[] chars = new char[8];
        // Slot 2 copies this seed through ^ 0, so slots 2 and 4 are always equal.
        chars[4] = (char) ((-20609 ^ key));
        chars[5] = (char) ((chars[4] ^ 13));
        chars[2] = (char) ((chars[4] ^ 0));
        chars[6] = (char) ((chars[5] ^ 48));
        chars[0] = (char) ((chars[2] ^ 17));
        chars[1] = (char) ((chars[0] ^ 11));
        chars[7] = (char) ((chars[5] ^ 29));
        chars[3] = (char) ((chars[1] ^ 7));
        return chars;
    }

    /**
     * Four chars, each the seed XORed with a fixed constant chain.
     */
    private char[] xorDecodeFourFirst(int key) {
        char[] chars = new char[4];
        chars[2] = (char) ((25234 ^ key));
        chars[3] = (char) ((chars[2] ^ 31));
        chars[1] = (char) ((chars[3] ^ 12));
        chars[0] = (char) ((chars[3] ^ 22));
        return chars;
    }

    private static char[] xorDecodeTen(int key) {
        char[] chars = new char[10];
        chars[5] = (char) ((2377 ^ key));
        chars[2] = (char) ((chars[5] ^ 2));
        chars[3] = (char) ((chars[2] ^ 38));
        chars[6] = (char) ((chars[2] ^ 3));
        chars[0] = (char) ((chars[2] ^ 17));
        chars[4] = (char) ((chars[3] ^ 51));
        chars[9] = (char) ((chars[4] ^ 11));
        chars[7] = (char) ((chars[9] ^ 7));
        chars[8] = (char) ((chars[7] ^ 6));
        chars[1] = (char) ((chars[4] ^ 21));
        return chars;
    }

    private static char[] xorDecodeElevenSecond(int key) {
        char[] chars = new char[11];
        chars[8] = (char) ((16120 ^ key));
        chars[4] = (char) ((chars[8] ^ 23));
        chars[9] = (char) ((chars[4] ^ 1));
        chars[3] = (char) ((chars[4] ^ 0));
        chars[7] = (char) ((chars[9] ^ 55));
        chars[5] = (char) ((chars[4] ^ 29));
        chars[1] = (char) ((chars[4] ^ 4));
        chars[0] = (char) ((chars[5] ^ 24));
        chars[6] = (char) ((chars[8] ^ 23));
        chars[2] = (char) ((chars[5] ^ 42));
        chars[10] = (char) ((chars[7] ^ 39));
        return chars;
    }

    /**
     * Each of the other three slots is derived directly from slot 1.
     */
    private char[] xorDecodeFourSecond(int key) {
        char[] chars = new char[4];
        chars[1] = (char) ((10915 ^ key));
        chars[3] = (char) ((chars[1] ^ 96));
        chars[2] = (char) ((chars[1] ^ 104));
        chars[0] = (char) ((chars[1] ^ 101));
        return chars;
    }

    /**
     * Slot 4 copies slot 1 through ^ 0.
     */
    private char[] xorDecodeEightSecond(int key) {
        char[] chars = new char[8];
        chars[7] = (char) ((-14473 ^ key));
        chars[2] = (char) ((chars[7] ^ 83));
        chars[0] = (char) ((chars[7] ^ 99));
        chars[3] = (char) ((chars[7] ^ 78));
        chars[1] = (char) ((chars[2] ^ 7));
        chars[4] = (char) ((chars[1] ^ 0));
        chars[6] = (char) ((chars[2] ^ 11));
        chars[5] = (char) ((chars[6] ^ 1));
        return chars;
    }

    private static char[] xorDecodeFourFourth(int key) {
        char[] chars = new char[4];
        chars[1] = (char) ((31651 ^ key));
        chars[2] = (char) ((chars[1] ^ 12));
        chars[0] = (char) ((chars[2] ^ 3));
        chars[3] = (char) ((chars[0] ^ 11));
        return chars;
    }

    /**
     * The longest chain, with 38 chars. Some slots sit several steps from the seed, so reordering
     * any line is more likely to pull in an unset 0 here.
     */
    private static char[] xorDecodeThirtyEight(int key) {
        char[] chars = new char[38];
        chars[33] = (char) ((3460 ^ key));
        chars[29] = (char) ((chars[33] ^ 25));
        chars[1] = (char) ((chars[29] ^ 8));
        chars[27] = (char) ((chars[29] ^ 13));
        chars[18] = (char) ((chars[1] ^ 13));
        chars[7] = (char) ((chars[27] ^ 13));
        chars[15] = (char) ((chars[29] ^ 25));
        chars[6] = (char) ((chars[1] ^ 15));
        chars[13] = (char) ((chars[29] ^ 26));
        chars[32] = (char) ((chars[18] ^ 63));
        chars[0] = (char) ((chars[6] ^ 30));
        chars[17] = (char) ((chars[29] ^ 73));
        chars[8] = (char) ((chars[0] ^ 4));
        chars[22] = (char) ((chars[17] ^ 65));
        chars[9] = (char) ((chars[6] ^ 1));
        chars[23] = (char) ((chars[8] ^ 19));
        chars[35] = (char) ((chars[22] ^ 40));
        // XOR with 0 makes slot 37 always equal to slot 17.
        chars[37] = (char) ((chars[17] ^ 0));
        chars[2] = (char) ((chars[29] ^ 14));
        chars[14] = (char) ((chars[33] ^ 17));
        chars[20] = (char) ((chars[13] ^ 20));
        chars[31] = (char) ((chars[8] ^ 28));
        chars[19] = (char) ((chars[27] ^ 11));
        chars[12] = (char) ((chars[7] ^ 3));
        chars[21] = (char) ((chars[23] ^ 55));
        chars[11] = (char) ((chars[23] ^ 71));
        chars[28] = (char) ((chars[21] ^ 7));
        chars[10] = (char) ((chars[15] ^ 2));
        chars[25] = (char) ((chars[23] ^ 34));
        chars[34] = (char) ((chars[31] ^ 5));
        chars[24] = (char) ((chars[37] ^ 69));
        chars[3] = (char) ((chars[31] ^ 13));
        chars[16] = (char) ((chars[31] ^ 1));
        chars[4] = (char) ((chars[11] ^ 109));
        chars[5] = (char) ((chars[16] ^ 6));
        chars[26] = (char) ((chars[14] ^ 15));
        chars[36] = (char) ((chars[34] ^ 9));
        chars[30] = (char) ((chars[5] ^ 27));
        return chars;
    }

    /**
     * Same as the other empty helper: the key is unused and the result always has length 0.
     */
    private static char[] emptyCharsTwo(int key) {
        return new char[0];
    }

    /**
     * Same scheme, with a fifteen-char result.
     */
    private static char[] xorDecodeFifteen(int key) {
        char[] chars = new char[15];
        chars[3] = (char) ((-21894 ^ key));
        chars[1] = (char) ((chars[3] ^ 8));
        chars[8] = (char) ((chars[3] ^ 6));
        chars[0] = (char) ((chars[1] ^ 15));
        chars[4] = (char) ((chars[0] ^ 9));
        chars[2] = (char) ((chars[8] ^ 25));
        chars[11] = (char) ((chars[1] ^ 21));
        chars[14] = (char) ((chars[3] ^ 29));
        chars[12] = (char) ((chars[4] ^ 6));
        chars[5] = (char) ((chars[0] ^ 15));
        chars[13] = (char) ((chars[3] ^ 27));
        chars[9] = (char) ((chars[2] ^ 24));
        chars[7] = (char) ((chars[9] ^ 7));
        chars[6] = (char) ((chars[1] ^ 21));
        chars[10] = (char) ((chars[8] ^ 60));
        return chars;
    }

    /**
     * Slot 1 copies slot 5 through ^ 0.
     */
    private char[] xorDecodeSevenSecond(int key) {
        char[] chars = new char[7];
        chars[6] = (char) ((-11885 ^ key));
        chars[5] = (char) ((chars[6] ^ 29));
        chars[1] = (char) ((chars[5] ^ 0));
        chars[2] = (char) ((chars[1] ^ 1));
        chars[0] = (char) ((chars[2] ^ 3));
        chars[4] = (char) ((chars[2] ^ 26));
        chars[3] = (char) ((chars[0] ^ 4));
        return chars;
    }

    /**
     * Slots 3 and 20 are both slot 0 ^ 76, so they are always equal.
     */
    private static char[] xorDecodeTwentySixSecond(int key) {
        char[] chars = new char[26];
        chars[23] = (char) ((32017 ^ key));
        chars[17] = (char) ((chars[23] ^ 19));
        chars[8] = (char) ((chars[23] ^ 23));
        chars[15] = (char) ((chars[23] ^ 16));
        chars[0] = (char) ((chars[8] ^ 9));
        chars[24] = (char) ((chars[8] ^ 10));
        chars[3] = (char) ((chars[0] ^ 76));
        chars[5] = (char) ((chars[23] ^ 49));
        chars[20] = (char) ((chars[0] ^ 76));
        chars[10] = (char) ((chars[15] ^ 52));
        chars[1] = (char) ((chars[15] ^ 13));
        chars[11] = (char) ((chars[17] ^ 8));
        chars[7] = (char) ((chars[1] ^ 56));
        chars[19] = (char) ((chars[0] ^ 7));
        chars[22] = (char) ((chars[8] ^ 23));
        chars[6] = (char) ((chars[8] ^ 69));
        chars[16] = (char) ((chars[7] ^ 59));
        chars[2] = (char) ((chars[20] ^ 71));
        chars[12] = (char) ((chars[11] ^ 12));
        chars[14] = (char) ((chars[17] ^ 65));
        chars[9] = (char) ((chars[6] ^ 66));
        chars[18] = (char) ((chars[17] ^ 15));
        chars[4] = (char) ((chars[5] ^ 22));
        chars[13] = (char) ((chars[7] ^ 32));
        chars[25] = (char) ((chars[20] ^ 82));
        chars[21] = (char) ((chars[11] ^ 12));
        return chars;
    }

    /**
     * Instance counterpart of the empty helpers. It always returns length 0.
     */
    private char[] emptyCharsThree(int key) {
        return new char[0];
    }

    /**
     * Three chars. Slot 1 comes from slot 2, so slot 2 must be set first.
     */
    private char[] xorDecodeThree(int key) {
        char[] chars = new char[3];
        chars[0] = (char) ((-29623 ^ key));
        chars[2] = (char) ((chars[0] ^ 4));
        chars[1] = (char) ((chars[2] ^ 6));
        return chars;
    }

    /**
     * Three chars, derived in the order 0, 2, 1 for the same reason.
     */
    private static char[] xorDecodeThreeSecond(int key) {
        char[] chars = new char[3];
        chars[0] = (char) ((30684 ^ key));
        chars[2] = (char) ((chars[0] ^ 25));
        chars[1] = (char) ((chars[2] ^ 30));
        return chars;
    }

    /**
     * Slots 1, 5 and 13 are all slot 15 ^ 2, so they are always equal.
     */
    private static char[] xorDecodeTwenty(int key) {
        char[] chars = new char[20];
        chars[8] = (char) ((22606 ^ key));
        chars[7] = (char) ((chars[8] ^ 125));
        chars[2] = (char) ((chars[8] ^ 91));
        chars[15] = (char) ((chars[8] ^ 88));
        chars[0] = (char) ((chars[2] ^ 3));
        chars[9] = (char) ((chars[8] ^ 101));
        chars[3] = (char) ((chars[15] ^ 4));
        chars[16] = (char) ((chars[0] ^ 12));
        chars[19] = (char) ((chars[0] ^ 8));
        chars[5] = (char) ((chars[15] ^ 2));
        chars[17] = (char) ((chars[15] ^ 3));
        chars[13] = (char) ((chars[15] ^ 2));
        chars[12] = (char) ((chars[16] ^ 7));
        chars[10] = (char) ((chars[13] ^ 10));
        chars[11] = (char) ((chars[5] ^ 29));
        chars[18] = (char) ((chars[10] ^ 6));
        chars[1] = (char) ((chars[15] ^ 2));
        // Slot 6 copies slot 11 through ^ 0.
        chars[6] = (char) ((chars[11] ^ 0));
        chars[14] = (char) ((chars[18] ^ 17));
        chars[4] = (char) ((chars[15] ^ 25));
        return chars;
    }

    /**
     * Slots 1 and 2 are both slot 3 ^ 29, so they are always equal.
     */
    private static char[] xorDecodeTwelveSecond(int key) {
        char[] chars = new char[12];
        chars[8] = (char) ((21237 ^ key));
        chars[4] = (char) ((chars[8] ^ 21));
        chars[3] = (char) ((chars[8] ^ 8));
        chars[5] = (char) ((chars[8] ^ 51));
        chars[0] = (char) ((chars[3] ^ 10));
        chars[6] = (char) ((chars[0] ^ 23));
        chars[2] = (char) ((chars[3] ^ 29));
        chars[9] = (char) ((chars[0] ^ 2));
        chars[1] = (char) ((chars[3] ^ 29));
        chars[10] = (char) ((chars[8] ^ 2));
        chars[11] = (char) ((chars[10] ^ 23));
        chars[7] = (char) ((chars[5] ^ 61));
        return chars;
    }

    /**
     * Slot 18 copies the seed through ^ 0, and slots 2 and 3 are both slot 8 ^ 19.
     */
    private char[] xorDecodeTwentyOneSecond(int key) {
        char[] chars = new char[21];
        chars[5] = (char) ((-22679 ^ key));
        chars[18] = (char) ((chars[5] ^ 0));
        chars[11] = (char) ((chars[5] ^ 45));
        chars[7] = (char) ((chars[5] ^ 62));
        chars[12] = (char) ((chars[18] ^ 15));
        chars[16] = (char) ((chars[18] ^ 1));
        chars[8] = (char) ((chars[11] ^ 34));
        chars[3] = (char) ((chars[8] ^ 19));
        chars[20] = (char) ((chars[3] ^ 79));
        chars[15] = (char) ((chars[8] ^ 34));
        chars[0] = (char) ((chars[12] ^ 2));
        chars[19] = (char) ((chars[5] ^ 26));
        chars[17] = (char) ((chars[20] ^ 72));
        chars[13] = (char) ((chars[18] ^ 2));
        chars[9] = (char) ((chars[15] ^ 36));
        chars[6] = (char) ((chars[16] ^ 27));
        chars[14] = (char) ((chars[19] ^ 24));
        chars[2] = (char) ((chars[8] ^ 19));
        chars[4] = (char) ((chars[20] ^ 88));
        chars[10] = (char) ((chars[11] ^ 38));
        chars[1] = (char) ((chars[15] ^ 54));
        return chars;
    }

    /**
     * Several ^ 0 steps: slot 6 equals slot 3, slot 1 equals slot 2, and slot 0 equals slot 8.
     */
    private static char[] xorDecodeNine(int key) {
        char[] chars = new char[9];
        chars[3] = (char) ((30794 ^ key));
        chars[8] = (char) ((chars[3] ^ 10));
        chars[6] = (char) ((chars[3] ^ 0));
        chars[4] = (char) ((chars[8] ^ 23));
        chars[2] = (char) ((chars[6] ^ 29));
        chars[1] = (char) ((chars[2] ^ 0));
        chars[0] = (char) ((chars[8] ^ 0));
        chars[5] = (char) ((chars[0] ^ 38));
        chars[7] = (char) ((chars[4] ^ 22));
        return chars;
    }

    /**
     * Slots 4, 5 and 11 always match, since slot 5 is slot 0 ^ 47 like slot 4, and slot 11 copies
     * slot 4.
     */
    private static char[] xorDecodeFourteen(int key) {
        char[] chars = new char[14];
        chars[0] = (char) ((-9198 ^ key));
        chars[13] = (char) ((chars[0] ^ 38));
        chars[4] = (char) ((chars[0] ^ 47));
        chars[11] = (char) ((chars[4] ^ 0));
        chars[12] = (char) ((chars[4] ^ 14));
        chars[3] = (char) ((chars[13] ^ 1));
        chars[1] = (char) ((chars[11] ^ 82));
        chars[5] = (char) ((chars[0] ^ 47));
        chars[9] = (char) ((chars[12] ^ 5));
        chars[6] = (char) ((chars[12] ^ 12));
        chars[7] = (char) ((chars[3] ^ 29));
        chars[8] = (char) ((chars[3] ^ 63));
        chars[10] = (char) ((chars[7] ^ 7));
        chars[2] = (char) ((chars[3] ^ 35));
        return chars;
    }

    private boolean reportEnabled = false;
    private boolean sampleEnabled = true;
    private String startUrl;
    private String bugmeViewId;

    // Each decoder builds a char array from the seed by a fixed chain of XORs.
    private char[] decodeCl(int sp) {
        // The array length fixes the output length. Every one of the twelve slots is assigned
        // exactly once below.
        char[] en = new char[12];
        // Only the low 16 bits of sp reach the result, because the cast to char drops the upper
        // half of the XOR. The 0xffff prefix on the constant is dropped the same way. Seeds that
        // differ by 0x10000 therefore yield identical arrays.
        en[0] = (char) (0xffff92e7 ^ sp);
        // Each later slot is derived from a slot already filled, so these statements must stay in
        // this order. Moving one above its source would read the default zero char and corrupt
        // every slot that depends on it.
        en[9] = (char) (en[0] ^ 23);
        en[10] = (char) (en[0] ^ 22);
        en[3] = (char) (en[9] ^ 20);
        en[6] = (char) (en[10] ^ 27);
        en[4] = (char) (en[6] ^ 25);
        en[8] = (char) (en[0] ^ 35);
        en[11] = (char) (en[3] ^ 14);
        en[5] = (char) (en[8] ^ 40);
        en[2] = (char) (en[10] ^ 28);
        en[7] = (char) (en[6] ^ 29);
        en[1] = (char) (en[4] ^ 19);
        return en;
    }

    /**
     * Static and instance builders work alike and none reads or writes object state, so the result
     * depends on the seed alone.
     */
    private static char[] decodeCm(int sp) {
        char[] en = new char[8];
        en[6] = (char) (0x1579 ^ sp);
        en[1] = (char) (en[6] ^ 60);
        en[4] = (char) (en[6] ^ 32);
        en[7] = (char) (en[6] ^ 45);
        en[3] = (char) (en[7] ^ 8);
        en[5] = (char) (en[4] ^ 10);
        en[0] = (char) (en[1] ^ 5);
        en[2] = (char) (en[5] ^ 1);
        return en;
    }

    private static char[] decodeCn(int sp) {
        char[] en = new char[11];
        en[2] = (char) (0xffff96a9 ^ sp);
        // XOR with 0 copies en[2], so slots 1 and 2 always hold the same char. Slots 4 and 10, and
        // slots 0 and 6, are paired the same way.
        en[1] = (char) (en[2] ^ 0);
        en[7] = (char) (en[2] ^ 28);
        en[3] = (char) (en[2] ^ 29);
        en[5] = (char) (en[2] ^ 32);
        en[10] = (char) (en[7] ^ 28);
        en[4] = (char) (en[10] ^ 0);
        en[0] = (char) (en[7] ^ 11);
        en[9] = (char) (en[2] ^ 23);
        en[8] = (char) (en[7] ^ 10);
        en[6] = (char) (en[0] ^ 0);
        return en;
    }

    private static char[] decodeCo(int sp) {
        char[] en = new char[2];
        // The two chars differ only in the lowest bit, since en[0] is en[1] ^ 1.
        en[1] = (char) (0xffffeca5 ^ sp);
        en[0] = (char) (en[1] ^ 1);
        return en;
    }

    private static char[] decodeCp(int sp) {
        char[] en = new char[4];
        en[1] = (char) (0x2c06 ^ sp);
        en[3] = (char) (en[1] ^ 28);
        en[0] = (char) (en[1] ^ 13);
        en[2] = (char) (en[0] ^ 4);
        return en;
    }

    private char[] decodeCq(int sp) {
        char[] en = new char[8];
        en[0] = (char) (0x2b0e ^ sp);
        en[3] = (char) (en[0] ^ 3);
        en[1] = (char) (en[0] ^ 7);
        en[4] = (char) (en[1] ^ 19);
        en[5] = (char) (en[1] ^ 12);
        en[6] = (char) (en[1] ^ 10);
        en[2] = (char) (en[4] ^ 30);
        en[7] = (char) (en[0] ^ 16);
        return en;
    }

    private char[] decodeCr(int sp) {
        char[] en = new char[8];
        en[2] = (char) (0xffffb29d ^ sp);
        en[3] = (char) (en[2] ^ 14);
        en[0] = (char) (en[3] ^ 28);
        en[7] = (char) (en[2] ^ 6);
        en[1] = (char) (en[0] ^ 5);
        en[6] = (char) (en[3] ^ 37);
        en[4] = (char) (en[7] ^ 13);
        en[5] = (char) (en[6] ^ 42);
        return en;
    }

    private char[] decodeCs(int sp) {
        char[] en = new char[7];
        en[6] = (char) (0x7544 ^ sp);
        en[2] = (char) (en[6] ^ 13);
        en[0] = (char) (en[2] ^ 10);
        en[5] = (char) (en[0] ^ 6);
        en[1] = (char) (en[5] ^ 9);
        en[4] = (char) (en[6] ^ 15);
        en[3] = (char) (en[0] ^ 0);
        return en;
    }

    private static char[] decodeCt(int sp) {
        char[] en = new char[16];
        en[11] = (char) (0xffffeb2b ^ sp);
        en[1] = (char) (en[11] ^ 122);
        en[5] = (char) (en[1] ^ 114);
        en[6] = (char) (en[5] ^ 2);
        en[8] = (char) (en[6] ^ 4);
        en[10] = (char) (en[8] ^ 15);
        en[7] = (char) (en[11] ^ 16);
        en[13] = (char) (en[10] ^ 3);
        en[3] = (char) (en[11] ^ 31);
        en[9] = (char) (en[8] ^ 3);
        en[14] = (char) (en[8] ^ 0);
        en[15] = (char) (en[5] ^ 11);
        en[4] = (char) (en[9] ^ 3);
        en[2] = (char) (en[9] ^ 29);
        en[0] = (char) (en[7] ^ 23);
        en[12] = (char) (en[7] ^ 13);
        return en;
    }

    private char[] decodeCu(int sp) {
        char[] en = new char[11];
        en[5] = (char) (0x4ce1 ^ sp);
        en[1] = (char) (en[5] ^ 5);
        en[10] = (char) (en[5] ^ 84);
        en[7] = (char) (en[5] ^ 28);
        en[0] = (char) (en[1] ^ 50);
        en[6] = (char) (en[1] ^ 24);
        en[9] = (char) (en[6] ^ 17);
        en[3] = (char) (en[9] ^ 11);
        en[2] = (char) (en[7] ^ 26);
        en[4] = (char) (en[1] ^ 11);
        en[8] = (char) (en[4] ^ 3);
        return en;
    }

    private char[] decodeCv(int sp) {
        char[] en = new char[5];
        en[2] = (char) (0x3577 ^ sp);
        en[4] = (char) (en[2] ^ 21);
        // en[1] and en[4] are both en[2] ^ 21, so they are always equal.
        en[1] = (char) (en[2] ^ 21);
        en[0] = (char) (en[4] ^ 7);
        en[3] = (char) (en[1] ^ 6);
        return en;
    }

    private char[] decodeCw(int sp) {
        char[] en = new char[11];
        en[8] = (char) (0x6452 ^ sp);
        en[4] = (char) (en[8] ^ 1);
        en[9] = (char) (en[4] ^ 12);
        en[1] = (char) (en[8] ^ 11);
        en[5] = (char) (en[4] ^ 29);
        en[0] = (char) (en[1] ^ 21);
        en[10] = (char) (en[5] ^ 23);
        en[3] = (char) (en[5] ^ 20);
        en[2] = (char) (en[5] ^ 0);
        en[6] = (char) (en[4] ^ 2);
        en[7] = (char) (en[5] ^ 19);
        return en;
    }

    private static char[] decodeCx(int sp) {
        char[] en = new char[6];
        en[2] = (char) (0xffff8613 ^ sp);
        en[3] = (char) (en[2] ^ 39);
        en[4] = (char) (en[2] ^ 47);
        en[1] = (char) (en[3] ^ 6);
        en[5] = (char) (en[2] ^ 38);
        en[0] = (char) (en[5] ^ 12);
        return en;
    }

    private static char[] decodeCy(int sp) {
        char[] en = new char[3];
        en[0] = (char) (0xffffe4cb ^ sp);
        en[1] = (char) (en[0] ^ 28);
        en[2] = (char) (en[0] ^ 10);
        return en;
    }

    private char[] decodeCz(int sp) {
        char[] en = new char[10];
        en[6] = (char) (0xfffffef8 ^ sp);
        en[2] = (char) (en[6] ^ 20);
        en[4] = (char) (en[6] ^ 28);
        en[1] = (char) (en[6] ^ 25);
        en[7] = (char) (en[1] ^ 8);
        en[3] = (char) (en[6] ^ 1);
        en[8] = (char) (en[3] ^ 17);
        en[5] = (char) (en[6] ^ 1);
        en[0] = (char) (en[3] ^ 42);
        en[9] = (char) (en[1] ^ 81);
        return en;
    }

    private static char[] decodeD(int sp) {
        char[] en = new char[14];
        en[8] = (char) (0xffff9648 ^ sp);
        en[9] = (char) (en[8] ^ 60);
        en[11] = (char) (en[9] ^ 11);
        en[1] = (char) (en[9] ^ 89);
        en[10] = (char) (en[1] ^ 64);
        en[13] = (char) (en[9] ^ 2);
        en[6] = (char) (en[11] ^ 2);
        en[4] = (char) (en[10] ^ 18);
        en[3] = (char) (en[6] ^ 10);
        en[5] = (char) (en[9] ^ 11);
        en[2] = (char) (en[1] ^ 121);
        en[7] = (char) (en[3] ^ 29);
        en[0] = (char) (en[7] ^ 58);
        en[12] = (char) (en[7] ^ 27);
        return en;
    }

    private char[] decodeE(int sp) {
        char[] en = new char[7];
        en[1] = (char) (0x4307 ^ sp);
        en[6] = (char) (en[1] ^ 11);
        en[3] = (char) (en[6] ^ 29);
        en[5] = (char) (en[3] ^ 28);
        en[4] = (char) (en[5] ^ 6);
        en[0] = (char) (en[4] ^ 31);
        en[2] = (char) (en[3] ^ 1);
        return en;
    }

    private static char[] decodeF(int sp) {
        // Ignores the seed and always returns a zero-length array.
        return new char[0];
    }

    private char[] decodeG(int sp) {
        // Ignores the seed and always returns a zero-length array.
        return new char[0];
    }

    private static char[] decodeH(int sp) {
        char[] en = new char[8];
        en[5] = (char) (0xffffe8e4 ^ sp);
        en[4] = (char) (en[5] ^ 44);
        en[1] = (char) (en[5] ^ 14);
        en[2] = (char) (en[5] ^ 6);
        en[3] = (char) (en[4] ^ 47);
        en[0] = (char) (en[2] ^ 15);
        en[6] = (char) (en[2] ^ 13);
        en[7] = (char) (en[5] ^ 10);
        return en;
    }

    private static char[] decodeI(int sp) {
        char[] en = new char[5];
        en[0] = (char) (0x7ea5 ^ sp);
        en[3] = (char) (en[0] ^ 10);
        en[2] = (char) (en[3] ^ 29);
        // en[1] and en[2] are both en[3] ^ 29, and en[4] copies en[1], so slots 1, 2 and 4 are
        // always equal.
        en[1] = (char) (en[3] ^ 29);
        en[4] = (char) (en[1] ^ 0);
        return en;
    }

    private char[] decodeJ(int sp) {
        char[] en = new char[6];
        en[5] = (char) (0xffffe43f ^ sp);
        en[4] = (char) (en[5] ^ 6);
        en[3] = (char) (en[5] ^ 7);
        en[2] = (char) (en[4] ^ 20);
        en[0] = (char) (en[5] ^ 0);
        en[1] = (char) (en[3] ^ 0);
        return en;
    }

    private char[] decodeK(int sp) {
        char[] en = new char[6];
        en[4] = (char) (0xffffb0ec ^ sp);
        en[2] = (char) (en[4] ^ 46);
        en[5] = (char) (en[2] ^ 3);
        en[3] = (char) (en[2] ^ 2);
        en[1] = (char) (en[4] ^ 40);
        en[0] = (char) (en[4] ^ 57);
        return en;
    }

    private static char[] decodeL(int sp) {
        char[] en = new char[5];
        en[4] = (char) (0xffff8993 ^ sp);
        en[0] = (char) (en[4] ^ 36);
        en[1] = (char) (en[0] ^ 26);
        en[2] = (char) (en[0] ^ 58);
        en[3] = (char) (en[2] ^ 3);
        return en;
    }

    private static char[] decodeM(int sp) {
        char[] en = new char[11];
        en[1] = (char) (0x5e70 ^ sp);
        en[5] = (char) (en[1] ^ 21);
        en[6] = (char) (en[5] ^ 23);
        en[0] = (char) (en[1] ^ 17);
        en[8] = (char) (en[5] ^ 12);
        en[9] = (char) (en[6] ^ 29);
        en[2] = (char) (en[0] ^ 17);
        en[10] = (char) (en[2] ^ 30);
        en[4] = (char) (en[1] ^ 38);
        en[7] = (char) (en[2] ^ 3);
        en[3] = (char) (en[8] ^ 17);
        return en;
    }

    private char[] decodeN(int sp) {
        char[] en = new char[15];
        en[10] = (char) (0xffffdc8a ^ sp);
        en[6] = (char) (en[10] ^ 56);
        en[14] = (char) (en[10] ^ 84);
        en[4] = (char) (en[14] ^ 84);
        en[3] = (char) (en[10] ^ 27);
        en[8] = (char) (en[6] ^ 43);
        en[13] = (char) (en[14] ^ 69);
        en[7] = (char) (en[14] ^ 79);
        en[11] = (char) (en[4] ^ 13);
        en[2] = (char) (en[3] ^ 2);
        en[1] = (char) (en[6] ^ 41);
        en[5] = (char) (en[3] ^ 10);
        en[9] = (char) (en[5] ^ 69);
        en[12] = (char) (en[11] ^ 9);
        en[0] = (char) (en[9] ^ 82);
        return en;
    }

    private static char[] decodeO(int sp) {
        char[] en = new char[5];
        en[1] = (char) (0x31ec ^ sp);
        // Slots 1, 2 and 4 are always equal, because each XOR here with 0 copies the same char.
        en[4] = (char) (en[1] ^ 0);
        en[0] = (char) (en[4] ^ 23);
        en[2] = (char) (en[4] ^ 0);
        en[3] = (char) (en[0] ^ 10);
        return en;
    }

    private static char[] decodeP(int sp) {
        char[] en = new char[3];
        en[2] = (char) (0x1c77 ^ sp);
        en[1] = (char) (en[2] ^ 10);
        en[0] = (char) (en[1] ^ 11);
        return en;
    }

    private static char[] decodeQ(int sp) {
        // Ignores the seed and always returns a zero-length array.
        return new char[0];
    }

    private static char[] decodeR(int sp) {
        char[] en = new char[7];
        en[1] = (char) (0x78f5 ^ sp);
        en[3] = (char) (en[1] ^ 28);
        en[2] = (char) (en[3] ^ 35);
        en[4] = (char) (en[2] ^ 47);
        en[6] = (char) (en[3] ^ 3);
        en[0] = (char) (en[4] ^ 10);
        en[5] = (char) (en[1] ^ 18);
        return en;
    }

    private static char[] decodeS(int sp) {
        char[] en = new char[3];
        en[1] = (char) (0xffffe84c ^ sp);
        en[0] = (char) (en[1] ^ 3);
        en[2] = (char) (en[0] ^ 20);
        return en;
    }

    private static char[] decodeT(int sp) {
        char[] en = new char[10];
        en[1] = (char) (0x3672 ^ sp);
        en[4] = (char) (en[1] ^ 12);
        en[6] = (char) (en[1] ^ 55);
        en[3] = (char) (en[4] ^ 6);
        en[8] = (char) (en[6] ^ 36);
        en[5] = (char) (en[4] ^ 1);
        en[2] = (char) (en[1] ^ 23);
        en[7] = (char) (en[5] ^ 23);
        en[9] = (char) (en[2] ^ 17);
        en[0] = (char) (en[7] ^ 24);
        return en;
    }

    private char[] decodeU(int sp) {
        char[] en = new char[42];
        // This is the longest chain: all 42 slots trace back to en[22], so a single seed
        // determines the whole array. Any edit to one step changes every slot derived after it.
        en[22] = (char) (0xffff9c54 ^ sp);
        en[36] = (char) (en[22] ^ 116);
        en[19] = (char) (en[22] ^ 71);
        en[10] = (char) (en[36] ^ 51);
        en[32] = (char) (en[10] ^ 23);
        en[2] = (char) (en[36] ^ 6);
        en[28] = (char) (en[22] ^ 65);
        en[5] = (char) (en[36] ^ 59);
        en[20] = (char) (en[10] ^ 2);
        en[9] = (char) (en[5] ^ 0);
        en[13] = (char) (en[19] ^ 14);
        en[18] = (char) (en[36] ^ 51);
        en[0] = (char) (en[10] ^ 15);
        en[14] = (char) (en[32] ^ 19);
        en[16] = (char) (en[2] ^ 30);
        en[4] = (char) (en[16] ^ 33);
        en[39] = (char) (en[9] ^ 10);
        en[7] = (char) (en[14] ^ 6);
        en[17] = (char) (en[32] ^ 31);
        en[8] = (char) (en[10] ^ 43);
        en[24] = (char) (en[0] ^ 9);
        en[29] = (char) (en[0] ^ 28);
        en[25] = (char) (en[20] ^ 2);
        en[35] = (char) (en[0] ^ 13);
        en[40] = (char) (en[39] ^ 11);
        en[12] = (char) (en[39] ^ 9);
        en[21] = (char) (en[12] ^ 30);
        en[27] = (char) (en[10] ^ 35);
        en[37] = (char) (en[36] ^ 59);
        en[33] = (char) (en[7] ^ 4);
        en[1] = (char) (en[16] ^ 121);
        en[23] = (char) (en[19] ^ 23);
        en[3] = (char) (en[9] ^ 10);
        en[30] = (char) (en[40] ^ 15);
        en[31] = (char) (en[17] ^ 65);
        en[6] = (char) (en[3] ^ 17);
        en[41] = (char) (en[32] ^ 74);
        en[34] = (char) (en[17] ^ 8);
        en[11] = (char) (en[4] ^ 46);
        en[38] = (char) (en[5] ^ 4);
        en[26] = (char) (en[4] ^ 8);
        en[15] = (char) (en[18] ^ 12);
        return en;
    }

    private char[] decodeV(int sp) {
        char[] en = new char[7];
        en[2] = (char) (0x46da ^ sp);
        en[3] = (char) (en[2] ^ 7);
        en[4] = (char) (en[3] ^ 29);
        en[1] = (char) (en[2] ^ 1);
        en[5] = (char) (en[1] ^ 0);
        en[6] = (char) (en[1] ^ 29);
        en[0] = (char) (en[4] ^ 25);
        return en;
    }

    private char[] decodeW(int sp) {
        char[] en = new char[8];
        en[3] = (char) (0xffffb959 ^ sp);
        en[4] = (char) (en[3] ^ 6);
        en[0] = (char) (en[3] ^ 8);
        en[6] = (char) (en[0] ^ 40);
        en[2] = (char) (en[6] ^ 61);
        en[7] = (char) (en[3] ^ 13);
        en[1] = (char) (en[4] ^ 12);
        en[5] = (char) (en[0] ^ 15);
        return en;
    }

    private static char[] decodeX(int sp) {
        char[] en = new char[9];
        en[5] = (char) (0x5eef ^ sp);
        en[2] = (char) (en[5] ^ 3);
        en[6] = (char) (en[5] ^ 18);
        en[7] = (char) (en[5] ^ 44);
        en[4] = (char) (en[6] ^ 30);
        en[8] = (char) (en[6] ^ 19);
        en[3] = (char) (en[7] ^ 63);
        en[1] = (char) (en[7] ^ 44);
        en[0] = (char) (en[5] ^ 23);
        return en;
    }

    private char[] decodeY(int sp) {
        char[] en = new char[7];
        en[3] = (char) (0x42b4 ^ sp);
        en[5] = (char) (en[3] ^ 36);
        en[6] = (char) (en[5] ^ 21);
        en[1] = (char) (en[6] ^ 21);
        en[4] = (char) (en[3] ^ 45);
        en[0] = (char) (en[3] ^ 53);
        // en[2] and en[5] are both en[3] ^ 36, and en[1] = en[6] ^ 21 = en[5], so slots 1, 2 and 5
        // always match.
        en[2] = (char) (en[3] ^ 36);
        return en;
    }

    private char[] decodeZ(int sp) {
        char[] en = new char[8];
        en[5] = (char) (0xffff9f8c ^ sp);
        en[6] = (char) (en[5] ^ 19);
        en[3] = (char) (en[5] ^ 58);
        en[2] = (char) (en[3] ^ 43);
        en[0] = (char) (en[6] ^ 9);
        en[1] = (char) (en[2] ^ 8);
        en[7] = (char) (en[1] ^ 3);
        en[4] = (char) (en[3] ^ 41);
        return en;
    }

    /**
     * Called four times and defined in no piece; no other void (H5Event) member is its match,
     * and nothing shows which record it sends: left empty.
     */
    private void logPageData(H5Event event) {
    }

    /**
     * Called from logEventDetails and defined in no piece; no single void (H5Event) member is its
     * match, and nothing shows what it does: left empty.
     */
    private void processEvent(H5Event event) {
    }

    // Handlers that interceptEvent and handleEvent pass param to and no piece defines: the
    // unused void (JSONObject) members are several, so none is a single match, and nothing shows
    // which record each sends: left empty.
    private void logAutomation2(JSONObject param) {
    }

    private void logCommonParams(JSONObject param) {
    }

    private void logDiagnoseIfChanged(JSONObject param) {
    }

    private void logDslError(JSONObject param) {
    }

    private void logEventParams(JSONObject param) {
    }

    private void logExtraParams(JSONObject param) {
    }

    private void logKeepAlivePerformance(JSONObject param) {
    }

    private void logNebulaTechData(JSONObject param) {
    }

    private void logPageParams(JSONObject param) {
    }

    private void logReportData(JSONObject param) {
    }

    private static char[] altBehaviorLogTypeChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] behaviorLogTypeChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] blackListEntryChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeDefaultTarget(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeEmptyClickLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeEmptyParamLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeItemSeparator(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKeyValueSeparator(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKnownTargetFive(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKnownTargetFour(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKnownTargetOne(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKnownTargetSix(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKnownTargetThree(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKnownTargetTwo(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeMaxCountLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeMaxCountPrefix(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeMultiItemsKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeOverCountLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeOverLimitLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodePageIdKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodePageTokenLogPrefix(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeParam1Key(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeParam2Key(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeParam3Key(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeParam4Key(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodePrefixSeparator(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeRetryTimesPrefix(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeSpmTriggerValue(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeTargetKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeTargetLogPrefix(int seed) {
        return missingHelper(seed);
    }

    private static char[] defaultBehaviourIdChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] defaultExceptionCodeChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] defaultRetryCountChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] defaultSeedIdChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] exceptionLogTypeChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] fixedSeedIdChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] fixedSeedLogTypeChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] latitudeLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] locationLogTypeChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] longitudeLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] overrideCodeLogTypeChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] overrideExceptionCodeChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] uploadLogMessageChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] uploadLogTagChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] uploadTriggerCodeChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] uploadTriggerLogTypeChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] versionLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeApdhField2Key(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeAppVersionKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeBridgeErrorKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeBridgeErrorLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeBridgeErrorTag(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeBridgeLogIdKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeBridgeValuesKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeClickExtraKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeClickLogTag(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeClickSeedKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeClickSpmKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeCountKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeDefaultClickParam(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeDefaultLogId(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeDoubleParam3(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeDoubleParam4(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeFirstCheckKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeMobileTimeoutKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeNoAppearLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeNoFirstRenderLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeNotCompleteLog(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodePageParamKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodePerfAppIdsKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodePerfConfigName(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodePerfLogTag(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodePerfSwitchKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodePerfSwitchOn(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodePerfTimeoutMessage(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeReplacedLogId(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeSingleParam2(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeSingleParam3(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeSingleParam4(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeTemplateTimeKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeTripleParam4(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeWifiTimeoutKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] appIdKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] appVersionKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] appearFromNativeKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] appearKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] appxSdkVersionKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] charsetKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] configDefaultChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] configFieldChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] configNameChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] configValueKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] dslVersionKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] extraDefaultChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] firstContextKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] firstContextNameChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] firstExtraKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] firstExtraNameChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] firstLoadChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] htmlSizeKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] isLocalKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] mimeTypeKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] modeKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] modeParamChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] modeTwoValueChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] multimediaIdKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] navigationStartKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] otherModeValueChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] pageSizeKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] publicIdKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] referUrlKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] resolvedUrlKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] secondContextKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] secondContextNameChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] secondExtraKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] secondExtraNameChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] seedIdChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] statusCodeKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] stopLoadingKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] stopLoadingWithLocKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] timestampKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] tinyAppValueChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] urlKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] webViewVersionKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] codeKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] defaultErrorMsgChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] defaultLastErrorChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] emptyErrorMsgChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] entryKeyFieldChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] entryValueFieldChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] errorMsgKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] httpErrorMsgChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] lastErrorKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] logPrefixChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] logTagChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] skippedPageUrlChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] actionNameKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] actionTypeKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] argsKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] beforeActionNameChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] beforeBizTypeChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] beforeEnabledChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] beforeExtraInfoChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] beforeTokenChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] beforeVersionChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] behaviorKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] bizReportActionChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] bizTypeKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] configActionChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] configKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] configLogPrefixChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeAppIdKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeDefaultSourceValue(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeDurationKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeEndKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeErrorMsgKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeErrorNameKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeErrorSourceKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeExceptionSeedId(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeHttpErrorResult(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeMainResUrl(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeNormalResult(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeOtherSourceValue(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodePublicIdKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeResUrlKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeResultKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeSourceKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeSourceParamKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeStartKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeStatusCodeKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeStatusValueKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeTimeoutResult(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeUrlKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] enabledKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] endLogMessageChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] endTypeChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] eventParamsActionChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] extraInfoKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] infoKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] modelKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] pageEventActionChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] pageParamsKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] renamedKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] restartLogPrefixChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] restartTypeChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] sharedKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] sourceParamKeyChars(int seed) {
        return missingHelper(seed);
    }

    /** Decoder helpers that the file calls and no piece defines: a placeholder from the seed. */
    private static char[] missingHelper(int seed) {
        return ("h" + Integer.toHexString(seed)).toCharArray();
    }
}
