/* Stand-in for the transport's bean factory (outside code): one instance per class, made with its no-argument constructor. */
package com.alipay.mobile.common.transport.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NetBeanFactory {
    private static final Map<Class<?>, Object> BEANS = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T getBean(Class<T> type) {
        return (T) BEANS.computeIfAbsent(type, c -> {
            try {
                return c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
