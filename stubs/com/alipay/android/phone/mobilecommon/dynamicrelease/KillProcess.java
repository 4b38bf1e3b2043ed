/*
 * Stand-in for the dynamic-release process killer, a host action (ending the app's processes so
 * that new bundles load): plain here. It keeps the flag that a kill is due (stopping clears it),
 * whether killing is paused, whether a restart is needed, and the resources that asked for it;
 * no process is ended.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class KillProcess {
    private static volatile KillProcess sInstance;

    private static volatile boolean sNeedRestart;

    private final Map<String, String> mParams = new LinkedHashMap<String, String>();
    private boolean mKillFlag;
    private boolean mPaused;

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
        sNeedRestart = needRestart;
    }

    public synchronized void clearKillProcessFlag(Context context) {
        mKillFlag = false;
        mParams.clear();
    }

    public synchronized void markKillProcessFlag() {
        mKillFlag = true;
    }

    /** A kill that was due is not done. */
    public synchronized void stopKillProcess() {
        mKillFlag = false;
    }

    public synchronized void pauseKillProcess() {
        mPaused = true;
    }

    public synchronized void resumeKillProcess() {
        mPaused = false;
    }

    public synchronized void addParams(String resId, String resVersion) {
        mParams.put(resId, resVersion);
    }
}
