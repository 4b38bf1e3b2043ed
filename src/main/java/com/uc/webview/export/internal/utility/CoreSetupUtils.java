/*
 * Gathers the static helpers that set up a web core package: finding core directories, building
 * package-info objects from setup options, linking or copying core files into app-private
 * directories, reading version fields from a core class loader by reflection, and asking a server
 * for a remote file's size and modification time. collectAllPackageInfos and
 * collectInstalledPackageInfos read option keys and pass them to createCorePackageInfo,
 * collectPackageInfosFromDir and createPackageInfo, and all three add to one shared result list.
 * resolveCoreFilePath and resolveLinkedDir map source files into two per-key directories under
 * getOrCreateDir, through linkOrCopyFile and linkAllFiles; these try a symlink first, then a shell
 * command, and copy the file if both fail. Process-wide static caches hold the process name, the
 * loader version, a reflected Method, recent HTTP results and two lazily probed enable states.
 */
package com.uc.webview.export.internal.utility;

import android.app.ActivityManager;
import android.content.Context;
import android.net.TrafficStats;
import android.os.SystemClock;
import android.system.Os;
import android.text.TextUtils;
import android.util.Pair;

import com.dynatrace.android.callback.Callback;
import com.uc.webview.export.Build;
import com.uc.webview.export.cyclone.UCCyclone;
import com.uc.webview.export.cyclone.UCElapseTime;
import com.uc.webview.export.cyclone.UCKnownException;
import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.SDKFactory;
import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.setup.SetupBridge;
import com.uc.webview.export.internal.setup.UCMRunningInfo;
import com.uc.webview.export.internal.setup.UCSetupException;
import com.uc.webview.export.internal.uc.startup.CoreBridge;
import com.uc.webview.export.internal.uc.startup.StartupTimer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import strings.NativeBridge;

public class CoreSetupUtils {

    /**
     * Reads a channel id by calling a static method that takes a Context, looked up by reflection.
     * The class is loaded with the caller's loader first and with SDKFactory.c second. Only the
     * first non-empty id is kept for later calls.
     */
    public static final class ChannelIdReader {
        /**
         * Set only when a read returns a non-empty id, so a null or empty result is not cached and
         * the next call tries again.
         */
        private static String cachedChannelId;

        public static String readChannelId(Context context) {
            String methodName = NativeBridge.getString(8320);
            String className = NativeBridge.getString(8321);
            String tag = NativeBridge.getString(8322);
            // The cache is checked before the null checks, so once an id is cached it is returned
            // even when context is null or SDKFactory.c is not set.
            if (!CoreSetupUtils.isNullOrEmpty(cachedChannelId)) {
                return cachedChannelId;
            }
            // SDKFactory.c must be set even when the first lookup would succeed on its own,
            // because it is the class loader used for the retry.
            if (SDKFactory.c == null || context == null) {
                return null;
            }
            try {
                long startTime = System.currentTimeMillis();
                String channelId;
                try {
                    channelId = (String) ReflectionUtil.invoke(Class.forName(className), methodName, new Class[]{Context.class}, new Object[]{context});
                } catch (Throwable th) {
                    channelId = (String) ReflectionUtil.invoke(Class.forName(className, true, SDKFactory.c), methodName, new Class[]{Context.class}, new Object[]{context});
                }
                long elapsed = System.currentTimeMillis() - startTime;
                Log.d(tag, new StringBuilder(NativeBridge.getString(8323)).append(elapsed).append(NativeBridge.getString(8324)).toString());
                Log.d(tag, new StringBuilder(NativeBridge.getString(8325)).append(channelId).toString());
                if (!CoreSetupUtils.isNullOrEmpty(channelId)) {
                    cachedChannelId = channelId;
                }
                return channelId;
            } catch (Throwable e) {
                Log.d(tag, new StringBuilder(NativeBridge.getString(8326)).append(e.getMessage()).toString());
                return null;
            }
        }
    }

    /**
     * Three-valued lazy flag. NOT_INITED means the class probe has not run yet. The other two
     * values hold its result for the life of the process.
     */
    enum InitState {
        NOT_INITED,
        ENABLE,
        DISABLE
    }

    /**
     * Candidate sub-directory names. createPackageInfo and findSubDirectory test them in this
     * array order and take the first one that is a directory.
     */
    public static final String[] subDirNames = new String[]{NativeBridge.getString(41633), NativeBridge.getString(41634), NativeBridge.getString(41635), NativeBridge.getString(41636)};
    /**
     * Cached result of the class probe in isCoreEnabled. It is kept apart from initState, so the
     * two probes never affect each other.
     */
    private static InitState coreInitState = InitState.NOT_INITED;
    /**
     * Shared by isSdkSupported, initFromOptions, getLoadMode and the package-collection methods.
     * If initFromOptions sets it first, the class probe never runs.
     */
    private static InitState initState = InitState.NOT_INITED;
    /**
     * Maps system-property keys to core package names. resolveCorePackageName walks it in the
     * iteration order of ProbeMap.
     */
    private static final Map<String, String> probeMap = new ProbeMap();
    /**
     * Lifetime of a urlCache entry: 10000 ms, measured with SystemClock.uptimeMillis, so time
     * spent in deep sleep does not count.
     */
    private static final Long cacheTtlMillis = Long.valueOf(10000);
    /**
     * Maps a requested URL string to a pair of (uptime when stored, result pair). It is a plain
     * HashMap, and fetchRemoteInfo reads and writes it without locking.
     */
    private static final HashMap<String, Pair<Long, Object>> urlCache = new HashMap();
    /**
     * Resolved on first use and reused afterwards. Being volatile, a Method set by one thread is
     * seen by the others. Two threads that race may each resolve it once.
     */
    private static volatile Method lookupMethod = null;
    /**
     * Once non-null, this value is returned by getProcessName without any further check.
     */
    private static String processName = null;
    private static boolean loadFlag = false;
    private static boolean errorFlag = false;
    /**
     * Only a non-null read is cached. A null read leaves the field null, so
     * readCachedLoaderVersion reads the field again next time.
     */
    private static volatile String cachedLoaderVersion = null;
    public static String defaultFileName = NativeBridge.getString(41637);
    private static final String[] fileNames = {defaultFileName};

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Compares the string against one fixed value, ignoring case. Null and empty strings are false
     * without a comparison.
     */
    public static boolean isTrueString(String str) {
        return !isNullOrEmpty(str) && NativeBridge.getString(41747).equalsIgnoreCase(str);
    }

    public static int getConnectTimeout() {
        // The stored value must be an Integer or the cast throws ClassCastException. A missing
        // value gives 5000 ms.
        Integer val = (Integer) ConfigManager2.getInstance().get(NativeBridge.getString(41748));
        return val != null ? val.intValue() : 5000;
    }

    public static int getReadTimeout() {
        // Same rule as getConnectTimeout: an Integer from ConfigManager2 if present, otherwise
        // 5000 ms.
        Integer val = (Integer) ConfigManager2.getInstance().get(NativeBridge.getString(41762));
        return val != null ? val.intValue() : 5000;
    }

    /**
     * Returns the package name paired with the first probed system property that has a non-empty
     * value. If none has a value, or every property lookup fails and returns null, a fixed default
     * name is returned.
     */
    public static String resolveCorePackageName() {
        for (Map.Entry<String, String> entry : probeMap.entrySet()) {
            String str = getSystemProperty(entry.getKey());
            if (str != null && str.length() > 0) {
                return entry.getValue();
            }
        }
        return NativeBridge.getString(41772);
    }

    /**
     * Checks once whether a fixed class can be loaded, using double-checked locking. Later calls
     * read the stored state without locking.
     */
    public static boolean isSdkSupported() {
        if (initState == InitState.NOT_INITED) {
            synchronized (initState) {
                if (initState == InitState.NOT_INITED) {
                    try {
                        Class.forName(NativeBridge.getString(41774));
                        initState = InitState.ENABLE;
                    } catch (ClassNotFoundException e) {
                        initState = InitState.DISABLE;
                    }
                }
            }
        }
        return initState == InitState.ENABLE;
    }

    /**
     * Appends System.currentTimeMillis to a fixed prefix, so two calls in the same millisecond
     * return the same name.
     */
    public static String generateTimestampName() {
        return new StringBuilder(NativeBridge.getString(41775)).append(System.currentTimeMillis()).toString();
    }

    /**
     * Joins all lines with no separator, so a file holding "12\n34" gives "1234". On any error it
     * prints the stack trace and returns a fixed fallback string instead of throwing.
     */
    private static String readFileText(String path) {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader(path);
            bufferedReader = new BufferedReader(fileReader);
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Both readers are closed in finally, whether the read succeeded or not. Closing the
            // BufferedReader also closes the FileReader it wraps.
            if (fileReader != null) {
                UCCyclone.close(fileReader);
            }
            if (bufferedReader != null) {
                UCCyclone.close(bufferedReader);
            }
        }
        return NativeBridge.getString(41776);
    }

    /**
     * Calls a static one-argument method looked up by reflection, with the key as its argument,
     * and returns the result's toString. Any failure, including a null key or a missing class, is
     * logged and gives null.
     */
    private static String getSystemProperty(String key) {
        try {
            if (lookupMethod == null) {
                lookupMethod = Class.forName(NativeBridge.getString(41784)).getDeclaredMethod(NativeBridge.getString(41785), new Class[]{String.class});
                lookupMethod.setAccessible(true);
            }
            Object result = lookupMethod.invoke(null, new Object[]{key});
            return result == null ? null : result.toString();
        } catch (Throwable th) {
            StringBuilder append = new StringBuilder(NativeBridge.getString(41786)).append(th.getMessage());
            Log.i(NativeBridge.getString(41787), append.toString());
            return null;
        }
    }

    /**
     * Returns the File only if it exists; otherwise it throws UCSetupException with code 1002 and
     * the absolute path in the message. Callers use it as a precondition check.
     */
    private static File requireExistingFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return file;
        }
        throw new UCSetupException(1002, String.format(NativeBridge.getString(41790), new Object[]{file.getAbsolutePath()}));
    }

    /**
     * Null counts as false here, while isFalse counts null as true, so for null, isTrue is false
     * and isFalse is true.
     */
    public static boolean isTrue(Boolean val) {
        return val != null && val.booleanValue();
    }

    public static boolean isFalse(Boolean val) {
        return val == null || !val.booleanValue();
    }

    /**
     * Works only for PACK_TYPE 34 or 43; any other value gives null without touching the file
     * system. A missing cacheDir throws UCSetupException 1002.
     */
    public static File findCoreDirFile(String cacheDir) {
        int packType = Build.PACK_TYPE;
        if (packType != 34 && packType != 43) {
            return null;
        }
        File[] listFiles = requireExistingFile(cacheDir).listFiles(new CoreFileFilter());
        if (listFiles == null || listFiles.length <= 0) {
            return null;
        }
        // The first entry that passes CoreFileFilter is returned. File.listFiles gives no fixed
        // order, so with several matches the choice can differ between devices.
        return listFiles[0];
    }

    /**
     * Counts the entries in a fixed directory that pass CoreDirFilter and returns the count as a
     * string. If the directory cannot be listed, listFiles returns null, the length access throws,
     * and a fixed fallback string is returned.
     */
    public static String getCoreFileCount() {
        String tag = NativeBridge.getString(41660);
        try {
            File[] listFiles = new File(NativeBridge.getString(41661)).listFiles(new CoreDirFilter());
            Log.d(tag, new StringBuilder(NativeBridge.getString(41662)).append(listFiles.length).toString());
            return String.valueOf(listFiles.length);
        } catch (Throwable th) {
            Log.d(tag, NativeBridge.getString(41663));
            th.printStackTrace();
            return NativeBridge.getString(41664);
        }
    }

    /**
     * A Boolean gives its own value, an Integer is true only when it equals 1, and a String is
     * trimmed, lower-cased in the default locale and matched against three fixed strings. Any
     * other type, including Long 1 and null, is false.
     */
    public static boolean isTruthy(Object obj) {
        if (obj instanceof Boolean) {
            return ((Boolean) obj).booleanValue();
        }
        if (obj instanceof Integer) {
            return 1 == ((Integer) obj).intValue();
        }
        if (obj instanceof String) {
            String lower = ((String) obj).trim().toLowerCase(Locale.getDefault());
            return NativeBridge.getString(41744).equals(lower) || NativeBridge.getString(41745).equals(lower) || NativeBridge.getString(41746).equals(lower);
        }
        return false;
    }

    /**
     * Any failure, including a null input or "abc", gives 0, so callers cannot tell "0" from bad
     * input.
     */
    public static int parseIntSafe(String input) {
        try {
            return Integer.parseInt(input);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Tests whether the canonical path contains either of two fixed substrings. makeExecutable and
     * makeReadable use it to leave such files unchanged. An IOException while resolving the path
     * is logged and counts as false.
     */
    private static boolean isAppDataPath(File file) {
        try {
            return file.getCanonicalPath().contains(NativeBridge.getString(41768)) || file.getCanonicalPath().contains(NativeBridge.getString(41769));
        } catch (IOException e) {
            Log.e(NativeBridge.getString(41770), NativeBridge.getString(41771), e);
            return false;
        }
    }

    /**
     * Reads the field again on every call. readCachedLoaderVersion, which reads a different field
     * name, is the version that caches.
     */
    public static String readCoreVersion(ClassLoader loader) {
        return readStaticStringField(loader, NativeBridge.getString(41760));
    }

    /**
     * Returns true only for a corePath inside the managed directory that does not begin with
     * dir/hash(sourcePath)/hash(length, lastModified). If the source file's size or timestamp
     * changes, the second segment changes too, so an old link is reported as needing a relink. A
     * corePath outside the directory always gives false.
     */
    public static boolean needsRelink(Context context, String corePath, String sourcePath) {
        File dirFile = getOrCreateDir(context, NativeBridge.getString(41761));
        if (corePath.startsWith(dirFile.getAbsolutePath())) {
            File sourceFile = new File(sourcePath);
            return !corePath.startsWith(new File(new File(dirFile, UCCyclone.getSourceHash(sourceFile.getAbsolutePath())), UCCyclone.getSourceHash(sourceFile.length(), sourceFile.lastModified())).getAbsolutePath());
        }
        return false;
    }

    /**
     * Turns String.hashCode into a string and replaces the minus sign, so a hash of -123 becomes
     * "_123". Different inputs can share a hash and therefore a directory name.
     */
    public static String hashToName(String input) {
        return String.valueOf(input.hashCode()).replace('-', '_');
    }

    /**
     * Like parseIntSafe: null, blank, out-of-range or non-numeric input all give 0.
     */
    public static long parseLongSafe(String input) {
        try {
            return Long.parseLong(input);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Gives the absolute path only for a file that exists; otherwise a fixed string, so
     * UCMPackageInfo gets a non-null value for every slot.
     */
    private static String pathOrEmpty(File file) {
        return file.exists() ? file.getAbsolutePath() : NativeBridge.getString(41773);
    }

    /**
     * Builds a package info for a directory that must exist (else 1002) and must hold the dex
     * entry. If the dex entry is missing, it looks one level down through subDirNames and recurses
     * into the first match. The lib and assets entries are optional and stay null when absent. The
     * same directory path fills all three directory arguments of UCMPackageInfo.
     */
    private static SetupBridge createPackageInfo(Context context, String path, String conf) {
        File dir = requireExistingFile(path);
        String dexPath;
        try {
            dexPath = UCCyclone.expectFile(dir, NativeBridge.getString(41763)).getAbsolutePath();
        } catch (UCKnownException e) {
            // The package may sit one level down in one of the known sub-directories.
            File[] listFiles = dir.listFiles();
            if (listFiles != null) {
                // Looping over subDirNames on the outside makes the array's order decide which
                // sub-directory wins, not the order of the directory listing.
                for (String name : subDirNames) {
                    for (File f : listFiles) {
                        if (name.equals(f.getName()) && f.isDirectory()) {
                            return createPackageInfo(context, f.getAbsolutePath(), conf);
                        }
                    }
                }
            }
            // When no known sub-directory exists, the original UCKnownException from the dex
            // lookup is rethrown unchanged.
            throw e;
        }
        String libPath = null;
        String assetsPath = null;
        // Every Throwable from these optional lookups is swallowed, so a missing lib or assets
        // entry never stops setup.
        try {
            libPath = UCCyclone.expectFile(dir, NativeBridge.getString(41764)).getAbsolutePath();
        } catch (Throwable th) {
        }
        try {
            assetsPath = UCCyclone.expectFile(dir, NativeBridge.getString(41765)).getAbsolutePath();
        } catch (Throwable th) {
        }
        return new UCMPackageInfo(context, NativeBridge.getString(41766), dir.getAbsolutePath(), dir.getAbsolutePath(), dir.getAbsolutePath(), libPath, assetsPath, dexPath, conf, true, false);
    }

    /**
     * A global option, when present, decides the result. It must be a Boolean or the cast throws
     * ClassCastException, and it does not update coreInitState. Without the option, a fixed class
     * is probed once with double-checked locking, in the same way as isSdkSupported.
     */
    public static boolean isCoreEnabled() {
        Object option = UCCore.getGlobalOption(NativeBridge.getString(41788));
        if (option != null) {
            return ((Boolean) option).booleanValue();
        }
        if (coreInitState == InitState.NOT_INITED) {
            synchronized (coreInitState) {
                if (coreInitState == InitState.NOT_INITED) {
                    try {
                        Class.forName(NativeBridge.getString(41789));
                        coreInitState = InitState.ENABLE;
                    } catch (ClassNotFoundException e) {
                        coreInitState = InitState.DISABLE;
                    }
                }
            }
        }
        return coreInitState == InitState.ENABLE;
    }

    /**
     * Copies the whole file through FileChannel.transferFrom, starting at position 0. If the bytes
     * transferred differ from the source length, the target is deleted and a RuntimeException is
     * thrown. Both channels are closed on every path, errors from close are ignored, and the first
     * error is rethrown to the caller.
     */
    public static void copyFile(File sourceFile, File targetFile) throws IOException {
        FileChannel src = null;
        FileChannel dst = null;
        try {
            src = new FileInputStream(sourceFile).getChannel();
            dst = new FileOutputStream(targetFile).getChannel();
            // Only one transferFrom call is made. A short transfer is treated as a failure and not
            // retried. The RuntimeException thrown here is caught below, so the channels still get
            // closed before it reaches the caller.
            if (dst.transferFrom(src, 0, src.size()) != sourceFile.length()) {
                targetFile.delete();
                throw new RuntimeException(NativeBridge.getString(41701));
            }
            if (src != null) {
                try {
                    src.close();
                } catch (Throwable th) {
                }
            }
            if (dst != null) {
                try {
                    dst.close();
                } catch (Throwable th2) {
                }
            }
        } catch (Throwable th3) {
            if (src != null) {
                try {
                    src.close();
                } catch (Throwable th5) {
                }
            }
            if (dst != null) {
                try {
                    dst.close();
                } catch (Throwable th6) {
                }
            }
            throw th3;
        }
    }

    /**
     * Null, empty and missing paths come back unchanged. Only a path that exists is turned into an
     * absolute one.
     */
    public static String resolvePath(String path) {
        if (!isNullOrEmpty(path)) {
            File dir = new File(path);
            if (dir.exists()) {
                path = dir.getAbsolutePath();
            }
        }
        return path;
    }

    /**
     * A null or missing file counts as success, since there is nothing to do, and so does a path
     * isAppDataPath accepts. On API 9 and above it calls setExecutable(true, false), which grants
     * execute to all users. Below API 9 it starts a fixed shell command with the path appended and
     * returns true without waiting for the command.
     */
    public static boolean makeExecutable(File file) {
        try {
            if (file != null) {
                if (file.exists()) {
                    if (isAppDataPath(file)) {
                        return true;
                    }
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
                        return file.setExecutable(true, false);
                    }
                    Runtime.getRuntime().exec(new StringBuilder(NativeBridge.getString(41741)).append(file.getAbsolutePath()).toString());
                }
            }
            return true;
        } catch (Exception e) {
            // Any exception, such as a SecurityException or a failure to start the process, is
            // logged and gives false.
            Log.e(NativeBridge.getString(41742), NativeBridge.getString(41743), e);
            return false;
        }
    }

    /**
     * Returns the first entry of subDirNames that exists as a directory under rootDir; if none
     * does, rootDir itself.
     */
    public static File findSubDirectory(File rootDir) {
        for (String name : subDirNames) {
            File subDir = new File(rootDir, name);
            if (subDir.isDirectory()) {
                return subDir;
            }
        }
        return rootDir;
    }

    public static void logVersionInfo() {
        String tag = NativeBridge.getString(41777);
        try {
            // Dispatch 9011 must return an array of at least five items: UCM version, minimum SDK,
            // API level as an Integer, core version and core time. Their order here decides which
            // Build field each one fills.
            Object[] result = (Object[]) CoreBridge.dispatch(9011, null);
            Build.UCM_VERSION = (String) result[0];
            Build.UCM_SUPPORT_SDK_MIN = (String) result[1];
            Build.Version.API_LEVEL = ((Integer) result[2]).intValue();
            Build.CORE_VERSION = (String) result[3];
            Build.CORE_TIME = (String) result[4];
        } catch (Exception e) {
            Log.d(tag, NativeBridge.getString(41778), e);
        }
        String infoStr = String.format(NativeBridge.getString(41779), new Object[]{Build.Version.NAME, Build.TIME, Build.UCM_VERSION, Build.CORE_TIME});
        Log.d(tag, new StringBuilder(NativeBridge.getString(41780)).append(infoStr).append(NativeBridge.getString(41781)).append(Build.Version.API_LEVEL).append(NativeBridge.getString(41782)).append(Build.CORE_VERSION).append(NativeBridge.getString(41783)).append(Build.UCM_SUPPORT_SDK_MIN).toString());
        // The formatted summary, wrapped in a StatusMessage map, is passed to applyGlobalOptions
        // so the core settings receive the version line.
        applyGlobalOptions(new StatusMessage(infoStr));
    }

    /**
     * Reads a fixed static field from the loader once and keeps any non-null result for the rest
     * of the process, even if a different loader is passed later.
     */
    public static String readCachedLoaderVersion(ClassLoader loader) {
        if (cachedLoaderVersion == null) {
            cachedLoaderVersion = readStaticStringField(loader, NativeBridge.getString(41730));
        }
        return cachedLoaderVersion;
    }

    /**
     * First tries a reflective singleton getter followed by a name getter. On any Exception it
     * looks for its own pid among the running app processes. If neither gives a name, a fixed
     * fallback string is returned but not cached, so the next call searches again.
     */
    public static String getProcessName(Context context) {
        if (processName != null) {
            return processName;
        }
        try {
            Class<?> utilClass = Class.forName(NativeBridge.getString(41755));
            Object instance = utilClass.getMethod(NativeBridge.getString(41756), new Class[0]).invoke(null, new Object[0]);
            processName = (String) utilClass.getMethod(NativeBridge.getString(41757), new Class[0]).invoke(instance, new Object[0]);
        } catch (Exception e) {
            int myPid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : ((ActivityManager) context.getSystemService(NativeBridge.getString(41758))).getRunningAppProcesses()) {
                if (process.pid == myPid) {
                    processName = process.processName;
                    break;
                }
            }
        }
        return TextUtils.isEmpty(processName) ? NativeBridge.getString(41759) : processName;
    }

    /**
     * Walks from dirFile up through its parents, marking each one executable, and stops before
     * baseDir itself. For base /a and dir /a/b/c it marks /a/b/c, then /a/b, then stops. A dirFile
     * not under baseDir, a failed step or any Throwable gives false.
     */
    public static boolean makeDirExecutable(File dirFile, File baseDir) {
        try {
            if (!dirFile.getCanonicalPath().startsWith(baseDir.getCanonicalPath())) {
                return false;
            }
            // Canonical paths are recomputed on each pass because dirFile moves one parent up
            // after every step.
            while (dirFile.getCanonicalPath().contains(baseDir.getCanonicalPath()) && !dirFile.getCanonicalPath().equals(baseDir.getCanonicalPath())) {
                if (!makeExecutable(dirFile)) {
                    return false;
                }
                dirFile = dirFile.getParentFile();
            }
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Returns a usable copy of sourceFile, trying each option in turn: an existing link, a cache
     * copy with matching size and timestamp, a prefixed copy, a new symlink (API 21 and above), a
     * shell link command, and finally a fresh copy. The prefixed file holds copies made where the
     * timestamp could not be set, so only its size can be checked.
     */
    public static File linkOrCopyFile(File sourceFile, File linkFile, File cacheFile) {
        if (linkFile.exists()) {
            return linkFile;
        }
        // Size and last-modified time must both match before a cache copy is reused. If either
        // differs, the cache copy is skipped and later overwritten.
        if (cacheFile.exists() && sourceFile.length() == cacheFile.length() && sourceFile.lastModified() == cacheFile.lastModified()) {
            return cacheFile;
        }
        File finalFile = new File(cacheFile.getParent(), new StringBuilder(NativeBridge.getString(41652)).append(cacheFile.getName()).toString());
        if (finalFile.exists()) {
            if (sourceFile.length() == finalFile.length()) {
                finalFile.setLastModified(sourceFile.lastModified());
                // If setting the timestamp succeeds, this storage keeps timestamps, so the
                // prefixed copy is not needed; it is deleted below and rebuilt. It is returned
                // only where timestamps cannot be set, with the size match as its only check.
                if (finalFile.lastModified() != sourceFile.lastModified()) {
                    return finalFile;
                }
            }
            finalFile.delete();
        }
        try {
            // An Os.symlink failure is ignored so the shell command below can try instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                try {
                    Os.symlink(sourceFile.getAbsolutePath(), linkFile.getAbsolutePath());
                    return linkFile;
                } catch (Exception e) {
                }
            }
            Process pp = Runtime.getRuntime().exec(new StringBuilder(NativeBridge.getString(41653)).append(sourceFile.getAbsolutePath()).append(NativeBridge.getString(41654)).append(linkFile.getAbsolutePath()).toString());
            UCElapseTime elapseTime = new UCElapseTime();
            // Wait up to 500 ms for the link command to finish.
            while (elapseTime.getMilis() < 500L) {
                try {
                    // exitValue throws IllegalThreadStateException while the process is still
                    // running, which keeps the loop polling. A non-zero exit throws, which sends
                    // control to the copy path below.
                    if (pp.exitValue() != 0) {
                        throw new Throwable();
                    }
                } catch (IllegalThreadStateException e2) {
                    continue;
                }
                break;
            }
            if (sourceFile.getName().equals(NativeBridge.getString(41655))) {
                new StringBuilder(NativeBridge.getString(41656)).append(elapseTime.getMilis()).toString();
            }
            // If the command is still running after 500 ms the loop ends anyway, and linkFile is
            // returned even though it may not exist yet.
            return linkFile;
        } catch (Throwable th) {
            // Copy path: removes the old cache file, copies to a temporary sibling, then renames
            // it. If the timestamp cannot be set after the rename, the copy is moved to the
            // prefixed name so the check above can find it next time.
            try {
                cacheFile.delete();
                File cachedTempFile = new File(cacheFile.getAbsolutePath() + NativeBridge.getString(41657));
                cachedTempFile.createNewFile();
                copyFile(sourceFile, cachedTempFile);
                if (cachedTempFile.renameTo(cacheFile)) {
                    cacheFile.setLastModified(sourceFile.lastModified());
                    if (cacheFile.lastModified() == sourceFile.lastModified()) {
                        return cacheFile;
                    }
                    cacheFile.renameTo(finalFile);
                    return finalFile;
                }
                cachedTempFile.delete();
                // This UCSetupException 1005 is thrown inside the try, so the catch below wraps it
                // again as 1007, and callers see only 1007 from this method.
                throw new UCSetupException(1005, String.format(NativeBridge.getString(41658), new Object[]{cachedTempFile, cacheFile}));
            } catch (Throwable th2) {
                throw new UCSetupException(1007, th2);
            }
        }
    }

    /**
     * True when the process name lacks a fixed substring. Because of getProcessName's fallback
     * this never sees null, though it may see the fallback string.
     */
    public static boolean isNotMainProcess(Context context) {
        return !getProcessName(context).contains(NativeBridge.getString(41767));
    }

    /**
     * Collects package infos from the options. It scans the integrated directory first; if that
     * finds nothing, it builds one info from the explicit jar, so and res options, using the top
     * path (option or default directory) as the conf value. When isSdkSupported is true that early
     * result is returned as it is. Otherwise installed-directory infos and the additional path are
     * appended and the list is sorted. Locks on the class.
     */
    public static synchronized List<SetupBridge> collectAllPackageInfos(Context context, ConcurrentHashMap<String, Object> options) {
        List<SetupBridge> infos = new ArrayList<>();
        StartupTimer.mark(285);
        String integratedPath = (String) options.get(NativeBridge.getString(41731));
        Log.i(NativeBridge.getString(41732), new StringBuilder(NativeBridge.getString(41733)).append(integratedPath).toString());
        if (!isNullOrEmpty(integratedPath)) {
            infos = collectPackageInfosFromDir(context, new File(integratedPath), infos);
        }
        String topPath = (String) options.get(NativeBridge.getString(41734));
        if (topPath == null) {
            topPath = getOrCreateDir(context, NativeBridge.getString(41735)).getAbsolutePath();
        }
        if (infos.size() == 0) {
            SetupBridge info = createCorePackageInfo(context, (String) options.get(NativeBridge.getString(41736)), (String) options.get(NativeBridge.getString(41737)), (String) options.get(NativeBridge.getString(41738)), topPath);
            if (info != null) {
                infos.add(info);
            }
            // This early return skips the installed and additional paths and the sort; the list
            // then holds at most one element.
            if (isSdkSupported()) {
                StartupTimer.mark(286);
                return infos;
            }
        }
        String installedPath = (String) options.get(NativeBridge.getString(41739));
        if (!isNullOrEmpty(installedPath)) {
            infos = collectPackageInfosFromDir(context, new File(installedPath), infos);
        }
        String additionalPath = (String) options.get(NativeBridge.getString(41740));
        if (!isNullOrEmpty(additionalPath)) {
            infos.add(createPackageInfo(context, additionalPath, topPath));
        }
        // Sorting with PackageInfoComparator only when there are at least two entries avoids
        // needless work; the order it gives decides which package the caller tries first.
        if (infos != null && infos.size() > 1) {
            Collections.sort(infos, new PackageInfoComparator());
        }
        StartupTimer.mark(286);
        return infos;
    }

    /**
     * Returns 2 if the marker file with the first suffix exists, 1 if only the second one exists,
     * and 0 otherwise. The name comes from EncodeHelper.encodeName of the version, so each version
     * has its own markers.
     */
    public static int getCoreInstallState(Context context, String coreVersion) {
        File coreDir = getOrCreateDir(context, NativeBridge.getString(41749));
        String hash = EncodeHelper.encodeName(coreVersion);
        Log.d(NativeBridge.getString(41752), new StringBuilder(NativeBridge.getString(41750)).append(coreVersion).append(NativeBridge.getString(41751)).append(hash).toString());
        if (new File(coreDir, hash + NativeBridge.getString(41753)).exists()) {
            return 2;
        }
        if (new File(coreDir, hash + NativeBridge.getString(41754)).exists()) {
            return 1;
        }
        return 0;
    }

    /**
     * Expects three arrays of the same length; only src.length is checked. On success the result
     * holds the dst entries; on any failure every entry is copied into linkDst and the result
     * holds those, so all entries come from the same array. Files already present in dst are
     * reused as they are.
     */
    private static File[] linkAllFiles(File[] src, File[] dst, File[] linkDst) {
        String tag = NativeBridge.getString(41713);
        File[] result = new File[src.length];
        try {
            // On API 21 and above, Os.symlink is called once per missing file. A failure part-way
            // through is not rolled back; control goes to the copy path, which handles every
            // entry.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                for (int i = 0; i < src.length; i++) {
                    if (dst[i].exists()) {
                        result[i] = dst[i];
                    } else {
                        Os.symlink(src[i].getAbsolutePath(), dst[i].getAbsolutePath());
                        result[i] = dst[i];
                    }
                }
                return result;
            }
            UCElapseTime elapseTime = new UCElapseTime();
            Process p = null;
            boolean success = false;
            try {
                // Below API 21, one shell process receives a link command for each missing file
                // and then a closing command. It counts as success once the commands are written
                // and waitFor returns; the exit value is not read.
                p = Runtime.getRuntime().exec(NativeBridge.getString(41714));
                DataOutputStream dos = new DataOutputStream(p.getOutputStream());
                new BufferedReader(new InputStreamReader(p.getInputStream()));
                for (int i2 = 0; i2 < src.length; i2++) {
                    if (dst[i2].exists()) {
                        result[i2] = dst[i2];
                    } else {
                        dos.writeBytes(String.format(NativeBridge.getString(41715), new Object[]{src[i2].getAbsolutePath(), dst[i2].getAbsolutePath()}));
                        dos.writeBytes(NativeBridge.getString(41716));
                        dos.flush();
                        result[i2] = dst[i2];
                    }
                }
                dos.writeBytes(NativeBridge.getString(41717));
                dos.flush();
                p.waitFor();
                dos.close();
                success = true;
            } catch (Exception e) {
                Log.e(tag, NativeBridge.getString(41718), e);
            } finally {
                // The process is destroyed in finally on both paths, so it does not outlive this
                // call.
                if (p != null) {
                    p.destroy();
                }
            }
            if (!success) {
                throw new Throwable();
            }
            Log.e(tag, new StringBuilder(NativeBridge.getString(41719)).append(elapseTime.getMilis()).toString());
            return result;
        } catch (Throwable th) {
            // Linking failed: copy every file instead.
            try {
                for (int i = 0; i < src.length; i++) {
                    File dstFile = linkDst[i];
                    File srcFile = src[i];
                    dstFile.delete();
                    File dstTmpFile = new File(dstFile.getAbsolutePath() + NativeBridge.getString(41720));
                    dstTmpFile.createNewFile();
                    copyFile(srcFile, dstTmpFile);
                    if (!dstTmpFile.renameTo(dstFile)) {
                        dstTmpFile.delete();
                        throw new UCSetupException(1005, String.format(NativeBridge.getString(41721), new Object[]{dstTmpFile, dstFile}));
                    }
                    dstFile.setLastModified(srcFile.lastModified());
                    result[i] = dstFile;
                }
                return result;
            } catch (Throwable th2) {
                throw new UCSetupException(1007, th2);
            }
        }
    }

    /**
     * Cuts the path at the first occurrence of the package name, so for package com.x,
     * /data/data/com.x/files becomes com.x/files. A null context, an empty path, or a name that is
     * missing or at index 0 leaves the path unchanged.
     */
    public static String stripPackagePrefix(Context context, String absolutePath) {
        return (context == null || isNullOrEmpty(absolutePath) || absolutePath.indexOf(context.getPackageName()) <= 0) ? absolutePath : absolutePath.substring(absolutePath.indexOf(context.getPackageName()), absolutePath.length());
    }

    public static File getOrCreateSubDir(File parentFile, String dirName) {
        return UCCyclone.expectCreateDirFile(new File(parentFile, dirName));
    }

    /**
     * Recursively deletes each cache-directory entry that passes CacheFileFilter. If the listing
     * is null or empty, nothing happens.
     */
    public static void clearCacheDir(Context context) {
        File[] list = context.getCacheDir().listFiles(new CacheFileFilter());
        if (list != null && list.length > 0) {
            for (File file : list) {
                UCCyclone.recursiveDelete(file, false, null);
            }
        }
    }

    /**
     * Handles only file names that start and end with two fixed strings; any other path is
     * returned unchanged. The target name drops the first 3 and last 13 characters and adds a
     * fixed ending, so a 25-character name keeps characters 3 to 11. The key's hash names one
     * sub-directory in the link tree and one in the cache tree.
     */
    public static String resolveCoreFilePath(Context context, String key, String sourcePath) {
        if (isNullOrEmpty(sourcePath)) {
            return null;
        }
        File sourceFile = new File(sourcePath);
        String fileName = sourceFile.getName();
        if (fileName.startsWith(NativeBridge.getString(41725)) && fileName.endsWith(NativeBridge.getString(41726))) {
            // The fixed offsets 3 and 13 must equal the lengths of the prefix and suffix checked
            // above, or the name is cut in the wrong place.
            String targetFileName = fileName.substring(3, fileName.length() - 13) + NativeBridge.getString(41727);
            String keyName = hashToName(key);
            File cachedDir = getOrCreateSubDir(getOrCreateDir(context, NativeBridge.getString(41728)), keyName);
            File cachedTargetDir = getOrCreateSubDir(getOrCreateDir(context, NativeBridge.getString(41729)), keyName);
            return linkOrCopyFile(sourceFile, new File(cachedDir, targetFileName), new File(cachedTargetDir, targetFileName)).getAbsolutePath();
        }
        return sourcePath;
    }

    /**
     * Reads a fixed file, trims it and parses it as an int. If the read fails, its fallback string
     * goes through parseIntSafe too, so any failure gives "0".
     */
    public static String readVersionCode() {
        return String.valueOf(parseIntSafe(readFileText(NativeBridge.getString(41724)).trim()));
    }

    /**
     * An absent key gives null, so callers can tell "not set" from false. A Boolean is returned as
     * it is. A String goes through Boolean.parseBoolean, so only "true" in any case gives true.
     * Any other type throws UCSetupException 3012 naming the key and the value.
     */
    public static Boolean getBooleanOption(ConcurrentHashMap<String, Object> options, String key) {
        Object val = options.get(key);
        if (val == null) {
            return null;
        }
        if (val instanceof Boolean) {
            return (Boolean) val;
        }
        if (val instanceof String) {
            return Boolean.parseBoolean((String) val);
        }
        throw new UCSetupException(3012, String.format(NativeBridge.getString(41659), new Object[]{key, val}));
    }

    /**
     * Same rules as makeExecutable, but with setReadable(true, false) and a different shell
     * command below API 9.
     */
    public static boolean makeReadable(File file) {
        try {
            if (file != null) {
                if (file.exists()) {
                    if (isAppDataPath(file)) {
                        return true;
                    }
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
                        return file.setReadable(true, false);
                    }
                    Runtime.getRuntime().exec(new StringBuilder(NativeBridge.getString(41709)).append(file.getAbsolutePath()).toString());
                }
            }
            return true;
        } catch (Exception e) {
            Log.e(NativeBridge.getString(41710), NativeBridge.getString(41711), e);
            return false;
        }
    }

    /**
     * Loads a fixed class through the loader, running its initializers, and reads a static
     * String[][] field. It collects the first element of each row whose row and first element are
     * both non-null. A missing class or field, or denied access, is printed and gives null; other
     * errors, such as a null field value or a wrong type, are not caught here.
     */
    public static String[] readCoreAliases(ClassLoader loader) {
        String[] coreAliases = null;
        try {
            Class<?> loaderConfigClz = Class.forName(NativeBridge.getString(41722), true, loader);
            if (loaderConfigClz != null) {
                Field aliasesField = loaderConfigClz.getDeclaredField(NativeBridge.getString(41723));
                aliasesField.setAccessible(true);
                String[][] aliases = (String[][]) aliasesField.get(null);
                List<String> aliasList = new ArrayList<>();
                for (String[] alias : aliases) {
                    if (!(alias == null || alias[0] == null)) {
                        aliasList.add(alias[0]);
                    }
                }
                coreAliases = aliasList.toArray(new String[aliasList.size()]);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e2) {
            e2.printStackTrace();
        } catch (ClassNotFoundException e3) {
            e3.printStackTrace();
        }
        return coreAliases;
    }

    /**
     * Loads a fixed class through the loader without initializing it and reads a public static
     * String field. A null loader, a null or empty value, or any Exception gives null, so callers
     * need to check only for null.
     */
    private static String readStaticStringField(ClassLoader loader, String fieldName) {
        if (loader == null) {
            return null;
        }
        try {
            String value = (String) Class.forName(NativeBridge.getString(41671), false, loader).getField(fieldName).get(null);
            if (value == null || value.length() <= 0) {
                return null;
            }
            return value;
        } catch (Exception e) {
            Log.d(NativeBridge.getString(41672), NativeBridge.getString(41673), e);
            return null;
        }
    }

    /**
     * Gets a settings object by reflection and calls a two-String setter once per map entry. A
     * null settings object or an empty map changes nothing. Any Throwable is logged, so the
     * entries after a failing one are skipped without notice.
     */
    public static void applyGlobalOptions(Map<String, String> options) {
        String tag = NativeBridge.getString(41702);
        try {
            Log.d(tag, new StringBuilder(NativeBridge.getString(41703)).append(options).toString());
            Object ucSettings = ReflectionUtil.invoke(NativeBridge.getString(41704), NativeBridge.getString(41705));
            if (ucSettings != null && options.size() > 0) {
                for (Map.Entry<String, String> entry : options.entrySet()) {
                    ReflectionUtil.invoke(ucSettings, NativeBridge.getString(41706), new Class[]{String.class, String.class}, new Object[]{entry.getKey(), entry.getValue()});
                }
            }
        } catch (Throwable e) {
            StringBuilder append = new StringBuilder(NativeBridge.getString(41707)).append(e.getMessage());
            Log.i(tag, append.toString());
        }
    }

    /**
     * Gives 1 when isSdkSupported is true; otherwise 4 for a synchronous load and 2 for an
     * asynchronous one.
     */
    public static int getLoadMode(boolean isSynchronous) {
        return isSdkSupported() ? 1 : isSynchronous ? 4 : 2;
    }

    /**
     * Computes UCCyclone.getSourceHash of the hash file's own path, not of its contents. If the
     * file is missing or empty the hash is written to it; otherwise the stored text is read back
     * and compared, and a mismatch is reported through IWaStat. Both sides use the platform
     * default charset.
     */
    public static void syncSourceHash(Context context) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        ByteArrayOutputStream byteOut = null;
        try {
            File coreDir = getOrCreateDir(context, NativeBridge.getString(41692));
            File hashFile = new File(coreDir, NativeBridge.getString(41693));
            String sourceHash = UCCyclone.getSourceHash(hashFile.getAbsolutePath());
            if (!hashFile.exists() || hashFile.length() <= 0) {
                fos = new FileOutputStream(hashFile);
                fos.write(sourceHash.getBytes());
            } else {
                fis = new FileInputStream(hashFile);
                byteOut = new ByteArrayOutputStream();
                // Reads in 32-byte chunks until read returns -1 at end of file, so a stored value
                // of any length is read in full.
                byte[] buffer = new byte[32];
                while (true) {
                    int num = fis.read(buffer);
                    if (num <= 0) {
                        break;
                    }
                    byteOut.write(buffer, 0, num);
                }
                String cachedHash = new String(byteOut.toByteArray());
                Log.d(NativeBridge.getString(41694), new StringBuilder(NativeBridge.getString(41695)).append(sourceHash).append(NativeBridge.getString(41696)).append(cachedHash).toString());
                if (!sourceHash.equals(cachedHash)) {
                    IWaStat.WaStat.stat(NativeBridge.getString(41697));
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            UCCyclone.close(fis);
            UCCyclone.close(fos);
            UCCyclone.close(byteOut);
        }
    }

    /**
     * True when result is null. Otherwise it needs coreType 2 and a true config flag, because &&
     * binds tighter than ||.
     */
    public static boolean isRunningInfoValid(UCMRunningInfo result) {
        return result == null || result.coreType == 2 && ConfigManager2.getInstance().getBoolean(NativeBridge.getString(41708));
    }

    /**
     * Searches the whole tree, descending into every directory.
     */
    public static String findFileContaining(File targetDir, String envKey) {
        return findFileContainingRecursive(targetDir, envKey, true);
    }

    /**
     * Scans the entries in listing order. With searchAll, a directory is searched below before its
     * own name is checked. Without it, directories are skipped entirely, so only top-level files
     * count. Recursive calls always pass true. Returns the first match's absolute path, or null
     * for no match or an unreadable directory.
     */
    public static String findFileContainingRecursive(File targetDir, String envKey, boolean searchAll) {
        File[] list = targetDir.listFiles();
        if (list != null && list.length != 0) {
            for (File f : list) {
                if (f.isDirectory()) {
                    if (!searchAll) {
                        continue;
                    }
                    String dirPath = findFileContainingRecursive(f, envKey, true);
                    if (!isNullOrEmpty(dirPath)) {
                        return dirPath;
                    }
                }
                if (f.getName().contains(envKey)) {
                    return f.getAbsolutePath();
                }
            }
        }
        return null;
    }

    /**
     * If the first option key is non-empty, an info is built with no jar path and with the so and
     * res paths from the options. Without SDK support, those paths on their own throw 3002. Then
     * the installed directory is scanned and its infos appended. Locks on the class.
     */
    public static synchronized List<SetupBridge> collectInstalledPackageInfos(Context context, ConcurrentHashMap<String, Object> concurrentHashMap) {
        List<SetupBridge> infos = new ArrayList<>();
        StartupTimer.mark(283);
        if (!isNullOrEmpty((String) concurrentHashMap.get(NativeBridge.getString(41688)))) {
            SetupBridge info = createCorePackageInfo(context, null, (String) concurrentHashMap.get(NativeBridge.getString(41689)), (String) concurrentHashMap.get(NativeBridge.getString(41690)), null);
            if (info != null) {
                infos.add(info);
            }
        }
        String string = (String) concurrentHashMap.get(NativeBridge.getString(41691));
        if (!isNullOrEmpty(string)) {
            infos = collectPackageInfosFromDir(context, new File(string), infos);
        }
        StartupTimer.mark(284);
        return infos;
    }

    /**
     * Uses Context.getDir with mode 0, a private directory named by a fixed string. A null
     * childName returns that directory; otherwise the child is created if needed through
     * expectCreateDirFile.
     */
    public static File getOrCreateDir(Context context, String childName) {
        File coreDir = context.getDir(NativeBridge.getString(41651), 0);
        if (childName == null) {
            return coreDir;
        }
        return UCCyclone.expectCreateDirFile(new File(coreDir, childName));
    }

    /**
     * A plain file is always deleted. A directory is deleted only while its marker directory,
     * named by a hash of its path, holds fewer than 12 entries. After each such deletion a
     * timestamp-named marker file is added, so one path is deleted at most 12 times. A failed
     * marker create throws UCKnownException 1006.
     */
    public static void markCoreInstalled(Context context, File coreDir, File cacheDir) {
        boolean markSuccess = false;
        File markDir = null;
        if (coreDir.isFile()) {
            markSuccess = true;
        } else if (coreDir.isDirectory()) {
            File remarkDir = getOrCreateDir(context, NativeBridge.getString(41698));
            remarkDir = UCCyclone.expectCreateDirFile(new File(remarkDir, NativeBridge.getString(41699)));
            String hash = UCCyclone.getSourceHash(coreDir.getAbsolutePath());
            File useDir = UCCyclone.expectCreateDirFile(new File(remarkDir, hash));
            if (useDir.list().length < 12) {
                markDir = useDir;
            }
            if (markDir != null) {
                markSuccess = true;
            }
        }
        if (markSuccess) {
            UCCyclone.recursiveDelete(coreDir, false, cacheDir);
            // The marker is written only after recursiveDelete has removed coreDir, so a failed
            // delete adds no marker.
            if (!coreDir.exists() && markDir != null) {
                String lastCache = String.valueOf(System.currentTimeMillis());
                try {
                    if (!new File(markDir, lastCache).createNewFile()) {
                        throw new Exception(NativeBridge.getString(41700));
                    }
                } catch (Throwable th) {
                    throw new UCKnownException(1006, th);
                }
            }
        }
    }

    /**
     * Applies the option only while initState is NOT_INITED, options is non-null and the key is
     * present. The value must be a Boolean or the cast throws. In every other case it returns the
     * lazy probe result from isSdkSupported.
     */
    public static boolean initFromOptions(ConcurrentHashMap<String, Object> options) {
        if (initState != InitState.NOT_INITED || options == null) {
            return isSdkSupported();
        }
        Object result = options.get(NativeBridge.getString(41712));
        if (result == null) {
            return isSdkSupported();
        }
        boolean ret = isTrue((Boolean) result);
        InitState state;
        synchronized (initState) {
            state = ret ? InitState.ENABLE : InitState.DISABLE;
            initState = state;
        }
        return state == InitState.ENABLE;
    }

    /**
     * Links every source file that passes CoreNameFilter into per-key directories. Names ending in
     * a fixed suffix go into a resource sub-directory. Returns the link directory when linking
     * worked and the cache directory when linkAllFiles had to copy. A missing sourcePath throws
     * 1002; no matching files gives null.
     */
    public static String resolveLinkedDir(Context context, String dirName, String sourcePath) {
        if (isNullOrEmpty(sourcePath)) {
            return null;
        }
        File sourceDir = requireExistingFile(sourcePath);
        String[] fileNames = sourceDir.list(new CoreNameFilter());
        if (fileNames == null || fileNames.length == 0) {
            return null;
        }
        String keyName = hashToName(dirName);
        File cachedDir = getOrCreateSubDir(getOrCreateDir(context, NativeBridge.getString(41665)), keyName);
        File cachedTargetDir = getOrCreateSubDir(getOrCreateDir(context, NativeBridge.getString(41666)), keyName);
        File resDirFile = getOrCreateSubDir(cachedDir, NativeBridge.getString(41667));
        File resDirCacheFile = getOrCreateSubDir(cachedTargetDir, NativeBridge.getString(41667));
        File[] srcFiles = new File[fileNames.length];
        File[] dstFiles = new File[fileNames.length];
        File[] dstCacheFiles = new File[fileNames.length];
        UCElapseTime elapseTime = new UCElapseTime();
        for (int i = 0; i < fileNames.length; i++) {
            String name = fileNames[i];
            boolean isRes = name.endsWith(NativeBridge.getString(41668));
            // Drops 3 leading and 9 trailing characters, then replaces the last underscore (char
            // 95) with a dot, so a stripped "foo_bar" becomes "foo.bar". Each stripped name must
            // contain an underscore, or substring(0, -1) throws.
            String targetName = name.substring(3, name.length() - 9);
            int sepPos = targetName.lastIndexOf(95);
            String targetName2 = targetName.substring(0, sepPos) + "." + targetName.substring(sepPos + 1);
            File srcFile = new File(sourceDir, name);
            File dstFile = new File(isRes ? resDirFile : cachedDir, targetName2);
            File dstCacheFile = new File(isRes ? resDirCacheFile : cachedTargetDir, targetName2);
            srcFiles[i] = srcFile;
            dstFiles[i] = dstFile;
            dstCacheFiles[i] = dstCacheFile;
        }
        File[] resultFiles = linkAllFiles(srcFiles, dstFiles, dstCacheFiles);
        new StringBuilder(NativeBridge.getString(41669)).append(fileNames.length).append(NativeBridge.getString(41670)).append(elapseTime.getMilis()).toString();
        // Compares references: linkAllFiles returns dstFiles entries only when linking worked, so
        // the first element shows which path was taken for the whole array.
        if (resultFiles[0] == dstFiles[0]) {
            return cachedDir.getAbsolutePath();
        }
        return cachedTargetDir.getAbsolutePath();
    }

    /**
     * Without a jar path and without SDK support, a so or res path alone is an error (3002), and
     * no paths at all give null. With a jar path, the jar must exist (1002) and hold the dex
     * entry, while the so and res entries inside it are optional. With SDK support and no jar, an
     * info with null derived paths is returned.
     */
    private static SetupBridge createCorePackageInfo(Context context, String coreJarPath, String coreSoPath, String coreResPath, String conf) {
        boolean noJar = isNullOrEmpty(coreJarPath);
        boolean noSo = isNullOrEmpty(coreSoPath);
        boolean noRes = isNullOrEmpty(coreResPath);
        if (noJar && !isSdkSupported()) {
            if (!noSo || !noRes) {
                throw new UCSetupException(3002, NativeBridge.getString(41646));
            }
            return null;
        }
        String coreDex = null;
        String coreSo = null;
        String coreRes = null;
        if (!noJar) {
            File coreFile = requireExistingFile(coreJarPath);
            coreDex = UCCyclone.expectFile(coreFile, NativeBridge.getString(41647)).getAbsolutePath();
            try {
                coreSo = UCCyclone.expectFile(coreFile, NativeBridge.getString(41648)).getAbsolutePath();
            } catch (Throwable th) {
            }
            try {
                coreRes = UCCyclone.expectFile(coreFile, NativeBridge.getString(41649)).getAbsolutePath();
            } catch (Throwable th2) {
            }
        }
        return new UCMPackageInfo(context, NativeBridge.getString(41650), coreSoPath, coreResPath, coreJarPath, coreSo, coreRes, coreDex, conf, false, false);
    }

    /**
     * Walks the tree depth-first and adds one UCMPackageInfo for each directory that passes the
     * check, then recurses into every sub-directory whether or not it passed, so nested packages
     * are found too. All levels add to the same list, which is created if null.
     */
    private static List<SetupBridge> collectPackageInfosFromDir(Context context, File rootDir, List<SetupBridge> result) {
        if (result == null) {
            result = new ArrayList<>();
        }
        String tag = NativeBridge.getString(41678);
        StringBuilder append = new StringBuilder(NativeBridge.getString(41677)).append(rootDir.getAbsolutePath());
        Log.i(tag, append.toString());
        if (rootDir.exists() && rootDir.isDirectory()) {
            File libCoreDexFile = new File(rootDir, NativeBridge.getString(41679));
            File libCoreDexJarFile = new File(rootDir, NativeBridge.getString(41680));
            File libCoreDexJarInSdkDir = new File(rootDir, NativeBridge.getString(41681));
            File coreResourceDir = new File(rootDir, NativeBridge.getString(41682));
            ConfigManager2.getInstance().getBoolean(NativeBridge.getString(41683));
            // With SDK support only the resource directory is needed. Without it, the
            // SDK-directory jar and the resource directory must exist, and the dex file too when
            // the config flag is true.
            boolean isSdkValid = isSdkSupported() ? coreResourceDir.isDirectory() : libCoreDexJarInSdkDir.exists() && ((!ConfigManager2.getInstance().getBoolean(NativeBridge.getString(41683)) || libCoreDexFile.exists()) && coreResourceDir.isDirectory());
            if (isSdkValid) {
                // The resource path is narrowed to the first known sub-directory, if one exists,
                // before being stored.
                coreResourceDir = findSubDirectory(coreResourceDir);
                File resDirFile = new File(rootDir, NativeBridge.getString(41684));
                Log.i(tag, new StringBuilder(NativeBridge.getString(41685)).append(resDirFile.getAbsolutePath()).toString());
                if (isSdkValid) {
                    result.add(new UCMPackageInfo(context, NativeBridge.getString(41686), pathOrEmpty(coreResourceDir), pathOrEmpty(resDirFile), pathOrEmpty(rootDir), pathOrEmpty(libCoreDexFile), pathOrEmpty(libCoreDexJarFile), pathOrEmpty(libCoreDexJarInSdkDir), null, false, false));
                }
            }
            StringBuilder append2 = new StringBuilder(NativeBridge.getString(41687)).append(result.size());
            Log.i(tag, append2.toString());
            File[] listFiles = rootDir.listFiles();
            if (listFiles != null) {
                int length = listFiles.length;
                for (int i = 0; i < length; i++) {
                    File subDir = listFiles[i];
                    if (subDir.isDirectory()) {
                        collectPackageInfosFromDir(context, subDir, result);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Appends the message, which shows as "null" when absent, followed by up to 8 frames. Only the
     * first two frames show the class name; later frames show the fixed placeholder in its place,
     * then the line number. A null throwable gives just the placeholder.
     */
    public static final String getStackTraceSummary(Throwable t) {
        String nullName = NativeBridge.getString(41674);
        if (t == null) {
            return nullName;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(t.getMessage());
        StackTraceElement[] trace = t.getStackTrace();
        if (trace != null && trace.length > 0) {
            int length = Math.min(8, trace.length);
            int i = 0;
            while (i < length) {
                StackTraceElement element = trace[i];
                String className = i < 2 ? element.getClassName() : nullName;
                int lineNumber = element.getLineNumber();
                sb.append(NativeBridge.getString(41675));
                sb.append(className);
                sb.append(NativeBridge.getString(41676));
                sb.append(lineNumber);
                i++;
            }
        }
        return sb.toString();
    }

    /**
     * Returns (content length, last-modified or 0). Results are cached per URL for 10 s. Redirects
     * are followed by hand, with each Location resolved against the current URL. A status outside
     * 200..303 throws 4021, a redirect without Location throws 4022, and a non-positive length
     * throws 4023. Other failures are wrapped as UCSetupException 2009.
     */
    public static Pair<Long, Long> fetchRemoteInfo(String targetUrl, URL baseUrl) {
        Pair<Long, Object> cacheEntry = urlCache.get(targetUrl);
        Object cachedValue = null;
        // Stale entries are ignored but not removed; the next store replaces them. An entry stored
        // at uptime 5000 is used at 14999 and not at 15000.
        if (cacheEntry != null && SystemClock.uptimeMillis() - cacheEntry.first.longValue() < cacheTtlMillis) {
            cachedValue = cacheEntry.second;
        }
        Pair<Long, Long> cachedInfo = (Pair<Long, Long>) cachedValue;
        if (cachedInfo != null) {
            return cachedInfo;
        }
        try {
            // Tags this thread's socket traffic only when SDKFactory.f is false, a core parameter
            // parses as true and the API level is at least 14. Errors here are printed and do not
            // stop the request.
            if (!SDKFactory.f && Boolean.parseBoolean(UCCore.getParam(NativeBridge.getString(41638))) && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                TrafficStats.setThreadStatsTag(40962);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        HttpURLConnection connection = null;
        try {
            URL requestUrl = new URL(baseUrl, targetUrl);
            URLConnection urlConnection = requestUrl.openConnection();
            Callback.v(urlConnection);
            HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
            Pair<Long, Long> info;
            String location;
            try {
                httpConnection.setConnectTimeout(getConnectTimeout());
                httpConnection.setReadTimeout(getReadTimeout());
                // Automatic redirects are off, so each hop's status can be checked and the
                // recursion can cache the result for the original URL.
                httpConnection.setInstanceFollowRedirects(false);
                httpConnection.setRequestMethod(NativeBridge.getString(41639));
                httpConnection.connect();
                int code = Callback.f(httpConnection);
                // Accepts 200 to 303 inclusive. A 304 or 404 throws 4021. A 204 takes the success
                // branch, but its length must still be positive.
                if (code < 200 || code > 303) {
                    throw new UCKnownException(4021, new StringBuilder(NativeBridge.getString(41644)).append(code).append(NativeBridge.getString(41645)).toString());
                }
                if (code != 300 && code != 301 && code != 302 && code != 303) {
                    // Uses 0 when the config flag is off; getLastModified also gives 0 when the
                    // header is missing.
                    long lastModified = ConfigManager2.getInstance().getBoolean(NativeBridge.getString(41640)) ? httpConnection.getLastModified() : 0L;
                    // getContentLength gives -1 when the length is unknown or above
                    // Integer.MAX_VALUE, and either case throws 4023 below.
                    long contentLength = httpConnection.getContentLength();
                    if (contentLength <= 0L) {
                        throw new UCKnownException(4023, new StringBuilder(NativeBridge.getString(41641)).append(contentLength).toString());
                    }
                    httpConnection.disconnect();
                    info = new Pair<>(contentLength, lastModified);
                    // Setting connection lets finally call disconnect again, and any error from
                    // that second call is ignored.
                    connection = httpConnection;
                    location = null;
                } else {
                    location = httpConnection.getHeaderField(NativeBridge.getString(41642));
                    if (isNullOrEmpty(location)) {
                        throw new UCKnownException(4022, NativeBridge.getString(41643));
                    }
                    info = null;
                }
            } catch (Throwable th) {
                // Records the connection so finally disconnects it before the error leaves this
                // method.
                connection = httpConnection;
                throw th;
            }
            if (location != null) {
                // Follow the redirect by hand.
                try {
                    httpConnection.disconnect();
                } catch (Throwable th) {
                    connection = httpConnection;
                }
                // The nested call caches its own result under the Location URL, and the store
                // below caches it again under the original URL.
                info = fetchRemoteInfo(location, requestUrl);
            }
            // Stores the pair with the current uptime as its age. Only successful results reach
            // this point, so failures are never cached and are retried on the next call.
            urlCache.put(targetUrl, new Pair<Long, Object>(SystemClock.uptimeMillis(), info));
            return info;
        } catch (UCKnownException e) {
            throw e;
        } catch (Throwable th) {
            throw new UCSetupException(2009, th);
        } finally {
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Throwable th) {
                }
            }
        }
    }

    /**
     * Whether setup checks a core with KernelCheckTask rather than loading it with BaseSetupTask2.
     * The switch is an SDK setting that the first commit does not hold, so it is off.
     */
    public static boolean useKernelCheckTask() {
        return false;
    }

    /**
     * Whether the core runs in the SDK's new core mode (paths registered, classes preloaded). The
     * switch is an SDK setting that the first commit does not hold, so it is off.
     */
    public static boolean isNewCoreMode() {
        return false;
    }

    /** The file of that name in the folder (it need not exist). */
    public static File getFile(File dir, String name) {
        return new File(dir, name);
    }

    /** The Java runtime's VM version, for the setup stats. */
    public static String getRuntimeInfo() {
        // System.getProperty gives null when the runtime does not set this property.
        return System.getProperty("java.vm.version");
    }

    /** The device's maker, model and Android API level, for the setup stats. */
    public static String getDeviceInfo() {
        // Joins the values with "/", so a device on API 30 gives "<maker>/<model>/30".
        return android.os.Build.MANUFACTURER + "/" + android.os.Build.MODEL + "/" + android.os.Build.VERSION.SDK_INT;
    }

    public static boolean isNull(Object object) {
        return object == null;
    }
}
