/* Stand-in for the logging framework's client event (outside code): what runs when the event is dispatched. */
package com.alipay.mobile.common.logging.event;

public interface ClientEvent {
    void trigger(Object param);
}
