/*
 * Wraps one continuous-location request. It keeps the caller's request and listener, and on
 * startLocation it fills a LBSContinueLocationParam from the request and registers a new inner
 * listener with the shared LBSLocationManager singleton. Updates and failures from the manager
 * arrive at that inner listener, which logs them and passes them to the caller's listener through
 * LBSUtil on the request's callback handler. stopLocation unregisters that same inner listener, so
 * it only has an effect after startLocation has run on the same instance. The minimum-distance
 * threshold comes from the request's extra-info map and falls back to zero.
 */
package com.alipay.mobilelbs.biz.core;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.service.OnLBSLocationListener;
import com.alipay.mobilelbs.biz.core.model.LBSLocationResult;
import com.alipay.mobilelbs.biz.util.LBSUtil;
import com.amap.api.location.AMapLocation;

import java.util.Map;

/**
 * 持续性定位类
 */
public class LBSContinueLocationModule {
    private static final String TAG = "LBSOnceLocationModule";
    /**
     * 定位请求
     */
    private LBSLocationRequest mLocationRequest;

    /**
     * 回调
     */
    private OnLBSLocationListener mOnLBSLocationListener;

    /**
     * 定位逻辑处理模块
     */
    private LBSLocationManager mLocationManager;

    /**
     * Created in startLocation and handed to both startContinueLocation and stopContinueLocation,
     * so the value passed on stop is whatever the last start stored here. It stays null until
     * startLocation runs, so a stopLocation call before any start passes null to the manager.
     */
    private LBSLocationInnerListener mLBSLocationListener;

    /**
     * Only stores the references and fetches the manager singleton; no location work starts here.
     * Both arguments are later dereferenced without null checks (getExtraInfo,
     * getCallbackInterval, getBizType, getmCallBackHandler, getClass), so both must be non-null
     * before startLocation is called.
     */
    public LBSContinueLocationModule(LBSLocationRequest locationRequest, OnLBSLocationListener onLBSLocationListener) {
        mLocationRequest = locationRequest;
        mOnLBSLocationListener = onLBSLocationListener;
        mLocationManager = LBSLocationManager.getInstance();
    }

    /**
     * Returns the distance threshold for the continuous session. It yields 0.0f when the
     * extra-info map is null, when the key is absent or maps to null, or when any Throwable is
     * raised while reading it. It never propagates an exception.
     */
    private float getMinDistance() {
        float distance = 0.0f;
        try {
            // The extra-info map is optional on the request; a null map short-circuits to the 0.0f
            // default without logging.
            Map<String, Object> extraInfo = mLocationRequest.getExtraInfo();
            if (extraInfo == null) {
                return distance;
            }
            // The lookup key is assembled one char at a time. Each element is a XOR of a constant
            // or of an element set earlier, so the order of these assignments must stay as it is:
            // moving a line would read a slot that is still zero and change the key.
            char[] keyChars = new char[12];
            keyChars[9] = (char) (0x8d1 ^ 0x89f);
            keyChars[8] = (char) (keyChars[9] ^ 0xf);
            keyChars[10] = (char) (keyChars[9] ^ 0xd);
            keyChars[7] = (char) (keyChars[8] ^ 0x15);
            keyChars[3] = (char) (keyChars[8] ^ 0x1e);
            keyChars[0] = (char) (keyChars[8] ^ 0xc);
            keyChars[5] = (char) (keyChars[10] ^ 0xa);
            keyChars[6] = (char) (keyChars[7] ^ 7);
            keyChars[2] = (char) (keyChars[3] ^ 0x11);
            keyChars[1] = (char) (keyChars[5] ^ 0);
            keyChars[11] = (char) (keyChars[6] ^ 0x16);
            keyChars[4] = (char) (keyChars[11] ^ 1);
            // The cast only accepts a Float. If the map holds another Number type under this key,
            // the ClassCastException is caught below and the result stays 0.0f. For example, a
            // stored 50f gives 50.0, while a stored Integer 50 or Double 50.0 gives 0.0 plus an
            // error log.
            Float d = (Float) extraInfo.get(new String(keyChars).intern());
            // Unboxing is guarded because the key may be present with a null value; assigning null
            // directly would throw a NullPointerException, and the catch would return the same
            // default anyway.
            if (d != null) {
                distance = d;
            }
        } catch (Throwable e) {
            // On failure the message and tag strings are built the same way as the key, each
            // element derived from one assigned before it. distance keeps whatever it held when
            // the throw happened. Since the only assignment is the last statement in the try, that
            // is always 0.0f.
            char[] messageChars = new char[22];
            messageChars[6] = (char) (0xffffb57a ^ 0xffffb53e);
            messageChars[19] = (char) (messageChars[6] ^ 0x2b);
            messageChars[2] = (char) (messageChars[19] ^ 0x1b);
            messageChars[7] = (char) (messageChars[19] ^ 6);
            messageChars[11] = (char) (messageChars[7] ^ 7);
            messageChars[13] = (char) (messageChars[2] ^ 0x11);
            messageChars[4] = (char) (messageChars[6] ^ 0x2d);
            messageChars[0] = (char) (messageChars[4] ^ 0xe);
            messageChars[17] = (char) (messageChars[0] ^ 0x15);
            messageChars[21] = (char) (messageChars[2] ^ 0x49);
            messageChars[20] = (char) (messageChars[11] ^ 0x1c);
            messageChars[12] = (char) (messageChars[13] ^ 6);
            messageChars[3] = (char) (messageChars[21] ^ 0x70);
            messageChars[5] = (char) (messageChars[21] ^ 0x53);
            messageChars[8] = (char) (messageChars[12] ^ 0x10);
            messageChars[18] = (char) (messageChars[20] ^ 0);
            messageChars[1] = (char) (messageChars[13] ^ 0);
            messageChars[16] = (char) (messageChars[8] ^ 0x16);
            messageChars[10] = (char) (messageChars[20] ^ 0x13);
            messageChars[14] = (char) (messageChars[19] ^ 0x43);
            messageChars[15] = (char) (messageChars[0] ^ 0x47);
            messageChars[9] = (char) (messageChars[5] ^ 0x1a);
            char[] tagChars = new char[21];
            tagChars[12] = (char) (0x335c ^ 0x3335);
            tagChars[8] = (char) (tagChars[12] ^ 6);
            tagChars[5] = (char) (tagChars[8] ^ 0xc);
            tagChars[20] = (char) (tagChars[5] ^ 6);
            tagChars[16] = (char) (tagChars[20] ^ 0xa);
            tagChars[11] = (char) (tagChars[8] ^ 0x1b);
            tagChars[3] = (char) (tagChars[11] ^ 0x3b);
            tagChars[0] = (char) (tagChars[16] ^ 0x23);
            tagChars[15] = (char) (tagChars[5] ^ 0x2e);
            tagChars[9] = (char) (tagChars[3] ^ 0x2c);
            tagChars[19] = (char) (tagChars[0] ^ 0x20);
            tagChars[14] = (char) (tagChars[12] ^ 7);
            tagChars[17] = (char) (tagChars[5] ^ 7);
            tagChars[4] = (char) (tagChars[0] ^ 0x22);
            tagChars[6] = (char) (tagChars[4] ^ 0xb);
            tagChars[10] = (char) (tagChars[0] ^ 0x2d);
            tagChars[2] = (char) (tagChars[19] ^ 0x3f);
            tagChars[18] = (char) (tagChars[6] ^ 0x10);
            tagChars[13] = (char) (tagChars[2] ^ 0x3c);
            tagChars[1] = (char) (tagChars[2] ^ 0x11);
            tagChars[7] = (char) (tagChars[16] ^ 0x23);
            // The exception is joined to the message through string concatenation, so the log
            // shows its toString (class name and message) without a stack trace. The error level
            // separates this from the info logs used elsewhere in the module.
            LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), new String(messageChars).intern()
                    + e);
        }

        // The single exit for the success, missing-key and failure paths. The early return above
        // also yields the same default.
        return distance;
    }

    /**
     * Builds a new anonymous listener that captures this module's request and listener fields, so
     * callbacks always read the fields' current values. startLocation calls it once per start. The
     * manager drives the two callbacks below; this module never calls them itself.
     */
    private LBSLocationInnerListener initContinueLBSLocationListener() {
        return new LBSLocationInnerListener() {
            @Override
            public void onLocationFailed(LBSLocationResult lbsLocationResult) {
                // A null result maps to error code 81 and no last location. Otherwise the result's
                // own errorCode and amapLocation are reused, so the caller still gets the last
                // known AMap fix with the failure when the manager supplied one.
                int errorCode = lbsLocationResult == null ? 81 : lbsLocationResult.errorCode;
                AMapLocation lastLocation = lbsLocationResult == null ? null : lbsLocationResult.amapLocation;
                // The info message and tag are built from chained XORs, with each slot depending
                // on a slot assigned earlier, so the assignment order is part of the result. Both
                // strings are interned before use.
                char[] messageChars = new char[43];
                messageChars[24] = (char) (0x670e ^ 0x6767);
                messageChars[33] = (char) (messageChars[24] ^ 0x1b);
                messageChars[13] = (char) (messageChars[33] ^ 0x30);
                messageChars[20] = (char) (messageChars[33] ^ 0x1b);
                messageChars[12] = (char) (messageChars[13] ^ 0xe);
                messageChars[23] = (char) (messageChars[13] ^ 0xe);
                messageChars[1] = (char) (messageChars[24] ^ 7);
                messageChars[2] = (char) (messageChars[13] ^ 0x2b);
                messageChars[40] = (char) (messageChars[2] ^ 0xd);
                messageChars[6] = (char) (messageChars[24] ^ 7);
                messageChars[37] = (char) (messageChars[24] ^ 0x49);
                messageChars[36] = (char) (messageChars[37] ^ 0x52);
                messageChars[16] = (char) (messageChars[20] ^ 6);
                messageChars[14] = (char) (messageChars[13] ^ 0x11);
                messageChars[31] = (char) (messageChars[37] ^ 0xc);
                messageChars[26] = (char) (messageChars[13] ^ 0x36);
                messageChars[11] = (char) (messageChars[6] ^ 0xb);
                messageChars[9] = (char) (messageChars[40] ^ 0xa);
                messageChars[22] = (char) (messageChars[1] ^ 0);
                messageChars[41] = (char) (messageChars[40] ^ 1);
                messageChars[28] = (char) (messageChars[6] ^ 0);
                messageChars[0] = (char) (messageChars[20] ^ 0);
                messageChars[18] = (char) (messageChars[23] ^ 0x2d);
                messageChars[8] = (char) (messageChars[20] ^ 0);
                messageChars[25] = (char) (messageChars[28] ^ 0x1d);
                messageChars[30] = (char) (messageChars[23] ^ 0x3e);
                messageChars[10] = (char) (messageChars[20] ^ 0x1c);
                messageChars[27] = (char) (messageChars[36] ^ 0x17);
                messageChars[5] = (char) (messageChars[22] ^ 1);
                messageChars[7] = (char) (messageChars[26] ^ 0);
                messageChars[29] = (char) (messageChars[16] ^ 0xa);
                messageChars[35] = (char) (messageChars[40] ^ 0xb);
                messageChars[19] = (char) (messageChars[35] ^ 0x1b);
                messageChars[3] = (char) (messageChars[18] ^ 0x15);
                messageChars[32] = (char) (messageChars[37] ^ 0x45);
                messageChars[21] = (char) (messageChars[33] ^ 0x1d);
                messageChars[17] = (char) (messageChars[11] ^ 6);
                messageChars[15] = (char) (messageChars[31] ^ 0x60);
                messageChars[38] = (char) (messageChars[8] ^ 0xa);
                messageChars[34] = (char) (messageChars[16] ^ 0x1d);
                messageChars[39] = (char) (messageChars[11] ^ 0xa);
                messageChars[4] = (char) (messageChars[26] ^ 0x37);
                messageChars[42] = (char) (messageChars[27] ^ 0x5f);
                char[] tagChars = new char[21];
                tagChars[15] = (char) (0x76e ^ 0x723);
                tagChars[18] = (char) (tagChars[15] ^ 0x38);
                tagChars[4] = (char) (tagChars[15] ^ 0x23);
                tagChars[2] = (char) (tagChars[18] ^ 0x26);
                tagChars[3] = (char) (tagChars[18] ^ 0x3a);
                tagChars[14] = (char) (tagChars[2] ^ 0x3d);
                tagChars[12] = (char) (tagChars[14] ^ 7);
                tagChars[5] = (char) (tagChars[4] ^ 0xd);
                tagChars[9] = (char) (tagChars[5] ^ 0);
                tagChars[7] = (char) (tagChars[15] ^ 1);
                tagChars[13] = (char) (tagChars[2] ^ 0x3c);
                tagChars[1] = (char) (tagChars[12] ^ 0x2b);
                tagChars[8] = (char) (tagChars[14] ^ 1);
                tagChars[16] = (char) (tagChars[5] ^ 0xc);
                tagChars[11] = (char) (tagChars[14] ^ 0x1a);
                tagChars[19] = (char) (tagChars[12] ^ 5);
                tagChars[0] = (char) (tagChars[15] ^ 1);
                tagChars[10] = (char) (tagChars[1] ^ 0x23);
                tagChars[20] = (char) (tagChars[13] ^ 0xa);
                tagChars[6] = (char) (tagChars[16] ^ 0xa);
                tagChars[17] = (char) (tagChars[19] ^ 8);
                // Logs the message with the numeric error code appended. A null result, for
                // example, logs the message followed by 81. Then the failure is dispatched through
                // LBSUtil using the request's callback handler, which decides where the caller's
                // listener runs.
                LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), new String(messageChars).intern() + errorCode);
                //定位结果回调
                LBSUtil.onLocationFailed(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, LBSUtil.initLBSLocationErrorResult(lastLocation, errorCode));
            }

            // Forwards each new position. A null result and a result whose location is null are
            // treated the same way: both take the failure branch rather than passing a null
            // location to the caller.
            @Override
            public void onLocationUpdate(LBSLocationResult lbsLocationResult) {
                // Only the LBSLocation from the result is used here; any amapLocation on an update
                // result is ignored on this path.
                LBSLocation lbsLocation = lbsLocationResult == null ? null : lbsLocationResult.location;
                if (lbsLocation != null) {
                    // The message, separator and tag below are built at run time from chained
                    // XORs. Each element depends on one assigned before it, so the order of
                    // assignments must not change.
                    char[] messageChars = new char[42];
                    messageChars[3] = (char) (0xffff9aed ^ 0xffff9a99);
                    messageChars[31] = (char) (messageChars[3] ^ 0x58);
                    messageChars[27] = (char) (messageChars[31] ^ 0x49);
                    messageChars[17] = (char) (messageChars[3] ^ 0x17);
                    messageChars[21] = (char) (messageChars[27] ^ 0xa);
                    messageChars[35] = (char) (messageChars[3] ^ 0x17);
                    messageChars[41] = (char) (messageChars[27] ^ 0x58);
                    messageChars[9] = (char) (messageChars[17] ^ 0xd);
                    messageChars[0] = (char) (messageChars[35] ^ 0xa);
                    messageChars[13] = (char) (messageChars[17] ^ 0x21);
                    messageChars[20] = (char) (messageChars[31] ^ 0x45);
                    messageChars[10] = (char) (messageChars[31] ^ 0x59);
                    messageChars[18] = (char) (messageChars[27] ^ 4);
                    messageChars[1] = (char) (messageChars[18] ^ 0xf);
                    messageChars[7] = (char) (messageChars[18] ^ 0x15);
                    messageChars[38] = (char) (messageChars[3] ^ 0x1d);
                    messageChars[19] = (char) (messageChars[20] ^ 0x1d);
                    messageChars[39] = (char) (messageChars[0] ^ 6);
                    messageChars[11] = (char) (messageChars[31] ^ 0x49);
                    messageChars[29] = (char) (messageChars[19] ^ 0x11);
                    messageChars[5] = (char) (messageChars[35] ^ 0xc);
                    messageChars[32] = (char) (messageChars[3] ^ 0x54);
                    messageChars[4] = (char) (messageChars[32] ^ 0x63);
                    messageChars[8] = (char) (messageChars[39] ^ 6);
                    messageChars[24] = (char) (messageChars[27] ^ 0xc);
                    messageChars[30] = (char) (messageChars[3] ^ 6);
                    messageChars[2] = (char) (messageChars[4] ^ 0x2a);
                    messageChars[25] = (char) (messageChars[29] ^ 0x16);
                    messageChars[23] = (char) (messageChars[2] ^ 0x25);
                    messageChars[28] = (char) (messageChars[32] ^ 0x4e);
                    messageChars[16] = (char) (messageChars[11] ^ 0xa);
                    messageChars[14] = (char) (messageChars[32] ^ 0x73);
                    messageChars[26] = (char) (messageChars[1] ^ 0x1a);
                    messageChars[40] = (char) (messageChars[18] ^ 0xf);
                    messageChars[12] = (char) (messageChars[17] ^ 0x2f);
                    messageChars[6] = (char) (messageChars[10] ^ 0x1b);
                    messageChars[22] = (char) (messageChars[35] ^ 0xd);
                    messageChars[36] = (char) (messageChars[40] ^ 0xf);
                    messageChars[33] = (char) (messageChars[30] ^ 0x1e);
                    messageChars[34] = (char) (messageChars[30] ^ 0x1d);
                    messageChars[15] = (char) (messageChars[34] ^ 0x23);
                    messageChars[37] = (char) (messageChars[31] ^ 0x58);
                    // A one-character separator placed between latitude, longitude, accuracy and
                    // speed in the log line, so the four values can be split apart when reading
                    // the trace log.
                    char[] separatorChars = {(char) (0xffff9112 ^ 0xffff913e)};
                    String separator = new String(separatorChars).intern();
                    char[] tagChars = new char[21];
                    tagChars[4] = (char) (0x4f27 ^ 0x4f49);
                    tagChars[11] = (char) (tagChars[4] ^ 0x1a);
                    tagChars[0] = (char) (tagChars[11] ^ 0x38);
                    tagChars[16] = (char) (tagChars[11] ^ 0x1b);
                    tagChars[9] = (char) (tagChars[16] ^ 0xc);
                    tagChars[14] = (char) (tagChars[16] ^ 1);
                    tagChars[19] = (char) (tagChars[16] ^ 3);
                    tagChars[20] = (char) (tagChars[0] ^ 0x29);
                    tagChars[12] = (char) (tagChars[20] ^ 0xc);
                    tagChars[8] = (char) (tagChars[12] ^ 6);
                    tagChars[2] = (char) (tagChars[9] ^ 0x30);
                    tagChars[1] = (char) (tagChars[8] ^ 0x2d);
                    tagChars[3] = (char) (tagChars[19] ^ 0x23);
                    tagChars[18] = (char) (tagChars[11] ^ 1);
                    tagChars[17] = (char) (tagChars[4] ^ 0xa);
                    tagChars[5] = (char) (tagChars[20] ^ 6);
                    tagChars[6] = (char) (tagChars[17] ^ 1);
                    tagChars[15] = (char) (tagChars[18] ^ 0x38);
                    tagChars[13] = (char) (tagChars[14] ^ 1);
                    tagChars[10] = (char) (tagChars[5] ^ 2);
                    tagChars[7] = (char) (tagChars[4] ^ 0x22);
                    // Logs the position fields in the order latitude, longitude, accuracy, speed,
                    // then hands the same LBSLocation object to the caller's listener through
                    // LBSUtil on the request's callback handler.
                    LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), new String(messageChars).intern() + lbsLocation.getLatitude() + separator + lbsLocation.getLongitude() + separator + lbsLocation.getAccuracy() + separator + lbsLocation.getSpeed());
                    //持续定位
                    LBSUtil.onLocationUpdate(mLocationRequest.getmCallBackHandler(),
                            mOnLBSLocationListener, lbsLocation);
                } else {
                    // Reports a failure with code -1 and no last location. This differs from
                    // onLocationFailed, which uses 81 for a null result, so a caller seeing -1 can
                    // tell that an update arrived without a usable location.
                    LBSUtil.onLocationFailed(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, LBSUtil.initLBSLocationErrorResult(-1));
                }
            }
        };
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // Starts the continuous session. It first logs the request's bizType, callback interval
        // and high-accuracy flag, using three label strings built at run time. It then builds the
        // parameter object and registers a new inner listener with the manager. isHighAccuracy is
        // only logged here; it is not copied into locationParam.
        char[] prefixChars = new char[33];
        prefixChars[21] = (char) (0xffffa51e ^ 0xffffa571);
        prefixChars[12] = (char) (prefixChars[21] ^ 1);
        prefixChars[19] = (char) (prefixChars[12] ^ 0x1a);
        prefixChars[6] = (char) (prefixChars[21] ^ 0x1b);
        prefixChars[15] = (char) (prefixChars[12] ^ 0x22);
        prefixChars[27] = (char) (prefixChars[15] ^ 0x36);
        prefixChars[17] = (char) (prefixChars[27] ^ 0x19);
        prefixChars[20] = (char) (prefixChars[17] ^ 0xa);
        prefixChars[25] = (char) (prefixChars[6] ^ 0x16);
        prefixChars[1] = (char) (prefixChars[12] ^ 0xb);
        prefixChars[32] = (char) (prefixChars[1] ^ 0x58);
        prefixChars[18] = (char) (prefixChars[1] ^ 4);
        prefixChars[0] = (char) (prefixChars[18] ^ 0x13);
        prefixChars[16] = (char) (prefixChars[1] ^ 0xa);
        prefixChars[28] = (char) (prefixChars[19] ^ 0x20);
        prefixChars[31] = (char) (prefixChars[20] ^ 0xc);
        prefixChars[23] = (char) (prefixChars[31] ^ 0x49);
        prefixChars[11] = (char) (prefixChars[31] ^ 0xc);
        prefixChars[24] = (char) (prefixChars[17] ^ 0x43);
        prefixChars[10] = (char) (prefixChars[25] ^ 0x16);
        prefixChars[3] = (char) (prefixChars[17] ^ 0x16);
        prefixChars[14] = (char) (prefixChars[20] ^ 0xc);
        prefixChars[13] = (char) (prefixChars[21] ^ 0x1a);
        prefixChars[22] = (char) (prefixChars[31] ^ 0xb);
        prefixChars[2] = (char) (prefixChars[23] ^ 0x5d);
        prefixChars[30] = (char) (prefixChars[32] ^ 0x4d);
        prefixChars[9] = (char) (prefixChars[6] ^ 0x1a);
        prefixChars[26] = (char) (prefixChars[17] ^ 0xa);
        prefixChars[8] = (char) (prefixChars[23] ^ 0x43);
        prefixChars[7] = (char) (prefixChars[1] ^ 0x26);
        prefixChars[29] = (char) (prefixChars[27] ^ 3);
        prefixChars[4] = (char) (prefixChars[14] ^ 0);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x16);
        // Label placed before the callback interval in the start log. Like the prefix, each
        // element is derived from one assigned earlier.
        char[] intervalChars = new char[18];
        intervalChars[8] = (char) (0x6dde ^ 0x6db5);
        intervalChars[14] = (char) (intervalChars[8] ^ 0x1d);
        intervalChars[15] = (char) (intervalChars[14] ^ 0x17);
        intervalChars[10] = (char) (intervalChars[14] ^ 0x18);
        intervalChars[9] = (char) (intervalChars[8] ^ 0x22);
        intervalChars[17] = (char) (intervalChars[10] ^ 0x53);
        intervalChars[7] = (char) (intervalChars[15] ^ 2);
        intervalChars[2] = (char) (intervalChars[10] ^ 0xf);
        intervalChars[3] = (char) (intervalChars[15] ^ 0xd);
        intervalChars[11] = (char) (intervalChars[10] ^ 0x1a);
        intervalChars[13] = (char) (intervalChars[9] ^ 0x3b);
        intervalChars[12] = (char) (intervalChars[2] ^ 4);
        intervalChars[16] = (char) (intervalChars[2] ^ 0xd);
        intervalChars[0] = (char) (intervalChars[2] ^ 0x4d);
        intervalChars[6] = (char) (intervalChars[3] ^ 0xd);
        intervalChars[5] = (char) (intervalChars[11] ^ 0x16);
        intervalChars[4] = (char) (intervalChars[13] ^ 0x1e);
        intervalChars[1] = (char) (intervalChars[0] ^ 0x4f);
        // Label placed before the high-accuracy flag in the start log, built the same way as the
        // other labels.
        char[] accuracyChars = new char[17];
        accuracyChars[7] = (char) (0xffffa1b1 ^ 0xffffa1d9);
        accuracyChars[15] = (char) (accuracyChars[7] ^ 0x11);
        accuracyChars[4] = (char) (accuracyChars[15] ^ 0x31);
        accuracyChars[3] = (char) (accuracyChars[4] ^ 0x3b);
        accuracyChars[9] = (char) (accuracyChars[15] ^ 0x1a);
        accuracyChars[1] = (char) (accuracyChars[15] ^ 0x59);
        accuracyChars[16] = (char) (accuracyChars[1] ^ 0x1d);
        accuracyChars[12] = (char) (accuracyChars[15] ^ 0xb);
        accuracyChars[11] = (char) (accuracyChars[1] ^ 0x55);
        accuracyChars[13] = (char) (accuracyChars[15] ^ 0x18);
        accuracyChars[0] = (char) (accuracyChars[12] ^ 0x5e);
        accuracyChars[2] = (char) (accuracyChars[7] ^ 1);
        accuracyChars[10] = (char) (accuracyChars[3] ^ 0x10);
        accuracyChars[14] = (char) (accuracyChars[11] ^ 0x16);
        accuracyChars[6] = (char) (accuracyChars[9] ^ 4);
        accuracyChars[5] = (char) (accuracyChars[6] ^ 0xe);
        accuracyChars[8] = (char) (accuracyChars[15] ^ 0x38);
        // Tag for the start log, assembled with the same chained-XOR pattern as the other tags in
        // this module.
        char[] tagChars = new char[21];
        tagChars[3] = (char) (0x223b ^ 0x2274);
        tagChars[16] = (char) (tagChars[3] ^ 0x20);
        tagChars[9] = (char) (tagChars[16] ^ 0xc);
        tagChars[18] = (char) (tagChars[3] ^ 0x3a);
        tagChars[7] = (char) (tagChars[9] ^ 0x2f);
        tagChars[5] = (char) (tagChars[3] ^ 0x2c);
        tagChars[2] = (char) (tagChars[3] ^ 0x1c);
        tagChars[20] = (char) (tagChars[16] ^ 0xa);
        tagChars[13] = (char) (tagChars[16] ^ 0);
        tagChars[14] = (char) (tagChars[16] ^ 1);
        tagChars[19] = (char) (tagChars[3] ^ 0x23);
        tagChars[4] = (char) (tagChars[2] ^ 0x3d);
        tagChars[11] = (char) (tagChars[14] ^ 0x1a);
        tagChars[0] = (char) (tagChars[4] ^ 0x22);
        tagChars[15] = (char) (tagChars[20] ^ 0x28);
        tagChars[1] = (char) (tagChars[0] ^ 0xe);
        tagChars[12] = (char) (tagChars[1] ^ 0x2b);
        tagChars[10] = (char) (tagChars[1] ^ 0x23);
        tagChars[17] = (char) (tagChars[16] ^ 0xb);
        tagChars[6] = (char) (tagChars[14] ^ 0xb);
        tagChars[8] = (char) (tagChars[14] ^ 1);
        // Logs bizType, callback interval and the high-accuracy flag in one concatenated info
        // line. A null bizType would print as null here rather than throw.
        LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), new String(prefixChars).intern() + mLocationRequest.getBizType() +
                new String(intervalChars).intern() + mLocationRequest.getCallbackInterval() +
                new String(accuracyChars).intern() + mLocationRequest.isHighAccuracy());
        // Each start replaces the stored listener. If startLocation is called twice without a
        // stop, stopLocation can only pass the newer listener to the manager.
        mLBSLocationListener = initContinueLBSLocationListener();
        // Filled field by field from the request. interval, bizType and isNeedSpeed are copied
        // directly; isH5 and minDistance are derived below.
        LBSContinueLocation.LBSContinueLocationParam locationParam = new LBSContinueLocation.LBSContinueLocationParam();
        //持续定位返回间隔
        locationParam.interval = mLocationRequest.getCallbackInterval();
        //业务标识
        locationParam.bizType = mLocationRequest.getBizType();
        //是否需要GPS速度
        locationParam.isNeedSpeed = mLocationRequest.isNeedSpeed();
        // May be null; it is passed as-is to LBSUtil.isH5, and getMinDistance reads the map again
        // on its own.
        Map<String, Object> extraMap = mLocationRequest.getExtraInfo();
        // A short name fragment, built the same way as the other strings, to be searched for in
        // the listener's runtime class name.
        char[] listenerNameChars = new char[10];
        listenerNameChars[8] = (char) (0xffff8ba8 ^ 0xffff8bc7);
        listenerNameChars[4] = (char) (listenerNameChars[8] ^ 0xc);
        listenerNameChars[5] = (char) (listenerNameChars[4] ^ 2);
        listenerNameChars[9] = (char) (listenerNameChars[5] ^ 0xf);
        listenerNameChars[6] = (char) (listenerNameChars[4] ^ 0x17);
        listenerNameChars[3] = (char) (listenerNameChars[8] ^ 0);
        listenerNameChars[2] = (char) (listenerNameChars[9] ^ 0x22);
        listenerNameChars[0] = (char) (listenerNameChars[9] ^ 0x26);
        listenerNameChars[7] = (char) (listenerNameChars[9] ^ 7);
        listenerNameChars[1] = (char) (listenerNameChars[0] ^ 0x7d);
        // isH5 is decided by LBSUtil from the extra map together with whether the listener's fully
        // qualified runtime class name contains the fragment above. Because getClass returns the
        // concrete class, an anonymous or nested listener class is matched on its full binary
        // name, outer class included. A null listener throws here before the manager is called.
        locationParam.isH5 = LBSUtil.isH5(extraMap, mOnLBSLocationListener.getClass().getName().contains(new String(listenerNameChars).intern()));
        //位置改变阈值
        locationParam.minDistance = getMinDistance();
        //开始定位
        mLocationManager.startContinueLocation(mLBSLocationListener, locationParam);
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        //释放资源
        mLocationManager.stopContinueLocation(mLBSLocationListener);
    }


}
