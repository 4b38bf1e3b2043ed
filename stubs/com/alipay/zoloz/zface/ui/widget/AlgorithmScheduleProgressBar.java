/*
 * Stand-in for the face SDK's round progress ring (closed SDK): draws the progress shown as an
 * arc; the timed variant sets it at once (no animation).
 */
package com.alipay.zoloz.zface.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AlgorithmScheduleProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mProgress;

    public AlgorithmScheduleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(8);
        mPaint.setColor(Color.rgb(0, 120, 215));
    }

    public void showProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    public void showProgress(float progress, int duration, boolean animate) {
        showProgress(progress);
    }

    public float getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(4, 4, getWidth() - 4, getHeight() - 4, -90, 360 * mProgress, false, mPaint);
    }
}
