/* Stand-in for the H5 container's offline app provider: what is installed. */
package com.alipay.mobile.nebula.provider;

public interface H5AppProvider {
    boolean isInstalled(String appId, String version);

    /** The record of an installed offline app; none by default. */
    default com.alipay.mobile.nebula.appcenter.model.AppInfo getAppInfo(String appId) {
        return null;
    }

    /** The record of an app at a version; none by default. */
    default com.alipay.mobile.nebula.appcenter.model.AppInfo getAppInfo(String appId, String version) {
        return null;
    }

    /** Whether an app id is an H5 app; none by default. */
    default boolean isH5App(String appId) {
        return false;
    }

    /** Whether an app id is a Nebula (offline package) app; none by default. */
    default boolean isNebulaApp(String appId) {
        return false;
    }

    /** Whether an app has an offline package (at a version, or any when null); none by default. */
    default boolean hasPackage(String appId, String version) {
        return false;
    }

    /** An app's latest version; none by default. */
    default String getVersion(String appId) {
        return null;
    }

    /** The CDN base URL of an app's pages; none by default. */
    default String getH5AppCdnBaseUrl(String appId, String version) {
        return null;
    }

    /** An app's extra config (a JSON object text); none by default. */
    default String getExtraJo(String appId, String version) {
        return null;
    }

    /** An app's extra values; none by default. */
    default java.util.Map<String, String> getExtra(String appId, String version) {
        return null;
    }

    /** The folder an app's package is installed in; none by default. */
    default String getInstallPath(String appId, String version) {
        return null;
    }
}
