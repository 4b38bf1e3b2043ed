/*
 * Stand-in for the AntUI progress dialog (outside UI library, not served): a plain Android
 * ProgressDialog whose progress indicator spins while it is shown as visible.
 */
package com.alipay.mobile.antui.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class AUProgressDialog extends ProgressDialog {

    public AUProgressDialog(Context context) {
        super(context);
    }

    public void setProgressVisiable(boolean visible) {
        setIndeterminate(visible);
    }
}
