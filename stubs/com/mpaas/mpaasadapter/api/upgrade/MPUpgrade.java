/*
 * Stand-in for the mPaaS upgrade adapter: the app's callbacks and the version check, handed on
 * to the upgrade component's check service.
 */
package com.mpaas.mpaasadapter.api.upgrade;

import android.app.Activity;

import com.alipay.mobile.upgrade.service.mpaas.MPaaSCheckVersionService;

public class MPUpgrade {
    private final MPaaSCheckVersionService checkService = new MPaaSCheckVersionService();

    public void setUpgradeCallback(MPaaSCheckVersionService.MPaaSCheckCallBack callBack) {
        checkService.setCheckCallBack(callBack);
    }

    public void checkNewVersion(Activity activity) {
        checkService.checkNewVersion(activity);
    }
}
