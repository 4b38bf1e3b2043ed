/*
 * Decides whether a newer client build is on offer, and runs the prompts that follow. An upgrade
 * RPC result is fetched lazily into a shared volatile field. Once it is non-null it is reused by
 * checkHasNewVersion, getClientUpgradeRes and the background task that checkNewVersion starts,
 * because nothing in the class clears it. That task filters the result by status code, network
 * condition and data validity. It then either shows a toast or posts a normal or silent upgrade
 * dialog to the main thread through the UpdateServices extension, and the dialog buttons start a
 * download or an install while writing behaviour and monitor logs. Fetches run under this object's
 * monitor. Log tags, messages and IDs are assembled at run time from chained XOR steps on char
 * values.
 */
package com.alipay.mobile.upgrade.service.normal.impl;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alipay.mobile.android.security.upgrade.R;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeCpuSelectorHelper;
import com.alipay.mobile.android.security.upgrade.log.LoggerUtils;
import com.alipay.mobile.android.security.upgrade.log.mainlink.MainLinkRecorder;
import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.android.security.upgrade.util.ResourcesUtil;
import com.alipay.mobile.android.security.upgrade.util.SharePreferenceUtil;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.android.security.upgrade.util.UpgradeConstants;
import com.alipay.mobile.common.info.AppInfo;
import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.logging.api.utils.SdkVersionUtil;
import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.upgrade.service.CheckNewVersionBiz;
import com.alipay.mobile.upgrade.service.normal.CheckVersionService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements CheckVersionService with one piece of mutable state, the cached ClientUpgradeRes. The
 * two synchronized methods and the synchronized block inside checkNewVersion all lock this
 * instance, so two callers cannot both start an RPC fetch at the same time. Readers outside the
 * lock rely on the field being volatile to see the latest reference.
 */
public class CheckVersionServiceImpl implements CheckVersionService {

    /**
     * Class-wide log tag constant. updateNormalAlertDialog declares a local String named TAG that
     * hides this field inside that method, so changing this value does not affect that method's
     * log lines.
     */
    protected static final String TAG = "CheckVersionServiceImpl";
    /**
     * Cached upgrade RPC response shared by all entry points. It is written only after a fetch
     * through CheckNewVersionBiz, so it stays null until a fetch returns a non-null result, and
     * later calls then skip the network. The volatile modifier lets the unsynchronized reads in
     * the background task and the main-thread runnable see the reference written under the lock.
     */
    private volatile ClientUpgradeRes mClientUpgradeRes;

    /**
     * Returns one of three UpgradeConstants codes: HAS_NO_NEW_VERSION, HAS_NEW_VERSION or
     * HAS_SOME_ERROR. It fetches the RPC result if none is cached yet, then requires both a
     * qualifying status and an acceptable network before it looks at data validity. Being
     * synchronized, it waits for any fetch running in getClientUpgradeRes or in the
     * checkNewVersion block, because all three lock the same monitor.
     */
    @Override
    public synchronized int checkHasNewVersion() {
        // Builds the 23-char trace-log tag for this method. Slot 17 is seeded from a constant
        // pair, and each later slot is an XOR of a slot already filled. The String is interned, so
        // repeated calls share one instance.
        char[] tagChars = new char[23];
        tagChars[17] = (char) (0x5916 ^ 0x5975);
        tagChars[8] = (char) (tagChars[17] ^ 0x10);
        tagChars[18] = (char) (tagChars[8] ^ 0x16);
        tagChars[7] = (char) (tagChars[18] ^ 0x17);
        tagChars[6] = (char) (tagChars[18] ^ 0);
        tagChars[19] = (char) (tagChars[18] ^ 0x2c);
        tagChars[10] = (char) (tagChars[19] ^ 0x26);
        tagChars[3] = (char) (tagChars[17] ^ 0);
        tagChars[21] = (char) (tagChars[6] ^ 0x15);
        tagChars[16] = (char) (tagChars[10] ^ 6);
        tagChars[2] = (char) (tagChars[8] ^ 0x16);
        tagChars[12] = (char) (tagChars[10] ^ 0x3c);
        tagChars[22] = (char) (tagChars[19] ^ 0x25);
        tagChars[5] = (char) (tagChars[6] ^ 0x33);
        tagChars[14] = (char) (tagChars[10] ^ 0x1d);
        tagChars[9] = (char) (tagChars[21] ^ 0x19);
        tagChars[1] = (char) (tagChars[2] ^ 0xd);
        tagChars[0] = (char) (tagChars[8] ^ 0x30);
        tagChars[20] = (char) (tagChars[16] ^ 4);
        tagChars[13] = (char) (tagChars[3] ^ 6);
        tagChars[15] = (char) (tagChars[22] ^ 0x1a);
        tagChars[4] = (char) (tagChars[9] ^ 2);
        tagChars[11] = (char) (tagChars[22] ^ 2);
        String tag = new String(tagChars).intern();
        // Default result. It survives when the response has no qualifying status, and also when
        // the status qualifies but UpdateUtils.checkNetWorkCondition rejects the response's
        // netType. So a pending upgrade on an unsuitable network reports "no new version" rather
        // than an error.
        int status = UpgradeConstants.HAS_NO_NEW_VERSION;
        try {

            // Fetches only when nothing is cached. A null result from an earlier call leaves the
            // field null, so the next call retries the RPC. A non-null result is reused for the
            // lifetime of this object.
            if (null == mClientUpgradeRes) {
                // Assembles the debug message that is logged just before the RPC fetch. The (char)
                // casts keep only the low 16 bits of each XOR, so large constants such as
                // 0xffff8b96 contribute only their lower half.
                char[] fetchMsgChars = new char[27];
                fetchMsgChars[6] = (char) (0x7811 ^ 0x7874);
                fetchMsgChars[4] = (char) (fetchMsgChars[6] ^ 9);
                fetchMsgChars[8] = (char) (fetchMsgChars[6] ^ 0x11);
                fetchMsgChars[0] = (char) (fetchMsgChars[6] ^ 2);
                fetchMsgChars[5] = (char) (fetchMsgChars[4] ^ 5);
                fetchMsgChars[17] = (char) (fetchMsgChars[4] ^ 9);
                fetchMsgChars[1] = (char) (fetchMsgChars[0] ^ 2);
                fetchMsgChars[13] = (char) (fetchMsgChars[0] ^ 6);
                fetchMsgChars[19] = (char) (fetchMsgChars[17] ^ 0x4d);
                fetchMsgChars[16] = (char) (fetchMsgChars[5] ^ 0x3b);
                fetchMsgChars[25] = (char) (fetchMsgChars[13] ^ 0xffff8b96);
                fetchMsgChars[3] = (char) (fetchMsgChars[5] ^ 0x2a);
                fetchMsgChars[14] = (char) (fetchMsgChars[3] ^ 0x27);
                fetchMsgChars[11] = (char) (fetchMsgChars[5] ^ 0xe);
                fetchMsgChars[24] = (char) (fetchMsgChars[4] ^ 0xf);
                fetchMsgChars[7] = (char) (fetchMsgChars[1] ^ 0xb);
                fetchMsgChars[18] = (char) (fetchMsgChars[24] ^ 0x10);
                fetchMsgChars[20] = (char) (fetchMsgChars[8] ^ 0x5d);
                fetchMsgChars[23] = (char) (fetchMsgChars[17] ^ 0x15);
                fetchMsgChars[26] = (char) (fetchMsgChars[17] ^ 0x6c27);
                fetchMsgChars[9] = (char) (fetchMsgChars[20] ^ 0x7c);
                fetchMsgChars[2] = (char) (fetchMsgChars[0] ^ 0x13);
                fetchMsgChars[22] = (char) (fetchMsgChars[2] ^ 0x26);
                fetchMsgChars[12] = (char) (fetchMsgChars[19] ^ 0x5a);
                fetchMsgChars[15] = (char) (fetchMsgChars[12] ^ 0x17);
                fetchMsgChars[10] = (char) (fetchMsgChars[2] ^ 4);
                fetchMsgChars[21] = (char) (fetchMsgChars[14] ^ 0x44);
                LoggerFactory.getTraceLogger().debug(tag, new String(fetchMsgChars).intern());
                // Creates a new CheckNewVersionBiz for each fetch. Its checkNewVersion may throw
                // RpcException, which is handled by the first catch clause below.
                CheckNewVersionBiz checkNewVersionBiz = new CheckNewVersionBiz();
                mClientUpgradeRes = checkNewVersionBiz.checkNewVersion();
                String resultMsg;
                // Picks the debug line that reports the fetch outcome. A null response gets a
                // fixed six-char message. A non-null one gets a six-char prefix followed by
                // resultStatus; string concatenation prints a null status as the text null.
                if (null == mClientUpgradeRes) {
                    char[] nullMsgChars = new char[6];
                    nullMsgChars[2] = (char) (0x35c4 ^ 0x4b17);
                    nullMsgChars[3] = (char) (nullMsgChars[2] ^ 0x194f);
                    nullMsgChars[1] = (char) (nullMsgChars[3] ^ 0x3142);
                    nullMsgChars[5] = (char) (nullMsgChars[1] ^ 0x2ca4);
                    nullMsgChars[0] = (char) (nullMsgChars[1] ^ 0xffffd90a);
                    nullMsgChars[4] = (char) (nullMsgChars[0] ^ 0xffffc1ee);
                    resultMsg = new String(nullMsgChars).intern();
                } else {
                    // Prefix for the status debug line. Slot 0 is seeded first, and the other
                    // slots XOR either slot 0 or slot 5.
                    char[] statusPrefixChars = new char[6];
                    statusPrefixChars[0] = (char) (0xeb4 ^ 0xffff8160);
                    statusPrefixChars[5] = (char) (statusPrefixChars[0] ^ 0x70ce);
                    statusPrefixChars[4] = (char) (statusPrefixChars[0] ^ 0xffffefd5);
                    statusPrefixChars[2] = (char) (statusPrefixChars[0] ^ 0xfffff950);
                    statusPrefixChars[3] = (char) (statusPrefixChars[5] ^ 0xffff8dac);
                    statusPrefixChars[1] = (char) (statusPrefixChars[5] ^ 0xffffa9c4);
                    resultMsg = new String(statusPrefixChars).intern() + mClientUpgradeRes.resultStatus;
                }
                LoggerFactory.getTraceLogger().debug(tag, resultMsg);
            }

            // Both checks must pass before validity is examined. hasNewVersion calls
            // resultStatus.intValue(), so a response whose resultStatus is null throws
            // NullPointerException here. The Throwable catch below turns that into HAS_SOME_ERROR.
            // Because && short-circuits, the network check runs only for qualifying statuses.
            if (hasNewVersion(mClientUpgradeRes)
                    && UpdateUtils.checkNetWorkCondition(mClientUpgradeRes.netType)) {
                // A qualifying status on an acceptable network can still carry unusable data.
                // UpdateUtils.checkRPCDataIsValid decides between reporting an upgrade and
                // reporting an error.
                if (UpdateUtils.checkRPCDataIsValid(mClientUpgradeRes)) {
                    // Set before updateSilentUpgradeInfo runs. If that call throws, the Throwable
                    // catch overwrites the status with HAS_SOME_ERROR, so callers never see
                    // HAS_NEW_VERSION unless the cache refill returned normally.
                    status = UpgradeConstants.HAS_NEW_VERSION;
                    // 存在新版本回填RPC的结果到缓存，供业务使用
                    updateSilentUpgradeInfo();
                } else {
                    // Invalid data on an otherwise qualifying response is reported as an error,
                    // not as "no new version". The silent-upgrade cache is not refilled in this
                    // case.
                    status = UpgradeConstants.HAS_SOME_ERROR;
                }
            }

        } catch (RpcException e) {
            // RpcException is caught before Throwable. Java requires the narrower type first, and
            // this keeps RPC failures in their own log message. Both handlers end with the same
            // HAS_SOME_ERROR result.
            char[] rpcErrorChars = new char[31];
            rpcErrorChars[9] = (char) (0x1bb8 ^ 0x1bed);
            rpcErrorChars[2] = (char) (rpcErrorChars[9] ^ 0x21);
            rpcErrorChars[13] = (char) (rpcErrorChars[9] ^ 0x34);
            rpcErrorChars[29] = (char) (rpcErrorChars[9] ^ 0x5f57);
            rpcErrorChars[0] = (char) (rpcErrorChars[9] ^ 0x32);
            rpcErrorChars[22] = (char) (rpcErrorChars[2] ^ 0x5333);
            rpcErrorChars[12] = (char) (rpcErrorChars[29] ^ 0x5f70);
            rpcErrorChars[18] = (char) (rpcErrorChars[13] ^ 0x12);
            rpcErrorChars[15] = (char) (rpcErrorChars[2] ^ 0x11);
            rpcErrorChars[11] = (char) (rpcErrorChars[29] ^ 0x5f65);
            rpcErrorChars[25] = (char) (rpcErrorChars[0] ^ 0x17);
            rpcErrorChars[30] = (char) (rpcErrorChars[12] ^ 0x5e4a);
            rpcErrorChars[23] = (char) (rpcErrorChars[11] ^ 0x7ec0);
            rpcErrorChars[28] = (char) (rpcErrorChars[9] ^ 0x6c17);
            rpcErrorChars[5] = (char) (rpcErrorChars[13] ^ 8);
            rpcErrorChars[7] = (char) (rpcErrorChars[25] ^ 0x1e);
            rpcErrorChars[21] = (char) (rpcErrorChars[18] ^ 0x53);
            rpcErrorChars[3] = (char) (rpcErrorChars[2] ^ 0x37);
            rpcErrorChars[8] = (char) (rpcErrorChars[15] ^ 0x11);
            rpcErrorChars[27] = (char) (rpcErrorChars[13] ^ 0xffff8b96);
            rpcErrorChars[1] = (char) (rpcErrorChars[8] ^ 0x11);
            rpcErrorChars[26] = (char) (rpcErrorChars[3] ^ 0x20);
            rpcErrorChars[6] = (char) (rpcErrorChars[13] ^ 4);
            rpcErrorChars[19] = (char) (rpcErrorChars[18] ^ 0x5b);
            rpcErrorChars[10] = (char) (rpcErrorChars[3] ^ 0x33);
            rpcErrorChars[4] = (char) (rpcErrorChars[23] ^ 0x7ecb);
            rpcErrorChars[24] = (char) (rpcErrorChars[8] ^ 6);
            rpcErrorChars[14] = (char) (rpcErrorChars[28] ^ 0x6c26);
            rpcErrorChars[17] = (char) (rpcErrorChars[25] ^ 0x15);
            rpcErrorChars[20] = (char) (rpcErrorChars[9] ^ 0x7c);
            rpcErrorChars[16] = (char) (rpcErrorChars[14] ^ 0x36);
            LoggerFactory.getTraceLogger().error(tag, new String(rpcErrorChars).intern(), e);
            // A failed RPC leaves mClientUpgradeRes null, so the next call to any entry point
            // tries the fetch again.
            status = UpgradeConstants.HAS_SOME_ERROR;
        } catch (Throwable e) {
            // Catch-all handler for failures other than RpcException. These include a
            // NullPointerException from a missing resultStatus and exceptions thrown by the
            // UpdateUtils checks or by updateSilentUpgradeInfo. It logs a 26-char error message
            // with the throwable attached.
            char[] errorChars = new char[26];
            errorChars[16] = (char) (0x59d7 ^ 0x5985);
            errorChars[3] = (char) (errorChars[16] ^ 0x11);
            errorChars[8] = (char) (errorChars[16] ^ 0x26);
            errorChars[18] = (char) (errorChars[3] ^ 0x30);
            errorChars[21] = (char) (errorChars[18] ^ 0x53);
            errorChars[0] = (char) (errorChars[21] ^ 0x47);
            errorChars[24] = (char) (errorChars[18] ^ 0x5f71);
            errorChars[25] = (char) (errorChars[0] ^ 0x5e5f);
            errorChars[6] = (char) (errorChars[25] ^ 0x5e5d);
            errorChars[13] = (char) (errorChars[8] ^ 0x15);
            errorChars[15] = (char) (errorChars[18] ^ 0x16);
            errorChars[14] = (char) (errorChars[25] ^ 0x5e5c);
            errorChars[10] = (char) (errorChars[18] ^ 3);
            errorChars[5] = (char) (errorChars[14] ^ 0xd);
            errorChars[17] = (char) (errorChars[3] ^ 0x26);
            errorChars[22] = (char) (errorChars[18] ^ 0x5105);
            errorChars[9] = (char) (errorChars[22] ^ 0x5123);
            errorChars[12] = (char) (errorChars[5] ^ 0x1b);
            errorChars[1] = (char) (errorChars[0] ^ 2);
            errorChars[7] = (char) (errorChars[5] ^ 7);
            errorChars[19] = (char) (errorChars[7] ^ 0x46);
            errorChars[4] = (char) (errorChars[6] ^ 9);
            errorChars[20] = (char) (errorChars[10] ^ 0x59);
            errorChars[2] = (char) (errorChars[16] ^ 0x26);
            errorChars[11] = (char) (errorChars[14] ^ 3);
            errorChars[23] = (char) (errorChars[6] ^ 0x4eb3);
            LoggerFactory.getTraceLogger().error(tag, new String(errorChars).intern(), e);
            status = UpgradeConstants.HAS_SOME_ERROR;
        }
        // Exactly one of the three status constants is returned. Exceptions never escape this
        // method, because every Throwable is caught above.
        return status;
    }

    /**
     * Starts an interactive version check on the NORMAL executor of TaskScheduleService, so the
     * RPC and the checks run off the caller's thread. The method returns at once. All user
     * feedback comes from the task: a toast, the progress dialog, and then a dialog posted to the
     * main thread. The activity and icon are captured for use by the dialogs.
     */
    @Override
    public void checkNewVersion(Activity ac, Drawable upgradeIcon) {
        // Final copies let the anonymous Runnable capture the parameters. They are passed on to
        // dealHasNewVersion, which in turn hands them to the dialog builders.
        final Activity activity = ac;
        final Drawable upgradeIcon1 = upgradeIcon;
        ((TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName())).acquireExecutor(TaskScheduleService.ScheduleType.NORMAL).execute(new Runnable() {

            // Background body of the check. Order matters: the extension lookup comes first; then
            // the "already updating" short-circuit; then the progress dialog; then the locked
            // fetch; then branching on the cached response. Each branch that follows the progress
            // dialog dismisses it, either itself or through the helpers it calls.
            @Override
            public void run() {
                // Builds this task's 23-char log tag. Slot 1 is the seed, and later slots XOR
                // earlier ones.
                char[] tagChars = new char[23];
                tagChars[1] = (char) (0x3d0d ^ 0x3d65);
                tagChars[8] = (char) (tagChars[1] ^ 0x1b);
                tagChars[11] = (char) (tagChars[8] ^ 0x1d);
                tagChars[4] = (char) (tagChars[11] ^ 5);
                tagChars[10] = (char) (tagChars[1] ^ 7);
                tagChars[12] = (char) (tagChars[1] ^ 0x3b);
                tagChars[19] = (char) (tagChars[12] ^ 0x1a);
                tagChars[18] = (char) (tagChars[4] ^ 0xe);
                tagChars[14] = (char) (tagChars[11] ^ 0x1c);
                tagChars[9] = (char) (tagChars[18] ^ 0xc);
                tagChars[3] = (char) (tagChars[19] ^ 0x2a);
                tagChars[15] = (char) (tagChars[12] ^ 0x25);
                tagChars[20] = (char) (tagChars[3] ^ 0xe);
                tagChars[5] = (char) (tagChars[19] ^ 0x1f);
                tagChars[21] = (char) (tagChars[14] ^ 2);
                tagChars[16] = (char) (tagChars[11] ^ 7);
                tagChars[22] = (char) (tagChars[5] ^ 0x3a);
                tagChars[17] = (char) (tagChars[8] ^ 0x10);
                tagChars[7] = (char) (tagChars[10] ^ 0x1d);
                tagChars[13] = (char) (tagChars[10] ^ 0xa);
                tagChars[2] = (char) (tagChars[13] ^ 0);
                tagChars[6] = (char) (tagChars[12] ^ 0x36);
                tagChars[0] = (char) (tagChars[9] ^ 0x2a);
                String tag = new String(tagChars).intern();
                // The single try wraps the whole flow. Any failure, including a null service from
                // the extension lookup inside the dialog code or a null resultStatus, ends in the
                // catch, which dismisses the progress dialog and logs the error.
                try {
                    //is upgrade update now ?
                    UpdateServices update = (UpdateServices) LauncherApplicationAgent.getInstance().getMicroApplicationContext().getExtServiceByInterface(UpdateServices.class.getName());
                    // Without the UpdateServices extension there is no way to tell whether an
                    // update is running, and no dialog host. The task logs a 22-char debug message
                    // and stops.
                    if (update == null) {
                        char[] noServiceChars = new char[22];
                        noServiceChars[17] = (char) (0xffffd245 ^ 0xffffd265);
                        noServiceChars[6] = (char) (noServiceChars[17] ^ 0x73);
                        noServiceChars[18] = (char) (noServiceChars[17] ^ 0x4e);
                        noServiceChars[3] = (char) (noServiceChars[6] ^ 0x32);
                        noServiceChars[9] = (char) (noServiceChars[3] ^ 0x17);
                        noServiceChars[14] = (char) (noServiceChars[9] ^ 0x56);
                        noServiceChars[21] = (char) (noServiceChars[9] ^ 0x1a);
                        noServiceChars[13] = (char) (noServiceChars[21] ^ 0x1f);
                        noServiceChars[4] = (char) (noServiceChars[17] ^ 0x54);
                        noServiceChars[7] = (char) (noServiceChars[4] ^ 0x11);
                        noServiceChars[20] = (char) (noServiceChars[14] ^ 0x4c);
                        noServiceChars[10] = (char) (noServiceChars[14] ^ 0x49);
                        noServiceChars[16] = (char) (noServiceChars[13] ^ 0);
                        noServiceChars[2] = (char) (noServiceChars[10] ^ 0xd);
                        noServiceChars[19] = (char) (noServiceChars[18] ^ 0x1b);
                        noServiceChars[12] = (char) (noServiceChars[13] ^ 0x16);
                        noServiceChars[1] = (char) (noServiceChars[9] ^ 6);
                        noServiceChars[15] = (char) (noServiceChars[10] ^ 0);
                        noServiceChars[11] = (char) (noServiceChars[2] ^ 7);
                        noServiceChars[8] = (char) (noServiceChars[7] ^ 0x17);
                        noServiceChars[0] = (char) (noServiceChars[3] ^ 0x14);
                        noServiceChars[5] = (char) (noServiceChars[9] ^ 0x13);
                        LoggerFactory.getTraceLogger().debug(tag, new String(noServiceChars).intern());
                        // Returning here is safe for the UI, because the progress dialog has not
                        // been shown yet. The caller gets no toast on this path.
                        return;
                    }

                    // While a download or update is in progress, the user only gets the
                    // downloading toast. No fetch happens and no progress dialog opens, so a
                    // second dialog cannot stack on the first.
                    if (update.isUpdating()) {
                        LauncherApplicationAgent.getInstance().getMicroApplicationContext().Toast(ResourcesUtil.getString(R.string.alipay_downloading_new_app), 1);
                    } else {
                        // Shown before the possibly slow RPC. Every later outcome must dismiss it,
                        // which dealHasNewVersion, dealHasNoNewVersion, dealDataInValid and the
                        // catch block each do.
                        LauncherApplicationAgent.getInstance().getMicroApplicationContext().showProgressDialog(ResourcesUtil.getString(R.string.about_check_new_app));
                        // Locks the same monitor as checkHasNewVersion and getClientUpgradeRes, so
                        // concurrent callers do not issue duplicate RPCs. The lock is released
                        // before any UI work. Only the null check and the fetch run under it.
                        synchronized (CheckVersionServiceImpl.this) {
                            // Double-checks under the lock. Another thread may have filled the
                            // cache while this task waited. In that case no RPC is made and the
                            // cached response is used.
                            if (mClientUpgradeRes == null) {
                                char[] fetchMsgChars = new char[7];
                                fetchMsgChars[6] = (char) (0xffff8a24 ^ 0xffffe666);
                                fetchMsgChars[0] = (char) (fetchMsgChars[6] ^ 0x3f05);
                                fetchMsgChars[4] = (char) (fetchMsgChars[6] ^ 0x6c21);
                                fetchMsgChars[1] = (char) (fetchMsgChars[6] ^ 0x12e5);
                                fetchMsgChars[2] = (char) (fetchMsgChars[6] ^ 0x6c10);
                                fetchMsgChars[5] = (char) (fetchMsgChars[6] ^ 0xffffe7b5);
                                fetchMsgChars[3] = (char) (fetchMsgChars[6] ^ 0x6c32);
                                LoggerFactory.getTraceLogger().debug(tag, new String(fetchMsgChars).intern());
                                CheckNewVersionBiz checkNewVersionBiz = new CheckNewVersionBiz();
                                mClientUpgradeRes = checkNewVersionBiz.checkNewVersion();
                            }
                        }
                        // Read outside the lock. This is acceptable only because the field is
                        // volatile and nothing in the class sets it back to null. A null response
                        // here makes hasNewVersion return false, and the task goes to
                        // dealHasNoNewVersion.
                        if (hasNewVersion(mClientUpgradeRes)) {
                            //有新版本执行到升级程序
                            if (UpdateUtils.checkNetWorkCondition(mClientUpgradeRes.netType)) {
                                if (UpdateUtils.checkRPCDataIsValid(mClientUpgradeRes)) {
                                    // 存在新版本回填RPC的结果到缓存，供业务使用
                                    updateSilentUpgradeInfo();
                                    dealHasNewVersion(activity, upgradeIcon1);
                                } else {
                                    // The status and network qualify but the payload fails
                                    // validation. The user sees the service-error toast from
                                    // dealDataInValid, which also dismisses the progress dialog.
                                    dealDataInValid();
                                }
                            } else {//当前网络不支持升级
                                // An acceptable status on a rejected network also ends in
                                // dealHasNoNewVersion. Because the status there is not 201, that
                                // method falls through to dealDataInValid. Example: status 202 on
                                // a rejected network shows the service-error toast, not the
                                // "already latest" toast.
                                dealHasNoNewVersion();
                            }
                        } else {//没有新版本直接away
                            // Covers a null response and any status outside 202, 203, 204 and 206.
                            // Status 201 gets the "already latest" toast, and every other value
                            // gets the service-error toast.
                            dealHasNoNewVersion();
                        }
                    }
                } catch (Throwable e) {
                    // Dismissed first, so a failure anywhere after showProgressDialog cannot leave
                    // the spinner on screen. If the failure happened before the dialog was shown,
                    // this call comes first anyway.
                    LauncherApplicationAgent.getInstance().getMicroApplicationContext().dismissProgressDialog();
                    char[] errorChars = new char[20];
                    errorChars[5] = (char) (0xffff8ee0 ^ 0xffff8eae);
                    errorChars[10] = (char) (errorChars[5] ^ 0x3c);
                    errorChars[6] = (char) (errorChars[10] ^ 0x17);
                    errorChars[0] = (char) (errorChars[6] ^ 6);
                    errorChars[1] = (char) (errorChars[10] ^ 0x1a);
                    errorChars[14] = (char) (errorChars[10] ^ 0x1c);
                    errorChars[8] = (char) (errorChars[6] ^ 0x33);
                    errorChars[16] = (char) (errorChars[14] ^ 0x47);
                    errorChars[12] = (char) (errorChars[6] ^ 0xc);
                    errorChars[11] = (char) (errorChars[0] ^ 0x10);
                    errorChars[9] = (char) (errorChars[0] ^ 6);
                    errorChars[13] = (char) (errorChars[9] ^ 0xa);
                    errorChars[2] = (char) (errorChars[6] ^ 0);
                    errorChars[15] = (char) (errorChars[6] ^ 0x4d);
                    errorChars[19] = (char) (errorChars[15] ^ 0x5e10);
                    errorChars[3] = (char) (errorChars[0] ^ 0);
                    errorChars[7] = (char) (errorChars[10] ^ 5);
                    errorChars[18] = (char) (errorChars[5] ^ 0x5f4c);
                    errorChars[17] = (char) (errorChars[14] ^ 0x4e);
                    errorChars[4] = (char) (errorChars[12] ^ 2);
                    LoggerFactory.getTraceLogger().error(tag, new String(errorChars).intern(), e);
                }
            }
        });
    }

    /**
     * Returns the cached upgrade response, fetching it once if nothing is cached. Failures are
     * logged and swallowed, so callers can receive null and must check for it. Being synchronized,
     * it cannot overlap a fetch in checkHasNewVersion or in the checkNewVersion block.
     */
    @Override
    public synchronized ClientUpgradeRes getClientUpgradeRes() {
        char[] tagChars = new char[23];
        tagChars[11] = (char) (0x1569 ^ 0x1507);
        tagChars[4] = (char) (tagChars[11] ^ 5);
        tagChars[10] = (char) (tagChars[4] ^ 4);
        tagChars[3] = (char) (tagChars[11] ^ 0xd);
        tagChars[7] = (char) (tagChars[11] ^ 0x1c);
        tagChars[19] = (char) (tagChars[10] ^ 0x26);
        tagChars[9] = (char) (tagChars[11] ^ 7);
        tagChars[2] = (char) (tagChars[11] ^ 0xb);
        tagChars[20] = (char) (tagChars[2] ^ 8);
        tagChars[18] = (char) (tagChars[3] ^ 6);
        tagChars[12] = (char) (tagChars[4] ^ 0x38);
        tagChars[0] = (char) (tagChars[7] ^ 0x31);
        tagChars[6] = (char) (tagChars[10] ^ 0xa);
        tagChars[16] = (char) (tagChars[7] ^ 0x1b);
        tagChars[17] = (char) (tagChars[11] ^ 0xd);
        tagChars[13] = (char) (tagChars[10] ^ 0xa);
        tagChars[5] = (char) (tagChars[10] ^ 0x39);
        tagChars[21] = (char) (tagChars[0] ^ 0x33);
        tagChars[1] = (char) (tagChars[19] ^ 0x21);
        tagChars[22] = (char) (tagChars[12] ^ 0x3f);
        tagChars[14] = (char) (tagChars[5] ^ 0x24);
        tagChars[15] = (char) (tagChars[13] ^ 0x13);
        tagChars[8] = (char) (tagChars[12] ^ 0x20);
        String tag = new String(tagChars).intern();
        // The lazy fetch runs only while the cache is empty. Unlike checkHasNewVersion, this
        // method applies no status, network or validity checks, and it does not refill the
        // silent-upgrade cache.
        if (null == mClientUpgradeRes) {
            try {

                char[] fetchMsgChars = new char[27];
                fetchMsgChars[9] = (char) (0xffffa0fa ^ 0xffffa0af);
                fetchMsgChars[16] = (char) (fetchMsgChars[9] ^ 7);
                fetchMsgChars[10] = (char) (fetchMsgChars[9] ^ 0x25);
                fetchMsgChars[12] = (char) (fetchMsgChars[9] ^ 0x27);
                fetchMsgChars[25] = (char) (fetchMsgChars[10] ^ 0xffff8b87);
                fetchMsgChars[6] = (char) (fetchMsgChars[25] ^ 0xffff8b92);
                fetchMsgChars[7] = (char) (fetchMsgChars[10] ^ 0x1e);
                fetchMsgChars[14] = (char) (fetchMsgChars[6] ^ 1);
                fetchMsgChars[23] = (char) (fetchMsgChars[25] ^ 0xffff8b87);
                fetchMsgChars[19] = (char) (fetchMsgChars[23] ^ 0x58);
                fetchMsgChars[17] = (char) (fetchMsgChars[12] ^ 0x17);
                fetchMsgChars[26] = (char) (fetchMsgChars[14] ^ 0x6c26);
                fetchMsgChars[1] = (char) (fetchMsgChars[7] ^ 0xb);
                fetchMsgChars[0] = (char) (fetchMsgChars[7] ^ 9);
                fetchMsgChars[24] = (char) (fetchMsgChars[25] ^ 0xffff8b94);
                fetchMsgChars[3] = (char) (fetchMsgChars[26] ^ 0x6c01);
                fetchMsgChars[22] = (char) (fetchMsgChars[3] ^ 0x11);
                fetchMsgChars[11] = (char) (fetchMsgChars[14] ^ 3);
                fetchMsgChars[2] = (char) (fetchMsgChars[17] ^ 0x11);
                fetchMsgChars[4] = (char) (fetchMsgChars[24] ^ 0xf);
                fetchMsgChars[13] = (char) (fetchMsgChars[7] ^ 0xf);
                fetchMsgChars[8] = (char) (fetchMsgChars[14] ^ 0x10);
                fetchMsgChars[5] = (char) (fetchMsgChars[11] ^ 0xe);
                fetchMsgChars[15] = (char) (fetchMsgChars[17] ^ 0);
                fetchMsgChars[18] = (char) (fetchMsgChars[12] ^ 1);
                fetchMsgChars[21] = (char) (fetchMsgChars[0] ^ 0x47);
                fetchMsgChars[20] = (char) (fetchMsgChars[21] ^ 9);
                LoggerFactory.getTraceLogger().debug(tag, new String(fetchMsgChars).intern());
                CheckNewVersionBiz checkNewVersionBiz = new CheckNewVersionBiz();
                // The field is assigned the direct RPC result. A null return keeps the cache
                // empty, so the next caller tries again.
                mClientUpgradeRes = checkNewVersionBiz.checkNewVersion();

            } catch (RpcException e) {
                // The RPC failure is logged with its exception and not rethrown. The method then
                // falls through and returns whatever the field holds, which is still null after a
                // failed first fetch.
                char[] rpcErrorChars = new char[31];
                rpcErrorChars[23] = (char) (0x313a ^ 0x4f9d);
                rpcErrorChars[1] = (char) (rpcErrorChars[23] ^ 0x7ec2);
                rpcErrorChars[17] = (char) (rpcErrorChars[23] ^ 0x7ec2);
                rpcErrorChars[0] = (char) (rpcErrorChars[23] ^ 0x7ec0);
                rpcErrorChars[22] = (char) (rpcErrorChars[1] ^ 0x5322);
                rpcErrorChars[3] = (char) (rpcErrorChars[1] ^ 0x26);
                rpcErrorChars[7] = (char) (rpcErrorChars[0] ^ 9);
                rpcErrorChars[8] = (char) (rpcErrorChars[3] ^ 0x37);
                rpcErrorChars[2] = (char) (rpcErrorChars[17] ^ 0x11);
                rpcErrorChars[4] = (char) (rpcErrorChars[22] ^ 0x532b);
                rpcErrorChars[29] = (char) (rpcErrorChars[3] ^ 0x5f41);
                rpcErrorChars[10] = (char) (rpcErrorChars[1] ^ 0x15);
                rpcErrorChars[19] = (char) (rpcErrorChars[1] ^ 0x4d);
                rpcErrorChars[20] = (char) (rpcErrorChars[3] ^ 0x6a);
                rpcErrorChars[9] = (char) (rpcErrorChars[4] ^ 0x39);
                rpcErrorChars[26] = (char) (rpcErrorChars[22] ^ 0x5324);
                rpcErrorChars[18] = (char) (rpcErrorChars[7] ^ 0x1d);
                rpcErrorChars[30] = (char) (rpcErrorChars[10] ^ 0x5e48);
                rpcErrorChars[16] = (char) (rpcErrorChars[29] ^ 0x5f50);
                rpcErrorChars[25] = (char) (rpcErrorChars[20] ^ 0x59);
                rpcErrorChars[12] = (char) (rpcErrorChars[9] ^ 0x27);
                rpcErrorChars[27] = (char) (rpcErrorChars[18] ^ 0xffff8b84);
                rpcErrorChars[13] = (char) (rpcErrorChars[27] ^ 0xffff8b96);
                rpcErrorChars[6] = (char) (rpcErrorChars[29] ^ 0x5f67);
                rpcErrorChars[15] = (char) (rpcErrorChars[29] ^ 0x5f67);
                rpcErrorChars[21] = (char) (rpcErrorChars[18] ^ 0x53);
                rpcErrorChars[28] = (char) (rpcErrorChars[25] ^ 0x6c32);
                rpcErrorChars[5] = (char) (rpcErrorChars[7] ^ 7);
                rpcErrorChars[11] = (char) (rpcErrorChars[9] ^ 0x32);
                rpcErrorChars[24] = (char) (rpcErrorChars[8] ^ 6);
                rpcErrorChars[14] = (char) (rpcErrorChars[19] ^ 0x4c);
                LoggerFactory.getTraceLogger().error(tag, new String(rpcErrorChars).intern(), e);
            } catch (Throwable e) {
                // Any other failure during the fetch is logged in the same way. The method still
                // returns the field's current value and does not throw.
                char[] errorChars = new char[26];
                errorChars[21] = (char) (0x1740 ^ 0x1760);
                errorChars[20] = (char) (errorChars[21] ^ 9);
                errorChars[17] = (char) (errorChars[21] ^ 0x45);
                errorChars[5] = (char) (errorChars[20] ^ 0x40);
                errorChars[15] = (char) (errorChars[20] ^ 0x4c);
                errorChars[4] = (char) (errorChars[15] ^ 9);
                errorChars[16] = (char) (errorChars[15] ^ 0x37);
                errorChars[11] = (char) (errorChars[20] ^ 0x4e);
                errorChars[6] = (char) (errorChars[11] ^ 2);
                errorChars[18] = (char) (errorChars[5] ^ 0x1a);
                errorChars[19] = (char) (errorChars[17] ^ 0x4d);
                errorChars[0] = (char) (errorChars[16] ^ 0x35);
                errorChars[1] = (char) (errorChars[4] ^ 9);
                errorChars[10] = (char) (errorChars[6] ^ 0x15);
                errorChars[14] = (char) (errorChars[21] ^ 0x44);
                errorChars[12] = (char) (errorChars[10] ^ 2);
                errorChars[22] = (char) (errorChars[20] ^ 0x515f);
                errorChars[23] = (char) (errorChars[0] ^ 0x4eb1);
                errorChars[3] = (char) (errorChars[4] ^ 0x2f);
                errorChars[25] = (char) (errorChars[21] ^ 0x5e18);
                errorChars[7] = (char) (errorChars[21] ^ 0x4e);
                errorChars[8] = (char) (errorChars[18] ^ 7);
                errorChars[13] = (char) (errorChars[5] ^ 8);
                errorChars[24] = (char) (errorChars[12] ^ 0x5f70);
                errorChars[2] = (char) (errorChars[5] ^ 0x1d);
                errorChars[9] = (char) (errorChars[7] ^ 0x3b);
                LoggerFactory.getTraceLogger().error(tag, new String(errorChars).intern(), e);
            }
        }
        // This read happens while still holding the lock, so the caller gets the same reference
        // this call stored, or null.
        return mClientUpgradeRes;
    }

    /**
     * Maps a response to a yes/no answer about a pending upgrade. Null gives false. Otherwise only
     * statuses 202, 203, 204 and 206 give true. Example: 201 gives false, and 204 gives true.
     * Every call also writes a debug line with the boolean result appended to a fixed prefix.
     */
    private boolean hasNewVersion(final ClientUpgradeRes clientUpgradeRes) {
        boolean hasNewVersion = false;
        if (null != clientUpgradeRes) {
            // intValue() is called on each comparison, so a null resultStatus throws
            // NullPointerException to the caller instead of returning false. Status 205 is not in
            // the set, so it is treated as no new version.
            if (clientUpgradeRes.resultStatus.intValue() == 202
                    || clientUpgradeRes.resultStatus.intValue() == 203
                    || clientUpgradeRes.resultStatus.intValue() == 204
                    || clientUpgradeRes.resultStatus.intValue() == 206
                    ){
                hasNewVersion = true;
            }
        }
        // Builds the 16-char prefix for the result log line. Slot 4 is seeded and the rest derive
        // from it.
        char[] prefixChars = new char[16];
        prefixChars[4] = (char) (0x1f2 ^ 0x197);
        prefixChars[9] = (char) (prefixChars[4] ^ 0x16);
        prefixChars[7] = (char) (prefixChars[4] ^ 0);
        prefixChars[13] = (char) (prefixChars[9] ^ 0x5b);
        prefixChars[0] = (char) (prefixChars[9] ^ 0x1b);
        prefixChars[8] = (char) (prefixChars[7] ^ 0x17);
        prefixChars[2] = (char) (prefixChars[4] ^ 0x16);
        prefixChars[12] = (char) (prefixChars[9] ^ 0x1d);
        prefixChars[3] = (char) (prefixChars[13] ^ 0x66);
        prefixChars[6] = (char) (prefixChars[8] ^ 0x24);
        prefixChars[5] = (char) (prefixChars[12] ^ 0x19);
        prefixChars[1] = (char) (prefixChars[4] ^ 4);
        prefixChars[11] = (char) (prefixChars[9] ^ 0x1c);
        prefixChars[10] = (char) (prefixChars[11] ^ 6);
        prefixChars[15] = (char) (prefixChars[2] ^ 0x53);
        prefixChars[14] = (char) (prefixChars[1] ^ 0x48);
        // String.valueOf(boolean) appends true or false, so the logged line ends in one of those
        // two words.
        String message = new String(prefixChars).intern().concat(String.valueOf(hasNewVersion));
        // Tag for the log line above. It is built after the message and passed straight to debug
        // without being stored.
        char[] tagChars = new char[23];
        tagChars[16] = (char) (0x2f7c ^ 0x2f15);
        tagChars[17] = (char) (tagChars[16] ^ 0xa);
        tagChars[4] = (char) (tagChars[17] ^ 8);
        tagChars[15] = (char) (tagChars[17] ^ 0x15);
        tagChars[12] = (char) (tagChars[15] ^ 0x25);
        tagChars[22] = (char) (tagChars[15] ^ 0x1a);
        tagChars[11] = (char) (tagChars[4] ^ 5);
        tagChars[19] = (char) (tagChars[22] ^ 0x25);
        tagChars[6] = (char) (tagChars[19] ^ 0x2c);
        tagChars[7] = (char) (tagChars[22] ^ 0x1e);
        tagChars[14] = (char) (tagChars[11] ^ 0x1c);
        tagChars[10] = (char) (tagChars[12] ^ 0x3c);
        tagChars[13] = (char) (tagChars[12] ^ 0x36);
        tagChars[5] = (char) (tagChars[4] ^ 0x3d);
        tagChars[3] = (char) (tagChars[12] ^ 0x30);
        tagChars[18] = (char) (tagChars[12] ^ 0x36);
        tagChars[1] = (char) (tagChars[17] ^ 0xb);
        tagChars[9] = (char) (tagChars[4] ^ 2);
        tagChars[2] = (char) (tagChars[1] ^ 0xd);
        tagChars[0] = (char) (tagChars[14] ^ 0x31);
        tagChars[20] = (char) (tagChars[17] ^ 0xe);
        tagChars[8] = (char) (tagChars[11] ^ 0x1d);
        tagChars[21] = (char) (tagChars[20] ^ 0x1d);
        LoggerFactory.getTraceLogger().debug(new String(tagChars).intern(), message);
        // The log call comes before this return, so every non-throwing call leaves a trace line
        // regardless of the outcome.
        return hasNewVersion;
    }

    /**
     * Runs on the background task's thread. It reads the package state from the current response,
     * then posts the UI decision to the main looper and dismisses the progress dialog. Because the
     * post is asynchronous, the dismiss call at the end can run before the posted dialog appears.
     */
    private void dealHasNewVersion(final Activity activity, final Drawable upgradeIcon) {
        // 根据优先级弹框
        final int upgradePackageState = UpdateUtils.checkUpgradePackageState(mClientUpgradeRes);

        // Android UI must be touched on the main thread, so the activity checks and the dialog
        // construction are posted there. upgradePackageState is computed beforehand and captured
        // as a final local.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Checked again on the main thread. The field is read afresh when the runnable
                // runs, and a null value at that moment ends the runnable before anything is
                // stored or shown.
                if (mClientUpgradeRes == null) {
                    return;
                }
                // 记录最新版本到配置
                SharePreferenceUtil.setUpgradeVersion(mClientUpgradeRes.upgradeVersion);

                // Builds the main-thread log tag. It uses the same 23-char XOR pattern as the
                // other tags in the class.
                char[] tagChars = new char[23];
                tagChars[19] = (char) (0x3fa6 ^ 0x3fef);
                tagChars[14] = (char) (tagChars[19] ^ 0x3b);
                tagChars[16] = (char) (tagChars[14] ^ 0x1b);
                tagChars[21] = (char) (tagChars[16] ^ 0x19);
                tagChars[22] = (char) (tagChars[21] ^ 0x1c);
                tagChars[6] = (char) (tagChars[22] ^ 9);
                tagChars[5] = (char) (tagChars[19] ^ 0x1f);
                tagChars[20] = (char) (tagChars[5] ^ 0x3b);
                tagChars[0] = (char) (tagChars[22] ^ 0x2f);
                tagChars[18] = (char) (tagChars[14] ^ 0x17);
                tagChars[13] = (char) (tagChars[22] ^ 9);
                tagChars[11] = (char) (tagChars[5] ^ 0x38);
                tagChars[2] = (char) (tagChars[11] ^ 0xb);
                tagChars[9] = (char) (tagChars[22] ^ 5);
                tagChars[12] = (char) (tagChars[9] ^ 0x3a);
                tagChars[3] = (char) (tagChars[6] ^ 6);
                tagChars[7] = (char) (tagChars[3] ^ 0x11);
                tagChars[15] = (char) (tagChars[0] ^ 0x35);
                tagChars[17] = (char) (tagChars[21] ^ 0x13);
                tagChars[8] = (char) (tagChars[15] ^ 5);
                tagChars[10] = (char) (tagChars[22] ^ 3);
                tagChars[4] = (char) (tagChars[11] ^ 5);
                tagChars[1] = (char) (tagChars[17] ^ 0xb);
                String tag = new String(tagChars).intern();
                // A null or finishing activity cannot host a dialog. In that case only an info
                // line is logged, while the upgrade version has already been saved above.
                if (null != activity && !activity.isFinishing()) {
                    // Dispatch on the package state from UpdateUtils.checkUpgradePackageState. A
                    // value of 1 only logs, a value of 2 shows the silent-install dialog, and any
                    // other value shows the normal download dialog. Example: state 0 opens the
                    // normal dialog.
                    if (1 == upgradePackageState) {
                        // success
                        char[] readyMsgChars = new char[6];
                        readyMsgChars[1] = (char) (0xffffd2df ^ 0xffff8de6);
                        readyMsgChars[5] = (char) (readyMsgChars[1] ^ 0x5f19);
                        readyMsgChars[0] = (char) (readyMsgChars[1] ^ 0x1134);
                        readyMsgChars[2] = (char) (readyMsgChars[0] ^ 0xf6);
                        readyMsgChars[4] = (char) (readyMsgChars[5] ^ 0x6866);
                        readyMsgChars[3] = (char) (readyMsgChars[1] ^ 0x106c);
                        LoggerFactory.getTraceLogger().info(tag, new String(readyMsgChars).intern());
                    } else if (2 == upgradePackageState) {
                        // 静默升级
                        showSilentDialog(mClientUpgradeRes, activity, upgradeIcon);
                    } else {
                        // 正常升级
                        showNormalDialog(mClientUpgradeRes, activity, upgradeIcon);
                    }
                } else {
                    // Builds a 41-char info message for the case where the activity is missing or
                    // finishing. All slots derive from slot 3.
                    char[] finishedMsgChars = new char[41];
                    finishedMsgChars[3] = (char) (0x70e ^ 0x767);
                    finishedMsgChars[12] = (char) (finishedMsgChars[3] ^ 7);
                    finishedMsgChars[4] = (char) (finishedMsgChars[12] ^ 0x18);
                    finishedMsgChars[18] = (char) (finishedMsgChars[3] ^ 0x1b);
                    finishedMsgChars[15] = (char) (finishedMsgChars[12] ^ 2);
                    finishedMsgChars[34] = (char) (finishedMsgChars[3] ^ 7);
                    finishedMsgChars[17] = (char) (finishedMsgChars[3] ^ 6);
                    finishedMsgChars[35] = (char) (finishedMsgChars[18] ^ 0x1b);
                    finishedMsgChars[30] = (char) (finishedMsgChars[17] ^ 0x1c);
                    finishedMsgChars[11] = (char) (finishedMsgChars[15] ^ 0x4c);
                    finishedMsgChars[29] = (char) (finishedMsgChars[15] ^ 5);
                    finishedMsgChars[28] = (char) (finishedMsgChars[3] ^ 0x49);
                    finishedMsgChars[24] = (char) (finishedMsgChars[18] ^ 4);
                    finishedMsgChars[1] = (char) (finishedMsgChars[11] ^ 0x43);
                    finishedMsgChars[38] = (char) (finishedMsgChars[30] ^ 0x1a);
                    finishedMsgChars[19] = (char) (finishedMsgChars[11] ^ 0);
                    finishedMsgChars[39] = (char) (finishedMsgChars[11] ^ 0x4e);
                    finishedMsgChars[10] = (char) (finishedMsgChars[24] ^ 5);
                    finishedMsgChars[25] = (char) (finishedMsgChars[30] ^ 0x1a);
                    finishedMsgChars[9] = (char) (finishedMsgChars[19] ^ 0x49);
                    finishedMsgChars[16] = (char) (finishedMsgChars[3] ^ 0x49);
                    finishedMsgChars[13] = (char) (finishedMsgChars[9] ^ 0x1c);
                    finishedMsgChars[20] = (char) (finishedMsgChars[39] ^ 0xf);
                    finishedMsgChars[40] = (char) (finishedMsgChars[15] ^ 0xb);
                    finishedMsgChars[23] = (char) (finishedMsgChars[17] ^ 6);
                    finishedMsgChars[27] = (char) (finishedMsgChars[16] ^ 0x59);
                    finishedMsgChars[21] = (char) (finishedMsgChars[15] ^ 0xf);
                    finishedMsgChars[26] = (char) (finishedMsgChars[25] ^ 0x1d);
                    finishedMsgChars[14] = (char) (finishedMsgChars[39] ^ 2);
                    finishedMsgChars[31] = (char) (finishedMsgChars[28] ^ 0);
                    finishedMsgChars[6] = (char) (finishedMsgChars[10] ^ 7);
                    finishedMsgChars[32] = (char) (finishedMsgChars[10] ^ 0x15);
                    finishedMsgChars[7] = (char) (finishedMsgChars[17] ^ 0x16);
                    finishedMsgChars[36] = (char) (finishedMsgChars[29] ^ 0x1a);
                    finishedMsgChars[37] = (char) (finishedMsgChars[6] ^ 0x1c);
                    finishedMsgChars[8] = (char) (finishedMsgChars[11] ^ 0);
                    finishedMsgChars[33] = (char) (finishedMsgChars[28] ^ 0x49);
                    finishedMsgChars[5] = (char) (finishedMsgChars[18] ^ 0x1b);
                    finishedMsgChars[2] = (char) (finishedMsgChars[30] ^ 7);
                    finishedMsgChars[0] = (char) (finishedMsgChars[12] ^ 0xf);
                    finishedMsgChars[22] = (char) (finishedMsgChars[4] ^ 2);
                    LoggerFactory.getTraceLogger().info(tag, new String(finishedMsgChars).intern());
                }
            }

        });
        // This runs on the background thread immediately after the post, not after the dialog is
        // shown. The progress dialog is therefore removed whichever branch the posted runnable
        // takes.
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().dismissProgressDialog();
    }

    /**
     * 处理最新版本不满足升级条件, 包括不需要升级和网络类型不满足升级
     */
    private void dealHasNoNewVersion() {
        // Status 201 is the only case that shows the about_is_new_client toast. A null response or
        // any other status goes to the service-error path.
        if (null != mClientUpgradeRes && mClientUpgradeRes.resultStatus.intValue() == 201) {
            String totast = ResourcesUtil.getString(R.string.about_is_new_client);
            LauncherApplicationAgent.getInstance().getMicroApplicationContext().Toast(totast, 1);
            LauncherApplicationAgent.getInstance().getMicroApplicationContext().dismissProgressDialog();
        } else {
            // Delegates the toast, the monitor log and the progress dismissal. The debug log below
            // runs after dealDataInValid returns.
            dealDataInValid();
            // Tag for the debug line on the non-201 path. The construction is the same as the
            // other tags in the class.
            char[] tagChars = new char[23];
            tagChars[3] = (char) (0xffffa6dd ^ 0xffffa6be);
            tagChars[17] = (char) (tagChars[3] ^ 0);
            tagChars[10] = (char) (tagChars[3] ^ 0xc);
            tagChars[9] = (char) (tagChars[17] ^ 0xa);
            tagChars[14] = (char) (tagChars[3] ^ 0x11);
            tagChars[5] = (char) (tagChars[14] ^ 0x24);
            tagChars[7] = (char) (tagChars[9] ^ 0x1b);
            tagChars[13] = (char) (tagChars[3] ^ 6);
            tagChars[11] = (char) (tagChars[13] ^ 0xb);
            tagChars[2] = (char) (tagChars[10] ^ 0xa);
            tagChars[22] = (char) (tagChars[17] ^ 0xf);
            tagChars[6] = (char) (tagChars[9] ^ 0xc);
            tagChars[1] = (char) (tagChars[10] ^ 7);
            tagChars[21] = (char) (tagChars[5] ^ 0x26);
            tagChars[15] = (char) (tagChars[17] ^ 0x15);
            tagChars[12] = (char) (tagChars[9] ^ 0x3a);
            tagChars[20] = (char) (tagChars[2] ^ 8);
            tagChars[8] = (char) (tagChars[2] ^ 0x16);
            tagChars[19] = (char) (tagChars[6] ^ 0x2c);
            tagChars[16] = (char) (tagChars[22] ^ 5);
            tagChars[4] = (char) (tagChars[20] ^ 6);
            tagChars[18] = (char) (tagChars[16] ^ 0xc);
            tagChars[0] = (char) (tagChars[1] ^ 0x2b);
            String tag = new String(tagChars).intern();
            // Builds a 66-char debug message for the non-201 path. Slot 11 is the seed, and every
            // other slot XORs an already filled slot.
            char[] msgChars = new char[66];
            msgChars[11] = (char) (0x573c ^ 0x574b);
            msgChars[9] = (char) (msgChars[11] ^ 0x39);
            msgChars[50] = (char) (msgChars[9] ^ 0x2f);
            msgChars[61] = (char) (msgChars[11] ^ 0x1f);
            msgChars[65] = (char) (msgChars[61] ^ 0x58);
            msgChars[5] = (char) (msgChars[61] ^ 9);
            msgChars[6] = (char) (msgChars[61] ^ 0x1b);
            msgChars[15] = (char) (msgChars[61] ^ 0x1b);
            msgChars[51] = (char) (msgChars[9] ^ 0x3a);
            msgChars[60] = (char) (msgChars[6] ^ 7);
            msgChars[55] = (char) (msgChars[11] ^ 0x1b);
            msgChars[19] = (char) (msgChars[5] ^ 0x49);
            msgChars[57] = (char) (msgChars[9] ^ 0x3d);
            msgChars[33] = (char) (msgChars[15] ^ 0x53);
            msgChars[20] = (char) (msgChars[11] ^ 0x5e);
            msgChars[18] = (char) (msgChars[61] ^ 6);
            msgChars[56] = (char) (msgChars[57] ^ 0x16);
            msgChars[43] = (char) (msgChars[51] ^ 0x11);
            msgChars[31] = (char) (msgChars[15] ^ 0x1a);
            msgChars[8] = (char) (msgChars[50] ^ 0xe);
            msgChars[32] = (char) (msgChars[51] ^ 7);
            msgChars[29] = (char) (msgChars[50] ^ 4);
            msgChars[1] = (char) (msgChars[60] ^ 0x11);
            msgChars[35] = (char) (msgChars[15] ^ 6);
            msgChars[24] = (char) (msgChars[20] ^ 0x5a);
            msgChars[7] = (char) (msgChars[29] ^ 0x2b);
            msgChars[12] = (char) (msgChars[15] ^ 0x25);
            msgChars[26] = (char) (msgChars[32] ^ 0x1c);
            msgChars[13] = (char) (msgChars[56] ^ 0);
            msgChars[44] = (char) (msgChars[32] ^ 0);
            msgChars[46] = (char) (msgChars[11] ^ 0x1b);
            msgChars[58] = (char) (msgChars[26] ^ 0x1c);
            msgChars[39] = (char) (msgChars[61] ^ 7);
            msgChars[63] = (char) (msgChars[43] ^ 0xb);
            msgChars[16] = (char) (msgChars[31] ^ 0);
            msgChars[21] = (char) (msgChars[19] ^ 4);
            msgChars[53] = (char) (msgChars[26] ^ 0x1c);
            msgChars[62] = (char) (msgChars[61] ^ 9);
            msgChars[45] = (char) (msgChars[43] ^ 0x10);
            msgChars[48] = (char) (msgChars[63] ^ 0x1d);
            msgChars[59] = (char) (msgChars[56] ^ 0x45);
            msgChars[36] = (char) (msgChars[60] ^ 0x18);
            msgChars[52] = (char) (msgChars[63] ^ 0x1b);
            msgChars[41] = (char) (msgChars[6] ^ 0x53);
            msgChars[49] = (char) (msgChars[63] ^ 0x1a);
            msgChars[47] = (char) (msgChars[59] ^ 0x54);
            msgChars[3] = (char) (msgChars[29] ^ 9);
            msgChars[34] = (char) (msgChars[60] ^ 0x1a);
            msgChars[38] = (char) (msgChars[19] ^ 8);
            msgChars[54] = (char) (msgChars[43] ^ 0x45);
            msgChars[27] = (char) (msgChars[38] ^ 0x4e);
            msgChars[25] = (char) (msgChars[44] ^ 3);
            msgChars[40] = (char) (msgChars[18] ^ 0x1c);
            msgChars[23] = (char) (msgChars[29] ^ 0);
            msgChars[42] = (char) (msgChars[49] ^ 6);
            msgChars[22] = (char) (msgChars[11] ^ 5);
            msgChars[17] = (char) (msgChars[42] ^ 0x1d);
            msgChars[37] = (char) (msgChars[25] ^ 0x1c);
            msgChars[4] = (char) (msgChars[20] ^ 0x61);
            msgChars[64] = (char) (msgChars[8] ^ 0x4f);
            msgChars[28] = (char) (msgChars[59] ^ 0x53);
            msgChars[2] = (char) (msgChars[43] ^ 4);
            msgChars[10] = (char) (msgChars[36] ^ 9);
            msgChars[0] = (char) (msgChars[22] ^ 0x16);
            msgChars[30] = (char) (msgChars[52] ^ 0x55);
            msgChars[14] = (char) (msgChars[0] ^ 0x16);
            LoggerFactory.getTraceLogger().debug(tag, new String(msgChars).intern());
        }
    }

    /**
     * Prepares the silent-install dialog: the title, the cleaned guide memo, and the install and
     * "next time" labels. It then hands them to updateSilentAlertDialog. It runs on the main
     * thread from dealHasNewVersion. A null activity would throw at the first line, but
     * dealHasNewVersion calls it only with a non-null, non-finishing activity.
     */
    protected void showSilentDialog(final ClientUpgradeRes clientUpgradeRes, final Activity activity, final Drawable upgradeIcon) {
        // Unlike showNormalDialog, the title comes from the activity's resources rather than from
        // ResourcesUtil.
        final String mtitle = activity.getResources().getString(R.string.about_silent_update_find_new_version);
        String messageTxt = clientUpgradeRes.guideMemo;
        // TextUtils.isEmpty treats null and "" alike, so a missing memo becomes an empty message
        // instead of throwing from replaceAll.
        if (!TextUtils.isEmpty(messageTxt)) {
            // replaceAll treats the first argument as a regular expression, replacing every match
            // of the three-char pattern with the single replacement char. Both come from the
            // static helpers memoPatternChars and memoReplacementChars, and each argument
            // expression feeds into their seed.
            messageTxt = messageTxt.replaceAll(new String(memoPatternChars(434226440 + 443660500 + 123)).intern(),
                    new String(memoReplacementChars((0x1ca0b03f ^ 0x4c0cf96d) - 10)).intern());
        } else {
            messageTxt = "";
        }
        String yesTxt = ResourcesUtil.getString(R.string.silent_update_install);
        String noTxt = ResourcesUtil.getString(R.string.silent_update_next_time);

        // All text is resolved before the call. updateSilentAlertDialog only wires listeners and
        // logging and shows the dialog.
        updateSilentAlertDialog(activity, clientUpgradeRes, mtitle, messageTxt, yesTxt, noTxt, upgradeIcon);
    }

    /**
     * Prepares the normal download dialog and hands it to updateNormalAlertDialog. The memo
     * cleanup is the same as in showSilentDialog, but the pattern is built inline here instead of
     * through helper methods.
     */
    protected void showNormalDialog(final ClientUpgradeRes clientUpgradeRes, final Activity activity, final Drawable upgradeIcon) {
        final String mtitle = ResourcesUtil.getString(R.string.about_update_find_new_version);
        String messageTxt;
        // A null or empty guideMemo skips the regex replacement and gives an empty message.
        if (TextUtils.isEmpty(clientUpgradeRes.guideMemo)) {
            messageTxt = "";
        } else {
            // 字符替换，替换字符只支持一个字符
            char[] patternChars = new char[3];
            // Three-char regex pattern. Slot 1 copies slot 0 (XOR with 0), and slot 2 differs from
            // slot 0 by 0x32.
            patternChars[0] = (char) (0x502a ^ 0x5076);
            patternChars[1] = (char) (patternChars[0] ^ 0);
            patternChars[2] = (char) (patternChars[0] ^ 0x32);
            // One-char replacement text, derived from a single constant pair.
            char[] replacementChars = {(char) (0x2a43 ^ 0x2a49)};
            // Every match of the pattern in guideMemo is replaced. Example: a memo containing the
            // pattern twice gets two replacement chars.
            messageTxt = clientUpgradeRes.guideMemo.replaceAll(new String(patternChars).intern(), new String(replacementChars).intern());
        }
        // getString already returns a String, so the extra toString() has no effect.
        String yesTxt = ResourcesUtil.getString(R.string.about_update_now).toString();
        String noTxt = ResourcesUtil.getString(R.string.about_update_next_time_to_choice);
        updateNormalAlertDialog(activity, clientUpgradeRes, mtitle, messageTxt, yesTxt, noTxt, upgradeIcon);
    }

    /**
     * Shows the normal upgrade dialog through UpdateServices.alert. Its positive button starts a
     * download, and its negative button closes the dialog; both write behaviour logs. After the
     * dialog is shown, this method logs the prompt and closes the MainLinkRecorder phase. All work
     * is inside one try, so any failure, such as a null service, is logged under the local TAG and
     * the dialog does not appear.
     */
    private void updateNormalAlertDialog(final Activity activity, final ClientUpgradeRes clientUpgradeRes, String mtitle, String messageTxt, String yesTxt, String noTxt, final Drawable upgradeIcon) {
        // Key shared by endLinkRecordPhase and commitLinkRecord below. Both calls must use this
        // same key for the phase to be committed under it.
        String monitorKey = new String(linkRecordKeyChars((0x59060ae4 ^ 0x16347293) + 121)).intern();
        // Local tag used by the debug and error logs in this method. It hides the class constant
        // of the same name.
        String TAG = new String(normalDialogTagChars((0x3d419604 ^ 0x48541074) - 115)).intern();

        try {
            // The SDK version is looked up once and captured as final. Both button listeners and
            // the prompt log below reuse it without recomputing.
            final String sdkVersion = SdkVersionUtil.getVersion(new String(normalSdkVersionNameChars((0x5e1cf09 ^ 0x6046dc1a) + 109)).intern());

            // Shared extra parameters for every mPaaS behaviour log in this dialog. The one entry
            // carries resultStatus, formatted by "" + so that a null status becomes the text null
            // instead of throwing.
            final Map<String, String> bhExtParams = new HashMap<String, String>();
            bhExtParams.put(new String(normalStatusKeyChars(147584372 + 1883117213 - 64)).intern(), "" + clientUpgradeRes.resultStatus);
            // Looked up again here rather than passed in. If the extension is absent,
            // service.alert throws NullPointerException, and the outer catch logs it.
            final UpdateServices service = (UpdateServices) LauncherApplicationAgent.getInstance().getMicroApplicationContext().getExtServiceByInterface(UpdateServices.class.getName());
            // Returning true marks every key event as consumed, including Back, so key presses
            // cannot dismiss the dialog. The user has to pick one of the two buttons.
            DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    return true;
                }
            };
            // Extra options passed to service.alert as one string key and value pair. The alert
            // implementation decides how to use them.
            Bundle extras = new Bundle();
            String extrasKey = new String(normalExtrasKeyChars(1082944963 + 225011429 + 22)).intern();
            extras.putString(extrasKey, new String(normalExtrasValueChars((0x3ee548ee ^ 0x34b3b9bf) - 124)).intern());

            // Argument order: activity, icon, title, message, positive label and listener,
            // negative label and listener, key listener, a boolean flag, and the extras bundle.
            // The listeners run later on click, after this method has returned.
            service.alert(activity,
                    upgradeIcon, mtitle,
                    messageTxt, yesTxt,
                    new DialogInterface.OnClickListener() {

                        // Positive button handler. It logs the click, starts the download of the
                        // build for this device, records the response for retries and resets the
                        // dialog state. It does not call dialog.dismiss itself.
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {

                            // 25-char case ID for the mPaaS behaviour log of the positive click.
                            char[] caseIdChars = new char[25];
                            caseIdChars[20] = (char) (0xffff8b4c ^ 0xffff8b13);
                            caseIdChars[22] = (char) (caseIdChars[20] ^ 0x2a);
                            caseIdChars[7] = (char) (caseIdChars[20] ^ 0);
                            caseIdChars[0] = (char) (caseIdChars[22] ^ 0x20);
                            caseIdChars[13] = (char) (caseIdChars[20] ^ 0);
                            caseIdChars[9] = (char) (caseIdChars[0] ^ 0x39);
                            caseIdChars[16] = (char) (caseIdChars[13] ^ 0x2d);
                            caseIdChars[18] = (char) (caseIdChars[9] ^ 0xd);
                            caseIdChars[17] = (char) (caseIdChars[18] ^ 0xc);
                            caseIdChars[11] = (char) (caseIdChars[22] ^ 0x16);
                            caseIdChars[14] = (char) (caseIdChars[0] ^ 0x1b);
                            caseIdChars[19] = (char) (caseIdChars[20] ^ 0x33);
                            caseIdChars[6] = (char) (caseIdChars[18] ^ 4);
                            caseIdChars[10] = (char) (caseIdChars[19] ^ 5);
                            caseIdChars[15] = (char) (caseIdChars[14] ^ 0x21);
                            caseIdChars[5] = (char) (caseIdChars[19] ^ 8);
                            caseIdChars[8] = (char) (caseIdChars[7] ^ 0x1c);
                            caseIdChars[2] = (char) (caseIdChars[22] ^ 0x12);
                            caseIdChars[24] = (char) (caseIdChars[10] ^ 0xc);
                            caseIdChars[21] = (char) (caseIdChars[13] ^ 0xc);
                            caseIdChars[23] = (char) (caseIdChars[18] ^ 0x13);
                            caseIdChars[4] = (char) (caseIdChars[20] ^ 0x3e);
                            caseIdChars[12] = (char) (caseIdChars[8] ^ 0x28);
                            caseIdChars[1] = (char) (caseIdChars[5] ^ 0x14);
                            caseIdChars[3] = (char) (caseIdChars[5] ^ 0x16);
                            // Uses the final sdkVersion and bhExtParams captured when the dialog
                            // was built, so the logged status matches the response that was shown.
                            LoggerFactory.getMpaasLogger().behavior(new String(caseIdChars).intern(), BizType.UPGRADE, sdkVersion, bhExtParams);
                            // A second, separate click record goes through the behaviour logger.
                            // It has a seed ID, a user-case ID, a referring view ID and one extra
                            // parameter holding the target version.
                            Behavor behavor = new Behavor();
                            // Three-char seed ID. Slots 0 and 1 derive from slot 2.
                            char[] seedIdChars = new char[3];
                            seedIdChars[2] = (char) (0xffff96e0 ^ 0xffff9697);
                            seedIdChars[0] = (char) (seedIdChars[2] ^ 0x19);
                            seedIdChars[1] = (char) (seedIdChars[2] ^ 0x18);
                            behavor.setSeedID(new String(seedIdChars).intern());
                            char[] userCaseIdChars = new char[27];
                            userCaseIdChars[15] = (char) (0x13c1 ^ 0x1394);
                            userCaseIdChars[7] = (char) (userCaseIdChars[15] ^ 7);
                            userCaseIdChars[19] = (char) (userCaseIdChars[7] ^ 0x67);
                            userCaseIdChars[2] = (char) (userCaseIdChars[19] ^ 0x18);
                            userCaseIdChars[25] = (char) (userCaseIdChars[2] ^ 0x1d);
                            userCaseIdChars[21] = (char) (userCaseIdChars[2] ^ 0x1f);
                            userCaseIdChars[26] = (char) (userCaseIdChars[19] ^ 4);
                            userCaseIdChars[8] = (char) (userCaseIdChars[26] ^ 0x78);
                            userCaseIdChars[16] = (char) (userCaseIdChars[7] ^ 6);
                            userCaseIdChars[24] = (char) (userCaseIdChars[15] ^ 0x78);
                            userCaseIdChars[14] = (char) (userCaseIdChars[26] ^ 0x7e);
                            userCaseIdChars[9] = (char) (userCaseIdChars[7] ^ 6);
                            userCaseIdChars[1] = (char) (userCaseIdChars[25] ^ 0x73);
                            userCaseIdChars[4] = (char) (userCaseIdChars[15] ^ 0x10);
                            userCaseIdChars[20] = (char) (userCaseIdChars[4] ^ 0x74);
                            userCaseIdChars[0] = (char) (userCaseIdChars[8] ^ 0x1c);
                            userCaseIdChars[17] = (char) (userCaseIdChars[19] ^ 0x18);
                            userCaseIdChars[6] = (char) (userCaseIdChars[20] ^ 0x64);
                            userCaseIdChars[3] = (char) (userCaseIdChars[8] ^ 0x1a);
                            userCaseIdChars[22] = (char) (userCaseIdChars[19] ^ 7);
                            userCaseIdChars[23] = (char) (userCaseIdChars[19] ^ 1);
                            userCaseIdChars[10] = (char) (userCaseIdChars[7] ^ 0xb);
                            userCaseIdChars[5] = (char) (userCaseIdChars[20] ^ 0x72);
                            userCaseIdChars[13] = (char) (userCaseIdChars[14] ^ 0xd);
                            userCaseIdChars[12] = (char) (userCaseIdChars[10] ^ 0x18);
                            userCaseIdChars[11] = (char) (userCaseIdChars[5] ^ 0x6e);
                            userCaseIdChars[18] = (char) (userCaseIdChars[23] ^ 5);
                            behavor.setUserCaseID(new String(userCaseIdChars).intern());
                            char[] refViewIdChars = new char[17];
                            refViewIdChars[2] = (char) (0xffff8431 ^ 0xffff845c);
                            refViewIdChars[5] = (char) (refViewIdChars[2] ^ 9);
                            refViewIdChars[0] = (char) (refViewIdChars[5] ^ 0x16);
                            refViewIdChars[7] = (char) (refViewIdChars[5] ^ 0x14);
                            refViewIdChars[4] = (char) (refViewIdChars[7] ^ 0x1e);
                            refViewIdChars[16] = (char) (refViewIdChars[2] ^ 0x1a);
                            refViewIdChars[15] = (char) (refViewIdChars[5] ^ 1);
                            refViewIdChars[14] = (char) (refViewIdChars[16] ^ 0x1e);
                            refViewIdChars[3] = (char) (refViewIdChars[0] ^ 0x1b);
                            refViewIdChars[10] = (char) (refViewIdChars[7] ^ 0x11);
                            refViewIdChars[1] = (char) (refViewIdChars[0] ^ 0x17);
                            refViewIdChars[8] = (char) (refViewIdChars[0] ^ 0x15);
                            refViewIdChars[6] = (char) (refViewIdChars[1] ^ 0x30);
                            refViewIdChars[11] = (char) (refViewIdChars[8] ^ 3);
                            refViewIdChars[9] = (char) (refViewIdChars[2] ^ 0x1f);
                            refViewIdChars[13] = (char) (refViewIdChars[0] ^ 0x24);
                            refViewIdChars[12] = (char) (refViewIdChars[8] ^ 2);
                            behavor.setRefViewID(new String(refViewIdChars).intern());
                            char[] extKeyChars = new char[10];
                            extKeyChars[7] = (char) (0xffffc8ee ^ 0xffffc887);
                            extKeyChars[8] = (char) (extKeyChars[7] ^ 6);
                            extKeyChars[9] = (char) (extKeyChars[7] ^ 7);
                            extKeyChars[0] = (char) (extKeyChars[7] ^ 7);
                            extKeyChars[5] = (char) (extKeyChars[0] ^ 0x1c);
                            extKeyChars[1] = (char) (extKeyChars[8] ^ 0xa);
                            extKeyChars[6] = (char) (extKeyChars[8] ^ 0x1c);
                            extKeyChars[2] = (char) (extKeyChars[0] ^ 0x19);
                            extKeyChars[4] = (char) (extKeyChars[8] ^ 0xa);
                            extKeyChars[3] = (char) (extKeyChars[4] ^ 0x13);
                            // Adds the upgrade version under a 10-char key. A null upgradeVersion
                            // is passed through unchanged.
                            behavor.addExtParam(new String(extKeyChars).intern(), clientUpgradeRes.upgradeVersion);
                            // Logs the behaviour record as a click event, after all its IDs and
                            // the extra parameter have been set.
                            LoggerFactory.getBehavorLogger().click(behavor);
                            // Bundle that goes with the download request. It carries the target
                            // version under a 14-char key.
                            Bundle downloadBundle = new Bundle();
                            char[] downloadKeyChars = new char[14];
                            downloadKeyChars[2] = (char) (0x763a ^ 0x765e);
                            downloadKeyChars[9] = (char) (downloadKeyChars[2] ^ 0x16);
                            downloadKeyChars[3] = (char) (downloadKeyChars[9] ^ 0x13);
                            downloadKeyChars[5] = (char) (downloadKeyChars[2] ^ 1);
                            downloadKeyChars[10] = (char) (downloadKeyChars[9] ^ 1);
                            downloadKeyChars[8] = (char) (downloadKeyChars[2] ^ 1);
                            downloadKeyChars[7] = (char) (downloadKeyChars[3] ^ 0x17);
                            downloadKeyChars[4] = (char) (downloadKeyChars[8] ^ 0x11);
                            downloadKeyChars[12] = (char) (downloadKeyChars[7] ^ 0x19);
                            downloadKeyChars[11] = (char) (downloadKeyChars[7] ^ 0x1f);
                            downloadKeyChars[0] = (char) (downloadKeyChars[2] ^ 0x11);
                            downloadKeyChars[6] = (char) (downloadKeyChars[2] ^ 0x3b);
                            downloadKeyChars[1] = (char) (downloadKeyChars[10] ^ 3);
                            downloadKeyChars[13] = (char) (downloadKeyChars[8] ^ 0xb);
                            downloadBundle.putString(new String(downloadKeyChars).intern(), clientUpgradeRes.upgradeVersion);
                            // UpgradeCpuSelectorHelper chooses both the URL and the full-package
                            // MD5 from the same response, so the checksum matches the file for
                            // this device's CPU build.
                            service.update(UpgradeCpuSelectorHelper.getDownloadURL(clientUpgradeRes), UpgradeCpuSelectorHelper.getFullMd5(clientUpgradeRes), false, downloadBundle);
                            // Stores the response so the update service can retry the download
                            // later without a new RPC.
                            service.updateCacheJustForRetry(clientUpgradeRes);
                            // Reset after the download starts, so that a later check can build a
                            // fresh dialog.
                            service.reInitUpdateDialog();
                            // Reports the click to the Sensors Data auto-track helper. It runs
                            // last, after the upgrade work, and matches the
                            // @SensorsDataInstrumented marker on this method.
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    },
                    noTxt, new DialogInterface.OnClickListener() {

                        // Negative button handler. It logs the refusal in the same two formats as
                        // the positive handler, dismisses the dialog explicitly and resets the
                        // dialog state. It starts no download.
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            // 记录行为日志
                            char[] caseIdChars = new char[27];
                            caseIdChars[0] = (char) (0xffffdd38 ^ 0xffffdd6d);
                            caseIdChars[14] = (char) (caseIdChars[0] ^ 0x1b);
                            caseIdChars[15] = (char) (caseIdChars[0] ^ 0x3a);
                            caseIdChars[3] = (char) (caseIdChars[14] ^ 0x3c);
                            caseIdChars[12] = (char) (caseIdChars[15] ^ 4);
                            caseIdChars[16] = (char) (caseIdChars[3] ^ 0);
                            caseIdChars[26] = (char) (caseIdChars[16] ^ 0x1e);
                            caseIdChars[4] = (char) (caseIdChars[3] ^ 0x13);
                            caseIdChars[23] = (char) (caseIdChars[26] ^ 2);
                            caseIdChars[9] = (char) (caseIdChars[23] ^ 2);
                            caseIdChars[22] = (char) (caseIdChars[23] ^ 0xf);
                            caseIdChars[19] = (char) (caseIdChars[22] ^ 0xd);
                            caseIdChars[7] = (char) (caseIdChars[14] ^ 0x11);
                            caseIdChars[10] = (char) (caseIdChars[4] ^ 8);
                            caseIdChars[13] = (char) (caseIdChars[4] ^ 0x3e);
                            caseIdChars[24] = (char) (caseIdChars[14] ^ 0x2d);
                            caseIdChars[18] = (char) (caseIdChars[13] ^ 0x3e);
                            caseIdChars[21] = (char) (caseIdChars[26] ^ 0x2f);
                            caseIdChars[2] = (char) (caseIdChars[10] ^ 0xe);
                            caseIdChars[6] = (char) (caseIdChars[22] ^ 4);
                            caseIdChars[1] = (char) (caseIdChars[21] ^ 0x33);
                            caseIdChars[25] = (char) (caseIdChars[10] ^ 0xc);
                            caseIdChars[17] = (char) (caseIdChars[25] ^ 8);
                            caseIdChars[11] = (char) (caseIdChars[22] ^ 2);
                            caseIdChars[8] = (char) (caseIdChars[3] ^ 0x31);
                            caseIdChars[5] = (char) (caseIdChars[19] ^ 8);
                            caseIdChars[20] = (char) (caseIdChars[12] ^ 0x34);
                            // 27-char case ID, distinct from the positive button's ID, so that the
                            // behaviour log separates the two choices.
                            LoggerFactory.getMpaasLogger().behavior(new String(caseIdChars).intern(), BizType.UPGRADE, sdkVersion, bhExtParams);
                            Behavor behavor = new Behavor();
                            char[] seedIdChars = new char[5];
                            seedIdChars[2] = (char) (0x1763 ^ 0x1717);
                            seedIdChars[4] = (char) (seedIdChars[2] ^ 6);
                            seedIdChars[0] = (char) (seedIdChars[2] ^ 0x18);
                            seedIdChars[1] = (char) (seedIdChars[4] ^ 0x13);
                            seedIdChars[3] = (char) (seedIdChars[1] ^ 4);
                            behavor.setSeedID(new String(seedIdChars).intern());
                            char[] userCaseIdChars = new char[27];
                            userCaseIdChars[4] = (char) (0xa10 ^ 0xa55);
                            userCaseIdChars[13] = (char) (userCaseIdChars[4] ^ 7);
                            userCaseIdChars[16] = (char) (userCaseIdChars[4] ^ 0x11);
                            userCaseIdChars[21] = (char) (userCaseIdChars[4] ^ 0x77);
                            userCaseIdChars[6] = (char) (userCaseIdChars[13] ^ 0x17);
                            userCaseIdChars[10] = (char) (userCaseIdChars[4] ^ 0x1c);
                            userCaseIdChars[1] = (char) (userCaseIdChars[16] ^ 0x17);
                            userCaseIdChars[15] = (char) (userCaseIdChars[16] ^ 1);
                            userCaseIdChars[0] = (char) (userCaseIdChars[21] ^ 0x67);
                            userCaseIdChars[18] = (char) (userCaseIdChars[21] ^ 3);
                            userCaseIdChars[20] = (char) (userCaseIdChars[18] ^ 0);
                            userCaseIdChars[24] = (char) (userCaseIdChars[20] ^ 0x1c);
                            userCaseIdChars[5] = (char) (userCaseIdChars[6] ^ 0x16);
                            userCaseIdChars[26] = (char) (userCaseIdChars[4] ^ 0x77);
                            userCaseIdChars[22] = (char) (userCaseIdChars[10] ^ 0x6b);
                            userCaseIdChars[11] = (char) (userCaseIdChars[24] ^ 0);
                            userCaseIdChars[7] = (char) (userCaseIdChars[20] ^ 0x63);
                            userCaseIdChars[19] = (char) (userCaseIdChars[1] ^ 0x76);
                            userCaseIdChars[2] = (char) (userCaseIdChars[11] ^ 0);
                            userCaseIdChars[23] = (char) (userCaseIdChars[2] ^ 0x19);
                            userCaseIdChars[25] = (char) (userCaseIdChars[21] ^ 2);
                            userCaseIdChars[17] = (char) (userCaseIdChars[16] ^ 0x79);
                            userCaseIdChars[8] = (char) (userCaseIdChars[19] ^ 0x7c);
                            userCaseIdChars[3] = (char) (userCaseIdChars[2] ^ 0x7e);
                            userCaseIdChars[14] = (char) (userCaseIdChars[15] ^ 0x1a);
                            userCaseIdChars[9] = (char) (userCaseIdChars[4] ^ 0x11);
                            userCaseIdChars[12] = (char) (userCaseIdChars[11] ^ 0x6c);
                            behavor.setUserCaseID(new String(userCaseIdChars).intern());
                            char[] refViewIdChars = new char[17];
                            refViewIdChars[2] = (char) (0xffff9560 ^ 0xffff950d);
                            refViewIdChars[14] = (char) (refViewIdChars[2] ^ 4);
                            refViewIdChars[11] = (char) (refViewIdChars[14] ^ 0xd);
                            refViewIdChars[7] = (char) (refViewIdChars[11] ^ 0x14);
                            refViewIdChars[0] = (char) (refViewIdChars[7] ^ 2);
                            refViewIdChars[10] = (char) (refViewIdChars[0] ^ 0x13);
                            refViewIdChars[15] = (char) (refViewIdChars[10] ^ 4);
                            refViewIdChars[13] = (char) (refViewIdChars[7] ^ 0x26);
                            refViewIdChars[12] = (char) (refViewIdChars[13] ^ 0x33);
                            refViewIdChars[3] = (char) (refViewIdChars[10] ^ 8);
                            refViewIdChars[1] = (char) (refViewIdChars[12] ^ 0);
                            refViewIdChars[4] = (char) (refViewIdChars[12] ^ 0xb);
                            refViewIdChars[9] = (char) (refViewIdChars[12] ^ 0x17);
                            refViewIdChars[5] = (char) (refViewIdChars[14] ^ 0xd);
                            refViewIdChars[6] = (char) (refViewIdChars[10] ^ 0x34);
                            refViewIdChars[8] = (char) (refViewIdChars[14] ^ 0xe);
                            refViewIdChars[16] = (char) (refViewIdChars[7] ^ 7);
                            behavor.setRefViewID(new String(refViewIdChars).intern());
                            char[] extKeyChars = new char[10];
                            extKeyChars[2] = (char) (0xfffff2d5 ^ 0xfffff2a2);
                            extKeyChars[7] = (char) (extKeyChars[2] ^ 0x1e);
                            extKeyChars[0] = (char) (extKeyChars[2] ^ 0x19);
                            extKeyChars[5] = (char) (extKeyChars[7] ^ 0x1b);
                            extKeyChars[4] = (char) (extKeyChars[0] ^ 0xb);
                            extKeyChars[8] = (char) (extKeyChars[2] ^ 0x18);
                            extKeyChars[1] = (char) (extKeyChars[4] ^ 0);
                            extKeyChars[6] = (char) (extKeyChars[7] ^ 0x1a);
                            extKeyChars[3] = (char) (extKeyChars[0] ^ 0x18);
                            extKeyChars[9] = (char) (extKeyChars[2] ^ 0x19);
                            // Same extra parameter shape as the positive click: the target version
                            // under a 10-char key.
                            behavor.addExtParam(new String(extKeyChars).intern(), clientUpgradeRes.upgradeVersion);
                            LoggerFactory.getBehavorLogger().click(behavor);
                            // Needed here because the key listener swallows Back, so this button
                            // is the only way the user closes the dialog without upgrading.
                            dialog.dismiss();
                            // Reset after the dismiss, so that a later check can show the dialog
                            // again.
                            service.reInitUpdateDialog();
                            // Tag and a 19-char message for a trace log line recording the
                            // refusal.
                            char[] logTagChars = new char[23];
                            logTagChars[2] = (char) (0x3843 ^ 0x3826);
                            logTagChars[22] = (char) (logTagChars[2] ^ 9);
                            logTagChars[7] = (char) (logTagChars[2] ^ 0x17);
                            logTagChars[0] = (char) (logTagChars[22] ^ 0x2f);
                            logTagChars[21] = (char) (logTagChars[7] ^ 2);
                            logTagChars[4] = (char) (logTagChars[0] ^ 0x28);
                            logTagChars[9] = (char) (logTagChars[4] ^ 2);
                            logTagChars[14] = (char) (logTagChars[2] ^ 0x17);
                            logTagChars[11] = (char) (logTagChars[2] ^ 0xb);
                            logTagChars[3] = (char) (logTagChars[22] ^ 0xf);
                            logTagChars[8] = (char) (logTagChars[21] ^ 3);
                            logTagChars[18] = (char) (logTagChars[4] ^ 0xe);
                            logTagChars[1] = (char) (logTagChars[11] ^ 6);
                            logTagChars[15] = (char) (logTagChars[2] ^ 0x13);
                            logTagChars[10] = (char) (logTagChars[11] ^ 1);
                            logTagChars[13] = (char) (logTagChars[21] ^ 0x15);
                            logTagChars[17] = (char) (logTagChars[0] ^ 0x20);
                            logTagChars[20] = (char) (logTagChars[21] ^ 0x1d);
                            logTagChars[19] = (char) (logTagChars[11] ^ 0x27);
                            logTagChars[5] = (char) (logTagChars[8] ^ 0x25);
                            logTagChars[12] = (char) (logTagChars[4] ^ 0x38);
                            logTagChars[16] = (char) (logTagChars[4] ^ 2);
                            logTagChars[6] = (char) (logTagChars[14] ^ 0x17);
                            String logTag = new String(logTagChars).intern();
                            char[] logMsgChars = new char[19];
                            logMsgChars[16] = (char) (0x62e ^ 0x64d);
                            logMsgChars[10] = (char) (logMsgChars[16] ^ 6);
                            logMsgChars[18] = (char) (logMsgChars[16] ^ 0xf);
                            logMsgChars[13] = (char) (logMsgChars[16] ^ 0);
                            logMsgChars[11] = (char) (logMsgChars[10] ^ 0x17);
                            logMsgChars[12] = (char) (logMsgChars[10] ^ 0x45);
                            logMsgChars[14] = (char) (logMsgChars[18] ^ 0xd);
                            logMsgChars[0] = (char) (logMsgChars[13] ^ 0x5110);
                            logMsgChars[3] = (char) (logMsgChars[16] ^ 0x4e);
                            logMsgChars[6] = (char) (logMsgChars[10] ^ 0x5f5c);
                            logMsgChars[2] = (char) (logMsgChars[12] ^ 0xd);
                            logMsgChars[1] = (char) (logMsgChars[16] ^ 0x4eed);
                            logMsgChars[7] = (char) (logMsgChars[10] ^ 0x6823);
                            logMsgChars[9] = (char) (logMsgChars[2] ^ 0x5e);
                            logMsgChars[8] = (char) (logMsgChars[16] ^ 0x16);
                            logMsgChars[15] = (char) (logMsgChars[9] ^ 0x1d);
                            logMsgChars[4] = (char) (logMsgChars[8] ^ 0x661b);
                            logMsgChars[5] = (char) (logMsgChars[10] ^ 0xffff907f);
                            logMsgChars[17] = (char) (logMsgChars[5] ^ 0xffff907f);
                            LoggerFactory.getTraceLogger().debug(logTag, new String(logMsgChars).intern());
                            // The click is tracked last, after the dismiss and the logging.
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    },
                    keylistener,
                    false, extras);
            // After alert returns, the prompt itself is logged once with the shared parameters,
            // separately from any later click.
            String caseID = new String(normalPromptCaseIdChars((0x49ec164e ^ 0x5d22af) - 127)).intern();
            LoggerFactory.getMpaasLogger().behavior(caseID, BizType.UPGRADE, sdkVersion, bhExtParams);
            // 记录行为日志
            LoggerFactory.getTraceLogger().debug(TAG, new String(normalPromptLogChars(2115785186 - 1363697663 - 113)).intern());

            // 完成业务流程，上报流程完成
            MainLinkRecorder.getInstance().endLinkRecordPhase(monitorKey, new String(linkRecordPhaseChars(-58 - 71533496 ^ 0xa0297bf1)).intern());
            // Commits the link record after its phase has been ended with the same monitorKey.
            // Committing first would close the record without that phase.
            MainLinkRecorder.getInstance().commitLinkRecord(monitorKey);

            // 记录新版本提示框展示
            Behavor behavor = new Behavor();
            // Builds an open-page record for the prompt from helper-built user-case, seed and view
            // IDs, plus the target version under a helper-built key.
            behavor.setUserCaseID(new String(promptUserCaseIdChars(571700794 - 142209269 + 80)).intern());
            behavor.setSeedID(new String(promptSeedIdChars(105 - 1238282262 ^ 0xe38844cb)).intern());
            behavor.setViewID(new String(promptViewIdChars(637304527 + 662333593 - 63)).intern());
            behavor.addExtParam(new String(promptExtKeyChars(1912406942 - 798195577 + 10)).intern(), clientUpgradeRes.upgradeVersion);
            // 记录行为日志
            LoggerFactory.getBehavorLogger().openPage(behavor);
        } catch (Throwable e) {
            // Any failure while building or showing the dialog ends here. It is logged with the
            // local TAG and a 12-char message, and the exception is not rethrown.
            LoggerFactory.getTraceLogger().error(TAG, new String(normalErrorMessageChars((0x65e33341 ^ 0x4e600b4f) + 27)).intern(), e);
        }
    }

    /**
     * Shows the silent-install dialog, for a package that checkUpgradePackageState reports as
     * state 2. The positive button installs the APK stored for this version, and the negative
     * button just dismisses. Unlike the normal dialog, there is no MainLinkRecorder step, and the
     * prompt is also written to the update monitor log.
     */
    private void updateSilentAlertDialog(final Activity activity, final ClientUpgradeRes clientUpgradeRes, String mtitle, String messageTxt, String yesTxt, String noTxt, final Drawable upgradeIcon) {

        try {
            // Captured once for both listeners and the prompt log, in the same way as in the
            // normal dialog.
            final String sdkVersion = SdkVersionUtil.getVersion(new String(silentSdkVersionNameChars((0x53ef2549 ^ 0xceca1) + 119)).intern());

            final Map<String, String> bhExtParams = new HashMap<String, String>();
            // Single-entry map carrying resultStatus as text. The key comes from
            // silentStatusKeyChars, not from the normal dialog's helper.
            bhExtParams.put(new String(silentStatusKeyChars(1950561665 - 78905206 + 107)).intern(), "" + clientUpgradeRes.resultStatus);
            // A null result makes service.alert throw, and the catch at the end logs the failure.
            final UpdateServices service = (UpdateServices) LauncherApplicationAgent.getInstance().getMicroApplicationContext().getExtServiceByInterface(UpdateServices.class.getName());
            // Consumes every key event, so Back cannot close the dialog.
            DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    return true;
                }
            };
            // Extras for the silent dialog, built by silent-specific helpers.
            Bundle extras = new Bundle();
            String extrasKey = new String(silentExtrasKeyChars(131464234 - -716118025 - 74)).intern();
            extras.putString(extrasKey, new String(silentExtrasValueChars(58 - 1043644130 ^ 0xefffad3c)).intern());
            // Same argument order as in the normal dialog. The listeners run later, on click.
            service.alert(activity,
                    upgradeIcon, mtitle,
                    messageTxt, yesTxt,
                    new DialogInterface.OnClickListener() {

                        // Install button handler. It logs to mPaaS and to the update monitor,
                        // records the install click, launches the installer for the stored APK and
                        // resets the dialog state. The order puts all logging and the install
                        // report before installApk.
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {

                            // 25-char case ID for the mPaaS log of the install click.
                            char[] caseIdChars = new char[25];
                            caseIdChars[17] = (char) (0xffffa85a ^ 0xffffa83f);
                            caseIdChars[18] = (char) (caseIdChars[17] ^ 0xb);
                            caseIdChars[22] = (char) (caseIdChars[18] ^ 0x1b);
                            caseIdChars[21] = (char) (caseIdChars[18] ^ 0x3d);
                            caseIdChars[12] = (char) (caseIdChars[22] ^ 0x1e);
                            caseIdChars[23] = (char) (caseIdChars[17] ^ 0x17);
                            caseIdChars[7] = (char) (caseIdChars[21] ^ 0xc);
                            caseIdChars[4] = (char) (caseIdChars[17] ^ 4);
                            caseIdChars[1] = (char) (caseIdChars[23] ^ 2);
                            caseIdChars[16] = (char) (caseIdChars[12] ^ 7);
                            caseIdChars[3] = (char) (caseIdChars[17] ^ 0x17);
                            caseIdChars[8] = (char) (caseIdChars[12] ^ 0x28);
                            caseIdChars[11] = (char) (caseIdChars[12] ^ 8);
                            caseIdChars[5] = (char) (caseIdChars[11] ^ 7);
                            caseIdChars[20] = (char) (caseIdChars[17] ^ 0x3a);
                            caseIdChars[15] = (char) (caseIdChars[21] ^ 0x3a);
                            caseIdChars[13] = (char) (caseIdChars[21] ^ 0xc);
                            caseIdChars[24] = (char) (caseIdChars[13] ^ 0x3a);
                            caseIdChars[19] = (char) (caseIdChars[24] ^ 0x11);
                            caseIdChars[6] = (char) (caseIdChars[7] ^ 0x3a);
                            caseIdChars[10] = (char) (caseIdChars[3] ^ 0x1b);
                            caseIdChars[0] = (char) (caseIdChars[16] ^ 0x39);
                            caseIdChars[9] = (char) (caseIdChars[13] ^ 0x33);
                            caseIdChars[2] = (char) (caseIdChars[0] ^ 0x32);
                            caseIdChars[14] = (char) (caseIdChars[22] ^ 0x26);
                            LoggerFactory.getMpaasLogger().behavior(new String(caseIdChars).intern(), BizType.UPGRADE, sdkVersion, bhExtParams);
                            // Read once so that the monitor log gets the version as it is at click
                            // time.
                            String upgradeVersion = clientUpgradeRes.upgradeVersion;
                            char[] monitorCaseIdChars = new char[14];
                            monitorCaseIdChars[0] = (char) (0xffffe561 ^ 0xffffe532);
                            monitorCaseIdChars[12] = (char) (monitorCaseIdChars[0] ^ 0x17);
                            monitorCaseIdChars[4] = (char) (monitorCaseIdChars[0] ^ 0x1d);
                            monitorCaseIdChars[6] = (char) (monitorCaseIdChars[12] ^ 0x69);
                            monitorCaseIdChars[8] = (char) (monitorCaseIdChars[4] ^ 0x1e);
                            monitorCaseIdChars[7] = (char) (monitorCaseIdChars[12] ^ 0x11);
                            monitorCaseIdChars[2] = (char) (monitorCaseIdChars[12] ^ 8);
                            monitorCaseIdChars[11] = (char) (monitorCaseIdChars[7] ^ 0x14);
                            monitorCaseIdChars[13] = (char) (monitorCaseIdChars[0] ^ 0x16);
                            monitorCaseIdChars[3] = (char) (monitorCaseIdChars[11] ^ 4);
                            monitorCaseIdChars[9] = (char) (monitorCaseIdChars[13] ^ 2);
                            monitorCaseIdChars[5] = (char) (monitorCaseIdChars[6] ^ 0x79);
                            monitorCaseIdChars[10] = (char) (monitorCaseIdChars[8] ^ 2);
                            monitorCaseIdChars[1] = (char) (monitorCaseIdChars[9] ^ 0xe);
                            String monitorCaseId = new String(monitorCaseIdChars).intern();
                            // The seed ID comes from this listener's own seedIdChars helper. A
                            // second helper with the same name lives in the negative listener, and
                            // each anonymous class resolves the call to its own helper.
                            String monitorSeedId = new String(seedIdChars(1207981131 + 742306161 - 44)).intern();
                            char[] monitorViewIdChars = new char[9];
                            monitorViewIdChars[4] = (char) (0x5c88 ^ 0x5cb8);
                            monitorViewIdChars[6] = (char) (monitorViewIdChars[4] ^ 0x1d);
                            monitorViewIdChars[8] = (char) (monitorViewIdChars[6] ^ 0x18);
                            monitorViewIdChars[7] = (char) (monitorViewIdChars[8] ^ 5);
                            monitorViewIdChars[3] = (char) (monitorViewIdChars[7] ^ 2);
                            monitorViewIdChars[5] = (char) (monitorViewIdChars[6] ^ 0x1c);
                            monitorViewIdChars[1] = (char) (monitorViewIdChars[5] ^ 7);
                            monitorViewIdChars[2] = (char) (monitorViewIdChars[7] ^ 0);
                            monitorViewIdChars[0] = (char) (monitorViewIdChars[1] ^ 7);
                            String monitorViewId = new String(monitorViewIdChars).intern();
                            char[] monitorPatternIdChars = new char[10];
                            monitorPatternIdChars[2] = (char) (0x668a ^ 0x66fd);
                            monitorPatternIdChars[8] = (char) (monitorPatternIdChars[2] ^ 0x18);
                            monitorPatternIdChars[7] = (char) (monitorPatternIdChars[2] ^ 0x1e);
                            monitorPatternIdChars[5] = (char) (monitorPatternIdChars[7] ^ 0x1b);
                            monitorPatternIdChars[9] = (char) (monitorPatternIdChars[2] ^ 0x19);
                            monitorPatternIdChars[4] = (char) (monitorPatternIdChars[9] ^ 0xb);
                            monitorPatternIdChars[3] = (char) (monitorPatternIdChars[5] ^ 4);
                            monitorPatternIdChars[6] = (char) (monitorPatternIdChars[3] ^ 5);
                            monitorPatternIdChars[1] = (char) (monitorPatternIdChars[2] ^ 0x12);
                            monitorPatternIdChars[0] = (char) (monitorPatternIdChars[4] ^ 0xb);
                            // Monitor log entry for the install click, with a case ID, seed ID,
                            // view ID, pattern ID and the target version.
                            LoggerUtils.writeUpdateMonitorLog(monitorCaseId, monitorSeedId, monitorViewId, new String(monitorPatternIdChars).intern(), upgradeVersion);
                            // Records the click and saves the current and target versions before
                            // installation starts.
                            reportClickInstall(clientUpgradeRes.upgradeVersion);
                            // UpdatePackageManager maps the upgrade version to the APK path that
                            // UpdateUtils.installApk opens. The package was judged present by the
                            // state check that selected this dialog.
                            UpdateUtils.installApk(UpdatePackageManager.getInstance().getUpgradeApkFilePath(clientUpgradeRes.upgradeVersion));
                            // Reset after the install is launched, so that a later check starts
                            // with a fresh dialog.
                            service.reInitUpdateDialog();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }

                        // Builds the 26-char monitor seed ID for the install click. The argument
                        // is XORed into the seed slot, and every other slot derives from it. So
                        // changing the low 16 bits of the caller's argument by a mask flips the
                        // same bits in every char.
                        private char[] seedIdChars(int i) {
                            char[] cs = new char[26];
                            cs[25] = (char) (0x5fc ^ i);
                            cs[24] = (char) (cs[25] ^ 0);
                            cs[21] = (char) (cs[25] ^ 0x1f);
                            cs[15] = (char) (cs[21] ^ 0x12);
                            cs[17] = (char) (cs[15] ^ 4);
                            cs[19] = (char) (cs[21] ^ 0x1a);
                            cs[2] = (char) (cs[15] ^ 0xe);
                            cs[8] = (char) (cs[21] ^ 0x16);
                            cs[0] = (char) (cs[21] ^ 0x32);
                            cs[18] = (char) (cs[2] ^ 0x41);
                            cs[14] = (char) (cs[17] ^ 0x17);
                            cs[6] = (char) (cs[15] ^ 8);
                            cs[22] = (char) (cs[15] ^ 0x15);
                            cs[16] = (char) (cs[15] ^ 5);
                            cs[23] = (char) (cs[25] ^ 0xd);
                            cs[7] = (char) (cs[19] ^ 5);
                            cs[4] = (char) (cs[21] ^ 7);
                            cs[12] = (char) (cs[18] ^ 0x5e);
                            cs[13] = (char) (cs[2] ^ 8);
                            cs[9] = (char) (cs[0] ^ 0x2f);
                            cs[1] = (char) (cs[22] ^ 0x16);
                            cs[10] = (char) (cs[2] ^ 0x1b);
                            cs[20] = (char) (cs[17] ^ 0xb);
                            cs[5] = (char) (cs[10] ^ 0x27);
                            cs[11] = (char) (cs[15] ^ 0x34);
                            cs[3] = (char) (cs[17] ^ 0x10);
                            return cs;
                        }
                    },
                    noTxt, new DialogInterface.OnClickListener() {

                        // "Next time" handler for the silent dialog. It logs to mPaaS and to the
                        // update monitor, dismisses, and resets the dialog state. It reports no
                        // install and installs nothing.
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            // 记录行为日志
                            char[] caseIdChars = new char[27];
                            caseIdChars[9] = (char) (0x63b4 ^ 0x63d8);
                            caseIdChars[22] = (char) (caseIdChars[9] ^ 0xd);
                            caseIdChars[16] = (char) (caseIdChars[9] ^ 0);
                            caseIdChars[26] = (char) (caseIdChars[22] ^ 0xd);
                            caseIdChars[15] = (char) (caseIdChars[26] ^ 5);
                            caseIdChars[5] = (char) (caseIdChars[9] ^ 8);
                            caseIdChars[2] = (char) (caseIdChars[5] ^ 3);
                            caseIdChars[1] = (char) (caseIdChars[16] ^ 0x1c);
                            caseIdChars[8] = (char) (caseIdChars[16] ^ 0x2f);
                            caseIdChars[11] = (char) (caseIdChars[5] ^ 7);
                            caseIdChars[21] = (char) (caseIdChars[2] ^ 0x24);
                            caseIdChars[7] = (char) (caseIdChars[11] ^ 0x3c);
                            caseIdChars[3] = (char) (caseIdChars[21] ^ 0x31);
                            caseIdChars[14] = (char) (caseIdChars[5] ^ 0x37);
                            caseIdChars[13] = (char) (caseIdChars[5] ^ 0x3b);
                            caseIdChars[23] = (char) (caseIdChars[21] ^ 0x2d);
                            caseIdChars[12] = (char) (caseIdChars[14] ^ 0x38);
                            caseIdChars[0] = (char) (caseIdChars[16] ^ 0x39);
                            caseIdChars[20] = (char) (caseIdChars[5] ^ 0x3b);
                            caseIdChars[17] = (char) (caseIdChars[15] ^ 0xc);
                            caseIdChars[6] = (char) (caseIdChars[1] ^ 0x15);
                            caseIdChars[10] = (char) (caseIdChars[9] ^ 5);
                            caseIdChars[25] = (char) (caseIdChars[15] ^ 0xc);
                            caseIdChars[19] = (char) (caseIdChars[20] ^ 0x2b);
                            caseIdChars[18] = (char) (caseIdChars[0] ^ 0x3b);
                            caseIdChars[4] = (char) (caseIdChars[19] ^ 0x15);
                            caseIdChars[24] = (char) (caseIdChars[19] ^ 0x17);
                            // Uses the 27-char case ID that belongs to the refusal, so that the
                            // behaviour log tells it apart from the install click.
                            LoggerFactory.getMpaasLogger().behavior(new String(caseIdChars).intern(), BizType.UPGRADE, sdkVersion, bhExtParams);
                            String upgradeVersion = clientUpgradeRes.upgradeVersion;
                            char[] monitorCaseIdChars = new char[14];
                            monitorCaseIdChars[2] = (char) (0xfffff9db ^ 0xfffff997);
                            monitorCaseIdChars[13] = (char) (monitorCaseIdChars[2] ^ 9);
                            monitorCaseIdChars[11] = (char) (monitorCaseIdChars[2] ^ 0xd);
                            monitorCaseIdChars[10] = (char) (monitorCaseIdChars[11] ^ 0x13);
                            monitorCaseIdChars[8] = (char) (monitorCaseIdChars[2] ^ 0x1c);
                            monitorCaseIdChars[3] = (char) (monitorCaseIdChars[10] ^ 0x17);
                            monitorCaseIdChars[0] = (char) (monitorCaseIdChars[3] ^ 0x16);
                            monitorCaseIdChars[1] = (char) (monitorCaseIdChars[0] ^ 0x1a);
                            monitorCaseIdChars[4] = (char) (monitorCaseIdChars[11] ^ 0xf);
                            monitorCaseIdChars[12] = (char) (monitorCaseIdChars[3] ^ 1);
                            monitorCaseIdChars[9] = (char) (monitorCaseIdChars[3] ^ 2);
                            monitorCaseIdChars[6] = (char) (monitorCaseIdChars[13] ^ 0x68);
                            monitorCaseIdChars[5] = (char) (monitorCaseIdChars[13] ^ 0x11);
                            monitorCaseIdChars[7] = (char) (monitorCaseIdChars[6] ^ 0x78);
                            String monitorCaseId = new String(monitorCaseIdChars).intern();
                            // Calls the seedIdChars helper defined in this listener (25 chars),
                            // not the one in the install listener.
                            String monitorSeedId = new String(seedIdChars(1165068160 - -941127473 - 49)).intern();
                            char[] monitorViewIdChars = new char[9];
                            monitorViewIdChars[4] = (char) (0xffffbb89 ^ 0xffffbbb9);
                            monitorViewIdChars[0] = (char) (monitorViewIdChars[4] ^ 1);
                            monitorViewIdChars[6] = (char) (monitorViewIdChars[0] ^ 0x1c);
                            monitorViewIdChars[8] = (char) (monitorViewIdChars[6] ^ 0x1b);
                            monitorViewIdChars[5] = (char) (monitorViewIdChars[6] ^ 0x1c);
                            monitorViewIdChars[7] = (char) (monitorViewIdChars[4] ^ 0);
                            monitorViewIdChars[2] = (char) (monitorViewIdChars[6] ^ 0x1d);
                            monitorViewIdChars[3] = (char) (monitorViewIdChars[7] ^ 2);
                            monitorViewIdChars[1] = (char) (monitorViewIdChars[0] ^ 7);
                            String monitorViewId = new String(monitorViewIdChars).intern();
                            char[] monitorPatternIdChars = new char[10];
                            monitorPatternIdChars[6] = (char) (0x501c ^ 0x506f);
                            monitorPatternIdChars[3] = (char) (monitorPatternIdChars[6] ^ 5);
                            monitorPatternIdChars[8] = (char) (monitorPatternIdChars[3] ^ 0x19);
                            monitorPatternIdChars[9] = (char) (monitorPatternIdChars[6] ^ 0x1d);
                            monitorPatternIdChars[5] = (char) (monitorPatternIdChars[3] ^ 4);
                            monitorPatternIdChars[4] = (char) (monitorPatternIdChars[9] ^ 0xb);
                            monitorPatternIdChars[2] = (char) (monitorPatternIdChars[4] ^ 0x12);
                            monitorPatternIdChars[1] = (char) (monitorPatternIdChars[2] ^ 0x12);
                            monitorPatternIdChars[7] = (char) (monitorPatternIdChars[9] ^ 7);
                            monitorPatternIdChars[0] = (char) (monitorPatternIdChars[4] ^ 0xb);
                            // Monitor entry for the refusal. It has the same argument order as the
                            // install entry, with the target version last.
                            LoggerUtils.writeUpdateMonitorLog(monitorCaseId, monitorSeedId, monitorViewId, new String(monitorPatternIdChars).intern(), upgradeVersion);
                            // An explicit dismiss is required, because the key listener blocks
                            // Back.
                            dialog.dismiss();
                            service.reInitUpdateDialog();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }

                        // Builds the 25-char monitor seed ID for the refusal. Slot 17 takes the
                        // argument's XOR, and the other slots follow from it.
                        private char[] seedIdChars(int i) {
                            char[] cs = new char[25];
                            cs[17] = (char) (0xfffffee5 ^ i);
                            cs[0] = (char) (cs[17] ^ 0x24);
                            cs[15] = (char) (cs[0] ^ 0x20);
                            cs[4] = (char) (cs[0] ^ 0x35);
                            cs[22] = (char) (cs[15] ^ 2);
                            cs[5] = (char) (cs[0] ^ 0x12);
                            cs[2] = (char) (cs[17] ^ 0xa);
                            cs[23] = (char) (cs[17] ^ 0);
                            cs[20] = (char) (cs[2] ^ 0xe);
                            cs[10] = (char) (cs[2] ^ 0x1b);
                            cs[14] = (char) (cs[10] ^ 6);
                            cs[21] = (char) (cs[0] ^ 0x2f);
                            cs[13] = (char) (cs[5] ^ 0x34);
                            cs[8] = (char) (cs[22] ^ 6);
                            cs[3] = (char) (cs[22] ^ 0x16);
                            cs[12] = (char) (cs[22] ^ 0x13);
                            cs[16] = (char) (cs[3] ^ 0x11);
                            cs[11] = (char) (cs[15] ^ 0x34);
                            cs[1] = (char) (cs[10] ^ 0x16);
                            cs[7] = (char) (cs[14] ^ 0x1e);
                            cs[18] = (char) (cs[3] ^ 0x5b);
                            cs[19] = (char) (cs[0] ^ 0x22);
                            cs[9] = (char) (cs[13] ^ 9);
                            cs[6] = (char) (cs[18] ^ 0x47);
                            cs[24] = (char) (cs[21] ^ 2);
                            return cs;
                        }
                    },
                    keylistener,
                    false, extras);

            // After alert returns, the silent prompt is logged once to mPaaS with the shared
            // status parameter.
            String caseID = new String(silentPromptCaseIdChars(389878116 - 31293306 - 76)).intern();
            LoggerFactory.getMpaasLogger().behavior(caseID, BizType.UPGRADE, sdkVersion, bhExtParams);
            // The four monitor IDs for the prompt come from four helpers. Each one's output
            // depends on the argument expression its caller passes.
            String userCaseID = new String(silentMonitorUserCaseIdChars(-109 - 14578125 ^ 0xe0395fd5)).intern();
            String seedID = new String(silentMonitorSeedIdChars((0x678b0e33 ^ 0x741cfa1b) - 2)).intern();
            String viewID = new String(silentMonitorViewIdChars(-121 - 1470449292 ^ 0xa8ba25ba)).intern();
            String patternID = new String(silentMonitorPatternIdChars(719854399 - 94474977 + 88)).intern();
            // Monitor log entry that records the silent prompt, ending with the target version.
            LoggerUtils.writeUpdateMonitorLog(userCaseID, seedID, viewID, patternID, clientUpgradeRes.upgradeVersion);

        } catch (Throwable e) {
            // Errors get a helper-built tag and message. This method has no local TAG.
            String errorTag = new String(silentErrorTagChars((0x7aec80e8 ^ 0x691a61b1) - 19)).intern();
            LoggerFactory.getTraceLogger().error(errorTag, new String(silentErrorMessageChars((0x32baca74 ^ 0x957435e) - 35)).intern(), e);
        }

    }

    /**
     * Handles a response that cannot be acted on. It writes a monitor entry with an empty pattern
     * ID and server ID, logs a debug line, shows the service-error toast and dismisses the
     * progress dialog. dealHasNoNewVersion and the invalid-data branch of checkNewVersion both
     * rely on this dismiss.
     */
    private void dealDataInValid() {
        // 16-char user-case ID for the monitor entry.
        char[] userCaseIdChars = new char[16];
        userCaseIdChars[14] = (char) (0xffffa037 ^ 0xffffa063);
        userCaseIdChars[5] = (char) (userCaseIdChars[14] ^ 4);
        userCaseIdChars[9] = (char) (userCaseIdChars[14] ^ 0x10);
        userCaseIdChars[12] = (char) (userCaseIdChars[5] ^ 0x14);
        userCaseIdChars[10] = (char) (userCaseIdChars[14] ^ 0x11);
        userCaseIdChars[1] = (char) (userCaseIdChars[12] ^ 0x14);
        userCaseIdChars[2] = (char) (userCaseIdChars[12] ^ 7);
        userCaseIdChars[7] = (char) (userCaseIdChars[10] ^ 0x17);
        userCaseIdChars[3] = (char) (userCaseIdChars[2] ^ 0x6e);
        userCaseIdChars[11] = (char) (userCaseIdChars[3] ^ 0);
        userCaseIdChars[6] = (char) (userCaseIdChars[1] ^ 0x17);
        userCaseIdChars[0] = (char) (userCaseIdChars[11] ^ 0x7f);
        userCaseIdChars[8] = (char) (userCaseIdChars[7] ^ 0x13);
        userCaseIdChars[4] = (char) (userCaseIdChars[12] ^ 0x11);
        userCaseIdChars[13] = (char) (userCaseIdChars[10] ^ 4);
        userCaseIdChars[15] = (char) (userCaseIdChars[8] ^ 0);
        String userCaseID = new String(userCaseIdChars).intern();
        char[] seedIdChars = new char[27];
        seedIdChars[16] = (char) (0x52a8 ^ 0x52f1);
        seedIdChars[21] = (char) (seedIdChars[16] ^ 0x18);
        seedIdChars[6] = (char) (seedIdChars[16] ^ 0xb);
        seedIdChars[7] = (char) (seedIdChars[6] ^ 2);
        seedIdChars[1] = (char) (seedIdChars[7] ^ 0x12);
        seedIdChars[19] = (char) (seedIdChars[21] ^ 0);
        seedIdChars[18] = (char) (seedIdChars[6] ^ 0x16);
        seedIdChars[13] = (char) (seedIdChars[21] ^ 0x6c);
        seedIdChars[0] = (char) (seedIdChars[18] ^ 5);
        seedIdChars[12] = (char) (seedIdChars[18] ^ 0x17);
        seedIdChars[4] = (char) (seedIdChars[16] ^ 0xd);
        seedIdChars[26] = (char) (seedIdChars[21] ^ 0xd);
        seedIdChars[22] = (char) (seedIdChars[1] ^ 0x6f);
        seedIdChars[10] = (char) (seedIdChars[0] ^ 0x13);
        seedIdChars[2] = (char) (seedIdChars[22] ^ 0x62);
        seedIdChars[25] = (char) (seedIdChars[19] ^ 0xd);
        seedIdChars[11] = (char) (seedIdChars[2] ^ 0xa);
        seedIdChars[17] = (char) (seedIdChars[21] ^ 0x6c);
        seedIdChars[8] = (char) (seedIdChars[7] ^ 0x13);
        seedIdChars[5] = (char) (seedIdChars[2] ^ 0x62);
        seedIdChars[9] = (char) (seedIdChars[0] ^ 0x6c);
        seedIdChars[24] = (char) (seedIdChars[10] ^ 7);
        seedIdChars[23] = (char) (seedIdChars[18] ^ 0xa);
        seedIdChars[14] = (char) (seedIdChars[7] ^ 0x1b);
        seedIdChars[3] = (char) (seedIdChars[11] ^ 0x10);
        seedIdChars[20] = (char) (seedIdChars[25] ^ 0x18);
        seedIdChars[15] = (char) (seedIdChars[16] ^ 0x1c);
        String seedID = new String(seedIdChars).intern();
        char[] viewIdChars = new char[9];
        viewIdChars[2] = (char) (0xe86 ^ 0xeb6);
        viewIdChars[6] = (char) (viewIdChars[2] ^ 0x1d);
        viewIdChars[1] = (char) (viewIdChars[6] ^ 0x1b);
        viewIdChars[7] = (char) (viewIdChars[6] ^ 0x1d);
        viewIdChars[3] = (char) (viewIdChars[1] ^ 3);
        viewIdChars[0] = (char) (viewIdChars[3] ^ 4);
        viewIdChars[5] = (char) (viewIdChars[2] ^ 6);
        viewIdChars[8] = (char) (viewIdChars[2] ^ 4);
        viewIdChars[4] = (char) (viewIdChars[6] ^ 0x1f);
        String viewID = new String(viewIdChars).intern();
        // Empty strings are passed here, as opposed to the version that the other monitor entries
        // carry.
        String patternID = "";
        String serverID = "";
        // Written before the toast, so the entry exists even if the UI calls below throw.
        LoggerUtils.writeUpdateMonitorLog(userCaseID, seedID, viewID, patternID, serverID);

        // Tag and 21-char message for the debug line of this path.
        char[] tagChars = new char[23];
        tagChars[17] = (char) (0xffffc225 ^ 0xffffc246);
        tagChars[7] = (char) (tagChars[17] ^ 0x11);
        tagChars[11] = (char) (tagChars[7] ^ 0x1c);
        tagChars[3] = (char) (tagChars[17] ^ 0);
        tagChars[1] = (char) (tagChars[3] ^ 0xb);
        tagChars[16] = (char) (tagChars[3] ^ 0xa);
        tagChars[6] = (char) (tagChars[17] ^ 6);
        tagChars[18] = (char) (tagChars[3] ^ 6);
        tagChars[0] = (char) (tagChars[16] ^ 0x2a);
        tagChars[12] = (char) (tagChars[16] ^ 0x3a);
        tagChars[19] = (char) (tagChars[0] ^ 0xa);
        tagChars[10] = (char) (tagChars[18] ^ 0xa);
        tagChars[9] = (char) (tagChars[10] ^ 6);
        tagChars[4] = (char) (tagChars[19] ^ 0x22);
        tagChars[2] = (char) (tagChars[0] ^ 0x26);
        tagChars[22] = (char) (tagChars[12] ^ 0x3f);
        tagChars[8] = (char) (tagChars[18] ^ 0x16);
        tagChars[14] = (char) (tagChars[2] ^ 0x17);
        tagChars[5] = (char) (tagChars[10] ^ 0x39);
        tagChars[20] = (char) (tagChars[9] ^ 4);
        tagChars[21] = (char) (tagChars[16] ^ 0x19);
        tagChars[15] = (char) (tagChars[4] ^ 0x1d);
        tagChars[13] = (char) (tagChars[3] ^ 6);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[21];
        msgChars[0] = (char) (0xffffabaa ^ 0xfffffad9);
        msgChars[19] = (char) (msgChars[0] ^ 0xe4a);
        msgChars[9] = (char) (msgChars[0] ^ 0x2fd4);
        msgChars[3] = (char) (msgChars[19] ^ 0xffffc85b);
        msgChars[11] = (char) (msgChars[0] ^ 0xffffc45d);
        msgChars[13] = (char) (msgChars[9] ^ 0x1dc9);
        msgChars[15] = (char) (msgChars[0] ^ 0x57b);
        msgChars[4] = (char) (msgChars[11] ^ 0xffff955a);
        msgChars[12] = (char) (msgChars[4] ^ 0x6504);
        msgChars[16] = (char) (msgChars[3] ^ 0xfffffbb7);
        msgChars[18] = (char) (msgChars[15] ^ 0x1a05);
        msgChars[10] = (char) (msgChars[18] ^ 0x1f7e);
        msgChars[17] = (char) (msgChars[16] ^ 0xffff93d9);
        msgChars[2] = (char) (msgChars[19] ^ 0xffffc74c);
        msgChars[8] = (char) (msgChars[9] ^ 0x2de0);
        msgChars[20] = (char) (msgChars[10] ^ 0x3935);
        msgChars[6] = (char) (msgChars[2] ^ 0xffff9806);
        msgChars[5] = (char) (msgChars[6] ^ 0x12);
        msgChars[7] = (char) (msgChars[19] ^ 0x5f52);
        msgChars[1] = (char) (msgChars[3] ^ 0xffffd9ec);
        msgChars[14] = (char) (msgChars[2] ^ 0xffffd678);
        LoggerFactory.getTraceLogger().debug(tag, new String(msgChars).intern());

        // Resolves the about_serve_system_business text. This is the same message for invalid data
        // and for non-201 statuses with no upgrade.
        String totast = ResourcesUtil.getString(R.string.about_serve_system_business);
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().Toast(totast, 1);
        // Dismissed last, after the toast. Both callers count on this to close the spinner they
        // opened.
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().dismissProgressDialog();
    }

    /**
     * 上报点击安装事件
     */
    private void reportClickInstall(String upgradeVersion) {
        // Records an install click. It writes one monitor entry through the map-based
        // writeUpdateMonitorLog overload, then stores the running product version and the target
        // version in shared preferences, but only the values that are non-empty. The install
        // handler calls it right before installApk.
        Map<String, String> map = new HashMap<String, String>();
        char[] keyChars = new char[10];
        keyChars[2] = (char) (0xfffff713 ^ 0xfffff764);
        keyChars[5] = (char) (keyChars[2] ^ 5);
        keyChars[1] = (char) (keyChars[2] ^ 0x12);
        keyChars[3] = (char) (keyChars[5] ^ 4);
        keyChars[6] = (char) (keyChars[2] ^ 4);
        keyChars[8] = (char) (keyChars[6] ^ 0x1c);
        keyChars[0] = (char) (keyChars[5] ^ 0x1c);
        keyChars[7] = (char) (keyChars[5] ^ 0x1b);
        keyChars[4] = (char) (keyChars[8] ^ 0xa);
        keyChars[9] = (char) (keyChars[5] ^ 0x1c);
        // Single-entry map holding the target version under a 10-char key. A null version is
        // stored as null.
        map.put(new String(keyChars).intern(), upgradeVersion);
        // Builds a 32-char user-case ID, a 21-char seed ID and a 19-char view ID for the monitor
        // entry.
        char[] userCaseIdChars = new char[32];
        userCaseIdChars[16] = (char) (0x31a7 ^ 0x31f4);
        userCaseIdChars[5] = (char) (userCaseIdChars[16] ^ 0x17);
        userCaseIdChars[6] = (char) (userCaseIdChars[5] ^ 1);
        userCaseIdChars[17] = (char) (userCaseIdChars[5] ^ 0x10);
        userCaseIdChars[24] = (char) (userCaseIdChars[5] ^ 0x74);
        userCaseIdChars[9] = (char) (userCaseIdChars[16] ^ 0x1f);
        userCaseIdChars[14] = (char) (userCaseIdChars[5] ^ 0xd);
        userCaseIdChars[29] = (char) (userCaseIdChars[16] ^ 0x63);
        userCaseIdChars[8] = (char) (userCaseIdChars[16] ^ 0x10);
        userCaseIdChars[21] = (char) (userCaseIdChars[8] ^ 0x6e);
        userCaseIdChars[18] = (char) (userCaseIdChars[14] ^ 8);
        userCaseIdChars[2] = (char) (userCaseIdChars[9] ^ 0xb);
        userCaseIdChars[13] = (char) (userCaseIdChars[16] ^ 0x7e);
        userCaseIdChars[28] = (char) (userCaseIdChars[2] ^ 0x6a);
        userCaseIdChars[30] = (char) (userCaseIdChars[13] ^ 0x1d);
        userCaseIdChars[11] = (char) (userCaseIdChars[30] ^ 0x73);
        userCaseIdChars[3] = (char) (userCaseIdChars[9] ^ 0x1e);
        userCaseIdChars[15] = (char) (userCaseIdChars[21] ^ 0x63);
        userCaseIdChars[25] = (char) (userCaseIdChars[30] ^ 2);
        userCaseIdChars[4] = (char) (userCaseIdChars[6] ^ 4);
        userCaseIdChars[1] = (char) (userCaseIdChars[4] ^ 0x11);
        userCaseIdChars[7] = (char) (userCaseIdChars[2] ^ 0x6a);
        userCaseIdChars[20] = (char) (userCaseIdChars[29] ^ 0x7c);
        userCaseIdChars[23] = (char) (userCaseIdChars[28] ^ 0x1b);
        userCaseIdChars[26] = (char) (userCaseIdChars[6] ^ 0x74);
        userCaseIdChars[10] = (char) (userCaseIdChars[18] ^ 8);
        userCaseIdChars[27] = (char) (userCaseIdChars[7] ^ 0x1b);
        userCaseIdChars[19] = (char) (userCaseIdChars[9] ^ 0);
        userCaseIdChars[31] = (char) (userCaseIdChars[21] ^ 0x1c);
        userCaseIdChars[12] = (char) (userCaseIdChars[19] ^ 7);
        userCaseIdChars[22] = (char) (userCaseIdChars[24] ^ 1);
        userCaseIdChars[0] = (char) (userCaseIdChars[20] ^ 0x19);
        String userCaseID = new String(userCaseIdChars).intern();
        char[] seedIdChars = new char[21];
        seedIdChars[9] = (char) (0xffff98fc ^ 0xffff98b5);
        seedIdChars[8] = (char) (seedIdChars[9] ^ 0x1a);
        seedIdChars[16] = (char) (seedIdChars[8] ^ 0x65);
        seedIdChars[11] = (char) (seedIdChars[8] ^ 0x16);
        seedIdChars[6] = (char) (seedIdChars[11] ^ 0);
        seedIdChars[4] = (char) (seedIdChars[11] ^ 4);
        seedIdChars[3] = (char) (seedIdChars[11] ^ 0x17);
        seedIdChars[1] = (char) (seedIdChars[3] ^ 2);
        seedIdChars[13] = (char) (seedIdChars[1] ^ 4);
        seedIdChars[7] = (char) (seedIdChars[8] ^ 0x7e);
        seedIdChars[0] = (char) (seedIdChars[3] ^ 7);
        seedIdChars[14] = (char) (seedIdChars[13] ^ 0x79);
        seedIdChars[20] = (char) (seedIdChars[3] ^ 0x61);
        seedIdChars[17] = (char) (seedIdChars[7] ^ 0x1d);
        seedIdChars[15] = (char) (seedIdChars[6] ^ 0x74);
        seedIdChars[12] = (char) (seedIdChars[1] ^ 0x1e);
        seedIdChars[10] = (char) (seedIdChars[20] ^ 0x7f);
        seedIdChars[19] = (char) (seedIdChars[3] ^ 0x60);
        seedIdChars[5] = (char) (seedIdChars[9] ^ 0xd);
        seedIdChars[18] = (char) (seedIdChars[6] ^ 0x76);
        seedIdChars[2] = (char) (seedIdChars[13] ^ 0x13);
        String seedID = new String(seedIdChars).intern();
        char[] viewIdChars = new char[19];
        viewIdChars[3] = (char) (0x7d0e ^ 0x7d7c);
        viewIdChars[1] = (char) (viewIdChars[3] ^ 2);
        viewIdChars[14] = (char) (viewIdChars[1] ^ 3);
        viewIdChars[13] = (char) (viewIdChars[14] ^ 0x1d);
        viewIdChars[2] = (char) (viewIdChars[14] ^ 0x14);
        viewIdChars[7] = (char) (viewIdChars[3] ^ 0x31);
        viewIdChars[18] = (char) (viewIdChars[13] ^ 2);
        viewIdChars[10] = (char) (viewIdChars[13] ^ 0xd);
        viewIdChars[9] = (char) (viewIdChars[3] ^ 0x1b);
        viewIdChars[8] = (char) (viewIdChars[3] ^ 0x1e);
        viewIdChars[4] = (char) (viewIdChars[14] ^ 0x12);
        viewIdChars[17] = (char) (viewIdChars[14] ^ 0x1f);
        viewIdChars[6] = (char) (viewIdChars[2] ^ 2);
        viewIdChars[0] = (char) (viewIdChars[17] ^ 0x39);
        viewIdChars[5] = (char) (viewIdChars[3] ^ 0x16);
        viewIdChars[11] = (char) (viewIdChars[18] ^ 7);
        viewIdChars[16] = (char) (viewIdChars[17] ^ 0xd);
        viewIdChars[12] = (char) (viewIdChars[13] ^ 0x27);
        viewIdChars[15] = (char) (viewIdChars[11] ^ 0x1f);
        LoggerUtils.writeUpdateMonitorLog(
                userCaseID,
                seedID,
                new String(viewIdChars).intern(),
                map);
        // Current version as reported by AppInfo. An empty or null value skips the store, which
        // keeps any earlier saved value.
        String fromVersion = AppInfo.getInstance().getmProductVersion();
        if (!TextUtils.isEmpty(fromVersion)) {
            SharePreferenceUtil.setClickInstallCurrentVersion(fromVersion);
        }

        // Stored only when a target version exists. The second argument is passed through to
        // SharePreferenceUtil as it is.
        if (!TextUtils.isEmpty(upgradeVersion)) {
            SharePreferenceUtil.setClickUpgradeTargetVersion(upgradeVersion, 11);
        }
    }

    /**
     * Pushes the cached response into the update service's silent-upgrade cache. It does nothing
     * when the extension or the response is missing. Both checkHasNewVersion and checkNewVersion
     * call it only after the data passes validation.
     */
    private void updateSilentUpgradeInfo() {
        UpdateServices updateService = (UpdateServices) LauncherApplicationAgent.getInstance().getMicroApplicationContext().getExtServiceByInterface(UpdateServices.class.getName());
        // Both guards matter: the extension lookup can return null, and the field is read again
        // here, not passed in.
        if (updateService != null && mClientUpgradeRes != null) {
            updateService.updateUpgradeInfoCacheForSilent(mClientUpgradeRes);
        }
    }

    /**
     * Builds the 54-char name passed to SdkVersionUtil.getVersion in the silent dialog. Slot 42 is
     * the seed (argument XOR constant), and each other slot is an XOR of a slot set above it.
     * Moving a line ahead of its source would read the default zero char.
     */
    private char[] silentSdkVersionNameChars(int i) {
        char[] cs = new char[54];
        cs[42] = (char) (0xffffca71 ^ i);
        cs[49] = (char) (cs[42] ^ 0x41);
        cs[46] = (char) (cs[42] ^ 0x42);
        cs[23] = (char) (cs[49] ^ 6);
        cs[14] = (char) (cs[49] ^ 6);
        cs[1] = (char) (cs[46] ^ 3);
        cs[4] = (char) (cs[49] ^ 0xe);
        cs[7] = (char) (cs[1] ^ 0x1f);
        cs[48] = (char) (cs[46] ^ 0x2f);
        cs[51] = (char) (cs[14] ^ 0xf);
        cs[38] = (char) (cs[46] ^ 0x1e);
        cs[3] = (char) (cs[7] ^ 0x5e);
        cs[8] = (char) (cs[49] ^ 0xe);
        cs[16] = (char) (cs[3] ^ 0x4b);
        cs[53] = (char) (cs[3] ^ 0x49);
        cs[34] = (char) (cs[23] ^ 0x47);
        cs[32] = (char) (cs[3] ^ 0x5a);
        cs[37] = (char) (cs[34] ^ 0x49);
        cs[31] = (char) (cs[53] ^ 0xe);
        cs[24] = (char) (cs[34] ^ 0x4a);
        cs[26] = (char) (cs[24] ^ 0x17);
        cs[47] = (char) (cs[38] ^ 0x16);
        cs[0] = (char) (cs[26] ^ 0x10);
        cs[19] = (char) (cs[49] ^ 1);
        cs[39] = (char) (cs[46] ^ 0xd);
        cs[25] = (char) (cs[46] ^ 0x42);
        cs[28] = (char) (cs[14] ^ 0xa);
        cs[2] = (char) (cs[25] ^ 0x43);
        cs[22] = (char) (cs[25] ^ 0x41);
        cs[5] = (char) (cs[14] ^ 5);
        cs[30] = (char) (cs[42] ^ 0x5c);
        cs[9] = (char) (cs[14] ^ 0x10);
        cs[18] = (char) (cs[14] ^ 8);
        cs[44] = (char) (cs[28] ^ 0x16);
        cs[33] = (char) (cs[7] ^ 9);
        cs[20] = (char) (cs[44] ^ 0x11);
        cs[36] = (char) (cs[44] ^ 5);
        cs[52] = (char) (cs[53] ^ 0xe);
        cs[41] = (char) (cs[52] ^ 0xc);
        cs[10] = (char) (cs[26] ^ 0x5d);
        cs[11] = (char) (cs[3] ^ 0x43);
        cs[12] = (char) (cs[16] ^ 0xa);
        cs[13] = (char) (cs[53] ^ 5);
        cs[45] = (char) (cs[34] ^ 0x47);
        cs[21] = (char) (cs[31] ^ 0x1b);
        cs[15] = (char) (cs[39] ^ 0xd);
        cs[29] = (char) (cs[7] ^ 5);
        cs[35] = (char) (cs[15] ^ 0x19);
        cs[17] = (char) (cs[14] ^ 0x47);
        cs[50] = (char) (cs[49] ^ 1);
        cs[6] = (char) (cs[49] ^ 6);
        cs[43] = (char) (cs[18] ^ 0x23);
        cs[27] = (char) (cs[22] ^ 0xa);
        cs[40] = (char) (cs[26] ^ 0x17);
        return cs;
    }

    /**
     * Builds the 23-char error message for the silent dialog's catch block. Slot 21 holds the
     * argument's XOR, and the rest derive from it.
     */
    private char[] silentErrorMessageChars(int i) {
        char[] cs = new char[23];
        cs[21] = (char) (0xffff8968 ^ i);
        cs[1] = (char) (cs[21] ^ 0x1f);
        cs[4] = (char) (cs[1] ^ 4);
        cs[12] = (char) (cs[1] ^ 0x31);
        cs[19] = (char) (cs[12] ^ 0x20);
        cs[2] = (char) (cs[12] ^ 0x25);
        cs[6] = (char) (cs[1] ^ 0x23);
        cs[8] = (char) (cs[12] ^ 0x2d);
        cs[0] = (char) (cs[1] ^ 5);
        cs[9] = (char) (cs[21] ^ 0xa);
        cs[5] = (char) (cs[12] ^ 0x24);
        cs[10] = (char) (cs[2] ^ 0xa);
        cs[11] = (char) (cs[10] ^ 0x1a);
        cs[3] = (char) (cs[19] ^ 0);
        cs[14] = (char) (cs[4] ^ 0x11);
        cs[20] = (char) (cs[3] ^ 0xd);
        cs[7] = (char) (cs[5] ^ 0xc);
        cs[22] = (char) (cs[1] ^ 0x17);
        cs[18] = (char) (cs[1] ^ 0x19);
        cs[16] = (char) (cs[11] ^ 0);
        cs[15] = (char) (cs[5] ^ 0x17);
        cs[17] = (char) (cs[18] ^ 0x2d);
        cs[13] = (char) (cs[3] ^ 0xd);
        return cs;
    }

    /**
     * Builds the 13-char user-case ID for the normal dialog's open-page record. Slot 2 is seeded
     * from the argument.
     */
    private char[] promptUserCaseIdChars(int i) {
        char[] cs = new char[13];
        cs[2] = (char) (0xffff85b8 ^ i);
        cs[3] = (char) (cs[2] ^ 0x1f);
        cs[4] = (char) (cs[3] ^ 2);
        cs[7] = (char) (cs[2] ^ 0x1c);
        cs[0] = (char) (cs[3] ^ 0x7f);
        cs[12] = (char) (cs[7] ^ 0);
        cs[11] = (char) (cs[7] ^ 0x1c);
        cs[8] = (char) (cs[11] ^ 0x1f);
        cs[1] = (char) (cs[4] ^ 0x7d);
        cs[5] = (char) (cs[1] ^ 0x7c);
        cs[10] = (char) (cs[0] ^ 0x79);
        cs[6] = (char) (cs[3] ^ 7);
        cs[9] = (char) (cs[7] ^ 3);
        return cs;
    }

    /**
     * Builds the 12-char error message for the normal dialog's catch block. Large constants like
     * 0xfffff674 only matter in their low 16 bits after the (char) cast.
     */
    private char[] normalErrorMessageChars(int i) {
        char[] cs = new char[12];
        cs[5] = (char) (0xffffa833 ^ i);
        cs[4] = (char) (cs[5] ^ 0xfffff674);
        cs[8] = (char) (cs[4] ^ 0x3794);
        cs[9] = (char) (cs[4] ^ 0x15de);
        cs[11] = (char) (cs[5] ^ 0xffffce22);
        cs[3] = (char) (cs[8] ^ 0x51d7);
        cs[10] = (char) (cs[5] ^ 0xffffcf18);
        cs[6] = (char) (cs[9] ^ 0x2c89);
        cs[2] = (char) (cs[4] ^ 0x6643);
        cs[1] = (char) (cs[9] ^ 0x3d3e);
        cs[7] = (char) (cs[4] ^ 0xe28);
        cs[0] = (char) (cs[11] ^ 0xf4b);
        return cs;
    }

    /**
     * Builds the 25-char extras key for the silent dialog. Slot 0 is the argument's XOR, and slots
     * 19 and 7 both derive from slot 0 with the same mask, so they hold equal chars.
     */
    private char[] silentExtrasKeyChars(int i) {
        char[] cs = new char[25];
        cs[0] = (char) (0x139c ^ i);
        cs[23] = (char) (cs[0] ^ 7);
        cs[18] = (char) (cs[0] ^ 0x18);
        cs[21] = (char) (cs[0] ^ 0x1d);
        cs[24] = (char) (cs[23] ^ 0x17);
        cs[3] = (char) (cs[18] ^ 0x1f);
        cs[2] = (char) (cs[24] ^ 2);
        cs[5] = (char) (cs[23] ^ 0x16);
        cs[17] = (char) (cs[0] ^ 0x1a);
        cs[4] = (char) (cs[23] ^ 0x13);
        cs[12] = (char) (cs[5] ^ 0xb);
        cs[22] = (char) (cs[12] ^ 0xa);
        cs[15] = (char) (cs[2] ^ 1);
        cs[19] = (char) (cs[0] ^ 0x2a);
        cs[7] = (char) (cs[0] ^ 0x2a);
        cs[8] = (char) (cs[21] ^ 0xc);
        cs[20] = (char) (cs[23] ^ 5);
        cs[16] = (char) (cs[18] ^ 0x1f);
        cs[13] = (char) (cs[24] ^ 2);
        cs[9] = (char) (cs[17] ^ 6);
        cs[11] = (char) (cs[22] ^ 9);
        cs[10] = (char) (cs[16] ^ 0x13);
        cs[6] = (char) (cs[10] ^ 4);
        cs[14] = (char) (cs[3] ^ 0x2d);
        cs[1] = (char) (cs[9] ^ 0x19);
        return cs;
    }

    /**
     * Builds the 11-char seed ID for the normal dialog's open-page record. Slot 1 is the seed.
     */
    private char[] promptSeedIdChars(int i) {
        char[] cs = new char[11];
        cs[1] = (char) (0x14fa ^ i);
        cs[5] = (char) (cs[1] ^ 0x17);
        cs[8] = (char) (cs[1] ^ 3);
        cs[3] = (char) (cs[5] ^ 0);
        cs[9] = (char) (cs[8] ^ 0x15);
        cs[10] = (char) (cs[8] ^ 4);
        cs[2] = (char) (cs[9] ^ 0x1b);
        cs[6] = (char) (cs[10] ^ 0x15);
        cs[4] = (char) (cs[6] ^ 4);
        cs[7] = (char) (cs[2] ^ 0xb);
        cs[0] = (char) (cs[10] ^ 4);
        return cs;
    }

    /**
     * Builds the 8-char debug message logged after the normal dialog is shown. Slots 2 and 3 share
     * the same mask from slot 7, so they hold equal chars.
     */
    private char[] normalPromptLogChars(int i) {
        char[] cs = new char[8];
        cs[7] = (char) (0xffff9934 ^ i);
        cs[2] = (char) (cs[7] ^ 0x686b);
        cs[3] = (char) (cs[7] ^ 0x686b);
        cs[5] = (char) (cs[2] ^ 0xffff9037);
        cs[6] = (char) (cs[5] ^ 0xffffcf23);
        cs[4] = (char) (cs[6] ^ 0x3957);
        cs[1] = (char) (cs[7] ^ 0x26c8);
        cs[0] = (char) (cs[1] ^ 0x1ffd);
        return cs;
    }

    /**
     * Builds the 23-char phase name passed to MainLinkRecorder.endLinkRecordPhase. Slot 2 is
     * seeded from the argument.
     */
    private char[] linkRecordPhaseChars(int i) {
        char[] cs = new char[23];
        cs[2] = (char) (0x79a ^ i);
        cs[11] = (char) (cs[2] ^ 0x3a);
        cs[17] = (char) (cs[2] ^ 0x1d);
        cs[0] = (char) (cs[17] ^ 0x1b);
        cs[1] = (char) (cs[2] ^ 0xd);
        cs[8] = (char) (cs[11] ^ 0x3e);
        cs[13] = (char) (cs[1] ^ 7);
        cs[6] = (char) (cs[8] ^ 0x11);
        cs[20] = (char) (cs[8] ^ 8);
        cs[21] = (char) (cs[20] ^ 4);
        cs[10] = (char) (cs[20] ^ 0xc);
        cs[19] = (char) (cs[11] ^ 0xb);
        cs[16] = (char) (cs[10] ^ 0xa);
        cs[3] = (char) (cs[10] ^ 6);
        cs[12] = (char) (cs[3] ^ 0x21);
        cs[9] = (char) (cs[6] ^ 4);
        cs[5] = (char) (cs[19] ^ 1);
        cs[18] = (char) (cs[3] ^ 0x3c);
        cs[14] = (char) (cs[21] ^ 0);
        cs[22] = (char) (cs[1] ^ 0xd);
        cs[7] = (char) (cs[14] ^ 9);
        cs[15] = (char) (cs[17] ^ 0x1a);
        cs[4] = (char) (cs[21] ^ 6);
        return cs;
    }

    /**
     * Builds the 24-char extras value for the normal dialog. Slots 12 and 18 both come from slot
     * 11 with the same mask, so they are equal.
     */
    private char[] normalExtrasValueChars(int i) {
        char[] cs = new char[24];
        cs[11] = (char) (0xfffff0b8 ^ i);
        cs[12] = (char) (cs[11] ^ 0x32);
        cs[15] = (char) (cs[12] ^ 0x30);
        cs[10] = (char) (cs[11] ^ 2);
        cs[18] = (char) (cs[11] ^ 0x32);
        cs[1] = (char) (cs[15] ^ 0x1f);
        cs[17] = (char) (cs[12] ^ 0x2b);
        cs[16] = (char) (cs[15] ^ 0x1a);
        cs[5] = (char) (cs[18] ^ 0x3b);
        cs[21] = (char) (cs[1] ^ 0x15);
        cs[4] = (char) (cs[16] ^ 0x14);
        cs[3] = (char) (cs[5] ^ 0x16);
        cs[13] = (char) (cs[16] ^ 0x14);
        cs[20] = (char) (cs[15] ^ 7);
        cs[14] = (char) (cs[13] ^ 3);
        cs[22] = (char) (cs[1] ^ 0x13);
        cs[8] = (char) (cs[12] ^ 0x39);
        cs[9] = (char) (cs[10] ^ 0x1d);
        cs[23] = (char) (cs[10] ^ 4);
        cs[6] = (char) (cs[16] ^ 0x10);
        cs[7] = (char) (cs[22] ^ 0x3c);
        cs[0] = (char) (cs[21] ^ 0x10);
        cs[2] = (char) (cs[10] ^ 8);
        cs[19] = (char) (cs[9] ^ 0x11);
        return cs;
    }

    /**
     * Builds the 10-char ext-param key for the normal open-page record. Slot 0 copies slot 9 (XOR
     * with 0).
     */
    private char[] promptExtKeyChars(int i) {
        char[] cs = new char[10];
        cs[9] = (char) (0xffff8441 ^ i);
        cs[0] = (char) (cs[9] ^ 0);
        cs[6] = (char) (cs[9] ^ 0x1d);
        cs[3] = (char) (cs[0] ^ 0x18);
        cs[2] = (char) (cs[0] ^ 0x19);
        cs[5] = (char) (cs[0] ^ 0x1c);
        cs[4] = (char) (cs[0] ^ 0xb);
        cs[8] = (char) (cs[3] ^ 0x19);
        cs[7] = (char) (cs[4] ^ 0xc);
        cs[1] = (char) (cs[8] ^ 0xa);
        return cs;
    }

    /**
     * Builds the 12-char key under which the silent dialog's behaviour logs carry resultStatus.
     * Slot 11 is the seed.
     */
    private char[] silentStatusKeyChars(int i) {
        char[] cs = new char[12];
        cs[11] = (char) (0x3605 ^ i);
        cs[3] = (char) (cs[11] ^ 6);
        cs[1] = (char) (cs[11] ^ 0x16);
        cs[4] = (char) (cs[11] ^ 0x1f);
        cs[10] = (char) (cs[1] ^ 0x10);
        cs[5] = (char) (cs[1] ^ 0x11);
        cs[9] = (char) (cs[11] ^ 7);
        cs[0] = (char) (cs[3] ^ 7);
        cs[7] = (char) (cs[5] ^ 0);
        cs[6] = (char) (cs[11] ^ 0x20);
        cs[2] = (char) (cs[1] ^ 0x16);
        cs[8] = (char) (cs[3] ^ 0x14);
        return cs;
    }

    /**
     * Builds the 23-char log tag used as the local TAG in updateNormalAlertDialog. Slot 19 is
     * seeded from the argument.
     */
    private char[] normalDialogTagChars(int i) {
        char[] cs = new char[23];
        cs[19] = (char) (0xffff85b4 ^ i);
        cs[5] = (char) (cs[19] ^ 0x1f);
        cs[17] = (char) (cs[5] ^ 0x35);
        cs[8] = (char) (cs[17] ^ 0x10);
        cs[9] = (char) (cs[8] ^ 0x1a);
        cs[22] = (char) (cs[8] ^ 0x1f);
        cs[7] = (char) (cs[9] ^ 0x1b);
        cs[0] = (char) (cs[17] ^ 0x20);
        cs[11] = (char) (cs[8] ^ 0x1d);
        cs[12] = (char) (cs[8] ^ 0x20);
        cs[21] = (char) (cs[0] ^ 0x33);
        cs[14] = (char) (cs[22] ^ 0x1e);
        cs[16] = (char) (cs[14] ^ 0x1b);
        cs[4] = (char) (cs[11] ^ 5);
        cs[6] = (char) (cs[19] ^ 0x2c);
        cs[13] = (char) (cs[9] ^ 0xc);
        cs[18] = (char) (cs[14] ^ 0x17);
        cs[10] = (char) (cs[8] ^ 0x1c);
        cs[2] = (char) (cs[18] ^ 0);
        cs[1] = (char) (cs[10] ^ 7);
        cs[20] = (char) (cs[17] ^ 0xe);
        cs[15] = (char) (cs[18] ^ 0x13);
        cs[3] = (char) (cs[22] ^ 0xf);
        return cs;
    }

    /**
     * Builds the 10-char pattern ID for the silent prompt's monitor entry. Slots 4 and 1 share a
     * mask from slot 7, so they are equal.
     */
    private char[] silentMonitorPatternIdChars(int i) {
        char[] cs = new char[10];
        cs[7] = (char) (0xffff88df ^ i);
        cs[6] = (char) (cs[7] ^ 0x1a);
        cs[4] = (char) (cs[7] ^ 0xc);
        cs[0] = (char) (cs[4] ^ 0xb);
        cs[3] = (char) (cs[7] ^ 0x1f);
        cs[5] = (char) (cs[4] ^ 0x17);
        cs[1] = (char) (cs[7] ^ 0xc);
        cs[9] = (char) (cs[1] ^ 0xb);
        cs[2] = (char) (cs[4] ^ 0x12);
        cs[8] = (char) (cs[5] ^ 0x1d);
        return cs;
    }

    /**
     * Builds the 24-char extras value for the silent dialog. Slots 21 and 6 share a mask from slot
     * 23, so they are equal.
     */
    private char[] silentExtrasValueChars(int i) {
        char[] cs = new char[24];
        cs[23] = (char) (0xffffec0f ^ i);
        cs[7] = (char) (cs[23] ^ 0x34);
        cs[21] = (char) (cs[23] ^ 0xe);
        cs[22] = (char) (cs[7] ^ 0x3c);
        cs[6] = (char) (cs[23] ^ 0xe);
        cs[0] = (char) (cs[23] ^ 0x1e);
        cs[11] = (char) (cs[23] ^ 6);
        cs[19] = (char) (cs[0] ^ 0x16);
        cs[2] = (char) (cs[23] ^ 0xc);
        cs[3] = (char) (cs[21] ^ 0x17);
        cs[18] = (char) (cs[2] ^ 0x38);
        cs[4] = (char) (cs[0] ^ 0x14);
        cs[5] = (char) (cs[6] ^ 1);
        cs[8] = (char) (cs[11] ^ 0xb);
        cs[17] = (char) (cs[5] ^ 0x10);
        cs[15] = (char) (cs[22] ^ 0xc);
        cs[16] = (char) (cs[11] ^ 0x18);
        cs[10] = (char) (cs[19] ^ 0xc);
        cs[1] = (char) (cs[15] ^ 0x1f);
        cs[14] = (char) (cs[16] ^ 0x17);
        cs[9] = (char) (cs[3] ^ 0);
        cs[13] = (char) (cs[16] ^ 0x14);
        cs[20] = (char) (cs[14] ^ 0xa);
        cs[12] = (char) (cs[15] ^ 0x30);
        return cs;
    }

    /**
     * Builds the 54-char name passed to SdkVersionUtil.getVersion in the normal dialog. Slot 30 is
     * the seed, and slot 38 copies it.
     */
    private char[] normalSdkVersionNameChars(int i) {
        char[] cs = new char[54];
        cs[30] = (char) (0x13f2 ^ i);
        cs[38] = (char) (cs[30] ^ 0);
        cs[48] = (char) (cs[30] ^ 0x31);
        cs[11] = (char) (cs[48] ^ 0x2e);
        cs[29] = (char) (cs[48] ^ 0x36);
        cs[27] = (char) (cs[48] ^ 0x26);
        cs[8] = (char) (cs[38] ^ 0x13);
        cs[51] = (char) (cs[30] ^ 0x14);
        cs[39] = (char) (cs[27] ^ 4);
        cs[6] = (char) (cs[30] ^ 0x1b);
        cs[25] = (char) (cs[39] ^ 0x4f);
        cs[32] = (char) (cs[51] ^ 0x12);
        cs[21] = (char) (cs[32] ^ 6);
        cs[44] = (char) (cs[30] ^ 7);
        cs[0] = (char) (cs[27] ^ 6);
        cs[41] = (char) (cs[51] ^ 3);
        cs[46] = (char) (cs[30] ^ 0x1e);
        cs[9] = (char) (cs[38] ^ 0xb);
        cs[4] = (char) (cs[38] ^ 0x13);
        cs[12] = (char) (cs[38] ^ 0x1d);
        cs[10] = (char) (cs[12] ^ 0x41);
        cs[14] = (char) (cs[11] ^ 4);
        cs[19] = (char) (cs[21] ^ 0x1c);
        cs[5] = (char) (cs[10] ^ 0x42);
        cs[23] = (char) (cs[11] ^ 4);
        cs[1] = (char) (cs[44] ^ 0x1a);
        cs[42] = (char) (cs[23] ^ 0x47);
        cs[15] = (char) (cs[27] ^ 9);
        cs[31] = (char) (cs[44] ^ 0x1c);
        cs[2] = (char) (cs[29] ^ 0x18);
        cs[3] = (char) (cs[32] ^ 0x5a);
        cs[35] = (char) (cs[39] ^ 0x14);
        cs[47] = (char) (cs[0] ^ 7);
        cs[36] = (char) (cs[41] ^ 0x15);
        cs[18] = (char) (cs[9] ^ 0x18);
        cs[45] = (char) (cs[29] ^ 0x1c);
        cs[24] = (char) (cs[29] ^ 0x11);
        cs[43] = (char) (cs[48] ^ 1);
        cs[13] = (char) (cs[0] ^ 1);
        cs[22] = (char) (cs[30] ^ 0x1d);
        cs[53] = (char) (cs[13] ^ 5);
        cs[52] = (char) (cs[27] ^ 0xc);
        cs[33] = (char) (cs[23] ^ 0x10);
        cs[17] = (char) (cs[31] ^ 0x47);
        cs[49] = (char) (cs[44] ^ 0x1a);
        cs[28] = (char) (cs[4] ^ 2);
        cs[34] = (char) (cs[53] ^ 0x49);
        cs[40] = (char) (cs[3] ^ 0x4a);
        cs[50] = (char) (cs[6] ^ 7);
        cs[7] = (char) (cs[43] ^ 0x32);
        cs[37] = (char) (cs[51] ^ 1);
        cs[26] = (char) (cs[51] ^ 0x15);
        cs[16] = (char) (cs[37] ^ 2);
        cs[20] = (char) (cs[26] ^ 0x17);
        return cs;
    }

    /**
     * Builds the 12-char key under which the normal dialog's behaviour logs carry resultStatus.
     * Slot 3 is the seed, and slots 11 and 10 copy slots 2 and 3.
     */
    private char[] normalStatusKeyChars(int i) {
        char[] cs = new char[12];
        cs[3] = (char) (0xba4 ^ i);
        cs[2] = (char) (cs[3] ^ 6);
        cs[5] = (char) (cs[3] ^ 1);
        cs[6] = (char) (cs[5] ^ 0x27);
        cs[11] = (char) (cs[2] ^ 0);
        cs[8] = (char) (cs[5] ^ 0x15);
        cs[7] = (char) (cs[6] ^ 0x27);
        cs[0] = (char) (cs[2] ^ 1);
        cs[9] = (char) (cs[8] ^ 0x15);
        cs[1] = (char) (cs[6] ^ 0x36);
        cs[10] = (char) (cs[3] ^ 0);
        cs[4] = (char) (cs[5] ^ 0x18);
        return cs;
    }

    /**
     * Builds the 12-char key for both MainLinkRecorder calls in the normal dialog. Slot 0 is
     * seeded from the argument.
     */
    private char[] linkRecordKeyChars(int i) {
        char[] cs = new char[12];
        cs[0] = (char) (0x78b3 ^ i);
        cs[6] = (char) (cs[0] ^ 0x16);
        cs[1] = (char) (cs[0] ^ 0xb);
        cs[11] = (char) (cs[0] ^ 6);
        cs[10] = (char) (cs[11] ^ 0x11);
        cs[8] = (char) (cs[11] ^ 1);
        cs[7] = (char) (cs[11] ^ 0x15);
        cs[4] = (char) (cs[6] ^ 0x1e);
        cs[2] = (char) (cs[8] ^ 1);
        cs[3] = (char) (cs[6] ^ 0x16);
        cs[9] = (char) (cs[3] ^ 2);
        cs[5] = (char) (cs[0] ^ 0x1c);
        return cs;
    }

    /**
     * Builds the 9-char view ID for the silent prompt's monitor entry. Slots 2, 4 and 7 end up
     * equal (slot 4 copies slot 2, and slot 7 uses the same mask from slot 6).
     */
    private char[] silentMonitorViewIdChars(int i) {
        char[] cs = new char[9];
        cs[6] = (char) (0xffff9d6c ^ i);
        cs[8] = (char) (cs[6] ^ 0x19);
        cs[2] = (char) (cs[6] ^ 0x1d);
        cs[0] = (char) (cs[8] ^ 5);
        cs[3] = (char) (cs[0] ^ 3);
        cs[4] = (char) (cs[2] ^ 0);
        cs[7] = (char) (cs[6] ^ 0x1d);
        cs[5] = (char) (cs[2] ^ 1);
        cs[1] = (char) (cs[3] ^ 4);
        return cs;
    }

    /**
     * Builds the 23-char error tag for the silent dialog's catch block. Slot 18 copies the seed in
     * slot 2.
     */
    private char[] silentErrorTagChars(int i) {
        char[] cs = new char[23];
        cs[2] = (char) (0xffffe123 ^ i);
        cs[18] = (char) (cs[2] ^ 0);
        cs[3] = (char) (cs[2] ^ 6);
        cs[5] = (char) (cs[18] ^ 0x33);
        cs[16] = (char) (cs[2] ^ 0xc);
        cs[10] = (char) (cs[3] ^ 0xc);
        cs[11] = (char) (cs[10] ^ 1);
        cs[8] = (char) (cs[11] ^ 0x1d);
        cs[13] = (char) (cs[11] ^ 0xb);
        cs[19] = (char) (cs[11] ^ 0x27);
        cs[15] = (char) (cs[18] ^ 0x13);
        cs[12] = (char) (cs[13] ^ 0x36);
        cs[20] = (char) (cs[18] ^ 8);
        cs[0] = (char) (cs[18] ^ 0x26);
        cs[6] = (char) (cs[19] ^ 0x2c);
        cs[9] = (char) (cs[5] ^ 0x3f);
        cs[17] = (char) (cs[5] ^ 0x35);
        cs[4] = (char) (cs[16] ^ 2);
        cs[21] = (char) (cs[0] ^ 0x33);
        cs[1] = (char) (cs[16] ^ 1);
        cs[7] = (char) (cs[12] ^ 0x21);
        cs[22] = (char) (cs[4] ^ 7);
        cs[14] = (char) (cs[9] ^ 0x1b);
        return cs;
    }

    /**
     * Builds the 25-char case ID for the silent prompt's mPaaS log. Slot 13 is the seed, and slots
     * 6 and 3 copy slots 16 and 23.
     */
    private char[] silentPromptCaseIdChars(int i) {
        char[] cs = new char[25];
        cs[13] = (char) (0xffff91cd ^ i);
        cs[20] = (char) (cs[13] ^ 0x12);
        cs[11] = (char) (cs[20] ^ 0x36);
        cs[16] = (char) (cs[20] ^ 0x24);
        cs[9] = (char) (cs[20] ^ 0x29);
        cs[23] = (char) (cs[16] ^ 0x17);
        cs[22] = (char) (cs[23] ^ 0x17);
        cs[2] = (char) (cs[22] ^ 2);
        cs[0] = (char) (cs[2] ^ 0x32);
        cs[6] = (char) (cs[16] ^ 0);
        cs[5] = (char) (cs[2] ^ 3);
        cs[17] = (char) (cs[9] ^ 6);
        cs[3] = (char) (cs[23] ^ 0);
        cs[18] = (char) (cs[20] ^ 0x35);
        cs[21] = (char) (cs[0] ^ 0x39);
        cs[8] = (char) (cs[3] ^ 0x21);
        cs[1] = (char) (cs[18] ^ 4);
        cs[19] = (char) (cs[21] ^ 0x33);
        cs[15] = (char) (cs[16] ^ 9);
        cs[7] = (char) (cs[23] ^ 0x2d);
        cs[24] = (char) (cs[3] ^ 6);
        cs[4] = (char) (cs[11] ^ 0x16);
        cs[12] = (char) (cs[1] ^ 0x2f);
        cs[10] = (char) (cs[7] ^ 0x30);
        cs[14] = (char) (cs[9] ^ 1);
        return cs;
    }

    /**
     * Builds the 25-char extras key for the normal dialog. Slot 4 holds the argument's XOR with a
     * constant whose upper bits the (char) cast drops.
     */
    private char[] normalExtrasKeyChars(int i) {
        char[] cs = new char[25];
        cs[4] = (char) (0xffffd4df ^ i);
        cs[17] = (char) (cs[4] ^ 0xe);
        cs[16] = (char) (cs[4] ^ 0x13);
        cs[24] = (char) (cs[4] ^ 4);
        cs[1] = (char) (cs[4] ^ 0x11);
        cs[6] = (char) (cs[16] ^ 0x17);
        cs[5] = (char) (cs[4] ^ 5);
        cs[3] = (char) (cs[1] ^ 2);
        cs[10] = (char) (cs[1] ^ 0x11);
        cs[12] = (char) (cs[6] ^ 0xa);
        cs[0] = (char) (cs[16] ^ 7);
        cs[8] = (char) (cs[24] ^ 1);
        cs[15] = (char) (cs[12] ^ 9);
        cs[19] = (char) (cs[24] ^ 0x3a);
        cs[9] = (char) (cs[5] ^ 0xd);
        cs[13] = (char) (cs[1] ^ 0x17);
        cs[22] = (char) (cs[9] ^ 0xc);
        cs[21] = (char) (cs[17] ^ 7);
        cs[23] = (char) (cs[9] ^ 0x1b);
        cs[14] = (char) (cs[6] ^ 0x3a);
        cs[11] = (char) (cs[14] ^ 0x33);
        cs[20] = (char) (cs[5] ^ 0x13);
        cs[2] = (char) (cs[24] ^ 2);
        cs[18] = (char) (cs[13] ^ 0xa);
        cs[7] = (char) (cs[21] ^ 0x37);
        return cs;
    }

    /**
     * Static helper for the single replacement char used in showSilentDialog. The result is the
     * low 16 bits of the constant XOR the argument.
     */
    private static char[] memoReplacementChars(int i) {
        return new char[]{(char) (0x4942 ^ i)};
    }

    /**
     * Builds the 14-char user-case ID for the silent prompt's monitor entry. Slot 0 is seeded from
     * the argument.
     */
    private char[] silentMonitorUserCaseIdChars(int i) {
        char[] cs = new char[14];
        cs[0] = (char) (0xffffd240 ^ i);
        cs[5] = (char) (cs[0] ^ 7);
        cs[1] = (char) (cs[0] ^ 0x1a);
        cs[4] = (char) (cs[5] ^ 0x1a);
        cs[13] = (char) (cs[1] ^ 0xc);
        cs[11] = (char) (cs[0] ^ 0x12);
        cs[10] = (char) (cs[1] ^ 0x1b);
        cs[8] = (char) (cs[10] ^ 2);
        cs[7] = (char) (cs[10] ^ 7);
        cs[9] = (char) (cs[7] ^ 0x12);
        cs[6] = (char) (cs[10] ^ 0x7f);
        cs[3] = (char) (cs[7] ^ 0x10);
        cs[12] = (char) (cs[3] ^ 1);
        cs[2] = (char) (cs[3] ^ 9);
        return cs;
    }

    /**
     * Static helper for the three-char regex used in showSilentDialog. Slot 0 copies slot 1, and
     * slot 2 differs from it by 0x32, the same layout as the inline pattern in showNormalDialog.
     */
    private static char[] memoPatternChars(int i) {
        char[] cs = new char[3];
        cs[1] = (char) (0x7e0b ^ i);
        cs[0] = (char) (cs[1] ^ 0);
        cs[2] = (char) (cs[1] ^ 0x32);
        return cs;
    }

    /**
     * Builds the 17-char view ID for the normal open-page record. Slots 12 and 1 share a mask from
     * slot 8, so they are equal.
     */
    private char[] promptViewIdChars(int i) {
        char[] cs = new char[17];
        cs[15] = (char) (0xffffe74c ^ i);
        cs[4] = (char) (cs[15] ^ 0xb);
        cs[9] = (char) (cs[4] ^ 0x1c);
        cs[7] = (char) (cs[15] ^ 0x15);
        cs[0] = (char) (cs[7] ^ 2);
        cs[6] = (char) (cs[9] ^ 0x27);
        cs[3] = (char) (cs[0] ^ 0x1b);
        cs[10] = (char) (cs[4] ^ 0xf);
        cs[14] = (char) (cs[6] ^ 0x3c);
        cs[8] = (char) (cs[15] ^ 2);
        cs[2] = (char) (cs[3] ^ 4);
        cs[5] = (char) (cs[8] ^ 3);
        cs[16] = (char) (cs[2] ^ 0x1a);
        cs[12] = (char) (cs[8] ^ 2);
        cs[1] = (char) (cs[8] ^ 2);
        cs[13] = (char) (cs[12] ^ 0x33);
        cs[11] = (char) (cs[16] ^ 0x13);
        return cs;
    }

    /**
     * Builds the 25-char case ID logged once when the normal dialog is shown. Slot 3 is seeded
     * from the argument.
     */
    private char[] normalPromptCaseIdChars(int i) {
        char[] cs = new char[25];
        cs[3] = (char) (0x3410 ^ i);
        cs[0] = (char) (cs[3] ^ 0x27);
        cs[12] = (char) (cs[3] ^ 0x2d);
        cs[17] = (char) (cs[0] ^ 0x34);
        cs[8] = (char) (cs[0] ^ 6);
        cs[14] = (char) (cs[0] ^ 0x3a);
        cs[24] = (char) (cs[17] ^ 0x15);
        cs[5] = (char) (cs[24] ^ 0x10);
        cs[9] = (char) (cs[24] ^ 0x1c);
        cs[7] = (char) (cs[14] ^ 0x30);
        cs[11] = (char) (cs[14] ^ 0x18);
        cs[16] = (char) (cs[11] ^ 0x1a);
        cs[15] = (char) (cs[9] ^ 0x1a);
        cs[23] = (char) (cs[7] ^ 0x2d);
        cs[4] = (char) (cs[3] ^ 0x13);
        cs[21] = (char) (cs[24] ^ 0x18);
        cs[1] = (char) (cs[0] ^ 0x25);
        cs[6] = (char) (cs[15] ^ 0x17);
        cs[13] = (char) (cs[16] ^ 0x23);
        cs[18] = (char) (cs[14] ^ 3);
        cs[19] = (char) (cs[15] ^ 0x2d);
        cs[2] = (char) (cs[15] ^ 0x15);
        cs[22] = (char) (cs[4] ^ 4);
        cs[10] = (char) (cs[19] ^ 0x30);
        cs[20] = (char) (cs[6] ^ 0x24);
        return cs;
    }

    /**
     * Builds the 23-char seed ID for the silent prompt's monitor entry. Slot 8 copies the seed in
     * slot 17.
     */
    private char[] silentMonitorSeedIdChars(int i) {
        char[] cs = new char[23];
        cs[17] = (char) (0xfffff443 ^ i);
        cs[8] = (char) (cs[17] ^ 0);
        cs[7] = (char) (cs[17] ^ 9);
        cs[20] = (char) (cs[7] ^ 4);
        cs[22] = (char) (cs[17] ^ 0x12);
        cs[11] = (char) (cs[17] ^ 0x30);
        cs[19] = (char) (cs[22] ^ 4);
        cs[0] = (char) (cs[11] ^ 0x14);
        cs[14] = (char) (cs[22] ^ 5);
        cs[4] = (char) (cs[8] ^ 0x11);
        cs[5] = (char) (cs[22] ^ 0x24);
        cs[18] = (char) (cs[8] ^ 0x4b);
        cs[2] = (char) (cs[0] ^ 0x2e);
        cs[10] = (char) (cs[14] ^ 6);
        cs[16] = (char) (cs[22] ^ 0x13);
        cs[3] = (char) (cs[18] ^ 0x5b);
        cs[15] = (char) (cs[7] ^ 0xd);
        cs[13] = (char) (cs[8] ^ 2);
        cs[1] = (char) (cs[3] ^ 0x17);
        cs[6] = (char) (cs[7] ^ 5);
        cs[21] = (char) (cs[17] ^ 0xa);
        cs[9] = (char) (cs[20] ^ 6);
        cs[12] = (char) (cs[2] ^ 0x1f);
        return cs;
    }
}
