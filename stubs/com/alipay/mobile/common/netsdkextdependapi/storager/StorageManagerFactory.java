/*
 * Stand-in for the network SDK's storage registry (outside code): its default bean is the app
 * side's DefaultStorageManager, loaded by name, else the empty adapter.
 */
package com.alipay.mobile.common.netsdkextdependapi.storager;

public final class StorageManagerFactory {
    private static final StorageManagerFactory INSTANCE = new StorageManagerFactory();
    private volatile StorageManager defaultBean;

    public static StorageManagerFactory getInstance() {
        return INSTANCE;
    }

    public StorageManager getDefaultBean() {
        if (defaultBean == null) {
            synchronized (this) {
                if (defaultBean == null) {
                    try {
                        defaultBean = (StorageManager) Class.forName(
                                "com.alipay.mobile.common.netsdkextdepend.storager.DefaultStorageManager").newInstance();
                    } catch (Throwable e) {
                        defaultBean = new StorageManagerAdapter();
                    }
                }
            }
        }
        return defaultBean;
    }
}
