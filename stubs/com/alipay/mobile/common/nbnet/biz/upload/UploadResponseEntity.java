/* Stand-in for nbnet's upload answer (outside code): the server's answer and headers, or the error of the attempt. */
package com.alipay.mobile.common.nbnet.biz.upload;

import com.alipay.mobile.common.nbnet.api.NBNetException;

import java.util.Map;

public class UploadResponseEntity {
    public NBNetException exception;
    public String content;
    public boolean quic;
    public long limitedSleep;
    public Map<String, String> respHeader;

    public void setException(NBNetException exception) {
        this.exception = exception;
    }
}
