/*
 * Handles two actions from H5 or React Native pages: one cancels a posted notification by id, the
 * other returns a push registration id. A stored id is returned at once. Otherwise a stored device
 * key is sent to a push binding service, and the id read from its JSON reply is stored, added to
 * CommonInterceptor.extraHeaders and returned. Results and errors go through PublicCallBackUtils
 * to whichever bridge argument is not null.
 */
package com.drabevia.mpaas.plugin;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.store.impl.DefaultStorer;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.drabevia.mpaas.push.GoosePushMsgService;
import com.drabevia.mpaas.util.CommonInterceptor;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.lzy.okgo.callback.StringCallback;

import strings.NativeBridge;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 通知
 *
 */

public class NotificationPlugin implements GooseH5EventHandler {

    public NotificationPlugin() {
    }

    @Override
    public String[] getFilterActions() {
        return new String[]{NativeBridge.getString(22504), NativeBridge.getString(22505)};
    }

    @Override
    public boolean handleRNEvent(final String action, ReadableMap eventParams, Callback callback) {
        return dispatchAction(action, eventParams, callback, null, null);
    }

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext bridgeContext) {
        return dispatchAction(h5Event.getAction(), null, null, h5Event.getParam(), bridgeContext);
    }

    /**
     * Actions are matched case-insensitively; anything else returns false so it is not treated as
     * handled.
     */
    private boolean dispatchAction(String action, ReadableMap eventParams, Callback callback, JSONObject params, H5BridgeContext bridgeContext) {

        if (NativeBridge.getString(22496).equalsIgnoreCase(action)) {
            // An id of 0, which is also the fallback when the param is absent, cancels nothing,
            // but success is still reported.
            int notifyId=ParamsHelper.getInt(NativeBridge.getString(22497),eventParams,params,0);
            if (notifyId!= 0) {
                Context appContext = LauncherApplicationAgent.getInstance().getApplicationContext();
                // The service is looked up by a name string, and the cast expects it to be a
                // NotificationManager.
                NotificationManager manager = (NotificationManager) appContext.getSystemService(NativeBridge.getString(22498));
                manager.cancel(notifyId);
            }
            PublicCallBackUtils.sendSuccess(callback,bridgeContext);
        } else if (NativeBridge.getString(22499).equalsIgnoreCase(action)) {
            bindPushAndCallback(callback,bridgeContext);
        } else {
            return false;
        }
        return true;
    }

    /**
     * 绑定Push
     */
    private void bindPushAndCallback(final Callback callback,final H5BridgeContext bridgeContext) {

        final Context appContext = LauncherApplicationAgent.getInstance().getApplicationContext();
        final String regId = DefaultStorer.getInstance(appContext).queryValue(NativeBridge.getString(22500));

        if (TextUtils.isEmpty(regId)) {
            final String sKeyDevice = DefaultStorer.getInstance(appContext).queryValue(NativeBridge.getString(22501));
            if (TextUtils.isEmpty(sKeyDevice)) {
                PublicCallBackUtils.sendErrorResult(callback,bridgeContext);
            } else {
                GoosePushMsgService pushMsgService = new GoosePushMsgService();
                StringCallback stringCallback=new StringCallback(){
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        String sKeyData = NativeBridge.getString(33498);
                        int code = response.code();
                        String bodyLabel = NativeBridge.getString(33499);
                        String codeLabel = NativeBridge.getString(33500);

                        if (200 == code) {
                            try{
                                JSONObject json = JSON.parseObject(body);
                                if (json.containsKey(sKeyData)) {
                                    String dataStr = json.getJSONArray(sKeyData).getJSONObject(0).getString(NativeBridge.getString(33501));

                                    final String boundId =  dataStr;
                                    // 缓存返回值
                                    DefaultStorer.getInstance(appContext).put(NativeBridge.getString(33502), boundId);
                                    CommonInterceptor.extraHeaders.put(NativeBridge.getString(33503), boundId);
                                    String format = NativeBridge.getString(33504) + boundId;

                                    resolveToken(boundId,callback,bridgeContext);
                                }
                                else{
                                    // A 200 reply without the data key sends the raw body back as
                                    // the error message with code -1.
                                    PublicCallBackUtils.sendErrorMessage(callback,bridgeContext,-1,body);
                                }
                            }
                            catch(Exception e){

                                String format = codeLabel + code + bodyLabel + body + NativeBridge.getString(33505) + e.getMessage();
                                PublicCallBackUtils.sendErrorMessage(callback,bridgeContext,-1,e.getMessage());
                                return;
                            }

                        } else {
                            String format = codeLabel + code + bodyLabel + body;
                            PublicCallBackUtils.sendErrorMessage(callback,bridgeContext,-1,body);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception exception) {
                        super.onError(call, response, exception);
                        String format = NativeBridge.getString(33506) + exception.getMessage();
                        PublicCallBackUtils.sendErrorMessage(callback,bridgeContext,-1,exception.getMessage());
                    }
                };
                // Binding is asynchronous; its result reaches the page only through
                // stringCallback.
                pushMsgService.bindToMNG(NativeBridge.getString(22502), sKeyDevice, stringCallback);
            }

        } else {
            resolveToken(regId,callback,bridgeContext);
        }
    }

    /**
     * 回调结果
     */
    private void resolveToken(String regId, Callback callback, H5BridgeContext bridgeContext){
        // Wraps the id in a JSON object under one key; sendObjectResult takes the bridge context
        // before the callback.
        JSONObject json = new JSONObject();
        json.put(NativeBridge.getString(22503), regId);
        PublicCallBackUtils.sendObjectResult(bridgeContext,callback,json);
    }
}
