/*
 * Stand-in for the security SDK's framework service base (closed SDK): an external service of the
 * framework, created with the framework's MicroApplicationContext and told when it is created and
 * destroyed.
 */
package com.mpaas.security.android.init;

import android.os.Bundle;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.framework.service.ext.ExternalService;

public abstract class MpaasSecurityService extends ExternalService {

    public MicroApplicationContext getMicroApplicationContext() {
        return LauncherApplicationAgent.getInstance().getMicroApplicationContext();
    }

    protected abstract void onCreate(Bundle bundle);

    protected abstract void onDestroy(Bundle bundle);
}
