/*
 * Runs a network request for an H5 page or React Native caller off the calling thread. The single
 * handled action submits a task to an H5Utils executor, and the handler returns at once. The task
 * creates a new random key and IV, reads the URL, base URL, signing flag, body, headers and
 * configs, and requires tokens to be loaded. It then calls sendMultipartRequest, sorts the
 * returned string by prefix into either a success message or a code and message pair, and replies
 * on the caller's channel.
 */
package com.bea.plugin.whp;

import android.text.TextUtils;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.nebula.util.H5Utils;
import com.bea.plugin.crypt.EncryptUtil;
import com.bea.plugin.maoutil.MaoPrepareUtils;
import com.bea.plugin.maoutil.MaoServiceApi;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import java.util.Map;
import java.util.concurrent.Executor;

import strings.NativeBridge;

public class WhpNetWorkPlugin implements GooseH5EventHandler {

    private boolean handleWhpAction(final String action, final ReadableMap params, final Callback callback, final JSONObject object, final H5BridgeContext context) {
        // This match is case-sensitive, unlike the ekyc plugin's. Every reply is sent later from
        // the executor thread.
        if (NativeBridge.get(48689).equals(action)) {
            Executor executor = H5Utils.getExecutor(NativeBridge.get(48690));
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Each request gets its own 32-byte key and 16-byte IV, encoded and passed to
                    // sendMultipartRequest.
                    String mKey = EncryptUtil.encodeKey(EncryptUtil.generateRandom(32));
                    String mIv = EncryptUtil.encodeIv(EncryptUtil.generateRandom(16));

                    String reqUrl = ParamsHelper.getString(NativeBridge.get(4424), params, object, null);
                    String baseUrl = ParamsHelper.getString(NativeBridge.get(4425), params, object, null);
                    // setBaseUrl changes the shared singleton, so the new base URL stays for later
                    // requests. A null or empty value keeps the previous one.
                    if (!TextUtils.isEmpty(baseUrl)) {
                        MaoServiceApi.getInstance().setBaseUrl(baseUrl);
                    }

                    boolean needSigna = ParamsHelper.getBoolean(NativeBridge.get(4426), params, object, false);
                    // The body defaults to an empty string so the replace call below always has a
                    // non-null receiver.
                    String requestBody = ParamsHelper.getString(NativeBridge.get(4427), params, object, "");
                    Map<String, Object> headers = ParamsHelper.getMap(NativeBridge.get(4428), params, object);
                    Map<String, Object> configs = ParamsHelper.getMap(NativeBridge.get(4429), params, object);

                    // If tokens cannot be loaded, the task replies with code -1 and sends no
                    // request.
                    if (!MaoServiceApi.getInstance().loadTokens()) {
                        PublicCallBackUtils.sendErrorMessage(callback, context, -1, NativeBridge.get(4430));
                        return;
                    }

                    // Every occurrence of one NativeBridge substring in the body is replaced by
                    // another before sending.
                    String result = MaoServiceApi.getInstance().sendMultipartRequest(reqUrl,
                            headers,
                            configs,
                            requestBody.replace(NativeBridge.get(4431), NativeBridge.get(4432)),
                            mKey,
                            mIv, needSigna);

                    String responseCode = null;
                    String responseMsg = null;
                    String message = null;

                    // The result carries a prefix that tells success from the failure kinds
                    String successTag = NativeBridge.get(4433);
                    if (result.startsWith(successTag)) {
                        // replaceFirst treats the tag as a regular expression and strips only its
                        // first match, leaving the rest as the message.
                        message = result.replaceFirst(successTag, NativeBridge.get(4432));
                    } else if (result.startsWith(MaoPrepareUtils.timeoutResponse)) {
                        responseCode = MaoPrepareUtils.timeoutResponse;
                        responseMsg = NativeBridge.get(4434);
                    } else if (result.startsWith(MaoPrepareUtils.errorResponse)) {
                        responseCode = MaoPrepareUtils.errorResponse;
                        // Every occurrence of the error prefix is removed. If the result was only
                        // the prefix, the empty remainder falls back to a default message.
                        String respMsg = result.replace(MaoPrepareUtils.errorResponse, NativeBridge.get(4432));
                        responseMsg = TextUtils.isEmpty(respMsg) ? NativeBridge.get(4435) : respMsg;
                    }

                    // If no prefix matched, all three values stay null and the reply is sent as a
                    // success with a null message.
                    final String RESPONSE_CODE_KEY = NativeBridge.get(4437);
                    final String RESPONSE_MESSAGE_KEY = NativeBridge.get(4436);
                    final String MSG_KEY = NativeBridge.get(4438);


                    WritableMap writableMap = null;
                    JSONObject jsonObject = null;
                    // The payload carries either the code and message pair or the success message,
                    // shaped as an RN map when a callback exists and otherwise as H5 JSON.
                    if (callback != null) {
                        writableMap = Arguments.createMap();
                        if (responseCode != null) {
                            writableMap.putString(RESPONSE_CODE_KEY, responseCode);
                            writableMap.putString(RESPONSE_MESSAGE_KEY, responseMsg);
                        } else {
                            writableMap.putString(MSG_KEY, message);
                        }
                    } else if (context != null) {
                        jsonObject = new JSONObject();
                        if (responseCode != null) {
                            jsonObject.put(RESPONSE_CODE_KEY, responseCode);
                            jsonObject.put(RESPONSE_MESSAGE_KEY, responseMsg);
                        } else {
                            jsonObject.put(MSG_KEY, message);
                        }
                    }

                    // A null responseCode covers both success and an unrecognized result; the
                    // timeout and error cases reply with -1 and their message.
                    if (responseCode == null) {
                        PublicCallBackUtils.sendSuccessResult(callback, writableMap, context, jsonObject);
                    } else {
                        PublicCallBackUtils.sendResult(callback, writableMap, context, jsonObject, -1, responseMsg);
                    }
                }
            });
            // The action is reported as handled before the request has run.
            return true;
        }
        return false;
    }


    @Override
    public String[] getFilterActions() {
        // This is the only action name routed to this handler.
        return new String[]{NativeBridge.get(48691)};
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        // H5 path: the event's params serve as the JSON source, with no RN params or callback.
        return handleWhpAction(event.getAction(), null, null, event.getParam(), context);
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap params, Callback callback) {
        // React Native path: there is no JSON source and no H5 context.
        return handleWhpAction(action, params, callback, null, null);
    }
}
