/*
 * Stand-in for the sync link's timers (times in seconds): the connect timeout, the check that the
 * server answered an init packet or a heartbeat in time (else the link is dropped and connected
 * again), the next heartbeat, and a delayed reconnect. Each runs on the sync task thread against
 * the process's ConnManager.
 */
package com.alipay.mobile.rome.syncsdk.service;

import com.alipay.mobile.rome.syncsdk.connection.LinkManager;
import com.alipay.mobile.rome.syncsdk.connection.LinkState;
import com.alipay.mobile.rome.syncsdk.service.bind.HeartBeatTask;
import com.alipay.mobile.rome.syncsdk.util.SyncExecuteTask;

public final class SyncTimerManager {
    private static final SyncTimerManager INSTANCE = new SyncTimerManager();

    private volatile ConnManager connManager;
    private Runnable connectTimeout;
    private Runnable heartBeat;

    public static SyncTimerManager getInstance() {
        return INSTANCE;
    }

    void bind(ConnManager connManager) {
        this.connManager = connManager;
    }

    public synchronized void startConnectTimeOutTimer() {
        stopConnectTimeOutTimer();
        connectTimeout = () -> {
            ConnManager manager = connManager;
            if (manager != null && !manager.isConnected()) {
                LinkManager.getImpl().setLinkState(LinkState.CONNECT_FAILED);
                manager.disconnectByServerNotify();
            }
        };
        SyncExecuteTask.submitDelayed(connectTimeout, 30_000L);
    }

    public synchronized void stopConnectTimeOutTimer() {
        if (connectTimeout != null) {
            SyncExecuteTask.remove(connectTimeout);
            connectTimeout = null;
        }
    }

    public void startInitReplayCheckTimer(final long sendTime, int timeoutSeconds) {
        SyncExecuteTask.submitDelayed(() -> {
            ConnManager manager = connManager;
            if (manager != null && manager.getLastSendInitPacketTime() == sendTime
                    && LinkManager.getImpl().getLinkState() != LinkState.CONNECTED) {
                manager.disconnectByServerNotify();
            }
        }, timeoutSeconds * 1000L);
    }

    public synchronized void startHeartBeatTimer(int intervalSeconds) {
        if (heartBeat != null) {
            SyncExecuteTask.remove(heartBeat);
        }
        final ConnManager manager = connManager;
        if (manager == null) {
            return;
        }
        heartBeat = new HeartBeatTask(manager);
        SyncExecuteTask.submitDelayed(heartBeat, intervalSeconds * 1000L);
    }

    public void startHeartBeatReplayCheckTimer(final long sendTime, int timeoutSeconds) {
        SyncExecuteTask.submitDelayed(() -> {
            ConnManager manager = connManager;
            if (manager != null && manager.getLastSendHeartBeatTime() == sendTime
                    && manager.getLastRecvHeartBeatTime() < sendTime) {
                manager.disconnectByServerNotify();
            }
        }, timeoutSeconds * 1000L);
    }

    public void startDelayedConnectTimer(int delaySeconds) {
        SyncExecuteTask.submitDelayed(() -> {
            ConnManager manager = connManager;
            if (manager != null && !manager.isConnected()) {
                manager.connect();
            }
        }, delaySeconds * 1000L);
    }
}
