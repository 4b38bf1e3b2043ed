/*
 * Stand-in for the face SDK's capture animation type (closed SDK): what a face screen asks of its
 * animation manager, and what the manager reports back.
 */
package com.alipay.zoloz.zface.ui;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.alipay.zoloz.zface.ui.utils.AnimationStatus;

public interface IAnimationManager {
    View getTimeoutView();

    void initialization(RelativeLayout layout, Context context);

    void setOnAnimationChangeListener(OnAnimationChangeListener changeListener);

    void start();

    void stop();

    void update(AnimationStatus status);

    interface OnAnimationChangeListener {
        void onStatusChange(AnimationStatus status);

        void onAnimationEnd();
    }
}
