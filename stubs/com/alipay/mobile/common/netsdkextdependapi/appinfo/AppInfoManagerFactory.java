/*
 * Stand-in for the network SDK's app information registry (outside code): its default bean is
 * the app side's DefaultAppInfoManager, loaded by name, else the empty adapter.
 */
package com.alipay.mobile.common.netsdkextdependapi.appinfo;

public final class AppInfoManagerFactory {
    private static final AppInfoManagerFactory INSTANCE = new AppInfoManagerFactory();
    private volatile AppInfoManager defaultBean;

    public static AppInfoManagerFactory getInstance() {
        return INSTANCE;
    }

    public AppInfoManager getDefaultBean() {
        if (defaultBean == null) {
            synchronized (this) {
                if (defaultBean == null) {
                    try {
                        defaultBean = (AppInfoManager) Class.forName(
                                "com.alipay.mobile.common.netsdkextdepend.appinfo.DefaultAppInfoManager").newInstance();
                    } catch (Throwable e) {
                        defaultBean = new AppInfoManagerAdapter();
                    }
                }
            }
        }
        return defaultBean;
    }
}
