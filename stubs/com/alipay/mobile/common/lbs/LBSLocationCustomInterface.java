/*
 * Stand-in for the location library's custom (cashier) location interface (outside code): the
 * location kept in memory or preferences for a request. The location module's
 * LBSLocationCustomImpl implements it.
 */
package com.alipay.mobile.common.lbs;

public interface LBSLocationCustomInterface {
    LBSLocation getLBSLocation(LBSLocationRequest request);
}
