/*
 * Turns raw touch events into click, long-press, press, move and release callbacks, and can also
 * drag a target view by rewriting its margins. The owner passes each event to onTouch along with
 * the view to move. ACTION_DOWN records the press point, the time and the finger-to-margin offset,
 * then schedules a long-press runnable on a main-thread handler. ACTION_MOVE leaves click state
 * once the finger strays, then moves and clamps the view. ACTION_UP and ACTION_CANCEL drop any
 * pending long press.
 */
package com.mpaas.cdp.ui.floatview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mpaas.cdp.util.DeviceUtil;

import strings.B;

public class TouchMoveDetector {

    static {
        B.a(TouchMoveDetector.class, 1862);
    }

    private Callback callback;
    private Handler uiHandler;
    private boolean moveView;

    public TouchMoveDetector(Callback callback) {
        this.callback = callback;
        // The handler is bound to the main looper, so the long-press runnable, and with it
        // onLongClick, runs on the UI thread no matter which thread builds the detector.
        uiHandler = new Handler(Looper.getMainLooper());
        moveView = true;
    }

    public interface Callback {
        void onClick(View v);

        void onLongClick(View v, MotionEvent event);

        void onPressDown(View v, MotionEvent event);

        void onMove(View v, MotionEvent event, int x, int y);

        void onRelease(View v, MotionEvent event);
    }

    private static final int MAX_CLICK_DISTANCE = 0;
    private static final int MAX_CLICK_DURATION = 0;
    private float pressDownX;
    private float pressDownY;
    private long clickStartTime;
    /**
     * Set true on ACTION_DOWN and cleared once a move goes more than 2 dp from the press point;
     * while it is true, moves are ignored and a quick lift counts as a click.
     */
    private boolean stayedWithinClickDistance;
    /**
     * Offset between the finger's raw screen position and the view's margins at press-down, so a
     * drag keeps the same grip point instead of snapping the view's corner to the finger.
     */
    private int xDelta;
    private int yDelta;
    /**
     * Set only on ACTION_DOWN, so onMove receives the total offset since the press, not the step
     * since the previous event.
     */
    private int lastX;
    private int lastY;
    private Runnable longPressCallback;
    /**
     * Clamp range for the dragged view's left and top margins, set by setBorder; all four are 0
     * until then, which pins both margins to 0.
     */
    private int mMinX;
    private int mMaxX;
    private int mMinY;
    private int mMaxY;

    private void cancelLongClick() {
        if (longPressCallback != null) {
            uiHandler.removeCallbacks(longPressCallback);
            longPressCallback = null;
        }
    }

    /**
     * Euclidean distance in pixels, converted to dp so the threshold is density-independent; for
     * example dx 3 px and dy 4 px give 5 px before conversion.
     */
    private float distance(Context ctx, float dx, float dy, float dx2, float dy2) {
        float x = dx - dx2;
        float y = dy - dy2;
        return pxToDp(ctx, (float) Math.sqrt(x * x + y * y));
    }

    private float pxToDp(Context ctx, float num) {
        return DeviceUtil.px2dip(ctx, num);
    }

    public boolean onTouch(View v, MotionEvent event, final View movedView) {
        final View view = v;
        ViewGroup.LayoutParams lParams = movedView.getLayoutParams();

        int X = (int) event.getRawX();
        int Y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN: {
            if (callback != null) {
                callback.onPressDown(v, event);
            }
            pressDownX = event.getX();
            pressDownY = event.getY();
            clickStartTime = System.currentTimeMillis();
            stayedWithinClickDistance = true;
            lastX = X;
            lastY = Y;
            if (lParams instanceof ViewGroup.MarginLayoutParams && moveView) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) lParams;
                xDelta = X - layoutParams.leftMargin;
                yDelta = Y - layoutParams.topMargin;
            }
            if (longPressCallback == null) {
                // The down event is copied because the framework may recycle the original after
                // dispatch, while the runnable reads it up to 300 ms later.
                final MotionEvent downEvent = MotionEvent.obtain(event);
                longPressCallback = new Runnable() {
                    @Override
                    public void run() {
                        callback.onLongClick(view, downEvent);
                        longPressCallback = null;
                    }
                };
            }
            // The long press fires after 300 ms unless lifting, a cancel or leaving the 2dp radius
            // cancels it first.
            uiHandler.postDelayed(longPressCallback, 300L);
            break;
        }
        case MotionEvent.ACTION_UP: {
            cancelLongClick();
            // Example: a lift 150 ms after the press, within 2 dp, gives onClick; a lift at 250 ms
            // or after a drag gives onRelease. A long press that fired lands here after 300 ms, so
            // it never also counts as a click.
            long clickDuration = System.currentTimeMillis() - clickStartTime;
            if (clickDuration < 200 && stayedWithinClickDistance) {
                callback.onClick(view);
            } else {
                callback.onRelease(view, event);
            }
            break;
        }
        case MotionEvent.ACTION_CANCEL:
            cancelLongClick();
            break;
        case MotionEvent.ACTION_MOVE:
            if (stayedWithinClickDistance
                    && distance(movedView.getContext(), pressDownX, pressDownY, event.getX(), event.getY()) > 2.0f) {
                stayedWithinClickDistance = false;
            }
            if (!stayedWithinClickDistance) {
                // Cancel long click
                cancelLongClick();

                if (callback != null) {
                    callback.onMove(view, event, X - lastX, Y - lastY);
                }
                if (lParams instanceof ViewGroup.MarginLayoutParams && moveView) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) movedView.getLayoutParams();
                    // Example: pressed at raw X 500 with leftMargin 400 gives xDelta 100; moving
                    // to raw X 560 sets leftMargin 460, which is then clamped into the range mMinX
                    // to mMaxX.
                    int x = X - xDelta;
                    int y = Y - yDelta;
                    x = Math.min(Math.max(x, mMinX), mMaxX);
                    y = Math.min(Math.max(y, mMinY), mMaxY);
                    layoutParams.leftMargin = x;
                    layoutParams.topMargin = y;
                    movedView.setLayoutParams(layoutParams);
                    movedView.invalidate();
                }
            }
            break;
        }
        // Every event is reported as consumed so the view keeps receiving the rest of the gesture.
        return true;
    }

    public void setBorder(int minX, int maxX, int minY, int maxY) {
        this.mMinX = minX;
        this.mMaxX = maxX;
        this.mMinY = minY;
        this.mMaxY = maxY;
    }

    /**
     * Defaults to true.
     */
    public void setMoveView(boolean b) {
        moveView = b;
    }
}
