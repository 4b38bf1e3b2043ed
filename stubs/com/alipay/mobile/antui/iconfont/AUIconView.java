/*
 * Stand-in for the UI kit's icon-font view (outside code): shows the named icon as its text; the
 * icon font itself is not part of this app.
 */
package com.alipay.mobile.antui.iconfont;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AUIconView extends TextView {
    public AUIconView(Context context) {
        this(context, null);
    }

    public AUIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setIconByName(String name) {
        setText(name);
    }
}
