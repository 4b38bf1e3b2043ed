/*
 * Coordinates startup steps for a web core through static entry points: startSetup, startAsync,
 * and dispatch, which maps integer codes to steps such as library extraction, class preloading,
 * core installation, core loading and plugin work. Most steps are guarded by their own
 * AtomicBoolean and run at most once per process, so repeated or concurrent calls return quietly.
 * Steps share state through static fields. corePath is set only by a successful code 5 and is
 * required by codes 8 and 9, and a cached class check gates codes 5, 6, 8 and 9. StartupTimer
 * marks bracket the timed steps, and failures are printed or logged rather than thrown.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;

import com.uc.webview.export.cyclone.UCCyclone;
import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.SDKFactory;
import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.uc.CoreClassPreLoader;
import com.uc.webview.export.internal.uc.startup.CoreBridge;
import com.uc.webview.export.internal.uc.startup.StartupTimer;
import com.uc.webview.export.internal.uc.analytics.StatsReporter;
import com.uc.webview.export.internal.utility.ConfigManager2;
import com.uc.webview.export.internal.utility.CoreInfoCache;
import com.uc.webview.export.internal.utility.CoreSetupUtils;
import com.uc.webview.export.internal.utility.Log;
import com.uc.webview.export.internal.utility.SystemUtil2;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import strings.NativeBridge;

public final class SetupLauncher {

    /**
     * Set by the first logOnce call, so later calls skip building the log text.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Shared by startAsync and dispatch code 10, so only one of those two paths ever runs its
     * work.
     */
    private static final AtomicBoolean preloadStarted = new AtomicBoolean(false);

    private static final AtomicBoolean classesPreloaded = new AtomicBoolean(false);

    private static final AtomicBoolean preLoaderStarted = new AtomicBoolean(false);

    private static final AtomicBoolean setupStarted = new AtomicBoolean(false);

    private static final AtomicBoolean extractStarted = new AtomicBoolean(false);

    private static final AtomicBoolean webCoreExtractStarted = new AtomicBoolean(false);

    private static final AtomicBoolean loadStarted = new AtomicBoolean(false);

    private static final AtomicBoolean pluginLoadStarted = new AtomicBoolean(false);

    private static final AtomicBoolean pluginInitStarted = new AtomicBoolean(false);

    private static final AtomicBoolean coreLoadStarted = new AtomicBoolean(false);

    /**
     * Caches only a successful class lookup. A failed lookup is tried again on the next check.
     */
    private static final AtomicBoolean classAvailable = new AtomicBoolean(false);

    /**
     * The core directory recorded by a successful code 5. Codes 8 and 9 refuse to run while it is
     * null.
     */
    private static String corePath = null;

    private SetupLauncher() {}

    /**
     * Hands InitTask to SystemUtil2.execute and then calls SetupRunner.init on the calling thread.
     * Neither call is guarded, so every call repeats both.
     */
    private static void initBackground() {
        SystemUtil2.execute(new InitTask());
        SetupRunner.init();
    }

    /**
     * Runs the startup sequence in a fixed order: class preloading, then setup, then background
     * init and the shared setup task. Passing null as coreDir means runSetup can register at most
     * the cached core info path.
     */
    static void startSetup(Context context) {
        // log text is built here but never written out
        new StringBuilder(NativeBridge.a(20913)).append(context).toString();
        StartupTimer.mark(516);
        logOnce(context);
        preloadClasses();
        runSetup(context, null);
        initBackground();
        CoreSetupManager.getInstance().getSharedTask();
        StartupTimer.mark(517);
    }

    private static void logOnce(Context context) {
        if (initialized.compareAndSet(false, true)) {
            new StringBuilder(NativeBridge.a(20914)).append(context).toString();
        }
    }

    /**
     * Forces static initialization of each listed class with Class.forName and initialize set to
     * true, so their initializers run here rather than on first use. Each failure is caught inside
     * loadClass, so one missing class does not stop the rest. The config flag is set whatever the
     * loads' outcome.
     */
    private static void preloadClasses() {
        if (classesPreloaded.compareAndSet(false, true)) {
            StartupTimer.mark(520);
            try {
                ClassLoader classLoader = SetupLauncher.class.getClassLoader();
                loadClass(CoreSetupManager.class, classLoader);
                loadClass(SDKFactory.class, classLoader);
                loadClass(UCCyclone.class, classLoader);
                loadClass(SetupBridge.class, classLoader);
                loadClass(StatsReporter.class, classLoader);
                loadClass(IWaStat.class, classLoader);
                loadClass(CoreSetupUtils.class, classLoader);
                ConfigManager2.getInstance().set(NativeBridge.a(20912), Boolean.TRUE);
            } catch (Throwable th) {
                th.printStackTrace();
            } finally {
                StartupTimer.mark(521);
            }
        }
    }

    /**
     * Only the first call of startAsync or dispatch code 10 submits work, and a later call to
     * either does nothing.
     */
    public static void startAsync(Context context) {
        new StringBuilder(NativeBridge.a(20903)).append(context).toString();
        if (preloadStarted.compareAndSet(false, true)) {
            SystemUtil2.execute(new PreloadTask(context));
        }
    }

    private static void loadClass(Class<?> clazz, ClassLoader classLoader) {
        try {
            Class.forName(clazz.getName(), true, classLoader);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * A null context returns before the guard is touched, so a later call with a context can still
     * run setup once.
     */
    private static void runSetup(Context context, String coreDir) {
        new StringBuilder(NativeBridge.a(20904)).append(context).append(NativeBridge.a(20905)).append(coreDir).toString();
        if (context == null) {
            return;
        }
        if (setupStarted.compareAndSet(false, true)) {
            StartupTimer.mark(522);
            try {
                ConfigManager2.getInstance().set(NativeBridge.a(20906), Boolean.TRUE);
                CoreInfoCache.init(context);
                SDKFactory.initContext(context);
                IWaStat.WaStat.stat(NativeBridge.a(20907));
                // In new core mode up to two paths are collected: the extract directory under
                // coreDir, then the cached core info's library directory. count indexes the next
                // free slot, so with no coreDir the library path lands in slot 0. The two-slot
                // array is always passed whole, and an unfilled slot stays null.
                if (CoreSetupUtils.isNewCoreMode()) {
                    String[] paths = new String[2];
                    int count = 0;
                    if (!CoreSetupUtils.isNullOrEmpty(coreDir)) {
                        paths[0] = PathEncoder.encode(UCCore.getExtractDirPath(context, new File(coreDir, NativeBridge.a(20908)).getAbsolutePath()));
                        count = 1;
                    }
                    if (CoreInfoCache.getCoreInfo() != null) {
                        paths[count] = PathEncoder.encode(CoreInfoCache.getCoreInfo().soDirPath);
                        count++;
                    }
                    if (count > 0) {
                        PathEncoder.register(context, paths);
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            } finally {
                StartupTimer.mark(523);
            }
        }
    }

    /**
     * A ClassNotFoundException is logged and returns false without caching, while any other
     * loading error propagates to the caller. A null loader uses the one-argument Class.forName,
     * which resolves through this class's loader rather than the bootstrap loader the
     * three-argument form would use with null.
     */
    private static boolean checkClassAvailable(ClassLoader classLoader) {
        String className = NativeBridge.a(20909);
        if (classAvailable.get()) {
            return true;
        }
        try {
            if (classLoader != null) {
                Class.forName(className, true, classLoader);
            } else {
                Class.forName(className);
            }
            classAvailable.set(true);
            return true;
        } catch (ClassNotFoundException unused) {
            Log.i(NativeBridge.a(20910), NativeBridge.a(20911));
            return false;
        }
    }

    private static void dispatchToStartup(int code, Object[] args) {
        String prefix = NativeBridge.a(20902);
        new StringBuilder(prefix).append(String.valueOf(code));
        CoreBridge.dispatch(code, args);
        new StringBuilder(prefix).append(String.valueOf(code));
    }

    /**
     * Returns null for every code, including codes with no case such as 7. Every Throwable raised
     * inside is caught and printed, so a wrong argument type or a short args array ends the step
     * silently.
     */
    public static Object dispatch(int code, Context context, Object[] args) {
        try {
            logOnce(context);
            String TAG = NativeBridge.a(20875);

            switch (code) {
                case 0: {
                    String separator = NativeBridge.a(20874);
                    // Expects four arguments: web core directory, inject path, core directory and
                    // a Boolean. The Boolean is unboxed, so a null there throws into the outer
                    // catch.
                    String webCoreDir = (String) args[0];
                    String injectPath = (String) args[1];
                    String coreDir = (String) args[2];
                    boolean extractOnly = (Boolean) args[3];

                    new StringBuilder(NativeBridge.a(20900)).append(context).append(separator).append(webCoreDir).append(separator)
                            .append(injectPath).append(separator).append(coreDir).append(separator).append(extractOnly).toString();

                    // compareAndSet is last in the condition, so the guard is spent only when
                    // context and both directories are present. A call with missing arguments
                    // leaves extraction available for later.
                    if (context != null && !CoreSetupUtils.isNullOrEmpty(webCoreDir) && !CoreSetupUtils.isNullOrEmpty(coreDir) && webCoreExtractStarted.compareAndSet(false, true)) {
                        StartupTimer.mark(528);
                        try {
                            // The target directory is created before extraction, and the result of
                            // mkdirs is not checked.
                            new File(coreDir).mkdirs();
                            boolean result = UCCore.extractWebCoreLibraryIfNeeded(context, webCoreDir, injectPath, coreDir, false);
                            Log.d(TAG, NativeBridge.a(20901) + result);
                        } catch (Throwable th) {
                            th.printStackTrace();
                        } finally {
                            StartupTimer.mark(529);
                        }
                    }
                    return null;
                }
                case 1: {
                    String coreDir = (String) args[0];
                    runSetup(context, coreDir);
                    return null;
                }
                case 2: {
                    // Repeats the tail of startSetup without setup itself or its timer marks.
                    // preloadClasses stays one-shot, but initBackground runs again on every code
                    // 2.
                    preloadClasses();
                    initBackground();
                    CoreSetupManager.getInstance().getSharedTask();
                    return null;
                }
                case 3: {
                    // Only the first code 3 does anything. In new core mode, classes are preloaded
                    // through CoreClassPreLoader. Otherwise bridge code 9001 is sent only if
                    // CoreBridge is already initialized, and if it is not, the guard is spent with
                    // nothing done.
                    if (!preLoaderStarted.compareAndSet(false, true)) {
                        return null;
                    }
                    try {
                        if (CoreSetupUtils.isNewCoreMode()) {
                            ClassLoader classLoader = SetupLauncher.class.getClassLoader();
                            CoreClassPreLoader.preload(classLoader);
                        } else if (CoreBridge.isInitialized()) {
                            CoreBridge.dispatch(9001, null);
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    return null;
                }
                case 4: {
                    String execDir = (String) args[0];
                    new StringBuilder(NativeBridge.a(20896)).append(context).append(NativeBridge.a(20897)).append(execDir).toString();
                    StartupTimer.mark(530);
                    // Code 4 has no guard, so each call repeats these checks and can install
                    // again.
                    String executablePath = new File(execDir, NativeBridge.a(20898)).getAbsolutePath();
                    // Installs only when the executable exists, its install state is 1, and the
                    // result file derived from its key already exists.
                    if (new File(executablePath).exists() && CoreSetupUtils.getCoreInstallState(context, executablePath) == 1) {
                            // The result file is named by stripping the package prefix from the
                            // executable path and hashing the rest, inside a directory that
                            // getOrCreateDir supplies. CoreBridge.init runs only after the install
                            // call.
                            File resultFile = CoreSetupUtils.getFile(CoreSetupUtils.getOrCreateDir(context, NativeBridge.a(20899)), CoreSetupUtils.hashToName(CoreSetupUtils.stripPackagePrefix(context, executablePath)));
                            if (resultFile.exists()) {
                                SetupState.install(executablePath, resultFile.getAbsolutePath(), null);
                                CoreBridge.init();
                            }
                    }
                    StartupTimer.mark(531);
                    return null;
                }
                case 5: {
                    String coreDir = (String) args[0];
                    new StringBuilder(NativeBridge.a(20888)).append(context).append(NativeBridge.a(20889)).toString();
                    // CoreBridge.init runs on every code 5, before any guard or check.
                    CoreBridge.init();
                    ClassLoader classLoader = SetupState.getClassLoader();
                    // The conditions short-circuit left to right. A missing context or coreDir
                    // leaves the guard untouched, but getAndSet runs before the class check, so an
                    // unavailable class still uses up the one-shot extraction for later code 5
                    // calls.
                    if (context != null && !CoreSetupUtils.isNullOrEmpty(coreDir) && !extractStarted.getAndSet(true) && checkClassAvailable(classLoader)) {
                        try {
                            StartupTimer.mark(524);
                            File coreRoot = new File(coreDir, NativeBridge.a(20890));
                            // The subdirectory found under the core root is resolved to canonical
                            // form, and that form is used for both the install-state lookup and
                            // the bridge call.
                            String canonicalPath = CoreSetupUtils.findSubDirectory(coreRoot).getCanonicalPath();
                            File dexFile = new File(canonicalPath, NativeBridge.a(20891));
                            if (dexFile.exists() && CoreSetupUtils.getCoreInstallState(context, dexFile.getCanonicalPath()) == 1) {
                                    // Bridge code 9004 must return a Boolean. Only true records
                                    // corePath, which unlocks codes 8 and 9. Any failure here is
                                    // logged by the inner catch, and mark 525 is still recorded.
                                    boolean ok = (Boolean) CoreBridge.dispatch(9004, new Object[]{context, canonicalPath});
                                    if (ok) {
                                        corePath = coreDir;
                                        ConfigManager2.getInstance().set(NativeBridge.a(20892), Boolean.TRUE);
                                    }
                                    Log.i(TAG, NativeBridge.a(20893) + ok);
                            } else {
                                Log.e(TAG, NativeBridge.a(20894) + canonicalPath);
                            }
                        } catch (Throwable th) {
                            Log.e(TAG, NativeBridge.a(20895), th);
                        }  finally {
                            StartupTimer.mark(525);
                        }
                    }
                    return null;
                }
                case 6: {
                    new StringBuilder(NativeBridge.a(20885)).append(context).toString();
                    // loadStarted is consumed before the class check, so an unavailable class ends
                    // code 6 for the rest of the process. Both failures log the same error.
                    if (!loadStarted.compareAndSet(false, true) || !checkClassAvailable(SetupState.getClassLoader())) {
                        Log.e(TAG, NativeBridge.a(20887));
                        return null;
                    }
                    StartupTimer.mark(535);
                    CoreBridge.init();
                    new StringBuilder(NativeBridge.a(20886)).append(context).toString();
                    // Order matters here: bridge code 9005 with the context, then
                    // CoreStarter.start, then bridge code 9006.
                    dispatchToStartup(9005, new Object[]{context});
                    CoreStarter.start(context);
                    dispatchToStartup(9006, null);
                    StartupTimer.mark(536);
                    return null;
                }

                case 8: {
                    new StringBuilder(NativeBridge.a(20881)).append(context).toString();
                    Log.i(TAG, NativeBridge.a(20882) + corePath);
                    // Requires corePath from a successful code 5. The guard is spent first, so a
                    // code 8 made before corePath is set is not retried by a later code 8.
                    if (!pluginLoadStarted.compareAndSet(false, true) || !checkClassAvailable(null) || corePath == null) {
                        Log.e(TAG, NativeBridge.a(20884) + corePath);
                        return null;
                    }
                    CoreBridge.init();
                    // The plugin directory is a fixed child of corePath, and its absolute path is
                    // the only argument sent with bridge code 9008.
                    File pluginDir = new File(corePath, NativeBridge.a(20883));
                    String pluginPath = pluginDir.getAbsolutePath();
                    dispatchToStartup(9008, new Object[]{pluginPath});
                    return null;
                }

                case 9: {
                    new StringBuilder(NativeBridge.a(20878)).append(context).toString();
                    Log.i(TAG, NativeBridge.a(20879) + corePath);
                    // Same rules as code 8: the guard is consumed even when the class check fails
                    // or corePath is still null.
                    if (!pluginInitStarted.compareAndSet(false, true) || !checkClassAvailable(null) || corePath == null) {
                        Log.e(TAG, NativeBridge.a(20880) + corePath);
                        return null;
                    }
                    CoreBridge.init();
                    dispatchToStartup(9007, null);
                    return null;
                }

                case 10: {
                    new StringBuilder(NativeBridge.a(20876)).append(context).toString();
                    // Uses the same guard as startAsync, so whichever runs first wins and the
                    // other becomes a no-op. The config flag is set only after startSetup returns.
                    if (preloadStarted.compareAndSet(false, true)) {
                        StartupTimer.mark(518);
                        startSetup(context);
                        ConfigManager2.getInstance().set(NativeBridge.a(20877), Boolean.TRUE);
                        StartupTimer.mark(519);
                    }
                    return null;
                }

                default:
                    return null;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        return null;
    }
}
