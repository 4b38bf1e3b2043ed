/*
 * Stand-in for the face capture screen's alerts (closed SDK): the timeout alert is the project's
 * GarfieldDialog with the shaking face; "try again" retries the capture, "exit" ends the check.
 */
package com.alipay.zoloz.zface.ui.utils;

import android.app.Activity;
import android.content.DialogInterface;

import com.alipay.zoloz.toyger.ZR;
import com.alipay.zoloz.zface.ui.GarfieldDialog;
import com.alipay.zoloz.zface.ui.util.AlertUtil;

public class GarfieldAlertUtils extends AlertUtil {
    public static final int RETRY_TIMEOUT = 1;
    private GarfieldAnimationUtils mUtils;

    public GarfieldAlertUtils(Activity activity, AlertClickEvents events, int requestCode) {
        super(activity, events, requestCode);
    }

    public void setUtils(GarfieldAnimationUtils utils) {
        mUtils = utils;
    }

    public GarfieldDialog alertTimeOut() {
        final String title = mActivity.getString(ZR.string.zface_garfield_timeout_title);
        GarfieldDialog dialog = new GarfieldDialog(mActivity, title,
                mActivity.getString(ZR.string.zface_garfield_timeout_sub_title),
                mActivity.getString(ZR.string.zface_garfield_retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mEvents.retry(RETRY_TIMEOUT);
                    }
                },
                mActivity.getString(ZR.string.zface_garfield_exit), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mEvents.exit(title);
                    }
                });
        dialog.setAnimationUtils(mUtils);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
