/*
 * Stand-in for the silent-upgrade controller. Its channel blacklist comes from the server's
 * config; with no such config here, no channel is blacklisted.
 */
package com.alipay.mobile.android.security.upgrade.service;

public class UpgradeSilentDriveController {

    public static boolean isInBlackChannel() {
        return false;
    }

    /** A user logged in: a silent upgrade would be driven now; none is kept here. */
    public static void onUserLoginEvent() {
    }
}
