/*
 * Stand-in for the network SDK's thread manager registry (outside code): its default bean is the
 * app side's DefaultNwThreadManager, loaded by name, else the plain adapter.
 */
package com.alipay.mobile.common.netsdkextdependapi.thread;

public final class NwThreadManagerFactory {
    private static final NwThreadManagerFactory INSTANCE = new NwThreadManagerFactory();
    private volatile NwThreadManager defaultBean;

    public static NwThreadManagerFactory getInstance() {
        return INSTANCE;
    }

    public NwThreadManager getDefaultBean() {
        if (defaultBean == null) {
            synchronized (this) {
                if (defaultBean == null) {
                    try {
                        defaultBean = (NwThreadManager) Class.forName(
                                "com.alipay.mobile.common.netsdkextdepend.thread.DefaultNwThreadManager").newInstance();
                    } catch (Throwable e) {
                        defaultBean = new NwThreadManagerAdapter();
                    }
                }
            }
        }
        return defaultBean;
    }
}
