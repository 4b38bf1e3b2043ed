/*
 * Stand-in for the framework's district of a resident area.
 */
package com.alipay.mobile.common.lbs.resident;

public class DistrictInfomation {
    public String country;
    public String countryCode;
    public String province;
    public String provinceCode;
    public String city;
    public String cityCode;
    public String district;
    public String districtCode;
}
