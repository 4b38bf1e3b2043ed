/*
 * Stand-in for the lite-process host's switches. The host's remote configuration is not served
 * here, so syncConfig keeps these built-in values: lite processes on, every optional behaviour
 * off, no extra pipeline tasks.
 */
package com.alipay.mobile.liteprocess;

import java.util.ArrayList;
import java.util.List;

public class Config {
    public static volatile boolean NEED_LITE = true;
    public static volatile boolean notifyOnKeepAliveAction = false;
    public static volatile boolean skipStartAfterLaunchTimeout = false;
    public static volatile boolean skipStartupHooks = false;
    public static volatile boolean startOnMainProcessForeground = false;
    public static volatile List<String> pipelineTaskClasses = new ArrayList<String>();

    public static void syncConfig() {
    }

    public static boolean needHookPhoneCashier() {
        return false;
    }
}
