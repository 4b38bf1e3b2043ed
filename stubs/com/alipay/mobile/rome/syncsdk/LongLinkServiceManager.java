/*
 * Stand-in for the sync SDK's own long link's entry: one per process; init takes the sync
 * service's callback, startLink connects (ConnManager runs ConnectTask and the bind tasks),
 * sendPacket (and the sync service's sendPacketUplinkSync) sends a payload up, and link states go to the callback.
 */
package com.alipay.mobile.rome.syncsdk;

import android.content.Context;

import com.alipay.mobile.rome.syncsdk.connection.LinkState;
import com.alipay.mobile.rome.syncsdk.service.ConnManager;

public final class LongLinkServiceManager {
    private static volatile LongLinkServiceManager instance;

    private final ConnManager connManager;
    private volatile ILongLinkCallBack callback;

    private LongLinkServiceManager(Context context) {
        this.connManager = new ConnManager(context, this);
    }

    public static LongLinkServiceManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LongLinkServiceManager.class) {
                if (instance == null) {
                    instance = new LongLinkServiceManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** The sync service's form: the process's instance, on the application's context. */
    public static LongLinkServiceManager getInstance() {
        return getInstance(com.alipay.mobile.rome.syncsdk.util.AppContextHelper.getApplicationContext());
    }

    public void init(ILongLinkCallBack callback) {
        this.callback = callback;
    }

    /** The link manager of the process's instance, or null before any getInstance(context). */
    public static ConnManager currentConnManager() {
        LongLinkServiceManager current = instance;
        return current == null ? null : current.connManager;
    }

    public ILongLinkCallBack getCallback() {
        return callback;
    }

    public void startLink() {
        connManager.connect();
    }

    public void sendPacket(byte[] payload) {
        connManager.sendPayload(payload);
    }

    /** The sync service's uplink: the payload goes up the link as sendPacket does. */
    public void sendPacketUplinkSync(byte[] payload) {
        sendPacket(payload);
    }

    public String getCdid() {
        return com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo.getInstance().getCdid(connManager.getContext());
    }

    public String queryUserId() {
        ILongLinkCallBack cb = callback;
        return cb != null ? cb.queryUserId() : null;
    }

    public void onLinkState(LinkState state) {
        ILongLinkCallBack cb = callback;
        if (cb != null) {
            cb.onLinkState(state);
        }
    }
}
