/*
 * Stand-in for the beehive Lottie player view (outside code): a frame holding the served Lottie
 * library's LottieAnimationView, to which playing a frame range, the repeat count and animator
 * listeners are handed on. lottieSource names the animation it plays. Float positions are progress
 * (0 to 1). It loads nothing itself: variable values and the data-status listener are only kept
 * (never told), and the placeholder is a plain view shown instead of the animation.
 */
package com.mpaas.mobile.beehive.lottie.player;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.Map;

public class LottiePlayer extends FrameLayout {

    public String lottieSource;

    protected LottieAnimationView mLottieAnimationView;

    protected View mPlaceholder;

    private ILottieDataStatus lottieDataStatus;

    private final Map<String, String> variableValues = new HashMap<>();

    public LottiePlayer(Context context, String lottieSource) {
        super(context);
        this.lottieSource = lottieSource;
        mLottieAnimationView = new LottieAnimationView(context);
        addView(mLottieAnimationView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPlaceholder = new View(context);
        mPlaceholder.setVisibility(View.GONE);
        addView(mPlaceholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLottieDataStatus(ILottieDataStatus lottieDataStatus) {
        this.lottieDataStatus = lottieDataStatus;
    }

    public void fillVariableValue(Map<String, String> replacedParamsMap) {
        if (replacedParamsMap != null) {
            variableValues.putAll(replacedParamsMap);
        }
    }

    public void downgradeToPlaceholder() {
        mLottieAnimationView.cancelAnimation();
        mLottieAnimationView.setVisibility(View.GONE);
        mPlaceholder.setVisibility(View.VISIBLE);
    }

    public void play() {
        mLottieAnimationView.playAnimation();
    }

    /** Plays the progress range from start to end. */
    public void play(float start, float end) {
        mLottieAnimationView.setMinAndMaxProgress(start, end);
        mLottieAnimationView.playAnimation();
    }

    public void goToAndPlay(float progress) {
        mLottieAnimationView.setProgress(progress);
        mLottieAnimationView.resumeAnimation();
    }

    public void goToAndStop(float progress) {
        mLottieAnimationView.pauseAnimation();
        mLottieAnimationView.setProgress(progress);
    }

    public void pause() {
        mLottieAnimationView.pauseAnimation();
    }

    public void stop() {
        mLottieAnimationView.cancelAnimation();
    }

    public void setSpeed(float speed) {
        mLottieAnimationView.setSpeed(speed);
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
