/*
 * Stand-in for the crash SDK's native bridge. The native crash catcher is a host library that is
 * not here (ProcessStateManager keeps native handling off): each call is accepted and does
 * nothing; calls that ask the native side to take something answer that it did not.
 */
package com.uc.crashsdk;

public class JNIBridge {

    public static void nativeSetCrashLogFileNames(String nativeName, String unexpName, String appId) {
    }

    public static void nativeSetCrashCustoms(boolean printStackInfos, boolean backupLogs, long restartInterval, long maxLogFiles, long maxNativeLogcatLines, long maxUnexpLogcatLines, boolean overrideLibcMalloc, boolean debug, boolean usedByUcm, long sdkInt, boolean omitNativeCrash) {
    }

    public static void nativeUpdateSignals(long disableSignals, long disableBackgroundSignals, long unused) {
    }

    public static void nativeSetZip(boolean zip, String extension, long maxBytes) {
    }

    public static void nativeSyncInfo(String key, String value, long arg1, long arg2) {
    }

    public static void nativeSyncStatus(String key, String value, long flags) {
    }

    public static void nativeSetCrashLogFilesUploaded() {
    }

    public static void nativeReserveFileHandle(long count, long minLimit) {
    }

    public static void nativeSetForeground(boolean foreground) {
    }

    public static void nativeSetProcessType(boolean mainProcess) {
    }

    public static void nativeSetPackageInfo(String packageName, String installer, String source) {
    }

    public static void nativeUpdateCrashLogNames() {
    }

    public static void nativeSetLogStrategy(boolean callDefaultHandler, boolean dumpSolibBuildId, long reservedMemoryBytes) {
    }

    public static void nativeSetFolderNames(String dataDir, String tagFolder, String logFolder, String backupPath) {
    }

    public static void nativeSetProcessNames(String processName, String processKey) {
    }

    public static void nativeSetVersionInfo(String version, String subVersion, String buildId, String extra) {
    }

    public static void nativeSetMobileInfo(String model, String release, String uuid) {
    }

    public static void nativeAddHeaderInfo(String key, String value) {
    }

    public static int nativeAddDumpFile(String key, String path, boolean binary, boolean writeHeader, boolean forNative, boolean forUnexp, boolean deleteAfterWrite) {
        return 0;
    }

    public static int nativeAddCallbackInfo(String key, boolean forNative, boolean forUnexp, long callback, long arg) {
        return 0;
    }

    public static String nativeGetCallbackInfo(String key, long callback, int arg, boolean crash) {
        return null;
    }

    public static boolean nativeCreateCachedInfo(String key, int capacity) {
        return false;
    }

    public static boolean nativeAddCachedInfo(String key, String value) {
        return false;
    }

    public static void nativeRegisterCurrentThread(String name) {
    }

    public static void nativeUpdateUnexpInfo(long interval) {
    }

    public static boolean nativeChangeState(String path, String state, boolean reset) {
        return false;
    }

    public static int nativeOpenFile(String path) {
        return -1;
    }

    public static boolean nativeLockFile(int fd, boolean lock) {
        return false;
    }

    public static void nativeCloseFile(int fd) {
    }
}
