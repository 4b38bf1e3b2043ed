/*
 * Stand-in for the location module's static full-link facade (not in the first commit): hands
 * each call on to the module's FullLinkWrapper, over the full-link tracker SDK's stand-in.
 */
package com.alipay.mobilelbs.biz.fulllink;

import com.alipay.android.phone.fulllinktracker.api.data.FLException;
import com.alipay.mobilelbs.biz.core.model.LBSOnceResultParam;

public class MPFullLinkWrapper {
    private static final IFullLinkWrapper WRAPPER = new FullLinkWrapper();

    public static Runnable wrapperRunnable(Runnable runnable) {
        return WRAPPER.wrapperRunnable(runnable);
    }

    public static FLException createLogException(LBSOnceResultParam param) {
        return WRAPPER.createLogException(param);
    }

    public static FLException errorCode(int errorCode, LBSOnceResultParam param) {
        return WRAPPER.errorCode(errorCode, param);
    }

    public static FLException lbs_wifi_error(int errorCode, LBSOnceResultParam param) {
        return WRAPPER.lbs_wifi_error(errorCode, param);
    }

    public static void logException(FLException exception) {
        WRAPPER.logException(exception);
    }
}
