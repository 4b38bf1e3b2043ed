/*
 * Receives statistics from setup sub-tasks. A stat without a key-value map is recorded at once.
 * Others are queued and flushed together when one trigger stat arrives, when the loaded core has
 * type 2, or when UC logging is enabled. They are discarded when a core of another type is loaded.
 * Flushed stats go to IWaStat directly, or to the delegate with each stat placed on the sub-task.
 */
package com.uc.webview.export.internal.setup;

import android.util.Pair;
import android.webkit.ValueCallback;

import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.utility.Log;

import java.util.HashMap;
import java.util.LinkedList;

import strings.NativeBridge;

final class StatCallback implements ValueCallback {

    final CoreSetupManager manager;

    final ValueCallback delegate;

    /**
     * Stats waiting for a flush; the queue persists across calls and is cleared after each flush
     * or drop.
     */
    LinkedList<Pair<String, HashMap<String, String>>> pendingStats;

    StatCallback(CoreSetupManager mgr, ValueCallback cb) {
        this.manager = mgr;
        delegate = cb;
        pendingStats = new LinkedList<Pair<String, HashMap<String, String>>>();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onReceiveValue(Object obj) {
        UCSubSetupTask subTask = (UCSubSetupTask) obj;

        if (subTask.getStat().second == null) {
            IWaStat.WaStat.stat((String) subTask.getStat().first);
            return;
        }

        // The current stat is queued first, so a flush includes it and keeps the order of arrival.
        pendingStats.add(subTask.getStat());
        boolean loadedAny = UCSetupTask.getTotalLoadedUCM() != null;
        boolean flushStats = loadedAny && UCSetupTask.getTotalLoadedUCM().coreType == 2;
        boolean dropStats = loadedAny && UCSetupTask.getTotalLoadedUCM().coreType != 2;
        if (((String) subTask.getStat().first).equals(
                NativeBridge.getString(47814))
                || flushStats || Log.enableUCLogger()) {

            for (Pair<String, HashMap<String, String>>  stat : pendingStats) {
                if ((NativeBridge.getString(47815).equals(stat.first))
                        || (NativeBridge.getString(47816).equals(stat.first))
                        || (NativeBridge.getString(47817).equals(stat.first))) {
                    // no special handling for these stats
                }

                if (delegate == null)
                    IWaStat.WaStat.statAKV(stat);
                else {
                    // The same sub-task object is reused for every queued stat, so after the loop
                    // its mStat holds the last one.
                    subTask.mStat = stat;
                    delegate.onReceiveValue(subTask);
                }
            }

            pendingStats.clear();
        } else if (dropStats) {
            pendingStats.clear();
        }

    }
}
