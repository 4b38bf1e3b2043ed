package com.alipay.mobile.rome.syncservice.service;

import android.os.Bundle;
import android.text.TextUtils;
import com.alipay.mobile.rome.longlinkservice.ILongLinkSyncService;
import com.alipay.mobile.rome.longlinkservice.ISyncUpCallback;
import com.alipay.mobile.rome.longlinkservice.ISyncUpResp;
import com.alipay.mobile.rome.longlinkservice.IWalletSyncCallback;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncInitInfo;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncservice.control.LongLinkControlCenter2;
import com.alipay.mobile.rome.syncservice.sync.b.migration.SyncDatabaseHelper;
import com.alipay.mobile.rome.syncservice.sync.register.SyncRegisterManagerFactory;
import com.alipay.mobile.rome.longlinkservice.ISyncStateCallback;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.connection.LinkManager;
import com.alipay.mobile.rome.syncsdk.connection.LinkState;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.syncstate.SyncStateNotifier;
import com.alipay.mobile.rome.syncservice.event.LongLinkEventHandle;
import com.alipay.mobile.rome.syncservice.sync.SyncEngine;
import com.alipay.mobile.common.netsdkextdependapi.thread.NwThreadUtil;
import com.alipay.mobile.rome.longlinkservice.syncmodel.BaseSyncMessage;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncCommand;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncReportBizRequest;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncUpMessage;
import com.alipay.mobile.rome.longlinkservice.syncmodel.UpdateBizSyncKeyVo;
import com.alipay.mobile.rome.syncadapter.api.AmnetAdapterService;
import com.alipay.mobile.rome.syncadapter.api.IPCAdapterService;
import com.alipay.mobile.rome.syncsdk.SyncSDKLifecycle;
import com.alipay.mobile.rome.syncsdk.connection.LinkType;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncservice.CompensationSyncManager;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncsdk.zlink2.LongLinkManager2;
import com.alipay.mobile.rome.syncsdk.LongLinkServiceManager;
import com.alipay.mobile.rome.syncservice.dispatch.SyncBizDispatcher;
import com.alipay.mobile.rome.syncservice.event.IdleTask;
import com.alipay.mobile.rome.syncservice.event.PushNotifySyncEvent;
import com.alipay.mobile.rome.syncservice.mpaas.MpaasApiUtils;
import com.alipay.mobile.rome.syncservice.sync.b.migration.DbFileMigrator;
import com.alipay.mobile.rome.syncservice.sync.dispatch.SyncDispatcher;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;
import com.alipay.mobile.rome.syncservice.up.SyncUplinkCallbackType;
import com.alipay.mobile.rome.syncservice.up.SyncUplinkHandler;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode4011;

/**
 * No constructor is declared, so the implicit public one exists; getInstance hands out one shared
 * object, but any object built directly keeps its own initialized flag and would run initService
 * separately.
 */
public class MPaaSLongLinkSyncServiceImpl implements ILongLinkSyncService {

    /**
     * Published with a volatile write so the unsynchronized read in getInstance sees a fully
     * constructed object; it is never set back to null, so every getInstance call after the first
     * returns the same object.
     */
    private static volatile MPaaSLongLinkSyncServiceImpl instance;
    /**
     * Guards initService. It is set to true before initService runs and is never cleared, not even
     * by release. initialize reads it outside the lock as a fast path and checks it again under
     * this object's monitor.
     */
    private boolean initialized = false;

    /**
     * Wraps user id, business type and message id, in that parameter order, into a new SyncMessage
     * and hands it to dispatchSyncMessage. The order matches reportMsgReceived(userId, biz,
     * pkgId), which is the only caller.
     */
    private static void sendSyncMessage(String string, String string2, String string3) {
        SyncMessage syncMessage = new SyncMessage();
        syncMessage.userId = string;
        syncMessage.biz = string2;
        syncMessage.id = string3;
        // The opcode byte is fixed at 0 for every message built here, whatever the caller
        // reported.
        syncMessage.sOpcode = (byte) 0;
        dispatchSyncMessage(syncMessage);
    }

    /**
     * Double-checked lazy creation: the first unsynchronized read skips the class lock once the
     * object exists, and the second read under the lock stops two racing threads from both
     * constructing one.
     */
    public static final ILongLinkSyncService getInstance() {
        ILongLinkSyncService iLongLinkSyncService = instance;
        if (iLongLinkSyncService == null) {
            synchronized (MPaaSLongLinkSyncServiceImpl.class) {
                // Read again under the lock because another thread may have created the object
                // between the first null check and this thread getting the monitor.
                iLongLinkSyncService = instance;
                if (iLongLinkSyncService == null) {
                    iLongLinkSyncService = new MPaaSLongLinkSyncServiceImpl();
                    // The cast is needed because the local is typed as the interface; the volatile
                    // field is written only after construction has finished.
                    instance = (MPaaSLongLinkSyncServiceImpl) iLongLinkSyncService;
                }
            }
        }
        return iLongLinkSyncService;
    }

    @Override
    public void appToBackground() {
        // Forwards the background transition to LongLinkEventHandle; nothing is recorded here, so
        // repeated calls reach the handler each time.
        LongLinkEventHandle.getInstance().frameworkActivityUserleavehint();
    }

    @Override
    public void appToForeground() {
        // Forwards the return to foreground to the same LongLinkEventHandle singleton, again
        // without keeping local state.
        LongLinkEventHandle.getInstance().appBackToForeground();
    }

    @Override
    public void cancelSendSyncMsg(String bizType, String msgId) {
        // String.valueOf turns a null msgId into the text "null", so the concatenation below
        // cannot throw; the original value, null or not, is still what goes to the three-argument
        // overload.
        String msgIdText = String.valueOf(msgId);
        // Log tags and messages are assembled from encoded character arrays.
        char[] cs = new char[21];
        cs[18] = (char) (0xffffa293 ^ 0xffffa2fa);
        cs[4] = (char) (cs[18] ^ 0xc);
        cs[14] = (char) (cs[4] ^ 2);
        cs[11] = (char) (cs[18] ^ 0x19);
        cs[12] = (char) (cs[4] ^ 0x28);
        cs[6] = (char) (cs[18] ^ 0x3a);
        cs[2] = (char) (cs[11] ^ 0x1e);
        cs[13] = (char) (cs[14] ^ 0x14);
        cs[19] = (char) (cs[6] ^ 0x29);
        cs[15] = (char) (cs[18] ^ 0x49);
        cs[9] = (char) (cs[11] ^ 0x13);
        cs[7] = (char) (cs[2] ^ 0x17);
        cs[10] = (char) (cs[6] ^ 6);
        cs[17] = (char) (cs[4] ^ 7);
        cs[0] = (char) (cs[14] ^ 4);
        cs[5] = (char) (cs[2] ^ 2);
        cs[20] = (char) (cs[7] ^ 0x43);
        cs[16] = (char) (cs[11] ^ 0x50);
        cs[3] = (char) (cs[12] ^ 0x2e);
        cs[1] = (char) (cs[11] ^ 0x11);
        cs[8] = (char) (cs[14] ^ 9);
        // The fixed prefix is interned once per call, then concat appends the message id text,
        // which yields a new string each time.
        String message = new String(cs).intern().concat(msgIdText);
        char[] cs1 = new char[23];
        cs1[13] = (char) (0xffffa36e ^ 0xffffa30b);
        cs1[4] = (char) (cs1[13] ^ 0x29);
        cs1[0] = (char) (cs1[13] ^ 0x29);
        cs1[11] = (char) (cs1[0] ^ 0x2f);
        cs1[2] = (char) (cs1[13] ^ 0xb);
        cs1[18] = (char) (cs1[13] ^ 0);
        cs1[15] = (char) (cs1[0] ^ 0x3a);
        cs1[1] = (char) (cs1[2] ^ 1);
        cs1[10] = (char) (cs1[1] ^ 1);
        cs1[5] = (char) (cs1[1] ^ 6);
        cs1[12] = (char) (cs1[10] ^ 0x3d);
        cs1[17] = (char) (cs1[10] ^ 0xd);
        cs1[14] = (char) (cs1[17] ^ 0x11);
        cs1[6] = (char) (cs1[4] ^ 0x22);
        cs1[8] = (char) (cs1[2] ^ 0x3d);
        cs1[21] = (char) (cs1[0] ^ 0x3c);
        cs1[9] = (char) (cs1[17] ^ 0x1a);
        cs1[20] = (char) (cs1[10] ^ 3);
        cs1[3] = (char) (cs1[2] ^ 9);
        cs1[7] = (char) (cs1[1] ^ 4);
        cs1[19] = (char) (cs1[21] ^ 0x39);
        cs1[22] = (char) (cs1[7] ^ 7);
        cs1[16] = (char) (cs1[4] ^ 0x25);
        // Only logs under the 23-character tag. The actual cancellation is the delegate call
        // below, which supplies the main app name from getMainAppName, not appName().
        LogUtils.i(new String(cs1).intern(), message);
        cancelSendSyncMsg(bizType, msgId, LongLinkAppInfo.getInstance().getMainAppName());
    }

    /**
     * Returns the sync key as a decimal string, for example 42 becomes "42". Returns "" when userId
     * or bizType is empty.
     */
    @Override
    public String getBizSyncKey(String userId, String bizType, String phoneRpcVersion) {
        // The tag is built before the empty check because both the rejection line and the success
        // line are logged under it.
        char[] cs = new char[23];
        cs[0] = (char) (0x4559 ^ 0x4515);
        cs[15] = (char) (cs[0] ^ 0x3a);
        cs[21] = (char) (cs[15] ^ 6);
        cs[14] = (char) (cs[15] ^ 4);
        cs[7] = (char) (cs[14] ^ 0x19);
        cs[17] = (char) (cs[0] ^ 0x2f);
        cs[5] = (char) (cs[7] ^ 2);
        cs[22] = (char) (cs[7] ^ 7);
        cs[2] = (char) (cs[14] ^ 0x1c);
        cs[16] = (char) (cs[14] ^ 0x1b);
        cs[9] = (char) (cs[21] ^ 9);
        cs[1] = (char) (cs[9] ^ 0x16);
        cs[19] = (char) (cs[7] ^ 0x22);
        cs[3] = (char) (cs[22] ^ 0xb);
        cs[12] = (char) (cs[3] ^ 0x34);
        cs[13] = (char) (cs[21] ^ 0x15);
        cs[8] = (char) (cs[7] ^ 0x38);
        cs[4] = (char) (cs[2] ^ 0x22);
        cs[20] = (char) (cs[16] ^ 4);
        cs[10] = (char) (cs[1] ^ 1);
        cs[11] = (char) (cs[1] ^ 0xc);
        cs[18] = (char) (cs[5] ^ 0xc);
        cs[6] = (char) (cs[0] ^ 0x22);
        String tag = new String(cs).intern();
        // TextUtils.isEmpty treats null and "" alike, so a missing user id or business returns ""
        // at once and SyncEngine is never asked.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(bizType)) {
            char[] cs1 = new char[38];
            cs1[25] = (char) (0xffffcf65 ^ 0xffffcf17);
            cs1[10] = (char) (cs1[25] ^ 0x39);
            cs1[16] = (char) (cs1[10] ^ 0x6b);
            cs1[20] = (char) (cs1[16] ^ 0x52);
            cs1[2] = (char) (cs1[16] ^ 0x54);
            cs1[37] = (char) (cs1[25] ^ 0x2f);
            cs1[18] = (char) (cs1[2] ^ 7);
            cs1[11] = (char) (cs1[37] ^ 0x38);
            cs1[34] = (char) (cs1[10] ^ 0x27);
            cs1[5] = (char) (cs1[11] ^ 0x1f);
            cs1[0] = (char) (cs1[5] ^ 0x1d);
            cs1[32] = (char) (cs1[11] ^ 0xb);
            cs1[6] = (char) (cs1[2] ^ 0x27);
            cs1[8] = (char) (cs1[32] ^ 0);
            cs1[3] = (char) (cs1[34] ^ 0x2e);
            cs1[26] = (char) (cs1[18] ^ 0x53);
            cs1[24] = (char) (cs1[8] ^ 1);
            cs1[35] = (char) (cs1[25] ^ 0x1e);
            cs1[31] = (char) (cs1[35] ^ 0x51);
            cs1[14] = (char) (cs1[25] ^ 0x52);
            cs1[30] = (char) (cs1[6] ^ 0x73);
            cs1[28] = (char) (cs1[11] ^ 0xc);
            cs1[7] = (char) (cs1[20] ^ 0xb);
            cs1[19] = (char) (cs1[20] ^ 0x17);
            cs1[15] = (char) (cs1[26] ^ 0x7b);
            cs1[33] = (char) (cs1[11] ^ 0x10);
            cs1[9] = (char) (cs1[34] ^ 0xf);
            cs1[23] = (char) (cs1[16] ^ 0);
            cs1[21] = (char) (cs1[6] ^ 0x1a);
            cs1[1] = (char) (cs1[20] ^ 0x17);
            cs1[29] = (char) (cs1[16] ^ 0x5a);
            cs1[4] = (char) (cs1[26] ^ 0x49);
            cs1[13] = (char) (cs1[37] ^ 0x67);
            cs1[17] = (char) (cs1[18] ^ 6);
            cs1[22] = (char) (cs1[1] ^ 1);
            cs1[36] = (char) (cs1[31] ^ 0x1d);
            cs1[12] = (char) (cs1[20] ^ 0xb);
            cs1[27] = (char) (cs1[24] ^ 0xd);
            LogUtils.e(tag, new String(cs1).intern());
            // The empty string is the rejection value. A real lookup always returns the decimal
            // text of a long, which is never empty, so callers can tell the two apart.
            return "";
        }
        // The engine takes the first two arguments in the reverse order, bizType before userId. Swapping
        // them here looks up a different key. phoneRpcVersion is passed through unchecked.
        long syncKey = SyncEngine.getInstance().getSyncKey(bizType, userId, phoneRpcVersion);
        char[] cs1 = new char[22];
        cs1[14] = (char) (0xffffd74e ^ 0xffffd76e);
        cs1[6] = (char) (cs1[14] ^ 0x73);
        cs1[2] = (char) (cs1[14] ^ 0x54);
        cs1[3] = (char) (cs1[14] ^ 0x62);
        cs1[10] = (char) (cs1[3] ^ 9);
        cs1[19] = (char) (cs1[6] ^ 0x1a);
        cs1[21] = (char) (cs1[6] ^ 0x6e);
        cs1[9] = (char) (cs1[19] ^ 0x2a);
        cs1[1] = (char) (cs1[6] ^ 0x36);
        cs1[16] = (char) (cs1[2] ^ 7);
        cs1[4] = (char) (cs1[19] ^ 0x20);
        cs1[8] = (char) (cs1[1] ^ 0xb);
        cs1[20] = (char) (cs1[10] ^ 0x2f);
        cs1[0] = (char) (cs1[3] ^ 0x25);
        cs1[11] = (char) (cs1[6] ^ 0x36);
        cs1[5] = (char) (cs1[3] ^ 0x38);
        cs1[13] = (char) (cs1[0] ^ 0x3c);
        cs1[12] = (char) (cs1[4] ^ 0x10);
        cs1[17] = (char) (cs1[11] ^ 0);
        cs1[15] = (char) (cs1[9] ^ 0x16);
        cs1[18] = (char) (cs1[21] ^ 0x4f);
        cs1[7] = (char) (cs1[11] ^ 0x1c);
        // The log line is built as prefix, user id, separator, business type, second separator,
        // key and a two-character suffix, in that order. StringBuilder appends a null part as the
        // text "null".
        StringBuilder builder = new StringBuilder(new String(cs1).intern()).append(userId);
        char[] cs2 = new char[9];
        cs2[8] = (char) (0xffffd186 ^ 0xffffd1bb);
        cs2[3] = (char) (cs2[8] ^ 0x66);
        cs2[5] = (char) (cs2[8] ^ 0x5f);
        cs2[2] = (char) (cs2[8] ^ 0x1d);
        cs2[6] = (char) (cs2[2] ^ 0x49);
        cs2[0] = (char) (cs2[6] ^ 0x49);
        cs2[1] = (char) (cs2[3] ^ 6);
        cs2[4] = (char) (cs2[1] ^ 0x7d);
        cs2[7] = (char) (cs2[5] ^ 0x18);
        // The nine-character separator between user id and business is derived from a single seed
        // slot, like each table here, so editing the seed changes every character.
        builder.append(new String(cs2).intern()).append(bizType);
        char[] cs3 = new char[10];
        cs3[4] = (char) (0xffff8cbe ^ 0xffff8c9e);
        cs3[2] = (char) (cs3[4] ^ 0);
        cs3[8] = (char) (cs3[4] ^ 0x59);
        cs3[5] = (char) (cs3[4] ^ 0x53);
        cs3[7] = (char) (cs3[2] ^ 0x45);
        cs3[6] = (char) (cs3[8] ^ 0x32);
        cs3[9] = (char) (cs3[6] ^ 0x76);
        cs3[3] = (char) (cs3[4] ^ 0x7b);
        cs3[0] = (char) (cs3[6] ^ 0x6b);
        cs3[1] = (char) (cs3[2] ^ 0x7d);
        // The key is appended as a long, so -1 appends "-1" and 0 appends "0", matching what is
        // returned below.
        builder.append(new String(cs3).intern()).append(syncKey);
        char[] cs4 = new char[2];
        cs4[0] = (char) (0xffffc3a5 ^ 0xffffc385);
        cs4[1] = (char) (cs4[0] ^ 0x7d);
        LogUtils.i(tag, builder.append(new String(cs4).intern()).toString());
        // Returns the same digits that were just logged; a negative key keeps its minus sign, for
        // example -5 gives "-5".
        return String.valueOf(syncKey);
    }

    @Override
    public boolean getLinkState() {
        // The state is read once, so the logged value and the value compared on return are the
        // same snapshot even if the link changes meanwhile.
        LinkState linkState = LinkManager.getImpl().getLinkState();
        char[] cs = new char[15];
        cs[0] = (char) (0x2e85 ^ 0x2ee2);
        cs[6] = (char) (cs[0] ^ 0xc);
        cs[11] = (char) (cs[0] ^ 2);
        cs[9] = (char) (cs[0] ^ 6);
        cs[3] = (char) (cs[0] ^ 0x2b);
        cs[14] = (char) (cs[0] ^ 0x47);
        cs[2] = (char) (cs[14] ^ 0x54);
        cs[5] = (char) (cs[9] ^ 0xf);
        cs[8] = (char) (cs[3] ^ 0x38);
        cs[7] = (char) (cs[11] ^ 0x36);
        cs[4] = (char) (cs[6] ^ 2);
        cs[12] = (char) (cs[11] ^ 0x45);
        cs[1] = (char) (cs[12] ^ 0x45);
        cs[10] = (char) (cs[0] ^ 0x13);
        cs[13] = (char) (cs[1] ^ 0x58);
        // toString is called directly on the state, so LinkManager must supply a non-null state
        // here.
        String message = new StringBuilder(new String(cs).intern()).append(linkState.toString()).toString();
        char[] cs1 = new char[23];
        cs1[14] = (char) (0x39de ^ 0x39ac);
        cs1[12] = (char) (cs1[14] ^ 0x21);
        cs1[19] = (char) (cs1[14] ^ 0x3b);
        cs1[13] = (char) (cs1[12] ^ 0x36);
        cs1[18] = (char) (cs1[12] ^ 0x36);
        cs1[22] = (char) (cs1[14] ^ 0x1e);
        cs1[16] = (char) (cs1[13] ^ 0xc);
        cs1[7] = (char) (cs1[12] ^ 0x38);
        cs1[21] = (char) (cs1[22] ^ 0x1c);
        cs1[1] = (char) (cs1[13] ^ 0xa);
        cs1[5] = (char) (cs1[7] ^ 2);
        cs1[0] = (char) (cs1[5] ^ 0x25);
        cs1[2] = (char) (cs1[7] ^ 5);
        cs1[8] = (char) (cs1[22] ^ 0x3f);
        cs1[9] = (char) (cs1[7] ^ 0x12);
        cs1[4] = (char) (cs1[18] ^ 0x29);
        cs1[17] = (char) (cs1[13] ^ 6);
        cs1[6] = (char) (cs1[22] ^ 2);
        cs1[3] = (char) (cs1[19] ^ 0x2e);
        cs1[20] = (char) (cs1[22] ^ 1);
        cs1[10] = (char) (cs1[0] ^ 0x22);
        cs1[15] = (char) (cs1[8] ^ 0x25);
        cs1[11] = (char) (cs1[10] ^ 0xd);
        LogUtils.i(new String(cs1).intern(), message);
        // Only CONNECTED yields true; every other LinkState value returns false.
        return linkState == LinkState.CONNECTED;
    }

    @Override
    public void initialize(Bundle bundle) {
        // Fast path read without the lock; once the flag is true, later calls return at once
        // without synchronizing.
        if (!this.initialized) {
            synchronized (this) {
                // Checked again under the monitor so that two threads which both passed the first
                // check run initService only once.
                if (this.initialized) {
                    return;
                }
                // Set before initService runs, so a nested initialize on the same thread, which
                // re-enters the monitor, returns at once. A failure inside initService is not
                // retried either, because initService catches and logs its own Throwables and the
                // flag is already true.
                this.initialized = true;
                initService();
            }
        }
    }

    @Override
    public boolean isConnected() {
        // Same result as getLinkState, including its info log line on every call.
        return getLinkState();
    }

    @Override
    public ISyncStateCallback.SyncState querySyncState() {
        // Returns the static current state held by SyncStateNotifier; the link is not queried
        // here.
        return SyncStateNotifier.getCurrentState();
    }

    @Override
    public void refreshBiz(String bizType) {
        // Builds a line from a fixed prefix, the business type and a two-character suffix, and
        // logs it under its own 23-character tag; nothing else happens in this method.
        char[] cs = new char[16];
        cs[4] = (char) (0xffffdacf ^ 0xffffdaaa);
        cs[13] = (char) (cs[4] ^ 0xc);
        cs[8] = (char) (cs[4] ^ 0xc);
        cs[3] = (char) (cs[8] ^ 0x1b);
        cs[9] = (char) (cs[3] ^ 8);
        cs[2] = (char) (cs[9] ^ 0x1c);
        cs[1] = (char) (cs[8] ^ 0xc);
        cs[6] = (char) (cs[3] ^ 0x1a);
        cs[15] = (char) (cs[9] ^ 0x47);
        cs[12] = (char) (cs[3] ^ 0x10);
        cs[5] = (char) (cs[3] ^ 1);
        cs[7] = (char) (cs[3] ^ 0x30);
        cs[10] = (char) (cs[12] ^ 0x39);
        cs[14] = (char) (cs[2] ^ 0x1c);
        cs[11] = (char) (cs[10] ^ 0x7b);
        cs[0] = (char) (cs[8] ^ 0x1b);
        StringBuilder builder = new StringBuilder(new String(cs).intern()).append(bizType);
        char[] cs1 = new char[2];
        cs1[1] = (char) (0xffffcfc2 ^ 0xffffcf9f);
        cs1[0] = (char) (cs1[1] ^ 0x7d);
        String message = builder.append(new String(cs1).intern()).toString();
        char[] cs2 = new char[23];
        cs2[21] = (char) (0xffff9f5a ^ 0xffff9f2a);
        cs2[15] = (char) (cs2[21] ^ 6);
        cs2[8] = (char) (cs2[21] ^ 0x23);
        cs2[22] = (char) (cs2[8] ^ 0x3f);
        cs2[19] = (char) (cs2[22] ^ 0x25);
        cs2[17] = (char) (cs2[8] ^ 0x30);
        cs2[6] = (char) (cs2[8] ^ 0x3d);
        cs2[14] = (char) (cs2[6] ^ 0x1c);
        cs2[13] = (char) (cs2[15] ^ 0x13);
        cs2[20] = (char) (cs2[6] ^ 3);
        cs2[16] = (char) (cs2[6] ^ 7);
        cs2[5] = (char) (cs2[15] ^ 0x1f);
        cs2[7] = (char) (cs2[15] ^ 0x1d);
        cs2[0] = (char) (cs2[16] ^ 0x25);
        cs2[10] = (char) (cs2[5] ^ 7);
        cs2[12] = (char) (cs2[10] ^ 0x3d);
        cs2[4] = (char) (cs2[16] ^ 0x25);
        cs2[18] = (char) (cs2[13] ^ 0);
        cs2[9] = (char) (cs2[20] ^ 0x14);
        cs2[2] = (char) (cs2[5] ^ 7);
        cs2[1] = (char) (cs2[18] ^ 0xa);
        cs2[3] = (char) (cs2[13] ^ 2);
        cs2[11] = (char) (cs2[21] ^ 0x13);
        LogUtils.i(new String(cs2).intern(), message);
    }


    // Texts below are assembled at runtime from XOR-encoded character tables.
    @Override
    public void reportCmdReceived(final SyncCommand syncCmd) {
        // The received line is built as head, user id, a label, business, a second label, id and a
        // two-character tail. Null fields appear as "null" because StringBuilder appends them that
        // way.
        char[] headChars = new char[29];
        headChars[27] = (char) (0x500f ^ 0x506b);
        headChars[19] = (char) (headChars[27] ^ 0x44);
        headChars[9] = (char) (headChars[27] ^ 0x36);
        headChars[2] = (char) (headChars[27] ^ 0x14);
        headChars[15] = (char) (headChars[19] ^ 0x45);
        headChars[11] = (char) (headChars[2] ^ 0x13);
        headChars[28] = (char) (headChars[2] ^ 0x4d);
        headChars[17] = (char) (headChars[28] ^ 7);
        headChars[6] = (char) (headChars[11] ^ 0x20);
        headChars[13] = (char) (headChars[2] ^ 0x19);
        headChars[14] = (char) (headChars[28] ^ 0x4b);
        headChars[18] = (char) (headChars[6] ^ 0x63);
        headChars[22] = (char) (headChars[2] ^ 5);
        headChars[24] = (char) (headChars[14] ^ 0x13);
        headChars[25] = (char) (headChars[14] ^ 4);
        headChars[16] = (char) (headChars[28] ^ 0x59);
        headChars[1] = (char) (headChars[17] ^ 0x5f);
        headChars[12] = (char) (headChars[16] ^ 1);
        headChars[4] = (char) (headChars[24] ^ 0x17);
        headChars[23] = (char) (headChars[25] ^ 1);
        headChars[20] = (char) (headChars[14] ^ 0x2d);
        headChars[8] = (char) (headChars[28] ^ 0x59);
        headChars[7] = (char) (headChars[13] ^ 4);
        headChars[21] = (char) (headChars[22] ^ 0x55);
        headChars[26] = (char) (headChars[24] ^ 0x2c);
        headChars[5] = (char) (headChars[23] ^ 7);
        headChars[3] = (char) (headChars[21] ^ 0x4f);
        headChars[10] = (char) (headChars[6] ^ 0x26);
        headChars[0] = (char) (headChars[17] ^ 0x48);
        String head = new String(headChars).intern();
        StringBuilder lineBuilder = new StringBuilder(head).append(syncCmd.userId);
        char[] afterUserIdChars = new char[9];
        afterUserIdChars[5] = (char) (0xffffec18 ^ 0xffffec7a);
        afterUserIdChars[4] = (char) (afterUserIdChars[5] ^ 0x42);
        afterUserIdChars[8] = (char) (afterUserIdChars[4] ^ 0x1d);
        afterUserIdChars[3] = (char) (afterUserIdChars[5] ^ 0x39);
        afterUserIdChars[7] = (char) (afterUserIdChars[4] ^ 0x5a);
        afterUserIdChars[6] = (char) (afterUserIdChars[4] ^ 0x49);
        afterUserIdChars[2] = (char) (afterUserIdChars[8] ^ 0x1d);
        afterUserIdChars[0] = (char) (afterUserIdChars[4] ^ 0);
        afterUserIdChars[1] = (char) (afterUserIdChars[0] ^ 0x7d);
        lineBuilder.append(new String(afterUserIdChars).intern()).append(syncCmd.biz);
        char[] afterBizChars = new char[8];
        afterBizChars[7] = (char) (0xffffcb83 ^ 0xffffcbbe);
        afterBizChars[6] = (char) (afterBizChars[7] ^ 0x59);
        afterBizChars[2] = (char) (afterBizChars[7] ^ 0x1d);
        afterBizChars[5] = (char) (afterBizChars[2] ^ 0x49);
        afterBizChars[4] = (char) (afterBizChars[5] ^ 0x49);
        afterBizChars[3] = (char) (afterBizChars[4] ^ 0x7b);
        afterBizChars[1] = (char) (afterBizChars[3] ^ 6);
        afterBizChars[0] = (char) (afterBizChars[5] ^ 0x49);
        lineBuilder.append(new String(afterBizChars).intern()).append(syncCmd.id);
        char[] tailChars = new char[2];
        tailChars[0] = (char) (0xffffb96c ^ 0xffffb94c);
        tailChars[1] = (char) (tailChars[0] ^ 0x7d);
        // tail is kept in a variable because the catch branch reuses it to close the failure line.
        String tail = new String(tailChars).intern();
        String receivedLine = lineBuilder.append(tail).toString();
        char[] tagChars = new char[23];
        tagChars[21] = (char) (0xffff84e6 ^ 0xffff8496);
        tagChars[0] = (char) (tagChars[21] ^ 0x3c);
        tagChars[2] = (char) (tagChars[21] ^ 0x1e);
        tagChars[4] = (char) (tagChars[2] ^ 0x22);
        tagChars[22] = (char) (tagChars[4] ^ 0x20);
        tagChars[3] = (char) (tagChars[21] ^ 0x17);
        tagChars[16] = (char) (tagChars[2] ^ 7);
        tagChars[6] = (char) (tagChars[3] ^ 9);
        tagChars[12] = (char) (tagChars[4] ^ 0x1f);
        tagChars[10] = (char) (tagChars[22] ^ 2);
        tagChars[1] = (char) (tagChars[0] ^ 0x23);
        tagChars[18] = (char) (tagChars[12] ^ 0x36);
        tagChars[15] = (char) (tagChars[21] ^ 6);
        tagChars[9] = (char) (tagChars[21] ^ 9);
        tagChars[11] = (char) (tagChars[16] ^ 0xa);
        tagChars[5] = (char) (tagChars[1] ^ 6);
        tagChars[7] = (char) (tagChars[22] ^ 7);
        tagChars[17] = (char) (tagChars[6] ^ 0xd);
        tagChars[19] = (char) (tagChars[3] ^ 0x2e);
        tagChars[8] = (char) (tagChars[10] ^ 0x3d);
        tagChars[20] = (char) (tagChars[6] ^ 3);
        tagChars[14] = (char) (tagChars[7] ^ 0x19);
        tagChars[13] = (char) (tagChars[8] ^ 0x36);
        // action is the log tag for every line this method writes: the received line, the failure
        // line and the empty-fields line.
        String action = new String(tagChars).intern();
        LogUtils.i(action, receivedLine);
        // errorCode and step are built before the branch because both the dispatch-failure path
        // and the empty-fields path pass them to SyncFastDiagnose.doMonitor.
        String userId = syncCmd.userId;
        char[] errorCodeChars = new char[4];
        errorCodeChars[1] = (char) (0xffff8148 ^ 0xffff8129);
        errorCodeChars[0] = (char) (errorCodeChars[1] ^ 7);
        errorCodeChars[3] = (char) (errorCodeChars[1] ^ 0xd);
        errorCodeChars[2] = (char) (errorCodeChars[0] ^ 0xf);
        String errorCode = new String(errorCodeChars).intern();
        char[] stepChars = new char[4];
        stepChars[2] = (char) (0xfffff959 ^ 0xfffff92a);
        stepChars[3] = (char) (stepChars[2] ^ 3);
        stepChars[0] = (char) (stepChars[2] ^ 0x17);
        stepChars[1] = (char) (stepChars[2] ^ 0x1a);
        String step = new String(stepChars).intern();
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(syncCmd.biz) && !TextUtils.isEmpty(syncCmd.id)) { //无用户数据不处理
            try{
                // The command goes to the same SyncDispatcher.reportMessage that received messages
                // use. Any Exception from it is caught below and never reaches the caller, but an
                // Error is not caught.
                SyncDispatcher.reportMessage((BaseSyncMessage) syncCmd);
            }catch(Exception e){
                char[] failureChars = new char[34];
                failureChars[0] = (char) (0x6659 ^ 0x663b);
                failureChars[21] = (char) (failureChars[0] ^ 0x42);
                failureChars[1] = (char) (failureChars[21] ^ 0x49);
                failureChars[17] = (char) (failureChars[21] ^ 0x56);
                failureChars[19] = (char) (failureChars[17] ^ 0x12);
                failureChars[11] = (char) (failureChars[17] ^ 0x12);
                failureChars[10] = (char) (failureChars[1] ^ 4);
                failureChars[18] = (char) (failureChars[10] ^ 8);
                failureChars[20] = (char) (failureChars[21] ^ 0x1a);
                failureChars[23] = (char) (failureChars[17] ^ 0x56);
                failureChars[12] = (char) (failureChars[23] ^ 0x72);
                failureChars[3] = (char) (failureChars[11] ^ 0x36);
                failureChars[9] = (char) (failureChars[21] ^ 0x63);
                failureChars[16] = (char) (failureChars[12] ^ 0x3b);
                failureChars[26] = (char) (failureChars[0] ^ 1);
                failureChars[15] = (char) (failureChars[0] ^ 7);
                failureChars[28] = (char) (failureChars[10] ^ 0x1d);
                failureChars[5] = (char) (failureChars[1] ^ 0x19);
                failureChars[13] = (char) (failureChars[1] ^ 0xc);
                failureChars[2] = (char) (failureChars[19] ^ 0x1e);
                failureChars[24] = (char) (failureChars[23] ^ 0x65);
                failureChars[31] = (char) (failureChars[19] ^ 0xb);
                failureChars[30] = (char) (failureChars[0] ^ 0xb);
                failureChars[8] = (char) (failureChars[10] ^ 0x19);
                failureChars[33] = (char) (failureChars[31] ^ 0x52);
                failureChars[14] = (char) (failureChars[24] ^ 0x26);
                failureChars[6] = (char) (failureChars[16] ^ 6);
                failureChars[22] = (char) (failureChars[1] ^ 0x32);
                failureChars[29] = (char) (failureChars[6] ^ 0x1b);
                failureChars[25] = (char) (failureChars[13] ^ 0x1d);
                failureChars[4] = (char) (failureChars[19] ^ 1);
                failureChars[27] = (char) (failureChars[28] ^ 0x15);
                failureChars[32] = (char) (failureChars[16] ^ 7);
                failureChars[7] = (char) (failureChars[12] ^ 0x20);
                String failureHead = new String(failureChars).intern();
                // The failure line is the fixed head, the exception's toString and the same tail
                // used for the received line.
                LogUtils.e(action, new StringBuilder(failureHead).append(e).append(tail).toString());

                LinkSyncManager2 linkSyncManager = LinkSyncManager2.getInstance();
                char[] causeEndChars = {(char) (0x2602 ^ 0x262c)};
                // The cause is String.valueOf(e), which is never null, plus a one-character
                // suffix. send4001 gets null for its two middle arguments and a four-character
                // source code last.
                String cause = String.valueOf(e) + new String(causeEndChars).intern();
                char[] send4001Chars = new char[4];
                send4001Chars[3] = (char) (0xffffdbba ^ 0xffffdb8c);
                send4001Chars[0] = (char) (send4001Chars[3] ^ 5);
                send4001Chars[1] = (char) (send4001Chars[0] ^ 2);
                send4001Chars[2] = (char) (send4001Chars[3] ^ 6);
                linkSyncManager.send4001(cause, null, null, new String(send4001Chars).intern());

                char[] idSeparatorChars = {(char) (0xffffd05a ^ 0xffffd076)};
                // The id is split on a one-character separator, which String.split reads as a
                // regular expression and which drops trailing empty parts. With three or more
                // parts the third becomes the trace seed, otherwise the first: parts A, B, C give
                // C, and an id without the separator gives one part, the whole id.
                String[] split = syncCmd.id.split(new String(idSeparatorChars).intern());
                String fastDiagnoseTraceId = SyncFastDiagnose.buildTraceId(split.length > 2 ? split[2] : split[0], syncCmd.biz);
                // Sends the step, the trace id, the error code, the exception's text and its
                // message; getMessage may be null.
                SyncFastDiagnose.doMonitor(step, fastDiagnoseTraceId,
                        errorCode, String.valueOf(e), e.getMessage());
            }
        }else{
            // Reached when the user id, business or id is null or empty; the command is not
            // dispatched, only logged and monitored.
            char[] emptyFieldsChars = new char[47];
            emptyFieldsChars[35] = (char) (0x262b ^ 0x2644);
            emptyFieldsChars[23] = (char) (emptyFieldsChars[35] ^ 0xa);
            emptyFieldsChars[7] = (char) (emptyFieldsChars[23] ^ 8);
            emptyFieldsChars[25] = (char) (emptyFieldsChars[7] ^ 0x24);
            emptyFieldsChars[36] = (char) (emptyFieldsChars[23] ^ 0x17);
            emptyFieldsChars[24] = (char) (emptyFieldsChars[23] ^ 0x17);
            emptyFieldsChars[21] = (char) (emptyFieldsChars[24] ^ 7);
            emptyFieldsChars[43] = (char) (emptyFieldsChars[21] ^ 0x19);
            emptyFieldsChars[44] = (char) (emptyFieldsChars[21] ^ 0x19);
            emptyFieldsChars[19] = (char) (emptyFieldsChars[23] ^ 0x3e);
            emptyFieldsChars[18] = (char) (emptyFieldsChars[35] ^ 0x4f);
            emptyFieldsChars[13] = (char) (emptyFieldsChars[44] ^ 5);
            emptyFieldsChars[14] = (char) (emptyFieldsChars[35] ^ 0x19);
            emptyFieldsChars[26] = (char) (emptyFieldsChars[36] ^ 0x16);
            emptyFieldsChars[39] = (char) (emptyFieldsChars[26] ^ 0);
            emptyFieldsChars[4] = (char) (emptyFieldsChars[14] ^ 4);
            emptyFieldsChars[27] = (char) (emptyFieldsChars[19] ^ 0x7b);
            emptyFieldsChars[11] = (char) (emptyFieldsChars[26] ^ 7);
            emptyFieldsChars[38] = (char) (emptyFieldsChars[27] ^ 0x49);
            emptyFieldsChars[30] = (char) (emptyFieldsChars[38] ^ 0x49);
            emptyFieldsChars[42] = (char) (emptyFieldsChars[23] ^ 0x10);
            emptyFieldsChars[5] = (char) (emptyFieldsChars[36] ^ 6);
            emptyFieldsChars[28] = (char) (emptyFieldsChars[43] ^ 3);
            emptyFieldsChars[17] = (char) (emptyFieldsChars[43] ^ 0x56);
            emptyFieldsChars[37] = (char) (emptyFieldsChars[25] ^ 0x69);
            emptyFieldsChars[8] = (char) (emptyFieldsChars[42] ^ 0x11);
            emptyFieldsChars[6] = (char) (emptyFieldsChars[7] ^ 0x2e);
            emptyFieldsChars[45] = (char) (emptyFieldsChars[8] ^ 0x44);
            emptyFieldsChars[31] = (char) (emptyFieldsChars[25] ^ 0x2b);
            emptyFieldsChars[0] = (char) (emptyFieldsChars[17] ^ 0x48);
            emptyFieldsChars[12] = (char) (emptyFieldsChars[43] ^ 9);
            emptyFieldsChars[32] = (char) (emptyFieldsChars[6] ^ 0x2a);
            emptyFieldsChars[41] = (char) (emptyFieldsChars[0] ^ 0x1c);
            emptyFieldsChars[46] = (char) (emptyFieldsChars[45] ^ 0x7d);
            emptyFieldsChars[20] = (char) (emptyFieldsChars[18] ^ 0);
            emptyFieldsChars[16] = (char) (emptyFieldsChars[35] ^ 0xb);
            emptyFieldsChars[9] = (char) (emptyFieldsChars[8] ^ 0x36);
            emptyFieldsChars[15] = (char) (emptyFieldsChars[14] ^ 0x13);
            emptyFieldsChars[3] = (char) (emptyFieldsChars[35] ^ 0);
            emptyFieldsChars[2] = (char) (emptyFieldsChars[17] ^ 0x4a);
            emptyFieldsChars[10] = (char) (emptyFieldsChars[5] ^ 0x11);
            emptyFieldsChars[29] = (char) (emptyFieldsChars[30] ^ 0x52);
            emptyFieldsChars[22] = (char) (emptyFieldsChars[39] ^ 0x17);
            emptyFieldsChars[33] = (char) (emptyFieldsChars[0] ^ 8);
            emptyFieldsChars[1] = (char) (emptyFieldsChars[28] ^ 0xa);
            emptyFieldsChars[34] = (char) (emptyFieldsChars[8] ^ 0x44);
            emptyFieldsChars[40] = (char) (emptyFieldsChars[14] ^ 0x4b);
            LogUtils.e(action, new String(emptyFieldsChars).intern());
            // Here the whole raw id goes into the trace id, unlike the failure path, which first
            // picks one split part.
            String fastDiagnoseTraceId = SyncFastDiagnose.buildTraceId(syncCmd.id, syncCmd.biz);
            char[] skipReasonChars = new char[6];
            skipReasonChars[5] = (char) (0x21bb ^ 0x21df);
            skipReasonChars[2] = (char) (skipReasonChars[5] ^ 1);
            skipReasonChars[1] = (char) (skipReasonChars[5] ^ 0x17);
            skipReasonChars[0] = (char) (skipReasonChars[1] ^ 6);
            skipReasonChars[3] = (char) (skipReasonChars[1] ^ 1);
            skipReasonChars[4] = (char) (skipReasonChars[2] ^ 0x2c);
            // The last argument is the user id, which may itself be the value that was empty.
            SyncFastDiagnose.doMonitor(step, fastDiagnoseTraceId,
                    errorCode, new String(skipReasonChars).intern(), userId);
        }
    }



    @Override
    public void reportCommandHandled(SyncCommand syncCommand) {
        // Log texts are assembled at runtime from XOR-encoded characters.
        char[] prefixChars = new char[29];
        // The handled line has the same layout as the received line: prefix, user id, business
        // label, business, id label, id and a two-character closing separator.
        prefixChars[21] = (char) (0x48ad ^ 0x488d);
        prefixChars[23] = (char) (prefixChars[21] ^ 0x53);
        prefixChars[15] = (char) (prefixChars[21] ^ 0x4e);
        prefixChars[0] = (char) (prefixChars[23] ^ 1);
        prefixChars[13] = (char) (prefixChars[0] ^ 0x3a);
        prefixChars[18] = (char) (prefixChars[21] ^ 0x45);
        prefixChars[14] = (char) (prefixChars[15] ^ 0xf);
        prefixChars[27] = (char) (prefixChars[18] ^ 1);
        prefixChars[28] = (char) (prefixChars[23] ^ 0x4e);
        prefixChars[20] = (char) (prefixChars[0] ^ 0x29);
        prefixChars[25] = (char) (prefixChars[20] ^ 0x29);
        prefixChars[11] = (char) (prefixChars[0] ^ 0x1c);
        prefixChars[19] = (char) (prefixChars[21] ^ 0x44);
        prefixChars[9] = (char) (prefixChars[14] ^ 0xc);
        prefixChars[12] = (char) (prefixChars[15] ^ 0xa);
        prefixChars[24] = (char) (prefixChars[23] ^ 0x16);
        prefixChars[22] = (char) (prefixChars[19] ^ 0x11);
        prefixChars[2] = (char) (prefixChars[9] ^ 0x1d);
        prefixChars[3] = (char) (prefixChars[23] ^ 0x1c);
        prefixChars[10] = (char) (prefixChars[11] ^ 0xf);
        prefixChars[8] = (char) (prefixChars[3] ^ 2);
        prefixChars[26] = (char) (prefixChars[20] ^ 0x12);
        prefixChars[1] = (char) (prefixChars[25] ^ 0x17);
        prefixChars[7] = (char) (prefixChars[3] ^ 0);
        prefixChars[17] = (char) (prefixChars[26] ^ 0x25);
        prefixChars[16] = (char) (prefixChars[21] ^ 0x44);
        prefixChars[4] = (char) (prefixChars[23] ^ 1);
        prefixChars[6] = (char) (prefixChars[20] ^ 0x18);
        prefixChars[5] = (char) (prefixChars[26] ^ 0x3d);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(syncCommand.userId);
        char[] bizLabelChars = new char[9];
        bizLabelChars[6] = (char) (0xfffffb99 ^ 0xfffffbf0);
        bizLabelChars[1] = (char) (bizLabelChars[6] ^ 0x34);
        bizLabelChars[0] = (char) (bizLabelChars[1] ^ 0x7d);
        bizLabelChars[5] = (char) (bizLabelChars[0] ^ 0x42);
        bizLabelChars[4] = (char) (bizLabelChars[6] ^ 0x49);
        bizLabelChars[3] = (char) (bizLabelChars[5] ^ 0x39);
        bizLabelChars[2] = (char) (bizLabelChars[6] ^ 0x49);
        bizLabelChars[7] = (char) (bizLabelChars[5] ^ 0x18);
        bizLabelChars[8] = (char) (bizLabelChars[6] ^ 0x54);
        builder.append(new String(bizLabelChars).intern()).append(syncCommand.biz);
        char[] idLabelChars = new char[8];
        idLabelChars[5] = (char) (0xffffbf32 ^ 0xffffbf5b);
        idLabelChars[6] = (char) (idLabelChars[5] ^ 0xd);
        idLabelChars[7] = (char) (idLabelChars[6] ^ 0x59);
        idLabelChars[2] = (char) (idLabelChars[6] ^ 0x44);
        idLabelChars[4] = (char) (idLabelChars[2] ^ 0);
        idLabelChars[1] = (char) (idLabelChars[5] ^ 0x34);
        idLabelChars[3] = (char) (idLabelChars[2] ^ 0x7b);
        idLabelChars[0] = (char) (idLabelChars[1] ^ 0x7d);
        builder.append(new String(idLabelChars).intern()).append(syncCommand.id);
        char[] separatorChars = new char[2];
        separatorChars[0] = (char) (0xffffb89e ^ 0xffffb8be);
        separatorChars[1] = (char) (separatorChars[0] ^ 0x7d);
        // separator is kept because the catch block reuses it to close the error line.
        String separator = new String(separatorChars).intern();
        String message = builder.append(separator).toString();
        char[] tagChars = new char[23];
        tagChars[8] = (char) (0x2cf2 ^ 0x2ca1);
        tagChars[0] = (char) (tagChars[8] ^ 0x1f);
        tagChars[15] = (char) (tagChars[0] ^ 0x3a);
        tagChars[18] = (char) (tagChars[8] ^ 0x36);
        tagChars[12] = (char) (tagChars[15] ^ 0x25);
        tagChars[22] = (char) (tagChars[0] ^ 0x20);
        tagChars[17] = (char) (tagChars[22] ^ 0xf);
        tagChars[1] = (char) (tagChars[22] ^ 3);
        tagChars[14] = (char) (tagChars[8] ^ 0x21);
        tagChars[6] = (char) (tagChars[18] ^ 0xb);
        tagChars[20] = (char) (tagChars[0] ^ 0x21);
        tagChars[19] = (char) (tagChars[6] ^ 0x27);
        tagChars[7] = (char) (tagChars[12] ^ 0x38);
        tagChars[21] = (char) (tagChars[20] ^ 0x1d);
        tagChars[2] = (char) (tagChars[1] ^ 1);
        tagChars[3] = (char) (tagChars[2] ^ 9);
        tagChars[13] = (char) (tagChars[17] ^ 6);
        tagChars[4] = (char) (tagChars[3] ^ 0x2b);
        tagChars[16] = (char) (tagChars[6] ^ 7);
        tagChars[11] = (char) (tagChars[4] ^ 0x2f);
        tagChars[5] = (char) (tagChars[12] ^ 0x3a);
        tagChars[10] = (char) (tagChars[0] ^ 0x22);
        tagChars[9] = (char) (tagChars[7] ^ 0x12);
        // logTag is shared by the info line, the error line and the invalid-command line.
        String logTag = new String(tagChars).intern();
        LogUtils.i(logTag, message);
        if (!TextUtils.isEmpty(syncCommand.userId) && !TextUtils.isEmpty(syncCommand.biz) && !TextUtils.isEmpty(syncCommand.id)) {
            try {
                char[] delimiterChars = {(char) (0xffff972f ^ 0xffff9703)};
                // The id must carry at least three parts: the second is the numeric auto id and
                // the third is both the trace id and the new sync key. For parts P, 17 and 900,
                // autoId is "17" and traceId is "900". With fewer parts, indexing throws
                // ArrayIndexOutOfBoundsException, which the catch turns into a 4001 report.
                String[] idInfoStrs = syncCommand.id.split(new String(delimiterChars).intern());
                String autoId = idInfoStrs[1];
                String traceId = idInfoStrs[2];
                char[] traceTypeChars = new char[3];
                traceTypeChars[0] = (char) (0xffffa0be ^ 0xffffa0dd);
                traceTypeChars[2] = (char) (traceTypeChars[0] ^ 7);
                traceTypeChars[1] = (char) (traceTypeChars[2] ^ 9);
                // The 2003 diagnose entry first gets its trace id and a three-character type, then
                // a third parameter built from the trace part and the business.
                SyncFastDiagnose.addTraceIdAndType(Integer.toString(2003), new String(traceTypeChars).intern());
                SyncFastDiagnose.addParam3(Integer.toString(2003), SyncFastDiagnose.buildTraceId(traceId, syncCommand.biz));
                // The key is recorded before the ack is sent, so if recording throws, no 2003 ack
                // goes out and the failure path runs instead. The three-string overload fills in
                // the main app name, and the key text is later parsed by SyncCodec.parseLong.
                updateBizSyncKey(syncCommand.userId, syncCommand.biz, traceId);
                // Integer.valueOf runs only after the key was recorded. A non-numeric second part
                // such as "abc" throws NumberFormatException at this point, so the key is already
                // stored when the catch sends its 4001 report.
                LinkSyncManager2.getInstance().sendSyncHandledAck2003(syncCommand.biz, Integer.valueOf(autoId));
            } catch (Exception e) {
                char[] errorPrefixChars = new char[34];
                errorPrefixChars[12] = (char) (0xa2 ^ 0xc6);
                errorPrefixChars[32] = (char) (errorPrefixChars[12] ^ 0xa);
                errorPrefixChars[18] = (char) (errorPrefixChars[12] ^ 1);
                errorPrefixChars[22] = (char) (errorPrefixChars[12] ^ 0x3f);
                errorPrefixChars[3] = (char) (errorPrefixChars[32] ^ 1);
                errorPrefixChars[6] = (char) (errorPrefixChars[22] ^ 0x18);
                errorPrefixChars[20] = (char) (errorPrefixChars[22] ^ 0x61);
                errorPrefixChars[33] = (char) (errorPrefixChars[3] ^ 0x52);
                errorPrefixChars[4] = (char) (errorPrefixChars[3] ^ 0x1d);
                errorPrefixChars[0] = (char) (errorPrefixChars[22] ^ 0x29);
                errorPrefixChars[10] = (char) (errorPrefixChars[33] ^ 0x5c);
                errorPrefixChars[2] = (char) (errorPrefixChars[33] ^ 0x4d);
                errorPrefixChars[25] = (char) (errorPrefixChars[2] ^ 8);
                errorPrefixChars[7] = (char) (errorPrefixChars[33] ^ 0x52);
                errorPrefixChars[5] = (char) (errorPrefixChars[3] ^ 0x1b);
                errorPrefixChars[15] = (char) (errorPrefixChars[10] ^ 0xf);
                errorPrefixChars[17] = (char) (errorPrefixChars[25] ^ 0x14);
                errorPrefixChars[16] = (char) (errorPrefixChars[4] ^ 0x16);
                errorPrefixChars[9] = (char) (errorPrefixChars[12] ^ 9);
                errorPrefixChars[29] = (char) (errorPrefixChars[17] ^ 0x18);
                errorPrefixChars[13] = (char) (errorPrefixChars[17] ^ 0x24);
                errorPrefixChars[23] = (char) (errorPrefixChars[9] ^ 0x4d);
                errorPrefixChars[8] = (char) (errorPrefixChars[32] ^ 3);
                errorPrefixChars[24] = (char) (errorPrefixChars[7] ^ 0x2a);
                errorPrefixChars[28] = (char) (errorPrefixChars[12] ^ 0x14);
                errorPrefixChars[19] = (char) (errorPrefixChars[33] ^ 0x59);
                errorPrefixChars[31] = (char) (errorPrefixChars[33] ^ 0x52);
                errorPrefixChars[27] = (char) (errorPrefixChars[28] ^ 0x15);
                errorPrefixChars[21] = (char) (errorPrefixChars[12] ^ 0x44);
                errorPrefixChars[30] = (char) (errorPrefixChars[5] ^ 0x1d);
                errorPrefixChars[14] = (char) (errorPrefixChars[5] ^ 0x15);
                errorPrefixChars[26] = (char) (errorPrefixChars[20] ^ 0x59);
                errorPrefixChars[1] = (char) (errorPrefixChars[5] ^ 0x11);
                errorPrefixChars[11] = (char) (errorPrefixChars[21] ^ 0x4e);
                String errorPrefix = new String(errorPrefixChars).intern();
                // The error line closes with the same separator used for the handled line.
                LogUtils.e(logTag, new StringBuilder(errorPrefix).append(e).append(separator).toString());
                LinkSyncManager2 linkSyncManager = LinkSyncManager2.getInstance();
                String errorText = String.valueOf(e);
                char[] ackSuffixChars = new char[2];
                ackSuffixChars[0] = (char) (0xcf4 ^ 0xcda);
                ackSuffixChars[1] = (char) (ackSuffixChars[0] ^ 0);
                // The 4001 text is String.valueOf(e) plus two equal characters, since the second
                // slot is the first XOR 0.
                String ackMessage = errorText + new String(ackSuffixChars).intern();
                char[] ackTypeChars = new char[4];
                ackTypeChars[0] = (char) (0x7376 ^ 0x7345);
                ackTypeChars[3] = (char) (ackTypeChars[0] ^ 5);
                ackTypeChars[1] = (char) (ackTypeChars[3] ^ 7);
                ackTypeChars[2] = (char) (ackTypeChars[3] ^ 6);
                // Same send4001 shape as the received path: text, two nulls and a four-character
                // source code.
                linkSyncManager.send4001(ackMessage, null, null, new String(ackTypeChars).intern());
                // Passes null as the first argument, unlike the received path, which passes a step
                // code to doMonitor.
                SyncFastDiagnose.doMonitorByThreadId(null, String.valueOf(e), e.getMessage());
            }
        } else {
            // Reached when the user id, business or id is empty; no key is recorded and no ack is
            // sent.
            char[] invalidCommandChars = new char[50];
            invalidCommandChars[28] = (char) (0xffffb049 ^ 0xffffb000);
            invalidCommandChars[27] = (char) (invalidCommandChars[28] ^ 0x3b);
            invalidCommandChars[36] = (char) (invalidCommandChars[27] ^ 8);
            invalidCommandChars[20] = (char) (invalidCommandChars[27] ^ 0x48);
            invalidCommandChars[37] = (char) (invalidCommandChars[27] ^ 0x52);
            invalidCommandChars[26] = (char) (invalidCommandChars[28] ^ 0x2c);
            invalidCommandChars[47] = (char) (invalidCommandChars[28] ^ 0x25);
            invalidCommandChars[9] = (char) (invalidCommandChars[20] ^ 0x57);
            invalidCommandChars[14] = (char) (invalidCommandChars[27] ^ 0x13);
            invalidCommandChars[31] = (char) (invalidCommandChars[20] ^ 0x55);
            invalidCommandChars[17] = (char) (invalidCommandChars[26] ^ 9);
            invalidCommandChars[38] = (char) (invalidCommandChars[28] ^ 0x26);
            invalidCommandChars[46] = (char) (invalidCommandChars[17] ^ 0);
            invalidCommandChars[5] = (char) (invalidCommandChars[9] ^ 0x19);
            invalidCommandChars[23] = (char) (invalidCommandChars[36] ^ 0x5a);
            invalidCommandChars[24] = (char) (invalidCommandChars[37] ^ 0x55);
            invalidCommandChars[16] = (char) (invalidCommandChars[14] ^ 5);
            invalidCommandChars[42] = (char) (invalidCommandChars[20] ^ 0x5e);
            invalidCommandChars[30] = (char) (invalidCommandChars[20] ^ 0x1a);
            invalidCommandChars[49] = (char) (invalidCommandChars[23] ^ 0x7d);
            invalidCommandChars[4] = (char) (invalidCommandChars[42] ^ 0x16);
            invalidCommandChars[41] = (char) (invalidCommandChars[28] ^ 0x20);
            invalidCommandChars[10] = (char) (invalidCommandChars[5] ^ 0x15);
            invalidCommandChars[48] = (char) (invalidCommandChars[26] ^ 0x45);
            invalidCommandChars[35] = (char) (invalidCommandChars[24] ^ 0x1c);
            invalidCommandChars[21] = (char) (invalidCommandChars[16] ^ 0x44);
            invalidCommandChars[32] = (char) (invalidCommandChars[41] ^ 0x1b);
            invalidCommandChars[19] = (char) (invalidCommandChars[24] ^ 0x11);
            invalidCommandChars[12] = (char) (invalidCommandChars[26] ^ 1);
            invalidCommandChars[7] = (char) (invalidCommandChars[49] ^ 0x32);
            invalidCommandChars[40] = (char) (invalidCommandChars[9] ^ 0x4d);
            invalidCommandChars[13] = (char) (invalidCommandChars[42] ^ 0x2c);
            invalidCommandChars[43] = (char) (invalidCommandChars[32] ^ 0x4f);
            invalidCommandChars[11] = (char) (invalidCommandChars[20] ^ 0x54);
            invalidCommandChars[2] = (char) (invalidCommandChars[24] ^ 5);
            invalidCommandChars[34] = (char) (invalidCommandChars[37] ^ 0x42);
            invalidCommandChars[22] = (char) (invalidCommandChars[49] ^ 6);
            invalidCommandChars[15] = (char) (invalidCommandChars[11] ^ 0);
            invalidCommandChars[25] = (char) (invalidCommandChars[10] ^ 0x12);
            invalidCommandChars[0] = (char) (invalidCommandChars[46] ^ 0x1e);
            invalidCommandChars[1] = (char) (invalidCommandChars[20] ^ 0x5f);
            invalidCommandChars[8] = (char) (invalidCommandChars[20] ^ 0x57);
            invalidCommandChars[33] = (char) (invalidCommandChars[5] ^ 0x54);
            invalidCommandChars[6] = (char) (invalidCommandChars[1] ^ 0x26);
            invalidCommandChars[29] = (char) (invalidCommandChars[25] ^ 0x17);
            invalidCommandChars[44] = (char) (invalidCommandChars[0] ^ 0x1c);
            invalidCommandChars[39] = (char) (invalidCommandChars[10] ^ 0x13);
            invalidCommandChars[45] = (char) (invalidCommandChars[2] ^ 5);
            invalidCommandChars[18] = (char) (invalidCommandChars[38] ^ 0xa);
            invalidCommandChars[3] = (char) (invalidCommandChars[48] ^ 0x4f);
            LogUtils.e(logTag, new String(invalidCommandChars).intern());
            // The trace id is built from the whole raw id, which may itself be empty or null here.
            String id = SyncFastDiagnose.buildTraceId(syncCommand.id, syncCommand.biz);
            char[] monitorTypeChars = new char[4];
            monitorTypeChars[2] = (char) (0x2d61 ^ 0x2d12);
            monitorTypeChars[1] = (char) (monitorTypeChars[2] ^ 0x1a);
            monitorTypeChars[0] = (char) (monitorTypeChars[1] ^ 0xd);
            monitorTypeChars[3] = (char) (monitorTypeChars[2] ^ 3);
            String monitorType = new String(monitorTypeChars).intern();
            char[] monitorCodeChars = new char[12];
            monitorCodeChars[5] = (char) (0x4ae0 ^ 0x4a85);
            monitorCodeChars[1] = (char) (monitorCodeChars[5] ^ 4);
            monitorCodeChars[8] = (char) (monitorCodeChars[1] ^ 8);
            monitorCodeChars[3] = (char) (monitorCodeChars[5] ^ 1);
            monitorCodeChars[10] = (char) (monitorCodeChars[1] ^ 4);
            monitorCodeChars[0] = (char) (monitorCodeChars[3] ^ 0xc);
            monitorCodeChars[9] = (char) (monitorCodeChars[0] ^ 4);
            monitorCodeChars[7] = (char) (monitorCodeChars[5] ^ 4);
            monitorCodeChars[2] = (char) (monitorCodeChars[1] ^ 0xf);
            monitorCodeChars[11] = (char) (monitorCodeChars[2] ^ 0xa);
            monitorCodeChars[4] = (char) (monitorCodeChars[10] ^ 9);
            monitorCodeChars[6] = (char) (monitorCodeChars[8] ^ 0x2f);
            String monitorCode = new String(monitorCodeChars).intern();
            char[] monitorDescChars = new char[6];
            monitorDescChars[2] = (char) (0x76ce ^ 0x76ab);
            monitorDescChars[1] = (char) (monitorDescChars[2] ^ 0x16);
            monitorDescChars[4] = (char) (monitorDescChars[1] ^ 0x3a);
            monitorDescChars[5] = (char) (monitorDescChars[4] ^ 0x2d);
            monitorDescChars[3] = (char) (monitorDescChars[5] ^ 0x16);
            monitorDescChars[0] = (char) (monitorDescChars[4] ^ 0x3c);
            // Type, code and description are fixed strings; the user id is passed last, as on the
            // received path.
            SyncFastDiagnose.doMonitor(monitorType, id, monitorCode, new String(monitorDescChars).intern(), syncCommand.userId);
        }
    }

    @Override
    public void reportMsgReceived(String userId, String biz, String pkgId) {
        // pkgId becomes the SyncMessage id; sendSyncMessage sets opcode 0 and dispatches it.
        sendSyncMessage(userId, biz, pkgId);
    }



    @Override
    public String sendSyncMsg(SyncUpMessage item) {
        // The tag and a fixed 13-character message are logged before the null check, so even a
        // null item leaves a log line.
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
        LogUtils.i(tag, new String(msgChars).intern());
        // A null item returns null, which the two-argument sendSyncMsg turns into false.
        if (item == null) {
            return null;
        }
        // TYPE_NONE is the callback type here; sendSyncMsgNeedCallback sends through the same
        // handler with TYPE_LIKE_RPC.
        return SyncUplinkHandler.getInstance().sendSyncUplinkMsg(item, SyncUplinkCallbackType.TYPE_NONE);
    }

    @Override
    public void registerBiz(String args) {

    }

    @Override
    public void unregisterBiz(String args) {

    }

    @Override
    public void reportCmdReceived(String userId, String biz, String id) {
        // Builds the command field by field and then runs the full received-command path,
        // including its empty-field check and failure reports.
        SyncCommand syncCommand = new SyncCommand();
        syncCommand.userId = userId;
        syncCommand.biz = biz;
        syncCommand.id = id;
        reportCmdReceived(syncCommand);
    }

    @Override
    public void updateBizSyncKey(String userId, String biz, String id) {
        // The app name here is always the main app name, so the value-object overload falls back
        // to appName() only when getMainAppName returns an empty value.
        UpdateBizSyncKeyVo updateBizSyncKeyVo = new UpdateBizSyncKeyVo(userId, biz, id, LongLinkAppInfo.getInstance().getMainAppName());
        updateBizSyncKey(updateBizSyncKeyVo);
    }

    @Override
    public void reportCommandHandled(String userId, String biz, String id) {
        // Uses the three-argument SyncCommand constructor; the handled path then expects id to
        // split into at least three parts.
        reportCommandHandled(new SyncCommand(userId, biz, id));
    }

    /**
     * <pre>
     * ClassName: MPaaSLongLinkSyncServiceImpl.java 。
     * Description:初始化service。
     * </pre>
     */
    private void initService() {
        // TAG is final and used for the start line, the push-listener warning and the failure
        // line.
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

            // The returned adapter is discarded; only the call matters, and it runs before the
            // database migration.
            AmnetAdapterService.getInstance();
            // Runs before SyncSDKLifecycle.onInitialize. If it throws, none of the later steps run
            // and the outer catch logs the failure and sends a 4001 report.
            DbFileMigrator.migrate();

            //初始化SDK
            SyncSDKLifecycle.getInstance().onInitialize();
            //初始化监听器
            LongLinkEventHandle.getInstance().init();
            // Looks up the register for getAppName() and discards it, as with
            // CompensationSyncManager.getInstance() on the next line.
            BizRegisterRegistry.getRegister(LongLinkAppInfo.getInstance().getAppName());
            CompensationSyncManager.getInstance();
            // syncProductVersion is static and is called after getInstance, so the manager exists
            // before the version sync runs.
            CompensationSyncManager.syncProductVersion();
            // MpaasApiUtils.init comes after the compensation steps and before the idle task is
            // queued; a Throwable here also skips everything below.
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

            // Wrapped on its own so that a failure registering the push listener, even an Error,
            // only logs a warning and still lets the SyncBizDispatcher registration below run.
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
                // The warning is the fixed prefix plus the Throwable's toString; no 4001 report is
                // sent for this failure.
                LogUtils.w(TAG, warnPrefix + e.toString());
            }

            // Runs last, so this object is registered for callbacks only if every earlier step
            // finished without a Throwable, apart from the push listener, whose failure is
            // tolerated.
            SyncBizDispatcher.getInstance().registerCallbacks(this);
        } catch (Throwable e) {
            // The outer catch takes any Throwable, so Errors are also logged with their stack
            // trace and reported. initialize never sees the failure, and the initialized flag
            // stays true.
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
            // send4001 gets the Throwable's text, two nulls and a four-character source code, the
            // same shape the command report paths use.
            LinkSyncManager2 linkSyncManager = LinkSyncManager2.getInstance();
            String errorText = String.valueOf(e);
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
        // Copies the request into the opcode-4011 message: a holds the business, b the key, c the
        // version, d the timestamp and e the app name.
        ProtoSyncOpCode4011 pb = new ProtoSyncOpCode4011();
        pb.a = request.biz;
        pb.d = request.timestamp;
        pb.b = request.key;
        pb.c = request.version;
        pb.e = request.appName;
        // A null or empty app name falls back to the main app name, so the encoded message always
        // carries one as long as getMainAppName returns one.
        if (TextUtils.isEmpty(pb.e)) {
            pb.e = LongLinkAppInfo.getInstance().getMainAppName();
        }
        // Encoded before logging, so the logged pb.toString() shows the same fields that went into
        // body; 4011 is passed as the opcode.
        byte[] body = SyncCodec.encode(pb, 4011);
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
        // Logged at debug level, while the service's other lines use info, warning or error.
        LogUtils.d(new String(tagChars).intern(), logMessage);
        // Only MMTP links send through LongLinkManager2. Every other link type uses
        // LongLinkServiceManager.
        if (LinkManager.getImpl().getLinkType() == LinkType.MMTP) {
            // The MMTP path passes null for the two extra arguments of sendPacketUplinkSync.
            LongLinkManager2.getInstance().sendPacketUplinkSync(body, null, null);
        } else {
            LongLinkServiceManager.getInstance().sendPacketUplinkSync(body);
        }
    }

    /*
     * The service calls its interface makes and the pieces define nowhere, written from the
     * parts they hand on to: business callbacks live in the app's SyncRegisterManager, keys in
     * the sync engine, uplink messages in the uplink handler and the sync database, the user in
     * the control centre.
     */

    private static String appName() {
        // Uses getAppName, not getMainAppName, as the default app for callbacks, key updates,
        // business reports and uplink messages.
        return LongLinkAppInfo.getInstance().getAppName();
    }

    /** A message a business reported received: the dispatcher ends its page. */
    private static void dispatchSyncMessage(SyncMessage syncMessage) {
        SyncDispatcher.reportMessage(syncMessage);
    }

    @Override
    public void setInitInfo(SyncInitInfo initInfo) {
        // A null initInfo is ignored; only userId and sessionId are taken from it.
        if (initInfo != null) {
            updateUserInfo(initInfo.userId, initInfo.sessionId);
        }
    }

    @Override
    public void updateUserInfo(String userId, String sessionId) {
        // Stores the pair in LongLinkControlCenter2; no null or empty check is done here.
        LongLinkControlCenter2.getInstance().setUserInfo(userId, sessionId);
    }

    @Override
    public void registerBizCallback(String bizType, IWalletSyncCallback walletSyncCallback) {
        // Defaults to appName(), so a registration with and one without an app name reach the same
        // register only when the given name equals getAppName().
        registerBizCallback(bizType, appName(), walletSyncCallback);
    }

    @Override
    public void registerBizCallback(String bizType, String appName, IWalletSyncCallback walletSyncCallback) {
        // SyncRegisterManagerFactory supplies the register for this app name, which keeps the
        // callback under the business type.
        SyncRegisterManagerFactory.getSyncRegisterManager(appName).registerBizCallback(bizType, walletSyncCallback);
    }

    @Override
    public void unregisterBizCallback(String bizType) {
        // Removes from the register for appName(), so it undoes only registrations made with the
        // default name or with that same name.
        unregisterBizCallback(bizType, appName());
    }

    @Override
    public void unregisterBizCallback(String bizType, String appName) {
        // The app name must match the one used at registration, since each name selects its own
        // register.
        SyncRegisterManagerFactory.getSyncRegisterManager(appName).unregisterBizCallback(bizType);
    }

    @Override
    public void registerSendCallback(String bizType, ISyncUpCallback sendCallback) {
        // Defaults to appName(), the same rule as for business callbacks.
        registerSendCallback(bizType, appName(), sendCallback);
    }

    @Override
    public void registerSendCallback(String bizType, String appName, ISyncUpCallback sendCallback) {
        // Send callbacks go to the same per-app register as business callbacks, under the business
        // type.
        SyncRegisterManagerFactory.getSyncRegisterManager(appName).registerSendCallback(bizType, sendCallback);
    }

    @Override
    public void registerSyncStateCallback(ISyncStateCallback callback) {
        // Callbacks are held by the static SyncStateNotifier, not by this object, so they survive
        // release.
        SyncStateNotifier.addCallback(callback);
    }

    @Override
    public void unregisterSyncStateCallback(ISyncStateCallback callback) {
        SyncStateNotifier.removeCallback(callback);
    }

    @Override
    public String getBizSyncKey(String bizType, String appName) {
        // Fills in the stored user id and passes appName in the third position, which the
        // three-argument overload forwards to the engine as its third argument; an empty stored
        // user id returns "".
        return getBizSyncKey(LongLinkAppInfo.getInstance().getUserId(), bizType, appName);
    }

    @Override
    public void updateBizSyncKey(UpdateBizSyncKeyVo request) {
        // The key text is parsed by SyncCodec.parseLong. An empty app name in the request falls
        // back to appName(), while the string overload always supplies the main app name.
        SyncEngine.getInstance().recordSync(request.biz, SyncCodec.parseLong(request.syncKey), request.userId,
                TextUtils.isEmpty(request.appName) ? appName() : request.appName);
    }

    @Override
    public void reportMsgReceived(SyncMessage syncMessage) {
        // syncMessage is dereferenced directly, so a null argument throws NullPointerException;
        // its id is passed on as the pkgId.
        reportMsgReceived(syncMessage.userId, syncMessage.biz, syncMessage.id);
    }

    @Override
    public void reportBizRequest(SyncReportBizRequest request) {
        // Passed on as is; sendReportRequest fills in a missing app name from the main app name.
        sendReportRequest(request);
    }

    @Override
    public void reportBizRequest(String bizType, String key, String version, Long reqTime) {
        SyncReportBizRequest request = new SyncReportBizRequest();
        request.biz = bizType;
        request.key = key;
        request.version = version;
        // A null reqTime uses the current wall-clock time in milliseconds; a given value is
        // unboxed and used unchanged.
        request.timestamp = reqTime == null ? System.currentTimeMillis() : reqTime;
        // appName() is set here, so sendReportRequest falls back to the main app name only when
        // getAppName() is empty.
        request.appName = appName();
        sendReportRequest(request);
    }

    @Override
    public boolean sendSyncMsg(String bizType, String msgData) {
        SyncUpMessage message = new SyncUpMessage();
        message.biz = bizType;
        message.msgData = msgData;
        message.appName = appName();
        // Any non-null id returned by the handler means true; a null result means false.
        return sendSyncMsg(message) != null;
    }

    @Override
    public String sendSyncMsgNeedCallback(SyncUpMessage item) {
        // A null item returns null without the log line that sendSyncMsg writes.
        if (item == null) {
            return null;
        }
        // TYPE_LIKE_RPC selects the callback-style send, and the handler's result is returned
        // unchanged.
        return SyncUplinkHandler.getInstance().sendSyncUplinkMsg(item, SyncUplinkCallbackType.TYPE_LIKE_RPC);
    }

    /** Sent like a message that needs its callback; the answer comes back through the business's send callback. */
    @Override
    public <K> String sendSyncMsgWithResponse(SyncUpMessage item, ISyncUpResp<K> resp) {
        return sendSyncMsgNeedCallback(item);
    }

    @Override
    public void cancelSendSyncMsg(String bizType, String msgId, String appName) {
        // Records the stored user id, the app name, the message id and the business type, in that
        // argument order, in the sync database; nothing is sent over the link here.
        SyncDatabaseHelper.getInstance(AppContextHelper.getApplicationContext())
                .insertEntry(LongLinkAppInfo.getInstance().getUserId(), appName, msgId, bizType);
    }

    @Override
    public void release(Bundle config) {
        // Stops all dispatchers. initialized stays true, so a later initialize on this object does
        // not run initService again.
        SyncDispatcher.stopAll();
    }
}
