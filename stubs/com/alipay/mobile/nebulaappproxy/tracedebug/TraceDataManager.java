/*
 * Stand-in for the tiny-app trace-debug store (outside container code): whether a trace runs, and
 * for which app. Its entries are not kept: the developer tool that would read them is not here.
 */
package com.alipay.mobile.nebulaappproxy.tracedebug;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;

public class TraceDataManager {
    public static final String PARAM_KEY = "type";
    public static volatile boolean traceStarted;

    private static final TraceDataManager INSTANCE = new TraceDataManager();

    private volatile String appId;

    public static TraceDataManager getInstance() {
        return INSTANCE;
    }

    /** Starts a new trace for the app, dropping any earlier one. */
    public void initTrace(String appId) {
        this.appId = appId;
        traceStarted = true;
    }

    /** With a trace running, starts anew only when asked to or for another app. */
    public void initTrace(String appId, boolean restart) {
        if (restart || !traceStarted || !String.valueOf(appId).equals(String.valueOf(this.appId))) {
            initTrace(appId);
        }
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public void addTraceData(String data, boolean flushNow) {
    }

    /** A trace event from the page is an entry (not kept). */
    public void onTraceEvent(H5Event event, H5BridgeContext context) {
    }
}
