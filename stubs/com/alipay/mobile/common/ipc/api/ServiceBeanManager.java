/*
 * Stand-in for the IPC framework's service bean manager (outside code): no other process calls
 * in here, so the beans a process offers are not kept.
 */
package com.alipay.mobile.common.ipc.api;

public class ServiceBeanManager {
    public void register(String beanName, Object bean) {
    }
}
