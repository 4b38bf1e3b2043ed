/*
 * Stand-in for the upgrade component's service type (outside code): what the upgrade dialogs,
 * listeners, receiver and check service call on the upgrade service, which UpdateServicesImpl
 * carries out. Found in the framework under this class's name.
 */
package com.alipay.mobile.android.security.upgrade.service;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadCallback;
import com.alipay.mobile.android.security.upgrade.info.UpdateInfo;
import com.alipay.mobile.android.security.upgrade.info.UpgradeSyncInfo;
import com.alipay.mobile.framework.service.ext.ExternalService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

public abstract class UpdateServices extends ExternalService {

    public abstract void alert(Context context, Drawable icon, String title, String info, String ok,
                               DialogInterface.OnClickListener okListener,
                               DialogInterface.OnKeyListener onKeyListener, boolean isForceUpdate);

    public abstract void alert(Context context, Drawable icon, String title, String message,
                               String positiveText, DialogInterface.OnClickListener onPositiveButtonClick,
                               String negativeText, DialogInterface.OnClickListener onNegativeButtonClick,
                               DialogInterface.OnKeyListener onKeyListener, boolean isCanCanceled);

    public abstract void alert(Context context, Drawable icon, String title, String message,
                               String positiveText, DialogInterface.OnClickListener onPositiveButtonClick,
                               String negativeText, DialogInterface.OnClickListener onNegativeButtonClick,
                               DialogInterface.OnKeyListener onKeyListener, boolean isCanCanceled, Bundle extra);

    public abstract void checkUpdate(String userId);

    public abstract boolean isUpdating();

    public abstract void updateRpcRes(ClientUpgradeRes upgradeRes);

    public abstract void updateUpgradeInfoCacheForSilent(ClientUpgradeRes upgradeRes);

    /** Keeps the response where a failed download's retry finds it. */
    public abstract void updateCacheJustForRetry(ClientUpgradeRes upgradeRes);

    /** Forgets the upgrade dialog shown, so the next prompt builds a new one. */
    public abstract void reInitUpdateDialog();

    /** Prompts for the cached upgrade response. */
    public abstract void updateImmediately();

    public abstract void update(String url, String md5, boolean isForce, Bundle bundle);

    public abstract void update(String url, String md5, boolean isForce, Bundle bundle,
                                UpgradeDownloadCallback callback);

    public abstract void update(UpdateInfo updateInfo);

    public abstract void update(UpgradeSyncInfo updateSyncInfo);
}
