package com.alipay.mobile.base.config;

import java.util.function.Function;

/** A config service for tests: answers each key with the given function and keeps no sync listener. */
public class TestConfigService extends ConfigService {

    private final Function<String, String> configs;

    public TestConfigService(Function<String, String> configs) {
        this.configs = configs;
    }

    @Override
    public String getConfig(String key) {
        return configs.apply(key);
    }

    @Override
    public boolean isRegistered(SyncReceiverListener listener) {
        return false;
    }

    @Override
    public void registerSyncReceiverListener(SyncReceiverListener listener) {
    }
}
