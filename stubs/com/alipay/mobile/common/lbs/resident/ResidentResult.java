/*
 * Stand-in for the framework's resident-area result: status (100 is success), point, confidence and district.
 */
package com.alipay.mobile.common.lbs.resident;

public class ResidentResult {
    public int status;
    public double latitude;
    public double longitude;
    public double confidence;
    public DistrictInfomation districtInfo;
}
