/*
 * Stand-in for the biometric SDK toolkit's dialog helper (closed SDK): one alert or progress
 * dialog at a time over the screen, with up to two buttons.
 */
package drabelio.ap.com.toolkit.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

public class DialogHelper {
    private Activity mActivity;
    private Dialog mDialog;

    public DialogHelper(Activity activity) {
        mActivity = activity;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void alert(String title, String message, String positive, DialogInterface.OnClickListener positiveListener,
                      String negative, DialogInterface.OnClickListener negativeListener) {
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity).setTitle(title).setMessage(message)
                .setCancelable(false).setPositiveButton(positive, positiveListener);
        if (negative != null) {
            builder.setNegativeButton(negative, negativeListener);
        }
        mDialog = builder.show();
    }

    public void showProgressDialog(String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener,
                                   boolean indeterminate) {
        dismissDialog();
        ProgressDialog dialog = new ProgressDialog(mActivity);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.setIndeterminate(indeterminate);
        dialog.show();
        mDialog = dialog;
    }

    public void dismissDialog() {
        if (isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }

    public void forceDismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void release() {
        mActivity = null;
    }
}
