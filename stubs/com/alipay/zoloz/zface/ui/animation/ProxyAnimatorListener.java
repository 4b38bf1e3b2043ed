/*
 * Stand-in for the face SDK's animator listener proxy (closed SDK): the shared animation view's
 * listener, handing each animator event on to the animation that now plays.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.animation.Animator;

public class ProxyAnimatorListener implements Animator.AnimatorListener {
    private AbsAnimation mAnimation;

    public void setAnimation(AbsAnimation animation) {
        mAnimation = animation;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (mAnimation != null) {
            mAnimation.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (mAnimation != null) {
            mAnimation.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (mAnimation != null) {
            mAnimation.onAnimationCancel(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (mAnimation != null) {
            mAnimation.onAnimationRepeat(animation);
        }
    }
}
