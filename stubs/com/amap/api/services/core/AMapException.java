/*
 * Stand-in for the AMap search SDK's checked error (com.amap.api.services.core.AMapException;
 * the SDK is not served by a registry): a message with the error type, detail, code and level
 * the project's parsers and request code give it.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {
    private String errorMessage;
    private int errorType;
    private String errorDetail;
    private int errorCode;
    private int errorLevel;

    public AMapException(String message) {
        this(message, 0, null);
    }

    public AMapException(String message, int errorType, String errorDetail) {
        super(message);
        this.errorMessage = message;
        this.errorType = errorType;
        this.errorDetail = errorDetail;
    }

    public AMapException(String message, int errorType, String errorDetail, int errorCode) {
        this(message, errorType, errorDetail);
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorType() {
        return String.valueOf(errorType);
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getErrorLevel() {
        return errorLevel;
    }
}
