/*
 * Adapts LBSLocationProxyInterface to LBSLocationCoreImpl by forwarding every call to a core
 * object fetched once in the constructor, so the proxy keeps no location state of its own.
 * One-shot requests go to requestOnceLocation and are cancelled with removeOnceLocation.
 * Continuous requests go to requestContinousLocation and are cancelled with
 * removeContinuousLocation, so a listener must be removed through the method that matches how it
 * was registered. The enable flag, the failure-source flag and the last known location are read
 * and written on the core directly.
 */
package com.alipay.mobilelbs.biz.core.deprecated;

import android.content.Context;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.framework.service.LBSLocationProxyInterface;

public class LBSLocationProxyInner implements LBSLocationProxyInterface {

    /** logic imp*/
    private LBSLocationCoreImpl mLocationCoreImpl = null;
    
    public LBSLocationProxyInner() {
        mLocationCoreImpl = LBSLocationCoreImpl.getInstance();
    }

    @Override
    public void doRequestLocationUpdates(Context context, boolean needAddress,
            LBSLocationListener listener, long timeout, long cacheTime, boolean highAccuracy,
            String bizType, boolean needRegeocode, String callerInfo, boolean forceRefresh) {
        // The trailing argument is fixed to false. Every other caller value, forceRefresh
        // included, passes through unchanged.
        mLocationCoreImpl.requestOnceLocation(context, listener, needAddress, timeout, cacheTime, highAccuracy,
                bizType, needRegeocode, callerInfo, forceRefresh, false);
    }

    @Override
    public LBSLocation getLastKnownLocation(Context context) {
        return mLocationCoreImpl.getLastKnownLocation(context);
    }

    @Override
    public boolean isEnable() {
        return mLocationCoreImpl.isEnable();
    }

    @Override
    public void removeUpdates(Context context, LBSLocationListener listener) {
        // The Context is not forwarded, so only the listener tells the core which one-shot request
        // to drop.
        mLocationCoreImpl.removeOnceLocation(listener);
    }

    @Override
    @Deprecated
    public void removeUpdatesContinuous(Context context, LBSLocationListener listener) {
        mLocationCoreImpl.removeContinuousLocation(listener);
    }

    @Deprecated
    public void requestLocationUpdatesContinuous(Context context, boolean needAddress,
            long interval, float distance, LBSLocationListener listener) {
        // For a null listener the class name stays null and the null listener still reaches the
        // core. Otherwise the listener's fully qualified class name goes along as the sixth
        // argument.
        String className = null;
        if (listener != null) {
            className = listener.getClass().getName();
        }
        mLocationCoreImpl.requestContinousLocation(context, needAddress, interval, distance, listener, className, false);
    }

    @Override
    public void setEnable(boolean isEnable) {
        mLocationCoreImpl.setEnable(isEnable);
    }

    @Override
    public void setSdkLocationFailedisFromAPP(boolean fromApp) {
        mLocationCoreImpl.setSdkLocationFailedisFromAPP(fromApp);
    }

    @Override
    @Deprecated
    public void requestLocationUpdatesContinuous(Context context, boolean needAddress,
            long interval, float distance, LBSLocationListener listener, String bizType,
            boolean needRegeocode, String callerInfo) {
        // Unlike the five-argument overload, bizType, needRegeocode and callerInfo come from the
        // caller. The trailing false matches the other request paths.
        mLocationCoreImpl.requestContinousLocation(context, needAddress, interval, distance, listener, bizType, needRegeocode, callerInfo, false);
        
    }

    @Deprecated
    public void requestLocationUpdatesContinuous(Context context, boolean needAddress,
            long interval, float distance, LBSLocationListener listener, String bizType) {
        // requests twice: once through the overload above, once directly on the core
        char[] chars = decodeFirstChars(899347089 + 983420724 + 71);
        requestLocationUpdatesContinuous(context, needAddress, interval, distance, listener, bizType, false, new String(chars).intern());
        
        // The direct call differs from the one above only in its callerInfo, which is built by
        // decodeSecondChars instead.
        mLocationCoreImpl.requestContinousLocation(context, needAddress, interval, distance, listener, bizType, false, new String(decodeSecondChars(1591246605 - 509575440 + 33)).intern(), false);
        
    }

    /**
     * Returns a one-element array holding the XOR of param with a fixed mask. The char cast keeps
     * only the low 16 bits.
     */
    private static char[] decodeFirstChars(int param) {
        return new char[]{(char) (0xffffc24a ^ param)};
    }

    /**
     * Same scheme as decodeFirstChars, with a different mask.
     */
    private static char[] decodeSecondChars(int param) {
        return new char[]{(char) (0xfffffe58 ^ param)};
    }
}
