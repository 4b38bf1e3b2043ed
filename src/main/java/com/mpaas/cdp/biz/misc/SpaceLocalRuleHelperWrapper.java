/*
 * Performs the live location lookup behind SpaceLocalRuleHelper and decides whether a space's
 * region has changed. A location request registers a listener with LBSLocationManagerProxy. Each
 * successful update with a non-empty adcode replaces the shared static mCurrentLBSInfo, and a
 * query returns whatever that field holds when the request call returns. Change detection compares
 * a given adcode with the one cached per space code through SpaceLocalRuleHelper.getAdCodeCache.
 */
package com.mpaas.cdp.biz.misc;

import android.text.TextUtils;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.common.lbs.LBSLocationManagerProxy;
import com.alipay.mobile.common.utils.StringUtils;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.util.AdLog;

import java.util.concurrent.TimeUnit;

import strings.NativeBridge;

/**
 * function: SpaceLocalRuleHelper 的定位查询实现
 *
 */
public class SpaceLocalRuleHelperWrapper {
    
    static {
        NativeBridge.register(SpaceLocalRuleHelperWrapper.class, 1006);
    }
    
    private static final int CHECK_LENGTH = 0;
    
    public static final String LBS_ADCODE_CACHE_PREFIX = null;
    public static final String LBS_EXTINFO_ADCODE_KEY = null;
    public static final String LBS_EXTINFO_OVERSEA_KEY = null;
    
    /**
     * Last region reported by a successful location callback, shared by all callers. It is null
     * until the first such callback and is not cleared by failed or empty updates.
     */
    private static SpaceLocalRuleHelper.LBSInfo mCurrentLBSInfo;
    
    /**
     * Passed as the update interval, with the timeout below, in every location request.
     */
    private static final long DEFAULT_LOCATION_INTERVAL = TimeUnit.MINUTES.toMillis(30);
    private static final long LOCATION_TIME_OUT = TimeUnit.SECONDS.toMillis(10);
    
    /**
     * 位置变化检测
     * @param spaceCode
     * @param lbs
     * @return
     */
    public static boolean isLocationChanged(String spaceCode,SpaceLocalRuleHelper.LBSInfo lbs) {
    
        // Without an adcode there is nothing to compare, so the result is no change rather than a
        // forced refresh.
        if(lbs == null || TextUtils.isEmpty(lbs.adCode)){
            AdLog.w(NativeBridge.get(36764));
            return false;
        }
        String currentCity = lbs.adCode;
        String lastCity = SpaceLocalRuleHelper.getAdCodeCache(spaceCode);
        // A change is reported both when the adcode differs and when nothing is cached yet, so the
        // first check for a space returns true. Example: cached X with current X gives false,
        // while cached empty or Y with current X gives true. The cache is only read here, never
        // written.
        if (!StringUtils.isEmpty(lastCity) && StringUtils.equals(lastCity, currentCity)) {
            AdLog.d(NativeBridge.get(36759) + spaceCode + NativeBridge.get(36760) + currentCity);
            return false;
        } else {
            AdLog.d(NativeBridge.get(36761) + spaceCode + NativeBridge.get(36762) + currentCity + NativeBridge.get(36763) + lastCity);
            return true;
        }
    }
    
    /**
     * Swallows any Throwable from the query and returns null instead.
     */
    public static SpaceLocalRuleHelper.LBSInfo tryQueryCurrentLBSInfo(){
        try {
            return queryCurrentLBSInfo();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * 本地查询LBS信息
     *
     * @return
     */
    public static SpaceLocalRuleHelper.LBSInfo queryCurrentLBSInfo() {
        //就直接进行一次实时地址的获取吧
        requestLocation(new LBSLocationListener() {
            @Override
            public final void onLocationUpdate(LBSLocation lbsLocation) {
                try {
                    // Updates with no location or an empty adcode are ignored, leaving the
                    // previous shared value in place.
                    if(lbsLocation == null || TextUtils.isEmpty(lbsLocation.getAdCode())) return;
                    
                    SpaceLocalRuleHelper.LBSInfo lbs = new SpaceLocalRuleHelper.LBSInfo();
                    lbs.adCode = lbsLocation.getAdCode();
                    
                    // overSeaCity stays false when no reverse-geocode result is available;
                    // otherwise it is true outside the Chinese mainland.
                    if(lbsLocation.getReGeocodeResult() != null){
                        lbs.overSeaCity = !lbsLocation.getReGeocodeResult().isChineseMainLand();
                    }
                    
                    mCurrentLBSInfo = lbs;
                    AdLog.d(NativeBridge.get(51103) + lbs.adCode + NativeBridge.get(51104) + lbs.overSeaCity);
                } catch (Exception e) {
                    AdLog.e(e);
                }
            }
            
            // A failure only logs the error code; mCurrentLBSInfo keeps its previous value.
            @Override
            public final void onLocationFailed(int errorCode) {
                AdLog.w(NativeBridge.get(51102) + errorCode);
            }
        });
    
        // The field is read right after the request returns, so the result reflects this request
        // only if its callback has already run. Otherwise it is the value from an earlier update,
        // or null if none has arrived yet.
        AdLog.d(NativeBridge.get(36765) + mCurrentLBSInfo);
        return mCurrentLBSInfo;
    }
    
    
    /**
     * 进行定位请求
     * @param listener
     */
    public static void requestLocation(LBSLocationListener listener){
        // Uses the CDP API's application context together with the interval and timeout constants
        // above.
        LBSLocationManagerProxy.getInstance().doRequestLocationUpdates(
                MCdpApi.API.api().getApplicationContext()
                , false
                , listener
                , DEFAULT_LOCATION_INTERVAL 
                , LOCATION_TIME_OUT 
                , true 
                , NativeBridge.get(36766) 
                , false 
                , NativeBridge.get(36767)
        );
    }
}
