/*
 * Serves two bridge actions from H5 pages and React Native screens: placing a call after asking
 * for a runtime permission, and reporting whether the device has telephony. Both entry points
 * funnel into handleAction, with the other channel's arguments passed as null. Results go back
 * through PublicCallBackUtils to whichever of the callback or bridge context is present.
 */
package com.bea.plugin.sysapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.CallPhoneUtil;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import strings.NativeBridge;

/**
 * 调用手机拨号盘或直接拨打电话。
 */
public class CallNumberEventHandler implements GooseH5EventHandler {

    @Override
    public String[] getFilterActions() {
        String[] actions = {NativeBridge.getString(16504),NativeBridge.getString(16505)};
        return actions;
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext h5BridgeContext) {
        JSONObject param = event.getParam();
        String action = event.getAction();
        // H5 path: the event's JSON and context are passed on, with the React Native map and
        // callback left null.
        return handleAction(action, null, null, param, h5BridgeContext);
    }

    @Override
    public boolean handleRNEvent(String action, final ReadableMap params, final Callback callback) {
        return handleAction(action, params, callback, null, null);
    }

    private boolean handleAction(String action, final ReadableMap params, final Callback callback,  JSONObject paramsForH5, final H5BridgeContext h5BridgeContext) {
        // Returns true for either matched action, and false for any other so it stays unhandled
        // here.
        if (NativeBridge.getString(16501).equals(action)) {
            // Posts the permission request and dialing to the main looper, so handleAction returns
            // true before the outcome is known. The answer arrives later through the callback or
            // context.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    requestCallPermissionAndDial(params,callback,  paramsForH5, h5BridgeContext);
                }
            });
        }else if (NativeBridge.getString(16502).equals(action)) {//拨打电话之前检测设备是否支持通话
                checkCallEnabled(params, callback, paramsForH5, h5BridgeContext);
        } else {
            return false;
        }
        return true;
    }

    /**
     * 拨打电话
     * @param params
     * @param callback
     * @param paramsForH5
     * @param h5BridgeContext
     */
    @SuppressLint("CheckResult")
    private void requestCallPermissionAndDial(final ReadableMap params, final Callback callback,  JSONObject paramsForH5, final H5BridgeContext h5BridgeContext) {
        // Requests the single permission under 16500. The number is read only after a grant, so a
        // missing number is reported with -3 after the permission prompt. A denial sends -2, a
        // failing callPhone sends -1 with the exception message, and the chooser flag defaults to
        // false.
        String[] permissions = {NativeBridge.getString(16500)};
        final Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasPermission) throws Exception {
                        if (hasPermission) {
                            final String phoneNumber = ParamsHelper.getString(NativeBridge.getString(19783), params, paramsForH5, null);
                            if (TextUtils.isEmpty(phoneNumber)) {
                                PublicCallBackUtils.sendErrorMessage(callback, h5BridgeContext, -3, NativeBridge.getString(19784));
                                return;
                            }
                            boolean isChooser = ParamsHelper.getBoolean(NativeBridge.getString(19785), params, paramsForH5, false);
                            try {
                                CallPhoneUtil.callPhone(activity, phoneNumber ,isChooser);
                                PublicCallBackUtils.sendSuccess(callback,h5BridgeContext);
                            }catch (Exception e){
                                PublicCallBackUtils.sendErrorMessage(callback,h5BridgeContext,-1, e.getMessage());
                            }
                        } else {
                            PublicCallBackUtils.sendErrorMessage(callback, h5BridgeContext, -2, NativeBridge.getString(19786));
                        }
                    }
                });
    }

    /**
     * 拨打电话之前检测设备是否支持通话
     * @param params
     * @param callback
     * @param data
     * @param h5BridgeContext
     */
    private void checkCallEnabled(final ReadableMap params, final Callback callback, JSONObject data, H5BridgeContext h5BridgeContext) {
        // Uses the application context and always answers with success. A device without telephony
        // is reported as false under key 16503, in the map when a React Native callback is present
        // and otherwise in JSON for an H5 context.
        boolean canCall = CallPhoneUtil.hasTelephony(LauncherApplicationAgent.getInstance().getApplicationContext());
        WritableMap writeMap = null;
        JSONObject jsonObject = null;
        String resultKey = NativeBridge.getString(16503);
        if (callback != null) {
            writeMap = Arguments.createMap();
            writeMap.putBoolean(resultKey, canCall);
        } else if (h5BridgeContext != null) {
            jsonObject = new JSONObject();
            jsonObject.put(resultKey, canCall);
        }
        PublicCallBackUtils.sendSuccessResult(callback, writeMap, h5BridgeContext, jsonObject);
    }

}
