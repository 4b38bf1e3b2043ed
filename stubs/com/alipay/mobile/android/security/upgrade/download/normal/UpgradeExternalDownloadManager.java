/*
 * Stand-in for the upgrade component's download manager type (outside code), which
 * UpgradeExternalDownloadManagerImpl carries out. Found in the framework under this class's name.
 */
package com.alipay.mobile.android.security.upgrade.download.normal;

import com.alipay.mobile.framework.service.ext.ExternalService;

public abstract class UpgradeExternalDownloadManager extends ExternalService {

    public abstract void addDownload(UpgradeDownloadRequest request, UpgradeDownloadCallback callback);

    public abstract void cancel(String downloadUrl);

    public abstract boolean isDownloading(String downloadUrl);
}
