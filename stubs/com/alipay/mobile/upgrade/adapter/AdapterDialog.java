/*
 * Stand-in for the upgrade component's dialog base: Android's Dialog with its three constructors.
 */
package com.alipay.mobile.upgrade.adapter;

import android.app.Dialog;
import android.content.Context;

public class AdapterDialog extends Dialog {
    public AdapterDialog(Context context) {
        super(context);
    }

    public AdapterDialog(Context context, int theme) {
        super(context, theme);
    }

    public AdapterDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
