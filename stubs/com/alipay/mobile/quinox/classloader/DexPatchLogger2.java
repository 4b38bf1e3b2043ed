/*
 * Stand-in for the quinox host's bundle resolver (named so in the host class loader): which of
 * the given source bundles hold a class. With no bundle installed, none does.
 */
package com.alipay.mobile.quinox.classloader;

import com.alipay.mobile.quinox.bundle.Bundle;
import com.alipay.mobile.quinox.bundle.BundleManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DexPatchLogger2 {
    private final BundleManager bundleManager;
    private final Set<String> sourceBundles;

    public DexPatchLogger2(BundleManager bundleManager, Set<String> sourceBundles) {
        this.bundleManager = bundleManager;
        this.sourceBundles = sourceBundles;
    }

    public List<Bundle> findBundlesForClass(String className) {
        List<Bundle> bundles = new ArrayList<Bundle>();
        Bundle bundle = bundleManager == null ? null : bundleManager.findBundleByClassName(className);
        if (bundle != null && (sourceBundles == null || sourceBundles.contains(bundle.getName()))) {
            bundles.add(bundle);
        }
        return bundles;
    }
}
