/*
 * Stand-in for the ad-space (CDP) SDK's request interface: how space queries reach the server.
 * The app hands in its own (CdpRequestProxy) through MCdpApi.API.api().setCdpRequestApi.
 */
package com.mpaas.cdp.api;

import com.mpaas.cdp.structure.SpaceQueryResp;

public interface IMCdpRequestApi {
    SpaceQueryResp initSpaceInfo(String requestJson);

    SpaceQueryResp querySpaceInfo(String requestJson);

    boolean isEnableRpcFace();
}
