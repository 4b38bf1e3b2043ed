/*
 * Stand-in for the common library's ProcessFgBgWatcher: the callback type of the process's
 * foreground/background changes (named by the activity that caused each).
 */
package com.alipay.mobile.common.fgbg;

public class ProcessFgBgWatcher {

    public interface FgBgCallback {
        void onMoveToBackground(String activityName);

        void onMoveToForeground(String activityName);
    }
}
