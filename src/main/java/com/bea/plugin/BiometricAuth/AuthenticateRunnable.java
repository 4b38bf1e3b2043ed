/*
 * Runs on the UI thread to start the authenticate flow. When the plugin reports fingerprint status
 * 1, it prepares the RSA cipher and a fingerprint key, then shows the dialog with six texts taken
 * from the request and hands the outcome to AuthenticateResponse. Otherwise status -3 and status
 * -4 each send their own error string, and any other status sends the shared default error.
 */
package com.bea.plugin.BiometricAuth;

import android.annotation.TargetApi;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.ixrilia.itoken.ItokenResultHelper;
import com.ixrilia.itoken.bean.BiometricUITextData;

import strings.NativeBridge;

/**
 * Captures the request, held as an RN map or an H5 JSON object, together with both reply channels,
 * so that AuthenticateResponse can answer after the dialog closes.
 */
class AuthenticateRunnable implements Runnable {
    final CDVBiometricAuthPlugin plugin;
    final ReadableMap map;
    final JSONObject object;
    final Callback callback;
    final H5BridgeContext context;

    AuthenticateRunnable(CDVBiometricAuthPlugin plugin, ReadableMap map, JSONObject object,
            Callback callback, H5BridgeContext context) {
        this.plugin = plugin;
        this.map = map;
        this.object = object;
        this.callback = callback;
        this.context = context;
    }

    @Override
    @TargetApi(23)
    public void run() {
        String error = NativeBridge.getString(24767);
        if (plugin.isFingerprintReady()) {
            BiometricUITextData data = BiometricUITextData.create(map, object);

            String text1 = data.getText1();
            String text2 = data.getText2();
            String text3 = data.getText3();
            String text4 = data.getText4();
            String text5 = data.getText5();
            String text6 = data.getText6();
            plugin.keyHelper.initRsaCipher();
            // If createKey throws, the default error is sent and no dialog opens, so the user is
            // never prompted without a key having been created.
            try {
                plugin.fingerprintUtil.createKey();
            } catch (Exception e) {
                ItokenResultHelper.sendErrorResult(callback, context, error);
                return;
            }
            // The true flag marks this dialog as adding a new key; the verify and confirm flows
            // pass false.
            plugin.showFingerprintDialog(true, text1, text2, text3, text4, text5, text6,
                    new AuthenticateResponse(this));

        } else {
            // getFingerprintStatus is queried again for each comparison, so the status can be read
            // up to three times on this path.
            if (plugin.getFingerprintStatus() == -3) {
                ItokenResultHelper.sendErrorResult(callback, context, NativeBridge.getString(24768));
            } else if (plugin.getFingerprintStatus() == -4) {

                ItokenResultHelper.sendErrorResult(callback, context, NativeBridge.getString(24769));
            } else {
                ItokenResultHelper.sendErrorResult(callback, context, error);
            }
        }
    }
}
