/*
 * Stand-in for the logging framework's ClientQuitEvent (outside code): registered by
 * ClientEventManager under its event name; the framework's own handling of this event is not part
 * of this source, so dispatching it does nothing here.
 */
package com.alipay.mobile.common.logging.event;

public class ClientQuitEvent implements ClientEvent {
    @Override
    public void trigger(Object param) {
    }
}
