package com.alipay.mobile.rome.syncservice.service;

import android.text.TextUtils;

import com.alipay.mobile.common.netsdkextdependapi.thread.NwThreadUtil;
import com.alipay.mobile.rome.longlinkservice.ILongLinkSyncService;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncCommand;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncReportBizRequest;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncUpMessage;
import com.alipay.mobile.rome.longlinkservice.syncmodel.UpdateBizSyncKeyVo;
import com.alipay.mobile.rome.syncadapter.api.AmnetAdapterService;
import com.alipay.mobile.rome.syncadapter.api.IPCAdapterService;
import com.alipay.mobile.rome.syncsdk.SyncSDKLifecycle;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.connection.LinkManager;
import com.alipay.mobile.rome.syncsdk.connection.LinkType;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.CompensationSyncManager;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.control.LinkServiceManagerHelper;
import com.alipay.mobile.rome.syncservice.control.LinkServiceManagerHelper2;
import com.alipay.mobile.rome.syncservice.dispatch.SyncBizDispatcher;
import com.alipay.mobile.rome.syncservice.event.IdleTask;
import com.alipay.mobile.rome.syncservice.event.LongLinkEventHandle;
import com.alipay.mobile.rome.syncservice.event.PushNotifySyncEvent;
import com.alipay.mobile.rome.syncservice.mpaas.MpaasApiUtils;
import com.alipay.mobile.rome.syncservice.sync.b.migration.DbFileMigrator;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;
import com.alipay.mobile.rome.syncservice.up.SyncUplinkCallbackType;
import com.alipay.mobile.rome.syncservice.up.SyncUplinkHandler;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode4011;

/**
 * Implements ILongLinkSyncService on top of the sync SDK. It routes uplink messages, command
 * reports and sync key updates to the uplink handler and the link helpers.
 */
public class MPaaSLongLinkSyncServiceImpl implements ILongLinkSyncService {

    private static MPaaSLongLinkSyncServiceImpl instance;

    @Override
    public String sendSyncMsg(SyncUpMessage item) {
        // The log tag is assembled one character at a time at run time. Every entry except the
        // first is XORed from an entry set earlier, so the assignments must stay in this order or
        // later characters come out wrong.
        char[] tagChars = new char[23];
        tagChars[22] = (char) (0xffff9357 ^ 0xffff933b);
        tagChars[4] = (char) (tagChars[22] ^ 0x20);
        tagChars[7] = (char) (tagChars[4] ^ 0x27);
        tagChars[19] = (char) (tagChars[7] ^ 0x22);
        tagChars[8] = (char) (tagChars[7] ^ 0x38);
        tagChars[11] = (char) (tagChars[8] ^ 0x30);
        tagChars[15] = (char) (tagChars[19] ^ 0x3f);
        tagChars[10] = (char) (tagChars[15] ^ 0x18);
        tagChars[13] = (char) (tagChars[11] ^ 6);
        tagChars[6] = (char) (tagChars[19] ^ 0x27);
        tagChars[12] = (char) (tagChars[19] ^ 0x1a);
        tagChars[21] = (char) (tagChars[7] ^ 0x1b);
        tagChars[18] = (char) (tagChars[19] ^ 0x2c);
        tagChars[17] = (char) (tagChars[7] ^ 8);
        tagChars[20] = (char) (tagChars[17] ^ 0xe);
        tagChars[5] = (char) (tagChars[20] ^ 4);
        tagChars[2] = (char) (tagChars[11] ^ 0xd);
        tagChars[1] = (char) (tagChars[10] ^ 1);
        tagChars[16] = (char) (tagChars[11] ^ 0xa);
        tagChars[0] = (char) (tagChars[15] ^ 0x3a);
        tagChars[3] = (char) (tagChars[15] ^ 0x11);
        tagChars[14] = (char) (tagChars[16] ^ 0x1b);
        tagChars[9] = (char) (tagChars[10] ^ 0x17);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[13];
        msgChars[8] = (char) (0x307f ^ 0x302a);
        msgChars[3] = (char) (msgChars[8] ^ 0x31);
        msgChars[6] = (char) (msgChars[8] ^ 0x3b);
        msgChars[0] = (char) (msgChars[3] ^ 0x17);
        msgChars[9] = (char) (msgChars[6] ^ 0x1e);
        msgChars[5] = (char) (msgChars[8] ^ 0x2c);
        msgChars[2] = (char) (msgChars[8] ^ 0x3b);
        msgChars[11] = (char) (msgChars[0] ^ 0);
        msgChars[4] = (char) (msgChars[5] ^ 0x2a);
        msgChars[10] = (char) (msgChars[5] ^ 0x34);
        msgChars[7] = (char) (msgChars[10] ^ 0x2e);
        msgChars[12] = (char) (msgChars[3] ^ 3);
        msgChars[1] = (char) (msgChars[6] ^ 0xb);
        // The call is logged before the null check, so a null item still leaves a log line.
        LogUtils.i(tag, new String(msgChars).intern());
        // A null item sends nothing and returns null, so callers must accept a null result.
        if (item == null) {
            return null;
        }
        // Sends with callback type TYPE_NONE and returns whatever string the uplink handler gives
        // back.
        return SyncUplinkHandler.getInstance().sendSyncUplinkMsg(item, SyncUplinkCallbackType.TYPE_NONE);
    }

    @Override
    public void registerBiz(String args) {

    }

    @Override
    public void unregisterBiz(String args) {

    }

    /**
     * Wraps the three strings in a SyncCommand and passes it to the SyncCommand overload. Null
     * values are copied into the fields as they are.
     */
    @Override
    public void reportCmdReceived(String userId, String biz, String id) {
        SyncCommand syncCommand = new SyncCommand();
        syncCommand.userId = userId;
        syncCommand.biz = biz;
        syncCommand.id = id;
        reportCmdReceived(syncCommand);
    }

    /**
     * The app name always comes from getMainAppName(), whichever process or app makes the call.
     */
    @Override
    public void updateBizSyncKey(String userId, String biz, String id) {
        UpdateBizSyncKeyVo updateBizSyncKeyVo = new UpdateBizSyncKeyVo(userId, biz, id, LongLinkAppInfo.getInstance().getMainAppName());
        updateBizSyncKey(updateBizSyncKeyVo);
    }

    /**
     * Packs the values into a SyncCommand and hands it to the SyncCommand overload of
     * reportCommandHandled.
     */
    @Override
    public void reportCommandHandled(String userId, String biz, String id) {
        reportCommandHandled(new SyncCommand(userId, biz, id));
    }

    /**
     * <pre>
     * ClassName: MPaaSLongLinkSyncServiceImpl.java 。
     * Description:初始化service。
     * </pre>
     */
    private void initService() {
        // Same run-time tag building as in sendSyncMsg. Each character depends on one assigned
        // above it, so order matters.
        char[] tagChars = new char[23];
        tagChars[5] = (char) (0xffffac98 ^ 0xffffacf1);
        tagChars[19] = (char) (tagChars[5] ^ 0x20);
        tagChars[4] = (char) (tagChars[19] ^ 5);
        tagChars[22] = (char) (tagChars[19] ^ 0x25);
        tagChars[21] = (char) (tagChars[4] ^ 0x3c);
        tagChars[9] = (char) (tagChars[4] ^ 0x35);
        tagChars[1] = (char) (tagChars[5] ^ 6);
        tagChars[15] = (char) (tagChars[5] ^ 0x1f);
        tagChars[8] = (char) (tagChars[22] ^ 0x3f);
        tagChars[20] = (char) (tagChars[8] ^ 0x3e);
        tagChars[12] = (char) (tagChars[9] ^ 0x2a);
        tagChars[17] = (char) (tagChars[15] ^ 0x15);
        tagChars[11] = (char) (tagChars[1] ^ 0xc);
        tagChars[16] = (char) (tagChars[5] ^ 0);
        tagChars[0] = (char) (tagChars[16] ^ 0x25);
        tagChars[2] = (char) (tagChars[21] ^ 0x1e);
        tagChars[3] = (char) (tagChars[9] ^ 0x1e);
        tagChars[13] = (char) (tagChars[16] ^ 0xc);
        tagChars[10] = (char) (tagChars[3] ^ 9);
        tagChars[7] = (char) (tagChars[11] ^ 8);
        tagChars[14] = (char) (tagChars[2] ^ 0x1c);
        tagChars[18] = (char) (tagChars[17] ^ 6);
        tagChars[6] = (char) (tagChars[13] ^ 0xb);
        final String TAG = new String(tagChars).intern();

        // The whole startup runs inside one try block. A Throwable from any step skips every later
        // step, including callback registration, and goes to the 4001 report below.
        try {
            char[] startChars = new char[8];
            startChars[2] = (char) (0xffffc301 ^ 0xffffc342);
            startChars[5] = (char) (startChars[2] ^ 0x22);
            startChars[1] = (char) (startChars[5] ^ 0xf);
            startChars[7] = (char) (startChars[5] ^ 4);
            startChars[3] = (char) (startChars[7] ^ 0x17);
            startChars[0] = (char) (startChars[3] ^ 0x1d);
            startChars[4] = (char) (startChars[5] ^ 4);
            startChars[6] = (char) (startChars[1] ^ 0x1a);
            LogUtils.i(TAG, new String(startChars).intern());

            // The return value is ignored. The call only makes sure the Amnet adapter exists
            // before the database migration and SDK initialization run.
            AmnetAdapterService.getInstance();
            DbFileMigrator.migrate();

            //初始化SDK
            SyncSDKLifecycle.getInstance().onInitialize();
            //初始化监听器
            LongLinkEventHandle.getInstance().init();
            // The result is discarded. The call creates the registry for getAppName(), which is
            // not the main app name used elsewhere in this class.
            BizRegisterRegistry.getRegister(LongLinkAppInfo.getInstance().getAppName());
            // The manager instance is created first, then the product version is synced through
            // the static method.
            CompensationSyncManager.getInstance();
            CompensationSyncManager.syncProductVersion();
            MpaasApiUtils.init();

            char[] taskNameChars = new char[14];
            taskNameChars[5] = (char) (0x2fa4 ^ 0x2fcd);
            taskNameChars[1] = (char) (taskNameChars[5] ^ 0x10);
            taskNameChars[6] = (char) (taskNameChars[5] ^ 0xd);
            taskNameChars[11] = (char) (taskNameChars[1] ^ 0x18);
            taskNameChars[7] = (char) (taskNameChars[5] ^ 5);
            taskNameChars[8] = (char) (taskNameChars[1] ^ 0x1c);
            taskNameChars[0] = (char) (taskNameChars[1] ^ 0xa);
            taskNameChars[3] = (char) (taskNameChars[1] ^ 0x1a);
            taskNameChars[9] = (char) (taskNameChars[1] ^ 0x26);
            taskNameChars[10] = (char) (taskNameChars[6] ^ 0x10);
            taskNameChars[12] = (char) (taskNameChars[9] ^ 0x2c);
            taskNameChars[2] = (char) (taskNameChars[1] ^ 0x17);
            taskNameChars[13] = (char) (taskNameChars[5] ^ 2);
            taskNameChars[4] = (char) (taskNameChars[1] ^ 0x26);
            //空闲时执行的任务
            NwThreadUtil.addIdleTask(new IdleTask(), new String(taskNameChars).intern(), 0);

            // This inner try keeps a failed push-to-sync listener registration from aborting
            // startup. The error is only logged as a warning, and callback registration still
            // runs.
            try {
                //注册push转同步的监听器
                IPCAdapterService.getInstance().registerPushToSyncListener(new PushNotifySyncEvent());
            } catch (Throwable e) {
                char[] warnChars = new char[45];
                warnChars[5] = (char) (0xffffbf33 ^ 0xffffbf56);
                warnChars[14] = (char) (warnChars[5] ^ 0xc);
                warnChars[8] = (char) (warnChars[14] ^ 0xc);
                warnChars[21] = (char) (warnChars[14] ^ 0x1a);
                warnChars[42] = (char) (warnChars[8] ^ 0x17);
                warnChars[10] = (char) (warnChars[5] ^ 0x45);
                warnChars[9] = (char) (warnChars[10] ^ 0x7d);
                warnChars[30] = (char) (warnChars[42] ^ 0x1b);
                warnChars[35] = (char) (warnChars[14] ^ 0xc);
                warnChars[28] = (char) (warnChars[8] ^ 6);
                warnChars[25] = (char) (warnChars[5] ^ 0x36);
                warnChars[20] = (char) (warnChars[5] ^ 0x10);
                warnChars[4] = (char) (warnChars[42] ^ 0);
                warnChars[22] = (char) (warnChars[30] ^ 1);
                warnChars[31] = (char) (warnChars[8] ^ 0x16);
                warnChars[16] = (char) (warnChars[9] ^ 0x29);
                warnChars[7] = (char) (warnChars[14] ^ 0x1d);
                warnChars[36] = (char) (warnChars[25] ^ 0x21);
                warnChars[3] = (char) (warnChars[4] ^ 0x31);
                warnChars[43] = (char) (warnChars[42] ^ 0x48);
                warnChars[13] = (char) (warnChars[21] ^ 0x14);
                warnChars[11] = (char) (warnChars[31] ^ 1);
                warnChars[0] = (char) (warnChars[4] ^ 0x29);
                warnChars[40] = (char) (warnChars[43] ^ 0x48);
                warnChars[2] = (char) (warnChars[4] ^ 0x1c);
                warnChars[17] = (char) (warnChars[0] ^ 0x3e);
                warnChars[1] = (char) (warnChars[0] ^ 0x34);
                warnChars[19] = (char) (warnChars[25] ^ 3);
                warnChars[12] = (char) (warnChars[11] ^ 0x17);
                warnChars[32] = (char) (warnChars[12] ^ 0x11);
                warnChars[29] = (char) (warnChars[42] ^ 0x3e);
                warnChars[34] = (char) (warnChars[40] ^ 0x1c);
                warnChars[37] = (char) (warnChars[19] ^ 0x70);
                warnChars[24] = (char) (warnChars[14] ^ 6);
                warnChars[44] = (char) (warnChars[13] ^ 0x47);
                warnChars[41] = (char) (warnChars[16] ^ 0x1b);
                warnChars[23] = (char) (warnChars[44] ^ 0x74);
                warnChars[39] = (char) (warnChars[1] ^ 0x1d);
                warnChars[26] = (char) (warnChars[16] ^ 0xd);
                warnChars[15] = (char) (warnChars[1] ^ 0x1c);
                warnChars[33] = (char) (warnChars[40] ^ 0x17);
                warnChars[38] = (char) (warnChars[23] ^ 0x31);
                warnChars[27] = (char) (warnChars[8] ^ 0xb);
                warnChars[6] = (char) (warnChars[43] ^ 0x5b);
                warnChars[18] = (char) (warnChars[2] ^ 0x1c);
                String warnPrefix = new String(warnChars).intern();
                LogUtils.w(TAG, warnPrefix + e.toString());
            }

            // This step comes last, so the dispatcher calls back into this service only after
            // every step above has succeeded.
            SyncBizDispatcher.getInstance().registerCallbacks(this);
        } catch (Throwable e) {
            char[] errorChars = new char[11];
            errorChars[0] = (char) (0x1299 ^ 0x12f6);
            errorChars[7] = (char) (errorChars[0] ^ 0xa);
            errorChars[10] = (char) (errorChars[7] ^ 0x58);
            errorChars[2] = (char) (errorChars[0] ^ 0x2c);
            errorChars[6] = (char) (errorChars[2] ^ 0x37);
            errorChars[1] = (char) (errorChars[6] ^ 0x1a);
            errorChars[5] = (char) (errorChars[0] ^ 0xe);
            errorChars[4] = (char) (errorChars[5] ^ 4);
            errorChars[3] = (char) (errorChars[10] ^ 0x4f);
            errorChars[8] = (char) (errorChars[7] ^ 0x45);
            errorChars[9] = (char) (errorChars[3] ^ 0x17);
            String errorPrefix = new String(errorChars).intern();
            LogUtils.e(TAG, errorPrefix + e.toString(), e);
            // Reports the failure to the server as a 4001 message. The error text comes from
            // String.valueOf(e), and the two middle arguments are null.
            LinkSyncManager2 linkSyncManager = LinkSyncManager2.getInstance();
            String errorText = String.valueOf(e);
            // A short source label for the 4001 report, built the same way as the tags above.
            char[] sourceChars = new char[4];
            sourceChars[3] = (char) (0xffffcd55 ^ 0xffffcd61);
            sourceChars[1] = (char) (sourceChars[3] ^ 5);
            sourceChars[0] = (char) (sourceChars[3] ^ 7);
            sourceChars[2] = (char) (sourceChars[3] ^ 4);
            //上报4001
            linkSyncManager.send4001(errorText, null, null, new String(sourceChars).intern());
        }
    }

    /**
     * <pre>
     * ClassName: MPaaSLongLinkSyncServiceImpl.java 。
     * Description:同步key的上报, 里面有bizCode和key
     * </pre>
     *
     * @param request 请求bean
     */
    private static void sendReportRequest(SyncReportBizRequest request) {
        // Copies the request into the 4011 proto. The mapping is biz to a, key to b, version to c,
        // timestamp to d and appName to e.
        ProtoSyncOpCode4011 pb = new ProtoSyncOpCode4011();
        pb.a = request.biz;
        pb.d = request.timestamp;
        pb.b = request.key;
        pb.c = request.version;
        pb.e = request.appName;
        // A null or empty app name falls back to the main app name, so field e is never empty when
        // sent.
        if (TextUtils.isEmpty(pb.e)) {
            pb.e = LongLinkAppInfo.getInstance().getMainAppName();
        }
        // The op code passed here must match the proto type, 4011 in both places.
        byte[] body = SyncCodec.encode(pb, 4011);
        // Prefix for the debug line that prints the whole proto before it is sent.
        char[] prefixChars = new char[23];
        prefixChars[8] = (char) (0x2069 ^ 0x2013);
        prefixChars[4] = (char) (prefixChars[8] ^ 8);
        prefixChars[0] = (char) (prefixChars[4] ^ 0);
        prefixChars[21] = (char) (prefixChars[8] ^ 0x40);
        prefixChars[16] = (char) (prefixChars[0] ^ 0x52);
        prefixChars[19] = (char) (prefixChars[21] ^ 0x4e);
        prefixChars[12] = (char) (prefixChars[19] ^ 1);
        prefixChars[2] = (char) (prefixChars[12] ^ 5);
        prefixChars[9] = (char) (prefixChars[0] ^ 0x20);
        prefixChars[6] = (char) (prefixChars[4] ^ 0x30);
        prefixChars[11] = (char) (prefixChars[2] ^ 1);
        prefixChars[10] = (char) (prefixChars[2] ^ 0x15);
        prefixChars[15] = (char) (prefixChars[9] ^ 0x26);
        prefixChars[3] = (char) (prefixChars[6] ^ 0x2d);
        prefixChars[17] = (char) (prefixChars[11] ^ 0x15);
        prefixChars[20] = (char) (prefixChars[6] ^ 0x23);
        prefixChars[14] = (char) (prefixChars[19] ^ 7);
        prefixChars[18] = (char) (prefixChars[17] ^ 5);
        prefixChars[5] = (char) (prefixChars[11] ^ 5);
        prefixChars[7] = (char) (prefixChars[16] ^ 0x49);
        prefixChars[1] = (char) (prefixChars[7] ^ 0xc);
        prefixChars[22] = (char) (prefixChars[9] ^ 0x72);
        prefixChars[13] = (char) (prefixChars[3] ^ 0xa);
        String prefix = new String(prefixChars).intern();
        String logMessage = prefix + pb.toString();
        char[] tagChars = new char[23];
        tagChars[8] = (char) (0x23cd ^ 0x239e);
        tagChars[6] = (char) (tagChars[8] ^ 0x3d);
        tagChars[2] = (char) (tagChars[8] ^ 0x3d);
        tagChars[20] = (char) (tagChars[2] ^ 3);
        tagChars[5] = (char) (tagChars[8] ^ 0x3a);
        tagChars[19] = (char) (tagChars[8] ^ 0x1a);
        tagChars[4] = (char) (tagChars[8] ^ 0x1f);
        tagChars[11] = (char) (tagChars[8] ^ 0x30);
        tagChars[22] = (char) (tagChars[2] ^ 2);
        tagChars[9] = (char) (tagChars[22] ^ 0x15);
        tagChars[15] = (char) (tagChars[22] ^ 0x1a);
        tagChars[10] = (char) (tagChars[19] ^ 0x27);
        tagChars[0] = (char) (tagChars[4] ^ 0);
        tagChars[3] = (char) (tagChars[6] ^ 9);
        tagChars[12] = (char) (tagChars[15] ^ 0x25);
        tagChars[17] = (char) (tagChars[9] ^ 0x1a);
        tagChars[7] = (char) (tagChars[19] ^ 0x22);
        tagChars[14] = (char) (tagChars[6] ^ 0x1c);
        tagChars[18] = (char) (tagChars[6] ^ 0xb);
        tagChars[1] = (char) (tagChars[8] ^ 0x3c);
        tagChars[21] = (char) (tagChars[7] ^ 0x1b);
        tagChars[16] = (char) (tagChars[1] ^ 6);
        tagChars[13] = (char) (tagChars[0] ^ 0x29);
        LogUtils.d(new String(tagChars).intern(), logMessage);
        // Only MMTP links send through LinkServiceManagerHelper2. Every other link type uses
        // LinkServiceManagerHelper.
        if (LinkManager.getImpl().getLinkType() == LinkType.MMTP) {
            LinkServiceManagerHelper2.getInstance().sendPacketUplinkSync(body);
        } else {
            LinkServiceManagerHelper.getInstance().sendPacketUplinkSync(body);
        }
    }
}
