/*
 * Static facade for location requests. The geocode, once-location, check-in and Amap-only methods
 * fetch one lazily created AbsLBSVersionProxy from LBSVersionProxyFactory and forward their
 * arguments to it unchanged, so callers never choose the implementation. Caller listeners are
 * adapted through wrap(), whose wrapper turns each LBSLocation into an MPLocation.
 * createOnceLocationParams builds the MPRequestParams that the once-location methods take. The
 * AREALEVEL_* methods return fixed level numbers.
 */
package com.mpaas.adapter.lbs;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.common.lbs.LBSLocationManagerProxy;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;
import com.alipay.mobile.mpaas.adapter.MPLocation;
import com.alipay.mobile.mpaas.adapter.MPRequestParams;

import strings.NativeBridge;

public class MPLBSAdapter {
    public static boolean isNewVersion() {
        return true;
    }

    public static MPLocation getLastKnownLocation(){
        // Bypasses the proxy: it reads the last fix straight from LBSLocationManagerProxy, using
        // the launcher's application context, then converts it with MPLocation.create.
        LBSLocation lastKnownLocation = LBSLocationManagerProxy.getInstance().getLastKnownLocation(LauncherApplicationAgent.getInstance().getApplicationContext());
        return MPLocation.create(lastKnownLocation);
    }

    public static void setOnlyAmapLocation(boolean isOnlyAmap) {
        getProxy().onlyAmapLocation(isOnlyAmap);
    }

    @WorkerThread
    public static ReGeocodeResult doRequestGeo(double lat, double lng, int type) {
        return getProxy().doRequestGeo(lat, lng, type);
    }

    public static void doRequestOnceLocation(Context context, MPLBSAdapterLocationListener listener, MPRequestParams params) {
        getProxy().doRequestOnceLocation(context, listener, params);
    }

    /**
     * Forwards exactly like doRequestOnceLocation; in OldILBSVersionProxy the two differ only in
     * the flag passed after the over-time value (false there, true here).
     */
    public static void doRequestOnceLocationWithGeo(Context context, MPLBSAdapterLocationListener listener, MPRequestParams params) {
        getProxy().doRequestOnceLocationWithGeo(context, listener, params);
    }

    public static MPRequestParams createOnceLocationParams(boolean isNeedAddress){
        // Supplies a fixed biz type string from NativeBridge, so every caller without its own biz
        // type shares one.
        return createOnceLocationParams(NativeBridge.getString(155), isNeedAddress);
    }

    public static MPRequestParams createOnceLocationParams(String bizType, boolean isNeedAddress){
        // isNeedAddress is mapped onto highAccuracy, not onto any address field; all other request
        // fields keep the builder's defaults.
        MPRequestParams build = MPRequestParams.newMPRequestParams()
                .bizType(bizType)
                .highAccuracy(isNeedAddress)
                .build();
        return build;
    }

    public static void userCheckIn(double lat, double lng, String userId) {
        getProxy().userCheckIn(lat, lng, userId);
    }

    public static void userCheckInWithLastKnownLocation(String userId) {
        getProxy().userCheckInWithLastKnownLocation(userId);
    }

    public static String isH5(boolean isH5) {
        // Picks one of two NativeBridge strings; OldILBSVersionProxy passes the result as the
        // argument right after the biz type.
        return isH5? NativeBridge.getString(156) : NativeBridge.getString(157);
    }

    /**
     * Levels 1 to 6 run from continent to town, then street is 10 and street with POIs is 11, so
     * no level uses 7 to 9.
     */
    public static int AREALEVEL_CONTINENT() {
        return 1;
    }

    public static int AREALEVEL_COUNTRY() {
        return 2;
    }

    public static int AREALEVEL_PROVINCE() {
        return 3;
    }

    public static int AREALEVEL_CITY() {
        return 4;
    }

    public static int AREALEVEL_DISTRICT() {
        return 5;
    }

    public static int AREALEVEL_TOWN() {
        return 6;
    }

    public static int AREALEVEL_STREET() {
        return 10;
    }

    public static int AREALEVEL_STREET_WITH_POIS() {
        return 11;
    }

    /**
     * Reports whether a class named by a NativeBridge string can be loaded; a missing class is
     * printed and turned into false rather than thrown, and the lookup is repeated on every call
     * because nothing caches it.
     */
    private static boolean isLoggerAvailable(){
        try {
            if(Class.forName(NativeBridge.getString(154))!=null){
                return true;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static void logInfo(String info){
        // Each log call first pays for that class lookup and is skipped silently when it fails.
        if(isLoggerAvailable()){
            LoggerFactory.getTraceLogger().info(NativeBridge.getString(153),info);
        }
    }

    /**
     * volatile so the double-checked locking in getProxy publishes a fully built proxy to other
     * threads.
     */
    private static volatile AbsLBSVersionProxy proxy;

    private static AbsLBSVersionProxy getProxy() {
        // The outer check avoids locking once the proxy exists; the inner one, under the class
        // lock, stops two racing threads from both calling the factory.
        if (proxy == null) {
            synchronized (MPLBSAdapter.class) {
                if (proxy == null) {
                    proxy = LBSVersionProxyFactory.createILBSVersionProxy();
                }
            }
        }

        return proxy;
    }

    /**
     * Adapts an MPLBSAdapterLocationListener to LBSLocationListener; with a null listener, each
     * callback is logged and dropped instead of throwing.
     */
    public static class LBSLocationListenerWrapper implements LBSLocationListener{
        private final MPLBSAdapterLocationListener listener;

        public LBSLocationListenerWrapper(MPLBSAdapterLocationListener listener) {
            this.listener = listener;
        }

        @Override
        public void onLocationUpdate(LBSLocation lbsLocation) {
            if(listener==null){
                logInfo(NativeBridge.getString(17671));
            }else {
                // Each raw fix is converted with MPLocation.create before it reaches the caller.
                listener.onLocationUpdate(MPLocation.create(lbsLocation));
            }
        }

        @Override
        public void onLocationFailed(int errorCode) {
            if(listener==null){
                logInfo(NativeBridge.getString(17670));
            }else {
                // The error code passes through unchanged.
                listener.onLocationFailed(errorCode);
            }
        }
    }

    public static LBSLocationListener wrap(MPLBSAdapterLocationListener listener) {
        // A new wrapper is built on every call, so each request gets its own adapter.
        return new LBSLocationListenerWrapper(listener);
    }
}
