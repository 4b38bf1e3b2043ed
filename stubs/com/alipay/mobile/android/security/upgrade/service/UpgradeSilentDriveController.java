/*
 * Stand-in for the silent-upgrade controller. Its channel blacklist comes from the server's
 * config; with no such config here, no channel is blacklisted.
 */
package com.alipay.mobile.android.security.upgrade.service;

public class UpgradeSilentDriveController {

    public static boolean isInBlackChannel() {
        return false;
    }
}
