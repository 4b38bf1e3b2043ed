/*
 * Stand-in for the logging framework's event record and its builder (outside code); send() writes
 * it through the bound EventLogger. The logger level is not kept (nothing reads it).
 */
package com.alipay.mobile.common.logging.api.antevent;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import java.util.LinkedHashMap;
import java.util.Map;

public class AntEvent {
    private String eventID;
    private String bizType;
    private final Map<String, String> extParams = new LinkedHashMap<>();

    public void send() {
        LoggerFactory.getEventLogger().event(this);
    }

    @Override
    public String toString() {
        return "AntEvent{eventID=" + eventID + ", bizType=" + bizType + ", ext=" + extParams + "}";
    }

    public static class Builder {
        private final AntEvent event = new AntEvent();

        public Builder setEventID(String eventID) { event.eventID = eventID; return this; }
        public Builder setBizType(String bizType) { event.bizType = bizType; return this; }
        public Builder setLoggerLevel(int level) { return this; }
        public Builder addExtParam(String key, String value) { event.extParams.put(key, value); return this; }
        public AntEvent build() { return event; }
    }
}
