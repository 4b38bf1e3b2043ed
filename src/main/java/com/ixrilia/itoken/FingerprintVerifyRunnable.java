/*
 * Prepares the verify dialog with the same steps as FingerprintSetupRunnable: install a fresh
 * keystore, check the key, then open a non-inline dialog answered by FingerprintVerifyResponse.
 * Readiness means state 1 and support means any state but -6, so the combined test passes exactly
 * when the device is ready. Both failures share one English message, while the keystore and key
 * errors use their own strings.
 */
package com.ixrilia.itoken;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.ixrilia.itoken.bean.BiometricUITextData;

import java.security.KeyStore;
import java.security.KeyStoreException;

import strings.NativeBridge;

/**
 * Runs on the UI thread. When biometrics are unsupported or not ready, run sends an error reply.
 */
class FingerprintVerifyRunnable implements Runnable {
    final CDVItokenBiometricAuthPlugin plugin;
    final ReadableMap map;
    final JSONObject object;
    final Callback callback;
    final H5BridgeContext context;

    FingerprintVerifyRunnable(CDVItokenBiometricAuthPlugin plugin, ReadableMap map, JSONObject object,
            Callback callback, H5BridgeContext context) {
        this.plugin = plugin;
        this.map = map;
        this.object = object;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        if (plugin.isBiometricSupported() && plugin.isFingerprintReady()) {
            BiometricUITextData biometricUIData = BiometricUITextData.create(map, object);
            String title = biometricUIData.getText1();
            String subTitle = biometricUIData.getText2();
            String description = biometricUIData.getText3();
            String hint = biometricUIData.getText4();
            String nagative = biometricUIData.getText6();
            String positive = biometricUIData.getText5();

            try {
                plugin.fingerprintUtil.setKeyStore(KeyStore.getInstance(NativeBridge.decode(4771)));
            } catch (KeyStoreException e1) {
                ItokenResultHelper.sendErrorResult(callback, context, NativeBridge.decode(4773));
                return;
            }

            // Stops before any dialog is shown, so an invalid key gets a distinct error instead of
            // a failed cipher initialisation.
            if (!plugin.isKeyValid(plugin.getContext())) {
                ItokenResultHelper.sendErrorResult(callback, context, NativeBridge.decode(4772));
                return;
            }

            plugin.showFingerprintDialog(false, title, subTitle, description, hint, nagative, positive,
                    new FingerprintVerifyResponse(this));

        } else {
            ItokenResultHelper.sendErrorResult(callback, context, "Fingerprint is not available");
        }
    }
}
