/*
 * Stand-in for the location server's resident-area RPC (a gateway operation of our own naming).
 */
package com.alipay.mobilelbs.rpc.resident;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobilelbs.rpc.resident.req.ResidentRequestPB;
import com.alipay.mobilelbs.rpc.resident.resp.ResidentResponsePB;

public interface ResidentService {
    String RESIDENT = "mobilelbs.resident.query";

    @OperationType(RESIDENT)
    ResidentResponsePB resident(ResidentRequestPB request);
}
