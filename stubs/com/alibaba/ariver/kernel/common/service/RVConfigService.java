/*
 * Stand-in for the NebulaX engine's remote config service (outside code): no server pushes a
 * config here, so every key answers its default.
 */
package com.alibaba.ariver.kernel.common.service;

public interface RVConfigService {
    default String getConfig(String key, String defaultValue) {
        return defaultValue;
    }
}
