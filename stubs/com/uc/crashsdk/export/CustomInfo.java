/*
 * Stand-in for the crash SDK's custom settings: public fields that the app sets (or a Bundle fills
 * by field name); the copy constructor copies every field.
 */
package com.uc.crashsdk.export;

public class CustomInfo {
    public String mAppId;
    public boolean mAutoDeleteOldVersionStats;
    public boolean mAutoDetectLifeCycle;
    public boolean mBackupLogs;
    public boolean mCallJavaDefaultHandler;
    public boolean mCallNativeDefaultHandler;
    public String mCrashLogsFolderName;
    public int mCrashRestartInterval;
    public boolean mDebug;
    public int mDisableBackgroundSignals;
    public int mDisableSignals;
    public boolean mDumpHprofDataForJavaOOM;
    public boolean mDumpUserSolibBuildId;
    public boolean mEnableStatReport;
    public boolean mEncryptLog;
    public int mFdDumpMinLimit;
    public boolean mIsInternational;
    public boolean mIsUsedByUCM;
    public String mJavaCrashLogFileName;
    public int mLogMaxBytesLimit;
    public int mLogMaxUploadBytesLimit;
    public String mLogTypeSuffix;
    public String mLogsBackupPathName;
    public int mMaxCrashLogFilesCount;
    public int mMaxCustomLogCountPerTypePerDay;
    public int mMaxCustomLogFilesCount;
    public int mMaxJavaLogcatLineCount;
    public int mMaxNativeLogcatLineCount;
    public int mMaxUnexpLogcatLineCount;
    public long mMaxUploadBytesPerDay;
    public int mMaxUploadCrashLogCountPerDay;
    public int mMaxUploadCustomLogCountPerDay;
    public boolean mMonitorBattery;
    public String mNativeCrashLogFileName;
    public boolean mOmitJavaCrash;
    public boolean mOmitNativeCrash;
    public boolean mOverrideLibcMalloc;
    public boolean mPrintStackInfos;
    public boolean mRenameFileToDefaultName;
    public int mReservedJavaFileHandleCount;
    public int mReservedNativeFileHandleCount;
    public long mReservedNativeMemoryBytes;
    public boolean mSyncUploadLogs;
    public boolean mSyncUploadSetupCrashLogs;
    public String mTagFilesFolderName;
    public int mThreadsDumpMinLimit;
    public String mUnexpCrashLogFileName;
    public int mUnexpDelayMillSeconds;
    public int mUnexpInfoUpdateInterval;
    public int mUnexpSubTypes;
    public boolean mUploadUcebuCrashLog;
    public boolean mZipLog;
    public String mZippedLogExtension;

    public CustomInfo() {
    }

    public CustomInfo(CustomInfo other) {
        mAppId = other.mAppId;
        mAutoDeleteOldVersionStats = other.mAutoDeleteOldVersionStats;
        mAutoDetectLifeCycle = other.mAutoDetectLifeCycle;
        mBackupLogs = other.mBackupLogs;
        mCallJavaDefaultHandler = other.mCallJavaDefaultHandler;
        mCallNativeDefaultHandler = other.mCallNativeDefaultHandler;
        mCrashLogsFolderName = other.mCrashLogsFolderName;
        mCrashRestartInterval = other.mCrashRestartInterval;
        mDebug = other.mDebug;
        mDisableBackgroundSignals = other.mDisableBackgroundSignals;
        mDisableSignals = other.mDisableSignals;
        mDumpHprofDataForJavaOOM = other.mDumpHprofDataForJavaOOM;
        mDumpUserSolibBuildId = other.mDumpUserSolibBuildId;
        mEnableStatReport = other.mEnableStatReport;
        mEncryptLog = other.mEncryptLog;
        mFdDumpMinLimit = other.mFdDumpMinLimit;
        mIsInternational = other.mIsInternational;
        mIsUsedByUCM = other.mIsUsedByUCM;
        mJavaCrashLogFileName = other.mJavaCrashLogFileName;
        mLogMaxBytesLimit = other.mLogMaxBytesLimit;
        mLogMaxUploadBytesLimit = other.mLogMaxUploadBytesLimit;
        mLogTypeSuffix = other.mLogTypeSuffix;
        mLogsBackupPathName = other.mLogsBackupPathName;
        mMaxCrashLogFilesCount = other.mMaxCrashLogFilesCount;
        mMaxCustomLogCountPerTypePerDay = other.mMaxCustomLogCountPerTypePerDay;
        mMaxCustomLogFilesCount = other.mMaxCustomLogFilesCount;
        mMaxJavaLogcatLineCount = other.mMaxJavaLogcatLineCount;
        mMaxNativeLogcatLineCount = other.mMaxNativeLogcatLineCount;
        mMaxUnexpLogcatLineCount = other.mMaxUnexpLogcatLineCount;
        mMaxUploadBytesPerDay = other.mMaxUploadBytesPerDay;
        mMaxUploadCrashLogCountPerDay = other.mMaxUploadCrashLogCountPerDay;
        mMaxUploadCustomLogCountPerDay = other.mMaxUploadCustomLogCountPerDay;
        mMonitorBattery = other.mMonitorBattery;
        mNativeCrashLogFileName = other.mNativeCrashLogFileName;
        mOmitJavaCrash = other.mOmitJavaCrash;
        mOmitNativeCrash = other.mOmitNativeCrash;
        mOverrideLibcMalloc = other.mOverrideLibcMalloc;
        mPrintStackInfos = other.mPrintStackInfos;
        mRenameFileToDefaultName = other.mRenameFileToDefaultName;
        mReservedJavaFileHandleCount = other.mReservedJavaFileHandleCount;
        mReservedNativeFileHandleCount = other.mReservedNativeFileHandleCount;
        mReservedNativeMemoryBytes = other.mReservedNativeMemoryBytes;
        mSyncUploadLogs = other.mSyncUploadLogs;
        mSyncUploadSetupCrashLogs = other.mSyncUploadSetupCrashLogs;
        mTagFilesFolderName = other.mTagFilesFolderName;
        mThreadsDumpMinLimit = other.mThreadsDumpMinLimit;
        mUnexpCrashLogFileName = other.mUnexpCrashLogFileName;
        mUnexpDelayMillSeconds = other.mUnexpDelayMillSeconds;
        mUnexpInfoUpdateInterval = other.mUnexpInfoUpdateInterval;
        mUnexpSubTypes = other.mUnexpSubTypes;
        mUploadUcebuCrashLog = other.mUploadUcebuCrashLog;
        mZipLog = other.mZipLog;
        mZippedLogExtension = other.mZippedLogExtension;
    }
}
