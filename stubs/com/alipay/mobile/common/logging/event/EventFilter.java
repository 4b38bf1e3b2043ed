/* Stand-in for the logging framework's client event filter (outside code, part L): which event names a consumer takes. */
package com.alipay.mobile.common.logging.event;

public interface EventFilter {
    boolean matches(String eventName);
}
