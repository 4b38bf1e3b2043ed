/*
 * Removes module and library files left by earlier core setups, going through the setup tasks
 * given to the constructor once per run. For each task it hashes the library directory and extra
 * value read from the options, which only KernelCheckTask items supply. It then uses up to three
 * empty marker files named by that hash to count the runs that cleaned it. Kernel-check items
 * clean empty files around the library directory and fixed names inside it, while other items
 * delete their package's core and shell module files. After the loop the queue is cleared, and one
 * statistic is sent if any delete step ran.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;

import com.uc.webview.export.cyclone.UCCyclone;
import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.utility.CoreSetupUtils;
import com.uc.webview.export.internal.utility.Log;
import com.uc.webview.export.internal.utility.UCMPackageInfo;

import java.io.File;
import java.util.List;

import strings.NativeBridge;

public final class ModuleFileCleanupTask extends UCSubSetupTask<ModuleFileCleanupTask, ModuleFileCleanupTask> {
    private List<AbstractCoreSetupTask> items;

    /**
     * The caller's list itself is stored, not a copy, so the clear at the end of run also empties
     * the caller's list.
     */
    public ModuleFileCleanupTask(List<AbstractCoreSetupTask> list) {
        this.items = list;
    }

    @Override
    public final void run() {
        String str;
        String str2;
        // Set as soon as any item reaches a delete step, whatever the deletes return, and read
        // after the loop to decide whether the statistic is sent.
        boolean z2 = false;
        String a = NativeBridge.a(47328);
        String a2 = NativeBridge.a(47329);
        String a3 = NativeBridge.a(47330);
        Log.d(a3, NativeBridge.a(47331));
        // The context must be present in the options, since the loop reads its application info
        // and creates directories under it.
        Context context = (Context) getOption(NativeBridge.a(47332));
        // Fixed names deleted from the library directory of a kernel-check item.
        String[] strArr = new String[]{NativeBridge.a(47333), NativeBridge.a(47334), NativeBridge.a(47335), NativeBridge.a(47336), NativeBridge.a(47337), NativeBridge.a(47338), NativeBridge.a(47339), NativeBridge.a(47340), NativeBridge.a(47341), NativeBridge.a(47342), NativeBridge.a(47343), NativeBridge.a(47344), NativeBridge.a(47345), NativeBridge.a(47346)};
        for (AbstractCoreSetupTask abstractCoreSetupTask : this.items) {
            String str3;
            boolean z3;
            String str4 = null;
            // The core package this task sets up; its module files are the ones removed below.
            SetupBridge packageInfo = abstractCoreSetupTask.getUCM();
            // Only kernel-check items get the library directory and extra value from the options.
            // For any other item both stay null and z3 is false, so that item's own module files
            // are deleted instead.
            if (abstractCoreSetupTask instanceof KernelCheckTask) {
                String str5 = (String) this.mOptions.get(NativeBridge.a(47347));
                str3 = (String) this.mOptions.get(NativeBridge.a(47348));
                z3 = true;
                str2 = str5;
            } else {
                str2 = null;
                str3 = null;
                z3 = false;
            }
            // The app's own native library directory is never cleaned: a match drops the path to
            // null, which skips the library cleanup but still changes the hash input.
            if (str2 != null && str2.equals(context.getApplicationInfo().nativeLibraryDir)) {
                str2 = null;
            }
            // Java turns null parts into the text null, so str4 always adds the same text. For
            // example, a kernel-check item whose path matched the app's native directory hashes
            // null, separator, null, separator, then str3.
            String sourceHash = UCCyclone.getSourceHash(str4 + NativeBridge.a(47349) + str2 + NativeBridge.a(47349) + str3);
            // All markers share one subdirectory, created on demand, with the hash as a common
            // name prefix and three different suffixes.
            File orCreateSubDir = CoreSetupUtils.getOrCreateSubDir(CoreSetupUtils.getOrCreateDir(context, NativeBridge.a(47350)), NativeBridge.a(47351));
            File file = new File(orCreateSubDir, sourceHash + NativeBridge.a(47352));
            File file2 = new File(orCreateSubDir, sourceHash + NativeBridge.a(47353));
            File file3 = new File(orCreateSubDir, sourceHash + NativeBridge.a(47354));
            // Once the third marker exists this hash has been cleaned on three runs; the else
            // branch at the bottom then skips just this item.
            if (!file3.exists()) {
                File file4;
                File file5;
                // str4 is null at this point, so this condition always holds and the branch
                // below that deletes a leftover core is never taken.
                if (CoreSetupUtils.isNullOrEmpty(str4) || !str4.startsWith(CoreSetupUtils.getOrCreateDir(context, str4).getAbsolutePath())) {
                    if (!CoreSetupUtils.isNullOrEmpty(str2)) {
                        File parentFile = new File(str2).getParentFile();
                        try {
                            file4 = new File(parentFile, NativeBridge.a(47357));
                            file5 = new File(parentFile, NativeBridge.a(47358));
                            // Only regular files of length zero are removed, so these names are
                            // kept whenever they hold data.
                            if (file4.exists() && file4.isFile() && file4.length() == 0) {
                                file4.delete();
                            }
                            if (file5.exists() && file5.isFile() && file5.length() == 0) {
                                file5.delete();
                            }
                        } catch (Throwable th) {
                        }
                        try {
                            // Scans the parent of the library directory and removes a file only if
                            // it is empty and its name begins with its grandparent's name, the
                            // separator and its parent's name. If the directory cannot be listed,
                            // listFiles returns null and the resulting exception is caught and
                            // logged.
                            for (File file6 : parentFile.listFiles()) {
                                str = file6.getName();
                                File parentFile2 = file6.getParentFile();
                                File parentFile3 = parentFile2.getParentFile();
                                if (str.startsWith(parentFile3.getName() + NativeBridge.a(47349) + parentFile2.getName()) && file6.isFile() && file6.length() == 0) {
                                    file6.delete();
                                }
                            }
                        } catch (Throwable th2) {
                            Log.w(a3, NativeBridge.a(47359), th2);
                        }
                        // Each name has its own try, so one failure is logged and the remaining
                        // names are still tried. A name that does not exist is skipped but still
                        // logged.
                        for (String a4 : strArr) {
                            try {
                                File file7 = new File(str2, a4);
                                if (file7.exists()) {
                                    file7.delete();
                                }
                                Log.d(a3, NativeBridge.a(47356) + file7);
                            } catch (Throwable th22) {
                                Log.w(a3, NativeBridge.a(47356), th22);
                            }
                        }
                        z2 = true;
                    }
                    // Deletes the module paths recorded in the package info, taking each first
                    // path as a file and a fixed name inside each second path. Separate try blocks
                    // let a failure, such as a null field, be logged without stopping the other
                    // deletes.
                    if (!z3) {
                        try {
                            new File(packageInfo.coreImplModule.first).delete();
                            Log.d(a3, a2 + packageInfo.coreImplModule.first);
                        } catch (Throwable th222) {
                            Log.w(a3, NativeBridge.a(47356), th222);
                        }
                        try {
                            new File(packageInfo.sdkShellModule.first).delete();
                            Log.d(a3, a2 + packageInfo.sdkShellModule.first);
                        } catch (Throwable th2222) {
                            Log.w(a3, NativeBridge.a(47356), th2222);
                        }
                        try {
                            new File(packageInfo.coreImplModule.second, NativeBridge.a(47360)).delete();
                            Log.d(a3, a + packageInfo.coreImplModule.first);
                        } catch (Throwable th22222) {
                            Log.w(a3, NativeBridge.a(47356), th22222);
                        }
                        try {
                            new File(packageInfo.sdkShellModule.second, NativeBridge.a(47361)).delete();
                            Log.d(a3, a + packageInfo.sdkShellModule.first);
                        } catch (Throwable th222222) {
                            Log.w(a3, NativeBridge.a(47356), th222222);
                        }
                        z2 = true;
                    }
                    // Create the next missing marker file, one per run.
                    try {
                        // Markers are written only after the deletes, and a failure to create one
                        // is only logged, so that hash is cleaned again on the next run.
                        Log.d(a3, NativeBridge.a(47362) + orCreateSubDir);
                        if (!file.exists()) {
                            file.createNewFile();
                        } else if (!file2.exists()) {
                            file2.createNewFile();
                        } else if (!file3.exists()) {
                            file3.createNewFile();
                        }
                    } catch (Throwable th2222222) {
                        Log.w(a3, NativeBridge.a(47363), th2222222);
                    }
                } else {
                    File file8 = new File(str4);
                    if (file8.exists()) {
                        UCMRunningInfo totalLoadedUCM = UCSetupTask.getTotalLoadedUCM();
                        UCMPackageInfo ucmPackageInfo = totalLoadedUCM.ucmPackageInfo;
                        if (ucmPackageInfo == null || ucmPackageInfo.dataDir == null) {
                            file5 = null;
                        } else {
                            file5 = new File(totalLoadedUCM.ucmPackageInfo.dataDir);
                        }
                        CoreSetupUtils.markCoreInstalled(context, file8, file5);
                    }
                    return;
                }
            } else {
                Log.d(a3, NativeBridge.a(47355));
                // All markers exist: skip this item.
                continue;
            }
        }
        // Reached when the loop ends, so the queued tasks are handled once.
        this.items.clear();
        // One statistic per run, however many items were cleaned.
        if (z2) {
            IWaStat.WaStat.stat(NativeBridge.a(47364));
        }
    }
}
