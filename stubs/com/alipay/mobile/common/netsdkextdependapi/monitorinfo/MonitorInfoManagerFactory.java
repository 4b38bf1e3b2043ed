/*
 * Stand-in for the network SDK's monitor registry (outside code): its default bean is the app
 * side's DefaultMonitorInfoManager, loaded by name, else the empty adapter.
 */
package com.alipay.mobile.common.netsdkextdependapi.monitorinfo;

public final class MonitorInfoManagerFactory {
    private static final MonitorInfoManagerFactory INSTANCE = new MonitorInfoManagerFactory();
    private volatile MonitorInfoManager defaultBean;

    public static MonitorInfoManagerFactory getInstance() {
        return INSTANCE;
    }

    public MonitorInfoManager getDefaultBean() {
        if (defaultBean == null) {
            synchronized (this) {
                if (defaultBean == null) {
                    try {
                        defaultBean = (MonitorInfoManager) Class.forName(
                                "com.alipay.mobile.common.netsdkextdepend.monitorinfo.DefaultMonitorInfoManager").newInstance();
                    } catch (Throwable e) {
                        defaultBean = new MonitorInfoManagerAdapter();
                    }
                }
            }
        }
        return defaultBean;
    }
}
