/*
 * Answers the dialog opened by FingerprintSetupRunnable by recovering a stored secret. After a
 * successful authentication it checks the key again, reads the base64 entry from secure storage,
 * loads the named keystore and fetches an RSA private key entry. It then decrypts the entry,
 * base64-decodes the decrypted text and passes the bytes to plugin.encodeBytes, replying with code
 * 1 and that string. Each stage returns right after sending its own error, so a callback produces
 * at most one reply. The steps run in the reverse order of handleEnable's encrypt-then-base64
 * storage step.
 */
package com.ixrilia.itoken;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.tools.Base64;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDK;
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDKException;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;

import strings.NativeBridge;

class FingerprintSetupResponse implements ItokenFingerprintAuthDialogFragment.OnResponse {
    final FingerprintSetupRunnable runnable;

    FingerprintSetupResponse(FingerprintSetupRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onSuccess() {
        // Authentication can succeed even after the key has become unusable, so validity is
        // checked again here before any secret is read.
        if (!runnable.plugin.isKeyValid(runnable.plugin.getContext())) {
            ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.decode(18188));
            return;
        }

        SecureStorageSDK secureStorage = null;
        String encoded = null;

        try {
            String storageName = runnable.plugin.getStorageAlias();
            secureStorage = runnable.plugin.getSecureStorage(storageName);
            encoded = secureStorage.getString(NativeBridge.decode(18189));
        } catch (SecureStorageSDKException e1) {
            ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.decode(18187));
            return;
        }
        String prefixed = NativeBridge.decode(18190) + encoded;

        // A separate keystore instance is loaded here. It does not affect the one set on
        // fingerprintUtil.
        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance(NativeBridge.decode(18191));
            keyStore.load(null);
        } catch (CertificateException | IOException | KeyStoreException | NoSuchAlgorithmException e) {
            ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.decode(18187));
            return;
        }

        Cipher cipher = runnable.plugin.keyHelper.createRsaCipher();
        try {
            // If the alias is missing, getEntry returns null and getPrivateKey throws. The general
            // catch turns this into the same error as a keystore failure.
            KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(NativeBridge.decode(18192),
                    null);
            PrivateKey rsaPrivateKey = entry.getPrivateKey();
            cipher.init(Cipher.DECRYPT_MODE, rsaPrivateKey);
        } catch (Exception e) {
            ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.decode(18187));
            return;
        }

        byte[] sourceBytes = null;
        try {
            // Any failure in either decode, or in the RSA decryption, gets its own error, separate
            // from the storage and keystore failures.
            byte[] decryptedBytes = cipher.doFinal(Base64.decode(encoded, 0));
            // The decrypted bytes are read as a string and base64-decoded again, so the encrypted
            // plaintext must itself be base64 text.
            sourceBytes = Base64.decode(new String(decryptedBytes), 0);
        } catch (Exception e) {
            ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.decode(18195));
            return;
        }

        String resultBytes = runnable.plugin.encodeBytes(sourceBytes);

        if (runnable.callback != null) {
            WritableMap writableMap = Arguments.createMap();
            writableMap.putInt(NativeBridge.decode(18194), 1);
            writableMap.putString(NativeBridge.decode(18193), resultBytes);
            runnable.callback.invoke(writableMap);
        } else if (runnable.context != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(NativeBridge.decode(18194), 1);
            jsonObject.put(NativeBridge.decode(18193), resultBytes);
            runnable.context.sendBridgeResult(jsonObject);
        }
    }

    @Override
    public void onError(int code, CharSequence message) {
        // Codes 5, 10 and 13 share one error. Other codes are reported with their detail, whether
        // or not an activity can be found.
        if (code == 10 || code == 13 || code == 5) {
            ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.decode(18184));
        } else {
            ItokenResultHelper.sendResultWithDetail(runnable.callback, runnable.context, NativeBridge.decode(18183),
                    message.toString(), code + NativeBridge.decode(18182));
        }
    }

    @Override
    public void onTooManyFailures() {
        ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.decode(18185));
    }

    @Override
    public void onCancel() {
        ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.decode(18186));
    }

}
