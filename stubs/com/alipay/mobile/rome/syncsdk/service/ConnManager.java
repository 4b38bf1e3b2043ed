/*
 * Stand-in for the sync SDK's connection manager, the state the bind tasks and frame handlers
 * share: the connection and its protocol version, the heartbeat and init times, the bind state,
 * and the notifier upward. connect runs ConnectTask; a connection that is up sends its register
 * packet (HandshakeTask); a payload goes up through PayloadSendTask; a broken or server-closed
 * link is dropped (DisconnectTask) and connected again after the reconnect interval.
 */
package com.alipay.mobile.rome.syncsdk.service;

import android.content.Context;

import com.alipay.mobile.rome.syncsdk.LongLinkServiceManager;
import com.alipay.mobile.rome.syncsdk.config.LongLinkConfig;
import com.alipay.mobile.rome.syncsdk.connection.impl.Connection;
import com.alipay.mobile.rome.syncsdk.service.bind.ConnectTask;
import com.alipay.mobile.rome.syncsdk.service.bind.DisconnectTask;
import com.alipay.mobile.rome.syncsdk.service.bind.HandshakeTask;
import com.alipay.mobile.rome.syncsdk.service.bind.HeartBeatTask;
import com.alipay.mobile.rome.syncsdk.service.bind.PayloadSendTask;
import com.alipay.mobile.rome.syncsdk.util.SyncExecuteTask;

public final class ConnManager {
    public static final int PROTOCOL_VERSION = 2;

    private final Context context;
    private final LongLinkNotifier linkNotifier;
    private volatile Connection connection;
    private volatile ConnStateFsm.State currState = ConnStateFsm.State.INIT;
    private volatile long lastSendHeartBeatTime;
    private volatile long lastRecvHeartBeatTime;
    private volatile long lastSendInitPacketTime;

    public ConnManager(Context context, LongLinkServiceManager manager) {
        this.context = context;
        this.linkNotifier = new LongLinkNotifier(manager);
        SyncTimerManager.getInstance().bind(this);
    }

    public Context getContext() {
        return context;
    }

    public int getProtocolVersion() {
        return PROTOCOL_VERSION;
    }

    public Connection getConnection() {
        return connection;
    }

    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    public LongLinkNotifier getLinkNotifier() {
        return linkNotifier;
    }

    public ConnStateFsm.State getCurrState() {
        return currState;
    }

    public void toInitState() {
        currState = ConnStateFsm.State.INIT;
    }

    public boolean isConnected() {
        Connection conn = connection;
        return conn != null && conn.isConnected() && currState != ConnStateFsm.State.INIT;
    }

    public boolean isDeviceBinded() {
        return currState == ConnStateFsm.State.DEVICE_BINDED || currState == ConnStateFsm.State.USER_BINDED;
    }

    public boolean isUserBinded() {
        return currState == ConnStateFsm.State.USER_BINDED;
    }

    public void connect() {
        SyncExecuteTask.submit(new ConnectTask(this));
    }

    public void disconnect() {
        SyncExecuteTask.submit(new DisconnectTask(this));
    }

    public void sendPayload(byte[] payload) {
        SyncExecuteTask.submit(new PayloadSendTask(this, payload));
    }

    public void onConnectSucceeded() {
        currState = ConnStateFsm.State.CONNECTED;
        SyncTimerManager.getInstance().stopConnectTimeOutTimer();
    }

    public void sendHeartBeatPacket() {
        SyncExecuteTask.submit(new HeartBeatTask(this));
    }

    public void sendRegisterPacket() {
        SyncExecuteTask.submit(new HandshakeTask(this));
    }

    public void onRegisterSended() {
        currState = ConnStateFsm.State.REGISTER_SENT;
    }

    public void onDeviceBindSended() {
        currState = ConnStateFsm.State.DEVICE_BINDED;
    }

    public void onUserUnBindSended() {
        currState = ConnStateFsm.State.DEVICE_BINDED;
    }

    /** The link broke or the server closed it: drop it and connect again later. */
    public void disconnectByServerNotify() {
        disconnect();
        SyncTimerManager.getInstance().startDelayedConnectTimer(LongLinkConfig.getReconnectInterval());
    }

    public void setLastSendHeartBeatTime(long time) {
        lastSendHeartBeatTime = time;
    }

    public long getLastSendHeartBeatTime() {
        return lastSendHeartBeatTime;
    }

    public void setLastRecvHeartBeatTime(long time) {
        lastRecvHeartBeatTime = time;
    }

    public long getLastRecvHeartBeatTime() {
        return lastRecvHeartBeatTime;
    }

    public void setLastSendInitPacketTime(long time) {
        lastSendInitPacketTime = time;
    }

    public long getLastSendInitPacketTime() {
        return lastSendInitPacketTime;
    }
}
