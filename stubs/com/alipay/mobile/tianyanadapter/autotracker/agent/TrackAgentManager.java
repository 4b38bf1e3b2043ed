/*
 * Stand-in for the monitor adapter's track agents: the one agent that takes the page and touch
 * events the framework advice hands it. The tracking host that records pages is not built; the
 * agent writes each event to the trace log.
 */
package com.alipay.mobile.tianyanadapter.autotracker.agent;

import android.app.Activity;
import android.view.MotionEvent;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public class TrackAgentManager {
    private static final TrackAgentManager INSTANCE = new TrackAgentManager();
    private final TrackAgent trackAgent = new TrackAgent();

    public static TrackAgentManager getInstance() {
        return INSTANCE;
    }

    public TrackAgent getTrackAgent() {
        return trackAgent;
    }

    public static class TrackAgent {
        private static void log(String event, Object target) {
            LoggerFactory.getTraceLogger().debug("TrackAgent", event + " " + target);
        }

        public void onTouchEvent(MotionEvent event) {
            log("touch", event.getAction());
        }

        public void onActivityCreate(Activity activity) {
            log("create", activity);
        }

        public void onActivityResume(Activity activity) {
            log("resume", activity);
        }

        public void onActivityPause(Activity activity) {
            log("pause", activity);
        }

        public void onActivityWindowFocusChanged(Activity activity, Boolean hasFocus) {
            log("focus " + hasFocus, activity);
        }

        public void onActivityDestroy(Activity activity) {
            log("destroy", activity);
        }

        public void onActivityBackPressed(Activity activity) {
            log("back", activity);
        }

        public void onActivityFinish(Activity activity) {
            log("finish", activity);
        }

        public void onFragmentBackPressed() {
            log("fragment back", null);
        }

        public void onFragmentFinish() {
            log("fragment finish", null);
        }
    }
}
