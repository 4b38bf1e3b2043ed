package com.mpaas.cdp.biz.log;

import com.mpaas.cdp.util.AdLog;

import strings.NativeBridge;

/**
 * AD biz log class
 *
 */
public class AdBizLog {
    /**
     * space object fill phase
     */
    public static final String ADBIZ_STEP_FILL   = null;
    /**
     * rpc phase
     */
    public static final String ADBIZ_STEP_RPC    = null;
    /**
     * getSpaceInfo api phase
     */
    public static final String ADBIZ_STEP_SHOW   = null;
    /**
     * space object filter phase
     */
    public static final String ADBIZ_STEP_FILTER = null;

    // the constants above are assigned here at class initialization
    static {
        NativeBridge.initConstants(AdBizLog.class, 985);
    }

    /**
     * output adbizLog for each step
     */
    public static void e(String stage, String extCode, String extMsg, Exception throwable) {
        // Fills the looked-up format with stage, extCode and extMsg, in that order.
        AdLog.e(String.format(NativeBridge.lookup(33240), stage, extCode, extMsg));
    }

    /**
     * Takes the same three arguments as e, logged at info level with its own format.
     */
    public static void info(String stage, String extCode, String extMsg) {
        AdLog.i(String.format(NativeBridge.lookup(33241), stage, extCode, extMsg));
    }

    /**
     * Warning-level counterpart of info, with its own format.
     */
    public static void w(String stage, String extCode, String extMsg) {
        AdLog.w(String.format(NativeBridge.lookup(33242), stage, extCode, extMsg));
    }
}
