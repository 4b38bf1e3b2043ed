/*
 * Detects soft keyboard show and hide by listening for global layout changes on a view and
 * comparing the root view's height with the visible window frame. A gap above 200 dp sets the
 * state to visible and notifies listeners with the gap in pixels. A gap below 200 dp sets it back
 * to hidden and notifies them. The keyboardVisible flag makes each transition notify only once.
 * The public constructor registers the layout listener and then stores the context that
 * onGlobalLayout needs for the dp conversion.
 */
package cn.com.drabevia.goose.screen;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class SoftKeyboardStateWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeight);
        void onSoftKeyboardClosed();
    }

    /**
     * Always starts with the keyboard assumed hidden.
     */
    public SoftKeyboardStateWatcher(final View topView, final Context context) {
        this(topView, false);
        this.context = context;
    }

    private static float dp2px(final Context context, final float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private boolean keyboardVisible;

    /**
     * Listeners are called in the order they were added; null entries are skipped when notifying.
     */
    private final List<SoftKeyboardStateListener> listeners = new LinkedList<SoftKeyboardStateListener>();

    private final View view;

    private Context context;

    private SoftKeyboardStateWatcher(final View topView, final boolean isVisible) {
        view = topView;
        keyboardVisible = isVisible;
        // 注册布局变化监听
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * setupListener ragister
     */
    public void addListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    private void notifyKeyboardClosed() {
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    private void notifyKeyboardOpened(int keyboardHeight) {
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardOpened(keyboardHeight);
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        // Example: a root height of 2340 with a visible frame of 0 to 1400 gives 940 px. At
        // density 3, 200 dp is 600 px, so listeners are told the keyboard opened with 940.
        final int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);
        if (!keyboardVisible && heightDiff > dp2px(context, 200)) {
            // if more than 200 dp, it's probably a keyboard...
            keyboardVisible = true;
            notifyKeyboardOpened(heightDiff);
        } else if (keyboardVisible && heightDiff < dp2px(context, 200)) {
            keyboardVisible = false;
            notifyKeyboardClosed();
        }
    }

}
