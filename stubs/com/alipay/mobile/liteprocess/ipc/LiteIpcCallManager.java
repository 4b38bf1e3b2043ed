/*
 * Stand-in for the lite-process host's IPC call manager in the main process: it holds the
 * service beans that lite processes may call and the binder the call server hands them. Called
 * under the host's short names: a() the instance, a(Context) set-up, b() the binder, d() the
 * bean manager.
 */
package com.alipay.mobile.liteprocess.ipc;

import android.content.Context;
import android.os.Binder;

import com.alipay.mobile.common.ipc.api.ServiceBeanManager;

public class LiteIpcCallManager {
    private static final LiteIpcCallManager INSTANCE = new LiteIpcCallManager();

    private final ServiceBeanManager serviceBeanManager = new ServiceBeanManager();
    private final Binder binder = new Binder();

    public static LiteIpcCallManager a() {
        return INSTANCE;
    }

    public void a(Context context) {
    }

    public Object b() {
        return binder;
    }

    public ServiceBeanManager d() {
        return serviceBeanManager;
    }
}
