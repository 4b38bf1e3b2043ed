/*
 * Copies a core package file from a given path into a directory for this app's package under
 * CoreLoader's core path, and counts launches through IWaStat statistics. Two entry points feed
 * the nested CoreInstaller: the instance run(), which takes the path from a UCCore parameter, and
 * the static installFromUpdate(), which takes it from its caller. Both hold the shared static
 * lock, so an install and a counter update from these entry points never run at the same time.
 * installCore passes a fixed series of gates before calling importCoreFile up to four times, and
 * reports every stage as a one-bit code in its finally block. importCoreFile checks the source,
 * skips it when a copy with the same SHA-1 is already present, and writes through a temporary file
 * renamed to a timestamped name.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;
import android.content.SharedPreferences;

import com.uc.webview.export.cyclone.UCCyclone;
import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.utility.CoreLoader;
import com.uc.webview.export.internal.utility.CoreSetupUtils;
import com.uc.webview.export.internal.utility.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import strings.NativeBridge;

/**
 * Setup task whose run() either only reports launch statistics or installs a core and then reports
 * them, depending on a boolean option.
 */
public class CoreSetupTask extends UCSubSetupTask<CoreSetupTask, CoreSetupTask> {
    private static final String TAG = CoreSetupTask.class.getSimpleName();
    /**
     * Static monitor, so calls from every task instance and from installFromUpdate are serialized
     * against each other, not just calls on one object.
     */
    private static Object lock = new Object();

    /**
     * Every Throwable is caught and printed, so a failing install or report never escapes the
     * task.
     */
    @Override
    public void run() {
        Log.d(TAG, NativeBridge.decode(20582));
        try {
            Context context = getContext().getApplicationContext();
            // A true value of this option means report-only: the install branch below is skipped
            // entirely.
            if (CoreSetupUtils.isTrue((Boolean)getOption(NativeBridge.decode(20583)))) {
                synchronized (lock) {
                    // The two booleans and the Callable are read from task options and handed on
                    // unchanged; a missing Boolean option counts as false through isTrue.
                    new CoreInstaller().reportLaunchStats(context,
                            CoreSetupUtils.isTrue((Boolean)getOption(NativeBridge.decode(20584))),
                            CoreSetupUtils.isTrue((Boolean)getOption(NativeBridge.decode(20585))),
                            (Callable<Boolean>)getOption(NativeBridge.decode(20586)));
                }
                return;
            }
            // The install path comes from a global UCCore parameter, not from a task option.
            String corePath = UCCore.getParam(NativeBridge.decode(20587));
            IWaStat.WaStat.stat(NativeBridge.decode(20588));
            synchronized (lock) {
                // With no path the install is skipped but the launch report below still runs
                // inside the same lock.
                if (!CoreSetupUtils.isNullOrEmpty(corePath)) {
                    IWaStat.WaStat.stat(NativeBridge.decode(20589));
                    // Origin Other makes resolveLoadMode check SDK support and the loaded UCM, so
                    // the import may still stop at the load-mode gate.
                    new CoreInstaller().installCore(context, corePath, UCCyclone.DecFileOrign.Other);
                }
                new CoreInstaller().reportLaunchStats(context,
                        CoreSetupUtils.isTrue((Boolean)getOption(NativeBridge.decode(20590))),
                        CoreSetupUtils.isTrue((Boolean)getOption(NativeBridge.decode(20591))),
                        (Callable<Boolean>)getOption(NativeBridge.decode(20592)));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs a core delivered by an update; the Update origin makes resolveLoadMode return the
     * base mode, so this path is not stopped at the load-mode gate.
     */
    public static void installFromUpdate(Context context, String source, String corePath) {
        Log.d(TAG, new StringBuilder(NativeBridge.decode(20577)).append(source).append(NativeBridge.decode(20578)).append(corePath).append(NativeBridge.decode(20579)).toString());
        IWaStat.WaStat.stat(NativeBridge.decode(20580));
        // An empty path sends only the first statistic and never takes the lock.
        if (!CoreSetupUtils.isNullOrEmpty(corePath)) {
            synchronized (lock) {
                IWaStat.WaStat.stat(NativeBridge.decode(20581));
                new CoreInstaller().installCore(context, corePath, UCCyclone.DecFileOrign.Update);
            }
        }
    }

    /**
     * Stateless helper whose static methods return or report single-bit codes; each group of codes
     * below starts again at 2, so a value only means something when compared within its own group.
     */
    static final class CoreInstaller {
        private static long flagStart;
        private static long flagReserved;
        private static long flagCleared;
        private static long flagNoDir;
        private static long flagDisabled;
        private static long flagFailed;
        private static long flagCheckStatus;
        private static long flagFindDir;
        private static long flagReadSwitch;
        private static long flagCleanDir;
        private static long flagCheckMode;
        private static long flagImport;
        private static long flagDirError;
        private static long flagNoSourcePath;
        private static long flagCheckParam;
        private static long flagParamMissing;
        private static long flagLoadModeBase;
        private static long flagLoadModeShare;
        private static long flagLoadModeNone;
        private static long flagLoadModeOther;
        private static long flagLoadModeUcm;
        private static long flagCleanBase;
        private static long flagCleanError;
        private static long flagCleanZip;
        private static long flagCleanOther;
        private static long flagCleanEmpty;
        private static long flagImportBase;
        private static long flagImportDone;
        private static long flagImportFail;
        private static long flagNoSource;
        private static long flagHashFail;
        private static long flagRenameFail;
        private static long flagHashMatch;
        private static long flagSourceMissing;
        private static long flagZipInvalid;
        private static long flagZipOther;

        static {
            NativeBridge.register(CoreInstaller.class, 454);
            // Steps and errors: Start=2, Reserved=4, Cleared=8, NoDir=16, Disabled=32, Failed=64,
            // CheckStatus=128, FindDir=256, ReadSwitch=512, CleanDir=1024, CheckMode=2048,
            // Import=4096, DirError=8192, NoSourcePath=16384, CheckParam=32768,
            // ParamMissing=65536.
            flagStart = 1L << 1;
            flagReserved = flagStart << 1;
            flagCleared = flagReserved << 1;
            flagNoDir = flagCleared << 1;
            flagDisabled = flagNoDir << 1;
            flagFailed = flagDisabled << 1;
            flagCheckStatus = flagFailed << 1;
            flagFindDir = flagCheckStatus << 1;
            flagReadSwitch = flagFindDir << 1;
            flagCleanDir = flagReadSwitch << 1;
            flagCheckMode = flagCleanDir << 1;
            flagImport = flagCheckMode << 1;
            flagDirError = flagImport << 1;
            flagNoSourcePath = flagDirError << 1;
            flagCheckParam = flagNoSourcePath << 1;
            flagParamMissing = flagCheckParam << 1;
            // Load-mode codes: Base=2, Share=4, None=8, Other=16, Ucm=32. These overlap
            // numerically with the step codes, so Start and LoadModeBase are both 2.
            flagLoadModeBase = 1L << 1;
            flagLoadModeShare = flagLoadModeBase << 1;
            flagLoadModeNone = flagLoadModeShare << 1;
            flagLoadModeOther = flagLoadModeNone << 1;
            flagLoadModeUcm = flagLoadModeOther << 1;
            // Cleanup codes: Base=2, Error=4, Zip=8, Other=16, Empty=32.
            flagCleanBase = 1L << 1;
            flagCleanError = flagCleanBase << 1;
            flagCleanZip = flagCleanError << 1;
            flagCleanOther = flagCleanZip << 1;
            flagCleanEmpty = flagCleanOther << 1;
            // Import codes: Base=2, Done=4, Fail=8, NoSource=16, HashFail=32, RenameFail=64,
            // HashMatch=128, SourceMissing=256, ZipInvalid=512, ZipOther=1024.
            flagImportBase = 1L << 1;
            flagImportDone = flagImportBase << 1;
            flagImportFail = flagImportDone << 1;
            flagNoSource = flagImportFail << 1;
            flagHashFail = flagNoSource << 1;
            flagRenameFail = flagHashFail << 1;
            flagHashMatch = flagRenameFail << 1;
            flagSourceMissing = flagHashMatch << 1;
            flagZipInvalid = flagSourceMissing << 1;
            flagZipOther = flagZipInvalid << 1;
        }

        /**
         * Callers in the outer class still build instances, but only to call these static methods
         * through them; no instance state exists.
         */
        private CoreInstaller() {
        }

        /**
         * Chooses which load mode applies; installCore goes on to import only when the base mode
         * comes back.
         */
        private static long resolveLoadMode(int decFileOrign) {
            long result = flagLoadModeBase;
            try {
                // An Update origin keeps the base mode without any further checks.
                if (UCCyclone.DecFileOrign.Update != decFileOrign) {
                    if (CoreSetupUtils.isSdkSupported()) {
                        result = flagLoadModeShare;
                    }
                    else {
                        // Without SDK support the decision rests on the already loaded UCM: none
                        // gives None, a share core gives Ucm, anything else keeps Base.
                        UCMRunningInfo info = UCSetupTask.getTotalLoadedUCM();
                        if (info == null) {
                            result = flagLoadModeNone;
                        }
                        else if (info.isShareCore) {
                            result = flagLoadModeUcm;
                        }
                    }
                }
            } catch (Throwable e) {
                // A Throwable keeps whatever mode was set before it, so an early failure still
                // returns Base and lets the import go ahead.
                Log.d(TAG, NativeBridge.decode(1266), e);
            }
            return result;
        }

        /**
         * True when the core version read by decompressCore() is not null. The extra statistic is
         * sent only when a status is passed in.
         */
        private static boolean isVerifiedFile(Context context, File source, CoreLoader.LoadStatus status) {
            String paramKey = NativeBridge.decode(1342);
            if (status != null) {
                String uccore = UCCore.getParam(paramKey);
                IWaStat.WaStat.stat(NativeBridge.decode(1343), uccore);
            }
            // The status, when given, is passed through so decompressCore can record its own flags
            // into it.
            return !CoreSetupUtils.isNull(CoreLoader.decompressCore(context, source, UCCore.getParam(paramKey), status));
        }

        /**
         * Deletes files in the target directory that fail verification and returns a cleanup code;
         * files that pass are kept and leave the code unchanged.
         */
        private static long cleanStaleFiles(Context context, File dir) {
            Log.d(TAG, new StringBuilder(NativeBridge.decode(1267)).append(dir.getAbsolutePath()).toString());
            long result = flagCleanBase;
            try {
                File[] files = dir.listFiles();
                // A missing or unreadable directory also yields a null listing and is reported as
                // Empty.
                if (files == null || files.length == 0) {
                    return flagCleanEmpty;
                }
                for (File file : files) {
                    // A zip that is neither a core file nor a valid core is deleted without the
                    // slower decompress check; other files fall through to isVerifiedFile.
                    if (UCCyclone.detectZipByFileType(file.getAbsolutePath()) && !CoreLoader.isCoreFile(file) && !CoreLoader.isValidCore(context, file, null)) {
                        file.delete();
                        // The result holds only the kind of the last deletion: deleting a zip and
                        // then another file returns Other (16), not Zip (8).
                        result = flagCleanZip;
                        Log.d(TAG, new StringBuilder(NativeBridge.decode(1268)).append(file.getAbsolutePath()).toString());
                    }
                    else if (!isVerifiedFile(context, file, null)) {
                        file.delete();
                        result = flagCleanOther;
                        Log.d(TAG, new StringBuilder(NativeBridge.decode(1269)).append(file.getAbsolutePath()).toString());
                    }
                }
            } catch (Throwable e) {
                try {
                    // Files deleted before the Throwable stay deleted; only the returned code
                    // changes to Error.
                    result = flagCleanError;
                    Log.d(TAG, NativeBridge.decode(1270), e);
                } catch (Throwable ignored) {
                    // failures while reporting are ignored
                }
            }
            return result;
        }

        /**
         * Copies one verified core file into dir and returns an import code; installCore treats
         * Done and HashMatch as success and retries on any other code.
         */
        private static long importCoreFile(Context context, File dir, String corePath) {
            String separator = NativeBridge.decode(1271);
            String errorMessage = NativeBridge.decode(1272);
            String statKey = NativeBridge.decode(1273);
            Log.d(TAG, new StringBuilder(NativeBridge.decode(1274)).append(context).append(dir.getAbsolutePath()).append(NativeBridge.decode(1275)).append(corePath).append(NativeBridge.decode(1276)).toString());
            long result = flagImportBase;
            // The LoadStatus collects failure flags and is sent as a statistic in the finally
            // block, even on the early returns before any flag is set.
            CoreLoader.LoadStatus status = new CoreLoader.LoadStatus();
            try {
                Log.d(TAG, new StringBuilder(NativeBridge.decode(1277)).append(corePath).toString());
                if (CoreSetupUtils.isNullOrEmpty(corePath)) {
                    return flagNoSource;
                }
                File file = new File(corePath);
                if (!file.exists() || !file.isFile()) {
                    return flagSourceMissing;
                }

                String hash = null;
                // The zip validity gate is skipped when the host package check passes, leaving
                // only the decompress check below.
                if (UCCyclone.detectZipByFileType(file.getAbsolutePath()) && !CoreLoader.isHostPackage(context) && !CoreLoader.isValidCore(context, file, null)) {
                    result = flagZipInvalid;
                    Log.d(TAG, new StringBuilder(NativeBridge.decode(1278)).append(file.getAbsolutePath()).toString());
                    return result;
                }

                // Passing the status here lets decompressCore add its flags; failWrite is added on
                // top when the core version comes back null.
                if (!isVerifiedFile(context, file, status)) {
                    result = flagZipOther;
                    status.addFlag(CoreLoader.LoadStatus.failWrite);
                    Log.d(TAG, new StringBuilder(NativeBridge.decode(1279)).append(file.getAbsolutePath()).toString());
                    return result;
                }

                // skip the copy when a file with the same content is already present
                File[] files = dir.listFiles();
                // Only files with the same byte length are hashed, so the source SHA-1 is computed
                // at most once and only when a length matches.
                if (files != null && files.length > 0) {
                    long srcLength = file.length();
                    for (File srcFile : files) {
                        if (srcLength == srcFile.length()) {
                            // The assignment inside the condition stores the source hash, so later
                            // matches reuse it instead of hashing again.
                            if (CoreSetupUtils.isNullOrEmpty(hash) && CoreSetupUtils.isNullOrEmpty(hash = UCCyclone.hashFileContents(file, UCCyclone.MessageDigestType.SHA1))) {
                                result = flagHashFail;
                                status.addFlag(CoreLoader.LoadStatus.failOpen);
                                // This exception reaches the outer catch, which sets the Fail code
                                // (8); the failOpen flag still goes out in the LoadStatus
                                // statistic.
                                throw new UCSetupException(1013, String.format(NativeBridge.decode(1280), file));
                            }
                            String srcHash = UCCyclone.hashFileContents(srcFile, UCCyclone.MessageDigestType.SHA1);
                            if (CoreSetupUtils.isNullOrEmpty(srcHash)) {
                                result = flagHashFail;
                                status.addFlag(CoreLoader.LoadStatus.failOpen);
                                throw new UCSetupException(1013, String.format(NativeBridge.decode(1280), srcFile));
                            }

                            // Equal length and equal SHA-1 are treated as the same core, and
                            // nothing is copied.
                            if (srcHash.equals(hash)) {
                                result = flagHashMatch;
                                Log.d(TAG, new StringBuilder(NativeBridge.decode(1281)).append(srcFile.getAbsolutePath()).append(NativeBridge.decode(1282)).toString());
                                return result;
                            }
                        }
                    }
                }

                String fileName;
                long currentTimeMillis;
                String fn = file.getName();
                // The name is split at its last separator and the current time is inserted between
                // the two parts; a separator at index 0 or none at all uses the whole name with
                // the time.
                if (fn.lastIndexOf(separator) > 0) {
                    String par1 = fn.substring(0, fn.lastIndexOf(separator));
                    String par2 = fn.substring(fn.lastIndexOf(separator) + 1, fn.length());
                    currentTimeMillis = System.currentTimeMillis();
                    fileName = String.format(NativeBridge.decode(1283), par1, String.valueOf(currentTimeMillis), par2);
                }
                else {
                    currentTimeMillis = System.currentTimeMillis();
                    fileName = String.format(NativeBridge.decode(1284), fn, String.valueOf(currentTimeMillis));
                }

                File destination = new File(dir.getAbsolutePath(), fileName);
                // The copy goes first to a sibling temporary file, so the final name only appears
                // once the data is complete and the rename succeeds.
                File temp = new File(destination.getAbsolutePath() + NativeBridge.decode(1285));
                Log.d(TAG, new StringBuilder(NativeBridge.decode(1286)).append(destination.getAbsolutePath()).toString());
                try {
                    try {
                        temp.createNewFile();
                        CoreSetupUtils.copyFile(file, temp);
                        // A failed rename is thrown into the catch just below, which keeps the
                        // RenameFail code rather than overwriting it.
                        if (!temp.renameTo(destination)) {
                            result = flagRenameFail;
                            status.addFlag(CoreLoader.LoadStatus.failClose);
                            throw new UCSetupException(1005, String.format(NativeBridge.decode(1287), temp, destination));
                        }
                        // The copy takes the source's modification time, not the time of copying.
                        destination.setLastModified(file.lastModified());
                    } catch (Exception e) {
                        // A failed copy is a failed import; a failed rename keeps its own result.
                        if (result != flagRenameFail) {
                            result = flagImportFail;
                        }
                        Log.d(TAG, errorMessage, e);
                    }
                } finally {
                    try {
                        if (temp.exists()) {
                            // Runs on success and failure alike; after a successful rename the
                            // temporary file no longer exists, so this only removes leftovers.
                            temp.delete();
                        }
                    } catch (Throwable em) {
                        Log.d(TAG, errorMessage, em);
                    }
                }

                // Only a copy that reached its final name counts as done.
                if (result == flagImportBase) {
                    result = flagImportDone;
                }
                return result;
            } catch (Throwable e) {
                try {
                    // Reached on a Throwable from any step above, including both hash failures, so
                    // those end as Fail (8).
                    result = flagImportFail;
                    Log.d(TAG, errorMessage, e);
                } catch (Throwable ignored) {
                    // failures while reporting are ignored
                }
            } finally {
                // Runs after every return in the try as well, so each call sends exactly one flags
                // statistic.
                String stat = Long.toString(status.flags);
                IWaStat.WaStat.stat(statKey, stat);
            }
            return result;
        }

        /**
         * Updates two launch counters in shared preferences, reports them together with the two
         * booleans, and then reports how many files each known host's core directory holds.
         */
        public static void reportLaunchStats(Context context, boolean isShareCore, boolean isUcm, Callable<Boolean> hostFilter) {
            String primaryValue = NativeBridge.decode(1316);
            Log.d(TAG, new StringBuilder(NativeBridge.decode(1317)).append(isShareCore).append(NativeBridge.decode(1318)).append(isUcm).append(NativeBridge.decode(1319)).append(hostFilter).toString());
            try {
                // Nothing is counted unless this global option equals the same value later
                // reported for a false boolean.
                if (!primaryValue.equals((String) UCCore.getGlobalOption(NativeBridge.decode(1320)))) {
                    return;
                }
                int local;
                int shared;

                try {
                    // MODE_MULTI_PROCESS lets counters written by other processes be read back
                    // here.
                    SharedPreferences prefs = context.getSharedPreferences(NativeBridge.decode(1321), Context.MODE_MULTI_PROCESS);

                    String shareKey = NativeBridge.decode(1322);
                    shared = 0;
                    // The shared counter goes up by one unless the filter returns true, in which
                    // case 0 is written: a stored 3 with a null filter becomes 4.
                    if (hostFilter == null || !hostFilter.call()) {
                        shared = prefs.getInt(shareKey, 0) + 1;
                    }
                    String localKey = NativeBridge.decode(1323);
                    local = 0;
                    // The local counter resets to 0 only when both isUcm and isShareCore are true;
                    // in every other case it goes up by one.
                    if (!isUcm || !isShareCore) {
                        local = 1 + prefs.getInt(localKey, 0);
                    }
                    Log.d(TAG, new StringBuilder(NativeBridge.decode(1324)).append(shared).append(NativeBridge.decode(1325)).append(local).toString());

                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt(shareKey, shared);
                    editor.putInt(localKey, local);
                    // apply() writes asynchronously; a Throwable in this block, such as from the
                    // filter's call(), skips the write and all four statistics but not the
                    // directory report below.
                    editor.apply();
                    IWaStat.WaStat.stat(NativeBridge.decode(1326), Integer.toString(shared));
                    IWaStat.WaStat.stat(NativeBridge.decode(1327), Integer.toString(local));
                    String shareStatKey = NativeBridge.decode(1328);
                    String alternateValue = NativeBridge.decode(1329);
                    IWaStat.WaStat.stat(shareStatKey, isShareCore ? alternateValue : primaryValue);
                    IWaStat.WaStat.stat(NativeBridge.decode(1330), isUcm ? alternateValue : primaryValue);
                } catch (Throwable e) {
                    Log.d(TAG, NativeBridge.decode(1331), e);
                }

                // The per-host directory report runs only when CoreLoader reports availability.
                if (!CoreLoader.isAvailable(context)) {
                    Log.d(TAG, NativeBridge.decode(1332));
                    return;
                }

                // This app's package always comes first; the hosts from the parameter are appended
                // without removing duplicates among themselves.
                List<String> recepients = new ArrayList<>();
                recepients.add(context.getPackageName());

                String hosts = UCCore.getParam(NativeBridge.decode(1333));
                if (!CoreSetupUtils.isNullOrEmpty(hosts)) {
                    for (String host : hosts.split(NativeBridge.decode(1334))) {
                        // Empty entries and this app's own package are skipped, so a trailing
                        // separator or a self-reference adds no entry.
                        if (!CoreSetupUtils.isNullOrEmpty(host) && !host.equals(context.getPackageName())) {
                            recepients.add(host);
                        }
                    }
                }

                for (String host : recepients) {
                    File folder = CoreLoader.getDirFile(host);
                    String prefix = NativeBridge.decode(1335);
                    if (folder.exists()) {
                        File[] files = folder.listFiles();
                        if (files != null && files.length != 0) {
                            Log.d(TAG, new StringBuilder(prefix).append(host).append(NativeBridge.decode(1337)).append(host.hashCode()).append(NativeBridge.decode(1338)).append(files.length).toString());
                            // The statistic key carries the host name's hashCode rather than the
                            // name, and is sent only for a non-empty directory.
                            IWaStat.WaStat.stat(new StringBuilder(NativeBridge.decode(1339)).append(host.hashCode()).toString(), Integer.toString(files.length));
                        } else {
                            Log.d(TAG, new StringBuilder(prefix).append(folder.getAbsolutePath()).append(NativeBridge.decode(1340)).toString());
                        }
                    } else {
                        Log.d(TAG, new StringBuilder(prefix).append(folder.getAbsolutePath()).append(NativeBridge.decode(1336)).toString());
                    }
                }
            } catch (Throwable e) {
                Log.d(TAG, NativeBridge.decode(1341), e);
            }
        }

        /**
         * Runs the install as a chain of gates, each setting step before it is checked, so the
         * reported step shows where the chain ended.
         */
        public static void installCore(Context context, String corePath, int decFileOrign) {
            String prefixResult = NativeBridge.decode(1288);
            String prefixMode = NativeBridge.decode(1289);
            String prefixClean = NativeBridge.decode(1290);
            String prefixStatus = NativeBridge.decode(1291);
            String prefixError = NativeBridge.decode(1292);
            String prefixStep = NativeBridge.decode(1293);
            String keyDuplicate = NativeBridge.decode(1294);
            String keyFailed = NativeBridge.decode(1295);
            String keyImported = NativeBridge.decode(1296);
            String keyResult = NativeBridge.decode(1297);
            String keyMode = NativeBridge.decode(1298);
            String keyClean = NativeBridge.decode(1299);
            String keyStatus = NativeBridge.decode(1300);
            String keyError = NativeBridge.decode(1301);
            String keyStep = NativeBridge.decode(1302);

            Log.d(TAG, new StringBuilder(NativeBridge.decode(1303)).append(corePath).toString());
            // All six trackers start at 2 and stay there for any stage not reached; the finally
            // block reports all six on every exit, including the early returns.
            long step = flagStart;
            long errorState = flagStart;
            long status = flagStart;
            long cleanResult = flagStart;
            long loadMode = flagStart;
            long importResult = flagStart;

            try {
                IWaStat.WaStat.stat(NativeBridge.decode(1304));
                // When the global option does not match, the step is Disabled (32) and nothing on
                // disk is touched.
                if (!NativeBridge.decode(1305).equals((String) UCCore.getGlobalOption(NativeBridge.decode(1306)))) {
                    step = flagDisabled;
                    return;
                }
                IWaStat.WaStat.stat(NativeBridge.decode(1307));
                step = flagCheckStatus;
                // The status from CoreLoader replaces the initial value and is reported as it
                // stands when it is not statusOk.
                status = CoreLoader.checkStatus(context);
                if (CoreLoader.statusOk != status) {
                    Log.d(TAG, NativeBridge.decode(1308));
                    return;
                }

                step = flagFindDir;
                File targetFile;
                try {
                    // The target is the child of the core path named after this app's package; it
                    // has to exist already, since nothing here creates it.
                    targetFile = CoreLoader.getChildFile(new File(CoreLoader.getCorePath()), context.getPackageName());
                    if (!targetFile.exists()) {
                        step = flagNoDir;
                        return;
                    }
                } catch (Throwable e) {
                    step = flagDirError;
                    Log.d(TAG, NativeBridge.decode(1314), e);
                    return;
                }

                step = flagReadSwitch;
                // parseBoolean yields false for a missing parameter, so an unset switch takes the
                // branch that deletes the target through recursiveDelete.
                Boolean enabled = Boolean.parseBoolean(UCCore.getParam(NativeBridge.decode(1309)));
                boolean forced = enabled == null ? false : enabled;
                Log.d(TAG, new StringBuilder(NativeBridge.decode(1310)).append(forced).toString());
                if (!forced) {
                    step = flagCleared;
                    UCCyclone.recursiveDelete(targetFile, false, null);
                    return;
                }

                step = flagCheckParam;
                // This parameter only has to be non-empty; its value is not otherwise used here.
                if (CoreSetupUtils.isNullOrEmpty(UCCore.getParam(NativeBridge.decode(1311)))) {
                    step = flagParamMissing;
                    return;
                }

                step = flagCleanDir;
                // Stale files are removed before the load mode is checked, so cleanup happens even
                // when no import follows.
                cleanResult = cleanStaleFiles(context, targetFile);
                step = flagCheckMode;
                loadMode = resolveLoadMode(decFileOrign);
                // Any mode other than Base ends the install after cleanup, with no import attempt.
                if (flagLoadModeBase != loadMode) {
                    Log.d(TAG, NativeBridge.decode(1312));
                    return;
                }

                step = flagImport;
                if (CoreSetupUtils.isNullOrEmpty(corePath)) {
                    step = flagNoSourcePath;
                    return;
                }

                // up to four attempts until the core is imported or already present
                long retryCount = 0;
                while (true) {
                    retryCount += 1;
                    // Each attempt works on the same directory and path; failing codes such as
                    // NoSource or SourceMissing are retried as well.
                    importResult = importCoreFile(context, targetFile, corePath);
                    if (importResult == flagImportDone || importResult == flagHashMatch) {
                        break;
                    }
                    // The count is reported only when all four attempts fail; this statistic is
                    // sent only from this point.
                    if (retryCount > 3) {
                        IWaStat.WaStat.stat(NativeBridge.decode(1313), Long.toString(retryCount));
                        break;
                    }
                }
            } catch (Throwable e) {
                errorState = flagFailed;
                Log.d(TAG, NativeBridge.decode(1315), e);
            } finally {
                // Sent even when the Throwable handler ran, so a crash shows up as errorState
                // Failed (64) next to the last step reached.
                IWaStat.WaStat.stat(keyStep, Long.toString(step));
                IWaStat.WaStat.stat(keyError, Long.toString(errorState));
                IWaStat.WaStat.stat(keyStatus, Long.toString(status));
                IWaStat.WaStat.stat(keyClean, Long.toString(cleanResult));
                IWaStat.WaStat.stat(keyMode, Long.toString(loadMode));
                IWaStat.WaStat.stat(keyResult, Long.toString(importResult));
                // Exactly one of the imported, duplicate or failed statistics is sent; every exit
                // before the import loop leaves importResult at 2 and so counts as failed.
                if (importResult == flagImportDone) {
                    IWaStat.WaStat.stat(keyImported);
                }
                else if (importResult == flagHashMatch) {
                    IWaStat.WaStat.stat(keyDuplicate);
                }
                else {
                    IWaStat.WaStat.stat(keyFailed);
                }
                Log.d(TAG, new StringBuilder(prefixStep).append(step).toString());
                Log.d(TAG, new StringBuilder(prefixError).append(errorState).toString());
                Log.d(TAG, new StringBuilder(prefixStatus).append(status).toString());
                Log.d(TAG, new StringBuilder(prefixClean).append(cleanResult).toString());
                Log.d(TAG, new StringBuilder(prefixMode).append(loadMode).toString());
                Log.d(TAG, new StringBuilder(prefixResult).append(importResult).toString());
            }
        }
    }
}
