/*
 * Serves location and reverse-geocode requests for business types marked as blacklisted by
 * answering only from the cache and never starting a fresh lookup. doWithBizTypeInBlackList is the
 * single public entry; it decides from which listeners are non-null and from isNeedAddress whether
 * to run the combined, the location-only or the reverse-geocode-only cache reader. Each reader
 * pulls from the CacheManager singleton, hands whatever it found to the caller's listeners, and
 * fills one LBSOnceResultParam with the biz type, the elapsed time since startTime, the blacklist
 * error code and the request's cache and timeout values. It then prints that record through
 * LBSLogManager. isH5 tags each record by inspecting the runtime class name of the listener it is
 * given.
 */
package com.alipay.mobilelbs.biz.core;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.service.OnLBSLocationListener;
import com.alipay.mobile.framework.service.OnReGeocodeListener;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;
import com.alipay.mobilelbs.biz.cache.CacheManager;
import com.alipay.mobilelbs.biz.core.log.LBSLogManager;
import com.alipay.mobilelbs.biz.core.model.LBSOnceResultParam;
import com.alipay.mobilelbs.biz.model.LBSModel;
import com.alipay.mobilelbs.biz.util.LBSUtil;

/**
 * 黑名单业务管理类, 黑名单只能命中cache
 *
 */
public class LBSLimitBizTypeManager {
    private static final String TAG = "LBSLimitBizTypeManager" ;

    /**
     * startTime is the caller's start timestamp in milliseconds, and each reader subtracts it from
     * the current time to report elapsed time. locationRequest is only dereferenced after the
     * check that both listeners are null, so that early-return path never touches the request. The
     * reverse-geocode-only path also reads locationRequest.getLocation(), so that location must be
     * set whenever onLBSLocationListener is null.
     */
    public static void doWithBizTypeInBlackList(LBSLocationRequest locationRequest, OnLBSLocationListener onLBSLocationListener,
                                                OnReGeocodeListener onReGeocodeListener, long startTime) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // Builds the 22-character tag used for this method's trace lines. The first slot comes
        // from XOR-ing two constants, and every later slot is XOR-ed from a slot already filled.
        // The order of these assignments matters: moving one above the slot it reads would pick up
        // the array's default zero character and give a different string.
        char[] tagChars = new char[22];
        tagChars[9] = (char) (0x41d2 ^ 0x41bb);
        tagChars[18] = (char) (tagChars[9] ^ 8);
        tagChars[1] = (char) (tagChars[18] ^ 0x23);
        tagChars[0] = (char) (tagChars[9] ^ 0x25);
        tagChars[19] = (char) (tagChars[0] ^ 0x2b);
        tagChars[14] = (char) (tagChars[0] ^ 0x29);
        tagChars[12] = (char) (tagChars[18] ^ 0x18);
        tagChars[20] = (char) (tagChars[0] ^ 0x29);
        tagChars[21] = (char) (tagChars[1] ^ 0x30);
        tagChars[16] = (char) (tagChars[21] ^ 0x13);
        tagChars[6] = (char) (tagChars[9] ^ 0);
        tagChars[5] = (char) (tagChars[9] ^ 4);
        tagChars[17] = (char) (tagChars[20] ^ 0xb);
        tagChars[4] = (char) (tagChars[14] ^ 0xc);
        tagChars[10] = (char) (tagChars[0] ^ 0x36);
        tagChars[3] = (char) (tagChars[14] ^ 0x29);
        tagChars[2] = (char) (tagChars[16] ^ 0x32);
        tagChars[13] = (char) (tagChars[19] ^ 0x17);
        tagChars[11] = (char) (tagChars[9] ^ 0x3d);
        tagChars[7] = (char) (tagChars[20] ^ 0x11);
        tagChars[15] = (char) (tagChars[21] ^ 0x3f);
        tagChars[8] = (char) (tagChars[4] ^ 0x2b);
        String tag = new String(tagChars).intern();
        // Builds the 31-character entry message in the same chained way. The first filled slot
        // comes from two constants and every other slot from one set earlier. It is logged under
        // the tag above each time this method is entered, before any listener check.
        char[] startChars = new char[31];
        startChars[19] = (char) (0xffffe3b6 ^ 0xffffe3dd);
        startChars[10] = (char) (startChars[19] ^ 0x12);
        startChars[28] = (char) (startChars[10] ^ 0x18);
        startChars[24] = (char) (startChars[10] ^ 0x55);
        startChars[22] = (char) (startChars[19] ^ 0x18);
        startChars[21] = (char) (startChars[28] ^ 8);
        startChars[25] = (char) (startChars[22] ^ 0x53);
        startChars[4] = (char) (startChars[19] ^ 0x1f);
        startChars[27] = (char) (startChars[4] ^ 0);
        startChars[12] = (char) (startChars[22] ^ 0x16);
        startChars[14] = (char) (startChars[19] ^ 5);
        startChars[18] = (char) (startChars[10] ^ 0x1a);
        startChars[29] = (char) (startChars[28] ^ 0x13);
        startChars[26] = (char) (startChars[27] ^ 7);
        startChars[3] = (char) (startChars[12] ^ 0xc);
        startChars[23] = (char) (startChars[19] ^ 0x1f);
        startChars[7] = (char) (startChars[29] ^ 0x1b);
        startChars[9] = (char) (startChars[4] ^ 0x20);
        startChars[8] = (char) (startChars[19] ^ 0x11);
        startChars[11] = (char) (startChars[21] ^ 0x19);
        startChars[6] = (char) (startChars[24] ^ 0x6e);
        startChars[5] = (char) (startChars[27] ^ 0x1c);
        startChars[0] = (char) (startChars[29] ^ 0x16);
        startChars[17] = (char) (startChars[26] ^ 0x12);
        startChars[15] = (char) (startChars[14] ^ 0x2c);
        startChars[1] = (char) (startChars[11] ^ 0x1f);
        startChars[16] = (char) (startChars[23] ^ 0x18);
        startChars[13] = (char) (startChars[17] ^ 0x28);
        startChars[30] = (char) (startChars[7] ^ 0x1d);
        startChars[20] = (char) (startChars[30] ^ 0x38);
        startChars[2] = (char) (startChars[8] ^ 0x2d);
        traceLogger.info(tag, new String(startChars).intern());

        /// 如果原来调用就是null，那么不处理
        if (null == onLBSLocationListener && null == onReGeocodeListener) {
            // With no listener at all there is nobody to answer, so the method only writes a
            // 70-character trace message and stops. No cache read happens, and unlike every other
            // path no LBSOnceResultParam record is printed through LBSLogManager.
            TraceLogger noListenerLogger = LoggerFactory.getTraceLogger();
            char[] noListenerChars = new char[70];
            noListenerChars[1] = (char) (0xffffffa2 ^ 0xffffffcd);
            noListenerChars[50] = (char) (noListenerChars[1] ^ 0xc);
            noListenerChars[32] = (char) (noListenerChars[1] ^ 0);
            noListenerChars[13] = (char) (noListenerChars[32] ^ 0x26);
            noListenerChars[68] = (char) (noListenerChars[1] ^ 3);
            noListenerChars[12] = (char) (noListenerChars[50] ^ 6);
            noListenerChars[61] = (char) (noListenerChars[13] ^ 0x3b);
            noListenerChars[39] = (char) (noListenerChars[61] ^ 0x1c);
            noListenerChars[3] = (char) (noListenerChars[13] ^ 0x20);
            noListenerChars[2] = (char) (noListenerChars[39] ^ 0x39);
            noListenerChars[30] = (char) (noListenerChars[13] ^ 0x3d);
            noListenerChars[51] = (char) (noListenerChars[68] ^ 3);
            noListenerChars[27] = (char) (noListenerChars[68] ^ 3);
            noListenerChars[36] = (char) (noListenerChars[30] ^ 7);
            noListenerChars[52] = (char) (noListenerChars[27] ^ 0xb);
            noListenerChars[22] = (char) (noListenerChars[13] ^ 0x3a);
            noListenerChars[4] = (char) (noListenerChars[3] ^ 0x1d);
            noListenerChars[37] = (char) (noListenerChars[61] ^ 6);
            noListenerChars[0] = (char) (noListenerChars[13] ^ 0x2d);
            noListenerChars[63] = (char) (noListenerChars[2] ^ 0x3e);
            noListenerChars[40] = (char) (noListenerChars[37] ^ 0x11);
            noListenerChars[38] = (char) (noListenerChars[36] ^ 0x16);
            noListenerChars[60] = (char) (noListenerChars[40] ^ 0);
            noListenerChars[35] = (char) (noListenerChars[39] ^ 7);
            noListenerChars[41] = (char) (noListenerChars[36] ^ 1);
            noListenerChars[33] = (char) (noListenerChars[36] ^ 0x1d);
            noListenerChars[9] = (char) (noListenerChars[36] ^ 0x27);
            noListenerChars[6] = (char) (noListenerChars[22] ^ 0x31);
            noListenerChars[65] = (char) (noListenerChars[1] ^ 0x4f);
            noListenerChars[67] = (char) (noListenerChars[35] ^ 0x1c);
            noListenerChars[20] = (char) (noListenerChars[30] ^ 0x38);
            noListenerChars[56] = (char) (noListenerChars[65] ^ 0x53);
            noListenerChars[53] = (char) (noListenerChars[52] ^ 1);
            noListenerChars[69] = (char) (noListenerChars[9] ^ 0x38);
            noListenerChars[11] = (char) (noListenerChars[56] ^ 3);
            noListenerChars[10] = (char) (noListenerChars[38] ^ 0x1c);
            noListenerChars[54] = (char) (noListenerChars[12] ^ 0x29);
            noListenerChars[17] = (char) (noListenerChars[33] ^ 0xf);
            noListenerChars[25] = (char) (noListenerChars[56] ^ 0x53);
            noListenerChars[47] = (char) (noListenerChars[25] ^ 0x67);
            noListenerChars[43] = (char) (noListenerChars[39] ^ 0x48);
            noListenerChars[5] = (char) (noListenerChars[38] ^ 0xd);
            noListenerChars[48] = (char) (noListenerChars[50] ^ 6);
            noListenerChars[23] = (char) (noListenerChars[22] ^ 7);
            noListenerChars[58] = (char) (noListenerChars[5] ^ 0xd);
            noListenerChars[66] = (char) (noListenerChars[30] ^ 0x1a);
            noListenerChars[44] = (char) (noListenerChars[38] ^ 0x45);
            noListenerChars[59] = (char) (noListenerChars[2] ^ 0x39);
            noListenerChars[19] = (char) (noListenerChars[63] ^ 2);
            noListenerChars[24] = (char) (noListenerChars[33] ^ 0x42);
            noListenerChars[42] = (char) (noListenerChars[48] ^ 0x45);
            noListenerChars[28] = (char) (noListenerChars[51] ^ 0xc);
            noListenerChars[46] = (char) (noListenerChars[30] ^ 0x11);
            noListenerChars[18] = (char) (noListenerChars[1] ^ 0xc);
            noListenerChars[34] = (char) (noListenerChars[10] ^ 0x35);
            noListenerChars[8] = (char) (noListenerChars[5] ^ 0x12);
            noListenerChars[15] = (char) (noListenerChars[5] ^ 0x2a);
            noListenerChars[14] = (char) (noListenerChars[9] ^ 0x3a);
            noListenerChars[7] = (char) (noListenerChars[61] ^ 0x1b);
            noListenerChars[21] = (char) (noListenerChars[65] ^ 0x49);
            noListenerChars[45] = (char) (noListenerChars[12] ^ 0x17);
            noListenerChars[62] = (char) (noListenerChars[13] ^ 0x69);
            noListenerChars[16] = (char) (noListenerChars[34] ^ 0x20);
            noListenerChars[64] = (char) (noListenerChars[45] ^ 1);
            noListenerChars[29] = (char) (noListenerChars[58] ^ 4);
            noListenerChars[49] = (char) (noListenerChars[51] ^ 0);
            noListenerChars[26] = (char) (noListenerChars[7] ^ 5);
            noListenerChars[31] = (char) (noListenerChars[66] ^ 7);
            noListenerChars[57] = (char) (noListenerChars[36] ^ 7);
            noListenerChars[55] = (char) (noListenerChars[59] ^ 7);
            noListenerLogger.info(tag, new String(noListenerChars).intern());

            // Returning here keeps the request and the cache untouched for a call that could
            // deliver no result.
            return;
        }

        // A null location listener sends the call to reverse geocoding alone, whatever
        // isNeedAddress says. Because the both-null case has already returned, onReGeocodeListener
        // is non-null on this branch.
        if (null == onLBSLocationListener) { /// 只是逆地址
            getReGeocodeFromCache(locationRequest, onReGeocodeListener, startTime);
        } else {
            // In this branch onLBSLocationListener is non-null but onReGeocodeListener may still
            // be null. The combined reader therefore checks each listener before calling it.
            if (locationRequest.isNeedAddress()) { //定位+逆地址
                getLocationAndReGeocodeFromCache(locationRequest, onLBSLocationListener, onReGeocodeListener, startTime);
            } else { //仅定位
                // Location-only requests ignore onReGeocodeListener entirely, even if it was
                // supplied.
                getLocationFromCache(locationRequest, onLBSLocationListener, startTime);
            }
        }
    }

    /**
     * Reads the location and reverse-geocode result as one cached model using the request's cache
     * interval and geocode level. lbsModel is used without a null check, so the cache call must
     * return a model object even when both of its parts are empty.
     */
    private static void getLocationAndReGeocodeFromCache(LBSLocationRequest locationRequest, OnLBSLocationListener onLBSLocationListener,
                                                         OnReGeocodeListener onReGeocodeListener, long startTime) {
        LBSModel lbsModel = CacheManager.getInstance().getLBSLocationAndReGeocodeFromCache(
                locationRequest.getCacheTimeInterval(), locationRequest.getReGeoLevel());
        // Either part may be null independently. The branches below treat three outcomes: geocode
        // present, location only, or neither.
        LBSLocation lbsLocation = lbsModel.getmLBSLocation();
        ReGeocodeResult reGeocodeResult = lbsModel.getmReGeocodeResult();

        // These three chained-XOR arrays build a 42-character prefix, an 11-character separator
        // and a 22-character tag. Each array starts from one constant pair, and every other slot
        // is XOR-ed from a slot filled earlier in the same array.
        char[] prefixChars = new char[42];
        prefixChars[2] = (char) (0x4b1d ^ 0x4b69);
        prefixChars[8] = (char) (prefixChars[2] ^ 0x1d);
        prefixChars[18] = (char) (prefixChars[8] ^ 6);
        prefixChars[33] = (char) (prefixChars[2] ^ 0x18);
        prefixChars[36] = (char) (prefixChars[18] ^ 0xe);
        prefixChars[23] = (char) (prefixChars[2] ^ 0x32);
        prefixChars[0] = (char) (prefixChars[33] ^ 0xb);
        prefixChars[3] = (char) (prefixChars[0] ^ 0x2b);
        prefixChars[27] = (char) (prefixChars[3] ^ 0xf);
        prefixChars[12] = (char) (prefixChars[8] ^ 7);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x11);
        prefixChars[21] = (char) (prefixChars[1] ^ 1);
        prefixChars[35] = (char) (prefixChars[0] ^ 4);
        prefixChars[22] = (char) (prefixChars[23] ^ 0x23);
        prefixChars[10] = (char) (prefixChars[12] ^ 0);
        prefixChars[20] = (char) (prefixChars[8] ^ 6);
        prefixChars[30] = (char) (prefixChars[2] ^ 0x1c);
        prefixChars[4] = (char) (prefixChars[3] ^ 0x23);
        prefixChars[32] = (char) (prefixChars[10] ^ 0x42);
        prefixChars[41] = (char) (prefixChars[21] ^ 0x59);
        prefixChars[28] = (char) (prefixChars[23] ^ 0x27);
        prefixChars[17] = (char) (prefixChars[30] ^ 0xd);
        prefixChars[14] = (char) (prefixChars[12] ^ 0x3c);
        prefixChars[26] = (char) (prefixChars[20] ^ 2);
        prefixChars[25] = (char) (prefixChars[20] ^ 0);
        prefixChars[34] = (char) (prefixChars[30] ^ 7);
        prefixChars[15] = (char) (prefixChars[4] ^ 0xa);
        prefixChars[11] = (char) (prefixChars[22] ^ 0x24);
        prefixChars[39] = (char) (prefixChars[10] ^ 1);
        prefixChars[24] = (char) (prefixChars[36] ^ 0x13);
        prefixChars[29] = (char) (prefixChars[30] ^ 0xb);
        prefixChars[31] = (char) (prefixChars[41] ^ 0x58);
        prefixChars[5] = (char) (prefixChars[27] ^ 0x20);
        prefixChars[40] = (char) (prefixChars[3] ^ 0x22);
        prefixChars[37] = (char) (prefixChars[41] ^ 0x49);
        prefixChars[38] = (char) (prefixChars[1] ^ 0xc);
        prefixChars[9] = (char) (prefixChars[40] ^ 1);
        prefixChars[13] = (char) (prefixChars[14] ^ 0x36);
        prefixChars[19] = (char) (prefixChars[30] ^ 0xb);
        prefixChars[7] = (char) (prefixChars[21] ^ 0x10);
        prefixChars[16] = (char) (prefixChars[7] ^ 0x33);
        prefixChars[6] = (char) (prefixChars[9] ^ 0xe);
        char[] separatorChars = new char[11];
        separatorChars[6] = (char) (0x188d ^ 0x18ee);
        separatorChars[7] = (char) (separatorChars[6] ^ 0xc);
        separatorChars[3] = (char) (separatorChars[7] ^ 0x28);
        separatorChars[5] = (char) (separatorChars[6] ^ 0xc);
        separatorChars[8] = (char) (separatorChars[7] ^ 0xb);
        separatorChars[0] = (char) (separatorChars[7] ^ 0x43);
        separatorChars[10] = (char) (separatorChars[6] ^ 0x5e);
        separatorChars[9] = (char) (separatorChars[8] ^ 1);
        separatorChars[4] = (char) (separatorChars[0] ^ 0x49);
        separatorChars[2] = (char) (separatorChars[10] ^ 0x58);
        separatorChars[1] = (char) (separatorChars[4] ^ 0x17);
        char[] tagChars = new char[22];
        tagChars[3] = (char) (0xffffc958 ^ 0xffffc914);
        tagChars[8] = (char) (tagChars[3] ^ 0xe);
        tagChars[7] = (char) (tagChars[8] ^ 0x36);
        tagChars[18] = (char) (tagChars[7] ^ 0x15);
        tagChars[19] = (char) (tagChars[7] ^ 0x13);
        tagChars[21] = (char) (tagChars[18] ^ 0x13);
        tagChars[15] = (char) (tagChars[21] ^ 0x3f);
        tagChars[2] = (char) (tagChars[8] ^ 0x11);
        tagChars[0] = (char) (tagChars[2] ^ 0x1f);
        tagChars[17] = (char) (tagChars[2] ^ 0x3d);
        tagChars[16] = (char) (tagChars[0] ^ 0x2d);
        tagChars[6] = (char) (tagChars[3] ^ 0x25);
        tagChars[10] = (char) (tagChars[0] ^ 0x36);
        tagChars[9] = (char) (tagChars[17] ^ 7);
        tagChars[5] = (char) (tagChars[17] ^ 3);
        tagChars[20] = (char) (tagChars[8] ^ 0x27);
        tagChars[12] = (char) (tagChars[20] ^ 0x1c);
        tagChars[14] = (char) (tagChars[18] ^ 4);
        tagChars[1] = (char) (tagChars[18] ^ 0x23);
        tagChars[11] = (char) (tagChars[15] ^ 0x19);
        tagChars[13] = (char) (tagChars[18] ^ 0x11);
        tagChars[4] = (char) (tagChars[19] ^ 0xe);
        // Java string concatenation prints a null lbsLocation or reGeocodeResult as the text null,
        // so this trace line is written for every outcome without a null check.
        LoggerFactory.getTraceLogger().info(new String(tagChars).intern(),
                new String(prefixChars).intern() + lbsLocation + new String(separatorChars).intern() + reGeocodeResult);

            ///  无论定位结果是否为空都要进行日志记录
            LBSOnceResultParam resultParam = new LBSOnceResultParam();  //定位数据
            // The record is filled before any callback so that all three outcomes below share the
            // same base fields.
            resultParam.mBizType = locationRequest.getBizType();
            // The chained assignment gives total and locating intervals the same value, because no
            // separate locating phase happens on a cache hit. For example, startTime 1000 and a
            // current time of 1250 store 250 in both.
            resultParam.mTotalInterval = resultParam.mLocatingInterval = System.currentTimeMillis() - startTime;
            resultParam.mLBSLocation = lbsLocation;
            // Five-character location mode value built by the same chained XOR steps, starting
            // from slot 1.
            char[] modeChars = new char[5];
            modeChars[1] = (char) (0xffffac00 ^ 0xffffac61);
            modeChars[3] = (char) (modeChars[1] ^ 9);
            modeChars[2] = (char) (modeChars[1] ^ 2);
            modeChars[4] = (char) (modeChars[3] ^ 0xd);
            modeChars[0] = (char) (modeChars[3] ^ 0xb);
            resultParam.mLocationMode = new String(modeChars).intern();
            // onLBSLocationListener is non-null whenever this reader is reached from
            // doWithBizTypeInBlackList, so the flag reflects that listener's class.
            resultParam.isH5 = isH5(onLBSLocationListener);
            // Single-character service type value; only this combined reader and the
            // reverse-geocode reader set mServiceType.
            char[] serviceTypeChars = {(char) (0x2a93 ^ 0x2aa1)};
            resultParam.mServiceType = new String(serviceTypeChars).intern();
            // Eleven-character reverse-geocode mode value, built from slot 4 outward.
            char[] reGeoModeChars = new char[11];
            reGeoModeChars[4] = (char) (0x704b ^ 0x7024);
            reGeoModeChars[1] = (char) (reGeoModeChars[4] ^ 0xa);
            reGeoModeChars[9] = (char) (reGeoModeChars[4] ^ 7);
            reGeoModeChars[10] = (char) (reGeoModeChars[9] ^ 0xd);
            reGeoModeChars[6] = (char) (reGeoModeChars[1] ^ 6);
            reGeoModeChars[2] = (char) (reGeoModeChars[9] ^ 0xf);
            reGeoModeChars[3] = (char) (reGeoModeChars[9] ^ 0xd);
            reGeoModeChars[8] = (char) (reGeoModeChars[9] ^ 0xb);
            reGeoModeChars[0] = (char) (reGeoModeChars[8] ^ 0x11);
            reGeoModeChars[5] = (char) (reGeoModeChars[8] ^ 0x3c);
            reGeoModeChars[7] = (char) (reGeoModeChars[10] ^ 4);
            resultParam.mReGeoCodeMode = new String(reGeoModeChars).intern();
            resultParam.mReGeoCodeLevel = locationRequest.getReGeoLevel();
            // The blacklist error code is recorded on every outcome, including full success, so
            // the log always shows the request went through the blacklist path.
            resultParam.mErrorCode = String.valueOf(LBSUtil.LOCATION_BIZTYPE_IN_BLACKLIST);
            resultParam.mCacheTimeValue = locationRequest.getCacheTimeInterval();
            resultParam.mTimeoutValue = locationRequest.getTimeOut();
            // One-character flag written into every success field below. Fields not assigned keep
            // whatever LBSOnceResultParam starts with.
            char[] successChars = {(char) (0x19fc ^ 0x19a8)};
            String successFlag = new String(successChars).intern();

            ///开始回调上去
            if (null != reGeocodeResult) { /// 都有了
                /// 发送给调用者
                if (null != onLBSLocationListener) { /// 需要回调
                    // The success path calls the listener directly here. The failure path further
                    // down instead passes the request's callback handler to
                    // LBSUtil.onLocationFailed.
                    onLBSLocationListener.onLocationUpdate(lbsLocation);
                }

                if (null != onReGeocodeListener) { /// 需要回调
                    // The geocode listener may be null on this path, so it is only called when
                    // present.
                    onReGeocodeListener.onReGeocoded(reGeocodeResult);
                }

                /// 日志
                resultParam.mSdkFlag = resultParam.isLocationSuccess = resultParam.mReGeoCodeSuccess = successFlag;
                // The adcode is logged only when a geocode result exists; the other branches leave
                // it unset.
                resultParam.mReGeoCodeAdcode = reGeocodeResult.getAdcode();
                LBSLogManager.printLog(resultParam.initLocationLog());
            } else {
            	 // Location was cached but no geocode was found: only the location listener is
            	 // notified, and onReGeocodeListener gets no call at all.
            	 if (null != lbsLocation) {
                     if(null != onLBSLocationListener){
                         onLBSLocationListener.onLocationUpdate(lbsLocation);
                     }
                     ///log
                     resultParam.mSdkFlag = resultParam.isLocationSuccess = successFlag;
                     LBSLogManager.printLog(resultParam.initLocationLog());
                 } else {
                     // Neither part was cached: the location listener gets an error result built
                     // from a null location and the blacklist code. The geocode listener is not
                     // told.
                     if(null != onLBSLocationListener){
                         LBSUtil.onLocationFailed(locationRequest.getmCallBackHandler(), onLBSLocationListener, LBSUtil.initLBSLocationErrorResult(null, LBSUtil.LOCATION_BIZTYPE_IN_BLACKLIST));
                     }
                     //log
                     LBSLogManager.printLog(resultParam.initLocationLog());
                 }	
            }
    }

    /**
     * Cache-only location lookup limited by the request's cache interval. Exactly one of the
     * success or the failure callback goes to the listener, and one record is printed in both
     * cases.
     */
    private static void getLocationFromCache(LBSLocationRequest locationRequest,
                                             OnLBSLocationListener onLBSLocationListener,
                                             long startTime) {
        // The request's cache interval is passed straight to the cache, which decides whether a
        // stored location is still usable.
        LBSLocation lbsLocation = CacheManager.getInstance().
                getLBSLocationFromCache(locationRequest.getCacheTimeInterval());

        LBSOnceResultParam resultParam = new LBSOnceResultParam();  //定位数据
        resultParam.mBizType = locationRequest.getBizType();
        // Same elapsed-time rule as the combined reader: both intervals hold now minus startTime.
        resultParam.mTotalInterval = resultParam.mLocatingInterval = System.currentTimeMillis() - startTime;
        // Five-character location mode, chained from slot 1 like the combined reader's mode array.
        char[] modeChars = new char[5];
        modeChars[1] = (char) (0x6382 ^ 0x63e3);
        modeChars[0] = (char) (modeChars[1] ^ 2);
        modeChars[4] = (char) (modeChars[1] ^ 4);
        modeChars[3] = (char) (modeChars[1] ^ 9);
        modeChars[2] = (char) (modeChars[3] ^ 0xb);
        resultParam.mLocationMode = new String(modeChars).intern();
        // Geocoding was not requested, so the geocode success field is set to an empty string
        // rather than left unset.
        resultParam.mReGeoCodeSuccess = "";
        resultParam.isH5 = isH5(onLBSLocationListener);
        resultParam.mErrorCode = String.valueOf(LBSUtil.LOCATION_BIZTYPE_IN_BLACKLIST);
        resultParam.mCacheTimeValue = locationRequest.getCacheTimeInterval();
        resultParam.mTimeoutValue = locationRequest.getTimeOut();

        // Success path: flags and location are put on the record before the listener is called.
        // The record is printed after the if/else, so it goes out whether or not the listener
        // returns normally.
        if (null != lbsLocation) {
            /// 日志
            char[] successChars = {(char) (0xffffe4e8 ^ 0xffffe4bc)};
            // Location success and SDK flag share the one-character success flag through a chained
            // assignment.
            resultParam.isLocationSuccess = resultParam.mSdkFlag = new String(successChars).intern();
            resultParam.mLBSLocation = lbsLocation;
            /// 发送给调用者
            if (null != onLBSLocationListener) { /// 需要回调
                onLBSLocationListener.onLocationUpdate(lbsLocation);
            }
        } else {
            // Cache miss: a 22-character tag and a 16-character message are built by chained XOR
            // and written as a trace line before the failure callback.
            char[] tagChars = new char[22];
            tagChars[20] = (char) (0xffff94e2 ^ 0xffff9487);
            tagChars[15] = (char) (tagChars[20] ^ 0x28);
            tagChars[11] = (char) (tagChars[15] ^ 0x19);
            tagChars[12] = (char) (tagChars[15] ^ 0x34);
            tagChars[9] = (char) (tagChars[20] ^ 0xc);
            tagChars[13] = (char) (tagChars[12] ^ 9);
            tagChars[10] = (char) (tagChars[15] ^ 0x37);
            tagChars[19] = (char) (tagChars[10] ^ 0x1d);
            tagChars[14] = (char) (tagChars[19] ^ 2);
            tagChars[2] = (char) (tagChars[15] ^ 0x1e);
            tagChars[4] = (char) (tagChars[15] ^ 0x24);
            tagChars[6] = (char) (tagChars[15] ^ 0x24);
            tagChars[18] = (char) (tagChars[19] ^ 6);
            tagChars[8] = (char) (tagChars[15] ^ 0xf);
            tagChars[5] = (char) (tagChars[8] ^ 0x2f);
            tagChars[7] = (char) (tagChars[6] ^ 0x1d);
            tagChars[16] = (char) (tagChars[18] ^ 0);
            tagChars[17] = (char) (tagChars[7] ^ 0x1a);
            tagChars[0] = (char) (tagChars[20] ^ 0x29);
            tagChars[1] = (char) (tagChars[20] ^ 0x27);
            tagChars[21] = (char) (tagChars[13] ^ 2);
            tagChars[3] = (char) (tagChars[14] ^ 0x29);
            char[] messageChars = new char[16];
            messageChars[13] = (char) (0x1b52 ^ 0x1b27);
            messageChars[2] = (char) (messageChars[13] ^ 0x16);
            messageChars[0] = (char) (messageChars[13] ^ 0x19);
            messageChars[11] = (char) (messageChars[13] ^ 0x55);
            messageChars[15] = (char) (messageChars[13] ^ 0x19);
            messageChars[7] = (char) (messageChars[2] ^ 0xd);
            messageChars[6] = (char) (messageChars[11] ^ 0x4f);
            messageChars[14] = (char) (messageChars[15] ^ 0);
            messageChars[9] = (char) (messageChars[6] ^ 0x52);
            messageChars[4] = (char) (messageChars[2] ^ 0x17);
            messageChars[3] = (char) (messageChars[0] ^ 0xd);
            messageChars[10] = (char) (messageChars[3] ^ 0x5c);
            messageChars[8] = (char) (messageChars[7] ^ 0x4e);
            messageChars[5] = (char) (messageChars[9] ^ 0x54);
            messageChars[12] = (char) (messageChars[6] ^ 1);
            messageChars[1] = (char) (messageChars[2] ^ 0xc);
            LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), new String(messageChars).intern());
            if (null != onLBSLocationListener) { /// 需要回调
                // The failure result is created from a null location with the blacklist code and
                // is delivered through the request's callback handler.
                LBSUtil.onLocationFailed(locationRequest.getmCallBackHandler(), onLBSLocationListener, LBSUtil.initLBSLocationErrorResult(null, LBSUtil.LOCATION_BIZTYPE_IN_BLACKLIST));
            }
        }

        ///  无论定位结果是否为空都要进行日志记录
        LBSLogManager.printLog(resultParam.initLocationLog());
    }

    /**
     * Reverse-geocodes the coordinates already carried by the request, using only the cache.
     * locationRequest.getLocation() must be non-null because its latitude and longitude are read
     * directly.
     */
    private static void getReGeocodeFromCache(LBSLocationRequest locationRequest,
                                              OnReGeocodeListener onReGeocodeListener,
                                              long startTime) {
        // Computed before the cache read so the same value can go into both the trace line and the
        // record.
        String isH5 = isH5(onReGeocodeListener);
        ReGeocodeResult reGeocodeResult = CacheManager.getInstance().
                getReGeocodeFromCache(locationRequest.getLocation().getLatitude(), locationRequest.getLocation().getLongitude(),
                        locationRequest.getReGeoLevel());

         // From doWithBizTypeInBlackList this listener is always non-null, because the both-null
         // case returned earlier. The result is passed even when the cache had nothing, so the
         // listener receives null instead of a separate failure call.
         if (null != onReGeocodeListener) { /// 逆地址结果回调
                onReGeocodeListener.onReGeocoded(reGeocodeResult);
         }

        // Chained-XOR arrays for a 30-character prefix, a 6-character separator and a 22-character
        // tag. The trace line built from them joins the geocode result and the H5 flag, and a null
        // result prints as null.
        char[] prefixChars = new char[30];
        prefixChars[13] = (char) (0xffff9673 ^ 0xffff9601);
        prefixChars[28] = (char) (prefixChars[13] ^ 6);
        prefixChars[19] = (char) (prefixChars[28] ^ 0x1c);
        prefixChars[22] = (char) (prefixChars[13] ^ 0x52);
        prefixChars[16] = (char) (prefixChars[28] ^ 0x37);
        prefixChars[3] = (char) (prefixChars[28] ^ 0x26);
        prefixChars[27] = (char) (prefixChars[19] ^ 4);
        prefixChars[29] = (char) (prefixChars[28] ^ 0x49);
        prefixChars[8] = (char) (prefixChars[22] ^ 0x43);
        prefixChars[25] = (char) (prefixChars[22] ^ 0x53);
        prefixChars[1] = (char) (prefixChars[13] ^ 0x17);
        prefixChars[4] = (char) (prefixChars[27] ^ 9);
        prefixChars[17] = (char) (prefixChars[4] ^ 4);
        prefixChars[23] = (char) (prefixChars[8] ^ 0x11);
        prefixChars[5] = (char) (prefixChars[19] ^ 0x2f);
        prefixChars[7] = (char) (prefixChars[13] ^ 0x1d);
        prefixChars[12] = (char) (prefixChars[13] ^ 0x34);
        prefixChars[20] = (char) (prefixChars[3] ^ 0x37);
        prefixChars[18] = (char) (prefixChars[1] ^ 6);
        prefixChars[26] = (char) (prefixChars[5] ^ 0x32);
        prefixChars[21] = (char) (prefixChars[3] ^ 0x7e);
        prefixChars[6] = (char) (prefixChars[28] ^ 0x11);
        prefixChars[10] = (char) (prefixChars[23] ^ 0x16);
        prefixChars[15] = (char) (prefixChars[29] ^ 0x50);
        prefixChars[2] = (char) (prefixChars[15] ^ 0x19);
        prefixChars[14] = (char) (prefixChars[5] ^ 0x28);
        prefixChars[11] = (char) (prefixChars[16] ^ 0x26);
        prefixChars[9] = (char) (prefixChars[1] ^ 0xa);
        prefixChars[24] = (char) (prefixChars[27] ^ 9);
        prefixChars[0] = (char) (prefixChars[13] ^ 0x15);
        char[] separatorChars = new char[6];
        separatorChars[3] = (char) (0x5d59 ^ 0x5d11);
        separatorChars[2] = (char) (separatorChars[3] ^ 0x3b);
        separatorChars[0] = (char) (separatorChars[3] ^ 0x64);
        separatorChars[5] = (char) (separatorChars[0] ^ 0x11);
        separatorChars[4] = (char) (separatorChars[3] ^ 0x7d);
        separatorChars[1] = (char) (separatorChars[2] ^ 0x1a);
        char[] tagChars = new char[22];
        tagChars[17] = (char) (0x113c ^ 0x1152);
        tagChars[12] = (char) (tagChars[17] ^ 0x17);
        tagChars[1] = (char) (tagChars[17] ^ 0x2c);
        tagChars[14] = (char) (tagChars[17] ^ 0xb);
        tagChars[9] = (char) (tagChars[1] ^ 0x2b);
        tagChars[19] = (char) (tagChars[12] ^ 0x1e);
        tagChars[16] = (char) (tagChars[19] ^ 6);
        tagChars[0] = (char) (tagChars[12] ^ 0x35);
        tagChars[2] = (char) (tagChars[14] ^ 0x36);
        tagChars[21] = (char) (tagChars[0] ^ 0x3e);
        tagChars[11] = (char) (tagChars[1] ^ 0x16);
        tagChars[5] = (char) (tagChars[16] ^ 0xc);
        tagChars[7] = (char) (tagChars[16] ^ 0x15);
        tagChars[20] = (char) (tagChars[17] ^ 0xb);
        tagChars[3] = (char) (tagChars[16] ^ 0x2d);
        tagChars[13] = (char) (tagChars[2] ^ 0x23);
        tagChars[6] = (char) (tagChars[13] ^ 0x19);
        tagChars[4] = (char) (tagChars[14] ^ 0xc);
        tagChars[8] = (char) (tagChars[7] ^ 0x36);
        tagChars[15] = (char) (tagChars[11] ^ 0x19);
        tagChars[18] = (char) (tagChars[9] ^ 8);
        tagChars[10] = (char) (tagChars[21] ^ 8);
        LoggerFactory.getTraceLogger().info(new String(tagChars).intern(),
                new String(prefixChars).intern() + reGeocodeResult + new String(separatorChars).intern() + isH5);

            /// 打点数据收集
            LBSOnceResultParam resultParam = new LBSOnceResultParam();  //定位数据
            // The record is filled after the listener has already been called, so logging never
            // delays the callback.
            resultParam.isH5 = isH5;
            char[] successChars = {(char) (0x3735 ^ 0x3761)};
            String successFlag = new String(successChars).intern();
            resultParam.mSdkFlag = successFlag;
            // No location was produced here, so the mode is an empty string while location success
            // is still marked, since the coordinates came from the request.
            resultParam.mLocationMode = "";
            char[] serviceTypeChars = {(char) (0x228a ^ 0x22b9)};
            resultParam.mServiceType = new String(serviceTypeChars).intern();
            resultParam.isLocationSuccess = successFlag;
            resultParam.mBizType = locationRequest.getBizType();
            // The record's location is the caller-supplied one, not a cached location.
            resultParam.mLBSLocation = locationRequest.getLocation();
            char[] reGeoModeChars = new char[11];
            reGeoModeChars[3] = (char) (0x914 ^ 0x971);
            reGeoModeChars[6] = (char) (reGeoModeChars[3] ^ 6);
            reGeoModeChars[5] = (char) (reGeoModeChars[6] ^ 0x3c);
            reGeoModeChars[0] = (char) (reGeoModeChars[5] ^ 0x2d);
            reGeoModeChars[8] = (char) (reGeoModeChars[0] ^ 0x11);
            reGeoModeChars[4] = (char) (reGeoModeChars[8] ^ 0xc);
            reGeoModeChars[1] = (char) (reGeoModeChars[3] ^ 0);
            reGeoModeChars[2] = (char) (reGeoModeChars[5] ^ 0x38);
            reGeoModeChars[7] = (char) (reGeoModeChars[3] ^ 4);
            reGeoModeChars[9] = (char) (reGeoModeChars[4] ^ 7);
            reGeoModeChars[10] = (char) (reGeoModeChars[5] ^ 0x3a);
            // Eleven-character reverse-geocode mode assembled from slot 3 outward.
            resultParam.mReGeoCodeMode = new String(reGeoModeChars).intern();
            resultParam.mReGeoCodeLevel = locationRequest.getReGeoLevel();
        
            resultParam.mErrorCode = String.valueOf(LBSUtil.LOCATION_BIZTYPE_IN_BLACKLIST);
            // Elapsed time covers the cache read and the callback, since it is taken after
            // onReGeocoded returns. For example, a start of 1000 with a current time of 1040
            // records 40.
            resultParam.mTotalInterval = resultParam.mLocatingInterval = System.currentTimeMillis() - startTime;
            resultParam.mCacheTimeValue = locationRequest.getCacheTimeInterval();
            resultParam.mTimeoutValue = locationRequest.getTimeOut();

            // Geocode success and adcode are recorded only on a cache hit. On a miss
            // mReGeoCodeSuccess stays unset while the SDK and location flags still show success.
            if (null != reGeocodeResult) {
                resultParam.mReGeoCodeSuccess = successFlag;
                resultParam.mReGeoCodeAdcode = reGeocodeResult.getAdcode();
            }

            // Exactly one record is printed per call, whether or not the cache held a result.
            LBSLogManager.printLog(resultParam.initLocationLog());
        }

    /**
     * 判断是否是H5页面发起的定位
     */
    private static <T> String isH5(T t) {
        // Generic so that both listener types can be passed. The runtime class name is tested for
        // a 10-character marker built by chained XOR; for a nested or anonymous class getName
        // includes the enclosing class name before a $, so the marker can match there too. A match
        // returns one single-character flag.
        if (null != t) {
            String className = t.getClass().getName();
            char[] markerChars = new char[10];
            markerChars[5] = (char) (0x5c3f ^ 0x5c5e);
            markerChars[2] = (char) (markerChars[5] ^ 0x2d);
            markerChars[4] = (char) (markerChars[2] ^ 0x2f);
            markerChars[1] = (char) (markerChars[2] ^ 0x79);
            markerChars[7] = (char) (markerChars[4] ^ 0xa);
            markerChars[0] = (char) (markerChars[4] ^ 0x2b);
            markerChars[6] = (char) (markerChars[5] ^ 0x15);
            markerChars[3] = (char) (markerChars[0] ^ 0x27);
            markerChars[9] = (char) (markerChars[2] ^ 0x22);
            markerChars[8] = (char) (markerChars[4] ^ 0xc);
            if (className.contains(new String(markerChars).intern())) {
                char[] h5Chars = {(char) (0x583d ^ 0x5869)};
                return new String(h5Chars).intern();
            }
        }

        // A null argument, or a class name without the marker, falls through to this other
        // single-character value, so the method never returns null.
        char[] defaultChars = {(char) (0xffff8df5 ^ 0xffff8db3)};
        return new String(defaultChars).intern();
    }

}
