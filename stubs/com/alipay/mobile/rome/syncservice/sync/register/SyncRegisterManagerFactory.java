/*
 * Stand-in for the sync service's register-manager factory: one SyncRegisterManager (the
 * businesses' callbacks) per app name.
 */
package com.alipay.mobile.rome.syncservice.sync.register;

import java.util.concurrent.ConcurrentHashMap;

public final class SyncRegisterManagerFactory {
    private static final ConcurrentHashMap<String, SyncRegisterManager> MANAGERS = new ConcurrentHashMap<>();

    private SyncRegisterManagerFactory() {
    }

    public static SyncRegisterManager getSyncRegisterManager(String appName) {
        String key = appName == null ? "" : appName;
        SyncRegisterManager manager = MANAGERS.get(key);
        if (manager == null) {
            MANAGERS.putIfAbsent(key, new SyncRegisterManager(key));
            manager = MANAGERS.get(key);
        }
        return manager;
    }
}
