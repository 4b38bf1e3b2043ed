package com.alipay.mobile.android.security.upgrade.service.impl;

import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeForceExitCallback;
import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.android.security.upgrade.util.MD5Util;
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

public class UpdateServicesImpl extends UpdateServices {

    private static final String TAG = "UPDATE";

    private static final String DEFAULT_APKNAME = "yapila2233_Alipay.apk";

    private final long TIME_INTERVAL;

    public static final String UPDATING_VERSION_KEY = "update_version_key";

    private long mLastUpdatingTime;

    private boolean mIsUpdating = false;

    private TaskScheduleService taskScheduleService;

    private DiskCacheService mDiskCacheService;

    private ClientUpgradeFacade clientVersionServiceFacade;

    private UpdateCommonDialog mUpdateDialog;

    private GenericMemCacheService mGenericMemCacheService;

    public static volatile UpgradeForceExitCallback upgradeForceExitCallback = null;

    public UpdateServicesImpl() {
        TIME_INTERVAL = 6 * 60 * 60 * 1000;
    }

    // Verifies the downloaded package at filePath against the server's MD5, unless an external
    // service reports that the check is not required.
    private boolean checkMD5(String filePath, String md5, boolean forceExitApp, String upgradeVersion) {
        char[] serviceNameChars = decodeChars43Alt((0x3c134cda ^ 0x4fb66f8c) + 117);
        String serviceName = new String(serviceNameChars).intern();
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
            ExternalService externalService = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                    .getExtServiceByInterface(serviceName);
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
            Method method = serviceClass.getDeclaredMethod(new String(methodNameChars).intern(), String.class);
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
            checkResult = (String) method.invoke(externalService, args);
        } catch (Exception e) {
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
        char[] expectedChars = new char[3];
        expectedChars[0] = (char) (0xffffe106 ^ 0xffffe15f);
        expectedChars[2] = (char) (expectedChars[0] ^ 0xa);
        expectedChars[1] = (char) (expectedChars[2] ^ 0x16);
        // Any other answer from the external service accepts the package without comparing MD5;
        // when the service gives no answer, the MD5 is compared
        if (checkResult != null && !new String(expectedChars).intern().equalsIgnoreCase(checkResult)) {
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
                checkMd5Failed(forceExitApp, upgradeVersion);
                // delete local file
                UpdatePackageManager.getInstance().deletePackageFile(filePath);
                return false;
            }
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

}
