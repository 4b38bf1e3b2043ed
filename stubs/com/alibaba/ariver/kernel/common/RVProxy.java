/*
 * Stand-in for the NebulaX engine's service proxy (outside code): hands out the engine's services
 * by interface; a service no one set answers with its defaults.
 */
package com.alibaba.ariver.kernel.common;

import com.alibaba.ariver.kernel.common.service.RVConfigService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RVProxy {

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    static {
        SERVICES.put(RVConfigService.class, new RVConfigService() {
        });
    }

    public static <T> T get(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }
}
