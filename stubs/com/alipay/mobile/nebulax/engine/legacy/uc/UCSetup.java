/*
 * Stand-in for the NebulaX legacy UC core setup (the UC core is a native host): starting it
 * reports that no UC core was set up.
 */
package com.alipay.mobile.nebulax.engine.legacy.uc;

import android.content.Context;
import android.os.Bundle;

public class UCSetup {
    public interface SetupListener {
        void onSetupFinished(boolean success);
    }

    private SetupListener listener;

    public UCSetup(Context context, Bundle params, SetupListener listener) {
        this.listener = listener;
    }

    public void start() {
        SetupListener l = listener;
        if (l != null) {
            l.onSetupFinished(false);
        }
    }

    public void release() {
        listener = null;
    }
}
