/*
 * Tracks activity lifecycle events for one application and tells registered listeners when the
 * last active activity stops. register installs the singleton's callbacks once. The callbacks keep
 * a started-activity count and a resumed flag, and on each stop they ask hasActiveActivity whether
 * any other activity is still not paused. That check reads the activity records of the app's
 * activity thread through ReflectUtil2, caching the thread object and the record map in static
 * fields. If reflection throws, it falls back to the started count. Listener sets are copied under
 * a lock before iteration, so listeners can be added while a notification runs.
 */
package com.mpaas.security.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import strings.NativeBridge;

@TargetApi(16)
public final class ActivityTracker {
    /**
     * Set by the first resume after a pause and cleared by every pause, so notifyResumed runs once
     * per transition.
     */
    private boolean resumed = false;
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped. It is read only as
     * the reflection fallback.
     */
    private int startedCount;
    private final Set<Listener> listeners = new HashSet();
    private static ActivityTracker instance = new ActivityTracker();
    private static boolean registered = false;
    private Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        public void onActivityStarted(Activity activity) {
            ++ActivityTracker.this.startedCount;
        }

        public void onActivityResumed(Activity activity) {
            if (!ActivityTracker.this.resumed) {
                ActivityTracker.this.resumed = true;
                ActivityTracker.this.notifyResumed(activity.getClass().getName());
            }

        }

        public void onActivityPaused(Activity activity) {
            ActivityTracker.this.resumed = false;
        }

        public void onActivityStopped(Activity activity) {
            --ActivityTracker.this.startedCount;
            // The count is already decremented at this point, so the fallback excludes the
            // stopping activity. For example, with two started activities one stop leaves 1, and
            // no notification is sent.
            if (!ActivityTracker.this.hasActiveActivity(activity, activity)) {
                ActivityTracker.this.notifyStopped(activity.getClass().getName());
            }

        }

        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        public void onActivityDestroyed(Activity activity) {
        }
    };
    private static Object activityThread;
    private static Map<?, ?> activityRecords;

    public static ActivityTracker getInstance() {
        return instance;
    }

    public static void register(Application application) {
        // The static flag turns later calls into no-ops, so the callbacks are never registered
        // twice, even with a different Application.
        if (!registered) {
            registered = true;
            application.registerActivityLifecycleCallbacks(getInstance().callbacks);
        }

    }

    public final void addListener(ActivityTracker.Listener l) {
        synchronized (this.listeners) {
            this.listeners.add(l);
        }
    }

    private void notifyResumed(String activity) {
        Set<Listener> listenersCopy;
        synchronized (this.listeners) {
            listenersCopy = new HashSet(this.listeners);
        }

        StringBuilder sb = new StringBuilder();
        sb.append(NativeBridge.getString(40002)).append(activity);
        for (Listener l : listenersCopy) {
        }

    }

    private boolean hasActiveActivity(@NonNull Context context, @Nullable Activity tobeRemoved) {
        boolean hasActive;
        try {
            hasActive = hasOtherActivity(context, tobeRemoved);
        } catch (Throwable t) {
            // Falls back to the started-activity count when reflection fails
            StringBuilder sb = new StringBuilder();
            sb.append(NativeBridge.getString(40003));
            sb.append(t.toString());
            hasActive = this.startedCount > 0;
        }

        return hasActive;
    }

    private void notifyStopped(String activity) {
        Set<Listener> listenersCopy;
        synchronized (this.listeners) {
            listenersCopy = new HashSet(this.listeners);
        }

        StringBuilder sb = new StringBuilder();
        sb.append(NativeBridge.getString(40004)).append(activity);
        for (Listener l : listenersCopy) {
            l.onStopped(activity);
        }

    }

    // Looks for a non-paused activity record other than the given activity
    private static boolean hasOtherActivity(@NonNull Context context, @Nullable Activity skipActivity) throws IllegalAccessException, NoSuchFieldException {
        // The record map is fetched once and kept as a live reference. Later checks see its
        // current contents without reflecting again.
        if (activityRecords == null) {
            activityRecords = getActivityRecords(context);
        }

        Collection<?> records = activityRecords.values();
        if (!records.isEmpty()) {
            Iterator<?> iterator = records.iterator();

            while (true) {
                Object record;
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }

                    record = iterator.next();
                } while (record == null);
                // Records whose paused field is true are skipped. The other field is compared by
                // identity with the activity being stopped.
                boolean paused = (Boolean) ReflectUtil2.getFieldValue(record, NativeBridge.getString(40005));
                if (!paused && (skipActivity == null || ReflectUtil2.getFieldValue(record, NativeBridge.getString(40006)) != skipActivity)) {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    private static Map<?, ?> getActivityRecords(@NonNull Context context) throws IllegalAccessException, NoSuchFieldException {
        if (activityThread == null) {
            activityThread = ReflectUtil2.getFieldValue(unwrapContext(context), NativeBridge.getString(40007));
        }

        // The cast is unchecked. A non-Map value throws ClassCastException, which the Throwable
        // catch in hasActiveActivity turns into the count fallback.
        return (Map) ReflectUtil2.getFieldValue(activityThread, NativeBridge.getString(40008));
    }

    private static Context unwrapContext(Context context) {
        // Follows getBaseContext until reaching a context that is not a wrapper. That innermost
        // context is where the field is read.
        return context instanceof ContextWrapper ? unwrapContext(((ContextWrapper) context).getBaseContext()) : context;
    }

    public interface Listener {
        /**
         * Receives the class name of the activity whose stop left no other active activity.
         */
        void onStopped(String activityName);
    }
}
