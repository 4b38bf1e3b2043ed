/*
 * Starts a web core as a singleton SetupTask. When run, it reads its options, picks one host setup
 * task, wires shared listeners onto it and starts it. run takes a lite path, a main path when
 * CoreSetupUtils.initFromOptions accepts the options, or a second path otherwise. Each path
 * prefers a running UCM, then explicit directories or a compressed archive, and a directory-backed
 * core found by findCachedCore can replace the host. startLoad fills mainTask and fallbackTask.
 * The static onSetupFinished reports stats for the loaded core, then starts the deferred tasks
 * these fields and the static taskStack hold.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;
import android.util.Pair;
import android.webkit.ValueCallback;

import com.uc.webview.export.cyclone.UCCyclone;
import com.uc.webview.export.cyclone.UCDex;
import com.uc.webview.export.cyclone.UCElapseTime;
import com.uc.webview.export.cyclone.UCHashMap;
import com.uc.webview.export.cyclone.UCLogger;
import com.uc.webview.export.cyclone.UCVmsize;
import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.SDKFactory;
import com.uc.webview.export.internal.interfaces.IGlobalSettings;
import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.uc.startup.StartupFlags;
import com.uc.webview.export.internal.uc.startup.StartupTimer;
import com.uc.webview.export.internal.utility.ConfigManager2;
import com.uc.webview.export.internal.utility.CoreLoader;
import com.uc.webview.export.internal.utility.CoreSetupUtils;
import com.uc.webview.export.internal.utility.Log;
import com.uc.webview.export.internal.utility.UCMHelper;
import com.uc.webview.export.internal.utility.UCMPackageInfo;
import com.uc.webview.export.utility.SetupTask;

import java.io.File;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.Callable;

import strings.NativeBridge;

/**
 * Setup initiator.
 */
public class CoreSetupManager extends SetupTask {
    /**
     * Set only by startLoad, to the same CoreParamsStep instance that fallbackTask receives.
     */
    public SetupTask2 mainTask;
    /**
     * Built by startLoad. run reads it to decide whether a missing host task is an error.
     * onSetupFinished starts it after a 2000 ms delay and then clears it.
     */
    SetupTask2 fallbackTask;
    /**
     * onSetupFinished starts this after a 2000 ms delay only while a certain UCCore parameter is
     * empty, then nulls it so it cannot start twice.
     */
    SetupTask2 delayedTask;
    /**
     * Holds a decompress task that run defers. onSetupFinished starts it with doneCallback and
     * clears the field only after that start succeeds.
     */
    SetupTask2 preloadTask;
    /**
     * Read with crashedTask in onSetupFinished. A non-null error together with core type 2 marks
     * the setup as crashed, and crashedTask is then used without a null check.
     */
    UCSetupException setupError;
    /**
     * Taken from an option at the start of run. It is needed for directory lookups, config reads
     * and stat aliases.
     */
    Context context;

    /**
     * Created at the start of run. onSetupFinished reports its CPU and wall-clock milliseconds.
     */
    UCElapseTime elapsedTimer;
    UCSetupTask crashedTask;
    /**
     * Handed once to a PendingTaskRunner in onSetupFinished and nulled in a finally block, even if
     * starting the runner fails.
     */
    List<AbstractCoreSetupTask> pendingTasks;

    /**
     * Attached by configureTask only when the task is given a non-empty setup path.
     */
    private final ValueCallback<SetupTask2> stateHandler;
    private final ValueCallback<SetupTask2> loadCallback;
    /**
     * Assigned in run. Tasks wired by attachListeners before that point receive null for these two
     * listeners, while startLoad substitutes a default when taskCallback is still null.
     */
    private ValueCallback<SetupTask2> taskCallback;
    private ValueCallback<SetupTask2> eventCallback;
    final ValueCallback<SetupTask2> loadFinishHandler;
    final ValueCallback<SetupTask2> statHandler;
    final ValueCallback<SetupTask2> doneCallback;
    /**
     * Set to true when findCachedCore selects a directory-backed core.
     */
    private boolean started = false;

    /**
     * Created lazily by the synchronized getInstance.
     */
    private static CoreSetupManager instance = null;

    private Object lock = new Object();
    private KernelCheckTask sharedTask = null;


    /**
     * Uses double-checked creation under lock, so every call returns one KernelCheckTask. run
     * reuses that instance whenever a running UCM can be reused.
     */
    public final KernelCheckTask getSharedTask() {
        if (null == sharedTask) {
            synchronized (lock) {
                if (null == sharedTask) {
                    sharedTask = new KernelCheckTask();
                }
            }
        }
        return sharedTask;
    }

    /**
     * Returns a task for a core stored in an app directory, or null. A non-empty setup-so option
     * is required. startLoad runs before the directory is inspected, so mainTask and fallbackTask
     * are replaced even when the result is null. When isDex is set, some entry must equal the
     * source hash of that option. Any exception is logged and turned into null.
     */
    private SetupTask2 findCachedCore(SetupTask2 preTask, boolean isDex) {
        String tag = NativeBridge.get(47539);
        String setupSo = (String) getOption(NativeBridge.get(47540));
        if (CoreSetupUtils.isNullOrEmpty(setupSo)) return null;
        startLoad((String) getOption(NativeBridge.get(47540)), null);
        String path, hash;
        try {
            File dir = CoreSetupUtils.getOrCreateDir(context, NativeBridge.get(47541));
        // An empty directory means there is nothing to load, and control falls to the final return
        // of null.
        if (dir.list().length > 0) {
            if (isDex) {
                hash = UCCyclone.getSourceHash(setupSo);
                String[] names = dir.list();
                Log.d(tag, NativeBridge.get(47542) + hash + NativeBridge.get(47543) + names);
                boolean f = false;
                for (String n : names)
                    if (n.equals(hash)) {
                        f = true;
                        break;
                    }
                if (!f) {
                    return null;
                }
            }
            IWaStat.WaStat.stat(NativeBridge.get(47544));
            started = true;
            // The host task being replaced goes onto the static stack instead of being dropped.
            if (preTask != null) taskStack.push(preTask);
            path = dir.getAbsolutePath();
            // The directory itself is used only when isDex is false and it holds exactly one
            // entry. For example, a non-dex directory with two entries resolves to the
            // subdirectory named by the hash.
            if (isDex || dir.list().length > 1) {
                path = new File(dir, UCCyclone.getSourceHash(setupSo)).getAbsolutePath();
            }
            // CoreSetupUtils.useKernelCheckTask chooses between a KernelCheckTask and a plain
            // BaseSetupTask2. Both get the path and a boolean flag.
            return configureTask(CoreSetupUtils.useKernelCheckTask() ? new KernelCheckTask() : new BaseSetupTask2(), path)
                    .setup(NativeBridge.get(47545), true).setup(NativeBridge.get(47546), path);
        }
        } catch (Exception e) {
            Log.d(tag, NativeBridge.get(47547) + e);
        }
        return null;
    }

    /**
     * Wires the shared listeners, clears seven options to null and returns the same task for
     * chaining. With a non-empty path it also hooks a PathEncoder's begin and end callbacks,
     * clears two events and attaches stateHandler.
     */
    private SetupTask2 configureTask(SetupTask2 setupTask, String setup) {
        attachListeners(setupTask)
            .setup(NativeBridge.get(47527), null).setup(NativeBridge.get(47528), null)
            .setup(NativeBridge.get(47529), null).setup(NativeBridge.get(47530), null)
            .setup(NativeBridge.get(47531), null).setup(NativeBridge.get(47532), null)
            .setup(NativeBridge.get(47533), null);

        // An empty or null path skips the PathEncoder hooks, so such tasks never report through
        // stateHandler.
        if (!CoreSetupUtils.isNullOrEmpty(setup)) {
            PathEncoder crashImprover = setupTask.getSetupCrashImprover(getContext(), setup);
            setupTask.onEvent(NativeBridge.get(47534), crashImprover.beginCallback).onEvent(NativeBridge.get(47535), crashImprover.endCallback)
                .onEvent(NativeBridge.get(47536), null).onEvent(NativeBridge.get(47537), null).onEvent(NativeBridge.get(47538), stateHandler);
        }
        return setupTask;
    }

    /**
     * Emits a stat on every call. A ChildSetupTask is built only when at least one of two UCCore
     * parameters is non-empty. In that case it is pushed on taskStack and the given task gains a
     * CrashListener; otherwise the task is left unchanged.
     */
    private void attachCrashListener(SetupTask2 setupTask) {
        IWaStat.WaStat.stat(NativeBridge.get(47548));
        String oldCrash = UCCore.getParam(NativeBridge.get(47549)), lastCrash = UCCore.getParam(NativeBridge.get(47550));
        SetupTask2 crashTask = !CoreSetupUtils.isNullOrEmpty(oldCrash)
                || !CoreSetupUtils.isNullOrEmpty(lastCrash) ?
                configureTask(new ChildSetupTask() , NativeBridge.get(47551)) : null;
        if (crashTask != null) {
            taskStack.push(crashTask);
            setupTask.onEvent(NativeBridge.get(47552), new CrashListener(CoreSetupManager.this));
        }
    }

    /**
     * Private so that getInstance is the only creator. Each final callback captures this instance.
     */
    private CoreSetupManager() {
        loadFinishHandler = new LoadedUCMCallback(this);
        statHandler = new SetupResultCallback(this);
        stateHandler = new SetupErrorCallback(this);
        loadCallback = new CoreStartCallback(this);
        doneCallback = new DoneCallback(this);
    }

    /**
     * Records the info both as the loaded and the total loaded UCM, and copies its load type into
     * SDKFactory. Each of the share-core, old-extra-kernel and first-time-odex flags adds one
     * stat.
     */
    static void setLoadedUCM(CoreSetupManager csm, UCMRunningInfo ucmInfo) {
        csm.setLoadedUCM(ucmInfo);
        csm.setTotalLoadedUCM(ucmInfo);
        SDKFactory.loadType = ucmInfo.loadType;
        Log.d(NativeBridge.get(47555), NativeBridge.get(47553) + SDKFactory.loadType + NativeBridge.get(47554) + ucmInfo.isShareCore);
        if (ucmInfo.isShareCore) {
            IWaStat.WaStat.stat(NativeBridge.get(47556));
        }
        if (ucmInfo.isOldExtraKernel) {
            IWaStat.WaStat.stat(NativeBridge.get(47557));
        }
        if (ucmInfo.isFirstTimeOdex) {
            IWaStat.WaStat.stat(NativeBridge.get(47558));
        }
    }

    /**
     * Returns null so a caller can drop the fallback and yield "no task" in a single expression.
     */
    static SetupTask2 clearFallbackTask(CoreSetupManager csm) {
        csm.fallbackTask = null;
        return null;
    }

    /**
     * attachListeners parents the task to this manager, so setParent must come afterwards to move
     * it under the root task.
     */
    static SetupTask2 createDetachedTask(CoreSetupManager csm) {
        IWaStat.WaStat.stat(NativeBridge.get(47644));
        SetupTask2 setupTask = csm.configureTask(new DetachedSetupTask(), NativeBridge.get(47645));
        setupTask.setParent(UCSetupTask.getRoot());
        return setupTask;
    }

    /**
     * Runs in three guarded stages. A failure in the first stage records UCSetupException 4004 and
     * returns, skipping the stats map and every follow-up task. The second stage only prints
     * failures. In the third stage each follow-up task has its own try, so one failure does not
     * stop the others.
     */
    static void onSetupFinished(CoreSetupManager csm, UCMRunningInfo info) {
        String shareCoreKey = NativeBridge.get(47566);
        String postOptionKey = NativeBridge.get(47567);
        Boolean enabled = Boolean.TRUE;
        String subTaskEvent = NativeBridge.get(47568);
        String kernelStatKey = NativeBridge.get(47569);
        String logTag = NativeBridge.get(47570);
        String flagOn = NativeBridge.get(47571);
        String flagOff = NativeBridge.get(47572);
        String statOff = NativeBridge.get(47573);
        String statOn = NativeBridge.get(47574);
        IWaStat.WaStat.stat(NativeBridge.get(47575));

        UCLogger logger;
        try {
            // UCLogger.create can yield null, so every later print is guarded.
            logger = UCLogger.create(NativeBridge.get(47576), logTag);
            if (logger != null) {
                logger.print(String.format(NativeBridge.get(47577),
                        UCSetupTask.getTotalLoadedUCM().ucmPackageInfo != null
                                ? UCSetupTask.getTotalLoadedUCM().ucmPackageInfo.dataDir : null,
                        Integer.valueOf(UCSetupTask.getTotalLoadedUCM().coreType),
                        Boolean.valueOf(UCSetupTask.getTotalLoadedUCM().isShareCore)));
            }
            // Options and stored config are applied to the package info only when SetupState is
            // enabled and both the package info and the context exist.
            if (SetupState.isEnabled()) {
                UCMPackageInfo packageInfo = UCSetupTask.getTotalLoadedUCM().ucmPackageInfo;
                if (packageInfo != null && csm.context != null) {
                    UCMHelper.applyOptions(packageInfo, csm.mOptions);
                    UCMHelper.applyConfig(packageInfo, UCMHelper.readConfig(csm.context));
                }
            }
            try {
                IWaStat.WaStat.stat(NativeBridge.get(47578));
                csm.callbackFinishStat(String.valueOf(UCSetupTask.getTotalLoadedUCM().coreType));
            } catch (Throwable t) {
                t.printStackTrace();
            }
            // Report the hours passed since the marker files were created.
            try {
                // Marker files named by the setup-so hash measure time since setup was first seen.
                // The start file is created once, so its modification time stays fixed. The core
                // and extra files are likewise created only on the first pass that reaches them.
                String setupSo = (String) csm.getOption(NativeBridge.get(47579));
                if (setupSo != null) {
                    File dir = CoreSetupUtils.getOrCreateSubDir(CoreSetupUtils.getOrCreateDir(csm.context,
                            NativeBridge.get(47580)), NativeBridge.get(47581));
                    File startFile = new File(dir, UCCyclone.getSourceHash(setupSo) + NativeBridge.get(47582));
                    if (!startFile.exists() && !startFile.createNewFile()) {
                        throw new Exception(NativeBridge.get(47583));
                    }
                    int coreType = info.coreType;
                    long elapsed;
                    long extraElapsed;
                    // For core types other than 2, elapsed is fixed once the core file exists. For
                    // type 2 it keeps growing as the current time minus the start file's time.
                    if (coreType != 2) {
                        File coreFile = new File(dir, UCCyclone.getSourceHash(setupSo) + NativeBridge.get(47584));
                        if (!coreFile.exists() && !coreFile.createNewFile()) {
                            throw new Exception(NativeBridge.get(47585));
                        }
                        elapsed = coreFile.lastModified() - startFile.lastModified();
                        // The extra marker is tracked only for a kernel that is not old-extra;
                        // otherwise the extra value starts at zero.
                        if (!info.isOldExtraKernel) {
                            File extraFile = new File(dir, UCCyclone.getSourceHash(setupSo) + NativeBridge.get(47586));
                            if (!extraFile.exists() && !extraFile.createNewFile()) {
                                throw new Exception(NativeBridge.get(47587));
                            }
                            extraElapsed = extraFile.lastModified() - startFile.lastModified();
                        } else {
                            extraElapsed = 0L;
                        }
                    } else {
                        elapsed = System.currentTimeMillis() - startFile.lastModified();
                        extraElapsed = 0L;
                    }
                    // A zero extra value is replaced by the time since the start file. This also
                    // happens when the extra file shares the start file's timestamp.
                    long reportedExtraElapsed = extraElapsed == 0L
                            ? System.currentTimeMillis() - startFile.lastModified() : extraElapsed;
                    // The division is on doubles, so a partial hour is rounded up by Math.ceil.
                    // For example, 5,400,000 ms gives 2.
                    IWaStat.WaStat.stat(NativeBridge.get(47588), String.valueOf((int) Math.ceil(elapsed / 3600000.0)));
                    IWaStat.WaStat.stat(NativeBridge.get(47589), String.valueOf((int) Math.ceil(reportedExtraElapsed / 3600000.0)));
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            try {
                IWaStat.WaStat.stat(kernelStatKey, UCSetupTask.getTotalLoadedUCM().isOldExtraKernel ? statOn : statOff);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        } catch (Throwable t) {
            csm.setException(new UCSetupException(4004, t));
            return;
        }

        try {
            // Crashed only when the loaded core is type 2 and a setup error was recorded.
            // Otherwise every crash field keeps the placeholder string.
            boolean crashed = UCSetupTask.getTotalLoadedUCM().coreType == 2 && csm.setupError != null;
            String notAvailable = NativeBridge.get(47590);
            String errCode = notAvailable;
            String rootCauseName = notAvailable;
            String rootCauseDetail = notAvailable;
            String crashCode = notAvailable;
            String crashTaskName = notAvailable;
            if (crashed) {
                errCode = String.valueOf(csm.setupError.errCode());
                // Root-cause lookups may throw, for example when there is no root cause. The throw
                // is swallowed and the placeholder remains.
                try {
                    rootCauseName = csm.setupError.getRootCause().getClass().getSimpleName();
                } catch (Throwable t) {
                }
                try {
                    rootCauseDetail = CoreSetupUtils.getStackTraceSummary(csm.setupError.getRootCause());
                } catch (Throwable t) {
                }
                crashCode = csm.crashedTask.getCrashCode();
                crashTaskName = csm.crashedTask.getClass().getSimpleName();
            }
            Integer numberOption = (Integer) csm.getOption(NativeBridge.get(47591));
            String checkResult;
            try {
                // Yields one marker when no checker option is set, and flagOn or flagOff from a
                // Boolean result. Any throw, including a ClassCastException from a non-Boolean
                // result, gives a third marker.
                Callable<?> checker = (Callable<?>) csm.getOption(NativeBridge.get(47592));
                checkResult = checker == null ? NativeBridge.get(47593)
                        : ((Boolean) checker.call()).booleanValue() ? flagOn : flagOff;
            } catch (Throwable t) {
                checkResult = NativeBridge.get(47594);
            }
            UCHashMap<String, String> map = new UCHashMap<>();
            UCHashMap<String, String> stats = map.set(NativeBridge.get(47595), statOn)
                    .set(NativeBridge.get(47596), String.valueOf(UCSetupTask.getTotalLoadedUCM().coreType))
                    .set(NativeBridge.get(47597), UCSetupTask.getTotalLoadedUCM().ucmPackageInfo == null
                            ? NativeBridge.get(47598)
                            : UCSetupTask.getTotalLoadedUCM().ucmPackageInfo.getDirAlias(csm.context))
                    .set(NativeBridge.get(47599), UCSetupTask.getTotalLoadedUCM().isOldExtraKernel ? flagOn : flagOff)
                    .set(NativeBridge.get(47600), UCSetupTask.getTotalLoadedUCM().isFirstTimeOdex ? flagOn : flagOff)
                    .set(NativeBridge.get(47601), CoreSetupUtils.getRuntimeInfo())
                    .set(NativeBridge.get(47602), CoreSetupUtils.getDeviceInfo())
                    .set(NativeBridge.get(47603), String.valueOf(csm.elapsedTimer.getMilisCpu()))
                    .set(NativeBridge.get(47604), String.valueOf(csm.elapsedTimer.getMilis()))
                    .set(NativeBridge.get(47605), numberOption == null ? NativeBridge.get(47606) : String.valueOf(numberOption))
                    .set(NativeBridge.get(47607), checkResult)
                    .set(shareCoreKey, UCSetupTask.getTotalLoadedUCM().isShareCore ? NativeBridge.get(47608) : NativeBridge.get(47609))
                    .set(NativeBridge.get(47610), StartupFlags.isEnabled() ? statOn : statOff);
            // When crashed, the map gains the crash fields and its share-core entry is overwritten
            // with a different value before it is reported.
            csm.callbackStat(new Pair<>(NativeBridge.get(47611), crashed
                    ? stats.set(NativeBridge.get(47612), ConfigManager2.getInstance().getBoolean(NativeBridge.get(47613)) ? statOn : statOff)
                            .set(NativeBridge.get(47614), errCode).set(NativeBridge.get(47615), rootCauseName)
                            .set(NativeBridge.get(47616), rootCauseDetail).set(NativeBridge.get(47617), crashCode)
                            .set(NativeBridge.get(47618), crashTaskName).set(shareCoreKey, NativeBridge.get(47619))
                    : stats));
            IWaStat.WaStat.stat(kernelStatKey, UCSetupTask.getTotalLoadedUCM().isOldExtraKernel ? statOn : statOff);
            // A share-core stat is emitted only for a shared core, with separate keys for crashed
            // and normal setups.
            if (UCSetupTask.getTotalLoadedUCM().isShareCore) {
                if (crashed) {
                    IWaStat.WaStat.stat(NativeBridge.get(47620));
                } else {
                    IWaStat.WaStat.stat(NativeBridge.get(47621));
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        try {
            csm.postInitStats();
            try {
                // The collector is installed as UCCyclone.statCallback before it starts.
                StatCollectTask statTask = new StatCollectTask();
                UCCyclone.statCallback = statTask;
                statTask.setParent(UCSetupTask.getRoot()).onEvent(subTaskEvent, csm.new SubTaskCallback<>()).start();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            try {
                // A missing option counts as false. The stat flag map is applied either way, but
                // UCVmsize runs only when the option is true.
                Boolean vmsizeOption = (Boolean) csm.getOption(NativeBridge.get(47622));
                boolean vmsize = vmsizeOption != null && vmsizeOption;
                CoreSetupUtils.applyGlobalOptions(new StatFlagMap(csm, vmsize));
                if (logger != null) {
                    logger.print(NativeBridge.get(47623) + (vmsize ? NativeBridge.get(47624) : NativeBridge.get(47625)));
                }
                if (vmsize) {
                    new UCAsyncTask<>(new UCVmsize(csm.context)).setParent(UCSetupTask.getRoot()).start();
                }
            } catch (Throwable t) {
                Log.i(logTag, NativeBridge.get(47626) + t.getMessage());
            }
            try {
                // The post-setup task copies the context and one caller option. The option is
                // passed even when it is null.
                new PostSetupTask().setParent(UCSetupTask.getRoot()).setup(NativeBridge.get(47627), csm.context)
                        .setup(NativeBridge.get(47628), enabled).setup(NativeBridge.get(47629), Boolean.FALSE)
                        .setup(postOptionKey, csm.getOption(postOptionKey))
                        .onEvent(NativeBridge.get(47630), new PostSetupCallback(csm)).start();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            try {
                // A null list skips the runner, but the finally block still clears the field.
                List<AbstractCoreSetupTask> pending = csm.pendingTasks;
                if (pending != null) {
                    new PendingTaskRunner(pending).setParent(UCSetupTask.getRoot()).setOptions(csm.mOptions)
                            .onEvent(subTaskEvent, csm.new SubTaskCallback<>()).start();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                csm.pendingTasks = null;
            }
            try {
                // The deferred preload task starts with a null handler on two events and
                // doneCallback on a third.
                SetupTask2 preload = csm.preloadTask;
                if (preload != null) {
                    preload.setup(NativeBridge.get(47631), enabled).onEvent(NativeBridge.get(47632), null)
                            .onEvent(NativeBridge.get(47633), null).onEvent(NativeBridge.get(47634), csm.doneCallback).start();
                    csm.preloadTask = null;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            try {
                if (CoreSetupUtils.isNullOrEmpty(UCCore.getParam(NativeBridge.get(47635))) && csm.delayedTask != null) {
                    IWaStat.WaStat.stat(NativeBridge.get(47636));
                    csm.delayedTask.start(2000L);
                    csm.delayedTask = null;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            try {
                UCSetupTask.getTotalLoadedUCM();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            try {
                // The fallback runs after a 2000 ms delay, and a UCDex async task starts alongside
                // it. Clearing the field keeps a later call from starting it again.
                SetupTask2 fallback = csm.fallbackTask;
                if (fallback != null) {
                    fallback.start(2000L);
                    csm.fallbackTask = null;
                    new UCAsyncTask<>(new UCDex()).setParent(UCSetupTask.getRoot()).start();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            // A null option leaves the global setting untouched. A non-Boolean value throws here
            // and is reported as 4004.
            Boolean settingValue = (Boolean) csm.mOptions.get(NativeBridge.get(47637));
            if (settingValue != null) {
                try {
                    IGlobalSettings settings = SDKFactory.getGlobalSettings();
                    if (settings != null) {
                        settings.setBoolValue(NativeBridge.get(47638), settingValue);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        } catch (Throwable t) {
            csm.setException(new UCSetupException(4004, t));
        }
    }

    /**
     * Static, so pushes from findCachedCore, attachCrashListener, run and onSetupFinished's
     * callers share one stack across instances. Nothing in this class pops it, and run can push
     * null.
     */
    static Stack<UCSetupTask> taskStack = new Stack<>();

    /**
     * The order matters. Global options, the stat callback wrapper and eventCallback and
     * taskCallback must exist before any configureTask call, because attachListeners copies
     * whatever those fields hold at that moment. Then exactly one of three paths picks and starts
     * a host task, or throws UCSetupException 3017.
     */
    @Override
    public void run() {
        StartupTimer.mark(5);
        elapsedTimer = new UCElapseTime();
        // Set options.
        CoreSetupUtils.applyGlobalOptions(new StatParamsMap(CoreSetupManager.this));

        Log.rInfo(NativeBridge.get(47660), NativeBridge.get(47661));
        setup(NativeBridge.get(47662), null).setup(NativeBridge.get(47663), true);
        setupGlobalOnce();

        // Wraps the existing stat callback in StatCallback before the first callbackStat, so that
        // stat passes through the wrapper.
        ValueCallback<SetupTask> statHandler = getCallback(NativeBridge.get(47664));
        onEvent(NativeBridge.get(47664), new StatCallback(CoreSetupManager.this, statHandler));
        callbackStat(new Pair<>(NativeBridge.get(47665), null));

        // This boolean option also selects the paths below. A true value pushes null on taskStack
        // and rules out the lite path.
        if (CoreSetupUtils.isTrue(CoreSetupUtils.getBooleanOption(mOptions, NativeBridge.get(47666)))) {
            taskStack.push(null);
        }

        StartupTimer.mark(287);

        context = (Context) (getOption(NativeBridge.get(47667)));

        eventCallback = new UCAsyncTask.DefaultCallback<SetupTask2>();
        taskCallback = new UCSubSetupTask.DefaultCallback<SetupTask2>();

        SetupState.apply(mOptions);

        // Boot setup in lite mode.
        if (!CoreSetupUtils.isTrue(CoreSetupUtils.getBooleanOption(mOptions, NativeBridge.get(47666)))) {
            // Lite path: a fresh az task wired by attachListeners is started, and no directory
            // options are read.
            Log.rInfo(NativeBridge.get(47668), NativeBridge.get(47669));
            attachListeners(new az()).start();
        }
        // Main setup process.
        else if (CoreSetupUtils.initFromOptions(mOptions)) {
            Log.i(NativeBridge.get(47668), NativeBridge.get(47677));
            //Main:1.

            StartupTimer.mark(314);
            String setupDir = (String) mOptions.get(NativeBridge.get(47676));
            String fallbackDir = (String) mOptions.get(NativeBridge.get(47675));
            String extraDir = (String) mOptions.get(NativeBridge.get(47674));
            String compressedPath = (String) mOptions.get(NativeBridge.get(47673));
            // An empty setup directory falls back to the fallback directory. For example, a null
            // setupDir with fallbackDir set yields fallbackDir.
            String setupPath = CoreSetupUtils.isNullOrEmpty(setupDir) ? fallbackDir : setupDir;

            SetupTask2 hostTask;
            // Host sources in order of preference: the running UCM with the shared
            // KernelCheckTask, then an encoded setup path carrying all three directories, then a
            // compressed archive, and otherwise none.
            if (UCMHelper.canReuseUCM(context, mOptions)) {
                String soDirPath = UCMHelper.getRunningUCM().soDirPath;
                StartupTimer.mark(509);
                hostTask = configureTask(getSharedTask(), soDirPath);
                StartupTimer.mark(510);
                hostTask.setUCM(UCMHelper.getRunningUCM());
                StartupTimer.mark(500, NativeBridge.get(47672));
            } else if (!CoreSetupUtils.isNullOrEmpty(setupPath))
                hostTask = configureTask(new KernelCheckTask(), PathEncoder.encode(setupPath)).setup(NativeBridge.get(47675), fallbackDir).setup(NativeBridge.get(47674), extraDir).setup(NativeBridge.get(47676), setupDir);
            else if (!CoreSetupUtils.isNullOrEmpty(compressedPath)) {
                hostTask = configureTask(new SetupDecompressTask(), compressedPath).setup(NativeBridge.get(47673), compressedPath);
                // With the preload flag set, decompression is deferred. The archive task moves to
                // preloadTask for onSetupFinished to start, and a fresh az task becomes the host.
                if (CoreSetupUtils.isTrue((Boolean) mOptions.get(NativeBridge.get(47671)))) {
                    Log.rInfo(NativeBridge.get(47668), NativeBridge.get(47678));
                    preloadTask = hostTask;
                    hostTask = attachListeners(new az());
                }
            } else
                hostTask = null;

            // isDex is true on this path, so a directory-backed core is accepted only if an entry
            // matches the setup-so hash.
            if (UCMHelper.shouldLoadCachedCore(context, mOptions)) {
                SetupTask2 crashTask = findCachedCore(hostTask, true);
                if (crashTask != null) hostTask = crashTask;
            }

            StartupTimer.mark(315);
            // A null host is an error 3017 only when no fallbackTask exists. That field is set
            // only if startLoad has already run, for example inside findCachedCore. Otherwise a
            // KernelCheckTask with a fixed path starts.
            if (hostTask != null) {
                StartupTimer.mark(291);
                hostTask.start();
            } else if (fallbackTask == null)
                throw new UCSetupException(3017, NativeBridge.get(47680));
            else {
                StartupTimer.mark(291);
                configureTask(new KernelCheckTask(), NativeBridge.get(47670)).start();
            }

            SDKFactory.setCoreDescription(NativeBridge.get(47679));
        } else {
            //Main:2.

            StartupTimer.mark(288);
            StartupTimer.mark(141);
            IWaStat.WaStat.stat(NativeBridge.get(47681));
            // Each condition reassigns implPath, so it ends up holding the first non-empty option
            // in the order checked.
            String implPath = (String) mOptions.get(NativeBridge.get(47682));
            SetupTask2 hostTask;
            if (UCMHelper.canReuseUCM(context, mOptions)) {
                hostTask = configureTask(new BaseSetupTask2().setUCM(UCMHelper.getRunningUCM()), UCMHelper.getRunningUCM().coreImplModule.second);
                StartupTimer.mark(500, NativeBridge.get(47672));
            } else if (!CoreSetupUtils.isNullOrEmpty(implPath))
                hostTask = configureTask(new BaseSetupTask2(), implPath).setup(NativeBridge.get(47682), implPath).setup(NativeBridge.get(47675), getOption(NativeBridge.get(47675))).setup(NativeBridge.get(47674), getOption(NativeBridge.get(47674)));
            else if (!CoreSetupUtils.isNullOrEmpty(implPath = (String) mOptions.get(NativeBridge.get(47673)))) {
                hostTask = configureTask(new SetupDecompressTask(), implPath).setup(NativeBridge.get(47673), implPath);
                if (CoreSetupUtils.isTrue((Boolean) mOptions.get(NativeBridge.get(47671)))) {
                    Log.rInfo(NativeBridge.get(47668), NativeBridge.get(47683));
                    preloadTask = hostTask;
                    hostTask = attachListeners(new az());
                }
            } else if (!CoreSetupUtils.isNullOrEmpty(implPath = (String) mOptions.get(NativeBridge.get(47684)))) {
                mOptions.get(NativeBridge.get(47685));
                hostTask = configureTask(new BaseSetupTask2(), implPath).setup(NativeBridge.get(47684), implPath);
            }
            else if (!CoreSetupUtils.isNullOrEmpty(implPath = (String) mOptions.get(NativeBridge.get(47676)))) {
                hostTask = configureTask(new BaseSetupTask2(), implPath).setup(NativeBridge.get(47676), implPath);
            }
            else if (!CoreSetupUtils.isNullOrEmpty(implPath = (String) mOptions.get(NativeBridge.get(47686)))) {
                hostTask = configureTask(new BaseSetupTask2(), implPath).setup(NativeBridge.get(47686), implPath);
            } else
                hostTask = null;

            if (UCMHelper.shouldLoadCachedCore(context, mOptions)) {
                // Unlike the main path, an option decides whether the hash match is required.
                SetupTask2 crashTask = findCachedCore(hostTask, CoreSetupUtils.isTrue((Boolean) getOption(NativeBridge.get(47687))));
                if (crashTask != null) hostTask = crashTask;
            }

            StartupTimer.mark(142);
            String crashPolicy = UCCore.getParam(NativeBridge.get(47688));
            // The load task is built only when a UCCore parameter equals one specific value.
            SetupTask2 loadTask = NativeBridge.get(47689).equals(crashPolicy) ? buildLoadTask() : null;
            Log.d(NativeBridge.get(47668), NativeBridge.get(47690) + fallbackTask + NativeBridge.get(47691) + loadTask);

            StartupTimer.mark(289);
            // With a host, a fallback and a load task all present, the load task gets the crash
            // listener and goes on taskStack without being started. Only the host starts.
            if (hostTask != null) {
                if (fallbackTask != null && loadTask != null) {
                    attachCrashListener(loadTask);
                    taskStack.push(loadTask);
                }
                StartupTimer.mark(290);
                hostTask.start();
            } else if (fallbackTask != null) {
                StartupTimer.mark(290);
                configureTask(new BaseSetupTask2(), NativeBridge.get(47670)).start();
            } else if (loadTask != null) {
                attachCrashListener(loadTask);
                StartupTimer.mark(290);
                loadTask.start();
            } else
                throw new UCSetupException(3017, NativeBridge.get(47692));
        }

        StartupTimer.mark(6);
    }

    /**
     * Three independent steps, each catching its own failure: a version log that core type 2
     * skips, the core description, and saving a loader setting.
     */
    final void postInitStats() {
        try {
        UCMRunningInfo ui = UCSetupTask.getTotalLoadedUCM();
        if (ui.coreType != 2) {
            CoreSetupUtils.logVersionInfo();
        }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        try {
            SDKFactory.setCoreDescription(SDKFactory.getCoreDescription(UCSetupTask.getTotalLoadedUCM().ucmPackageInfo, (String) getOption(NativeBridge.get(47642))));
        } catch (Throwable t) {
            t.printStackTrace();
        }

        try {
            CoreLoader.saveSetting((String) getOption(NativeBridge.get(47643)));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Synchronized, so concurrent first calls create one instance.
     */
    public synchronized static CoreSetupManager getInstance() {
        if (instance == null) {
            StartupTimer.mark(327);
            instance = new CoreSetupManager();
            StartupTimer.mark(331);
        }
        return instance;
    }

    /**
     * Builds a CoreParamsStep under the root task that shares this manager's options, and stores
     * it in both mainTask and fallbackTask, replacing any earlier one. A null dexInitializer or an
     * empty loadParams leaves the related option unset. loadCallback is attached only when a
     * UCCore parameter equals one specific value.
     */
    public final void startLoad(String loadParams, Callable<Boolean> dexInitializer) {
        // taskCallback is null until run assigns it, so a default callback is used in that case.
        mainTask = fallbackTask = ((SetupTask2) new CoreParamsStep() // Create task.
            .setParent(UCSetupTask.getRoot()) // Set parent task.
            .setOptions(mOptions) // Inherit options.
            .setup(NativeBridge.get(47646), null)
            .setup(NativeBridge.get(47647), null)
            .setup(NativeBridge.get(47648), true)
            .setup(NativeBridge.get(47649), true)
            .onEvent(NativeBridge.get(47650), taskCallback != null ? taskCallback : new UCSubSetupTask.DefaultCallback<SetupTask2>())
            .onEvent(NativeBridge.get(47651), doneCallback))
            .onEvent(NativeBridge.get(47652), new FinishListener(CoreSetupManager.this))
            .onEvent(NativeBridge.get(47653), new ProgressListener(CoreSetupManager.this, loadParams))
            .onEvent(NativeBridge.get(47654), new LoadFailListener(CoreSetupManager.this));

        if (dexInitializer != null)
            fallbackTask.setup(NativeBridge.get(47655), dexInitializer);
        if (!CoreSetupUtils.isNullOrEmpty(loadParams))
            fallbackTask.setup(NativeBridge.get(47656), loadParams);

        String crashPolicy = UCCore.getParam(NativeBridge.get(47657));
        if (NativeBridge.get(47658).equals(crashPolicy))
            fallbackTask.onEvent(NativeBridge.get(47659), loadCallback);
    }

    /**
     * Emits a stat and returns a configured ParentSetupTask with a fixed path and one flag set to
     * true. Callers decide whether to start it or keep it on taskStack.
     */
    final SetupTask2 buildLoadTask() {
        IWaStat.WaStat.stat(NativeBridge.get(47639));
        return configureTask(new ParentSetupTask(), NativeBridge.get(47640)).setup(NativeBridge.get(47641), true);
    }

    /**
     * Makes this manager the parent and shares its option map. Four events go to eventCallback,
     * one to taskCallback, and the loaded-UCM and stat events go to the final handlers. Callers
     * that need another parent, such as createDetachedTask, must reset it afterwards.
     */
    final SetupTask2 attachListeners(SetupTask2 setupTask) {
        setupTask.setParent(this).setOptions(this.mOptions)
        .onEvent(NativeBridge.get(47559), eventCallback)
        .onEvent(NativeBridge.get(47560), eventCallback)
        .onEvent(NativeBridge.get(47561), eventCallback)
        .onEvent(NativeBridge.get(47562), eventCallback)
        .onEvent(NativeBridge.get(47563), taskCallback)
        .onEvent(NativeBridge.get(47564), loadFinishHandler)
        .onEvent(NativeBridge.get(47565), statHandler);
        return setupTask;
    }
}
