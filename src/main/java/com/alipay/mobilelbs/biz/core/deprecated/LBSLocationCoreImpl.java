/*
 * Runs one-shot and continuous location requests through the AMap location client and reports
 * results to each caller's LBSLocationListener. requestOnceLocation posts work to the main looper.
 * There startOnceLocation first tries the location cache; otherwise it queues an
 * OnceLocationListenerWrapper in onceListenerMap. Only the first queued wrapper starts a client,
 * its result is broadcast to every queued listener, and a delayed checkLocationTimeOut fails
 * requests that outlive their timeout. Each continuous request owns a
 * ContinuousLocationListenerWrapper in continiusListenerMap until removeContinuousLocation
 * destroys it and logs a summary. Successful fixes become the last known location shared with
 * CacheManager.
 */
package com.alipay.mobilelbs.biz.core.deprecated;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobilelbs.biz.cache.CacheManager;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import com.amap.api.location.AMapLocationListener;
import android.text.TextUtils;
import com.alipay.mobilelbs.biz.core.log.LBSLogManager;
import com.alipay.mobilelbs.biz.core.model.LBSContinueResultParam;
import com.alipay.mobilelbs.biz.core.util.LBSLogUtil;
import com.amap.api.location.AMapLocationClient;
import java.util.ArrayList;
import com.amap.api.location.AMapLocationClientOption;
import com.alipay.mobile.common.lbs.amapservice.AlipayAuthenticator;
import com.alipay.mobilelbs.biz.core.model.LBSOnceResultParam;
import com.alipay.mobilelbs.biz.util.LBSSwitchConfig;
import com.alipay.mobilelbs.biz.util.LBSUtil;
import com.amap.api.location.AMapLocation;

/**
 * Lazily created singleton (see getInstance) that holds all shared request state: both listener
 * maps, the last known location, the enable switch and the one-shot fallback flag. The two wrapper
 * classes are non-static inner classes, so they read and write these fields directly. They use
 * lbsLocationContext to build clients and convert fixes, the maps to find and broadcast to each
 * other, and setLastKnownLocation to publish results.
 */
public class LBSLocationCoreImpl {

    /**
     * Fixed tag for the warning written when the cross-app cache setting in
     * getDefaultAmapCacheAvailableSeconds cannot be read; almost every other log line in this
     * class builds its tag at run time.
     */
    private final static String               TAG                   = "LBSLocationCoreImpl";
    /**
     * Assigned once by the synchronized getInstance and not cleared afterwards, so every caller in
     * the process shares the same maps, switches and last location.
     */
    private static LBSLocationCoreImpl        instance              = null;
    /**
     * TimeUnit converts twenty seconds to 20000 milliseconds.
     */
    private static final long                 DEFAULT_LOCATION_INTERVAL = TimeUnit.SECONDS.toMillis(20);
    /**
     * Application context taken from the first non-null Context handed to requestOnceLocation or
     * requestContinousLocation; getLastKnownLocation only fills it when it is still empty. Both
     * wrappers pass it to new AMapLocationClient instances and to LBSUtil.convertLocation, so a
     * request must have stored it before any wrapper starts.
     */
    private Context                           lbsLocationContext;
    /**
     * Newest delivered fix. It is written by setLastKnownLocation and by a one-shot success whose
     * serviceType matches the decoded constant. getLastKnownLocation reads it before consulting
     * the cache.
     */
    private LBSLocation                       mLastLocation;
    /**
     * When false, requestOnceLocation rejects each new one-shot request with error code 80.
     * Continuous requests and requests already queued do not check it.
     */
    private boolean                           enable                = true;
    /**
     * Becomes true only when AlipayAuthenticator reports result 0 in its init callback. Until then
     * every fallback on a failed one-shot fix calls init again and answers from inside the
     * callback.
     */
    private boolean                           alipayAuthenticatorinit = false;
    /**
     * Fallback switch set from outside through setSdkLocationFailedisFromAPP. The next failed
     * one-shot fix reads it, clears it, and answers the queued listeners through getapplocation
     * instead of failing them.
     */
    private boolean                           sdkLocationFailedisFromAPP = false;
    /**
     * Wall-clock time in milliseconds of the last setLastKnownLocation call.
     */
    private long                              mGetLastLocationtime  = 0L;
    private AtomicBoolean                     mAmapWorking          = new AtomicBoolean(false);
    private Object                            mAmapWorkLock         = new Object();
    private LBSLocation                       mAMapLastLoction      = null;
    /**
     * Bound to the main looper, so the posted startOnceLocation work and every timeout scan run on
     * the main thread, whichever thread made the request.
     */
    private Handler                           handler               = new Handler(Looper.getMainLooper());
    /**
     * One-shot queue keyed by caller listener; a second request with the same listener replaces
     * the earlier wrapper. ConcurrentHashMap lets SDK callbacks, timeout scans and remove calls
     * iterate and remove entries while others run without ConcurrentModificationException.
     */
    private Map<LBSLocationListener, OnceLocationListenerWrapper> onceListenerMap = new ConcurrentHashMap<LBSLocationListener, OnceLocationListenerWrapper>();
    /**
     * Continuous sessions keyed by caller listener. requestContinousLocation refuses a listener
     * that is already a key, so each listener owns at most one running continuous client.
     */
    private Map<LBSLocationListener, ContinuousLocationListenerWrapper> continiusListenerMap = new ConcurrentHashMap<LBSLocationListener, ContinuousLocationListenerWrapper>();
    /**
     * Shared location cache: setLastKnownLocation adds to it, and getLocationFromCache and
     * getLastKnownLocation read from it.
     */
    private CacheManager                      mCacheManager         = CacheManager.getInstance();

    /**
     * Private so that getInstance is the only way to obtain the core.
     */
    private LBSLocationCoreImpl() {
    }

    /**
     * Runs on the main looper from the delayed task that startOnceLocation posts. It scans every
     * queued one-shot wrapper, not only the one whose request scheduled it. A wrapper whose age
     * since its request has reached its own timeout gets onTimeout, which broadcasts a failure to
     * the whole queue.
     */
    private void checkLocationTimeOut() {
        // Sampled once, so every wrapper in this pass is measured against the same instant and the
        // logged time matches the comparisons.
        long currentTimeMillis = System.currentTimeMillis();
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        String timeText = String.valueOf(currentTimeMillis);
        // log texts are assembled character by character at runtime
        char[] prefixChars = new char[53];
        // Slot 3 is seeded from two constants. Every later statement reads only slots that are
        // already filled, so these assignments must keep their order. The (char) cast keeps only
        // the low 16 bits of each int XOR.
        prefixChars[3] = (char) (0x2093 ^ 0x20df);
        prefixChars[33] = (char) (prefixChars[3] ^ 0x22);
        prefixChars[35] = (char) (prefixChars[33] ^ 7);
        prefixChars[6] = (char) (prefixChars[35] ^ 8);
        prefixChars[24] = (char) (prefixChars[3] ^ 0x2f);
        prefixChars[7] = (char) (prefixChars[3] ^ 0x38);
        prefixChars[29] = (char) (prefixChars[33] ^ 0xf);
        prefixChars[25] = (char) (prefixChars[3] ^ 0x27);
        prefixChars[50] = (char) (prefixChars[24] ^ 2);
        prefixChars[9] = (char) (prefixChars[6] ^ 0xe);
        prefixChars[1] = (char) (prefixChars[24] ^ 0x21);
        prefixChars[10] = (char) (prefixChars[33] ^ 0);
        prefixChars[8] = (char) (prefixChars[10] ^ 7);
        prefixChars[27] = (char) (prefixChars[8] ^ 6);
        prefixChars[42] = (char) (prefixChars[25] ^ 0x42);
        prefixChars[21] = (char) (prefixChars[7] ^ 0x17);
        prefixChars[52] = (char) (prefixChars[33] ^ 0x54);
        prefixChars[38] = (char) (prefixChars[21] ^ 0x2c);
        prefixChars[37] = (char) (prefixChars[1] ^ 0x27);
        prefixChars[34] = (char) (prefixChars[27] ^ 0x3b);
        prefixChars[48] = (char) (prefixChars[29] ^ 0x15);
        prefixChars[26] = (char) (prefixChars[38] ^ 3);
        prefixChars[51] = (char) (prefixChars[21] ^ 0x17);
        prefixChars[4] = (char) (prefixChars[3] ^ 0x23);
        prefixChars[20] = (char) (prefixChars[50] ^ 0x42);
        prefixChars[31] = (char) (prefixChars[27] ^ 6);
        prefixChars[46] = (char) (prefixChars[1] ^ 0x23);
        prefixChars[30] = (char) (prefixChars[48] ^ 0);
        prefixChars[41] = (char) (prefixChars[8] ^ 0x41);
        prefixChars[17] = (char) (prefixChars[33] ^ 3);
        prefixChars[47] = (char) (prefixChars[8] ^ 0x1b);
        prefixChars[11] = (char) (prefixChars[27] ^ 0x3f);
        prefixChars[39] = (char) (prefixChars[11] ^ 0x25);
        prefixChars[14] = (char) (prefixChars[30] ^ 0xc);
        prefixChars[28] = (char) (prefixChars[35] ^ 0xa);
        prefixChars[13] = (char) (prefixChars[14] ^ 0x17);
        prefixChars[44] = (char) (prefixChars[42] ^ 0x5a);
        prefixChars[23] = (char) (prefixChars[31] ^ 0xc);
        prefixChars[5] = (char) (prefixChars[51] ^ 0x17);
        prefixChars[36] = (char) (prefixChars[8] ^ 4);
        prefixChars[22] = (char) (prefixChars[6] ^ 9);
        prefixChars[49] = (char) (prefixChars[7] ^ 0x54);
        prefixChars[0] = (char) (prefixChars[47] ^ 0x3e);
        prefixChars[32] = (char) (prefixChars[49] ^ 0x4f);
        prefixChars[45] = (char) (prefixChars[30] ^ 0);
        prefixChars[16] = (char) (prefixChars[11] ^ 0x19);
        prefixChars[43] = (char) (prefixChars[36] ^ 0x4e);
        prefixChars[19] = (char) (prefixChars[22] ^ 4);
        prefixChars[18] = (char) (prefixChars[9] ^ 0x1f);
        prefixChars[12] = (char) (prefixChars[0] ^ 0x3e);
        prefixChars[40] = (char) (prefixChars[7] ^ 0);
        prefixChars[2] = (char) (prefixChars[37] ^ 0x36);
        prefixChars[15] = (char) (prefixChars[12] ^ 0xb);
        // Joins the rebuilt prefix with the current time; intern returns the pooled copy of the
        // prefix text before concat makes the line.
        String message = new String(prefixChars).intern().concat(timeText);
        // Built once per scan and reused below as the tag for each listener's timeout line.
        char[] tagChars = new char[19];
        tagChars[10] = (char) (0xffffa57a ^ 0xffffa514);
        tagChars[15] = (char) (tagChars[10] ^ 0x27);
        tagChars[3] = (char) (tagChars[10] ^ 0x22);
        tagChars[9] = (char) (tagChars[15] ^ 0x26);
        tagChars[2] = (char) (tagChars[10] ^ 0x3d);
        tagChars[16] = (char) (tagChars[9] ^ 2);
        tagChars[6] = (char) (tagChars[15] ^ 0x28);
        tagChars[4] = (char) (tagChars[6] ^ 0xe);
        tagChars[1] = (char) (tagChars[4] ^ 0x2d);
        tagChars[17] = (char) (tagChars[16] ^ 0x1d);
        tagChars[12] = (char) (tagChars[3] ^ 0x23);
        tagChars[5] = (char) (tagChars[4] ^ 0xc);
        tagChars[0] = (char) (tagChars[2] ^ 0x1f);
        tagChars[14] = (char) (tagChars[5] ^ 6);
        tagChars[18] = (char) (tagChars[1] ^ 0x2e);
        tagChars[7] = (char) (tagChars[1] ^ 0x36);
        tagChars[13] = (char) (tagChars[18] ^ 0x1e);
        tagChars[8] = (char) (tagChars[5] ^ 0xa);
        tagChars[11] = (char) (tagChars[13] ^ 0x31);
        String tag = new String(tagChars).intern();
        // One info line per scan, whether or not any wrapper turns out to be over time.
        traceLogger.info(tag, message);

        // With no queued one-shot requests, the scan only writes its log line.
        if (!onceListenerMap.isEmpty()) {
            Set<LBSLocationListener> set = onceListenerMap.keySet();
            // The key set of a ConcurrentHashMap is weakly consistent. Entries removed during this
            // loop, for example by the broadcast that onTimeout triggers, do not break the
            // iteration.
            for (LBSLocationListener listener : set) {
                if (listener != null) {
                    // get can return null when an earlier iteration's broadcast or another thread
                    // already removed this listener; the check below skips such keys.
                    OnceLocationListenerWrapper wrapper = onceListenerMap.get(listener);
                    if (wrapper != null) {
                        // Worked example: a request stamped at 1000 with a timeout of 5000,
                        // scanned at 6000, gives usedTimestamp 5000. Since 5000 >= 5000 it is over
                        // time. Scanned at 5999 it is left for a later scan, though no later scan
                        // is scheduled unless another request posts one.
                        long locationReplyTimestamp = currentTimeMillis;
                        long locationRequestTimestamp = wrapper.locationRequestTimestamp;
                        long locationOverTimeTimestamp = wrapper.locationOverTimeTimestamp;

                        long usedTimestamp = locationReplyTimestamp - locationRequestTimestamp;
                        // A zero timeout makes any non-negative elapsed time count as over time,
                        // so such a request fails on the first scan.
                        boolean isOverTime = locationReplyTimestamp - locationRequestTimestamp >= locationOverTimeTimestamp;
                        if (isOverTime) {
                            // A separate logger reference per timed-out listener; the line uses
                            // the tag built above.
                            TraceLogger timeoutLogger = LoggerFactory.getTraceLogger();
                            char[] listenerChars = new char[53];
                            listenerChars[19] = (char) (0xffff868a ^ 0xffff86e6);
                            listenerChars[47] = (char) (listenerChars[19] ^ 0x18);
                            listenerChars[11] = (char) (listenerChars[47] ^ 0x24);
                            listenerChars[23] = (char) (listenerChars[47] ^ 0x11);
                            listenerChars[26] = (char) (listenerChars[11] ^ 0x1c);
                            listenerChars[5] = (char) (listenerChars[23] ^ 6);
                            listenerChars[37] = (char) (listenerChars[11] ^ 0x35);
                            listenerChars[14] = (char) (listenerChars[47] ^ 0xc);
                            listenerChars[39] = (char) (listenerChars[37] ^ 0x10);
                            listenerChars[4] = (char) (listenerChars[11] ^ 0x3f);
                            listenerChars[9] = (char) (listenerChars[11] ^ 0x3f);
                            listenerChars[12] = (char) (listenerChars[14] ^ 0xa);
                            listenerChars[44] = (char) (listenerChars[5] ^ 0xf);
                            listenerChars[22] = (char) (listenerChars[23] ^ 0xd);
                            listenerChars[31] = (char) (listenerChars[26] ^ 0x25);
                            listenerChars[34] = (char) (listenerChars[37] ^ 0x31);
                            listenerChars[29] = (char) (listenerChars[26] ^ 0x2d);
                            listenerChars[0] = (char) (listenerChars[44] ^ 0x20);
                            listenerChars[43] = (char) (listenerChars[29] ^ 0x42);
                            listenerChars[33] = (char) (listenerChars[29] ^ 0xf);
                            listenerChars[6] = (char) (listenerChars[4] ^ 0xe);
                            listenerChars[38] = (char) (listenerChars[37] ^ 0x2a);
                            listenerChars[41] = (char) (listenerChars[39] ^ 0x5d);
                            listenerChars[46] = (char) (listenerChars[44] ^ 0x1f);
                            listenerChars[35] = (char) (listenerChars[34] ^ 0x3d);
                            listenerChars[13] = (char) (listenerChars[33] ^ 1);
                            listenerChars[15] = (char) (listenerChars[33] ^ 0x17);
                            listenerChars[42] = (char) (listenerChars[38] ^ 0x66);
                            listenerChars[49] = (char) (listenerChars[6] ^ 0xf);
                            listenerChars[30] = (char) (listenerChars[33] ^ 0x1a);
                            listenerChars[51] = (char) (listenerChars[4] ^ 0x1d);
                            listenerChars[52] = (char) (listenerChars[23] ^ 0x5f);
                            listenerChars[40] = (char) (listenerChars[37] ^ 0x11);
                            listenerChars[8] = (char) (listenerChars[0] ^ 0x25);
                            listenerChars[48] = (char) (listenerChars[9] ^ 0xa);
                            listenerChars[50] = (char) (listenerChars[8] ^ 0xc);
                            listenerChars[27] = (char) (listenerChars[13] ^ 0);
                            listenerChars[20] = (char) (listenerChars[50] ^ 0x46);
                            listenerChars[17] = (char) (listenerChars[22] ^ 5);
                            listenerChars[28] = (char) (listenerChars[22] ^ 0xb);
                            listenerChars[16] = (char) (listenerChars[29] ^ 0x28);
                            listenerChars[18] = (char) (listenerChars[30] ^ 4);
                            listenerChars[3] = (char) (listenerChars[37] ^ 0x29);
                            listenerChars[45] = (char) (listenerChars[27] ^ 6);
                            listenerChars[7] = (char) (listenerChars[37] ^ 0x11);
                            listenerChars[24] = (char) (listenerChars[28] ^ 0);
                            listenerChars[36] = (char) (listenerChars[13] ^ 2);
                            listenerChars[2] = (char) (listenerChars[49] ^ 0x3d);
                            listenerChars[25] = (char) (listenerChars[13] ^ 4);
                            listenerChars[1] = (char) (listenerChars[52] ^ 0x78);
                            listenerChars[32] = (char) (listenerChars[26] ^ 0x23);
                            listenerChars[10] = (char) (listenerChars[17] ^ 3);
                            listenerChars[21] = (char) (listenerChars[11] ^ 0x33);
                            String listenerText = new String(listenerChars).intern();
                            // The timeout line names the listener's class, then a rebuilt label,
                            // then the elapsed milliseconds.
                            StringBuilder builder = new StringBuilder(listenerText).append(listener.getClass().getName());
                            char[] usedTimeChars = new char[22];
                            usedTimeChars[10] = (char) (0xffffebe7 ^ 0xffffeb93);
                            usedTimeChars[0] = (char) (usedTimeChars[10] ^ 8);
                            usedTimeChars[15] = (char) (usedTimeChars[10] ^ 0x1d);
                            usedTimeChars[17] = (char) (usedTimeChars[15] ^ 0xc);
                            usedTimeChars[7] = (char) (usedTimeChars[0] ^ 0x13);
                            usedTimeChars[16] = (char) (usedTimeChars[15] ^ 4);
                            usedTimeChars[12] = (char) (usedTimeChars[10] ^ 0x1b);
                            usedTimeChars[6] = (char) (usedTimeChars[10] ^ 0x38);
                            usedTimeChars[8] = (char) (usedTimeChars[7] ^ 0xc);
                            usedTimeChars[1] = (char) (usedTimeChars[8] ^ 0);
                            usedTimeChars[11] = (char) (usedTimeChars[7] ^ 6);
                            usedTimeChars[18] = (char) (usedTimeChars[8] ^ 0x2c);
                            usedTimeChars[13] = (char) (usedTimeChars[6] ^ 0x22);
                            usedTimeChars[21] = (char) (usedTimeChars[7] ^ 0x55);
                            usedTimeChars[20] = (char) (usedTimeChars[18] ^ 0x3b);
                            usedTimeChars[4] = (char) (usedTimeChars[16] ^ 0xe);
                            usedTimeChars[19] = (char) (usedTimeChars[20] ^ 1);
                            usedTimeChars[5] = (char) (usedTimeChars[18] ^ 0x24);
                            usedTimeChars[3] = (char) (usedTimeChars[19] ^ 0x10);
                            usedTimeChars[2] = (char) (usedTimeChars[10] ^ 0x1c);
                            usedTimeChars[14] = (char) (usedTimeChars[12] ^ 0x3b);
                            usedTimeChars[9] = (char) (usedTimeChars[16] ^ 0xc);
                            timeoutLogger.info(tag, builder.append(new String(usedTimeChars).intern()).append(usedTimestamp).toString());
                            // onTimeout feeds a null fix to this wrapper, whose null branch
                            // broadcasts failure -1 to every listener still queued and removes
                            // them all. Later iterations then find no wrapper for their keys and
                            // skip, so one timed-out request fails the whole queue, including
                            // requests that were younger than their own timeout.
                            wrapper.onTimeout();
                        }
                    }
                }
            }
        }
    }

    // Copies the address fields of the last known location into the given one and marks it as cached.
    private void initLocationFromLastLocation(LBSLocation location, LBSLocation lastLocation) {
        // Copies only when both objects exist. Otherwise the target is left as it was and an info
        // line is logged.
        if(location != null && lastLocation != null) {
            // The copy is flagged as cached before its address fields are filled from the older
            // fix.
            location.setCache(true);
            location.setCountry(lastLocation.getCountry());
            location.setProvince(lastLocation.getProvince());
            location.setCity(lastLocation.getCity());
            location.setDistrict(lastLocation.getDistrict());
            location.setCityCode(lastLocation.getCityCode());
            location.setAdCode(lastLocation.getAdCode());
            location.setAddress(lastLocation.getAddress());
            location.setStreet(lastLocation.getStreet());
            // The copy is flagged as not obtained through the AMap app path.
            location.setIsGetAMapAPP(false);
        } else {
            // Tag and message for the missing-argument case are rebuilt on every call that takes
            // this branch.
            TraceLogger cLBSLogger = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[19];
            tagChars[3] = (char) (0xffff8480 ^ 0xffff84cc);
            tagChars[1] = (char) (tagChars[3] ^ 0xe);
            tagChars[8] = (char) (tagChars[3] ^ 0x25);
            tagChars[15] = (char) (tagChars[8] ^ 0x20);
            tagChars[5] = (char) (tagChars[8] ^ 0xa);
            tagChars[6] = (char) (tagChars[15] ^ 0x28);
            tagChars[18] = (char) (tagChars[1] ^ 0x2e);
            tagChars[12] = (char) (tagChars[15] ^ 0x26);
            tagChars[4] = (char) (tagChars[18] ^ 3);
            tagChars[11] = (char) (tagChars[1] ^ 1);
            tagChars[14] = (char) (tagChars[3] ^ 0x29);
            tagChars[2] = (char) (tagChars[6] ^ 0x32);
            tagChars[9] = (char) (tagChars[18] ^ 3);
            tagChars[10] = (char) (tagChars[6] ^ 0xf);
            tagChars[7] = (char) (tagChars[15] ^ 0x3d);
            tagChars[0] = (char) (tagChars[1] ^ 0xe);
            tagChars[16] = (char) (tagChars[4] ^ 2);
            tagChars[17] = (char) (tagChars[15] ^ 0x39);
            tagChars[13] = (char) (tagChars[0] ^ 0x3e);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[73];
            messageChars[46] = (char) (0x51b ^ 0x56e);
            messageChars[38] = (char) (messageChars[46] ^ 0x1c);
            messageChars[39] = (char) (messageChars[38] ^ 6);
            messageChars[66] = (char) (messageChars[38] ^ 0x54);
            messageChars[56] = (char) (messageChars[66] ^ 0x49);
            messageChars[0] = (char) (messageChars[56] ^ 0x1d);
            messageChars[17] = (char) (messageChars[46] ^ 0x14);
            messageChars[32] = (char) (messageChars[17] ^ 0x13);
            messageChars[42] = (char) (messageChars[39] ^ 0x52);
            messageChars[22] = (char) (messageChars[0] ^ 0xa);
            messageChars[60] = (char) (messageChars[0] ^ 8);
            messageChars[55] = (char) (messageChars[42] ^ 0x4e);
            messageChars[7] = (char) (messageChars[0] ^ 8);
            messageChars[68] = (char) (messageChars[66] ^ 0x1d);
            messageChars[29] = (char) (messageChars[0] ^ 0x49);
            messageChars[48] = (char) (messageChars[39] ^ 3);
            messageChars[59] = (char) (messageChars[48] ^ 0xf);
            messageChars[8] = (char) (messageChars[59] ^ 0x17);
            messageChars[49] = (char) (messageChars[55] ^ 0x53);
            messageChars[25] = (char) (messageChars[59] ^ 0xa);
            messageChars[16] = (char) (messageChars[68] ^ 0x6c);
            messageChars[52] = (char) (messageChars[22] ^ 0x43);
            messageChars[71] = (char) (messageChars[42] ^ 0x51);
            messageChars[27] = (char) (messageChars[29] ^ 0x4e);
            messageChars[69] = (char) (messageChars[27] ^ 0);
            messageChars[54] = (char) (messageChars[69] ^ 0xf);
            messageChars[53] = (char) (messageChars[55] ^ 0x1f);
            messageChars[28] = (char) (messageChars[54] ^ 0x4d);
            messageChars[30] = (char) (messageChars[32] ^ 0x11);
            messageChars[63] = (char) (messageChars[0] ^ 6);
            messageChars[26] = (char) (messageChars[66] ^ 0x52);
            messageChars[14] = (char) (messageChars[30] ^ 0xc);
            messageChars[65] = (char) (messageChars[39] ^ 0x4f);
            messageChars[4] = (char) (messageChars[65] ^ 0x6c);
            messageChars[3] = (char) (messageChars[55] ^ 7);
            messageChars[1] = (char) (messageChars[53] ^ 2);
            messageChars[9] = (char) (messageChars[52] ^ 0x49);
            messageChars[43] = (char) (messageChars[63] ^ 0x52);
            messageChars[36] = (char) (messageChars[71] ^ 0xd);
            messageChars[44] = (char) (messageChars[36] ^ 0x41);
            messageChars[18] = (char) (messageChars[3] ^ 7);
            messageChars[61] = (char) (messageChars[71] ^ 0x18);
            messageChars[40] = (char) (messageChars[59] ^ 0xd);
            messageChars[24] = (char) (messageChars[18] ^ 7);
            messageChars[23] = (char) (messageChars[66] ^ 0x5c);
            messageChars[13] = (char) (messageChars[55] ^ 1);
            messageChars[70] = (char) (messageChars[59] ^ 0x16);
            messageChars[33] = (char) (messageChars[28] ^ 0x60);
            messageChars[15] = (char) (messageChars[0] ^ 4);
            messageChars[21] = (char) (messageChars[23] ^ 0xe);
            messageChars[20] = (char) (messageChars[68] ^ 0x6c);
            messageChars[31] = (char) (messageChars[36] ^ 0x14);
            messageChars[5] = (char) (messageChars[16] ^ 0x23);
            messageChars[47] = (char) (messageChars[21] ^ 3);
            messageChars[37] = (char) (messageChars[55] ^ 7);
            messageChars[64] = (char) (messageChars[55] ^ 0x1d);
            messageChars[50] = (char) (messageChars[4] ^ 0x30);
            messageChars[34] = (char) (messageChars[69] ^ 1);
            messageChars[58] = (char) (messageChars[42] ^ 0x52);
            messageChars[67] = (char) (messageChars[56] ^ 0x49);
            messageChars[41] = (char) (messageChars[27] ^ 0x4e);
            messageChars[35] = (char) (messageChars[52] ^ 0x43);
            messageChars[11] = (char) (messageChars[26] ^ 1);
            messageChars[57] = (char) (messageChars[41] ^ 0x6c);
            messageChars[10] = (char) (messageChars[14] ^ 0);
            messageChars[2] = (char) (messageChars[11] ^ 7);
            messageChars[51] = (char) (messageChars[39] ^ 0x13);
            messageChars[12] = (char) (messageChars[29] ^ 0x66);
            messageChars[19] = (char) (messageChars[17] ^ 0x15);
            messageChars[62] = (char) (messageChars[68] ^ 0x49);
            messageChars[6] = (char) (messageChars[42] ^ 0x5e);
            messageChars[72] = (char) (messageChars[58] ^ 3);
            messageChars[45] = (char) (messageChars[3] ^ 0x1a);
            // Info-level note that one of the two locations was null.
            cLBSLogger.info(tag, new String(messageChars).intern());
        }

    }

    /**
     * Synchronized on the singleton like the other two listing methods, so their lines do not
     * interleave. Logs the continuous-session count at warn level, then each registered listener's
     * class through logLocationUpdateListeners. requestContinousLocation calls it after every
     * accepted request.
     */
    private synchronized void logContinuousLocationListeners() {
        TraceLogger cLBSLogger = LoggerFactory.getTraceLogger();
        char[] tagChars = new char[19];
        tagChars[5] = (char) (0x49e2 ^ 0x4981);
        tagChars[16] = (char) (tagChars[5] ^ 0xe);
        tagChars[17] = (char) (tagChars[16] ^ 0x1d);
        tagChars[13] = (char) (tagChars[16] ^ 0x1f);
        tagChars[6] = (char) (tagChars[17] ^ 0x11);
        tagChars[15] = (char) (tagChars[5] ^ 0x2a);
        tagChars[4] = (char) (tagChars[6] ^ 0xe);
        tagChars[2] = (char) (tagChars[5] ^ 0x30);
        tagChars[12] = (char) (tagChars[5] ^ 0xc);
        tagChars[7] = (char) (tagChars[17] ^ 4);
        tagChars[9] = (char) (tagChars[5] ^ 0xc);
        tagChars[1] = (char) (tagChars[5] ^ 0x21);
        tagChars[10] = (char) (tagChars[2] ^ 0x3d);
        tagChars[8] = (char) (tagChars[5] ^ 0xa);
        tagChars[14] = (char) (tagChars[16] ^ 8);
        tagChars[11] = (char) (tagChars[6] ^ 0x22);
        tagChars[3] = (char) (tagChars[16] ^ 0x21);
        tagChars[0] = (char) (tagChars[7] ^ 0x38);
        tagChars[18] = (char) (tagChars[6] ^ 0xd);
        String tag = new String(tagChars).intern();
        char[] prefixChars = new char[58];
        prefixChars[46] = (char) (0x1e22 ^ 0x1e56);
        prefixChars[38] = (char) (prefixChars[46] ^ 1);
        prefixChars[40] = (char) (prefixChars[46] ^ 1);
        prefixChars[6] = (char) (prefixChars[38] ^ 1);
        prefixChars[55] = (char) (prefixChars[38] ^ 0x1b);
        prefixChars[10] = (char) (prefixChars[55] ^ 1);
        prefixChars[37] = (char) (prefixChars[6] ^ 0x1a);
        prefixChars[15] = (char) (prefixChars[37] ^ 0xd);
        prefixChars[35] = (char) (prefixChars[10] ^ 0x1b);
        prefixChars[13] = (char) (prefixChars[55] ^ 0x22);
        prefixChars[9] = (char) (prefixChars[37] ^ 0x1b);
        prefixChars[14] = (char) (prefixChars[13] ^ 0x23);
        prefixChars[8] = (char) (prefixChars[10] ^ 1);
        prefixChars[54] = (char) (prefixChars[14] ^ 0x1a);
        prefixChars[20] = (char) (prefixChars[8] ^ 0);
        prefixChars[30] = (char) (prefixChars[13] ^ 0x60);
        prefixChars[17] = (char) (prefixChars[40] ^ 1);
        prefixChars[43] = (char) (prefixChars[38] ^ 0x19);
        prefixChars[12] = (char) (prefixChars[35] ^ 7);
        prefixChars[50] = (char) (prefixChars[38] ^ 7);
        prefixChars[24] = (char) (prefixChars[30] ^ 0x58);
        prefixChars[57] = (char) (prefixChars[50] ^ 0x4f);
        prefixChars[5] = (char) (prefixChars[46] ^ 0x1a);
        prefixChars[52] = (char) (prefixChars[37] ^ 0xd);
        prefixChars[48] = (char) (prefixChars[15] ^ 0xd);
        prefixChars[27] = (char) (prefixChars[8] ^ 0xb);
        prefixChars[31] = (char) (prefixChars[57] ^ 0x1d);
        prefixChars[25] = (char) (prefixChars[46] ^ 0x11);
        prefixChars[21] = (char) (prefixChars[13] ^ 0);
        prefixChars[39] = (char) (prefixChars[48] ^ 1);
        prefixChars[7] = (char) (prefixChars[14] ^ 6);
        prefixChars[2] = (char) (prefixChars[6] ^ 0x13);
        prefixChars[34] = (char) (prefixChars[2] ^ 9);
        prefixChars[53] = (char) (prefixChars[37] ^ 1);
        prefixChars[1] = (char) (prefixChars[5] ^ 1);
        prefixChars[32] = (char) (prefixChars[40] ^ 0x16);
        prefixChars[4] = (char) (prefixChars[6] ^ 0x1b);
        prefixChars[22] = (char) (prefixChars[1] ^ 6);
        prefixChars[0] = (char) (prefixChars[52] ^ 0xf);
        prefixChars[11] = (char) (prefixChars[6] ^ 1);
        prefixChars[49] = (char) (prefixChars[7] ^ 0xc);
        prefixChars[33] = (char) (prefixChars[4] ^ 0);
        prefixChars[47] = (char) (prefixChars[53] ^ 0xa);
        prefixChars[3] = (char) (prefixChars[7] ^ 0x2a);
        prefixChars[41] = (char) (prefixChars[52] ^ 0x10);
        prefixChars[44] = (char) (prefixChars[4] ^ 6);
        prefixChars[45] = (char) (prefixChars[12] ^ 0);
        prefixChars[16] = (char) (prefixChars[48] ^ 0xf);
        prefixChars[29] = (char) (prefixChars[33] ^ 0x1c);
        prefixChars[26] = (char) (prefixChars[13] ^ 0x22);
        prefixChars[28] = (char) (prefixChars[3] ^ 0x31);
        prefixChars[19] = (char) (prefixChars[55] ^ 1);
        prefixChars[51] = (char) (prefixChars[11] ^ 0x55);
        prefixChars[42] = (char) (prefixChars[2] ^ 0x47);
        prefixChars[18] = (char) (prefixChars[41] ^ 0x1a);
        prefixChars[36] = (char) (prefixChars[54] ^ 0x1c);
        prefixChars[56] = (char) (prefixChars[20] ^ 0x1a);
        prefixChars[23] = (char) (prefixChars[38] ^ 6);
        String prefix = new String(prefixChars).intern();
        // The count is read after any rollback in requestContinousLocation, so a session whose
        // start failed and was removed is not counted.
        cLBSLogger.warn(tag, prefix + continiusListenerMap.size());
        // Re-enters the same monitor; Java allows a thread to re-acquire a lock it already holds.
        logLocationUpdateListeners(continiusListenerMap);
    }

    /**
     * Same layout as the continuous listing, applied to the one-shot queue: a warn-level count
     * line, then one line per queued listener class.
     */
    private synchronized void logOnceLocationListeners() {
        TraceLogger cLBSLogger = LoggerFactory.getTraceLogger();
        char[] tagChars = new char[19];
        tagChars[9] = (char) (0x3abb ^ 0x3ad4);
        tagChars[7] = (char) (tagChars[9] ^ 0x1b);
        tagChars[10] = (char) (tagChars[7] ^ 0x1a);
        tagChars[12] = (char) (tagChars[10] ^ 1);
        tagChars[8] = (char) (tagChars[7] ^ 0x1d);
        tagChars[17] = (char) (tagChars[8] ^ 0x19);
        tagChars[4] = (char) (tagChars[7] ^ 0x1b);
        tagChars[5] = (char) (tagChars[8] ^ 0xa);
        tagChars[18] = (char) (tagChars[9] ^ 3);
        tagChars[6] = (char) (tagChars[5] ^ 2);
        tagChars[14] = (char) (tagChars[17] ^ 0x15);
        tagChars[15] = (char) (tagChars[17] ^ 0x39);
        tagChars[13] = (char) (tagChars[4] ^ 0x1d);
        tagChars[16] = (char) (tagChars[7] ^ 0x19);
        tagChars[2] = (char) (tagChars[9] ^ 0x3c);
        tagChars[0] = (char) (tagChars[13] ^ 0x3e);
        tagChars[11] = (char) (tagChars[12] ^ 0x2c);
        tagChars[3] = (char) (tagChars[17] ^ 0x3c);
        tagChars[1] = (char) (tagChars[9] ^ 0x2d);
        String tag = new String(tagChars).intern();
        char[] prefixChars = new char[45];
        prefixChars[18] = (char) (0xffff9de6 ^ 0xffff9d92);
        prefixChars[12] = (char) (prefixChars[18] ^ 0x1d);
        prefixChars[7] = (char) (prefixChars[18] ^ 0x38);
        prefixChars[6] = (char) (prefixChars[12] ^ 0xc);
        prefixChars[17] = (char) (prefixChars[18] ^ 7);
        prefixChars[42] = (char) (prefixChars[18] ^ 0x1a);
        prefixChars[43] = (char) (prefixChars[12] ^ 0x1d);
        prefixChars[28] = (char) (prefixChars[6] ^ 0);
        prefixChars[27] = (char) (prefixChars[43] ^ 0x17);
        prefixChars[16] = (char) (prefixChars[17] ^ 0x1a);
        prefixChars[22] = (char) (prefixChars[17] ^ 1);
        prefixChars[2] = (char) (prefixChars[22] ^ 0x15);
        prefixChars[26] = (char) (prefixChars[28] ^ 0xb);
        prefixChars[33] = (char) (prefixChars[26] ^ 0x1a);
        prefixChars[10] = (char) (prefixChars[2] ^ 6);
        prefixChars[34] = (char) (prefixChars[27] ^ 6);
        prefixChars[37] = (char) (prefixChars[22] ^ 0);
        prefixChars[35] = (char) (prefixChars[16] ^ 7);
        prefixChars[13] = (char) (prefixChars[18] ^ 0x1b);
        prefixChars[25] = (char) (prefixChars[43] ^ 0x1b);
        prefixChars[38] = (char) (prefixChars[2] ^ 0x47);
        prefixChars[41] = (char) (prefixChars[37] ^ 7);
        prefixChars[40] = (char) (prefixChars[10] ^ 0xe);
        prefixChars[3] = (char) (prefixChars[33] ^ 0x3b);
        prefixChars[39] = (char) (prefixChars[28] ^ 6);
        prefixChars[20] = (char) (prefixChars[17] ^ 0x1d);
        prefixChars[0] = (char) (prefixChars[12] ^ 5);
        prefixChars[29] = (char) (prefixChars[26] ^ 0x4e);
        prefixChars[14] = (char) (prefixChars[2] ^ 9);
        prefixChars[9] = (char) (prefixChars[12] ^ 0xa);
        prefixChars[31] = (char) (prefixChars[41] ^ 0x1c);
        prefixChars[24] = (char) (prefixChars[12] ^ 0x45);
        prefixChars[11] = (char) (prefixChars[37] ^ 6);
        prefixChars[30] = (char) (prefixChars[7] ^ 0x20);
        prefixChars[23] = (char) (prefixChars[10] ^ 0x12);
        prefixChars[1] = (char) (prefixChars[39] ^ 0xc);
        prefixChars[8] = (char) (prefixChars[2] ^ 8);
        prefixChars[21] = (char) (prefixChars[39] ^ 6);
        prefixChars[5] = (char) (prefixChars[35] ^ 0xd);
        prefixChars[32] = (char) (prefixChars[43] ^ 7);
        prefixChars[19] = (char) (prefixChars[10] ^ 4);
        prefixChars[36] = (char) (prefixChars[5] ^ 6);
        prefixChars[4] = (char) (prefixChars[21] ^ 0xb);
        prefixChars[44] = (char) (prefixChars[38] ^ 0x1d);
        prefixChars[15] = (char) (prefixChars[39] ^ 0x2f);
        String prefix = new String(prefixChars).intern();
        cLBSLogger.warn(tag, prefix + onceListenerMap.size());
        logLocationUpdateListeners(onceListenerMap);
    }

    /**
     * Accepts either map, because both wrapper classes implement AMapLocationListener; only the
     * keys are read. Tag and prefix are rebuilt inside the loop, once per listener, so a long
     * queue repeats that work.
     */
    private synchronized void logLocationUpdateListeners(Map<LBSLocationListener, ? extends AMapLocationListener> map) {
        // Weakly consistent iteration: listeners added or removed while the listing runs may or
        // may not appear.
        for (LBSLocationListener listener : map.keySet()) {
            TraceLogger cLBSLogger = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[19];
            tagChars[18] = (char) (0xffff90e3 ^ 0xffff908f);
            tagChars[2] = (char) (tagChars[18] ^ 0x3f);
            tagChars[6] = (char) (tagChars[18] ^ 0xd);
            tagChars[16] = (char) (tagChars[6] ^ 0xc);
            tagChars[0] = (char) (tagChars[2] ^ 0x1f);
            tagChars[7] = (char) (tagChars[2] ^ 0x27);
            tagChars[15] = (char) (tagChars[0] ^ 5);
            tagChars[17] = (char) (tagChars[7] ^ 4);
            tagChars[9] = (char) (tagChars[17] ^ 0x1f);
            tagChars[10] = (char) (tagChars[18] ^ 2);
            tagChars[14] = (char) (tagChars[17] ^ 0x15);
            tagChars[3] = (char) (tagChars[2] ^ 0x1f);
            tagChars[11] = (char) (tagChars[7] ^ 0x37);
            tagChars[12] = (char) (tagChars[9] ^ 0);
            tagChars[5] = (char) (tagChars[14] ^ 6);
            tagChars[8] = (char) (tagChars[2] ^ 0x3a);
            tagChars[4] = (char) (tagChars[2] ^ 0x3c);
            tagChars[13] = (char) (tagChars[5] ^ 0x11);
            tagChars[1] = (char) (tagChars[0] ^ 0xe);
            String tag = new String(tagChars).intern();
            char[] prefixChars = new char[37];
            prefixChars[19] = (char) (0xffff86dc ^ 0xffff86af);
            prefixChars[18] = (char) (prefixChars[19] ^ 0x1a);
            prefixChars[30] = (char) (prefixChars[19] ^ 0);
            prefixChars[20] = (char) (prefixChars[30] ^ 7);
            prefixChars[14] = (char) (prefixChars[18] ^ 8);
            prefixChars[21] = (char) (prefixChars[20] ^ 0x11);
            prefixChars[3] = (char) (prefixChars[19] ^ 0x3f);
            prefixChars[10] = (char) (prefixChars[19] ^ 0x1d);
            prefixChars[6] = (char) (prefixChars[14] ^ 0);
            prefixChars[29] = (char) (prefixChars[10] ^ 7);
            prefixChars[26] = (char) (prefixChars[30] ^ 0x5f);
            prefixChars[27] = (char) (prefixChars[29] ^ 0x49);
            prefixChars[28] = (char) (prefixChars[14] ^ 0xd);
            prefixChars[9] = (char) (prefixChars[20] ^ 0x1b);
            prefixChars[2] = (char) (prefixChars[14] ^ 6);
            prefixChars[22] = (char) (prefixChars[19] ^ 0x1d);
            prefixChars[5] = (char) (prefixChars[30] ^ 0x10);
            prefixChars[35] = (char) (prefixChars[5] ^ 0x11);
            prefixChars[1] = (char) (prefixChars[35] ^ 0x1d);
            prefixChars[7] = (char) (prefixChars[2] ^ 0x13);
            prefixChars[23] = (char) (prefixChars[7] ^ 0x11);
            prefixChars[15] = (char) (prefixChars[28] ^ 0x18);
            prefixChars[16] = (char) (prefixChars[15] ^ 0x11);
            prefixChars[0] = (char) (prefixChars[30] ^ 0x1f);
            prefixChars[25] = (char) (prefixChars[15] ^ 7);
            prefixChars[36] = (char) (prefixChars[18] ^ 0x54);
            prefixChars[11] = (char) (prefixChars[22] ^ 0x3b);
            prefixChars[33] = (char) (prefixChars[29] ^ 7);
            prefixChars[13] = (char) (prefixChars[27] ^ 0x44);
            prefixChars[17] = (char) (prefixChars[35] ^ 0x3e);
            prefixChars[4] = (char) (prefixChars[25] ^ 0x1c);
            prefixChars[31] = (char) (prefixChars[15] ^ 0);
            prefixChars[24] = (char) (prefixChars[36] ^ 0x4f);
            prefixChars[34] = (char) (prefixChars[18] ^ 0xc);
            prefixChars[32] = (char) (prefixChars[15] ^ 0x11);
            prefixChars[12] = (char) (prefixChars[9] ^ 0x1f);
            prefixChars[8] = (char) (prefixChars[12] ^ 0x19);
            String prefix = new String(prefixChars).intern();
            // Logs the class name rather than the object, so no listener toString is invoked.
            cLBSLogger.warn(tag, prefix + listener.getClass().getName());
        }
    }// 单次定位监听容器

    /**
     * 启动单次定位
     * 
     * @param listener 定位监听
     * @param forceLocation 是否强制进行一次定位
     * @param cacheTimeout 定位缓存有效时间
     * @param timeout 无缓存数据时定位超时时间
     * @param needAddress 是否需要中文地址信息
     * @param bizType 业务类型
     * @param serviceType 服务类型
     * @param scene 业务场景值
     * @param isH5Cache 是否使用H5的缓存
     */
    private void startOnceLocation(LBSLocationListener listener, boolean forceLocation, long cacheTimeout, long timeout, boolean needAddress, String bizType, String serviceType, boolean fromH5,
            String appId, boolean isP2pUDPCon, String scene, boolean isRetry, boolean isH5Cache) {
        // Arguments arrive by position from requestOnceLocation. forceLocation holds enableGps,
        // cacheTimeout holds miniInterval and timeout holds overtime. serviceType holds the
        // geocode mode and fromH5 holds needSpeed. appId holds h5Flag and isP2pUDPCon holds
        // wifiscan. scene holds the address service type, isRetry holds needLog and isH5Cache
        // holds isFromNewInterface. The start line records isRetry, scene and serviceType.
        String startLog = new String(startLogHeadChars(1127638933 - 712453674 + 87)).intern() + isRetry
                + new String(startLogMiddleChars(1720279317 - 408215816 + 86)).intern() + scene
                + new String(startLogTailChars(742391803 - -479080627 - 100)).intern() + serviceType;
        // Each seed expression is evaluated before the call. Subtracting a negative literal, as in
        // 742391803 - -479080627, adds it.
        String logTag = new String(logTagChars(1496520895 + 640911933 - 37)).intern();
        // One info line per posted request, written before the cache is tried.
        LoggerFactory.getTraceLogger().info(logTag, startLog);
        try {
            // One timestamp serves the cache check and, if the request goes live, the wrapper's
            // request time, so the timeout is measured from here.
            long currentTimestamp = System.currentTimeMillis();
            // True means the listener has already been answered, synchronously, from the cache on
            // this main-thread pass.
            boolean isFromCache = getLocationFromCache(listener, currentTimestamp, cacheTimeout, needAddress, bizType, appId, scene, isH5Cache);
            // Logs whether the cache answered.
            LoggerFactory.getTraceLogger().info(logTag, new String(cacheResultLabelChars(365755443 + 41578711 - 114)).intern().concat(String.valueOf(isFromCache)));
            // Only a live request gets a wrapper and a timeout scan; cache answers end here.
            if (!isFromCache) {
                startOnceLocationWithLBS(listener, forceLocation, cacheTimeout, timeout, needAddress, bizType, serviceType, fromH5, appId, isP2pUDPCon, scene, currentTimestamp, isH5Cache);
                // 超时处理
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // 检查超时
                        checkLocationTimeOut();
                    }
                }, timeout);
            }
        } catch (Throwable e) {
            // Any failure while checking the cache or starting the client is logged as text. The
            // caller gets no callback from here.
            String error = String.valueOf(e);
            LoggerFactory.getTraceLogger().error(logTag, new String(startErrorLabelChars(16951617 + 1431433709 + 16)).intern().concat(error));
        }
    }


    /**
     * 启动LBS模块定位
     * 
     * @param listener 定位监听
     * @param forceLocation 是否强制进行一次定位
     * @param cacheTimeout 定位缓存有效时间
     * @param timeout 无缓存数据时定位超时时间
     * @param needAddress 是否需要中文地址信息
     * @param bizType 业务类型
     * @param serviceType 服务类型
     * @param scene 业务场景值
     * @param requestTimestamp 发起定位请求的时间戳
     * @param isH5Cache 是否使用H5的缓存
     */
    private void startOnceLocationWithLBS(LBSLocationListener listener, boolean forceLocation, long cacheTimeout, long timeout, boolean needAddress, String bizType, String serviceType,
            boolean fromH5, String appId, boolean isP2pUDPCon, String scene, long requestTimestamp, boolean isH5Cache) {
        // Logs isH5Cache, which carries isFromNewInterface from requestOnceLocation.
        String startLog = new String(lbsStartLabelChars(1599391236 + 306024934 + 123)).intern().concat(String.valueOf(isH5Cache));
        String logTag = new String(lbsLogTagChars(1767044494 - 814064582 + 91)).intern();
        LoggerFactory.getTraceLogger().info(logTag, startLog);
        // The ten arguments select the second constructor, which moves them into fields. scene
        // becomes serviceType, serviceType becomes reGeocodeMode and forceLocation becomes
        // highAccuracy. fromH5 becomes isNeedSpeed, appId becomes isH5 and isP2pUDPCon becomes
        // canWatingWifiScan. Traced back to requestOnceLocation, enableGps selects the accuracy
        // mode, needSpeed the sensor and wifiscan the wait-for-latest option.
        OnceLocationListenerWrapper wrapper = new OnceLocationListenerWrapper(listener, timeout, cacheTimeout, bizType, scene, serviceType, forceLocation, fromH5, appId, isP2pUDPCon);
        // The stamp comes from startOnceLocation and predates the cache lookup.
        wrapper.locationRequestTimestamp = requestTimestamp;
        // Replaces any earlier wrapper queued for the same listener without destroying it. If that
        // one was the running wrapper, its client keeps running and its result is still broadcast
        // to whoever is queued then.
        onceListenerMap.put(listener, wrapper);
        OnceLocationListenerWrapper firstWrapper = null;
        // Looks for a queued wrapper that has already started a client. The new wrapper's
        // isStartLocation is still false, so it cannot find itself.
        for (Map.Entry<LBSLocationListener, OnceLocationListenerWrapper> entry : onceListenerMap.entrySet()) {
            OnceLocationListenerWrapper temp = entry.getValue();
            if (temp.isStartLocation) {
                firstWrapper = temp;
                break;
            }
        }
        // Another wrapper is locating, so the new request only waits in the map. It is answered by
        // that wrapper's broadcast or by a timeout scan, and no second client is created.
        if (null != firstWrapper) {// 正在定位
            // Logs which listener's wrapper is already running.
            LoggerFactory.getTraceLogger().info(logTag, new String(runningWrapperLabelChars(1674188347 - 900752599 - 84)).intern() + firstWrapper.mListener.getClass().getName());
            return;
        }
        try {
            // 启动定位
            LoggerFactory.getTraceLogger().error(logTag, new String(wrapperStartMessageChars(112 - 1502224559 ^ 0xa9549972)).intern());
            // Sets isStartLocation before building the client, so requests arriving on later
            // passes queue behind this one.
            wrapper.startLocation(needAddress);
        } catch (Throwable e) {
            // The exception is logged with its stack before the failure is broadcast.
            LoggerFactory.getTraceLogger().error(logTag, new String(wrapperStartErrorChars(-104 - 993667850 ^ 0xa921801c)).intern(), e);
            // Error code -1 is broadcast to every queued listener, which empties the queue and
            // releases this wrapper's client if it was created.
            LocationListenerWrapper.LocationResultWrapper resultWrapper = new LocationListenerWrapper.LocationResultWrapper();
            resultWrapper.errorCode = -1;
            wrapper.notifyAllWrapperLoaction(false, resultWrapper);
        }
    }

	/**
	 * 删除连续定位的监听
	 */
	@Deprecated
	public void removeContinuousLocation(LBSLocationListener listener) {
		// log texts are assembled at run time from obfuscated character arrays
		char tagChars[] = new char[19];
		// The tag is rebuilt before the null check, so even a null listener pays for building it.
		tagChars[6] = (char)(0xffffec5a ^ 0xffffec3b);
		tagChars[16] = (char)(tagChars[6] ^ 0xc);
		tagChars[5] = (char)(tagChars[6] ^ 2);
		tagChars[4] = (char)(tagChars[5] ^ 0xc);
		tagChars[7] = (char)(tagChars[4] ^ 0x1b);
		tagChars[15] = (char)(tagChars[7] ^ 0x3d);
		tagChars[3] = (char)(tagChars[5] ^ 0x2f);
		tagChars[14] = (char)(tagChars[15] ^ 0x2c);
		tagChars[2] = (char)(tagChars[16] ^ 0x3e);
		tagChars[10] = (char)(tagChars[16] ^ 3);
		tagChars[17] = (char)(tagChars[5] ^ 0x13);
		tagChars[8] = (char)(tagChars[15] ^ 0x20);
		tagChars[0] = (char)(tagChars[2] ^ 0x1f);
		tagChars[13] = (char)(tagChars[3] ^ 0x3e);
		tagChars[11] = (char)(tagChars[13] ^ 0x31);
		tagChars[12] = (char)(tagChars[2] ^ 0x3c);
		tagChars[9] = (char)(tagChars[17] ^ 0x1f);
		tagChars[1] = (char)(tagChars[12] ^ 0x2d);
		tagChars[18] = (char)(tagChars[0] ^ 0x20);
		String tag = new String(tagChars).intern();
		// A null listener is ignored without a log line.
		if(listener == null)
			return;
		try{
			TraceLogger traceLogger = LoggerFactory.getTraceLogger();
			char messageStartChars[] = new char[37];
			messageStartChars[16] = (char)(0x7390 ^ 0x73e4);
			messageStartChars[10] = (char)(messageStartChars[16] ^ 0);
			messageStartChars[18] = (char)(messageStartChars[16] ^ 0x1a);
			messageStartChars[13] = (char)(messageStartChars[18] ^ 0x2d);
			messageStartChars[14] = (char)(messageStartChars[10] ^ 0x1b);
			messageStartChars[32] = (char)(messageStartChars[10] ^ 0x18);
			messageStartChars[9] = (char)(messageStartChars[14] ^ 0xe);
			messageStartChars[30] = (char)(messageStartChars[14] ^ 0x4f);
			messageStartChars[5] = (char)(messageStartChars[14] ^ 0xa);
			messageStartChars[3] = (char)(messageStartChars[9] ^ 0xe);
			messageStartChars[22] = (char)(messageStartChars[32] ^ 0x1f);
			messageStartChars[8] = (char)(messageStartChars[16] ^ 0x10);
			messageStartChars[0] = (char)(messageStartChars[16] ^ 6);
			messageStartChars[7] = (char)(messageStartChars[14] ^ 0x1f);
			messageStartChars[21] = (char)(messageStartChars[16] ^ 1);
			messageStartChars[24] = (char)(messageStartChars[16] ^ 0x54);
			messageStartChars[19] = (char)(messageStartChars[30] ^ 0x55);
			messageStartChars[23] = (char)(messageStartChars[32] ^ 0x40);
			messageStartChars[11] = (char)(messageStartChars[18] ^ 0xb);
			messageStartChars[20] = (char)(messageStartChars[7] ^ 0x1f);
			messageStartChars[35] = (char)(messageStartChars[30] ^ 0x53);
			messageStartChars[34] = (char)(messageStartChars[0] ^ 1);
			messageStartChars[2] = (char)(messageStartChars[0] ^ 0x1f);
			messageStartChars[28] = (char)(messageStartChars[21] ^ 7);
			messageStartChars[36] = (char)(messageStartChars[21] ^ 0x4f);
			messageStartChars[27] = (char)(messageStartChars[5] ^ 0);
			messageStartChars[12] = (char)(messageStartChars[8] ^ 0x17);
			messageStartChars[26] = (char)(messageStartChars[23] ^ 0x44);
			messageStartChars[31] = (char)(messageStartChars[28] ^ 0x11);
			messageStartChars[1] = (char)(messageStartChars[34] ^ 0x16);
			messageStartChars[4] = (char)(messageStartChars[19] ^ 3);
			messageStartChars[29] = (char)(messageStartChars[21] ^ 0x10);
			messageStartChars[15] = (char)(messageStartChars[5] ^ 0xb);
			messageStartChars[6] = (char)(messageStartChars[0] ^ 0x27);
			messageStartChars[17] = (char)(messageStartChars[35] ^ 0x1a);
			messageStartChars[33] = (char)(messageStartChars[27] ^ 4);
			messageStartChars[25] = (char)(messageStartChars[36] ^ 0x4d);
			String messageStart = new String(messageStartChars).intern();
			// Message parts: a rebuilt prefix, this core's class name, a rebuilt separator, then
			// the listener's class name.
			StringBuilder stringbuilder = (new StringBuilder(messageStart)).append(getClass().getName());
			char messageMiddleChars[] = new char[10];
			messageMiddleChars[1] = (char)(0xffffd198 ^ 0xffffd1f4);
			messageMiddleChars[8] = (char)(messageMiddleChars[1] ^ 0x1e);
			messageMiddleChars[4] = (char)(messageMiddleChars[1] ^ 0x18);
			messageMiddleChars[0] = (char)(messageMiddleChars[1] ^ 0x10);
			messageMiddleChars[3] = (char)(messageMiddleChars[0] ^ 0xf);
			messageMiddleChars[2] = (char)(messageMiddleChars[8] ^ 0x1b);
			messageMiddleChars[6] = (char)(messageMiddleChars[1] ^ 2);
			messageMiddleChars[9] = (char)(messageMiddleChars[6] ^ 0x54);
			messageMiddleChars[7] = (char)(messageMiddleChars[0] ^ 0x19);
			messageMiddleChars[5] = (char)(messageMiddleChars[1] ^ 9);
			traceLogger.info(tag,
					stringbuilder.append(new String(messageMiddleChars).intern()).append(listener.getClass().getName()).toString());
			char traceChars[] = new char[49];
			traceChars[32] = (char)(0xffff80eb ^ 0xffff8088);
			traceChars[18] = (char)(traceChars[32] ^ 0xd);
			traceChars[15] = (char)(traceChars[32] ^ 0xd);
			traceChars[26] = (char)(traceChars[32] ^ 2);
			traceChars[19] = (char)(traceChars[32] ^ 0x16);
			traceChars[5] = (char)(traceChars[32] ^ 6);
			traceChars[10] = (char)(traceChars[5] ^ 0x11);
			traceChars[3] = (char)(traceChars[18] ^ 1);
			traceChars[35] = (char)(traceChars[5] ^ 0x12);
			traceChars[36] = (char)(traceChars[5] ^ 0xc);
			traceChars[17] = (char)(traceChars[36] ^ 0);
			traceChars[33] = (char)(traceChars[18] ^ 0xb);
			traceChars[16] = (char)(traceChars[36] ^ 0x1d);
			traceChars[20] = (char)(traceChars[33] ^ 0xa);
			traceChars[30] = (char)(traceChars[36] ^ 0x1b);
			traceChars[44] = (char)(traceChars[32] ^ 0x11);
			traceChars[39] = (char)(traceChars[3] ^ 0x4f);
			traceChars[7] = (char)(traceChars[26] ^ 0x11);
			traceChars[6] = (char)(traceChars[36] ^ 0x3c);
			traceChars[4] = (char)(traceChars[18] ^ 0x18);
			traceChars[22] = (char)(traceChars[17] ^ 0x1a);
			traceChars[23] = (char)(traceChars[10] ^ 0x54);
			traceChars[45] = (char)(traceChars[7] ^ 2);
			traceChars[29] = (char)(traceChars[5] ^ 0x11);
			traceChars[41] = (char)(traceChars[36] ^ 6);
			traceChars[9] = (char)(traceChars[6] ^ 0x34);
			traceChars[42] = (char)(traceChars[35] ^ 0x57);
			traceChars[27] = (char)(traceChars[18] ^ 0xd);
			traceChars[24] = (char)(traceChars[19] ^ 6);
			traceChars[1] = (char)(traceChars[33] ^ 0);
			traceChars[8] = (char)(traceChars[23] ^ 0x44);
			traceChars[2] = (char)(traceChars[44] ^ 0x1f);
			traceChars[48] = (char)(traceChars[33] ^ 0x5f);
			traceChars[46] = (char)(traceChars[16] ^ 0x1b);
			traceChars[34] = (char)(traceChars[10] ^ 0x54);
			traceChars[37] = (char)(traceChars[1] ^ 0x11);
			traceChars[47] = (char)(traceChars[2] ^ 0x1f);
			traceChars[40] = (char)(traceChars[23] ^ 0x4e);
			traceChars[31] = (char)(traceChars[8] ^ 5);
			traceChars[38] = (char)(traceChars[19] ^ 0x1d);
			traceChars[11] = (char)(traceChars[27] ^ 6);
			traceChars[28] = (char)(traceChars[24] ^ 0x18);
			traceChars[25] = (char)(traceChars[40] ^ 0x1a);
			traceChars[13] = (char)(traceChars[1] ^ 0x26);
			traceChars[12] = (char)(traceChars[48] ^ 0x49);
			traceChars[21] = (char)(traceChars[45] ^ 7);
			traceChars[0] = (char)(traceChars[17] ^ 0x1b);
			traceChars[43] = (char)(traceChars[5] ^ 0);
			traceChars[14] = (char)(traceChars[10] ^ 0x1b);
			// Logs the current call stack under a rebuilt tag, showing which code removed the
			// session.
			logStackTrace(new String(traceChars).intern());
			// onDestroy runs before the map entry goes away; it releases the client and prints the
			// session summary. A listener with no session falls through to the empty-map check.
			ContinuousLocationListenerWrapper continuousListenerObject = continiusListenerMap.get(listener);
			if(continuousListenerObject != null){
				continuousListenerObject.onDestroy();
				// Removal by key only; the wrapper has already stopped its client.
				continiusListenerMap.remove(listener);
			}
			// The empty-map note is logged whenever no session remains, including when this
			// listener never had one.
			if(continiusListenerMap.isEmpty()){
				TraceLogger emptyTraceLogger = LoggerFactory.getTraceLogger();
				char emptyMessageChars[] = new char[55];
				emptyMessageChars[43] = (char)(0xfffff078 ^ 0xfffff019);
				emptyMessageChars[25] = (char)(emptyMessageChars[43] ^ 2);
				emptyMessageChars[3] = (char)(emptyMessageChars[25] ^ 0xc);
				emptyMessageChars[21] = (char)(emptyMessageChars[43] ^ 0x14);
				emptyMessageChars[42] = (char)(emptyMessageChars[25] ^ 0x2e);
				emptyMessageChars[50] = (char)(emptyMessageChars[42] ^ 0x3d);
				emptyMessageChars[24] = (char)(emptyMessageChars[21] ^ 0x55);
				emptyMessageChars[22] = (char)(emptyMessageChars[21] ^ 6);
				emptyMessageChars[19] = (char)(emptyMessageChars[24] ^ 0x55);
				emptyMessageChars[23] = (char)(emptyMessageChars[25] ^ 0x4f);
				emptyMessageChars[36] = (char)(emptyMessageChars[43] ^ 0x12);
				emptyMessageChars[7] = (char)(emptyMessageChars[50] ^ 0);
				emptyMessageChars[39] = (char)(emptyMessageChars[23] ^ 0x42);
				emptyMessageChars[26] = (char)(emptyMessageChars[50] ^ 0x1f);
				emptyMessageChars[11] = (char)(emptyMessageChars[7] ^ 0x15);
				emptyMessageChars[49] = (char)(emptyMessageChars[11] ^ 8);
				emptyMessageChars[33] = (char)(emptyMessageChars[22] ^ 0);
				emptyMessageChars[47] = (char)(emptyMessageChars[21] ^ 6);
				emptyMessageChars[41] = (char)(emptyMessageChars[25] ^ 0x11);
				emptyMessageChars[10] = (char)(emptyMessageChars[50] ^ 4);
				emptyMessageChars[32] = (char)(emptyMessageChars[49] ^ 0x18);
				emptyMessageChars[53] = (char)(emptyMessageChars[36] ^ 0x5b);
				emptyMessageChars[9] = (char)(emptyMessageChars[47] ^ 0x12);
				emptyMessageChars[54] = (char)(emptyMessageChars[9] ^ 0x48);
				emptyMessageChars[38] = (char)(emptyMessageChars[54] ^ 0x4c);
				emptyMessageChars[34] = (char)(emptyMessageChars[25] ^ 0x2f);
				emptyMessageChars[28] = (char)(emptyMessageChars[7] ^ 4);
				emptyMessageChars[13] = (char)(emptyMessageChars[39] ^ 0x2d);
				emptyMessageChars[18] = (char)(emptyMessageChars[33] ^ 0x1d);
				emptyMessageChars[40] = (char)(emptyMessageChars[11] ^ 0);
				emptyMessageChars[51] = (char)(emptyMessageChars[40] ^ 0x11);
				emptyMessageChars[31] = (char)(emptyMessageChars[50] ^ 0x19);
				emptyMessageChars[5] = (char)(emptyMessageChars[24] ^ 0x45);
				emptyMessageChars[12] = (char)(emptyMessageChars[21] ^ 6);
				emptyMessageChars[29] = (char)(emptyMessageChars[24] ^ 0x49);
				emptyMessageChars[4] = (char)(emptyMessageChars[38] ^ 0x13);
				emptyMessageChars[17] = (char)(emptyMessageChars[41] ^ 0x1b);
				emptyMessageChars[46] = (char)(emptyMessageChars[34] ^ 0x25);
				emptyMessageChars[16] = (char)(emptyMessageChars[32] ^ 1);
				emptyMessageChars[8] = (char)(emptyMessageChars[12] ^ 0x17);
				emptyMessageChars[35] = (char)(emptyMessageChars[47] ^ 0x1a);
				emptyMessageChars[52] = (char)(emptyMessageChars[5] ^ 0x1c);
				emptyMessageChars[14] = (char)(emptyMessageChars[24] ^ 0x4f);
				emptyMessageChars[1] = (char)(emptyMessageChars[10] ^ 0x11);
				emptyMessageChars[6] = (char)(emptyMessageChars[3] ^ 0x3a);
				emptyMessageChars[48] = (char)(emptyMessageChars[53] ^ 0x6d);
				emptyMessageChars[0] = (char)(emptyMessageChars[8] ^ 0x16);
				emptyMessageChars[44] = (char)(emptyMessageChars[53] ^ 0x58);
				emptyMessageChars[37] = (char)(emptyMessageChars[17] ^ 0x1d);
				emptyMessageChars[45] = (char)(emptyMessageChars[16] ^ 0x5a);
				emptyMessageChars[20] = (char)(emptyMessageChars[38] ^ 0xa);
				emptyMessageChars[30] = (char)(emptyMessageChars[28] ^ 0x1a);
				emptyMessageChars[27] = (char)(emptyMessageChars[52] ^ 0x17);
				emptyMessageChars[15] = (char)(emptyMessageChars[40] ^ 0xb);
				emptyMessageChars[2] = (char)(emptyMessageChars[6] ^ 0x38);
				emptyTraceLogger.info(tag, new String(emptyMessageChars).intern());
			}
		}catch(Throwable e){
			TraceLogger traceLogger = LoggerFactory.getTraceLogger();
			char errorStartChars[] = new char[37];
			errorStartChars[10] = (char)(0x6b0e ^ 0x6b7a);
			errorStartChars[30] = (char)(errorStartChars[10] ^ 0x54);
			errorStartChars[29] = (char)(errorStartChars[10] ^ 0x11);
			errorStartChars[20] = (char)(errorStartChars[29] ^ 0xa);
			errorStartChars[6] = (char)(errorStartChars[30] ^ 0x75);
			errorStartChars[19] = (char)(errorStartChars[30] ^ 0x55);
			errorStartChars[34] = (char)(errorStartChars[6] ^ 0x26);
			errorStartChars[14] = (char)(errorStartChars[19] ^ 0x1a);
			errorStartChars[3] = (char)(errorStartChars[14] ^ 0);
			errorStartChars[18] = (char)(errorStartChars[29] ^ 0xb);
			errorStartChars[21] = (char)(errorStartChars[3] ^ 0x1a);
			errorStartChars[25] = (char)(errorStartChars[29] ^ 0x12);
			errorStartChars[23] = (char)(errorStartChars[18] ^ 0x42);
			errorStartChars[26] = (char)(errorStartChars[19] ^ 0x1d);
			errorStartChars[11] = (char)(errorStartChars[34] ^ 0x16);
			errorStartChars[27] = (char)(errorStartChars[34] ^ 0x16);
			errorStartChars[24] = (char)(errorStartChars[20] ^ 0x4f);
			errorStartChars[33] = (char)(errorStartChars[30] ^ 0x41);
			errorStartChars[5] = (char)(errorStartChars[20] ^ 0xa);
			errorStartChars[12] = (char)(errorStartChars[26] ^ 0x1b);
			errorStartChars[8] = (char)(errorStartChars[5] ^ 1);
			errorStartChars[36] = (char)(errorStartChars[20] ^ 0x52);
			errorStartChars[22] = (char)(errorStartChars[14] ^ 0x1c);
			errorStartChars[2] = (char)(errorStartChars[30] ^ 0x4d);
			errorStartChars[0] = (char)(errorStartChars[18] ^ 0x1c);
			errorStartChars[35] = (char)(errorStartChars[26] ^ 0x1b);
			errorStartChars[1] = (char)(errorStartChars[35] ^ 0x16);
			errorStartChars[28] = (char)(errorStartChars[18] ^ 0x1c);
			errorStartChars[4] = (char)(errorStartChars[12] ^ 5);
			errorStartChars[13] = (char)(errorStartChars[1] ^ 0x26);
			errorStartChars[15] = (char)(errorStartChars[33] ^ 0xf);
			errorStartChars[32] = (char)(errorStartChars[30] ^ 0x4c);
			errorStartChars[31] = (char)(errorStartChars[20] ^ 0xc);
			errorStartChars[17] = (char)(errorStartChars[29] ^ 0xc);
			errorStartChars[9] = (char)(errorStartChars[29] ^ 4);
			errorStartChars[7] = (char)(errorStartChars[3] ^ 0x1f);
			errorStartChars[16] = (char)(errorStartChars[31] ^ 0x17);
			String errorStart = new String(errorStartChars).intern();
			StringBuilder stringbuilder = (new StringBuilder(errorStart)).append(getClass().getName());
			char errorMiddleChars[] = new char[6];
			errorMiddleChars[3] = (char)(0xffff9990 ^ 0xffff99e2);
			errorMiddleChars[5] = (char)(errorMiddleChars[3] ^ 0);
			errorMiddleChars[1] = (char)(errorMiddleChars[3] ^ 0x17);
			errorMiddleChars[4] = (char)(errorMiddleChars[5] ^ 0x1d);
			errorMiddleChars[0] = (char)(errorMiddleChars[4] ^ 0x4f);
			errorMiddleChars[2] = (char)(errorMiddleChars[4] ^ 0x1d);
			traceLogger.info(tag, stringbuilder.append(new String(errorMiddleChars).intern()).append(e).toString());
		}
	}

    /**
     * Uses the listener's class name as the business name and delegates to the seven-argument
     * form. With a null listener the name stays null and the nine-argument form rejects the
     * request.
     */
    @Deprecated
    public void requestContinousLocation(Context context, boolean enableGps,
            long miniInterval, float minDistance,
            LBSLocationListener listener, boolean needSpeed) {
        String bizName = null;
        if (listener != null) {
            bizName = listener.getClass().getName();
        }
        this.requestContinousLocation(context, enableGps, miniInterval, minDistance, listener, bizName, needSpeed);
    }

    /**
     * Turns one-shot acceptance on or off; requests already queued or running are not affected.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Arms or disarms the fallback for the next failed one-shot fix; one failure consumes it.
     */
    public void setSdkLocationFailedisFromAPP(boolean sdkLocationFailedisFromAPP) {
        this.sdkLocationFailedisFromAPP = sdkLocationFailedisFromAPP;
    }

    /**
     * Validates the request, logs it and posts the work to the main looper, so the caller returns
     * before any cache check or location starts. overtime becomes the timeout, miniInterval the
     * cache window, enableGps the accuracy mode, needSpeed the sensor switch and wifiscan the
     * wait-for-latest option.
     */
    public void requestOnceLocation(Context context,
            final LBSLocationListener locationListener,
            final boolean enableGps, final long miniInterval, final long overtime,
            final boolean isNeedAddress, String bizName, final boolean needSpeed,
            final String h5Flag, final boolean wifiscan,
            final boolean isFromNewInterface) {
        // log texts are built at run time from encoded characters
        String tag = new String(onceTagChars(61 - 274376429 ^ 0x84855d0a)).intern();
        // True only when no business name was given; it travels to startOnceLocation as isRetry.
        final boolean needLog;// 标记需要log

        // A missing context or listener is only logged. No callback is made, since there may be no
        // listener to call.
        if (context == null || locationListener == null) {
            LoggerFactory.getTraceLogger().info(tag,
                    new String(onceInvalidArgsPrefixChars(482909542 - -192157601 + 32)).intern() + locationListener
                    + new String(onceContextLabelChars(1934997859 - 269550738 + 100)).intern() + context);
            return;
        }
        // Disabled core: the listener is failed synchronously with code 80 on the calling thread,
        // before the context is stored.
        if(!enable){
            // Error-level line explaining the refusal.
            LoggerFactory.getTraceLogger().error(tag, new String(disabledMessageChars(844274295 - 719550039 + 89)).intern());
            locationListener.onLocationFailed(80); //主动拒绝errorCode
            return;
        }
        // Keeps the application context rather than the caller's context, so the core does not
        // keep an Activity alive.
        lbsLocationContext = context.getApplicationContext();
        // One info line listing every request parameter; its labels are rebuilt from seeds.
        LoggerFactory.getTraceLogger().info(tag, new String(onceRequestPrefixChars(769184900 - -263879224 - 115)).intern() + bizName
                + new String(gpsLabelChars(-7 - 57301651 ^ 0xf98faf91)).intern() + enableGps
        		+ new String(listenerLabelChars((0x19c97d72 ^ 0x3d90ab1c) + 93)).intern() + locationListener.getClass().getName()
        		+ new String(intervalLabelChars((0x32717398 ^ 0x257b246) + 105)).intern() + miniInterval
        		+ new String(overtimeLabelChars(22 - 1846803318 ^ 0xd40af6fe)).intern() + overtime
        		+ new String(addressLabelChars(-82 - 830490387 ^ 0xae4a919a)).intern() + isNeedAddress
        		+ new String(h5LabelChars(103 - 1864729871 ^ 0xc7baf4f3)).intern() + h5Flag
        		+ new String(newInterfaceLabelChars(1787572665 - 1394987601 + 13)).intern() + isFromNewInterface);
        // An empty or null business name falls back to the listener's class name.
        if (TextUtils.isEmpty(bizName)) {
            bizName = locationListener.getClass().getName();
            needLog = true;
        } else {
            needLog = false;
        }

        String serviceType;
        // The address flag picks one of two service-type texts. The chosen one is passed to
        // startOnceLocation as scene and ends up in the wrapper's serviceType field, which decides
        // whether a success updates mLastLocation directly.
        if (isNeedAddress) {
            serviceType = new String(addressServiceTypeChars(-116 - 1820351975 ^ 0x9a6c20c3)).intern();
        } else {
            serviceType = new String(plainServiceTypeChars((0x58b113e1 ^ 0x4b3411e6) - 126)).intern();
        }

        // A second pair of texts keyed on the same flag. The chosen one arrives as
        // startOnceLocation's serviceType and becomes the wrapper's reGeocodeMode, which goes into
        // every result record.
        final String geocodeMode = isNeedAddress
                ? new String(addressGeocodeModeChars((0x4c642c16 ^ 0x67d36cbb) - 3)).intern()
                : new String(plainGeocodeModeChars(1715927989 - 1461810649 + 100)).intern();
        // Copies into final locals so the anonymous Runnable can capture them.
        final String biz = bizName;
        final String reGeocodeMode = geocodeMode;
        // Posting even from the main thread defers the work to a later loop pass, so a cache hit
        // is delivered after requestOnceLocation has returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Arguments are matched by position; see startOnceLocation for where each one
                // lands.
                startOnceLocation(locationListener, enableGps, miniInterval, overtime, isNeedAddress, biz, reGeocodeMode, needSpeed, h5Flag, wifiscan, serviceType, needLog, isFromNewInterface);
            }
        });
    }

    /**
     * @param minDistance 无用
     */
    @Deprecated
	public void requestContinousLocation(Context context, boolean enableGps,
			long miniInterval, float minDistance,
			final LBSLocationListener listener, String bizName,
			boolean isNeedAddress, String geocodeMode, boolean needSpeed) {
        // Tag for the nine-argument form, built before validation so the rejection line can use it
        // too. geocodeMode is handed to the wrapper as its isH5 text, which startLocation compares
        // with a one-character marker to decide on address lookup.
        String tag = new String(continuousTagChars(37 - 2019077303 ^ 0xc8798214)).intern();
        // A null listener, a listener that already owns a session, or a null context goes to the
        // else branch, which logs and makes no callback.
        if (listener != null && !continiusListenerMap.containsKey(listener) && context != null) {
            // The application context is stored before the wrapper is built, because startLocation
            // passes it to the new client.
            lbsLocationContext = context.getApplicationContext();
            LoggerFactory.getTraceLogger().info(tag,
                    new String(continuousRequestPrefixChars(120 - 983200171 ^ 0x8e7e4df5)).intern() + getClass().getName()
                    + new String(continuousListenerLabelChars((0x45137b1 ^ 0x4a457e8d) - 52)).intern() + listener.getClass().getName()
                    + new String(continuousGpsLabelChars(94573420 - 67052502 - 71)).intern() + enableGps);
            // Logs the requester's call stack.
            logStackTrace(new String(stackTraceTagChars(2109929903 - 158758993 + 66)).intern());
            try {
                // Argument order: listener, bizName as bizType, needSpeed, and geocodeMode as
                // isH5.
                ContinuousLocationListenerWrapper wrapper = new ContinuousLocationListenerWrapper(listener,
                        bizName, needSpeed, geocodeMode);
	            // Registered before starting, so the catch below can undo a failed start by
	            // destroying the wrapper and removing the key.
	            continiusListenerMap.put(listener, wrapper);
                try {
                    // An interval of 0 becomes 2000 ms inside startLocation; the current time
                    // starts the session clock used by the summary.
                    wrapper.startLocation(miniInterval, System.currentTimeMillis());
                } catch (Throwable e) {
                    // A refused power check surfaces here as LBSRefusedByPowerException and is
                    // logged with its stack.
                    LoggerFactory.getTraceLogger().error(tag, new String(startLocationErrorChars(1119340804 + 81671654 - 37)).intern(), e);
                    // onDestroy releases the client that startLocation configured. Its summary
                    // step finds no recorded points and returns early.
                    wrapper.onDestroy();
                    continiusListenerMap.remove(listener);
                }
            } catch (Throwable e) {
            	// Catches failures in constructing the wrapper; only the message text is logged,
            	// which is null for exceptions without one.
            	LoggerFactory.getTraceLogger().error(tag, e.getMessage());
            }
            // The listing also runs when the start was rolled back, so it shows the state after
            // the rollback.
            logContinuousLocationListeners();
        } else {
            // The rejection line records the listener, whether it already has a session, and the
            // context.
            LoggerFactory.getTraceLogger().error(tag,
                    new String(continuousRejectPrefixChars(-105 - 1289583091 ^ 0xc1ec2928)).intern() + listener
                    + new String(hasKeyLabelChars(932345561 - -726252327 - 71)).intern() + (listener != null && continiusListenerMap.containsKey(listener))
                    + new String(continuousContextLabelChars(910593656 - 840178169 + 115)).intern() + context);
        }
    }

    /**
     * Seven-argument form: it fixes isNeedAddress to false and passes a rebuilt default text as
     * geocodeMode, which becomes the session's isH5 value.
     */
    @Deprecated
    public void requestContinousLocation(Context context, boolean enableGps,
            long miniInterval, float minDistance, final LBSLocationListener listener, String bizName,
            boolean needSpeed) {
        // defaultGeocodeModeChars yields at least two characters. That text cannot equal the
        // one-character marker that startLocation compares against, so sessions started through
        // this form request addresses.
        String geocodeMode = new String(defaultGeocodeModeChars(5 - 710544829 ^ 0xd3b1747f)).intern();
        this.requestContinousLocation(context, enableGps, miniInterval, minDistance, listener, bizName, false, geocodeMode, needSpeed);
    }

    /**
     * Removes one queued one-shot request. If it was the running wrapper, its client is released;
     * the rest stay queued with nothing locating for them until a new request starts a client or a
     * timeout scan fails them.
     */
    public void removeOnceLocation(final LBSLocationListener listener) {
        // log texts are built at run time from encoded characters
        char[] prefixText = new char[20];
        // Message prefix, rebuilt before the null check.
        prefixText[11] = (char) (0xfffff7ac ^ 0xfffff7c9);
        prefixText[2] = (char) (prefixText[11] ^ 8);
        prefixText[18] = (char) (prefixText[11] ^ 0x16);
        prefixText[13] = (char) (prefixText[2] ^ 0x41);
        prefixText[0] = (char) (prefixText[13] ^ 0x5e);
        prefixText[3] = (char) (prefixText[13] ^ 0x43);
        prefixText[5] = (char) (prefixText[3] ^ 0xa);
        prefixText[1] = (char) (prefixText[18] ^ 0x16);
        prefixText[12] = (char) (prefixText[5] ^ 0x16);
        prefixText[7] = (char) (prefixText[2] ^ 0x1d);
        prefixText[10] = (char) (prefixText[7] ^ 4);
        prefixText[17] = (char) (prefixText[18] ^ 0);
        prefixText[6] = (char) (prefixText[11] ^ 0x30);
        prefixText[19] = (char) (prefixText[0] ^ 0x4f);
        prefixText[14] = (char) (prefixText[5] ^ 6);
        prefixText[16] = (char) (prefixText[14] ^ 2);
        prefixText[4] = (char) (prefixText[6] ^ 0x23);
        prefixText[9] = (char) (prefixText[3] ^ 0xe);
        prefixText[15] = (char) (prefixText[6] ^ 0x39);
        prefixText[8] = (char) (prefixText[2] ^ 9);
        String prefix = new String(prefixText).intern();
        char[] tagText = new char[19];
        tagText[10] = (char) (0xffffe0da ^ 0xffffe0b4);
        tagText[13] = (char) (tagText[10] ^ 0x1c);
        tagText[6] = (char) (tagText[13] ^ 0x13);
        tagText[11] = (char) (tagText[10] ^ 0x2d);
        tagText[12] = (char) (tagText[13] ^ 0x1d);
        tagText[8] = (char) (tagText[6] ^ 8);
        tagText[17] = (char) (tagText[8] ^ 0x19);
        tagText[2] = (char) (tagText[10] ^ 0x3d);
        tagText[4] = (char) (tagText[2] ^ 0x3c);
        tagText[3] = (char) (tagText[17] ^ 0x3c);
        tagText[9] = (char) (tagText[6] ^ 0xe);
        tagText[5] = (char) (tagText[12] ^ 0xc);
        tagText[14] = (char) (tagText[13] ^ 0x17);
        tagText[16] = (char) (tagText[4] ^ 2);
        tagText[18] = (char) (tagText[8] ^ 5);
        tagText[0] = (char) (tagText[6] ^ 0x2d);
        tagText[7] = (char) (tagText[0] ^ 0x38);
        tagText[1] = (char) (tagText[0] ^ 0xe);
        tagText[15] = (char) (tagText[16] ^ 0x24);
        // Tag rebuilt on every call, including calls with a null listener.
        String tag = new String(tagText).intern();
        // A null listener: nothing is logged or removed.
        if (listener == null) {
            return;
        }
        try {
            char[] listenerLabel = new char[10];
            listenerLabel[8] = (char) (0xffff892d ^ 0xffff895f);
            listenerLabel[3] = (char) (listenerLabel[8] ^ 1);
            listenerLabel[1] = (char) (listenerLabel[3] ^ 0x1f);
            listenerLabel[0] = (char) (listenerLabel[3] ^ 0x5f);
            listenerLabel[7] = (char) (listenerLabel[0] ^ 0x49);
            listenerLabel[9] = (char) (listenerLabel[1] ^ 0x56);
            listenerLabel[6] = (char) (listenerLabel[9] ^ 0x54);
            listenerLabel[5] = (char) (listenerLabel[6] ^ 0xb);
            listenerLabel[2] = (char) (listenerLabel[8] ^ 0x1b);
            listenerLabel[4] = (char) (listenerLabel[1] ^ 0x18);
            // The line names the core's class, a rebuilt separator and the listener's class.
            LoggerFactory.getTraceLogger().info(tag, prefix + this.getClass().getName() + new String(listenerLabel).intern() + listener.getClass().getName());
            // The wrapper is removed before onDestroy. A broadcast that reaches this key
            // afterwards finds no mapping, its remove(listener, wrapper) fails, and this listener
            // is not called.
            OnceLocationListenerWrapper wrapper = onceListenerMap.get(listener);
            if (wrapper != null) {
                onceListenerMap.remove(listener);
                // Sets hasRemoved, so a fix still arriving at this wrapper only releases its
                // client.
                wrapper.onDestroy();
            }
            // Logs when the queue has become empty.
            if (onceListenerMap.isEmpty()) {
                char[] emptyText = new char[39];
                emptyText[19] = (char) (0x3cfd ^ 0x3c94);
                emptyText[23] = (char) (emptyText[19] ^ 7);
                emptyText[31] = (char) (emptyText[23] ^ 0x1d);
                emptyText[17] = (char) (emptyText[31] ^ 0x16);
                emptyText[38] = (char) (emptyText[19] ^ 0x40);
                emptyText[18] = (char) (emptyText[38] ^ 0x65);
                emptyText[3] = (char) (emptyText[38] ^ 0x46);
                emptyText[15] = (char) (emptyText[19] ^ 7);
                emptyText[8] = (char) (emptyText[15] ^ 0xa);
                emptyText[14] = (char) (emptyText[17] ^ 0xa);
                emptyText[0] = (char) (emptyText[17] ^ 0x17);
                emptyText[27] = (char) (emptyText[17] ^ 4);
                emptyText[22] = (char) (emptyText[14] ^ 0xa);
                emptyText[13] = (char) (emptyText[0] ^ 0x5e);
                emptyText[1] = (char) (emptyText[0] ^ 0x17);
                emptyText[26] = (char) (emptyText[23] ^ 0x23);
                emptyText[29] = (char) (emptyText[15] ^ 0x40);
                emptyText[24] = (char) (emptyText[1] ^ 0);
                emptyText[12] = (char) (emptyText[22] ^ 0x16);
                emptyText[6] = (char) (emptyText[22] ^ 0x30);
                emptyText[34] = (char) (emptyText[3] ^ 0x1f);
                emptyText[2] = (char) (emptyText[3] ^ 2);
                emptyText[9] = (char) (emptyText[2] ^ 0xc);
                emptyText[36] = (char) (emptyText[22] ^ 0x1c);
                emptyText[4] = (char) (emptyText[34] ^ 6);
                emptyText[32] = (char) (emptyText[1] ^ 0x20);
                emptyText[5] = (char) (emptyText[8] ^ 1);
                emptyText[11] = (char) (emptyText[5] ^ 0);
                emptyText[20] = (char) (emptyText[18] ^ 0x3f);
                emptyText[33] = (char) (emptyText[0] ^ 0x1f);
                emptyText[10] = (char) (emptyText[17] ^ 0x11);
                emptyText[30] = (char) (emptyText[3] ^ 6);
                emptyText[21] = (char) (emptyText[14] ^ 0x1b);
                emptyText[35] = (char) (emptyText[24] ^ 0x11);
                emptyText[37] = (char) (emptyText[17] ^ 0x4d);
                emptyText[25] = (char) (emptyText[34] ^ 2);
                emptyText[28] = (char) (emptyText[13] ^ 0x5c);
                emptyText[16] = (char) (emptyText[13] ^ 0x4f);
                emptyText[7] = (char) (emptyText[22] ^ 0x15);
            	LoggerFactory.getTraceLogger().info(tag, new String(emptyText).intern());
            }
        } catch (Throwable e) {
            char[] errorLabel = new char[21];
            errorLabel[1] = (char) (0xffff8079 ^ 0xffff800b);
            errorLabel[6] = (char) (errorLabel[1] ^ 0x17);
            errorLabel[11] = (char) (errorLabel[1] ^ 6);
            errorLabel[18] = (char) (errorLabel[11] ^ 0x1b);
            errorLabel[8] = (char) (errorLabel[1] ^ 2);
            errorLabel[14] = (char) (errorLabel[8] ^ 0x50);
            errorLabel[13] = (char) (errorLabel[8] ^ 3);
            errorLabel[9] = (char) (errorLabel[11] ^ 0x10);
            errorLabel[3] = (char) (errorLabel[14] ^ 0x4d);
            errorLabel[0] = (char) (errorLabel[11] ^ 0x58);
            errorLabel[4] = (char) (errorLabel[13] ^ 0x1c);
            errorLabel[16] = (char) (errorLabel[14] ^ 0x52);
            errorLabel[7] = (char) (errorLabel[4] ^ 0x3a);
            errorLabel[19] = (char) (errorLabel[11] ^ 6);
            errorLabel[10] = (char) (errorLabel[6] ^ 4);
            errorLabel[12] = (char) (errorLabel[18] ^ 0xa);
            errorLabel[5] = (char) (errorLabel[7] ^ 0x23);
            errorLabel[2] = (char) (errorLabel[6] ^ 0);
            errorLabel[17] = (char) (errorLabel[8] ^ 2);
            errorLabel[20] = (char) (errorLabel[4] ^ 0x52);
            errorLabel[15] = (char) (errorLabel[20] ^ 0x58);
            LoggerFactory.getTraceLogger().info(tag, prefix + this.getClass().getName() + new String(errorLabel).intern() + e);
        }
    }

    /**
     * Fifteen characters. Slot 12 is 0x302e XOR the key, and every other slot is an earlier slot
     * XORed with a small constant. Slots 9 and 4 share one derivation, and the XORs with 0 make
     * slot 13 copy slot 4 and slot 11 copy slot 5.
     */
    private char[] fifteenCharText(int key) {
        char[] text = new char[15];
        text[12] = (char) (0x302e ^ key);
        text[9] = (char) (text[12] ^ 1);
        text[4] = (char) (text[12] ^ 1);
        text[6] = (char) (text[12] ^ 7);
        text[13] = (char) (text[4] ^ 0);
        text[8] = (char) (text[13] ^ 1);
        text[10] = (char) (text[9] ^ 0x28);
        text[5] = (char) (text[4] ^ 0xa);
        text[1] = (char) (text[9] ^ 0x17);
        text[7] = (char) (text[4] ^ 0xa);
        text[3] = (char) (text[13] ^ 0x22);
        text[0] = (char) (text[7] ^ 0x43);
        text[11] = (char) (text[5] ^ 0);
        text[2] = (char) (text[11] ^ 0xa);
        text[14] = (char) (text[2] ^ 0x58);
        return text;
    }

    /**
     * Forty-three characters seeded at slot 30 from 0x31f2 XOR the key. The rejection line in
     * requestContinousLocation calls it with 932345561 - -726252327 - 71, which is 1658597817; the
     * cast keeps the low 16 bits of each XOR.
     */
    private static char[] hasKeyLabelChars(int key) {
        char[] text = new char[43];
        text[30] = (char) (0x31f2 ^ key);
        text[11] = (char) (text[30] ^ 0x22);
        text[9] = (char) (text[30] ^ 0x38);
        text[37] = (char) (text[11] ^ 0x1d);
        text[29] = (char) (text[30] ^ 0x38);
        text[19] = (char) (text[9] ^ 0x12);
        text[2] = (char) (text[37] ^ 0x1b);
        text[27] = (char) (text[29] ^ 0x1a);
        text[24] = (char) (text[27] ^ 7);
        text[40] = (char) (text[37] ^ 0x11);
        text[10] = (char) (text[9] ^ 0x3f);
        text[22] = (char) (text[11] ^ 0xa);
        text[14] = (char) (text[22] ^ 6);
        text[17] = (char) (text[11] ^ 0x1b);
        text[16] = (char) (text[37] ^ 0x11);
        text[15] = (char) (text[11] ^ 7);
        text[28] = (char) (text[24] ^ 0);
        text[23] = (char) (text[9] ^ 0x1c);
        text[34] = (char) (text[15] ^ 2);
        text[8] = (char) (text[14] ^ 0x10);
        text[4] = (char) (text[37] ^ 0);
        text[36] = (char) (text[4] ^ 7);
        text[33] = (char) (text[15] ^ 0x46);
        text[32] = (char) (text[17] ^ 0xb);
        text[38] = (char) (text[28] ^ 0xb);
        text[31] = (char) (text[15] ^ 0xb);
        text[7] = (char) (text[27] ^ 0);
        text[6] = (char) (text[40] ^ 0xb);
        text[5] = (char) (text[19] ^ 8);
        text[25] = (char) (text[4] ^ 0);
        text[20] = (char) (text[19] ^ 0x11);
        text[21] = (char) (text[32] ^ 0x57);
        text[39] = (char) (text[38] ^ 0xb);
        text[0] = (char) (text[31] ^ 0x49);
        text[26] = (char) (text[31] ^ 4);
        text[13] = (char) (text[28] ^ 0x1a);
        text[12] = (char) (text[24] ^ 0x1d);
        text[1] = (char) (text[37] ^ 0x17);
        text[42] = (char) (text[36] ^ 0x5a);
        text[3] = (char) (text[21] ^ 0x40);
        text[35] = (char) (text[7] ^ 0);
        text[41] = (char) (text[1] ^ 0x11);
        text[18] = (char) (text[16] ^ 0x28);
        return text;
    }

    /**
     * A single character from 0xffff8154 XOR the key; requestOnceLocation uses it as the service
     * type when an address is wanted. The cast drops the upper half of the result.
     */
    private char[] addressServiceTypeChars(int key) {
        return new char[]{(char) (0xffff8154 ^ key)};
    }

    /**
     * Forty-six slots rooted at slot 16 (seed XOR 49992). The constants are written in decimal
     * here, unlike the hex constants above, but each slot still derives only from slots filled
     * before it.
     */
    private static char[] decodeChars46(int seed) {
        char[] chars = new char[46];
        chars[16] = (char) (seed ^ 49992);
        chars[28] = (char) (chars[16] ^ 5);
        chars[14] = (char) (chars[28] ^ 27);
        chars[5] = (char) (chars[16] ^ 3);
        chars[38] = (char) (chars[14] ^ 11);
        chars[13] = (char) (chars[16] ^ 31);
        chars[7] = (char) (chars[28] ^ 57);
        chars[30] = (char) (chars[14] ^ 27);
        chars[42] = (char) (chars[28] ^ 20);
        chars[21] = (char) (chars[16] ^ 3);
        chars[33] = (char) (chars[5] ^ 83);
        chars[20] = (char) (chars[16] ^ 21);
        chars[18] = (char) (chars[38] ^ 4);
        chars[22] = (char) (chars[21] ^ 48);
        chars[26] = (char) (chars[22] ^ 42);
        chars[10] = (char) (chars[38] ^ 4);
        chars[9] = (char) (chars[33] ^ 67);
        chars[15] = (char) (chars[38] ^ 48);
        chars[11] = (char) (chars[18] ^ 21);
        chars[27] = (char) (chars[22] ^ 45);
        chars[6] = (char) (chars[16] ^ 4);
        chars[12] = (char) (chars[20] ^ 12);
        chars[31] = (char) (chars[5] ^ 0);
        chars[34] = (char) (chars[33] ^ 87);
        chars[23] = (char) (chars[14] ^ 1);
        chars[4] = (char) (chars[7] ^ 41);
        chars[45] = (char) (chars[13] ^ 85);
        chars[37] = (char) (chars[21] ^ 1);
        chars[29] = (char) (chars[34] ^ 24);
        chars[43] = (char) (chars[14] ^ 29);
        chars[8] = (char) (chars[29] ^ 0);
        chars[19] = (char) (chars[29] ^ 27);
        chars[36] = (char) (chars[9] ^ 6);
        chars[39] = (char) (chars[36] ^ 69);
        chars[40] = (char) (chars[30] ^ 22);
        chars[2] = (char) (chars[27] ^ 31);
        chars[0] = (char) (chars[6] ^ 6);
        chars[35] = (char) (chars[45] ^ 82);
        chars[32] = (char) (chars[20] ^ 73);
        chars[41] = (char) (chars[30] ^ 25);
        chars[3] = (char) (chars[32] ^ 89);
        chars[44] = (char) (chars[35] ^ 27);
        chars[24] = (char) (chars[7] ^ 34);
        chars[17] = (char) (chars[2] ^ 21);
        chars[1] = (char) (chars[12] ^ 12);
        chars[25] = (char) (chars[13] ^ 27);
        return chars;
    }

    // decodeChars10, decodeChars11 and decodeChars19 stood in two pieces with different bodies
    // (callers in both): one body each is kept, the fuller, so some callers' log texts differ.
    private static char[] decodeChars11(int seed) {
        // Eleven slots rooted at slot 9 (seed XOR 61226). Slot 0 depends on slot 10, which depends
        // on slot 4, so the last two lines must run after those.
        char[] chars = new char[11];
        chars[9] = (char) (seed ^ 61226);
        chars[1] = (char) (chars[9] ^ 2);
        chars[3] = (char) (chars[9] ^ 22);
        chars[4] = (char) (chars[3] ^ 54);
        chars[8] = (char) (chars[3] ^ 31);
        chars[2] = (char) (chars[3] ^ 3);
        chars[6] = (char) (chars[9] ^ 4);
        chars[7] = (char) (chars[3] ^ 17);
        chars[5] = (char) (chars[2] ^ 30);
        chars[10] = (char) (chars[4] ^ 127);
        chars[0] = (char) (chars[10] ^ 70);
        return chars;
    }

    /**
     * Four slots from seed XOR 16587 at slot 2; slot 0 copies slot 2 through an XOR with 0.
     */
    private char[] decodeChars4(int seed) {
        char[] chars = new char[4];
        chars[2] = (char) (seed ^ 16587);
        chars[3] = (char) (chars[2] ^ 17);
        chars[1] = (char) (chars[2] ^ 12);
        chars[0] = (char) (chars[2] ^ 0);
        return chars;
    }

    /**
     * Six slots rooted at slot 3 (seed XOR 36835), each reached in one to three XOR steps.
     */
    private char[] decodeChars6(int seed) {
        char[] chars = new char[6];
        chars[3] = (char) (seed ^ 36835);
        chars[1] = (char) (chars[3] ^ 33);
        chars[5] = (char) (chars[1] ^ 84);
        chars[4] = (char) (chars[1] ^ 92);
        chars[2] = (char) (chars[5] ^ 78);
        chars[0] = (char) (chars[3] ^ 100);
        return chars;
    }

    /**
     * Twenty-five slots rooted at slot 5 (seed XOR 46420); slots 16, 17 and 22 all hang off slot
     * 8.
     */
    private char[] decodeChars25(int seed) {
        char[] chars = new char[25];
        chars[5] = (char) (seed ^ 46420);
        chars[15] = (char) (chars[5] ^ 95);
        chars[21] = (char) (chars[5] ^ 29);
        chars[8] = (char) (chars[15] ^ 67);
        chars[7] = (char) (chars[5] ^ 63);
        chars[16] = (char) (chars[8] ^ 3);
        chars[17] = (char) (chars[8] ^ 6);
        chars[24] = (char) (chars[17] ^ 84);
        chars[10] = (char) (chars[5] ^ 18);
        chars[6] = (char) (chars[7] ^ 56);
        chars[18] = (char) (chars[17] ^ 26);
        chars[4] = (char) (chars[17] ^ 12);
        chars[23] = (char) (chars[17] ^ 27);
        chars[3] = (char) (chars[15] ^ 89);
        chars[20] = (char) (chars[23] ^ 23);
        chars[0] = (char) (chars[5] ^ 1);
        chars[22] = (char) (chars[8] ^ 10);
        chars[13] = (char) (chars[0] ^ 29);
        chars[12] = (char) (chars[4] ^ 12);
        chars[19] = (char) (chars[8] ^ 27);
        chars[9] = (char) (chars[6] ^ 23);
        chars[11] = (char) (chars[12] ^ 29);
        chars[2] = (char) (chars[17] ^ 24);
        chars[1] = (char) (chars[16] ^ 9);
        chars[14] = (char) (chars[20] ^ 11);
        return chars;
    }

    /**
     * Nine slots rooted at slot 1 (seed XOR 46422). The root constant differs from decodeChars25's
     * by two, but each table has its own chain of XOR constants.
     */
    private char[] decodeChars9(int seed) {
        char[] chars = new char[9];
        chars[1] = (char) (seed ^ 46422);
        chars[5] = (char) (chars[1] ^ 6);
        chars[7] = (char) (chars[5] ^ 17);
        chars[4] = (char) (chars[1] ^ 23);
        chars[3] = (char) (chars[4] ^ 26);
        chars[0] = (char) (chars[7] ^ 88);
        chars[6] = (char) (chars[1] ^ 27);
        chars[2] = (char) (chars[6] ^ 23);
        chars[8] = (char) (chars[0] ^ 17);
        return chars;
    }

    /**
     * Ten slots rooted at slot 8 (seed XOR 62011); slot 9 is the deepest, four steps from the
     * root.
     */
    private char[] decodeChars10(int seed) {
        char[] chars = new char[10];
        chars[8] = (char) (seed ^ 62011);
        chars[6] = (char) (chars[8] ^ 12);
        chars[1] = (char) (chars[6] ^ 6);
        chars[4] = (char) (chars[8] ^ 23);
        chars[0] = (char) (chars[8] ^ 73);
        chars[5] = (char) (chars[4] ^ 6);
        chars[7] = (char) (chars[0] ^ 65);
        chars[2] = (char) (chars[7] ^ 27);
        chars[9] = (char) (chars[2] ^ 75);
        chars[3] = (char) (chars[5] ^ 17);
        return chars;
    }

    /**
     * Twenty-two slots rooted at slot 7 (seed XOR 27899); slot 14 copies slot 10.
     */
    private char[] decodeChars22(int seed) {
        char[] chars = new char[22];
        chars[7] = (char) (seed ^ 27899);
        chars[15] = (char) (chars[7] ^ 13);
        chars[10] = (char) (chars[7] ^ 10);
        chars[14] = (char) (chars[10] ^ 0);
        chars[3] = (char) (chars[14] ^ 27);
        chars[13] = (char) (chars[7] ^ 79);
        chars[16] = (char) (chars[14] ^ 42);
        chars[8] = (char) (chars[15] ^ 15);
        chars[1] = (char) (chars[7] ^ 23);
        chars[18] = (char) (chars[15] ^ 13);
        chars[12] = (char) (chars[16] ^ 45);
        chars[17] = (char) (chars[10] ^ 8);
        chars[20] = (char) (chars[12] ^ 11);
        chars[6] = (char) (chars[17] ^ 14);
        chars[0] = (char) (chars[17] ^ 18);
        chars[19] = (char) (chars[14] ^ 1);
        chars[21] = (char) (chars[16] ^ 126);
        chars[4] = (char) (chars[6] ^ 27);
        chars[2] = (char) (chars[3] ^ 19);
        chars[11] = (char) (chars[7] ^ 12);
        chars[5] = (char) (chars[8] ^ 45);
        chars[9] = (char) (chars[0] ^ 7);
        return chars;
    }

    /**
     * Forty-five slots rooted at slot 5 (seed XOR 22570); slot 3 copies slot 29, and slots 16 and
     * 36 share one derivation.
     */
    private char[] decodeChars45(int seed) {
        char[] chars = new char[45];
        chars[5] = (char) (seed ^ 22570);
        chars[23] = (char) (chars[5] ^ 28);
        chars[10] = (char) (chars[23] ^ 60);
        chars[34] = (char) (chars[23] ^ 36);
        chars[24] = (char) (chars[23] ^ 127);
        chars[20] = (char) (chars[34] ^ 31);
        chars[38] = (char) (chars[20] ^ 13);
        chars[21] = (char) (chars[5] ^ 3);
        chars[41] = (char) (chars[24] ^ 77);
        chars[7] = (char) (chars[41] ^ 2);
        chars[19] = (char) (chars[41] ^ 21);
        chars[42] = (char) (chars[21] ^ 47);
        chars[16] = (char) (chars[21] ^ 34);
        chars[18] = (char) (chars[23] ^ 58);
        chars[22] = (char) (chars[41] ^ 35);
        chars[6] = (char) (chars[24] ^ 66);
        chars[39] = (char) (chars[10] ^ 29);
        chars[36] = (char) (chars[21] ^ 34);
        chars[17] = (char) (chars[5] ^ 24);
        chars[27] = (char) (chars[16] ^ 29);
        chars[37] = (char) (chars[18] ^ 29);
        chars[14] = (char) (chars[5] ^ 38);
        chars[13] = (char) (chars[20] ^ 28);
        chars[1] = (char) (chars[34] ^ 3);
        chars[25] = (char) (chars[34] ^ 87);
        chars[31] = (char) (chars[6] ^ 3);
        chars[32] = (char) (chars[18] ^ 39);
        chars[28] = (char) (chars[41] ^ 39);
        chars[15] = (char) (chars[37] ^ 27);
        chars[40] = (char) (chars[21] ^ 42);
        chars[8] = (char) (chars[42] ^ 6);
        chars[29] = (char) (chars[41] ^ 19);
        chars[11] = (char) (chars[25] ^ 67);
        chars[4] = (char) (chars[40] ^ 18);
        chars[12] = (char) (chars[22] ^ 35);
        chars[30] = (char) (chars[29] ^ 29);
        chars[9] = (char) (chars[13] ^ 56);
        chars[0] = (char) (chars[28] ^ 53);
        chars[44] = (char) (chars[41] ^ 92);
        chars[35] = (char) (chars[17] ^ 30);
        chars[3] = (char) (chars[29] ^ 0);
        chars[33] = (char) (chars[4] ^ 17);
        chars[2] = (char) (chars[19] ^ 21);
        chars[26] = (char) (chars[13] ^ 29);
        chars[43] = (char) (chars[6] ^ 11);
        return chars;
    }

    /**
     * Fifteen slots rooted at slot 4 (seed XOR 10596); slot 11 copies slot 4 and slot 9 copies
     * slot 6.
     */
    private char[] decodeChars15(int seed) {
        char[] chars = new char[15];
        chars[4] = (char) (seed ^ 10596);
        chars[11] = (char) (chars[4] ^ 0);
        chars[12] = (char) (chars[11] ^ 22);
        chars[6] = (char) (chars[12] ^ 23);
        chars[9] = (char) (chars[6] ^ 0);
        chars[13] = (char) (chars[4] ^ 22);
        chars[3] = (char) (chars[4] ^ 43);
        chars[7] = (char) (chars[11] ^ 36);
        chars[0] = (char) (chars[7] ^ 109);
        chars[8] = (char) (chars[11] ^ 1);
        chars[14] = (char) (chars[11] ^ 88);
        chars[2] = (char) (chars[0] ^ 95);
        chars[1] = (char) (chars[2] ^ 26);
        chars[5] = (char) (chars[8] ^ 1);
        chars[10] = (char) (chars[3] ^ 60);
        return chars;
    }

    /**
     * Nineteen slots rooted at slot 18 (seed XOR 21071); slot 12 copies slot 9 and slot 0 copies
     * slot 3.
     */
    private char[] decodeChars19(int seed) {
        char[] chars = new char[19];
        chars[18] = (char) (seed ^ 21071);
        chars[6] = (char) (chars[18] ^ 13);
        chars[8] = (char) (chars[6] ^ 8);
        chars[17] = (char) (chars[6] ^ 17);
        chars[3] = (char) (chars[8] ^ 37);
        chars[9] = (char) (chars[6] ^ 14);
        chars[12] = (char) (chars[9] ^ 0);
        chars[1] = (char) (chars[12] ^ 45);
        chars[4] = (char) (chars[17] ^ 31);
        chars[13] = (char) (chars[12] ^ 29);
        chars[11] = (char) (chars[3] ^ 15);
        chars[5] = (char) (chars[8] ^ 10);
        chars[14] = (char) (chars[8] ^ 12);
        chars[0] = (char) (chars[3] ^ 0);
        chars[10] = (char) (chars[18] ^ 2);
        chars[16] = (char) (chars[10] ^ 3);
        chars[7] = (char) (chars[5] ^ 23);
        chars[15] = (char) (chars[14] ^ 44);
        chars[2] = (char) (chars[4] ^ 60);
        return chars;
    }

    /**
     * Seventy-three slots rooted at slot 7 (seed XOR 65161). Long chains, such as 7 to 31 to 58 to
     * 69 to 29, mean that changing one early constant alters many characters.
     */
    private static char[] decodeChars73(int seed) {
        char[] chars = new char[73];
        chars[7] = (char) (seed ^ 65161);
        chars[31] = (char) (chars[7] ^ 63);
        chars[10] = (char) (chars[7] ^ 45);
        chars[12] = (char) (chars[10] ^ 8);
        chars[35] = (char) (chars[10] ^ 14);
        chars[58] = (char) (chars[31] ^ 93);
        chars[60] = (char) (chars[31] ^ 7);
        chars[69] = (char) (chars[58] ^ 71);
        chars[29] = (char) (chars[69] ^ 6);
        chars[44] = (char) (chars[60] ^ 29);
        chars[39] = (char) (chars[44] ^ 7);
        chars[41] = (char) (chars[12] ^ 12);
        chars[55] = (char) (chars[41] ^ 21);
        chars[8] = (char) (chars[55] ^ 31);
        chars[14] = (char) (chars[7] ^ 34);
        chars[9] = (char) (chars[8] ^ 12);
        chars[24] = (char) (chars[39] ^ 0);
        chars[40] = (char) (chars[58] ^ 91);
        chars[49] = (char) (chars[55] ^ 21);
        chars[17] = (char) (chars[10] ^ 5);
        chars[34] = (char) (chars[49] ^ 6);
        chars[53] = (char) (chars[39] ^ 15);
        chars[47] = (char) (chars[41] ^ 0);
        chars[21] = (char) (chars[8] ^ 28);
        chars[52] = (char) (chars[39] ^ 28);
        chars[38] = (char) (chars[8] ^ 6);
        chars[70] = (char) (chars[53] ^ 14);
        chars[27] = (char) (chars[12] ^ 7);
        chars[42] = (char) (chars[49] ^ 69);
        chars[71] = (char) (chars[49] ^ 11);
        chars[4] = (char) (chars[31] ^ 22);
        chars[25] = (char) (chars[44] ^ 29);
        chars[50] = (char) (chars[9] ^ 17);
        chars[68] = (char) (chars[52] ^ 6);
        chars[56] = (char) (chars[58] ^ 75);
        chars[57] = (char) (chars[29] ^ 29);
        chars[51] = (char) (chars[68] ^ 35);
        chars[37] = (char) (chars[69] ^ 29);
        chars[15] = (char) (chars[49] ^ 48);
        chars[26] = (char) (chars[34] ^ 10);
        chars[23] = (char) (chars[41] ^ 10);
        chars[6] = (char) (chars[34] ^ 23);
        chars[62] = (char) (chars[69] ^ 27);
        chars[61] = (char) (chars[8] ^ 14);
        chars[5] = (char) (chars[61] ^ 18);
        chars[48] = (char) (chars[38] ^ 7);
        chars[67] = (char) (chars[62] ^ 19);
        chars[63] = (char) (chars[9] ^ 23);
        chars[32] = (char) (chars[53] ^ 77);
        chars[59] = (char) (chars[26] ^ 26);
        chars[2] = (char) (chars[21] ^ 2);
        chars[30] = (char) (chars[23] ^ 26);
        chars[20] = (char) (chars[58] ^ 75);
        chars[28] = (char) (chars[50] ^ 7);
        chars[66] = (char) (chars[34] ^ 0);
        chars[22] = (char) (chars[34] ^ 32);
        chars[0] = (char) (chars[57] ^ 0);
        chars[1] = (char) (chars[34] ^ 6);
        chars[64] = (char) (chars[60] ^ 56);
        chars[54] = (char) (chars[61] ^ 17);
        chars[3] = (char) (chars[24] ^ 27);
        chars[11] = (char) (chars[50] ^ 6);
        chars[45] = (char) (chars[61] ^ 18);
        chars[16] = (char) (chars[64] ^ 60);
        chars[13] = (char) (chars[3] ^ 26);
        chars[19] = (char) (chars[6] ^ 0);
        chars[18] = (char) (chars[64] ^ 45);
        chars[33] = (char) (chars[47] ^ 69);
        chars[65] = (char) (chars[39] ^ 1);
        chars[36] = (char) (chars[4] ^ 11);
        chars[43] = (char) (chars[42] ^ 76);
        chars[46] = (char) (chars[54] ^ 4);
        chars[72] = (char) (chars[10] ^ 91);
        return chars;
    }

    /**
     * Fifty-eight slots rooted at slot 32 (seed XOR 33152); slots 11, 46, 25 and 38 are all slot
     * 31 XOR 7 or copies of it.
     */
    private static char[] decodeChars58(int seed) {
        char[] chars = new char[58];
        chars[32] = (char) (seed ^ 33152);
        chars[12] = (char) (chars[32] ^ 73);
        chars[4] = (char) (chars[12] ^ 12);
        chars[57] = (char) (chars[4] ^ 95);
        chars[31] = (char) (chars[57] ^ 73);
        chars[21] = (char) (chars[12] ^ 26);
        chars[26] = (char) (chars[21] ^ 26);
        chars[27] = (char) (chars[31] ^ 29);
        chars[11] = (char) (chars[31] ^ 7);
        chars[13] = (char) (chars[31] ^ 28);
        chars[55] = (char) (chars[4] ^ 10);
        chars[14] = (char) (chars[55] ^ 1);
        chars[39] = (char) (chars[21] ^ 1);
        chars[46] = (char) (chars[31] ^ 7);
        chars[8] = (char) (chars[39] ^ 29);
        chars[23] = (char) (chars[13] ^ 0);
        chars[56] = (char) (chars[27] ^ 28);
        chars[3] = (char) (chars[27] ^ 27);
        chars[6] = (char) (chars[57] ^ 78);
        chars[51] = (char) (chars[4] ^ 69);
        chars[30] = (char) (chars[14] ^ 27);
        chars[43] = (char) (chars[11] ^ 84);
        chars[28] = (char) (chars[57] ^ 79);
        chars[18] = (char) (chars[4] ^ 4);
        chars[41] = (char) (chars[4] ^ 6);
        chars[5] = (char) (chars[51] ^ 83);
        chars[10] = (char) (chars[39] ^ 19);
        chars[54] = (char) (chars[23] ^ 29);
        chars[22] = (char) (chars[56] ^ 49);
        chars[50] = (char) (chars[43] ^ 79);
        chars[17] = (char) (chars[4] ^ 1);
        chars[35] = (char) (chars[17] ^ 5);
        chars[24] = (char) (chars[30] ^ 27);
        chars[42] = (char) (chars[14] ^ 11);
        chars[36] = (char) (chars[10] ^ 2);
        chars[52] = (char) (chars[26] ^ 12);
        chars[29] = (char) (chars[39] ^ 29);
        chars[19] = (char) (chars[5] ^ 7);
        chars[1] = (char) (chars[19] ^ 17);
        chars[37] = (char) (chars[52] ^ 14);
        chars[20] = (char) (chars[19] ^ 17);
        chars[38] = (char) (chars[11] ^ 0);
        chars[45] = (char) (chars[41] ^ 10);
        chars[15] = (char) (chars[30] ^ 32);
        chars[53] = (char) (chars[42] ^ 23);
        chars[2] = (char) (chars[37] ^ 26);
        chars[0] = (char) (chars[55] ^ 29);
        chars[49] = (char) (chars[4] ^ 11);
        chars[48] = (char) (chars[36] ^ 67);
        chars[44] = (char) (chars[49] ^ 25);
        chars[7] = (char) (chars[19] ^ 56);
        chars[25] = (char) (chars[31] ^ 7);
        chars[40] = (char) (chars[17] ^ 5);
        chars[34] = (char) (chars[2] ^ 5);
        chars[16] = (char) (chars[8] ^ 31);
        chars[33] = (char) (chars[53] ^ 1);
        chars[47] = (char) (chars[15] ^ 61);
        chars[9] = (char) (chars[5] ^ 16);
        return chars;
    }

    /**
     * One character: seed XOR 34417.
     */
    private static char[] decodeChars1(int seed) {
        return new char[]{(char) (seed ^ 34417)};
    }
    // Each decodeChars method rebuilds an encoded character sequence from the given key.
    private char[] decodeChars36(int key) {
        // Thirty-six slots rooted at slot 20 (key XOR 9237); slots 21 and 4 are both slot 29 XOR
        // 4, and slot 34 copies slot 20.
        char[] cArr = new char[36];
        cArr[20] = (char) (key ^ 9237);
        cArr[24] = (char) (cArr[20] ^ 3);
        cArr[29] = (char) (cArr[20] ^ 13);
        cArr[21] = (char) (cArr[29] ^ 4);
        cArr[4] = (char) (cArr[29] ^ 4);
        cArr[26] = (char) (cArr[4] ^ 69);
        cArr[17] = (char) (cArr[26] ^ 78);
        cArr[5] = (char) (cArr[20] ^ 31);
        cArr[8] = (char) (cArr[26] ^ 79);
        cArr[22] = (char) (cArr[29] ^ 65);
        cArr[32] = (char) (cArr[29] ^ 0);
        cArr[23] = (char) (cArr[32] ^ 15);
        cArr[15] = (char) (cArr[29] ^ 77);
        cArr[10] = (char) (cArr[24] ^ 14);
        cArr[3] = (char) (cArr[21] ^ 16);
        cArr[31] = (char) (cArr[15] ^ 64);
        cArr[18] = (char) (cArr[15] ^ 77);
        cArr[34] = (char) (cArr[20] ^ 0);
        cArr[2] = (char) (cArr[4] ^ 20);
        cArr[9] = (char) (cArr[29] ^ 2);
        cArr[6] = (char) (cArr[32] ^ 21);
        cArr[33] = (char) (cArr[4] ^ 7);
        cArr[27] = (char) (cArr[4] ^ 4);
        cArr[7] = (char) (cArr[8] ^ 35);
        cArr[25] = (char) (cArr[23] ^ 26);
        cArr[19] = (char) (cArr[4] ^ 7);
        cArr[16] = (char) (cArr[33] ^ 7);
        cArr[14] = (char) (cArr[24] ^ 1);
        cArr[12] = (char) (cArr[6] ^ 29);
        cArr[11] = (char) (cArr[27] ^ 21);
        cArr[13] = (char) (cArr[6] ^ 27);
        cArr[0] = (char) (cArr[16] ^ 23);
        cArr[35] = (char) (cArr[22] ^ 69);
        cArr[28] = (char) (cArr[15] ^ 90);
        cArr[1] = (char) (cArr[2] ^ 20);
        cArr[30] = (char) (cArr[34] ^ 5);
        return cArr;
    }

    /**
     * Thirteen slots from key XOR -32713 at slot 8. The negative constant sets the upper bits of
     * the int, which the (char) cast then discards, so only its low 16 bits matter.
     */
    private char[] decodeChars13(int key) {
        char[] cArr = new char[13];
        cArr[8] = (char) (key ^ -32713);
        cArr[10] = (char) (cArr[8] ^ 36);
        cArr[5] = (char) (cArr[10] ^ 25);
        cArr[11] = (char) (cArr[5] ^ 12);
        cArr[4] = (char) (cArr[8] ^ 34);
        cArr[2] = (char) (cArr[4] ^ 19);
        cArr[1] = (char) (cArr[8] ^ 39);
        cArr[6] = (char) (cArr[4] ^ 21);
        cArr[7] = (char) (cArr[2] ^ 0);
        cArr[12] = (char) (cArr[7] ^ 88);
        cArr[0] = (char) (cArr[10] ^ 92);
        cArr[9] = (char) (cArr[7] ^ 28);
        cArr[3] = (char) (cArr[8] ^ 38);
        return cArr;
    }

    /**
     * Sixty-five slots rooted at slot 30 (key XOR -20123). Several slots repeat one derivation: 31
     * and 22 are both slot 26 XOR 69, and 64 matches slot 26.
     */
    private char[] decodeChars65(int key) {
        char[] cArr = new char[65];
        cArr[30] = (char) (key ^ -20123);
        cArr[12] = (char) (cArr[30] ^ 20);
        cArr[60] = (char) (cArr[30] ^ 18);
        cArr[32] = (char) (cArr[60] ^ 20);
        cArr[27] = (char) (cArr[30] ^ 7);
        cArr[61] = (char) (cArr[27] ^ 23);
        cArr[26] = (char) (cArr[27] ^ 82);
        cArr[31] = (char) (cArr[26] ^ 69);
        cArr[22] = (char) (cArr[26] ^ 69);
        cArr[64] = (char) (cArr[27] ^ 82);
        cArr[55] = (char) (cArr[64] ^ 82);
        cArr[16] = (char) (cArr[27] ^ 28);
        cArr[6] = (char) (cArr[30] ^ 27);
        cArr[43] = (char) (cArr[26] ^ 105);
        cArr[46] = (char) (cArr[31] ^ 68);
        cArr[13] = (char) (cArr[32] ^ 7);
        cArr[25] = (char) (cArr[12] ^ 18);
        cArr[51] = (char) (cArr[25] ^ 7);
        cArr[28] = (char) (cArr[61] ^ 0);
        cArr[14] = (char) (cArr[60] ^ 14);
        cArr[38] = (char) (cArr[6] ^ 26);
        cArr[37] = (char) (cArr[22] ^ 4);
        cArr[36] = (char) (cArr[32] ^ 16);
        cArr[62] = (char) (cArr[46] ^ 85);
        cArr[15] = (char) (cArr[43] ^ 38);
        cArr[33] = (char) (cArr[14] ^ 29);
        cArr[2] = (char) (cArr[15] ^ 14);
        cArr[44] = (char) (cArr[26] ^ 110);
        cArr[42] = (char) (cArr[22] ^ 69);
        cArr[11] = (char) (cArr[36] ^ 0);
        cArr[20] = (char) (cArr[22] ^ 0);
        cArr[50] = (char) (cArr[46] ^ 72);
        cArr[9] = (char) (cArr[16] ^ 34);
        cArr[56] = (char) (cArr[22] ^ 69);
        cArr[19] = (char) (cArr[36] ^ 11);
        cArr[35] = (char) (cArr[31] ^ 10);
        cArr[4] = (char) (cArr[55] ^ 6);
        cArr[8] = (char) (cArr[15] ^ 10);
        cArr[39] = (char) (cArr[46] ^ 72);
        cArr[17] = (char) (cArr[55] ^ 94);
        cArr[59] = (char) (cArr[25] ^ 1);
        cArr[3] = (char) (cArr[16] ^ 28);
        cArr[45] = (char) (cArr[62] ^ 51);
        cArr[40] = (char) (cArr[15] ^ 0);
        cArr[21] = (char) (cArr[56] ^ 82);
        cArr[47] = (char) (cArr[39] ^ 73);
        cArr[58] = (char) (cArr[46] ^ 64);
        cArr[23] = (char) (cArr[26] ^ 0);
        cArr[53] = (char) (cArr[32] ^ 21);
        cArr[57] = (char) (cArr[15] ^ 27);
        cArr[34] = (char) (cArr[37] ^ 45);
        cArr[49] = (char) (cArr[45] ^ 38);
        cArr[48] = (char) (cArr[15] ^ 24);
        cArr[18] = (char) (cArr[42] ^ 84);
        cArr[41] = (char) (cArr[56] ^ 78);
        cArr[29] = (char) (cArr[25] ^ 2);
        cArr[5] = (char) (cArr[9] ^ 3);
        cArr[0] = (char) (cArr[64] ^ 83);
        cArr[7] = (char) (cArr[12] ^ 2);
        cArr[1] = (char) (cArr[48] ^ 3);
        cArr[63] = (char) (cArr[14] ^ 83);
        cArr[24] = (char) (cArr[35] ^ 6);
        cArr[52] = (char) (cArr[30] ^ 85);
        cArr[54] = (char) (cArr[39] ^ 6);
        cArr[10] = (char) (cArr[57] ^ 27);
        return cArr;
    }

    /**
     * Despite the number in its name, it returns one character: key XOR 440.
     */
    private char[] decodeChars12(int key) {
        char[] cArr = new char[1];
        cArr[0] = (char) (key ^ 440);
        return cArr;
    }

    /**
     * Nineteen slots rooted at slot 4 (key XOR -12011); slot 18 is slot 16 XOR 1.
     */
    private static char[] decodeChars192(int key) {
        char[] cArr = new char[19];
        cArr[4] = (char) (key ^ -12011);
        cArr[3] = (char) (cArr[4] ^ 35);
        cArr[5] = (char) (cArr[3] ^ 47);
        cArr[1] = (char) (cArr[4] ^ 45);
        cArr[6] = (char) (cArr[1] ^ 35);
        cArr[11] = (char) (cArr[6] ^ 34);
        cArr[8] = (char) (cArr[3] ^ 37);
        cArr[10] = (char) (cArr[8] ^ 7);
        cArr[9] = (char) (cArr[1] ^ 45);
        cArr[15] = (char) (cArr[8] ^ 32);
        cArr[17] = (char) (cArr[9] ^ 31);
        cArr[16] = (char) (cArr[3] ^ 33);
        cArr[18] = (char) (cArr[16] ^ 1);
        cArr[14] = (char) (cArr[15] ^ 44);
        cArr[0] = (char) (cArr[10] ^ 34);
        cArr[7] = (char) (cArr[14] ^ 17);
        cArr[12] = (char) (cArr[16] ^ 2);
        cArr[2] = (char) (cArr[17] ^ 35);
        cArr[13] = (char) (cArr[6] ^ 19);
        return cArr;
    }

    /**
     * Ten slots rooted at slot 1 (key XOR -15826); every slot is at most two steps from slot 1.
     */
    private char[] decodeChars10A(int key) {
        char[] cArr = new char[10];
        cArr[1] = (char) (key ^ -15826);
        cArr[6] = (char) (cArr[1] ^ 31);
        cArr[3] = (char) (cArr[1] ^ 29);
        cArr[7] = (char) (cArr[1] ^ 8);
        cArr[8] = (char) (cArr[7] ^ 13);
        cArr[0] = (char) (cArr[3] ^ 88);
        cArr[2] = (char) (cArr[1] ^ 7);
        cArr[5] = (char) (cArr[1] ^ 27);
        cArr[9] = (char) (cArr[6] ^ 75);
        cArr[4] = (char) (cArr[5] ^ 23);
        return cArr;
    }

    /**
     * Ten slots rooted at slot 6 (key XOR 18790); it is static, unlike decodeChars10A, and slot 7
     * copies slot 5.
     */
    private static char[] decodeChars10B(int key) {
        char[] cArr = new char[10];
        cArr[6] = (char) (key ^ 18790);
        cArr[0] = (char) (cArr[6] ^ 66);
        cArr[5] = (char) (cArr[6] ^ 11);
        cArr[7] = (char) (cArr[5] ^ 0);
        cArr[3] = (char) (cArr[7] ^ 22);
        cArr[8] = (char) (cArr[7] ^ 23);
        cArr[9] = (char) (cArr[0] ^ 22);
        cArr[1] = (char) (cArr[0] ^ 64);
        cArr[4] = (char) (cArr[5] ^ 17);
        cArr[2] = (char) (cArr[3] ^ 26);
        return cArr;
    }

    /**
     * Fifty-three slots rooted at slot 7 (key XOR 21745). Slots 16, 6 and 19 are all slot 17 XOR
     * 66, slots 18 and 45 are both slot 17 XOR 67, and slot 46 copies slot 7.
     */
    private char[] decodeChars53(int key) {
        char[] cArr = new char[53];
        cArr[7] = (char) (key ^ 21745);
        cArr[17] = (char) (cArr[7] ^ 79);
        cArr[30] = (char) (cArr[17] ^ 94);
        cArr[51] = (char) (cArr[7] ^ 13);
        cArr[18] = (char) (cArr[17] ^ 67);
        cArr[25] = (char) (cArr[17] ^ 95);
        cArr[46] = (char) (cArr[7] ^ 0);
        cArr[43] = (char) (cArr[51] ^ 26);
        cArr[45] = (char) (cArr[17] ^ 67);
        cArr[0] = (char) (cArr[51] ^ 29);
        cArr[16] = (char) (cArr[17] ^ 66);
        cArr[2] = (char) (cArr[45] ^ 14);
        cArr[50] = (char) (cArr[0] ^ 28);
        cArr[6] = (char) (cArr[17] ^ 66);
        cArr[19] = (char) (cArr[17] ^ 66);
        cArr[40] = (char) (cArr[50] ^ 27);
        cArr[14] = (char) (cArr[0] ^ 26);
        cArr[3] = (char) (cArr[0] ^ 1);
        cArr[41] = (char) (cArr[30] ^ 19);
        cArr[12] = (char) (cArr[41] ^ 0);
        cArr[5] = (char) (cArr[25] ^ 60);
        cArr[1] = (char) (cArr[5] ^ 59);
        cArr[47] = (char) (cArr[3] ^ 19);
        cArr[21] = (char) (cArr[30] ^ 23);
        cArr[39] = (char) (cArr[2] ^ 18);
        cArr[29] = (char) (cArr[17] ^ 73);
        cArr[8] = (char) (cArr[7] ^ 6);
        cArr[38] = (char) (cArr[40] ^ 90);
        cArr[22] = (char) (cArr[2] ^ 65);
        cArr[27] = (char) (cArr[38] ^ 75);
        cArr[23] = (char) (cArr[22] ^ 76);
        cArr[48] = (char) (cArr[25] ^ 7);
        cArr[37] = (char) (cArr[1] ^ 6);
        cArr[26] = (char) (cArr[21] ^ 17);
        cArr[10] = (char) (cArr[12] ^ 14);
        cArr[24] = (char) (cArr[12] ^ 8);
        cArr[28] = (char) (cArr[1] ^ 26);
        cArr[13] = (char) (cArr[40] ^ 0);
        cArr[52] = (char) (cArr[47] ^ 91);
        cArr[4] = (char) (cArr[45] ^ 27);
        cArr[11] = (char) (cArr[5] ^ 44);
        cArr[36] = (char) (cArr[37] ^ 23);
        cArr[9] = (char) (cArr[0] ^ 63);
        cArr[35] = (char) (cArr[2] ^ 17);
        cArr[20] = (char) (cArr[52] ^ 89);
        cArr[44] = (char) (cArr[4] ^ 56);
        cArr[33] = (char) (cArr[24] ^ 8);
        cArr[49] = (char) (cArr[29] ^ 12);
        cArr[34] = (char) (cArr[49] ^ 25);
        cArr[32] = (char) (cArr[22] ^ 82);
        cArr[15] = (char) (cArr[10] ^ 0);
        cArr[42] = (char) (cArr[10] ^ 29);
        cArr[31] = (char) (cArr[46] ^ 52);
        return cArr;
    }

    /**
     * Twenty-five slots rooted at slot 5 (key XOR 20026), an XOR chain separate from
     * decodeChars25.
     */
    private char[] decodeChars252(int key) {
        char[] cArr = new char[25];
        cArr[5] = (char) (key ^ 20026);
        cArr[15] = (char) (cArr[5] ^ 95);
        cArr[16] = (char) (cArr[15] ^ 12);
        cArr[14] = (char) (cArr[5] ^ 29);
        cArr[10] = (char) (cArr[16] ^ 65);
        cArr[2] = (char) (cArr[16] ^ 81);
        cArr[6] = (char) (cArr[16] ^ 84);
        cArr[18] = (char) (cArr[14] ^ 7);
        cArr[1] = (char) (cArr[2] ^ 20);
        cArr[7] = (char) (cArr[2] ^ 61);
        cArr[21] = (char) (cArr[18] ^ 16);
        cArr[24] = (char) (cArr[7] ^ 113);
        cArr[4] = (char) (cArr[15] ^ 73);
        cArr[22] = (char) (cArr[10] ^ 17);
        cArr[0] = (char) (cArr[1] ^ 23);
        cArr[3] = (char) (cArr[21] ^ 12);
        cArr[8] = (char) (cArr[2] ^ 30);
        cArr[11] = (char) (cArr[4] ^ 17);
        cArr[12] = (char) (cArr[16] ^ 73);
        cArr[20] = (char) (cArr[21] ^ 13);
        cArr[17] = (char) (cArr[7] ^ 46);
        cArr[13] = (char) (cArr[4] ^ 10);
        cArr[23] = (char) (cArr[2] ^ 20);
        cArr[19] = (char) (cArr[4] ^ 31);
        cArr[9] = (char) (cArr[22] ^ 19);
        return cArr;
    }

    /**
     * Forty-eight slots rooted at slot 35 (key XOR -21250); slots 36 and 38 copy slot 35, and
     * slots 1 and 4 are both slot 33 XOR 69.
     */
    private static char[] decodeChars48(int key) {
        char[] cArr = new char[48];
        cArr[35] = (char) (key ^ -21250);
        cArr[8] = (char) (cArr[35] ^ 29);
        cArr[41] = (char) (cArr[35] ^ 27);
        cArr[36] = (char) (cArr[35] ^ 0);
        cArr[0] = (char) (cArr[8] ^ 29);
        cArr[25] = (char) (cArr[35] ^ 6);
        cArr[7] = (char) (cArr[0] ^ 62);
        cArr[38] = (char) (cArr[35] ^ 0);
        cArr[32] = (char) (cArr[8] ^ 67);
        cArr[5] = (char) (cArr[8] ^ 28);
        cArr[37] = (char) (cArr[35] ^ 29);
        cArr[3] = (char) (cArr[37] ^ 26);
        cArr[46] = (char) (cArr[3] ^ 16);
        cArr[22] = (char) (cArr[41] ^ 42);
        cArr[19] = (char) (cArr[3] ^ 1);
        cArr[31] = (char) (cArr[25] ^ 7);
        cArr[24] = (char) (cArr[41] ^ 7);
        cArr[9] = (char) (cArr[41] ^ 10);
        cArr[44] = (char) (cArr[36] ^ 23);
        cArr[27] = (char) (cArr[19] ^ 26);
        cArr[15] = (char) (cArr[5] ^ 38);
        cArr[21] = (char) (cArr[0] ^ 1);
        cArr[45] = (char) (cArr[7] ^ 34);
        cArr[16] = (char) (cArr[7] ^ 60);
        cArr[10] = (char) (cArr[5] ^ 18);
        cArr[2] = (char) (cArr[24] ^ 31);
        cArr[33] = (char) (cArr[27] ^ 78);
        cArr[42] = (char) (cArr[38] ^ 1);
        cArr[20] = (char) (cArr[16] ^ 21);
        cArr[11] = (char) (cArr[10] ^ 21);
        cArr[28] = (char) (cArr[2] ^ 4);
        cArr[40] = (char) (cArr[7] ^ 32);
        cArr[14] = (char) (cArr[19] ^ 26);
        cArr[6] = (char) (cArr[32] ^ 88);
        cArr[18] = (char) (cArr[36] ^ 19);
        cArr[12] = (char) (cArr[19] ^ 29);
        cArr[30] = (char) (cArr[22] ^ 54);
        cArr[13] = (char) (cArr[5] ^ 28);
        cArr[26] = (char) (cArr[45] ^ 7);
        cArr[17] = (char) (cArr[31] ^ 23);
        cArr[34] = (char) (cArr[44] ^ 0);
        cArr[1] = (char) (cArr[33] ^ 69);
        cArr[47] = (char) (cArr[46] ^ 23);
        cArr[43] = (char) (cArr[41] ^ 29);
        cArr[4] = (char) (cArr[33] ^ 69);
        cArr[23] = (char) (cArr[25] ^ 27);
        cArr[39] = (char) (cArr[12] ^ 83);
        cArr[29] = (char) (cArr[46] ^ 10);
        return cArr;
    }

    /**
     * Nineteen slots rooted at slot 6 (key XOR 1083); slot 15 feeds 16, 7 and 10.
     */
    private char[] decodeChars19B(int key) {
        char[] cArr = new char[19];
        cArr[6] = (char) (key ^ 1083);
        cArr[8] = (char) (cArr[6] ^ 8);
        cArr[15] = (char) (cArr[6] ^ 40);
        cArr[16] = (char) (cArr[15] ^ 36);
        cArr[1] = (char) (cArr[6] ^ 35);
        cArr[5] = (char) (cArr[6] ^ 2);
        cArr[17] = (char) (cArr[8] ^ 25);
        cArr[13] = (char) (cArr[5] ^ 17);
        cArr[18] = (char) (cArr[5] ^ 15);
        cArr[7] = (char) (cArr[15] ^ 61);
        cArr[14] = (char) (cArr[18] ^ 9);
        cArr[2] = (char) (cArr[8] ^ 58);
        cArr[9] = (char) (cArr[7] ^ 27);
        cArr[0] = (char) (cArr[9] ^ 35);
        cArr[3] = (char) (cArr[6] ^ 45);
        cArr[11] = (char) (cArr[17] ^ 51);
        cArr[12] = (char) (cArr[8] ^ 6);
        cArr[4] = (char) (cArr[18] ^ 3);
        cArr[10] = (char) (cArr[15] ^ 39);
        return cArr;
    }

    /**
     * Twenty-two slots rooted at slot 19 (key XOR 14765); slot 6 copies slot 19.
     */
    private char[] decodeChars222(int key) {
        char[] cArr = new char[22];
        cArr[19] = (char) (key ^ 14765);
        cArr[9] = (char) (cArr[19] ^ 27);
        cArr[6] = (char) (cArr[19] ^ 0);
        cArr[14] = (char) (cArr[9] ^ 26);
        cArr[1] = (char) (cArr[6] ^ 27);
        cArr[10] = (char) (cArr[1] ^ 29);
        cArr[13] = (char) (cArr[6] ^ 67);
        cArr[15] = (char) (cArr[19] ^ 10);
        cArr[17] = (char) (cArr[13] ^ 72);
        cArr[0] = (char) (cArr[15] ^ 22);
        cArr[21] = (char) (cArr[17] ^ 89);
        cArr[4] = (char) (cArr[0] ^ 7);
        cArr[20] = (char) (cArr[4] ^ 19);
        cArr[2] = (char) (cArr[1] ^ 21);
        cArr[8] = (char) (cArr[13] ^ 77);
        cArr[7] = (char) (cArr[14] ^ 13);
        cArr[11] = (char) (cArr[2] ^ 14);
        cArr[3] = (char) (cArr[0] ^ 1);
        cArr[12] = (char) (cArr[17] ^ 10);
        cArr[5] = (char) (cArr[0] ^ 63);
        cArr[16] = (char) (cArr[11] ^ 10);
        cArr[18] = (char) (cArr[21] ^ 113);
        return cArr;
    }

    /**
     * Twenty slots rooted at slot 0 (key XOR 24409); slots 19, 9, 12 and 2 come straight from slot
     * 0.
     */
    private char[] decodeChars20(int key) {
        char[] cArr = new char[20];
        cArr[0] = (char) (key ^ 24409);
        cArr[19] = (char) (cArr[0] ^ 17);
        cArr[9] = (char) (cArr[0] ^ 91);
        cArr[12] = (char) (cArr[0] ^ 88);
        cArr[10] = (char) (cArr[9] ^ 62);
        cArr[2] = (char) (cArr[0] ^ 95);
        cArr[15] = (char) (cArr[12] ^ 18);
        cArr[16] = (char) (cArr[12] ^ 21);
        cArr[1] = (char) (cArr[19] ^ 84);
        cArr[3] = (char) (cArr[19] ^ 123);
        cArr[6] = (char) (cArr[12] ^ 25);
        cArr[4] = (char) (cArr[3] ^ 52);
        cArr[5] = (char) (cArr[3] ^ 41);
        cArr[13] = (char) (cArr[6] ^ 8);
        cArr[11] = (char) (cArr[2] ^ 29);
        cArr[7] = (char) (cArr[6] ^ 35);
        cArr[14] = (char) (cArr[2] ^ 1);
        cArr[18] = (char) (cArr[11] ^ 11);
        cArr[17] = (char) (cArr[18] ^ 6);
        cArr[8] = (char) (cArr[5] ^ 10);
        return cArr;
    }

    /**
     * Eight slots rooted at slot 6 (0x748a XOR key); slots 7 and 4 are both slot 6 XOR 0xc.
     */
    private static char[] decodeChars8(int key) {
        char[] cs = new char[8];
        cs[6] = (char) (0x748a ^ key);
        cs[7] = (char) (cs[6] ^ 0xc);
        cs[4] = (char) (cs[6] ^ 0xc);
        cs[1] = (char) (cs[4] ^ 0x17);
        cs[3] = (char) (cs[6] ^ 0x16);
        cs[0] = (char) (cs[6] ^ 4);
        cs[5] = (char) (cs[0] ^ 0x19);
        cs[2] = (char) (cs[7] ^ 0x1b);
        return cs;
    }

    /**
     * Returns a new zero-length array and ignores the key.
     */
    private char[] emptyChars(int key) {
        return new char[0];
    }

    /**
     * Thirty slots rooted at slot 8 (0xffff9b5f XOR key); slot 2 copies slot 8, and slots 14 and
     * 23 are both slot 2 XOR 0x41.
     */
    private char[] decodeChars30(int key) {
        char[] cs = new char[30];
        cs[8] = (char) (0xffff9b5f ^ key);
        cs[2] = (char) (cs[8] ^ 0);
        cs[19] = (char) (cs[2] ^ 0x15);
        cs[29] = (char) (cs[8] ^ 0x5b);
        cs[7] = (char) (cs[2] ^ 2);
        cs[0] = (char) (cs[29] ^ 0x49);
        cs[15] = (char) (cs[29] ^ 0x56);
        cs[9] = (char) (cs[0] ^ 7);
        cs[11] = (char) (cs[9] ^ 0x1b);
        cs[16] = (char) (cs[29] ^ 0x55);
        cs[25] = (char) (cs[8] ^ 0x13);
        cs[18] = (char) (cs[7] ^ 2);
        cs[28] = (char) (cs[9] ^ 6);
        cs[1] = (char) (cs[7] ^ 0x17);
        cs[22] = (char) (cs[16] ^ 1);
        cs[24] = (char) (cs[28] ^ 0x17);
        cs[20] = (char) (cs[18] ^ 8);
        cs[10] = (char) (cs[25] ^ 0x1b);
        cs[23] = (char) (cs[2] ^ 0x41);
        cs[12] = (char) (cs[11] ^ 1);
        cs[5] = (char) (cs[28] ^ 0x3e);
        cs[17] = (char) (cs[24] ^ 6);
        cs[13] = (char) (cs[20] ^ 0x45);
        cs[26] = (char) (cs[5] ^ 0x3e);
        cs[4] = (char) (cs[12] ^ 0x1a);
        cs[21] = (char) (cs[0] ^ 0x1c);
        cs[27] = (char) (cs[9] ^ 0x1b);
        cs[14] = (char) (cs[2] ^ 0x41);
        cs[3] = (char) (cs[27] ^ 0x1d);
        cs[6] = (char) (cs[10] ^ 6);
        return cs;
    }

    /**
     * Thirty-nine slots rooted at slot 2 (0x46d2 XOR key); slot 1 copies slot 13 and slot 12
     * copies slot 2.
     */
    private char[] decodeChars39(int key) {
        char[] cs = new char[39];
        cs[2] = (char) (0x46d2 ^ key);
        cs[33] = (char) (cs[2] ^ 0x5c);
        cs[31] = (char) (cs[2] ^ 0x41);
        cs[13] = (char) (cs[31] ^ 0x54);
        cs[17] = (char) (cs[2] ^ 0x4d);
        cs[11] = (char) (cs[17] ^ 0x4f);
        cs[25] = (char) (cs[2] ^ 0x13);
        cs[20] = (char) (cs[31] ^ 0x52);
        cs[0] = (char) (cs[17] ^ 0x5f);
        cs[28] = (char) (cs[13] ^ 4);
        cs[14] = (char) (cs[2] ^ 8);
        cs[9] = (char) (cs[11] ^ 0x2f);
        cs[6] = (char) (cs[28] ^ 0x1e);
        cs[18] = (char) (cs[2] ^ 0x15);
        cs[3] = (char) (cs[0] ^ 1);
        cs[34] = (char) (cs[33] ^ 0x1d);
        cs[4] = (char) (cs[25] ^ 6);
        cs[22] = (char) (cs[4] ^ 0x11);
        cs[8] = (char) (cs[14] ^ 0xc);
        cs[27] = (char) (cs[20] ^ 2);
        cs[26] = (char) (cs[20] ^ 0x13);
        cs[36] = (char) (cs[0] ^ 6);
        cs[7] = (char) (cs[22] ^ 6);
        cs[37] = (char) (cs[8] ^ 9);
        cs[23] = (char) (cs[9] ^ 0x38);
        cs[21] = (char) (cs[27] ^ 0x17);
        cs[10] = (char) (cs[20] ^ 0x1d);
        cs[35] = (char) (cs[33] ^ 0x53);
        cs[32] = (char) (cs[37] ^ 0x51);
        cs[19] = (char) (cs[18] ^ 0x15);
        cs[24] = (char) (cs[35] ^ 0x39);
        cs[1] = (char) (cs[13] ^ 0);
        cs[5] = (char) (cs[3] ^ 0x3d);
        cs[30] = (char) (cs[7] ^ 0x11);
        cs[15] = (char) (cs[17] ^ 0x43);
        cs[38] = (char) (cs[2] ^ 0xd);
        cs[29] = (char) (cs[38] ^ 9);
        cs[16] = (char) (cs[37] ^ 2);
        cs[12] = (char) (cs[2] ^ 0);
        return cs;
    }

    // Message of LBSRefusedByPowerException; built here because super(...) must come first.
    private static char[] refusedByPowerMessageChars() {
        // Takes no key: slot 34 comes from two constants, so the exception message is the same on
        // every call.
        char[] cs = new char[37];
        cs[34] = (char) (0xffffd33f ^ 0xffffd34b);
        cs[23] = (char) (cs[34] ^ 0x15);
        cs[30] = (char) (cs[23] ^ 0xc);
        cs[32] = (char) (cs[23] ^ 0xf);
        cs[36] = (char) (cs[30] ^ 0x1f);
        cs[12] = (char) (cs[23] ^ 4);
        cs[35] = (char) (cs[36] ^ 0x1d);
        cs[18] = (char) (cs[12] ^ 0x45);
        cs[21] = (char) (cs[35] ^ 0x4f);
        cs[17] = (char) (cs[34] ^ 0x10);
        cs[5] = (char) (cs[21] ^ 0x4e);
        cs[28] = (char) (cs[34] ^ 0xd);
        cs[8] = (char) (cs[23] ^ 0xa);
        cs[26] = (char) (cs[17] ^ 1);
        cs[16] = (char) (cs[28] ^ 0x1c);
        cs[20] = (char) (cs[18] ^ 0x59);
        cs[15] = (char) (cs[12] ^ 0x16);
        cs[29] = (char) (cs[35] ^ 0x4f);
        cs[14] = (char) (cs[17] ^ 0x11);
        cs[6] = (char) (cs[28] ^ 0xf);
        cs[31] = (char) (cs[18] ^ 0x4f);
        cs[2] = (char) (cs[6] ^ 0x25);
        cs[9] = (char) (cs[5] ^ 0xb);
        cs[11] = (char) (cs[12] ^ 0x17);
        cs[10] = (char) (cs[9] ^ 0x45);
        cs[33] = (char) (cs[31] ^ 6);
        cs[0] = (char) (cs[36] ^ 0x3e);
        cs[4] = (char) (cs[18] ^ 0x49);
        cs[7] = (char) (cs[15] ^ 0x1c);
        cs[13] = (char) (cs[28] ^ 0x1f);
        cs[25] = (char) (cs[7] ^ 0x1b);
        cs[24] = (char) (cs[9] ^ 0x11);
        cs[3] = (char) (cs[12] ^ 0x45);
        cs[27] = (char) (cs[32] ^ 0x1c);
        cs[22] = (char) (cs[13] ^ 4);
        cs[19] = (char) (cs[26] ^ 7);
        cs[1] = (char) (cs[19] ^ 0x20);
        return cs;
    }

    /**
     * Unchecked, because IllegalMonitorStateException is a RuntimeException, so startLocation
     * needs no throws clause. Both wrappers throw it when LBSLogUtil.notePowerConsume returns
     * false. startOnceLocationWithLBS and requestContinousLocation catch it as Throwable and roll
     * back.
     */
    private class LBSRefusedByPowerException extends IllegalMonitorStateException {
        public LBSRefusedByPowerException() {
            // The message comes from refusedByPowerMessageChars and is interned.
            super(new String(refusedByPowerMessageChars()).intern());
        }
    }

    /**
     * One continuous session for a single caller listener. startLocation builds and starts a
     * client registered with this wrapper, and each fix passes through onLocationChanged to the
     * caller. onDestroy stops the client, records power use and prints a summary with counts and
     * up to 300 recorded points.
     */
    private class ContinuousLocationListenerWrapper implements AMapLocationListener {
        /**
         * Caller listener; each callback checks it for null before using it.
         */
        private LBSLocationListener mListener = null;
        /**
         * Null before startLocation and after onDestroy; onDestroy uses it to run its teardown
         * once.
         */
        private AMapLocationClient mLocationClientContinuous = null;
        /**
         * Business type passed to the power check and the summary.
         */
        private String bizType;
        private boolean isNeedSpeed;
        /**
         * Decided in startLocation from isH5 and also passed to setLastKnownLocation for each fix.
         */
        private boolean isNeedAddress;
        //连续定位的结果列表
        private ArrayList<String> resultList;
        //记录连续定位的开始时间
        private long startTime;
        //连续定位是否成功
        private boolean succeed;
        //连续定位失败的错误码
        private int errCode;
        //用于标识本次连续定位是否是由h5触发的
        private String isH5;
        //连续定位的次数统计
        private long totalAccount;
        /**
         * Fixes delivered to the caller.
         */
        private long successAccount;
        /**
         * Callbacks with no fix or a non-zero error code.
         */
        private long failAccount;
        /**
         * Fixes exactly at latitude and longitude 0,0, dropped without a callback.
         */
        private long dataErrorAccount;


        /**
         * Counters start at zero. resultList stays null until startLocation, so no points are
         * recorded before a start.
         */
        public ContinuousLocationListenerWrapper(LBSLocationListener listener, String bizType, boolean isNeedSpeed, String isH5) {
            this.mListener = listener;
            this.bizType = bizType;
            // Decides whether the client's sensor is enabled and is passed to the power records.
            this.isNeedSpeed = isNeedSpeed;
            // Text that startLocation compares with a marker to choose address lookup; it also
            // goes into every power record and the summary.
            this.isH5 = isH5;
            totalAccount = 0;
            successAccount = 0;
            failAccount = 0;
            dataErrorAccount = 0;
        }

        /**
         * Counts each fix; a failed one is reported with its code, a fix at 0,0 is a data error,
         * any other is kept in the result list and as the last known location and delivered.
         */
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Every callback counts toward the total, whether it fails, hits 0,0 or succeeds.
            totalAccount++;
            if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                failAccount++;
                // A null fix reports -1, otherwise the SDK's own code. errCode keeps the latest
                // failure for the summary.
                errCode = aMapLocation == null ? -1 : aMapLocation.getErrorCode();
                if (mListener != null) {
                    // The caller hears every failure; the session keeps running.
                    mListener.onLocationFailed(errCode);
                }
                return;
            }
            // A fix exactly at 0,0 is counted as a data error and dropped, and the caller hears
            // nothing for it.
            if (aMapLocation.getLatitude() == 0.0 && aMapLocation.getLongitude() == 0.0) {
                dataErrorAccount++;
                return;
            }
            successAccount++;
            // Once set, succeed stays true for the rest of the session even if later fixes fail,
            // which decides the summary's success flag.
            succeed = true;
            // Converted with the core's application context.
            LBSLocation location = LBSUtil.convertLocation(lbsLocationContext, aMapLocation, 0);
            if (resultList != null) {
                // The entry layout of the newer path (LBSContinueLocation): latitude, longitude
                // and accuracy, with its one-character separator and terminator, which onDestroy's
                // join expects (it drops the last character).
                char[] separatorChars = {(char) (0x642d ^ 0x6453)};
                String separator = new String(separatorChars).intern();
                char[] endChars = {(char) (0x7ea5 ^ 0x7ed9)};
                // Each entry is latitude, separator, longitude, separator, accuracy, terminator.
                // Entries are kept as a list of strings and only joined in onDestroy.
                resultList.add(aMapLocation.getLatitude() + separator + aMapLocation.getLongitude() + separator + aMapLocation.getAccuracy() + new String(endChars).intern());
            }
            // Updates the shared last known location and cache before the caller hears of the fix.
            setLastKnownLocation(location, isNeedAddress);
            if (mListener != null) {
                // The same LBSLocation object that was cached goes to the caller.
                mListener.onLocationUpdate(location);
            }
        }

        /**
         * Runs its teardown only while a client exists. The first call stops and releases the
         * client, writes the power record and prints an LBSContinueResultParam summary; later
         * calls do nothing.
         */
        public void onDestroy() {
            if (mLocationClientContinuous != null) {
                try {
                    // End time is taken before teardown, so the duration excludes the cost of
                    // destroying the client.
                    long endTime = System.currentTimeMillis();
                    // Unregistering before onDestroy detaches this wrapper from the client while
                    // the client is torn down.
                    mLocationClientContinuous.unRegisterLocationListener(this);
                    mLocationClientContinuous.onDestroy();
                    String locationListStr = null;
                    // Cleared before the summary step, so later onDestroy calls do nothing even if
                    // that step fails.
                    mLocationClientContinuous = null;
                    // Records the finished session's power use. The duration is endTime minus the
                    // startTime set by startLocation, for example 120000 ms for a two-minute
                    // session.
                    LBSLogUtil.notePowerConsume(this.mListener, false, false, endTime - startTime, -1L, this.bizType, true, isNeedSpeed, this.isH5, null);
                    String isLocationSuccess = new String(successFlagChars(1173678860 - -153329306 - 54)).intern();
                    // Local copy that shadows the field.
                    boolean succeed = this.succeed;
                    String locatingIntervalTime = new String(locatingIntervalChars(68121282 - -1125142433 + 100)).intern();
                    String mErrorCode;
                    // Without any delivered fix, the summary carries the failure flag and the last
                    // error code as text. With one, it carries the interval text in the error-code
                    // slot.
                    if (!succeed) {
                        isLocationSuccess = new String(failureFlagChars(806518235 + 1172588964 + 13)).intern();
                        // Concatenation with "" turns the int into its decimal text, for example
                        // -1 for a null fix.
                        mErrorCode = "" + errCode;
                    } else {
                        mErrorCode = locatingIntervalTime;
                    }
                    StringBuilder sb = new StringBuilder();
                    ArrayList<String> resultList = this.resultList;
                    if (resultList != null) {
                        int len = resultList.size();
                        // No recorded points: the method returns here and prints no summary,
                        // although the client was already released.
                        if (len <= 0) {
                            return;
                        }
                        // Keeps only the newest 300 points: with 350 recorded, i runs from 50 to
                        // 349, exactly 300 entries.
                        if (len > 300) {//最多上送300个连续定位点
                            for (int i = len - 300; i < len; ++i) {
                                sb.append(this.resultList.get(i));
                            }
                        } else {
                            for (int i = 0; i < len; ++i) {
                                sb.append(this.resultList.get(i));
                            }
                        }
                        // Drops the last character, the final entry's terminator. At least one
                        // entry was appended, so the builder is not empty.
                        sb.deleteCharAt(sb.length() - 1);
                        locationListStr = sb.toString();
                    }
                    LBSContinueResultParam param = new LBSContinueResultParam();
                    param.mBizType = bizType;
                    param.mLocatingInterval = locatingIntervalTime;
                    param.isLocationSuccess = isLocationSuccess;
                    param.mLocationListStr = locationListStr;
                    param.mStartTime = startTime;
                    param.mEndTime = endTime;
                    param.mErrorCode = mErrorCode;
                    param.isH5 = isH5;
                    // The counts are total callbacks, delivered, failed and 0,0 data errors; each
                    // callback lands in exactly one of the last three, so total equals their sum.
                    param.mTotalCount = totalAccount;
                    param.mSucCount = successAccount;
                    param.mFailCount = failAccount;
                    param.mErrorAccount = dataErrorAccount;
                    // The summary is built by initLocationLog and written through LBSLogManager.
                    LBSLogManager.printLog(param.initLocationLog());
                    return;
                } catch (Throwable e) {
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    traceLogger.error(new String(logTagChars((0x57865722 ^ 0x24bd581c) + 11)).intern(), e);
                }
            }
        }

        /**
         * Called once after construction. The first call records startTime, creates the point list
         * and configures a continuous high-accuracy client. A repeat call only unregisters and
         * destroys the existing client and builds no options. Either way the power check runs
         * before the client's startLocation, and a refusal throws before the client starts.
         */
        public void startLocation(long interval, long startTime) {
            AMapLocationClientOption mLocationOption = null;

            if(mLocationClientContinuous == null) {
                // The caller's timestamp starts the session clock used for the power record and
                // the summary.
                this.startTime = startTime;
                // A fresh list per session; onLocationChanged appends only when it is non-null.
                resultList = new ArrayList<String>();
                // The client uses the core's application context, which the request stored
                // beforehand.
                mLocationClientContinuous = new AMapLocationClient(lbsLocationContext);
                mLocationOption = new AMapLocationClientOption();

                // setLocationProtocol is static on AMapLocationClientOption, so it sets HTTPS for
                // every client in the process, not only this one.
                AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);

                // Registers this wrapper so the client's fixes arrive in onLocationChanged.
                mLocationClientContinuous.setLocationListener(this);
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // Addresses are requested unless isH5 equals the one-character marker from
                // decodeH5Marker. A null isH5 also differs from the marker, so it requests
                // addresses.
                isNeedAddress = !TextUtils.equals(isH5, new String(decodeH5Marker(352719265 - -173692637 - 112)).intern());
                mLocationOption.setNeedAddress(isNeedAddress);
                // Continuous updates, with no active Wi-Fi scan and no mock locations.
                mLocationOption.setOnceLocation(false);
                mLocationOption.setWifiActiveScan(false);
                mLocationOption.setMockEnable(false);

                // The sensor is enabled only when speed was asked for.
                if(isNeedSpeed) {
                    mLocationOption.setSensorEnable(true);
                } else {
                    mLocationOption.setSensorEnable(false);
                }
                // An interval of 0 means the default of 2000 ms; any other value, including a
                // negative one, is passed to the SDK unchanged.
                if(interval == 0) {
                    mLocationOption.setInterval(2000);
                } else {
                    mLocationOption.setInterval(interval);
                }
                // Options take effect before the client is started below.
                mLocationClientContinuous.setLocationOption(mLocationOption);
            } else {
                try {
                    // Repeat call: the old client is unregistered and destroyed, and any error is
                    // swallowed.
                    mLocationClientContinuous.unRegisterLocationListener(this);
                    mLocationClientContinuous.onDestroy();
                } catch (Throwable e) {

                }
            }
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // Logs the session count; the new session is already in the map at this point.
            String sizeMessage = new StringBuilder(new String(decodeMapSizeMessage(549996167 + 786684923 + 33)).intern())
                    .append(continiusListenerMap.size()).toString();
            traceLogger.info(new String(decodeLogTag((0x4b08cbc4 ^ 0xdbbd196) + 60)).intern(), sizeMessage);
            // Refuse to start when the power consumption check rejects this request
            if (!LBSLogUtil.notePowerConsume(mListener, true, false, -1,
                -1, bizType, true, isNeedSpeed, isH5, mLocationOption)) {
                throw new LBSRefusedByPowerException();
            }
            // From here the client delivers fixes to onLocationChanged on the SDK's schedule.
            mLocationClientContinuous.startLocation();
        }

        /**
         * Nineteen slots rooted at slot 18 (0xf25 XOR key); each later slot reads only filled
         * slots.
         */
        private static char[] decodeNineteenChars(int key) {
            char[] cs = new char[19];
            cs[18] = (char) (0xf25 ^ key);
            cs[8] = (char) (cs[18] ^ 5);
            cs[15] = (char) (cs[8] ^ 0x20);
            cs[11] = (char) (cs[8] ^ 0x2a);
            cs[17] = (char) (cs[8] ^ 0x19);
            cs[6] = (char) (cs[15] ^ 0x28);
            cs[5] = (char) (cs[11] ^ 0x20);
            cs[2] = (char) (cs[5] ^ 0x30);
            cs[1] = (char) (cs[15] ^ 0xb);
            cs[10] = (char) (cs[18] ^ 2);
            cs[4] = (char) (cs[17] ^ 0x1f);
            cs[7] = (char) (cs[15] ^ 0x3d);
            cs[13] = (char) (cs[5] ^ 0x11);
            cs[9] = (char) (cs[13] ^ 0x1d);
            cs[0] = (char) (cs[1] ^ 0xe);
            cs[14] = (char) (cs[0] ^ 0x29);
            cs[16] = (char) (cs[2] ^ 0x3e);
            cs[3] = (char) (cs[10] ^ 0x22);
            cs[12] = (char) (cs[13] ^ 0x1d);
            return cs;
        }

        /**
         * One character from 0xffffc7ca XOR key.
         */
        private static char[] decodeSingleChar(int key) {
            return new char[]{(char) (0xffffc7ca ^ key)};
        }

        /**
         * Twelve slots rooted at slot 8 (0x1982 XOR key), using only the constants 0x4e, 0x1e and
         * 0x4c. Slots 5 and 1 share a derivation, slot 6 copies slot 2 and slot 9 copies slot 5.
         */
        private char[] decodeTwelveChars(int key) {
            char[] cs = new char[12];
            cs[8] = (char) (0x1982 ^ key);
            cs[7] = (char) (cs[8] ^ 0x4e);
            cs[5] = (char) (cs[8] ^ 0x1e);
            cs[1] = (char) (cs[8] ^ 0x1e);
            cs[2] = (char) (cs[1] ^ 0x1e);
            cs[4] = (char) (cs[7] ^ 0x4e);
            cs[11] = (char) (cs[8] ^ 0x4c);
            cs[0] = (char) (cs[11] ^ 0x4c);
            cs[6] = (char) (cs[2] ^ 0);
            cs[3] = (char) (cs[0] ^ 0x4e);
            cs[9] = (char) (cs[5] ^ 0);
            cs[10] = (char) (cs[7] ^ 0x4e);
            return cs;
        }

        /**
         * Eighty-six slots rooted at slot 75 (0x22c6 XOR key). startLocation calls it with
         * 549996167 + 786684923 + 33, which is 1336681123, to build the prefix of its
         * session-count line.
         */
        private char[] decodeMapSizeMessage(int key) {
            char[] cs = new char[86];
            cs[75] = (char) (0x22c6 ^ key);
            cs[8] = (char) (cs[75] ^ 0xc);
            cs[20] = (char) (cs[8] ^ 0x4a);
            cs[78] = (char) (cs[20] ^ 0x51);
            cs[24] = (char) (cs[20] ^ 0x57);
            cs[54] = (char) (cs[24] ^ 0x57);
            cs[5] = (char) (cs[75] ^ 6);
            cs[27] = (char) (cs[75] ^ 0x10);
            cs[44] = (char) (cs[5] ^ 0xd);
            cs[33] = (char) (cs[27] ^ 0x16);
            cs[11] = (char) (cs[75] ^ 0x35);
            cs[84] = (char) (cs[33] ^ 0x17);
            cs[67] = (char) (cs[20] ^ 0x4d);
            cs[42] = (char) (cs[67] ^ 0x1a);
            cs[83] = (char) (cs[75] ^ 0xb);
            cs[46] = (char) (cs[5] ^ 0x11);
            cs[73] = (char) (cs[24] ^ 7);
            cs[30] = (char) (cs[54] ^ 0x50);
            cs[41] = (char) (cs[84] ^ 7);
            cs[15] = (char) (cs[27] ^ 0xc);
            cs[32] = (char) (cs[15] ^ 0x16);
            cs[52] = (char) (cs[46] ^ 0x17);
            cs[9] = (char) (cs[20] ^ 0x4c);
            cs[40] = (char) (cs[15] ^ 0x10);
            cs[26] = (char) (cs[24] ^ 0x1a);
            cs[0] = (char) (cs[32] ^ 0x23);
            cs[82] = (char) (cs[24] ^ 1);
            cs[59] = (char) (cs[24] ^ 0);
            cs[14] = (char) (cs[41] ^ 0xb);
            cs[53] = (char) (cs[15] ^ 0xb);
            cs[65] = (char) (cs[27] ^ 0x1c);
            cs[37] = (char) (cs[54] ^ 0x4c);
            cs[69] = (char) (cs[52] ^ 0x4c);
            cs[25] = (char) (cs[84] ^ 0x1d);
            cs[55] = (char) (cs[27] ^ 6);
            cs[79] = (char) (cs[73] ^ 0x53);
            cs[58] = (char) (cs[15] ^ 0xb);
            cs[49] = (char) (cs[32] ^ 0xe);
            cs[81] = (char) (cs[49] ^ 0xe);
            cs[77] = (char) (cs[79] ^ 0x45);
            cs[80] = (char) (cs[40] ^ 0xa);
            cs[28] = (char) (cs[82] ^ 0x1a);
            cs[48] = (char) (cs[37] ^ 0x1d);
            cs[68] = (char) (cs[49] ^ 0x49);
            cs[57] = (char) (cs[82] ^ 0x14);
            cs[85] = (char) (cs[67] ^ 0x54);
            cs[76] = (char) (cs[73] ^ 0x1d);
            cs[74] = (char) (cs[41] ^ 7);
            cs[66] = (char) (cs[73] ^ 0x1c);
            cs[13] = (char) (cs[66] ^ 0);
            cs[71] = (char) (cs[52] ^ 9);
            cs[18] = (char) (cs[76] ^ 0x1e);
            cs[2] = (char) (cs[59] ^ 0x27);
            cs[3] = (char) (cs[24] ^ 0x38);
            cs[22] = (char) (cs[48] ^ 0x1d);
            cs[1] = (char) (cs[55] ^ 0x31);
            cs[61] = (char) (cs[25] ^ 6);
            cs[29] = (char) (cs[15] ^ 0xc);
            cs[72] = (char) (cs[65] ^ 0);
            cs[39] = (char) (cs[71] ^ 0x20);
            cs[43] = (char) (cs[28] ^ 0xa);
            cs[7] = (char) (cs[14] ^ 0xc);
            cs[50] = (char) (cs[27] ^ 5);
            cs[38] = (char) (cs[15] ^ 0x17);
            cs[19] = (char) (cs[49] ^ 0xd);
            cs[62] = (char) (cs[41] ^ 0x10);
            cs[23] = (char) (cs[52] ^ 0xb);
            cs[12] = (char) (cs[58] ^ 0);
            cs[63] = (char) (cs[68] ^ 0x49);
            cs[35] = (char) (cs[74] ^ 0);
            cs[17] = (char) (cs[43] ^ 8);
            cs[51] = (char) (cs[20] ^ 0x53);
            cs[36] = (char) (cs[38] ^ 7);
            cs[4] = (char) (cs[8] ^ 6);
            cs[31] = (char) (cs[44] ^ 0x22);
            cs[56] = (char) (cs[33] ^ 0x17);
            cs[60] = (char) (cs[13] ^ 0x23);
            cs[47] = (char) (cs[27] ^ 0x22);
            cs[64] = (char) (cs[57] ^ 0x15);
            cs[6] = (char) (cs[33] ^ 2);
            cs[16] = (char) (cs[41] ^ 0x3a);
            cs[21] = (char) (cs[73] ^ 0x30);
            cs[70] = (char) (cs[55] ^ 0x50);
            cs[34] = (char) (cs[23] ^ 0xf);
            cs[10] = (char) (cs[80] ^ 0xd);
            cs[45] = (char) (cs[74] ^ 0x11);
            return cs;
        }

        /**
         * One character from 0x685a XOR key; when isH5 equals it, startLocation turns address
         * lookup off.
         */
        private char[] decodeH5Marker(int key) {
            return new char[]{(char) (0x685a ^ key)};
        }

        /**
         * One character from 0xffff8924 XOR key.
         */
        private static char[] decodeStaticSingleChar(int key) {
            return new char[]{(char) (0xffff8924 ^ key)};
        }

        /**
         * Returns a zero-length array regardless of the key.
         */
        private static char[] emptyChars(int key) {
            return new char[0];
        }
}

    /**
     * One queued one-shot request. The first wrapper queued while none is running starts its own
     * AMap client. Its onLocationChanged classifies the fix and broadcasts it through
     * notifyAllWrapperLoaction to every queued listener, after which all of them are out of
     * onceListenerMap. hasRemoved lets each wrapper's listener be claimed by one broadcast only,
     * and makes a late fix to a removed wrapper just release its client.
     */
    private class OnceLocationListenerWrapper implements AMapLocationListener {
	        /**
	         * Caller listener, and the key under which this wrapper is queued.
	         */
	        private LBSLocationListener mListener;

        /**
         * Created only by startLocation, so a wrapper that only waits holds no client; released by
         * onDestroy.
         */
        private AMapLocationClient mLocationClientOnce = null;

        /**
         * Timeout in milliseconds (the caller's overtime). checkLocationTimeOut compares it with
         * the request's age, and it is passed to the power check.
         */
        private long locationOverTimeTimestamp;

        /**
         * Set by startOnceLocationWithLBS right after construction; the base for the timeout and
         * every elapsed-time record.
         */
        private long locationRequestTimestamp;

        /**
         * Cache window (the caller's miniInterval). startLocation raises it to the configured
         * default before setting the SDK's last-location life cycle.
         */
        private long locationCacheTimeTimestamp;

        /**
         * Carries enableGps: true selects Hight_Accuracy, false selects Battery_Saving.
         */
        private boolean highAccuracy;

        private String bizType;

        /**
         * The address or plain service-type text. A match with a rebuilt constant in
         * onLocationChanged also sets mLastLocation.
         */
        private String serviceType;

        /**
         * Geocode mode text, copied into every result record.
         */
        private String reGeocodeMode;

        /**
         * Carries needSpeed and turns the SDK sensor on.
         */
        private boolean isNeedSpeed;
        /**
         * Set true at the top of startLocation and not cleared afterwards.
         * startOnceLocationWithLBS uses it to find the wrapper that is already locating.
         */
        private boolean isStartLocation = false;

        /**
         * Carries the caller's h5Flag, copied into records and the power check.
         */
        private String isH5;

        /**
         * Set by startLocation and passed to setLastKnownLocation after a success.
         */
        private boolean mIsNeedAddress;

        /**
         * Set by onDestroy and by a broadcast that claims this wrapper; checked at the start of
         * onLocationChanged.
         */
        private AtomicBoolean hasRemoved = new AtomicBoolean(false);

        /**
         * Carries wifiscan. When true, startLocation calls setOnceLocationLatest(true) on the
         * options.
         */
        private boolean canWatingWifiScan;

        /**
         * Nine-argument constructor. The ten-argument one calls it and then sets
         * canWatingWifiScan, which starts false here.
         */
        public OnceLocationListenerWrapper(LBSLocationListener listener, long locationOverTimeTimestamp, long locationCacheTimeTimestamp,
                                               String bizType, String serviceType, String reGeocodeMode, boolean highAccuracy, boolean isNeedSpeed,
                                               String ish5) {
            // The listener is also the map key that startOnceLocationWithLBS uses for this
            // wrapper.
            mListener = listener;
            this.locationOverTimeTimestamp = locationOverTimeTimestamp;
            this.locationCacheTimeTimestamp = locationCacheTimeTimestamp;
            this.bizType = bizType;
            this.serviceType = serviceType;
            this.reGeocodeMode = reGeocodeMode;
            this.highAccuracy = highAccuracy;
            this.isNeedSpeed = isNeedSpeed;
            this.isH5 = ish5;
            canWatingWifiScan = false;
        }

        /**
         * One location runs for every waiting one-shot request, so its result goes to each
         * registered one-shot listener: a success with a location is delivered, anything else
         * fails with the result's error code. Each is removed from the map; this wrapper's client
         * is released.
         */
        void notifyAllWrapperLoaction(boolean success, LocationListenerWrapper.LocationResultWrapper result) {
            // Walks the whole queue, including this wrapper's own entry if it is still mapped.
            for (Map.Entry<LBSLocationListener, OnceLocationListenerWrapper> entry : onceListenerMap.entrySet()) {
                LBSLocationListener listener = entry.getKey();
                // The wrapper currently mapped for that listener, which may differ from the one
                // that was started.
                OnceLocationListenerWrapper wrapper = entry.getValue();
                // remove(key, value) succeeds only while this exact wrapper is mapped, and
                // getAndSet claims it. When two broadcasts race over the same entry, only one
                // notifies its listener.
                if (!onceListenerMap.remove(listener, wrapper) || wrapper.hasRemoved.getAndSet(true)) {
                    continue;
                }
                // Success needs both the flag and a non-null location. A success result with a
                // null location, as the fallback produces when getapplocation returns null, ends
                // in onLocationFailed with that result's code, 0.
                if (success && result != null && result.location != null) {
                    listener.onLocationUpdate(result.location);
                } else {
                    // A null result reports -1.
                    listener.onLocationFailed(result == null ? -1 : result.errorCode);
                }
            }
            // Releases only this wrapper's client. Other claimed wrappers hold none unless one was
            // started earlier and then replaced; such a client is released when its next fix finds
            // hasRemoved set.
            onDestroy();
        }

        /** Marks the wrapper removed and releases its location client. */
        public void onDestroy() {
            // Set first, so a fix arriving during teardown is ignored.
            hasRemoved.set(true);
            // After the first release the field is null, so repeated calls change nothing.
            if (mLocationClientOnce != null) {
                mLocationClientOnce.unRegisterLocationListener(this);
                mLocationClientOnce.onDestroy();
                mLocationClientOnce = null;
            }
        }

	        @Override
	        public void onLocationChanged(final AMapLocation aMapLocation) {
	            // Logs the raw fix, which is null when onTimeout called in.
	            String locationLog = new String(decodeLocationChangedLogPrefix((0x70d626b4 ^ 0x4fb700ac) - 50)).intern() + aMapLocation;
	            String logTag = new String(decodeLogTag(75 - 126860039 ^ 0xcdc2dc57)).intern();
	            LoggerFactory.getTraceLogger().info(logTag, locationLog);
	            // A wrapper already removed or claimed by a broadcast only releases its client and
	            // drops the fix, so a late result cannot notify listeners a second time.
	            if (hasRemoved.get()) {
	                LoggerFactory.getTraceLogger().info(logTag, new String(decodeRemovedLogMessage((0x492a64de ^ 0x3d2e6ef5) + 1)).intern());
	                onDestroy();
	                return;
	            }
	            // Three labels shared by the branches below: the elapsed-time prefix for failures,
	            // the error-code text for missing or 0,0 data, and the time-unit suffix.
	            String getCRes_out_of_time_interval = new String(decodeFailureIntervalLogPrefix((0x6498c1d0 ^ 0x5066ffbf) + 92)).intern();
	            String sdkLBSErrorViaErrorData = new String(decodeLocationErrorCode(36 - 1507511073 ^ 0xc6262a1f)).intern();
	            String onceLocationTimeUnit = new String(decodeIntervalLogSuffix(871650914 + 251759130 - 13)).intern();
	            // No fix at all, which is also how a timeout arrives. It is logged, recorded with
	            // the error-code text and broadcast as failure -1.
	            if (aMapLocation == null) {
	                LoggerFactory.getTraceLogger().info(logTag, new String(decodeNullLocationLogMessage(1528238735 - -221531134 - 121)).intern());
	                // Looks up the wrapper currently queued for this listener, which need not be
	                // this one; it is only used for the elapsed time in the record.
	                final OnceLocationListenerWrapper locationListenerWrapper = onceListenerMap.get(mListener);
	                LocationListenerWrapper.LocationResultWrapper locationResult = new LocationListenerWrapper.LocationResultWrapper();
	                locationResult.amapLocation = aMapLocation;
	                // -1 marks a failure without an SDK code.
	                locationResult.errorCode = -1;
	                LBSOnceResultParam param = new LBSOnceResultParam();
	                param.mBizType = bizType;
	                param.mErrorCode = sdkLBSErrorViaErrorData;
	                param.isH5 = isH5;
	                param.mServiceType = serviceType;
	                param.mReGeoCodeMode = reGeocodeMode;
	                param.mReGeoCodeLevel = 0;
	                param.mAMapLocation = aMapLocation;
	                // When the listener is no longer queued, the record carries no elapsed time.
	                if (locationListenerWrapper != null) {
	                    param.mLocatingInterval = System.currentTimeMillis() - locationListenerWrapper.locationRequestTimestamp;
	                }
	                // The record is written before the broadcast.
	                LBSLogManager.printLog(param.initLocationLog());
	                if (locationListenerWrapper != null) {
	                    LoggerFactory.getTraceLogger().info(logTag, getCRes_out_of_time_interval + (System.currentTimeMillis() - (locationListenerWrapper.locationRequestTimestamp)) + onceLocationTimeUnit);
	                }
	                // Fails every queued listener, removes them and releases this client.
	                notifyAllWrapperLoaction(false, locationResult);
	            } else {
	                // Success flag text for the record.
	                String sdkLBSErrorViaErrorCode = new String(decodeLocationSuccessFlag(550990427 + 114257470 + 69)).intern();
	                // Error code 0: the SDK reports a fix, which must still pass the 0,0 check.
	                if (aMapLocation.getErrorCode() == 0) {// 定位成功
	                    // Converted without extra options. A null conversion skips the 0,0 check
	                    // and is still broadcast as a success with a null location, which
	                    // listeners receive as onLocationFailed(0).
	                    final LBSLocation location = LBSUtil.convertLocation(lbsLocationContext, aMapLocation, 0);
	                    if (location != null) {
	                        // Logs latitude, longitude, accuracy and speed of the converted fix.
	                        LoggerFactory.getTraceLogger().info(logTag, new String(decodeLatitudeLogPrefix(115 - 392031110 ^ 0x81ec29b8)).intern() + location.getLatitude() + new String(decodeLongitudeLogLabel(283538401 - -1036768981 - 9)).intern() + location.getLongitude() + new String(decodeAccuracyLogLabel(89 - 814661590 ^ 0xbc6f377e)).intern() + location.getAccuracy() + new String(decodeSpeedLogLabel(1698695347 - 55497446 + 92)).intern() + location.getSpeed());
	                        // 0,0不是有效的经纬度
	                        if ((location.getLatitude() == 0) && (location.getLongitude() == 0)) {
	                            // A 0,0 fix counts as failed: it is logged at error level,
	                            // recorded with the error-code text and broadcast as -1.
	                            LoggerFactory.getTraceLogger().error(logTag, new String(decodeZeroCoordinateLogPrefix(1821028651 - 99602090 - 77)).intern() + location);
	                            final OnceLocationListenerWrapper locationListenerWrapper = onceListenerMap.get(mListener);
	                            LocationListenerWrapper.LocationResultWrapper locationResult = new LocationListenerWrapper.LocationResultWrapper();
	                            locationResult.amapLocation = aMapLocation;
	                            locationResult.errorCode = -1;
	                            LBSOnceResultParam param = new LBSOnceResultParam();
	                            param.mBizType = bizType;
	                            param.mErrorCode = sdkLBSErrorViaErrorData;
	                            // The record notes whether even this rejected fix carried an
	                            // address.
	                            param.mReGeoCodeSuccess = reGeoCodeSuccess(location);
	                            param.isH5 = isH5;
	                            param.mServiceType = serviceType;
	                            param.mReGeoCodeMode = reGeocodeMode;
	                            param.mReGeoCodeLevel = 0;
	                            param.mReGeoCodeAdcode = location.getAdCode();
	                            param.mAMapLocation = aMapLocation;
	                            if (locationListenerWrapper != null) {
	                            	param.mLocatingInterval = System.currentTimeMillis() - locationListenerWrapper.locationRequestTimestamp;
	                            	// With a queued wrapper, the record gets the elapsed time and
	                            	// a second line logs it; without one, only the record is
	                            	// written.
	                            	LBSLogManager.printLog(param.initLocationLog());
	                                LoggerFactory.getTraceLogger().info(logTag, new String(decodeZeroCoordinateIntervalLogPrefix(1775140517 - 467663431 - 9)).intern() + (System.currentTimeMillis() - (locationListenerWrapper.locationRequestTimestamp)) + onceLocationTimeUnit);
	                            } else {
	                            	LBSLogManager.printLog(param.initLocationLog());
	                            }
	                            notifyAllWrapperLoaction(false, locationResult);
	                            // Returns before the success path, so a 0,0 fix is not cached.
	                            return;
	                        }
	                    }
	                    // Logs the listener object itself, so its toString appears in the log.
	                    LoggerFactory.getTraceLogger().info(logTag, new String(decodeListenerLogPrefix((0x3ff44cc1 ^ 0x407a17da) - 41)).intern() + mListener);
	                    // The result carries both the raw SDK fix and the converted location with
	                    // code 0.
	                    LocationListenerWrapper.LocationResultWrapper locationResult = new LocationListenerWrapper.LocationResultWrapper();
	                    locationResult.amapLocation = aMapLocation;
	                    locationResult.location = location;
	                    locationResult.errorCode = 0;
	                    // Building the record is guarded, so a failure there only logs a warning
	                    // and the broadcast below still runs.
	                    try {
	                        OnceLocationListenerWrapper locationListenerWrapper = onceListenerMap.get(mListener);
	                        LBSOnceResultParam param = new LBSOnceResultParam();
	                        param.mBizType = bizType;
	                        param.isLocationSuccess = sdkLBSErrorViaErrorCode;
	                        // Converts the fix a second time for the record rather than reusing
	                        // location.
	                        param.mLBSLocation = LBSUtil.convertLocation(lbsLocationContext, aMapLocation, 0);
	                        // The SDK provider name is recorded as the location mode.
	                        param.mLocationMode = aMapLocation.getProvider();
	                        param.mReGeoCodeSuccess = reGeoCodeSuccess(location);
	                        param.isH5 = isH5;
	                        param.mServiceType = serviceType;
	                        param.mReGeoCodeMode = reGeocodeMode;
	                        param.mReGeoCodeLevel = 0;
	                        param.mReGeoCodeAdcode = aMapLocation.getAdCode();
	                        param.mAMapLocation = aMapLocation;
	                        if (locationListenerWrapper != null) {
	                            // The elapsed time is measured from the queued wrapper's request
	                            // stamp.
	                            param.mLocatingInterval = System.currentTimeMillis() - locationListenerWrapper.locationRequestTimestamp;
	                            LBSLogManager.printLog(param.initLocationLog());
	                            LoggerFactory.getTraceLogger().info(logTag, new String(decodeSuccessIntervalLogPrefix((0x71a0e5c ^ 0xb57f1ea) - 17)).intern() + (System.currentTimeMillis() - (locationListenerWrapper.locationRequestTimestamp)) + onceLocationTimeUnit);
	                        } else {
	                        	LBSLogManager.printLog(param.initLocationLog());
	                        }
	                    } catch (Throwable e) {
	                    	 // A record failure is logged at warn level with the exception.
	                    	 LoggerFactory.getTraceLogger().warn(logTag, e);
	                    }
	                    // Every queued listener receives the same LBSLocation object.
	                    notifyAllWrapperLoaction(true, locationResult);
	                    // Only a request of the matching service type sets mLastLocation here. The
	                    // background thread below then stores the fix as last known location for
	                    // every success.
	                    if (new String(decodeLastLocationServiceType((0x2b64f808 ^ 0x3d7d06ba) + 31)).intern().equals(this.serviceType)) {
	                        mLastLocation = location;
	                    }
	                    // Caching runs on a separate named thread, so the SDK callback returns
	                    // without waiting for CacheManager.
	                    Runnable runnable = new Runnable() {
	                        @Override
	                        public void run() {
	                            // Uses mIsNeedAddress as set by startLocation.
	                            LBSLocationCoreImpl.this.setLastKnownLocation(location, mIsNeedAddress);
	                        }
	                    };
	                    // A new thread per successful fix.
	                    final Thread thread = new Thread(runnable, new String(decodeThreadName((0x5368b6f0 ^ 0x5879e727) + 112)).intern());
	                    thread.start();
	                    return;
	                  }
	                else {
	                    // Non-zero error code: logs the code and the SDK's location detail text.
	                    LoggerFactory.getTraceLogger().info(logTag, new String(decodeErrorCodeLogPrefix((0x6c44e310 ^ 0x4cf4706b) + 31)).intern() + aMapLocation.getErrorCode() + new String(decodeLocationDetailLogLabel(1015140936 - 723123787 - 24)).intern() + aMapLocation.getLocationDetail());
	                    boolean tag = sdkLocationFailedisFromAPP;
	                    // Mode text recorded for fallback answers and plain failures alike.
	                    String sdkLBSDefaultLocationMode = new String(decodeFallbackLocationMode(388386945 + 784672922 + 18)).intern();
	                    if (tag) {
	                        // The fallback is one-shot: the flag is cleared before use, so the
	                        // next failure takes the normal failure path unless the flag is set
	                        // again.
	                        sdkLocationFailedisFromAPP = false;
	                        LoggerFactory.getTraceLogger().info(logTag, new String(decodeFallbackLogMessage((0x77c5b6f0 ^ 0x4ae9b737) - 102)).intern());
	                         // The same lookup as in the other branches, captured for the callback
	                         // below.
	                         final OnceLocationListenerWrapper locationListenerWrapper = onceListenerMap.get(mListener);
	                        // First fallback, or any after an earlier init that did not report 0:
	                        // the answer waits for the authenticator's callback and
	                        // onLocationChanged returns right away.
	                        if (!alipayAuthenticatorinit) {
	                            AlipayAuthenticator.Instance().init(lbsLocationContext, new AlipayAuthenticator.InitCallback() {
	                                @Override
	                                public void callback(int result)// 0 成功
	                                {
	                                    // Any other result leaves the flag false, so the next
	                                    // fallback initialises again; the listeners are answered
	                                    // either way.
	                                    if (result == 0) {
	                                        alipayAuthenticatorinit = true;
	                                    }
	                                    // getapplocation gives null for a missing or 0,0 fix,
	                                    // which the broadcast turns into onLocationFailed(0).
	                                    LBSLocation location = LBSLocationCoreImpl.this.getapplocation(aMapLocation);
	                                    LocationListenerWrapper.LocationResultWrapper locationResult = new LocationListenerWrapper.LocationResultWrapper();
	                    				locationResult.amapLocation = aMapLocation;
	                    	            locationResult.location = location;
	                    	            locationResult.errorCode = 0;
	                    				// Broadcast before the record is built, so listeners are
	                    				// not delayed by logging.
	                    				notifyAllWrapperLoaction(true, locationResult);
	                                    LBSOnceResultParam param = new LBSOnceResultParam();
	                                    param.mBizType = bizType;
	                                    // 异或还原的字符
	                                    char[] successChars = {(char) (0x2257 ^ 0x2203)};
	                                    // A one-character success flag rebuilt locally rather than
	                                    // taken from decodeLocationSuccessFlag.
	                                    param.isLocationSuccess = new String(successChars).intern();
	                                    param.mLBSLocation = LBSUtil.convertLocation(lbsLocationContext, aMapLocation, 0);
	                                    // Seven-character mode text rooted at slot 4. Slot 3
	                                    // copies slot 5 and slot 6 is slot 0 XOR 0x11, the same
	                                    // step that gives slot 2 from slot 3.
	                                    char[] modeChars = new char[7];
	                                    modeChars[4] = (char) (0x7604 ^ 0x7665);
	                                    modeChars[1] = (char) (modeChars[4] ^ 0xc);
	                                    modeChars[5] = (char) (modeChars[1] ^ 0x1d);
	                                    modeChars[3] = (char) (modeChars[5] ^ 0);
	                                    modeChars[0] = (char) (modeChars[5] ^ 0x11);
	                                    modeChars[2] = (char) (modeChars[3] ^ 0x11);
	                                    modeChars[6] = (char) (modeChars[0] ^ 0x11);
	                                    param.mLocationMode = new String(modeChars).intern();
	                                    // Whether the fallback location had an address decides the
	                                    // record's geocode flag.
	                                    param.mReGeoCodeSuccess = reGeoCodeSuccess(location);
	                                    param.isH5 = isH5;
	                                    param.mServiceType = serviceType;
	                                    param.mReGeoCodeMode = reGeocodeMode;
	                                    param.mReGeoCodeLevel = 0;
	                                    param.mReGeoCodeAdcode = aMapLocation.getAdCode();
	                                    param.mAMapLocation = aMapLocation;
	                                    // With a queued wrapper, the record gets the elapsed time
	                                    // and a locally rebuilt line logs it.
	                                    if (locationListenerWrapper != null) {
	                                    	param.mLocatingInterval = System.currentTimeMillis() - locationListenerWrapper.locationRequestTimestamp;
	                                        LBSLogManager.printLog(param.initLocationLog());
	                                        // 异或还原的日志前缀
	                                        char[] prefixChars = new char[105];
	                                        // A hundred and five slots rooted at slot 103; each
	                                        // later slot is an earlier one XOR a small constant.
	                                        prefixChars[103] = (char) (0x2573 ^ 0x2516);
	                                        prefixChars[49] = (char) (prefixChars[103] ^ 0xa);
	                                        prefixChars[74] = (char) (prefixChars[103] ^ 0x15);
	                                        prefixChars[43] = (char) (prefixChars[49] ^ 0xe);
	                                        prefixChars[21] = (char) (prefixChars[103] ^ 0x2a);
	                                        prefixChars[5] = (char) (prefixChars[43] ^ 2);
	                                        prefixChars[54] = (char) (prefixChars[43] ^ 0);
	                                        prefixChars[84] = (char) (prefixChars[5] ^ 0xd);
	                                        prefixChars[37] = (char) (prefixChars[49] ^ 0xa);
	                                        prefixChars[101] = (char) (prefixChars[103] ^ 0xc);
	                                        prefixChars[35] = (char) (prefixChars[84] ^ 0x1d);
	                                        prefixChars[8] = (char) (prefixChars[54] ^ 8);
	                                        prefixChars[95] = (char) (prefixChars[5] ^ 0);
	                                        prefixChars[36] = (char) (prefixChars[43] ^ 0x15);
	                                        prefixChars[29] = (char) (prefixChars[5] ^ 0x17);
	                                        prefixChars[55] = (char) (prefixChars[5] ^ 0x17);
	                                        prefixChars[48] = (char) (prefixChars[49] ^ 0x4c);
	                                        prefixChars[6] = (char) (prefixChars[37] ^ 4);
	                                        prefixChars[9] = (char) (prefixChars[74] ^ 0x1f);
	                                        prefixChars[68] = (char) (prefixChars[29] ^ 0x57);
	                                        prefixChars[34] = (char) (prefixChars[95] ^ 0xa);
	                                        prefixChars[46] = (char) (prefixChars[95] ^ 6);
	                                        prefixChars[104] = (char) (prefixChars[36] ^ 0x4e);
	                                        prefixChars[65] = (char) (prefixChars[84] ^ 0xa);
	                                        prefixChars[86] = (char) (prefixChars[54] ^ 0x12);
	                                        prefixChars[19] = (char) (prefixChars[43] ^ 0xd);
	                                        prefixChars[39] = (char) (prefixChars[5] ^ 6);
	                                        prefixChars[33] = (char) (prefixChars[29] ^ 0x38);
	                                        prefixChars[17] = (char) (prefixChars[86] ^ 0x1e);
	                                        prefixChars[22] = (char) (prefixChars[86] ^ 0x1d);
	                                        prefixChars[40] = (char) (prefixChars[34] ^ 0x1b);
	                                        prefixChars[14] = (char) (prefixChars[33] ^ 0x34);
	                                        prefixChars[59] = (char) (prefixChars[46] ^ 0x26);
	                                        prefixChars[64] = (char) (prefixChars[84] ^ 0xb);
	                                        prefixChars[41] = (char) (prefixChars[19] ^ 0x3b);
	                                        prefixChars[0] = (char) (prefixChars[86] ^ 0x3f);
	                                        prefixChars[62] = (char) (prefixChars[55] ^ 0x1a);
	                                        prefixChars[38] = (char) (prefixChars[48] ^ 0x4d);
	                                        prefixChars[26] = (char) (prefixChars[46] ^ 0xa);
	                                        prefixChars[27] = (char) (prefixChars[54] ^ 2);
	                                        prefixChars[50] = (char) (prefixChars[21] ^ 0x21);
	                                        prefixChars[70] = (char) (prefixChars[6] ^ 0xc);
	                                        prefixChars[11] = (char) (prefixChars[5] ^ 0x33);
	                                        prefixChars[7] = (char) (prefixChars[8] ^ 0x1d);
	                                        prefixChars[31] = (char) (prefixChars[39] ^ 0xa);
	                                        prefixChars[98] = (char) (prefixChars[21] ^ 0x3b);
	                                        prefixChars[10] = (char) (prefixChars[29] ^ 0x1a);
	                                        prefixChars[13] = (char) (prefixChars[65] ^ 0xb);
	                                        prefixChars[102] = (char) (prefixChars[54] ^ 0xc);
	                                        prefixChars[79] = (char) (prefixChars[29] ^ 0x17);
	                                        prefixChars[47] = (char) (prefixChars[31] ^ 0x1d);
	                                        prefixChars[28] = (char) (prefixChars[43] ^ 0);
	                                        prefixChars[63] = (char) (prefixChars[38] ^ 9);
	                                        prefixChars[97] = (char) (prefixChars[98] ^ 7);
	                                        prefixChars[15] = (char) (prefixChars[13] ^ 0x16);
	                                        prefixChars[4] = (char) (prefixChars[31] ^ 0);
	                                        prefixChars[82] = (char) (prefixChars[21] ^ 0x26);
	                                        prefixChars[72] = (char) (prefixChars[68] ^ 0x53);
	                                        prefixChars[88] = (char) (prefixChars[68] ^ 0x40);
	                                        prefixChars[60] = (char) (prefixChars[70] ^ 5);
	                                        prefixChars[24] = (char) (prefixChars[79] ^ 6);
	                                        prefixChars[16] = (char) (prefixChars[15] ^ 0x30);
	                                        prefixChars[56] = (char) (prefixChars[22] ^ 7);
	                                        prefixChars[85] = (char) (prefixChars[70] ^ 0x4d);
	                                        prefixChars[94] = (char) (prefixChars[54] ^ 0x41);
	                                        prefixChars[51] = (char) (prefixChars[22] ^ 0x22);
	                                        prefixChars[42] = (char) (prefixChars[59] ^ 0x31);
	                                        prefixChars[25] = (char) (prefixChars[6] ^ 0x2d);
	                                        prefixChars[3] = (char) (prefixChars[104] ^ 0x76);
	                                        prefixChars[77] = (char) (prefixChars[94] ^ 0x4c);
	                                        prefixChars[18] = (char) (prefixChars[74] ^ 0);
	                                        prefixChars[80] = (char) (prefixChars[40] ^ 0x13);
	                                        prefixChars[78] = (char) (prefixChars[27] ^ 0xc);
	                                        prefixChars[32] = (char) (prefixChars[14] ^ 0x16);
	                                        prefixChars[93] = (char) (prefixChars[32] ^ 0x42);
	                                        prefixChars[73] = (char) (prefixChars[40] ^ 0x13);
	                                        prefixChars[44] = (char) (prefixChars[0] ^ 0x3c);
	                                        prefixChars[12] = (char) (prefixChars[37] ^ 0x17);
	                                        prefixChars[96] = (char) (prefixChars[10] ^ 1);
	                                        prefixChars[57] = (char) (prefixChars[55] ^ 0x1b);
	                                        prefixChars[87] = (char) (prefixChars[9] ^ 0x1a);
	                                        prefixChars[61] = (char) (prefixChars[51] ^ 0x2d);
	                                        prefixChars[69] = (char) (prefixChars[31] ^ 0xe);
	                                        prefixChars[83] = (char) (prefixChars[36] ^ 0x1b);
	                                        prefixChars[76] = (char) (prefixChars[55] ^ 0x54);
	                                        prefixChars[92] = (char) (prefixChars[15] ^ 0xa);
	                                        prefixChars[81] = (char) (prefixChars[44] ^ 4);
	                                        prefixChars[91] = (char) (prefixChars[48] ^ 0x50);
	                                        prefixChars[71] = (char) (prefixChars[96] ^ 0xe);
	                                        prefixChars[89] = (char) (prefixChars[70] ^ 0xe);
	                                        prefixChars[20] = (char) (prefixChars[13] ^ 0x4c);
	                                        prefixChars[75] = (char) (prefixChars[83] ^ 0x1f);
	                                        prefixChars[99] = (char) (prefixChars[20] ^ 3);
	                                        prefixChars[30] = (char) (prefixChars[17] ^ 4);
	                                        prefixChars[1] = (char) (prefixChars[48] ^ 0x61);
	                                        prefixChars[67] = (char) (prefixChars[18] ^ 0x59);
	                                        prefixChars[53] = (char) (prefixChars[17] ^ 0xe);
	                                        prefixChars[100] = (char) (prefixChars[71] ^ 0x15);
	                                        prefixChars[66] = (char) (prefixChars[36] ^ 0x5c);
	                                        prefixChars[23] = (char) (prefixChars[41] ^ 0x34);
	                                        prefixChars[58] = (char) (prefixChars[47] ^ 0x1c);
	                                        prefixChars[45] = (char) (prefixChars[89] ^ 0x13);
	                                        prefixChars[2] = (char) (prefixChars[70] ^ 0x3e);
	                                        prefixChars[52] = (char) (prefixChars[73] ^ 0xe);
	                                        prefixChars[90] = (char) (prefixChars[103] ^ 0);
	                                        // Two-character suffix written after the elapsed
	                                        // milliseconds.
	                                        char[] suffixChars = new char[2];
	                                        suffixChars[0] = (char) (0x2648 ^ 0x2625);
	                                        suffixChars[1] = (char) (suffixChars[0] ^ 0x1e);
	                                        // Prefix, elapsed milliseconds since the request,
	                                        // suffix.
	                                        String intervalLog = new String(prefixChars).intern() + (System.currentTimeMillis() - locationListenerWrapper.locationRequestTimestamp) + new String(suffixChars).intern();
	                                        // Nineteen-character tag rebuilt locally for this one
	                                        // line.
	                                        char[] tagChars = new char[19];
	                                        tagChars[6] = (char) (0x6d4e ^ 0x6d2f);
	                                        tagChars[7] = (char) (tagChars[6] ^ 0x15);
	                                        tagChars[5] = (char) (tagChars[7] ^ 0x17);
	                                        tagChars[18] = (char) (tagChars[6] ^ 0xd);
	                                        tagChars[1] = (char) (tagChars[18] ^ 0x2e);
	                                        tagChars[17] = (char) (tagChars[18] ^ 0x1c);
	                                        tagChars[9] = (char) (tagChars[7] ^ 0x1b);
	                                        tagChars[3] = (char) (tagChars[9] ^ 0x23);
	                                        tagChars[12] = (char) (tagChars[9] ^ 0);
	                                        tagChars[10] = (char) (tagChars[1] ^ 0x2c);
	                                        tagChars[2] = (char) (tagChars[17] ^ 0x23);
	                                        tagChars[0] = (char) (tagChars[6] ^ 0x2d);
	                                        tagChars[11] = (char) (tagChars[18] ^ 0x2f);
	                                        tagChars[15] = (char) (tagChars[6] ^ 0x28);
	                                        tagChars[14] = (char) (tagChars[17] ^ 0x15);
	                                        tagChars[16] = (char) (tagChars[7] ^ 0x19);
	                                        tagChars[8] = (char) (tagChars[14] ^ 0xc);
	                                        tagChars[13] = (char) (tagChars[7] ^ 6);
	                                        tagChars[4] = (char) (tagChars[18] ^ 3);
	                                        LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), intervalLog);
	                                    } else {
	                                        // Without a queued wrapper only the record is written.
	                                        LBSLogManager.printLog(param.initLocationLog());
	                                    }
	                                }
	                            });
	                            // Returns without waiting; listeners hear from the callback.
	                            return;
	                        }
	                        // The authenticator is already initialised, so the fallback answer is
	                        // built and broadcast at once on the thread that delivered the fix.
	                        LBSLocation location = getapplocation(aMapLocation);
	                        LocationListenerWrapper.LocationResultWrapper locationResult = new LocationListenerWrapper.LocationResultWrapper();
	    		            locationResult.amapLocation = aMapLocation;
	    		            locationResult.errorCode = 0;
	    		            locationResult.location = location;
	    		            // Broadcast as success; a null fallback location still reaches
	    		            // listeners as onLocationFailed(0).
	    		            notifyAllWrapperLoaction(true, locationResult);
	                      
	                            LBSOnceResultParam param = new LBSOnceResultParam();
	                            param.mBizType = bizType;
	                            param.isLocationSuccess = sdkLBSErrorViaErrorCode;
	                            param.mLBSLocation = LBSUtil.convertLocation(lbsLocationContext, aMapLocation, 0);
	                            // The record marks the fallback with the rebuilt default mode
	                            // text.
	                            param.mLocationMode = sdkLBSDefaultLocationMode;
	                            param.mReGeoCodeSuccess = reGeoCodeSuccess(location);
	                            param.isH5 = isH5;
	                            param.mServiceType = serviceType;
	                            param.mReGeoCodeMode = reGeocodeMode;
	                            param.mReGeoCodeLevel = 0;
	                            param.mReGeoCodeAdcode = aMapLocation.getAdCode();
	                            param.mAMapLocation = aMapLocation;
	                            if (locationListenerWrapper != null) {
	                                param.mLocatingInterval = System.currentTimeMillis() - locationListenerWrapper.locationRequestTimestamp;
	                                LBSLogManager.printLog(param.initLocationLog());
	                                LoggerFactory.getTraceLogger().info(logTag, new String(decodeFallbackIntervalLogPrefix((0x21d56ff9 ^ 0x42cbad69) + 111)).intern()
	                                        + (System.currentTimeMillis() - locationListenerWrapper.locationRequestTimestamp) + onceLocationTimeUnit);
	                            } else {
	                            	LBSLogManager.printLog(param.initLocationLog());
	                            }
	                     // Ends the fallback branch so the normal failure path below is skipped.
	                     return;
	                    }
	                    // Normal failure: logged at error level, recorded with the SDK code as
	                    // text, and broadcast with that code.
	                    LoggerFactory.getTraceLogger().error(logTag, new String(decodeFailureLogMessage(1516391562 + 556850188 - 112)).intern());
	                    final OnceLocationListenerWrapper locationListenerWrapper = onceListenerMap.get(mListener);
	                    LocationListenerWrapper.LocationResultWrapper locationResult = new LocationListenerWrapper.LocationResultWrapper();
	                    locationResult.amapLocation = aMapLocation;
	                    // The SDK's code, not -1, reaches the listeners.
	                    locationResult.errorCode = aMapLocation.getErrorCode();
	                    LBSOnceResultParam param = new LBSOnceResultParam();
	                    param.mBizType = bizType;
	                    param.mLocationMode = sdkLBSDefaultLocationMode;
	                    // The code as decimal text for the record.
	                    param.mErrorCode = String.valueOf(aMapLocation.getErrorCode());
	                    param.isH5 = isH5;
	                    param.mServiceType = serviceType;
	                    param.mReGeoCodeMode = reGeocodeMode;
	                    param.mReGeoCodeLevel = 0;
	                    param.mReGeoCodeAdcode = aMapLocation.getAdCode();
	                    param.mAMapLocation = aMapLocation;
	                    if (locationListenerWrapper != null) {
	                         param.mLocatingInterval = System.currentTimeMillis() - locationListenerWrapper.locationRequestTimestamp;
	                        LBSLogManager.printLog(param.initLocationLog());
	                        LoggerFactory.getTraceLogger().info(logTag, getCRes_out_of_time_interval + (System.currentTimeMillis() - (locationListenerWrapper.locationRequestTimestamp)) + onceLocationTimeUnit);
	                    } else {
	                    	LBSLogManager.printLog(param.initLocationLog());
	                    }
	                    // Code 6 gets an extra line with the SDK's location detail.
	                    if (aMapLocation.getErrorCode() == 6) {
	                        LoggerFactory.getTraceLogger().info(logTag, new String(decodeLocationFailureDetailLogPrefix(181174220 - -1173063898 - 86)).intern() + aMapLocation.getLocationDetail());
	                    }
	                    // The SDK's own code reaches every queued listener through
	                    // onLocationFailed, and the queue is emptied.
	                    notifyAllWrapperLoaction(false, locationResult);
	                }
	            }
	        }

        /**
         * Ten-argument form used by startOnceLocationWithLBS; see there for how its parameters map
         * onto fields.
         */
        public OnceLocationListenerWrapper(LBSLocationListener listen,
                                           long locationOverTimeTimestamp, long locationCacheTimeTimestamp, String bizType,
                                           String source, String netProxyTag, boolean needSpeed, boolean highAccuracy,
                                           String isH5, boolean canWatingWifiScan) {
            // Parameter names differ between the two constructors: source fills serviceType,
            // netProxyTag fills reGeocodeMode, needSpeed fills highAccuracy and highAccuracy fills
            // isNeedSpeed.
            this(listen, locationOverTimeTimestamp, locationCacheTimeTimestamp, bizType, source, netProxyTag, needSpeed, highAccuracy, isH5);
            // The only place the wait-for-latest option is set.
            this.canWatingWifiScan = canWatingWifiScan;
        }

        /**
         * Starts the shared one-shot location. The first call builds a single-shot client from the
         * wrapper's fields. A repeat call only tears down the existing client and passes null
         * options to the power check. A refusal throws LBSRefusedByPowerException before the
         * client starts.
         */
        public void startLocation(boolean isNeedAddress) {
            String tag = new String(decodeLogTag(-55 - 1113361964 ^ 0xbb4940dd)).intern();
            LoggerFactory.getTraceLogger().info(tag, new String(decodeStartLocationLog(1122087014 - -982973216 + 103)).intern());
            // Marked before any work that can throw, so other requests queue behind this wrapper
            // even if the start then fails; that failure's broadcast removes them all.
            this.isStartLocation = true;
            // Stored for the caching thread that a success starts.
            this.mIsNeedAddress = isNeedAddress;
            AMapLocationClientOption locationClientOption;
            if (this.mLocationClientOnce == null) {
                LoggerFactory.getTraceLogger().info(tag, new String(decodeCreateClientLog(1188441880 - -633133966 - 107)).intern());
                // Uses the core's application context, which requestOnceLocation stored before
                // posting.
                this.mLocationClientOnce = new AMapLocationClient(LBSLocationCoreImpl.this.lbsLocationContext);
                // This wrapper receives the client's fix in onLocationChanged.
                this.mLocationClientOnce.setLocationListener(this);
                locationClientOption = new AMapLocationClientOption();
                // setLocationProtocol is static, so HTTPS applies to every client in the process.
                AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
                // Worked example: a cache window of 10000 with no configured value becomes 30000,
                // while 60000 stays 60000.
                locationClientOption.setLastLocationLifeCycle(LBSLocationCoreImpl.this.getDefaultAmapCacheAvailableSeconds(this.locationCacheTimeTimestamp));
                if (this.highAccuracy) {
                    locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                } else {
                    locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                }
                LoggerFactory.getTraceLogger().info(tag, new String(decodeNeedAddressLogPrefix(-22 - 536863588 ^ 0xe41bbf26)).intern() + isNeedAddress);
                // Address lookup follows the caller's isNeedAddress flag.
                locationClientOption.setNeedAddress(isNeedAddress);
                // A single answer; the client stops after one fix.
                locationClientOption.setOnceLocation(true);
                // No active Wi-Fi scan is triggered.
                locationClientOption.setWifiActiveScan(false);
                // Waits for the latest location only when the caller asked for a Wi-Fi scan.
                if (this.canWatingWifiScan) {
                    locationClientOption.setOnceLocationLatest(true);
                }
                // Mock locations are not accepted.
                locationClientOption.setMockEnable(false);
                // A fixed interval of 2000 ms is set on the options.
                locationClientOption.setInterval(2000L);
                if (this.isNeedSpeed) {
                    locationClientOption.setSensorEnable(true);
                } else {
                    locationClientOption.setSensorEnable(false);
                }
                // Options take effect before startLocation below.
                this.mLocationClientOnce.setLocationOption(locationClientOption);
            } else {
                try {
                    this.mLocationClientOnce.unRegisterLocationListener(this);
                    this.mLocationClientOnce.onDestroy();
                } catch (Throwable e) {
                    LoggerFactory.getTraceLogger().error(tag, new String(decodeDestroyErrorLogPrefix(106 - 1774003078 ^ 0xa98e4556)).intern() + String.valueOf(e));
                }
                // No options exist on this path, so the power check receives null.
                locationClientOption = null;
            }
            // Logs the timeout and the current queue size.
            LoggerFactory.getTraceLogger().info(tag, new StringBuilder(new String(decodeOverTimeLogPrefix(113 - 608331769 ^ 0xc5b93695)).intern()).append(this.locationOverTimeTimestamp).append(new String(decodeListenerCountLogLabel(38 - 592790226 ^ 0x8ff533ee)).intern()).append(LBSLocationCoreImpl.this.onceListenerMap.size()).toString());
            // False from the power check throws; the exception reaches startOnceLocationWithLBS,
            // which broadcasts -1.
            if (!LBSLogUtil.notePowerConsume(this.mListener, true, true, this.locationOverTimeTimestamp, this.locationCacheTimeTimestamp, this.bizType, this.highAccuracy, this.isNeedSpeed, this.isH5, locationClientOption)) {
                throw new LBSRefusedByPowerException();
            }
            // The result arrives later in onLocationChanged.
            this.mLocationClientOnce.startLocation();
            LoggerFactory.getTraceLogger().info(tag, new String(decodeLocationStartedLog(1302092128 + 724314305 - 63)).intern());
        }

        /**
         * Feeds a null fix into the normal path, so a timeout is handled exactly like a missing
         * result and broadcast as failure -1 to the whole queue.
         */
        public void onTimeout() {
            onLocationChanged(null);
        }

        // Each of the following rebuilds an encoded character table from the given seed.
        private static char[] decodeElevenChars(int key) {
            // Eleven slots rooted at slot 8 (19145 XOR key). Here the constant comes first in each
            // XOR, which gives the same result because XOR is commutative.
            char[] chars = new char[11];
            chars[8] = (char) (19145 ^ key);
            chars[3] = (char) (10 ^ chars[8]);
            chars[7] = (char) (chars[3] ^ 27);
            chars[0] = (char) (chars[3] ^ 18);
            chars[6] = (char) (chars[7] ^ 1);
            chars[1] = (char) (chars[7] ^ 57);
            chars[9] = (char) (chars[6] ^ 17);
            chars[2] = (char) (chars[7] ^ 26);
            chars[4] = (char) (chars[2] ^ 8);
            chars[5] = (char) (chars[4] ^ 14);
            chars[10] = (char) (chars[0] ^ 70);
            return chars;
        }

        /**
         * Two slots: slot 1 from -8164 XOR key, slot 0 from slot 1 XOR 30.
         */
        private static char[] decodeTwoChars(int key) {
            char[] chars = new char[2];
            chars[1] = (char) (-8164 ^ key);
            chars[0] = (char) (chars[1] ^ 30);
            return chars;
        }

        /**
         * Seventy-eight slots rooted at slot 60 (-20862 XOR key); startLocation builds its timeout
         * log prefix with it. Slots 42 and 12 are both slot 77 XOR 72.
         */
        private char[] decodeOverTimeLogPrefix(int key) {
            char[] chars = new char[78];
            chars[60] = (char) (-20862 ^ key);
            chars[66] = (char) (chars[60] ^ 10);
            chars[77] = (char) (chars[66] ^ 95);
            chars[38] = (char) (chars[60] ^ 1);
            chars[42] = (char) (chars[77] ^ 72);
            chars[12] = (char) (chars[77] ^ 72);
            chars[10] = (char) (chars[38] ^ 0);
            chars[65] = (char) (chars[12] ^ 1);
            chars[55] = (char) (chars[10] ^ 1);
            chars[41] = (char) (chars[77] ^ 109);
            chars[62] = (char) (chars[38] ^ 70);
            chars[49] = (char) (chars[38] ^ 29);
            chars[61] = (char) (chars[77] ^ 84);
            chars[22] = (char) (chars[65] ^ 29);
            chars[25] = (char) (chars[77] ^ 118);
            chars[50] = (char) (chars[65] ^ 7);
            chars[58] = (char) (chars[42] ^ 6);
            chars[48] = (char) (chars[55] ^ 76);
            chars[53] = (char) (chars[61] ^ 26);
            chars[74] = (char) (chars[65] ^ 26);
            chars[9] = (char) (chars[65] ^ 28);
            chars[72] = (char) (chars[12] ^ 0);
            chars[17] = (char) (chars[12] ^ 31);
            chars[21] = (char) (chars[22] ^ 33);
            chars[3] = (char) (chars[22] ^ 34);
            chars[39] = (char) (chars[53] ^ 17);
            chars[64] = (char) (chars[39] ^ 69);
            chars[13] = (char) (chars[41] ^ 56);
            chars[34] = (char) (chars[9] ^ 6);
            chars[27] = (char) (chars[10] ^ 13);
            chars[57] = (char) (chars[50] ^ 21);
            chars[67] = (char) (chars[60] ^ 27);
            chars[45] = (char) (chars[64] ^ 80);
            chars[4] = (char) (chars[58] ^ 27);
            chars[19] = (char) (chars[50] ^ 24);
            chars[40] = (char) (chars[22] ^ 28);
            chars[46] = (char) (chars[34] ^ 12);
            chars[76] = (char) (chars[48] ^ 70);
            chars[70] = (char) (chars[10] ^ 24);
            chars[24] = (char) (chars[64] ^ 69);
            chars[16] = (char) (chars[58] ^ 61);
            chars[51] = (char) (chars[72] ^ 19);
            chars[15] = (char) (chars[34] ^ 16);
            chars[37] = (char) (chars[60] ^ 10);
            chars[18] = (char) (chars[10] ^ 30);
            chars[44] = (char) (chars[17] ^ 29);
            chars[7] = (char) (chars[61] ^ 26);
            chars[36] = (char) (chars[55] ^ 27);
            chars[54] = (char) (chars[21] ^ 3);
            chars[28] = (char) (chars[54] ^ 45);
            chars[5] = (char) (chars[19] ^ 15);
            chars[43] = (char) (chars[53] ^ 21);
            chars[73] = (char) (chars[72] ^ 6);
            chars[6] = (char) (chars[5] ^ 2);
            chars[69] = (char) (chars[72] ^ 29);
            chars[8] = (char) (chars[55] ^ 6);
            chars[32] = (char) (chars[18] ^ 30);
            chars[35] = (char) (chars[39] ^ 22);
            chars[47] = (char) (chars[38] ^ 28);
            chars[59] = (char) (chars[57] ^ 8);
            chars[20] = (char) (chars[57] ^ 66);
            chars[68] = (char) (chars[49] ^ 83);
            chars[26] = (char) (chars[59] ^ 6);
            chars[1] = (char) (chars[10] ^ 44);
            chars[2] = (char) (chars[28] ^ 50);
            chars[29] = (char) (chars[43] ^ 21);
            chars[52] = (char) (chars[54] ^ 62);
            chars[71] = (char) (chars[46] ^ 0);
            chars[63] = (char) (chars[48] ^ 10);
            chars[14] = (char) (chars[2] ^ 43);
            chars[31] = (char) (chars[48] ^ 76);
            chars[30] = (char) (chars[53] ^ 29);
            chars[0] = (char) (chars[28] ^ 45);
            chars[23] = (char) (chars[67] ^ 23);
            chars[33] = (char) (chars[50] ^ 56);
            chars[75] = (char) (chars[19] ^ 1);
            chars[56] = (char) (chars[63] ^ 74);
            chars[11] = (char) (chars[57] ^ 49);
            return chars;
        }

        /**
         * Ninety-six slots rooted at slot 5 (16040 XOR key); slot 4 copies slot 57 and slot 94
         * copies slot 24.
         */
        private static char[] decodeNinetySixChars(int key) {
            char[] chars = new char[96];
            chars[5] = (char) (16040 ^ key);
            chars[44] = (char) (chars[5] ^ 19);
            chars[66] = (char) (chars[5] ^ 75);
            chars[57] = (char) (chars[5] ^ 12);
            chars[26] = (char) (chars[44] ^ 31);
            chars[80] = (char) (chars[26] ^ 6);
            chars[2] = (char) (chars[57] ^ 60);
            chars[42] = (char) (chars[80] ^ 27);
            chars[35] = (char) (chars[57] ^ 28);
            chars[19] = (char) (chars[66] ^ 68);
            chars[74] = (char) (chars[19] ^ 5);
            chars[30] = (char) (chars[57] ^ 6);
            chars[50] = (char) (chars[5] ^ 13);
            chars[18] = (char) (chars[66] ^ 88);
            chars[86] = (char) (chars[57] ^ 12);
            chars[24] = (char) (chars[42] ^ 23);
            chars[39] = (char) (chars[80] ^ 12);
            chars[85] = (char) (chars[86] ^ 67);
            chars[33] = (char) (chars[57] ^ 35);
            chars[0] = (char) (chars[35] ^ 63);
            chars[20] = (char) (chars[44] ^ 83);
            chars[59] = (char) (chars[35] ^ 48);
            chars[4] = (char) (chars[57] ^ 0);
            chars[71] = (char) (chars[4] ^ 12);
            chars[52] = (char) (chars[35] ^ 28);
            chars[82] = (char) (chars[44] ^ 21);
            chars[58] = (char) (chars[35] ^ 29);
            chars[53] = (char) (chars[74] ^ 10);
            chars[38] = (char) (chars[86] ^ 13);
            chars[64] = (char) (chars[33] ^ 41);
            chars[60] = (char) (chars[64] ^ 13);
            chars[12] = (char) (chars[74] ^ 27);
            chars[55] = (char) (chars[38] ^ 26);
            chars[51] = (char) (chars[39] ^ 41);
            chars[40] = (char) (chars[55] ^ 6);
            chars[17] = (char) (chars[18] ^ 29);
            chars[48] = (char) (chars[71] ^ 64);
            chars[9] = (char) (chars[59] ^ 44);
            chars[16] = (char) (chars[50] ^ 39);
            chars[13] = (char) (chars[30] ^ 6);
            chars[78] = (char) (chars[18] ^ 22);
            chars[46] = (char) (chars[38] ^ 11);
            chars[87] = (char) (chars[12] ^ 29);
            chars[34] = (char) (chars[66] ^ 65);
            chars[47] = (char) (chars[64] ^ 23);
            chars[23] = (char) (chars[30] ^ 10);
            chars[90] = (char) (chars[51] ^ 108);
            chars[6] = (char) (chars[90] ^ 65);
            chars[68] = (char) (chars[60] ^ 75);
            chars[22] = (char) (chars[59] ^ 45);
            chars[37] = (char) (chars[78] ^ 3);
            chars[10] = (char) (chars[53] ^ 13);
            chars[27] = (char) (chars[20] ^ 64);
            chars[54] = (char) (chars[0] ^ 45);
            chars[41] = (char) (chars[82] ^ 50);
            chars[65] = (char) (chars[24] ^ 1);
            chars[43] = (char) (chars[90] ^ 65);
            chars[28] = (char) (chars[86] ^ 2);
            chars[72] = (char) (chars[13] ^ 14);
            chars[84] = (char) (chars[85] ^ 12);
            chars[25] = (char) (chars[42] ^ 62);
            chars[94] = (char) (chars[24] ^ 0);
            chars[81] = (char) (chars[74] ^ 5);
            chars[76] = (char) (chars[10] ^ 0);
            chars[29] = (char) (chars[72] ^ 21);
            chars[93] = (char) (chars[5] ^ 14);
            chars[62] = (char) (chars[65] ^ 10);
            chars[75] = (char) (chars[0] ^ 35);
            chars[8] = (char) (chars[53] ^ 10);
            chars[92] = (char) (chars[28] ^ 8);
            chars[45] = (char) (chars[23] ^ 19);
            chars[63] = (char) (chars[18] ^ 23);
            chars[1] = (char) (chars[65] ^ 38);
            chars[61] = (char) (chars[4] ^ 14);
            chars[88] = (char) (chars[94] ^ 22);
            chars[95] = (char) (chars[5] ^ 89);
            chars[89] = (char) (chars[58] ^ 26);
            chars[67] = (char) (chars[40] ^ 91);
            chars[77] = (char) (chars[71] ^ 67);
            chars[15] = (char) (chars[39] ^ 28);
            chars[3] = (char) (chars[90] ^ 108);
            chars[79] = (char) (chars[93] ^ 12);
            chars[69] = (char) (chars[80] ^ 5);
            chars[14] = (char) (chars[6] ^ 25);
            chars[49] = (char) (chars[43] ^ 14);
            chars[21] = (char) (chars[46] ^ 42);
            chars[70] = (char) (chars[46] ^ 10);
            chars[7] = (char) (chars[92] ^ 29);
            chars[32] = (char) (chars[85] ^ 78);
            chars[73] = (char) (chars[86] ^ 23);
            chars[36] = (char) (chars[24] ^ 17);
            chars[11] = (char) (chars[1] ^ 18);
            chars[91] = (char) (chars[2] ^ 39);
            chars[83] = (char) (chars[49] ^ 11);
            chars[31] = (char) (chars[72] ^ 14);
            chars[56] = (char) (chars[23] ^ 10);
            return chars;
        }

        /**
         * Eighty-two slots rooted at slot 74 (9609 XOR key); slots 13 and 49 are both slot 77 XOR
         * 27.
         */
        private static char[] decodeEightyTwoChars(int key) {
            char[] chars = new char[82];
            chars[74] = (char) (9609 ^ key);
            chars[77] = (char) (chars[74] ^ 27);
            chars[13] = (char) (chars[77] ^ 27);
            chars[49] = (char) (chars[77] ^ 27);
            chars[6] = (char) (chars[13] ^ 14);
            chars[16] = (char) (chars[77] ^ 61);
            chars[81] = (char) (chars[13] ^ 85);
            chars[8] = (char) (chars[49] ^ 6);
            chars[73] = (char) (chars[13] ^ 35);
            chars[65] = (char) (chars[13] ^ 11);
            chars[24] = (char) (chars[65] ^ 1);
            chars[4] = (char) (chars[74] ^ 0);
            chars[60] = (char) (chars[8] ^ 1);
            chars[41] = (char) (chars[73] ^ 27);
            chars[14] = (char) (chars[60] ^ 16);
            chars[71] = (char) (chars[77] ^ 21);
            chars[52] = (char) (chars[65] ^ 11);
            chars[76] = (char) (chars[8] ^ 8);
            chars[0] = (char) (chars[81] ^ 118);
            chars[69] = (char) (chars[49] ^ 14);
            chars[30] = (char) (chars[73] ^ 37);
            chars[21] = (char) (chars[13] ^ 32);
            chars[79] = (char) (chars[69] ^ 14);
            chars[20] = (char) (chars[60] ^ 75);
            chars[47] = (char) (chars[74] ^ 29);
            chars[46] = (char) (chars[71] ^ 4);
            chars[19] = (char) (chars[69] ^ 13);
            chars[15] = (char) (chars[74] ^ 22);
            chars[5] = (char) (chars[71] ^ 2);
            chars[11] = (char) (chars[76] ^ 49);
            chars[48] = (char) (chars[74] ^ 76);
            chars[28] = (char) (chars[52] ^ 14);
            chars[17] = (char) (chars[11] ^ 61);
            chars[3] = (char) (chars[49] ^ 35);
            chars[72] = (char) (chars[13] ^ 31);
            chars[27] = (char) (chars[0] ^ 47);
            chars[58] = (char) (chars[27] ^ 13);
            chars[40] = (char) (chars[69] ^ 19);
            chars[12] = (char) (chars[41] ^ 37);
            chars[10] = (char) (chars[21] ^ 33);
            chars[35] = (char) (chars[48] ^ 80);
            chars[29] = (char) (chars[16] ^ 61);
            chars[45] = (char) (chars[72] ^ 0);
            chars[39] = (char) (chars[76] ^ 4);
            chars[42] = (char) (chars[45] ^ 2);
            chars[68] = (char) (chars[81] ^ 25);
            chars[64] = (char) (chars[73] ^ 41);
            chars[44] = (char) (chars[48] ^ 83);
            chars[70] = (char) (chars[71] ^ 44);
            chars[67] = (char) (chars[16] ^ 96);
            chars[33] = (char) (chars[79] ^ 35);
            chars[66] = (char) (chars[6] ^ 73);
            chars[54] = (char) (chars[58] ^ 15);
            chars[23] = (char) (chars[17] ^ 14);
            chars[26] = (char) (chars[4] ^ 0);
            chars[78] = (char) (chars[4] ^ 6);
            chars[75] = (char) (chars[77] ^ 23);
            chars[62] = (char) (chars[8] ^ 7);
            chars[18] = (char) (chars[75] ^ 19);
            chars[9] = (char) (chars[72] ^ 31);
            chars[56] = (char) (chars[24] ^ 12);
            chars[55] = (char) (chars[12] ^ 6);
            chars[37] = (char) (chars[9] ^ 10);
            chars[1] = (char) (chars[69] ^ 35);
            chars[43] = (char) (chars[54] ^ 0);
            chars[59] = (char) (chars[67] ^ 106);
            chars[2] = (char) (chars[6] ^ 50);
            chars[50] = (char) (chars[18] ^ 30);
            chars[22] = (char) (chars[29] ^ 26);
            chars[32] = (char) (chars[72] ^ 30);
            chars[61] = (char) (chars[6] ^ 0);
            chars[31] = (char) (chars[37] ^ 10);
            chars[36] = (char) (chars[59] ^ 55);
            chars[53] = (char) (chars[28] ^ 2);
            chars[51] = (char) (chars[73] ^ 0);
            chars[7] = (char) (chars[16] ^ 61);
            chars[57] = (char) (chars[66] ^ 71);
            chars[25] = (char) (chars[74] ^ 35);
            chars[80] = (char) (chars[77] ^ 26);
            chars[34] = (char) (chars[13] ^ 6);
            chars[38] = (char) (chars[45] ^ 30);
            chars[63] = (char) (chars[78] ^ 14);
            return chars;
        }

        /**
         * Eighty-eight slots rooted at slot 44 (10326 XOR key); slots 0 and 3 are both slot 44 XOR
         * 60.
         */
        private static char[] xorDecodeTableF(int key) {
            char[] chars = new char[88];
            chars[44] = (char) (10326 ^ key);
            chars[50] = (char) (30 ^ chars[44]);
            chars[84] = (char) (2 ^ chars[44]);
            chars[11] = (char) (34 ^ chars[84]);
            chars[53] = (char) (17 ^ chars[84]);
            chars[20] = (char) (64 ^ chars[53]);
            chars[46] = (char) (53 ^ chars[11]);
            chars[8] = (char) (7 ^ chars[50]);
            chars[43] = (char) (19 ^ chars[84]);
            chars[29] = (char) (4 ^ chars[44]);
            chars[0] = (char) (60 ^ chars[44]);
            chars[87] = (char) (62 ^ chars[0]);
            chars[26] = (char) (1 ^ chars[50]);
            chars[62] = (char) (7 ^ chars[8]);
            chars[60] = (char) (7 ^ chars[26]);
            chars[73] = (char) (28 ^ chars[87]);
            chars[15] = (char) (9 ^ chars[44]);
            chars[6] = (char) (19 ^ chars[87]);
            chars[17] = (char) (5 ^ chars[60]);
            chars[66] = (char) (64 ^ chars[60]);
            chars[33] = (char) (28 ^ chars[11]);
            chars[56] = (char) (7 ^ chars[50]);
            chars[21] = (char) (31 ^ chars[11]);
            chars[75] = (char) (14 ^ chars[6]);
            chars[54] = (char) (45 ^ chars[0]);
            chars[70] = (char) (8 ^ chars[33]);
            chars[27] = (char) (11 ^ chars[60]);
            chars[65] = (char) (32 ^ chars[70]);
            chars[55] = (char) (29 ^ chars[8]);
            chars[59] = (char) (55 ^ chars[55]);
            chars[13] = (char) (14 ^ chars[54]);
            chars[76] = (char) (2 ^ chars[6]);
            chars[51] = (char) (37 ^ chars[8]);
            chars[52] = (char) (0 ^ chars[75]);
            chars[35] = (char) (18 ^ chars[6]);
            chars[18] = (char) (17 ^ chars[54]);
            chars[83] = (char) (38 ^ chars[76]);
            chars[39] = (char) (17 ^ chars[55]);
            chars[37] = (char) (6 ^ chars[76]);
            chars[22] = (char) (11 ^ chars[37]);
            chars[10] = (char) (26 ^ chars[29]);
            chars[25] = (char) (33 ^ chars[17]);
            chars[24] = (char) (12 ^ chars[56]);
            chars[48] = (char) (66 ^ chars[43]);
            chars[1] = (char) (39 ^ chars[37]);
            chars[82] = (char) (83 ^ chars[35]);
            chars[38] = (char) (30 ^ chars[18]);
            chars[63] = (char) (8 ^ chars[52]);
            chars[74] = (char) (0 ^ chars[33]);
            chars[49] = (char) (12 ^ chars[27]);
            chars[64] = (char) (23 ^ chars[84]);
            chars[36] = (char) (84 ^ chars[82]);
            chars[42] = (char) (28 ^ chars[73]);
            chars[12] = (char) (23 ^ chars[37]);
            chars[45] = (char) (60 ^ chars[25]);
            chars[30] = (char) (1 ^ chars[60]);
            chars[5] = (char) (51 ^ chars[11]);
            chars[85] = (char) (0 ^ chars[84]);
            chars[69] = (char) (62 ^ chars[17]);
            chars[31] = (char) (42 ^ chars[83]);
            chars[81] = (char) (11 ^ chars[64]);
            chars[16] = (char) (44 ^ chars[46]);
            chars[3] = (char) (60 ^ chars[44]);
            chars[32] = (char) (78 ^ chars[82]);
            chars[2] = (char) (60 ^ chars[49]);
            chars[71] = (char) (36 ^ chars[26]);
            chars[79] = (char) (6 ^ chars[75]);
            chars[58] = (char) (43 ^ chars[83]);
            chars[80] = (char) (36 ^ chars[71]);
            chars[47] = (char) (29 ^ chars[49]);
            chars[77] = (char) (15 ^ chars[22]);
            chars[67] = (char) (89 ^ chars[45]);
            chars[28] = (char) (19 ^ chars[84]);
            chars[61] = (char) (19 ^ chars[84]);
            chars[68] = (char) (66 ^ chars[61]);
            chars[41] = (char) (62 ^ chars[8]);
            chars[86] = (char) (14 ^ chars[6]);
            chars[14] = (char) (23 ^ chars[75]);
            chars[57] = (char) (23 ^ chars[14]);
            chars[78] = (char) (56 ^ chars[0]);
            chars[34] = (char) (64 ^ chars[67]);
            chars[9] = (char) (0 ^ chars[49]);
            chars[7] = (char) (25 ^ chars[17]);
            chars[4] = (char) (6 ^ chars[56]);
            chars[40] = (char) (19 ^ chars[28]);
            chars[72] = (char) (71 ^ chars[66]);
            chars[19] = (char) (3 ^ chars[86]);
            chars[23] = (char) (10 ^ chars[30]);
            return chars;
        }

        /**
         * Ninety-seven slots rooted at slot 86 (-123 XOR key); a negative constant matters only
         * through its low 16 bits after the cast.
         */
        private static char[] xorDecodeTableG(int key) {
            char[] chars = new char[97];
            chars[86] = (char) (-123 ^ key);
            chars[0] = (char) (108 ^ chars[86]);
            chars[67] = (char) (101 ^ chars[0]);
            chars[73] = (char) (84 ^ chars[86]);
            chars[74] = (char) (64 ^ chars[67]);
            chars[37] = (char) (69 ^ chars[86]);
            chars[62] = (char) (71 ^ chars[67]);
            chars[72] = (char) (8 ^ chars[74]);
            chars[25] = (char) (37 ^ chars[74]);
            chars[53] = (char) (47 ^ chars[25]);
            chars[29] = (char) (17 ^ chars[37]);
            chars[94] = (char) (12 ^ chars[72]);
            chars[33] = (char) (101 ^ chars[67]);
            chars[70] = (char) (27 ^ chars[29]);
            chars[49] = (char) (0 ^ chars[70]);
            chars[84] = (char) (7 ^ chars[73]);
            chars[24] = (char) (4 ^ chars[72]);
            chars[21] = (char) (38 ^ chars[74]);
            chars[40] = (char) (62 ^ chars[25]);
            chars[78] = (char) (1 ^ chars[40]);
            chars[19] = (char) (30 ^ chars[40]);
            chars[59] = (char) (44 ^ chars[49]);
            chars[1] = (char) (49 ^ chars[84]);
            chars[9] = (char) (14 ^ chars[72]);
            chars[42] = (char) (62 ^ chars[33]);
            chars[8] = (char) (29 ^ chars[73]);
            chars[82] = (char) (12 ^ chars[8]);
            chars[39] = (char) (10 ^ chars[49]);
            chars[27] = (char) (13 ^ chars[62]);
            chars[28] = (char) (2 ^ chars[27]);
            chars[88] = (char) (44 ^ chars[59]);
            chars[18] = (char) (31 ^ chars[9]);
            chars[45] = (char) (17 ^ chars[72]);
            chars[56] = (char) (6 ^ chars[88]);
            chars[54] = (char) (15 ^ chars[62]);
            chars[11] = (char) (49 ^ chars[54]);
            chars[85] = (char) (88 ^ chars[73]);
            chars[6] = (char) (17 ^ chars[45]);
            chars[71] = (char) (17 ^ chars[42]);
            chars[17] = (char) (33 ^ chars[33]);
            chars[69] = (char) (1 ^ chars[94]);
            chars[12] = (char) (6 ^ chars[73]);
            chars[50] = (char) (33 ^ chars[21]);
            chars[64] = (char) (22 ^ chars[84]);
            chars[68] = (char) (111 ^ chars[25]);
            chars[34] = (char) (64 ^ chars[67]);
            chars[36] = (char) (25 ^ chars[17]);
            chars[91] = (char) (84 ^ chars[29]);
            chars[44] = (char) (29 ^ chars[94]);
            chars[80] = (char) (17 ^ chars[42]);
            chars[52] = (char) (27 ^ chars[29]);
            chars[93] = (char) (69 ^ chars[85]);
            chars[87] = (char) (19 ^ chars[44]);
            chars[4] = (char) (35 ^ chars[33]);
            chars[47] = (char) (27 ^ chars[93]);
            chars[43] = (char) (72 ^ chars[67]);
            chars[32] = (char) (30 ^ chars[18]);
            chars[13] = (char) (29 ^ chars[12]);
            chars[5] = (char) (17 ^ chars[12]);
            chars[48] = (char) (115 ^ chars[11]);
            chars[10] = (char) (28 ^ chars[42]);
            chars[63] = (char) (2 ^ chars[37]);
            chars[89] = (char) (31 ^ chars[19]);
            chars[3] = (char) (34 ^ chars[50]);
            chars[31] = (char) (29 ^ chars[12]);
            chars[81] = (char) (17 ^ chars[42]);
            chars[16] = (char) (42 ^ chars[27]);
            chars[26] = (char) (10 ^ chars[39]);
            chars[46] = (char) (23 ^ chars[47]);
            chars[7] = (char) (4 ^ chars[44]);
            chars[55] = (char) (21 ^ chars[72]);
            chars[92] = (char) (21 ^ chars[72]);
            chars[38] = (char) (1 ^ chars[88]);
            chars[20] = (char) (115 ^ chars[11]);
            chars[96] = (char) (83 ^ chars[34]);
            chars[35] = (char) (16 ^ chars[71]);
            chars[77] = (char) (79 ^ chars[70]);
            chars[30] = (char) (7 ^ chars[50]);
            chars[61] = (char) (18 ^ chars[89]);
            chars[75] = (char) (29 ^ chars[12]);
            chars[58] = (char) (7 ^ chars[74]);
            chars[65] = (char) (5 ^ chars[54]);
            chars[23] = (char) (13 ^ chars[32]);
            chars[95] = (char) (17 ^ chars[92]);
            chars[66] = (char) (91 ^ chars[89]);
            chars[51] = (char) (56 ^ chars[36]);
            chars[79] = (char) (57 ^ chars[51]);
            chars[57] = (char) (32 ^ chars[21]);
            chars[90] = (char) (29 ^ chars[8]);
            chars[83] = (char) (31 ^ chars[69]);
            chars[2] = (char) (39 ^ chars[7]);
            chars[22] = (char) (9 ^ chars[63]);
            chars[14] = (char) (23 ^ chars[57]);
            chars[41] = (char) (50 ^ chars[46]);
            chars[60] = (char) (28 ^ chars[7]);
            chars[76] = (char) (11 ^ chars[82]);
            chars[15] = (char) (22 ^ chars[75]);
            return chars;
        }

        /**
         * Sixteen slots rooted at slot 1 (-28970 XOR key); slot 13 copies slot 6.
         */
        private char[] xorDecodeSmallTable(int key) {
            char[] chars = new char[16];
            chars[1] = (char) (-28970 ^ key);
            chars[14] = (char) (24 ^ chars[1]);
            chars[6] = (char) (26 ^ chars[14]);
            chars[3] = (char) (7 ^ chars[14]);
            chars[7] = (char) (17 ^ chars[14]);
            chars[13] = (char) (0 ^ chars[6]);
            chars[15] = (char) (84 ^ chars[6]);
            chars[11] = (char) (1 ^ chars[13]);
            chars[10] = (char) (15 ^ chars[1]);
            chars[0] = (char) (25 ^ chars[7]);
            chars[8] = (char) (28 ^ chars[6]);
            chars[12] = (char) (6 ^ chars[3]);
            chars[9] = (char) (78 ^ chars[6]);
            chars[4] = (char) (6 ^ chars[8]);
            chars[2] = (char) (6 ^ chars[11]);
            chars[5] = (char) (11 ^ chars[13]);
            return chars;
        }

        /**
         * Twenty-nine slots rooted at slot 12 (21033 XOR key); slot 7 copies slot 17 and slot 10
         * copies slot 24.
         */
        private static char[] xorDecodeMediumTable(int key) {
            char[] chars = new char[29];
            chars[12] = (char) (21033 ^ key);
            chars[26] = (char) (11 ^ chars[12]);
            chars[17] = (char) (17 ^ chars[26]);
            chars[4] = (char) (2 ^ chars[12]);
            chars[13] = (char) (24 ^ chars[17]);
            chars[8] = (char) (5 ^ chars[12]);
            chars[7] = (char) (0 ^ chars[17]);
            chars[5] = (char) (15 ^ chars[12]);
            chars[22] = (char) (27 ^ chars[8]);
            chars[0] = (char) (24 ^ chars[8]);
            chars[14] = (char) (14 ^ chars[5]);
            chars[20] = (char) (2 ^ chars[4]);
            chars[6] = (char) (7 ^ chars[7]);
            chars[21] = (char) (52 ^ chars[8]);
            chars[18] = (char) (26 ^ chars[0]);
            chars[24] = (char) (1 ^ chars[12]);
            chars[19] = (char) (27 ^ chars[7]);
            chars[23] = (char) (1 ^ chars[6]);
            chars[11] = (char) (24 ^ chars[19]);
            chars[28] = (char) (28 ^ chars[24]);
            chars[10] = (char) (0 ^ chars[24]);
            chars[25] = (char) (12 ^ chars[10]);
            chars[3] = (char) (43 ^ chars[17]);
            chars[1] = (char) (9 ^ chars[13]);
            chars[16] = (char) (21 ^ chars[7]);
            chars[9] = (char) (1 ^ chars[10]);
            chars[2] = (char) (29 ^ chars[18]);
            chars[27] = (char) (24 ^ chars[8]);
            chars[15] = (char) (10 ^ chars[18]);
            return chars;
        }

        /**
         * One character: -8054 XOR key.
         */
        private static char[] xorDecodeSingleChar(int key) {
            char[] chars = new char[1];
            chars[0] = (char) (-8054 ^ key);
            return chars;
        }

        /**
         * Seventy-nine slots rooted at slot 0 (23230 XOR key); slot 71 copies slot 56 and slot 9
         * copies slot 13.
         */
        private static char[] xorDecodeTableD(int key) {
            char[] chars = new char[79];
            chars[0] = (char) (23230 ^ key);
            chars[77] = (char) (62 ^ chars[0]);
            chars[76] = (char) (23 ^ chars[77]);
            chars[13] = (char) (10 ^ chars[76]);
            chars[14] = (char) (52 ^ chars[0]);
            chars[36] = (char) (27 ^ chars[13]);
            chars[28] = (char) (45 ^ chars[0]);
            chars[56] = (char) (12 ^ chars[76]);
            chars[2] = (char) (60 ^ chars[13]);
            chars[71] = (char) (0 ^ chars[56]);
            chars[57] = (char) (23 ^ chars[14]);
            chars[38] = (char) (26 ^ chars[36]);
            chars[49] = (char) (1 ^ chars[38]);
            chars[42] = (char) (28 ^ chars[38]);
            chars[55] = (char) (12 ^ chars[14]);
            chars[11] = (char) (63 ^ chars[13]);
            chars[46] = (char) (4 ^ chars[28]);
            chars[16] = (char) (38 ^ chars[49]);
            chars[8] = (char) (6 ^ chars[57]);
            chars[44] = (char) (2 ^ chars[42]);
            chars[43] = (char) (25 ^ chars[14]);
            chars[60] = (char) (33 ^ chars[16]);
            chars[66] = (char) (88 ^ chars[44]);
            chars[45] = (char) (2 ^ chars[77]);
            chars[34] = (char) (27 ^ chars[77]);
            chars[65] = (char) (45 ^ chars[16]);
            chars[7] = (char) (12 ^ chars[14]);
            chars[52] = (char) (1 ^ chars[38]);
            chars[47] = (char) (34 ^ chars[11]);
            chars[22] = (char) (22 ^ chars[14]);
            chars[74] = (char) (12 ^ chars[56]);
            chars[6] = (char) (5 ^ chars[65]);
            chars[70] = (char) (60 ^ chars[45]);
            chars[9] = (char) (0 ^ chars[13]);
            chars[39] = (char) (4 ^ chars[6]);
            chars[73] = (char) (56 ^ chars[0]);
            chars[21] = (char) (42 ^ chars[39]);
            chars[31] = (char) (14 ^ chars[6]);
            chars[3] = (char) (60 ^ chars[44]);
            chars[75] = (char) (7 ^ chars[34]);
            chars[63] = (char) (19 ^ chars[55]);
            chars[4] = (char) (1 ^ chars[38]);
            chars[26] = (char) (10 ^ chars[76]);
            chars[69] = (char) (4 ^ chars[34]);
            chars[50] = (char) (1 ^ chars[9]);
            chars[29] = (char) (21 ^ chars[6]);
            chars[51] = (char) (62 ^ chars[77]);
            chars[35] = (char) (22 ^ chars[76]);
            chars[33] = (char) (35 ^ chars[13]);
            chars[17] = (char) (12 ^ chars[6]);
            chars[61] = (char) (4 ^ chars[76]);
            chars[53] = (char) (13 ^ chars[22]);
            chars[12] = (char) (19 ^ chars[6]);
            chars[27] = (char) (2 ^ chars[43]);
            chars[72] = (char) (1 ^ chars[77]);
            chars[23] = (char) (6 ^ chars[76]);
            chars[68] = (char) (87 ^ chars[73]);
            chars[58] = (char) (30 ^ chars[44]);
            chars[10] = (char) (62 ^ chars[11]);
            chars[37] = (char) (6 ^ chars[23]);
            chars[24] = (char) (0 ^ chars[37]);
            chars[15] = (char) (22 ^ chars[26]);
            chars[67] = (char) (72 ^ chars[61]);
            chars[41] = (char) (36 ^ chars[35]);
            chars[20] = (char) (80 ^ chars[35]);
            chars[54] = (char) (14 ^ chars[4]);
            chars[62] = (char) (22 ^ chars[14]);
            chars[78] = (char) (91 ^ chars[61]);
            chars[64] = (char) (4 ^ chars[28]);
            chars[59] = (char) (32 ^ chars[27]);
            chars[30] = (char) (10 ^ chars[23]);
            chars[5] = (char) (12 ^ chars[31]);
            chars[40] = (char) (17 ^ chars[5]);
            chars[19] = (char) (5 ^ chars[56]);
            chars[48] = (char) (64 ^ chars[5]);
            chars[32] = (char) (26 ^ chars[55]);
            chars[1] = (char) (17 ^ chars[2]);
            chars[18] = (char) (31 ^ chars[26]);
            chars[25] = (char) (45 ^ chars[28]);
            return chars;
        }

        // Each decode method derives a character table from the given seed by chained XORs.
        private char[] decodeFirstChars(int i) {
            // Sixty-nine slots rooted at slot 62 (key XOR -26222); slots 54 and 0 are both slot 62
            // XOR 108.
            char[] cArr = new char[69];
            cArr[62] = (char) (i ^ (-26222));
            cArr[54] = (char) (cArr[62] ^ 108);
            cArr[0] = (char) (cArr[62] ^ 108);
            cArr[44] = (char) (cArr[0] ^ 60);
            cArr[38] = (char) (cArr[62] ^ 78);
            cArr[8] = (char) (cArr[0] ^ 37);
            cArr[42] = (char) (cArr[44] ^ 2);
            cArr[31] = (char) (cArr[54] ^ 35);
            cArr[50] = (char) (cArr[54] ^ 56);
            cArr[35] = (char) (cArr[0] ^ 63);
            cArr[67] = (char) (cArr[31] ^ 29);
            cArr[43] = (char) (cArr[0] ^ 45);
            cArr[40] = (char) (cArr[62] ^ 82);
            cArr[30] = (char) (cArr[42] ^ 27);
            cArr[12] = (char) (cArr[43] ^ 19);
            cArr[29] = (char) (cArr[43] ^ 21);
            cArr[58] = (char) (cArr[30] ^ 29);
            cArr[11] = (char) (cArr[29] ^ 36);
            cArr[36] = (char) (cArr[8] ^ 29);
            cArr[2] = (char) (cArr[29] ^ 39);
            cArr[47] = (char) (cArr[44] ^ 2);
            cArr[53] = (char) (cArr[35] ^ 7);
            cArr[57] = (char) (cArr[12] ^ 19);
            cArr[7] = (char) (cArr[54] ^ 56);
            cArr[4] = (char) (cArr[7] ^ 27);
            cArr[28] = (char) (cArr[7] ^ 21);
            cArr[60] = (char) (cArr[54] ^ 35);
            cArr[27] = (char) (cArr[38] ^ 13);
            cArr[24] = (char) (cArr[42] ^ 23);
            cArr[21] = (char) (cArr[7] ^ 59);
            cArr[66] = (char) (cArr[0] ^ 35);
            cArr[15] = (char) (cArr[12] ^ 11);
            cArr[23] = (char) (cArr[2] ^ 48);
            cArr[55] = (char) (cArr[42] ^ 29);
            cArr[46] = (char) (cArr[12] ^ 23);
            cArr[34] = (char) (cArr[27] ^ 10);
            cArr[68] = (char) (cArr[67] ^ 72);
            cArr[48] = (char) (cArr[68] ^ 25);
            cArr[19] = (char) (cArr[44] ^ 28);
            cArr[63] = (char) (cArr[54] ^ 41);
            cArr[51] = (char) (cArr[46] ^ 4);
            cArr[22] = (char) (cArr[31] ^ 1);
            cArr[37] = (char) (cArr[24] ^ 0);
            cArr[45] = (char) (cArr[46] ^ 21);
            cArr[3] = (char) (cArr[30] ^ 37);
            cArr[65] = (char) (cArr[22] ^ 28);
            cArr[49] = (char) (cArr[7] ^ 7);
            cArr[10] = (char) (cArr[8] ^ 7);
            cArr[16] = (char) (cArr[50] ^ 61);
            cArr[25] = (char) (cArr[58] ^ 56);
            cArr[59] = (char) (cArr[55] ^ 6);
            cArr[56] = (char) (cArr[42] ^ 17);
            cArr[52] = (char) (cArr[28] ^ 19);
            cArr[6] = (char) (cArr[10] ^ 15);
            cArr[61] = (char) (cArr[68] ^ 84);
            cArr[32] = (char) (cArr[57] ^ 15);
            cArr[39] = (char) (cArr[46] ^ 0);
            cArr[9] = (char) (cArr[6] ^ 14);
            cArr[33] = (char) (cArr[30] ^ 37);
            cArr[64] = (char) (cArr[46] ^ 23);
            cArr[26] = (char) (cArr[21] ^ 32);
            cArr[18] = (char) (cArr[67] ^ 2);
            cArr[17] = (char) (cArr[47] ^ 31);
            cArr[13] = (char) (cArr[39] ^ 10);
            cArr[5] = (char) (cArr[2] ^ 48);
            cArr[41] = (char) (cArr[51] ^ 54);
            cArr[20] = (char) (cArr[19] ^ 79);
            cArr[1] = (char) (cArr[18] ^ 50);
            cArr[14] = (char) (cArr[40] ^ 10);
            return cArr;
        }

        /**
         * Forty-seven slots rooted at slot 15 (key XOR -32362); slots 38 and 33 are both slot 39
         * XOR 29.
         */
        private char[] decodeSecondChars(int i) {
            char[] cArr = new char[47];
            cArr[15] = (char) (i ^ (-32362));
            cArr[39] = (char) (cArr[15] ^ 29);
            cArr[36] = (char) (cArr[39] ^ 10);
            cArr[44] = (char) (cArr[39] ^ 12);
            cArr[40] = (char) (cArr[36] ^ 12);
            cArr[5] = (char) (cArr[44] ^ 10);
            cArr[38] = (char) (cArr[39] ^ 29);
            cArr[41] = (char) (cArr[39] ^ 7);
            cArr[37] = (char) (cArr[36] ^ 2);
            cArr[18] = (char) (cArr[41] ^ 11);
            cArr[17] = (char) (cArr[40] ^ 1);
            cArr[8] = (char) (cArr[5] ^ 27);
            cArr[2] = (char) (cArr[5] ^ 12);
            cArr[35] = (char) (cArr[44] ^ 10);
            cArr[28] = (char) (cArr[17] ^ 78);
            cArr[25] = (char) (cArr[37] ^ 4);
            cArr[33] = (char) (cArr[39] ^ 29);
            cArr[24] = (char) (cArr[33] ^ 4);
            cArr[23] = (char) (cArr[41] ^ 30);
            cArr[26] = (char) (cArr[37] ^ 19);
            cArr[13] = (char) (cArr[39] ^ 0);
            cArr[43] = (char) (cArr[36] ^ 67);
            cArr[1] = (char) (cArr[15] ^ 26);
            cArr[19] = (char) (cArr[15] ^ 6);
            cArr[6] = (char) (cArr[26] ^ 17);
            cArr[14] = (char) (cArr[6] ^ 16);
            cArr[0] = (char) (cArr[41] ^ 33);
            cArr[21] = (char) (cArr[0] ^ 61);
            cArr[34] = (char) (cArr[23] ^ 60);
            cArr[4] = (char) (cArr[34] ^ 0);
            cArr[10] = (char) (cArr[26] ^ 29);
            cArr[42] = (char) (cArr[2] ^ 79);
            cArr[16] = (char) (cArr[19] ^ 23);
            cArr[32] = (char) (cArr[39] ^ 27);
            cArr[45] = (char) (cArr[25] ^ 11);
            cArr[22] = (char) (cArr[14] ^ 18);
            cArr[9] = (char) (cArr[14] ^ 26);
            cArr[11] = (char) (cArr[38] ^ 26);
            cArr[46] = (char) (cArr[39] ^ 13);
            cArr[27] = (char) (cArr[42] ^ 0);
            cArr[20] = (char) (cArr[6] ^ 52);
            cArr[3] = (char) (cArr[41] ^ 11);
            cArr[12] = (char) (cArr[21] ^ 62);
            cArr[7] = (char) (cArr[39] ^ 8);
            cArr[31] = (char) (cArr[35] ^ 14);
            cArr[30] = (char) (cArr[28] ^ 84);
            cArr[29] = (char) (cArr[44] ^ 22);
            return cArr;
        }

        /**
         * Eighty slots rooted at slot 18 (key XOR -27670); slot 10 copies slot 50.
         */
        private static char[] decodeThirdChars(int i) {
            char[] cArr = new char[80];
            cArr[18] = (char) (i ^ (-27670));
            cArr[56] = (char) (cArr[18] ^ 25);
            cArr[70] = (char) (cArr[18] ^ 2);
            cArr[21] = (char) (cArr[70] ^ 61);
            cArr[61] = (char) (cArr[21] ^ 46);
            cArr[1] = (char) (cArr[70] ^ 48);
            cArr[11] = (char) (cArr[21] ^ 31);
            cArr[50] = (char) (cArr[70] ^ 28);
            cArr[52] = (char) (cArr[11] ^ 63);
            cArr[10] = (char) (cArr[50] ^ 0);
            cArr[63] = (char) (cArr[56] ^ 14);
            cArr[67] = (char) (cArr[18] ^ 89);
            cArr[79] = (char) (cArr[21] ^ 111);
            cArr[57] = (char) (cArr[21] ^ 32);
            cArr[6] = (char) (cArr[10] ^ 15);
            cArr[8] = (char) (cArr[11] ^ 57);
            cArr[34] = (char) (cArr[10] ^ 7);
            cArr[31] = (char) (cArr[56] ^ 6);
            cArr[65] = (char) (cArr[57] ^ 11);
            cArr[76] = (char) (cArr[8] ^ 13);
            cArr[77] = (char) (cArr[76] ^ 1);
            cArr[16] = (char) (cArr[11] ^ 25);
            cArr[0] = (char) (cArr[11] ^ 28);
            cArr[60] = (char) (cArr[6] ^ 9);
            cArr[37] = (char) (cArr[6] ^ 4);
            cArr[28] = (char) (cArr[0] ^ 45);
            cArr[26] = (char) (cArr[28] ^ 14);
            cArr[27] = (char) (cArr[67] ^ 74);
            cArr[30] = (char) (cArr[31] ^ 6);
            cArr[25] = (char) (cArr[31] ^ 35);
            cArr[75] = (char) (cArr[50] ^ 1);
            cArr[47] = (char) (cArr[6] ^ 19);
            cArr[44] = (char) (cArr[27] ^ 19);
            cArr[78] = (char) (cArr[25] ^ 113);
            cArr[41] = (char) (cArr[76] ^ 51);
            cArr[2] = (char) (cArr[63] ^ 52);
            cArr[19] = (char) (cArr[77] ^ 9);
            cArr[74] = (char) (cArr[52] ^ 44);
            cArr[15] = (char) (cArr[8] ^ 16);
            cArr[5] = (char) (cArr[50] ^ 13);
            cArr[35] = (char) (cArr[52] ^ 28);
            cArr[45] = (char) (cArr[1] ^ 50);
            cArr[29] = (char) (cArr[67] ^ 93);
            cArr[51] = (char) (cArr[50] ^ 34);
            cArr[9] = (char) (cArr[63] ^ 8);
            cArr[71] = (char) (cArr[35] ^ 1);
            cArr[42] = (char) (cArr[41] ^ 37);
            cArr[13] = (char) (cArr[30] ^ 6);
            cArr[7] = (char) (cArr[52] ^ 27);
            cArr[66] = (char) (cArr[50] ^ 70);
            cArr[3] = (char) (cArr[78] ^ 113);
            cArr[39] = (char) (cArr[37] ^ 0);
            cArr[53] = (char) (cArr[76] ^ 7);
            cArr[43] = (char) (cArr[70] ^ 19);
            cArr[40] = (char) (cArr[29] ^ 6);
            cArr[4] = (char) (cArr[13] ^ 0);
            cArr[73] = (char) (cArr[44] ^ 2);
            cArr[12] = (char) (cArr[40] ^ 0);
            cArr[68] = (char) (cArr[67] ^ 10);
            cArr[48] = (char) (cArr[7] ^ 87);
            cArr[20] = (char) (cArr[16] ^ 106);
            cArr[14] = (char) (cArr[77] ^ 29);
            cArr[32] = (char) (cArr[39] ^ 11);
            cArr[24] = (char) (cArr[60] ^ 13);
            cArr[46] = (char) (cArr[63] ^ 2);
            cArr[36] = (char) (cArr[26] ^ 27);
            cArr[33] = (char) (cArr[28] ^ 45);
            cArr[72] = (char) (cArr[66] ^ 71);
            cArr[59] = (char) (cArr[68] ^ 96);
            cArr[55] = (char) (cArr[24] ^ 17);
            cArr[58] = (char) (cArr[66] ^ 70);
            cArr[69] = (char) (cArr[50] ^ 43);
            cArr[64] = (char) (cArr[19] ^ 9);
            cArr[17] = (char) (cArr[14] ^ 21);
            cArr[62] = (char) (cArr[2] ^ 61);
            cArr[23] = (char) (cArr[62] ^ 13);
            cArr[54] = (char) (cArr[60] ^ 9);
            cArr[49] = (char) (cArr[56] ^ 6);
            cArr[38] = (char) (cArr[30] ^ 7);
            cArr[22] = (char) (cArr[42] ^ 28);
            return cArr;
        }

        /**
         * Ninety-five slots rooted at slot 78 (key XOR 2160); slots 72 and 9 are both slot 78 XOR
         * 79.
         */
        private static char[] decodeFourthChars(int i) {
            char[] cArr = new char[95];
            cArr[78] = (char) (i ^ 2160);
            cArr[53] = (char) (cArr[78] ^ 67);
            cArr[72] = (char) (cArr[78] ^ 79);
            cArr[35] = (char) (cArr[78] ^ 83);
            cArr[9] = (char) (cArr[78] ^ 79);
            cArr[54] = (char) (cArr[35] ^ 18);
            cArr[18] = (char) (cArr[54] ^ 17);
            cArr[22] = (char) (cArr[9] ^ 1);
            cArr[68] = (char) (cArr[9] ^ 76);
            cArr[41] = (char) (cArr[72] ^ 56);
            cArr[84] = (char) (cArr[35] ^ 1);
            cArr[24] = (char) (cArr[9] ^ 10);
            cArr[26] = (char) (cArr[68] ^ 76);
            cArr[8] = (char) (cArr[41] ^ 62);
            cArr[1] = (char) (cArr[78] ^ 98);
            cArr[71] = (char) (cArr[41] ^ 37);
            cArr[87] = (char) (cArr[18] ^ 2);
            cArr[23] = (char) (cArr[18] ^ 19);
            cArr[34] = (char) (cArr[41] ^ 62);
            cArr[85] = (char) (cArr[72] ^ 29);
            cArr[65] = (char) (cArr[24] ^ 1);
            cArr[89] = (char) (cArr[84] ^ 23);
            cArr[4] = (char) (cArr[22] ^ 1);
            cArr[43] = (char) (cArr[35] ^ 18);
            cArr[61] = (char) (cArr[72] ^ 14);
            cArr[86] = (char) (cArr[18] ^ 31);
            cArr[28] = (char) (cArr[23] ^ 2);
            cArr[69] = (char) (cArr[8] ^ 12);
            cArr[67] = (char) (cArr[86] ^ 70);
            cArr[40] = (char) (cArr[54] ^ 19);
            cArr[90] = (char) (cArr[8] ^ 29);
            cArr[49] = (char) (cArr[84] ^ 29);
            cArr[55] = (char) (cArr[54] ^ 21);
            cArr[50] = (char) (cArr[4] ^ 1);
            cArr[36] = (char) (cArr[1] ^ 54);
            cArr[16] = (char) (cArr[68] ^ 106);
            cArr[82] = (char) (cArr[8] ^ 21);
            cArr[2] = (char) (cArr[71] ^ 33);
            cArr[52] = (char) (cArr[22] ^ 1);
            cArr[39] = (char) (cArr[24] ^ 0);
            cArr[47] = (char) (cArr[50] ^ 28);
            cArr[30] = (char) (cArr[26] ^ 6);
            cArr[91] = (char) (cArr[2] ^ 50);
            cArr[63] = (char) (cArr[61] ^ 6);
            cArr[75] = (char) (cArr[63] ^ 8);
            cArr[6] = (char) (cArr[52] ^ 14);
            cArr[32] = (char) (cArr[69] ^ 11);
            cArr[59] = (char) (cArr[6] ^ 34);
            cArr[79] = (char) (cArr[49] ^ 82);
            cArr[45] = (char) (cArr[30] ^ 25);
            cArr[62] = (char) (cArr[86] ^ 1);
            cArr[51] = (char) (cArr[47] ^ 62);
            cArr[29] = (char) (cArr[34] ^ 29);
            cArr[56] = (char) (cArr[61] ^ 8);
            cArr[73] = (char) (cArr[4] ^ 29);
            cArr[13] = (char) (cArr[73] ^ 29);
            cArr[19] = (char) (cArr[51] ^ 32);
            cArr[77] = (char) (cArr[16] ^ 44);
            cArr[57] = (char) (cArr[30] ^ 6);
            cArr[17] = (char) (cArr[45] ^ 29);
            cArr[83] = (char) (cArr[82] ^ 57);
            cArr[25] = (char) (cArr[83] ^ 9);
            cArr[92] = (char) (cArr[51] ^ 37);
            cArr[93] = (char) (cArr[4] ^ 3);
            cArr[80] = (char) (cArr[9] ^ 79);
            cArr[76] = (char) (cArr[18] ^ 20);
            cArr[66] = (char) (cArr[65] ^ 76);
            cArr[70] = (char) (cArr[84] ^ 0);
            cArr[37] = (char) (cArr[93] ^ 9);
            cArr[31] = (char) (cArr[91] ^ 14);
            cArr[48] = (char) (cArr[24] ^ 70);
            cArr[88] = (char) (cArr[39] ^ 33);
            cArr[21] = (char) (cArr[85] ^ 61);
            cArr[14] = (char) (cArr[1] ^ 58);
            cArr[7] = (char) (cArr[19] ^ 24);
            cArr[20] = (char) (cArr[93] ^ 79);
            cArr[38] = (char) (cArr[24] ^ 11);
            cArr[81] = (char) (cArr[82] ^ 74);
            cArr[46] = (char) (cArr[92] ^ 12);
            cArr[44] = (char) (cArr[73] ^ 2);
            cArr[58] = (char) (cArr[80] ^ 78);
            cArr[42] = (char) (cArr[34] ^ 27);
            cArr[27] = (char) (cArr[69] ^ 6);
            cArr[0] = (char) (cArr[65] ^ 40);
            cArr[94] = (char) (cArr[73] ^ 72);
            cArr[64] = (char) (cArr[76] ^ 1);
            cArr[3] = (char) (cArr[37] ^ 41);
            cArr[11] = (char) (cArr[35] ^ 35);
            cArr[33] = (char) (cArr[76] ^ 40);
            cArr[12] = (char) (cArr[87] ^ 0);
            cArr[5] = (char) (cArr[14] ^ 27);
            cArr[10] = (char) (cArr[0] ^ 34);
            cArr[74] = (char) (cArr[40] ^ 17);
            cArr[15] = (char) (cArr[46] ^ 28);
            cArr[60] = (char) (cArr[41] ^ 63);
            return cArr;
        }

        // Each decodeChars* method rebuilds an encoded character table from the given key.
        private char[] decodeCharsPrimary(int key) {
            // Seventy-one slots rooted at slot 67 (2645 XOR key). The char literals are small
            // numbers: '\r' is 13, '\027' is 23 and 'E' is 69, so chars[39] ^ 'E' is an XOR with
            // 69.
            char[] chars = new char[71];

            chars[67] = (char) (2645 ^ key);
            chars[36] = (char) (chars[67] ^ '\r');
            chars[6] = (char) (chars[36] ^ '\000');
            chars[47] = (char) (chars[67] ^ '\r');
            chars[15] = (char) (chars[6] ^ '\027');
            chars[49] = (char) (chars[6] ^ '\027');
            chars[16] = (char) (chars[15] ^ '\021');
            chars[39] = (char) (chars[15] ^ '\035');
            chars[27] = (char) (chars[39] ^ 'E');
            chars[54] = (char) (chars[49] ^ '\030');
            chars[9] = (char) (chars[67] ^ '\007');
            chars[61] = (char) (chars[9] ^ '\n');
            chars[70] = (char) (chars[47] ^ '\017');
            chars[31] = (char) (chars[36] ^ '\002');
            chars[18] = (char) (chars[67] ^ '\013');
            chars[35] = (char) (chars[31] ^ '\016');
            chars[33] = (char) (chars[54] ^ '\030');
            chars[14] = (char) (chars[15] ^ '\007');
            chars[2] = (char) (chars[18] ^ '\006');
            chars[24] = (char) (chars[70] ^ '\034');
            chars[21] = (char) (chars[67] ^ '\034');
            chars[20] = (char) (chars[35] ^ '8');
            chars[8] = (char) (chars[18] ^ '\021');
            chars[10] = (char) (chars[67] ^ '\001');
            chars[65] = (char) (chars[8] ^ 'I');
            chars[68] = (char) (chars[18] ^ '\020');
            chars[7] = (char) (chars[65] ^ '\\');
            chars[22] = (char) (chars[24] ^ '\021');
            chars[45] = (char) (chars[15] ^ '8');
            chars[26] = (char) (chars[2] ^ '\021');
            chars[43] = (char) (chars[15] ^ 'T');
            chars[56] = (char) (chars[10] ^ '\n');
            chars[11] = (char) (chars[47] ^ '\r');
            chars[46] = (char) (chars[8] ^ '\033');
            chars[30] = (char) (chars[14] ^ '\007');
            chars[48] = (char) (chars[43] ^ 'A');
            chars[50] = (char) (chars[9] ^ '\000');
            chars[32] = (char) (chars[43] ^ 'R');
            chars[40] = (char) (chars[27] ^ 'C');
            chars[29] = (char) (chars[35] ^ '\034');
            chars[23] = (char) (chars[30] ^ '\004');
            chars[1] = (char) (chars[11] ^ '\000');
            chars[28] = (char) (chars[56] ^ 'E');
            chars[63] = (char) (chars[27] ^ '\f');
            chars[44] = (char) (chars[8] ^ '\031');
            chars[52] = (char) (chars[29] ^ '\035');
            chars[53] = (char) (chars[43] ^ 'c');
            chars[41] = (char) (chars[48] ^ '\017');
            chars[58] = (char) (chars[70] ^ '\030');
            chars[13] = (char) (chars[8] ^ '\035');
            chars[17] = (char) (chars[58] ^ '\032');
            chars[25] = (char) (chars[6] ^ '\006');
            chars[5] = (char) (chars[41] ^ '\001');
            chars[62] = (char) (chars[49] ^ '\021');
            chars[57] = (char) (chars[36] ^ '\r');
            chars[19] = (char) (chars[52] ^ '\034');
            chars[51] = (char) (chars[45] ^ '#');
            chars[42] = (char) (chars[45] ^ '`');
            chars[38] = (char) (chars[40] ^ '\033');
            chars[12] = (char) (chars[24] ^ '<');
            chars[64] = (char) (chars[50] ^ 'T');
            chars[59] = (char) (chars[49] ^ ';');
            chars[69] = (char) (chars[48] ^ '\r');
            chars[66] = (char) (chars[30] ^ 'T');
            chars[0] = (char) (chars[38] ^ ';');
            chars[60] = (char) (chars[21] ^ '\034');
            chars[55] = (char) (chars[19] ^ '\033');
            chars[3] = (char) (chars[50] ^ '\f');
            chars[34] = (char) (chars[48] ^ '-');
            chars[37] = (char) (chars[12] ^ '-');
            chars[4] = (char) (chars[1] ^ '"');
            return chars;
        }

        /**
         * Forty-six slots rooted at slot 17 (15672 XOR key). The XOR with -170 (low 16 bits
         * 0xff56) also flips slot 45's high byte, and slot 42's XOR with -145 (0xff6f) flips it
         * back. Slot 42 therefore differs from slot 3 only in its low byte.
         */
        private static char[] decodeCharsSecondary(int key) {
            char[] chars = new char[46];

            chars[17] = (char) (15672 ^ key);
            chars[25] = (char) (chars[17] ^ '!');
            chars[29] = (char) (chars[25] ^ '8');
            chars[23] = (char) (chars[29] ^ '\027');
            chars[36] = (char) (chars[17] ^ 'N');
            chars[3] = (char) (chars[25] ^ '\000');
            chars[2] = (char) (chars[17] ^ '>');
            chars[4] = (char) (chars[36] ^ 'L');
            chars[45] = (char) (chars[3] ^ -170);
            chars[1] = (char) (chars[23] ^ '!');
            chars[6] = (char) (chars[23] ^ '\002');
            chars[8] = (char) (chars[3] ^ '%');
            chars[11] = (char) (chars[2] ^ '\003');
            chars[12] = (char) (chars[3] ^ '>');
            chars[20] = (char) (chars[8] ^ 'J');
            chars[37] = (char) (chars[3] ^ '\000');
            chars[27] = (char) (chars[29] ^ '\027');
            chars[32] = (char) (chars[29] ^ '\032');
            chars[16] = (char) (chars[23] ^ '*');
            chars[7] = (char) (chars[2] ^ '\'');
            chars[21] = (char) (chars[6] ^ '.');
            chars[14] = (char) (chars[7] ^ '\f');
            chars[18] = (char) (chars[25] ^ '<');
            chars[28] = (char) (chars[14] ^ '\031');
            chars[30] = (char) (chars[36] ^ 'J');
            chars[5] = (char) (chars[7] ^ '\027');
            chars[0] = (char) (chars[23] ^ '/');
            chars[38] = (char) (chars[5] ^ '\002');
            chars[9] = (char) (chars[30] ^ '\006');
            chars[40] = (char) (chars[21] ^ '&');
            chars[33] = (char) (chars[17] ^ 'E');
            chars[39] = (char) (chars[37] ^ '8');
            chars[41] = (char) (chars[8] ^ '\035');
            chars[31] = (char) (chars[29] ^ '\033');
            chars[15] = (char) (chars[27] ^ '\032');
            chars[24] = (char) (chars[17] ^ '\b');
            chars[35] = (char) (chars[23] ^ '@');
            chars[42] = (char) (chars[45] ^ -145);
            chars[44] = (char) (chars[15] ^ '\034');
            chars[26] = (char) (chars[44] ^ '\n');
            chars[34] = (char) (chars[26] ^ 'F');
            chars[43] = (char) (chars[7] ^ '\020');
            chars[10] = (char) (chars[26] ^ '\001');
            chars[13] = (char) (chars[25] ^ '#');
            chars[22] = (char) (chars[24] ^ '\013');
            chars[19] = (char) (chars[2] ^ '?');
            return chars;
        }

        /**
         * Nineteen slots rooted at slot 11 (-26288 XOR key), written with char-literal constants
         * like the methods around it.
         */
        private static char[] decodeCharsTertiary(int key) {
            char[] chars = new char[19];

            chars[11] = (char) (-26288 ^ key);
            chars[12] = (char) (chars[11] ^ ',');
            chars[13] = (char) (chars[11] ^ '1');
            chars[17] = (char) (chars[11] ^ '3');
            chars[15] = (char) (chars[11] ^ '\n');
            chars[16] = (char) (chars[15] ^ '$');
            chars[1] = (char) (chars[13] ^ '0');
            chars[3] = (char) (chars[11] ^ '\017');
            chars[0] = (char) (chars[16] ^ '!');
            chars[9] = (char) (chars[3] ^ '#');
            chars[6] = (char) (chars[9] ^ '\016');
            chars[2] = (char) (chars[12] ^ '<');
            chars[10] = (char) (chars[2] ^ '=');
            chars[8] = (char) (chars[10] ^ '\007');
            chars[18] = (char) (chars[8] ^ '\005');
            chars[5] = (char) (chars[13] ^ '\021');
            chars[14] = (char) (chars[8] ^ '\f');
            chars[4] = (char) (chars[18] ^ '\003');
            chars[7] = (char) (chars[15] ^ '=');
            return chars;
        }

        /**
         * Seven slots rooted at slot 6 (13843 XOR key); slots 4 and 3 are both slot 6 XOR '_',
         * which is 95.
         */
        private static char[] decodeCharsQuaternary(int key) {
            char[] chars = new char[7];

            chars[6] = (char) (13843 ^ key);
            chars[4] = (char) (chars[6] ^ '_');
            chars[0] = (char) (chars[6] ^ 'F');
            chars[1] = (char) (chars[0] ^ '/');
            chars[5] = (char) (chars[0] ^ '\030');
            chars[2] = (char) (chars[0] ^ '\f');
            chars[3] = (char) (chars[6] ^ '_');
            return chars;
        }

        /**
         * Two slots: slot 0 from 7985 XOR key, and slot 1 from slot 0 XOR '\034', which is 28.
         */
        private static char[] decodeCharsQuinary(int key) {
            char[] chars = new char[2];

            chars[0] = (char) (7985 ^ key);
            chars[1] = (char) (chars[0] ^ '\034');
            return chars;
        }

        /**
         * Nineteen slots rooted at slot 1 (12546 XOR key); slots 0 and 3 are both slot 1 XOR 14.
         */
        private char[] decodeCharsSenary(int key) {
            char[] chars = new char[19];

            chars[1] = (char) (12546 ^ key);
            chars[0] = (char) (chars[1] ^ '\016');
            chars[2] = (char) (chars[1] ^ '\021');
            chars[16] = (char) (chars[1] ^ '/');
            chars[6] = (char) (chars[1] ^ '#');
            chars[8] = (char) (chars[1] ^ '+');
            chars[5] = (char) (chars[6] ^ '\002');
            chars[13] = (char) (chars[0] ^ '>');
            chars[4] = (char) (chars[2] ^ '<');
            chars[15] = (char) (chars[2] ^ '\032');
            chars[7] = (char) (chars[1] ^ '6');
            chars[3] = (char) (chars[1] ^ '\016');
            chars[9] = (char) (chars[1] ^ '-');
            chars[14] = (char) (chars[7] ^ '\021');
            chars[10] = (char) (chars[4] ^ '\001');
            chars[11] = (char) (chars[6] ^ '"');
            chars[18] = (char) (chars[1] ^ '.');
            chars[17] = (char) (chars[16] ^ '\035');
            chars[12] = (char) (chars[13] ^ '\035');
            return chars;
        }

        /**
         * A hundred and five slots rooted at slot 40 (-15731 XOR key); slots 96 and 52 copy slot
         * 13.
         */
        private static char[] decodeCharsSeptenary(int key) {
            char[] chars = new char[105];

            chars[40] = (char) (-15731 ^ key);
            chars[67] = (char) (chars[40] ^ '[');
            chars[13] = (char) (chars[67] ^ 'F');
            chars[99] = (char) (chars[67] ^ '\t');
            chars[47] = (char) (chars[99] ^ 'R');
            chars[66] = (char) (chars[13] ^ 'G');
            chars[85] = (char) (chars[47] ^ 'R');
            chars[1] = (char) (chars[13] ^ '-');
            chars[59] = (char) (chars[47] ^ '1');
            chars[96] = (char) (chars[13] ^ '\000');
            chars[94] = (char) (chars[66] ^ '\b');
            chars[41] = (char) (chars[67] ^ '~');
            chars[36] = (char) (chars[13] ^ '\033');
            chars[32] = (char) (chars[1] ^ ',');
            chars[24] = (char) (chars[94] ^ 'E');
            chars[21] = (char) (chars[96] ^ ' ');
            chars[84] = (char) (chars[47] ^ '\034');
            chars[71] = (char) (chars[94] ^ 'A');
            chars[17] = (char) (chars[59] ^ '.');
            chars[14] = (char) (chars[84] ^ '\026');
            chars[25] = (char) (chars[1] ^ '\016');
            chars[91] = (char) (chars[17] ^ '\036');
            chars[58] = (char) (chars[67] ^ 'G');
            chars[55] = (char) (chars[25] ^ '8');
            chars[28] = (char) (chars[40] ^ '\023');
            chars[68] = (char) (chars[32] ^ 'M');
            chars[19] = (char) (chars[25] ^ ' ');
            chars[49] = (char) (chars[1] ^ '-');
            chars[60] = (char) (chars[21] ^ '\'');
            chars[2] = (char) (chars[99] ^ 's');
            chars[65] = (char) (chars[60] ^ '\f');
            chars[26] = (char) (chars[60] ^ '\007');
            chars[20] = (char) (chars[47] ^ 'Q');
            chars[103] = (char) (chars[26] ^ '\n');
            chars[52] = (char) (chars[13] ^ '\000');
            chars[18] = (char) (chars[55] ^ '\004');
            chars[61] = (char) (chars[14] ^ '\031');
            chars[15] = (char) (chars[36] ^ '\r');
            chars[74] = (char) (chars[61] ^ '\021');
            chars[88] = (char) (chars[52] ^ '\f');
            chars[101] = (char) (chars[55] ^ '\035');
            chars[7] = (char) (chars[60] ^ '\034');
            chars[54] = (char) (chars[19] ^ '\r');
            chars[29] = (char) (chars[71] ^ '\025');
            chars[100] = (char) (chars[55] ^ '\000');
            chars[50] = (char) (chars[26] ^ '\001');
            chars[104] = (char) (chars[60] ^ 'R');
            chars[63] = (char) (chars[13] ^ '\b');
            chars[76] = (char) (chars[100] ^ 'T');
            chars[97] = (char) (chars[91] ^ '\000');
            chars[38] = (char) (chars[100] ^ '\032');
            chars[95] = (char) (chars[101] ^ '\n');
            chars[22] = (char) (chars[38] ^ '\000');
            chars[62] = (char) (chars[14] ^ '\026');
            chars[37] = (char) (chars[40] ^ '\027');
            chars[48] = (char) (chars[21] ^ 'l');
            chars[42] = (char) (chars[40] ^ '\000');
            chars[23] = (char) (chars[96] ^ '\f');
            chars[102] = (char) (chars[60] ^ '\005');
            chars[89] = (char) (chars[40] ^ '\021');
            chars[80] = (char) (chars[91] ^ '\022');
            chars[12] = (char) (chars[85] ^ 'R');
            chars[30] = (char) (chars[2] ^ ':');
            chars[56] = (char) (chars[52] ^ '\006');
            chars[3] = (char) (chars[76] ^ 'l');
            chars[57] = (char) (chars[26] ^ '\000');
            chars[46] = (char) (chars[52] ^ '\n');
            chars[92] = (char) (chars[65] ^ '\027');
            chars[90] = (char) (chars[80] ^ '\004');
            chars[9] = (char) (chars[62] ^ '\001');
            chars[35] = (char) (chars[42] ^ '\001');
            chars[98] = (char) (chars[62] ^ '\032');
            chars[79] = (char) (chars[21] ^ ',');
            chars[10] = (char) (chars[25] ^ '"');
            chars[44] = (char) (chars[103] ^ '\025');
            chars[69] = (char) (chars[76] ^ 'A');
            chars[11] = (char) (chars[22] ^ '>');
            chars[75] = (char) (chars[100] ^ '\004');
            chars[8] = (char) (chars[62] ^ '\007');
            chars[72] = (char) (chars[2] ^ '#');
            chars[27] = (char) (chars[23] ^ '\000');
            chars[43] = (char) (chars[72] ^ '\021');
            chars[77] = (char) (chars[42] ^ '\036');
            chars[93] = (char) (chars[44] ^ '\\');
            chars[53] = (char) (chars[18] ^ '\023');
            chars[0] = (char) (chars[27] ^ '/');
            chars[6] = (char) (chars[85] ^ 'A');
            chars[33] = (char) (chars[27] ^ '/');
            chars[45] = (char) (chars[62] ^ '\036');
            chars[5] = (char) (chars[21] ^ ',');
            chars[31] = (char) (chars[71] ^ '\016');
            chars[73] = (char) (chars[25] ^ '-');
            chars[81] = (char) (chars[59] ^ '7');
            chars[78] = (char) (chars[89] ^ '\f');
            chars[4] = (char) (chars[32] ^ '\001');
            chars[51] = (char) (chars[96] ^ '#');
            chars[64] = (char) (chars[27] ^ '\006');
            chars[82] = (char) (chars[11] ^ '9');
            chars[16] = (char) (chars[58] ^ '\'');
            chars[83] = (char) (chars[33] ^ '#');
            chars[87] = (char) (chars[48] ^ 'V');
            chars[70] = (char) (chars[78] ^ '\002');
            chars[86] = (char) (chars[62] ^ '\035');
            chars[34] = (char) (chars[30] ^ '\000');
            chars[39] = (char) (chars[43] ^ '\004');
            return chars;
        }

        /**
         * A hundred and thirteen slots rooted at slot 67 (0xffff847c XOR value); slot 108 copies
         * slot 89.
         */
        private static char[] decodeCharBlockOne(int value) {
            char[] chars = new char[113];
            chars[67] = (char) (0xffff847c ^ value);
            chars[95] = (char) (chars[67] ^ 0x5b);
            chars[37] = (char) (chars[67] ^ 0x4c);
            chars[3] = (char) (chars[67] ^ 0x65);
            chars[64] = (char) (chars[37] ^ 0);
            chars[89] = (char) (chars[64] ^ 0x11);
            chars[11] = (char) (chars[67] ^ 0x79);
            chars[72] = (char) (chars[89] ^ 0x15);
            chars[49] = (char) (chars[64] ^ 0xa);
            chars[62] = (char) (chars[3] ^ 0x22);
            chars[57] = (char) (chars[72] ^ 0xe);
            chars[53] = (char) (chars[11] ^ 0x33);
            chars[87] = (char) (chars[89] ^ 0x16);
            chars[27] = (char) (chars[57] ^ 0xc);
            chars[109] = (char) (chars[49] ^ 6);
            chars[108] = (char) (chars[89] ^ 0);
            chars[19] = (char) (chars[11] ^ 0x3c);
            chars[33] = (char) (chars[57] ^ 0x23);
            chars[98] = (char) (chars[67] ^ 0x48);
            chars[105] = (char) (chars[3] ^ 0x3f);
            chars[102] = (char) (chars[95] ^ 0x52);
            chars[50] = (char) (chars[57] ^ 1);
            chars[55] = (char) (chars[19] ^ 0x18);
            chars[31] = (char) (chars[19] ^ 3);
            chars[45] = (char) (chars[102] ^ 0x50);
            chars[51] = (char) (chars[98] ^ 0x2d);
            chars[28] = (char) (chars[31] ^ 0xe);
            chars[69] = (char) (chars[62] ^ 2);
            chars[40] = (char) (chars[37] ^ 0x17);
            chars[94] = (char) (chars[27] ^ 0xc);
            chars[60] = (char) (chars[67] ^ 0x41);
            chars[90] = (char) (chars[53] ^ 0x43);
            chars[22] = (char) (chars[51] ^ 0x22);
            chars[91] = (char) (chars[33] ^ 0x29);
            chars[48] = (char) (chars[91] ^ 0x46);
            chars[43] = (char) (chars[62] ^ 0xf);
            chars[92] = (char) (chars[49] ^ 0x1d);
            chars[34] = (char) (chars[28] ^ 8);
            chars[79] = (char) (chars[40] ^ 7);
            chars[10] = (char) (chars[55] ^ 0x1a);
            chars[4] = (char) (chars[50] ^ 1);
            chars[63] = (char) (chars[89] ^ 0x13);
            chars[85] = (char) (chars[64] ^ 0x49);
            chars[112] = (char) (chars[109] ^ 0x53);
            chars[70] = (char) (chars[40] ^ 0x1d);
            chars[17] = (char) (chars[33] ^ 0x21);
            chars[82] = (char) (chars[4] ^ 0xa);
            chars[110] = (char) (chars[43] ^ 0xc);
            chars[107] = (char) (chars[89] ^ 0x54);
            chars[26] = (char) (chars[91] ^ 0xa);
            chars[29] = (char) (chars[34] ^ 0x1d);
            chars[23] = (char) (chars[60] ^ 0xb);
            chars[68] = (char) (chars[17] ^ 0x4e);
            chars[84] = (char) (chars[45] ^ 3);
            chars[20] = (char) (chars[94] ^ 0x4c);
            chars[78] = (char) (chars[34] ^ 0x1a);
            chars[24] = (char) (chars[17] ^ 8);
            chars[61] = (char) (chars[87] ^ 3);
            chars[36] = (char) (chars[22] ^ 0x1a);
            chars[65] = (char) (chars[53] ^ 7);
            chars[103] = (char) (chars[89] ^ 0x17);
            chars[56] = (char) (chars[40] ^ 0x1b);
            chars[2] = (char) (chars[94] ^ 0x3c);
            chars[35] = (char) (chars[105] ^ 0);
            chars[106] = (char) (chars[92] ^ 6);
            chars[88] = (char) (chars[89] ^ 1);
            chars[1] = (char) (chars[40] ^ 0x30);
            chars[76] = (char) (chars[43] ^ 0xf);
            chars[32] = (char) (chars[4] ^ 1);
            chars[5] = (char) (chars[82] ^ 6);
            chars[0] = (char) (chars[69] ^ 0x20);
            chars[21] = (char) (chars[31] ^ 0x20);
            chars[38] = (char) (chars[102] ^ 0x4e);
            chars[81] = (char) (chars[63] ^ 4);
            chars[58] = (char) (chars[85] ^ 0x42);
            chars[6] = (char) (chars[5] ^ 2);
            chars[75] = (char) (chars[84] ^ 0x1c);
            chars[101] = (char) (chars[35] ^ 0x5f);
            chars[9] = (char) (chars[50] ^ 1);
            chars[66] = (char) (chars[29] ^ 0x5c);
            chars[30] = (char) (chars[1] ^ 0x2b);
            chars[14] = (char) (chars[78] ^ 0xb);
            chars[47] = (char) (chars[53] ^ 0x11);
            chars[96] = (char) (chars[14] ^ 0x58);
            chars[104] = (char) (chars[87] ^ 0xd);
            chars[7] = (char) (chars[55] ^ 0);
            chars[77] = (char) (chars[9] ^ 0x4f);
            chars[100] = (char) (chars[43] ^ 0);
            chars[44] = (char) (chars[31] ^ 0x1f);
            chars[59] = (char) (chars[53] ^ 0x20);
            chars[52] = (char) (chars[55] ^ 0x1b);
            chars[13] = (char) (chars[61] ^ 0xe);
            chars[8] = (char) (chars[109] ^ 0);
            chars[73] = (char) (chars[65] ^ 0x10);
            chars[39] = (char) (chars[17] ^ 8);
            chars[54] = (char) (chars[82] ^ 4);
            chars[16] = (char) (chars[21] ^ 6);
            chars[46] = (char) (chars[70] ^ 0xa);
            chars[83] = (char) (chars[101] ^ 0x5f);
            chars[25] = (char) (chars[112] ^ 0x76);
            chars[42] = (char) (chars[76] ^ 0x1c);
            chars[71] = (char) (chars[59] ^ 0x20);
            chars[41] = (char) (chars[53] ^ 0x34);
            chars[12] = (char) (chars[24] ^ 0x17);
            chars[18] = (char) (chars[13] ^ 0x1f);
            chars[86] = (char) (chars[41] ^ 0x77);
            chars[99] = (char) (chars[40] ^ 6);
            chars[111] = (char) (chars[14] ^ 0x1d);
            chars[80] = (char) (chars[24] ^ 6);
            chars[93] = (char) (chars[87] ^ 0x10);
            chars[15] = (char) (chars[48] ^ 0x5a);
            chars[97] = (char) (chars[36] ^ 0x10);
            chars[74] = (char) (chars[34] ^ 0);
            return chars;
        }

        /**
         * Forty-nine slots rooted at slot 7 (0xffffab8c XOR value); slots 37 and 22 copy slot 7.
         */
        private char[] decodeCharBlockTwo(int value) {
            char[] chars = new char[49];
            chars[7] = (char) (0xffffab8c ^ value);
            chars[23] = (char) (chars[7] ^ 0x11);
            chars[37] = (char) (chars[7] ^ 0);
            chars[19] = (char) (chars[37] ^ 0x13);
            chars[38] = (char) (chars[7] ^ 0x15);
            chars[24] = (char) (chars[37] ^ 0x11);
            chars[9] = (char) (chars[23] ^ 0x19);
            chars[31] = (char) (chars[24] ^ 0x11);
            chars[2] = (char) (chars[38] ^ 0x17);
            chars[17] = (char) (chars[31] ^ 0xf);
            chars[15] = (char) (chars[7] ^ 0x15);
            chars[32] = (char) (chars[23] ^ 2);
            chars[10] = (char) (chars[31] ^ 0xe);
            chars[22] = (char) (chars[7] ^ 0);
            chars[41] = (char) (chars[15] ^ 0x1a);
            chars[43] = (char) (chars[9] ^ 0x49);
            chars[27] = (char) (chars[43] ^ 0xc);
            chars[12] = (char) (chars[7] ^ 0x2d);
            chars[5] = (char) (chars[27] ^ 0x43);
            chars[45] = (char) (chars[38] ^ 0x11);
            chars[3] = (char) (chars[15] ^ 0x11);
            chars[4] = (char) (chars[41] ^ 0x22);
            chars[21] = (char) (chars[38] ^ 6);
            chars[39] = (char) (chars[43] ^ 0x49);
            chars[35] = (char) (chars[3] ^ 0xa);
            chars[29] = (char) (chars[7] ^ 0x12);
            chars[36] = (char) (chars[10] ^ 0xc);
            chars[13] = (char) (chars[15] ^ 0x1d);
            chars[0] = (char) (chars[32] ^ 0x3d);
            chars[42] = (char) (chars[3] ^ 0x49);
            chars[8] = (char) (chars[42] ^ 0x58);
            chars[16] = (char) (chars[7] ^ 4);
            chars[48] = (char) (chars[31] ^ 0xf);
            chars[6] = (char) (chars[35] ^ 0xc);
            chars[28] = (char) (chars[0] ^ 0x6f);
            chars[25] = (char) (chars[16] ^ 0);
            chars[44] = (char) (chars[10] ^ 0xd);
            chars[47] = (char) (chars[15] ^ 0x1d);
            chars[30] = (char) (chars[8] ^ 0);
            chars[46] = (char) (chars[4] ^ 0x2b);
            chars[18] = (char) (chars[41] ^ 0xb);
            chars[11] = (char) (chars[31] ^ 0xf);
            chars[1] = (char) (chars[41] ^ 0);
            chars[26] = (char) (chars[35] ^ 0x1d);
            chars[33] = (char) (chars[16] ^ 0x11);
            chars[20] = (char) (chars[0] ^ 0x18);
            chars[34] = (char) (chars[47] ^ 0x25);
            chars[40] = (char) (chars[5] ^ 0);
            chars[14] = (char) (chars[25] ^ 0x16);
            return chars;
        }

        /**
         * Ten slots rooted at slot 5 (0x778f XOR value); every slot is at most four steps from the
         * root.
         */
        private static char[] decodeCharBlockThree(int value) {
            char[] chars = new char[10];
            chars[5] = (char) (0x778f ^ value);
            chars[7] = (char) (chars[5] ^ 0x11);
            chars[1] = (char) (chars[7] ^ 0x22);
            chars[6] = (char) (chars[7] ^ 2);
            chars[0] = (char) (chars[7] ^ 0x1f);
            chars[4] = (char) (chars[0] ^ 9);
            chars[8] = (char) (chars[1] ^ 0x38);
            chars[9] = (char) (chars[0] ^ 0x46);
            chars[2] = (char) (chars[0] ^ 0x1f);
            chars[3] = (char) (chars[4] ^ 0x16);
            return chars;
        }

        /**
         * One character from 0xffffd3c5 XOR value; a method of the same name in the continuous
         * wrapper uses a different constant.
         */
        private static char[] decodeSingleChar(int value) {
            return new char[]{(char) (0xffffd3c5 ^ value)};
        }

        /**
         * A hundred and eleven slots rooted at slot 17 (0x10c XOR value); slot 12 copies slot 42
         * and slot 110 copies slot 22.
         */
        private static char[] decodeCharBlockFour(int value) {
            char[] chars = new char[111];
            chars[17] = (char) (0x10c ^ value);
            chars[71] = (char) (chars[17] ^ 0x26);
            chars[42] = (char) (chars[71] ^ 0x39);
            chars[78] = (char) (chars[17] ^ 0x19);
            chars[9] = (char) (chars[42] ^ 0x1d);
            chars[75] = (char) (chars[78] ^ 0x1b);
            chars[82] = (char) (chars[17] ^ 0x4d);
            chars[59] = (char) (chars[42] ^ 0x31);
            chars[79] = (char) (chars[42] ^ 0x1b);
            chars[14] = (char) (chars[42] ^ 0xa);
            chars[22] = (char) (chars[14] ^ 0x16);
            chars[95] = (char) (chars[59] ^ 2);
            chars[84] = (char) (chars[9] ^ 0x1d);
            chars[26] = (char) (chars[22] ^ 1);
            chars[80] = (char) (chars[17] ^ 2);
            chars[110] = (char) (chars[22] ^ 0);
            chars[16] = (char) (chars[26] ^ 0x26);
            chars[1] = (char) (chars[26] ^ 0x2d);
            chars[64] = (char) (chars[79] ^ 0xc);
            chars[35] = (char) (chars[64] ^ 0x16);
            chars[8] = (char) (chars[22] ^ 7);
            chars[109] = (char) (chars[16] ^ 0x26);
            chars[12] = (char) (chars[42] ^ 0);
            chars[15] = (char) (chars[1] ^ 0x3b);
            chars[44] = (char) (chars[1] ^ 0x32);
            chars[46] = (char) (chars[110] ^ 0xb);
            chars[76] = (char) (chars[82] ^ 0x43);
            chars[66] = (char) (chars[26] ^ 0x47);
            chars[70] = (char) (chars[109] ^ 0x2b);
            chars[77] = (char) (chars[44] ^ 0x11);
            chars[57] = (char) (chars[79] ^ 6);
            chars[38] = (char) (chars[79] ^ 7);
            chars[49] = (char) (chars[80] ^ 0);
            chars[100] = (char) (chars[95] ^ 0x11);
            chars[107] = (char) (chars[76] ^ 0x17);
            chars[93] = (char) (chars[66] ^ 0x5c);
            chars[3] = (char) (chars[78] ^ 0x38);
            chars[39] = (char) (chars[95] ^ 0x24);
            chars[52] = (char) (chars[16] ^ 0x26);
            chars[87] = (char) (chars[22] ^ 0x1c);
            chars[0] = (char) (chars[14] ^ 0x34);
            chars[23] = (char) (chars[12] ^ 0x11);
            chars[36] = (char) (chars[22] ^ 0x1a);
            chars[45] = (char) (chars[110] ^ 0x1e);
            chars[28] = (char) (chars[14] ^ 0x19);
            chars[97] = (char) (chars[76] ^ 2);
            chars[31] = (char) (chars[14] ^ 0x17);
            chars[83] = (char) (chars[78] ^ 0x31);
            chars[103] = (char) (chars[31] ^ 0x23);
            chars[61] = (char) (chars[52] ^ 0xe);
            chars[43] = (char) (chars[110] ^ 0xf);
            chars[18] = (char) (chars[77] ^ 0x11);
            chars[47] = (char) (chars[83] ^ 0x37);
            chars[105] = (char) (chars[80] ^ 0xc);
            chars[72] = (char) (chars[76] ^ 0xc);
            chars[74] = (char) (chars[97] ^ 0x2d);
            chars[73] = (char) (chars[23] ^ 0xd);
            chars[85] = (char) (chars[16] ^ 0x3b);
            chars[41] = (char) (chars[16] ^ 0x1e);
            chars[62] = (char) (chars[85] ^ 0x1c);
            chars[19] = (char) (chars[9] ^ 3);
            chars[50] = (char) (chars[62] ^ 0);
            chars[108] = (char) (chars[17] ^ 4);
            chars[67] = (char) (chars[26] ^ 0x46);
            chars[37] = (char) (chars[67] ^ 0x4c);
            chars[63] = (char) (chars[44] ^ 0x17);
            chars[2] = (char) (chars[107] ^ 0x27);
            chars[101] = (char) (chars[95] ^ 0x11);
            chars[54] = (char) (chars[49] ^ 0xe);
            chars[60] = (char) (chars[39] ^ 0xd);
            chars[29] = (char) (chars[17] ^ 0x19);
            chars[88] = (char) (chars[35] ^ 0x53);
            chars[11] = (char) (chars[43] ^ 0x31);
            chars[106] = (char) (chars[38] ^ 0xf);
            chars[33] = (char) (chars[23] ^ 0x2f);
            chars[102] = (char) (chars[0] ^ 0x6c);
            chars[7] = (char) (chars[26] ^ 0x1b);
            chars[90] = (char) (chars[26] ^ 0x1b);
            chars[94] = (char) (chars[52] ^ 0x4f);
            chars[20] = (char) (chars[15] ^ 0x5a);
            chars[5] = (char) (chars[66] ^ 0x4b);
            chars[99] = (char) (chars[45] ^ 0x31);
            chars[4] = (char) (chars[20] ^ 0x4c);
            chars[96] = (char) (chars[45] ^ 0x1d);
            chars[10] = (char) (chars[88] ^ 0x4e);
            chars[81] = (char) (chars[52] ^ 1);
            chars[89] = (char) (chars[60] ^ 0x3b);
            chars[69] = (char) (chars[78] ^ 0x27);
            chars[32] = (char) (chars[4] ^ 1);
            chars[30] = (char) (chars[39] ^ 0xc);
            chars[58] = (char) (chars[84] ^ 0x1c);
            chars[91] = (char) (chars[4] ^ 0xe);
            chars[104] = (char) (chars[97] ^ 0xe);
            chars[13] = (char) (chars[28] ^ 0xe);
            chars[92] = (char) (chars[7] ^ 6);
            chars[86] = (char) (chars[100] ^ 0x3f);
            chars[51] = (char) (chars[82] ^ 0x6c);
            chars[48] = (char) (chars[38] ^ 0x4d);
            chars[68] = (char) (chars[95] ^ 0x62);
            chars[6] = (char) (chars[41] ^ 0x36);
            chars[24] = (char) (chars[15] ^ 0x1c);
            chars[56] = (char) (chars[97] ^ 8);
            chars[34] = (char) (chars[69] ^ 0x3a);
            chars[53] = (char) (chars[33] ^ 0x2f);
            chars[98] = (char) (chars[97] ^ 0x11);
            chars[40] = (char) (chars[73] ^ 0x1c);
            chars[65] = (char) (chars[30] ^ 0xd);
            chars[27] = (char) (chars[45] ^ 0x13);
            chars[25] = (char) (chars[4] ^ 0x23);
            chars[21] = (char) (chars[88] ^ 0x6f);
            chars[55] = (char) (chars[46] ^ 0x11);
            return chars;
        }

        // Each table is derived from the seed by chained XOR steps.
        private static char[] buildCharTable89(int seed) {
            // Eighty-nine slots rooted at slot 51 (24152 XOR seed); slots 58 and 26 copy slots 62
            // and 9.
            char[] chars = new char[89];
            chars[51] = (char) (24152 ^ seed);
            chars[9] = (char) (chars[51] ^ 35);
            chars[83] = (char) (chars[9] ^ 28);
            chars[62] = (char) (chars[51] ^ 34);
            chars[17] = (char) (chars[62] ^ 3);
            chars[32] = (char) (chars[17] ^ 3);
            chars[75] = (char) (chars[51] ^ 47);
            chars[8] = (char) (chars[75] ^ 10);
            chars[22] = (char) (chars[8] ^ 7);
            chars[33] = (char) (chars[8] ^ 37);
            chars[28] = (char) (chars[32] ^ 15);
            chars[45] = (char) (chars[62] ^ 30);
            chars[67] = (char) (chars[32] ^ 71);
            chars[71] = (char) (chars[83] ^ 18);
            chars[87] = (char) (chars[9] ^ 3);
            chars[72] = (char) (chars[8] ^ 25);
            chars[24] = (char) (chars[8] ^ 12);
            chars[82] = (char) (chars[83] ^ 26);
            chars[58] = (char) (chars[62] ^ 0);
            chars[26] = (char) (chars[9] ^ 0);
            chars[4] = (char) (chars[17] ^ 2);
            chars[78] = (char) (chars[26] ^ 6);
            chars[5] = (char) (chars[75] ^ 0);
            chars[59] = (char) (chars[26] ^ 44);
            chars[42] = (char) (chars[72] ^ 2);
            chars[36] = (char) (chars[5] ^ 23);
            chars[13] = (char) (chars[17] ^ 2);
            chars[15] = (char) (chars[36] ^ 13);
            chars[18] = (char) (chars[87] ^ 28);
            chars[41] = (char) (chars[82] ^ 62);
            chars[1] = (char) (chars[59] ^ 1);
            chars[84] = (char) (chars[58] ^ 78);
            chars[54] = (char) (chars[84] ^ 65);
            chars[52] = (char) (chars[9] ^ 0);
            chars[73] = (char) (chars[52] ^ 35);
            chars[25] = (char) (chars[58] ^ 34);
            chars[55] = (char) (chars[84] ^ 84);
            chars[46] = (char) (chars[9] ^ 10);
            chars[77] = (char) (chars[15] ^ 13);
            chars[43] = (char) (chars[71] ^ 0);
            chars[31] = (char) (chars[1] ^ 45);
            chars[37] = (char) (chars[25] ^ 41);
            chars[64] = (char) (chars[51] ^ 41);
            chars[35] = (char) (chars[31] ^ 28);
            chars[79] = (char) (chars[33] ^ 35);
            chars[65] = (char) (chars[32] ^ 10);
            chars[29] = (char) (chars[15] ^ 13);
            chars[85] = (char) (chars[22] ^ 0);
            chars[66] = (char) (chars[52] ^ 71);
            chars[86] = (char) (chars[85] ^ 27);
            chars[56] = (char) (chars[85] ^ 7);
            chars[88] = (char) (chars[8] ^ 5);
            chars[47] = (char) (chars[78] ^ 27);
            chars[12] = (char) (chars[75] ^ 17);
            chars[39] = (char) (chars[42] ^ 23);
            chars[20] = (char) (chars[28] ^ 66);
            chars[34] = (char) (chars[28] ^ 8);
            chars[44] = (char) (chars[1] ^ 50);
            chars[68] = (char) (chars[88] ^ 79);
            chars[61] = (char) (chars[18] ^ 17);
            chars[14] = (char) (chars[59] ^ 59);
            chars[6] = (char) (chars[78] ^ 8);
            chars[49] = (char) (chars[83] ^ 28);
            chars[23] = (char) (chars[67] ^ 74);
            chars[50] = (char) (chars[77] ^ 26);
            chars[21] = (char) (chars[25] ^ 3);
            chars[16] = (char) (chars[61] ^ 40);
            chars[48] = (char) (chars[1] ^ 97);
            chars[76] = (char) (chars[50] ^ 15);
            chars[70] = (char) (chars[52] ^ 2);
            chars[60] = (char) (chars[14] ^ 16);
            chars[74] = (char) (chars[25] ^ 35);
            chars[2] = (char) (chars[13] ^ 60);
            chars[11] = (char) (chars[17] ^ 61);
            chars[27] = (char) (chars[5] ^ 0);
            chars[40] = (char) (chars[88] ^ 30);
            chars[53] = (char) (chars[24] ^ 6);
            chars[0] = (char) (chars[32] ^ 34);
            chars[19] = (char) (chars[0] ^ 32);
            chars[81] = (char) (chars[77] ^ 84);
            chars[10] = (char) (chars[0] ^ 34);
            chars[7] = (char) (chars[58] ^ 26);
            chars[57] = (char) (chars[56] ^ 6);
            chars[30] = (char) (chars[76] ^ 8);
            chars[63] = (char) (chars[16] ^ 46);
            chars[80] = (char) (chars[74] ^ 1);
            chars[69] = (char) (chars[85] ^ 15);
            chars[3] = (char) (chars[28] ^ 45);
            chars[38] = (char) (chars[21] ^ 33);
            return chars;
        }

        /**
         * A hundred and fifteen slots rooted at slot 52 (-7589 XOR seed); slots 109, 61 and 100
         * hold the same character.
         */
        private static char[] buildCharTable115(int seed) {
            char[] chars = new char[115];
            chars[52] = (char) (-7589 ^ seed);
            chars[109] = (char) (chars[52] ^ 14);
            chars[79] = (char) (chars[109] ^ 20);
            chars[61] = (char) (chars[109] ^ 0);
            chars[21] = (char) (chars[52] ^ 32);
            chars[7] = (char) (chars[109] ^ 21);
            chars[23] = (char) (chars[7] ^ 23);
            chars[65] = (char) (chars[79] ^ 17);
            chars[100] = (char) (chars[52] ^ 14);
            chars[5] = (char) (chars[79] ^ 22);
            chars[8] = (char) (chars[100] ^ 8);
            chars[96] = (char) (chars[79] ^ 85);
            chars[18] = (char) (chars[5] ^ 19);
            chars[9] = (char) (chars[65] ^ 11);
            chars[27] = (char) (chars[9] ^ 12);
            chars[68] = (char) (chars[61] ^ 66);
            chars[63] = (char) (chars[79] ^ 18);
            chars[51] = (char) (chars[7] ^ 56);
            chars[47] = (char) (chars[100] ^ 19);
            chars[31] = (char) (chars[61] ^ 14);
            chars[25] = (char) (chars[100] ^ 45);
            chars[69] = (char) (chars[52] ^ 3);
            chars[107] = (char) (chars[79] ^ 26);
            chars[94] = (char) (chars[68] ^ 76);
            chars[80] = (char) (chars[52] ^ 12);
            chars[50] = (char) (chars[9] ^ 1);
            chars[90] = (char) (chars[65] ^ 68);
            chars[29] = (char) (chars[63] ^ 19);
            chars[75] = (char) (chars[29] ^ 27);
            chars[82] = (char) (chars[94] ^ 10);
            chars[39] = (char) (chars[9] ^ 10);
            chars[67] = (char) (chars[47] ^ 91);
            chars[2] = (char) (chars[63] ^ 52);
            chars[103] = (char) (chars[61] ^ 15);
            chars[89] = (char) (chars[68] ^ 87);
            chars[97] = (char) (chars[9] ^ 11);
            chars[84] = (char) (chars[7] ^ 7);
            chars[101] = (char) (chars[7] ^ 85);
            chars[0] = (char) (chars[82] ^ 41);
            chars[55] = (char) (chars[90] ^ 84);
            chars[111] = (char) (chars[80] ^ 10);
            chars[110] = (char) (chars[63] ^ 19);
            chars[93] = (char) (chars[65] ^ 22);
            chars[43] = (char) (chars[69] ^ 13);
            chars[14] = (char) (chars[90] ^ 88);
            chars[30] = (char) (chars[80] ^ 10);
            chars[57] = (char) (chars[65] ^ 11);
            chars[98] = (char) (chars[14] ^ 25);
            chars[91] = (char) (chars[23] ^ 6);
            chars[36] = (char) (chars[47] ^ 6);
            chars[114] = (char) (chars[111] ^ 83);
            chars[20] = (char) (chars[61] ^ 66);
            chars[32] = (char) (chars[47] ^ 28);
            chars[58] = (char) (chars[39] ^ 11);
            chars[54] = (char) (chars[100] ^ 0);
            chars[76] = (char) (chars[111] ^ 7);
            chars[62] = (char) (chars[96] ^ 78);
            chars[6] = (char) (chars[25] ^ 45);
            chars[45] = (char) (chars[84] ^ 3);
            chars[95] = (char) (chars[68] ^ 81);
            chars[26] = (char) (chars[98] ^ 14);
            chars[41] = (char) (chars[30] ^ 62);
            chars[46] = (char) (chars[31] ^ 10);
            chars[112] = (char) (chars[63] ^ 8);
            chars[56] = (char) (chars[43] ^ 8);
            chars[4] = (char) (chars[68] ^ 76);
            chars[59] = (char) (chars[51] ^ 15);
            chars[44] = (char) (chars[25] ^ 60);
            chars[102] = (char) (chars[8] ^ 73);
            chars[104] = (char) (chars[112] ^ 10);
            chars[37] = (char) (chars[31] ^ 10);
            chars[48] = (char) (chars[114] ^ 25);
            chars[17] = (char) (chars[75] ^ 2);
            chars[70] = (char) (chars[57] ^ 0);
            chars[42] = (char) (chars[29] ^ 6);
            chars[72] = (char) (chars[67] ^ 72);
            chars[34] = (char) (chars[7] ^ 29);
            chars[53] = (char) (chars[79] ^ 22);
            chars[86] = (char) (chars[52] ^ 79);
            chars[85] = (char) (chars[14] ^ 84);
            chars[33] = (char) (chars[43] ^ 45);
            chars[40] = (char) (chars[59] ^ 49);
            chars[66] = (char) (chars[57] ^ 71);
            chars[12] = (char) (chars[82] ^ 23);
            chars[10] = (char) (chars[26] ^ 1);
            chars[11] = (char) (chars[33] ^ 28);
            chars[77] = (char) (chars[65] ^ 68);
            chars[64] = (char) (chars[20] ^ 70);
            chars[35] = (char) (chars[30] ^ 26);
            chars[88] = (char) (chars[43] ^ 20);
            chars[108] = (char) (chars[97] ^ 7);
            chars[73] = (char) (chars[89] ^ 0);
            chars[60] = (char) (chars[93] ^ 26);
            chars[106] = (char) (chars[46] ^ 41);
            chars[83] = (char) (chars[36] ^ 7);
            chars[78] = (char) (chars[103] ^ 29);
            chars[15] = (char) (chars[32] ^ 23);
            chars[1] = (char) (chars[67] ^ 107);
            chars[28] = (char) (chars[89] ^ 21);
            chars[71] = (char) (chars[33] ^ 47);
            chars[113] = (char) (chars[90] ^ 78);
            chars[92] = (char) (chars[53] ^ 17);
            chars[99] = (char) (chars[57] ^ 27);
            chars[22] = (char) (chars[55] ^ 26);
            chars[74] = (char) (chars[80] ^ 10);
            chars[24] = (char) (chars[96] ^ 69);
            chars[87] = (char) (chars[108] ^ 1);
            chars[16] = (char) (chars[31] ^ 38);
            chars[19] = (char) (chars[40] ^ 30);
            chars[13] = (char) (chars[111] ^ 6);
            chars[81] = (char) (chars[68] ^ 64);
            chars[105] = (char) (chars[57] ^ 24);
            chars[38] = (char) (chars[8] ^ 7);
            chars[3] = (char) (chars[60] ^ 36);
            chars[49] = (char) (chars[54] ^ 14);
            return chars;
        }

        /**
         * Seven slots rooted at slot 1 (31040 XOR seed); slots 5, 3 and 6 are all slot 1 XOR 29.
         */
        private static char[] buildCharTable7(int seed) {
            char[] chars = new char[7];
            chars[1] = (char) (31040 ^ seed);
            chars[5] = (char) (chars[1] ^ 29);
            chars[0] = (char) (chars[1] ^ 12);
            chars[3] = (char) (chars[1] ^ 29);
            chars[4] = (char) (chars[0] ^ 0);
            chars[2] = (char) (chars[5] ^ 17);
            chars[6] = (char) (chars[1] ^ 29);
            return chars;
        }

        /**
         * Thirty-seven slots rooted at slot 6 (-23607 XOR seed); slot 13 copies slot 2 and slot 21
         * copies slot 24.
         */
        private char[] buildCharTable37(int seed) {
            char[] chars = new char[37];
            chars[6] = (char) (-23607 ^ seed);
            chars[28] = (char) (chars[6] ^ 13);
            chars[34] = (char) (chars[6] ^ 73);
            chars[2] = (char) (chars[6] ^ 6);
            chars[24] = (char) (chars[28] ^ 1);
            chars[0] = (char) (chars[28] ^ 9);
            chars[9] = (char) (chars[24] ^ 42);
            chars[23] = (char) (chars[6] ^ 39);
            chars[14] = (char) (chars[23] ^ 32);
            chars[26] = (char) (chars[9] ^ 43);
            chars[30] = (char) (chars[2] ^ 29);
            chars[27] = (char) (chars[34] ^ 97);
            chars[32] = (char) (chars[34] ^ 83);
            chars[19] = (char) (chars[24] ^ 75);
            chars[22] = (char) (chars[2] ^ 27);
            chars[21] = (char) (chars[24] ^ 0);
            chars[18] = (char) (chars[28] ^ 1);
            chars[29] = (char) (chars[19] ^ 74);
            chars[3] = (char) (chars[28] ^ 7);
            chars[5] = (char) (chars[27] ^ 53);
            chars[25] = (char) (chars[9] ^ 42);
            chars[15] = (char) (chars[0] ^ 34);
            chars[33] = (char) (chars[29] ^ 23);
            chars[20] = (char) (chars[23] ^ 61);
            chars[11] = (char) (chars[9] ^ 59);
            chars[7] = (char) (chars[19] ^ 65);
            chars[31] = (char) (chars[33] ^ 22);
            chars[13] = (char) (chars[2] ^ 0);
            chars[10] = (char) (chars[30] ^ 2);
            chars[12] = (char) (chars[25] ^ 12);
            chars[4] = (char) (chars[9] ^ 46);
            chars[17] = (char) (chars[5] ^ 23);
            chars[36] = (char) (chars[31] ^ 69);
            chars[16] = (char) (chars[19] ^ 64);
            chars[1] = (char) (chars[2] ^ 35);
            chars[35] = (char) (chars[28] ^ 89);
            chars[8] = (char) (chars[10] ^ 30);
            return chars;
        }

        /**
         * One character: -285 XOR seed.
         */
        private static char[] buildSingleCharTable(int seed) {
            char[] chars = new char[]{(char) (-285 ^ seed)};
            return chars;
        }

        /**
         * A hundred slots rooted at slot 85 (2655 XOR seed); slot 42 copies slot 97.
         */
        private static char[] buildCharTable100(int seed) {
            char[] chars = new char[100];
            chars[85] = (char) (2655 ^ seed);
            chars[69] = (char) (chars[85] ^ 18);
            chars[97] = (char) (chars[69] ^ 19);
            chars[65] = (char) (chars[69] ^ 5);
            chars[0] = (char) (chars[69] ^ 45);
            chars[41] = (char) (chars[85] ^ 36);
            chars[96] = (char) (chars[41] ^ 35);
            chars[47] = (char) (chars[65] ^ 22);
            chars[36] = (char) (chars[65] ^ 16);
            chars[20] = (char) (chars[36] ^ 87);
            chars[51] = (char) (chars[96] ^ 56);
            chars[24] = (char) (chars[20] ^ 70);
            chars[99] = (char) (chars[41] ^ 50);
            chars[52] = (char) (chars[20] ^ 76);
            chars[95] = (char) (chars[20] ^ 30);
            chars[13] = (char) (chars[24] ^ 10);
            chars[28] = (char) (chars[51] ^ 45);
            chars[81] = (char) (chars[24] ^ 95);
            chars[56] = (char) (chars[47] ^ 27);
            chars[37] = (char) (chars[85] ^ 22);
            chars[82] = (char) (chars[96] ^ 84);
            chars[93] = (char) (chars[47] ^ 90);
            chars[16] = (char) (chars[41] ^ 30);
            chars[98] = (char) (chars[37] ^ 16);
            chars[67] = (char) (chars[28] ^ 72);
            chars[49] = (char) (chars[36] ^ 27);
            chars[68] = (char) (chars[28] ^ 66);
            chars[35] = (char) (chars[99] ^ 22);
            chars[11] = (char) (chars[13] ^ 63);
            chars[91] = (char) (chars[97] ^ 23);
            chars[32] = (char) (chars[41] ^ 57);
            chars[17] = (char) (chars[65] ^ 9);
            chars[23] = (char) (chars[82] ^ 67);
            chars[88] = (char) (chars[41] ^ 58);
            chars[71] = (char) (chars[23] ^ 2);
            chars[29] = (char) (chars[28] ^ 21);
            chars[54] = (char) (chars[11] ^ 49);
            chars[58] = (char) (chars[65] ^ 10);
            chars[48] = (char) (chars[56] ^ 74);
            chars[7] = (char) (chars[16] ^ 61);
            chars[21] = (char) (chars[58] ^ 33);
            chars[4] = (char) (chars[47] ^ 29);
            chars[84] = (char) (chars[29] ^ 21);
            chars[15] = (char) (chars[20] ^ 90);
            chars[59] = (char) (chars[97] ^ 49);
            chars[70] = (char) (chars[48] ^ 110);
            chars[78] = (char) (chars[56] ^ 0);
            chars[46] = (char) (chars[35] ^ 22);
            chars[74] = (char) (chars[21] ^ 32);
            chars[19] = (char) (chars[23] ^ 15);
            chars[50] = (char) (chars[46] ^ 11);
            chars[6] = (char) (chars[23] ^ 2);
            chars[79] = (char) (chars[13] ^ 0);
            chars[92] = (char) (chars[81] ^ 94);
            chars[31] = (char) (chars[54] ^ 14);
            chars[5] = (char) (chars[96] ^ 23);
            chars[27] = (char) (chars[49] ^ 12);
            chars[89] = (char) (chars[49] ^ 0);
            chars[57] = (char) (chars[88] ^ 2);
            chars[42] = (char) (chars[97] ^ 0);
            chars[76] = (char) (chars[23] ^ 2);
            chars[2] = (char) (chars[47] ^ 33);
            chars[87] = (char) (chars[35] ^ 22);
            chars[1] = (char) (chars[0] ^ 14);
            chars[39] = (char) (chars[88] ^ 8);
            chars[33] = (char) (chars[47] ^ 62);
            chars[45] = (char) (chars[71] ^ 17);
            chars[90] = (char) (chars[78] ^ 31);
            chars[26] = (char) (chars[23] ^ 12);
            chars[40] = (char) (chars[90] ^ 4);
            chars[62] = (char) (chars[26] ^ 1);
            chars[83] = (char) (chars[90] ^ 30);
            chars[55] = (char) (chars[13] ^ 27);
            chars[25] = (char) (chars[98] ^ 57);
            chars[10] = (char) (chars[51] ^ 34);
            chars[12] = (char) (chars[91] ^ 23);
            chars[30] = (char) (chars[26] ^ 6);
            chars[53] = (char) (chars[0] ^ 47);
            chars[72] = (char) (chars[62] ^ 30);
            chars[38] = (char) (chars[82] ^ 78);
            chars[3] = (char) (chars[4] ^ 35);
            chars[9] = (char) (chars[92] ^ 11);
            chars[34] = (char) (chars[72] ^ 25);
            chars[94] = (char) (chars[16] ^ 96);
            chars[64] = (char) (chars[50] ^ 11);
            chars[61] = (char) (chars[82] ^ 65);
            chars[63] = (char) (chars[41] ^ 48);
            chars[77] = (char) (chars[67] ^ 93);
            chars[14] = (char) (chars[13] ^ 23);
            chars[18] = (char) (chars[54] ^ 17);
            chars[66] = (char) (chars[39] ^ 77);
            chars[43] = (char) (chars[81] ^ 91);
            chars[60] = (char) (chars[70] ^ 37);
            chars[80] = (char) (chars[45] ^ 30);
            chars[75] = (char) (chars[0] ^ 47);
            chars[86] = (char) (chars[79] ^ 61);
            chars[22] = (char) (chars[89] ^ 1);
            chars[44] = (char) (chars[84] ^ 17);
            chars[8] = (char) (chars[83] ^ 1);
            chars[73] = (char) (chars[27] ^ 47);
            return chars;
        }

        /**
         * Returns the enclosing core to code that holds only a wrapper reference.
         */
        final LBSLocationCoreImpl getOuter() {
            return LBSLocationCoreImpl.this;
        }
}

    /**
     * Synchronized on the class, so concurrent first calls still create a single instance.
     */
    public static synchronized LBSLocationCoreImpl getInstance() {
        if (instance == null) {
            instance = new LBSLocationCoreImpl();
        }
        return instance;
    }

    /**
     * Reflects setEnable; true unless a caller turned it off.
     */
    public boolean isEnable() {
        return enable;
    }

    /** The last fix this core delivered, else the newest one in the location cache. */
    public LBSLocation getLastKnownLocation(Context context) {
        // Fills the context only when none is stored, so an earlier request's application context
        // is kept.
        if (lbsLocationContext == null && context != null) {
            lbsLocationContext = context.getApplicationContext();
        }
        // A fix delivered during this process wins over the cache.
        if (mLastLocation != null) {
            return mLastLocation;
        }
        // Falls back to the newest cached location, which may be null.
        return mCacheManager.getLastLBSLocationFromCache();
    }

    /** Keeps a delivered fix as the last known location and in the location cache. */
    private void setLastKnownLocation(LBSLocation location, boolean needAddress) {
        // A null fix is ignored, leaving the previous last location in place.
        if (location == null) {
            return;
        }
        mLastLocation = location;
        // Timestamp of this update.
        mGetLastLocationtime = System.currentTimeMillis();
        // Adds the fix to the shared cache that getLocationFromCache and getLastKnownLocation
        // read.
        mCacheManager.addLBSLocationToCache(location);
    }

    /**
     * Answers a one-shot request from the location cache when a fix younger than cacheTimeout is
     * there (and, when an address is asked for, it has one).
     */
    private boolean getLocationFromCache(LBSLocationListener listener, long currentTimestamp, long cacheTimeout,
            boolean needAddress, String bizType, String appId, String scene, boolean isH5Cache) {
        // A cache window of zero or less goes straight to a live location; for example
        // miniInterval 0 from requestOnceLocation.
        if (listener == null || cacheTimeout <= 0) {
            return false;
        }
        // CacheManager chooses the entry within the window.
        LBSLocation cached = mCacheManager.getLBSLocationFromCache(cacheTimeout);
        // An entry without an address cannot answer a request that needs one, so that request goes
        // live.
        if (cached == null || (needAddress && TextUtils.isEmpty(cached.getAddress()))) {
            return false;
        }
        // Answered on the main thread inside startOnceLocation: no wrapper, no timeout scan and no
        // result record.
        listener.onLocationUpdate(cached);
        return true;
    }

    /**
     * The fix handed over when the location SDK failed and the app is asked instead: the SDK's
     * answer as a location when it carries coordinates, else none.
     */
    private LBSLocation getapplocation(AMapLocation aMapLocation) {
        // Returns null for a missing fix or one at 0,0, otherwise the converted location. Both
        // fallback paths in the one-shot wrapper use it.
        if (aMapLocation == null || (aMapLocation.getLatitude() == 0.0 && aMapLocation.getLongitude() == 0.0)) {
            return null;
        }
        return LBSUtil.convertLocation(lbsLocationContext, aMapLocation, 0);
    }

    /** The success flag when the location carries an address, else the failure flag. */
    private String reGeoCodeSuccess(LBSLocation location) {
        // Only a non-empty address counts as geocoded; the flag texts are rebuilt on each call.
        if (location != null && !TextUtils.isEmpty(location.getAddress())) {
            return new String(successFlagChars(1173678860 - -153329306 - 54)).intern();
        }
        return new String(failureFlagChars(806518235 + 1172588964 + 13)).intern();
    }

    /** The requested cache time, raised to the configured cross-app default (30 s without one). */
    private long getDefaultAmapCacheAvailableSeconds(long cacheTime) {
        // The default 30000 is used when the switch is empty or cannot be parsed; a parse failure
        // is logged at warn level.
        long amapCacheAvailableSeconds = 30000L;
        try {
            // Read on each call, so a changed setting applies to the next start.
            String amapCacheTimeDefault = LBSSwitchConfig.crossapp_available_milliseconds();
            if (!TextUtils.isEmpty(amapCacheTimeDefault)) {
                amapCacheAvailableSeconds = Long.parseLong(amapCacheTimeDefault);
            }
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().warn(TAG, String.valueOf(e));
        }
        // Returns the larger of the two values; a request equal to the default returns the
        // default.
        if (cacheTime <= amapCacheAvailableSeconds) {
            cacheTime = amapCacheAvailableSeconds;
        }
        return cacheTime;
    }

    /** Logs where it is called from, under the given tag. */
    private void logStackTrace(String tag) {
        // A new Throwable captures the current stack without being thrown; Log.getStackTraceString
        // formats it as text.
        LoggerFactory.getTraceLogger().info(tag, Log.getStackTraceString(new Throwable()));
    }

    // Called by both listener wrappers; it stood in the continuous one. Same scheme as
    // decodeNineteenChars: slot 1 comes from the key and every later slot chains from earlier
    // ones, so the order must stay.
    private char[] decodeLogTag(int key) {
        char[] cs = new char[19];
        // Callers pass keys such as -55 - 1113361964 ^ 0xbb4940dd, where the subtraction runs
        // before the XOR because of operator precedence.
        cs[1] = (char) (0x1acc ^ key);
        cs[16] = (char) (cs[1] ^ 0x2f);
        cs[13] = (char) (cs[16] ^ 0x1f);
        cs[18] = (char) (cs[16] ^ 1);
        cs[5] = (char) (cs[18] ^ 0xf);
        cs[8] = (char) (cs[13] ^ 0x1b);
        cs[17] = (char) (cs[1] ^ 0x32);
        cs[4] = (char) (cs[8] ^ 6);
        cs[2] = (char) (cs[16] ^ 0x3e);
        cs[6] = (char) (cs[13] ^ 0x13);
        cs[7] = (char) (cs[2] ^ 0x27);
        cs[9] = (char) (cs[8] ^ 6);
        cs[3] = (char) (cs[8] ^ 0x25);
        cs[0] = (char) (cs[4] ^ 0x23);
        cs[15] = (char) (cs[13] ^ 0x3b);
        cs[11] = (char) (cs[1] ^ 1);
        cs[10] = (char) (cs[5] ^ 0xd);
        cs[14] = (char) (cs[6] ^ 4);
        cs[12] = (char) (cs[1] ^ 0x2d);
        return cs;
    }

    // Decoder helpers that the calls above name and no piece holds: each returns a placeholder
    // made from its seed (nothing is decoded).
    private static char[] startLogHeadChars(int seed) {
        // Returns the letter s followed by the seed in decimal. startOnceLocation passes
        // 415185346, so its start line begins with s415185346.
        return ("s" + seed).toCharArray();
    }

    private static char[] startLogMiddleChars(int seed) {
        // startOnceLocation's seed 1312063587 gives s1312063587, placed between isRetry and scene.
        return ("s" + seed).toCharArray();
    }

    private static char[] startLogTailChars(int seed) {
        // Seed 742391803 - -479080627 - 100, which is 1221472330, gives the text placed before
        // serviceType in the start line.
        return ("s" + seed).toCharArray();
    }

    private static char[] logTagChars(int seed) {
        // Tag for startOnceLocation with seed 2137432791. The continuous wrapper's teardown error
        // also uses it with another seed, so those lines carry a different tag.
        return ("s" + seed).toCharArray();
    }

    private static char[] cacheResultLabelChars(int seed) {
        // Label before the cache result; seed 407334040.
        return ("s" + seed).toCharArray();
    }

    private static char[] startErrorLabelChars(int seed) {
        // Label before the error text in startOnceLocation's catch; seed 1448385342.
        return ("s" + seed).toCharArray();
    }

    private static char[] lbsStartLabelChars(int seed) {
        // Label before isH5Cache in startOnceLocationWithLBS; seed 1905416293.
        return ("s" + seed).toCharArray();
    }

    private static char[] lbsLogTagChars(int seed) {
        // Tag for startOnceLocationWithLBS; seed 952980003.
        return ("s" + seed).toCharArray();
    }

    private static char[] runningWrapperLabelChars(int seed) {
        // Label before the running wrapper's listener class; seed 773435664.
        return ("s" + seed).toCharArray();
    }

    private static char[] wrapperStartMessageChars(int seed) {
        // Start message; its seed is 112 - 1502224559 XORed with 0xa9549972.
        return ("s" + seed).toCharArray();
    }

    private static char[] wrapperStartErrorChars(int seed) {
        // Message logged with the start exception; its seed is -104 - 993667850 XORed with
        // 0xa921801c.
        return ("s" + seed).toCharArray();
    }

    private static char[] onceTagChars(int seed) {
        // Tag for every line written by requestOnceLocation.
        return ("s" + seed).toCharArray();
    }

    private static char[] onceInvalidArgsPrefixChars(int seed) {
        // Label before the listener in the invalid-argument line; seed 675067175.
        return ("s" + seed).toCharArray();
    }

    private static char[] onceContextLabelChars(int seed) {
        // Label before the context in the same line; seed 1665447221.
        return ("s" + seed).toCharArray();
    }

    private static char[] disabledMessageChars(int seed) {
        // Message for a request refused while disabled; seed 124724345.
        return ("s" + seed).toCharArray();
    }

    private static char[] onceRequestPrefixChars(int seed) {
        // Head of the request line, before bizName; seed 1033064009.
        return ("s" + seed).toCharArray();
    }

    private static char[] gpsLabelChars(int seed) {
        // Label before enableGps in the request line.
        return ("s" + seed).toCharArray();
    }

    private static char[] listenerLabelChars(int seed) {
        // Label before the listener class name.
        return ("s" + seed).toCharArray();
    }

    private static char[] intervalLabelChars(int seed) {
        // Label before miniInterval.
        return ("s" + seed).toCharArray();
    }

    private static char[] overtimeLabelChars(int seed) {
        // Label before overtime.
        return ("s" + seed).toCharArray();
    }

    private static char[] addressLabelChars(int seed) {
        // Label before isNeedAddress.
        return ("s" + seed).toCharArray();
    }

    private static char[] h5LabelChars(int seed) {
        // Label before h5Flag.
        return ("s" + seed).toCharArray();
    }

    private static char[] newInterfaceLabelChars(int seed) {
        // Label before isFromNewInterface; seed 392585077.
        return ("s" + seed).toCharArray();
    }

    private static char[] plainServiceTypeChars(int seed) {
        // Service type without an address. It has at least two characters, while
        // addressServiceTypeChars returns one, so the two texts differ.
        return ("s" + seed).toCharArray();
    }

    private static char[] addressGeocodeModeChars(int seed) {
        // Geocode mode text for address requests.
        return ("s" + seed).toCharArray();
    }

    private static char[] plainGeocodeModeChars(int seed) {
        // Geocode mode text without an address; seed 254117440.
        return ("s" + seed).toCharArray();
    }

    private static char[] continuousTagChars(int seed) {
        // Tag for the nine-argument requestContinousLocation.
        return ("s" + seed).toCharArray();
    }

    private static char[] continuousRequestPrefixChars(int seed) {
        // Head of its request line, before the core's class name.
        return ("s" + seed).toCharArray();
    }

    private static char[] continuousListenerLabelChars(int seed) {
        // Label before the listener class name.
        return ("s" + seed).toCharArray();
    }

    private static char[] continuousGpsLabelChars(int seed) {
        // Label before enableGps; seed 27520847.
        return ("s" + seed).toCharArray();
    }

    private static char[] stackTraceTagChars(int seed) {
        // Tag for the requester's stack; seed 1951170976.
        return ("s" + seed).toCharArray();
    }

    private static char[] startLocationErrorChars(int seed) {
        // Message logged when a continuous start throws; seed 1201012421.
        return ("s" + seed).toCharArray();
    }

    private static char[] continuousRejectPrefixChars(int seed) {
        // Head of the rejection line, before the listener.
        return ("s" + seed).toCharArray();
    }

    private static char[] continuousContextLabelChars(int seed) {
        // Label before the context in the rejection line; seed 70415602.
        return ("s" + seed).toCharArray();
    }

    private static char[] defaultGeocodeModeChars(int seed) {
        // Default text that the seven-argument overload passes as geocodeMode.
        return ("s" + seed).toCharArray();
    }

    private static char[] successFlagChars(int seed) {
        // Success flag for records and reGeoCodeSuccess; seed 1327008112, which differs from
        // failureFlagChars' seed, so the two flags differ.
        return ("s" + seed).toCharArray();
    }

    private static char[] locatingIntervalChars(int seed) {
        // Interval text stored in continuous summaries; seed 1193263815.
        return ("s" + seed).toCharArray();
    }

    private static char[] failureFlagChars(int seed) {
        // Failure flag; seed 1979107212.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeLocationChangedLogPrefix(int seed) {
        // Prefix of the raw-fix line in the one-shot callback.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeRemovedLogMessage(int seed) {
        // Message for a fix that reaches an already removed wrapper.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeFailureIntervalLogPrefix(int seed) {
        // Prefix of the elapsed-time line for failures.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeLocationErrorCode(int seed) {
        // Error-code text recorded for a missing or 0,0 fix.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeIntervalLogSuffix(int seed) {
        // Suffix after the elapsed milliseconds; seed 1123410031.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeNullLocationLogMessage(int seed) {
        // Message for a null fix; seed 1749769748.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeLocationSuccessFlag(int seed) {
        // Success flag in one-shot records; seed 665247966.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeLatitudeLogPrefix(int seed) {
        // Label before latitude in the fix line.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeLongitudeLogLabel(int seed) {
        // Label before longitude; seed 1320307373.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeAccuracyLogLabel(int seed) {
        // Label before accuracy.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeSpeedLogLabel(int seed) {
        // Label before speed; seed 1643197993.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeZeroCoordinateLogPrefix(int seed) {
        // Prefix of the 0,0 error line; seed 1721426484.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeZeroCoordinateIntervalLogPrefix(int seed) {
        // Prefix of the 0,0 elapsed-time line; seed 1307477077.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeListenerLogPrefix(int seed) {
        // Prefix before the listener in the success path.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeSuccessIntervalLogPrefix(int seed) {
        // Prefix of the success elapsed-time line.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeLastLocationServiceType(int seed) {
        // Service-type text that, when equal to the wrapper's serviceType, lets a success set
        // mLastLocation directly.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeThreadName(int seed) {
        // Name of the thread that caches a successful fix.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeErrorCodeLogPrefix(int seed) {
        // Label before the SDK error code.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeLocationDetailLogLabel(int seed) {
        // Label before the SDK location detail; seed 292017125.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeFallbackLocationMode(int seed) {
        // Mode text recorded for fallback answers and SDK failures; seed 1173059885.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeFallbackLogMessage(int seed) {
        // Message logged when the fallback is taken.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeFallbackIntervalLogPrefix(int seed) {
        // Prefix of the fallback elapsed-time line.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeFailureLogMessage(int seed) {
        // Error-level message for an SDK failure; seed 2073241638.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeLocationFailureDetailLogPrefix(int seed) {
        // Prefix of the detail line written for error code 6; seed 1354238032.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeStartLocationLog(int seed) {
        // Message at the start of the one-shot startLocation; seed 2105060333.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeCreateClientLog(int seed) {
        // Message when a new one-shot client is created; seed 1821575739.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeNeedAddressLogPrefix(int seed) {
        // Label before isNeedAddress in the one-shot start.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeDestroyErrorLogPrefix(int seed) {
        // Prefix for a failure while destroying an existing client.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeListenerCountLogLabel(int seed) {
        // Label before the queue size in the timeout line.
        return ("s" + seed).toCharArray();
    }

    private static char[] decodeLocationStartedLog(int seed) {
        // Message after the one-shot client has started; seed 2026406370.
        return ("s" + seed).toCharArray();
    }
}
