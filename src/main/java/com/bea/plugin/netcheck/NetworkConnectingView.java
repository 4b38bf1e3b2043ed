/*
 * Draws two filled dots at the bottom-left and bottom-right of the view and animates them by
 * swapping which dot gets the secondary color. startAnimation builds a fresh Timer and TimerTask
 * that flip state between 0 and 1 every 500 ms on the timer thread and request a redraw. onDraw
 * paints according to state. stopAnim cancels both and leaves a final state.
 */
package com.bea.plugin.netcheck;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.com.drabevia.goose.screen.ScreenUtil;

import java.util.Timer;
import java.util.TimerTask;

import strings.NativeBridge;

public class NetworkConnectingView extends View {

    // -1: both dots in the primary color; 0 and 1: the highlighted dot alternates
    private int state = -1;

    /**
     * Radius in pixels. The attribute-set constructor replaces this value with dotSizeDp passed
     * through ScreenUtil.dp2px.
     */
    private float radius = 10;
    private Paint paint;
    private TimerTask animTask;
    private Timer timer;
    private String colorPrimary;
    private String colorSecondary;
    private int dotSizeDp;

    public NetworkConnectingView(Context context) {
        super(context);
        colorPrimary = NativeBridge.getString(9249);
        colorSecondary = NativeBridge.getString(9250);
        dotSizeDp = 4;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(colorPrimary));
    }

    /**
     * Cancels the task before the timer and nulls both, so startAnimation always creates new ones;
     * a cancelled Timer or TimerTask cannot be scheduled again.
     */
    private void cancelTimers() {
        if (animTask != null) {
            animTask.cancel();
            animTask = null;
        }
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Each dot's centre sits radius in from its side edge and radius up from the bottom, so a view
     * narrower or shorter than 2*radius clips them. Any state other than -1, 0 or 1 draws nothing.
     */
    private void drawDots(Canvas canvas, int state) {
        int w = getWidth();
        int h = getHeight();
        switch (state) {
            case -1:
                paint.setColor(Color.parseColor(colorPrimary));
                canvas.drawCircle(radius, h - radius, radius, paint);
                canvas.drawCircle(w - radius, h - radius, radius, paint);
                break;
            case 0:
                paint.setColor(Color.parseColor(colorSecondary));
                canvas.drawCircle(radius, h - radius, radius, paint);
                paint.setColor(Color.parseColor(colorPrimary));
                canvas.drawCircle(w - radius, h - radius, radius, paint);
                break;
            case 1:
                paint.setColor(Color.parseColor(colorPrimary));
                canvas.drawCircle(radius, h - radius, radius, paint);
                paint.setColor(Color.parseColor(colorSecondary));
                canvas.drawCircle(w - radius, h - radius, radius, paint);
                break;
        }

    }

    /**
     * State starts at 0, so the first tick shows 1. The task runs on the timer thread, which is
     * why it calls postInvalidate rather than invalidate.
     */
    private void createTask() {
        state = 0;
        animTask = new TimerTask() {
            @Override
            public void run() {
                state += 1;
                // Toggles between 0 and 1: from 1, 1+1=2 and 2%2=0; from 0 it becomes 1.
                state = state % 2;
                postInvalidate();
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDots(canvas, state);
    }

    public void startAnimation() {
        cancelTimers();
        if (timer == null) {
            timer = new Timer();
        }
        if (animTask == null) {
            createTask();
        }
        // The first flip comes after 500 ms, then one every 500 ms until cancelTimers runs.
        timer.schedule(animTask, 500, 500);
    }

    public void stopAnim(boolean success) {
        cancelTimers();
        // On success the right dot stays in the secondary color (state 1). On failure both dots
        // return to the primary color (state -1).
        state = success ? 1 : -1;
        postInvalidate();
    }

    public NetworkConnectingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        colorPrimary = NativeBridge.getString(9251);
        colorSecondary = NativeBridge.getString(9252);
        dotSizeDp = 4;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(colorPrimary));
        radius = ScreenUtil.dp2px(context, dotSizeDp);
    }
}
