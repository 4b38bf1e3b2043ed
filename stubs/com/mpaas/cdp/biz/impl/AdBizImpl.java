/*
 * Stand-in for the ad-space (CDP) SDK's space query: a request goes as JSON to the request API
 * that the app set (MCdpApi), or over the SDK's own RPC face (RpcAdBizImpl) when that API asks
 * for it.
 */
package com.mpaas.cdp.biz.impl;

import com.alibaba.fastjson.JSON;
import com.mpaas.cdp.api.IMCdpRequestApi;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.biz.AdBiz;
import com.mpaas.cdp.structure.SpaceQueryReq;
import com.mpaas.cdp.structure.SpaceQueryResp;

public class AdBizImpl implements AdBiz {

    @Override
    public SpaceQueryResp initialSpaceInfo(SpaceQueryReq req) {
        IMCdpRequestApi api = MCdpApi.API.api().getCdpRequestApi();
        if (api == null || api.isEnableRpcFace()) {
            return new RpcAdBizImpl().initialSpaceInfo(req);
        }
        return api.initSpaceInfo(JSON.toJSONString(req));
    }

    @Override
    public SpaceQueryResp queryBySpaceCode(SpaceQueryReq req) {
        IMCdpRequestApi api = MCdpApi.API.api().getCdpRequestApi();
        if (api == null || api.isEnableRpcFace()) {
            return new RpcAdBizImpl().queryBySpaceCode(req);
        }
        return api.querySpaceInfo(JSON.toJSONString(req));
    }
}
