/*
 * Resolves a request's coordinates into a ReGeocodeResult, taken either from CacheManager or from
 * an RPC through LBSReGeocode. doRequestReGeocode is the entry point: it rejects a missing
 * location or an out-of-range latitude or longitude with MPLocationException, looks up the cache
 * by latitude, longitude and regeocode level, and then picks a path from the request rule. The
 * cache-only path returns whatever the cache holds, possibly null, flagged as from cache. The
 * other path falls back to getReGeocodeResultWithRpc on a miss. A non-null RPC result is stored
 * under the same three values the lookup uses.
 */
package com.alipay.mobilelbs.biz.mpaas;

import androidx.annotation.WorkerThread;

import com.alipay.mobile.bean.ReGeocodeParam;
import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.map.exception.GeocodeException;
import com.alipay.mobile.map.model.LatLonPoint;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;
import com.alipay.mobile.mpaas.MPLocationType;
import com.alipay.mobile.mpaas.adapter.MPRequestParams;
import com.alipay.mobilelbs.biz.cache.CacheManager;
import com.alipay.mobilelbs.biz.core.LBSReGeocode;
import com.alipay.mobilelbs.biz.util.LBSUtil;

/**
 * 逆解析接口
 * 1.根据坐标点，获取逆解析信息
 */
public class MPLBSReGeocode {
    /**
     * Class name used as the trace logger tag for the log messages below.
     */
    private static final String TAG = MPLBSReGeocode.class.getName();
    /**
     * Builds a new transform from MPLocationTransformFactory for the given type on each call and
     * returns the converted latitude; doTransLongitude below does the same for longitude.
     */
    private double doTransLatitude(double latitude, MPLocationType type) {
        return MPLocationTransformFactory.create(type).doTransLatitude(latitude);
    }
    private double doTransLongitude(double longitude, MPLocationType type) {
        return MPLocationTransformFactory.create(type).doTransLongitude(longitude);
    }
    /**
     * Accepts the closed range -180 to 180, so both 180.0 and -180.0 pass while 180.0001 fails.
     * NaN fails every comparison in Java, so a NaN longitude returns false and the caller throws.
     */
    private boolean checkLon(double longitude) {
        return longitude >= -180.0d && longitude <= 180.0d;
    }
    /**
     * Applies the same closed-range rule to latitude, -90 to 90 inclusive; NaN likewise returns
     * false.
     */
    private boolean checkLat(double latitude) {
        return latitude <= 90.0d && latitude >= -90.0d;
    }
    /**
     * Stores an RPC result in CacheManager under the request's latitude, longitude and regeocode
     * level, the same three values doRequestReGeocode uses for its lookup. It then passes the
     * result and level to LBSUtil.chooseAdcodeByRegeoCodeLevel. It is called only after a non-null
     * RPC result, so it never caches null.
     */
    private void cacheReGeoResult(MPRequestParams mPRequestParams, ReGeocodeResult reGeocodeResult) {
        CacheManager instance = CacheManager.getInstance();
        instance.addReGeocodeToCache(mPRequestParams.getLBSLocation().getLatitude(), mPRequestParams.getLBSLocation().getLongitude(), reGeocodeResult, mPRequestParams.getReGeoCodeLevel());
        LBSUtil.chooseAdcodeByRegeoCodeLevel(reGeocodeResult, mPRequestParams.getReGeoCodeLevel());
    }
    /**
     * Handles a cache hit for both the cache-only and the cache-then-RPC paths. The result is
     * logged before the null check, so a null miss still reaches the log helper; a non-null result
     * is flagged as coming from the cache.
     */
    private ReGeocodeResult doReGeocodeWithCache(MPRequestParams mPRequestParams, ReGeocodeResult reGeocodeResult) {
        LBSUtil.printReGeocodeResultLog(reGeocodeResult);
        if (reGeocodeResult != null) {
            reGeocodeResult.setFromCache(true);
        }
        return reGeocodeResult;
    }
    /**
     * A non-null cache entry wins and no RPC is made. On a miss, the RPC result is returned as is,
     * which is null when the RPC gives nothing back.
     */
    private ReGeocodeResult doReGeocodeWithCacheAndRpc(MPRequestParams mPRequestParams, ReGeocodeResult reGeocodeResult) {
        if (reGeocodeResult != null) {
            return doReGeocodeWithCache(mPRequestParams, reGeocodeResult);
        }
        try {
            return getReGeocodeResultWithRpc(mPRequestParams);
        } catch (GeocodeException e) {
            // The stack trace is printed first. The checked GeocodeException is then wrapped in
            // MPLocationException, which this method throws without declaring it, so callers see
            // an unchecked exception.
            e.printStackTrace();
            // Obfuscated message prefix
            char[] cs = new char[42];
            cs[28] = (char) (0x64e9 ^ 0x648c);
            cs[20] = (char) (cs[28] ^ 8);
            cs[41] = (char) (cs[28] ^ 0x45);
            cs[23] = (char) (cs[20] ^ 0x1d);
            cs[21] = (char) (cs[20] ^ 0x4d);
            cs[27] = (char) (cs[41] ^ 0x45);
            cs[35] = (char) (cs[27] ^ 0);
            cs[10] = (char) (cs[28] ^ 0x45);
            cs[15] = (char) (cs[21] ^ 0x4f);
            cs[9] = (char) (cs[28] ^ 0x11);
            cs[1] = (char) (cs[9] ^ 6);
            cs[26] = (char) (cs[21] ^ 0x4d);
            cs[18] = (char) (cs[1] ^ 0);
            cs[4] = (char) (cs[21] ^ 0x54);
            cs[30] = (char) (cs[23] ^ 0x50);
            cs[17] = (char) (cs[21] ^ 0x46);
            cs[25] = (char) (cs[28] ^ 0x45);
            cs[6] = (char) (cs[4] ^ 0x54);
            cs[40] = (char) (cs[20] ^ 3);
            cs[5] = (char) (cs[4] ^ 0x1b);
            cs[13] = (char) (cs[27] ^ 2);
            cs[29] = (char) (cs[4] ^ 0);
            cs[7] = (char) (cs[5] ^ 8);
            cs[38] = (char) (cs[25] ^ 0x49);
            cs[0] = (char) (cs[28] ^ 0x11);
            cs[8] = (char) (cs[35] ^ 0);
            cs[33] = (char) (cs[28] ^ 0);
            cs[14] = (char) (cs[10] ^ 0x45);
            cs[37] = (char) (cs[5] ^ 0x1b);
            cs[19] = (char) (cs[20] ^ 2);
            cs[31] = (char) (cs[27] ^ 0);
            cs[11] = (char) (cs[4] ^ 6);
            cs[22] = (char) (cs[14] ^ 0x17);
            cs[12] = (char) (cs[5] ^ 0xa);
            cs[2] = (char) (cs[37] ^ 0xd);
            cs[3] = (char) (cs[37] ^ 0x54);
            cs[39] = (char) (cs[25] ^ 0x4f);
            cs[36] = (char) (cs[40] ^ 0x1e);
            cs[24] = (char) (cs[13] ^ 4);
            cs[34] = (char) (cs[25] ^ 0x43);
            cs[32] = (char) (cs[15] ^ 0x17);
            cs[16] = (char) (cs[9] ^ 0x54);
            // The prefix is interned and the exception's own message is appended. If getMessage
            // returns null, Java string concatenation appends the text "null".
            String str = new String(cs).intern() + e.getMessage();
            throw new MPLocationException(str);
        }
    }
    /**
     * The annotation marks this entry point for a worker thread, since a cache miss runs the RPC
     * path inside this call.
     */
    @WorkerThread
    public ReGeocodeResult doRequestReGeocode(MPRequestParams mPRequestParams, MPLocationType toLocationType) {
        LBSLocation locationForReGeocode = mPRequestParams.getLBSLocation();
        // A null location skips all checks and ends in the log-and-throw at the bottom of the
        // method.
        if (locationForReGeocode != null) {
            double latitude = locationForReGeocode.getLatitude();
            if (!checkLat(latitude)) {
                // The message characters come from latitudeErrorChars with a computed int
                // argument. An invalid latitude stops the request before any cache lookup or RPC.
                throw new MPLocationException(new String(latitudeErrorChars(254172697 + 1765872047 - 8)).intern());
            }
            double longitude = mPRequestParams.getLBSLocation().getLongitude();
            // Longitude is checked only after latitude passes, so a request with both values out
            // of range reports the latitude error.
            if (!checkLon(longitude)) {
                throw new MPLocationException(new String(longitudeErrorChars(-120 - 249289873 ^ 0xaaeda3b2)).intern());
            }
            double transLatitude = doTransLatitude(latitude, toLocationType);
            double transLongitude = doTransLongitude(longitude, toLocationType);
            int reGeoCodeLevel = mPRequestParams.getReGeoCodeLevel();
            // The cache is looked up with the request's own coordinates together with the
            // request's regeocode level, matching how entries are stored.
            ReGeocodeResult reGeocodeFromCache = CacheManager.getInstance().getReGeocodeFromCache(latitude, longitude, reGeoCodeLevel);
            // Only bits 4 to 7 of the request rule choose the path, since 240 is 0xF0. For
            // example, a rule of 0x13 masks to 0x10, which is 16 and takes the cache-only path,
            // while 0x25 masks to 0x20 and takes the default. The low four bits never affect the
            // choice.
            switch (mPRequestParams.getRequestRule() & 240) {
                case 16:
                    // On this cache-only path a miss returns null to the caller rather than
                    // throwing, and no RPC is attempted.
                    return doReGeocodeWithCache(mPRequestParams, reGeocodeFromCache);
                default:
                    // Any other masked value, including 0, uses the cache first and falls back to
                    // the RPC.
                    return doReGeocodeWithCacheAndRpc(mPRequestParams, reGeocodeFromCache);
            }
        }
        // For a missing location, a trace log entry is written and then an exception is thrown, so
        // this method never returns null for a null location.
        LoggerFactory.getTraceLogger().info(TAG, new String(missingLocationLogChars(39409030 + 97313755 - 44)).intern());
        throw new MPLocationException(new String(missingLocationErrorChars(17 - 147470355 ^ 0xdbbf8de7)).intern());
    }
    /**
     * This method is public, but it reads the location without a null check, so it expects a
     * request whose LBSLocation is set, as doRequestReGeocode ensures before reaching it.
     */
    public ReGeocodeResult getReGeocodeResultWithRpc(MPRequestParams mPRequestParams) throws GeocodeException {
        ReGeocodeParam reGeocodeParam = new ReGeocodeParam();
        reGeocodeParam.mBizType = mPRequestParams.getBizType();
        // The area level comes from getReGeoLevel, a different getter from the getReGeoCodeLevel
        // used for the cache key and for chooseAdcodeByRegeoCodeLevel.
        reGeocodeParam.mAreaLevel = mPRequestParams.getReGeoLevel();
        // A fixed search radius of 5000.0 is sent with every request.
        reGeocodeParam.mRadius = 5000.0f;
        // The RPC point uses the untransformed request coordinates, the same ones used for the
        // cache lookup.
        reGeocodeParam.mPoint = new LatLonPoint(mPRequestParams.getLBSLocation().getLatitude(), mPRequestParams.getLBSLocation().getLongitude());
        // The RPC goes through a new LBSReGeocode built from this parameter object. A
        // GeocodeException from it propagates to the caller, and doReGeocodeWithCacheAndRpc wraps
        // it.
        ReGeocodeResult reGeocodeByRpc = new LBSReGeocode(reGeocodeParam).getReGeocodeByRpc();
        // A null RPC result is logged and returned without touching the cache, so a later request
        // for the same point finds no entry from this attempt.
        if (reGeocodeByRpc == null) {
            // Obfuscated log message
            char[] cs = new char[46];
            cs[21] = (char) (0x44c9 ^ 0x44e5);
            cs[30] = (char) (cs[21] ^ 0x48);
            cs[9] = (char) (cs[21] ^ 0x4f);
            cs[36] = (char) (cs[21] ^ 0x40);
            cs[2] = (char) (cs[21] ^ 0x45);
            cs[15] = (char) (cs[21] ^ 0x42);
            cs[8] = (char) (cs[9] ^ 0xc);
            cs[41] = (char) (cs[30] ^ 0x44);
            cs[34] = (char) (cs[36] ^ 0x1f);
            cs[42] = (char) (cs[2] ^ 7);
            cs[28] = (char) (cs[8] ^ 0xc);
            cs[25] = (char) (cs[2] ^ 0x2e);
            cs[24] = (char) (cs[34] ^ 0x16);
            cs[20] = (char) (cs[41] ^ 0x45);
            cs[33] = (char) (cs[41] ^ 0x45);
            cs[0] = (char) (cs[20] ^ 0xc);
            cs[18] = (char) (cs[42] ^ 0xc);
            cs[7] = (char) (cs[42] ^ 0xb);
            cs[37] = (char) (cs[15] ^ 0x1a);
            cs[32] = (char) (cs[34] ^ 0x21);
            cs[19] = (char) (cs[20] ^ 9);
            cs[17] = (char) (cs[32] ^ 0x33);
            cs[6] = (char) (cs[34] ^ 0x34);
            cs[26] = (char) (cs[21] ^ 0x49);
            cs[3] = (char) (cs[6] ^ 0x33);
            cs[10] = (char) (cs[19] ^ 3);
            cs[39] = (char) (cs[18] ^ 0x5f);
            cs[5] = (char) (cs[26] ^ 0);
            cs[31] = (char) (cs[34] ^ 0x16);
            cs[1] = (char) (cs[0] ^ 7);
            cs[38] = (char) (cs[39] ^ 0x1d);
            cs[22] = (char) (cs[39] ^ 0x1d);
            cs[14] = (char) (cs[9] ^ 0x16);
            cs[11] = (char) (cs[31] ^ 1);
            cs[27] = (char) (cs[1] ^ 1);
            cs[4] = (char) (cs[38] ^ 0x72);
            cs[29] = (char) (cs[38] ^ 0x4f);
            cs[23] = (char) (cs[36] ^ 0x1e);
            cs[43] = (char) (cs[22] ^ 0x55);
            cs[45] = (char) (cs[6] ^ 0x2b);
            cs[12] = (char) (cs[37] ^ 0x11);
            cs[44] = (char) (cs[30] ^ 8);
            cs[16] = (char) (cs[10] ^ 1);
            cs[40] = (char) (cs[8] ^ 0x52);
            cs[13] = (char) (cs[2] ^ 0x3b);
            cs[35] = (char) (cs[5] ^ 0x10);
            // The text is logged at info level on the trace logger. No exception is raised, so the
            // caller receives null.
            LoggerFactory.getTraceLogger().info(TAG, new String(cs).intern());
            return null;
        }
        // Caching happens only for a non-null result and before it is returned, so the caller gets
        // the same reference that was handed to the cache and to chooseAdcodeByRegeoCodeLevel.
        cacheReGeoResult(mPRequestParams, reGeocodeByRpc);
        return reGeocodeByRpc;
    }

    // Obfuscated message for an out-of-range longitude
    private static char[] longitudeErrorChars(int i) {
        // Fills a 20-character array for the longitude range error. Slot 5 is seeded by XOR of the
        // argument with a constant, cast to char so only the low 16 bits survive. The remaining
        // slots are derived from slots set earlier, so the caller's argument expression fixes the
        // resulting text.
        char[] cs = new char[20];
        cs[5] = (char) (0xffff8131 ^ i);
        cs[3] = (char) (cs[5] ^ 0x13);
        cs[16] = (char) (cs[5] ^ 0x11);
        cs[11] = (char) (cs[3] ^ 0x14);
        cs[17] = (char) (cs[5] ^ 0x13);
        cs[1] = (char) (cs[5] ^ 0x1b);
        cs[4] = (char) (cs[1] ^ 6);
        cs[14] = (char) (cs[4] ^ 5);
        cs[6] = (char) (cs[11] ^ 6);
        cs[9] = (char) (cs[14] ^ 0x4c);
        cs[18] = (char) (cs[11] ^ 0x12);
        cs[0] = (char) (cs[17] ^ 0xb);
        cs[12] = (char) (cs[17] ^ 0x47);
        cs[8] = (char) (cs[16] ^ 0);
        cs[2] = (char) (cs[9] ^ 0x4e);
        cs[10] = (char) (cs[12] ^ 0x49);
        cs[13] = (char) (cs[16] ^ 0xc);
        cs[19] = (char) (cs[2] ^ 2);
        cs[15] = (char) (cs[6] ^ 0x19);
        cs[7] = (char) (cs[12] ^ 0x44);
        return cs;
    }

    // Obfuscated message for an out-of-range latitude
    private static char[] latitudeErrorChars(int i) {
        // Uses the same scheme for the 19-character latitude range error, seeded at slot 14.
        char[] cs = new char[19];
        cs[14] = (char) (0x6fac ^ i);
        cs[15] = (char) (cs[14] ^ 9);
        cs[7] = (char) (cs[14] ^ 9);
        cs[2] = (char) (cs[14] ^ 0x18);
        cs[6] = (char) (cs[2] ^ 0x10);
        cs[1] = (char) (cs[15] ^ 4);
        cs[4] = (char) (cs[2] ^ 0);
        cs[18] = (char) (cs[4] ^ 0x18);
        cs[0] = (char) (cs[14] ^ 0);
        cs[12] = (char) (cs[18] ^ 5);
        cs[8] = (char) (cs[7] ^ 0x45);
        cs[3] = (char) (cs[1] ^ 8);
        cs[16] = (char) (cs[12] ^ 0xe);
        cs[9] = (char) (cs[18] ^ 5);
        cs[17] = (char) (cs[12] ^ 8);
        cs[13] = (char) (cs[8] ^ 0x4c);
        cs[11] = (char) (cs[14] ^ 0x4c);
        cs[10] = (char) (cs[11] ^ 0x53);
        cs[5] = (char) (cs[17] ^ 0x14);
        return cs;
    }

    // Obfuscated log message for a missing location
    private static char[] missingLocationLogChars(int i) {
        // Uses the same scheme for the 46-character trace log text written when the request has no
        // location, seeded at slot 23.
        char[] cs = new char[46];
        cs[23] = (char) (0x3954 ^ i);
        cs[24] = (char) (cs[23] ^ 0xc);
        cs[44] = (char) (cs[23] ^ 0xd);
        cs[9] = (char) (cs[44] ^ 8);
        cs[20] = (char) (cs[9] ^ 0x34);
        cs[4] = (char) (cs[20] ^ 0x17);
        cs[10] = (char) (cs[23] ^ 4);
        cs[17] = (char) (cs[10] ^ 0x10);
        cs[29] = (char) (cs[17] ^ 0x26);
        cs[0] = (char) (cs[29] ^ 0x37);
        cs[39] = (char) (cs[0] ^ 0x59);
        cs[30] = (char) (cs[23] ^ 0x2d);
        cs[19] = (char) (cs[30] ^ 0x38);
        cs[36] = (char) (cs[0] ^ 0xb);
        cs[45] = (char) (cs[39] ^ 0x51);
        cs[7] = (char) (cs[20] ^ 0x33);
        cs[12] = (char) (cs[19] ^ 0x54);
        cs[21] = (char) (cs[29] ^ 0x32);
        cs[35] = (char) (cs[12] ^ 0x49);
        cs[15] = (char) (cs[12] ^ 0x45);
        cs[8] = (char) (cs[45] ^ 3);
        cs[3] = (char) (cs[29] ^ 0x36);
        cs[43] = (char) (cs[8] ^ 0x1a);
        cs[40] = (char) (cs[35] ^ 0x54);
        cs[13] = (char) (cs[0] ^ 9);
        cs[2] = (char) (cs[9] ^ 0x36);
        cs[16] = (char) (cs[9] ^ 0x17);
        cs[1] = (char) (cs[15] ^ 0xa);
        cs[32] = (char) (cs[20] ^ 0x33);
        cs[22] = (char) (cs[16] ^ 1);
        cs[28] = (char) (cs[12] ^ 0x62);
        cs[26] = (char) (cs[32] ^ 0xe);
        cs[31] = (char) (cs[3] ^ 0xa);
        cs[6] = (char) (cs[22] ^ 0x1d);
        cs[37] = (char) (cs[2] ^ 0x3c);
        cs[42] = (char) (cs[28] ^ 0x2c);
        cs[5] = (char) (cs[17] ^ 0x10);
        cs[41] = (char) (cs[35] ^ 0x49);
        cs[25] = (char) (cs[37] ^ 0x40);
        cs[14] = (char) (cs[43] ^ 0x27);
        cs[34] = (char) (cs[2] ^ 0x26);
        cs[11] = (char) (cs[6] ^ 0x43);
        cs[18] = (char) (cs[16] ^ 0x1f);
        cs[33] = (char) (cs[30] ^ 0x2d);
        cs[27] = (char) (cs[16] ^ 0x3f);
        cs[38] = (char) (cs[44] ^ 0x4c);
        return cs;
    }

    // Obfuscated exception message for a missing location
    private static char[] missingLocationErrorChars(int i) {
        // Uses the same scheme for the 44-character exception message thrown for a missing
        // location, seeded at slot 26.
        char[] cs = new char[44];
        cs[26] = (char) (0x4a70 ^ i);
        cs[27] = (char) (cs[26] ^ 7);
        cs[1] = (char) (cs[26] ^ 8);
        cs[15] = (char) (cs[27] ^ 0x1d);
        cs[7] = (char) (cs[1] ^ 0x41);
        cs[31] = (char) (cs[7] ^ 0x51);
        cs[3] = (char) (cs[27] ^ 0x4e);
        cs[36] = (char) (cs[26] ^ 0x49);
        cs[35] = (char) (cs[31] ^ 5);
        cs[22] = (char) (cs[36] ^ 0x49);
        cs[42] = (char) (cs[35] ^ 7);
        cs[19] = (char) (cs[3] ^ 0x43);
        cs[30] = (char) (cs[3] ^ 0x45);
        cs[43] = (char) (cs[27] ^ 0x4e);
        cs[37] = (char) (cs[27] ^ 0x1e);
        cs[9] = (char) (cs[31] ^ 0x18);
        cs[34] = (char) (cs[19] ^ 0x10);
        cs[41] = (char) (cs[43] ^ 0x4d);
        cs[40] = (char) (cs[19] ^ 2);
        cs[17] = (char) (cs[27] ^ 2);
        cs[6] = (char) (cs[9] ^ 0x1d);
        cs[13] = (char) (cs[34] ^ 0x1f);
        cs[18] = (char) (cs[31] ^ 0x1e);
        cs[23] = (char) (cs[30] ^ 0xa);
        cs[25] = (char) (cs[22] ^ 0x49);
        cs[5] = (char) (cs[7] ^ 0x4f);
        cs[14] = (char) (cs[43] ^ 0x42);
        cs[20] = (char) (cs[41] ^ 0xc);
        cs[24] = (char) (cs[34] ^ 0x1d);
        cs[0] = (char) (cs[9] ^ 0xa);
        cs[4] = (char) (cs[42] ^ 0x1d);
        cs[32] = (char) (cs[36] ^ 0x55);
        cs[8] = (char) (cs[34] ^ 0x15);
        cs[16] = (char) (cs[36] ^ 0);
        cs[12] = (char) (cs[22] ^ 0x49);
        cs[2] = (char) (cs[6] ^ 0x1a);
        cs[38] = (char) (cs[13] ^ 0xd);
        cs[29] = (char) (cs[24] ^ 0x1c);
        cs[28] = (char) (cs[29] ^ 0x52);
        cs[21] = (char) (cs[25] ^ 0x54);
        cs[11] = (char) (cs[42] ^ 0x17);
        cs[10] = (char) (cs[21] ^ 0x1a);
        cs[39] = (char) (cs[34] ^ 1);
        cs[33] = (char) (cs[15] ^ 0x16);
        return cs;
    }
}
