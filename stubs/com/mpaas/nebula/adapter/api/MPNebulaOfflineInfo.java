/*
 * Stand-in for the H5 container's description of a preset offline package: the package file in
 * the assets, its app id and version.
 */
package com.mpaas.nebula.adapter.api;

public class MPNebulaOfflineInfo {
    public final String offlinePackageName;
    public final String appId;
    public final String version;

    public MPNebulaOfflineInfo(String offlinePackageName, String appId, String version) {
        this.offlinePackageName = offlinePackageName;
        this.appId = appId;
        this.version = version;
    }
}
