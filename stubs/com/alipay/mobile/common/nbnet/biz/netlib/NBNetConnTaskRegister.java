/* Stand-in for nbnet's connection task register (outside code): the pending connect of each host. */
package com.alipay.mobile.common.nbnet.biz.netlib;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NBNetConnTaskRegister {
    private static final NBNetConnTaskRegister INSTANCE = new NBNetConnTaskRegister();
    private final Map<String, NBNetConnectionTask> tasks = new ConcurrentHashMap<>();

    public static NBNetConnTaskRegister getInstance() {
        return INSTANCE;
    }

    public void register(NBNetConnectionTask task) {
        tasks.put(task.getRoute().getHost(), task);
    }

    public void unregister(NBNetConnectionTask task) {
        tasks.remove(task.getRoute().getHost(), task);
    }

    public NBNetConnectionTask getTask(String host) {
        return host == null ? null : tasks.get(host);
    }
}
