/*
 * Stand-in for the network SDK's empty app information bean (outside code): knows nothing and
 * loads libraries through the system loader.
 */
package com.alipay.mobile.common.netsdkextdependapi.appinfo;

public class AppInfoManagerAdapter implements AppInfoManager {
    @Override
    public String getAppIdForMPaaS() {
        return null;
    }

    @Override
    public String getAppKeyForMPaaS() {
        return null;
    }

    @Override
    public String getChannelId() {
        return null;
    }

    @Override
    public String getLastTagId() {
        return null;
    }

    @Override
    public String getMpaasAppNameForMPaaS() {
        return null;
    }

    @Override
    public String getProductId() {
        return null;
    }

    @Override
    public String getProductName() {
        return null;
    }

    @Override
    public String getProductVersion() {
        return null;
    }

    @Override
    public String getReleaseCode() {
        return null;
    }

    @Override
    public String getReleaseType() {
        return null;
    }

    @Override
    public String getTrackerID() {
        return null;
    }

    @Override
    public String getWorkspaceIdForMPaaS() {
        return null;
    }

    @Override
    public String getmAwid() {
        return null;
    }

    @Override
    public boolean isAppInside() {
        return false;
    }

    @Override
    public boolean isBackgroundRunning() {
        return false;
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }

    @Override
    public boolean isInBackground() {
        return false;
    }

    @Override
    public boolean isReleaseTypeDev() {
        return false;
    }

    @Override
    public boolean isReleaseTypeRC() {
        return false;
    }

    @Override
    public long lastGotoBackgroundTimestamp() {
        return 0;
    }

    @Override
    public void loadLibrary(String libName) {
        System.loadLibrary(libName);
    }
}
