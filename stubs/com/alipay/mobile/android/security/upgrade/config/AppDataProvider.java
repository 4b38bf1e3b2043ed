/*
 * Stand-in for the upgrade component's app-data provider: what the host app tells the upgrade
 * dialog (the pages it may show on, the signed-in user, the dialog icon, the sync biz name).
 * AliUpgradeInit hands the app's provider on to UpgradeConfig.
 */
package com.alipay.mobile.android.security.upgrade.config;

import android.graphics.drawable.Drawable;

public interface AppDataProvider {
    String[] getCanAlertPages();

    String getCurrentUserId();

    Drawable getUpgradeDialogIcon();

    String getUpgradeSyncBizName();
}
