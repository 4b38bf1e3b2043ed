/* Stand-in for the H5 container's title bar root layout: a plain FrameLayout. */
package com.alipay.mobile.nebula.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class H5TitleBarFrameLayout extends FrameLayout {
    public H5TitleBarFrameLayout(Context context) {
        super(context);
    }

    public H5TitleBarFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
