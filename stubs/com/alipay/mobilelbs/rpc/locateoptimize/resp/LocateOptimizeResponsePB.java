/*
 * Stand-in for the location server's locate-optimize answer: status code and the improved point.
 */
package com.alipay.mobilelbs.rpc.locateoptimize.resp;

public class LocateOptimizeResponsePB {
    public Integer statusCode;
    public Double latitude;
    public Double longitude;
    public Double accuracy;

    @Override
    public String toString() {
        return com.alibaba.fastjson.JSON.toJSONString(this);
    }
}
