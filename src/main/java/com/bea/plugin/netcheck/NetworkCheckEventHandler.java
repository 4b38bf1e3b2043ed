/*
 * Serves two bridge actions for both H5 pages and React Native: one starts NetworkCheckActivity,
 * passing an optional host under the same key it was read from, and replies success at once; the
 * other posts an ErrorDialogRunnable to the current activity's UI thread. Both entry points funnel
 * into handleAction, with the other caller type's arguments left null. The remaining methods read
 * stored app-data options: one decides whether the error dialog offers the secure-code button, and
 * the other supplies the parameter used when that button opens a mini app.
 */
package com.bea.plugin.netcheck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.drabevia.goose.CommonHelper;
import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.h5.h5eventmodel.APPDataOptionModel;
import cn.com.drabevia.goose.store.impl.DefaultStorer4H5;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.mpaas.nebula.adapter.api.MPNebula;

import java.util.List;

import strings.NativeBridge;

public class NetworkCheckEventHandler implements GooseH5EventHandler {

    /**
     * H5 calls pass null readableMap and callback; RN calls pass null jsonParams and h5BridgeContext.
     * The first action matches exactly, the second ignores case. Returns false for anything else.
     */
    private boolean handleAction(String action, ReadableMap readableMap, Callback callback, JSONObject jsonParams, H5BridgeContext h5BridgeContext) {
        if (NativeBridge.getString(23246).equals(action)) {
            Context currentActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
            String hostUrl = NativeBridge.getString(23247);
            String checkHost = ParamsHelper.getString(hostUrl, readableMap, jsonParams, null);
            Intent intent = new Intent(currentActivity, NetworkCheckActivity.class);
            // The extra is added only for a non-empty host, so otherwise NetworkCheckActivity
            // keeps its previously stored host.
            if (!TextUtils.isEmpty(checkHost)) intent.putExtra(hostUrl, checkHost);
            currentActivity.startActivity(intent);
            // Success is reported as soon as the activity is started, not when the check finishes.
            PublicCallBackUtils.sendSuccess(callback, h5BridgeContext);
            return true;
        } else if (NativeBridge.getString(23248).equalsIgnoreCase(action)) {
            Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
            // The dialog is built on the UI thread; this branch returns true without replying, and
            // the reply comes later from the dialog's close button.
            activity.runOnUiThread(new ErrorDialogRunnable(this, activity, callback, h5BridgeContext));
            return true;
        }
        return false;
    }

    /**
     * The params are the fixed base, the separator, then the stored value if present. An empty or
     * missing value, or any exception while reading it, falls back to the activity's language
     * code, e.g. with no stored data the result is base + separator + language code.
     */
    final void openMiniApp(Activity activity) {
        String separator = NativeBridge.getString(23252);
        Bundle bundle = new Bundle();
        String params = NativeBridge.getString(23253);

        try {
            String data = readStoredValue();
            if (TextUtils.isEmpty(data)) {
                params = params + separator + CommonHelper.getLanguageCode(activity);
            } else {
                params = params + separator + data;
            }
        } catch (Exception e) {
            params = params + separator + CommonHelper.getLanguageCode(activity);
        }

        bundle.putString(NativeBridge.getString(23254), params);
        bundle.putString(NativeBridge.getString(23255), NativeBridge.getString(23256));
        MPNebula.startApp(NativeBridge.getString(23257), bundle);
    }

    @Override
    public String[] getFilterActions() {
        // Returns the action names this handler declares; handleAction makes its own comparisons
        // and returns false for any action that does not match them.
        return new String[]{NativeBridge.getString(23258), NativeBridge.getString(23259)};
    }

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        return handleAction(h5Event.getAction(), null, null, h5Event.getParam(), h5BridgeContext);
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap readableMap, Callback callback) {
        return handleAction(action, readableMap, callback, null, null);
    }

    /**
     * Reads the first entry of the stored option, parses its value as JSON and returns one boolean
     * key. A missing model, empty list, empty value, unparsable JSON or any other exception yields
     * false; a missing key gives a null Boolean whose unboxing throws and is caught, so that also
     * yields false.
     */
    final boolean isSecureCodeEnabled() {
        try {
            APPDataOptionModel model = DefaultStorer4H5.getInstance().query(NativeBridge.getString(23250));
            if (model == null) {
                return false;
            } else {
                List<APPDataOptionModel.APPData> dataList = model.getData();
                if (dataList != null && dataList.size() != 0) {
                    String opt = dataList.get(0).getValue();
                    if (TextUtils.isEmpty(opt)) {
                        return false;
                    } else {
                        JSONObject options = JSON.parseObject(opt);
                        return options.getBoolean(NativeBridge.getString(23251));
                    }
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the first stored entry's value, or null when the model, list or value is missing or
     * empty; exceptions from the store propagate to openMiniApp, which falls back to the language
     * code.
     */
    private String readStoredValue() throws Exception {
        APPDataOptionModel model = DefaultStorer4H5.getInstance().query(NativeBridge.getString(23249));
        if (model == null) {
            return null;
        } else {
            List<APPDataOptionModel.APPData> dataList = model.getData();
            if (dataList != null && dataList.size() != 0) {
                String data = dataList.get(0).getValue();
                if (TextUtils.isEmpty(data)) {
                    return null;
                } else {
                    return data;
                }
            } else {
                return null;
            }
        }
    }
}
