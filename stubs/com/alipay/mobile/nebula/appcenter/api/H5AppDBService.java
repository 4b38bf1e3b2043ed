/* Stand-in for the H5 container's offline app table: app id to its known versions. */
package com.alipay.mobile.nebula.appcenter.api;

import com.alipay.mobile.nebula.appcenter.model.AppInfo;

import java.util.List;
import java.util.Map;

public interface H5AppDBService {
    Map<String, String> getInstalledApp();

    Map<String, List<AppInfo>> getAllApp();

    /** The record of an app at a version, null when unknown. */
    AppInfo getAppInfo(String appId, String version);
}
