/*
 * Stand-in for the H5 container's parsed offline package of an app: its resources, URL
 * to bytes, pooled by H5ContentPackagePool. Reading an installed package is the container's
 * engine; the container here opens an installed app's pages from its folder (see MPNebula), so
 * prepareContent adds nothing and the package holds what is put into it.
 */
package com.alipay.mobile.nebulacore.appcenter.parse;

import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

public class H5ContentPackage extends ConcurrentHashMap<String, byte[]> {
    private final Bundle params;

    public H5ContentPackage(Bundle params, boolean reserved) {
        this.params = params;
    }

    public void prepareContent(boolean sync) {
    }
}
