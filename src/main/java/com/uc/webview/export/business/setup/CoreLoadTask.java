/*
 * Chooses, checks and starts the task that loads a web core, and records how that went. run first
 * checks the task's options; if they pass, it either reuses a core that is already extracted
 * (checked through a DexClassLoader) or checks a core at a configured path. It then hands off to
 * startCoreTask with one of several parameter maps. If a check fails, a second set of UCCore
 * parameter checks picks a fallback dispatch or an error dispatch. startCoreTask builds the
 * delegate SetupTask, gives it this task's options and callbacks, forwards the event callbacks
 * through eventCallbacks and eventAliases, applies the parameter map and starts it. The check
 * helpers return 0 on success or the SetupStats code of the first check that failed, and the
 * outcomes go to several SetupStats trackers that reportStats and statEvent send to IWaStat.
 */
package com.uc.webview.export.business.setup;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.webkit.ValueCallback;

import com.uc.webview.export.Build;
import com.uc.webview.export.business.BusinessWrapper;
import com.uc.webview.export.business.SetupStats;
import com.uc.webview.export.cyclone.UCCyclone;
import com.uc.webview.export.cyclone.UCElapseTime;
import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.setup.BaseSetupTask;
import com.uc.webview.export.internal.setup.SetupFiles;
import com.uc.webview.export.internal.setup.UCSetupException;
import com.uc.webview.export.internal.utility.CoreLoader;
import com.uc.webview.export.internal.utility.CoreSetupUtils;
import com.uc.webview.export.internal.utility.Log;
import com.uc.webview.export.utility.SetupTask;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import strings.NativeBridge;

/**
 * Each run builds a new TimingRecord and writes its progress to the trackers below; startCoreTask
 * is the only way it hands work to a delegate task.
 */
public class CoreLoadTask extends SetupTask {
    /**
     * Holds the timing of one run; only elapsed, elapsedMillis and cpuMillis are written by the
     * code shown here.
     */
    final class TimingRecord {
        String errorCode;
        String errorMessage;
        String dexPath;
        String loaderVersion;
        /**
         * Created together with the record at the start of run; run's finally block reads its
         * wall-clock and CPU milliseconds from it.
         */
        UCElapseTime elapsed = new UCElapseTime();
        String elapsedMillis;
        String cpuMillis;
        String secondMilis;
        String secondMilisCpu;
        String thirdMilis;
        String thirdMilisCpu;

        private TimingRecord() {
        }
    }

    static final String TAG = CoreLoadTask.class.getSimpleName();
    /**
     * Replaced at the start of each run, so it only holds values for the latest run.
     */
    TimingRecord timing;
    /**
     * stageTracker records which dispatch run chose, and reasonTracker records which check failed.
     * loadTracker covers the extracted-core path, fallbackTracker covers the configured-path
     * check, and reportTracker receives the stage records in reportStats.
     */
    SetupStats stageTracker = new SetupStats();
    SetupStats reportTracker = new SetupStats();
    SetupStats reasonTracker = new SetupStats();
    SetupStats loadTracker = new SetupStats();
    SetupStats fallbackTracker = new SetupStats();
    /**
     * Callback objects built from this task; each is bound to this instance through its
     * constructor.
     */
    ValueCallback<BaseSetupTask> extractCallback = new DecompressCallback(this);
    ValueCallback<BaseSetupTask> decompressCallback = new ErrorCallback(this);
    ValueCallback<BaseSetupTask> odexCallback = new FinishCallback(this);
    ValueCallback<BaseSetupTask> loadCallback = new TimingCallback(this);
    ValueCallback<BaseSetupTask> finishCallback = new InitTypeCallback(this);
    /**
     * Maps an event name to a pair of callbacks. invokeCallback calls the first callback,
     * runCallbacks may replace it with a callback registered on this task, and dispatchEvents
     * registers the second callback on the delegate.
     */
    Map<String, Pair<ValueCallback<BaseSetupTask>, ValueCallback<BaseSetupTask>>> eventCallbacks = new CallbackMap(this);
    /**
     * Renames event keys when they are forwarded to the delegate in dispatchEvents; a key that has
     * no alias is forwarded unchanged.
     */
    private Map<String, String> eventAliases = new HeaderMap2(this);

    /**
     * Every exit path, including a rethrown exception, passes through the finally block, so
     * elapsed time and stage records are always logged.
     */
    @Override
    public void run() {
        // processResult serves both as the message when the antidote option is missing and as the
        // starting fallback message in the 7001 handler.
        String processResult = NativeBridge.a(31848);
        String antidote = NativeBridge.a(31849);
        String elapsedTitle = NativeBridge.a(31850);
        String stateTitle = NativeBridge.a(31851);
        Log.d(TAG, NativeBridge.a(31852));
        this.timing = new TimingRecord();

        try {
            this.stageTracker.record(SetupStats.Stage.START);
            String coreVersionCallbackKey = NativeBridge.a(31853);
            String coreNameCallbackKey = NativeBridge.a(31854);
            String rootDirKey = NativeBridge.a(31855);

            try {
                this.reasonTracker.record(SetupStats.Reason.START);
                // The flag is true when the antidote option is null, and then the check message is
                // processResult; the later checks run only when this option is present.
                boolean alreadyLoaded = CoreSetupUtils.isNull(this.getOption(antidote));
                boolean needsREload = false;
                String checkResult = null;

                if (alreadyLoaded) {
                    this.reasonTracker.record(SetupStats.Reason.ALREADY_SET);
                    checkResult = processResult;
                } else if (CoreSetupUtils.isNullOrEmpty((String) this.mOptions.get(rootDirKey))) {
                    this.reasonTracker.record(SetupStats.Reason.OPTION_A_EMPTY);
                    checkResult = NativeBridge.a(31856);
                } else if (CoreSetupUtils.isNullOrEmpty((String) this.mOptions.get(coreNameCallbackKey))) {
                    this.reasonTracker.record(SetupStats.Reason.OPTION_B_EMPTY);
                    checkResult = NativeBridge.a(31857);
                } else if (CoreSetupUtils.isNull(this.mOptions.get(NativeBridge.a(31858)))) {
                    this.reasonTracker.record(SetupStats.Reason.OPTION_C_EMPTY);
                    checkResult = NativeBridge.a(31859);
                } else if (!CoreSetupUtils.isNullOrEmpty((String) this.mOptions.get(coreVersionCallbackKey)) && CoreSetupUtils.isNull(this.getOption(NativeBridge.a(31860)))) {
                    this.reasonTracker.record(SetupStats.Reason.OPTION_D_EMPTY);
                    checkResult = NativeBridge.a(31861);
                } else if (CoreSetupUtils.isTrue((Boolean) this.getOption(NativeBridge.a(31862))) && !CoreSetupUtils.isCoreEnabled()) {
                    this.reasonTracker.record(SetupStats.Reason.CORE_DISABLED);
                    checkResult = NativeBridge.a(31863);
                }

                // Any non-empty message turns into error 7001, which the catch below handles
                // inside this method instead of passing it on.
                if (!CoreSetupUtils.isNullOrEmpty(checkResult)) {
                    throw new UCSetupException(7001, checkResult);
                }

                this.loadTracker.record(SetupStats.Code.LOAD_START);
                String coreRootDir = (String) this.getOption(rootDirKey);
                String coreName = (String) this.getOption(coreNameCallbackKey);
                // An extracted core is the first choice; needsREload means "dispatch the extracted
                // core" on this branch.
                if (DecompressSetupTask.isExtracted(coreName, coreRootDir)) {
                    this.loadTracker.record(SetupStats.Code.VERSION_CHECK);
                    needsREload = true;
                    // When this option is true, loadDexFromPath is skipped, so the extracted core
                    // is dispatched without the file checks.
                    if (!CoreSetupUtils.isTrue((Boolean) this.getOption(NativeBridge.a(31864)))) {
                        // a non-zero status means the extracted core failed verification
                        long statsCode = this.loadDexFromPath(this.getExtractPath());
                        if (0L != statsCode) {
                            this.loadTracker.record(statsCode);
                            needsREload = false;
                        }
                    }
                }

                // The same flag is reused below with a different meaning: there it means the
                // configured-path core passed verifyDexVersion.
                if (needsREload) {
                    Log.d(TAG, NativeBridge.a(31865));
                    this.startCoreTask(new ParamsMap(this));
                    this.stageTracker.record(SetupStats.Stage.FALLBACK_DISPATCHED);
                } else {
                    this.fallbackTracker.record(SetupStats.Code.FALLBACK_START);
                    needsREload = false;
                    // The option value is used as a directory path. An empty string gives a File
                    // that does not exist, so verifyDexVersion returns FILE_MISSING; a null value
                    // throws inside its try and returns EXCEPTION.
                    long dexCheckResult = this.verifyDexVersion((String) this.mOptions.get(coreVersionCallbackKey));
                    if (0L == dexCheckResult) {
                        needsREload = true;
                    } else {
                        this.fallbackTracker.record(dexCheckResult);
                    }

                    // A zero result dispatches with the retry map; any non-zero code has already
                    // been recorded and leads to the prepare map.
                    if (needsREload) {
                        Log.d(TAG, NativeBridge.a(31866));
                        this.dispatchRetry();
                        this.stageTracker.record(SetupStats.Stage.RETRY);
                    } else {
                        Log.d(TAG, NativeBridge.a(31867));
                        this.dispatchPrepare();
                        this.stageTracker.record(SetupStats.Stage.PREPARED);
                    }
                }
            } catch (UCSetupException setupError) {
                Log.d(TAG, NativeBridge.a(31868), setupError);
                // Only 7001, the failed-precondition error, gets a second chance; any other code
                // is rethrown to the caller after the finally block runs.
                switch (setupError.errCode()) {
                    case 7001:
                        String fallback = processResult;
                        try {
                            // When the antidote option is still missing, fallback keeps
                            // processResult, so a non-empty message there sends the run to
                            // dispatchError.
                            boolean isSameProcess = CoreSetupUtils.isNull(this.getOption(antidote));
                            if (isSameProcess) {
                                this.reasonTracker.record(SetupStats.Reason.ALREADY_SET);
                            } else {
                                String systemParam = UCCore.getParam(NativeBridge.a(31869));
                                // Each UCCore parameter check runs only if the ones before it
                                // passed; the first that fails sets the reason and the message.
                                if (!NativeBridge.a(31870).equals(systemParam)) {
                                    this.reasonTracker.record(SetupStats.Reason.SYSTEM_PARAM_MISMATCH);
                                    fallback = NativeBridge.a(31871);
                                } else if (CoreSetupUtils.isNullOrEmpty(UCCore.getParam(NativeBridge.a(31872)))) {
                                    this.reasonTracker.record(SetupStats.Reason.PARAM_A_EMPTY);
                                    fallback = NativeBridge.a(31873);
                                } else if (CoreSetupUtils.isNullOrEmpty(UCCore.getParam(NativeBridge.a(31874)))) {
                                    this.reasonTracker.record(SetupStats.Reason.PARAM_B_EMPTY);
                                    fallback = NativeBridge.a(31875);
                                } else if (CoreSetupUtils.isNullOrEmpty(UCCore.getParam(NativeBridge.a(31876)))) {
                                    this.reasonTracker.record(SetupStats.Reason.PARAM_C_EMPTY);
                                    fallback = NativeBridge.a(31877);
                                } else if (!CoreLoader.isAvailable(this.getContext())) {
                                    this.reasonTracker.record(SetupStats.Reason.CONTEXT_UNAVAILABLE);
                                    fallback = NativeBridge.a(31878);
                                } else {
                                    // A null message means every parameter check passed, so the
                                    // fallback dispatch goes ahead.
                                    fallback = null;
                                }
                            }

                            if (!CoreSetupUtils.isNullOrEmpty(fallback)) {
                                throw new UCSetupException(7003, fallback);
                            }

                            Log.d(TAG, NativeBridge.a(31879));
                            this.dispatchFallback();
                            this.stageTracker.record(SetupStats.Stage.FALLBACK_AFTER_ERROR);
                        } catch (UCSetupException fallbackError) {
                            Log.d(TAG, NativeBridge.a(31880), fallbackError);
                            this.dispatchError();
                        }
                        break;
                    default:
                        throw setupError;
                }
            }
        } finally {
            // Converted to strings so they can be placed directly into string-valued stats maps.
            this.timing.elapsedMillis = String.valueOf(this.timing.elapsed.getMilis());
            this.timing.cpuMillis = String.valueOf(this.timing.elapsed.getMilisCpu());
            Log.d(TAG, stateTitle + this.stageTracker.records);
            Log.d(TAG, elapsedTitle + this.timing.elapsedMillis);
        }

    }

    /**
     * Gets the delegate either by calling a static method of a class loaded by name through
     * reflection, or directly through UCCore.setup; both paths pass the same option key and its
     * value. Any reflection failure is wrapped in UCSetupException, and a result that is not a
     * SetupTask fails the final cast with ClassCastException.
     */
    private SetupTask createTask() {
        boolean viaReflection = CoreSetupUtils.isTrue((Boolean) this.getOption(NativeBridge.a(31826)));
        String item = NativeBridge.a(31827);
        Object object;
        if (viaReflection) {
            try {
                object = UCCyclone.invoke(null, Class.forName(NativeBridge.a(31828)), NativeBridge.a(31829),
                        new Class[]{String.class, Object.class}, new Object[]{item, this.mOptions.get(item)});
            } catch (Exception e) {
                throw new UCSetupException(e);
            }
        } else {
            object = UCCore.setup(item, this.mOptions.get(item));
        }

        return (SetupTask) object;
    }

    /**
     * Returns a path even if no directory exists there; callers such as loadDexFromPath check for
     * existence themselves.
     */
    final String getExtractPath() {
        String dirKey = NativeBridge.a(31831);
        File extractDir = new File(UCCore.getExtractDirPath((String) this.mOptions.get(NativeBridge.a(31830)), (String) this.mOptions.get(dirKey)));
        // When the directory built from the options is missing, the same name is looked up under a
        // directory that is created inside the app's context.
        if (!extractDir.exists()) {
            extractDir = new File(UCCore.getExtractDirPath(CoreSetupUtils.getOrCreateDir(this.getContext(), NativeBridge.a(31832)).getAbsolutePath(), (String) this.mOptions.get(dirKey)));
        }

        return extractDir.getAbsolutePath();
    }

    /**
     * Each entry of the map built from this task is sent as its own key/value stat, and then the
     * whole map is logged.
     */
    void reportStats() {
        this.reportTracker.record(this.stageTracker.records);
        HashMap<String, String> stats = new TimingMap(this);
        for (Map.Entry<String, String> entry : stats.entrySet()) {
            IWaStat.WaStat.stat(entry.getKey(), entry.getValue());
        }
        Log.d(TAG, NativeBridge.a(31833) + stats);
    }

    /**
     * The timeout option may be a Long or an Integer; any other type, or null, gives 3000 ms.
     * Example: an Integer 5000 becomes 5000L.
     */
    void startDecompressTask() {
        Object timeoutOption = this.getOption(NativeBridge.a(31834));
        long timeout;
        if (timeoutOption instanceof Long) {
            timeout = (Long) timeoutOption;
        } else if (timeoutOption instanceof Integer) {
            timeout = ((Integer) timeoutOption).longValue();
        } else {
            timeout = 3000L;
        }

        Context context = this.getContext();
        // Each setup call returns the task for chaining. Two values are fixed (TRUE and FALSE) and
        // the rest are copied from this task's options, some under a different key.
        BaseSetupTask task = BusinessWrapper.decompressAndODex(NativeBridge.a(31835), context);
        task = (SetupTask) task.setup(NativeBridge.a(31836), Boolean.TRUE);
        task = (SetupTask) task.setup(NativeBridge.a(31838), this.getOption(NativeBridge.a(31837)));
        task = (SetupTask) task.setup(NativeBridge.a(31840), this.getOption(NativeBridge.a(31839)));
        task = (SetupTask) task.setup(NativeBridge.a(31842), this.getOption(NativeBridge.a(31841)));
        task = (SetupTask) task.setup(NativeBridge.a(31843), Boolean.FALSE);
        String key = NativeBridge.a(31844);
        task = (SetupTask) task.setup(key, this.getOption(key));
        key = NativeBridge.a(31845);
        task = (SetupTask) task.setup(key, this.getOption(key));
        key = NativeBridge.a(31846);
        task = (SetupTask) task.setup(key, this.getOption(key));
        // The task starts only after every option has been set, and it is given the timeout
        // computed above.
        key = NativeBridge.a(31847);
        ((SetupTask) task.setup(key, this.getOption(key))).start(timeout);
    }

    /**
     * The four dispatch methods differ only in the parameter map they pass to startCoreTask; each
     * map is built from this task.
     */
    private void dispatchPrepare() {
        this.startCoreTask(new OptionsMap(this));
    }

    private void dispatchRetry() {
        this.startCoreTask(new ConfigMap(this));
    }

    private void dispatchFallback() {
        this.startCoreTask(new DefaultParamsMap(this));
    }

    private void dispatchError() {
        this.startCoreTask(new FlagsMap(this));
    }

    /**
     * Registers each event's second callback on the delegate, under the alias name if eventAliases
     * has an exact key match, otherwise under the original name.
     */
    private void dispatchEvents(BaseSetupTask nextTask) {
        for (Map.Entry<String, Pair<ValueCallback<BaseSetupTask>, ValueCallback<BaseSetupTask>>> eventEntry : this.eventCallbacks.entrySet()) {
            String event = eventEntry.getKey();

            // A linear scan that stops at the first matching alias key.
            for (Map.Entry<String, String> aliasEntry : this.eventAliases.entrySet()) {
                if (aliasEntry.getKey().equals(event)) {
                    event = aliasEntry.getValue();
                    break;
                }
            }

            nextTask.onEvent(event, (ValueCallback) eventEntry.getValue().second);
        }

    }

    /**
     * Returns null instead of throwing for any failure, so callers can report LOADER_NULL as a
     * status code.
     */
    private DexClassLoader createDexLoader(String rootDir) {
        Context ctx = (Context) this.getOption(NativeBridge.a(31805));
        File directory = new File(rootDir);

        try {
            String dexPath = (new File(directory, NativeBridge.a(31806))).getAbsolutePath();
            Integer execPerm = (Integer) this.mOptions.get(NativeBridge.a(31807));
            // The package check runs only when the integer option has its lowest bit set; with a
            // null option the check is skipped.
            if (execPerm != null && (execPerm & 1) != 0) {
                SetupFiles.checkPackage(ctx, execPerm, dexPath);
            }

            String optimizedDir = UCCore.getODexDirPath(ctx, directory.getAbsolutePath());
            // The parent is this class's own loader, so classes that loader can resolve come from
            // the parent first, following the usual delegation rule.
            return new DexClassLoader(dexPath, optimizedDir, NativeBridge.a(31808), CoreLoadTask.class.getClassLoader());
        } catch (Throwable e) {
            Log.d(TAG, NativeBridge.a(31809));
            return null;
        }
    }

    /**
     * Where this task has a callback registered for an event name, it takes the first slot of that
     * event's pair; the second slot is kept. This must run before the delegate is created so that
     * invokeCallback sees the new callbacks.
     */
    private void runCallbacks() {
        for (Map.Entry<String, Pair<ValueCallback<BaseSetupTask>, ValueCallback<BaseSetupTask>>> eventEntry : this.eventCallbacks.entrySet()) {
            ValueCallback callback = this.getCallback(eventEntry.getKey());
            if (callback != null) {
                // A new Pair replaces the old one, because Pair's fields cannot be changed.
                eventEntry.setValue(new Pair(callback, eventEntry.getValue().second));
            }
        }

    }

    /**
     * Returns 0 when the directory exists, a loader can be built and the file check passes;
     * otherwise it returns the code of the first failure. The message is logged once, in finally,
     * only when a failure set it.
     */
    private long loadDexFromPath(String rootDir) {
        String msg = null;

        try {
            File fileRoot = new File(rootDir);
            if (!fileRoot.exists()) {
                msg = NativeBridge.a(31821) + rootDir + NativeBridge.a(31822);
                return SetupStats.Code.FILE_MISSING;
            }

            DexClassLoader loader = this.createDexLoader(rootDir);
            if (loader == null) {
                msg = NativeBridge.a(31823);
                return SetupStats.Code.LOADER_NULL;
            }

            // The names of the files to check are read through the new loader, so a core that
            // loads but lists missing files still fails here.
            long dexCheckResult = checkDexFiles(fileRoot, loader);
            if (0L != dexCheckResult) {
                msg = NativeBridge.a(31824);
                return dexCheckResult;
            }

            return 0L;
        } catch (Throwable e) {
            msg = NativeBridge.a(31825);
            msg = msg + e.getMessage();
            return SetupStats.Code.EXCEPTION;
        } finally {
            if (!CoreSetupUtils.isNullOrEmpty(msg)) {
                Log.d(TAG, msg);
            }

        }
    }

    /**
     * Runs the configured-path core through a fixed chain: directory exists, loader builds, cached
     * version is non-empty, the callable option accepts it, versions are compatible, and
     * optionally the file check passes. The first failure returns its code.
     */
    private long verifyDexVersion(String extKey) {
        String logPrefix = NativeBridge.a(31810);
        Log.d(TAG, logPrefix + extKey);
        String msg = null;

        try {
            File rooDirFile = new File(extKey);
            if (!rooDirFile.exists()) {
                msg = NativeBridge.a(31811) + extKey + NativeBridge.a(31812);
                return SetupStats.Code.FILE_MISSING;
            }

            DexClassLoader loader = this.createDexLoader(extKey);
            if (loader == null) {
                msg = NativeBridge.a(31813);
                return SetupStats.Code.LOADER_NULL;
            }

            // This name is what the callable option receives and what isVersionSupported compares
            // with the SDK's minimum.
            String coreName = CoreSetupUtils.readCachedLoaderVersion(loader);
            if (CoreSetupUtils.isNullOrEmpty(coreName)) {
                msg = NativeBridge.a(31814);
                return SetupStats.Code.VERSION_EMPTY;
            }

            UCCore.Callable extVersionCallback = (UCCore.Callable) this.getOption(NativeBridge.a(31815));
            // A missing callable and a false result both give CHECK_SKIPPED. A null result cannot
            // be unboxed, so it throws and the catch returns EXCEPTION.
            if (extVersionCallback == null || !(Boolean) extVersionCallback.call(coreName)) {
                msg = NativeBridge.a(31819);
                return SetupStats.Code.CHECK_SKIPPED;
            }

            String coreVersion = CoreSetupUtils.readCoreVersion(loader);
            // The SDK's own version and its minimum core version are compared with the two values
            // read from the core.
            if (!isVersionSupported(Build.Version.NAME, Build.Version.SUPPORT_U4_MIN, coreName, coreVersion)) {
                msg = NativeBridge.a(31816);
                return SetupStats.Code.VERSION_UNSUPPORTED;
            }

            // The file check runs only when CoreSetupUtils.isFalse holds for this option.
            boolean checkFiles = CoreSetupUtils.isFalse((Boolean) this.getOption(NativeBridge.a(31817)));
            if (checkFiles) {
                String[] verifyEntry = CoreSetupUtils.readCoreAliases(loader);
                long dexFileStats = verifyFileSet(rooDirFile, verifyEntry);
                if (0L != dexFileStats) {
                    msg = NativeBridge.a(31818);
                    return dexFileStats;
                }
            }

            return 0L;
        } catch (Throwable e) {
            msg = NativeBridge.a(31820);
            msg = msg + e.getMessage();
            return SetupStats.Code.EXCEPTION;
        } finally {
            if (!CoreSetupUtils.isNullOrEmpty(msg)) {
                Log.d(TAG, logPrefix + msg);
            }

        }
    }

    /**
     * Returns the first four fields as ints when the string splits into at least four; further
     * fields are ignored. Fewer fields, or null, give null. A field that is not a number throws
     * NumberFormatException, which the caller catches.
     */
    private static final int[] parseVersion(String v) {
        if (v != null) {
            // split takes a regular expression, so the separator string is matched as a pattern.
            String[] items = v.split(NativeBridge.a(31804));
            if (items.length > 3) {
                return new int[]{Integer.parseInt(items[0]), Integer.parseInt(items[1]), Integer.parseInt(items[2]), Integer.parseInt(items[3])};
            }
        }

        return null;
    }

    // The core's version must reach the SDK's minimum, and the SDK's version must reach the core's minimum.
    private static final boolean isVersionSupported(String androidVersion, String buildMin, String coreVersionName, String coreVersionCode) {
        try {
            Log.d(TAG, NativeBridge.a(31798) + androidVersion);
            Log.d(TAG, NativeBridge.a(31799) + buildMin);
            Log.d(TAG, NativeBridge.a(31800) + coreVersionName);
            Log.d(TAG, NativeBridge.a(31801) + coreVersionCode);
            // If either string does not parse, the checks are skipped and the method returns
            // false.
            int[] dexVersion = parseVersion(coreVersionName);
            int[] supported = parseVersion(buildMin);
            if (dexVersion != null && supported != null) {
                // A lexicographic greater-or-equal test over four fields: a higher field decides
                // at once, and only equal fields move the test on to the next field. Example:
                // [2,3,0,5] against [2,2,9,9] passes at the second field, while [2,2,9,8] fails at
                // the fourth.
                if (dexVersion[0] >= supported[0] && (dexVersion[0] != supported[0] || dexVersion[1] >= supported[1] && (dexVersion[1] != supported[1] || dexVersion[2] >= supported[2] && (dexVersion[2] != supported[2] || dexVersion[3] >= supported[3])))) {
                    // The same four-field test, now requiring the SDK version to be at least the
                    // core's value.
                    int[] androidV = parseVersion(androidVersion);
                    int[] apkV = parseVersion(coreVersionCode);
                    if (androidV != null && apkV != null) {
                        if (androidV[0] >= apkV[0] && (androidV[0] != apkV[0] || androidV[1] >= apkV[1] && (androidV[1] != apkV[1] || androidV[2] >= apkV[2] && (androidV[2] != apkV[2] || androidV[3] >= apkV[3])))) {
                            return true;
                        }

                        Log.d(TAG, NativeBridge.a(31802));
                    }

                    return false;
                }

                Log.d(TAG, NativeBridge.a(31803));
            }

            // Reached when a value does not parse or the core is below the minimum; the catch
            // turns parse errors into false as well.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Checks that the core's files are present and have the right permissions, stopping at the
     * first failure and returning its code. An empty name array gives NO_FILES; a null array
     * throws and gives VERIFY_EXCEPTION.
     */
    private static long verifyFileSet(File root, String[] entryFileNames) {
        String ret = NativeBridge.a(31775);
        String msg = null;

        try {
            if (entryFileNames.length <= 0) {
                msg = NativeBridge.a(31776);
                return SetupStats.Code.NO_FILES;
            }

            // The root directory itself must be made executable before anything inside it is
            // checked.
            if (!CoreSetupUtils.makeDirExecutable(root, root)) {
                msg = NativeBridge.a(31777);
                return SetupStats.Code.LINK_FAILED;
            }

            // Both fixed files must exist and be made readable; a missing one is reported under
            // its own name.
            String[] childFiles = new String[]{NativeBridge.a(31778), NativeBridge.a(31779)};
            String notReadable = NativeBridge.a(31780);

            for (String entryFileName : childFiles) {
                File childFile = new File(root, entryFileName);
                if (!childFile.exists() || !CoreSetupUtils.makeReadable(childFile)) {
                    msg = childFile.getName() + notReadable;
                    return SetupStats.Code.SOURCE_MISSING;
                }
            }

            File childFile = new File(root, NativeBridge.a(31781));
            if (!CoreSetupUtils.makeDirExecutable(childFile, root)) {
                msg = NativeBridge.a(31782);
                return SetupStats.Code.SUBDIR_FAILED;
            }

            File files = CoreSetupUtils.getOrCreateSubDir(childFile, NativeBridge.a(31783));
            // listFiles returns null when the path is not a readable directory, and then the loop
            // throws and the catch reports VERIFY_EXCEPTION.
            for (File onceFile : files.listFiles()) {
                if (!onceFile.exists() || !CoreSetupUtils.makeReadable(onceFile)) {
                    msg = onceFile.getName() + notReadable;
                    return SetupStats.Code.ENTRY_INVALID;
                }
            }

            // The directory that holds the entry files is taken from where the first name is
            // found, so all names are expected in that same directory.
            File extractDir = new File(CoreSetupUtils.findFileContaining(root, entryFileNames[0])).getParentFile();
            if (!CoreSetupUtils.makeDirExecutable(extractDir, root)) {
                msg = NativeBridge.a(31784);
                return SetupStats.Code.PARENT_LINK_FAILED;
            }

            if (!extractDir.exists() || !CoreSetupUtils.makeReadable(extractDir)) {
                msg = extractDir.getName() + notReadable;
                return SetupStats.Code.PARENT_MISSING;
            }

            // Checks each entry for existence, then executability, then readability; a missing
            // file returns before any permission change is tried.
            for (String e : entryFileNames) {
                File singleEntry = new File(extractDir, e);
                if (!singleEntry.exists()) {
                    msg = singleEntry.getName() + NativeBridge.a(31785);
                    return SetupStats.Code.ENTRY_MISSING;
                }

                if (!CoreSetupUtils.makeExecutable(singleEntry)) {
                    msg = singleEntry.getName() + NativeBridge.a(31786);
                    return SetupStats.Code.NOT_EXECUTABLE;
                }

                if (!CoreSetupUtils.makeReadable(singleEntry)) {
                    msg = singleEntry.getName() + NativeBridge.a(31787);
                    return SetupStats.Code.NOT_READABLE;
                }
            }

            return 0L;
        } catch (Throwable e) {
            msg = NativeBridge.a(31788) + e.getMessage();
            return SetupStats.Code.VERIFY_EXCEPTION;
        } finally {
            if (!CoreSetupUtils.isNullOrEmpty(msg)) {
                Log.d(TAG, ret + msg);
            }

        }
    }

    /**
     * Unlike verifyDexVersion, no option turns this check off.
     */
    private static long checkDexFiles(File roodDir, DexClassLoader loader) {
        String[] verifyEntry = CoreSetupUtils.readCoreAliases(loader);
        long result = verifyFileSet(roodDir, verifyEntry);
        return result;
    }

    /**
     * Passes the parameters to an optional observer, then builds, configures and starts the
     * delegate. Callbacks must be set up before the delegate exists, and events must be registered
     * before start.
     */
    private void startCoreTask(Map<String, Object> loadedParams) {
        try {
            // Failures in this observer block are only logged, so a bad observer never stops the
            // delegate from starting.
            ValueCallback paramCallback = (ValueCallback) this.getOption(NativeBridge.a(31792));
            if (paramCallback != null) {
                Bundle paramsBundle = new Bundle();

                for (Map.Entry<String, Object> entry : loadedParams.entrySet()) {
                    String entryValue;
                    if (entry.getValue() instanceof String) {
                        entryValue = (String) entry.getValue();
                    } else {
                        // Bundle values must be strings here, so other types use toString and null
                        // becomes a fixed placeholder.
                        entryValue = entry.getValue() == null ? NativeBridge.a(31793) : entry.getValue().toString();
                    }

                    paramsBundle.putString(entry.getKey(), entryValue);
                }

                paramCallback.onReceiveValue(paramsBundle);
            }
        } catch (Throwable e) {
            Log.d(TAG, NativeBridge.a(31794), e);
        }

        Log.d(TAG, NativeBridge.a(31795) + loadedParams);
        this.runCallbacks();
        SetupTask delegate = this.createTask();
        // The delegate shares this task's options and callbacks and has this task as its parent.
        BaseSetupTask configuredTask = (SetupTask) delegate.setOptions(this.mOptions).setParent(this).setCallbacks(this.mCallbacks);
        // The value of one option is set under another key and marked as default on the configured
        // task.
        Object defaultOption = this.mOptions.get(NativeBridge.a(31796));
        ((SetupTask) configuredTask.setup(NativeBridge.a(31797), defaultOption)).setAsDefault();
        this.dispatchEvents(delegate);

        // The dispatch parameters are applied after the shared options, so they are set last for
        // any key both contain.
        for (Map.Entry<String, Object> entry : loadedParams.entrySet()) {
            delegate.setup(entry.getKey(), entry.getValue());
        }

        delegate.start();
    }

    /**
     * Calls the first callback of each entry whose key equals the event, passing the given task
     * or, when that is null, this task. Callback exceptions are logged and do not stop the loop. A
     * null event throws NullPointerException.
     */
    void invokeCallback(String event, BaseSetupTask task) {
        for (Map.Entry<String, Pair<ValueCallback<BaseSetupTask>, ValueCallback<BaseSetupTask>>> entry : this.eventCallbacks.entrySet()) {
            if (event.equals(entry.getKey())) {
                ValueCallback<BaseSetupTask> first = entry.getValue().first;
                if (first != null) {
                    BaseSetupTask target = task != null ? task : this;
                    try {
                        first.onReceiveValue(target);
                    } catch (Throwable e) {
                        Log.d(TAG, event + NativeBridge.a(31791), e);
                    }
                }
            }
        }
    }

    /**
     * Sends one stat, built from this task and the event name, paired with a fixed key, and then
     * logs it.
     */
    void statEvent(String event) {
        ReportMap stats = new ReportMap(this, event);
        IWaStat.WaStat.statAKV(new Pair<>(NativeBridge.a(31789), stats));
        Log.d(TAG, NativeBridge.a(31790) + stats);
    }

    static void doNothing() {
    }
}
