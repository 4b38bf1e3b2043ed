/*
 * Stand-in for the privacy-permission SDK's exit helpers (outside code): finish the activity's
 * task without a restart, and end this process.
 */
package com.mpaas.privacypermission;

import android.app.Activity;
import android.os.Process;

public final class CleanUtil {
    private CleanUtil() {
    }

    public static void killSelfNoRestart(Activity activity) {
        activity.finishAffinity();
    }

    public static void killSelf() {
        Process.killProcess(Process.myPid());
    }
}
