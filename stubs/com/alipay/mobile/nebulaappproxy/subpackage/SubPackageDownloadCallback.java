/*
 * Stand-in for the sub-package download callback (outside container code): a finished download is
 * handed to the install callback as installed at its path; a failed one is told to onFailed.
 */
package com.alipay.mobile.nebulaappproxy.subpackage;

import com.alipay.mobile.nebula.appcenter.download.H5DownloadRequest;

public abstract class SubPackageDownloadCallback {
    private final SubPackageInstallCallback installCallback;

    public SubPackageDownloadCallback(SubPackageInstallCallback installCallback) {
        this.installCallback = installCallback;
    }

    public void onFinish(H5DownloadRequest request, String savePath) {
        if (installCallback != null) {
            installCallback.onInstallResult(true, savePath);
        }
    }

    public abstract void onFailed(H5DownloadRequest request, int code, String message);
}
