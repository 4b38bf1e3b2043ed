/*
 * Decides where upgrade installer packages live on disk and removes old ones. One lazily created
 * instance holds a customized download path, loaded from SharePreferenceUtil when it is built and
 * written back through setDownloadPath. getDownloadDir tries that path first and otherwise falls
 * back to a default directory under app storage, picked by a manifest value. deletePackageFile and
 * manageUpgradeApkFile hand their work to an urgent executor from TaskScheduleService, so they
 * return before any file is touched. The scan keeps file names that start with a fixed prefix,
 * cuts a version out from between two marker characters, and deletes the file when
 * isConformDeleteStrategy accepts that version.
 */
package com.alipay.mobile.android.security.upgrade.service;

import android.app.Application;
import android.text.TextUtils;

import com.alipay.android.phone.mobilesdk.storage.file.ZExternalFile;
import com.alipay.android.phone.mobilesdk.storage.file.ZFile;
import com.alipay.mobile.android.security.upgrade.util.SharePreferenceUtil;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.logging.util.MpaasPropertiesUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;

import java.io.File;

/**
 * 管理升级安装包的类
 *
 */
public class UpdatePackageManager {
    private static final String TAG = "UpdatePackageManager";
    /**
     * The single shared instance, created on the first getInstance call. The constructor is
     * private, so every use of the class goes through this object and its one downloadPath field.
     */
    private static UpdatePackageManager mUpdatePackageManager;
    /**
     * 保存安装包下载路径。
     */
    private String downloadPath;

    private UpdatePackageManager() {
        // Reads the persisted customized directory, so a path saved earlier through
        // setDownloadPath is still in effect after the process restarts. The value may be empty,
        // and getDownloadDir then uses the default directory.
        downloadPath = SharePreferenceUtil.getCustomizedDownloadDir();
    }

    /**
     * The method is synchronized, so two threads making the first call together still create only
     * one instance and share one downloadPath. Every later call returns the cached object.
     */
    public static synchronized UpdatePackageManager getInstance() {
        if (mUpdatePackageManager == null) {
            mUpdatePackageManager = new UpdatePackageManager();
        }

        return mUpdatePackageManager;
    }

    /**
     * 判断老的版本的安装包是否满足删除策略。
     * @param installedVersion 安装包对应的版本。
     */
    private boolean isConformDeleteStrategy(String installedVersion) {
        // The log tag is assembled one character at a time. Each element after the first is
        // computed by XOR-ing an element assigned on an earlier line with a constant, so the
        // assignments must stay in this order. Moving one above its source would read a zero char
        // and change the text.
        char[] tagChars = new char[20];
        tagChars[12] = (char) (0x710b ^ 0x716e);
        tagChars[19] = (char) (tagChars[12] ^ 0x17);
        tagChars[10] = (char) (tagChars[19] ^ 0x13);
        tagChars[16] = (char) (tagChars[19] ^ 0x13);
        tagChars[18] = (char) (tagChars[16] ^ 4);
        tagChars[9] = (char) (tagChars[16] ^ 0xa);
        tagChars[1] = (char) (tagChars[12] ^ 0x15);
        tagChars[13] = (char) (tagChars[19] ^ 0x3f);
        tagChars[2] = (char) (tagChars[1] ^ 0x14);
        tagChars[14] = (char) (tagChars[16] ^ 0);
        tagChars[11] = (char) (tagChars[16] ^ 6);
        tagChars[17] = (char) (tagChars[14] ^ 6);
        tagChars[8] = (char) (tagChars[2] ^ 7);
        tagChars[0] = (char) (tagChars[12] ^ 0x30);
        tagChars[6] = (char) (tagChars[16] ^ 0x31);
        tagChars[15] = (char) (tagChars[9] ^ 5);
        tagChars[3] = (char) (tagChars[15] ^ 0xf);
        tagChars[7] = (char) (tagChars[17] ^ 6);
        tagChars[5] = (char) (tagChars[6] ^ 0x35);
        tagChars[4] = (char) (tagChars[8] ^ 0x17);
        // Interning makes the tag equal by reference to any other literal or interned string with
        // the same text. The value is used only as a tag for the trace logger.
        String logTag = new String(tagChars).intern();
        int compareResult;
        // The try covers the version reads, the debug logging and every comparison. Any exception
        // ends in the catch, which returns false, so a failure while deciding never leads to a
        // deletion.
        try {
            // The version of the running product comes from the logging context. It is the
            // reference that the installed version of each candidate package is compared against.
            String curVersionStr = LoggerFactory.getLogContext().getProductVersion();
            // Holds the upgrade version stored through SharePreferenceUtil. Whether it is empty,
            // and how it compares with the current version, selects one of the three decision
            // branches below.
            String upgradeLowast = SharePreferenceUtil.getUpgradeVersion();
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // Builds the label placed in front of the current version in the debug line. As with
            // the tag, every element is chained from an earlier one.
            char[] curVersionChars = new char[24];
            curVersionChars[19] = (char) (0x183c ^ 0x1853);
            curVersionChars[4] = (char) (curVersionChars[19] ^ 0xa);
            curVersionChars[10] = (char) (curVersionChars[19] ^ 0xb);
            curVersionChars[5] = (char) (curVersionChars[10] ^ 0xa);
            curVersionChars[9] = (char) (curVersionChars[19] ^ 0);
            curVersionChars[12] = (char) (curVersionChars[19] ^ 0xc);
            curVersionChars[17] = (char) (curVersionChars[4] ^ 0x16);
            curVersionChars[1] = (char) (curVersionChars[5] ^ 0x1b);
            curVersionChars[0] = (char) (curVersionChars[9] ^ 0xc);
            curVersionChars[13] = (char) (curVersionChars[10] ^ 0x10);
            curVersionChars[14] = (char) (curVersionChars[9] ^ 0x39);
            curVersionChars[16] = (char) (curVersionChars[13] ^ 6);
            curVersionChars[3] = (char) (curVersionChars[13] ^ 6);
            curVersionChars[21] = (char) (curVersionChars[19] ^ 0x4f);
            curVersionChars[2] = (char) (curVersionChars[10] ^ 0x16);
            curVersionChars[23] = (char) (curVersionChars[16] ^ 0x52);
            curVersionChars[8] = (char) (curVersionChars[19] ^ 0x1d);
            curVersionChars[15] = (char) (curVersionChars[21] ^ 0x45);
            curVersionChars[18] = (char) (curVersionChars[19] ^ 6);
            curVersionChars[20] = (char) (curVersionChars[10] ^ 0xa);
            curVersionChars[7] = (char) (curVersionChars[20] ^ 0x3e);
            curVersionChars[22] = (char) (curVersionChars[3] ^ 0x4f);
            curVersionChars[11] = (char) (curVersionChars[23] ^ 0x55);
            curVersionChars[6] = (char) (curVersionChars[2] ^ 6);
            String curVersionMsg = new String(curVersionChars).intern();
            // The debug line is label, current version, label, stored upgrade version, label,
            // candidate version. The calls append to the same builder in sequence, so the values
            // appear in that order.
            StringBuilder builder = new StringBuilder(curVersionMsg).append(curVersionStr);
            // Builds the label printed just before the stored upgrade version. Its characters
            // follow the same chained-XOR pattern.
            char[] upgradeVersionChars = new char[19];
            upgradeVersionChars[10] = (char) (0x15c8 ^ 0x15ad);
            upgradeVersionChars[13] = (char) (upgradeVersionChars[10] ^ 0xc);
            upgradeVersionChars[3] = (char) (upgradeVersionChars[13] ^ 0x19);
            upgradeVersionChars[6] = (char) (upgradeVersionChars[3] ^ 0x11);
            upgradeVersionChars[16] = (char) (upgradeVersionChars[6] ^ 0x41);
            upgradeVersionChars[18] = (char) (upgradeVersionChars[10] ^ 0x45);
            upgradeVersionChars[17] = (char) (upgradeVersionChars[18] ^ 0x1d);
            upgradeVersionChars[1] = (char) (upgradeVersionChars[17] ^ 0x10);
            upgradeVersionChars[2] = (char) (upgradeVersionChars[17] ^ 0x48);
            upgradeVersionChars[0] = (char) (upgradeVersionChars[1] ^ 0);
            upgradeVersionChars[8] = (char) (upgradeVersionChars[18] ^ 0x45);
            upgradeVersionChars[7] = (char) (upgradeVersionChars[3] ^ 0x14);
            upgradeVersionChars[12] = (char) (upgradeVersionChars[3] ^ 3);
            upgradeVersionChars[9] = (char) (upgradeVersionChars[17] ^ 0x6b);
            upgradeVersionChars[5] = (char) (upgradeVersionChars[12] ^ 1);
            upgradeVersionChars[15] = (char) (upgradeVersionChars[9] ^ 0x38);
            upgradeVersionChars[14] = (char) (upgradeVersionChars[9] ^ 0x39);
            upgradeVersionChars[4] = (char) (upgradeVersionChars[10] ^ 2);
            upgradeVersionChars[11] = (char) (upgradeVersionChars[13] ^ 0x1b);
            StringBuilder versionBuilder = builder.append(new String(upgradeVersionChars).intern()).append(upgradeLowast);
            // Builds the label printed just before the installedVersion argument. The finished
            // line goes out through traceLogger.debug under logTag.
            char[] installedVersionChars = new char[16];
            installedVersionChars[8] = (char) (0x5ee8 ^ 0x5e9a);
            installedVersionChars[15] = (char) (installedVersionChars[8] ^ 0x52);
            installedVersionChars[10] = (char) (installedVersionChars[8] ^ 0x1b);
            installedVersionChars[14] = (char) (installedVersionChars[8] ^ 0x4f);
            installedVersionChars[6] = (char) (installedVersionChars[10] ^ 0x3f);
            installedVersionChars[4] = (char) (installedVersionChars[6] ^ 0x3a);
            installedVersionChars[3] = (char) (installedVersionChars[8] ^ 0x1b);
            installedVersionChars[7] = (char) (installedVersionChars[10] ^ 0xc);
            installedVersionChars[0] = (char) (installedVersionChars[3] ^ 0x44);
            installedVersionChars[5] = (char) (installedVersionChars[8] ^ 0x17);
            installedVersionChars[9] = (char) (installedVersionChars[5] ^ 0x16);
            installedVersionChars[12] = (char) (installedVersionChars[4] ^ 2);
            installedVersionChars[2] = (char) (installedVersionChars[4] ^ 0xa);
            installedVersionChars[11] = (char) (installedVersionChars[5] ^ 0xa);
            installedVersionChars[13] = (char) (installedVersionChars[12] ^ 0x4e);
            installedVersionChars[1] = (char) (installedVersionChars[7] ^ 0x48);
            traceLogger.debug(logTag, versionBuilder.append(new String(installedVersionChars).intern()).append(installedVersion).toString());

            // TextUtils.isEmpty is true for both null and "". Without a current version there is
            // nothing to compare against, so the package is kept.
            if (TextUtils.isEmpty(curVersionStr)) {
                return false;
            }

            // With no stored upgrade version, the package is deleted once the current version
            // compares at or above it. A result of 0 passes the >= 0 test, so the package matching
            // the running version is removed as well.
            if (TextUtils.isEmpty(upgradeLowast)) {
                return SharePreferenceUtil.compareVersionIgnoreLength(curVersionStr, installedVersion) >= 0;
            }

            // If the current version has already reached the stored upgrade version, the stored
            // value adds nothing. The decision then falls back to the same
            // current-against-installed rule as the empty case, after one debug line.
            if (SharePreferenceUtil.compareVersionIgnoreLength(curVersionStr, upgradeLowast) >= 0) {
                TraceLogger branchLogger = LoggerFactory.getTraceLogger();
                // Builds the debug message that records which branch was taken. The message has no
                // values appended.
                char[] branchMsgChars = new char[33];
                branchMsgChars[31] = (char) (0x760b ^ 0x7664);
                branchMsgChars[15] = (char) (branchMsgChars[31] ^ 0x4f);
                branchMsgChars[29] = (char) (branchMsgChars[15] ^ 0x53);
                branchMsgChars[30] = (char) (branchMsgChars[29] ^ 0x1a);
                branchMsgChars[5] = (char) (branchMsgChars[31] ^ 1);
                branchMsgChars[32] = (char) (branchMsgChars[15] ^ 0x4e);
                branchMsgChars[1] = (char) (branchMsgChars[31] ^ 0x1a);
                branchMsgChars[2] = (char) (branchMsgChars[31] ^ 0x1d);
                branchMsgChars[12] = (char) (branchMsgChars[29] ^ 0x1a);
                branchMsgChars[0] = (char) (branchMsgChars[12] ^ 0xa);
                branchMsgChars[11] = (char) (branchMsgChars[0] ^ 0x10);
                branchMsgChars[18] = (char) (branchMsgChars[15] ^ 0);
                branchMsgChars[13] = (char) (branchMsgChars[2] ^ 0x1d);
                branchMsgChars[28] = (char) (branchMsgChars[1] ^ 7);
                branchMsgChars[20] = (char) (branchMsgChars[11] ^ 0x16);
                branchMsgChars[8] = (char) (branchMsgChars[28] ^ 4);
                branchMsgChars[23] = (char) (branchMsgChars[11] ^ 0);
                branchMsgChars[3] = (char) (branchMsgChars[31] ^ 0x1d);
                branchMsgChars[9] = (char) (branchMsgChars[29] ^ 0x16);
                branchMsgChars[22] = (char) (branchMsgChars[9] ^ 0);
                branchMsgChars[24] = (char) (branchMsgChars[28] ^ 6);
                branchMsgChars[16] = (char) (branchMsgChars[22] ^ 0xc);
                branchMsgChars[14] = (char) (branchMsgChars[28] ^ 0x1c);
                branchMsgChars[25] = (char) (branchMsgChars[9] ^ 0x45);
                branchMsgChars[6] = (char) (branchMsgChars[15] ^ 0x54);
                branchMsgChars[27] = (char) (branchMsgChars[12] ^ 0xc);
                branchMsgChars[21] = (char) (branchMsgChars[22] ^ 0x12);
                branchMsgChars[17] = (char) (branchMsgChars[16] ^ 0x1a);
                branchMsgChars[19] = (char) (branchMsgChars[13] ^ 1);
                branchMsgChars[10] = (char) (branchMsgChars[8] ^ 4);
                branchMsgChars[4] = (char) (branchMsgChars[15] ^ 0x45);
                branchMsgChars[7] = (char) (branchMsgChars[31] ^ 0x4f);
                branchMsgChars[26] = (char) (branchMsgChars[0] ^ 0x15);
                branchLogger.debug(logTag, new String(branchMsgChars).intern());
                return SharePreferenceUtil.compareVersionIgnoreLength(curVersionStr, installedVersion) >= 0;
            }

            // This point is reached only when the current version ranks below the stored upgrade
            // version. The candidate is then judged against the stored upgrade version rather than
            // the running one.
            TraceLogger branchLogger = LoggerFactory.getTraceLogger();
            // Builds the debug message for this third branch. Its 38 characters are chained from
            // the element at index 19.
            char[] branchMsgChars = new char[38];
            branchMsgChars[19] = (char) (0xfffff0f2 ^ 0xfffff0d2);
            branchMsgChars[7] = (char) (branchMsgChars[19] ^ 0);
            branchMsgChars[4] = (char) (branchMsgChars[19] ^ 0x45);
            branchMsgChars[18] = (char) (branchMsgChars[4] ^ 0x45);
            branchMsgChars[12] = (char) (branchMsgChars[19] ^ 0x49);
            branchMsgChars[17] = (char) (branchMsgChars[18] ^ 0x53);
            branchMsgChars[8] = (char) (branchMsgChars[12] ^ 0x1f);
            branchMsgChars[26] = (char) (branchMsgChars[18] ^ 0x57);
            branchMsgChars[22] = (char) (branchMsgChars[19] ^ 0x54);
            branchMsgChars[1] = (char) (branchMsgChars[7] ^ 0x55);
            branchMsgChars[32] = (char) (branchMsgChars[17] ^ 0x16);
            branchMsgChars[33] = (char) (branchMsgChars[17] ^ 1);
            branchMsgChars[30] = (char) (branchMsgChars[8] ^ 0x56);
            branchMsgChars[27] = (char) (branchMsgChars[33] ^ 0x17);
            branchMsgChars[6] = (char) (branchMsgChars[26] ^ 3);
            branchMsgChars[25] = (char) (branchMsgChars[33] ^ 0x17);
            branchMsgChars[35] = (char) (branchMsgChars[1] ^ 0x1c);
            branchMsgChars[3] = (char) (branchMsgChars[26] ^ 5);
            branchMsgChars[21] = (char) (branchMsgChars[27] ^ 0xa);
            branchMsgChars[5] = (char) (branchMsgChars[12] ^ 7);
            branchMsgChars[29] = (char) (branchMsgChars[18] ^ 0x54);
            branchMsgChars[24] = (char) (branchMsgChars[35] ^ 7);
            branchMsgChars[34] = (char) (branchMsgChars[33] ^ 1);
            branchMsgChars[28] = (char) (branchMsgChars[24] ^ 0x1d);
            branchMsgChars[37] = (char) (branchMsgChars[29] ^ 0x1a);
            branchMsgChars[14] = (char) (branchMsgChars[17] ^ 0x1d);
            branchMsgChars[13] = (char) (branchMsgChars[25] ^ 0xa);
            branchMsgChars[15] = (char) (branchMsgChars[21] ^ 0x4f);
            branchMsgChars[36] = (char) (branchMsgChars[4] ^ 0xa);
            branchMsgChars[0] = (char) (branchMsgChars[34] ^ 0x10);
            branchMsgChars[31] = (char) (branchMsgChars[15] ^ 0x56);
            branchMsgChars[9] = (char) (branchMsgChars[0] ^ 6);
            branchMsgChars[2] = (char) (branchMsgChars[35] ^ 0x1b);
            branchMsgChars[20] = (char) (branchMsgChars[3] ^ 0x1c);
            branchMsgChars[11] = (char) (branchMsgChars[18] ^ 0x53);
            branchMsgChars[10] = (char) (branchMsgChars[18] ^ 0x52);
            branchMsgChars[16] = (char) (branchMsgChars[4] ^ 0xc);
            branchMsgChars[23] = (char) (branchMsgChars[6] ^ 0x54);
            branchLogger.debug(logTag, new String(branchMsgChars).intern());
            // The comparison result is carried out of the try block. It is tested after the catch,
            // so this is the only path that reaches the final return.
            compareResult = SharePreferenceUtil.compareVersionIgnoreLength(upgradeLowast, installedVersion);
        } catch (Exception e) {
            // Any exception from a version lookup, the logging or the comparison lands here. The
            // error and its stack trace are logged under the same tag.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] errorChars = new char[29];
            errorChars[6] = (char) (0x2d7 ^ 0x2b8);
            errorChars[11] = (char) (errorChars[6] ^ 3);
            errorChars[12] = (char) (errorChars[6] ^ 0xa);
            errorChars[17] = (char) (errorChars[6] ^ 0x1d);
            errorChars[16] = (char) (errorChars[6] ^ 0x1b);
            errorChars[0] = (char) (errorChars[16] ^ 0x1d);
            errorChars[5] = (char) (errorChars[17] ^ 0x14);
            errorChars[19] = (char) (errorChars[6] ^ 0x1b);
            errorChars[26] = (char) (errorChars[6] ^ 0x1d);
            errorChars[8] = (char) (errorChars[17] ^ 0x1f);
            errorChars[18] = (char) (errorChars[16] ^ 0x15);
            errorChars[28] = (char) (errorChars[26] ^ 0);
            errorChars[7] = (char) (errorChars[16] ^ 6);
            errorChars[22] = (char) (errorChars[7] ^ 0xb);
            errorChars[27] = (char) (errorChars[26] ^ 0x1d);
            errorChars[3] = (char) (errorChars[22] ^ 0x16);
            errorChars[25] = (char) (errorChars[11] ^ 0x1e);
            errorChars[9] = (char) (errorChars[25] ^ 0x36);
            errorChars[23] = (char) (errorChars[8] ^ 0x4d);
            errorChars[14] = (char) (errorChars[17] ^ 0x17);
            errorChars[15] = (char) (errorChars[9] ^ 0x17);
            errorChars[2] = (char) (errorChars[14] ^ 0x26);
            errorChars[4] = (char) (errorChars[17] ^ 0x1c);
            errorChars[1] = (char) (errorChars[16] ^ 7);
            errorChars[21] = (char) (errorChars[17] ^ 0x15);
            errorChars[24] = (char) (errorChars[5] ^ 3);
            errorChars[10] = (char) (errorChars[26] ^ 0x17);
            errorChars[13] = (char) (errorChars[8] ^ 0x19);
            errorChars[20] = (char) (errorChars[6] ^ 0xa);
            traceLogger.error(logTag, new String(errorChars).intern(), e);
            // Returning false keeps the file whenever the decision itself fails.
            return false;
        }
        // This branch needs a strictly positive result, unlike the two >= 0 branches above. A
        // package that compares equal to the stored upgrade version gives 0 and is kept. Only
        // versions ranked below it are deleted.
        return compareResult > 0;
    }

    /**
     * 删除指定的安装包。
     */
    public void deletePackageFile(final String filePath) {
        // Runs on the caller's thread. It logs a short start marker, then schedules the real
        // delete and returns without waiting.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] tagChars = new char[20];
        tagChars[17] = (char) (0x736e ^ 0x7309);
        tagChars[19] = (char) (tagChars[17] ^ 0x15);
        tagChars[1] = (char) (tagChars[17] ^ 0x17);
        tagChars[13] = (char) (tagChars[19] ^ 0x3f);
        tagChars[18] = (char) (tagChars[19] ^ 0x17);
        tagChars[5] = (char) (tagChars[1] ^ 0x15);
        tagChars[14] = (char) (tagChars[17] ^ 6);
        tagChars[6] = (char) (tagChars[13] ^ 0x1d);
        tagChars[11] = (char) (tagChars[1] ^ 0x17);
        tagChars[8] = (char) (tagChars[14] ^ 2);
        tagChars[0] = (char) (tagChars[1] ^ 0x25);
        tagChars[2] = (char) (tagChars[14] ^ 5);
        tagChars[4] = (char) (tagChars[5] ^ 0x11);
        tagChars[3] = (char) (tagChars[17] ^ 6);
        tagChars[12] = (char) (tagChars[19] ^ 0x17);
        tagChars[15] = (char) (tagChars[18] ^ 0xb);
        tagChars[9] = (char) (tagChars[4] ^ 0x1f);
        tagChars[7] = (char) (tagChars[1] ^ 0x11);
        tagChars[16] = (char) (tagChars[5] ^ 4);
        tagChars[10] = (char) (tagChars[13] ^ 0x2c);
        String logTag = new String(tagChars).intern();
        char[] startMsgChars = new char[5];
        // The int constants are negative or wider than 16 bits, but the cast to char keeps only
        // the low 16 bits. That is why each element is a single UTF-16 unit whatever the sign of
        // the source int.
        startMsgChars[1] = (char) (0xffffaf4e ^ 0xffffdb48);
        startMsgChars[2] = (char) (startMsgChars[1] ^ 0x2f8f);
        startMsgChars[3] = (char) (startMsgChars[2] ^ 0xffffd34c);
        startMsgChars[0] = (char) (startMsgChars[1] ^ 0xfa7);
        startMsgChars[4] = (char) (startMsgChars[2] ^ 0x88c);
        traceLogger.debug(logTag, new String(startMsgChars).intern());

        // The scheduling service is looked up by its interface name in the micro application
        // context, then cast. If the lookup returns null, the call on the next line throws
        // NullPointerException on the caller's thread and nothing is scheduled.
        TaskScheduleService taskScheduleService = (TaskScheduleService)LauncherApplicationAgent
                .getInstance().getMicroApplicationContext().findServiceByInterface(
                        TaskScheduleService.class.getName());
        // Work goes to the executor of the URGENT schedule type. When this method returns the file
        // may still exist, so callers must not assume the package is gone.
        taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.URGENT).execute(new Runnable() {
                @Override
                public void run() {
                    // The tag is rebuilt inside run rather than captured from the outer method, so
                    // the runnable needs nothing from the enclosing call except the final
                    // filePath.
                    char[] runTagChars = new char[20];
                    runTagChars[19] = (char) (0xdcc ^ 0xdbe);
                    runTagChars[6] = (char) (runTagChars[19] ^ 0x22);
                    runTagChars[4] = (char) (runTagChars[6] ^ 0x24);
                    runTagChars[17] = (char) (runTagChars[19] ^ 0x15);
                    runTagChars[18] = (char) (runTagChars[6] ^ 0x35);
                    runTagChars[5] = (char) (runTagChars[19] ^ 0x17);
                    runTagChars[11] = (char) (runTagChars[19] ^ 0x15);
                    runTagChars[16] = (char) (runTagChars[11] ^ 6);
                    runTagChars[3] = (char) (runTagChars[4] ^ 0x15);
                    runTagChars[14] = (char) (runTagChars[4] ^ 0x15);
                    runTagChars[1] = (char) (runTagChars[18] ^ 0x15);
                    runTagChars[15] = (char) (runTagChars[1] ^ 0x1e);
                    runTagChars[2] = (char) (runTagChars[14] ^ 5);
                    runTagChars[0] = (char) (runTagChars[18] ^ 0x30);
                    runTagChars[8] = (char) (runTagChars[17] ^ 4);
                    runTagChars[13] = (char) (runTagChars[16] ^ 0x2c);
                    runTagChars[9] = (char) (runTagChars[14] ^ 0xa);
                    runTagChars[12] = (char) (runTagChars[17] ^ 2);
                    runTagChars[7] = (char) (runTagChars[9] ^ 0xa);
                    runTagChars[10] = (char) (runTagChars[14] ^ 0);
                    String runTag = new String(runTagChars).intern();
                    // Every failure inside the task, including a null filePath making new File
                    // throw, is caught and logged. Nothing is rethrown into the executor.
                    try {
                        File file = new File(filePath);
                        // Only an existing regular file is deleted. A missing path or a directory
                        // falls through with no log entry.
                        if (file.exists() && file.isFile()) {
                            // The boolean from File.delete is only written to the debug log. A
                            // false result does not trigger a retry or an error.
                            boolean result = file.delete();
                            TraceLogger resultLogger = LoggerFactory.getTraceLogger();
                            char[] deleteMsgChars = new char[15];
                            deleteMsgChars[8] = (char) (0xaf2 ^ 0xa9e);
                            deleteMsgChars[5] = (char) (deleteMsgChars[8] ^ 9);
                            deleteMsgChars[11] = (char) (deleteMsgChars[5] ^ 4);
                            deleteMsgChars[0] = (char) (deleteMsgChars[8] ^ 8);
                            deleteMsgChars[2] = (char) (deleteMsgChars[8] ^ 0);
                            deleteMsgChars[7] = (char) (deleteMsgChars[0] ^ 0xd);
                            deleteMsgChars[3] = (char) (deleteMsgChars[7] ^ 0xc);
                            deleteMsgChars[14] = (char) (deleteMsgChars[5] ^ 0x5f);
                            deleteMsgChars[10] = (char) (deleteMsgChars[0] ^ 0x34);
                            deleteMsgChars[4] = (char) (deleteMsgChars[8] ^ 0x18);
                            deleteMsgChars[9] = (char) (deleteMsgChars[8] ^ 9);
                            deleteMsgChars[13] = (char) (deleteMsgChars[14] ^ 0x52);
                            deleteMsgChars[6] = (char) (deleteMsgChars[13] ^ 0xe);
                            deleteMsgChars[1] = (char) (deleteMsgChars[0] ^ 1);
                            deleteMsgChars[12] = (char) (deleteMsgChars[3] ^ 0x11);
                            String deleteMsg = new String(deleteMsgChars).intern();
                            // The debug line is label, filePath, label, then the delete result. It
                            // is built on one builder, in that order.
                            StringBuilder builder = new StringBuilder(deleteMsg).append(filePath);
                            char[] resultMsgChars = new char[8];
                            resultMsgChars[1] = (char) (0xfffffa29 ^ 0xfffffa5b);
                            resultMsgChars[7] = (char) (resultMsgChars[1] ^ 0x48);
                            resultMsgChars[3] = (char) (resultMsgChars[1] ^ 1);
                            resultMsgChars[6] = (char) (resultMsgChars[3] ^ 7);
                            resultMsgChars[2] = (char) (resultMsgChars[6] ^ 0x11);
                            resultMsgChars[5] = (char) (resultMsgChars[7] ^ 0x56);
                            resultMsgChars[4] = (char) (resultMsgChars[3] ^ 6);
                            resultMsgChars[0] = (char) (resultMsgChars[2] ^ 0x49);
                            resultLogger.debug(runTag, builder.append(new String(resultMsgChars).intern()).append(result).toString());
                        }
                    } catch (Exception e) {
                        // Errors from the file checks or the deletion are logged together with the
                        // exception under the task's tag.
                        TraceLogger errorLogger = LoggerFactory.getTraceLogger();
                        char[] errorChars = new char[16];
                        errorChars[15] = (char) (0x44f3 ^ 0x4481);
                        errorChars[13] = (char) (errorChars[15] ^ 0);
                        errorChars[6] = (char) (errorChars[15] ^ 0x52);
                        errorChars[1] = (char) (errorChars[15] ^ 0x17);
                        errorChars[3] = (char) (errorChars[6] ^ 0x45);
                        errorChars[2] = (char) (errorChars[15] ^ 0x1e);
                        errorChars[10] = (char) (errorChars[1] ^ 0x45);
                        errorChars[5] = (char) (errorChars[3] ^ 0);
                        errorChars[4] = (char) (errorChars[1] ^ 0x11);
                        errorChars[7] = (char) (errorChars[4] ^ 4);
                        errorChars[14] = (char) (errorChars[1] ^ 0xa);
                        errorChars[12] = (char) (errorChars[1] ^ 0x17);
                        errorChars[0] = (char) (errorChars[1] ^ 1);
                        errorChars[9] = (char) (errorChars[6] ^ 0x47);
                        errorChars[11] = (char) (errorChars[15] ^ 0x17);
                        errorChars[8] = (char) (errorChars[0] ^ 0xf);
                        errorLogger.error(runTag, new String(errorChars).intern(), e);
                    }

                }
            
            });
    }

    /**
     * 获取安装包的下载路径。
     * 优先使用自定义路径, 若不可用则使用默认路径。
     */
    public String getDownloadDir() {
        // Stays null unless a customized path is stored and getCustomizedDownloadDir returns
        // something non-empty for it.
        String customizedDownloadDir = null;

        // An empty stored path skips the customized branch entirely, and the default directory is
        // used.
        if (!TextUtils.isEmpty(downloadPath)) {
            customizedDownloadDir = getCustomizedDownloadDir(downloadPath);
        }

        // The fallback happens only when the customized lookup gave null or "". When mkdirs fails
        // there, the method still returns the path, so no fallback happens and the caller receives
        // a directory that may not exist. Each call can also create directories as a side effect.
        return TextUtils.isEmpty(customizedDownloadDir) ? getDefaultDownloadDir()
                                                        : customizedDownloadDir;
    }

    /**
     * Resolves the stored path, logs it, makes sure it exists as a directory, and returns it. It
     * returns null only when the path exists but is not a directory.
     */
    private String getCustomizedDownloadDir(String path) {
        File file = new File(path);
        // getAbsolutePath resolves a relative path against the process working directory. That
        // absolute form is what gets logged and returned.
        String storage = file.getAbsolutePath();
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        String storageText = String.valueOf(storage);
        // Builds the label printed in front of the absolute path. Every element comes from the one
        // at index 7 through a chain of XORs.
        char[] pathMsgChars = new char[12];
        pathMsgChars[7] = (char) (0x4dc1 ^ 0x4da5);
        pathMsgChars[4] = (char) (pathMsgChars[7] ^ 8);
        pathMsgChars[11] = (char) (pathMsgChars[7] ^ 0x5e);
        pathMsgChars[3] = (char) (pathMsgChars[7] ^ 0xa);
        pathMsgChars[9] = (char) (pathMsgChars[3] ^ 7);
        pathMsgChars[1] = (char) (pathMsgChars[11] ^ 0x55);
        pathMsgChars[0] = (char) (pathMsgChars[3] ^ 0xa);
        pathMsgChars[8] = (char) (pathMsgChars[0] ^ 0x20);
        pathMsgChars[5] = (char) (pathMsgChars[3] ^ 1);
        pathMsgChars[2] = (char) (pathMsgChars[5] ^ 0x18);
        pathMsgChars[10] = (char) (pathMsgChars[3] ^ 0x1c);
        pathMsgChars[6] = (char) (pathMsgChars[4] ^ 0xd);
        String pathMsg = new String(pathMsgChars).intern().concat(storageText);
        // Builds the log tag used for every message in this method. Its elements are chained from
        // index 18.
        char[] tagChars = new char[20];
        tagChars[18] = (char) (0xffffabcd ^ 0xffffaba8);
        tagChars[7] = (char) (tagChars[18] ^ 4);
        tagChars[14] = (char) (tagChars[18] ^ 4);
        tagChars[12] = (char) (tagChars[7] ^ 4);
        tagChars[3] = (char) (tagChars[7] ^ 0);
        tagChars[16] = (char) (tagChars[3] ^ 0);
        tagChars[13] = (char) (tagChars[3] ^ 0x2c);
        tagChars[15] = (char) (tagChars[16] ^ 0xf);
        tagChars[8] = (char) (tagChars[14] ^ 2);
        tagChars[0] = (char) (tagChars[18] ^ 0x30);
        tagChars[2] = (char) (tagChars[18] ^ 1);
        tagChars[5] = (char) (tagChars[12] ^ 0);
        tagChars[17] = (char) (tagChars[5] ^ 2);
        tagChars[6] = (char) (tagChars[8] ^ 0x33);
        tagChars[10] = (char) (tagChars[8] ^ 2);
        tagChars[1] = (char) (tagChars[8] ^ 0x13);
        tagChars[4] = (char) (tagChars[10] ^ 0x15);
        tagChars[19] = (char) (tagChars[8] ^ 0x11);
        tagChars[9] = (char) (tagChars[10] ^ 0xa);
        tagChars[11] = (char) (tagChars[10] ^ 6);
        String logTag = new String(tagChars).intern();
        // Logs through print rather than debug, so the resolved path is recorded before the
        // existence checks run.
        traceLogger.print(logTag, pathMsg);

        // Because of the short-circuit, mkdirs runs only when the path is missing. If creation
        // fails, an error is logged but the path is still returned, and getDownloadDir will not
        // use the default.
        if (!file.exists() && !file.mkdirs()) {
            TraceLogger errorLogger = LoggerFactory.getTraceLogger();
            String storageValue = String.valueOf(storage);
            // Builds the creation-failure label, which is followed by the path in the error log.
            char[] createFailedChars = new char[35];
            createFailedChars[18] = (char) (0xffff949b ^ 0xffff94bb);
            createFailedChars[25] = (char) (createFailedChars[18] ^ 0x4f);
            createFailedChars[1] = (char) (createFailedChars[18] ^ 0x41);
            createFailedChars[3] = (char) (createFailedChars[1] ^ 9);
            createFailedChars[28] = (char) (createFailedChars[3] ^ 0x1a);
            createFailedChars[32] = (char) (createFailedChars[28] ^ 0x17);
            createFailedChars[27] = (char) (createFailedChars[25] ^ 0xc);
            createFailedChars[6] = (char) (createFailedChars[27] ^ 0xc);
            createFailedChars[13] = (char) (createFailedChars[6] ^ 0x1b);
            createFailedChars[17] = (char) (createFailedChars[27] ^ 0x17);
            createFailedChars[30] = (char) (createFailedChars[1] ^ 0);
            createFailedChars[7] = (char) (createFailedChars[13] ^ 0);
            createFailedChars[20] = (char) (createFailedChars[6] ^ 0xe);
            createFailedChars[26] = (char) (createFailedChars[28] ^ 0x52);
            createFailedChars[31] = (char) (createFailedChars[13] ^ 0);
            createFailedChars[8] = (char) (createFailedChars[6] ^ 0x4f);
            createFailedChars[22] = (char) (createFailedChars[27] ^ 0xf);
            createFailedChars[19] = (char) (createFailedChars[32] ^ 3);
            createFailedChars[15] = (char) (createFailedChars[20] ^ 3);
            createFailedChars[14] = (char) (createFailedChars[26] ^ 0);
            createFailedChars[5] = (char) (createFailedChars[1] ^ 0xf);
            createFailedChars[2] = (char) (createFailedChars[7] ^ 0);
            createFailedChars[0] = (char) (createFailedChars[14] ^ 0x50);
            createFailedChars[21] = (char) (createFailedChars[25] ^ 6);
            createFailedChars[12] = (char) (createFailedChars[8] ^ 0x53);
            createFailedChars[11] = (char) (createFailedChars[19] ^ 0xf);
            createFailedChars[10] = (char) (createFailedChars[27] ^ 0x1b);
            createFailedChars[24] = (char) (createFailedChars[6] ^ 0x1b);
            createFailedChars[4] = (char) (createFailedChars[22] ^ 0x4c);
            createFailedChars[23] = (char) (createFailedChars[14] ^ 0);
            createFailedChars[33] = (char) (createFailedChars[23] ^ 0x1a);
            createFailedChars[9] = (char) (createFailedChars[7] ^ 0x11);
            createFailedChars[16] = (char) (createFailedChars[6] ^ 0x1a);
            createFailedChars[34] = (char) (createFailedChars[13] ^ 0x54);
            createFailedChars[29] = (char) (createFailedChars[8] ^ 0x45);
            errorLogger.error(logTag, new String(createFailedChars).intern().concat(storageValue));
            return storage;
        }

        // Reached when the path exists or was just created. A path that exists as a regular file
        // is rejected here.
        if (!file.isDirectory()) {
            TraceLogger errorLogger = LoggerFactory.getTraceLogger();
            char[] notDirectoryChars = new char[29];
            notDirectoryChars[3] = (char) (0x1c79 ^ 0x1c0b);
            notDirectoryChars[28] = (char) (notDirectoryChars[3] ^ 0x5c);
            notDirectoryChars[7] = (char) (notDirectoryChars[3] ^ 0x1b);
            notDirectoryChars[12] = (char) (notDirectoryChars[28] ^ 0x5b);
            notDirectoryChars[27] = (char) (notDirectoryChars[12] ^ 0xc);
            notDirectoryChars[26] = (char) (notDirectoryChars[27] ^ 0xb);
            notDirectoryChars[8] = (char) (notDirectoryChars[28] ^ 0x5d);
            notDirectoryChars[4] = (char) (notDirectoryChars[8] ^ 0x53);
            notDirectoryChars[10] = (char) (notDirectoryChars[8] ^ 0x5f);
            notDirectoryChars[14] = (char) (notDirectoryChars[28] ^ 0xe);
            notDirectoryChars[17] = (char) (notDirectoryChars[26] ^ 6);
            notDirectoryChars[25] = (char) (notDirectoryChars[3] ^ 0x1d);
            notDirectoryChars[15] = (char) (notDirectoryChars[25] ^ 1);
            notDirectoryChars[20] = (char) (notDirectoryChars[8] ^ 0x1a);
            notDirectoryChars[16] = (char) (notDirectoryChars[10] ^ 0x43);
            notDirectoryChars[0] = (char) (notDirectoryChars[3] ^ 0x52);
            notDirectoryChars[23] = (char) (notDirectoryChars[12] ^ 0x16);
            notDirectoryChars[11] = (char) (notDirectoryChars[4] ^ 0x42);
            notDirectoryChars[9] = (char) (notDirectoryChars[23] ^ 0x17);
            notDirectoryChars[1] = (char) (notDirectoryChars[11] ^ 6);
            notDirectoryChars[13] = (char) (notDirectoryChars[15] ^ 0x1a);
            notDirectoryChars[2] = (char) (notDirectoryChars[28] ^ 0x47);
            notDirectoryChars[18] = (char) (notDirectoryChars[8] ^ 0x53);
            notDirectoryChars[24] = (char) (notDirectoryChars[25] ^ 0x1b);
            notDirectoryChars[21] = (char) (notDirectoryChars[25] ^ 0x1d);
            notDirectoryChars[5] = (char) (notDirectoryChars[21] ^ 0x17);
            notDirectoryChars[22] = (char) (notDirectoryChars[20] ^ 0xc);
            notDirectoryChars[6] = (char) (notDirectoryChars[27] ^ 1);
            notDirectoryChars[19] = (char) (notDirectoryChars[14] ^ 0x44);
            errorLogger.error(logTag, storage + new String(notDirectoryChars).intern());
            // Setting storage to null makes getDownloadDir switch to the default directory.
            storage = null;
        }

        return storage;
    }

	/**
	 * Picks internal or external app storage from a manifest value. It builds one group and
	 * directory name and applies the same create-or-validate steps in either branch.
	 */
	private String getDefaultDownloadDir() {
        // Every storage call needs the application context from the launcher agent.
        Application applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
        char[] manifestKeyChars = new char[12];
        manifestKeyChars[4] = (char) (0x4255 ^ 0x4230);
        manifestKeyChars[2] = (char) (manifestKeyChars[4] ^ 0);
        manifestKeyChars[0] = (char) (manifestKeyChars[2] ^ 0x10);
        manifestKeyChars[11] = (char) (manifestKeyChars[0] ^ 0x19);
        manifestKeyChars[9] = (char) (manifestKeyChars[2] ^ 0xb);
        manifestKeyChars[7] = (char) (manifestKeyChars[11] ^ 9);
        manifestKeyChars[3] = (char) (manifestKeyChars[11] ^ 0x33);
        manifestKeyChars[10] = (char) (manifestKeyChars[9] ^ 0xf);
        manifestKeyChars[6] = (char) (manifestKeyChars[10] ^ 0x15);
        manifestKeyChars[1] = (char) (manifestKeyChars[4] ^ 0x16);
        manifestKeyChars[5] = (char) (manifestKeyChars[1] ^ 0xb);
        manifestKeyChars[8] = (char) (manifestKeyChars[2] ^ 0x17);
        // MpaasPropertiesUtil reads the value stored in the manifest under the key built just
        // above.
        String manifestValue = MpaasPropertiesUtil.getKeyFromManifest(applicationContext, new String(manifestKeyChars).intern());
        char[] expectedValueChars = new char[3];
        expectedValueChars[0] = (char) (0xffffd84a ^ 0xffffd833);
        expectedValueChars[1] = (char) (expectedValueChars[0] ^ 0x1c);
        expectedValueChars[2] = (char) (expectedValueChars[0] ^ 0xa);
        // equals is called on the built constant, so a missing manifest value (null) simply gives
        // false. The internal-storage branch is then taken.
        boolean useExternalStorage = new String(expectedValueChars).intern().equals(manifestValue);
        // The failure, not-a-directory and path messages are built once before the branch, because
        // both branches use them.
        char[] createFailedChars = new char[35];
        createFailedChars[19] = (char) (0x4d93 ^ 0x4df5);
        createFailedChars[22] = (char) (createFailedChars[19] ^ 0xa);
        createFailedChars[34] = (char) (createFailedChars[22] ^ 0x4c);
        createFailedChars[26] = (char) (createFailedChars[22] ^ 0x4c);
        createFailedChars[25] = (char) (createFailedChars[22] ^ 3);
        createFailedChars[6] = (char) (createFailedChars[19] ^ 9);
        createFailedChars[9] = (char) (createFailedChars[34] ^ 0x45);
        createFailedChars[5] = (char) (createFailedChars[9] ^ 0xb);
        createFailedChars[13] = (char) (createFailedChars[19] ^ 0x12);
        createFailedChars[10] = (char) (createFailedChars[22] ^ 0x14);
        createFailedChars[21] = (char) (createFailedChars[9] ^ 0xc);
        createFailedChars[28] = (char) (createFailedChars[22] ^ 0x1e);
        createFailedChars[1] = (char) (createFailedChars[10] ^ 0x19);
        createFailedChars[23] = (char) (createFailedChars[21] ^ 0x49);
        createFailedChars[31] = (char) (createFailedChars[26] ^ 0x54);
        createFailedChars[24] = (char) (createFailedChars[26] ^ 0x54);
        createFailedChars[33] = (char) (createFailedChars[5] ^ 0x54);
        createFailedChars[8] = (char) (createFailedChars[21] ^ 0x49);
        createFailedChars[7] = (char) (createFailedChars[1] ^ 0x15);
        createFailedChars[0] = (char) (createFailedChars[13] ^ 4);
        createFailedChars[27] = (char) (createFailedChars[6] ^ 0xc);
        createFailedChars[4] = (char) (createFailedChars[25] ^ 0x4f);
        createFailedChars[11] = (char) (createFailedChars[0] ^ 0x19);
        createFailedChars[30] = (char) (createFailedChars[26] ^ 0x41);
        createFailedChars[20] = (char) (createFailedChars[13] ^ 0x15);
        createFailedChars[15] = (char) (createFailedChars[10] ^ 0x1a);
        createFailedChars[17] = (char) (createFailedChars[30] ^ 0x15);
        createFailedChars[32] = (char) (createFailedChars[10] ^ 0x1d);
        createFailedChars[18] = (char) (createFailedChars[13] ^ 0x54);
        createFailedChars[2] = (char) (createFailedChars[13] ^ 0);
        createFailedChars[14] = (char) (createFailedChars[7] ^ 0x54);
        createFailedChars[12] = (char) (createFailedChars[20] ^ 0x12);
        createFailedChars[3] = (char) (createFailedChars[4] ^ 0x48);
        createFailedChars[29] = (char) (createFailedChars[28] ^ 0x17);
        createFailedChars[16] = (char) (createFailedChars[6] ^ 0x1a);
        String createFailedMsg = new String(createFailedChars).intern();
        char[] notDirectoryChars = new char[29];
        notDirectoryChars[28] = (char) (0xffff9e5f ^ 0xffff9e71);
        notDirectoryChars[27] = (char) (notDirectoryChars[28] ^ 0x57);
        notDirectoryChars[19] = (char) (notDirectoryChars[27] ^ 0x1d);
        notDirectoryChars[5] = (char) (notDirectoryChars[28] ^ 0x4b);
        notDirectoryChars[14] = (char) (notDirectoryChars[5] ^ 0x45);
        notDirectoryChars[25] = (char) (notDirectoryChars[5] ^ 0xa);
        notDirectoryChars[15] = (char) (notDirectoryChars[5] ^ 0xb);
        notDirectoryChars[1] = (char) (notDirectoryChars[25] ^ 0xb);
        notDirectoryChars[2] = (char) (notDirectoryChars[1] ^ 0xd);
        notDirectoryChars[9] = (char) (notDirectoryChars[27] ^ 0xd);
        notDirectoryChars[20] = (char) (notDirectoryChars[25] ^ 6);
        notDirectoryChars[11] = (char) (notDirectoryChars[20] ^ 0xb);
        notDirectoryChars[26] = (char) (notDirectoryChars[5] ^ 0x17);
        notDirectoryChars[10] = (char) (notDirectoryChars[19] ^ 0x48);
        notDirectoryChars[4] = (char) (notDirectoryChars[10] ^ 0xc);
        notDirectoryChars[13] = (char) (notDirectoryChars[27] ^ 0xd);
        notDirectoryChars[16] = (char) (notDirectoryChars[15] ^ 1);
        notDirectoryChars[0] = (char) (notDirectoryChars[5] ^ 0x45);
        notDirectoryChars[12] = (char) (notDirectoryChars[10] ^ 0x59);
        notDirectoryChars[22] = (char) (notDirectoryChars[2] ^ 0xc);
        notDirectoryChars[6] = (char) (notDirectoryChars[19] ^ 0x1c);
        notDirectoryChars[21] = (char) (notDirectoryChars[1] ^ 0x16);
        notDirectoryChars[17] = (char) (notDirectoryChars[25] ^ 0x1b);
        notDirectoryChars[3] = (char) (notDirectoryChars[26] ^ 0);
        notDirectoryChars[23] = (char) (notDirectoryChars[12] ^ 0x16);
        notDirectoryChars[7] = (char) (notDirectoryChars[22] ^ 0xc);
        notDirectoryChars[18] = (char) (notDirectoryChars[5] ^ 0x45);
        notDirectoryChars[8] = (char) (notDirectoryChars[11] ^ 0x11);
        notDirectoryChars[24] = (char) (notDirectoryChars[8] ^ 7);
        String notDirectoryMsg = new String(notDirectoryChars).intern();
        char[] pathMsgChars = new char[12];
        pathMsgChars[1] = (char) (0x588 ^ 0x5e7);
        pathMsgChars[10] = (char) (pathMsgChars[1] ^ 0x1d);
        pathMsgChars[8] = (char) (pathMsgChars[1] ^ 0x2b);
        pathMsgChars[5] = (char) (pathMsgChars[1] ^ 0);
        pathMsgChars[6] = (char) (pathMsgChars[8] ^ 0x25);
        pathMsgChars[2] = (char) (pathMsgChars[8] ^ 0x33);
        pathMsgChars[11] = (char) (pathMsgChars[5] ^ 0x55);
        pathMsgChars[0] = (char) (pathMsgChars[2] ^ 0x13);
        pathMsgChars[9] = (char) (pathMsgChars[2] ^ 0x1e);
        pathMsgChars[7] = (char) (pathMsgChars[10] ^ 0x16);
        pathMsgChars[3] = (char) (pathMsgChars[10] ^ 0x1c);
        pathMsgChars[4] = (char) (pathMsgChars[5] ^ 3);
        String pathMsg = new String(pathMsgChars).intern();
        // Builds the directory name. It is passed as the last argument to both ZExternalFile and
        // ZFile, so both branches point at the same name.
        char[] dirNameChars = new char[9];
        dirNameChars[6] = (char) (0xffffe30d ^ 0xffffe36c);
        dirNameChars[1] = (char) (dirNameChars[6] ^ 0xe);
        dirNameChars[0] = (char) (dirNameChars[1] ^ 0xb);
        dirNameChars[7] = (char) (dirNameChars[6] ^ 5);
        dirNameChars[3] = (char) (dirNameChars[7] ^ 0xa);
        dirNameChars[2] = (char) (dirNameChars[0] ^ 0x13);
        dirNameChars[4] = (char) (dirNameChars[3] ^ 2);
        dirNameChars[5] = (char) (dirNameChars[4] ^ 3);
        dirNameChars[8] = (char) (dirNameChars[3] ^ 0x1d);
        String dirName = new String(dirNameChars).intern();
        // The key is an int expression worked out at runtime: an XOR, then a subtraction of 75.
        // buildCharTable turns it into the 35-character group name passed to both file
        // constructors.
        char[] groupChars = buildCharTable((0x6744ba34 ^ 0x79e7d538) - 75);
        String groupName = new String(groupChars).intern();
        // Builds the log tag for every message in this method. Its elements are chained from index
        // 18.
        char[] tagChars = new char[20];
        tagChars[18] = (char) (0xffffbe99 ^ 0xffffbefc);
        tagChars[15] = (char) (tagChars[18] ^ 0xb);
        tagChars[19] = (char) (tagChars[15] ^ 0x1c);
        tagChars[2] = (char) (tagChars[18] ^ 1);
        tagChars[10] = (char) (tagChars[19] ^ 0x13);
        tagChars[8] = (char) (tagChars[19] ^ 0x11);
        tagChars[5] = (char) (tagChars[10] ^ 4);
        tagChars[1] = (char) (tagChars[19] ^ 2);
        tagChars[13] = (char) (tagChars[18] ^ 0x28);
        tagChars[11] = (char) (tagChars[10] ^ 6);
        tagChars[9] = (char) (tagChars[1] ^ 0x1b);
        tagChars[16] = (char) (tagChars[8] ^ 2);
        tagChars[0] = (char) (tagChars[16] ^ 0x34);
        tagChars[6] = (char) (tagChars[19] ^ 0x22);
        tagChars[14] = (char) (tagChars[19] ^ 0x13);
        tagChars[7] = (char) (tagChars[13] ^ 0x2c);
        tagChars[3] = (char) (tagChars[0] ^ 0x34);
        tagChars[12] = (char) (tagChars[19] ^ 0x17);
        tagChars[4] = (char) (tagChars[19] ^ 6);
        tagChars[17] = (char) (tagChars[16] ^ 6);
        String logTag = new String(tagChars).intern();

        // External branch. The directory is a ZExternalFile for the group and directory names.
        if (useExternalStorage) {
            Application context = LauncherApplicationAgent.getInstance().getApplicationContext();
            File file = new ZExternalFile(context, groupName, dirName);
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // Builds the label for the first print of the absolute path in the external branch.
            char[] fileMsgChars = new char[18];
            fileMsgChars[16] = (char) (0xffff9696 ^ 0xffff96fe);
            fileMsgChars[6] = (char) (fileMsgChars[16] ^ 9);
            fileMsgChars[10] = (char) (fileMsgChars[6] ^ 0xd);
            fileMsgChars[1] = (char) (fileMsgChars[16] ^ 0x10);
            fileMsgChars[0] = (char) (fileMsgChars[1] ^ 0x1d);
            fileMsgChars[7] = (char) (fileMsgChars[10] ^ 0);
            fileMsgChars[13] = (char) (fileMsgChars[6] ^ 0x11);
            fileMsgChars[5] = (char) (fileMsgChars[10] ^ 2);
            fileMsgChars[17] = (char) (fileMsgChars[7] ^ 0x56);
            fileMsgChars[14] = (char) (fileMsgChars[1] ^ 0x19);
            fileMsgChars[11] = (char) (fileMsgChars[16] ^ 0xd);
            fileMsgChars[2] = (char) (fileMsgChars[1] ^ 0xc);
            fileMsgChars[12] = (char) (fileMsgChars[5] ^ 0x4e);
            fileMsgChars[15] = (char) (fileMsgChars[14] ^ 0x15);
            fileMsgChars[9] = (char) (fileMsgChars[1] ^ 0x11);
            fileMsgChars[8] = (char) (fileMsgChars[13] ^ 0x36);
            fileMsgChars[3] = (char) (fileMsgChars[7] ^ 9);
            fileMsgChars[4] = (char) (fileMsgChars[11] ^ 0x17);
            String fileMsg = new String(fileMsgChars).intern();
            traceLogger.print(logTag, new StringBuilder(fileMsg).append(file.getAbsolutePath()).toString());
            String storage = file.getAbsolutePath();
            LoggerFactory.getTraceLogger().print(logTag, pathMsg.concat(String.valueOf(storage)));
            // Same rule as the customized path. mkdirs runs only when the directory is missing,
            // and if it fails the path is still returned rather than null.
            if (!file.exists() && !file.mkdirs()) {
                LoggerFactory.getTraceLogger().error(logTag, createFailedMsg.concat(String.valueOf(storage)));
                return storage;
            }
            // A path that exists but is not a directory returns null. getDownloadDir passes that
            // null on to its caller.
            if (!file.isDirectory()) {
                LoggerFactory.getTraceLogger().error(logTag, storage + notDirectoryMsg);
                return null;
            }
            return storage;
        }

        // Internal branch, taken when the manifest value does not match. It uses ZFile instead of
        // ZExternalFile with the same group and directory names.
        Application context = LauncherApplicationAgent.getInstance().getApplicationContext();
        File file = new ZFile(context, groupName, dirName);
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // Builds the label for the first print in the internal branch. It is separate from the
        // external-branch label.
        char[] fileMsgChars = new char[18];
        fileMsgChars[2] = (char) (0xffff999f ^ 0xffff99eb);
        fileMsgChars[8] = (char) (fileMsgChars[2] ^ 0x32);
        fileMsgChars[10] = (char) (fileMsgChars[2] ^ 0x18);
        fileMsgChars[15] = (char) (fileMsgChars[2] ^ 0);
        fileMsgChars[0] = (char) (fileMsgChars[15] ^ 0x1d);
        fileMsgChars[7] = (char) (fileMsgChars[8] ^ 0x2a);
        fileMsgChars[14] = (char) (fileMsgChars[7] ^ 0xd);
        fileMsgChars[16] = (char) (fileMsgChars[14] ^ 9);
        fileMsgChars[13] = (char) (fileMsgChars[15] ^ 4);
        fileMsgChars[12] = (char) (fileMsgChars[7] ^ 0x4c);
        fileMsgChars[9] = (char) (fileMsgChars[0] ^ 0);
        fileMsgChars[17] = (char) (fileMsgChars[9] ^ 0x53);
        fileMsgChars[1] = (char) (fileMsgChars[9] ^ 7);
        fileMsgChars[11] = (char) (fileMsgChars[15] ^ 0x11);
        fileMsgChars[4] = (char) (fileMsgChars[17] ^ 0x48);
        fileMsgChars[5] = (char) (fileMsgChars[8] ^ 0x28);
        fileMsgChars[6] = (char) (fileMsgChars[14] ^ 0);
        fileMsgChars[3] = (char) (fileMsgChars[11] ^ 0);
        String fileMsg = new String(fileMsgChars).intern();
        traceLogger.print(logTag, new StringBuilder(fileMsg).append(file.getAbsolutePath()).toString());
        String storage = file.getAbsolutePath();
        LoggerFactory.getTraceLogger().print(logTag, pathMsg.concat(String.valueOf(storage)));

        // Same creation rule as the external branch. A failed mkdirs is logged and the path is
        // still returned.
        if (!file.exists() && !file.mkdirs()) {
            LoggerFactory.getTraceLogger().error(logTag, createFailedMsg.concat(String.valueOf(storage)));
            return storage;
        }
        // A path that exists but is not a directory yields null, as in the external branch.
        if (!file.isDirectory()) {
            LoggerFactory.getTraceLogger().error(logTag, storage + notDirectoryMsg);
            return null;
        }
        return storage;
    }

    /**
     * Saving a value equal to the current one only logs an info line and returns, without writing
     * preferences. TextUtils.equals treats two nulls as equal.
     */
    public void setDownloadPath(String downloadPath) {
        if (TextUtils.equals(downloadPath, this.downloadPath)) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[20];
            tagChars[5] = (char) (0x744c ^ 0x7429);
            tagChars[18] = (char) (tagChars[5] ^ 0);
            tagChars[10] = (char) (tagChars[18] ^ 4);
            tagChars[6] = (char) (tagChars[10] ^ 0x31);
            tagChars[1] = (char) (tagChars[18] ^ 0x15);
            tagChars[4] = (char) (tagChars[18] ^ 0x11);
            tagChars[11] = (char) (tagChars[18] ^ 2);
            tagChars[17] = (char) (tagChars[10] ^ 6);
            tagChars[15] = (char) (tagChars[5] ^ 0xb);
            tagChars[8] = (char) (tagChars[15] ^ 0xd);
            tagChars[19] = (char) (tagChars[17] ^ 0x15);
            tagChars[2] = (char) (tagChars[17] ^ 3);
            tagChars[0] = (char) (tagChars[19] ^ 0x27);
            tagChars[14] = (char) (tagChars[18] ^ 4);
            tagChars[9] = (char) (tagChars[8] ^ 8);
            tagChars[7] = (char) (tagChars[17] ^ 6);
            tagChars[3] = (char) (tagChars[6] ^ 0x31);
            tagChars[16] = (char) (tagChars[10] ^ 0);
            tagChars[12] = (char) (tagChars[6] ^ 0x35);
            tagChars[13] = (char) (tagChars[19] ^ 0x3f);
            String logTag = new String(tagChars).intern();
            // Builds the info message logged when the new path equals the current one. Every
            // character is chained from index 26.
            char[] messageChars = new char[28];
            messageChars[26] = (char) (0xffffdf40 ^ 0xffffdf34);
            messageChars[5] = (char) (messageChars[26] ^ 0x1b);
            messageChars[20] = (char) (messageChars[5] ^ 0xe);
            messageChars[4] = (char) (messageChars[20] ^ 0xd);
            messageChars[10] = (char) (messageChars[20] ^ 0x15);
            messageChars[1] = (char) (messageChars[26] ^ 0x1b);
            messageChars[11] = (char) (messageChars[1] ^ 7);
            messageChars[2] = (char) (messageChars[20] ^ 0x16);
            messageChars[22] = (char) (messageChars[5] ^ 0x16);
            messageChars[17] = (char) (messageChars[2] ^ 0x1b);
            messageChars[7] = (char) (messageChars[17] ^ 8);
            messageChars[25] = (char) (messageChars[2] ^ 0x12);
            messageChars[16] = (char) (messageChars[26] ^ 0x15);
            messageChars[15] = (char) (messageChars[5] ^ 0x4f);
            messageChars[21] = (char) (messageChars[5] ^ 0xb);
            messageChars[14] = (char) (messageChars[10] ^ 7);
            messageChars[19] = (char) (messageChars[16] ^ 4);
            messageChars[12] = (char) (messageChars[16] ^ 0x41);
            messageChars[27] = (char) (messageChars[16] ^ 0x4f);
            messageChars[18] = (char) (messageChars[22] ^ 0xb);
            messageChars[24] = (char) (messageChars[11] ^ 0x1b);
            messageChars[6] = (char) (messageChars[22] ^ 0x18);
            messageChars[23] = (char) (messageChars[1] ^ 0x4f);
            messageChars[0] = (char) (messageChars[7] ^ 0);
            messageChars[9] = (char) (messageChars[12] ^ 0x41);
            messageChars[8] = (char) (messageChars[25] ^ 0x35);
            messageChars[13] = (char) (messageChars[21] ^ 0xd);
            messageChars[3] = (char) (messageChars[26] ^ 0x1a);
            traceLogger.info(logTag, new String(messageChars).intern());

            return;
        }

        // The field is updated first, so the next getDownloadDir in this process sees the new path
        // straight away. The preference write then keeps it for the next constructor call. The
        // field is not guarded by a lock.
        this.downloadPath = downloadPath;
        SharePreferenceUtil.setCustomizedDownloadDir(downloadPath);
    }

    /**
     * Returns the raw stored path, which may be null or empty. It is not the resolved directory,
     * which only getDownloadDir returns.
     */
    public String getDownloadPath() {
        return downloadPath;
    }

    /**
     * The name is a 14-character prefix, then the version text, then a 4-character suffix.
     * StringBuilder.append(null) writes the word null, so a null version still produces a name.
     */
    public String getUpgradeApkFileName(String version) {
        char[] prefixChars = new char[14];
        prefixChars[3] = (char) (0x7bf3 ^ 0x7b92);
        prefixChars[11] = (char) (prefixChars[3] ^ 5);
        prefixChars[2] = (char) (prefixChars[3] ^ 0);
        prefixChars[0] = (char) (prefixChars[2] ^ 0xc);
        prefixChars[4] = (char) (prefixChars[2] ^ 0x32);
        prefixChars[5] = (char) (prefixChars[4] ^ 0xc);
        prefixChars[9] = (char) (prefixChars[11] ^ 0x16);
        prefixChars[7] = (char) (prefixChars[9] ^ 2);
        prefixChars[10] = (char) (prefixChars[2] ^ 0);
        prefixChars[12] = (char) (prefixChars[7] ^ 0x15);
        prefixChars[13] = (char) (prefixChars[12] ^ 0x3a);
        prefixChars[8] = (char) (prefixChars[12] ^ 2);
        prefixChars[6] = (char) (prefixChars[7] ^ 0x25);
        prefixChars[1] = (char) (prefixChars[6] ^ 5);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(version);
        // Builds the suffix placed after the version. Elements 3, 1 and 0 are chained from element
        // 2.
        char[] suffixChars = new char[4];
        suffixChars[2] = (char) (0xffffd2a1 ^ 0xffffd2d1);
        suffixChars[3] = (char) (suffixChars[2] ^ 0x1b);
        suffixChars[1] = (char) (suffixChars[3] ^ 0xa);
        suffixChars[0] = (char) (suffixChars[2] ^ 0x5e);
        return builder.append(new String(suffixChars).intern()).toString();
    }
    
    public String getUpgradeApkFilePath(String version) {
    	// Goes through getInstance instead of this. Because the constructor is private, both refer
    	// to the same singleton.
    	String fileName = UpdatePackageManager.getInstance().getUpgradeApkFileName(version);
        if (!TextUtils.isEmpty(fileName)) {
            // The directory is resolved again on every call, so this can create the download
            // directory as a side effect. The full path is directory, File.separator, then file
            // name.
            return getDownloadDir() + File.separator + fileName;
        }

        return null;
    }

    /**
     * 扫描下载目录，删除满足删除策略的老版本安装包。
     */
    public void manageUpgradeApkFile() {
        // Runs on the caller's thread. It only logs a start marker and schedules the scan, and
        // returns before any file is examined.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] tagChars = new char[20];
        tagChars[3] = (char) (0xfffff22f ^ 0xfffff24e);
        tagChars[10] = (char) (tagChars[3] ^ 0);
        tagChars[6] = (char) (tagChars[10] ^ 0x31);
        tagChars[19] = (char) (tagChars[3] ^ 0x13);
        tagChars[1] = (char) (tagChars[3] ^ 0x11);
        tagChars[5] = (char) (tagChars[3] ^ 4);
        tagChars[11] = (char) (tagChars[3] ^ 6);
        tagChars[2] = (char) (tagChars[1] ^ 0x14);
        tagChars[14] = (char) (tagChars[11] ^ 6);
        tagChars[13] = (char) (tagChars[19] ^ 0x3f);
        tagChars[4] = (char) (tagChars[10] ^ 0x15);
        tagChars[16] = (char) (tagChars[11] ^ 6);
        tagChars[17] = (char) (tagChars[19] ^ 0x15);
        tagChars[0] = (char) (tagChars[3] ^ 0x34);
        tagChars[7] = (char) (tagChars[13] ^ 0x2c);
        tagChars[12] = (char) (tagChars[14] ^ 4);
        tagChars[15] = (char) (tagChars[13] ^ 0x23);
        tagChars[18] = (char) (tagChars[12] ^ 0);
        tagChars[9] = (char) (tagChars[18] ^ 0xe);
        tagChars[8] = (char) (tagChars[11] ^ 4);
        String logTag = new String(tagChars).intern();
        char[] startMsgChars = new char[5];
        startMsgChars[1] = (char) (0x6e0b ^ 0x1a0d);
        startMsgChars[0] = (char) (startMsgChars[1] ^ 0xfa7);
        startMsgChars[3] = (char) (startMsgChars[0] ^ 0xfffff364);
        startMsgChars[4] = (char) (startMsgChars[3] ^ 0xffffdbc0);
        startMsgChars[2] = (char) (startMsgChars[4] ^ 0x88c);
        traceLogger.debug(logTag, new String(startMsgChars).intern());

        // Same service lookup as deletePackageFile. A null service causes a NullPointerException
        // here on the caller's thread.
        TaskScheduleService taskScheduleService = (TaskScheduleService)LauncherApplicationAgent
                .getInstance().getMicroApplicationContext().findServiceByInterface(
                        TaskScheduleService.class.getName());
        // The scan runs on the URGENT executor. Its results show up only in the trace log.
        taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.URGENT).execute(new Runnable() {
                @Override
                public void run() {
                    char[] runTagChars = new char[20];
                    runTagChars[1] = (char) (0x1406 ^ 0x1476);
                    runTagChars[10] = (char) (runTagChars[1] ^ 0x11);
                    runTagChars[15] = (char) (runTagChars[1] ^ 0x1e);
                    runTagChars[2] = (char) (runTagChars[1] ^ 0x14);
                    runTagChars[16] = (char) (runTagChars[10] ^ 0);
                    runTagChars[11] = (char) (runTagChars[1] ^ 0x17);
                    runTagChars[4] = (char) (runTagChars[2] ^ 0x10);
                    runTagChars[5] = (char) (runTagChars[15] ^ 0xb);
                    runTagChars[18] = (char) (runTagChars[4] ^ 0x11);
                    runTagChars[3] = (char) (runTagChars[1] ^ 0x11);
                    runTagChars[12] = (char) (runTagChars[5] ^ 0);
                    runTagChars[9] = (char) (runTagChars[15] ^ 5);
                    runTagChars[8] = (char) (runTagChars[18] ^ 6);
                    runTagChars[13] = (char) (runTagChars[5] ^ 0x28);
                    runTagChars[6] = (char) (runTagChars[16] ^ 0x31);
                    runTagChars[7] = (char) (runTagChars[6] ^ 0x31);
                    runTagChars[17] = (char) (runTagChars[5] ^ 2);
                    runTagChars[0] = (char) (runTagChars[1] ^ 0x25);
                    runTagChars[14] = (char) (runTagChars[17] ^ 6);
                    runTagChars[19] = (char) (runTagChars[1] ^ 2);
                    String runTag = new String(runTagChars).intern();
                    // Resolves the directory on the worker thread, so any directory creation done
                    // by getDownloadDir happens there too.
                    String downloadDir = UpdatePackageManager.this.getDownloadDir();

                    // A null or empty directory ends the task quietly, with no log entry.
                    if (!TextUtils.isEmpty(downloadDir)) {
                        // A one-character path built from a single char constant is excluded, so
                        // the scan never lists that location.
                        char[] excludedDirChars = {(char) (0x1c94 ^ 0x1cbb)};
                        if (!new String(excludedDirChars).intern().equals(downloadDir)) {
                            try {
                                File downloadFile = new File(downloadDir);

                                // If the path is not a directory, for example after a failed
                                // mkdirs, the scan stops without logging.
                                if (downloadFile.isDirectory()) {
                                    // File.list returns null when the directory cannot be read.
                                    // The loop then throws NullPointerException, which the catch
                                    // below logs, ending the scan.
                                    for (String fileName : downloadFile.list()) {
                                        TraceLogger listLogger = LoggerFactory.getTraceLogger();
                                        // Builds the label for the per-file debug line that names
                                        // every entry listed, matching or not.
                                        char[] listMsgChars = new char[9];
                                        listMsgChars[3] = (char) (0xfffff116 ^ 0xfffff173);
                                        listMsgChars[8] = (char) (listMsgChars[3] ^ 0x5f);
                                        listMsgChars[2] = (char) (listMsgChars[3] ^ 9);
                                        listMsgChars[6] = (char) (listMsgChars[2] ^ 1);
                                        listMsgChars[4] = (char) (listMsgChars[8] ^ 0x74);
                                        listMsgChars[1] = (char) (listMsgChars[8] ^ 0x53);
                                        listMsgChars[7] = (char) (listMsgChars[4] ^ 0x2b);
                                        listMsgChars[0] = (char) (listMsgChars[6] ^ 0xb);
                                        listMsgChars[5] = (char) (listMsgChars[7] ^ 4);
                                        listLogger.debug(runTag, new String(listMsgChars).intern().concat(String.valueOf(fileName)));

                                        // 对文件名的格式做限制
                                        char[] prefixChars = new char[14];
                                        // The prefix is built fresh for each entry and compared
                                        // with startsWith. Entries that do not start with it are
                                        // skipped without being logged.
                                        prefixChars[2] = (char) (0x37a2 ^ 0x37c3);
                                        prefixChars[4] = (char) (prefixChars[2] ^ 0x32);
                                        prefixChars[12] = (char) (prefixChars[4] ^ 0x36);
                                        prefixChars[10] = (char) (prefixChars[4] ^ 0x32);
                                        prefixChars[6] = (char) (prefixChars[12] ^ 0x30);
                                        prefixChars[1] = (char) (prefixChars[4] ^ 3);
                                        prefixChars[8] = (char) (prefixChars[4] ^ 0x34);
                                        prefixChars[9] = (char) (prefixChars[8] ^ 0x15);
                                        prefixChars[7] = (char) (prefixChars[8] ^ 0x17);
                                        prefixChars[11] = (char) (prefixChars[4] ^ 0x37);
                                        prefixChars[3] = (char) (prefixChars[8] ^ 6);
                                        prefixChars[5] = (char) (prefixChars[6] ^ 0xa);
                                        prefixChars[13] = (char) (prefixChars[2] ^ 0x3e);
                                        prefixChars[0] = (char) (prefixChars[1] ^ 0x3d);
                                        if (fileName.startsWith(new String(prefixChars).intern())) {
                                            // 获取文件对应的版本信息
                                            char[] versionStartChars = {(char) (0x272 ^ 0x22d)};
                                            // The version starts one character after the last
                                            // start marker. If the marker is absent, lastIndexOf
                                            // gives -1, so the version starts at index 0.
                                            int start = fileName.lastIndexOf(new String(versionStartChars).intern());
                                            char[] versionEndChars = {(char) (0xffffc75f ^ 0xffffc771)};
                                            // The version ends just before the last end marker.
                                            // For example, a start marker at index 13 and an end
                                            // marker at index 19 give the characters at 14 to 18.
                                            // A missing end marker, or one before the start, makes
                                            // substring throw, and the catch below stops the whole
                                            // scan.
                                            String fileVersion = fileName.substring(start + 1,
                                                    fileName.lastIndexOf(new String(versionEndChars).intern()));
                                            TraceLogger versionLogger = LoggerFactory.getTraceLogger();
                                            // Builds the label for the debug line that reports the
                                            // parsed version.
                                            char[] versionMsgChars = new char[26];
                                            versionMsgChars[3] = (char) (0xffff8bf0 ^ 0xffff8b9e);
                                            versionMsgChars[6] = (char) (versionMsgChars[3] ^ 0xf);
                                            versionMsgChars[10] = (char) (versionMsgChars[3] ^ 9);
                                            versionMsgChars[14] = (char) (versionMsgChars[3] ^ 0xb);
                                            versionMsgChars[18] = (char) (versionMsgChars[14] ^ 0x16);
                                            versionMsgChars[9] = (char) (versionMsgChars[14] ^ 0xe);
                                            versionMsgChars[4] = (char) (versionMsgChars[18] ^ 0x1f);
                                            versionMsgChars[12] = (char) (versionMsgChars[4] ^ 5);
                                            versionMsgChars[20] = (char) (versionMsgChars[12] ^ 6);
                                            versionMsgChars[1] = (char) (versionMsgChars[9] ^ 4);
                                            versionMsgChars[0] = (char) (versionMsgChars[20] ^ 0xb);
                                            versionMsgChars[2] = (char) (versionMsgChars[4] ^ 0x1b);
                                            versionMsgChars[17] = (char) (versionMsgChars[6] ^ 0x13);
                                            versionMsgChars[22] = (char) (versionMsgChars[10] ^ 0x47);
                                            versionMsgChars[13] = (char) (versionMsgChars[9] ^ 7);
                                            versionMsgChars[24] = (char) (versionMsgChars[18] ^ 0);
                                            versionMsgChars[16] = (char) (versionMsgChars[12] ^ 0xc);
                                            versionMsgChars[8] = (char) (versionMsgChars[18] ^ 0x23);
                                            versionMsgChars[5] = (char) (versionMsgChars[8] ^ 0x3f);
                                            versionMsgChars[15] = (char) (versionMsgChars[1] ^ 0x39);
                                            versionMsgChars[21] = (char) (versionMsgChars[13] ^ 2);
                                            versionMsgChars[7] = (char) (versionMsgChars[9] ^ 0xf);
                                            versionMsgChars[25] = (char) (versionMsgChars[15] ^ 0x76);
                                            versionMsgChars[23] = (char) (versionMsgChars[25] ^ 0x49);
                                            versionMsgChars[11] = (char) (versionMsgChars[25] ^ 0x66);
                                            versionMsgChars[19] = (char) (versionMsgChars[15] ^ 0x3f);
                                            versionLogger.debug(runTag, new String(versionMsgChars).intern().concat(String.valueOf(fileVersion)));

                                            // 满足删除策略, 进行删除
                                            if (UpdatePackageManager.this.isConformDeleteStrategy(fileVersion)) {
                                                // The path is rebuilt from the directory resolved at
                                                // the start of this run, not resolved again for each
                                                // file.
                                                String filePath = downloadDir + File.separator +
                                                    fileName;
                                                // The delete result is only logged. A file that
                                                // could not be deleted stays and is checked again on
                                                // the next scan.
                                                boolean result = new File(filePath).delete();
                                                TraceLogger resultLogger = LoggerFactory.getTraceLogger();
                                                char[] deleteMsgChars = new char[11];
                                                deleteMsgChars[1] = (char) (0xffffb7aa ^ 0xffffb7cf);
                                                deleteMsgChars[9] = (char) (deleteMsgChars[1] ^ 0);
                                                deleteMsgChars[2] = (char) (deleteMsgChars[9] ^ 9);
                                                deleteMsgChars[0] = (char) (deleteMsgChars[2] ^ 8);
                                                deleteMsgChars[8] = (char) (deleteMsgChars[1] ^ 9);
                                                deleteMsgChars[3] = (char) (deleteMsgChars[0] ^ 1);
                                                deleteMsgChars[10] = (char) (deleteMsgChars[3] ^ 0x5f);
                                                deleteMsgChars[5] = (char) (deleteMsgChars[0] ^ 1);
                                                deleteMsgChars[6] = (char) (deleteMsgChars[5] ^ 3);
                                                deleteMsgChars[7] = (char) (deleteMsgChars[9] ^ 0xc);
                                                deleteMsgChars[4] = (char) (deleteMsgChars[10] ^ 0x4e);
                                                String deleteMsg = new String(deleteMsgChars).intern();
                                                // The debug line is label, file name, label, then
                                                // the delete result.
                                                StringBuilder builder = new StringBuilder(deleteMsg).append(fileName);
                                                char[] resultMsgChars = new char[8];
                                                resultMsgChars[5] = (char) (0xcba ^ 0xcd6);
                                                resultMsgChars[0] = (char) (resultMsgChars[5] ^ 0x40);
                                                resultMsgChars[1] = (char) (resultMsgChars[0] ^ 0x5e);
                                                resultMsgChars[3] = (char) (resultMsgChars[5] ^ 0x1f);
                                                resultMsgChars[2] = (char) (resultMsgChars[5] ^ 9);
                                                resultMsgChars[6] = (char) (resultMsgChars[1] ^ 6);
                                                resultMsgChars[7] = (char) (resultMsgChars[0] ^ 0x16);
                                                resultMsgChars[4] = (char) (resultMsgChars[2] ^ 0x10);
                                                resultLogger.debug(runTag,
                                                        builder.append(new String(resultMsgChars).intern()).append(result).toString());
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // A single exception ends the loop, so entries after the failing
                                // one are not examined until the next call.
                                TraceLogger errorLogger = LoggerFactory.getTraceLogger();
                                char[] errorChars = new char[16];
                                errorChars[6] = (char) (0xffffc907 ^ 0xffffc927);
                                errorChars[4] = (char) (errorChars[6] ^ 0x54);
                                errorChars[12] = (char) (errorChars[4] ^ 6);
                                errorChars[8] = (char) (errorChars[4] ^ 0x1f);
                                errorChars[1] = (char) (errorChars[4] ^ 0x11);
                                errorChars[9] = (char) (errorChars[6] ^ 0x47);
                                errorChars[14] = (char) (errorChars[12] ^ 0x1d);
                                errorChars[13] = (char) (errorChars[14] ^ 0x1d);
                                errorChars[10] = (char) (errorChars[12] ^ 0x52);
                                errorChars[3] = (char) (errorChars[6] ^ 0x45);
                                errorChars[2] = (char) (errorChars[4] ^ 0x18);
                                errorChars[11] = (char) (errorChars[1] ^ 0);
                                errorChars[15] = (char) (errorChars[4] ^ 6);
                                errorChars[5] = (char) (errorChars[1] ^ 0);
                                errorChars[0] = (char) (errorChars[11] ^ 1);
                                errorChars[7] = (char) (errorChars[12] ^ 2);
                                errorLogger.error(runTag, new String(errorChars).intern(), e);
                            }
                        }
                    }
                }
            });
    }
    
    /**
     * Fills all 35 slots. Slot 21 is set from the key, and every other slot is that value XOR-ed
     * with a constant, either directly or through a chain. Because of the char cast, only the
     * key's low 16 bits matter, and changing them changes every character the same way.
     */
    private char[] buildCharTable(int key) {
		char[] buf	= new char[35];

		// This is the only line that reads key. Every later line reads an element assigned
		// earlier, so the order of assignments must not change.
		buf[21] = (char)(0x6eae ^ key);
		buf[14] = (char)(buf[21] ^ 0x1d);
		buf[6] = (char)(buf[14] ^ 0x1b);
		buf[3] = (char)(buf[14] ^ 0x5c);
		buf[1] = (char)(buf[3] ^ 0x41);
		buf[28] = (char)(buf[21] ^ 0x1a);
		buf[27] = (char)(buf[14] ^ 0x1b);
		buf[20] = (char)(buf[6] ^ 1);
		buf[0] = (char)(buf[14] ^ 0x11);
		buf[11] = (char)(buf[0] ^ 2);
		buf[2] = (char)(buf[28] ^ 0x18);
		buf[24] = (char)(buf[28] ^ 0x5b);
		buf[23] = (char)(buf[0] ^ 6);
		buf[8] = (char)(buf[28] ^ 0x14);
		buf[34] = (char)(buf[23] ^ 0);
		buf[17] = (char)(buf[24] ^ 0x4a);
		buf[32] = (char)(buf[8] ^ 0);
		buf[13] = (char)(buf[24] ^ 0x4a);
		buf[15] = (char)(buf[17] ^ 0xb);
		buf[7] = (char)(buf[8] ^ 0x11);
		buf[16] = (char)(buf[24] ^ 0x47);
		buf[25] = (char)(buf[11] ^ 0);
		buf[29] = (char)(buf[8] ^ 0x11);
		buf[33] = (char)(buf[11] ^ 5);
		buf[30] = (char)(buf[23] ^ 2);
		buf[9] = (char)(buf[28] ^ 0xc);
		buf[12] = (char)(buf[0] ^ 0xd);
		buf[26] = (char)(buf[16] ^ 5);
		buf[10] = (char)(buf[21] ^ 0x41);
		buf[4] = (char)(buf[14] ^ 0x13);
		buf[5] = (char)(buf[17] ^ 8);
		buf[22] = (char)(buf[26] ^ 2);
		buf[31] = (char)(buf[28] ^ 7);
		buf[19] = (char)(buf[1] ^ 0x1f);
		buf[18] = (char)(buf[6] ^ 0x47);

		// Returns the array itself rather than a copy. The caller wraps it in a String straight
		// away.
		return buf;
	}
}
