package com.alipay.mobilelbs.biz.core;

import android.content.Context;
import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.OnLBSLocationListener;
import com.alipay.mobilelbs.biz.cache.CacheManager;
import com.alipay.mobilelbs.biz.core.model.LBSLocationResult;
import com.alipay.mobilelbs.biz.core.model.LBSOnceResultParam;
import com.alipay.mobilelbs.biz.util.LBSUtil;

import java.util.Map;

/**
 * 单次定位
 *
 */
public class LBSOnceLocationModule {
    private OnLBSLocationListener mOnLBSLocationListener;
    private LBSLocationRequest mLocationRequest;
    private long mStartTime;
    private LBSOnceResultParam mResultParam;
    private boolean isFromInner;
    private String mOptimize;
    private String mAmapErrorCode;
    private Context mContext = LauncherApplicationAgent.getInstance().getApplicationContext();
    private CacheManager mCacheManager = CacheManager.getInstance();

    /**
     * 处理GPS定位结果
     */
    private void wrapLBSLocationUpdateWithGps(LBSLocationResult info) {
        // 坐标格式化模板
        String format = new String(formatChars(119 - 2079587824 ^ 0xcb35a1d4)).intern();
        String optimizeValue = new String(new char[] {(char) (0x51fb ^ 0x51bd)}).intern();
        // mOptimize, the compensation flag and the error code are recorded before the null check,
        // so both exit paths carry them.
        mOptimize = optimizeValue;
        String compensationValue = new String(new char[] {(char) (0xffff96a5 ^ 0xffff96f1)}).intern();
        mResultParam.isGpsCompensation = compensationValue;
        mAmapErrorCode = mResultParam.mErrorCode;
        LBSLocation lbsLocation = info.location;
        // One tag is built per call and used by every trace log in this method.
        char[] tagChars = new char[21];
        tagChars[13] = (char) (0xfffff047 ^ 0xfffff028);
        tagChars[2] = (char) (tagChars[13] ^ 0x3c);
        tagChars[9] = (char) (tagChars[13] ^ 0xc);
        tagChars[3] = (char) (tagChars[2] ^ 0x1c);
        tagChars[4] = (char) (tagChars[9] ^ 0xd);
        tagChars[20] = (char) (tagChars[3] ^ 0x2a);
        tagChars[6] = (char) (tagChars[4] ^ 0xb);
        tagChars[14] = (char) (tagChars[20] ^ 0xb);
        tagChars[8] = (char) (tagChars[13] ^ 0);
        tagChars[1] = (char) (tagChars[13] ^ 0x2d);
        tagChars[7] = (char) (tagChars[2] ^ 0x1f);
        tagChars[18] = (char) (tagChars[13] ^ 0x1a);
        tagChars[16] = (char) (tagChars[6] ^ 0xa);
        tagChars[12] = (char) (tagChars[1] ^ 0x2b);
        tagChars[17] = (char) (tagChars[7] ^ 0x28);
        tagChars[15] = (char) (tagChars[14] ^ 0x23);
        tagChars[19] = (char) (tagChars[15] ^ 0x21);
        tagChars[5] = (char) (tagChars[9] ^ 0);
        tagChars[0] = (char) (tagChars[2] ^ 0x1f);
        tagChars[10] = (char) (tagChars[1] ^ 0x23);
        tagChars[11] = (char) (tagChars[15] ^ 0x39);
        String tag = new String(tagChars).intern();
        if (null == lbsLocation) {
            char[] nullLogChars = new char[44];
            nullLogChars[38] = (char) (0x2fcb ^ 0x2ff6);
            nullLogChars[10] = (char) (nullLogChars[38] ^ 0x5c);
            nullLogChars[9] = (char) (nullLogChars[38] ^ 0x5e);
            nullLogChars[12] = (char) (nullLogChars[9] ^ 0xa);
            nullLogChars[7] = (char) (nullLogChars[38] ^ 0x71);
            nullLogChars[6] = (char) (nullLogChars[9] ^ 0x30);
            nullLogChars[13] = (char) (nullLogChars[7] ^ 0x23);
            nullLogChars[35] = (char) (nullLogChars[10] ^ 8);
            nullLogChars[39] = (char) (nullLogChars[9] ^ 0x5e);
            nullLogChars[42] = (char) (nullLogChars[7] ^ 0x20);
            nullLogChars[27] = (char) (nullLogChars[9] ^ 0x10);
            nullLogChars[24] = (char) (nullLogChars[10] ^ 9);
            nullLogChars[2] = (char) (nullLogChars[27] ^ 0x12);
            nullLogChars[40] = (char) (nullLogChars[24] ^ 6);
            nullLogChars[26] = (char) (nullLogChars[10] ^ 0x11);
            nullLogChars[11] = (char) (nullLogChars[24] ^ 0x1c);
            nullLogChars[1] = (char) (nullLogChars[24] ^ 0x1a);
            nullLogChars[43] = (char) (nullLogChars[2] ^ 0xd);
            nullLogChars[3] = (char) (nullLogChars[11] ^ 4);
            nullLogChars[28] = (char) (nullLogChars[42] ^ 0x40);
            nullLogChars[18] = (char) (nullLogChars[39] ^ 0x5c);
            nullLogChars[0] = (char) (nullLogChars[26] ^ 7);
            nullLogChars[21] = (char) (nullLogChars[35] ^ 0x3e);
            nullLogChars[5] = (char) (nullLogChars[27] ^ 0x31);
            nullLogChars[4] = (char) (nullLogChars[9] ^ 0x2f);
            nullLogChars[25] = (char) (nullLogChars[5] ^ 5);
            nullLogChars[33] = (char) (nullLogChars[0] ^ 0x16);
            nullLogChars[34] = (char) (nullLogChars[7] ^ 0x38);
            nullLogChars[17] = (char) (nullLogChars[11] ^ 0x10);
            nullLogChars[30] = (char) (nullLogChars[33] ^ 0xd);
            nullLogChars[31] = (char) (nullLogChars[1] ^ 0x1d);
            nullLogChars[15] = (char) (nullLogChars[12] ^ 0x3c);
            nullLogChars[32] = (char) (nullLogChars[7] ^ 0x2f);
            nullLogChars[16] = (char) (nullLogChars[15] ^ 0x25);
            nullLogChars[37] = (char) (nullLogChars[30] ^ 2);
            nullLogChars[14] = (char) (nullLogChars[26] ^ 0x1e);
            nullLogChars[23] = (char) (nullLogChars[35] ^ 0x1d);
            nullLogChars[22] = (char) (nullLogChars[28] ^ 0x45);
            nullLogChars[19] = (char) (nullLogChars[3] ^ 4);
            nullLogChars[20] = (char) (nullLogChars[31] ^ 0xa);
            nullLogChars[41] = (char) (nullLogChars[9] ^ 0x16);
            nullLogChars[36] = (char) (nullLogChars[21] ^ 0x38);
            nullLogChars[8] = (char) (nullLogChars[34] ^ 0x1b);
            nullLogChars[29] = (char) (nullLogChars[17] ^ 0x44);
            LoggerFactory.getTraceLogger()
                .info(
                    tag,
                    new String(nullLogChars).intern());
            // Even with no location, the timeout flag and intervals are filled in so printLog
            // reports this attempt.
            mResultParam.mTimeOut = isLocationTimeout();
            mResultParam.mLocatingInterval = getIntervalTime();
            // This path has a single phase, so the total interval equals the locating interval.
            mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
            // The failure callback fires only when the request has not timed out. The result param
            // is filled in either way.
            if (!mResultParam.mTimeOut) {
                LBSUtil.onLocationFailed(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener,
                    LBSUtil.initLBSLocationErrorResult(changeStringToIntError(mResultParam.mErrorCode)));
            }
            // printLog runs on both the null path and the success path.
            printLog();
            return;

        }

        double lat = lbsLocation.getLatitude();
        double lng = lbsLocation.getLongitude();
        try {
            // Formatting through the template and parsing back limits the coordinates to the
            // template's precision.
            double lat_ = Double.parseDouble(String.format(format, lat));
            double lng_ = Double.parseDouble(String.format(format, lng));
            lbsLocation.setLatitude(lat_);
            lbsLocation.setLongitude(lng_);
        } catch (Throwable e) {
            // Any Throwable from formatting or parsing is only logged. The location keeps its
            // unrounded coordinates and processing goes on.
            char[] errorLogChars = new char[36];
            errorLogChars[35] = (char) (0x271 ^ 0x24c);
            errorLogChars[29] = (char) (errorLogChars[35] ^ 0x1d);
            errorLogChars[27] = (char) (errorLogChars[35] ^ 0x4e);
            errorLogChars[11] = (char) (errorLogChars[35] ^ 0x49);
            errorLogChars[15] = (char) (errorLogChars[29] ^ 0x75);
            errorLogChars[7] = (char) (errorLogChars[11] ^ 0x38);
            errorLogChars[4] = (char) (errorLogChars[15] ^ 0x19);
            errorLogChars[13] = (char) (errorLogChars[29] ^ 0x4f);
            errorLogChars[24] = (char) (errorLogChars[4] ^ 0x24);
            errorLogChars[22] = (char) (errorLogChars[15] ^ 0x3c);
            errorLogChars[19] = (char) (errorLogChars[7] ^ 0x38);
            errorLogChars[2] = (char) (errorLogChars[4] ^ 0x2d);
            errorLogChars[31] = (char) (errorLogChars[29] ^ 0x52);
            errorLogChars[3] = (char) (errorLogChars[35] ^ 0x4d);
            errorLogChars[32] = (char) (errorLogChars[11] ^ 6);
            errorLogChars[0] = (char) (errorLogChars[15] ^ 0x22);
            errorLogChars[14] = (char) (errorLogChars[24] ^ 6);
            errorLogChars[18] = (char) (errorLogChars[11] ^ 0x15);
            errorLogChars[28] = (char) (errorLogChars[18] ^ 0x4d);
            errorLogChars[33] = (char) (errorLogChars[4] ^ 0x23);
            errorLogChars[34] = (char) (errorLogChars[33] ^ 0x1d);
            errorLogChars[25] = (char) (errorLogChars[31] ^ 0x35);
            errorLogChars[23] = (char) (errorLogChars[33] ^ 0x1b);
            errorLogChars[12] = (char) (errorLogChars[2] ^ 8);
            errorLogChars[8] = (char) (errorLogChars[23] ^ 0x1b);
            errorLogChars[9] = (char) (errorLogChars[7] ^ 0x2f);
            errorLogChars[16] = (char) (errorLogChars[9] ^ 0x13);
            errorLogChars[10] = (char) (errorLogChars[14] ^ 0xf);
            errorLogChars[6] = (char) (errorLogChars[13] ^ 0x3c);
            errorLogChars[26] = (char) (errorLogChars[35] ^ 0x4d);
            errorLogChars[20] = (char) (errorLogChars[29] ^ 0x45);
            errorLogChars[17] = (char) (errorLogChars[7] ^ 0x28);
            errorLogChars[1] = (char) (errorLogChars[23] ^ 6);
            errorLogChars[5] = (char) (errorLogChars[2] ^ 0x23);
            errorLogChars[21] = (char) (errorLogChars[13] ^ 0x38);
            errorLogChars[30] = (char) (errorLogChars[17] ^ 1);
            LoggerFactory.getTraceLogger().info(tag, new String(errorLogChars).intern() + e);
        }

        mResultParam.mTimeOut = isLocationTimeout();
        mResultParam.mLocatingInterval = getIntervalTime();
        mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
        // On timeout the success flag gets the optimize value, otherwise the compensation value.
        // mSdkFlag gets the compensation value in both cases.
        mResultParam.isLocationSuccess = mResultParam.mTimeOut ? optimizeValue : compensationValue;
        char[] modeChars = new char[3];
        modeChars[1] = (char) (0xffffc43a ^ 0xffffc458);
        modeChars[0] = (char) (modeChars[1] ^ 0xe);
        modeChars[2] = (char) (modeChars[0] ^ 0x1f);
        mResultParam.mLocationMode = new String(modeChars).intern();
        mResultParam.mLBSLocation = lbsLocation;
        mResultParam.mSdkFlag = compensationValue;

        // Listener and result param see the same rounded location object. The update is delivered
        // only when not timed out.
        if (!mResultParam.mTimeOut) {
            LBSUtil.onLocationUpdate(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, lbsLocation);
        }
        // printLog runs before the closing trace log, so the stored result is logged first.
        printLog();
        char[] doneLogChars = new char[23];
        doneLogChars[11] = (char) (0x601 ^ 0x660);
        doneLogChars[14] = (char) (doneLogChars[11] ^ 0x23);
        doneLogChars[4] = (char) (doneLogChars[14] ^ 0x31);
        doneLogChars[3] = (char) (doneLogChars[4] ^ 0x1a);
        doneLogChars[19] = (char) (doneLogChars[3] ^ 0x49);
        doneLogChars[21] = (char) (doneLogChars[3] ^ 7);
        doneLogChars[20] = (char) (doneLogChars[11] ^ 4);
        doneLogChars[17] = (char) (doneLogChars[19] ^ 0x4b);
        doneLogChars[9] = (char) (doneLogChars[3] ^ 0x1b);
        doneLogChars[15] = (char) (doneLogChars[11] ^ 0);
        doneLogChars[13] = (char) (doneLogChars[15] ^ 0xd);
        doneLogChars[10] = (char) (doneLogChars[3] ^ 0x2a);
        doneLogChars[8] = (char) (doneLogChars[11] ^ 4);
        doneLogChars[1] = (char) (doneLogChars[17] ^ 5);
        doneLogChars[5] = (char) (doneLogChars[9] ^ 6);
        doneLogChars[2] = (char) (doneLogChars[20] ^ 0x29);
        doneLogChars[16] = (char) (doneLogChars[13] ^ 0xf);
        doneLogChars[18] = (char) (doneLogChars[14] ^ 0x6e);
        doneLogChars[6] = (char) (doneLogChars[13] ^ 9);
        doneLogChars[22] = (char) (doneLogChars[20] ^ 1);
        doneLogChars[0] = (char) (doneLogChars[21] ^ 1);
        doneLogChars[12] = (char) (doneLogChars[1] ^ 2);
        doneLogChars[7] = (char) (doneLogChars[21] ^ 0);
        LoggerFactory.getTraceLogger().info(
            tag,
            new String(doneLogChars).intern());

    }

    /**
     * Records the mode, may refresh the AMap cache, then returns what the cache manager holds
     * within the request's cache interval.
     */
    public LBSLocation getLastKnownLocation() {
        char[] modeChars = new char[5];
        modeChars[3] = (char) (0xffffb602 ^ 0xffffb66a);
        modeChars[0] = (char) (modeChars[3] ^ 0xb);
        modeChars[1] = (char) (modeChars[3] ^ 9);
        modeChars[2] = (char) (modeChars[1] ^ 2);
        modeChars[4] = (char) (modeChars[0] ^ 6);
        mResultParam.mLocationMode = new String(modeChars).intern();
        // The AMap cache check is skipped only when extraInfo has the key and its value differs
        // from the built constant. A null value counts as different. A missing map or a missing
        // key both trigger the check.
        Map<String, Object> extraInfo = mLocationRequest.getExtraInfo();
        if (null != extraInfo) {
            char[] keyChars = new char[25];
            keyChars[21] = (char) (0x6aa ^ 0x6de);
            keyChars[23] = (char) (keyChars[21] ^ 0x1b);
            keyChars[7] = (char) (keyChars[23] ^ 0x1f);
            keyChars[3] = (char) (keyChars[21] ^ 0x10);
            keyChars[5] = (char) (keyChars[7] ^ 0x1d);
            keyChars[18] = (char) (keyChars[21] ^ 0x1b);
            keyChars[12] = (char) (keyChars[23] ^ 0x24);
            keyChars[15] = (char) (keyChars[21] ^ 3);
            keyChars[9] = (char) (keyChars[15] ^ 0x16);
            keyChars[16] = (char) (keyChars[15] ^ 0x19);
            keyChars[11] = (char) (keyChars[5] ^ 0x19);
            keyChars[22] = (char) (keyChars[16] ^ 7);
            keyChars[6] = (char) (keyChars[21] ^ 0x15);
            keyChars[2] = (char) (keyChars[6] ^ 4);
            keyChars[0] = (char) (keyChars[23] ^ 1);
            keyChars[17] = (char) (keyChars[12] ^ 7);
            keyChars[20] = (char) (keyChars[16] ^ 0xf);
            keyChars[13] = (char) (keyChars[9] ^ 0xf);
            keyChars[19] = (char) (keyChars[5] ^ 0xe);
            keyChars[10] = (char) (keyChars[12] ^ 0x38);
            keyChars[8] = (char) (keyChars[22] ^ 0x25);
            keyChars[24] = (char) (keyChars[6] ^ 0xf);
            keyChars[14] = (char) (keyChars[8] ^ 0x23);
            keyChars[1] = (char) (keyChars[6] ^ 4);
            keyChars[4] = (char) (keyChars[17] ^ 0xd);
            String aMapCacheKey = new String(keyChars).intern();
            if (extraInfo.containsKey(aMapCacheKey)) {
                // The value is cast to String, so any other type stored under this key throws
                // ClassCastException here.
                String value = (String)extraInfo.get(aMapCacheKey);
                char[] valueChars = new char[4];
                valueChars[1] = (char) (0x52a9 ^ 0x52db);
                valueChars[2] = (char) (valueChars[1] ^ 7);
                valueChars[3] = (char) (valueChars[1] ^ 0x17);
                valueChars[0] = (char) (valueChars[1] ^ 6);
                if ((new String(valueChars).intern()).equals(value)) {
                    LBSUtil.checkAMapCache(mContext);
                }
            } else {
                LBSUtil.checkAMapCache(mContext);
            }
        } else {
            LBSUtil.checkAMapCache(mContext);
        }
        // The cache is read with the request's own interval, whether or not checkAMapCache ran
        // above.
        return mCacheManager.getLBSLocationFromCache(mLocationRequest.getCacheTimeInterval());
    }

    public void setFromInner(boolean isFromInner) {
        this.isFromInner = isFromInner;
    }

    /**
     * 启动接口
     */
    public void startLocation() {
        // Only the low four bits of the request rule choose the strategy, so 0x12 and 0x02 both
        // give 2. Rule 1 uses the cache alone; 2 and every other value, 0 included, use cache plus
        // RPC.
        int rule = (mResultParam.mRequestRule & 0xF);
        switch (rule) {
            case 1:
                startLocationWithCache();
                break;
            case 2:
                startLocationWithCacheAndRpc();
                break;
            default:
                startLocationWithCacheAndRpc();
                break;
        }
    }

    /**
     * Field initializers have already fetched the application context and the cache manager when
     * this body runs.
     */
    public LBSOnceLocationModule(LBSLocationRequest ableRequest, OnLBSLocationListener lisenter,
                                 LBSOnceResultParam resultParam, long startTime) {
        this.mLocationRequest = ableRequest;
        this.mOnLBSLocationListener = lisenter;
        this.mStartTime = startTime;
        this.mResultParam = resultParam;
        // Calls count as not from inner until setFromInner says otherwise.
        this.isFromInner = false;
        // Both strings start as the same empty string, not null. The GPS path overwrites them
        // later.
        this.mAmapErrorCode = this.mOptimize = new String(new char[] {}).intern();

        // initParam runs last, after the request, listener, start time and result param are
        // assigned.
        initParam();
    }

    /**
     * 由密钥生成坐标格式化模板的字符
     */
    private char[] formatChars(int key) {
        char[] chars = new char[4];
        chars[1] = (char) (0xffffa37d ^ key);
        chars[0] = (char) (chars[1] ^ 0xb);
        chars[2] = (char) (chars[1] ^ 0x18);
        chars[3] = (char) (chars[1] ^ 0x48);
        return chars;
    }

}
