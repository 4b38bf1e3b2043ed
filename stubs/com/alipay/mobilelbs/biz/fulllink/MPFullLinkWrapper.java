/*
 * Stand-in for the location module's full-link trace hooks (a monitoring host that is not rebuilt
 * here): runnables pass through unchanged, and no trace exception is made or logged.
 */
package com.alipay.mobilelbs.biz.fulllink;

import com.alipay.mobilelbs.biz.core.model.LBSOnceResultParam;

public class MPFullLinkWrapper {
    public static Runnable wrapperRunnable(Runnable runnable) {
        return runnable;
    }

    public static Object createLogException(LBSOnceResultParam param) {
        return null;
    }

    public static Object errorCode(int errorCode, LBSOnceResultParam param) {
        return null;
    }

    public static Object lbs_wifi_error(int errorCode, LBSOnceResultParam param) {
        return null;
    }

    public static void logException(Object exception) {
    }
}
