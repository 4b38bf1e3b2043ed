package com.bea.plugin.BiometricAuth;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.biometric.BiometricPrompt;

import strings.NativeBridge;

/**
 * The plugin's fingerprint dialog: shows the texts handed in through the arguments, listens to the
 * fingerprint sensor while it is shown, and reports the one outcome to its OnResponse.
 */
public class FingerprintAuthenticationDialogFragment extends DialogFragment {

    public interface OnResponse {
        void onError(int errorCode, CharSequence errString);

        void onCancel();

        void onFailed();

        void onSucceeded();
    }

    public enum Stage {
        FINGERPRINT
    }

    private OnResponse response;
    private BiometricPrompt.CryptoObject cryptoObject;
    private Stage stage = Stage.FINGERPRINT;
    private CancellationSignal cancellationSignal;

    public void setResponse(OnResponse response) {
        this.response = response;
    }

    public void setCryptoObject(BiometricPrompt.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    public void setStage(Stage stage) {
        this.stage = stage;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The argument keys are the ones showFingerprintDialog writes.
        Bundle args = getArguments();
        String description = args.getString(NativeBridge.getString(31522));
        String formDescription = args.getString(NativeBridge.getString(31523));
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString(NativeBridge.getString(31520)))
                .setMessage(args.getString(NativeBridge.getString(31521)) + "\n" + description + "\n" + formDescription)
                .setNegativeButton(args.getString(NativeBridge.getString(31525)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        stopListening();
                        response.onCancel();
                    }
                })
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (stage == Stage.FINGERPRINT) {
            startListening();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopListening();
    }

    private void startListening() {
        FingerprintManager manager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
        FingerprintManager.CryptoObject crypto = cryptoObject == null || cryptoObject.getCipher() == null
                ? null : new FingerprintManager.CryptoObject(cryptoObject.getCipher());
        final CancellationSignal signal = new CancellationSignal();
        cancellationSignal = signal;
        manager.authenticate(crypto, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (signal.isCanceled()) {
                    return;
                }
                finish();
                response.onError(errorCode, errString);
            }

            @Override
            public void onAuthenticationFailed() {
                finish();
                response.onFailed();
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                finish();
                response.onSucceeded();
            }
        }, null);
    }

    private void stopListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    private void finish() {
        stopListening();
        dismissAllowingStateLoss();
    }
}
