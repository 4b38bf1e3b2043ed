/*
 * Abstract front for a long-link sync service whose concrete class is loaded by reflection on
 * first use and then shared as one process-wide instance. Callers get it through getInstance and
 * must handle a null result when loading fails. The abstract methods cover setup, login and
 * account binding, subscription, requests, connection listeners, connect and disconnect, and
 * sending messages.
 */
package com.mpaas.mobile.rome.longlinkservice;

import android.content.Context;

import com.alipay.mobile.rome.longlinkservice.ConnectionListener;
import com.alipay.mobile.rome.longlinkservice.ISyncCallback;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;

import strings.NativeBridge;

public abstract class LongLinkSyncService {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed object.
     */
    private static volatile LongLinkSyncService instance;

    /**
     * Double-checked locking: only the first callers contend for the class lock, and later calls
     * return the cached instance without locking.
     */
    public static LongLinkSyncService getInstance() {
        if (instance == null) {
            synchronized (LongLinkSyncService.class) {
                try {
                    if (instance == null) {
                        // The class name comes from NativeBridge, and newInstance needs an
                        // accessible no-argument constructor.
                        instance = (LongLinkSyncService) Class.forName(NativeBridge.get(22070)).newInstance();
                    }
                } catch (Throwable e) {
                    // A failed lookup or construction returns null without caching anything, so a
                    // later call tries again.
                    return null;
                }
            }
        }
        return instance;
    }

    public abstract void init(Context context);

    public abstract void login(Context context, String sessionId);

    public abstract void bindAccount(String sessionId, String account);

    public abstract void subscribe(String bizId);

    public abstract void sendRequest(String topic, ISyncCallback syncCallback);

    public abstract void removeConnectionListener(ConnectionListener connectionListener);

    public abstract void connect();

    public abstract void addConnectionListener(ConnectionListener connectionListener);

    public abstract void disconnect();

    public abstract boolean isConnected();

    /**
     * Sends a sync message.
     *
     * @param syncMessage the sync message
     */
    public abstract void send(SyncMessage syncMessage);

}
