/*
 * Stand-in for the sync service's downstream dispatcher: a packet the link delivers (an op code,
 * then its body; see SyncCodec) goes to the op code's handler from HandlerRegistry as a
 * DownstreamDataRequest, with its source, the current user and, from the MMTP channel, the hub
 * id. A packet whose op code has no handler is logged and dropped.
 */
package com.alipay.mobile.rome.syncservice.sync2.dispatch;

import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.handler.BaseDownstreamHandler;
import com.alipay.mobile.rome.syncservice.handler.HandlerRegistry;
import com.alipay.mobile.rome.syncservice.model.DownstreamDataRequest;

public final class DownstreamDispatcher {
    private static final String TAG = "DownstreamDispatcher";
    private static final DownstreamDispatcher INSTANCE = new DownstreamDispatcher();

    private DownstreamDispatcher() {
    }

    public static DownstreamDispatcher getInstance() {
        return INSTANCE;
    }

    /** A packet from the sync SDK's own long link. */
    public void handleLongLinkData(byte[] data) {
        dispatchData(data, DownstreamDataRequest.DataSource.longlink, null, null);
    }

    public void dispatchData(byte[] data, DownstreamDataRequest.DataSource source, String userId, String targetAccountId) {
        int opCode = SyncCodec.opCodeOf(data);
        BaseDownstreamHandler handler = opCode < 0 ? null : HandlerRegistry.getInstance().getHandler(opCode);
        if (handler == null) {
            LogUtils.w(TAG, "no handler for op code " + opCode);
            return;
        }
        handler.handle(new DownstreamDataRequest(opCode, SyncCodec.bodyOf(data), source,
                userId != null ? userId : SyncCodec.getUserId(), targetAccountId));
    }
}
