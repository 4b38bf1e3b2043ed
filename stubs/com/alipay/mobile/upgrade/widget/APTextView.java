/*
 * Stand-in for the upgrade component's text widget: Android's TextView as the dialogs' layouts
 * inflate it.
 */
package com.alipay.mobile.upgrade.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class APTextView extends TextView {
    public APTextView(Context context) {
        super(context);
    }

    public APTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
