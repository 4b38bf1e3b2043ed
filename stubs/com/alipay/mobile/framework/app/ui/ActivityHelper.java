/*
 * Stand-in for the framework's ActivityHelper: tells whether the app runs in the background (no
 * activity of it started) and starts the framework's start-up pipelines, each of which runs, on
 * its own thread, the valves that the meta info registered under its name.
 */
package com.alipay.mobile.framework.app.ui;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public class ActivityHelper {

    // The stand-in's own names: the meta infos name their pipelines only in encoded form, so
    // their valves are not joined to these (they stay in the build, not joined).
    public static final String PIPELINE_FRAMEWORK_SECOND = "framework-second-pipeline";
    public static final String PIPELINE_CLIENT_STARTED = "client-started-pipeline";

    public static boolean isBackgroundRunning() {
        return LauncherApplicationAgent.getInstance().getMicroApplicationContext().isBackgroundRunning();
    }

    public static void startFrameworkSecondPipeLine() {
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().startPipeline(PIPELINE_FRAMEWORK_SECOND);
    }

    public static void startClientStartedPipeline() {
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().startPipeline(PIPELINE_CLIENT_STARTED);
    }
}
