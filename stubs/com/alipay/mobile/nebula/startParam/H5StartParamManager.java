/*
 * Stand-in for the H5 container's store of start parameters granted to an app per scope (filled
 * by the host's authorization flow, which is not here): holds none, so a page gets no stored
 * start parameters.
 */
package com.alipay.mobile.nebula.startParam;

import android.os.Bundle;

public final class H5StartParamManager {
    private static final H5StartParamManager INSTANCE = new H5StartParamManager();

    private H5StartParamManager() {
    }

    public static H5StartParamManager getInstance() {
        return INSTANCE;
    }

    public Bundle getH5StartParam(String appId, String scopes) {
        return null;
    }

    /** Start parameters an app's package carries; this store keeps none. */
    public void put(String appId, byte[] data) {
    }

    /** The home page granted to an app; none is held. */
    public String getHomePage(String appId) {
        return null;
    }
}
