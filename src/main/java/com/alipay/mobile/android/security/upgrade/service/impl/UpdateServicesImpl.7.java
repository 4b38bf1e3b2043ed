package com.alipay.mobile.android.security.upgrade.service.impl;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alipay.mobile.android.security.upgrade.R;
import com.alipay.mobile.android.security.upgrade.config.UpgradeConfig;
import com.alipay.mobile.android.security.upgrade.info.ClientUpgradeResWrap;
import com.alipay.mobile.android.security.upgrade.listener.SilentUpgradeDialogListener;
import com.alipay.mobile.android.security.upgrade.listener.UpgradeDialogListener;
import com.alipay.mobile.android.security.upgrade.log.LoggerUtils;
import com.alipay.mobile.android.security.upgrade.log.mainlink.MainLinkRecorder;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.android.security.upgrade.util.ResourcesUtil;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.framework.service.common.DiskCacheService;
import com.alipay.mobile.framework.service.common.GenericMemCacheService;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.upgrade.ui.UpdateCommonDialog;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.ClientUpgradeFacade;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.MdsHostMapUtil;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeReq;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

/**
 * Upgrade service that checks for a new client version off the calling thread, caches the result
 * in memory and shows the normal or silent upgrade dialog.
 */
public class UpdateServicesImpl extends UpdateServices {

    private TaskScheduleService               taskScheduleService;
    private DiskCacheService                  mDiskCacheService;
    private GenericMemCacheService            mGenericMemCacheService;

    private ClientUpgradeFacade               clientVersionServiceFacade;

    private boolean                           mIsUpdating          = false;
    private UpdateCommonDialog                mUpdateDialog;

    /**
     * Shows the standard upgrade dialog and records a link phase, a page-open behaviour log and a
     * trace line. Any failure is logged rather than thrown.
     */
    private void showNormalDialog(ClientUpgradeRes clientUpgradeRes, Activity activity) {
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
            // An empty or null guideMemo falls back to a default text.
            if (TextUtils.isEmpty(guideMemo)) {
                guideMemo = new String(normalDialogDefaultMemoChars(1815182669 - 1290163584 + 31))
                    .intern();
            } else {
                // replaceAll treats its first argument as a regular expression, and in the
                // replacement "$" and "\" have special meaning.
                guideMemo = guideMemo.replaceAll(new String(
                    normalDialogMemoPatternChars(19 - 1629669082 ^ 0xa390ddb3)).intern(),
                    new String(normalDialogMemoReplacementChars(1818047006 - 774882702 - 82))
                        .intern());
            }
            // One listener instance handles both the update and the next-time buttons.
            UpgradeDialogListener dialogListener = new UpgradeDialogListener(
                clientUpgradeRes, this);
            // Returning true consumes every key event, including Back, so the dialog can only be
            // closed through its buttons.
            DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
                    return true;
                }
            };
            // The final false is isForceUpdate.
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
            // The phase is ended before the link record is committed; committing first would leave
            // this phase out of the record.
            MainLinkRecorder.getInstance().commitLinkRecord(linkPhase);

            Behavor behavor = new Behavor();
            behavor.setUserCaseID(new String(normalDialogUserCaseChars((0x51735769 ^ 0x4a5a0dcc) + 97))
                .intern());
            behavor.setSeedID(new String(normalDialogSeedChars(373687933 - -88584318 + 51)).intern());
            behavor.setViewID(new String(normalDialogViewChars(2001801344 - 1636695174
                                                               - 64)).intern());
            behavor.setParam1(new String(normalDialogParamChars((0x94f32d0 ^ 0x427d6dd3)
                                                                - 42)).intern());
            // Attaches the offered upgradeVersion to the page-open event.
            behavor.addExtParam(
                new String(normalDialogExtKeyChars(32 - 1555841108 ^ 0x91230d90)).intern(),
                clientUpgradeRes.upgradeVersion);

            LoggerFactory.getBehavorLogger().openPage(behavor);
            LoggerFactory.getTraceLogger().info(TAG,
                new String(normalDialogInfoChars(-19 - 1497790294 ^ 0xbcf3cb7f)).intern());
        } catch (Throwable throwable) {
            LoggerFactory.getTraceLogger().error(TAG,
                new String(normalDialogErrorChars(1685537755 - 1179539277 + 49)).intern(),
                throwable);
            // Clears the dialog reference after any failure in this method.
            mUpdateDialog = null;
        }
    }

    /**
     * Same flow as showNormalDialog, but with the silent-upgrade texts and listener, and a monitor
     * log in place of the page-open event.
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

            // Consumes all keys, Back included, like the normal dialog.
            DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
                    return true;
                }
            };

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
            MainLinkRecorder.getInstance().commitLinkRecord(linkPhase);

            /* 体验管理 展示升级弹框 */
            LoggerUtils.writeUpdateMonitorLog(
                new String(silentMonitorFirstChars(120441004 + 639498677 + 12)).intern(),
                new String(silentMonitorSecondChars((0xd6f9faa ^ 0x24885461) + 65)).intern(),
                new String(silentMonitorThirdChars(812800399 + 442934823 + 82)).intern(),
                new String(silentMonitorFourthChars(30 - 1164479685 ^ 0x92e835db))
                    .intern(), clientUpgradeRes.upgradeVersion);
            // Trace line is written only if every earlier step succeeded; otherwise the catch logs
            // instead.
            LoggerFactory.getTraceLogger().info(TAG,
                new String(silentDialogInfoChars(356372677 - -1549713098 + 55)).intern());
        } catch (Throwable throwable) {
            LoggerFactory.getTraceLogger().error(TAG,
                new String(silentDialogErrorChars(1094891423 - -935572108 + 73)).intern(),
                throwable);
            // Clears the dialog reference after any failure, as in the normal dialog.
            mUpdateDialog = null;
        }
    }

    /**
     * A null wrap or null response, such as when the RPC returns nothing, is ignored and leaves
     * any earlier cached entries untouched.
     */
    private void update(final ClientUpgradeResWrap clientVersionResWrap) {
        if (clientVersionResWrap == null
            || clientVersionResWrap.clientUpgradeRes == null) {
            return;
        }
        ClientUpgradeRes currentRes = clientVersionResWrap.clientUpgradeRes;
        boolean needUpdate = needUpdate(currentRes);
        // When no update is needed the method returns before writing the caches, so an earlier
        // cached result stays in place.
        if (!needUpdate) {
            return;
        }

        // The key is rebuilt on every call. Each character is derived from one already assigned,
        // so the statement order matters; moving a line above its source would read an unset zero
        // char.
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
        // The full wrap, including the data source type, is cached under this key.
        mGenericMemCacheService.put(null, null, new String(wrapKey)
            .intern(), clientVersionResWrap);
        // 客户端升级信息缓存在内存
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
        // The bare response is cached again under a second key, so readers that only need the
        // response do not have to unwrap it.
        mGenericMemCacheService.put(null, null, new String(resKey)
            .intern(), clientVersionResWrap.clientUpgradeRes);

        // Runs after both cache writes, so the silent-upgrade cache is updated from the same
        // response.
        this.updateUpgradeInfoCacheForSilent(clientVersionResWrap.clientUpgradeRes);
    }

    /**
     * Logs a click behaviour event whose param1 is the caller's choice string as passed.
     */
    private void writeRetryChoiceLog(String choice) {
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

    /**
     * Short overload: forwards with no cancel button text or listener and null for the last
     * argument.
     */
    @Override
    public void alert(Context context, Drawable icon, String title, String info,
                      String ok, DialogInterface.OnClickListener okListener,
                      DialogInterface.OnKeyListener onKeyListener,
                      boolean isForceUpdate) {
        alert(context, icon, title, info, ok, okListener, null, null, onKeyListener, isForceUpdate,
            null);
    }

    /**
     * Returns at once; the request, caching and follow-up all run on a task from the schedule
     * service, so callers must not expect the cache to be filled when this returns.
     */
    @Override
    public void checkUpdate(final String userId) {
        Runnable checkTask = new Runnable() {
            @Override
            public void run() {
                char[] tagChars = new char[6];
                tagChars[4] = (char) (0xfffff111 ^ 0xfffff145);
                tagChars[1] = (char) (tagChars[4] ^ 4);
                tagChars[0] = (char) (tagChars[4] ^ 1);
                tagChars[5] = (char) (tagChars[1] ^ 0x15);
                tagChars[2] = (char) (tagChars[5] ^ 1);
                tagChars[3] = (char) (tagChars[1] ^ 0x11);
                String tag = new String(tagChars).intern();
                try {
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
                    ClientUpgradeReq clientUpgradeReq = UpdateUtils.buildClientUpgradeReq();
                    clientUpgradeReq.userId = userId;

                    // Blocking network call, acceptable only because this Runnable runs on a
                    // worker task.
                    ClientUpgradeRes cvr = clientVersionServiceFacade
                        .versionUpdateCheck(clientUpgradeReq);
                    // 映射 MDS host
                    MdsHostMapUtil.mapMdsHost(getMicroApplicationContext()
                        .getApplicationContext(), cvr);

                    // Tags the wrapped response with a data source type so cached entries record
                    // where they came from.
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
                    // update must finish before updateImmediately, so the caches hold the new
                    // response before anything reads them.
                    update(wrap);
                    updateImmediately();
                } catch (Exception exception) {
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
                    // getLocalizedMessage can return null, and string concatenation then appends
                    // the text "null".
                    String msg = new String(errorPrefix).intern() + exception.getLocalizedMessage();
                    // Only the message is logged, without the throwable, so no stack trace is
                    // recorded.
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
        // Runs the check on the schedule service's parallel pool under a fixed task name.
        taskScheduleService.parallelExecute(checkTask, new String(taskName).intern());
    }

    @Override
    public boolean isUpdating() {
        return mIsUpdating;
    }

    /**
     * Must run before checkUpdate or update, because every service field below stays null until
     * this method assigns it.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        MicroApplicationContext microApplicationContext = getMicroApplicationContext();
        taskScheduleService = (TaskScheduleService) microApplicationContext
            .findServiceByInterface(TaskScheduleService.class.getName());
        mDiskCacheService = (DiskCacheService) LauncherApplicationAgent
            .getInstance().getMicroApplicationContext()
            .findServiceByInterface(DiskCacheService.class.getName());
        mGenericMemCacheService = (GenericMemCacheService) LauncherApplicationAgent
            .getInstance().getMicroApplicationContext()
            .findServiceByInterface(GenericMemCacheService.class.getName());

        // The RPC proxy is created once here and reused by every checkUpdate call.
        RpcService rpcService = (RpcService) microApplicationContext
            .findServiceByInterface(RpcService.class.getName());
        clientVersionServiceFacade = rpcService
            .getRpcProxy(ClientUpgradeFacade.class);
    }

}
