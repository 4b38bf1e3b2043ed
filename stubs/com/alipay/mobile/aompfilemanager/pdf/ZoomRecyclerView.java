/*
 * Stand-in for the container's zoomable list (bundled framework, absent): a RecyclerView that,
 * while scaling is enabled, zooms with a two-finger pinch (1x to 3x, around the fingers) and tells
 * its listener each new scale; restore() goes back to 1x.
 */
package com.alipay.mobile.aompfilemanager.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.RecyclerView;

public class ZoomRecyclerView extends RecyclerView {

    public interface ListenScanChange {
        void scanChangeListen(float radio);
    }

    private final ScaleGestureDetector scaleDetector;
    private boolean enableScale;
    private float zoomScale = 1f;
    private ListenScanChange listenScanChange;

    public ZoomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomScale = Math.max(1f, Math.min(3f, zoomScale * detector.getScaleFactor()));
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScaleX(zoomScale);
                setScaleY(zoomScale);
                if (listenScanChange != null) {
                    listenScanChange.scanChangeListen(zoomScale);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (enableScale) {
            scaleDetector.onTouchEvent(e);
        }
        return super.onTouchEvent(e);
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
    }

    public void setmListenScanChange(ListenScanChange listenScanChange) {
        this.listenScanChange = listenScanChange;
    }

    public float getZoomScale() {
        return zoomScale;
    }

    public float getTranY() {
        return getTranslationY();
    }

    public void restore() {
        zoomScale = 1f;
        setScaleX(1f);
        setScaleY(1f);
        setTranslationY(0f);
    }
}
