/*
 * Stand-in for the trace-debug record (outside container code): one trace entry's name, start,
 * end and detail, taken from and given back to a small pool, written out as a JSON object.
 */
package com.alipay.mobile.nebulaappproxy.tracedebug.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayDeque;

public class TraceDebugBean {
    private static final ArrayDeque<TraceDebugBean> POOL = new ArrayDeque<>();

    public String name;
    public String startTime;
    public String endTime;
    public String detail;

    public static TraceDebugBean obtain() {
        synchronized (POOL) {
            TraceDebugBean bean = POOL.poll();
            return bean != null ? bean : new TraceDebugBean();
        }
    }

    public String covertToString() {
        JSONObject json = new JSONObject();
        json.put("name", name);
        json.put("startTime", startTime);
        json.put("endTime", endTime);
        json.put("detail", detail);
        return json.toJSONString();
    }

    public void recycle() {
        name = null;
        startTime = null;
        endTime = null;
        detail = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }
}
