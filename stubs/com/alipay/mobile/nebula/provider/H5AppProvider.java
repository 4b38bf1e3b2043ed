/* Stand-in for the H5 container's offline app provider (part C): what is installed. */
package com.alipay.mobile.nebula.provider;

public interface H5AppProvider {
    boolean isInstalled(String appId, String version);

    /** Part J: the record of an installed offline app; none by default. */
    default com.alipay.mobile.nebula.appcenter.model.AppInfo getAppInfo(String appId) {
        return null;
    }

    /** Part J: the folder an app's package is installed in; no offline app is installed here. */
    default String getInstallPath(String appId, String version) {
        return null;
    }
}
