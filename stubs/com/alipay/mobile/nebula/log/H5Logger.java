/* Stand-in for the H5 container's business report: writes the report through H5Log. */
package com.alipay.mobile.nebula.log;

import com.alipay.mobile.nebula.util.H5Log;

public class H5Logger {

    public static void mtBizReport(String bizType, String subType, String code, String extra) {
        H5Log.d("H5Logger", bizType + " " + subType + " " + code + " " + extra);
    }

    /** For the logger plugin: the business report with its arguments, handed to the monitor logger. */
    public static void mtBizReport(String bizType, String subType, String code, java.util.Map<String, String> args) {
        com.alipay.mobile.common.logging.api.LoggerFactory.getMonitorLogger().mtBizReport(bizType, subType, code, args);
    }

    /** For the logger plugin: the context params the logs carry; the last click's spm is not kept (nothing reads it). */
    private static final java.util.Map<String, String> contextParams = new java.util.concurrent.ConcurrentHashMap<>();

    public static void setLastClickSpm(String spm) {
    }

    /** For the logger plugin: the record kinds that mark a diagnose or monitor record, and the page's business scenario. */
    public static final String DIAGNOSE = "DIAGNOSE";
    public static final String MONITOR = "MONITOR";
    public static String bizScenario;

    public static String getContextParam(String key) {
        return key == null ? null : contextParams.get(key);
    }

    /** The stop-loading time as the container recorded it. */
    public static long getCorrectStopLoading(long stopLoading, com.alipay.mobile.h5container.api.H5PageData pageData,
                                             com.alipay.mobile.h5container.api.H5AvailablePageData availablePageData) {
        return stopLoading;
    }

    /** No DSL runtime is here. */
    public static String getDslVersion(com.alipay.mobile.h5container.api.H5PageData pageData) {
        return null;
    }

    /** No page ids are kept by page token here. */
    public static String getPageId(String pageToken) {
        return null;
    }

    /** No renderer reports performance marks here: an empty map. */
    public static java.util.Map<String, String> getPerformanceDataMap(com.alipay.mobile.h5container.api.H5PageData pageData) {
        return new java.util.HashMap<>();
    }

    /** The page's app id, the referring URL, the business scenario and the DSL flag as one value. */
    public static String getUniteParam4(com.alipay.mobile.h5container.api.H5PageData pageData, String referUrl,
                                        String bizScenario, boolean dslError) {
        return "appId=" + (pageData == null ? null : pageData.getAppId()) + "^refer=" + referUrl
                + "^bizScenario=" + bizScenario + "^dsl=" + dslError;
    }

    public static void putContextParam(String key, String value) {
        if (key != null && value != null) {
            contextParams.put(key, value);
        }
    }

    /** A number from its text, 0 when it is none. */
    public static long getLongValue(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** No config switches the stock-trade log on here. */
    public static boolean enableStockTradeLog() {
        return false;
    }

    public static void performanceLoggerV2(String seedId, String ucId, String bizType, String param1, String param2, String param3, String param4) {
        H5Log.d("H5Logger", seedId + " " + ucId + " " + bizType + " " + param1 + " " + param2 + " " + param3 + " " + param4);
    }

    public static void performanceH5Exception(String seedId, String ucId, String bizType, String param1, String param2, String param3, String param4, String code, String extra) {
        H5Log.d("H5Logger", seedId + " " + ucId + " " + bizType + " " + param1 + " " + param2 + " " + param3 + " " + param4 + " " + code + " " + extra);
    }

    public static void h5RemoteLogClickLogger(String seedId, String ucId, String bizType, String param1, String param2, String param3, String param4, String spm, String a5, String a6, int level, String extra) {
        H5Log.d("H5Logger", seedId + " " + bizType + " " + param1 + " " + param2 + " " + param3 + " " + param4 + " " + spm + " " + level);
    }

    public static void h5BehaviorLogger(String behaviourId, String seedId, String ucId, String bizType, String param1, String param2, String param3, String param4, String a8, String a9, String a10, int level, String extra) {
        H5Log.d("H5Logger", behaviourId + " " + seedId + " " + bizType + " " + param1 + " " + param2 + " " + param3 + " " + param4 + " " + level);
    }
}
