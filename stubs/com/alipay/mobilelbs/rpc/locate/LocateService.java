/*
 * Stand-in for the location server's Wi-Fi locate RPC (a gateway operation of our own naming).
 */
package com.alipay.mobilelbs.rpc.locate;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobilelbs.rpc.locate.req.LocateRequestPB;
import com.alipay.mobilelbs.rpc.locate.resp.LocateResponsePB;

public interface LocateService {
    String LOCATE = "mobilelbs.locate.wifi";

    @OperationType(LOCATE)
    LocateResponsePB locate(LocateRequestPB request);
}
