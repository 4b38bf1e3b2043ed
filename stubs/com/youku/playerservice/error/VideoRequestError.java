/*
 * Stand-in for the Youku player's request error (outside code): the HTTP status, error code and
 * texts of a failed UPS request, with the video info it was for.
 */
package com.youku.playerservice.error;

import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.upsplayer.data.ConnectStat;

public class VideoRequestError {
    private final SdkVideoInfo videoInfo;
    private int httpStatus;
    private int errorCode;
    private String errorMsg;
    private String errorInfo;

    public VideoRequestError(SdkVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public SdkVideoInfo getVideoInfo() {
        return videoInfo;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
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

    /** The error text that goes with the code. */
    public String getCodeMsg() {
        return errorMsg;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setConnectStat(ConnectStat connectStat) {
    }

    @Override
    public String toString() {
        return "VideoRequestError{http=" + httpStatus + ", code=" + errorCode + ", msg=" + errorMsg + ", info=" + errorInfo + "}";
    }
}
