/*
 * Stand-in for the AntUI list row with a switch (outside UI library, not served): a horizontal
 * LinearLayout holding a plain Android Switch; its status and listener are the switch's.
 */
package com.alipay.mobile.antui.tablelist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

public class AUSwitchListItem extends LinearLayout {
    private final Switch switchView;

    public AUSwitchListItem(Context context) {
        this(context, null);
    }

    public AUSwitchListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        switchView = new Switch(context);
        addView(switchView);
    }

    public void setSwitchStatus(boolean checked) {
        switchView.setChecked(checked);
    }

    public void setOnSwitchListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }
}
