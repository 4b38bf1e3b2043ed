/*
 * Connects long-link events to the sync service. Each LinkState is mapped to the matching sync
 * state and published through SyncStateNotifier, and user-id queries are answered from SyncCodec.
 * Incoming packets go to one of two dispatchers, depending on which callback delivers them.
 * Registration and binding events start sync requests through LinkSyncManager2, and some of them
 * also replay stored uplink messages through SyncUplinkHandler. After a tunnel switch, a connect
 * action is recorded in ReconnCtrl, and the link is restarted on a delayed task before user info
 * is refreshed.
 */
package com.alipay.mobile.rome.syncservice.linkcallback;

import com.alipay.mobile.rome.longlinkservice.ISyncStateCallback;
import com.alipay.mobile.rome.syncsdk.ILongLinkCallBack;
import com.alipay.mobile.rome.syncsdk.LongLinkServiceManager;
import com.alipay.mobile.rome.syncsdk.config.ReconnCtrl;
import com.alipay.mobile.rome.syncsdk.connection.LinkState;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.util.SyncExecuteTask;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.event.LongLinkEventHandle;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;
import com.alipay.mobile.rome.syncservice.sync2.dispatch.DownstreamDispatcher;
import com.alipay.mobile.rome.syncservice.sync2.dispatch.SyncDispatcher;
import com.alipay.mobile.rome.syncservice.syncstate.SyncStateNotifier;
import com.alipay.mobile.rome.syncservice.up.SyncUplinkHandler;

public class LongLinkCallbackImpl implements ILongLinkCallBack {

	@Override
	public String queryUserId() {
		return SyncCodec.getUserId();
	}

	@Override
	public void onLinkState(LinkState state) {
        // syncstate stays null for any LinkState the switch does not list, and that null is handed
        // to setCurrentState unchanged.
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
    }

    @Override
    public void onLongLinkRegistered() {
        // The tag and the message are built one char at a time, and each char is derived by XOR
        // from a slot filled earlier. Keep the assignment order: a line moved above its source
        // would read a slot that is still zero.
        char[] tagChars = new char[20];
        tagChars[3] = (char) (0x6aaa ^ 0x6acd);
        tagChars[13] = (char) (tagChars[3] ^ 6);
        tagChars[7] = (char) (tagChars[3] ^ 0xc);
        tagChars[17] = (char) (tagChars[7] ^ 6);
        tagChars[12] = (char) (tagChars[3] ^ 5);
        tagChars[5] = (char) (tagChars[12] ^ 0xb);
        tagChars[18] = (char) (tagChars[12] ^ 0x12);
        tagChars[11] = (char) (tagChars[17] ^ 1);
        tagChars[19] = (char) (tagChars[13] ^ 0xd);
        tagChars[2] = (char) (tagChars[19] ^ 2);
        tagChars[0] = (char) (tagChars[5] ^ 0x25);
        tagChars[15] = (char) (tagChars[13] ^ 0xa);
        tagChars[9] = (char) (tagChars[3] ^ 6);
        tagChars[16] = (char) (tagChars[18] ^ 0x39);
        tagChars[14] = (char) (tagChars[9] ^ 2);
        tagChars[4] = (char) (tagChars[14] ^ 0x2f);
        tagChars[10] = (char) (tagChars[0] ^ 0x20);
        tagChars[6] = (char) (tagChars[9] ^ 0xf);
        tagChars[1] = (char) (tagChars[19] ^ 3);
        tagChars[8] = (char) (tagChars[1] ^ 0x2c);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[20];
        msgChars[13] = (char) (0x49c4 ^ 0x49ad);
        msgChars[17] = (char) (msgChars[13] ^ 0x1b);
        msgChars[3] = (char) (msgChars[17] ^ 0x1d);
        msgChars[16] = (char) (msgChars[17] ^ 0x17);
        msgChars[19] = (char) (msgChars[16] ^ 1);
        msgChars[0] = (char) (msgChars[13] ^ 6);
        msgChars[4] = (char) (msgChars[13] ^ 7);
        msgChars[15] = (char) (msgChars[3] ^ 0x1b);
        msgChars[2] = (char) (msgChars[16] ^ 0x29);
        msgChars[1] = (char) (msgChars[15] ^ 0x1a);
        msgChars[5] = (char) (msgChars[13] ^ 0xe);
        msgChars[6] = (char) (msgChars[17] ^ 0x3e);
        msgChars[18] = (char) (msgChars[2] ^ 0x29);
        msgChars[11] = (char) (msgChars[16] ^ 0);
        msgChars[10] = (char) (msgChars[15] ^ 0x26);
        msgChars[12] = (char) (msgChars[17] ^ 0x15);
        msgChars[7] = (char) (msgChars[16] ^ 0xc);
        msgChars[9] = (char) (msgChars[3] ^ 4);
        msgChars[14] = (char) (msgChars[12] ^ 0x14);
        msgChars[8] = (char) (msgChars[1] ^ 0);
        // The log call runs before the 1001 sync and the uplink rescan, so it records registration
        // even if either of those later steps throws.
        LogUtils.i(tag, new String(msgChars).intern());
        //注册成功后发送1001
        LinkSyncManager2.getInstance().sendSync1001();

        //上行消息重发
        SyncUplinkHandler.getInstance().startScanDatabaseAndParseMsg();
    }

    @Override
    public void onTunnelSwitch() {
        // Work for the tunnel switch itself is delegated entirely; the follow-up after the switch
        // happens in afterTunnelSwitch.
        LongLinkEventHandle.getInstance().tunnelSwitch();
    }

    @Override
    public void afterTunnelSwitch() {
        // The six-char action string comes from the same XOR chain pattern and is stored in
        // ReconnCtrl before the delayed restart is scheduled.
        char[] actionChars = new char[6];
        actionChars[4] = (char) (0xffffc85d ^ 0xffffc83e);
        actionChars[1] = (char) (actionChars[4] ^ 0x14);
        actionChars[0] = (char) (actionChars[1] ^ 4);
        actionChars[2] = (char) (actionChars[4] ^ 0xa);
        actionChars[5] = (char) (actionChars[4] ^ 0xb);
        actionChars[3] = (char) (actionChars[4] ^ 0x17);
        ReconnCtrl.setConnAction(new String(actionChars).intern());
        // The restart runs on SyncExecuteTask after a delay of 100 rather than on the calling
        // thread. Inside the task, startLink runs before refreshUserInfo, so the refresh happens
        // only after the link start has been requested.
        SyncExecuteTask.submitDelayed(new Runnable() {
            @Override
            public void run() {
                LongLinkServiceManager.getInstance(AppContextHelper.getApplicationContext()).startLink();

                LongLinkEventHandle.getInstance().refreshUserInfo();
            }
        }, 100);
    }

    @Override
    public void onReceiveDirectData(byte[] data) {
        // Direct data goes to SyncDispatcher, while processPacketSync routes to
        // DownstreamDispatcher; the two paths are not interchangeable.
        SyncDispatcher.getInstance().onPacketReceived(data);
    }

    @Override
    public void processPacketSync(byte[] data) {
        DownstreamDispatcher.getInstance().handleLongLinkData(data);
    }

    @Override
    public void onLongLinkUserBinded() {
        // Binding a user sends sync 3001 instead of 1001, and it also rescans the database for
        // uplink messages to resend.
        LinkSyncManager2.getInstance().sendSync3001();

        //上行消息重发
        SyncUplinkHandler.getInstance().startScanDatabaseAndParseMsg();
    }

    @Override
    public void onLongLinkDeviceBinded() {
        // Binding a device only sends 1001 and does not trigger the uplink rescan that
        // registration and user binding do.
        LinkSyncManager2.getInstance().sendSync1001();
    }
}
