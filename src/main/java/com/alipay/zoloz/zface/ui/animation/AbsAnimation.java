/*
 * Base for one named animation step: it holds a per-stage map from stage name to the name of the
 * animation that follows, an index grouping it with other steps, an interrupt flag, a handler and
 * an end callback, and leaves start and stop to subclasses. Every Animator listener method is
 * empty, so subclasses override only the events they use. After a step ends, the manager asks
 * getNextAnimation which name to play for the current stage. focusStop runs stop with the
 * interrupt flag forced on, whatever the step was configured with.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.animation.Animator;
import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class AbsAnimation implements Animator.AnimatorListener {

    /**
     * 下一步动画的名称键值对
     */
    private Map<String, String> mNextAnimations = new HashMap<String, String>();

    /**
     * 动画索引
     */
    private String index;

    /**
     * Subclasses read this in stop() to decide whether to cut the animation off at once or let it
     * finish its current run.
     */
    protected boolean isInterrupt = false;
    protected AbsAnimation.OnAnimationCallback mOnAnimationCallback;
    protected Handler mHandler;

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * 添加下一个动画
     *
     * @param stage     状态
     * @param animation 下一个动画
     */
    public void addNext(String stage, String animation) {
        // A second call with the same stage replaces the earlier target.
        mNextAnimations.put(stage, animation);
    }

    public void focusStop() {
        // 记录原有的打断类型
        boolean isInterrupt = this.isInterrupt;
        // 临时开启中断
        this.isInterrupt = true;
        // 执行停止
        stop();
        // 还原打断信息的类型
        this.isInterrupt = isInterrupt;
    }

    public String getIndex() {
        return index;
    }

    public String getNextAnimation(String stage) {
        // stage must not be null, since toLowerCase is called on it directly.
        String animation = mNextAnimations.get(stage.toLowerCase());
        // Taken both when the stage has no entry and when it maps to an empty string; the fallback
        // key is built from chars at runtime, and the result can still be null if that key was
        // never added.
        if (TextUtils.isEmpty(animation)) {
            // 未配置该状态时使用默认的下一个动画
            char[] chars = new char[4];
            chars[1] = (char) (0x6e27 ^ 0x6e48);
            chars[0] = (char) (chars[1] ^ 0x1);
            chars[2] = (char) (chars[1] ^ 0x1);
            chars[3] = (char) (chars[0] ^ 0xb);
            animation = mNextAnimations.get(new String(chars).intern());
        }
        return animation;
    }

    public void setInterrupt(boolean enable) {
        this.isInterrupt = enable;
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    /**
     * 设置动画索引
     *
     * @param index       动画索引
     */
    public void setIndex(String index) {
        this.index = index;
    }

    public void setOnAnimationCallback(AbsAnimation.OnAnimationCallback onAnimationCallback) {
        mOnAnimationCallback = onAnimationCallback;
    }

    public abstract void start();

    public abstract void stop();

    /**
     * The manager calls this on the last animation when no next animation exists; the base version
     * leaves the view as it is.
     */
    public void showEnd() {
        // nothing to do
    }

    /**
     * Overriding these reverse-aware overloads replaces the platform defaults, which otherwise
     * forward to the one-argument callbacks above.
     */
    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {
    }

    /**
     * Implemented by the manager, which uses each end notice to move on to the next animation.
     */
    public interface OnAnimationCallback {
        void onAnimationEnd();
    }
}
