/*
 * Keeps one static list of activities behind a singleton: addActivity registers an activity,
 * removeActivity drops it, and finishActivities or finishAll call finish on the most recently
 * added ones.
 */
package cn.com.drabevia.goose.am;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActManager {

    private static List<Activity> activities = new ArrayList<Activity>();
    private static ActManager instance = new ActManager();

    private ActManager() {
    }

    public static ActManager getInstance() {
        return instance;
    }

    public void addActivity(Activity act) {
        if (activities == null) {
            activities = new ArrayList<Activity>();
        }
        activities.add(act);
    }

    /**
     * Copies the last count entries, newest first, into a separate list and then finishes them, so
     * the loop does not walk the shared list itself; for example, [A, B, C] with count 2 finishes
     * C and then B. count must not exceed the number of registered activities.
     */
    public void finishActivities(int count) {
        List<Activity> temp = new ArrayList<Activity>();
        int actSize = activities.size();
        for (int i = 0; i < count; i++) {
            temp.add(activities.get(actSize - i - 1));
        }
        for (Activity act : temp) {
            if (act != null) {
                act.finish();
            }
        }
    }

    public void finishAll() {
        finishActivities(activities.size());
    }

    public void removeActivity(Activity act) {
        if (act != null) {
            activities.remove(act);
        }
    }
}
