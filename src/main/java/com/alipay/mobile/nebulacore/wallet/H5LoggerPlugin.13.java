package com.alipay.mobile.nebulacore.wallet;
import android.os.Bundle;
import android.text.TextUtils;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.log.H5Logger;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.env.H5Environment;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Page-level logging plugin. logEvent reports a page's end and, once per page, its pageData;
 * handlePageInfo prepares the next page and re-arms that one-shot report.
 */
public class H5LoggerPlugin extends H5SimplePlugin {
    private int counter;
    private HashMap<String, String> extraParams;
    private HashMap<String, Object> contextParams;
    private JSONArray logEntries;
    private H5Page page;
    private H5PageData pageData;
    private boolean dataLoaded;
    private String appId;
    private String appVersion;
    private String bizType;
    private AtomicBoolean started = new AtomicBoolean(false);
    private boolean enabled2 = false;//为 true 时，页面结束后触发日志上传
    private boolean enabled3 = true;//为 true 时，页面结束时上报一次 pageData
    /**
     * ConcurrentHashMap rejects null keys and values, so every put here must pass non-null
     * strings.
     */
    private Map<String, String> pageParams = new ConcurrentHashMap<>();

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
}
