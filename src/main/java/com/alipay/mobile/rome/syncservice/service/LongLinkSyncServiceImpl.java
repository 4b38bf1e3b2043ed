/*
 * Exposes the long-link sync service API by forwarding nearly every call, unchanged, to the shared
 * MPaaSLongLinkSyncServiceImpl singleton, which keeps the connection, registration and callback
 * state. The lifecycle hooks submit initialize and release as tasks through SyncExecuteTask
 * instead of calling them on the caller's thread. Region change events are handled here rather
 * than forwarded: each one is logged, then event 1 stops the SyncDispatcher and clears its flags,
 * while event 3 queues re-registration of businesses on the receive executor.
 */
package com.alipay.mobile.rome.syncservice.service;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alipay.mobile.framework.region.RegionChangeParam;
import com.alipay.mobile.rome.longlinkservice.ISyncStateCallback;
import com.alipay.mobile.rome.longlinkservice.ISyncUpCallback;
import com.alipay.mobile.rome.longlinkservice.ISyncUpResp;
import com.alipay.mobile.rome.longlinkservice.IWalletSyncCallback;
import com.alipay.mobile.rome.longlinkservice.LongLinkSyncService;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncCommand;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncInitInfo;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncReportBizRequest;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncUpMessage;
import com.alipay.mobile.rome.longlinkservice.syncmodel.UpdateBizSyncKeyVo;
import com.alipay.mobile.rome.syncsdk.executor.SyncExecutors;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.util.SyncExecuteTask;
import com.alipay.mobile.rome.syncservice.sync.dispatch.SyncDispatcher;

/**
 * Holds no fields of its own and looks up the singleton on every call, so several instances of
 * this class all act on the same underlying state.
 */
public class LongLinkSyncServiceImpl extends LongLinkSyncService {
    @Override
    public void appToBackground() {
        // Background and foreground notifications pass straight through; any change in link
        // behaviour on these transitions happens inside the singleton.
        MPaaSLongLinkSyncServiceImpl.getInstance().appToBackground();
    }

    @Override
    public void appToForeground() {
        MPaaSLongLinkSyncServiceImpl.getInstance().appToForeground();
    }

    /**
     * Two-argument overload; the form that also takes productVersion, further down, forwards to a
     * separate singleton method.
     */
    @Override
    public void cancelSendSyncMsg(String bizType, String msgType) {
        MPaaSLongLinkSyncServiceImpl.getInstance().cancelSendSyncMsg(bizType, msgType);
    }

    /**
     * Nothing is cached here, so each call reflects whatever key the singleton holds at that
     * moment.
     */
    @Override
    public String getBizSyncKey(String bizType, String userId, String productVersion) {
        return MPaaSLongLinkSyncServiceImpl.getInstance().getBizSyncKey(bizType, userId, productVersion);
    }

    /**
     * getLinkState and isConnected forward to two distinct singleton methods; this class does not
     * relate or combine their results.
     */
    @Override
    public boolean getLinkState() {
        return MPaaSLongLinkSyncServiceImpl.getInstance().getLinkState();
    }

    /**
     * Reached both from direct callers and from the task queued in onCreate, so the singleton can
     * receive initialize more than once.
     */
    @Override
    public void initialize(Bundle bundle) {
        MPaaSLongLinkSyncServiceImpl.getInstance().initialize(bundle);
    }

    @Override
    public boolean isConnected() {
        return MPaaSLongLinkSyncServiceImpl.getInstance().isConnected();
    }

    /**
     * params is captured as final so the queued task can use it after onCreate returns; onCreate
     * itself does not wait for initialize to finish.
     */
    @Override
    protected void onCreate(final Bundle params) {
        SyncExecuteTask.submit(new Runnable() {
            @Override
            public void run() {
                initialize(params);
            }
        });
    }

    /**
     * Like onCreate, this only submits the work, so a caller cannot assume the service has been
     * released when onDestroy returns.
     */
    @Override
    protected void onDestroy(final Bundle params) {
        SyncExecuteTask.submit(new Runnable() {
            @Override
            public void run() {
                release(params);
            }
        });
    }

    /**
     * Returns true for any pair of regions, including equal or null ones; region changes are acted
     * on in onRegionChangeEvent instead.
     */
    public boolean surviveRegionChange(String oldRegion, String newRegion) {
        return true;
    }

    /**
     * Logs every event together with its parameter, then acts only on event values 1 and 3; any
     * other value is logged and otherwise ignored.
     */
    public void onRegionChangeEvent(int event, @NonNull RegionChangeParam regionChangeParam) {
        // log tag and message are assembled from XOR-encoded character arrays
        char[] prefixChars = new char[34];
        // prefixChars, infixChars and tagChars are each filled slot by slot, and every entry is
        // XOR'd from one assigned on an earlier line, so these assignments must keep their order;
        // moving one above its source would read the array's default zero char.
        prefixChars[31] = (char) (0xffffe01c ^ 0xffffe03c);
        prefixChars[32] = (char) (prefixChars[31] ^ 0x1d);
        prefixChars[23] = (char) (prefixChars[32] ^ 0x4b);
        prefixChars[27] = (char) (prefixChars[31] ^ 0x74);
        prefixChars[18] = (char) (prefixChars[23] ^ 0x18);
        prefixChars[33] = (char) (prefixChars[23] ^ 0x56);
        prefixChars[4] = (char) (prefixChars[18] ^ 0xb);
        prefixChars[2] = (char) (prefixChars[33] ^ 0x4e);
        prefixChars[13] = (char) (prefixChars[27] ^ 0x33);
        prefixChars[11] = (char) (prefixChars[33] ^ 0x41);
        prefixChars[14] = (char) (prefixChars[18] ^ 0xb);
        prefixChars[30] = (char) (prefixChars[13] ^ 2);
        prefixChars[9] = (char) (prefixChars[33] ^ 0x63);
        prefixChars[19] = (char) (prefixChars[4] ^ 0x11);
        prefixChars[20] = (char) (prefixChars[32] ^ 0x60);
        prefixChars[6] = (char) (prefixChars[13] ^ 0xe);
        prefixChars[10] = (char) (prefixChars[31] ^ 0x48);
        prefixChars[3] = (char) (prefixChars[32] ^ 0x6f);
        prefixChars[26] = (char) (prefixChars[31] ^ 0x54);
        prefixChars[21] = (char) (prefixChars[27] ^ 0x74);
        prefixChars[0] = (char) (prefixChars[6] ^ 0x32);
        prefixChars[15] = (char) (prefixChars[9] ^ 6);
        prefixChars[28] = (char) (prefixChars[9] ^ 0x3a);
        prefixChars[7] = (char) (prefixChars[32] ^ 0x52);
        prefixChars[29] = (char) (prefixChars[23] ^ 6);
        prefixChars[5] = (char) (prefixChars[2] ^ 9);
        prefixChars[12] = (char) (prefixChars[3] ^ 0x3c);
        prefixChars[1] = (char) (prefixChars[9] ^ 0x2c);
        prefixChars[22] = (char) (prefixChars[0] ^ 0x3e);
        prefixChars[16] = (char) (prefixChars[5] ^ 0x11);
        prefixChars[25] = (char) (prefixChars[3] ^ 0x3c);
        // XOR with 0 leaves the value unchanged, so slot 17 ends up equal to slot 22.
        prefixChars[17] = (char) (prefixChars[22] ^ 0);
        prefixChars[24] = (char) (prefixChars[5] ^ 2);
        prefixChars[8] = (char) (prefixChars[27] ^ 0x3a);
        // intern returns the pooled canonical instance, so repeated events reuse one String object
        // for the prefix.
        String prefix = new String(prefixChars).intern();
        // The message is laid out as the prefix, the numeric event, the two-char infix, then the
        // parameter's text.
        StringBuilder messageBuilder = new StringBuilder(prefix).append(event);
        char[] infixChars = new char[2];
        // The first infix char comes from two constants, and the second is derived from it, so the
        // next line depends on this one running first.
        infixChars[0] = (char) (0xffffd1e0 ^ 0xffffd1cc);
        infixChars[1] = (char) (infixChars[0] ^ 0xc);
        StringBuilder withInfix = messageBuilder.append(new String(infixChars).intern());
        String paramText;
        // Checks for null despite the @NonNull annotation, so a null argument is still logged
        // instead of throwing from toString.
        if (regionChangeParam != null) {
            paramText = regionChangeParam.toString();
        } else {
            char[] emptyChars = new char[0];
            paramText = new String(emptyChars).intern();
        }
        String message = withInfix.append(paramText).toString();
        char[] tagChars = new char[23];
        // Slot 3 is the only seed taken from constants; every other tag slot chains from it,
        // directly or through other slots.
        tagChars[3] = (char) (0x4594 ^ 0x45f3);
        tagChars[10] = (char) (tagChars[3] ^ 9);
        tagChars[2] = (char) (tagChars[3] ^ 9);
        tagChars[9] = (char) (tagChars[3] ^ 0x1e);
        tagChars[11] = (char) (tagChars[2] ^ 0xd);
        tagChars[13] = (char) (tagChars[9] ^ 0x1c);
        tagChars[8] = (char) (tagChars[2] ^ 0x3d);
        tagChars[22] = (char) (tagChars[10] ^ 2);
        tagChars[6] = (char) (tagChars[8] ^ 0x3d);
        tagChars[20] = (char) (tagChars[8] ^ 0x3e);
        tagChars[16] = (char) (tagChars[20] ^ 4);
        tagChars[5] = (char) (tagChars[2] ^ 7);
        tagChars[1] = (char) (tagChars[6] ^ 1);
        tagChars[17] = (char) (tagChars[16] ^ 0xa);
        tagChars[19] = (char) (tagChars[1] ^ 0x26);
        tagChars[21] = (char) (tagChars[22] ^ 0x1c);
        tagChars[18] = (char) (tagChars[2] ^ 0xb);
        tagChars[12] = (char) (tagChars[9] ^ 0x2a);
        tagChars[14] = (char) (tagChars[9] ^ 0xb);
        tagChars[0] = (char) (tagChars[20] ^ 0x21);
        tagChars[15] = (char) (tagChars[14] ^ 4);
        tagChars[4] = (char) (tagChars[14] ^ 0x3e);
        tagChars[7] = (char) (tagChars[10] ^ 5);
        // Logging happens before any dispatcher action, so the event is recorded even if stopAll
        // or clearFlags later throws.
        LogUtils.i(new String(tagChars).intern(), message);
        // Handled on the calling thread, with stopAll called before clearFlags, so the flags are
        // reset only after dispatch has been told to stop.
        if (event == 1) {
            SyncDispatcher.stopAll();
            SyncDispatcher.clearFlags();
        } else if (event == 3) {
            // Unlike the event 1 path, restoring is handed to the receive executor, so this method
            // does not itself wait for restoreRegisteredBiz.
            SyncExecutors.getImpl().getReceiveExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    SyncDispatcher.restoreRegisteredBiz();
                }
            });
        }
    }

    @Override
    public ISyncStateCallback.SyncState querySyncState() {
        // Returns the singleton's state object directly, with no mapping applied here.
        return MPaaSLongLinkSyncServiceImpl.getInstance().querySyncState();
    }

    @Override
    public void refreshBiz(String bizType) {
        MPaaSLongLinkSyncServiceImpl.getInstance().refreshBiz(bizType);
    }

    /**
     * Marked deprecated but still forwarded unchanged, so existing callers keep working.
     */
    @Override
    @Deprecated
    public void registerBiz(String bizType) {
        MPaaSLongLinkSyncServiceImpl.getInstance().registerBiz(bizType);
    }

    /**
     * Registers a callback keyed by bizType alone; the overload that adds productVersion forwards
     * to a different singleton method.
     */
    @Override
    public void registerBizCallback(String bizType, IWalletSyncCallback iWalletSyncCallback) {
        MPaaSLongLinkSyncServiceImpl.getInstance().registerBizCallback(bizType, iWalletSyncCallback);

    }

    @Override
    public void registerSendCallback(String bizType, ISyncUpCallback iSyncCallback) {
        MPaaSLongLinkSyncServiceImpl.getInstance().registerSendCallback(bizType, iSyncCallback);
    }

    @Override
    public void registerSyncStateCallback(ISyncStateCallback iSyncStateCallback) {
        MPaaSLongLinkSyncServiceImpl.getInstance().registerSyncStateCallback(iSyncStateCallback);

    }

    /**
     * Invoked by the task queued in onDestroy as well as by direct callers.
     */
    @Override
    public void release(Bundle bundle) {
        MPaaSLongLinkSyncServiceImpl.getInstance().release(bundle);

    }

    /**
     * This and the other report methods only forward; no argument checks are done in this class.
     */
    @Override
    public void reportBizRequest(SyncReportBizRequest iSyncReportBizRequest) {
        MPaaSLongLinkSyncServiceImpl.getInstance().reportBizRequest(iSyncReportBizRequest);

    }

    @Override
    public void reportCmdReceived(SyncCommand syncCommand) {
        MPaaSLongLinkSyncServiceImpl.getInstance().reportCmdReceived(syncCommand);

    }

    @Override
    public void reportCommandHandled(SyncCommand syncCommand) {
        MPaaSLongLinkSyncServiceImpl.getInstance().reportCommandHandled(syncCommand);

    }

    @Override
    public void reportMsgReceived(String bizType, String method, String productVersion) {
        MPaaSLongLinkSyncServiceImpl.getInstance().reportMsgReceived(bizType, method, productVersion);
    }

    /**
     * Returns the singleton's boolean as is, whereas the SyncUpMessage overload of sendSyncMsg
     * returns a String.
     */
    @Override
    public boolean sendSyncMsg(String bizType, String method) {
        return MPaaSLongLinkSyncServiceImpl.getInstance().sendSyncMsg(bizType, method);
    }

    @Override
    public String sendSyncMsgNeedCallback(SyncUpMessage syncUpMessage) {
        return MPaaSLongLinkSyncServiceImpl.getInstance().sendSyncMsgNeedCallback(syncUpMessage);
    }

    /**
     * K is passed through unchanged so the response callback keeps its generic type on the
     * singleton side.
     */
    @Override
    public <K> String sendSyncMsgWithResponse(SyncUpMessage syncUpMessage, ISyncUpResp<K> resp) {
        return MPaaSLongLinkSyncServiceImpl.getInstance().sendSyncMsgWithResponse(syncUpMessage, resp);
    }

    @Override
    public void setInitInfo(SyncInitInfo syncInitInfo) {
        MPaaSLongLinkSyncServiceImpl.getInstance().setInitInfo(syncInitInfo);
    }

    /**
     * Deprecated counterpart of registerBiz, forwarded the same way.
     */
    @Override
    @Deprecated
    public void unregisterBiz(String bizType) {
        MPaaSLongLinkSyncServiceImpl.getInstance().unregisterBiz(bizType);
    }

    @Override
    public void unregisterBizCallback(String bizType) {
        MPaaSLongLinkSyncServiceImpl.getInstance().unregisterBizCallback(bizType);
    }

    @Override
    public void unregisterSyncStateCallback(ISyncStateCallback callback) {
        MPaaSLongLinkSyncServiceImpl.getInstance().unregisterSyncStateCallback(callback);
    }

    @Override
    public void updateBizSyncKey(UpdateBizSyncKeyVo updateBizSyncKeyVo) {
        MPaaSLongLinkSyncServiceImpl.getInstance().updateBizSyncKey(updateBizSyncKeyVo);
    }

    /**
     * User and session ids reach the singleton without any null or empty check here.
     */
    @Override
    public void updateUserInfo(String userId, String sessionId) {
        MPaaSLongLinkSyncServiceImpl.getInstance().updateUserInfo(userId, sessionId);
    }

    /**
     * From here to the end, each overload mirrors an earlier method with an extra productVersion
     * argument and forwards to the matching singleton overload.
     */
    @Override
    public void cancelSendSyncMsg(String bizType, String method, String productVersion) {
        MPaaSLongLinkSyncServiceImpl.getInstance().cancelSendSyncMsg(bizType, method, productVersion);
    }

    @Override
    public String getBizSyncKey(String bizType, String productVersion) {
        return MPaaSLongLinkSyncServiceImpl.getInstance().getBizSyncKey(bizType, productVersion);
    }

    @Override
    public void registerBizCallback(String bizType, String productVersion, IWalletSyncCallback callback) {
        MPaaSLongLinkSyncServiceImpl.getInstance().registerBizCallback(bizType, productVersion, callback);
    }

    @Override
    public void registerSendCallback(String bizType, String productVersion, ISyncUpCallback callback) {
        MPaaSLongLinkSyncServiceImpl.getInstance().registerSendCallback(bizType, productVersion, callback);
    }

    @Override
    public void reportBizRequest(String bizType, String method, String productVersion, Long timeCost) {
        MPaaSLongLinkSyncServiceImpl.getInstance().reportBizRequest(bizType, method, productVersion, timeCost);
    }

    @Override
    public void reportCmdReceived(String bizType, String method, String productVersion) {
        MPaaSLongLinkSyncServiceImpl.getInstance().reportCmdReceived(bizType, method, productVersion);
    }

    @Override
    public void reportCommandHandled(String bizType, String method, String productVersion) {
        MPaaSLongLinkSyncServiceImpl.getInstance().reportCommandHandled(bizType, method, productVersion);
    }

    /**
     * Takes a whole SyncMessage, unlike the string-based reportMsgReceived earlier in the class.
     */
    @Override
    public void reportMsgReceived(SyncMessage syncCommand) {
        MPaaSLongLinkSyncServiceImpl.getInstance().reportMsgReceived(syncCommand);
    }

    @Override
    public String sendSyncMsg(SyncUpMessage syncUpMessage) {
        return MPaaSLongLinkSyncServiceImpl.getInstance().sendSyncMsg(syncUpMessage);
    }

    @Override
    public void unregisterBizCallback(String bizType, String productVersion) {
        MPaaSLongLinkSyncServiceImpl.getInstance().unregisterBizCallback(bizType, productVersion);
    }

    /**
     * Takes the key as separate strings, whereas the earlier overload takes an UpdateBizSyncKeyVo.
     */
    @Override
    public void updateBizSyncKey(String bizType, String key, String productVersion) {
        MPaaSLongLinkSyncServiceImpl.getInstance().updateBizSyncKey(bizType, key, productVersion);
    }

}
