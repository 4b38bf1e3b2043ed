/*
 * Stand-in for the H5 container's offline package download callback.
 */
package com.mpaas.nebula.adapter.api;

import com.alipay.mobile.nebula.appcenter.download.H5DownloadRequest;

public class MpaasNebulaDownloadCallback {
    public void onProgress(H5DownloadRequest request, int percent) {
    }

    public void onFinish(H5DownloadRequest request, String savePath) {
    }

    public void onFailed(H5DownloadRequest request, int errorCode, String errorMsg) {
    }

    public void onAppHasDownloaded(String appId, String version) {
    }
}
