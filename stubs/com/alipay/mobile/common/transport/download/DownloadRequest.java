/*
 * Stand-in for the transport layer's file download request (outside code): a
 * GET of a URL whose body is saved at a path. The Wi-Fi-only flag is not kept: nothing reads it
 * back, and the download runs on any network.
 */
package com.alipay.mobile.common.transport.download;

import com.alipay.mobile.common.transport.http.HttpUrlRequest;

public class DownloadRequest extends HttpUrlRequest {
    private String path;

    public DownloadRequest(String url) {
        super(url);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Whether the high-availability rewrites (CDN convergence, QUIC) are skipped; never here. */
    public boolean isDisableHighAvaiOpt() {
        return false;
    }

    public void setOnlyWifiRequest(boolean onlyWifiRequest) {
    }
}
