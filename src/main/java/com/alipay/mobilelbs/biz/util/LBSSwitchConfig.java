package com.alipay.mobilelbs.biz.util;

import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

import java.util.concurrent.TimeUnit;

/**
 * Holds the remote-config keys, switch values and defaults for the location module, plus helpers
 * that read certain keys straight from the config service. Several keys use 0 for on and 1 for
 * off, so check the constants beside each key before comparing.
 */
public class LBSSwitchConfig {
    public static final String TAG = "LBSSwitchConfig";

    /**
     * Generic switch values. Some keys below reuse these numbers with the opposite meaning.
     */
    public static final int CONFIG_KEY_SWITCH_CLOSE                     = 0;
    public static final int CONFIG_KEY_SWITCH_OPEN                      = 1;

    public static final String CONFIG_KEY_LOCATION_AUTHGUIDE_KEY        = "locate_authguide_biztype_list";
    public static final String CONFIG_KEY_LOCATION_AUTHGUIDE_LATER_KEY  = "locate_authguide_later_biztype_list";
    public static final String CONFIG_KEY_REQUEST_WITH_PROXY            = "locate_with_netproxy";

    public static final String CONFIG_KEY_REQUEST_RULE_VERIFY_KEY       = "locate_requestrule_verify_key";
    public static final String CONTINUE_LOCATION_LIMIT_KEY              = "continue_location_limit_key";
    public static final String CONFIG_KEY_NEED_RESIDENT_LOCATION        = "need_resident_location_compensation";
    public static final String CONFIG_KEY_LOCATION_BLOCK_FOR_SCAN       = "location_block_for_scan";

    public static final String CONFIG_KEY_UPLOAD_LOCATION_KEY           = "locate_upload_time";

    public static final String CONFIG_KEY_LOCATION_AUTHGUIDE_IN_INVALIDROM     = "locate_in_invalidrom_key";

    public static final String CONFIG_KEY_UPLOAD_LOCATION_SWITCH        = "locate_upload_switch";
    public static final String CONFIG_KEY_LOCATION_BROADCAST            = "location_broadcast_key";
    /**
     * For the broadcast key, 1 cancels the broadcast and 0 keeps it.
     */
    public static final int CONFIG_KEY_CANCEL_LOCATION_BROADCAST        = 1;
    public static final int CONFIG_KEY_KEEP_LOCATION_BROADCAST          = 0;
    private static final String CONFIG_KEY_LOCATION_CITY_CHANGE_BROADCAST = "location_city_change_broadcast";

    /**
     * 间隔10分钟，单位：毫秒
     */
    private static final long CONFIG_KEY_UPLOAD_LOCATION_TIME = TimeUnit.MINUTES.toMillis(10);

    private static final String CONFIG_STARTUP_UPLOAD_TIME_KEY = "configStartUpUploadTime";
    /**
     * Default interval for the startup upload: 10 minutes, which is 600000 ms.
     */
    private static final long CONFIG_KEY_START_UP_UPLOAD_LOCATION_TIME = TimeUnit.MINUTES.toMillis(10);
    private static final String CONFIG_UPLOAD_LOCATION_TIMEOUT = "config_upload_location_timeout";
    /**
     * Default upload timeout: 3 minutes, which is 180000 ms.
     */
    private static final long CONFIG_UPLOAD_LOCATION_TIMEOUT_TIME = TimeUnit.MINUTES.toMillis(3);

    /**
     * The sense is inverted compared with CONFIG_KEY_SWITCH_*: 0 turns encryption on.
     */
    public static final String CONFIG_KEY_ENCRYPT_KEY = "encrypt_switch_key";//定位加密开关 0是开 1是关
    public static final int CONFIG_KEY_ENCRYPT_OPEN = 0 ;//开
    /**
     * This has the same value as CONFIG_KEY_SWITCH_OPEN, which is 1, yet it means encryption is
     * off. Compare against these constants, not the generic ones.
     */
    public static final int CONFIG_KEY_ENCRYPT_CLOSE = CONFIG_KEY_SWITCH_OPEN ;//闭

    public static final String LBS_WIFI_LOCATION_SWITCH = "android_wifi_location_close";

    public static final String CONFIG_KEY_LOCATION_WITH_GPS_WHEN_LOCATE_FAILED = "locate_with_gps_when_location_failed";
    public static final String CONFIG_KEY_LOCATION_WIFI_AND_GPS = "locate_with_wifi_and_gps";

    public static final String CONFIG_KEY_CHECK_LOCATION_PERMISSION_SWITCH= "check_location_permission_switch";

    public static final String LBSLOCATION_VALID_TIME = "lbslocation_valid_time";

    private static final long LOCATION_VALID_TIME = 3600L;

    public static final String CONFIG_KEY_LOCATE_BLACKLIST_BIZTYPE = "locate_blacklist_biztype";

    public static final String CONFIG_KEY_TIMEOUT_BIZTYPE_WHITELIST = "timeout_param_biztype_whitelist";

    public static final String CONFIG_KEY_CACHETIME_BIZTYPE_WHITELIST = "cachetime_param_biztype_whitelist";

    public static final String CONFIG_KEY_SPECIAL_LOCATE_WHITELIST_BIZTYPE = "locate_special_whitelist_biztype";

    public static final String CONFIG_KEY_POI_SEARCH_ALL_WITH_RPC = "poi_search_all_with_rpc";

    public static final String CONFIG_KEY_GETLASTKNOWN_LOCATION_SWITCH = "getlastknown_location_log_switch";

    public static final String LOCATION_CACHE_TO_SP = "location_cache_to_sp";

    /**
     * As with the encrypt switch, 0 enables writing the location cache to SharedPreferences and 1
     * disables it.
     */
    public static final int LOCATION_CACHE_TO_SP_OPEN = 0;

    public static final int LOCATION_CACHE_TO_SP_CLOSE = 1;

    public static final String REGEOCODE_CACHE_TO_SP = "regeocode_cache_to_sp";

    /**
     * 0 enables the regeocode cache in SharedPreferences and 1 disables it, following the same
     * inverted convention.
     */
    public static final int REGEOCODE_CACHE_TO_SP_OPEN = 0;

    public static final int REGEOCODE_CACHE_TO_SP_CLOSE = 1;

    public static final String REGEOCODE_CACHE_VERSION = "regeocode_cache_version";

    /**
     * Default regeocode cache version. It is computed once at class load and interned.
     */
    private static String REGEO_CACHE_VERSION = new String(decodeChars(-40 - 1438703175 ^ 0xc60c9091)).intern();

    public static final String REGEOCODE_CACHE_SIZE = "regeocode_cache_size";

    private static final int REGEO_CACHE_SIZE = 100; // 默认为100

    private static final String CONFIG_KEY_CONTINUELOCATION_RECORD_INTERVAL_TIME = "continuelocation_record_interval_time";

    /**
     * Returns true only when the whole config value equals biz exactly, case-sensitive. A value
     * holding several names never matches any one of them. The lookup supplies its own default
     * value, which applies when the key is unset.
     */
    public static boolean fl_lbs_exp_white_biz(String biz) {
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
        // Both strings are interned, so repeated calls reuse one shared instance rather than
        // keeping new copies.
        String block_biz = getSwitchValueFromConfigService(new String(keyChars).intern(), new String(defaultChars).intern());
        return block_biz.equals(biz);
    }
    /**
     * Returns the raw config string without a default or parsing. Callers must handle an unset key
     * and convert the value to a number themselves.
     */
    public static String crossapp_available_milliseconds(){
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
     * Returns the raw config string with no default value. Interpreting it, including the unset
     * case, is left to the caller.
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
     * Returns the raw config string with no default value. Splitting it into a list is left to the
     * caller.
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
     * Looks up the auth-guide entry for one business type. The config value is a list of entries,
     * and each entry has three fields. Returns the three fields of the matching entry with biz at
     * index 0, or null.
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
        String result = getSwitchValueFromConfigService(new String(keyChars).intern());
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
        // The raw config value is logged with biz before any parsing, so it is recorded even when
        // parsing fails or returns null.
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
        // With a null or empty config the method skips parsing and returns null. The contains
        // check is only a cheap pre-filter, because biz may appear inside another entry. biz must
        // be non-null once the config is non-empty, since String.contains throws on null outside
        // the try block.
        if(!TextUtils.isEmpty(result) && result.contains(biz)){
            try {
                char[] configSeparator = {(char) (0xffff933b ^ 0xffff9317)};
                // String.split treats its argument as a regular expression. Changing the separator
                // character may need escaping. Empty trailing pieces are dropped.
                String[] configs = result.split(new String(configSeparator).intern());
                for (int i=0;i<configs.length;i++){
                    // Entries are tried in config order, and the first well-formed exact match
                    // wins.
                    if(configs[i].startsWith(biz)){
                        char[] fieldSeparator = {(char) (0xffff978d ^ 0xffff97b7)};
                        String[] realconfigs = configs[i].split(new String(fieldSeparator).intern());
                        // An entry that starts with biz but does not split into exactly three
                        // fields ends the search with null at once, so later entries for the same
                        // biz are never checked.
                        if(realconfigs.length != 3){
                            return null;
                        }else{
                            // CONFIG_KEY_SWITCH_CLOSE is 0 here and serves only as the index of
                            // the first field. The startsWith test above also passes when biz is a
                            // prefix of a longer name, so only an exact match of the first field
                            // returns. For example, biz "ab" against an entry starting with "abc"
                            // is skipped.
                            if(biz.equals(realconfigs[CONFIG_KEY_SWITCH_CLOSE])){
                                return realconfigs;
                            }
                        }
                    }
                }

            }catch (Throwable e) {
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
        // Null means one of three things: no config, biz not present, or no entry whose first
        // field equals biz.
        return null;
    }

}
