/*
 * Keeps the shared ProcessStateManager.activityStates map of live activities, with state 1 once
 * started or resumed and state 2 once created, paused or stopped, and derives from it whether any
 * activity is in the foreground. Every callback except save-instance-state updates the map and
 * then calls updateForegroundState while holding the map's monitor. That step reports foreground
 * changes through ProcessStateManager.onForegroundChanged and calls onProcessStarted when the map
 * becomes empty. Nothing is recorded while CrashConfigManager.isAutoDetectLifeCycle() returns
 * false.
 */
package com.uc.crashsdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Last value passed to onForegroundChanged. It starts false, so the first change this tracker
     * reports is always to foreground.
     */
    private boolean foreground = false;
    /**
     * Only the change from a non-empty map to an empty map calls onProcessStarted; refilling the
     * map just resets this flag.
     */
    private boolean noActivities = false;

    /**
     * Marks that lifecycle callbacks have arrived, then stores the activity's state and recomputes
     * the derived state in one block.
     */
    private void recordActivityState(Activity activity, int state) {
        if (!CrashConfigManager.isAutoDetectLifeCycle()) return;
        ProcessStateManager.activityCallbackFlag = true;
        // The put and the foreground scan share the map's monitor, so a concurrent callback cannot
        // see the map half-updated.
        synchronized (ProcessStateManager.activityStates) {
            ProcessStateManager.activityStates.put(activity, state);
            updateForegroundState(state);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedState) {
        recordActivityState(activity, 2);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (!CrashConfigManager.isAutoDetectLifeCycle()) return;
        ProcessStateManager.activityCallbackFlag = true;
        synchronized (ProcessStateManager.activityStates) {
            ProcessStateManager.activityStates.remove(activity);
            // State 2 is passed so the remaining entries are scanned. For example, destroying the
            // only resumed activity turns foreground off and, if the map is now empty, also
            // triggers onProcessStarted.
            updateForegroundState(2);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        recordActivityState(activity, 2);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        recordActivityState(activity, 1);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        recordActivityState(activity, 1);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        recordActivityState(activity, 2);
    }

    /**
     * Must run under the activityStates monitor. A state of 1 means foreground at once; any other
     * state scans for a remaining entry with value 1. For example, pausing A while B is still 1
     * keeps isForeground true, so no change is reported.
     */
    private void updateForegroundState(int state) {
        boolean isForeground = 1 == state;
        if (!isForeground) {
            Iterator<Map.Entry<Activity, Integer>> iter = ProcessStateManager.activityStates.entrySet().iterator();
            while (iter.hasNext()) {
                Object value = iter.next().getValue();
                if (value != null && 1 == (Integer)value) {
                    isForeground = true;
                    break;
                }
            }
        }
        if (foreground != isForeground) {
            ProcessStateManager.onForegroundChanged(isForeground);
            foreground = isForeground;
        }
        // Checked after the foreground update, so onForegroundChanged(false) is reported before
        // onProcessStarted when the last activity goes.
        boolean loseActivities = ProcessStateManager.activityStates.isEmpty();
        if (noActivities != loseActivities) {
            if (loseActivities) {
                ProcessStateManager.onProcessStarted();
            }
            noActivities = loseActivities;
        }
    }
}
