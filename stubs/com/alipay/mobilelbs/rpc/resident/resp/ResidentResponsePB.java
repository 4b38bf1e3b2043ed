/*
 * Stand-in for the location server's resident-area answer: status, point, confidence and district.
 */
package com.alipay.mobilelbs.rpc.resident.resp;

import com.alipay.mobilelbs.rpc.resident.ResidentDistrictInfoPB;

public class ResidentResponsePB {
    public Status status;
    public Double latitude;
    public Double longitude;
    public Double confidence;
    public ResidentDistrictInfoPB residentDistrictInfo;

    public static class Status {
        public Integer code;
    }
}
