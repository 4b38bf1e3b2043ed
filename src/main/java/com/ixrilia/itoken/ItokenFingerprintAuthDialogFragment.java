/*
 * Shows a dialog that runs biometric authentication through ItokenFingerprintUiHelper and reports
 * one outcome to a caller-supplied OnResponse. Callers set the listener, the crypto object and
 * optionally the stage, then call show; texts come from the arguments Bundle with resource
 * fallbacks. onResume starts the helper's prompt and onPause stops it, while the helper reports
 * back through onSuccess, onError or onTooManyFailures. Each outcome, like the cancel button,
 * dismisses the dialog, notifies the listener and then clears it, so it fires at most once.
 */
package com.ixrilia.itoken;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;

import com.dynatrace.android.callback.Callback;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;

import strings.NativeBridge;

public class ItokenFingerprintAuthDialogFragment extends DialogFragment implements ItokenFingerprintUiHelper.Callback {
    //用户回调
    public interface OnResponse {
        void onSuccess();

        void onCancel();

        void onError(int errorCode, CharSequence message);

        void onTooManyFailures();
    }

    //指纹界面状态
    public enum Stage {
        // 指纹状态
        FINGERPRINT,
        NEW_FINGERPRINT_ENROLLED,

    }

    private Button actionButton;
    private View indicatorView;

    /**
     * Read on every resume, so the value set before the fragment resumes is the one used for that
     * prompt.
     */
    private BiometricPrompt.CryptoObject cryptoObject;
    private ItokenFingerprintUiHelper uiHelper;

    /**
     * Defaults to FINGERPRINT; updateHint reads it only in onCreateView and onError, so a later
     * setStage shows nothing until one of those runs.
     */
    private Stage stage = Stage.FINGERPRINT;
    /**
     * Every outcome path calls one method here and then sets this to null, so any later result
     * finds no listener.
     */
    private OnResponse responseListener;
    /**
     * Cached in onAttach and cleared in onDetach; while null, updateHint does nothing.
     */
    private Activity activity;

    private String title;
    private String successText;
    private String failureText;
    private String hintText;

    /**
     * 设置鉴权回调
     *
     * @param listener listener
     */
    public void setResponseListener(OnResponse listener) {
        responseListener = listener;
    }

    /**
     * 获取鉴权回调
     */
    public OnResponse getResponseListener() {
        return responseListener;
    }

    /**
     * 设置加密对象
     *
     * @param obj CryptoObject
     */
    public void setCryptoObject(BiometricPrompt.CryptoObject obj) {
        cryptoObject = obj;
    }

    /**
     * 设置指纹界面状态
     *
     * @param s stage
     */
    public void setStage(Stage s) {
        stage = s;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = this.getActivity();
        InputMethodManager imm = context.getSystemService(InputMethodManager.class);
        PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments().getBoolean(NativeBridge.get(41834), false);

        // Retaining the instance keeps the listener, crypto object and stage across configuration
        // changes, since they live only in fields and are not saved to the Bundle.
        setRetainInstance(true);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Each text prefers the Bundle value and falls back to a string resource looked up by name
        // through ResourceUtil; failureText has no fallback and may be null.
        title = args.getString(NativeBridge.get(41837),
                getResources().getString(ResourceUtil.getResourceId(NativeBridge.get(41835),NativeBridge.get(41836))));
        successText = getArguments().getString(NativeBridge.get(41839),
                getResources().getString(ResourceUtil.getResourceId(NativeBridge.get(41835),NativeBridge.get(41838))));
        failureText = getArguments().getString(NativeBridge.get(41840));
        hintText = getArguments().getString(NativeBridge.get(41842),
                getResources().getString(ResourceUtil.getResourceId(NativeBridge.get(41835),NativeBridge.get(41841))));

        ((TextView) getDialog().findViewById(android.R.id.title)).setVisibility(View.GONE);
        View v = inflater.inflate(ResourceUtil.getResourceId(NativeBridge.get(41843), NativeBridge.get(41844)), container, false);
        actionButton = (Button) v.findViewById(ResourceUtil.getResourceId(NativeBridge.get(41845), NativeBridge.get(41846)));

        String promptTitle = getArguments().getString(NativeBridge.get(41847));
        TextView tv = (TextView) v.findViewById(ResourceUtil.getResourceId(NativeBridge.get(41845), NativeBridge.get(41848)));
        tv.setText(promptTitle);
        // Cancel path: dismiss first, then notify and clear the listener so later helper callbacks
        // find no one to call.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Callback.g(view);
                try {
                    dismissAllowingStateLoss();
                    if (getResponseListener() != null) {
                        getResponseListener().onCancel();
                        setResponseListener(null);
                    }
                } finally {
                    // Being in finally, the tracking calls run even if dismissal or the listener
                    // throws.
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }
        });

        indicatorView = v.findViewById(ResourceUtil.getResourceId(NativeBridge.get(41845), NativeBridge.get(41849)));

        // The helper gets this fragment as its Callback, which routes its results to the
        // onSuccess, onError and onTooManyFailures methods below.
        uiHelper = new ItokenFingerprintUiHelper(activity,
                (ImageView) v.findViewById(ResourceUtil.getResourceId(NativeBridge.get(41845), NativeBridge.get(41850))),
                (TextView) v.findViewById(ResourceUtil.getResourceId(NativeBridge.get(41845), NativeBridge.get(41851))),
                title ,
                successText,
                failureText, promptTitle,
                hintText, this);

        updateHint();

        // With no usable biometric, error code 0 is reported at once; stopListening inside onError
        // then does nothing, and the later onResume finds startListening returning early.
        if (!uiHelper.isFingerprintAvailable()) {
            onError(0, NativeBridge.get(41852));
        }

        return v;

    }

    /**
     * 更新hint文本
     */
    private void updateHint() {

        if (activity == null) {
            return;
        }

        // Both stages show the indicator; they differ only in the button text, a NativeBridge
        // string or hintText.
        switch (stage) {
            case NEW_FINGERPRINT_ENROLLED:
                actionButton.setText(NativeBridge.get(41833));
                indicatorView.setVisibility(View.VISIBLE);
                break;
            case FINGERPRINT:
                actionButton.setText(hintText);
                indicatorView.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference turns later updateHint calls into no-ops.
        activity = null;
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        // Stopping on pause cancels any running prompt and sets the helper's cancelled flag, so
        // its later errors do not reach onError.
        uiHelper.stopListening();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a fresh prompt with the current cryptoObject, and the helper resets
        // its failure count.
        uiHelper.startListening(cryptoObject);
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try{
            // Through reflection, sets two boolean fields, named by NativeBridge strings on a
            // class named by another, to false on this instance; any exception is swallowed so the
            // add below still happens.
            Class cl = Class.forName(NativeBridge.get(41853));
            Field field = cl.getDeclaredField(NativeBridge.get(41854));
            field.setAccessible(true);
            field.set(this, false);
            field = cl.getDeclaredField(NativeBridge.get(41855));
            field.setAccessible(true);
            field.set(this, false);
        }catch (Exception e){}
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // commitAllowingStateLoss lets show run even after the host has saved its state; the
        // transaction is then lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 鉴权成功
     */
    @Override
    public void onSuccess() {
        // Dismiss before notifying, then clear the listener so a repeated success call does
        // nothing.
        dismissAllowingStateLoss();
        if (getResponseListener() != null) {
            getResponseListener().onSuccess();
            setResponseListener(null);
        }
    }

    @Override
    public void onError(int code, CharSequence error) {
        // The hint is refreshed before dismissing, and listening is stopped so the prompt does not
        // keep running behind a closed dialog.
        updateHint();

        dismissAllowingStateLoss();
        uiHelper.stopListening();

        if (getResponseListener() != null) {
            getResponseListener().onError(code, error);
            setResponseListener(null);
        }

    }

    /**
     * 鉴权失败次数过多
     */
    @Override
    public void onTooManyFailures() {
        // Reached after the helper counts five failed attempts; dismisses and notifies like the
        // other outcomes.
        dismissAllowingStateLoss();
        if (getResponseListener() != null) {
            getResponseListener().onTooManyFailures();
            setResponseListener(null);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
