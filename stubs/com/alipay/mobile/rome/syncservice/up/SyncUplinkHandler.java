/*
 * Stand-in for the sync service's uplink handler: uplink messages are stored in the sync
 * database (SyncDatabaseHelper.sendUplink) and sent up as a 5001 packet (LinkSyncManager2); an
 * ack (5002) removes the acknowledged ones. The work runs on the SDK's send executor through
 * SyncUplinkExecutorHelper. Rescans of stored messages (after a reconnect) resend what is still
 * pending for the current user.
 */
package com.alipay.mobile.rome.syncservice.up;

import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncUpMessage;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.sync.b.migration.SyncDatabaseHelper;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncUpRequest;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;
import com.mpaas.mobile.rome.longlinkservice.syncmodel.SyncUpResp;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SyncUplinkHandler {
    private static final String TAG = "SyncUplinkHandler";
    private static final SyncUplinkHandler INSTANCE = new SyncUplinkHandler();

    /** A sent batch: its sequence number. */
    public static final class SequenceKey {
        public final int sequence;

        public SequenceKey(int sequence) {
            this.sequence = sequence;
        }
    }

    private final SyncUplinkExecutorHelper executor = new SyncUplinkExecutorHelper(this);
    private final AtomicInteger sequence = new AtomicInteger();

    private SyncUplinkHandler() {
    }

    public static SyncUplinkHandler getInstance() {
        return INSTANCE;
    }

    private static SyncDatabaseHelper db() {
        return SyncDatabaseHelper.getInstance(AppContextHelper.getApplicationContext());
    }

    private static String appName() {
        return LongLinkAppInfo.getInstance().getAppName();
    }

    public void startScanDatabaseAndParseMsg() {
        executor.post(2);
    }

    public void startScanDatabaseAndParseMsg(int delaySeconds) {
        executor.postDelay(2, null, delaySeconds * 1000L);
    }

    public void startScanDatabaseAndDispatch(String biz) {
        executor.post(6, biz);
    }

    public void resetOnceChanceBackgroundSended() {
    }

    /** Stores the message and queues its send; the message id is returned. */
    public String sendSyncUplinkMsg(SyncUpMessage message, SyncUplinkCallbackType callbackType) {
        SyncUpInfoWrapper wrapper = new SyncUpInfoWrapper();
        wrapper.syncUpMessage = message;
        wrapper.callbackType = callbackType;
        executor.post(10, wrapper);
        return message.messageId;
    }

    public void recvSyncUplinkAck(int version, List items) {
        executor.post(3, items, version);
    }

    void sendSyncUplinkMsg(SyncUpMessage message, SyncUplinkCallbackType callbackType, SyncUpResp resp) {
        db().sendUplink(LongLinkAppInfo.getInstance().getUserId(), 0, System.currentTimeMillis(), message, callbackType);
        doScanAndParse();
    }

    void doScanAndParse() {
        List<SyncUpRequest> pending = db().queryRecords(LongLinkAppInfo.getInstance().getUserId(), appName());
        if (pending != null && !pending.isEmpty()) {
            LinkSyncManager2.getInstance().sendSync5001Msg(sequence.incrementAndGet(), pending);
        }
    }

    void doScanAndDispatch(String biz) {
        doScanAndParse();
    }

    void doSendUplinkMsg(SyncUpRequest request) {
        LinkSyncManager2.getInstance().sendSync5001Msg(sequence.incrementAndGet(), Collections.singletonList(request));
    }

    void retrySendSyncUplinkMsg(SequenceKey key) {
        doScanAndParse();
    }

    void onSyncUplinkCancelled(SyncUpRequest request) {
        db().uploadItem(request);
    }

    void onSyncUplinkExpired(SyncUpRequest request) {
        db().uploadItem(request);
    }

    void onSyncUplinkAckReceived(int version, List items) {
        if (items == null) {
            return;
        }
        for (Object item : items) {
            if (item instanceof SyncUpRequest) {
                db().uploadItem((SyncUpRequest) item);
            }
        }
        LogUtils.d(TAG, "acked " + items.size() + " at " + version);
    }
}
