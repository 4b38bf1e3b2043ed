package com.drabevia.mpaas.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Splash animation view (also the React Native light view): a band of light sweeps once across
 * the view. startSplashAnim runs one sweep and then calls the listener; play and stop start and
 * stop a repeating sweep.
 */
public class BeautyLightAnimView extends View {

    public interface BeautyAnimListener {
        void onAnimEnd();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress = -1f;

    public BeautyLightAnimView(Context context) {
        super(context);
    }

    public BeautyLightAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startSplashAnim(final BeautyAnimListener listener) {
        start(0, listener);
    }

    public void play() {
        setVisibility(VISIBLE);
        start(ValueAnimator.INFINITE, null);
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
        progress = -1f;
        invalidate();
    }

    private void start(int repeatCount, final BeautyAnimListener listener) {
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200);
        animator.setRepeatCount(repeatCount);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                progress = -1f;
                invalidate();
                if (listener != null && !cancelled) {
                    listener.onAnimEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress < 0 || getWidth() == 0) {
            return;
        }
        float band = getWidth() / 3f;
        float x = -band + (getWidth() + band) * progress;
        paint.setShader(new LinearGradient(x, 0, x + band, 0,
                new int[]{0x00FFFFFF, 0x99FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(x, 0, x + band, getHeight(), paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
