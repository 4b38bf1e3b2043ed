package com.alipay.mobile.android.security.upgrade.service.impl;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadCallback;
import com.alipay.mobile.android.security.upgrade.info.ClientUpgradeResWrap;
import com.alipay.mobile.android.security.upgrade.log.LoggerUtils;
import com.alipay.mobile.android.security.upgrade.log.UserBehaviorIdEnum;
import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.android.security.upgrade.service.UpgradeSilentManager;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.upgrade.ui.UpdateCommonDialog;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

import java.io.File;

/**
 * Upgrade service that either installs an already downloaded, verified APK or starts a normal
 * download, and shows upgrade dialogs through UpdateCommonDialog.
 */
public class UpdateServicesImpl extends UpdateServices {
    private UpdateCommonDialog mUpdateDialog;
    private boolean mIsUpdating = false;

    @Override
    public void updateRpcRes(ClientUpgradeRes upgradeRes){
        // Wraps the RPC response so that update(resWrap) receives it together with a fixed data
        // source type.
        ClientUpgradeResWrap resWrap=new ClientUpgradeResWrap();
        resWrap.clientUpgradeRes=upgradeRes;
        // Each element after the first is derived from one assigned earlier, so these assignments
        // must stay in this order; the same holds for every character array built this way in this
        // class.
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
        // Passes a null extra, so dialogs shown through this overload always record the popup time
        // below.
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
        UpdateCommonDialog.Builder builder = new UpdateCommonDialog.Builder(context);

        builder.setIcon(icon);
        builder.setCancelable(isCanCanceled);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setOnKeyListener(onKeyListener);
        builder.setPositiveButton(positiveText, onPositiveButtonClick);
        builder.setNegativeButton(negativeText, onNegativeButtonClick);

        // The dialog is shown and kept in mUpdateDialog before extra is read, so the mandatory
        // value in extra never prevents the dialog from appearing.
        mUpdateDialog = builder.show();

        // With a null extra, or when the value read from it does not match the string built below,
        // execution falls through and the popup time is recorded.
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
            // Bundle.getString returns null for a missing key; calling equals on the constant
            // string keeps a null value on the non-matching path.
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
                // A matching value returns before setPopUpgradeDialogTime, so this popup leaves
                // the recorded time unchanged.
                return;
            }
        }

        // Stored as wall-clock milliseconds since the epoch, for example 1,700,000,000,000 for a
        // time in late 2023.
        UpdateUtils.setPopUpgradeDialogTime(System.currentTimeMillis());
    }

    @Override
    public void update(final String url, final String md5, final boolean isForce, final Bundle bundle, final UpgradeDownloadCallback callback) {

        TaskScheduleService taskSchedule = (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
        // Keeps the file checks and checkMD5 off the caller's thread.
        taskSchedule.acquireExecutor(TaskScheduleService.ScheduleType.URGENT).execute(new Runnable() {
            @Override
            public void run() {
                // Stays null when bundle is null and is passed that way to getUpgradeApkFilePath,
                // the log call and the download calls.
                String upgradeVersion = null;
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
                    upgradeVersion = bundle.getString(new String(cs).intern());
                }
                // Any exception in the install path, including one from new File if the path is
                // null, is only logged at debug level. Execution then goes on to the download.
                try {
                    String downloadApkPath = UpdatePackageManager.getInstance().getUpgradeApkFilePath(upgradeVersion);
                    File downloadApkFile = new File(downloadApkPath);
                    // The && operators short-circuit, so checkMD5 runs only for an existing
                    // regular file. A missing file, a directory at that path or a failed check all
                    // fall through to the download.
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
                        // The behavior log entry is written before installation starts.
                        LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.EVENT, behaviorId, pageId, emptyValue, new String(cs3).intern(), upgradeVersion);
                        reportClickInstallApk(upgradeVersion, 22);
                        // Installation, forceExit and the return run in this order. Returning here
                        // is what keeps the main-looper download step from being posted after an
                        // install.
                        UpdateUtils.installApk(downloadApkPath);
                        // forceExit receives isForce, so whether the app exits depends on the
                        // caller's flag.
                        forceExit(isForce, getMicroApplicationContext());
                        return;
                    }
                } catch (Exception e) {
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

                // upgradeVersion is reassigned above, so it is not effectively final; this final
                // copy lets the anonymous Runnable capture it.
                final String version = upgradeVersion;
                // The download decision runs on the main thread. mIsUpdating is read only there in
                // this class.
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
                        // While mIsUpdating is true, the request is logged with its url and
                        // dropped. Neither preNormalUpdate nor normalUpdate is called.
                        if(mIsUpdating) {
                            char[] cs5 = new char[5];
                            cs5[1] = (char) (0xffffe79e ^ 0xffffb0b6);
                            cs5[0] = (char) (cs5[1] ^ 0x3c4b);
                            cs5[2] = (char) (cs5[0] ^ 0xd97);
                            cs5[4] = (char) (cs5[0] ^ 0x254e);
                            cs5[3] = (char) (cs5[2] ^ 0x344);
                            LoggerFactory.getTraceLogger().error(tag, new String(cs5).intern() + url);
                        } else {
                            // An empty or null url is only logged here; it does not stop the calls
                            // below.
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
                            char[] cs5 = new char[7];
                            cs5[6] = (char) (0xffff8c5d ^ 0x7347);
                            cs5[1] = (char) (cs5[6] ^ 0x7067);
                            cs5[3] = (char) (cs5[6] ^ 0xffffa4b8);
                            cs5[0] = (char) (cs5[6] ^ 0xffffb111);
                            cs5[5] = (char) (cs5[0] ^ 0x34e4);
                            cs5[4] = (char) (cs5[1] ^ 0xffffed4a);
                            cs5[2] = (char) (cs5[4] ^ 0x787);
                            LoggerFactory.getTraceLogger().info(tag, new String(cs5).intern() + url);
                            // preNormalUpdate runs before normalUpdate on the same main-thread
                            // pass, with the same url and version.
                            preNormalUpdate(url, version);
                            // The caller's md5, isForce and callback go to normalUpdate unchanged;
                            // callback is used only on this download path and never by the local
                            // install path.
                            normalUpdate(url, md5, isForce, version, callback);
                        }

                    }
                });

            }
        });
    }
}
