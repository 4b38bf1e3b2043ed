/*
 * Stand-in for the logging framework's event logger interface (outside code).
 */
package com.alipay.mobile.common.logging.api;

import com.alipay.mobile.common.logging.api.antevent.AntEvent;

public interface EventLogger {
    void event(AntEvent event);
}
