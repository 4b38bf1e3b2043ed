/*
 * Stand-in for the media engine's adapter to the framework's task scheduler (outside code): the
 * framework's TaskScheduleService pool of the same schedule type, or a pool of its own where the
 * framework has none registered.
 */
package com.alipay.mediaflow.adapter;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;

import java.util.concurrent.Executor;

public class TaskScheduleServiceAdapter {

    public enum ScheduleType {
        URGENT
    }

    private static TaskScheduleService ownService;

    public static Executor acquireExecutor(ScheduleType type) {
        TaskScheduleService service = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(TaskScheduleService.class.getName());
        if (service == null) {
            synchronized (TaskScheduleServiceAdapter.class) {
                if (ownService == null) {
                    ownService = new TaskScheduleService();
                }
                service = ownService;
            }
        }
        return service.acquireExecutor(TaskScheduleService.ScheduleType.valueOf(type.name()));
    }
}
