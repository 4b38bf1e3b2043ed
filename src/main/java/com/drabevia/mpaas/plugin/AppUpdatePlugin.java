package com.drabevia.mpaas.plugin;

import android.app.Activity;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.drabevia.mpaas.update.AppUpdateHelper;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

/**
 * Lets a page run the app's update check (AppUpdateHelper, as the splash screen does) over the
 * current screen. The caller gets one answer: success when the user took the update, error 1 when
 * there is no newer version, 2 when the user cancelled, -1 when the check failed.
 */
public class AppUpdatePlugin implements GooseH5EventHandler {
    static final String CHECK_APP_UPDATE = "checkAppUpdate";

    @Override
    public String[] getFilterActions() {
        return new String[]{CHECK_APP_UPDATE};
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext bridgeContext) {
        return handleAction(event.getAction(), null, bridgeContext);
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap param, Callback callback) {
        return handleAction(action, callback, null);
    }

    private boolean handleAction(String action, final Callback callback, final H5BridgeContext bridgeContext) {
        if (!CHECK_APP_UPDATE.equals(action)) {
            return false;
        }
        Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
        if (activity == null) {
            PublicCallBackUtils.sendErrorMessage(callback, bridgeContext, -1, "no current activity");
            return true;
        }
        new AppUpdateHelper().checkAppUpdate(activity, new AppUpdateHelper.OnUpdateEventListener() {
            @Override
            public void onUpdate() {
                PublicCallBackUtils.sendSuccess(callback, bridgeContext);
            }

            @Override
            public void onCancel(boolean isClose) {
                PublicCallBackUtils.sendErrorCode(callback, bridgeContext, 2);
            }

            @Override
            public void startCheck() {
            }

            @Override
            public void onException() {
                PublicCallBackUtils.sendErrorCode(callback, bridgeContext, -1);
            }

            @Override
            public void hasNoNewVersion() {
                PublicCallBackUtils.sendErrorCode(callback, bridgeContext, 1);
            }
        });
        return true;
    }
}
