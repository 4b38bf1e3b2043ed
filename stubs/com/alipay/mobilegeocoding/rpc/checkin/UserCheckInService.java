/*
 * Stand-in for the check-in server's RPC (a gateway operation of our own naming). The local gateway
 * answers it with com.alipay.mobilelbs.server.CheckInHandler.
 */
package com.alipay.mobilegeocoding.rpc.checkin;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobilegeocoding.rpc.checkin.req.UserCheckInRequestPB;
import com.alipay.mobilegeocoding.rpc.checkin.resp.UserCheckInResponsePB;

public interface UserCheckInService {
    String CHECK_IN = "mobilegeocoding.checkin";

    @OperationType(CHECK_IN)
    UserCheckInResponsePB checkIn(UserCheckInRequestPB request);
}
