/*
 * Stand-in for the framework host's application accessor: the running framework here is
 * LauncherApplicationAgent, so its one MicroApplicationContext is handed on.
 */
package com.alipay.mobile.framework;

public class AlipayApplication {
    private static final AlipayApplication INSTANCE = new AlipayApplication();

    public static AlipayApplication getInstance() {
        return INSTANCE;
    }

    public MicroApplicationContext getMicroApplicationContext() {
        return LauncherApplicationAgent.getInstance().getMicroApplicationContext();
    }
}
