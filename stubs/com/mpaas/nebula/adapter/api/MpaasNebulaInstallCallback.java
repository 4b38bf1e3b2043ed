/*
 * Stand-in for the H5 container's offline package install callback.
 */
package com.mpaas.nebula.adapter.api;

public class MpaasNebulaInstallCallback {
    public void onResult(boolean success, boolean isPatch) {
    }

    public void onAppHasInstalled(String appId, String version) {
    }
}
