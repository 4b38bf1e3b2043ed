package com.alipay.mobile.nebulacore.wallet;

import android.app.Activity;
import android.text.TextUtils;
import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5PageImageManager;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.monitor.track.TrackPageConfig;
import com.alipay.mobile.nebula.log.H5Logger;
import com.alipay.mobile.nebula.provider.H5LogProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulacore.env.H5Environment;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * H5Logger处理类
 */
public class H5LoggerPlugin extends H5SimplePlugin {
    private String appId;
    private int type;
    private JSONArray logEntries;
    private int maxLogCount = 1000;
    private AtomicBoolean started = new AtomicBoolean(false);

    private HashMap<String, String> extraParams;

    private boolean enabled2 = false;

    private boolean enabled3 = true;

    private boolean enabled = true;

    private H5Page page;
    private String appVersion3;

    /**
     * A ConcurrentHashMap rejects null values, so every value put into it must be non-null.
     */
    private Map<String, String> pageParams = new ConcurrentHashMap<String, String>();//用来存储页面的公共参数
    private String actionName;

    /**
     * When true, logPageEnd returns at once.
     */
    private boolean initialized;
    private H5PageData pageData;
    private String extraInfo;
    private H5LogProvider logProvider;
    private String bizType;

    private void logPageEnd(H5Event event) {
        // Skip when already initialized or when page logging is suppressed. No later step runs in
        // either case.
        if (initialized || shouldSkipPageLog()) {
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
}
