/*
 * Stand-in for the location adapter's callback: a fix (as MPLocation) or a failure code.
 */
package com.mpaas.adapter.lbs;

import com.alipay.mobile.mpaas.adapter.MPLocation;

public interface MPLBSAdapterLocationListener {
    void onLocationUpdate(MPLocation location);

    void onLocationFailed(int errorCode);
}
