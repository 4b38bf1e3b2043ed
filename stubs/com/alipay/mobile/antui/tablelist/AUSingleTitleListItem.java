/*
 * Stand-in for the AntUI list row with one title (outside UI library, not served): a horizontal
 * LinearLayout holding the title text.
 */
package com.alipay.mobile.antui.tablelist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AUSingleTitleListItem extends LinearLayout {
    private final TextView leftText;

    public AUSingleTitleListItem(Context context) {
        this(context, null);
    }

    public AUSingleTitleListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftText = new TextView(context);
        addView(leftText);
    }

    public void setLeftText(CharSequence text) {
        leftText.setText(text);
    }
}
