/*
 * Stand-in for the logging library's ActivityUtil: an activity's label, from the package manager
 * (the class name when the activity is not declared).
 */
package com.alipay.mobile.common.logging.util;

import android.content.ComponentName;
import android.content.Context;

public class ActivityUtil {

    public static CharSequence getLabel(Context context, String activityName) {
        try {
            return context.getPackageManager()
                    .getActivityInfo(new ComponentName(context, activityName), 0)
                    .loadLabel(context.getPackageManager());
        } catch (Throwable e) {
            return activityName;
        }
    }
}
