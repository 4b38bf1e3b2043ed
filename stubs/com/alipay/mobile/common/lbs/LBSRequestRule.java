/*
 * Stand-in for the framework's request rules of a location request: the low nibble picks where
 * the point comes from (1 cache, 2 cache then RPC/SDK), the next nibble where the reverse geocode
 * comes from (1 cache, 2 RPC), as the location module reads them.
 */
package com.alipay.mobile.common.lbs;

public class LBSRequestRule {
    public static int onlyLocationWithCacheAndRpc() {
        return 0x02;
    }

    public static int locationRpcAndReGeoRpc() {
        return 0x22;
    }
}
