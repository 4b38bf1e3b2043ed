/*
 * Stand-in for the transport layer's notice that the pushed normal configuration changed
 * (outside code).
 */
package com.alipay.mobile.common.transport.config;

public interface CtrlNormalConfigChangedEvent {
    void notifyChanged();
}
