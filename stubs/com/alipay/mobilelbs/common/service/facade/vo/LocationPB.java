/*
 * Stand-in for the location server's fix of a check-in: point, accuracy, altitude, direction,
 * speed, nearby Wi-Fi and device pairs.
 */
package com.alipay.mobilelbs.common.service.facade.vo;

import com.alipay.mobilelbs.rpc.checkin.req.MapStringString;
import java.util.List;

public class LocationPB {
    public Double latitude;
    public Double longitude;
    public Float accuracy;
    public Double altitude;
    public Float direction;
    public Float speed;
    public List<WifiInfoPB> wifiInfos;
    public MapStringString extraInfos;
}
