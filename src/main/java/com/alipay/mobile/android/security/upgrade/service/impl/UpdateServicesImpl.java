/*
 * Runs the client upgrade flow. checkUpdate asks the upgrade RPC facade on a background task.
 * update(ClientUpgradeResWrap) filters the answer through needUpdate and caches it in the memory
 * cache. updateImmediately then picks the UI by resultStatus: 203 and 206 show the forced dialog,
 * while 202 and 204 show the normal or silent dialog. update(url, md5, ...) either installs an
 * already downloaded package that passes checkMD5, or starts a download whose callback tracks
 * mIsUpdating and mLastUpdatingTime and then verifies and installs. Download and MD5 failures open
 * retry dialogs that read the response cached under retryCacheKey, and onCreate must run first to
 * resolve the services.
 */
package com.alipay.mobile.android.security.upgrade.service.impl;

import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeForceExitCallback;
import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.android.security.upgrade.util.MD5Util;
import com.alipay.mobile.common.info.AppInfo;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.utils.StringUtils;
import com.alipay.mobile.framework.BundleContext;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.DiskCacheService;
import com.alipay.mobile.framework.service.common.GenericMemCacheService;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.framework.service.ext.ExternalService;
import com.alipay.mobile.upgrade.ui.UpdateCommonDialog;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.ClientUpgradeFacade;
import java.lang.reflect.Method;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import com.alipay.mobile.android.security.upgrade.R;
import com.alipay.mobile.android.security.upgrade.log.LoggerUtils;
import com.alipay.mobile.android.security.upgrade.log.UserBehaviorIdEnum;
import com.alipay.mobile.android.security.upgrade.util.ResourcesUtil;
import com.alipay.mobile.android.security.upgrade.util.SharePreferenceUtil;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.upgrade.ui.UpdateRetryDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import java.util.HashMap;
import java.util.Map;
import android.content.Context;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.common.cache.disk.CacheException;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import java.lang.ref.WeakReference;
import android.text.TextUtils;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadCallback;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadRequest;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeExternalDownloadManager;
import com.alipay.mobile.android.security.upgrade.log.mainlink.MainLinkRecorder;
import android.view.KeyEvent;
import com.alipay.mobile.android.security.upgrade.config.UpgradeConfig;
import com.alipay.mobile.android.security.upgrade.listener.UpgradeDialogListener;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import com.alipay.mobile.android.security.upgrade.info.ClientUpgradeResWrap;
import com.alipay.mobile.android.security.upgrade.listener.SilentUpgradeDialogListener;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.MdsHostMapUtil;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeReq;
import com.alipay.mobile.android.security.upgrade.service.UpgradeSilentManager;
import java.io.File;
import com.alipay.mobile.android.security.upgrade.info.UpdateInfo;
import com.alipay.mobile.android.security.upgrade.info.UpgradeSyncInfo;

/**
 * The shared mutable fields mIsUpdating, mLastUpdatingTime and mUpdateDialog are read and written
 * from scheduler worker threads, download callbacks and main-looper runnables, and no synchronized
 * block guards them. Only upgradeForceExitCallback is declared volatile. The cache and RPC fields
 * are null until onCreate has run, so every entry point that touches them assumes the framework
 * has already created the service.
 */
public class UpdateServicesImpl extends UpdateServices {

    private static final String TAG = "UPDATE";

    private static final String DEFAULT_APKNAME = "yapila2233_Alipay.apk";

    /**
     * Six-hour interval in milliseconds, assigned once in the constructor and never changed
     * afterwards.
     */
    private final long TIME_INTERVAL;

    /**
     * Key in the generic memory cache under which preNormalUpdate stores the version about to be
     * downloaded. It is public, so code outside this class can read the same entry.
     */
    public static final String UPDATING_VERSION_KEY = "update_version_key";

    /**
     * Wall-clock millis at which the last download reported onPrepare. It only matters while
     * mIsUpdating is true, where it starts the six-hour window checked by
     * isUpdatingAndUpdateStateTimeReasonable. onProgress does not refresh it, so the window always
     * counts from the start of the download.
     */
    private long mLastUpdatingTime;

    /**
     * Set true by onPrepare and onProgress of a download started by normalUpdate. It is cleared by
     * onCancel, onFailed and onFinish, and also by the six-hour check once the window has passed.
     * While it is true, update(url, ...) logs and starts nothing, and needUpdate turns new offers
     * away. isUpdating returns it raw, without the six-hour expiry.
     */
    private boolean mIsUpdating = false;

    /**
     * Scheduler resolved in onCreate. checkUpdate hands its RPC task to parallelExecute on it, so
     * checkUpdate before onCreate would throw.
     */
    private TaskScheduleService taskScheduleService;

    /**
     * Disk cache resolved in onCreate. updateImmediately writes newestVersion into it in the 202
     * case, ignoreUpdate reads a version string back from it, and several retry and dialog paths
     * remove entries from it before acting.
     */
    private DiskCacheService mDiskCacheService;

    /**
     * RPC proxy built in onCreate from RpcService.getRpcProxy. checkUpdate calls
     * versionUpdateCheck on it from a worker thread, never from the main thread.
     */
    private ClientUpgradeFacade clientVersionServiceFacade;

    /**
     * Holds the last dialog returned by the eleven-argument alert. reInitUpdateDialog and each
     * catch block that builds a dialog set it back to null, so after any dialog failure it no
     * longer points at an older dialog.
     */
    private UpdateCommonDialog mUpdateDialog;

    /**
     * Memory cache resolved in onCreate. update(ClientUpgradeResWrap) stores the wrapped and bare
     * responses here, updateCacheJustForRetry stores the retry copy, and preNormalUpdate stores
     * the version being downloaded. retryDownloadOrNot and the dialog runnables read entries back
     * or remove them.
     */
    private GenericMemCacheService mGenericMemCacheService;

    /**
     * When set, forceExit hands the whole exit decision to it through needForceExit and
     * doForceExit, for forced and non-forced updates alike. When null, only forced updates end the
     * process. The field is static and volatile, so a value set on any thread is seen by the
     * download and scheduler threads.
     */
    public static volatile UpgradeForceExitCallback upgradeForceExitCallback = null;

    public UpdateServicesImpl() {
        // 6 * 60 * 60 * 1000 = 21,600,000 ms. isUpdatingAndUpdateStateTimeReasonable writes the
        // same product as a literal instead of reading this field, so changing the value here
        // leaves that check as it is.
        TIME_INTERVAL = 6 * 60 * 60 * 1000;
    }

    // Verifies the downloaded package at filePath against the server's MD5, unless an external
    // service reports that the check is not required.
    private boolean checkMD5(String filePath, String md5, boolean forceExitApp, String upgradeVersion) {
        // The name built here serves twice: as the interface key for getExtServiceByInterface, and
        // as the class name loaded through the bundle's class loader. The reflected method is
        // therefore looked up on the class named the same as the service instance it is invoked
        // on.
        char[] serviceNameChars = decodeChars43Alt((0x3c134cda ^ 0x4fb66f8c) + 117);
        String serviceName = new String(serviceNameChars).intern();
        // Six-char log tag used by every log line in this method. Each char is the seed char or a
        // chain of XORs from it, so changing one constant also changes every char derived after
        // it.
        char[] tagChars = new char[6];
        tagChars[2] = (char) (0x41e1 ^ 0x41a5);
        tagChars[0] = (char) (tagChars[2] ^ 0x11);
        tagChars[1] = (char) (tagChars[2] ^ 0x14);
        tagChars[5] = (char) (tagChars[1] ^ 0x15);
        tagChars[4] = (char) (tagChars[5] ^ 0x11);
        tagChars[3] = (char) (tagChars[0] ^ 0x14);
        String logTag = new String(tagChars).intern();
        String checkResult;
        try {
            // Ask an external service, loaded through its bundle's class loader, by reflection
            BundleContext bundleContext = LauncherApplicationAgent.getInstance().getBundleContext();
            // Forty-char bundle name. Each element is derived by XOR from an element assigned
            // earlier in the block, starting at index 12, and all forty positions get a value.
            // findClassLoaderByBundleName then returns that bundle's class loader.
            char[] bundleNameChars = new char[40];
            bundleNameChars[12] = (char) (0xffff9eb5 ^ 0xffff9ed0);
            bundleNameChars[16] = (char) (bundleNameChars[12] ^ 7);
            bundleNameChars[19] = (char) (bundleNameChars[12] ^ 0);
            bundleNameChars[25] = (char) (bundleNameChars[16] ^ 0xd);
            bundleNameChars[22] = (char) (bundleNameChars[25] ^ 4);
            bundleNameChars[14] = (char) (bundleNameChars[22] ^ 6);
            bundleNameChars[23] = (char) (bundleNameChars[22] ^ 0x46);
            bundleNameChars[31] = (char) (bundleNameChars[22] ^ 2);
            bundleNameChars[3] = (char) (bundleNameChars[22] ^ 0x19);
            bundleNameChars[11] = (char) (bundleNameChars[12] ^ 0xb);
            bundleNameChars[18] = (char) (bundleNameChars[22] ^ 7);
            bundleNameChars[7] = (char) (bundleNameChars[18] ^ 0x41);
            bundleNameChars[33] = (char) (bundleNameChars[16] ^ 0x11);
            bundleNameChars[37] = (char) (bundleNameChars[7] ^ 0x44);
            bundleNameChars[34] = (char) (bundleNameChars[16] ^ 7);
            bundleNameChars[21] = (char) (bundleNameChars[14] ^ 9);
            bundleNameChars[2] = (char) (bundleNameChars[31] ^ 0xd);
            bundleNameChars[39] = (char) (bundleNameChars[2] ^ 1);
            bundleNameChars[15] = (char) (bundleNameChars[25] ^ 0);
            bundleNameChars[13] = (char) (bundleNameChars[37] ^ 0x44);
            bundleNameChars[0] = (char) (bundleNameChars[23] ^ 0x4c);
            bundleNameChars[38] = (char) (bundleNameChars[2] ^ 7);
            bundleNameChars[17] = (char) (bundleNameChars[13] ^ 0x44);
            bundleNameChars[10] = (char) (bundleNameChars[19] ^ 0xa);
            bundleNameChars[35] = (char) (bundleNameChars[3] ^ 0);
            bundleNameChars[20] = (char) (bundleNameChars[37] ^ 0x1a);
            bundleNameChars[29] = (char) (bundleNameChars[12] ^ 0xb);
            bundleNameChars[30] = (char) (bundleNameChars[34] ^ 7);
            bundleNameChars[6] = (char) (bundleNameChars[25] ^ 0xb);
            bundleNameChars[32] = (char) (bundleNameChars[23] ^ 0x57);
            bundleNameChars[5] = (char) (bundleNameChars[0] ^ 8);
            bundleNameChars[27] = (char) (bundleNameChars[2] ^ 9);
            bundleNameChars[8] = (char) (bundleNameChars[12] ^ 0x15);
            bundleNameChars[26] = (char) (bundleNameChars[20] ^ 0x1e);
            bundleNameChars[36] = (char) (bundleNameChars[18] ^ 0x1a);
            bundleNameChars[24] = (char) (bundleNameChars[5] ^ 0xa);
            bundleNameChars[28] = (char) (bundleNameChars[14] ^ 2);
            bundleNameChars[9] = (char) (bundleNameChars[35] ^ 0x1a);
            bundleNameChars[4] = (char) (bundleNameChars[8] ^ 0x1f);
            bundleNameChars[1] = (char) (bundleNameChars[9] ^ 6);
            ClassLoader classLoader = bundleContext.findClassLoaderByBundleName(new String(bundleNameChars).intern());
            // Finds the running service instance under the same name. The invoke below calls the
            // reflected method on it, so a null instance surfaces as an exception from invoke and
            // ends in the catch with checkResult null.
            ExternalService externalService = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                    .getExtServiceByInterface(serviceName);
            // Loads the class through the bundle's loader rather than this class's own loader. A
            // null loader or a missing class throws here and ends in the catch with checkResult
            // null.
            Class<?> serviceClass = classLoader.loadClass(serviceName);
            char[] methodNameChars = new char[9];
            methodNameChars[1] = (char) (0x79bd ^ 0x79d8);
            methodNameChars[7] = (char) (methodNameChars[1] ^ 0xc);
            methodNameChars[2] = (char) (methodNameChars[1] ^ 0x11);
            methodNameChars[0] = (char) (methodNameChars[2] ^ 0x13);
            methodNameChars[4] = (char) (methodNameChars[7] ^ 6);
            methodNameChars[8] = (char) (methodNameChars[1] ^ 2);
            methodNameChars[6] = (char) (methodNameChars[2] ^ 0x12);
            methodNameChars[5] = (char) (methodNameChars[4] ^ 1);
            methodNameChars[3] = (char) (methodNameChars[7] ^ 0x2a);
            // getDeclaredMethod only finds a method declared directly on that class that takes
            // exactly one String. Inherited methods are not found, and a missing one throws
            // NoSuchMethodException into the catch.
            Method method = serviceClass.getDeclaredMethod(new String(methodNameChars).intern(), String.class);
            // The single argument is a sixteen-char string built below. It is passed as the only
            // element of the argument array given to invoke.
            Object[] args = new Object[1];
            char[] argChars = new char[16];
            argChars[6] = (char) (0xffff82d2 ^ 0xffff828d);
            argChars[1] = (char) (argChars[6] ^ 0xf);
            argChars[8] = (char) (argChars[1] ^ 0x18);
            argChars[5] = (char) (argChars[8] ^ 0xd);
            argChars[11] = (char) (argChars[6] ^ 0x14);
            argChars[14] = (char) (argChars[8] ^ 0xc);
            argChars[9] = (char) (argChars[1] ^ 0x15);
            argChars[2] = (char) (argChars[8] ^ 0xc);
            argChars[0] = (char) (argChars[2] ^ 0x11);
            argChars[4] = (char) (argChars[2] ^ 0x10);
            argChars[10] = (char) (argChars[14] ^ 7);
            argChars[15] = (char) (argChars[9] ^ 0x70);
            argChars[12] = (char) (argChars[10] ^ 0x1c);
            argChars[13] = (char) (argChars[2] ^ 9);
            argChars[7] = (char) (argChars[9] ^ 6);
            argChars[3] = (char) (argChars[13] ^ 0xc);
            args[0] = new String(argChars).intern();
            // The cast throws ClassCastException when the method returns a non-String, and the
            // catch turns that into a null result as well. A method that returns null gives null
            // directly.
            checkResult = (String) method.invoke(externalService, args);
        } catch (Exception e) {
            // Any exception from lookup, loading, reflection or invoke is logged with a 34-char
            // message and the exception. checkResult is left null, which skips the early accept
            // and sends the method on to the MD5 comparison.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] errorMessageChars = new char[34];
            errorMessageChars[14] = (char) (0x5758 ^ 0x571c);
            errorMessageChars[1] = (char) (errorMessageChars[14] ^ 0x21);
            errorMessageChars[30] = (char) (errorMessageChars[1] ^ 0x17);
            errorMessageChars[2] = (char) (errorMessageChars[14] ^ 0x30);
            errorMessageChars[24] = (char) (errorMessageChars[14] ^ 0x1b);
            errorMessageChars[10] = (char) (errorMessageChars[24] ^ 0x76);
            errorMessageChars[21] = (char) (errorMessageChars[1] ^ 0x20);
            errorMessageChars[5] = (char) (errorMessageChars[21] ^ 0x2b);
            errorMessageChars[16] = (char) (errorMessageChars[5] ^ 0x3a);
            errorMessageChars[25] = (char) (errorMessageChars[5] ^ 0x23);
            errorMessageChars[7] = (char) (errorMessageChars[24] ^ 0x36);
            errorMessageChars[0] = (char) (errorMessageChars[10] ^ 0x4e);
            errorMessageChars[28] = (char) (errorMessageChars[30] ^ 0x52);
            errorMessageChars[3] = (char) (errorMessageChars[2] ^ 0x37);
            errorMessageChars[13] = (char) (errorMessageChars[10] ^ 0x79);
            errorMessageChars[15] = (char) (errorMessageChars[1] ^ 0x24);
            errorMessageChars[18] = (char) (errorMessageChars[10] ^ 0x76);
            errorMessageChars[4] = (char) (errorMessageChars[10] ^ 0x46);
            errorMessageChars[26] = (char) (errorMessageChars[24] ^ 0x1b);
            errorMessageChars[29] = (char) (errorMessageChars[25] ^ 0x28);
            errorMessageChars[19] = (char) (errorMessageChars[18] ^ 0x1c);
            errorMessageChars[8] = (char) (errorMessageChars[15] ^ 0x26);
            errorMessageChars[11] = (char) (errorMessageChars[8] ^ 0x47);
            errorMessageChars[31] = (char) (errorMessageChars[7] ^ 0x1b);
            errorMessageChars[32] = (char) (errorMessageChars[7] ^ 6);
            errorMessageChars[27] = (char) (errorMessageChars[18] ^ 0x6a);
            errorMessageChars[17] = (char) (errorMessageChars[24] ^ 0x1a);
            errorMessageChars[12] = (char) (errorMessageChars[5] ^ 0x3b);
            errorMessageChars[33] = (char) (errorMessageChars[17] ^ 0x37);
            errorMessageChars[20] = (char) (errorMessageChars[12] ^ 0x1d);
            errorMessageChars[9] = (char) (errorMessageChars[31] ^ 0x5a);
            errorMessageChars[6] = (char) (errorMessageChars[16] ^ 0x32);
            errorMessageChars[23] = (char) (errorMessageChars[17] ^ 0xe);
            errorMessageChars[22] = (char) (errorMessageChars[26] ^ 7);
            traceLogger.error(logTag, new String(errorMessageChars).intern(), e);
            checkResult = null;
        }
        // String.valueOf turns a null result into the text null, so this info line with the
        // 13-char prefix is written on every path, including after a caught exception.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        String checkResultText = String.valueOf(checkResult);
        char[] resultPrefixChars = new char[13];
        resultPrefixChars[6] = (char) (0x6bc3 ^ 0xfffff14f);
        resultPrefixChars[4] = (char) (resultPrefixChars[6] ^ 0xffff9ab9);
        resultPrefixChars[2] = (char) (resultPrefixChars[6] ^ 0xffff9ac1);
        resultPrefixChars[8] = (char) (resultPrefixChars[4] ^ 0x5f35);
        resultPrefixChars[7] = (char) (resultPrefixChars[2] ^ 0x76c9);
        resultPrefixChars[10] = (char) (resultPrefixChars[2] ^ 0x5071);
        resultPrefixChars[5] = (char) (resultPrefixChars[6] ^ 0xfffff2ad);
        resultPrefixChars[1] = (char) (resultPrefixChars[2] ^ 0x7eea);
        resultPrefixChars[3] = (char) (resultPrefixChars[1] ^ 0x7ee3);
        resultPrefixChars[0] = (char) (resultPrefixChars[1] ^ 0x2de0);
        resultPrefixChars[11] = (char) (resultPrefixChars[6] ^ 0xffffd4b6);
        resultPrefixChars[12] = (char) (resultPrefixChars[4] ^ 0xffffff2f);
        resultPrefixChars[9] = (char) (resultPrefixChars[0] ^ 0x234);
        String resultPrefix = new String(resultPrefixChars).intern();
        traceLogger.info(logTag, resultPrefix.concat(checkResultText));
        // Three-char value that the result must equal, ignoring case, for the file to be hashed
        // and compared. Any other non-null answer ends the check at once.
        char[] expectedChars = new char[3];
        expectedChars[0] = (char) (0xffffe106 ^ 0xffffe15f);
        expectedChars[2] = (char) (expectedChars[0] ^ 0xa);
        expectedChars[1] = (char) (expectedChars[2] ^ 0x16);
        // Any other answer from the external service accepts the package without comparing MD5;
        // when the service gives no answer, the MD5 is compared
        if (checkResult != null && !new String(expectedChars).intern().equalsIgnoreCase(checkResult)) {
            // Logs the result followed by a nine-char suffix and accepts. The file is not hashed
            // at all on this path, so md5 may be empty or null and the failure counters are not
            // touched.
            TraceLogger skipLogger = LoggerFactory.getTraceLogger();
            StringBuilder builder = new StringBuilder(resultPrefix).append(checkResult);
            char[] suffixChars = new char[9];
            suffixChars[5] = (char) (0x1d9b ^ 0x1ddf);
            suffixChars[4] = (char) (suffixChars[5] ^ 9);
            suffixChars[8] = (char) (suffixChars[4] ^ 0xffff9ac1);
            suffixChars[7] = (char) (suffixChars[5] ^ 0x6865);
            suffixChars[6] = (char) (suffixChars[4] ^ 0x78);
            suffixChars[2] = (char) (suffixChars[7] ^ 0x262c);
            suffixChars[3] = (char) (suffixChars[2] ^ 0x1e57);
            suffixChars[0] = (char) (suffixChars[2] ^ 0x4e2d);
            suffixChars[1] = (char) (suffixChars[4] ^ 0xffffff41);
            skipLogger.info(logTag, builder.append(new String(suffixChars).intern()).toString());
            return true;
        }
        // Hashes the file at filePath. A null or empty return is treated below like a missing
        // digest, not as a mismatch.
        String localMd5 = MD5Util.md5sum(filePath);
        TraceLogger md5Logger = LoggerFactory.getTraceLogger();
        char[] md5PrefixChars = new char[10];
        md5PrefixChars[2] = (char) (0x7e51 ^ 0x4be);
        md5PrefixChars[8] = (char) (md5PrefixChars[2] ^ 0x7ada);
        md5PrefixChars[0] = (char) (md5PrefixChars[8] ^ 0x6738);
        md5PrefixChars[4] = (char) (md5PrefixChars[2] ^ 0x293e);
        md5PrefixChars[7] = (char) (md5PrefixChars[0] ^ 0x6769);
        md5PrefixChars[9] = (char) (md5PrefixChars[8] ^ 0xffffff2f);
        md5PrefixChars[6] = (char) (md5PrefixChars[0] ^ 0x6760);
        md5PrefixChars[5] = (char) (md5PrefixChars[0] ^ 0x1189);
        md5PrefixChars[1] = (char) (md5PrefixChars[7] ^ 0x52c5);
        md5PrefixChars[3] = (char) (md5PrefixChars[1] ^ 0x1caa);
        String md5Prefix = new String(md5PrefixChars).intern();
        // Logs the expected and local digests on one error-level line, joined by a thirteen-char
        // separator, whatever the outcome of the comparison that follows.
        StringBuilder builder = new StringBuilder(md5Prefix).append(md5);
        char[] separatorChars = new char[13];
        separatorChars[0] = (char) (0x7f7 ^ 0x7db);
        separatorChars[5] = (char) (separatorChars[0] ^ 0x76a8);
        separatorChars[10] = (char) (separatorChars[5] ^ 0x76e0);
        separatorChars[2] = (char) (separatorChars[10] ^ 0x4e6f);
        separatorChars[1] = (char) (separatorChars[5] ^ 0x76a4);
        separatorChars[8] = (char) (separatorChars[2] ^ 0x388f);
        separatorChars[7] = (char) (separatorChars[0] ^ 0x4eda);
        separatorChars[12] = (char) (separatorChars[8] ^ 0xffff899e);
        separatorChars[11] = (char) (separatorChars[5] ^ 0x76b1);
        separatorChars[4] = (char) (separatorChars[2] ^ 0x1c3b);
        separatorChars[3] = (char) (separatorChars[7] ^ 0xffffc18b);
        separatorChars[6] = (char) (separatorChars[1] ^ 0x65a7);
        separatorChars[9] = (char) (separatorChars[12] ^ 0xffffff77);
        md5Logger.error(logTag, builder.append(new String(separatorChars).intern()).append(localMd5).toString());
        // Compares only when both digests are present, and ignores case. An expected value of AB12
        // therefore matches a local ab12 and returns true, while any differing digit leads to the
        // mismatch branch.
        if (!StringUtils.isEmpty(localMd5) && !StringUtils.isEmpty(md5)) {
            if (!StringUtils.equalsIgnoreCase(md5, localMd5)) {
                TraceLogger mismatchLogger = LoggerFactory.getTraceLogger();
                char[] mismatchChars = new char[13];
                mismatchChars[8] = (char) (0xffffdf64 ^ 0xffffb745);
                mismatchChars[5] = (char) (mismatchChars[8] ^ 0x686c);
                mismatchChars[12] = (char) (mismatchChars[8] ^ 0xffff9720);
                mismatchChars[3] = (char) (mismatchChars[8] ^ 0xda6);
                mismatchChars[6] = (char) (mismatchChars[8] ^ 0x6865);
                mismatchChars[4] = (char) (mismatchChars[12] ^ 0xffffb1f7);
                mismatchChars[10] = (char) (mismatchChars[5] ^ 0x597c);
                mismatchChars[2] = (char) (mismatchChars[12] ^ 0xffffff6a);
                mismatchChars[9] = (char) (mismatchChars[12] ^ 0x658d);
                mismatchChars[7] = (char) (mismatchChars[6] ^ 0x71);
                mismatchChars[1] = (char) (mismatchChars[7] ^ 0x45);
                mismatchChars[11] = (char) (mismatchChars[7] ^ 0xffff8d10);
                mismatchChars[0] = (char) (mismatchChars[10] ^ 0x5950);
                mismatchLogger.error(logTag, new String(mismatchChars).intern());
                // checkMd5Failed only records, logs and posts the retry dialog to the main looper,
                // so this thread deletes the package file before that dialog can appear. The false
                // return then stops the caller's install.
                checkMd5Failed(forceExitApp, upgradeVersion);
                // delete local file
                UpdatePackageManager.getInstance().deletePackageFile(filePath);
                return false;
            }
            // The digests match: logs an eighteen-char message and accepts without touching the
            // failure counters. The onFinish task resets them after a true result, but update(url,
            // ...) does not.
            TraceLogger matchLogger = LoggerFactory.getTraceLogger();
            char[] matchChars = new char[18];
            matchChars[8] = (char) (0xffffaeab ^ 0xffffae9e);
            matchChars[2] = (char) (matchChars[8] ^ 0x5e);
            matchChars[0] = (char) (matchChars[2] ^ 0xa);
            matchChars[9] = (char) (matchChars[2] ^ 0x684a);
            matchChars[11] = (char) (matchChars[9] ^ 0xfffff83b);
            matchChars[6] = (char) (matchChars[0] ^ 0x2c);
            matchChars[1] = (char) (matchChars[9] ^ 0x6851);
            matchChars[16] = (char) (matchChars[9] ^ 0x33a8);
            matchChars[14] = (char) (matchChars[16] ^ 0xfa6);
            matchChars[10] = (char) (matchChars[6] ^ 0xffff9ac1);
            matchChars[15] = (char) (matchChars[10] ^ 0xffffc824);
            matchChars[12] = (char) (matchChars[9] ^ 0xffffe7e6);
            matchChars[13] = (char) (matchChars[10] ^ 0x6580);
            matchChars[7] = (char) (matchChars[14] ^ 0x546b);
            matchChars[5] = (char) (matchChars[1] ^ 0x76f4);
            matchChars[3] = (char) (matchChars[11] ^ 0xfffff59d);
            matchChars[17] = (char) (matchChars[13] ^ 0x77c9);
            matchChars[4] = (char) (matchChars[12] ^ 0xffffc131);
            matchLogger.info(logTag, new String(matchChars).intern());
            return true;
        }
        // Reached when either digest is null or empty. It counts as a failure and shows the retry
        // dialog, but unlike the mismatch branch it leaves the file on disk.
        TraceLogger emptyLogger = LoggerFactory.getTraceLogger();
        char[] emptyChars = new char[13];
        emptyChars[7] = (char) (0xffffd21b ^ 0xffffd22e);
        emptyChars[11] = (char) (emptyChars[7] ^ 0x5bbc);
        emptyChars[10] = (char) (emptyChars[11] ^ 0x375c);
        emptyChars[5] = (char) (emptyChars[11] ^ 0x5bc4);
        emptyChars[8] = (char) (emptyChars[7] ^ 0xffffff34);
        emptyChars[1] = (char) (emptyChars[8] ^ 0xffffa829);
        emptyChars[9] = (char) (emptyChars[11] ^ 0x3e69);
        emptyChars[12] = (char) (emptyChars[11] ^ 0xffffd34c);
        emptyChars[3] = (char) (emptyChars[1] ^ 0x2d52);
        emptyChars[0] = (char) (emptyChars[8] ^ 0xffffa459);
        emptyChars[6] = (char) (emptyChars[3] ^ 0x7a3e);
        emptyChars[2] = (char) (emptyChars[6] ^ 0x4e7e);
        emptyChars[4] = (char) (emptyChars[6] ^ 0x76c0);
        emptyLogger.info(logTag, new String(emptyChars).intern());
        checkMd5Failed(forceExitApp, upgradeVersion);
        return false;
    }

	
	/**
	 * MD5校验失败
	 * @param isForceUpd
	 */
	private void checkMd5Failed(final boolean isForceUpd, final String productVersion) {	
		// Records the failure before the count is read on the next line, so the logged count
		// already includes this call's record.
		SharePreferenceUtil.recordDownloadMd5Failed();
		
		// Extra fields for the behavior event: the failure count as a decimal string under a
		// 31-char key, and productVersion under a 10-char key.
		Map<String, String> extFields = new HashMap<String, String>();
		String failedCount = String.valueOf(SharePreferenceUtil.getDownloadMd5FailedCount());
		char[] countKey = new char[31];
		countKey[1] = (char) (0xffffadd3 ^ 0xffffada3);
		countKey[14] = (char) (countKey[1] ^ 0x11);
		countKey[22] = (char) (countKey[1] ^ 0x11);
		countKey[13] = (char) (countKey[1] ^ 0x1f);
		countKey[30] = (char) (countKey[14] ^ 0x15);
		countKey[24] = (char) (countKey[22] ^ 0xd);
		countKey[20] = (char) (countKey[30] ^ 0x2b);
		countKey[19] = (char) (countKey[24] ^ 0x59);
		countKey[0] = (char) (countKey[1] ^ 5);
		countKey[25] = (char) (countKey[24] ^ 0x33);
		countKey[23] = (char) (countKey[19] ^ 0x5c);
		countKey[16] = (char) (countKey[13] ^ 0x30);
		countKey[4] = (char) (countKey[22] ^ 0);
		countKey[8] = (char) (countKey[1] ^ 0x14);
		countKey[28] = (char) (countKey[22] ^ 0x14);
		countKey[27] = (char) (countKey[24] ^ 3);
		countKey[3] = (char) (countKey[23] ^ 0x1b);
		countKey[18] = (char) (countKey[28] ^ 0x11);
		countKey[26] = (char) (countKey[13] ^ 0xc);
		countKey[5] = (char) (countKey[18] ^ 0);
		countKey[11] = (char) (countKey[28] ^ 0x1b);
		countKey[10] = (char) (countKey[19] ^ 0x42);
		countKey[29] = (char) (countKey[5] ^ 0xa);
		countKey[7] = (char) (countKey[20] ^ 0);
		countKey[17] = (char) (countKey[18] ^ 9);
		countKey[12] = (char) (countKey[25] ^ 0x33);
		countKey[6] = (char) (countKey[7] ^ 0x3a);
		countKey[15] = (char) (countKey[5] ^ 0);
		countKey[2] = (char) (countKey[13] ^ 8);
		countKey[9] = (char) (countKey[4] ^ 0xe);
		countKey[21] = (char) (countKey[17] ^ 0xb);
		extFields.put(new String(countKey).intern(), failedCount);
		char[] versionKey = new char[10];
		versionKey[9] = (char) (0x6217 ^ 0x6279);
		versionKey[6] = (char) (versionKey[9] ^ 0x1d);
		versionKey[4] = (char) (versionKey[9] ^ 0xb);
		versionKey[3] = (char) (versionKey[4] ^ 0x13);
		versionKey[7] = (char) (versionKey[9] ^ 7);
		versionKey[5] = (char) (versionKey[7] ^ 0x1b);
		versionKey[1] = (char) (versionKey[9] ^ 0xb);
		versionKey[2] = (char) (versionKey[5] ^ 5);
		versionKey[8] = (char) (versionKey[4] ^ 0xa);
		versionKey[0] = (char) (versionKey[6] ^ 0x1d);
		extFields.put(new String(versionKey).intern(), productVersion);
		// Nineteen-char event code and 32-char event parameter for the EVENT log written just
		// below, each assembled from its own seed char.
		char[] eventCode = new char[19];
		eventCode[1] = (char) (0xffffdde3 ^ 0xffffdd8c);
		eventCode[13] = (char) (eventCode[1] ^ 9);
		eventCode[9] = (char) (eventCode[13] ^ 0xb);
		eventCode[17] = (char) (eventCode[9] ^ 8);
		eventCode[3] = (char) (eventCode[13] ^ 8);
		eventCode[6] = (char) (eventCode[1] ^ 0xe);
		eventCode[12] = (char) (eventCode[6] ^ 0x3e);
		eventCode[0] = (char) (eventCode[17] ^ 1);
		eventCode[18] = (char) (eventCode[9] ^ 9);
		eventCode[8] = (char) (eventCode[1] ^ 0x30);
		eventCode[14] = (char) (eventCode[17] ^ 4);
		eventCode[16] = (char) (eventCode[14] ^ 0xd);
		eventCode[11] = (char) (eventCode[14] ^ 0x54);
		eventCode[4] = (char) (eventCode[0] ^ 8);
		eventCode[15] = (char) (eventCode[8] ^ 0x36);
		eventCode[5] = (char) (eventCode[4] ^ 3);
		eventCode[10] = (char) (eventCode[8] ^ 0x3b);
		eventCode[7] = (char) (eventCode[3] ^ 0xa);
		eventCode[2] = (char) (eventCode[13] ^ 0x11);
		String behaviorCode = new String(eventCode).intern();
		char[] eventParam = new char[32];
		eventParam[4] = (char) (0x6022 ^ 0x6063);
		eventParam[24] = (char) (eventParam[4] ^ 0xd);
		eventParam[18] = (char) (eventParam[4] ^ 5);
		eventParam[31] = (char) (eventParam[24] ^ 0x7f);
		eventParam[6] = (char) (eventParam[4] ^ 4);
		eventParam[9] = (char) (eventParam[18] ^ 0xb);
		eventParam[19] = (char) (eventParam[4] ^ 0x74);
		eventParam[30] = (char) (eventParam[9] ^ 0x7d);
		eventParam[14] = (char) (eventParam[9] ^ 0xe);
		eventParam[26] = (char) (eventParam[31] ^ 0x77);
		eventParam[11] = (char) (eventParam[24] ^ 2);
		eventParam[1] = (char) (eventParam[4] ^ 0x11);
		eventParam[0] = (char) (eventParam[18] ^ 0x11);
		eventParam[16] = (char) (eventParam[18] ^ 0x69);
		eventParam[3] = (char) (eventParam[0] ^ 7);
		eventParam[5] = (char) (eventParam[16] ^ 0x69);
		eventParam[10] = (char) (eventParam[26] ^ 0x13);
		eventParam[17] = (char) (eventParam[1] ^ 0x1d);
		eventParam[23] = (char) (eventParam[9] ^ 6);
		eventParam[29] = (char) (eventParam[24] ^ 0x7f);
		eventParam[8] = (char) (eventParam[0] ^ 0x11);
		eventParam[20] = (char) (eventParam[9] ^ 0x62);
		eventParam[2] = (char) (eventParam[1] ^ 0x17);
		eventParam[27] = (char) (eventParam[23] ^ 0x64);
		eventParam[13] = (char) (eventParam[18] ^ 0xb);
		eventParam[12] = (char) (eventParam[31] ^ 0x7f);
		eventParam[7] = (char) (eventParam[17] ^ 0x60);
		eventParam[15] = (char) (eventParam[18] ^ 0);
		eventParam[28] = (char) (eventParam[12] ^ 0x7c);
		eventParam[25] = (char) (eventParam[23] ^ 0xc);
		eventParam[21] = (char) (eventParam[6] ^ 3);
		eventParam[22] = (char) (eventParam[17] ^ 0xc);
		String behaviorParam = new String(eventParam).intern();
		// Writes the event with an empty string as the fourth argument and the extra map as the
		// last. This runs on the calling worker thread, before any UI work.
		LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.EVENT, 
				behaviorCode, 
				behaviorParam, 
				"", extFields);	
		
		// checkMD5 is the only caller and runs on executor threads, so all dialog work is posted
		// to the main looper. The counter and event log above have already run by the time the
		// dialog is built.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			
			@Override
			public void run() {
				// Builds its own six-char tag inside the runnable and logs a nineteen-char line
				// before touching the UI.
				TraceLogger traceLogger = LoggerFactory.getTraceLogger();
				char[] tagChars = new char[6];
				tagChars[4] = (char) (0x4c73 ^ 0x4c27);
				tagChars[3] = (char) (tagChars[4] ^ 0x15);
				tagChars[1] = (char) (tagChars[4] ^ 4);
				tagChars[2] = (char) (tagChars[4] ^ 0x10);
				tagChars[5] = (char) (tagChars[3] ^ 4);
				tagChars[0] = (char) (tagChars[2] ^ 0x11);
				String tag = new String(tagChars).intern();
				char[] messageChars = new char[19];
				messageChars[16] = (char) (0x51c7 ^ 0x8f6);
				messageChars[18] = (char) (messageChars[16] ^ 0x5910);
				messageChars[4] = (char) (messageChars[18] ^ 0x65);
				messageChars[17] = (char) (messageChars[4] ^ 0xffff8d61);
				messageChars[12] = (char) (messageChars[16] ^ 0x2fb5);
				messageChars[0] = (char) (messageChars[17] ^ 0xffffeef5);
				messageChars[2] = (char) (messageChars[18] ^ 9);
				messageChars[15] = (char) (messageChars[16] ^ 0x2796);
				messageChars[9] = (char) (messageChars[18] ^ 0xffff8d04);
				messageChars[5] = (char) (messageChars[0] ^ 0x63e5);
				messageChars[7] = (char) (messageChars[12] ^ 0xffffec08);
				messageChars[10] = (char) (messageChars[17] ^ 0xffffd6d9);
				messageChars[1] = (char) (messageChars[10] ^ 0x22c6);
				messageChars[13] = (char) (messageChars[10] ^ 0x5bd5);
				messageChars[6] = (char) (messageChars[2] ^ 0x6809);
				messageChars[14] = (char) (messageChars[17] ^ 0xffffde62);
				messageChars[11] = (char) (messageChars[10] ^ 0xffffda08);
				messageChars[3] = (char) (messageChars[2] ^ 0x65);
				messageChars[8] = (char) (messageChars[9] ^ 0xffffd414);
				traceLogger.info(tag, new String(messageChars).intern());
				try {
					// getTopActivity().get() is dereferenced without a null check. A null
					// WeakReference throws here and lands in the Throwable handler below, while a
					// null referent is passed on to the builder as is.
					MicroApplicationContext context = getMicroApplicationContext();
					Activity activity = context.getTopActivity().get();
					
					// UI
					final UpdateRetryDialog.Builder builder = new UpdateRetryDialog.Builder(activity);
					// Title, message and button text come from string resources through
					// ResourcesUtil, so the dialog texts depend on the bundle's resources.
					builder.setTitle(ResourcesUtil.getString(R.string.retry_download_title));
					builder.setMessage(ResourcesUtil.getString(R.string.upgrade_download_failed));
					// The retry button clears a 27-char disk cache entry and then calls
					// retryDownloadOrNot(true, isForceUpd). That restarts the download from the
					// cached response or, when none is cached, shows the exit dialog for forced
					// updates and a toast otherwise.
					builder.setPositiveButton(ResourcesUtil.getString(R.string.retry_download),
							new DialogInterface.OnClickListener() {
								@Override
								@SensorsDataInstrumented
								public void onClick(DialogInterface dialog, int which) {
									// 重新下载
									char[] cacheKey = new char[27];
									// Key of the disk cache entry removed before retrying. It is
									// built anew on every click, and the removal always runs
									// before retryDownloadOrNot.
									cacheKey[18] = (char) (0xffffc924 ^ 0xffffc941);
									cacheKey[11] = (char) (cacheKey[18] ^ 0);
									cacheKey[23] = (char) (cacheKey[11] ^ 0x16);
									cacheKey[24] = (char) (cacheKey[11] ^ 0xc);
									cacheKey[16] = (char) (cacheKey[23] ^ 0x12);
									cacheKey[20] = (char) (cacheKey[16] ^ 0x17);
									cacheKey[15] = (char) (cacheKey[24] ^ 0xd);
									cacheKey[0] = (char) (cacheKey[24] ^ 8);
									cacheKey[1] = (char) (cacheKey[11] ^ 7);
									cacheKey[22] = (char) (cacheKey[1] ^ 0x10);
									cacheKey[3] = (char) (cacheKey[11] ^ 0x10);
									cacheKey[4] = (char) (cacheKey[22] ^ 6);
									cacheKey[21] = (char) (cacheKey[3] ^ 0x10);
									cacheKey[7] = (char) (cacheKey[3] ^ 0x12);
									cacheKey[5] = (char) (cacheKey[4] ^ 0x2b);
									cacheKey[9] = (char) (cacheKey[15] ^ 0xb);
									cacheKey[17] = (char) (cacheKey[5] ^ 0x2b);
									cacheKey[25] = (char) (cacheKey[22] ^ 0x1d);
									cacheKey[6] = (char) (cacheKey[9] ^ 6);
									cacheKey[2] = (char) (cacheKey[24] ^ 6);
									cacheKey[19] = (char) (cacheKey[18] ^ 0x3a);
									cacheKey[8] = (char) (cacheKey[7] ^ 9);
									cacheKey[13] = (char) (cacheKey[24] ^ 0x1c);
									cacheKey[26] = (char) (cacheKey[23] ^ 0x1d);
									cacheKey[14] = (char) (cacheKey[5] ^ 0x2f);
									cacheKey[12] = (char) (cacheKey[17] ^ 0x2b);
									cacheKey[10] = (char) (cacheKey[22] ^ 0);
									mDiskCacheService.remove(new String(cacheKey).intern());
									// Runs before the choice is logged, so a retry that throws
									// skips the click log and the analytics call after it.
									retryDownloadOrNot(true, isForceUpd);
									
									// Six-char choice value that writeRetryChoiceLog records as
									// Param1 of a click event for the retry button.
									char[] choice = new char[6];
									choice[1] = (char) (0xffffb1a0 ^ 0xffffb1c5);
									choice[2] = (char) (choice[1] ^ 1);
									choice[0] = (char) (choice[2] ^ 0x16);
									choice[4] = (char) (choice[0] ^ 5);
									choice[3] = (char) (choice[4] ^ 0x18);
									choice[5] = (char) (choice[3] ^ 1);
									writeRetryChoiceLog(new String(choice).intern());
									// Reports the dialog click to the Sensors Data analytics
									// library after this class's own logging.
									SensorsDataAutoTrackHelper.trackDialog(dialog, which);
								}
							}
					);
					
					// 非强制更新才显示“取消”
					if (!isForceUpd) {
						// Only non-forced updates get this button, so it always calls
						// retryDownloadOrNot(false, false). That runs later() on the cached
						// response and removes it, or shows a toast when nothing is cached.
						builder.setNegativeButton(ResourcesUtil.getString(R.string.update_cancel),
								new DialogInterface.OnClickListener() {
									@Override
									@SensorsDataInstrumented
									public void onClick(DialogInterface dialog, int which) {
										retryDownloadOrNot(false, isForceUpd);
										
										// A different six-char choice value marks the cancel path
										// in the click log, so retry and cancel can be told apart.
										char[] choice = new char[6];
										choice[2] = (char) (0xfffff57d ^ 0xfffff513);
										choice[1] = (char) (choice[2] ^ 0xf);
										choice[3] = (char) (choice[1] ^ 2);
										choice[0] = (char) (choice[3] ^ 0);
										choice[4] = (char) (choice[3] ^ 6);
										choice[5] = (char) (choice[3] ^ 0xf);
										writeRetryChoiceLog(new String(choice).intern());
										SensorsDataAutoTrackHelper.trackDialog(dialog, which);
									}
								}
						);
					}
					
					// The page-open log below runs only after show returns without throwing.
					builder.show();
					
					// Page code (10 chars), page parameter (21 chars) and a 10-char extra value
					// for the OPENPAGE log, which also carries productVersion as its last
					// argument.
					char[] pageCode = new char[10];
					pageCode[4] = (char) (0xffff8df6 ^ 0xffff8d81);
					pageCode[0] = (char) (pageCode[4] ^ 5);
					pageCode[5] = (char) (pageCode[4] ^ 0x19);
					pageCode[1] = (char) (pageCode[5] ^ 0xb);
					pageCode[6] = (char) (pageCode[5] ^ 2);
					pageCode[8] = (char) (pageCode[6] ^ 0xd);
					pageCode[7] = (char) (pageCode[4] ^ 0x18);
					pageCode[2] = (char) (pageCode[4] ^ 0x13);
					pageCode[3] = (char) (pageCode[4] ^ 0x18);
					pageCode[9] = (char) (pageCode[1] ^ 1);
					String openPageCode = new String(pageCode).intern();
					char[] pageParam = new char[21];
					pageParam[3] = (char) (0x36f5 ^ 0x36a6);
					pageParam[17] = (char) (pageParam[3] ^ 0x66);
					pageParam[20] = (char) (pageParam[17] ^ 4);
					pageParam[19] = (char) (pageParam[17] ^ 5);
					pageParam[11] = (char) (pageParam[19] ^ 0x1d);
					pageParam[16] = (char) (pageParam[19] ^ 2);
					pageParam[4] = (char) (pageParam[11] ^ 0x68);
					pageParam[6] = (char) (pageParam[17] ^ 0x60);
					pageParam[18] = (char) (pageParam[17] ^ 0x18);
					pageParam[14] = (char) (pageParam[17] ^ 5);
					pageParam[5] = (char) (pageParam[20] ^ 0x72);
					pageParam[10] = (char) (pageParam[6] ^ 0xc);
					pageParam[2] = (char) (pageParam[10] ^ 0x74);
					pageParam[1] = (char) (pageParam[3] ^ 0x10);
					pageParam[13] = (char) (pageParam[2] ^ 0x18);
					pageParam[8] = (char) (pageParam[3] ^ 0x1a);
					pageParam[0] = (char) (pageParam[10] ^ 0xc);
					pageParam[12] = (char) (pageParam[18] ^ 0x1c);
					pageParam[7] = (char) (pageParam[0] ^ 7);
					pageParam[9] = (char) (pageParam[13] ^ 0x61);
					pageParam[15] = (char) (pageParam[6] ^ 0x6c);
					String openPageParam = new String(pageParam).intern();
					char[] pageExtra = new char[10];
					pageExtra[8] = (char) (0x5314 ^ 0x537b);
					pageExtra[3] = (char) (pageExtra[8] ^ 0x19);
					pageExtra[2] = (char) (pageExtra[3] ^ 1);
					pageExtra[6] = (char) (pageExtra[2] ^ 4);
					pageExtra[4] = (char) (pageExtra[8] ^ 0xa);
					pageExtra[1] = (char) (pageExtra[3] ^ 0x13);
					pageExtra[0] = (char) (pageExtra[6] ^ 0x1d);
					pageExtra[7] = (char) (pageExtra[1] ^ 0xc);
					pageExtra[5] = (char) (pageExtra[4] ^ 0x17);
					pageExtra[9] = (char) (pageExtra[2] ^ 0x19);
					LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.OPENPAGE, 
							openPageCode,
							openPageParam, 
							"", new String(pageExtra).intern(), productVersion);
					
				} catch (Throwable e) {
					// Logs a ten-char info line and then the Throwable on this runnable's tag. The
					// failure count and event were already recorded before the runnable was
					// posted, so they stay counted even when no dialog appears.
					char[] errorChars = new char[10];
					errorChars[5] = (char) (0x7632 ^ 0xfffffb17);
					errorChars[4] = (char) (errorChars[5] ^ 0xffffd414);
					errorChars[8] = (char) (errorChars[5] ^ 0xffffe3a6);
					errorChars[2] = (char) (errorChars[5] ^ 0xffffde62);
					errorChars[6] = (char) (errorChars[4] ^ 0x3cc7);
					errorChars[0] = (char) (errorChars[5] ^ 0xffffeef5);
					errorChars[3] = (char) (errorChars[8] ^ 0x1024);
					errorChars[7] = (char) (errorChars[3] ^ 0x238e);
					errorChars[1] = (char) (errorChars[0] ^ 0x1aea);
					errorChars[9] = (char) (errorChars[5] ^ 0x7224);
					LoggerFactory.getTraceLogger().info(tag, new String(errorChars).intern());
					LoggerFactory.getTraceLogger().error(tag, e);
				}
			}
		});
	}
	
	/**
	 * Dismisses the framework's progress dialog, not mUpdateDialog, and only while a top activity
	 * is still referenced.
	 */
	private void closeDialog(MicroApplicationContext context) {
		try {
			// context.getTopActivity()可能为空
			if (context.getTopActivity() != null && context.getTopActivity().get() != null){
				context.dismissProgressDialog();
			}
		} catch (Throwable e) {
			// Any Throwable is logged at warn level with its message only, not the stack trace.
			// The caller's next step, such as dealDownloadFailed after the delay in onFailed,
			// always runs.
			char[] tagChars = new char[6];
			tagChars[3] = (char) (0xffffaccc ^ 0xffffac8d);
			tagChars[4] = (char) (tagChars[3] ^ 0x15);
			tagChars[0] = (char) (tagChars[4] ^ 1);
			tagChars[1] = (char) (tagChars[4] ^ 4);
			tagChars[5] = (char) (tagChars[4] ^ 0x11);
			tagChars[2] = (char) (tagChars[0] ^ 0x11);
			LoggerFactory.getTraceLogger().warn(new String(tagChars).intern(), e.getMessage());
		}
	}
	
	/**
	 * Only forced updates get a follow-up dialog. For non-forced ones onFailed has already closed
	 * the progress dialog and nothing more happens. productVersion reaches
	 * forceUpdateDownloadFailed as its errorMsg argument.
	 */
	private void dealDownloadFailed(final boolean isForceUpd, String productVersion) {
		if(isForceUpd){
			forceUpdateDownloadFailed(productVersion);
		}		
	}
	
	/**
	 * Decides the exit after an install and on the exit-wallet button. With a callback set,
	 * needForceExit and doForceExit alone decide, for forced and non-forced updates alike, and
	 * this method never calls System.exit itself.
	 */
	private void forceExit(boolean isForceUpd, MicroApplicationContext context) {
		if (UpdateServicesImpl.upgradeForceExitCallback != null) {
			boolean isNeedForceExit = UpdateServicesImpl.upgradeForceExitCallback.needForceExit(isForceUpd, context);
			if (isNeedForceExit){
				UpdateServicesImpl.upgradeForceExitCallback.doForceExit(isForceUpd,context);
			}
		}else {
			// Without a callback, a forced update closes the framework with context.exit() and
			// then ends the JVM with System.exit(0), so nothing after forceExit runs. Non-forced
			// updates return with the app still running.
			if (isForceUpd) {
				context.exit();
				System.exit(0);
			}
		}
	}

    /**
     * Shows the download-failed dialog for a forced update. errorMsg holds the product version
     * passed through dealDownloadFailed and is only written as the last argument of the OPENPAGE
     * log.
     */
    private void forceUpdateDownloadFailed(String errorMsg) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // log tag, built at runtime
        char[] tagChars = new char[6];
        tagChars[0] = (char) (0xfffffaf8 ^ 0xfffffaad);
        tagChars[5] = (char) (tagChars[0] ^ 0x10);
        tagChars[2] = (char) (tagChars[0] ^ 0x11);
        tagChars[3] = (char) (tagChars[2] ^ 5);
        tagChars[4] = (char) (tagChars[3] ^ 0x15);
        tagChars[1] = (char) (tagChars[0] ^ 5);
        String tag = new String(tagChars).intern();
        // Seven-char info message logged before any UI work. This method runs on the main looper,
        // posted 4500 ms after onFailed.
        char[] messageChars = new char[7];
        messageChars[1] = (char) (0xffffe8c6 ^ 0xffffbb81);
        messageChars[4] = (char) (messageChars[1] ^ 0xa76);
        messageChars[2] = (char) (messageChars[1] ^ 0x1d4c);
        messageChars[0] = (char) (messageChars[1] ^ 0xc7d);
        messageChars[6] = (char) (messageChars[4] ^ 0x5910);
        messageChars[3] = (char) (messageChars[0] ^ 0xffffd047);
        messageChars[5] = (char) (messageChars[4] ^ 0xffffd414);
        traceLogger.info(tag, new String(messageChars).intern());

        try {
            // Throws NullPointerException when getTopActivity returns null. The catch below logs
            // it with a ten-char message, and no dialog appears.
            Activity activity = this.getMicroApplicationContext().getTopActivity().get();
            UpdateRetryDialog.Builder dialogBuilder = new UpdateRetryDialog.Builder(activity);
            dialogBuilder.setTitle(ResourcesUtil.getString(R.string.retry_download_title));
            dialogBuilder.setMessage(ResourcesUtil.getString(R.string.upgrade_download_failed));
            // Non-cancelable and without a negative button, so the retry button is the only way to
            // close this dialog.
            dialogBuilder.setCancelable(false);
            dialogBuilder.setPositiveButton(ResourcesUtil.getString(R.string.retry_download), new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    // Reads the outer disk cache and removes a 27-char entry before retrying, so
                    // retrying always runs after that entry is gone.
                    DiskCacheService diskCacheService = UpdateServicesImpl.this.mDiskCacheService;
                    // cache key, built at runtime
                    char[] keyChars = new char[27];
                    keyChars[14] = (char) (0x634 ^ 0x644);
                    keyChars[0] = (char) (keyChars[14] ^ 0x11);
                    keyChars[10] = (char) (keyChars[14] ^ 2);
                    keyChars[22] = (char) (keyChars[0] ^ 0x13);
                    keyChars[1] = (char) (keyChars[0] ^ 3);
                    keyChars[26] = (char) (keyChars[22] ^ 0x1c);
                    keyChars[24] = (char) (keyChars[14] ^ 0x19);
                    keyChars[21] = (char) (keyChars[14] ^ 0x15);
                    keyChars[3] = (char) (keyChars[14] ^ 5);
                    keyChars[25] = (char) (keyChars[0] ^ 0xe);
                    keyChars[23] = (char) (keyChars[14] ^ 3);
                    keyChars[4] = (char) (keyChars[10] ^ 6);
                    keyChars[19] = (char) (keyChars[26] ^ 0x31);
                    keyChars[16] = (char) (keyChars[14] ^ 0x11);
                    keyChars[8] = (char) (keyChars[3] ^ 0x1b);
                    keyChars[7] = (char) (keyChars[16] ^ 6);
                    keyChars[5] = (char) (keyChars[10] ^ 0x2d);
                    keyChars[15] = (char) (keyChars[1] ^ 6);
                    keyChars[6] = (char) (keyChars[22] ^ 0x1b);
                    keyChars[12] = (char) (keyChars[14] ^ 0x2f);
                    keyChars[13] = (char) (keyChars[16] ^ 0x14);
                    keyChars[20] = (char) (keyChars[16] ^ 0x17);
                    keyChars[11] = (char) (keyChars[22] ^ 0x17);
                    keyChars[18] = (char) (keyChars[12] ^ 0x3a);
                    keyChars[2] = (char) (keyChars[23] ^ 0x1c);
                    keyChars[17] = (char) (keyChars[5] ^ 0x2b);
                    keyChars[9] = (char) (keyChars[22] ^ 0x1d);
                    diskCacheService.remove(new String(keyChars).intern());
                    // Always passes true for both flags, meaning retry and treat as forced. With
                    // no cached response, the exit-wallet dialog appears instead of a toast.
                    UpdateServicesImpl.this.retryDownloadOrNot(true, true);
                    UpdateServicesImpl outer = UpdateServicesImpl.this;
                    // Twelve-char choice value for the click log, different from the two values
                    // used by checkMd5Failed's buttons.
                    char[] choiceChars = new char[12];
                    choiceChars[10] = (char) (0xffffa29a ^ 0xffffa2ed);
                    choiceChars[7] = (char) (choiceChars[10] ^ 0x12);
                    choiceChars[0] = (char) (choiceChars[10] ^ 0x11);
                    choiceChars[8] = (char) (choiceChars[7] ^ 1);
                    choiceChars[1] = (char) (choiceChars[10] ^ 0x18);
                    choiceChars[6] = (char) (choiceChars[0] ^ 0x14);
                    choiceChars[4] = (char) (choiceChars[8] ^ 1);
                    choiceChars[2] = (char) (choiceChars[1] ^ 0x1d);
                    choiceChars[11] = (char) (choiceChars[7] ^ 0xb);
                    choiceChars[5] = (char) (choiceChars[11] ^ 0x31);
                    choiceChars[9] = (char) (choiceChars[5] ^ 0x30);
                    choiceChars[3] = (char) (choiceChars[6] ^ 0x11);
                    outer.writeRetryChoiceLog(new String(choiceChars).intern());
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            // The OPENPAGE log that follows is written only after the dialog is shown without
            // error.
            dialogBuilder.show();
            UserBehaviorIdEnum behaviorId = UserBehaviorIdEnum.OPENPAGE;
            // Behavior name (10 chars), page (28 chars), an empty fourth argument and a 10-char
            // tag come before errorMsg in the OPENPAGE log call.
            char[] behaviorNameChars = new char[10];
            behaviorNameChars[4] = (char) (0xffffbdfb ^ 0xffffbd8c);
            behaviorNameChars[7] = (char) (behaviorNameChars[4] ^ 0x18);
            behaviorNameChars[6] = (char) (behaviorNameChars[4] ^ 0x1b);
            behaviorNameChars[0] = (char) (behaviorNameChars[7] ^ 0x1d);
            behaviorNameChars[8] = (char) (behaviorNameChars[0] ^ 0x13);
            behaviorNameChars[1] = (char) (behaviorNameChars[4] ^ 0x12);
            behaviorNameChars[3] = (char) (behaviorNameChars[8] ^ 0xe);
            behaviorNameChars[5] = (char) (behaviorNameChars[3] ^ 1);
            behaviorNameChars[9] = (char) (behaviorNameChars[1] ^ 1);
            behaviorNameChars[2] = (char) (behaviorNameChars[0] ^ 0x16);
            String behaviorName = new String(behaviorNameChars).intern();
            char[] behaviorPageChars = new char[28];
            behaviorPageChars[24] = (char) (0x551f ^ 0x552f);
            behaviorPageChars[3] = (char) (behaviorPageChars[24] ^ 0x73);
            behaviorPageChars[1] = (char) (behaviorPageChars[3] ^ 0xc);
            behaviorPageChars[23] = (char) (behaviorPageChars[24] ^ 6);
            behaviorPageChars[26] = (char) (behaviorPageChars[23] ^ 4);
            behaviorPageChars[11] = (char) (behaviorPageChars[26] ^ 0x7d);
            behaviorPageChars[8] = (char) (behaviorPageChars[1] ^ 0x18);
            behaviorPageChars[17] = (char) (behaviorPageChars[23] ^ 0x7f);
            behaviorPageChars[10] = (char) (behaviorPageChars[11] ^ 3);
            behaviorPageChars[21] = (char) (behaviorPageChars[11] ^ 0x62);
            behaviorPageChars[5] = (char) (behaviorPageChars[11] ^ 0x62);
            behaviorPageChars[22] = (char) (behaviorPageChars[17] ^ 0x78);
            behaviorPageChars[2] = (char) (behaviorPageChars[26] ^ 0x60);
            behaviorPageChars[9] = (char) (behaviorPageChars[23] ^ 0x78);
            behaviorPageChars[7] = (char) (behaviorPageChars[26] ^ 0x7d);
            behaviorPageChars[18] = (char) (behaviorPageChars[11] ^ 3);
            behaviorPageChars[0] = (char) (behaviorPageChars[7] ^ 9);
            behaviorPageChars[6] = (char) (behaviorPageChars[17] ^ 0xd);
            behaviorPageChars[16] = (char) (behaviorPageChars[7] ^ 0xe);
            behaviorPageChars[12] = (char) (behaviorPageChars[18] ^ 0xd);
            behaviorPageChars[25] = (char) (behaviorPageChars[11] ^ 0x78);
            behaviorPageChars[20] = (char) (behaviorPageChars[7] ^ 0xb);
            behaviorPageChars[27] = (char) (behaviorPageChars[21] ^ 0x1d);
            behaviorPageChars[15] = (char) (behaviorPageChars[27] ^ 0x76);
            behaviorPageChars[19] = (char) (behaviorPageChars[26] ^ 0x77);
            behaviorPageChars[14] = (char) (behaviorPageChars[27] ^ 0x1d);
            behaviorPageChars[13] = (char) (behaviorPageChars[1] ^ 0xb);
            behaviorPageChars[4] = (char) (behaviorPageChars[11] ^ 0xa);
            String behaviorPage = new String(behaviorPageChars).intern();
            // A zero-length char array gives the empty string passed as the fourth log argument.
            char[] emptyChars = new char[0];
            String emptyArg = new String(emptyChars).intern();
            char[] behaviorTagChars = new char[10];
            behaviorTagChars[9] = (char) (0xffffade3 ^ 0xffffad8d);
            behaviorTagChars[1] = (char) (behaviorTagChars[9] ^ 0xb);
            behaviorTagChars[8] = (char) (behaviorTagChars[1] ^ 0xa);
            behaviorTagChars[3] = (char) (behaviorTagChars[1] ^ 0x13);
            behaviorTagChars[5] = (char) (behaviorTagChars[1] ^ 0x17);
            behaviorTagChars[0] = (char) (behaviorTagChars[3] ^ 0x18);
            behaviorTagChars[6] = (char) (behaviorTagChars[3] ^ 5);
            behaviorTagChars[4] = (char) (behaviorTagChars[3] ^ 0x13);
            behaviorTagChars[2] = (char) (behaviorTagChars[6] ^ 4);
            behaviorTagChars[7] = (char) (behaviorTagChars[0] ^ 7);
            LoggerUtils.writeUpdateBehaviorLog(behaviorId, behaviorName, behaviorPage, emptyArg, new String(behaviorTagChars).intern(), errorMsg);
        } catch (Throwable e) {
            // Logs a ten-char message with the throwable. The retry dialog is then missing, and
            // nothing else in this class reopens it.
            TraceLogger errorLogger = LoggerFactory.getTraceLogger();
            char[] errorChars = new char[10];
            errorChars[8] = (char) (0x6264 ^ 0xce7);
            errorChars[4] = (char) (errorChars[8] ^ 0x37b2);
            errorChars[0] = (char) (errorChars[4] ^ 0x3ae1);
            errorChars[2] = (char) (errorChars[0] ^ 0x3097);
            errorChars[6] = (char) (errorChars[4] ^ 0x3cc7);
            errorChars[7] = (char) (errorChars[6] ^ 0x38df);
            errorChars[1] = (char) (errorChars[8] ^ 0x17b9);
            errorChars[9] = (char) (errorChars[7] ^ 0xffffa228);
            errorChars[3] = (char) (errorChars[4] ^ 0x2796);
            errorChars[5] = (char) (errorChars[3] ^ 0xfffff382);
            errorLogger.error(tag, new String(errorChars).intern(), e);
        }

    }

    /**
     * Reads the application label for the context's package through PackageManager. Any Throwable,
     * including a missing package, yields an empty string, so the download notification title is
     * then blank.
     */
    private static String getAppName(Context context) {
        String appName;
        try {
            appName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.loadLabel(context.getPackageManager()).toString();
        } catch (Throwable e) {
            appName = new String(new char[0]).intern();
        }

        return appName;
    }

    /**
     * Returns the top activity only when its class name is on the UpdateUtils alert white list. A
     * null WeakReference, a cleared referent or an unlisted class all give null, which the dialog
     * runnables in updateImmediately treat as having no place to show a dialog.
     */
    public static Activity getCanAlertTopActivity() {
        WeakReference<Activity> topActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity();
        if (topActivity != null) {
            Activity activity = topActivity.get();
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // Builds a thirteen-char prefix and logs it followed by the activity's toString, or by
            // a four-char fallback text when the referent is gone.
            char[] prefixChars = new char[13];
            prefixChars[4] = (char) (0x3b58 ^ 0x3b3b);
            prefixChars[12] = (char) (prefixChars[4] ^ 0x43);
            prefixChars[1] = (char) (prefixChars[4] ^ 0xc);
            prefixChars[3] = (char) (prefixChars[4] ^ 0x22);
            prefixChars[10] = (char) (prefixChars[3] ^ 0x38);
            prefixChars[7] = (char) (prefixChars[4] ^ 0x15);
            prefixChars[5] = (char) (prefixChars[3] ^ 0x35);
            prefixChars[0] = (char) (prefixChars[3] ^ 0x35);
            prefixChars[9] = (char) (prefixChars[4] ^ 0x17);
            prefixChars[8] = (char) (prefixChars[4] ^ 0xa);
            prefixChars[6] = (char) (prefixChars[4] ^ 0xa);
            prefixChars[11] = (char) (prefixChars[0] ^ 0x4e);
            prefixChars[2] = (char) (prefixChars[8] ^ 0x19);
            String prefix = new String(prefixChars).intern();
            StringBuilder messageBuilder = new StringBuilder(prefix);
            String activityText;
            if (activity != null) {
                activityText = activity.toString();
            } else {
                char[] nullChars = new char[4];
                nullChars[3] = (char) (0x17ef ^ 0x1783);
                nullChars[0] = (char) (nullChars[3] ^ 2);
                nullChars[2] = (char) (nullChars[0] ^ 2);
                nullChars[1] = (char) (nullChars[3] ^ 0x19);
                activityText = new String(nullChars).intern();
            }
            String message = messageBuilder.append(activityText).toString();
            char[] tagChars = new char[6];
            tagChars[3] = (char) (0x7be2 ^ 0x7ba3);
            tagChars[5] = (char) (tagChars[3] ^ 4);
            tagChars[1] = (char) (tagChars[5] ^ 0x15);
            tagChars[4] = (char) (tagChars[1] ^ 4);
            tagChars[2] = (char) (tagChars[4] ^ 0x10);
            tagChars[0] = (char) (tagChars[2] ^ 0x11);
            traceLogger.info(new String(tagChars).intern(), message);
            // The null check comes first, so the white list is only asked about a real class name.
            if (activity != null && UpdateUtils.isInAlertWhiteList(activity.getClass().getName())) {
                return activity;
            }
        }

        return null;
    }

    /**
     * Tells whether this offer should be skipped. It is true only for resultStatus 202 when
     * newestVersion equals the version string stored in the disk cache; every other status gives
     * false without reading the cache.
     */
    private boolean ignoreUpdate(ClientUpgradeRes clientUpgradeRes) {
        // Unboxed here. needUpdate has already called intValue on the same field before calling
        // this method, so it is non-null by this point on that path.
        int resultStatus = clientUpgradeRes.resultStatus;
        boolean ignore = false;
        char[] tagChars = new char[6];
        tagChars[2] = (char) (0xffffe67b ^ 0xffffe63f);
        tagChars[0] = (char) (tagChars[2] ^ 0x11);
        tagChars[1] = (char) (tagChars[0] ^ 5);
        tagChars[5] = (char) (tagChars[0] ^ 0x10);
        tagChars[4] = (char) (tagChars[0] ^ 1);
        tagChars[3] = (char) (tagChars[0] ^ 0x14);
        String tag = new String(tagChars).intern();
        // Any status other than 202 is never ignored. A 38-char line records that, and the method
        // returns false without touching the disk cache.
        if (resultStatus != 202) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] statusChars = new char[38];
            statusChars[7] = (char) (0xffffec9d ^ 0xffffecc8);
            statusChars[36] = (char) (statusChars[7] ^ 0x65);
            statusChars[27] = (char) (statusChars[36] ^ 0x51);
            statusChars[1] = (char) (statusChars[36] ^ 0x55);
            statusChars[25] = (char) (statusChars[27] ^ 0x32);
            statusChars[24] = (char) (statusChars[36] ^ 0x44);
            statusChars[3] = (char) (statusChars[36] ^ 0x43);
            statusChars[16] = (char) (statusChars[24] ^ 0x17);
            statusChars[33] = (char) (statusChars[3] ^ 0x4e);
            statusChars[4] = (char) (statusChars[3] ^ 0x1a);
            statusChars[37] = (char) (statusChars[36] ^ 2);
            statusChars[35] = (char) (statusChars[37] ^ 0);
            statusChars[29] = (char) (statusChars[37] ^ 0x47);
            statusChars[11] = (char) (statusChars[33] ^ 0x49);
            statusChars[14] = (char) (statusChars[33] ^ 0x55);
            statusChars[13] = (char) (statusChars[36] ^ 0x73);
            statusChars[21] = (char) (statusChars[35] ^ 0x41);
            statusChars[6] = (char) (statusChars[14] ^ 6);
            statusChars[8] = (char) (statusChars[14] ^ 0x18);
            statusChars[31] = (char) (statusChars[24] ^ 0x54);
            statusChars[26] = (char) (statusChars[29] ^ 1);
            statusChars[28] = (char) (statusChars[37] ^ 0x46);
            statusChars[15] = (char) (statusChars[4] ^ 0xc);
            statusChars[20] = (char) (statusChars[29] ^ 0x10);
            statusChars[23] = (char) (statusChars[37] ^ 0x5e);
            statusChars[19] = (char) (statusChars[4] ^ 0x1b);
            statusChars[34] = (char) (statusChars[6] ^ 0x4e);
            statusChars[22] = (char) (statusChars[3] ^ 6);
            statusChars[12] = (char) (statusChars[37] ^ 0x57);
            statusChars[10] = (char) (statusChars[28] ^ 0x15);
            statusChars[2] = (char) (statusChars[11] ^ 6);
            statusChars[30] = (char) (statusChars[35] ^ 0x41);
            statusChars[32] = (char) (statusChars[31] ^ 1);
            statusChars[5] = (char) (statusChars[32] ^ 0x4e);
            statusChars[17] = (char) (statusChars[22] ^ 0x1e);
            statusChars[9] = (char) (statusChars[1] ^ 1);
            statusChars[0] = (char) (statusChars[4] ^ 0x1f);
            statusChars[18] = (char) (statusChars[11] ^ 0x5a);
            traceLogger.info(tag, new String(statusChars).intern());
            return false;
        }
        byte[] byte_value;
        try {
            DiskCacheService diskCacheService = this.mDiskCacheService;
            // cache key of the ignored version
            char[] keyChars = new char[27];
            keyChars[19] = (char) (0xffffce0d ^ 0xffffce52);
            keyChars[17] = (char) (keyChars[19] ^ 0x2b);
            keyChars[11] = (char) (keyChars[19] ^ 0x3a);
            keyChars[13] = (char) (keyChars[11] ^ 0x10);
            keyChars[10] = (char) (keyChars[19] ^ 0x2d);
            keyChars[25] = (char) (keyChars[11] ^ 0xa);
            keyChars[2] = (char) (keyChars[19] ^ 0x30);
            keyChars[22] = (char) (keyChars[25] ^ 0x1d);
            keyChars[6] = (char) (keyChars[11] ^ 0xc);
            keyChars[18] = (char) (keyChars[2] ^ 0xa);
            keyChars[0] = (char) (keyChars[17] ^ 0x15);
            keyChars[5] = (char) (keyChars[25] ^ 0x30);
            keyChars[7] = (char) (keyChars[0] ^ 6);
            keyChars[21] = (char) (keyChars[7] ^ 2);
            keyChars[12] = (char) (keyChars[10] ^ 0x2d);
            keyChars[8] = (char) (keyChars[0] ^ 0xf);
            keyChars[15] = (char) (keyChars[21] ^ 1);
            keyChars[1] = (char) (keyChars[15] ^ 6);
            keyChars[14] = (char) (keyChars[7] ^ 0x17);
            keyChars[23] = (char) (keyChars[17] ^ 7);
            keyChars[16] = (char) (keyChars[1] ^ 3);
            keyChars[24] = (char) (keyChars[13] ^ 0x1c);
            keyChars[26] = (char) (keyChars[12] ^ 0x31);
            keyChars[9] = (char) (keyChars[22] ^ 0x1d);
            keyChars[4] = (char) (keyChars[24] ^ 0x1d);
            keyChars[20] = (char) (keyChars[26] ^ 0x18);
            keyChars[3] = (char) (keyChars[5] ^ 0x2a);
            // Reads with a null group. The two log branches below differ only in whether the
            // stored bytes are appended to the prefix.
            byte_value = diskCacheService.get(null, new String(keyChars).intern());
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            String message;
            if (byte_value == null) {
                char[] messageChars = new char[10];
                messageChars[8] = (char) (0x49ba ^ 0x49d6);
                messageChars[5] = (char) (messageChars[8] ^ 0x4c);
                messageChars[2] = (char) (messageChars[5] ^ 0);
                messageChars[7] = (char) (messageChars[2] ^ 0x55);
                messageChars[6] = (char) (messageChars[2] ^ 0x4e);
                messageChars[3] = (char) (messageChars[7] ^ 0x1c);
                messageChars[1] = (char) (messageChars[8] ^ 0x1f);
                messageChars[4] = (char) (messageChars[3] ^ 0x1a);
                messageChars[0] = (char) (messageChars[4] ^ 0x11);
                messageChars[9] = (char) (messageChars[0] ^ 0xe);
                message = new String(messageChars).intern();
            } else {
                char[] messageChars = new char[15];
                messageChars[3] = (char) (0x61f1 ^ 0x6198);
                messageChars[12] = (char) (messageChars[3] ^ 5);
                messageChars[9] = (char) (messageChars[3] ^ 0x49);
                messageChars[2] = (char) (messageChars[9] ^ 0);
                messageChars[0] = (char) (messageChars[3] ^ 0xb);
                messageChars[4] = (char) (messageChars[9] ^ 0x53);
                messageChars[11] = (char) (messageChars[2] ^ 0x55);
                messageChars[8] = (char) (messageChars[4] ^ 7);
                messageChars[14] = (char) (messageChars[4] ^ 0x53);
                messageChars[13] = (char) (messageChars[9] ^ 0x4c);
                messageChars[5] = (char) (messageChars[11] ^ 0x55);
                messageChars[7] = (char) (messageChars[2] ^ 0x4f);
                messageChars[6] = (char) (messageChars[14] ^ 0x4e);
                messageChars[1] = (char) (messageChars[13] ^ 0x1f);
                messageChars[10] = (char) (messageChars[2] ^ 0x4e);
                String prefix = new String(messageChars).intern();
                message = (new StringBuilder(prefix)).append(new String(byte_value)).toString();
            }

            traceLogger.info(tag, message);
        } catch (CacheException e) {
            // A CacheException returns ignore, which is still false here, so a failing cache never
            // hides an offer.
            return ignore;
        }

        // new String(byte[]) decodes with the platform default charset, the same one getBytes()
        // uses for the 202 write in updateImmediately. A stored 10.3.0 therefore matches a
        // newestVersion of 10.3.0 and the offer is ignored, while a stored 10.2.0 does not.
        if (byte_value != null && new String(byte_value).equals(clientUpgradeRes.newestVersion)) {
            ignore = true;
        }

        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        String ignoreText = String.valueOf(ignore);
        // Five-char prefix before the boolean in the result log, written on every path that
        // reaches the end.
        char[] resultChars = new char[5];
        resultChars[1] = (char) (0xffffa63f ^ 0xffffa64c);
        resultChars[0] = (char) (resultChars[1] ^ 0x11);
        resultChars[2] = (char) (resultChars[0] ^ 0x42);
        resultChars[3] = (char) (resultChars[0] ^ 0x5f);
        resultChars[4] = (char) (resultChars[3] ^ 0x1d);
        traceLogger.info(tag, new String(resultChars).intern().concat(ignoreText));
        return ignore;
    }


    /**
     * 检查是否和当前渠道匹配;
     */
    public static boolean isHaveCurrentChannelId(String currentChannelId,
                                                 String channelList, String separator) {
        // 日志标签由字符数组在运行时拼出
        char[] tagChars = new char[6];
        tagChars[3] = (char) (0xffff8def ^ 0xffff8dae);
        tagChars[0] = (char) (tagChars[3] ^ 0x14);
        tagChars[1] = (char) (tagChars[3] ^ 0x11);
        tagChars[4] = (char) (tagChars[1] ^ 4);
        tagChars[2] = (char) (tagChars[1] ^ 0x14);
        tagChars[5] = (char) (tagChars[1] ^ 0x15);
        String logTag = new String(tagChars).intern();

        // Starts false, so a null or empty channelList, a thrown exception and a missing match all
        // return false.
        boolean isHaveCurrentCh = false;

        try {
            // TextUtils.isEmpty treats null and empty alike, so neither reaches split. separator
            // is a regular expression to String.split: with ',' the list ch1,ch2 gives two
            // entries, but with '.' every char is a delimiter, trailing empty strings are dropped,
            // a.b gives no entries and the answer is false.
            if (!TextUtils.isEmpty(channelList)) {
                // 按分割符分割;
                String[] channelListArr = channelList
                        .split(separator);
                // 判断分割数;
                if (channelListArr != null && channelListArr.length > 0) {
                    // Linear scan over the split entries that stops at the first match, so
                    // duplicates in the list change nothing.
                    int chLength = channelListArr.length;
                    for (int i = 0; i < chLength; i++) {
                        // equalsIgnoreCase returns false for a null argument instead of throwing.
                        // CH2 matches ch2, but a null currentChannelId never matches anything.
                        if (channelListArr[i]
                                .equalsIgnoreCase(currentChannelId)) {
                            isHaveCurrentCh = true;
                            break;
                        }
                    }
                }
            }

        } catch (Exception e) {
            // A null separator throws NullPointerException and an invalid pattern throws
            // PatternSyntaxException. Both are logged with their message only, and the result
            // stays false.
            LoggerFactory.getTraceLogger().error(logTag,
                    e.getMessage());
        }

        // Logs a 26-char prefix followed by the boolean result on every call, whichever branch was
        // taken.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] messageChars = new char[26];
        messageChars[15] = (char) (0x9f2 ^ 0x993);
        messageChars[21] = (char) (messageChars[15] ^ 5);
        messageChars[7] = (char) (messageChars[15] ^ 0x14);
        messageChars[1] = (char) (messageChars[15] ^ 0x12);
        messageChars[23] = (char) (messageChars[21] ^ 0xd);
        messageChars[10] = (char) (messageChars[21] ^ 1);
        messageChars[12] = (char) (messageChars[1] ^ 7);
        messageChars[2] = (char) (messageChars[10] ^ 0x2d);
        messageChars[5] = (char) (messageChars[23] ^ 0xc);
        messageChars[8] = (char) (messageChars[10] ^ 0x17);
        messageChars[14] = (char) (messageChars[21] ^ 0xc);
        messageChars[25] = (char) (messageChars[15] ^ 0x41);
        messageChars[18] = (char) (messageChars[5] ^ 0);
        messageChars[17] = (char) (messageChars[15] ^ 0xf);
        messageChars[20] = (char) (messageChars[21] ^ 0x2d);
        messageChars[6] = (char) (messageChars[17] ^ 0x2d);
        messageChars[3] = (char) (messageChars[7] ^ 0x14);
        messageChars[19] = (char) (messageChars[2] ^ 0x24);
        messageChars[13] = (char) (messageChars[6] ^ 0);
        messageChars[0] = (char) (messageChars[6] ^ 0x2a);
        messageChars[11] = (char) (messageChars[25] ^ 0x4e);
        messageChars[24] = (char) (messageChars[5] ^ 0x16);
        messageChars[4] = (char) (messageChars[7] ^ 3);
        messageChars[22] = (char) (messageChars[13] ^ 0x63);
        messageChars[16] = (char) (messageChars[20] ^ 0x27);
        messageChars[9] = (char) (messageChars[14] ^ 0x1a);
        traceLogger.info(logTag,
                new String(messageChars).intern().concat(String.valueOf(isHaveCurrentCh)));

        return isHaveCurrentCh;
    }

    /**
     * 检查当前是否可以更新(第二次更新的时间不超过6hs)
     */
    private boolean isUpdatingAndUpdateStateTimeReasonable() {
        // Logs a 54-char prefix with the current mIsUpdating value before deciding.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] messageChars = new char[54];
        messageChars[23] = (char) (0xfffffeb0 ^ 0xfffffed5);
        messageChars[28] = (char) (messageChars[23] ^ 0x37);
        messageChars[33] = (char) (messageChars[28] ^ 0x3c);
        messageChars[34] = (char) (messageChars[28] ^ 0x33);
        messageChars[40] = (char) (messageChars[28] ^ 0x72);
        messageChars[48] = (char) (messageChars[34] ^ 0x15);
        messageChars[25] = (char) (messageChars[23] ^ 0xc);
        messageChars[47] = (char) (messageChars[28] ^ 0x33);
        messageChars[38] = (char) (messageChars[47] ^ 0x49);
        messageChars[17] = (char) (messageChars[25] ^ 0x1d);
        messageChars[46] = (char) (messageChars[23] ^ 1);
        messageChars[41] = (char) (messageChars[34] ^ 0xc);
        messageChars[37] = (char) (messageChars[23] ^ 0);
        messageChars[44] = (char) (messageChars[23] ^ 0x30);
        messageChars[12] = (char) (messageChars[17] ^ 0x10);
        messageChars[49] = (char) (messageChars[41] ^ 4);
        messageChars[7] = (char) (messageChars[25] ^ 0);
        messageChars[18] = (char) (messageChars[25] ^ 0xc);
        messageChars[43] = (char) (messageChars[48] ^ 7);
        messageChars[5] = (char) (messageChars[7] ^ 8);
        messageChars[3] = (char) (messageChars[18] ^ 0x15);
        messageChars[13] = (char) (messageChars[25] ^ 0x3c);
        messageChars[15] = (char) (messageChars[25] ^ 0xd);
        messageChars[45] = (char) (messageChars[15] ^ 0x14);
        messageChars[6] = (char) (messageChars[37] ^ 0x11);
        messageChars[50] = (char) (messageChars[3] ^ 0x1e);
        messageChars[36] = (char) (messageChars[48] ^ 0x18);
        messageChars[2] = (char) (messageChars[46] ^ 0x31);
        messageChars[52] = (char) (messageChars[46] ^ 0x5e);
        messageChars[4] = (char) (messageChars[48] ^ 0x10);
        messageChars[22] = (char) (messageChars[23] ^ 0x11);
        messageChars[11] = (char) (messageChars[38] ^ 0x46);
        messageChars[32] = (char) (messageChars[52] ^ 0x55);
        messageChars[53] = (char) (messageChars[49] ^ 0x49);
        messageChars[31] = (char) (messageChars[15] ^ 0x17);
        messageChars[14] = (char) (messageChars[28] ^ 0x22);
        messageChars[27] = (char) (messageChars[3] ^ 0x15);
        messageChars[10] = (char) (messageChars[37] ^ 0x24);
        messageChars[16] = (char) (messageChars[48] ^ 0x15);
        messageChars[39] = (char) (messageChars[52] ^ 0x13);
        messageChars[9] = (char) (messageChars[17] ^ 0x13);
        messageChars[30] = (char) (messageChars[16] ^ 0);
        messageChars[24] = (char) (messageChars[17] ^ 0x20);
        messageChars[21] = (char) (messageChars[47] ^ 0);
        messageChars[35] = (char) (messageChars[13] ^ 0x37);
        messageChars[26] = (char) (messageChars[24] ^ 0x39);
        messageChars[0] = (char) (messageChars[13] ^ 0x3c);
        messageChars[20] = (char) (messageChars[13] ^ 0x21);
        messageChars[51] = (char) (messageChars[23] ^ 2);
        messageChars[42] = (char) (messageChars[39] ^ 0x60);
        messageChars[29] = (char) (messageChars[51] ^ 2);
        messageChars[8] = (char) (messageChars[0] ^ 7);
        messageChars[1] = (char) (messageChars[6] ^ 7);
        messageChars[19] = (char) (messageChars[41] ^ 0x3e);
        String message = new StringBuilder(new String(messageChars).intern())
                .append(mIsUpdating).toString();
        char[] tagChars = new char[6];
        tagChars[2] = (char) (0x527a ^ 0x523e);
        tagChars[3] = (char) (tagChars[2] ^ 5);
        tagChars[1] = (char) (tagChars[2] ^ 0x14);
        tagChars[0] = (char) (tagChars[3] ^ 0x14);
        tagChars[4] = (char) (tagChars[2] ^ 0x10);
        tagChars[5] = (char) (tagChars[4] ^ 0x11);
        traceLogger.info(new String(tagChars).intern(), message);
        // No download is flagged, so nothing blocks a new offer and mLastUpdatingTime is not read.
        if (!mIsUpdating) {
            return false;
        } else {
            // Worked case: a download that reported onPrepare two hours ago gives 7,200,000 ms,
            // which is under 21,600,000, so the result is true and the offer is refused. Seven
            // hours gives 25,200,000 ms, so the flag is cleared and false is returned.
            long diffTime = System.currentTimeMillis() - mLastUpdatingTime;

            // 判断时间是否超过6小时
            if (diffTime < 6 * 60 * 60 * 1000) {
                return true;
            } else {
                // Clearing the flag is a side effect of this check. isUpdating() and update(url,
                // ...) see false from here on, so a new download can start.
                mIsUpdating = false;
                return false;
            }
        }
    }

    /**
     * 是否可以正常升级
     */
    private boolean needUpdate(ClientUpgradeRes clientUpgradeRes) {
        // The checks run in a fixed order and stop at the first hit: null, status 201,
        // ignoreUpdate, then the download-time check. The time check comes last and can clear
        // mIsUpdating, so it does that only for an offer that passed every earlier check.
        if (clientUpgradeRes == null) {
            // 无升级更新
            return false;
        } else if (clientUpgradeRes.resultStatus.intValue() == 201) {
            // 已经是最新
            return false;
        } else if (ignoreUpdate(clientUpgradeRes)) {
            // 忽略本次升级
            return false;
        } else if (isUpdatingAndUpdateStateTimeReasonable()) {
            // 不可以升级(第二次升级不能小于6hs)
            return false;
        }

        return true;
    }


    /**
     * APK直接升级
     *
     * @param downLoadUrl   包下载地址
     * @param downLoadFileMD5       包md5验证
     * @param forceExitApp  安装完毕后是否强制退出程序
     * @param upgradeVersion 升级版本
     * @param callback 可能为null，如果有，实现了其中的onXXX
     */
    private void normalUpdate(final String downLoadUrl, final String downLoadFileMD5,
    		final boolean forceExitApp, final String upgradeVersion, final UpgradeDownloadCallback callback) {
    	// Final so that the callback's inner runnables can pass it to closeDialog and forceExit
    	// long after this method returns.
    	final MicroApplicationContext context = getMicroApplicationContext();
        // The download manager is an external service looked up by its class name. The cast
        // expects the returned object to be an UpgradeExternalDownloadManager.
        UpgradeExternalDownloadManager upgradeExternalDownloadManager = (UpgradeExternalDownloadManager) context
                .getExtServiceByInterface(UpgradeExternalDownloadManager.class.getName());

        // Wraps the optional caller callback: each method forwards to callback when it is
        // non-null. onPrepare and onProgress set mIsUpdating, and onCancel, onFailed and onFinish
        // clear it. onFinish and onFailed add verification, install, logging and failure dialogs
        // on top.
        UpgradeDownloadCallback upgradeDownloadCallback = new UpgradeDownloadCallback() {

            @Override
            public void onCancel(UpgradeDownloadRequest request) {
                // Cancel only clears the flag and logs a 37-char line; unlike the other methods it
                // does not forward to callback.
                mIsUpdating = false;
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                // strings are assembled from XOR-encoded chars
                char[] cs = new char[6];
                cs[1] = (char) (0xfffffc2f ^ 0xfffffc7f);
                cs[0] = (char) (cs[1] ^ 5);
                cs[4] = (char) (cs[0] ^ 1);
                cs[5] = (char) (cs[1] ^ 0x15);
                cs[2] = (char) (cs[0] ^ 0x11);
                cs[3] = (char) (cs[4] ^ 0x15);
                String tag = new String(cs).intern();
                char[] cs1 = new char[37];
                cs1[35] = (char) (0xffff8df1 ^ 0xffff8d84);
                cs1[6] = (char) (cs1[35] ^ 0x36);
                cs1[17] = (char) (cs1[6] ^ 0x2c);
                cs1[10] = (char) (cs1[35] ^ 0x10);
                cs1[36] = (char) (cs1[35] ^ 0x10);
                cs1[16] = (char) (cs1[6] ^ 7);
                cs1[24] = (char) (cs1[10] ^ 0x21);
                cs1[31] = (char) (cs1[6] ^ 0x27);
                cs1[33] = (char) (cs1[31] ^ 0x10);
                cs1[0] = (char) (cs1[16] ^ 0x576c);
                cs1[19] = (char) (cs1[10] ^ 0xc);
                cs1[11] = (char) (cs1[0] ^ 0x5744);
                cs1[3] = (char) (cs1[33] ^ 0xffff8f09);
                cs1[8] = (char) (cs1[36] ^ 0xb);
                cs1[13] = (char) (cs1[31] ^ 0x17);
                cs1[9] = (char) (cs1[31] ^ 7);
                cs1[18] = (char) (cs1[0] ^ 0x577b);
                cs1[5] = (char) (cs1[3] ^ 0xffff8f13);
                cs1[27] = (char) (cs1[8] ^ 0);
                cs1[23] = (char) (cs1[5] ^ 0x1a);
                cs1[20] = (char) (cs1[8] ^ 2);
                cs1[7] = (char) (cs1[9] ^ 2);
                cs1[21] = (char) (cs1[24] ^ 0x21);
                cs1[34] = (char) (cs1[36] ^ 0x17);
                cs1[26] = (char) (cs1[13] ^ 4);
                cs1[1] = (char) (cs1[21] ^ 0x7eda);
                cs1[29] = (char) (cs1[7] ^ 0xe);
                cs1[28] = (char) (cs1[8] ^ 2);
                cs1[12] = (char) (cs1[27] ^ 0xffffff62);
                cs1[14] = (char) (cs1[10] ^ 0);
                cs1[30] = (char) (cs1[1] ^ 0x7ede);
                cs1[2] = (char) (cs1[33] ^ 0x4e7f);
                cs1[15] = (char) (cs1[34] ^ 6);
                cs1[22] = (char) (cs1[26] ^ 0x19);
                cs1[32] = (char) (cs1[7] ^ 0x41);
                cs1[4] = (char) (cs1[27] ^ 1);
                cs1[25] = (char) (cs1[14] ^ 0xa);
                traceLogger.info(tag, new String(cs1).intern());
            }

            @Override
            public void onFailed(UpgradeDownloadRequest request, int errorCode, String errorDesc) {
                // Forwards first, so the caller learns of the failure before this class clears
                // mIsUpdating and records the failure.
                if (callback != null) {
                    callback.onFailed(request, errorCode, errorDesc);
                }
                mIsUpdating = false;
                // Records the failure and then reads the count back into the event map under a
                // 27-char key, next to upgradeVersion under a 10-char key.
                SharePreferenceUtil.recordDownloadFailed();
                Map<String, String> paramsMap = new HashMap<String, String>();
                char[] cs4 = new char[27];
                cs4[8] = (char) (0xffffa960 ^ 0xffffa904);
                cs4[21] = (char) (cs4[8] ^ 0x3b);
                cs4[11] = (char) (cs4[8] ^ 0xa);
                cs4[6] = (char) (cs4[8] ^ 1);
                cs4[18] = (char) (cs4[21] ^ 0x3e);
                cs4[15] = (char) (cs4[8] ^ 0);
                cs4[7] = (char) (cs4[8] ^ 0x3b);
                cs4[22] = (char) (cs4[15] ^ 7);
                cs4[14] = (char) (cs4[15] ^ 5);
                cs4[4] = (char) (cs4[21] ^ 0x3e);
                cs4[13] = (char) (cs4[6] ^ 0xa);
                cs4[2] = (char) (cs4[13] ^ 8);
                cs4[9] = (char) (cs4[18] ^ 0xe);
                cs4[24] = (char) (cs4[11] ^ 0x1b);
                cs4[12] = (char) (cs4[2] ^ 0xb);
                cs4[1] = (char) (cs4[9] ^ 0x1f);
                cs4[19] = (char) (cs4[2] ^ 0xe);
                cs4[5] = (char) (cs4[6] ^ 1);
                cs4[26] = (char) (cs4[18] ^ 0x15);
                cs4[0] = (char) (cs4[9] ^ 0x1a);
                cs4[25] = (char) (cs4[8] ^ 0xa);
                cs4[3] = (char) (cs4[22] ^ 0x11);
                cs4[16] = (char) (cs4[13] ^ 0x30);
                cs4[17] = (char) (cs4[0] ^ 0x13);
                cs4[10] = (char) (cs4[8] ^ 0x13);
                cs4[20] = (char) (cs4[17] ^ 0xa);
                cs4[23] = (char) (cs4[10] ^ 0x18);
                paramsMap.put(new String(cs4).intern(),
                        "" + SharePreferenceUtil.getDownloadFailedCount());
                char[] cs5 = new char[10];
                cs5[3] = (char) (0x4da7 ^ 0x4dd1);
                cs5[1] = (char) (cs5[3] ^ 0x13);
                cs5[2] = (char) (cs5[3] ^ 1);
                cs5[8] = (char) (cs5[3] ^ 0x19);
                cs5[6] = (char) (cs5[1] ^ 0x16);
                cs5[0] = (char) (cs5[1] ^ 0xb);
                cs5[7] = (char) (cs5[1] ^ 0xc);
                cs5[4] = (char) (cs5[0] ^ 0xb);
                cs5[9] = (char) (cs5[6] ^ 0x1d);
                cs5[5] = (char) (cs5[1] ^ 0x17);
                paramsMap.put(new String(cs5).intern(), upgradeVersion);
                // Event code (15 chars) and event parameter (28 chars) for the failure EVENT log
                // that follows.
                char[] cs6 = new char[15];
                cs6[5] = (char) (0x1b82 ^ 0x1bed);
                cs6[2] = (char) (cs6[5] ^ 0x18);
                cs6[3] = (char) (cs6[2] ^ 0x19);
                cs6[9] = (char) (cs6[5] ^ 9);
                cs6[8] = (char) (cs6[5] ^ 0x30);
                cs6[4] = (char) (cs6[3] ^ 2);
                cs6[7] = (char) (cs6[8] ^ 0x3b);
                cs6[11] = (char) (cs6[2] ^ 0x1e);
                cs6[6] = (char) (cs6[8] ^ 0x3e);
                cs6[13] = (char) (cs6[8] ^ 0x3a);
                cs6[0] = (char) (cs6[11] ^ 0xd);
                cs6[1] = (char) (cs6[11] ^ 6);
                cs6[14] = (char) (cs6[6] ^ 5);
                cs6[12] = (char) (cs6[7] ^ 8);
                cs6[10] = (char) (cs6[11] ^ 8);
                char[] cs7 = new char[28];
                cs7[23] = (char) (0x75e8 ^ 0x75c5);
                cs7[7] = (char) (cs7[23] ^ 0);
                cs7[8] = (char) (cs7[7] ^ 0x69);
                cs7[13] = (char) (cs7[8] ^ 0xb);
                cs7[27] = (char) (cs7[7] ^ 0x1e);
                cs7[10] = (char) (cs7[13] ^ 0x18);
                cs7[21] = (char) (cs7[27] ^ 0x76);
                cs7[3] = (char) (cs7[27] ^ 0x61);
                cs7[20] = (char) (cs7[10] ^ 0x1b);
                cs7[19] = (char) (cs7[20] ^ 5);
                cs7[2] = (char) (cs7[23] ^ 0x6a);
                cs7[14] = (char) (cs7[27] ^ 0x72);
                cs7[0] = (char) (cs7[7] ^ 0x78);
                cs7[5] = (char) (cs7[2] ^ 3);
                cs7[9] = (char) (cs7[5] ^ 0xb);
                cs7[26] = (char) (cs7[2] ^ 0x75);
                cs7[4] = (char) (cs7[10] ^ 0x16);
                cs7[6] = (char) (cs7[19] ^ 0xc);
                cs7[18] = (char) (cs7[19] ^ 8);
                cs7[15] = (char) (cs7[18] ^ 5);
                cs7[11] = (char) (cs7[26] ^ 0x7c);
                cs7[24] = (char) (cs7[18] ^ 0x71);
                cs7[17] = (char) (cs7[24] ^ 0x76);
                cs7[12] = (char) (cs7[0] ^ 0x19);
                cs7[16] = (char) (cs7[20] ^ 0x61);
                cs7[25] = (char) (cs7[6] ^ 0x76);
                cs7[1] = (char) (cs7[16] ^ 0x7d);
                cs7[22] = (char) (cs7[10] ^ 0x13);
                LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.EVENT, new String(cs6).intern(),
                        new String(cs7).intern(),
                        "",
                        paramsMap);
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] cs9 = new char[6];
                cs9[3] = (char) (0x3c98 ^ 0x3cd9);
                cs9[2] = (char) (cs9[3] ^ 5);
                cs9[4] = (char) (cs9[2] ^ 0x10);
                cs9[5] = (char) (cs9[3] ^ 4);
                cs9[0] = (char) (cs9[5] ^ 0x10);
                cs9[1] = (char) (cs9[4] ^ 4);
                String tag = new String(cs9).intern();
                char[] cs10 = new char[37];
                cs10[16] = (char) (0xfffff0c5 ^ 0xfffff081);
                cs10[31] = (char) (cs10[16] ^ 0x20);
                cs10[12] = (char) (cs10[16] ^ 0xffffff48);
                cs10[13] = (char) (cs10[31] ^ 0x17);
                cs10[4] = (char) (cs10[16] ^ 0x2b);
                cs10[22] = (char) (cs10[31] ^ 0xa);
                cs10[36] = (char) (cs10[16] ^ 0x21);
                cs10[27] = (char) (cs10[31] ^ 0xa);
                cs10[28] = (char) (cs10[4] ^ 3);
                cs10[35] = (char) (cs10[22] ^ 0x1b);
                cs10[11] = (char) (cs10[4] ^ 0xb);
                cs10[17] = (char) (cs10[12] ^ 0xffffff63);
                cs10[0] = (char) (cs10[4] ^ 0x5747);
                cs10[23] = (char) (cs10[36] ^ 0x11);
                cs10[14] = (char) (cs10[4] ^ 0xa);
                cs10[18] = (char) (cs10[27] ^ 0x3d);
                cs10[29] = (char) (cs10[17] ^ 0);
                cs10[20] = (char) (cs10[4] ^ 3);
                cs10[34] = (char) (cs10[36] ^ 0x17);
                cs10[6] = (char) (cs10[23] ^ 0x32);
                cs10[10] = (char) (cs10[17] ^ 0xa);
                cs10[30] = (char) (cs10[14] ^ 4);
                cs10[33] = (char) (cs10[12] ^ 0xffffff78);
                cs10[26] = (char) (cs10[0] ^ 0x575f);
                cs10[32] = (char) (cs10[28] ^ 0x4c);
                cs10[24] = (char) (cs10[32] ^ 0x64);
                cs10[1] = (char) (cs10[4] ^ 0x7ed0);
                cs10[9] = (char) (cs10[32] ^ 0x4c);
                cs10[2] = (char) (cs10[24] ^ 0x4e4f);
                cs10[8] = (char) (cs10[1] ^ 0x7ed6);
                cs10[3] = (char) (cs10[26] ^ 0xffff8f0a);
                cs10[25] = (char) (cs10[34] ^ 0x1d);
                cs10[7] = (char) (cs10[27] ^ 0xf);
                cs10[5] = (char) (cs10[31] ^ 0xa);
                cs10[21] = (char) (cs10[2] ^ 0x4e6e);
                cs10[15] = (char) (cs10[3] ^ 0xffff8f09);
                cs10[19] = (char) (cs10[11] ^ 0xd);
                traceLogger.info(tag, new String(cs10).intern());
                // Forced: waits 4500 ms on the main looper, then closes the progress dialog and
                // opens the retry dialog through dealDownloadFailed. Not forced: closes the
                // progress dialog at once and shows nothing else.
                if (forceExitApp) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog(context);
                            dealDownloadFailed(forceExitApp,upgradeVersion);
                        }
                    }, 4500);
                } else {
                    //非强制升级 关闭提示框
                    closeDialog(context);
                }

            }

            @Override
            public void onFinish(final UpgradeDownloadRequest request, final String savePath) {
                // Forwards before verifying, so the caller hears of completion even when the MD5
                // check later fails and the file is deleted.
                if (callback != null) {
                    callback.onFinish(request, savePath);
                }
                // Names for a link record (13 chars) and the phase ended here (31 chars).
                // endLinkRecordPhase returns the phase duration, and then the record is committed.
                char[] cs4 = new char[13];
                cs4[7] = (char) (0xffffbaaf ^ 0xffffbafa);
                cs4[0] = (char) (cs4[7] ^ 0x1b);
                cs4[5] = (char) (cs4[7] ^ 0x19);
                cs4[3] = (char) (cs4[0] ^ 3);
                cs4[12] = (char) (cs4[5] ^ 9);
                cs4[2] = (char) (cs4[12] ^ 0x17);
                cs4[8] = (char) (cs4[5] ^ 0x1c);
                cs4[9] = (char) (cs4[7] ^ 0x11);
                cs4[6] = (char) (cs4[5] ^ 0x13);
                cs4[11] = (char) (cs4[3] ^ 0x19);
                cs4[1] = (char) (cs4[2] ^ 0x1d);
                cs4[10] = (char) (cs4[0] ^ 0xf);
                cs4[4] = (char) (cs4[2] ^ 0x13);
                String recordName = new String(cs4).intern();
                char[] cs5 = new char[31];
                cs5[3] = (char) (0xfffff2a4 ^ 0xfffff2c9);
                cs5[21] = (char) (cs5[3] ^ 0xe);
                cs5[13] = (char) (cs5[3] ^ 0x38);
                cs5[1] = (char) (cs5[21] ^ 0xc);
                cs5[2] = (char) (cs5[13] ^ 0x27);
                cs5[27] = (char) (cs5[13] ^ 1);
                cs5[10] = (char) (cs5[21] ^ 0x17);
                cs5[19] = (char) (cs5[10] ^ 0x27);
                cs5[30] = (char) (cs5[13] ^ 0x30);
                cs5[0] = (char) (cs5[2] ^ 0x1c);
                cs5[9] = (char) (cs5[21] ^ 2);
                cs5[4] = (char) (cs5[21] ^ 2);
                cs5[24] = (char) (cs5[3] ^ 0x1e);
                cs5[22] = (char) (cs5[10] ^ 0x17);
                cs5[25] = (char) (cs5[30] ^ 0x16);
                cs5[18] = (char) (cs5[2] ^ 0x17);
                cs5[26] = (char) (cs5[3] ^ 0x32);
                cs5[11] = (char) (cs5[2] ^ 0x17);
                cs5[12] = (char) (cs5[19] ^ 0xc);
                cs5[23] = (char) (cs5[26] ^ 0x3a);
                cs5[20] = (char) (cs5[12] ^ 0x2a);
                cs5[16] = (char) (cs5[1] ^ 0xe);
                cs5[14] = (char) (cs5[9] ^ 0x11);
                cs5[8] = (char) (cs5[2] ^ 0x16);
                cs5[7] = (char) (cs5[1] ^ 0x1f);
                cs5[15] = (char) (cs5[10] ^ 0x10);
                cs5[29] = (char) (cs5[25] ^ 0x1e);
                cs5[5] = (char) (cs5[27] ^ 0x38);
                cs5[28] = (char) (cs5[3] ^ 4);
                cs5[6] = (char) (cs5[3] ^ 0x38);
                cs5[17] = (char) (cs5[10] ^ 0);
                long duration = MainLinkRecorder.getInstance().endLinkRecordPhase(
                        recordName, new String(cs5).intern());
                MainLinkRecorder.getInstance().commitLinkRecord(recordName);
                // The phase duration and upgradeVersion go into the success EVENT log under a
                // 29-char and a 10-char key, with a 21-char code and a 34-char parameter.
                Map<String, String> paramsMap = new HashMap<String, String>();
                char[] cs6 = new char[29];
                cs6[17] = (char) (0xfffffa9d ^ 0xfffffae9);
                cs6[4] = (char) (cs6[17] ^ 0x15);
                cs6[5] = (char) (cs6[4] ^ 5);
                cs6[10] = (char) (cs6[4] ^ 0x16);
                cs6[18] = (char) (cs6[10] ^ 0x1e);
                cs6[13] = (char) (cs6[4] ^ 0xe);
                cs6[12] = (char) (cs6[13] ^ 3);
                cs6[20] = (char) (cs6[13] ^ 0xa);
                cs6[27] = (char) (cs6[17] ^ 0x19);
                cs6[16] = (char) (cs6[17] ^ 0x2b);
                cs6[0] = (char) (cs6[16] ^ 0x2a);
                cs6[21] = (char) (cs6[10] ^ 0x28);
                cs6[14] = (char) (cs6[4] ^ 0);
                cs6[23] = (char) (cs6[0] ^ 0x1a);
                cs6[3] = (char) (cs6[16] ^ 0x2d);
                cs6[22] = (char) (cs6[21] ^ 0x3c);
                cs6[2] = (char) (cs6[23] ^ 8);
                cs6[25] = (char) (cs6[27] ^ 0x1e);
                cs6[26] = (char) (cs6[16] ^ 0x2a);
                cs6[7] = (char) (cs6[22] ^ 0x3c);
                cs6[8] = (char) (cs6[3] ^ 0x16);
                cs6[24] = (char) (cs6[3] ^ 0x1c);
                cs6[15] = (char) (cs6[12] ^ 8);
                cs6[11] = (char) (cs6[23] ^ 1);
                cs6[19] = (char) (cs6[11] ^ 3);
                cs6[9] = (char) (cs6[10] ^ 0x18);
                cs6[6] = (char) (cs6[17] ^ 0x11);
                cs6[28] = (char) (cs6[21] ^ 0x3a);
                cs6[1] = (char) (cs6[3] ^ 2);
                paramsMap.put(new String(cs6).intern(), String.valueOf(duration));
                char[] cs7 = new char[10];
                cs7[1] = (char) (0xffffdec3 ^ 0xffffdea6);
                cs7[2] = (char) (cs7[1] ^ 0x12);
                cs7[8] = (char) (cs7[2] ^ 0x18);
                cs7[7] = (char) (cs7[1] ^ 0xc);
                cs7[5] = (char) (cs7[8] ^ 0x1d);
                cs7[3] = (char) (cs7[5] ^ 4);
                cs7[0] = (char) (cs7[2] ^ 0x19);
                cs7[9] = (char) (cs7[3] ^ 0x18);
                cs7[6] = (char) (cs7[3] ^ 5);
                cs7[4] = (char) (cs7[9] ^ 0xb);
                paramsMap.put(new String(cs7).intern(), upgradeVersion);
                char[] cs8 = new char[21];
                cs8[18] = (char) (0x255c ^ 0x2535);
                cs8[5] = (char) (cs8[18] ^ 6);
                cs8[13] = (char) (cs8[5] ^ 0x1a);
                cs8[1] = (char) (cs8[18] ^ 6);
                cs8[19] = (char) (cs8[1] ^ 2);
                cs8[8] = (char) (cs8[18] ^ 0x36);
                cs8[15] = (char) (cs8[8] ^ 0x3a);
                cs8[2] = (char) (cs8[18] ^ 0x1e);
                cs8[6] = (char) (cs8[5] ^ 0xe);
                cs8[9] = (char) (cs8[1] ^ 0xc);
                cs8[12] = (char) (cs8[8] ^ 0x2c);
                cs8[7] = (char) (cs8[9] ^ 7);
                cs8[14] = (char) (cs8[2] ^ 0x1a);
                cs8[11] = (char) (cs8[14] ^ 3);
                cs8[4] = (char) (cs8[6] ^ 0xd);
                cs8[17] = (char) (cs8[18] ^ 0x1d);
                cs8[10] = (char) (cs8[5] ^ 0);
                cs8[20] = (char) (cs8[4] ^ 9);
                cs8[16] = (char) (cs8[14] ^ 0x32);
                cs8[0] = (char) (cs8[19] ^ 9);
                cs8[3] = (char) (cs8[1] ^ 1);
                char[] cs9 = new char[34];
                cs9[21] = (char) (0x6ff9 ^ 0x6fd4);
                cs9[17] = (char) (cs9[21] ^ 0x79);
                cs9[26] = (char) (cs9[17] ^ 1);
                cs9[28] = (char) (cs9[26] ^ 0x10);
                cs9[18] = (char) (cs9[26] ^ 0x1c);
                cs9[15] = (char) (cs9[28] ^ 1);
                cs9[31] = (char) (cs9[26] ^ 0x66);
                cs9[33] = (char) (cs9[15] ^ 0x77);
                cs9[9] = (char) (cs9[17] ^ 0x1b);
                cs9[27] = (char) (cs9[26] ^ 0x18);
                cs9[29] = (char) (cs9[15] ^ 0x69);
                cs9[25] = (char) (cs9[17] ^ 7);
                cs9[0] = (char) (cs9[9] ^ 0x1a);
                cs9[20] = (char) (cs9[21] ^ 0x68);
                cs9[12] = (char) (cs9[15] ^ 8);
                cs9[6] = (char) (cs9[29] ^ 0x68);
                cs9[13] = (char) (cs9[31] ^ 0x7c);
                cs9[10] = (char) (cs9[20] ^ 0x12);
                cs9[30] = (char) (cs9[28] ^ 0x75);
                cs9[16] = (char) (cs9[13] ^ 0x62);
                cs9[32] = (char) (cs9[29] ^ 0x1f);
                cs9[7] = (char) (cs9[9] ^ 0x62);
                cs9[2] = (char) (cs9[28] ^ 2);
                cs9[3] = (char) (cs9[7] ^ 0x7f);
                cs9[11] = (char) (cs9[7] ^ 0x63);
                cs9[23] = (char) (cs9[17] ^ 0x1b);
                cs9[22] = (char) (cs9[29] ^ 0x6e);
                cs9[1] = (char) (cs9[18] ^ 0x19);
                cs9[8] = (char) (cs9[10] ^ 0x13);
                cs9[14] = (char) (cs9[17] ^ 0x15);
                cs9[24] = (char) (cs9[6] ^ 0xb);
                cs9[19] = (char) (cs9[17] ^ 0x19);
                cs9[4] = (char) (cs9[29] ^ 0x6c);
                cs9[5] = (char) (cs9[7] ^ 0x69);
                LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.EVENT, new String(cs8).intern(),
                        new String(cs9).intern(),
                        "",
                        paramsMap);
                // Cleared before verification starts, so isUpdating() already reports false while
                // the MD5 check and the install are still pending.
                mIsUpdating = false;
                // Looks the scheduler up again instead of using the field. Either way the work
                // goes to the URGENT executor, off the download callback's thread.
                TaskScheduleService taskScheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
                taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.URGENT).execute(new Runnable() {
                    @Override
                    public void run() {
                        // On a true result the failure counters are reset, the install click is
                        // recorded, the installer is started, and forceExit may end the process.
                        // closeDialog runs after a failed check, and after a successful one unless
                        // forceExit has ended the process first.
                        if(checkMD5(savePath,downLoadFileMD5,forceExitApp,
                                upgradeVersion)){
                            SharePreferenceUtil.reInitDownloadFailedCount();
                            SharePreferenceUtil.reInitDownloadMd5Failed();
                            // 22 marks a normal install and 33 a forced one in the record kept by
                            // reportClickInstallApk.
                            int upgradeChoice = 22;
                            if (forceExitApp) {
                                upgradeChoice = 33;
                            }
                            reportClickInstallApk(upgradeVersion, upgradeChoice);
                            UpdateUtils.installApk(savePath);
                            forceExit(forceExitApp,context);
                        }
                        closeDialog(context);
                    }
                });
                // Logs a 37-char line once the verification task is queued; that task may still be
                // running when this line is written.
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] cs11 = new char[6];
                cs11[2] = (char) (0x1c82 ^ 0x1cc6);
                cs11[0] = (char) (cs11[2] ^ 0x11);
                cs11[3] = (char) (cs11[2] ^ 5);
                cs11[1] = (char) (cs11[0] ^ 5);
                cs11[5] = (char) (cs11[3] ^ 4);
                cs11[4] = (char) (cs11[3] ^ 0x15);
                String tag = new String(cs11).intern();
                char[] cs12 = new char[37];
                cs12[5] = (char) (0x6092 ^ 0x60fc);
                cs12[9] = (char) (cs12[5] ^ 7);
                cs12[12] = (char) (cs12[5] ^ 0xffffff62);
                cs12[31] = (char) (cs12[5] ^ 0xa);
                cs12[34] = (char) (cs12[12] ^ 0xffffff7e);
                cs12[28] = (char) (cs12[9] ^ 5);
                cs12[29] = (char) (cs12[9] ^ 6);
                cs12[4] = (char) (cs12[34] ^ 0x1d);
                cs12[15] = (char) (cs12[34] ^ 6);
                cs12[14] = (char) (cs12[15] ^ 0x11);
                cs12[21] = (char) (cs12[28] ^ 9);
                cs12[11] = (char) (cs12[5] ^ 6);
                cs12[32] = (char) (cs12[5] ^ 0x4e);
                cs12[33] = (char) (cs12[34] ^ 6);
                cs12[0] = (char) (cs12[32] ^ 0x5708);
                cs12[24] = (char) (cs12[28] ^ 0x28);
                cs12[25] = (char) (cs12[24] ^ 0x2b);
                cs12[35] = (char) (cs12[33] ^ 1);
                cs12[1] = (char) (cs12[5] ^ 0x7ed1);
                cs12[27] = (char) (cs12[31] ^ 0xa);
                cs12[23] = (char) (cs12[34] ^ 6);
                cs12[36] = (char) (cs12[35] ^ 0x10);
                cs12[3] = (char) (cs12[23] ^ 0xffff8f09);
                cs12[13] = (char) (cs12[34] ^ 1);
                cs12[17] = (char) (cs12[29] ^ 0);
                cs12[10] = (char) (cs12[15] ^ 7);
                cs12[20] = (char) (cs12[11] ^ 4);
                cs12[26] = (char) (cs12[1] ^ 0x7ec8);
                cs12[22] = (char) (cs12[4] ^ 1);
                cs12[16] = (char) (cs12[20] ^ 0x28);
                cs12[8] = (char) (cs12[15] ^ 0x1a);
                cs12[7] = (char) (cs12[10] ^ 0x1a);
                cs12[19] = (char) (cs12[25] ^ 6);
                cs12[30] = (char) (cs12[33] ^ 0x15);
                cs12[18] = (char) (cs12[22] ^ 0x3d);
                cs12[6] = (char) (cs12[29] ^ 0x29);
                cs12[2] = (char) (cs12[30] ^ 0x4e6a);
                traceLogger.info(tag, new String(cs12).intern());
            }

            @Override
            public void onLoadNotificationConfig(UpgradeDownloadRequest request) {
                // Only forwards. normalUpdate calls it once directly, before setting any fields on
                // the request.
                if (callback != null) {
                    callback.onLoadNotificationConfig(request);
                }
            }

            @Override
            public void onPrepare(UpgradeDownloadRequest request) {
                // Marks the download as running and starts the six-hour window that needUpdate
                // checks.
                mIsUpdating = true;
                mLastUpdatingTime = System.currentTimeMillis();
                if (callback != null) {
                    callback.onPrepare(request);
                }
            }

            @Override
            public void onProgress(UpgradeDownloadRequest request, int currentProgress) {
                // Re-asserts the flag on each progress report without touching mLastUpdatingTime,
                // so the window still counts from onPrepare.
                mIsUpdating = true;
                if (callback != null) {
                    callback.onProgress(request, currentProgress);
                }
            }
        };
        // Request fields set below: no appId, a description from resources, the URL, a file name,
        // a running notification and the app label as title.
        UpgradeDownloadRequest upgradeDownloadRequest = new UpgradeDownloadRequest();

        // Called directly before the request is filled in, so a caller callback receives
        // onLoadNotificationConfig with a request whose fields are still unset.
        upgradeDownloadCallback.onLoadNotificationConfig(upgradeDownloadRequest);
        upgradeDownloadRequest.setAppId(null);
        upgradeDownloadRequest.setDescription(ResourcesUtil
                .getString(R.string.client_update_desc));
        upgradeDownloadRequest.setDownloadUrl(downLoadUrl);
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // Logs the target version; String.valueOf writes a null version as the text null.
        String logMessage = new String(logPrefixChars(1409224245 + 515792425 - 6)).intern()
                .concat(String.valueOf(upgradeVersion));
        // In these seed expressions '-' binds tighter than '^', so -90 - 987804320 ^ 0x8587516e
        // means (-90 - 987804320) ^ 0x8587516e, evaluated in 32-bit int arithmetic with
        // wraparound.
        traceLogger.info(new String(logTagChars(-90 - 987804320 ^ 0x8587516e)).intern(), logMessage);
        // The file name comes from UpdatePackageManager for this version. An empty version or an
        // empty returned name falls back to the name built on the next line.
        String apkFileName = UpdatePackageManager.getInstance().getUpgradeApkFileName(upgradeVersion);
        if(TextUtils.isEmpty(upgradeVersion) || TextUtils.isEmpty(apkFileName)){
            apkFileName = new String(defaultApkFileNameChars(954554338 - 12214343 - 49)).intern();
        }
        upgradeDownloadRequest.setFileName(apkFileName);
        upgradeDownloadRequest.setShowRunningNotification(true);
        upgradeDownloadRequest.setTitle(getAppName(context.getApplicationContext()));
        // From here the manager owns the download and reports through upgradeDownloadCallback. A
        // download that is never started leaves mIsUpdating unchanged.
        upgradeExternalDownloadManager.addDownload(upgradeDownloadRequest, upgradeDownloadCallback);
        // Starts the link record and its first phase after the download is queued. onFinish later
        // ends a phase and commits, and onFailed commits nothing.
        String recordName = new String(linkRecordNameChars((0xe9794cd ^ 0x19e0d6dc) + 31)).intern();
        MainLinkRecorder.getInstance().initLinkRecord(recordName);
        MainLinkRecorder.getInstance().startLinkRecordPhase(recordName,
                new String(linkPhaseNameChars(-113 - 282270738 ^ 0xe2338cf5)).intern());
    }



    /**
     * Follows up a retry-dialog choice. A response cached by updateCacheJustForRetry drives the
     * outcome: retry restarts the download through UpgradeDialogListener.startDownload, and
     * refusal calls later and drops the cache entry. With no cached response, forced updates get
     * an exit dialog and others get a toast.
     */
    private void retryDownloadOrNot(boolean retry, boolean forceAppExit) {
        String cacheKey = retryCacheKey();
        // The cast expects the entry to have been stored by updateCacheJustForRetry as a
        // ClientUpgradeRes; null means there is nothing to retry with.
        ClientUpgradeRes upgradeRes = (ClientUpgradeRes) mGenericMemCacheService.get(null, cacheKey);
        // 有缓存的升级信息时重新下载或稍后处理
        if (upgradeRes != null) {
            UpgradeDialogListener dialogListener = new UpgradeDialogListener(upgradeRes, UpdateServicesImpl.this);
            if (retry) {
                // Keeps the cache entry, so a later failure can retry again from the same
                // response.
                dialogListener.startDownload();
            } else {
                dialogListener.later();
                // Removing the entry after later() means a further call finds nothing and takes
                // the no-cache branch.
                mGenericMemCacheService.remove(cacheKey);
            }
            // Returning here skips the Behavor event at the end, which is written only on the two
            // no-cache paths.
            return;
        } else {
            char[] tagChars = new char[6];
            tagChars[0] = (char) (0x71e5 ^ 0x71b0);
            tagChars[5] = (char) (tagChars[0] ^ 0x10);
            tagChars[1] = (char) (tagChars[5] ^ 0x15);
            tagChars[3] = (char) (tagChars[1] ^ 0x11);
            tagChars[2] = (char) (tagChars[5] ^ 1);
            tagChars[4] = (char) (tagChars[5] ^ 0x11);
            String logTag = new String(tagChars).intern();
            // forceAppExit is a plain parameter used in the click handler below. It is never
            // reassigned and so is effectively final, which the anonymous class needs.
            if (forceAppExit) {
                try {
                    // A null WeakReference throws here and is logged below, and then no dialog
                    // appears.
                    Activity activity = getMicroApplicationContext().getTopActivity().get();
                    UpdateRetryDialog.Builder alertDialogBuilder = new UpdateRetryDialog.Builder(activity);
                    alertDialogBuilder.setTitle(ResourcesUtil.getString(R.string.update_fail_retry_title));
                    alertDialogBuilder.setMessage(ResourcesUtil.getString(R.string.update_fail_retry));
                    alertDialogBuilder.setPositiveButton(ResourcesUtil.getString(R.string.exit_wallet),
                            new DialogInterface.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    // At click time this calls forceExit with true, which ends the
                                    // process unless a registered upgradeForceExitCallback decides
                                    // otherwise.
                                    forceExit(forceAppExit, getMicroApplicationContext());
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            });
                    alertDialogBuilder.show();
                } catch (Throwable e) {
                	// Ten-char info line plus the Throwable, both on this method's six-char tag.
                	TraceLogger logger = LoggerFactory.getTraceLogger();
                    char[] errorChars = new char[10];
                    errorChars[9] = (char) (0xffffd59e ^ 0x2a9f);
                    errorChars[2] = (char) (errorChars[9] ^ 0xffffac46);
                    errorChars[1] = (char) (errorChars[9] ^ 0xffff863b);
                    errorChars[0] = (char) (errorChars[9] ^ 0xffff9cd1);
                    errorChars[6] = (char) (errorChars[1] ^ 0x1ccc);
                    errorChars[3] = (char) (errorChars[6] ^ 0x1b51);
                    errorChars[8] = (char) (errorChars[1] ^ 0x17b9);
                    errorChars[4] = (char) (errorChars[3] ^ 0x2796);
                    errorChars[7] = (char) (errorChars[8] ^ 0x33aa);
                    errorChars[5] = (char) (errorChars[3] ^ 0xfffff382);
                	logger.info(logTag, new String(errorChars).intern());
                    LoggerFactory.getTraceLogger().error(logTag, e);
                }

            } else {
                // Non-forced with no cached response: logs a 22-char line and shows the
                // retry-failure text as a toast, and the app keeps running.
                char[] msgChars = new char[22];
                msgChars[0] = (char) (0xffffd111 ^ 0x40dc);
                msgChars[4] = (char) (msgChars[0] ^ 0x6ec1);
                msgChars[19] = (char) (msgChars[4] ^ 0xffffb136);
                msgChars[18] = (char) (msgChars[4] ^ 0xffffff2c);
                msgChars[11] = (char) (msgChars[0] ^ 0xffff91a9);
                msgChars[1] = (char) (msgChars[11] ^ 0xffff8bb1);
                msgChars[15] = (char) (msgChars[19] ^ 0x4e68);
                msgChars[2] = (char) (msgChars[4] ^ 0xffffb107);
                msgChars[9] = (char) (msgChars[19] ^ 0x4e4f);
                msgChars[13] = (char) (msgChars[4] ^ 0xffffff78);
                msgChars[6] = (char) (msgChars[11] ^ 0x5f5e);
                msgChars[16] = (char) (msgChars[1] ^ 0xffff8bb0);
                msgChars[20] = (char) (msgChars[6] ^ 0x2540);
                msgChars[7] = (char) (msgChars[4] ^ 0xffffac4b);
                msgChars[21] = (char) (msgChars[15] ^ 0x72);
                msgChars[17] = (char) (msgChars[19] ^ 0x4e49);
                msgChars[8] = (char) (msgChars[15] ^ 0xffffff5e);
                msgChars[14] = (char) (msgChars[17] ^ 0x16);
                msgChars[10] = (char) (msgChars[21] ^ 0x50);
                msgChars[5] = (char) (msgChars[10] ^ 0xffff972e);
                msgChars[3] = (char) (msgChars[2] ^ 0xffffc176);
                msgChars[12] = (char) (msgChars[15] ^ 0x33);
                LoggerFactory.getTraceLogger().info(logTag, new String(msgChars).intern());
                getMicroApplicationContext().Toast(ResourcesUtil.getString(R.string.update_fail_retry), 0);
            }

        }
        // Event with a 21-char case id, a 7-char seed id and Param1 set to true or false from
        // forceAppExit, sent through the behavior logger with a null first argument.
        Behavor behavor = new Behavor();
        char[] caseIdChars = new char[21];
        caseIdChars[2] = (char) (0xffffebb8 ^ 0xffffeb95);
        caseIdChars[14] = (char) (caseIdChars[2] ^ 0x1d);
        caseIdChars[17] = (char) (caseIdChars[2] ^ 0x1b);
        caseIdChars[11] = (char) (caseIdChars[14] ^ 0x1d);
        caseIdChars[13] = (char) (caseIdChars[17] ^ 3);
        caseIdChars[10] = (char) (caseIdChars[17] ^ 0x6f);
        caseIdChars[6] = (char) (caseIdChars[14] ^ 0x65);
        caseIdChars[0] = (char) (caseIdChars[11] ^ 0x78);
        caseIdChars[18] = (char) (caseIdChars[2] ^ 0);
        caseIdChars[15] = (char) (caseIdChars[17] ^ 0xf);
        caseIdChars[20] = (char) (caseIdChars[2] ^ 0x1c);
        caseIdChars[3] = (char) (caseIdChars[13] ^ 0x66);
        caseIdChars[9] = (char) (caseIdChars[0] ^ 1);
        caseIdChars[4] = (char) (caseIdChars[11] ^ 0x68);
        caseIdChars[19] = (char) (caseIdChars[14] ^ 0);
        caseIdChars[7] = (char) (caseIdChars[17] ^ 0x64);
        caseIdChars[5] = (char) (caseIdChars[15] ^ 0x7a);
        caseIdChars[8] = (char) (caseIdChars[4] ^ 0xc);
        caseIdChars[12] = (char) (caseIdChars[8] ^ 0x78);
        caseIdChars[16] = (char) (caseIdChars[0] ^ 0x67);
        caseIdChars[1] = (char) (caseIdChars[17] ^ 0x75);
        behavor.setUserCaseID(new String(caseIdChars).intern());
        char[] seedIdChars = new char[7];
        seedIdChars[2] = (char) (0x501 ^ 0x562);
        seedIdChars[0] = (char) (seedIdChars[2] ^ 0xd);
        seedIdChars[6] = (char) (seedIdChars[2] ^ 6);
        seedIdChars[4] = (char) (seedIdChars[6] ^ 6);
        seedIdChars[1] = (char) (seedIdChars[0] ^ 1);
        seedIdChars[5] = (char) (seedIdChars[4] ^ 0xb);
        seedIdChars[3] = (char) (seedIdChars[1] ^ 0xe);
        behavor.setSeedID(new String(seedIdChars).intern());
        behavor.setParam1(String.valueOf(forceAppExit));
        LoggerFactory.getBehavorLogger().event(null, behavor);
    }

    /**
     * The key under which a failed download's retry finds the cached upgrade response
     * (retryDownloadOrNot reads it, updateCacheJustForRetry writes it).
     */
    private String retryCacheKey() {
        // The chain has no inputs, so every call returns an equal string, and intern hands back
        // one shared instance of it.
        char[] keyChars = new char[30];
        keyChars[20] = (char) (0x412b ^ 0x4174);
        keyChars[18] = (char) (keyChars[20] ^ 0x30);
        keyChars[10] = (char) (keyChars[20] ^ 0x30);
        keyChars[15] = (char) (keyChars[10] ^ 7);
        keyChars[7] = (char) (keyChars[18] ^ 6);
        keyChars[4] = (char) (keyChars[18] ^ 0x1b);
        keyChars[9] = (char) (keyChars[7] ^ 0xf);
        keyChars[1] = (char) (keyChars[20] ^ 0x2f);
        keyChars[21] = (char) (keyChars[4] ^ 0x11);
        keyChars[6] = (char) (keyChars[15] ^ 0x37);
        keyChars[25] = (char) (keyChars[20] ^ 0x2d);
        keyChars[12] = (char) (keyChars[9] ^ 5);
        keyChars[24] = (char) (keyChars[9] ^ 9);
        keyChars[27] = (char) (keyChars[21] ^ 0xe);
        keyChars[8] = (char) (keyChars[6] ^ 0x31);
        keyChars[11] = (char) (keyChars[15] ^ 0x37);
        keyChars[3] = (char) (keyChars[15] ^ 9);
        keyChars[2] = (char) (keyChars[4] ^ 0x10);
        keyChars[28] = (char) (keyChars[11] ^ 0x3a);
        keyChars[29] = (char) (keyChars[21] ^ 0x1c);
        keyChars[14] = (char) (keyChars[28] ^ 6);
        keyChars[16] = (char) (keyChars[24] ^ 0xa);
        keyChars[5] = (char) (keyChars[7] ^ 0xc);
        keyChars[13] = (char) (keyChars[2] ^ 5);
        keyChars[19] = (char) (keyChars[13] ^ 0xf);
        keyChars[26] = (char) (keyChars[12] ^ 0x3c);
        keyChars[17] = (char) (keyChars[15] ^ 0x37);
        keyChars[0] = (char) (keyChars[8] ^ 0x1b);
        keyChars[23] = (char) (keyChars[14] ^ 0x11);
        keyChars[22] = (char) (keyChars[11] ^ 0x2d);
        return new String(keyChars).intern();
    }

    /**
     * The key under which update(ClientUpgradeResWrap) caches the bare response, read back by
     * updateImmediately().
     */
    private String upgradeResCacheKey() {
        // Thirty chars like the retry key, but from a different seed and chain. checkUpdate
        // compares the object stored under it by identity, and update(ClientUpgradeResWrap) is the
        // only writer in this class.
        char[] resKey = new char[30];
        resKey[12] = (char) (0x7570 ^ 0x7513);
        resKey[15] = (char) (resKey[12] ^ 0xb);
        resKey[8] = (char) (resKey[15] ^ 6);
        resKey[19] = (char) (resKey[15] ^ 6);
        resKey[18] = (char) (resKey[15] ^ 7);
        resKey[0] = (char) (resKey[18] ^ 0x1a);
        resKey[10] = (char) (resKey[0] ^ 0x1a);
        resKey[2] = (char) (resKey[15] ^ 0xc);
        resKey[27] = (char) (resKey[12] ^ 8);
        resKey[9] = (char) (resKey[19] ^ 8);
        resKey[6] = (char) (resKey[10] ^ 0x30);
        resKey[25] = (char) (resKey[15] ^ 0x1a);
        resKey[29] = (char) (resKey[15] ^ 0x11);
        resKey[22] = (char) (resKey[15] ^ 0x1a);
        resKey[28] = (char) (resKey[29] ^ 0x1c);
        resKey[14] = (char) (resKey[12] ^ 0);
        resKey[7] = (char) (resKey[10] ^ 6);
        resKey[24] = (char) (resKey[6] ^ 0x30);
        resKey[20] = (char) (resKey[12] ^ 0x3c);
        resKey[26] = (char) (resKey[8] ^ 0x31);
        resKey[21] = (char) (resKey[20] ^ 0x3a);
        resKey[11] = (char) (resKey[22] ^ 0x2d);
        resKey[16] = (char) (resKey[22] ^ 0x17);
        resKey[13] = (char) (resKey[0] ^ 0x14);
        resKey[4] = (char) (resKey[21] ^ 0x11);
        resKey[3] = (char) (resKey[8] ^ 0xf);
        resKey[17] = (char) (resKey[4] ^ 0x2b);
        resKey[5] = (char) (resKey[10] ^ 0xa);
        resKey[23] = (char) (resKey[22] ^ 0);
        resKey[1] = (char) (resKey[27] ^ 0x1b);
        return new String(resKey).intern();
    }

    @Override
    public void updateCacheJustForRetry(ClientUpgradeRes upgradeRes) {
        // Overwrites any earlier retry copy, with null group arguments as in the other memory
        // cache writes.
        mGenericMemCacheService.put(null, null, retryCacheKey(), upgradeRes);
    }

    @Override
    public void reInitUpdateDialog() {
        // Drops the reference to the last shown dialog without dismissing it.
        mUpdateDialog = null;
    }

    @Override
    public void updateImmediately() {
        // Replays the response that update(ClientUpgradeResWrap) last cached. With nothing cached,
        // null reaches updateImmediately, whose first dereference throws and is logged there.
        updateImmediately((ClientUpgradeRes) mGenericMemCacheService.get(null, upgradeResCacheKey()));
    }

    /**
     * 发出强更提示Dialog
     */
    private void showForceDialog(final ClientUpgradeRes upgradeRes, Activity activity) {
        // Six-char tag for this method's log lines and its error handler.
        char[] tagChars = new char[6];
        tagChars[2] = (char) (0xffffb401 ^ 0xffffb445);
        tagChars[5] = (char) (tagChars[2] ^ 1);
        tagChars[4] = (char) (tagChars[5] ^ 0x11);
        tagChars[0] = (char) (tagChars[4] ^ 1);
        tagChars[3] = (char) (tagChars[4] ^ 0x15);
        tagChars[1] = (char) (tagChars[2] ^ 0x14);
    	String logTag = new String(tagChars).intern();
        try {
            String title = ResourcesUtil.getString(R.string.about_update_find_new_version);
            String buttonName = ResourcesUtil.getString(R.string.about_update_now).toString();
            //升级提示消息
            String memo = upgradeRes.guideMemo;
            // A null or empty guideMemo becomes the empty string. Otherwise every regex match of a
            // three-char pattern is replaced by one char.
            if (TextUtils.isEmpty(memo)) {
                memo = "".intern();
            } else {
                char[] patternChars = new char[3];
                patternChars[0] = (char) (0x5b39 ^ 0x5b65);
                patternChars[2] = (char) (patternChars[0] ^ 0x32);
                patternChars[1] = (char) (patternChars[0] ^ 0);
                char[] replacementChars = {(char) (0xffffe187 ^ 0xffffe18d)};
                // replaceAll reads the pattern as a regular expression and treats $ and backslash
                // as special in the replacement.
                memo = memo.replaceAll(new String(patternChars).intern(), new String(replacementChars).intern());
            }
            // One listener handles the only button and receives the response the dialog was built
            // from.
            UpgradeDialogListener dialogListener = new UpgradeDialogListener(upgradeRes, UpdateServicesImpl.this);
            // Returning true consumes every key, the back key included, so the dialog cannot be
            // closed from the keyboard.
            DialogInterface.OnKeyListener mKeyListener = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            };
            // The eight-argument alert passes false on as isCanCanceled and adds no negative
            // button, so the forced dialog offers only the update button.
            alert(
                    activity,
                    UpgradeConfig.getInstance().getUpgradeDialogIcon(),
                    title,
                    memo,
                    buttonName,
                    dialogListener,
                    mKeyListener,
                    false);

            // OPENPAGE log with a case id, a 17-char seed id, an empty parameter, a 10-char extra
            // value and the upgrade version.
            String userCaseID = new String(lookupChars(2030347372 - 1462343598 + 39)).intern();
            char[] seedChars = new char[17];
            seedChars[3] = (char) (0x134b ^ 0x131a);
            seedChars[16] = (char) (seedChars[3] ^ 0x60);
            seedChars[2] = (char) (seedChars[3] ^ 0x7c);
            seedChars[8] = (char) (seedChars[16] ^ 0);
            seedChars[4] = (char) (seedChars[2] ^ 0x77);
            seedChars[9] = (char) (seedChars[2] ^ 0x1b);
            seedChars[10] = (char) (seedChars[9] ^ 6);
            seedChars[11] = (char) (seedChars[16] ^ 3);
            seedChars[14] = (char) (seedChars[4] ^ 0x77);
            seedChars[13] = (char) (seedChars[9] ^ 7);
            seedChars[15] = (char) (seedChars[9] ^ 6);
            seedChars[7] = (char) (seedChars[4] ^ 0x77);
            seedChars[0] = (char) (seedChars[11] ^ 0x67);
            seedChars[5] = (char) (seedChars[16] ^ 0x62);
            seedChars[6] = (char) (seedChars[16] ^ 0x7b);
            seedChars[1] = (char) (seedChars[8] ^ 0x72);
            seedChars[12] = (char) (seedChars[13] ^ 1);
            String seedID = new String(seedChars).intern();
            String emptyParam = "".intern();
            char[] extraChars = new char[10];
            extraChars[0] = (char) (0x388a ^ 0x38e4);
            extraChars[4] = (char) (extraChars[0] ^ 0xb);
            extraChars[6] = (char) (extraChars[0] ^ 0x1d);
            extraChars[8] = (char) (extraChars[6] ^ 0x1c);
            extraChars[5] = (char) (extraChars[0] ^ 0x1c);
            extraChars[1] = (char) (extraChars[5] ^ 0x17);
            extraChars[2] = (char) (extraChars[6] ^ 4);
            extraChars[3] = (char) (extraChars[5] ^ 4);
            extraChars[7] = (char) (extraChars[3] ^ 0x1f);
            extraChars[9] = (char) (extraChars[4] ^ 0xb);
            String extraParam = new String(extraChars).intern();
            LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.OPENPAGE, userCaseID, seedID, emptyParam, extraParam, upgradeRes.upgradeVersion);
            
            // 47-char info line, logged only after alert and the OPENPAGE log both returned
            // normally.
            TraceLogger logger = LoggerFactory.getTraceLogger();
            char[] infoChars = new char[47];
            infoChars[23] = (char) (0xffffe8fb ^ 0xffffe89e);
            infoChars[1] = (char) (infoChars[23] ^ 0x5253);
            infoChars[8] = (char) (infoChars[23] ^ 0x16);
            infoChars[22] = (char) (infoChars[8] ^ 0);
            infoChars[33] = (char) (infoChars[23] ^ 0x21);
            infoChars[35] = (char) (infoChars[1] ^ 0x5241);
            infoChars[26] = (char) (infoChars[35] ^ 0x18);
            infoChars[43] = (char) (infoChars[22] ^ 0x12);
            infoChars[4] = (char) (infoChars[43] ^ 0x5f58);
            infoChars[28] = (char) (infoChars[43] ^ 8);
            infoChars[36] = (char) (infoChars[43] ^ 0xf);
            infoChars[41] = (char) (infoChars[4] ^ 0x5f19);
            infoChars[10] = (char) (infoChars[1] ^ 0x5258);
            infoChars[44] = (char) (infoChars[23] ^ 9);
            infoChars[0] = (char) (infoChars[33] ^ 0x5f7e);
            infoChars[5] = (char) (infoChars[0] ^ 0x377c);
            infoChars[40] = (char) (infoChars[26] ^ 0xb);
            infoChars[25] = (char) (infoChars[44] ^ 0x28);
            infoChars[16] = (char) (infoChars[44] ^ 0x4e89);
            infoChars[19] = (char) (infoChars[35] ^ 0xffff8fae);
            infoChars[30] = (char) (infoChars[19] ^ 0xffff8fbc);
            infoChars[38] = (char) (infoChars[41] ^ 0x4f);
            infoChars[32] = (char) (infoChars[8] ^ 7);
            infoChars[42] = (char) (infoChars[44] ^ 0xa);
            infoChars[15] = (char) (infoChars[41] ^ 0x53cf);
            infoChars[27] = (char) (infoChars[40] ^ 0x37);
            infoChars[46] = (char) (infoChars[28] ^ 0xc);
            infoChars[9] = (char) (infoChars[0] ^ 0x5f43);
            infoChars[21] = (char) (infoChars[23] ^ 0xffffff69);
            infoChars[18] = (char) (infoChars[36] ^ 0x525e);
            infoChars[45] = (char) (infoChars[28] ^ 0x1a);
            infoChars[34] = (char) (infoChars[22] ^ 0x1c);
            infoChars[37] = (char) (infoChars[19] ^ 0xffff8fb5);
            infoChars[3] = (char) (infoChars[16] ^ 0x3042);
            infoChars[14] = (char) (infoChars[21] ^ 0xffffab02);
            infoChars[39] = (char) (infoChars[27] ^ 0x32);
            infoChars[11] = (char) (infoChars[43] ^ 2);
            infoChars[7] = (char) (infoChars[26] ^ 0xffffff63);
            infoChars[20] = (char) (infoChars[4] ^ 0xffffcef5);
            infoChars[29] = (char) (infoChars[30] ^ 9);
            infoChars[2] = (char) (infoChars[9] ^ 0x533e);
            infoChars[12] = (char) (infoChars[25] ^ 0x720c);
            infoChars[24] = (char) (infoChars[21] ^ 0xffffff78);
            infoChars[13] = (char) (infoChars[23] ^ 0x6749);
            infoChars[17] = (char) (infoChars[20] ^ 0x1cbc);
            infoChars[31] = (char) (infoChars[34] ^ 1);
            infoChars[6] = (char) (infoChars[45] ^ 0x53);
            logger.info(logTag, new String(infoChars).intern());
        } catch (Throwable e) {
            // Any failure, including one inside alert, clears mUpdateDialog and is logged with a
            // 47-char message and the throwable.
            mUpdateDialog = null;
            char[] errorChars = new char[47];
            errorChars[42] = (char) (0x7057 ^ 0x7077);
            errorChars[33] = (char) (errorChars[42] ^ 0x54);
            errorChars[5] = (char) (errorChars[33] ^ 0x6832);
            errorChars[27] = (char) (errorChars[42] ^ 0x4f);
            errorChars[9] = (char) (errorChars[42] ^ 0x53);
            errorChars[25] = (char) (errorChars[27] ^ 0x1b);
            errorChars[8] = (char) (errorChars[33] ^ 0xffffff78);
            errorChars[3] = (char) (errorChars[8] ^ 0xffff81ab);
            errorChars[38] = (char) (errorChars[33] ^ 0x18);
            errorChars[37] = (char) (errorChars[38] ^ 2);
            errorChars[29] = (char) (errorChars[9] ^ 0x1a);
            errorChars[10] = (char) (errorChars[29] ^ 0x10);
            errorChars[40] = (char) (errorChars[8] ^ 0xffffff6d);
            errorChars[14] = (char) (errorChars[33] ^ 0x6758);
            errorChars[26] = (char) (errorChars[9] ^ 0x37);
            errorChars[17] = (char) (errorChars[27] ^ 0x4e8a);
            errorChars[16] = (char) (errorChars[29] ^ 0x5386);
            errorChars[30] = (char) (errorChars[38] ^ 0);
            errorChars[46] = (char) (errorChars[5] ^ 0x6823);
            errorChars[21] = (char) (errorChars[9] ^ 0xffff91bf);
            errorChars[0] = (char) (errorChars[9] ^ 0x5f49);
            errorChars[2] = (char) (errorChars[38] ^ 0x532b);
            errorChars[22] = (char) (errorChars[9] ^ 0x53);
            errorChars[13] = (char) (errorChars[37] ^ 0x7226);
            errorChars[34] = (char) (errorChars[33] ^ 0x30);
            errorChars[31] = (char) (errorChars[5] ^ 0x6823);
            errorChars[15] = (char) (errorChars[22] ^ 0x542e);
            errorChars[44] = (char) (errorChars[42] ^ 0x52);
            errorChars[45] = (char) (errorChars[3] ^ 0x7ed2);
            errorChars[11] = (char) (errorChars[33] ^ 0x1a);
            errorChars[43] = (char) (errorChars[8] ^ 0xffffff78);
            errorChars[6] = (char) (errorChars[0] ^ 0x38);
            errorChars[28] = (char) (errorChars[25] ^ 0x27);
            errorChars[39] = (char) (errorChars[6] ^ 0x5f6d);
            errorChars[32] = (char) (errorChars[16] ^ 0x5381);
            errorChars[19] = (char) (errorChars[3] ^ 0x2c97);
            errorChars[20] = (char) (errorChars[21] ^ 0x1e15);
            errorChars[24] = (char) (errorChars[13] ^ 0x722d);
            errorChars[36] = (char) (errorChars[20] ^ 0xffff8fae);
            errorChars[4] = (char) (errorChars[37] ^ 0x5f57);
            errorChars[12] = (char) (errorChars[15] ^ 0x546d);
            errorChars[41] = (char) (errorChars[44] ^ 0x16);
            errorChars[23] = (char) (errorChars[39] ^ 0x1c);
            errorChars[1] = (char) (errorChars[36] ^ 0x5241);
            errorChars[35] = (char) (errorChars[29] ^ 6);
            errorChars[7] = (char) (errorChars[32] ^ 0x5e56);
            errorChars[18] = (char) (errorChars[33] ^ 0xffff8d04);
            LoggerFactory.getTraceLogger().error(logTag, new String(errorChars).intern(), e);
        }
    }





    /**
     * Non-forced offer with update and next-time buttons. Unlike showForceDialog, it ends and
     * commits a link record phase and logs through Behavor.openPage directly.
     */
    private void showNormalDialog(ClientUpgradeRes clientUpgradeRes, Activity activity) {
        // Link record name and log tag both come from seeded char builders; as in every seed
        // expression, '^' applies after '+' and '-'.
        String linkPhase = new String(normalDialogLinkChars((0x6e7a91ae ^ 0x2bd2fb2e)
                                                            + 31)).intern();
        String TAG = new String(normalDialogTagChars((0x3d15b411 ^ 0x30d3a733) - 38)).intern();
        try {
            String title = ResourcesUtil
                .getString(R.string.about_update_find_new_version);
            String updateText = ResourcesUtil.getString(
                R.string.about_update_now).toString();
            String nextTime = ResourcesUtil.getString(
                R.string.about_update_next_time_to_choice).toString();
            String guideMemo = clientUpgradeRes.guideMemo;
            // An empty memo gets a default text from a seeded builder. Otherwise a pattern and
            // replacement, both from seeded builders, are applied with replaceAll.
            if (TextUtils.isEmpty(guideMemo)) {
                guideMemo = new String(normalDialogDefaultMemoChars(1815182669 - 1290163584 + 31))
                    .intern();
            } else {
                guideMemo = guideMemo.replaceAll(new String(
                    normalDialogMemoPatternChars(19 - 1629669082 ^ 0xa390ddb3)).intern(),
                    new String(normalDialogMemoReplacementChars(1818047006 - 774882702 - 82))
                        .intern());
            }
            // The same UpgradeDialogListener is passed for both buttons, so it receives both
            // clicks.
            UpgradeDialogListener dialogListener = new UpgradeDialogListener(
                clientUpgradeRes, this);
            // Consumes every key as in the forced dialog, so the next-time button is the way to
            // decline.
            DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            };
            // Ten-argument alert: the last false is isCanCanceled, and extra becomes null, so the
            // pop-up time is recorded.
            alert(
                activity,
                UpgradeConfig.getInstance().getUpgradeDialogIcon(),
                title,
                guideMemo,
                updateText,
                dialogListener,
                nextTime,
                dialogListener,
                onKeyListener,
                false);
            // 记录流水
            MainLinkRecorder.getInstance().endLinkRecordPhase(
                linkPhase,
                new String(normalDialogPhaseChars(-34 - 994963254 ^ 0xe578bdf6))
                    .intern());
            // Committed only after the phase has ended, and only when alert returned without
            // throwing.
            MainLinkRecorder.getInstance().commitLinkRecord(linkPhase);

            // Behavor with case id, seed id, view id, Param1 and the upgrade version under an
            // extra key, all sent as one openPage event.
            Behavor behavor = new Behavor();
            behavor.setUserCaseID(new String(normalDialogUserCaseChars((0x51735769 ^ 0x4a5a0dcc) + 97))
                .intern());
            behavor.setSeedID(new String(normalDialogSeedChars(373687933 - -88584318 + 51)).intern());
            behavor.setViewID(new String(normalDialogViewChars(2001801344 - 1636695174
                                                               - 64)).intern());
            behavor.setParam1(new String(normalDialogParamChars((0x94f32d0 ^ 0x427d6dd3)
                                                                - 42)).intern());
            behavor.addExtParam(
                new String(normalDialogExtKeyChars(32 - 1555841108 ^ 0x91230d90)).intern(),
                clientUpgradeRes.upgradeVersion);

            LoggerFactory.getBehavorLogger().openPage(behavor);
            LoggerFactory.getTraceLogger().info(TAG,
                new String(normalDialogInfoChars(-19 - 1497790294 ^ 0xbcf3cb7f)).intern());
        } catch (Throwable throwable) {
            // Logs with the throwable and clears mUpdateDialog; the link record is then left
            // uncommitted.
            LoggerFactory.getTraceLogger().error(TAG,
                new String(normalDialogErrorChars(1685537755 - 1179539277 + 49)).intern(),
                throwable);
            mUpdateDialog = null;
        }
    }

    /**
     * Same shape as showNormalDialog, but with silent-install texts and a
     * SilentUpgradeDialogListener, and it reports through writeUpdateMonitorLog instead of
     * Behavor.
     */
    private void showSilentDialog(ClientUpgradeRes clientUpgradeRes, Activity activity) {
        String linkPhase = new String(silentDialogLinkChars(192547476 + 649349651 - 25)).intern();
        String TAG = new String(silentDialogTagChars((0x7c6ecf7 ^ 0x675da8a1)
                                                     - 12)).intern();

        try {

            String title = ResourcesUtil
                .getString(R.string.silent_update_find_new_version);
            String updateText = ResourcesUtil.getString(
                R.string.silent_update_install).toString();
            String nextTime = ResourcesUtil.getString(
                R.string.silent_update_next_time).toString();
            String guideMemo = clientUpgradeRes.guideMemo;
            if (TextUtils.isEmpty(guideMemo)) {
                guideMemo = new String(silentDialogDefaultMemoChars(152844460 - -441142673 + 27))
                    .intern();
            } else {
                guideMemo = guideMemo.replaceAll(new String(
                    silentDialogMemoPatternChars(1280204850 + 707504936 + 82)).intern(),
                    new String(silentDialogMemoReplacementChars((0x7e5770c8 ^ 0x5e24e63b) + 59))
                        .intern());
            }

            // Consumes all keys, as in the other two dialogs.
            DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            };

            // One listener serves both the install and the next-time button.
            SilentUpgradeDialogListener dialogListener = new SilentUpgradeDialogListener(
                clientUpgradeRes, this);

            this.alert(activity,
                UpgradeConfig.getInstance().getUpgradeDialogIcon(), title,
                guideMemo, updateText, dialogListener, nextTime,
                dialogListener, onKeyListener, false);

            // 记录流水
            MainLinkRecorder.getInstance().endLinkRecordPhase(
                linkPhase,
                new String(
                    silentDialogPhaseChars(1240571596 - 395094914 + 119))
                    .intern());
            // Commits the link record only after alert and the phase end succeed.
            MainLinkRecorder.getInstance().commitLinkRecord(linkPhase);

            /* 体验管理 展示升级弹框 */
            LoggerUtils.writeUpdateMonitorLog(
                new String(silentMonitorFirstChars(120441004 + 639498677 + 12)).intern(),
                new String(silentMonitorSecondChars((0xd6f9faa ^ 0x24885461) + 65)).intern(),
                new String(silentMonitorThirdChars(812800399 + 442934823 + 82)).intern(),
                new String(silentMonitorFourthChars(30 - 1164479685 ^ 0x92e835db))
                    .intern(), clientUpgradeRes.upgradeVersion);
            // Info line written after the monitor log succeeds.
            LoggerFactory.getTraceLogger().info(TAG,
                new String(silentDialogInfoChars(356372677 - -1549713098 + 55)).intern());
        } catch (Throwable throwable) {
            // Clears mUpdateDialog and logs the throwable on any failure, whichever step failed.
            LoggerFactory.getTraceLogger().error(TAG,
                new String(silentDialogErrorChars(1094891423 - -935572108 + 73)).intern(),
                throwable);
            mUpdateDialog = null;
        }
    }

    /**
     * Entry point for a response from any source. It stops on a null wrap or response and when
     * needUpdate says no; otherwise it caches the wrap, caches the bare response and refreshes the
     * silent-upgrade info. It shows no UI itself.
     */
    private void update(final ClientUpgradeResWrap clientVersionResWrap) {
        if (clientVersionResWrap == null
            || clientVersionResWrap.clientUpgradeRes == null) {
            return;
        }
        ClientUpgradeRes currentRes = clientVersionResWrap.clientUpgradeRes;
        // needUpdate can clear mIsUpdating as a side effect when the six-hour window has passed.
        boolean needUpdate = needUpdate(currentRes);
        if (!needUpdate) {
            return;
        }

        // 27-char key under which the wrapped response, with its dataSourceType, is kept in the
        // memory cache.
        char[] wrapKey = new char[27];
        wrapKey[19] = (char) (0xfffff547 ^ 0xfffff526);
        wrapKey[2] = (char) (wrapKey[19] ^ 0xe);
        wrapKey[12] = (char) (wrapKey[2] ^ 0x30);
        wrapKey[26] = (char) (wrapKey[19] ^ 0x18);
        wrapKey[5] = (char) (wrapKey[12] ^ 0);
        wrapKey[18] = (char) (wrapKey[19] ^ 2);
        wrapKey[6] = (char) (wrapKey[2] ^ 0x1a);
        wrapKey[1] = (char) (wrapKey[6] ^ 0x17);
        wrapKey[0] = (char) (wrapKey[18] ^ 2);
        wrapKey[9] = (char) (wrapKey[5] ^ 0x3e);
        wrapKey[23] = (char) (wrapKey[26] ^ 0x26);
        wrapKey[21] = (char) (wrapKey[18] ^ 0xb);
        wrapKey[24] = (char) (wrapKey[26] ^ 0x12);
        wrapKey[17] = (char) (wrapKey[2] ^ 0x30);
        wrapKey[7] = (char) (wrapKey[12] ^ 0x2f);
        wrapKey[14] = (char) (wrapKey[2] ^ 1);
        wrapKey[20] = (char) (wrapKey[17] ^ 0x3c);
        wrapKey[22] = (char) (wrapKey[14] ^ 0xb);
        wrapKey[11] = (char) (wrapKey[24] ^ 0xe);
        wrapKey[10] = (char) (wrapKey[0] ^ 0x15);
        wrapKey[13] = (char) (wrapKey[26] ^ 0x10);
        wrapKey[8] = (char) (wrapKey[12] ^ 0x3b);
        wrapKey[3] = (char) (wrapKey[6] ^ 0);
        wrapKey[16] = (char) (wrapKey[24] ^ 4);
        wrapKey[15] = (char) (wrapKey[12] ^ 0x39);
        wrapKey[4] = (char) (wrapKey[17] ^ 0x2b);
        wrapKey[25] = (char) (wrapKey[11] ^ 0);
        mGenericMemCacheService.put(null, null, new String(wrapKey)
            .intern(), clientVersionResWrap);
        // 客户端升级信息缓存在内存
        // The bare response is cached again under a second key, so readers that only need the
        // response do not have to unwrap it.
        mGenericMemCacheService.put(null, null, upgradeResCacheKey(), clientVersionResWrap.clientUpgradeRes);

        // Silent-upgrade info is refreshed only for offers that passed needUpdate.
        this.updateUpgradeInfoCacheForSilent(clientVersionResWrap.clientUpgradeRes);
    }

    private void writeRetryChoiceLog(String choice) {
        // Sends a click event with a 21-char case id, an 11-char seed id and the caller's choice
        // as Param1.
        Behavor behavor = new Behavor();
        char[] userCaseId = new char[21];
        userCaseId[15] = (char) (0x4773 ^ 0x474a);
        userCaseId[7] = (char) (userCaseId[15] ^ 0x6b);
        userCaseId[2] = (char) (userCaseId[15] ^ 0x14);
        userCaseId[9] = (char) (userCaseId[2] ^ 0x79);
        userCaseId[18] = (char) (userCaseId[2] ^ 0);
        userCaseId[5] = (char) (userCaseId[15] ^ 0x7a);
        userCaseId[17] = (char) (userCaseId[9] ^ 0x61);
        userCaseId[13] = (char) (userCaseId[2] ^ 0x18);
        userCaseId[19] = (char) (userCaseId[5] ^ 0x73);
        userCaseId[20] = (char) (userCaseId[7] ^ 0x60);
        userCaseId[1] = (char) (userCaseId[7] ^ 0x11);
        userCaseId[14] = (char) (userCaseId[18] ^ 0x1d);
        userCaseId[16] = (char) (userCaseId[18] ^ 0x1f);
        userCaseId[10] = (char) (userCaseId[19] ^ 0x69);
        userCaseId[8] = (char) (userCaseId[7] ^ 0x1b);
        userCaseId[0] = (char) (userCaseId[8] ^ 0x1c);
        userCaseId[4] = (char) (userCaseId[0] ^ 0x10);
        userCaseId[6] = (char) (userCaseId[20] ^ 0x67);
        userCaseId[11] = (char) (userCaseId[14] ^ 0x1d);
        userCaseId[3] = (char) (userCaseId[13] ^ 0x66);
        userCaseId[12] = (char) (userCaseId[8] ^ 0x78);
        behavor.setUserCaseID(new String(userCaseId)
            .intern());
        char[] seedId = new char[11];
        seedId[4] = (char) (0xa6c ^ 0xa05);
        seedId[0] = (char) (seedId[4] ^ 0xf);
        seedId[2] = (char) (seedId[4] ^ 0);
        seedId[5] = (char) (seedId[2] ^ 7);
        seedId[8] = (char) (seedId[5] ^ 0xf);
        seedId[1] = (char) (seedId[8] ^ 0);
        seedId[9] = (char) (seedId[4] ^ 5);
        seedId[3] = (char) (seedId[5] ^ 2);
        seedId[10] = (char) (seedId[0] ^ 0xa);
        seedId[6] = (char) (seedId[2] ^ 0x1a);
        seedId[7] = (char) (seedId[1] ^ 0x15);
        behavor.setSeedID(new String(seedId).intern());
        behavor.setParam1(choice);
        LoggerFactory.getBehavorLogger().click(behavor);
    }

    @Override
    public void alert(Context context, Drawable icon, String title, String info,
                      String ok, DialogInterface.OnClickListener okListener,
                      DialogInterface.OnKeyListener onKeyListener,
                      boolean isForceUpdate) {
        // Single-button form with no negative button and no extra Bundle. isForceUpdate is handed
        // on as isCanCanceled, so passing false makes the dialog non-cancelable.
        alert(context, icon, title, info, ok, okListener, null, null, onKeyListener, isForceUpdate,
            null);
    }

    @Override
    public void checkUpdate(final String userId) {
        // Holds the whole check: log, build the request, call the RPC, map the host, wrap, filter
        // and cache, then maybe show a dialog. It runs on a worker thread from parallelExecute.
        Runnable checkTask = new Runnable() {
            @Override
            public void run() {
                // Six-char tag shared by the start line and the error line of this task.
                char[] tagChars = new char[6];
                tagChars[4] = (char) (0xfffff111 ^ 0xfffff145);
                tagChars[1] = (char) (tagChars[4] ^ 4);
                tagChars[0] = (char) (tagChars[4] ^ 1);
                tagChars[5] = (char) (tagChars[1] ^ 0x15);
                tagChars[2] = (char) (tagChars[5] ^ 1);
                tagChars[3] = (char) (tagChars[1] ^ 0x11);
                String tag = new String(tagChars).intern();
                try {
                    // Eight-char start message logged before the request is built.
                    char[] startMessage = new char[8];
                    startMessage[0] = (char) (0xfffffb7e ^ 0xffff93be);
                    startMessage[7] = (char) (startMessage[0] ^ 0xfec);
                    startMessage[6] = (char) (startMessage[7] ^ 0x1564);
                    startMessage[2] = (char) (startMessage[6] ^ 0x29ea);
                    startMessage[4] = (char) (startMessage[0] ^ 0x122f);
                    startMessage[5] = (char) (startMessage[6] ^ 0x17f8);
                    startMessage[3] = (char) (startMessage[0] ^ 0xaf7);
                    startMessage[1] = (char) (startMessage[3] ^ 0x5d2);
                    LoggerFactory.getTraceLogger()
                        .info(
                            tag,
                            new String(startMessage).intern());
                    // The request comes from UpdateUtils, and only userId is set here.
                    ClientUpgradeReq clientUpgradeReq = UpdateUtils.buildClientUpgradeReq();
                    clientUpgradeReq.userId = userId;

                    // Blocking RPC call on the worker thread. Any exception from it is caught
                    // below and only logged, so a failed check shows nothing.
                    ClientUpgradeRes cvr = clientVersionServiceFacade
                        .versionUpdateCheck(clientUpgradeReq);
                    // 映射 MDS host
                    MdsHostMapUtil.mapMdsHost(getMicroApplicationContext()
                        .getApplicationContext(), cvr);

                    // The wrap carries an 18-char source type so later readers of the cached wrap
                    // can tell where it came from.
                    ClientUpgradeResWrap wrap = new ClientUpgradeResWrap();
                    wrap.clientUpgradeRes = cvr;
                    char[] sourceType = new char[18];
                    sourceType[17] = (char) (0xffffb7a8 ^ 0xffffb7c6);
                    sourceType[15] = (char) (sourceType[17] ^ 9);
                    sourceType[4] = (char) (sourceType[17] ^ 0xf);
                    sourceType[13] = (char) (sourceType[15] ^ 0xb);
                    sourceType[10] = (char) (sourceType[13] ^ 3);
                    sourceType[11] = (char) (sourceType[4] ^ 0xc);
                    sourceType[9] = (char) (sourceType[13] ^ 0x1e);
                    sourceType[1] = (char) (sourceType[10] ^ 0x1f);
                    sourceType[2] = (char) (sourceType[1] ^ 0x17);
                    sourceType[0] = (char) (sourceType[11] ^ 0x18);
                    sourceType[6] = (char) (sourceType[2] ^ 2);
                    sourceType[12] = (char) (sourceType[10] ^ 0x30);
                    sourceType[8] = (char) (sourceType[17] ^ 8);
                    sourceType[14] = (char) (sourceType[0] ^ 0x1a);
                    sourceType[5] = (char) (sourceType[15] ^ 3);
                    sourceType[7] = (char) (sourceType[0] ^ 0x2a);
                    sourceType[3] = (char) (sourceType[6] ^ 0x17);
                    sourceType[16] = (char) (sourceType[0] ^ 0x1c);
                    wrap.dataSourceType = new String(sourceType).intern();
                    // update runs needUpdate and caches cvr only when the offer passes.
                    update(wrap);
                    // Identity check: the cache holds cvr itself only when update just stored it.
                    // When needUpdate said no, the cache holds an earlier response or null, and no
                    // dialog is attempted. The cvr != null test covers the case where both cvr and
                    // the cached value are null.
                    Object cachedRes = mGenericMemCacheService.get(null, upgradeResCacheKey());
                    if (cvr != null && cachedRes == cvr) {
                        updateImmediately(cvr);
                    }
                } catch (Exception exception) {
                    // Logs an 18-char prefix plus the exception's localized message; the stack
                    // trace is not logged.
                    char[] errorPrefix = new char[18];
                    errorPrefix[4] = (char) (0x8b6 ^ 0x89e);
                    errorPrefix[11] = (char) (errorPrefix[4] ^ 0x58);
                    errorPrefix[2] = (char) (errorPrefix[4] ^ 0x5919);
                    errorPrefix[14] = (char) (errorPrefix[11] ^ 4);
                    errorPrefix[1] = (char) (errorPrefix[2] ^ 0x2796);
                    errorPrefix[15] = (char) (errorPrefix[11] ^ 0x15);
                    errorPrefix[13] = (char) (errorPrefix[11] ^ 0x11);
                    errorPrefix[0] = (char) (errorPrefix[11] ^ 0x5337);
                    errorPrefix[8] = (char) (errorPrefix[4] ^ 0x4b);
                    errorPrefix[17] = (char) (errorPrefix[8] ^ 0xffffff79);
                    errorPrefix[10] = (char) (errorPrefix[11] ^ 0x25);
                    errorPrefix[12] = (char) (errorPrefix[4] ^ 0x4c);
                    errorPrefix[3] = (char) (errorPrefix[8] ^ 0xffff8d46);
                    errorPrefix[7] = (char) (errorPrefix[10] ^ 0x30);
                    errorPrefix[6] = (char) (errorPrefix[3] ^ 0xffff8d4d);
                    errorPrefix[16] = (char) (errorPrefix[3] ^ 0xffff8d0c);
                    errorPrefix[9] = (char) (errorPrefix[3] ^ 0xffff8d4e);
                    errorPrefix[5] = (char) (errorPrefix[7] ^ 6);
                    String msg = new String(errorPrefix).intern() + exception.getLocalizedMessage();
                    LoggerFactory.getTraceLogger().error(tag, msg);
                }
            }
        };
        char[] taskName = new char[11];
        taskName[10] = (char) (0x39dc ^ 0x39b9);
        taskName[6] = (char) (taskName[10] ^ 0x15);
        taskName[2] = (char) (taskName[10] ^ 0);
        taskName[8] = (char) (taskName[10] ^ 4);
        taskName[3] = (char) (taskName[6] ^ 0x13);
        taskName[9] = (char) (taskName[10] ^ 0x11);
        taskName[5] = (char) (taskName[3] ^ 0x36);
        taskName[4] = (char) (taskName[10] ^ 0xe);
        taskName[1] = (char) (taskName[9] ^ 0x1c);
        taskName[0] = (char) (taskName[8] ^ 2);
        taskName[7] = (char) (taskName[10] ^ 1);
        // parallelExecute receives the task and the eleven-char name built just above, and returns
        // without waiting for it.
        taskScheduleService.parallelExecute(checkTask, new String(taskName).intern());
    }

    @Override
    public boolean isUpdating() {
        // Returns the raw flag; only needUpdate's check applies the six-hour expiry.
        return mIsUpdating;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Resolves the scheduler, disk cache, memory cache and RPC proxy. checkUpdate, update and
        // the cache helpers dereference these fields, so calling them before onCreate throws
        // NullPointerException.
        MicroApplicationContext microApplicationContext = getMicroApplicationContext();
        taskScheduleService = (TaskScheduleService) microApplicationContext
            .findServiceByInterface(TaskScheduleService.class.getName());
        // The caches come from the launcher's MicroApplicationContext, while the scheduler and RPC
        // service come from getMicroApplicationContext().
        mDiskCacheService = (DiskCacheService) LauncherApplicationAgent
            .getInstance().getMicroApplicationContext()
            .findServiceByInterface(DiskCacheService.class.getName());
        mGenericMemCacheService = (GenericMemCacheService) LauncherApplicationAgent
            .getInstance().getMicroApplicationContext()
            .findServiceByInterface(GenericMemCacheService.class.getName());

        RpcService rpcService = (RpcService) microApplicationContext
            .findServiceByInterface(RpcService.class.getName());
        // The proxy is created once per service instance and reused by every checkUpdate call.
        clientVersionServiceFacade = rpcService
            .getRpcProxy(ClientUpgradeFacade.class);
    }


    @Override
    public void updateRpcRes(ClientUpgradeRes upgradeRes){
        // Wraps a response obtained elsewhere with a 17-char source type and sends it through the
        // same update(ClientUpgradeResWrap) filtering as checkUpdate, but it never calls
        // updateImmediately and so shows no dialog.
        ClientUpgradeResWrap resWrap=new ClientUpgradeResWrap();
        resWrap.clientUpgradeRes=upgradeRes;
        char[] cs = new char[17];
        cs[6] = (char) (0xffffcb2c ^ 0xffffcb49);
        cs[3] = (char) (cs[6] ^ 0x17);
        cs[12] = (char) (cs[3] ^ 0x2d);
        cs[5] = (char) (cs[12] ^ 0x3b);
        cs[10] = (char) (cs[12] ^ 0x30);
        cs[4] = (char) (cs[10] ^ 0xe);
        cs[14] = (char) (cs[12] ^ 0x26);
        cs[8] = (char) (cs[14] ^ 0x1f);
        cs[13] = (char) (cs[12] ^ 0x2c);
        cs[7] = (char) (cs[4] ^ 0x3e);
        cs[15] = (char) (cs[7] ^ 0x31);
        cs[9] = (char) (cs[4] ^ 0x13);
        cs[16] = (char) (cs[5] ^ 7);
        cs[2] = (char) (cs[9] ^ 0x15);
        cs[1] = (char) (cs[10] ^ 0x1f);
        cs[0] = (char) (cs[9] ^ 7);
        cs[11] = (char) (cs[15] ^ 3);
        resWrap.dataSourceType=new String(cs).intern();
        update(resWrap);
    }

    @Override
    public void updateUpgradeInfoCacheForSilent(ClientUpgradeRes upgradeRes){
        // Logs an eight-char line and then hands the response to UpgradeSilentManager.
        // update(ClientUpgradeResWrap) calls it after caching, and it is also public through the
        // service interface.
        char[] cs = new char[6];
        cs[4] = (char) (0x7f7 ^ 0x7a3);
        cs[3] = (char) (cs[4] ^ 0x15);
        cs[0] = (char) (cs[4] ^ 1);
        cs[1] = (char) (cs[4] ^ 4);
        cs[5] = (char) (cs[3] ^ 4);
        cs[2] = (char) (cs[4] ^ 0x10);
        String tag = new String(cs).intern();
        char[] cs1 = new char[8];
        cs1[7] = (char) (0xffffe870 ^ 0xffff881f);
        cs1[3] = (char) (cs1[7] ^ 0xfffffeb7);
        cs1[4] = (char) (cs1[7] ^ 0x3328);
        cs1[1] = (char) (cs1[4] ^ 0x36f7);
        cs1[0] = (char) (cs1[4] ^ 0x35b3);
        cs1[5] = (char) (cs1[0] ^ 0x1853);
        cs1[6] = (char) (cs1[1] ^ 0x2a51);
        cs1[2] = (char) (cs1[5] ^ 0xffffe9fe);
        LoggerFactory.getTraceLogger().info(tag, new String(cs1).intern());

        UpgradeSilentManager.updateUpgradeInfoForSilent(upgradeRes);

    }

    @Override
    public void alert(Context context,
                      Drawable icon,
                      String title,
                      String message,
                      String positiveText,
                      DialogInterface.OnClickListener onPositiveButtonClick,
                      String negativeText,
                      DialogInterface.OnClickListener onNegativeButtonClick,
                      DialogInterface.OnKeyListener onKeyListener,
                      boolean isCanCanceled){
        // Delegates with extra null, so the pop-up time is always recorded for this form.
        alert(context, icon, title, message, positiveText, onPositiveButtonClick, negativeText, onNegativeButtonClick, onKeyListener, isCanCanceled, null);
    }

    @Override
    public void alert(Context context,
                      Drawable icon,
                      String title,
                      String message,
                      String positiveText,
                      DialogInterface.OnClickListener onPositiveButtonClick,
                      String negativeText,
                      DialogInterface.OnClickListener onNegativeButtonClick,
                      DialogInterface.OnKeyListener onKeyListener,
                      boolean isCanCanceled,
                      Bundle extra){
        // Builds and shows the dialog on the calling thread. The callers in this class reach it
        // from main-looper runnables.
        UpdateCommonDialog.Builder builder = new UpdateCommonDialog.Builder(context);

        builder.setIcon(icon);
        // isCanCanceled goes straight to the builder; every caller in this class passes false.
        builder.setCancelable(isCanCanceled);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setOnKeyListener(onKeyListener);
        builder.setPositiveButton(positiveText, onPositiveButtonClick);
        // A null negative text and listener pass through unchanged for the single-button form.
        builder.setNegativeButton(negativeText, onNegativeButtonClick);

        // show() returns the dialog, which is kept in mUpdateDialog.
        mUpdateDialog = builder.show();

        // The dialog is already on screen before extra is examined, so extra only affects the time
        // record below.
        if(extra != null){
            char[] cs = new char[25];
            cs[10] = (char) (0xffffd841 ^ 0xffffd820);
            cs[16] = (char) (cs[10] ^ 0x13);
            cs[8] = (char) (cs[10] ^ 5);
            cs[13] = (char) (cs[10] ^ 6);
            cs[6] = (char) (cs[13] ^ 2);
            cs[17] = (char) (cs[6] ^ 0xa);
            cs[11] = (char) (cs[13] ^ 0xb);
            cs[3] = (char) (cs[8] ^ 0x16);
            cs[0] = (char) (cs[6] ^ 0x10);
            cs[14] = (char) (cs[13] ^ 0x38);
            cs[4] = (char) (cs[0] ^ 0x14);
            cs[24] = (char) (cs[13] ^ 2);
            cs[23] = (char) (cs[11] ^ 0x1e);
            cs[19] = (char) (cs[24] ^ 0x3a);
            cs[15] = (char) (cs[17] ^ 9);
            cs[2] = (char) (cs[13] ^ 0);
            cs[9] = (char) (cs[8] ^ 0xd);
            cs[12] = (char) (cs[3] ^ 0x1d);
            cs[21] = (char) (cs[24] ^ 0xd);
            cs[18] = (char) (cs[4] ^ 0xc);
            cs[1] = (char) (cs[10] ^ 0x11);
            cs[20] = (char) (cs[15] ^ 0x11);
            cs[22] = (char) (cs[9] ^ 0xc);
            cs[7] = (char) (cs[22] ^ 0x3a);
            cs[5] = (char) (cs[13] ^ 3);
            // Reads a string under a 25-char key. The 24-char constant calls equals on itself, so
            // a missing value gives false instead of an exception.
            String mandatory = extra.getString(new String(cs).intern());
            char[] cs1 = new char[24];
            cs1[3] = (char) (0x11d2 ^ 0x11a0);
            cs1[16] = (char) (cs1[3] ^ 7);
            cs1[4] = (char) (cs1[3] ^ 0x13);
            cs1[2] = (char) (cs1[4] ^ 6);
            cs1[9] = (char) (cs1[2] ^ 0x15);
            cs1[22] = (char) (cs1[2] ^ 4);
            cs1[14] = (char) (cs1[3] ^ 0x10);
            cs1[23] = (char) (cs1[22] ^ 8);
            cs1[20] = (char) (cs1[9] ^ 0x1a);
            cs1[0] = (char) (cs1[9] ^ 7);
            cs1[21] = (char) (cs1[4] ^ 4);
            cs1[11] = (char) (cs1[9] ^ 0x1f);
            cs1[5] = (char) (cs1[2] ^ 3);
            cs1[12] = (char) (cs1[22] ^ 0x3c);
            cs1[13] = (char) (cs1[22] ^ 2);
            cs1[10] = (char) (cs1[22] ^ 0xc);
            cs1[6] = (char) (cs1[2] ^ 2);
            cs1[18] = (char) (cs1[13] ^ 0x3e);
            cs1[7] = (char) (cs1[11] ^ 0x32);
            cs1[19] = (char) (cs1[9] ^ 0x11);
            cs1[15] = (char) (cs1[11] ^ 2);
            cs1[1] = (char) (cs1[22] ^ 0x13);
            cs1[17] = (char) (cs1[1] ^ 4);
            cs1[8] = (char) (cs1[20] ^ 0xe);
            if(new String(cs1).intern().equals(mandatory)) {
                char[] cs2 = new char[6];
                cs2[2] = (char) (0x26a8 ^ 0x26ec);
                cs2[3] = (char) (cs2[2] ^ 5);
                cs2[5] = (char) (cs2[2] ^ 1);
                cs2[1] = (char) (cs2[2] ^ 0x14);
                cs2[4] = (char) (cs2[3] ^ 0x15);
                cs2[0] = (char) (cs2[2] ^ 0x11);
                String tag = new String(cs2).intern();
                char[] cs3 = new char[19];
                cs3[10] = (char) (0xffff8137 ^ 0xffffde0e);
                cs3[1] = (char) (cs3[10] ^ 0xe4a);
                cs3[2] = (char) (cs3[1] ^ 0x1ffd);
                cs3[8] = (char) (cs3[10] ^ 0xffffd6df);
                cs3[0] = (char) (cs3[1] ^ 0x2442);
                cs3[4] = (char) (cs3[1] ^ 0x39b3);
                cs3[11] = (char) (cs3[10] ^ 0x377f);
                cs3[14] = (char) (cs3[1] ^ 0xffffdacd);
                cs3[6] = (char) (cs3[11] ^ 0x3b01);
                cs3[15] = (char) (cs3[6] ^ 0x2c29);
                cs3[3] = (char) (cs3[2] ^ 0xffffd6fb);
                cs3[5] = (char) (cs3[1] ^ 0x3c38);
                cs3[9] = (char) (cs3[6] ^ 0x96);
                cs3[13] = (char) (cs3[15] ^ 0x3163);
                cs3[12] = (char) (cs3[4] ^ 0xffff97cc);
                cs3[16] = (char) (cs3[4] ^ 0xffffff99);
                cs3[17] = (char) (cs3[0] ^ 0xffffebe9);
                cs3[7] = (char) (cs3[15] ^ 0x1c9);
                cs3[18] = (char) (cs3[12] ^ 0xffff9813);
                LoggerFactory.getTraceLogger().debug(tag, new String(cs3).intern());
                // Returning here skips setPopUpgradeDialogTime, so a dialog marked this way does
                // not update the stored pop-up time.
                return;
            }
        }

        // Records when an upgrade dialog last popped, for every dialog except the marked ones
        // above.
        UpdateUtils.setPopUpgradeDialogTime(System.currentTimeMillis());
    }

    @Override
    public void update(final String url, final String md5, final boolean isForce, final Bundle bundle, final UpgradeDownloadCallback callback) {

        // The file check and hashing run on the URGENT executor, and the download start is posted
        // back to the main looper.
        TaskScheduleService taskSchedule = (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
        taskSchedule.acquireExecutor(TaskScheduleService.ScheduleType.URGENT).execute(new Runnable() {
            @Override
            public void run() {
                String upgradeVersion = null;
                // Without a Bundle the version stays null, and the path lookup below receives
                // null.
                if(bundle != null){
                    char[] cs = new char[14];
                    cs[12] = (char) (0xffffca52 ^ 0xffffca3d);
                    cs[11] = (char) (cs[12] ^ 6);
                    cs[1] = (char) (cs[12] ^ 0x1f);
                    cs[0] = (char) (cs[11] ^ 0x1c);
                    cs[6] = (char) (cs[12] ^ 0x30);
                    cs[2] = (char) (cs[6] ^ 0x3b);
                    cs[4] = (char) (cs[12] ^ 0x1b);
                    cs[10] = (char) (cs[1] ^ 3);
                    cs[3] = (char) (cs[2] ^ 5);
                    cs[8] = (char) (cs[0] ^ 0x10);
                    cs[9] = (char) (cs[2] ^ 0x16);
                    cs[5] = (char) (cs[3] ^ 4);
                    cs[7] = (char) (cs[1] ^ 6);
                    cs[13] = (char) (cs[9] ^ 0x1c);
                    // Version read from the Bundle under a 14-char key; a missing key leaves it
                    // null.
                    upgradeVersion = bundle.getString(new String(cs).intern());
                }
                try {
                    // Any exception from the path lookup, File or checkMD5 is logged at debug
                    // level, and the method carries on to the download.
                    String downloadApkPath = UpdatePackageManager.getInstance().getUpgradeApkFilePath(upgradeVersion);
                    File downloadApkFile = new File(downloadApkPath);
                    // Short-circuit order: checkMD5 runs only for an existing regular file. A
                    // false result also runs checkMD5's failure handling, with the counter and the
                    // retry dialog, and the code then still goes on to the download below.
                    if (downloadApkFile.exists() && downloadApkFile.isFile() &&
                            checkMD5(downloadApkPath, md5, isForce, upgradeVersion)) {
                        char[] cs = new char[21];
                        cs[14] = (char) (0xffffa4fd ^ 0xffffa48d);
                        cs[1] = (char) (cs[14] ^ 0x15);
                        cs[0] = (char) (cs[14] ^ 2);
                        cs[12] = (char) (cs[0] ^ 0x17);
                        cs[10] = (char) (cs[1] ^ 4);
                        cs[9] = (char) (cs[14] ^ 2);
                        cs[3] = (char) (cs[0] ^ 1);
                        cs[17] = (char) (cs[9] ^ 0x19);
                        cs[13] = (char) (cs[10] ^ 0x3e);
                        cs[16] = (char) (cs[17] ^ 8);
                        cs[7] = (char) (cs[1] ^ 0x15);
                        cs[6] = (char) (cs[13] ^ 0x2a);
                        cs[5] = (char) (cs[14] ^ 0x2f);
                        cs[18] = (char) (cs[13] ^ 0x3e);
                        cs[11] = (char) (cs[18] ^ 5);
                        cs[4] = (char) (cs[6] ^ 0x10);
                        cs[19] = (char) (cs[16] ^ 4);
                        cs[20] = (char) (cs[12] ^ 0);
                        cs[2] = (char) (cs[6] ^ 0);
                        cs[8] = (char) (cs[0] ^ 0x15);
                        cs[15] = (char) (cs[9] ^ 0x13);
                        // Event id (21 chars), page id (30 chars), an empty value and a 10-char
                        // tag for the EVENT log that records installing an existing file.
                        String behaviorId = new String(cs).intern();
                        char[] cs1 = new char[30];
                        cs1[4] = (char) (0x4406 ^ 0x4447);
                        cs1[15] = (char) (cs1[4] ^ 0xe);
                        cs1[26] = (char) (cs1[15] ^ 4);
                        cs1[18] = (char) (cs1[26] ^ 7);
                        cs1[5] = (char) (cs1[15] ^ 0xb);
                        cs1[19] = (char) (cs1[5] ^ 0xb);
                        cs1[8] = (char) (cs1[5] ^ 0x16);
                        cs1[16] = (char) (cs1[8] ^ 5);
                        cs1[28] = (char) (cs1[5] ^ 3);
                        cs1[24] = (char) (cs1[19] ^ 0xe);
                        cs1[10] = (char) (cs1[15] ^ 0x1a);
                        cs1[25] = (char) (cs1[8] ^ 0x11);
                        cs1[1] = (char) (cs1[4] ^ 0x11);
                        cs1[29] = (char) (cs1[24] ^ 4);
                        cs1[27] = (char) (cs1[10] ^ 0x14);
                        cs1[6] = (char) (cs1[1] ^ 0x15);
                        cs1[0] = (char) (cs1[27] ^ 0x14);
                        cs1[3] = (char) (cs1[10] ^ 7);
                        cs1[22] = (char) (cs1[10] ^ 0x78);
                        cs1[7] = (char) (cs1[24] ^ 0x6c);
                        cs1[23] = (char) (cs1[10] ^ 5);
                        cs1[17] = (char) (cs1[22] ^ 0x63);
                        cs1[12] = (char) (cs1[3] ^ 0x17);
                        cs1[9] = (char) (cs1[24] ^ 4);
                        cs1[14] = (char) (cs1[28] ^ 3);
                        cs1[20] = (char) (cs1[5] ^ 5);
                        cs1[13] = (char) (cs1[10] ^ 0x78);
                        cs1[11] = (char) (cs1[18] ^ 0x1f);
                        cs1[21] = (char) (cs1[0] ^ 0x11);
                        cs1[2] = (char) (cs1[24] ^ 6);
                        String pageId = new String(cs1).intern();
                        char[] cs2 = new char[0];
                        String emptyValue = new String(cs2).intern();
                        char[] cs3 = new char[10];
                        cs3[8] = (char) (0x337e ^ 0x3311);
                        cs3[3] = (char) (cs3[8] ^ 0x19);
                        cs3[4] = (char) (cs3[8] ^ 0xa);
                        cs3[9] = (char) (cs3[8] ^ 1);
                        cs3[0] = (char) (cs3[3] ^ 0x18);
                        cs3[7] = (char) (cs3[8] ^ 6);
                        cs3[1] = (char) (cs3[9] ^ 0xb);
                        cs3[5] = (char) (cs3[0] ^ 0x1c);
                        cs3[6] = (char) (cs3[7] ^ 0x1a);
                        cs3[2] = (char) (cs3[0] ^ 0x19);
                        LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.EVENT, behaviorId, pageId, emptyValue, new String(cs3).intern(), upgradeVersion);
                        // Records install type 22 whatever isForce is; onFinish uses 33 for forced
                        // updates.
                        reportClickInstallApk(upgradeVersion, 22);
                        UpdateUtils.installApk(downloadApkPath);
                        // May end the process; the return after it matters only when it does not.
                        forceExit(isForce, getMicroApplicationContext());
                        return;
                    }
                } catch (Exception e) {
                    // Six-char tag and eleven-char debug message; the exception itself is not
                    // logged.
                    char[] cs = new char[6];
                    cs[1] = (char) (0x2e5b ^ 0x2e0b);
                    cs[3] = (char) (cs[1] ^ 0x11);
                    cs[5] = (char) (cs[1] ^ 0x15);
                    cs[2] = (char) (cs[5] ^ 1);
                    cs[4] = (char) (cs[5] ^ 0x11);
                    cs[0] = (char) (cs[1] ^ 5);
                    String tag = new String(cs).intern();
                    char[] cs1 = new char[11];
                    cs1[1] = (char) (0x4698 ^ 0x217d);
                    cs1[4] = (char) (cs1[1] ^ 0x34e0);
                    cs1[10] = (char) (cs1[4] ^ 0xd3d);
                    cs1[9] = (char) (cs1[10] ^ 0x13a);
                    cs1[7] = (char) (cs1[1] ^ 0x3c69);
                    cs1[6] = (char) (cs1[9] ^ 0xb24);
                    cs1[8] = (char) (cs1[4] ^ 0x3671);
                    cs1[0] = (char) (cs1[8] ^ 0xdb4);
                    cs1[3] = (char) (cs1[6] ^ 0xffffdce3);
                    cs1[5] = (char) (cs1[4] ^ 0x352a);
                    cs1[2] = (char) (cs1[3] ^ 0xffffd34c);
                    LoggerFactory.getTraceLogger().debug(tag, new String(cs1).intern());
                }

                // Copied into a final local because the posted runnable needs a value that is
                // never reassigned, and upgradeVersion is assigned twice.
                final String version = upgradeVersion;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        char[] cs4 = new char[6];
                        cs4[5] = (char) (0x9fa ^ 0x9bf);
                        cs4[0] = (char) (cs4[5] ^ 0x10);
                        cs4[1] = (char) (cs4[5] ^ 0x15);
                        cs4[4] = (char) (cs4[1] ^ 4);
                        cs4[3] = (char) (cs4[5] ^ 4);
                        cs4[2] = (char) (cs4[0] ^ 0x11);
                        String tag = new String(cs4).intern();
                        // A running download blocks a second one: logs a five-char prefix with the
                        // url and starts nothing. The raw flag is used here, without the six-hour
                        // expiry.
                        if(mIsUpdating) {
                            char[] cs5 = new char[5];
                            cs5[1] = (char) (0xffffe79e ^ 0xffffb0b6);
                            cs5[0] = (char) (cs5[1] ^ 0x3c4b);
                            cs5[2] = (char) (cs5[0] ^ 0xd97);
                            cs5[4] = (char) (cs5[0] ^ 0x254e);
                            cs5[3] = (char) (cs5[2] ^ 0x344);
                            LoggerFactory.getTraceLogger().error(tag, new String(cs5).intern() + url);
                        } else {
                            // An empty url is logged with an 11-char prefix, and the code still
                            // goes on to preNormalUpdate and normalUpdate with it.
                            if(TextUtils.isEmpty(url)){
                                char[] cs5 = new char[11];
                                cs5[0] = (char) (0xfffff539 ^ 0xffffbb32);
                                cs5[9] = (char) (cs5[0] ^ 0xffffc5e4);
                                cs5[3] = (char) (cs5[0] ^ 0x15a9);
                                cs5[10] = (char) (cs5[3] ^ 0xffffa4b8);
                                cs5[1] = (char) (cs5[3] ^ 0xffffd4df);
                                cs5[4] = (char) (cs5[9] ^ 0xffffe9d8);
                                cs5[7] = (char) (cs5[4] ^ 0x3db3);
                                cs5[8] = (char) (cs5[0] ^ 0xffffdb12);
                                cs5[2] = (char) (cs5[1] ^ 0xffffeacd);
                                cs5[5] = (char) (cs5[4] ^ 0x18d8);
                                cs5[6] = (char) (cs5[1] ^ 0x292);
                                LoggerFactory.getTraceLogger().error(tag, new String(cs5).intern() + url);
                            }
                            // Logs a seven-char prefix with the url, records the version about to
                            // be downloaded, then starts the download with the caller's callback.
                            char[] cs5 = new char[7];
                            cs5[6] = (char) (0xffff8c5d ^ 0x7347);
                            cs5[1] = (char) (cs5[6] ^ 0x7067);
                            cs5[3] = (char) (cs5[6] ^ 0xffffa4b8);
                            cs5[0] = (char) (cs5[6] ^ 0xffffb111);
                            cs5[5] = (char) (cs5[0] ^ 0x34e4);
                            cs5[4] = (char) (cs5[1] ^ 0xffffed4a);
                            cs5[2] = (char) (cs5[4] ^ 0x787);
                            LoggerFactory.getTraceLogger().info(tag, new String(cs5).intern() + url);
                            preNormalUpdate(url, version);
                            normalUpdate(url, md5, isForce, version, callback);
                        }

                    }
                });

            }
        });
    }


	@Override
	public void update(String downLoadUrl, String downLoadFileMD5, boolean forceExitApp, Bundle bundle) {
		// Same as the five-argument update without a caller callback, so only this class's
		// handling runs.
		this.update(downLoadUrl, downLoadFileMD5, forceExitApp, bundle, null);
	}

	@Override
	public void update(UpdateInfo updateInfo) {
		// Converts the model through UpdateUtils and tags it with an 18-char source type from its
		// own chain. It then filters and caches through update(ClientUpgradeResWrap) and shows no
		// dialog here.
		ClientUpgradeRes clientUpgradeRes = UpdateUtils.convert(updateInfo);
        ClientUpgradeResWrap resWrap = new ClientUpgradeResWrap();
        resWrap.clientUpgradeRes = clientUpgradeRes;
        char[] typeChars = new char[18];
        typeChars[14] = (char) (0x40ef ^ 0x4080);
        typeChars[5] = (char) (typeChars[14] ^ 0xb);
        typeChars[15] = (char) (typeChars[14] ^ 8);
        typeChars[13] = (char) (typeChars[5] ^ 8);
        typeChars[3] = (char) (typeChars[5] ^ 0x16);
        typeChars[4] = (char) (typeChars[15] ^ 6);
        typeChars[17] = (char) (typeChars[14] ^ 1);
        typeChars[2] = (char) (typeChars[14] ^ 8);
        typeChars[10] = (char) (typeChars[3] ^ 0x1d);
        typeChars[7] = (char) (typeChars[15] ^ 0x38);
        typeChars[16] = (char) (typeChars[2] ^ 0xe);
        typeChars[12] = (char) (typeChars[16] ^ 0x36);
        typeChars[1] = (char) (typeChars[17] ^ 0x1e);
        typeChars[6] = (char) (typeChars[5] ^ 1);
        typeChars[8] = (char) (typeChars[6] ^ 3);
        typeChars[0] = (char) (typeChars[6] ^ 0x10);
        typeChars[9] = (char) (typeChars[16] ^ 0x1b);
        typeChars[11] = (char) (typeChars[17] ^ 3);
        resWrap.dataSourceType = new String(typeChars).intern();
		this.update(resWrap);
    }

    @Override
    public void update(UpgradeSyncInfo updateSyncInfo) {
		// Like update(UpdateInfo), but with a sync model and a 17-char source type.
		ClientUpgradeRes clientUpgradeRes = UpdateUtils.convert(updateSyncInfo);
		ClientUpgradeResWrap resWrap = new ClientUpgradeResWrap();
		resWrap.clientUpgradeRes = clientUpgradeRes;
		char[] typeChars = new char[17];
		typeChars[15] = (char) (0x7424 ^ 0x744a);
		typeChars[12] = (char) (typeChars[15] ^ 0x31);
		typeChars[9] = (char) (typeChars[12] ^ 0x2d);
		typeChars[2] = (char) (typeChars[9] ^ 0x15);
		typeChars[7] = (char) (typeChars[12] ^ 0);
		typeChars[4] = (char) (typeChars[9] ^ 0x13);
		typeChars[13] = (char) (typeChars[4] ^ 0x12);
		typeChars[0] = (char) (typeChars[13] ^ 6);
		typeChars[11] = (char) (typeChars[13] ^ 0x1e);
		typeChars[6] = (char) (typeChars[11] ^ 8);
		typeChars[16] = (char) (typeChars[9] ^ 0x11);
		typeChars[1] = (char) (typeChars[7] ^ 0x2f);
		typeChars[5] = (char) (typeChars[12] ^ 0x3b);
		typeChars[3] = (char) (typeChars[11] ^ 0x1f);
		typeChars[8] = (char) (typeChars[11] ^ 0xb);
		typeChars[10] = (char) (typeChars[16] ^ 0xc);
		typeChars[14] = (char) (typeChars[0] ^ 0xc);
		resWrap.dataSourceType = new String(typeChars).intern();
		this.update(resWrap);
    }
	
	/**
	 * Turns an offer into UI by resultStatus. 202 stores newestVersion in the disk cache and then,
	 * like 204, posts the normal-or-silent dialog runnable. 203 and 206 post the forced dialog
	 * runnable. Every other status, 201 included, does nothing beyond the logging and link record
	 * steps.
	 */
	private void updateImmediately(final ClientUpgradeRes updateRes) {
        char[] logChars = decodeBlockSixteen(-35 - 2108094378 ^ 0x807b4d59);
        final String logFlag = new String(logChars).intern();
		// Link record name shared by the two init and phase-start calls below.
		char[] linkChars = decodeChars13Alt(791012554 - -1232015100 - 36);
		String linkName = new String(linkChars).intern();
		try {
			// Stores the target version for every status, before the switch. A null updateRes
			// throws here and is logged by the outer catch.
			SharePreferenceUtil.setUpgradeVersion(updateRes.upgradeVersion);

            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] versionChars = decodeBlockEighteen(-126 - 141747450 ^ 0xc4059aad);
            String versionPrefix = new String(versionChars).intern();
            // Logs newestVersion and resultStatus, joined by a 14-char separator.
            StringBuilder message = new StringBuilder(versionPrefix).append(updateRes.newestVersion);
            char[] statusChars = decodeChars14Alt(198043666 + 275281177 - 20);
            traceLogger.info(logFlag, message.append(new String(statusChars).intern()).append(updateRes.resultStatus).toString());
			// initLinkRecord is called twice with the same name, each time followed by a phase
			// start. showNormalDialog and showSilentDialog later end a phase and commit.
			MainLinkRecorder.getInstance().initLinkRecord(linkName);
            MainLinkRecorder recorder = MainLinkRecorder.getInstance();
            char[] phaseChars = decodeBlockThree(1412487256 - -396687789 - 80);
			recorder.startLinkRecordPhase(linkName, new String(phaseChars).intern());
			MainLinkRecorder.getInstance().initLinkRecord(linkName);
            MainLinkRecorder recorder2 = MainLinkRecorder.getInstance();
			char[] phaseChars2 = decodeChars24(837921883 - -789588174 - 27);
            recorder2.startLinkRecordPhase(linkName, new String(phaseChars2).intern());
            // Computed once before any runnable is posted. The 202 and 204 runnable reads it: 1
            // means no dialog, 2 means the silent dialog, anything else the normal one.
            final int upgradePkgState = UpdateUtils.checkUpgradePackageState(updateRes);
			Looper mainLooper = Looper.getMainLooper();
			final Handler mainHandler = new Handler(mainLooper);
			// Unboxed here, and the value picks the branch.
			int resultStatus = updateRes.resultStatus;
			switch (resultStatus) {
			// Stores newestVersion bytes with the current time, a lifetime of 604800 and a group
			// name. It then breaks, so the normal-or-silent dialog runnable after the switch is
			// still posted.
			case 202: {
				DiskCacheService diskCacheService = this.mDiskCacheService;
				char[] keyChars = decodeChars27Alt((0x1c9980c8 ^ 0x699fc0a7) - 61);
				String cacheKey = new String(keyChars).intern();
				// getBytes() uses the platform default charset, matching the new String(byte[])
				// read in ignoreUpdate.
				byte[] versionBytes = updateRes.newestVersion.getBytes();
				long currentTimeMillis = System.currentTimeMillis();
				char[] groupChars = decodeBlockFourteen(1644824728 - 1283152912 - 91);
				// kept for seven days (in seconds)
				diskCacheService.put(null, null, cacheKey, versionBytes, currentTimeMillis, 604800L, new String(groupChars).intern());
                TraceLogger traceLogger2 = LoggerFactory.getTraceLogger();
				char[] debugChars = decodeChars43((0x15c4c090 ^ 0x4f7767ed) - 35);
                traceLogger2.debug(logFlag, new String(debugChars).intern());
				break;
			}
			// Forced offers post the forced dialog runnable and return, skipping the runnable
			// after the switch.
			case 203:
			case 206:
                mainHandler.post(new Runnable(){ 
					@Override
					public void run() {
                        // Rechecked at run time on the main thread. A null or finishing activity
                        // means the forced dialog is dropped without further action.
                        Activity topActivity = getCanAlertTopActivity();
                        TraceLogger runLogger = LoggerFactory.getTraceLogger();
                        // 20-char prefix followed by the isFinishing value, or a 4-char text when
                        // no activity qualifies, logged on a six-char tag.
                        char[] prefixChars = new char[20];
                        prefixChars[5] = (char) (0xffffcbc1 ^ 0xffffcbb5);
                        prefixChars[14] = (char) (prefixChars[5] ^ 0x15);
                        prefixChars[16] = (char) (prefixChars[14] ^ 0x14);
                        prefixChars[9] = (char) (prefixChars[14] ^ 0x15);
                        prefixChars[2] = (char) (prefixChars[14] ^ 0x11);
                        prefixChars[6] = (char) (prefixChars[14] ^ 8);
                        prefixChars[17] = (char) (prefixChars[5] ^ 7);
                        prefixChars[0] = (char) (prefixChars[16] ^ 1);
                        prefixChars[3] = (char) (prefixChars[17] ^ 0x32);
                        prefixChars[10] = (char) (prefixChars[6] ^ 0x10);
                        prefixChars[13] = (char) (prefixChars[0] ^ 0);
                        prefixChars[11] = (char) (prefixChars[0] ^ 0x54);
                        prefixChars[12] = (char) (prefixChars[5] ^ 7);
                        prefixChars[8] = (char) (prefixChars[10] ^ 0x10);
                        prefixChars[1] = (char) (prefixChars[2] ^ 0x1f);
                        prefixChars[19] = (char) (prefixChars[17] ^ 0x53);
                        prefixChars[15] = (char) (prefixChars[1] ^ 0x1b);
                        prefixChars[18] = (char) (prefixChars[1] ^ 0x55);
                        prefixChars[4] = (char) (prefixChars[3] ^ 0x22);
                        prefixChars[7] = (char) (prefixChars[0] ^ 2);
                        String statePrefix = new String(prefixChars).intern();
                        StringBuilder stateMessage = new StringBuilder(statePrefix);
                        Object finishing;
                        if (topActivity != null) {
                            finishing = topActivity.isFinishing();
                        } else {
                            char[] nullChars = new char[4];
                            nullChars[1] = (char) (0xffffa37b ^ 0xffffa30e);
                            nullChars[2] = (char) (nullChars[1] ^ 0x19);
                            nullChars[3] = (char) (nullChars[1] ^ 0x19);
                            nullChars[0] = (char) (nullChars[2] ^ 2);
                            finishing = new String(nullChars).intern();
                        }
                        String stateText = stateMessage.append(finishing).toString();
                        char[] tagChars = new char[6];
                        tagChars[1] = (char) (0xffffe966 ^ 0xffffe936);
                        tagChars[4] = (char) (tagChars[1] ^ 4);
                        tagChars[5] = (char) (tagChars[4] ^ 0x11);
                        tagChars[0] = (char) (tagChars[5] ^ 0x10);
                        tagChars[3] = (char) (tagChars[1] ^ 0x11);
                        tagChars[2] = (char) (tagChars[1] ^ 0x14);
                        String runTag = new String(tagChars).intern();
                        runLogger.info(runTag, stateText);
                        // Stops before touching any cache when no activity can host the dialog;
                        // the 204 branch instead also removes a disk entry.
                        if (topActivity == null || topActivity.isFinishing()) {
                            return;
                        }
						try {
							// Removes a 27-char memory cache entry just before showing the forced
							// dialog.
							GenericMemCacheService memCacheService = UpdateServicesImpl.this.mGenericMemCacheService;
							char[] keyChars = new char[27];
							keyChars[1] = (char) (0x5618 ^ 0x567a);
							keyChars[11] = (char) (keyChars[1] ^ 7);
							keyChars[24] = (char) (keyChars[1] ^ 9);
							keyChars[7] = (char) (keyChars[24] ^ 0x1b);
							keyChars[19] = (char) (keyChars[24] ^ 0xa);
							keyChars[14] = (char) (keyChars[1] ^ 0xc);
							keyChars[15] = (char) (keyChars[14] ^ 8);
							keyChars[18] = (char) (keyChars[7] ^ 0x13);
							keyChars[9] = (char) (keyChars[1] ^ 3);
							keyChars[2] = (char) (keyChars[7] ^ 0x1f);
							keyChars[3] = (char) (keyChars[9] ^ 0x14);
							keyChars[22] = (char) (keyChars[11] ^ 0);
							keyChars[0] = (char) (keyChars[19] ^ 0);
							keyChars[23] = (char) (keyChars[19] ^ 0x3e);
							keyChars[6] = (char) (keyChars[9] ^ 0x14);
							keyChars[21] = (char) (keyChars[0] ^ 9);
							keyChars[8] = (char) (keyChars[9] ^ 5);
							keyChars[20] = (char) (keyChars[8] ^ 7);
							keyChars[17] = (char) (keyChars[0] ^ 0x3e);
							keyChars[25] = (char) (keyChars[6] ^ 0x10);
							keyChars[16] = (char) (keyChars[14] ^ 1);
							keyChars[12] = (char) (keyChars[9] ^ 0x3e);
							keyChars[5] = (char) (keyChars[14] ^ 0x31);
							keyChars[10] = (char) (keyChars[5] ^ 0x2b);
							keyChars[13] = (char) (keyChars[0] ^ 8);
							keyChars[4] = (char) (keyChars[19] ^ 0x15);
							keyChars[26] = (char) (keyChars[22] ^ 0x1c);
							memCacheService.remove(new String(keyChars).intern());
							UpdateServicesImpl.this.showForceDialog(updateRes, topActivity);
						} catch (Throwable t) {
							// Clears the dialog reference and logs the throwable on this
							// runnable's tag.
							UpdateServicesImpl.this.mUpdateDialog = null;
							LoggerFactory.getTraceLogger().error(runTag, t);
						}
					}
				});
				return;
			// Normal offers go on to the runnable after the switch.
			case 204:
				break;
			// Any other status, 201 included, shows nothing.
			default:
				return;
			}
			mainHandler.post(new Runnable(){ 
				@Override
				public void run() {
                    // Same activity check as the forced branch, but here a missing or finishing
                    // activity also removes a 27-char disk cache entry before returning.
                    Activity topActivity = getCanAlertTopActivity();
                    TraceLogger runLogger = LoggerFactory.getTraceLogger();
                    char[] prefixChars = new char[20];
                    prefixChars[5] = (char) (0xfffffed8 ^ 0xfffffeac);
                    prefixChars[19] = (char) (prefixChars[5] ^ 0x54);
                    prefixChars[16] = (char) (prefixChars[19] ^ 0x55);
                    prefixChars[6] = (char) (prefixChars[16] ^ 0x1c);
                    prefixChars[7] = (char) (prefixChars[6] ^ 0x1f);
                    prefixChars[2] = (char) (prefixChars[16] ^ 5);
                    prefixChars[9] = (char) (prefixChars[7] ^ 2);
                    prefixChars[1] = (char) (prefixChars[2] ^ 0x1f);
                    prefixChars[11] = (char) (prefixChars[5] ^ 0x54);
                    prefixChars[8] = (char) (prefixChars[19] ^ 0x49);
                    prefixChars[17] = (char) (prefixChars[19] ^ 0x53);
                    prefixChars[10] = (char) (prefixChars[7] ^ 0xf);
                    prefixChars[4] = (char) (prefixChars[19] ^ 0x43);
                    prefixChars[12] = (char) (prefixChars[5] ^ 7);
                    prefixChars[13] = (char) (prefixChars[2] ^ 4);
                    prefixChars[0] = (char) (prefixChars[9] ^ 0);
                    prefixChars[3] = (char) (prefixChars[5] ^ 0x35);
                    prefixChars[14] = (char) (prefixChars[17] ^ 0x12);
                    prefixChars[15] = (char) (prefixChars[5] ^ 0);
                    prefixChars[18] = (char) (prefixChars[9] ^ 0x4e);
                    String statePrefix = new String(prefixChars).intern();
                    StringBuilder stateMessage = new StringBuilder(statePrefix);
                    Object finishing;
                    if (topActivity != null) {
                        finishing = topActivity.isFinishing();
                    } else {
                        char[] nullChars = new char[4];
                        nullChars[0] = (char) (0x42f9 ^ 0x4297);
                        nullChars[1] = (char) (nullChars[0] ^ 0x1b);
                        nullChars[2] = (char) (nullChars[0] ^ 2);
                        nullChars[3] = (char) (nullChars[1] ^ 0x19);
                        finishing = new String(nullChars).intern();
                    }
                    String stateText = stateMessage.append(finishing).toString();
                    char[] tagChars = new char[6];
                    tagChars[5] = (char) (0xffffa27d ^ 0xffffa238);
                    tagChars[3] = (char) (tagChars[5] ^ 4);
                    tagChars[0] = (char) (tagChars[5] ^ 0x10);
                    tagChars[1] = (char) (tagChars[0] ^ 5);
                    tagChars[2] = (char) (tagChars[5] ^ 1);
                    tagChars[4] = (char) (tagChars[1] ^ 4);
                    String runTag = new String(tagChars).intern();
                    runLogger.info(runTag, stateText);
                    // No host activity: removes the disk entry and shows nothing.
                    if (topActivity == null || topActivity.isFinishing()) {
                        DiskCacheService diskCacheService = UpdateServicesImpl.this.mDiskCacheService;
                        char[] flagChars = new char[27];
                        flagChars[26] = (char) (0xffff9db0 ^ 0xffff9dde);
                        flagChars[3] = (char) (flagChars[26] ^ 0x1b);
                        flagChars[22] = (char) (flagChars[3] ^ 7);
                        flagChars[21] = (char) (flagChars[3] ^ 0x10);
                        flagChars[10] = (char) (flagChars[22] ^ 0);
                        flagChars[20] = (char) (flagChars[10] ^ 4);
                        flagChars[1] = (char) (flagChars[26] ^ 0xc);
                        flagChars[24] = (char) (flagChars[21] ^ 0xc);
                        flagChars[9] = (char) (flagChars[22] ^ 0x1d);
                        flagChars[19] = (char) (flagChars[24] ^ 0x36);
                        flagChars[0] = (char) (flagChars[10] ^ 0x13);
                        flagChars[18] = (char) (flagChars[20] ^ 0x13);
                        flagChars[6] = (char) (flagChars[18] ^ 0xc);
                        flagChars[13] = (char) (flagChars[19] ^ 0x2a);
                        flagChars[7] = (char) (flagChars[19] ^ 0x38);
                        flagChars[12] = (char) (flagChars[3] ^ 0x2a);
                        flagChars[8] = (char) (flagChars[10] ^ 0x1c);
                        flagChars[4] = (char) (flagChars[7] ^ 0x13);
                        flagChars[15] = (char) (flagChars[8] ^ 0xa);
                        flagChars[17] = (char) (flagChars[22] ^ 6);
                        flagChars[16] = (char) (flagChars[26] ^ 0xf);
                        flagChars[14] = (char) (flagChars[16] ^ 0x11);
                        flagChars[5] = (char) (flagChars[7] ^ 0x38);
                        flagChars[11] = (char) (flagChars[0] ^ 4);
                        flagChars[23] = (char) (flagChars[13] ^ 6);
                        flagChars[2] = (char) (flagChars[4] ^ 0x1b);
                        flagChars[25] = (char) (flagChars[3] ^ 0x1a);
                        diskCacheService.remove(new String(flagChars).intern());
                        return;
                    }
                    // Clears a 27-char memory cache entry, then branches on the package state
                    // computed before posting.
                    try {
                        GenericMemCacheService memCacheService = UpdateServicesImpl.this.mGenericMemCacheService;
                        char[] keyChars = new char[27];
                        keyChars[16] = (char) (0xdbb ^ 0xdd4);
                        keyChars[6] = (char) (keyChars[16] ^ 0x1a);
                        keyChars[23] = (char) (keyChars[6] ^ 0x2a);
                        keyChars[5] = (char) (keyChars[16] ^ 0x30);
                        keyChars[19] = (char) (keyChars[6] ^ 0x14);
                        keyChars[17] = (char) (keyChars[23] ^ 0);
                        keyChars[7] = (char) (keyChars[5] ^ 0x2f);
                        keyChars[18] = (char) (keyChars[5] ^ 0x3c);
                        keyChars[9] = (char) (keyChars[23] ^ 0x3e);
                        keyChars[22] = (char) (keyChars[17] ^ 0x3a);
                        keyChars[0] = (char) (keyChars[7] ^ 0x11);
                        keyChars[4] = (char) (keyChars[18] ^ 0x17);
                        keyChars[10] = (char) (keyChars[9] ^ 0x15);
                        keyChars[14] = (char) (keyChars[5] ^ 0x31);
                        keyChars[2] = (char) (keyChars[4] ^ 0x1b);
                        keyChars[1] = (char) (keyChars[9] ^ 3);
                        keyChars[11] = (char) (keyChars[22] ^ 0);
                        keyChars[8] = (char) (keyChars[11] ^ 1);
                        keyChars[3] = (char) (keyChars[7] ^ 5);
                        keyChars[25] = (char) (keyChars[4] ^ 0x11);
                        keyChars[15] = (char) (keyChars[5] ^ 0x39);
                        keyChars[20] = (char) (keyChars[4] ^ 0x17);
                        keyChars[26] = (char) (keyChars[8] ^ 0x1d);
                        keyChars[12] = (char) (keyChars[3] ^ 0x2a);
                        keyChars[21] = (char) (keyChars[19] ^ 9);
                        keyChars[24] = (char) (keyChars[4] ^ 0x1f);
                        keyChars[13] = (char) (keyChars[22] ^ 0xc);
                        memCacheService.remove(new String(keyChars).intern());
                        // State 1: logs a six-char line and shows no dialog; the memory cache
                        // entry is already gone.
                        if (1 == upgradePkgState) {
                            TraceLogger stateLogger = LoggerFactory.getTraceLogger();
                            char[] skipChars = new char[6];
                            skipChars[1] = (char) (0x7cd4 ^ 0x23ed);
                            skipChars[2] = (char) (skipChars[1] ^ 0x11c2);
                            skipChars[5] = (char) (skipChars[2] ^ 0x4edb);
                            skipChars[0] = (char) (skipChars[1] ^ 0x1134);
                            skipChars[4] = (char) (skipChars[2] ^ 0x26bd);
                            skipChars[3] = (char) (skipChars[0] ^ 0x158);
                            stateLogger.info(runTag, new String(skipChars).intern());
                            return;
                        }
                        // State 2 shows the silent-install dialog, and any other state shows the
                        // normal one.
                        if (2 == upgradePkgState) {
                            UpdateServicesImpl.this.showSilentDialog(updateRes, topActivity);
                        } else {
                            UpdateServicesImpl.this.showNormalDialog(updateRes, topActivity);
                        }
                    } catch (Throwable t) {
                        // Clears mUpdateDialog and logs; the cache entry removed above stays
                        // removed.
                        UpdateServicesImpl.this.mUpdateDialog = null;
                        LoggerFactory.getTraceLogger().error(runTag, t);
                    }
				}
			});
		} catch (Exception e) {
            // Exceptions raised before the runnables are posted, a null updateRes included, are
            // logged with a text from a seeded builder. Failures inside the runnables are handled
            // by their own catch blocks.
            TraceLogger traceLogger3 = LoggerFactory.getTraceLogger();
			char[] errorChars = decodeBlockNine(1729060575 - 719395483 - 82);
            traceLogger3.error(logFlag, new String(errorChars).intern(), e);
		}
	}

	/**
	 * Ten chars from one int: the low 16 bits of encrypted XOR 0xffffb233 give chars[8], and every
	 * other char is a fixed XOR of one already set. chars[1] always equals chars[4].
	 */
	private static char[] decodeTenChars(int encrypted) {
		char[] ciphertext0 = new char[10];
		int key = 0xffffb233 ^ encrypted;

			ciphertext0[8] = (char) key;
			ciphertext0[4] = (char) (ciphertext0[8] ^ 0xa);
			ciphertext0[7] = (char) (ciphertext0[8] ^ 0x6);
			ciphertext0[5] = (char) (ciphertext0[8] ^ 0x1d);
			ciphertext0[1] = (char) (ciphertext0[4] ^ 0x0);
			ciphertext0[9] = (char) (ciphertext0[5] ^ 0x1c);
			ciphertext0[0] = (char) (ciphertext0[1] ^ 0xb);
			ciphertext0[6] = (char) (ciphertext0[8] ^ 0x1c);
			ciphertext0[3] = (char) (ciphertext0[1] ^ 0x13);
			ciphertext0[2] = (char) (ciphertext0[5] ^ 0x5);
	
		return ciphertext0;
	}

	/**
	 * Six chars from one int. The char casts keep only the low 16 bits, so XOR with 0xffffc1e1
	 * acts as XOR with 0xc1e1, and keys that differ only above bit 15 give the same array.
	 */
	private static char[] decodeSixChars(int encrypted) {
		char[] ciphertext0 = new char[6];
		int key = 0xfffff4ac ^ encrypted;

			ciphertext0[1] = (char) key;
			ciphertext0[2] = (char) (ciphertext0[1] ^ 0xffffc1e1);
			ciphertext0[5] = (char) (ciphertext0[1] ^ 0xffffc0e0);
			ciphertext0[3] = (char) (ciphertext0[1] ^ 0xfffff69e);
			ciphertext0[0] = (char) (ciphertext0[5] ^ 0xffffc961);
			ciphertext0[4] = (char) (ciphertext0[5] ^ 0x13a);
	
		return ciphertext0;
	}

	/**
	 * Four chars: chars[3] from the key, then chars[2], chars[1] and chars[0], each by XOR with
	 * the char set just before it.
	 */
	private static char[] decodeFourChars(int encrypted) {
		char[] ciphertext0 = new char[4];
		int key = 0xffffe780 ^ encrypted;

			ciphertext0[3] = (char) key;
			ciphertext0[2] = (char) (ciphertext0[3] ^ 0x377f);
			ciphertext0[1] = (char) (ciphertext0[2] ^ 0xffffc1e1);
			ciphertext0[0] = (char) (ciphertext0[1] ^ 0x981);
	
		return ciphertext0;
	}


    /**
     * 31 chars grown from chars[23], the low 16 bits of 0x4389 ^ key. chars[8] is an exact copy of
     * chars[16], and every other char is a fixed XOR of one assigned earlier.
     */
    private static char[] decodeChars31(int key)
    {
        char[] chars = new char[31];
        chars[23] = (char) (0x4389 ^ key);
        chars[3] = (char) (0x6827 ^ chars[23]);
        chars[13] = (char) (0xd ^ chars[23]);
        chars[9] = (char) (0x25 ^ chars[23]);
        chars[12] = (char) (0x682f ^ chars[3]);
        chars[1] = (char) (0xffff907b ^ chars[23]);
        chars[0] = (char) (0xfffff674 ^ chars[1]);
        chars[20] = (char) (0xf ^ chars[23]);
        chars[26] = (char) (0xa ^ chars[13]);
        chars[24] = (char) (0x5 ^ chars[23]);
        chars[14] = (char) (0x4 ^ chars[23]);
        chars[22] = (char) (0xb ^ chars[24]);
        chars[17] = (char) (0x22 ^ chars[26]);
        chars[5] = (char) (0xffffff62 ^ chars[20]);
        chars[21] = (char) (0x682a ^ chars[3]);
        chars[7] = (char) (0xffffff69 ^ chars[5]);
        chars[28] = (char) (0x8 ^ chars[24]);
        chars[16] = (char) (0xffff906e ^ chars[1]);
        chars[27] = (char) (0xd ^ chars[28]);
        chars[4] = (char) (0x49 ^ chars[12]);
        chars[6] = (char) (0xffff9069 ^ chars[1]);
        chars[30] = (char) (0x9 ^ chars[21]);
        chars[18] = (char) (0x6601 ^ chars[0]);
        chars[10] = (char) (0xe ^ chars[23]);
        chars[19] = (char) (0xffff906d ^ chars[1]);
        chars[8] = (char) (chars[16] ^ 0);
        chars[29] = (char) (0x15 ^ chars[26]);
        chars[11] = (char) (0x3f ^ chars[13]);
        chars[2] = (char) (0xffffcf23 ^ chars[1]);
        chars[15] = (char) (0xa ^ chars[24]);
        chars[25] = (char) (0x41 ^ chars[27]);
        return chars;
    }


    /**
     * Instance method that reads no fields. It returns 27 chars seeded in chars[12] by key XOR
     * 3236, with its constants written in decimal rather than hex.
     */
    private char[] decodeChars27(int key)
    {
        char[] chars = new char[27];

        chars[12] = (char) (key ^ 3236);
        chars[13] = (char) (chars[12] ^ 39);
        chars[11] = (char) (chars[12] ^ 36);
        chars[9] = (char) (chars[11] ^ 4);
        chars[6] = (char) (chars[12] ^ 49);
        chars[21] = (char) (chars[11] ^ 11);
        chars[7] = (char) (chars[6] ^ 23);
        chars[26] = (char) (chars[6] ^ 7);
        chars[15] = (char) (chars[21] ^ 11);
        chars[1] = (char) (chars[9] ^ 14);
        chars[10] = (char) (chars[9] ^ 5);
        chars[19] = (char) (chars[15] ^ 2);
        chars[16] = (char) (chars[9] ^ 19);
        chars[2] = (char) (chars[13] ^ 20);
        chars[4] = (char) (chars[2] ^ 23);
        chars[0] = (char) (chars[4] ^ 35);
        chars[24] = (char) (chars[10] ^ 12);
        chars[23] = (char) (chars[19] ^ 20);
        chars[18] = (char) (chars[0] ^ 41);
        chars[8] = (char) (chars[13] ^ 20);
        chars[17] = (char) (chars[2] ^ 62);
        chars[14] = (char) (chars[8] ^ 6);
        chars[25] = (char) (chars[13] ^ 9);
        chars[5] = (char) (chars[18] ^ 58);
        chars[22] = (char) (chars[14] ^ 90);
        chars[3] = (char) (chars[21] ^ 13);
        chars[20] = (char) (chars[19] ^ 14);

        return chars;
    }


    /**
     * 43 chars seeded in chars[0]. chars[23] equals chars[0] after two XORs by 7, chars[3] equals
     * chars[11], and chars[25] equals chars[35]. updateImmediately uses it for the debug line in
     * the 202 branch.
     */
    private static char[] decodeChars43(int key)
    {
        char[] chars = new char[43];
        chars[0] = (char)(key ^ 0xffffa70f);
        chars[32] = (char)(chars[0] ^ 0x7);
        chars[30] = (char)(chars[32] ^ 0x2);
        chars[37] = (char)(chars[30] ^ 0x66);
        chars[21] = (char)(chars[30] ^ 0x15);
        chars[2] = (char)(chars[32] ^ 0x36);
        chars[24] = (char) (0x5 ^ chars[0]);
        chars[38] = (char)(chars[24] ^ 0x60);
        chars[41] = (char)(chars[21] ^ 0x75);
        chars[40] = (char)(chars[41] ^ 0x8);
        chars[11] = (char)(chars[40] ^ 0x59);
        chars[17] = (char)(chars[30] ^ 0x17);
        chars[9] = (char)(chars[21] ^ 0x36);
        chars[28] = (char)(chars[2] ^ 0x21);
        chars[31] = (char)(chars[32] ^ 0x17);
        chars[18] = (char)(chars[41] ^ 0x7e);
        chars[15] = (char)(chars[40] ^ 0x16);
        chars[4] = (char) (0x21 ^ chars[0]);
        chars[3] = (char)(chars[11] ^ 0x0);
        chars[33] = (char)(chars[3] ^ 0x28);
        chars[35] = (char) (chars[32] ^ 0x16);
        chars[34] = (char)(chars[37] ^ 0x79);
        chars[25] = (char) (chars[32] ^ 0x16);
        chars[42] = (char)(chars[17] ^ 0x77);
        chars[27] = (char) (chars[32] ^ 0x6);
        chars[22] = (char)(chars[21] ^ 0x1a);
        chars[16] = (char) (0x1c ^ chars[0]);
        chars[5] = (char) (0x30 ^ chars[0]);
        chars[20] = (char) (chars[31] ^ 0x17);
        chars[8] = (char)(chars[24] ^ 0x3e);
        chars[7] = (char)(chars[37] ^ 0x59);
        chars[13] = (char)(chars[40] ^ 0x4c);
        chars[6] = (char)(chars[13] ^ 0x37);
        chars[12] = (char)(chars[40] ^ 0x56);
        chars[10] = (char)(chars[11] ^ 0x15);
        chars[14] = (char)(chars[34] ^ 0x3c);
        chars[1] = (char) (0x1e ^ chars[12]);
        chars[23] = (char) (chars[32] ^ 0x7);
        chars[26] = (char) (0x32 ^ chars[9]);
        chars[19] = (char) (0x2a ^ chars[5]);
        chars[36] = (char)(chars[18] ^ 0x73);
        chars[29] = (char) (0x3e ^ chars[3]);
        chars[39] = (char) (chars[34] ^ 0x7b);
        return chars;
    }


    /**
     * 14 chars seeded in chars[6]. chars[3] and chars[13] are both chars[4] XOR 0xb, so they are
     * always equal.
     */
    private static char[] decodeChars14(int key)
    {
        char[] chars = new char[14];
        chars[6] = (char) (key ^ 0xffffc240);
        chars[12] = (char) (0x69 ^ chars[6]);
        chars[4] = (char) (0xa ^ chars[12]);
        chars[11] = (char) (0xf ^ chars[4]);
        chars[5] = (char) (0x10 ^ chars[12]);
        chars[7] = (char) (0x11 ^ chars[12]);
        chars[2] = (char) (0x61 ^ chars[6]);
        chars[13] = (char) (0xb ^ chars[4]);
        chars[9] = (char) (0x13 ^ chars[5]);
        chars[3] = (char) (0xb ^ chars[4]);
        chars[1] = (char) (0x8 ^ chars[11]);
        chars[0] = (char) (0x7 ^ chars[5]);
        chars[8] = (char) (0x15 ^ chars[13]);
        chars[10] = (char) (0x1e ^ chars[2]);
        return chars;
    }


    /**
     * 14 chars seeded in chars[7]. chars[11] equals chars[4], since chars[12] is chars[4] XOR 6
     * and chars[11] is chars[12] XOR 6. It supplies the separator in updateImmediately's first log
     * line.
     */
    private static char[] decodeChars14Alt(int key)
    {
        char[] chars = new char[14];
        chars[7] = (char) (key ^ 0x5d44);
        chars[4] = (char) (0x26 ^ chars[7]);
        chars[12] = (char) (0x6 ^ chars[4]);
        chars[2] = (char) (0x16 ^ chars[12]);
        chars[11] = (char) (0x6 ^ chars[12]);
        chars[0] = (char) (0x53 ^ chars[12]);
        chars[1] = (char) (0x17 ^ chars[2]);
        chars[13] = (char) (0x49 ^ chars[12]);
        chars[3] = (char) (0x20 ^ chars[7]);
        chars[10] = (char) (0x54 ^ chars[0]);
        chars[8] = (char) (0x27 ^ chars[7]);
        chars[5] = (char) (0x4c ^ chars[0]);
        chars[9] = (char) (0x14 ^ chars[11]);
        chars[6] = (char) (0x11 ^ chars[2]);
        return chars;
    }


    /**
     * 31 chars seeded in chars[15]. chars[8] copies chars[15], and chars[18] copies chars[10].
     */
    private static char[] decodeChars31Alt(int key)
    {
        char[] chars = new char[31];
        chars[15] = (char) (0xffffecda ^ key);
        chars[4] = (char) (0x5f67 ^ chars[15]);
        chars[5] = (char) (0x5e5d ^ chars[15]);
        chars[25] = (char) (0x5e5c ^ chars[5]);
        chars[14] = (char) (0x5f6e ^ chars[4]);
        chars[23] = (char) (0x5e57 ^ chars[5]);
        chars[11] = (char) (0xa ^ chars[15]);
        chars[7] = (char) (0x5f71 ^ chars[4]);
        chars[29] = (char) (0x10 ^ chars[15]);
        chars[30] = (char) (0x1 ^ chars[25]);
        chars[24] = (char) (0x4 ^ chars[15]);
        chars[13] = (char) (0x5f6b ^ chars[4]);
        chars[12] = (char) (0x5f51 ^ chars[4]);
        chars[28] = (char) (0x1 ^ chars[7]);
        chars[27] = (char) (0x1d ^ chars[13]);
        chars[6] = (char) (0x54 ^ chars[27]);
        chars[22] = (char) (0x1f ^ chars[7]);
        chars[1] = (char) (0xffff9069 ^ chars[7]);
        chars[26] = (char) (0x4c ^ chars[14]);
        chars[8] = (char) (chars[15] ^ 0);
        chars[20] = (char) (0x1e ^ chars[13]);
        chars[17] = (char) (0x54 ^ chars[26]);
        chars[10] = (char) (0x31 ^ chars[29]);
        chars[9] = (char) (0x1b ^ chars[23]);
        chars[21] = (char) (0xf ^ chars[24]);
        chars[0] = (char) (0x396c ^ chars[4]);
        chars[16] = (char) (0xb ^ chars[8]);
        chars[18] = (char) (chars[10] ^ 0);
        chars[3] = (char) (0x3744 ^ chars[4]);
        chars[19] = (char) (0x6601 ^ chars[0]);
        chars[2] = (char) (0x5f57 ^ chars[16]);
        return chars;
    }


    /**
     * Instance method that reads no fields. It returns 43 chars seeded in chars[2], where
     * chars[14] copies chars[27], chars[23] copies chars[41] and chars[32] copies chars[25].
     * checkMD5 uses the result as the external service name.
     */
    private char[] decodeChars43Alt(int key)
    {
        char[] chars = new char[43];
        chars[2] = (char) (0x23a6 ^ key);
        chars[41] = (char) (0xe ^ chars[2]);
        chars[9] = (char) (0x14 ^ chars[2]);
        chars[13] = (char) (0x1b ^ chars[9]);
        chars[25] = (char) (0xd ^ chars[41]);
        chars[8] = (char) (0xc ^ chars[2]);
        chars[5] = (char) (0xf ^ chars[41]);
        chars[34] = (char) (0xb ^ chars[13]);
        chars[6] = (char) (0x8 ^ chars[8]);
        chars[15] = (char) (0x15 ^ chars[9]);
        chars[33] = (char) (0x8 ^ chars[25]);
        chars[12] = (char) (0x3 ^ chars[5]);
        chars[18] = (char) (0xb ^ chars[34]);
        chars[37] = (char) (0xc ^ chars[34]);
        chars[27] = (char) (0xf ^ chars[33]);
        chars[21] = (char) (0x9 ^ chars[15]);
        chars[19] = (char) (0xd ^ chars[15]);
        chars[0] = (char) (0xd ^ chars[25]);
        chars[36] = (char) (0x3a ^ chars[27]);
        chars[11] = (char) (0xc ^ chars[19]);
        chars[10] = (char) (0x4d ^ chars[0]);
        chars[14] = (char) (chars[27] ^ 0);
        chars[30] = (char) (0x21 ^ chars[13]);
        chars[42] = (char) (0x4 ^ chars[19]);
        chars[4] = (char) (0x7 ^ chars[33]);
        chars[1] = (char) (0x6 ^ chars[34]);
        chars[23] = (char) (chars[41] ^ 0);
        chars[3] = (char) (0x47 ^ chars[6]);
        chars[35] = (char) (0x6 ^ chars[19]);
        chars[20] = (char) (0x10 ^ chars[41]);
        chars[32] = (char) (chars[25] ^ 0);
        chars[29] = (char) (0x40 ^ chars[32]);
        chars[40] = (char) (0x47 ^ chars[10]);
        chars[28] = (char) (0xb ^ chars[15]);
        chars[38] = (char) (0x14 ^ chars[33]);
        chars[26] = (char) (0x8 ^ chars[25]);
        chars[16] = (char) (0x4b ^ chars[29]);
        chars[24] = (char) (0xd ^ chars[13]);
        chars[22] = (char) (0x4c ^ chars[18]);
        chars[17] = (char) (0x41 ^ chars[24]);
        chars[7] = (char) (0x17 ^ chars[28]);
        chars[39] = (char) (0x58 ^ chars[10]);
        chars[31] = (char) (0x9 ^ chars[26]);
        return chars;
    }


    /**
     * 30 chars seeded in chars[4] from 0x6c34 ^ key. chars[14] copies chars[6], and chars[27]
     * copies chars[12].
     */
    private static char[] decodeChars30(int key)
    {
        char[] chars = new char[30];
        chars[4] = (char) (0x6c34 ^ key);
        chars[3] = (char) (0xd ^ chars[4]);
        chars[12] = (char) (0x41 ^ chars[3]);
        chars[6] = (char) (0x50 ^ chars[12]);
        chars[14] = (char) (chars[6] ^ 0);
        chars[21] = (char) (0x15 ^ chars[6]);
        chars[28] = (char) (0x4d ^ chars[14]);
        chars[13] = (char) (0x48 ^ chars[28]);
        chars[20] = (char) (0x76 ^ chars[12]);
        chars[8] = (char) (0x4 ^ chars[21]);
        chars[27] = (char) (chars[12] ^ 0);
        chars[10] = (char) (0x4 ^ chars[3]);
        chars[16] = (char) (0x13 ^ chars[3]);
        chars[1] = (char) (0x1a ^ chars[13]);
        chars[26] = (char) (0xf ^ chars[8]);
        chars[18] = (char) (0xb ^ chars[1]);
        chars[15] = (char) (0x31 ^ chars[20]);
        chars[9] = (char) (0x18 ^ chars[4]);
        chars[0] = (char) (0xa ^ chars[18]);
        chars[17] = (char) (0x5c ^ chars[28]);
        chars[2] = (char) (0x1d ^ chars[14]);
        chars[23] = (char) (0x7 ^ chars[9]);
        chars[11] = (char) (0x52 ^ chars[16]);
        chars[22] = (char) (0x1c ^ chars[26]);
        chars[25] = (char) (0x1d ^ chars[22]);
        chars[24] = (char) (0x1d ^ chars[9]);
        chars[5] = (char) (0x32 ^ chars[15]);
        chars[19] = (char) (0x15 ^ chars[14]);
        chars[7] = (char) (0x32 ^ chars[20]);
        chars[29] = (char) (0x53 ^ chars[23]);
        return chars;
    }


    /**
     * Uses the same constant as decodeChars30, so for equal keys its single char equals
     * decodeChars30(key)[4].
     */
    private static char[] decodeChar1Alt(int key)
    {
        char[] chars = new char[1];
        chars[0] = (char) (0x6c34 ^ key);
        return chars;
    }


    /**
     * Six chars seeded in chars[2]. chars[1] and chars[0] are chars[4] XOR 4 and XOR 1, and
     * chars[3] chains through chars[5].
     */
    private static char[] decodeChars6Alt(int key)
    {
        char[] chars = new char[6];
        chars[2] = (char) (key ^ 0x1c2c);
        chars[4] = (char) (0x10 ^ chars[2]);
        chars[5] = (char) (0x11 ^ chars[4]);
        chars[1] = (char) (0x4 ^ chars[4]);
        chars[0] = (char) (0x1 ^ chars[4]);
        chars[3] = (char) (0x4 ^ chars[5]);
        return chars;
    }


    /**
     * Six chars seeded in chars[1] from 0x441a ^ key, with the other five reached by short XOR
     * chains from it.
     */
    private static char[] decodeChars6(int key)
    {
        char[] chars = new char[6];
        chars[1] = (char) (0x441a ^ key);
        chars[2] = (char) (0x14 ^ chars[1]);
        chars[0] = (char) (0x5 ^ chars[1]);
        chars[5] = (char) (0x1 ^ chars[2]);
        chars[4] = (char) (0x1 ^ chars[0]);
        chars[3] = (char) (0x14 ^ chars[0]);
        return chars;
    }


    /**
     * 13 chars seeded in chars[9]; every other position follows through chars[10], chars[8] or a
     * char set after them.
     */
    private static char[] decodeChars13(int key)
    {
        char[] chars = new char[13];
        chars[9] = (char) (0x4274 ^ key);
        chars[10] = (char) (0x5 ^ chars[9]);
        chars[0] = (char) (0xf ^ chars[10]);
        chars[6] = (char) (0x1e ^ chars[10]);
        chars[1] = (char) (0xe ^ chars[10]);
        chars[8] = (char) (0x14 ^ chars[9]);
        chars[3] = (char) (0x12 ^ chars[6]);
        chars[2] = (char) (0x2 ^ chars[8]);
        chars[5] = (char) (0x1 ^ chars[3]);
        chars[7] = (char) (0x5 ^ chars[8]);
        chars[11] = (char) (0x18 ^ chars[5]);
        chars[4] = (char) (0x11 ^ chars[8]);
        chars[12] = (char) (0x11 ^ chars[11]);
        return chars;
    }


    /**
     * 13 chars seeded in chars[5], with all thirteen positions assigned. updateImmediately builds
     * its link record name from it.
     */
    private static char[] decodeChars13Alt(int key)
    {
        char[] chars = new char[13];
        chars[5] = (char) (0xfffff3ee ^ key);
        chars[3] = (char) (0x1 ^ chars[5]);
        chars[12] = (char) (0x9 ^ chars[5]);
        chars[7] = (char) (0x18 ^ chars[3]);
        chars[0] = (char) (0x2 ^ chars[5]);
        chars[2] = (char) (0x1c ^ chars[0]);
        chars[8] = (char) (0x1c ^ chars[5]);
        chars[6] = (char) (0x13 ^ chars[5]);
        chars[10] = (char) (0x14 ^ chars[7]);
        chars[1] = (char) (0x1d ^ chars[2]);
        chars[4] = (char) (0xc ^ chars[3]);
        chars[9] = (char) (0x1b ^ chars[6]);
        chars[11] = (char) (0x1 ^ chars[7]);
        return chars;
    }


    /**
     * Three chars where chars[1] always equals chars[0] and chars[2] differs from it by XOR 0x32.
     */
    private static char[] decodeChars3(int key)
    {
        char[] chars = new char[3];
        chars[0] = (char) (0xbf0 ^ key);
        chars[1] = (char) (chars[0] ^ 0);
        chars[2] = (char) (0x32 ^ chars[0]);
        return chars;
    }


    /**
     * Nine chars seeded in chars[2]. chars[7] copies it, and chars[5] and chars[8] are both
     * chars[1] XOR 7, so they match.
     */
    private static char[] decodeChars9(int key)
    {
        char[] chars = new char[9];
        chars[2] = (char) (0x38 ^ key);
        chars[7] = (char) (chars[2] ^ 0);
        chars[1] = (char) (0x6 ^ chars[7]);
        chars[0] = (char) (0x1 ^ chars[7]);
        chars[5] = (char) (0x7 ^ chars[1]);
        chars[6] = (char) (0x1d ^ chars[2]);
        chars[8] = (char) (0x7 ^ chars[1]);
        chars[4] = (char) (0x6 ^ chars[1]);
        chars[3] = (char) (0x2 ^ chars[2]);
        return chars;
    }


    /**
     * 27 chars seeded in chars[20], with chars[4] a copy of chars[17]. updateImmediately uses it
     * as the disk cache key of the 202 write.
     */
    private static char[] decodeChars27Alt(int key)
    {
        char[] chars = new char[27];
        chars[20] = (char) (0x4044 ^ key);
        chars[6] = (char) (0x1f ^ chars[20]);
        chars[26] = (char) (0x18 ^ chars[20]);
        chars[17] = (char) (0x1a ^ chars[26]);
        chars[15] = (char) (0x10 ^ chars[17]);
        chars[4] = (char) (chars[17] ^ 0);
        chars[8] = (char) (0xa ^ chars[15]);
        chars[14] = (char) (0x19 ^ chars[6]);
        chars[13] = (char) (0x1b ^ chars[8]);
        chars[18] = (char) (0xb ^ chars[26]);
        chars[19] = (char) (0x2f ^ chars[14]);
        chars[1] = (char) (0xb ^ chars[6]);
        chars[12] = (char) (0x31 ^ chars[8]);
        chars[25] = (char) (0x1f ^ chars[14]);
        chars[16] = (char) (0x17 ^ chars[20]);
        chars[23] = (char) (0x1d ^ chars[8]);
        chars[11] = (char) (0xb ^ chars[26]);
        chars[9] = (char) (0x1a ^ chars[13]);
        chars[21] = (char) (0x11 ^ chars[17]);
        chars[10] = (char) (0x4 ^ chars[20]);
        chars[3] = (char) (0x5 ^ chars[14]);
        chars[5] = (char) (0x2b ^ chars[4]);
        chars[7] = (char) (0x38 ^ chars[12]);
        chars[24] = (char) (0x1d ^ chars[17]);
        chars[0] = (char) (0x3 ^ chars[1]);
        chars[22] = (char) (0x7 ^ chars[3]);
        chars[2] = (char) (0xa ^ chars[21]);
        return chars;
    }


    /**
     * 24 chars seeded in chars[3]. chars[5] and chars[10] are both chars[3] XOR 0x11, and
     * chars[14] copies chars[17]. It gives updateImmediately's second phase name.
     */
    private static char[] decodeChars24(int key)
    {
        char[] chars = new char[24];
        chars[3] = (char) (0xffffd56b ^ key);
        chars[5] = (char) (0x11 ^ chars[3]);
        chars[21] = (char) (0xc ^ chars[3]);
        chars[19] = (char) (0x36 ^ chars[21]);
        chars[16] = (char) (0x16 ^ chars[5]);
        chars[8] = (char) (0x1 ^ chars[3]);
        chars[15] = (char) (0x4 ^ chars[21]);
        chars[22] = (char) (chars[5] ^ 25);
        chars[17] = (char) (chars[5] ^ 27);
        chars[10] = (char) (0x11 ^ chars[3]);
        chars[20] = (char) (chars[19] ^ 11);
        chars[9] = (char) (0xc ^ chars[15]);
        chars[0] = (char) (chars[3] ^ 22);
        chars[13] = (char) (0x16 ^ chars[20]);
        chars[12] = (char) (0x32 ^ chars[15]);
        chars[2] = (char) (chars[20] ^ 56);
        chars[6] = (char) (chars[15] ^ 56);
        chars[11] = (char) (0x8 ^ chars[22]);
        chars[18] = (char) (0x1c ^ chars[8]);
        chars[7] = (char) (0x12 ^ chars[16]);
        chars[1] = (char) (0x1d ^ chars[5]);
        chars[23] = (char) (0x11 ^ chars[10]);
        chars[4] = (char) (0xc ^ chars[16]);
        chars[14] = (char) (0x0 ^ chars[17]);
        return chars;
    }


    /**
     * One char: the low 16 bits of 0xffff9724 XOR key.
     */
    private static char[] decodeChar1(int key)
    {
        char[] chars = new char[1];
        chars[0] = (char) (0xffff9724 ^ key);
        return chars;
    }


	/**
	 * 24 chars seeded in chars[23]. Only the low 16 bits of key XOR 0xFFFFAD3B survive the cast,
	 * and chars[14] copies chars[17].
	 */
	private static char[] xorCharsAd3b(int key) {
		char[] chars = new char[24];
		chars[23] = (char) (key ^ 0xFFFFAD3B);
		chars[4] = (char) (chars[23] ^ 0x4);
		chars[22] = (char) (chars[23] ^ 0x8);
		chars[13] = (char) (chars[22] ^ 0x2F);
		chars[5] = (char) (chars[22] ^ 0x1);
		chars[10] = (char) (chars[23] ^ 0x11);
		chars[8] = (char) (chars[22] ^ 0x9);
		chars[0] = (char) (chars[23] ^ 0xB);
		chars[21] = (char) (chars[0] ^ 0x7);
		chars[9] = (char) (chars[22] ^ 0xC);
		chars[3] = (char) (chars[10] ^ 0x19);
		chars[1] = (char) (chars[5] ^ 0x3);
		chars[12] = (char) (chars[4] ^ 0x3E);
		chars[17] = (char) (chars[21] ^ 0x6);
		chars[7] = (char) (chars[13] ^ 0x32);
		chars[20] = (char) (chars[5] ^ 0x38);
		chars[15] = (char) (chars[7] ^ 0x1D);
		chars[6] = (char) (chars[5] ^ 0x39);
		chars[16] = (char) (chars[6] ^ 0x37);
		chars[14] = (char) (chars[17] ^ 0x0);
		chars[18] = (char) (chars[14] ^ 0x17);
		chars[2] = (char) (chars[3] ^ 0x1F);
		chars[19] = (char) (chars[0] ^ 0x31);
		chars[11] = (char) (chars[10] ^ 0x11);
		return chars;
	}

	/**
	 * 24 chars seeded in chars[10]. chars[21] copies chars[1], and chars[15] and chars[22] are
	 * both chars[2] XOR 1.
	 */
	private static char[] xorCharsF3b5(int key) {
		char[] chars = new char[24];
		chars[10] = (char) (key ^ 0xFFFFF3B5);
		chars[16] = (char) (chars[10] ^ 0x16);
		chars[17] = (char) (chars[16] ^ 0xD);
		chars[3] = (char) (chars[17] ^ 0xA);
		chars[14] = (char) (chars[3] ^ 0xA);
		chars[20] = (char) (chars[16] ^ 0x36);
		chars[18] = (char) (chars[3] ^ 0x1D);
		chars[5] = (char) (chars[20] ^ 0x20);
		chars[8] = (char) (chars[5] ^ 0x10);
		chars[19] = (char) (chars[14] ^ 0x30);
		chars[1] = (char) (chars[10] ^ 0x1D);
		chars[4] = (char) (chars[3] ^ 0xB);
		chars[21] = (char) (chars[1] ^ 0x0);
		chars[0] = (char) (chars[18] ^ 0xB);
		chars[13] = (char) (chars[21] ^ 0x2B);
		chars[2] = (char) (chars[17] ^ 0x3);
		chars[15] = (char) (chars[2] ^ 0x1);
		chars[11] = (char) (chars[2] ^ 0x9);
		chars[22] = (char) (chars[2] ^ 0x1);
		chars[6] = (char) (chars[8] ^ 0x31);
		chars[12] = (char) (chars[2] ^ 0x33);
		chars[9] = (char) (chars[11] ^ 0x4);
		chars[7] = (char) (chars[11] ^ 0x15);
		chars[23] = (char) (chars[6] ^ 0x30);
		return chars;
	}

	/**
	 * 24 chars seeded in chars[20]. chars[14] and chars[17] are both chars[5] XOR 3, and chars[4]
	 * copies chars[9].
	 */
	private static char[] xorCharsD1e1(int key) {
		char[] chars = new char[24];
		chars[20] = (char) (key ^ 0xFFFFD1E1);
		chars[5] = (char) (chars[20] ^ 0x38);
		chars[14] = (char) (chars[5] ^ 0x3);
		chars[17] = (char) (chars[5] ^ 0x3);
		chars[22] = (char) (chars[17] ^ 0x2);
		chars[21] = (char) (chars[17] ^ 0x6);
		chars[6] = (char) (chars[5] ^ 0x39);
		chars[19] = (char) (chars[21] ^ 0x36);
		chars[10] = (char) (chars[6] ^ 0x21);
		chars[16] = (char) (chars[10] ^ 0x16);
		chars[13] = (char) (chars[21] ^ 0x2B);
		chars[0] = (char) (chars[21] ^ 0x7);
		chars[9] = (char) (chars[5] ^ 0xD);
		chars[15] = (char) (chars[6] ^ 0x38);
		chars[1] = (char) (chars[0] ^ 0x1);
		chars[3] = (char) (chars[1] ^ 0x2);
		chars[18] = (char) (chars[19] ^ 0x27);
		chars[11] = (char) (chars[9] ^ 0x4);
		chars[23] = (char) (chars[19] ^ 0x3A);
		chars[2] = (char) (chars[17] ^ 0x1D);
		chars[7] = (char) (chars[13] ^ 0x32);
		chars[12] = (char) (chars[3] ^ 0x32);
		chars[4] = (char) (chars[9] ^ 0x0);
		chars[8] = (char) (chars[3] ^ 0x9);
		return chars;
	}

	/**
	 * 13 chars seeded in chars[1] by key XOR 0x54C1; each later char chains from one set before
	 * it.
	 */
	private static char[] xorChars54c1(int key) {
		char[] chars = new char[13];
		chars[1] = (char) (key ^ 0x54C1);
		chars[9] = (char) (chars[1] ^ 0xB);
		chars[4] = (char) (chars[1] ^ 0xE);
		chars[8] = (char) (chars[4] ^ 0x11);
		chars[2] = (char) (chars[4] ^ 0x13);
		chars[3] = (char) (chars[2] ^ 0x1F);
		chars[12] = (char) (chars[2] ^ 0x17);
		chars[7] = (char) (chars[8] ^ 0x5);
		chars[11] = (char) (chars[3] ^ 0x19);
		chars[10] = (char) (chars[12] ^ 0x4);
		chars[0] = (char) (chars[10] ^ 0xF);
		chars[6] = (char) (chars[4] ^ 0x1E);
		chars[5] = (char) (chars[11] ^ 0x18);
		return chars;
	}

	/**
	 * Ten chars seeded in chars[0] by key XOR 0x46EC, with each later char a fixed XOR of an
	 * earlier one.
	 */
	private static char[] xorChars46ec(int key) {
		char[] chars = new char[10];
		chars[0] = (char) (key ^ 0x46EC);
		chars[3] = (char) (chars[0] ^ 0x18);
		chars[4] = (char) (chars[3] ^ 0x13);
		chars[7] = (char) (chars[3] ^ 0x1F);
		chars[9] = (char) (chars[4] ^ 0xB);
		chars[8] = (char) (chars[3] ^ 0x19);
		chars[1] = (char) (chars[9] ^ 0xB);
		chars[6] = (char) (chars[9] ^ 0x1D);
		chars[5] = (char) (chars[0] ^ 0x1C);
		chars[2] = (char) (chars[1] ^ 0x12);
		return chars;
	}

	/**
	 * 31 chars seeded in chars[9]. chars[10] copies chars[17], and chars[4] and chars[16] are both
	 * chars[0] XOR 0xF.
	 */
	private static char[] xorChars6fe9(int key) {
		char[] chars = new char[31];
		chars[9] = (char) (key ^ 0x6FE9);
		chars[20] = (char) (chars[9] ^ 0x14);
		chars[19] = (char) (chars[20] ^ 0x26);
		chars[6] = (char) (chars[19] ^ 0x6);
		chars[28] = (char) (chars[19] ^ 0x3A);
		chars[24] = (char) (chars[19] ^ 0x20);
		chars[0] = (char) (chars[9] ^ 0xF);
		chars[13] = (char) (chars[24] ^ 0x26);
		chars[12] = (char) (chars[9] ^ 0x3E);
		chars[27] = (char) (chars[20] ^ 0x21);
		chars[23] = (char) (chars[12] ^ 0x3A);
		chars[2] = (char) (chars[9] ^ 0x13);
		chars[16] = (char) (chars[0] ^ 0xF);
		chars[25] = (char) (chars[16] ^ 0x12);
		chars[15] = (char) (chars[9] ^ 0x5);
		chars[17] = (char) (chars[12] ^ 0x2B);
		chars[10] = (char) (chars[17] ^ 0x0);
		chars[8] = (char) (chars[10] ^ 0x10);
		chars[3] = (char) (chars[9] ^ 0xC);
		chars[29] = (char) (chars[15] ^ 0x9);
		chars[7] = (char) (chars[25] ^ 0x3);
		chars[22] = (char) (chars[19] ^ 0x30);
		chars[5] = (char) (chars[20] ^ 0x19);
		chars[1] = (char) (chars[3] ^ 0x2);
		chars[11] = (char) (chars[6] ^ 0x30);
		chars[30] = (char) (chars[19] ^ 0x36);
		chars[4] = (char) (chars[0] ^ 0xF);
		chars[21] = (char) (chars[24] ^ 0x10);
		chars[18] = (char) (chars[2] ^ 0x17);
		chars[14] = (char) (chars[23] ^ 0x15);
		chars[26] = (char) (chars[24] ^ 0x2C);
		return chars;
	}

	/**
	 * Nine chars with repeats: chars[3] equals chars[5], chars[2] equals chars[7], and chars[1]
	 * equals chars[0].
	 */
	private static char[] xorChars5b32(int key) {
		char[] chars = new char[9];
		chars[6] = (char) (key ^ 0x5B32);
		chars[3] = (char) (chars[6] ^ 0x4);
		chars[5] = (char) (chars[6] ^ 0x4);
		chars[4] = (char) (chars[3] ^ 0x1);
		chars[7] = (char) (chars[5] ^ 0x1D);
		chars[2] = (char) (chars[5] ^ 0x1D);
		chars[0] = (char) (chars[7] ^ 0x60);
		chars[8] = (char) (chars[2] ^ 0x1C);
		chars[1] = (char) (chars[0] ^ 0x0);
		return chars;
	}

	/**
	 * 21 chars seeded in chars[10] by key XOR 0xFFFFF735, with chars[15] a copy of chars[1].
	 */
	private static char[] xorCharsF735(int key) {
		char[] chars = new char[21];
		chars[10] = (char) (key ^ 0xFFFFF735);
		chars[0] = (char) (chars[10] ^ 0x26);
		chars[3] = (char) (chars[0] ^ 0x10);
		chars[20] = (char) (chars[3] ^ 0x2);
		chars[7] = (char) (chars[20] ^ 0x59);
		chars[2] = (char) (chars[10] ^ 0x2F);
		chars[5] = (char) (chars[2] ^ 0x11);
		chars[6] = (char) (chars[10] ^ 0x6D);
		chars[1] = (char) (chars[6] ^ 0x53);
		chars[11] = (char) (chars[0] ^ 0x38);
		chars[4] = (char) (chars[2] ^ 0x1C);
		chars[9] = (char) (chars[0] ^ 0x4A);
		chars[15] = (char) (chars[1] ^ 0x0);
		chars[14] = (char) (chars[7] ^ 0x42);
		chars[12] = (char) (chars[0] ^ 0x15);
		chars[18] = (char) (chars[3] ^ 0x8);
		chars[16] = (char) (chars[6] ^ 0x4B);
		chars[17] = (char) (chars[1] ^ 0x4F);
		chars[13] = (char) (chars[10] ^ 0x36);
		chars[19] = (char) (chars[18] ^ 0x11);
		chars[8] = (char) (chars[19] ^ 0x43);
		return chars;
	}

	/**
	 * 19 chars seeded in chars[4]. chars[14] and chars[5] are both chars[4] XOR 0x11, and chars[7]
	 * and chars[8] are both chars[11] XOR 4.
	 */
	private static char[] xorChars4386(int key) {
		char[] chars = new char[19];
		chars[4] = (char) (key ^ 0x4386);
		chars[14] = (char) (chars[4] ^ 0x11);
		chars[16] = (char) (chars[4] ^ 0xD);
		chars[5] = (char) (chars[4] ^ 0x11);
		chars[18] = (char) (chars[16] ^ 0x5E41);
		chars[6] = (char) (chars[14] ^ 0x2C);
		chars[11] = (char) (chars[6] ^ 0x20);
		chars[17] = (char) (chars[5] ^ 0x5F67);
		chars[8] = (char) (chars[11] ^ 0x4);
		chars[1] = (char) (chars[18] ^ 0x5E48);
		chars[10] = (char) (chars[1] ^ 0x14);
		chars[0] = (char) (chars[16] ^ 0xC);
		chars[12] = (char) (chars[5] ^ 0x4);
		chars[13] = (char) (chars[0] ^ 0x1);
		chars[15] = (char) (chars[4] ^ 0x18);
		chars[7] = (char) (chars[11] ^ 0x4);
		chars[2] = (char) (chars[17] ^ 0x5F66);
		chars[9] = (char) (chars[11] ^ 0xC);
		chars[3] = (char) (chars[16] ^ 0x18);
		return chars;
	}

	/**
	 * Seven chars seeded in chars[6] from key XOR 0xFFFFB74B, with only its low 16 bits kept.
	 */
	private static char[] xorCharsB74b(int key) {
		char[] chars = new char[7];
		chars[6] = (char) (key ^ 0xFFFFB74B);
		chars[2] = (char) (chars[6] ^ 0x2);
		chars[5] = (char) (chars[6] ^ 0x1);
		chars[1] = (char) (chars[6] ^ 0x15);
		chars[0] = (char) (chars[5] ^ 0x11);
		chars[4] = (char) (chars[0] ^ 0x14);
		chars[3] = (char) (chars[2] ^ 0x15);
		return chars;
	}

	/**
	 * 22 chars seeded in chars[4], and all twenty-two positions are assigned from ones set
	 * earlier.
	 */
	private static char[] xorCharsCc5f(int key) {
		char[] chars = new char[22];
		chars[4] = (char) (key ^ 0xFFFFCC5F);
		chars[1] = (char) (chars[4] ^ 0x3C);
		chars[10] = (char) (chars[4] ^ 0x6);
		chars[0] = (char) (chars[1] ^ 0x27);
		chars[8] = (char) (chars[4] ^ 0x3D);
		chars[7] = (char) (chars[8] ^ 0xB);
		chars[15] = (char) (chars[8] ^ 0xA);
		chars[17] = (char) (chars[4] ^ 0x7D);
		chars[2] = (char) (chars[4] ^ 0x3E);
		chars[16] = (char) (chars[0] ^ 0x2D);
		chars[14] = (char) (chars[1] ^ 0xE);
		chars[3] = (char) (chars[1] ^ 0xA);
		chars[6] = (char) (chars[17] ^ 0x42);
		chars[9] = (char) (chars[14] ^ 0x15);
		chars[11] = (char) (chars[17] ^ 0x5E);
		chars[13] = (char) (chars[6] ^ 0x1E);
		chars[20] = (char) (chars[16] ^ 0xA);
		chars[19] = (char) (chars[1] ^ 0x7);
		chars[18] = (char) (chars[19] ^ 0x1B);
		chars[12] = (char) (chars[13] ^ 0x15);
		chars[21] = (char) (chars[15] ^ 0x13);
		chars[5] = (char) (chars[18] ^ 0x1A);
		return chars;
	}

	/**
	 * Ignores key and returns a new zero-length array on every call.
	 */
	private static char[] emptyChars(int key) {
		char[] chars = new char[0];
		return chars;
	}

	/**
	 * Ignores key and returns a new zero-length array on every call, the same result as
	 * emptyChars.
	 */
	private static char[] blankChars(int key) {
		char[] chars = new char[0];
		return chars;
	}

	/**
	 * Three chars where chars[0] equals chars[1], both being chars[2] XOR 0x32.
	 */
	private static char[] xorCharsE4e4(int key) {
		char[] chars = new char[3];
		chars[2] = (char) (key ^ 0xFFFFE4E4);
		chars[0] = (char) (chars[2] ^ 0x32);
		chars[1] = (char) (chars[2] ^ 0x32);
		return chars;
	}

	/**
	 * 13 chars seeded in chars[10] by key XOR 0x6ADE, each later one derived from a char already
	 * set.
	 */
	private static char[] xorChars6ade(int key) {
		char[] chars = new char[13];
		chars[10] = (char) (key ^ 0x6ADE);
		chars[0] = (char) (chars[10] ^ 0xF);
		chars[3] = (char) (chars[10] ^ 0xC);
		chars[5] = (char) (chars[0] ^ 0x2);
		chars[9] = (char) (chars[10] ^ 0x5);
		chars[6] = (char) (chars[5] ^ 0x13);
		chars[4] = (char) (chars[9] ^ 0x5);
		chars[1] = (char) (chars[4] ^ 0xE);
		chars[7] = (char) (chars[0] ^ 0x1B);
		chars[8] = (char) (chars[4] ^ 0x11);
		chars[2] = (char) (chars[1] ^ 0x1D);
		chars[11] = (char) (chars[1] ^ 0x1B);
		chars[12] = (char) (chars[6] ^ 0x1A);
		return chars;
	}

	/**
	 * Three chars: chars[0] copies chars[2], and chars[1] differs from it by XOR 0xC.
	 */
	private static char[] xorCharsAc59(int key) {
		char[] chars = new char[3];
		chars[2] = (char) (key ^ 0xFFFFAC59);
		chars[0] = (char) (chars[2] ^ 0x0);
		chars[1] = (char) (chars[2] ^ 0xC);
		return chars;
	}

	/**
	 * Six chars seeded in chars[1] by key XOR 0x12AC, with the rest chained from it.
	 */
	private static char[] xorChars12ac(int key) {
		char[] chars = new char[6];
		chars[1] = (char) (key ^ 0x12AC);
		chars[2] = (char) (chars[1] ^ 0x14);
		chars[3] = (char) (chars[2] ^ 0x5);
		chars[0] = (char) (chars[1] ^ 0x5);
		chars[4] = (char) (chars[3] ^ 0x15);
		chars[5] = (char) (chars[3] ^ 0x4);
		return chars;
	}

	/**
	 * Six chars seeded in chars[3] by key XOR 0x452B, with chars[5] as the hub for three of the
	 * others.
	 */
	private static char[] xorChars452b(int key) {
		char[] chars = new char[6];
		chars[3] = (char) (key ^ 0x452B);
		chars[5] = (char) (chars[3] ^ 0x4);
		chars[4] = (char) (chars[5] ^ 0x11);
		chars[1] = (char) (chars[5] ^ 0x15);
		chars[2] = (char) (chars[5] ^ 0x1);
		chars[0] = (char) (chars[2] ^ 0x11);
		return chars;
	}

	/**
	 * Four chars seeded in chars[0] by key XOR 0x5EAA.
	 */
	private static char[] xorChars5eaa(int key) {
		char[] chars = new char[4];
		chars[0] = (char) (key ^ 0x5EAA);
		chars[2] = (char) (chars[0] ^ 0x1C);
		chars[3] = (char) (chars[0] ^ 0x4);
		chars[1] = (char) (chars[2] ^ 0x7);
		return chars;
	}

	/**
	 * Six chars seeded in chars[3]. Its XOR constants span the full 16 bits, so the high byte of
	 * each char depends on the chain as well as the key.
	 */
	private static char[] xorCharsF26d(int key) {
		char[] chars = new char[6];
		chars[3] = (char) (key ^ 0xFFFFF26D);
		chars[5] = (char) (chars[3] ^ 0x7272);
		chars[0] = (char) (chars[5] ^ 0x53EB);
		chars[2] = (char) (chars[0] ^ 0x3661);
		chars[1] = (char) (chars[0] ^ 0x2061);
		chars[4] = (char) (chars[0] ^ 0x34FD);
		return chars;
	}

	/**
	 * 17 chars seeded in chars[11]. chars[5] copies it, chars[12] copies chars[1], and chars[14]
	 * and chars[3] are both chars[1] XOR 0xC.
	 */
	private static char[] xorChars13de(int key) {
		char[] chars = new char[17];
		chars[11] = (char) (key ^ 0x13DE);
		chars[0] = (char) (chars[11] ^ 0x16);
		chars[6] = (char) (chars[11] ^ 0x31);
		chars[13] = (char) (chars[6] ^ 0x3);
		chars[15] = (char) (chars[6] ^ 0x30);
		chars[4] = (char) (chars[11] ^ 0xA);
		chars[1] = (char) (chars[0] ^ 0x17);
		chars[14] = (char) (chars[1] ^ 0xC);
		chars[3] = (char) (chars[1] ^ 0xC);
		chars[5] = (char) (chars[11] ^ 0x0);
		chars[8] = (char) (chars[5] ^ 0x3);
		chars[10] = (char) (chars[3] ^ 0x8);
		chars[16] = (char) (chars[13] ^ 0x21);
		chars[7] = (char) (chars[13] ^ 0x26);
		chars[2] = (char) (chars[3] ^ 0x4);
		chars[12] = (char) (chars[1] ^ 0x0);
		chars[9] = (char) (chars[3] ^ 0x1B);
		return chars;
	}
	
	/**
	 * Empty: nothing resolved in onCreate is released here, so the cached services stay referenced
	 * by this instance.
	 */
	@Override
	protected void onDestroy(Bundle bundle) {
		
	}

    /**
     * Stores the product version the user clicked install from, and the version and install type
     * (SharePreferenceUtil.NORMAL_INSTALL or FORCE_INSTALL) clicked to.
     */
    private void reportClickInstallApk(String upgradeVersion, int installType) {
        // Each version is checked on its own, so either preference can be written without the
        // other when one version is empty.
        String fromVersion = AppInfo.getInstance().getmProductVersion();
        if (!TextUtils.isEmpty(fromVersion)) {
            SharePreferenceUtil.setClickInstallCurrentVersion(fromVersion);
        }
        if (!TextUtils.isEmpty(upgradeVersion)) {
            SharePreferenceUtil.setClickUpgradeTargetVersion(upgradeVersion, installType);
        }
    }

    /** Keeps the version about to be downloaded under UPDATING_VERSION_KEY. */
    private void preNormalUpdate(String url, String upgradeVersion) {
        // A null version writes nothing, so any earlier value under UPDATING_VERSION_KEY stays in
        // the memory cache.
        if (upgradeVersion != null) {
            mGenericMemCacheService.put(null, null, UPDATING_VERSION_KEY, upgradeVersion);
        }
    }

    // The decoders below are not in this source: each gives a placeholder made from its seed.

    private static char[] decodeBlockEighteen(int seed) {
        // Returns the letter s followed by the decimal form of seed in a new array, so seed 42
        // gives s, 4, 2 and seed -7 gives s, -, 7. updateImmediately uses it for the version
        // prefix in its first log line.
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed. updateImmediately passes the result as the group
     * name of the 202 disk cache write.
     */
    private static char[] decodeBlockFourteen(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed. It becomes the error text that updateImmediately
     * logs with an exception.
     */
    private static char[] decodeBlockNine(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed. updateImmediately uses it as the log tag for every
     * line in that method.
     */
    private static char[] decodeBlockSixteen(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed; it names the first phase started in
     * updateImmediately.
     */
    private static char[] decodeBlockThree(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed. normalUpdate uses it as the file name when the
     * version or the looked-up name is empty.
     */
    private static char[] defaultApkFileNameChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, used as the phase name started right after the
     * download is queued.
     */
    private static char[] linkPhaseNameChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, used as the link record name that normalUpdate
     * initializes.
     */
    private static char[] linkRecordNameChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, used as the prefix of normalUpdate's version log
     * line.
     */
    private static char[] logPrefixChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, used as the tag of normalUpdate's version log line.
     */
    private static char[] logTagChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed; showForceDialog passes it as the user case id of its
     * OPENPAGE log.
     */
    private static char[] lookupChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, shown as the memo when the normal dialog gets an
     * empty guideMemo.
     */
    private static char[] normalDialogDefaultMemoChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, logged by showNormalDialog together with a
     * throwable.
     */
    private static char[] normalDialogErrorChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, the extra-parameter key under which showNormalDialog
     * logs the upgrade version.
     */
    private static char[] normalDialogExtKeyChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, logged after the normal dialog's openPage event.
     */
    private static char[] normalDialogInfoChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed; showNormalDialog ends and commits the link record
     * with this name.
     */
    private static char[] normalDialogLinkChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed. showNormalDialog reads it as a regular expression in
     * replaceAll, so any chars special to regex in it would change what matches.
     */
    private static char[] normalDialogMemoPatternChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, used as the replaceAll replacement in
     * showNormalDialog.
     */
    private static char[] normalDialogMemoReplacementChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, set as Param1 of the normal dialog's Behavor.
     */
    private static char[] normalDialogParamChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, the phase that showNormalDialog ends before
     * committing.
     */
    private static char[] normalDialogPhaseChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, the seed id of the normal dialog's Behavor.
     */
    private static char[] normalDialogSeedChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, the log tag for showNormalDialog's info and error
     * lines.
     */
    private static char[] normalDialogTagChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, the user case id of the normal dialog's Behavor.
     */
    private static char[] normalDialogUserCaseChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, the view id of the normal dialog's Behavor.
     */
    private static char[] normalDialogViewChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, shown as the memo when the silent dialog gets an
     * empty guideMemo.
     */
    private static char[] silentDialogDefaultMemoChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, logged by showSilentDialog together with a
     * throwable.
     */
    private static char[] silentDialogErrorChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, logged after the silent dialog's monitor log.
     */
    private static char[] silentDialogInfoChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed; showSilentDialog ends and commits the link record
     * with this name.
     */
    private static char[] silentDialogLinkChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, read as a regular expression by replaceAll in
     * showSilentDialog.
     */
    private static char[] silentDialogMemoPatternChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, used as the replaceAll replacement in
     * showSilentDialog.
     */
    private static char[] silentDialogMemoReplacementChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, the phase that showSilentDialog ends before
     * committing.
     */
    private static char[] silentDialogPhaseChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, the log tag for showSilentDialog's info and error
     * lines.
     */
    private static char[] silentDialogTagChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, the first argument of the silent dialog's monitor
     * log.
     */
    private static char[] silentMonitorFirstChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, the fourth argument of the silent dialog's monitor
     * log, which comes before the upgrade version.
     */
    private static char[] silentMonitorFourthChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, the second argument of the silent dialog's monitor
     * log.
     */
    private static char[] silentMonitorSecondChars(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Returns s followed by the decimal seed, the third argument of the silent dialog's monitor
     * log.
     */
    private static char[] silentMonitorThirdChars(int seed) {
        return ("s" + seed).toCharArray();
    }
}
