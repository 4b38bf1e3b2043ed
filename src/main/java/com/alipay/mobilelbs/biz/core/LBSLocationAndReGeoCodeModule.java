/*
 * Serves one request for a location plus its reverse-geocoded address. When both halves are
 * already cached it answers from the cache; otherwise it dispatches on the low byte of the request
 * rule to a cache-only path, a cache-plus-RPC path or a live path. Live fixes come through
 * LBSOnceLocationModule into an inner location listener, which stores the fix in the shared
 * LBSOnceResultParam and starts LBSReGeocodeModule. The inner reverse-geocode listener then fills
 * that stored fix and delivers it. A TimeOutTracker, when started, decides through
 * isLocationTimeout whether late results still reach the caller, and each path records timings,
 * modes and flags for logging.
 */
package com.alipay.mobilelbs.biz.core;

import android.content.Context;
import android.os.Looper;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationErrorResult;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.lbs.LBSRequestRule;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.OnLBSLocationListener;
import com.alipay.mobile.framework.service.OnLBSLocationNewListener;
import com.alipay.mobile.framework.service.OnReGeocodeListener;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;
import com.alipay.mobilelbs.biz.cache.CacheManager;
import com.alipay.mobilelbs.biz.core.log.LBSLogManager;
import com.alipay.mobilelbs.biz.core.model.LBSOnceResultParam;
import com.alipay.mobilelbs.biz.model.LBSModel;
import com.alipay.mobilelbs.biz.util.LBSSwitchConfig;
import com.alipay.mobilelbs.biz.util.LBSUtil;
import com.alipay.mobilelbs.biz.util.TimeOutTracker;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Each instance carries the state of one request. The listeners, the start time and the result
 * param are fixed in the constructor, while the timeout tracker and the captured location mode are
 * filled in as the chosen path runs.
 */
public class LBSLocationAndReGeoCodeModule {

    private static final String TAG = "LBSLocationAndReGeoCodeModule";

    /**
     * Caller's request. Its rule, timeout, cache interval, regeo level and callback handler steer
     * every path, and specialWay rewrites its rule in place when the long-lived cache holds no
     * full pair.
     */
    private LBSLocationRequest mLocationRequest;

    /***
     * 用户设置的监听
     */
    private OnLBSLocationListener mOnLBSLocationListener;
    /**
     * Wrapper built by initInnerOnLBSLocationListener just before a live fix is requested. It
     * filters and forwards results to the caller's listeners and then chains into reverse
     * geocoding.
     */
    private OnLBSLocationNewListener mInnerOnLBSLocationListener;
    /**
     * Wall-clock millis when the request began. Every interval stored in mResultParam is measured
     * from it; a start of 1000 and a callback at 1450 give 450.
     */
    private long mStartTime;
    /**
     * Shared record of this request's outcome. It is also handed to LBSOnceLocationModule and
     * LBSReGeocodeModule, so fields written by one step are read by later steps and by the log.
     */
    private LBSOnceResultParam mResultParam;
    /**
     * Location mode captured when a fix is obtained, live or cached. The reverse-geocode callbacks
     * write it back into mResultParam before they log.
     */
    private String mLocationMode;
    /**
     * Caller's address listener. Whether it is null decides several branches: early delivery of
     * the bare fix, starting a tracker on the cached-fix path, and which listener gets the final
     * result.
     */
    private OnReGeocodeListener mOnReGeocodeListener;
    /**
     * Wrapper built by innerOnReGeocodeListener each time startReGeocode runs. It completes the
     * stored fix with the address and decides which caller listener hears about it.
     */
    private OnReGeocodeListener mInnerOnReGeocodeListener;
    /**
     * Null until startTimeoutTracker runs. While it is null, isLocationTimeout reports false, so
     * results are never suppressed on paths that never start a tracker.
     */
    private TimeOutTracker mTimeOutTracker;

    /**
     * Application context taken when the object is built; it is used only as the argument to
     * LBSUtil.checkAMapCache in getLastKnownLocation.
     */
    private Context mContext = LauncherApplicationAgent.getInstance().getApplicationContext();

    public LBSLocationAndReGeoCodeModule(final LBSLocationRequest locationRequest,
                                         OnLBSLocationListener listener,
                                         OnReGeocodeListener reGeocodeListener,
                                         long startTime) {
        // The listener and the request must be assigned before initLBSOnceResultParam runs at the
        // end. That method reads both: the request for rule, timeout and cache values, and the
        // listener for its class name.
        mOnLBSLocationListener = listener;
        mOnReGeocodeListener = reGeocodeListener;
        mStartTime = startTime;
        this.mLocationRequest = locationRequest;

        // Built once here, so request values such as the rule are copied at construction; only
        // specialWay later updates the request rule and mResultParam.mRequestRule together.
        mResultParam = initLBSOnceResultParam();
    }

    /**
     * Fallback for the cache-only rule when the biz type is not whitelisted. startLocation has
     * already found no complete cached pair, so a non-null lastLocation here means the address is
     * missing; only the location is delivered, with a null address argument.
     */
    private void commonWay(LBSLocation lastLocation) {
        // No cached fix at all: both listeners receive the cache-null error, and no live request
        // is made.
        if (lastLocation == null) {
            LBSUtil.onLocationAndReGeoFailed(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, mOnReGeocodeListener,
                    LBSUtil.initLBSLocationErrorResult(LBSUtil.LOCATION_ERROR_CODE_CACHE_NULL), null);
        } else {
            LBSUtil.onLocationAndReGeoUpdate(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, mOnReGeocodeListener, lastLocation,
                    null);
        }
    }

    /**
     * 是否从缓存中拿到了 LBSLocation 和 ReGeocodeResult,如果没有拿到就走原有的流程,拿到了就直接回调
     */
    private boolean getLocationAndReGeoFromCache(LBSLocation lbsLocation,
                                                 ReGeocodeResult reGeocodeResult) {
        // Returns true only when both the fix and its address came from the cache. With either
        // half null it leaves mResultParam untouched and returns false, letting startLocation fall
        // through to the rule switch.
        if (lbsLocation != null && reGeocodeResult != null) {
            // 使用缓存返回数据, 只需要更新点时间戳
            mResultParam.mLocatingInterval = System.currentTimeMillis() - mStartTime;
            // Locating and total intervals are equal here because no live step ran. A start of
            // 1000 and a cache hit at 1012 give 12 for both.
            mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
            mResultParam.mLBSLocation = lbsLocation;
            // The location-mode label is assembled char by char. Each entry is derived by XOR from
            // a constant or from an earlier entry, so the assignments must keep this order.
            char[] locationModeChars = new char[5];
            locationModeChars[0] = (char) (0xffff9db7 ^ 0xffff9dd4);
            locationModeChars[3] = (char) (locationModeChars[0] ^ 0xb);
            locationModeChars[4] = (char) (locationModeChars[0] ^ 6);
            locationModeChars[2] = (char) (locationModeChars[0] ^ 0);
            locationModeChars[1] = (char) (locationModeChars[0] ^ 2);
            mResultParam.mLocationMode = new String(locationModeChars).intern();
            // The reverse-geocode mode label, 11 chars, is built the same way. Entries depend on
            // index 3 and then on each other, so they cannot be reordered.
            char[] reGeoCodeModeChars = new char[11];
            reGeoCodeModeChars[3] = (char) (0xffffb55f ^ 0xffffb53a);
            reGeoCodeModeChars[5] = (char) (reGeoCodeModeChars[3] ^ 0x3a);
            reGeoCodeModeChars[7] = (char) (reGeoCodeModeChars[5] ^ 0x3e);
            reGeoCodeModeChars[0] = (char) (reGeoCodeModeChars[3] ^ 0x17);
            reGeoCodeModeChars[10] = (char) (reGeoCodeModeChars[5] ^ 0x3a);
            reGeoCodeModeChars[1] = (char) (reGeoCodeModeChars[3] ^ 0);
            reGeoCodeModeChars[2] = (char) (reGeoCodeModeChars[10] ^ 2);
            reGeoCodeModeChars[4] = (char) (reGeoCodeModeChars[1] ^ 0xa);
            reGeoCodeModeChars[6] = (char) (reGeoCodeModeChars[1] ^ 6);
            reGeoCodeModeChars[9] = (char) (reGeoCodeModeChars[0] ^ 0x1a);
            reGeoCodeModeChars[8] = (char) (reGeoCodeModeChars[2] ^ 4);
            mResultParam.mReGeoCodeMode = new String(reGeoCodeModeChars).intern();
            // A one-char flag that the next lines also copy into the SDK and reverse-geocode
            // success fields, so all three report the same value.
            char[] successChars = new char[1];
            successChars[0] = (char) (0x64ba ^ 0x64ee);
            mResultParam.isLocationSuccess = new String(successChars).intern();
            mResultParam.mSdkFlag = mResultParam.isLocationSuccess;
            mResultParam.mReGeoCodeSuccess = mResultParam.isLocationSuccess;
            // The cached address's adcode is copied into the record so the log line written below
            // carries it.
            mResultParam.mReGeoCodeAdcode = reGeocodeResult.getAdcode();
            // Delivers the cached fix and address together through the request's callback handler,
            // after every record field above is set.
            LBSUtil.onLocationAndReGeoUpdate(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, mOnReGeocodeListener, lbsLocation,
                    reGeocodeResult);

            // Logged when the rule's low nibble is 2 (18 & 0xf = 2, 34 & 0xf = 2) or, failing
            // that, when the biz type is on the special whitelist. Rule 17 or 33 with a
            // non-whitelisted biz type writes no log here.
            if (2 == (mResultParam.mRequestRule & 0xf)) {
                LBSLogManager.printLog(mResultParam.initLocationLog());
            } else if (LBSSwitchConfig.isInCONFIG_KEY_SPECIAL_LOCATE_WHITELIST_BIZTYPE(mLocationRequest.getBizType())) {
                LBSLogManager.printLog(mResultParam.initLocationLog());
            }

            return true;
        }
        return false;
    }

    /**
     * Must run before LBSOnceLocationModule is constructed, because the module is given the value
     * of mInnerOnLBSLocationListener at construction time.
     */
    private void initInnerOnLBSLocationListener() {
        mInnerOnLBSLocationListener = new OnLBSLocationNewListener() {

            @Override
            public void onLocationFailed(LBSLocationErrorResult errorResult) {
                // Sets the service type to a one-char code before the timeout check, so the record
                // written by printLog carries it even when the failure is not forwarded.
                char[] serviceTypeChars = new char[1];
                serviceTypeChars[0] = (char) (0xffffedbc ^ 0xffffed8e);
                mResultParam.mServiceType = new String(serviceTypeChars).intern();
                mResultParam.mTimeOut = isLocationTimeout();

                // Once the tracker reports its timeout as executed, the failure is not forwarded
                // to the caller; the log below is still written.
                if (!mResultParam.mTimeOut) {
                    LBSUtil.onLocationFailed(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, errorResult);
                }

                printLog();
            }

            // The int-code variant is left empty; in this listener only the LBSLocationErrorResult
            // variant reports failures to the caller.
            @Override
            public void onLocationFailed(int errorCode) {
            }

            @Override
            public void onLocationUpdate(LBSLocation lbsLocation) {
                mResultParam.mTimeOut = isLocationTimeout();

                // The bare fix is forwarded early only when a separate address listener exists.
                // With no address listener, the caller instead gets the fix once, already filled
                // with the address, from the inner reverse-geocode listener.
                if (mOnReGeocodeListener != null && !mResultParam.mTimeOut) {
                    LBSUtil.onLocationUpdate(mLocationRequest.getmCallBackHandler(),
                            mOnLBSLocationListener, lbsLocation);
                }

                // 保存定位结果, 逆地理回调中使用
                mResultParam.mLBSLocation = lbsLocation;
                // Traces the compensation, H5, service-type and error-code fields of mResultParam.
                // The message, labels and tag are assembled char by char like the other strings in
                // this class.
                TraceLogger logger = LoggerFactory.getTraceLogger();
                char[] messageChars = new char[33];
                messageChars[14] = (char) (0x613c ^ 0x6148);
                messageChars[23] = (char) (messageChars[14] ^ 4);
                messageChars[2] = (char) (messageChars[23] ^ 0x3c);
                messageChars[11] = (char) (messageChars[23] ^ 0);
                messageChars[21] = (char) (messageChars[23] ^ 0x1f);
                messageChars[15] = (char) (messageChars[21] ^ 0xa);
                messageChars[19] = (char) (messageChars[15] ^ 0x16);
                messageChars[6] = (char) (messageChars[21] ^ 0x1b);
                messageChars[18] = (char) (messageChars[23] ^ 0x19);
                messageChars[31] = (char) (messageChars[6] ^ 0x1a);
                messageChars[1] = (char) (messageChars[2] ^ 0x22);
                messageChars[25] = (char) (messageChars[31] ^ 0);
                messageChars[9] = (char) (messageChars[18] ^ 7);
                messageChars[8] = (char) (messageChars[9] ^ 1);
                messageChars[13] = (char) (messageChars[31] ^ 0xf);
                messageChars[26] = (char) (messageChars[13] ^ 0x12);
                messageChars[0] = (char) (messageChars[26] ^ 0x1c);
                messageChars[17] = (char) (messageChars[9] ^ 0x4e);
                messageChars[29] = (char) (messageChars[21] ^ 6);
                messageChars[12] = (char) (messageChars[26] ^ 0x17);
                messageChars[30] = (char) (messageChars[17] ^ 0x4f);
                messageChars[16] = (char) (messageChars[13] ^ 0x4d);
                messageChars[32] = (char) (messageChars[31] ^ 0x53);
                messageChars[27] = (char) (messageChars[16] ^ 0x4d);
                messageChars[24] = (char) (messageChars[26] ^ 0x16);
                messageChars[5] = (char) (messageChars[9] ^ 0xf);
                messageChars[22] = (char) (messageChars[32] ^ 0x50);
                messageChars[10] = (char) (messageChars[0] ^ 0x3a);
                messageChars[4] = (char) (messageChars[18] ^ 0xa);
                messageChars[20] = (char) (messageChars[16] ^ 0x6f);
                messageChars[7] = (char) (messageChars[15] ^ 0xc);
                messageChars[3] = (char) (messageChars[0] ^ 0);
                messageChars[28] = (char) (messageChars[12] ^ 0x10);
                String message = (new String(messageChars)).intern();
                // The message is followed by the compensation value. After that, each label
                // precedes its value: H5, then service type, then error code.
                StringBuilder builder = (new StringBuilder(message)).append(mResultParam.isCompensation);
                char[] h5LabelChars = new char[6];
                h5LabelChars[0] = (char) (0xffff9bdf ^ 0xffff9bf3);
                h5LabelChars[1] = (char) (h5LabelChars[0] ^ 0x45);
                h5LabelChars[5] = (char) (h5LabelChars[0] ^ 0x11);
                h5LabelChars[2] = (char) (h5LabelChars[5] ^ 0x4e);
                h5LabelChars[4] = (char) (h5LabelChars[5] ^ 8);
                h5LabelChars[3] = (char) (h5LabelChars[1] ^ 0x21);
                builder = builder.append((new String(h5LabelChars)).intern()).append(mResultParam.isH5);
                char[] serviceTypeLabelChars = new char[13];
                serviceTypeLabelChars[10] = (char) (0x4b4b ^ 0x4b3b);
                serviceTypeLabelChars[7] = (char) (serviceTypeLabelChars[10] ^ 0x15);
                serviceTypeLabelChars[6] = (char) (serviceTypeLabelChars[10] ^ 0x13);
                serviceTypeLabelChars[12] = (char) (serviceTypeLabelChars[10] ^ 0x4d);
                serviceTypeLabelChars[2] = (char) (serviceTypeLabelChars[7] ^ 0);
                serviceTypeLabelChars[11] = (char) (serviceTypeLabelChars[2] ^ 0);
                serviceTypeLabelChars[1] = (char) (serviceTypeLabelChars[6] ^ 0x10);
                serviceTypeLabelChars[8] = (char) (serviceTypeLabelChars[2] ^ 0x31);
                serviceTypeLabelChars[0] = (char) (serviceTypeLabelChars[2] ^ 0x49);
                serviceTypeLabelChars[3] = (char) (serviceTypeLabelChars[0] ^ 0x5e);
                serviceTypeLabelChars[4] = (char) (serviceTypeLabelChars[2] ^ 0x13);
                serviceTypeLabelChars[9] = (char) (serviceTypeLabelChars[12] ^ 0x44);
                serviceTypeLabelChars[5] = (char) (serviceTypeLabelChars[8] ^ 0x3d);
                builder = builder.append((new String(serviceTypeLabelChars)).intern()).append(mResultParam.mServiceType);
                char[] errorCodeLabelChars = new char[16];
                errorCodeLabelChars[14] = (char) (0xffffd9f7 ^ 0xffffd992);
                errorCodeLabelChars[11] = (char) (errorCodeLabelChars[14] ^ 0x26);
                errorCodeLabelChars[12] = (char) (errorCodeLabelChars[11] ^ 0x2c);
                errorCodeLabelChars[10] = (char) (errorCodeLabelChars[12] ^ 0x1d);
                errorCodeLabelChars[6] = (char) (errorCodeLabelChars[14] ^ 0);
                errorCodeLabelChars[2] = (char) (errorCodeLabelChars[12] ^ 2);
                errorCodeLabelChars[9] = (char) (errorCodeLabelChars[6] ^ 0xa);
                errorCodeLabelChars[0] = (char) (errorCodeLabelChars[10] ^ 0x5e);
                errorCodeLabelChars[5] = (char) (errorCodeLabelChars[10] ^ 0x2d);
                errorCodeLabelChars[7] = (char) (errorCodeLabelChars[14] ^ 0x17);
                errorCodeLabelChars[15] = (char) (errorCodeLabelChars[9] ^ 0x52);
                errorCodeLabelChars[3] = (char) (errorCodeLabelChars[5] ^ 0x3e);
                errorCodeLabelChars[1] = (char) (errorCodeLabelChars[5] ^ 0x3e);
                errorCodeLabelChars[4] = (char) (errorCodeLabelChars[14] ^ 0x15);
                errorCodeLabelChars[13] = (char) (errorCodeLabelChars[9] ^ 0xb);
                errorCodeLabelChars[8] = (char) (errorCodeLabelChars[15] ^ 0x4f);
                builder = builder.append((new String(errorCodeLabelChars)).intern()).append(mResultParam.mErrorCode);
                String logContent = builder.toString();
                // The 29-char trace tag is built the same way and is used only for this info call.
                char[] tagChars = new char[29];
                tagChars[26] = (char) (0xffff836b ^ 0xffff831e);
                tagChars[5] = (char) (tagChars[26] ^ 0x16);
                tagChars[25] = (char) (tagChars[26] ^ 0x11);
                tagChars[23] = (char) (tagChars[5] ^ 0x2e);
                tagChars[3] = (char) (tagChars[25] ^ 0x28);
                tagChars[11] = (char) (tagChars[5] ^ 0x22);
                tagChars[4] = (char) (tagChars[3] ^ 0x23);
                tagChars[13] = (char) (tagChars[5] ^ 7);
                tagChars[7] = (char) (tagChars[13] ^ 0x10);
                tagChars[10] = (char) (tagChars[5] ^ 0xd);
                tagChars[15] = (char) (tagChars[11] ^ 0x24);
                tagChars[20] = (char) (tagChars[26] ^ 0x1a);
                tagChars[9] = (char) (tagChars[11] ^ 0x2e);
                tagChars[2] = (char) (tagChars[26] ^ 0x26);
                tagChars[12] = (char) (tagChars[23] ^ 0x23);
                tagChars[27] = (char) (tagChars[15] ^ 9);
                tagChars[24] = (char) (tagChars[10] ^ 1);
                tagChars[28] = (char) (tagChars[4] ^ 0xa);
                tagChars[8] = (char) (tagChars[20] ^ 6);
                tagChars[18] = (char) (tagChars[27] ^ 3);
                tagChars[1] = (char) (tagChars[7] ^ 0x36);
                tagChars[16] = (char) (tagChars[10] ^ 0x29);
                tagChars[14] = (char) (tagChars[28] ^ 0x37);
                tagChars[0] = (char) (tagChars[7] ^ 0x38);
                tagChars[22] = (char) (tagChars[26] ^ 0x10);
                tagChars[6] = (char) (tagChars[8] ^ 8);
                tagChars[17] = (char) (tagChars[20] ^ 0xa);
                tagChars[19] = (char) (tagChars[23] ^ 0xe);
                tagChars[21] = (char) (tagChars[13] ^ 0);
                logger.info((new String(tagChars)).intern(), logContent);
                // Captures the mode set for this fix, so the reverse-geocode callbacks can restore
                // it into mResultParam before they log.
                mLocationMode = mResultParam.mLocationMode;
                // Every live fix chains into reverse geocoding, whether or not the caller asked
                // for an address. The timeout flag read above does not stop this step.
                startReGeocode();
            }

        };
    }

    /**
     * Fills the fields known up front: biz type, timeout, cache interval, regeo level, regeo mode,
     * main-thread flag, rule and H5 flag. Result fields such as intervals and success flags are
     * left for the paths to set.
     */
    private LBSOnceResultParam initLBSOnceResultParam() {
        LBSOnceResultParam resultParam = new LBSOnceResultParam();
        // Initial service type, a one-char code; the callbacks overwrite it later.
        char[] serviceTypeChars = new char[1];
        serviceTypeChars[0] = (char) (0x4183 ^ 0x41b1);
        resultParam.mServiceType = new String(serviceTypeChars).intern();
        resultParam.mBizType = mLocationRequest.getBizType();
        resultParam.mTimeoutValue = mLocationRequest.getTimeOut();
        resultParam.mCacheTimeValue = mLocationRequest.getCacheTimeInterval();
        resultParam.mReGeoCodeLevel = mLocationRequest.getReGeoLevel();

        String reGeoCodeMode;
        // The regeo mode is a three-char label when the request needs an address, and an empty
        // string otherwise.
        if (mLocationRequest.isNeedAddress()) {
            char[] modeChars = new char[3];
            modeChars[1] = (char) (0xffffc486 ^ 0xffffc4f6);
            modeChars[0] = (char) (modeChars[1] ^ 2);
            modeChars[2] = (char) (modeChars[0] ^ 0x11);
            reGeoCodeMode = (new String(modeChars)).intern();
        } else {
            char[] emptyChars = new char[0];
            reGeoCodeMode = (new String(emptyChars)).intern();
        }

        resultParam.mReGeoCodeMode = reGeoCodeMode;
        // True when the constructor runs on the main looper's thread, since this method is called
        // only from the constructor.
        resultParam.mRequestInMainThread = Thread.currentThread() == Looper.getMainLooper().getThread();
        resultParam.mRequestRule = mLocationRequest.getRequestRule();
        // A rule of 0 means the caller set none. It is replaced by locationRpcAndReGeoRpc(), so
        // the switch in startLocation and the nibble test in printLog both see that value.
        if (resultParam.mRequestRule == 0) {
            resultParam.mRequestRule = LBSRequestRule.locationRpcAndReGeoRpc();
        }

        // The H5 flag is computed only when a location listener exists, because it inspects that
        // listener's class name. With a null listener, isH5 keeps whatever LBSOnceResultParam
        // gives it.
        if (mOnLBSLocationListener != null) {
            Map<String, Object> extraInfo = mLocationRequest.getExtraInfo();
            // Class name of the concrete listener, tested for a ten-char fragment built below. The
            // boolean result is passed to LBSUtil.isH5 together with the request's extra info.
            String listenerClassName = mOnLBSLocationListener.getClass().getName();
            char[] classNamePartChars = new char[10];
            classNamePartChars[8] = (char) (0x5e98 ^ 0x5ef7);
            classNamePartChars[3] = (char) (classNamePartChars[8] ^ 0);
            classNamePartChars[9] = (char) (classNamePartChars[3] ^ 1);
            classNamePartChars[5] = (char) (classNamePartChars[9] ^ 0xf);
            classNamePartChars[4] = (char) (classNamePartChars[5] ^ 2);
            classNamePartChars[2] = (char) (classNamePartChars[9] ^ 0x22);
            classNamePartChars[0] = (char) (classNamePartChars[9] ^ 0x26);
            classNamePartChars[1] = (char) (classNamePartChars[3] ^ 0x5a);
            classNamePartChars[6] = (char) (classNamePartChars[5] ^ 0x15);
            classNamePartChars[7] = (char) (classNamePartChars[0] ^ 0x21);
            resultParam.isH5 = LBSUtil.isH5(extraInfo, listenerClassName.contains((new String(classNamePartChars)).intern()));
        }

        LBSUtil.initPageUrlAndRequestSource(mLocationRequest, resultParam);
        return resultParam;
    }

    /**
     * Builds the callback that LBSReGeocodeModule calls on a reverse-geocode exception. It reports
     * to the caller only when there is a location listener and no address listener, treating the
     * case as located but without an address.
     */
    private LBSReGeocodeModule.ReGeocodeExceptionListener initReGeocodeExceptionListener() {
        return new LBSReGeocodeModule.ReGeocodeExceptionListener() {
            @Override
            public void reGeocodeExceptionCallBack() {
                // The timeout is checked first, so the logged fields and the decision to notify
                // use the same value.
                mResultParam.mTimeOut = isLocationTimeout();
                TraceLogger logger = LoggerFactory.getTraceLogger();
                char[] messageChars = new char[51];
                messageChars[41] = (char) (0x3d98 ^ 0x3df6);
                messageChars[24] = (char) (messageChars[41] ^ 0xd);
                messageChars[18] = (char) (messageChars[24] ^ 0x20);
                messageChars[47] = (char) (messageChars[41] ^ 0);
                messageChars[45] = (char) (messageChars[41] ^ 0x1a);
                messageChars[16] = (char) (messageChars[45] ^ 0x1b);
                messageChars[21] = (char) (messageChars[24] ^ 0xf);
                messageChars[1] = (char) (messageChars[16] ^ 0xa);
                messageChars[40] = (char) (messageChars[18] ^ 0x2c);
                messageChars[42] = (char) (messageChars[1] ^ 0x29);
                messageChars[30] = (char) (messageChars[45] ^ 0x1a);
                messageChars[19] = (char) (messageChars[24] ^ 2);
                messageChars[23] = (char) (messageChars[30] ^ 0xf);
                messageChars[5] = (char) (messageChars[1] ^ 6);
                messageChars[8] = (char) (messageChars[5] ^ 6);
                messageChars[27] = (char) (messageChars[41] ^ 0x4e);
                messageChars[36] = (char) (messageChars[21] ^ 0xf);
                messageChars[43] = (char) (messageChars[27] ^ 0x49);
                messageChars[34] = (char) (messageChars[40] ^ 0x23);
                messageChars[49] = (char) (messageChars[45] ^ 6);
                messageChars[31] = (char) (messageChars[36] ^ 0x2f);
                messageChars[6] = (char) (messageChars[16] ^ 0);
                messageChars[44] = (char) (messageChars[42] ^ 0x3f);
                messageChars[29] = (char) (messageChars[23] ^ 0x2e);
                messageChars[48] = (char) (messageChars[30] ^ 0xb);
                messageChars[33] = (char) (messageChars[6] ^ 0x3c);
                messageChars[37] = (char) (messageChars[19] ^ 0);
                messageChars[14] = (char) (messageChars[33] ^ 0x27);
                messageChars[3] = (char) (messageChars[5] ^ 6);
                messageChars[4] = (char) (messageChars[43] ^ 6);
                messageChars[17] = (char) (messageChars[24] ^ 0xd);
                messageChars[12] = (char) (messageChars[24] ^ 6);
                messageChars[13] = (char) (messageChars[5] ^ 0x13);
                messageChars[25] = (char) (messageChars[13] ^ 0x1b);
                messageChars[35] = (char) (messageChars[37] ^ 0xe);
                messageChars[28] = (char) (messageChars[31] ^ 0x21);
                messageChars[7] = (char) (messageChars[48] ^ 1);
                messageChars[20] = (char) (messageChars[41] ^ 2);
                messageChars[2] = (char) (messageChars[36] ^ 0x24);
                messageChars[15] = (char) (messageChars[6] ^ 6);
                messageChars[26] = (char) (messageChars[3] ^ 0x49);
                messageChars[0] = (char) (messageChars[44] ^ 1);
                messageChars[50] = (char) (messageChars[43] ^ 0x54);
                messageChars[39] = (char) (messageChars[18] ^ 0x2a);
                messageChars[38] = (char) (messageChars[2] ^ 0x33);
                messageChars[22] = (char) (messageChars[18] ^ 1);
                messageChars[11] = (char) (messageChars[4] ^ 0xc);
                messageChars[32] = (char) (messageChars[27] ^ 0x62);
                messageChars[9] = (char) (messageChars[1] ^ 0x20);
                messageChars[10] = (char) (messageChars[31] ^ 0x34);
                messageChars[46] = (char) (messageChars[45] ^ 0x11);
                String message = (new String(messageChars)).intern();
                // Logs both caller listeners through their string forms, separated by a 22-char
                // label, so the trace shows which pair of listeners was involved.
                StringBuilder builder = (new StringBuilder(message)).append(mOnLBSLocationListener);
                char[] listenerLabelChars = new char[22];
                listenerLabelChars[0] = (char) (0xffffdb1d ^ 0xffffdb31);
                listenerLabelChars[4] = (char) (listenerLabelChars[0] ^ 0x7e);
                listenerLabelChars[18] = (char) (listenerLabelChars[4] ^ 0x3c);
                listenerLabelChars[5] = (char) (listenerLabelChars[0] ^ 0x49);
                listenerLabelChars[6] = (char) (listenerLabelChars[0] ^ 0x6b);
                listenerLabelChars[21] = (char) (listenerLabelChars[5] ^ 0x58);
                listenerLabelChars[14] = (char) (listenerLabelChars[5] ^ 0xc);
                listenerLabelChars[16] = (char) (listenerLabelChars[14] ^ 0x1d);
                listenerLabelChars[11] = (char) (listenerLabelChars[0] ^ 0x48);
                listenerLabelChars[2] = (char) (listenerLabelChars[11] ^ 0x2b);
                listenerLabelChars[20] = (char) (listenerLabelChars[18] ^ 0x1c);
                listenerLabelChars[8] = (char) (listenerLabelChars[18] ^ 1);
                listenerLabelChars[1] = (char) (listenerLabelChars[20] ^ 0x1f);
                listenerLabelChars[17] = (char) (listenerLabelChars[8] ^ 0xa);
                listenerLabelChars[13] = (char) (listenerLabelChars[20] ^ 0x3e);
                listenerLabelChars[3] = (char) (listenerLabelChars[20] ^ 0x1c);
                listenerLabelChars[12] = (char) (listenerLabelChars[14] ^ 0xc);
                listenerLabelChars[7] = (char) (listenerLabelChars[11] ^ 1);
                listenerLabelChars[19] = (char) (listenerLabelChars[17] ^ 0);
                listenerLabelChars[9] = (char) (listenerLabelChars[14] ^ 0xa);
                listenerLabelChars[10] = (char) (listenerLabelChars[17] ^ 0xa);
                listenerLabelChars[15] = (char) (listenerLabelChars[2] ^ 0x3c);
                String logContent = builder.append((new String(listenerLabelChars)).intern()).append(mOnReGeocodeListener).toString();
                char[] tagChars = new char[29];
                tagChars[16] = (char) (0x3812 ^ 0x3855);
                tagChars[27] = (char) (tagChars[16] ^ 0x2b);
                tagChars[4] = (char) (tagChars[27] ^ 3);
                tagChars[11] = (char) (tagChars[16] ^ 6);
                tagChars[14] = (char) (tagChars[27] ^ 0x3e);
                tagChars[28] = (char) (tagChars[14] ^ 0x37);
                tagChars[24] = (char) (tagChars[27] ^ 3);
                tagChars[19] = (char) (tagChars[24] ^ 0x2c);
                tagChars[8] = (char) (tagChars[4] ^ 6);
                tagChars[26] = (char) (tagChars[4] ^ 0x1a);
                tagChars[6] = (char) (tagChars[16] ^ 0x26);
                tagChars[3] = (char) (tagChars[19] ^ 0xf);
                tagChars[1] = (char) (tagChars[19] ^ 1);
                tagChars[17] = (char) (tagChars[24] ^ 0xa);
                tagChars[15] = (char) (tagChars[26] ^ 0x10);
                tagChars[2] = (char) (tagChars[27] ^ 0x3f);
                tagChars[0] = (char) (tagChars[27] ^ 0x20);
                tagChars[23] = (char) (tagChars[6] ^ 0x2c);
                tagChars[7] = (char) (tagChars[8] ^ 0x1d);
                tagChars[9] = (char) (tagChars[11] ^ 0x2e);
                tagChars[21] = (char) (tagChars[16] ^ 0x23);
                tagChars[25] = (char) (tagChars[16] ^ 0x23);
                tagChars[13] = (char) (tagChars[7] ^ 0x10);
                tagChars[20] = (char) (tagChars[13] ^ 0xb);
                tagChars[18] = (char) (tagChars[13] ^ 0xb);
                tagChars[22] = (char) (tagChars[9] ^ 0xa);
                tagChars[10] = (char) (tagChars[25] ^ 0xa);
                tagChars[12] = (char) (tagChars[18] ^ 1);
                tagChars[5] = (char) (tagChars[7] ^ 0x17);
                logger.info((new String(tagChars)).intern(), logContent);
                // With an address listener present, or with no location listener, this callback
                // only logs and delivers nothing to either caller listener.
                if (mOnLBSLocationListener != null && mOnReGeocodeListener == null) {
                    LBSOnceResultParam param = mResultParam;
                    boolean timeOut = mResultParam.mTimeOut;
                    char[] failureChars = new char[1];
                    failureChars[0] = (char) (0xffffe8a5 ^ 0xffffe8e3);
                    String failureFlag = (new String(failureChars)).intern();
                    // isLocationSuccess starts as the failure flag and becomes the success flag
                    // only when no timeout fired, since a fix was obtained. The address success
                    // field is set to the failure flag either way.
                    String locationSuccess = failureFlag;
                    if (!timeOut) {
                        char[] successChars = new char[1];
                        successChars[0] = (char) (0xffffdbe1 ^ 0xffffdbb5);
                        locationSuccess = (new String(successChars)).intern();
                    }

                    param.isLocationSuccess = locationSuccess;
                    // Total time runs from mStartTime to this failure; a start of 1000 and a
                    // failure at 3400 give 2400.
                    mResultParam.mTotalInterval = System.currentTimeMillis() - mStartTime;
                    // The recorded error code is LOCATION_SUCCESS_REGEOCODE_FAIL, the same code
                    // that the error result sent to the listener below is built from.
                    mResultParam.mErrorCode = String.valueOf(LBSUtil.LOCATION_SUCCESS_REGEOCODE_FAIL);
                    // Restores the mode captured when the fix arrived, before the record is
                    // logged.
                    mResultParam.mLocationMode = mLocationMode;
                    mResultParam.mReGeoCodeSuccess = failureFlag;
                    param = mResultParam;
                    char[] serviceTypeChars = new char[1];
                    serviceTypeChars[0] = (char) (0xffffec18 ^ 0xffffec2a);
                    param.mServiceType = new String(serviceTypeChars).intern();
                    param = mResultParam;
                    char[] reGeoCodeModeChars = new char[3];
                    reGeoCodeModeChars[0] = (char) (0x2252 ^ 0x2220);
                    reGeoCodeModeChars[2] = (char) (reGeoCodeModeChars[0] ^ 0x11);
                    reGeoCodeModeChars[1] = (char) (reGeoCodeModeChars[2] ^ 0x13);
                    param.mReGeoCodeMode = (new String(reGeoCodeModeChars)).intern();
                    // The record is logged before the caller is told, and it is logged even when
                    // the timeout suppresses the callback.
                    printLog();
                    if (!mResultParam.mTimeOut) {
                        LBSUtil.onLocationFailed(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, LBSUtil.initLBSLocationErrorResult(LBSUtil.LOCATION_SUCCESS_REGEOCODE_FAIL));
                    }
                }

            }
        };
    }

    /**
     * Task run by startLocationAndReGeoInThread. It starts a second module with its own request
     * and the rpc-and-rpc rule; when that module reaches its reverse-geocode callback, the filled
     * fix is saved through LBSLocationManager.
     */
    private Runnable initRunnable() {
        return new Runnable() {
            public void run() {
                LBSLocationRequest tempLBSLocationRequest = new LBSLocationRequest();
                // The temporary request asks for an address, reuses the caller's cache interval
                // and biz type, allows 60 seconds (60000 ms from TimeUnit) and uses the
                // rpc-and-rpc rule. Its callback handler and regeo level stay as a new
                // LBSLocationRequest has them.
                tempLBSLocationRequest.setNeedAddress(true);
                // The copied cache interval is used by the nested startLocation. A cached pair
                // still inside that interval is therefore answered from the cache there too, and
                // no live request is made.
                tempLBSLocationRequest.setCacheTimeInterval(mLocationRequest.getCacheTimeInterval());
                tempLBSLocationRequest.setTimeOut(TimeUnit.SECONDS.toMillis(60));
                tempLBSLocationRequest.setBizType(mLocationRequest.getBizType());
                tempLBSLocationRequest.setRequestRule(LBSRequestRule.locationRpcAndReGeoRpc());

               // The listener for the background module only writes the delivered fix to the trace
               // log; nothing is passed back to this module's callers.
               OnLBSLocationListener tempOnLBSLocationListener = new OnLBSLocationListener() {

                    @Override
                    public void onLocationUpdate(LBSLocation lbsLocation) {
                        TraceLogger logger = LoggerFactory.getTraceLogger();
                        // String.valueOf turns a null fix into the text null instead of throwing.
                        String locationText = String.valueOf(lbsLocation);
                        char[] messageChars = new char[32];
                        messageChars[22] = (char) (0x6c54 ^ 0x6c74);
                        messageChars[23] = (char) (messageChars[22] ^ 0x4c);
                        messageChars[25] = (char) (messageChars[22] ^ 0x43);
                        messageChars[16] = (char) (messageChars[22] ^ 0x51);
                        messageChars[28] = (char) (messageChars[23] ^ 5);
                        messageChars[13] = (char) (messageChars[25] ^ 0x43);
                        messageChars[31] = (char) (messageChars[23] ^ 0x51);
                        messageChars[10] = (char) (messageChars[25] ^ 0xc);
                        messageChars[5] = (char) (messageChars[16] ^ 3);
                        messageChars[8] = (char) (messageChars[22] ^ 0x45);
                        messageChars[17] = (char) (messageChars[16] ^ 4);
                        messageChars[9] = (char) (messageChars[16] ^ 6);
                        messageChars[1] = (char) (messageChars[10] ^ 0xd);
                        messageChars[3] = (char) (messageChars[8] ^ 0x45);
                        messageChars[21] = (char) (messageChars[16] ^ 0x5d);
                        messageChars[7] = (char) (messageChars[17] ^ 0x18);
                        messageChars[19] = (char) (messageChars[1] ^ 0x11);
                        messageChars[24] = (char) (messageChars[31] ^ 0x52);
                        messageChars[6] = (char) (messageChars[28] ^ 8);
                        messageChars[20] = (char) (messageChars[13] ^ 0x54);
                        messageChars[4] = (char) (messageChars[21] ^ 0x4a);
                        messageChars[15] = (char) (messageChars[6] ^ 4);
                        messageChars[11] = (char) (messageChars[22] ^ 0x52);
                        messageChars[2] = (char) (messageChars[24] ^ 0x1c);
                        messageChars[0] = (char) (messageChars[23] ^ 0);
                        messageChars[30] = (char) (messageChars[1] ^ 0xc);
                        messageChars[12] = (char) (messageChars[20] ^ 0x1f);
                        messageChars[27] = (char) (messageChars[20] ^ 0);
                        messageChars[18] = (char) (messageChars[15] ^ 0);
                        messageChars[26] = (char) (messageChars[20] ^ 0x15);
                        messageChars[14] = (char) (messageChars[8] ^ 0x17);
                        messageChars[29] = (char) (messageChars[8] ^ 0xa);
                        String logContent = new String(messageChars).intern().concat(locationText);
                        char[] tagChars = new char[29];
                        tagChars[22] = (char) (0x2d0f ^ 0x2d6a);
                        tagChars[21] = (char) (tagChars[22] ^ 1);
                        tagChars[15] = (char) (tagChars[21] ^ 1);
                        tagChars[8] = (char) (tagChars[21] ^ 0xd);
                        tagChars[5] = (char) (tagChars[8] ^ 0xa);
                        tagChars[16] = (char) (tagChars[22] ^ 0x22);
                        tagChars[27] = (char) (tagChars[21] ^ 8);
                        tagChars[7] = (char) (tagChars[15] ^ 0x11);
                        tagChars[9] = (char) (tagChars[27] ^ 3);
                        tagChars[1] = (char) (tagChars[5] ^ 0x21);
                        tagChars[13] = (char) (tagChars[1] ^ 0x26);
                        tagChars[11] = (char) (tagChars[8] ^ 0x28);
                        tagChars[25] = (char) (tagChars[15] ^ 1);
                        tagChars[2] = (char) (tagChars[16] ^ 0x14);
                        tagChars[19] = (char) (tagChars[5] ^ 0x20);
                        tagChars[14] = (char) (tagChars[8] ^ 0x3b);
                        tagChars[4] = (char) (tagChars[13] ^ 0xb);
                        tagChars[26] = (char) (tagChars[8] ^ 0x1c);
                        tagChars[24] = (char) (tagChars[9] ^ 0);
                        tagChars[18] = (char) (tagChars[5] ^ 0xc);
                        tagChars[0] = (char) (tagChars[25] ^ 0x28);
                        tagChars[12] = (char) (tagChars[27] ^ 2);
                        tagChars[28] = (char) (tagChars[13] ^ 1);
                        tagChars[20] = (char) (tagChars[12] ^ 1);
                        tagChars[23] = (char) (tagChars[28] ^ 0x28);
                        tagChars[10] = (char) (tagChars[13] ^ 0xa);
                        tagChars[17] = (char) (tagChars[19] ^ 0x26);
                        tagChars[3] = (char) (tagChars[17] ^ 0x29);
                        tagChars[6] = (char) (tagChars[13] ^ 5);
                        logger.info(new String(tagChars).intern(), logContent);
                    }

                    // Failures of the background request are ignored.
                    @Override
                    public void onLocationFailed(int errorCode) {
                    }

                };
                // The nested module gets a null address listener. Its inner callbacks therefore
                // send the fix to the logging listener only after reverse geocoding has filled it,
                // or report an error through the exception path.
                LBSLocationAndReGeoCodeModule module = new LBSLocationAndReGeoCodeModule(tempLBSLocationRequest, tempOnLBSLocationListener, null, System.currentTimeMillis());
                module.startLocation();
            }
        };
    }

    /**
     * Relies on mResultParam.mLBSLocation having been set beforehand, either by the inner location
     * listener or by locationCacheAndReGeoRpc.
     */
    private void innerOnReGeocodeListener() {
        mInnerOnReGeocodeListener = new OnReGeocodeListener() {

            @Override
            public void onReGeocoded(final ReGeocodeResult reGeocodeResult) {
                // The stored fix is modified in place: the level and the address fields go onto
                // the same object that is later delivered and saved.
                LBSLocation lbsLocation = mResultParam.mLBSLocation;
                lbsLocation.setReGeocodeLevel(mResultParam.mReGeoCodeLevel);
                LBSUtil.fillLBSLocationWithRegeocodeResult(lbsLocation, reGeocodeResult);
                mResultParam.mTimeOut = isLocationTimeout();
                LBSOnceResultParam param = mResultParam;
                char[] successChars = new char[1];
                successChars[0] = (char) (0x7862 ^ 0x7836);
                String successFlag = (new String(successChars)).intern();
                // The SDK flag is set to the success flag on every call, while isLocationSuccess
                // below depends on the timeout.
                param.mSdkFlag = successFlag;
                param = mResultParam;
                char[] serviceTypeChars = new char[1];
                serviceTypeChars[0] = (char) (0x4261 ^ 0x4253);
                param.mServiceType = (new String(serviceTypeChars)).intern();
                mResultParam.mLocationMode = mLocationMode;
                // Total time covers both the location step and reverse geocoding; a start of 1000
                // and an address at 2600 give 1600.
                mResultParam.mTotalInterval = System.currentTimeMillis() - mStartTime;
                param = mResultParam;
                String locationSuccess;
                // Timed-out requests are logged with the failure flag even though an address
                // arrived.
                if (mResultParam.mTimeOut) {
                    char[] failureChars = new char[1];
                    failureChars[0] = (char) (0xffffaa45 ^ 0xffffaa03);
                    locationSuccess = (new String(failureChars)).intern();
                } else {
                    locationSuccess = successFlag;
                }

                param.isLocationSuccess = locationSuccess;
                printLog();
                if (!mResultParam.mTimeOut) {
                    // With an address listener, the caller gets the raw result, having usually had
                    // the fix already. Otherwise the location listener gets the fix with the
                    // address merged in, which on these paths is its only delivery.
                    if (mOnReGeocodeListener != null) {
                        LBSUtil.onReGeocoded(mLocationRequest.getmCallBackHandler(), mOnReGeocodeListener, reGeocodeResult);
                    } else {
                        LBSUtil.onLocationUpdate(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, lbsLocation);
                    }
                }

                // The filled fix is saved as the last known location even after a timeout, when no
                // callback was sent.
                LBSLocationManager.getInstance().saveLastKnownLocationWithOnce(lbsLocation, false, true);
            }
        };
    }

    /**
     * Reports whether the tracker's timeout has already fired, keyed by a 47-char string built
     * below.
     */
    private boolean isLocationTimeout() {
        TimeOutTracker tracker = mTimeOutTracker;
        // With no tracker, the answer is false. Paths that never call startTimeoutTracker, such as
        // the cached-fix path with an address listener, therefore never suppress results.
        if (tracker == null) {
            return false;
        }
        char[] keyChars = new char[47];
        keyChars[35] = (char) (0xfffff749 ^ 0xfffff728);
        keyChars[7] = (char) (keyChars[35] ^ 0x15);
        keyChars[33] = (char) (keyChars[7] ^ 0x1b);
        keyChars[34] = (char) (keyChars[33] ^ 0xc);
        keyChars[41] = (char) (keyChars[34] ^ 0xa);
        keyChars[11] = (char) (keyChars[35] ^ 0x20);
        keyChars[45] = (char) (keyChars[33] ^ 0x1a);
        keyChars[36] = (char) (keyChars[35] ^ 0x15);
        keyChars[17] = (char) (keyChars[34] ^ 6);
        keyChars[8] = (char) (keyChars[17] ^ 0xc);
        keyChars[32] = (char) (keyChars[11] ^ 0xd);
        keyChars[21] = (char) (keyChars[34] ^ 7);
        keyChars[38] = (char) (keyChars[21] ^ 0xb);
        keyChars[23] = (char) (keyChars[36] ^ 0x39);
        keyChars[0] = (char) (keyChars[32] ^ 0);
        keyChars[15] = (char) (keyChars[11] ^ 0x24);
        keyChars[4] = (char) (keyChars[0] ^ 0x23);
        keyChars[20] = (char) (keyChars[8] ^ 6);
        keyChars[9] = (char) (keyChars[15] ^ 0xa);
        keyChars[31] = (char) (keyChars[33] ^ 0x1c);
        keyChars[42] = (char) (keyChars[11] ^ 0x2c);
        keyChars[1] = (char) (keyChars[7] ^ 0x36);
        keyChars[6] = (char) (keyChars[32] ^ 0x2d);
        keyChars[2] = (char) (keyChars[6] ^ 0x32);
        keyChars[24] = (char) (keyChars[11] ^ 0x2e);
        keyChars[29] = (char) (keyChars[33] ^ 0x43);
        keyChars[14] = (char) (keyChars[42] ^ 0x3f);
        keyChars[26] = (char) (keyChars[38] ^ 0x1a);
        keyChars[40] = (char) (keyChars[24] ^ 0x3b);
        keyChars[18] = (char) (keyChars[29] ^ 0x43);
        keyChars[27] = (char) (keyChars[29] ^ 0x40);
        keyChars[3] = (char) (keyChars[21] ^ 0x28);
        keyChars[43] = (char) (keyChars[11] ^ 0x24);
        keyChars[44] = (char) (keyChars[4] ^ 0);
        keyChars[10] = (char) (keyChars[44] ^ 1);
        keyChars[39] = (char) (keyChars[36] ^ 0x1a);
        keyChars[12] = (char) (keyChars[21] ^ 0xa);
        keyChars[46] = (char) (keyChars[18] ^ 0x1b);
        keyChars[37] = (char) (keyChars[36] ^ 0x1d);
        keyChars[25] = (char) (keyChars[37] ^ 0xd);
        keyChars[19] = (char) (keyChars[27] ^ 0x2f);
        keyChars[28] = (char) (keyChars[17] ^ 0);
        keyChars[13] = (char) (keyChars[20] ^ 0xb);
        keyChars[22] = (char) (keyChars[42] ^ 8);
        keyChars[5] = (char) (keyChars[25] ^ 7);
        keyChars[30] = (char) (keyChars[5] ^ 0xa);
        keyChars[16] = (char) (keyChars[6] ^ 0x26);
        return tracker.hasTimeOutExecuted((new String(keyChars)).intern());
    }

    /**
     * Reached for rule 17 only after getLocationAndReGeoFromCache failed, so at least one half of
     * the cached pair is missing.
     */
    private void locationCacheAndReGeoCache(LBSLocation lastLocation) {
        // Whitelisted biz types retry against a 365-day cache window in specialWay. Others go to
        // commonWay with the fix already read using the request's own interval.
        if (LBSSwitchConfig.isInCONFIG_KEY_SPECIAL_LOCATE_WHITELIST_BIZTYPE(mLocationRequest.getBizType())) {
            specialWay();
        } else {
            commonWay(lastLocation);
        }
    }

    /**
     * Rule 33: cached fix, live address. Reaching here with a non-null fix means the cached
     * address was missing, which is why reverse geocoding is started.
     */
    private void locationCacheAndReGeoRpc(LBSLocation lastLocation) {
        // Without a cached fix neither callback can be served, so both get the cache-null error
        // and no request is made.
        if (lastLocation == null) {
            LBSUtil.onLocationAndReGeoFailed(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, mOnReGeocodeListener,
                    LBSUtil.initLBSLocationErrorResult(LBSUtil.LOCATION_ERROR_CODE_CACHE_NULL), null);
            return;
        }
        // An address listener gets the cached fix right away. With none, the fix waits for the
        // address, and a timeout tracker is started to bound that wait.
        if (mOnReGeocodeListener != null) {
            LBSUtil.onLocationUpdate(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, lastLocation);
        } else {
            startTimeoutTracker();
        }
        // The mode label is kept in mLocationMode, not yet in mResultParam, so the reverse-geocode
        // callbacks can restore it.
        char[] locationModeChars = new char[5];
        locationModeChars[0] = (char) (0x5b37 ^ 0x5b54);
        locationModeChars[1] = (char) (locationModeChars[0] ^ 2);
        locationModeChars[4] = (char) (locationModeChars[1] ^ 4);
        locationModeChars[3] = (char) (locationModeChars[1] ^ 9);
        locationModeChars[2] = (char) (locationModeChars[1] ^ 2);
        mLocationMode = new String(locationModeChars).intern();
        // This stored fix is the one the inner reverse-geocode listener later fills and delivers.
        mResultParam.mLBSLocation = lastLocation;
        String compensation;
        // The compensation field gets one of two one-char flags depending on isWifiCompensation;
        // it is logged right after.
        if (lastLocation.isWifiCompensation()) {
            char[] compensationChars = new char[1];
            compensationChars[0] = (char) (0xffffa7aa ^ 0xffffa7fe);
            compensation = new String(compensationChars).intern();
        } else {
            char[] compensationChars = new char[1];
            compensationChars[0] = (char) (0x3915 ^ 0x3953);
            compensation = new String(compensationChars).intern();
        }
        mResultParam.isCompensation = compensation;
        // Same trace layout as the live-fix callback: message and compensation value, then H5,
        // service type and error code with their labels.
        TraceLogger logger = LoggerFactory.getTraceLogger();
        char[] messageChars = new char[33];
        messageChars[16] = (char) (0xffff91d3 ^ 0xffff91ff);
        messageChars[28] = (char) (messageChars[16] ^ 0x58);
        messageChars[6] = (char) (messageChars[28] ^ 0);
        messageChars[22] = (char) (messageChars[6] ^ 0x19);
        messageChars[1] = (char) (messageChars[28] ^ 0x1a);
        messageChars[19] = (char) (messageChars[1] ^ 0x1d);
        messageChars[7] = (char) (messageChars[19] ^ 0x1a);
        messageChars[27] = (char) (messageChars[6] ^ 0x15);
        messageChars[23] = (char) (messageChars[7] ^ 0x19);
        messageChars[25] = (char) (messageChars[16] ^ 0x42);
        messageChars[0] = (char) (messageChars[28] ^ 0x1b);
        messageChars[24] = (char) (messageChars[19] ^ 0x16);
        messageChars[31] = (char) (messageChars[23] ^ 0x1e);
        messageChars[10] = (char) (messageChars[19] ^ 0x26);
        messageChars[5] = (char) (messageChars[19] ^ 0x12);
        messageChars[9] = (char) (messageChars[31] ^ 0);
        messageChars[13] = (char) (messageChars[19] ^ 0x12);
        messageChars[11] = (char) (messageChars[24] ^ 0x15);
        messageChars[2] = (char) (messageChars[5] ^ 0x2d);
        messageChars[4] = (char) (messageChars[7] ^ 0xa);
        messageChars[12] = (char) (messageChars[0] ^ 0xb);
        messageChars[18] = (char) (messageChars[27] ^ 8);
        messageChars[26] = (char) (messageChars[23] ^ 3);
        messageChars[17] = (char) (messageChars[10] ^ 0x75);
        messageChars[14] = (char) (messageChars[7] ^ 0x1d);
        messageChars[8] = (char) (messageChars[14] ^ 0x1b);
        messageChars[32] = (char) (messageChars[0] ^ 0x52);
        messageChars[20] = (char) (messageChars[19] ^ 0x30);
        messageChars[30] = (char) (messageChars[12] ^ 0xb);
        messageChars[21] = (char) (messageChars[30] ^ 0);
        messageChars[3] = (char) (messageChars[2] ^ 0x23);
        messageChars[29] = (char) (messageChars[17] ^ 0x49);
        messageChars[15] = (char) (messageChars[7] ^ 0xc);
        String message = new String(messageChars).intern();
        StringBuilder builder = new StringBuilder(message).append(mResultParam.isCompensation);
        char[] h5LabelChars = new char[6];
        h5LabelChars[2] = (char) (0x69cf ^ 0x69bc);
        h5LabelChars[1] = (char) (h5LabelChars[2] ^ 0x1a);
        h5LabelChars[0] = (char) (h5LabelChars[1] ^ 0x45);
        h5LabelChars[3] = (char) (h5LabelChars[0] ^ 0x64);
        h5LabelChars[4] = (char) (h5LabelChars[1] ^ 0x5c);
        h5LabelChars[5] = (char) (h5LabelChars[1] ^ 0x54);
        builder = builder.append(new String(h5LabelChars).intern()).append(mResultParam.isH5);
        char[] serviceTypeLabelChars = new char[13];
        serviceTypeLabelChars[9] = (char) (0xcdc ^ 0xca5);
        serviceTypeLabelChars[12] = (char) (serviceTypeLabelChars[9] ^ 0x44);
        serviceTypeLabelChars[2] = (char) (serviceTypeLabelChars[12] ^ 0x58);
        serviceTypeLabelChars[11] = (char) (serviceTypeLabelChars[9] ^ 0x1c);
        serviceTypeLabelChars[3] = (char) (serviceTypeLabelChars[11] ^ 0x17);
        serviceTypeLabelChars[6] = (char) (serviceTypeLabelChars[9] ^ 0x1a);
        serviceTypeLabelChars[0] = (char) (serviceTypeLabelChars[6] ^ 0x4f);
        serviceTypeLabelChars[5] = (char) (serviceTypeLabelChars[12] ^ 0x54);
        serviceTypeLabelChars[7] = (char) (serviceTypeLabelChars[11] ^ 0);
        serviceTypeLabelChars[1] = (char) (serviceTypeLabelChars[9] ^ 0xa);
        serviceTypeLabelChars[10] = (char) (serviceTypeLabelChars[7] ^ 0x15);
        serviceTypeLabelChars[8] = (char) (serviceTypeLabelChars[5] ^ 0x3d);
        serviceTypeLabelChars[4] = (char) (serviceTypeLabelChars[2] ^ 0x13);
        builder = builder.append(new String(serviceTypeLabelChars).intern()).append(mResultParam.mServiceType);
        char[] errorCodeLabelChars = new char[16];
        errorCodeLabelChars[15] = (char) (0xffffa7c4 ^ 0xffffa7f9);
        errorCodeLabelChars[8] = (char) (errorCodeLabelChars[15] ^ 0x4f);
        errorCodeLabelChars[1] = (char) (errorCodeLabelChars[8] ^ 0x13);
        errorCodeLabelChars[4] = (char) (errorCodeLabelChars[1] ^ 0x11);
        errorCodeLabelChars[9] = (char) (errorCodeLabelChars[1] ^ 0xe);
        errorCodeLabelChars[7] = (char) (errorCodeLabelChars[9] ^ 0x1d);
        errorCodeLabelChars[3] = (char) (errorCodeLabelChars[9] ^ 0xe);
        errorCodeLabelChars[0] = (char) (errorCodeLabelChars[4] ^ 0x5c);
        errorCodeLabelChars[11] = (char) (errorCodeLabelChars[15] ^ 0x7e);
        errorCodeLabelChars[5] = (char) (errorCodeLabelChars[11] ^ 0x1c);
        errorCodeLabelChars[14] = (char) (errorCodeLabelChars[1] ^ 4);
        errorCodeLabelChars[13] = (char) (errorCodeLabelChars[0] ^ 0x48);
        errorCodeLabelChars[6] = (char) (errorCodeLabelChars[4] ^ 0x15);
        errorCodeLabelChars[2] = (char) (errorCodeLabelChars[15] ^ 0x50);
        errorCodeLabelChars[12] = (char) (errorCodeLabelChars[8] ^ 0x1d);
        errorCodeLabelChars[10] = (char) (errorCodeLabelChars[4] ^ 2);
        String logContent = builder.append(new String(errorCodeLabelChars).intern()).append(mResultParam.mErrorCode).toString();
        char[] tagChars = new char[29];
        tagChars[25] = (char) (0xffffd407 ^ 0xffffd463);
        tagChars[1] = (char) (tagChars[25] ^ 0x26);
        tagChars[7] = (char) (tagChars[25] ^ 0x10);
        tagChars[18] = (char) (tagChars[7] ^ 0x1b);
        tagChars[24] = (char) (tagChars[18] ^ 0);
        tagChars[28] = (char) (tagChars[18] ^ 0xa);
        tagChars[19] = (char) (tagChars[24] ^ 0x2c);
        tagChars[4] = (char) (tagChars[28] ^ 0xa);
        tagChars[2] = (char) (tagChars[19] ^ 0x10);
        tagChars[20] = (char) (tagChars[7] ^ 0x1b);
        tagChars[26] = (char) (tagChars[1] ^ 0x37);
        tagChars[15] = (char) (tagChars[18] ^ 0xa);
        tagChars[10] = (char) (tagChars[20] ^ 1);
        tagChars[5] = (char) (tagChars[18] ^ 0xc);
        tagChars[21] = (char) (tagChars[18] ^ 0xb);
        tagChars[27] = (char) (tagChars[15] ^ 9);
        tagChars[3] = (char) (tagChars[7] ^ 0x38);
        tagChars[14] = (char) (tagChars[27] ^ 0x3e);
        tagChars[9] = (char) (tagChars[21] ^ 0xb);
        tagChars[8] = (char) (tagChars[28] ^ 0xc);
        tagChars[23] = (char) (tagChars[1] ^ 0xf);
        tagChars[6] = (char) (tagChars[26] ^ 0x14);
        tagChars[13] = (char) (tagChars[26] ^ 0x11);
        tagChars[17] = (char) (tagChars[23] ^ 0x28);
        tagChars[0] = (char) (tagChars[23] ^ 1);
        tagChars[11] = (char) (tagChars[1] ^ 3);
        tagChars[22] = (char) (tagChars[27] ^ 9);
        tagChars[16] = (char) (tagChars[7] ^ 0x33);
        tagChars[12] = (char) (tagChars[2] ^ 0x3d);
        logger.info(new String(tagChars).intern(), logContent);
        // Reverse geocoding always follows on this path, filling the cached fix with a fresh
        // address.
        startReGeocode();
    }

    /**
     * Rule 18: live fix, cached address. A null cached fix turns this into the full rpc-and-rpc
     * path.
     */
    private void locationRpcAndReGeocodeCache(LBSLocation lastLocation, ReGeocodeResult lastReGeocodeResult) {
        if (lastLocation == null) {
            locationRpcAndReGeocodeRpc();
        } else {
            // Otherwise the cached fix is answered at once. getLocationAndReGeoFromCache has
            // already failed with this non-null fix, so the cached address passed below is always
            // null and no request is made.
            mResultParam.mLocatingInterval = System.currentTimeMillis() - mStartTime;
            mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
            char[] locationModeChars = new char[5];
            locationModeChars[2] = (char) (0xfffff709 ^ 0xfffff76a);
            locationModeChars[0] = (char) (locationModeChars[2] ^ 0);
            locationModeChars[4] = (char) (locationModeChars[2] ^ 6);
            locationModeChars[3] = (char) (locationModeChars[4] ^ 0xd);
            locationModeChars[1] = (char) (locationModeChars[0] ^ 2);
            mResultParam.mLocationMode = new String(locationModeChars).intern();
            char[] reGeoCodeModeChars = new char[11];
            reGeoCodeModeChars[0] = (char) (0x4369 ^ 0x431b);
            reGeoCodeModeChars[8] = (char) (reGeoCodeModeChars[0] ^ 0x11);
            reGeoCodeModeChars[7] = (char) (reGeoCodeModeChars[0] ^ 0x13);
            reGeoCodeModeChars[1] = (char) (reGeoCodeModeChars[7] ^ 4);
            reGeoCodeModeChars[2] = (char) (reGeoCodeModeChars[8] ^ 4);
            reGeoCodeModeChars[9] = (char) (reGeoCodeModeChars[2] ^ 0xf);
            reGeoCodeModeChars[10] = (char) (reGeoCodeModeChars[0] ^ 0x17);
            reGeoCodeModeChars[5] = (char) (reGeoCodeModeChars[7] ^ 0x3e);
            reGeoCodeModeChars[6] = (char) (reGeoCodeModeChars[2] ^ 4);
            reGeoCodeModeChars[3] = (char) (reGeoCodeModeChars[9] ^ 0xd);
            reGeoCodeModeChars[4] = (char) (reGeoCodeModeChars[3] ^ 0xa);
            mResultParam.mReGeoCodeMode = new String(reGeoCodeModeChars).intern();
            char[] successChars = new char[1];
            successChars[0] = (char) (0xffffc8d8 ^ 0xffffc88c);
            // One flag value is written to both the SDK and location-success fields. Unlike the
            // full-cache case, the address success field is not set.
            mResultParam.mSdkFlag = mResultParam.isLocationSuccess = new String(successChars).intern();
            LBSUtil.onLocationAndReGeoUpdate(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, mOnReGeocodeListener, lastLocation,
                    lastReGeocodeResult);
            // This path is chosen by rule 18, and 18 & 0xf = 2, so printLog always writes the
            // record here.
            printLog();
        }
    }

    /**
     * Rule 34 and the default case. The timeout tracker starts first so its timer covers the whole
     * live request; the inner listener is then built before it is handed to LBSOnceLocationModule.
     */
    private void locationRpcAndReGeocodeRpc() {
        startTimeoutTracker();
        initInnerOnLBSLocationListener();
        LBSOnceLocationModule onceLocationModule = new LBSOnceLocationModule(mLocationRequest, mInnerOnLBSLocationListener, mResultParam, mStartTime);
        onceLocationModule.setFromInner(true);
        onceLocationModule.startLocation();
    }

    /**
     * Writes the record only when the rule's low four bits equal 2, as for 0x12 or 0x22. Rules
     * 0x11 and 0x21 give 1 and are skipped.
     */
    private void printLog() {
        if (2 == (mResultParam.mRequestRule & 0xf)) {
            LBSLogManager.printLog(mResultParam.initLocationLog());
        }
    }

    /**
     * Whitelisted cache-only path. It looks for a full pair within 365 days (31,536,000,000 ms);
     * on a hit it answers from that pair and refreshes in the background, and on a miss it
     * switches the request to rpc-and-rpc.
     */
    private void specialWay() {
        CacheManager cacheManager = CacheManager.getInstance();
        LBSModel model = cacheManager.getLBSLocationAndReGeocodeFromCache(TimeUnit.DAYS.toMillis(365), mLocationRequest.getReGeoLevel());
        LBSLocation location = model.getmLBSLocation();
        ReGeocodeResult reGeocodeResult = model.getmReGeocodeResult();
        if (location != null && reGeocodeResult != null) {
            // The background task is scheduled before the cached pair is delivered. It runs on
            // another thread, so the timing of its result relative to this callback is not fixed.
            startLocationAndReGeoInThread();
            LBSUtil.onLocationAndReGeoUpdate(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, mOnReGeocodeListener, location, reGeocodeResult);
        } else {
            // Both the caller's request object and mResultParam are rewritten, so later reads of
            // the rule from either one agree.
            mLocationRequest.setRequestRule(LBSRequestRule.locationRpcAndReGeoRpc());
            mResultParam.mRequestRule = LBSRequestRule.locationRpcAndReGeoRpc();
            locationRpcAndReGeocodeRpc();
        }
    }

    /**
     * 在后台线程中重新发起定位和逆地理请求
     */
    private void startLocationAndReGeoInThread() {
        // Looks up the app's TaskScheduleService and runs the refresh task on its NORMAL executor
        // instead of the calling thread.
        TaskScheduleService taskScheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(TaskScheduleService.class.getName());
        Executor executor = taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.NORMAL);
        executor.execute(initRunnable());
    }

    /**
     * A new inner listener is created before the module that takes it. The exception listener is
     * attached before doReGeocode, so failures reach the callback from
     * initReGeocodeExceptionListener.
     */
    private void startReGeocode() {
        innerOnReGeocodeListener();
        LBSReGeocodeModule reGeocodeModule = new LBSReGeocodeModule(mInnerOnReGeocodeListener, mLocationRequest, mResultParam, mStartTime, true);
        reGeocodeModule.setmReGeocodeErrorListener(initReGeocodeExceptionListener());
        reGeocodeModule.doReGeocode();
    }

    /**
     * Each call replaces any earlier tracker. The tracker gets the caller's location listener,
     * callback handler, biz type and the request timeout.
     */
    private void startTimeoutTracker() {
        mTimeOutTracker = new TimeOutTracker(mOnLBSLocationListener, mLocationRequest.getmCallBackHandler(), mResultParam.mBizType, mLocationRequest.getTimeOut());
        mTimeOutTracker.start();
    }

    /**
     * Synchronous read of the cached fix for this request's cache interval and regeo level,
     * preceded by LBSUtil.checkAMapCache when the extra info allows it. What is found is traced;
     * the address is only logged, and the returned fix may be null.
     */
    public LBSLocation getLastKnownLocation() {
        Map<String, Object> extraInfo = mLocationRequest.getExtraInfo();
        // checkAMapCache runs when there is no extra info, when the 25-char key is absent, or when
        // the key's value equals a 4-char string built below. Any other value skips it.
        if (extraInfo != null) {
            char[] keyChars = new char[25];
            keyChars[8] = (char) (0xffffefb6 ^ 0xffffeffa);
            keyChars[17] = (char) (keyChars[8] ^ 0);
            keyChars[6] = (char) (keyChars[17] ^ 0x2d);
            keyChars[24] = (char) (keyChars[6] ^ 0xf);
            keyChars[14] = (char) (keyChars[6] ^ 0xe);
            keyChars[0] = (char) (keyChars[8] ^ 0x22);
            keyChars[5] = (char) (keyChars[17] ^ 0x21);
            keyChars[16] = (char) (keyChars[6] ^ 0xf);
            keyChars[7] = (char) (keyChars[5] ^ 0x1d);
            keyChars[20] = (char) (keyChars[7] ^ 0x11);
            keyChars[1] = (char) (keyChars[24] ^ 0xb);
            keyChars[22] = (char) (keyChars[24] ^ 7);
            keyChars[9] = (char) (keyChars[6] ^ 0);
            keyChars[11] = (char) (keyChars[20] ^ 0x15);
            keyChars[10] = (char) (keyChars[1] ^ 0x16);
            keyChars[4] = (char) (keyChars[0] ^ 0x2f);
            keyChars[2] = (char) (keyChars[10] ^ 0x16);
            keyChars[13] = (char) (keyChars[17] ^ 0x22);
            keyChars[19] = (char) (keyChars[24] ^ 0xd);
            keyChars[21] = (char) (keyChars[24] ^ 0x1a);
            keyChars[23] = (char) (keyChars[13] ^ 1);
            keyChars[12] = (char) (keyChars[24] ^ 0x25);
            keyChars[3] = (char) (keyChars[21] ^ 0x10);
            keyChars[15] = (char) (keyChars[10] ^ 4);
            keyChars[18] = (char) (keyChars[10] ^ 0x1c);
            String key = (new String(keyChars)).intern();
            if (!extraInfo.containsKey(key)) {
                LBSUtil.checkAMapCache(mContext);
            } else {
                String value = (String) extraInfo.get(key);
                char[] valueChars = new char[4];
                valueChars[0] = (char) (0xffffea5e ^ 0xffffea2a);
                valueChars[3] = (char) (valueChars[0] ^ 0x11);
                valueChars[2] = (char) (valueChars[0] ^ 1);
                valueChars[1] = (char) (valueChars[2] ^ 7);
                // The built string is the receiver of equals, so a null value compares without
                // error and simply skips the check.
                if ((new String(valueChars)).intern().equals(value)) {
                    LBSUtil.checkAMapCache(mContext);
                }
            }
        } else {
            LBSUtil.checkAMapCache(mContext);
        }

        CacheManager cacheManager = CacheManager.getInstance();
        // Unlike startLocation, this method does not mark the objects it reads as cached.
        LBSModel lbsModel = cacheManager.getLBSLocationAndReGeocodeFromCache(mLocationRequest.getCacheTimeInterval(), mLocationRequest.getReGeoLevel());
        LBSLocation location = lbsModel.getmLBSLocation();
        ReGeocodeResult reGeocodeResult = lbsModel.getmReGeocodeResult();
        // One tag string serves both log lines below.
        char[] tagChars = new char[29];
        tagChars[8] = (char) (0xffffb7e4 ^ 0xffffb78d);
        tagChars[12] = (char) (tagChars[8] ^ 7);
        tagChars[19] = (char) (tagChars[12] ^ 0x2d);
        tagChars[5] = (char) (tagChars[12] ^ 0xd);
        tagChars[24] = (char) (tagChars[19] ^ 0x2c);
        tagChars[21] = (char) (tagChars[8] ^ 0xd);
        tagChars[4] = (char) (tagChars[8] ^ 6);
        tagChars[6] = (char) (tagChars[5] ^ 2);
        tagChars[2] = (char) (tagChars[5] ^ 0x30);
        tagChars[7] = (char) (tagChars[2] ^ 0x27);
        tagChars[9] = (char) (tagChars[2] ^ 0x3c);
        tagChars[11] = (char) (tagChars[9] ^ 0x2e);
        tagChars[27] = (char) (tagChars[6] ^ 0xd);
        tagChars[26] = (char) (tagChars[7] ^ 1);
        tagChars[3] = (char) (tagChars[26] ^ 0x39);
        tagChars[28] = (char) (tagChars[24] ^ 0xa);
        tagChars[10] = (char) (tagChars[19] ^ 0x2d);
        tagChars[16] = (char) (tagChars[19] ^ 4);
        tagChars[0] = (char) (tagChars[3] ^ 0);
        tagChars[25] = (char) (tagChars[6] ^ 5);
        tagChars[18] = (char) (tagChars[4] ^ 0);
        tagChars[22] = (char) (tagChars[3] ^ 0x29);
        tagChars[23] = (char) (tagChars[4] ^ 0x22);
        tagChars[15] = (char) (tagChars[9] ^ 0xa);
        tagChars[17] = (char) (tagChars[12] ^ 0xb);
        tagChars[1] = (char) (tagChars[11] ^ 3);
        tagChars[13] = (char) (tagChars[3] ^ 0x28);
        tagChars[14] = (char) (tagChars[9] ^ 0x3d);
        tagChars[20] = (char) (tagChars[7] ^ 0x1b);
        String tag = (new String(tagChars)).intern();
        // Logs latitude, longitude and location time, each after its own label.
        if (location != null) {
            TraceLogger logger = LoggerFactory.getTraceLogger();
            char[] latitudeLabelChars = new char[26];
            latitudeLabelChars[5] = (char) (0x2d3f ^ 0x2d4c);
            latitudeLabelChars[7] = (char) (latitudeLabelChars[5] ^ 0x38);
            latitudeLabelChars[20] = (char) (latitudeLabelChars[7] ^ 0x67);
            latitudeLabelChars[19] = (char) (latitudeLabelChars[7] ^ 0x25);
            latitudeLabelChars[18] = (char) (latitudeLabelChars[20] ^ 0x43);
            latitudeLabelChars[4] = (char) (latitudeLabelChars[5] ^ 0x12);
            latitudeLabelChars[10] = (char) (latitudeLabelChars[18] ^ 0x18);
            latitudeLabelChars[15] = (char) (latitudeLabelChars[5] ^ 0x12);
            latitudeLabelChars[0] = (char) (latitudeLabelChars[20] ^ 0x4b);
            latitudeLabelChars[25] = (char) (latitudeLabelChars[19] ^ 0x53);
            latitudeLabelChars[12] = (char) (latitudeLabelChars[15] ^ 0x2d);
            latitudeLabelChars[17] = (char) (latitudeLabelChars[4] ^ 8);
            latitudeLabelChars[8] = (char) (latitudeLabelChars[7] ^ 0x25);
            latitudeLabelChars[9] = (char) (latitudeLabelChars[25] ^ 0x52);
            latitudeLabelChars[11] = (char) (latitudeLabelChars[9] ^ 1);
            latitudeLabelChars[2] = (char) (latitudeLabelChars[9] ^ 0x1b);
            latitudeLabelChars[14] = (char) (latitudeLabelChars[9] ^ 0xc);
            latitudeLabelChars[1] = (char) (latitudeLabelChars[18] ^ 0xa);
            latitudeLabelChars[3] = (char) (latitudeLabelChars[18] ^ 0x23);
            latitudeLabelChars[22] = (char) (latitudeLabelChars[14] ^ 0xf);
            latitudeLabelChars[23] = (char) (latitudeLabelChars[15] ^ 0);
            latitudeLabelChars[13] = (char) (latitudeLabelChars[9] ^ 0);
            latitudeLabelChars[24] = (char) (latitudeLabelChars[18] ^ 0x1b);
            latitudeLabelChars[6] = (char) (latitudeLabelChars[0] ^ 0x13);
            latitudeLabelChars[21] = (char) (latitudeLabelChars[4] ^ 0x41);
            latitudeLabelChars[16] = (char) (latitudeLabelChars[19] ^ 0x1a);
            String logContent = (new String(latitudeLabelChars)).intern() + location.getLatitude();
            char[] longitudeLabelChars = new char[5];
            longitudeLabelChars[1] = (char) (0x7aef ^ 0x7a83);
            longitudeLabelChars[3] = (char) (longitudeLabelChars[1] ^ 2);
            longitudeLabelChars[2] = (char) (longitudeLabelChars[1] ^ 3);
            longitudeLabelChars[4] = (char) (longitudeLabelChars[3] ^ 0x53);
            longitudeLabelChars[0] = (char) (longitudeLabelChars[2] ^ 0x43);
            logContent = logContent + (new String(longitudeLabelChars)).intern() + location.getLongitude();
            char[] timeLabelChars = new char[14];
            timeLabelChars[3] = (char) (0xffffe7ad ^ 0xffffe7ce);
            timeLabelChars[13] = (char) (timeLabelChars[3] ^ 0x5e);
            timeLabelChars[0] = (char) (timeLabelChars[3] ^ 0x4f);
            timeLabelChars[11] = (char) (timeLabelChars[3] ^ 0xe);
            timeLabelChars[12] = (char) (timeLabelChars[3] ^ 6);
            timeLabelChars[10] = (char) (timeLabelChars[0] ^ 0x45);
            timeLabelChars[9] = (char) (timeLabelChars[10] ^ 0x3d);
            timeLabelChars[1] = (char) (timeLabelChars[13] ^ 0x51);
            timeLabelChars[2] = (char) (timeLabelChars[13] ^ 0x52);
            timeLabelChars[7] = (char) (timeLabelChars[1] ^ 3);
            timeLabelChars[6] = (char) (timeLabelChars[7] ^ 6);
            timeLabelChars[5] = (char) (timeLabelChars[1] ^ 0x18);
            timeLabelChars[4] = (char) (timeLabelChars[10] ^ 8);
            timeLabelChars[8] = (char) (timeLabelChars[10] ^ 7);
            logContent = logContent + (new String(timeLabelChars)).intern() + location.getLocationtime();
            logger.info(tag, logContent);
        }

        // The cached address is only traced by its adcode; it is not returned.
        if (reGeocodeResult != null) {
            TraceLogger logger = LoggerFactory.getTraceLogger();
            char[] adcodeLabelChars = new char[29];
            adcodeLabelChars[22] = (char) (0xfffff256 ^ 0xfffff237);
            adcodeLabelChars[0] = (char) (adcodeLabelChars[22] ^ 6);
            adcodeLabelChars[16] = (char) (adcodeLabelChars[0] ^ 0x13);
            adcodeLabelChars[10] = (char) (adcodeLabelChars[16] ^ 3);
            adcodeLabelChars[3] = (char) (adcodeLabelChars[22] ^ 0x2d);
            adcodeLabelChars[20] = (char) (adcodeLabelChars[10] ^ 0x5b);
            adcodeLabelChars[25] = (char) (adcodeLabelChars[3] ^ 0x23);
            adcodeLabelChars[27] = (char) (adcodeLabelChars[0] ^ 2);
            adcodeLabelChars[18] = (char) (adcodeLabelChars[0] ^ 8);
            adcodeLabelChars[11] = (char) (adcodeLabelChars[0] ^ 9);
            adcodeLabelChars[17] = (char) (adcodeLabelChars[3] ^ 0x25);
            adcodeLabelChars[24] = (char) (adcodeLabelChars[22] ^ 2);
            adcodeLabelChars[5] = (char) (adcodeLabelChars[24] ^ 0x10);
            adcodeLabelChars[6] = (char) (adcodeLabelChars[16] ^ 0);
            adcodeLabelChars[7] = (char) (adcodeLabelChars[5] ^ 0x38);
            adcodeLabelChars[1] = (char) (adcodeLabelChars[17] ^ 0xc);
            adcodeLabelChars[9] = (char) (adcodeLabelChars[18] ^ 0);
            adcodeLabelChars[8] = (char) (adcodeLabelChars[5] ^ 0x1d);
            adcodeLabelChars[21] = (char) (adcodeLabelChars[8] ^ 0x4e);
            adcodeLabelChars[12] = (char) (adcodeLabelChars[8] ^ 0x22);
            adcodeLabelChars[14] = (char) (adcodeLabelChars[10] ^ 0x14);
            adcodeLabelChars[19] = (char) (adcodeLabelChars[16] ^ 0x1a);
            adcodeLabelChars[23] = (char) (adcodeLabelChars[19] ^ 0xa);
            adcodeLabelChars[26] = (char) (adcodeLabelChars[21] ^ 0x44);
            adcodeLabelChars[4] = (char) (adcodeLabelChars[3] ^ 0x2d);
            adcodeLabelChars[28] = (char) (adcodeLabelChars[14] ^ 0x5e);
            adcodeLabelChars[2] = (char) (adcodeLabelChars[28] ^ 0x49);
            adcodeLabelChars[15] = (char) (adcodeLabelChars[27] ^ 4);
            adcodeLabelChars[13] = (char) (adcodeLabelChars[3] ^ 0x23);
            logger.info(tag, (new String(adcodeLabelChars)).intern() + reGeocodeResult.getAdcode());
        }

        return location;
    }

    /**
     * Entry point. It reads the cached pair once, marks whatever it finds as cached, answers at
     * once when both halves are present, and otherwise picks a path by the low byte of the rule.
     */
    public void startLocation() {
        CacheManager cacheManager = CacheManager.getInstance();
        LBSModel lbsModel = cacheManager.getLBSLocationAndReGeocodeFromCache(mLocationRequest.getCacheTimeInterval(), mLocationRequest.getReGeoLevel());
        LBSLocation lastLocation = lbsModel.getmLBSLocation();
        ReGeocodeResult lastReGeocodeResult = lbsModel.getmReGeocodeResult();
        // The cache flags are set before any path runs, so every callback that hands out these
        // objects reports them as cached.
        if (lastLocation != null) {
            lastLocation.setCache(true);
        }

        if (lastReGeocodeResult != null) {
            lastReGeocodeResult.setFromCache(true);
        }

        // The full-cache check comes before the rule switch, so even an rpc-and-rpc rule is
        // answered from the cache when both halves exist within the cache interval.
        if (!getLocationAndReGeoFromCache(lastLocation, lastReGeocodeResult)) {
            // Only the low byte selects the path; a rule of 0x121 gives 0x21 = 33. Any value other
            // than 17, 33 and 18 falls to the full rpc path.
            switch (mResultParam.mRequestRule & 0xff) {
                case 17: //缓存定位点和逆地理
                    locationCacheAndReGeoCache(lastLocation);
                    break;
                case 33: //缓存定位点+逆地理rpc
                    locationCacheAndReGeoRpc(lastLocation);
                    break;
                case 18: //定位点rpc+逆地理缓存
                    locationRpcAndReGeocodeCache(lastLocation, lastReGeocodeResult);
                    break;
                case 34: //定位点和逆地理rpc
                default:
                    locationRpcAndReGeocodeRpc();
                    break;
            }
        }
    }

}
