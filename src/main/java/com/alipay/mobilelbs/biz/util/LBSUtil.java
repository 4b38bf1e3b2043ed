/*
 * Static helpers that the location module calls around a positioning request. They convert an AMap
 * fix into an LBSLocation, merge reverse-geocode results and choose an adcode by level, deliver
 * success and failure callbacks directly or through a Handler, save a fix to SharedPreferences,
 * and announce changes with Intent broadcasts. Most log tags, messages, preference keys, Intent
 * extras and actions are built at runtime from XOR'd character codes, so renaming a key means
 * changing those arithmetic steps. The only shared mutable state is the cached mock-location text
 * in sMockLbsContent and the non-final interval field; everything else works on its arguments.
 * Every callback helper follows one rule: a null Handler runs the listener at once on the caller's
 * thread, otherwise it runs later on the Handler's thread.
 */
package com.alipay.mobilelbs.biz.util;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationErrorResult;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.lbs.resident.ResidentResult;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.OnLBSLocationListener;
import com.alipay.mobile.framework.service.OnLBSLocationNewListener;
import com.alipay.mobile.framework.service.OnReGeocodeListener;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;
import com.alipay.mobile.monitor.util.MonitorUtils;
import com.alipay.mobilelbs.biz.cache.CacheManager;
import com.alipay.mobilelbs.biz.core.AMapCacheManager;
import com.alipay.mobilelbs.biz.core.model.LBSOnceResultParam;
import com.alipay.mobilelbs.biz.core.util.LBSLogUtil;
import com.amap.api.location.AMapLocation;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * All members are static, so callers use the class without an instance, and no method keeps state
 * between calls except through sMockLbsContent and the preference files.
 */
public class LBSUtil {
    
    /**
     * Base of the error codes below, each the base plus an offset. With 10000 the wifi codes are
     * 10040 to 10043, the blacklist code is 10044, LOCATION_SUCCESS_REGEOCODE_FAIL is 10030 and
     * the cache and permission codes are 10046 to 10049. The field is neither final nor a constant
     * expression, so the codes are computed once when the class initialises, and reassigning the
     * base later does not shift them.
     */
    private static int MPAAS_START = 10000;
    public static final int WIFI_LOCATION_ERROR_SWITCH = MPAAS_START + 40;
    public static final int WIFI_LOCATION_ERROR_NOWIFI = MPAAS_START + 41;
    public static final int WIFI_LOCATION_ERROR_RPC = MPAAS_START + 42;
    public static final int WIFI_LOCATION_ERROR_EXCEPTION = MPAAS_START + 43;
    public static final int LOCATION_BIZTYPE_IN_BLACKLIST = MPAAS_START + 44;
    public static final int LOCATION_SUCCESS_REGEOCODE_FAIL = MPAAS_START + 30;
    public static final int LOCATION_ERROR_CODE_CACHE_NULL = MPAAS_START + 46;
    public static final int LOCATION_ERROR_CODE_NO_APP_AUTH = MPAAS_START + 47;
    public static final int LOCATION_ERROR_CODE_NO_GPS_AUTH = MPAAS_START + 48;
    /**
     * The four codes from 10046 to 10049 are consecutive, and 10045 is not assigned in this class,
     * so a new code placed there would not clash with these.
     */
    public static final int LOCATION_ERROR_CODE_NO_APP_AND_GPS_AUTH = MPAAS_START + 49;

    public static final String LOCATION_WITH_AMPLASTKNOWN_FLAG = "needAmapLastKnownLocation";

    public static final String LOCATION_TYPE_LBS = "lbs";
    public static final String LOCATION_TYPE_CACHE = "cache";

    public static final String REGEO_TYPE_RPC = "rpc";
    public static final String REGEO_TYPE_CACHE = "regeo_cache";

    public static final String LBS_UPLOAD_ACTION_SP = "lbs_upload_action_sp";
    public static final String LBS_UPLOAD_ACTION_SP_TIME = "lbs_upload_action_time";
    public static final String LBS_START_UP_UPLOAD_ACTION_SP_TIME = "lbs_start_up_upload_action_sp_time";

    /** *************lastknownlocation对应的key***************** */

    public static final String LBS_PUSH_LASTKNOWN_LOCATION_LATITUDE = "lastKnowLocationLatitude";
    /**
     * Preference keys for the parts of a last-known location, written as plain literals. The keys
     * that saveLocationToSharedPreferences writes are built at runtime instead, so nothing in this
     * class guarantees the two sets are the same strings.
     */
    public static final String LBS_PUSH_LASTKNOWN_LOCATION_LONGITUDE = "lastKnowLocationLongitude";
    public static final String LBS_PUSH_LASTKNOWN_LOCATION_COUNTRY = "lastKnowLocationCountry";
    public static final String LBS_PUSH_LASTKNOWN_LOCATION_COUNTRY_CODE = "lastKnowLocationCountry_code";

    public static final String LBS_PUSH_LASTKNOWN_LOCATION_PROVINCE = "lastKnowLocationProvince";
    public static final String LBS_PUSH_LASTKNOWN_LOCATION_CITY = "lastKnowLocationCity";
    public static final String LBS_PUSH_LASTKNOWN_LOCATION_ACCURACY = "lastKnowLocationAccuracy";
    public static final String LBS_PUSH_LASTKNOWN_LOCATION_LOCATIONTIME = "lastKnowLocationLocationTime";
    public static final String LBS_PUSH_LASTKNOWN_LOCATION_LOCALTIME = "lastKnowLocationLocalTime";
    public static final String LBS_PUSH_LASTKNOWN_LOCATION_MAINLAND = "lastKnowLocation_mainland";

    public static final String CONFIG_KEY_LOCATE_OPTIMIZE_ACCURACY = "locate_optimize_accuracy";
    public static final String CONFIG_KEY_LOCATE_OPTIMIZE_BIZLIST = "locate_optimize_bizList";

    private static final String TAG = "LBSUtil";
    /**
     * Text read from a content provider by mockLocation. Null means not queried yet and empty
     * means queried with nothing found, so the provider is asked at most once per process unless
     * the query throws before the field is assigned.
     */
    private static String sMockLbsContent;
    /** 国家变化的广播Action */
    public static final String COUNTRY_CHANGE_BROADCAST_ACTION = "com.eg.android.alipay.mobile.common.lbs.countrychanged";
    /** 城市变化的广播Action */
    public static final String CITY_CHANGE_BROADCAST_ACTION = "com.eg.android.alipay.mobile.common.lbs.citychanged";
    /** 定位结果变化广播 */
    public static final String LOCATION_CHANGE_BROADCAST_ACTION = ".com.alipay.mobile.common.lbs.locationchanged";
    
    /** 经纬度比较精度 */
    public static final double LBSPOINT_ACCURACY = 0.000001d;
    /**
     * 20000 ms. checkAMapCache treats a cached fix older than this as stale and refreshes it.
     */
    public static final long DEFAULT_LOCATION_INTERVAL = TimeUnit.SECONDS.toMillis(20);
    /**
     * 30000 ms. The field is not final, so other code can reassign it at runtime and readers get
     * whatever value was assigned last.
     */
    public static long SYNCHRONIZED_TO_SP_INTERVAL = TimeUnit.SECONDS.toMillis(30);

    /**
     * 检查给定地图缓存
     * 
     * @param context
     */
    public static void checkAMapCache(Context context) {
        // The cache is a process-wide singleton, so the refresh below is visible to every reader
        // of CacheManager and not only to this caller.
        CacheManager cacheManager = CacheManager.getInstance();
        LBSLocation oldCache = cacheManager.getLastLBSLocationFromCache();
        // With no cached fix, whatever AMapCacheManager returns for this context goes straight
        // into the cache and is not checked first.
        if (oldCache == null) {
            cacheManager.addLBSLocationToCache(AMapCacheManager.getLBSLocationFromAmap(context));
        } else {
            // Age is measured from the fix's own location time, not from when it was received.
            // Example: a fix stamped 25000 ms ago gives 25000 > 20000 and is replaced, while one
            // stamped exactly 20000 ms ago is kept because the comparison is strict.
            if (System.currentTimeMillis() - oldCache.getLocationtime() > DEFAULT_LOCATION_INTERVAL) {
                cacheManager.addLBSLocationToCache(AMapCacheManager.getLBSLocationFromAmap(context));
            }
        }
    }

    /**
     * Picks the most specific non-empty adcode at or below regeoCodeLevel and writes it into
     * reGeocodeResult in place. Levels map through getAdcodeByRegeoCodeLevel: 2 is the country
     * code, 3 is always empty, 4 is the city adcode, and 5, 6 or any other value is the district
     * adcode. Example: level 5 with an empty district adcode but a city adcode tries 5, drops to 4
     * and stores the city adcode. A null result or a level above 6 is only logged, and the
     * existing adcode stays.
     */
    public static void chooseAdcodeByRegeoCodeLevel(ReGeocodeResult reGeocodeResult, int regeoCodeLevel) {
        // Log tag built at runtime, each character XOR'd from one already set. The inputs are
        // fixed, so the tag is the same on every call, and intern() hands back the pooled
        // instance.
        char[] tagChars = new char[7];
        tagChars[2] = (char) (0x3d88 ^ 0x3ddb);
        tagChars[6] = (char) (tagChars[2] ^ 0x3f);
        tagChars[5] = (char) (tagChars[2] ^ 0x3a);
        tagChars[4] = (char) (tagChars[5] ^ 0x1d);
        tagChars[0] = (char) (tagChars[6] ^ 0x20);
        tagChars[3] = (char) (tagChars[4] ^ 0x21);
        tagChars[1] = (char) (tagChars[4] ^ 0x36);
        String tag = new String(tagChars).intern();
        // With no result object there is nothing to write into, so the method logs a fixed message
        // and returns before the level is checked.
        if (reGeocodeResult == null) {
            char[] msgChars = new char[44];
            msgChars[31] = (char) (0x7580 ^ 0x75e5);
            msgChars[40] = (char) (msgChars[31] ^ 0xb);
            msgChars[1] = (char) (msgChars[40] ^ 6);
            msgChars[38] = (char) (msgChars[31] ^ 0);
            msgChars[24] = (char) (msgChars[31] ^ 0);
            msgChars[13] = (char) (msgChars[1] ^ 0x11);
            msgChars[33] = (char) (msgChars[31] ^ 0);
            msgChars[19] = (char) (msgChars[38] ^ 0x26);
            msgChars[17] = (char) (msgChars[19] ^ 0x26);
            msgChars[7] = (char) (msgChars[19] ^ 0x27);
            msgChars[28] = (char) (msgChars[31] ^ 0x49);
            msgChars[6] = (char) (msgChars[7] ^ 0x25);
            msgChars[42] = (char) (msgChars[38] ^ 9);
            msgChars[2] = (char) (msgChars[7] ^ 0xb);
            msgChars[9] = (char) (msgChars[38] ^ 0xa);
            msgChars[36] = (char) (msgChars[28] ^ 0x43);
            msgChars[35] = (char) (msgChars[9] ^ 0xc);
            msgChars[4] = (char) (msgChars[40] ^ 0x1d);
            msgChars[16] = (char) (msgChars[7] ^ 3);
            msgChars[14] = (char) (msgChars[2] ^ 0x3d);
            msgChars[10] = (char) (msgChars[36] ^ 0xb);
            msgChars[23] = (char) (msgChars[42] ^ 0x20);
            msgChars[34] = (char) (msgChars[9] ^ 0);
            msgChars[39] = (char) (msgChars[1] ^ 0x55);
            msgChars[3] = (char) (msgChars[31] ^ 0xa);
            msgChars[8] = (char) (msgChars[34] ^ 0xc);
            msgChars[25] = (char) (msgChars[1] ^ 0x1e);
            msgChars[12] = (char) (msgChars[23] ^ 0xe);
            msgChars[0] = (char) (msgChars[38] ^ 6);
            msgChars[5] = (char) (msgChars[14] ^ 0x37);
            msgChars[22] = (char) (msgChars[42] ^ 9);
            msgChars[30] = (char) (msgChars[1] ^ 0x1a);
            msgChars[26] = (char) (msgChars[8] ^ 6);
            msgChars[20] = (char) (msgChars[4] ^ 0x1c);
            msgChars[21] = (char) (msgChars[4] ^ 0x17);
            msgChars[15] = (char) (msgChars[6] ^ 0x24);
            msgChars[18] = (char) (msgChars[31] ^ 0xa);
            msgChars[37] = (char) (msgChars[38] ^ 1);
            msgChars[43] = (char) (msgChars[39] ^ 0x51);
            msgChars[41] = (char) (msgChars[35] ^ 0x16);
            msgChars[32] = (char) (msgChars[31] ^ 2);
            msgChars[27] = (char) (msgChars[37] ^ 8);
            msgChars[29] = (char) (msgChars[22] ^ 0x45);
            msgChars[11] = (char) (msgChars[28] ^ 0x49);
            LoggerFactory.getTraceLogger().info(tag, new String(msgChars).intern());
            return;
        }
        // Levels above 6 are rejected before any adcode is touched, so the result keeps the adcode
        // it already had; 6 itself is accepted and reads the district adcode through the default
        // branch.
        if (regeoCodeLevel > 6) {
            char[] msgChars = new char[39];
            msgChars[22] = (char) (0xffff8978 ^ 0xffff891d);
            msgChars[10] = (char) (msgChars[22] ^ 1);
            msgChars[37] = (char) (msgChars[10] ^ 0x44);
            msgChars[35] = (char) (msgChars[37] ^ 0);
            msgChars[0] = (char) (msgChars[35] ^ 0x43);
            msgChars[13] = (char) (msgChars[35] ^ 0x59);
            msgChars[28] = (char) (msgChars[22] ^ 0x49);
            msgChars[32] = (char) (msgChars[10] ^ 0x12);
            msgChars[4] = (char) (msgChars[37] ^ 0x53);
            msgChars[6] = (char) (msgChars[35] ^ 0x61);
            msgChars[38] = (char) (msgChars[4] ^ 0x45);
            msgChars[12] = (char) (msgChars[38] ^ 0x74);
            msgChars[14] = (char) (msgChars[32] ^ 0x24);
            msgChars[15] = (char) (msgChars[28] ^ 0x49);
            msgChars[34] = (char) (msgChars[14] ^ 0x3e);
            msgChars[16] = (char) (msgChars[15] ^ 2);
            msgChars[31] = (char) (msgChars[4] ^ 0x16);
            msgChars[20] = (char) (msgChars[15] ^ 0xa);
            msgChars[5] = (char) (msgChars[15] ^ 0);
            msgChars[17] = (char) (msgChars[34] ^ 9);
            msgChars[33] = (char) (msgChars[12] ^ 0x27);
            msgChars[3] = (char) (msgChars[31] ^ 0xa);
            msgChars[27] = (char) (msgChars[22] ^ 9);
            msgChars[24] = (char) (msgChars[33] ^ 0);
            msgChars[7] = (char) (msgChars[32] ^ 0x12);
            msgChars[18] = (char) (msgChars[12] ^ 0x2d);
            msgChars[30] = (char) (msgChars[20] ^ 3);
            msgChars[29] = (char) (msgChars[32] ^ 0x56);
            msgChars[11] = (char) (msgChars[28] ^ 0x49);
            msgChars[1] = (char) (msgChars[32] ^ 0x1e);
            msgChars[26] = (char) (msgChars[17] ^ 0);
            msgChars[36] = (char) (msgChars[38] ^ 8);
            msgChars[9] = (char) (msgChars[12] ^ 0x2d);
            msgChars[2] = (char) (msgChars[38] ^ 0x59);
            msgChars[8] = (char) (msgChars[29] ^ 0x43);
            msgChars[23] = (char) (msgChars[35] ^ 0x6c);
            msgChars[19] = (char) (msgChars[8] ^ 0x20);
            msgChars[21] = (char) (msgChars[9] ^ 0xb);
            msgChars[25] = (char) (msgChars[3] ^ 0x19);
            LoggerFactory.getTraceLogger().info(tag, new String(msgChars).intern());
            return;
        }
        // Walks from the requested level down to 2 and stops at the first non-empty code. Level 6
        // and level 5 both read the district adcode, so with an empty district the first two steps
        // fail alike. A level below 2 skips the loop and clears the adcode below. Each step also
        // writes a log line inside getAdcodeByRegeoCodeLevel.
        String adcode = null; 
        int i = regeoCodeLevel;
        while (i >= 2) {
            String levelAdcode = getAdcodeByRegeoCodeLevel(reGeocodeResult, i);
            if (!TextUtils.isEmpty(levelAdcode)) {
                adcode = levelAdcode;
                // The adcode is written as soon as one is found, and the break keeps lower, less
                // specific levels from replacing it.
                reGeocodeResult.setAdcode(adcode);
                break;
            }
            i--;
        }
        // 如果为空则设置空adcode
        if (TextUtils.isEmpty(adcode)) {
            // A failed search stores an empty string rather than keeping the old value, so after
            // any search that ran, the adcode reflects this search alone.
            reGeocodeResult.setAdcode("");
        }
    }

    /**
     * Builds an LBSLocation from an AMap fix and returns null only when the fix is null. The
     * constructor gets the fix first, then the setters overwrite coordinates, accuracy, address
     * parts, times, speed and bearing. localTimeMode picks the local-time rule: 0 copies the fix time
     * and clears the AMap-app flag, 1 stamps the current device time, and any other value leaves
     * both as the constructor set them. A Throwable inside the try is logged and the partly filled
     * object is still returned.
     */
    public static LBSLocation convertLocation(Context context, AMapLocation aMapLocation, int localTimeMode) {
        // Log tag built at runtime from fixed XOR'd codes; it is the same on every call.
        char[] tagChars = new char[7];
        tagChars[1] = (char) (0x253c ^ 0x257e);
        tagChars[6] = (char) (tagChars[1] ^ 0x2e);
        tagChars[4] = (char) (tagChars[1] ^ 0x36);
        tagChars[5] = (char) (tagChars[6] ^ 5);
        tagChars[2] = (char) (tagChars[4] ^ 0x27);
        tagChars[0] = (char) (tagChars[6] ^ 0x20);
        tagChars[3] = (char) (tagChars[6] ^ 0x39);
        String str = new String(tagChars).intern();
        LBSLocation lbsLocation = null;
        // Null in gives null out, and no log line is written for that case.
        if (aMapLocation == null) {
            return lbsLocation;
        }
        lbsLocation = new LBSLocation(aMapLocation);
        // Everything after construction sits in one try, so a Throwable from the logger or a
        // getter is logged instead of propagating. Fields set before the failure keep their new
        // values, and later fields keep what the constructor gave them.
        try {
            // Four label strings are built at runtime and interleaved with latitude, longitude,
            // accuracy and the extras bundle to form a single trace line before any field is
            // copied.
            char[] latitudeLabelChars = new char[27];
            latitudeLabelChars[20] = (char) (0xffffdddd ^ 0xffffdda9);
            latitudeLabelChars[5] = (char) (latitudeLabelChars[20] ^ 6);
            latitudeLabelChars[8] = (char) (latitudeLabelChars[20] ^ 0x1b);
            latitudeLabelChars[24] = (char) (latitudeLabelChars[5] ^ 0x16);
            latitudeLabelChars[0] = (char) (latitudeLabelChars[20] ^ 0x17);
            latitudeLabelChars[9] = (char) (latitudeLabelChars[0] ^ 0);
            latitudeLabelChars[18] = (char) (latitudeLabelChars[20] ^ 0x38);
            latitudeLabelChars[12] = (char) (latitudeLabelChars[5] ^ 0x1b);
            latitudeLabelChars[11] = (char) (latitudeLabelChars[18] ^ 0x38);
            latitudeLabelChars[14] = (char) (latitudeLabelChars[24] ^ 0xa);
            latitudeLabelChars[23] = (char) (latitudeLabelChars[14] ^ 0x1b);
            latitudeLabelChars[4] = (char) (latitudeLabelChars[18] ^ 0x29);
            latitudeLabelChars[25] = (char) (latitudeLabelChars[8] ^ 0xa);
            latitudeLabelChars[13] = (char) (latitudeLabelChars[23] ^ 0x1a);
            latitudeLabelChars[2] = (char) (latitudeLabelChars[12] ^ 7);
            latitudeLabelChars[1] = (char) (latitudeLabelChars[25] ^ 0xa);
            latitudeLabelChars[16] = (char) (latitudeLabelChars[25] ^ 0x4c);
            latitudeLabelChars[3] = (char) (latitudeLabelChars[18] ^ 0x3a);
            latitudeLabelChars[19] = (char) (latitudeLabelChars[18] ^ 0x2d);
            latitudeLabelChars[21] = (char) (latitudeLabelChars[19] ^ 8);
            latitudeLabelChars[15] = (char) (latitudeLabelChars[9] ^ 0x4b);
            latitudeLabelChars[6] = (char) (latitudeLabelChars[25] ^ 0x11);
            latitudeLabelChars[26] = (char) (latitudeLabelChars[14] ^ 0x54);
            latitudeLabelChars[17] = (char) (latitudeLabelChars[15] ^ 0xb);
            latitudeLabelChars[7] = (char) (latitudeLabelChars[0] ^ 0x2f);
            latitudeLabelChars[22] = (char) (latitudeLabelChars[25] ^ 0x11);
            latitudeLabelChars[10] = (char) (latitudeLabelChars[7] ^ 0x2d);
            String latitudeLabel = new String(latitudeLabelChars).intern();
            char[] longitudeLabelChars = new char[11];
            longitudeLabelChars[2] = (char) (0x6aad ^ 0x6ac2);
            longitudeLabelChars[0] = (char) (longitudeLabelChars[2] ^ 0x13);
            longitudeLabelChars[5] = (char) (longitudeLabelChars[2] ^ 6);
            longitudeLabelChars[6] = (char) (longitudeLabelChars[2] ^ 0x1b);
            longitudeLabelChars[7] = (char) (longitudeLabelChars[2] ^ 0x1a);
            longitudeLabelChars[4] = (char) (longitudeLabelChars[2] ^ 8);
            longitudeLabelChars[8] = (char) (longitudeLabelChars[2] ^ 0xb);
            longitudeLabelChars[1] = (char) (longitudeLabelChars[2] ^ 0x23);
            longitudeLabelChars[3] = (char) (longitudeLabelChars[6] ^ 0x1a);
            longitudeLabelChars[10] = (char) (longitudeLabelChars[4] ^ 0x5d);
            longitudeLabelChars[9] = (char) (longitudeLabelChars[6] ^ 0x11);
            String longitudeLabel = new String(longitudeLabelChars).intern();
            char[] accuracyLabelChars = new char[10];
            accuracyLabelChars[6] = (char) (0xc6e ^ 0xc0f);
            accuracyLabelChars[9] = (char) (accuracyLabelChars[6] ^ 0x5b);
            accuracyLabelChars[1] = (char) (accuracyLabelChars[6] ^ 0x20);
            accuracyLabelChars[2] = (char) (accuracyLabelChars[6] ^ 2);
            accuracyLabelChars[5] = (char) (accuracyLabelChars[6] ^ 0x13);
            accuracyLabelChars[3] = (char) (accuracyLabelChars[5] ^ 0x11);
            accuracyLabelChars[4] = (char) (accuracyLabelChars[5] ^ 7);
            accuracyLabelChars[7] = (char) (accuracyLabelChars[2] ^ 0);
            accuracyLabelChars[8] = (char) (accuracyLabelChars[3] ^ 0x1a);
            accuracyLabelChars[0] = (char) (accuracyLabelChars[2] ^ 0x1f);
            String accuracyLabel = new String(accuracyLabelChars).intern();
            char[] extrasLabelChars = new char[12];
            extrasLabelChars[10] = (char) (0xfffff82b ^ 0xfffff844);
            extrasLabelChars[1] = (char) (extrasLabelChars[10] ^ 0x2a);
            extrasLabelChars[9] = (char) (extrasLabelChars[1] ^ 0x23);
            extrasLabelChars[6] = (char) (extrasLabelChars[10] ^ 0x1c);
            extrasLabelChars[5] = (char) (extrasLabelChars[10] ^ 0xe);
            extrasLabelChars[7] = (char) (extrasLabelChars[1] ^ 0xc);
            extrasLabelChars[0] = (char) (extrasLabelChars[7] ^ 0x35);
            extrasLabelChars[4] = (char) (extrasLabelChars[6] ^ 1);
            extrasLabelChars[2] = (char) (extrasLabelChars[10] ^ 0x17);
            extrasLabelChars[11] = (char) (extrasLabelChars[2] ^ 0x42);
            extrasLabelChars[8] = (char) (extrasLabelChars[11] ^ 0x54);
            extrasLabelChars[3] = (char) (extrasLabelChars[1] ^ 0x31);
            String extrasLabel = new String(extrasLabelChars).intern();
            // Because the log line comes first, a failure while formatting it skips every setter
            // below, and the result carries only the constructor's values.
            LoggerFactory.getTraceLogger().info(str, latitudeLabel + aMapLocation.getLatitude() + longitudeLabel + aMapLocation.getLongitude() + accuracyLabel + aMapLocation.getAccuracy() + extrasLabel + aMapLocation.getExtras());

            // Coordinates and accuracy are copied explicitly even though the constructor also
            // receives the fix, so these values always come straight from the AMap getters.
            lbsLocation.setLatitude(aMapLocation.getLatitude());
            lbsLocation.setLongitude(aMapLocation.getLongitude());
            lbsLocation.setAccuracy(aMapLocation.getAccuracy());

            lbsLocation.setCountry(aMapLocation.getCountry());
            lbsLocation.setProvince(aMapLocation.getProvince());
            lbsLocation.setCity(aMapLocation.getCity());
            lbsLocation.setDistrict(aMapLocation.getDistrict());
            lbsLocation.setCityCode(aMapLocation.getCityCode());
            lbsLocation.setAdCode(aMapLocation.getAdCode());
            lbsLocation.setAddress(aMapLocation.getAddress());
            lbsLocation.setStreet(aMapLocation.getStreet());
            // The location time is the AMap fix timestamp. checkAMapCache and the saved
            // preferences use this value, not the local time, to judge age.
            lbsLocation.setLocationtime(aMapLocation.getTime());
            lbsLocation.setSpeed(aMapLocation.getSpeed());
            lbsLocation.setBearing(aMapLocation.getBearing());
            // With 0 the local time mirrors the fix timestamp; with 1 it is the moment of
            // conversion, so the two can differ by however long the fix waited. Example: a fix
            // stamped 1000 and converted at 4000 stores 1000 under 0 and 4000 under 1.
            if (localTimeMode == 0) {
                lbsLocation.setIsGetAMapAPP(false);
                lbsLocation.setLocalTime(aMapLocation.getTime());
            } else if (localTimeMode == 1) {
                lbsLocation.setLocalTime(System.currentTimeMillis());
            }
        } catch (Throwable e) {
            // Failure message built at runtime; the Throwable's toString is appended, so the class
            // name and message land in the trace log.
            char[] errorChars = new char[45];
            errorChars[28] = (char) (0xffffbf93 ^ 0xffffbfdf);
            errorChars[24] = (char) (errorChars[28] ^ 0x3a);
            errorChars[26] = (char) (errorChars[28] ^ 0x3e);
            errorChars[23] = (char) (errorChars[28] ^ 0x22);
            errorChars[32] = (char) (errorChars[26] ^ 6);
            errorChars[19] = (char) (errorChars[32] ^ 0x18);
            errorChars[29] = (char) (errorChars[28] ^ 0x23);
            errorChars[30] = (char) (errorChars[26] ^ 0x11);
            errorChars[41] = (char) (errorChars[26] ^ 0);
            errorChars[5] = (char) (errorChars[29] ^ 0xc);
            errorChars[8] = (char) (errorChars[19] ^ 5);
            errorChars[42] = (char) (errorChars[19] ^ 3);
            errorChars[13] = (char) (errorChars[19] ^ 3);
            errorChars[31] = (char) (errorChars[23] ^ 0xf);
            errorChars[34] = (char) (errorChars[5] ^ 0xc);
            errorChars[15] = (char) (errorChars[29] ^ 0x16);
            errorChars[20] = (char) (errorChars[28] ^ 0x6f);
            errorChars[44] = (char) (errorChars[32] ^ 0x4e);
            errorChars[35] = (char) (errorChars[31] ^ 0xf);
            errorChars[10] = (char) (errorChars[28] ^ 0x22);
            errorChars[39] = (char) (errorChars[13] ^ 0xa);
            errorChars[22] = (char) (errorChars[8] ^ 6);
            errorChars[1] = (char) (errorChars[20] ^ 0x61);
            errorChars[7] = (char) (errorChars[23] ^ 0x1a);
            errorChars[0] = (char) (errorChars[31] ^ 0x2d);
            errorChars[38] = (char) (errorChars[29] ^ 0x4c);
            errorChars[21] = (char) (errorChars[28] ^ 0x2f);
            errorChars[40] = (char) (errorChars[28] ^ 0x3e);
            errorChars[16] = (char) (errorChars[5] ^ 0x2a);
            errorChars[11] = (char) (errorChars[38] ^ 0x73);
            errorChars[25] = (char) (errorChars[44] ^ 0x5f);
            errorChars[18] = (char) (errorChars[26] ^ 2);
            errorChars[27] = (char) (errorChars[1] ^ 0x36);
            errorChars[3] = (char) (errorChars[18] ^ 0x3c);
            errorChars[43] = (char) (errorChars[31] ^ 0x13);
            errorChars[4] = (char) (errorChars[34] ^ 0);
            errorChars[9] = (char) (errorChars[29] ^ 0);
            errorChars[2] = (char) (errorChars[39] ^ 0x36);
            errorChars[14] = (char) (errorChars[0] ^ 0x34);
            errorChars[12] = (char) (errorChars[8] ^ 0x1b);
            errorChars[17] = (char) (errorChars[7] ^ 0x19);
            errorChars[37] = (char) (errorChars[26] ^ 0x5b);
            errorChars[36] = (char) (errorChars[12] ^ 0x5a);
            errorChars[33] = (char) (errorChars[32] ^ 0x1d);
            errorChars[6] = (char) (errorChars[41] ^ 0x13);
            LoggerFactory.getTraceLogger().info(str, new String(errorChars).intern() + e);
        }
        // Reached on success and after a caught failure alike, so callers can't tell from the
        // return value whether every field was copied.
        return lbsLocation;
    }

    /**
     * Copies administrative fields from a reverse-geocode result onto location and marks it as
     * regeocoded; a null on either side makes the call do nothing. Each copied field is
     * overwritten even when the result holds null or empty, except the street. The street is set
     * only when a street-number object exists, so an older street survives otherwise. The address
     * comes from the formatted address.
     */
    public static void fillLBSLocationWithRegeocodeResult(LBSLocation location, ReGeocodeResult reGecode) {
        if (location == null || reGecode == null) {
            return;
        }
        // The flag and the result object are set before the individual fields, so a reader that
        // checks the flag still finds the same data in both places after the call.
        location.setReGeocoded(true);
        location.setReGeocodeResult(reGecode);
        location.setAdCode(reGecode.getAdcode());
        location.setCityCode(reGecode.getCityCode());
        location.setCity(reGecode.getCity());
        location.setDistrict(reGecode.getDistrict());
        location.setAddress(reGecode.getFormatAddress());

        location.setCountry(reGecode.getCountry());
        location.setProvince(reGecode.getProvince());
        location.setCityAdcode(reGecode.getCityAdcode());
        location.setDistrictAdcode(reGecode.getDistrictAdcode());
        // The street sits inside a nested street-number object, and this guard keeps a missing one
        // from throwing.
        if (reGecode.getStreetNumber() != null) {
            location.setStreet(reGecode.getStreetNumber().getStreet());
        }
    }
    
    /**
     * Returns the adcode for one level and never returns null: a null result or a null getter
     * value yields an empty string. Level 3 is always empty, so chooseAdcodeByRegeoCodeLevel never
     * stops there. Case 5 shares the default branch, so 6, 1, 0 or any negative level reads the
     * district adcode. Each call writes one log line with the chosen value.
     */
    private static String getAdcodeByRegeoCodeLevel(ReGeocodeResult regeocodeResult,
            int level) {
        String defaultadcode = "";
        if (regeocodeResult == null) {
            return "";
        }
        String adcode = defaultadcode;
        // Example: level 4 returns getCityAdcode(), and level 6 has no case of its own, so it
        // falls into default and returns getDistrictAdcode().
        switch (level) {
            case 2: // 国家
                adcode = regeocodeResult.getCountryCode();
                break;
            case 3:
                adcode = defaultadcode;
                break;
            case 4: // 城市
                adcode = regeocodeResult.getCityAdcode();
                break;
            case 5: // 区县
            default:
                adcode = regeocodeResult.getDistrictAdcode();
                break;
        }
        // Message prefix built at runtime. The raw value is appended before the null check, so a
        // null getter shows up in the log as the text null while the caller still gets an empty
        // string.
        char[] msgChars = new char[26];
        msgChars[16] = (char) (0xffffe7d5 ^ 0xffffe796);
        msgChars[24] = (char) (msgChars[16] ^ 0x2f);
        msgChars[22] = (char) (msgChars[24] ^ 0x1a);
        msgChars[9] = (char) (msgChars[22] ^ 0x34);
        msgChars[5] = (char) (msgChars[16] ^ 0x20);
        msgChars[20] = (char) (msgChars[24] ^ 0x20);
        msgChars[17] = (char) (msgChars[24] ^ 3);
        msgChars[1] = (char) (msgChars[20] ^ 0x29);
        msgChars[7] = (char) (msgChars[9] ^ 0x26);
        msgChars[15] = (char) (msgChars[17] ^ 0);
        msgChars[10] = (char) (msgChars[15] ^ 0x16);
        msgChars[12] = (char) (msgChars[5] ^ 6);
        msgChars[14] = (char) (msgChars[9] ^ 0x27);
        msgChars[11] = (char) (msgChars[10] ^ 0x2b);
        msgChars[25] = (char) (msgChars[9] ^ 0x78);
        msgChars[19] = (char) (msgChars[11] ^ 0x37);
        msgChars[23] = (char) (msgChars[11] ^ 0x37);
        msgChars[0] = (char) (msgChars[25] ^ 0x5d);
        msgChars[6] = (char) (msgChars[0] ^ 8);
        msgChars[13] = (char) (msgChars[25] ^ 0x5d);
        msgChars[4] = (char) (msgChars[22] ^ 0x12);
        msgChars[2] = (char) (msgChars[0] ^ 0x13);
        msgChars[18] = (char) (msgChars[20] ^ 0x28);
        msgChars[8] = (char) (msgChars[20] ^ 0x29);
        msgChars[3] = (char) (msgChars[0] ^ 0x26);
        msgChars[21] = (char) (msgChars[10] ^ 0x1c);
        String message = new String(msgChars).intern() + adcode;
        // Tag built at runtime from fixed codes, the same on every call.
        char[] tagChars = new char[7];
        tagChars[4] = (char) (0xffffc150 ^ 0xffffc124);
        tagChars[2] = (char) (tagChars[4] ^ 0x27);
        tagChars[5] = (char) (tagChars[2] ^ 0x3a);
        tagChars[1] = (char) (tagChars[5] ^ 0x2b);
        tagChars[6] = (char) (tagChars[5] ^ 5);
        tagChars[0] = (char) (tagChars[1] ^ 0xe);
        tagChars[3] = (char) (tagChars[0] ^ 0x19);
        LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), message);
        // Turns a null getter value into the empty default, which keeps TextUtils.isEmpty in the
        // caller simple and the adcode setter free of null.
        if (adcode == null) {
            return defaultadcode;
        }
        return adcode;
    }
    
    /**
     * Reads through a new SecureLBSSpInner on each call; nothing is cached here.
     */
    @Deprecated
    public static LBSLocation getLocationFromMultiSp() {
        return new SecureLBSSpInner().getLocationFromMultiSp();
    }
    /**
     * Reads from the module's private preference file. The int default widens to long, so a
     * default outside the int range can't be passed through this method.
     */
    public static long getLongWithSp(String key, int defaultValue) {
        return getLbsSharedPreferences().getLong(key, defaultValue);
    }
    /**
     * Shortcut with no AMap fix, so the error detail comes from LBSLogUtil.getLocationDetail with
     * a null location.
     */
    public static LBSLocationErrorResult initLBSLocationErrorResult(int errorCode) {
        return initLBSLocationErrorResult(null, errorCode);
    }
    /**
     * Only latitude and longitude are copied; every other field keeps LBSLocation's defaults.
     * residentResult must not be null, because its fields are read directly.
     */
    public static LBSLocation initLBSLocationFromResidentResult(ResidentResult residentResult) {
        LBSLocation lbsloc = new LBSLocation();
        lbsloc.setLatitude(residentResult.latitude);
        lbsloc.setLongitude(residentResult.longitude);
        return lbsloc;
    }
    
    /**
     * Reads two values from the request's extra-info map into result: a page URL, and a source tag
     * that sets mRequestSource to 1 or 2. A missing map leaves result untouched. Both values are
     * cast to String, so a non-String value under either key throws ClassCastException to the
     * caller. A null or unknown source tag leaves mRequestSource as it was.
     */
    public static void initPageUrlAndRequestSource(LBSLocationRequest lbsLocationRequest,
            LBSOnceResultParam result) {
        // lbsLocationRequest itself must not be null; only the map it returns is checked.
        Map<String, Object> map = lbsLocationRequest.getExtraInfo();
        if (map == null) {
            return;
        }
        // Map key for the page URL, built at runtime from fixed codes.
        char[] pageUrlKeyChars = new char[7];
        pageUrlKeyChars[6] = (char) (0xffff923d ^ 0xffff9251);
        pageUrlKeyChars[2] = (char) (pageUrlKeyChars[6] ^ 0xb);
        pageUrlKeyChars[4] = (char) (pageUrlKeyChars[6] ^ 0x39);
        pageUrlKeyChars[0] = (char) (pageUrlKeyChars[2] ^ 0x17);
        pageUrlKeyChars[1] = (char) (pageUrlKeyChars[4] ^ 0x34);
        pageUrlKeyChars[3] = (char) (pageUrlKeyChars[1] ^ 4);
        pageUrlKeyChars[5] = (char) (pageUrlKeyChars[3] ^ 0x17);
        String pageUrl = (String) map.get(new String(pageUrlKeyChars).intern());
        // Map key for the request-source tag, built at runtime from fixed codes.
        char[] sourceKeyChars = new char[13];
        sourceKeyChars[5] = (char) (0xffffc593 ^ 0xffffc5e0);
        sourceKeyChars[0] = (char) (sourceKeyChars[5] ^ 1);
        sourceKeyChars[8] = (char) (sourceKeyChars[0] ^ 0x1d);
        sourceKeyChars[6] = (char) (sourceKeyChars[0] ^ 6);
        sourceKeyChars[1] = (char) (sourceKeyChars[0] ^ 0x17);
        sourceKeyChars[12] = (char) (sourceKeyChars[8] ^ 0xa);
        sourceKeyChars[3] = (char) (sourceKeyChars[0] ^ 7);
        sourceKeyChars[9] = (char) (sourceKeyChars[5] ^ 6);
        sourceKeyChars[11] = (char) (sourceKeyChars[0] ^ 0x11);
        sourceKeyChars[10] = (char) (sourceKeyChars[6] ^ 6);
        sourceKeyChars[2] = (char) (sourceKeyChars[1] ^ 0x14);
        sourceKeyChars[7] = (char) (sourceKeyChars[2] ^ 0x22);
        sourceKeyChars[4] = (char) (sourceKeyChars[9] ^ 0x10);
        String sourceTag = (String) map.get(new String(sourceKeyChars).intern());
        // A null page URL does not overwrite a value that result already holds.
        if (pageUrl != null) {
            result.mPageUrl = pageUrl;
        }
        // 设置请求资源
        char[] firstSourceChars = new char[11];
        firstSourceChars[8] = (char) (0x3071 ^ 0x3018);
        firstSourceChars[6] = (char) (firstSourceChars[8] ^ 8);
        firstSourceChars[7] = (char) (firstSourceChars[6] ^ 0x15);
        firstSourceChars[9] = (char) (firstSourceChars[7] ^ 0x1b);
        firstSourceChars[2] = (char) (firstSourceChars[7] ^ 0);
        firstSourceChars[10] = (char) (firstSourceChars[2] ^ 0x1a);
        firstSourceChars[3] = (char) (firstSourceChars[10] ^ 0x22);
        firstSourceChars[4] = (char) (firstSourceChars[9] ^ 0);
        firstSourceChars[0] = (char) (firstSourceChars[9] ^ 8);
        firstSourceChars[5] = (char) (firstSourceChars[4] ^ 0xc);
        firstSourceChars[1] = (char) (firstSourceChars[3] ^ 0x29);
        // Calling equals on the built constant keeps a null tag from throwing. A match on the
        // first constant sets 1 and returns, so the second comparison runs only when the first
        // fails.
        if (new String(firstSourceChars).intern().equals(sourceTag)) {
            result.mRequestSource = 1;
            return;
        }
        char[] secondSourceChars = new char[18];
        secondSourceChars[14] = (char) (0x5952 ^ 0x5926);
        secondSourceChars[16] = (char) (secondSourceChars[14] ^ 0x1b);
        secondSourceChars[11] = (char) (secondSourceChars[16] ^ 0);
        secondSourceChars[15] = (char) (secondSourceChars[11] ^ 6);
        secondSourceChars[13] = (char) (secondSourceChars[14] ^ 0x15);
        secondSourceChars[5] = (char) (secondSourceChars[11] ^ 0x1d);
        secondSourceChars[3] = (char) (secondSourceChars[15] ^ 0x2a);
        secondSourceChars[6] = (char) (secondSourceChars[16] ^ 0x1d);
        secondSourceChars[4] = (char) (secondSourceChars[16] ^ 0x1a);
        secondSourceChars[7] = (char) (secondSourceChars[6] ^ 0x17);
        secondSourceChars[10] = (char) (secondSourceChars[4] ^ 0x39);
        secondSourceChars[8] = (char) (secondSourceChars[3] ^ 0x2d);
        secondSourceChars[17] = (char) (secondSourceChars[13] ^ 0xf);
        secondSourceChars[1] = (char) (secondSourceChars[16] ^ 0xa);
        secondSourceChars[2] = (char) (secondSourceChars[1] ^ 0x11);
        secondSourceChars[12] = (char) (secondSourceChars[4] ^ 0x16);
        secondSourceChars[0] = (char) (secondSourceChars[5] ^ 0x15);
        secondSourceChars[9] = (char) (secondSourceChars[17] ^ 0x1a);
        // The second recognised tag maps to 2, and any other tag leaves mRequestSource unchanged.
        if (new String(secondSourceChars).intern().equals(sourceTag)) {
            result.mRequestSource = 2;
        }
    }
    
    /**
     * Returns one of two single-character strings built at runtime, ext_h5_true or ext_h5_false.
     * If the map holds the key, the answer is ext_h5_true only when its value equals that string,
     * and isRpc is ignored. Only a null map or a missing key lets isRpc decide. Example: the key
     * present with the false string and isRpc true still returns ext_h5_false.
     */
    public static String isH5(Map extraMap, boolean isRpc) {
        char[] falseChars = {(char) (0x28d8 ^ 0x289e)};
        String ext_h5_false = new String(falseChars).intern();
        char[] trueChars = {(char) (0x2ac4 ^ 0x2a90)};
        String ext_h5_true = new String(trueChars).intern();
        // Defaults to false; both later paths only ever raise the result to the true string.
        String result = ext_h5_false;
        if (null != extraMap) {
            // Map key built at runtime from fixed codes.
            char[] keyChars = new char[4];
            keyChars[1] = (char) (0xffffa414 ^ 0xffffa447);
            keyChars[0] = (char) (keyChars[1] ^ 0x1a);
            keyChars[2] = (char) (keyChars[1] ^ 0x1b);
            keyChars[3] = (char) (keyChars[0] ^ 0x7c);
            String ext_h5_key = new String(keyChars).intern();
            // containsKey is used rather than get, so a key mapped to null still takes this branch
            // and ends as false.
            if (extraMap.containsKey(ext_h5_key)) {
                char[] labelChars = new char[10];
                labelChars[1] = (char) (0xfffff944 ^ 0xfffff937);
                labelChars[2] = (char) (labelChars[1] ^ 0x3b);
                labelChars[8] = (char) (labelChars[2] ^ 0x3c);
                labelChars[0] = (char) (labelChars[8] ^ 0x1d);
                labelChars[9] = (char) (labelChars[2] ^ 0x75);
                labelChars[4] = (char) (labelChars[0] ^ 0x45);
                labelChars[6] = (char) (labelChars[8] ^ 6);
                labelChars[5] = (char) (labelChars[8] ^ 0x54);
                labelChars[3] = (char) (labelChars[2] ^ 0x7d);
                labelChars[7] = (char) (labelChars[8] ^ 0x11);
                // The value is logged with its label before it is compared, so the trace shows
                // exactly what the caller passed.
                String message = new String(labelChars).intern() + extraMap.get(ext_h5_key);
                char[] logTagChars = new char[7];
                logTagChars[5] = (char) (0x70e5 ^ 0x708c);
                logTagChars[0] = (char) (logTagChars[5] ^ 0x25);
                logTagChars[6] = (char) (logTagChars[5] ^ 5);
                logTagChars[1] = (char) (logTagChars[5] ^ 0x2b);
                logTagChars[2] = (char) (logTagChars[0] ^ 0x1f);
                logTagChars[4] = (char) (logTagChars[0] ^ 0x38);
                logTagChars[3] = (char) (logTagChars[1] ^ 0x17);
                String logTag = new String(logTagChars).intern();
                LoggerFactory.getTraceLogger().info(logTag, message);
                // ext_h5_true.equals tolerates a null value. The value must be a String equal to
                // that character; a Boolean or any other type never matches.
                if (ext_h5_true.equals(extraMap.get(ext_h5_key))) {
                    result = ext_h5_true;
                }
                // Returning here means isRpc never overrides an explicit value in the map.
                return result;
            }
        }
        // Without an explicit value, an RPC call counts as true and anything else stays false.
        if (isRpc) {
            result = ext_h5_true;
        }
        return result;
    }
    
    /**
     * Both axes must agree within LBSPOINT_ACCURACY. Latitude is checked first, and longitude is
     * skipped once latitude differs. The arguments pair the old and new value of each axis, not
     * the latitude and longitude of one point, so swapping them changes the result.
     */
    public static boolean isTheSameLocationByAccuracy(double latitude,
            double newLatitude, double longitude, double newLongitude) {
        if (!isTheSameValueByAccuracy(latitude, newLatitude)) {
            return false;
        }
        return isTheSameValueByAccuracy(longitude, newLongitude);
    }
    
    /**
     * Strict less-than against 0.000001. Example: 30.1234560 and 30.1234565 differ by 0.0000005
     * and match; a difference of 0.000001 or more does not, and a NaN operand makes the comparison
     * false.
     */
    public static boolean isTheSameValueByAccuracy(double value1, double value2) {
        return Math.abs(value1 - value2) < LBSPOINT_ACCURACY;
    }
    
    /**
     * In debuggable builds, overwrites fields of location with key/value pairs read once from a
     * content provider; otherwise location comes back untouched. The same object is changed and
     * returned. Recognised keys set aoi name, latitude, longitude, adcode, city code, province,
     * city, district, street, address, country or accuracy, and unknown keys are ignored. Any
     * Throwable, such as a malformed number, ends parsing and is logged, but pairs applied before
     * it stay in place.
     */
    public static LBSLocation mockLocation(Context context, LBSLocation location) {
        // Log tag built at runtime from fixed codes.
        char[] tagChars = new char[7];
        tagChars[6] = (char) (0x5e17 ^ 0x5e7b);
        tagChars[0] = (char) (tagChars[6] ^ 0x20);
        tagChars[1] = (char) (tagChars[0] ^ 0xe);
        tagChars[4] = (char) (tagChars[0] ^ 0x38);
        tagChars[5] = (char) (tagChars[1] ^ 0x2b);
        tagChars[3] = (char) (tagChars[1] ^ 0x17);
        tagChars[2] = (char) (tagChars[4] ^ 0x27);
        String tag = new String(tagChars).intern();
        // A null location returns null before any provider work.
        if (location == null) {
            return null;
        }
        // Without a context no provider can be queried, so the input is returned unchanged.
        if (context == null) {
            return location;
        }
        try {
            // Mock data is considered only when MonitorUtils reports a debuggable build, so other
            // builds never query the provider.
            if (!MonitorUtils.isDebuggable()) {
                return location;
            }
            // Only the first call in the process pays for the query. If it throws before
            // assigning, the field stays null and the next call tries again.
            if (sMockLbsContent == null) {
                // Content URI built at runtime from fixed codes and parsed with Uri.parse.
                char[] uriChars = new char[37];
                uriChars[6] = (char) (0x480d ^ 0x4879);
                uriChars[2] = (char) (uriChars[6] ^ 0x1a);
                uriChars[28] = (char) (uriChars[2] ^ 0x5c);
                uriChars[10] = (char) (uriChars[28] ^ 0x51);
                uriChars[35] = (char) (uriChars[6] ^ 0x16);
                uriChars[31] = (char) (uriChars[2] ^ 1);
                uriChars[14] = (char) (uriChars[35] ^ 3);
                uriChars[7] = (char) (uriChars[2] ^ 0x54);
                uriChars[19] = (char) (uriChars[35] ^ 0x1b);
                uriChars[12] = (char) (uriChars[7] ^ 0x57);
                uriChars[18] = (char) (uriChars[6] ^ 0x15);
                uriChars[22] = (char) (uriChars[2] ^ 0xb);
                uriChars[0] = (char) (uriChars[2] ^ 0xd);
                uriChars[34] = (char) (uriChars[28] ^ 0x5e);
                uriChars[32] = (char) (uriChars[18] ^ 2);
                uriChars[1] = (char) (uriChars[34] ^ 3);
                uriChars[26] = (char) (uriChars[22] ^ 0xb);
                uriChars[30] = (char) (uriChars[0] ^ 0xe);
                uriChars[29] = (char) (uriChars[0] ^ 0x4c);
                uriChars[33] = (char) (uriChars[19] ^ 0x12);
                uriChars[36] = (char) (uriChars[31] ^ 0x1c);
                uriChars[3] = (char) (uriChars[34] ^ 0x18);
                uriChars[20] = (char) (uriChars[1] ^ 0x41);
                uriChars[11] = (char) (uriChars[1] ^ 0);
                uriChars[23] = (char) (uriChars[14] ^ 0x15);
                uriChars[13] = (char) (uriChars[0] ^ 0x4d);
                uriChars[15] = (char) (uriChars[36] ^ 0x1f);
                uriChars[9] = (char) (uriChars[29] ^ 0);
                uriChars[27] = (char) (uriChars[18] ^ 6);
                uriChars[21] = (char) (uriChars[18] ^ 0x12);
                uriChars[4] = (char) (uriChars[22] ^ 0);
                uriChars[16] = (char) (uriChars[34] ^ 5);
                uriChars[8] = (char) (uriChars[9] ^ 0);
                uriChars[17] = (char) (uriChars[4] ^ 0x15);
                uriChars[25] = (char) (uriChars[12] ^ 4);
                uriChars[5] = (char) (uriChars[10] ^ 0xd);
                uriChars[24] = (char) (uriChars[15] ^ 0x18);
                String mock_lbs_content_uri = new String(uriChars).intern();
                ContentResolver resolver = context.getContentResolver();
                Cursor cursor = resolver.query(Uri.parse(mock_lbs_content_uri), null, null, null, null);
                // Only column 0 of the first row is read. A null or empty cursor caches an empty
                // string, so later calls skip the query.
                if (null != cursor && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    sMockLbsContent = cursor.getString(0);
                } else {
                    sMockLbsContent = "";
                }
                // The value is already copied into the static field, so the cursor can be closed
                // here.
                if (null != cursor && !cursor.isClosed()) {
                    cursor.close();
                }
            }
            // Empty text means there are no overrides, and location is returned unchanged.
            if (TextUtils.isEmpty(sMockLbsContent)) {
                return location;
            }
            // Label built at runtime; the whole cached text is logged before parsing.
            char[] labelChars = new char[14];
            labelChars[6] = (char) (0x47c2 ^ 0x47a0);
            labelChars[10] = (char) (labelChars[6] ^ 0xc);
            labelChars[13] = (char) (labelChars[10] ^ 0x53);
            labelChars[5] = (char) (labelChars[13] ^ 0x51);
            labelChars[8] = (char) (labelChars[5] ^ 0x4c);
            labelChars[9] = (char) (labelChars[6] ^ 0xb);
            labelChars[3] = (char) (labelChars[10] ^ 5);
            labelChars[2] = (char) (labelChars[5] ^ 0xf);
            labelChars[11] = (char) (labelChars[8] ^ 0x46);
            labelChars[0] = (char) (labelChars[6] ^ 0xf);
            labelChars[4] = (char) (labelChars[0] ^ 0x4d);
            labelChars[12] = (char) (labelChars[9] ^ 6);
            labelChars[1] = (char) (labelChars[8] ^ 0x4f);
            labelChars[7] = (char) (labelChars[5] ^ 0x1f);
            LoggerFactory.getTraceLogger().info(tag, new String(labelChars).intern() + sMockLbsContent);

            // String.split treats its argument as a regular expression, so the one-character
            // separator built here acts as a pattern; a regex metacharacter would change how items
            // split.
            char[] itemSeparatorChars = {(char) (0xffffaebd ^ 0xffffae9e)};
            String[] mockLocations = sMockLbsContent.split(new String(itemSeparatorChars).intern());
            if (mockLocations == null || mockLocations.length <= 0) {
                return location;
            }
            for (int i = 0; i < mockLocations.length; i++) {
                String item = mockLocations[i];
                char[] keyValueSeparatorChars = {(char) (0x5284 ^ 0x52b9)};
                // Each item is split on a second separator. split drops trailing empty strings, so
                // an item holding just a key and the separator gives one element.
                String[] keyValueArr = item.split(new String(keyValueSeparatorChars).intern());
                if (keyValueArr == null || keyValueArr.length <= 0) {
                    continue;
                }
                // A key with no value is padded to an empty value, which sets text fields to
                // empty. For numeric keys, Double.valueOf or Float.valueOf throws on the empty
                // value, and the outer catch ends the loop.
                if (keyValueArr.length == 1) {
                    keyValueArr = new String[] { keyValueArr[0], "" };
                }
                // Keys are compared in this fixed order. A match applies keyValueArr[1] and moves
                // to the next item, so parts after the second are ignored.
                char[] aoiKeyChars = new char[7];
                aoiKeyChars[0] = (char) (0xffff9a22 ^ 0xffff9a43);
                aoiKeyChars[1] = (char) (aoiKeyChars[0] ^ 0xe);
                aoiKeyChars[4] = (char) (aoiKeyChars[1] ^ 0xe);
                aoiKeyChars[2] = (char) (aoiKeyChars[1] ^ 6);
                aoiKeyChars[3] = (char) (aoiKeyChars[4] ^ 0xf);
                aoiKeyChars[6] = (char) (aoiKeyChars[0] ^ 4);
                aoiKeyChars[5] = (char) (aoiKeyChars[0] ^ 0xc);
                if (TextUtils.equals(keyValueArr[0], new String(aoiKeyChars).intern())) {
                    location.setAoiname(keyValueArr[1]);
                    continue;
                }
                char[] latitudeKeyChars = new char[8];
                latitudeKeyChars[0] = (char) (0xffff9815 ^ 0xffff9879);
                latitudeKeyChars[3] = (char) (latitudeKeyChars[0] ^ 5);
                latitudeKeyChars[4] = (char) (latitudeKeyChars[3] ^ 0x1d);
                latitudeKeyChars[2] = (char) (latitudeKeyChars[3] ^ 0x1d);
                latitudeKeyChars[6] = (char) (latitudeKeyChars[4] ^ 0x10);
                latitudeKeyChars[7] = (char) (latitudeKeyChars[4] ^ 0x11);
                latitudeKeyChars[5] = (char) (latitudeKeyChars[7] ^ 0x10);
                latitudeKeyChars[1] = (char) (latitudeKeyChars[5] ^ 0x14);
                // Latitude is parsed with Double.valueOf and unboxed. A malformed number throws
                // NumberFormatException, which skips every item after this one.
                if (TextUtils.equals(keyValueArr[0], new String(latitudeKeyChars).intern())) {
                    location.setLatitude(Double.valueOf(keyValueArr[1]));
                    continue;
                }
                char[] longitudeKeyChars = new char[9];
                longitudeKeyChars[1] = (char) (0xffffde7e ^ 0xffffde11);
                longitudeKeyChars[4] = (char) (longitudeKeyChars[1] ^ 6);
                longitudeKeyChars[0] = (char) (longitudeKeyChars[4] ^ 5);
                longitudeKeyChars[7] = (char) (longitudeKeyChars[1] ^ 0xb);
                longitudeKeyChars[3] = (char) (longitudeKeyChars[7] ^ 3);
                longitudeKeyChars[5] = (char) (longitudeKeyChars[0] ^ 0x18);
                longitudeKeyChars[8] = (char) (longitudeKeyChars[4] ^ 0xc);
                longitudeKeyChars[6] = (char) (longitudeKeyChars[0] ^ 0x19);
                longitudeKeyChars[2] = (char) (longitudeKeyChars[5] ^ 0x1a);
                if (TextUtils.equals(keyValueArr[0], new String(longitudeKeyChars).intern())) {
                    // Longitude follows the same parsing rule as latitude.
                    location.setLongitude(Double.valueOf(keyValueArr[1]));
                    continue;
                }
                char[] adCodeKeyChars = new char[6];
                adCodeKeyChars[3] = (char) (0x7438 ^ 0x7457);
                adCodeKeyChars[0] = (char) (adCodeKeyChars[3] ^ 0xe);
                adCodeKeyChars[5] = (char) (adCodeKeyChars[3] ^ 0xa);
                adCodeKeyChars[2] = (char) (adCodeKeyChars[0] ^ 0x22);
                adCodeKeyChars[4] = (char) (adCodeKeyChars[3] ^ 0xb);
                adCodeKeyChars[1] = (char) (adCodeKeyChars[0] ^ 5);
                if (TextUtils.equals(keyValueArr[0], new String(adCodeKeyChars).intern())) {
                    // Text keys from here on copy the value as is, with no parsing, so they can't
                    // fail.
                    location.setAdCode(keyValueArr[1]);
                    continue;
                }
                char[] cityCodeKeyChars = new char[8];
                cityCodeKeyChars[0] = (char) (0xffffa189 ^ 0xffffa1ea);
                cityCodeKeyChars[5] = (char) (cityCodeKeyChars[0] ^ 0xc);
                cityCodeKeyChars[7] = (char) (cityCodeKeyChars[0] ^ 6);
                cityCodeKeyChars[3] = (char) (cityCodeKeyChars[0] ^ 0x1a);
                cityCodeKeyChars[6] = (char) (cityCodeKeyChars[7] ^ 1);
                cityCodeKeyChars[1] = (char) (cityCodeKeyChars[3] ^ 0x10);
                cityCodeKeyChars[2] = (char) (cityCodeKeyChars[0] ^ 0x17);
                cityCodeKeyChars[4] = (char) (cityCodeKeyChars[1] ^ 0x2a);
                if (TextUtils.equals(keyValueArr[0], new String(cityCodeKeyChars).intern())) {
                    location.setCityCode(keyValueArr[1]);
                    continue;
                }
                char[] provinceKeyChars = new char[8];
                provinceKeyChars[6] = (char) (0x270e ^ 0x276d);
                provinceKeyChars[2] = (char) (provinceKeyChars[6] ^ 0xc);
                provinceKeyChars[7] = (char) (provinceKeyChars[2] ^ 0xa);
                provinceKeyChars[1] = (char) (provinceKeyChars[7] ^ 0x17);
                provinceKeyChars[5] = (char) (provinceKeyChars[1] ^ 0x1c);
                provinceKeyChars[4] = (char) (provinceKeyChars[6] ^ 0xa);
                provinceKeyChars[0] = (char) (provinceKeyChars[7] ^ 0x15);
                provinceKeyChars[3] = (char) (provinceKeyChars[5] ^ 0x18);
                if (TextUtils.equals(keyValueArr[0], new String(provinceKeyChars).intern())) {
                    location.setProvince(keyValueArr[1]);
                    continue;
                }
                char[] cityKeyChars = new char[4];
                cityKeyChars[0] = (char) (0xffffcc34 ^ 0xffffcc57);
                cityKeyChars[1] = (char) (cityKeyChars[0] ^ 0xa);
                cityKeyChars[2] = (char) (cityKeyChars[1] ^ 0x1d);
                cityKeyChars[3] = (char) (cityKeyChars[0] ^ 0x1a);
                if (TextUtils.equals(keyValueArr[0], new String(cityKeyChars).intern())) {
                    location.setCity(keyValueArr[1]);
                    continue;
                }
                char[] districtKeyChars = new char[8];
                districtKeyChars[2] = (char) (0xffff9551 ^ 0xffff9522);
                districtKeyChars[3] = (char) (districtKeyChars[2] ^ 7);
                districtKeyChars[7] = (char) (districtKeyChars[3] ^ 0);
                districtKeyChars[5] = (char) (districtKeyChars[2] ^ 0x1a);
                districtKeyChars[0] = (char) (districtKeyChars[5] ^ 0xd);
                districtKeyChars[4] = (char) (districtKeyChars[7] ^ 6);
                districtKeyChars[1] = (char) (districtKeyChars[4] ^ 0x1b);
                districtKeyChars[6] = (char) (districtKeyChars[7] ^ 0x17);
                if (TextUtils.equals(keyValueArr[0], new String(districtKeyChars).intern())) {
                    location.setDistrict(keyValueArr[1]);
                    continue;
                }
                char[] streetKeyChars = new char[6];
                streetKeyChars[5] = (char) (0xffffdc10 ^ 0xffffdc64);
                streetKeyChars[1] = (char) (streetKeyChars[5] ^ 0);
                streetKeyChars[0] = (char) (streetKeyChars[1] ^ 7);
                streetKeyChars[2] = (char) (streetKeyChars[0] ^ 1);
                streetKeyChars[4] = (char) (streetKeyChars[2] ^ 0x17);
                streetKeyChars[3] = (char) (streetKeyChars[1] ^ 0x11);
                if (TextUtils.equals(keyValueArr[0], new String(streetKeyChars).intern())) {
                    location.setStreet(keyValueArr[1]);
                    continue;
                }
                char[] addressKeyChars = new char[7];
                addressKeyChars[4] = (char) (0xffffc212 ^ 0xffffc277);
                addressKeyChars[1] = (char) (addressKeyChars[4] ^ 1);
                addressKeyChars[2] = (char) (addressKeyChars[4] ^ 1);
                addressKeyChars[6] = (char) (addressKeyChars[2] ^ 0x17);
                addressKeyChars[0] = (char) (addressKeyChars[6] ^ 0x12);
                addressKeyChars[5] = (char) (addressKeyChars[6] ^ 0);
                addressKeyChars[3] = (char) (addressKeyChars[1] ^ 0x16);
                if (TextUtils.equals(keyValueArr[0], new String(addressKeyChars).intern())) {
                    location.setAddress(keyValueArr[1]);
                    continue;
                }
                char[] countryKeyChars = new char[7];
                countryKeyChars[1] = (char) (0x5c6e ^ 0x5c01);
                countryKeyChars[0] = (char) (countryKeyChars[1] ^ 0xc);
                countryKeyChars[6] = (char) (countryKeyChars[0] ^ 0x1a);
                countryKeyChars[5] = (char) (countryKeyChars[6] ^ 0xb);
                countryKeyChars[4] = (char) (countryKeyChars[5] ^ 6);
                countryKeyChars[2] = (char) (countryKeyChars[0] ^ 0x16);
                countryKeyChars[3] = (char) (countryKeyChars[2] ^ 0x1b);
                if (TextUtils.equals(keyValueArr[0], new String(countryKeyChars).intern())) {
                    location.setCountry(keyValueArr[1]);
                    continue;
                }
                char[] accuracyKeyChars = new char[8];
                accuracyKeyChars[7] = (char) (0x586c ^ 0x5815);
                accuracyKeyChars[5] = (char) (accuracyKeyChars[7] ^ 0x18);
                accuracyKeyChars[3] = (char) (accuracyKeyChars[5] ^ 0x14);
                accuracyKeyChars[0] = (char) (accuracyKeyChars[5] ^ 0);
                accuracyKeyChars[2] = (char) (accuracyKeyChars[0] ^ 2);
                accuracyKeyChars[4] = (char) (accuracyKeyChars[5] ^ 0x13);
                accuracyKeyChars[1] = (char) (accuracyKeyChars[5] ^ 2);
                accuracyKeyChars[6] = (char) (accuracyKeyChars[0] ^ 2);
                // Accuracy is the last key compared, so it needs no continue; Float.valueOf fails
                // the same way as the coordinate parsers.
                if (TextUtils.equals(keyValueArr[0], new String(accuracyKeyChars).intern())) {
                    location.setAccuracy(Float.valueOf(keyValueArr[1]));
                }
            }
        } catch (Throwable throwable) {
            // Failure message built at runtime with the Throwable's toString appended.
            char[] errorChars = new char[15];
            errorChars[1] = (char) (0xffffa604 ^ 0xffffa66b);
            errorChars[4] = (char) (errorChars[1] ^ 0x4f);
            errorChars[3] = (char) (errorChars[1] ^ 4);
            errorChars[6] = (char) (errorChars[1] ^ 0xd);
            errorChars[11] = (char) (errorChars[4] ^ 0x52);
            errorChars[12] = (char) (errorChars[11] ^ 0x1d);
            errorChars[2] = (char) (errorChars[11] ^ 0x11);
            errorChars[14] = (char) (errorChars[1] ^ 0x4f);
            errorChars[5] = (char) (errorChars[3] ^ 7);
            errorChars[0] = (char) (errorChars[5] ^ 1);
            errorChars[9] = (char) (errorChars[14] ^ 0x45);
            errorChars[8] = (char) (errorChars[5] ^ 0x4c);
            errorChars[13] = (char) (errorChars[2] ^ 0x11);
            errorChars[10] = (char) (errorChars[13] ^ 0);
            errorChars[7] = (char) (errorChars[11] ^ 1);
            LoggerFactory.getTraceLogger().info(tag, new String(errorChars).intern() + throwable);
        }
        // Returns the object that was passed in, possibly partly changed when parsing stopped
        // early.
        return location;
    }
    /**
     * Reports a failed location together with a reverse-geocode outcome to two optional listeners.
     * A null handler runs them now on the calling thread. Otherwise both run inside one Runnable
     * on the handler's thread, so they are never split across threads and the location listener
     * always fires first.
     */
    public static void onLocationAndReGeoFailed(Handler handler,
            OnLBSLocationListener locListenerPhase, OnReGeocodeListener reGeoListenerPhase,
            LBSLocationErrorResult errorResult, ReGeocodeResult geoResult) {
        if (handler == null) {
            onLocationAndReGeoFailedCallback(locListenerPhase, reGeoListenerPhase, errorResult, geoResult);
        } else {
            // The anonymous Runnable captures the parameters, which is allowed because none of
            // them is reassigned in the method.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onLocationAndReGeoFailedCallback(locListenerPhase, reGeoListenerPhase, errorResult, geoResult);
                }
            });
        }
    }
    
    /**
     * Either listener may be null and is then skipped. The location listener is told first,
     * through the overload that picks the new or old failure method, and the geocode listener then
     * gets geoResult as given.
     */
    private static void onLocationAndReGeoFailedCallback(
            OnLBSLocationListener locListenerPhase,
            OnReGeocodeListener reGeoListenerPhase,
            LBSLocationErrorResult errorResult,
            ReGeocodeResult geoResult) {
        if (locListenerPhase != null) {
            onLocationFailed(locListenerPhase, errorResult);
        }
        if (reGeoListenerPhase != null) {
            reGeoListenerPhase.onReGeocoded(geoResult);
        }
    }
    
    /**
     * Delivers a successful location and its reverse-geocode result with the same threading rule
     * as the failure variant: inline without a handler, otherwise one posted Runnable.
     */
    public static void onLocationAndReGeoUpdate(Handler handler,
            OnLBSLocationListener locListenerPhase, OnReGeocodeListener reGeoListenerPhase,
            LBSLocation loc, ReGeocodeResult geoResult) {
        if (handler == null) {
            onLocationAndReGeoUpdateCallback(locListenerPhase, reGeoListenerPhase, loc, geoResult);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onLocationAndReGeoUpdateCallback(locListenerPhase, reGeoListenerPhase, loc, geoResult);
                }
            });
        }
    }
    /**
     * The location listener goes first, then the geocode listener; either may be null and is then
     * skipped.
     */
    private static void onLocationAndReGeoUpdateCallback(
            OnLBSLocationListener locListenerPhase,
            OnReGeocodeListener reGeoListenerPhase,
            LBSLocation loc,
            ReGeocodeResult geoResult) {
        if (locListenerPhase != null) {
            locListenerPhase.onLocationUpdate(loc);
        }
        if (reGeoListenerPhase != null) {
            reGeoListenerPhase.onReGeocoded(geoResult);
        }
    }
    
    /**
     * Delivers a location failure to one listener. A null listener is logged and nothing is
     * posted. With a handler the call is queued, and result is read only when the Runnable runs,
     * so changes made to it before then reach the listener.
     */
    public static void onLocationFailed(Handler handler, final OnLBSLocationListener listener,
            final LBSLocationErrorResult result) {
        if (listener == null) {
            // Tag and message are built at runtime; this branch only logs.
            char[] tagChars = new char[7];
            tagChars[1] = (char) (0x444 ^ 0x406);
            tagChars[0] = (char) (tagChars[1] ^ 0xe);
            tagChars[4] = (char) (tagChars[0] ^ 0x38);
            tagChars[3] = (char) (tagChars[0] ^ 0x19);
            tagChars[2] = (char) (tagChars[3] ^ 6);
            tagChars[6] = (char) (tagChars[4] ^ 0x18);
            tagChars[5] = (char) (tagChars[1] ^ 0x2b);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[45];
            msgChars[37] = (char) (0xffff819c ^ 0xffff81f2);
            msgChars[14] = (char) (msgChars[37] ^ 0xb);
            msgChars[9] = (char) (msgChars[14] ^ 0xb);
            msgChars[29] = (char) (msgChars[14] ^ 0xc);
            msgChars[27] = (char) (msgChars[37] ^ 0xf);
            msgChars[20] = (char) (msgChars[27] ^ 0xf);
            msgChars[11] = (char) (msgChars[14] ^ 4);
            msgChars[28] = (char) (msgChars[14] ^ 0x11);
            msgChars[10] = (char) (msgChars[11] ^ 0x27);
            msgChars[7] = (char) (msgChars[11] ^ 8);
            msgChars[3] = (char) (msgChars[37] ^ 1);
            msgChars[18] = (char) (msgChars[7] ^ 4);
            msgChars[8] = (char) (msgChars[20] ^ 1);
            msgChars[6] = (char) (msgChars[10] ^ 0x32);
            msgChars[13] = (char) (msgChars[37] ^ 2);
            msgChars[25] = (char) (msgChars[29] ^ 6);
            msgChars[0] = (char) (msgChars[29] ^ 6);
            msgChars[5] = (char) (msgChars[37] ^ 0xf);
            msgChars[34] = (char) (msgChars[9] ^ 0x1d);
            msgChars[4] = (char) (msgChars[29] ^ 0xa);
            msgChars[35] = (char) (msgChars[27] ^ 0x15);
            msgChars[32] = (char) (msgChars[10] ^ 0xa);
            msgChars[44] = (char) (msgChars[18] ^ 1);
            msgChars[31] = (char) (msgChars[14] ^ 0xb);
            msgChars[12] = (char) (msgChars[37] ^ 7);
            msgChars[24] = (char) (msgChars[32] ^ 0);
            msgChars[21] = (char) (msgChars[18] ^ 0x21);
            msgChars[16] = (char) (msgChars[0] ^ 0x43);
            msgChars[43] = (char) (msgChars[20] ^ 2);
            msgChars[2] = (char) (msgChars[14] ^ 0x29);
            msgChars[36] = (char) (msgChars[11] ^ 4);
            msgChars[15] = (char) (msgChars[27] ^ 5);
            msgChars[17] = (char) (msgChars[37] ^ 0x4e);
            msgChars[41] = (char) (msgChars[2] ^ 0x22);
            msgChars[42] = (char) (msgChars[25] ^ 0x1a);
            msgChars[38] = (char) (msgChars[25] ^ 0xa);
            msgChars[39] = (char) (msgChars[13] ^ 0x1e);
            msgChars[26] = (char) (msgChars[7] ^ 0xa);
            msgChars[30] = (char) (msgChars[12] ^ 6);
            msgChars[22] = (char) (msgChars[31] ^ 0x2c);
            msgChars[19] = (char) (msgChars[3] ^ 0x20);
            msgChars[33] = (char) (msgChars[41] ^ 7);
            msgChars[23] = (char) (msgChars[38] ^ 0x36);
            msgChars[1] = (char) (msgChars[12] ^ 7);
            msgChars[40] = (char) (msgChars[43] ^ 0x51);
            LoggerFactory.getTraceLogger().info(tag, new String(msgChars).intern());
            return;
        }
        // Without a handler the listener runs before this method returns, on whatever thread
        // called it.
        if (handler == null) {
            onLocationFailed(listener, result);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onLocationFailed(listener, result);
                }
            });
        }
    }
    
    /**
     * Listeners implementing OnLBSLocationNewListener receive the whole error result. Older
     * listeners get only errorCode, so result must not be null on that path, and errorDetail never
     * reaches them.
     */
    private static void onLocationFailed(OnLBSLocationListener listener, LBSLocationErrorResult result) {
        if (listener instanceof OnLBSLocationNewListener) {
            ((OnLBSLocationNewListener) listener).onLocationFailed(result);
        } else {
            listener.onLocationFailed(result.errorCode);
        }
    }
    
    /**
     * Null listener is logged and dropped; a null handler delivers at once; otherwise the call is
     * posted. loc is passed through as is.
     */
    public static void onLocationUpdate(Handler handler, final OnLBSLocationListener listener,
            final LBSLocation loc) {
        if (listener == null) {
            // Tag and message built at runtime; nothing is delivered on this branch.
            char[] tagChars = new char[7];
            tagChars[2] = (char) (0x13f8 ^ 0x13ab);
            tagChars[6] = (char) (tagChars[2] ^ 0x3f);
            tagChars[0] = (char) (tagChars[6] ^ 0x20);
            tagChars[3] = (char) (tagChars[0] ^ 0x19);
            tagChars[1] = (char) (tagChars[0] ^ 0xe);
            tagChars[5] = (char) (tagChars[6] ^ 5);
            tagChars[4] = (char) (tagChars[3] ^ 0x21);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[45];
            msgChars[42] = (char) (0xc33 ^ 0xc46);
            msgChars[31] = (char) (msgChars[42] ^ 0x1b);
            msgChars[7] = (char) (msgChars[42] ^ 0x1c);
            msgChars[5] = (char) (msgChars[42] ^ 0x14);
            msgChars[19] = (char) (msgChars[5] ^ 0x2e);
            msgChars[34] = (char) (msgChars[19] ^ 0x3c);
            msgChars[39] = (char) (msgChars[19] ^ 0x3d);
            msgChars[6] = (char) (msgChars[7] ^ 0x1d);
            msgChars[23] = (char) (msgChars[19] ^ 0x1c);
            msgChars[20] = (char) (msgChars[34] ^ 0x1d);
            msgChars[16] = (char) (msgChars[34] ^ 0x5f);
            msgChars[32] = (char) (msgChars[31] ^ 0x22);
            msgChars[22] = (char) (msgChars[31] ^ 0x2c);
            msgChars[21] = (char) (msgChars[23] ^ 0x1f);
            msgChars[14] = (char) (msgChars[39] ^ 6);
            msgChars[41] = (char) (msgChars[32] ^ 0x22);
            msgChars[4] = (char) (msgChars[16] ^ 0x4f);
            msgChars[38] = (char) (msgChars[6] ^ 0x11);
            msgChars[27] = (char) (msgChars[21] ^ 0x2d);
            msgChars[15] = (char) (msgChars[23] ^ 0x36);
            msgChars[37] = (char) (msgChars[20] ^ 0);
            msgChars[24] = (char) (msgChars[21] ^ 0);
            msgChars[26] = (char) (msgChars[37] ^ 0xd);
            msgChars[0] = (char) (msgChars[32] ^ 0x23);
            msgChars[35] = (char) (msgChars[24] ^ 0x38);
            msgChars[1] = (char) (msgChars[42] ^ 0x1b);
            msgChars[13] = (char) (msgChars[5] ^ 0);
            msgChars[36] = (char) (msgChars[16] ^ 0x49);
            msgChars[18] = (char) (msgChars[39] ^ 0x1f);
            msgChars[9] = (char) (msgChars[42] ^ 0x1b);
            msgChars[30] = (char) (msgChars[39] ^ 0x1d);
            msgChars[10] = (char) (msgChars[30] ^ 0x3a);
            msgChars[2] = (char) (msgChars[31] ^ 0x22);
            msgChars[44] = (char) (msgChars[30] ^ 3);
            msgChars[8] = (char) (msgChars[6] ^ 0x1b);
            msgChars[12] = (char) (msgChars[7] ^ 0xd);
            msgChars[29] = (char) (msgChars[31] ^ 7);
            msgChars[43] = (char) (msgChars[20] ^ 2);
            msgChars[11] = (char) (msgChars[16] ^ 0x5c);
            msgChars[25] = (char) (msgChars[36] ^ 0xa);
            msgChars[33] = (char) (msgChars[23] ^ 0x3a);
            msgChars[17] = (char) (msgChars[43] ^ 0x4c);
            msgChars[28] = (char) (msgChars[18] ^ 0x19);
            msgChars[40] = (char) (msgChars[7] ^ 0x54);
            msgChars[3] = (char) (msgChars[10] ^ 0x3a);
            LoggerFactory.getTraceLogger().info(tag, new String(msgChars).intern());
            return;
        }
        if (handler == null) {
            listener.onLocationUpdate(loc);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLocationUpdate(loc);
                }
            });
        }
    }
    
    /**
     * Same threading rule for reverse-geocode results: null listener logged and dropped, null
     * handler means inline delivery, otherwise the call is posted.
     */
    public static void onReGeocoded(Handler handler, final OnReGeocodeListener listener,
            final ReGeocodeResult result) {
        if (listener == null) {
            // Tag and message built at runtime; the result is not delivered anywhere when the
            // listener is null.
            char[] tagChars = new char[7];
            tagChars[6] = (char) (0xbb9 ^ 0xbd5);
            tagChars[3] = (char) (tagChars[6] ^ 0x39);
            tagChars[5] = (char) (tagChars[3] ^ 0x3c);
            tagChars[1] = (char) (tagChars[3] ^ 0x17);
            tagChars[0] = (char) (tagChars[1] ^ 0xe);
            tagChars[2] = (char) (tagChars[3] ^ 6);
            tagChars[4] = (char) (tagChars[2] ^ 0x27);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[30];
            msgChars[5] = (char) (0xffffb4ee ^ 0xffffb48b);
            msgChars[2] = (char) (msgChars[5] ^ 0x37);
            msgChars[7] = (char) (msgChars[5] ^ 6);
            msgChars[16] = (char) (msgChars[2] ^ 0x21);
            msgChars[25] = (char) (msgChars[5] ^ 0x45);
            msgChars[1] = (char) (msgChars[25] ^ 0x4e);
            msgChars[4] = (char) (msgChars[7] ^ 0x24);
            msgChars[18] = (char) (msgChars[7] ^ 6);
            msgChars[13] = (char) (msgChars[25] ^ 0);
            msgChars[23] = (char) (msgChars[2] ^ 0x6f);
            msgChars[0] = (char) (msgChars[23] ^ 0x52);
            msgChars[22] = (char) (msgChars[13] ^ 0);
            msgChars[12] = (char) (msgChars[13] ^ 0xc);
            msgChars[3] = (char) (msgChars[16] ^ 0x16);
            msgChars[15] = (char) (msgChars[16] ^ 0x1a);
            msgChars[21] = (char) (msgChars[16] ^ 1);
            msgChars[27] = (char) (msgChars[23] ^ 0x48);
            msgChars[11] = (char) (msgChars[18] ^ 1);
            msgChars[14] = (char) (msgChars[3] ^ 9);
            msgChars[20] = (char) (msgChars[16] ^ 0x16);
            msgChars[8] = (char) (msgChars[15] ^ 6);
            msgChars[6] = (char) (msgChars[14] ^ 3);
            msgChars[10] = (char) (msgChars[13] ^ 0x45);
            msgChars[9] = (char) (msgChars[22] ^ 0x44);
            msgChars[28] = (char) (msgChars[23] ^ 0x51);
            msgChars[19] = (char) (msgChars[0] ^ 1);
            msgChars[17] = (char) (msgChars[1] ^ 0x1a);
            msgChars[24] = (char) (msgChars[12] ^ 0x11);
            msgChars[29] = (char) (msgChars[8] ^ 3);
            msgChars[26] = (char) (msgChars[16] ^ 0x1d);
            LoggerFactory.getTraceLogger().info(tag, new String(msgChars).intern());
            return;
        }
        if (handler == null) {
            listener.onReGeocoded(result);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onReGeocoded(result);
                }
            });
        }
        
    }
    
    /**
     * Writes one trace line for a reverse-geocode result: country, country code, city, city
     * adcode, adcode, district and district adcode, each after its own label. A null result logs a
     * fixed message instead. The result is only read, never changed.
     */
    public static void printReGeocodeResultLog(ReGeocodeResult geocodeResult) {
        // Tag built at runtime, shared by both branches.
        char[] tagChars = new char[7];
        tagChars[3] = (char) (0xffffeb01 ^ 0xffffeb54);
        tagChars[5] = (char) (tagChars[3] ^ 0x3c);
        tagChars[4] = (char) (tagChars[3] ^ 0x21);
        tagChars[2] = (char) (tagChars[5] ^ 0x3a);
        tagChars[0] = (char) (tagChars[5] ^ 0x25);
        tagChars[6] = (char) (tagChars[0] ^ 0x20);
        tagChars[1] = (char) (tagChars[2] ^ 0x11);
        String tag = new String(tagChars).intern();
        if (geocodeResult == null) {
            char[] msgChars = new char[39];
            msgChars[17] = (char) (0xe96 ^ 0xee3);
            msgChars[9] = (char) (msgChars[17] ^ 0x1a);
            msgChars[29] = (char) (msgChars[9] ^ 3);
            msgChars[36] = (char) (msgChars[29] ^ 0x19);
            msgChars[35] = (char) (msgChars[9] ^ 1);
            msgChars[33] = (char) (msgChars[9] ^ 0x52);
            msgChars[37] = (char) (msgChars[17] ^ 0x19);
            msgChars[25] = (char) (msgChars[35] ^ 0x1c);
            msgChars[15] = (char) (msgChars[9] ^ 0xa);
            msgChars[6] = (char) (msgChars[25] ^ 0x17);
            msgChars[13] = (char) (msgChars[6] ^ 0);
            msgChars[31] = (char) (msgChars[6] ^ 0x45);
            msgChars[1] = (char) (msgChars[17] ^ 7);
            msgChars[4] = (char) (msgChars[33] ^ 0x49);
            msgChars[23] = (char) (msgChars[15] ^ 0x49);
            msgChars[19] = (char) (msgChars[29] ^ 0x18);
            msgChars[10] = (char) (msgChars[25] ^ 0x11);
            msgChars[22] = (char) (msgChars[23] ^ 0x4b);
            msgChars[16] = (char) (msgChars[22] ^ 0x14);
            msgChars[20] = (char) (msgChars[37] ^ 0x20);
            msgChars[34] = (char) (msgChars[9] ^ 0x4f);
            msgChars[7] = (char) (msgChars[22] ^ 0x20);
            msgChars[21] = (char) (msgChars[17] ^ 0x1a);
            msgChars[3] = (char) (msgChars[19] ^ 0x1a);
            msgChars[32] = (char) (msgChars[9] ^ 0x52);
            msgChars[28] = (char) (msgChars[16] ^ 6);
            msgChars[2] = (char) (msgChars[16] ^ 0x1a);
            msgChars[27] = (char) (msgChars[13] ^ 0x16);
            msgChars[26] = (char) (msgChars[21] ^ 0xa);
            msgChars[18] = (char) (msgChars[21] ^ 3);
            msgChars[14] = (char) (msgChars[4] ^ 0x26);
            msgChars[8] = (char) (msgChars[29] ^ 9);
            msgChars[5] = (char) (msgChars[31] ^ 0x72);
            msgChars[30] = (char) (msgChars[16] ^ 7);
            msgChars[0] = (char) (msgChars[36] ^ 5);
            msgChars[24] = (char) (msgChars[13] ^ 0x45);
            msgChars[11] = (char) (msgChars[28] ^ 0x1a);
            msgChars[12] = (char) (msgChars[11] ^ 0xb);
            msgChars[38] = (char) (msgChars[18] ^ 0);
            LoggerFactory.getTraceLogger().info(tag, new String(msgChars).intern());
        } else {
            // The first label comes from reGeocodeLogPrefixChars. The int argument feeds its first
            // character and every other character is derived from that, so changing the expression
            // changes the whole label.
            String countryLabel = new String(reGeocodeLogPrefixChars((0x5b8efcea ^ 0x38c6da34) + 114)).intern();
            char[] countryCodeLabelChars = new char[14];
            countryCodeLabelChars[10] = (char) (0x748c ^ 0x74e3);
            countryCodeLabelChars[3] = (char) (countryCodeLabelChars[10] ^ 0);
            countryCodeLabelChars[13] = (char) (countryCodeLabelChars[10] ^ 0x52);
            countryCodeLabelChars[8] = (char) (countryCodeLabelChars[13] ^ 0x44);
            countryCodeLabelChars[2] = (char) (countryCodeLabelChars[13] ^ 0x5e);
            countryCodeLabelChars[9] = (char) (countryCodeLabelChars[3] ^ 0x2c);
            countryCodeLabelChars[0] = (char) (countryCodeLabelChars[10] ^ 0x43);
            countryCodeLabelChars[5] = (char) (countryCodeLabelChars[10] ^ 1);
            countryCodeLabelChars[11] = (char) (countryCodeLabelChars[13] ^ 0x59);
            countryCodeLabelChars[6] = (char) (countryCodeLabelChars[8] ^ 0xd);
            countryCodeLabelChars[7] = (char) (countryCodeLabelChars[2] ^ 0x11);
            countryCodeLabelChars[1] = (char) (countryCodeLabelChars[11] ^ 0x44);
            countryCodeLabelChars[12] = (char) (countryCodeLabelChars[2] ^ 6);
            countryCodeLabelChars[4] = (char) (countryCodeLabelChars[0] ^ 0x59);
            String countryCodeLabel = new String(countryCodeLabelChars).intern();
            char[] cityLabelChars = new char[7];
            cityLabelChars[1] = (char) (0x2be6 ^ 0x2bc6);
            cityLabelChars[4] = (char) (cityLabelChars[1] ^ 0x54);
            cityLabelChars[0] = (char) (cityLabelChars[4] ^ 0x58);
            cityLabelChars[3] = (char) (cityLabelChars[0] ^ 0x45);
            cityLabelChars[6] = (char) (cityLabelChars[3] ^ 0x54);
            cityLabelChars[2] = (char) (cityLabelChars[1] ^ 0x43);
            cityLabelChars[5] = (char) (cityLabelChars[6] ^ 0x44);
            String cityLabel = new String(cityLabelChars).intern();
            char[] cityAdcodeLabelChars = new char[12];
            cityAdcodeLabelChars[10] = (char) (0xffffb585 ^ 0xffffb5e0);
            cityAdcodeLabelChars[9] = (char) (cityAdcodeLabelChars[10] ^ 1);
            cityAdcodeLabelChars[5] = (char) (cityAdcodeLabelChars[10] ^ 0x24);
            cityAdcodeLabelChars[4] = (char) (cityAdcodeLabelChars[10] ^ 0x1c);
            cityAdcodeLabelChars[6] = (char) (cityAdcodeLabelChars[9] ^ 0);
            cityAdcodeLabelChars[3] = (char) (cityAdcodeLabelChars[6] ^ 0x10);
            cityAdcodeLabelChars[0] = (char) (cityAdcodeLabelChars[3] ^ 0x58);
            cityAdcodeLabelChars[1] = (char) (cityAdcodeLabelChars[5] ^ 0x22);
            cityAdcodeLabelChars[8] = (char) (cityAdcodeLabelChars[4] ^ 0x16);
            cityAdcodeLabelChars[2] = (char) (cityAdcodeLabelChars[4] ^ 0x10);
            cityAdcodeLabelChars[11] = (char) (cityAdcodeLabelChars[10] ^ 0x58);
            cityAdcodeLabelChars[7] = (char) (cityAdcodeLabelChars[5] ^ 0x22);
            String cityAdcodeLabel = new String(cityAdcodeLabelChars).intern();
            char[] adcodeLabelChars = new char[9];
            adcodeLabelChars[6] = (char) (0xffff9c29 ^ 0xffff9c4d);
            adcodeLabelChars[1] = (char) (adcodeLabelChars[6] ^ 0x44);
            adcodeLabelChars[7] = (char) (adcodeLabelChars[1] ^ 0x45);
            adcodeLabelChars[3] = (char) (adcodeLabelChars[1] ^ 0x44);
            adcodeLabelChars[2] = (char) (adcodeLabelChars[6] ^ 5);
            adcodeLabelChars[5] = (char) (adcodeLabelChars[6] ^ 0xb);
            adcodeLabelChars[8] = (char) (adcodeLabelChars[6] ^ 0x59);
            adcodeLabelChars[0] = (char) (adcodeLabelChars[5] ^ 0x43);
            adcodeLabelChars[4] = (char) (adcodeLabelChars[7] ^ 0x26);
            String adcodeLabel = new String(adcodeLabelChars).intern();
            char[] districtLabelChars = new char[11];
            districtLabelChars[6] = (char) (0x7f6e ^ 0x7f07);
            districtLabelChars[0] = (char) (districtLabelChars[6] ^ 0x45);
            districtLabelChars[5] = (char) (districtLabelChars[6] ^ 0x1d);
            districtLabelChars[8] = (char) (districtLabelChars[0] ^ 0x4f);
            districtLabelChars[4] = (char) (districtLabelChars[5] ^ 7);
            districtLabelChars[2] = (char) (districtLabelChars[4] ^ 0x17);
            districtLabelChars[9] = (char) (districtLabelChars[6] ^ 0x1d);
            districtLabelChars[3] = (char) (districtLabelChars[6] ^ 0);
            districtLabelChars[7] = (char) (districtLabelChars[5] ^ 0x1a);
            districtLabelChars[1] = (char) (districtLabelChars[5] ^ 0x54);
            districtLabelChars[10] = (char) (districtLabelChars[4] ^ 0x4e);
            String districtLabel = new String(districtLabelChars).intern();
            char[] districtAdcodeLabelChars = new char[16];
            districtAdcodeLabelChars[14] = (char) (0xffff9b92 ^ 0xffff9bf7);
            districtAdcodeLabelChars[12] = (char) (districtAdcodeLabelChars[14] ^ 0xa);
            districtAdcodeLabelChars[5] = (char) (districtAdcodeLabelChars[12] ^ 6);
            districtAdcodeLabelChars[4] = (char) (districtAdcodeLabelChars[14] ^ 0x11);
            districtAdcodeLabelChars[6] = (char) (districtAdcodeLabelChars[14] ^ 0xb);
            districtAdcodeLabelChars[1] = (char) (districtAdcodeLabelChars[14] ^ 1);
            districtAdcodeLabelChars[11] = (char) (districtAdcodeLabelChars[6] ^ 0xd);
            districtAdcodeLabelChars[13] = (char) (districtAdcodeLabelChars[5] ^ 0xd);
            districtAdcodeLabelChars[3] = (char) (districtAdcodeLabelChars[6] ^ 0x1d);
            districtAdcodeLabelChars[8] = (char) (districtAdcodeLabelChars[11] ^ 0x17);
            districtAdcodeLabelChars[10] = (char) (districtAdcodeLabelChars[4] ^ 0x10);
            districtAdcodeLabelChars[2] = (char) (districtAdcodeLabelChars[11] ^ 0xa);
            districtAdcodeLabelChars[7] = (char) (districtAdcodeLabelChars[6] ^ 0xd);
            districtAdcodeLabelChars[9] = (char) (districtAdcodeLabelChars[3] ^ 0x32);
            districtAdcodeLabelChars[15] = (char) (districtAdcodeLabelChars[7] ^ 0x5e);
            districtAdcodeLabelChars[0] = (char) (districtAdcodeLabelChars[7] ^ 0x4f);
            String districtAdcodeLabel = new String(districtAdcodeLabelChars).intern();
            // String concatenation prints null getters as the text null instead of throwing, so a
            // sparse result still produces a line.
            LoggerFactory.getTraceLogger()
                    .info(tag,
                            countryLabel + geocodeResult.getCountry()
                                    + countryCodeLabel + geocodeResult.getCountryCode()
                                    + cityLabel + geocodeResult.getCity() + cityAdcodeLabel
                                    + geocodeResult.getCityAdcode() + adcodeLabel
                                    + geocodeResult.getAdcode() + districtLabel
                                    + geocodeResult.getDistrict() + districtAdcodeLabel
                                    + geocodeResult.getDistrictAdcode());
        }
    }
    
    /**
     * commit() writes synchronously and blocks the calling thread. Its boolean result is dropped,
     * so the caller can't tell whether the write reached storage.
     */
    public static void putLongWithSp(String key, long value) {
        getLbsSharedPreferences().edit().putLong(key, value).commit();
    }
    
    /**
     * Stores a fix in sp. When SecureLBSSpInner.isNeedEncrypt agrees, the whole job goes to
     * SecureLBSSpInner and sp is not touched. Otherwise coordinates and accuracy are written as
     * strings and the two timestamps as longs; with saveReGeodeInfo, country, country code,
     * province, mainland flag and city adcode follow. Empty country, country code or city adcode
     * skip their keys, so older values stay, while province is always written. The edit is applied
     * in the background.
     */
    @Deprecated
    public static void saveLocationToSharedPreferences(SharedPreferences sp, LBSLocation location,
            boolean saveReGeodeInfo, String fromInfo) {
        // A null sp or location returns before the encryption check, so neither path runs.
        if (sp == null || location == null) {
            return;
        }
        // The encryption decision uses the launcher's application context, not whatever context
        // created sp.
        Application appContext = LauncherApplicationAgent.getInstance().getApplicationContext();
        if (SecureLBSSpInner.isNeedEncrypt(appContext)) {
            new SecureLBSSpInner(appContext).saveLocationToSharedPreferences(location, saveReGeodeInfo, fromInfo);
            return;
        }
        // Start message built at runtime, with fromInfo appended so the log shows which caller
        // saved the fix.
        char[] startMsgChars = new char[44];
        startMsgChars[31] = (char) (0x4397 ^ 0x43b7);
        startMsgChars[4] = (char) (startMsgChars[31] ^ 0x6c);
        startMsgChars[6] = (char) (startMsgChars[31] ^ 0x43);
        startMsgChars[25] = (char) (startMsgChars[4] ^ 0x3e);
        startMsgChars[26] = (char) (startMsgChars[25] ^ 0x17);
        startMsgChars[32] = (char) (startMsgChars[25] ^ 1);
        startMsgChars[28] = (char) (startMsgChars[6] ^ 0);
        startMsgChars[2] = (char) (startMsgChars[32] ^ 5);
        startMsgChars[29] = (char) (startMsgChars[4] ^ 0x29);
        startMsgChars[21] = (char) (startMsgChars[4] ^ 0x3e);
        startMsgChars[37] = (char) (startMsgChars[26] ^ 0x49);
        startMsgChars[20] = (char) (startMsgChars[31] ^ 0x70);
        startMsgChars[40] = (char) (startMsgChars[37] ^ 0x5e);
        startMsgChars[27] = (char) (startMsgChars[32] ^ 0x1d);
        startMsgChars[34] = (char) (startMsgChars[28] ^ 2);
        startMsgChars[43] = (char) (startMsgChars[2] ^ 0x4b);
        startMsgChars[41] = (char) (startMsgChars[37] ^ 0x43);
        startMsgChars[22] = (char) (startMsgChars[37] ^ 0x49);
        startMsgChars[38] = (char) (startMsgChars[31] ^ 0);
        startMsgChars[15] = (char) (startMsgChars[25] ^ 0x1a);
        startMsgChars[18] = (char) (startMsgChars[40] ^ 0x17);
        startMsgChars[16] = (char) (startMsgChars[6] ^ 2);
        startMsgChars[14] = (char) (startMsgChars[26] ^ 0x36);
        startMsgChars[33] = (char) (startMsgChars[31] ^ 0x54);
        startMsgChars[30] = (char) (startMsgChars[40] ^ 1);
        startMsgChars[1] = (char) (startMsgChars[2] ^ 0x17);
        startMsgChars[24] = (char) (startMsgChars[40] ^ 0x17);
        startMsgChars[9] = (char) (startMsgChars[24] ^ 0xc);
        startMsgChars[12] = (char) (startMsgChars[38] ^ 0x74);
        startMsgChars[36] = (char) (startMsgChars[34] ^ 0x15);
        startMsgChars[11] = (char) (startMsgChars[28] ^ 0xd);
        startMsgChars[8] = (char) (startMsgChars[11] ^ 0x1a);
        startMsgChars[39] = (char) (startMsgChars[28] ^ 5);
        startMsgChars[0] = (char) (startMsgChars[11] ^ 0x1d);
        startMsgChars[42] = (char) (startMsgChars[31] ^ 0x4d);
        startMsgChars[3] = (char) (startMsgChars[34] ^ 4);
        startMsgChars[17] = (char) (startMsgChars[29] ^ 0x17);
        startMsgChars[23] = (char) (startMsgChars[42] ^ 0xb);
        startMsgChars[35] = (char) (startMsgChars[23] ^ 0x14);
        startMsgChars[10] = (char) (startMsgChars[23] ^ 9);
        startMsgChars[13] = (char) (startMsgChars[10] ^ 0);
        startMsgChars[19] = (char) (startMsgChars[27] ^ 0xa);
        startMsgChars[7] = (char) (startMsgChars[21] ^ 0x13);
        startMsgChars[5] = (char) (startMsgChars[10] ^ 0);
        String startMsg = new String(startMsgChars).intern() + fromInfo;
        char[] tagChars = new char[7];
        tagChars[4] = (char) (0xffffc5c7 ^ 0xffffc5b3);
        tagChars[2] = (char) (tagChars[4] ^ 0x27);
        tagChars[1] = (char) (tagChars[2] ^ 0x11);
        tagChars[3] = (char) (tagChars[1] ^ 0x17);
        tagChars[5] = (char) (tagChars[4] ^ 0x1d);
        tagChars[6] = (char) (tagChars[2] ^ 0x3f);
        tagChars[0] = (char) (tagChars[1] ^ 0xe);
        String tag = new String(tagChars).intern();
        LoggerFactory.getTraceLogger().info(tag, startMsg);
        // All puts go into one editor and are applied together at apply(), so this call's fields
        // become visible as a set.
        SharedPreferences.Editor editor = sp.edit();
        
        // location
        String accuracy = String.valueOf(location.getAccuracy());
        // Accuracy, latitude and longitude are stored through String.valueOf, so readers must
        // parse them back; a float accuracy of 12.5 is stored as the text 12.5.
        char[] accuracyKeyChars = new char[24];
        accuracyKeyChars[8] = (char) (0x60 ^ 0x2c);
        accuracyKeyChars[10] = (char) (accuracyKeyChars[8] ^ 0x2f);
        accuracyKeyChars[18] = (char) (accuracyKeyChars[10] ^ 0);
        accuracyKeyChars[6] = (char) (accuracyKeyChars[18] ^ 0xc);
        accuracyKeyChars[19] = (char) (accuracyKeyChars[8] ^ 0x39);
        accuracyKeyChars[14] = (char) (accuracyKeyChars[10] ^ 0xc);
        accuracyKeyChars[13] = (char) (accuracyKeyChars[18] ^ 0xa);
        accuracyKeyChars[23] = (char) (accuracyKeyChars[8] ^ 0x35);
        accuracyKeyChars[15] = (char) (accuracyKeyChars[19] ^ 0x1b);
        accuracyKeyChars[9] = (char) (accuracyKeyChars[10] ^ 0xc);
        accuracyKeyChars[0] = (char) (accuracyKeyChars[9] ^ 3);
        accuracyKeyChars[11] = (char) (accuracyKeyChars[13] ^ 8);
        accuracyKeyChars[21] = (char) (accuracyKeyChars[9] ^ 0xe);
        accuracyKeyChars[4] = (char) (accuracyKeyChars[23] ^ 0x32);
        accuracyKeyChars[3] = (char) (accuracyKeyChars[21] ^ 0x15);
        accuracyKeyChars[5] = (char) (accuracyKeyChars[14] ^ 1);
        accuracyKeyChars[2] = (char) (accuracyKeyChars[15] ^ 0x1d);
        accuracyKeyChars[20] = (char) (accuracyKeyChars[0] ^ 0x1e);
        accuracyKeyChars[1] = (char) (accuracyKeyChars[5] ^ 0xf);
        accuracyKeyChars[7] = (char) (accuracyKeyChars[14] ^ 0x18);
        accuracyKeyChars[16] = (char) (accuracyKeyChars[20] ^ 0x33);
        accuracyKeyChars[17] = (char) (accuracyKeyChars[13] ^ 0xa);
        accuracyKeyChars[22] = (char) (accuracyKeyChars[2] ^ 0x10);
        accuracyKeyChars[12] = (char) (accuracyKeyChars[16] ^ 0x35);
        editor.putString(new String(accuracyKeyChars).intern(), accuracy);
        String latitude = String.valueOf(location.getLatitude());
        char[] latitudeKeyChars = new char[24];
        latitudeKeyChars[14] = (char) (0xc2d ^ 0xc42);
        latitudeKeyChars[22] = (char) (latitudeKeyChars[14] ^ 0xb);
        latitudeKeyChars[3] = (char) (latitudeKeyChars[14] ^ 0x1b);
        latitudeKeyChars[6] = (char) (latitudeKeyChars[3] ^ 0x1b);
        latitudeKeyChars[21] = (char) (latitudeKeyChars[3] ^ 1);
        latitudeKeyChars[5] = (char) (latitudeKeyChars[3] ^ 0x1a);
        latitudeKeyChars[12] = (char) (latitudeKeyChars[21] ^ 1);
        latitudeKeyChars[16] = (char) (latitudeKeyChars[21] ^ 0x39);
        latitudeKeyChars[1] = (char) (latitudeKeyChars[5] ^ 0xf);
        latitudeKeyChars[20] = (char) (latitudeKeyChars[3] ^ 0);
        latitudeKeyChars[0] = (char) (latitudeKeyChars[6] ^ 3);
        latitudeKeyChars[15] = (char) (latitudeKeyChars[12] ^ 0x1a);
        latitudeKeyChars[18] = (char) (latitudeKeyChars[16] ^ 0x38);
        latitudeKeyChars[9] = (char) (latitudeKeyChars[1] ^ 0xe);
        latitudeKeyChars[7] = (char) (latitudeKeyChars[0] ^ 0x1b);
        latitudeKeyChars[10] = (char) (latitudeKeyChars[9] ^ 0xc);
        latitudeKeyChars[2] = (char) (latitudeKeyChars[5] ^ 0x1d);
        latitudeKeyChars[23] = (char) (latitudeKeyChars[2] ^ 0x16);
        latitudeKeyChars[19] = (char) (latitudeKeyChars[14] ^ 6);
        latitudeKeyChars[8] = (char) (latitudeKeyChars[12] ^ 0x38);
        latitudeKeyChars[13] = (char) (latitudeKeyChars[9] ^ 6);
        latitudeKeyChars[4] = (char) (latitudeKeyChars[16] ^ 7);
        latitudeKeyChars[17] = (char) (latitudeKeyChars[20] ^ 0x15);
        latitudeKeyChars[11] = (char) (latitudeKeyChars[18] ^ 0x15);
        editor.putString(new String(latitudeKeyChars).intern(), latitude);
        String longitude = String.valueOf(location.getLongitude());
        char[] longitudeKeyChars = new char[25];
        longitudeKeyChars[4] = (char) (0xffffb47f ^ 0xffffb434);
        longitudeKeyChars[19] = (char) (longitudeKeyChars[4] ^ 0x2c);
        longitudeKeyChars[14] = (char) (longitudeKeyChars[4] ^ 0x24);
        longitudeKeyChars[21] = (char) (longitudeKeyChars[19] ^ 0x13);
        longitudeKeyChars[0] = (char) (longitudeKeyChars[19] ^ 0xb);
        longitudeKeyChars[22] = (char) (longitudeKeyChars[4] ^ 0x3e);
        longitudeKeyChars[5] = (char) (longitudeKeyChars[14] ^ 1);
        longitudeKeyChars[16] = (char) (longitudeKeyChars[14] ^ 0x23);
        longitudeKeyChars[24] = (char) (longitudeKeyChars[21] ^ 0x11);
        longitudeKeyChars[17] = (char) (longitudeKeyChars[22] ^ 0x1a);
        longitudeKeyChars[12] = (char) (longitudeKeyChars[16] ^ 0x38);
        longitudeKeyChars[13] = (char) (longitudeKeyChars[4] ^ 0x22);
        longitudeKeyChars[23] = (char) (longitudeKeyChars[14] ^ 0xb);
        longitudeKeyChars[7] = (char) (longitudeKeyChars[14] ^ 0x18);
        longitudeKeyChars[2] = (char) (longitudeKeyChars[19] ^ 0x14);
        longitudeKeyChars[8] = (char) (longitudeKeyChars[19] ^ 0x2b);
        longitudeKeyChars[9] = (char) (longitudeKeyChars[22] ^ 0x1a);
        longitudeKeyChars[11] = (char) (longitudeKeyChars[14] ^ 0xe);
        longitudeKeyChars[1] = (char) (longitudeKeyChars[19] ^ 6);
        longitudeKeyChars[18] = (char) (longitudeKeyChars[7] ^ 0x19);
        longitudeKeyChars[20] = (char) (longitudeKeyChars[21] ^ 0x1d);
        longitudeKeyChars[3] = (char) (longitudeKeyChars[9] ^ 0x1b);
        longitudeKeyChars[6] = (char) (longitudeKeyChars[11] ^ 0xe);
        longitudeKeyChars[15] = (char) (longitudeKeyChars[24] ^ 0xb);
        longitudeKeyChars[10] = (char) (longitudeKeyChars[2] ^ 0x10);
        editor.putString(new String(longitudeKeyChars).intern(), longitude);
        // Local time and location time are stored as longs, unlike the coordinates.
        long localTime = location.getLocalTime();
        char[] localTimeKeyChars = new char[25];
        localTimeKeyChars[23] = (char) (0x4107 ^ 0x416a);
        localTimeKeyChars[21] = (char) (localTimeKeyChars[23] ^ 0x39);
        localTimeKeyChars[11] = (char) (localTimeKeyChars[21] ^ 0x35);
        localTimeKeyChars[2] = (char) (localTimeKeyChars[21] ^ 0x27);
        localTimeKeyChars[5] = (char) (localTimeKeyChars[11] ^ 0xf);
        localTimeKeyChars[1] = (char) (localTimeKeyChars[11] ^ 0);
        localTimeKeyChars[14] = (char) (localTimeKeyChars[1] ^ 0xe);
        localTimeKeyChars[24] = (char) (localTimeKeyChars[11] ^ 4);
        localTimeKeyChars[10] = (char) (localTimeKeyChars[2] ^ 0x10);
        localTimeKeyChars[17] = (char) (localTimeKeyChars[14] ^ 0);
        localTimeKeyChars[16] = (char) (localTimeKeyChars[24] ^ 0x29);
        localTimeKeyChars[13] = (char) (localTimeKeyChars[1] ^ 8);
        localTimeKeyChars[18] = (char) (localTimeKeyChars[17] ^ 0xc);
        localTimeKeyChars[4] = (char) (localTimeKeyChars[1] ^ 0x2a);
        localTimeKeyChars[3] = (char) (localTimeKeyChars[4] ^ 0x3f);
        localTimeKeyChars[12] = (char) (localTimeKeyChars[14] ^ 0x1b);
        localTimeKeyChars[7] = (char) (localTimeKeyChars[21] ^ 0x23);
        localTimeKeyChars[0] = (char) (localTimeKeyChars[13] ^ 5);
        localTimeKeyChars[19] = (char) (localTimeKeyChars[12] ^ 0x15);
        localTimeKeyChars[20] = (char) (localTimeKeyChars[16] ^ 0x20);
        localTimeKeyChars[9] = (char) (localTimeKeyChars[0] ^ 3);
        localTimeKeyChars[8] = (char) (localTimeKeyChars[4] ^ 7);
        localTimeKeyChars[15] = (char) (localTimeKeyChars[11] ^ 0xf);
        localTimeKeyChars[6] = (char) (localTimeKeyChars[20] ^ 3);
        localTimeKeyChars[22] = (char) (localTimeKeyChars[7] ^ 0x1e);
        editor.putLong(new String(localTimeKeyChars).intern(), localTime);
        long locationTime = location.getLocationtime();
        char[] locationTimeKeyChars = new char[28];
        locationTimeKeyChars[23] = (char) (0x4c41 ^ 0x4c2f);
        locationTimeKeyChars[9] = (char) (locationTimeKeyChars[23] ^ 1);
        locationTimeKeyChars[13] = (char) (locationTimeKeyChars[23] ^ 7);
        locationTimeKeyChars[10] = (char) (locationTimeKeyChars[13] ^ 0xa);
        locationTimeKeyChars[19] = (char) (locationTimeKeyChars[9] ^ 0xe);
        locationTimeKeyChars[3] = (char) (locationTimeKeyChars[23] ^ 0x1a);
        locationTimeKeyChars[20] = (char) (locationTimeKeyChars[10] ^ 0x17);
        locationTimeKeyChars[12] = (char) (locationTimeKeyChars[19] ^ 0x15);
        locationTimeKeyChars[6] = (char) (locationTimeKeyChars[19] ^ 0xe);
        locationTimeKeyChars[22] = (char) (locationTimeKeyChars[3] ^ 0x1b);
        locationTimeKeyChars[26] = (char) (locationTimeKeyChars[12] ^ 0x19);
        locationTimeKeyChars[7] = (char) (locationTimeKeyChars[12] ^ 3);
        locationTimeKeyChars[27] = (char) (locationTimeKeyChars[6] ^ 0xa);
        locationTimeKeyChars[5] = (char) (locationTimeKeyChars[23] ^ 0);
        locationTimeKeyChars[11] = (char) (locationTimeKeyChars[6] ^ 0xe);
        locationTimeKeyChars[2] = (char) (locationTimeKeyChars[10] ^ 0x10);
        locationTimeKeyChars[4] = (char) (locationTimeKeyChars[3] ^ 0x3f);
        locationTimeKeyChars[15] = (char) (locationTimeKeyChars[27] ^ 0xb);
        locationTimeKeyChars[0] = (char) (locationTimeKeyChars[7] ^ 0x1b);
        locationTimeKeyChars[14] = (char) (locationTimeKeyChars[2] ^ 0x1c);
        locationTimeKeyChars[24] = (char) (locationTimeKeyChars[19] ^ 0x35);
        locationTimeKeyChars[25] = (char) (locationTimeKeyChars[3] ^ 0x1d);
        locationTimeKeyChars[1] = (char) (locationTimeKeyChars[3] ^ 0x15);
        locationTimeKeyChars[17] = (char) (locationTimeKeyChars[15] ^ 1);
        locationTimeKeyChars[8] = (char) (locationTimeKeyChars[6] ^ 0x23);
        locationTimeKeyChars[16] = (char) (locationTimeKeyChars[12] ^ 0x38);
        locationTimeKeyChars[21] = (char) (locationTimeKeyChars[16] ^ 0x25);
        locationTimeKeyChars[18] = (char) (locationTimeKeyChars[27] ^ 6);
        editor.putLong(new String(locationTimeKeyChars).intern(), locationTime);
        // reGeodeInfo
        if (saveReGeodeInfo) {
            // Country is written only when non-empty, so an empty country keeps the value stored
            // before.
            if (!TextUtils.isEmpty(location.getCountry())) {
                String country = location.getCountry();
                char[] countryKeyChars = new char[23];
                countryKeyChars[0] = (char) (0x151e ^ 0x1572);
                countryKeyChars[9] = (char) (countryKeyChars[0] ^ 3);
                countryKeyChars[18] = (char) (countryKeyChars[0] ^ 0x19);
                countryKeyChars[12] = (char) (countryKeyChars[18] ^ 1);
                countryKeyChars[13] = (char) (countryKeyChars[0] ^ 5);
                countryKeyChars[15] = (char) (countryKeyChars[13] ^ 7);
                countryKeyChars[20] = (char) (countryKeyChars[9] ^ 0x1b);
                countryKeyChars[16] = (char) (countryKeyChars[20] ^ 0x37);
                countryKeyChars[7] = (char) (countryKeyChars[18] ^ 2);
                countryKeyChars[22] = (char) (countryKeyChars[13] ^ 0x10);
                countryKeyChars[17] = (char) (countryKeyChars[20] ^ 0x1b);
                countryKeyChars[14] = (char) (countryKeyChars[7] ^ 0x18);
                countryKeyChars[5] = (char) (countryKeyChars[12] ^ 0x1a);
                countryKeyChars[6] = (char) (countryKeyChars[0] ^ 3);
                countryKeyChars[11] = (char) (countryKeyChars[13] ^ 8);
                countryKeyChars[1] = (char) (countryKeyChars[13] ^ 8);
                countryKeyChars[19] = (char) (countryKeyChars[9] ^ 1);
                countryKeyChars[8] = (char) (countryKeyChars[6] ^ 0x23);
                countryKeyChars[21] = (char) (countryKeyChars[22] ^ 0xb);
                countryKeyChars[4] = (char) (countryKeyChars[0] ^ 0x27);
                countryKeyChars[10] = (char) (countryKeyChars[20] ^ 0x17);
                countryKeyChars[2] = (char) (countryKeyChars[20] ^ 7);
                countryKeyChars[3] = (char) (countryKeyChars[22] ^ 0xd);
                editor.putString(new String(countryKeyChars).intern(), country);
            }
            // Country code, province and mainland flag all come from the regeocode result; without
            // one, none of those three keys is touched.
            if (location.getReGeocodeResult() != null) {
                if (!TextUtils.isEmpty(location.getReGeocodeResult().getCountryCode())) {
                    String countryCode = location.getReGeocodeResult().getCountryCode();
                    char[] countryCodeKeyChars = new char[28];
                    countryCodeKeyChars[17] = (char) (0x6257 ^ 0x6238);
                    countryCodeKeyChars[11] = (char) (countryCodeKeyChars[17] ^ 0xe);
                    countryCodeKeyChars[12] = (char) (countryCodeKeyChars[11] ^ 0x15);
                    countryCodeKeyChars[1] = (char) (countryCodeKeyChars[11] ^ 0);
                    countryCodeKeyChars[22] = (char) (countryCodeKeyChars[11] ^ 0x18);
                    countryCodeKeyChars[3] = (char) (countryCodeKeyChars[12] ^ 0);
                    countryCodeKeyChars[27] = (char) (countryCodeKeyChars[22] ^ 0x1c);
                    countryCodeKeyChars[6] = (char) (countryCodeKeyChars[27] ^ 0xa);
                    countryCodeKeyChars[24] = (char) (countryCodeKeyChars[12] ^ 0x17);
                    countryCodeKeyChars[18] = (char) (countryCodeKeyChars[6] ^ 0x1a);
                    countryCodeKeyChars[20] = (char) (countryCodeKeyChars[17] ^ 0x1b);
                    countryCodeKeyChars[4] = (char) (countryCodeKeyChars[6] ^ 0x24);
                    countryCodeKeyChars[25] = (char) (countryCodeKeyChars[1] ^ 0xe);
                    countryCodeKeyChars[14] = (char) (countryCodeKeyChars[27] ^ 0xa);
                    countryCodeKeyChars[8] = (char) (countryCodeKeyChars[18] ^ 0x39);
                    countryCodeKeyChars[16] = (char) (countryCodeKeyChars[24] ^ 0x20);
                    countryCodeKeyChars[7] = (char) (countryCodeKeyChars[6] ^ 0x18);
                    countryCodeKeyChars[26] = (char) (countryCodeKeyChars[27] ^ 1);
                    countryCodeKeyChars[2] = (char) (countryCodeKeyChars[26] ^ 0x17);
                    countryCodeKeyChars[0] = (char) (countryCodeKeyChars[20] ^ 0x18);
                    countryCodeKeyChars[5] = (char) (countryCodeKeyChars[2] ^ 0x1d);
                    countryCodeKeyChars[13] = (char) (countryCodeKeyChars[6] ^ 6);
                    countryCodeKeyChars[23] = (char) (countryCodeKeyChars[14] ^ 0x30);
                    countryCodeKeyChars[15] = (char) (countryCodeKeyChars[6] ^ 1);
                    countryCodeKeyChars[19] = (char) (countryCodeKeyChars[3] ^ 0x1a);
                    countryCodeKeyChars[10] = (char) (countryCodeKeyChars[16] ^ 0x20);
                    countryCodeKeyChars[21] = (char) (countryCodeKeyChars[19] ^ 0x1c);
                    countryCodeKeyChars[9] = (char) (countryCodeKeyChars[1] ^ 0xe);
                    editor.putString(new String(countryCodeKeyChars).intern(), countryCode);
                }
                // Province is always written; an empty or null province stores an empty string and
                // clears the previous value.
                boolean provinceEmpty = TextUtils.isEmpty(location.getReGeocodeResult().getProvince());
                char[] provinceKeyChars = new char[24];
                provinceKeyChars[0] = (char) (0xffff82eb ^ 0xffff8287);
                provinceKeyChars[11] = (char) (provinceKeyChars[0] ^ 0xd);
                provinceKeyChars[23] = (char) (provinceKeyChars[0] ^ 9);
                provinceKeyChars[18] = (char) (provinceKeyChars[11] ^ 0xe);
                provinceKeyChars[20] = (char) (provinceKeyChars[11] ^ 8);
                provinceKeyChars[1] = (char) (provinceKeyChars[0] ^ 0xd);
                provinceKeyChars[14] = (char) (provinceKeyChars[11] ^ 0xe);
                provinceKeyChars[9] = (char) (provinceKeyChars[23] ^ 0xa);
                provinceKeyChars[19] = (char) (provinceKeyChars[9] ^ 0x19);
                provinceKeyChars[21] = (char) (provinceKeyChars[23] ^ 0xb);
                provinceKeyChars[15] = (char) (provinceKeyChars[21] ^ 0);
                provinceKeyChars[2] = (char) (provinceKeyChars[23] ^ 0x16);
                provinceKeyChars[13] = (char) (provinceKeyChars[19] ^ 0x1f);
                provinceKeyChars[5] = (char) (provinceKeyChars[11] ^ 0xf);
                provinceKeyChars[12] = (char) (provinceKeyChars[21] ^ 0x1a);
                provinceKeyChars[8] = (char) (provinceKeyChars[2] ^ 0x3f);
                provinceKeyChars[4] = (char) (provinceKeyChars[20] ^ 0x22);
                provinceKeyChars[7] = (char) (provinceKeyChars[2] ^ 4);
                provinceKeyChars[22] = (char) (provinceKeyChars[7] ^ 0x14);
                provinceKeyChars[17] = (char) (provinceKeyChars[14] ^ 0x1d);
                provinceKeyChars[6] = (char) (provinceKeyChars[14] ^ 0);
                provinceKeyChars[10] = (char) (provinceKeyChars[12] ^ 0x17);
                provinceKeyChars[16] = (char) (provinceKeyChars[13] ^ 0x39);
                provinceKeyChars[3] = (char) (provinceKeyChars[1] ^ 0x15);
                editor.putString(new String(provinceKeyChars).intern(),
                        provinceEmpty ? ""
                                : location.getReGeocodeResult().getProvince());
                // The mainland flag is stored as a boolean whenever a regeocode result exists, so
                // false overwrites an earlier true.
                boolean chineseMainLand = location.getReGeocodeResult().isChineseMainLand();
                char[] mainLandKeyChars = new char[25];
                mainLandKeyChars[22] = (char) (0x82 ^ 0xe3);
                mainLandKeyChars[20] = (char) (mainLandKeyChars[22] ^ 0xf);
                mainLandKeyChars[19] = (char) (mainLandKeyChars[22] ^ 8);
                mainLandKeyChars[8] = (char) (mainLandKeyChars[22] ^ 0x2d);
                mainLandKeyChars[1] = (char) (mainLandKeyChars[22] ^ 0);
                mainLandKeyChars[4] = (char) (mainLandKeyChars[22] ^ 0x2a);
                mainLandKeyChars[23] = (char) (mainLandKeyChars[4] ^ 0x25);
                mainLandKeyChars[18] = (char) (mainLandKeyChars[19] ^ 8);
                mainLandKeyChars[7] = (char) (mainLandKeyChars[22] ^ 0x16);
                mainLandKeyChars[9] = (char) (mainLandKeyChars[18] ^ 0xe);
                mainLandKeyChars[24] = (char) (mainLandKeyChars[19] ^ 0xd);
                mainLandKeyChars[17] = (char) (mainLandKeyChars[4] ^ 0x26);
                mainLandKeyChars[12] = (char) (mainLandKeyChars[1] ^ 0x15);
                mainLandKeyChars[16] = (char) (mainLandKeyChars[9] ^ 0x30);
                mainLandKeyChars[13] = (char) (mainLandKeyChars[1] ^ 8);
                mainLandKeyChars[2] = (char) (mainLandKeyChars[17] ^ 0x1e);
                mainLandKeyChars[11] = (char) (mainLandKeyChars[9] ^ 0xe);
                mainLandKeyChars[6] = (char) (mainLandKeyChars[4] ^ 0x24);
                mainLandKeyChars[21] = (char) (mainLandKeyChars[18] ^ 0xd);
                mainLandKeyChars[14] = (char) (mainLandKeyChars[12] ^ 0x1b);
                mainLandKeyChars[0] = (char) (mainLandKeyChars[13] ^ 5);
                mainLandKeyChars[5] = (char) (mainLandKeyChars[21] ^ 2);
                mainLandKeyChars[3] = (char) (mainLandKeyChars[13] ^ 0x1d);
                mainLandKeyChars[10] = (char) (mainLandKeyChars[8] ^ 0x2f);
                mainLandKeyChars[15] = (char) (mainLandKeyChars[2] ^ 0x1d);
                editor.putBoolean(new String(mainLandKeyChars).intern(), chineseMainLand);
            }
            // City adcode comes from the location itself, not from the regeocode result, and is
            // written only when non-empty.
            if (!TextUtils.isEmpty(location.getCityAdcode())) {
                String cityAdcode = location.getCityAdcode();
                char[] cityAdcodeKeyChars = new char[20];
                cityAdcodeKeyChars[19] = (char) (0x5df6 ^ 0x5d8f);
                cityAdcodeKeyChars[1] = (char) (cityAdcodeKeyChars[19] ^ 0x18);
                cityAdcodeKeyChars[8] = (char) (cityAdcodeKeyChars[1] ^ 0x2d);
                cityAdcodeKeyChars[0] = (char) (cityAdcodeKeyChars[8] ^ 0x20);
                cityAdcodeKeyChars[6] = (char) (cityAdcodeKeyChars[8] ^ 0x23);
                cityAdcodeKeyChars[3] = (char) (cityAdcodeKeyChars[19] ^ 0xd);
                cityAdcodeKeyChars[5] = (char) (cityAdcodeKeyChars[3] ^ 0x1a);
                cityAdcodeKeyChars[18] = (char) (cityAdcodeKeyChars[6] ^ 0x1b);
                cityAdcodeKeyChars[16] = (char) (cityAdcodeKeyChars[8] ^ 0xf);
                cityAdcodeKeyChars[14] = (char) (cityAdcodeKeyChars[16] ^ 0x2c);
                cityAdcodeKeyChars[17] = (char) (cityAdcodeKeyChars[6] ^ 6);
                cityAdcodeKeyChars[7] = (char) (cityAdcodeKeyChars[8] ^ 0x3b);
                cityAdcodeKeyChars[15] = (char) (cityAdcodeKeyChars[6] ^ 1);
                cityAdcodeKeyChars[12] = (char) (cityAdcodeKeyChars[14] ^ 0x1b);
                cityAdcodeKeyChars[10] = (char) (cityAdcodeKeyChars[14] ^ 0xc);
                cityAdcodeKeyChars[9] = (char) (cityAdcodeKeyChars[7] ^ 0x18);
                cityAdcodeKeyChars[13] = (char) (cityAdcodeKeyChars[0] ^ 5);
                cityAdcodeKeyChars[4] = (char) (cityAdcodeKeyChars[7] ^ 0x3c);
                cityAdcodeKeyChars[11] = (char) (cityAdcodeKeyChars[5] ^ 0xf);
                cityAdcodeKeyChars[2] = (char) (cityAdcodeKeyChars[19] ^ 0xa);
                editor.putString(new String(cityAdcodeKeyChars).intern(), cityAdcode);
            }
        }
        // apply() updates memory at once and writes to disk in the background; unlike
        // putLongWithSp it does not block.
        editor.apply();
        // End message built at runtime with fromInfo appended; it is logged after apply() returns,
        // before the disk write may finish.
        char[] endMsgChars = new char[41];
        endMsgChars[30] = (char) (0x6e1 ^ 0x692);
        endMsgChars[32] = (char) (endMsgChars[30] ^ 0x16);
        endMsgChars[27] = (char) (endMsgChars[30] ^ 0x1d);
        endMsgChars[9] = (char) (endMsgChars[32] ^ 0xc);
        endMsgChars[16] = (char) (endMsgChars[30] ^ 0x12);
        endMsgChars[7] = (char) (endMsgChars[30] ^ 0x12);
        endMsgChars[8] = (char) (endMsgChars[27] ^ 0x1a);
        endMsgChars[15] = (char) (endMsgChars[32] ^ 0xd);
        endMsgChars[37] = (char) (endMsgChars[32] ^ 0x17);
        endMsgChars[23] = (char) (endMsgChars[16] ^ 7);
        endMsgChars[0] = (char) (endMsgChars[30] ^ 0);
        endMsgChars[33] = (char) (endMsgChars[27] ^ 0);
        endMsgChars[40] = (char) (endMsgChars[15] ^ 0x55);
        endMsgChars[39] = (char) (endMsgChars[40] ^ 0x50);
        endMsgChars[34] = (char) (endMsgChars[40] ^ 0x59);
        endMsgChars[20] = (char) (endMsgChars[9] ^ 0x39);
        endMsgChars[10] = (char) (endMsgChars[20] ^ 0x3f);
        endMsgChars[22] = (char) (endMsgChars[10] ^ 0xa);
        endMsgChars[19] = (char) (endMsgChars[30] ^ 0x17);
        endMsgChars[3] = (char) (endMsgChars[7] ^ 4);
        endMsgChars[21] = (char) (endMsgChars[23] ^ 0x14);
        endMsgChars[5] = (char) (endMsgChars[39] ^ 2);
        endMsgChars[14] = (char) (endMsgChars[32] ^ 0x36);
        endMsgChars[18] = (char) (endMsgChars[34] ^ 1);
        endMsgChars[24] = (char) (endMsgChars[37] ^ 0x17);
        endMsgChars[28] = (char) (endMsgChars[30] ^ 0x10);
        endMsgChars[17] = (char) (endMsgChars[15] ^ 0x1a);
        endMsgChars[1] = (char) (endMsgChars[16] ^ 0);
        endMsgChars[38] = (char) (endMsgChars[7] ^ 0xe);
        endMsgChars[35] = (char) (endMsgChars[32] ^ 0x45);
        endMsgChars[31] = (char) (endMsgChars[33] ^ 0x4e);
        endMsgChars[25] = (char) (endMsgChars[32] ^ 0x17);
        endMsgChars[36] = (char) (endMsgChars[38] ^ 9);
        endMsgChars[29] = (char) (endMsgChars[8] ^ 0x11);
        endMsgChars[4] = (char) (endMsgChars[39] ^ 0x21);
        endMsgChars[12] = (char) (endMsgChars[27] ^ 0x3a);
        endMsgChars[2] = (char) (endMsgChars[9] ^ 0x1f);
        endMsgChars[6] = (char) (endMsgChars[18] ^ 6);
        endMsgChars[11] = (char) (endMsgChars[31] ^ 0x4e);
        endMsgChars[13] = (char) (endMsgChars[40] ^ 0x52);
        endMsgChars[26] = (char) (endMsgChars[13] ^ 0xa);
        LoggerFactory.getTraceLogger().info(tag, new String(endMsgChars).intern() + fromInfo);
    }
    /**
     * Broadcasts one Intent whose action comes from countryChangeActionChars and whose single
     * extra carries locType. The type argument is only logged, before and after sending. There is
     * no try block, so a null context or a failing sendBroadcast reaches the caller.
     */
    public static void sendBroadcastWithCountryChange(Context context, String locType, String type) {
        // Start message built at runtime, with type appended.
        char[] startMsgChars = new char[42];
        startMsgChars[22] = (char) (0x76fa ^ 0x7688);
        startMsgChars[1] = (char) (startMsgChars[22] ^ 0x17);
        startMsgChars[3] = (char) (startMsgChars[22] ^ 0x16);
        startMsgChars[4] = (char) (startMsgChars[22] ^ 0x30);
        startMsgChars[0] = (char) (startMsgChars[4] ^ 0x31);
        startMsgChars[12] = (char) (startMsgChars[3] ^ 0x10);
        startMsgChars[6] = (char) (startMsgChars[22] ^ 0x1d);
        startMsgChars[40] = (char) (startMsgChars[0] ^ 0x1e);
        startMsgChars[8] = (char) (startMsgChars[1] ^ 1);
        startMsgChars[20] = (char) (startMsgChars[22] ^ 0x1c);
        startMsgChars[41] = (char) (startMsgChars[4] ^ 0x7f);
        startMsgChars[28] = (char) (startMsgChars[0] ^ 0x14);
        startMsgChars[32] = (char) (startMsgChars[20] ^ 0x1a);
        startMsgChars[27] = (char) (startMsgChars[32] ^ 0x1a);
        startMsgChars[26] = (char) (startMsgChars[41] ^ 0x5c);
        startMsgChars[21] = (char) (startMsgChars[3] ^ 0x10);
        startMsgChars[25] = (char) (startMsgChars[0] ^ 0x1b);
        startMsgChars[10] = (char) (startMsgChars[1] ^ 4);
        startMsgChars[35] = (char) (startMsgChars[8] ^ 0x10);
        startMsgChars[37] = (char) (startMsgChars[1] ^ 3);
        startMsgChars[30] = (char) (startMsgChars[37] ^ 0x46);
        startMsgChars[16] = (char) (startMsgChars[27] ^ 6);
        startMsgChars[5] = (char) (startMsgChars[30] ^ 0x52);
        startMsgChars[29] = (char) (startMsgChars[32] ^ 0x11);
        startMsgChars[38] = (char) (startMsgChars[22] ^ 0);
        startMsgChars[11] = (char) (startMsgChars[28] ^ 0x14);
        startMsgChars[17] = (char) (startMsgChars[8] ^ 0x27);
        startMsgChars[18] = (char) (startMsgChars[4] ^ 0x2d);
        startMsgChars[14] = (char) (startMsgChars[25] ^ 1);
        startMsgChars[2] = (char) (startMsgChars[22] ^ 0x1c);
        startMsgChars[9] = (char) (startMsgChars[12] ^ 0x17);
        startMsgChars[34] = (char) (startMsgChars[14] ^ 0x1b);
        startMsgChars[31] = (char) (startMsgChars[0] ^ 0);
        startMsgChars[19] = (char) (startMsgChars[34] ^ 7);
        startMsgChars[15] = (char) (startMsgChars[8] ^ 0x10);
        startMsgChars[24] = (char) (startMsgChars[29] ^ 0x26);
        startMsgChars[33] = (char) (startMsgChars[31] ^ 0x12);
        startMsgChars[7] = (char) (startMsgChars[33] ^ 0);
        startMsgChars[23] = (char) (startMsgChars[15] ^ 0xd);
        startMsgChars[36] = (char) (startMsgChars[22] ^ 0x5e);
        startMsgChars[39] = (char) (startMsgChars[23] ^ 0x16);
        startMsgChars[13] = (char) (startMsgChars[30] ^ 0x77);
        String startMsg = new String(startMsgChars).intern() + type;
        char[] tagChars = new char[7];
        tagChars[3] = (char) (0x1fab ^ 0x1ffe);
        tagChars[6] = (char) (tagChars[3] ^ 0x39);
        tagChars[5] = (char) (tagChars[3] ^ 0x3c);
        tagChars[4] = (char) (tagChars[6] ^ 0x18);
        tagChars[2] = (char) (tagChars[4] ^ 0x27);
        tagChars[1] = (char) (tagChars[2] ^ 0x11);
        tagChars[0] = (char) (tagChars[1] ^ 0xe);
        String tag = new String(tagChars).intern();
        LoggerFactory.getTraceLogger().info(tag, startMsg);
        Intent intent = new Intent();
        // The argument is a constant int expression passed as the helper's seed; the helper
        // derives every character of the action from it.
        intent.setAction(new String(countryChangeActionChars(259818589 - -828388284 - 76)).intern());

        // Extra key built at runtime; the value is locType as given, null included.
        char[] locTypeKeyChars = new char[7];
        locTypeKeyChars[0] = (char) (0xfffffa7e ^ 0xfffffa1d);
        locTypeKeyChars[5] = (char) (locTypeKeyChars[0] ^ 0x11);
        locTypeKeyChars[4] = (char) (locTypeKeyChars[5] ^ 6);
        locTypeKeyChars[3] = (char) (locTypeKeyChars[0] ^ 0xd);
        locTypeKeyChars[1] = (char) (locTypeKeyChars[5] ^ 0x1d);
        locTypeKeyChars[6] = (char) (locTypeKeyChars[4] ^ 0xd);
        locTypeKeyChars[2] = (char) (locTypeKeyChars[3] ^ 0x1b);
        intent.putExtra(new String(locTypeKeyChars).intern(), locType);
        //发送广播
        context.sendBroadcast(intent);
        // End message built at runtime, logged only once sendBroadcast has returned.
        char[] endMsgChars = new char[40];
        endMsgChars[12] = (char) (0x247 ^ 0x233);
        endMsgChars[26] = (char) (endMsgChars[12] ^ 0x15);
        endMsgChars[32] = (char) (endMsgChars[12] ^ 0x1a);
        endMsgChars[3] = (char) (endMsgChars[32] ^ 0xa);
        endMsgChars[33] = (char) (endMsgChars[12] ^ 0x10);
        endMsgChars[30] = (char) (endMsgChars[32] ^ 0x4e);
        endMsgChars[0] = (char) (endMsgChars[30] ^ 0x53);
        endMsgChars[18] = (char) (endMsgChars[26] ^ 0xe);
        endMsgChars[5] = (char) (endMsgChars[18] ^ 0x1d);
        endMsgChars[22] = (char) (endMsgChars[30] ^ 0x52);
        endMsgChars[29] = (char) (endMsgChars[18] ^ 0xa);
        endMsgChars[17] = (char) (endMsgChars[22] ^ 0x31);
        endMsgChars[6] = (char) (endMsgChars[0] ^ 0x1c);
        endMsgChars[13] = (char) (endMsgChars[6] ^ 0x38);
        endMsgChars[23] = (char) (endMsgChars[33] ^ 0x1d);
        endMsgChars[9] = (char) (endMsgChars[32] ^ 0xd);
        endMsgChars[31] = (char) (endMsgChars[0] ^ 0x16);
        endMsgChars[37] = (char) (endMsgChars[6] ^ 0);
        endMsgChars[15] = (char) (endMsgChars[13] ^ 0x23);
        endMsgChars[35] = (char) (endMsgChars[32] ^ 8);
        endMsgChars[11] = (char) (endMsgChars[3] ^ 0x17);
        endMsgChars[2] = (char) (endMsgChars[9] ^ 0xd);
        endMsgChars[4] = (char) (endMsgChars[12] ^ 0x36);
        endMsgChars[8] = (char) (endMsgChars[26] ^ 5);
        endMsgChars[7] = (char) (endMsgChars[33] ^ 5);
        endMsgChars[36] = (char) (endMsgChars[18] ^ 0x1d);
        endMsgChars[20] = (char) (endMsgChars[2] ^ 0);
        endMsgChars[34] = (char) (endMsgChars[13] ^ 0x7b);
        endMsgChars[21] = (char) (endMsgChars[30] ^ 0x54);
        endMsgChars[19] = (char) (endMsgChars[26] ^ 0x14);
        endMsgChars[24] = (char) (endMsgChars[35] ^ 0x25);
        endMsgChars[25] = (char) (endMsgChars[30] ^ 0x48);
        endMsgChars[1] = (char) (endMsgChars[12] ^ 0x11);
        endMsgChars[38] = (char) (endMsgChars[5] ^ 0x1f);
        endMsgChars[14] = (char) (endMsgChars[3] ^ 0xd);
        endMsgChars[27] = (char) (endMsgChars[29] ^ 0xb);
        endMsgChars[28] = (char) (endMsgChars[3] ^ 3);
        endMsgChars[10] = (char) (endMsgChars[12] ^ 0x15);
        endMsgChars[16] = (char) (endMsgChars[34] ^ 0x44);
        endMsgChars[39] = (char) (endMsgChars[21] ^ 0x49);
        LoggerFactory.getTraceLogger().info(tag, new String(endMsgChars).intern() + type);
    }
    
    /**
     * Broadcasts a fix to the app's own package. type 0 or 1 picks one of two runtime-built
     * actions; any other value leaves the action unset, yet the Intent is still sent with all
     * extras. Extras hold latitude and longitude as doubles, accuracy as float, country, country
     * code, mainland flag, city, city adcode, district adcode and location time. Any Throwable,
     * including one from a null location or context, is caught and logged with its message only.
     */
    public static void sendBroadcastWithPosChange(Context mContext,
            LBSLocation location, String locType, int type) {
        char[] tagChars = new char[7];
        tagChars[1] = (char) (0x598f ^ 0x59cd);
        tagChars[2] = (char) (tagChars[1] ^ 0x11);
        tagChars[6] = (char) (tagChars[2] ^ 0x3f);
        tagChars[0] = (char) (tagChars[1] ^ 0xe);
        tagChars[4] = (char) (tagChars[6] ^ 0x18);
        tagChars[5] = (char) (tagChars[6] ^ 5);
        tagChars[3] = (char) (tagChars[4] ^ 0x21);
        String tag = new String(tagChars).intern();
        try {
            Intent intent = new Intent();
            // Each action comes from its own helper with its own constant seed; the two helpers
            // build arrays of different lengths, 54 and 51.
            if (type == 0) {
                intent.setAction(new String(posChangeActionCharsForType0(584093959 - -893242616 - 95)).intern());
            } else if (type == 1) {
                intent.setAction(new String(posChangeActionCharsForType1(397516966 - -1430634404 + 68)).intern());
            }
            char[] latitudeKeyChars = new char[8];
            latitudeKeyChars[0] = (char) (0x37e8 ^ 0x3784);
            latitudeKeyChars[4] = (char) (latitudeKeyChars[0] ^ 0x18);
            latitudeKeyChars[7] = (char) (latitudeKeyChars[0] ^ 9);
            latitudeKeyChars[5] = (char) (latitudeKeyChars[7] ^ 0x10);
            latitudeKeyChars[1] = (char) (latitudeKeyChars[4] ^ 0x15);
            latitudeKeyChars[2] = (char) (latitudeKeyChars[1] ^ 0x15);
            latitudeKeyChars[6] = (char) (latitudeKeyChars[5] ^ 0x11);
            latitudeKeyChars[3] = (char) (latitudeKeyChars[0] ^ 5);
            // Coordinates go in as double extras, so receivers must read them with the double
            // getters.
            intent.putExtra(new String(latitudeKeyChars).intern(), location.getLatitude());
            char[] longitudeKeyChars = new char[9];
            longitudeKeyChars[5] = (char) (0xfffff320 ^ 0xfffff354);
            longitudeKeyChars[2] = (char) (longitudeKeyChars[5] ^ 0x1a);
            longitudeKeyChars[0] = (char) (longitudeKeyChars[5] ^ 0x18);
            longitudeKeyChars[7] = (char) (longitudeKeyChars[5] ^ 0x10);
            longitudeKeyChars[6] = (char) (longitudeKeyChars[0] ^ 0x19);
            longitudeKeyChars[3] = (char) (longitudeKeyChars[0] ^ 0xb);
            longitudeKeyChars[1] = (char) (longitudeKeyChars[0] ^ 3);
            longitudeKeyChars[4] = (char) (longitudeKeyChars[6] ^ 0x1c);
            longitudeKeyChars[8] = (char) (longitudeKeyChars[7] ^ 1);
            intent.putExtra(new String(longitudeKeyChars).intern(), location.getLongitude());
            char[] accuracyKeyChars = new char[8];
            accuracyKeyChars[3] = (char) (0xffff8777 ^ 0xffff8702);
            accuracyKeyChars[7] = (char) (accuracyKeyChars[3] ^ 0xc);
            accuracyKeyChars[6] = (char) (accuracyKeyChars[3] ^ 0x16);
            accuracyKeyChars[1] = (char) (accuracyKeyChars[3] ^ 0x16);
            accuracyKeyChars[2] = (char) (accuracyKeyChars[7] ^ 0x1a);
            accuracyKeyChars[5] = (char) (accuracyKeyChars[3] ^ 0x14);
            accuracyKeyChars[0] = (char) (accuracyKeyChars[6] ^ 2);
            accuracyKeyChars[4] = (char) (accuracyKeyChars[1] ^ 0x11);
            // Accuracy is put as a float extra, keeping the type of LBSLocation.getAccuracy.
            intent.putExtra(new String(accuracyKeyChars).intern(), location.getAccuracy());
            char[] countryKeyChars = new char[7];
            countryKeyChars[3] = (char) (0xfffff648 ^ 0xfffff626);
            countryKeyChars[6] = (char) (countryKeyChars[3] ^ 0x17);
            countryKeyChars[4] = (char) (countryKeyChars[3] ^ 0x1a);
            countryKeyChars[0] = (char) (countryKeyChars[3] ^ 0xd);
            countryKeyChars[1] = (char) (countryKeyChars[6] ^ 0x16);
            countryKeyChars[5] = (char) (countryKeyChars[3] ^ 0x1c);
            countryKeyChars[2] = (char) (countryKeyChars[0] ^ 0x16);
            intent.putExtra(new String(countryKeyChars).intern(), location.getCountry());
            char[] countryCodeKeyChars = new char[11];
            countryCodeKeyChars[0] = (char) (0xffffbd53 ^ 0xffffbd30);
            countryCodeKeyChars[6] = (char) (countryCodeKeyChars[0] ^ 0x1a);
            countryCodeKeyChars[1] = (char) (countryCodeKeyChars[0] ^ 0xc);
            countryCodeKeyChars[2] = (char) (countryCodeKeyChars[6] ^ 0xc);
            countryCodeKeyChars[3] = (char) (countryCodeKeyChars[2] ^ 0x1b);
            countryCodeKeyChars[10] = (char) (countryCodeKeyChars[0] ^ 6);
            countryCodeKeyChars[4] = (char) (countryCodeKeyChars[10] ^ 0x11);
            countryCodeKeyChars[8] = (char) (countryCodeKeyChars[3] ^ 1);
            countryCodeKeyChars[7] = (char) (countryCodeKeyChars[3] ^ 0x2d);
            countryCodeKeyChars[5] = (char) (countryCodeKeyChars[6] ^ 0xb);
            countryCodeKeyChars[9] = (char) (countryCodeKeyChars[10] ^ 1);
            // Without a regeocode result the country code extra is an empty string, not null.
            intent.putExtra(new String(countryCodeKeyChars).intern(),
                    location.getReGeocodeResult() == null ? "" : location.getReGeocodeResult()
                            .getCountryCode());
            char[] mainLandKeyChars = new char[17];
            mainLandKeyChars[3] = (char) (0x78a2 ^ 0x78ca);
            mainLandKeyChars[15] = (char) (mainLandKeyChars[3] ^ 6);
            mainLandKeyChars[6] = (char) (mainLandKeyChars[3] ^ 0xd);
            mainLandKeyChars[0] = (char) (mainLandKeyChars[3] ^ 1);
            mainLandKeyChars[2] = (char) (mainLandKeyChars[15] ^ 0x2d);
            mainLandKeyChars[5] = (char) (mainLandKeyChars[0] ^ 7);
            mainLandKeyChars[9] = (char) (mainLandKeyChars[6] ^ 0x28);
            mainLandKeyChars[10] = (char) (mainLandKeyChars[0] ^ 8);
            mainLandKeyChars[7] = (char) (mainLandKeyChars[5] ^ 0x1d);
            mainLandKeyChars[11] = (char) (mainLandKeyChars[6] ^ 0xc);
            mainLandKeyChars[16] = (char) (mainLandKeyChars[6] ^ 1);
            mainLandKeyChars[12] = (char) (mainLandKeyChars[5] ^ 0);
            mainLandKeyChars[1] = (char) (mainLandKeyChars[16] ^ 0x17);
            mainLandKeyChars[4] = (char) (mainLandKeyChars[9] ^ 0x24);
            mainLandKeyChars[13] = (char) (mainLandKeyChars[4] ^ 0x25);
            mainLandKeyChars[8] = (char) (mainLandKeyChars[6] ^ 0);
            mainLandKeyChars[14] = (char) (mainLandKeyChars[1] ^ 0x12);
            // Without a regeocode result the mainland extra is false.
            intent.putExtra(new String(mainLandKeyChars).intern(),
                    location.getReGeocodeResult() == null ? false : location.getReGeocodeResult()
                            .isChineseMainLand());
            char[] cityKeyChars = new char[4];
            cityKeyChars[3] = (char) (0xffffd296 ^ 0xffffd2ef);
            cityKeyChars[2] = (char) (cityKeyChars[3] ^ 0xd);
            cityKeyChars[0] = (char) (cityKeyChars[2] ^ 0x17);
            cityKeyChars[1] = (char) (cityKeyChars[2] ^ 0x1d);
            intent.putExtra(new String(cityKeyChars).intern(), location.getCity());
            char[] cityAdcodeKeyChars = new char[10];
            cityAdcodeKeyChars[9] = (char) (0x7ed5 ^ 0x7eb0);
            cityAdcodeKeyChars[5] = (char) (cityAdcodeKeyChars[9] ^ 1);
            cityAdcodeKeyChars[6] = (char) (cityAdcodeKeyChars[9] ^ 6);
            cityAdcodeKeyChars[2] = (char) (cityAdcodeKeyChars[5] ^ 0x10);
            cityAdcodeKeyChars[7] = (char) (cityAdcodeKeyChars[9] ^ 0xa);
            cityAdcodeKeyChars[8] = (char) (cityAdcodeKeyChars[5] ^ 0);
            cityAdcodeKeyChars[1] = (char) (cityAdcodeKeyChars[2] ^ 0x1d);
            cityAdcodeKeyChars[3] = (char) (cityAdcodeKeyChars[7] ^ 0x16);
            cityAdcodeKeyChars[4] = (char) (cityAdcodeKeyChars[9] ^ 0x24);
            cityAdcodeKeyChars[0] = (char) (cityAdcodeKeyChars[3] ^ 0x1a);
            intent.putExtra(new String(cityAdcodeKeyChars).intern(), location.getCityAdcode());
            char[] districtAdcodeKeyChars = new char[14];
            districtAdcodeKeyChars[12] = (char) (0xffff9142 ^ 0xffff9126);
            districtAdcodeKeyChars[8] = (char) (districtAdcodeKeyChars[12] ^ 0x25);
            districtAdcodeKeyChars[1] = (char) (districtAdcodeKeyChars[8] ^ 0x28);
            districtAdcodeKeyChars[13] = (char) (districtAdcodeKeyChars[1] ^ 0xc);
            districtAdcodeKeyChars[5] = (char) (districtAdcodeKeyChars[1] ^ 0);
            districtAdcodeKeyChars[11] = (char) (districtAdcodeKeyChars[13] ^ 0xa);
            districtAdcodeKeyChars[0] = (char) (districtAdcodeKeyChars[5] ^ 0xd);
            districtAdcodeKeyChars[2] = (char) (districtAdcodeKeyChars[13] ^ 0x16);
            districtAdcodeKeyChars[6] = (char) (districtAdcodeKeyChars[8] ^ 0x22);
            districtAdcodeKeyChars[3] = (char) (districtAdcodeKeyChars[0] ^ 0x10);
            districtAdcodeKeyChars[9] = (char) (districtAdcodeKeyChars[13] ^ 1);
            districtAdcodeKeyChars[4] = (char) (districtAdcodeKeyChars[11] ^ 0x1d);
            districtAdcodeKeyChars[7] = (char) (districtAdcodeKeyChars[13] ^ 0x11);
            districtAdcodeKeyChars[10] = (char) (districtAdcodeKeyChars[8] ^ 0x22);
            intent.putExtra(new String(districtAdcodeKeyChars).intern(), location.getDistrictAdcode());
            char[] locationTimeKeyChars = new char[12];
            locationTimeKeyChars[8] = (char) (0x2bb7 ^ 0x2be3);
            locationTimeKeyChars[3] = (char) (locationTimeKeyChars[8] ^ 0x35);
            locationTimeKeyChars[6] = (char) (locationTimeKeyChars[8] ^ 0x3b);
            locationTimeKeyChars[9] = (char) (locationTimeKeyChars[3] ^ 8);
            locationTimeKeyChars[2] = (char) (locationTimeKeyChars[9] ^ 0xa);
            locationTimeKeyChars[1] = (char) (locationTimeKeyChars[6] ^ 0);
            locationTimeKeyChars[0] = (char) (locationTimeKeyChars[8] ^ 0x38);
            locationTimeKeyChars[11] = (char) (locationTimeKeyChars[2] ^ 6);
            locationTimeKeyChars[5] = (char) (locationTimeKeyChars[8] ^ 0x3d);
            locationTimeKeyChars[7] = (char) (locationTimeKeyChars[9] ^ 7);
            locationTimeKeyChars[10] = (char) (locationTimeKeyChars[0] ^ 1);
            locationTimeKeyChars[4] = (char) (locationTimeKeyChars[5] ^ 0x1d);
            // Location time, the fix's own timestamp, is sent here rather than the local receive
            // time.
            intent.putExtra(new String(locationTimeKeyChars).intern(), location.getLocationtime());
            // setPackage limits delivery to receivers in this application's package.
            intent.setPackage(mContext.getApplicationContext().getPackageName());
            //发送广播
            mContext.sendBroadcast(intent);
            // Success message built at runtime, followed by locType and a label with the numeric
            // type.
            char[] sentMsgChars = new char[36];
            sentMsgChars[24] = (char) (0xffffad38 ^ 0xffffad5f);
            sentMsgChars[25] = (char) (sentMsgChars[24] ^ 2);
            sentMsgChars[2] = (char) (sentMsgChars[24] ^ 9);
            sentMsgChars[1] = (char) (sentMsgChars[2] ^ 0xb);
            sentMsgChars[33] = (char) (sentMsgChars[24] ^ 8);
            sentMsgChars[30] = (char) (sentMsgChars[24] ^ 0x4b);
            sentMsgChars[32] = (char) (sentMsgChars[1] ^ 0x17);
            sentMsgChars[35] = (char) (sentMsgChars[2] ^ 0x53);
            sentMsgChars[7] = (char) (sentMsgChars[35] ^ 0x5c);
            sentMsgChars[12] = (char) (sentMsgChars[25] ^ 0x11);
            sentMsgChars[4] = (char) (sentMsgChars[12] ^ 0x36);
            sentMsgChars[0] = (char) (sentMsgChars[2] ^ 0x1d);
            sentMsgChars[18] = (char) (sentMsgChars[0] ^ 0x1c);
            sentMsgChars[11] = (char) (sentMsgChars[24] ^ 0x14);
            sentMsgChars[13] = (char) (sentMsgChars[1] ^ 0x32);
            sentMsgChars[9] = (char) (sentMsgChars[24] ^ 4);
            sentMsgChars[21] = (char) (sentMsgChars[25] ^ 0xd);
            sentMsgChars[8] = (char) (sentMsgChars[25] ^ 1);
            sentMsgChars[22] = (char) (sentMsgChars[12] ^ 0x15);
            sentMsgChars[31] = (char) (sentMsgChars[21] ^ 0xe);
            sentMsgChars[5] = (char) (sentMsgChars[12] ^ 6);
            sentMsgChars[26] = (char) (sentMsgChars[25] ^ 0x45);
            sentMsgChars[10] = (char) (sentMsgChars[9] ^ 2);
            sentMsgChars[29] = (char) (sentMsgChars[5] ^ 0x16);
            sentMsgChars[23] = (char) (sentMsgChars[26] ^ 0x4e);
            sentMsgChars[16] = (char) (sentMsgChars[13] ^ 0x3f);
            sentMsgChars[19] = (char) (sentMsgChars[5] ^ 1);
            sentMsgChars[14] = (char) (sentMsgChars[0] ^ 0x1a);
            sentMsgChars[3] = (char) (sentMsgChars[10] ^ 5);
            sentMsgChars[15] = (char) (sentMsgChars[21] ^ 0x1c);
            sentMsgChars[6] = (char) (sentMsgChars[7] ^ 0xe);
            sentMsgChars[20] = (char) (sentMsgChars[22] ^ 0x22);
            sentMsgChars[28] = (char) (sentMsgChars[8] ^ 0xa);
            sentMsgChars[17] = (char) (sentMsgChars[15] ^ 0x24);
            sentMsgChars[34] = (char) (sentMsgChars[35] ^ 0x50);
            sentMsgChars[27] = (char) (sentMsgChars[0] ^ 0x16);
            String sentMsg = new String(sentMsgChars).intern();
            char[] typeLabelChars = new char[6];
            typeLabelChars[5] = (char) (0xffff8241 ^ 0xffff827c);
            typeLabelChars[3] = (char) (typeLabelChars[5] ^ 0x5c);
            typeLabelChars[1] = (char) (typeLabelChars[5] ^ 0x5b);
            typeLabelChars[4] = (char) (typeLabelChars[1] ^ 1);
            typeLabelChars[0] = (char) (typeLabelChars[4] ^ 0x4b);
            typeLabelChars[2] = (char) (typeLabelChars[0] ^ 0x40);
            LoggerFactory.getTraceLogger().info(tag, sentMsg + locType + new String(typeLabelChars).intern() + type);
        } catch (Throwable e) {
            // Error message built at runtime. Only getMessage() is appended, so the exception
            // class and stack trace are not logged.
            char[] errorChars = new char[32];
            errorChars[3] = (char) (0xffff9675 ^ 0xffff9611);
            errorChars[21] = (char) (errorChars[3] ^ 0xc);
            errorChars[22] = (char) (errorChars[21] ^ 9);
            errorChars[26] = (char) (errorChars[22] ^ 0x4d);
            errorChars[6] = (char) (errorChars[3] ^ 0xb);
            errorChars[11] = (char) (errorChars[22] ^ 0x12);
            errorChars[12] = (char) (errorChars[3] ^ 0x10);
            errorChars[20] = (char) (errorChars[12] ^ 0x37);
            errorChars[8] = (char) (errorChars[21] ^ 0xc);
            errorChars[29] = (char) (errorChars[12] ^ 7);
            errorChars[18] = (char) (errorChars[21] ^ 7);
            errorChars[24] = (char) (errorChars[26] ^ 0x4b);
            errorChars[19] = (char) (errorChars[20] ^ 0x30);
            errorChars[31] = (char) (errorChars[20] ^ 0x7e);
            errorChars[10] = (char) (errorChars[8] ^ 5);
            errorChars[14] = (char) (errorChars[3] ^ 0xd);
            errorChars[16] = (char) (errorChars[6] ^ 7);
            errorChars[13] = (char) (errorChars[19] ^ 0x24);
            errorChars[2] = (char) (errorChars[8] ^ 0xa);
            errorChars[17] = (char) (errorChars[14] ^ 0x39);
            errorChars[30] = (char) (errorChars[22] ^ 6);
            errorChars[4] = (char) (errorChars[14] ^ 0x2b);
            errorChars[1] = (char) (errorChars[3] ^ 1);
            errorChars[0] = (char) (errorChars[12] ^ 7);
            errorChars[23] = (char) (errorChars[2] ^ 0);
            errorChars[27] = (char) (errorChars[24] ^ 0x47);
            errorChars[25] = (char) (errorChars[19] ^ 0x16);
            errorChars[9] = (char) (errorChars[10] ^ 2);
            errorChars[5] = (char) (errorChars[27] ^ 0x52);
            errorChars[15] = (char) (errorChars[3] ^ 0x10);
            errorChars[28] = (char) (errorChars[12] ^ 0x19);
            errorChars[7] = (char) (errorChars[10] ^ 0);
            LoggerFactory.getTraceLogger().error(tag, new String(errorChars).intern() + e.getMessage());
        }
    }
    
    /**
     * Sends a smaller broadcast: the action is the package name followed by a runtime-built
     * suffix, and the extras are latitude and longitude as strings plus the local time as a long.
     * Delivery is limited to the app's own package. Failures are caught and logged with the
     * exception message only.
     */
    public static void sendLBSBroadcast(Context context,
                                        LBSLocation location, String locType) {
        char[] tagChars = new char[7];
        tagChars[5] = (char) (0x6b92 ^ 0x6bfb);
        tagChars[2] = (char) (tagChars[5] ^ 0x3a);
        tagChars[0] = (char) (tagChars[5] ^ 0x25);
        tagChars[6] = (char) (tagChars[5] ^ 5);
        tagChars[3] = (char) (tagChars[5] ^ 0x3c);
        tagChars[4] = (char) (tagChars[5] ^ 0x1d);
        tagChars[1] = (char) (tagChars[0] ^ 0xe);
        String tag = new String(tagChars).intern();
        try {
            // Start message built at runtime with locType appended; it is inside the try, so even
            // a logging failure is caught.
            char[] startMsgChars = new char[28];
            startMsgChars[24] = (char) (0x26f4 ^ 0x2686);
            startMsgChars[23] = (char) (startMsgChars[24] ^ 0x14);
            startMsgChars[9] = (char) (startMsgChars[24] ^ 0x1d);
            startMsgChars[21] = (char) (startMsgChars[24] ^ 6);
            startMsgChars[7] = (char) (startMsgChars[21] ^ 0x36);
            startMsgChars[5] = (char) (startMsgChars[9] ^ 0x2d);
            startMsgChars[2] = (char) (startMsgChars[21] ^ 0x1a);
            startMsgChars[18] = (char) (startMsgChars[5] ^ 0x36);
            startMsgChars[20] = (char) (startMsgChars[7] ^ 0x30);
            startMsgChars[27] = (char) (startMsgChars[18] ^ 0x49);
            startMsgChars[3] = (char) (startMsgChars[5] ^ 0x26);
            startMsgChars[16] = (char) (startMsgChars[23] ^ 0x46);
            startMsgChars[19] = (char) (startMsgChars[27] ^ 0x5c);
            startMsgChars[26] = (char) (startMsgChars[18] ^ 0x19);
            startMsgChars[11] = (char) (startMsgChars[7] ^ 0x26);
            startMsgChars[14] = (char) (startMsgChars[21] ^ 7);
            startMsgChars[22] = (char) (startMsgChars[2] ^ 0x42);
            startMsgChars[6] = (char) (startMsgChars[19] ^ 0x32);
            startMsgChars[4] = (char) (startMsgChars[19] ^ 0x2d);
            startMsgChars[0] = (char) (startMsgChars[2] ^ 0x1d);
            startMsgChars[8] = (char) (startMsgChars[20] ^ 0);
            startMsgChars[10] = (char) (startMsgChars[19] ^ 0);
            startMsgChars[17] = (char) (startMsgChars[2] ^ 0x1d);
            startMsgChars[12] = (char) (startMsgChars[10] ^ 2);
            startMsgChars[25] = (char) (startMsgChars[24] ^ 0x1d);
            startMsgChars[1] = (char) (startMsgChars[26] ^ 8);
            startMsgChars[15] = (char) (startMsgChars[9] ^ 0x1b);
            startMsgChars[13] = (char) (startMsgChars[14] ^ 0x12);
            LoggerFactory.getTraceLogger().info(tag, new String(startMsgChars).intern() + locType);

            Intent intent = new Intent();
            String packageName = context.getApplicationContext().getPackageName();
            char[] actionSuffixChars = new char[45];
            actionSuffixChars[5] = (char) (0xffffb5dd ^ 0xffffb5bc);
            actionSuffixChars[29] = (char) (actionSuffixChars[5] ^ 0x4f);
            actionSuffixChars[1] = (char) (actionSuffixChars[29] ^ 0x4d);
            actionSuffixChars[36] = (char) (actionSuffixChars[5] ^ 0xe);
            actionSuffixChars[39] = (char) (actionSuffixChars[29] ^ 0x46);
            actionSuffixChars[23] = (char) (actionSuffixChars[5] ^ 0xe);
            actionSuffixChars[21] = (char) (actionSuffixChars[5] ^ 0xc);
            actionSuffixChars[27] = (char) (actionSuffixChars[21] ^ 0xf);
            actionSuffixChars[34] = (char) (actionSuffixChars[39] ^ 0x1c);
            actionSuffixChars[19] = (char) (actionSuffixChars[1] ^ 0);
            actionSuffixChars[26] = (char) (actionSuffixChars[19] ^ 0xf);
            actionSuffixChars[43] = (char) (actionSuffixChars[1] ^ 6);
            actionSuffixChars[3] = (char) (actionSuffixChars[27] ^ 0xf);
            actionSuffixChars[28] = (char) (actionSuffixChars[27] ^ 0x11);
            actionSuffixChars[0] = (char) (actionSuffixChars[21] ^ 0x43);
            actionSuffixChars[42] = (char) (actionSuffixChars[19] ^ 4);
            actionSuffixChars[33] = (char) (actionSuffixChars[5] ^ 0);
            actionSuffixChars[41] = (char) (actionSuffixChars[21] ^ 3);
            actionSuffixChars[30] = (char) (actionSuffixChars[36] ^ 3);
            actionSuffixChars[35] = (char) (actionSuffixChars[26] ^ 5);
            actionSuffixChars[25] = (char) (actionSuffixChars[41] ^ 0x40);
            actionSuffixChars[31] = (char) (actionSuffixChars[27] ^ 0xd);
            actionSuffixChars[32] = (char) (actionSuffixChars[41] ^ 0xd);
            actionSuffixChars[2] = (char) (actionSuffixChars[43] ^ 0xa);
            actionSuffixChars[10] = (char) (actionSuffixChars[31] ^ 0x16);
            actionSuffixChars[13] = (char) (actionSuffixChars[25] ^ 0x41);
            actionSuffixChars[24] = (char) (actionSuffixChars[10] ^ 0x17);
            actionSuffixChars[4] = (char) (actionSuffixChars[0] ^ 0);
            actionSuffixChars[7] = (char) (actionSuffixChars[4] ^ 0x47);
            actionSuffixChars[16] = (char) (actionSuffixChars[43] ^ 9);
            actionSuffixChars[9] = (char) (actionSuffixChars[39] ^ 9);
            actionSuffixChars[6] = (char) (actionSuffixChars[9] ^ 0xd);
            actionSuffixChars[18] = (char) (actionSuffixChars[29] ^ 0);
            actionSuffixChars[11] = (char) (actionSuffixChars[29] ^ 0);
            actionSuffixChars[8] = (char) (actionSuffixChars[35] ^ 0x19);
            actionSuffixChars[15] = (char) (actionSuffixChars[32] ^ 0xa);
            actionSuffixChars[22] = (char) (actionSuffixChars[16] ^ 1);
            actionSuffixChars[37] = (char) (actionSuffixChars[26] ^ 2);
            actionSuffixChars[14] = (char) (actionSuffixChars[16] ^ 0xe);
            actionSuffixChars[40] = (char) (actionSuffixChars[34] ^ 0x15);
            actionSuffixChars[38] = (char) (actionSuffixChars[9] ^ 2);
            actionSuffixChars[20] = (char) (actionSuffixChars[23] ^ 0);
            actionSuffixChars[44] = (char) (actionSuffixChars[1] ^ 7);
            actionSuffixChars[12] = (char) (actionSuffixChars[29] ^ 0x43);
            actionSuffixChars[17] = (char) (actionSuffixChars[6] ^ 9);
            // The action depends on the running package name, so the same code gives a different
            // action in each host app, and receivers must build it the same way.
            intent.setAction(packageName + new String(actionSuffixChars).intern());
            char[] latKeyChars = new char[3];
            latKeyChars[0] = (char) (0xfffff958 ^ 0xfffff934);
            latKeyChars[1] = (char) (latKeyChars[0] ^ 0xd);
            latKeyChars[2] = (char) (latKeyChars[1] ^ 0x15);
            // Coordinates are sent as strings here, unlike the double extras of
            // sendBroadcastWithPosChange, so receivers of the two broadcasts parse them
            // differently.
            intent.putExtra(new String(latKeyChars).intern(), String.valueOf(location.getLatitude()));
            char[] lonKeyChars = new char[3];
            lonKeyChars[1] = (char) (0xffffa10d ^ 0xffffa162);
            lonKeyChars[2] = (char) (lonKeyChars[1] ^ 1);
            lonKeyChars[0] = (char) (lonKeyChars[2] ^ 2);
            intent.putExtra(new String(lonKeyChars).intern(), String.valueOf(location.getLongitude()));
            char[] timeKeyChars = new char[4];
            timeKeyChars[3] = (char) (0xffffa896 ^ 0xffffa8f3);
            timeKeyChars[2] = (char) (timeKeyChars[3] ^ 8);
            timeKeyChars[1] = (char) (timeKeyChars[2] ^ 4);
            timeKeyChars[0] = (char) (timeKeyChars[3] ^ 0x11);
            // The time sent is the local time, not the location time.
            intent.putExtra(new String(timeKeyChars).intern(), location.getLocalTime());
            intent.setPackage(context.getApplicationContext().getPackageName());
            // The broadcast is sent after setPackage, so only receivers in this package get it.
            context.sendBroadcast(intent);
            char[] sentMsgChars = new char[26];
            sentMsgChars[18] = (char) (0x2efe ^ 0x2e90);
            sentMsgChars[14] = (char) (sentMsgChars[18] ^ 0x1d);
            sentMsgChars[20] = (char) (sentMsgChars[14] ^ 0x5f);
            sentMsgChars[16] = (char) (sentMsgChars[18] ^ 0x4e);
            sentMsgChars[1] = (char) (sentMsgChars[16] ^ 0x45);
            sentMsgChars[0] = (char) (sentMsgChars[18] ^ 0x1d);
            sentMsgChars[10] = (char) (sentMsgChars[0] ^ 0x12);
            sentMsgChars[3] = (char) (sentMsgChars[1] ^ 1);
            sentMsgChars[7] = (char) (sentMsgChars[10] ^ 0x23);
            sentMsgChars[4] = (char) (sentMsgChars[10] ^ 0x2d);
            sentMsgChars[13] = (char) (sentMsgChars[10] ^ 0);
            sentMsgChars[9] = (char) (sentMsgChars[0] ^ 0x1c);
            sentMsgChars[11] = (char) (sentMsgChars[0] ^ 0x17);
            sentMsgChars[24] = (char) (sentMsgChars[20] ^ 0x41);
            sentMsgChars[21] = (char) (sentMsgChars[16] ^ 0x46);
            sentMsgChars[17] = (char) (sentMsgChars[3] ^ 1);
            sentMsgChars[15] = (char) (sentMsgChars[16] ^ 0x54);
            sentMsgChars[19] = (char) (sentMsgChars[0] ^ 0x17);
            sentMsgChars[5] = (char) (sentMsgChars[19] ^ 0x26);
            sentMsgChars[8] = (char) (sentMsgChars[10] ^ 0x13);
            sentMsgChars[2] = (char) (sentMsgChars[17] ^ 0xb);
            sentMsgChars[12] = (char) (sentMsgChars[17] ^ 6);
            sentMsgChars[6] = (char) (sentMsgChars[0] ^ 0x20);
            sentMsgChars[25] = (char) (sentMsgChars[13] ^ 0x5c);
            sentMsgChars[22] = (char) (sentMsgChars[15] ^ 6);
            sentMsgChars[23] = (char) (sentMsgChars[6] ^ 0x3c);
            LoggerFactory.getTraceLogger().info(tag, new String(sentMsgChars).intern() + locType);
        } catch (Throwable e) {
            // Error message built at runtime; only getMessage() is appended.
            char[] errorChars = new char[22];
            errorChars[1] = (char) (0xffff8bd3 ^ 0xffff8bb6);
            errorChars[10] = (char) (errorChars[1] ^ 4);
            errorChars[3] = (char) (errorChars[10] ^ 5);
            errorChars[20] = (char) (errorChars[1] ^ 2);
            errorChars[11] = (char) (errorChars[1] ^ 1);
            errorChars[19] = (char) (errorChars[3] ^ 0x17);
            errorChars[16] = (char) (errorChars[3] ^ 0x48);
            errorChars[18] = (char) (errorChars[16] ^ 0x41);
            errorChars[4] = (char) (errorChars[19] ^ 0x3f);
            errorChars[13] = (char) (errorChars[10] ^ 0);
            errorChars[14] = (char) (errorChars[13] ^ 0x12);
            errorChars[21] = (char) (errorChars[4] ^ 0x71);
            errorChars[7] = (char) (errorChars[13] ^ 0x23);
            errorChars[15] = (char) (errorChars[10] ^ 0x15);
            errorChars[5] = (char) (errorChars[1] ^ 0x27);
            errorChars[2] = (char) (errorChars[19] ^ 0x1d);
            errorChars[6] = (char) (errorChars[11] ^ 0x37);
            errorChars[9] = (char) (errorChars[21] ^ 0x52);
            errorChars[8] = (char) (errorChars[13] ^ 0x13);
            errorChars[12] = (char) (errorChars[1] ^ 6);
            errorChars[17] = (char) (errorChars[7] ^ 0x62);
            errorChars[0] = (char) (errorChars[2] ^ 0x1d);
            LoggerFactory.getTraceLogger().error(tag, new String(errorChars).intern() + e.getMessage());
        }
    }

    /**
     * Opens the module's private preference file, named by a runtime-built string, through the
     * launcher's application context. getLongWithSp and putLongWithSp both go through it. Android
     * returns the same SharedPreferences instance for the same name within a process, so repeated
     * calls share one in-memory copy.
     */
    private static SharedPreferences getLbsSharedPreferences() {
        Application appContext = LauncherApplicationAgent.getInstance().getApplicationContext();
        char[] nameChars = new char[20];
        nameChars[15] = (char) (0xffff88bc ^ 0xffff88d3);
        nameChars[9] = (char) (nameChars[15] ^ 0xb);
        nameChars[17] = (char) (nameChars[15] ^ 0x30);
        nameChars[1] = (char) (nameChars[17] ^ 0x3d);
        nameChars[2] = (char) (nameChars[15] ^ 0x1c);
        nameChars[13] = (char) (nameChars[15] ^ 0x1b);
        nameChars[14] = (char) (nameChars[15] ^ 6);
        nameChars[12] = (char) (nameChars[17] ^ 0x3c);
        nameChars[8] = (char) (nameChars[2] ^ 0x12);
        nameChars[16] = (char) (nameChars[13] ^ 0x1a);
        nameChars[18] = (char) (nameChars[16] ^ 0x1d);
        nameChars[5] = (char) (nameChars[15] ^ 0x1f);
        nameChars[11] = (char) (nameChars[5] ^ 0x11);
        nameChars[6] = (char) (nameChars[2] ^ 0x1f);
        nameChars[4] = (char) (nameChars[5] ^ 5);
        nameChars[7] = (char) (nameChars[18] ^ 0x1c);
        nameChars[3] = (char) (nameChars[12] ^ 0x3c);
        nameChars[0] = (char) (nameChars[6] ^ 0);
        nameChars[19] = (char) (nameChars[8] ^ 0x11);
        nameChars[10] = (char) (nameChars[12] ^ 0x3c);
        return appContext.getSharedPreferences(new String(nameChars).intern(), Context.MODE_PRIVATE);
    }
    /**
     * Runs runnable on the NORMAL executor of TaskScheduleService, looked up by interface name on
     * every call. The result of the lookup is used directly, so the service must be registered
     * first. The runnable runs asynchronously and its exceptions are not thrown back to this call.
     */
    public static void startThreadInThreadPool(Runnable runnable) {
        TaskScheduleService taskScheduleService = (TaskScheduleService)LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
        taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.NORMAL).execute(runnable);
    }
    /**
     * Fills a new error result with the code and a detail string that LBSLogUtil derives from the
     * AMap fix. location may be null, as the one-argument overload passes.
     */
    public static LBSLocationErrorResult initLBSLocationErrorResult(AMapLocation location, int errorCode) {
        LBSLocationErrorResult errorResult = new LBSLocationErrorResult();
        errorResult.errorCode = errorCode;
        errorResult.errorDetail = LBSLogUtil.getLocationDetail(location);
        return errorResult;
    }

    /**
     * Builds the 54-character action used by sendBroadcastWithCountryChange. The low 16 bits of
     * seed, XOR'd with a fixed value, give character 0, and every other character is XOR'd from
     * one already set. A different seed therefore changes every character, and the caller's seed
     * is the only input.
     */
    private static char[] countryChangeActionChars(int seed) {
        char[] chars = new char[54];
        chars[0] = (char) (0xffffb7ae ^ seed);
        chars[34] = (char) (chars[0] ^ 0xd);
        chars[7] = (char) (chars[34] ^ 0xf);
        chars[27] = (char) (chars[7] ^ 4);
        chars[4] = (char) (chars[0] ^ 6);
        chars[12] = (char) (chars[4] ^ 0xc);
        chars[20] = (char) (chars[0] ^ 0x1a);
        chars[3] = (char) (chars[4] ^ 0x4b);
        chars[1] = (char) (chars[12] ^ 6);
        chars[21] = (char) (chars[34] ^ 0x40);
        chars[25] = (char) (chars[21] ^ 0x47);
        chars[47] = (char) (chars[1] ^ 0xc);
        chars[46] = (char) (chars[34] ^ 0x17);
        chars[5] = (char) (chars[21] ^ 0x49);
        chars[53] = (char) (chars[21] ^ 0x4a);
        chars[9] = (char) (chars[20] ^ 0x1d);
        chars[8] = (char) (chars[3] ^ 0x40);
        chars[16] = (char) (chars[9] ^ 8);
        chars[13] = (char) (chars[12] ^ 0xd);
        chars[6] = (char) (chars[8] ^ 0x40);
        chars[32] = (char) (chars[47] ^ 0xe);
        chars[15] = (char) (chars[3] ^ 0x4f);
        chars[52] = (char) (chars[6] ^ 0x4b);
        chars[22] = (char) (chars[46] ^ 0x14);
        chars[11] = (char) (chars[25] ^ 6);
        chars[31] = (char) (chars[3] ^ 0x43);
        chars[43] = (char) (chars[46] ^ 0x17);
        chars[48] = (char) (chars[21] ^ 0x46);
        chars[44] = (char) (chars[52] ^ 0x11);
        chars[24] = (char) (chars[53] ^ 6);
        chars[45] = (char) (chars[1] ^ 0x1d);
        chars[30] = (char) (chars[15] ^ 0xe);
        chars[38] = (char) (chars[20] ^ 0xa);
        chars[40] = (char) (chars[43] ^ 0xd);
        chars[51] = (char) (chars[32] ^ 0xa);
        chars[42] = (char) (chars[44] ^ 1);
        chars[36] = (char) (chars[34] ^ 2);
        chars[29] = (char) (chars[1] ^ 0xc);
        chars[10] = (char) (chars[34] ^ 0x1c);
        chars[2] = (char) (chars[27] ^ 8);
        chars[19] = (char) (chars[47] ^ 2);
        chars[49] = (char) (chars[48] ^ 9);
        chars[41] = (char) (chars[29] ^ 0xc);
        chars[37] = (char) (chars[19] ^ 3);
        chars[35] = (char) (chars[25] ^ 0x47);
        chars[33] = (char) (chars[51] ^ 8);
        chars[39] = (char) (chars[24] ^ 0x4c);
        chars[14] = (char) (chars[34] ^ 0x40);
        chars[28] = (char) (chars[48] ^ 0x46);
        chars[23] = (char) (chars[31] ^ 2);
        chars[17] = (char) (chars[12] ^ 0);
        chars[18] = (char) (chars[36] ^ 0x1c);
        chars[50] = (char) (chars[31] ^ 3);
        chars[26] = (char) (chars[52] ^ 9);
        return chars;
    }

    /**
     * Builds the 54-character action for position broadcasts of type 0. Character 42 comes from
     * seed XOR a fixed value, and every other character is derived from it, so the seed alone
     * fixes the result.
     */
    private static char[] posChangeActionCharsForType0(int seed) {
        char[] chars = new char[54];
        chars[42] = (char) (0x5dd5 ^ seed);
        chars[33] = (char) (chars[42] ^ 0x1a);
        chars[30] = (char) (chars[42] ^ 0x1a);
        chars[49] = (char) (chars[30] ^ 0xe);
        chars[53] = (char) (chars[30] ^ 0xb);
        chars[12] = (char) (chars[30] ^ 6);
        chars[51] = (char) (chars[12] ^ 0xe);
        chars[34] = (char) (chars[30] ^ 1);
        chars[43] = (char) (chars[53] ^ 0xa);
        chars[23] = (char) (chars[42] ^ 0x1a);
        chars[8] = (char) (chars[23] ^ 1);
        chars[15] = (char) (chars[8] ^ 0xf);
        chars[20] = (char) (chars[15] ^ 0x18);
        chars[24] = (char) (chars[42] ^ 0x17);
        chars[5] = (char) (chars[43] ^ 9);
        chars[11] = (char) (chars[12] ^ 6);
        chars[32] = (char) (chars[5] ^ 0xa);
        chars[31] = (char) (chars[23] ^ 2);
        chars[18] = (char) (chars[5] ^ 0x17);
        chars[19] = (char) (chars[15] ^ 0);
        chars[0] = (char) (chars[30] ^ 0xc);
        chars[1] = (char) (chars[15] ^ 0xe);
        chars[22] = (char) (chars[1] ^ 2);
        chars[25] = (char) (chars[31] ^ 4);
        chars[48] = (char) (chars[12] ^ 1);
        chars[50] = (char) (chars[24] ^ 0xc);
        chars[6] = (char) (chars[24] ^ 0x4c);
        chars[29] = (char) (chars[8] ^ 0xd);
        chars[35] = (char) (chars[12] ^ 0x47);
        chars[17] = (char) (chars[22] ^ 4);
        chars[14] = (char) (chars[34] ^ 0x40);
        chars[45] = (char) (chars[48] ^ 0x1a);
        chars[26] = (char) (chars[22] ^ 1);
        chars[36] = (char) (chars[19] ^ 0xd);
        chars[21] = (char) (chars[11] ^ 0x41);
        chars[40] = (char) (chars[24] ^ 1);
        chars[7] = (char) (chars[25] ^ 8);
        chars[52] = (char) (chars[15] ^ 4);
        chars[4] = (char) (chars[53] ^ 1);
        chars[46] = (char) (chars[19] ^ 0x18);
        chars[38] = (char) (chars[11] ^ 0x1c);
        chars[13] = (char) (chars[17] ^ 0xd);
        chars[41] = (char) (chars[42] ^ 0x1a);
        chars[39] = (char) (chars[51] ^ 0x49);
        chars[10] = (char) (chars[19] ^ 0x13);
        chars[3] = (char) (chars[18] ^ 0x5e);
        chars[2] = (char) (chars[26] ^ 1);
        chars[9] = (char) (chars[38] ^ 0x17);
        chars[37] = (char) (chars[51] ^ 5);
        chars[16] = (char) (chars[29] ^ 0xf);
        chars[44] = (char) (chars[16] ^ 0x18);
        chars[28] = (char) (chars[45] ^ 0x5c);
        chars[27] = (char) (chars[52] ^ 0);
        chars[47] = (char) (chars[0] ^ 0);
        return chars;
    }

    /**
     * Builds the 15-character first label of printReGeocodeResultLog. Character 6 comes from seed
     * XOR a fixed value, and the rest follow from it, so the caller's expression fixes the whole
     * label.
     */
    private static char[] reGeocodeLogPrefixChars(int seed) {
        char[] chars = new char[15];
        chars[6] = (char) (0x277e ^ seed);
        chars[2] = (char) (chars[6] ^ 0x5d);
        chars[13] = (char) (chars[6] ^ 0x57);
        chars[9] = (char) (chars[2] ^ 6);
        chars[3] = (char) (chars[9] ^ 0);
        chars[0] = (char) (chars[3] ^ 7);
        chars[12] = (char) (chars[0] ^ 0);
        chars[14] = (char) (chars[13] ^ 0x44);
        chars[1] = (char) (chars[3] ^ 0x10);
        chars[5] = (char) (chars[0] ^ 6);
        chars[4] = (char) (chars[14] ^ 0x51);
        chars[7] = (char) (chars[9] ^ 0x16);
        chars[10] = (char) (chars[9] ^ 0x1b);
        chars[8] = (char) (chars[5] ^ 0x1b);
        chars[11] = (char) (chars[3] ^ 1);
        return chars;
    }

    /**
     * Builds the 51-character action for position broadcasts of type 1. Character 9 comes from
     * seed XOR a fixed value, and every other character is derived from characters already set, so
     * the seed alone fixes the result.
     */
    private static char[] posChangeActionCharsForType1(int seed) {
        char[] chars = new char[51];
        chars[9] = (char) (0x60ea ^ seed);
        chars[48] = (char) (chars[9] ^ 3);
        chars[15] = (char) (chars[9] ^ 5);
        chars[29] = (char) (chars[9] ^ 7);
        chars[30] = (char) (chars[9] ^ 0xb);
        chars[21] = (char) (chars[48] ^ 0x49);
        chars[19] = (char) (chars[30] ^ 0xe);
        chars[11] = (char) (chars[30] ^ 0);
        chars[35] = (char) (chars[30] ^ 0x41);
        chars[41] = (char) (chars[15] ^ 8);
        chars[32] = (char) (chars[21] ^ 0x43);
        chars[38] = (char) (chars[15] ^ 0x12);
        chars[2] = (char) (chars[19] ^ 0xc);
        chars[22] = (char) (chars[35] ^ 0x43);
        chars[3] = (char) (chars[35] ^ 0);
        chars[40] = (char) (chars[22] ^ 0xe);
        chars[14] = (char) (chars[48] ^ 0x49);
        chars[42] = (char) (chars[19] ^ 0x15);
        chars[13] = (char) (chars[3] ^ 0x4a);
        chars[44] = (char) (chars[2] ^ 0xe);
        chars[8] = (char) (chars[35] ^ 0x40);
        chars[5] = (char) (chars[29] ^ 4);
        chars[28] = (char) (chars[44] ^ 0x4d);
        chars[10] = (char) (chars[15] ^ 0x13);
        chars[36] = (char) (chars[40] ^ 0xf);
        chars[1] = (char) (chars[40] ^ 0xc);
        chars[34] = (char) (chars[3] ^ 0x40);
        chars[16] = (char) (chars[48] ^ 0xb);
        chars[49] = (char) (chars[15] ^ 4);
        chars[27] = (char) (chars[32] ^ 8);
        chars[4] = (char) (chars[2] ^ 8);
        chars[33] = (char) (chars[48] ^ 8);
        chars[46] = (char) (chars[1] ^ 0xe);
        chars[39] = (char) (chars[1] ^ 0x41);
        chars[43] = (char) (chars[38] ^ 0xa);
        chars[20] = (char) (chars[38] ^ 0xa);
        chars[45] = (char) (chars[16] ^ 4);
        chars[7] = (char) (chars[30] ^ 0xe);
        chars[18] = (char) (chars[35] ^ 0x5e);
        chars[17] = (char) (chars[18] ^ 0x19);
        chars[47] = (char) (chars[22] ^ 3);
        chars[23] = (char) (chars[21] ^ 0x41);
        chars[12] = (char) (chars[17] ^ 0);
        chars[31] = (char) (chars[36] ^ 1);
        chars[25] = (char) (chars[49] ^ 0xc);
        chars[24] = (char) (chars[17] ^ 0xb);
        chars[26] = (char) (chars[3] ^ 0x42);
        chars[37] = (char) (chars[26] ^ 0xe);
        chars[50] = (char) (chars[18] ^ 0x14);
        chars[0] = (char) (chars[26] ^ 0xf);
        chars[6] = (char) (chars[18] ^ 0x5e);
        return chars;
    }
}
