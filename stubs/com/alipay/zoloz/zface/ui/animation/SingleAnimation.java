/*
 * Stand-in for the face SDK's one-pass animation (closed SDK): loads its composition into the
 * shared animation view and plays it once, then reports its end; stop cancels it at once when it
 * may be interrupted.
 */
package com.alipay.zoloz.zface.ui.animation;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public class SingleAnimation extends LottieAnimation {
    public SingleAnimation(LottieAnimationView animationView, String name, String jsonName) {
        super(animationView, name, jsonName);
    }

    @Override
    public void start() {
        getLottieTask().addListener(new LottieListener<LottieComposition>() {
            @Override
            public void onResult(LottieComposition composition) {
                mAnimationView.setComposition(composition);
                mAnimationView.setRepeatCount(0);
                mAnimationView.playAnimation();
            }
        });
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animation) {
        super.onAnimationEnd(animation);
        if (mOnAnimationCallback != null) {
            mOnAnimationCallback.onAnimationEnd();
        }
    }

    @Override
    public void stop() {
        if (isInterrupt) {
            mAnimationView.cancelAnimation();
        }
    }
}
