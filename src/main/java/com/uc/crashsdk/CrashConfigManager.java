/*
 * Keeps the crash SDK's process-wide configuration: a CustomInfo and a VersionInfo set by init or
 * by the update methods, read by many static getters, and passed to native code through JNIBridge.
 * init stores new instances built from the caller's objects, normalizes the CustomInfo and,
 * outside isolated processes, creates the log directories. applyNativeInit, applyNativeConfig and
 * applyNativeState then push folder names, version data, crash settings, signals, zip settings and
 * process state to native code. updateCustomInfo merges later changes one field at a time while
 * holding a lock. It re-sends only the native groups whose fields changed and returns how many
 * fields changed. Log paths are built once on first use and cached in static fields.
 */
package com.uc.crashsdk;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import com.uc.crashsdk.data.FileUtils2;
import com.uc.crashsdk.data.LogUtil2;
import com.uc.crashsdk.export.CustomInfo;
import com.uc.crashsdk.export.VersionInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.util.zip.ZipFile;

import strings.NativeBridge;

public class CrashConfigManager {
    // Always false, so the null checks in validateCustomInfo always run.
    private static final boolean ASSERTIONS_DISABLED = false;
    /**
     * Held only by updateCustomInfo. init and the getters read and replace customInfo without
     * taking this lock.
     */
    private static final Object customLock = new Object();
    /**
     * Set on the first call to computeBuildIdFromZip, either from the archive or from the
     * fallback. Later calls return it without opening the archive again.
     */
    private static String cachedBuildId;
    /**
     * Null until init or updateCustomInfo sets it. Most getters read it without a null check and
     * throw NullPointerException before then. isDebug, isPrintStackInfos and isConfigured are the
     * exceptions.
     */
    private static CustomInfo customInfo;
    /**
     * This path and the next two are built from customInfo on first use and then kept. A later
     * init that changes the folder names does not rebuild them.
     */
    private static String crashLogsPath;
    private static String logsBackupPath;
    private static String tagFilesPath;
    /**
     * Held only by updateVersionInfo while it replaces versionInfo and pushes the new values to
     * native code.
     */
    private static final Object versionLock = new Object();
    /**
     * Null until init. getSubVersion, getSubVersionOrDefault and getBuildId read it without a null
     * check.
     */
    private static VersionInfo versionInfo;

    /**
     * This getter and the similar one-line getters below return a field of customInfo unchanged.
     * They do no clamping or defaulting of their own.
     */
    static int getLogMaxBytesLimit() {
        return customInfo.mLogMaxBytesLimit;
    }

    static int getLogMaxUploadBytesLimit() {
        return customInfo.mLogMaxUploadBytesLimit;
    }

    static long getMaxUploadBytesPerDay() {
        return customInfo.mMaxUploadBytesPerDay;
    }

    static int getMaxUploadCrashLogCountPerDay() {
        return customInfo.mMaxUploadCrashLogCountPerDay;
    }

    static int getMaxUploadCustomLogCountPerDay() {
        return customInfo.mMaxUploadCustomLogCountPerDay;
    }

    static int getMaxCustomLogCountPerTypePerDay() {
        return customInfo.mMaxCustomLogCountPerTypePerDay;
    }

    static int getUnexpInfoUpdateInterval() {
        return customInfo.mUnexpInfoUpdateInterval;
    }

    static int getReservedJavaFileHandleCount() {
        return customInfo.mReservedJavaFileHandleCount;
    }

    static int getFdDumpMinLimit() {
        return customInfo.mFdDumpMinLimit;
    }

    static int getThreadsDumpMinLimit() {
        return customInfo.mThreadsDumpMinLimit;
    }

    static boolean isAutoDetectLifeCycle() {
        return customInfo.mAutoDetectLifeCycle;
    }

    static boolean isMonitorBattery() {
        return customInfo.mMonitorBattery;
    }

    /**
     * Returns true while customInfo is still null, so debug behaviour is on before init.
     */
    public static boolean isDebug() {
        return customInfo == null || customInfo.mDebug;
    }

    /**
     * Like isDebug, this defaults to true before any configuration is set.
     */
    static boolean isPrintStackInfos() {
        return customInfo == null || customInfo.mPrintStackInfos;
    }

    static String getLogTypeSuffix() {
        return customInfo.mLogTypeSuffix;
    }

    public static boolean isEnableStatReport() {
        return customInfo.mEnableStatReport;
    }

    public static boolean isInternational() {
        return customInfo.mIsInternational;
    }

    public static String getSubVersion() {
        // A blank mVersion falls back to the app's version name taken from CrashInfoCache.
        if (FileUtils2.isBlank(versionInfo.mVersion)) {
            return CrashInfoCache.getVersionName();
        }
        return versionInfo.mVersion;
    }

    public static String getSubVersionOrDefault() {
        // A blank mSubVersion is replaced by a fixed string from NativeBridge rather than by a
        // package value.
        return FileUtils2.isBlank(versionInfo.mSubVersion) ? NativeBridge.getString(26620) : versionInfo.mSubVersion;
    }

    /**
     * The app's version code as text, read from the package manager; empty when it cannot be read.
     */
    public static String getVersionCode() {
        try {
            // getLongVersionCode exists only from API 28. On older devices the resulting
            // NoSuchMethodError is caught like any other Throwable, so the method returns "".
            return String.valueOf(FileUtils2.getContext().getPackageManager().getPackageInfo(CrashInfoCache.packageName, 0).getLongVersionCode());
        } catch (Throwable t) {
            FileUtils2.logError2(t);
            return "";
        }
    }

    /**
     * No instrumentation of the SDK's handlers is installed in this build.
     */
    static boolean isInstrumented() {
        return false;
    }

    public static String getBuildId() {
        // An explicit mBuildId takes priority. Otherwise the id is derived from the installed
        // archive and cached.
        return FileUtils2.isBlank(versionInfo.mBuildId) ? computeBuildIdFromZip() : versionInfo.mBuildId;
    }

    public static String getTagFilesPath() {
        // Example: a data dir of /data/data/app and a folder name of tags give
        // /data/data/app/tags/. The trailing separator lets callers append file names directly.
        if (tagFilesPath == null) {
            tagFilesPath = FileUtils2.getDataDir() + File.separatorChar + customInfo.mTagFilesFolderName + File.separatorChar;
        }
        return tagFilesPath;
    }

    static String getCrashLogsPath() {
        if (crashLogsPath == null) {
            crashLogsPath = FileUtils2.getDataDir() + File.separatorChar + customInfo.mCrashLogsFolderName + File.separatorChar;
        }
        return crashLogsPath;
    }

    static String getLogsBackupPath() {
        if (logsBackupPath == null) {
            // An explicit backup path is trimmed and given one trailing separator. For example, "
            // /sdcard/bak " becomes "/sdcard/bak/" and "/sdcard/bak/" is kept as it is.
            if (!FileUtils2.isBlank(customInfo.mLogsBackupPathName)) {
                String trimmed = customInfo.mLogsBackupPathName.trim();
                if (!trimmed.endsWith(File.separator)) {
                    logsBackupPath = trimmed + File.separator;
                } else {
                    logsBackupPath = trimmed;
                }
            } else {
                String str;
                // Isolated processes do not query external storage. They and any failure of
                // getExternalStorageDirectory use the same fixed fallback root from NativeBridge.
                if (!ProcessStateManager.isIsolatedProcess()) {
                    try {
                        str = Environment.getExternalStorageDirectory().getPath();
                    } catch (Throwable th) {
                        FileUtils2.logError(th);
                        str = NativeBridge.getString(26621);
                    }
                } else {
                    str = NativeBridge.getString(26621);
                }
                // The crash-logs folder name is reused under the backup root. With an external
                // root of /storage/emulated/0 and a folder of logs, the result is
                // /storage/emulated/0/logs/.
                logsBackupPath = str + File.separatorChar + customInfo.mCrashLogsFolderName + File.separatorChar;
            }
        }
        return logsBackupPath;
    }

    private static void applyCrashLogFileNames() {
        // Passes the native and unexpected log file names and the app id; the Java log file name
        // is not sent to native code.
        JNIBridge.nativeSetCrashLogFileNames(customInfo.mNativeCrashLogFileName, customInfo.mUnexpCrashLogFileName, customInfo.mAppId);
    }

    private static void applyCrashCustoms() {
        // The argument order must match the native signature. Both flag getters dereference
        // nothing extra, but customInfo itself must already be set.
        JNIBridge.nativeSetCrashCustoms(isPrintStackInfos(), customInfo.mBackupLogs, customInfo.mCrashRestartInterval, customInfo.mMaxCrashLogFilesCount, customInfo.mMaxNativeLogcatLineCount, customInfo.mMaxUnexpLogcatLineCount, customInfo.mOverrideLibcMalloc, isDebug(), customInfo.mIsUsedByUCM, Build.VERSION.SDK_INT, customInfo.mOmitNativeCrash);
    }

    private static void applySignals() {
        // Sends both signal settings from customInfo together, with a constant 0 as the third
        // argument.
        JNIBridge.nativeUpdateSignals(customInfo.mDisableSignals, customInfo.mDisableBackgroundSignals, 0);
    }

    public static void init(CustomInfo customInfo, VersionInfo versionInfo) {
        // Stores a new instance built from the argument and normalizes that instance, not the
        // caller's object.
        CrashConfigManager.customInfo = new CustomInfo(customInfo);
        normalizeCustomInfo(CrashConfigManager.customInfo);
        CrashConfigManager.versionInfo = new VersionInfo(versionInfo);
        // Isolated processes skip directory creation. A failure elsewhere is logged and does not
        // stop init.
        if (!ProcessStateManager.isIsolatedProcess()) {
            try {
                ensureLogDirs();
            } catch (Throwable th) {
                FileUtils2.logError(th);
            }
        }
    }

    private static void applyZipConfig() {
        // Sends the zip flag, the zipped extension and the per-log byte limit in one call.
        // updateCustomInfo re-sends it when any of these three changes.
        JNIBridge.nativeSetZip(customInfo.mZipLog, customInfo.mZippedLogExtension, customInfo.mLogMaxBytesLimit);
    }

    private static void syncThreadsDumpLimit() {
        // Does nothing until native support is enabled. updateCustomInfo calls this
        // unconditionally and relies on this check.
        if (ProcessStateManager.nativeEnabled) {
            JNIBridge.nativeSyncInfo(NativeBridge.getString(26633), null, customInfo.mThreadsDumpMinLimit, 0);
        }
    }

    // Derives a build id from the CRC of an entry in the source archive, with a fallback on failure.
    private static String computeBuildIdFromZip() {
        // A cached value, including an earlier fallback, is returned at once, so a failed archive
        // read is not retried.
        String str = cachedBuildId;
        if (str != null) {
            return str;
        }
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(FileUtils2.getSourceDir());
            // The entry's CRC is rendered in hex; for example, a CRC of 305419896 becomes
            // "12345678". A missing entry makes getEntry return null, and the resulting
            // NullPointerException takes the fallback path below.
            cachedBuildId = Long.toHexString(zipFile.getEntry(NativeBridge.getString(26634)).getCrc());
            LogUtil2.traceWarn(new StringBuilder(NativeBridge.getString(26635)).append(cachedBuildId).toString());
        } catch (Throwable th) {
            // Any failure, from opening the archive to a missing entry, stores a fixed fallback id
            // from NativeBridge.
            cachedBuildId = NativeBridge.getString(26636);
            FileUtils2.logError(th);
        } finally {
            // The archive is closed on every path, and an error from close is ignored so it cannot
            // replace the result.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return cachedBuildId;
    }

    private static void syncVersionInfo() {
        if (ProcessStateManager.nativeEnabled) {
            // Sends CrashInfoCache.sdkVersion. versionInfoFromBundle calls this after changing
            // that value.
            JNIBridge.nativeSyncInfo(NativeBridge.getString(26637), CrashInfoCache.sdkVersion, 0, 1);
        }
    }

    private static void syncInternational() {
        if (ProcessStateManager.nativeEnabled) {
            // The flag is encoded as 2 for international and 1 otherwise, so native code never
            // receives 0 here.
            JNIBridge.nativeSyncInfo(NativeBridge.getString(26638), null, customInfo.mIsInternational ? 2 : 1, 0);
        }
    }

    static void ensureLogDirs() {
        // The log and crash directories are always requested. The backup directory is created only
        // when backups are enabled, and the result of mkdirs is ignored.
        ProcessStateManager.ensureLogDirExists();
        ProcessStateManager.ensureCrashDirExists();
        if (customInfo.mBackupLogs) {
            File file = new File(getLogsBackupPath());
            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }

    /**
     * Changes its argument in place. From updateCustomInfo this means the caller's object is
     * changed, and an IllegalArgumentException leaves the stored config untouched.
     */
    private static void normalizeCustomInfo(CustomInfo customInfo) {
        if (customInfo.mZippedLogExtension == null) {
            customInfo.mZippedLogExtension = NativeBridge.getString(26640);
        }
        // This check runs after the null default above, so equals never sees a null extension.
        if (customInfo.mZippedLogExtension.equals(NativeBridge.getString(26641))) {
            throw new IllegalArgumentException(NativeBridge.getString(26642));
        }
        // Omitting a kind of crash also turns off passing it to the matching default handler.
        if (customInfo.mOmitJavaCrash) {
            customInfo.mCallJavaDefaultHandler = false;
        }
        if (customInfo.mOmitNativeCrash) {
            customInfo.mCallNativeDefaultHandler = false;
        }
    }

    /**
     * Sends the crash settings, signals, zip settings and log type suffix in that order. None of
     * these calls checks nativeEnabled, unlike the native updates in updateCustomInfo.
     */
    public static void applyNativeConfig() {
        applyCrashCustoms();
        applySignals();
        applyZipConfig();
        applyLogTypeSuffix(customInfo.mLogTypeSuffix);
    }

    public static void applyNativeState() {
        syncInternational();
        // Native code is told that logs were uploaded only when CrashReporter reports it.
        if (CrashReporter.isLogsUploaded()) {
            JNIBridge.nativeSetCrashLogFilesUploaded();
        }
        // Reserves mReservedNativeFileHandleCount handles together with the fd dump limit.
        // updateCustomInfo later re-sends only the limit.
        JNIBridge.nativeReserveFileHandle(customInfo.mReservedNativeFileHandleCount, customInfo.mFdDumpMinLimit);
        JNIBridge.nativeSetForeground(ProcessStateManager.isPendingForeground());
        JNIBridge.nativeSetProcessType(ProcessStateManager.isMainProcess());
        CrashInfoCache.syncHeaderInfo();
        CrashInfoCache.syncDumpFiles();
        CrashInfoCache.syncCallbacks();
        CrashInfoCache.syncCachedInfos();
        // The same fixed string is passed as both package-info arguments after the package name.
        String packageInfo = NativeBridge.getString(26643);
        JNIBridge.nativeSetPackageInfo(CrashInfoCache.packageName, packageInfo, packageInfo);
        syncThreadsDumpLimit();
        // Sends the app's version name from CrashInfoCache under its own key, separate from
        // syncVersionInfo's SDK version.
        JNIBridge.nativeSyncInfo(NativeBridge.getString(26644), CrashInfoCache.getVersionName(), 0, 0);
        syncVersionInfo();
        ProcessStateManager.syncNativeStatus();
        FileUtils2.syncInfo();
    }

    public static String getAppId() {
        return customInfo.mAppId;
    }

    static String getJavaCrashLogFileName() {
        return customInfo.mJavaCrashLogFileName;
    }

    static boolean hasCrashLogFile() {
        // True when at least one of the three crash log file names is non-blank.
        return FileUtils2.isNotBlank(customInfo.mJavaCrashLogFileName) || FileUtils2.isNotBlank(customInfo.mNativeCrashLogFileName) || FileUtils2.isNotBlank(customInfo.mUnexpCrashLogFileName);
    }

    static int getCrashRestartInterval() {
        return customInfo.mCrashRestartInterval;
    }

    static int getMaxJavaLogcatLineCount() {
        return customInfo.mMaxJavaLogcatLineCount;
    }

    static int getUnexpDelayMillSeconds() {
        return customInfo.mUnexpDelayMillSeconds;
    }

    static int getUnexpSubTypes() {
        return customInfo.mUnexpSubTypes;
    }

    static boolean isRenameFileToDefaultName() {
        return customInfo.mRenameFileToDefaultName;
    }

    static boolean isDumpHprofDataForJavaOOM() {
        return customInfo.mDumpHprofDataForJavaOOM;
    }

    static boolean isCallJavaDefaultHandler() {
        return customInfo.mCallJavaDefaultHandler;
    }

    static int getMaxCrashLogFilesCount() {
        return customInfo.mMaxCrashLogFilesCount;
    }

    static int getMaxCustomLogFilesCount() {
        return customInfo.mMaxCustomLogFilesCount;
    }

    static boolean isBackupLogs() {
        return customInfo.mBackupLogs;
    }

    public static boolean isUploadUcebuCrashLog() {
        return customInfo.mUploadUcebuCrashLog;
    }

    static boolean isSyncUploadSetupCrashLogs() {
        return customInfo.mSyncUploadSetupCrashLogs;
    }

    static boolean isSyncUploadLogs() {
        return customInfo.mSyncUploadLogs;
    }

    static boolean isOmitJavaCrash() {
        return customInfo.mOmitJavaCrash;
    }

    static boolean isAutoDeleteOldVersionStats() {
        return customInfo.mAutoDeleteOldVersionStats;
    }

    static boolean isZipLog() {
        return customInfo.mZipLog;
    }

    static String getZippedLogExtension() {
        return customInfo.mZippedLogExtension;
    }

    static boolean isEncryptLog() {
        return customInfo.mEncryptLog;
    }

    public static void validateCustomInfo(CustomInfo customInfo) {
        // ASSERTIONS_DISABLED is false, so a null tag folder name throws AssertionError first. A
        // null crash-logs folder name throws it next, and two equal names throw
        // IllegalArgumentException. For example, "logs" and "logs" are rejected, while "tags" and
        // "logs" pass.
        if (!ASSERTIONS_DISABLED && customInfo.mTagFilesFolderName == null) {
            throw new AssertionError();
        } else if (ASSERTIONS_DISABLED || customInfo.mCrashLogsFolderName != null) {
            if (customInfo.mTagFilesFolderName.equals(customInfo.mCrashLogsFolderName)) {
                throw new IllegalArgumentException(NativeBridge.getString(26630));
            }
        } else {
            throw new AssertionError();
        }
    }

    // Copies changed fields into the current config, pushes affected groups to native code
    // and returns the number of changed fields.
    public static int updateCustomInfo(CustomInfo customInfo) {
        int i;
        int i2;
        int i3;
        // Serializes concurrent updates, so the counters and group flags below are not interleaved
        // between callers.
        synchronized (customLock) {
            i = 0;
            // A null argument changes nothing and returns 0.
            if (customInfo != null) {
                // Runs before any field is copied, so a rejected extension throws without changing
                // the stored config.
                normalizeCustomInfo(customInfo);
                // Allows updates before init; fields this method never compares keep the defaults
                // of a new CustomInfo.
                if (CrashConfigManager.customInfo == null) {
                    CrashConfigManager.customInfo = new CustomInfo();
                }
                // i2 counts changed fields for the return value. i marks whether the current
                // native group needs re-sending and is reused for three groups.
                if (!equalsNullable(customInfo.mAppId, CrashConfigManager.customInfo.mAppId)) {
                    CrashConfigManager.customInfo.mAppId = customInfo.mAppId;
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                // After the app id check, i is 1 only if the app id changed.
                i = i2;
                // The Java log file name is counted but does not set i. The native call below
                // takes only the native and unexpected names and the app id.
                if (!equalsNullable(customInfo.mJavaCrashLogFileName, CrashConfigManager.customInfo.mJavaCrashLogFileName)) {
                    CrashConfigManager.customInfo.mJavaCrashLogFileName = customInfo.mJavaCrashLogFileName;
                    i2++;
                }
                if (!equalsNullable(customInfo.mNativeCrashLogFileName, CrashConfigManager.customInfo.mNativeCrashLogFileName)) {
                    CrashConfigManager.customInfo.mNativeCrashLogFileName = customInfo.mNativeCrashLogFileName;
                    i2++;
                    i = 1;
                }
                if (!equalsNullable(customInfo.mUnexpCrashLogFileName, CrashConfigManager.customInfo.mUnexpCrashLogFileName)) {
                    CrashConfigManager.customInfo.mUnexpCrashLogFileName = customInfo.mUnexpCrashLogFileName;
                    i = 1;
                    i2++;
                }
                // A change to the app id or to the native or unexpected name clears the header
                // cache. With native enabled, it also re-sends the names and has native code
                // update its log names.
                if (i != 0) {
                    CrashReporter.clearHeaderCache();
                    if (ProcessStateManager.nativeEnabled) {
                        applyCrashLogFileNames();
                        JNIBridge.nativeUpdateCrashLogNames();
                    }
                }
                // i is reset here for the crash-settings group, so a name change above does not
                // force applyCrashCustoms.
                if (CrashConfigManager.customInfo.mPrintStackInfos != customInfo.mPrintStackInfos) {
                    CrashConfigManager.customInfo.mPrintStackInfos = customInfo.mPrintStackInfos;
                    i2++;
                    i = 1;
                } else {
                    i = 0;
                }
                if (CrashConfigManager.customInfo.mDebug != customInfo.mDebug) {
                    CrashConfigManager.customInfo.mDebug = customInfo.mDebug;
                    i2++;
                    i = 1;
                }
                if (CrashConfigManager.customInfo.mBackupLogs != customInfo.mBackupLogs) {
                    CrashConfigManager.customInfo.mBackupLogs = customInfo.mBackupLogs;
                    i2++;
                    i = 1;
                }
                if (CrashConfigManager.customInfo.mOmitNativeCrash != customInfo.mOmitNativeCrash) {
                    CrashConfigManager.customInfo.mOmitNativeCrash = customInfo.mOmitNativeCrash;
                    i2++;
                    i = 1;
                }
                if (CrashConfigManager.customInfo.mCrashRestartInterval != customInfo.mCrashRestartInterval) {
                    CrashConfigManager.customInfo.mCrashRestartInterval = customInfo.mCrashRestartInterval;
                    // A negative new interval is stored and counted but schedules no restart.
                    if (customInfo.mCrashRestartInterval >= 0) {
                        RestartScheduler.scheduleRestart();
                    }
                    i2++;
                    i = 1;
                }
                if (CrashConfigManager.customInfo.mMaxCrashLogFilesCount != customInfo.mMaxCrashLogFilesCount) {
                    CrashConfigManager.customInfo.mMaxCrashLogFilesCount = customInfo.mMaxCrashLogFilesCount;
                    i2++;
                    i = 1;
                }
                if (CrashConfigManager.customInfo.mMaxNativeLogcatLineCount != customInfo.mMaxNativeLogcatLineCount) {
                    CrashConfigManager.customInfo.mMaxNativeLogcatLineCount = customInfo.mMaxNativeLogcatLineCount;
                    i2++;
                    i = 1;
                }
                // Counted only: this value is not among the arguments of applyCrashCustoms, so it
                // does not set i.
                if (CrashConfigManager.customInfo.mMaxJavaLogcatLineCount != customInfo.mMaxJavaLogcatLineCount) {
                    CrashConfigManager.customInfo.mMaxJavaLogcatLineCount = customInfo.mMaxJavaLogcatLineCount;
                    i2++;
                }
                if (CrashConfigManager.customInfo.mMaxUnexpLogcatLineCount != customInfo.mMaxUnexpLogcatLineCount) {
                    CrashConfigManager.customInfo.mMaxUnexpLogcatLineCount = customInfo.mMaxUnexpLogcatLineCount;
                    i2++;
                    i = 1;
                }
                if (CrashConfigManager.customInfo.mIsUsedByUCM != customInfo.mIsUsedByUCM) {
                    CrashConfigManager.customInfo.mIsUsedByUCM = customInfo.mIsUsedByUCM;
                    i2++;
                    i = 1;
                }
                // One applyCrashCustoms call covers every change in this group, however many
                // fields differ.
                if (i != 0 && ProcessStateManager.nativeEnabled) {
                    applyCrashCustoms();
                }
                // i3 tracks the zip group. It is folded into i after the byte limit check, so i
                // reflects any of the three zip fields.
                if (CrashConfigManager.customInfo.mZipLog != customInfo.mZipLog) {
                    CrashConfigManager.customInfo.mZipLog = customInfo.mZipLog;
                    i2++;
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                if (!equalsNullable(customInfo.mZippedLogExtension, CrashConfigManager.customInfo.mZippedLogExtension)) {
                    CrashConfigManager.customInfo.mZippedLogExtension = customInfo.mZippedLogExtension;
                    i2++;
                    i3 = 1;
                }
                // Example: only the extension changes, so i3 is 1, the limit is equal and i
                // becomes 1, so applyZipConfig runs once.
                if (CrashConfigManager.customInfo.mLogMaxBytesLimit != customInfo.mLogMaxBytesLimit) {
                    CrashConfigManager.customInfo.mLogMaxBytesLimit = customInfo.mLogMaxBytesLimit;
                    i2++;
                    i = 1;
                } else {
                    i = i3;
                }
                // Encryption is counted but not sent here, because applyZipConfig does not take
                // it.
                if (CrashConfigManager.customInfo.mEncryptLog != customInfo.mEncryptLog) {
                    CrashConfigManager.customInfo.mEncryptLog = customInfo.mEncryptLog;
                    i2++;
                }
                if (i != 0 && ProcessStateManager.nativeEnabled) {
                    applyZipConfig();
                }
                // From here to the handler flags, fields are only stored and counted. Other code
                // reads them through the getters.
                if (CrashConfigManager.customInfo.mSyncUploadSetupCrashLogs != customInfo.mSyncUploadSetupCrashLogs) {
                    CrashConfigManager.customInfo.mSyncUploadSetupCrashLogs = customInfo.mSyncUploadSetupCrashLogs;
                    i2++;
                }
                if (CrashConfigManager.customInfo.mSyncUploadLogs != customInfo.mSyncUploadLogs) {
                    CrashConfigManager.customInfo.mSyncUploadLogs = customInfo.mSyncUploadLogs;
                    i2++;
                }
                if (CrashConfigManager.customInfo.mMaxCustomLogFilesCount != customInfo.mMaxCustomLogFilesCount) {
                    CrashConfigManager.customInfo.mMaxCustomLogFilesCount = customInfo.mMaxCustomLogFilesCount;
                    i2++;
                }
                if (CrashConfigManager.customInfo.mOmitJavaCrash != customInfo.mOmitJavaCrash) {
                    CrashConfigManager.customInfo.mOmitJavaCrash = customInfo.mOmitJavaCrash;
                    i2++;
                }
                if (CrashConfigManager.customInfo.mLogMaxUploadBytesLimit != customInfo.mLogMaxUploadBytesLimit) {
                    CrashConfigManager.customInfo.mLogMaxUploadBytesLimit = customInfo.mLogMaxUploadBytesLimit;
                    i2++;
                }
                if (CrashConfigManager.customInfo.mMaxUploadBytesPerDay != customInfo.mMaxUploadBytesPerDay) {
                    CrashConfigManager.customInfo.mMaxUploadBytesPerDay = customInfo.mMaxUploadBytesPerDay;
                    i2++;
                }
                if (CrashConfigManager.customInfo.mMaxUploadCrashLogCountPerDay != customInfo.mMaxUploadCrashLogCountPerDay) {
                    CrashConfigManager.customInfo.mMaxUploadCrashLogCountPerDay = customInfo.mMaxUploadCrashLogCountPerDay;
                    i2++;
                }
                if (CrashConfigManager.customInfo.mMaxUploadCustomLogCountPerDay != customInfo.mMaxUploadCustomLogCountPerDay) {
                    CrashConfigManager.customInfo.mMaxUploadCustomLogCountPerDay = customInfo.mMaxUploadCustomLogCountPerDay;
                    i2++;
                }
                if (CrashConfigManager.customInfo.mMaxCustomLogCountPerTypePerDay != customInfo.mMaxCustomLogCountPerTypePerDay) {
                    CrashConfigManager.customInfo.mMaxCustomLogCountPerTypePerDay = customInfo.mMaxCustomLogCountPerTypePerDay;
                    i2++;
                }
                if (CrashConfigManager.customInfo.mCallJavaDefaultHandler != customInfo.mCallJavaDefaultHandler) {
                    CrashConfigManager.customInfo.mCallJavaDefaultHandler = customInfo.mCallJavaDefaultHandler;
                    i2++;
                }
                // Both fields share one native call. Each one that differs is counted, and both
                // are stored. With native enabled, a single nativeSetLogStrategy is then sent with
                // the stored mReservedNativeMemoryBytes, which this method never changes.
                if (!(CrashConfigManager.customInfo.mCallNativeDefaultHandler == customInfo.mCallNativeDefaultHandler && CrashConfigManager.customInfo.mDumpUserSolibBuildId == customInfo.mDumpUserSolibBuildId)) {
                    if (CrashConfigManager.customInfo.mCallNativeDefaultHandler != customInfo.mCallNativeDefaultHandler) {
                        i2++;
                    }
                    if (CrashConfigManager.customInfo.mDumpUserSolibBuildId != customInfo.mDumpUserSolibBuildId) {
                        i2++;
                    }
                    CrashConfigManager.customInfo.mCallNativeDefaultHandler = customInfo.mCallNativeDefaultHandler;
                    CrashConfigManager.customInfo.mDumpUserSolibBuildId = customInfo.mDumpUserSolibBuildId;
                    if (ProcessStateManager.nativeEnabled) {
                        JNIBridge.nativeSetLogStrategy(CrashConfigManager.customInfo.mCallNativeDefaultHandler, CrashConfigManager.customInfo.mDumpUserSolibBuildId, CrashConfigManager.customInfo.mReservedNativeMemoryBytes);
                    }
                }
                if (CrashConfigManager.customInfo.mDumpHprofDataForJavaOOM != customInfo.mDumpHprofDataForJavaOOM) {
                    CrashConfigManager.customInfo.mDumpHprofDataForJavaOOM = customInfo.mDumpHprofDataForJavaOOM;
                    i2++;
                }
                if (CrashConfigManager.customInfo.mRenameFileToDefaultName != customInfo.mRenameFileToDefaultName) {
                    CrashConfigManager.customInfo.mRenameFileToDefaultName = customInfo.mRenameFileToDefaultName;
                    i2++;
                }
                if (CrashConfigManager.customInfo.mAutoDeleteOldVersionStats != customInfo.mAutoDeleteOldVersionStats) {
                    CrashConfigManager.customInfo.mAutoDeleteOldVersionStats = customInfo.mAutoDeleteOldVersionStats;
                    i2++;
                }
                if (CrashConfigManager.customInfo.mFdDumpMinLimit != customInfo.mFdDumpMinLimit) {
                    CrashConfigManager.customInfo.mFdDumpMinLimit = customInfo.mFdDumpMinLimit;
                    if (ProcessStateManager.nativeEnabled) {
                        // Passes 0 as the handle count, whereas applyNativeState passes
                        // mReservedNativeFileHandleCount.
                        JNIBridge.nativeReserveFileHandle(0, CrashConfigManager.customInfo.mFdDumpMinLimit);
                    }
                    i2++;
                }
                if (CrashConfigManager.customInfo.mThreadsDumpMinLimit != customInfo.mThreadsDumpMinLimit) {
                    CrashConfigManager.customInfo.mThreadsDumpMinLimit = customInfo.mThreadsDumpMinLimit;
                    // syncThreadsDumpLimit checks nativeEnabled itself, so it is called without a
                    // guard here.
                    syncThreadsDumpLimit();
                    i2++;
                }
                if (CrashConfigManager.customInfo.mUnexpInfoUpdateInterval != customInfo.mUnexpInfoUpdateInterval) {
                    // The check reads the old value before it is overwritten. Going from 0 to
                    // 30000 schedules an update, while going from 30000 to 60000 only stores the
                    // new value.
                    if (CrashConfigManager.customInfo.mUnexpInfoUpdateInterval <= 0 && customInfo.mUnexpInfoUpdateInterval > 0) {
                        CrashInfoCache.scheduleStatusUpdate(false);
                    }
                    CrashConfigManager.customInfo.mUnexpInfoUpdateInterval = customInfo.mUnexpInfoUpdateInterval;
                    i2++;
                }
                // With native enabled, applyLogTypeSuffix also sends the formatted suffix and may
                // schedule a sync outside host mode.
                if (!equalsNullable(customInfo.mLogTypeSuffix, CrashConfigManager.customInfo.mLogTypeSuffix)) {
                    CrashConfigManager.customInfo.mLogTypeSuffix = customInfo.mLogTypeSuffix;
                    if (ProcessStateManager.nativeEnabled) {
                        applyLogTypeSuffix(customInfo.mLogTypeSuffix);
                    }
                    i2++;
                }
                // Only the background signal setting is compared. applySignals still sends the
                // stored mDisableSignals alongside it.
                if (CrashConfigManager.customInfo.mDisableBackgroundSignals != customInfo.mDisableBackgroundSignals) {
                    CrashConfigManager.customInfo.mDisableBackgroundSignals = customInfo.mDisableBackgroundSignals;
                    if (ProcessStateManager.nativeEnabled) {
                        applySignals();
                    }
                    i2++;
                }
                if (CrashConfigManager.customInfo.mEnableStatReport != customInfo.mEnableStatReport) {
                    CrashConfigManager.customInfo.mEnableStatReport = customInfo.mEnableStatReport;
                    // Turning stat reports on schedules their init; turning them off only stores
                    // the flag.
                    if (customInfo.mEnableStatReport) {
                        CrashReporter.scheduleInit();
                    }
                    i2++;
                }
                if (CrashConfigManager.customInfo.mIsInternational != customInfo.mIsInternational) {
                    CrashConfigManager.customInfo.mIsInternational = customInfo.mIsInternational;
                    // syncInternational checks nativeEnabled itself and sends 2 or 1.
                    syncInternational();
                    i2++;
                }
                if (CrashConfigManager.customInfo.mAutoDetectLifeCycle != customInfo.mAutoDetectLifeCycle) {
                    CrashConfigManager.customInfo.mAutoDetectLifeCycle = customInfo.mAutoDetectLifeCycle;
                    // Only a change to true schedules the write task; a change to false is just
                    // stored.
                    if (customInfo.mAutoDetectLifeCycle) {
                        ProcessStateManager.scheduleWriteTask();
                    }
                    i2++;
                }
                if (CrashConfigManager.customInfo.mMonitorBattery != customInfo.mMonitorBattery) {
                    CrashConfigManager.customInfo.mMonitorBattery = customInfo.mMonitorBattery;
                    // A change in either direction schedules an upload check with the current
                    // pending-foreground state.
                    CrashReporter.scheduleUploadCheck(ProcessStateManager.isPendingForeground());
                    i2++;
                }
                if (CrashConfigManager.customInfo.mUnexpSubTypes != customInfo.mUnexpSubTypes) {
                    CrashConfigManager.customInfo.mUnexpSubTypes = customInfo.mUnexpSubTypes;
                    i2++;
                }
                // i3 is reused to carry the total count out of the synchronized block.
                i3 = i2;
            } else {
                i3 = 0;
            }
        }
        return i3;
    }

    private static boolean equalsNullable(String a, String b) {
        // Two nulls, or the same reference, count as equal. Null against non-null is unequal, and
        // otherwise String.equals decides.
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return a.equals(b);
    }

    public static void applyNativeInit() {
        // Calling getLogsBackupPath here builds and caches the backup path if it was not built
        // yet.
        JNIBridge.nativeSetFolderNames(FileUtils2.getDataDir(), customInfo.mTagFilesFolderName, customInfo.mCrashLogsFolderName, getLogsBackupPath());
        JNIBridge.nativeSetProcessNames(CrashReporter.getProcessName(), ProcessStateManager.getProcessKey());
        // getBuildId may open the archive on its first call when no build id was supplied.
        JNIBridge.nativeSetVersionInfo(getSubVersion(), getSubVersionOrDefault(), getBuildId(), NativeBridge.getString(26639));
        JNIBridge.nativeSetMobileInfo(Build.MODEL, Build.VERSION.RELEASE, CrashReporter.getUuid());
        // Sends the same three log-strategy values that updateCustomInfo re-sends when the handler
        // or build-id flags change.
        JNIBridge.nativeSetLogStrategy(customInfo.mCallNativeDefaultHandler, customInfo.mDumpUserSolibBuildId, customInfo.mReservedNativeMemoryBytes);
        applyCrashLogFileNames();
    }

    static boolean isConfigured() {
        // True once init or updateCustomInfo has stored a config.
        return customInfo != null;
    }

    public static void updateVersionInfo(VersionInfo versionInfo) {
        synchronized (versionLock) {
            // Replaces versionInfo with a new instance built from the argument. Unlike
            // updateCustomInfo, there is no field-by-field comparison.
            CrashConfigManager.versionInfo = new VersionInfo(versionInfo);
            CrashReporter.clearHeaderCache();
            // Without native support, only the Java side and the header cache change.
            if (ProcessStateManager.nativeEnabled) {
                JNIBridge.nativeSetVersionInfo(getSubVersion(), getSubVersionOrDefault(), getBuildId(), NativeBridge.getString(26631));
                JNIBridge.nativeUpdateCrashLogNames();
            }
        }
    }

    private static void applyLogTypeSuffix(String suffix) {
        // The suffix is formatted first; the native sync and the scheduled sync both get the
        // formatted value.
        suffix = CrashReporter.formatHeaderValue(suffix);
        JNIBridge.nativeSyncInfo(NativeBridge.getString(26632), suffix, 0, 0);
        // Host-mode and isolated processes skip the scheduled sync, but native code still receives
        // the suffix above.
        if (!CrashReporter.isHostMode() && !ProcessStateManager.isIsolatedProcess()) {
            CrashReporter.scheduleSyncInfo(suffix);
        }
    }

    public static CustomInfo mergeCustomInfoFromBundle(CustomInfo customInfo, Bundle bundle) {
        // A null argument starts from the stored config, or from defaults if there is none. A
        // non-null argument is changed in place and returned.
        if (customInfo == null) {
            if (CrashConfigManager.customInfo == null) {
                customInfo = new CustomInfo();
            } else {
                customInfo = new CustomInfo(CrashConfigManager.customInfo);
            }
        }
        // getFields returns only public fields, so bundle keys that match no public field name are
        // ignored.
        Field[] fields = customInfo.getClass().getFields();
        for (String str : bundle.keySet()) {
            for (Field field : fields) {
                if (field.getName().equals(str)) {
                    Object obj = bundle.get(str);
                    try {
                        // Field.set unboxes wrapper values for primitive fields. A Boolean fits a
                        // boolean field, but a String, or null for a primitive field, throws. A
                        // final field also throws.
                        field.set(customInfo, obj);
                    } catch (Exception e) {
                        FileUtils2.logError(e);
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(NativeBridge.getString(26622));
                        stringBuilder.append(str);
                        stringBuilder.append(NativeBridge.getString(26623));
                        stringBuilder.append(field.getType().getName());
                        stringBuilder.append(NativeBridge.getString(26624));
                        // A null value is reported with a fixed placeholder in place of a class
                        // name.
                        String name = obj != null ? obj.getClass().getName() : NativeBridge.getString(26625);
                        stringBuilder.append(name);
                        throw new IllegalArgumentException(stringBuilder.toString());
                    }
                }
            }
        }
        return customInfo;
    }

    public static VersionInfo versionInfoFromBundle(Bundle bundle) {
        // Starts from the stored version info or from defaults. Each of the three keys overrides
        // its field only when its value is non-blank.
        VersionInfo versionInfo = CrashConfigManager.versionInfo == null ? new VersionInfo() : new VersionInfo(CrashConfigManager.versionInfo);
        String string = bundle.getString(NativeBridge.getString(26626));
        if (!FileUtils2.isBlank(string)) {
            versionInfo.mVersion = string;
        }
        string = bundle.getString(NativeBridge.getString(26627));
        if (!FileUtils2.isBlank(string)) {
            versionInfo.mSubVersion = string;
        }
        string = bundle.getString(NativeBridge.getString(26628));
        if (!FileUtils2.isBlank(string)) {
            versionInfo.mBuildId = string;
        }
        String string2 = bundle.getString(NativeBridge.getString(26629));
        // Unlike the other keys, this one changes CrashInfoCache.sdkVersion at once and syncs it
        // to native code. That happens even if the returned VersionInfo is never applied.
        if (!FileUtils2.isBlank(string2)) {
            CrashInfoCache.sdkVersion = string2;
            syncVersionInfo();
        }
        return versionInfo;
    }

    static {
        // Runs NativeBridge.init for this class when it is first loaded, before any static method
        // here calls NativeBridge.getString.
        NativeBridge.init(CrashConfigManager.class, 1465);
    }
}
