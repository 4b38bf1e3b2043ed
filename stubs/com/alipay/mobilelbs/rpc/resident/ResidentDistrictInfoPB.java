/*
 * Stand-in for the location server's district of a resident area.
 */
package com.alipay.mobilelbs.rpc.resident;

public class ResidentDistrictInfoPB {
    public String country;
    public String countryCode;
    public String province;
    public String provinceCode;
    public String city;
    public String cityCode;
    public String district;
    public String districtCode;
}
