/* Stand-in for the container's list of apps opened in developer mode (outside code): filled by the developer tools, which are not here, so it holds none. */
package com.alipay.mobile.nebula.appcenter.apphandler;

public class H5DevAppList {
    private static final H5DevAppList INSTANCE = new H5DevAppList();

    public static H5DevAppList getInstance() {
        return INSTANCE;
    }

    public boolean contains(String appId) {
        return false;
    }

    public String getDevInfoNbsv(String appId) {
        return null;
    }

    public void remove(String appId) {
    }
}
