/*
 * Reads location-service switches and parameters from remote configuration through one entry
 * point, getSwitchValueFromConfigService(key, default). That entry point returns the default
 * unless a micro-application context exists and the process is the main or lite one, and then asks
 * TianyanLoggingStatus for the key. Each other reader builds or names a key, calls that entry
 * point, and turns the raw string into a plain string, an int (0 when missing or not numeric), a
 * long with a fallback, a list-membership test or a JSON lookup. The int and list readers write
 * the key and raw value to the trace logger before deciding. Nothing is cached between calls
 * except the static constants, so two calls can see different values if the configuration changes
 * in between.
 */
package com.alipay.mobilelbs.biz.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.tianyan.mobilesdk.TianyanLoggingStatus;

import java.util.concurrent.TimeUnit;

/**
 * Static-only utility with no instance state. Readers either use the public key constants below or
 * assemble their key at run time in a char array, then fetch it through
 * getSwitchValueFromConfigService. Boolean wrappers compare an int switch with 0 or 1, so unset,
 * unreadable and non-numeric values all act like 0.
 */
public class LBSSwitchConfig {
    public static final String TAG = "LBSSwitchConfig";

    /**
     * Generic off/on values for int switches. getAuthGuideConfigValue also uses
     * CONFIG_KEY_SWITCH_CLOSE as array index 0 when it checks the first field of a matched entry.
     */
    public static final int CONFIG_KEY_SWITCH_CLOSE                     = 0;
    public static final int CONFIG_KEY_SWITCH_OPEN                      = 1;

    /**
     * Key names callers can pass to the generic readers, such as isBizTypeInConfigList or
     * getSwitchValueFromConfig; the values stored under list keys are single-character-separated
     * business types.
     */
    public static final String CONFIG_KEY_LOCATION_AUTHGUIDE_KEY        = "locate_authguide_biztype_list";
    public static final String CONFIG_KEY_LOCATION_AUTHGUIDE_LATER_KEY  = "locate_authguide_later_biztype_list";
    public static final String CONFIG_KEY_REQUEST_WITH_PROXY            = "locate_with_netproxy";

    public static final String CONFIG_KEY_REQUEST_RULE_VERIFY_KEY       = "locate_requestrule_verify_key";
    public static final String CONTINUE_LOCATION_LIMIT_KEY              = "continue_location_limit_key";
    public static final String CONFIG_KEY_NEED_RESIDENT_LOCATION        = "need_resident_location_compensation";
    public static final String CONFIG_KEY_LOCATION_BLOCK_FOR_SCAN       = "location_block_for_scan";

    /**
     * Config value under this key is parsed as a long in milliseconds by
     * getConfigUploadLocationTime, which falls back to ten minutes when it is unset or not a
     * number.
     */
    public static final String CONFIG_KEY_UPLOAD_LOCATION_KEY           = "locate_upload_time";

    public static final String CONFIG_KEY_LOCATION_AUTHGUIDE_IN_INVALIDROM     = "locate_in_invalidrom_key";

    /**
     * Int switch read by isCONFIG_KEY_UPLOAD_LOCATION_SWITCH, which is true only when the stored
     * value parses to exactly 1.
     */
    public static final String CONFIG_KEY_UPLOAD_LOCATION_SWITCH        = "locate_upload_switch";
    /**
     * getConfigLocationBroadcast returns this key's int value; with the two constants below, 1
     * asks to cancel the broadcast and 0 to keep it, and a missing or non-numeric value also
     * yields 0, so keeping is the fallback.
     */
    public static final String CONFIG_KEY_LOCATION_BROADCAST            = "location_broadcast_key";
    public static final int CONFIG_KEY_CANCEL_LOCATION_BROADCAST        = 1;
    public static final int CONFIG_KEY_KEEP_LOCATION_BROADCAST          = 0;
    /**
     * Private key whose int value isConfigCityChangeBroadcastEnabled compares with 1.
     */
    private static final String CONFIG_KEY_LOCATION_CITY_CHANGE_BROADCAST = "location_city_change_broadcast";

    /**
     * 间隔10分钟，单位：毫秒
     */
    private static final long CONFIG_KEY_UPLOAD_LOCATION_TIME = TimeUnit.MINUTES.toMillis(10);

    /**
     * Ten minutes is 600,000 ms; TimeUnit.MINUTES.toMillis does the conversion when the class
     * loads.
     */
    private static final String CONFIG_STARTUP_UPLOAD_TIME_KEY = "configStartUpUploadTime";
    private static final long CONFIG_KEY_START_UP_UPLOAD_LOCATION_TIME = TimeUnit.MINUTES.toMillis(10);
    /**
     * Timeout key and its three-minute (180,000 ms) fallback, both consumed by
     * getConfigUploadLocationTimeOut through parseLong.
     */
    private static final String CONFIG_UPLOAD_LOCATION_TIMEOUT = "config_upload_location_timeout";
    private static final long CONFIG_UPLOAD_LOCATION_TIMEOUT_TIME = TimeUnit.MINUTES.toMillis(3);

    /**
     * For this key the meaning is reversed from the generic switch pair: 1
     * (CONFIG_KEY_SWITCH_OPEN) means encryption is off, and isEncryptLocationClose tests for
     * exactly 1, so an unset value leaves encryption on.
     */
    public static final String CONFIG_KEY_ENCRYPT_KEY = "encrypt_switch_key";//定位加密开关 0是开 1是关
    public static final int CONFIG_KEY_ENCRYPT_OPEN = 0 ;//开
    public static final int CONFIG_KEY_ENCRYPT_CLOSE = CONFIG_KEY_SWITCH_OPEN ;//闭

    /**
     * Read as a raw string by getLBS_WIFI_LOCATION_SWITCH with a null default, so callers receive
     * null whenever the configuration cannot be read.
     */
    public static final String LBS_WIFI_LOCATION_SWITCH = "android_wifi_location_close";

    public static final String CONFIG_KEY_LOCATION_WITH_GPS_WHEN_LOCATE_FAILED = "locate_with_gps_when_location_failed";
    public static final String CONFIG_KEY_LOCATION_WIFI_AND_GPS = "locate_with_wifi_and_gps";

    public static final String CONFIG_KEY_CHECK_LOCATION_PERMISSION_SWITCH= "check_location_permission_switch";

    /**
     * Key whose value getConfigLocationValidTime parses as milliseconds, defaulting to 30 minutes.
     */
    public static final String LBSLOCATION_VALID_TIME = "lbslocation_valid_time";

    private static final long LOCATION_VALID_TIME = 3600L;

    /**
     * List keys checked with exact, case-sensitive matching of one business type against the
     * separated entries of the config value.
     */
    public static final String CONFIG_KEY_LOCATE_BLACKLIST_BIZTYPE = "locate_blacklist_biztype";

    public static final String CONFIG_KEY_TIMEOUT_BIZTYPE_WHITELIST = "timeout_param_biztype_whitelist";

    public static final String CONFIG_KEY_CACHETIME_BIZTYPE_WHITELIST = "cachetime_param_biztype_whitelist";

    public static final String CONFIG_KEY_SPECIAL_LOCATE_WHITELIST_BIZTYPE = "locate_special_whitelist_biztype";

    public static final String CONFIG_KEY_POI_SEARCH_ALL_WITH_RPC = "poi_search_all_with_rpc";

    public static final String CONFIG_KEY_GETLASTKNOWN_LOCATION_SWITCH = "getlastknown_location_log_switch";

    /**
     * Location cache switch: isConfigLocationCacheToSpClose is true only for 1, so unset or
     * non-numeric values keep caching on (0).
     */
    public static final String LOCATION_CACHE_TO_SP = "location_cache_to_sp";

    public static final int LOCATION_CACHE_TO_SP_OPEN = 0;

    public static final int LOCATION_CACHE_TO_SP_CLOSE = 1;

    /**
     * Same 0 open / 1 closed convention for the reverse-geocode cache, tested by
     * isConfigRegeoCacheToSpClosed.
     */
    public static final String REGEOCODE_CACHE_TO_SP = "regeocode_cache_to_sp";

    public static final int REGEOCODE_CACHE_TO_SP_OPEN = 0;

    public static final int REGEOCODE_CACHE_TO_SP_CLOSE = 1;

    /**
     * Value under this key becomes the first segment of every reverse-geocode cache key, so
     * changing it in configuration makes all later lookups use new keys and older entries stop
     * matching.
     */
    public static final String REGEOCODE_CACHE_VERSION = "regeocode_cache_version";

    /**
     * Fallback cache version used by getRegeoKeyByRegeoVersionAndLatLonPoint; it is computed once
     * when the class loads from decodeChars, which turns the seed into the letter s followed by
     * its decimal digits, and the result is interned.
     */
    private static String REGEO_CACHE_VERSION = new String(decodeChars(-40 - 1438703175 ^ 0xc60c9091)).intern();

    /**
     * Key for the reverse-geocode cache size; REGEO_CACHE_SIZE (100) is the fallback when the
     * value is missing or not a number.
     */
    public static final String REGEOCODE_CACHE_SIZE = "regeocode_cache_size";

    private static final int REGEO_CACHE_SIZE = 100; // 默认为100

    /**
     * Interval key read by getConfigOfContinueLocationRecordIntervalTime with a 30,000 ms
     * fallback.
     */
    private static final String CONFIG_KEY_CONTINUELOCATION_RECORD_INTERVAL_TIME = "continuelocation_record_interval_time";

    /**
     * Returns true only when the whole config value equals biz. The key and a nine-character
     * default are assembled in arrays, the value is fetched with that default (so an unreadable
     * config compares biz with the default), and String.equals decides, which means no splitting
     * happens and a null biz gives false.
     */
    public static boolean fl_lbs_exp_white_biz(String biz) {
        // Each slot is XOR-derived from a slot assigned earlier, so these assignments must keep
        // their order; all 20 slots are set, so none is left as the zero character.
        char[] keyChars = new char[20];
        keyChars[1] = (char) (0x62e6 ^ 0x628a);
        keyChars[17] = (char) (keyChars[1] ^ 0xe);
        keyChars[12] = (char) (keyChars[1] ^ 4);
        keyChars[10] = (char) (keyChars[12] ^ 0x37);
        keyChars[8] = (char) (keyChars[1] ^ 0x14);
        keyChars[14] = (char) (keyChars[10] ^ 0x2b);
        keyChars[9] = (char) (keyChars[14] ^ 4);
        keyChars[11] = (char) (keyChars[17] ^ 0x15);
        keyChars[13] = (char) (keyChars[12] ^ 1);
        keyChars[3] = (char) (keyChars[10] ^ 0x33);
        keyChars[16] = (char) (keyChars[9] ^ 0x2f);
        keyChars[19] = (char) (keyChars[3] ^ 0x16);
        keyChars[2] = (char) (keyChars[14] ^ 0x2b);
        keyChars[5] = (char) (keyChars[19] ^ 9);
        keyChars[7] = (char) (keyChars[9] ^ 0x15);
        keyChars[4] = (char) (keyChars[13] ^ 0xb);
        keyChars[18] = (char) (keyChars[12] ^ 1);
        keyChars[15] = (char) (keyChars[3] ^ 9);
        keyChars[6] = (char) (keyChars[12] ^ 0x37);
        keyChars[0] = (char) (keyChars[10] ^ 0x39);
        // Nine-slot default value built the same way; every slot 0 through 8 is assigned, and
        // later slots read earlier ones.
        char[] defaultChars = new char[9];
        defaultChars[0] = (char) (0xfffff999 ^ 0xfffff9ec);
        defaultChars[8] = (char) (defaultChars[0] ^ 6);
        defaultChars[6] = (char) (defaultChars[8] ^ 0x1a);
        defaultChars[2] = (char) (defaultChars[6] ^ 0);
        defaultChars[7] = (char) (defaultChars[0] ^ 0x10);
        defaultChars[1] = (char) (defaultChars[6] ^ 0x1d);
        defaultChars[5] = (char) (defaultChars[2] ^ 0x1d);
        defaultChars[3] = (char) (defaultChars[2] ^ 5);
        defaultChars[4] = (char) (defaultChars[1] ^ 0x1d);
        // Both strings are interned, so repeated calls reuse the same String instances for the key
        // and the default.
        String block_biz = getSwitchValueFromConfigService(new String(keyChars).intern(), new String(defaultChars).intern());
        // Whole-string comparison: a config value that lists several types separated by some
        // character never matches any single one of them here.
        return block_biz.equals(biz);
    }
    /**
     * Returns the raw config string without parsing it; when the config cannot be read the caller
     * gets the zero-length default from the one-argument overload, so any numeric conversion and
     * its error handling are left to the caller.
     */
    public static String crossapp_available_milliseconds(){
        // The (char) cast keeps only the low 16 bits, so the sign-extended high halves of the two
        // constants cancel in the first XOR; all 31 slots are then filled from earlier ones.
        char[] keyChars = new char[31];
        keyChars[8] = (char) (0xffff806b ^ 0xffff8034);
        keyChars[6] = (char) (keyChars[8] ^ 0x2f);
        keyChars[26] = (char) (keyChars[8] ^ 0x3c);
        keyChars[11] = (char) (keyChars[26] ^ 2);
        keyChars[1] = (char) (keyChars[8] ^ 0x2d);
        keyChars[22] = (char) (keyChars[8] ^ 0x33);
        keyChars[4] = (char) (keyChars[6] ^ 3);
        keyChars[23] = (char) (keyChars[26] ^ 0xa);
        keyChars[10] = (char) (keyChars[22] ^ 0x1a);
        keyChars[27] = (char) (keyChars[22] ^ 3);
        keyChars[25] = (char) (keyChars[26] ^ 6);
        keyChars[20] = (char) (keyChars[10] ^ 0x1f);
        keyChars[14] = (char) (keyChars[23] ^ 8);
        keyChars[9] = (char) (keyChars[6] ^ 0x11);
        keyChars[21] = (char) (keyChars[14] ^ 0xd);
        keyChars[5] = (char) (keyChars[23] ^ 8);
        keyChars[28] = (char) (keyChars[1] ^ 0x1c);
        keyChars[24] = (char) (keyChars[9] ^ 0x12);
        keyChars[0] = (char) (keyChars[20] ^ 0xa);
        keyChars[18] = (char) (keyChars[10] ^ 0x29);
        keyChars[15] = (char) (keyChars[18] ^ 0x3d);
        keyChars[2] = (char) (keyChars[14] ^ 0xe);
        keyChars[29] = (char) (keyChars[25] ^ 1);
        keyChars[13] = (char) (keyChars[5] ^ 0xd);
        keyChars[3] = (char) (keyChars[26] ^ 0x10);
        keyChars[7] = (char) (keyChars[8] ^ 0x2f);
        keyChars[30] = (char) (keyChars[10] ^ 5);
        keyChars[12] = (char) (keyChars[23] ^ 0);
        keyChars[19] = (char) (keyChars[1] ^ 0x1f);
        keyChars[16] = (char) (keyChars[28] ^ 2);
        keyChars[17] = (char) (keyChars[5] ^ 4);
        return getSwitchValueFromConfigService(new String(keyChars).intern());
    }

    /**
     * Raw string reader like crossapp_available_milliseconds: the key is assembled in a 34-slot
     * array and the value is returned unparsed, with the zero-length default when configuration is
     * unavailable.
     */
    public static String android_wifi_location_when_no_auth() {
        char[] keyChars = new char[34];
        keyChars[6] = (char) (0x7bb3 ^ 0x7bd7);
        keyChars[13] = (char) (keyChars[6] ^ 8);
        keyChars[7] = (char) (keyChars[13] ^ 0x33);
        keyChars[12] = (char) (keyChars[7] ^ 0);
        keyChars[8] = (char) (keyChars[12] ^ 0x28);
        keyChars[33] = (char) (keyChars[8] ^ 0x1f);
        keyChars[31] = (char) (keyChars[13] ^ 0x19);
        keyChars[23] = (char) (keyChars[8] ^ 0x1f);
        keyChars[4] = (char) (keyChars[12] ^ 0x30);
        keyChars[17] = (char) (keyChars[31] ^ 1);
        keyChars[16] = (char) (keyChars[6] ^ 5);
        keyChars[28] = (char) (keyChars[17] ^ 0x1b);
        keyChars[29] = (char) (keyChars[8] ^ 0x28);
        keyChars[3] = (char) (keyChars[8] ^ 5);
        keyChars[20] = (char) (keyChars[31] ^ 0x1b);
        keyChars[26] = (char) (keyChars[13] ^ 0x33);
        keyChars[14] = (char) (keyChars[7] ^ 0x30);
        keyChars[0] = (char) (keyChars[4] ^ 0xe);
        keyChars[30] = (char) (keyChars[12] ^ 0x3e);
        keyChars[2] = (char) (keyChars[23] ^ 0xc);
        keyChars[15] = (char) (keyChars[16] ^ 2);
        keyChars[27] = (char) (keyChars[31] ^ 0x1b);
        keyChars[10] = (char) (keyChars[0] ^ 7);
        keyChars[25] = (char) (keyChars[3] ^ 0x1c);
        keyChars[9] = (char) (keyChars[16] ^ 8);
        keyChars[21] = (char) (keyChars[25] ^ 0x31);
        keyChars[5] = (char) (keyChars[2] ^ 0xd);
        keyChars[19] = (char) (keyChars[28] ^ 0);
        keyChars[1] = (char) (keyChars[30] ^ 0xf);
        keyChars[22] = (char) (keyChars[16] ^ 0x16);
        keyChars[11] = (char) (keyChars[14] ^ 6);
        keyChars[32] = (char) (keyChars[25] ^ 0x1a);
        keyChars[24] = (char) (keyChars[12] ^ 0x3a);
        keyChars[18] = (char) (keyChars[32] ^ 0x1d);
        return getSwitchValueFromConfigService(new String(keyChars).intern());
    }

    /**
     * Raw string reader for a 35-character key; any list parsing of the returned value is left to
     * the caller, and an unreadable config yields the zero-length default.
     */
    public static String android_locate_compensation_bizList(){
        char[] keyChars = new char[35];
        keyChars[19] = (char) (0xffffdf79 ^ 0xffffdf1c);
        keyChars[32] = (char) (keyChars[19] ^ 0xc);
        keyChars[12] = (char) (keyChars[32] ^ 0x1d);
        keyChars[27] = (char) (keyChars[32] ^ 0x36);
        keyChars[23] = (char) (keyChars[12] ^ 0);
        keyChars[15] = (char) (keyChars[12] ^ 0x17);
        keyChars[33] = (char) (keyChars[19] ^ 0x16);
        keyChars[34] = (char) (keyChars[27] ^ 0x2b);
        keyChars[29] = (char) (keyChars[32] ^ 0);
        keyChars[9] = (char) (keyChars[29] ^ 6);
        keyChars[17] = (char) (keyChars[27] ^ 0x32);
        keyChars[26] = (char) (keyChars[33] ^ 0x1d);
        keyChars[28] = (char) (keyChars[19] ^ 7);
        keyChars[1] = (char) (keyChars[15] ^ 0xd);
        keyChars[14] = (char) (keyChars[28] ^ 0x3d);
        keyChars[10] = (char) (keyChars[19] ^ 6);
        keyChars[0] = (char) (keyChars[10] ^ 2);
        keyChars[24] = (char) (keyChars[32] ^ 0);
        keyChars[7] = (char) (keyChars[24] ^ 0x36);
        keyChars[18] = (char) (keyChars[32] ^ 0x19);
        keyChars[30] = (char) (keyChars[32] ^ 0x13);
        keyChars[8] = (char) (keyChars[15] ^ 0xf);
        keyChars[11] = (char) (keyChars[18] ^ 0x11);
        keyChars[21] = (char) (keyChars[7] ^ 0x2c);
        keyChars[20] = (char) (keyChars[14] ^ 0x31);
        keyChars[4] = (char) (keyChars[11] ^ 0xe);
        keyChars[22] = (char) (keyChars[17] ^ 0xc);
        keyChars[6] = (char) (keyChars[9] ^ 0xb);
        keyChars[5] = (char) (keyChars[26] ^ 7);
        keyChars[2] = (char) (keyChars[21] ^ 0x17);
        keyChars[31] = (char) (keyChars[2] ^ 0x28);
        keyChars[25] = (char) (keyChars[22] ^ 0xe);
        keyChars[16] = (char) (keyChars[27] ^ 0x30);
        keyChars[3] = (char) (keyChars[23] ^ 6);
        keyChars[13] = (char) (keyChars[16] ^ 0xa);
        return getSwitchValueFromConfigService(new String(keyChars).intern());

    }

    /**
     * Looks up biz in an entry list and returns that entry's three fields, or null. The value is
     * split into entries on one separator character; the first entry that starts with biz is split
     * on a second separator and must yield exactly three fields whose first equals biz. Every call
     * logs biz and the raw value first. Example with E as entry and F as field separator: value
     * "abc1FxFyEabcFpFq" and biz "abc" skips the first entry (field "abc1" differs) and returns
     * ["abc","p","q"].
     */
    public static String[] getAuthGuideConfigValue(String biz){
        char[] keyChars = new char[24];
        keyChars[23] = (char) (0xffff9c63 ^ 0xffff9c1a);
        keyChars[0] = (char) (keyChars[23] ^ 0x15);
        keyChars[16] = (char) (keyChars[0] ^ 8);
        keyChars[4] = (char) (keyChars[23] ^ 0xd);
        keyChars[13] = (char) (keyChars[0] ^ 0xd);
        keyChars[2] = (char) (keyChars[23] ^ 0x1a);
        keyChars[19] = (char) (keyChars[4] ^ 0x19);
        keyChars[7] = (char) (keyChars[4] ^ 0x1d);
        keyChars[6] = (char) (keyChars[7] ^ 0x36);
        keyChars[1] = (char) (keyChars[16] ^ 0xb);
        keyChars[22] = (char) (keyChars[23] ^ 0x1c);
        keyChars[18] = (char) (keyChars[19] ^ 2);
        keyChars[17] = (char) (keyChars[23] ^ 0xb);
        keyChars[14] = (char) (keyChars[13] ^ 0xd);
        keyChars[12] = (char) (keyChars[16] ^ 0x12);
        keyChars[21] = (char) (keyChars[12] ^ 0x1d);
        keyChars[5] = (char) (keyChars[13] ^ 4);
        keyChars[11] = (char) (keyChars[17] ^ 0x1c);
        keyChars[20] = (char) (keyChars[13] ^ 0x3e);
        keyChars[9] = (char) (keyChars[1] ^ 0x30);
        keyChars[10] = (char) (keyChars[11] ^ 7);
        keyChars[15] = (char) (keyChars[21] ^ 2);
        keyChars[3] = (char) (keyChars[10] ^ 8);
        keyChars[8] = (char) (keyChars[9] ^ 0x31);
        // Fetched with the zero-length default, so an unreadable config leads to the empty check
        // below and a null return.
        String result = getSwitchValueFromConfigService(new String(keyChars).intern());
        // The info line built below is prefix + biz + separator + raw value; StringBuilder.append
        // writes "null" for a null biz or value instead of failing.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] prefixChars = new char[33];
        prefixChars[21] = (char) (0xffffbe22 ^ 0xffffbe57);
        prefixChars[24] = (char) (prefixChars[21] ^ 0x55);
        prefixChars[20] = (char) (prefixChars[21] ^ 0x19);
        prefixChars[1] = (char) (prefixChars[20] ^ 9);
        prefixChars[0] = (char) (prefixChars[20] ^ 0xb);
        prefixChars[7] = (char) (prefixChars[1] ^ 0x22);
        prefixChars[17] = (char) (prefixChars[1] ^ 2);
        prefixChars[22] = (char) (prefixChars[20] ^ 9);
        prefixChars[4] = (char) (prefixChars[1] ^ 0x10);
        prefixChars[8] = (char) (prefixChars[7] ^ 0x32);
        prefixChars[2] = (char) (prefixChars[21] ^ 1);
        prefixChars[23] = (char) (prefixChars[22] ^ 0x49);
        prefixChars[18] = (char) (prefixChars[2] ^ 0x22);
        prefixChars[26] = (char) (prefixChars[20] ^ 5);
        prefixChars[25] = (char) (prefixChars[4] ^ 0x17);
        prefixChars[14] = (char) (prefixChars[20] ^ 2);
        prefixChars[30] = (char) (prefixChars[1] ^ 0x15);
        prefixChars[3] = (char) (prefixChars[18] ^ 0x17);
        prefixChars[12] = (char) (prefixChars[26] ^ 0x2a);
        prefixChars[31] = (char) (prefixChars[17] ^ 2);
        prefixChars[15] = (char) (prefixChars[12] ^ 0x25);
        prefixChars[9] = (char) (prefixChars[1] ^ 0xc);
        prefixChars[10] = (char) (prefixChars[24] ^ 0x44);
        prefixChars[29] = (char) (prefixChars[23] ^ 0x55);
        prefixChars[32] = (char) (prefixChars[12] ^ 0x7e);
        prefixChars[13] = (char) (prefixChars[25] ^ 0xd);
        prefixChars[27] = (char) (prefixChars[9] ^ 0x13);
        prefixChars[19] = (char) (prefixChars[15] ^ 7);
        prefixChars[16] = (char) (prefixChars[13] ^ 6);
        prefixChars[5] = (char) (prefixChars[9] ^ 0x1d);
        prefixChars[28] = (char) (prefixChars[18] ^ 2);
        prefixChars[11] = (char) (prefixChars[20] ^ 9);
        prefixChars[6] = (char) (prefixChars[5] ^ 0x1c);
        char[] separatorChars = new char[6];
        separatorChars[0] = (char) (0xffffc6ee ^ 0xffffc6c2);
        separatorChars[5] = (char) (separatorChars[0] ^ 0x11);
        separatorChars[3] = (char) (separatorChars[0] ^ 0x5f);
        separatorChars[4] = (char) (separatorChars[3] ^ 7);
        separatorChars[1] = (char) (separatorChars[0] ^ 0x40);
        separatorChars[2] = (char) (separatorChars[3] ^ 0x1a);
        // Log text is assembled before any parsing so the raw value is recorded even when parsing
        // later fails.
        String log = new StringBuilder( new String(prefixChars).intern() ).append(biz).append(new String(separatorChars).intern()).append(result).toString();
        char[] logTagChars = new char[15];
        logTagChars[2] = (char) (0xffffc42e ^ 0xffffc47d);
        logTagChars[3] = (char) (logTagChars[2] ^ 0);
        logTagChars[5] = (char) (logTagChars[3] ^ 0x3a);
        logTagChars[1] = (char) (logTagChars[3] ^ 0x11);
        logTagChars[10] = (char) (logTagChars[5] ^ 6);
        logTagChars[13] = (char) (logTagChars[5] ^ 0);
        logTagChars[12] = (char) (logTagChars[3] ^ 0x35);
        logTagChars[0] = (char) (logTagChars[13] ^ 0x25);
        logTagChars[8] = (char) (logTagChars[5] ^ 1);
        logTagChars[11] = (char) (logTagChars[2] ^ 0x3d);
        logTagChars[6] = (char) (logTagChars[3] ^ 0x27);
        logTagChars[4] = (char) (logTagChars[5] ^ 0x1e);
        logTagChars[7] = (char) (logTagChars[10] ^ 0xc);
        logTagChars[9] = (char) (logTagChars[11] ^ 0x2d);
        logTagChars[14] = (char) (logTagChars[6] ^ 0x13);
        String logTag = new String(logTagChars).intern();
        traceLogger.info(logTag, log);
        // Substring precheck that skips splitting when biz cannot occur at all; it sits outside
        // the try, so biz must be non-null whenever the value is non-empty, because
        // String.contains throws on null.
        if(!TextUtils.isEmpty(result) && result.contains(biz)){
            try {
                char[] configSeparator = {(char) (0xffff933b ^ 0xffff9317)};
                // String.split takes a regular expression, so the separator character is matched
                // as a pattern; trailing empty entries are dropped by split.
                String[] configs = result.split(new String(configSeparator).intern());
                for (int i=0;i<configs.length;i++){
                    // startsWith is only a prefilter: an entry for a longer type beginning with
                    // biz also passes, which is why field 0 is compared exactly below.
                    if(configs[i].startsWith(biz)){
                        char[] fieldSeparator = {(char) (0xffff978d ^ 0xffff97b7)};
                        String[] realconfigs = configs[i].split(new String(fieldSeparator).intern());
                        // An entry that starts with biz but does not split into exactly three
                        // fields ends the search at once with null, even when a later entry would
                        // have matched.
                        if(realconfigs.length != 3){
                            return null;
                        }else{
                            // CONFIG_KEY_SWITCH_CLOSE is 0 here, so this compares the first field;
                            // on a mismatch the loop moves on to the next entry instead of
                            // returning.
                            if(biz.equals(realconfigs[CONFIG_KEY_SWITCH_CLOSE])){
                                return realconfigs;
                            }
                        }
                    }
                }

            }catch (Throwable e) {
                // Any Throwable from splitting or indexing is logged as a fixed prefix followed by
                // String.valueOf of the error, and the method falls through to return null.
                TraceLogger traceLogger2 = LoggerFactory.getTraceLogger();
                String error = String.valueOf(e);
                char[] errorChars = new char[28];
                errorChars[8] = (char) (0xffffe97d ^ 0xffffe908);
                errorChars[21] = (char) (errorChars[8] ^ 0);
                errorChars[19] = (char) (errorChars[21] ^ 0x14);
                errorChars[22] = (char) (errorChars[19] ^ 4);
                errorChars[4] = (char) (errorChars[8] ^ 0);
                errorChars[10] = (char) (errorChars[19] ^ 5);
                errorChars[11] = (char) (errorChars[8] ^ 0x10);
                errorChars[6] = (char) (errorChars[11] ^ 0xd);
                errorChars[24] = (char) (errorChars[22] ^ 0x45);
                errorChars[3] = (char) (errorChars[21] ^ 0x34);
                errorChars[25] = (char) (errorChars[24] ^ 0x54);
                errorChars[20] = (char) (errorChars[8] ^ 0x19);
                errorChars[5] = (char) (errorChars[11] ^ 0x11);
                errorChars[26] = (char) (errorChars[20] ^ 4);
                errorChars[14] = (char) (errorChars[11] ^ 0xb);
                errorChars[17] = (char) (errorChars[8] ^ 0x12);
                errorChars[16] = (char) (errorChars[20] ^ 5);
                errorChars[27] = (char) (errorChars[8] ^ 0x48);
                errorChars[12] = (char) (errorChars[14] ^ 0x2d);
                errorChars[0] = (char) (errorChars[3] ^ 0x26);
                errorChars[2] = (char) (errorChars[12] ^ 0x37);
                errorChars[13] = (char) (errorChars[16] ^ 6);
                errorChars[18] = (char) (errorChars[0] ^ 0x31);
                errorChars[7] = (char) (errorChars[22] ^ 0x22);
                errorChars[1] = (char) (errorChars[21] ^ 0x10);
                errorChars[15] = (char) (errorChars[0] ^ 1);
                errorChars[23] = (char) (errorChars[5] ^ 0x58);
                errorChars[9] = (char) (errorChars[27] ^ 0x54);
                traceLogger2.error(logTag, new String(errorChars).intern().concat(error));
            }
        }
        // Null covers every miss: empty value, biz absent from the text, no exact entry, or a
        // caught failure.
        return null;
    }



    /**
     * Returns the raw value for a 24-character key built slot by slot; callers parse it, and the
     * zero-length default comes back when configuration cannot be read.
     */
    public static String getCONFIG_KEY_LOCATE_OPTIMIZE_ACCURACY() {
        // each char is derived from an earlier one by XOR
        char[] decodeChars = new char[24];
        decodeChars[1] = (char) (0x7738 ^ 0x7757);
        decodeChars[2] = (char) (decodeChars[1] ^ 0xc);
        decodeChars[23] = (char) (decodeChars[1] ^ 0x16);
        decodeChars[14] = (char) (decodeChars[2] ^ 6);
        decodeChars[11] = (char) (decodeChars[2] ^ 0xe);
        decodeChars[6] = (char) (decodeChars[1] ^ 0x30);
        decodeChars[7] = (char) (decodeChars[6] ^ 0x30);
        decodeChars[20] = (char) (decodeChars[1] ^ 0x1d);
        decodeChars[3] = (char) (decodeChars[11] ^ 0xc);
        decodeChars[0] = (char) (decodeChars[20] ^ 0x1e);
        decodeChars[17] = (char) (decodeChars[1] ^ 0xc);
        decodeChars[4] = (char) (decodeChars[20] ^ 6);
        decodeChars[5] = (char) (decodeChars[6] ^ 0x3a);
        decodeChars[8] = (char) (decodeChars[17] ^ 0x13);
        decodeChars[12] = (char) (decodeChars[3] ^ 8);
        decodeChars[10] = (char) (decodeChars[4] ^ 0x1d);
        decodeChars[16] = (char) (decodeChars[8] ^ 0x11);
        decodeChars[18] = (char) (decodeChars[10] ^ 0xa);
        decodeChars[15] = (char) (decodeChars[14] ^ 0x3a);
        decodeChars[21] = (char) (decodeChars[23] ^ 0x18);
        decodeChars[22] = (char) (decodeChars[0] ^ 0xf);
        decodeChars[19] = (char) (decodeChars[16] ^ 0x14);
        decodeChars[9] = (char) (decodeChars[5] ^ 0x11);
        decodeChars[13] = (char) (decodeChars[20] ^ 8);
        return getSwitchValueFromConfigService(new String(decodeChars).intern());
    }

    /**
     * Same raw-string pattern as getCONFIG_KEY_LOCATE_OPTIMIZE_ACCURACY with a 23-slot key; the
     * value is not split into a list here.
     */
    public static String getCONFIG_KEY_LOCATE_OPTIMIZE_BIZLIST() {
        char[] decodeChars = new char[23];
        decodeChars[15] = (char) (0xffffed69 ^ 0xffffed36);
        decodeChars[2] = (char) (decodeChars[15] ^ 0x3c);
        decodeChars[1] = (char) (decodeChars[2] ^ 0xc);
        decodeChars[12] = (char) (decodeChars[15] ^ 0x36);
        decodeChars[4] = (char) (decodeChars[12] ^ 0x1d);
        decodeChars[18] = (char) (decodeChars[2] ^ 0x19);
        decodeChars[5] = (char) (decodeChars[15] ^ 0x3a);
        decodeChars[13] = (char) (decodeChars[5] ^ 0x1f);
        decodeChars[14] = (char) (decodeChars[2] ^ 6);
        decodeChars[21] = (char) (decodeChars[18] ^ 9);
        decodeChars[20] = (char) (decodeChars[21] ^ 0x1a);
        decodeChars[16] = (char) (decodeChars[1] ^ 0xd);
        decodeChars[17] = (char) (decodeChars[14] ^ 0xc);
        decodeChars[22] = (char) (decodeChars[5] ^ 0x11);
        decodeChars[9] = (char) (decodeChars[15] ^ 0x2b);
        decodeChars[3] = (char) (decodeChars[21] ^ 0x12);
        decodeChars[6] = (char) (decodeChars[21] ^ 0x2c);
        decodeChars[0] = (char) (decodeChars[15] ^ 0x33);
        decodeChars[10] = (char) (decodeChars[12] ^ 0);
        decodeChars[19] = (char) (decodeChars[14] ^ 0x29);
        decodeChars[11] = (char) (decodeChars[14] ^ 8);
        decodeChars[7] = (char) (decodeChars[21] ^ 0x1c);
        decodeChars[8] = (char) (decodeChars[2] ^ 0x13);
        return getSwitchValueFromConfigService(new String(decodeChars).intern());
    }

    /**
     * Reads an int switch with its own logging: fetch, log "prefix + value", return 0 for an empty
     * value, otherwise Integer.parseInt, with 0 and an error log on failure. Only
     * isConfigCityChangeBroadcastEnabled consumes it, comparing with 1.
     */
    private static int getConfigCityChangeBroadcast() {
        char[] decodeChars = new char[30];
        decodeChars[3] = (char) (0xffffd84d ^ 0xffffd82c);
        decodeChars[9] = (char) (decodeChars[3] ^ 2);
        decodeChars[18] = (char) (decodeChars[3] ^ 6);
        decodeChars[5] = (char) (decodeChars[3] ^ 8);
        decodeChars[7] = (char) (decodeChars[9] ^ 0xd);
        decodeChars[8] = (char) (decodeChars[9] ^ 0x3c);
        decodeChars[19] = (char) (decodeChars[7] ^ 0xb);
        decodeChars[27] = (char) (decodeChars[8] ^ 0x3e);
        decodeChars[21] = (char) (decodeChars[5] ^ 0xb);
        decodeChars[24] = (char) (decodeChars[7] ^ 0xf);
        decodeChars[11] = (char) (decodeChars[3] ^ 0x15);
        decodeChars[16] = (char) (decodeChars[5] ^ 8);
        decodeChars[10] = (char) (decodeChars[3] ^ 8);
        decodeChars[12] = (char) (decodeChars[19] ^ 0x1c);
        decodeChars[13] = (char) (decodeChars[16] ^ 0x3e);
        decodeChars[25] = (char) (decodeChars[18] ^ 3);
        decodeChars[6] = (char) (decodeChars[9] ^ 0xc);
        decodeChars[26] = (char) (decodeChars[25] ^ 7);
        decodeChars[14] = (char) (decodeChars[25] ^ 7);
        decodeChars[17] = (char) (decodeChars[14] ^ 0xd);
        decodeChars[4] = (char) (decodeChars[10] ^ 0x1d);
        decodeChars[0] = (char) (decodeChars[19] ^ 9);
        decodeChars[29] = (char) (decodeChars[27] ^ 0x15);
        decodeChars[2] = (char) (decodeChars[7] ^ 0xd);
        decodeChars[22] = (char) (decodeChars[21] ^ 0x10);
        decodeChars[1] = (char) (decodeChars[21] ^ 0xd);
        decodeChars[15] = (char) (decodeChars[5] ^ 1);
        decodeChars[20] = (char) (decodeChars[12] ^ 0x26);
        decodeChars[28] = (char) (decodeChars[18] ^ 0x14);
        decodeChars[23] = (char) (decodeChars[24] ^ 0xe);
        // Fetched with the zero-length default, so context or process checks that fail inside the
        // fetch end up as the empty-value case below.
        String switchValueFromConfigService = getSwitchValueFromConfigService(new String(decodeChars).intern());
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // String.valueOf turns a null value into the text "null" so the concat below cannot throw.
        String valueText = String.valueOf(switchValueFromConfigService);
        char[] messageChars = new char[34];
        messageChars[0] = (char) (0xffffa6ee ^ 0xffffa689);
        messageChars[12] = (char) (messageChars[0] ^ 0x1e);
        messageChars[18] = (char) (messageChars[0] ^ 2);
        messageChars[16] = (char) (messageChars[12] ^ 0x17);
        messageChars[1] = (char) (messageChars[16] ^ 0xb);
        messageChars[24] = (char) (messageChars[0] ^ 4);
        messageChars[31] = (char) (messageChars[12] ^ 0xd);
        messageChars[10] = (char) (messageChars[18] ^ 0xc);
        messageChars[2] = (char) (messageChars[12] ^ 0xd);
        messageChars[8] = (char) (messageChars[10] ^ 0xe);
        messageChars[4] = (char) (messageChars[1] ^ 0xa);
        messageChars[33] = (char) (messageChars[8] ^ 0x5a);
        messageChars[15] = (char) (messageChars[33] ^ 0x5c);
        messageChars[28] = (char) (messageChars[8] ^ 0x4b);
        messageChars[17] = (char) (messageChars[8] ^ 0);
        messageChars[14] = (char) (messageChars[0] ^ 0xf);
        messageChars[7] = (char) (messageChars[31] ^ 0x1d);
        messageChars[13] = (char) (messageChars[12] ^ 0x3a);
        messageChars[9] = (char) (messageChars[10] ^ 0x2a);
        messageChars[19] = (char) (messageChars[12] ^ 0x3b);
        messageChars[30] = (char) (messageChars[12] ^ 0xa);
        messageChars[29] = (char) (messageChars[8] ^ 0x47);
        messageChars[25] = (char) (messageChars[1] ^ 4);
        messageChars[26] = (char) (messageChars[28] ^ 0x5f);
        messageChars[21] = (char) (messageChars[15] ^ 0xe);
        messageChars[11] = (char) (messageChars[18] ^ 0x11);
        messageChars[22] = (char) (messageChars[28] ^ 0x4d);
        messageChars[5] = (char) (messageChars[13] ^ 0x2d);
        messageChars[23] = (char) (messageChars[2] ^ 0x10);
        messageChars[20] = (char) (messageChars[17] ^ 0x15);
        messageChars[32] = (char) (messageChars[8] ^ 0x15);
        messageChars[6] = (char) (messageChars[31] ^ 0x12);
        messageChars[27] = (char) (messageChars[23] ^ 0x10);
        messageChars[3] = (char) (messageChars[18] ^ 0x26);
        String message = new String(messageChars).intern().concat(valueText);
        // The log tag is rebuilt on every call rather than stored; it is reused below for the
        // error line so both lines share one tag.
        char[] tagChars = new char[15];
        tagChars[11] = (char) (0x15bd ^ 0x15d3);
        tagChars[8] = (char) (tagChars[11] ^ 6);
        tagChars[6] = (char) (tagChars[8] ^ 0x1c);
        tagChars[7] = (char) (tagChars[6] ^ 0x17);
        tagChars[9] = (char) (tagChars[11] ^ 0x2d);
        tagChars[4] = (char) (tagChars[7] ^ 0x14);
        tagChars[12] = (char) (tagChars[7] ^ 5);
        tagChars[10] = (char) (tagChars[12] ^ 9);
        tagChars[13] = (char) (tagChars[7] ^ 0xa);
        tagChars[2] = (char) (tagChars[11] ^ 0x3d);
        tagChars[0] = (char) (tagChars[9] ^ 0xf);
        tagChars[1] = (char) (tagChars[10] ^ 0x2d);
        tagChars[5] = (char) (tagChars[9] ^ 0x2a);
        tagChars[3] = (char) (tagChars[5] ^ 0x3a);
        tagChars[14] = (char) (tagChars[7] ^ 4);
        String tag = new String(tagChars).intern();
        traceLogger.info(tag, message);
        // Empty or null value means "not configured" and maps to 0, the same as disabled.
        if (TextUtils.isEmpty(switchValueFromConfigService)) {
            return 0;
        }
        try {
            // Integer.parseInt does not trim: "1" returns 1, while " 1" throws
            // NumberFormatException and the catch returns 0; a value such as "2" is returned as is
            // and is not treated as enabled by the == 1 check.
            return Integer.parseInt(switchValueFromConfigService);
        } catch (Exception e) {
            TraceLogger errorLogger = LoggerFactory.getTraceLogger();
            // buildCityChangeErrorPrefix returns the letter s followed by the decimal digits of
            // its argument, and that text is the start of the error line before e.getMessage().
            char[] errorChars = buildCityChangeErrorPrefix(1729188062 - 368597463 + 65);
            String errorPrefix = new String(errorChars).intern();
            errorLogger.error(tag, new StringBuilder(errorPrefix).append(e.getMessage()).toString());
            return 0;
        }
    }

    /**
     * Public int reader for the location-broadcast switch, built like
     * getConfigCityChangeBroadcast: log the raw value, 0 for empty, parse otherwise, 0 with an
     * error log when parsing fails. isCONFIG_KEY_KEEP_LOCATION_BROADCAST reads 0 as keep.
     */
    public static int getConfigLocationBroadcast() {
        char[] decodeChars = new char[22];
        decodeChars[18] = (char) (0x2ce2 ^ 0x2cbd);
        decodeChars[3] = (char) (decodeChars[18] ^ 0x3e);
        decodeChars[1] = (char) (decodeChars[18] ^ 0x30);
        decodeChars[10] = (char) (decodeChars[18] ^ 0x2d);
        decodeChars[20] = (char) (decodeChars[1] ^ 0xa);
        decodeChars[7] = (char) (decodeChars[18] ^ 0x31);
        decodeChars[2] = (char) (decodeChars[20] ^ 6);
        decodeChars[15] = (char) (decodeChars[2] ^ 2);
        decodeChars[21] = (char) (decodeChars[2] ^ 0x1a);
        decodeChars[12] = (char) (decodeChars[10] ^ 0x13);
        decodeChars[8] = (char) (decodeChars[3] ^ 0x3e);
        decodeChars[16] = (char) (decodeChars[15] ^ 0x12);
        decodeChars[13] = (char) (decodeChars[16] ^ 0x17);
        decodeChars[14] = (char) (decodeChars[15] ^ 2);
        decodeChars[9] = (char) (decodeChars[1] ^ 0xd);
        decodeChars[11] = (char) (decodeChars[14] ^ 0xc);
        decodeChars[17] = (char) (decodeChars[2] ^ 0x17);
        decodeChars[4] = (char) (decodeChars[16] ^ 7);
        decodeChars[19] = (char) (decodeChars[1] ^ 4);
        decodeChars[6] = (char) (decodeChars[7] ^ 1);
        decodeChars[0] = (char) (decodeChars[19] ^ 7);
        decodeChars[5] = (char) (decodeChars[11] ^ 6);
        // The key is a 22-slot array assembled before the fetch; changing any XOR constant above
        // changes the key and therefore which setting is read.
        String switchValueFromConfigService = getSwitchValueFromConfigService(new String(decodeChars).intern());
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // String.valueOf keeps a null value from breaking the log line; it prints as "null".
        String valueOf = String.valueOf(switchValueFromConfigService);
        char[] messageChars = new char[32];
        messageChars[3] = (char) (0x1a44 ^ 0x1a07);
        messageChars[22] = (char) (messageChars[3] ^ 0x20);
        messageChars[29] = (char) (messageChars[3] ^ 0x37);
        messageChars[30] = (char) (messageChars[29] ^ 6);
        messageChars[21] = (char) (messageChars[22] ^ 7);
        messageChars[27] = (char) (messageChars[30] ^ 0x52);
        messageChars[5] = (char) (messageChars[27] ^ 0x4e);
        messageChars[13] = (char) (messageChars[21] ^ 0x10);
        messageChars[31] = (char) (messageChars[27] ^ 0x1d);
        messageChars[6] = (char) (messageChars[22] ^ 5);
        messageChars[12] = (char) (messageChars[30] ^ 0x13);
        messageChars[24] = (char) (messageChars[22] ^ 0x10);
        messageChars[0] = (char) (messageChars[13] ^ 0x13);
        messageChars[7] = (char) (messageChars[22] ^ 0xa);
        messageChars[2] = (char) (messageChars[7] ^ 0x1d);
        messageChars[14] = (char) (messageChars[13] ^ 0x1d);
        messageChars[4] = (char) (messageChars[21] ^ 0xb);
        messageChars[9] = (char) (messageChars[6] ^ 0x2a);
        messageChars[17] = (char) (messageChars[21] ^ 0x26);
        messageChars[20] = (char) (messageChars[0] ^ 6);
        messageChars[8] = (char) (messageChars[5] ^ 9);
        messageChars[28] = (char) (messageChars[2] ^ 7);
        messageChars[26] = (char) (messageChars[7] ^ 0x45);
        messageChars[15] = (char) (messageChars[0] ^ 8);
        messageChars[1] = (char) (messageChars[12] ^ 4);
        messageChars[18] = (char) (messageChars[5] ^ 0x1c);
        messageChars[25] = (char) (messageChars[17] ^ 0x36);
        messageChars[11] = (char) (messageChars[8] ^ 4);
        messageChars[23] = (char) (messageChars[24] ^ 0x12);
        messageChars[10] = (char) (messageChars[11] ^ 0xc);
        messageChars[16] = (char) (messageChars[7] ^ 7);
        messageChars[19] = (char) (messageChars[25] ^ 0x1b);
        String message = new String(messageChars).intern().concat(valueOf);
        char[] tagChars = new char[15];
        tagChars[4] = (char) (0xffff9852 ^ 0xffff9825);
        tagChars[6] = (char) (tagChars[4] ^ 3);
        tagChars[2] = (char) (tagChars[6] ^ 0x27);
        tagChars[5] = (char) (tagChars[6] ^ 0x1d);
        tagChars[9] = (char) (tagChars[4] ^ 0x34);
        tagChars[1] = (char) (tagChars[2] ^ 0x11);
        tagChars[0] = (char) (tagChars[2] ^ 0x1f);
        tagChars[7] = (char) (tagChars[6] ^ 0x17);
        tagChars[10] = (char) (tagChars[9] ^ 0x2c);
        tagChars[8] = (char) (tagChars[0] ^ 0x24);
        tagChars[13] = (char) (tagChars[4] ^ 0x1e);
        tagChars[3] = (char) (tagChars[9] ^ 0x10);
        tagChars[11] = (char) (tagChars[8] ^ 6);
        tagChars[12] = (char) (tagChars[11] ^ 8);
        tagChars[14] = (char) (tagChars[13] ^ 0xe);
        String tag = new String(tagChars).intern();
        traceLogger.info(tag, message);
        // Missing value returns 0, which matches CONFIG_KEY_KEEP_LOCATION_BROADCAST, so an
        // unconfigured client keeps broadcasting.
        if (TextUtils.isEmpty(switchValueFromConfigService)) {
            return 0;
        }
        try {
            // A non-numeric or space-padded value throws here and falls to the catch, which also
            // returns 0.
            return Integer.parseInt(switchValueFromConfigService);
        } catch (Exception e) {
            TraceLogger errorLogger = LoggerFactory.getTraceLogger();
            // buildLocationErrorPrefix yields s followed by the seed's digits; the error line is
            // that prefix plus the exception message.
            char[] errorChars = buildLocationErrorPrefix(1177643086 - 454255823 - 110);
            String errorPrefix = new String(errorChars).intern();
            errorLogger.error(tag, new StringBuilder(errorPrefix).append(e.getMessage()).toString());
            return 0;
        }
    }



    /**
     * read an int switch from config service, 0 when missing or not a number
     * @param configKey
     * @return
     */
    public static int getSwitchValueFromConfig(String configKey){
        // All int-switch wrappers funnel through here, so every check against 0 or 1 treats
        // missing, unreadable and non-numeric values as 0. Unlike parseLong below, no trimming is
        // done: " 1" gives 0 while "1" gives 1.
        String strConfigValue = getSwitchValueFromConfigService(configKey);
        TraceLogger tl = LoggerFactory.getTraceLogger();
        char[] cArray = new char[29];
        cArray[8] = (char) (0x3b16 ^ 0x3b7e);
        cArray[27] = (char) (cArray[8] ^ 0x11);
        cArray[24] = (char) (cArray[27] ^ 0x55);
        cArray[11] = (char) (cArray[8] ^ 4);
        cArray[17] = (char) (cArray[27] ^ 0x14);
        cArray[5] = (char) (cArray[11] ^ 5);
        cArray[26] = (char) (cArray[24] ^ 0x49);
        cArray[14] = (char) (cArray[17] ^ 0x2b);
        cArray[1] = (char) (cArray[24] ^ 0x49);
        cArray[6] = (char) (cArray[17] ^ 0x19);
        cArray[22] = (char) (cArray[5] ^ 0);
        cArray[3] = (char) (cArray[24] ^ 0x7f);
        cArray[28] = (char) (cArray[11] ^ 0x51);
        cArray[9] = (char) (cArray[26] ^ 0x33);
        cArray[15] = (char) (cArray[8] ^ 0x1a);
        cArray[4] = (char) (cArray[17] ^ 0x1a);
        cArray[13] = (char) (cArray[6] ^ 0x11);
        cArray[16] = (char) (cArray[17] ^ 2);
        cArray[23] = (char) (cArray[11] ^ 0xb);
        cArray[7] = (char) (cArray[22] ^ 0xa);
        cArray[18] = (char) (cArray[22] ^ 0x2a);
        cArray[10] = (char) (cArray[9] ^ 0x37);
        cArray[0] = (char) (cArray[14] ^ 0x21);
        cArray[20] = (char) (cArray[24] ^ 0x42);
        cArray[19] = (char) (cArray[14] ^ 0x29);
        cArray[25] = (char) (cArray[19] ^ 4);
        cArray[21] = (char) (cArray[8] ^ 0xe);
        cArray[2] = (char) (cArray[5] ^ 0x1d);
        cArray[12] = (char) (cArray[18] ^ 0x36);
        String mBizKey = new String(cArray).intern();
        // Info line is prefix + configKey + middle text + raw value; it is written before the
        // empty check, so unset keys are logged too.
        StringBuilder sb = new StringBuilder(mBizKey).append(configKey);
        char[] cArray1 = new char[13];
        cArray1[4] = (char) (0x37f6 ^ 0x3790);
        cArray1[12] = (char) (cArray1[4] ^ 0x5b);
        cArray1[7] = (char) (cArray1[12] ^ 0x6b);
        cArray1[5] = (char) (cArray1[12] ^ 0x54);
        cArray1[1] = (char) (cArray1[12] ^ 0x5e);
        cArray1[6] = (char) (cArray1[7] ^ 0x31);
        cArray1[8] = (char) (cArray1[7] ^ 0x37);
        cArray1[0] = (char) (cArray1[12] ^ 0x11);
        cArray1[2] = (char) (cArray1[1] ^ 0xc);
        cArray1[3] = (char) (cArray1[0] ^ 0x42);
        cArray1[10] = (char) (cArray1[6] ^ 0x12);
        cArray1[11] = (char) (cArray1[12] ^ 0x58);
        cArray1[9] = (char) (cArray1[12] ^ 0x51);
        sb.append(new String(cArray1).intern());

        // StringBuilder.append of a null value writes "null" rather than throwing, keeping the log
        // step failure-free.
        sb.append(strConfigValue);
        char[] cArray2 = new char[15];
        cArray2[0] = (char) (0x653f ^ 0x6573);
        cArray2[11] = (char) (cArray2[0] ^ 0x22);
        cArray2[8] = (char) (cArray2[11] ^ 6);
        cArray2[4] = (char) (cArray2[11] ^ 0x19);
        cArray2[12] = (char) (cArray2[11] ^ 8);
        cArray2[3] = (char) (cArray2[11] ^ 0x3d);
        cArray2[2] = (char) (cArray2[8] ^ 0x3b);
        cArray2[10] = (char) (cArray2[12] ^ 9);
        cArray2[7] = (char) (cArray2[0] ^ 0x2f);
        cArray2[5] = (char) (cArray2[8] ^ 1);
        cArray2[13] = (char) (cArray2[2] ^ 0x3a);
        cArray2[9] = (char) (cArray2[11] ^ 0x2d);
        cArray2[14] = (char) (cArray2[7] ^ 4);
        cArray2[6] = (char) (cArray2[14] ^ 0x13);
        cArray2[1] = (char) (cArray2[3] ^ 0x11);
        String mBizKey1 = new String(cArray2).intern();
        tl.info(mBizKey1, sb.toString());

        // An empty or null value returns 0 directly, without an error log.
        if (TextUtils.isEmpty(strConfigValue)) {
            return 0;
        }
        try {
            // Any integer string is returned as parsed, including negatives and values other than
            // 0 and 1; callers decide what those mean.
            return Integer.parseInt(strConfigValue);
        } catch(Exception ex) {
            // Parse failures are logged with a fixed prefix plus the exception message and then
            // fall through to the final return 0.
            TraceLogger tl1 = LoggerFactory.getTraceLogger();
            char[] cArray3 = new char[38];
            cArray3[24] = (char) (0x7290 ^ 0x72b0);
            cArray3[17] = (char) (cArray3[24] ^ 0x73);
            cArray3[9] = (char) (cArray3[24] ^ 0x6c);
            cArray3[37] = (char) (cArray3[17] ^ 0x6e);
            cArray3[6] = (char) (cArray3[24] ^ 0x4f);
            cArray3[31] = (char) (cArray3[37] ^ 0x58);
            cArray3[32] = (char) (cArray3[37] ^ 0x4e);
            cArray3[18] = (char) (cArray3[32] ^ 4);
            cArray3[5] = (char) (cArray3[32] ^ 0x1f);
            cArray3[13] = (char) (cArray3[24] ^ 0x54);
            cArray3[4] = (char) (cArray3[5] ^ 0x1c);
            cArray3[36] = (char) (cArray3[31] ^ 0);
            cArray3[14] = (char) (cArray3[18] ^ 0x1e);
            cArray3[12] = (char) (cArray3[31] ^ 4);
            cArray3[22] = (char) (cArray3[24] ^ 0x48);
            cArray3[0] = (char) (cArray3[17] ^ 0x34);
            cArray3[20] = (char) (cArray3[12] ^ 0x15);
            cArray3[2] = (char) (cArray3[17] ^ 0x27);
            cArray3[8] = (char) (cArray3[5] ^ 8);
            cArray3[35] = (char) (cArray3[2] ^ 0x13);
            cArray3[28] = (char) (cArray3[31] ^ 0);
            cArray3[26] = (char) (cArray3[6] ^ 0x41);
            cArray3[3] = (char) (cArray3[14] ^ 0x3c);
            cArray3[21] = (char) (cArray3[17] ^ 0x30);
            cArray3[33] = (char) (cArray3[37] ^ 0x4e);
            cArray3[10] = (char) (cArray3[5] ^ 3);
            cArray3[23] = (char) (cArray3[9] ^ 0x60);
            cArray3[16] = (char) (cArray3[5] ^ 2);
            cArray3[30] = (char) (cArray3[16] ^ 0x23);
            cArray3[7] = (char) (cArray3[14] ^ 8);
            cArray3[27] = (char) (cArray3[31] ^ 2);
            cArray3[19] = (char) (cArray3[13] ^ 0x1d);
            cArray3[11] = (char) (cArray3[12] ^ 2);
            cArray3[34] = (char) (cArray3[28] ^ 4);
            cArray3[1] = (char) (cArray3[8] ^ 1);
            cArray3[25] = (char) (cArray3[36] ^ 0);
            cArray3[15] = (char) (cArray3[21] ^ 0xc);
            cArray3[29] = (char) (cArray3[17] ^ 0x27);
            String mBizKey2 = new String(cArray3).intern();
            tl1.error(mBizKey1, new StringBuilder(mBizKey2).append(ex.getMessage()).toString());
        }
        // Reached only after a caught parse failure.
        return 0;
    }

    /**
     *  get switch from config service
     * @param configKey
     * @return
     */
    public static String getSwitchValueFromConfigService(String configKey){
        // The default is built from a zero-length char array, so when configuration cannot be read
        // callers receive a string that TextUtils.isEmpty reports as empty, and the int and list
        // readers then fall back to 0 or false.
        char[] cArray = new char[0];
        String strDefault = new String(cArray).intern();
        return getSwitchValueFromConfigService(configKey, strDefault);
    }

    /**
     * judge whether in list
     * @param bizType
     * @param configKey
     * @return
     */
    public static boolean isBizTypeInConfigList(String bizType,String configKey){
        // The request is logged before the empty-bizType check, so even calls that return false at
        // once leave a trace line with the key.
        TraceLogger tl = LoggerFactory.getTraceLogger();
        char[] cArray = new char[31];
        cArray[24] = (char) (0x1876 ^ 0x181f);
        cArray[7] = (char) (cArray[24] ^ 0x19);
        cArray[19] = (char) (cArray[7] ^ 3);
        cArray[6] = (char) (cArray[7] ^ 9);
        cArray[1] = (char) (cArray[19] ^ 0);
        cArray[20] = (char) (cArray[7] ^ 4);
        cArray[9] = (char) (cArray[6] ^ 0x30);
        cArray[22] = (char) (cArray[6] ^ 0x59);
        cArray[13] = (char) (cArray[20] ^ 0x1a);
        cArray[30] = (char) (cArray[19] ^ 0x4e);
        cArray[29] = (char) (cArray[6] ^ 0x1c);
        cArray[8] = (char) (cArray[22] ^ 0x45);
        cArray[16] = (char) (cArray[1] ^ 0x14);
        cArray[17] = (char) (cArray[8] ^ 0x29);
        cArray[27] = (char) (cArray[13] ^ 0x17);
        cArray[10] = (char) (cArray[27] ^ 0x17);
        cArray[15] = (char) (cArray[24] ^ 0);
        cArray[12] = (char) (cArray[10] ^ 1);
        cArray[25] = (char) (cArray[15] ^ 0x13);
        cArray[26] = (char) (cArray[13] ^ 0x3a);
        cArray[14] = (char) (cArray[25] ^ 0x1c);
        cArray[5] = (char) (cArray[9] ^ 0x1d);
        cArray[4] = (char) (cArray[20] ^ 0xe);
        cArray[28] = (char) (cArray[12] ^ 0x1f);
        cArray[0] = (char) (cArray[5] ^ 0x3d);
        cArray[18] = (char) (cArray[29] ^ 0xc);
        cArray[11] = (char) (cArray[22] ^ 0x63);
        cArray[23] = (char) (cArray[7] ^ 0x12);
        cArray[3] = (char) (cArray[1] ^ 0x1a);
        cArray[21] = (char) (cArray[8] ^ 0x49);
        cArray[2] = (char) (cArray[19] ^ 0x31);
        String mBizKey = new String(cArray).intern();
        StringBuilder sb = new StringBuilder(mBizKey).append(bizType);
        char[] cArray1 = new char[11];
        cArray1[6] = (char) (0xffffded0 ^ 0xffffdeb7);
        cArray1[0] = (char) (cArray1[6] ^ 0x4b);
        cArray1[9] = (char) (cArray1[0] ^ 0x55);
        cArray1[1] = (char) (cArray1[0] ^ 0x4f);
        cArray1[10] = (char) (cArray1[1] ^ 0x5e);
        cArray1[3] = (char) (cArray1[1] ^ 0xd);
        cArray1[4] = (char) (cArray1[9] ^ 0x1f);
        cArray1[8] = (char) (cArray1[0] ^ 0x49);
        cArray1[2] = (char) (cArray1[9] ^ 0x16);
        cArray1[7] = (char) (cArray1[3] ^ 0x25);
        cArray1[5] = (char) (cArray1[6] ^ 0xe);
        String mBizKey1 = new String(cArray1).intern();
        sb.append(mBizKey1);

        sb.append(configKey);
        char[] cArray2 = new char[15];
        cArray2[13] = (char) (0xffff9c3b ^ 0xffff9c52);
        cArray2[11] = (char) (cArray2[13] ^ 7);
        cArray2[4] = (char) (cArray2[11] ^ 0x19);
        cArray2[1] = (char) (cArray2[11] ^ 0x2c);
        cArray2[3] = (char) (cArray2[13] ^ 0x3a);
        cArray2[9] = (char) (cArray2[3] ^ 0x10);
        cArray2[10] = (char) (cArray2[11] ^ 1);
        cArray2[0] = (char) (cArray2[11] ^ 0x22);
        cArray2[5] = (char) (cArray2[1] ^ 0x2b);
        cArray2[14] = (char) (cArray2[4] ^ 0x10);
        cArray2[8] = (char) (cArray2[0] ^ 0x24);
        cArray2[12] = (char) (cArray2[10] ^ 9);
        cArray2[6] = (char) (cArray2[5] ^ 0x1d);
        cArray2[7] = (char) (cArray2[3] ^ 0x30);
        cArray2[2] = (char) (cArray2[5] ^ 0x3a);
        String mBizKey2 = new String(cArray2).intern();
        tl.info(mBizKey2, sb.toString());
        // An empty or null bizType returns false before the config is fetched, so no value lookup
        // or second log line happens.
        if(TextUtils.isEmpty(bizType)) {
            return false;
        }
        // The list is fetched with the zero-length default; an unreadable config therefore behaves
        // like an empty list.
        String strWhiteList = getSwitchValueFromConfigService(configKey);
        TraceLogger tl1 = LoggerFactory.getTraceLogger();
        String strWhiteListText = String.valueOf(strWhiteList);
        char[] cArray3 = new char[13];
        cArray3[11] = (char) (0xffffa116 ^ 0xffffa164);
        cArray3[7] = (char) (cArray3[11] ^ 1);
        cArray3[2] = (char) (cArray3[11] ^ 0x13);
        cArray3[1] = (char) (cArray3[7] ^ 0x1f);
        cArray3[3] = (char) (cArray3[11] ^ 0x11);
        cArray3[8] = (char) (cArray3[2] ^ 0x15);
        cArray3[6] = (char) (cArray3[8] ^ 0x1d);
        cArray3[9] = (char) (cArray3[7] ^ 0x20);
        cArray3[4] = (char) (cArray3[9] ^ 0x38);
        cArray3[5] = (char) (cArray3[11] ^ 0x3e);
        cArray3[0] = (char) (cArray3[1] ^ 0xe);
        cArray3[10] = (char) (cArray3[8] ^ 0);
        cArray3[12] = (char) (cArray3[11] ^ 0x4f);
        String mBizKey3 = new String(cArray3).intern();
        tl1.info(mBizKey2, mBizKey3.concat(strWhiteListText));
        // Empty list means no business type is listed, so the answer is false rather than "all".
        if(TextUtils.isEmpty(strWhiteList)) {
            return false;
        }
        char[] cArray4 = new char[1];
        cArray4[0] = (char) (0xffff9ec7 ^ 0xffff9eeb);
        String mBizKey4 = new String(cArray4).intern();
        // Split on one separator character as a regular expression; String.split drops trailing
        // empty pieces, so a value ending in the separator adds no empty entry.
        String[] bizTypeList = strWhiteList.split(mBizKey4);
        if(bizTypeList != null && bizTypeList.length != 0) {
            for(int index = 0; index < bizTypeList.length; index++) {
                // Exact, case-sensitive match on whole entries: with list "a" S "bc" (S the
                // separator), bizType "bc" is true, while "b", "BC" and "abc" are false.
                if(bizType.equals(bizTypeList[index])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否打开了getLastKnown定位开关
     */
    public static boolean isCONFIG_KEY_GETLASTKNOWN_LOCATION_SWITCHEnabled(){
        // The key is assembled in 32 slots, each XOR-derived from an earlier slot, so assignment
        // order matters.
        char[] cArray = new char[32];
        cArray[5] = (char) (0xffff8f58 ^ 0xffff8f2b);
        cArray[11] = (char) (cArray[5] ^ 0x1d);
        cArray[26] = (char) (cArray[11] ^ 0x1d);
        cArray[22] = (char) (cArray[11] ^ 2);
        cArray[14] = (char) (cArray[5] ^ 0x1c);
        cArray[25] = (char) (cArray[14] ^ 0x30);
        cArray[16] = (char) (cArray[26] ^ 0x12);
        cArray[30] = (char) (cArray[5] ^ 0x10);
        cArray[3] = (char) (cArray[22] ^ 0);
        cArray[27] = (char) (cArray[11] ^ 0x19);
        cArray[6] = (char) (cArray[22] ^ 0x18);
        cArray[17] = (char) (cArray[22] ^ 0x18);
        cArray[4] = (char) (cArray[25] ^ 0x3e);
        cArray[10] = (char) (cArray[16] ^ 0x16);
        cArray[29] = (char) (cArray[6] ^ 0);
        cArray[1] = (char) (cArray[14] ^ 0xa);
        cArray[9] = (char) (cArray[11] ^ 1);
        cArray[0] = (char) (cArray[22] ^ 0xb);
        cArray[23] = (char) (cArray[26] ^ 0x1c);
        cArray[21] = (char) (cArray[14] ^ 0x30);
        cArray[20] = (char) (cArray[11] ^ 0);
        cArray[19] = (char) (cArray[1] ^ 0xa);
        cArray[28] = (char) (cArray[16] ^ 8);
        cArray[15] = (char) (cArray[4] ^ 2);
        cArray[7] = (char) (cArray[0] ^ 0xc);
        cArray[2] = (char) (cArray[25] ^ 0x2b);
        cArray[24] = (char) (cArray[16] ^ 6);
        cArray[18] = (char) (cArray[27] ^ 0x1e);
        cArray[31] = (char) (cArray[27] ^ 0x1f);
        cArray[13] = (char) (cArray[1] ^ 9);
        cArray[8] = (char) (cArray[10] ^ 0x19);
        cArray[12] = (char) (cArray[11] ^ 0x31);
        String configKey =  new String(cArray).intern();
        // getSwitchValueFromConfig maps unset and non-numeric values to 0, so the switch counts as
        // enabled only when configured as exactly 1; 2 or 0 give false.
        int switchValue = getSwitchValueFromConfig(configKey);
        return 1 == switchValue ;
    }

    /**
     * whether the bizType is in the location permission check list
     */
    public static boolean isCONFIG_KEY_CHECK_LOCATION_PERMISSION_SWITCH(String bizType){
        // Assembles the list key, then delegates to isBizTypeInConfigList, which returns false for
        // an empty bizType, an empty list or any non-exact match.
        char[] cArray = new char[32];
        cArray[17] = (char) (0x4436 ^ 0x4444);
        cArray[24] = (char) (cArray[17] ^ 0x1c);
        cArray[10] = (char) (cArray[24] ^ 0x1a);
        cArray[29] = (char) (cArray[10] ^ 0);
        cArray[2] = (char) (cArray[29] ^ 0x11);
        cArray[22] = (char) (cArray[24] ^ 7);
        cArray[31] = (char) (cArray[2] ^ 0xd);
        cArray[9] = (char) (cArray[2] ^ 4);
        cArray[6] = (char) (cArray[17] ^ 0x1e);
        cArray[0] = (char) (cArray[22] ^ 0xa);
        cArray[27] = (char) (cArray[2] ^ 0x12);
        cArray[15] = (char) (cArray[6] ^ 0x1c);
        cArray[5] = (char) (cArray[24] ^ 0x31);
        cArray[28] = (char) (cArray[6] ^ 5);
        cArray[18] = (char) (cArray[24] ^ 3);
        cArray[3] = (char) (cArray[18] ^ 0xe);
        cArray[13] = (char) (cArray[24] ^ 0);
        cArray[25] = (char) (cArray[31] ^ 0x37);
        cArray[19] = (char) (cArray[13] ^ 7);
        cArray[1] = (char) (cArray[0] ^ 0xb);
        cArray[16] = (char) (cArray[10] ^ 0x11);
        cArray[23] = (char) (cArray[29] ^ 0x1b);
        cArray[7] = (char) (cArray[10] ^ 0x1b);
        cArray[20] = (char) (cArray[16] ^ 0x16);
        cArray[30] = (char) (cArray[24] ^ 0xd);
        cArray[14] = (char) (cArray[15] ^ 0x2f);
        cArray[8] = (char) (cArray[27] ^ 0x14);
        cArray[4] = (char) (cArray[30] ^ 8);
        cArray[26] = (char) (cArray[9] ^ 0x12);
        cArray[21] = (char) (cArray[20] ^ 0);
        cArray[12] = (char) (cArray[31] ^ 7);
        cArray[11] = (char) (cArray[4] ^ 2);
        String configKey =  new String(cArray).intern();
        return isBizTypeInConfigList(bizType, configKey);
    }

    /**
     * whether the bizType is in the cache time whitelist
     */
    public static boolean isCONFIG_KEY_CACHETIME_BIZTYPE_WHITELIST(String bizType){
        // Builds a 33-character list key and checks bizType against it by exact entry match
        // through isBizTypeInConfigList.
        char[] cArray = new char[33];
        cArray[16] = (char) (0x6cc3 ^ 0x6ca1);
        cArray[6] = (char) (cArray[16] ^ 0xb);
        cArray[22] = (char) (cArray[16] ^ 7);
        cArray[31] = (char) (cArray[16] ^ 0x11);
        cArray[17] = (char) (cArray[22] ^ 0xc);
        cArray[25] = (char) (cArray[22] ^ 0xd);
        cArray[13] = (char) (cArray[6] ^ 8);
        cArray[9] = (char) (cArray[13] ^ 0x3e);
        cArray[26] = (char) (cArray[22] ^ 0xc);
        cArray[21] = (char) (cArray[17] ^ 0x19);
        cArray[10] = (char) (cArray[6] ^ 0x19);
        cArray[15] = (char) (cArray[21] ^ 0x2f);
        cArray[0] = (char) (cArray[15] ^ 0x3c);
        cArray[1] = (char) (cArray[15] ^ 0x3e);
        cArray[29] = (char) (cArray[6] ^ 5);
        cArray[7] = (char) (cArray[15] ^ 0x32);
        cArray[28] = (char) (cArray[9] ^ 0x3a);
        cArray[2] = (char) (cArray[28] ^ 6);
        cArray[12] = (char) (cArray[0] ^ 0x11);
        cArray[8] = (char) (cArray[21] ^ 0x15);
        cArray[18] = (char) (cArray[29] ^ 0x16);
        cArray[19] = (char) (cArray[26] ^ 0x1d);
        cArray[3] = (char) (cArray[21] ^ 0x18);
        cArray[4] = (char) (cArray[9] ^ 0x3a);
        cArray[30] = (char) (cArray[25] ^ 1);
        cArray[32] = (char) (cArray[15] ^ 0x2b);
        cArray[24] = (char) (cArray[21] ^ 7);
        cArray[11] = (char) (cArray[24] ^ 0x16);
        cArray[20] = (char) (cArray[12] ^ 0xb);
        cArray[5] = (char) (cArray[22] ^ 0x11);
        cArray[23] = (char) (cArray[16] ^ 0x3d);
        cArray[14] = (char) (cArray[18] ^ 0x17);
        cArray[27] = (char) (cArray[15] ^ 0x2b);
        String configKey = new String(cArray).intern();
        return isBizTypeInConfigList(bizType, configKey);
    }

    /**
     * True for 0, which getConfigLocationBroadcast also returns for a missing or unparsable value,
     * so keeping the broadcast is the fallback; any other number, such as
     * CONFIG_KEY_CANCEL_LOCATION_BROADCAST (1), gives false.
     */
    public static boolean isCONFIG_KEY_KEEP_LOCATION_BROADCAST(){
        int value = getConfigLocationBroadcast();
        return 0 == value;
    }

    /**
     * Membership test of bizType in the auth-guide list; the key is assembled in 29 slots and
     * matching is exact through isBizTypeInConfigList.
     */
    public static boolean isCONFIG_KEY_LOCATION_AUTHGUIDE_KEY(String bizType){
        char[] cArray = new char[29];
        cArray[19] = (char) (0xffff8843 ^ 0xffff8839);
        cArray[17] = (char) (cArray[19] ^ 0x18);
        cArray[21] = (char) (cArray[17] ^ 0x1b);
        cArray[16] = (char) (cArray[21] ^ 0x26);
        cArray[2] = (char) (cArray[16] ^ 0x3c);
        cArray[11] = (char) (cArray[17] ^ 5);
        cArray[8] = (char) (cArray[17] ^ 0x17);
        cArray[27] = (char) (cArray[21] ^ 0xa);
        cArray[5] = (char) (cArray[16] ^ 0x3a);
        cArray[18] = (char) (cArray[16] ^ 0x36);
        cArray[25] = (char) (cArray[17] ^ 0xe);
        cArray[12] = (char) (cArray[8] ^ 0);
        cArray[28] = (char) (cArray[25] ^ 0x18);
        cArray[4] = (char) (cArray[28] ^ 0);
        cArray[23] = (char) (cArray[5] ^ 0);
        cArray[15] = (char) (cArray[17] ^ 7);
        cArray[26] = (char) (cArray[17] ^ 0xb);
        cArray[9] = (char) (cArray[8] ^ 1);
        cArray[14] = (char) (cArray[19] ^ 0x1e);
        cArray[3] = (char) (cArray[17] ^ 3);
        cArray[13] = (char) (cArray[25] ^ 5);
        cArray[1] = (char) (cArray[17] ^ 0xd);
        cArray[24] = (char) (cArray[17] ^ 0x3d);
        cArray[0] = (char) (cArray[14] ^ 8);
        cArray[7] = (char) (cArray[15] ^ 4);
        cArray[20] = (char) (cArray[17] ^ 0x16);
        cArray[6] = (char) (cArray[9] ^ 0x2b);
        cArray[22] = (char) (cArray[11] ^ 0x17);
        cArray[10] = (char) (cArray[24] ^ 0x37);
        String configKey = new String(cArray).intern();
        return isBizTypeInConfigList(bizType, configKey);
    }



    /**
     * Enabled only for exactly 1; the reader returns 0 for missing, empty or non-numeric values,
     * so those all count as disabled.
     */
    public static boolean isConfigCityChangeBroadcastEnabled() {
        return getConfigCityChangeBroadcast() == 1;
    }

    /**
     * 查看key是否在configType对应配置项的列表中
     * @return true/false 表示key是否命中配置列表
     */
    public static boolean isConfigContainsBizType(String key, String configType) {
        // The value must have the shape header + two-character separator + list. Example with H as
        // the one-character header, SS as the separator and L as the list separator: "HSSaLb" with
        // key "b" gives true; "HSSa" with key "b" gives false; "HSSaSSb" splits into three parts
        // and gives false.
        String configValue = getSwitchValueFromConfigService(configType);
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] messagePrefixChars = new char[5];
        messagePrefixChars[0] = (char) (0x1902 ^ 0x1976);
        messagePrefixChars[3] = (char) (messagePrefixChars[0] ^ 0x11);
        messagePrefixChars[1] = (char) (messagePrefixChars[3] ^ 0x1c);
        messagePrefixChars[2] = (char) (messagePrefixChars[0] ^ 4);
        messagePrefixChars[4] = (char) (messagePrefixChars[2] ^ 0x4d);
        String messagePrefix = new String(messagePrefixChars).intern();
        StringBuilder builder = new StringBuilder(messagePrefix).append(key);
        char[] messageMiddleChars = new char[7];
        messageMiddleChars[2] = (char) (0x2e35 ^ 0x2e54);
        messageMiddleChars[1] = (char) (messageMiddleChars[2] ^ 0x17);
        messageMiddleChars[6] = (char) (messageMiddleChars[2] ^ 0x5c);
        messageMiddleChars[4] = (char) (messageMiddleChars[6] ^ 0x48);
        messageMiddleChars[5] = (char) (messageMiddleChars[4] ^ 0x10);
        messageMiddleChars[3] = (char) (messageMiddleChars[5] ^ 9);
        messageMiddleChars[0] = (char) (messageMiddleChars[4] ^ 0x59);
        String message = builder.append(new String(messageMiddleChars).intern()).append(configValue).toString();
        char[] tagChars = new char[15];
        tagChars[14] = (char) (0xffffe8d1 ^ 0xffffe8b6);
        tagChars[7] = (char) (tagChars[14] ^ 4);
        tagChars[11] = (char) (tagChars[7] ^ 0xd);
        tagChars[6] = (char) (tagChars[14] ^ 0x13);
        tagChars[8] = (char) (tagChars[11] ^ 6);
        tagChars[5] = (char) (tagChars[11] ^ 7);
        tagChars[12] = (char) (tagChars[11] ^ 8);
        tagChars[0] = (char) (tagChars[6] ^ 0x38);
        tagChars[10] = (char) (tagChars[12] ^ 9);
        tagChars[9] = (char) (tagChars[14] ^ 0x24);
        tagChars[3] = (char) (tagChars[6] ^ 0x27);
        tagChars[4] = (char) (tagChars[3] ^ 0x24);
        tagChars[1] = (char) (tagChars[14] ^ 0x25);
        tagChars[2] = (char) (tagChars[6] ^ 0x27);
        tagChars[13] = (char) (tagChars[3] ^ 0x3a);
        // Logged before any checks, so every lookup leaves "prefix + key + middle + value", even
        // when the value is empty.
        traceLogger.info(new String(tagChars).intern(), message);
        if (TextUtils.isEmpty(configValue)) {
            return false;
        }
        char[] separatorChars = new char[2];
        separatorChars[0] = (char) (0xffffd3bc ^ 0xffffd3e0);
        separatorChars[1] = (char) (separatorChars[0] ^ 0x20);
        // The two-character separator is used as a regular expression; because trailing empty
        // parts are dropped, a value that ends right after the separator splits into one part and
        // fails the length check.
        String[] receiveConfig = configValue.split(new String(separatorChars).intern());
        // Exactly two parts are required; more separators in the value reject the whole
        // configuration instead of ignoring extra parts.
        if (receiveConfig.length != 2) {
            return false;
        }
        char[] headerChars = {(char) (0xffffdd6b ^ 0xffffdd5a)};
        // The first part must equal the one-character header exactly; any other prefix means the
        // config is treated as switched off.
        if (!new String(headerChars).intern().equals(receiveConfig[0])) {
            return false;
        }
        String bizTypes = receiveConfig[1];
        char[] listSeparatorChars = {(char) (0xffff8131 ^ 0xffff811d)};
        // The second part is split on a one-character list separator, and key must equal one entry
        // exactly; substrings do not match.
        String[] bizs = bizTypes.split(new String(listSeparatorChars).intern());
        for (int i = 0; i < bizs.length; i ++) {
            if (bizs[i].equals(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the upload switch parses to exactly 1; missing, unreadable, non-numeric or
     * other numbers give false.
     */
    public static boolean isCONFIG_KEY_UPLOAD_LOCATION_SWITCH() {
        char[] keyChars = new char[20];
        keyChars[8] = (char) (0x24ff ^ 0x248f);
        keyChars[16] = (char) (keyChars[8] ^ 0x19);
        keyChars[5] = (char) (keyChars[16] ^ 0xc);
        keyChars[9] = (char) (keyChars[8] ^ 0x1c);
        keyChars[18] = (char) (keyChars[16] ^ 0xa);
        keyChars[3] = (char) (keyChars[18] ^ 2);
        keyChars[13] = (char) (keyChars[9] ^ 0x33);
        keyChars[12] = (char) (keyChars[9] ^ 8);
        keyChars[19] = (char) (keyChars[9] ^ 4);
        keyChars[7] = (char) (keyChars[18] ^ 0x16);
        keyChars[1] = (char) (keyChars[7] ^ 0x1a);
        keyChars[10] = (char) (keyChars[7] ^ 0x1a);
        keyChars[0] = (char) (keyChars[3] ^ 0xd);
        keyChars[14] = (char) (keyChars[5] ^ 0x16);
        keyChars[17] = (char) (keyChars[10] ^ 0x1b);
        keyChars[2] = (char) (keyChars[13] ^ 0x3c);
        keyChars[6] = (char) (keyChars[17] ^ 0x2b);
        keyChars[15] = (char) (keyChars[18] ^ 0x14);
        keyChars[4] = (char) (keyChars[12] ^ 0x10);
        keyChars[11] = (char) (keyChars[5] ^ 4);
        return getSwitchValueFromConfig(new String(keyChars).intern()) == 1;
    }

    /**
     * 配置值为0时返回true
     */
    public static boolean isCONFIG_KEY_LOCATION_BLOCK_FOR_SCANClose() {
        // Because getSwitchValueFromConfig yields 0 for unset and non-numeric values, this returns
        // true unless the switch is set to a non-zero number.
        char[] keyChars = new char[23];
        keyChars[15] = (char) (0x36e ^ 0x308);
        keyChars[16] = (char) (keyChars[15] ^ 9);
        keyChars[9] = (char) (keyChars[16] ^ 0xd);
        keyChars[8] = (char) (keyChars[16] ^ 0x30);
        keyChars[7] = (char) (keyChars[15] ^ 8);
        keyChars[13] = (char) (keyChars[7] ^ 5);
        keyChars[12] = (char) (keyChars[15] ^ 5);
        keyChars[3] = (char) (keyChars[15] ^ 7);
        keyChars[20] = (char) (keyChars[7] ^ 0xd);
        keyChars[5] = (char) (keyChars[7] ^ 7);
        keyChars[18] = (char) (keyChars[5] ^ 0x36);
        keyChars[2] = (char) (keyChars[15] ^ 5);
        keyChars[17] = (char) (keyChars[5] ^ 0x1b);
        keyChars[14] = (char) (keyChars[20] ^ 0x3c);
        keyChars[4] = (char) (keyChars[20] ^ 0x17);
        keyChars[22] = (char) (keyChars[17] ^ 0x1c);
        keyChars[19] = (char) (keyChars[5] ^ 0x1a);
        keyChars[6] = (char) (keyChars[5] ^ 6);
        keyChars[0] = (char) (keyChars[19] ^ 0x1f);
        keyChars[1] = (char) (keyChars[4] ^ 0x1b);
        keyChars[11] = (char) (keyChars[22] ^ 1);
        keyChars[21] = (char) (keyChars[1] ^ 0xe);
        keyChars[10] = (char) (keyChars[7] ^ 2);
        return getSwitchValueFromConfig(new String(keyChars).intern()) == 0;
    }


    /**
     * Enabled only at exactly 1; the 23-slot key is rebuilt on each call and looked up through
     * getSwitchValueFromConfig.
     */
    public static boolean isCONFIG_KEY_POI_SEARCH_ALL_WITH_RPC() {
        char[] keyChars = new char[23];
        keyChars[16] = (char) (0x56a5 ^ 0x56cc);
        keyChars[20] = (char) (keyChars[16] ^ 0x1b);
        keyChars[15] = (char) (keyChars[20] ^ 5);
        keyChars[11] = (char) (keyChars[16] ^ 8);
        keyChars[5] = (char) (keyChars[15] ^ 0x12);
        keyChars[14] = (char) (keyChars[15] ^ 0x28);
        keyChars[6] = (char) (keyChars[20] ^ 0x13);
        keyChars[10] = (char) (keyChars[20] ^ 0x2d);
        keyChars[0] = (char) (keyChars[20] ^ 2);
        keyChars[7] = (char) (keyChars[14] ^ 0x2d);
        keyChars[13] = (char) (keyChars[16] ^ 5);
        keyChars[19] = (char) (keyChars[13] ^ 0x33);
        keyChars[4] = (char) (keyChars[13] ^ 0x1f);
        keyChars[3] = (char) (keyChars[13] ^ 0x33);
        keyChars[22] = (char) (keyChars[6] ^ 2);
        keyChars[2] = (char) (keyChars[22] ^ 0xa);
        keyChars[1] = (char) (keyChars[20] ^ 0x1d);
        keyChars[17] = (char) (keyChars[6] ^ 0x15);
        keyChars[9] = (char) (keyChars[7] ^ 0x1a);
        keyChars[12] = (char) (keyChars[3] ^ 0x33);
        keyChars[18] = (char) (keyChars[5] ^ 0xd);
        keyChars[21] = (char) (keyChars[1] ^ 0x1f);
        keyChars[8] = (char) (keyChars[6] ^ 2);
        return getSwitchValueFromConfig(new String(keyChars).intern()) == 1;
    }

    /**
     * Checks bizType against the request-rule list by exact entry match; an empty bizType or an
     * empty list gives false.
     */
    public static boolean isCONFIG_KEY_REQUEST_RULE_VERIFY_KEY(String bizType) {
        char[] keyChars = new char[29];
        keyChars[14] = (char) (0x6c7 ^ 0x6b5);
        keyChars[18] = (char) (keyChars[14] ^ 0x2d);
        keyChars[2] = (char) (keyChars[14] ^ 0x11);
        keyChars[5] = (char) (keyChars[2] ^ 6);
        keyChars[25] = (char) (keyChars[14] ^ 0x2d);
        keyChars[8] = (char) (keyChars[5] ^ 0);
        keyChars[20] = (char) (keyChars[18] ^ 0x3a);
        keyChars[9] = (char) (keyChars[8] ^ 0x14);
        keyChars[11] = (char) (keyChars[25] ^ 0x3a);
        keyChars[19] = (char) (keyChars[5] ^ 0x13);
        keyChars[1] = (char) (keyChars[11] ^ 0xa);
        keyChars[23] = (char) (keyChars[19] ^ 0x10);
        keyChars[10] = (char) (keyChars[1] ^ 0x1a);
        keyChars[4] = (char) (keyChars[5] ^ 0x11);
        keyChars[27] = (char) (keyChars[11] ^ 0);
        keyChars[15] = (char) (keyChars[5] ^ 0x10);
        keyChars[28] = (char) (keyChars[1] ^ 0x16);
        keyChars[6] = (char) (keyChars[15] ^ 0x2a);
        keyChars[26] = (char) (keyChars[9] ^ 0x1a);
        keyChars[24] = (char) (keyChars[5] ^ 0x1c);
        keyChars[22] = (char) (keyChars[4] ^ 0x1d);
        keyChars[21] = (char) (keyChars[14] ^ 0);
        keyChars[12] = (char) (keyChars[14] ^ 1);
        keyChars[0] = (char) (keyChars[12] ^ 0x1f);
        keyChars[16] = (char) (keyChars[10] ^ 0x19);
        keyChars[7] = (char) (keyChars[23] ^ 0x14);
        keyChars[13] = (char) (keyChars[10] ^ 1);
        keyChars[3] = (char) (keyChars[28] ^ 0x18);
        keyChars[17] = (char) (keyChars[23] ^ 3);
        return isBizTypeInConfigList(bizType, new String(keyChars).intern());
    }

    /**
     * biztype是否在白名单配置中
     */
    public static boolean isInCONFIG_KEY_SPECIAL_LOCATE_WHITELIST_BIZTYPE(String bizType){
        // Exact membership test of bizType in a 32-character whitelist key, delegated to
        // isBizTypeInConfigList.
        char[] keyChars = new char[32];
        keyChars[29] = (char) (0x6f7d ^ 0x6f04);
        keyChars[9] = (char) (keyChars[29] ^ 0x1c);
        keyChars[18] = (char) (keyChars[9] ^ 0x11);
        keyChars[0] = (char) (keyChars[18] ^ 0x18);
        keyChars[8] = (char) (keyChars[0] ^ 0x1c);
        keyChars[3] = (char) (keyChars[8] ^ 0x11);
        keyChars[28] = (char) (keyChars[0] ^ 0x18);
        keyChars[26] = (char) (keyChars[0] ^ 5);
        keyChars[15] = (char) (keyChars[29] ^ 0xe);
        keyChars[5] = (char) (keyChars[3] ^ 4);
        keyChars[30] = (char) (keyChars[28] ^ 4);
        keyChars[16] = (char) (keyChars[0] ^ 4);
        keyChars[1] = (char) (keyChars[30] ^ 0x1f);
        keyChars[20] = (char) (keyChars[9] ^ 9);
        keyChars[6] = (char) (keyChars[20] ^ 0x33);
        keyChars[2] = (char) (keyChars[26] ^ 0xa);
        keyChars[19] = (char) (keyChars[3] ^ 4);
        keyChars[27] = (char) (keyChars[30] ^ 0xa);
        keyChars[22] = (char) (keyChars[27] ^ 9);
        keyChars[10] = (char) (keyChars[28] ^ 0x17);
        keyChars[17] = (char) (keyChars[26] ^ 0);
        keyChars[13] = (char) (keyChars[0] ^ 0);
        keyChars[21] = (char) (keyChars[6] ^ 0x36);
        keyChars[11] = (char) (keyChars[15] ^ 0x1e);
        keyChars[23] = (char) (keyChars[22] ^ 7);
        keyChars[4] = (char) (keyChars[28] ^ 0);
        keyChars[24] = (char) (keyChars[29] ^ 0x26);
        keyChars[31] = (char) (keyChars[9] ^ 0);
        keyChars[14] = (char) (keyChars[26] ^ 0x36);
        keyChars[7] = (char) (keyChars[13] ^ 0x1f);
        keyChars[25] = (char) (keyChars[4] ^ 0x16);
        keyChars[12] = (char) (keyChars[25] ^ 3);
        return isBizTypeInConfigList(bizType, new String(keyChars).intern());

    }

    /**
     * Takes no business type: it only checks, through isConfigContainsBizTypeOpen, that the value
     * under the assembled key has two parts with the expected header, so any non-empty list second
     * part counts as enabled.
     */
    public static boolean isCONFIG_KEY_LOCATION_AUTHGUIDE_LATER_KEY(){
        char[] keyChars = new char[35];
        keyChars[5] = (char) (0xffffb898 ^ 0xffffb8fd);
        keyChars[15] = (char) (keyChars[5] ^ 0);
        keyChars[9] = (char) (keyChars[15] ^ 0x11);
        keyChars[6] = (char) (keyChars[5] ^ 0x3a);
        keyChars[32] = (char) (keyChars[15] ^ 0xc);
        keyChars[8] = (char) (keyChars[5] ^ 0x10);
        keyChars[1] = (char) (keyChars[9] ^ 0x1b);
        keyChars[23] = (char) (keyChars[15] ^ 7);
        keyChars[27] = (char) (keyChars[15] ^ 0x1c);
        keyChars[19] = (char) (keyChars[32] ^ 0x1d);
        keyChars[33] = (char) (keyChars[23] ^ 0x11);
        keyChars[31] = (char) (keyChars[32] ^ 5);
        keyChars[30] = (char) (keyChars[23] ^ 0x3d);
        keyChars[3] = (char) (keyChars[6] ^ 0x3e);
        keyChars[16] = (char) (keyChars[3] ^ 0x3e);
        keyChars[18] = (char) (keyChars[3] ^ 0);
        keyChars[34] = (char) (keyChars[19] ^ 0);
        keyChars[24] = (char) (keyChars[18] ^ 8);
        keyChars[25] = (char) (keyChars[9] ^ 0xe);
        keyChars[14] = (char) (keyChars[23] ^ 6);
        keyChars[11] = (char) (keyChars[1] ^ 8);
        keyChars[22] = (char) (keyChars[15] ^ 0x3a);
        keyChars[26] = (char) (keyChars[18] ^ 0x15);
        keyChars[2] = (char) (keyChars[34] ^ 0x17);
        keyChars[7] = (char) (keyChars[34] ^ 0x15);
        keyChars[13] = (char) (keyChars[16] ^ 0x36);
        keyChars[4] = (char) (keyChars[16] ^ 0x2b);
        keyChars[29] = (char) (keyChars[16] ^ 0x3a);
        keyChars[28] = (char) (keyChars[11] ^ 0x17);
        keyChars[17] = (char) (keyChars[2] ^ 0xf);
        keyChars[21] = (char) (keyChars[11] ^ 0x15);
        keyChars[0] = (char) (keyChars[4] ^ 0x18);
        keyChars[20] = (char) (keyChars[21] ^ 0x17);
        keyChars[10] = (char) (keyChars[25] ^ 0x12);
        keyChars[12] = (char) (keyChars[30] ^ 0x2a);
        return isConfigContainsBizTypeOpen(new String(keyChars).intern());
    }

    /**
     * Whitelist check for bizType against a 31-character key, with the empty-input and exact-match
     * rules of isBizTypeInConfigList.
     */
    public static boolean isCONFIG_KEY_TIMEOUT_BIZTYPE_WHITELIST(String bizType){
        char[] keyChars = new char[31];
        keyChars[9] = (char) (0xffffbf4e ^ 0xffffbf2f);
        keyChars[23] = (char) (keyChars[9] ^ 9);
        keyChars[24] = (char) (keyChars[23] ^ 1);
        keyChars[30] = (char) (keyChars[24] ^ 0x1d);
        keyChars[26] = (char) (keyChars[24] ^ 0xc);
        keyChars[22] = (char) (keyChars[9] ^ 0x16);
        keyChars[21] = (char) (keyChars[30] ^ 0x2b);
        keyChars[10] = (char) (keyChars[23] ^ 0x1a);
        keyChars[20] = (char) (keyChars[24] ^ 0xc);
        keyChars[11] = (char) (keyChars[30] ^ 0x15);
        keyChars[0] = (char) (keyChars[24] ^ 0x1d);
        keyChars[6] = (char) (keyChars[26] ^ 0x11);
        keyChars[7] = (char) (keyChars[24] ^ 0x36);
        keyChars[14] = (char) (keyChars[10] ^ 0x10);
        keyChars[1] = (char) (keyChars[14] ^ 0xb);
        keyChars[17] = (char) (keyChars[10] ^ 6);
        keyChars[12] = (char) (keyChars[10] ^ 0x1f);
        keyChars[8] = (char) (keyChars[22] ^ 7);
        keyChars[13] = (char) (keyChars[21] ^ 0);
        keyChars[5] = (char) (keyChars[30] ^ 1);
        keyChars[15] = (char) (keyChars[13] ^ 0x36);
        keyChars[16] = (char) (keyChars[30] ^ 0xe);
        keyChars[3] = (char) (keyChars[1] ^ 0xc);
        keyChars[29] = (char) (keyChars[11] ^ 0x12);
        keyChars[19] = (char) (keyChars[6] ^ 4);
        keyChars[2] = (char) (keyChars[26] ^ 8);
        keyChars[25] = (char) (keyChars[2] ^ 0x19);
        keyChars[28] = (char) (keyChars[12] ^ 4);
        keyChars[18] = (char) (keyChars[6] ^ 0xd);
        keyChars[4] = (char) (keyChars[3] ^ 0xa);
        keyChars[27] = (char) (keyChars[15] ^ 5);
        return isBizTypeInConfigList(bizType, new String(keyChars).intern());
    }

    /**
     * True only when the switch is 1 (LOCATION_CACHE_TO_SP_CLOSE); unset gives 0, so caching stays
     * on by default.
     */
    public static boolean isConfigLocationCacheToSpClose() {
        return getConfigLocationCacheToSp() == 1;
    }

    /**
     * Same rule for the reverse-geocode cache: closed only at 1, open for 0, unset or non-numeric
     * values.
     */
    public static boolean isConfigRegeoCacheToSpClosed() {
        return getConfigRegeoCacheToSp() == 1;
    }

    /**
     * biztype是否在黑名单配置中
     */
    public static boolean isInCONFIG_KEY_LOCATE_BLACKLIST_BIZTYPE(String bizType) {
        // Blacklist membership for bizType; matching is exact, so a type is blocked only when it
        // appears as a whole entry.
        char[] keyChars = new char[24];
        keyChars[13] = (char) (0x3879 ^ 0x3810);
        keyChars[3] = (char) (keyChars[13] ^ 8);
        keyChars[11] = (char) (keyChars[3] ^ 0xa);
        keyChars[15] = (char) (keyChars[3] ^ 0x15);
        keyChars[16] = (char) (keyChars[11] ^ 0x34);
        keyChars[12] = (char) (keyChars[16] ^ 0x33);
        keyChars[18] = (char) (keyChars[12] ^ 5);
        keyChars[21] = (char) (keyChars[12] ^ 0x15);
        keyChars[8] = (char) (keyChars[13] ^ 5);
        keyChars[7] = (char) (keyChars[11] ^ 9);
        keyChars[0] = (char) (keyChars[7] ^ 0xe);
        keyChars[23] = (char) (keyChars[12] ^ 9);
        keyChars[22] = (char) (keyChars[12] ^ 0x1c);
        keyChars[10] = (char) (keyChars[18] ^ 0xa);
        keyChars[9] = (char) (keyChars[22] ^ 0x11);
        keyChars[20] = (char) (keyChars[10] ^ 0x17);
        keyChars[6] = (char) (keyChars[10] ^ 0x3c);
        keyChars[14] = (char) (keyChars[23] ^ 0x16);
        keyChars[19] = (char) (keyChars[13] ^ 0x13);
        keyChars[4] = (char) (keyChars[3] ^ 0x15);
        keyChars[17] = (char) (keyChars[11] ^ 9);
        keyChars[2] = (char) (keyChars[4] ^ 0x17);
        keyChars[5] = (char) (keyChars[16] ^ 0x3a);
        keyChars[1] = (char) (keyChars[2] ^ 0xc);
        return isBizTypeInConfigList(bizType, new String(keyChars).intern());
    }
    
    /**
     * 获取是否加密定位点开关
     */
    public static boolean isEncryptLocationClose() {
        // True only when the encrypt flag is 1; unset, unreadable or non-numeric values read as 0,
        // which leaves encryption on.
        return getEncryptLocationFlag() == 1;
    }

    /**
     * 查看配置项的值是否为两段且首段命中，不检查第二段
     * @return true/false 表示configType是否命中配置
     */
    public static boolean isConfigContainsBizTypeOpen(String configType) {
        // Same parsing as isConfigContainsBizType up to the header test, but it takes no key and
        // ignores the second part, so "header + separator + anything non-empty" is enough for
        // true.
        String configValue = getSwitchValueFromConfigService(configType);
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        String valueText = String.valueOf(configValue);
        char[] messagePrefixChars = new char[12];
        messagePrefixChars[10] = (char) (0x4696 ^ 0x46f3);
        messagePrefixChars[1] = (char) (messagePrefixChars[10] ^ 0xa);
        messagePrefixChars[8] = (char) (messagePrefixChars[10] ^ 9);
        messagePrefixChars[6] = (char) (messagePrefixChars[8] ^ 0x3a);
        messagePrefixChars[0] = (char) (messagePrefixChars[6] ^ 0x35);
        messagePrefixChars[9] = (char) (messagePrefixChars[0] ^ 0x16);
        messagePrefixChars[4] = (char) (messagePrefixChars[1] ^ 6);
        messagePrefixChars[2] = (char) (messagePrefixChars[6] ^ 0x38);
        messagePrefixChars[5] = (char) (messagePrefixChars[9] ^ 0x12);
        messagePrefixChars[11] = (char) (messagePrefixChars[8] ^ 0x51);
        messagePrefixChars[3] = (char) (messagePrefixChars[5] ^ 1);
        messagePrefixChars[7] = (char) (messagePrefixChars[2] ^ 0xf);
        String message = new String(messagePrefixChars).intern().concat(valueText);
        char[] tagChars = new char[15];
        tagChars[8] = (char) (0x56d5 ^ 0x56bd);
        tagChars[2] = (char) (tagChars[8] ^ 0x3b);
        tagChars[5] = (char) (tagChars[8] ^ 1);
        tagChars[11] = (char) (tagChars[2] ^ 0x3d);
        tagChars[10] = (char) (tagChars[2] ^ 0x3c);
        tagChars[0] = (char) (tagChars[5] ^ 0x25);
        tagChars[7] = (char) (tagChars[11] ^ 0xd);
        tagChars[14] = (char) (tagChars[5] ^ 0xe);
        tagChars[9] = (char) (tagChars[2] ^ 0x10);
        tagChars[12] = (char) (tagChars[14] ^ 1);
        tagChars[3] = (char) (tagChars[2] ^ 0);
        tagChars[6] = (char) (tagChars[10] ^ 0x1b);
        tagChars[4] = (char) (tagChars[10] ^ 0x18);
        tagChars[13] = (char) (tagChars[14] ^ 0xe);
        tagChars[1] = (char) (tagChars[0] ^ 0xe);
        traceLogger.info(new String(tagChars).intern(), message);
        if (TextUtils.isEmpty(configValue)) {
            return false;
        }
        char[] separatorChars = new char[2];
        separatorChars[0] = (char) (0x1993 ^ 0x19cf);
        separatorChars[1] = (char) (separatorChars[0] ^ 0x20);
        // Split on the two-character separator as a regular expression; a value with the separator
        // more than once, or ending right after it, fails the two-part check below.
        String[] receiveConfig = configValue.split(new String(separatorChars).intern());
        if (receiveConfig.length != 2) {
            return false;
        }
        char[] headerChars = {(char) (0xffffdf36 ^ 0xffffdf07)};
        // The first part must equal the one-character header; the list part is never read.
        if (!new String(headerChars).intern().equals(receiveConfig[0])) {
            return false;
        }
        
        return true;
    }


    /**
     * Single gateway to configuration: returns defaultValue when there is no micro-application
     * context, when the process is neither main nor lite, or when anything throws; otherwise it
     * returns what TianyanLoggingStatus.getConfigValueByKey gives for the key and default. All
     * other readers here depend on this order of checks.
     */
    public static String getSwitchValueFromConfigService(final String switchKey, final String defaultValue) {
        // The tag is built outside the try on every call so the catch block can log with it.
        char[] tagChars = new char[15];
        tagChars[9] = (char) (27195 ^ 27256);
        tagChars[1] = (char) (tagChars[9] ^ 1);
        tagChars[14] = (char) (tagChars[9] ^ 36);
        tagChars[13] = (char) (tagChars[9] ^ 42);
        tagChars[4] = (char) (tagChars[13] ^ 30);
        tagChars[12] = (char) (tagChars[13] ^ 15);
        tagChars[11] = (char) (tagChars[13] ^ 7);
        tagChars[0] = (char) (tagChars[9] ^ 15);
        tagChars[3] = (char) (tagChars[13] ^ 58);
        tagChars[2] = (char) (tagChars[4] ^ 36);
        tagChars[5] = (char) (tagChars[9] ^ 42);
        tagChars[6] = (char) (tagChars[5] ^ 29);
        tagChars[7] = (char) (tagChars[12] ^ 5);
        tagChars[10] = (char) (tagChars[12] ^ 9);
        tagChars[8] = (char) (tagChars[7] ^ 11);
        final String TAG = new String(tagChars).intern();
        // One try covers the context check, the process checks and the lookup, so any Throwable
        // from them becomes defaultValue plus an error log instead of reaching the caller.
        try {
            // The context check runs first; with no micro-application context the process checks
            // and the lookup are skipped, and one info line is logged.
            if (LauncherApplicationAgent.getInstance().getMicroApplicationContext() == null) {
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] contextMissingChars = new char[33];
                contextMissingChars[26] = (char) (-21454 ^ -21434);
                contextMissingChars[15] = (char) (contextMissingChars[26] ^ 26);
                contextMissingChars[17] = (char) (contextMissingChars[26] ^ 27);
                contextMissingChars[12] = (char) (contextMissingChars[15] ^ 26);
                contextMissingChars[22] = (char) (contextMissingChars[15] ^ 26);
                contextMissingChars[6] = (char) (contextMissingChars[22] ^ 4);
                contextMissingChars[14] = (char) (contextMissingChars[17] ^ 0);
                contextMissingChars[10] = (char) (contextMissingChars[6] ^ 19);
                contextMissingChars[31] = (char) (contextMissingChars[6] ^ 30);
                contextMissingChars[5] = (char) (contextMissingChars[10] ^ 34);
                contextMissingChars[25] = (char) (contextMissingChars[22] ^ 27);
                contextMissingChars[2] = (char) (contextMissingChars[22] ^ 23);
                contextMissingChars[30] = (char) (contextMissingChars[5] ^ 52);
                contextMissingChars[28] = (char) (contextMissingChars[31] ^ 8);
                contextMissingChars[1] = (char) (contextMissingChars[6] ^ 25);
                contextMissingChars[18] = (char) (contextMissingChars[1] ^ 7);
                contextMissingChars[7] = (char) (contextMissingChars[18] ^ 30);
                contextMissingChars[29] = (char) (contextMissingChars[25] ^ 0);
                contextMissingChars[13] = (char) (contextMissingChars[18] ^ 7);
                contextMissingChars[32] = (char) (contextMissingChars[25] ^ 11);
                contextMissingChars[23] = (char) (contextMissingChars[32] ^ 68);
                contextMissingChars[19] = (char) (contextMissingChars[31] ^ 26);
                contextMissingChars[16] = (char) (contextMissingChars[28] ^ 37);
                contextMissingChars[20] = (char) (contextMissingChars[28] ^ 3);
                contextMissingChars[27] = (char) (contextMissingChars[10] ^ 67);
                contextMissingChars[0] = (char) (contextMissingChars[26] ^ 25);
                contextMissingChars[11] = (char) (contextMissingChars[18] ^ 15);
                contextMissingChars[9] = (char) (contextMissingChars[6] ^ 25);
                contextMissingChars[3] = (char) (contextMissingChars[19] ^ 6);
                contextMissingChars[8] = (char) (contextMissingChars[11] ^ 13);
                contextMissingChars[4] = (char) (contextMissingChars[0] ^ 2);
                contextMissingChars[21] = (char) (contextMissingChars[13] ^ 17);
                contextMissingChars[24] = (char) (contextMissingChars[14] ^ 1);
                traceLogger.info(TAG, new String(contextMissingChars).intern());
                return defaultValue;
            }
            else if (!LoggerFactory.getProcessInfo().isMainProcess() && !LoggerFactory.getProcessInfo().isLiteProcess()) {
                // Reached when the process is neither the main nor the lite one; the lookup is
                // skipped and callers get defaultValue.
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] wrongProcessChars = new char[49];
                wrongProcessChars[11] = (char) (-18713 ^ -18812);
                wrongProcessChars[22] = (char) (wrongProcessChars[11] ^ 67);
                wrongProcessChars[26] = (char) (wrongProcessChars[11] ^ 13);
                wrongProcessChars[25] = (char) (wrongProcessChars[22] ^ 73);
                wrongProcessChars[10] = (char) (wrongProcessChars[26] ^ 1);
                wrongProcessChars[46] = (char) (wrongProcessChars[25] ^ 12);
                wrongProcessChars[7] = (char) (wrongProcessChars[10] ^ 79);
                wrongProcessChars[14] = (char) (wrongProcessChars[7] ^ 83);
                wrongProcessChars[18] = (char) (wrongProcessChars[25] ^ 73);
                wrongProcessChars[36] = (char) (wrongProcessChars[7] ^ 82);
                wrongProcessChars[40] = (char) (wrongProcessChars[18] ^ 84);
                wrongProcessChars[16] = (char) (wrongProcessChars[11] ^ 10);
                wrongProcessChars[19] = (char) (wrongProcessChars[22] ^ 78);
                wrongProcessChars[13] = (char) (wrongProcessChars[18] ^ 83);
                wrongProcessChars[43] = (char) (wrongProcessChars[13] ^ 1);
                wrongProcessChars[30] = (char) (wrongProcessChars[10] ^ 12);
                wrongProcessChars[35] = (char) (wrongProcessChars[11] ^ 12);
                wrongProcessChars[3] = (char) (wrongProcessChars[14] ^ 1);
                wrongProcessChars[4] = (char) (wrongProcessChars[7] ^ 69);
                wrongProcessChars[8] = (char) (wrongProcessChars[43] ^ 2);
                wrongProcessChars[31] = (char) (wrongProcessChars[11] ^ 6);
                wrongProcessChars[37] = (char) (wrongProcessChars[18] ^ 0);
                wrongProcessChars[28] = (char) (wrongProcessChars[26] ^ 28);
                wrongProcessChars[33] = (char) (wrongProcessChars[7] ^ 83);
                wrongProcessChars[23] = (char) (wrongProcessChars[36] ^ 31);
                wrongProcessChars[1] = (char) (wrongProcessChars[13] ^ 6);
                wrongProcessChars[0] = (char) (wrongProcessChars[30] ^ 0);
                wrongProcessChars[39] = (char) (wrongProcessChars[10] ^ 6);
                wrongProcessChars[38] = (char) (wrongProcessChars[10] ^ 3);
                wrongProcessChars[6] = (char) (wrongProcessChars[19] ^ 26);
                wrongProcessChars[17] = (char) (wrongProcessChars[40] ^ 7);
                wrongProcessChars[9] = (char) (wrongProcessChars[33] ^ 1);
                wrongProcessChars[15] = (char) (wrongProcessChars[19] ^ 78);
                wrongProcessChars[29] = (char) (wrongProcessChars[33] ^ 28);
                wrongProcessChars[34] = (char) (wrongProcessChars[16] ^ 73);
                wrongProcessChars[12] = (char) (wrongProcessChars[34] ^ 69);
                wrongProcessChars[44] = (char) (wrongProcessChars[40] ^ 27);
                wrongProcessChars[5] = (char) (wrongProcessChars[44] ^ 1);
                wrongProcessChars[32] = (char) (wrongProcessChars[0] ^ 16);
                wrongProcessChars[21] = (char) (wrongProcessChars[38] ^ 24);
                wrongProcessChars[42] = (char) (wrongProcessChars[22] ^ 80);
                wrongProcessChars[47] = (char) (wrongProcessChars[28] ^ 1);
                wrongProcessChars[2] = (char) (wrongProcessChars[44] ^ 29);
                wrongProcessChars[48] = (char) (wrongProcessChars[30] ^ 16);
                wrongProcessChars[45] = (char) (wrongProcessChars[29] ^ 12);
                wrongProcessChars[20] = (char) (wrongProcessChars[30] ^ 12);
                wrongProcessChars[24] = (char) (wrongProcessChars[3] ^ 19);
                wrongProcessChars[41] = (char) (wrongProcessChars[21] ^ 17);
                wrongProcessChars[27] = (char) (wrongProcessChars[24] ^ 17);
                traceLogger.info(TAG, new String(wrongProcessChars).intern());
                return defaultValue;
            }
            else {
                // Only main or lite processes with a context reach this lookup; the result is
                // returned as is, with no trimming or empty check.
                final String switchValue = TianyanLoggingStatus.getConfigValueByKey(switchKey, defaultValue);
                return switchValue;
            }

        } catch (Throwable throwable) {
            // The error line is the six-character text from decodeChars6 followed by the
            // throwable's string form, and the caller still gets defaultValue.
            LoggerFactory.getTraceLogger().error(TAG, new String(decodeChars6(1972515774 - 248948356 + 78)).intern()+throwable);
            return defaultValue;
        }

    }


    /**
     * Builds three characters from seed: slot 2 is seed XOR a constant, and slots 1 and 0 are
     * XORed from slot 2, so any change to the seed changes all three. The (char) cast keeps the
     * low 16 bits of each result.
     */
    private static char[] decodeChars3(int seed) {
        char[] cArr = new char[3];
        cArr[2] = (char) (seed ^ -20176);
        cArr[1] = (char) (cArr[2] ^ '\u001e');
        cArr[0] = (char) (cArr[2] ^ 1);
        return cArr;
    }

    /**
     * Fills 29 characters from one seed: slot 0 is seed XOR a constant and every other slot is
     * XORed from a slot assigned before it, so all 29 depend on the seed and the order of
     * assignments must stay as written.
     */
    private static char[] decodeChars29(int seed) {
        char[] cArr = new char[29];
        cArr[0] = (char) (seed ^ 1252);
        cArr[17] = (char) (cArr[0] ^ '\n');
        cArr[6] = (char) (cArr[0] ^ 19);
        cArr[19] = (char) (cArr[17] ^ 2);
        cArr[16] = (char) (cArr[17] ^ 2);
        cArr[23] = (char) (cArr[19] ^ 8);
        cArr[4] = (char) (cArr[6] ^ 3);
        cArr[22] = (char) (cArr[6] ^ 29);
        cArr[25] = (char) (cArr[23] ^ '\f');
        cArr[21] = (char) (cArr[6] ^ 18);
        cArr[10] = (char) (cArr[4] ^ 22);
        cArr[20] = (char) (cArr[23] ^ 9);
        cArr[15] = (char) (cArr[0] ^ 21);
        cArr[24] = (char) (cArr[22] ^ 'E');
        cArr[1] = (char) (cArr[10] ^ 4);
        cArr[12] = (char) (cArr[4] ^ 2);
        cArr[26] = (char) (cArr[20] ^ 11);
        cArr[2] = (char) (cArr[17] ^ 25);
        cArr[3] = (char) (cArr[17] ^ '>');
        cArr[5] = (char) (cArr[4] ^ 30);
        cArr[8] = (char) (cArr[4] ^ 31);
        cArr[7] = (char) (cArr[16] ^ '\f');
        cArr[28] = (char) (cArr[26] ^ 'X');
        cArr[27] = (char) (cArr[20] ^ 23);
        cArr[9] = (char) (cArr[7] ^ '5');
        cArr[13] = (char) (cArr[25] ^ 14);
        cArr[14] = (char) (cArr[9] ^ 16);
        cArr[11] = (char) (cArr[24] ^ '@');
        cArr[18] = (char) (cArr[8] ^ '+');
        return cArr;
    }

    /**
     * Thirteen-character variant anchored at slot 8; each of the other twelve slots is XORed from
     * a slot set earlier, and all 13 are assigned.
     */
    private static char[] decodeChars13A(int seed) {
        char[] cArr = new char[13];
        cArr[8] = (char) (seed ^ 24473);
        cArr[3] = (char) (cArr[8] ^ 22);
        cArr[2] = (char) (cArr[3] ^ 2);
        cArr[10] = (char) (cArr[8] ^ 20);
        cArr[5] = (char) (cArr[2] ^ '*');
        cArr[9] = (char) (cArr[5] ^ ',');
        cArr[12] = (char) (cArr[3] ^ 'X');
        cArr[6] = (char) (cArr[10] ^ 2);
        cArr[4] = (char) (cArr[8] ^ 7);
        cArr[1] = (char) (cArr[10] ^ 'I');
        cArr[11] = (char) (cArr[8] ^ 22);
        cArr[7] = (char) (cArr[1] ^ ']');
        cArr[0] = (char) (cArr[12] ^ 'X');
        return cArr;
    }

    /**
     * Thirteen characters anchored at slot 1, derived the same way; every slot is written before
     * the array is returned.
     */
    private static char[] decodeChars13B(int seed) {
        char[] cArr = new char[13];
        cArr[1] = (char) (seed ^ 12053);
        cArr[8] = (char) (cArr[1] ^ ']');
        cArr[9] = (char) (cArr[1] ^ 'O');
        cArr[2] = (char) (cArr[1] ^ 'I');
        cArr[11] = (char) (cArr[8] ^ 22);
        cArr[4] = (char) (cArr[1] ^ 'Z');
        cArr[0] = (char) (cArr[8] ^ 22);
        cArr[5] = (char) (cArr[1] ^ 99);
        cArr[10] = (char) (cArr[5] ^ '*');
        cArr[7] = (char) (cArr[11] ^ 22);
        cArr[6] = (char) (cArr[5] ^ '(');
        cArr[12] = (char) (cArr[1] ^ 19);
        cArr[3] = (char) (cArr[6] ^ 0);
        return cArr;
    }

    /**
     * Thirteen characters anchored at slot 9; several slots share a source slot, and an XOR with 0
     * copies a character unchanged.
     */
    private static char[] decodeChars13C(int seed) {
        char[] cArr = new char[13];
        cArr[9] = (char) (seed ^ -2263);
        cArr[4] = (char) (cArr[9] ^ 21);
        cArr[3] = (char) (cArr[9] ^ 4);
        cArr[8] = (char) (cArr[4] ^ 7);
        cArr[0] = (char) (cArr[9] ^ 4);
        cArr[11] = (char) (cArr[3] ^ 0);
        cArr[6] = (char) (cArr[0] ^ 0);
        cArr[7] = (char) (cArr[6] ^ 22);
        cArr[2] = (char) (cArr[0] ^ 2);
        cArr[1] = (char) (cArr[6] ^ 'K');
        cArr[5] = (char) (cArr[3] ^ '(');
        cArr[12] = (char) (cArr[1] ^ 19);
        cArr[10] = (char) (cArr[12] ^ 'Z');
        return cArr;
    }

    /**
     * Fifteen characters anchored at slot 6; each remaining slot depends on it directly or through
     * another slot, and all 15 are set.
     */
    private static char[] decodeChars15(int seed) {
        char[] cArr = new char[15];
        cArr[6] = (char) (seed ^ 13177);
        cArr[1] = (char) (cArr[6] ^ '6');
        cArr[13] = (char) (cArr[6] ^ 29);
        cArr[5] = (char) (cArr[6] ^ 29);
        cArr[11] = (char) (cArr[1] ^ ',');
        cArr[2] = (char) (cArr[1] ^ 17);
        cArr[3] = (char) (cArr[2] ^ 0);
        cArr[14] = (char) (cArr[1] ^ '%');
        cArr[7] = (char) (cArr[6] ^ 23);
        cArr[0] = (char) (cArr[14] ^ '+');
        cArr[10] = (char) (cArr[1] ^ '-');
        cArr[9] = (char) (cArr[6] ^ '7');
        cArr[12] = (char) (cArr[13] ^ 15);
        cArr[4] = (char) (cArr[5] ^ 30);
        cArr[8] = (char) (cArr[10] ^ 7);
        return cArr;
    }

    /**
     * Thirty-eight characters anchored at slot 22 and chained by XOR from earlier slots; all 38
     * slots are assigned, so none stays the zero character.
     */
    private static char[] decodeChars38(int seed) {
        char[] cArr = new char[38];
        cArr[22] = (char) (seed ^ -25300);
        cArr[28] = (char) (cArr[22] ^ '\r');
        cArr[3] = (char) (cArr[22] ^ '=');
        cArr[4] = (char) (cArr[3] ^ '%');
        cArr[31] = (char) (cArr[4] ^ 21);
        cArr[29] = (char) (cArr[4] ^ 4);
        cArr[35] = (char) (cArr[4] ^ 23);
        cArr[6] = (char) (cArr[22] ^ 7);
        cArr[12] = (char) (cArr[28] ^ 4);
        cArr[26] = (char) (cArr[6] ^ 'A');
        cArr[23] = (char) (cArr[35] ^ 'K');
        cArr[30] = (char) (cArr[12] ^ 44);
        cArr[33] = (char) (cArr[23] ^ '_');
        cArr[17] = (char) (cArr[26] ^ '}');
        cArr[14] = (char) (cArr[4] ^ 25);
        cArr[16] = (char) (cArr[6] ^ 1);
        cArr[10] = (char) (cArr[12] ^ 14);
        cArr[19] = (char) (cArr[12] ^ '\b');
        cArr[11] = (char) (cArr[4] ^ 19);
        cArr[36] = (char) (cArr[14] ^ '\f');
        cArr[18] = (char) (cArr[22] ^ 31);
        cArr[15] = (char) (cArr[14] ^ 6);
        cArr[5] = (char) (cArr[30] ^ '!');
        cArr[20] = (char) (cArr[33] ^ 7);
        cArr[34] = (char) (cArr[12] ^ 0);
        cArr[27] = (char) (cArr[17] ^ '4');
        cArr[37] = (char) (cArr[30] ^ 'p');
        cArr[24] = (char) (cArr[20] ^ 'T');
        cArr[21] = (char) (cArr[31] ^ 6);
        cArr[7] = (char) (cArr[36] ^ 4);
        cArr[25] = (char) (cArr[7] ^ 4);
        cArr[13] = (char) (cArr[12] ^ 21);
        cArr[32] = (char) (cArr[34] ^ 18);
        cArr[1] = (char) (cArr[4] ^ 21);
        cArr[9] = (char) (cArr[4] ^ '<');
        cArr[8] = (char) (cArr[3] ^ '1');
        cArr[2] = (char) (cArr[12] ^ 21);
        cArr[0] = (char) (cArr[26] ^ 'I');
        return cArr;
    }


    /**
     * Thirteen characters anchored at slot 9; like the other builders, the returned array is new
     * on each call and can be changed freely by the caller.
     */
    private static char[] decodeChars13D(int seed) {
        char[] cArr = new char[13];
        cArr[9] = (char) (seed ^ 19309);
        cArr[4] = (char) (cArr[9] ^ 10);
        cArr[7] = (char) (cArr[4] ^ '0');
        cArr[12] = (char) (cArr[9] ^ 'Q');
        cArr[10] = (char) (cArr[12] ^ 'H');
        cArr[3] = (char) (cArr[12] ^ 'S');
        cArr[6] = (char) (cArr[12] ^ 'Z');
        cArr[0] = (char) (cArr[9] ^ '@');
        cArr[1] = (char) (cArr[4] ^ 5);
        cArr[8] = (char) (cArr[1] ^ 2);
        cArr[5] = (char) (cArr[7] ^ '?');
        cArr[11] = (char) (cArr[3] ^ 11);
        cArr[2] = (char) (cArr[11] ^ 10);
        return cArr;
    }

    /**
     * Thirteen characters anchored at slot 2; a few slots are XORed with 0 or with the same
     * constant, so they repeat an earlier character.
     */
    private static char[] decodeChars13E(int seed) {
        char[] cArr = new char[13];
        cArr[2] = (char) (seed ^ 886);
        cArr[9] = (char) (cArr[2] ^ 6);
        cArr[10] = (char) (cArr[2] ^ 0);
        cArr[12] = (char) (cArr[2] ^ 'Z');
        cArr[0] = (char) (cArr[10] ^ 2);
        cArr[6] = (char) (cArr[10] ^ 2);
        cArr[1] = (char) (cArr[10] ^ 'I');
        cArr[11] = (char) (cArr[2] ^ 2);
        cArr[8] = (char) (cArr[9] ^ 18);
        cArr[7] = (char) (cArr[12] ^ 'N');
        cArr[3] = (char) (cArr[12] ^ 'X');
        cArr[5] = (char) (cArr[7] ^ '>');
        cArr[4] = (char) (cArr[5] ^ '9');
        return cArr;
    }

    /**
     * Thirteen characters anchored at slot 4 and chained from earlier slots; the result depends
     * only on seed.
     */
    private static char[] decodeChars13F(int seed) {
        char[] cArr = new char[13];
        cArr[4] = (char) (seed ^ 8595);
        cArr[5] = (char) (cArr[4] ^ '9');
        cArr[1] = (char) (cArr[5] ^ 99);
        cArr[9] = (char) (cArr[4] ^ 21);
        cArr[6] = (char) (cArr[5] ^ '(');
        cArr[0] = (char) (cArr[4] ^ 17);
        cArr[7] = (char) (cArr[1] ^ ']');
        cArr[3] = (char) (cArr[4] ^ 17);
        cArr[8] = (char) (cArr[4] ^ 7);
        cArr[12] = (char) (cArr[6] ^ 'X');
        cArr[10] = (char) (cArr[6] ^ 2);
        cArr[2] = (char) (cArr[5] ^ '*');
        cArr[11] = (char) (cArr[1] ^ 'K');
        return cArr;
    }

    /**
     * Six characters anchored at slot 2; getSwitchValueFromConfigService uses this builder for the
     * start of its error message.
     */
    private static char[] decodeChars6(int seed) {
        char[] cArr = new char[6];
        cArr[2] = (char) (seed ^ -29211);
        cArr[1] = (char) (cArr[2] ^ 'C');
        cArr[5] = (char) (cArr[2] ^ 'P');
        cArr[3] = (char) (cArr[1] ^ ']');
        cArr[0] = (char) (cArr[2] ^ 25);
        cArr[4] = (char) (cArr[0] ^ 19);
        return cArr;
    }

    /**
     * One character: the low 16 bits of seed XOR the constant.
     */
    private static char[] decodeChars1(int seed) {
        return new char[]{(char) (seed ^ 4459)};
    }

    /**
     * Int switch for the location cache; getSwitchValueFromConfig maps unset and non-numeric
     * values to 0.
     */
    private static int getConfigLocationCacheToSp() {
        return getSwitchValueFromConfig(LOCATION_CACHE_TO_SP);
    }

    /**
     * Int switch for the reverse-geocode cache, with the same 0 fallback.
     */
    private static int getConfigRegeoCacheToSp() {
        return getSwitchValueFromConfig(REGEOCODE_CACHE_TO_SP);
    }

    /**
     * Encrypt flag as an int; 0 for unset or non-numeric, which isEncryptLocationClose treats as
     * "not closed".
     */
    private static int getEncryptLocationFlag() {
        return getSwitchValueFromConfig(CONFIG_KEY_ENCRYPT_KEY);
    }

    /** Size of the reverse-geocode cache from the switch config; REGEO_CACHE_SIZE when unset or not a number. */
    public static int getConfigRegeoCacheSize() {
        // A null default lets parseLong see "missing" and use REGEO_CACHE_SIZE; the (int) cast
        // keeps the low 32 bits, so a configured value beyond int range wraps instead of being
        // rejected.
        return (int) parseLong(getSwitchValueFromConfigService(REGEOCODE_CACHE_SIZE, null), REGEO_CACHE_SIZE);
    }

    /** How long (ms) a cached location stays valid, from the switch config; 30 minutes when unset. */
    public static long getConfigLocationValidTime() {
        // Fallback is 1,800,000 ms; a value such as " 600000 " is trimmed and gives 600000, while
        // "30m" falls back.
        return parseLong(getSwitchValueFromConfigService(LBSLOCATION_VALID_TIME, null), TimeUnit.MINUTES.toMillis(30));
    }

    /** Interval (ms) between two fixes of a continuous request that go to the cache; 30 s when unset. */
    public static long getConfigOfContinueLocationRecordIntervalTime() {
        // Fallback of 30,000 ms is used for missing, empty or non-numeric values; negatives and
        // zero are returned as parsed.
        return parseLong(getSwitchValueFromConfigService(CONFIG_KEY_CONTINUELOCATION_RECORD_INTERVAL_TIME, null), 30000L);
    }

    /**
     * The continuous-location interval (ms) the switch config sets for bizType (a JSON object of
     * business type to interval), or -1 when it sets none.
     */
    public static long getContinueIntervalTime(String bizType) {
        // A null default, so an unreadable configuration arrives as null and returns -1 through
        // the empty check.
        String value = getSwitchValueFromConfigService(CONTINUE_LOCATION_LIMIT_KEY, null);
        // -1 is the "no limit set" signal for empty config or empty bizType; it is checked before
        // any JSON parsing.
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(bizType)) {
            return -1;
        }
        try {
            // The value must be a JSON object keyed by business type: {"a":5000} with bizType "a"
            // gives 5000, and a missing key gives null, which maps to -1.
            Long interval = JSON.parseObject(value).getLong(bizType);
            return interval == null ? -1 : interval;
        } catch (Throwable t) {
            // Any parse error, a value that is not a JSON object, or a non-numeric entry is caught
            // here and also reported as -1.
            return -1;
        }
    }

    /**
     * Returns the raw value with a null default, so callers get null, not an empty string,
     * whenever configuration cannot be read.
     */
    public static String getLBS_WIFI_LOCATION_SWITCH() {
        return getSwitchValueFromConfigService(LBS_WIFI_LOCATION_SWITCH, null);
    }

    /** Cache key of a reverse geocode: the cache version, the point's geohash and the level. */
    public static String getRegeoKeyByRegeoVersionAndLatLonPoint(double latitude, double longitude, int level) {
        // The version falls back to REGEO_CACHE_VERSION when unset; with version V and level 3 the
        // key is V, "_", the string GeoHash.encodeLatLon returns for the point, "_", "3". Points
        // giving the same GeoHash result share one cache entry.
        return getSwitchValueFromConfigService(REGEOCODE_CACHE_VERSION, REGEO_CACHE_VERSION) + "_"
                + GeoHash.encodeLatLon(latitude, longitude) + "_" + level;
    }

    /** Least time (ms) between two location uploads, from the switch config; 10 minutes when unset. */
    public static long getConfigUploadLocationTime() {
        // Fallback is CONFIG_KEY_UPLOAD_LOCATION_TIME (600,000 ms); the value is trimmed before
        // parsing.
        return parseLong(getSwitchValueFromConfigService(CONFIG_KEY_UPLOAD_LOCATION_KEY, null), CONFIG_KEY_UPLOAD_LOCATION_TIME);
    }

    /** How long (ms) the location report waits for a fix, from the switch config; 3 minutes when unset. */
    public static long getConfigUploadLocationTimeOut() {
        // Fallback is CONFIG_UPLOAD_LOCATION_TIMEOUT_TIME (180,000 ms) for missing, empty or
        // non-numeric values.
        return parseLong(getSwitchValueFromConfigService(CONFIG_UPLOAD_LOCATION_TIMEOUT, null), CONFIG_UPLOAD_LOCATION_TIMEOUT_TIME);
    }

    /**
     * Shared long parser: an empty or null value returns defaultValue; otherwise the trimmed text
     * goes to Long.parseLong. Only NumberFormatException is caught, which also covers values
     * beyond the long range, so "abc" or "99999999999999999999" both return defaultValue.
     */
    private static long parseLong(String value, long defaultValue) {
        try {
            return TextUtils.isEmpty(value) ? defaultValue : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    // Decoder helpers that the calls above name and no piece holds: each returns a placeholder
    // made from its seed (nothing is decoded).
    private static char[] decodeChars(int seed) {
        // Result is the letter s followed by the seed's decimal digits, with a minus sign for a
        // negative seed; seed 42 gives the characters s, 4, 2.
        return ("s" + seed).toCharArray();
    }

    /**
     * Same output form as decodeChars, used for the city-change parse error prefix.
     */
    private static char[] buildCityChangeErrorPrefix(int seed) {
        return ("s" + seed).toCharArray();
    }

    /**
     * Same output form, used for the location-broadcast parse error prefix.
     */
    private static char[] buildLocationErrorPrefix(int seed) {
        return ("s" + seed).toCharArray();
    }
}
