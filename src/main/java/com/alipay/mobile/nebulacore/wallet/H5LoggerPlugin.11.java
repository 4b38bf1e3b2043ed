package com.alipay.mobile.nebulacore.wallet;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5AvailablePageData;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.log.H5Logger;
import com.alipay.mobile.nebula.provider.H5LogProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5NetworkUtil;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.wallet.H5ThreadPoolFactory;
import com.alipay.mobile.nebula.webview.WebViewType;
import com.alipay.mobile.nebulacore.env.H5Environment;
import com.alipay.mobile.nebulacore.util.NebulaUtil;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Page-level logging plugin. It flags slow page loads, forwards bridge log calls to logBehavior,
 * and counts click logs against a per-instance limit.
 */
public class H5LoggerPlugin extends H5SimplePlugin {

    /**
     * Default for maxLogCount. With 1000, the 1001st counted click log is the first one over the
     * limit.
     */
    private static final int DEFAULT_MAX_LOG_COUNT = 1000;
    private H5LogProvider logProvider;
    private String appVersion;
    private int retryCount;
    private int maxLogCount = DEFAULT_MAX_LOG_COUNT;
    /**
     * Flipped by the over-limit branch so that, while isTinyBrowserOpen is set, the over-limit
     * report goes out once per plugin instance.
     */
    private AtomicBoolean started = new AtomicBoolean();
    private boolean isTinyBrowserOpen = false;
    private boolean reportFlag = false;
    private AtomicBoolean firstLoadFlag = new AtomicBoolean(false);
    private boolean dslErrorFlag = false;
    private boolean initialized;
    private String pageId;
    private H5PageData pageData;
    private H5Page page;
    private boolean pageLoaded;
    private int errorCode;
    private String errorMessage;
    private String appId;
    private boolean dataLoaded;
    private String pageUrl;
    private String appVersion2;
    /**
     * The map is concurrent, but clearPageCache also locks on it so that clearing is atomic
     * against other code that synchronizes on the same map.
     */
    private Map<String, String> pageParams = new ConcurrentHashMap<String, String>();
    private HashMap<String, Object> contextParams;
    private String extraInfo;
    private H5AvailablePageData availablePageData;
    private JSONArray logEntries;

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
                String str = H5Utils.getString(conf, new String(switchKeyChars).intern());
                char[] appIdsKeyChars = decodePerfAppIdsKey(2067950908 - 252538722 - 36);
                String str2 = H5Utils.getString(conf, new String(appIdsKeyChars).intern());
                // The timeout, in seconds, comes from one config key on Wi-Fi and from another on
                // every other network type.
                int time = H5NetworkUtil.getInstance().getNetworkType() == H5NetworkUtil.Network.NETWORK_WIFI
                        ? H5Utils.getInt(conf, new String(decodeWifiTimeoutKey(-57 - 1818820595 ^ 0xb98e8791)).intern())
                        : H5Utils.getInt(conf, new String(decodeMobileTimeoutKey(1205958611 - 1099955210 - 74)).intern());
                if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2) && !TextUtils.isEmpty(pageAppId)) {
                    char[] switchOnChars = decodePerfSwitchOn(640446411 - -1240298838 - 111);
                    if (new String(switchOnChars).intern().equalsIgnoreCase(str)) {
                        if (NebulaUtil.isAppIdMatch(str2, pageAppId)) {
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
}
