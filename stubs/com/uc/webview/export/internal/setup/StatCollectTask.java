/*
 * Stand-in for the UC SDK's stat collecting step (outside code): the manager starts it once a core
 * is set up and hands UCCyclone's stats to it; it records each stat it is handed as its own.
 */
package com.uc.webview.export.internal.setup;

import android.util.Pair;
import android.webkit.ValueCallback;

import java.util.HashMap;

public final class StatCollectTask extends SetupTask2<StatCollectTask> implements ValueCallback<Pair<String, HashMap<String, String>>> {
    @Override
    public void run() {
    }

    @Override
    public void onReceiveValue(Pair<String, HashMap<String, String>> stat) {
        callbackStat(stat);
    }
}
