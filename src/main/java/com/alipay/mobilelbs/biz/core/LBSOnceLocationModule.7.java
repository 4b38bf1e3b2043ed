package com.alipay.mobilelbs.biz.core;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.service.OnLBSLocationListener;
import com.alipay.mobilelbs.biz.cache.CacheManager;
import com.alipay.mobilelbs.biz.core.model.LBSOnceResultParam;
import com.alipay.mobilelbs.biz.fulllink.MPFullLinkWrapper;
import com.alipay.mobilelbs.biz.util.LBSSwitchConfig;
import com.alipay.mobilelbs.biz.util.LBSUtil;
import com.alipay.mobilelbs.biz.util.TimeOutTracker;

/**
 * 发起一次定位请求
 */
public class LBSOnceLocationModule {

    /**
     * 单次定位请求的参数
     */
    private LBSOnceResultParam mResultParam;

    private OnLBSLocationListener mOnLBSLocationListener;

    private LBSLocationRequest mLocationRequest;

    /**
     * When true, startTimeoutTracker creates no TimeOutTracker, so this request has no timeout
     * callback.
     */
    private boolean isFromInner;

    /**
     * Assigned only in startTimeoutTracker, and only when isFromInner is false. For inner requests
     * it is never set here.
     */
    private TimeOutTracker mTimeOutTracker;

    /**
     * 获取缓存，并作为结果返回
     */
    private void startLocationWithCache() {
        // The maximum cache age comes from the request. If no cached location fits it, the result
        // is null and the failure branch below runs.
        LBSLocation location = getLBSLocationListFromCache(mLocationRequest
                .getCacheTimeInterval());
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // The prefix is built one char at a time. Each slot after the first is XORed from a slot
        // set earlier, so reordering these lines changes the text.
        char[] messagePrefixChars = new char[38];
        messagePrefixChars[7] = (char) (0xffffe17f ^ 0xffffe11c);
        messagePrefixChars[19] = (char) (messagePrefixChars[7] ^ 0);
        messagePrefixChars[6] = (char) (messagePrefixChars[19] ^ 0xc);
        messagePrefixChars[2] = (char) (messagePrefixChars[7] ^ 2);
        messagePrefixChars[0] = (char) (messagePrefixChars[6] ^ 0x1c);
        messagePrefixChars[5] = (char) (messagePrefixChars[0] ^ 0x3f);
        messagePrefixChars[20] = (char) (messagePrefixChars[5] ^ 0x24);
        messagePrefixChars[33] = (char) (messagePrefixChars[0] ^ 7);
        messagePrefixChars[26] = (char) (messagePrefixChars[33] ^ 0x17);
        messagePrefixChars[31] = (char) (messagePrefixChars[6] ^ 0xc);
        messagePrefixChars[18] = (char) (messagePrefixChars[19] ^ 2);
        messagePrefixChars[12] = (char) (messagePrefixChars[5] ^ 0x22);
        messagePrefixChars[34] = (char) (messagePrefixChars[31] ^ 0xa);
        messagePrefixChars[21] = (char) (messagePrefixChars[2] ^ 4);
        messagePrefixChars[37] = (char) (messagePrefixChars[33] ^ 0x49);
        messagePrefixChars[3] = (char) (messagePrefixChars[5] ^ 0x3e);
        messagePrefixChars[24] = (char) (messagePrefixChars[20] ^ 0xb);
        messagePrefixChars[1] = (char) (messagePrefixChars[19] ^ 0x17);
        messagePrefixChars[36] = (char) (messagePrefixChars[31] ^ 0xd);
        messagePrefixChars[27] = (char) (messagePrefixChars[24] ^ 0xb);
        messagePrefixChars[16] = (char) (messagePrefixChars[7] ^ 0xb);
        messagePrefixChars[4] = (char) (messagePrefixChars[16] ^ 0x1c);
        messagePrefixChars[9] = (char) (messagePrefixChars[31] ^ 0x17);
        messagePrefixChars[35] = (char) (messagePrefixChars[20] ^ 7);
        messagePrefixChars[10] = (char) (messagePrefixChars[1] ^ 0x1d);
        messagePrefixChars[29] = (char) (messagePrefixChars[21] ^ 0x29);
        messagePrefixChars[32] = (char) (messagePrefixChars[21] ^ 4);
        messagePrefixChars[17] = (char) (messagePrefixChars[4] ^ 0x37);
        messagePrefixChars[14] = (char) (messagePrefixChars[19] ^ 0xa);
        messagePrefixChars[28] = (char) (messagePrefixChars[32] ^ 4);
        messagePrefixChars[13] = (char) (messagePrefixChars[33] ^ 0x23);
        messagePrefixChars[8] = (char) (messagePrefixChars[18] ^ 0);
        messagePrefixChars[11] = (char) (messagePrefixChars[32] ^ 0xe);
        messagePrefixChars[15] = (char) (messagePrefixChars[29] ^ 0x38);
        messagePrefixChars[30] = (char) (messagePrefixChars[32] ^ 0xe);
        messagePrefixChars[23] = (char) (messagePrefixChars[24] ^ 0x43);
        messagePrefixChars[22] = (char) (messagePrefixChars[5] ^ 0x60);
        messagePrefixChars[25] = (char) (messagePrefixChars[10] ^ 8);
        char[] bizTypeLabelChars = new char[9];
        bizTypeLabelChars[7] = (char) (0x1bb8 ^ 0x1bdd);
        bizTypeLabelChars[6] = (char) (bizTypeLabelChars[7] ^ 0x15);
        bizTypeLabelChars[3] = (char) (bizTypeLabelChars[7] ^ 0x1f);
        bizTypeLabelChars[2] = (char) (bizTypeLabelChars[7] ^ 0xc);
        bizTypeLabelChars[8] = (char) (bizTypeLabelChars[6] ^ 0x4d);
        bizTypeLabelChars[4] = (char) (bizTypeLabelChars[7] ^ 0x31);
        bizTypeLabelChars[0] = (char) (bizTypeLabelChars[3] ^ 0x56);
        bizTypeLabelChars[5] = (char) (bizTypeLabelChars[4] ^ 0x2d);
        bizTypeLabelChars[1] = (char) (bizTypeLabelChars[6] ^ 0x12);
        // String concatenation turns a null location or null mBizType into the text "null", so
        // this log line still works when the cache is empty.
        String message = new String(messagePrefixChars).intern() + location
                + new String(bizTypeLabelChars).intern() + mResultParam.mBizType;
        // log tag
        char[] tagChars = new char[21];
        tagChars[11] = (char) (0xffff91a4 ^ 0xffff91d0);
        tagChars[7] = (char) (tagChars[11] ^ 0x38);
        tagChars[12] = (char) (tagChars[11] ^ 0x1d);
        tagChars[6] = (char) (tagChars[12] ^ 0xc);
        tagChars[1] = (char) (tagChars[6] ^ 0x27);
        tagChars[9] = (char) (tagChars[11] ^ 0x17);
        tagChars[2] = (char) (tagChars[11] ^ 0x27);
        tagChars[18] = (char) (tagChars[6] ^ 0x10);
        tagChars[16] = (char) (tagChars[1] ^ 0x2d);
        tagChars[5] = (char) (tagChars[16] ^ 0xc);
        tagChars[19] = (char) (tagChars[16] ^ 3);
        tagChars[15] = (char) (tagChars[6] ^ 0x28);
        tagChars[10] = (char) (tagChars[2] ^ 0x32);
        tagChars[8] = (char) (tagChars[12] ^ 6);
        tagChars[4] = (char) (tagChars[10] ^ 0xf);
        tagChars[3] = (char) (tagChars[2] ^ 0x1c);
        tagChars[0] = (char) (tagChars[15] ^ 1);
        tagChars[17] = (char) (tagChars[0] ^ 0x28);
        tagChars[14] = (char) (tagChars[16] ^ 1);
        tagChars[13] = (char) (tagChars[11] ^ 0x1b);
        tagChars[20] = (char) (tagChars[5] ^ 6);
        // The log is written before the callback, so it appears even if the listener throws.
        traceLogger.info(new String(tagChars).intern(), message);
        // This path never falls back to a network request. An empty cache ends in a failure with
        // LOCATION_ERROR_CODE_CACHE_NULL, unlike startLocationWithCacheAndRpc.
        if (location != null) {
            // Both outcomes are delivered through the request's callback handler, not directly on
            // this thread.
            LBSUtil.onLocationUpdate(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener,
                    location);
        } else {
            LBSUtil.onLocationFailed(mLocationRequest.getmCallBackHandler(),
                    mOnLBSLocationListener,
                    LBSUtil.initLBSLocationErrorResult(LBSUtil.LOCATION_ERROR_CODE_CACHE_NULL));
        }
    }

    /**
     * Serves from the cache when a fresh enough entry exists. Otherwise it asks LBS. The timeout
     * tracker is started first in either case.
     */
    private void startLocationWithCacheAndRpc() {
        // The tracker starts before the cache lookup, so the timeout window also covers the cache
        // check.
        startTimeoutTracker();
        LBSLocation location = getLBSLocationListFromCache(mLocationRequest
                .getCacheTimeInterval());
        if (location != null) {
            onLocationCacheExist(location);
        } else {
            requestLocationFromLBS();
        }
    }

    private void startTimeoutTracker() {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // Each slot after the first is derived from one assigned above it. Keep the assignment
        // order intact.
        char[] messagePrefixChars = new char[33];
        messagePrefixChars[1] = (char) (0xffff9440 ^ 0xffff9434);
        messagePrefixChars[13] = (char) (messagePrefixChars[1] ^ 6);
        messagePrefixChars[16] = (char) (messagePrefixChars[1] ^ 0x1f);
        messagePrefixChars[24] = (char) (messagePrefixChars[13] ^ 0);
        messagePrefixChars[23] = (char) (messagePrefixChars[24] ^ 0x34);
        messagePrefixChars[20] = (char) (messagePrefixChars[23] ^ 0x66);
        messagePrefixChars[28] = (char) (messagePrefixChars[24] ^ 0x1c);
        messagePrefixChars[32] = (char) (messagePrefixChars[13] ^ 0x4f);
        messagePrefixChars[6] = (char) (messagePrefixChars[1] ^ 0x1d);
        messagePrefixChars[21] = (char) (messagePrefixChars[24] ^ 0x1b);
        messagePrefixChars[31] = (char) (messagePrefixChars[6] ^ 0x1b);
        messagePrefixChars[9] = (char) (messagePrefixChars[23] ^ 0x29);
        messagePrefixChars[30] = (char) (messagePrefixChars[13] ^ 0x17);
        messagePrefixChars[22] = (char) (messagePrefixChars[24] ^ 1);
        messagePrefixChars[7] = (char) (messagePrefixChars[21] ^ 4);
        messagePrefixChars[17] = (char) (messagePrefixChars[13] ^ 0x17);
        messagePrefixChars[14] = (char) (messagePrefixChars[22] ^ 0x12);
        messagePrefixChars[26] = (char) (messagePrefixChars[30] ^ 8);
        messagePrefixChars[5] = (char) (messagePrefixChars[28] ^ 0x3a);
        messagePrefixChars[27] = (char) (messagePrefixChars[30] ^ 0x2c);
        messagePrefixChars[18] = (char) (messagePrefixChars[27] ^ 0x3b);
        messagePrefixChars[4] = (char) (messagePrefixChars[23] ^ 0x32);
        messagePrefixChars[8] = (char) (messagePrefixChars[30] ^ 0);
        messagePrefixChars[0] = (char) (messagePrefixChars[1] ^ 7);
        messagePrefixChars[11] = (char) (messagePrefixChars[5] ^ 0x20);
        messagePrefixChars[3] = (char) (messagePrefixChars[18] ^ 0);
        messagePrefixChars[19] = (char) (messagePrefixChars[14] ^ 0x4d);
        messagePrefixChars[12] = (char) (messagePrefixChars[6] ^ 0x3d);
        messagePrefixChars[2] = (char) (messagePrefixChars[5] ^ 0x35);
        messagePrefixChars[29] = (char) (messagePrefixChars[9] ^ 1);
        messagePrefixChars[15] = (char) (messagePrefixChars[22] ^ 0x10);
        messagePrefixChars[10] = (char) (messagePrefixChars[2] ^ 0x14);
        messagePrefixChars[25] = (char) (messagePrefixChars[0] ^ 0x1c);
        // The value of isFromInner is appended to the log, which shows whether a tracker is about
        // to be created.
        String message = new String(messagePrefixChars).intern() + isFromInner;
        // log tag
        char[] tagChars = new char[21];
        // The tag starts from a slot computed from two constants. The rest of the tag chains from
        // it, so order matters.
        tagChars[20] = (char) (0xffff9533 ^ 0xffff9556);
        tagChars[13] = (char) (tagChars[20] ^ 0xa);
        tagChars[0] = (char) (tagChars[13] ^ 0x23);
        tagChars[14] = (char) (tagChars[20] ^ 0xb);
        tagChars[18] = (char) (tagChars[14] ^ 0x1b);
        tagChars[16] = (char) (tagChars[18] ^ 0x1a);
        tagChars[1] = (char) (tagChars[0] ^ 0xe);
        tagChars[7] = (char) (tagChars[16] ^ 0x23);
        tagChars[17] = (char) (tagChars[0] ^ 0x28);
        tagChars[10] = (char) (tagChars[7] ^ 0x2d);
        tagChars[12] = (char) (tagChars[18] ^ 0x1c);
        tagChars[5] = (char) (tagChars[10] ^ 2);
        tagChars[4] = (char) (tagChars[16] ^ 1);
        tagChars[2] = (char) (tagChars[0] ^ 0x1f);
        tagChars[9] = (char) (tagChars[1] ^ 0x21);
        tagChars[8] = (char) (tagChars[20] ^ 0xa);
        tagChars[3] = (char) (tagChars[2] ^ 0x1c);
        tagChars[11] = (char) (tagChars[12] ^ 0x1d);
        tagChars[6] = (char) (tagChars[18] ^ 0x10);
        tagChars[15] = (char) (tagChars[5] ^ 0x2e);
        tagChars[19] = (char) (tagChars[16] ^ 3);
        traceLogger.info(new String(tagChars).intern(), message);
        // inner requests run without a timeout tracker
        if (!isFromInner) {
            mTimeOutTracker = new TimeOutTracker(mOnLBSLocationListener,
                    mLocationRequest.getmCallBackHandler(), mResultParam.mBizType,
                    mLocationRequest.getTimeOut());
            mTimeOutTracker.start();
        }
    }

    /**
     * wifi定位数据回来的时候，需要根据情况，进行保底callback还是补偿定位
     * 
     * @param errorGdCode
     */
    private void tryToGetLocationByWifi(final int errorGdCode) {
        LBSWifiLocation wifiLocation = new LBSWifiLocation(mResultParam.mBizType,
                new LBSWifiLocationListener() {
                    @Override
                    public void onLocationUpdate(LBSLocation location) {
                        onWifiLocationUpdate(location);
                    }

                    @Override
                    public void onLocationFailed(int errorWifiCode) {
                        // mBizType is read when the failure arrives, not when the listener is
                        // created.
                        String bizType = mResultParam.mBizType;
                        // The config key is assembled char by char. Every slot after the first
                        // depends on one set earlier in this block.
                        char[] configKeyChars = new char[35];
                        configKeyChars[21] = (char) (0xfffff497 ^ 0xfffff4f9);
                        configKeyChars[8] = (char) (configKeyChars[21] ^ 7);
                        configKeyChars[25] = (char) (configKeyChars[8] ^ 4);
                        configKeyChars[14] = (char) (configKeyChars[8] ^ 5);
                        configKeyChars[15] = (char) (configKeyChars[25] ^ 2);
                        configKeyChars[33] = (char) (configKeyChars[8] ^ 6);
                        configKeyChars[12] = (char) (configKeyChars[15] ^ 0x1b);
                        configKeyChars[17] = (char) (configKeyChars[33] ^ 0xe);
                        configKeyChars[27] = (char) (configKeyChars[25] ^ 8);
                        configKeyChars[30] = (char) (configKeyChars[33] ^ 0xe);
                        configKeyChars[32] = (char) (configKeyChars[14] ^ 5);
                        configKeyChars[10] = (char) (configKeyChars[33] ^ 0xa);
                        configKeyChars[5] = (char) (configKeyChars[32] ^ 0x1b);
                        configKeyChars[26] = (char) (configKeyChars[21] ^ 0x1e);
                        configKeyChars[18] = (char) (configKeyChars[33] ^ 0x1b);
                        configKeyChars[31] = (char) (configKeyChars[21] ^ 0x1a);
                        configKeyChars[19] = (char) (configKeyChars[31] ^ 0x1d);
                        configKeyChars[11] = (char) (configKeyChars[31] ^ 0x1a);
                        configKeyChars[0] = (char) (configKeyChars[26] ^ 0x1e);
                        configKeyChars[24] = (char) (configKeyChars[31] ^ 0x1b);
                        configKeyChars[6] = (char) (configKeyChars[17] ^ 4);
                        configKeyChars[28] = (char) (configKeyChars[11] ^ 0);
                        configKeyChars[4] = (char) (configKeyChars[33] ^ 0x30);
                        configKeyChars[1] = (char) (configKeyChars[14] ^ 9);
                        configKeyChars[20] = (char) (configKeyChars[25] ^ 2);
                        configKeyChars[34] = (char) (configKeyChars[24] ^ 1);
                        configKeyChars[7] = (char) (configKeyChars[24] ^ 0x1c);
                        configKeyChars[29] = (char) (configKeyChars[17] ^ 0x12);
                        configKeyChars[13] = (char) (configKeyChars[30] ^ 0x3e);
                        configKeyChars[9] = (char) (configKeyChars[7] ^ 0x17);
                        configKeyChars[23] = (char) (configKeyChars[0] ^ 0xd);
                        configKeyChars[22] = (char) (configKeyChars[29] ^ 0x2c);
                        configKeyChars[3] = (char) (configKeyChars[9] ^ 0);
                        configKeyChars[2] = (char) (configKeyChars[5] ^ 0x17);
                        configKeyChars[16] = (char) (configKeyChars[22] ^ 0x3c);
                        // 在失败的情况下，如果需要进行保底和补偿，则根据情况做具体判断
                        if (LBSSwitchConfig.isConfigContainsBizType(bizType,
                                new String(configKeyChars).intern())) {
                            // Both error codes are forwarded so the resident fallback can tell
                            // which stages failed.
                            locateWithResidentWhenWifiLocationFailed(errorGdCode, errorWifiCode);
                        } else {
                            // 正常的回调逻辑
                            onWifiLocationFailed(errorGdCode, errorWifiCode);
                        }

                        // 当配置的bizType与当前业务一致时，上报wifi异常日志
                        char[] switchKeyChars = new char[20];
                        switchKeyChars[8] = (char) (0xffffa616 ^ 0xffffa66e);
                        switchKeyChars[15] = (char) (switchKeyChars[8] ^ 0x1d);
                        switchKeyChars[18] = (char) (switchKeyChars[8] ^ 0x11);
                        switchKeyChars[16] = (char) (switchKeyChars[18] ^ 0x36);
                        switchKeyChars[10] = (char) (switchKeyChars[16] ^ 0);
                        switchKeyChars[6] = (char) (switchKeyChars[8] ^ 0x27);
                        switchKeyChars[7] = (char) (switchKeyChars[18] ^ 0xc);
                        switchKeyChars[2] = (char) (switchKeyChars[18] ^ 0x36);
                        switchKeyChars[1] = (char) (switchKeyChars[10] ^ 0x33);
                        switchKeyChars[11] = (char) (switchKeyChars[10] ^ 0x28);
                        switchKeyChars[13] = (char) (switchKeyChars[15] ^ 0xc);
                        switchKeyChars[5] = (char) (switchKeyChars[6] ^ 0x2c);
                        switchKeyChars[9] = (char) (switchKeyChars[8] ^ 8);
                        switchKeyChars[12] = (char) (switchKeyChars[1] ^ 4);
                        switchKeyChars[4] = (char) (switchKeyChars[13] ^ 0xb);
                        switchKeyChars[3] = (char) (switchKeyChars[13] ^ 5);
                        switchKeyChars[14] = (char) (switchKeyChars[6] ^ 0x2b);
                        switchKeyChars[19] = (char) (switchKeyChars[16] ^ 0x25);
                        switchKeyChars[0] = (char) (switchKeyChars[14] ^ 0x12);
                        switchKeyChars[17] = (char) (switchKeyChars[3] ^ 0xe);
                        // The key and argument below are passed to the config service to look up
                        // which business type gets wifi error reporting.
                        String switchKey = new String(switchKeyChars).intern();
                        char[] switchArgChars = new char[9];
                        switchArgChars[5] = (char) (0x503c ^ 0x5048);
                        switchArgChars[7] = (char) (switchArgChars[5] ^ 0x11);
                        switchArgChars[6] = (char) (switchArgChars[7] ^ 0xc);
                        switchArgChars[1] = (char) (switchArgChars[5] ^ 0);
                        switchArgChars[2] = (char) (switchArgChars[6] ^ 0);
                        switchArgChars[8] = (char) (switchArgChars[2] ^ 0x1a);
                        switchArgChars[0] = (char) (switchArgChars[2] ^ 0x1c);
                        switchArgChars[4] = (char) (switchArgChars[7] ^ 0xc);
                        switchArgChars[3] = (char) (switchArgChars[4] ^ 5);
                        String wifiBizType = LBSSwitchConfig.getSwitchValueFromConfigService(
                                switchKey, new String(switchArgChars).intern());
                        // The full-link exception is logged only when the configured type equals
                        // this request's mBizType. It runs after the callback choice above,
                        // whichever branch ran.
                        if (wifiBizType.equals(mResultParam.mBizType)) {
                            MPFullLinkWrapper
                                    .logException(MPFullLinkWrapper.lbs_wifi_error(errorWifiCode,
                                            mResultParam));
                        }
                    }
                });
        // The request is issued only after the listener is fully built. Results arrive through the
        // listener.
        wifiLocation.tryToGetLocationByWifi();
    }

    /**
     * 同时发起wifi定位和GPS补偿定位
     */
    private void tryToGetLocationWithWifiAndGps(final int errorGdCode) {
        LBSWifiLocation wifiLocation = new LBSWifiLocation(mResultParam.mBizType,
                new LBSWifiLocationListener() {
                    @Override
                    public void onLocationUpdate(LBSLocation location) {
                        // The flag is queried with true on success and false on failure, so the
                        // two branches can get different values.
                        int flag = getCompensationFlag(true);
                        // With flag 0 or 2 the wifi result goes to the caller. For any other value
                        // it is only added to the cache and no callback fires from here.
                        if (flag != 0 && flag != 2) {
                            CacheManager.getInstance().addLBSLocationToCache(location);
                        } else {
                            onWifiLocationUpdate(location);
                        }
                    }

                    @Override
                    public void onLocationFailed(int errorWifiCode) {
                        int flag = getCompensationFlag(false);
                        // A failure is reported only when the flag is neither 0 nor 1. Otherwise
                        // this callback does nothing.
                        if (flag != 0 && flag != 1) {
                            onWifiLocationFailed(errorGdCode, errorWifiCode);
                        }
                    }
                });
        wifiLocation.tryToGetLocationByWifi();
        // GPS compensation is started right after the wifi request is issued, without waiting on
        // its listener. This matches the method's doc that both run together.
        compensationLocationWithGps();
    }

}
