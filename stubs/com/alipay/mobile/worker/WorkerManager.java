/*
 * Stand-in for the worker framework's registry of service workers: a tiny app page registers its
 * worker by id, and the plugin finds it again by the id its session keeps; the page that
 * registered a worker is its page.
 */
package com.alipay.mobile.worker;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.worker.v8worker.V8Worker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WorkerManager {
    private static final Map<String, H5Worker> WORKERS = new ConcurrentHashMap<String, H5Worker>();
    private static final Map<String, H5Page> PAGES = new ConcurrentHashMap<String, H5Page>();

    public static H5Worker getWorker(String workerId) {
        return workerId == null ? null : WORKERS.get(workerId);
    }

    public static synchronized void registerWorker(String workerId, H5Page page) {
        if (!WORKERS.containsKey(workerId)) {
            WORKERS.put(workerId, new V8Worker(workerId));
        }
        PAGES.put(workerId, page);
    }

    public static H5Page getPage(String workerId) {
        return workerId == null ? null : PAGES.get(workerId);
    }
}
