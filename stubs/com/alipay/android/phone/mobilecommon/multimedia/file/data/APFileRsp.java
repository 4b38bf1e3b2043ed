/*
 * Stand-in for the media SDK's file response (outside code): a return code and the request it
 * answers.
 */
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APFileRsp {

    private int retCode;
    private APFileReq fileReq;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public APFileReq getFileReq() {
        return fileReq;
    }
}
