/*
 * Stand-in for the framework's TaskControlManager: whether the app is in a sensitive scene (then
 * every scheduled task goes through the dispatcher); no scene is sensitive unless one is set.
 */
package com.alipay.mobile.framework.pipeline;

public class TaskControlManager {

    private static final TaskControlManager INSTANCE = new TaskControlManager();

    private volatile boolean sensitive;

    public static TaskControlManager getInstance() {
        return INSTANCE;
    }

    public boolean isSensitive() {
        return sensitive;
    }
}
