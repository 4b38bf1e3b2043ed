/*
 * Handles the verify dialog's result. It carries the challenge from VerifyRunnable so that, after
 * a successful scan and a second fingerprint match, the plugin's signAndRespond can sign the
 * challenge and send the reply. Errors, cancels and failed scans map to fixed error strings.
 */
package com.bea.plugin.BiometricAuth;

import com.ixrilia.itoken.ItokenResultHelper;

import strings.NativeBridge;

class VerifyResponse implements FingerprintAuthenticationDialogFragment.OnResponse {
    final VerifyRunnable runnable;
    /**
     * The seventh request text, held until the scan succeeds.
     */
    final String challenge;

    VerifyResponse(VerifyRunnable runnable, String challenge) {
        this.runnable = runnable;
        this.challenge = challenge;
    }

    @Override
    public void onError(int errorCode, CharSequence errString) {
        // Codes 10 and 13 send a short error; other codes send the message and the code.
        if (errorCode == 10 || errorCode == 13) {

            ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.getString(41462));
            return;
        }

        // The detailed error is sent whether or not an activity is on top.
        ItokenResultHelper.sendResultWithDetail(runnable.callback, runnable.context, NativeBridge.getString(41461),
                errString.toString(), errorCode + NativeBridge.getString(41460));
    }

    @Override
    public void onCancel() {
        ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.getString(41463));
    }

    @Override
    public void onFailed() {
        ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.getString(41464));
    }

    @Override
    public void onSucceeded() {
        // This check uses the top activity as its context, while ConfirmResponse uses the
        // application context.
        if (!runnable.plugin.matchesFingerprints(runnable.plugin.getTopActivity())) {

            ItokenResultHelper.sendErrorResult(runnable.callback, runnable.context, NativeBridge.getString(41465));
            return;
        }
        // signAndRespond sends the success reply or its own error, so this method returns nothing
        // further.
        runnable.plugin.signAndRespond(challenge, runnable.callback, runnable.context);
    }
}
