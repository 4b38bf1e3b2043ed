/*
 * Starts the verify flow on the UI thread. The checks run in order, each with a distinct error:
 * canUseFingerprint, status 1, keystore type availability, then the fingerprint match. Only when
 * all pass does it show the dialog with six texts, flagged false so no new key is added. The
 * seventh text goes to VerifyResponse as the challenge that signAndRespond later hashes and signs.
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

class VerifyRunnable implements Runnable {
    final CDVBiometricAuthPlugin plugin;
    final ReadableMap map;
    final JSONObject object;
    final Callback callback;
    final H5BridgeContext context;

    VerifyRunnable(CDVBiometricAuthPlugin plugin, ReadableMap map, JSONObject object, Callback callback,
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
        KeyStore s;
        // Status -6 fails this outer check and sends one error. Any other status that is not 1
        // fails the inner check and sends a different error.
        if (plugin.canUseFingerprint()) {
            if (plugin.isFingerprintReady()) {
                BiometricUITextData data = BiometricUITextData.create(map, object);

                String text1 = data.getText1();
                String text2 = data.getText2();
                String text3 = data.getText3();
                String text4 = data.getText4();
                String text5 = data.getText5();
                String text6 = data.getText6();
                // text7 is not shown in the dialog; it is only passed on as the challenge.
                String text7 = data.getText7();
                try {
                    s = KeyStore.getInstance(NativeBridge.getString(24772));
                    // The keystore is replaced before matchesFingerprints runs, because on Android
                    // Q and later that call reads fingerprintUtil's keystore through isKeyValid.
                    plugin.fingerprintUtil.setKeyStore(s);
                } catch (KeyStoreException e) {
                    error = NativeBridge.getString(24774);

                    ItokenResultHelper.sendErrorResult(callback, context, error);
                    return;
                }
                // The fingerprints are checked before the dialog opens, and VerifyResponse checks
                // them again after a successful scan.
                boolean matching = plugin.matchesFingerprints(plugin.getContext());
                if (!matching) {
                    error = NativeBridge.getString(24773);

                    ItokenResultHelper.sendErrorResult(callback, context, error);
                    return;
                }
                // The verify dialog does not add a new key, unlike the dialog in the authenticate
                // flow.
                plugin.showFingerprintDialog(false, text1, text2, text3, text4, text5, text6,
                        new VerifyResponse(this, text7));
            } else {

                error = NativeBridge.getString(24775);
                ItokenResultHelper.sendErrorResult(callback, context, error);
            }

        } else {
            error = NativeBridge.getString(24776);

            ItokenResultHelper.sendErrorResult(callback, context, error);
        }

    }
}
