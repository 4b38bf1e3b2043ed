package com.bea.plugin.qrscanner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay above the camera preview: a square scan frame in the middle, and while scanning a line
 * that sweeps down the frame.
 */
public class ScanView extends View {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean scanning;
    private float lineOffset;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
        framePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(3f);
        linePaint.setColor(Color.GREEN);
    }

    public void onStartScan() {
        scanning = true;
        lineOffset = 0;
        invalidate();
    }

    public void onStopScan() {
        scanning = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        canvas.drawRect(left, top, left + size, top + size, framePaint);
        if (scanning && size > 0) {
            float y = top + lineOffset;
            canvas.drawLine(left, y, left + size, y, linePaint);
            lineOffset = (lineOffset + 8f) % size;
            postInvalidateDelayed(30);
        }
    }
}
