/*
 * Stand-in for the push SDK's connection owner (the link to the push server, a host: no push
 * server is reached here). Keeps the connection times in PushConnInfo and the alarm checker;
 * connect and the heartbeat only record the attempt, so the link stays down and there is no
 * connection to send packets on.
 */
package com.alipay.pushsdk.push;

import android.content.Context;

import com.alipay.pushsdk.push.connection.Connection;
import com.alipay.pushsdk.push.connection.PushCtrlConfiguration;
import com.alipay.pushsdk.util.log.LogUtil;

public class PushManager {

    private final Context mContext;
    private final PushConnInfo mConnInfo;
    private final PushChecker mPushChecker;
    private boolean mConnected;
    private Connection mConnection;

    public PushManager(Context context) {
        mContext = context;
        mConnInfo = new PushConnInfo(context);
        mPushChecker = new PushChecker(context);
    }

    public Context getContext() {
        return mContext;
    }

    public PushChecker getPushChecker() {
        return mPushChecker;
    }

    /** The connection to the push server; none here, as connect never opens one. */
    public Connection getConnection() {
        return mConnection;
    }

    /** The registration state is read by nothing here, so it is not kept. */
    public void setRegistered(boolean registered) {
    }

    /** Schedules the next check one keep-alive interval (seconds) ahead. */
    public void startHeartAlarmTimer() {
        mPushChecker.startAlarmTimer(PushCtrlConfiguration.getKeepAliveInterval() * 1000);
    }

    public boolean isConnected() {
        return mConnected;
    }

    /** No push server here: the attempt's time is kept and logged, and the link stays down. */
    public void connect() {
        mConnInfo.setCreateConnectTime(System.currentTimeMillis());
        LogUtil.d("PushManager", "connect: push server is a host");
    }

    public void disconnect() {
        mConnected = false;
    }

    public void release() {
        mConnected = false;
    }

    public boolean isFrontPolicy() {
        return false;
    }

    public long getCreateConnectTime() {
        return mConnInfo.getCreateConnectTime();
    }

    public void setCreateConnectTime(long time) {
        mConnInfo.setCreateConnectTime(time);
    }

    public long getLastConnectedTime() {
        return mConnInfo.getLastConnectedTime();
    }

    public void setLastConnectedTime(long time) {
        mConnInfo.setLastConnectedTime(time);
    }

    public void resetWaitingTime() {
        ReconnectionTask.resetWaitingTime();
    }

    public void startReconnectionThread() {
        connect();
    }

    public void submitHeartBeatTask() {
    }

    public void registerClientActionReceiver() {
    }

    public void unregisterClientActionReceiver() {
    }
}
