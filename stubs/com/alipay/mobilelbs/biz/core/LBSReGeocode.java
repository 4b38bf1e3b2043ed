/*
 * Stand-in for the location module's reverse geocode over RPC: sends the parameters' point,
 * radius, level and business type to the location server through the framework's RPC service
 * and returns its answer (null when it has none); a failed call is a GeocodeException.
 */
package com.alipay.mobilelbs.biz.core;

import com.alipay.mobile.bean.ReGeocodeParam;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobile.map.exception.GeocodeException;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;
import com.alipay.mobilelbs.rpc.regeocode.ReGeocodeService;
import com.alipay.mobilelbs.rpc.regeocode.req.ReGeocodeRequestPB;

public class LBSReGeocode {
    private final ReGeocodeParam param;

    public LBSReGeocode(ReGeocodeParam param) {
        this.param = param;
    }

    public ReGeocodeResult getReGeocodeByRpc() throws GeocodeException {
        ReGeocodeRequestPB request = new ReGeocodeRequestPB();
        request.latitude = param.mPoint.getLatitude();
        request.longitude = param.mPoint.getLongitude();
        request.radius = param.mRadius;
        request.areaLevel = param.mAreaLevel;
        request.bizType = param.mBizType;
        try {
            RpcService rpcService = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                    .findServiceByInterface(RpcService.class.getName());
            return rpcService.getRpcProxy(ReGeocodeService.class).reGeocode(request);
        } catch (Throwable t) {
            throw new GeocodeException(String.valueOf(t));
        }
    }
}
