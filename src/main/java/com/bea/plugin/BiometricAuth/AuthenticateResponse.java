/*
 * Reports the result of the fingerprint dialog opened by AuthenticateRunnable back to the caller
 * the runnable holds, which is a React Native callback or an H5 bridge context. Errors, cancels
 * and failed scans are sent through ItokenResultHelper with fixed message strings. On success it
 * has the plugin's keyHelper set up new keys and returns the device id and the hex-formatted
 * public key.
 */
package com.bea.plugin.BiometricAuth;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.ixrilia.itoken.ItokenResultHelper;

import strings.NativeBridge;

/**
 * Holds no state of its own; the runnable is kept only to reach its plugin, callback and context
 * once the dialog reports back.
 */
class AuthenticateResponse implements FingerprintAuthenticationDialogFragment.OnResponse {
    final AuthenticateRunnable runnable;

    AuthenticateResponse(AuthenticateRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onError(int errorCode, CharSequence errString) {
        // Error codes 10 and 13 get a short error with no detail. Any other code is sent with the
        // message text from the dialog and the code joined to a fixed suffix.
        if (errorCode == 10 || errorCode == 13) {
            ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.getString(29044));
            return;
        }
        ItokenResultHelper.sendResultWithDetail(runnable.callback, runnable.context, NativeBridge.getString(29043),
                errString.toString(), errorCode + NativeBridge.getString(29042));
    }

    @Override
    public void onCancel() {
        ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.getString(29045));
    }

    @Override
    public void onFailed() {
        ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.getString(29046));
    }

    @Override
    public void onSucceeded() {
        try {
            // The three keyHelper calls run before the public key is read. An exception here or in
            // any later step lands in the catch, which sends one generic error instead of a
            // partial response.
            runnable.plugin.keyHelper.generateKeystoreKeyPair();
            runnable.plugin.keyHelper.generateRsaKeyPair();
            runnable.plugin.keyHelper.initEncryptCipher();


            byte[] data = runnable.plugin.keyHelper.getPublicKey().getEncoded();
            String publicKeyHex = runnable.plugin.keyHelper.formatBytes(data);
            String udid = runnable.plugin.getUdid();
            String udidTag = NativeBridge.getString(29047) + udid;
            String pubKeyTag = NativeBridge.getString(29048) + publicKeyHex;
            final String publicKeyKey = NativeBridge.getString(29049);
            final String udidKey = NativeBridge.getString(29050);
            // The callback is checked first, so when both channels are set only React Native is
            // answered, and when neither is set nothing is sent. The React Native map carries an
            // extra integer field set to 1 that the H5 JSON lacks.
            if (runnable.callback != null) {
                WritableMap response = Arguments.createMap();
                response.putInt(NativeBridge.getString(29051), 1);
                response.putString(udidKey, udid);
                response.putString(publicKeyKey, publicKeyHex);

                runnable.callback.invoke(response);

            } else if (runnable.context != null) {
                JSONObject response = new JSONObject();

                response.put(udidKey, udid);
                response.put(publicKeyKey, publicKeyHex);
                runnable.context.sendBridgeResult(response);
            }
        } catch (Exception e) {
            ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.getString(29052));
            return;
        }

    }
}
