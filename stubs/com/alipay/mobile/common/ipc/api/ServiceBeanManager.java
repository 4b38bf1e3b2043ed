/*
 * Stand-in for the IPC framework's service bean manager (outside code): the beans a process
 * offers to other processes' calls, by name.
 */
package com.alipay.mobile.common.ipc.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceBeanManager {
    private final Map<String, Object> beans = new ConcurrentHashMap<String, Object>();

    public void register(String beanName, Object bean) {
        beans.put(beanName, bean);
    }
}
