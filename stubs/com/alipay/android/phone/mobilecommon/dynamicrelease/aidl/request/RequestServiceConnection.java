/*
 * Stand-in for the connection to the dynamic-release request service (the launcher of the tools
 * process behind IDynamicReleaseRequester): binds the service that answers the interface's name
 * in this package (null when none does), hands out its requester once bound, and unbinds on
 * release.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public class RequestServiceConnection implements ServiceConnection {
    private final Context mContext;
    private IDynamicReleaseRequester mRequester;
    private boolean mConnected;

    private RequestServiceConnection(Context context) {
        mContext = context;
    }

    public static RequestServiceConnection require(Context context) {
        RequestServiceConnection connection = new RequestServiceConnection(context);
        Intent intent = new Intent(IDynamicReleaseRequester.class.getName()).setPackage(context.getPackageName());
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            context.unbindService(connection);
            return null;
        }
        return connection;
    }

    /** Waits for the bind once; must not run on the thread that delivers it (the main thread). */
    public synchronized IDynamicReleaseRequester getDynamicRequestProcessor() {
        if (!mConnected) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return mRequester;
    }

    public void release() {
        mContext.unbindService(this);
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder service) {
        mRequester = IDynamicReleaseRequester.Stub.asInterface(service);
        mConnected = true;
        notifyAll();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        mRequester = null;
    }
}
