package com.alipay.mobilelbs.biz.core.deprecated;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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

/**
 * Location core that tracks one-shot and continuous listeners in separate maps and fires timeouts
 * for one-shot requests that receive no reply within their limit.
 */
public class LBSLocationCoreImpl {

    private final static String               TAG                   = "LBSLocationCoreImpl";
    private static LBSLocationCoreImpl        instance              = null;
    /**
     * Twenty seconds, held as 20000 ms.
     */
    private static final long                 DEFAULT_LOCATION_INTERVAL = TimeUnit.SECONDS.toMillis(20);
    private Context                           lbsLocationContext;
    private LBSLocation                       mLastLocation;
    private boolean                           enable                = true;
    private boolean                           alipayAuthenticatorinit = false;
    private boolean                           sdkLocationFailedisFromAPP = false;
    private long                              mGetLastLocationtime  = 0L;
    private AtomicBoolean                     mAmapWorking          = new AtomicBoolean(false);
    private Object                            mAmapWorkLock         = new Object();
    private LBSLocation                       mAMapLastLoction      = null;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whatever
     * thread posts it.
     */
    private Handler                           handler               = new Handler(Looper.getMainLooper());
    /**
     * Uses ConcurrentHashMap so that registration and timeout scans can run on different threads.
     * It rejects null keys and values, so every stored listener and wrapper is non-null when
     * inserted.
     */
    private Map<LBSLocationListener, OnceLocationListenerWrapper> onceListenerMap = new ConcurrentHashMap<LBSLocationListener, OnceLocationListenerWrapper>();
    /**
     * Keeps continuous listeners apart from one-shot ones, so the timeout scan only ever walks
     * onceListenerMap.
     */
    private Map<LBSLocationListener, ContinuousLocationListenerWrapper> continiusListenerMap = new ConcurrentHashMap<LBSLocationListener, ContinuousLocationListenerWrapper>();
    private CacheManager                      mCacheManager         = CacheManager.getInstance();

    /**
     * The constructor is private, so instances can only be created from inside this class.
     */
    private LBSLocationCoreImpl() {
    }

    /**
     * Writes a trace line stamped with the scan time, then calls onTimeout for every one-shot
     * listener whose elapsed time has reached its own limit. Continuous listeners are not
     * examined.
     */
    private void checkLocationTimeOut() {
        long currentTimeMillis = System.currentTimeMillis();
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        String timeText = String.valueOf(currentTimeMillis);
        // log texts are assembled character by character at runtime
        char[] prefixChars = new char[53];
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
        // The runtime-built prefix is followed by the scan time in epoch milliseconds.
        String message = new String(prefixChars).intern().concat(timeText);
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
        // This tag is reused for the per-listener timeout line further down, so both entries share
        // one tag.
        String tag = new String(tagChars).intern();
        traceLogger.info(tag, message);

        // Skips building the key set when no one-shot request is pending. Only the start-of-scan
        // line is logged in that case.
        if (!onceListenerMap.isEmpty()) {
            Set<LBSLocationListener> set = onceListenerMap.keySet();
            // ConcurrentHashMap key sets are weakly consistent. Entries added or removed while
            // this loop runs, including from inside onTimeout, never throw
            // ConcurrentModificationException, though they may or may not be seen.
            for (LBSLocationListener listener : set) {
                if (listener != null) {
                    // The entry can disappear between reading the key set and this lookup, so a
                    // null wrapper just means the listener is no longer waiting.
                    OnceLocationListenerWrapper wrapper = onceListenerMap.get(listener);
                    if (wrapper != null) {
                        // Every listener in one pass is measured against the same instant,
                        // captured once at the start of the method. A slow onTimeout therefore
                        // does not push later listeners past their limit within this scan.
                        long locationReplyTimestamp = currentTimeMillis;
                        long locationRequestTimestamp = wrapper.locationRequestTimestamp;
                        long locationOverTimeTimestamp = wrapper.locationOverTimeTimestamp;

                        // This uses wall-clock time, so a clock set backwards can make the result
                        // negative. A negative value never passes the >= test, so that listener
                        // waits for a later scan.
                        long usedTimestamp = locationReplyTimestamp - locationRequestTimestamp;
                        // The limit is compared against elapsed time, so it works as a duration
                        // rather than a point in time. Reaching it exactly also counts: with a
                        // request at 1000 ms, a limit of 5000 ms and a scan at 6000 ms, the
                        // elapsed 5000 >= 5000 fires the timeout.
                        boolean isOverTime = locationReplyTimestamp - locationRequestTimestamp >= locationOverTimeTimestamp;
                        if (isOverTime) {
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
                            // The listener's class name is logged, so timeouts can be traced to
                            // the caller that registered the request.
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
                            // The runtime-built text is followed by the elapsed milliseconds
                            // computed above.
                            timeoutLogger.info(tag, builder.append(new String(usedTimeChars).intern()).append(usedTimestamp).toString());
                            // The entry is not removed from onceListenerMap here. If it is still
                            // present at the next scan, it is checked against the same limit
                            // again.
                            wrapper.onTimeout();
                        }
                    }
                }
            }
        }
    }

}
