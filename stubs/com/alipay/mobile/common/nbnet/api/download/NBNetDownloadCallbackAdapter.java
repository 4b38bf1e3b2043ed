/* Stand-in for the nbnet API's empty download callback (outside code): ignores every event. */
package com.alipay.mobile.common.nbnet.api.download;

public class NBNetDownloadCallbackAdapter implements NBNetDownloadCallback {
    private static final NBNetDownloadCallbackAdapter DEFAULT = new NBNetDownloadCallbackAdapter();

    public static NBNetDownloadCallbackAdapter getDefault() {
        return DEFAULT;
    }

    @Override
    public void onDownloadStart(NBNetDownloadRequest request) {
    }

    @Override
    public void onDownloadProgress(NBNetDownloadRequest request, int progress, int hasDownSize, int total, java.io.File tempFile) {
    }

    @Override
    public void onDownloadFinished(NBNetDownloadRequest request, NBNetDownloadResponse response) {
    }

    @Override
    public void onDownloadError(NBNetDownloadRequest request, NBNetDownloadResponse response) {
    }

    @Override
    public void onCancled(NBNetDownloadRequest request) {
    }
}
