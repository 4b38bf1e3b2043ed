/*
 * Builds an error message from the failing task's options and sets it on the task as error 4005.
 * Then fires one event with a null value and notes the exception with StartupTimer.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.uc.startup.StartupTimer;
import com.uc.webview.export.internal.utility.CoreSetupUtils;

import strings.NativeBridge;

final class SetupErrorCallback implements ValueCallback {

    final CoreSetupManager manager;

    SetupErrorCallback(CoreSetupManager mgr) {
        this.manager = mgr;
    }

    @Override
    public void onReceiveValue(Object obj) {
        SetupTask2 st = (SetupTask2) obj;

        // When the SDK is supported, a message is made only if one specific option is set;
        // otherwise a fixed message is used.
        String errMsg = null;
        if (CoreSetupUtils.isSdkSupported()) {
            String opt = (String) st.getOption(NativeBridge.getString(47877));
            if (opt != null)
                errMsg = NativeBridge.getString(47876) + opt;
        } else {
            errMsg = NativeBridge.getString(47878);
        }

        // Each later option is tried in order only while no message has been found, so the first
        // non-null one wins; if all are null, null is passed to the format below.
        if (errMsg == null)
            errMsg = (String) st.getOption(NativeBridge.getString(47879));
        if (errMsg == null)
            errMsg = (String) st.getOption(NativeBridge.getString(47880));
        if (errMsg == null)
            errMsg = (String) st.getOption(NativeBridge.getString(47881));
        if (errMsg == null)
            errMsg = (String) st.getOption(NativeBridge.getString(47882));
        if (errMsg == null)
            errMsg = (String) st.getOption(NativeBridge.getString(47883));

        errMsg = String.format(NativeBridge.getString(47884), errMsg);
        st.setException(new UCSetupException(
                4005, errMsg));

        st.onEvent(NativeBridge.getString(47885), null);

        StartupTimer.note(197, st.getException().toString());
    }

}
