/*
 * Stand-in for the AntUI title bar (outside UI library, not served): a plain RelativeLayout; the
 * ad views only ask whether it is visible; the PDF viewer sets its title text (a TextView).
 */
package com.alipay.mobile.antui.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AUTitleBar extends AURelativeLayout {
    private TextView titleText;

    public AUTitleBar(Context context) {
        super(context);
    }

    public AUTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleText(String title) {
        if (titleText == null) {
            titleText = new TextView(getContext());
            addView(titleText);
        }
        titleText.setText(title);
    }
}
