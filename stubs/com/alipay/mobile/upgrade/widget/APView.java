/*
 * Stand-in for the upgrade component's plain widget: Android's View as the dialogs' layouts
 * inflate it.
 */
package com.alipay.mobile.upgrade.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class APView extends View {
    public APView(Context context) {
        super(context);
    }

    public APView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
