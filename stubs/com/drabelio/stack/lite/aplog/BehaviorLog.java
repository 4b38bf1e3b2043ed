/*
 * Stand-in for the lite log SDK's behaviour record (closed SDK): an event id and its parameters,
 * of the behaviour log type.
 */
package com.drabelio.stack.lite.aplog;

import com.drabelio.stack.lite.aplog.core.AbsLog;
import com.drabelio.stack.lite.aplog.core.Constant;

import java.util.Map;

public class BehaviorLog extends AbsLog {
    private final String eventId;
    private final Map<String, String> params;

    public BehaviorLog(String eventId, Map<String, String> params) {
        this.eventId = eventId;
        this.params = params;
    }

    public String getEventId() {
        return eventId;
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public String getLogType() {
        return Constant.LOG_TYPE_BEHAVIOR;
    }
}
