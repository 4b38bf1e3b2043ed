/*
 * Stand-in for the nbnet API's upload result (outside code): success unless an error was
 * set; the server's file id and answer, the content's MD5 and the trace id.
 */
package com.alipay.mobile.common.nbnet.api.upload;

import com.alipay.mobile.common.nbnet.api.NBNetException;

import java.util.Map;

public class NBNetUploadResponse {
    private int errorCode;
    private String errorMsg;
    private NBNetException nbNetException;
    private String fileId;
    private String content;
    private String md5;
    private String traceId;
    private boolean quic;

    public boolean isSuccess() {
        return errorCode == 0 && nbNetException == null;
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

    /** The error's code (-1 when it has none) and message become the response's. */
    public void setNbNetException(NBNetException exception) {
        this.nbNetException = exception;
        this.errorCode = exception.getErrorCode() != 0 ? exception.getErrorCode() : -1;
        this.errorMsg = exception.getMessage();
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public boolean isQuic() {
        return quic;
    }

    public void setQuic(boolean quic) {
        this.quic = quic;
    }

    public void setLimitedSleep(long limitedSleep) {
    }

    public void setRespHeader(Map<String, String> respHeader) {
    }
}
