/*
 * Stand-in for the long link's notification-service state event (outside code): the push
 * notification service is not here, so its state listeners are not kept and none is told.
 */
package com.alipay.mobile.common.amnet.service;

public final class NotificationServiceStateEvent {
    private static final NotificationServiceStateEvent INSTANCE = new NotificationServiceStateEvent();

    public static NotificationServiceStateEvent getInstance() {
        return INSTANCE;
    }

    public void addStateListener(Object listener) {
    }
}
