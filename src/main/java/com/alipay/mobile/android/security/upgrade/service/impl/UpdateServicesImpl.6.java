package com.alipay.mobile.android.security.upgrade.service.impl;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alipay.mobile.android.security.upgrade.R;
import com.alipay.mobile.android.security.upgrade.config.UpgradeConfig;
import com.alipay.mobile.android.security.upgrade.listener.UpgradeDialogListener;
import com.alipay.mobile.android.security.upgrade.log.LoggerUtils;
import com.alipay.mobile.android.security.upgrade.log.UserBehaviorIdEnum;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.android.security.upgrade.util.ResourcesUtil;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.service.common.GenericMemCacheService;
import com.alipay.mobile.upgrade.ui.UpdateCommonDialog;
import com.alipay.mobile.upgrade.ui.UpdateRetryDialog;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Upgrade service that shows the forced-upgrade prompt and handles the retry-or-exit choice after
 * a failed upgrade download.
 */
public class UpdateServicesImpl extends UpdateServices {

    /**
     * Holds the cached ClientUpgradeRes that retryDownloadOrNot looks up by its built key.
     */
    private GenericMemCacheService mGenericMemCacheService;
    /**
     * Cleared to null when showing the forced dialog throws, so no dialog reference is kept after
     * that failure.
     */
    private UpdateCommonDialog mUpdateDialog;

    /**
     * Handles a failed upgrade. With a cached response it retries or defers and returns without
     * writing the behavior event. Without one it shows an exit dialog or a toast, then logs the
     * event.
     */
    private void retryDownloadOrNot(boolean retry, boolean forceAppExit) {
        // Each entry is XORed from an entry set on an earlier line, so these assignments must keep
        // their order; moving one up reads a still-zero char.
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
        // intern() yields one canonical instance for a key that is rebuilt on every call.
        String cacheKey = new String(keyChars).intern();
        // A null result means no upgrade response is cached, and control falls through to the
        // failure UI below.
        ClientUpgradeRes upgradeRes = (ClientUpgradeRes) mGenericMemCacheService.get(null, cacheKey);
        // 有缓存的升级信息时重新下载或稍后处理
        if (upgradeRes != null) {
            UpgradeDialogListener dialogListener = new UpgradeDialogListener(upgradeRes, UpdateServicesImpl.this);
            // On retry the cached entry stays in place, so a later call can find the same response
            // again.
            if (retry) {
                dialogListener.startDownload();
            } else {
                dialogListener.later();
                // Only the "later" path drops the cached response, so a following call with no new
                // cache entry takes the failure branch.
                mGenericMemCacheService.remove(cacheKey);
            }
            // This early return skips the behavior event at the end of the method, so that event
            // is logged only when nothing was cached.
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
            // When the app must exit, a dialog whose only button exits is shown. Otherwise the
            // user only sees a toast.
            if (forceAppExit) {
                try {
                    // Any failure here, such as no top activity, is caught below and logged rather
                    // than propagated.
                    Activity activity = getMicroApplicationContext().getTopActivity().get();
                    UpdateRetryDialog.Builder alertDialogBuilder = new UpdateRetryDialog.Builder(activity);
                    alertDialogBuilder.setTitle(ResourcesUtil.getString(R.string.update_fail_retry_title));
                    alertDialogBuilder.setMessage(ResourcesUtil.getString(R.string.update_fail_retry));
                    alertDialogBuilder.setPositiveButton(ResourcesUtil.getString(R.string.exit_wallet),
                            new DialogInterface.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    // forceAppExit is always true inside this branch, so forceExit
                                    // always receives true from here.
                                    forceExit(forceAppExit, getMicroApplicationContext());
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            });
                    alertDialogBuilder.show();
                } catch (Throwable e) {
                	TraceLogger logger = LoggerFactory.getTraceLogger();
                    char[] errorChars = new char[10];
                    // The char cast keeps only the low 16 bits, so the 0xffff.... prefixes in
                    // these XORs have no effect on the result.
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
        // Reached only when no cached response existed, whichever of the dialog or toast was
        // shown.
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
        // Records whether the forced-exit dialog path was taken, as the string "true" or "false".
        behavor.setParam1(String.valueOf(forceAppExit));
        // Only reached when nothing was cached, because the cached-response branch returns before
        // this point.
        LoggerFactory.getBehavorLogger().event(null, behavor);
    }

    /**
     * 发出强更提示Dialog
     */
    private void showForceDialog(final ClientUpgradeRes upgradeRes, Activity activity) {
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
            // TextUtils.isEmpty covers both a null and an empty guideMemo, so replaceAll is never
            // called on null.
            if (TextUtils.isEmpty(memo)) {
                memo = "".intern();
            } else {
                char[] patternChars = new char[3];
                patternChars[0] = (char) (0x5b39 ^ 0x5b65);
                patternChars[2] = (char) (patternChars[0] ^ 0x32);
                patternChars[1] = (char) (patternChars[0] ^ 0);
                char[] replacementChars = {(char) (0xffffe187 ^ 0xffffe18d)};
                // replaceAll treats its first argument as a regular expression, so the built
                // pattern is matched as a regex, not as literal text.
                memo = memo.replaceAll(new String(patternChars).intern(), new String(replacementChars).intern());
            }
            UpgradeDialogListener dialogListener = new UpgradeDialogListener(upgradeRes, UpdateServicesImpl.this);
            // Returning true consumes every key event, including Back, so the forced dialog cannot
            // be closed by keys.
            DialogInterface.OnKeyListener mKeyListener = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            };
            // The dialog button is driven by dialogListener, which wraps upgradeRes and this
            // service.
            alert(
                    activity,
                    UpgradeConfig.getInstance().getUpgradeDialogIcon(),
                    title,
                    memo,
                    buttonName,
                    dialogListener,
                    mKeyListener,
                    false);

            // The argument folds to the constant 2030347372 - 1462343598 + 39 = 568003813, which
            // fits in an int without overflow.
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
            // Written only after alert returns normally. If alert throws, control jumps to the
            // catch and no OPENPAGE entry is recorded.
            LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.OPENPAGE, userCaseID, seedID, emptyParam, extraParam, upgradeRes.upgradeVersion);
            
            // Logging runs after the dialog call, so a failure while building these strings would
            // also land in the catch and reset mUpdateDialog.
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
            // Resets the dialog field so no half-initialised dialog stays referenced after a
            // failure.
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
            // The Throwable is passed to the error log, so its stack trace is kept alongside the
            // message.
            LoggerFactory.getTraceLogger().error(logTag, new String(errorChars).intern(), e);
        }
    }
}
