/*
 * Stand-in for the transport's NwSharedSwitchUtil: tells the app's other processes that the
 * shared network switches changed. This build runs the app in one process, so there is none to
 * tell.
 */
package com.alipay.mobile.common.transport.utils;

public class NwSharedSwitchUtil {

    public static void notifySwitchUpdate() {
    }
}
