/*
 * Stand-in for the monitoring SDK's intent service base that also runs under the background
 * limits of Android 8 and later (outside code); here a plain IntentService. A service in a side
 * process can end its process once the app's main process is gone.
 */
package com.alipay.tianyan.mobilesdk.coco;

import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Context;
import android.os.Process;
import java.util.List;

public abstract class OreoServiceUnlimitedIntentService extends IntentService {

    public OreoServiceUnlimitedIntentService(String name) {
        super(name);
    }

    /** Ends this process when no process runs under the app's main process name. */
    protected void killProcessIfMainNotExist() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return;
        }
        String main = getPackageName();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (main.equals(info.processName)) {
                return;
            }
        }
        Process.killProcess(Process.myPid());
    }
}
