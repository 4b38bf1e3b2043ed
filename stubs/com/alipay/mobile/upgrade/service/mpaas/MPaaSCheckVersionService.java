/*
 * Stand-in for the upgrade component's check service with app-supplied callbacks. The check asks
 * the upgrade server over the RPC gateway off the main thread through the first commit's
 * CheckNewVersionBiz (ClientUpgradeFacade through the framework's RpcService, with this client's
 * product and device from UpdateUtils); the outcome goes to
 * the callback on the main thread: an upgrade offer (status 202/204 optional, 203/206 forced),
 * no new version (any other status), no data, or the failure.
 */
package com.alipay.mobile.upgrade.service.mpaas;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.upgrade.service.CheckNewVersionBiz;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

public class MPaaSCheckVersionService {

    public interface MPaaSCheckCallBack {
        void dealDataInValid(Activity activity, ClientUpgradeRes clientUpgradeRes);

        void dealHasNoNewVersion(Activity activity, ClientUpgradeRes clientUpgradeRes);

        void showUpgradeDialog(Activity activity, ClientUpgradeRes clientUpgradeRes, boolean isForce);

        void startCheck();

        void alreadyDownloaded(Activity activity, ClientUpgradeRes clientUpgradeRes, boolean isForce);

        void onLimit(Activity activity, ClientUpgradeRes clientUpgradeRes, String message);

        void onException(Throwable throwable);

        void isUpdating();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MPaaSCheckCallBack callBack;

    public void setCheckCallBack(MPaaSCheckCallBack callBack) {
        this.callBack = callBack;
    }

    public void checkNewVersion(final Activity activity) {
        final MPaaSCheckCallBack cb = callBack;
        cb.startCheck();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final ClientUpgradeRes res = requestCheck(activity.getApplicationContext());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            deliver(activity, res, cb);
                        }
                    });
                } catch (final Throwable t) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cb.onException(t);
                        }
                    });
                }
            }
        }, "mpaas-upgrade-check").start();
    }

    private static ClientUpgradeRes requestCheck(Context context) {
        return new CheckNewVersionBiz().checkNewVersion();
    }

    private static void deliver(Activity activity, ClientUpgradeRes res, MPaaSCheckCallBack cb) {
        if (res == null || res.resultStatus == null) {
            cb.dealDataInValid(activity, res);
            return;
        }
        switch (res.resultStatus) {
            case 202:
            case 204:
                cb.showUpgradeDialog(activity, res, false);
                break;
            case 203:
            case 206:
                cb.showUpgradeDialog(activity, res, true);
                break;
            default:
                cb.dealHasNoNewVersion(activity, res);
        }
    }
}
