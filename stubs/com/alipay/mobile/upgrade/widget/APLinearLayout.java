/*
 * Stand-in for the upgrade component's linear layout widget: Android's LinearLayout as the dialogs' layouts
 * inflate it.
 */
package com.alipay.mobile.upgrade.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class APLinearLayout extends LinearLayout {
    public APLinearLayout(Context context) {
        super(context);
    }

    public APLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
