/*
 * Stand-in for the quinox host's class loader of one bundle. No bundle's dex is installed here,
 * so it finds no class of its own.
 */
package com.alipay.mobile.quinox.classloader;

public class BundleClassLoader extends ClassLoader {

    public BundleClassLoader() {
        super(BundleClassLoader.class.getClassLoader());
    }

    public Class<?> loadBundleClass(String className) throws ClassNotFoundException {
        return findClass(className);
    }
}
