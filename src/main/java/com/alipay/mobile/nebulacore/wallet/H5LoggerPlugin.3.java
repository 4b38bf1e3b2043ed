package com.alipay.mobile.nebulacore.wallet;

import android.os.Bundle;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.log.H5Logger;
import com.alipay.mobile.nebula.log.H5MonitorLogConfig;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.util.NebulaUtil;

/**
 * Plugin that turns page events into log records: a share result and a session that was opened
 * from native code.
 */
public class H5LoggerPlugin extends H5SimplePlugin {
    
    private H5Page page;
    private H5PageData pageData;
    private boolean loggingEnabled = false;
    private boolean monitorEnabled = false;
    
    private int errorCode;
    private String pageUrl;
    private String appVersion;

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
     * Logs a session started from native code. putPageDataExtra runs on the calling thread before
     * the work is queued, so it completes before the background task reads the page.
     */
    private void logSessionFromNative(final JSONObject params) {
        putPageDataExtra();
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

}
