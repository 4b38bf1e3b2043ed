/*
 * Stand-in for the location SDK's listener of its older API (MPLocationService): a fix arrives as
 * an MPLocation, a failure as its error code.
 */
package com.alipay.mobile.mpaas;

public interface MPLocationListener {
    void onLocationUpdate(MPLocation location);

    void onLocationFailed(int errorCode);
}
