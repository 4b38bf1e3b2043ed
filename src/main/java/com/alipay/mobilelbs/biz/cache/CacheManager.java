/*
 * Process-wide facade over two caches, one of located positions and one of reverse-geocode
 * results. Adds drop null input, a (0,0) coordinate and an out-of-range level before delegating.
 * Reads map level 0 to 4, accept only levels 1 through 11, and fall back to the first cached
 * position when the geocode cache yields no model. saveCacheToSharedPreference logs a line and
 * then asks both caches to persist themselves.
 */
package com.alipay.mobilelbs.biz.cache;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;
import com.alipay.mobilelbs.biz.model.LBSModel;
import com.alipay.mobilelbs.biz.util.LBSUtil;

import java.util.List;

public class CacheManager {
    private static final String TAG = "CacheManager";
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile CacheManager mCacheManager = null;
    private LocationCacheManager mLocationManager;
    private ReGeoCacheManager mReGeoCacheManger;

    public static CacheManager getInstance() {
        // The first check skips the lock once the instance exists; the second check inside the
        // lock stops two racing threads from each creating one.
        if (mCacheManager == null) {
            synchronized (CacheManager.class) {
                if (mCacheManager == null) {
                    mCacheManager = new CacheManager();
                }
            }
        }
        return mCacheManager;
    }

    private CacheManager() {
        this.mLocationManager = null;
        this.mReGeoCacheManger = null;
        // Both delegates are created here and not reassigned anywhere else in this class, so the
        // other methods use them without null checks.
        this.mLocationManager = new LocationCacheManager();
        this.mReGeoCacheManger = new ReGeoCacheManager();
    }

    public void addLBSLocationToCache(LBSLocation lBSLocation) {
        if (lBSLocation == null) {
            return;
        }
        // A position at exactly latitude 0 and longitude 0 counts as invalid and is dropped; a
        // point with only one zero coordinate is still cached.
        if (lBSLocation.getLatitude() == 0.0d && lBSLocation.getLongitude() == 0.0d) {
            return;
        }
        this.mLocationManager.addLBSLocationToCache(lBSLocation);
    }

    public void addReGeocodeToCache(double latitude, double longitude, ReGeocodeResult reGeocodeResult, int level) {
        if (reGeocodeResult == null) {
            return;
        }
        // Level 0 stands for the default level 4; other values are used as given.
        if (level == 0) {
            level = 4;
        }
        // Both checks must pass: level 12 or -1 is silently ignored, as is the (0,0) point, while
        // level 0 becomes 4 and is stored.
        if (latitude != 0.0d || longitude != 0.0d) {
            if (level <= 11 && level > 0) {
                this.mReGeoCacheManger.addReGeocodeResultToCache(latitude, longitude, reGeocodeResult, level);
            }
        }
    }

    /**
     * Never returns null. A non-positive validTime, or no cached locations, yields an empty model.
     */
    public LBSModel getLBSLocationAndReGeocodeFromCache(long validTime, int level) {
        // Same default as on insert, so a read with level 0 finds entries stored with level 0 or
        // 4.
        if (level == 0) {
            level = 4;
        }
        if (validTime <= 0) {
            return new LBSModel();
        }
        LBSModel lBSModel = new LBSModel();
        // The location cache filters by validTime; index 0 of its list is used as the fallback
        // location below.
        List<LBSLocation> lBSLocationFromCache = this.mLocationManager.getLBSLocationFromCache(validTime);
        if (lBSLocationFromCache == null || lBSLocationFromCache.isEmpty()) {
            return lBSModel;
        }
        LBSModel reGeocodeResultByLocationList;
        LBSLocation lBSLocation = lBSLocationFromCache.get(0);
        // A level outside 1..11, such as -3, skips the geocode lookup, so the model then carries
        // only the first cached location.
        if (level > 0 && level <= 11) {
            reGeocodeResultByLocationList = this.mReGeoCacheManger.getRegeocodeResultByLocationList(lBSLocationFromCache, level);
            // A null geocode result keeps the empty model built above instead of replacing it.
            if (reGeocodeResultByLocationList != null) {
                lBSModel = reGeocodeResultByLocationList;
            }
        }
        // Sets the location only when the geocode model has none, so a location already set by the
        // geocode cache wins over index 0.
        if (lBSModel.getmLBSLocation() == null) {
            lBSModel.setmLBSLocation(lBSLocation);
        }
        return lBSModel;
    }

    /**
     * Returns the first cached location for validTime, or null when validTime is non-positive or nothing is
     * cached.
     */
    public LBSLocation getLBSLocationFromCache(long validTime) {
        if (validTime <= 0) {
            return null;
        }
        List<LBSLocation> lBSLocationFromCache = this.mLocationManager.getLBSLocationFromCache(validTime);
        if (lBSLocationFromCache == null || lBSLocationFromCache.isEmpty()) {
            return null;
        }
        return lBSLocationFromCache.get(0);
    }

    public LBSLocation getLastLBSLocationFromCache() {
        // Unlike the other reads this takes no validTime, so no age check happens here; any
        // filtering is left to the location cache.
        return this.mLocationManager.getLastLBSLocationFromCache();
    }

    public ReGeocodeResult getReGeocodeFromCache(double latitude, double longitude, int level) {
        if (level == 0) {
            level = 4;
        }
        // Out-of-range levels return null before the cache is touched: level 15 gives null, while
        // level 0 is looked up as 4.
        if (level > 11 || level <= 0) {
            return null;
        }
        ReGeocodeResult regeocodeResultFromCache = this.mReGeoCacheManger.getRegeocodeResultFromCache(latitude, longitude, level);
        // The looked-up result, possibly null, goes through LBSUtil.chooseAdcodeByRegeoCodeLevel
        // with the effective level before the same reference is returned.
        LBSUtil.chooseAdcodeByRegeoCodeLevel(regeocodeResultFromCache, level);
        return regeocodeResultFromCache;
    }

    public void saveCacheToSharedPreference() {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // The log tag is built at runtime in a 12-char array: one entry comes from an XOR of two
        // constants and each other entry from an XOR with an entry already set, so the assignment
        // order must be kept.
        char[] tagChars = new char[12];
        tagChars[4] = (char) (0x7094 ^ 0x70f1);
        tagChars[3] = (char) (tagChars[4] ^ 0xd);
        tagChars[2] = (char) (tagChars[3] ^ 0xb);
        tagChars[0] = (char) (tagChars[2] ^ 0x20);
        tagChars[10] = (char) (tagChars[3] ^ 0xd);
        tagChars[7] = (char) (tagChars[3] ^ 6);
        tagChars[9] = (char) (tagChars[10] ^ 2);
        tagChars[6] = (char) (tagChars[0] ^ 0x22);
        tagChars[5] = (char) (tagChars[0] ^ 0xe);
        tagChars[11] = (char) (tagChars[9] ^ 0x15);
        tagChars[1] = (char) (tagChars[5] ^ 0x2c);
        tagChars[8] = (char) (tagChars[2] ^ 2);
        String tag = new String(tagChars).intern();
        // The 27-char message is built the same way, seeded at index 4; changing any constant or
        // reordering these lines alters every character derived from it.
        char[] messageChars = new char[27];
        messageChars[4] = (char) (0xffffc0cc ^ 0xffffc08f);
        messageChars[0] = (char) (messageChars[4] ^ 0x30);
        messageChars[11] = (char) (messageChars[4] ^ 0x10);
        messageChars[3] = (char) (messageChars[4] ^ 0x26);
        messageChars[16] = (char) (messageChars[11] ^ 0x37);
        messageChars[15] = (char) (messageChars[11] ^ 0x36);
        messageChars[7] = (char) (messageChars[0] ^ 0x1b);
        messageChars[6] = (char) (messageChars[16] ^ 7);
        messageChars[2] = (char) (messageChars[4] ^ 0x35);
        messageChars[12] = (char) (messageChars[6] ^ 0xb);
        messageChars[24] = (char) (messageChars[7] ^ 6);
        messageChars[22] = (char) (messageChars[24] ^ 0x1c);
        messageChars[5] = (char) (messageChars[15] ^ 4);
        messageChars[1] = (char) (messageChars[12] ^ 9);
        messageChars[10] = (char) (messageChars[0] ^ 0x1c);
        messageChars[21] = (char) (messageChars[0] ^ 0x16);
        messageChars[25] = (char) (messageChars[6] ^ 0);
        messageChars[23] = (char) (messageChars[10] ^ 0xa);
        messageChars[8] = (char) (messageChars[6] ^ 6);
        messageChars[20] = (char) (messageChars[2] ^ 0x10);
        messageChars[14] = (char) (messageChars[10] ^ 0x1d);
        messageChars[19] = (char) (messageChars[24] ^ 0xb);
        messageChars[26] = (char) (messageChars[7] ^ 0xd);
        messageChars[18] = (char) (messageChars[3] ^ 0x17);
        messageChars[17] = (char) (messageChars[14] ^ 0x22);
        messageChars[13] = (char) (messageChars[14] ^ 0x13);
        messageChars[9] = (char) (messageChars[23] ^ 0x31);
        traceLogger.info(tag, new String(messageChars).intern());
        // Logging happens before persistence, and the location cache is saved before the
        // reverse-geocode cache.
        this.mLocationManager.saveCacheToSharedPreference();
        this.mReGeoCacheManger.saveCacheToSharedPreference();
    }
}
