package com.drabevia.mpaas.util;

import com.alibaba.fastjson.JSON;
import com.mpaas.cdp.api.IMCdpRequestApi;
import com.mpaas.cdp.biz.AdBiz;
import com.mpaas.cdp.biz.impl.RpcAdBizImpl;
import com.mpaas.cdp.structure.SpaceQueryReq;
import com.mpaas.cdp.structure.SpaceQueryResp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import strings.NativeBridge;

/**
 * Serves the CDP request API by parsing each incoming JSON string into a SpaceQueryReq, stamping
 * it with this instance's utdid and passing it to an RpcAdBizImpl. The utdid is resolved once, in
 * the constructor, from the SensorsDataAPI preset properties; if that lookup throws, the decoded
 * value set on the field is kept. Both query methods follow the same path and differ only in the
 * AdBiz method they call.
 */
public class CdpRequestProxy implements IMCdpRequestApi {

    private AdBiz adBiz = new RpcAdBizImpl();
    private String utdid = NativeBridge.decode(29798);

    public CdpRequestProxy() {
        try {
            this.utdid = SensorsDataAPI.sharedInstance()
                    .getPresetProperties().getString(NativeBridge.decode(29799));
        } catch (Exception ignored) {
        }
    }


    @Override
    public SpaceQueryResp initSpaceInfo(String requestJson) {
        // The parsed request's own utdid is overwritten on the next line, so any utdid carried in
        // the JSON is dropped.
        SpaceQueryReq spaceQueryReq = JSON.parseObject(requestJson, SpaceQueryReq.class);
        spaceQueryReq.utdid = this.utdid;
        return adBiz.initialSpaceInfo(spaceQueryReq);
    }

    @Override
    public SpaceQueryResp querySpaceInfo(String requestJson) {
        SpaceQueryReq spaceQueryReq = JSON.parseObject(requestJson, SpaceQueryReq.class);
        spaceQueryReq.utdid = this.utdid;
        return adBiz.queryBySpaceCode(spaceQueryReq);
    }

    @Override
    public boolean isEnableRpcFace() {
        return false;
    }
}
