/*
 * Stand-in for the upgrade component's download status side (outside code): keeps the caller's
 * callback for each download URL while the download is known. Turning the download's status
 * broadcasts back into callback calls is not written: their action, extra keys and event values
 * are hidden strings in UpgradeExternalDownloadCallback.
 */
package com.alipay.mobile.android.security.upgrade.download.normal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UpgradeExternalDownloadStatusReceiver {
    private static final Map<String, UpgradeDownloadCallback> CALLBACKS = new ConcurrentHashMap<>();

    public static void registerCallback(String downloadUrl, UpgradeDownloadCallback callback) {
        if (downloadUrl != null && callback != null) {
            CALLBACKS.put(downloadUrl, callback);
        }
    }

    public static boolean isDownloadTaskExists(String downloadUrl) {
        return downloadUrl != null && CALLBACKS.containsKey(downloadUrl);
    }
}
