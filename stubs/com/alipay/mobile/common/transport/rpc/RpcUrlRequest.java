/*
 * Stand-in for the transport layer's RPC request (outside code): an HTTP request to the gateway
 * that carries an operation type; DTN is never enabled for it (nothing enables it).
 */
package com.alipay.mobile.common.transport.rpc;

import com.alipay.mobile.common.transport.http.HttpUrlRequest;
import java.util.ArrayList;
import org.apache.http.Header;

public class RpcUrlRequest extends HttpUrlRequest {
    private String operationType;

    public RpcUrlRequest(String url, byte[] reqData, ArrayList<Header> headers) {
        super(url, reqData, headers);
    }

    public String getOperationType() { return operationType; }
    public void setOperationType(String operationType) { this.operationType = operationType; }
    public boolean isEnableDtn() { return false; }
}
