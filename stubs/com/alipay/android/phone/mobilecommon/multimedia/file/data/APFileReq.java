/*
 * Stand-in for the media SDK's file request (outside code): the cloud id and md5 of a file, and
 * where the service saved it.
 */
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APFileReq {

    private String cloudId;
    private String md5;
    private String savePath;

    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getSavePath() {
        return savePath;
    }
}
