/*
 * Stand-in for the framework's location listener of the location proxy: a fix or a failure code.
 */
package com.alipay.mobile.common.lbs;

public interface LBSLocationListener {
    void onLocationUpdate(LBSLocation location);

    void onLocationFailed(int errorCode);
}
