/*
 * Runs a chain of cleanup steps, each in its own try block, so that a failure in one is printed
 * and the next step still runs. It first syncs the source hash and reads the running info of the
 * loaded core, whose module and data directories are handed to the deletes. Up to three directory
 * scans pass their entries to markCoreInstalled. A boolean option, the entry count and whether the
 * data directory lies inside the scanned directory decide whether each scan does so. Debug output
 * goes through a logger that exists only while debug logging is on.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;

import com.uc.webview.export.cyclone.UCCyclone;
import com.uc.webview.export.cyclone.UCLogger;
import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.utility.CoreSetupUtils;

import java.io.File;

import strings.NativeBridge;

/**
 * Removes unused files, the cache and stale core directories, then deletes the leftover cores in
 * the core directories, keeping the loaded core's data directory. Runs only when the core type is
 * not 2 and the global option matches the expected value.
 */
public final class StaleFileCleanupTask extends UCSubSetupTask<StaleFileCleanupTask, StaleFileCleanupTask> {
    @Override
    public final void run() {
        try {
            boolean z2;
            String a = NativeBridge.a(47298);
            String a2 = NativeBridge.a(47299);
            Context context = (Context) getOption(NativeBridge.a(47300));
            CoreSetupUtils.syncSourceHash(context);
            UCMRunningInfo totalLoadedUCM = UCSetupTask.getTotalLoadedUCM();
            // Nothing is cleaned for core type 2, or when the global option is absent, empty or
            // not equal to the expected constant.
            if (totalLoadedUCM.coreType != 2) {
                String str = (String) UCCore.getGlobalOption(NativeBridge.a(47301));
                if (!CoreSetupUtils.isNullOrEmpty(str) && NativeBridge.a(47302).equals(str)) {
                    boolean z3;
                    // Each flag is false only when isFalse reports its option as false. A true
                    // flag lets even a single entry be passed on; z3 governs the first two scans
                    // and z2 the last.
                    if (CoreSetupUtils.isFalse((Boolean) getOption(NativeBridge.a(47303)))) {
                        z3 = false;
                    } else {
                        z3 = true;
                    }
                    if (CoreSetupUtils.isFalse((Boolean) getOption(NativeBridge.a(47304)))) {
                        z2 = false;
                    } else {
                        z2 = true;
                    }
                    UCLogger create;
                    File file;
                    // create stays null without debug logging, and every print below checks it
                    // first.
                    if (UCCyclone.enableDebugLog) {
                        create = UCLogger.create(NativeBridge.a(47305), NativeBridge.a(47306));
                    } else {
                        create = null;
                    }
                    try {
                        UCCyclone.deleteUnusedFiles(context);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    try {
                        CoreSetupUtils.clearCacheDir(context);
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                    }
                    try {
                        // A null anywhere in the chain from the running info to the module
                        // directory leaves file null, and that null is passed to recursiveDelete
                        // as is.
                        if (totalLoadedUCM.ucmPackageInfo == null || totalLoadedUCM.ucmPackageInfo.coreImplModule == null || totalLoadedUCM.ucmPackageInfo.coreImplModule.second == null) {
                            file = null;
                        } else {
                            file = new File(totalLoadedUCM.ucmPackageInfo.coreImplModule.second);
                        }
                        if (create != null) {
                            create.print(NativeBridge.a(47307) + file);
                        }
                        UCCyclone.recursiveDelete(CoreSetupUtils.getOrCreateDir(context, NativeBridge.a(47308)), true, file);
                    } catch (Throwable th22) {
                        th22.printStackTrace();
                    }
                    // From here on, file is the data directory, which each delete keeps and which
                    // is the base for the next delete.
                    if (totalLoadedUCM.ucmPackageInfo == null || totalLoadedUCM.ucmPackageInfo.dataDir == null) {
                        file = null;
                    } else {
                        file = new File(totalLoadedUCM.ucmPackageInfo.dataDir);
                    }
                    if (create != null) {
                        create.print(NativeBridge.a(47309) + file);
                    }
                    try {
                        File orCreateDir = CoreSetupUtils.getOrCreateDir(context, NativeBridge.a(47310));
                        File[] listFiles = orCreateDir.listFiles();
                        // Entries are deleted only from a non-empty directory, and only when the
                        // flag is set, there are at least two entries, or the kept directory lies
                        // inside it. For example, a single entry with the flag false and the kept
                        // directory elsewhere is left in place.
                        if (listFiles != null && listFiles.length > 0 && (z3 || listFiles.length >= 2 || (file != null && file.getAbsolutePath().startsWith(orCreateDir.getAbsolutePath())))) {
                            // The directory is listed again right before the loop, and a null
                            // second listing skips the loop.
                            listFiles = orCreateDir.listFiles();
                            if (listFiles != null) {
                                for (File file2 : listFiles) {
                                    if (create != null) {
                                        create.print(NativeBridge.a(47311) + file2 + a2 + file);
                                    }
                                    // Every entry is passed, each time together with the data
                                    // directory; deciding what to keep is left to
                                    // markCoreInstalled.
                                    CoreSetupUtils.markCoreInstalled(context, file2, file);
                                }
                            }
                        }
                        // This scan needs a boolean option to be true and option a to equal one of
                        // two constants; a value of another type fails its cast and is caught
                        // below.
                        if (CoreSetupUtils.isTrue((Boolean) getOption(NativeBridge.a(47312))) && (NativeBridge.a(47313).equals((String) getOption(a)) || NativeBridge.a(47314).equals((String) getOption(a)))) {
                            File optionDir = new File((String) getOption(NativeBridge.a(47315)));
                            // A directory inside the first scanned directory is not scanned again.
                            // Otherwise, if it lies under the second option path, that wider path
                            // is scanned instead; for example, /p/q/r under /p becomes /p. Both
                            // tests compare path text.
                            if (!optionDir.getAbsolutePath().startsWith(orCreateDir.getAbsolutePath())) {
                                File file3 = new File((String) getOption(NativeBridge.a(47316)));
                                if (optionDir.getAbsolutePath().startsWith(file3.getAbsolutePath())) {
                                    optionDir = file3;
                                }
                                File[] listFiles2 = optionDir.listFiles();
                                if (listFiles2 != null && listFiles2.length > 0 && (z3 || listFiles2.length >= 2 || (file != null && file.getAbsolutePath().startsWith(optionDir.getAbsolutePath())))) {
                                    listFiles2 = optionDir.listFiles();
                                    if (listFiles2 != null) {
                                        for (File file4 : listFiles2) {
                                            if (create != null) {
                                                create.print(NativeBridge.a(47317) + file4 + a2 + file);
                                            }
                                            CoreSetupUtils.markCoreInstalled(context, file4, file);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable th222) {
                        th222.printStackTrace();
                    }
                    try {
                        // Passes the data directory's grandparent, for example d for a data
                        // directory d/p/q, or null when there is none. A data directory less than
                        // two levels deep throws here, and only this step is skipped.
                        UCCyclone.recursiveDelete(CoreSetupUtils.getOrCreateDir(context, NativeBridge.a(47318)), true, file == null ? null : file.getParentFile().getParentFile());
                    } catch (Throwable th2222) {
                        th2222.printStackTrace();
                    }
                    try {
                        File orCreateDir2 = CoreSetupUtils.getOrCreateDir(context, NativeBridge.a(47319));
                        File[] listFiles3 = orCreateDir2.listFiles();
                        // Same rule as the first scan, applied to a third directory and using the
                        // z2 flag.
                        if (listFiles3 != null && listFiles3.length > 0 && (z2 || listFiles3.length >= 2 || (file != null && file.getAbsolutePath().startsWith(orCreateDir2.getAbsolutePath())))) {
                            listFiles3 = orCreateDir2.listFiles();
                            if (listFiles3 != null) {
                                for (File file42 : listFiles3) {
                                    if (create != null) {
                                        create.print(NativeBridge.a(47320) + file42 + a2 + file);
                                    }
                                    CoreSetupUtils.markCoreInstalled(context, file42, file);
                                }
                            }
                        }
                    } catch (Throwable th22222) {
                        th22222.printStackTrace();
                    }
                }
            }
        } catch (Throwable th222222) {
            // Prints anything thrown outside the inner try blocks, such as a failed option cast,
            // so run returns normally.
            th222222.printStackTrace();
        }
    }
}
