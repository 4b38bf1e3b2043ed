package com.alipay.mobile.common.logging.util;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtSchemeJudge {
    public static List<String> mWhiteList;
    public static List<String> mPerWhiteList       = new ArrayList();
    public static List<String> mPerBlackList        = new ArrayList();
    private static Map<String, String> extJumpConfigs = new HashMap<>();
    private static ExtSchemeJudge      instance;
    private boolean appWhiteFlag                 = false;
    private boolean delayPipeline                = false;
    private boolean initCustomService            = false;
    private boolean instantFlag                  = false;
    private boolean enabled                      = false;
    private boolean extraSchemeFlag              = false;
    private boolean extSchemeFlagH               = false;
    private static boolean extSchemeFlagK = false;
    private boolean fastVerifyLogin              = false;
    private static boolean extSchemeFlagO;
    private static boolean extSchemeAPInstantStartApp;
    private static boolean debugApplog           = false;
    private static boolean debugEnabled          = false;
    private static boolean enableHotBoot         = false;
    private int     linkType       = -1;
    private String  scheme         = null;
    public  Uri     mOriginSchemeUri = null;
    private Map<String, String> params = null;
    private String host  = null;
    private long   startTime;
    private static boolean appIdMatched = false;
    private static Uri     currentUri   = null;

    /**
     * Order matters: startTime starts as the construction time, and init() may replace it with a
     * stored value. host must be read before init(), because tryApplyStoredList() compares against
     * it.
     */
    private ExtSchemeJudge() {
    	startTime = System.currentTimeMillis();
    	
        currentUri = LoggerFactory.getProcessInfo().getStartupData();
        
        // save host and params
        params = LoggerFactory.getProcessInfo().getStartupReason();
        // Without startup reason params, host stays null. A null host never equals either
        // candidate in tryApplyStoredList(), so the stored list is never applied.
        if(params!=null){
            char[] cs = new char[13];
            cs[12] = (char) (0xffffb13c ^ 0xffffb159);
            cs[0] = (char) (cs[12] ^ 0x26);
            cs[4] = (char) (cs[0] ^ 0x2c);
            cs[10] = (char) (cs[4] ^ 0xe);
            cs[8] = (char) (cs[4] ^ 0x1b);
            cs[3] = (char) (cs[8] ^ 4);
            cs[6] = (char) (cs[8] ^ 0x11);
            cs[2] = (char) (cs[8] ^ 0x19);
            cs[1] = (char) (cs[3] ^ 0x1f);
            cs[11] = (char) (cs[3] ^ 0x1d);
            cs[7] = (char) (cs[4] ^ 1);
            cs[9] = (char) (cs[2] ^ 0x23);
            cs[5] = (char) (cs[1] ^ 1);
        	host = params.get(new String(cs).intern());
        }
        
        //parse scheme uri at first
        schemeUriChangeIfNeed(currentUri,null);
        
        // This passes currentUri as it stands after schemeUriChangeIfNeed(), which may differ from
        // the startup data read above.
        init(currentUri);
    }

    /**
     * Replaces startTime with a stored value, but only when the current URI has the expected
     * scheme. If there is no URI, the scheme differs, the value is missing or empty, or the value
     * fails to parse, startTime keeps its earlier value.
     */
    private void loadConfigUpdateTime() {
        char[] cs = new char[14];
        cs[7] = (char) (0x15f ^ 0x132);
        cs[4] = (char) (cs[7] ^ 0xe);
        cs[5] = (char) (cs[4] ^ 0xb);
        cs[2] = (char) (cs[4] ^ 0x17);
        cs[10] = (char) (cs[2] ^ 1);
        cs[8] = (char) (cs[10] ^ 0x10);
        cs[1] = (char) (cs[5] ^ 0x10);
        cs[11] = (char) (cs[1] ^ 0x1c);
        cs[9] = (char) (cs[5] ^ 0x22);
        cs[13] = (char) (cs[8] ^ 0);
        cs[3] = (char) (cs[10] ^ 0x26);
        cs[0] = (char) (cs[13] ^ 0x20);
        cs[6] = (char) (cs[3] ^ 0x36);
        cs[12] = (char) (cs[4] ^ 4);
        String tag = new String(cs).intern();
        try {
        	Uri uri = currentUri;
            if (uri == null) {
                return;
            }
            String scheme = uri.getScheme();
            char[] cs1 = new char[7];
            cs1[2] = (char) (0xffff895d ^ 0xffff8934);
            cs1[5] = (char) (cs1[2] ^ 0x10);
            cs1[4] = (char) (cs1[5] ^ 0x18);
            cs1[1] = (char) (cs1[2] ^ 5);
            cs1[3] = (char) (cs1[2] ^ 0x19);
            cs1[6] = (char) (cs1[5] ^ 0xa);
            cs1[0] = (char) (cs1[3] ^ 0x11);
            // equalsIgnoreCase(null) is false, so a URI without a scheme also stops here.
            if (!new String(cs1).intern().equalsIgnoreCase(scheme)) {
                return;
            }
            char[] cs2 = new char[28];
            cs2[27] = (char) (0xffff93fd ^ 0xffff9398);
            cs2[2] = (char) (cs2[27] ^ 0x16);
            cs2[15] = (char) (cs2[27] ^ 0x1c);
            cs2[5] = (char) (cs2[2] ^ 5);
            cs2[18] = (char) (cs2[15] ^ 0xa);
            cs2[14] = (char) (cs2[2] ^ 0x16);
            cs2[13] = (char) (cs2[15] ^ 0x32);
            cs2[22] = (char) (cs2[27] ^ 0x16);
            cs2[8] = (char) (cs2[14] ^ 0xa);
            cs2[24] = (char) (cs2[14] ^ 0x31);
            cs2[17] = (char) (cs2[14] ^ 0);
            cs2[7] = (char) (cs2[15] ^ 0x3a);
            cs2[1] = (char) (cs2[17] ^ 0);
            cs2[19] = (char) (cs2[1] ^ 0x15);
            cs2[11] = (char) (cs2[18] ^ 0x1a);
            cs2[25] = (char) (cs2[8] ^ 6);
            cs2[4] = (char) (cs2[5] ^ 4);
            cs2[12] = (char) (cs2[2] ^ 0x14);
            cs2[23] = (char) (cs2[22] ^ 0x16);
            cs2[9] = (char) (cs2[8] ^ 1);
            cs2[20] = (char) (cs2[11] ^ 6);
            cs2[6] = (char) (cs2[12] ^ 2);
            cs2[10] = (char) (cs2[1] ^ 3);
            cs2[16] = (char) (cs2[4] ^ 0x20);
            cs2[26] = (char) (cs2[5] ^ 0x1b);
            cs2[21] = (char) (cs2[27] ^ 0xb);
            cs2[0] = (char) (cs2[21] ^ 0x1c);
            cs2[3] = (char) (cs2[22] ^ 0x16);
            String value = getDefaultSpConfig(new String(cs2).intern(), null);
            if(TextUtils.isEmpty(value)){
            	return;
            }
            // A value that is not a decimal long throws NumberFormatException before the
            // assignment. The catch below logs it, and startTime stays as it was.
            startTime = Long.valueOf(value);
            char[] cs3 = new char[7];
            cs3[3] = (char) (0x5c97 ^ 0x5ce3);
            cs3[6] = (char) (cs3[3] ^ 0x54);
            cs3[0] = (char) (cs3[3] ^ 0x19);
            cs3[1] = (char) (cs3[3] ^ 0x17);
            cs3[5] = (char) (cs3[6] ^ 0x1d);
            cs3[2] = (char) (cs3[0] ^ 0x18);
            cs3[4] = (char) (cs3[6] ^ 0);
            String prefix = new String(cs3).intern();
            LoggerFactory.getTraceLogger().debug(tag, new StringBuilder(prefix).append(startTime).toString());
        } catch (Throwable e) {
            char[] cs1 = new char[8];
            cs1[3] = (char) (0xffffc6c2 ^ 0xffffc6b6);
            cs1[5] = (char) (cs1[3] ^ 0x20);
            cs1[1] = (char) (cs1[3] ^ 0x1a);
            cs1[4] = (char) (cs1[5] ^ 0x17);
            cs1[2] = (char) (cs1[4] ^ 0x2a);
            cs1[7] = (char) (cs1[5] ^ 7);
            cs1[0] = (char) (cs1[1] ^ 7);
            cs1[6] = (char) (cs1[2] ^ 0x2c);
            LoggerFactory.getTraceLogger().warn(tag, new String(cs1).intern(), e);
        }
    }

    /**
     * Applies the stored list when the startup host matches.
     * @return true if the stored list was applied
     */
    private boolean tryApplyStoredList(){
    	// Either of two host values enables the stored list. Any other host, including null,
    	// returns false so init() goes on to its later checks.
    	char[] cs = firstHostValueChars((0x63dae204 ^ 0x72732d4e) + 77);
    	if(!new String(cs).intern().equals(host)){
    		char[] cs1 = secondHostValueChars(286677881 + 1416877373 - 37);
    		if(!new String(cs1).intern().equals(host)){
    			return false;
    		}
    	}
    	// The list may be null when nothing is stored. This still counts as applied, and true is
    	// returned.
    	List<String> blackList = readStoredBlackList();
    	initSchemeFlags(blackList);
    	return true;
    }
    
    
    /**
     * Read SharedPreferences for stored white list.
     * @return white list, null if no content.
     */
    private static List<String> readStoredWhiteList(){
    	// A missing or empty entry gives null. Otherwise the result is a fixed-size list backed by
    	// the split array, so add and remove throw.
    	SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(LoggerFactory.getLogContext().getApplicationContext());
    	if(sp==null){
    		return null;
    	}else{
            char[] cs = new char[31];
            cs[18] = (char) (0xffff8576 ^ 0xffff8518);
            cs[9] = (char) (cs[18] ^ 0);
            cs[5] = (char) (cs[18] ^ 0x1b);
            cs[2] = (char) (cs[5] ^ 1);
            cs[30] = (char) (cs[18] ^ 0x1a);
            cs[23] = (char) (cs[9] ^ 0x31);
            cs[7] = (char) (cs[30] ^ 4);
            cs[10] = (char) (cs[9] ^ 0xf);
            cs[14] = (char) (cs[5] ^ 0x10);
            cs[0] = (char) (cs[23] ^ 0x3a);
            cs[20] = (char) (cs[7] ^ 0x19);
            cs[15] = (char) (cs[9] ^ 0x31);
            cs[19] = (char) (cs[30] ^ 0x10);
            cs[22] = (char) (cs[19] ^ 3);
            cs[13] = (char) (cs[23] ^ 0x29);
            cs[21] = (char) (cs[13] ^ 0x18);
            cs[25] = (char) (cs[21] ^ 0xb);
            cs[3] = (char) (cs[5] ^ 0x2a);
            cs[12] = (char) (cs[2] ^ 0x1d);
            cs[27] = (char) (cs[13] ^ 0x1a);
            cs[11] = (char) (cs[3] ^ 0x2b);
            cs[17] = (char) (cs[22] ^ 6);
            cs[28] = (char) (cs[23] ^ 0x36);
            cs[26] = (char) (cs[20] ^ 0x1b);
            cs[24] = (char) (cs[19] ^ 0x14);
            cs[29] = (char) (cs[15] ^ 0x2c);
            cs[4] = (char) (cs[29] ^ 0x19);
            cs[1] = (char) (cs[22] ^ 0x1f);
            cs[16] = (char) (cs[25] ^ 9);
            cs[6] = (char) (cs[15] ^ 0x32);
            cs[8] = (char) (cs[6] ^ 0x32);
    		String this_WhiteList = sp.getString(new String(cs).intern(), null);
    		if(!TextUtils.isEmpty(this_WhiteList)){
    			char[] separator = {(char) (0x15ba ^ 0x1596)};
    			// String.split drops trailing empty entries but keeps empty ones between
    			// separators.
    			String[] split = this_WhiteList.split(new String(separator).intern());
    			if(split!=null){
    				return Arrays.asList(split);
    			}
    		}
    	}
    	return null;
    }

    /**
     * Read SharedPreferences for stored black list.
     * @return black list, null if no content.
     */
    private static List<String> readStoredBlackList(){
    	// Same rules as readStoredWhiteList(), under a different key.
    	SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(LoggerFactory.getLogContext().getApplicationContext());
    	if(sp==null){
    		return null;
    	}else{
            char[] cs = new char[33];
            cs[32] = (char) (0x312b ^ 0x315f);
            cs[30] = (char) (cs[32] ^ 0x1d);
            cs[7] = (char) (cs[32] ^ 4);
            cs[20] = (char) (cs[32] ^ 0x1d);
            cs[18] = (char) (cs[20] ^ 0xa);
            cs[8] = (char) (cs[7] ^ 0x2f);
            cs[0] = (char) (cs[18] ^ 6);
            cs[13] = (char) (cs[18] ^ 0xa);
            cs[26] = (char) (cs[32] ^ 4);
            cs[22] = (char) (cs[7] ^ 0x19);
            cs[14] = (char) (cs[8] ^ 0x3a);
            cs[11] = (char) (cs[32] ^ 7);
            cs[1] = (char) (cs[32] ^ 0xc);
            cs[5] = (char) (cs[0] ^ 0x10);
            cs[24] = (char) (cs[5] ^ 0xc);
            cs[17] = (char) (cs[20] ^ 8);
            cs[3] = (char) (cs[8] ^ 0);
            cs[19] = (char) (cs[7] ^ 4);
            cs[25] = (char) (cs[22] ^ 0x36);
            cs[4] = (char) (cs[22] ^ 3);
            cs[12] = (char) (cs[1] ^ 0x10);
            cs[31] = (char) (cs[8] ^ 0x2c);
            cs[10] = (char) (cs[26] ^ 0x11);
            cs[23] = (char) (cs[24] ^ 0xd);
            cs[29] = (char) (cs[24] ^ 0x15);
            cs[28] = (char) (cs[20] ^ 0x1b);
            cs[27] = (char) (cs[5] ^ 0x10);
            cs[6] = (char) (cs[26] ^ 0x1d);
            cs[15] = (char) (cs[8] ^ 0x2d);
            cs[21] = (char) (cs[31] ^ 5);
            cs[9] = (char) (cs[15] ^ 0x11);
            cs[16] = (char) (cs[0] ^ 0x3a);
            cs[2] = (char) (cs[24] ^ 0xd);
    		String this_BlackList = sp.getString(new String(cs).intern(), null);
    		if(!TextUtils.isEmpty(this_BlackList)){
    			char[] separator = {(char) (0xffffef12 ^ 0xffffef3e)};
    			String[] split = this_BlackList.split(new String(separator).intern());
    			if(split!=null){
    				return Arrays.asList(split);
    			}
    		}
    	}
    	return null;
    }

    /**
     * 获取指定key的值
     * @param configName key
     * @param userConfig default value
     * @return the stored value, or null if it cannot be read
     */
    public static String getDefaultSpConfig(String configName,String userConfig) {
    	// An empty or null key returns null at once. The default is returned only when the key is
    	// absent, not on failure.
    	if(TextUtils.isEmpty(configName)){
    		return null;
    	}
    	
        // Any failure gives null rather than userConfig. This includes a missing log context, and
        // the ClassCastException getString throws when the key holds a non-String value.
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(LoggerFactory.getLogContext()
                                                                                               .getApplicationContext());
            if (pref == null) {
                return null;
            }
            return pref.getString(configName, userConfig);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Lazy creation. The first call runs the constructor, which reads process startup data and
     * calls init().
     */
    public static ExtSchemeJudge getInstance() {
        if (instance == null) {
            synchronized (ExtSchemeJudge.class) {
                if (instance == null) {
                    instance = new ExtSchemeJudge();
                }
            }
        }
        return instance;
    }

    /**
     * 是否支持外部热启动
     */
    public static boolean isEnableHotBoot(Uri schemeUri) {
        // Both conditions are required: the stored flag must equal a fixed three-character value,
        // and setEnableHotBoot(true) must have been called. A missing key reads as "", which never
        // matches.
        if (schemeUri == null) {
            return false;
        }
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(LoggerFactory.getLogContext().getApplicationContext());
        if (pref == null) {
            return false;
        }
        char[] cs = new char[24];
        cs[18] = (char) (0x6d48 ^ 0x6d3c);
        cs[9] = (char) (cs[18] ^ 0x11);
        cs[16] = (char) (cs[18] ^ 0x1c);
        cs[0] = (char) (cs[18] ^ 0x11);
        cs[21] = (char) (cs[16] ^ 7);
        cs[1] = (char) (cs[0] ^ 0x1d);
        cs[2] = (char) (cs[21] ^ 0x1b);
        cs[20] = (char) (cs[0] ^ 7);
        cs[4] = (char) (cs[1] ^ 0x12);
        cs[14] = (char) (cs[9] ^ 0);
        cs[7] = (char) (cs[1] ^ 8);
        cs[17] = (char) (cs[0] ^ 0xa);
        cs[22] = (char) (cs[9] ^ 0xa);
        cs[23] = (char) (cs[0] ^ 0x11);
        cs[8] = (char) (cs[23] ^ 0x2b);
        cs[12] = (char) (cs[0] ^ 7);
        cs[15] = (char) (cs[16] ^ 0x37);
        cs[13] = (char) (cs[9] ^ 9);
        cs[11] = (char) (cs[7] ^ 0x11);
        cs[10] = (char) (cs[23] ^ 0x1a);
        cs[6] = (char) (cs[10] ^ 3);
        cs[19] = (char) (cs[17] ^ 0x30);
        cs[5] = (char) (cs[19] ^ 0x2a);
        cs[3] = (char) (cs[16] ^ 0x37);
        String key = new String(cs).intern();
        String value = pref.getString(key, "");
        char[] cs2 = new char[3];
        cs2[0] = (char) (0x6a89 ^ 0x6af0);
        cs2[2] = (char) (cs2[0] ^ 0xa);
        cs2[1] = (char) (cs2[0] ^ 0x1c);
        return new String(cs2).intern().equals(value) && enableHotBoot;
    }

    public static boolean isIsDebugApplog() {
        return debugApplog;
    }

    /**
     * Shares debugEnabled with setIsNativeLanding().
     */
    public static boolean isIsNativeLanding() {
        return debugEnabled;
    }

    /**
     * 设置是否支持外部热启动
     */
    public static void setEnableHotBoot(boolean enable) {
        enableHotBoot = enable;
    }

    /**
     * Arrays.asList throws on a null array. The list is fixed-size and backed by the caller's
     * array, so later writes to that array show through.
     */
    public static void setExtJumpAppWhiteList(String[] appWhiteList) {
        mWhiteList = Arrays.asList(appWhiteList);
    }

    /**
     * init() calls mPerBlackList.contains without a null check. This setter keeps the field
     * non-null because a null array throws here.
     */
    public static void setExtJumpPerBlackList(String[] perBlackList) {
        mPerBlackList = Arrays.asList(perBlackList);
    }

    public static void setExtJumpPerWhiteList(String[] perWhiteList) {
        mPerWhiteList = Arrays.asList(perWhiteList);
    }

    public static void setIsNativeLanding(boolean isEnable) {
        debugEnabled = isEnable;
    }

    /**
     * Either the construction time in milliseconds or the value loaded by loadConfigUpdateTime().
     */
    public long getConfigUpdateTime() {
        return startTime;
    }

    public Map<String, String> getExtJumpConfigs() {
        return extJumpConfigs;
    }

    public boolean getExtSchemeAPInstantStartApp() {
        return extSchemeAPInstantStartApp;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getSchemeAppId() {
        return scheme;
    }

    /**
     * Checks run in priority order, and the first match decides linkType: 1 for the native landing
     * page, 4 for cashier scheme pay, 2 for the stored list, 3 for cashier deduct. 5 is set by the
     * scheme rule without stopping. linkType is reset on every call, but the instance flags below
     * are only ever set to true, so a later call never clears an earlier one.
     */
    public void init(Uri uri) {
        String linkKey = new String(linkKeyChars(752122856 + 272771618 + 58)).intern();
        String instantKey = new String(instantKeyChars(67022822 + 865675245 + 121)).intern();
        String customServiceKey = new String(customServiceKeyChars(-71 - 1116897483 ^ 0xcfdaf5a6)).intern();
        String delayPipelineKey = new String(delayPipelineKeyChars(248759713 - 150697295 - 29)).intern();
        int sdkInt = Build.VERSION.SDK_INT;
        String appWhiteKey = new String(appWhiteKeyChars(1258233167 + 710140153 - 104)).intern();
        String tag = new String(logTagChars((0x5aee0726 ^ 0x433bc5d) - 40)).intern();
        String enabledValue = new String(enabledValueChars(508580707 - 105781801 + 85)).intern();
        try {
            currentUri = uri;
            linkType = -1;
            extSchemeAPInstantStartApp = false;

            // Runs after currentUri is set, because it reads currentUri rather than the argument.
            this.loadConfigUpdateTime();

            if (isExtScheme(uri)) {
                LoggerFactory.getTraceLogger().debug(tag, new String(extSchemeMessageChars(117 - 932589064 ^ 0xfc2f0659)).intern());
                extSchemeAPInstantStartApp = true;
            }

            if(isNativeLandingPage(uri)){
            	linkType = 1;
            	initByLandingPage();
            	return;
        	}
        	
            if(CashierBizUtil.isCashierMqpSchemePay(uri)){
            	linkType = 4;
            	initByCashierSchemePay();
            	LoggerFactory.getTraceLogger().info(tag, new String(cashierSchemePayMessageChars((0x3176271e ^ 0x54b2c8ad) - 117)).intern());
            	return;
        	}

            if(tryApplyStoredList()){
            	linkType = 2;
            	return;
            }
            
            //check for current url
            if (currentUri == null) return;

            if(CashierBizUtil.isCashierMDeduct(uri)){
            	linkType = 3;
            	initByCashierBirdNest();
            	LoggerFactory.getTraceLogger().info(tag, new String(cashierDeductMessageChars(1823523838 - 1688077622 - 72)).intern());
            	return;
            }

            String scheme = currentUri.getScheme();
            if (!new String(schemeNameChars(1270194287 - 1197587203 + 31)).intern().equalsIgnoreCase(scheme)) return;

            //check for scheme value
            if(matchesSchemeRule(uri)){
            	LoggerFactory.getTraceLogger().debug(tag, new String(schemeRuleMessageChars(113 - 883060328 ^ 0xf5d2ee2c)).intern());
            	linkType = 5;
            }
            
            // Matched values take over. The per-key flags and extJumpConfigs are left untouched on
            // this path.
            List<String> matchedValues = getMatchedSchemeValues(currentUri.toString());
            if(matchedValues!=null){
            	initSchemeFlags(matchedValues);
                return;
            }

            String appId = currentUri.getQueryParameter(new String(appIdParamChars(-6 - 1689789294 ^ 0xc8504149)).intern());
            if (TextUtils.isEmpty(appId)) {
                return;
            }
            // Set only when the app id is present. Earlier returns leave the previous value.
            this.scheme = appId;

            boolean insertAppWhiteFlag = false;

            // White-list membership turns on the app-white, delay-pipeline and custom-service
            // flags, but not the instant flag.
            if (mWhiteList != null && mWhiteList.contains(appId)) {
                insertAppWhiteFlag = true;
            }

            // The black list holds flag keys, not app ids. The SDK check means API 21 and up. For
            // example, on API 20 appWhiteFlag stays false even for a white-listed app.
            if ((enabledValue.equalsIgnoreCase(currentUri.getQueryParameter(appWhiteKey)) || insertAppWhiteFlag)
                    && !mPerBlackList.contains(appWhiteKey) && sdkInt > 20) {
                appWhiteFlag = true;
            }

            // save extra params to config list
            extJumpConfigs.put(appWhiteKey, String.valueOf(appWhiteFlag));

            // This flag has no SDK level check.
            if ((enabledValue.equalsIgnoreCase(currentUri.getQueryParameter(delayPipelineKey)) || insertAppWhiteFlag)
                    && !mPerBlackList.contains(delayPipelineKey)) {
                delayPipeline = true;
            }

            // save extra params to config list
            extJumpConfigs.put(delayPipelineKey, String.valueOf(delayPipeline));

            // Only the query parameter enables this flag. The white list and black list do not
            // affect it.
            if (enabledValue.equalsIgnoreCase(currentUri.getQueryParameter(instantKey)) && sdkInt > 20) {
                instantFlag = true;
            }

            // save extra params to config list
            extJumpConfigs.put(instantKey, String.valueOf(instantFlag));

            if ((enabledValue.equalsIgnoreCase(currentUri.getQueryParameter(customServiceKey)) || insertAppWhiteFlag)
                    && !mPerBlackList.contains(customServiceKey) && sdkInt > 20) {
                initCustomService = true;
            }

            // save extra params to config list
            extJumpConfigs.put(customServiceKey, String.valueOf(initCustomService));

            // Static and never reset, so once enabled it stays on for the process.
            if (enabledValue.equalsIgnoreCase(currentUri.getQueryParameter(new String(debugApplogParamChars(-124 - 467242917 ^ 0xdca2458a)).intern()))) {
                debugApplog = true;
            }

            if (enabledValue.equalsIgnoreCase(currentUri.getQueryParameter(new String(fastVerifyLoginParamChars((0x7a95591b ^ 0x2f05a968) + 125)).intern()))) {
                fastVerifyLogin = true;
            }

            // Reads through getQueryParam rather than Uri.getQueryParameter. appIdMatched is
            // static and only ever set to true.
            if (enabledValue.equalsIgnoreCase(getQueryParam(currentUri, linkKey))) {
                appIdMatched = true;
            }

            // save extra params to config list
            extJumpConfigs.put(linkKey, String.valueOf(appIdMatched));
        } catch (Throwable e) {
            // Flags set before the failure keep their values. Keys not yet written to
            // extJumpConfigs keep their previous entries.
            LoggerFactory.getTraceLogger().error(tag, e);
        }
    }


    
}
