/*
 * Applies an ad space's client-side rules. It checks whether a rule type appears in a rule list
 * and whether the app's product version falls inside a space's inclusive min/max range. It also
 * reads and writes the device's region code (adcode) and overseas flag in a string ext-info map.
 * Region data comes from the ext-info map first, then from a live query delegated to
 * SpaceLocalRuleHelperWrapper. The last adcode seen per key is kept in SimpleSecurityCacheUtil so
 * the wrapper can detect location changes, and coordinates come from MPLBSAdapter's last known
 * location.
 */
package com.mpaas.cdp.biz.misc;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.mobile.beehive.util.SimpleSecurityCacheUtil;
import com.alipay.mobile.common.info.AppInfo;
import com.alipay.mobile.common.utils.StringUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.mpaas.adapter.lbs.MPLBSAdapter;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.structure.SpaceRuleInfo;
import com.mpaas.cdp.util.AdLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

/**
 * function: 返回广告位针对地理位置的规则
 */
public class SpaceLocalRuleHelper {
    
    /**
     * 位置信息
     */
    public static class LBSInfo {
        //精简地址
        public String adCode;
        //是否是海外城市
        public boolean overSeaCity;
        
        @Override
        public String toString() {
            // Builds a debug string from adCode and overSeaCity, with label text from
            // NativeBridge; the wrapper's query log relies on it when it concatenates an LBSInfo.
            return NativeBridge.get(41893) + adCode + '\'' +
                    NativeBridge.get(41894) + overSeaCity +
                    '}';
        }
    }
    
    
    public static final String LBS_EXTINFO_ADCODE_KEY = null;
    public static final String LBS_EXTINFO_OVERSEA_KEY = null;
    
    public static final String LBS_ADCODE_CACHE_PREFIX = null;
    
    private static final int CHECK_LENGTH = 0;
    
    static {
        NativeBridge.register(SpaceLocalRuleHelper.class, 1085);
    }
    
    /**
     * 获取经度
     */
    public static String longitude(){
        // Any failure, including a null last known location, is caught and logged, and a fallback
        // string from NativeBridge is returned in place of a number, so callers get a string
        // rather than an exception.
        try{
            return String.valueOf(MPLBSAdapter.getLastKnownLocation().getLongitude());
        }catch (Throwable e){
            AdLog.d(NativeBridge.get(50941) + e);
            return NativeBridge.get(50942);
        }
    }
    
    /**
     * 获取纬度
     */
    public static String latitude(){
        // Same fallback pattern as longitude(), with its own log and fallback strings.
        try{
            return String.valueOf(MPLBSAdapter.getLastKnownLocation().getLatitude());
        }catch (Throwable e){
            AdLog.d(NativeBridge.get(50939) + e);
            return NativeBridge.get(50940);
        }
    }
    
    
    /**
     * Linear scan that returns true at the first rule whose ruleType equals ruleCode. A null list
     * or an empty code gives false, and an empty list also falls through to false. A null element
     * in the list would throw, since ruleType is read without a check.
     */
    public static boolean hasRule(List<SpaceRuleInfo> ruleInfos, String ruleCode){
        //规则信息为空，或者要匹配的规则为空，都表示可以继续执行
        if(null == ruleInfos || StringUtils.isEmpty(ruleCode)){
            return false;
        }
        
        for(SpaceRuleInfo rule : ruleInfos){
            if(StringUtils.equals(ruleCode, rule.ruleType)){
                return true;
            }
        }
        
        return false;
    }
    
    
    public static boolean versionRuleCheck(SpaceObjectInfo spaceInfo) {
        
        // A missing spaceInfo or either version bound means there is no version rule, so the space
        // passes; both bounds must be present for the range check to run.
        if(spaceInfo == null || StringUtils.isEmpty(spaceInfo.clientMinVersion) || StringUtils.isEmpty(spaceInfo.clientMaxVersion)){
            return true;
        }
        
        // The running app's product version from AppInfo is the value compared against the space's
        // bounds.
        final String nativeVersion =
                AppInfo.createInstance(LauncherApplicationAgent.getInstance().getApplicationContext()).getProductVersion();
        
        boolean hitRule = checkVersion(nativeVersion, spaceInfo.clientMinVersion, spaceInfo.clientMaxVersion);
        
        // Only the log level differs between a hit and a miss; the result is returned unchanged.
        if (hitRule) {
            
            AdLog.d(NativeBridge.get(50951) + spaceInfo.objectId + NativeBridge.get(50950) + nativeVersion + NativeBridge.get(50949) + spaceInfo.clientMinVersion + NativeBridge.get(50948) + spaceInfo.clientMaxVersion);
            
        } else {
            
            AdLog.w(NativeBridge.get(50952) + spaceInfo.objectId + NativeBridge.get(50950) + nativeVersion + NativeBridge.get(50949) + spaceInfo.clientMinVersion + NativeBridge.get(50948) + spaceInfo.clientMaxVersion);
            
        }
        
        
        return hitRule;
    }
    
    
    /**
     * Compares only the first three numeric components of each version, split by a pattern from
     * NativeBridge, with both bounds inclusive. A null version, a non-numeric part or fewer than
     * three parts throws inside the try and makes the result false.
     */
    private static boolean checkVersion(String nativeVersion, String minVersion, String maxVersion) {
        try {
            String splitRegex = NativeBridge.get(50934);
            
            String[] nativeVersionArray = nativeVersion.split(splitRegex);
            String[] minVersionArray = minVersion.split(splitRegex);
            String[] maxVersionArray = maxVersion.split(splitRegex);
            
            boolean isReachMininum = true;
            // Lexicographic check against the minimum: the first differing component decides, and
            // equality in all three counts as reached. Example with components native 10,2,5 and
            // min 10,2,3: positions 0 and 1 tie, and at position 2, 5 > 3, so the minimum is
            // reached. The loop always breaks by position 2.
            for (int i = 0; i < 3; i++) {
                int nativeVersionTmp = Integer.parseInt(nativeVersionArray[i]);
                int minVersionTmp = Integer.parseInt(minVersionArray[i]);
                
                if ((nativeVersionTmp > minVersionTmp) || (i == 2 && nativeVersionTmp == minVersionTmp)) {
                    isReachMininum = true;
                    break;
                    
                } else if (nativeVersionTmp < minVersionTmp) {
                    isReachMininum = false;
                    break;
                }
            }
            
            boolean isReachMaxmum = false;
            // The maximum loop runs only when the minimum holds; otherwise isReachMaxmum stays
            // false. Continuing the example with max 10,3,0: at position 1, 2 < 3, so the maximum
            // holds and the method returns true. A native 10,3,1 would tie at positions 0 and 1,
            // then stop at position 2 with 1 > 0 and return false.
            if (isReachMininum) {
                isReachMaxmum = true;
                for (int i = 0; i < 3; i++) {
                    int nativeVersionTmp = Integer.parseInt(nativeVersionArray[i]);
                    int maxVersionTmp = Integer.parseInt(maxVersionArray[i]);
                    if ((nativeVersionTmp < maxVersionTmp) || (i == 2 && nativeVersionTmp == maxVersionTmp)) {
                        isReachMaxmum = true;
                        break;
                        
                    } else if (nativeVersionTmp > maxVersionTmp) {
                        isReachMaxmum = false;
                        break;
                    }
                }
            }
            
            return isReachMininum && isReachMaxmum;
        } catch (Exception e) {
        }
        
        return false;
    }
    
    
    /**
     * 位置变化检测
     *
     * @param spaceCode
     * @param lbs
     * @return
     */
    public static boolean isLocationChanged(String spaceCode,LBSInfo lbs) {
        try {
            // Any Throwable from the wrapper is swallowed and reported as unchanged, so a failure
            // here never signals a location change.
            return SpaceLocalRuleHelperWrapper.isLocationChanged(spaceCode,lbs);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * 本地查询LBS信息
     * @return
     */
    public static LBSInfo queryCurrentLBSInfo() {
        try {
            // The wrapper already turns its own failures into null, so this method can return
            // null; the empty LBSInfo is returned only if the wrapper call itself throws.
            return SpaceLocalRuleHelperWrapper.tryQueryCurrentLBSInfo();
        } catch (Throwable e) {
            return new LBSInfo();
        }
    }
    
    /**
     * 从extInfo中解析出adcode
     *
     * @param extInfo
     * @param extInfoKey
     * @return
     */
    public static String resolveAdcodeFromExtInfo(Map<String, String> extInfo, String extInfoKey) {
        // The adcode key is looked up directly in extInfo first. Only when that is absent is the
        // value under extInfoKey parsed as a JSON object of strings and searched for the same key.
        // Example: an extInfo holding only extInfoKey, whose JSON text maps the adcode key to X,
        // yields X. A parse failure, or JSON that parses to null, is logged and leaves the result
        // null.
        String ret = null;
        if (extInfo != null) {
            String adcodeKey = NativeBridge.get(50943);
            ret = extInfo.get(adcodeKey);
            if (ret == null && extInfo.get(extInfoKey) != null) {
                try {
                    Map<String, String> extInfoMap =
                            JSON.parseObject(extInfo.get(extInfoKey), new TypeReference<Map<String, String>>() {
                            });
                    ret = extInfoMap.get(adcodeKey);
                } catch (Exception e) {
                    AdLog.e(NativeBridge.get(50944), e);
                }
                
            }
        }
        
        return ret;
    }
    
    /**
     * 设置某个地址的adcode缓存，后续直接在这里进行获取
     *
     * @param key
     * @param adcode
     */
    public static void setAdCodeCache(String key, String adcode) {
        // The cache key is the caller's key behind a prefix from NativeBridge. The wrapper's
        // change check only reads this cache, so a new adcode counts as handled only after it is
        // stored here.
        SimpleSecurityCacheUtil.setString(NativeBridge.get(50945) + key, adcode);
    }
    
    /**
     * 获取某个地址的adcode缓存
     */
    public static String getAdCodeCache(String key) {
        // Returns whatever was stored for the prefixed key; an empty or missing value makes the
        // wrapper's change check report a change.
        return SimpleSecurityCacheUtil.getString(NativeBridge.get(50935) + key);
    }
    
    /**
     * Fills region data into extInfo only when it does not already carry a non-empty adcode.
     * Without a supplied lbs it runs a live query, and if that also yields null, extInfo is
     * returned as given, possibly null. The passed map is modified in place and returned; a new
     * HashMap is created only when extInfo is null.
     */
    public static Map<String, String> setLbsInExtInfo(Map<String, String> extInfo, LBSInfo lbs) {
    
        LBSInfo foundLbsInfo = getAdcodeInExtInfo(extInfo);
        if(foundLbsInfo != null){
            return extInfo; //已经存在，直接返回
        }
    
        if(lbs == null){
            lbs = SpaceLocalRuleHelperWrapper.tryQueryCurrentLBSInfo();
        }
        if(lbs != null){
            if(extInfo == null){
                extInfo = new HashMap<>();
            }
            extInfo.put(NativeBridge.get(50946), lbs.adCode);
            // The overseas flag is stored as the text form of the boolean.
            extInfo.put(NativeBridge.get(50947), String.valueOf(lbs.overSeaCity));
        }
    
        return extInfo;
    }
    
    /**
     * Returns null when the map is null or its adcode entry is empty; setLbsInExtInfo and
     * getAdcode use that null to decide on a live query.
     */
    public static LBSInfo getAdcodeInExtInfo(Map<String, String> extInfo) {
        if(extInfo != null){
            String adcodeKey = NativeBridge.get(50936);
            if(!TextUtils.isEmpty(extInfo.get(adcodeKey))){
                final LBSInfo lbsInfo = new LBSInfo();
                lbsInfo.adCode = extInfo.get(adcodeKey);
                
                // The flag is set only when the stored text matches a NativeBridge string ignoring
                // case; a missing value never matches.
                String overseaCity = extInfo.get(NativeBridge.get(50937));
                //默认是false
                lbsInfo.overSeaCity = NativeBridge.get(50938).equalsIgnoreCase(overseaCity);
            
                return lbsInfo;
            }
        }
        return null;
    }
    
    /**
     * Prefers the region carried in extInfo and otherwise falls back to a live query, which may
     * return null.
     */
    public static LBSInfo getAdcode(Map<String, String> extInfo) {
        final LBSInfo lbsInfo = getAdcodeInExtInfo(extInfo);
        if(lbsInfo != null){
            return lbsInfo;
        }else{
            //使用默认地址
            return SpaceLocalRuleHelperWrapper.tryQueryCurrentLBSInfo();
        }
    }
}
