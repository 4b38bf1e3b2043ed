/*
 * Stand-in for the ad-space (CDP) server's RPC interface (an ad service, not rebuilt): the space
 * query and the first load of all spaces, as JSON gateway operations. The local gateway answers
 * them with com.mpaas.cdp.server.SpaceQueryHandler.
 */
package com.mpaas.cdp.biz.impl;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.mpaas.cdp.structure.SpaceQueryReq;
import com.mpaas.cdp.structure.SpaceQueryResp;

public interface AdSpaceRpc {
    String QUERY = "mpaas.cdp.space.query";
    String INIT = "mpaas.cdp.space.init";

    @OperationType(QUERY)
    SpaceQueryResp queryBySpaceCode(SpaceQueryReq req);

    @OperationType(INIT)
    SpaceQueryResp initialSpaceInfo(SpaceQueryReq req);
}
