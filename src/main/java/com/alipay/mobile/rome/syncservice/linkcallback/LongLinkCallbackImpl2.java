/*
 * Handles events from the second-generation long link and turns them into sync-service actions. It
 * maps link states to sync states the same way the first callback does, and it also wakes any
 * thread waiting on waitLock once the state becomes CONNECTED. After a tunnel switch, a background
 * thread waits up to 30000 ms for that wake-up, then passes the current user and session ids to
 * LongLinkControlCenter2 when both are present. Downstream packets are routed either to
 * DownstreamDispatcher, tagged with the mmtp source and a hub id, or directly to SyncDispatcher.
 * The other hooks pass init-merge info, compensation parameters, a dynamic business-config flag
 * and a short-link request to their managers.
 */
package com.alipay.mobile.rome.syncservice.linkcallback;

import android.text.TextUtils;

import com.alipay.mobile.rome.longlinkservice.ISyncStateCallback;
import com.alipay.mobile.rome.syncservice.CompensationSyncManager;
import com.alipay.mobile.rome.syncsdk.SyncConfigStrategy;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.connection.LinkState;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.zlink2.ILongLinkCallBack2;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.control.LongLinkControlCenter2;
import com.alipay.mobile.rome.syncservice.event.LongLinkEventHandle;
import com.alipay.mobile.rome.syncservice.model.DownstreamDataRequest;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;
import com.alipay.mobile.rome.syncservice.sync2.dispatch.DownstreamDispatcher;
import com.alipay.mobile.rome.syncservice.sync2.dispatch.SyncDispatcher;
import com.alipay.mobile.rome.syncservice.syncstate.SyncStateNotifier;
import com.alipay.mobile.rome.syncservice.up.SyncUplinkHandler;

import java.util.Map;

public class LongLinkCallbackImpl2 implements ILongLinkCallBack2 {

    /**
     * This monitor is shared by the waiter thread in afterTunnelSwitch and by notifyWaiters. Both
     * must hold it, or wait and notifyAll would throw IllegalMonitorStateException.
     */
    private final Object waitLock = new Object();

    @Override
    public void onLinkOk() {
        // When init merge is enabled, no 1001 is sent and no trace entry is added here. The uplink
        // rescan with argument 1 below runs in both cases.
        if (!SyncConfigStrategy.isInitMergeOpened()) {
            // The trace id and type strings are built by XOR chains that depend on earlier slots,
            // so the assignment order must be kept.
            char[] traceChars = new char[4];
            traceChars[1] = (char) (0xffffb068 ^ 0xffffb058);
            traceChars[2] = (char) (traceChars[1] ^ 0);
            traceChars[3] = (char) (traceChars[1] ^ 1);
            traceChars[0] = (char) (traceChars[2] ^ 1);
            String traceId = new String(traceChars).intern();
            char[] typeChars = new char[3];
            typeChars[0] = (char) (0x64af ^ 0x64cc);
            typeChars[2] = (char) (typeChars[0] ^ 7);
            typeChars[1] = (char) (typeChars[0] ^ 0xe);
            SyncFastDiagnose.addTraceIdAndType(traceId, new String(typeChars).intern());
            //注册成功后发送1001
            LinkSyncManager2.getInstance().sendSync1001();
        }
        //上行消息重发
        SyncUplinkHandler.getInstance().startScanDatabaseAndParseMsg(1);
    }

    /**
     * notifyAll wakes every thread waiting on waitLock, not just one, so concurrent waiters from
     * repeated tunnel switches are all released together.
     */
    private void notifyWaiters() {
        synchronized (waitLock) {
            waitLock.notifyAll();
        }
    }

    @Override
    public void onLinkState(LinkState state) {
        // Any LinkState outside the four cases leaves syncstate null, which is still published.
        ISyncStateCallback.SyncState syncstate = null;
        switch (state) {
            case CONNECTED:
                syncstate = ISyncStateCallback.SyncState.CONNECTED;
                break;
            case CONNECTING:
                syncstate = ISyncStateCallback.SyncState.CONNECTING;
                break;
            case CONNECT_FAILED:
                syncstate = ISyncStateCallback.SyncState.CONNECT_FAILED;
                break;
            case NOT_AVAILABLE:
                syncstate = ISyncStateCallback.SyncState.NOT_AVAILABLE;
                break;
        }
        SyncStateNotifier.setCurrentState(syncstate);
        // Only CONNECTED wakes waiters. After CONNECT_FAILED or NOT_AVAILABLE, a waiter stays
        // blocked until its 30000 ms timeout.
        if (syncstate == ISyncStateCallback.SyncState.CONNECTED) {
            //唤醒等待线程
            notifyWaiters();
        }
    }

    @Override
    public void onTunnelSwitch() {
        LongLinkEventHandle.getInstance().tunnelSwitch();
    }

    @Override
    public void afterTunnelSwitch() {
        // A new thread is started on every call, so the caller is never blocked by the wait. Two
        // quick tunnel switches produce two independent waiter threads.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //直接等待链路连接就绪
                synchronized (waitLock) {
                    // The state is checked while waitLock is held. Because notifyWaiters also
                    // needs waitLock, a notify that arrives after this check cannot run until wait
                    // has released the lock, so that wake-up still reaches this thread.
                    if (SyncStateNotifier.getCurrentState() != ISyncStateCallback.SyncState.CONNECTED) {
                        try {
                            // This debug-level tag and message are built by the same XOR chain
                            // pattern and logged just before the thread starts waiting.
                            char[] tagChars = new char[21];
                            tagChars[20] = (char) (0x78fe ^ 0x78cc);
                            tagChars[14] = (char) (tagChars[20] ^ 0x51);
                            tagChars[16] = (char) (tagChars[14] ^ 0x2a);
                            tagChars[9] = (char) (tagChars[16] ^ 0x28);
                            tagChars[8] = (char) (tagChars[16] ^ 0xa);
                            tagChars[17] = (char) (tagChars[14] ^ 0xe);
                            tagChars[5] = (char) (tagChars[20] ^ 0x5b);
                            tagChars[11] = (char) (tagChars[16] ^ 0x25);
                            tagChars[2] = (char) (tagChars[20] ^ 0x5c);
                            tagChars[10] = (char) (tagChars[11] ^ 0);
                            tagChars[4] = (char) (tagChars[10] ^ 0x20);
                            tagChars[18] = (char) (tagChars[4] ^ 0x3c);
                            tagChars[7] = (char) (tagChars[18] ^ 0x1b);
                            tagChars[15] = (char) (tagChars[8] ^ 0x28);
                            tagChars[6] = (char) (tagChars[4] ^ 0x22);
                            tagChars[0] = (char) (tagChars[11] ^ 0x20);
                            tagChars[13] = (char) (tagChars[17] ^ 0xc);
                            tagChars[3] = (char) (tagChars[20] ^ 0x55);
                            tagChars[19] = (char) (tagChars[14] ^ 0xf);
                            tagChars[1] = (char) (tagChars[6] ^ 1);
                            tagChars[12] = (char) (tagChars[17] ^ 0xf);
                            String tag = new String(tagChars).intern();
                            char[] msgChars = new char[9];
                            msgChars[1] = (char) (0xffff9cf0 ^ 0xffff9c91);
                            msgChars[7] = (char) (msgChars[1] ^ 2);
                            msgChars[5] = (char) (msgChars[7] ^ 0xf);
                            msgChars[8] = (char) (msgChars[1] ^ 0xa);
                            msgChars[2] = (char) (msgChars[5] ^ 5);
                            msgChars[0] = (char) (msgChars[5] ^ 0x1b);
                            msgChars[6] = (char) (msgChars[1] ^ 0xe);
                            msgChars[4] = (char) (msgChars[5] ^ 0x4c);
                            msgChars[3] = (char) (msgChars[2] ^ 0x1d);
                            LogUtils.d(tag, new String(msgChars).intern());
                            //最长等待30000ms
                            waitLock.wait(30000);
                        } catch (InterruptedException e) {
                            // On interruption, an error-level log is written and execution falls
                            // through to the user-info step, just as after a timeout or a notify.
                            char[] tagChars = new char[21];
                            tagChars[1] = (char) (0xffff92b7 ^ 0xffff92d8);
                            tagChars[17] = (char) (tagChars[1] ^ 2);
                            tagChars[12] = (char) (tagChars[17] ^ 0xf);
                            tagChars[11] = (char) (tagChars[12] ^ 0xe);
                            tagChars[0] = (char) (tagChars[11] ^ 0x20);
                            tagChars[2] = (char) (tagChars[0] ^ 0x22);
                            tagChars[7] = (char) (tagChars[2] ^ 5);
                            tagChars[15] = (char) (tagChars[7] ^ 0);
                            tagChars[16] = (char) (tagChars[2] ^ 0x27);
                            tagChars[19] = (char) (tagChars[0] ^ 0x20);
                            tagChars[9] = (char) (tagChars[1] ^ 0xe);
                            tagChars[4] = (char) (tagChars[15] ^ 0x27);
                            tagChars[13] = (char) (tagChars[9] ^ 0);
                            tagChars[6] = (char) (tagChars[7] ^ 5);
                            tagChars[10] = (char) (tagChars[11] ^ 0);
                            tagChars[5] = (char) (tagChars[0] ^ 0x25);
                            tagChars[3] = (char) (tagChars[11] ^ 0xb);
                            tagChars[8] = (char) (tagChars[3] ^ 0x24);
                            tagChars[20] = (char) (tagChars[3] ^ 0x55);
                            tagChars[14] = (char) (tagChars[3] ^ 4);
                            tagChars[18] = (char) (tagChars[10] ^ 0x1c);
                            String tag = new String(tagChars).intern();
                            char[] msgChars = new char[25];
                            msgChars[2] = (char) (0x2169 ^ 0x2100);
                            msgChars[19] = (char) (msgChars[2] ^ 0xc);
                            msgChars[13] = (char) (msgChars[2] ^ 0x1d);
                            msgChars[9] = (char) (msgChars[19] ^ 0x17);
                            msgChars[24] = (char) (msgChars[9] ^ 0x1c);
                            msgChars[3] = (char) (msgChars[9] ^ 6);
                            msgChars[10] = (char) (msgChars[24] ^ 0x1c);
                            msgChars[1] = (char) (msgChars[19] ^ 4);
                            msgChars[20] = (char) (msgChars[9] ^ 2);
                            msgChars[0] = (char) (msgChars[10] ^ 5);
                            msgChars[15] = (char) (msgChars[1] ^ 5);
                            msgChars[22] = (char) (msgChars[15] ^ 0xd);
                            msgChars[5] = (char) (msgChars[19] ^ 0x2c);
                            msgChars[16] = (char) (msgChars[24] ^ 0x2b);
                            msgChars[8] = (char) (msgChars[10] ^ 0x17);
                            msgChars[6] = (char) (msgChars[19] ^ 0xb);
                            msgChars[21] = (char) (msgChars[19] ^ 0x11);
                            msgChars[12] = (char) (msgChars[8] ^ 0x15);
                            msgChars[7] = (char) (msgChars[6] ^ 0x1a);
                            msgChars[23] = (char) (msgChars[13] ^ 0x1b);
                            msgChars[17] = (char) (msgChars[7] ^ 0xc);
                            msgChars[18] = (char) (msgChars[1] ^ 2);
                            msgChars[11] = (char) (msgChars[16] ^ 0x30);
                            msgChars[14] = (char) (msgChars[2] ^ 0xc);
                            msgChars[4] = (char) (msgChars[14] ^ 0x45);
                            LogUtils.e(tag, new String(msgChars).intern());
                        }
                    }
                }

                // The thread locks this callback instance, not waitLock, which was already
                // released. Concurrent waiter threads therefore update user info one at a time.
                synchronized (LongLinkCallbackImpl2.this) {
                    //建立好链路后获取当前的userId，如果还存在就更新状态
                    String userId = LongLinkAppInfo.getInstance().getUserId();
                    String sessionId = LongLinkAppInfo.getInstance().getSessionId();
                    // Both ids must be non-empty, so a logged-out state (for example an empty
                    // sessionId) skips setUserInfoChanged entirely.
                    if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(sessionId)) {
                        LongLinkControlCenter2.getInstance().setUserInfoChanged(userId, sessionId);
                    }
                }
            }
        }).start();
    }

    @Override
    public void dynamicBizConfigSwitchChanged(boolean enableDynamicBizConfig) {
        // The flag is applied to the register looked up by the current app name from
        // LongLinkAppInfo.
        BizRegisterRegistry.getRegister(LongLinkAppInfo.getInstance().getAppName()).setDynamicBizEnabled(enableDynamicBizConfig);
    }

    @Override
    public void processPacketSync(byte[] data, String hubID) {
        // Data is tagged with the mmtp source, passes null as the third argument, and carries the
        // hub id through to the dispatcher.
        DownstreamDispatcher.getInstance().dispatchData(data,
                DownstreamDataRequest.DataSource.mmtp, null, hubID);
    }

    @Override
    public void processPacketSyncDirect(byte[] data) {
        // Direct packets skip DownstreamDispatcher and go straight to SyncDispatcher, as in the
        // first callback's direct path.
        SyncDispatcher.getInstance().onPacketReceived(data);
    }

    @Override
    public Map<String, String> collectInitMergeInfo() {
        // The map for init merge is the 1001 info that LinkSyncManager2 collects.
        return LinkSyncManager2.getInstance().collectSync1001Info();
    }

    @Override
    public void collectOldVersion(Map<String, String> reqMaps) {
        // The caller's map is passed to CompensationSyncManager, and nothing is returned here.
        CompensationSyncManager.getInstance().fillCompensationParams(reqMaps);
    }

    @Override
    public void openShortLinkMode() {
        // Switching to short-link mode sends sync 6001.
        LinkSyncManager2.getInstance().sendSync6001();
    }

    @Override
    public String queryUserId() {
        // User ids come from SyncCodec, the same source the first callback uses.
        return SyncCodec.getUserId();
    }
}
