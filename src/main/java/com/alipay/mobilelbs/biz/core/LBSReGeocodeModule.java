/*
 * Reverse-geocodes the location held in an LBSOnceResultParam and hands a ReGeocodeResult to an
 * OnReGeocodeListener through LBSUtil.onReGeocoded. doReGeocode is the entry point: it logs the
 * request, reads the cache for the coordinate and level, and then uses bits 4 to 7 of mRequestRule
 * to choose a path. It either delivers the cached value as is, or uses the cached value when
 * present and otherwise schedules an RPC on a NORMAL executor. Both the cache path and the RPC
 * path write timing and status fields into the shared mResultParam before the callback, and then
 * printLog runs. The isFromInner flag changes error reporting and logging, and an inner caller
 * that wants to hear about exceptions must register a ReGeocodeExceptionListener before calling
 * doReGeocode.
 */
package com.alipay.mobilelbs.biz.core;

import com.alipay.mobile.bean.ReGeocodeParam;
import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.OnReGeocodeListener;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.map.exception.GeocodeException;
import com.alipay.mobile.map.model.LatLonPoint;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;
import com.alipay.mobilelbs.biz.cache.CacheManager;
import com.alipay.mobilelbs.biz.core.log.LBSLogManager;
import com.alipay.mobilelbs.biz.core.model.LBSOnceResultParam;
import com.alipay.mobilelbs.biz.util.LBSUtil;

/**
 * Each instance serves one request. The constructor fixes the listener, request, result param and
 * start time, and every path then mutates the same mResultParam, possibly from an executor thread.
 */
public class LBSReGeocodeModule {
    /**
     * log tag
     */
    private static final String TAG = "LBSReGeocodeModule";

    /**
     * the request location params
     */
    private LBSLocationRequest mLocationRequest;

    /**
     * the geocode listener
     */
    private OnReGeocodeListener mOnReGeocodeListener;

    /**
     * the Geocode record time
     */
    private long mRequestStartTime;

    /**
     * the original result param
     */
    private LBSOnceResultParam mResultParam;

    /**
     * cache manager
     */
    private CacheManager mCacheManager = CacheManager.getInstance();

    /**
     * When true, a null RPC result sets no error code, an RPC exception goes to
     * mReGeocodeErrorListener instead of a null callback, and printLog skips the LBSLogManager
     * record.
     */
    private boolean isFromInner;

    /**
     * Read only in the exception path of the RPC runnable, and only when isFromInner is true. If
     * it is null there, the exception is logged and no callback of any kind is made.
     */
    private ReGeocodeExceptionListener mReGeocodeErrorListener;

    /**
     * Delegates with isInner false, so results and failures are always reported through the
     * listener and the location log.
     */
    public LBSReGeocodeModule(OnReGeocodeListener onReGeocodeListener, LBSLocationRequest locationRequest, LBSOnceResultParam lbsOnceResultParam, long requestStartTime) {
        this(onReGeocodeListener, locationRequest, lbsOnceResultParam, requestStartTime, false);
    }

    /**
     * Stores the references without null checks. mResultParam must be non-null because doReGeocode
     * dereferences it first. requestStartTime must be on the System.currentTimeMillis clock
     * because mTotalInterval is computed as now minus this value.
     */
    public LBSReGeocodeModule(OnReGeocodeListener onReGeocodeListener, LBSLocationRequest locationRequest, LBSOnceResultParam lbsOnceResultParam, long requestStartTime,
            boolean isInner) {
        mOnReGeocodeListener = onReGeocodeListener;
        mLocationRequest = locationRequest;
        mResultParam = lbsOnceResultParam;
        isFromInner = isInner;
        mRequestStartTime = requestStartTime;
    }

    /**
     * start the geocode request
     */
    public void doReGeocode() {
        // This is the same object later read again as mResultParam.mLBSLocation, so the null check
        // below also guards those later reads.
        LBSLocation location = mResultParam.mLBSLocation;

        // The tag assembled here from character arithmetic is reused for both info lines written
        // by this method.
        char[] tagChars = new char[18];
        tagChars[5] = (char) (0x750a ^ 0x754d);
        tagChars[12] = (char) (tagChars[5] ^ 0xa);
        tagChars[4] = (char) (tagChars[12] ^ 0x28);
        tagChars[11] = (char) (tagChars[4] ^ 0);
        tagChars[0] = (char) (tagChars[5] ^ 0xb);
        tagChars[9] = (char) (tagChars[11] ^ 0xa);
        tagChars[10] = (char) (tagChars[11] ^ 1);
        tagChars[6] = (char) (tagChars[4] ^ 0);
        tagChars[17] = (char) (tagChars[11] ^ 0);
        tagChars[15] = (char) (tagChars[6] ^ 0x10);
        tagChars[7] = (char) (tagChars[4] ^ 0xa);
        tagChars[13] = (char) (tagChars[17] ^ 0xa);
        tagChars[16] = (char) (tagChars[17] ^ 9);
        tagChars[2] = (char) (tagChars[13] ^ 0x3c);
        tagChars[1] = (char) (tagChars[9] ^ 0x2d);
        tagChars[8] = (char) (tagChars[11] ^ 6);
        tagChars[3] = (char) (tagChars[10] ^ 0x36);
        tagChars[14] = (char) (tagChars[12] ^ 0x29);
        String tag = new String(tagChars).intern();

        //location
        if (location == null) {
            // Logs and returns without invoking the listener or touching any result param field,
            // so a caller with no location receives no callback at all.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] messageChars = new char[46];
            messageChars[28] = (char) (0x2d7c ^ 0x2d3e);
            messageChars[11] = (char) (messageChars[28] ^ 0x6e);
            messageChars[39] = (char) (messageChars[11] ^ 0x11);
            messageChars[15] = (char) (messageChars[28] ^ 0x27);
            messageChars[16] = (char) (messageChars[28] ^ 0x31);
            messageChars[36] = (char) (messageChars[16] ^ 0x1c);
            messageChars[31] = (char) (messageChars[36] ^ 0);
            messageChars[1] = (char) (messageChars[36] ^ 0);
            messageChars[24] = (char) (messageChars[11] ^ 0x41);
            messageChars[8] = (char) (messageChars[36] ^ 0);
            messageChars[27] = (char) (messageChars[39] ^ 0x71);
            messageChars[7] = (char) (messageChars[8] ^ 0xc);
            messageChars[2] = (char) (messageChars[24] ^ 0x3f);
            messageChars[35] = (char) (messageChars[7] ^ 0xa);
            messageChars[19] = (char) (messageChars[8] ^ 0x1b);
            messageChars[9] = (char) (messageChars[27] ^ 0x28);
            messageChars[32] = (char) (messageChars[8] ^ 0xc);
            messageChars[13] = (char) (messageChars[1] ^ 2);
            messageChars[44] = (char) (messageChars[7] ^ 0xf);
            messageChars[41] = (char) (messageChars[13] ^ 0x4d);
            messageChars[37] = (char) (messageChars[16] ^ 0x1d);
            messageChars[10] = (char) (messageChars[8] ^ 0xa);
            messageChars[20] = (char) (messageChars[36] ^ 0x3f);
            messageChars[3] = (char) (messageChars[36] ^ 0xa);
            messageChars[30] = (char) (messageChars[3] ^ 0x29);
            messageChars[22] = (char) (messageChars[19] ^ 6);
            messageChars[6] = (char) (messageChars[22] ^ 0x1d);
            messageChars[26] = (char) (messageChars[20] ^ 0x3d);
            messageChars[42] = (char) (messageChars[28] ^ 0x2c);
            messageChars[38] = (char) (messageChars[26] ^ 0x4d);
            messageChars[5] = (char) (messageChars[27] ^ 0x29);
            messageChars[33] = (char) (messageChars[42] ^ 0xf);
            messageChars[18] = (char) (messageChars[35] ^ 5);
            messageChars[12] = (char) (messageChars[39] ^ 0x1d);
            messageChars[25] = (char) (messageChars[22] ^ 0x5c);
            messageChars[21] = (char) (messageChars[22] ^ 0x13);
            messageChars[45] = (char) (messageChars[31] ^ 3);
            messageChars[43] = (char) (messageChars[41] ^ 0x55);
            messageChars[29] = (char) (messageChars[37] ^ 0x3d);
            messageChars[17] = (char) (messageChars[32] ^ 0x16);
            messageChars[14] = (char) (messageChars[44] ^ 0x3e);
            messageChars[40] = (char) (messageChars[42] ^ 0x53);
            messageChars[4] = (char) (messageChars[17] ^ 0x32);
            messageChars[23] = (char) (messageChars[30] ^ 0x2d);
            messageChars[34] = (char) (messageChars[14] ^ 0x26);
            messageChars[0] = (char) (messageChars[16] ^ 0x17);
            traceLogger.info(tag, new String(messageChars).intern());
            return;
        }

        // Builds four label strings and joins them with the biz type, latitude, longitude and
        // geocode level into one info line.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] bizTypeChars = new char[21];
        bizTypeChars[1] = (char) (0x5c30 ^ 0x5c5f);
        bizTypeChars[3] = (char) (bizTypeChars[1] ^ 0xa);
        bizTypeChars[6] = (char) (bizTypeChars[3] ^ 0xa);
        bizTypeChars[9] = (char) (bizTypeChars[6] ^ 0xb);
        bizTypeChars[19] = (char) (bizTypeChars[3] ^ 0);
        bizTypeChars[2] = (char) (bizTypeChars[3] ^ 0x37);
        bizTypeChars[13] = (char) (bizTypeChars[9] ^ 6);
        bizTypeChars[0] = (char) (bizTypeChars[1] ^ 0xb);
        bizTypeChars[8] = (char) (bizTypeChars[9] ^ 0xb);
        bizTypeChars[20] = (char) (bizTypeChars[19] ^ 0x58);
        bizTypeChars[14] = (char) (bizTypeChars[0] ^ 0xd);
        bizTypeChars[18] = (char) (bizTypeChars[8] ^ 0x1f);
        bizTypeChars[16] = (char) (bizTypeChars[0] ^ 0x30);
        bizTypeChars[15] = (char) (bizTypeChars[2] ^ 0x28);
        bizTypeChars[11] = (char) (bizTypeChars[0] ^ 0x48);
        bizTypeChars[4] = (char) (bizTypeChars[14] ^ 0x2e);
        bizTypeChars[5] = (char) (bizTypeChars[13] ^ 7);
        bizTypeChars[7] = (char) (bizTypeChars[5] ^ 6);
        bizTypeChars[12] = (char) (bizTypeChars[2] ^ 0x72);
        bizTypeChars[10] = (char) (bizTypeChars[6] ^ 0xa);
        bizTypeChars[17] = (char) (bizTypeChars[18] ^ 9);
        char[] latitudeChars = new char[5];
        latitudeChars[2] = (char) (0xfffffc79 ^ 0xfffffc18);
        latitudeChars[1] = (char) (latitudeChars[2] ^ 0xd);
        latitudeChars[3] = (char) (latitudeChars[1] ^ 0x18);
        latitudeChars[4] = (char) (latitudeChars[2] ^ 0x5c);
        latitudeChars[0] = (char) (latitudeChars[4] ^ 0x11);
        char[] longitudeChars = new char[5];
        longitudeChars[4] = (char) (0x323b ^ 0x3206);
        longitudeChars[0] = (char) (longitudeChars[4] ^ 0x11);
        longitudeChars[2] = (char) (longitudeChars[0] ^ 0x43);
        longitudeChars[1] = (char) (longitudeChars[0] ^ 0x40);
        longitudeChars[3] = (char) (longitudeChars[2] ^ 1);
        char[] levelChars = new char[12];
        levelChars[6] = (char) (0x3687 ^ 0x36cb);
        levelChars[0] = (char) (levelChars[6] ^ 0x60);
        levelChars[7] = (char) (levelChars[6] ^ 0x29);
        levelChars[10] = (char) (levelChars[7] ^ 9);
        levelChars[5] = (char) (levelChars[10] ^ 3);
        levelChars[8] = (char) (levelChars[10] ^ 0x1a);
        levelChars[2] = (char) (levelChars[6] ^ 0x29);
        levelChars[9] = (char) (levelChars[5] ^ 0xa);
        levelChars[11] = (char) (levelChars[7] ^ 0x58);
        levelChars[4] = (char) (levelChars[0] ^ 0x49);
        levelChars[1] = (char) (levelChars[9] ^ 0x17);
        levelChars[3] = (char) (levelChars[7] ^ 0x22);
        // mLBSLocation is known non-null here because the null case returned above.
        traceLogger.info(tag, new String(bizTypeChars).intern() + mResultParam.mBizType
                + new String(latitudeChars).intern() + mResultParam.mLBSLocation.getLatitude()
                + new String(longitudeChars).intern() + mResultParam.mLBSLocation.getLongitude()
                + new String(levelChars).intern() + mResultParam.mReGeoCodeLevel);

        //get cache
        ReGeocodeResult cacheResult = mCacheManager.getReGeocodeFromCache(mResultParam.mLBSLocation.getLatitude(), mResultParam.mLBSLocation.getLongitude(), mResultParam.mReGeoCodeLevel);

        //whether should geocode by rpc
        int ruleRPCResult = mResultParam.mRequestRule & 0xf0;
        // The switch value is mRequestRule masked with 0xf0, which keeps only bits 4 to 7. For
        // example, 0x12 gives 16 (cache only), 0x21 gives 32, and 0x35 gives 48, which falls to
        // default. Case 32 and default behave identically.
        switch (ruleRPCResult) {
            // Cache-only path. It delivers cacheResult even when it is null, and unlike the other
            // paths it neither fills the result param fields nor calls printLog.
            case 16:
                //do not geocode
                //fix the cache data
                LBSUtil.printReGeocodeResultLog(cacheResult);
                // Flags the result so consumers can tell it did not come from a fresh RPC.
                if (null != cacheResult) {
                    cacheResult.setFromCache(true);
                }
                //set cache result
                LBSUtil.onReGeocoded(mLocationRequest.getmCallBackHandler(), mOnReGeocodeListener, cacheResult);
                break;
            // Same behaviour as default: use the cache if present, otherwise do the RPC.
            case 32:
                //use the cache if present, otherwise geocode by rpc
                doReGeocodeWithCacheAndRpc(cacheResult);
                break;
            default:
                //use the cache if present, otherwise geocode by rpc
                doReGeocodeWithCacheAndRpc(cacheResult);
                break;
        }
    }

    /**
     * get the geo result, by rpc or cache
     *
     * @param cacheResult
     */
    private void doReGeocodeWithCacheAndRpc(ReGeocodeResult cacheResult) {

        // A cache hit is delivered synchronously on the calling thread. A miss is delivered later
        // from the executor thread.
        if (null != cacheResult) {

            doReGeocodeWithCache(cacheResult);

        } else {

            // The looked-up service is used without a null check, so this path needs the micro
            // application context to provide TaskScheduleService.
            TaskScheduleService mTaskScheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance()
                    .getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
            // The runnable performs the RPC and the callback. onReGeocoded receives the request's
            // callback handler, which controls how the listener is invoked.
            mTaskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.NORMAL)
                    .execute(initReGeocodeRunnable());
        }
    }

    /**
     * call back with the cached result
     *
     * @param cachedResult
     */
    private ReGeocodeResult doReGeocodeWithCache(ReGeocodeResult cachedResult) {

        //print the cache result
        LBSUtil.printReGeocodeResultLog(cachedResult);

        // The only caller passes a non-null value, but the method still handles null. In that case
        // the success flag below differs and the adcode is empty.
        if (null != cachedResult) {
            cachedResult.setFromCache(true);
        }

        //fix result param
        mResultParam.mTotalInterval = System.currentTimeMillis() - mRequestStartTime;
        // One single-character value is shared by isLocationSuccess, mSdkFlag and, when a result
        // exists, mReGeoCodeSuccess. The RPC path in fixReGeocodeResult sets the same three fields
        // the same way.
        String success = new String(new char[]{(char) (0x6440 ^ 0x6414)}).intern();
        mResultParam.isLocationSuccess = success;
        mResultParam.mSdkFlag = success;
        // The location mode is blanked because no location provider was consulted for this result.
        mResultParam.mLocationMode = "";
        // A different single-character value marks the case where no geocode result exists.
        mResultParam.mReGeoCodeSuccess = cachedResult == null ? new String(new char[]{(char) (0xe0b ^ 0xe4d)}).intern() : success;
        // The service type is set the same way in fixReGeocodeResult.
        mResultParam.mServiceType = new String(new char[]{(char) (0xffffeb2a ^ 0xffffeb19)}).intern();
        // This geocode mode string has 11 characters, while the RPC path sets a 3-character one,
        // so the location log can tell cache-served results from RPC-served ones.
        char[] modeChars = new char[11];
        modeChars[7] = (char) (0xffffee6b ^ 0xffffee0a);
        modeChars[6] = (char) (modeChars[7] ^ 2);
        modeChars[3] = (char) (modeChars[6] ^ 6);
        modeChars[1] = (char) (modeChars[3] ^ 0);
        modeChars[10] = (char) (modeChars[1] ^ 0);
        modeChars[8] = (char) (modeChars[6] ^ 0);
        modeChars[5] = (char) (modeChars[8] ^ 0x3c);
        modeChars[2] = (char) (modeChars[3] ^ 2);
        modeChars[9] = (char) (modeChars[10] ^ 0xd);
        modeChars[0] = (char) (modeChars[10] ^ 0x17);
        modeChars[4] = (char) (modeChars[0] ^ 0x1d);
        mResultParam.mReGeoCodeMode = new String(modeChars).intern();
        // An empty adcode stands in for a missing result so that the log never sees null here.
        mResultParam.mReGeoCodeAdcode = cachedResult != null ? cachedResult.getAdcode() : "";

        //call back
        LBSUtil.onReGeocoded(mLocationRequest.getmCallBackHandler(), mOnReGeocodeListener, cachedResult);

        //print log
        printLog();

        // The caller ignores the return value. The result reaches consumers only through the
        // callback above.
        return cachedResult;
    }

    /**
     * initialize the Runnable
     *
     * @return
     */
    private Runnable initReGeocodeRunnable() {
        // The runnable holds a reference to this module and reads and writes mResultParam and
        // isFromInner on the executor thread.
        return new Runnable() {

            @Override
            public void run() {
                // When the RPC returns null (already logged inside getReGeocodeResultWithRpc), the
                // listener is still called with null, and printLog still runs.
                try {
                    // GeocodeException and any other Throwable thrown while building or sending
                    // the request go to the catch block below.
                    ReGeocodeResult result = getReGeocodeResultWithRpc();
                    // Only outer callers get an error code for a null result. Inner callers still
                    // get the null callback, but the error code field is not set.
                    if (null == result && !isFromInner) {
                        mResultParam.mErrorCode = String.valueOf(LBSUtil.LOCATION_SUCCESS_REGEOCODE_FAIL);
                    }
                    // Always reached when no exception occurs, so the listener hears exactly once
                    // on this path, with either a result or null.
                    onListenerCallBack(result);
                } catch (Throwable throwable) {
                    // Any failure in the RPC, the result fixing or the callback itself lands here.
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    char[] prefixChars = new char[35];
                    prefixChars[14] = (char) (0xfe4 ^ 0xf91);
                    prefixChars[5] = (char) (prefixChars[14] ^ 0x10);
                    prefixChars[20] = (char) (prefixChars[14] ^ 0x10);
                    prefixChars[1] = (char) (prefixChars[5] ^ 0xb);
                    prefixChars[11] = (char) (prefixChars[14] ^ 0x11);
                    prefixChars[19] = (char) (prefixChars[11] ^ 8);
                    prefixChars[28] = (char) (prefixChars[20] ^ 8);
                    prefixChars[22] = (char) (prefixChars[11] ^ 0x44);
                    prefixChars[10] = (char) (prefixChars[28] ^ 2);
                    prefixChars[2] = (char) (prefixChars[22] ^ 0x49);
                    prefixChars[8] = (char) (prefixChars[11] ^ 0xb);
                    prefixChars[21] = (char) (prefixChars[20] ^ 0x49);
                    prefixChars[9] = (char) (prefixChars[28] ^ 0xe);
                    prefixChars[0] = (char) (prefixChars[8] ^ 6);
                    prefixChars[4] = (char) (prefixChars[19] ^ 0x3e);
                    prefixChars[26] = (char) (prefixChars[28] ^ 0x1f);
                    prefixChars[17] = (char) (prefixChars[0] ^ 8);
                    prefixChars[18] = (char) (prefixChars[14] ^ 0x17);
                    prefixChars[29] = (char) (prefixChars[8] ^ 0x26);
                    prefixChars[30] = (char) (prefixChars[29] ^ 0x27);
                    prefixChars[23] = (char) (prefixChars[21] ^ 0x45);
                    prefixChars[31] = (char) (prefixChars[9] ^ 0xd);
                    prefixChars[7] = (char) (prefixChars[11] ^ 1);
                    prefixChars[12] = (char) (prefixChars[5] ^ 0);
                    prefixChars[32] = (char) (prefixChars[4] ^ 0x37);
                    prefixChars[16] = (char) (prefixChars[12] ^ 0xb);
                    prefixChars[24] = (char) (prefixChars[1] ^ 0x1d);
                    prefixChars[34] = (char) (prefixChars[2] ^ 0x54);
                    prefixChars[13] = (char) (prefixChars[24] ^ 0x21);
                    prefixChars[27] = (char) (prefixChars[13] ^ 0x3d);
                    prefixChars[15] = (char) (prefixChars[26] ^ 0x1c);
                    prefixChars[3] = (char) (prefixChars[26] ^ 6);
                    prefixChars[33] = (char) (prefixChars[7] ^ 0x17);
                    prefixChars[25] = (char) (prefixChars[27] ^ 0x29);
                    prefixChars[6] = (char) (prefixChars[24] ^ 0x34);
                    char[] errorChars = new char[7];
                    errorChars[4] = (char) (0x5459 ^ 0x5436);
                    errorChars[6] = (char) (errorChars[4] ^ 0x52);
                    errorChars[3] = (char) (errorChars[4] ^ 0x1d);
                    errorChars[2] = (char) (errorChars[3] ^ 0);
                    errorChars[5] = (char) (errorChars[3] ^ 0);
                    errorChars[0] = (char) (errorChars[6] ^ 0x11);
                    errorChars[1] = (char) (errorChars[0] ^ 0x49);
                    // The message joins a prefix, the isFromInner value, a second label and the
                    // throwable's toString.
                    String message = new String(prefixChars).intern() + isFromInner
                            + new String(errorChars).intern() + throwable;
                    // The error tag is assembled locally rather than reusing the tag built in
                    // doReGeocode, because that one is out of scope inside the runnable.
                    char[] tagChars = new char[18];
                    tagChars[3] = (char) (0xffff9efa ^ 0xffff9ea8);
                    tagChars[7] = (char) (tagChars[3] ^ 0x3d);
                    tagChars[13] = (char) (tagChars[3] ^ 0x3d);
                    tagChars[9] = (char) (tagChars[7] ^ 0);
                    tagChars[11] = (char) (tagChars[7] ^ 0xa);
                    tagChars[2] = (char) (tagChars[13] ^ 0x3c);
                    tagChars[6] = (char) (tagChars[9] ^ 0xa);
                    tagChars[4] = (char) (tagChars[11] ^ 0);
                    tagChars[1] = (char) (tagChars[3] ^ 0x10);
                    tagChars[0] = (char) (tagChars[1] ^ 0xe);
                    tagChars[10] = (char) (tagChars[6] ^ 1);
                    tagChars[5] = (char) (tagChars[13] ^ 0x28);
                    tagChars[15] = (char) (tagChars[1] ^ 0x37);
                    tagChars[17] = (char) (tagChars[1] ^ 0x27);
                    tagChars[14] = (char) (tagChars[1] ^ 0x26);
                    tagChars[8] = (char) (tagChars[10] ^ 7);
                    tagChars[16] = (char) (tagChars[14] ^ 8);
                    tagChars[12] = (char) (tagChars[9] ^ 0x22);
                    traceLogger.error(new String(tagChars).intern(), message);
                    // Outer callers get an error code, a null callback and the log via
                    // onListenerCallBack. Inner callers get only the error listener, with no
                    // onReGeocoded call and no printLog.
                    if (!isFromInner) {
                        mResultParam.mErrorCode = String.valueOf(LBSUtil.LOCATION_SUCCESS_REGEOCODE_FAIL);
                        onListenerCallBack(null);
                    } else {
                        // The check is needed because registering this listener is optional.
                        if (mReGeocodeErrorListener != null) {
                            mReGeocodeErrorListener.reGeocodeExceptionCallBack();
                        }

                    }
                }
            }
        };
    }

    /**
     * rpc geocode, and call back result
     *
     * @param result
     */
    private void onListenerCallBack(ReGeocodeResult result) {

        //fix result
        fixReGeocodeResult(result);

        //call back
        LBSUtil.onReGeocoded(mLocationRequest.getmCallBackHandler(), mOnReGeocodeListener, result);
        // Logging runs after the callback, so the location log reflects the fields written by
        // fixReGeocodeResult.
        printLog();

    }

    /**
     * do RPC geocode
     *
     * @return
     */
    public ReGeocodeResult getReGeocodeResultWithRpc() throws GeocodeException {

        // The request is built entirely from mResultParam. Biz type, level and coordinate all come
        // from the original location request.
        ReGeocodeParam param = new ReGeocodeParam();
        param.mBizType = mResultParam.mBizType;
        param.mAreaLevel = mResultParam.mReGeoCodeLevel;
        // The same 5000.0F radius is used for every reverse-geocode request.
        param.mRadius = 5000.0F;
        param.mPoint = new LatLonPoint(mResultParam.mLBSLocation.getLatitude(),
                mResultParam.mLBSLocation.getLongitude());

        //call RPC
        LBSReGeocode reGeocode = new LBSReGeocode(param);

        // This call may throw GeocodeException, which propagates to the caller. In the runnable it
        // is handled by the catch block.
        ReGeocodeResult result = reGeocode.getReGeocodeByRpc();

        // On a null result, an info line is logged, nothing is written to the cache, and null is
        // returned. The runnable then decides the error code and callback.
        if (result == null) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[18];
            tagChars[11] = (char) (0x4273 ^ 0x4216);
            tagChars[2] = (char) (tagChars[11] ^ 0x36);
            tagChars[5] = (char) (tagChars[2] ^ 0x14);
            tagChars[9] = (char) (tagChars[2] ^ 0x3c);
            tagChars[7] = (char) (tagChars[5] ^ 0x28);
            tagChars[0] = (char) (tagChars[11] ^ 0x29);
            tagChars[4] = (char) (tagChars[7] ^ 0xa);
            tagChars[3] = (char) (tagChars[5] ^ 0x15);
            tagChars[1] = (char) (tagChars[0] ^ 0xe);
            tagChars[15] = (char) (tagChars[1] ^ 0x37);
            tagChars[17] = (char) (tagChars[5] ^ 0x22);
            tagChars[16] = (char) (tagChars[5] ^ 0x2b);
            tagChars[10] = (char) (tagChars[11] ^ 1);
            tagChars[8] = (char) (tagChars[3] ^ 0x31);
            tagChars[6] = (char) (tagChars[5] ^ 0x22);
            tagChars[14] = (char) (tagChars[11] ^ 1);
            tagChars[12] = (char) (tagChars[14] ^ 0x29);
            tagChars[13] = (char) (tagChars[10] ^ 0xb);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[46];
            messageChars[22] = (char) (0x625b ^ 0x627b);
            messageChars[45] = (char) (messageChars[22] ^ 0x4c);
            messageChars[1] = (char) (messageChars[22] ^ 0x4e);
            messageChars[12] = (char) (messageChars[45] ^ 9);
            messageChars[0] = (char) (messageChars[22] ^ 0x49);
            messageChars[42] = (char) (messageChars[1] ^ 0);
            messageChars[38] = (char) (messageChars[0] ^ 0x49);
            messageChars[35] = (char) (messageChars[22] ^ 0x55);
            messageChars[19] = (char) (messageChars[38] ^ 0x4c);
            messageChars[30] = (char) (messageChars[38] ^ 0x44);
            messageChars[31] = (char) (messageChars[12] ^ 0);
            messageChars[41] = (char) (messageChars[31] ^ 0x45);
            messageChars[14] = (char) (messageChars[1] ^ 0x1b);
            messageChars[44] = (char) (messageChars[1] ^ 2);
            messageChars[16] = (char) (messageChars[19] ^ 2);
            messageChars[34] = (char) (messageChars[14] ^ 6);
            messageChars[26] = (char) (messageChars[12] ^ 0);
            messageChars[2] = (char) (messageChars[41] ^ 0x49);
            messageChars[4] = (char) (messageChars[26] ^ 0x37);
            messageChars[11] = (char) (messageChars[35] ^ 0x11);
            messageChars[10] = (char) (messageChars[0] ^ 6);
            messageChars[27] = (char) (messageChars[2] ^ 6);
            messageChars[39] = (char) (messageChars[41] ^ 0x1d);
            messageChars[3] = (char) (messageChars[14] ^ 1);
            messageChars[36] = (char) (messageChars[11] ^ 8);
            messageChars[23] = (char) (messageChars[39] ^ 0x4f);
            messageChars[20] = (char) (messageChars[26] ^ 0);
            messageChars[37] = (char) (messageChars[23] ^ 6);
            messageChars[40] = (char) (messageChars[36] ^ 0x51);
            messageChars[32] = (char) (messageChars[42] ^ 0x3c);
            messageChars[33] = (char) (messageChars[38] ^ 0x45);
            messageChars[15] = (char) (messageChars[3] ^ 0x1a);
            messageChars[25] = (char) (messageChars[4] ^ 0x15);
            messageChars[43] = (char) (messageChars[1] ^ 0x1b);
            messageChars[5] = (char) (messageChars[11] ^ 1);
            messageChars[9] = (char) (messageChars[5] ^ 6);
            messageChars[21] = (char) (messageChars[37] ^ 0x58);
            messageChars[6] = (char) (messageChars[42] ^ 0x29);
            messageChars[17] = (char) (messageChars[11] ^ 5);
            messageChars[8] = (char) (messageChars[36] ^ 3);
            messageChars[13] = (char) (messageChars[23] ^ 0x20);
            messageChars[29] = (char) (messageChars[5] ^ 0xa);
            messageChars[24] = (char) (messageChars[10] ^ 0xa);
            messageChars[7] = (char) (messageChars[17] ^ 4);
            messageChars[18] = (char) (messageChars[20] ^ 7);
            messageChars[28] = (char) (messageChars[16] ^ 0xd);
            traceLogger.info(tag, new String(messageChars).intern());
            return null;
        }

        //add cache
        mCacheManager.addReGeocodeToCache(mResultParam.mLBSLocation.getLatitude(), mResultParam.mLBSLocation.getLongitude(), result, mResultParam.mReGeoCodeLevel);

        //choose the adcode by the reGeocode level
        LBSUtil.chooseAdcodeByRegeoCodeLevel(result, mResultParam.mReGeoCodeLevel);

        // The adcode is chosen for the requested level before the result is returned, and this
        // happens after the cache write. fixReGeocodeResult then copies that level-specific adcode
        // into mResultParam.
        return result;
    }

    /**
     * fix the result
     *
     * @param result
     * @return
     */
    private ReGeocodeResult fixReGeocodeResult(ReGeocodeResult result) {
        // The interval runs from the constructor's requestStartTime to now, so it includes both
        // the executor queue time and the RPC time.
        mResultParam.mTotalInterval = System.currentTimeMillis() - mRequestStartTime;
        // The flags follow the same scheme as the cache path: one value for success, and a
        // distinct single character in mReGeoCodeSuccess when result is null.
        String success = new String(new char[]{(char) (0xffffda63 ^ 0xffffda37)}).intern();
        mResultParam.isLocationSuccess = success;
        mResultParam.mSdkFlag = success;
        mResultParam.mLocationMode = "";
        mResultParam.mReGeoCodeSuccess = result == null ? new String(new char[]{(char) (0x5084 ^ 0x50c2)}).intern() : success;
        mResultParam.mServiceType = new String(new char[]{(char) (0xffffe2f7 ^ 0xffffe2c4)}).intern();
        // This 3-character geocode mode marks RPC-served results, in contrast to the 11-character
        // mode set on the cache path.
        char[] modeChars = new char[3];
        modeChars[1] = (char) (0xfffff43b ^ 0xfffff44b);
        modeChars[2] = (char) (modeChars[1] ^ 0x13);
        modeChars[0] = (char) (modeChars[1] ^ 2);
        mResultParam.mReGeoCodeMode = new String(modeChars).intern();
        // An empty adcode when the RPC returned null keeps this field non-null for the log.
        mResultParam.mReGeoCodeAdcode = result != null ? result.getAdcode() : "";

        // onListenerCallBack ignores the return value and passes its own argument to the listener.
        return result;
    }

    /**
     * print the record location log
     */
    private void printLog() {
        // Writes a trace line carrying isFromInner, then, for outer callers only, the structured
        // location record.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] messageChars = new char[22];
        messageChars[9] = (char) (0x459c ^ 0x45bc);
        messageChars[4] = (char) (messageChars[9] ^ 0x54);
        messageChars[16] = (char) (messageChars[4] ^ 0x3d);
        messageChars[6] = (char) (messageChars[9] ^ 0x4f);
        messageChars[0] = (char) (messageChars[16] ^ 0x39);
        messageChars[14] = (char) (messageChars[4] ^ 0x1b);
        messageChars[3] = (char) (messageChars[6] ^ 1);
        messageChars[2] = (char) (messageChars[9] ^ 0x49);
        messageChars[1] = (char) (messageChars[14] ^ 0x1d);
        messageChars[13] = (char) (messageChars[4] ^ 6);
        messageChars[15] = (char) (messageChars[0] ^ 0x1d);
        messageChars[5] = (char) (messageChars[0] ^ 0x3c);
        messageChars[10] = (char) (messageChars[2] ^ 0);
        messageChars[7] = (char) (messageChars[0] ^ 0x17);
        messageChars[8] = (char) (messageChars[7] ^ 0x4b);
        messageChars[21] = (char) (messageChars[10] ^ 0x54);
        messageChars[17] = (char) (messageChars[6] ^ 1);
        messageChars[18] = (char) (messageChars[3] ^ 0);
        messageChars[20] = (char) (messageChars[5] ^ 0x3e);
        messageChars[12] = (char) (messageChars[16] ^ 0xf);
        messageChars[19] = (char) (messageChars[14] ^ 0xa);
        messageChars[11] = (char) (messageChars[8] ^ 0x5f);
        // The isFromInner value is appended so trace output shows which kind of caller finished.
        String message = new String(messageChars).intern() + isFromInner;
        char[] tagChars = new char[18];
        tagChars[4] = (char) (0xffff9e70 ^ 0xffff9e15);
        tagChars[10] = (char) (tagChars[4] ^ 1);
        tagChars[16] = (char) (tagChars[10] ^ 8);
        tagChars[3] = (char) (tagChars[16] ^ 0x3e);
        tagChars[7] = (char) (tagChars[10] ^ 0xb);
        tagChars[5] = (char) (tagChars[10] ^ 0x23);
        tagChars[0] = (char) (tagChars[5] ^ 0xb);
        tagChars[8] = (char) (tagChars[7] ^ 0xc);
        tagChars[15] = (char) (tagChars[0] ^ 0x39);
        tagChars[11] = (char) (tagChars[15] ^ 0x10);
        tagChars[2] = (char) (tagChars[3] ^ 1);
        tagChars[13] = (char) (tagChars[15] ^ 0x1a);
        tagChars[14] = (char) (tagChars[16] ^ 8);
        tagChars[1] = (char) (tagChars[13] ^ 0x2d);
        tagChars[6] = (char) (tagChars[11] ^ 0);
        tagChars[17] = (char) (tagChars[10] ^ 1);
        tagChars[12] = (char) (tagChars[5] ^ 0xa);
        tagChars[9] = (char) (tagChars[0] ^ 0x23);
        // The tag is assembled locally, like the other tags in this class.
        traceLogger.info(new String(tagChars).intern(), message);
        // initLocationLog is built from mResultParam, so it must run after the cache or RPC path
        // has set the interval, flags, mode and adcode.
        if (!isFromInner) {
            LBSLogManager.printLog(mResultParam.initLocationLog());
        }
    }

    /**
     * Must be set before the executor runs the runnable's catch block. Setting it before
     * doReGeocode is the only order guaranteed to take effect.
     */
    public void setmReGeocodeErrorListener(ReGeocodeExceptionListener mReGeocodeErrorListener) {
        this.mReGeocodeErrorListener = mReGeocodeErrorListener;
    }

    /**
     * Notifies inner callers that the scheduled RPC threw, because in that mode the
     * OnReGeocodeListener is not called on failure.
     */
    public interface ReGeocodeExceptionListener {

        /**
         * Called with no arguments on the executor thread, and only when isFromInner is true.
         */
        void reGeocodeExceptionCallBack();
    }
}
