/*
 * Starts the confirm flow on the UI thread. It requires canUseFingerprint and status 1, installs a
 * new keystore instance, and checks that the current fingerprints still match the stored value.
 * Only then does it show a dialog, flagged false so no new key is added, whose result goes to
 * ConfirmResponse. Each failed step sends its own error and stops.
 */
package com.bea.plugin.BiometricAuth;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.ixrilia.itoken.ItokenResultHelper;
import com.ixrilia.itoken.bean.BiometricUITextData;

import java.security.KeyStore;
import java.security.KeyStoreException;

import strings.NativeBridge;

class ConfirmRunnable implements Runnable {
    final CDVBiometricAuthPlugin plugin;
    final ReadableMap map;
    final JSONObject object;
    final Callback callback;
    final H5BridgeContext context;

    ConfirmRunnable(CDVBiometricAuthPlugin plugin, ReadableMap map, JSONObject object, Callback callback,
            H5BridgeContext context) {
        this.plugin = plugin;
        this.map = map;
        this.object = object;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        String error;
        // Any status other than 1 falls through to the English literal error rather than a
        // NativeBridge string.
        if (plugin.canUseFingerprint() && plugin.isFingerprintReady()) {
            BiometricUITextData data = BiometricUITextData.create(map, object);

            String text1 = data.getText1();
            String text2 = data.getText2();
            String text3 = data.getText3();
            String text4 = data.getText4();
            String text5 = data.getText5();
            String text6 = data.getText6();
            try {
                KeyStore s;
                // KeyStore.getInstance throws KeyStoreException when no provider offers the
                // requested type. In that case its own error is sent and no dialog opens.
                s = KeyStore.getInstance(NativeBridge.getString(24754));
                plugin.fingerprintUtil.setKeyStore(s);
            } catch (KeyStoreException e) {
                error = NativeBridge.getString(24756);

                ItokenResultHelper.sendErrorResult(callback, context, error);
                return;
            }
            // On Android Q and later this reads the keystore just installed, through isKeyValid.
            // On older versions it compares the stored fingerprint string.
            boolean matching = plugin.matchesFingerprints(plugin.getContext());
            if (!matching) {
                error = NativeBridge.getString(24755);

                ItokenResultHelper.sendErrorResult(callback, context, error);
                return;
            }
            plugin.showFingerprintDialog(false, text1, text2, text3, text4, text5, text6,
                    new ConfirmResponse(this));
        } else {
            error = "Fingerprint is not available";

            ItokenResultHelper.sendErrorResult(callback, context, error);
        }

    }
}
