/*
 * Stand-in for the location module's continuous-location result record.
 */
package com.alipay.mobilelbs.biz.core.model;

import com.alipay.mobilelbs.biz.core.log.LBSBaseLocationLog;
import com.alipay.mobilelbs.biz.core.log.LBSContinueLocationLog;

public class LBSContinueResultParam implements LBSBaseResultParam {
    public String mBizType = "";
    public String isH5 = "";
    public String isLocationSuccess = "";
    public String mErrorCode = "";
    public String mLocationListStr = "";
    public String mLocatingInterval = "";
    public long mStartTime;
    public long mEndTime;
    public long mSucCount;
    public long mFailCount;
    public long mErrorAccount;
    public long mTotalCount;

    /** The continuous-location log record: counts of fixes and the fixes themselves. */
    @Override
    public LBSBaseLocationLog initLocationLog() {
        LBSContinueLocationLog log = new LBSContinueLocationLog(LBSContinueLocationLog.class.getSimpleName());
        log.successAccount = mSucCount;
        log.failAccount = mFailCount;
        log.dataErrorAccount = mErrorAccount;
        log.totalAccount = mTotalCount;
        log.locations = mLocationListStr;
        return log;
    }
}
