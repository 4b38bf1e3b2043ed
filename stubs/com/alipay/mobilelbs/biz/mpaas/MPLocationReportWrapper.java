/*
 * Stand-in for the location module's hand-off of a fresh fix to the location report: a fix of any
 * other request goes, on a worker thread, to MPLBSReportService as a system check-in of the
 * current user (uploaded only when the manifest's meta-data asks for it); a fix of the report's
 * own request (fromReportRequest) is reported by that request itself.
 */
package com.alipay.mobilelbs.biz.mpaas;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.util.MpaasPropertiesUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobilelbs.biz.util.LBSUtil;

public class MPLocationReportWrapper {
    private static final String TAG = "MPLocationReportWrapper";

    public static void uploadLocation(final LBSLocation location, boolean fromReportRequest) {
        if (location == null || fromReportRequest) {
            return;
        }
        LBSUtil.startThreadInThreadPool(new Runnable() {
            @Override
            public void run() {
                try {
                    MPLBSReportService.report(location, LoggerFactory.getLogContext().getUserId(),
                            MpaasPropertiesUtil.getAppID(LauncherApplicationAgent.getInstance().getApplicationContext()), true);
                } catch (Throwable t) {
                    LoggerFactory.getTraceLogger().error(TAG, t);
                }
            }
        });
    }
}
