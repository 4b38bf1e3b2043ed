/* Stand-in for the nbnet API's upload result (outside code, part L): error code (0 is success) and message. */
package com.alipay.mobile.common.nbnet.api.upload;

public class NBNetUploadResponse {
    private int errorCode = -1;
    private String errorMsg;

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
