/*
 * Stand-in for the framework host's BundleContext. In quinoxless mode every bundle is built into
 * the one APK, so a bundle's resources are the application's resources and its class loader is
 * the application's class loader; loadBundle has nothing left to load.
 */
package com.alipay.mobile.framework;

import android.content.Context;
import android.content.res.Resources;

public class BundleContext {

    private Context context;

    void attach(Context context) {
        this.context = context;
    }

    public Resources getResourcesByBundle(String bundleName) {
        return context != null ? context.getResources() : null;
    }

    public ClassLoader findClassLoaderByBundleName(String bundleName) {
        return context != null ? context.getClassLoader() : BundleContext.class.getClassLoader();
    }

    public void loadBundle(String bundleName) {
    }
}
