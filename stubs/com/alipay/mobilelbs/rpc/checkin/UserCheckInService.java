/*
 * Stand-in for the location server's check-in RPC (a gateway operation of our own naming).
 */
package com.alipay.mobilelbs.rpc.checkin;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobilelbs.rpc.checkin.req.UserCheckInRequestPB;
import com.alipay.mobilelbs.rpc.checkin.resp.UserCheckInResponsePB;

public interface UserCheckInService {
    String CHECK_IN = "mobilelbs.checkin";

    @OperationType(CHECK_IN)
    UserCheckInResponsePB checkIn(UserCheckInRequestPB request);
}
