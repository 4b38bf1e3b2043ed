/*
 * Stand-in for the quinox host's factory of bundle class loaders: makes a bundle's loader and
 * keeps it with the host class loader under the bundle's name.
 */
package com.alipay.mobile.quinox.classloader;

import com.alipay.mobile.quinox.bundle.Bundle;
import com.alipay.mobile.quinox.bundle.BundleManager;

public class BundleClassLoaderFactory {
    private final HostClassLoader hostClassLoader;

    public BundleClassLoaderFactory(BundleManager bundleManager, HostClassLoader hostClassLoader) {
        this.hostClassLoader = hostClassLoader;
    }

    public BundleClassLoader createClassLoader(Bundle bundle) {
        BundleClassLoader loader = new BundleClassLoader();
        hostClassLoader.bundleClassLoaders.put(bundle.getName(), loader);
        return loader;
    }
}
