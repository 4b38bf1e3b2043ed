/*
 * Stand-in for the ad-space (CDP) SDK's default request API: the SDK queries spaces over its own
 * RPC face, so no request is handed to the app.
 */
package com.mpaas.cdp.iml;

import com.mpaas.cdp.api.IMCdpRequestApi;
import com.mpaas.cdp.structure.SpaceQueryResp;

class DefaultMCdpRequestApi implements IMCdpRequestApi {
    @Override
    public SpaceQueryResp initSpaceInfo(String requestJson) {
        return null;
    }

    @Override
    public SpaceQueryResp querySpaceInfo(String requestJson) {
        return null;
    }

    @Override
    public boolean isEnableRpcFace() {
        return true;
    }
}
