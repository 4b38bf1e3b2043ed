/*
 * Stand-in for the face SDK's guard around the screen's timing listener (closed SDK): forwards
 * each event until destroyed or until the screen is finishing.
 */
package com.alipay.zoloz.zface.ui.utils;

import android.app.Activity;

public class ProxyGarfieldAnimationListener implements GarfieldAnimationUtils.TimeOutListener {
    private final Activity mActivity;
    private GarfieldAnimationUtils.TimeOutListener mListener;

    public ProxyGarfieldAnimationListener(Activity activity, GarfieldAnimationUtils.TimeOutListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void destroy() {
        mListener = null;
    }

    private GarfieldAnimationUtils.TimeOutListener target() {
        return mActivity.isFinishing() ? null : mListener;
    }

    @Override
    public void onNoFace() {
        GarfieldAnimationUtils.TimeOutListener l = target();
        if (l != null) {
            l.onNoFace();
        }
    }

    @Override
    public void onTimeOut() {
        GarfieldAnimationUtils.TimeOutListener l = target();
        if (l != null) {
            l.onTimeOut();
        }
    }

    @Override
    public void onShowQuit() {
        GarfieldAnimationUtils.TimeOutListener l = target();
        if (l != null) {
            l.onShowQuit();
        }
    }

    @Override
    public void onStart() {
        GarfieldAnimationUtils.TimeOutListener l = target();
        if (l != null) {
            l.onStart();
        }
    }

    @Override
    public void onSuccess() {
        GarfieldAnimationUtils.TimeOutListener l = target();
        if (l != null) {
            l.onSuccess();
        }
    }

    @Override
    public void onProcessing() {
        GarfieldAnimationUtils.TimeOutListener l = target();
        if (l != null) {
            l.onProcessing();
        }
    }
}
