/* Stand-in for an error the Cube renderer reports: its kind, title and the app and page it came from. */
package com.antfin.cube.platform.handler;

public class CKException extends Exception {
    private final CKErrorType errCode;
    private final String title;
    private final String appInstanceId;
    private final String pageInstanceId;

    public CKException(CKErrorType errCode, String title, String appInstanceId, String pageInstanceId) {
        super(title);
        this.errCode = errCode;
        this.title = title;
        this.appInstanceId = appInstanceId;
        this.pageInstanceId = pageInstanceId;
    }

    public CKErrorType getErrCode() {
        return errCode;
    }

    public String getTitle() {
        return title;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public String getPageInstanceId() {
        return pageInstanceId;
    }
}
