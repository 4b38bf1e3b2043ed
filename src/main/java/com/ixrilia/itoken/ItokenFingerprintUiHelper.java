/*
 * Drives a BiometricPrompt session, shows its progress in an icon and a status TextView, and
 * forwards outcomes to a Callback after a short delay. startListening builds the prompt on a
 * single-thread executor, so authentication callbacks arrive off the main thread and are moved to
 * it before views are touched. stopListening sets a cancelled flag that suppresses later error
 * reports. A failed-attempt count, reset on start, stop and success, triggers onTooManyFailures at
 * the fifth failure.
 */
package com.ixrilia.itoken;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import strings.NativeBridge;

@TargetApi(Build.VERSION_CODES.M)
public class ItokenFingerprintUiHelper extends BiometricPrompt.AuthenticationCallback {
    public interface Callback {
        void onSuccess();

        void onError(int code, CharSequence error);

        void onTooManyFailures();
    }

    private final ImageView iconView;
    private final TextView statusText;
    private final Callback callback;
    /**
     * Changed on the UI thread in onAuthenticationFailed; reaching exactly 5 triggers the
     * too-many-failures report.
     */
    private int failedAttempts = 0;

    /**
     * Set by stopListening and cleared by startListening; while true, onAuthenticationError
     * reports nothing.
     */
    private boolean cancelled;

    private String successText, failureText, hintText, promptTitle, promptDescription;

    Activity activity;

    /**
     * Serves as a marker of an active session: non-null from startListening until stopListening.
     */
    private CancellationSignal cancellationSignal;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private BiometricPrompt biometricPrompt;

    /**
     * Restores the idle look (hint text, its color and the default icon), posted 1600 ms after an
     * error message.
     */
    private Runnable resetErrorRunnable = new Runnable() {
        @Override
        public void run() {
            statusText.setTextColor(statusText.getResources()
                    .getColor(ResourceUtil.getResourceId(NativeBridge.get(873), NativeBridge.get(874)), null));
            statusText.setText(hintText);
            iconView.setImageResource(ResourceUtil.getResourceId(NativeBridge.get(875), NativeBridge.get(876)));
        }
    };

    public ItokenFingerprintUiHelper(Activity activity, ImageView iconView, TextView statusText,
                                        String successText, String failureText, String hintText,
                                        String promptTitle, String promptDescription, Callback callback) {
        this.iconView = iconView;
        this.statusText = statusText;
        this.callback = callback;

        this.successText = successText;
        this.failureText = failureText;
        this.hintText = hintText;
        this.activity = activity;
        this.promptTitle = promptTitle;
        this.promptDescription = promptDescription;

        statusText.setText(hintText);
    }

    private void showErrorMessage(CharSequence error) {
        iconView.setImageResource(ResourceUtil.getResourceId(NativeBridge.get(33769), NativeBridge.get(33770)));
        statusText.setText(error);
        statusText.setTextColor(statusText.getResources()
                .getColor(ResourceUtil.getResourceId(NativeBridge.get(33771), NativeBridge.get(33772)), null));
        // Removing the pending reset first makes repeated failures restart the 1600 ms timer, so
        // an older reset cannot cut the newest message short.
        statusText.removeCallbacks(resetErrorRunnable);
        statusText.postDelayed(resetErrorRunnable, 1600);
    }

    @Override
    public void onAuthenticationError(final int code, final CharSequence error) {
        // Errors after stopListening are dropped; others reach the callback 1600 ms later through
        // the icon view's message queue.
        if (!cancelled) {
            iconView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.onError(code, error);
                }
            }, 1600);
        }
    }

    @Override
    public void onAuthenticationFailed() {
                // BiometricPrompt calls back on the executor thread, so the count and the views
                // are updated on the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        failedAttempts++;
                        showErrorMessage(failureText);
                        // Example: failures one to four only show failureText; the fifth also
                        // schedules onTooManyFailures 1300 ms later. A sixth no longer matches, so
                        // the report is sent once per count from zero.
                        if (failedAttempts == 5) {
                            iconView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onTooManyFailures();
                                }
                            }, 1300);
                        }
                    }
                });

    }

    @Override
    public void onAuthenticationSucceeded(final BiometricPrompt.AuthenticationResult result) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        failedAttempts = 0;
                        // Cancelling any pending reset keeps the success text from being replaced
                        // by the hint before the callback runs 1300 ms later.
                        statusText.removeCallbacks(resetErrorRunnable);
                        iconView.setImageResource(ResourceUtil.getResourceId(NativeBridge.get(883), NativeBridge.get(884)));
                        statusText.setTextColor(statusText.getResources().getColor(ResourceUtil.getResourceId(NativeBridge.get(885), NativeBridge.get(886))));
                        statusText.setText(successText);

                        iconView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess();
                            }
                        }, 1300);

                    }
                });

    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean isFingerprintAvailable() {
        // True only when BiometricManager reports that authentication can proceed now; missing
        // hardware or no enrolled biometrics give false.
        return BiometricManager.from(activity).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void startListening(BiometricPrompt.CryptoObject cryptoObject) {
        failedAttempts = 0;
        // When unavailable, no session starts and no callback fires, so callers check
        // isFingerprintAvailable themselves to report it.
        if (!isFingerprintAvailable()) {
            return;
        }
        cancellationSignal = new CancellationSignal();
        cancelled = false;
        try {
            // The cast requires a FragmentActivity; any other Activity, or any failure while
            // setting up the prompt, is reported as error 40 with the exception message appended.
            FragmentActivity fragmentActivity = (FragmentActivity)activity;
            // A new prompt is built on each start, but the executor is shared, so every session's
            // callbacks run on the same background thread.
            biometricPrompt = new BiometricPrompt(fragmentActivity, executor, (BiometricPrompt.AuthenticationCallback)this);
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().
                    setConfirmationRequired(false).
                    setTitle(promptTitle).
                    setDescription(promptDescription).
                    build();
            biometricPrompt.authenticate(promptInfo, cryptoObject);
            iconView.setImageResource(ResourceUtil.getResourceId(NativeBridge.get(33773), NativeBridge.get(33774)));
        } catch (Exception e) {
            callback.onError(40, NativeBridge.get(33775) + e.getMessage());
        }
    }

    public void stopListening() {
        failedAttempts = 0;
        // Acts only while a session is marked active, so repeated calls do nothing; cancelled is
        // set before cancelAuthentication so the resulting error is suppressed.
        if (cancellationSignal != null) {
            cancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
            if (biometricPrompt != null) {
                biometricPrompt.cancelAuthentication();
            }
        }
    }
}
