/*
 * Stand-in for the location server's resident-area request: business code, user and level.
 */
package com.alipay.mobilelbs.rpc.resident.req;

public class ResidentRequestPB {
    public String bizcode;
    public String userid;
    public Integer residentLevel;

    @Override
    public String toString() {
        return com.alibaba.fastjson.JSON.toJSONString(this);
    }
}
