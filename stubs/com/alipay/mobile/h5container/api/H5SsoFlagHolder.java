/*
 * Stand-in for the H5 container's single-sign-on flags (one per host or domain type): nothing here
 * reads them, so none are kept.
 */
package com.alipay.mobile.h5container.api;

import java.util.Collection;

public final class H5SsoFlagHolder {

    private H5SsoFlagHolder() {
    }

    public static void initFlag(Collection<String> keys) {
    }

    public static void setFlag(String key, boolean value) {
    }
}
