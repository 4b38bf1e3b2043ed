/*
 * Stand-in for the upgrade component's constants (outside code): the answers of the
 * check service's checkHasNewVersion.
 */
package com.alipay.mobile.android.security.upgrade.util;

public class UpgradeConstants {
    public static final int HAS_NEW_VERSION = 1;
    public static final int HAS_NO_NEW_VERSION = 0;
    public static final int HAS_SOME_ERROR = -1;
}
