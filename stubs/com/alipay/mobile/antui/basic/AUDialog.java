/*
 * Stand-in for the AntUI base dialog (outside UI library, not served): a plain Android Dialog.
 */
package com.alipay.mobile.antui.basic;

import android.app.Dialog;
import android.content.Context;

public class AUDialog extends Dialog {

    public AUDialog(Context context) {
        super(context);
    }
}
