/*
 * Stand-in for the camera SDK's gesture helper (outside code): turns a view's touches into a tap
 * (onClick with the touch point) or a two-finger zoom (onZooming 1 when the fingers spread, 2
 * when they pinch) for the view, which implements ACCallbacks.GestureCallback.
 */
package com.alipay.mobile.antcamera.utils;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.alipay.mobile.antcamera.callbacks.ACCallbacks;

public class AntGestureHelper {
    private final View view;
    private float startSpan = -1f;
    private boolean multiTouch;

    public AntGestureHelper(View view) {
        this.view = view;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return handleTouchEvent(event);
    }

    public boolean handleTouchEvent(MotionEvent event) {
        if (!(view instanceof ACCallbacks.GestureCallback)) {
            return false;
        }
        ACCallbacks.GestureCallback callback = (ACCallbacks.GestureCallback) view;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                multiTouch = false;
                startSpan = -1f;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                multiTouch = true;
                startSpan = span(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (startSpan >= 0f && event.getPointerCount() >= 2) {
                    float end = span(event);
                    Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
                    callback.onZooming(end > startSpan ? 1 : 2, rect);
                }
                startSpan = -1f;
                break;
            case MotionEvent.ACTION_UP:
                if (!multiTouch) {
                    callback.onClick(new Point((int) event.getX(), (int) event.getY()));
                }
                break;
            default:
                break;
        }
        return true;
    }

    private static float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
