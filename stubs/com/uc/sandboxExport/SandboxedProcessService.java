/* Stand-in for the UC core's sandboxed renderer process service: the renderer is a native host, so the service binds to nothing. */
package com.uc.sandboxExport;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SandboxedProcessService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
