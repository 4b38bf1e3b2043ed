/*
 * Stand-in for the ad-space (CDP) SDK's RPC space query: sends the request to the gateway through
 * the SDK's own RPC factory (com.mpaas.cdp.util.RPC: gateway URL from the app's meta-data) and
 * hands the server's answer back.
 */
package com.mpaas.cdp.biz.impl;

import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.biz.AdBiz;
import com.mpaas.cdp.structure.SpaceQueryReq;
import com.mpaas.cdp.structure.SpaceQueryResp;
import com.mpaas.cdp.util.RPC;

public class RpcAdBizImpl implements AdBiz {

    private AdSpaceRpc rpc() {
        return RPC.getDefaultRpcFactory(MCdpApi.API.api().getApplicationContext()).getRpcProxy(AdSpaceRpc.class);
    }

    @Override
    public SpaceQueryResp initialSpaceInfo(SpaceQueryReq req) {
        return rpc().initialSpaceInfo(req);
    }

    @Override
    public SpaceQueryResp queryBySpaceCode(SpaceQueryReq req) {
        return rpc().queryBySpaceCode(req);
    }
}
