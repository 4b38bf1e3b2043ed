/*
 * Stand-in for the UC SDK's core package info: a package description made from a core's folders
 * and files; its SDK shell module is the package's dex in the SDK folder, optimised into its data
 * folder.
 */
package com.uc.webview.export.internal.utility;

import android.content.Context;
import android.util.Pair;

import com.uc.webview.export.internal.setup.SetupBridge;

public class UCMPackageInfo extends SetupBridge {
    public final String pkgName;
    public final String soPath;
    public final String resPath;
    public final String dexPath;
    public final String conf;
    public final boolean isShareCore;
    public final boolean isOldExtraKernel;

    public UCMPackageInfo(Context context, String pkgName, String soDir, String resDir, String dataDir, String soPath, String resPath, String dexPath, String conf, boolean isShareCore, boolean isOldExtraKernel) {
        this.pkgName = pkgName;
        this.soDirPath = soDir;
        this.resDirPath = resDir;
        this.dataDir = dataDir;
        this.soPath = soPath;
        this.resPath = resPath;
        this.dexPath = dexPath;
        this.conf = conf;
        this.isShareCore = isShareCore;
        this.isOldExtraKernel = isOldExtraKernel;
        this.sdkShellModule = new Pair<>(dexPath, dataDir);
    }

    /** The package's data folder as seen from the app's package (CoreSetupUtils.stripPackagePrefix). */
    public String getDirAlias(Context context) {
        return CoreSetupUtils.stripPackagePrefix(context, dataDir);
    }
}
