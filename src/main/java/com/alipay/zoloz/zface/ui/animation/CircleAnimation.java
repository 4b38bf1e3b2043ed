/*
 * Looping Lottie animation. start posts a runnable on the shared handler; the runnable requests
 * the composition and, once it loads, plays it with infinite restart repeats. stop marks the
 * animation as stopping: when interruptible it cancels at once, otherwise the loop is cancelled at
 * the next repeat so the current cycle finishes. On end it drops any pending start, clears the
 * stop mark and reports to the callback.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Build;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public class CircleAnimation extends LottieAnimation {

    /**
     * Checked at each repeat; once set, the next loop boundary ends the animation.
     */
    private boolean isStop = false;

    /**
     * Only the most recently created load listener may apply its result; replacing or clearing
     * this field makes older results be ignored.
     */
    private LottieListener<LottieComposition> mPendingListener;

    private Runnable mLoadAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            mPendingListener = new LottieListener<LottieComposition>() {
                @Override
                public void onResult(LottieComposition content) {
                    // Drops a result from an earlier load that was superseded by a newer start or
                    // cleared by an end.
                    if (mPendingListener != this) {
                        return;
                    }
                    mAnimationView.setComposition(content);
                    mAnimationView.setRepeatCount(ValueAnimator.INFINITE);
                    mAnimationView.setRepeatMode(ValueAnimator.RESTART);
                    // Above KitKat, resumeAnimation continues from the view's current progress;
                    // older versions use playAnimation.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                        mAnimationView.resumeAnimation();
                    } else {
                        mAnimationView.playAnimation();
                    }
                }
            };
            // Each run requests a new task from getLottieTask, which may reopen the external file.
            getLottieTask().addListener(mPendingListener);
        }
    };

    public CircleAnimation(LottieAnimationView animationView, String name, String jsonName) {
        super(animationView, name, jsonName);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Removes a start that was posted but has not run yet, so it cannot replay after the end
        // has already been reported.
        mHandler.removeCallbacks(mLoadAnimationRunnable);
        mPendingListener = null;
        isStop = false;
        if (mOnAnimationCallback != null) {
            mOnAnimationCallback.onAnimationEnd();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (isStop) {
            // 已请求停止，则在本轮播放结束时取消循环动画
            mAnimationView.cancelAnimation();
        } else {
            super.onAnimationRepeat(animation);
        }
    }

    @Override
    public void start() {
        // Clears any earlier stop request, so a restart loops again instead of ending at its first
        // repeat.
        isStop = false;
        mHandler.post(mLoadAnimationRunnable);
    }

    @Override
    public void stop() {
        isStop = true;
        // A non-interruptible animation only sets isStop and ends at its next repeat.
        if (isInterrupt) {
            mAnimationView.cancelAnimation();
        }
    }

}
