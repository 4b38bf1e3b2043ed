/*
 * Stand-in for the location module's callback of a Wi-Fi locate: a fix or a failure code.
 */
package com.alipay.mobilelbs.biz.core;

import com.alipay.mobile.common.lbs.LBSLocation;

public interface LBSWifiLocationListener {
    void onLocationUpdate(LBSLocation location);

    void onLocationFailed(int errorCode);
}
