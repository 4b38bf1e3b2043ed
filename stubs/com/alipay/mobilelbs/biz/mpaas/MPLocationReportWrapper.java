/*
 * Stand-in for the location module's hand-off of a fresh fix to the location report: the report
 * service uploads it when the app's manifest asks for automatic upload.
 */
package com.alipay.mobilelbs.biz.mpaas;

import com.alipay.mobile.common.lbs.LBSLocation;

public class MPLocationReportWrapper {
    public static void uploadLocation(LBSLocation location, boolean isSystemCheckIn) {
    }
}
