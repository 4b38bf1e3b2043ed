/*
 * Stand-in for the framework's base of services that a bundle offers to others (registered in
 * MicroApplicationContext under their interface name); the context runs its create step when it
 * creates the service.
 */
package com.alipay.mobile.framework.service.ext;

public abstract class ExternalService {

    /** Run by MicroApplicationContext when it creates the service. */
    public final void create(android.os.Bundle params) {
        onCreate(params);
    }

    protected void onCreate(android.os.Bundle params) {
    }

    protected void onDestroy(android.os.Bundle params) {
    }

    /** The framework context the service runs in. */
    public com.alipay.mobile.framework.MicroApplicationContext getMicroApplicationContext() {
        return com.alipay.mobile.framework.LauncherApplicationAgent.getInstance().getMicroApplicationContext();
    }
}
