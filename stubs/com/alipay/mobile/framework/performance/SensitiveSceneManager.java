/*
 * Stand-in for the framework's scheduler of work that must wait out performance-sensitive scenes
 * (start-up, scrolling): no such scene is tracked here, so the work runs at once.
 */
package com.alipay.mobile.framework.performance;

public class SensitiveSceneManager {
    private static final SensitiveSceneManager INSTANCE = new SensitiveSceneManager();

    public static SensitiveSceneManager getInstance() {
        return INSTANCE;
    }

    public void sensitiveRun(Runnable runnable) {
        runnable.run();
    }
}
