/*
 * Stand-in for the silent-upgrade manager: the upgrade info kept for a silent upgrade, cleared
 * once the installer is started. No silent-upgrade info is received here, so none is kept.
 */
package com.alipay.mobile.android.security.upgrade.service;

public class UpgradeSilentManager {

    public static void removeUpgradeInfoForSilent() {
    }

    /** Silent upgrade is not offered here: the info is not kept. */
    public static void updateUpgradeInfoForSilent(com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes res) {
    }
}
