/*
 * Stand-in for the face SDK's alert helper (closed SDK): holds the screen that answers the alert
 * buttons (retry, retry the upload, finish, or exit with a reason) and the request code.
 */
package com.alipay.zoloz.zface.ui.util;

import android.app.Activity;

public class AlertUtil {
    protected final Activity mActivity;
    protected final AlertClickEvents mEvents;
    protected final int mRequestCode;

    public AlertUtil(Activity activity, AlertClickEvents events, int requestCode) {
        mActivity = activity;
        mEvents = events;
        mRequestCode = requestCode;
    }

    public interface AlertClickEvents {
        void retry(int type);

        void retryUpload();

        void handleFinish(boolean forceFinish);

        void exit(String reason);
    }
}
