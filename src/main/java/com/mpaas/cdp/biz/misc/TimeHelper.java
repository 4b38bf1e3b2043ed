/*
 * Collects ad space codes that are waiting for a refresh. When a particular local broadcast
 * arrives, it notifies the registered ad data callbacks for those spaces. The lazily created
 * singleton registers its receiver with LocalBroadcastManager in its constructor, and
 * addPendingSpaceCode fills a concurrent set-like map. On each broadcast, process drains that map
 * and calls onChange(null) on every callback whose key starts with a pending space code followed
 * by a separator. Callbacks are looked up from the CDP service, which must implement
 * IBizInternalService.
 */
package com.mpaas.cdp.biz.misc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.biz.IAdDataChangeCallBack;
import com.mpaas.cdp.biz.IBizInternalService;
import com.mpaas.cdp.util.AdLog;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import strings.NativeBridge;

/**
 * 收到本地广播后，通知待刷新的广告位回调
 */
public class TimeHelper {
    
    
    private static TimeHelper myself;
    
    
    /**
     * Used as a concurrent set: only keys matter, each mapped to a constant string, so adding a
     * code twice keeps one entry. ConcurrentHashMap lets process remove entries while iterating.
     */
    private Map<String,String> pendingSpaceCodes = new ConcurrentHashMap<>();
    
     /**
      * Runs only through getInstance, so the receiver is registered once per process.
      */
     private TimeHelper(){
     
         IntentFilter intentFilter = new IntentFilter();
         
         intentFilter.addAction(NativeBridge.get(33250));
         BroadcastReceiver receiver = new BroadcastReceiver() {
             @Override
             public void onReceive(Context context, Intent intent) {
                 // Reports the broadcast to the analytics helper before handling it.
                 PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                 AdLog.d(NativeBridge.get(12605));
                 // Exceptions from process, including from a callback, are logged and do not
                 // propagate out of onReceive.
                 try{
                     process();
                 }catch (Exception e){
                     AdLog.e(e);
                 }
             }
         };
         LocalBroadcastManager localBroadcastManager = LocalBroadcastManager
                 .getInstance(LauncherApplicationAgent.getInstance().getApplicationContext());
         if(localBroadcastManager != null){
             localBroadcastManager.registerReceiver(receiver, intentFilter);
             AdLog.d(NativeBridge.get(33251));
         }
     }
    
    
    /**
     * Synchronized so concurrent first calls cannot build two instances and register two
     * receivers.
     */
    public static synchronized TimeHelper getInstance(){
         if(myself == null){
            myself = new TimeHelper();
         }
        return myself;
     }
     
     private void process(){
         if(pendingSpaceCodes.isEmpty()){
             //如果什么也没有，直接返回
             return;
         }
         
         //获得 Service 对象.
         CdpAdvertisementService cdpAdvertisementService = MCdpApi.API.api().getCdpAdvertisementService();
         // When the service is missing or lacks IBizInternalService, the method returns before
         // touching the set, so the codes stay pending for the next broadcast.
         if (cdpAdvertisementService == null || !(cdpAdvertisementService instanceof IBizInternalService)) {
             return;
         }
         Map<String, IAdDataChangeCallBack> adDataChangeCallBackKeys = ((IBizInternalService) cdpAdvertisementService).getAdvertisementViewCallBackMap();
         if (adDataChangeCallBackKeys == null) {
             return;
         }
         
         //遍历处理
         for (Map.Entry<String,String> spaceCodeIt : pendingSpaceCodes.entrySet()) {
             
             // A code with no matching callback is still dropped here and is not retried.
             String spaceCode = spaceCodeIt.getKey();
             // Removed before dispatch, so a code added again meanwhile stays pending.
             pendingSpaceCodes.remove(spaceCode);
             
             //批量处理
              for (String callbackKey: adDataChangeCallBackKeys.keySet()) {
                  // The separator after the code keeps one space code from matching another that
                  // merely starts with it. For code A, a key of A plus the separator matches,
                  // while a key of AB plus the separator does not.
                  if(callbackKey != null && callbackKey.startsWith(spaceCode + NativeBridge.get(33252))){
                      IAdDataChangeCallBack ele = adDataChangeCallBackKeys.get(callbackKey);
                      if (ele != null) {
                          AdLog.d(NativeBridge.get(33253) + spaceCode);
                          // onChange receives null, so it carries no new data and only signals
                          // that the space should refresh.
                          ele.onChange(null);
                      }
                  }
                  
              }
         }
     }
    
    
    public void addPendingSpaceCode(String spaceCode){
        // Null or empty codes are ignored.
        if(TextUtils.isEmpty(spaceCode)){
            return;
        }
        pendingSpaceCodes.put(spaceCode,NativeBridge.get(33254));
    }
}
