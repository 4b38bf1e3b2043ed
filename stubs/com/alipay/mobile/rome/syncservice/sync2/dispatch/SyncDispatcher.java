/*
 * Stand-in for the sync service's direct-data dispatcher: data the link hands over directly is
 * framed as any sync packet and goes to the downstream dispatcher.
 */
package com.alipay.mobile.rome.syncservice.sync2.dispatch;

public final class SyncDispatcher {
    private static final SyncDispatcher INSTANCE = new SyncDispatcher();

    private SyncDispatcher() {
    }

    public static SyncDispatcher getInstance() {
        return INSTANCE;
    }

    public void onPacketReceived(byte[] data) {
        DownstreamDispatcher.getInstance().handleLongLinkData(data);
    }
}
