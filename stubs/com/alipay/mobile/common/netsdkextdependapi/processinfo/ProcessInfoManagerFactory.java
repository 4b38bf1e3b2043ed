/*
 * Stand-in for the network SDK's process information registry (outside code): its default bean
 * is the SDK's own ProcessInfoManagerAdapter (the app side has no process manager of its own).
 */
package com.alipay.mobile.common.netsdkextdependapi.processinfo;

public final class ProcessInfoManagerFactory {
    private static final ProcessInfoManagerFactory INSTANCE = new ProcessInfoManagerFactory();
    private final ProcessInfoManager defaultBean = new ProcessInfoManagerAdapter();

    public static ProcessInfoManagerFactory getInstance() {
        return INSTANCE;
    }

    public ProcessInfoManager getDefaultBean() {
        return defaultBean;
    }
}
