/*
 * Stand-in for the location server's reverse-geocode RPC (a gateway operation of our own naming;
 * the first commit names none). The local gateway answers it with
 * com.alipay.mobilelbs.server.ReGeocodeHandler.
 */
package com.alipay.mobilelbs.rpc.regeocode;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;
import com.alipay.mobilelbs.rpc.regeocode.req.ReGeocodeRequestPB;

public interface ReGeocodeService {
    String REGEOCODE = "mobilelbs.regeocode";

    @OperationType(REGEOCODE)
    ReGeocodeResult reGeocode(ReGeocodeRequestPB request);
}
