/*
 * Local replacement of the check-in server behind the gateway, for runs and tests: keeps each
 * location check-in (UserCheckInService) it receives and answers it as accepted.
 */
package com.alipay.mobilelbs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobilegeocoding.rpc.checkin.UserCheckInService;
import com.alipay.mobilegeocoding.rpc.checkin.req.UserCheckInRequestPB;
import com.alipay.mobilegeocoding.rpc.checkin.resp.UserCheckInResponsePB;
import com.alipay.mobilegw.server.LocalGatewayServer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CheckInHandler implements LocalGatewayServer.Handler {
    private final List<UserCheckInRequestPB> checkIns = new CopyOnWriteArrayList<>();

    public CheckInHandler registerOn(LocalGatewayServer gateway) {
        gateway.register(UserCheckInService.CHECK_IN, this);
        return this;
    }

    public List<UserCheckInRequestPB> getCheckIns() {
        return checkIns;
    }

    @Override
    public LocalGatewayServer.Result handle(LocalGatewayServer.Call call) {
        JSONObject arg = call.requestData.isEmpty() ? new JSONObject() : call.requestData.getJSONObject(0);
        checkIns.add(arg.toJavaObject(UserCheckInRequestPB.class));
        UserCheckInResponsePB response = new UserCheckInResponsePB();
        response.success = true;
        response.statusCode = 200;
        return LocalGatewayServer.Result.ok(JSON.toJSONString(response));
    }
}
