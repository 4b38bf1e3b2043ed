/*
 * Stand-in for the ad-space (CDP) SDK's space query business interface.
 */
package com.mpaas.cdp.biz;

import com.mpaas.cdp.structure.SpaceQueryReq;
import com.mpaas.cdp.structure.SpaceQueryResp;

public interface AdBiz {
    SpaceQueryResp initialSpaceInfo(SpaceQueryReq req);

    SpaceQueryResp queryBySpaceCode(SpaceQueryReq req);
}
