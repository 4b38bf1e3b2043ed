/*
 * Stand-in for the logging framework's UserLoginEvent (outside code): registered by
 * ClientEventManager under its event name; the framework's own handling of this event is not part
 * of this source, so dispatching it does nothing here.
 */
package com.alipay.mobile.common.logging.event;

public class UserLoginEvent implements ClientEvent {
    @Override
    public void trigger(Object param) {
    }
}
