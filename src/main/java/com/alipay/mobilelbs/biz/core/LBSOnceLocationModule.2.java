package com.alipay.mobilelbs.biz.core;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobilelbs.biz.cache.CacheManager;
import com.alipay.mobilelbs.biz.core.model.LBSOnceResultParam;
import com.alipay.mobilelbs.biz.mpaas.MPLocationReportWrapper;
import com.alipay.mobilelbs.rpc.locateoptimize.resp.LocateOptimizeResponsePB;

public class LBSOnceLocationModule {
    private CacheManager mCacheManager = CacheManager.getInstance();
    private LBSLocationRequest mLocationRequest;
    private LBSOnceResultParam mResultParam;
    private boolean isWaitScanWifi;

    /**
     * Copies the per-call settings into a fresh LBSOnceLocationParam. mResultParam and
     * mLocationRequest must already be set, because both are dereferenced here without a null
     * check.
     */
    private LBSOnceLocation.LBSOnceLocationParam initLBSOnceLocationParam() {
        LBSOnceLocation.LBSOnceLocationParam baseLBSLocationParam = new LBSOnceLocation.LBSOnceLocationParam();
        baseLBSLocationParam.bizType = this.mResultParam.mBizType;
        baseLBSLocationParam.isH5 = this.mResultParam.isH5;
        baseLBSLocationParam.cacheTime = this.mLocationRequest.getCacheTimeInterval();
        baseLBSLocationParam.overTime = this.mLocationRequest.getTimeOut();
        // High accuracy maps to mode 0 and anything else to mode 2. Only these two values are ever
        // produced here.
        baseLBSLocationParam.locationMode = this.mLocationRequest.isHighAccuracy() ? 0 : 2;
        baseLBSLocationParam.isNeedSpeed = this.mLocationRequest.isNeedSpeed();
        baseLBSLocationParam.isWifiscan = this.isWaitScanWifi;
        // Filled from isLocationFromAMapApp() on every build, so the value reflects the state at
        // the time this param is created.
        baseLBSLocationParam.sdkLocationFailedisFromAPP = isLocationFromAMapApp();
        return baseLBSLocationParam;
    }

    // Optimizes the located position when needed, then caches it, reports it and notifies the listener.
    private Runnable initOptimizeLocationRunnable(final LBSLocation location) {
        return new Runnable() {
            @Override
            public void run() {
                // Decided once from the accuracy the location arrived with, before any correction
                // below overwrites it. The first log line and the branch both use this same
                // snapshot, so they always agree.
                final boolean isNeedOptimize = LBSOnceLocationModule.this.isNeedOptimize(location.getAccuracy());
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                // The character arrays in this run are assembled into log text and a log tag for
                // traceLogger. They are only logged, and none of them affects the location itself.
                char[] cs = new char[23];
                cs[4] = (char) (0x1a1d ^ 0x1a4f);
                cs[22] = (char) (cs[4] ^ 0x6f);
                cs[8] = (char) (cs[22] ^ 0x5c);
                cs[13] = (char) (cs[4] ^ 0x72);
                cs[11] = (char) (cs[22] ^ 0x58);
                cs[12] = (char) (cs[8] ^ 0x4d);
                cs[5] = (char) (cs[8] ^ 0x14);
                cs[20] = (char) (cs[5] ^ 0x11);
                cs[2] = (char) (cs[22] ^ 0x54);
                cs[17] = (char) (cs[4] ^ 0x3b);
                cs[19] = (char) (cs[4] ^ 0x27);
                cs[15] = (char) (cs[2] ^ 8);
                cs[0] = (char) (cs[8] ^ 8);
                cs[9] = (char) (cs[12] ^ 0x4e);
                cs[21] = (char) (cs[11] ^ 0);
                cs[18] = (char) (cs[8] ^ 0x15);
                cs[6] = (char) (cs[11] ^ 0xb);
                cs[10] = (char) (cs[18] ^ 0x18);
                cs[3] = (char) (cs[17] ^ 0x1d);
                cs[16] = (char) (cs[19] ^ 1);
                cs[14] = (char) (cs[10] ^ 0);
                cs[1] = (char) (cs[12] ^ 0x42);
                cs[7] = (char) (cs[8] ^ 0xf);
                String header = new String(cs).intern();
                // Logs the incoming coordinates, accuracy, cache flag, the optimize decision and
                // the biz type before any correction is applied.
                StringBuilder builder = new StringBuilder(header).append(location.getLatitude());
                char[] cs1 = new char[11];
                cs1[4] = (char) (0xffffed91 ^ 0xffffedf6);
                cs1[1] = (char) (cs1[4] ^ 0xb);
                cs1[8] = (char) (cs1[4] ^ 3);
                cs1[3] = (char) (cs1[4] ^ 9);
                cs1[2] = (char) (cs1[8] ^ 0xb);
                cs1[6] = (char) (cs1[4] ^ 0x13);
                cs1[10] = (char) (cs1[1] ^ 0x51);
                cs1[9] = (char) (cs1[1] ^ 9);
                cs1[0] = (char) (cs1[3] ^ 0x42);
                cs1[7] = (char) (cs1[3] ^ 0x1b);
                cs1[5] = (char) (cs1[1] ^ 5);
                StringBuilder builder1 = builder.append(new String(cs1).intern()).append(location.getLongitude());
                char[] cs2 = new char[10];
                cs2[7] = (char) (0xffffd71b ^ 0xffffd778);
                cs2[4] = (char) (cs2[7] ^ 0x16);
                cs2[0] = (char) (cs2[7] ^ 0x4f);
                cs2[1] = (char) (cs2[4] ^ 0x14);
                cs2[8] = (char) (cs2[4] ^ 0xc);
                cs2[3] = (char) (cs2[0] ^ 0x4f);
                cs2[5] = (char) (cs2[4] ^ 7);
                cs2[9] = (char) (cs2[4] ^ 0x48);
                cs2[6] = (char) (cs2[9] ^ 0x5c);
                cs2[2] = (char) (cs2[9] ^ 0x5e);
                StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(location.getAccuracy());
                char[] cs3 = new char[9];
                cs3[7] = (char) (0x7c62 ^ 0x7c07);
                cs3[6] = (char) (cs3[7] ^ 0xd);
                cs3[1] = (char) (cs3[7] ^ 0xc);
                cs3[2] = (char) (cs3[1] ^ 0x1a);
                cs3[4] = (char) (cs3[2] ^ 0x12);
                cs3[5] = (char) (cs3[1] ^ 0xa);
                cs3[0] = (char) (cs3[5] ^ 0x4f);
                cs3[3] = (char) (cs3[4] ^ 0x22);
                cs3[8] = (char) (cs3[5] ^ 0x5e);
                StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(location.isCache());
                char[] cs4 = new char[14];
                cs4[3] = (char) (0x3f12 ^ 0x3f77);
                cs4[5] = (char) (cs4[3] ^ 0x2a);
                cs4[12] = (char) (cs4[3] ^ 0);
                cs4[8] = (char) (cs4[5] ^ 0x26);
                cs4[2] = (char) (cs4[5] ^ 0x2a);
                cs4[11] = (char) (cs4[12] ^ 0x1f);
                cs4[10] = (char) (cs4[2] ^ 0xc);
                cs4[13] = (char) (cs4[3] ^ 0x58);
                cs4[1] = (char) (cs4[13] ^ 0x53);
                cs4[9] = (char) (cs4[3] ^ 8);
                cs4[0] = (char) (cs4[2] ^ 0x49);
                cs4[6] = (char) (cs4[5] ^ 0x3f);
                cs4[4] = (char) (cs4[13] ^ 0x59);
                cs4[7] = (char) (cs4[0] ^ 0x58);
                StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(isNeedOptimize);
                char[] cs5 = new char[26];
                cs5[10] = (char) (0xffff9cb3 ^ 0xffff9cc0);
                cs5[21] = (char) (cs5[10] ^ 3);
                cs5[15] = (char) (cs5[10] ^ 0x1f);
                cs5[14] = (char) (cs5[21] ^ 0x11);
                cs5[2] = (char) (cs5[10] ^ 0x16);
                cs5[16] = (char) (cs5[10] ^ 0);
                cs5[9] = (char) (cs5[16] ^ 0x16);
                cs5[23] = (char) (cs5[9] ^ 0);
                cs5[5] = (char) (cs5[2] ^ 0x24);
                cs5[8] = (char) (cs5[23] ^ 0x17);
                cs5[18] = (char) (cs5[8] ^ 0x5e);
                cs5[19] = (char) (cs5[16] ^ 0x12);
                cs5[24] = (char) (cs5[8] ^ 0xb);
                cs5[4] = (char) (cs5[19] ^ 5);
                cs5[17] = (char) (cs5[19] ^ 4);
                cs5[6] = (char) (cs5[16] ^ 0x17);
                cs5[20] = (char) (cs5[6] ^ 0x14);
                cs5[22] = (char) (cs5[2] ^ 0x2e);
                cs5[7] = (char) (cs5[17] ^ 1);
                cs5[12] = (char) (cs5[20] ^ 0x4d);
                cs5[3] = (char) (cs5[22] ^ 0x2e);
                cs5[0] = (char) (cs5[2] ^ 0x49);
                cs5[1] = (char) (cs5[12] ^ 0x53);
                cs5[13] = (char) (cs5[8] ^ 0x14);
                cs5[11] = (char) (cs5[21] ^ 3);
                cs5[25] = (char) (cs5[4] ^ 0x59);
                String message = builder4.append(new String(cs5).intern())
                        .append(LBSOnceLocationModule.this.mResultParam.mBizType).toString();
                char[] cs6 = new char[21];
                cs6[12] = (char) (0x61de ^ 0x61b7);
                cs6[2] = (char) (cs6[12] ^ 0x3a);
                cs6[14] = (char) (cs6[12] ^ 7);
                cs6[17] = (char) (cs6[12] ^ 0xd);
                cs6[5] = (char) (cs6[14] ^ 0xd);
                cs6[16] = (char) (cs6[5] ^ 0xc);
                cs6[15] = (char) (cs6[16] ^ 0x22);
                cs6[10] = (char) (cs6[2] ^ 0x32);
                cs6[0] = (char) (cs6[5] ^ 0x2f);
                cs6[1] = (char) (cs6[15] ^ 0xf);
                cs6[20] = (char) (cs6[2] ^ 0x36);
                cs6[11] = (char) (cs6[0] ^ 0x38);
                cs6[9] = (char) (cs6[11] ^ 0x17);
                cs6[4] = (char) (cs6[10] ^ 0xf);
                cs6[8] = (char) (cs6[4] ^ 1);
                cs6[13] = (char) (cs6[15] ^ 0x22);
                cs6[6] = (char) (cs6[4] ^ 0xb);
                cs6[7] = (char) (cs6[14] ^ 0x22);
                cs6[19] = (char) (cs6[20] ^ 9);
                cs6[3] = (char) (cs6[9] ^ 0x2c);
                cs6[18] = (char) (cs6[6] ^ 0x10);
                // This tag is reused for every log line written during this run.
                String tag = new String(cs6).intern();
                traceLogger.info(tag, message);
                if (isNeedOptimize) {
                    // Runs synchronously inside run(), so caching, upload and the listener
                    // callback all wait for it to return. The float accuracy is widened to double
                    // for the call.
                    LocateOptimizeResponsePB responsePB = LBSOnceLocationModule.this.doNeedOptimizeRequest(LBSOnceLocationModule.this.mResultParam.mBizType, (double) location.getAccuracy(), location.getLatitude(), location.getLongitude());
                    // A null response or any status other than 200 leaves the location untouched.
                    // Only a log line is written, and processing then continues with the original
                    // fix.
                    if (responsePB == null || responsePB.statusCode.intValue() != 200) {
                        TraceLogger traceLogger1 = LoggerFactory.getTraceLogger();
                        char[] cs7 = new char[29];
                        cs7[5] = (char) (0x3327 ^ 0x3352);
                        cs7[15] = (char) (cs7[5] ^ 5);
                        cs7[4] = (char) (cs7[15] ^ 0x22);
                        cs7[25] = (char) (cs7[5] ^ 0x1c);
                        cs7[17] = (char) (cs7[5] ^ 0x1c);
                        cs7[21] = (char) (cs7[25] ^ 0xc);
                        cs7[1] = (char) (cs7[25] ^ 7);
                        cs7[7] = (char) (cs7[5] ^ 0x1b);
                        cs7[23] = (char) (cs7[7] ^ 8);
                        cs7[28] = (char) (cs7[4] ^ 0x36);
                        cs7[12] = (char) (cs7[15] ^ 0x5c);
                        cs7[10] = (char) (cs7[4] ^ 0x3e);
                        cs7[19] = (char) (cs7[23] ^ 0xf);
                        cs7[9] = (char) (cs7[7] ^ 0xc);
                        cs7[14] = (char) (cs7[25] ^ 6);
                        cs7[27] = (char) (cs7[17] ^ 0xc);
                        cs7[8] = (char) (cs7[10] ^ 0xd);
                        cs7[13] = (char) (cs7[9] ^ 0x42);
                        cs7[18] = (char) (cs7[4] ^ 0x3f);
                        cs7[6] = (char) (cs7[18] ^ 3);
                        cs7[11] = (char) (cs7[6] ^ 0xb);
                        cs7[16] = (char) (cs7[14] ^ 0x1b);
                        cs7[2] = (char) (cs7[10] ^ 5);
                        cs7[26] = (char) (cs7[11] ^ 9);
                        cs7[0] = (char) (cs7[11] ^ 0xc);
                        cs7[22] = (char) (cs7[9] ^ 0x42);
                        cs7[24] = (char) (cs7[2] ^ 8);
                        cs7[20] = (char) (cs7[11] ^ 0x1f);
                        cs7[3] = (char) (cs7[12] ^ 0x58);
                        traceLogger1.info(tag, new String(cs7).intern());
                    } else {
                        // Corrects the same LBSLocation object in place. Because that object is
                        // cached, uploaded and passed to the listener below, every consumer sees
                        // the corrected values.
                        location.setLatitude(responsePB.latitude.doubleValue());
                        location.setLongitude(responsePB.longitude.doubleValue());
                        // The response accuracy is a double and is narrowed to float to fit
                        // LBSLocation.
                        location.setAccuracy((float) responsePB.accuracy.doubleValue());
                        LBSOnceResultParam param = LBSOnceLocationModule.this.mResultParam;
                        char[] cs7 = {(char) (0xffffd5d5 ^ 0xffffd581)};
                        // Changes the shared mResultParam, not a copy, and only on a successful
                        // correction. A failed or skipped optimization leaves isRectify as it was.
                        param.isRectify = new String(cs7).intern();
                        TraceLogger traceLogger1 = LoggerFactory.getTraceLogger();
                        char[] cs8 = new char[32];
                        cs8[3] = (char) (0x26bf ^ 0x26cb);
                        cs8[28] = (char) (cs8[3] ^ 1);
                        cs8[11] = (char) (cs8[28] ^ 0x10);
                        cs8[2] = (char) (cs8[11] ^ 0xc);
                        cs8[29] = (char) (cs8[28] ^ 0x11);
                        cs8[12] = (char) (cs8[3] ^ 0x58);
                        cs8[31] = (char) (cs8[3] ^ 0x4e);
                        cs8[0] = (char) (cs8[3] ^ 0x1d);
                        cs8[18] = (char) (cs8[12] ^ 0x41);
                        cs8[27] = (char) (cs8[18] ^ 0x19);
                        cs8[15] = (char) (cs8[27] ^ 4);
                        cs8[9] = (char) (cs8[28] ^ 0x17);
                        cs8[13] = (char) (cs8[28] ^ 0x55);
                        cs8[24] = (char) (cs8[18] ^ 0xc);
                        cs8[10] = (char) (cs8[11] ^ 9);
                        cs8[8] = (char) (cs8[11] ^ 4);
                        cs8[19] = (char) (cs8[11] ^ 0xc);
                        cs8[7] = (char) (cs8[3] ^ 0x1a);
                        cs8[25] = (char) (cs8[15] ^ 4);
                        cs8[5] = (char) (cs8[18] ^ 0x18);
                        cs8[21] = (char) (cs8[8] ^ 4);
                        cs8[23] = (char) (cs8[9] ^ 0xe);
                        cs8[4] = (char) (cs8[27] ^ 0x26);
                        cs8[6] = (char) (cs8[10] ^ 2);
                        cs8[1] = (char) (cs8[0] ^ 7);
                        cs8[16] = (char) (cs8[24] ^ 0x15);
                        cs8[14] = (char) (cs8[31] ^ 0x55);
                        cs8[30] = (char) (cs8[21] ^ 0);
                        cs8[22] = (char) (cs8[19] ^ 0x49);
                        cs8[20] = (char) (cs8[27] ^ 0xe);
                        cs8[26] = (char) (cs8[24] ^ 8);
                        cs8[17] = (char) (cs8[29] ^ 0xd);
                        String resultHeader = new String(cs8).intern();
                        // Logs the coordinates and accuracy exactly as returned in the response,
                        // not the narrowed values stored on the location.
                        StringBuilder builder5 = new StringBuilder(resultHeader).append(responsePB.latitude);
                        char[] cs9 = new char[11];
                        cs9[4] = (char) (0xffffe0b1 ^ 0xffffe0d6);
                        cs9[6] = (char) (cs9[4] ^ 0x13);
                        cs9[7] = (char) (cs9[4] ^ 0x12);
                        cs9[1] = (char) (cs9[6] ^ 0x18);
                        cs9[0] = (char) (cs9[4] ^ 0x4b);
                        cs9[2] = (char) (cs9[6] ^ 0x1b);
                        cs9[5] = (char) (cs9[1] ^ 5);
                        cs9[9] = (char) (cs9[1] ^ 9);
                        cs9[8] = (char) (cs9[9] ^ 1);
                        cs9[10] = (char) (cs9[8] ^ 0x5e);
                        cs9[3] = (char) (cs9[4] ^ 9);
                        StringBuilder builder6 = builder5.append(new String(cs9).intern()).append(responsePB.longitude);
                        char[] cs10 = new char[10];
                        cs10[8] = (char) (0x5782 ^ 0x57fb);
                        cs10[5] = (char) (cs10[8] ^ 0xb);
                        cs10[2] = (char) (cs10[5] ^ 0x11);
                        cs10[7] = (char) (cs10[5] ^ 0x11);
                        cs10[1] = (char) (cs10[5] ^ 0x13);
                        cs10[4] = (char) (cs10[5] ^ 7);
                        cs10[0] = (char) (cs10[7] ^ 0x4f);
                        cs10[3] = (char) (cs10[7] ^ 0);
                        cs10[9] = (char) (cs10[7] ^ 0x59);
                        cs10[6] = (char) (cs10[9] ^ 0x5b);
                        traceLogger1.info(tag, builder6.append(new String(cs10).intern()).append(responsePB.accuracy).toString());
                    }
                }
                // Stamped after any correction and before caching, so the cached entry carries the
                // time its final coordinates were set. This happens whether or not optimization
                // ran or succeeded.
                location.setLocalTime(System.currentTimeMillis());
                // The location goes into the cache before the listener is called, so the cache
                // already holds this fix when the callback runs.
                LBSOnceLocationModule.this.mCacheManager.addLBSLocationToCache(location);
                // Only locations flagged for wifi compensation are uploaded. The second argument
                // tells uploadLocation whether the current biz type equals one fixed value.
                if (location.isWifiCompensation()) {
                    String mBizType = LBSOnceLocationModule.this.mResultParam.mBizType;
                    char[] cs7 = new char[20];
                    cs7[4] = (char) (0xffffa698 ^ 0xffffa6ea);
                    cs7[10] = (char) (cs7[4] ^ 0x11);
                    cs7[15] = (char) (cs7[10] ^ 2);
                    cs7[17] = (char) (cs7[10] ^ 0xa);
                    cs7[0] = (char) (cs7[10] ^ 0x11);
                    cs7[14] = (char) (cs7[10] ^ 0);
                    cs7[1] = (char) (cs7[17] ^ 0xc);
                    cs7[2] = (char) (cs7[10] ^ 0x13);
                    cs7[19] = (char) (cs7[10] ^ 0xd);
                    cs7[18] = (char) (cs7[2] ^ 0x1f);
                    cs7[13] = (char) (cs7[2] ^ 0x1f);
                    cs7[6] = (char) (cs7[15] ^ 0x25);
                    cs7[11] = (char) (cs7[13] ^ 0xa);
                    cs7[3] = (char) (cs7[1] ^ 0xa);
                    cs7[8] = (char) (cs7[15] ^ 0x17);
                    cs7[12] = (char) (cs7[10] ^ 0x2f);
                    cs7[7] = (char) (cs7[4] ^ 0x17);
                    cs7[9] = (char) (cs7[14] ^ 0xa);
                    cs7[5] = (char) (cs7[19] ^ 0x1a);
                    cs7[16] = (char) (cs7[12] ^ 0x38);
                    MPLocationReportWrapper.uploadLocation(location, new String(cs7).intern().equals(mBizType));
                }
                // Always the last step and reached on every path, including failed or skipped
                // optimization, so the listener is notified exactly once per run.
                LBSOnceLocationModule.this.onListenerCallBack(location);
            }
        };
    }
}
