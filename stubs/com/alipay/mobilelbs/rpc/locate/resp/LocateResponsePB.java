/*
 * Stand-in for the location server's Wi-Fi locate answer: success, status code and the point found.
 */
package com.alipay.mobilelbs.rpc.locate.resp;

public class LocateResponsePB {
    public boolean success;
    public Integer statusCode;
    public Double latitude;
    public Double longitude;
    public Double accuracy;

    @Override
    public String toString() {
        return com.alibaba.fastjson.JSON.toJSONString(this);
    }
}
