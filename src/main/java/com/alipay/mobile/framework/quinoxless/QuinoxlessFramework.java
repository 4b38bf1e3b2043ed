/*
 * Runs the framework's startup sequence for an Android application. It records the start time in
 * the default shared preferences, then in every process sets the global context, passes the mPaaS
 * init parameters, applies the privacy switch and sets up DexPatch. In the main process only, it
 * also initialises SPI and traces how long that took, and checks DexPatch for a recorded crash or
 * a fuse condition, reporting and uploading each through MonitorLogger. It then arms
 * StartupSafeguard, with the quinox ExceptionHandler installed just for that stretch. The
 * singleton reference and the two static flags are shared by the whole process.
 * init() then runs startFramework(): at once, or when the broadcast a manifest switch waits for
 * arrives, startFramework2() runs the static setup steps, drives LauncherApplicationAgent through
 * its lifecycle and calls invokeInitCallback(), which hands on to IInitCallback.onPostInit.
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
import com.mpaas.core.process.ProcessInfo;
import com.alipay.mobile.quinox.ExceptionHandler;
import com.alipay.mobile.quinox.startup.StartupSafeguard;
import com.alipay.mobile.quinox.utils.ContextHolder;
import com.alipay.mobile.quinox.utils.MonitorLogger;
import com.alipay.mobile.quinox.utils.SystemUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.mpaas.core.MPInitParam;
import com.mpaas.core.impl.MPInfo;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.ui.ActivityHelper;
import com.alipay.mobile.framework.locale.LocaleHelper;
import com.alipay.mobile.quinox.log.Log;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.lang.reflect.Method;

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
        applyPrivacySwitch(application);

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


    /**
     * 通过反射取得对象并调用其初始化方法，失败时只记录日志
     */
    private static void invokeStaticInit() {
        try {
            // The int expression is passed as a key to classNameChars. The chars it returns become
            // the class name that Class.forName resolves, so a wrong key makes the lookup throw
            // and the catch block below runs.
            char aChars[] = classNameChars(-128 - 2072092511 ^ 0xc0f49506);
            Class<?> cls = Class.forName(new String(aChars).intern());

            // Each slot is filled as the XOR of an earlier slot and a constant, so slot 0 has to
            // be set first and the assignment order can't be shuffled. The result names a
            // parameterless method declared directly on the resolved class.
            char bChars[] = new char[11];
            bChars[0] = (char) (0x530d ^ 0x536a);
            bChars[6] = (char) (bChars[0] ^ 0x13);
            bChars[5] = (char) (bChars[0] ^ 0x14);
            bChars[1] = (char) (bChars[5] ^ 0x16);
            bChars[7] = (char) (bChars[5] ^ 0x12);
            bChars[9] = (char) (bChars[7] ^ 2);
            bChars[4] = (char) (bChars[1] ^ 0xb);
            bChars[10] = (char) (bChars[9] ^ 6);
            bChars[8] = (char) (bChars[0] ^ 9);
            bChars[2] = (char) (bChars[6] ^ 0);
            bChars[3] = (char) (bChars[4] ^ 0x27);
            Method initMethod = cls.getDeclaredMethod(new String(bChars).intern());

            // Builds the name of a second parameterless method the same way, seeded from slot 2.
            char cChars[] = new char[5];
            cChars[2] = (char) (0xfffff2c6 ^ 0xfffff2b2);
            cChars[4] = (char) (cChars[2] ^ 4);
            cChars[1] = (char) (cChars[2] ^ 0x11);
            cChars[0] = (char) (cChars[4] ^ 3);
            cChars[3] = (char) (cChars[0] ^ 6);
            Method initMethod2 = cls.getDeclaredMethod(new String(cChars).intern());
            // The first method is invoked with a null receiver, so it must be static. Whatever it
            // returns becomes the receiver of the second method. If it returns null and the second
            // method is an instance method, Method.invoke throws and the failure ends in the catch
            // below.
            initMethod2.invoke(initMethod.invoke(null));
        } catch (Throwable e) {
            // Builds the log tag in the same slot-by-slot XOR way, seeded from slot 3.
            char aChars[] = new char[6];
            aChars[3] = (char) (0x71ac ^ 0x71c2);
            aChars[4] = (char) (aChars[3] ^ 1);
            aChars[1] = (char) (aChars[4] ^ 0x1a);
            aChars[2] = (char) (aChars[1] ^ 0x1c);
            aChars[0] = (char) (aChars[2] ^ 0x38);
            aChars[5] = (char) (aChars[1] ^ 0xd);
            String TAG = new String(aChars).intern();

            // Builds the error message text, seeded from slot 14. Every other slot derives from
            // it, directly or through other slots.
            char bChars[] = new char[33];
            bChars[14] = (char) (0xffffe6fe ^ 0xffffe69f);
            bChars[6] = (char) (bChars[14] ^ 0);
            bChars[0] = (char) (bChars[6] ^ 8);
            bChars[19] = (char) (bChars[14] ^ 4);
            bChars[29] = (char) (bChars[6] ^ 8);
            bChars[2] = (char) (bChars[6] ^ 8);
            bChars[31] = (char) (bChars[19] ^ 0);
            bChars[11] = (char) (bChars[29] ^ 0x49);
            bChars[13] = (char) (bChars[14] ^ 0x13);
            bChars[32] = (char) (bChars[6] ^ 5);
            bChars[21] = (char) (bChars[0] ^ 6);
            bChars[23] = (char) (bChars[31] ^ 0x11);
            bChars[10] = (char) (bChars[32] ^ 1);
            bChars[27] = (char) (bChars[14] ^ 7);
            bChars[3] = (char) (bChars[27] ^ 0x12);
            bChars[9] = (char) (bChars[23] ^ 2);
            bChars[26] = (char) (bChars[10] ^ 0x45);
            bChars[24] = (char) (bChars[11] ^ 0x45);
            bChars[7] = (char) (bChars[29] ^ 0x1d);
            bChars[17] = (char) (bChars[2] ^ 0x49);
            bChars[20] = (char) (bChars[26] ^ 0x50);
            bChars[1] = (char) (bChars[23] ^ 0x1a);
            bChars[16] = (char) (bChars[7] ^ 0x1c);
            bChars[28] = (char) (bChars[3] ^ 0x15);
            bChars[8] = (char) (bChars[10] ^ 0xc);
            bChars[15] = (char) (bChars[26] ^ 0x53);
            bChars[18] = (char) (bChars[16] ^ 0x1a);
            bChars[22] = (char) (bChars[2] ^ 0x1b);
            bChars[30] = (char) (bChars[7] ^ 0x18);
            bChars[25] = (char) (bChars[6] ^ 0x13);
            bChars[12] = (char) (bChars[7] ^ 0x17);
            bChars[4] = (char) (bChars[0] ^ 0x49);
            bChars[5] = (char) (bChars[8] ^ 7);

            Log.e(TAG, new String(bChars).intern());
        }
    }

    /**
     * Only delegates to invokeInit.
     */
    private void startInit() {
        invokeInit();
    }

    /**
     * 发起框架初始化
     */
    private void invokeInit() {
        // Here configureLogMode runs last, while startFramework2 calls it right after
        // invokeStaticInit. This chain never touches LauncherApplicationAgent, the callback or the
        // started flag.
        invokeStaticInit();
        invokeBaseContextHook();
        traceInitDuration();
        loadStaticInitializer();
        configureLogMode();
    }

    /**
     * 读取 meta-data 开关：关闭时直接启动，打开时等待广播再启动
     */
    private void startFramework() {
        // Tag used by the TraceLogger calls in this method.
        char aChars[] = new char[19];
        aChars[8] = (char) (0x2f4c ^ 0x2f3f);
        aChars[14] = (char) (aChars[8] ^ 0x16);
        aChars[16] = (char) (aChars[14] ^ 0xa);
        aChars[0] = (char) (aChars[8] ^ 0x22);
        aChars[7] = (char) (aChars[16] ^ 0xa);
        aChars[9] = (char) (aChars[8] ^ 0);
        aChars[5] = (char) (aChars[14] ^ 0x1d);
        aChars[10] = (char) (aChars[9] ^ 0x35);
        aChars[1] = (char) (aChars[8] ^ 6);
        aChars[6] = (char) (aChars[5] ^ 0x14);
        aChars[4] = (char) (aChars[9] ^ 0x1c);
        aChars[11] = (char) (aChars[14] ^ 0x17);
        aChars[15] = (char) (aChars[14] ^ 0x12);
        aChars[12] = (char) (aChars[14] ^ 4);
        aChars[3] = (char) (aChars[16] ^ 1);
        aChars[13] = (char) (aChars[15] ^ 0x1a);
        aChars[18] = (char) (aChars[9] ^ 0x18);
        aChars[2] = (char) (aChars[16] ^ 6);
        aChars[17] = (char) (aChars[4] ^ 0x1d);
        String TAG = new String(aChars).intern();

        // Uses the application field as the Context for the package lookup, so it must already be
        // set.
        Context applicationContext = application;
        PackageManager packageManager;
        ApplicationInfo appInfo;
        try {
            packageManager = applicationContext.getPackageManager();
            // GET_META_DATA is what fills appInfo.metaData. Without it the bundle would be null
            // and the framework would always start at once.
            appInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(),
                    PackageManager.GET_META_DATA);

            // A null bundle means the app declares no meta-data, so the else branch starts the
            // framework immediately.
            if (null != appInfo.metaData) {
                // metaKeyChars turns the int key into the chars of the meta-data key name.
                char bChars[] = metaKeyChars(1740670719 - 1015670785 - 104);
                String key = new String(bChars).intern();
                // Defaults to false, so a missing key leads to an immediate start, the same as an
                // explicit false.
                boolean auto = appInfo.metaData.getBoolean(key, false);
                // Builds the prefix of the trace line that reports the flag; the boolean is
                // appended to it below.
                char cChars[] = new char[47];
                cChars[0] = (char) (0x796c ^ 0x7905);
                cChars[19] = (char) (cChars[0] ^ 0);
                cChars[45] = (char) (cChars[19] ^ 0x54);
                cChars[33] = (char) (cChars[0] ^ 5);
                cChars[32] = (char) (cChars[45] ^ 0x48);
                cChars[29] = (char) (cChars[33] ^ 0x1f);
                cChars[5] = (char) (cChars[45] ^ 0x52);
                cChars[26] = (char) (cChars[19] ^ 0x1a);
                cChars[2] = (char) (cChars[29] ^ 0x1a);
                cChars[25] = (char) (cChars[19] ^ 0xc);
                cChars[27] = (char) (cChars[26] ^ 0);
                cChars[40] = (char) (cChars[5] ^ 3);
                cChars[4] = (char) (cChars[2] ^ 0x2a);
                cChars[15] = (char) (cChars[29] ^ 0x1c);
                cChars[8] = (char) (cChars[26] ^ 0x1c);
                cChars[21] = (char) (cChars[32] ^ 0x25);
                cChars[1] = (char) (cChars[19] ^ 7);
                cChars[35] = (char) (cChars[8] ^ 0x4f);
                cChars[9] = (char) (cChars[29] ^ 0x1d);
                cChars[14] = (char) (cChars[26] ^ 0x35);
                cChars[17] = (char) (cChars[40] ^ 0x21);
                cChars[42] = (char) (cChars[35] ^ 0x41);
                cChars[7] = (char) (cChars[26] ^ 3);
                cChars[30] = (char) (cChars[1] ^ 6);
                cChars[36] = (char) (cChars[25] ^ 9);
                cChars[12] = (char) (cChars[45] ^ 0x49);
                cChars[18] = (char) (cChars[15] ^ 0xe);
                cChars[24] = (char) (cChars[45] ^ 0x5e);
                cChars[3] = (char) (cChars[29] ^ 7);
                cChars[6] = (char) (cChars[12] ^ 0x19);
                cChars[23] = (char) (cChars[26] ^ 0x1c);
                cChars[11] = (char) (cChars[33] ^ 2);
                cChars[34] = (char) (cChars[7] ^ 0x14);
                cChars[39] = (char) (cChars[29] ^ 0xa);
                cChars[41] = (char) (cChars[18] ^ 0xe);
                cChars[16] = (char) (cChars[7] ^ 2);
                cChars[44] = (char) (cChars[12] ^ 0x54);
                cChars[38] = (char) (cChars[4] ^ 0x39);
                cChars[46] = (char) (cChars[38] ^ 0x5a);
                cChars[20] = (char) (cChars[11] ^ 0);
                cChars[10] = (char) (cChars[39] ^ 0x1c);
                cChars[31] = (char) (cChars[21] ^ 0x3f);
                cChars[43] = (char) (cChars[1] ^ 0xa);
                cChars[37] = (char) (cChars[17] ^ 0x2c);
                cChars[22] = (char) (cChars[39] ^ 0xb);
                cChars[13] = (char) (cChars[0] ^ 0x1a);
                cChars[28] = (char) (cChars[18] ^ 0x41);
                TraceLogger.i(TAG, new String(cChars).intern() + auto);
                // A false flag starts the framework synchronously and returns before any receiver
                // is registered.
                if (!auto) {
                    startFramework2();
                    return;
                }
                IntentFilter filter = new IntentFilter();
                // actionChars gives the single action the filter accepts. Broadcasts with other
                // actions never reach the receiver through this filter.
                char dChars[] = actionChars(16 - 1421164149 ^ 0xd2cb2e5f);
                filter.addAction(new String(dChars).intern());
                BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Passes the receiver, context and intent to the analytics SDK's
                        // auto-track helper before any of the receiver's own logic runs.
                        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                        // The action may be null. String.valueOf turns it into text for logging,
                        // and the equals check below just fails for it instead of throwing.
                        String action = intent.getAction();
                        // Builds the log message prefix, seeded from slot 20.
                        char aChars[] = new char[37];
                        aChars[20] = (char) (0xffff8d99 ^ 0xffff8df8);
                        aChars[29] = (char) (aChars[20] ^ 2);
                        aChars[35] = (char) (aChars[29] ^ 0x5e);
                        aChars[26] = (char) (aChars[20] ^ 0x4d);
                        aChars[6] = (char) (aChars[35] ^ 0x5c);
                        aChars[10] = (char) (aChars[20] ^ 4);
                        aChars[32] = (char) (aChars[10] ^ 0xa);
                        aChars[31] = (char) (aChars[20] ^ 8);
                        aChars[33] = (char) (aChars[35] ^ 0x53);
                        aChars[4] = (char) (aChars[6] ^ 0xd);
                        aChars[18] = (char) (aChars[32] ^ 0x1d);
                        aChars[28] = (char) (aChars[20] ^ 0);
                        aChars[0] = (char) (aChars[35] ^ 0x51);
                        aChars[9] = (char) (aChars[4] ^ 0x1e);
                        aChars[16] = (char) (aChars[31] ^ 0x49);
                        aChars[3] = (char) (aChars[33] ^ 0x17);
                        aChars[27] = (char) (aChars[16] ^ 0);
                        aChars[2] = (char) (aChars[3] ^ 3);
                        aChars[21] = (char) (aChars[33] ^ 0xa);
                        aChars[8] = (char) (aChars[26] ^ 0xc);
                        aChars[19] = (char) (aChars[4] ^ 3);
                        aChars[15] = (char) (aChars[4] ^ 9);
                        aChars[13] = (char) (aChars[6] ^ 8);
                        aChars[17] = (char) (aChars[10] ^ 7);
                        aChars[23] = (char) (aChars[6] ^ 0);
                        aChars[24] = (char) (aChars[21] ^ 0x17);
                        aChars[36] = (char) (aChars[26] ^ 0xc);
                        aChars[22] = (char) (aChars[36] ^ 0x43);
                        aChars[1] = (char) (aChars[6] ^ 0);
                        aChars[5] = (char) (aChars[4] ^ 3);
                        aChars[11] = (char) (aChars[35] ^ 0x5e);
                        aChars[14] = (char) (aChars[26] ^ 0x5a);
                        aChars[34] = (char) (aChars[32] ^ 0x4f);
                        aChars[7] = (char) (aChars[27] ^ 0x44);
                        aChars[25] = (char) (aChars[29] ^ 0x17);
                        aChars[30] = (char) (aChars[8] ^ 0x54);
                        aChars[12] = (char) (aChars[14] ^ 0x13);
                        String message = new String(aChars).intern().concat(String.valueOf(action));
                        // Builds the tag for the receiver's trace line, seeded from slot 8.
                        char bChars[] = new char[19];
                        bChars[8] = (char) (0xffffc07d ^ 0xffffc00e);
                        bChars[3] = (char) (bChars[8] ^ 0x1d);
                        bChars[1] = (char) (bChars[3] ^ 0x1b);
                        bChars[0] = (char) (bChars[8] ^ 0x22);
                        bChars[7] = (char) (bChars[0] ^ 0x34);
                        bChars[15] = (char) (bChars[7] ^ 0x12);
                        bChars[2] = (char) (bChars[15] ^ 0x1e);
                        bChars[9] = (char) (bChars[0] ^ 0x22);
                        bChars[5] = (char) (bChars[9] ^ 0xb);
                        bChars[12] = (char) (bChars[3] ^ 0xf);
                        bChars[17] = (char) (bChars[9] ^ 1);
                        bChars[18] = (char) (bChars[8] ^ 0x18);
                        bChars[10] = (char) (bChars[9] ^ 0x35);
                        bChars[16] = (char) (bChars[2] ^ 6);
                        bChars[11] = (char) (bChars[18] ^ 0x19);
                        bChars[14] = (char) (bChars[12] ^ 4);
                        bChars[13] = (char) (bChars[15] ^ 0x1a);
                        bChars[6] = (char) (bChars[18] ^ 7);
                        bChars[4] = (char) (bChars[8] ^ 0x1c);
                        TraceLogger.i(new String(bChars).intern(), message);
                        // The int expression is the key for startActionChars. The chars it returns
                        // are the only action that triggers startFramework2.
                        char cChars[] = startActionChars(54 - 1682353217 ^ 0xc5e89316);
                        // The call is made on the built string rather than on action, so a null
                        // action just gives false.
                        if (new String(cChars).intern().equals(action)) {
                            startFramework2();
                        }
                    }

                    // Only slot 28 uses the key directly. Every other slot XORs an earlier slot
                    // with a constant, so every char depends on the key, and a different key gives
                    // a string that matches no action.
                    private char[] startActionChars(int key) {
                        char result[] = new char[38];
                        result[28] = (char) (0xffffc090 ^ key);
                        result[25] = (char) (result[28] ^ 1);
                        result[12] = (char) (result[28] ^ 0x17);
                        result[6] = (char) (result[25] ^ 0x13);
                        result[32] = (char) (result[6] ^ 0x15);
                        result[3] = (char) (result[28] ^ 0x5d);
                        result[2] = (char) (result[32] ^ 0x19);
                        result[0] = (char) (result[3] ^ 0x4d);
                        result[22] = (char) (result[0] ^ 6);
                        result[31] = (char) (result[22] ^ 0x17);
                        result[8] = (char) (result[3] ^ 0x5d);
                        result[18] = (char) (result[0] ^ 5);
                        result[15] = (char) (result[25] ^ 0x1b);
                        result[36] = (char) (result[31] ^ 0x1b);
                        result[35] = (char) (result[28] ^ 0x1d);
                        result[24] = (char) (result[18] ^ 9);
                        result[19] = (char) (result[36] ^ 0x1b);
                        result[26] = (char) (result[6] ^ 0xa);
                        result[23] = (char) (result[26] ^ 0x1c);
                        result[14] = (char) (result[0] ^ 0xc);
                        result[4] = (char) (result[32] ^ 0x19);
                        result[33] = (char) (result[6] ^ 0x3e);
                        result[20] = (char) (result[33] ^ 0x3e);
                        result[11] = (char) (result[33] ^ 0x31);
                        result[30] = (char) (result[19] ^ 0x13);
                        result[1] = (char) (result[0] ^ 0xc);
                        result[13] = (char) (result[8] ^ 1);
                        result[34] = (char) (result[23] ^ 0x1e);
                        result[29] = (char) (result[33] ^ 0x2b);
                        result[21] = (char) (result[32] ^ 0x19);
                        result[16] = (char) (result[29] ^ 0x10);
                        result[7] = (char) (result[12] ^ 5);
                        result[10] = (char) (result[22] ^ 4);
                        result[9] = (char) (result[7] ^ 0x4f);
                        result[37] = (char) (result[31] ^ 6);
                        result[5] = (char) (result[29] ^ 4);
                        result[27] = (char) (result[22] ^ 0x4b);
                        result[17] = (char) (result[35] ^ 0x40);
                        return result;
                    }
                };

                // The RECEIVER_NOT_EXPORTED flag exists from API 33. It limits delivery to
                // broadcasts from the app itself. Older versions use the two-argument overload,
                // which has no export flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    application.registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    application.registerReceiver(broadcastReceiver, filter);
                }
                // Builds the trace message logged once the receiver is registered, seeded from
                // slot 15.
                char eChars[] = new char[61];
                eChars[15] = (char) (0xffffefd6 ^ 0xffffefb9);
                eChars[19] = (char) (eChars[15] ^ 6);
                eChars[50] = (char) (eChars[15] ^ 0xe);
                eChars[48] = (char) (eChars[19] ^ 0xd);
                eChars[1] = (char) (eChars[50] ^ 0xf);
                eChars[23] = (char) (eChars[50] ^ 0xe);
                eChars[11] = (char) (eChars[15] ^ 1);
                eChars[60] = (char) (eChars[19] ^ 0x1b);
                eChars[31] = (char) (eChars[1] ^ 0x1d);
                eChars[43] = (char) (eChars[48] ^ 0x44);
                eChars[20] = (char) (eChars[11] ^ 0);
                eChars[39] = (char) (eChars[15] ^ 0xa);
                eChars[13] = (char) (eChars[11] ^ 0x1d);
                eChars[18] = (char) (eChars[39] ^ 4);
                eChars[24] = (char) (eChars[11] ^ 0xd);
                eChars[58] = (char) (eChars[48] ^ 0x12);
                eChars[49] = (char) (eChars[20] ^ 0xd);
                eChars[21] = (char) (eChars[31] ^ 0x23);
                eChars[47] = (char) (eChars[48] ^ 5);
                eChars[55] = (char) (eChars[50] ^ 2);
                eChars[41] = (char) (eChars[43] ^ 0x45);
                eChars[40] = (char) (eChars[1] ^ 0x1c);
                eChars[10] = (char) (eChars[18] ^ 4);
                eChars[51] = (char) (eChars[41] ^ 0x16);
                eChars[17] = (char) (eChars[21] ^ 0x1d);
                eChars[9] = (char) (eChars[10] ^ 0xb);
                eChars[3] = (char) (eChars[1] ^ 0x1a);
                eChars[52] = (char) (eChars[9] ^ 0x1a);
                eChars[57] = (char) (eChars[9] ^ 7);
                eChars[5] = (char) (eChars[60] ^ 0x1d);
                eChars[56] = (char) (eChars[9] ^ 0xb);
                eChars[0] = (char) (eChars[47] ^ 8);
                eChars[27] = (char) (eChars[9] ^ 0x1d);
                eChars[46] = (char) (eChars[43] ^ 0x4f);
                eChars[30] = (char) (eChars[3] ^ 0x15);
                eChars[37] = (char) (eChars[15] ^ 0x1c);
                eChars[45] = (char) (eChars[55] ^ 0x11);
                eChars[16] = (char) (eChars[10] ^ 0x17);
                eChars[42] = (char) (eChars[20] ^ 0xa);
                eChars[8] = (char) (eChars[0] ^ 6);
                eChars[14] = (char) (eChars[50] ^ 0x27);
                eChars[4] = (char) (eChars[43] ^ 0x63);
                eChars[2] = (char) (eChars[43] ^ 0x49);
                eChars[38] = (char) (eChars[4] ^ 0x37);
                eChars[7] = (char) (eChars[41] ^ 0x15);
                eChars[26] = (char) (eChars[27] ^ 0);
                eChars[33] = (char) (eChars[57] ^ 0x1b);
                eChars[59] = (char) (eChars[9] ^ 0xb);
                eChars[34] = (char) (eChars[1] ^ 0xb);
                eChars[22] = (char) (eChars[30] ^ 0x13);
                eChars[6] = (char) (eChars[40] ^ 0x1f);
                eChars[25] = (char) (eChars[41] ^ 0);
                eChars[44] = (char) (eChars[25] ^ 7);
                eChars[32] = (char) (eChars[41] ^ 0x45);
                eChars[29] = (char) (eChars[0] ^ 1);
                eChars[36] = (char) (eChars[19] ^ 0);
                eChars[53] = (char) (eChars[38] ^ 0x26);
                eChars[28] = (char) (eChars[53] ^ 0x72);
                eChars[54] = (char) (eChars[24] ^ 6);
                eChars[12] = (char) (eChars[21] ^ 0x24);
                eChars[35] = (char) (eChars[34] ^ 2);
                TraceLogger.i(TAG, new String(eChars).intern());
            } else {
                startFramework2();
            }
        } catch (PackageManager.NameNotFoundException e) {
            startFramework2();
        }
    }

    private void startFramework2() {
        // Unlike invokeInit, this chain calls configureLogMode second, so the later steps run with
        // the log mode already set. It then adds invokeReflectively after loadStaticInitializer.
        invokeStaticInit();
        configureLogMode();
        invokeBaseContextHook();
        traceInitDuration();
        loadStaticInitializer();
        invokeReflectively();

        // The agent's steps run in a fixed order: preInit, init, postLoad, loadServices,
        // restoreState, postInit. Each step runs after the one before it has returned.
        LauncherApplicationAgent launcherApplicationAgent = LauncherApplicationAgent.getInstance();
        launcherApplicationAgent.preInit();
        launcherApplicationAgent.init();
        launcherApplicationAgent.postLoad();
        launcherApplicationAgent.loadServices();
        launcherApplicationAgent.restoreState();
        launcherApplicationAgent.postInit();
        // Gives the micro application context the Application itself, not an Activity, as its
        // start-activity context.
        launcherApplicationAgent.getMicroApplicationContext().setStartActivityContext(application);
        // The second framework pipeline is started before the client-started pipeline, and both
        // start before the callback fires.
        ActivityHelper.startFrameworkSecondPipeLine();
        ActivityHelper.startClientStartedPipeline();
        invokeInitCallback();
        // Set last, so if any earlier step throws, started stays unchanged.
        started.set(true);
    }

    /**
     * Runs exactly one of two init paths, the supplied callback or a reflective call, and then
     * fires the MPInitParam callback. That final notification is reached only if the chosen path
     * returned normally.
     */
    private void invokeInitCallback() {
        // With a callback present, the reflective lookup below is skipped completely, so no
        // class-loading failure can occur on this path.
        if (this.callback != null) {
            this.callback.onPostInit();
        } else {
            // Any reflective failure here is rethrown as a RuntimeException, so
            // invokeInitCallback() never silently continues after a failed lookup or invocation.
            try {
                // The class name comes from a helper fed a computed int. Class.forName also
                // initializes the class, running its static initializers before the method lookup.
                char[] classNameChars = decodeInitClassName((0x4d309f41 ^ 0x46dfd855) - 68);
                Class<?> initClass = Class.forName(new String(classNameChars).intern());
                // Each entry is XORed from entries assigned earlier in this block, so the
                // assignment order matters. Moving a line above the one it reads would pick up an
                // unset '\0' char and change the name.
                char[] methodNameChars = new char[10];
                methodNameChars[2] = (char) (0x1d48 ^ 0x1d18);
                methodNameChars[8] = (char) (methodNameChars[2] ^ 0x39);
                methodNameChars[5] = (char) (methodNameChars[8] ^ 0x1d);
                methodNameChars[4] = (char) (methodNameChars[2] ^ 0x23);
                methodNameChars[1] = (char) (methodNameChars[5] ^ 0x1a);
                methodNameChars[6] = (char) (methodNameChars[4] ^ 0x3a);
                methodNameChars[9] = (char) (methodNameChars[1] ^ 0x1a);
                methodNameChars[3] = (char) (methodNameChars[1] ^ 1);
                methodNameChars[7] = (char) (methodNameChars[1] ^ 0);
                methodNameChars[0] = (char) (methodNameChars[7] ^ 1);
                // getDeclaredMethod with no parameter types finds only a zero-argument method
                // declared directly on that class, not one it inherits.
                Method initMethod = initClass.getDeclaredMethod(new String(methodNameChars).intern());
                // The application is passed as the invocation target, not as an argument, because
                // the method takes no parameters. Reflection errors and exceptions thrown by the
                // method both land in the catch below.
                initMethod.invoke(application);
            } catch (Exception e) {
                // The exception message is assembled by the same dependent XOR chain; as above,
                // each entry relies on ones assigned before it.
                char[] messageChars = new char[11];
                messageChars[7] = (char) (0xffffe0fd ^ 0xffffe094);
                messageChars[1] = (char) (messageChars[7] ^ 6);
                messageChars[8] = (char) (messageChars[7] ^ 7);
                messageChars[2] = (char) (messageChars[8] ^ 0x4e);
                messageChars[10] = (char) (messageChars[8] ^ 0x1a);
                messageChars[5] = (char) (messageChars[10] ^ 7);
                messageChars[3] = (char) (messageChars[5] ^ 3);
                messageChars[6] = (char) (messageChars[5] ^ 7);
                messageChars[0] = (char) (messageChars[2] ^ 0x4e);
                messageChars[9] = (char) (messageChars[3] ^ 0x19);
                messageChars[4] = (char) (messageChars[5] ^ 0x1c);
                // The original exception is kept as the cause, so the underlying reflective or
                // invocation error stays visible in the stack trace.
                throw new RuntimeException(new String(messageChars).intern(), e);
            }
        }

        // Both the param and its callback are checked, so a missing MPInitParam or one without a
        // callback simply skips this notification.
        if (this.initParam != null && this.initParam.getCallback() != null) {
            this.initParam.getCallback().onInit();
        }
    }

    /**
     * Synchronized on the class, so concurrent callers serialize and startFramework() is never
     * entered twice at once through this method. A non-null instance is required beforehand;
     * otherwise the call fails fast.
     */
    public synchronized static void init() {
        // Delegates all real startup work to the existing instance; init() itself holds no other
        // state.
        if (instance != null) {
            instance.startFramework();
        } else {
            // No instance yet: builds a 90-char message through one long XOR chain from a single
            // seed and throws it. The order of the assignments below must stay as it is, because
            // later entries read earlier ones.
            char[] messageChars = new char[90];
            messageChars[12] = (char) (0xffffada6 ^ 0xffffadc7);
            messageChars[35] = (char) (messageChars[12] ^ 0xa);
            messageChars[82] = (char) (messageChars[35] ^ 3);
            messageChars[19] = (char) (messageChars[12] ^ 0x4f);
            messageChars[43] = (char) (messageChars[82] ^ 0x18);
            messageChars[47] = (char) (messageChars[82] ^ 9);
            messageChars[86] = (char) (messageChars[47] ^ 0x15);
            messageChars[27] = (char) (messageChars[35] ^ 0xe);
            messageChars[89] = (char) (messageChars[19] ^ 0x5a);
            messageChars[38] = (char) (messageChars[12] ^ 8);
            messageChars[85] = (char) (messageChars[47] ^ 0xf);
            messageChars[34] = (char) (messageChars[86] ^ 0x1b);
            messageChars[25] = (char) (messageChars[86] ^ 0x54);
            messageChars[23] = (char) (messageChars[82] ^ 0x1d);
            messageChars[83] = (char) (messageChars[89] ^ 0x37);
            messageChars[59] = (char) (messageChars[27] ^ 0x11);
            messageChars[56] = (char) (messageChars[25] ^ 0x52);
            messageChars[67] = (char) (messageChars[35] ^ 0x1b);
            messageChars[84] = (char) (messageChars[47] ^ 0xe);
            messageChars[40] = (char) (messageChars[86] ^ 0x54);
            messageChars[52] = (char) (messageChars[27] ^ 0x4b);
            messageChars[80] = (char) (messageChars[85] ^ 0xf);
            messageChars[33] = (char) (messageChars[67] ^ 6);
            messageChars[73] = (char) (messageChars[27] ^ 0xc);
            messageChars[39] = (char) (messageChars[86] ^ 0x1a);
            messageChars[14] = (char) (messageChars[27] ^ 0);
            messageChars[32] = (char) (messageChars[85] ^ 0);
            messageChars[69] = (char) (messageChars[73] ^ 0);
            messageChars[11] = (char) (messageChars[56] ^ 0);
            messageChars[64] = (char) (messageChars[59] ^ 0x54);
            messageChars[81] = (char) (messageChars[69] ^ 0xa);
            messageChars[29] = (char) (messageChars[69] ^ 0xd);
            messageChars[5] = (char) (messageChars[59] ^ 0xc);
            messageChars[28] = (char) (messageChars[56] ^ 0x17);
            messageChars[45] = (char) (messageChars[34] ^ 6);
            messageChars[68] = (char) (messageChars[25] ^ 0x4c);
            messageChars[0] = (char) (messageChars[23] ^ 0x24);
            messageChars[30] = (char) (messageChars[43] ^ 0x50);
            messageChars[66] = (char) (messageChars[14] ^ 0x15);
            messageChars[48] = (char) (messageChars[5] ^ 0xc);
            messageChars[26] = (char) (messageChars[27] ^ 0xb);
            messageChars[3] = (char) (messageChars[64] ^ 0x4e);
            messageChars[77] = (char) (messageChars[47] ^ 0);
            messageChars[53] = (char) (messageChars[11] ^ 0x1d);
            messageChars[70] = (char) (messageChars[3] ^ 0xd);
            messageChars[10] = (char) (messageChars[33] ^ 0x30);
            messageChars[87] = (char) (messageChars[70] ^ 6);
            messageChars[44] = (char) (messageChars[82] ^ 4);
            messageChars[42] = (char) (messageChars[83] ^ 0x33);
            messageChars[37] = (char) (messageChars[26] ^ 0x4e);
            messageChars[76] = (char) (messageChars[48] ^ 0x5a);
            messageChars[8] = (char) (messageChars[56] ^ 1);
            messageChars[13] = (char) (messageChars[81] ^ 0xe);
            messageChars[49] = (char) (messageChars[13] ^ 4);
            messageChars[31] = (char) (messageChars[25] ^ 0x49);
            messageChars[54] = (char) (messageChars[66] ^ 0x1e);
            messageChars[18] = (char) (messageChars[89] ^ 0x1f);
            messageChars[74] = (char) (messageChars[38] ^ 6);
            messageChars[7] = (char) (messageChars[54] ^ 0xb);
            messageChars[51] = (char) (messageChars[29] ^ 0xa);
            messageChars[57] = (char) (messageChars[51] ^ 0xb);
            messageChars[60] = (char) (messageChars[80] ^ 4);
            messageChars[75] = (char) (messageChars[45] ^ 7);
            messageChars[24] = (char) (messageChars[67] ^ 0);
            messageChars[4] = (char) (messageChars[13] ^ 2);
            messageChars[1] = (char) (messageChars[7] ^ 0x10);
            messageChars[6] = (char) (messageChars[0] ^ 0x3d);
            messageChars[9] = (char) (messageChars[31] ^ 0x1a);
            messageChars[50] = (char) (messageChars[60] ^ 0xa);
            messageChars[15] = (char) (messageChars[38] ^ 0x1e);
            messageChars[17] = (char) (messageChars[81] ^ 0x11);
            messageChars[72] = (char) (messageChars[9] ^ 7);
            messageChars[41] = (char) (messageChars[35] ^ 0x2a);
            messageChars[71] = (char) (messageChars[60] ^ 4);
            messageChars[78] = (char) (messageChars[10] ^ 0x32);
            messageChars[20] = (char) (messageChars[26] ^ 0x1d);
            messageChars[88] = (char) (messageChars[17] ^ 0xa);
            messageChars[63] = (char) (messageChars[49] ^ 0x1b);
            messageChars[22] = (char) (messageChars[45] ^ 0x1d);
            messageChars[58] = (char) (messageChars[12] ^ 0);
            messageChars[62] = (char) (messageChars[13] ^ 2);
            messageChars[46] = (char) (messageChars[13] ^ 0xe);
            messageChars[65] = (char) (messageChars[46] ^ 0x22);
            messageChars[2] = (char) (messageChars[23] ^ 0x1c);
            messageChars[55] = (char) (messageChars[23] ^ 0x36);
            messageChars[36] = (char) (messageChars[20] ^ 0x16);
            messageChars[79] = (char) (messageChars[15] ^ 3);
            messageChars[16] = (char) (messageChars[59] ^ 0x1b);
            messageChars[21] = (char) (messageChars[71] ^ 4);
            messageChars[61] = (char) (messageChars[27] ^ 0x45);
            // Thrown on every call made while no instance exists; nothing is started or partially
            // initialized before the throw.
            throw new IllegalStateException(new String(messageChars).intern());
        }
    }

    /**
     * 综合启动是否成功
     */
    public synchronized static boolean initSuccess() {
        // Shares the class lock with init(), so this read waits until any init() already in
        // progress has returned.
        return started.get();
    }

    /**
     * Decides the mode purely by whether a class named by the helper's result can be loaded; the
     * result is not cached, so every call repeats the lookup.
     */
    public static boolean isAarMode() {
        try {
            // The helper's argument is a computed int; the same value is passed on every call, so
            // the result is stable for a given class path.
            char[] classNameChars = decodeAarClassName(1493748884 - 1022418855 + 79);
            Class.forName(new String(classNameChars).intern());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * 是否QuinoxlessFramework模式
     */
    public static boolean isQuinoxlessMode() {
        // Non-null instance is the sole test, so this turns true as soon as an instance is
        // assigned, even before init() has run startFramework().
        return instance != null;
    }

    /**
     * 配置日志
     */
    private static void configureLogMode() {
        // Chooses between a 3-char and a 6-char mode string depending on whether the AAR class is
        // loadable. setupDexPatch() later logs getMpaasMode(), so running this first decides which
        // value that debug line shows.
        if (isAarMode()) {
            // Entries are derived from entry 1, so index 1 must be assigned before the others.
            char[] modeChars = new char[3];
            modeChars[1] = (char) (0xffff93a2 ^ 0xffff93c3);
            modeChars[2] = (char) (modeChars[1] ^ 0x13);
            modeChars[0] = (char) (modeChars[1] ^ 0);
            LoggerFactory.getLogContext().setMpaasMode(new String(modeChars).intern());
        } else {
            // Same dependent XOR scheme; entry 2 seeds the chain and must come first.
            char[] modeChars = new char[6];
            modeChars[2] = (char) (0xffff8a16 ^ 0xffff8a65);
            modeChars[5] = (char) (modeChars[2] ^ 0x16);
            modeChars[3] = (char) (modeChars[5] ^ 0xc);
            modeChars[4] = (char) (modeChars[3] ^ 0xd);
            modeChars[0] = (char) (modeChars[3] ^ 0);
            modeChars[1] = (char) (modeChars[3] ^ 7);
            LoggerFactory.getLogContext().setMpaasMode(new String(modeChars).intern());
        }
    }

    /**
     * 初始化 DexPatch 的日志
     */
    private void setupDexPatch() {
        // This method name is built once and reused for both the first and third hook classes, so
        // both must declare a zero-argument method with this exact name.
        char[] hookMethodChars = new char[16];
        hookMethodChars[6] = (char) (0x67e2 ^ 0x6785);
        hookMethodChars[9] = (char) (hookMethodChars[6] ^ 0x15);
        hookMethodChars[0] = (char) (hookMethodChars[6] ^ 9);
        hookMethodChars[14] = (char) (hookMethodChars[9] ^ 0x17);
        hookMethodChars[13] = (char) (hookMethodChars[14] ^ 0x11);
        hookMethodChars[12] = (char) (hookMethodChars[6] ^ 0xe);
        hookMethodChars[2] = (char) (hookMethodChars[6] ^ 0x13);
        hookMethodChars[7] = (char) (hookMethodChars[0] ^ 9);
        hookMethodChars[11] = (char) (hookMethodChars[13] ^ 0x1a);
        hookMethodChars[1] = (char) (hookMethodChars[2] ^ 0x1b);
        hookMethodChars[3] = (char) (hookMethodChars[0] ^ 0xb);
        hookMethodChars[4] = (char) (hookMethodChars[2] ^ 0x38);
        hookMethodChars[10] = (char) (hookMethodChars[14] ^ 0x2c);
        hookMethodChars[5] = (char) (hookMethodChars[7] ^ 8);
        hookMethodChars[8] = (char) (hookMethodChars[1] ^ 0xa);
        hookMethodChars[15] = (char) (hookMethodChars[8] ^ 1);
        String hookMethodName = new String(hookMethodChars).intern();
        // The tag is built outside the try so the catch block can still log under it when any
        // reflective step fails.
        char[] tagChars = new char[19];
        tagChars[5] = (char) (0xffff8fcb ^ 0xffff8fb3);
        tagChars[15] = (char) (tagChars[5] ^ 0xf);
        tagChars[8] = (char) (tagChars[5] ^ 0xb);
        tagChars[11] = (char) (tagChars[5] ^ 0xa);
        tagChars[12] = (char) (tagChars[15] ^ 0x16);
        tagChars[7] = (char) (tagChars[12] ^ 4);
        tagChars[9] = (char) (tagChars[11] ^ 1);
        tagChars[3] = (char) (tagChars[5] ^ 0x16);
        tagChars[1] = (char) (tagChars[3] ^ 0x1b);
        tagChars[2] = (char) (tagChars[8] ^ 0x1a);
        tagChars[0] = (char) (tagChars[12] ^ 0x30);
        tagChars[16] = (char) (tagChars[15] ^ 0x18);
        tagChars[10] = (char) (tagChars[2] ^ 0x2f);
        tagChars[14] = (char) (tagChars[9] ^ 0x16);
        tagChars[18] = (char) (tagChars[11] ^ 0x19);
        tagChars[4] = (char) (tagChars[11] ^ 0x1d);
        tagChars[13] = (char) (tagChars[4] ^ 2);
        tagChars[6] = (char) (tagChars[0] ^ 0x3d);
        tagChars[17] = (char) (tagChars[15] ^ 5);
        String tag = new String(tagChars).intern();
        // The steps below run in a fixed order, and the first failure skips all remaining ones.
        // For example, if the install call throws, the log mode is not reported, MonitorLogger is
        // not initialized and no hooks run.
        try {
            // Classes are loaded through the application's class loader; loadClass does not run
            // static initializers until a method is invoked.
            ClassLoader classLoader = application.getClassLoader();
            char[] setupClassChars = decodeSetupClassName(550615349 + 793494735 + 78);
            // The class name comes from a helper called with a computed int; the same class also
            // supplies the logger getter used further down.
            Class<?> setupClass = classLoader.loadClass(new String(setupClassChars).intern());
            char[] installMethodChars = new char[14];
            installMethodChars[12] = (char) (0xffffd9b8 ^ 0xffffd9cb);
            installMethodChars[10] = (char) (installMethodChars[12] ^ 0x1f);
            installMethodChars[5] = (char) (installMethodChars[10] ^ 0x19);
            installMethodChars[7] = (char) (installMethodChars[5] ^ 0x1b);
            installMethodChars[11] = (char) (installMethodChars[12] ^ 0x16);
            installMethodChars[0] = (char) (installMethodChars[10] ^ 5);
            installMethodChars[3] = (char) (installMethodChars[0] ^ 0x1d);
            installMethodChars[13] = (char) (installMethodChars[5] ^ 6);
            installMethodChars[4] = (char) (installMethodChars[12] ^ 0x22);
            installMethodChars[2] = (char) (installMethodChars[4] ^ 0x38);
            installMethodChars[9] = (char) (installMethodChars[7] ^ 0x16);
            installMethodChars[1] = (char) (installMethodChars[0] ^ 7);
            installMethodChars[8] = (char) (installMethodChars[5] ^ 0x1a);
            installMethodChars[6] = (char) (installMethodChars[4] ^ 0x38);
            // Looks up a static-style method taking exactly one Context parameter; a method with
            // any other signature would not match and would end up in the catch.
            Method initMethod = setupClass.getDeclaredMethod(new String(installMethodChars).intern(), Context.class);
            // A null receiver means the method must be static; the application is passed as its
            // Context argument. This install step runs before any logger or hook setup.
            initMethod.invoke(null, application);

            // The trace logger is fetched after the install call, so the debug line below goes
            // through whatever logging state that install call set up.
            com.alipay.mobile.common.logging.api.trace.TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] modePrefixChars = new char[17];
            modePrefixChars[5] = (char) (0x4e4a ^ 0x4e6a);
            modePrefixChars[12] = (char) (modePrefixChars[5] ^ 0x7f);
            modePrefixChars[3] = (char) (modePrefixChars[5] ^ 0x41);
            modePrefixChars[0] = (char) (modePrefixChars[5] ^ 0x4d);
            modePrefixChars[14] = (char) (modePrefixChars[5] ^ 0x4f);
            modePrefixChars[8] = (char) (modePrefixChars[5] ^ 0x43);
            modePrefixChars[15] = (char) (modePrefixChars[0] ^ 9);
            modePrefixChars[1] = (char) (modePrefixChars[15] ^ 0x14);
            modePrefixChars[6] = (char) (modePrefixChars[3] ^ 0);
            modePrefixChars[2] = (char) (modePrefixChars[15] ^ 5);
            modePrefixChars[9] = (char) (modePrefixChars[5] ^ 0x45);
            modePrefixChars[4] = (char) (modePrefixChars[0] ^ 0x1e);
            modePrefixChars[10] = (char) (modePrefixChars[15] ^ 0x17);
            modePrefixChars[16] = (char) (modePrefixChars[12] ^ 0x3a);
            modePrefixChars[7] = (char) (modePrefixChars[16] ^ 6);
            modePrefixChars[13] = (char) (modePrefixChars[6] ^ 0xc);
            modePrefixChars[11] = (char) (modePrefixChars[13] ^ 0x1e);
            String modePrefix = new String(modePrefixChars).intern();
            // Reports the mode set earlier by configureLogMode(); if that has not run, this logs
            // whatever the log context already holds.
            traceLogger.debug(tag, modePrefix + LoggerFactory.getLogContext().getMpaasMode());

            char[] monitorPrefixChars = new char[20];
            monitorPrefixChars[14] = (char) (0xffffb00d ^ 0xffffb06a);
            monitorPrefixChars[1] = (char) (monitorPrefixChars[14] ^ 9);
            monitorPrefixChars[3] = (char) (monitorPrefixChars[1] ^ 0x1a);
            monitorPrefixChars[0] = (char) (monitorPrefixChars[14] ^ 0x2e);
            monitorPrefixChars[17] = (char) (monitorPrefixChars[14] ^ 0x15);
            monitorPrefixChars[8] = (char) (monitorPrefixChars[3] ^ 0x1d);
            monitorPrefixChars[2] = (char) (monitorPrefixChars[8] ^ 0);
            monitorPrefixChars[11] = (char) (monitorPrefixChars[1] ^ 0x1c);
            monitorPrefixChars[18] = (char) (monitorPrefixChars[1] ^ 0x54);
            monitorPrefixChars[4] = (char) (monitorPrefixChars[18] ^ 0x1a);
            monitorPrefixChars[10] = (char) (monitorPrefixChars[1] ^ 1);
            monitorPrefixChars[12] = (char) (monitorPrefixChars[18] ^ 0x76);
            monitorPrefixChars[15] = (char) (monitorPrefixChars[18] ^ 0x5d);
            monitorPrefixChars[13] = (char) (monitorPrefixChars[14] ^ 8);
            monitorPrefixChars[7] = (char) (monitorPrefixChars[2] ^ 7);
            monitorPrefixChars[6] = (char) (monitorPrefixChars[4] ^ 0x4f);
            monitorPrefixChars[9] = (char) (monitorPrefixChars[6] ^ 0x1b);
            monitorPrefixChars[19] = (char) (monitorPrefixChars[14] ^ 0x47);
            monitorPrefixChars[5] = (char) (monitorPrefixChars[2] ^ 0x24);
            monitorPrefixChars[16] = (char) (monitorPrefixChars[14] ^ 2);
            String monitorPrefix = new String(monitorPrefixChars).intern();
            // Logs the MonitorLogger class name right before initializing it, which marks in the
            // trace whether this step was reached.
            TraceLogger.d(tag, monitorPrefix + MonitorLogger.class.getName());
            MonitorLogger.init();

            // Only the main process changes crash recording; other processes leave the DexPatch
            // exception handler as it is.
            ProcessInfo info = new ProcessInfo(application);
            if (info.isMainProcess()) {
                DexPatchExceptionHandler dexPatchExceptionHandler = DexPatchExceptionHandler.getInstance();
                // getInstance() may return null here, in which case crash recording is left
                // unchanged and setup continues.
                if (dexPatchExceptionHandler != null) {
                    dexPatchExceptionHandler.setDoRecordCrash(false);
                }
            }

            // Name of a static, zero-argument getter on the setup class; again each entry depends
            // on ones set above it.
            char[] loggerMethodChars = new char[14];
            loggerMethodChars[0] = (char) (0x5090 ^ 0x50f7);
            loggerMethodChars[3] = (char) (loggerMethodChars[0] ^ 0x33);
            loggerMethodChars[7] = (char) (loggerMethodChars[3] ^ 0x31);
            loggerMethodChars[10] = (char) (loggerMethodChars[0] ^ 0);
            loggerMethodChars[9] = (char) (loggerMethodChars[3] ^ 0x3b);
            loggerMethodChars[8] = (char) (loggerMethodChars[10] ^ 0x2b);
            loggerMethodChars[13] = (char) (loggerMethodChars[8] ^ 0x3e);
            loggerMethodChars[5] = (char) (loggerMethodChars[0] ^ 6);
            loggerMethodChars[1] = (char) (loggerMethodChars[13] ^ 0x17);
            loggerMethodChars[11] = (char) (loggerMethodChars[10] ^ 0);
            loggerMethodChars[2] = (char) (loggerMethodChars[9] ^ 0x1b);
            loggerMethodChars[4] = (char) (loggerMethodChars[5] ^ 0x13);
            loggerMethodChars[12] = (char) (loggerMethodChars[5] ^ 4);
            loggerMethodChars[6] = (char) (loggerMethodChars[2] ^ 0x17);
            Method getLoggerMethod = setupClass.getDeclaredMethod(new String(loggerMethodChars).intern());
            // Whatever object the getter returns, including null, is handed to DexPatchLogger
            // without checking.
            DexPatchLogger.setLogger(getLoggerMethod.invoke(null));

            // Called only after setLogger, so the noted-initialized state always follows a logger
            // assignment in this method.
            DexPatchLogger.noteLoggerInited();

            // First of three hook classes, each loaded and invoked in turn; the first and third
            // share hookMethodName.
            char[] firstHookClassChars = decodeFirstHookClassName(653021978 + 1160459754 - 78);
            Class<?> firstHookClass = classLoader.loadClass(new String(firstHookClassChars).intern());
            // Zero-argument lookup by the shared name, invoked with a null receiver, so the method
            // must be static.
            Method firstHookMethod = firstHookClass.getDeclaredMethod(hookMethodName);
            firstHookMethod.invoke(null);

            // Second hook class; unlike the others it uses its own method name, built just below.
            char[] secondHookClassChars = decodeSecondHookClassName(10 - 564695192 ^ 0xa2ad4c45);
            Class<?> secondHookClass = classLoader.loadClass(new String(secondHookClassChars).intern());
            char[] secondHookMethodChars = new char[17];
            secondHookMethodChars[4] = (char) (0xffffad0a ^ 0xffffad7f);
            secondHookMethodChars[8] = (char) (secondHookMethodChars[4] ^ 0x30);
            secondHookMethodChars[5] = (char) (secondHookMethodChars[4] ^ 1);
            secondHookMethodChars[3] = (char) (secondHookMethodChars[8] ^ 0xa);
            secondHookMethodChars[7] = (char) (secondHookMethodChars[3] ^ 0x3d);
            secondHookMethodChars[10] = (char) (secondHookMethodChars[7] ^ 4);
            secondHookMethodChars[2] = (char) (secondHookMethodChars[3] ^ 0x3b);
            secondHookMethodChars[12] = (char) (secondHookMethodChars[7] ^ 0x1c);
            secondHookMethodChars[11] = (char) (secondHookMethodChars[7] ^ 0x3b);
            secondHookMethodChars[15] = (char) (secondHookMethodChars[12] ^ 0xb);
            secondHookMethodChars[9] = (char) (secondHookMethodChars[2] ^ 0x1a);
            secondHookMethodChars[0] = (char) (secondHookMethodChars[11] ^ 0x3a);
            secondHookMethodChars[1] = (char) (secondHookMethodChars[0] ^ 0x16);
            secondHookMethodChars[6] = (char) (secondHookMethodChars[0] ^ 0x16);
            secondHookMethodChars[14] = (char) (secondHookMethodChars[5] ^ 0);
            secondHookMethodChars[16] = (char) (secondHookMethodChars[2] ^ 0x10);
            secondHookMethodChars[13] = (char) (secondHookMethodChars[16] ^ 0xd);
            // As with the other hooks, a missing method or a non-static one ends setup here
            // through the catch.
            Method secondHookMethod = secondHookClass.getDeclaredMethod(new String(secondHookMethodChars).intern());
            secondHookMethod.invoke(null);

            char[] thirdHookClassChars = decodeThirdHookClassName(66 - 961861771 ^ 0xcdf79b47);
            Class<?> thirdHookClass = classLoader.loadClass(new String(thirdHookClassChars).intern());
            // Reuses hookMethodName from the top of this method, so renaming it affects both the
            // first and third hooks.
            Method thirdHookMethod = thirdHookClass.getDeclaredMethod(hookMethodName);
            thirdHookMethod.invoke(null);

        } catch (Throwable e) {
            // Catches Throwable, Errors included, and only logs a warning, so setupDexPatch never
            // reports failure to its caller. Any steps after the failing one stay undone.
            TraceLogger.w(tag, e);
        }
    }
	private static AtomicBoolean initFlag;

    /** Times the call of a static init method that takes the application context. */
    private void traceInitDuration() {
        // log tag, built char by char
        char[] tagChars = new char[19];
        // Each element is computed by XOR from an element assigned earlier. The statements must
        // keep this order, because a fresh char array holds zeros, and reading an element before
        // it is written would give a wrong character.
        tagChars[3] = (char) (0x7829 ^ 0x7847);
        tagChars[5] = (char) (tagChars[3] ^ 0x16);
        tagChars[4] = (char) (tagChars[5] ^ 0x17);
        tagChars[14] = (char) (tagChars[3] ^ 0xb);
        tagChars[16] = (char) (tagChars[5] ^ 0x17);
        tagChars[18] = (char) (tagChars[5] ^ 0x13);
        tagChars[9] = (char) (tagChars[3] ^ 0x1d);
        tagChars[12] = (char) (tagChars[18] ^ 0xa);
        tagChars[10] = (char) (tagChars[9] ^ 0x35);
        tagChars[15] = (char) (tagChars[18] ^ 0x1c);
        tagChars[6] = (char) (tagChars[3] ^ 2);
        tagChars[11] = (char) (tagChars[5] ^ 0xa);
        tagChars[2] = (char) (tagChars[4] ^ 6);
        tagChars[13] = (char) (tagChars[15] ^ 0x1a);
        tagChars[7] = (char) (tagChars[9] ^ 0x16);
        tagChars[8] = (char) (tagChars[9] ^ 0);
        tagChars[17] = (char) (tagChars[13] ^ 0x1f);
        tagChars[1] = (char) (tagChars[6] ^ 0x19);
        tagChars[0] = (char) (tagChars[15] ^ 0x26);
        // Declared final and created before the try block so that the catch block and the final
        // log call share the same tag.
        final String tag = new String(tagChars).intern();

        // The start time is taken before the class lookup, so the logged duration also covers
        // class loading and method lookup, not just the call itself.
        long s1 = System.currentTimeMillis();
        try {
            // ClassLoader.loadClass only loads the class and does not initialize it. The class's
            // static initializer runs later, when the static method is invoked, and that time
            // falls inside the measured span.
            ClassLoader classLoader = getClass().getClassLoader();
            char[] classNameChars = traceClassNameChars(2023301434 - 700783404 - 28);
            Class<?> liteClass = classLoader.loadClass(new String(classNameChars).intern());
            char[] mtdChars = new char[14];
            mtdChars[2] = (char) (0xffff87b2 ^ 0xffff87d7);
            mtdChars[8] = (char) (mtdChars[2] ^ 0x16);
            mtdChars[11] = (char) (mtdChars[8] ^ 0x1d);
            mtdChars[9] = (char) (mtdChars[11] ^ 0x1a);
            mtdChars[6] = (char) (mtdChars[9] ^ 0x3d);
            mtdChars[4] = (char) (mtdChars[2] ^ 0x11);
            mtdChars[0] = (char) (mtdChars[9] ^ 0x17);
            mtdChars[12] = (char) (mtdChars[2] ^ 6);
            mtdChars[1] = (char) (mtdChars[11] ^ 0x1c);
            mtdChars[13] = (char) (mtdChars[6] ^ 0x2c);
            mtdChars[5] = (char) (mtdChars[12] ^ 6);
            mtdChars[10] = (char) (mtdChars[13] ^ 4);
            mtdChars[3] = (char) (mtdChars[5] ^ 4);
            mtdChars[7] = (char) (mtdChars[8] ^ 0x1d);
            // getDeclaredMethod finds the method even when it is not public, but only if it is
            // declared on that class itself and takes exactly one Context. setAccessible lifts the
            // access check before the call.
            Method initTrace = liteClass.getDeclaredMethod(new String(mtdChars).intern(), Context.class);
            initTrace.setAccessible(true);
            // The null receiver works only for a static method. Otherwise invoke throws, and the
            // catch below handles it like any other failure.
            initTrace.invoke(null, application);
        }catch (Throwable e) {
            TraceLogger.w(tag, e);
        }
        // The end time is read after the try/catch, so a duration is logged on success and on
        // failure alike.
        long s2 = System.currentTimeMillis();
        char[] msgChars = new char[19];
        msgChars[15] = (char) (0x1612 ^ 0x1661);
        msgChars[13] = (char) (msgChars[15] ^ 0x10);
        msgChars[10] = (char) (msgChars[15] ^ 0x1c);
        msgChars[17] = (char) (msgChars[15] ^ 0x49);
        msgChars[7] = (char) (msgChars[10] ^ 1);
        msgChars[5] = (char) (msgChars[15] ^ 0x3e);
        msgChars[4] = (char) (msgChars[10] ^ 0x1f);
        msgChars[6] = (char) (msgChars[17] ^ 0x55);
        msgChars[14] = (char) (msgChars[10] ^ 0);
        msgChars[9] = (char) (msgChars[14] ^ 0x1b);
        msgChars[16] = (char) (msgChars[6] ^ 0x1b);
        msgChars[8] = (char) (msgChars[6] ^ 6);
        msgChars[1] = (char) (msgChars[10] ^ 0xa);
        msgChars[0] = (char) (msgChars[7] ^ 0x1d);
        msgChars[2] = (char) (msgChars[15] ^ 7);
        msgChars[12] = (char) (msgChars[13] ^ 0x43);
        msgChars[3] = (char) (msgChars[14] ^ 0x1a);
        msgChars[11] = (char) (msgChars[7] ^ 0x1c);
        msgChars[18] = (char) (msgChars[5] ^ 0x6d);
        String msg = new String(msgChars).intern();
        // The elapsed milliseconds are appended to the message as a decimal number. For example,
        // s1 = 1000 and s2 = 1042 append 42.
        TraceLogger.i(tag, msg + (s2 - s1));
    }

    /** Calls a static hook method with the application's base context. */
    private void invokeBaseContextHook(){
        try {
            // Subtraction binds tighter than XOR, so the argument is (62 - 1588066122) XOR
            // 0x93056fa9, not 62 minus the XOR result.
            char[] classNameChars = hookClassNameChars(62 - 1588066122 ^ 0x93056fa9);
            // Class.forName with one argument uses this class's loader and runs the class's static
            // initializer, unlike the loadClass call in traceInitDuration.
            Class<?> agentClz = Class.forName(new String(classNameChars).intern());
            char[] methodNameChars = new char[14];
            methodNameChars[2] = (char) (0xffff8598 ^ 0xffff85fd);
            methodNameChars[11] = (char) (methodNameChars[2] ^ 0xb);
            methodNameChars[8] = (char) (methodNameChars[2] ^ 0x16);
            methodNameChars[1] = (char) (methodNameChars[11] ^ 0x1c);
            methodNameChars[4] = (char) (methodNameChars[8] ^ 7);
            methodNameChars[3] = (char) (methodNameChars[2] ^ 4);
            methodNameChars[5] = (char) (methodNameChars[3] ^ 4);
            methodNameChars[10] = (char) (methodNameChars[4] ^ 0x15);
            methodNameChars[12] = (char) (methodNameChars[10] ^ 2);
            methodNameChars[13] = (char) (methodNameChars[4] ^ 0x11);
            methodNameChars[0] = (char) (methodNameChars[10] ^ 2);
            methodNameChars[7] = (char) (methodNameChars[8] ^ 0x1d);
            methodNameChars[9] = (char) (methodNameChars[0] ^ 0x17);
            methodNameChars[6] = (char) (methodNameChars[8] ^ 0x3a);
            Method hookMtd = agentClz.getDeclaredMethod(new String(methodNameChars).intern(), Context.class);
            // Unlike traceInitDuration, this path does not call setAccessible. If the method is
            // not accessible from here, invoke throws IllegalAccessException, which the catch
            // logs. A null application or base context likewise ends in the catch.
            hookMtd.invoke(null, application.getBaseContext());
        } catch (Throwable e) {
            char[] tagChars = new char[19];
            tagChars[13] = (char) (0xfffff1d7 ^ 0xfffff1ba);
            tagChars[12] = (char) (tagChars[13] ^ 0xc);
            tagChars[14] = (char) (tagChars[12] ^ 4);
            tagChars[0] = (char) (tagChars[13] ^ 0x3c);
            tagChars[9] = (char) (tagChars[12] ^ 0x12);
            tagChars[3] = (char) (tagChars[12] ^ 0xf);
            tagChars[4] = (char) (tagChars[9] ^ 0x1c);
            tagChars[8] = (char) (tagChars[13] ^ 0x1e);
            tagChars[2] = (char) (tagChars[3] ^ 7);
            tagChars[11] = (char) (tagChars[2] ^ 0x1b);
            tagChars[18] = (char) (tagChars[3] ^ 5);
            tagChars[16] = (char) (tagChars[13] ^ 2);
            tagChars[10] = (char) (tagChars[11] ^ 0x34);
            tagChars[6] = (char) (tagChars[4] ^ 3);
            tagChars[7] = (char) (tagChars[16] ^ 0xa);
            tagChars[5] = (char) (tagChars[18] ^ 0x13);
            tagChars[1] = (char) (tagChars[16] ^ 0x1a);
            tagChars[15] = (char) (tagChars[13] ^ 0x1a);
            tagChars[17] = (char) (tagChars[2] ^ 0x1b);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[27];
            msgChars[11] = (char) (0x1676 ^ 0x161f);
            msgChars[10] = (char) (msgChars[11] ^ 0x1f);
            msgChars[13] = (char) (msgChars[10] ^ 0x13);
            msgChars[6] = (char) (msgChars[11] ^ 0xd);
            msgChars[14] = (char) (msgChars[6] ^ 0x44);
            msgChars[8] = (char) (msgChars[10] ^ 0x12);
            msgChars[24] = (char) (msgChars[10] ^ 0x13);
            msgChars[23] = (char) (msgChars[6] ^ 8);
            msgChars[16] = (char) (msgChars[13] ^ 0xb);
            msgChars[2] = (char) (msgChars[24] ^ 0);
            msgChars[26] = (char) (msgChars[8] ^ 0x4a);
            msgChars[3] = (char) (msgChars[10] ^ 0x1a);
            msgChars[19] = (char) (msgChars[23] ^ 0x4c);
            msgChars[15] = (char) (msgChars[3] ^ 5);
            msgChars[1] = (char) (msgChars[3] ^ 0x1e);
            msgChars[18] = (char) (msgChars[19] ^ 0x4f);
            msgChars[21] = (char) (msgChars[14] ^ 0x41);
            msgChars[0] = (char) (msgChars[16] ^ 0x1e);
            msgChars[7] = (char) (msgChars[26] ^ 0xe);
            msgChars[25] = (char) (msgChars[14] ^ 0x44);
            msgChars[20] = (char) (msgChars[19] ^ 0x46);
            msgChars[17] = (char) (msgChars[7] ^ 0x46);
            msgChars[9] = (char) (msgChars[17] ^ 3);
            msgChars[12] = (char) (msgChars[7] ^ 0x43);
            msgChars[4] = (char) (msgChars[1] ^ 0x1d);
            msgChars[5] = (char) (msgChars[6] ^ 5);
            msgChars[22] = (char) (msgChars[8] ^ 0xd);
            TraceLogger.w(tag, new String(msgChars).intern(), e);
        }
    }

    /** Instantiates a class by name so that its static initializer runs. */
    private static void loadStaticInitializer(){
        try {
            // As in invokeBaseContextHook, subtraction runs before XOR when the argument is
            // computed.
            char[] classNameChars = initializerClassNameChars(118 - 1728171160 ^ 0xcd9082e6);
            // forName initializes the class, and newInstance then needs an accessible no-argument
            // constructor. The new object is dropped, so only the side effects of initialization
            // and construction remain.
            Class.forName(new String(classNameChars).intern()).newInstance();
        } catch (Throwable e) {
            char[] tagChars = new char[19];
            tagChars[4] = (char) (0xffff82ef ^ 0xffff8280);
            tagChars[7] = (char) (tagChars[4] ^ 0xa);
            tagChars[15] = (char) (tagChars[4] ^ 0x18);
            tagChars[14] = (char) (tagChars[15] ^ 0x12);
            tagChars[18] = (char) (tagChars[15] ^ 0x1c);
            tagChars[9] = (char) (tagChars[7] ^ 0x16);
            tagChars[0] = (char) (tagChars[7] ^ 0x34);
            tagChars[17] = (char) (tagChars[15] ^ 5);
            tagChars[11] = (char) (tagChars[17] ^ 0);
            tagChars[1] = (char) (tagChars[0] ^ 0x24);
            tagChars[12] = (char) (tagChars[11] ^ 0x13);
            tagChars[2] = (char) (tagChars[7] ^ 0xc);
            tagChars[16] = (char) (tagChars[18] ^ 4);
            tagChars[10] = (char) (tagChars[2] ^ 0x2f);
            tagChars[8] = (char) (tagChars[14] ^ 0x16);
            tagChars[3] = (char) (tagChars[10] ^ 0x28);
            tagChars[6] = (char) (tagChars[10] ^ 0x2a);
            tagChars[5] = (char) (tagChars[10] ^ 0x3e);
            tagChars[13] = (char) (tagChars[6] ^ 1);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[21];
            msgChars[15] = (char) (0x7370 ^ 0x7311);
            msgChars[12] = (char) (msgChars[15] ^ 0xf);
            msgChars[1] = (char) (msgChars[15] ^ 4);
            msgChars[17] = (char) (msgChars[15] ^ 0xd);
            msgChars[8] = (char) (msgChars[15] ^ 0);
            msgChars[18] = (char) (msgChars[12] ^ 0xb);
            msgChars[0] = (char) (msgChars[18] ^ 0x16);
            msgChars[9] = (char) (msgChars[12] ^ 0);
            msgChars[19] = (char) (msgChars[18] ^ 1);
            msgChars[14] = (char) (msgChars[0] ^ 0x15);
            msgChars[11] = (char) (msgChars[1] ^ 4);
            msgChars[2] = (char) (msgChars[18] ^ 0x11);
            msgChars[5] = (char) (msgChars[15] ^ 0x41);
            msgChars[7] = (char) (msgChars[18] ^ 0xc);
            msgChars[10] = (char) (msgChars[11] ^ 0x18);
            msgChars[6] = (char) (msgChars[1] ^ 0x11);
            msgChars[13] = (char) (msgChars[5] ^ 0);
            msgChars[4] = (char) (msgChars[12] ^ 0x1e);
            msgChars[3] = (char) (msgChars[5] ^ 0x55);
            msgChars[16] = (char) (msgChars[14] ^ 0xf);
            msgChars[20] = (char) (msgChars[3] ^ 0x5b);
            TraceLogger.w(tag, new String(msgChars).intern());
        }
    }

	/**
	 * This method is static, so an Application subclass can forward its configuration change
	 * without holding a framework instance. It does not read instance.
	 */
	public static void onConfigurationChanged(Configuration newConfig) {
		LauncherApplicationAgent.getInstance().onConfigurationChanged(newConfig);
	}

	/**
	 * Set the app into quinoxless mode
	 * @param app the instance of framework
	 */
	public static void setQuinoxlessMode(final Application app){
		// Replaces any existing instance without a null check and without calling initialize. A
		// later setup call then finds instance non-null and throws.
		instance = new QuinoxlessFramework(app);
	}

    /**
     * setup of MPaas; may only be called once
     *
     * @param app      the instance of framework
     * @param callback from app
     * @param initParam param for init mpaas
     */
    public static void setup(final Application app, final IInitCallback callback, MPInitParam initParam) {
        // This null check is what makes setup a one-time call. Any second call, including one
        // after setQuinoxlessMode, takes the else branch.
        if (instance == null) {
            instance = new QuinoxlessFramework(app, callback, initParam);
            // initialize runs only after instance is assigned, so code reached from it that reads
            // the static field sees this object.
            instance.initialize();
        } else {
            // The exception message is built in a 42-char array using the same ordered XOR chain,
            // and is then thrown to the caller.
            char[] msgChars = new char[42];
            msgChars[22] = (char) (0xffffbc95 ^ 0xffffbcb5);
            msgChars[15] = (char) (msgChars[22] ^ 0);
            msgChars[11] = (char) (msgChars[15] ^ 0x44);
            msgChars[24] = (char) (msgChars[22] ^ 0x50);
            msgChars[30] = (char) (msgChars[15] ^ 0x45);
            msgChars[16] = (char) (msgChars[11] ^ 0x10);
            msgChars[34] = (char) (msgChars[30] ^ 0xe);
            msgChars[9] = (char) (msgChars[34] ^ 9);
            msgChars[0] = (char) (msgChars[9] ^ 0x2b);
            msgChars[37] = (char) (msgChars[11] ^ 0x13);
            msgChars[5] = (char) (msgChars[24] ^ 0x50);
            msgChars[35] = (char) (msgChars[11] ^ 0x44);
            msgChars[21] = (char) (msgChars[35] ^ 0x54);
            msgChars[8] = (char) (msgChars[5] ^ 0x52);
            msgChars[39] = (char) (msgChars[15] ^ 0x43);
            msgChars[12] = (char) (msgChars[0] ^ 0x2d);
            msgChars[29] = (char) (msgChars[8] ^ 0x1f);
            msgChars[10] = (char) (msgChars[11] ^ 0xd);
            msgChars[40] = (char) (msgChars[37] ^ 0x12);
            msgChars[33] = (char) (msgChars[39] ^ 0x11);
            msgChars[32] = (char) (msgChars[34] ^ 4);
            msgChars[3] = (char) (msgChars[0] ^ 0x20);
            msgChars[13] = (char) (msgChars[30] ^ 0);
            msgChars[27] = (char) (msgChars[10] ^ 0x1b);
            msgChars[28] = (char) (msgChars[9] ^ 3);
            msgChars[25] = (char) (msgChars[33] ^ 0x52);
            msgChars[18] = (char) (msgChars[27] ^ 0x52);
            msgChars[1] = (char) (msgChars[3] ^ 0x1d);
            msgChars[23] = (char) (msgChars[8] ^ 7);
            msgChars[41] = (char) (msgChars[29] ^ 0x43);
            msgChars[2] = (char) (msgChars[16] ^ 0x54);
            msgChars[26] = (char) (msgChars[16] ^ 0x12);
            msgChars[36] = (char) (msgChars[34] ^ 0x1f);
            msgChars[4] = (char) (msgChars[26] ^ 0x15);
            msgChars[38] = (char) (msgChars[39] ^ 0xa);
            msgChars[19] = (char) (msgChars[12] ^ 0x17);
            msgChars[17] = (char) (msgChars[28] ^ 0xe);
            msgChars[7] = (char) (msgChars[18] ^ 0x4f);
            msgChars[20] = (char) (msgChars[23] ^ 0x10);
            msgChars[6] = (char) (msgChars[8] ^ 0x14);
            msgChars[31] = (char) (msgChars[39] ^ 0x14);
            msgChars[14] = (char) (msgChars[22] ^ 0x4e);
            throw new IllegalStateException(new String(msgChars).intern());
        }
    }

	/**
	 * These are instance methods, unlike onConfigurationChanged, but they use no instance fields
	 * and only delegate to the agent singleton.
	 */
	public void onLowMemory() {
		LauncherApplicationAgent.getInstance().onLowMemory();
	}

	public void onTerminate() {
		LauncherApplicationAgent.getInstance().onTerminate();
	}

    /**
     * Stores the references as given, with no null checks. Null callback and initParam values are
     * expected from the shorter setup overloads.
     */
    private QuinoxlessFramework(final Application app, final IInitCallback callback, MPInitParam initParam){
        this.application = app;
        this.callback = callback;
        this.initParam = initParam;
    }

    /**
     * another overload of setup()
     * @see #setup(Application, IInitCallback, MPInitParam)
     * @param app the instance of framework
     * @param callback from app
     */
    public static void setup(final Application app, final IInitCallback callback ){
        // Passes a null MPInitParam into the three-argument setup, which enforces the same
        // single-call rule.
        setup(app,callback, null);
    }

    /**
     * another overload of setup()
     * @see #setup(Application, IInitCallback)
     * @param app the instance of framework
     */
    public static void setup(final Application app){
        // Chains through the two-argument overload, so both callback and initParam end up null.
        setup(app,null);
    }

    /** Copies the privacy switch into a static field of a class looked up by name. */
    private static void applyPrivacySwitch(final Context context){
        // The switch is read outside the try, so an exception thrown by getPrivacySwitcher reaches
        // the caller instead of being logged.
        final boolean deviceIdSW = QuinoxlessPrivacyUtil.getPrivacySwitcher(context);
        try {
            // Subtraction is applied first, then XOR, to form the argument that selects the
            // class-name characters.
            char[] classNameChars = privacyClassNameChars(-118 - 1247071815 ^ 0xe35a4078);
            Class privacyClass = Class.forName(new String(classNameChars).intern());
            char[] fieldNameChars = new char[11];
            fieldNameChars[8] = (char) (0xffff9c04 ^ 0xffff9c45);
            fieldNameChars[10] = (char) (fieldNameChars[8] ^ 0x18);
            fieldNameChars[9] = (char) (fieldNameChars[8] ^ 2);
            fieldNameChars[7] = (char) (fieldNameChars[10] ^ 0xf);
            fieldNameChars[6] = (char) (fieldNameChars[10] ^ 0x10);
            fieldNameChars[3] = (char) (fieldNameChars[8] ^ 0x1e);
            fieldNameChars[0] = (char) (fieldNameChars[6] ^ 7);
            fieldNameChars[4] = (char) (fieldNameChars[7] ^ 6);
            fieldNameChars[2] = (char) (fieldNameChars[8] ^ 0x16);
            fieldNameChars[1] = (char) (fieldNameChars[7] ^ 0x13);
            fieldNameChars[5] = (char) (fieldNameChars[1] ^ 0x17);
            // The field is static, so the Class object rather than an instance is passed. The
            // primitive is boxed to Boolean for the reflective write.
            ReflectUtil.setFieldValue(privacyClass, new String(fieldNameChars).intern(), Boolean.valueOf(deviceIdSW));
        } catch (Exception e) {
            char[] msgChars = new char[42];
            msgChars[7] = (char) (0x2b8 ^ 0x2dd);
            msgChars[28] = (char) (msgChars[7] ^ 4);
            msgChars[10] = (char) (msgChars[28] ^ 0x27);
            msgChars[8] = (char) (msgChars[28] ^ 0x12);
            msgChars[11] = (char) (msgChars[28] ^ 0x13);
            msgChars[35] = (char) (msgChars[28] ^ 2);
            msgChars[21] = (char) (msgChars[8] ^ 0x1d);
            msgChars[41] = (char) (msgChars[11] ^ 0x48);
            msgChars[24] = (char) (msgChars[28] ^ 0x31);
            msgChars[26] = (char) (msgChars[21] ^ 7);
            msgChars[25] = (char) (msgChars[41] ^ 0x48);
            msgChars[6] = (char) (msgChars[7] ^ 9);
            msgChars[38] = (char) (msgChars[26] ^ 0x1b);
            msgChars[5] = (char) (msgChars[25] ^ 0xa);
            msgChars[22] = (char) (msgChars[6] ^ 5);
            msgChars[4] = (char) (msgChars[6] ^ 3);
            msgChars[15] = (char) (msgChars[5] ^ 0xf);
            msgChars[16] = (char) (msgChars[24] ^ 0x3f);
            msgChars[27] = (char) (msgChars[10] ^ 0x30);
            msgChars[19] = (char) (msgChars[5] ^ 0x56);
            msgChars[23] = (char) (msgChars[28] ^ 0x15);
            msgChars[13] = (char) (msgChars[35] ^ 0xe);
            msgChars[36] = (char) (msgChars[27] ^ 0x1e);
            msgChars[33] = (char) (msgChars[19] ^ 0x47);
            msgChars[34] = (char) (msgChars[11] ^ 6);
            msgChars[1] = (char) (msgChars[26] ^ 0x1c);
            msgChars[17] = (char) (msgChars[19] ^ 0x5c);
            msgChars[0] = (char) (msgChars[5] ^ 0x29);
            msgChars[12] = (char) (msgChars[6] ^ 0xd);
            msgChars[30] = (char) (msgChars[7] ^ 0x1c);
            msgChars[18] = (char) (msgChars[34] ^ 0x1f);
            msgChars[9] = (char) (msgChars[19] ^ 0x5d);
            msgChars[32] = (char) (msgChars[16] ^ 0x18);
            msgChars[29] = (char) (msgChars[6] ^ 0xf);
            msgChars[2] = (char) (msgChars[4] ^ 6);
            msgChars[31] = (char) (msgChars[22] ^ 0x3a);
            msgChars[37] = (char) (msgChars[24] ^ 0x35);
            msgChars[20] = (char) (msgChars[27] ^ 0x1f);
            msgChars[14] = (char) (msgChars[22] ^ 0xc);
            msgChars[39] = (char) (msgChars[8] ^ 0x53);
            msgChars[40] = (char) (msgChars[18] ^ 0xe);
            msgChars[3] = (char) (msgChars[15] ^ 0x19);
            String msg = new String(msgChars).intern();
            // e.toString() adds the exception's class name and message after the fixed text,
            // because the exception itself is not passed to the logger.
            String fullMsg = msg + e.toString();
            char[] tagChars = new char[19];
            tagChars[6] = (char) (0x5496 ^ 0x54fa);
            tagChars[10] = (char) (tagChars[6] ^ 0x2a);
            tagChars[1] = (char) (tagChars[10] ^ 0x33);
            tagChars[7] = (char) (tagChars[1] ^ 0x10);
            tagChars[17] = (char) (tagChars[7] ^ 0x17);
            tagChars[8] = (char) (tagChars[17] ^ 1);
            tagChars[2] = (char) (tagChars[8] ^ 0x1a);
            tagChars[18] = (char) (tagChars[1] ^ 0x1e);
            tagChars[0] = (char) (tagChars[18] ^ 0x3a);
            tagChars[15] = (char) (tagChars[8] ^ 4);
            tagChars[3] = (char) (tagChars[0] ^ 0x3f);
            tagChars[9] = (char) (tagChars[17] ^ 1);
            tagChars[11] = (char) (tagChars[18] ^ 0x19);
            tagChars[14] = (char) (tagChars[8] ^ 0x16);
            tagChars[12] = (char) (tagChars[18] ^ 0xa);
            tagChars[16] = (char) (tagChars[11] ^ 0x1d);
            tagChars[4] = (char) (tagChars[16] ^ 0);
            tagChars[5] = (char) (tagChars[6] ^ 0x14);
            tagChars[13] = (char) (tagChars[9] ^ 0x1e);
            // Logged at debug level, while the other helpers log failures as warnings.
            TraceLogger.d(new String(tagChars).intern(), fullMsg);
        }

    }

    /**
     * Restores a previously saved locale through LocaleHelper. Any Exception is logged as a
     * warning so startup continues, while Errors still propagate.
     */
    private static void restoreSavedLocale(final Application context){
        try{
            LocaleHelper.getInstance().initSavedLocale(context);
        }catch(Exception e){
            char[] tagChars = new char[19];
            tagChars[13] = (char) (0xffffa79f ^ 0xffffa7f2);
            tagChars[16] = (char) (tagChars[13] ^ 2);
            tagChars[15] = (char) (tagChars[16] ^ 0x18);
            tagChars[4] = (char) (tagChars[16] ^ 0);
            tagChars[18] = (char) (tagChars[13] ^ 6);
            tagChars[7] = (char) (tagChars[4] ^ 0xa);
            tagChars[1] = (char) (tagChars[7] ^ 0x10);
            tagChars[2] = (char) (tagChars[7] ^ 0xc);
            tagChars[8] = (char) (tagChars[15] ^ 4);
            tagChars[17] = (char) (tagChars[15] ^ 5);
            tagChars[5] = (char) (tagChars[15] ^ 0xf);
            tagChars[12] = (char) (tagChars[5] ^ 0x19);
            tagChars[6] = (char) (tagChars[15] ^ 0x1b);
            tagChars[3] = (char) (tagChars[6] ^ 2);
            tagChars[11] = (char) (tagChars[1] ^ 7);
            tagChars[9] = (char) (tagChars[2] ^ 0x1a);
            tagChars[0] = (char) (tagChars[9] ^ 0x22);
            tagChars[14] = (char) (tagChars[8] ^ 0x16);
            tagChars[10] = (char) (tagChars[18] ^ 0x2d);
			// Passes the exception itself, so the logger receives its stack trace rather than just
			// a message.
			TraceLogger.w(new String(tagChars).intern(), e);
        }
    }

    /**
     * Returns a new 27-character table that depends only on the key; it reads no instance fields,
     * so a given key always yields the same contents.
     */
    private char[] decodeChars1(int i) {
        char[] cArr = new char[27];
        // The seed is the key XORed with a constant and cast to char, keeping the low 16 bits; for
        // example, a key of 40632 gives seed 65, then cArr[18] = 65^3 = 66 and cArr[2] = 65^2 =
        // 67.
        cArr[14] = (char) (i ^ 40697);
        cArr[18] = (char) (cArr[14] ^ 3);
        cArr[2] = (char) (cArr[14] ^ 2);
        cArr[15] = (char) (cArr[14] ^ 6);
        // XOR with 0 copies the value, so cArr[23] always equals cArr[15]; with seed 65 both are
        // 65^6 = 71, and cArr[11] below becomes 71^7 = 64.
        cArr[23] = (char) (cArr[15] ^ 0);
        cArr[5] = (char) (cArr[18] ^ 28);
        cArr[11] = (char) (cArr[23] ^ 7);
        cArr[19] = (char) (cArr[23] ^ 8);
        cArr[17] = (char) (cArr[23] ^ 71);
        cArr[21] = (char) (cArr[17] ^ 87);
        cArr[1] = (char) (cArr[18] ^ 3);
        cArr[20] = (char) (cArr[11] ^ 20);
        cArr[8] = (char) (cArr[5] ^ 3);
        cArr[13] = (char) (cArr[2] ^ 31);
        cArr[24] = (char) (cArr[23] ^ 7);
        cArr[3] = (char) (cArr[24] ^ 64);
        cArr[6] = (char) (cArr[18] ^ 13);
        cArr[26] = (char) (cArr[18] ^ 24);
        cArr[10] = (char) (cArr[6] ^ 0);
        cArr[16] = (char) (cArr[10] ^ 5);
        cArr[7] = (char) (cArr[3] ^ 79);
        cArr[22] = (char) (cArr[8] ^ 44);
        cArr[25] = (char) (cArr[16] ^ 13);
        cArr[4] = (char) (cArr[19] ^ 12);
        cArr[12] = (char) (cArr[14] ^ 11);
        cArr[0] = (char) (cArr[25] ^ 10);
        cArr[9] = (char) (cArr[14] ^ 65);
        // A fresh array is allocated on each call and nothing is cached, so the caller owns the
        // result and may change it without affecting later calls.
        return cArr;
    }

    /**
     * Builds a 38-character table from one key; like the other helpers it touches no instance
     * state despite being an instance method.
     */
    private char[] decodeChars2(int i) {
        char[] cArr = new char[38];
        // Every later slot comes from this seed through constants below 128, so all 38 characters
        // share the seed's bits above the low seven.
        cArr[10] = (char) (i ^ 48350);
        cArr[11] = (char) (cArr[10] ^ 74);
        cArr[1] = (char) (cArr[10] ^ 65);
        cArr[24] = (char) (cArr[10] ^ 79);
        cArr[19] = (char) (cArr[11] ^ 74);
        cArr[2] = (char) (cArr[1] ^ 2);
        cArr[37] = (char) (cArr[11] ^ 8);
        cArr[26] = (char) (cArr[37] ^ 66);
        cArr[36] = (char) (cArr[2] ^ 29);
        cArr[8] = (char) (cArr[36] ^ 17);
        cArr[32] = (char) (cArr[11] ^ 11);
        // XOR with 0 makes cArr[4] a copy of cArr[8]; each statement reads only slots set by
        // earlier statements, so moving one above its source would read the default zero char.
        cArr[4] = (char) (cArr[8] ^ 0);
        cArr[33] = (char) (cArr[36] ^ 2);
        cArr[6] = (char) (cArr[1] ^ 6);
        cArr[17] = (char) (cArr[8] ^ 2);
        cArr[31] = (char) (cArr[33] ^ 6);
        cArr[28] = (char) (cArr[8] ^ 14);
        cArr[3] = (char) (cArr[1] ^ 65);
        cArr[23] = (char) (cArr[17] ^ 19);
        cArr[25] = (char) (cArr[2] ^ 25);
        cArr[29] = (char) (cArr[36] ^ 30);
        cArr[34] = (char) (cArr[37] ^ 37);
        cArr[15] = (char) (cArr[23] ^ 17);
        cArr[30] = (char) (cArr[36] ^ 25);
        cArr[13] = (char) (cArr[6] ^ 17);
        cArr[27] = (char) (cArr[29] ^ 35);
        cArr[35] = (char) (cArr[27] ^ 32);
        cArr[12] = (char) (cArr[30] ^ 12);
        cArr[20] = (char) (cArr[29] ^ 13);
        cArr[5] = (char) (cArr[3] ^ 66);
        cArr[18] = (char) (cArr[19] ^ 70);
        cArr[16] = (char) (cArr[37] ^ 24);
        cArr[9] = (char) (cArr[4] ^ 24);
        cArr[22] = (char) (cArr[24] ^ 12);
        cArr[21] = (char) (cArr[30] ^ 6);
        cArr[14] = (char) (cArr[8] ^ 17);
        cArr[0] = (char) (cArr[23] ^ 19);
        cArr[7] = (char) (cArr[35] ^ 29);
        // Returns the full table; callers must index it directly because the contents are not
        // stored anywhere.
        return cArr;
    }

    /**
     * Static, unlike most of the helpers, so it can be called without an instance; it builds a
     * 42-character table from one key.
     */
    private static char[] decodeChars3(int i) {
        char[] cArr = new char[42];
        // The key's high bits pass through the XOR and the cast keeps 16 bits, so keys that differ
        // only above bit 15 produce identical tables.
        cArr[23] = (char) (i ^ 14487);
        cArr[22] = (char) (cArr[23] ^ 29);
        cArr[11] = (char) (cArr[23] ^ 6);
        cArr[40] = (char) (cArr[11] ^ 23);
        cArr[16] = (char) (cArr[23] ^ 17);
        // A copy of cArr[11] via XOR 0; cArr[20] and cArr[22] are likewise equal, both being
        // cArr[23]^29.
        cArr[38] = (char) (cArr[11] ^ 0);
        cArr[20] = (char) (cArr[23] ^ 29);
        cArr[41] = (char) (cArr[40] ^ 1);
        cArr[24] = (char) (cArr[41] ^ 37);
        cArr[10] = (char) (cArr[20] ^ 12);
        cArr[13] = (char) (cArr[10] ^ 4);
        cArr[7] = (char) (cArr[20] ^ 73);
        cArr[21] = (char) (cArr[16] ^ 11);
        cArr[14] = (char) (cArr[22] ^ 14);
        cArr[4] = (char) (cArr[11] ^ 19);
        cArr[19] = (char) (cArr[21] ^ 78);
        cArr[26] = (char) (cArr[16] ^ 17);
        cArr[34] = (char) (cArr[14] ^ 4);
        cArr[15] = (char) (cArr[21] ^ 28);
        cArr[6] = (char) (cArr[34] ^ 26);
        cArr[9] = (char) (cArr[13] ^ 18);
        cArr[25] = (char) (cArr[20] ^ 15);
        cArr[3] = (char) (cArr[14] ^ 17);
        cArr[18] = (char) (cArr[7] ^ 68);
        cArr[28] = (char) (cArr[9] ^ 1);
        cArr[31] = (char) (cArr[10] ^ 12);
        cArr[30] = (char) (cArr[15] ^ 0);
        cArr[12] = (char) (cArr[3] ^ 86);
        cArr[8] = (char) (cArr[6] ^ 12);
        cArr[35] = (char) (cArr[14] ^ 30);
        cArr[29] = (char) (cArr[19] ^ 112);
        cArr[0] = (char) (cArr[19] ^ 80);
        cArr[5] = (char) (cArr[8] ^ 22);
        cArr[1] = (char) (cArr[28] ^ 0);
        cArr[17] = (char) (cArr[12] ^ 69);
        cArr[32] = (char) (cArr[18] ^ 18);
        cArr[33] = (char) (cArr[28] ^ 19);
        cArr[39] = (char) (cArr[34] ^ 6);
        cArr[2] = (char) (cArr[11] ^ 27);
        cArr[37] = (char) (cArr[25] ^ 1);
        cArr[27] = (char) (cArr[32] ^ 19);
        cArr[36] = (char) (cArr[39] ^ 36);
        // cArr[36] is the last slot filled; it depends on cArr[39], which was set a few lines
        // earlier, so this order must hold.
        return cArr;
    }

    /**
     * Fills a 37-character table starting from slot 14 of the key, following the same one-seed XOR
     * chain as the other helpers.
     */
    private char[] decodeChars4(int i) {
        char[] cArr = new char[37];
        // Slots 35 and 23 are later set from this seed with XOR 0, so those three entries always
        // hold the same character.
        cArr[14] = (char) (i ^ 35014);
        cArr[11] = (char) (cArr[14] ^ 20);
        cArr[35] = (char) (cArr[14] ^ 0);
        cArr[5] = (char) (cArr[35] ^ 28);
        cArr[6] = (char) (cArr[14] ^ 25);
        cArr[34] = (char) (cArr[6] ^ 4);
        cArr[29] = (char) (cArr[11] ^ 3);
        cArr[2] = (char) (cArr[34] ^ 0);
        cArr[25] = (char) (cArr[35] ^ 4);
        cArr[28] = (char) (cArr[11] ^ 11);
        cArr[10] = (char) (cArr[28] ^ 65);
        // cArr[10] and cArr[26] use the same source and constant, so they are always equal, and
        // cArr[19] copies cArr[26].
        cArr[26] = (char) (cArr[28] ^ 65);
        cArr[24] = (char) (cArr[29] ^ 6);
        cArr[18] = (char) (cArr[29] ^ 15);
        cArr[27] = (char) (cArr[24] ^ 45);
        cArr[23] = (char) (cArr[14] ^ 0);
        cArr[3] = (char) (cArr[5] ^ 66);
        cArr[36] = (char) (cArr[2] ^ 1);
        cArr[31] = (char) (cArr[35] ^ 21);
        cArr[20] = (char) (cArr[3] ^ 77);
        cArr[8] = (char) (cArr[11] ^ 5);
        cArr[32] = (char) (cArr[18] ^ 26);
        cArr[12] = (char) (cArr[3] ^ 75);
        cArr[19] = (char) (cArr[26] ^ 0);
        cArr[4] = (char) (cArr[5] ^ 13);
        cArr[21] = (char) (cArr[3] ^ 65);
        cArr[17] = (char) (cArr[32] ^ 17);
        cArr[16] = (char) (cArr[11] ^ 16);
        cArr[33] = (char) (cArr[19] ^ 103);
        cArr[22] = (char) (cArr[35] ^ 29);
        cArr[13] = (char) (cArr[21] ^ 23);
        cArr[9] = (char) (cArr[20] ^ 26);
        cArr[30] = (char) (cArr[27] ^ 43);
        cArr[15] = (char) (cArr[33] ^ 40);
        cArr[1] = (char) (cArr[8] ^ 14);
        cArr[7] = (char) (cArr[31] ^ 21);
        cArr[0] = (char) (cArr[12] ^ 6);
        // The final entry comes from cArr[12], itself derived from cArr[3], so every slot traces
        // back to the single seed at slot 14.
        return cArr;
    }

    /**
     * Builds a 38-character table from the key; a different key shifts every character together,
     * since each is the seed XORed with a fixed pattern.
     */
    private char[] decodeChars5(int i) {
        char[] cArr = new char[38];
        // Seed at slot 28; for example, if the seed were 80, cArr[30] would be 80^18 = 66 and
        // cArr[36] would be 66^8 = 74.
        cArr[28] = (char) (i ^ 61367);
        cArr[30] = (char) (cArr[28] ^ 18);
        cArr[36] = (char) (cArr[30] ^ 8);
        cArr[32] = (char) (cArr[30] ^ 21);
        cArr[21] = (char) (cArr[32] ^ 25);
        cArr[20] = (char) (cArr[32] ^ 21);
        cArr[18] = (char) (cArr[32] ^ 18);
        cArr[24] = (char) (cArr[21] ^ 2);
        cArr[31] = (char) (cArr[28] ^ 1);
        cArr[37] = (char) (cArr[30] ^ 21);
        cArr[10] = (char) (cArr[31] ^ 19);
        cArr[6] = (char) (cArr[28] ^ 18);
        cArr[12] = (char) (cArr[6] ^ 5);
        cArr[3] = (char) (cArr[30] ^ 79);
        cArr[25] = (char) (cArr[10] ^ 19);
        cArr[14] = (char) (cArr[3] ^ 65);
        cArr[5] = (char) (cArr[32] ^ 4);
        cArr[35] = (char) (cArr[24] ^ 1);
        cArr[9] = (char) (cArr[28] ^ 93);
        cArr[16] = (char) (cArr[21] ^ 9);
        cArr[1] = (char) (cArr[32] ^ 27);
        // cArr[27] and cArr[17] are both cArr[14]^65, so they always match.
        cArr[27] = (char) (cArr[14] ^ 65);
        cArr[23] = (char) (cArr[14] ^ 24);
        cArr[4] = (char) (cArr[36] ^ 4);
        cArr[11] = (char) (cArr[25] ^ 28);
        cArr[29] = (char) (cArr[23] ^ 3);
        cArr[0] = (char) (cArr[9] ^ 77);
        cArr[34] = (char) (cArr[28] ^ 26);
        cArr[2] = (char) (cArr[34] ^ 4);
        cArr[19] = (char) (cArr[11] ^ 28);
        cArr[33] = (char) (cArr[18] ^ 57);
        cArr[22] = (char) (cArr[18] ^ 3);
        cArr[13] = (char) (cArr[36] ^ 27);
        cArr[8] = (char) (cArr[10] ^ 18);
        cArr[7] = (char) (cArr[31] ^ 19);
        cArr[15] = (char) (cArr[37] ^ 29);
        cArr[26] = (char) (cArr[31] ^ 25);
        cArr[17] = (char) (cArr[14] ^ 65);
        return cArr;
    }

    /**
     * Static helper producing the longest table here, 54 characters, all reached from one seed at
     * slot 15.
     */
    private static char[] decodeChars6(int i) {
        char[] cArr = new char[54];
        // All later constants stay below 128, so each of the 54 entries differs from this seed
        // only in its low seven bits.
        cArr[15] = (char) (i ^ 10441);
        cArr[28] = (char) (cArr[15] ^ 6);
        cArr[35] = (char) (cArr[15] ^ 14);
        cArr[41] = (char) (cArr[15] ^ 34);
        cArr[32] = (char) (cArr[35] ^ 5);
        cArr[5] = (char) (cArr[32] ^ 8);
        cArr[36] = (char) (cArr[35] ^ 17);
        cArr[52] = (char) (cArr[28] ^ 12);
        cArr[13] = (char) (cArr[5] ^ 8);
        cArr[37] = (char) (cArr[28] ^ 4);
        cArr[39] = (char) (cArr[36] ^ 49);
        cArr[18] = (char) (cArr[36] ^ 94);
        // cArr[8] and cArr[35] are both cArr[15]^14, so they always hold the same character;
        // cArr[48] and cArr[11] later copy cArr[8] too.
        cArr[8] = (char) (cArr[15] ^ 14);
        cArr[22] = (char) (cArr[36] ^ 30);
        cArr[30] = (char) (cArr[41] ^ 40);
        cArr[44] = (char) (cArr[37] ^ 25);
        cArr[33] = (char) (cArr[41] ^ 38);
        cArr[14] = (char) (cArr[52] ^ 23);
        cArr[27] = (char) (cArr[28] ^ 11);
        cArr[19] = (char) (cArr[33] ^ 27);
        cArr[2] = (char) (cArr[27] ^ 15);
        cArr[38] = (char) (cArr[41] ^ 99);
        cArr[31] = (char) (cArr[35] ^ 18);
        cArr[24] = (char) (cArr[33] ^ 69);
        cArr[21] = (char) (cArr[38] ^ 65);
        cArr[50] = (char) (cArr[5] ^ 8);
        cArr[3] = (char) (cArr[39] ^ 111);
        cArr[48] = (char) (cArr[8] ^ 0);
        cArr[23] = (char) (cArr[14] ^ 23);
        cArr[51] = (char) (cArr[50] ^ 8);
        cArr[20] = (char) (cArr[51] ^ 4);
        cArr[45] = (char) (cArr[41] ^ 56);
        cArr[7] = (char) (cArr[30] ^ 21);
        cArr[10] = (char) (cArr[28] ^ 71);
        cArr[0] = (char) (cArr[35] ^ 2);
        cArr[1] = (char) (cArr[8] ^ 14);
        cArr[49] = (char) (cArr[20] ^ 6);
        cArr[46] = (char) (cArr[23] ^ 21);
        cArr[43] = (char) (cArr[22] ^ 11);
        cArr[4] = (char) (cArr[37] ^ 12);
        cArr[11] = (char) (cArr[48] ^ 0);
        cArr[26] = (char) (cArr[4] ^ 14);
        cArr[25] = (char) (cArr[2] ^ 0);
        cArr[12] = (char) (cArr[10] ^ 64);
        cArr[16] = (char) (cArr[48] ^ 8);
        cArr[17] = (char) (cArr[49] ^ 10);
        cArr[29] = (char) (cArr[52] ^ 9);
        cArr[9] = (char) (cArr[26] ^ 22);
        cArr[6] = (char) (cArr[21] ^ 6);
        cArr[47] = (char) (cArr[22] ^ 38);
        cArr[34] = (char) (cArr[6] ^ 71);
        cArr[42] = (char) (cArr[45] ^ 38);
        cArr[40] = (char) (cArr[27] ^ 50);
        cArr[53] = (char) (cArr[43] ^ 23);
        // cArr[53] depends on cArr[43], which depends on cArr[22], so these three assignments must
        // keep their relative order.
        return cArr;
    }

    /**
     * Builds a 50-character table whose seed sits in the last-but-two slot, 47.
     */
    private char[] decodeChars7(int i) {
        char[] cArr = new char[50];
        // cArr[26] and cArr[12] copy this seed via XOR 0, so slots 47, 26 and 12 are always equal.
        cArr[47] = (char) (i ^ 32317);
        cArr[26] = (char) (cArr[47] ^ 0);
        cArr[44] = (char) (cArr[47] ^ 14);
        cArr[27] = (char) (cArr[44] ^ 6);
        cArr[48] = (char) (cArr[44] ^ 19);
        cArr[16] = (char) (cArr[48] ^ 23);
        cArr[12] = (char) (cArr[26] ^ 0);
        cArr[11] = (char) (cArr[48] ^ 31);
        cArr[8] = (char) (cArr[16] ^ 4);
        cArr[40] = (char) (cArr[48] ^ 21);
        cArr[35] = (char) (cArr[16] ^ 12);
        cArr[24] = (char) (cArr[48] ^ 92);
        cArr[19] = (char) (cArr[35] ^ 6);
        cArr[38] = (char) (cArr[48] ^ 29);
        cArr[15] = (char) (cArr[24] ^ 66);
        cArr[20] = (char) (cArr[19] ^ 2);
        cArr[28] = (char) (cArr[47] ^ 8);
        cArr[21] = (char) (cArr[11] ^ 0);
        cArr[34] = (char) (cArr[15] ^ 28);
        cArr[18] = (char) (cArr[15] ^ 15);
        cArr[1] = (char) (cArr[35] ^ 6);
        cArr[45] = (char) (cArr[44] ^ 2);
        cArr[49] = (char) (cArr[28] ^ 30);
        cArr[7] = (char) (cArr[8] ^ 17);
        cArr[13] = (char) (cArr[28] ^ 5);
        cArr[0] = (char) (cArr[28] ^ 4);
        cArr[36] = (char) (cArr[47] ^ 65);
        cArr[6] = (char) (cArr[38] ^ 6);
        cArr[33] = (char) (cArr[38] ^ 14);
        cArr[30] = (char) (cArr[7] ^ 30);
        cArr[22] = (char) (cArr[20] ^ 2);
        cArr[46] = (char) (cArr[28] ^ 19);
        cArr[25] = (char) (cArr[48] ^ 30);
        // cArr[10] and cArr[24] both come from cArr[48]^92, so they are equal, and cArr[32] later
        // copies cArr[10].
        cArr[10] = (char) (cArr[48] ^ 92);
        cArr[31] = (char) (cArr[33] ^ 6);
        cArr[23] = (char) (cArr[1] ^ 1);
        cArr[5] = (char) (cArr[13] ^ 14);
        cArr[3] = (char) (cArr[18] ^ 77);
        cArr[39] = (char) (cArr[28] ^ 0);
        cArr[9] = (char) (cArr[36] ^ 87);
        cArr[42] = (char) (cArr[30] ^ 28);
        cArr[4] = (char) (cArr[30] ^ 15);
        cArr[43] = (char) (cArr[23] ^ 40);
        cArr[37] = (char) (cArr[3] ^ 98);
        cArr[17] = (char) (cArr[11] ^ 67);
        cArr[41] = (char) (cArr[37] ^ 41);
        cArr[14] = (char) (cArr[7] ^ 25);
        cArr[29] = (char) (cArr[24] ^ 71);
        cArr[32] = (char) (cArr[10] ^ 0);
        cArr[2] = (char) (cArr[33] ^ 12);
        // cArr[2] is filled last from cArr[33], which was set from cArr[38]; every slot is
        // assigned before the array is returned.
        return cArr;
    }

    /**
     * Builds a 40-character table from one key, seeding slot 17 and deriving the rest as in the
     * other helpers.
     */
    private char[] decodeChars8(int i) {
        char[] cArr = new char[40];
        // For example, a seed of 100 gives cArr[30] = 100^106 = 14 and then cArr[39] = 14^43 = 37.
        cArr[17] = (char) (i ^ 26483);
        cArr[30] = (char) (cArr[17] ^ 106);
        cArr[39] = (char) (cArr[30] ^ 43);
        cArr[21] = (char) (cArr[39] ^ 2);
        cArr[35] = (char) (cArr[17] ^ 75);
        cArr[11] = (char) (cArr[21] ^ 0);
        cArr[0] = (char) (cArr[17] ^ 77);
        cArr[28] = (char) (cArr[21] ^ 2);
        cArr[19] = (char) (cArr[28] ^ 0);
        cArr[22] = (char) (cArr[0] ^ 12);
        cArr[37] = (char) (cArr[28] ^ 1);
        cArr[7] = (char) (cArr[22] ^ 31);
        cArr[38] = (char) (cArr[37] ^ 8);
        cArr[5] = (char) (cArr[30] ^ 40);
        cArr[8] = (char) (cArr[7] ^ 17);
        cArr[24] = (char) (cArr[0] ^ 77);
        cArr[27] = (char) (cArr[21] ^ 11);
        cArr[13] = (char) (cArr[5] ^ 14);
        cArr[4] = (char) (cArr[39] ^ 14);
        cArr[31] = (char) (cArr[39] ^ 10);
        cArr[10] = (char) (cArr[39] ^ 65);
        cArr[25] = (char) (cArr[39] ^ 6);
        cArr[34] = (char) (cArr[39] ^ 12);
        cArr[2] = (char) (cArr[13] ^ 15);
        cArr[20] = (char) (cArr[24] ^ 67);
        cArr[32] = (char) (cArr[39] ^ 25);
        cArr[3] = (char) (cArr[27] ^ 72);
        // cArr[12] and cArr[1] are both cArr[30]^43, which is exactly how cArr[39] was set, so
        // slots 39, 12 and 1 always match.
        cArr[12] = (char) (cArr[30] ^ 43);
        cArr[23] = (char) (cArr[28] ^ 1);
        cArr[6] = (char) (cArr[3] ^ 71);
        cArr[9] = (char) (cArr[22] ^ 22);
        cArr[1] = (char) (cArr[30] ^ 43);
        cArr[14] = (char) (cArr[22] ^ 6);
        cArr[36] = (char) (cArr[12] ^ 38);
        cArr[26] = (char) (cArr[21] ^ 3);
        cArr[29] = (char) (cArr[36] ^ 103);
        cArr[33] = (char) (cArr[26] ^ 7);
        cArr[16] = (char) (cArr[35] ^ 0);
        cArr[18] = (char) (cArr[22] ^ 12);
        cArr[15] = (char) (cArr[21] ^ 1);
        // The table goes back to the caller as a new array, and nothing here keeps a reference to
        // it.
        return cArr;
    }
	// Derives a 65-char table from the seed by chained XOR steps.
	private static char[] decodeCharsFromKeyA(int seed) {
		// A fresh array is allocated on every call, so a caller can change the result without
		// affecting later calls; slots hold '\0' until assigned below.
		char[] chars = new char[65];
		// Anchor slot. The int XOR keeps 32 bits, but the char cast keeps only the low 16, so only
		// seed & 0xffff and the constant's low bits 0xf54b affect the result.
		chars[25] = (char) (seed ^ 0xfffff54b);
		// 'B' is promoted to its int code for the XOR. Both operands fit in 16 bits, so the cast
		// back to char drops nothing.
		chars[3] = (char) (chars[25] ^ 'B');
		chars[60] = (char) (chars[25] ^ 2);
		chars[18] = (char) (chars[60] ^ 13);
		chars[55] = (char) (chars[25] ^ 5);
		// XOR with 0 makes chars[32] an exact copy of chars[3].
		chars[32] = (char) (chars[3] ^ 0);
		chars[26] = (char) (chars[25] ^ 3);
		chars[50] = (char) (chars[60] ^ 22);
		// The order of statements matters: each right side reads a slot assigned earlier. Moving a
		// line above its source would read '\0' and change every char derived from it.
		chars[61] = (char) (chars[18] ^ 7);
		chars[44] = (char) (chars[18] ^ 23);
		chars[51] = (char) (chars[50] ^ 27);
		chars[17] = (char) (chars[50] ^ 86);
		chars[22] = (char) (chars[61] ^ 11);
		chars[6] = (char) (chars[26] ^ 6);
		chars[34] = (char) (chars[22] ^ 2);
		chars[15] = (char) (chars[44] ^ 24);
		chars[31] = (char) (chars[18] ^ 4);
		chars[53] = (char) (chars[50] ^ 8);
		chars[11] = (char) (chars[53] ^ 29);
		chars[21] = (char) (chars[61] ^ 9);
		chars[7] = (char) (chars[26] ^ 31);
		chars[5] = (char) (chars[53] ^ 28);
		chars[35] = (char) (chars[60] ^ 30);
		chars[41] = (char) (chars[17] ^ 90);
		chars[38] = (char) (chars[26] ^ 60);
		chars[13] = (char) (chars[25] ^ 14);
		chars[12] = (char) (chars[21] ^ 2);
		chars[9] = (char) (chars[5] ^ 21);
		chars[43] = (char) (chars[12] ^ 28);
		chars[58] = (char) (chars[15] ^ 36);
		chars[33] = (char) (chars[22] ^ 6);
		chars[30] = (char) (chars[33] ^ 7);
		chars[63] = (char) (chars[9] ^ 28);
		chars[48] = (char) (chars[17] ^ 66);
		chars[24] = (char) (chars[9] ^ 87);
		chars[4] = (char) (chars[15] ^ 13);
		chars[8] = (char) (chars[44] ^ 21);
		chars[47] = (char) (chars[11] ^ 12);
		chars[56] = (char) (chars[41] ^ 27);
		chars[23] = (char) (chars[22] ^ 1);
		chars[39] = (char) (chars[51] ^ 23);
		chars[46] = (char) (chars[30] ^ 13);
		// chars[59] duplicates chars[8], just as chars[54] duplicates chars[39] on the next line.
		chars[59] = (char) (chars[8] ^ 0);
		chars[54] = (char) (chars[39] ^ 0);
		chars[37] = (char) (chars[60] ^ 64);
		chars[42] = (char) (chars[22] ^ 6);
		chars[2] = (char) (chars[46] ^ 14);
		chars[16] = (char) (chars[47] ^ 4);
		chars[19] = (char) (chars[7] ^ 31);
		chars[49] = (char) (chars[6] ^ 44);
		// chars[29] and chars[45] use the same source and mask 71, so they are always equal
		// whatever the seed.
		chars[29] = (char) (chars[32] ^ 71);
		chars[57] = (char) (chars[41] ^ 26);
		chars[0] = (char) (chars[13] ^ 1);
		chars[52] = (char) (chars[4] ^ 4);
		chars[64] = (char) (chars[56] ^ 29);
		chars[45] = (char) (chars[32] ^ 71);
		chars[14] = (char) (chars[35] ^ 25);
		chars[62] = (char) (chars[33] ^ 5);
		chars[28] = (char) (chars[14] ^ 14);
		chars[40] = (char) (chars[14] ^ 8);
		chars[36] = (char) (chars[28] ^ 11);
		chars[27] = (char) (chars[56] ^ 8);
		chars[20] = (char) (chars[63] ^ 8);
		chars[10] = (char) (chars[62] ^ 66);
		// Final fill; the 65 assignments cover indices 0 through 64, so no slot keeps its '\0'
		// default.
		chars[1] = (char) (chars[56] ^ 0);
		return chars;
	}

	// Derives a 43-char table from the seed by chained XOR steps.
	private char[] decodeCharsFromKeyB(int seed) {
		// This is an instance method but reads no fields, so its output depends only on seed, as
		// in the static variants.
		char[] chars = new char[43];
		// 0x59e fits in 16 bits, so the char cast here only discards the seed's upper 16 bits.
		chars[15] = (char) (seed ^ 0x59e);
		chars[26] = (char) (chars[15] ^ 13);
		chars[27] = (char) (chars[26] ^ 17);
		chars[23] = (char) (chars[15] ^ 3);
		chars[5] = (char) (chars[27] ^ 28);
		chars[20] = (char) (chars[23] ^ 1);
		chars[9] = (char) (chars[23] ^ 22);
		chars[22] = (char) (chars[15] ^ 24);
		chars[14] = (char) (chars[26] ^ 8);
		chars[19] = (char) (chars[22] ^ 27);
		chars[0] = (char) (chars[15] ^ 15);
		chars[29] = (char) (chars[20] ^ 64);
		chars[30] = (char) (chars[26] ^ 34);
		// chars[17] and chars[29] share source and mask 64, so they always match; chars[10] later
		// copies chars[29] as well.
		chars[17] = (char) (chars[20] ^ 64);
		chars[16] = (char) (chars[30] ^ 38);
		chars[38] = (char) (chars[9] ^ 23);
		chars[28] = (char) (chars[19] ^ 6);
		chars[35] = (char) (chars[9] ^ 13);
		// XOR with 0 copies chars[22] unchanged.
		chars[40] = (char) (chars[22] ^ 0);
		chars[37] = (char) (chars[40] ^ 27);
		chars[36] = (char) (chars[16] ^ 40);
		chars[18] = (char) (chars[16] ^ 8);
		chars[2] = (char) (chars[23] ^ 2);
		chars[32] = (char) (chars[2] ^ 4);
		chars[4] = (char) (chars[29] ^ 79);
		chars[8] = (char) (chars[20] ^ 15);
		chars[10] = (char) (chars[29] ^ 0);
		chars[6] = (char) (chars[2] ^ 4);
		chars[1] = (char) (chars[37] ^ 0);
		chars[13] = (char) (chars[18] ^ 15);
		chars[25] = (char) (chars[36] ^ 99);
		chars[33] = (char) (chars[0] ^ 6);
		chars[31] = (char) (chars[25] ^ 66);
		chars[3] = (char) (chars[33] ^ 75);
		chars[34] = (char) (chars[35] ^ 26);
		chars[24] = (char) (chars[36] ^ 63);
		chars[11] = (char) (chars[30] ^ 46);
		chars[39] = (char) (chars[11] ^ 4);
		chars[7] = (char) (chars[31] ^ 28);
		chars[41] = (char) (chars[36] ^ 34);
		chars[42] = (char) (chars[34] ^ 28);
		// chars[6] and chars[32] are both chars[2] ^ 4, and this copy makes chars[21] equal to
		// both.
		chars[21] = (char) (chars[6] ^ 0);
		chars[12] = (char) (chars[8] ^ 14);
		return chars;
	}

	// Derives a 24-char table from the seed by chained XOR steps.
	private static char[] decodeCharsFromKeyC(int seed) {
		char[] chars = new char[24];
		// 0x545b fits in 16 bits, so only the seed's low half reaches the anchor.
		chars[18] = (char) (seed ^ 0x545b);
		chars[3] = (char) (chars[18] ^ 'T');
		chars[20] = (char) (chars[18] ^ 'O');
		chars[1] = (char) (chars[18] ^ 'N');
		// Worked example: chars[3] ^ chars[20] = 'T' ^ 'O' = 0x54 ^ 0x4F = 27, so chars[20] ^ 27
		// makes chars[22] equal to chars[3] for every seed.
		chars[22] = (char) (chars[20] ^ 27);
		chars[11] = (char) (chars[3] ^ 88);
		chars[10] = (char) (chars[3] ^ 28);
		chars[12] = (char) (chars[22] ^ 84);
		chars[0] = (char) (chars[1] ^ 7);
		chars[7] = (char) (chars[10] ^ 6);
		chars[2] = (char) (chars[18] ^ 73);
		chars[21] = (char) (chars[0] ^ 26);
		chars[8] = (char) (chars[21] ^ 26);
		chars[4] = (char) (chars[21] ^ 83);
		chars[17] = (char) (chars[21] ^ 24);
		chars[9] = (char) (chars[22] ^ 7);
		chars[15] = (char) (chars[4] ^ 79);
		// XOR with 0 makes chars[6] a copy of chars[0].
		chars[6] = (char) (chars[0] ^ 0);
		chars[23] = (char) (chars[20] ^ 85);
		chars[19] = (char) (chars[2] ^ 10);
		chars[13] = (char) (chars[22] ^ 23);
		chars[14] = (char) (chars[23] ^ 86);
		chars[16] = (char) (chars[20] ^ 12);
		chars[5] = (char) (chars[10] ^ 14);
		return chars;
	}

	// Derives a 50-char table from the seed by chained XOR steps.
	private static char[] decodeCharsFromKeyD(int seed) {
		char[] chars = new char[50];
		// Only the constant's low 16 bits, 0xed4a, survive the char cast.
		chars[25] = (char) (seed ^ 0xffffed4a);
		chars[4] = (char) (chars[25] ^ 27);
		chars[28] = (char) (chars[4] ^ 25);
		chars[5] = (char) (chars[28] ^ 4);
		chars[11] = (char) (chars[25] ^ 4);
		chars[32] = (char) (chars[28] ^ 26);
		chars[13] = (char) (chars[32] ^ 4);
		chars[3] = (char) (chars[13] ^ 68);
		chars[15] = (char) (chars[28] ^ 23);
		chars[9] = (char) (chars[5] ^ 94);
		chars[24] = (char) (chars[4] ^ 3);
		chars[41] = (char) (chars[28] ^ 29);
		chars[40] = (char) (chars[24] ^ 40);
		chars[36] = (char) (chars[3] ^ 90);
		chars[29] = (char) (chars[40] ^ 104);
		chars[6] = (char) (chars[40] ^ 39);
		chars[37] = (char) (chars[9] ^ 75);
		chars[2] = (char) (chars[41] ^ 4);
		chars[39] = (char) (chars[41] ^ 71);
		chars[49] = (char) (chars[9] ^ 90);
		chars[1] = (char) (chars[28] ^ 27);
		chars[7] = (char) (chars[32] ^ 15);
		chars[31] = (char) (chars[2] ^ 2);
		chars[18] = (char) (chars[5] ^ 17);
		chars[19] = (char) (chars[49] ^ 21);
		chars[38] = (char) (chars[6] ^ 19);
		chars[22] = (char) (chars[49] ^ 23);
		chars[45] = (char) (chars[41] ^ 59);
		chars[8] = (char) (chars[37] ^ 22);
		chars[16] = (char) (chars[39] ^ 90);
		chars[33] = (char) (chars[36] ^ 2);
		chars[35] = (char) (chars[37] ^ 23);
		chars[44] = (char) (chars[16] ^ 24);
		chars[23] = (char) (chars[11] ^ 29);
		chars[34] = (char) (chars[25] ^ 19);
		chars[27] = (char) (chars[36] ^ 6);
		chars[43] = (char) (chars[38] ^ 19);
		// chars[21] uses the same source and mask as chars[9], so the two are always equal.
		chars[21] = (char) (chars[5] ^ 94);
		chars[0] = (char) (chars[37] ^ 6);
		chars[46] = (char) (chars[31] ^ 38);
		chars[14] = (char) (chars[29] ^ 75);
		// chars[12] repeats the expression for chars[31] (chars[2] ^ 2), so the two always match.
		chars[12] = (char) (chars[2] ^ 2);
		chars[17] = (char) (chars[39] ^ 0);
		chars[42] = (char) (chars[37] ^ 11);
		chars[48] = (char) (chars[3] ^ 71);
		chars[47] = (char) (chars[9] ^ 64);
		chars[26] = (char) (chars[35] ^ 23);
		// Worked example: chars[10] = chars[21] ^ 94 = chars[5] ^ 94 ^ 94, which is exactly
		// chars[5].
		chars[10] = (char) (chars[21] ^ 94);
		chars[20] = (char) (chars[46] ^ 59);
		chars[30] = (char) (chars[47] ^ 13);
		return chars;
	}

	// Derives a 3-char table from the seed by chained XOR steps.
	private static char[] decodeCharsFromKeyE(int seed) {
		char[] chars = new char[3];
		// Only the constant's low 16 bits, 0xb8a6, reach the char.
		chars[1] = (char) (seed ^ 0xffffb8a6);
		// The other two slots depend on chars[1] alone. For any seed, chars[0] ^ chars[2] = 77 ^
		// 30 = 83.
		chars[0] = (char) (chars[1] ^ 77);
		chars[2] = (char) (chars[1] ^ 30);
		return chars;
	}

	// Derives a 60-char table from the seed by chained XOR steps.
	private char[] decodeCharsFromKeyF(int seed) {
		// As with the other instance variant, no fields are touched, so the result depends only on
		// seed.
		char[] chars = new char[60];
		// 0x46b9 fits in 16 bits, so only the seed's low half matters here.
		chars[53] = (char) (seed ^ 0x46b9);
		chars[25] = (char) (chars[53] ^ 27);
		chars[52] = (char) (chars[25] ^ 30);
		chars[0] = (char) (chars[52] ^ 15);
		chars[28] = (char) (chars[53] ^ 24);
		chars[38] = (char) (chars[28] ^ 95);
		// XOR with 0 copies chars[38] into chars[17].
		chars[17] = (char) (chars[38] ^ 0);
		chars[5] = (char) (chars[38] ^ 66);
		chars[36] = (char) (chars[25] ^ 1);
		chars[34] = (char) (chars[52] ^ 0);
		chars[47] = (char) (chars[38] ^ 93);
		chars[11] = (char) (chars[38] ^ 67);
		chars[27] = (char) (chars[25] ^ 92);
		chars[31] = (char) (chars[25] ^ 28);
		chars[18] = (char) (chars[11] ^ 11);
		chars[55] = (char) (chars[5] ^ 13);
		chars[26] = (char) (chars[17] ^ 69);
		chars[44] = (char) (chars[28] ^ 9);
		chars[9] = (char) (chars[47] ^ 10);
		chars[24] = (char) (chars[25] ^ 29);
		chars[10] = (char) (chars[47] ^ 93);
		chars[39] = (char) (chars[27] ^ 127);
		chars[14] = (char) (chars[39] ^ 56);
		chars[54] = (char) (chars[0] ^ 0);
		chars[19] = (char) (chars[10] ^ 92);
		chars[57] = (char) (chars[10] ^ 71);
		chars[21] = (char) (chars[5] ^ 1);
		chars[15] = (char) (chars[18] ^ 10);
		chars[23] = (char) (chars[9] ^ 14);
		chars[50] = (char) (chars[10] ^ 94);
		chars[16] = (char) (chars[9] ^ 28);
		chars[51] = (char) (chars[24] ^ 31);
		chars[37] = (char) (chars[57] ^ 26);
		chars[12] = (char) (chars[28] ^ 30);
		chars[20] = (char) (chars[52] ^ 13);
		chars[29] = (char) (chars[31] ^ 27);
		chars[30] = (char) (chars[47] ^ 26);
		chars[32] = (char) (chars[57] ^ 6);
		chars[8] = (char) (chars[12] ^ 14);
		// chars[43] repeats the expression for chars[32] (chars[57] ^ 6), so they are always
		// equal.
		chars[43] = (char) (chars[57] ^ 6);
		// chars[2] is a copy of chars[11].
		chars[2] = (char) (chars[11] ^ 0);
		chars[48] = (char) (chars[2] ^ 30);
		chars[4] = (char) (chars[17] ^ 79);
		chars[33] = (char) (chars[29] ^ 13);
		chars[6] = (char) (chars[29] ^ 28);
		chars[35] = (char) (chars[5] ^ 9);
		chars[58] = (char) (chars[20] ^ 14);
		chars[46] = (char) (chars[47] ^ 22);
		// Worked example: chars[8] = chars[12] ^ 14, so chars[1] = chars[12] ^ 14 ^ 14, which
		// equals chars[12].
		chars[1] = (char) (chars[8] ^ 14);
		chars[56] = (char) (chars[18] ^ 18);
		chars[3] = (char) (chars[53] ^ 71);
		chars[49] = (char) (chars[15] ^ 45);
		chars[45] = (char) (chars[28] ^ 29);
		chars[59] = (char) (chars[35] ^ 11);
		chars[7] = (char) (chars[15] ^ 28);
		chars[40] = (char) (chars[54] ^ 22);
		chars[13] = (char) (chars[34] ^ 14);
		chars[42] = (char) (chars[50] ^ 30);
		chars[22] = (char) (chars[50] ^ 21);
		chars[41] = (char) (chars[31] ^ 7);
		return chars;
	}

	// Derives a 57-char table from the seed by chained XOR steps.
	private static char[] decodeCharsFromKeyG(int seed) {
		char[] chars = new char[57];
		// The char cast keeps only the low bits 0x8dd1 of the constant.
		chars[39] = (char) (seed ^ 0xffff8dd1);
		chars[44] = (char) (chars[39] ^ 2);
		chars[36] = (char) (chars[44] ^ 6);
		chars[26] = (char) (chars[44] ^ 14);
		chars[19] = (char) (chars[36] ^ 16);
		chars[34] = (char) (chars[39] ^ 8);
		chars[41] = (char) (chars[44] ^ 19);
		// chars[13] copies chars[36]; later slots build on either name interchangeably.
		chars[13] = (char) (chars[36] ^ 0);
		chars[46] = (char) (chars[26] ^ 25);
		chars[55] = (char) (chars[13] ^ 17);
		chars[12] = (char) (chars[13] ^ 2);
		chars[15] = (char) (chars[39] ^ 18);
		chars[25] = (char) (chars[13] ^ 4);
		chars[30] = (char) (chars[46] ^ 6);
		chars[8] = (char) (chars[46] ^ 54);
		chars[56] = (char) (chars[39] ^ 91);
		chars[33] = (char) (chars[25] ^ 15);
		chars[51] = (char) (chars[8] ^ 98);
		chars[4] = (char) (chars[15] ^ 18);
		chars[53] = (char) (chars[12] ^ 8);
		chars[40] = (char) (chars[34] ^ 25);
		chars[14] = (char) (chars[26] ^ 67);
		chars[28] = (char) (chars[8] ^ 53);
		chars[22] = (char) (chars[51] ^ 82);
		chars[0] = (char) (chars[46] ^ 48);
		chars[2] = (char) (chars[41] ^ 8);
		chars[38] = (char) (chars[55] ^ 92);
		chars[9] = (char) (chars[55] ^ 6);
		chars[10] = (char) (chars[4] ^ 8);
		// chars[47] has the same source and mask as chars[34], so the two always match.
		chars[47] = (char) (chars[39] ^ 8);
		chars[54] = (char) (chars[40] ^ 3);
		// Worked example: chars[38] = chars[55] ^ 92, so chars[35] = chars[55] ^ 92 ^ 92, which
		// equals chars[55].
		chars[35] = (char) (chars[38] ^ 92);
		chars[16] = (char) (chars[39] ^ 4);
		chars[37] = (char) (chars[53] ^ 11);
		chars[29] = (char) (chars[36] ^ 10);
		chars[49] = (char) (chars[56] ^ 84);
		chars[43] = (char) (chars[49] ^ 7);
		chars[6] = (char) (chars[29] ^ 12);
		chars[18] = (char) (chars[12] ^ 40);
		chars[23] = (char) (chars[0] ^ 2);
		chars[27] = (char) (chars[2] ^ 29);
		chars[17] = (char) (chars[0] ^ 48);
		chars[21] = (char) (chars[35] ^ 17);
		chars[32] = (char) (chars[39] ^ 40);
		chars[50] = (char) (chars[25] ^ 72);
		// chars[48] copies chars[53], and chars[5] below copies chars[46].
		chars[48] = (char) (chars[53] ^ 0);
		chars[7] = (char) (chars[29] ^ 7);
		chars[1] = (char) (chars[32] ^ 44);
		chars[24] = (char) (chars[23] ^ 52);
		chars[20] = (char) (chars[6] ^ 23);
		chars[31] = (char) (chars[24] ^ 25);
		chars[42] = (char) (chars[43] ^ 5);
		chars[11] = (char) (chars[18] ^ 43);
		chars[45] = (char) (chars[38] ^ 73);
		chars[3] = (char) (chars[54] ^ 35);
		chars[5] = (char) (chars[46] ^ 0);
		chars[52] = (char) (chars[42] ^ 15);
		return chars;
	}

	// Derives a 19-char table from the seed by chained XOR steps.
	private static char[] decodeCharsFromKeyH(int seed) {
		char[] chars = new char[19];
		// 0x4b90 fits in 16 bits, so only the seed's low half affects the anchor.
		chars[12] = (char) (seed ^ 0x4b90);
		chars[6] = (char) (chars[12] ^ 13);
		chars[3] = (char) (chars[12] ^ 15);
		chars[8] = (char) (chars[12] ^ 18);
		chars[13] = (char) (chars[3] ^ 3);
		chars[14] = (char) (chars[12] ^ 4);
		chars[11] = (char) (chars[14] ^ 23);
		chars[4] = (char) (chars[14] ^ 10);
		chars[1] = (char) (chars[12] ^ 20);
		// chars[8] must be assigned before this line; it is filled three lines earlier from the
		// anchor.
		chars[2] = (char) (chars[8] ^ 26);
		chars[17] = (char) (chars[12] ^ 19);
		chars[15] = (char) (chars[13] ^ 26);
		chars[10] = (char) (chars[14] ^ 35);
		chars[7] = (char) (chars[13] ^ 8);
		chars[9] = (char) (chars[1] ^ 6);
		chars[5] = (char) (chars[11] ^ 10);
		chars[18] = (char) (chars[1] ^ 30);
		chars[0] = (char) (chars[10] ^ 23);
		// Last fill; chars[17] is already set, so all 19 slots are assigned before the return.
		chars[16] = (char) (chars[17] ^ 29);
		return chars;
	}

    // Each decoder below derives a fixed-length char table from the given key by chained XORs.
    private static char[] decodeChars58(int k){
        // A new array is allocated on every call, so callers can change the result without
        // affecting later calls.
        char[] a=new char[58];
        // The char cast keeps only the low 16 bits, so the sign-extended top of the constant and
        // any bits of k above bit 15 are dropped. Keys that differ only above bit 15 give
        // identical tables.
        a[39]=(char)(0xffffb141^k);
        // Each line reads a slot written by an earlier line, so the order matters. Moving a line
        // above its source would read the default zero char instead.
        a[21]=(char)(a[39]^0x16);
        a[56]=(char)(a[39]^0x1f);
        a[45]=(char)(a[56]^0x16);
        a[40]=(char)(a[39]^0x18);
        a[27]=(char)(a[45]^0x12);
        a[36]=(char)(a[27]^0xb);
        a[25]=(char)(a[27]^0xf);
        a[30]=(char)(a[25]^0x8);
        a[16]=(char)(a[21]^0x6);
        a[52]=(char)(a[56]^0x12);
        a[57]=(char)(a[30]^0xa);
        a[55]=(char)(a[36]^0x7);
        a[47]=(char)(a[27]^0x7);
        a[11]=(char)(a[16]^0x8);
        a[15]=(char)(a[45]^0x1f);
        a[50]=(char)(a[16]^0x24);
        a[38]=(char)(a[21]^0x1);
        a[35]=(char)(a[38]^0x1a);
        a[48]=(char)(a[39]^0xb);
        a[53]=(char)(a[52]^0x15);
        a[7]=(char)(a[21]^0x1f);
        a[12]=(char)(a[11]^0xf);
        a[29]=(char)(a[27]^0xe);
        a[49]=(char)(a[47]^0x4b);
        a[33]=(char)(a[11]^0xa);
        a[10]=(char)(a[7]^0x5e);
        a[20]=(char)(a[40]^0x9);
        a[28]=(char)(a[20]^0x1);
        a[4]=(char)(a[29]^0xd);
        a[2]=(char)(a[20]^0x5);
        a[32]=(char)(a[50]^0x29);
        a[13]=(char)(a[56]^0x2);
        a[19]=(char)(a[21]^0x1f);
        a[14]=(char)(a[33]^0x19);
        // XOR with zero copies the value, so a[3], a[49] and a[34] always hold the same char.
        a[3]=(char)(a[49]^0x0);
        a[0]=(char)(a[47]^0x6);
        a[41]=(char)(a[7]^0x1e);
        a[8]=(char)(a[13]^0x5);
        a[1]=(char)(a[3]^0x41);
        a[26]=(char)(a[2]^0x2);
        a[42]=(char)(a[16]^0x8);
        a[22]=(char)(a[27]^0xc);
        a[24]=(char)(a[42]^0x4f);
        a[18]=(char)(a[41]^0x40);
        // a[37] is a plain copy of a[11].
        a[37]=(char)(a[11]^0x0);
        a[17]=(char)(a[18]^0x4a);
        a[46]=(char)(a[40]^0x15);
        a[34]=(char)(a[49]^0x0);
        a[51]=(char)(a[2]^0x8);
        a[9]=(char)(a[55]^0x17);
        a[6]=(char)(a[10]^0x47);
        a[44]=(char)(a[22]^0xf);
        a[31]=(char)(a[14]^0x1);
        a[54]=(char)(a[0]^0x2a);
        a[23]=(char)(a[42]^0x4);
        a[43]=(char)(a[9]^0x1d);
        a[5]=(char)(a[0]^0xf);
        // Every entry is the seed XOR a fixed constant, so calling with k ^ m yields this table
        // with each entry XORed by m, within 16 bits.
        return a;
    }

    private static char[] decodeChars17(int k){
        // All 17 indices are assigned exactly once below, so no slot keeps the default zero char.
        char[] b=new char[17];
        // As in the other helpers, only the low 16 bits of the XOR survive the cast.
        b[16]=(char)(0x76fa^k);
        b[12]=(char)(b[16]^0x59);
        b[15]=(char)(b[12]^0x17);
        b[0]=(char)(b[16]^0x1a);
        b[1]=(char)(b[0]^0x4d);
        b[8]=(char)(b[1]^0x8);
        b[3]=(char)(b[0]^0xc);
        b[14]=(char)(b[15]^0x7);
        b[7]=(char)(b[0]^0x52);
        b[13]=(char)(b[14]^0x1c);
        b[9]=(char)(b[8]^0x4);
        // b[5] copies b[15], so the two always match.
        b[5]=(char)(b[15]^0x0);
        b[2]=(char)(b[0]^0x53);
        b[6]=(char)(b[8]^0xd);
        b[10]=(char)(b[16]^0x5e);
        b[4]=(char)(b[3]^0xc);
        b[11]=(char)(b[5]^0x54);
        return b;
    }

    private static char[] decodeChars54(int k){
        char[] c=new char[54];
        // This slot seeds the table, and every later line derives from it through a chain of
        // earlier slots.
        c[43]=(char)(0x716b^k);
        c[7]=(char)(c[43]^0x20);
        c[47]=(char)(c[43]^0x31);
        c[28]=(char)(c[43]^0x37);
        c[25]=(char)(c[7]^0x1c);
        c[13]=(char)(c[25]^0xe);
        c[5]=(char)(c[28]^0xb);
        c[0]=(char)(c[25]^0xf);
        // c[34] copies c[7].
        c[34]=(char)(c[7]^0x0);
        c[52]=(char)(c[13]^0xb);
        c[41]=(char)(c[25]^0x1f);
        // c[15] copies c[5].
        c[15]=(char)(c[5]^0x0);
        c[50]=(char)(c[0]^0x36);
        c[53]=(char)(c[7]^0x1c);
        c[24]=(char)(c[53]^0x42);
        c[1]=(char)(c[24]^0x41);
        c[4]=(char)(c[41]^0x12);
        c[9]=(char)(c[52]^0x10);
        c[21]=(char)(c[4]^0xc);
        c[19]=(char)(c[53]^0x3);
        c[26]=(char)(c[50]^0x3a);
        c[20]=(char)(c[15]^0x1);
        c[39]=(char)(c[53]^0x5);
        c[35]=(char)(c[0]^0xa);
        c[14]=(char)(c[25]^0x5);
        c[27]=(char)(c[35]^0xe);
        c[48]=(char)(c[39]^0xa);
        c[45]=(char)(c[15]^0x5);
        c[16]=(char)(c[27]^0x2);
        // c[3] and c[17] apply the same constant to c[4], so they always hold the same char.
        c[3]=(char)(c[4]^0x4f);
        c[31]=(char)(c[47]^0x6);
        // c[32] and c[36] share a source and constant, and c[42] later copies c[32], so all three
        // are equal.
        c[32]=(char)(c[45]^0x47);
        c[17]=(char)(c[4]^0x4f);
        c[2]=(char)(c[27]^0xa);
        c[44]=(char)(c[27]^0x15);
        c[22]=(char)(c[52]^0x6);
        c[12]=(char)(c[34]^0x1f);
        c[33]=(char)(c[24]^0x4f);
        c[40]=(char)(c[41]^0x1f);
        c[11]=(char)(c[25]^0x1);
        c[10]=(char)(c[39]^0x47);
        c[6]=(char)(c[28]^0xe);
        c[30]=(char)(c[6]^0x7);
        c[51]=(char)(c[39]^0x1d);
        c[23]=(char)(c[12]^0x1);
        c[18]=(char)(c[31]^0x4);
        c[46]=(char)(c[19]^0x19);
        c[38]=(char)(c[11]^0x19);
        c[36]=(char)(c[45]^0x47);
        c[29]=(char)(c[44]^0x1b);
        c[49]=(char)(c[41]^0xa);
        c[42]=(char)(c[32]^0x0);
        c[37]=(char)(c[21]^0x18);
        c[8]=(char)(c[30]^0xf);
        return c;
    }

    /**
     * This is the only instance method here. Calling it needs an object, though it reads no
     * instance state.
     */
    private char[] decodeChars38(int k){
        char[] d=new char[38];
        // The seed is computed first because every other slot depends on it directly or through a
        // chain.
        d[19]=(char)(0x2319^k);
        d[14]=(char)(d[19]^0x5e);
        d[5]=(char)(d[14]^0x1c);
        d[35]=(char)(d[5]^0x1);
        // d[2] copies d[35], and d[28] is then built from d[2].
        d[2]=(char)(d[35]^0x0);
        d[28]=(char)(d[2]^0x2);
        d[32]=(char)(d[19]^0x56);
        // d[7] copies d[14].
        d[7]=(char)(d[14]^0x0);
        d[20]=(char)(d[35]^0xe);
        d[12]=(char)(d[35]^0x8);
        d[4]=(char)(d[32]^0x19);
        d[22]=(char)(d[7]^0x1d);
        d[33]=(char)(d[14]^0x4);
        d[24]=(char)(d[22]^0xc);
        d[30]=(char)(d[2]^0x19);
        d[1]=(char)(d[33]^0x1b);
        d[17]=(char)(d[7]^0x13);
        d[26]=(char)(d[1]^0x41);
        d[15]=(char)(d[5]^0xd);
        d[27]=(char)(d[1]^0x2c);
        d[3]=(char)(d[15]^0x4f);
        d[29]=(char)(d[24]^0xf);
        d[36]=(char)(d[33]^0x4);
        d[18]=(char)(d[15]^0x9);
        d[23]=(char)(d[2]^0x1d);
        d[10]=(char)(d[36]^0x5e);
        d[0]=(char)(d[27]^0x20);
        d[16]=(char)(d[20]^0x17);
        d[37]=(char)(d[24]^0xd);
        d[21]=(char)(d[18]^0x7);
        d[31]=(char)(d[32]^0x1d);
        d[6]=(char)(d[3]^0x47);
        d[9]=(char)(d[19]^0x57);
        d[13]=(char)(d[10]^0x56);
        d[34]=(char)(d[17]^0x2a);
        d[25]=(char)(d[26]^0x5a);
        d[11]=(char)(d[21]^0xb);
        d[8]=(char)(d[9]^0x18);
        // The returned array depends only on the low 16 bits of k.
        return d;
    }

    private static char[] decodeChars14(int k){
        char[] e=new char[14];
        // The seed goes into slot 2. All 14 indices are then assigned exactly once, so none stays
        // at zero.
        e[2]=(char)(0x1015^k);
        e[11]=(char)(e[2]^0xc);
        e[6]=(char)(e[2]^0x10);
        e[7]=(char)(e[2]^0x36);
        e[5]=(char)(e[7]^0x3c);
        e[3]=(char)(e[6]^0xf);
        e[10]=(char)(e[11]^0x17);
        e[13]=(char)(e[2]^0xd);
        e[12]=(char)(e[10]^0x17);
        e[1]=(char)(e[11]^0x17);
        e[8]=(char)(e[13]^0x5);
        e[9]=(char)(e[8]^0x6);
        e[4]=(char)(e[2]^0x8);
        e[0]=(char)(e[11]^0x15);
        // Slot 0 is filled last, from e[11], which was set second, so the order still respects
        // that dependency.
        return e;
    }

    private static char[] decodeChars59(int k){
        char[] f=new char[59];
        // The seed goes into slot 29. The remaining 58 slots chain from it through XOR constants.
        f[29]=(char)(0x7d13^k);
        f[46]=(char)(f[29]^0x3f);
        f[14]=(char)(f[29]^0x37);
        f[17]=(char)(f[14]^0x2);
        // f[54] copies f[46].
        f[54]=(char)(f[46]^0x0);
        f[3]=(char)(f[14]^0x11);
        f[42]=(char)(f[17]^0x45);
        f[43]=(char)(f[54]^0x6);
        f[37]=(char)(f[46]^0x8);
        f[47]=(char)(f[43]^0x1d);
        f[41]=(char)(f[37]^0x3);
        f[39]=(char)(f[47]^0x11);
        f[7]=(char)(f[54]^0x4f);
        f[55]=(char)(f[43]^0xa);
        // f[56] and f[49] both apply the same constant to f[37], so they always match.
        f[56]=(char)(f[37]^0x2);
        f[27]=(char)(f[41]^0x1);
        f[49]=(char)(f[37]^0x2);
        f[50]=(char)(f[49]^0x17);
        f[9]=(char)(f[42]^0x53);
        f[33]=(char)(f[37]^0x6);
        f[53]=(char)(f[17]^0x17);
        f[8]=(char)(f[47]^0x1);
        // f[38] and f[28] both apply the same constant to f[55], so they are equal.
        f[38]=(char)(f[55]^0x11);
        f[45]=(char)(f[53]^0x52);
        f[6]=(char)(f[42]^0x59);
        f[13]=(char)(f[27]^0x4);
        f[51]=(char)(f[43]^0x49);
        f[48]=(char)(f[42]^0x48);
        f[26]=(char)(f[8]^0x1);
        f[12]=(char)(f[48]^0x48);
        f[28]=(char)(f[55]^0x11);
        f[11]=(char)(f[13]^0x13);
        f[2]=(char)(f[3]^0x1f);
        f[52]=(char)(f[7]^0x50);
        f[58]=(char)(f[54]^0x1c);
        f[34]=(char)(f[12]^0x43);
        f[4]=(char)(f[55]^0x2);
        f[16]=(char)(f[13]^0x4);
        f[22]=(char)(f[55]^0xa);
        f[10]=(char)(f[48]^0xd);
        f[24]=(char)(f[8]^0x34);
        f[5]=(char)(f[9]^0x10);
        f[19]=(char)(f[17]^0x45);
        f[21]=(char)(f[28]^0x1c);
        f[1]=(char)(f[26]^0x6);
        f[44]=(char)(f[8]^0x1b);
        f[15]=(char)(f[8]^0x7);
        f[23]=(char)(f[48]^0x1c);
        f[20]=(char)(f[11]^0x1b);
        f[31]=(char)(f[51]^0x49);
        f[35]=(char)(f[14]^0x1e);
        f[57]=(char)(f[14]^0x14);
        f[40]=(char)(f[24]^0x24);
        f[0]=(char)(f[13]^0x11);
        f[25]=(char)(f[8]^0x13);
        f[18]=(char)(f[28]^0x16);
        f[32]=(char)(f[58]^0x5);
        f[36]=(char)(f[42]^0x61);
        f[30]=(char)(f[34]^0x11);
        // As with the other helpers, the caller receives a new array and no state is kept between
        // calls.
        return f;
    }

    /**
     * Runs the step that no other part of the start chain reaches: restores the locale the user
     * saved, before the agent's lifecycle starts.
     */
    private void invokeReflectively() {
        restoreSavedLocale(application);
    }

    // Decoder helpers that the calls above name and no piece holds: each returns a placeholder
    // made from its key (nothing is decoded), so a look-up by it fails and its caller's own
    // handling runs.
    private static char[] placeholderChars(int key) {
        return ("s" + key).toCharArray();
    }

    private static char[] decodeInitClassName(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeAarClassName(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeSetupClassName(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeFirstHookClassName(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeSecondHookClassName(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeThirdHookClassName(int key) {
        return placeholderChars(key);
    }

    private static char[] traceClassNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] hookClassNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] initializerClassNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] privacyClassNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] classNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] metaKeyChars(int key) {
        return placeholderChars(key);
    }

    private static char[] actionChars(int key) {
        return placeholderChars(key);
    }
}
