/*
 * Handles one public-key encryption action for H5 and React Native, reading the plaintext and a
 * Base64 public key from the request and returning the ciphertext from EncryptRSAUtil. Empty or
 * missing inputs are rejected with error code -3 before any crypto runs. Failures inside
 * encryption, which encryptRsa rethrows as RuntimeException, are caught and sent as code -1 with
 * the exception message. The action is matched exactly, and true is returned once any reply has
 * been sent.
 */
package com.bea.plugin.crypt;

import android.text.TextUtils;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import strings.NativeBridge;

public class RSAPlugin implements GooseH5EventHandler {

    private boolean dispatchEvent(String action, ReadableMap params, Callback callback, JSONObject jsonParams, H5BridgeContext h5Context){
        if (NativeBridge.decodeString(24749).equals(action)) {
            String data = ParamsHelper.getString(NativeBridge.decodeString(24750), params, jsonParams, null);
            String publicKey = ParamsHelper.getString(NativeBridge.decodeString(24751), params, jsonParams, null);
            // TextUtils.isEmpty is true for null and for an empty string; for example, data
            // present with publicKey missing gives -3.
            if (!(TextUtils.isEmpty(data) || TextUtils.isEmpty(publicKey))) {
                try {
                    WritableMap writableMap = null;
                    JSONObject cbParams = null;
                    String nsEncryptedData = NativeBridge.decodeString(24752);
                    // Encryption runs only in the branch for the caller that is present, so it is
                    // skipped when both callback and context are null.
                    if (callback != null) {
                        writableMap = Arguments.createMap();
                        writableMap.putString(nsEncryptedData, EncryptRSAUtil.encryptRsa(data, publicKey));
                    } else if (h5Context != null) {
                        cbParams = new JSONObject();
                        cbParams.put(nsEncryptedData, EncryptRSAUtil.encryptRsa(data, publicKey));
                    }
                    PublicCallBackUtils.sendSuccessResult(callback, writableMap, h5Context, cbParams);
                } catch (Exception e) {
                    // Receives the wrapped exception from encryptRsa, for example when the key is
                    // not valid Base64, and reports it as -1.
                    PublicCallBackUtils.sendErrorMessage(callback, h5Context, -1, e.getMessage());
                }
            } else {
                PublicCallBackUtils.sendErrorCode(callback, h5Context, -3);
            }
            return true;
        }
        return false;
    }

    @Override
    public String[] getFilterActions() {
        // The action name registered for this handler.
        return new String[]{NativeBridge.decodeString(24753)};
    }

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        // H5 path: the event JSON supplies data and key, and the bridge context takes the reply.
        return this.dispatchEvent(h5Event.getAction(), null, null, h5Event.getParam(), h5BridgeContext);
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap readableMap, Callback callback) {
        // RN path: the ReadableMap supplies data and key, and the callback takes the reply.
        return this.dispatchEvent(action, readableMap, callback, null, null);
    }
}
