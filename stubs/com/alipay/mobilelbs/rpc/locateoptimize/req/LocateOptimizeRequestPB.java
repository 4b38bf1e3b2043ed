/*
 * Stand-in for the location server's locate-optimize request: a fix, its accuracy, device ids and nearby BSSIDs.
 */
package com.alipay.mobilelbs.rpc.locateoptimize.req;

import java.util.List;

public class LocateOptimizeRequestPB {
    public String appKey;
    public Double accuracy;
    public Double latitude;
    public Double longitude;
    public String utdid;
    public String imei;
    public String os;
    public List<String> bssids;

    @Override
    public String toString() {
        return com.alibaba.fastjson.JSON.toJSONString(this);
    }
}
