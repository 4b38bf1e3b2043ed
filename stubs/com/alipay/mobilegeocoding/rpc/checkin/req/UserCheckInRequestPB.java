/*
 * Stand-in for the check-in server's request: app, user, point, time, client IP, nearby Wi-Fi and
 * device pairs.
 */
package com.alipay.mobilegeocoding.rpc.checkin.req;

import com.alipay.mobilegeocoding.common.service.facade.vo.WifiInfoPB;
import java.util.List;

public class UserCheckInRequestPB {
    public String appKey;
    public String source;
    public String userId;
    public Double latitude;
    public Double longitude;
    public String ip;
    public Long checkInTime;
    public List<WifiInfoPB> wifiInfos;
    public MapStringString extraInfos;

    @Override
    public String toString() {
        return com.alibaba.fastjson.JSON.toJSONString(this);
    }
}
