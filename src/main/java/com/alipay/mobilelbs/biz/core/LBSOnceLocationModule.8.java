package com.alipay.mobilelbs.biz.core;

import android.os.Handler;
import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.service.OnLBSLocationListener;
import com.alipay.mobilelbs.biz.core.model.LBSLocationResult;
import com.alipay.mobilelbs.biz.core.model.LBSOnceResultParam;
import com.alipay.mobilelbs.biz.fulllink.MPFullLinkWrapper;
import com.alipay.mobilelbs.biz.util.LBSSwitchConfig;
import com.alipay.mobilelbs.biz.util.LBSUtil;

public class LBSOnceLocationModule {

    /**
     * 定位请求
     */
    private LBSLocationRequest    mLocationRequest;
    private OnLBSLocationListener mOnLBSLocationListener;
    /**
     * Shared result record for this one-shot request. Each failure and update path writes into it
     * before printLog reads it.
     */
    private LBSOnceResultParam    mResultParam;
    private String mOptimize;
    private String mAmapErrorCode;

    /**
     * Handles a failed fix. A null result maps to error 81 and request mode -1. Error codes that
     * need Wifi compensation leave early for the compensation path; any other code is recorded and
     * reported as a failure.
     */
    private void wrapLBSLocationFailed(LBSLocationResult result) {
        int errorCode;
        if (result == null) {
            errorCode = 81;
        } else {
            errorCode = result.errorCode;
        }
        // The code is stored as its decimal string, for example 81 becomes "81" when result is
        // null.
        mResultParam.mErrorCode = String.valueOf(errorCode);
        mResultParam.mAMapLocation = result == null ? null : result.amapLocation;
        // -1 marks "no request mode known" when there is no result.
        mResultParam.mRequestMode = result == null ? -1 : result.locationMode;

        // 需要Wifi补偿定位时，按配置决定是否同时使用Gps
        if (isNeedWifiLocation(errorCode)) {
            String bizType = mResultParam.mBizType;
            // The 36-character config name is built one char at a time. Most chars are XORed from
            // chars set earlier, so the order of these assignments matters, and changing one char
            // also changes every char derived from it.
            char[] configChars = new char[36];
            configChars[12] = (char) (0x24f7 ^ 0x2490);
            configChars[5] = (char) (configChars[12] ^ 2);
            configChars[10] = (char) (configChars[12] ^ 0xf);
            configChars[34] = (char) (configChars[5] ^ 0);
            configChars[33] = (char) (configChars[10] ^ 4);
            configChars[19] = (char) (configChars[10] ^ 6);
            configChars[8] = (char) (configChars[34] ^ 0xc);
            configChars[6] = (char) (configChars[5] ^ 0x3a);
            configChars[21] = (char) (configChars[5] ^ 9);
            configChars[35] = (char) (configChars[10] ^ 0xc);
            configChars[18] = (char) (configChars[21] ^ 9);
            configChars[3] = (char) (configChars[6] ^ 0x3e);
            configChars[28] = (char) (configChars[6] ^ 0x31);
            configChars[0] = (char) (configChars[12] ^ 0xb);
            configChars[29] = (char) (configChars[8] ^ 0x36);
            configChars[11] = (char) (configChars[28] ^ 0x31);
            configChars[20] = (char) (configChars[34] ^ 0x3a);
            configChars[25] = (char) (configChars[12] ^ 0x13);
            configChars[31] = (char) (configChars[33] ^ 0xd);
            configChars[26] = (char) (configChars[33] ^ 5);
            configChars[16] = (char) (configChars[26] ^ 0x1e);
            configChars[9] = (char) (configChars[18] ^ 0x11);
            configChars[7] = (char) (configChars[35] ^ 0x13);
            configChars[23] = (char) (configChars[11] ^ 0x3c);
            configChars[1] = (char) (configChars[11] ^ 0x30);
            configChars[15] = (char) (configChars[9] ^ 0x2b);
            configChars[13] = (char) (configChars[25] ^ 4);
            configChars[22] = (char) (configChars[0] ^ 3);
            configChars[14] = (char) (configChars[0] ^ 0x1f);
            configChars[30] = (char) (configChars[22] ^ 9);
            configChars[27] = (char) (configChars[28] ^ 1);
            configChars[24] = (char) (configChars[34] ^ 4);
            configChars[4] = (char) (configChars[25] ^ 0);
            configChars[17] = (char) (configChars[22] ^ 7);
            configChars[32] = (char) (configChars[17] ^ 1);
            configChars[2] = (char) (configChars[11] ^ 0x3c);
            // The Wifi+Gps path is taken only when this bizType is listed under that config name;
            // otherwise Wifi alone is tried. Both branches return here, so timeout, intervals,
            // logging, the failure callback and the auth guide below are not run from this method
            // on either path.
            if (LBSSwitchConfig.isConfigContainsBizType(bizType, new String(configChars).intern())) {
                tryToGetLocationWithWifiAndGps(errorCode);
                return;
            }
            tryToGetLocationByWifi(errorCode);
            return;
        }

        // Timeout is computed before the callback decision. When it is true, the listener is not
        // notified from this method, but printLog and the auth guide still run.
        mResultParam.mTimeOut = isLocationTimeout();
        mResultParam.mLocatingInterval = getIntervalTime();
        // No compensation attempt was made on this path, so the total interval equals the locating
        // interval.
        mResultParam.mTotalInterval = mResultParam.mLocatingInterval;

        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] messageChars = new char[31];
        messageChars[21] = (char) (0xffffefb7 ^ 0xffffef9b);
        messageChars[7] = (char) (messageChars[21] ^ 0x60);
        messageChars[18] = (char) (messageChars[7] ^ 0x20);
        messageChars[9] = (char) (messageChars[7] ^ 0x2f);
        messageChars[15] = (char) (messageChars[21] ^ 0x6a);
        messageChars[6] = (char) (messageChars[9] ^ 0x30);
        messageChars[22] = (char) (messageChars[18] ^ 0x4c);
        messageChars[11] = (char) (messageChars[9] ^ 0x17);
        messageChars[12] = (char) (messageChars[21] ^ 0x45);
        messageChars[4] = (char) (messageChars[11] ^ 0x38);
        messageChars[28] = (char) (messageChars[4] ^ 0x3c);
        messageChars[13] = (char) (messageChars[28] ^ 0x1f);
        messageChars[2] = (char) (messageChars[13] ^ 0xe);
        messageChars[5] = (char) (messageChars[18] ^ 0x2e);
        messageChars[10] = (char) (messageChars[4] ^ 0x2d);
        messageChars[19] = (char) (messageChars[22] ^ 0x45);
        messageChars[20] = (char) (messageChars[7] ^ 0x28);
        messageChars[1] = (char) (messageChars[21] ^ 0x5e);
        messageChars[30] = (char) (messageChars[12] ^ 0x54);
        messageChars[25] = (char) (messageChars[5] ^ 0x38);
        messageChars[14] = (char) (messageChars[22] ^ 0x4e);
        messageChars[27] = (char) (messageChars[4] ^ 0x35);
        messageChars[24] = (char) (messageChars[1] ^ 0x1b);
        messageChars[17] = (char) (messageChars[7] ^ 0x25);
        messageChars[16] = (char) (messageChars[12] ^ 8);
        messageChars[3] = (char) (messageChars[12] ^ 0x19);
        messageChars[29] = (char) (messageChars[12] ^ 0xc);
        messageChars[26] = (char) (messageChars[28] ^ 4);
        messageChars[8] = (char) (messageChars[11] ^ 0x1b);
        messageChars[23] = (char) (messageChars[10] ^ 3);
        messageChars[0] = (char) (messageChars[15] ^ 0x31);
        String messagePrefix = new String(messageChars).intern();
        // The log message is a fixed prefix followed by the bizType. A null bizType is appended as
        // the text "null".
        String message = new StringBuilder(messagePrefix).append(mResultParam.mBizType).toString();
        char[] tagChars = new char[21];
        tagChars[13] = (char) (0x118b ^ 0x11e4);
        tagChars[14] = (char) (tagChars[13] ^ 1);
        tagChars[3] = (char) (tagChars[13] ^ 0x20);
        tagChars[8] = (char) (tagChars[13] ^ 0);
        tagChars[10] = (char) (tagChars[13] ^ 0xe);
        tagChars[5] = (char) (tagChars[13] ^ 0xc);
        tagChars[17] = (char) (tagChars[8] ^ 0xb);
        tagChars[7] = (char) (tagChars[5] ^ 0x2f);
        tagChars[4] = (char) (tagChars[8] ^ 1);
        tagChars[15] = (char) (tagChars[13] ^ 0x22);
        tagChars[1] = (char) (tagChars[5] ^ 0x21);
        tagChars[16] = (char) (tagChars[14] ^ 1);
        tagChars[11] = (char) (tagChars[8] ^ 0x1b);
        tagChars[19] = (char) (tagChars[7] ^ 0x20);
        tagChars[20] = (char) (tagChars[1] ^ 0x27);
        tagChars[9] = (char) (tagChars[4] ^ 0xd);
        tagChars[2] = (char) (tagChars[19] ^ 0x3f);
        tagChars[6] = (char) (tagChars[20] ^ 0);
        tagChars[18] = (char) (tagChars[16] ^ 0x1a);
        tagChars[12] = (char) (tagChars[20] ^ 0xc);
        tagChars[0] = (char) (tagChars[14] ^ 0x22);
        traceLogger.info(new String(tagChars).intern(), message);

        char[] switchKeyChars = new char[20];
        switchKeyChars[7] = (char) (0xffff8213 ^ 0xffff8276);
        switchKeyChars[3] = (char) (switchKeyChars[7] ^ 9);
        switchKeyChars[19] = (char) (switchKeyChars[7] ^ 0x1f);
        switchKeyChars[0] = (char) (switchKeyChars[7] ^ 3);
        switchKeyChars[17] = (char) (switchKeyChars[19] ^ 0x18);
        switchKeyChars[5] = (char) (switchKeyChars[0] ^ 0x15);
        switchKeyChars[9] = (char) (switchKeyChars[19] ^ 0xa);
        switchKeyChars[1] = (char) (switchKeyChars[19] ^ 0x16);
        switchKeyChars[15] = (char) (switchKeyChars[1] ^ 9);
        switchKeyChars[18] = (char) (switchKeyChars[1] ^ 5);
        switchKeyChars[16] = (char) (switchKeyChars[19] ^ 0x25);
        switchKeyChars[12] = (char) (switchKeyChars[17] ^ 0xa);
        switchKeyChars[14] = (char) (switchKeyChars[3] ^ 0x18);
        switchKeyChars[2] = (char) (switchKeyChars[19] ^ 0x25);
        switchKeyChars[10] = (char) (switchKeyChars[15] ^ 0x3a);
        switchKeyChars[6] = (char) (switchKeyChars[17] ^ 0x3d);
        switchKeyChars[8] = (char) (switchKeyChars[3] ^ 0x14);
        switchKeyChars[4] = (char) (switchKeyChars[16] ^ 0x3d);
        switchKeyChars[11] = (char) (switchKeyChars[5] ^ 4);
        switchKeyChars[13] = (char) (switchKeyChars[3] ^ 5);
        String switchKey = new String(switchKeyChars).intern();
        char[] defaultValueChars = new char[9];
        defaultValueChars[1] = (char) (0x423c ^ 0x4248);
        defaultValueChars[3] = (char) (defaultValueChars[1] ^ 0x18);
        defaultValueChars[2] = (char) (defaultValueChars[1] ^ 0x1d);
        defaultValueChars[0] = (char) (defaultValueChars[3] ^ 0x19);
        defaultValueChars[5] = (char) (defaultValueChars[2] ^ 0x1d);
        defaultValueChars[6] = (char) (defaultValueChars[2] ^ 0);
        defaultValueChars[8] = (char) (defaultValueChars[5] ^ 7);
        defaultValueChars[7] = (char) (defaultValueChars[3] ^ 9);
        defaultValueChars[4] = (char) (defaultValueChars[1] ^ 0x1d);
        // The full-link exception is logged only when the configured switch value equals this
        // bizType exactly. The char-built default is used when the config service holds no value
        // for the key.
        if (LBSSwitchConfig.getSwitchValueFromConfigService(switchKey, new String(defaultValueChars).intern())
                .equals(mResultParam.mBizType)) {
            MPFullLinkWrapper.logException(MPFullLinkWrapper.errorCode(errorCode, mResultParam));
        }
        // The failure is delivered on the request's callback handler only if the request has not
        // already timed out.
        if (!mResultParam.mTimeOut) {
            LBSUtil.onLocationFailed(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener,
                LBSUtil.initLBSLocationErrorResult(mResultParam.mAMapLocation, errorCode));
        }
        printLog();
        // The location-permission guide is shown even when the failure was not delivered because
        // of timeout.
        showLocationAuthGuide();
    }

    /**
     * Reports the failure after a Gps compensation attempt. The result must be non-null, since its
     * errorCode is read for the log and stored as gpsCompensationErrorCode. The listener is given
     * the earlier mErrorCode, converted by changeStringToIntError, not the compensation's own
     * code. Unlike wrapLBSLocationFailed, this method writes no full-link log and shows no auth
     * guide.
     */
    private void wrapLBSLocationFailedWithGps(LBSLocationResult result) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] messageChars = new char[38];
        messageChars[28] = (char) (0x556a ^ 0x5546);
        messageChars[25] = (char) (messageChars[28] ^ 0x6b);
        messageChars[14] = (char) (messageChars[25] ^ 0x29);
        messageChars[8] = (char) (messageChars[28] ^ 0x43);
        messageChars[32] = (char) (messageChars[25] ^ 0x3d);
        messageChars[37] = (char) (messageChars[8] ^ 0x52);
        messageChars[33] = (char) (messageChars[14] ^ 0x1a);
        messageChars[4] = (char) (messageChars[32] ^ 0x36);
        messageChars[27] = (char) (messageChars[33] ^ 7);
        messageChars[35] = (char) (messageChars[32] ^ 0xa);
        messageChars[9] = (char) (messageChars[14] ^ 0xd);
        messageChars[5] = (char) (messageChars[28] ^ 0x6e);
        messageChars[36] = (char) (messageChars[9] ^ 6);
        messageChars[7] = (char) (messageChars[33] ^ 0x38);
        messageChars[1] = (char) (messageChars[9] ^ 0x11);
        messageChars[29] = (char) (messageChars[9] ^ 0x43);
        messageChars[26] = (char) (messageChars[36] ^ 0x15);
        messageChars[10] = (char) (messageChars[32] ^ 0x1b);
        messageChars[13] = (char) (messageChars[7] ^ 0x23);
        messageChars[18] = (char) (messageChars[4] ^ 0x20);
        messageChars[23] = (char) (messageChars[5] ^ 0x36);
        messageChars[34] = (char) (messageChars[18] ^ 0x15);
        messageChars[17] = (char) (messageChars[9] ^ 0xa);
        messageChars[12] = (char) (messageChars[29] ^ 0x49);
        messageChars[16] = (char) (messageChars[12] ^ 8);
        messageChars[30] = (char) (messageChars[16] ^ 3);
        messageChars[21] = (char) (messageChars[4] ^ 0x1b);
        messageChars[6] = (char) (messageChars[4] ^ 0x1f);
        messageChars[15] = (char) (messageChars[34] ^ 0x3f);
        messageChars[2] = (char) (messageChars[30] ^ 3);
        messageChars[19] = (char) (messageChars[7] ^ 0x29);
        messageChars[3] = (char) (messageChars[26] ^ 0);
        messageChars[20] = (char) (messageChars[29] ^ 0x44);
        messageChars[0] = (char) (messageChars[23] ^ 3);
        messageChars[31] = (char) (messageChars[7] ^ 0x25);
        messageChars[22] = (char) (messageChars[25] ^ 0x2e);
        messageChars[11] = (char) (messageChars[10] ^ 0x15);
        messageChars[24] = (char) (messageChars[3] ^ 0x18);
        String messagePrefix = new String(messageChars).intern();
        StringBuilder builder = new StringBuilder(messagePrefix).append(mResultParam.mBizType);
        char[] separatorChars = new char[15];
        separatorChars[9] = (char) (0xffffadde ^ 0xffffadac);
        separatorChars[11] = (char) (separatorChars[9] ^ 0x1d);
        separatorChars[0] = (char) (separatorChars[11] ^ 0x43);
        separatorChars[13] = (char) (separatorChars[9] ^ 0x17);
        separatorChars[8] = (char) (separatorChars[13] ^ 0xa);
        separatorChars[5] = (char) (separatorChars[8] ^ 0x2a);
        separatorChars[3] = (char) (separatorChars[5] ^ 0x35);
        separatorChars[7] = (char) (separatorChars[11] ^ 0x1d);
        separatorChars[10] = (char) (separatorChars[7] ^ 0x11);
        separatorChars[1] = (char) (separatorChars[13] ^ 0x45);
        separatorChars[2] = (char) (separatorChars[9] ^ 0x15);
        separatorChars[12] = (char) (separatorChars[5] ^ 0x21);
        separatorChars[4] = (char) (separatorChars[7] ^ 1);
        separatorChars[6] = (char) (separatorChars[13] ^ 0x17);
        separatorChars[14] = (char) (separatorChars[12] ^ 0x59);
        // The message is prefix, bizType, a fixed separator, then the numeric error code of the
        // compensation result.
        String message = builder.append(new String(separatorChars).intern()).append(result.errorCode).toString();
        char[] tagChars = new char[21];
        tagChars[13] = (char) (0xffffc21a ^ 0xffffc275);
        tagChars[20] = (char) (tagChars[13] ^ 0xa);
        tagChars[7] = (char) (tagChars[13] ^ 0x23);
        tagChars[16] = (char) (tagChars[13] ^ 0);
        tagChars[11] = (char) (tagChars[7] ^ 0x38);
        tagChars[2] = (char) (tagChars[11] ^ 0x27);
        tagChars[19] = (char) (tagChars[20] ^ 9);
        tagChars[18] = (char) (tagChars[20] ^ 0x10);
        tagChars[12] = (char) (tagChars[2] ^ 0x3a);
        tagChars[14] = (char) (tagChars[20] ^ 0xb);
        tagChars[4] = (char) (tagChars[2] ^ 0x3d);
        tagChars[9] = (char) (tagChars[12] ^ 0xa);
        tagChars[3] = (char) (tagChars[16] ^ 0x20);
        tagChars[6] = (char) (tagChars[20] ^ 0);
        tagChars[17] = (char) (tagChars[13] ^ 0xb);
        tagChars[5] = (char) (tagChars[14] ^ 0xd);
        tagChars[1] = (char) (tagChars[9] ^ 0x21);
        tagChars[10] = (char) (tagChars[20] ^ 4);
        tagChars[15] = (char) (tagChars[19] ^ 0x21);
        tagChars[8] = (char) (tagChars[10] ^ 0xe);
        tagChars[0] = (char) (tagChars[5] ^ 0x2f);
        traceLogger.info(new String(tagChars).intern(), message);

        // Timeout is recorded before the intervals, as in wrapLBSLocationFailed, and it gates the
        // callback below.
        mResultParam.mTimeOut = isLocationTimeout();
        mResultParam.gpsCompensationErrorCode = String.valueOf(result.errorCode);
        // A one-char flag string marks that Gps compensation was attempted. It is stored as a
        // String, not a boolean.
        char[] compensationChars = {(char) (0x26e1 ^ 0x26b5)};
        mResultParam.isGpsCompensation = new String(compensationChars).intern();
        mResultParam.mLocatingInterval = getIntervalTime();
        mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
        if (!mResultParam.mTimeOut) {
            Handler mCallBackHandler = mLocationRequest.getmCallBackHandler();
            LBSUtil.onLocationFailed(mCallBackHandler, mOnLBSLocationListener,
                LBSUtil.initLBSLocationErrorResult(mResultParam.mAMapLocation,
                    changeStringToIntError(mResultParam.mErrorCode)));
        }
        printLog();
    }

    /**
     * Handles an update. A null result, or a result without a location, is treated as a failure:
     * the listener gets -2, and mErrorCode holds the two-char code built below. Only a non-null
     * location reaches the optimizing step.
     */
    private void wrapLBSLocationUpdate(LBSLocationResult result) {
        LBSLocation location;
        if (result == null) {
            location = null;
        } else {
            location = result.location;
        }
        // The AMap location and mode are recorded even when the LBS location is missing, so
        // printLog can report them on the failure branch.
        mResultParam.mAMapLocation = result != null ? result.amapLocation : null;
        mResultParam.mRequestMode = result == null ? -1 : result.locationMode;

        if (location == null) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[21];
            tagChars[9] = (char) (0x7374 ^ 0x7317);
            tagChars[18] = (char) (tagChars[9] ^ 0x16);
            tagChars[13] = (char) (tagChars[18] ^ 0x1a);
            tagChars[20] = (char) (tagChars[13] ^ 0xa);
            tagChars[8] = (char) (tagChars[13] ^ 0);
            tagChars[1] = (char) (tagChars[13] ^ 0x2d);
            tagChars[12] = (char) (tagChars[20] ^ 0xc);
            tagChars[0] = (char) (tagChars[20] ^ 0x29);
            tagChars[2] = (char) (tagChars[13] ^ 0x3c);
            tagChars[4] = (char) (tagChars[13] ^ 1);
            tagChars[6] = (char) (tagChars[9] ^ 6);
            tagChars[11] = (char) (tagChars[12] ^ 0x1d);
            tagChars[14] = (char) (tagChars[13] ^ 1);
            tagChars[16] = (char) (tagChars[1] ^ 0x2d);
            tagChars[5] = (char) (tagChars[12] ^ 0xa);
            tagChars[7] = (char) (tagChars[2] ^ 0x1f);
            tagChars[17] = (char) (tagChars[8] ^ 0xb);
            tagChars[19] = (char) (tagChars[9] ^ 0xf);
            tagChars[10] = (char) (tagChars[9] ^ 2);
            tagChars[3] = (char) (tagChars[20] ^ 0x2a);
            tagChars[15] = (char) (tagChars[4] ^ 0x23);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[34];
            messageChars[29] = (char) (0x6be5 ^ 0x6bd8);
            messageChars[18] = (char) (messageChars[29] ^ 0x11);
            messageChars[20] = (char) (messageChars[18] ^ 0x40);
            messageChars[12] = (char) (messageChars[18] ^ 0x79);
            messageChars[4] = (char) (messageChars[20] ^ 0x20);
            messageChars[14] = (char) (messageChars[4] ^ 0x28);
            messageChars[26] = (char) (messageChars[29] ^ 0x52);
            messageChars[17] = (char) (messageChars[20] ^ 9);
            messageChars[1] = (char) (messageChars[17] ^ 0x17);
            messageChars[11] = (char) (messageChars[20] ^ 2);
            messageChars[15] = (char) (messageChars[29] ^ 0x5c);
            messageChars[10] = (char) (messageChars[14] ^ 0xb);
            messageChars[13] = (char) (messageChars[4] ^ 0x3c);
            messageChars[31] = (char) (messageChars[29] ^ 0x48);
            messageChars[9] = (char) (messageChars[10] ^ 6);
            messageChars[6] = (char) (messageChars[31] ^ 0x16);
            messageChars[7] = (char) (messageChars[13] ^ 0x11);
            messageChars[27] = (char) (messageChars[17] ^ 0xb);
            messageChars[8] = (char) (messageChars[18] ^ 0x58);
            messageChars[3] = (char) (messageChars[13] ^ 0);
            messageChars[21] = (char) (messageChars[29] ^ 0x52);
            messageChars[5] = (char) (messageChars[17] ^ 0xa);
            messageChars[22] = (char) (messageChars[8] ^ 0x17);
            messageChars[28] = (char) (messageChars[22] ^ 0x5e);
            messageChars[33] = (char) (messageChars[21] ^ 3);
            messageChars[25] = (char) (messageChars[18] ^ 0x45);
            messageChars[2] = (char) (messageChars[9] ^ 8);
            messageChars[30] = (char) (messageChars[11] ^ 0);
            messageChars[19] = (char) (messageChars[9] ^ 0x49);
            messageChars[16] = (char) (messageChars[14] ^ 0x10);
            messageChars[23] = (char) (messageChars[18] ^ 0x4d);
            messageChars[0] = (char) (messageChars[21] ^ 0x18);
            messageChars[24] = (char) (messageChars[21] ^ 0x1b);
            messageChars[32] = (char) (messageChars[2] ^ 0xd);
            traceLogger.info(tag, new String(messageChars).intern());

            // Same order as the other failure paths: timeout first, then the error code, then the
            // intervals, then the callback gated on timeout.
            mResultParam.mTimeOut = isLocationTimeout();
            char[] errorCodeChars = new char[2];
            errorCodeChars[1] = (char) (0xffffa6f7 ^ 0xffffa6c5);
            errorCodeChars[0] = (char) (errorCodeChars[1] ^ 0x1f);
            mResultParam.mErrorCode = new String(errorCodeChars).intern();
            mResultParam.mLocatingInterval = getIntervalTime();
            mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
            if (!mResultParam.mTimeOut) {
                // The listener gets the int -2 here, while mResultParam.mErrorCode keeps the
                // string built above. Code that reads both should not assume they are the same
                // value.
                LBSUtil.onLocationFailed(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener,
                    LBSUtil.initLBSLocationErrorResult(-2));
            }
            printLog();
            return;
        }

        // Both optimize fields are cleared to the same empty string before the runnable starts, so
        // nothing from an earlier fix is left in them. The chained assignment sets mOptimize
        // first, then mAmapErrorCode.
        mAmapErrorCode = mOptimize = "";
        // The optimizing work runs on a pool thread and this method returns at once. No callback
        // is made to the listener from here on the success path.
        LBSUtil.startThreadInThreadPool(initOptimizeLocationRunnable(location));
    }

}
