/* Stand-in for the UC SDK's virtual-memory sizing job (outside code): it resizes the native core's address space, which is not here; running it does nothing. */
package com.uc.webview.export.cyclone;

import android.content.Context;

public class UCVmsize implements Runnable {
    public UCVmsize(Context context) {
    }

    @Override
    public void run() {
    }
}
