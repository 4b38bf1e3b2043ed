/*
 * Stand-in for nbnet's upload retry rule (outside code): an attempt that failed on the
 * network is tried again up to the configured network count, one the server refused up to the
 * server count; a cancelled or other failure is not. A retry starts the session over.
 */
package com.alipay.mobile.common.nbnet.biz.upload;

import com.alipay.mobile.common.nbnet.api.NBNetException;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetCancelException;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetServerException;
import com.alipay.mobile.common.nbnet.biz.util.NBNetConfigUtil;

public class UploadRetryHandler {
    private int networkFailures;
    private int serverFailures;

    public boolean handleUploadFailure(NBNetException exception, UploadActionSession session) {
        if (exception instanceof NBNetCancelException) {
            return false;
        }
        boolean retry;
        if (exception instanceof NBNetServerException) {
            retry = ++serverFailures < NBNetConfigUtil.getUploadServerExecuteCount();
        } else if (exception.getErrorCode() == 0) {
            retry = ++networkFailures < NBNetConfigUtil.getUploadNetworkExecutionCount();
        } else {
            retry = false;
        }
        if (retry && session != null && !session.isPaired()) {
            session.start();
        }
        return retry;
    }
}
