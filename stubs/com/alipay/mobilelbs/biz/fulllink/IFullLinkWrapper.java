/*
 * Stand-in for the location module's full-link hook interface (not in the first commit), which
 * its FullLinkWrapper implements.
 */
package com.alipay.mobilelbs.biz.fulllink;

import com.alipay.android.phone.fulllinktracker.api.data.FLException;
import com.alipay.mobilelbs.biz.core.model.LBSOnceResultParam;

public interface IFullLinkWrapper {
    FLException createLogException(LBSOnceResultParam param);

    void deployTraceDataUnknown();

    FLException errorCode(int code, LBSOnceResultParam param);

    FLException lbs_wifi_error(int code, LBSOnceResultParam param);

    void logException(FLException exception);

    Runnable wrapperRunnable(Runnable runnable);
}
