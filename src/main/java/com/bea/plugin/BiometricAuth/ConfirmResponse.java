/*
 * Receives the confirm dialog's result and replies through the runnable's callback or context.
 * Errors, cancels and failed scans map to fixed error strings, as in the other response classes.
 * On success it runs matchesFingerprints again with the application context and, if the
 * fingerprints still match, replies with only a code of 1 and no key material.
 */
package com.bea.plugin.BiometricAuth;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.ixrilia.itoken.ItokenResultHelper;

import strings.NativeBridge;

class ConfirmResponse implements FingerprintAuthenticationDialogFragment.OnResponse {
    final ConfirmRunnable runnable;

    ConfirmResponse(ConfirmRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onError(int errorCode, CharSequence errString) {
        // Codes 10 and 13 send a short error. Any other code sends the dialog's message text
        // together with the code joined to a fixed suffix.
        if (errorCode == 10 || errorCode == 13) {

            ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.getString(14355));
            return;
        }

        ItokenResultHelper.sendResultWithDetail(runnable.callback, runnable.context, NativeBridge.getString(14354),
                errString.toString(), errorCode + NativeBridge.getString(14353));
    }

    @Override
    public void onCancel() {
        ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.getString(14356));
    }

    @Override
    public void onFailed() {
        ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.getString(14357));
    }

    @Override
    public void onSucceeded() {
        // This check is independent of the one ConfirmRunnable made before opening the dialog. A
        // mismatch found here sends its own error instead of the success reply.
        boolean isMatch = runnable.plugin.matchesFingerprints(runnable.plugin.getContext());
        if (!isMatch) {

            ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.getString(14358));
            return;
        }
        final String tokenTag = NativeBridge.getString(14359);

        // The callback is preferred over the context. When neither channel is set, the success is
        // not reported.
        if (runnable.callback != null) {
            WritableMap data = Arguments.createMap();
            data.putInt(tokenTag, 1);
            runnable.callback.invoke(data);
        } else if (runnable.context != null) {
            JSONObject data = new JSONObject();
            data.put(tokenTag, 1);

            runnable.context.sendBridgeResult(data);
        }
    }
}
