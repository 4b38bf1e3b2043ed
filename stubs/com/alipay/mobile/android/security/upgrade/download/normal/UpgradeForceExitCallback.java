/*
 * Stand-in for the upgrade component's forced-exit hook (outside code): a host app may decide
 * whether, and how, the app exits after a forced upgrade. None is set in this app.
 */
package com.alipay.mobile.android.security.upgrade.download.normal;

import com.alipay.mobile.framework.MicroApplicationContext;

public interface UpgradeForceExitCallback {
    boolean needForceExit(boolean isForceUpdate, MicroApplicationContext context);

    void doForceExit(boolean isForceUpdate, MicroApplicationContext context);
}
