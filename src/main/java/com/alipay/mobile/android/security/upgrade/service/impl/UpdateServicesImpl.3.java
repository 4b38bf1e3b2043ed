package com.alipay.mobile.android.security.upgrade.service.impl;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.alipay.mobile.android.security.upgrade.R;
import com.alipay.mobile.android.security.upgrade.log.LoggerUtils;
import com.alipay.mobile.android.security.upgrade.log.UserBehaviorIdEnum;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.android.security.upgrade.util.ResourcesUtil;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.common.cache.disk.CacheException;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.DiskCacheService;
import com.alipay.mobile.upgrade.ui.UpdateRetryDialog;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import java.lang.ref.WeakReference;

/**
 * Upgrade service that handles a failed forced-update download and decides whether the server's
 * newest version was marked as ignored, using the disk cache for both.
 */
public class UpdateServicesImpl extends UpdateServices {
    /**
     * Read by the retry listener when the button is clicked, not when the dialog is built, so it
     * must be set by then.
     */
    private DiskCacheService mDiskCacheService;

    /**
     * Logs the failure, shows a retry dialog on the current top activity and records a behavior
     * event carrying errorMsg. No exception escapes this method.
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
        // The tag is built before the try block so that the catch clause can log under the same
        // tag.
        String tag = new String(tagChars).intern();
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
            // A null reference from getTopActivity(), a cleared activity or a failed cast all end
            // in the catch below, so no dialog is shown and no behavior event is written.
            Activity activity = (Activity) this.getMicroApplicationContext().getTopActivity().get();
            UpdateRetryDialog.Builder dialogBuilder = new UpdateRetryDialog.Builder(activity);
            dialogBuilder.setTitle(ResourcesUtil.getString(R.string.retry_download_title));
            dialogBuilder.setMessage(ResourcesUtil.getString(R.string.upgrade_download_failed));
            // With cancel disabled, the retry button is the only exit wired up here, so a forced
            // update cannot be dismissed without a retry.
            dialogBuilder.setCancelable(false);
            dialogBuilder.setPositiveButton(ResourcesUtil.getString(R.string.retry_download), new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    // The field is read through the outer instance at click time, so the current
                    // cache service is used.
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
                    // The cached entry under this key is removed before the retry starts, so the
                    // retried download does not see the earlier entry.
                    diskCacheService.remove(new String(keyChars).intern());
                    // Both flags are true on this path. The user's choice is logged only after the
                    // retry has been triggered.
                    UpdateServicesImpl.this.retryDownloadOrNot(true, true);
                    UpdateServicesImpl outer = UpdateServicesImpl.this;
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
                    // Analytics hook for the click. It runs last, after the cache and retry work.
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            // The page-open event below is written only if show() returns without throwing.
            dialogBuilder.show();
            UserBehaviorIdEnum behaviorId = UserBehaviorIdEnum.OPENPAGE;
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
            // The fourth argument is always an empty string here. The caller's errorMsg is passed
            // through unchanged as the last argument.
            LoggerUtils.writeUpdateBehaviorLog(behaviorId, behaviorName, behaviorPage, emptyArg, new String(behaviorTagChars).intern(), errorMsg);
        } catch (Throwable e) {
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
     * Returns the application label. Any failure, including a missing package entry, yields an
     * empty string instead of an exception.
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
     * Returns the top activity only when it exists and its class name passes
     * UpdateUtils.isInAlertWhiteList. Every other case returns null, so callers must check for
     * null before showing an alert.
     */
    public static Activity getCanAlertTopActivity() {
        WeakReference<Activity> topActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity();
        // A null reference skips logging entirely. A reference whose activity has been cleared is
        // still logged, with a placeholder text in place of the activity.
        if (topActivity != null) {
            Activity activity = topActivity.get();
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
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
            // activity.toString() is called only on a live activity, which avoids a null
            // dereference when the weak reference has been cleared.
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
            // The whitelist check uses the fully qualified class name. Example: a subclass is
            // checked under its own name, not its parent's.
            if (activity != null && UpdateUtils.isInAlertWhiteList(activity.getClass().getName())) {
                return activity;
            }
        }

        return null;
    }

    /**
     * Returns true only when the response status is 202 and the cached ignored version equals
     * newestVersion. clientUpgradeRes must be non-null because its status is read first.
     */
    private boolean ignoreUpdate(ClientUpgradeRes clientUpgradeRes) {
        int resultStatus = clientUpgradeRes.resultStatus;
        boolean ignore = false;
        char[] tagChars = new char[6];
        tagChars[2] = (char) (0xffffe67b ^ 0xffffe63f);
        tagChars[0] = (char) (tagChars[2] ^ 0x11);
        tagChars[1] = (char) (tagChars[0] ^ 5);
        tagChars[5] = (char) (tagChars[0] ^ 0x10);
        tagChars[4] = (char) (tagChars[0] ^ 1);
        tagChars[3] = (char) (tagChars[0] ^ 0x14);
        // One tag is shared by every trace line in this method, including the early return.
        String tag = new String(tagChars).intern();
        // Any status other than 202 means there is no upgrade to suppress, so the cache is never
        // read.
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
            // A null result means nothing has been stored under this key, which leads to false
            // below.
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
                // The bytes are decoded with the platform default charset. The comparison below
                // decodes them the same way, so the logged text matches what is compared.
                message = (new StringBuilder(prefix)).append(new String(byte_value)).toString();
            }

            traceLogger.info(tag, message);
        } catch (CacheException e) {
            return ignore;
        }

        // This is an exact, case-sensitive string match. Example: stored "10.1.2" with
        // newestVersion "10.1.2" gives true, while "10.1.3" or a null newestVersion gives false.
        if (byte_value != null && new String(byte_value).equals(clientUpgradeRes.newestVersion)) {
            ignore = true;
        }

        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        String ignoreText = String.valueOf(ignore);
        char[] resultChars = new char[5];
        resultChars[1] = (char) (0xffffa63f ^ 0xffffa64c);
        resultChars[0] = (char) (resultChars[1] ^ 0x11);
        resultChars[2] = (char) (resultChars[0] ^ 0x42);
        resultChars[3] = (char) (resultChars[0] ^ 0x5f);
        resultChars[4] = (char) (resultChars[3] ^ 0x1d);
        // The result is logged as the prefix followed by "true" or "false" on every path that
        // reaches the comparison.
        traceLogger.info(tag, new String(resultChars).intern().concat(ignoreText));
        return ignore;
    }
}
