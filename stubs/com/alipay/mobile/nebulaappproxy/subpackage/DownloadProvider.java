/*
 * Stand-in for the sub-package downloader of one app (outside container code): fetches the URL
 * over HTTP into the app's sub-package folder under the application's files, then tells the
 * callback the saved path, or the failure (HTTP status or -1) with its message.
 */
package com.alipay.mobile.nebulaappproxy.subpackage;

import com.alipay.mobile.nebula.appcenter.download.H5DownloadRequest;
import com.alipay.mobile.nebula.util.H5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadProvider {
    private final String appId;

    public DownloadProvider(String appId) {
        this.appId = appId;
    }

    /** The folder a downloaded sub package of the app lies in (see startDownload). */
    public static String getUnzipDir(String downloadPath, String appId) {
        return downloadPath == null || downloadPath.isEmpty() ? null : new File(downloadPath).getParent();
    }

    public void startDownload(String url, SubPackageDownloadCallback callback) {
        H5DownloadRequest request = new H5DownloadRequest();
        request.setAppId(appId);
        request.setDownloadUrl(url);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                callback.onFailed(request, code, connection.getResponseMessage());
                return;
            }
            File dir = new File(H5Utils.getContext().getFilesDir(), "subpackage/" + appId);
            dir.mkdirs();
            File file = new File(dir, Integer.toHexString(url.hashCode()));
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            callback.onFinish(request, file.getAbsolutePath());
        } catch (Exception e) {
            callback.onFailed(request, -1, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
