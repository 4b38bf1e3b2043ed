/*
 * Stand-in for the dynamic-release behaviour log: each processing step of a resource (its type,
 * id, version, status, the step and any error) becomes one behaviour record through the
 * framework's behaviour logger, tagged with the request's trigger time (when); a coverage record
 * says which bundle versions a scene found.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;

import java.util.Map;

public class DynamicReleaseBehaveLogger {
    private static final String BEHAVIOUR_PRO = "DynamicRelease";

    public static volatile int when;

    public static void writeLog(String bizType, String resId, String resVersion, int resStatus, String action,
                                Throwable error, Map<String, String> params) {
        Behavor behavor = new Behavor();
        behavor.setSeedID(action);
        behavor.setAppID(bizType);
        behavor.setParam1(resId);
        behavor.setParam2(resVersion);
        behavor.setParam3(String.valueOf(resStatus));
        behavor.addExtParam("when", String.valueOf(when));
        if (error != null) {
            behavor.addExtParam("error", String.valueOf(error));
        }
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                behavor.addExtParam(entry.getKey(), entry.getValue());
            }
        }
        LoggerFactory.getBehavorLogger().event(BEHAVIOUR_PRO, behavor);
    }

    public static void writeLog(String bizType, String resId, String resVersion, int resStatus, String action,
                                Map<String, String> params) {
        writeLog(bizType, resId, resVersion, resStatus, action, null, params);
    }

    public static void writeDiffLog(String bizType, String resId, String resVersion, int resStatus, String diffStatus,
                                    Throwable error) {
        writeLog(bizType, resId, resVersion, resStatus, diffStatus, error, null);
    }

    public static void writeExceptionLog(String action, String message, Throwable error) {
        Behavor behavor = new Behavor();
        behavor.setSeedID(action);
        behavor.setParam1(message);
        behavor.addExtParam("when", String.valueOf(when));
        if (error != null) {
            behavor.addExtParam("error", String.valueOf(error));
        }
        LoggerFactory.getBehavorLogger().event(BEHAVIOUR_PRO, behavor);
    }

    public static void writeCoverageLog(Map<String, String> versions, boolean found, String action, String scene) {
        Behavor behavor = new Behavor();
        behavor.setSeedID(action);
        behavor.setParam1(scene);
        behavor.setParam2(String.valueOf(found));
        if (versions != null) {
            for (Map.Entry<String, String> entry : versions.entrySet()) {
                behavor.addExtParam(entry.getKey(), entry.getValue());
            }
        }
        LoggerFactory.getBehavorLogger().event(BEHAVIOUR_PRO, behavor);
    }
}
