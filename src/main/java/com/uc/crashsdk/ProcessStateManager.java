/*
 * Tracks this process's crash-related identity and lifecycle: whether it is the main or an
 * isolated process, whether it is foreground or started, and a short state string kept in a
 * per-process file under the tag-files directory. Lifecycle input comes from
 * ActivityLifecycleTracker or from a reflective scan of activity records (event 100).
 * onForegroundChanged and onProcessStarted then build a sequenced token in nextStateToken and
 * persist it with writeState, either directly or through the retry task (event 101). The previous
 * run's state is read lazily, once, by ensureStateLoaded unless cleanupStaleFiles ran first.
 * withFileLock serializes work on a file through a monitor and a file lock.
 */
package com.uc.crashsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import com.uc.crashsdk.data.FileUtils2;
import com.uc.crashsdk.data.LogUtil2;
import com.uc.crashsdk.data.TaskRunnable;
import com.uc.crashsdk.data.TaskScheduler;
import strings.NativeBridge;

public class ProcessStateManager {
    public static final Object syncLock;
    private static final Object stateLock;
    private static final Object writeLock;
    /**
     * Token that writeState is currently writing. While it is non-null, flushPendingState defers
     * to the retry task instead of starting a second write.
     */
    private static volatile Object[] pendingStateValues;
    /**
     * Created with id 101, the same number that dispatchEvent handles as the deferred state write.
     */
    private static Runnable stateRetryTask;
    private static String processKey;
    /**
     * Records whether the getStateDir path existed when state was loaded; it is read through
     * hasStateFile.
     */
    private static boolean stateFileExists;
    private static String stateFilePath;
    private static String stateDirPath;
    private static String dumpDirPath;
    private static String nativeDirPath;
    private static String tombDirPath;
    private static String rootDirPath;
    private static String cacheDirPath;
    private static String sessionDirPath;
    private static String markerDirPath;
    private static String crashDirPath;
    private static String anrDirPath;
    private static String logDirPath;
    /**
     * Java-side handle, kept open between writes when native support is off.
     */
    private static RandomAccessFile stateFile;
    /**
     * Set by event 101 when the state file is missing. It forces the Java handle to reopen or is
     * passed to nativeChangeState, and while it is set onForegroundChanged does not schedule a
     * retry.
     */
    private static boolean stateFileNeedsReset;
    /**
     * Last state string written. flushPendingState writes immediately only when a new token's
     * string differs from it.
     */
    private static String lastWrittenState;
    /**
     * Marks a requested deferred write, which event 101 carries out and then clears.
     */
    private static boolean stateWritePending;
    /**
     * Ensures the getStateDir path is deleted at most once per process.
     */
    private static boolean staleFileDeleted;
    /**
     * Highest sequence already written; writeState drops any token with a lower sequence.
     */
    private static long lastStateSequence;
    private static final Object tokenLock;
    /**
     * Incremented under tokenLock once for each token, so sequences are unique and ordered.
     */
    private static long stateSequence;
    private static boolean foregroundFlag;
    /**
     * Latched true by the first foreground report and never cleared in this class.
     */
    private static boolean everForeground;
    /**
     * This flag and foregroundState below describe the previous run's state as read from the state
     * file.
     */
    private static boolean backgroundState;
    private static boolean foregroundState;
    /**
     * Set by cleanupStaleFiles. It stops ensureStateLoaded from reading the previous state file.
     */
    private static boolean initialized;
    /**
     * Set by onProcessStarted and cleared when the process returns to the foreground.
     */
    private static boolean startupDone;
    /**
     * Volatile so that the unsynchronized fast path in ensureStateLoaded sees the value published
     * under stateLock.
     */
    private static volatile boolean stateLoaded;
    private static boolean mainProcessFlag;
    private static boolean mainProcessChecked;
    static boolean activityCallbackFlag;
    private static boolean foregroundInitDone;
    /**
     * Weak keys let collected activities fall out of the map without an explicit remove. Access is
     * guarded by the map's own monitor.
     */
    static final WeakHashMap<Activity, Integer> activityStates;
    private static boolean isolatedFlag;
    private static boolean isolatedChecked;
    private static final Object isolatedLock;
    public static boolean nativeEnabled;
    public static boolean legacyMode;
    /**
     * Bitmask set by setProcessFlags, tested by hasFlag and mirrored to native code.
     */
    private static int processFlags;
    public static boolean debugEnabled;
    public static boolean reportEnabled;
    public static boolean trackerEnabled;
    public static boolean sampleEnabled;

    static {
        NativeBridge.init(ProcessStateManager.class, 397);
        syncLock = new Object();
        stateLock = new Object();
        writeLock = new Object();
        stateRetryTask = new TaskRunnable(101);
        staleFileDeleted = false;
        lastStateSequence = 0L;
        tokenLock = new Object();
        stateSequence = 0L;
        everForeground = false;
        foregroundFlag = false;
        foregroundInitDone = false;
        activityStates = new WeakHashMap<>();
        activityCallbackFlag = false;
        mainProcessChecked = false;
        mainProcessFlag = false;
        isolatedFlag = false;
        isolatedChecked = false;
        isolatedLock = new Object();
    }

    /**
     * Computed once and then cached. The process counts as main when the non-blank cached package
     * name equals the process name, and native code is told only on a match.
     */
    public static boolean isMainProcess() {
        if (!mainProcessChecked) {
            boolean match = !FileUtils2.isBlank(CrashInfoCache.packageName) && CrashInfoCache.packageName.equals(CrashReporter.getProcessName());
            if (match) {
                mainProcessFlag = true;
                if (nativeEnabled) {
                    JNIBridge.nativeSetProcessType(true);
                }
            }
            mainProcessChecked = true;
        }
        return mainProcessFlag;
    }

    /**
     * Combines the previous run's state with whether the state directory existed. Foreground gives
     * 3 or 6, background 2 or 5, and neither gives 4 or 1, with the first of each pair used when
     * the directory existed. For example, a foreground state with no directory gives 6.
     */
    public static int getProcessState() {
        boolean tagged = hasStateFile();
        if (isForegroundState()) {
            return tagged ? 3 : 6;
        }
        if (isBackgroundState()) {
            return tagged ? 2 : 5;
        }
        return tagged ? 4 : 1;
    }

    /**
     * Without native support this does nothing; otherwise it passes processFlags to native code
     * under two fixed keys.
     */
    static void syncNativeStatus() {
        if (nativeEnabled) {
            int flags = processFlags;
            JNIBridge.nativeSyncStatus(NativeBridge.getString(26544), NativeBridge.getString(26545), flags);
        }
    }

    /**
     * Double-checked under isolatedLock, so the uid probe runs once even with concurrent callers.
     */
    public static boolean isIsolatedProcess() {
        if (!isolatedChecked) {
            synchronized (isolatedLock) {
                if (!isolatedChecked) {
                    isolatedFlag = isIsolatedUid();
                    isolatedChecked = true;
                }
            }
        }
        return isolatedFlag;
    }

    private static String getStateFilePath() {
        if (stateFilePath == null) {
            stateFilePath = resolveStatePath(NativeBridge.getString(26546));
        }
        return stateFilePath;
    }

    /**
     * Loads the previous run's state at most once; the fast check is repeated under stateLock.
     * Returns at once after cleanupStaleFiles, because that method has already reset the flags. It
     * may also write this run's first state token.
     */
    private static void ensureStateLoaded() {
        if (stateLoaded || initialized) return;
        synchronized (stateLock) {
            if (stateLoaded) return;
            ensureDirectory(CrashConfigManager.getTagFilesPath());
            // Read before flushPendingState below, so the previous run's value is captured before
            // this run overwrites the file.
            String state = readStateFileHeader();
            File stateDir = new File(getStateDir());
            backgroundState = NativeBridge.getString(26547).equals(state);
            foregroundState = NativeBridge.getString(26548).equals(state);
            // Tested before flushPendingState deletes this same path.
            stateFileExists = stateDir.exists();
            try {
                if (shouldWriteState()) {
                    flushPendingState();
                }
            } catch (Throwable e) {
                FileUtils2.logError(e);
            }
            // Set even when the write threw, so a failing write does not make loading repeat.
            stateLoaded = true;
        }
    }

    private static boolean hasStateFile() {
        ensureStateLoaded();
        return stateFileExists;
    }

    private static void syncUiState() {
        if (nativeEnabled) {
            // Passes startupDone to native code as 1 or 0.
            int flag = startupDone ? 1 : 0;
            JNIBridge.nativeSyncStatus(NativeBridge.getString(26549), null, flag);
        }
    }

    /**
     * Deletes the getStateDir path once, then takes a fresh token. The token is written
     * immediately only when its string differs from the last one written and no write is in
     * progress. Otherwise a pending write is flagged and the retry task is scheduled, which later
     * writes a newer token. Each call uses up one sequence number.
     */
    private static void flushPendingState() {
        if (!staleFileDeleted) {
            staleFileDeleted = true;
            try {
                File stateDir = new File(getStateDir());
                stateDir.delete();
            } catch (Throwable e) {
                FileUtils2.logError(e);
            }
        }
        Object[] token = nextStateToken();
        if (!token[0].equals(lastWrittenState) && pendingStateValues == null) {
            writeState(token);
            return;
        }
        stateWritePending = true;
        scheduleStateWrite();
    }

    /**
     * Posts the retry task if it is not queued. If it is queued, the task is cancelled and posted
     * again, unless a write is in progress with the same string a fresh token would carry. That
     * comparison itself uses up a sequence number.
     */
    private static void scheduleStateWrite() {
        if (!TaskScheduler.isScheduled(stateRetryTask)) {
            TaskScheduler.post(1, stateRetryTask);
            return;
        }
        Object[] current = pendingStateValues;
        if (current != null && nextStateToken()[0].equals(current[0])) return;
        TaskScheduler.cancel(stateRetryTask);
        TaskScheduler.post(1, stateRetryTask);
    }

    /**
     * Returns {state string, sequence}. The started state wins over pending foreground, which wins
     * over the default. Because the sequence is taken under tokenLock, writeState can reject stale
     * tokens. For example, if tokens 5 and 6 are taken on two threads and 6 is written first, 5 is
     * then logged and skipped.
     */
    private static Object[] nextStateToken() {
        synchronized (tokenLock) {
            long seq = ++stateSequence;
            if (startupDone) {
                return new Object[]{NativeBridge.getString(26550), seq};
            } else if (isPendingForeground()) {
                return new Object[]{NativeBridge.getString(26551), stateSequence};
            } else {
                return new Object[]{NativeBridge.getString(26552), stateSequence};
            }
        }
    }

    /**
     * First reads two fields reflectively, starting from the Application object. If that chain
     * yields null, it calls a no-argument static method of a named class instead. It returns null
     * when both fail, and failures are logged rather than thrown.
     */
    private static Object findActivityManager() {
        Object holder = getReflectField((Application)FileUtils2.getContext(), Application.class, NativeBridge.getString(26553));
        if (holder != null) {
            Object mgr = getReflectField(holder, null, NativeBridge.getString(26554));
            if (mgr != null) return mgr;
        }
        try {
            Class<?> reflectedClass = Class.forName(NativeBridge.getString(26555));
            if (reflectedClass != null) {
                Method staticGetter = reflectedClass.getDeclaredMethod(NativeBridge.getString(26556));
                if (staticGetter != null) {
                    staticGetter.setAccessible(true);
                    return staticGetter.invoke(null);
                }
            }
        } catch (Throwable e) {
            FileUtils2.logError(e);
        }
        return null;
    }

    /**
     * Reads up to 512 bytes of a fixed file and reports whether they contain either of two
     * markers. A blank or unreadable file counts as no match.
     */
    private static boolean probeFileMatches() {
        String header = FileUtils2.readHead(new File(NativeBridge.getString(26557)), 512);
        if (FileUtils2.isBlank(header)) return false;
        return header.contains(NativeBridge.getString(26558)) || header.contains(NativeBridge.getString(26559));
    }

    /**
     * Prefers a reflective no-argument method on android.os.Process that returns Boolean. If that
     * method is missing, throws or returns something else, the uid range check below decides.
     */
    private static boolean isIsolatedUid() {
        try {
            Method checkMethod = android.os.Process.class.getDeclaredMethod(NativeBridge.getString(26560));
            if (checkMethod != null) {
                checkMethod.setAccessible(true);
                Object result = checkMethod.invoke(null);
                if (result != null && result instanceof Boolean) {
                    return (Boolean)result;
                }
            }
        } catch (Throwable e) {
            FileUtils2.logError(e);
        }
        // isolated app uids lie in the range 99000..99999 of each user
        int uid = android.os.Process.myUid() % 100000;
        // For example, uid 1099005 % 100000 gives 99005, which is inside the range.
        return uid >= 99000 && uid <= 99999;
    }

    /**
     * Builds a key that is safe in file names from the process name and caches it after the first
     * call. A blank name gets a fixed fallback key. Names longer than 48 characters keep their
     * first 48 and append the count that was cut, so a 50-character name ends in 2. For example,
     * "com.x:svc" becomes "CVS1X0MOC". Mapping is per byte of the default charset, so each
     * non-ASCII byte becomes '2'.
     */
    static String getProcessKey() {
        if (processKey != null) return processKey;
        String processName = CrashReporter.getProcessName();
        if (FileUtils2.isBlank(processName)) {
            processKey = NativeBridge.getString(26561);
            return processKey;
        }
        StringBuilder key = new StringBuilder();
        int offset = 0;
        if (processName.length() > 48) {
            offset = processName.length() - 48;
            processName = processName.substring(0, 48);
        }
        byte[] bytes = processName.getBytes();
        // reversed name, upper-cased, with '.' -> '0', ':' -> '1' and other symbols -> '2'
        for (int i = bytes.length - 1; i >= 0; i--) {
            int currentByte = bytes[i];
            if (currentByte == 46) {
                key.append('0');
            } else if (currentByte == 58) {
                key.append('1');
            } else if (currentByte >= 97 && currentByte <= 122) {
                key.append((char)(currentByte - 97 + 65));
            } else if (currentByte >= 65 && currentByte <= 90) {
                key.append((char)currentByte);
            } else if (currentByte >= 48 && currentByte <= 57) {
                key.append((char)currentByte);
            } else {
                key.append('2');
            }
        }
        if (offset > 0) {
            key.append(String.valueOf(offset));
        }
        processKey = key.toString();
        return processKey;
    }

    /**
     * Each getter caches its path on first use. Paths from resolveStatePath include the process
     * key, so each process gets its own file.
     */
    static String getStateDir() {
        if (stateDirPath == null) stateDirPath = resolveStatePath(NativeBridge.getString(26574));
        return stateDirPath;
    }

    static String getCrashDir() {
        if (crashDirPath == null) crashDirPath = resolveStatePath(NativeBridge.getString(26577));
        return crashDirPath;
    }

    static String getAnrDir() {
        if (anrDirPath == null) anrDirPath = resolveStatePath(NativeBridge.getString(26578));
        return anrDirPath;
    }

    static String getDumpDir() {
        if (nativeDirPath == null) nativeDirPath = resolveStatePath(NativeBridge.getString(26579));
        return nativeDirPath;
    }

    static String getTombDir() {
        if (tombDirPath == null) tombDirPath = resolveStatePath(NativeBridge.getString(26580));
        return tombDirPath;
    }

    static String getNativeDir() {
        if (rootDirPath == null) rootDirPath = resolveStatePath(NativeBridge.getString(26581));
        return rootDirPath;
    }

    static String getCacheDir() {
        // These paths add no process key, so every process of the app resolves the same location.
        if (cacheDirPath == null) cacheDirPath = CrashConfigManager.getTagFilesPath() + NativeBridge.getString(26582);
        return cacheDirPath;
    }

    public static String getSessionDir() {
        if (sessionDirPath == null) sessionDirPath = CrashConfigManager.getTagFilesPath() + NativeBridge.getString(26583);
        return sessionDirPath;
    }

    public static String getMarkerDir() {
        if (markerDirPath == null) markerDirPath = CrashConfigManager.getTagFilesPath() + NativeBridge.getString(26584);
        return markerDirPath;
    }

    static String getDumpDirForNative() {
        if (dumpDirPath == null) dumpDirPath = CrashConfigManager.getTagFilesPath() + NativeBridge.getString(26585);
        return dumpDirPath;
    }

    static String getLibDir() {
        if (logDirPath == null) logDirPath = CrashConfigManager.getTagFilesPath() + NativeBridge.getString(26586);
        return logDirPath;
    }

    /**
     * Unlike its neighbours, this path is rebuilt on every call.
     */
    public static String getRootDir() {
        return CrashConfigManager.getTagFilesPath() + NativeBridge.getString(26587);
    }

    /**
     * Only the first 8 bytes are read; ensureStateLoaded compares that prefix for equality with
     * its known state strings.
     */
    static String readStateFileHeader() {
        String path = getStateFilePath();
        return FileUtils2.readHead(new File(path), 8);
    }

    static boolean isInitialized() {
        return initialized;
    }

    static boolean isBackgroundState() {
        ensureStateLoaded();
        return backgroundState;
    }

    static boolean isForegroundState() {
        ensureStateLoaded();
        return foregroundState;
    }

    static boolean wasStateChanged() {
        return startupDone;
    }

    /**
     * Sets initialized and clears the previous-state flags, so later isForegroundState and
     * isBackgroundState calls report false without reading the old file. It then recursively
     * deletes every tag-directory entry whose name ends with one of five suffixes or equals one of
     * four fixed names, logging each path, and ends by writing the current state.
     */
    public static void cleanupStaleFiles() {
        String[] crashSuffixes = {NativeBridge.getString(26588), NativeBridge.getString(26589), NativeBridge.getString(26590), NativeBridge.getString(26591), NativeBridge.getString(26592)};
        String[] crashFixedNames = {NativeBridge.getString(26593), NativeBridge.getString(26594), NativeBridge.getString(26595), NativeBridge.getString(26596)};
        ensureDirectory(CrashConfigManager.getTagFilesPath());
        initialized = true;
        backgroundState = false;
        foregroundState = false;
        stateFileExists = false;
        File tagDir = new File(CrashConfigManager.getTagFilesPath());
        // listFiles returns null when the directory is missing or unreadable. Then nothing is
        // deleted, but the state write below still runs.
        File[] files = tagDir.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                boolean shouldDelete = false;
                for (String suffix : crashSuffixes) {
                    if (name.endsWith(suffix)) {
                        shouldDelete = true;
                        break;
                    }
                }
                if (!shouldDelete) {
                    for (String fixed : crashFixedNames) {
                        if (name.equals(fixed)) {
                            shouldDelete = true;
                            break;
                        }
                    }
                }
                if (shouldDelete) {
                    LogUtil2.traceWarn(NativeBridge.getString(26597) + file.getPath());
                    FileUtils2.deleteRecursive(file);
                }
            }
        }
        flushPendingState();
    }

    /**
     * ActivityLifecycleTracker calls this when its map becomes empty. The guard makes repeated
     * calls no-ops until onForegroundChanged(true) clears startupDone. An isolated process only
     * sets the flag, without touching files or native status.
     */
    public static void onProcessStarted() {
        if (startupDone) return;
        startupDone = true;
        if (isIsolatedProcess()) return;
        ensureDirectory(CrashConfigManager.getTagFilesPath());
        syncUiState();
        flushPendingState();
    }

    static boolean ensureCrashDirExists() {
        return ensureDirectory(CrashConfigManager.getTagFilesPath());
    }

    static boolean ensureLogDirExists() {
        return ensureDirectory(CrashConfigManager.getCrashLogsPath());
    }

    /**
     * Decides whether ensureStateLoaded writes a state. It does when the process has been
     * foreground at some point, or when the probe file lacks both markers.
     */
    static boolean shouldWriteState() {
        return everForeground || !probeFileMatches();
    }

    public static boolean isForegroundFlag() {
        return foregroundFlag || !probeFileMatches();
    }

    /**
     * True while foreground has been reported and onProcessStarted has not run since;
     * nextStateToken uses it to pick the middle state.
     */
    static boolean isPendingForeground() {
        return foregroundFlag && !startupDone;
    }

    static void scheduleWriteTask() {
        TaskScheduler.post(2, new TaskRunnable(100));
    }

    /**
     * Creates the directory if needed. If a non-directory occupies the path, it logs, deletes that
     * entry and creates the directory. It returns false only when that delete fails.
     */
    private static boolean ensureDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) dir.mkdirs();
        if (dir.isDirectory()) return true;
        LogUtil2.logExceptionDetail(NativeBridge.getString(26575), NativeBridge.getString(26576), null);
        if (dir.delete()) {
            dir.mkdirs();
            return true;
        }
        return false;
    }

    /**
     * Tests the given bits against the mask from setProcessFlags. For example, mask 0b0110 gives
     * true for flag 0b0100 and false for 0b0001.
     */
    public static boolean hasFlag(int flag) {
        return (flag & processFlags) != 0;
    }

    public static void setProcessFlags(int flags) {
        processFlags = flags;
        syncNativeStatus();
    }

    /**
     * Joins the tag-files root, the process key, a fixed separator and the suffix.
     */
    private static String resolveStatePath(String suffix) {
        return CrashConfigManager.getTagFilesPath() + getProcessKey() + NativeBridge.getString(26562) + suffix;
    }

    /**
     * Publishes the token as in progress, then, under writeLock, drops it if its sequence is older
     * than the last one written. With native support, any Java handle is closed first so only the
     * native writer holds the file. Otherwise the Java handle is reopened when it is missing or a
     * reset is requested. The bytes go at offset 0 and the pointer is rewound, so the next write
     * overwrites from the start.
     */
    private static void writeState(Object[] token) {
        pendingStateValues = token;
        synchronized (writeLock) {
            String stateValue = (String)token[0];
            long seq = ((Long)token[1]).longValue();
            if (seq < lastStateSequence) {
                LogUtil2.warnNative(NativeBridge.getString(26567), String.format(Locale.US, NativeBridge.getString(26568), seq, lastStateSequence));
                return;
            }
            lastStateSequence = seq;
            String path = getStateFilePath();
            if (nativeEnabled) {
                if (stateFile != null) {
                    FileUtils2.closeQuietly(stateFile);
                    stateFile = null;
                }
                boolean ok = JNIBridge.nativeChangeState(path, stateValue, stateFileNeedsReset);
                // The reset request is used up whether or not the native write succeeded.
                stateFileNeedsReset = false;
                if (!ok) {
                    LogUtil2.errorNative(NativeBridge.getString(26569) + stateValue);
                }
            } else {
                if (stateFile == null || stateFileNeedsReset) {
                    if (stateFile != null) {
                        FileUtils2.closeQuietly(stateFile);
                        stateFile = null;
                    }
                    try {
                        stateFile = new RandomAccessFile(path, NativeBridge.getString(26570));
                        stateFile.seek(0L);
                        stateFileNeedsReset = false;
                    } catch (Exception e) {
                        FileUtils2.logError(e);
                    }
                }
                try {
                    stateFile.write(stateValue.getBytes());
                    stateFile.seek(0L);
                } catch (Exception e) {
                    FileUtils2.logError(e);
                }
            }
            lastWrittenState = stateValue;
        }
        pendingStateValues = null;
    }

    /**
     * A return to the foreground after onProcessStarted clears startupDone and resyncs the UI
     * status first. The foreground value is mirrored to native code. While startupDone is still
     * set, as for a background report after startup, the method stops there; host-mode and
     * isolated processes also stop before any file work. Otherwise it loads state and writes the
     * new one. On foreground it also schedules a status update and, once per process,
     * CrashReporter.scheduleInit.
     */
    public static void onForegroundChanged(boolean isForeground) {
        if (isForeground && startupDone) {
            CrashConfigManager.isInstrumented();
            startupDone = false;
            syncUiState();
        }
        foregroundFlag = isForeground;
        if (isForeground) {
            everForeground = true;
        }
        if (nativeEnabled) {
            JNIBridge.nativeSetForeground(isForeground);
        }
        if (startupDone) return;
        boolean isolated = CrashReporter.isHostMode() || isIsolatedProcess();
        if (isolated) return;
        ensureStateLoaded();
        flushPendingState();
        if (isForeground) {
            CrashInfoCache.scheduleStatusUpdate(false);
            if (!foregroundInitDone) {
                CrashReporter.scheduleInit();
                foregroundInitDone = true;
            }
        }
        // Not scheduled while a reset of the state file is still requested.
        if (!stateFileNeedsReset) scheduleStateWrite();
        CrashReporter.scheduleUploadCheck(isForeground);
    }

    /**
     * context must be an Application, since the cast sits outside the try. Returns false if
     * registration throws. With auto detection on, it also posts a task with id 100, matching the
     * dispatchEvent branch that scans existing activities.
     */
    public static boolean registerLifecycleTracker(Context context) {
        Application app = (Application)context;
        try {
            ActivityLifecycleTracker observer = new ActivityLifecycleTracker();
            app.registerActivityLifecycleCallbacks(observer);
        } catch (Throwable e) {
            FileUtils2.logError(e);
            return false;
        }
        if (CrashConfigManager.isAutoDetectLifeCycle()) {
            scheduleWriteTask();
        }
        return true;
    }

    /**
     * Event 100 seeds activityStates from activity records read by reflection. A record with
     * either boolean flag set maps to 2 and otherwise to 1, and if the records map had any entry,
     * onForegroundChanged receives whether any activity was 1. Event 101 is the deferred write.
     * Any other value throws AssertionError.
     */
    public static void dispatchEvent(int event) {
        if (event == 100) {
            Object manager = findActivityManager();
            if (manager == null) return;
            Object activities = getReflectField(manager, null, NativeBridge.getString(26563));
            if (activities == null) return;
            boolean hasRecord = false;
            boolean anyForeground = false;
            try {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) activities).entrySet()) {
                    Object record = entry.getValue();
                    if (record != null) {
                        Activity activity = (Activity)getReflectField(record, null, NativeBridge.getString(26564));
                        if (activity != null) {
                            // If a flag field is missing, the lookup yields null and unboxing
                            // throws. The catch below then logs it and skips onForegroundChanged
                            // for the whole scan.
                            boolean inactiveFlag = ((Boolean)getReflectField(record, null, NativeBridge.getString(26565))).booleanValue();
                            boolean hiddenFlag = ((Boolean)getReflectField(record, null, NativeBridge.getString(26566))).booleanValue();
                            synchronized (activityStates) {
                                int state;
                                if (inactiveFlag || hiddenFlag) {
                                    state = 2;
                                } else {
                                    state = 1;
                                    anyForeground = true;
                                }
                                activityStates.put(activity, state);
                            }
                        }
                    }
                    // Counted for every entry, even one whose record or activity is null; such a
                    // scan still reports background.
                    hasRecord = true;
                }
                if (hasRecord) {
                    onForegroundChanged(anyForeground);
                }
            } catch (Throwable e) {
                FileUtils2.logError(e);
            }
        } else if (event == 101) {
            try {
                File stateDir = new File(getStateFilePath());
                // A missing file requests a reset and forces a write even when none was pending;
                // the write uses a fresh token rather than the one that was deferred.
                stateFileNeedsReset = !stateDir.exists();
                if (stateFileNeedsReset || stateWritePending) {
                    Object[] token = nextStateToken();
                    writeState(token);
                    stateWritePending = false;
                }
            } catch (Throwable e) {
                FileUtils2.logError(e);
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Looks up a declared field, not an inherited one, on clazz, or on source's runtime class when
     * clazz is null. A null source or any failure returns null, and failures are logged.
     */
    private static Object getReflectField(Object source, Class<?> clazz, String fieldName) {
        if (source == null) return null;
        Class<?> targetClass = clazz == null ? source.getClass() : clazz;
        try {
            Field field = targetClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(source);
        } catch (Throwable e) {
            FileUtils2.logError(e);
            return null;
        }
    }

    /**
     * Runs the task while holding lockMonitor, which serializes threads in this process, together
     * with a lock on the file. On the native path, a failed open logs and returns false without
     * running the task. The task runs even if locking returned false, the lock is released only if
     * it was taken, the descriptor is closed on every path, and throwables from the task
     * propagate.
     */
    public static boolean withFileLock(Object lockMonitor, String filePath, TaskRunnable task) {
        synchronized (lockMonitor) {
            FileChannel channel;
            FileLock lock;
            if (nativeEnabled) {
                int fd = JNIBridge.nativeOpenFile(filePath);
                if (fd < 0) {
                    String detail = NativeBridge.getString(26571) + filePath;
                    LogUtil2.logExceptionDetail(NativeBridge.getString(26572), detail, (Throwable)null);
                    return false;
                }
                boolean locked;
                try {
                    locked = JNIBridge.nativeLockFile(fd, true);
                } catch (Throwable th2) {
                    JNIBridge.nativeCloseFile(fd);
                    throw th2;
                }
                boolean result;
                try {
                    result = task.execute();
                } catch (Throwable th) {
                    if (locked) {
                        try {
                            JNIBridge.nativeLockFile(fd, false);
                        } catch (Throwable th4) {
                            JNIBridge.nativeCloseFile(fd);
                            throw th4;
                        }
                    }
                    try {
                        throw th;
                    } catch (Throwable th22) {
                        JNIBridge.nativeCloseFile(fd);
                        throw th22;
                    }
                }
                if (locked) {
                    try {
                        JNIBridge.nativeLockFile(fd, false);
                    } catch (Throwable th3) {
                        JNIBridge.nativeCloseFile(fd);
                        throw th3;
                    }
                }
                JNIBridge.nativeCloseFile(fd);
                return result;
            } else {
                File lockFile = new File(filePath);
                if (!lockFile.exists()) {
                    try {
                        lockFile.createNewFile();
                    } catch (Exception e) {
                        FileUtils2.logError(e);
                    }
                }
                channel = null;
                lock = null;
                // On the Java path, failing to create, open or lock the file is logged and the
                // task still runs. An Exception from the task is logged and leaves the result
                // false.
                boolean result = false;
                try {
                    try {
                        channel = new RandomAccessFile(lockFile, NativeBridge.getString(26573)).getChannel();
                    } catch (Exception e) {
                        FileUtils2.logError(e);
                        channel = null;
                    }
                    if (channel != null) {
                        try {
                            // channel.lock() blocks until this process holds an exclusive lock on
                            // the whole file.
                            lock = channel.lock();
                        } catch (Exception e) {
                            FileUtils2.logError(e);
                        }
                    }
                    try {
                        result = task.execute();
                    } finally {
                        if (lock != null) {
                            try {
                                lock.release();
                            } catch (Exception e) {
                                FileUtils2.logError(e);
                            }
                        }
                    }
                } catch (Exception e) {
                    FileUtils2.logError(e);
                } finally {
                    // Closing the channel also releases any lock that the release above could not
                    // free.
                    FileUtils2.closeQuietly(channel);
                }
                return result;
            }
        }
    }
}
