/* Stand-in for the nbnet API's download result (outside code): error code (0 is success), data length, trace id; the exception is not kept (nothing reads it). */
package com.alipay.mobile.common.nbnet.api.download;

public class NBNetDownloadResponse {
    private int errorCode = -1;
    private String errorMsg;
    private long dataLength;
    private String traceId;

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

    public long getDataLength() {
        return dataLength;
    }

    public void setDataLength(long dataLength) {
        this.dataLength = dataLength;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setException(Throwable exception) {
    }
}
