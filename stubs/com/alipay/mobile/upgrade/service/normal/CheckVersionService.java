/*
 * Stand-in for the upgrade component's check service type (outside code), which
 * CheckVersionServiceImpl carries out. Found in the framework under this class's name.
 */
package com.alipay.mobile.upgrade.service.normal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

public interface CheckVersionService {
    int checkHasNewVersion();

    void checkNewVersion(Activity activity, Drawable upgradeIcon);

    ClientUpgradeRes getClientUpgradeRes();
}
