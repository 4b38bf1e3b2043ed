/*
 * Stand-in for the video server (UPS) client's connection record (outside code): the URL asked,
 * whether it answered, the status, timings, error text and headers.
 */
package com.youku.upsplayer.data;

import java.util.List;
import java.util.Map;

public class ConnectStat {
    public String url;
    public boolean connect_success;
    public int response_code;
    public long connect_time;
    public long read_time;
    public String errMsg;
    public Map<String, List<String>> header;
    /** The raw UPS answer and its anti-theft tracking data. */
    public String rawUpsData;
    public com.youku.upsplayer.module.UtAntiTheaftBean utMsg;
    public com.youku.upsplayer.module.UpsTimeTraceBean mUpsTimeTraceBean;
}
