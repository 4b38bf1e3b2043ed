package com.alipay.mobilelbs.biz.core;

import com.alipay.mobile.common.lbs.LBSCommonUtil;
import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobilelbs.biz.core.log.LBSLogManager;
import com.alipay.mobilelbs.biz.core.model.LBSOnceResultParam;
import com.alipay.mobilelbs.biz.fulllink.MPFullLinkWrapper;
import com.alipay.mobilelbs.biz.permission.MPPermissionUtils;
import com.alipay.mobilelbs.biz.permission.PermissionUtils;
import com.alipay.mobilelbs.biz.util.LBSSwitchConfig;
import com.alipay.mobilelbs.biz.util.LBSUtil;

/**
 * Runs one location request for the business type in mResultParam. The request is sent only when
 * the switch config and the permission and GPS state allow it. Otherwise the caller gets an error
 * and a permission request may be started.
 */
public class LBSOnceLocationModule {

    private LBSOnceResultParam mResultParam;
    private LBSLocationInnerListener mLBSLocationListener;

    private LBSLocationManager mLocationManager = LBSLocationManager.getInstance();
    private boolean isFromInner;

    private String mOptimize;
    private String mAmapErrorCode;


    /**
     * wifi定位，调用纠偏
     */
    private void onWifiLocationUpdate(LBSLocation location) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] prefix = new char[33];
        // Each slot is derived by XOR from a slot set earlier, so these assignments must keep
        // their order. A reordered or dropped line leaves a zero char in the logged text. All four
        // text pieces below follow this same rule.
        prefix[22] = (char) (0xfffff7bb ^ 0xfffff797);
        prefix[9] = (char) (prefix[22] ^ 0x43);
        prefix[24] = (char) (prefix[22] ^ 0x40);
        prefix[32] = (char) (prefix[24] ^ 0x51);
        prefix[1] = (char) (prefix[32] ^ 0x4f);
        prefix[3] = (char) (prefix[9] ^ 0x3b);
        prefix[5] = (char) (prefix[3] ^ 0x13);
        prefix[31] = (char) (prefix[5] ^ 0x22);
        prefix[25] = (char) (prefix[9] ^ 0xe);
        prefix[28] = (char) (prefix[3] ^ 0x20);
        prefix[19] = (char) (prefix[25] ^ 8);
        prefix[15] = (char) (prefix[25] ^ 0xf);
        prefix[10] = (char) (prefix[15] ^ 0xd);
        prefix[20] = (char) (prefix[28] ^ 0x12);
        prefix[26] = (char) (prefix[5] ^ 0x33);
        prefix[30] = (char) (prefix[24] ^ 8);
        prefix[27] = (char) (prefix[19] ^ 0);
        prefix[13] = (char) (prefix[5] ^ 0x2e);
        prefix[2] = (char) (prefix[28] ^ 0xd);
        prefix[12] = (char) (prefix[5] ^ 0x33);
        prefix[16] = (char) (prefix[32] ^ 0x7f);
        prefix[21] = (char) (prefix[2] ^ 0x10);
        prefix[14] = (char) (prefix[10] ^ 0xc);
        prefix[18] = (char) (prefix[32] ^ 0x6a);
        prefix[23] = (char) (prefix[14] ^ 0x4f);
        prefix[8] = (char) (prefix[3] ^ 0x18);
        prefix[7] = (char) (prefix[1] ^ 6);
        prefix[4] = (char) (prefix[3] ^ 0x3b);
        prefix[0] = (char) (prefix[23] ^ 0x54);
        prefix[11] = (char) (prefix[31] ^ 4);
        prefix[6] = (char) (prefix[5] ^ 0x22);
        prefix[17] = (char) (prefix[30] ^ 0x1d);
        prefix[29] = (char) (prefix[23] ^ 0x55);
        // The message reads: prefix, latitude, text, longitude, text, accuracy, text, then the
        // business type. A null location or mResultParam throws here, before any field below is
        // changed.
        StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(location.getLatitude());
        char[] afterLatitude = new char[11];
        afterLatitude[4] = (char) (0xffffaf49 ^ 0xffffaf2e);
        afterLatitude[9] = (char) (afterLatitude[4] ^ 2);
        afterLatitude[2] = (char) (afterLatitude[9] ^ 0xa);
        afterLatitude[10] = (char) (afterLatitude[2] ^ 0x52);
        afterLatitude[7] = (char) (afterLatitude[10] ^ 0x48);
        afterLatitude[5] = (char) (afterLatitude[7] ^ 0x1c);
        afterLatitude[3] = (char) (afterLatitude[5] ^ 7);
        afterLatitude[0] = (char) (afterLatitude[7] ^ 0x59);
        afterLatitude[6] = (char) (afterLatitude[10] ^ 0x49);
        afterLatitude[1] = (char) (afterLatitude[7] ^ 0x19);
        afterLatitude[8] = (char) (afterLatitude[5] ^ 0xd);
        builder.append(new String(afterLatitude).intern()).append(location.getLongitude());
        char[] afterLongitude = new char[10];
        afterLongitude[1] = (char) (0x6a55 ^ 0x6a34);
        afterLongitude[3] = (char) (afterLongitude[1] ^ 2);
        afterLongitude[8] = (char) (afterLongitude[1] ^ 0x18);
        afterLongitude[2] = (char) (afterLongitude[1] ^ 2);
        afterLongitude[9] = (char) (afterLongitude[8] ^ 0x44);
        afterLongitude[4] = (char) (afterLongitude[1] ^ 0x14);
        afterLongitude[0] = (char) (afterLongitude[3] ^ 0x4f);
        afterLongitude[6] = (char) (afterLongitude[8] ^ 0x18);
        afterLongitude[7] = (char) (afterLongitude[4] ^ 0x16);
        afterLongitude[5] = (char) (afterLongitude[3] ^ 0x11);
        builder.append(new String(afterLongitude).intern()).append(location.getAccuracy());
        char[] afterAccuracy = new char[9];
        afterAccuracy[0] = (char) (0xffffe7fb ^ 0xffffe7d7);
        afterAccuracy[7] = (char) (afterAccuracy[0] ^ 0x49);
        afterAccuracy[6] = (char) (afterAccuracy[0] ^ 0x5c);
        afterAccuracy[5] = (char) (afterAccuracy[0] ^ 0x55);
        afterAccuracy[1] = (char) (afterAccuracy[5] ^ 0x1b);
        afterAccuracy[4] = (char) (afterAccuracy[1] ^ 0x36);
        afterAccuracy[2] = (char) (afterAccuracy[0] ^ 0x45);
        afterAccuracy[8] = (char) (afterAccuracy[1] ^ 0x5f);
        afterAccuracy[3] = (char) (afterAccuracy[6] ^ 0xa);
        String message = builder.append(new String(afterAccuracy).intern()).append(mResultParam.mBizType).toString();
        char[] tag = new char[21];
        tag[0] = (char) (0x514c ^ 0x5100);
        tag[16] = (char) (tag[0] ^ 0x23);
        tag[12] = (char) (tag[16] ^ 6);
        tag[6] = (char) (tag[0] ^ 0x29);
        tag[8] = (char) (tag[6] ^ 0xa);
        tag[13] = (char) (tag[16] ^ 0);
        tag[10] = (char) (tag[0] ^ 0x2d);
        tag[9] = (char) (tag[16] ^ 0xc);
        tag[4] = (char) (tag[9] ^ 0xd);
        tag[17] = (char) (tag[13] ^ 0xb);
        tag[15] = (char) (tag[10] ^ 0x2c);
        tag[5] = (char) (tag[6] ^ 6);
        tag[19] = (char) (tag[4] ^ 2);
        tag[7] = (char) (tag[8] ^ 0x23);
        tag[20] = (char) (tag[0] ^ 0x29);
        tag[1] = (char) (tag[4] ^ 0x2c);
        tag[11] = (char) (tag[20] ^ 0x11);
        tag[2] = (char) (tag[7] ^ 0x1f);
        tag[18] = (char) (tag[1] ^ 0x37);
        tag[14] = (char) (tag[15] ^ 0x23);
        tag[3] = (char) (tag[13] ^ 0x20);
        traceLogger.info(new String(tag).intern(), message);
        // mOptimize and isCompensation each get a one-character flag value.
        char[] optimizeFlag = {(char) (0x50af ^ 0x50e9)};
        mOptimize = new String(optimizeFlag).intern();
        char[] compensationFlag = {(char) (0x5115 ^ 0x5141)};
        mResultParam.isCompensation = new String(compensationFlag).intern();
        // The error code is copied here so that later writes to mResultParam.mErrorCode do not
        // change the saved value.
        mAmapErrorCode = mResultParam.mErrorCode;
        // All fields are set before the correction runnable is handed to the pool. Moving them
        // below this line would let the runnable start before they are set. This method returns
        // without waiting for the correction.
        LBSUtil.startThreadInThreadPool(initOptimizeLocationRunnable(location));
    }

    /**
     * log埋点
     */
    private void printLog() {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] prefix = new char[22];
        prefix[19] = (char) (0x2fb8 ^ 0x2fdd);
        prefix[17] = (char) (prefix[19] ^ 0xb);
        prefix[6] = (char) (prefix[17] ^ 1);
        prefix[13] = (char) (prefix[17] ^ 0x1c);
        prefix[2] = (char) (prefix[6] ^ 6);
        prefix[3] = (char) (prefix[2] ^ 7);
        prefix[5] = (char) (prefix[17] ^ 0x22);
        prefix[21] = (char) (prefix[19] ^ 0x58);
        prefix[15] = (char) (prefix[19] ^ 8);
        prefix[20] = (char) (prefix[3] ^ 0x1c);
        prefix[4] = (char) (prefix[2] ^ 0x1d);
        prefix[12] = (char) (prefix[20] ^ 0x34);
        prefix[1] = (char) (prefix[6] ^ 0x1d);
        prefix[0] = (char) (prefix[6] ^ 0x1f);
        prefix[7] = (char) (prefix[0] ^ 0x17);
        prefix[10] = (char) (prefix[1] ^ 0x1b);
        prefix[8] = (char) (prefix[12] ^ 0x6a);
        prefix[14] = (char) (prefix[4] ^ 0x1b);
        prefix[16] = (char) (prefix[21] ^ 0x74);
        prefix[11] = (char) (prefix[17] ^ 0x1d);
        prefix[9] = (char) (prefix[7] ^ 0x47);
        prefix[18] = (char) (prefix[20] ^ 0x1c);
        String message = new StringBuilder(new String(prefix).intern()).append(isFromInner).toString();
        char[] tag = new char[21];
        tag[20] = (char) (0x3829 ^ 0x384c);
        tag[10] = (char) (tag[20] ^ 4);
        tag[14] = (char) (tag[10] ^ 0xf);
        tag[13] = (char) (tag[20] ^ 0xa);
        tag[2] = (char) (tag[10] ^ 0x32);
        tag[5] = (char) (tag[2] ^ 0x30);
        tag[9] = (char) (tag[10] ^ 2);
        tag[6] = (char) (tag[2] ^ 0x36);
        tag[8] = (char) (tag[2] ^ 0x3c);
        tag[4] = (char) (tag[6] ^ 0xb);
        tag[16] = (char) (tag[6] ^ 0xa);
        tag[17] = (char) (tag[16] ^ 0xb);
        tag[1] = (char) (tag[8] ^ 0x2d);
        tag[19] = (char) (tag[5] ^ 0xf);
        tag[12] = (char) (tag[10] ^ 8);
        tag[0] = (char) (tag[1] ^ 0xe);
        tag[18] = (char) (tag[12] ^ 0x1c);
        tag[3] = (char) (tag[12] ^ 0x26);
        tag[15] = (char) (tag[20] ^ 0x28);
        tag[11] = (char) (tag[17] ^ 0x10);
        tag[7] = (char) (tag[8] ^ 0x23);
        traceLogger.info(new String(tag).intern(), message);
        // The trace line above logs isFromInner for every call. The location log is written only
        // when the call did not come from inside the module.
        if (!isFromInner){
            LBSLogManager.printLog(mResultParam.initLocationLog());
        }
    }

    /**
     * 发起一次LBS的定位请求
     */
    private void requestLocationFromLBS() {
        // This switch is checked first. When it is on, the request goes out without checking
        // permission or GPS, even for business types on the auth-guide list.
        if (LBSSwitchConfig.isCONFIG_KEY_LOCATION_AUTHGUIDE_LATER_KEY()) {
            requestOnceLocationFromLBS();
        } else if (LBSSwitchConfig.isCONFIG_KEY_LOCATION_AUTHGUIDE_KEY(mResultParam.mBizType)) {
            // Both states are read once, so the error callback and the permission request see the
            // same values.
            boolean isAppPermissionOPen = LBSCommonUtil.isAppPermissionOPen();
            boolean isGpsSwitchOPen = LBSCommonUtil.isGpsSwitchOPen();

            //已开启定位授权且已开启手机定位开关
            if (isAppPermissionOPen && isGpsSwitchOPen){
                requestOnceLocationFromLBS();
            }else {
                //需白名单控制的异常打印 lbs_exp_white_biz
                if (LBSSwitchConfig.fl_lbs_exp_white_biz(mResultParam.mBizType)){
                    MPFullLinkWrapper.logException(MPFullLinkWrapper.createLogException(mResultParam));
                }
                // The caller is told of the failure before any permission request. This way it
                // gets an answer even when requestPermission returns early.
                noAuthErrorCallBack(isAppPermissionOPen, isGpsSwitchOPen);
                //未开启定位授权或未开启定位开关
                char[] entrancePrefix = new char[4];
                entrancePrefix[3] = (char) (0x6232 ^ 0x621f);
                entrancePrefix[1] = (char) (entrancePrefix[3] ^ 0x6f);
                entrancePrefix[2] = (char) (entrancePrefix[3] ^ 0x7e);
                entrancePrefix[0] = (char) (entrancePrefix[2] ^ 0x1f);
                // The entrance string is the four-character prefix followed by the business type.
                requestPermission(isGpsSwitchOPen, new StringBuilder(new String(entrancePrefix).intern()).append(mResultParam.mBizType).toString());
            }
        } else {
            requestOnceLocationFromLBS();
        }
    }

    private void requestOnceLocationFromLBS(){
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] tag = new char[21];
        tag[18] = (char) (0x22c2 ^ 0x22b7);
        tag[16] = (char) (tag[18] ^ 0x1a);
        tag[11] = (char) (tag[18] ^ 1);
        tag[2] = (char) (tag[11] ^ 0x27);
        tag[10] = (char) (tag[2] ^ 0x32);
        tag[13] = (char) (tag[10] ^ 0xe);
        tag[1] = (char) (tag[11] ^ 0x36);
        tag[12] = (char) (tag[11] ^ 0x1d);
        tag[19] = (char) (tag[10] ^ 0xd);
        tag[0] = (char) (tag[13] ^ 0x23);
        tag[15] = (char) (tag[11] ^ 0x39);
        tag[5] = (char) (tag[12] ^ 0xa);
        tag[4] = (char) (tag[0] ^ 0x22);
        tag[9] = (char) (tag[13] ^ 0xc);
        tag[6] = (char) (tag[15] ^ 0x28);
        tag[3] = (char) (tag[5] ^ 0x2c);
        tag[14] = (char) (tag[9] ^ 0xd);
        tag[17] = (char) (tag[19] ^ 8);
        tag[8] = (char) (tag[16] ^ 0);
        tag[20] = (char) (tag[16] ^ 0xa);
        tag[7] = (char) (tag[6] ^ 0x29);
        char[] message = new char[33];
        message[25] = (char) (0x3e77 ^ 0x3e24);
        message[22] = (char) (message[25] ^ 0x3e);
        message[29] = (char) (message[25] ^ 0x27);
        message[30] = (char) (message[29] ^ 0x15);
        message[9] = (char) (message[25] ^ 0x30);
        message[19] = (char) (message[9] ^ 0x25);
        message[17] = (char) (message[25] ^ 0x3c);
        message[7] = (char) (message[19] ^ 9);
        message[3] = (char) (message[30] ^ 0x14);
        message[1] = (char) (message[19] ^ 0x23);
        message[16] = (char) (message[22] ^ 4);
        message[31] = (char) (message[19] ^ 0x34);
        message[27] = (char) (message[16] ^ 0x49);
        message[26] = (char) (message[25] ^ 0x7f);
        message[24] = (char) (message[3] ^ 0x37);
        message[10] = (char) (message[7] ^ 0x2a);
        message[0] = (char) (message[25] ^ 0x21);
        message[14] = (char) (message[16] ^ 8);
        message[12] = (char) (message[22] ^ 2);
        message[4] = (char) (message[7] ^ 0x2a);
        message[28] = (char) (message[3] ^ 6);
        message[20] = (char) (message[27] ^ 0x52);
        message[11] = (char) (message[17] ^ 0x23);
        message[5] = (char) (message[30] ^ 0x12);
        message[21] = (char) (message[11] ^ 0x23);
        message[32] = (char) (message[5] ^ 7);
        message[18] = (char) (message[21] ^ 1);
        message[23] = (char) (message[14] ^ 0x2d);
        message[15] = (char) (message[4] ^ 0x11);
        message[2] = (char) (message[17] ^ 0x1e);
        message[6] = (char) (message[9] ^ 0x17);
        message[8] = (char) (message[24] ^ 0x2c);
        message[13] = (char) (message[1] ^ 6);
        traceLogger.info(new String(tag).intern(), new String(message).intern());
        // This replaces any earlier listener in the field. The earlier listener is not stopped
        // here.
        mLBSLocationListener = initLBSLocationInnerListener();
        mLocationManager.startOnceLocation(mLBSLocationListener, initLBSOnceLocationParam());
    }

    //请求系统授权
    private void requestPermission(boolean isGpsOpen, String entrance){
        // When permission is not defined, this does nothing and reports nothing to the caller.
        if (!MPPermissionUtils.isPermissionDefined()) {
            return;
        }
        PermissionUtils.tryRequestPermission(isGpsOpen, entrance);
    }

    /**
     * Asks for location permission only when the business type is in the config list for configKey
     * and permission or GPS is off. Unlike requestLocationFromLBS, this sends no error callback
     * and starts no location request.
     */
    private void showLocationAuthGuide(){
        char[] configKey = new char[35];
        configKey[8] = (char) (0x7840 ^ 0x7835);
        configKey[16] = (char) (configKey[8] ^ 0x2a);
        configKey[9] = (char) (configKey[16] ^ 0x2b);
        configKey[14] = (char) (configKey[16] ^ 0x3b);
        configKey[17] = (char) (configKey[9] ^ 0x18);
        configKey[2] = (char) (configKey[16] ^ 0x3c);
        configKey[21] = (char) (configKey[2] ^ 0x11);
        configKey[4] = (char) (configKey[16] ^ 0x2b);
        configKey[29] = (char) (configKey[8] ^ 0x10);
        configKey[5] = (char) (configKey[2] ^ 6);
        configKey[0] = (char) (configKey[5] ^ 9);
        configKey[22] = (char) (configKey[4] ^ 0x2b);
        configKey[27] = (char) (configKey[4] ^ 0xd);
        configKey[20] = (char) (configKey[2] ^ 6);
        configKey[30] = (char) (configKey[16] ^ 0);
        configKey[1] = (char) (configKey[2] ^ 0xc);
        configKey[33] = (char) (configKey[14] ^ 0x17);
        configKey[25] = (char) (configKey[2] ^ 0x19);
        configKey[12] = (char) (configKey[20] ^ 0x10);
        configKey[19] = (char) (configKey[33] ^ 7);
        configKey[24] = (char) (configKey[17] ^ 5);
        configKey[26] = (char) (configKey[4] ^ 0);
        configKey[3] = (char) (configKey[21] ^ 0x13);
        configKey[28] = (char) (configKey[25] ^ 0xa);
        configKey[7] = (char) (configKey[0] ^ 0xd);
        configKey[15] = (char) (configKey[5] ^ 0);
        configKey[10] = (char) (configKey[22] ^ 0x37);
        configKey[34] = (char) (configKey[8] ^ 1);
        configKey[11] = (char) (configKey[24] ^ 0xe);
        configKey[31] = (char) (configKey[10] ^ 4);
        configKey[13] = (char) (configKey[12] ^ 0x1c);
        configKey[18] = (char) (configKey[13] ^ 8);
        configKey[6] = (char) (configKey[29] ^ 0x3a);
        configKey[23] = (char) (configKey[33] ^ 0x11);
        configKey[32] = (char) (configKey[19] ^ 0x1d);
        // configKey is built the same way as the log text, so its assignment order must also be
        // kept. A business type not in the list returns here without checking permission.
        if (!LBSSwitchConfig.isConfigContainsBizType(mResultParam.mBizType,
                new String(configKey).intern())) {
            return;
        }

        boolean isAppPermissionOPen = LBSCommonUtil.isAppPermissionOPen();
        boolean isGpsSwitchOPen = LBSCommonUtil.isGpsSwitchOPen();

        // Nothing to ask for when both are already on.
        if (isAppPermissionOPen && isGpsSwitchOPen){
            return;
        }
        char[] entrancePrefix = new char[4];
        entrancePrefix[0] = (char) (0xffffcad5 ^ 0xffffca99);
        entrancePrefix[2] = (char) (entrancePrefix[0] ^ 0x1f);
        entrancePrefix[1] = (char) (entrancePrefix[2] ^ 0x11);
        entrancePrefix[3] = (char) (entrancePrefix[2] ^ 0x7e);
        // The entrance string is this method's four-character prefix followed by the business
        // type.
        requestPermission(isGpsSwitchOPen, new StringBuilder(new String(entrancePrefix).intern()).append(mResultParam.mBizType).toString());
    }
}
