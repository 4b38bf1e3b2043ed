/*
 * Waits briefly until SDKFactory.b() or SDKFactory.j_2 is true, then builds a CoreParamsStep under
 * a new UCAsyncTask and starts both. The step receives the application context, fixed settings,
 * SetupSecondCallback and SetupFirstCallback (which read this runnable's options), and optional
 * entries. A wait timeout is thrown to the caller, but any failure while building or starting is
 * only printed.
 */
package com.uc.webview.export.extension;

import android.content.Context;

import com.uc.webview.export.internal.SDKFactory;
import com.uc.webview.export.internal.setup.CoreParamsStep;
import com.uc.webview.export.internal.setup.SetupTask2;
import com.uc.webview.export.internal.setup.UCAsyncTask;
import com.uc.webview.export.internal.setup.UCSetupException;
import com.uc.webview.export.internal.utility.CoreSetupUtils;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import strings.NativeBridge;

final class CoreSetupRunnable implements Runnable {
    final Context appContext;
    final Map options;
    final Callable readyCheck;
    final String dirPath;
    final Map extras;

    CoreSetupRunnable(Context context, Map map, Callable callable, String str, Map map2) {
        appContext = context;
        options = map;
        readyCheck = callable;
        dirPath = str;
        extras = map2;
    }

    public final void run() {
        // Poll a limited number of times for the SDK to become ready.
        int checkCount = 10;
        // Each pass spends one unit of the budget first. With 10 units the loop sleeps at most 10
        // times (about 2 seconds); on the eleventh pass itr is 0, checkCount becomes -1 and the
        // loop breaks.
        while (!SDKFactory.b() && !SDKFactory.j_2) {
            int itr = checkCount;
            checkCount = itr - 1;
            if (itr <= 0) {
                break;
            }
            try {
                Thread.sleep(200);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only an exhausted budget leaves checkCount at -1; for example, becoming ready after 3
        // sleeps leaves 7. The exception is thrown outside the try below, so it escapes run().
        if (checkCount < 0) {
            throw new UCSetupException(NativeBridge.lookup(20071));
        }
        try {
            UCAsyncTask task = new UCAsyncTask(Integer.valueOf(0));
            CoreParamsStep sync = new CoreParamsStep();
            ((SetupTask2)sync
                .setup(NativeBridge.lookup(20062), appContext.getApplicationContext()))
                .setParent(task)
                .setup(NativeBridge.lookup(20063), null)
                .setup(NativeBridge.lookup(20064), null)
                .setup(NativeBridge.lookup(20065), Boolean.valueOf(true))
                .setup(NativeBridge.lookup(20066), Boolean.valueOf(true))
                .onEvent(NativeBridge.lookup(20067), new SetupSecondCallback(this))
                .onEvent(NativeBridge.lookup(20068), new SetupFirstCallback(this));
            // Optional entries are added only when present: a non-null check, a non-empty
            // directory path, and each entry of a non-empty extras map as a raw key/value pair.
            Callable callable1 = readyCheck;
            if (callable1 != null) {
                sync.setup(NativeBridge.lookup(20069), callable1);
            }
            if (!CoreSetupUtils.isNullOrEmpty(dirPath)) {
                sync.setup(NativeBridge.lookup(20070), dirPath);
            }
            Map map = extras;
            if (map != null && !map.isEmpty()) {
                for (Map.Entry em : (Set<Map.Entry>) map.entrySet()) {
                    sync.setup((String) em.getKey(), em.getValue());
                }
            }
            // The step is started first, then the parent task it was attached to through
            // setParent.
            sync.start(2000);
            task.start();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
