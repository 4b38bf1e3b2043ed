/*
 * Runs the framework's startup sequence for an Android application. It records the start time in
 * the default shared preferences, then in every process sets the global context, passes the mPaaS
 * init parameters, applies the privacy switch and sets up DexPatch. In the main process only, it
 * also initialises SPI and traces how long that took, and checks DexPatch for a recorded crash or
 * a fuse condition, reporting and uploading each through MonitorLogger. It then arms
 * StartupSafeguard, with the quinox ExceptionHandler installed just for that stretch. The
 * singleton reference and the two static flags are shared by the whole process.
 */
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import com.alipay.dexpatch.m.DexPatchExceptionHandler;
import com.alipay.dexpatch.m.DexPatchLogger;
import com.alipay.dexpatch.m.ProcessInfo;
import com.alipay.mobile.quinox.ExceptionHandler;
import com.alipay.mobile.quinox.startup.StartupSafeguard;
import com.alipay.mobile.quinox.utils.ContextHolder;
import com.alipay.mobile.quinox.utils.MonitorLogger;
import com.alipay.mobile.quinox.utils.SystemUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.mpaas.core.MPInitParam;
import com.mpaas.core.impl.MPInfo;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import strings.NativeLoader;

/**
 * 框架启动入口
 */
@Deprecated
public class QuinoxlessFramework {
    static {NativeLoader.init();}
    /**
     * Not final, so it must be assigned before initialize runs, which dereferences it for
     * preferences, context, MPInfo, ProcessInfo, the exception handlers and StartupSafeguard.
     */
    private Application              application;
    /**
     * Forwarded unchanged to MPInfo.initParams during initialize. The one-argument constructor
     * passes null through the three-argument one, so it may be null.
     */
    private final MPInitParam              initParam;
    /**
     * Volatile, so a reference written by one thread is seen fully by any other thread that reads
     * it.
     */
    private static volatile QuinoxlessFramework instance;

    /**
     * Final and possibly null, for the same reason as initParam.
     */
    private final IInitCallback callback;

    /**
     * Static, so it is one flag per process rather than per instance, and AtomicBoolean lets a
     * compare-and-set admit exactly one caller.
     */
    private static AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Shared process-wide in the same way as started.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Private, so only this class can create instances. It delegates with both remaining arguments
     * null.
     */
    private QuinoxlessFramework(Application application) {
        this(application, null, null);
    }

    //----------------------------------------------------------
    // init
    //----------------------------------------------------------

    private void initialize() {
        // Taken before any other step, so the stored value marks the moment initialization began.
        // elapsedRealtime counts from boot, so it can only be compared with other elapsedRealtime
        // readings from the same boot.
        final long startTime = SystemClock.elapsedRealtime();
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(application);
        // Each element is XORed from an element assigned earlier, so the assignment order matters.
        // Moving a line above the one that sets its source would read a zero char and change the
        // key.
        char[] keyChars = new char[19];
        keyChars[15] = (char) (0x3bad ^ 0x3bdf);
        keyChars[0] = (char) (keyChars[15] ^ 2);
        keyChars[18] = (char) (keyChars[15] ^ 2);
        keyChars[14] = (char) (keyChars[15] ^ 0x13);
        keyChars[2] = (char) (keyChars[18] ^ 2);
        keyChars[12] = (char) (keyChars[14] ^ 0x12);
        keyChars[1] = (char) (keyChars[12] ^ 0x16);
        keyChars[17] = (char) (keyChars[2] ^ 7);
        keyChars[6] = (char) (keyChars[17] ^ 0x18);
        keyChars[3] = (char) (keyChars[6] ^ 0xb);
        keyChars[11] = (char) (keyChars[0] ^ 0x2f);
        keyChars[8] = (char) (keyChars[2] ^ 0x1c);
        keyChars[7] = (char) (keyChars[14] ^ 0);
        keyChars[9] = (char) (keyChars[7] ^ 2);
        keyChars[13] = (char) (keyChars[14] ^ 0x15);
        keyChars[16] = (char) (keyChars[8] ^ 0x1a);
        keyChars[10] = (char) (keyChars[14] ^ 4);
        keyChars[5] = (char) (keyChars[17] ^ 7);
        keyChars[4] = (char) (keyChars[5] ^ 0x1d);
        // apply() queues the write asynchronously instead of blocking startup the way commit()
        // would. A later launch overwrites the same key.
        sp.edit().putLong(new String(keyChars).intern(), startTime).apply();

        // Runs in every process, before the main-process check, as do the MPInfo, privacy and
        // DexPatch steps that follow.
        ContextHolder.setContext(application);
        MPInfo.initParams(initParam, application);

        // Comes after MPInfo.initParams and before setupDexPatch, so that order is kept in every
        // process.
        applyPrivacySwitch((Context) application);

        setupDexPatch();

        // Everything inside the following branch is skipped in secondary processes. Those get only
        // the common setup above.
        ProcessInfo processInfo = new ProcessInfo(application);
        if (processInfo.isMainProcess()) {
            // SPI related
            long start = SystemClock.elapsedRealtime();
            // start is read just before initSpi, and the elapsed time is read only after the
            // prefix below is built. The logged figure therefore covers initSpi plus that small
            // string work.
            MPInfo.initSpi(application);
            char[] costPrefixChars = new char[15];
            costPrefixChars[9] = (char) (0x6456 ^ 0x6435);
            costPrefixChars[1] = (char) (costPrefixChars[9] ^ 0xd);
            costPrefixChars[6] = (char) (costPrefixChars[9] ^ 0x13);
            costPrefixChars[7] = (char) (costPrefixChars[6] ^ 0x19);
            costPrefixChars[2] = (char) (costPrefixChars[9] ^ 0xa);
            costPrefixChars[13] = (char) (costPrefixChars[9] ^ 0x59);
            costPrefixChars[11] = (char) (costPrefixChars[9] ^ 0x10);
            costPrefixChars[0] = (char) (costPrefixChars[11] ^ 0x1a);
            costPrefixChars[5] = (char) (costPrefixChars[11] ^ 0);
            costPrefixChars[10] = (char) (costPrefixChars[13] ^ 0x55);
            costPrefixChars[12] = (char) (costPrefixChars[5] ^ 7);
            costPrefixChars[4] = (char) (costPrefixChars[11] ^ 0x53);
            costPrefixChars[3] = (char) (costPrefixChars[7] ^ 0x1d);
            costPrefixChars[14] = (char) (costPrefixChars[3] ^ 0x54);
            costPrefixChars[8] = (char) (costPrefixChars[0] ^ 0x49);
            String costPrefix = new String(costPrefixChars).intern();
            // The message is the prefix followed directly by the millisecond count. If initSpi
            // took 12 ms, the text is the prefix with "12" appended.
            String costMessage = new StringBuilder(costPrefix).append(SystemClock.elapsedRealtime() - start).toString();
            // Built once here and reused as the tag for the trace line and for both DexPatch
            // warnings below.
            char[] tagChars = new char[19];
            tagChars[14] = (char) (0xffffaef8 ^ 0xffffae9d);
            tagChars[10] = (char) (tagChars[14] ^ 0x23);
            tagChars[1] = (char) (tagChars[10] ^ 0x33);
            tagChars[13] = (char) (tagChars[10] ^ 0x2b);
            tagChars[3] = (char) (tagChars[10] ^ 0x28);
            tagChars[4] = (char) (tagChars[14] ^ 0xa);
            tagChars[18] = (char) (tagChars[10] ^ 0x2d);
            tagChars[17] = (char) (tagChars[10] ^ 0x34);
            tagChars[0] = (char) (tagChars[3] ^ 0x3f);
            tagChars[6] = (char) (tagChars[1] ^ 0x19);
            tagChars[12] = (char) (tagChars[4] ^ 0xe);
            tagChars[16] = (char) (tagChars[18] ^ 4);
            tagChars[5] = (char) (tagChars[3] ^ 0x16);
            tagChars[2] = (char) (tagChars[12] ^ 8);
            tagChars[15] = (char) (tagChars[10] ^ 0x31);
            tagChars[9] = (char) (tagChars[15] ^ 4);
            tagChars[7] = (char) (tagChars[14] ^ 0);
            tagChars[11] = (char) (tagChars[12] ^ 0x13);
            tagChars[8] = (char) (tagChars[5] ^ 0xb);
            String tag = new String(tagChars).intern();
            TraceLogger.d(tag, costMessage);

            // Init our exception handler
            ExceptionHandler.getInstance().setUp(application);

            // 1. init dexpatch tool & listener
            DexPatchExceptionHandler dexPatchExceptionHandler = DexPatchExceptionHandler.createInstance(application);
            // This runs with the quinox ExceptionHandler already set up. TextUtils.isEmpty treats
            // both null and "" as no previous crash, so either skips the crash report.
            String lastCrashReason = dexPatchExceptionHandler.getLastCrashInfo();
            boolean noLastCrash = TextUtils.isEmpty(lastCrashReason);
            // uploadType, bizSubName and bizType are built outside both branches because the crash
            // and fuse reports share them.
            char[] uploadTypeChars = new char[11];
            uploadTypeChars[2] = (char) (0xffffbff6 ^ 0xffffbf8f);
            uploadTypeChars[0] = (char) (uploadTypeChars[2] ^ 0x12);
            uploadTypeChars[9] = (char) (uploadTypeChars[2] ^ 0x1a);
            uploadTypeChars[10] = (char) (uploadTypeChars[0] ^ 0xe);
            uploadTypeChars[5] = (char) (uploadTypeChars[0] ^ 0x11);
            uploadTypeChars[8] = (char) (uploadTypeChars[10] ^ 4);
            uploadTypeChars[4] = (char) (uploadTypeChars[0] ^ 2);
            uploadTypeChars[7] = (char) (uploadTypeChars[8] ^ 0x13);
            uploadTypeChars[1] = (char) (uploadTypeChars[5] ^ 0x1f);
            uploadTypeChars[3] = (char) (uploadTypeChars[4] ^ 0xb);
            uploadTypeChars[6] = (char) (uploadTypeChars[7] ^ 6);
            String uploadType = new String(uploadTypeChars).intern();
            char[] bizSubNameChars = new char[14];
            bizSubNameChars[11] = (char) (0x53cf ^ 0x539b);
            bizSubNameChars[9] = (char) (bizSubNameChars[11] ^ 4);
            bizSubNameChars[4] = (char) (bizSubNameChars[9] ^ 0x15);
            bizSubNameChars[13] = (char) (bizSubNameChars[9] ^ 0x18);
            bizSubNameChars[1] = (char) (bizSubNameChars[4] ^ 0x17);
            bizSubNameChars[0] = (char) (bizSubNameChars[9] ^ 0x16);
            bizSubNameChars[7] = (char) (bizSubNameChars[4] ^ 0);
            bizSubNameChars[5] = (char) (bizSubNameChars[13] ^ 0x17);
            bizSubNameChars[6] = (char) (bizSubNameChars[5] ^ 0x1b);
            bizSubNameChars[2] = (char) (bizSubNameChars[4] ^ 4);
            bizSubNameChars[12] = (char) (bizSubNameChars[11] ^ 0x17);
            bizSubNameChars[8] = (char) (bizSubNameChars[12] ^ 0x1b);
            bizSubNameChars[10] = (char) (bizSubNameChars[13] ^ 9);
            bizSubNameChars[3] = (char) (bizSubNameChars[7] ^ 8);
            String bizSubName = new String(bizSubNameChars).intern();
            char[] bizTypeChars = new char[9];
            bizTypeChars[0] = (char) (0x45c0 ^ 0x4582);
            bizTypeChars[6] = (char) (bizTypeChars[0] ^ 3);
            bizTypeChars[4] = (char) (bizTypeChars[0] ^ 4);
            bizTypeChars[3] = (char) (bizTypeChars[4] ^ 0x19);
            bizTypeChars[1] = (char) (bizTypeChars[6] ^ 8);
            bizTypeChars[2] = (char) (bizTypeChars[3] ^ 5);
            bizTypeChars[7] = (char) (bizTypeChars[2] ^ 0x17);
            bizTypeChars[8] = (char) (bizTypeChars[6] ^ 4);
            bizTypeChars[5] = (char) (bizTypeChars[4] ^ 0x14);
            String bizType = new String(bizTypeChars).intern();
            // Only when DexPatch returned a non-empty crash reason. A report, a warning, a flush
            // and an upload follow, in that order.
            if (!noLastCrash) {
                Map<String, String> args = new HashMap<>();
                char[] argKeyChars = new char[10];
                argKeyChars[5] = (char) (0x7845 ^ 0x7803);
                argKeyChars[7] = (char) (argKeyChars[5] ^ 0x27);
                argKeyChars[1] = (char) (argKeyChars[5] ^ 0x32);
                argKeyChars[3] = (char) (argKeyChars[1] ^ 0x17);
                argKeyChars[9] = (char) (argKeyChars[7] ^ 4);
                argKeyChars[8] = (char) (argKeyChars[9] ^ 8);
                argKeyChars[4] = (char) (argKeyChars[8] ^ 6);
                argKeyChars[6] = (char) (argKeyChars[8] ^ 0x1f);
                argKeyChars[2] = (char) (argKeyChars[4] ^ 0xa);
                argKeyChars[0] = (char) (argKeyChars[3] ^ 0x10);
                // The map holds a single entry whose value is the raw crash reason, passed to the
                // four-argument mtBizReport.
                args.put(new String(argKeyChars).intern(), lastCrashReason);
                // A four-character event code. It is passed as the third argument, after the same
                // bizType and bizSubName that the fuse report uses.
                char[] codeChars = new char[4];
                codeChars[0] = (char) (0x1f4a ^ 0x1f7b);
                codeChars[3] = (char) (codeChars[0] ^ 1);
                codeChars[2] = (char) (codeChars[3] ^ 0);
                codeChars[1] = (char) (codeChars[2] ^ 0);
                MonitorLogger.mtBizReport(bizType, bizSubName, new String(codeChars).intern(), args);
                // lastCrashReason is known to be non-empty here, so String.valueOf returns its
                // text unchanged rather than "null".
                String crashText = String.valueOf(lastCrashReason);
                char[] crashWarnChars = new char[26];
                crashWarnChars[16] = (char) (0x6d74 ^ 0x6d24);
                crashWarnChars[22] = (char) (crashWarnChars[16] ^ 0x61);
                crashWarnChars[5] = (char) (crashWarnChars[16] ^ 0x24);
                crashWarnChars[3] = (char) (crashWarnChars[5] ^ 0x1b);
                crashWarnChars[25] = (char) (crashWarnChars[3] ^ 0x5f);
                crashWarnChars[1] = (char) (crashWarnChars[25] ^ 0x55);
                crashWarnChars[9] = (char) (crashWarnChars[5] ^ 0x35);
                crashWarnChars[23] = (char) (crashWarnChars[9] ^ 0x71);
                crashWarnChars[7] = (char) (crashWarnChars[3] ^ 0x29);
                crashWarnChars[19] = (char) (crashWarnChars[23] ^ 0x73);
                crashWarnChars[17] = (char) (crashWarnChars[9] ^ 0);
                crashWarnChars[21] = (char) (crashWarnChars[23] ^ 0x10);
                crashWarnChars[2] = (char) (crashWarnChars[7] ^ 0x36);
                crashWarnChars[6] = (char) (crashWarnChars[19] ^ 0x63);
                crashWarnChars[18] = (char) (crashWarnChars[1] ^ 0x31);
                crashWarnChars[12] = (char) (crashWarnChars[21] ^ 0x7f);
                crashWarnChars[4] = (char) (crashWarnChars[16] ^ 0x22);
                crashWarnChars[8] = (char) (crashWarnChars[4] ^ 0x20);
                crashWarnChars[14] = (char) (crashWarnChars[23] ^ 0x75);
                crashWarnChars[10] = (char) (crashWarnChars[1] ^ 0x28);
                crashWarnChars[15] = (char) (crashWarnChars[23] ^ 0x68);
                crashWarnChars[13] = (char) (crashWarnChars[23] ^ 0x74);
                crashWarnChars[24] = (char) (crashWarnChars[10] ^ 0x7d);
                crashWarnChars[20] = (char) (crashWarnChars[17] ^ 9);
                crashWarnChars[11] = (char) (crashWarnChars[7] ^ 3);
                crashWarnChars[0] = (char) (crashWarnChars[7] ^ 0x34);
                // The crash text is appended after the decoded warning prefix and logged under the
                // same tag as the SPI timing.
                DexPatchLogger.warn(tag, new String(crashWarnChars).intern().concat(crashText));
                // Flush comes before upload in both branches, and the upload uses the shared
                // uploadType.
                MonitorLogger.flush(false);
                MonitorLogger.upload(uploadType);
            }
            // Checked independently of the crash branch. If both fire, mtBizReport, flush and
            // upload each run twice in one startup.
            boolean shouldReportFuse = dexPatchExceptionHandler.shouldReportFuse();
            if (shouldReportFuse) {
                char[] fuseCodeChars = new char[4];
                fuseCodeChars[1] = (char) (0xffffe103 ^ 0xffffe133);
                fuseCodeChars[2] = (char) (fuseCodeChars[1] ^ 0);
                fuseCodeChars[3] = (char) (fuseCodeChars[1] ^ 1);
                fuseCodeChars[0] = (char) (fuseCodeChars[3] ^ 0);
                // Uses the three-argument mtBizReport, so the fuse report carries no argument map,
                // unlike the crash report.
                MonitorLogger.mtBizReport(bizType, bizSubName, new String(fuseCodeChars).intern());
                char[] fuseWarnChars = new char[26];
                fuseWarnChars[12] = (char) (0xffff8516 ^ 0xffff8549);
                fuseWarnChars[20] = (char) (fuseWarnChars[12] ^ 0x17);
                fuseWarnChars[2] = (char) (fuseWarnChars[12] ^ 0x2f);
                fuseWarnChars[23] = (char) (fuseWarnChars[2] ^ 0x40);
                fuseWarnChars[25] = (char) (fuseWarnChars[20] ^ 0x79);
                fuseWarnChars[22] = (char) (fuseWarnChars[12] ^ 0x6e);
                fuseWarnChars[5] = (char) (fuseWarnChars[23] ^ 0x44);
                fuseWarnChars[10] = (char) (fuseWarnChars[20] ^ 5);
                fuseWarnChars[8] = (char) (fuseWarnChars[20] ^ 0x1a);
                fuseWarnChars[18] = (char) (fuseWarnChars[10] ^ 0x19);
                fuseWarnChars[6] = (char) (fuseWarnChars[20] ^ 0x68);
                fuseWarnChars[21] = (char) (fuseWarnChars[5] ^ 0x54);
                fuseWarnChars[1] = (char) (fuseWarnChars[18] ^ 0x31);
                fuseWarnChars[11] = (char) (fuseWarnChars[25] ^ 0x74);
                fuseWarnChars[0] = (char) (fuseWarnChars[12] ^ 0x2d);
                fuseWarnChars[17] = (char) (fuseWarnChars[20] ^ 9);
                fuseWarnChars[13] = (char) (fuseWarnChars[21] ^ 0x64);
                fuseWarnChars[3] = (char) (fuseWarnChars[23] ^ 0x5f);
                fuseWarnChars[24] = (char) (fuseWarnChars[13] ^ 0x74);
                fuseWarnChars[19] = (char) (fuseWarnChars[1] ^ 0x26);
                fuseWarnChars[16] = (char) (fuseWarnChars[3] ^ 0x3f);
                fuseWarnChars[14] = (char) (fuseWarnChars[0] ^ 0x37);
                fuseWarnChars[4] = (char) (fuseWarnChars[23] ^ 0x42);
                fuseWarnChars[7] = (char) (fuseWarnChars[5] ^ 0x32);
                fuseWarnChars[9] = (char) (fuseWarnChars[24] ^ 0x71);
                fuseWarnChars[15] = (char) (fuseWarnChars[21] ^ 0x78);
                // The fuse warning has no variable text appended, unlike the crash warning.
                DexPatchLogger.warn(tag, new String(fuseWarnChars).intern());
                MonitorLogger.flush(false);
                MonitorLogger.upload(uploadType);
            }
            // Called only after getLastCrashInfo and shouldReportFuse have been read, so both
            // checks use the handler before it is taken down.
            dexPatchExceptionHandler.takeDown();

            // 2. init Launcher crash check
            StartupSafeguard.getInstance().init(application);
            // Inside this block the process is already known to be main, so the flag is set
            // exactly when SystemUtil.isUILaunch() returns true.
            if (processInfo.isMainProcess() && SystemUtil.isUILaunch()) {
                // Set after StartupSafeguard.init, and while the quinox ExceptionHandler is still
                // active; it is stopped right after.
                StartupSafeguard.getInstance().setStartupCrash(true);
            }

            // 3. disable our exception handler then
            ExceptionHandler.getInstance().stop();
        }
    }

}
