/*
 * Stand-in for the framework's older location proxy interface (outside code): the calls
 * LBSLocationManagerProxyOldVersion hands on to the implementation it loads
 * by name.
 */
package com.alipay.mobile.framework.service;

import android.content.Context;
import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationListener;

public interface LBSLocationProxyInterface {
    void doRequestLocationUpdates(Context context, boolean serviceSaved, LBSLocationListener caller, long interval,
                                  long timeout, boolean cacheLocation, String productID, boolean isContinueLocation,
                                  String useType, boolean isAddress);

    void setSdkLocationFailedisFromAPP(boolean isFromApp);

    void requestLocationUpdatesContinuous(Context context, boolean serviceSaved, long minInterval, float minDistance,
                                          LBSLocationListener caller, String bizType, boolean isNeedAddress,
                                          String productID);

    LBSLocation getLastKnownLocation(Context context);

    void removeUpdates(Context context, LBSLocationListener caller);

    void removeUpdatesContinuous(Context context, LBSLocationListener caller);

    boolean isEnable();

    void setEnable(boolean isEnable);
}
