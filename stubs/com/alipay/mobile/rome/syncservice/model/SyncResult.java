/*
 * Stand-in for the sync service's result of handling or storing a record: a result code and an
 * optional message, with the detail (where it failed) its callers attach. Callers read the code
 * as the enum (getCode, getResultCode) or as text (getErrorCode, getTopic) and the message under
 * several names (getMessage, getErrorMessage, getTag).
 */
package com.alipay.mobile.rome.syncservice.model;

public final class SyncResult {
    private final ResultCodeEnum code;
    private final String message;
    private String detail;

    public SyncResult(ResultCodeEnum code) {
        this(code, null);
    }

    public SyncResult(ResultCodeEnum code, String message) {
        this.code = code;
        this.message = message;
    }

    public ResultCodeEnum getCode() {
        return code;
    }

    public ResultCodeEnum getResultCode() {
        return code;
    }

    public String getErrorCode() {
        return code.name();
    }

    public String getTopic() {
        return getErrorCode();
    }

    public String getMessage() {
        return detail == null ? message : detail + ':' + message;
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public String getTag() {
        return getMessage();
    }

    public SyncResult withDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public SyncResult withTableName(String tableName) {
        return withDetail(tableName);
    }
}
