/*
 * Stand-in for the location server's locate-optimize RPC (a gateway operation of our own naming).
 */
package com.alipay.mobilelbs.rpc.locateoptimize;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobilelbs.rpc.locateoptimize.req.LocateOptimizeRequestPB;
import com.alipay.mobilelbs.rpc.locateoptimize.resp.LocateOptimizeResponsePB;

public interface LocateOptimizeService {
    String LOCATE = "mobilelbs.locate.optimize";

    @OperationType(LOCATE)
    LocateOptimizeResponsePB locate(LocateOptimizeRequestPB request);
}
