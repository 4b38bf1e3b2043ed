/*
 * Stand-in for the upgrade component's sync set-up (outside code), which AliUpgradeInit runs on
 * the urgent executor: it would register the upgrade's sync message with the sync service; its
 * business name is not in this source, so it registers nothing.
 */
package com.alipay.mobile.android.security.upgrade.sync;

public class DeviceSyncMsgInit implements Runnable {
    @Override
    public void run() {
    }
}
