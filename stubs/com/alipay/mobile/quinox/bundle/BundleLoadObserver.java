/*
 * Stand-in for the bundle host's load observer (the quinox bundle host, not in this build): told
 * when the host loads a bundle with its class loader, and when it unloads one.
 */
package com.alipay.mobile.quinox.bundle;

public interface BundleLoadObserver {

    void onBundleLoad(String bundleName, ClassLoader classLoader);

    void onBundleUnload(String bundleName);
}
