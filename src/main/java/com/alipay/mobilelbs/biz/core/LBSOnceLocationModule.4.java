package com.alipay.mobilelbs.biz.core;

import android.text.TextUtils;

import com.alipay.mobile.common.lbs.LBSCommonUtil;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.lbs.resident.ResidentParam;
import com.alipay.mobile.common.lbs.resident.ResidentResult;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.service.OnLBSLocationListener;
import com.alipay.mobilelbs.biz.core.model.LBSOnceResultParam;
import com.alipay.mobilelbs.biz.util.LBSUtil;

import java.util.Map;

/**
 * Carries one location request, its result record and its listener. The methods here fill
 * mResultParam, report through the listener unless the request has timed out, and then call
 * printLog.
 */
public class LBSOnceLocationModule {
    private LBSLocationRequest mLocationRequest;
    private LBSOnceResultParam mResultParam;
    private boolean isWaitScanWifi;
    private OnLBSLocationListener mOnLBSLocationListener;

    /**
     * Returns true for every error code except 12. For code 12 it returns true only if the biz
     * type is on the wifi white list or location permission is granted, and false otherwise. The
     * code is logged before any check.
     */
    private boolean isNeedWifiLocation(int errorCode) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        String errorCodeText = String.valueOf(errorCode);
        char[] messageChars = new char[30];
        messageChars[21] = (char) (0xffff8b4b ^ 0xffff8b39);
        messageChars[7] = (char) (messageChars[21] ^ 0x1b);
        messageChars[26] = (char) (messageChars[21] ^ 0x1d);
        messageChars[18] = (char) (messageChars[21] ^ 0x5e);
        messageChars[17] = (char) (messageChars[7] ^ 7);
        messageChars[10] = (char) (messageChars[21] ^ 0x3e);
        messageChars[3] = (char) (messageChars[18] ^ 0x49);
        messageChars[6] = (char) (messageChars[3] ^ 0x32);
        messageChars[28] = (char) (messageChars[17] ^ 0xb);
        messageChars[20] = (char) (messageChars[21] ^ 0x17);
        messageChars[22] = (char) (messageChars[10] ^ 0x3e);
        messageChars[11] = (char) (messageChars[22] ^ 0x1d);
        messageChars[8] = (char) (messageChars[20] ^ 3);
        messageChars[12] = (char) (messageChars[28] ^ 6);
        messageChars[0] = (char) (messageChars[21] ^ 0x1b);
        messageChars[15] = (char) (messageChars[17] ^ 7);
        messageChars[1] = (char) (messageChars[21] ^ 1);
        messageChars[29] = (char) (messageChars[3] ^ 0x58);
        messageChars[19] = (char) (messageChars[15] ^ 0x49);
        messageChars[9] = (char) (messageChars[28] ^ 0xc);
        messageChars[4] = (char) (messageChars[19] ^ 0x45);
        messageChars[27] = (char) (messageChars[3] ^ 1);
        messageChars[24] = (char) (messageChars[26] ^ 0x1d);
        messageChars[25] = (char) (messageChars[0] ^ 0x2a);
        messageChars[23] = (char) (messageChars[4] ^ 0xa);
        messageChars[13] = (char) (messageChars[9] ^ 8);
        messageChars[5] = (char) (messageChars[11] ^ 0xb);
        messageChars[14] = (char) (messageChars[7] ^ 0x1d);
        messageChars[2] = (char) (messageChars[22] ^ 0x3c);
        messageChars[16] = (char) (messageChars[3] ^ 0xa);
        // The message is the built prefix followed by the decimal error code, so errorCode 12
        // appends "12". A negative code keeps its minus sign.
        String message = new String(messageChars).intern().concat(errorCodeText);
        char[] tagChars = new char[21];
        tagChars[16] = (char) (0x7091 ^ 0x70fe);
        tagChars[7] = (char) (tagChars[16] ^ 0x23);
        tagChars[13] = (char) (tagChars[7] ^ 0x23);
        tagChars[15] = (char) (tagChars[13] ^ 0x22);
        tagChars[20] = (char) (tagChars[7] ^ 0x29);
        tagChars[6] = (char) (tagChars[20] ^ 0);
        tagChars[5] = (char) (tagChars[7] ^ 0x2f);
        tagChars[18] = (char) (tagChars[20] ^ 0x10);
        tagChars[2] = (char) (tagChars[16] ^ 0x3c);
        tagChars[19] = (char) (tagChars[20] ^ 9);
        tagChars[10] = (char) (tagChars[18] ^ 0x14);
        tagChars[8] = (char) (tagChars[16] ^ 0);
        tagChars[17] = (char) (tagChars[15] ^ 0x29);
        tagChars[4] = (char) (tagChars[7] ^ 0x22);
        tagChars[0] = (char) (tagChars[7] ^ 0);
        tagChars[14] = (char) (tagChars[4] ^ 0);
        tagChars[11] = (char) (tagChars[7] ^ 0x38);
        tagChars[3] = (char) (tagChars[6] ^ 0x2a);
        tagChars[12] = (char) (tagChars[11] ^ 0x1d);
        tagChars[1] = (char) (tagChars[3] ^ 0xd);
        tagChars[9] = (char) (tagChars[0] ^ 0x2f);
        // This tag is used again for the white-list line below, so both entries share one tag.
        String tag = new String(tagChars).intern();
        traceLogger.info(tag, message);

        // Only code 12 gets the further checks. The white list is checked before the permission,
        // so a white-listed biz type returns true without a permission check and writes the
        // white-list log line instead.
        if (errorCode != 12) {
            return true;
        }

        if (isBizTypeInWifiWhiteList()) {
            TraceLogger whiteListLogger = LoggerFactory.getTraceLogger();
            char[] whiteListChars = new char[28];
            whiteListChars[5] = (char) (0x598 ^ 0x5fc);
            whiteListChars[18] = (char) (whiteListChars[5] ^ 0x48);
            whiteListChars[8] = (char) (whiteListChars[18] ^ 0x4a);
            whiteListChars[9] = (char) (whiteListChars[5] ^ 0xd);
            whiteListChars[23] = (char) (whiteListChars[8] ^ 0x32);
            whiteListChars[17] = (char) (whiteListChars[23] ^ 0x3a);
            whiteListChars[20] = (char) (whiteListChars[8] ^ 4);
            whiteListChars[14] = (char) (whiteListChars[20] ^ 0x16);
            whiteListChars[12] = (char) (whiteListChars[14] ^ 0x17);
            whiteListChars[24] = (char) (whiteListChars[20] ^ 0x1b);
            whiteListChars[4] = (char) (whiteListChars[14] ^ 0x11);
            whiteListChars[11] = (char) (whiteListChars[20] ^ 0xd);
            whiteListChars[6] = (char) (whiteListChars[5] ^ 0x33);
            whiteListChars[2] = (char) (whiteListChars[4] ^ 0x2b);
            whiteListChars[13] = (char) (whiteListChars[20] ^ 3);
            whiteListChars[1] = (char) (whiteListChars[12] ^ 0x10);
            whiteListChars[15] = (char) (whiteListChars[20] ^ 0xb);
            whiteListChars[27] = (char) (whiteListChars[20] ^ 0x5f);
            whiteListChars[3] = (char) (whiteListChars[20] ^ 7);
            whiteListChars[26] = (char) (whiteListChars[11] ^ 0xa);
            whiteListChars[25] = (char) (whiteListChars[18] ^ 0x5c);
            whiteListChars[21] = (char) (whiteListChars[23] ^ 0x3d);
            whiteListChars[7] = (char) (whiteListChars[9] ^ 0);
            whiteListChars[22] = (char) (whiteListChars[11] ^ 0x15);
            whiteListChars[0] = (char) (whiteListChars[25] ^ 0x19);
            whiteListChars[16] = (char) (whiteListChars[8] ^ 9);
            whiteListChars[19] = (char) (whiteListChars[2] ^ 0x6e);
            whiteListChars[10] = (char) (whiteListChars[5] ^ 0x28);
            String whiteListPrefix = new String(whiteListChars).intern();
            // The biz type is appended as it stands. A null value appends "null" through
            // StringBuilder.
            whiteListLogger.info(tag, new StringBuilder(whiteListPrefix).append(mResultParam.mBizType).toString());
            return true;
        }

        if (LBSCommonUtil.hasLocationPermission()) {
            TraceLogger permissionLogger = LoggerFactory.getTraceLogger();
            char[] permissionChars = new char[34];
            permissionChars[9] = (char) (0xffffa12a ^ 0xffffa143);
            permissionChars[19] = (char) (permissionChars[9] ^ 0x49);
            permissionChars[12] = (char) (permissionChars[19] ^ 0x43);
            permissionChars[14] = (char) (permissionChars[19] ^ 0x54);
            permissionChars[28] = (char) (permissionChars[9] ^ 0);
            permissionChars[1] = (char) (permissionChars[9] ^ 0x1a);
            permissionChars[13] = (char) (permissionChars[19] ^ 0x41);
            permissionChars[33] = (char) (permissionChars[9] ^ 7);
            permissionChars[16] = (char) (permissionChars[19] ^ 0x4f);
            permissionChars[8] = (char) (permissionChars[33] ^ 8);
            permissionChars[18] = (char) (permissionChars[12] ^ 0x4f);
            permissionChars[7] = (char) (permissionChars[14] ^ 0x1d);
            permissionChars[32] = (char) (permissionChars[19] ^ 0x4f);
            permissionChars[30] = (char) (permissionChars[28] ^ 0x1a);
            permissionChars[17] = (char) (permissionChars[13] ^ 0xf);
            permissionChars[3] = (char) (permissionChars[13] ^ 4);
            permissionChars[6] = (char) (permissionChars[28] ^ 0x3e);
            permissionChars[15] = (char) (permissionChars[16] ^ 6);
            permissionChars[0] = (char) (permissionChars[33] ^ 7);
            permissionChars[4] = (char) (permissionChars[17] ^ 0xb);
            permissionChars[21] = (char) (permissionChars[13] ^ 0);
            permissionChars[10] = (char) (permissionChars[16] ^ 0x23);
            permissionChars[31] = (char) (permissionChars[19] ^ 0x49);
            permissionChars[20] = (char) (permissionChars[21] ^ 9);
            permissionChars[24] = (char) (permissionChars[14] ^ 4);
            permissionChars[5] = (char) (permissionChars[3] ^ 1);
            permissionChars[29] = (char) (permissionChars[16] ^ 0x1c);
            permissionChars[11] = (char) (permissionChars[30] ^ 0x1c);
            permissionChars[23] = (char) (permissionChars[28] ^ 0x49);
            permissionChars[27] = (char) (permissionChars[31] ^ 4);
            permissionChars[2] = (char) (permissionChars[8] ^ 0x28);
            permissionChars[25] = (char) (permissionChars[1] ^ 0x16);
            permissionChars[22] = (char) (permissionChars[15] ^ 0x1a);
            permissionChars[26] = (char) (permissionChars[11] ^ 0x1d);
            permissionLogger.info(tag, new String(permissionChars).intern());
            return true;
        }

        // Reached only for code 12 when the biz type is not white-listed and permission is
        // missing.
        return false;
    }

    /**
     * Reads a Boolean flag from the request's extra info. This method shares its name with the
     * field isWaitScanWifi but never reads or writes that field. The result is false when the map
     * is null, the key is absent or the value is null.
     */
    private boolean isWaitScanWifi() {
        Boolean isWaitScan = false;
        // Any Throwable, for example a ClassCastException from a non-Boolean value, is logged and
        // leaves isWaitScan at its initial false. The method therefore never throws.
        try {
            Map<String, Object> extraInfo = mLocationRequest.getExtraInfo();
            if (extraInfo != null) {
                char[] keyChars = new char[26];
                keyChars[25] = (char) (0xffffcf93 ^ 0xffffcfc7);
                keyChars[6] = (char) (keyChars[25] ^ 0x1d);
                keyChars[13] = (char) (keyChars[6] ^ 0xa);
                keyChars[21] = (char) (keyChars[6] ^ 8);
                keyChars[2] = (char) (keyChars[6] ^ 0x1d);
                keyChars[12] = (char) (keyChars[13] ^ 0xc);
                keyChars[22] = (char) (keyChars[2] ^ 0);
                keyChars[14] = (char) (keyChars[13] ^ 2);
                keyChars[7] = (char) (keyChars[12] ^ 1);
                keyChars[20] = (char) (keyChars[22] ^ 0x18);
                keyChars[11] = (char) (keyChars[12] ^ 3);
                keyChars[16] = (char) (keyChars[20] ^ 5);
                keyChars[5] = (char) (keyChars[11] ^ 0x13);
                keyChars[23] = (char) (keyChars[20] ^ 9);
                keyChars[0] = (char) (keyChars[22] ^ 0x11);
                keyChars[18] = (char) (keyChars[23] ^ 0xb);
                keyChars[24] = (char) (keyChars[2] ^ 7);
                keyChars[19] = (char) (keyChars[22] ^ 0xb);
                keyChars[1] = (char) (keyChars[13] ^ 0x1b);
                keyChars[8] = (char) (keyChars[2] ^ 0x12);
                keyChars[10] = (char) (keyChars[21] ^ 0x1e);
                keyChars[9] = (char) (keyChars[1] ^ 0x17);
                keyChars[4] = (char) (keyChars[10] ^ 0x1e);
                keyChars[3] = (char) (keyChars[11] ^ 0x1e);
                keyChars[15] = (char) (keyChars[12] ^ 0x1b);
                keyChars[17] = (char) (keyChars[12] ^ 0);
                // The cast fails for any non-Boolean value, and control then passes to the catch
                // block with isWaitScan still false.
                isWaitScan = (Boolean) extraInfo.get(new String(keyChars).intern());
            } else {
                isWaitScan = Boolean.FALSE;
            }
            // A missing key gives null. Unboxing null at the return would throw a
            // NullPointerException outside the try, so it is replaced with false here.
            if (isWaitScan == null) {
                isWaitScan = false;
            }
        } catch (Throwable e) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            String errorText = String.valueOf(e);
            char[] messageChars = new char[22];
            messageChars[5] = (char) (0xffff8209 ^ 0xffff827d);
            messageChars[0] = (char) (messageChars[5] ^ 0x1d);
            messageChars[3] = (char) (messageChars[0] ^ 8);
            messageChars[13] = (char) (messageChars[3] ^ 8);
            messageChars[9] = (char) (messageChars[3] ^ 0xf);
            messageChars[6] = (char) (messageChars[3] ^ 0x32);
            messageChars[8] = (char) (messageChars[3] ^ 0);
            messageChars[7] = (char) (messageChars[6] ^ 0x30);
            messageChars[19] = (char) (messageChars[5] ^ 0x1b);
            messageChars[10] = (char) (messageChars[19] ^ 0x38);
            messageChars[12] = (char) (messageChars[7] ^ 5);
            messageChars[16] = (char) (messageChars[13] ^ 0xc);
            messageChars[4] = (char) (messageChars[13] ^ 0);
            messageChars[20] = (char) (messageChars[10] ^ 0x25);
            messageChars[21] = (char) (messageChars[16] ^ 0x58);
            messageChars[2] = (char) (messageChars[6] ^ 4);
            messageChars[15] = (char) (messageChars[8] ^ 0x41);
            messageChars[18] = (char) (messageChars[21] ^ 0x4f);
            messageChars[1] = (char) (messageChars[7] ^ 0x10);
            messageChars[14] = (char) (messageChars[16] ^ 0x49);
            messageChars[11] = (char) (messageChars[15] ^ 0x49);
            messageChars[17] = (char) (messageChars[1] ^ 1);
            String message = new String(messageChars).intern().concat(errorText);
            char[] tagChars = new char[21];
            tagChars[20] = (char) (0x4881 ^ 0x48e4);
            tagChars[3] = (char) (tagChars[20] ^ 0x2a);
            tagChars[5] = (char) (tagChars[20] ^ 6);
            tagChars[18] = (char) (tagChars[5] ^ 0x16);
            tagChars[11] = (char) (tagChars[3] ^ 0x3b);
            tagChars[8] = (char) (tagChars[20] ^ 0xa);
            tagChars[6] = (char) (tagChars[5] ^ 6);
            tagChars[16] = (char) (tagChars[20] ^ 0xa);
            tagChars[9] = (char) (tagChars[16] ^ 0xc);
            tagChars[15] = (char) (tagChars[9] ^ 0x2e);
            tagChars[19] = (char) (tagChars[6] ^ 9);
            tagChars[4] = (char) (tagChars[19] ^ 2);
            tagChars[17] = (char) (tagChars[19] ^ 8);
            tagChars[14] = (char) (tagChars[17] ^ 0xa);
            tagChars[12] = (char) (tagChars[14] ^ 7);
            tagChars[7] = (char) (tagChars[8] ^ 0x23);
            tagChars[2] = (char) (tagChars[19] ^ 0x3f);
            tagChars[0] = (char) (tagChars[12] ^ 0x25);
            tagChars[13] = (char) (tagChars[3] ^ 0x20);
            tagChars[10] = (char) (tagChars[4] ^ 0xf);
            tagChars[1] = (char) (tagChars[4] ^ 0x2c);
            traceLogger.error(new String(tagChars).intern(), message);
        }
        // Auto-unboxed. isWaitScan cannot be null at this point.
        return isWaitScan;
    }

    /**
     * Fallback for a failed wifi location that uses the resident location service. Without a user
     * id no lookup is made, and the plain failure path handles both codes.
     */
    private void locateWithResidentWhenWifiLocationFailed(int errorCode, int subErrorCode) {
        ResidentParam param = new ResidentParam();
        param.bizType = mResultParam.mBizType;
        param.userId = LoggerFactory.getLogContext().getUserId();
        if (TextUtils.isEmpty(param.userId)) {
            onWifiLocationFailed(errorCode, subErrorCode);
        } else {
            LBSResidentLocation residentLocation = new LBSResidentLocation();
            // The lookup runs before the timeout and interval are read, so its duration counts
            // toward them.
            ResidentResult result = residentLocation.getResidentLocation(param, false);

            // The failure fields are initialised first, and the timeout, interval and compensation
            // marker are written after that call.
            initParamOnWifiLocationFailed(errorCode, subErrorCode);
            mResultParam.mTimeOut = isLocationTimeout();
            mResultParam.mLocatingInterval = getIntervalTime();
            // On this path the total interval always equals the locating interval.
            mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
            char[] compensationChars = {(char) (0x2763 ^ 0x2737)};
            String compensationFlag = new String(compensationChars).intern();
            // The compensation marker is set on both the success branch and the failure branch.
            mResultParam.isResidentCompensation = compensationFlag;
            // Only status 100 counts as success. A null result or any other status takes the
            // failure branch.
            if (result != null && result.status == 100) {
                String successFlag = compensationFlag;
                // A success that arrives after the timeout gets a different success flag than an
                // on-time one. The location itself is still stored.
                if (mResultParam.mTimeOut) {
                    char[] timeoutChars = {(char) (0xfffff982 ^ 0xfffff9c4)};
                    successFlag = new String(timeoutChars).intern();
                }
                mResultParam.isLocationSuccess = successFlag;
                mResultParam.mLBSLocation = LBSUtil.initLBSLocationFromResidentResult(result);
                char[] modeChars = new char[3];
                modeChars[2] = (char) (0x3e44 ^ 0x3e37);
                modeChars[0] = (char) (modeChars[2] ^ 0x1f);
                modeChars[1] = (char) (modeChars[0] ^ 0xe);
                mResultParam.mLocationMode = new String(modeChars).intern();
                // On timeout the listener is not called from here, and the result is only logged
                // through printLog.
                if (!mResultParam.mTimeOut) {
                    LBSUtil.onLocationUpdate(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, mResultParam.mLBSLocation);
                }
                printLog();
            } else {
                // The resident error code is the decimal status when a result exists. A null
                // result gets a fixed two-character code built below.
                String residentErrorCode;
                if (result != null) {
                    residentErrorCode = String.valueOf(result.status);
                } else {
                    char[] errorChars = new char[2];
                    errorChars[0] = (char) (0xffffca03 ^ 0xffffca2e);
                    errorChars[1] = (char) (errorChars[0] ^ 0x1c);
                    residentErrorCode = new String(errorChars).intern();
                }
                // Written only on failure. The success branch leaves this field untouched.
                mResultParam.residentCompensationErrorCode = residentErrorCode;
                if (!mResultParam.mTimeOut) {
                    // The listener receives the wifi error code passed into this method, not the
                    // resident status. The status is kept only in residentCompensationErrorCode.
                    LBSUtil.onLocationFailed(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, LBSUtil.initLBSLocationErrorResult(mResultParam.mAMapLocation, errorCode));
                }
                printLog();
            }
        }
    }

    /**
     * Maps the two flags to an error code exactly as written. isGpsAuth true gives NO_APP_AUTH,
     * whatever isKeplerAuth is. isKeplerAuth alone gives NO_GPS_AUTH. Neither flag gives
     * NO_APP_AND_GPS_AUTH.
     */
    private void noAuthErrorCallBack(boolean isKeplerAuth, boolean isGpsAuth) {
        int errorCode;
        if (isKeplerAuth || isGpsAuth) {
            errorCode = isGpsAuth ? LBSUtil.LOCATION_ERROR_CODE_NO_APP_AUTH : LBSUtil.LOCATION_ERROR_CODE_NO_GPS_AUTH;
        } else {
            errorCode = LBSUtil.LOCATION_ERROR_CODE_NO_APP_AND_GPS_AUTH;
        }

        // Stored as a decimal string, because the result record keeps error codes as text.
        mResultParam.mErrorCode = String.valueOf(errorCode);
        // Timeout and interval are read at the moment this failure is reported, so they cover all
        // time spent up to here.
        mResultParam.mTimeOut = isLocationTimeout();
        mResultParam.mLocatingInterval = getIntervalTime();
        mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] messageChars = new char[31];
        messageChars[15] = (char) (0x1b79 ^ 0x1b3f);
        messageChars[20] = (char) (messageChars[15] ^ 0x22);
        messageChars[19] = (char) (messageChars[20] ^ 1);
        messageChars[17] = (char) (messageChars[19] ^ 0xc);
        messageChars[9] = (char) (messageChars[20] ^ 7);
        messageChars[21] = (char) (messageChars[19] ^ 0x49);
        messageChars[18] = (char) (messageChars[20] ^ 8);
        messageChars[28] = (char) (messageChars[21] ^ 0x5c);
        messageChars[8] = (char) (messageChars[28] ^ 0x1f);
        messageChars[16] = (char) (messageChars[28] ^ 0x11);
        messageChars[3] = (char) (messageChars[28] ^ 0);
        messageChars[2] = (char) (messageChars[18] ^ 0xd);
        messageChars[29] = (char) (messageChars[3] ^ 0x15);
        messageChars[12] = (char) (messageChars[19] ^ 0xc);
        messageChars[5] = (char) (messageChars[2] ^ 0x23);
        messageChars[22] = (char) (messageChars[20] ^ 0x44);
        messageChars[30] = (char) (messageChars[9] ^ 0x5e);
        messageChars[25] = (char) (messageChars[20] ^ 0x1e);
        messageChars[11] = (char) (messageChars[3] ^ 4);
        messageChars[10] = (char) (messageChars[25] ^ 0x1b);
        messageChars[24] = (char) (messageChars[18] ^ 5);
        messageChars[7] = (char) (messageChars[21] ^ 0x60);
        messageChars[6] = (char) (messageChars[8] ^ 0x3c);
        messageChars[1] = (char) (messageChars[29] ^ 0x17);
        messageChars[14] = (char) (messageChars[9] ^ 0xd);
        messageChars[13] = (char) (messageChars[19] ^ 0xa);
        messageChars[27] = (char) (messageChars[30] ^ 0x44);
        messageChars[0] = (char) (messageChars[27] ^ 0xe);
        messageChars[4] = (char) (messageChars[22] ^ 0x6c);
        messageChars[26] = (char) (messageChars[19] ^ 0x11);
        messageChars[23] = (char) (messageChars[10] ^ 3);
        String messagePrefix = new String(messageChars).intern();
        // The log line is the built prefix followed by the biz type. A null biz type appends
        // "null".
        String message = new StringBuilder(messagePrefix).append(mResultParam.mBizType).toString();
        char[] tagChars = new char[21];
        tagChars[5] = (char) (0xffffcc6d ^ 0xffffcc0e);
        tagChars[10] = (char) (tagChars[5] ^ 2);
        tagChars[20] = (char) (tagChars[5] ^ 6);
        tagChars[6] = (char) (tagChars[5] ^ 6);
        tagChars[1] = (char) (tagChars[20] ^ 0x27);
        tagChars[13] = (char) (tagChars[5] ^ 0xc);
        tagChars[15] = (char) (tagChars[5] ^ 0x2e);
        tagChars[9] = (char) (tagChars[20] ^ 6);
        tagChars[4] = (char) (tagChars[15] ^ 0x23);
        tagChars[8] = (char) (tagChars[1] ^ 0x2d);
        tagChars[17] = (char) (tagChars[10] ^ 5);
        tagChars[7] = (char) (tagChars[10] ^ 0x2d);
        tagChars[14] = (char) (tagChars[20] ^ 0xb);
        tagChars[3] = (char) (tagChars[4] ^ 0x21);
        tagChars[18] = (char) (tagChars[9] ^ 0x16);
        tagChars[12] = (char) (tagChars[6] ^ 0xc);
        tagChars[16] = (char) (tagChars[13] ^ 0);
        tagChars[0] = (char) (tagChars[8] ^ 0x23);
        tagChars[11] = (char) (tagChars[17] ^ 0x10);
        tagChars[19] = (char) (tagChars[3] ^ 0x23);
        tagChars[2] = (char) (tagChars[6] ^ 0x36);
        traceLogger.info(new String(tagChars).intern(), message);
        // The failure is delivered only when the request has not timed out. printLog runs in both
        // cases.
        if (!mResultParam.mTimeOut) {
            LBSUtil.onLocationFailed(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, LBSUtil.initLBSLocationErrorResult(errorCode));
        }
        printLog();
    }
}
