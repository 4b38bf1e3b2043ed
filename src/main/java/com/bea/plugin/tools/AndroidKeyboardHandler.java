/*
 * Moves an activity's two stacked views up when the window's visible area shrinks below the point
 * last touched, and puts them back when it grows again. The constructor takes the first and second
 * children of the content frame, records touch positions from both, and runs adjustLayout on each
 * global layout pass of the second view. adjustLayout compares the visible height with the value
 * from the previous pass and acts only when it has changed. touchY, previousVisibleHeight,
 * savedTopMargin and layoutShifted carry state between these callbacks.
 */
package com.bea.plugin.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import strings.NativeBridge;

public class AndroidKeyboardHandler {

	private View contentView;
	private View keyboardView;
	private int touchY;
	private int previousVisibleHeight;
	private FrameLayout.LayoutParams contentParams;
	private FrameLayout.LayoutParams keyboardParams;
	/**
	 * Stays -1 until the first qualifying pass records the second view's own top margin, which is
	 * put back when the layout shifts back.
	 */
	private int savedTopMargin = -1;
	private boolean layoutShifted = false;

	private AndroidKeyboardHandler(Activity activity) {
		FrameLayout layout = (FrameLayout) activity.findViewById(android.R.id.content);
		contentView = layout.getChildAt(0);
		keyboardView = layout.getChildAt(1);
		keyboardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				adjustLayout();
			}
		});
		contentView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only records the y position; returning false leaves the event unconsumed so the
				// view still handles it.
				touchY = (int)event.getY();
				return false;
			}
		});
		keyboardView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Adds the view's top so both listeners store touchY in the same frame
				// coordinates, comparable with the visible height.
				touchY = (int)event.getY() + keyboardView.getTop();
				return false;
			}
		});
		keyboardParams = (FrameLayout.LayoutParams)keyboardView.getLayoutParams();
		contentParams = (FrameLayout.LayoutParams)contentView.getLayoutParams();
	}

	/**
	 * Nothing needs to keep the new handler, because the listeners its constructor registers keep
	 * it reachable.
	 */
	public static void install(Activity activity) {
		new AndroidKeyboardHandler(activity);
	}

	/**
	 * Measures the window's visible display frame through whichever view is visible; the height is
	 * the rectangle's bottom minus its top.
	 */
	private int getVisibleHeight() {
		Rect rect = new Rect();
		if(keyboardView.getVisibility() == View.VISIBLE)
			keyboardView.getWindowVisibleDisplayFrame(rect);
		else
			contentView.getWindowVisibleDisplayFrame(rect);
		return (rect.bottom - rect.top);
	}

	private void adjustLayout() {
		boolean keyboardVisible = (keyboardView.getVisibility() == View.VISIBLE);
		int curVisibleHeight = getVisibleHeight();	//获取可見屏幕高度
		Object[] debug = {
			keyboardVisible,
			(curVisibleHeight != previousVisibleHeight),
			(touchY >= curVisibleHeight)
		};
		String.format(NativeBridge.getString(22896), debug);
		String before = NativeBridge.getString(22897) + describeView(keyboardView);
		String before1 = NativeBridge.getString(22898) + describeView(contentView);
		// previousVisibleHeight starts at 0, so the first pass with a nonzero height always enters
		// here.
		if(curVisibleHeight != previousVisibleHeight) {
			int rootViewHeight = contentView.getRootView().getHeight();
			int hiddenHeight = rootViewHeight - curVisibleHeight;
			Object[] data_msg = {
				touchY,
				curVisibleHeight,
				hiddenHeight
			};
			String.format(NativeBridge.getString(22899), data_msg);
			// More than a quarter of the root hidden counts as covered. Example: root 1920 and
			// visible 1000 give hidden 920, which is above 480.
			if(hiddenHeight > (rootViewHeight / 4)) {
				// Rewritten on every pass that meets the threshold while the layout is not shifted,
				// even when dy is negative and nothing moves.
				if(!layoutShifted)
					savedTopMargin = ((FrameLayout.LayoutParams)keyboardView.getLayoutParams()).topMargin;
				// dy is how far the touch lies below the visible bottom, plus 20 pixels. Example:
				// touchY 1100 and visible 1000 give dy 120, so both top margins drop by 120.
				int dy = touchY - curVisibleHeight + 20;
				if(dy >= 0 && !layoutShifted) {
					keyboardParams = (FrameLayout.LayoutParams)keyboardView.getLayoutParams();
					keyboardParams.topMargin -= dy;
					keyboardView.setLayoutParams(keyboardParams);
					contentParams = (FrameLayout.LayoutParams)contentView.getLayoutParams();
					contentParams.topMargin -= dy;
					// Raising the bottom margin by the same dy balances the top change, so the
					// first view's margin box keeps its size while it moves up.
					contentParams.bottomMargin += dy;
					contentView.setLayoutParams(contentParams);
					layoutShifted = true;
				}
			}
			else if(layoutShifted) {
				// Restores the saved margin on the second view and zero margins on the first,
				// whatever the first view's margins were before the shift.
				keyboardParams = (FrameLayout.LayoutParams)keyboardView.getLayoutParams();
				keyboardParams.topMargin = savedTopMargin;
				keyboardView.setLayoutParams(keyboardParams);
				contentParams = (FrameLayout.LayoutParams)contentView.getLayoutParams();
				contentParams.topMargin = 0;
				contentParams.bottomMargin = 0;
				contentView.setLayoutParams(contentParams);
				layoutShifted = false;
			}
			String after = NativeBridge.getString(22900) + describeView(keyboardView);
			String after1 = NativeBridge.getString(22901) + describeView(contentView);
			// Updated only when the height changed, so later passes at the same height do nothing.
			previousVisibleHeight = curVisibleHeight;
		}
	}

	private String describeView(View v) {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)v.getLayoutParams();
		Object[] data_msg = {
			v.getTop(),
			v.getBottom(),
			v.getHeight(),
			params.topMargin,
			params.bottomMargin,
			params.height
		};
		return String.format(NativeBridge.getString(22902), data_msg);
	}

}
