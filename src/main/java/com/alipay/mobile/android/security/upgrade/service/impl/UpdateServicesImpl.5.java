package com.alipay.mobile.android.security.upgrade.service.impl;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.mobile.android.security.upgrade.R;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadCallback;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadRequest;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeExternalDownloadManager;
import com.alipay.mobile.android.security.upgrade.log.LoggerUtils;
import com.alipay.mobile.android.security.upgrade.log.UserBehaviorIdEnum;
import com.alipay.mobile.android.security.upgrade.log.mainlink.MainLinkRecorder;
import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.android.security.upgrade.util.ResourcesUtil;
import com.alipay.mobile.android.security.upgrade.util.SharePreferenceUtil;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts APK upgrades through the external download manager. It tracks whether a download is in
 * progress and when it last started, and logs each download outcome as behaviour and link-record
 * events.
 */
public class UpdateServicesImpl extends UpdateServices {

    //最近一次升级包下载的时间
    private long mLastUpdatingTime;

    //当前时候有在升级包下载,有下载过程就是true，没有就是false
    private boolean mIsUpdating = false;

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
    	// The context is captured final so the callbacks and the delayed runnables can close the
    	// dialog and exit through it after this method returns.
    	final MicroApplicationContext context = getMicroApplicationContext();
        UpgradeExternalDownloadManager upgradeExternalDownloadManager = (UpgradeExternalDownloadManager) context
                .getExtServiceByInterface(UpgradeExternalDownloadManager.class.getName());

        // Wraps the optional caller callback. Each forward is null-checked, while the flag
        // updates, counters and logging here run whether or not a caller callback was given.
        UpgradeDownloadCallback upgradeDownloadCallback = new UpgradeDownloadCallback() {

            @Override
            public void onCancel(UpgradeDownloadRequest request) {
                // Cancelling only clears the in-progress flag and writes a trace line. The
                // optional outer callback is not forwarded anything here, and no dialog is closed
                // on this path.
                mIsUpdating = false;
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                // strings are assembled from XOR-encoded chars
                char[] cs = new char[6];
                // Each array is seeded from one pair of constants, and every later line XORs a
                // slot that an earlier line has already filled. The order of these assignments
                // must therefore stay as it is. A slot read before it is set is still '\0' and
                // would corrupt every character derived from it.
                cs[1] = (char) (0xfffffc2f ^ 0xfffffc7f);
                cs[0] = (char) (cs[1] ^ 5);
                cs[4] = (char) (cs[0] ^ 1);
                cs[5] = (char) (cs[1] ^ 0x15);
                cs[2] = (char) (cs[0] ^ 0x11);
                cs[3] = (char) (cs[4] ^ 0x15);
                String tag = new String(cs).intern();
                // The (char) cast keeps only the low 16 bits. Sign-extended operands such as
                // 0xffff8f09 or 0xffffff62 therefore change only the lower half, and the result
                // always fits a char.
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
                // The caller's callback hears about the failure before local state changes, so it
                // still sees mIsUpdating as true.
                if (callback != null) {
                    callback.onFailed(request, errorCode, errorDesc);
                }
                mIsUpdating = false;
                // Recording the failure comes before the count is read below. The logged count
                // therefore already includes this failure; for example, a third consecutive
                // failure logs 3.
                SharePreferenceUtil.recordDownloadFailed();
                Map<String, String> paramsMap = new HashMap<String, String>();
                // As in onCancel, each slot depends on an earlier-filled slot, so the assignment
                // order inside each array must be kept.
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
                // On a forced upgrade the dialog is held for 4500 ms before closing and handing
                // off to dealDownloadFailed. The Handler is bound to the main looper so the dialog
                // work runs on the UI thread, whatever thread reported the failure.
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
                // The caller is told the file is saved before the MD5 check runs. A later mismatch
                // does not undo this notification.
                if (callback != null) {
                    callback.onFinish(request, savePath);
                }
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
                // The phase is ended before the record is committed, so the committed record
                // contains this phase. The duration returned by endLinkRecordPhase is logged as a
                // string parameter below.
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
                // The flag is cleared before verification and install run. A new download can
                // therefore be started while this file is still being checked.
                mIsUpdating = false;
                TaskScheduleService taskScheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
                // The MD5 check and the install are file work, so they run on the URGENT executor
                // rather than inside the download callback.
                taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.URGENT).execute(new Runnable() {
                    @Override
                    public void run() {
                        // Everything inside this branch runs only when checkMD5 accepts the saved
                        // file.
                        if(checkMD5(savePath,downLoadFileMD5,forceExitApp,
                                upgradeVersion)){
                            // A verified download resets both the download-failure count and the
                            // MD5-failure count, so later failures count from zero again.
                            SharePreferenceUtil.reInitDownloadFailedCount();
                            SharePreferenceUtil.reInitDownloadMd5Failed();
                            // 22 reports a normal install and 33 a forced one. The value goes to
                            // reportClickInstallApk unchanged.
                            int upgradeChoice = 22;
                            if (forceExitApp) {
                                upgradeChoice = 33;
                            }
                            reportClickInstallApk(upgradeVersion, upgradeChoice);
                            UpdateUtils.installApk(savePath);
                            // forceExit is called after installApk has been started. It receives
                            // the same forceExitApp flag, so whether the app exits depends on that
                            // flag.
                            forceExit(forceExitApp,context);
                        }
                        // Runs whether verification passed or failed, so the dialog never stays
                        // open after this task.
                        closeDialog(context);
                    }
                });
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
                if (callback != null) {
                    callback.onLoadNotificationConfig(request);
                }
            }

            @Override
            public void onPrepare(UpgradeDownloadRequest request) {
                // onPrepare marks the download as started and stamps mLastUpdatingTime with the
                // current wall-clock time in milliseconds.
                mIsUpdating = true;
                mLastUpdatingTime = System.currentTimeMillis();
                if (callback != null) {
                    callback.onPrepare(request);
                }
            }

            @Override
            public void onProgress(UpgradeDownloadRequest request, int currentProgress) {
                // Progress also sets the flag, so the flag reads true again even if onPrepare was
                // not delivered first.
                mIsUpdating = true;
                if (callback != null) {
                    callback.onProgress(request, currentProgress);
                }
            }
        };
        // The request is filled in only after onLoadNotificationConfig has been forwarded. The
        // setters below therefore override any of these fields that the caller's callback set on
        // it.
        UpgradeDownloadRequest upgradeDownloadRequest = new UpgradeDownloadRequest();

        // Called directly here, not by the download manager, so a caller callback gets its
        // onLoadNotificationConfig before the download is queued.
        upgradeDownloadCallback.onLoadNotificationConfig(upgradeDownloadRequest);
        upgradeDownloadRequest.setAppId(null);
        upgradeDownloadRequest.setDescription(ResourcesUtil
                .getString(R.string.client_update_desc));
        upgradeDownloadRequest.setDownloadUrl(downLoadUrl);
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // String.valueOf turns a null upgradeVersion into the text "null", so this log line cannot
        // throw on a missing version.
        String logMessage = new String(logPrefixChars(1409224245 + 515792425 - 6)).intern()
                .concat(String.valueOf(upgradeVersion));
        traceLogger.info(new String(logTagChars(-90 - 987804320 ^ 0x8587516e)).intern(), logMessage);
        String apkFileName = UpdatePackageManager.getInstance().getUpgradeApkFileName(upgradeVersion);
        // TextUtils.isEmpty is true for both null and "". Without a version, or when no file name
        // is known for it, the download is saved under the fixed default name.
        if(TextUtils.isEmpty(upgradeVersion) || TextUtils.isEmpty(apkFileName)){
            apkFileName = new String(defaultApkFileNameChars(954554338 - 12214343 - 49)).intern();
        }
        upgradeDownloadRequest.setFileName(apkFileName);
        // The running-download notification is always shown for this request, titled with the app
        // name taken from the application context.
        upgradeDownloadRequest.setShowRunningNotification(true);
        upgradeDownloadRequest.setTitle(getAppName(context.getApplicationContext()));
        // The request is queued before the link record is initialised below. Callbacks from this
        // download may run before or after that initialisation.
        upgradeExternalDownloadManager.addDownload(upgradeDownloadRequest, upgradeDownloadCallback);
        // Opens the link record and its first phase once the download has been queued. The
        // resulting duration is read back and committed in onFinish.
        String recordName = new String(linkRecordNameChars((0xe9794cd ^ 0x19e0d6dc) + 31)).intern();
        MainLinkRecorder.getInstance().initLinkRecord(recordName);
        MainLinkRecorder.getInstance().startLinkRecordPhase(recordName,
                new String(linkPhaseNameChars(-113 - 282270738 ^ 0xe2338cf5)).intern());
    }
}
