/*
 * Local replacement of the ad-space (CDP) server behind the gateway, for runs and tests: keeps the
 * spaces put on it by space code and answers a space query (AdSpaceRpc) with the kept spaces of
 * the requested codes (the first load: all kept spaces), under the success result code that
 * SpaceQueryResp checks.
 */
package com.mpaas.cdp.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.mpaas.cdp.biz.impl.AdSpaceRpc;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceQueryReq;
import com.mpaas.cdp.structure.SpaceQueryResp;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import strings.NativeBridge;

public class SpaceQueryHandler implements LocalGatewayServer.Handler {
    private final Map<String, SpaceInfo> spaces = new ConcurrentHashMap<>();

    public SpaceQueryHandler registerOn(LocalGatewayServer gateway) {
        gateway.register(AdSpaceRpc.QUERY, this);
        gateway.register(AdSpaceRpc.INIT, this);
        return this;
    }

    public void putSpace(SpaceInfo space) {
        spaces.put(space.spaceCode, space);
    }

    @Override
    public LocalGatewayServer.Result handle(LocalGatewayServer.Call call) {
        JSONObject arg = call.requestData.isEmpty() ? new JSONObject() : call.requestData.getJSONObject(0);
        SpaceQueryReq req = arg.toJavaObject(SpaceQueryReq.class);
        SpaceQueryResp resp = new SpaceQueryResp();
        resp.resultCode = NativeBridge.getString(21376);
        resp.spaceInfoList = new ArrayList<>();
        if (AdSpaceRpc.INIT.equals(call.operationType)) {
            resp.spaceInfoList.addAll(spaces.values());
        } else if (req.spaceCodeList != null) {
            for (String code : req.spaceCodeList) {
                SpaceInfo space = spaces.get(code);
                if (space != null) {
                    resp.spaceInfoList.add(space);
                }
            }
        }
        return LocalGatewayServer.Result.ok(JSON.toJSONString(resp));
    }
}
