/*
 * Stand-in for the location server's check-in request: app key, device ids, forced flag and the fix.
 */
package com.alipay.mobilelbs.rpc.checkin.req;

import com.alipay.mobilelbs.common.service.facade.vo.LocationPB;

public class UserCheckInRequestPB {
    public String appKey;
    public String utdid;
    public String apdid;
    public String mspTid;
    public String imei;
    public String imsi;
    public Boolean force;
    public LocationPB location;

    @Override
    public String toString() {
        return com.alibaba.fastjson.JSON.toJSONString(this);
    }
}
