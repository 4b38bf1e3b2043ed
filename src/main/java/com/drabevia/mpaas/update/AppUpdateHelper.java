/*
 * Runs an app version check through mPaaS MPUpgrade and turns the outcome into either a dialog or
 * a listener event. checkAppUpdate stores the caller's listener in a field and registers a
 * callback. That callback forwards plain outcomes (check start, no new version, limit, exception)
 * to the listener and sends upgrade results to showUpdateTip. showUpdateTip uses the response
 * status to decide whether the update is forced, then builds the dialog, whose buttons report back
 * through the same listener.
 */
package com.drabevia.mpaas.update;

import android.app.Activity;

import cn.com.drabevia.goose.util.App2AppUtils;

import com.alipay.mobile.upgrade.service.mpaas.MPaaSCheckVersionService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import com.bea.plugin.dialog.BeaStyleDialog;
import com.mpaas.mpaasadapter.api.upgrade.MPUpgrade;
import com.mtel.androidbea.R;

import strings.NativeBridge;

public class AppUpdateHelper {
    /**
     * Callbacks through which a check reports its outcome. The onCancel flag is true when a
     * forced-update dialog was closed, and false when an optional update was declined.
     */
    public interface OnUpdateEventListener {
        void onUpdate();

        void onCancel(boolean isClose);

        void  startCheck();

        void  onException();

        void  hasNoNewVersion();
    }

    /**
     * Replaced on each checkAppUpdate call. The upgrade callbacks read it when they fire, so a
     * later check redirects events from an earlier pending one.
     */
    private OnUpdateEventListener mOnUpdateEventListener;

    private void showUpdateTip(final Activity activity, ClientUpgradeRes clientUpgradeRes) {
        if(clientUpgradeRes != null) {
            boolean isForce = false;
            // isForce is recomputed from resultStatus: 202 or 204 give an optional update and 203
            // or 206 a forced one. Any other status is treated as no new version and shows no
            // dialog.
            switch (clientUpgradeRes.resultStatus) {
                case 202:
                case 204:
                    isForce = false;
                    break;
                case 203:
                case 206:
                    isForce = true;
                    break;
                default:
                    // This method calls the listener without a null check, so it requires that
                    // checkAppUpdate was given a non-null listener.
                    mOnUpdateEventListener.hasNoNewVersion();
                    return;
            }

            final BeaStyleDialog beaStyleDialog = new BeaStyleDialog(activity);
            beaStyleDialog.setPositiveButton(activity.getResources().getString(R.string.app_update_ok), new BeaStyleDialog.OnPositiveClickListener() {
                @Override
                public void onPositiveClick() {
                    // The listener is told first, then the update URL is opened. The dialog is not
                    // dismissed here.
                    mOnUpdateEventListener.onUpdate();
                    App2AppUtils.openUrl(activity, NativeBridge.getString(14880), null);
                }
            });
            // Only optional updates get a cancel button, and its handler dismisses the dialog
            // itself before reporting onCancel(false).
            if(!isForce) {
                beaStyleDialog.setNegativeButton(activity.getResources().getString(R.string.app_update_cancel), new BeaStyleDialog.OnNegativeClickListener() {
                    @Override
                    public void onNegativeClick() {
                        beaStyleDialog.dismiss();
                        mOnUpdateEventListener.onCancel(false);
                    }
                });
                beaStyleDialog.setNegativeButtonTextStyle();
            } else {
                // A forced update has no cancel button, so only the close action can report
                // onCancel(true).
                beaStyleDialog.setCloseListener(new BeaStyleDialog.OnCloseClickListener() {
                    @Override
                    public void onCloseClick() {
                        mOnUpdateEventListener.onCancel(true);
                    }
                });
            }
            beaStyleDialog.setCancelable(false);
            beaStyleDialog.setMessage(activity.getResources().getString(R.string.app_update_message));
            beaStyleDialog.setTitleText(activity.getResources().getString(R.string.app_update_title));
            beaStyleDialog.showDialog();
        } else {
            mOnUpdateEventListener.hasNoNewVersion();
        }
    }

    public void checkAppUpdate(Activity activity, OnUpdateEventListener onUpdateEventListener) {
        mOnUpdateEventListener = onUpdateEventListener;
        MPUpgrade mpUpgrade = new MPUpgrade();
        MPaaSCheckVersionService.MPaaSCheckCallBack mpaaSCheckCallBack = new MPaaSCheckVersionService.MPaaSCheckCallBack() {
            @Override
            public void dealDataInValid(Activity activity, ClientUpgradeRes clientUpgradeRes) {
                // Both this method and showUpgradeDialog route to showUpdateTip, which ignores the
                // library's isForce argument and derives it from resultStatus instead.
                showUpdateTip(activity, clientUpgradeRes);
            }

            @Override
            public void dealHasNoNewVersion(Activity activity, ClientUpgradeRes clientUpgradeRes) {
                if(mOnUpdateEventListener != null) {
                    mOnUpdateEventListener.hasNoNewVersion();
                }
            }

            @Override
            public void showUpgradeDialog(Activity activity, ClientUpgradeRes clientUpgradeRes, boolean isForce) {
                showUpdateTip(activity, clientUpgradeRes);
            }

            @Override
            public void startCheck() {
                if(mOnUpdateEventListener != null) {
                    mOnUpdateEventListener.startCheck();
                }
            }

            @Override
            public void alreadyDownloaded(Activity activity, ClientUpgradeRes clientUpgradeRes, boolean isForce) {
                //暂不支持自动安装
            }

            @Override
            public void onLimit(Activity activity, ClientUpgradeRes clientUpgradeRes, String message) {
                // A limited result reaches the listener the same way as having no new version.
                if(mOnUpdateEventListener != null) {
                    mOnUpdateEventListener.hasNoNewVersion();
                }
            }

            @Override
            public void onException(Throwable throwable) {
                if(mOnUpdateEventListener != null) {
                    mOnUpdateEventListener.onException();
                }
            }

            @Override
            public void isUpdating() {

            }
        };

        mpUpgrade.setUpgradeCallback(mpaaSCheckCallBack);
        mpUpgrade.checkNewVersion(activity);
    }
}
