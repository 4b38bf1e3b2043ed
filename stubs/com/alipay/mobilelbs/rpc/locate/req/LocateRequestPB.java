/*
 * Stand-in for the location server's Wi-Fi locate request: the app key, device ids and nearby BSSIDs.
 */
package com.alipay.mobilelbs.rpc.locate.req;

import java.util.List;

public class LocateRequestPB {
    public String appKey;
    public String utdid;
    public String apdid;
    public String mspTid;
    public String imei;
    public String imsi;
    public List<String> bssids;

    @Override
    public String toString() {
        return com.alibaba.fastjson.JSON.toJSONString(this);
    }
}
