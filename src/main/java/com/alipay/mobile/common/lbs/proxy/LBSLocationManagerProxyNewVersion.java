/*
 * Routes location requests from callers to a framework location service, which it finds through
 * the launcher's micro-application context, and adapts each caller listener to the service's own
 * callback type. A lazily created singleton holds the service reference and a map from caller
 * listeners to the wrappers they were registered with. The requestLocationUpdates and
 * doRequestLocationUpdates overloads fill in defaults and funnel into requestOnceLocation. The
 * continuous overloads funnel into requestContinueLocation, which records its wrapper so that
 * removeUpdatesContinuous can stop it later. Last-known lookups go to the service in the main
 * process and to a saved model read through LBSCommonUtil elsewhere. Log tags, log messages and
 * request map keys are assembled at run time from XOR-chained character arrays.
 */
package com.alipay.mobile.common.lbs.proxy;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.common.lbs.LBSCommonUtil;
import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.LBSLocationManagerService;
import com.alipay.mobile.framework.service.OnLBSLocationListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Meant to be used as one shared object obtained through newInstance. The constructor is private,
 * so no other class can create a second copy that would carry its own listener map and service
 * reference.
 */
public class LBSLocationManagerProxyNewVersion extends AbsLBSLocationManagerProxy {

    public static final String TAG = "LBSLocationManagerProxy";

    public boolean enable = true;

    /**
     * The field is volatile so the double-checked locking in newInstance is correct: a thread that
     * reads a non-null value outside the lock is guaranteed to see a fully constructed object.
     */
    public static volatile LBSLocationManagerProxyNewVersion instance;

    /**
     * Keys are caller listeners and values are the wrappers handed to the service. Only
     * requestContinueLocation adds entries, and only removeUpdatesContinuous removes them. HashMap
     * accepts a null key, so a null listener passed to a continuous request is stored like any
     * other.
     */
    public Map<LBSLocationListener, OnLBSLocationListener> listenerMap = new HashMap<LBSLocationListener, OnLBSLocationListener>();

    /**
     * Starts null and is filled by initManagerService. Every method that talks to the service
     * first calls initManagerService and then checks for null, because the lookup can fail and
     * leave the field unset.
     */
    public LBSLocationManagerService managerService;

    /**
     * Error code that requestOnceLocation hands to onLocationFailed when the calling process is
     * not the main process. The callback fires synchronously, before that method returns.
     */
    public static final int NON_MAIN_PROCESS = 1001;

    /**
     * 31 seconds, which is 31000 ms. It is the timeout used by every overload that takes none, and
     * it is one second longer than DEFAULT_LOCATION_INTERVAL.
     */
    public static final long LOCATION_TIME_OUT = TimeUnit.SECONDS.toMillis(31);

    /**
     * 30 seconds, which is 30000 ms. Through doRequestLocationUpdates it reaches
     * requestOnceLocation as the cache time interval, not as a repeat period.
     */
    public static final long DEFAULT_LOCATION_INTERVAL = TimeUnit.SECONDS.toMillis(30);

    /**
     * Address flag used by the requestLocationUpdates overloads that take no isNeedAddress
     * argument.
     */
    public static final boolean IS_NEED_ADDRESS = true;

    private LBSLocationManagerProxyNewVersion() {

    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static LBSLocationManagerProxyNewVersion newInstance() {
        if (instance == null) {
            synchronized (LBSLocationManagerProxyNewVersion.class) {
                if (instance == null) {
                    instance = new LBSLocationManagerProxyNewVersion();
                }
            }
        }
        return instance;
    }

    @Override
    public void requestLocationUpdates(LBSLocationListener listener, boolean isNeedAddress, Context context) {
        // Uses the default cache interval of 30000 ms, the default timeout of 31000 ms and a null
        // bizType. The call goes through the doRequestLocationUpdates chain and ends in a single
        // requestOnceLocation call.
        doRequestLocationUpdates(context, false, listener, DEFAULT_LOCATION_INTERVAL,
                LOCATION_TIME_OUT, isNeedAddress, null);

    }

    @Override
    public void requestLocationUpdates(Context context, boolean isNeedAddress, LBSLocationListener listener) {
        // Same defaults and path as the listener-first overload above; only the parameter order
        // differs.
        doRequestLocationUpdates(context, false, listener, DEFAULT_LOCATION_INTERVAL,
                LOCATION_TIME_OUT, isNeedAddress, null);

    }

    @Override
    public void requestLocationUpdatesContinuous(Context context, boolean isNeedAddress,
                                                 long intervalTime,float distanceFilter, LBSLocationListener listener) {
        // bizType falls back to the runtime class name of the listener. A null listener gives a
        // null bizType here instead of throwing, and the null listener is passed along unchanged.
        requestLocationUpdatesContinuous(context, isNeedAddress, intervalTime, distanceFilter, listener,
                null != listener ? listener.getClass().getName() : null);
    }

    @Override
    public void requestLocationUpdatesContinuous(Context context, boolean isNeedAddress,
                                                 long intervalTime, float distanceFilter, LBSLocationListener listener, String bizType) {
        // Adds needSpeed false and a one-character scenario built by continuousScenarioChars.
        // intern() returns the canonical String instance for that text.
        requestLocationUpdatesContinuous(context, isNeedAddress, intervalTime, distanceFilter, listener, bizType, false,
                new String(continuousScenarioChars((0x745c5e64 ^ 0x3dd4bcf1) - 47)).intern());
    }

    /**
     * 普通接口定位调用方式
     * @param listener
     * @param isNeedAddress
     * @param intervalTime
     * @param context
     */
    @Override
    public void requestLocationUpdates(LBSLocationListener listener, boolean isNeedAddress, long intervalTime, Context context) {
        // The caller's intervalTime replaces the 30000 ms default, but it still lands in
        // requestOnceLocation's cacheTimeInterval slot, with the 31000 ms timeout and a null
        // bizType.
        doRequestLocationUpdates(context, false, listener, intervalTime, LOCATION_TIME_OUT, isNeedAddress, null);
    }

    @Override
    public void removeUpdates(Context context, LBSLocationListener listener) {

    }

    @Override
    public void removeUpdatesContinuous(Context context, LBSLocationListener listener) {
        // The service lookup must come before the null check below. If the lookup fails, the
        // method returns early and leaves listenerMap untouched, so a later call made once the
        // service is available can still stop the request.
        initManagerService();
        // Each slot is derived from a slot assigned on an earlier line, starting from index 19,
        // which alone is computed from two constants. The order of these assignments must
        // therefore stay as it is: moving one above its source would read a zero char.
        char[] tagChars = new char[23];
        tagChars[19] = (char) (0x1bf3 ^ 0x1b81);
        tagChars[10] = (char) (tagChars[19] ^ 0x1c);
        tagChars[8] = (char) (tagChars[10] ^ 7);
        tagChars[3] = (char) (tagChars[19] ^ 0x3e);
        tagChars[16] = (char) (tagChars[3] ^ 0x29);
        tagChars[4] = (char) (tagChars[19] ^ 0x1d);
        tagChars[9] = (char) (tagChars[16] ^ 0xa);
        tagChars[1] = (char) (tagChars[19] ^ 0x30);
        tagChars[22] = (char) (tagChars[19] ^ 0xb);
        tagChars[11] = (char) (tagChars[4] ^ 0x22);
        tagChars[17] = (char) (tagChars[1] ^ 0x30);
        tagChars[13] = (char) (tagChars[3] ^ 0x22);
        tagChars[18] = (char) (tagChars[19] ^ 0x22);
        tagChars[7] = (char) (tagChars[17] ^ 6);
        tagChars[5] = (char) (tagChars[1] ^ 0x21);
        tagChars[6] = (char) (tagChars[22] ^ 0x18);
        tagChars[12] = (char) (tagChars[18] ^ 0x31);
        tagChars[21] = (char) (tagChars[5] ^ 0x1b);
        tagChars[14] = (char) (tagChars[12] ^ 0);
        tagChars[15] = (char) (tagChars[14] ^ 6);
        tagChars[0] = (char) (tagChars[15] ^ 0x2b);
        tagChars[2] = (char) (tagChars[21] ^ 0x2b);
        tagChars[20] = (char) (tagChars[0] ^ 0x23);
        String tag = new String(tagChars).intern();
        // No service is available. The method only logs and returns, and the listener stays
        // registered in listenerMap.
        if (managerService == null) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // The message array is filled the same way as the tag, starting from index 33, the
            // only slot computed from constants alone.
            char[] msgChars = new char[47];
            msgChars[33] = (char) (0x48d9 ^ 0x48bc);
            msgChars[1] = (char) (msgChars[33] ^ 0);
            msgChars[23] = (char) (msgChars[1] ^ 0x49);
            msgChars[36] = (char) (msgChars[1] ^ 0xc);
            msgChars[0] = (char) (msgChars[23] ^ 0x5e);
            msgChars[27] = (char) (msgChars[36] ^ 7);
            msgChars[10] = (char) (msgChars[33] ^ 0x11);
            msgChars[42] = (char) (msgChars[33] ^ 0x45);
            msgChars[28] = (char) (msgChars[10] ^ 0x15);
            msgChars[38] = (char) (msgChars[10] ^ 0x11);
            msgChars[46] = (char) (msgChars[23] ^ 0x40);
            msgChars[34] = (char) (msgChars[38] ^ 0x17);
            msgChars[41] = (char) (msgChars[28] ^ 0x5c);
            msgChars[26] = (char) (msgChars[42] ^ 0x41);
            msgChars[11] = (char) (msgChars[38] ^ 0);
            msgChars[21] = (char) (msgChars[42] ^ 0x55);
            msgChars[25] = (char) (msgChars[46] ^ 1);
            msgChars[40] = (char) (msgChars[25] ^ 0x50);
            msgChars[29] = (char) (msgChars[34] ^ 0x15);
            msgChars[3] = (char) (msgChars[23] ^ 0x43);
            msgChars[7] = (char) (msgChars[3] ^ 0x1f);
            msgChars[16] = (char) (msgChars[42] ^ 0x54);
            msgChars[35] = (char) (msgChars[21] ^ 3);
            msgChars[9] = (char) (msgChars[16] ^ 0x15);
            msgChars[24] = (char) (msgChars[25] ^ 0x4d);
            msgChars[43] = (char) (msgChars[41] ^ 0x53);
            msgChars[39] = (char) (msgChars[46] ^ 0x4c);
            msgChars[6] = (char) (msgChars[43] ^ 0x3b);
            msgChars[20] = (char) (msgChars[24] ^ 0x4f);
            msgChars[44] = (char) (msgChars[11] ^ 0x10);
            msgChars[17] = (char) (msgChars[26] ^ 8);
            msgChars[22] = (char) (msgChars[46] ^ 0x1f);
            msgChars[18] = (char) (msgChars[1] ^ 0xb);
            msgChars[2] = (char) (msgChars[16] ^ 0x19);
            msgChars[13] = (char) (msgChars[11] ^ 0x26);
            msgChars[37] = (char) (msgChars[2] ^ 0xe);
            msgChars[4] = (char) (msgChars[13] ^ 0x35);
            msgChars[31] = (char) (msgChars[17] ^ 0x1b);
            msgChars[5] = (char) (msgChars[31] ^ 0x17);
            msgChars[14] = (char) (msgChars[18] ^ 1);
            msgChars[12] = (char) (msgChars[36] ^ 0x1a);
            msgChars[15] = (char) (msgChars[40] ^ 0x53);
            msgChars[19] = (char) (msgChars[36] ^ 0x1c);
            msgChars[30] = (char) (msgChars[24] ^ 0x45);
            msgChars[45] = (char) (msgChars[17] ^ 5);
            msgChars[32] = (char) (msgChars[35] ^ 0x25);
            msgChars[8] = (char) (msgChars[11] ^ 1);
            traceLogger.info(tag, new String(msgChars).intern());
            return;
        }
        // The lookup relies on the listener's equals and hashCode. The wrapper passed to
        // stopLocation must be the same object that was given to locationWithRequest, which is why
        // the map keeps it. A listener used only in once requests never has an entry, so it falls
        // through to the log below.
        if (listenerMap != null && listenerMap.containsKey(listener)) {
            managerService.stopLocation(listenerMap.get(listener));
            // Removal comes after get has fetched the wrapper. Removing first would make get
            // return null, and null would then be passed to stopLocation.
            listenerMap.remove(listener);
            return;
        }
        // The listener is unknown to the map. The method logs a 60-character message seeded from
        // index 42 and makes no service call.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] msgChars = new char[60];
        msgChars[42] = (char) (0xfffff107 ^ 0xfffff16b);
        msgChars[41] = (char) (msgChars[42] ^ 0x19);
        msgChars[24] = (char) (msgChars[42] ^ 0x4c);
        msgChars[7] = (char) (msgChars[42] ^ 0x1c);
        msgChars[25] = (char) (msgChars[24] ^ 0x4c);
        msgChars[26] = (char) (msgChars[7] ^ 0x19);
        msgChars[39] = (char) (msgChars[41] ^ 0x55);
        msgChars[47] = (char) (msgChars[39] ^ 0);
        msgChars[20] = (char) (msgChars[41] ^ 0x1a);
        msgChars[6] = (char) (msgChars[7] ^ 0x25);
        msgChars[5] = (char) (msgChars[6] ^ 0x30);
        msgChars[16] = (char) (msgChars[6] ^ 0x21);
        msgChars[9] = (char) (msgChars[20] ^ 0xe);
        msgChars[36] = (char) (msgChars[7] ^ 0x50);
        msgChars[15] = (char) (msgChars[16] ^ 0x1a);
        msgChars[17] = (char) (msgChars[15] ^ 7);
        msgChars[35] = (char) (msgChars[26] ^ 0x19);
        msgChars[21] = (char) (msgChars[35] ^ 5);
        msgChars[51] = (char) (msgChars[25] ^ 0x4c);
        msgChars[14] = (char) (msgChars[36] ^ 0x4f);
        msgChars[13] = (char) (msgChars[41] ^ 0x36);
        msgChars[27] = (char) (msgChars[7] ^ 3);
        msgChars[8] = (char) (msgChars[17] ^ 0xd);
        msgChars[48] = (char) (msgChars[5] ^ 0xb);
        msgChars[2] = (char) (msgChars[51] ^ 0x4d);
        msgChars[0] = (char) (msgChars[6] ^ 0x27);
        msgChars[53] = (char) (msgChars[51] ^ 0x4f);
        msgChars[50] = (char) (msgChars[53] ^ 0x1b);
        msgChars[38] = (char) (msgChars[41] ^ 0x48);
        msgChars[40] = (char) (msgChars[41] ^ 0x1b);
        msgChars[55] = (char) (msgChars[21] ^ 1);
        msgChars[46] = (char) (msgChars[51] ^ 0x5c);
        msgChars[4] = (char) (msgChars[0] ^ 4);
        msgChars[52] = (char) (msgChars[36] ^ 0x43);
        msgChars[22] = (char) (msgChars[48] ^ 0x1d);
        msgChars[58] = (char) (msgChars[5] ^ 0xb);
        msgChars[54] = (char) (msgChars[27] ^ 0x1d);
        msgChars[57] = (char) (msgChars[14] ^ 6);
        msgChars[37] = (char) (msgChars[48] ^ 0x53);
        msgChars[30] = (char) (msgChars[25] ^ 2);
        msgChars[1] = (char) (msgChars[54] ^ 0xb);
        msgChars[18] = (char) (msgChars[39] ^ 0x4e);
        msgChars[10] = (char) (msgChars[40] ^ 0x1a);
        msgChars[59] = (char) (msgChars[21] ^ 6);
        msgChars[32] = (char) (msgChars[52] ^ 0x11);
        msgChars[29] = (char) (msgChars[48] ^ 0xb);
        msgChars[12] = (char) (msgChars[9] ^ 0x12);
        msgChars[3] = (char) (msgChars[54] ^ 1);
        msgChars[43] = (char) (msgChars[4] ^ 0x1a);
        msgChars[33] = (char) (msgChars[22] ^ 0x3e);
        msgChars[44] = (char) (msgChars[33] ^ 0x6d);
        msgChars[31] = (char) (msgChars[4] ^ 0x13);
        msgChars[11] = (char) (msgChars[43] ^ 9);
        msgChars[34] = (char) (msgChars[47] ^ 0x41);
        msgChars[23] = (char) (msgChars[10] ^ 0x58);
        msgChars[49] = (char) (msgChars[1] ^ 0xa);
        msgChars[45] = (char) (msgChars[26] ^ 0x15);
        msgChars[28] = (char) (msgChars[58] ^ 0x1a);
        msgChars[19] = (char) (msgChars[17] ^ 0x1c);
        msgChars[56] = (char) (msgChars[36] ^ 0x41);
        traceLogger.info(tag, new String(msgChars).intern());
    }

    /**
     * 持续定位调用方式
     * @param context
     * @param isNeedAddress
     * @param intervalTime
     * @param distanceFilter
     * @param listener
     * @param bizType
     * @param needSpeed
     * @param scenario
     */
    @Override
    public void requestLocationUpdatesContinuous(Context context, boolean isNeedAddress, long intervalTime,
                                                    float distanceFilter, LBSLocationListener listener, String bizType,
                                                    boolean needSpeed, String scenario) {

        // Only reorders the arguments into requestContinueLocation's signature. Nothing is
        // validated or defaulted here.
        requestContinueLocation(context, listener, bizType, scenario, intervalTime, distanceFilter, isNeedAddress, needSpeed);

    }

    /**
     * 单次定位，完整参数
     * @param context
     * @param listener
     * @param bizType
     * @param scenario
     * @param cacheTimeInterval 缓存time毫秒
     * @param timeOut 超时时间毫秒
     * @param isNeedAddress
     * @param needSpeed
     * @param isHighAccuracy
     * @param enableSDKNetWorkLocation
     * @param needting
     */
    @Override
    public void requestOnceLocation(Context context, LBSLocationListener listener, String bizType, String scenario,
                                    long cacheTimeInterval, long timeOut, boolean isNeedAddress, boolean needSpeed,
                                    boolean isHighAccuracy, boolean enableSDKNetWorkLocation, boolean needting) {

        // The tag comes from a helper called with a constant int expression as its seed. The same
        // seed always yields the same tag.
        String tag = new String(onceLocationTagChars((0x47591173 ^ 0x36f06f66) - 42)).intern();

        // With a null listener there is nothing to report results to, so the method logs and
        // returns before any process check or service work.
        if (null == listener) {
            LoggerFactory.getTraceLogger().info(tag,
                    new String(nullListenerMessageChars(956561539 - 689334382 + 81)).intern());
            return;
        }
        // A null context is only logged, and execution continues. Nothing later in this method
        // reads context.
        if (null == context) {
            LoggerFactory.getTraceLogger().info(tag,
                    new String(nullContextMessageChars((0x41e70e7b ^ 0x4c705bcc) + 100)).intern());
        }
        // Outside the main process, the listener receives NON_MAIN_PROCESS (1001) synchronously, a
        // message is logged, and no service lookup is attempted.
        if (!LoggerFactory.getProcessInfo().isMainProcess()) {
            listener.onLocationFailed(NON_MAIN_PROCESS);
            LoggerFactory.getTraceLogger().info(tag,
                    new String(notMainProcessMessageChars(64727839 - -1650465487 - 124)).intern());
            return;
        }

        // The service lookup happens only after the early checks. If it still yields null, the
        // method logs and returns without calling the listener, so the caller gets no callback at
        // all in this case.
        initManagerService();
        if (managerService == null) {
            LoggerFactory.getTraceLogger().info(tag,
                    new String(noServiceMessageChars(1436874505 - 57723018 - 74)).intern());
            return;
        }
        // Every once request copies the caller's accuracy, cache, timeout, address, bizType and
        // speed settings into a fresh LBSLocationRequest.
        LBSLocationRequest request = new LBSLocationRequest();
        request.setIsHighAccuracy(isHighAccuracy);
        request.setCacheTimeInterval(cacheTimeInterval);
        request.setTimeOut(timeOut);
        request.setNeedAddress(isNeedAddress);
        request.setBizType(bizType);
        request.setNeedSpeed(needSpeed);
        // The re-geocoding level is fixed at 10 for every once request. requestContinueLocation
        // does not set it.
        request.setReGeoLevel(10);
        // Extra info carries the scenario only when it is present. The SDK-network and needting
        // flags are always added, autoboxed to Boolean.
        Map<String, Object> map = new HashMap<String, Object>();
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the scenario key out of
        // the map.
        if (!TextUtils.isEmpty(scenario)) {
            map.put(new String(scenarioKeyChars(63 - 936240397 ^ 0xa5245156)).intern(), scenario);
        }
        map.put(new String(sdkNetworkLocationKeyChars(1622757262 - 1591232015 + 78)).intern(), enableSDKNetWorkLocation);
        map.put(new String(needtingKeyChars((0x4e725719 ^ 0x6becf965) - 20)).intern(), needting);
        request.setExtraInfo(map);

        // Each call creates a new wrapper that is not stored in listenerMap.
        // removeUpdatesContinuous therefore has no entry with which to stop a once request.
        managerService.locationWithRequest(request, initOnLBSLocationListener(listener));

    }

    /**
     * 持续定位调用
     * @param context
     * @param listener
     * @param bizType
     * @param scenario
     * @param intervalTime
     * @param distanceFilter
     * @param isHighAccuracy
     * @param needSpeed
     */
    @Override
    public void requestContinueLocation(Context context, LBSLocationListener listener, String bizType, String scenario,
                                        long intervalTime, float distanceFilter, boolean isHighAccuracy,
                                        boolean needSpeed) {

        // Same order as removeUpdatesContinuous: look the service up first, then build the tag,
        // then check for null.
        initManagerService();
        // The tag is built outward from index 20, and each later slot reads a slot already set.
        // The sequence cannot be reordered.
        char[] tagChars = new char[23];
        tagChars[20] = (char) (0xffffb3ca ^ 0xffffb3a5);
        tagChars[15] = (char) (tagChars[20] ^ 8);
        tagChars[7] = (char) (tagChars[20] ^ 0x1b);
        tagChars[17] = (char) (tagChars[15] ^ 0x15);
        tagChars[0] = (char) (tagChars[20] ^ 0x23);
        tagChars[16] = (char) (tagChars[0] ^ 0x29);
        tagChars[18] = (char) (tagChars[0] ^ 0x1c);
        tagChars[12] = (char) (tagChars[16] ^ 4);
        tagChars[2] = (char) (tagChars[7] ^ 0x27);
        tagChars[9] = (char) (tagChars[17] ^ 0x1d);
        tagChars[11] = (char) (tagChars[7] ^ 0x39);
        tagChars[14] = (char) (tagChars[9] ^ 0xe);
        tagChars[21] = (char) (tagChars[16] ^ 0x1d);
        tagChars[13] = (char) (tagChars[2] ^ 0x3d);
        tagChars[3] = (char) (tagChars[7] ^ 0x38);
        tagChars[19] = (char) (tagChars[9] ^ 0x1d);
        tagChars[8] = (char) (tagChars[0] ^ 0x25);
        tagChars[1] = (char) (tagChars[13] ^ 0x2c);
        tagChars[6] = (char) (tagChars[8] ^ 8);
        tagChars[5] = (char) (tagChars[19] ^ 0x11);
        tagChars[22] = (char) (tagChars[9] ^ 0x16);
        tagChars[10] = (char) (tagChars[15] ^ 9);
        tagChars[4] = (char) (tagChars[10] ^ 1);
        String tag = new String(tagChars).intern();
        // With no service the method returns before touching listenerMap, so a failed registration
        // leaves nothing for removeUpdatesContinuous to find.
        if (managerService == null) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // The 47-character message is seeded from index 12 and chained like the tag.
            char[] msgChars = new char[47];
            msgChars[12] = (char) (0x4f89 ^ 0x4fe7);
            msgChars[8] = (char) (msgChars[12] ^ 1);
            msgChars[2] = (char) (msgChars[8] ^ 0x1e);
            msgChars[9] = (char) (msgChars[8] ^ 1);
            msgChars[13] = (char) (msgChars[12] ^ 0x1b);
            msgChars[34] = (char) (msgChars[2] ^ 3);
            msgChars[19] = (char) (msgChars[12] ^ 0x1a);
            msgChars[23] = (char) (msgChars[34] ^ 0x5e);
            msgChars[24] = (char) (msgChars[13] ^ 0x55);
            msgChars[31] = (char) (msgChars[24] ^ 0x52);
            msgChars[46] = (char) (msgChars[2] ^ 0x1d);
            msgChars[7] = (char) (msgChars[34] ^ 0x31);
            msgChars[5] = (char) (msgChars[23] ^ 0x5f);
            msgChars[32] = (char) (msgChars[2] ^ 0x22);
            msgChars[4] = (char) (msgChars[24] ^ 0x45);
            msgChars[18] = (char) (msgChars[12] ^ 0xf);
            msgChars[30] = (char) (msgChars[2] ^ 0x14);
            msgChars[11] = (char) (msgChars[23] ^ 0x45);
            msgChars[6] = (char) (msgChars[11] ^ 0x1d);
            msgChars[21] = (char) (msgChars[19] ^ 0x1b);
            msgChars[37] = (char) (msgChars[23] ^ 0x4f);
            msgChars[40] = (char) (msgChars[13] ^ 0x48);
            msgChars[17] = (char) (msgChars[34] ^ 0x11);
            msgChars[1] = (char) (msgChars[7] ^ 0x26);
            msgChars[3] = (char) (msgChars[37] ^ 0x16);
            msgChars[43] = (char) (msgChars[9] ^ 0);
            msgChars[42] = (char) (msgChars[40] ^ 0x1d);
            msgChars[35] = (char) (msgChars[31] ^ 4);
            msgChars[26] = (char) (msgChars[3] ^ 0x14);
            msgChars[41] = (char) (msgChars[46] ^ 0x51);
            msgChars[20] = (char) (msgChars[19] ^ 0x1d);
            msgChars[36] = (char) (msgChars[21] ^ 6);
            msgChars[27] = (char) (msgChars[42] ^ 0x4e);
            msgChars[22] = (char) (msgChars[13] ^ 0x1b);
            msgChars[10] = (char) (msgChars[17] ^ 0x17);
            msgChars[0] = (char) (msgChars[27] ^ 0x1c);
            msgChars[39] = (char) (msgChars[23] ^ 0xc);
            msgChars[29] = (char) (msgChars[22] ^ 9);
            msgChars[14] = (char) (msgChars[42] ^ 0x45);
            msgChars[28] = (char) (msgChars[18] ^ 0);
            msgChars[45] = (char) (msgChars[20] ^ 5);
            msgChars[33] = (char) (msgChars[5] ^ 0x16);
            msgChars[44] = (char) (msgChars[11] ^ 0x1c);
            msgChars[16] = (char) (msgChars[3] ^ 0x1a);
            msgChars[15] = (char) (msgChars[2] ^ 0x3d);
            msgChars[25] = (char) (msgChars[18] ^ 0xc);
            msgChars[38] = (char) (msgChars[16] ^ 0xa);
            traceLogger.info(tag, new String(msgChars).intern());
            return;
        }
        // A null context is only logged, and the request is still built and sent, since context is
        // not used further.
        if (null == context) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // The 40-character message is seeded from index 20.
            char[] msgChars = new char[40];
            msgChars[20] = (char) (0xffff9820 ^ 0xffff9849);
            msgChars[18] = (char) (msgChars[20] ^ 8);
            msgChars[16] = (char) (msgChars[18] ^ 0xe);
            msgChars[8] = (char) (msgChars[18] ^ 0xe);
            msgChars[13] = (char) (msgChars[8] ^ 0x1a);
            msgChars[32] = (char) (msgChars[16] ^ 0x4f);
            msgChars[10] = (char) (msgChars[20] ^ 0x1d);
            msgChars[37] = (char) (msgChars[32] ^ 0x55);
            msgChars[14] = (char) (msgChars[16] ^ 0xa);
            msgChars[38] = (char) (msgChars[8] ^ 3);
            msgChars[33] = (char) (msgChars[18] ^ 0x5c);
            msgChars[36] = (char) (msgChars[32] ^ 0x4e);
            msgChars[7] = (char) (msgChars[32] ^ 0x63);
            msgChars[21] = (char) (msgChars[36] ^ 1);
            msgChars[17] = (char) (msgChars[13] ^ 0x16);
            msgChars[31] = (char) (msgChars[10] ^ 0);
            msgChars[28] = (char) (msgChars[14] ^ 0x11);
            msgChars[34] = (char) (msgChars[32] ^ 0x1d);
            msgChars[39] = (char) (msgChars[20] ^ 5);
            msgChars[24] = (char) (msgChars[13] ^ 0x55);
            msgChars[12] = (char) (msgChars[33] ^ 0x53);
            msgChars[23] = (char) (msgChars[24] ^ 0xc);
            msgChars[25] = (char) (msgChars[18] ^ 2);
            msgChars[15] = (char) (msgChars[10] ^ 0x38);
            msgChars[35] = (char) (msgChars[31] ^ 0x54);
            msgChars[2] = (char) (msgChars[34] ^ 0x4c);
            msgChars[9] = (char) (msgChars[25] ^ 0xd);
            msgChars[27] = (char) (msgChars[36] ^ 0);
            msgChars[4] = (char) (msgChars[8] ^ 0xa);
            msgChars[1] = (char) (msgChars[16] ^ 0xa);
            msgChars[6] = (char) (msgChars[10] ^ 0);
            msgChars[0] = (char) (msgChars[36] ^ 0x1c);
            msgChars[11] = (char) (msgChars[28] ^ 0x1d);
            msgChars[29] = (char) (msgChars[12] ^ 0xb);
            msgChars[3] = (char) (msgChars[28] ^ 1);
            msgChars[19] = (char) (msgChars[38] ^ 0x18);
            msgChars[30] = (char) (msgChars[15] ^ 0x34);
            msgChars[5] = (char) (msgChars[7] ^ 0x30);
            msgChars[26] = (char) (msgChars[36] ^ 1);
            msgChars[22] = (char) (msgChars[31] ^ 0x1a);
            traceLogger.info(tag, new String(msgChars).intern());
        }

        // setOnceLocation(false) marks the request as continuous, and the callback interval comes
        // from intervalTime. Unlike requestOnceLocation, no timeout, cache interval, address flag
        // or re-geocoding level is set.
        LBSLocationRequest request = new LBSLocationRequest();
        request.setOnceLocation(false);
        request.setIsHighAccuracy(isHighAccuracy);
        request.setCallbackInterval(intervalTime);
        request.setBizType(bizType);
        request.setNeedSpeed(needSpeed);
        Map<String, Object> map = new HashMap<String, Object>();
        // The 4-character scenario key is built inline from index 0 and added only when the
        // scenario is neither null nor empty.
        if (!TextUtils.isEmpty(scenario)) {
            char[] scenarioKey = new char[4];
            scenarioKey[0] = (char) (0x7671 ^ 0x7638);
            scenarioKey[1] = (char) (scenarioKey[0] ^ 0x1a);
            scenarioKey[2] = (char) (scenarioKey[1] ^ 0x1b);
            scenarioKey[3] = (char) (scenarioKey[1] ^ 0x66);
            map.put(new String(scenarioKey).intern(), scenario);
        }
        // The 12-character key is seeded from index 9. The distance filter is always added,
        // autoboxed to Float, even when it is zero.
        char[] distanceFilterKey = new char[12];
        distanceFilterKey[9] = (char) (0x1efa ^ 0x1eb4);
        distanceFilterKey[6] = (char) (distanceFilterKey[9] ^ 0x1d);
        distanceFilterKey[7] = (char) (distanceFilterKey[9] ^ 0x1a);
        distanceFilterKey[3] = (char) (distanceFilterKey[7] ^ 0xb);
        distanceFilterKey[5] = (char) (distanceFilterKey[3] ^ 0x16);
        distanceFilterKey[4] = (char) (distanceFilterKey[3] ^ 0x1b);
        distanceFilterKey[0] = (char) (distanceFilterKey[6] ^ 0x1e);
        distanceFilterKey[1] = (char) (distanceFilterKey[0] ^ 4);
        distanceFilterKey[10] = (char) (distanceFilterKey[6] ^ 0x10);
        distanceFilterKey[11] = (char) (distanceFilterKey[3] ^ 0x1a);
        distanceFilterKey[8] = (char) (distanceFilterKey[9] ^ 0xf);
        distanceFilterKey[2] = (char) (distanceFilterKey[11] ^ 0xb);
        map.put(new String(distanceFilterKey).intern(), distanceFilter);
        request.setExtraInfo(map);
        // One wrapper is created, stored, and passed to the service. It is stored before
        // locationWithRequest runs. Registering the same listener again replaces the earlier
        // wrapper in the map, so only the latest wrapper can then be passed to stopLocation.
        OnLBSLocationListener onLbsListener = initOnLBSLocationListener(listener);
        listenerMap.put(listener, onLbsListener);
        managerService.locationWithRequest(request, onLbsListener);
    }

    @Override
    public void doRequestLocationUpdates(Context context, boolean fromsdk, LBSLocationListener listener,
                                         long locationInterval, long timeout, boolean isNeedAddress,
                                         String bizType) {
        // Fills isHighAccuracy with false and builds a one-character default scenario before
        // delegating to the nine-argument overload.
        doRequestLocationUpdates(context, fromsdk, listener, locationInterval, timeout, isNeedAddress,
                                    bizType, false, new String(defaultScenarioChars(-79 - 824263895 ^ 0xf446905a)).intern());
    }

    /**
     * 非持续定位
     * @param context
     * @param fromsdk
     * @param listener
     * @param locationInterval
     * @param timeout
     * @param isNeedAddress
     * @param bizType
     * @param isHighAccuracy
     * @param scenario
     */
    @Override
    public void doRequestLocationUpdates(Context context, boolean fromsdk, LBSLocationListener listener,
                                            long locationInterval, long timeout, boolean isNeedAddress,
                                            String bizType, boolean isHighAccuracy, String scenario) {
        // Adds needLocalServer false and delegates to the ten-argument overload.
        doRequestLocationUpdates(context, fromsdk, listener, locationInterval, timeout, isNeedAddress,
                                    bizType, isHighAccuracy, scenario, false);
    }

    @Override
    public void doRequestLocationUpdates(Context context, boolean fromsdk, LBSLocationListener listener,
                                            long locationInterval, long timeout, boolean isNeedAddress,
                                            String bizType, boolean isHighAccuracy, String scenario, boolean needLocalServer) {
        // Maps the arguments positionally onto requestOnceLocation: locationInterval becomes
        // cacheTimeInterval, timeout passes through unchanged, and the trailing false fills
        // needting.
        requestOnceLocation(context, listener, bizType, scenario, locationInterval, timeout, isNeedAddress,
                            isHighAccuracy, fromsdk, needLocalServer, false);
    }

    /**
     * Adapts a caller listener to the service callback type by forwarding both callbacks. The null
     * checks turn callbacks into no-ops when the listener is null, which requestContinueLocation
     * allows.
     */
    public OnLBSLocationListener initOnLBSLocationListener(final LBSLocationListener listener) {
        return new OnLBSLocationListener() {

            @Override
            public void onLocationUpdate(LBSLocation location) {
                if (null != listener) {
                    listener.onLocationUpdate(location);
                }
            }

            @Override
            public void onLocationFailed(int errorCode) {
                if (null != listener) {
                    listener.onLocationFailed(errorCode);
                }
            }
        };
    }

    /**
     * The lookup key is the interface's class name. Once a non-null service is found it is kept
     * for good; while the lookup returns null, every call tries again.
     */
    public void initManagerService() {
        if (managerService == null) {
            managerService = (LBSLocationManagerService) LauncherApplicationAgent.getInstance()
                    .getMicroApplicationContext().findServiceByInterface(LBSLocationManagerService.class.getName());
        }
    }

    /**
     * Rebuilds an LBSLocation from string fields saved through LBSCommonUtil. It returns null when
     * context is null, when a coordinate is missing, or when parsing fails.
     */
    @Override
    public LBSLocation getLocationFromSp(Context context) {
        if(context == null) {
            return null;
        }
        LBSCommonUtil.LocationSpModel model = LBSCommonUtil.getLocationSpModel(context);
        // Both coordinates must be non-empty. For example, latitude "30.5" with an empty longitude
        // skips the block and returns null.
        if (!TextUtils.isEmpty(model.latitude) && !TextUtils.isEmpty(model.longitude)) {
            // Throwable is caught, so a malformed number such as "abc", which makes
            // Double.parseDouble throw NumberFormatException, ends in an error log and a null
            // result instead of a crash.
            try {
                LBSLocation la = new LBSLocation();
                la.setLatitude(Double.parseDouble(model.latitude));
                la.setLongitude(Double.parseDouble(model.longitude));
                la.setLocalTime(model.localTime);
                la.setLocationtime(model.locationTime);
                // Accuracy is optional. When the saved text is empty, the field keeps
                // LBSLocation's own initial value.
                if (!TextUtils.isEmpty(model.accuracy)) {
                    la.setAccuracy(Float.parseFloat(model.accuracy));
                }
                return la;
            } catch (Throwable e) {
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                // The tag is seeded from index 20 and the 21-character message from index 12. Both
                // are logged at error level, and then control falls through to return null.
                char[] tagChars = new char[23];
                tagChars[20] = (char) (0xffff9a99 ^ 0xffff9af6);
                tagChars[17] = (char) (tagChars[20] ^ 0x1d);
                tagChars[0] = (char) (tagChars[17] ^ 0x3e);
                tagChars[4] = (char) (tagChars[20] ^ 0);
                tagChars[16] = (char) (tagChars[4] ^ 0xa);
                tagChars[5] = (char) (tagChars[17] ^ 0x11);
                tagChars[15] = (char) (tagChars[4] ^ 8);
                tagChars[13] = (char) (tagChars[20] ^ 1);
                tagChars[1] = (char) (tagChars[15] ^ 0x25);
                tagChars[2] = (char) (tagChars[17] ^ 0x21);
                tagChars[10] = (char) (tagChars[1] ^ 0x2c);
                tagChars[22] = (char) (tagChars[16] ^ 0x1c);
                tagChars[7] = (char) (tagChars[13] ^ 0x1a);
                tagChars[3] = (char) (tagChars[4] ^ 0x23);
                tagChars[12] = (char) (tagChars[0] ^ 0x2d);
                tagChars[6] = (char) (tagChars[10] ^ 0xf);
                tagChars[14] = (char) (tagChars[16] ^ 4);
                tagChars[18] = (char) (tagChars[12] ^ 0x31);
                tagChars[11] = (char) (tagChars[22] ^ 0x34);
                tagChars[21] = (char) (tagChars[15] ^ 0x1f);
                tagChars[8] = (char) (tagChars[16] ^ 0xc);
                tagChars[19] = (char) (tagChars[6] ^ 0x13);
                tagChars[9] = (char) (tagChars[10] ^ 1);
                String tag = new String(tagChars).intern();
                char[] msgChars = new char[21];
                msgChars[12] = (char) (0xfffffd6f ^ 0xfffffd2a);
                msgChars[4] = (char) (msgChars[12] ^ 0x20);
                msgChars[15] = (char) (msgChars[12] ^ 0x20);
                msgChars[17] = (char) (msgChars[15] ^ 0x11);
                msgChars[3] = (char) (msgChars[17] ^ 0x16);
                msgChars[20] = (char) (msgChars[4] ^ 0xb);
                msgChars[14] = (char) (msgChars[15] ^ 6);
                msgChars[10] = (char) (msgChars[12] ^ 0x24);
                msgChars[0] = (char) (msgChars[3] ^ 0xc);
                msgChars[2] = (char) (msgChars[0] ^ 3);
                msgChars[5] = (char) (msgChars[2] ^ 0x1f);
                msgChars[9] = (char) (msgChars[20] ^ 3);
                msgChars[19] = (char) (msgChars[15] ^ 0xa);
                msgChars[6] = (char) (msgChars[10] ^ 0x27);
                msgChars[1] = (char) (msgChars[12] ^ 0x30);
                msgChars[7] = (char) (msgChars[2] ^ 2);
                msgChars[16] = (char) (msgChars[15] ^ 0x15);
                msgChars[11] = (char) (msgChars[20] ^ 0x1a);
                msgChars[13] = (char) (msgChars[1] ^ 0xd);
                msgChars[18] = (char) (msgChars[7] ^ 6);
                msgChars[8] = (char) (msgChars[1] ^ 7);
                traceLogger.error(tag, new String(msgChars).intern());
            }
        }
        // Reached when no usable coordinates were saved or when parsing failed.
        return null;
    }

    /**
     * 获取上次获取到的地址信息
     */
    @Override
    public LBSLocation getLastKnownLocation(Context context) {
        // Passes a null request. On the non-main path filterLastKnownLocation receives null, and
        // in the main process the service does.
        return getLastKnownLocation(context, null);
    }

    /**
     * 获取设备最后一次的定位信息
     * @param request 请求参数
     */
    @Override
    public LBSLocation getLastKnownLocation(Context context, LBSLocationRequest request) {
        // Whether the process is the main one decides the source: the saved model outside it, the
        // service inside it.
        boolean mainProcess = LoggerFactory.getProcessInfo().isMainProcess();
        char[] tagChars = new char[23];
        tagChars[5] = (char) (0x2bf7 ^ 0x2b94);
        tagChars[4] = (char) (tagChars[5] ^ 0xc);
        tagChars[13] = (char) (tagChars[5] ^ 0xd);
        tagChars[7] = (char) (tagChars[4] ^ 0x1b);
        tagChars[12] = (char) (tagChars[7] ^ 0x15);
        tagChars[18] = (char) (tagChars[7] ^ 0x24);
        tagChars[20] = (char) (tagChars[5] ^ 0xc);
        tagChars[15] = (char) (tagChars[20] ^ 8);
        tagChars[0] = (char) (tagChars[18] ^ 0x1c);
        tagChars[17] = (char) (tagChars[7] ^ 6);
        tagChars[14] = (char) (tagChars[13] ^ 0xf);
        tagChars[19] = (char) (tagChars[5] ^ 0x11);
        tagChars[1] = (char) (tagChars[0] ^ 0xe);
        tagChars[3] = (char) (tagChars[19] ^ 0x3e);
        tagChars[6] = (char) (tagChars[13] ^ 0xf);
        tagChars[10] = (char) (tagChars[19] ^ 0x1c);
        tagChars[11] = (char) (tagChars[19] ^ 0x3f);
        tagChars[22] = (char) (tagChars[7] ^ 0xd);
        tagChars[16] = (char) (tagChars[22] ^ 0x1c);
        tagChars[21] = (char) (tagChars[6] ^ 0x19);
        tagChars[2] = (char) (tagChars[16] ^ 0x36);
        tagChars[9] = (char) (tagChars[2] ^ 0x3c);
        tagChars[8] = (char) (tagChars[19] ^ 0x1b);
        String tag = new String(tagChars).intern();
        // Outside the main process, the method logs, then passes the saved location through
        // LBSCommonUtil.filterLastKnownLocation together with the request. A null from
        // getLocationFromSp is handed to the filter unchanged.
        if (!mainProcess) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] msgChars = new char[37];
            // The 37-character message is seeded from index 19.
            msgChars[19] = (char) (0xffff9e2a ^ 0xffff9e44);
            msgChars[26] = (char) (msgChars[19] ^ 3);
            msgChars[5] = (char) (msgChars[26] ^ 0x1e);
            msgChars[6] = (char) (msgChars[19] ^ 0x1a);
            msgChars[9] = (char) (msgChars[5] ^ 0x1c);
            msgChars[27] = (char) (msgChars[19] ^ 0xf);
            msgChars[35] = (char) (msgChars[6] ^ 7);
            msgChars[3] = (char) (msgChars[26] ^ 0x21);
            msgChars[25] = (char) (msgChars[26] ^ 0x4d);
            msgChars[33] = (char) (msgChars[35] ^ 0x10);
            msgChars[12] = (char) (msgChars[35] ^ 0x3f);
            msgChars[29] = (char) (msgChars[12] ^ 0x22);
            msgChars[8] = (char) (msgChars[35] ^ 0x1d);
            msgChars[14] = (char) (msgChars[6] ^ 0x17);
            msgChars[16] = (char) (msgChars[6] ^ 0);
            msgChars[28] = (char) (msgChars[29] ^ 7);
            msgChars[32] = (char) (msgChars[29] ^ 1);
            msgChars[21] = (char) (msgChars[25] ^ 0);
            msgChars[0] = (char) (msgChars[8] ^ 9);
            msgChars[13] = (char) (msgChars[5] ^ 0x1c);
            msgChars[1] = (char) (msgChars[3] ^ 0x29);
            msgChars[36] = (char) (msgChars[27] ^ 0x12);
            msgChars[24] = (char) (msgChars[13] ^ 1);
            msgChars[30] = (char) (msgChars[1] ^ 0x15);
            msgChars[17] = (char) (msgChars[24] ^ 7);
            msgChars[23] = (char) (msgChars[6] ^ 0x1b);
            msgChars[7] = (char) (msgChars[14] ^ 0x28);
            msgChars[15] = (char) (msgChars[0] ^ 6);
            msgChars[18] = (char) (msgChars[19] ^ 1);
            msgChars[34] = (char) (msgChars[3] ^ 0x29);
            msgChars[31] = (char) (msgChars[30] ^ 2);
            msgChars[10] = (char) (msgChars[29] ^ 0x19);
            msgChars[22] = (char) (msgChars[17] ^ 7);
            msgChars[2] = (char) (msgChars[13] ^ 0x1b);
            msgChars[4] = (char) (msgChars[31] ^ 0x13);
            msgChars[11] = (char) (msgChars[15] ^ 0xf);
            msgChars[20] = (char) (msgChars[10] ^ 0x5b);
            traceLogger.info(tag, new String(msgChars).intern());
           return LBSCommonUtil.filterLastKnownLocation(request, getLocationFromSp(context));
        }
        // In the main process the lookup runs lazily. If it fails, the method logs and returns
        // null, with no fallback to the saved location in this branch.
        initManagerService();
        if (managerService == null) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] msgChars = new char[44];
            // The 44-character message is seeded from index 29.
            msgChars[29] = (char) (0x7f81 ^ 0x7fd2);
            msgChars[33] = (char) (msgChars[29] ^ 0x3a);
            msgChars[19] = (char) (msgChars[33] ^ 7);
            msgChars[20] = (char) (msgChars[33] ^ 0x45);
            msgChars[21] = (char) (msgChars[19] ^ 0x4e);
            msgChars[39] = (char) (msgChars[21] ^ 0);
            msgChars[38] = (char) (msgChars[19] ^ 0x53);
            msgChars[11] = (char) (msgChars[33] ^ 7);
            msgChars[28] = (char) (msgChars[20] ^ 0x5e);
            msgChars[14] = (char) (msgChars[19] ^ 0xd);
            msgChars[36] = (char) (msgChars[20] ^ 0xc);
            msgChars[12] = (char) (msgChars[20] ^ 0x60);
            msgChars[1] = (char) (msgChars[12] ^ 0x29);
            msgChars[0] = (char) (msgChars[39] ^ 0x47);
            msgChars[37] = (char) (msgChars[20] ^ 0x11);
            msgChars[24] = (char) (msgChars[11] ^ 0);
            msgChars[31] = (char) (msgChars[39] ^ 0x52);
            msgChars[8] = (char) (msgChars[11] ^ 0);
            msgChars[15] = (char) (msgChars[0] ^ 6);
            msgChars[27] = (char) (msgChars[12] ^ 0x29);
            msgChars[18] = (char) (msgChars[33] ^ 6);
            msgChars[3] = (char) (msgChars[27] ^ 0x29);
            msgChars[6] = (char) (msgChars[36] ^ 0x54);
            msgChars[30] = (char) (msgChars[0] ^ 2);
            msgChars[7] = (char) (msgChars[30] ^ 0x2e);
            msgChars[25] = (char) (msgChars[38] ^ 0x5c);
            msgChars[5] = (char) (msgChars[7] ^ 0x38);
            msgChars[9] = (char) (msgChars[20] ^ 0x43);
            msgChars[22] = (char) (msgChars[20] ^ 0x41);
            msgChars[17] = (char) (msgChars[33] ^ 0);
            msgChars[35] = (char) (msgChars[33] ^ 0xc);
            msgChars[23] = (char) (msgChars[14] ^ 2);
            msgChars[34] = (char) (msgChars[21] ^ 0x43);
            msgChars[26] = (char) (msgChars[34] ^ 4);
            msgChars[10] = (char) (msgChars[38] ^ 0x4a);
            msgChars[32] = (char) (msgChars[7] ^ 0x3d);
            msgChars[16] = (char) (msgChars[15] ^ 0x15);
            msgChars[43] = (char) (msgChars[37] ^ 0x51);
            msgChars[13] = (char) (msgChars[14] ^ 0xc);
            msgChars[40] = (char) (msgChars[8] ^ 0);
            msgChars[4] = (char) (msgChars[17] ^ 8);
            msgChars[41] = (char) (msgChars[37] ^ 0x48);
            msgChars[2] = (char) (msgChars[21] ^ 0x54);
            msgChars[42] = (char) (msgChars[39] ^ 0x4c);
            traceLogger.info(tag, new String(msgChars).intern());
            return null;
        }
        // Delegates to the service, passing the request through even when it is null.
        return managerService.getLastKnownLocation(request);
    }

    /**
     * 单次接口定位调用方式
     * @param context
     * @param listener
     */
    @Override
    public void requestLocationUpdates(Context context, LBSLocationListener listener) {
        // Single-shot defaults: 30000 ms cache interval, 31000 ms timeout, address requested, null
        // bizType.
        doRequestLocationUpdates(context, false, listener, DEFAULT_LOCATION_INTERVAL,
                LOCATION_TIME_OUT, IS_NEED_ADDRESS, null);
    }

    /**
     * 单次接口定位调用方式
     * @param context
     * @param listener
     * @param locationInterval
     */
    @Override
    public void requestLocationUpdates(Context context, long locationInterval, LBSLocationListener listener) {
        // Only the cache interval differs from the default overload; the 31000 ms timeout and
        // address flag stay.
        doRequestLocationUpdates(context, false, listener, locationInterval,
                LOCATION_TIME_OUT, IS_NEED_ADDRESS, null);
    }

    /**
     * 单次接口定位调用方式
     * @param context
     * @param listener
     * @param timeOut
     */
    @Override
    public void requestLocationUpdates(Context context, LBSLocationListener listener, long timeOut) {
        // Only the timeout differs; the cache interval stays at 30000 ms.
        doRequestLocationUpdates(context, false, listener,
                DEFAULT_LOCATION_INTERVAL, timeOut, IS_NEED_ADDRESS, null);
    }

    /**
     * 单次接口定位调用方式
     * @param context
     * @param listener
     * @param needting
     */
    @Override
    public void requestLocationUpdates(Context context, LBSLocationListener listener, boolean needting) {
        // Calls requestOnceLocation directly with a one-character scenario, the default cache
        // interval and timeout, address on, speed, high accuracy and SDK network location off, and
        // needting as given.
        requestOnceLocation(context, listener, null,
                new String(needtingScenarioChars(743886092 + 723475729 + 60)).intern(),
                DEFAULT_LOCATION_INTERVAL, LOCATION_TIME_OUT, true, false, false, false, needting);
    }

    // The following builders restore the encoded log tags, messages and map keys.

    private static char[] needtingScenarioChars(int seed) {
        // Returns a single char obtained by XOR-ing a constant with the seed. The caller interns
        // it and uses it as the scenario.
        return new char[]{(char) (0x2a1f ^ seed)};
    }

    /**
     * Builds the 35-character non-main-process message. Index 11 comes from the seed, and every
     * other slot XORs an already-set slot with a small constant, so this single seed decides every
     * character.
     */
    private static char[] notMainProcessMessageChars(int seed) {
        char[] chars = new char[35];
        chars[11] = (char) (0xffffc53e ^ seed);
        chars[1] = (char) (chars[11] ^ 0x29);
        chars[12] = (char) (chars[1] ^ 0xa);
        chars[23] = (char) (chars[1] ^ 0x45);
        chars[34] = (char) (chars[1] ^ 0x16);
        chars[10] = (char) (chars[34] ^ 0x16);
        chars[0] = (char) (chars[12] ^ 0x1d);
        chars[25] = (char) (chars[23] ^ 0x41);
        chars[31] = (char) (chars[23] ^ 0x43);
        chars[26] = (char) (chars[34] ^ 0x1a);
        chars[30] = (char) (chars[11] ^ 0x23);
        chars[32] = (char) (chars[11] ^ 0x29);
        chars[18] = (char) (chars[31] ^ 0xd);
        chars[3] = (char) (chars[25] ^ 0x14);
        chars[19] = (char) (chars[26] ^ 0x45);
        chars[17] = (char) (chars[26] ^ 6);
        chars[27] = (char) (chars[30] ^ 1);
        chars[22] = (char) (chars[32] ^ 0xb);
        chars[28] = (char) (chars[10] ^ 0x15);
        chars[13] = (char) (chars[12] ^ 0xc);
        chars[20] = (char) (chars[28] ^ 0x1e);
        chars[33] = (char) (chars[17] ^ 0x1c);
        chars[4] = (char) (chars[30] ^ 0xa);
        chars[29] = (char) (chars[0] ^ 0);
        chars[15] = (char) (chars[30] ^ 0x1b);
        chars[5] = (char) (chars[3] ^ 6);
        chars[14] = (char) (chars[4] ^ 4);
        chars[7] = (char) (chars[4] ^ 0x2a);
        chars[2] = (char) (chars[18] ^ 0x1f);
        chars[16] = (char) (chars[4] ^ 0xc);
        chars[24] = (char) (chars[1] ^ 8);
        chars[6] = (char) (chars[30] ^ 0x1b);
        chars[9] = (char) (chars[30] ^ 0xc);
        chars[21] = (char) (chars[27] ^ 1);
        chars[8] = (char) (chars[2] ^ 0x1f);
        return chars;
    }

    /**
     * Builds the 36-character null-listener message, starting from index 0. Changing the seed at
     * the call site changes every character.
     */
    private static char[] nullListenerMessageChars(int seed) {
        char[] chars = new char[36];
        chars[0] = (char) (0xffff9014 ^ seed);
        chars[13] = (char) (chars[0] ^ 0x11);
        chars[5] = (char) (chars[13] ^ 0x10);
        chars[19] = (char) (chars[5] ^ 0x5f);
        chars[2] = (char) (chars[5] ^ 2);
        chars[32] = (char) (chars[0] ^ 0x1c);
        chars[14] = (char) (chars[5] ^ 0x12);
        chars[4] = (char) (chars[5] ^ 0x16);
        chars[7] = (char) (chars[0] ^ 0x3d);
        chars[31] = (char) (chars[19] ^ 0xc);
        chars[22] = (char) (chars[19] ^ 0x5f);
        chars[29] = (char) (chars[22] ^ 0x1a);
        chars[9] = (char) (chars[22] ^ 0x10);
        chars[35] = (char) (chars[19] ^ 0x40);
        chars[8] = (char) (chars[9] ^ 0xd);
        chars[30] = (char) (chars[7] ^ 0x3c);
        chars[28] = (char) (chars[35] ^ 0x4c);
        chars[17] = (char) (chars[32] ^ 1);
        chars[27] = (char) (chars[35] ^ 0x1e);
        chars[1] = (char) (chars[28] ^ 0x45);
        chars[15] = (char) (chars[35] ^ 0x18);
        chars[20] = (char) (chars[19] ^ 0x40);
        chars[3] = (char) (chars[5] ^ 6);
        chars[12] = (char) (chars[7] ^ 0x20);
        chars[10] = (char) (chars[17] ^ 0xa);
        chars[21] = (char) (chars[10] ^ 0xc);
        chars[26] = (char) (chars[29] ^ 0xc);
        chars[18] = (char) (chars[9] ^ 0xd);
        chars[11] = (char) (chars[0] ^ 0x3e);
        chars[24] = (char) (chars[17] ^ 0xa);
        chars[33] = (char) (chars[32] ^ 0x1b);
        chars[23] = (char) (chars[31] ^ 0x54);
        chars[16] = (char) (chars[27] ^ 0x1b);
        chars[25] = (char) (chars[23] ^ 0x1a);
        chars[34] = (char) (chars[23] ^ 0x18);
        chars[6] = (char) (chars[1] ^ 0x11);
        return chars;
    }

    /**
     * Builds the 36-character null-context message, starting from index 27. The assignments depend
     * on earlier slots, so they must keep their order.
     */
    private static char[] nullContextMessageChars(int seed) {
        char[] chars = new char[36];
        chars[27] = (char) (0x566f ^ seed);
        chars[11] = (char) (chars[27] ^ 0x38);
        chars[35] = (char) (chars[27] ^ 0x18);
        chars[13] = (char) (chars[11] ^ 0x2f);
        chars[20] = (char) (chars[13] ^ 0x43);
        chars[6] = (char) (chars[11] ^ 0x38);
        chars[5] = (char) (chars[6] ^ 7);
        chars[31] = (char) (chars[20] ^ 0);
        chars[22] = (char) (chars[31] ^ 0x4f);
        chars[33] = (char) (chars[27] ^ 1);
        chars[34] = (char) (chars[27] ^ 0x18);
        chars[8] = (char) (chars[11] ^ 0x22);
        chars[19] = (char) (chars[20] ^ 0xc);
        chars[12] = (char) (chars[19] ^ 0x43);
        chars[15] = (char) (chars[33] ^ 1);
        chars[23] = (char) (chars[12] ^ 1);
        chars[7] = (char) (chars[5] ^ 0x3c);
        chars[3] = (char) (chars[13] ^ 0x16);
        chars[14] = (char) (chars[35] ^ 0xd);
        chars[28] = (char) (chars[13] ^ 0x43);
        chars[2] = (char) (chars[34] ^ 0x1d);
        chars[17] = (char) (chars[31] ^ 0x4f);
        chars[25] = (char) (chars[19] ^ 0x49);
        chars[30] = (char) (chars[25] ^ 0x58);
        chars[0] = (char) (chars[5] ^ 1);
        chars[10] = (char) (chars[2] ^ 0x14);
        chars[26] = (char) (chars[28] ^ 0x58);
        chars[29] = (char) (chars[14] ^ 0x5c);
        chars[9] = (char) (chars[17] ^ 0xc);
        chars[1] = (char) (chars[30] ^ 0x58);
        chars[32] = (char) (chars[19] ^ 0x42);
        chars[4] = (char) (chars[10] ^ 0);
        chars[21] = (char) (chars[5] ^ 0x10);
        chars[18] = (char) (chars[30] ^ 0x53);
        chars[24] = (char) (chars[14] ^ 0x15);
        chars[16] = (char) (chars[18] ^ 7);
        return chars;
    }

    /**
     * Builds the 42-character message logged when the service lookup fails in requestOnceLocation,
     * starting from index 35.
     */
    private static char[] noServiceMessageChars(int seed) {
        char[] chars = new char[42];
        chars[35] = (char) (0x2e08 ^ seed);
        chars[11] = (char) (chars[35] ^ 0x71);
        chars[4] = (char) (chars[35] ^ 0x58);
        chars[15] = (char) (chars[11] ^ 0x38);
        chars[30] = (char) (chars[35] ^ 0x4b);
        chars[23] = (char) (chars[35] ^ 0x5c);
        chars[40] = (char) (chars[35] ^ 0x51);
        chars[21] = (char) (chars[11] ^ 0x2d);
        chars[41] = (char) (chars[4] ^ 9);
        chars[7] = (char) (chars[11] ^ 3);
        chars[0] = (char) (chars[7] ^ 0x3d);
        chars[38] = (char) (chars[40] ^ 2);
        chars[12] = (char) (chars[21] ^ 0xe);
        chars[37] = (char) (chars[12] ^ 0x4f);
        chars[20] = (char) (chars[41] ^ 1);
        chars[29] = (char) (chars[30] ^ 4);
        chars[10] = (char) (chars[40] ^ 9);
        chars[27] = (char) (chars[11] ^ 0x1f);
        chars[5] = (char) (chars[11] ^ 0x3f);
        chars[3] = (char) (chars[41] ^ 0x19);
        chars[19] = (char) (chars[23] ^ 0x4d);
        chars[25] = (char) (chars[0] ^ 0x17);
        chars[24] = (char) (chars[23] ^ 6);
        chars[1] = (char) (chars[35] ^ 0x58);
        chars[8] = (char) (chars[35] ^ 0x53);
        chars[28] = (char) (chars[21] ^ 4);
        chars[2] = (char) (chars[5] ^ 2);
        chars[34] = (char) (chars[15] ^ 0x54);
        chars[33] = (char) (chars[7] ^ 0x2a);
        chars[36] = (char) (chars[2] ^ 0x4c);
        chars[14] = (char) (chars[34] ^ 0x41);
        chars[17] = (char) (chars[14] ^ 0xe);
        chars[9] = (char) (chars[12] ^ 0xc);
        chars[16] = (char) (chars[37] ^ 0x49);
        chars[22] = (char) (chars[37] ^ 0x4e);
        chars[18] = (char) (chars[28] ^ 0xb);
        chars[39] = (char) (chars[23] ^ 0x14);
        chars[31] = (char) (chars[10] ^ 0xc);
        chars[32] = (char) (chars[24] ^ 4);
        chars[13] = (char) (chars[40] ^ 0xf);
        chars[6] = (char) (chars[40] ^ 0x18);
        chars[26] = (char) (chars[41] ^ 0x1e);
        return chars;
    }

    /**
     * Builds the 23-character tag shared by every log call in requestOnceLocation, starting from
     * index 3.
     */
    private static char[] onceLocationTagChars(int seed) {
        char[] chars = new char[23];
        chars[3] = (char) (0x7da7 ^ seed);
        chars[22] = (char) (chars[3] ^ 0x35);
        chars[17] = (char) (chars[3] ^ 0x3e);
        chars[9] = (char) (chars[17] ^ 0x1d);
        chars[12] = (char) (chars[17] ^ 0x13);
        chars[1] = (char) (chars[12] ^ 0x23);
        chars[16] = (char) (chars[9] ^ 0xa);
        chars[2] = (char) (chars[3] ^ 0x1f);
        chars[21] = (char) (chars[12] ^ 0x19);
        chars[8] = (char) (chars[17] ^ 0x1b);
        chars[15] = (char) (chars[1] ^ 0x25);
        chars[6] = (char) (chars[3] ^ 0x2d);
        chars[13] = (char) (chars[21] ^ 0x16);
        chars[18] = (char) (chars[13] ^ 0x3e);
        chars[20] = (char) (chars[13] ^ 1);
        chars[7] = (char) (chars[18] ^ 0x24);
        chars[0] = (char) (chars[1] ^ 0xe);
        chars[11] = (char) (chars[21] ^ 0x35);
        chars[10] = (char) (chars[7] ^ 0x1a);
        chars[19] = (char) (chars[11] ^ 0x3f);
        chars[14] = (char) (chars[13] ^ 0xf);
        chars[5] = (char) (chars[18] ^ 0x33);
        chars[4] = (char) (chars[16] ^ 0xa);
        return chars;
    }

    /**
     * Builds the 22-character map key under which requestOnceLocation stores the needting flag,
     * starting from index 8. Any change to the chain or the seed changes the key placed in the
     * extra-info map.
     */
    private static char[] needtingKeyChars(int seed) {
        char[] chars = new char[22];
        chars[8] = (char) (0xffffae37 ^ seed);
        chars[14] = (char) (chars[8] ^ 0x1e);
        chars[17] = (char) (chars[14] ^ 0x11);
        chars[6] = (char) (chars[17] ^ 0x1f);
        chars[10] = (char) (chars[14] ^ 0x13);
        chars[13] = (char) (chars[17] ^ 0xf);
        chars[18] = (char) (chars[17] ^ 0xf);
        chars[19] = (char) (chars[10] ^ 0x13);
        chars[12] = (char) (chars[6] ^ 2);
        chars[1] = (char) (chars[12] ^ 2);
        chars[4] = (char) (chars[17] ^ 4);
        chars[9] = (char) (chars[10] ^ 0x14);
        chars[15] = (char) (chars[6] ^ 2);
        chars[20] = (char) (chars[9] ^ 0x16);
        chars[21] = (char) (chars[6] ^ 0x1f);
        chars[5] = (char) (chars[12] ^ 4);
        chars[16] = (char) (chars[9] ^ 7);
        chars[3] = (char) (chars[1] ^ 0xe);
        chars[11] = (char) (chars[14] ^ 0xe);
        chars[0] = (char) (chars[16] ^ 0xd);
        chars[2] = (char) (chars[4] ^ 0x17);
        chars[7] = (char) (chars[8] ^ 0x11);
        return chars;
    }

    /**
     * Returns the single char used as the default scenario for continuous requests, computed as a
     * constant XOR the seed.
     */
    private static char[] continuousScenarioChars(int seed) {
        return new char[]{(char) (0xffffe220 ^ seed)};
    }

    /**
     * Builds the 26-character map key for the SDK network location flag, starting from index 6.
     */
    private static char[] sdkNetworkLocationKeyChars(int seed) {
        char[] chars = new char[26];
        chars[6] = (char) (0x984 ^ seed);
        chars[11] = (char) (chars[6] ^ 5);
        chars[23] = (char) (chars[6] ^ 0xc);
        chars[8] = (char) (chars[23] ^ 3);
        chars[25] = (char) (chars[11] ^ 0x18);
        chars[2] = (char) (chars[25] ^ 0);
        chars[12] = (char) (chars[6] ^ 6);
        chars[5] = (char) (chars[2] ^ 0xb);
        chars[4] = (char) (chars[25] ^ 0x15);
        chars[18] = (char) (chars[23] ^ 0xb);
        chars[3] = (char) (chars[6] ^ 0x1b);
        chars[7] = (char) (chars[12] ^ 1);
        chars[20] = (char) (chars[6] ^ 5);
        chars[24] = (char) (chars[11] ^ 0x1f);
        chars[1] = (char) (chars[3] ^ 0xa);
        chars[21] = (char) (chars[25] ^ 0x15);
        chars[22] = (char) (chars[7] ^ 0x1a);
        chars[13] = (char) (chars[5] ^ 0x1c);
        chars[19] = (char) (chars[2] ^ 0xb);
        chars[14] = (char) (chars[8] ^ 7);
        chars[9] = (char) (chars[24] ^ 0x1c);
        chars[10] = (char) (chars[7] ^ 0x11);
        chars[17] = (char) (chars[19] ^ 0x10);
        chars[15] = (char) (chars[5] ^ 0xb);
        chars[0] = (char) (chars[14] ^ 4);
        chars[16] = (char) (chars[20] ^ 5);
        return chars;
    }

    /**
     * Builds the 4-character scenario key used by requestOnceLocation. Index 1 is seeded first,
     * and index 0 is filled last because it reads index 2.
     */
    private static char[] scenarioKeyChars(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (0x4a37 ^ seed);
        chars[2] = (char) (chars[1] ^ 0x1b);
        chars[3] = (char) (chars[1] ^ 0x66);
        chars[0] = (char) (chars[2] ^ 1);
        return chars;
    }

    /**
     * Returns the single char used as the default scenario by the seven-argument
     * doRequestLocationUpdates.
     */
    private static char[] defaultScenarioChars(int seed) {
        return new char[]{(char) (0x2ac6 ^ seed)};
    }
}
