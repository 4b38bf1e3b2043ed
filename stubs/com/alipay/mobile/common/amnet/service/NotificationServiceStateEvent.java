/*
 * Stand-in for the long link's notification-service state event (outside code): keeps the
 * listeners of the push notification service's state; that service is not here, so none is told.
 */
package com.alipay.mobile.common.amnet.service;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NotificationServiceStateEvent {
    private static final NotificationServiceStateEvent INSTANCE = new NotificationServiceStateEvent();
    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    public static NotificationServiceStateEvent getInstance() {
        return INSTANCE;
    }

    public void addStateListener(Object listener) {
        if (listener != null) listeners.add(listener);
    }
}
