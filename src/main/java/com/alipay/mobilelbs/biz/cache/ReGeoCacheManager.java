/*
 * Keeps reverse-geocoding results in memory, in a two-level cache. The outer LRUCache is keyed by
 * a string that LBSSwitchConfig derives from latitude, longitude and level. Each outer entry holds
 * a HashMap keyed by the level as a decimal string. Adding a result marks the cache dirty and
 * posts a deep copy to the LBSLogManager handler, which serializes it into SharedPreferences. The
 * constructor posts a load of the last saved copy on the same handler, then merges in any entries
 * added meanwhile. Lookups first resize the cache to the configured capacity, and a capacity of 0
 * disables adding and lookup.
 */
package com.alipay.mobilelbs.biz.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.logging.util.Base64;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;
import com.alipay.mobilelbs.biz.core.log.LBSLogManager;
import com.alipay.mobilelbs.biz.model.LBSModel;
import com.alipay.mobilelbs.biz.model.ReGeocodeModel;
import com.alipay.mobilelbs.biz.util.LBSSwitchConfig;
import com.alipay.mobilelbs.biz.util.LBSUtil;
import com.alipay.mobilelbs.biz.util.LRUCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @ClassName: ReGeoCacheManager
 * @Description: 用于逆地理信息的缓存
 */
public class ReGeoCacheManager {

    private static final String TAG = "ReGeoCacheManager";
    private static final String REGEOCODE_SP_FILENAME = "regeocode_sp_filename";
    private static final String REGEOCODE_SP_KEYNAME = "regeocode_sp_keyname";

    /**
     * Outer map from location key to a per-level map. Its capacity is read back through
     * getmCacheSize() and is compared with the config on each lookup. The whole object can be
     * replaced by initCacheMap and adjustLRUCache, so code must always go through the field and
     * never keep a reference to it.
     */
    private LRUCache<String, Map<String, ReGeocodeModel>> mReGeocodeCache;

    /**
     * Dirty flag. addReGeocodeResultToCache sets it, and saveCacheToSharedPreference clears it
     * before it posts a save, so one add leads to at most one write request.
     */
    private AtomicBoolean isCacheUpdate = new AtomicBoolean(false);

    public ReGeoCacheManager() {
        // The initial capacity comes from the switch config. When that returns 0,
        // addReGeocodeResultToCache returns early and stores nothing.
        mReGeocodeCache = new LRUCache<String, Map<String, ReGeocodeModel>>(
                LBSSwitchConfig.getConfigRegeoCacheSize());
        // The load runs on the log handler, so the constructor returns with an empty cache. The
        // persisted entries show up later, through adjustLRUCache.
        getCacheFromSharedPreference();
    }

    /**
     * 将逆地理的结果加入到cache里
     * @param reGeocodeResult
     * @param level
     */
    public synchronized void addReGeocodeResultToCache(double latitude, double longitude,
            ReGeocodeResult reGeocodeResult, int level) {
        // 异常输入检测
        if (reGeocodeResult == null) {
            // With a null result nothing is cached. A tag and a message are assembled char by char
            // and logged at info level, and then the method returns.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[17];
            tagChars[0] = (char) (0x5941 ^ 0x5913);
            tagChars[9] = (char) (tagChars[0] ^ 0x37);
            tagChars[2] = (char) (tagChars[0] ^ 0x15);
            tagChars[14] = (char) (tagChars[0] ^ 0x35);
            tagChars[11] = (char) (tagChars[9] ^ 4);
            tagChars[13] = (char) (tagChars[9] ^ 4);
            tagChars[6] = (char) (tagChars[9] ^ 4);
            tagChars[7] = (char) (tagChars[0] ^ 0x31);
            tagChars[1] = (char) (tagChars[11] ^ 4);
            tagChars[10] = (char) (tagChars[11] ^ 0x2c);
            tagChars[16] = (char) (tagChars[2] ^ 0x35);
            tagChars[12] = (char) (tagChars[1] ^ 0xb);
            tagChars[8] = (char) (tagChars[2] ^ 0x2f);
            tagChars[3] = (char) (tagChars[16] ^ 0x17);
            tagChars[4] = (char) (tagChars[2] ^ 0x28);
            tagChars[5] = (char) (tagChars[11] ^ 0x22);
            tagChars[15] = (char) (tagChars[2] ^ 0x22);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[41];
            messageChars[21] = (char) (0x7b19 ^ 0x7b78);
            messageChars[28] = (char) (messageChars[21] ^ 4);
            messageChars[22] = (char) (messageChars[21] ^ 2);
            messageChars[11] = (char) (messageChars[21] ^ 4);
            messageChars[1] = (char) (messageChars[22] ^ 7);
            messageChars[16] = (char) (messageChars[1] ^ 8);
            messageChars[2] = (char) (messageChars[21] ^ 5);
            messageChars[8] = (char) (messageChars[16] ^ 0xf);
            messageChars[14] = (char) (messageChars[8] ^ 0x10);
            messageChars[27] = (char) (messageChars[16] ^ 0x1e);
            messageChars[35] = (char) (messageChars[2] ^ 0x59);
            messageChars[33] = (char) (messageChars[27] ^ 0x52);
            messageChars[29] = (char) (messageChars[27] ^ 1);
            messageChars[24] = (char) (messageChars[27] ^ 0x17);
            messageChars[15] = (char) (messageChars[8] ^ 0x16);
            messageChars[25] = (char) (messageChars[29] ^ 0x5f);
            messageChars[34] = (char) (messageChars[16] ^ 0x51);
            messageChars[12] = (char) (messageChars[22] ^ 0x31);
            messageChars[19] = (char) (messageChars[2] ^ 0xb);
            messageChars[26] = (char) (messageChars[34] ^ 0x1d);
            messageChars[40] = (char) (messageChars[28] ^ 9);
            messageChars[6] = (char) (messageChars[33] ^ 0x45);
            messageChars[18] = (char) (messageChars[15] ^ 0x21);
            messageChars[3] = (char) (messageChars[28] ^ 0x37);
            messageChars[17] = (char) (messageChars[40] ^ 0x18);
            messageChars[20] = (char) (messageChars[22] ^ 0x20);
            messageChars[9] = (char) (messageChars[24] ^ 0xa);
            messageChars[4] = (char) (messageChars[16] ^ 9);
            messageChars[38] = (char) (messageChars[28] ^ 0x10);
            messageChars[23] = (char) (messageChars[14] ^ 0x1b);
            messageChars[10] = (char) (messageChars[14] ^ 0x17);
            messageChars[37] = (char) (messageChars[24] ^ 0xb);
            messageChars[0] = (char) (messageChars[37] ^ 0xf);
            messageChars[5] = (char) (messageChars[16] ^ 0x2b);
            messageChars[31] = (char) (messageChars[8] ^ 0xf);
            messageChars[32] = (char) (messageChars[3] ^ 0x26);
            messageChars[36] = (char) (messageChars[28] ^ 0x45);
            messageChars[13] = (char) (messageChars[25] ^ 0x49);
            messageChars[30] = (char) (messageChars[22] ^ 0x16);
            messageChars[7] = (char) (messageChars[17] ^ 0x1b);
            messageChars[39] = (char) (messageChars[12] ^ 0x3e);
            traceLogger.info(tag, new String(messageChars).intern());
            return;
        }

        // A capacity of 0 means the cache is disabled, so the result is dropped and the dirty flag
        // stays unchanged.
        if (mReGeocodeCache.getmCacheSize() == 0) {
            return;
        }

        // Levels below 6 are stored as 6. The same clamp runs in getRegeocodeResultFromCache, so
        // both the key and the inner map key match on read. For example, level 3 is stored under
        // level string "6".
        if (level < 6) {
            level = 6;
        }

        // Levels 10 and 11 are only cached when the detail they need is present. Level 10 needs a
        // street number and level 11 needs a POI list. Otherwise a coarser result would be served
        // later as if it were that detailed.
        if (level == 10 && reGeocodeResult.getStreetNumber() == null) {
            return;
        } else if (level == 11 && reGeocodeResult.getPois() == null) {
            return;
        }

        // The key depends on the level as well as the coordinates. Two levels for one point can
        // therefore land in different outer entries, and each also keeps its own inner "level"
        // key.
        String latlonstr = LBSSwitchConfig.getRegeoKeyByRegeoVersionAndLatLonPoint(latitude,
                longitude, level);

        ReGeocodeModel regeocodemodel = new ReGeocodeModel(reGeocodeResult);

        // When the point already has an entry, the new model replaces any model stored under the
        // same level string, and other levels are kept.
        Map<String, ReGeocodeModel> cache = mReGeocodeCache.get(latlonstr);
        if (cache == null) {
            cache = new HashMap<String, ReGeocodeModel>();
            cache.put(String.valueOf(level), regeocodemodel);
            mReGeocodeCache.put(latlonstr, cache);
        } else {
            cache.put(String.valueOf(level), regeocodemodel);
        }

        // The flag has to be set before the save call, because saveCacheToSharedPreference only
        // posts a write when it sees the flag.
        isCacheUpdate.set(true);
        // This runs while the lock of this synchronized method is held. The actual serialization
        // happens later on the handler thread, from a copy.
        saveCacheToSharedPreference();
    }

    /**
     *  从cache中根据location列表和level查询逆地理结果
     * @param locationArrayList
     * @param level
     * @return LBSModel
     */
    public synchronized LBSModel getRegeocodeResultByLocationList(List<LBSLocation> locationArrayList, int level) {
        // The list is scanned in order, and the first location that has a cached result at this
        // level wins. An empty list, or one with only nulls or misses, returns null.
        for (int i = 0; i < locationArrayList.size(); i++) {
            LBSLocation location = locationArrayList.get(i);
            // Null elements are skipped and do not stop the scan.
            if (location != null) {
                ReGeocodeResult reGeocodeResult = getRegeocodeResultFromCache(
                        location.getLatitude(), location.getLongitude(), level);
                if (reGeocodeResult != null) {
                    // The caller's LBSLocation object is changed in place. It gets the level, and
                    // is then filled from the cached result, before it is wrapped in the returned
                    // model.
                    location.setReGeocodeLevel(level);
                    // The adcode is adjusted for the requested level before the location is
                    // filled, so the location gets the adjusted value.
                    LBSUtil.chooseAdcodeByRegeoCodeLevel(reGeocodeResult, level);
                    LBSUtil.fillLBSLocationWithRegeocodeResult(location, reGeocodeResult);
                    LBSModel lbsModel = new LBSModel();
                    lbsModel.setmLBSLocation(location);
                    lbsModel.setmReGeocodeResult(reGeocodeResult);
                    // The model carries both the updated location and the result used to fill it.
                    return lbsModel;
                }
            }
        }

        return null;
    }

    /**
     * 从cache中根据latitude和longitude和level查询regeocoderesult
     * @param latitude
     * @param longitude
     * @param level
     * @return ReGeocodeResult
     */
    public synchronized ReGeocodeResult getRegeocodeResultFromCache(double latitude,
            double longitude, int level) {
        // Same clamp as on insert. Without it, a request for a level below 6 would never hit,
        // because entries are only stored under 6 or higher.
        if (level < 6) {
            level = 6;
        }
        // The capacity is brought in line with the current config before any read, so a config
        // change takes effect on the next lookup, not on the next add.
        initCacheMap();
        // Returns null when the cache is disabled by capacity 0, or when it has no entries yet,
        // for example while the persisted copy is still loading.
        if (mReGeocodeCache.getmCacheSize() == 0 || mReGeocodeCache.isEmpty()) {
            return null;
        }
        String latlonstr = LBSSwitchConfig.getRegeoKeyByRegeoVersionAndLatLonPoint(latitude,
                longitude, level);

        Map<String, ReGeocodeModel> cache = mReGeocodeCache.get(latlonstr);

        if (cache == null) {
            return null;
        } else {
            // Inner entries are keyed by the level string, so a point cached only at level 6 gives
            // null for a level 7 request, even when the outer key matches.
            ReGeocodeModel regeocodemodel = cache.get(String.valueOf(level));
            // The result is rebuilt from the stored model through
            // initReGeoResultFromReGeocodeModel, not handed out directly.
            return regeocodemodel == null ? null : regeocodemodel.initReGeoResultFromReGeocodeModel();
        }
    }

    /**
     * Rebuilds the outer cache when the configured capacity differs from the current one. Existing
     * entries are copied into a new LRUCache of the new capacity, and the field is then replaced.
     */
    private void initCacheMap() {
        int cacheSize = LBSSwitchConfig.getConfigRegeoCacheSize();
        // 新的size等同于当前size 无需更新
        if (cacheSize == mReGeocodeCache.getmCacheSize()) {
            // This equality check is the common path. Most lookups therefore do no copying.
            return;
        }

        // A negative config is treated as 0, which empties and disables the cache.
        if (cacheSize < 0) {
            cacheSize = 0;
        }

        LRUCache<String, Map<String, ReGeocodeModel>> newCache = new LRUCache<String, Map<String, ReGeocodeModel>>(
                cacheSize);

        // At capacity 0 nothing is kept. The new empty cache makes later adds and lookups return
        // early.
        if (cacheSize <= 0) {
            mReGeocodeCache.clear();
            mReGeocodeCache = newCache;
        } else {
            // When the capacity grows, every entry fits, so all are copied. The branch is chosen
            // by comparing capacities, while the skip count below uses the actual entry count.
            if (mReGeocodeCache.getmCacheSize() < cacheSize) {
                newCache.putAll(mReGeocodeCache);
            } else {
                // 新的size较小时 跳过最早的条目 只保留最后cacheSize个
                Iterator<Map.Entry<String, Map<String, ReGeocodeModel>>> iterator = mReGeocodeCache
                        .entrySet().iterator();
                // Example: 5 entries, old capacity 8, new capacity 3. The loop skips 2 entries,
                // with currentSize going 5 to 4 to 3, and then copies the remaining 3. With 2
                // entries and new capacity 3, nothing is skipped.
                int currentSize = mReGeocodeCache.size();
                while (iterator.hasNext()) {
                    Map.Entry<String, Map<String, ReGeocodeModel>> entry = iterator.next();
                    // Skipping uses iteration order of the old cache, so which entries survive
                    // depends on how LRUCache orders its entries.
                    if (currentSize > cacheSize) {
                        currentSize--;
                        continue;
                    }

                    if (entry != null) {
                        newCache.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            // The old cache is cleared after copying. Inner maps are shared with newCache, not
            // copied, so only the outer container is emptied.
            mReGeocodeCache.clear();
            mReGeocodeCache = newCache;
        }
    }

    /**
     * 将当前的cache存到sharedpreference中
     * @param cache
     */
    private void saveCacheToSP(LRUCache<String, Map<String, ReGeocodeModel>> cache) {
        // Runs on the log handler thread with a copy made by cloneLRUCache, so it does not need
        // the instance lock. Any failure is caught and logged, not rethrown.
        try {
            // The application context comes from the launcher agent, so this method does not
            // depend on a Context passed in.
            Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
            char[] nameChars = new char[21];
            nameChars[12] = (char) (0xffffebe2 ^ 0xffffebbd);
            nameChars[16] = (char) (nameChars[12] ^ 0x3a);
            nameChars[0] = (char) (nameChars[12] ^ 0x2d);
            nameChars[7] = (char) (nameChars[0] ^ 0x16);
            nameChars[2] = (char) (nameChars[0] ^ 0x15);
            nameChars[13] = (char) (nameChars[2] ^ 1);
            nameChars[3] = (char) (nameChars[13] ^ 3);
            nameChars[5] = (char) (nameChars[0] ^ 0x11);
            nameChars[19] = (char) (nameChars[0] ^ 0x1f);
            nameChars[11] = (char) (nameChars[13] ^ 0x16);
            nameChars[10] = (char) (nameChars[11] ^ 3);
            nameChars[15] = (char) (nameChars[0] ^ 0x1e);
            nameChars[4] = (char) (nameChars[19] ^ 2);
            nameChars[20] = (char) (nameChars[2] ^ 2);
            nameChars[8] = (char) (nameChars[16] ^ 0);
            nameChars[14] = (char) (nameChars[20] ^ 0xc);
            nameChars[9] = (char) (nameChars[0] ^ 0x2d);
            nameChars[18] = (char) (nameChars[7] ^ 5);
            nameChars[1] = (char) (nameChars[15] ^ 9);
            nameChars[6] = (char) (nameChars[3] ^ 0xa);
            nameChars[17] = (char) (nameChars[15] ^ 2);
            // The preference file name is assembled char by char at run time. getCacheFromSP
            // builds its file name and key in the same way, and both sides must name the same file
            // and key, or a saved cache is never found.
            SharedPreferences sharedpreferences = context.getSharedPreferences(new String(nameChars).intern(),
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Java serialization writes the whole LRUCache, including the capacity it was built
            // with. LRUCache and ReGeocodeModel must therefore be Serializable for a save to work.
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(cache);
            // Base64 turns the bytes into text, because SharedPreferences stores strings.
            // getCacheFromSP reverses this with Base64.decode.
            String cacheStr = Base64.encode(baos.toByteArray());
            oos.close();
            baos.close();
            char[] keyChars = new char[20];
            keyChars[2] = (char) (0x1872 ^ 0x1815);
            keyChars[8] = (char) (keyChars[2] ^ 2);
            keyChars[15] = (char) (keyChars[8] ^ 0x1c);
            keyChars[16] = (char) (keyChars[8] ^ 0xb);
            keyChars[14] = (char) (keyChars[16] ^ 0xb);
            keyChars[10] = (char) (keyChars[2] ^ 0x14);
            keyChars[11] = (char) (keyChars[10] ^ 3);
            keyChars[5] = (char) (keyChars[15] ^ 0x1a);
            keyChars[4] = (char) (keyChars[5] ^ 0xc);
            keyChars[9] = (char) (keyChars[14] ^ 0x3a);
            keyChars[6] = (char) (keyChars[11] ^ 0x1f);
            keyChars[3] = (char) (keyChars[15] ^ 0x1c);
            keyChars[0] = (char) (keyChars[2] ^ 0x15);
            keyChars[1] = (char) (keyChars[3] ^ 0);
            keyChars[19] = (char) (keyChars[4] ^ 0xa);
            keyChars[7] = (char) (keyChars[8] ^ 1);
            keyChars[17] = (char) (keyChars[0] ^ 0x13);
            keyChars[12] = (char) (keyChars[10] ^ 0x2c);
            keyChars[13] = (char) (keyChars[9] ^ 0x34);
            keyChars[18] = (char) (keyChars[11] ^ 0x1d);
            // Each save overwrites the whole previous snapshot under a single key. There is no
            // incremental update.
            editor.putString(new String(keyChars).intern(), cacheStr);
            // commit() writes synchronously, which is acceptable because this runs on the handler
            // thread, not the caller's.
            editor.commit();
        } catch (Throwable e) {
            // The log message is a fixed prefix, assembled char by char, followed by
            // String.valueOf of the exception.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            String errorText = String.valueOf(e);
            char[] messageChars = new char[25];
            messageChars[22] = (char) (0xffffa430 ^ 0xffffa443);
            messageChars[14] = (char) (messageChars[22] ^ 0x16);
            messageChars[15] = (char) (messageChars[22] ^ 1);
            messageChars[17] = (char) (messageChars[22] ^ 0x1c);
            messageChars[2] = (char) (messageChars[22] ^ 5);
            messageChars[16] = (char) (messageChars[14] ^ 0x17);
            messageChars[13] = (char) (messageChars[16] ^ 0x52);
            messageChars[24] = (char) (messageChars[13] ^ 0x1d);
            messageChars[18] = (char) (messageChars[22] ^ 1);
            messageChars[4] = (char) (messageChars[18] ^ 0x31);
            messageChars[1] = (char) (messageChars[17] ^ 0xe);
            messageChars[21] = (char) (messageChars[14] ^ 8);
            messageChars[11] = (char) (messageChars[15] ^ 0x21);
            messageChars[10] = (char) (messageChars[21] ^ 2);
            messageChars[7] = (char) (messageChars[10] ^ 7);
            messageChars[0] = (char) (messageChars[13] ^ 0x53);
            messageChars[9] = (char) (messageChars[10] ^ 0x3b);
            messageChars[6] = (char) (messageChars[1] ^ 2);
            messageChars[5] = (char) (messageChars[2] ^ 0x17);
            messageChars[20] = (char) (messageChars[9] ^ 0x74);
            messageChars[12] = (char) (messageChars[4] ^ 0x13);
            messageChars[23] = (char) (messageChars[5] ^ 6);
            messageChars[19] = (char) (messageChars[2] ^ 0x5a);
            messageChars[3] = (char) (messageChars[19] ^ 0x49);
            messageChars[8] = (char) (messageChars[17] ^ 0xa);
            String message = new String(messageChars).intern().concat(errorText);
            char[] tagChars = new char[17];
            tagChars[10] = (char) (0x7184 ^ 0x71c9);
            tagChars[0] = (char) (tagChars[10] ^ 0x1f);
            tagChars[2] = (char) (tagChars[10] ^ 0xa);
            tagChars[13] = (char) (tagChars[2] ^ 0x26);
            tagChars[7] = (char) (tagChars[13] ^ 2);
            tagChars[11] = (char) (tagChars[2] ^ 0x26);
            tagChars[8] = (char) (tagChars[0] ^ 0x3a);
            tagChars[3] = (char) (tagChars[11] ^ 4);
            tagChars[14] = (char) (tagChars[7] ^ 4);
            tagChars[4] = (char) (tagChars[11] ^ 0xe);
            tagChars[1] = (char) (tagChars[10] ^ 0x28);
            tagChars[5] = (char) (tagChars[4] ^ 0x2c);
            tagChars[15] = (char) (tagChars[10] ^ 0x28);
            tagChars[6] = (char) (tagChars[4] ^ 0xe);
            tagChars[16] = (char) (tagChars[11] ^ 0x13);
            tagChars[12] = (char) (tagChars[7] ^ 0xd);
            tagChars[9] = (char) (tagChars[4] ^ 0xa);
            // The error tag is also assembled at run time. The failure is only logged, and the
            // in-memory cache is unaffected.
            traceLogger.error(new String(tagChars).intern(), message);
        }
    }

    /**
     * 复制cache
     * @return
     */
    private synchronized LRUCache<String, Map<String, ReGeocodeModel>> cloneLRUCache() {
        // Makes a deep copy under the instance lock. New inner HashMaps and cloned models mean the
        // queued save serializes a snapshot that later adds on other threads cannot change.
        LRUCache<String, Map<String, ReGeocodeModel>> newcache = new LRUCache<String, Map<String, ReGeocodeModel>>(
                mReGeocodeCache.getmCacheSize());
        Map<String, ReGeocodeModel> oldRegeoCache = null;
        Map<String, ReGeocodeModel> newRegeoCacheInOneKey = null;
        ReGeocodeModel newRegeoItemInTwoKey = null;
        // The copy keeps the iteration order of mReGeocodeCache, as far as LRUCache.put preserves
        // insertion order.
        for (Map.Entry<String, Map<String, ReGeocodeModel>> entry : mReGeocodeCache.entrySet()) {
            if (entry != null) {
                oldRegeoCache = entry.getValue();
                // A fresh inner map is needed for each key. Reusing the original map would let
                // adds made after the snapshot leak into it.
                newRegeoCacheInOneKey = new HashMap<String, ReGeocodeModel>();
                for (Map.Entry<String, ReGeocodeModel> subentry : oldRegeoCache.entrySet()) {
                    if (subentry != null) {
                        newRegeoItemInTwoKey = subentry.getValue();
                        // Each model is cloned with ReGeocodeModel.clone(), so the snapshot does
                        // not share model objects with the live cache.
                        newRegeoCacheInOneKey.put(subentry.getKey(), newRegeoItemInTwoKey.clone());
                    }
                }

                newcache.put(entry.getKey(), newRegeoCacheInOneKey);
            }

        }
        return newcache;
    }

    /**
     * 将上次存到sharedpreference中的cache加载到新cache中
     */
    public void getCacheFromSharedPreference() {
        // When the config switch turns off persistence, nothing is loaded and the cache starts
        // empty.
        if (LBSSwitchConfig.isConfigRegeoCacheToSpClosed()) {
            return;
        }

        // If the log handler is not available, the load is silently skipped and the cache stays
        // in-memory only.
        Handler logHandler = LBSLogManager.getmLogHandler();
        if (logHandler != null) {
            logHandler.post(new Runnable() {
                public void run() {
                    // Deserialization runs off the caller thread. A missing, empty or unreadable
                    // snapshot yields null, and then the current cache is left as it is.
                    LRUCache<String, Map<String, ReGeocodeModel>> oldcache = getCacheFromSP();
                    // 异常检测
                    if (oldcache == null) {
                        return;
                    }
                    // This takes the instance lock, so the merge cannot interleave with adds or
                    // lookups.
                    adjustLRUCache(oldcache);
                }
            });
        }

    }

    /**
     * Reads the Base64 snapshot written by saveCacheToSP and deserializes it. It returns null when
     * nothing is stored or when any step throws.
     */
    private LRUCache<String, Map<String, ReGeocodeModel>> getCacheFromSP() {
        LRUCache<String, Map<String, ReGeocodeModel>> oldcache = null;
        try {
            Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
            char[] nameChars = new char[21];
            nameChars[1] = (char) (0xffffc470 ^ 0xffffc415);
            nameChars[18] = (char) (nameChars[1] ^ 4);
            nameChars[11] = (char) (nameChars[18] ^ 0x11);
            nameChars[4] = (char) (nameChars[11] ^ 0x1f);
            nameChars[14] = (char) (nameChars[1] ^ 0xc);
            nameChars[15] = (char) (nameChars[4] ^ 3);
            nameChars[17] = (char) (nameChars[1] ^ 0xb);
            nameChars[16] = (char) (nameChars[1] ^ 0);
            nameChars[0] = (char) (nameChars[16] ^ 0x17);
            nameChars[7] = (char) (nameChars[15] ^ 8);
            nameChars[20] = (char) (nameChars[7] ^ 1);
            nameChars[10] = (char) (nameChars[17] ^ 0x1d);
            nameChars[6] = (char) (nameChars[10] ^ 0x1c);
            nameChars[13] = (char) (nameChars[18] ^ 7);
            nameChars[19] = (char) (nameChars[7] ^ 9);
            nameChars[5] = (char) (nameChars[7] ^ 7);
            nameChars[2] = (char) (nameChars[16] ^ 2);
            nameChars[8] = (char) (nameChars[1] ^ 0);
            nameChars[12] = (char) (nameChars[8] ^ 0x3a);
            nameChars[9] = (char) (nameChars[14] ^ 0x36);
            nameChars[3] = (char) (nameChars[2] ^ 2);
            // The file name must be the one saveCacheToSP builds, or the saved snapshot is not
            // found.
            SharedPreferences sharedpreferences = context.getSharedPreferences(new String(nameChars).intern(),
                    Context.MODE_PRIVATE);
            char[] keyChars = new char[20];
            keyChars[18] = (char) (0x5730 ^ 0x575d);
            keyChars[1] = (char) (keyChars[18] ^ 8);
            keyChars[10] = (char) (keyChars[18] ^ 0x1e);
            keyChars[13] = (char) (keyChars[18] ^ 6);
            keyChars[8] = (char) (keyChars[13] ^ 0xe);
            keyChars[7] = (char) (keyChars[8] ^ 1);
            keyChars[2] = (char) (keyChars[13] ^ 0xc);
            keyChars[14] = (char) (keyChars[10] ^ 0x16);
            keyChars[0] = (char) (keyChars[14] ^ 0x17);
            keyChars[12] = (char) (keyChars[2] ^ 0x38);
            keyChars[11] = (char) (keyChars[7] ^ 0x14);
            keyChars[3] = (char) (keyChars[10] ^ 0x16);
            keyChars[9] = (char) (keyChars[18] ^ 0x32);
            keyChars[5] = (char) (keyChars[3] ^ 6);
            keyChars[4] = (char) (keyChars[9] ^ 0x30);
            keyChars[15] = (char) (keyChars[9] ^ 0x26);
            keyChars[16] = (char) (keyChars[13] ^ 5);
            keyChars[19] = (char) (keyChars[10] ^ 0x16);
            keyChars[17] = (char) (keyChars[1] ^ 4);
            keyChars[6] = (char) (keyChars[1] ^ 0xa);
            // The default "" means an absent key and an empty stored value are handled alike by
            // the check below.
            String cacheStr = sharedpreferences.getString(new String(keyChars).intern(), "");
            // 无效情况
            if (TextUtils.isEmpty(cacheStr)) {
                return null;
            }
            // A corrupt Base64 string or a class mismatch throws here or in readObject. The catch
            // below turns either into a null result.
            byte[] encodecache = Base64.decode(cacheStr);
            ByteArrayInputStream bais = new ByteArrayInputStream(encodecache);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // The cast is unchecked. The loaded cache keeps the capacity it had when it was saved,
            // and initCacheMap resizes it on the next lookup if the config has changed.
            oldcache = (LRUCache<String, Map<String, ReGeocodeModel>>) ois.readObject();
            ois.close();
            bais.close();
        } catch (Throwable e) {
            // 异常打点
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // The message is a fixed prefix, assembled char by char, plus the exception text,
            // logged at error level under a tag built the same way.
            String errorText = String.valueOf(e);
            char[] messageChars = new char[20];
            messageChars[15] = (char) (0x6a9e ^ 0x6abe);
            messageChars[18] = (char) (messageChars[15] ^ 0x47);
            messageChars[6] = (char) (messageChars[15] ^ 0x48);
            messageChars[3] = (char) (messageChars[15] ^ 0x63);
            messageChars[4] = (char) (messageChars[3] ^ 0x22);
            messageChars[5] = (char) (messageChars[15] ^ 0x43);
            messageChars[8] = (char) (messageChars[5] ^ 0x25);
            messageChars[11] = (char) (messageChars[8] ^ 0x2b);
            messageChars[0] = (char) (messageChars[6] ^ 0xf);
            messageChars[10] = (char) (messageChars[3] ^ 0x2c);
            messageChars[12] = (char) (messageChars[8] ^ 0x15);
            messageChars[2] = (char) (messageChars[5] ^ 0x17);
            messageChars[17] = (char) (messageChars[0] ^ 0x14);
            messageChars[9] = (char) (messageChars[18] ^ 0x15);
            messageChars[16] = (char) (messageChars[15] ^ 0x4d);
            messageChars[13] = (char) (messageChars[3] ^ 0x13);
            messageChars[19] = (char) (messageChars[4] ^ 0x5c);
            messageChars[14] = (char) (messageChars[3] ^ 0x6f);
            messageChars[1] = (char) (messageChars[18] ^ 2);
            messageChars[7] = (char) (messageChars[6] ^ 0xd);
            String message = new String(messageChars).intern().concat(errorText);
            char[] tagChars = new char[17];
            tagChars[9] = (char) (0x2702 ^ 0x2767);
            tagChars[12] = (char) (tagChars[9] ^ 0xb);
            tagChars[2] = (char) (tagChars[9] ^ 0x22);
            tagChars[11] = (char) (tagChars[9] ^ 4);
            tagChars[1] = (char) (tagChars[12] ^ 0xb);
            tagChars[5] = (char) (tagChars[2] ^ 4);
            tagChars[4] = (char) (tagChars[5] ^ 0x2c);
            tagChars[16] = (char) (tagChars[11] ^ 0x13);
            tagChars[6] = (char) (tagChars[11] ^ 0);
            tagChars[0] = (char) (tagChars[2] ^ 0x15);
            tagChars[10] = (char) (tagChars[4] ^ 0x22);
            tagChars[3] = (char) (tagChars[9] ^ 0);
            tagChars[15] = (char) (tagChars[4] ^ 0xa);
            tagChars[7] = (char) (tagChars[10] ^ 0x2e);
            tagChars[8] = (char) (tagChars[2] ^ 0x2f);
            tagChars[14] = (char) (tagChars[4] ^ 8);
            tagChars[13] = (char) (tagChars[12] ^ 0xf);
            traceLogger.error(new String(tagChars).intern(), message);
            // Returning null makes the posted load task skip the merge, so the current in-memory
            // cache is kept.
            return null;
        }
        return oldcache;
    }

    /**
     * 调整当前的cache，将当前cache中的条目合并到oldcache中，并用oldcache替换当前cache
     * @param oldcache
     */
    private synchronized void adjustLRUCache(LRUCache<String, Map<String, ReGeocodeModel>> oldcache) {
        // Entries added after construction but before the load finished are folded into the loaded
        // cache, so they are not lost when the field is replaced.
        for (Map.Entry<String, Map<String, ReGeocodeModel>> entry : mReGeocodeCache.entrySet()) {
            if (entry != null) {
                // For a key present in both caches, the levels are merged. When both have the same
                // level, the loaded model wins and the newer in-memory one is dropped.
                if (oldcache.containsKey(entry.getKey())) {
                    Map<String, ReGeocodeModel> tempmap = oldcache.get(entry.getKey());
                    Map<String, ReGeocodeModel> temp = entry.getValue();
                    if (temp != null) {
                        if (tempmap == null) {
                            tempmap = new HashMap<String, ReGeocodeModel>();
                            oldcache.put(entry.getKey(), tempmap);
                        }
                        for (Map.Entry<String, ReGeocodeModel> subentry : temp.entrySet()) {
                            if (subentry != null) {
                                // Only levels missing from the loaded map are added. For example,
                                // loaded {"6"} and live {"6","8"} become {"6","8"}, with the
                                // loaded "6" kept.
                                if (!tempmap.containsKey(subentry.getKey())) {
                                    tempmap.put(subentry.getKey(), subentry.getValue());
                                }
                            }
                        }
                    }
                } else {
                    // Keys found only in memory are moved over together with their inner map.
                    oldcache.put(entry.getKey(), entry.getValue());
                }
            }

        }
        // The loaded cache replaces the live one. Its capacity is whatever was serialized, so a
        // later lookup may still resize it through initCacheMap.
        mReGeocodeCache.clear();
        mReGeocodeCache = oldcache;
    }

    /**
     * 将新的cache存到sharedpreference
     */
    public void saveCacheToSharedPreference() {
        // With persistence switched off, nothing is written, and the dirty flag is left set.
        if (LBSSwitchConfig.isConfigRegeoCacheToSpClosed()) {
            return;
        }

        // The flag is cleared before posting. If no handler is available, this change is not saved
        // until a later add sets the flag again.
        if (isCacheUpdate.get()) {
            isCacheUpdate.set(false);
            Handler logHandler = LBSLogManager.getmLogHandler();
            if (logHandler != null) {
                logHandler.post(new Runnable() {
                    public void run() {
                        // The copy is made when the task runs on the handler thread, not when it
                        // is posted. Adds made in between are therefore included in the same
                        // write.
                        saveCacheToSP(cloneLRUCache());
                    }
                });
            }
        }
    }
}
