/* Stand-in for the container's preferred app versions (outside code): filled by the app centre, which is not here, so it holds none. */
package com.alipay.mobile.nebula.appcenter.apphandler;

public class H5PreferAppList {
    private static final H5PreferAppList INSTANCE = new H5PreferAppList();

    public static H5PreferAppList getInstance() {
        return INSTANCE;
    }

    public boolean contains(String appId) {
        return false;
    }

    public String getPreferVersion(String appId) {
        return null;
    }
}
