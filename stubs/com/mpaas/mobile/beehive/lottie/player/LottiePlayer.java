/*
 * Stand-in for the beehive Lottie player view (outside code): a frame holding the served Lottie
 * library's LottieAnimationView, to which playing a frame range, the repeat count and animator
 * listeners are handed on. lottieSource names the animation it plays.
 */
package com.mpaas.mobile.beehive.lottie.player;

import android.animation.Animator;
import android.content.Context;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

public class LottiePlayer extends FrameLayout {

    public String lottieSource;

    protected LottieAnimationView mLottieAnimationView;

    public LottiePlayer(Context context, String lottieSource) {
        super(context);
        this.lottieSource = lottieSource;
        mLottieAnimationView = new LottieAnimationView(context);
        addView(mLottieAnimationView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Plays the frames from start to end once (or as often as the repeat count says). */
    public void play(int start, int end) {
        mLottieAnimationView.setMinAndMaxFrame(start, end);
        mLottieAnimationView.setFrame(start);
        mLottieAnimationView.playAnimation();
    }

    public void setRepeatCount(int count) {
        mLottieAnimationView.setRepeatCount(count);
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        mLottieAnimationView.addAnimatorListener(listener);
    }
}
