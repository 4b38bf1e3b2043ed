/*
 * Answers the dialog opened by FingerprintVerifyRunnable. On success it checks the key again and
 * replies with code 1 only, with no secret attached. An invalid key, codes 5, 10 and 13, other
 * codes with detail, too many failures and cancel each send their own error.
 */
package com.ixrilia.itoken;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import strings.NativeBridge;

class FingerprintVerifyResponse implements ItokenFingerprintAuthDialogFragment.OnResponse {
    final FingerprintVerifyRunnable runnable;

    FingerprintVerifyResponse(FingerprintVerifyRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onSuccess() {
        if (!runnable.plugin.isKeyValid(runnable.plugin.getContext())) {
            ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.decode(49754));
            return;
        }
        if (runnable.callback != null) {
            WritableMap writableMap = Arguments.createMap();
            writableMap.putInt(NativeBridge.decode(49755), 1);
            runnable.callback.invoke(writableMap);
        } else if (runnable.context != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(NativeBridge.decode(49755), 1);
            runnable.context.sendBridgeResult(jsonObject);
        }
    }

    @Override
    public void onError(int code, CharSequence message) {
        if (code == 10 || code == 13 || code == 5) {
            ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.decode(49751));
        } else {
            ItokenResultHelper.sendResultWithDetail(runnable.callback, runnable.context, NativeBridge.decode(49750),
                    message.toString(), code + NativeBridge.decode(49749));
        }
    }

    @Override
    public void onTooManyFailures() {
        ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.decode(49752));
    }

    @Override
    public void onCancel() {
        ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.decode(49753));
    }

}
