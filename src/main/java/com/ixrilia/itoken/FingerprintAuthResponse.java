/*
 * Answers the dialog opened by FingerprintAuthRunnable. On success it passes the runnable's stored
 * text through plugin.decodeBytes, base64-encodes the result and replies with code 1 and that
 * text. Each failure path sends one fixed error, and an exception during encoding becomes an error
 * reply instead of a success reply.
 */
package com.ixrilia.itoken;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.tools.Base64;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import strings.NativeBridge;

class FingerprintAuthResponse implements ItokenFingerprintAuthDialogFragment.OnResponse {
    final FingerprintAuthRunnable runnable;
    final String text;

    /**
     * text is the text7 value that FingerprintAuthRunnable read from the request.
     */
    FingerprintAuthResponse(FingerprintAuthRunnable runnable, String text) {
        this.runnable = runnable;
        this.text = text;
    }

    @Override
    public void onSuccess() {
        try {
            String base64Text = Base64.encodeToString(runnable.plugin.decodeBytes(text), 0);
            if (runnable.callback != null) {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putInt(NativeBridge.decode(40128), 1);
                writableMap.putString(NativeBridge.decode(40127), base64Text);
                runnable.callback.invoke(writableMap);
            } else if (runnable.context != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(NativeBridge.decode(40128), 1);
                jsonObject.put(NativeBridge.decode(40127), base64Text);
                runnable.context.sendBridgeResult(jsonObject);
            }
        } catch (Exception e) {
            ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.decode(40129));
        }
    }

    @Override
    public void onError(int code, CharSequence message) {
        // Codes 5, 10 and 13 share one error. Any other code is reported with its message and with
        // the code followed by a fixed suffix, for example code 7 becomes "7" plus decode(40122).
        if (code == 10 || code == 13 || code == 5) {
            ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.decode(40124));
        } else {
            ItokenResultHelper.sendResultWithDetail(runnable.callback, runnable.context, NativeBridge.decode(40123),
                    message.toString(), code + NativeBridge.decode(40122));
        }
    }

    @Override
    public void onTooManyFailures() {
        ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.decode(40125));
    }

    @Override
    public void onCancel() {
        ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.decode(40126));
    }

}
