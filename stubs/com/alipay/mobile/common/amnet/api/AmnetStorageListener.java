/*
 * Stand-in for the long link's storage listener (outside code): what the native link would store
 * through; the link is not here, so it is only registered.
 */
package com.alipay.mobile.common.amnet.api;

public final class AmnetStorageListener {
    private static final AmnetStorageListener INSTANCE = new AmnetStorageListener();

    public static AmnetStorageListener getInstance() {
        return INSTANCE;
    }
}
