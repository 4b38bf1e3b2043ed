/*
 * Stand-in for the AntUI title bar (outside UI library, not served): a plain RelativeLayout; the
 * ad views only ask whether it is visible.
 */
package com.alipay.mobile.antui.basic;

import android.content.Context;
import android.util.AttributeSet;

public class AUTitleBar extends AURelativeLayout {

    public AUTitleBar(Context context) {
        super(context);
    }

    public AUTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
