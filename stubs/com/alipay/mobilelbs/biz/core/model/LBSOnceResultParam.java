/*
 * Stand-in for the location module's one-shot result record: what a request asked and got, written to the location log.
 */
package com.alipay.mobilelbs.biz.core.model;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobilelbs.biz.core.log.LBSBaseLocationLog;
import com.alipay.mobilelbs.biz.core.log.LBSLocationLog;
import com.amap.api.location.AMapLocation;

public class LBSOnceResultParam implements LBSBaseResultParam {
    public String mBizType = "";
    public String isH5 = "";
    public String mPageUrl = "";
    public int mRequestSource;
    public String mServiceType = "";
    public String mLocationMode = "";
    public String mReGeoCodeMode = "";
    public String mSdkFlag = "";
    public String isLocationSuccess = "";
    public String mReGeoCodeSuccess = "";
    public String mReGeoCodeAdcode = "";
    public String mErrorCode = "";
    public String mWifiErrorCode = "";
    public String isCompensation = "";
    public String isGpsCompensation = "";
    public String isResidentCompensation = "";
    public String gpsCompensationErrorCode = "";
    public String residentCompensationErrorCode = "";
    public String isRectify = "";
    public int mRequestRule;
    public int mRequestMode;
    public int mReGeoCodeLevel;
    public boolean mTimeOut;
    public boolean mRequestInMainThread;
    public long mCacheTimeValue;
    public long mTimeoutValue;
    public long mLocatingInterval;
    public long mTotalInterval;
    public LBSLocation mLBSLocation;
    public AMapLocation mAMapLocation;

    /** The location log record of this request. */
    @Override
    public LBSBaseLocationLog initLocationLog() {
        LBSLocationLog log = new LBSLocationLog(mErrorCode);
        log.bizType = mBizType;
        log.isH5 = isH5;
        log.errorcode = mErrorCode;
        log.isLocationSuccess = isLocationSuccess;
        log.locatingInterval = String.valueOf(mLocatingInterval);
        log.encryptLocation = mLBSLocation == null ? "" : mLBSLocation.getEncryptLocation();
        return log;
    }
}
