/*
 * Stand-in for the dynamic-release coverage monitor: one behaviour record of whether a release
 * result was handled.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.assist;

import android.content.Context;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;

public class MonitorCoverage {
    public static void writeLog(Context context, boolean succeed) {
        Behavor behavor = new Behavor();
        behavor.setSeedID("DynamicReleaseCoverage");
        behavor.setParam1(String.valueOf(succeed));
        LoggerFactory.getBehavorLogger().event("DynamicRelease", behavor);
    }
}
