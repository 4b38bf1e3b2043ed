/*
 * Stand-in for the location server's reverse-geocode request: the point, the search radius (m),
 * the area level wanted and the business type.
 */
package com.alipay.mobilelbs.rpc.regeocode.req;

public class ReGeocodeRequestPB {
    public double latitude;
    public double longitude;
    public float radius;
    public int areaLevel;
    public String bizType;
}
