/*
 * When a core-params step finishes, starts a follow-up load task only if a UCCore parameter equals
 * an expected value. The new task is parented to the root setup task and carries the step's value
 * and extra as options. It reports to the manager's done callback and to two stat callbacks, each
 * holding a reference back to this object.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

final class CoreStartCallback implements ValueCallback {

    final CoreSetupManager manager;

    CoreStartCallback(CoreSetupManager mgr) {
        this.manager = mgr;
    }

    @Override
    public void onReceiveValue(Object obj) {
        SetupTask2 subTask = (SetupTask2) obj;

        String msg = NativeBridge.getString(47866)
                + subTask;
        Log.d(NativeBridge.getString(47867), msg);

        try {
            // A sub-task that is not a CoreParamsStep throws here and is swallowed by the catch
            // below, so nothing is started.
            CoreParamsStep step = (CoreParamsStep) subTask;
            String param = UCCore
                    .getParam(NativeBridge.getString(47868));
            boolean paramMatches = NativeBridge.getString(47869)
                    .equals(param);

            // On a mismatch, including a null parameter since equals(null) is false, no load task
            // is built.
            if (!paramMatches)
                return;

            SetupTask2<?> st = this.manager.buildLoadTask().setParent(
                    UCSetupTask.getRoot());

            st = st.setup(NativeBridge.getString(47870),
                    step.value);
            st = st.setup(NativeBridge.getString(47871),
                    step.extra);
            st = st.onEvent(NativeBridge.getString(47872),
                    this.manager.doneCallback);
            st = st.onEvent(NativeBridge.getString(47873),
                    new CoreReadyStatCallback(this));
            st = st.onEvent(NativeBridge.getString(47874),
                    new CoreStartStatCallback(this));
            st = st.onEvent(NativeBridge.getString(47875), null);

            st.start();
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }
}
