package com.drabevia.mpaas.update;

/**
 * One item of the resource update: an H5 offline package (h5Id and version) or a React Native
 * bundle (version and rnUrl).
 */
public class DownloadOfflineInfo {
    private String h5Id;
    private String version;
    private String rnUrl;

    public String getH5Id() {
        return h5Id;
    }

    public void setH5Id(String h5Id) {
        this.h5Id = h5Id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getRnUrl() {
        return rnUrl;
    }

    public void setRnUrl(String rnUrl) {
        this.rnUrl = rnUrl;
    }
}
