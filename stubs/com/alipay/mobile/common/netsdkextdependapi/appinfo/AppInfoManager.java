/*
 * Stand-in for the network SDK's app information interface (outside code): what the SDK asks of
 * the app side's default bean.
 */
package com.alipay.mobile.common.netsdkextdependapi.appinfo;

public interface AppInfoManager {
    String getAppIdForMPaaS();

    String getAppKeyForMPaaS();

    String getChannelId();

    String getLastTagId();

    String getMpaasAppNameForMPaaS();

    String getProductId();

    String getProductName();

    String getProductVersion();

    String getReleaseCode();

    String getReleaseType();

    String getTrackerID();

    String getWorkspaceIdForMPaaS();

    String getmAwid();

    boolean isAppInside();

    boolean isBackgroundRunning();

    boolean isDebuggable();

    boolean isInBackground();

    boolean isReleaseTypeDev();

    boolean isReleaseTypeRC();

    long lastGotoBackgroundTimestamp();

    void loadLibrary(String libName);
}
