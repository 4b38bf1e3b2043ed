/*
 * Stand-in for the nbnet API's download request (outside code): the file id, where to
 * save it, and a request id made from both (the same file to the same path is one job); no
 * business type (nothing sets one).
 */
package com.alipay.mobile.common.nbnet.api.download;

public class NBNetDownloadRequest {
    private String fileId;
    private String savePath;
    private String sessionId;
    private int reqTimeOut;
    private volatile boolean cancel;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getBizType() {
        return null;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getReqTimeOut() {
        return reqTimeOut;
    }

    public void setReqTimeOut(int reqTimeOut) {
        this.reqTimeOut = reqTimeOut;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public int getRequestId() {
        return (fileId + "|" + savePath).hashCode();
    }

    @Override
    public String toString() {
        return "NBNetDownloadRequest{fileId=" + fileId + ", savePath=" + savePath + "}";
    }
}
