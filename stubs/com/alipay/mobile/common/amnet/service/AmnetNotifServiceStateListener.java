/*
 * Stand-in for the long link's listener of the notification service's state (outside code).
 */
package com.alipay.mobile.common.amnet.service;

public final class AmnetNotifServiceStateListener {
    private static final AmnetNotifServiceStateListener INSTANCE = new AmnetNotifServiceStateListener();

    public static AmnetNotifServiceStateListener getInstance() {
        return INSTANCE;
    }
}
