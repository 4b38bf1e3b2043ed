/*
 * Stand-in for the upgrade component's image widget: Android's ImageView as the dialogs' layouts
 * inflate it.
 */
package com.alipay.mobile.upgrade.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class APImageView extends ImageView {
    public APImageView(Context context) {
        super(context);
    }

    public APImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
