/*
 * Stand-in for the dynamic-release process killer, a host action (ending the app's processes so
 * that new bundles load): plain here. Marking, pausing, resuming or stopping a kill, the restart
 * flag and the resources that asked for it are taken and nothing reads them; no process is ended.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import android.content.Context;

public class KillProcess {
    private static volatile KillProcess sInstance;

    public static KillProcess getInstance(Context context) {
        if (sInstance == null) {
            synchronized (KillProcess.class) {
                if (sInstance == null) {
                    sInstance = new KillProcess();
                }
            }
        }
        return sInstance;
    }

    public static void setNeedRestart(Context context, boolean needRestart) {
    }

    public void clearKillProcessFlag(Context context) {
    }

    public void markKillProcessFlag() {
    }

    /** A kill that was due is not done. */
    public void stopKillProcess() {
    }

    public void pauseKillProcess() {
    }

    public void resumeKillProcess() {
    }

    public void addParams(String resId, String resVersion) {
    }
}
