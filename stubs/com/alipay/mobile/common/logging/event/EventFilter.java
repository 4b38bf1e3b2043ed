/* Stand-in for the logging framework's client event filter (outside code): which event names a consumer takes. */
package com.alipay.mobile.common.logging.event;

public interface EventFilter {
    boolean matches(String eventName);
}
