/*
 * Stand-in for the bundle host's agent (the quinox bundle host, not in this build): it knows no
 * installed bundle, so a bundle looked up by name is not found (null).
 */
package com.alipay.mobile.quinox.api;

import com.alipay.mobile.quinox.bundle.Bundle;

public class QuinoxAgent {
    private static final QuinoxAgent INSTANCE = new QuinoxAgent();

    public static QuinoxAgent getInstance() {
        return INSTANCE;
    }

    public Bundle findBundleByName(String bundleName) {
        return null;
    }

    /** With no installed bundle there is no bundle's class loader to hand out (null). */
    public ClassLoader findClassLoaderByBundleName(String bundleName) {
        return null;
    }
}
