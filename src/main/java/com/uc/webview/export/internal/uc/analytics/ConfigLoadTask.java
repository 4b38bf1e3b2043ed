package com.uc.webview.export.internal.uc.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

/**
 * Builds the report payload from the stored preferences and queues it.
 */
public final class ConfigLoadTask implements Runnable {
    final StatsReporter owner;

    public ConfigLoadTask(StatsReporter reporter) {
        this.owner = reporter;
    }

    @Override
    public final void run() {
        // Any failure, including from the preferences or the payload builder, is logged and not
        // rethrown. The thread running this task never sees it.
        try {
            SharedPreferences storage = owner.context.getSharedPreferences(NativeBridge.getString(3154), Context.MODE_PRIVATE);
            StatsReporter reporter = this.owner;
            // Build the payload from the preferences and queue it
            StatsReporter.storeSettingValue(StatsReporter.deviceUuidOf(reporter, storage));

        } catch (Throwable t) {
            Log.i(NativeBridge.getString(3155), NativeBridge.getString(3156), t);
        }
    }
}
