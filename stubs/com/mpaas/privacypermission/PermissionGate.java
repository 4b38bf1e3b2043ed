/*
 * Stand-in for the privacy-permission SDK's start-up gate (outside code): one latch that opens
 * when the framework's pre-initialisation is done, and one that opens once the privacy step is
 * settled (a framework activity starts, or the user answered the terms dialog).
 */
package com.mpaas.privacypermission;

import java.util.concurrent.CountDownLatch;

public final class PermissionGate {
    private static final PermissionGate INSTANCE = new PermissionGate();

    private final CountDownLatch preInitCountDownLatch = new CountDownLatch(1);
    private final CountDownLatch permissionGateCountDownLatch = new CountDownLatch(1);

    public static PermissionGate getInstance() {
        return INSTANCE;
    }

    public CountDownLatch getPreInitCountDownLatch() {
        return preInitCountDownLatch;
    }

    public CountDownLatch getPermissionGateCountDownLatch() {
        return permissionGateCountDownLatch;
    }
}
