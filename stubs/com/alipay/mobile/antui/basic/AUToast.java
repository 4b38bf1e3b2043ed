/*
 * Stand-in for the AntUI toast (outside code, a UI toolkit): Android's own short toast, placed
 * with the given gravity and raised by the given share of the screen height; the notification
 * op is reported allowed.
 */
package com.alipay.mobile.antui.basic;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.widget.Toast;

public class AUToast {

    public static int checkOp(Context context, int op) {
        return AppOpsManager.MODE_ALLOWED;
    }

    public static Toast makeToast(Context context, int heightPercent, CharSequence msg, int gravity) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        int height = context.getResources().getDisplayMetrics().heightPixels;
        toast.setGravity(gravity, 0, height * heightPercent / 100);
        return toast;
    }

    public static void showToastWithSuper(Activity activity, int heightPercent, CharSequence msg, int gravity) {
        makeToast(activity, heightPercent, msg, gravity).show();
    }
}
