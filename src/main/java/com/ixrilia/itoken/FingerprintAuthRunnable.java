/*
 * Runs on the UI thread through plugin.runOnUiThread. When the availability state is 1, it reads
 * the dialog texts from BiometricUITextData, makes sure the fingerprint key exists, and opens an
 * inline dialog whose FingerprintAuthResponse carries the text7 value. Other states map to errors:
 * -3 and -4 each have their own, and anything else gets a general error. Unlike the setup and
 * verify runnables, it neither sets a fresh keystore nor checks key validity before the dialog.
 */
package com.ixrilia.itoken;

import android.annotation.TargetApi;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.ixrilia.itoken.bean.BiometricUITextData;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import strings.NativeBridge;

class FingerprintAuthRunnable implements Runnable {
    final CDVItokenBiometricAuthPlugin plugin;
    final ReadableMap map;
    final JSONObject object;
    final Callback callback;
    final H5BridgeContext context;

    FingerprintAuthRunnable(CDVItokenBiometricAuthPlugin plugin, ReadableMap map, JSONObject object, Callback callback,
            H5BridgeContext context) {
        this.plugin = plugin;
        this.map = map;
        this.object = object;
        this.callback = callback;
        this.context = context;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void run() {
        // State 1 also differs from -6, so the isBiometricSupported check inside
        // showFingerprintDialog always passes on this path and the dialog opens.
        if (plugin.isFingerprintReady()) {
            BiometricUITextData biometricUIData = BiometricUITextData.create(map, object);
            String fileId = biometricUIData.getText7();
            String title = biometricUIData.getText1();
            String subTitle = biometricUIData.getText2();
            String description = biometricUIData.getText3();
            String hint = biometricUIData.getText4();
            String nagative = biometricUIData.getText6();
            String positive = biometricUIData.getText5();

            try {
                // A failure to create the key is caught and the dialog is still shown. Any problem
                // then surfaces when showFingerprintDialog initialises the cipher.
                this.plugin.fingerprintUtil.createKey();
            } catch (KeyStoreException | NoSuchProviderException | NoSuchAlgorithmException | IOException
                    | CertificateException | InvalidAlgorithmParameterException e) {
            }

            // true selects the inline layout. As in the other runnables, the text6 value fills the
            // error slot and the text5 value fills the cancel slot.
            this.plugin.showFingerprintDialog(true, title, subTitle, description, hint, nagative, positive,
                    new FingerprintAuthResponse(this, fileId));

        } else if (this.plugin.getFingerprintState() == -3) {
            ItokenResultHelper.sendErrorResult(callback, context, NativeBridge.decode(4796));
        } else if (this.plugin.getFingerprintState() == -4) {
            ItokenResultHelper.sendErrorResult(callback, context, NativeBridge.decode(4797));
        } else {
            ItokenResultHelper.sendErrorResult(callback, context, NativeBridge.decode(4798));
        }
    }
}
