/*
 * Stand-in for the UC SDK's running-core info: which kind of core is running (type 2 is the
 * system web view), from which package and how it was loaded. The flags the SDK's load hands in
 * are its own (their meaning is not known here); the share-core, old-kernel and first-odex flags
 * stay off.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;

import com.uc.webview.export.internal.utility.UCMPackageInfo;

public class UCMRunningInfo {
    public int coreType;
    public int loadType;
    public boolean isShareCore;
    public boolean isOldExtraKernel;
    public boolean isFirstTimeOdex;
    public UCMPackageInfo ucmPackageInfo;

    public UCMRunningInfo() {
    }

    public UCMRunningInfo(Context context, SetupBridge ucm, ClassLoader coreClassLoader, ClassLoader shellClassLoader, boolean loadFlag, boolean odexFlag, Object coreInfo, int coreType, boolean optionFlag, int loadType) {
        this.ucmPackageInfo = ucm instanceof UCMPackageInfo ? (UCMPackageInfo) ucm : null;
        this.coreType = coreType;
        this.loadType = loadType;
    }
}
