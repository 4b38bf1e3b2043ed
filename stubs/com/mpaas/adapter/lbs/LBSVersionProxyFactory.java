/*
 * Stand-in for the location adapter's choice of proxy: the one proxy the app holds,
 * OldILBSVersionProxy (one-shot location through the framework's location proxy).
 */
package com.mpaas.adapter.lbs;

public class LBSVersionProxyFactory {
    public static AbsLBSVersionProxy createILBSVersionProxy() {
        return new OldILBSVersionProxy();
    }
}
