/*
 * Connects two bridge actions, reachable from either an H5 page or React Native, to the ZLZFacade
 * SDK. Both entry points funnel into handleDrabelioAction, passing null for the other channel's
 * arguments, so replies reach whichever of the callback or the H5 context is non-null. One action
 * returns the SDK's meta info at once. The other checks its parameters, builds a ZLZRequest and
 * posts a StartTask to the calling thread's looper. That task's ZlzResponseCallback sends the
 * reply later.
 */
package com.bea.plugin.drabelio;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.ap.drabelio.hummer.api.ZLZFacade;
import com.ap.drabelio.hummer.api.ZLZRequest;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import strings.NativeBridge;

public class DrabelioEkycPlugin implements GooseH5EventHandler {

    /**
     * Actions are matched case-insensitively. The method returns true for either handled action
     * even when it fails, because failures are reported through the reply channel. It returns
     * false otherwise, so the container can pass the event on.
     */
    private boolean handleDrabelioAction(final String action, final ReadableMap params, final Callback callback, final JSONObject o, final H5BridgeContext context) {
        if (NativeBridge.get(51105).equalsIgnoreCase(action)) {
            try {
                String metaInfo = getMetaInfo(LauncherApplicationAgent.getInstance().getApplicationContext());
                final String META_INFO = NativeBridge.get(51106);
                WritableMap writableMap = null;
                JSONObject json = null;
                // A non-null callback means the call came from React Native, so a WritableMap is
                // built; otherwise H5 JSON is built. If both are null, both payloads stay null.
                if (callback != null) {
                    writableMap = Arguments.createMap();
                    writableMap.putString(META_INFO, metaInfo);
                } else if (context != null) {
                    json = new JSONObject();
                    json.put(META_INFO, metaInfo);
                }
                PublicCallBackUtils.sendSuccessResult(callback, writableMap, context, json);
                return true;
            } catch (Exception e) {
                PublicCallBackUtils.sendErrorMessage(callback, context, -1, e.getMessage());
                return true;
            }
        } else if (NativeBridge.get(51107).equalsIgnoreCase(action)) {
            startEkyc(params, callback, o, context);
            return true;
        }
        return false;
    }


    /**
     * 获取metaInfo
     */
    private String getMetaInfo(Context context) {
        return ZLZFacade.getMetaInfo(context);
    }

    /**
     * 开始认证
     */
    private void startEkyc(ReadableMap params, Callback callback, JSONObject o, H5BridgeContext context) {
        ZLZFacade facade = ZLZFacade.getInstance();

        ZLZRequest request = new ZLZRequest();
        // ParamsHelper reads each value from the RN map or the H5 JSON, whichever was given. Only
        // requestId has a non-null default.
        String zlzConfig = ParamsHelper.getString(NativeBridge.get(51108), params, o, null);
        String bizName = ParamsHelper.getString(NativeBridge.get(51109), params, o, null);
        String extInfo = ParamsHelper.getString(NativeBridge.get(51110), params, o, null);
        String requestId = ParamsHelper.getString(NativeBridge.get(51111), params, o, NativeBridge.get(51112));

        // The config and the name are required: if either is null or empty, code -3 is reported
        // and nothing is started. extInfo may stay null.
        if (TextUtils.isEmpty(zlzConfig) || TextUtils.isEmpty(bizName)) {
            PublicCallBackUtils.sendErrorMessage(callback, context, -3, NativeBridge.get(51118));
            return;
        }

        Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();

        request.zlzConfig = zlzConfig;
        request.bizConfig.put(NativeBridge.get(51113), activity);
        request.bizConfig.put(NativeBridge.get(51114), bizName);
        request.bizConfig.put(NativeBridge.get(51115), NativeBridge.get(51116));
        request.bizConfig.put(NativeBridge.get(51117), extInfo);

        StartTask task = new StartTask(this, facade, request, callback, requestId, context);
        // Looper.myLooper() is the calling thread's looper, so this path needs a thread with a
        // looper. postAtFrontOfQueue runs the task ahead of pending messages but only after this
        // call returns, so handleDrabelioAction answers true before facade.start runs.
        Handler handler = new Handler(Looper.myLooper());
        handler.postAtFrontOfQueue(task);
    }

    @Override
    public String[] getFilterActions() {
        // These are the action names the container uses to route events to this handler.
        return new String[]{NativeBridge.get(51119), NativeBridge.get(51120)};
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        // H5 path: the event's params serve as the JSON source, and the RN params and callback are
        // null.
        return handleDrabelioAction(event.getAction(), null, null, event.getParam(), context);
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap params, Callback callback) {
        // React Native path: the JSON source and the H5 context are null.
        return handleDrabelioAction(action, params, callback, null, null);
    }
}
