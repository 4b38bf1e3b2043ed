/*
 * Stand-in for the location SDK's coordinate systems that a reverse geocode may be asked in
 * (AMap's, the one MPLocationService names).
 */
package com.alipay.mobile.mpaas;

public enum MPLocationType {
    AMAP
}
