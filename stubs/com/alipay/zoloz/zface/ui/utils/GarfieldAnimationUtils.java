/*
 * Stand-in for the face SDK's capture-screen timing (closed SDK; its animations are not in this
 * source). reset starts a capture round: the listener hears onStart, then onNoFace after the
 * lift-phone time, onShowQuit after the quit-button time and onTimeOut after the capture time
 * (all in seconds) unless a face is detected (updateDetectFace: onProcessing) or the round is
 * cancelled. updateUploadSuccess reports onSuccess and then calls back. The timeout view is the
 * face picture that the timeout dialog shakes.
 */
package com.alipay.zoloz.zface.ui.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.alipay.zoloz.toyger.ZR;

public class GarfieldAnimationUtils {
    private final Context mContext;
    private final View mRootView;
    private final int mLiftPhoneStartTime;
    private final int mQuitButtonStartTime;
    private final int mProcessTime;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TimeOutListener mListener;

    public interface TimeOutListener {
        void onNoFace();

        void onTimeOut();

        void onShowQuit();

        void onStart();

        void onSuccess();

        void onProcessing();
    }

    public GarfieldAnimationUtils(Context context, View rootView, int liftPhoneStartTime, int quitButtonStartTime, int processTime) {
        mContext = context;
        mRootView = rootView;
        mLiftPhoneStartTime = liftPhoneStartTime;
        mQuitButtonStartTime = quitButtonStartTime;
        mProcessTime = processTime;
    }

    public void setTimeOutListener(TimeOutListener listener) {
        mListener = listener;
    }

    public void reset() {
        cancel();
        if (mListener == null) {
            return;
        }
        final TimeOutListener listener = mListener;
        listener.onStart();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onNoFace();
            }
        }, mLiftPhoneStartTime * 1000L);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onShowQuit();
            }
        }, mQuitButtonStartTime * 1000L);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onTimeOut();
            }
        }, mProcessTime * 1000L);
    }

    public void cancel() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public void updateDetectFace() {
        cancel();
        if (mListener != null) {
            mListener.onProcessing();
        }
    }

    public void updateUploadSuccess(AnimationCallback callback) {
        cancel();
        if (mListener != null) {
            mListener.onSuccess();
        }
        callback.onCallback();
    }

    public View getTimeoutView() {
        return LayoutInflater.from(mContext).inflate(ZR.layout.kakao_garfield_timeout_view, null);
    }

    public void onDestroy() {
        cancel();
    }
}
