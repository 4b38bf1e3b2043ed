/*
 * Stand-in for the framework's reverse-geocode parameters: business type, area level, search radius (m) and point.
 */
package com.alipay.mobile.bean;

import com.alipay.mobile.map.model.LatLonPoint;

public class ReGeocodeParam {
    public String mBizType;
    public int mAreaLevel;
    public float mRadius;
    public LatLonPoint mPoint;
}
