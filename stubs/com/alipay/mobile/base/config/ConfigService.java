/*
 * Stand-in for the framework's remote config service (outside code): the service interface that
 * the framework registers under this class's name; a caller reads a config value by key and may
 * register a listener for synced config pushes. Nothing here registers an implementation.
 */
package com.alipay.mobile.base.config;

public abstract class ConfigService {

    public interface SyncReceiverListener {
        void onSyncReceiver(String appId, String appData);

        java.util.List<String> getKeys();
    }

    public abstract String getConfig(String key);

    public abstract boolean isRegistered(SyncReceiverListener listener);

    public abstract void registerSyncReceiverListener(SyncReceiverListener listener);
}
