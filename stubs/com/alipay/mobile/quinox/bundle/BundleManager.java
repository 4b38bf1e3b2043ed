/*
 * Stand-in for the quinox host's bundle manager: the bundles installed beside the base APK. In
 * quinoxless mode the app is one APK and no bundle is installed, so every look-up finds none and
 * bundle look-ups are off.
 */
package com.alipay.mobile.quinox.bundle;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class BundleManager {

    public Collection<Bundle> getBundles() {
        return Collections.emptyList();
    }

    public Bundle findBundleByClassName(String className) {
        return null;
    }

    public Bundle getBundleByName(String bundleName) {
        return null;
    }

    public boolean containsBundle(String bundleName) {
        return false;
    }

    public boolean isBundleLookupDisabled() {
        return true;
    }

    public Set<String> getSourceBundles() {
        return Collections.emptySet();
    }

    public String getBundleLibraryPath() {
        return "";
    }

    public void onDelayedStartup() {
    }
}
