/*
 * Stand-in for the ad-space (CDP) SDK's RPC space query (an ad service, not rebuilt): there is no
 * ad server, so no query gets a response (null, which the SDK treats as a failed RPC).
 */
package com.mpaas.cdp.biz.impl;

import com.mpaas.cdp.biz.AdBiz;
import com.mpaas.cdp.structure.SpaceQueryReq;
import com.mpaas.cdp.structure.SpaceQueryResp;

public class RpcAdBizImpl implements AdBiz {

    @Override
    public SpaceQueryResp initialSpaceInfo(SpaceQueryReq req) {
        return null;
    }

    @Override
    public SpaceQueryResp queryBySpaceCode(SpaceQueryReq req) {
        return null;
    }
}
