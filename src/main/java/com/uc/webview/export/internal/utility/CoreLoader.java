/*
 * Finds, unpacks and checks a shared browser core that other apps have placed under a common
 * directory, so this app can use it. findValidCore gets a list of directories from a UCCore
 * parameter and unpacks each candidate file with decompressCore. decompressCore unpacks into a
 * temporary cache directory, reads the version through loadCoreFromDex, checks the version against
 * an allow-list with isAllowed and checks the signature with isValidCore. The newest acceptable
 * file is then marked and returned. A LoadStatus, when one is passed, collects bit flags along the
 * way and gates the statistics calls; cleanOldCores removes a previously found core directory
 * tree.
 */
package com.uc.webview.export.internal.utility;

import android.content.Context;
import android.os.Process;

import com.uc.webview.export.cyclone.UCCyclone;
import com.uc.webview.export.cyclone.UCKnownException;
import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.SDKFactory;
import com.uc.webview.export.internal.interfaces.IGlobalSettings;
import com.uc.webview.export.internal.interfaces.IWaStat;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.util.Stack;

import strings.NativeBridge;

public final class CoreLoader {
    private final static String logTag = null;
    /**
     * Result codes: checkStatus returns the status* values, and findValidCore reports the state*
     * values through its statistics call.
     */
    private static long statusUnknown;
    private static long stateDefault;
    private static long stateNotCurrent;
    public static long statusOk;
    private static long statusNoPath;
    private static long statusNoPermission;
    private static long statusNoDirectory;
    private static long stateNoParam;
    /**
     * Compared by isHostPackage and hashed by isCoreFile.
     */
    private static String packageName;

    /** Bit flags recording the steps and failures of a core load. */
    public static final class LoadStatus {
        /**
         * Flags only accumulate, because addFlag ORs them in and nothing clears them, so one
         * object records every step and failure of a single load attempt.
         */
        public long flags = 0L;
        public static long failVerify;
        public static long stepLoaded;
        public static long stepCopied;
        public static long failUnknown;
        public static long failNoPath;
        public static long failBadParam;
        public static long failLoad;
        public static long failInstall;
        public static long failCopy;
        public static long failExtract;
        public static long failRead;
        public static long failWrite;
        public static long failOpen;
        public static long failClose;
        public static long failDecode;
        public static long failNoPermission;
        public static long failEmpty;
        public static long failNoMatch;

        static {
            NativeBridge.a(LoadStatus.class, 108);
        }

        public final void addFlag(long flag) {
            this.flags |= flag;
        }
    }

    /**
     * Stores a non-empty string in the global settings under a fixed key; null or empty input is
     * ignored, and any failure is only printed.
     */
    public static void saveSetting(String s) {
        if (CoreSetupUtils.isNullOrEmpty(s))
            return;
        try {
            IGlobalSettings ig = SDKFactory.getGlobalSettings();
            if (ig != null)
                ig.setStringValue(NativeBridge.a(42365), s);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Shortens exception text for statistics: after a replacement, it finds a marker and,
     * searching backwards from it, a start token, then keeps up to 30 characters from that start.
     */
    public static String extractSnippet(String s) {
        if (CoreSetupUtils.isNullOrEmpty(s))
            return s;
        try {
            s = s.replaceAll(NativeBridge.a(42383), NativeBridge.a(42384));
            int debug = s.indexOf(NativeBridge.a(42385));
            int i = -1;
            if (debug >= 0)
                i = s.lastIndexOf(NativeBridge.a(42386), debug);
            if (i >= 0) {
                // Example: if the start token is at index 10 and the text is 25 long, the end is
                // min(40, 25) = 25 and the snippet is characters 10 to 24. Any exception is
                // swallowed and the text so far is returned.
                debug = Math.min(30 + i, s.length());
                if (debug > i)
                    s = s.substring(i, debug);
            }
        } catch (Throwable t) {
        }
        return s;
    }

    public static File getDirFile(String s) {
        String corePath = getCorePath();
        return getChildFile(new File(corePath), s);
    }

    /**
     * Folds a dotted version into one number, two decimal digits per part: parts 2, 11 and 3 give
     * (2*100+11)*100+3 = 21103. Null or empty gives 0.
     */
    private static long parseVersion(String s) {
        if (CoreSetupUtils.isNullOrEmpty(s))
            return 0;
        long l = 0L;
        String[] str = s.split(NativeBridge.a(42387));
        for (int i = 0; i < str.length; i++) {
            // A part that is not a number throws NumberFormatException, which no code in this
            // method catches.
            l += Integer.parseInt(str[i]);
            if (i < str.length - 1)
                l *= 100;
        }
        return l;
    }

    /**
     * Returns the absolute path of the newest accepted shared core file, or null. It does this
     * only when checkStatus reports statusOk and the directory-list parameter is set.
     */
    public static String findValidCore(Context c) {
        // Changes only on the two early-exit paths; every other outcome is reported as
        // stateDefault in the finally block.
        long status = stateDefault;
        try {
            if (isAvailable(c)) {
                String res = UCCore.getParam(NativeBridge.a(42394));
                if (CoreSetupUtils.isNullOrEmpty(res)) {
                    status = stateNoParam;
                    Log.d(logTag, NativeBridge.a(42395));
                    return null;
                }
                String[] assigns = res.split(NativeBridge.a(42396));
                String version = null;
                Stack<File> aFiles = new Stack<File>();
                int length =
                    assigns.length;
                int paths = 0;
                while (paths < length) {
                    String assign = assigns[paths];
                    paths++;
                    if (CoreSetupUtils.isNullOrEmpty(assign))
                        continue;
                    // Each listed name maps to a hashed subdirectory under getCorePath(), which
                    // may be created on the way.
                    File srcDir = getDirFile(assign);
                    if (!srcDir.exists())
                        Log.d(logTag, new StringBuilder(NativeBridge.a(42397)).append(srcDir.getAbsolutePath()).append(NativeBridge.a(42398)).toString());
                    else {
                        File[] aFile = srcDir.listFiles();
                        if (aFile == null || aFile.length == 0)
                            Log.d(logTag, new StringBuilder(NativeBridge.a(42397)).append(srcDir.getAbsolutePath()).append(NativeBridge.a(42405)).toString());
                        else {
                            for (File file : aFile) {
                                Log.d(logTag, new StringBuilder(NativeBridge.a(42399)).append(file.getAbsolutePath()).toString());
                                // A null LoadStatus means decompressCore sets no flags and records
                                // no statistics for this probe.
                                String ver = decompressCore(c, file, UCCore.getParam(NativeBridge.a(42400)), null);
                                if (CoreSetupUtils.isNullOrEmpty(ver)) {
                                    Log.d(logTag, NativeBridge.a(42401));
                                    continue;
                                }
                                // Files that MarkerFile reports as marked are skipped and counted,
                                // even when they unpack correctly.
                                if (MarkerFile.isMarked(file.getAbsolutePath(), c)) {
                                    Log.d(logTag, new StringBuilder(NativeBridge.a(42397)).append(file.getAbsolutePath()).append(NativeBridge.a(42402)).toString());
                                    IWaStat.WaStat.stat(NativeBridge.a(42403));
                                    continue;
                                }
                                Log.d(logTag, new StringBuilder(NativeBridge.a(42404)).append(ver).toString());
                                // A file is pushed only when its version is strictly newer than
                                // the best so far, starting from null (0). Example: versions 1.2,
                                // 1.1 and 1.3 push 1.2 and then 1.3, so the newest is on top.
                                if (compareVersions(version, ver) < 0) {
                                    aFiles.push(file);
                                    version = ver;
                                }
                            }
                        }
                    }
                }
                // Tries candidates from newest to oldest. A file is taken if it is not a zip, if
                // its path passes isCoreFile, or if its signature verifies; otherwise the next
                // older one is tried.
                while (!aFiles.empty()) {
                    File f = aFiles.pop();
                    if (!UCCyclone.detectZipByFileType(f.getAbsolutePath()) || isCoreFile(f)
                            || SignatureVerifier.verifyApk(f.getAbsolutePath(), c, c,
                                    NativeBridge.a(42406), new SignatureVerifier.StatCallback(NativeBridge.a(42407)))) {
                        MarkerFile.setMarked(f.getAbsolutePath(), c, true);
                        version = f.getAbsolutePath();
                        return version;
                    }
                    Log.d(logTag, NativeBridge.a(42408));
                }
                return null;
            }
            status = stateNotCurrent;
            Log.d(logTag, NativeBridge.a(42393));
            return null;
        } catch (Throwable t) {
            Log.d(logTag, NativeBridge.a(42409), t);
            return null;
        } finally {
            // Runs on every exit, including the catch path, so each call reports exactly one
            // status value.
            IWaStat.WaStat.stat(NativeBridge.a(42392), Long.toString(status));
            Log.d(logTag, new StringBuilder(NativeBridge.a(42391)).append(status).toString());
        }
    }

    /**
     * Deletes a previously found shared core tree. It climbs from the core directory toward a
     * fixed app directory and deletes the entry just below it on that path.
     */
    public static void cleanOldCores(Context c) {
        String bdcore = findCoreDirectory(c);
        if (bdcore == null)
            return;
        File dir = CoreSetupUtils.getOrCreateDir(c, NativeBridge.a(42410));
        File subdir = new File(bdcore);
        Log.d(logTag, new StringBuilder(NativeBridge.a(42411)).append(dir).toString());
        Log.d(logTag, new StringBuilder(NativeBridge.a(42412)).append(subdir).toString());
        String path = dir.getAbsolutePath();
        // The loop checks the core directory and at most four ancestors: loops goes 5→4→3→2→1, and
        // the fifth failed check brings it to 0 and returns without deleting.
        int loops = 5;
        File child = subdir;
        // Walks up from the core directory; the parent is taken from the current entry, with child trailing it.
        while (true) {
            Log.d(logTag, new StringBuilder(NativeBridge.a(42413)).append(subdir).toString());
            if (subdir.getAbsolutePath().equals(path)) {
                Log.d(logTag, NativeBridge.a(42414));
                IWaStat.WaStat.stat(NativeBridge.a(42415));
                // If the core directory itself equals the target, child is still the core
                // directory, so that is what gets deleted.
                UCCyclone.recursiveDelete(child, false, null);
                return;
            }
            File curr = subdir.getParentFile();
            if (--loops <= 0)
                return;
            child = subdir;
            subdir = curr;
        }
    }

    public static boolean isHostPackage(Context c) {
        return packageName.equals(c.getPackageName());
    }

    /**
     * Accepts the version when it equals, or fully matches as a regular expression, any entry of
     * the separator-split perm list. Empty perm or version fails with failNoPermission, and no
     * match fails with failNoMatch.
     */
    private static boolean isAllowed(String perm, String actual, LoadStatus status) {
        if (CoreSetupUtils.isNullOrEmpty(perm) ||
            CoreSetupUtils.isNullOrEmpty(actual)) {
            if (status != null)
                status.addFlag(LoadStatus.failNoPermission);
            return false;
        }
        String[] arr = perm.split(NativeBridge.a(42369));
        int paths = arr.length;
        for (int d = 0; d < paths; d++) {
            perm = arr[d];
            if (actual.equals(perm))
                return true;
            // String.matches needs the whole string to match, and an invalid pattern throws
            // PatternSyntaxException out to the caller.
            if (actual.matches(perm))
                return true;
        }
        if (status != null)
            IWaStat.WaStat.stat(NativeBridge.a(42370));
        if (status != null)
            status.addFlag(LoadStatus.failNoMatch);
        return false;
    }

    /**
     * Searches the subdirectories of an app directory for the first one holding both a named file
     * and a Sdcard_Share_Core origin marker file, and returns the parent of that named file. Any
     * throwable during the search yields null.
     */
    public static String findCoreDirectory(Context c) {
        try {
            File[] aDir = CoreSetupUtils.getOrCreateDir(c,
                    NativeBridge.a(42388)).listFiles();
            if (aDir.length == 0) {
                return null;
            }
            String dir = null;
            int length = aDir.length;
            int paths = 0;
            while (paths < length) {
                File child = aDir[paths];
                paths++;
                if (child.isDirectory()) {
                    String found = CoreSetupUtils.findFileContaining(child,
                            NativeBridge.a(42389));
                    if (!CoreSetupUtils.isNullOrEmpty(found)
                            && !CoreSetupUtils.isNullOrEmpty(CoreSetupUtils.findFileContaining(child,
                                    UCCyclone.DecFileOrign.DecFileOrignFlag + UCCyclone.DecFileOrign.Sdcard_Share_Core))) {
                        dir = found;
                        break;
                    }
                }
            }
            if (CoreSetupUtils.isNullOrEmpty(dir))
                return null;
            return new File(dir).getParent();
        } catch (Throwable t) {
            Log.d(logTag, NativeBridge.a(42390), t);
            return null;
        }
    }

    public static boolean isAvailable(Context c) {
        return checkStatus(c) == statusOk;
    }

    /**
     * Loads the core's dex with a DexClassLoader and reads its version. Every failure returns
     * null; with a status it records flags and statistics, and without one it does not.
     */
    private static String loadCoreFromDex(Context base, File src, LoadStatus status) {
        String separator = NativeBridge.a(42371);
        String path;
        try {
            String corefile = CoreSetupUtils.findFileContaining(src, NativeBridge.a(42372));
            if (CoreSetupUtils.isNullOrEmpty(corefile)) {
                if (status != null)
                    status.addFlag(LoadStatus.failBadParam);
                // Thrown inside the outer try, so the outer catch also adds failLoad and returns
                // null.
                throw new UCKnownException(8004, String.format(NativeBridge.a(42373), corefile));
            }
            File dir = null;
            try {
                if (status != null)
                    IWaStat.WaStat.stat(NativeBridge.a(42374));
                // Builds a name from pid, tid and the current time until it finds one that does
                // not exist, so concurrent loads never share a dex output directory.
                while (true) {
                    dir = new File(base.getCacheDir(), NativeBridge.a(42375) + Process.myPid() + separator + Process.myTid() + separator + String.valueOf(System.currentTimeMillis()));
                    if (!dir.exists())
                        break;
                }
                UCCyclone.expectCreateDirFile(dir);
                DexClassLoader VerifyDemol = new DexClassLoader(corefile, dir.getAbsolutePath(),
                        NativeBridge.a(42376), CoreLoader.class.getClassLoader());
                if (status != null) {
                    IWaStat.WaStat.stat(NativeBridge.a(42377));
                }
                if (status != null)
                    status.addFlag(LoadStatus.stepLoaded);
                path = CoreSetupUtils.readCoreVersion(VerifyDemol);
            } catch (Throwable t) {
                try {
                    if (status != null)
                        status.addFlag(LoadStatus.failInstall);
                    if (status != null)
                        IWaStat.WaStat.stat(NativeBridge.a(42378));
                    if (status != null)
                        IWaStat.WaStat.stat(NativeBridge.a(42379), CoreLoader.extractSnippet(t.toString()));
                } finally {
                    // Runs even if a statistics call throws, so the temporary directory is removed
                    // on every failure after it was named.
                    if (dir != null)
                        UCCyclone.recursiveDelete(dir, false, null);
                }
                return null;
            }
            // The success path removes the temporary directory too; only the version string leaves
            // this method.
            UCCyclone.recursiveDelete(dir, false, null);
            return path;
        } catch (Throwable t) {
            if (status != null)
                status.addFlag(LoadStatus.failLoad);
            if (status != null)
                IWaStat.WaStat.stat(NativeBridge.a(42380));
            if (status != null) {
                String snippet = CoreLoader.extractSnippet(t.toString());
                IWaStat.WaStat.stat(NativeBridge.a(42381), snippet);
            }
            Log.d(logTag, NativeBridge.a(42382), t);
            return null;
        }
    }


    /**
     * Compares parsed versions; null or empty counts as 0, and a non-numeric part throws.
     */
    private static int compareVersions(String left, String right) {
        long lv = parseVersion(left);
        long rv = parseVersion(right);
        if (lv > rv)
            return 1;
        if (lv == rv)
            return 0;
        return -1;
    }

    /**
     * Returns statusOk only when the core-path parameter is set, the permission is granted and the
     * subdirectory exists after a creation attempt. An empty parameter gives statusNoPath, and any
     * throwable gives statusUnknown.
     */
    public static long checkStatus(Context c) {
        long ret = statusOk;
        try {
            String corePath = UCCore.getParam(NativeBridge.a(42345));
            if (CoreSetupUtils.isNullOrEmpty(corePath))
                ret = statusNoPath;
            else {
                // PackageManager.checkPermission returns 0 (PERMISSION_GRANTED) when granted, so
                // any other value means no permission.
                if (c.getPackageManager().checkPermission(NativeBridge.a(42346),
                        c.getPackageName()) != 0) {
                    ret = statusNoPermission;
                    return ret;
                }
                File dir = new File(corePath, NativeBridge.a(42347));
                // Creation is only attempted; the exists check below decides between statusOk and
                // statusNoDirectory.
                UCCyclone.expectCreateDirFile(dir);
                if (!dir.exists()) {
                    ret = statusNoDirectory;
                    return ret;
                }
                return ret;
            }
            return ret;
        } catch (Throwable t) {
            Log.d(logTag, NativeBridge.a(42348), t);
            ret = statusUnknown;
            return ret;
        }
    }

    public static String getCorePath() {
        String root = UCCore.getParam(NativeBridge.a(42349));
        return new File(root, NativeBridge.a(42350)).getAbsolutePath();
    }

    /**
     * Child directories are named by hashing the given name, which may create them.
     */
    public static File getChildFile(File p, String name) {
        return CoreSetupUtils.getOrCreateSubDir(p, CoreSetupUtils.hashToName(name));
    }

    /**
     * True when the path contains both a fixed segment and the hashed host package name.
     */
    public static boolean isCoreFile(File file) {
        String csm = CoreSetupUtils.hashToName(packageName);
        if (file.getAbsolutePath().contains(NativeBridge.a(42368)) &&
            file.getAbsolutePath().contains(csm)) {
            return true;
        }
        return false;
    }

    /**
     * Checks the APK signature and passes loadStatus so the verifier can record its own results.
     */
    public static boolean isValidCore(Context context, File dexFile, LoadStatus loadStatus) {
        String dexPath = dexFile.getAbsolutePath();
        SignatureVerifier.StatCallback callback = new SignatureVerifier.StatCallback(
                NativeBridge.a(42366));
        boolean verifyApk = SignatureVerifier.verifyApkWithStat(dexPath, context, context,
                NativeBridge.a(42367), callback, loadStatus);
        return verifyApk;
    }


    /**
     * Unpacks src into a fresh cache directory and loads the version from the dex. It returns the
     * version only when that version is allowed by perm and the core file's signature verifies;
     * otherwise it returns null. The temporary directory is deleted on every return.
     */
    public static String decompressCore(Context base, File src, String perm, LoadStatus status) {
        String separator = NativeBridge.a(42351);
        File dir;
        String version;
        Log.d(logTag, new StringBuilder(NativeBridge.a(42352)).append(src.getAbsolutePath()).append(NativeBridge.a(42353)).append(perm).toString());
        dir = null;
        // The continue on an existing name simply retries with a new timestamp; the final break
        // leaves the loop after any pass that does not throw.
        while (true) {
            try {
                dir = new File(base.getCacheDir(), NativeBridge.a(42354) + Process.myPid() + separator + Process.myTid() + separator + String.valueOf(System.currentTimeMillis()));
                if (dir.exists()) {
                    continue;
                }

                UCCyclone.expectCreateDirFile(dir);
                // The first argument is true when src is not detected as a zip, and only entries
                // accepted by NameContainsFilter are extracted.
                UCCyclone.decompress(!UCCyclone.detectZipByFileType(src.getAbsolutePath()), base, src.getAbsolutePath(), dir.getAbsolutePath(), NativeBridge.a(42355), new NameContainsFilter());
                if (status != null) {
                    IWaStat.WaStat.stat(NativeBridge.a(42356));
                }
                if (status != null) {
                    status.addFlag(LoadStatus.stepCopied);
                }
                version = loadCoreFromDex(base, dir, status);
                if (CoreSetupUtils.isNullOrEmpty(version)) {
                    if (status != null) {
                        status.addFlag(LoadStatus.failEmpty);
                    }
                } else {
                    if (status != null) {
                        IWaStat.WaStat.stat(NativeBridge.a(42357), version);
                    }
                    Log.d(logTag, new StringBuilder(NativeBridge.a(42358)).append(version).append(NativeBridge.a(42359)).append(dir.getAbsolutePath()).toString());
                    if (isAllowed(perm, version, status)) {
                        String coreFile = CoreSetupUtils.findFileContaining(dir, NativeBridge.a(42360));
                        if (!isValidCore(base, new File(coreFile), status)) {
                            if (status != null) {
                                status.addFlag(LoadStatus.failVerify);
                            }
                            // Caught below, so the status ends with both failVerify and
                            // failUnknown, and null is returned.
                            throw new UCKnownException(8005, String.format(NativeBridge.a(42361), coreFile));
                        }
                        break;
                    }
                }
                // Reached when the version is empty or not allowed; the break then leads to
                // cleanup and a null result.
                version = null;
            } catch (Throwable t) {
                try {
                    Log.d(logTag, NativeBridge.a(42362), t);
                    if (status != null) {
                        status.addFlag(LoadStatus.failUnknown);
                    }
                    if (status != null) {
                        IWaStat.WaStat.stat(NativeBridge.a(42363));
                    }
                    if (status != null) {
                        IWaStat.WaStat.stat(NativeBridge.a(42364), CoreLoader.extractSnippet(t.toString()));
                    }
                } finally {
                    if (dir != null) {
                        UCCyclone.recursiveDelete(dir, false, null);
                    }
                }
                return null;
            }
            break;
        }
        UCCyclone.recursiveDelete(dir, false, null);
        return version;
    }

    static {

        NativeBridge.a(CoreLoader.class, 548);
        // Gives stateDefault = 2, stateNotCurrent = 4 and stateNoParam = 8, one distinct bit each.
        CoreLoader.stateDefault = 1L << 1;
        CoreLoader.stateNotCurrent = CoreLoader.stateDefault << 1;
        CoreLoader.stateNoParam = CoreLoader.stateNotCurrent << 1;
    }
}
