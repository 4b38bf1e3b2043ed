/*
 * Works out, at startup, what kind of external link launched the process and turns it into feature
 * flags. getInstance creates one instance. Its constructor reads the startup URI and startup
 * reason map from LoggerFactory's process info, lets schemeUriChangeIfNeed rewrite the URI by
 * stored regex rules, then runs init. init sets linkType by checking, in a fixed order, the
 * landing page, cashier, stored host, scheme rule and matched pattern cases. init or
 * initSchemeFlags then turn query parameters and stored lists into booleans, kept in fields and in
 * the static extJumpConfigs map. Every setting comes from default SharedPreferences entries whose
 * keys are assembled from XOR'd char arrays.
 */
package com.alipay.mobile.common.logging.util;

import android.net.Uri;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import java.util.Arrays;
import android.content.Intent;
import java.net.URLDecoder;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;


/**
 * Much of the state is static (currentUri, extJumpConfigs, several flags), so it is shared
 * process-wide and is not tied to the single instance; the other flags are instance fields. The
 * fields are plain, non-volatile and written during construction or through setters. Callers read
 * them through getters once getInstance has returned.
 */
public class ExtSchemeJudge {
	  /**
	   * Public names offered to callers. init and initSchemeFlags build their own lookup keys from
	   * char arrays rather than from these constants, so editing these strings does not change
	   * which query parameters or preference keys this class reads.
	   */
	  public static final String PRE_LOGIN = "preLogin";
	  public static final String DELAY_PIPELINE = "delayPipeline";
	  public static final String PREINIT_UC = "preInitUC";
	  public static final String ENABLE_THREAD_CONTROL = "thd_con";
	  public static final String MAINCONNECT_DELAYPUSH = "mainConnectDelayPush";
	  public static final String MINI_RPC_CONNECT = "miniRpcConnect";
	  public static final String INIT_CUSTOM_SERVICE = "initCustomService";
	  public static final String FAST_VERIFY_LOGIN = "fastVerifyLogin";
	  public static final String LOGIN_SESSION_INVALID_TIME = "loginSessionInvalidTime";
	  public static final String DEBUG_APPLOG = "debugApplog";
	  public static final String THREAD_CONTROL_BY_T2 = "threadControlByT2";
	  
	  public static final String UC_MAIN_RENDER = "ucMainRender"; 
	 
	  public static final String SKIP_HOME_PAGE = "pikshemo";
	  public static final String ENABLE_HOT_BOOT = "enableHotBoot";
	  
	  public static final String JUMP_CASHIER_ACTIVITY = "com.alipay.android.app.TransProcessPayActivity";
	  public static final String JUMP_CASHIER_ACTIVITY_2 = "com.alipay.android.app.flybird.ui.window.FlyBirdWindowActivity";
	  
	  /**
	   * Codes returned by getLinkType. init writes the literals 1 to 5 directly instead of naming
	   * these constants, so a change to a constant here will not change what init stores; the two
	   * have to be kept in step by hand. When no case applies, linkType stays at -1.
	   */
	  public static final int LINK_TYPE_TINY_APP = 0;
	  public static final int LINK_TYPE_NATIVE_LANDING = 1;
	  public static final int LINK_TYPE_CASHIER_PAY = 2;
	  public static final int LINK_TYPE_CASHIER_SIGN_BIRD_NEST = 3;
	  public static final int LINK_TYPE_CASHIER_SCHEME_PAY = 4;
	  public static final int LINK_TYPE_EXT_JUMP_DELAY_PUSH = 5;
	  
	  /**
	   * Holds the single instance. It is volatile so that the double-checked locking in
	   * getInstance hands other threads a fully constructed object rather than one whose
	   * constructor writes are not yet visible.
	   */
	  private static volatile ExtSchemeJudge instance;
    /**
     * Static flag written by initSchemeFlags. It is reassigned to true or false on every call, so
     * the latest call decides its value, unlike extSchemeFlagO, which that method only ever
     * switches on.
     */
    private static boolean extSchemeFlagK = false;
	  private static boolean extSchemeFlagO;
	  /**
	   * Reset to false at the start of every init call and set to true when isExtScheme matches
	   * the URI. setExtSchemeAPInstantStartApp can override it until the next init call resets it
	   * again.
	   */
	  private static boolean extSchemeAPInstantStartApp;
    /**
     * Static, so it is shared process-wide. init sets it to true from its link parameter on the
     * app-id path, and initSchemeFlags reassigns it both ways from its own key. Whichever ran last
     * decides the value.
     */
    private static boolean appIdMatched = false;
	  /**
	   * App ids whose presence in the URI's app id parameter switches on the app-white,
	   * delay-pipeline and custom-service flags at once in init. It stays null until
	   * setExtJumpAppWhiteList is called, and init checks for null before calling contains.
	   */
	  public static List<String> mWhiteList;
	  private static boolean extSchemeHandled;
	  private static boolean extSchemeConsumed;
	  private static boolean extSchemeRecorded;
	  /**
	   * Shared record of decided flags, keyed by parameter name. Values are "true" or "false" from
	   * String.valueOf, except for one raw parameter value that initSchemeFlags copies in. Entries
	   * are overwritten by later calls and no code here removes any. getExtJumpConfigs hands out
	   * this live map.
	   */
	  private static Map<String, String> extJumpConfigs = new HashMap<>();
	  /**
	   * The URI that every check reads. The constructor sets it from the startup data,
	   * schemeUriChangeIfNeed replaces it with a rewritten URI, and each init call overwrites it
	   * with that call's argument. It is static, so all callers share one value.
	   */
	  private static Uri currentUri = null;
    /**
     * Both lists start empty so that contains never meets null. init checks mPerBlackList against
     * parameter key names, not app ids. Listing a key there therefore blocks that flag for every
     * app, even a whitelisted one.
     */
    public static List<String> mPerWhiteList       = new ArrayList();
    public static List<String> mPerBlackList        = new ArrayList();
	  
	  // Single-entry table whose key and value are built from encoded character data
	  private static final HashMap<String, String> decodedStringTable = new HashMap<String, String>() {
          {
              // The key array is filled in a fixed order in which each element XORs an element set
              // earlier with a constant. Moving a line would make it read a slot that still holds
              // char 0, and the resulting key would change.
              char[] data = new char[23];
              data[18] = (char) (0x3a70 ^ 0x3a18);
              data[7] = (char) (data[18] ^ 0x18);
              data[11] = (char) (data[7] ^ 0x17);
              data[15] = (char) (data[7] ^ 0x11);
              data[13] = (char) (data[11] ^ 0x38);
              data[0] = (char) (data[18] ^ 0xd);
              data[17] = (char) (data[13] ^ 0x3c);
              data[5] = (char) (data[11] ^ 0x12);
              data[10] = (char) (data[11] ^ 2);
              data[21] = (char) (data[5] ^ 1);
              data[19] = (char) (data[15] ^ 0x3e);
              data[2] = (char) (data[7] ^ 4);
              data[9] = (char) (data[21] ^ 6);
              data[14] = (char) (data[2] ^ 0x19);
              data[22] = (char) (data[21] ^ 6);
              data[12] = (char) (data[10] ^ 0x16);
              data[4] = (char) (data[10] ^ 0xf);
              data[8] = (char) (data[22] ^ 0x2d);
              data[20] = (char) (data[11] ^ 0x14);
              data[6] = (char) (data[5] ^ 0x18);
              data[1] = (char) (data[8] ^ 0x27);
              data[3] = (char) (data[9] ^ 0x2d);
              data[16] = (char) (data[17] ^ 0x17);
              // Interning returns the canonical String instance. HashMap lookups still compare
              // keys with equals, so interning only affects memory, not whether get finds the
              // entry.
              String revital = new String(data).intern();
              // The value array is built the same way from one seed, over 2178 slots. Any slot
              // that no line assigns would keep char 0 in the final string. Only
              // getMatchedSchemeValues reads the resulting value, and only when it falls back to
              // this table.
              data = new char[2178];
              // Both constants share their upper 16 bits, so those bits cancel in the XOR. The
              // cast to char keeps the low 16 bits, which become the first char from which every
              // later one descends.
              data[1403] = (char) (0xffffc8b7 ^ 0xffffc892);
              data[251] = (char) (data[1403] ^ 0x44);
              data[1925] = (char) (data[251] ^ 0x57);
              data[872] = (char) (data[1403] ^ 0x43);
              data[183] = (char) (data[1403] ^ 0x17);
              data[509] = (char) (data[183] ^ 0x4b);
              data[1137] = (char) (data[251] ^ 0x22);
              data[2081] = (char) (data[183] ^ 0x53);
              data[1447] = (char) (data[1137] ^ 0x66);
              data[2093] = (char) (data[1137] ^ 0);
              data[2146] = (char) (data[2093] ^ 0x36);
              data[1066] = (char) (data[2093] ^ 0x2c);
              data[726] = (char) (data[2093] ^ 0x30);
              data[1914] = (char) (data[726] ^ 0x42);
              data[1238] = (char) (data[509] ^ 0x4f);
              data[1160] = (char) (data[1137] ^ 0x7b);
              data[138] = (char) (data[872] ^ 0x16);
              data[1537] = (char) (data[1925] ^ 0x53);
              data[1075] = (char) (data[1160] ^ 0x10);
              data[1523] = (char) (data[1403] ^ 0x4d);
              data[2156] = (char) (data[183] ^ 0x5b);
              data[741] = (char) (data[138] ^ 0x12);
              data[1546] = (char) (data[1160] ^ 0x4c);
              data[1064] = (char) (data[726] ^ 7);
              data[1514] = (char) (data[251] ^ 0x15);
              data[2015] = (char) (data[872] ^ 0x24);
              data[57] = (char) (data[1238] ^ 0x13);
              data[1209] = (char) (data[1546] ^ 0x51);
              data[1313] = (char) (data[509] ^ 0x48);
              data[981] = (char) (data[509] ^ 0x1c);
              data[346] = (char) (data[251] ^ 0x44);
              data[391] = (char) (data[1137] ^ 0x66);
              data[314] = (char) (data[2015] ^ 0x36);
              data[1873] = (char) (data[2146] ^ 0x45);
              data[1377] = (char) (data[1075] ^ 0x1f);
              data[1281] = (char) (data[1914] ^ 1);
              data[992] = (char) (data[1537] ^ 9);
              data[1327] = (char) (data[1066] ^ 0x58);
              data[2008] = (char) (data[346] ^ 0x66);
              data[228] = (char) (data[509] ^ 0x18);
              data[2106] = (char) (data[1523] ^ 0x2c);
              data[1706] = (char) (data[741] ^ 7);
              data[1348] = (char) (data[1514] ^ 0x51);
              data[1367] = (char) (data[1873] ^ 7);
              data[1963] = (char) (data[2106] ^ 0x2d);
              data[2011] = (char) (data[2093] ^ 0x37);
              data[1580] = (char) (data[741] ^ 0x16);
              data[711] = (char) (data[1348] ^ 0x75);
              data[580] = (char) (data[2156] ^ 0x50);
              data[1088] = (char) (data[138] ^ 4);
              data[1590] = (char) (data[1377] ^ 2);
              data[1029] = (char) (data[2156] ^ 0x1c);
              data[412] = (char) (data[726] ^ 0x17);
              data[887] = (char) (data[2008] ^ 0x22);
              data[269] = (char) (data[1403] ^ 0x4a);
              data[2097] = (char) (data[741] ^ 0x4c);
              data[240] = (char) (data[269] ^ 3);
              data[824] = (char) (data[2106] ^ 0x21);
              data[2050] = (char) (data[1238] ^ 0x13);
              data[1460] = (char) (data[1403] ^ 0x66);
              data[2068] = (char) (data[57] ^ 0x56);
              data[675] = (char) (data[2106] ^ 0x7e);
              data[1251] = (char) (data[1403] ^ 0x15);
              data[831] = (char) (data[1914] ^ 0x1f);
              data[1482] = (char) (data[2050] ^ 0x66);
              data[1881] = (char) (data[1348] ^ 0x12);
              data[1540] = (char) (data[2050] ^ 0x4b);
              data[2123] = (char) (data[509] ^ 0xa);
              data[2108] = (char) (data[580] ^ 0xb);
              data[985] = (char) (data[138] ^ 0x13);
              data[5] = (char) (data[1160] ^ 0x51);
              data[1824] = (char) (data[1540] ^ 0x1e);
              data[835] = (char) (data[1238] ^ 0x57);
              data[773] = (char) (data[580] ^ 0x58);
              data[1110] = (char) (data[985] ^ 0x2a);
              data[869] = (char) (data[251] ^ 0xd);
              data[1747] = (char) (data[2081] ^ 0xe);
              data[1246] = (char) (data[1137] ^ 0x73);
              data[2157] = (char) (data[1914] ^ 0x41);
              data[287] = (char) (data[580] ^ 0xa);
              data[1210] = (char) (data[314] ^ 0x43);
              data[1201] = (char) (data[2068] ^ 0x45);
              data[1317] = (char) (data[1066] ^ 0x5e);
              data[1964] = (char) (data[1514] ^ 0x17);
              data[364] = (char) (data[1137] ^ 0x73);
              data[781] = (char) (data[509] ^ 0x4a);
              data[1463] = (char) (data[2108] ^ 4);
              data[1938] = (char) (data[1514] ^ 0x51);
              data[524] = (char) (data[1246] ^ 2);
              data[458] = (char) (data[2068] ^ 0x56);
              data[1976] = (char) (data[1706] ^ 6);
              data[1414] = (char) (data[1064] ^ 0x51);
              data[974] = (char) (data[1246] ^ 0x73);
              data[468] = (char) (data[2081] ^ 2);
              data[336] = (char) (data[1460] ^ 0x66);
              data[1248] = (char) (data[228] ^ 0x56);
              data[1360] = (char) (data[1317] ^ 6);
              data[1343] = (char) (data[887] ^ 0x57);
              data[1888] = (char) (data[1066] ^ 0x56);
              data[64] = (char) (data[1873] ^ 0x1a);
              data[2171] = (char) (data[1209] ^ 0x4a);
              data[837] = (char) (data[2008] ^ 0x26);
              data[725] = (char) (data[1540] ^ 0x1b);
              data[1791] = (char) (data[1537] ^ 0x11);
              data[669] = (char) (data[2106] ^ 0x31);
              data[1958] = (char) (data[1881] ^ 0x5a);
              data[788] = (char) (data[458] ^ 0x63);
              data[717] = (char) (data[831] ^ 0x40);
              data[1319] = (char) (data[2171] ^ 0x5a);
              data[1584] = (char) (data[1914] ^ 0x73);
              data[701] = (char) (data[835] ^ 0x31);
              data[1249] = (char) (data[580] ^ 0x7a);
              data[1446] = (char) (data[1137] ^ 0x7a);
              data[982] = (char) (data[2050] ^ 0x57);
              data[915] = (char) (data[1580] ^ 0x17);
              data[1559] = (char) (data[468] ^ 2);
              data[943] = (char) (data[1209] ^ 0x40);
              data[1375] = (char) (data[835] ^ 0x57);
              data[216] = (char) (data[831] ^ 4);
              data[1635] = (char) (data[701] ^ 0x13);
              data[810] = (char) (data[781] ^ 0x43);
              data[513] = (char) (data[1348] ^ 0x48);
              data[1659] = (char) (data[741] ^ 0x17);
              data[1685] = (char) (data[1209] ^ 0x44);
              data[1295] = (char) (data[1209] ^ 0x10);
              data[610] = (char) (data[1747] ^ 0x5a);
              data[2012] = (char) (data[1446] ^ 0x4b);
              data[960] = (char) (data[1343] ^ 0x4f);
              data[1432] = (char) (data[2008] ^ 0x74);
              data[87] = (char) (data[1327] ^ 0x52);
              data[1985] = (char) (data[2008] ^ 0x30);
              data[1777] = (char) (data[1066] ^ 0xe);
              data[1342] = (char) (data[974] ^ 0x75);
              data[65] = (char) (data[1446] ^ 0x58);
              data[1411] = (char) (data[1066] ^ 0x58);
              data[1764] = (char) (data[1938] ^ 0x67);
              data[1269] = (char) (data[1210] ^ 1);
              data[1806] = (char) (data[992] ^ 0x18);
              data[541] = (char) (data[1546] ^ 0x18);
              data[2076] = (char) (data[872] ^ 0x43);
              data[888] = (char) (data[346] ^ 0x55);
              data[118] = (char) (data[2156] ^ 0x10);
              data[2017] = (char) (data[2171] ^ 0x3b);
              data[97] = (char) (data[1360] ^ 0x45);
              data[1496] = (char) (data[741] ^ 0xb);
              data[225] = (char) (data[2146] ^ 0x1a);
              data[1500] = (char) (data[1806] ^ 0x11);
              data[1104] = (char) (data[1685] ^ 0x27);
              data[904] = (char) (data[872] ^ 0x14);
              data[795] = (char) (data[1938] ^ 0x57);
              data[6] = (char) (data[118] ^ 9);
              data[1941] = (char) (data[2008] ^ 0x77);
              data[937] = (char) (data[887] ^ 8);
              data[1022] = (char) (data[468] ^ 6);
              data[441] = (char) (data[1824] ^ 0x55);
              data[354] = (char) (data[87] ^ 0x55);
              data[605] = (char) (data[225] ^ 0x5d);
              data[784] = (char) (data[1888] ^ 0xb);
              data[1416] = (char) (data[251] ^ 0x22);
              data[1328] = (char) (data[1414] ^ 0x66);
              data[72] = (char) (data[985] ^ 0x27);
              data[1770] = (char) (data[183] ^ 7);
              data[933] = (char) (data[837] ^ 0xa);
              data[1441] = (char) (data[1360] ^ 1);
              data[1192] = (char) (data[1360] ^ 7);
              data[1535] = (char) (data[1342] ^ 0x5f);
              data[733] = (char) (data[1367] ^ 0x41);
              data[1970] = (char) (data[65] ^ 0xf);
              data[1315] = (char) (data[1317] ^ 1);
              data[1780] = (char) (data[888] ^ 0x55);
              data[764] = (char) (data[1281] ^ 0x5c);
              data[302] = (char) (data[6] ^ 0x1d);
              data[750] = (char) (data[1441] ^ 0x42);
              data[1461] = (char) (data[524] ^ 4);
              data[1700] = (char) (data[580] ^ 0x69);
              data[1903] = (char) (data[1066] ^ 0x5a);
              data[1352] = (char) (data[302] ^ 0x55);
              data[1560] = (char) (data[1463] ^ 0x54);
              data[572] = (char) (data[1209] ^ 0);
              data[2054] = (char) (data[225] ^ 3);
              data[254] = (char) (data[2108] ^ 0x5b);
              data[2120] = (char) (data[1209] ^ 0x55);
              data[126] = (char) (data[1192] ^ 0x15);
              data[1268] = (char) (data[2015] ^ 1);
              data[650] = (char) (data[364] ^ 0x15);
              data[1916] = (char) (data[1269] ^ 0x13);
              data[1015] = (char) (data[2156] ^ 0x2b);
              data[202] = (char) (data[1873] ^ 0x79);
              data[581] = (char) (data[1210] ^ 0x54);
              data[1920] = (char) (data[726] ^ 0x44);
              data[615] = (char) (data[1920] ^ 5);
              data[660] = (char) (data[1482] ^ 0x71);
              data[1988] = (char) (data[412] ^ 0);
              data[61] = (char) (data[2068] ^ 0x40);
              data[474] = (char) (data[87] ^ 0x57);
              data[1215] = (char) (data[2015] ^ 0x7a);
              data[1842] = (char) (data[251] ^ 0x54);
              data[1911] = (char) (data[1873] ^ 0x15);
              data[1934] = (char) (data[412] ^ 0x5d);
              data[716] = (char) (data[982] ^ 0x1b);
              data[1651] = (char) (data[1446] ^ 9);
              data[416] = (char) (data[1416] ^ 0x66);
              data[1345] = (char) (data[1659] ^ 0x42);
              data[1828] = (char) (data[1482] ^ 0);
              data[1848] = (char) (data[269] ^ 0x45);
              data[197] = (char) (data[1482] ^ 0x26);
              data[2028] = (char) (data[412] ^ 0x10);
              data[1915] = (char) (data[1238] ^ 0);
              data[1933] = (char) (data[788] ^ 0x6b);
              data[946] = (char) (data[2156] ^ 0x2d);
              data[2119] = (char) (data[314] ^ 0x4e);
              data[2021] = (char) (data[1463] ^ 0x58);
              data[1554] = (char) (data[1881] ^ 0x54);
              data[53] = (char) (data[1888] ^ 0x10);
              data[405] = (char) (data[1806] ^ 0x47);
              data[2140] = (char) (data[61] ^ 0x77);
              data[2080] = (char) (data[2120] ^ 4);
              data[219] = (char) (data[1352] ^ 0x51);
              data[1880] = (char) (data[581] ^ 0x54);
              data[104] = (char) (data[1461] ^ 0x52);
              data[2073] = (char) (data[773] ^ 0);
              data[189] = (char) (data[1066] ^ 0x5b);
              data[1655] = (char) (data[2068] ^ 0x45);
              data[213] = (char) (data[1246] ^ 0x54);
              data[1296] = (char) (data[541] ^ 0x49);
              data[1284] = (char) (data[824] ^ 0x55);
              data[1080] = (char) (data[781] ^ 0x47);
              data[1472] = (char) (data[1281] ^ 6);
              data[952] = (char) (data[1941] ^ 0x41);
              data[508] = (char) (data[610] ^ 0x54);
              data[583] = (char) (data[1342] ^ 0x57);
              data[245] = (char) (data[788] ^ 0x35);
              data[1490] = (char) (data[2140] ^ 0x73);
              data[722] = (char) (data[1706] ^ 0xc);
              data[273] = (char) (data[2081] ^ 0xe);
              data[799] = (char) (data[1215] ^ 0x51);
              data[446] = (char) (data[650] ^ 0x14);
              data[1625] = (char) (data[1764] ^ 0x30);
              data[663] = (char) (data[87] ^ 0xb);
              data[1516] = (char) (data[952] ^ 0x10);
              data[2177] = (char) (data[53] ^ 0x55);
              data[66] = (char) (data[1780] ^ 0x55);
              data[1359] = (char) (data[960] ^ 0x5c);
              data[745] = (char) (data[1375] ^ 0x59);
              data[1241] = (char) (data[1903] ^ 1);
              data[374] = (char) (data[1514] ^ 0x51);
              data[989] = (char) (data[1535] ^ 7);
              data[709] = (char) (data[1447] ^ 0x44);
              data[290] = (char) (data[1238] ^ 4);
              data[215] = (char) (data[219] ^ 0x47);
              data[1627] = (char) (data[1963] ^ 8);
              data[1228] = (char) (data[1655] ^ 0x13);
              data[1790] = (char) (data[1828] ^ 0x2a);
              data[636] = (char) (data[2157] ^ 0x19);
              data[1744] = (char) (data[1888] ^ 0x56);
              data[879] = (char) (data[1496] ^ 0x4c);
              data[1996] = (char) (data[879] ^ 0x40);
              data[883] = (char) (data[1514] ^ 0);
              data[220] = (char) (data[1416] ^ 0x28);
              data[1949] = (char) (data[1535] ^ 0);
              data[1055] = (char) (data[240] ^ 0x49);
              data[1809] = (char) (data[346] ^ 0x57);
              data[1940] = (char) (data[183] ^ 0x70);
              data[853] = (char) (data[795] ^ 0x1e);
              data[662] = (char) (data[1460] ^ 0x2a);
              data[1058] = (char) (data[1029] ^ 0x50);
              data[1216] = (char) (data[1215] ^ 8);
              data[187] = (char) (data[1996] ^ 0x57);
              data[55] = (char) (data[1482] ^ 0x76);
              data[554] = (char) (data[1441] ^ 0x57);
              data[761] = (char) (data[1345] ^ 0x43);
              data[238] = (char) (data[65] ^ 0x25);
              data[1299] = (char) (data[837] ^ 0x57);
              data[1180] = (char) (data[1209] ^ 0x15);
              data[442] = (char) (data[2157] ^ 0x42);
              data[977] = (char) (data[1268] ^ 0x37);
              data[1406] = (char) (data[1055] ^ 0x13);
              data[707] = (char) (data[240] ^ 9);
              data[1113] = (char) (data[405] ^ 0);
              data[1645] = (char) (data[1554] ^ 7);
              data[452] = (char) (data[1215] ^ 0xc);
              data[978] = (char) (data[992] ^ 3);
              data[1800] = (char) (data[391] ^ 0);
              data[133] = (char) (data[416] ^ 0x43);
              data[1682] = (char) (data[974] ^ 0x2c);
              data[537] = (char) (data[761] ^ 0x1d);
              data[1003] = (char) (data[869] ^ 4);
              data[1969] = (char) (data[788] ^ 0x2f);
              data[919] = (char) (data[636] ^ 0x2a);
              data[1118] = (char) (data[97] ^ 0x44);
              data[1621] = (char) (data[2108] ^ 0x74);
              data[1277] = (char) (data[915] ^ 0x46);
              data[1629] = (char) (data[508] ^ 0x11);
              data[235] = (char) (data[1800] ^ 0x40);
              data[338] = (char) (data[989] ^ 0x28);
              data[1358] = (char) (data[1764] ^ 0x73);
              data[2099] = (char) (data[1228] ^ 0x44);
              data[271] = (char) (data[219] ^ 0x2b);
              data[2042] = (char) (data[405] ^ 0x4a);
              data[462] = (char) (data[1496] ^ 5);
              data[464] = (char) (data[1764] ^ 0x32);
              data[242] = (char) (data[1058] ^ 0x5c);
              data[2175] = (char) (data[937] ^ 6);
              data[1666] = (char) (data[1058] ^ 0x44);
              data[1515] = (char) (data[2106] ^ 0);
              data[1956] = (char) (data[138] ^ 4);
              data[399] = (char) (data[716] ^ 0xe);
              data[1312] = (char) (data[660] ^ 0);
              data[14] = (char) (data[55] ^ 7);
              data[198] = (char) (data[1313] ^ 0x64);
              data[501] = (char) (data[2028] ^ 0x51);
              data[611] = (char) (data[1925] ^ 4);
              data[1024] = (char) (data[717] ^ 1);
              data[310] = (char) (data[238] ^ 0x37);
              data[865] = (char) (data[1985] ^ 0x56);
              data[482] = (char) (data[183] ^ 0x5a);
              data[404] = (char) (data[1621] ^ 0x73);
              data[122] = (char) (data[610] ^ 0x74);
              data[223] = (char) (data[2050] ^ 0x40);
              data[1955] = (char) (data[1540] ^ 0x1d);
              data[571] = (char) (data[1319] ^ 0x56);
              data[685] = (char) (data[1461] ^ 0x5b);
              data[1211] = (char) (data[1446] ^ 0x7a);
              data[1599] = (char) (data[1029] ^ 0x50);
              data[817] = (char) (data[773] ^ 0x44);
              data[811] = (char) (data[458] ^ 0);
              data[1151] = (char) (data[795] ^ 0x43);
              data[229] = (char) (data[138] ^ 0x19);
              data[1879] = (char) (data[251] ^ 0x22);
              data[1917] = (char) (data[1210] ^ 5);
              data[36] = (char) (data[1343] ^ 0x57);
              data[376] = (char) (data[1180] ^ 5);
              data[1834] = (char) (data[1295] ^ 0x74);
              data[1469] = (char) (data[904] ^ 0x57);
              data[107] = (char) (data[302] ^ 0x48);
              data[1033] = (char) (data[513] ^ 4);
              data[926] = (char) (data[1211] ^ 0x33);
              data[649] = (char) (data[1268] ^ 0x33);
              data[421] = (char) (data[1964] ^ 0xa);
              data[809] = (char) (data[187] ^ 0x42);
              data[802] = (char) (data[1180] ^ 0x76);
              data[1495] = (char) (data[2011] ^ 4);
              data[299] = (char) (data[802] ^ 0x20);
              data[1330] = (char) (data[537] ^ 0x5f);
              data[248] = (char) (data[879] ^ 0x41);
              data[109] = (char) (data[802] ^ 5);
              data[81] = (char) (data[1949] ^ 0x47);
              data[526] = (char) (data[2080] ^ 0x46);
              data[590] = (char) (data[1621] ^ 0x71);
              data[321] = (char) (data[391] ^ 0x56);
              data[847] = (char) (data[36] ^ 0x56);
              data[826] = (char) (data[741] ^ 7);
              data[860] = (char) (data[1988] ^ 0x57);
              data[1686] = (char) (data[1941] ^ 0x5d);
              data[82] = (char) (data[2120] ^ 0x5a);
              data[1581] = (char) (data[1411] ^ 0x45);
              data[486] = (char) (data[888] ^ 0x45);
              data[841] = (char) (data[1367] ^ 0x45);
              data[1288] = (char) (data[1914] ^ 7);
              data[1892] = (char) (data[118] ^ 0x5c);
              data[1912] = (char) (data[1770] ^ 2);
              data[1854] = (char) (data[1988] ^ 0x41);
              data[448] = (char) (data[468] ^ 0x16);
              data[1588] = (char) (data[685] ^ 0x11);
              data[1203] = (char) (data[508] ^ 0x51);
              data[2131] = (char) (data[1659] ^ 0x1c);
              data[1425] = (char) (data[2093] ^ 0x66);
              data[791] = (char) (data[788] ^ 0x27);
              data[667] = (char) (data[2008] ^ 0x2d);
              data[851] = (char) (data[213] ^ 0x21);
              data[1531] = (char) (data[1933] ^ 0x44);
              data[1004] = (char) (data[1277] ^ 0x57);
              data[1576] = (char) (data[1659] ^ 0x11);
              data[559] = (char) (data[2080] ^ 0x19);
              data[21] = (char) (data[1969] ^ 8);
              data[1259] = (char) (data[452] ^ 7);
              data[1528] = (char) (data[1903] ^ 0x54);
              data[1897] = (char) (data[374] ^ 0x12);
              data[1552] = (char) (data[541] ^ 0x1a);
              data[800] = (char) (data[811] ^ 0);
              data[1489] = (char) (data[55] ^ 0);
              data[1735] = (char) (data[2028] ^ 0x11);
              data[1593] = (char) (data[1790] ^ 5);
              data[805] = (char) (data[741] ^ 3);
              data[1942] = (char) (data[554] ^ 0x44);
              data[715] = (char) (data[1352] ^ 0x54);
              data[563] = (char) (data[1249] ^ 0x71);
              data[30] = (char) (data[1941] ^ 0x11);
              data[1986] = (char) (data[717] ^ 6);
              data[1434] = (char) (data[1295] ^ 2);
              data[1512] = (char) (data[2140] ^ 0x21);
              data[913] = (char) (data[107] ^ 0xf);
              data[876] = (char) (data[2097] ^ 0x4f);
              data[1108] = (char) (data[1210] ^ 0x47);
              data[1014] = (char) (data[416] ^ 0x49);
              data[205] = (char) (data[795] ^ 0x58);
              data[1595] = (char) (data[1446] ^ 0x49);
              data[1521] = (char) (data[310] ^ 6);
              data[1274] = (char) (data[1514] ^ 0x40);
              data[360] = (char) (data[810] ^ 0x42);
              data[1115] = (char) (data[1460] ^ 0x6b);
              data[1671] = (char) (data[66] ^ 0x1d);
              data[949] = (char) (data[2175] ^ 0xe);
              data[903] = (char) (data[1406] ^ 0x57);
              data[1362] = (char) (data[879] ^ 0x13);
              data[1347] = (char) (data[235] ^ 0x5d);
              data[1524] = (char) (data[1915] ^ 0x1a);
              data[995] = (char) (data[1201] ^ 0x59);
              data[1493] = (char) (data[978] ^ 0x45);
              data[1551] = (char) (data[960] ^ 0xb);
              data[174] = (char) (data[1879] ^ 0x69);
              data[637] = (char) (data[1496] ^ 0x19);
              data[39] = (char) (data[2012] ^ 0x13);
              data[1566] = (char) (data[887] ^ 0x23);
              data[363] = (char) (data[416] ^ 0x15);
              data[1578] = (char) (data[21] ^ 0xe);
              data[35] = (char) (data[581] ^ 0x17);
              data[447] = (char) (data[663] ^ 0x59);
              data[1549] = (char) (data[773] ^ 0x32);
              data[1872] = (char) (data[126] ^ 0x15);
              data[461] = (char) (data[1578] ^ 0xe);
              data[194] = (char) (data[995] ^ 7);
              data[123] = (char) (data[1238] ^ 0x13);
              data[564] = (char) (data[1551] ^ 0x34);
              data[846] = (char) (data[1828] ^ 0x66);
              data[1786] = (char) (data[1328] ^ 0x33);
              data[250] = (char) (data[2081] ^ 0xd);
              data[1991] = (char) (data[650] ^ 0x44);
              data[2096] = (char) (data[879] ^ 0x63);
              data[2149] = (char) (data[524] ^ 0x1e);
              data[207] = (char) (data[1490] ^ 0x54);
              data[602] = (char) (data[978] ^ 0x4a);
              data[1381] = (char) (data[1055] ^ 0);
              data[1475] = (char) (data[725] ^ 0x4d);
              data[2043] = (char) (data[2119] ^ 0x49);
              data[759] = (char) (data[55] ^ 0x5a);
              data[2110] = (char) (data[667] ^ 0x5e);
              data[100] = (char) (data[1879] ^ 0x30);
              data[221] = (char) (data[399] ^ 0x14);
              data[1608] = (char) (data[1472] ^ 0x46);
              data[1485] = (char) (data[240] ^ 0x5b);
              data[961] = (char) (data[974] ^ 0x13);
              data[243] = (char) (data[1920] ^ 0x67);
              data[1725] = (char) (data[245] ^ 0);
              data[2087] = (char) (data[2157] ^ 0x59);
              data[1443] = (char) (data[1580] ^ 0x43);
              data[1240] = (char) (data[2054] ^ 0x55);
              data[1076] = (char) (data[1879] ^ 0x30);
              data[1639] = (char) (data[1744] ^ 0x41);
              data[633] = (char) (data[1033] ^ 0x2a);
              data[1808] = (char) (data[1328] ^ 0x2c);
              data[101] = (char) (data[726] ^ 0x16);
              data[160] = (char) (data[1639] ^ 0x6f);
              data[1557] = (char) (data[2096] ^ 0x23);
              data[1973] = (char) (data[354] ^ 0x5e);
              data[1430] = (char) (data[2120] ^ 0x46);
              data[640] = (char) (data[1700] ^ 0x7e);
              data[708] = (char) (data[1790] ^ 5);
              data[115] = (char) (data[2108] ^ 0x5b);
              data[1707] = (char) (data[441] ^ 0x49);
              data[674] = (char) (data[2140] ^ 0x6e);
              data[1723] = (char) (data[1590] ^ 0x76);
              data[670] = (char) (data[1359] ^ 0x48);
              data[1831] = (char) (data[364] ^ 0x51);
              data[1924] = (char) (data[2110] ^ 0x73);
              data[425] = (char) (data[1296] ^ 0xb);
              data[1167] = (char) (data[611] ^ 0x71);
              data[1439] = (char) (data[1268] ^ 0x75);
              data[1442] = (char) (data[1475] ^ 0);
              data[984] = (char) (data[1546] ^ 0x1d);
              data[1378] = (char) (data[960] ^ 0x4e);
              data[2064] = (char) (data[799] ^ 0x4c);
              data[1885] = (char) (data[1493] ^ 0x68);
              data[694] = (char) (data[795] ^ 0x11);
              data[1894] = (char) (data[1240] ^ 0x7b);
              data[2103] = (char) (data[2123] ^ 0x17);
              data[966] = (char) (data[526] ^ 0x5b);
              data[2063] = (char) (data[788] ^ 0x2f);
              data[1479] = (char) (data[321] ^ 0x43);
              data[1628] = (char) (data[107] ^ 0x55);
              data[387] = (char) (data[879] ^ 0x15);
              data[27] = (char) (data[1635] ^ 0x22);
              data[607] = (char) (data[1576] ^ 0x14);
              data[144] = (char) (data[1274] ^ 0x47);
              data[1222] = (char) (data[21] ^ 0x54);
              data[822] = (char) (data[826] ^ 0x16);
              data[2057] = (char) (data[474] ^ 0x54);
              data[2114] = (char) (data[1671] ^ 0x5b);
              data[1684] = (char) (data[660] ^ 0x5f);
              data[504] = (char) (data[87] ^ 4);
              data[762] = (char) (data[846] ^ 0x57);
              data[935] = (char) (data[660] ^ 0x5f);
              data[585] = (char) (data[989] ^ 0x5d);
              data[1718] = (char) (data[81] ^ 2);
              data[1513] = (char) (data[759] ^ 0xc);
              data[1071] = (char) (data[933] ^ 6);
              data[334] = (char) (data[1831] ^ 0x54);
              data[157] = (char) (data[1055] ^ 0x44);
              data[1106] = (char) (data[189] ^ 0x1e);
              data[449] = (char) (data[1964] ^ 0x13);
              data[1492] = (char) (data[1192] ^ 0x1e);
              data[1272] = (char) (data[1381] ^ 0x1d);
              data[603] = (char) (data[2093] ^ 0x71);
              data[1728] = (char) (data[1359] ^ 0x48);
              data[222] = (char) (data[1988] ^ 0xc);
              data[1409] = (char) (data[1272] ^ 0);
              data[613] = (char) (data[572] ^ 0x46);
              data[1364] = (char) (data[2110] ^ 6);
              data[10] = (char) (data[1317] ^ 0x14);
              data[159] = (char) (data[1540] ^ 0x1a);
              data[651] = (char) (data[508] ^ 0x53);
              data[1124] = (char) (data[461] ^ 0x44);
              data[598] = (char) (data[1024] ^ 0x41);
              data[120] = (char) (data[1441] ^ 0x13);
              data[1826] = (char) (data[764] ^ 0x49);
              data[1519] = (char) (data[1115] ^ 0x51);
              data[691] = (char) (data[235] ^ 0xb);
              data[1703] = (char) (data[992] ^ 4);
              data[1570] = (char) (data[2108] ^ 0x1e);
              data[1168] = (char) (data[1268] ^ 0x75);
              data[1193] = (char) (data[1546] ^ 0x44);
              data[654] = (char) (data[1528] ^ 0x27);
              data[2023] = (char) (data[913] ^ 0x48);
              data[1276] = (char) (data[157] ^ 0x59);
              data[1027] = (char) (data[541] ^ 2);
              data[1845] = (char) (data[1744] ^ 0x5c);
              data[747] = (char) (data[1764] ^ 0);
              data[797] = (char) (data[1460] ^ 0x22);
              data[1401] = (char) (data[583] ^ 0x50);
              data[1697] = (char) (data[572] ^ 0x49);
              data[1044] = (char) (data[1347] ^ 0x7d);
              data[2010] = (char) (data[995] ^ 1);
              data[234] = (char) (data[865] ^ 0x4b);
              data[1005] = (char) (data[784] ^ 0x57);
              data[804] = (char) (data[995] ^ 0x1b);
              data[1997] = (char) (data[933] ^ 3);
              data[1096] = (char) (data[2131] ^ 0x4c);
              data[1338] = (char) (data[220] ^ 0x5c);
              data[778] = (char) (data[189] ^ 0x4d);
              data[890] = (char) (data[1276] ^ 0x1d);
              data[830] = (char) (data[879] ^ 0x40);
              data[1669] = (char) (data[667] ^ 0xd);
              data[1141] = (char) (data[992] ^ 0x5c);
              data[148] = (char) (data[2017] ^ 0x20);
              data[1122] = (char) (data[1003] ^ 0x5d);
              data[1285] = (char) (data[101] ^ 0x53);
              data[88] = (char) (data[1845] ^ 0x70);
              data[1349] = (char) (data[1651] ^ 7);
              data[206] = (char) (data[1299] ^ 0x41);
              data[632] = (char) (data[2108] ^ 5);
              data[678] = (char) (data[206] ^ 0x18);
              data[127] = (char) (data[1338] ^ 5);
              data[1089] = (char) (data[537] ^ 8);
              data[162] = (char) (data[1137] ^ 0x33);
              data[668] = (char) (data[468] ^ 0x10);
              data[1264] = (char) (data[334] ^ 0xd);
              data[832] = (char) (data[39] ^ 0x4b);
              data[1594] = (char) (data[2080] ^ 0x1d);
              data[1508] = (char) (data[109] ^ 0);
              data[1041] = (char) (data[524] ^ 0x4e);
              data[25] = (char) (data[1108] ^ 2);
              data[1589] = (char) (data[985] ^ 0x46);
              data[2040] = (char) (data[978] ^ 0x1f);
              data[2022] = (char) (data[778] ^ 0x18);
              data[756] = (char) (data[1554] ^ 2);
              data[917] = (char) (data[1707] ^ 2);
              data[1109] = (char) (data[229] ^ 0x19);
              data[522] = (char) (data[508] ^ 0);
              data[331] = (char) (data[248] ^ 0x51);
              data[1186] = (char) (data[1580] ^ 0x47);
              data[93] = (char) (data[1892] ^ 0xf);
              data[1782] = (char) (data[65] ^ 0x22);
              data[282] = (char) (data[1485] ^ 0x47);
              data[843] = (char) (data[1515] ^ 0x20);
              data[866] = (char) (data[603] ^ 0);
              data[928] = (char) (data[391] ^ 0x4e);
              data[393] = (char) (data[1469] ^ 0x10);
              data[1699] = (char) (data[2171] ^ 0x16);
              data[1498] = (char) (data[174] ^ 0x59);
              data[1213] = (char) (data[81] ^ 0x1e);
              data[998] = (char) (data[425] ^ 0x41);
              data[1930] = (char) (data[1014] ^ 0x59);
              data[140] = (char) (data[248] ^ 0x41);
              data[67] = (char) (data[2054] ^ 0x1c);
              data[60] = (char) (data[1343] ^ 0x13);
              data[1648] = (char) (data[1044] ^ 1);
              data[783] = (char) (data[1514] ^ 0x51);
              data[398] = (char) (data[5] ^ 0x1b);
              data[1739] = (char) (data[1151] ^ 0x50);
              data[558] = (char) (data[974] ^ 0x2c);
              data[983] = (char) (data[2043] ^ 5);
              data[1634] = (char) (data[985] ^ 0x56);
              data[1225] = (char) (data[1976] ^ 0x54);
              data[1962] = (char) (data[273] ^ 0x19);
              data[1043] = (char) (data[14] ^ 7);
              data[1402] = (char) (data[1521] ^ 0x43);
              data[413] = (char) (data[1118] ^ 0x5f);
              data[37] = (char) (data[2093] ^ 0x31);
              data[1051] = (char) (data[21] ^ 0x12);
              data[1069] = (char) (data[761] ^ 0x15);
              data[1586] = (char) (data[607] ^ 0x24);
              data[1731] = (char) (data[21] ^ 0x13);
              data[438] = (char) (data[1051] ^ 0x41);
              data[1114] = (char) (data[1343] ^ 0x72);
              data[892] = (char) (data[1955] ^ 0x30);
              data[646] = (char) (data[1249] ^ 0x76);
              data[1255] = (char) (data[2022] ^ 0x51);
              data[1861] = (char) (data[632] ^ 7);
              data[1755] = (char) (data[1295] ^ 0x54);
              data[1385] = (char) (data[234] ^ 0x56);
              data[2014] = (char) (data[364] ^ 0x5c);
              data[635] = (char) (data[97] ^ 0x1e);
              data[1227] = (char) (data[632] ^ 1);
              data[1610] = (char) (data[1259] ^ 0x52);
              data[1102] = (char) (data[235] ^ 0x40);
              data[600] = (char) (data[1739] ^ 0xe);
              data[289] = (char) (data[1933] ^ 8);
              data[1244] = (char) (data[6] ^ 0x40);
              data[1440] = (char) (data[811] ^ 0x1d);
              data[653] = (char) (data[913] ^ 0x18);
              data[1785] = (char) (data[1115] ^ 0x41);
              data[1745] = (char) (data[55] ^ 0x41);
              data[868] = (char) (data[1915] ^ 0x46);
              data[272] = (char) (data[159] ^ 0x1b);
              data[578] = (char) (data[966] ^ 0x5e);
              data[944] = (char) (data[123] ^ 0x46);
              data[642] = (char) (data[1055] ^ 0x4a);
              data[344] = (char) (data[708] ^ 0x25);
              data[899] = (char) (data[1108] ^ 0x5e);
              data[549] = (char) (data[1272] ^ 0x7b);
              data[589] = (char) (data[1259] ^ 0x16);
              data[1428] = (char) (data[1461] ^ 0);
              data[423] = (char) (data[1645] ^ 5);
              data[1025] = (char) (data[1991] ^ 6);
              data[224] = (char) (data[1124] ^ 0x48);
              data[1558] = (char) (data[1485] ^ 0x59);
              data[2027] = (char) (data[750] ^ 0x1b);
              data[1852] = (char) (data[1249] ^ 0xa);
              data[1144] = (char) (data[949] ^ 0x57);
              data[1107] = (char) (data[1703] ^ 9);
              data[1081] = (char) (data[1625] ^ 0x13);
              data[1720] = (char) (data[1285] ^ 0x58);
              data[1821] = (char) (data[1755] ^ 0x13);
              data[1462] = (char) (data[1168] ^ 0xe);
              data[1021] = (char) (data[1343] ^ 0x44);
              data[2049] = (char) (data[250] ^ 0x2a);
              data[1819] = (char) (data[438] ^ 0x46);
              data[1901] = (char) (data[1809] ^ 0x31);
              data[1832] = (char) (data[1027] ^ 0x1c);
              data[1099] = (char) (data[2157] ^ 0x55);
              data[45] = (char) (data[387] ^ 0x43);
              data[1143] = (char) (data[2093] ^ 0x72);
              data[337] = (char) (data[1209] ^ 0x16);
              data[1636] = (char) (data[982] ^ 0x57);
              data[1260] = (char) (data[1348] ^ 0x13);
              data[1579] = (char) (data[221] ^ 0x1d);
              data[1397] = (char) (data[764] ^ 0x5b);
              data[969] = (char) (data[1460] ^ 0x6f);
              data[1391] = (char) (data[809] ^ 0x45);
              data[1724] = (char) (data[759] ^ 0x1a);
              data[1382] = (char) (data[2087] ^ 0x1e);
              data[312] = (char) (data[1288] ^ 0x57);
              data[688] = (char) (data[707] ^ 0xb);
              data[283] = (char) (data[981] ^ 4);
              data[487] = (char) (data[1625] ^ 0x40);
              data[1119] = (char) (data[202] ^ 0x71);
              data[479] = (char) (data[944] ^ 0x56);
              data[893] = (char) (data[943] ^ 0x40);
              data[1404] = (char) (data[398] ^ 0x45);
              data[591] = (char) (data[605] ^ 0x71);
              data[1243] = (char) (data[162] ^ 0x43);
              data[1325] = (char) (data[1917] ^ 4);
              data[1456] = (char) (data[715] ^ 0x5d);
              data[1450] = (char) (data[2120] ^ 0x47);
              data[1547] = (char) (data[709] ^ 0xe);
              data[445] = (char) (data[1327] ^ 0x71);
              data[918] = (char) (data[331] ^ 0x50);
              data[2152] = (char) (data[1080] ^ 0x18);
              data[146] = (char) (data[219] ^ 8);
              data[897] = (char) (data[610] ^ 6);
              data[329] = (char) (data[1515] ^ 0x6d);
              data[492] = (char) (data[663] ^ 0xb);
              data[704] = (char) (data[1141] ^ 0x58);
              data[1128] = (char) (data[2054] ^ 0x54);
              data[768] = (char) (data[314] ^ 0x46);
              data[1323] = (char) (data[287] ^ 0xa);
              data[914] = (char) (data[1785] ^ 0x1a);
              data[164] = (char) (data[1703] ^ 0x4d);
              data[757] = (char) (data[1724] ^ 0x11);
              data[719] = (char) (data[598] ^ 2);
              data[1481] = (char) (data[413] ^ 0x5e);
              data[1459] = (char) (data[302] ^ 0x5a);
              data[75] = (char) (data[1118] ^ 6);
              data[922] = (char) (data[1885] ^ 0x27);
              data[1426] = (char) (data[832] ^ 0x1d);
              data[870] = (char) (data[933] ^ 0xe);
              data[1172] = (char) (data[219] ^ 0x5f);
              data[1326] = (char) (data[1051] ^ 0x56);
              data[384] = (char) (data[1080] ^ 0x44);
              data[325] = (char) (data[1326] ^ 0x51);
              data[1097] = (char) (data[876] ^ 0x54);
              data[56] = (char) (data[1227] ^ 0x75);
              data[1197] = (char) (data[1432] ^ 0);
              data[695] = (char) (data[1826] ^ 0x51);
              data[180] = (char) (data[25] ^ 0x57);
              data[763] = (char) (data[1790] ^ 6);
              data[844] = (char) (data[851] ^ 0x6b);
              data[103] = (char) (data[2106] ^ 0xd);
              data[1223] = (char) (data[1686] ^ 0x50);
              data[1548] = (char) (data[1450] ^ 0x5a);
              data[161] = (char) (data[1809] ^ 2);
              data[1752] = (char) (data[1806] ^ 0x1c);
              data[1196] = (char) (data[2050] ^ 0x1d);
              data[1681] = (char) (data[404] ^ 0x58);
              data[531] = (char) (data[36] ^ 4);
              data[1471] = (char) (data[1124] ^ 0x66);
              data[2016] = (char) (data[810] ^ 9);
              data[1415] = (char) (data[1970] ^ 0x59);
              data[459] = (char) (data[290] ^ 5);
              data[970] = (char) (data[1269] ^ 0x5f);
              data[328] = (char) (data[87] ^ 0x15);
              data[1522] = (char) (data[441] ^ 0x56);
              data[113] = (char) (data[104] ^ 5);
              data[496] = (char) (data[1064] ^ 0x18);
              data[505] = (char) (data[1996] ^ 9);
              data[1398] = (char) (data[138] ^ 0x40);
              data[736] = (char) (data[613] ^ 6);
              data[1536] = (char) (data[1360] ^ 0x59);
              data[561] = (char) (data[1917] ^ 0);
              data[28] = (char) (data[1043] ^ 0x45);
              data[789] = (char) (data[1747] ^ 0x1f);
              data[1509] = (char) (data[1124] ^ 0x4a);
              data[1292] = (char) (data[1022] ^ 0x55);
              data[1807] = (char) (data[1894] ^ 0x24);
              data[1174] = (char) (data[879] ^ 0x12);
              data[440] = (char) (data[2171] ^ 0xc);
              data[348] = (char) (data[571] ^ 0x27);
              data[1012] = (char) (data[118] ^ 0xb);
              data[807] = (char) (data[2015] ^ 0x36);
              data[1952] = (char) (data[221] ^ 7);
              data[770] = (char) (data[216] ^ 0xf);
              data[1855] = (char) (data[695] ^ 0x47);
              data[1789] = (char) (data[508] ^ 0xd);
              data[1630] = (char) (data[360] ^ 0x17);
              data[818] = (char) (data[1192] ^ 3);
              data[1561] = (char) (data[809] ^ 0x1c);
              data[648] = (char) (data[2068] ^ 0x35);
              data[595] = (char) (data[809] ^ 0);
              data[1898] = (char) (data[1848] ^ 0x6e);
              data[1702] = (char) (data[1560] ^ 0x11);
              data[1329] = (char) (data[1215] ^ 0xe);
              data[1612] = (char) (data[1549] ^ 0x35);
              data[1304] = (char) (data[180] ^ 0x14);
              data[84] = (char) (data[37] ^ 0x11);
              data[1687] = (char) (data[915] ^ 0xd);
              data[456] = (char) (data[240] ^ 0x59);
              data[2055] = (char) (data[1264] ^ 0x59);
              data[1503] = (char) (data[1269] ^ 0x1a);
              data[1123] = (char) (data[691] ^ 0x5c);
              data[881] = (char) (data[637] ^ 0x36);
              data[825] = (char) (data[791] ^ 0xf);
              data[419] = (char) (data[2050] ^ 0x44);
              data[335] = (char) (data[2064] ^ 0x66);
              data[2134] = (char) (data[1430] ^ 0x59);
              data[1734] = (char) (data[1630] ^ 0x46);
              data[110] = (char) (data[615] ^ 0x17);
              data[1801] = (char) (data[1244] ^ 2);
              data[136] = (char) (data[981] ^ 8);
              data[227] = (char) (data[2023] ^ 0xf);
              data[22] = (char) (data[1800] ^ 0x51);
              data[380] = (char) (data[1167] ^ 0x66);
              data[958] = (char) (data[398] ^ 0x1e);
              data[424] = (char) (data[227] ^ 0x14);
              data[834] = (char) (data[448] ^ 0x1d);
              data[617] = (char) (data[1547] ^ 0x5d);
              data[1035] = (char) (data[1988] ^ 0x36);
              data[1717] = (char) (data[1022] ^ 0);
              data[1135] = (char) (data[817] ^ 0);
              data[579] = (char) (data[148] ^ 3);
              data[2144] = (char) (data[1831] ^ 0x18);
              data[1937] = (char) (data[138] ^ 0x34);
              data[1] = (char) (data[1058] ^ 0x10);
              data[1282] = (char) (data[219] ^ 0x58);
              data[112] = (char) (data[1211] ^ 6);
              data[1569] = (char) (data[1911] ^ 0x51);
              data[1279] = (char) (data[1461] ^ 0x75);
              data[1212] = (char) (data[961] ^ 0x62);
              data[340] = (char) (data[1402] ^ 0x1c);
              data[1889] = (char) (data[1382] ^ 0x12);
              data[76] = (char) (data[501] ^ 0x15);
              data[1262] = (char) (data[1579] ^ 0x5b);
              data[430] = (char) (data[537] ^ 0x5b);
              data[414] = (char) (data[1088] ^ 0);
              data[280] = (char) (data[589] ^ 0x49);
              data[369] = (char) (data[1430] ^ 4);
              data[1644] = (char) (data[632] ^ 0x7e);
              data[7] = (char) (data[27] ^ 0);
              data[838] = (char) (data[1901] ^ 0x16);
              data[991] = (char) (data[1809] ^ 0x10);
              data[1946] = (char) (data[561] ^ 0x1c);
              data[1810] = (char) (data[1912] ^ 0x5a);
              data[1181] = (char) (data[579] ^ 0x47);
              data[975] = (char) (data[1192] ^ 0x45);
              data[121] = (char) (data[1097] ^ 6);
              data[523] = (char) (data[1113] ^ 0x16);
              data[1028] = (char) (data[133] ^ 0x4a);
              data[481] = (char) (data[1832] ^ 0x34);
              data[1023] = (char) (data[509] ^ 0x35);
              data[1230] = (char) (data[1645] ^ 0x27);
              data[353] = (char) (data[7] ^ 0x51);
              data[901] = (char) (data[811] ^ 0x56);
              data[1922] = (char) (data[1212] ^ 0x17);
              data[89] = (char) (data[104] ^ 0xb);
              data[1468] = (char) (data[844] ^ 0x18);
              data[1713] = (char) (data[1447] ^ 0x40);
              data[1981] = (char) (data[602] ^ 0x44);
              data[143] = (char) (data[800] ^ 0xd);
              data[1396] = (char) (data[1500] ^ 0x52);
              data[1376] = (char) (data[935] ^ 0x55);
              data[848] = (char) (data[1391] ^ 0x76);
              data[1694] = (char) (data[1277] ^ 0x51);
              data[306] = (char) (data[243] ^ 0x75);
              data[1152] = (char) (data[1842] ^ 0xc);
              data[260] = (char) (data[1114] ^ 0x21);
              data[1001] = (char) (data[915] ^ 0x4f);
              data[1431] = (char) (data[805] ^ 0x59);
              data[1303] = (char) (data[1051] ^ 0x43);
              data[863] = (char) (data[1588] ^ 0x4e);
              data[401] = (char) (data[183] ^ 0x46);
              data[247] = (char) (data[126] ^ 9);
              data[550] = (char) (data[2144] ^ 0x18);
              data[2035] = (char) (data[1782] ^ 0x76);
              data[544] = (char) (data[646] ^ 0x5c);
              data[1206] = (char) (data[1097] ^ 5);
              data[1784] = (char) (data[1925] ^ 0x5a);
              data[1641] = (char) (data[1548] ^ 0xc);
              data[212] = (char) (data[1952] ^ 0x1b);
              data[910] = (char) (data[1192] ^ 0x79);
              data[1709] = (char) (data[1855] ^ 0x4a);
              data[1733] = (char) (data[1800] ^ 0x4c);
              data[130] = (char) (data[2106] ^ 0x28);
              data[1254] = (char) (data[1962] ^ 0x46);
              data[1050] = (char) (data[610] ^ 0x4c);
              data[2137] = (char) (data[2131] ^ 0xc);
              data[1727] = (char) (data[598] ^ 0x41);
              data[1835] = (char) (data[1024] ^ 0x1f);
              data[1851] = (char) (data[1535] ^ 0x19);
              data[1675] = (char) (data[1717] ^ 0x15);
              data[480] = (char) (data[1627] ^ 0x53);
              data[696] = (char) (data[10] ^ 0x61);
              data[347] = (char) (data[206] ^ 0x40);
              data[506] = (char) (data[1409] ^ 0x51);
              data[1237] = (char) (data[1137] ^ 0x71);
              data[700] = (char) (data[60] ^ 0x5c);
              data[2167] = (char) (data[1115] ^ 0x4a);
              data[1774] = (char) (data[1848] ^ 0x46);
              data[476] = (char) (data[918] ^ 0x15);
              data[894] = (char) (data[1450] ^ 2);
              data[1974] = (char) (data[1064] ^ 0x1a);
              data[1070] = (char) (data[1227] ^ 0x46);
              data[71] = (char) (data[960] ^ 0x4a);
              data[1525] = (char) (data[2022] ^ 5);
              data[1322] = (char) (data[22] ^ 0x40);
              data[1194] = (char) (data[22] ^ 0x44);
              data[519] = (char) (data[1109] ^ 0x1d);
              data[1656] = (char) (data[1570] ^ 0x1b);
              data[1882] = (char) (data[811] ^ 0x12);
              data[551] = (char) (data[2099] ^ 0xd);
              data[2033] = (char) (data[75] ^ 0x4c);
              data[1324] = (char) (data[1328] ^ 0x76);
              data[1966] = (char) (data[847] ^ 0x1b);
              data[939] = (char) (data[2040] ^ 0x33);
              data[168] = (char) (data[904] ^ 0x47);
              data[2161] = (char) (data[6] ^ 0x1e);
              data[255] = (char) (data[144] ^ 3);
              data[1273] = (char) (data[1570] ^ 0x1b);
              data[594] = (char) (data[1106] ^ 0x43);
              data[1563] = (char) (data[215] ^ 0x66);
              data[1913] = (char) (data[1832] ^ 0x30);
              data[262] = (char) (data[325] ^ 0x11);
              data[1393] = (char) (data[1516] ^ 0x52);
              data[1527] = (char) (data[1949] ^ 5);
              data[386] = (char) (data[868] ^ 0x40);
              data[117] = (char) (data[1687] ^ 0xf);
              data[2127] = (char) (data[675] ^ 0x55);
              data[1263] = (char) (data[180] ^ 0x1d);
              data[1929] = (char) (data[1970] ^ 0x4b);
              data[634] = (char) (data[541] ^ 0xd);
              data[1150] = (char) (data[1051] ^ 0x43);
              data[1511] = (char) (data[1917] ^ 0x5c);
              data[962] = (char) (data[174] ^ 0x43);
              data[923] = (char) (data[617] ^ 0x1c);
              data[1419] = (char) (data[2023] ^ 0x54);
              data[538] = (char) (data[1937] ^ 0x28);
              data[276] = (char) (data[1634] ^ 0x10);
              data[1190] = (char) (data[1974] ^ 0x5c);
              data[2077] = (char) (data[262] ^ 0x52);
              data[1833] = (char) (data[273] ^ 0x1b);
              data[450] = (char) (data[809] ^ 8);
              data[370] = (char) (data[991] ^ 0x57);
              data[582] = (char) (data[1012] ^ 0x1d);
              data[366] = (char) (data[1319] ^ 7);
              data[1631] = (char) (data[2023] ^ 0x57);
              data[407] = (char) (data[1515] ^ 0x27);
              data[1792] = (char) (data[1929] ^ 0x40);
              data[1830] = (char) (data[834] ^ 0x1c);
              data[1173] = (char) (data[1889] ^ 0x13);
              data[565] = (char) (data[413] ^ 0x19);
              data[1683] = (char) (data[1044] ^ 0x69);
              data[1062] = (char) (data[1190] ^ 0x5e);
              data[586] = (char) (data[580] ^ 0x52);
              data[2058] = (char) (data[1515] ^ 0x2b);
              data[1093] = (char) (data[983] ^ 6);
              data[574] = (char) (data[809] ^ 0x45);
              data[592] = (char) (data[1826] ^ 0x44);
              data[94] = (char) (data[1398] ^ 0x43);
              data[614] = (char) (data[1088] ^ 0x51);
              data[973] = (char) (data[71] ^ 0x47);
              data[20] = (char) (data[496] ^ 0);
              data[264] = (char) (data[164] ^ 0x44);
              data[1341] = (char) (data[2093] ^ 0x75);
              data[417] = (char) (data[109] ^ 0x74);
              data[1542] = (char) (data[174] ^ 0x5e);
              data[315] = (char) (data[1832] ^ 0x13);
              data[465] = (char) (data[522] ^ 0);
              data[1843] = (char) (data[2050] ^ 0x66);
              data[1232] = (char) (data[1419] ^ 6);
              data[1649] = (char) (data[807] ^ 0x46);
              data[129] = (char) (data[610] ^ 0x45);
              data[656] = (char) (data[1347] ^ 0xd);
              data[477] = (char) (data[329] ^ 0xc);
              data[54] = (char) (data[464] ^ 0x55);
              data[1473] = (char) (data[1806] ^ 0x4c);
              data[1816] = (char) (data[168] ^ 0x73);
              data[828] = (char) (data[10] ^ 0x4a);
              data[17] = (char) (data[1717] ^ 0x57);
              data[1518] = (char) (data[17] ^ 0x53);
              data[533] = (char) (data[2146] ^ 0x31);
              data[1654] = (char) (data[1724] ^ 0x45);
              data[2141] = (char) (data[1976] ^ 6);
              data[24] = (char) (data[970] ^ 6);
              data[1019] = (char) (data[127] ^ 0x1e);
              data[172] = (char) (data[2014] ^ 0x2a);
              data[621] = (char) (data[1595] ^ 6);
              data[188] = (char) (data[251] ^ 0x51);
              data[1148] = (char) (data[60] ^ 0x66);
              data[1980] = (char) (data[572] ^ 0x49);
              data[2032] = (char) (data[1528] ^ 0x15);
              data[713] = (char) (data[57] ^ 0x55);
              data[1314] = (char) (data[928] ^ 0x5b);
              data[1145] = (char) (data[1206] ^ 0);
              data[1204] = (char) (data[65] ^ 0x51);
              data[1761] = (char) (data[2017] ^ 0x26);
              data[1977] = (char) (data[719] ^ 0x58);
              data[1048] = (char) (data[87] ^ 0x15);
              data[1219] = (char) (data[1441] ^ 3);
              data[1133] = (char) (data[2042] ^ 0x4e);
              data[542] = (char) (data[1669] ^ 0x16);
              data[26] = (char) (data[1076] ^ 0x1e);
              data[1187] = (char) (data[809] ^ 0x55);
              data[1756] = (char) (data[2103] ^ 0);
              data[2125] = (char) (data[129] ^ 0x15);
              data[1615] = (char) (data[1635] ^ 0x2e);
              data[343] = (char) (data[1122] ^ 0x45);
              data[1182] = (char) (data[533] ^ 0x74);
              data[1876] = (char) (data[1854] ^ 0x12);
              data[1502] = (char) (data[227] ^ 2);
              data[1603] = (char) (data[250] ^ 0x5e);
              data[1680] = (char) (data[1512] ^ 0);
              data[2142] = (char) (data[1694] ^ 0x18);
              data[1217] = (char) (data[1193] ^ 1);
              data[1221] = (char) (data[302] ^ 0x5c);
              data[96] = (char) (data[1089] ^ 0);
              data[322] = (char) (data[1578] ^ 0x1b);
              data[988] = (char) (data[1552] ^ 0x13);
              data[2048] = (char) (data[2152] ^ 0x5e);
              data[1009] = (char) (data[1735] ^ 0xa);
              data[1010] = (char) (data[380] ^ 0x4b);
              data[497] = (char) (data[1986] ^ 0x3b);
              data[1452] = (char) (data[2146] ^ 0x42);
              data[1507] = (char) (data[696] ^ 0x2a);
              data[1354] = (char) (data[888] ^ 0x48);
              data[1667] = (char) (data[440] ^ 0x1a);
              data[1002] = (char) (data[1210] ^ 0x43);
              data[697] = (char) (data[1027] ^ 0xb);
              data[1998] = (char) (data[694] ^ 0xa);
              data[12] = (char) (data[991] ^ 0x23);
              data[2155] = (char) (data[1806] ^ 0x24);
              data[1042] = (char) (data[2012] ^ 0x57);
              data[191] = (char) (data[1187] ^ 0xb);
              data[411] = (char) (data[306] ^ 0x4a);
              data[929] = (char) (data[272] ^ 0x1c);
              data[655] = (char) (data[2161] ^ 6);
              data[1395] = (char) (data[72] ^ 0x73);
              data[1371] = (char) (data[1634] ^ 2);
              data[560] = (char) (data[1473] ^ 0x1d);
              data[74] = (char) (data[1456] ^ 1);
              data[1484] = (char) (data[733] ^ 0x41);
              data[1311] = (char) (data[1215] ^ 8);
              data[647] = (char) (data[1128] ^ 0xa);
              data[2047] = (char) (data[1187] ^ 0);
              data[2036] = (char) (data[2125] ^ 0x20);
              data[1366] = (char) (data[1274] ^ 3);
              data[619] = (char) (data[733] ^ 0x47);
              data[2111] = (char) (data[1051] ^ 0x43);
              data[466] = (char) (data[783] ^ 0x5c);
              data[1781] = (char) (data[1248] ^ 0);
              data[1565] = (char) (data[1415] ^ 0x43);
              data[1582] = (char) (data[1764] ^ 0x2d);
              data[1054] = (char) (data[2087] ^ 0x68);
              data[484] = (char) (data[1010] ^ 0x4b);
              data[566] = (char) (data[1401] ^ 0x14);
              data[629] = (char) (data[988] ^ 0x5d);
              data[972] = (char) (data[2043] ^ 0x1a);
              data[193] = (char) (data[914] ^ 0);
              data[19] = (char) (data[583] ^ 0x11);
              data[769] = (char) (data[187] ^ 0x4e);
              data[1405] = (char) (data[1025] ^ 0x24);
              data[415] = (char) (data[109] ^ 0x3a);
              data[2090] = (char) (data[1279] ^ 0);
              data[1900] = (char) (data[1206] ^ 7);
              data[186] = (char) (data[1054] ^ 0x71);
              data[1488] = (char) (data[1824] ^ 0x42);
              data[932] = (char) (data[923] ^ 0x43);
              data[2153] = (char) (data[667] ^ 0xf);
              data[990] = (char) (data[1490] ^ 0x56);
              data[200] = (char) (data[1141] ^ 0x55);
              data[1138] = (char) (data[387] ^ 2);
              data[1334] = (char) (data[1002] ^ 0x42);
              data[652] = (char) (data[215] ^ 0x1b);
              data[1290] = (char) (data[1997] ^ 0x58);
              data[2094] = (char) (data[513] ^ 0x48);
              data[854] = (char) (data[1816] ^ 0x2f);
              data[1235] = (char) (data[1371] ^ 6);
              data[790] = (char) (data[269] ^ 3);
              data[803] = (char) (data[890] ^ 0x56);
              data[676] = (char) (data[1962] ^ 6);
              data[1305] = (char) (data[1770] ^ 0xc);
              data[288] = (char) (data[984] ^ 0x28);
              data[1224] = (char) (data[1540] ^ 0x57);
              data[304] = (char) (data[200] ^ 0x15);
              data[1674] = (char) (data[1232] ^ 0xa);
              data[1520] = (char) (data[1554] ^ 0x33);
              data[1170] = (char) (data[1391] ^ 3);
              data[95] = (char) (data[416] ^ 0x4d);
              data[257] = (char) (data[788] ^ 0x2a);
              data[1746] = (char) (data[1375] ^ 0x74);
              data[886] = (char) (data[1224] ^ 0x4d);
              data[593] = (char) (data[1029] ^ 0x19);
              data[814] = (char) (data[1969] ^ 0x4c);
              data[1162] = (char) (data[254] ^ 0x5c);
              data[98] = (char) (data[897] ^ 0x56);
              data[1494] = (char) (data[127] ^ 8);
              data[371] = (char) (data[1515] ^ 0x76);
              data[444] = (char) (data[407] ^ 0x51);
              data[1544] = (char) (data[1879] ^ 0x36);
              data[31] = (char) (data[1128] ^ 0xa);
              data[746] = (char) (data[650] ^ 0x51);
              data[362] = (char) (data[2161] ^ 0x5e);
              data[1478] = (char) (data[1128] ^ 0);
              data[1016] = (char) (data[1628] ^ 9);
              data[555] = (char) (data[39] ^ 0x18);
              data[1772] = (char) (data[10] ^ 0xd);
              data[1355] = (char) (data[824] ^ 0x52);
              data[1555] = (char) (data[1241] ^ 0x51);
              data[1422] = (char) (data[1565] ^ 0x43);
              data[1577] = (char) (data[1089] ^ 0x22);
              data[434] = (char) (data[869] ^ 0x1c);
              data[119] = (char) (data[868] ^ 3);
              data[422] = (char) (data[1577] ^ 0x33);
              data[1188] = (char) (data[223] ^ 0x52);
              data[397] = (char) (data[1880] ^ 0x56);
              data[436] = (char) (data[1240] ^ 0xb);
              data[996] = (char) (data[949] ^ 0x15);
              data[1159] = (char) (data[1462] ^ 1);
              data[880] = (char) (data[969] ^ 0x1e);
              data[1883] = (char) (data[1377] ^ 0x12);
              data[106] = (char) (data[1842] ^ 0x1f);
              data[1165] = (char) (data[1789] ^ 0x49);
              data[473] = (char) (data[1824] ^ 0x45);
              data[453] = (char) (data[619] ^ 0x52);
              data[912] = (char) (data[106] ^ 4);
              data[2151] = (char) (data[186] ^ 0x55);
              data[638] = (char) (data[1713] ^ 4);
              data[1301] = (char) (data[282] ^ 0x40);
              data[1266] = (char) (data[412] ^ 0x41);
              data[1125] = (char) (data[386] ^ 7);
              data[498] = (char) (data[1789] ^ 4);
              data[1841] = (char) (data[1196] ^ 0x1d);
              data[956] = (char) (data[550] ^ 5);
              data[2059] = (char) (data[1986] ^ 0x1a);
              data[429] = (char) (data[1269] ^ 0x13);
              data[816] = (char) (data[1472] ^ 0x75);
              data[1199] = (char) (data[1667] ^ 0x4e);
              data[2056] = (char) (data[322] ^ 0);
              data[515] = (char) (data[1791] ^ 0x46);
              data[230] = (char) (data[708] ^ 2);
              data[1420] = (char) (data[1644] ^ 0x71);
              data[720] = (char) (data[1070] ^ 0x19);
              data[1275] = (char) (data[541] ^ 0x5f);
              data[577] = (char) (data[602] ^ 0x14);
              data[758] = (char) (data[700] ^ 0x3a);
              data[930] = (char) (data[830] ^ 0xd);
              data[1499] = (char) (data[1671] ^ 5);
              data[1802] = (char) (data[1186] ^ 0x75);
              data[1179] = (char) (data[1634] ^ 7);
              data[925] = (char) (data[750] ^ 0x4e);
              data[1616] = (char) (data[1240] ^ 0x58);
              data[1007] = (char) (data[2056] ^ 0x10);
              data[1989] = (char) (data[550] ^ 4);
              data[499] = (char) (data[1128] ^ 0x57);
              data[409] = (char) (data[1612] ^ 0xb);
              data[246] = (char) (data[1479] ^ 0x58);
              data[2143] = (char) (data[1409] ^ 0x59);
              data[855] = (char) (data[1912] ^ 0x47);
              data[155] = (char) (data[1148] ^ 0x30);
              data[32] = (char) (data[306] ^ 0x63);
              data[3] = (char) (data[2161] ^ 0xf);
              data[1708] = (char) (data[1099] ^ 0x44);
              data[1729] = (char) (data[1697] ^ 0x3f);
              data[2084] = (char) (data[419] ^ 0x20);
              data[986] = (char) (data[1151] ^ 0x54);
              data[1618] = (char) (data[477] ^ 0x4c);
              data[767] = (char) (data[1648] ^ 0x10);
              data[1597] = (char) (data[988] ^ 0x1c);
              data[689] = (char) (data[986] ^ 0x26);
              data[622] = (char) (data[193] ^ 7);
              data[1646] = (char) (data[1525] ^ 0x41);
              data[1252] = (char) (data[1167] ^ 0x71);
              data[2051] = (char) (data[36] ^ 0x53);
              data[2053] = (char) (data[64] ^ 0x5a);
              data[1863] = (char) (data[851] ^ 0x75);
              data[1079] = (char) (data[1213] ^ 0x42);
              data[623] = (char) (data[1255] ^ 0x43);
              data[1951] = (char) (data[522] ^ 8);
              data[1814] = (char) (data[304] ^ 0x55);
              data[267] = (char) (data[235] ^ 0);
              data[1026] = (char) (data[1295] ^ 0x5c);
              data[950] = (char) (data[172] ^ 0x3f);
              data[1759] = (char) (data[140] ^ 0x4b);
              data[728] = (char) (data[1630] ^ 0x4a);
              data[2116] = (char) (data[603] ^ 0x1b);
              data[1571] = (char) (data[155] ^ 7);
              data[1261] = (char) (data[1362] ^ 4);
              data[1978] = (char) (data[130] ^ 0x28);
              data[906] = (char) (data[1855] ^ 0x66);
              data[754] = (char) (data[1774] ^ 0x1e);
              data[1297] = (char) (data[240] ^ 0x5b);
              data[792] = (char) (data[194] ^ 0x1c);
              data[2095] = (char) (data[1851] ^ 0x43);
              data[2169] = (char) (data[119] ^ 0x16);
              data[1891] = (char) (data[1594] ^ 0x2d);
              data[842] = (char) (data[2177] ^ 0x35);
              data[1392] = (char) (data[649] ^ 0x55);
              data[2019] = (char) (data[1227] ^ 0x1a);
              data[1202] = (char) (data[54] ^ 0x15);
              data[845] = (char) (data[1097] ^ 0x1f);
              data[1074] = (char) (data[800] ^ 0x63);
              data[469] = (char) (data[1579] ^ 1);
              data[182] = (char) (data[1145] ^ 0x74);
              data[1040] = (char) (data[647] ^ 0x40);
              data[749] = (char) (data[726] ^ 0x1c);
              data[947] = (char) (data[722] ^ 0xc);
              data[426] = (char) (data[1685] ^ 2);
              data[1318] = (char) (data[1211] ^ 0x72);
              data[1390] = (char) (data[1549] ^ 0x64);
              data[42] = (char) (data[925] ^ 0x1f);
              data[1585] = (char) (data[989] ^ 0x17);
              data[1564] = (char) (data[1439] ^ 0x59);
              data[1562] = (char) (data[814] ^ 0x40);
              data[1658] = (char) (data[1612] ^ 0x4c);
              data[965] = (char) (data[1962] ^ 0x1a);
              data[993] = (char) (data[1144] ^ 0x53);
              data[1771] = (char) (data[456] ^ 0x70);
              data[1662] = (char) (data[1179] ^ 0x53);
              data[1501] = (char) (data[25] ^ 0x1f);
              data[455] = (char) (data[1913] ^ 0x71);
              data[737] = (char) (data[2144] ^ 0x55);
              data[1458] = (char) (data[697] ^ 0x40);
              data[2168] = (char) (data[1241] ^ 0x58);
              data[1394] = (char) (data[129] ^ 0x33);
              data[470] = (char) (data[1806] ^ 0x19);
              data[1131] = (char) (data[1882] ^ 0);
              data[625] = (char) (data[1998] ^ 0x1a);
              data[2020] = (char) (data[961] ^ 0x35);
              data[1575] = (char) (data[1079] ^ 0x13);
              data[199] = (char) (data[533] ^ 0x37);
              data[494] = (char) (data[1315] ^ 0x59);
              data[1491] = (char) (data[1725] ^ 0x5a);
              data[1623] = (char) (data[2171] ^ 0x1b);
              data[1749] = (char) (data[115] ^ 0x1d);
              data[1979] = (char) (data[1264] ^ 0x5d);
              data[2117] = (char) (data[991] ^ 0x4c);
              data[437] = (char) (data[1319] ^ 0);
              data[85] = (char) (data[2146] ^ 0x10);
              data[967] = (char) (data[660] ^ 0x5c);
              data[1344] = (char) (data[1] ^ 3);
              data[1372] = (char) (data[1854] ^ 0x66);
              data[83] = (char) (data[146] ^ 0x12);
              data[63] = (char) (data[619] ^ 0x1f);
              data[2025] = (char) (data[1873] ^ 0x55);
              data[1453] = (char) (data[455] ^ 3);
              data[548] = (char) (data[992] ^ 0x5b);
              data[190] = (char) (data[2155] ^ 0x67);
              data[2139] = (char) (data[919] ^ 0x37);
              data[1388] = (char) (data[1595] ^ 0x47);
              data[1849] = (char) (data[243] ^ 0x31);
              data[1340] = (char) (data[2053] ^ 0x46);
              data[410] = (char) (data[1658] ^ 0x47);
              data[266] = (char) (data[1916] ^ 0x49);
              data[105] = (char) (data[915] ^ 0x4d);
              data[1836] = (char) (data[981] ^ 0x15);
              data[357] = (char) (data[1544] ^ 0x5b);
              data[2163] = (char) (data[508] ^ 0x4d);
              data[1250] = (char) (data[826] ^ 0x57);
              data[599] = (char) (data[1334] ^ 0x55);
              data[34] = (char) (data[892] ^ 0x30);
              data[1668] = (char) (data[312] ^ 0x4f);
              data[729] = (char) (data[1631] ^ 0x58);
              data[176] = (char) (data[1666] ^ 0x11);
              data[1657] = (char) (data[1419] ^ 0x18);
              data[1677] = (char) (data[591] ^ 0x28);
              data[557] = (char) (data[2120] ^ 0x13);
              data[1017] = (char) (data[157] ^ 0x35);
              data[1904] = (char) (data[1481] ^ 0x75);
              data[806] = (char) (data[3] ^ 0x13);
              data[1598] = (char) (data[726] ^ 0);
              data[389] = (char) (data[838] ^ 0x66);
              data[1572] = (char) (data[1707] ^ 4);
              data[2130] = (char) (data[697] ^ 4);
              data[179] = (char) (data[230] ^ 0xa);
              data[723] = (char) (data[928] ^ 0x1f);
              data[1098] = (char) (data[205] ^ 0x69);
              data[1286] = (char) (data[881] ^ 0x76);
              data[303] = (char) (data[290] ^ 0x53);
              data[999] = (char) (data[1699] ^ 0x16);
              data[241] = (char) (data[1382] ^ 0x56);
              data[1101] = (char) (data[419] ^ 0x22);
              data[275] = (char) (data[978] ^ 0x13);
              data[1158] = (char) (data[1646] ^ 0x10);
              data[1895] = (char) (data[1026] ^ 0x5c);
              data[102] = (char) (data[1494] ^ 0x48);
              data[1306] = (char) (data[719] ^ 0x15);
              data[259] = (char) (data[1518] ^ 0xf);
              data[1692] = (char) (data[1099] ^ 0x40);
              data[2159] = (char) (data[456] ^ 0x59);
              data[1408] = (char) (data[803] ^ 0x45);
              data[920] = (char) (data[1952] ^ 0x1b);
              data[532] = (char) (data[1459] ^ 0x45);
              data[1805] = (char) (data[1809] ^ 0x13);
              data[2065] = (char) (data[886] ^ 0x46);
              data[1902] = (char) (data[1922] ^ 0);
              data[1218] = (char) (data[1348] ^ 0x15);
              data[490] = (char) (data[790] ^ 0xd);
              data[131] = (char) (data[1552] ^ 0x17);
              data[13] = (char) (data[863] ^ 0x17);
              data[300] = (char) (data[1699] ^ 0x16);
              data[1046] = (char) (data[600] ^ 3);
              data[798] = (char) (data[1897] ^ 0x47);
              data[2037] = (char) (data[1022] ^ 4);
              data[1370] = (char) (data[966] ^ 0x4c);
              data[840] = (char) (data[1528] ^ 4);
              data[1373] = (char) (data[1266] ^ 0x13);
              data[1906] = (char) (data[187] ^ 0x1f);
              data[884] = (char) (data[1492] ^ 0x4f);
              data[1083] = (char) (data[2065] ^ 0x42);
              data[1619] = (char) (data[824] ^ 0x40);
              data[963] = (char) (data[1209] ^ 0x55);
              data[569] = (char) (data[1456] ^ 3);
              data[153] = (char) (data[157] ^ 0x56);
              data[1289] = (char) (data[1317] ^ 4);
              data[547] = (char) (data[1165] ^ 0);
              data[339] = (char) (data[841] ^ 0x5c);
              data[209] = (char) (data[893] ^ 0x4b);
              data[796] = (char) (data[272] ^ 2);
              data[1607] = (char) (data[1002] ^ 0x32);
              data[1265] = (char) (data[1814] ^ 0x10);
              data[823] = (char) (data[1070] ^ 0x13);
              data[1766] = (char) (data[1261] ^ 0x66);
              data[1864] = (char) (data[1958] ^ 0x5d);
              data[128] = (char) (data[1774] ^ 0x2a);
              data[1308] = (char) (data[1544] ^ 0x42);
              data[957] = (char) (data[275] ^ 0x19);
              data[1189] = (char) (data[348] ^ 7);
              data[1573] = (char) (data[1181] ^ 0x42);
              data[528] = (char) (data[884] ^ 0xe);
              data[794] = (char) (data[913] ^ 0x45);
              data[2062] = (char) (data[1251] ^ 0x40);
              data[1844] = (char) (data[542] ^ 0x50);
              data[1859] = (char) (data[1385] ^ 8);
              data[734] = (char) (data[1729] ^ 0x3a);
              data[1711] = (char) (data[981] ^ 0xc);
              data[1679] = (char) (data[844] ^ 0x46);
              data[1763] = (char) (data[250] ^ 0);
              data[377] = (char) (data[496] ^ 0x5f);
              data[2113] = (char) (data[837] ^ 0x57);
              data[604] = (char) (data[806] ^ 0x47);
              data[2001] = (char) (data[880] ^ 0x1e);
              data[606] = (char) (data[1555] ^ 0x23);
              data[345] = (char) (data[796] ^ 9);
              data[909] = (char) (data[1003] ^ 0x1a);
              data[1183] = (char) (data[1113] ^ 3);
              data[1357] = (char) (data[2167] ^ 0x54);
              data[471] = (char) (data[101] ^ 0x40);
              data[1380] = (char) (data[53] ^ 0x1a);
              data[1061] = (char) (data[128] ^ 0x36);
              data[8] = (char) (data[2087] ^ 0x50);
              data[2170] = (char) (data[186] ^ 0x78);
              data[185] = (char) (data[989] ^ 0x5e);
              data[1105] = (char) (data[649] ^ 0x5e);
              data[1103] = (char) (data[1274] ^ 7);
              data[1918] = (char) (data[835] ^ 0x22);
              data[70] = (char) (data[1263] ^ 0x1d);
              data[1712] = (char) (data[42] ^ 0x55);
              data[177] = (char) (data[685] ^ 0x1d);
              data[483] = (char) (data[790] ^ 0x59);
              data[351] = (char) (data[22] ^ 0x44);
              data[217] = (char) (data[1630] ^ 0x1f);
              data[1886] = (char) (data[1080] ^ 0x44);
              data[1868] = (char) (data[796] ^ 0x2e);
              data[1698] = (char) (data[1173] ^ 0x57);
              data[1056] = (char) (data[1528] ^ 0x53);
              data[1840] = (char) (data[999] ^ 0x2c);
              data[2165] = (char) (data[1284] ^ 0x5e);
              data[2067] = (char) (data[1475] ^ 0x10);
              data[99] = (char) (data[1414] ^ 0x70);
              data[2002] = (char) (data[1235] ^ 0x45);
              data[867] = (char) (data[1733] ^ 0x2f);
              data[167] = (char) (data[1913] ^ 0x67);
              data[702] = (char) (data[1536] ^ 0x1b);
              data[2086] = (char) (data[1876] ^ 0x47);
              data[1399] = (char) (data[1840] ^ 0x73);
              data[472] = (char) (data[1699] ^ 0x4b);
              data[382] = (char) (data[1099] ^ 0x66);
              data[1335] = (char) (data[606] ^ 0x71);
              data[1036] = (char) (data[421] ^ 0xc);
              data[78] = (char) (data[198] ^ 0x65);
              data[1451] = (char) (data[992] ^ 0x5b);
              data[2085] = (char) (data[65] ^ 0x11);
              data[748] = (char) (data[851] ^ 0x2a);
              data[900] = (char) (data[1790] ^ 0x43);
              data[1568] = (char) (data[1021] ^ 0x1d);
              data[2034] = (char) (data[809] ^ 0x55);
              data[645] = (char) (data[532] ^ 0x40);
              data[512] = (char) (data[522] ^ 0xe);
              data[139] = (char) (data[1580] ^ 0x1d);
              data[562] = (char) (data[930] ^ 0x5d);
              data[294] = (char) (data[1558] ^ 0x28);
              data[1400] = (char) (data[85] ^ 0x56);
              data[2088] = (char) (data[1546] ^ 0x51);
              data[1047] = (char) (data[1392] ^ 0x4c);
              data[1234] = (char) (data[1759] ^ 0x57);
              data[1309] = (char) (data[1234] ^ 0x7a);
              data[885] = (char) (data[1996] ^ 0x17);
              data[1721] = (char) (data[452] ^ 0x5d);
              data[1233] = (char) (data[967] ^ 0x5f);
              data[1505] = (char) (data[363] ^ 0x51);
              data[612] = (char) (data[975] ^ 0x33);
              data[1321] = (char) (data[846] ^ 0x11);
              data[643] = (char) (data[409] ^ 0);
              data[875] = (char) (data[949] ^ 0xc);
              data[1719] = (char) (data[1003] ^ 1);
              data[976] = (char) (data[1233] ^ 0x42);
              data[871] = (char) (data[593] ^ 0x18);
              data[1208] = (char) (data[1641] ^ 0x53);
              data[278] = (char) (data[1745] ^ 0x31);
              data[706] = (char) (data[1756] ^ 0);
              data[626] = (char) (data[1028] ^ 0x48);
              data[1829] = (char) (data[1842] ^ 0x46);
              data[286] = (char) (data[998] ^ 0x4a);
              data[659] = (char) (data[1167] ^ 0x76);
              data[1738] = (char) (data[1342] ^ 0x58);
              data[2105] = (char) (data[369] ^ 1);
              data[1737] = (char) (data[1475] ^ 0x5d);
              data[1291] = (char) (data[1686] ^ 0x51);
              data[874] = (char) (data[983] ^ 4);
              data[1077] = (char) (data[901] ^ 7);
              data[1820] = (char) (data[647] ^ 0x53);
              data[980] = (char) (data[1525] ^ 0x37);
              data[1932] = (char) (data[97] ^ 0x42);
              data[298] = (char) (data[983] ^ 2);
              data[1583] = (char) (data[190] ^ 0x5b);
              data[902] = (char) (data[1141] ^ 0x58);
              data[1921] = (char) (data[1315] ^ 0x74);
              data[1838] = (char) (data[2033] ^ 0x59);
              data[924] = (char) (data[1188] ^ 0x1d);
              data[285] = (char) (data[1315] ^ 0x43);
              data[316] = (char) (data[593] ^ 0x1c);
              data[1539] = (char) (data[7] ^ 8);
              data[1822] = (char) (data[1345] ^ 0x43);
              data[556] = (char) (data[1314] ^ 0x1e);
              data[2166] = (char) (data[1227] ^ 0x57);
              data[1332] = (char) (data[1074] ^ 0x70);
              data[388] = (char) (data[605] ^ 0);
              data[2118] = (char) (data[95] ^ 0x42);
              data[644] = (char) (data[1859] ^ 0x15);
              data[2061] = (char) (data[986] ^ 4);
              data[1994] = (char) (data[1393] ^ 0x5e);
              data[1032] = (char) (data[1554] ^ 2);
              data[1647] = (char) (data[1492] ^ 0x1d);
              data[2174] = (char) (data[611] ^ 0x5d);
              data[1435] = (char) (data[633] ^ 0x71);
              data[829] = (char) (data[1554] ^ 7);
              data[1031] = (char) (data[2168] ^ 0x21);
              data[1112] = (char) (data[1105] ^ 0xb);
              data[2026] = (char) (data[66] ^ 0x38);
              data[1483] = (char) (data[1824] ^ 0x47);
              data[359] = (char) (data[404] ^ 0x1d);
              data[587] = (char) (data[1894] ^ 0x35);
              data[1815] = (char) (data[56] ^ 0x71);
              data[527] = (char) (data[200] ^ 0x23);
              data[1205] = (char) (data[1097] ^ 5);
              data[1020] = (char) (data[867] ^ 0x36);
              data[1653] = (char) (data[1238] ^ 6);
              data[710] = (char) (data[762] ^ 0xb);
              data[1365] = (char) (data[1666] ^ 0x59);
              data[699] = (char) (data[30] ^ 0x44);
              data[1455] = (char) (data[883] ^ 0x47);
              data[664] = (char) (data[354] ^ 0x43);
              data[2145] = (char) (data[1015] ^ 0x12);
              data[1526] = (char) (data[87] ^ 0);
              data[40] = (char) (data[397] ^ 0x11);
              data[2006] = (char) (data[1325] ^ 0x57);
              data[125] = (char) (data[1648] ^ 2);
              data[11] = (char) (data[734] ^ 0x5a);
              data[49] = (char) (data[603] ^ 0x46);
              data[2078] = (char) (data[830] ^ 0x26);
              data[1052] = (char) (data[1426] ^ 0x12);
              data[114] = (char) (data[917] ^ 2);
              data[1300] = (char) (data[1822] ^ 0x44);
              data[760] = (char) (data[1455] ^ 0x5d);
              data[911] = (char) (data[429] ^ 0x41);
              data[1751] = (char) (data[846] ^ 0x51);
              data[1445] = (char) (data[167] ^ 0x12);
              data[1506] = (char) (data[970] ^ 0);
              data[1013] = (char) (data[161] ^ 0x1f);
              data[1637] = (char) (data[453] ^ 0x50);
              data[1361] = (char) (data[251] ^ 0x22);
              data[2129] = (char) (data[1428] ^ 0x5b);
              data[214] = (char) (data[304] ^ 0x15);
              data[1927] = (char) (data[583] ^ 0x57);
              data[1797] = (char) (data[1751] ^ 0x51);
              data[396] = (char) (data[1414] ^ 0x51);
              data[1091] = (char) (data[357] ^ 0x5a);
              data[1884] = (char) (data[180] ^ 0x10);
              data[1953] = (char) (data[789] ^ 0x33);
              data[849] = (char) (data[481] ^ 0x63);
              data[673] = (char) (data[118] ^ 0x57);
              data[1877] = (char) (data[2036] ^ 0x60);
              data[1245] = (char) (data[436] ^ 1);
              data[1878] = (char) (data[1430] ^ 1);
              data[721] = (char) (data[930] ^ 6);
              data[392] = (char) (data[1616] ^ 0x53);
              data[292] = (char) (data[749] ^ 0x4a);
              data[1283] = (char) (data[1187] ^ 0x1c);
              data[1945] = (char) (data[1878] ^ 0x1e);
              data[534] = (char) (data[1017] ^ 0x31);
              data[1545] = (char) (data[1508] ^ 0x30);
              data[149] = (char) (data[1830] ^ 0x15);
              data[375] = (char) (data[1409] ^ 0xa);
              data[1011] = (char) (data[1058] ^ 0x51);
              data[1818] = (char) (data[505] ^ 0x1f);
              data[703] = (char) (data[1718] ^ 0x5f);
              data[2122] = (char) (data[429] ^ 0x4e);
              data[244] = (char) (data[1091] ^ 1);
              data[1690] = (char) (data[1925] ^ 0x58);
              data[827] = (char) (data[1922] ^ 0x66);
              data[2003] = (char) (data[1025] ^ 0xf);
              data[1939] = (char) (data[198] ^ 0x62);
              data[1936] = (char) (data[1518] ^ 0x54);
              data[2031] = (char) (data[1491] ^ 0x46);
              data[210] = (char) (data[550] ^ 4);
              data[427] = (char) (data[312] ^ 0xe);
              data[1847] = (char) (data[2076] ^ 0xb);
              data[2172] = (char) (data[1522] ^ 7);
              data[1695] = (char) (data[571] ^ 0x27);
              data[1943] = (char) (data[391] ^ 0x12);
              data[1084] = (char) (data[346] ^ 0);
              data[618] = (char) (data[1518] ^ 0x27);
              data[1067] = (char) (data[161] ^ 2);
              data[1643] = (char) (data[1616] ^ 0x11);
              data[165] = (char) (data[709] ^ 0x54);
              data[536] = (char) (data[193] ^ 0x12);
              data[1059] = (char) (data[719] ^ 0x1e);
              data[1837] = (char) (data[1352] ^ 0x11);
              data[782] = (char) (data[285] ^ 0x32);
              data[1650] = (char) (data[1284] ^ 0);
              data[73] = (char) (data[217] ^ 8);
              data[732] = (char) (data[792] ^ 6);
              data[390] = (char) (data[1230] ^ 0x7b);
              data[92] = (char) (data[1729] ^ 0x7d);
              data[1919] = (char) (data[505] ^ 0x49);
              data[1457] = (char) (data[1818] ^ 0x47);
              data[9] = (char) (data[1007] ^ 0x17);
              data[679] = (char) (data[415] ^ 0xa);
              data[785] = (char) (data[828] ^ 0x29);
              data[1436] = (char) (data[24] ^ 0x4a);
              data[111] = (char) (data[734] ^ 0x5c);
              data[808] = (char) (data[1288] ^ 0x57);
              data[373] = (char) (data[67] ^ 0x12);
              data[1743] = (char) (data[2097] ^ 0x66);
              data[836] = (char) (data[53] ^ 0x5b);
              data[124] = (char) (data[1683] ^ 0x1e);
              data[1556] = (char) (data[537] ^ 0x45);
              data[1676] = (char) (data[1286] ^ 0x59);
              data[1812] = (char) (data[61] ^ 0x43);
              data[1092] = (char) (data[814] ^ 0x64);
              data[1732] = (char) (data[386] ^ 0x46);
              data[1722] = (char) (data[708] ^ 0x18);
              data[320] = (char) (data[528] ^ 0x2c);
              data[18] = (char) (data[1877] ^ 0x63);
              data[2160] = (char) (data[2116] ^ 0x40);
              data[1640] = (char) (data[2169] ^ 0x4f);
              data[1779] = (char) (data[768] ^ 0x41);
              data[1386] = (char) (data[619] ^ 7);
              data[204] = (char) (data[1918] ^ 0x6d);
              data[1267] = (char) (data[101] ^ 0x52);
              data[628] = (char) (data[1206] ^ 0x5d);
              data[270] = (char) (data[583] ^ 0x15);
              data[1587] = (char) (data[550] ^ 0x53);
              data[1413] = (char) (data[679] ^ 0x40);
              data[2091] = (char) (data[120] ^ 0);
              data[1464] = (char) (data[822] ^ 0x4b);
              data[1200] = (char) (data[167] ^ 0x66);
              data[908] = (char) (data[1473] ^ 0x5d);
              data[1960] = (char) (data[515] ^ 0x57);
              data[1293] = (char) (data[747] ^ 0x70);
              data[959] = (char) (data[1058] ^ 0x44);
              data[1948] = (char) (data[496] ^ 0x56);
              data[1487] = (char) (data[536] ^ 0x51);
              data[1214] = (char) (data[468] ^ 0x52);
              data[1999] = (char) (data[1653] ^ 0x5e);
              data[1418] = (char) (data[1771] ^ 0x7d);
              data[1477] = (char) (data[548] ^ 0xf);
              data[1591] = (char) (data[1221] ^ 0x74);
              data[333] = (char) (data[614] ^ 0);
              data[819] = (char) (data[337] ^ 0x75);
              data[1760] = (char) (data[243] ^ 0x24);
              data[1858] = (char) (data[2086] ^ 0x46);
              data[520] = (char) (data[298] ^ 0xd);
              data[1817] = (char) (data[2014] ^ 0x44);
              data[1887] = (char) (data[1495] ^ 0x5d);
              data[1862] = (char) (data[316] ^ 0x40);
              data[291] = (char) (data[2119] ^ 0x7c);
              data[743] = (char) (data[1635] ^ 0x26);
              data[1169] = (char) (data[621] ^ 0x40);
              data[156] = (char) (data[1625] ^ 6);
              data[1765] = (char) (data[1246] ^ 0x49);
              data[1387] = (char) (data[1976] ^ 0x5b);
              data[330] = (char) (data[1436] ^ 0);
              data[1652] = (char) (data[1118] ^ 6);
              data[1437] = (char) (data[2131] ^ 0x5e);
              data[324] = (char) (data[837] ^ 0x17);
              data[945] = (char) (data[1709] ^ 0xd);
              data[355] = (char) (data[477] ^ 0x13);
              data[274] = (char) (data[920] ^ 0x1b);
              data[2004] = (char) (data[347] ^ 0x41);
              data[1678] = (char) (data[464] ^ 3);
              data[997] = (char) (data[1598] ^ 0x31);
              data[402] = (char) (data[2125] ^ 0x40);
              data[813] = (char) (data[966] ^ 0x2a);
              data[979] = (char) (data[982] ^ 0x1f);
              data[491] = (char) (data[1570] ^ 0x58);
              data[677] = (char) (data[55] ^ 0x5c);
              data[1710] = (char) (data[1386] ^ 0x66);
              data[1407] = (char) (data[160] ^ 0x79);
              data[489] = (char) (data[2088] ^ 0x48);
              data[457] = (char) (data[1721] ^ 0x1a);
              data[1776] = (char) (data[331] ^ 0x45);
              data[1660] = (char) (data[1190] ^ 0x40);
              data[281] = (char) (data[1585] ^ 0x10);
              data[681] = (char) (data[1687] ^ 0xb);
              data[1954] = (char) (data[1677] ^ 0x1e);
              data[1931] = (char) (data[1816] ^ 4);
              data[1905] = (char) (data[1232] ^ 0);
              data[352] = (char) (data[508] ^ 0x51);
              data[1256] = (char) (data[266] ^ 0x5d);
              data[2083] = (char) (data[1075] ^ 0x5c);
              data[44] = (char) (data[176] ^ 0x33);
              data[639] = (char) (data[958] ^ 0x15);
              data[1465] = (char) (data[282] ^ 0x47);
              data[1714] = (char) (data[1007] ^ 8);
              data[2098] = (char) (data[429] ^ 0xf);
              data[33] = (char) (data[803] ^ 0x5b);
              data[724] = (char) (data[1279] ^ 0);
              data[1928] = (char) (data[1445] ^ 0xf);
              data[954] = (char) (data[825] ^ 6);
              data[1356] = (char) (data[970] ^ 0x5e);
              data[1795] = (char) (data[412] ^ 0x57);
              data[953] = (char) (data[642] ^ 0x1c);
              data[859] = (char) (data[119] ^ 0x56);
              data[588] = (char) (data[1441] ^ 0x41);
              data[166] = (char) (data[710] ^ 0x3a);
              data[1068] = (char) (data[1481] ^ 0x5a);
              data[1517] = (char) (data[757] ^ 8);
              data[1412] = (char) (data[2105] ^ 4);
              data[467] = (char) (data[483] ^ 0x1b);
              data[1466] = (char) (data[384] ^ 8);
              data[2164] = (char) (data[2114] ^ 0x53);
              data[147] = (char) (data[1141] ^ 0x42);
              data[1018] = (char) (data[2054] ^ 0x5e);
              data[150] = (char) (data[2123] ^ 3);
              data[1421] = (char) (data[1011] ^ 0x43);
              data[1242] = (char) (data[794] ^ 0x5a);
              data[356] = (char) (data[560] ^ 0x12);
              data[987] = (char) (data[1895] ^ 0x19);
              data[1057] = (char) (data[401] ^ 0x32);
              data[1602] = (char) (data[1193] ^ 0x15);
              data[1082] = (char) (data[790] ^ 0x1c);
              data[1715] = (char) (data[377] ^ 0x5a);
              data[1596] = (char) (data[1905] ^ 0x51);
              data[852] = (char) (data[663] ^ 0xf);
              data[624] = (char) (data[1484] ^ 0x43);
              data[1890] = (char) (data[1478] ^ 0xd);
              data[1191] = (char) (data[1873] ^ 0);
              data[151] = (char) (data[632] ^ 0x47);
              data[2121] = (char) (data[1402] ^ 0x5f);
              data[173] = (char) (data[1647] ^ 0x1d);
              data[2074] = (char) (data[1032] ^ 0x11);
              data[682] = (char) (data[2065] ^ 0x5f);
              data[545] = (char) (data[2156] ^ 6);
              data[2018] = (char) (data[416] ^ 0x17);
              data[2162] = (char) (data[1028] ^ 0x49);
              data[2107] = (char) (data[1815] ^ 0x1a);
              data[226] = (char) (data[355] ^ 0x1a);
              data[518] = (char) (data[694] ^ 0x25);
              data[1155] = (char) (data[1536] ^ 0x5c);
              data[406] = (char) (data[364] ^ 0x74);
              data[898] = (char) (data[1702] ^ 0x35);
              data[2030] = (char) (data[1521] ^ 0x1a);
              data[1045] = (char) (data[1644] ^ 0x28);
              data[433] = (char) (data[1625] ^ 0x34);
              data[1363] = (char) (data[1251] ^ 8);
              data[891] = (char) (data[826] ^ 0x50);
              data[308] = (char) (data[229] ^ 0x2f);
              data[1270] = (char) (data[1948] ^ 2);
              data[208] = (char) (data[2120] ^ 0x15);
              data[420] = (char) (data[1755] ^ 0xd);
              data[175] = (char) (data[585] ^ 0x52);
              data[601] = (char) (data[644] ^ 0x48);
              data[1799] = (char) (data[2149] ^ 0x6a);
              data[631] = (char) (data[94] ^ 0x56);
              data[1333] = (char) (data[472] ^ 4);
              data[284] = (char) (data[1851] ^ 9);
              data[1987] = (char) (data[1261] ^ 0x1e);
              data[1142] = (char) (data[1179] ^ 2);
              data[1865] = (char) (data[2019] ^ 0x1e);
              data[1609] = (char) (data[2025] ^ 9);
              data[2150] = (char) (data[1954] ^ 0x11);
              data[1195] = (char) (data[204] ^ 0x17);
              data[2079] = (char) (data[1914] ^ 0x42);
              data[1510] = (char) (data[1227] ^ 0x58);
              data[1726] = (char) (data[1679] ^ 0x1c);
              data[1166] = (char) (data[1864] ^ 7);
              data[2104] = (char) (data[827] ^ 0x66);
              data[1129] = (char) (data[2055] ^ 0x57);
              data[1000] = (char) (data[1931] ^ 0x36);
              data[1163] = (char) (data[217] ^ 0xa);
              data[2133] = (char) (data[414] ^ 0x37);
              data[1813] = (char) (data[2033] ^ 0x15);
              data[1533] = (char) (data[1514] ^ 0x11);
              data[584] = (char) (data[978] ^ 0x17);
              data[1704] = (char) (data[411] ^ 0x43);
              data[927] = (char) (data[865] ^ 0x4c);
              data[1424] = (char) (data[484] ^ 0x11);
              data[323] = (char) (data[363] ^ 0x51);
              data[1823] = (char) (data[1630] ^ 0x44);
              data[318] = (char) (data[1234] ^ 0x1c);
              data[394] = (char) (data[225] ^ 0x5d);
              data[307] = (char) (data[1195] ^ 0xb);
              data[690] = (char) (data[926] ^ 0x1f);
              data[301] = (char) (data[551] ^ 0x1e);
              data[1664] = (char) (data[1035] ^ 0x3b);
              data[1198] = (char) (data[1321] ^ 0x11);
              data[1741] = (char) (data[2156] ^ 5);
              data[540] = (char) (data[2051] ^ 0x5d);
              data[1804] = (char) (data[1577] ^ 0x2f);
              data[383] = (char) (data[339] ^ 0x1c);
              data[503] = (char) (data[1334] ^ 0x75);
              data[2138] = (char) (data[1953] ^ 0x20);
              data[698] = (char) (data[70] ^ 0x49);
              data[858] = (char) (data[1024] ^ 0x1c);
              data[2005] = (char) (data[386] ^ 0x55);
              data[1236] = (char) (data[651] ^ 3);
              data[1775] = (char) (data[335] ^ 0x2a);
              data[2052] = (char) (data[1597] ^ 0x3f);
              data[916] = (char) (data[601] ^ 8);
              data[1672] = (char) (data[1200] ^ 0x6d);
              data[1995] = (char) (data[1590] ^ 0x45);
              data[1850] = (char) (data[1216] ^ 0x40);
              data[1287] = (char) (data[982] ^ 0x41);
              data[1271] = (char) (data[1343] ^ 0);
              data[1320] = (char) (data[1322] ^ 2);
              data[263] = (char) (data[1233] ^ 0x5f);
              data[1750] = (char) (data[538] ^ 0x40);
              data[820] = (char) (data[262] ^ 0x4b);
              data[740] = (char) (data[1597] ^ 0x18);
              data[771] = (char) (data[202] ^ 0x7c);
              data[705] = (char) (data[440] ^ 0x4f);
              data[780] = (char) (data[1934] ^ 0x1c);
              data[1149] = (char) (data[875] ^ 0x5f);
              data[367] = (char) (data[1317] ^ 0);
              data[2046] = (char) (data[1246] ^ 0x71);
              data[2173] = (char) (data[602] ^ 0x67);
              data[608] = (char) (data[1299] ^ 0x17);
              data[1073] = (char) (data[1233] ^ 3);
              data[1157] = (char) (data[2065] ^ 4);
              data[672] = (char) (data[117] ^ 0x48);
              data[692] = (char) (data[1763] ^ 2);
              data[1085] = (char) (data[1533] ^ 0x52);
              data[730] = (char) (data[1378] ^ 0x64);
              data[1185] = (char) (data[210] ^ 0x5c);
              data[1605] = (char) (data[20] ^ 0x49);
              data[1701] = (char) (data[1215] ^ 0x4d);
              data[233] = (char) (data[503] ^ 0x2d);
              data[753] = (char) (data[930] ^ 0);
              data[850] = (char) (data[1334] ^ 3);
              data[145] = (char) (data[499] ^ 0x1b);
              data[253] = (char) (data[1951] ^ 0x39);
              data[941] = (char) (data[1478] ^ 0x56);
              data[141] = (char) (data[1150] ^ 2);
              data[1100] = (char) (data[2177] ^ 0x49);
              data[1094] = (char) (data[1022] ^ 0x15);
              data[1247] = (char) (data[608] ^ 0);
              data[971] = (char) (data[1782] ^ 0x2d);
              data[2176] = (char) (data[1640] ^ 0x5e);
              data[58] = (char) (data[1221] ^ 4);
              data[1796] = (char) (data[656] ^ 0x74);
              data[381] = (char) (data[1461] ^ 1);
              data[268] = (char) (data[574] ^ 0x7d);
              data[1839] = (char) (data[1648] ^ 0x71);
              data[856] = (char) (data[898] ^ 0x27);
              data[777] = (char) (data[1377] ^ 0x56);
              data[1965] = (char) (data[1628] ^ 0x15);
              data[671] = (char) (data[2015] ^ 0x27);
              data[163] = (char) (data[909] ^ 0x5b);
              data[2009] = (char) (data[1354] ^ 0x57);
              data[955] = (char) (data[634] ^ 0x4d);
              data[211] = (char) (data[1190] ^ 0x71);
              data[968] = (char) (data[973] ^ 0x11);
              data[1730] = (char) (data[699] ^ 4);
              data[2070] = (char) (data[645] ^ 0x53);
              data[1226] = (char) (data[1726] ^ 0x4c);
              data[658] = (char) (data[2003] ^ 0x5a);
              data[864] = (char) (data[1174] ^ 0x71);
              data[1696] = (char) (data[2122] ^ 0xe);
              data[1423] = (char) (data[603] ^ 5);
              data[889] = (char) (data[282] ^ 0);
              data[739] = (char) (data[1296] ^ 0x4b);
              data[1767] = (char) (data[168] ^ 7);
              data[878] = (char) (data[565] ^ 0x19);
              data[135] = (char) (data[2143] ^ 0x13);
              data[877] = (char) (data[584] ^ 8);
              data[1742] = (char) (data[30] ^ 0x40);
              data[1736] = (char) (data[1612] ^ 0x4a);
              data[931] = (char) (data[900] ^ 0x4f);
              data[1220] = (char) (data[336] ^ 0x15);
              data[169] = (char) (data[111] ^ 0x76);
              data[510] = (char) (data[1775] ^ 0x47);
              data[1907] = (char) (data[2090] ^ 0x7a);
              data[86] = (char) (data[1652] ^ 0x5e);
              data[332] = (char) (data[851] ^ 6);
              data[620] = (char) (data[433] ^ 0x71);
              data[1429] = (char) (data[1954] ^ 0x4d);
              data[2136] = (char) (data[1612] ^ 8);
              data[812] = (char) (data[814] ^ 0x10);
              data[1665] = (char) (data[322] ^ 4);
              data[1280] = (char) (data[1840] ^ 0x71);
              data[1757] = (char) (data[569] ^ 0x71);
              data[1788] = (char) (data[234] ^ 0x17);
              data[1538] = (char) (data[1457] ^ 0x18);
              data[488] = (char) (data[472] ^ 0x74);
              data[296] = (char) (data[806] ^ 0x1e);
              data[69] = (char) (data[1603] ^ 0x56);
              data[1229] = (char) (data[1683] ^ 0x1b);
              data[1866] = (char) (data[1243] ^ 0x16);
              data[1716] = (char) (data[1962] ^ 0x18);
              data[1351] = (char) (data[1816] ^ 0x70);
              data[1417] = (char) (data[85] ^ 0x53);
              data[742] = (char) (data[1734] ^ 0xf);
              data[203] = (char) (data[150] ^ 0x14);
              data[218] = (char) (data[268] ^ 0x38);
              data[1541] = (char) (data[1648] ^ 0x2d);
              data[766] = (char) (data[841] ^ 0xb);
              data[1853] = (char) (data[1883] ^ 0x41);
              data[48] = (char) (data[1404] ^ 0x45);
              data[4] = (char) (data[450] ^ 0x14);
              data[1410] = (char) (data[1804] ^ 0x5b);
              data[435] = (char) (data[549] ^ 0x66);
              data[29] = (char) (data[320] ^ 0x2a);
              data[1467] = (char) (data[2020] ^ 0x55);
              data[2044] = (char) (data[1292] ^ 0x15);
              data[1990] = (char) (data[202] ^ 0x25);
              data[1384] = (char) (data[931] ^ 0x53);
              data[1302] = (char) (data[99] ^ 0x65);
              data[305] = (char) (data[118] ^ 0x10);
              data[38] = (char) (data[377] ^ 0x47);
              data[2128] = (char) (data[276] ^ 9);
              data[2024] = (char) (data[2074] ^ 0x1c);
              data[1087] = (char) (data[1359] ^ 0x56);
              data[116] = (char) (data[845] ^ 0x5a);
              data[2038] = (char) (data[1244] ^ 0x5c);
              data[196] = (char) (data[812] ^ 0x47);
              data[439] = (char) (data[390] ^ 0x7e);
              data[261] = (char) (data[1555] ^ 0x49);
              data[1617] = (char) (data[156] ^ 4);
              data[134] = (char) (data[1328] ^ 0x2c);
              data[341] = (char) (data[943] ^ 4);
              data[1553] = (char) (data[1523] ^ 1);
              data[1923] = (char) (data[1682] ^ 0x58);
              data[1975] = (char) (data[506] ^ 0xc);
              data[1753] = (char) (data[956] ^ 0x16);
              data[942] = (char) (data[238] ^ 0x2a);
              data[311] = (char) (data[869] ^ 0x18);
              data[432] = (char) (data[1212] ^ 0);
              data[15] = (char) (data[351] ^ 0x76);
              data[1803] = (char) (data[164] ^ 0x55);
              data[1693] = (char) (data[1398] ^ 0x53);
              data[821] = (char) (data[1108] ^ 0x5a);
              data[1875] = (char) (data[481] ^ 0x70);
              data[1379] = (char) (data[1832] ^ 0x44);
              data[1231] = (char) (data[1872] ^ 2);
              data[2000] = (char) (data[1526] ^ 0);
              data[755] = (char) (data[1496] ^ 0xc);
              data[1632] = (char) (data[2044] ^ 0x66);
              data[1474] = (char) (data[402] ^ 0x13);
              data[2135] = (char) (data[1703] ^ 6);
              data[1278] = (char) (data[2073] ^ 0x56);
              data[1037] = (char) (data[592] ^ 0xf);
              data[1574] = (char) (data[1234] ^ 0x5c);
              data[454] = (char) (data[1473] ^ 0x56);
              data[1827] = (char) (data[1089] ^ 0x56);
              data[779] = (char) (data[694] ^ 0x10);
              data[395] = (char) (data[1697] ^ 0x5a);
              data[657] = (char) (data[1906] ^ 8);
              data[1486] = (char) (data[1585] ^ 0x49);
              data[1175] = (char) (data[1911] ^ 0x11);
              data[1298] = (char) (data[1930] ^ 0x76);
              data[1758] = (char) (data[1555] ^ 0xa);
              data[905] = (char) (data[812] ^ 0x50);
              data[385] = (char) (data[726] ^ 0x43);
              data[744] = (char) (data[550] ^ 0x29);
              data[1006] = (char) (data[601] ^ 0xc);
              data[616] = (char) (data[54] ^ 0x10);
              data[158] = (char) (data[672] ^ 0x5b);
              data[400] = (char) (data[2057] ^ 3);
              data[895] = (char) (data[1088] ^ 0x37);
              data[293] = (char) (data[1518] ^ 0x53);
              data[573] = (char) (data[779] ^ 0x41);
              data[772] = (char) (data[1994] ^ 0x2c);
              data[1972] = (char) (data[1514] ^ 0x1b);
              data[1090] = (char) (data[1056] ^ 0x40);
              data[1846] = (char) (data[1125] ^ 0x71);
              data[1053] = (char) (data[360] ^ 1);
              data[2109] = (char) (data[211] ^ 0x73);
              data[1078] = (char) (data[564] ^ 0x27);
              data[1116] = (char) (data[1264] ^ 0xe);
              data[857] = (char) (data[117] ^ 0x18);
              data[43] = (char) (data[1240] ^ 0xe);
              data[1176] = (char) (data[1854] ^ 0);
              data[1448] = (char) (data[155] ^ 0x44);
              data[543] = (char) (data[2031] ^ 0x1b);
              data[1049] = (char) (data[289] ^ 0x44);
              data[1086] = (char) (data[104] ^ 0x27);
              data[478] = (char) (data[398] ^ 0x40);
              data[514] = (char) (data[32] ^ 0x63);
              data[485] = (char) (data[156] ^ 0x46);
              data[1992] = (char) (data[1293] ^ 0x4b);
              data[1534] = (char) (data[1185] ^ 0x55);
              data[408] = (char) (data[1524] ^ 0x43);
              data[195] = (char) (data[177] ^ 0x11);
              data[1177] = (char) (data[1223] ^ 0xe);
              data[641] = (char) (data[1162] ^ 0x56);
              data[252] = (char) (data[899] ^ 0x57);
              data[62] = (char) (data[947] ^ 0x23);
              data[1748] = (char) (data[497] ^ 0x3c);
              data[687] = (char) (data[783] ^ 0x4c);
              data[365] = (char) (data[1616] ^ 0x51);
              data[718] = (char) (data[1734] ^ 6);
              data[1164] = (char) (data[770] ^ 0x11);
              data[327] = (char) (data[1575] ^ 0x11);
              data[326] = (char) (data[1953] ^ 2);
              data[1601] = (char) (data[1976] ^ 0x22);
              data[1476] = (char) (data[1704] ^ 0x1b);
              data[0] = (char) (data[1830] ^ 0x51);
              data[1153] = (char) (data[832] ^ 0x1a);
              data[693] = (char) (data[1222] ^ 0x50);
              data[546] = (char) (data[1418] ^ 0x56);
              data[2071] = (char) (data[1269] ^ 0x44);
              data[181] = (char) (data[1114] ^ 0x77);
              data[317] = (char) (data[2136] ^ 0x1e);
              data[738] = (char) (data[625] ^ 0x16);
              data[77] = (char) (data[607] ^ 0x42);
              data[994] = (char) (data[1646] ^ 0x6d);
              data[1184] = (char) (data[2140] ^ 0x75);
              data[568] = (char) (data[637] ^ 0x45);
              data[1072] = (char) (data[1627] ^ 0x44);
              data[1065] = (char) (data[799] ^ 0xf);
              data[1984] = (char) (data[953] ^ 6);
              data[1670] = (char) (data[1222] ^ 0x5a);
              data[2075] = (char) (data[1649] ^ 0x42);
              data[1427] = (char) (data[1420] ^ 0x7b);
              data[1762] = (char) (data[1340] ^ 0x59);
              data[507] = (char) (data[1406] ^ 0x46);
              data[358] = (char) (data[1834] ^ 0x6b);
              data[1793] = (char) (data[482] ^ 0x41);
              data[295] = (char) (data[972] ^ 0x19);
              data[1691] = (char) (data[640] ^ 0x40);
              data[1178] = (char) (data[1844] ^ 0x66);
              data[873] = (char) (data[209] ^ 1);
              data[665] = (char) (data[2086] ^ 0x13);
              data[463] = (char) (data[1145] ^ 0x59);
              data[1893] = (char) (data[1439] ^ 1);
              data[539] = (char) (data[594] ^ 0x3a);
              data[132] = (char) (data[1814] ^ 0x51);
              data[1663] = (char) (data[972] ^ 5);
              data[52] = (char) (data[344] ^ 0x39);
              data[232] = (char) (data[411] ^ 0);
              data[815] = (char) (data[395] ^ 3);
              data[1140] = (char) (data[1392] ^ 0x15);
              data[1944] = (char) (data[586] ^ 0x2f);
              data[277] = (char) (data[1551] ^ 0x47);
              data[801] = (char) (data[973] ^ 0x46);
              data[712] = (char) (data[445] ^ 0x2f);
              data[1146] = (char) (data[1388] ^ 0x12);
              data[256] = (char) (data[1628] ^ 0x15);
              data[1307] = (char) (data[2104] ^ 0);
              data[1754] = (char) (data[1829] ^ 0x16);
              data[752] = (char) (data[1009] ^ 0x1b);
              data[1614] = (char) (data[466] ^ 0xb);
              data[839] = (char) (data[523] ^ 0x56);
              data[1794] = (char) (data[1197] ^ 0x12);
              data[1504] = (char) (data[2000] ^ 8);
              data[1353] = (char) (data[514] ^ 0x13);
              data[1438] = (char) (data[1300] ^ 0x73);
              data[265] = (char) (data[1245] ^ 0x51);
              data[1449] = (char) (data[1815] ^ 0x71);
              data[630] = (char) (data[848] ^ 0x73);
              data[1154] = (char) (data[767] ^ 0x63);
              data[787] = (char) (data[1282] ^ 3);
              data[596] = (char) (data[2052] ^ 0x27);
              data[1626] = (char) (data[1482] ^ 0x37);
              data[1368] = (char) (data[1326] ^ 0x13);
              data[2041] = (char) (data[663] ^ 0xf);
              data[1346] = (char) (data[44] ^ 0x7a);
              data[1967] = (char) (data[1905] ^ 0x5d);
              data[1444] = (char) (data[1725] ^ 0x44);
              data[2] = (char) (data[1442] ^ 0x7d);
              data[1773] = (char) (data[915] ^ 2);
              data[1870] = (char) (data[617] ^ 2);
              data[511] = (char) (data[1387] ^ 0x5b);
              data[2060] = (char) (data[89] ^ 2);
              data[1136] = (char) (data[322] ^ 0x43);
              data[1860] = (char) (data[104] ^ 0x54);
              data[1638] = (char) (data[1242] ^ 0x73);
              data[1147] = (char) (data[304] ^ 0x47);
              data[1550] = (char) (data[1636] ^ 0x40);
              data[192] = (char) (data[2162] ^ 0x4f);
              data[2045] = (char) (data[981] ^ 0x56);
              data[142] = (char) (data[1500] ^ 0x23);
              data[16] = (char) (data[982] ^ 0x57);
              data[137] = (char) (data[1023] ^ 0x2d);
              data[2007] = (char) (data[1953] ^ 0x27);
              data[361] = (char) (data[1166] ^ 7);
              data[529] = (char) (data[1069] ^ 0x14);
              data[1926] = (char) (data[782] ^ 0x79);
              data[833] = (char) (data[1149] ^ 0x41);
              data[862] = (char) (data[2071] ^ 0x57);
              data[861] = (char) (data[261] ^ 0x6d);
              data[1095] = (char) (data[1756] ^ 0x4d);
              data[1310] = (char) (data[2008] ^ 0x71);
              data[1950] = (char) (data[2163] ^ 0x42);
              data[680] = (char) (data[986] ^ 0xd);
              data[1740] = (char) (data[1775] ^ 0xb);
              data[171] = (char) (data[1405] ^ 0x70);
              data[2112] = (char) (data[1222] ^ 5);
              data[1811] = (char) (data[947] ^ 4);
              data[1867] = (char) (data[1447] ^ 0x12);
              data[1798] = (char) (data[932] ^ 0x5f);
              data[1622] = (char) (data[1430] ^ 0x45);
              data[1983] = (char) (data[631] ^ 0x75);
              data[2089] = (char) (data[1345] ^ 2);
              data[1971] = (char) (data[274] ^ 0x37);
              data[41] = (char) (data[1745] ^ 4);
              data[1543] = (char) (data[1230] ^ 0);
              data[1239] = (char) (data[1641] ^ 0x57);
              data[2082] = (char) (data[816] ^ 0x31);
              data[368] = (char) (data[126] ^ 0);
              data[1856] = (char) (data[1066] ^ 0x2b);
              data[378] = (char) (data[14] ^ 0x76);
              data[1935] = (char) (data[58] ^ 0x10);
              data[525] = (char) (data[6] ^ 0x45);
              data[1034] = (char) (data[956] ^ 0xa);
              data[936] = (char) (data[764] ^ 0xd);
              data[279] = (char) (data[0] ^ 0x44);
              data[309] = (char) (data[1493] ^ 2);
              data[1111] = (char) (data[485] ^ 0x56);
              data[530] = (char) (data[65] ^ 0x15);
              data[249] = (char) (data[662] ^ 0xc);
              data[1982] = (char) (data[771] ^ 0x4c);
              data[23] = (char) (data[1671] ^ 0xb);
              data[775] = (char) (data[899] ^ 0x47);
              data[2013] = (char) (data[1739] ^ 0xe);
              data[1959] = (char) (data[737] ^ 0x7f);
              data[91] = (char) (data[283] ^ 4);
              data[46] = (char) (data[1399] ^ 0x44);
              data[152] = (char) (data[1699] ^ 0x5c);
              data[776] = (char) (data[1245] ^ 0x43);
              data[1896] = (char) (data[312] ^ 0x44);
              data[258] = (char) (data[1198] ^ 0x4c);
              data[1253] = (char) (data[1479] ^ 1);
              data[1336] = (char) (data[2081] ^ 0x53);
              data[475] = (char) (data[1107] ^ 0x27);
              data[774] = (char) (data[1595] ^ 0x1c);
              data[907] = (char) (data[250] ^ 0x1f);
              data[1633] = (char) (data[2097] ^ 0xb);
              data[1480] = (char) (data[1884] ^ 0x10);
              data[2039] = (char) (data[298] ^ 0x1d);
              data[1908] = (char) (data[1236] ^ 0x14);
              data[597] = (char) (data[2061] ^ 0x18);
              data[609] = (char) (data[640] ^ 0x1c);
              data[683] = (char) (data[688] ^ 1);
              data[896] = (char) (data[41] ^ 0x55);
              data[1060] = (char) (data[2177] ^ 0x3a);
              data[1705] = (char) (data[1198] ^ 0x41);
              data[516] = (char) (data[989] ^ 0x5b);
              data[1611] = (char) (data[1934] ^ 0x4d);
              data[1642] = (char) (data[66] ^ 0);
              data[627] = (char) (data[1601] ^ 0x2c);
              data[1374] = (char) (data[596] ^ 0x59);
              data[575] = (char) (data[490] ^ 0x53);
              data[51] = (char) (data[1026] ^ 0x19);
              data[231] = (char) (data[32] ^ 5);
              data[786] = (char) (data[1986] ^ 0x4d);
              data[460] = (char) (data[2055] ^ 0x22);
              data[1331] = (char) (data[2005] ^ 0x53);
              data[1258] = (char) (data[1201] ^ 4);
              data[2126] = (char) (data[211] ^ 0x2e);
              data[1139] = (char) (data[1660] ^ 0x42);
              data[1874] = (char) (data[1099] ^ 0x15);
              data[500] = (char) (data[46] ^ 4);
              data[1604] = (char) (data[1276] ^ 0x7e);
              data[201] = (char) (data[1195] ^ 0x4b);
              data[1530] = (char) (data[879] ^ 0x75);
              data[108] = (char) (data[1005] ^ 0x52);
              data[1389] = (char) (data[1848] ^ 0x1d);
              data[661] = (char) (data[452] ^ 0x72);
              data[684] = (char) (data[332] ^ 0x6f);
              data[443] = (char) (data[1235] ^ 4);
              data[154] = (char) (data[930] ^ 0x2b);
              data[1130] = (char) (data[1364] ^ 0xe);
              data[1156] = (char) (data[18] ^ 0x73);
              data[2100] = (char) (data[1091] ^ 4);
              data[2101] = (char) (data[770] ^ 0x55);
              data[1337] = (char) (data[1751] ^ 0x51);
              data[1454] = (char) (data[2125] ^ 0x55);
              data[239] = (char) (data[1784] ^ 9);
              data[517] = (char) (data[1764] ^ 0x70);
              data[170] = (char) (data[117] ^ 0x44);
              data[1825] = (char) (data[1141] ^ 0x40);
              data[1869] = (char) (data[1016] ^ 0x4b);
              data[1350] = (char) (data[1270] ^ 0x7b);
              data[342] = (char) (data[1701] ^ 5);
              data[403] = (char) (data[2026] ^ 0x7a);
              data[1433] = (char) (data[1466] ^ 0xf);
              data[1063] = (char) (data[1428] ^ 0x57);
              data[1529] = (char) (data[1182] ^ 0x49);
              data[1030] = (char) (data[709] ^ 2);
              data[319] = (char) (data[918] ^ 0x52);
              data[79] = (char) (data[1136] ^ 3);
              data[1532] = (char) (data[1683] ^ 0x5c);
              data[1497] = (char) (data[1813] ^ 2);
              data[59] = (char) (data[2118] ^ 0x69);
              data[731] = (char) (data[233] ^ 0xb);
              data[553] = (char) (data[444] ^ 0x42);
              data[1207] = (char) (data[1500] ^ 0x55);
              data[576] = (char) (data[1720] ^ 0x28);
              data[502] = (char) (data[1135] ^ 0x12);
              data[236] = (char) (data[1080] ^ 0x17);
              data[178] = (char) (data[2048] ^ 0x7b);
              data[882] = (char) (data[1136] ^ 0x44);
              data[1127] = (char) (data[315] ^ 0x57);
              data[1620] = (char) (data[1633] ^ 0x17);
              data[1783] = (char) (data[316] ^ 0x11);
              data[1606] = (char) (data[1706] ^ 0x57);
              data[567] = (char) (data[416] ^ 0x17);
              data[1294] = (char) (data[781] ^ 1);
              data[1134] = (char) (data[231] ^ 0x73);
              data[1961] = (char) (data[695] ^ 6);
              data[948] = (char) (data[343] ^ 0x1c);
              data[1689] = (char) (data[1843] ^ 0x2c);
              data[735] = (char) (data[973] ^ 0x17);
              data[2115] = (char) (data[296] ^ 0x5b);
              data[493] = (char) (data[1163] ^ 0x42);
              data[2132] = (char) (data[356] ^ 0x59);
              data[552] = (char) (data[885] ^ 0x1b);
              data[934] = (char) (data[1235] ^ 0x1d);
              data[2072] = (char) (data[1693] ^ 0x17);
              data[1857] = (char) (data[2141] ^ 0x4d);
              data[1470] = (char) (data[866] ^ 5);
              data[50] = (char) (data[1861] ^ 0x71);
              data[951] = (char) (data[1537] ^ 0x35);
              data[765] = (char) (data[1741] ^ 0x2e);
              data[1257] = (char) (data[935] ^ 0x5c);
              data[431] = (char) (data[1971] ^ 0x76);
              data[313] = (char) (data[482] ^ 0x1a);
              data[2147] = (char) (data[1313] ^ 0x42);
              data[1778] = (char) (data[1137] ^ 0x3a);
              data[1910] = (char) (data[999] ^ 0x2b);
              data[521] = (char) (data[1773] ^ 0x11);
              data[1947] = (char) (data[232] ^ 0x45);
              data[1787] = (char) (data[1617] ^ 0x11);
              data[938] = (char) (data[1265] ^ 0x5b);
              data[1008] = (char) (data[1006] ^ 0x22);
              data[666] = (char) (data[557] ^ 0xc);
              data[1769] = (char) (data[1417] ^ 0x13);
              data[1993] = (char) (data[1645] ^ 0x34);
              data[47] = (char) (data[678] ^ 0xa);
              data[1661] = (char) (data[845] ^ 4);
              data[451] = (char) (data[153] ^ 0x41);
              data[1383] = (char) (data[1166] ^ 0x74);
              data[372] = (char) (data[666] ^ 0x59);
              data[1957] = (char) (data[903] ^ 0xe);
              data[184] = (char) (data[181] ^ 3);
              data[714] = (char) (data[221] ^ 0x16);
              data[2066] = (char) (data[194] ^ 0x2e);
              data[1316] = (char) (data[1928] ^ 9);
              data[793] = (char) (data[2038] ^ 0xa);
              data[1592] = (char) (data[120] ^ 0x44);
              data[1132] = (char) (data[1552] ^ 0x41);
              data[1038] = (char) (data[623] ^ 0x17);
              data[90] = (char) (data[881] ^ 0x22);
              data[1968] = (char) (data[445] ^ 0x27);
              data[237] = (char) (data[1883] ^ 0x51);
              data[1039] = (char) (data[1692] ^ 0);
              data[1339] = (char) (data[1942] ^ 0x66);
              data[2092] = (char) (data[407] ^ 0x56);
              data[2124] = (char) (data[1593] ^ 4);
              data[495] = (char) (data[312] ^ 4);
              data[1161] = (char) (data[803] ^ 0x43);
              data[751] = (char) (data[241] ^ 0x4d);
              data[535] = (char) (data[1577] ^ 0x37);
              data[350] = (char) (data[2047] ^ 0x15);
              data[1871] = (char) (data[1607] ^ 0x76);
              data[570] = (char) (data[1438] ^ 5);
              data[686] = (char) (data[1472] ^ 0x57);
              data[418] = (char) (data[308] ^ 5);
              data[1171] = (char) (data[2134] ^ 0x59);
              data[727] = (char) (data[1912] ^ 0x43);
              data[1369] = (char) (data[715] ^ 0x5c);
              data[2154] = (char) (data[2110] ^ 0x49);
              data[2029] = (char) (data[1679] ^ 0x2a);
              data[921] = (char) (data[916] ^ 1);
              data[428] = (char) (data[1116] ^ 0x5b);
              data[1126] = (char) (data[1653] ^ 0x73);
              data[1567] = (char) (data[137] ^ 0xe);
              data[940] = (char) (data[228] ^ 0xe);
              data[2069] = (char) (data[380] ^ 0x51);
              data[2148] = (char) (data[666] ^ 7);
              data[297] = (char) (data[1086] ^ 0x22);
              data[1613] = (char) (data[883] ^ 0x1b);
              data[1600] = (char) (data[1842] ^ 6);
              data[1899] = (char) (data[739] ^ 0x4b);
              data[68] = (char) (data[1172] ^ 0x7f);
              data[964] = (char) (data[2177] ^ 0x19);
              data[80] = (char) (data[827] ^ 0x74);
              data[1909] = (char) (data[1640] ^ 0x1f);
              data[1120] = (char) (data[626] ^ 0x53);
              data[1624] = (char) (data[653] ^ 0x53);
              data[2158] = (char) (data[468] ^ 6);
              data[2102] = (char) (data[1557] ^ 0x2c);
              data[379] = (char) (data[1001] ^ 0x4f);
              data[1121] = (char) (data[978] ^ 0x58);
              data[1117] = (char) (data[1484] ^ 0xf);
              data[1688] = (char) (data[1546] ^ 0x37);
              data[349] = (char) (data[12] ^ 0x73);
              data[1673] = (char) (data[1703] ^ 0x42);
              data[1768] = (char) (data[690] ^ 0x13);
              // Runs once, when the class is loaded. The table is private and final and no other
              // code writes to it, so it keeps exactly this one entry for the life of the process.
              put(revital, new String(data).intern());
          }
      };
    /**
     * Instance flags set by init and initSchemeFlags. They start false, and most of them are only
     * ever switched on. A later init call with another URI therefore cannot clear a flag that an
     * earlier call set, except for those that initSchemeFlags reassigns both ways.
     */
    private boolean appWhiteFlag                 = false;
    private boolean delayPipeline                = false;
    private boolean initCustomService            = false;
    private boolean instantFlag                  = false;
    private boolean enabled                      = false;
    private boolean extraSchemeFlag              = false;
    private boolean extSchemeFlagH               = false;
    private boolean fastVerifyLogin              = false;
    /**
     * debugApplog is switched on by a query parameter in init or initSchemeFlags and never
     * switched off here. debugEnabled only follows setIsNativeLanding. enableHotBoot is shared by
     * setEnableHotBoot, initSchemeFlags and isEnableHotBoot.
     */
    private static boolean debugApplog           = false;
    private static boolean debugEnabled          = false;
    private static boolean enableHotBoot         = false;
    /**
     * -1 until init picks a case. Every init call resets it first, so it always describes the URI
     * passed to the most recent init.
     */
    private int     linkType       = -1;
    /**
     * The app id query value saved by the latest init that reached that step; getSchemeAppId
     * returns it. An init call that returns earlier leaves the value from a previous call in
     * place.
     */
    private String  scheme         = null;
    /**
     * The URI exactly as passed to schemeUriChangeIfNeed, kept before any rewrite. Callers can
     * compare it with the rewritten currentUri.
     */
    public  Uri     mOriginSchemeUri = null;
    /**
     * Startup reason map from the process info. The constructor reads it only to look up host, and
     * it may be null.
     */
    private Map<String, String> params = null;
    /**
     * Looked up in params under a 13-char key. tryApplyStoredList compares it with two fixed
     * strings. It stays null when params is null or lacks that key, which makes tryApplyStoredList
     * return false.
     */
    private String host  = null;

	/**
	 * Milliseconds since the epoch at construction. loadConfigUpdateTime may replace it with a
	 * stored number, and getMatchedSchemeValues compares it with a fixed threshold to choose
	 * between stored and built-in patterns.
	 */
	private long startTime = System.currentTimeMillis();

    /**
     * The order of the steps matters. host must be read before init, because tryApplyStoredList
     * inside init uses it. schemeUriChangeIfNeed must run before init so that init works on the
     * rewritten currentUri. Java runs all instance field initializers, including those declared
     * further down, before this body, so the flags are false when init starts.
     */
    private ExtSchemeJudge() {
    	// Repeats the timestamp taken by the field initializer. loadConfigUpdateTime, which init
    	// calls, may then replace it with the stored value.
    	startTime = System.currentTimeMillis();
    	
        // A null startup URI is allowed. schemeUriChangeIfNeed then returns false and leaves
        // currentUri null, and init ends at its currentUri null check unless an earlier case, such
        // as a matching host in tryApplyStoredList, applies first.
        currentUri = LoggerFactory.getProcessInfo().getStartupData();
        
        // save host and params
        params = LoggerFactory.getProcessInfo().getStartupReason();
        // The 13-char lookup key is built only when a reason map exists. Without one, host stays
        // null and the stored-host case in init cannot match.
        if(params!=null){
            char[] cs = new char[13];
            // Same XOR-chain construction as elsewhere: one seed, then each slot from an earlier
            // slot. Reordering these lines changes the key.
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
        
        // Passes the static currentUri, which schemeUriChangeIfNeed may just have replaced. init
        // therefore classifies the rewritten form, while mOriginSchemeUri keeps the original.
        init(currentUri);
    }

    /**
     * Replaces startTime with a number stored in preferences, but only when currentUri has one
     * particular scheme. Any other scheme, a null URI or an empty entry leaves startTime at the
     * construction time.
     */
    private void loadConfigUpdateTime() {
        char[] cs = new char[14];
        // Builds the log tag for this method; the 14 slots are filled from one seed in dependency
        // order.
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
            // The method reads the static currentUri rather than a parameter, so init must assign
            // currentUri before calling it, as it does.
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
            // equalsIgnoreCase accepts any letter case of the URI's scheme. A URI without a scheme
            // gives null, which never matches, so the method returns.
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
            // The null default means an absent entry returns null, the empty check below catches
            // it, and startTime keeps its earlier value.
            String value = getDefaultSpConfig(new String(cs2).intern(), null);
            if(TextUtils.isEmpty(value)){
            	return;
            }
            // Long.valueOf accepts only a plain decimal long. "12345" sets startTime to 12345.
            // "12a" throws NumberFormatException before the assignment, so the catch below logs it
            // and startTime stays unchanged.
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
            // Debug log of a short prefix followed by the parsed number.
            LoggerFactory.getTraceLogger().debug(tag, new StringBuilder(prefix).append(startTime).toString());
        } catch (Throwable e) {
            // Catches anything: a preference failure, a bad number or a missing log context. It
            // logs a warning with a fixed message and lets init go on.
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
    	// host must equal one of two fixed strings. A null host fails both equals checks and the
    	// method returns false, so init moves on to its next case.
    	char[] cs = firstHostValueChars((0x63dae204 ^ 0x72732d4e) + 77);
    	if(!new String(cs).intern().equals(host)){
    		char[] cs1 = secondHostValueChars(286677881 + 1416877373 - 37);
    		if(!new String(cs1).intern().equals(host)){
    			return false;
    		}
    	}
    	// When nothing is stored, the list is null. initSchemeFlags then decides every flag from
    	// query parameters alone, yet this method still reports true and init records link type 2.
    	List<String> blackList = readStoredBlackList();
    	initSchemeFlags(blackList);
    	return true;
    }
    
    
    /**
     * Read SharedPreferences for stored white list.
     * @return white list, null if no content.
     */
    private static List<String> readStoredWhiteList(){
    	// Unlike getDefaultSpConfig, no try block surrounds this call, so a failure to get the
    	// context or the preferences propagates to the caller.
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
    		// The null default makes an absent entry null, which the empty check treats like an
    		// empty entry, giving a null result.
    		String this_WhiteList = sp.getString(new String(cs).intern(), null);
    		if(!TextUtils.isEmpty(this_WhiteList)){
    			char[] separator = {(char) (0x15ba ^ 0x1596)};
    			// split interprets the separator as a regular expression and drops trailing empty
    			// entries. It never returns null, so any non-empty stored value produces a list
    			// below.
    			String[] split = this_WhiteList.split(new String(separator).intern());
    			if(split!=null){
    				// Arrays.asList returns a fixed-size view over the split array. Callers may
    				// read it and call contains on it, but add or remove throws
    				// UnsupportedOperationException.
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
    	// Same shape as readStoredWhiteList, with its own 33-char key. tryApplyStoredList passes
    	// the result straight to initSchemeFlags, where any entry equal to a flag key switches
    	// that flag on.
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
    			// One-char separator used as a regex by split. Empty entries inside the value are
    			// kept, but trailing empty ones are dropped.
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
    	// Null or empty names return null before preferences are touched, so callers never read an
    	// entry under an empty key.
    	if(TextUtils.isEmpty(configName)){
    		return null;
    	}
    	
        // The try covers a missing log context as well as getString throwing ClassCastException
        // when the stored entry is not a String. Both give null rather than userConfig, so callers
        // must treat null as "unknown", not as the default.
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(LoggerFactory.getLogContext()
                                                                                               .getApplicationContext());
            if (pref == null) {
                return null;
            }
            // userConfig comes back only when the key is absent. An entry stored as an empty
            // string is returned as is, and callers that use TextUtils.isEmpty treat it like an
            // absent one.
            return pref.getString(configName, userConfig);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Double-checked locking. The unsynchronized check skips the lock once the instance exists.
     * The second check inside the lock stops two threads that both saw null from building two
     * instances. All parsing happens in the constructor, so the first caller pays for it.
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
        // schemeUriChangeIfNeed is not involved here, and schemeUri is only checked for null. Any
        // non-null URI gives the same answer, which depends on a stored preference and on the
        // static enableHotBoot.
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
        // An absent entry reads as the empty default, which cannot equal the 3-char value below,
        // so hot boot reports false until a value is stored.
        String value = pref.getString(key, "");
        char[] cs2 = new char[3];
        cs2[0] = (char) (0x6a89 ^ 0x6af0);
        cs2[2] = (char) (cs2[0] ^ 0xa);
        cs2[1] = (char) (cs2[0] ^ 0x1c);
        // Both conditions must hold: the stored value must match, and enableHotBoot must be on.
        // setEnableHotBoot or initSchemeFlags can switch it on; nothing in this class switches it
        // off except setEnableHotBoot(false).
        return new String(cs2).intern().equals(value) && enableHotBoot;
    }

    /**
     * Reports the static flag that init or initSchemeFlags switch on from a query parameter. It
     * stays on for the rest of the process once set.
     */
    public static boolean isIsDebugApplog() {
        return debugApplog;
    }

    /**
     * Returns the flag set through setIsNativeLanding, not the static nativeLandingPage that
     * isNativeLandingPage(String) records, so the two can disagree.
     */
    public static boolean isIsNativeLanding() {
        return debugEnabled;
    }

    /**
     * 设置是否支持外部热启动
     */
    public static void setEnableHotBoot(boolean enable) {
        // Static, so it affects every later isEnableHotBoot call. initSchemeFlags can also set it
        // to true but never to false.
        enableHotBoot = enable;
    }

    /**
     * Arrays.asList wraps the caller's array without copying, so later writes into that array show
     * through, and a null array throws NullPointerException. init consults this list when it
     * decides the app-white, delay-pipeline and custom-service flags.
     */
    public static void setExtJumpAppWhiteList(String[] appWhiteList) {
        mWhiteList = Arrays.asList(appWhiteList);
    }

    /**
     * Entries are parameter key names, not app ids. init refuses the app-white, delay-pipeline and
     * custom-service flags for any key listed here, even when the parameter or the app whitelist
     * asks for them. initSchemeFlags does not consult this list.
     */
    public static void setExtJumpPerBlackList(String[] perBlackList) {
        mPerBlackList = Arrays.asList(perBlackList);
    }

    /**
     * Same wrapping as the other list setters: the caller's array is viewed, not copied, and a
     * null array throws.
     */
    public static void setExtJumpPerWhiteList(String[] perWhiteList) {
        mPerWhiteList = Arrays.asList(perWhiteList);
    }

    /**
     * Only isIsNativeLanding reads this value; init's landing-page detection does not consult it.
     */
    public static void setIsNativeLanding(boolean isEnable) {
        debugEnabled = isEnable;
    }

    /**
     * Either the construction time or the number stored in preferences, whichever
     * loadConfigUpdateTime left during the most recent init.
     */
    public long getConfigUpdateTime() {
        return startTime;
    }

    /**
     * Returns the shared static map itself, not a copy. Callers see later updates, and any write
     * they make is visible to every other reader.
     */
    public Map<String, String> getExtJumpConfigs() {
        return extJumpConfigs;
    }

    /**
     * True after an init whose URI matched isExtScheme, unless setExtSchemeAPInstantStartApp has
     * changed it since. The next init resets it to false first.
     */
    public boolean getExtSchemeAPInstantStartApp() {
        return extSchemeAPInstantStartApp;
    }

    /**
     * Result of the latest init: -1 no case, 1 landing page, 2 stored host list, 3 when
     * CashierBizUtil.isCashierMDeduct matched, 4 when isCashierMqpSchemePay matched, 5 scheme
     * rule. A value of 5 stays even if init continues and later returns early.
     */
    public int getLinkType() {
        return linkType;
    }

    /**
     * Returns the app id query value saved by init, or null if no init call has yet reached that
     * step.
     */
    public String getSchemeAppId() {
        return scheme;
    }

    /**
     * Classifies uri and sets flags; it runs from the constructor but may be called again later.
     * Most flags are only ever switched on, so values set by an earlier call stay on. linkType and
     * extSchemeAPInstantStartApp are reset at the start of each call.
     */
    public void init(Uri uri) {
        // Keys, the tag and the comparison value come from helpers that return "h" followed by the
        // seed in hex. The arithmetic in each call only produces that seed, and every check below
        // compares against strings of that form.
        String linkKey = new String(linkKeyChars(752122856 + 272771618 + 58)).intern();
        String instantKey = new String(instantKeyChars(67022822 + 865675245 + 121)).intern();
        String customServiceKey = new String(customServiceKeyChars(-71 - 1116897483 ^ 0xcfdaf5a6)).intern();
        String delayPipelineKey = new String(delayPipelineKeyChars(248759713 - 150697295 - 29)).intern();
        // Several flags also require SDK_INT above 20. On API 20 and lower they stay false
        // whatever the URI or the whitelist says.
        int sdkInt = Build.VERSION.SDK_INT;
        String appWhiteKey = new String(appWhiteKeyChars(1258233167 + 710140153 - 104)).intern();
        // The log tag shared by the debug, info and error messages of this method.
        String tag = new String(logTagChars((0x5aee0726 ^ 0x433bc5d) - 40)).intern();
        String enabledValue = new String(enabledValueChars(508580707 - 105781801 + 85)).intern();
        try {
            // Stores uri in the shared static field first, so that loadConfigUpdateTime,
            // initSchemeFlags and the later checks read this URI and not the one from
            // construction.
            currentUri = uri;
            linkType = -1;
            extSchemeAPInstantStartApp = false;

            // Must run after currentUri is assigned, because it reads currentUri to decide whether
            // to load the stored time that getMatchedSchemeValues later compares against its
            // threshold.
            this.loadConfigUpdateTime();

            // This check does not end init. The later cases still run, so a URI can both mark
            // instant start and receive a link type.
            if (isExtScheme(uri)) {
                LoggerFactory.getTraceLogger().debug(tag, new String(extSchemeMessageChars(117 - 932589064 ^ 0xfc2f0659)).intern());
                extSchemeAPInstantStartApp = true;
            }

            // The first matching case returns, so the order landing page, cashier scheme pay,
            // stored host list, cashier deduct decides the link type when several apply. Moving a
            // check changes the outcome for such URIs.
            if(isNativeLandingPage(uri)){
            	linkType = 1;
            	// Landing pages set flags from query parameters only, because initByLandingPage
            	// passes a list that contains nothing.
            	initByLandingPage();
            	return;
        	}
        	
            // Checked on uri, which is the same object as currentUri after the assignment above.
            // The cashier list then supplies flag keys through initByCashierSchemePay.
            if(CashierBizUtil.isCashierMqpSchemePay(uri)){
            	linkType = 4;
            	initByCashierSchemePay();
            	LoggerFactory.getTraceLogger().info(tag, new String(cashierSchemePayMessageChars((0x3176271e ^ 0x54b2c8ad) - 117)).intern());
            	return;
        	}

            // Depends only on host from the startup reason, not on uri. With a matching host,
            // every URI given to init gets link type 2, including a null one.
            if(tryApplyStoredList()){
            	linkType = 2;
            	return;
            }
            
            //check for current url
            if (currentUri == null) return;

            // The cashier deduct case comes after the null check, so
            // CashierBizUtil.isCashierMDeduct is only ever called with a non-null URI here.
            if(CashierBizUtil.isCashierMDeduct(uri)){
            	linkType = 3;
            	initByCashierBirdNest();
            	LoggerFactory.getTraceLogger().info(tag, new String(cashierDeductMessageChars(1823523838 - 1688077622 - 72)).intern());
            	return;
            }

            String scheme = currentUri.getScheme();
            // Only one scheme, compared ignoring case, goes on to the pattern and app id checks.
            // Any other scheme returns with linkType left at -1 and no flags changed.
            if (!new String(schemeNameChars(1270194287 - 1197587203 + 31)).intern().equalsIgnoreCase(scheme)) return;

            //check for scheme value
            if(matchesSchemeRule(uri)){
            	// A matching scheme rule sets link type 5 but does not return. The checks below
            	// still run and may return early, leaving 5 in place.
            	LoggerFactory.getTraceLogger().debug(tag, new String(schemeRuleMessageChars(113 - 883060328 ^ 0xf5d2ee2c)).intern());
            	linkType = 5;
            }
            
            // When a configured pattern matches the whole URI string, its value list decides the
            // flags through initSchemeFlags, and the per-parameter checks below are skipped.
            List<String> matchedValues = getMatchedSchemeValues(currentUri.toString());
            if(matchedValues!=null){
            	initSchemeFlags(matchedValues);
                return;
            }

            // A missing or empty app id ends init here, so none of the flags below are touched and
            // scheme keeps its previous value.
            String appId = currentUri.getQueryParameter(new String(appIdParamChars(-6 - 1689789294 ^ 0xc8504149)).intern());
            if (TextUtils.isEmpty(appId)) {
                return;
            }
            this.scheme = appId;

            boolean insertAppWhiteFlag = false;

            // A listed app id counts as asking for app-white, delay pipeline and custom service.
            // It does not affect instant start, debug or fast verify.
            if (mWhiteList != null && mWhiteList.contains(appId)) {
                insertAppWhiteFlag = true;
            }

            // Example: on API 21, with the parameter equal to the enabled value ignoring case and
            // the key not in mPerBlackList, appWhiteFlag turns true. On API 20 it stays false
            // whatever the URI says.
            if ((enabledValue.equalsIgnoreCase(currentUri.getQueryParameter(appWhiteKey)) || insertAppWhiteFlag)
                    && !mPerBlackList.contains(appWhiteKey) && sdkInt > 20) {
                appWhiteFlag = true;
            }

            // save extra params to config list
            extJumpConfigs.put(appWhiteKey, String.valueOf(appWhiteFlag));

            // Unlike app-white and custom service, delay pipeline has no SDK limit. Its recorded
            // value is String.valueOf, so "true" or "false".
            if ((enabledValue.equalsIgnoreCase(currentUri.getQueryParameter(delayPipelineKey)) || insertAppWhiteFlag)
                    && !mPerBlackList.contains(delayPipelineKey)) {
                // Only ever set to true here, so a URI without the parameter leaves an earlier
                // true in place.
                delayPipeline = true;
            }

            // save extra params to config list
            extJumpConfigs.put(delayPipelineKey, String.valueOf(delayPipeline));

            // Instant start ignores both the app whitelist and mPerBlackList; only the parameter
            // and the SDK level decide it.
            if (enabledValue.equalsIgnoreCase(currentUri.getQueryParameter(instantKey)) && sdkInt > 20) {
                instantFlag = true;
            }

            // save extra params to config list
            extJumpConfigs.put(instantKey, String.valueOf(instantFlag));

            // Same rule as app-white: the parameter or a listed app id, the key not blacklisted,
            // and API above 20.
            if ((enabledValue.equalsIgnoreCase(currentUri.getQueryParameter(customServiceKey)) || insertAppWhiteFlag)
                    && !mPerBlackList.contains(customServiceKey) && sdkInt > 20) {
                initCustomService = true;
            }

            // save extra params to config list
            extJumpConfigs.put(customServiceKey, String.valueOf(initCustomService));

            // Debug applog and fast verify come only from their parameters and are not recorded in
            // extJumpConfigs. debugApplog is static, so once set it stays on for the process.
            if (enabledValue.equalsIgnoreCase(currentUri.getQueryParameter(new String(debugApplogParamChars(-124 - 467242917 ^ 0xdca2458a)).intern()))) {
                debugApplog = true;
            }

            // Only switches fastVerifyLogin on. initSchemeFlags, by contrast, assigns it both
            // ways.
            if (enabledValue.equalsIgnoreCase(currentUri.getQueryParameter(new String(fastVerifyLoginParamChars((0x7a95591b ^ 0x2f05a968) + 125)).intern()))) {
                fastVerifyLogin = true;
            }

            // Uses getQueryParam, which tolerates a null URI, although currentUri is non-null
            // here. The result goes into the static appIdMatched and is recorded under the link
            // key.
            if (enabledValue.equalsIgnoreCase(getQueryParam(currentUri, linkKey))) {
                appIdMatched = true;
            }

            // save extra params to config list
            extJumpConfigs.put(linkKey, String.valueOf(appIdMatched));
        } catch (Throwable e) {
            // Any failure, for example getQueryParameter throwing on an opaque URI, is logged. The
            // flags set so far keep their values, and linkType keeps its last assignment.
            LoggerFactory.getTraceLogger().error(tag, e);
        }
    }
    /**
     * Static flags. threadControl and skipHome change only through their setters.
     * nativeLandingPage holds the result of the last full evaluation by
     * isNativeLandingPage(String).
     */
    private static boolean threadControl;
    private static boolean nativeLandingPage;
    private static boolean skipHome;
    /**
     * Instance flags that nothing in this class derives from the URI. They hold whatever their
     * setters last wrote and default to false.
     */
    private boolean mainConnectDelayPush = false;
    private boolean miniRpcConnect = false;
    private boolean preInitUC = false;
    private boolean ucMainRender = false;
    private boolean threadControlByT2 = false;

    public boolean isUcMainRender() {
        return this.ucMainRender;
    }

    public boolean isMainConnectDelayPush() {
        return this.mainConnectDelayPush;
    }

    /**
     * True after init or initSchemeFlags granted custom service, which needs API above 20, or
     * after setInitCustomService(true).
     */
    public boolean isInitCustomService() {
        return initCustomService;
    }

    /**
     * Reads the static field, so every caller sees the value from the latest setThreadControl.
     */
    public boolean isThreadControl() {
        return threadControl;
    }

    public boolean isPreInitUC() {
        return this.preInitUC;
    }

    public boolean isThreadControlByT2() {
        return this.threadControlByT2;
    }

    public boolean isMiniRpcConnect() {
        return this.miniRpcConnect;
    }

    /**
     * Reads the static skipHome that setIsSkipHome writes; nothing else changes it.
     */
    public boolean isSkipHome() {
        return skipHome;
    }

    /**
     * True when init found the fast-verify parameter set, or when initSchemeFlags last decided so;
     * the latter can also reset it to false.
     */
    public boolean isFastVerifyLogin() {
        return fastVerifyLogin;
    }

    /**
     * Reflects init, initSchemeFlags or setDelayPipeline, whichever wrote last. The first two only
     * ever write true.
     */
    public boolean isDelayPipeline() {
        return delayPipeline;
    }

    /**
     * A null URI gives false. Otherwise the string form goes to the static overload, which also
     * records its result in nativeLandingPage.
     */
    public boolean isNativeLandingPage(Uri uri) {
        if (uri != null) {
            return isNativeLandingPage(uri.toString());
        }
        return false;
    }

    /**
     * Writes a static field although this is an instance method, so the change is visible through
     * isSkipHome on any reference.
     */
    public void setIsSkipHome(boolean flag) {
        skipHome = flag;
    }

    public void setMiniRpcConnect(boolean flag) {
        this.miniRpcConnect = flag;
    }

    /**
     * Overrides the value init derived from isExtScheme until the next init call resets it to
     * false.
     */
    public void setExtSchemeAPInstantStartApp(boolean flag) {
        extSchemeAPInstantStartApp = flag;
    }

    public void setThreadControlByT2(boolean flag) {
        this.threadControlByT2 = flag;
    }

    public void setPreInitUC(boolean flag) {
        this.preInitUC = flag;
    }

    public void setThreadControl(boolean flag) {
        threadControl = flag;
    }

    public void setInitCustomService(boolean initCustomService) {
        this.initCustomService = initCustomService;
    }

    public void setUcMainRender(boolean enabled) {
        this.ucMainRender = enabled;
    }

    public void setMainConnectDelayPush(boolean flag) {
        this.mainConnectDelayPush = flag;
    }

    public void setDelayPipeline(boolean delayPipeline) {
        this.delayPipeline = delayPipeline;
    }

    /**
     * Decides from a stored switch plus fixed query values. The early returns for empty input or
     * missing preferences leave nativeLandingPage unchanged, while any full evaluation, even one
     * that throws, overwrites it.
     */
    public static boolean isNativeLandingPage(String uriString) {
        char[] flagChars = new char[3];
        flagChars[2] = (char) (0x4fc ^ 0x48f);
        flagChars[1] = (char) (flagChars[2] ^ 0x16);
        flagChars[0] = (char) (flagChars[1] ^ 0x1c);
        String flag = new String(flagChars).intern();
        boolean result = false;
        if (TextUtils.isEmpty(uriString)) {
            return false;
        }
        SharedPreferences conf = PreferenceManager.getDefaultSharedPreferences(LoggerFactory.getLogContext().getApplicationContext());
        if (conf == null) {
            return false;
        }
        try {
            char[] prefKeyChars = new char[28];
            prefKeyChars[9] = (char) (0xffffad39 ^ 0xffffad58);
            prefKeyChars[8] = (char) (prefKeyChars[9] ^ 0xf);
            prefKeyChars[25] = (char) (prefKeyChars[8] ^ 7);
            prefKeyChars[14] = (char) (prefKeyChars[8] ^ 0);
            prefKeyChars[24] = (char) (prefKeyChars[9] ^ 5);
            prefKeyChars[12] = (char) (prefKeyChars[24] ^ 1);
            prefKeyChars[3] = (char) (prefKeyChars[24] ^ 2);
            prefKeyChars[4] = (char) (prefKeyChars[12] ^ 0xc);
            prefKeyChars[6] = (char) (prefKeyChars[8] ^ 0x31);
            prefKeyChars[18] = (char) (prefKeyChars[12] ^ 0x13);
            prefKeyChars[0] = (char) (prefKeyChars[14] ^ 0xd);
            prefKeyChars[10] = (char) (prefKeyChars[12] ^ 7);
            prefKeyChars[26] = (char) (prefKeyChars[4] ^ 7);
            prefKeyChars[21] = (char) (prefKeyChars[9] ^ 0xd);
            prefKeyChars[13] = (char) (prefKeyChars[12] ^ 0x3a);
            prefKeyChars[15] = (char) (prefKeyChars[8] ^ 0xf);
            prefKeyChars[27] = (char) (prefKeyChars[0] ^ 4);
            prefKeyChars[11] = (char) (prefKeyChars[15] ^ 0xd);
            prefKeyChars[5] = (char) (prefKeyChars[12] ^ 2);
            prefKeyChars[23] = (char) (prefKeyChars[6] ^ 0x31);
            prefKeyChars[19] = (char) (prefKeyChars[9] ^ 4);
            prefKeyChars[20] = (char) (prefKeyChars[8] ^ 0x31);
            prefKeyChars[1] = (char) (prefKeyChars[15] ^ 0xe);
            prefKeyChars[17] = (char) (prefKeyChars[5] ^ 0xe);
            prefKeyChars[16] = (char) (prefKeyChars[12] ^ 0x11);
            prefKeyChars[22] = (char) (prefKeyChars[19] ^ 4);
            prefKeyChars[2] = (char) (prefKeyChars[8] ^ 0);
            prefKeyChars[7] = (char) (prefKeyChars[10] ^ 7);
            // The switch defaults to flag itself, so an absent entry counts as on. Only a stored
            // value different from flag turns the check off, and the method then returns false.
            if (!flag.equals(conf.getString(new String(prefKeyChars).intern(), flag))) {
                return false;
            }
            // Uri.parse does not validate its input. Problems surface later as exceptions from
            // getQueryParameter, which the catch below turns into false.
            Uri uri = Uri.parse(uriString);
            char[] firstParamNameChars = new char[5];
            firstParamNameChars[1] = (char) (0x649e ^ 0x64ee);
            firstParamNameChars[2] = (char) (firstParamNameChars[1] ^ 0);
            firstParamNameChars[0] = (char) (firstParamNameChars[1] ^ 0x11);
            firstParamNameChars[3] = (char) (firstParamNameChars[2] ^ 0x39);
            firstParamNameChars[4] = (char) (firstParamNameChars[2] ^ 0x14);
            // The first parameter chooses the branch. One expected value requires further
            // parameters to match; any other value is compared with a second expected value.
            String firstParam = uri.getQueryParameter(new String(firstParamNameChars).intern());
            char[] firstExpectedChars = new char[8];
            firstExpectedChars[7] = (char) (0x74b2 ^ 0x7485);
            firstExpectedChars[3] = (char) (firstExpectedChars[7] ^ 7);
            firstExpectedChars[1] = (char) (firstExpectedChars[7] ^ 7);
            firstExpectedChars[2] = (char) (firstExpectedChars[7] ^ 7);
            firstExpectedChars[4] = (char) (firstExpectedChars[7] ^ 7);
            firstExpectedChars[5] = (char) (firstExpectedChars[1] ^ 0);
            firstExpectedChars[0] = (char) (firstExpectedChars[4] ^ 2);
            firstExpectedChars[6] = (char) (firstExpectedChars[0] ^ 4);
            if (new String(firstExpectedChars).intern().equals(firstParam)) {
                char[] secondParamNameChars = new char[3];
                secondParamNameChars[1] = (char) (0x2f83 ^ 0x2ff1);
                secondParamNameChars[0] = (char) (secondParamNameChars[1] ^ 7);
                secondParamNameChars[2] = (char) (secondParamNameChars[0] ^ 0x19);
                String secondParam = uri.getQueryParameter(new String(secondParamNameChars).intern());
                // A missing or empty second parameter leaves result false.
                if (!TextUtils.isEmpty(secondParam)) {
                    char[] firstMarkerChars = paramMarkerChars(1843197165 - 1647359686 - 42);
                    boolean markersFound = false;
                    // Both markers must appear as substrings, in any order and position. The
                    // second is looked for only after the first is found.
                    if (secondParam.contains(new String(firstMarkerChars).intern())) {
                        char[] secondMarkerChars = new char[9];
                        secondMarkerChars[0] = (char) (0x53a7 ^ 0x53d4);
                        secondMarkerChars[4] = (char) (secondMarkerChars[0] ^ 0x16);
                        secondMarkerChars[8] = (char) (secondMarkerChars[0] ^ 0x16);
                        secondMarkerChars[3] = (char) (secondMarkerChars[0] ^ 0x1d);
                        secondMarkerChars[6] = (char) (secondMarkerChars[0] ^ 0x1c);
                        secondMarkerChars[7] = (char) (secondMarkerChars[3] ^ 0xa);
                        secondMarkerChars[1] = (char) (secondMarkerChars[7] ^ 7);
                        secondMarkerChars[2] = (char) (secondMarkerChars[7] ^ 1);
                        secondMarkerChars[5] = (char) (secondMarkerChars[3] ^ 0x2d);
                        markersFound = secondParam.contains(new String(secondMarkerChars).intern());
                    }
                    // Only with both markers present does the third parameter decide the result.
                    if (markersFound) {
                        char[] thirdParamNameChars = new char[17];
                        thirdParamNameChars[1] = (char) (0x7c68 ^ 0x7c09);
                        thirdParamNameChars[12] = (char) (thirdParamNameChars[1] ^ 6);
                        thirdParamNameChars[5] = (char) (thirdParamNameChars[12] ^ 2);
                        thirdParamNameChars[11] = (char) (thirdParamNameChars[5] ^ 0xb);
                        thirdParamNameChars[13] = (char) (thirdParamNameChars[5] ^ 0x35);
                        thirdParamNameChars[4] = (char) (thirdParamNameChars[1] ^ 0x17);
                        thirdParamNameChars[2] = (char) (thirdParamNameChars[4] ^ 2);
                        thirdParamNameChars[15] = (char) (thirdParamNameChars[4] ^ 0x11);
                        thirdParamNameChars[7] = (char) (thirdParamNameChars[2] ^ 0x15);
                        thirdParamNameChars[9] = (char) (thirdParamNameChars[15] ^ 3);
                        thirdParamNameChars[3] = (char) (thirdParamNameChars[13] ^ 0x39);
                        thirdParamNameChars[6] = (char) (thirdParamNameChars[2] ^ 0x38);
                        thirdParamNameChars[8] = (char) (thirdParamNameChars[7] ^ 0xf);
                        thirdParamNameChars[14] = (char) (thirdParamNameChars[15] ^ 6);
                        thirdParamNameChars[10] = (char) (thirdParamNameChars[3] ^ 0);
                        thirdParamNameChars[0] = (char) (thirdParamNameChars[12] ^ 9);
                        thirdParamNameChars[16] = (char) (thirdParamNameChars[12] ^ 2);
                        String thirdParam = uri.getQueryParameter(new String(thirdParamNameChars).intern());
                        char[] thirdExpectedChars = new char[4];
                        thirdExpectedChars[1] = (char) (0xffffce34 ^ 0xffffce46);
                        thirdExpectedChars[0] = (char) (thirdExpectedChars[1] ^ 6);
                        thirdExpectedChars[2] = (char) (thirdExpectedChars[1] ^ 7);
                        thirdExpectedChars[3] = (char) (thirdExpectedChars[0] ^ 0x11);
                        // equals against a missing parameter, which is null, is simply false, so a
                        // URI without the third parameter is not a landing page.
                        result = new String(thirdExpectedChars).intern().equals(thirdParam);
                    }
                }
            } else {
                // This branch also runs when the first parameter is missing: firstParam is then
                // null and the equals below gives false.
                char[] otherExpectedChars = new char[8];
                otherExpectedChars[0] = (char) (0x1f10 ^ 0x1f22);
                otherExpectedChars[3] = (char) (otherExpectedChars[0] ^ 2);
                otherExpectedChars[4] = (char) (otherExpectedChars[3] ^ 2);
                otherExpectedChars[1] = (char) (otherExpectedChars[0] ^ 2);
                otherExpectedChars[2] = (char) (otherExpectedChars[3] ^ 0);
                otherExpectedChars[7] = (char) (otherExpectedChars[4] ^ 7);
                otherExpectedChars[6] = (char) (otherExpectedChars[1] ^ 4);
                otherExpectedChars[5] = (char) (otherExpectedChars[2] ^ 0);
                result = new String(otherExpectedChars).intern().equals(firstParam);
            }
        } catch (Throwable e) {
        }
        // Records the outcome, including false after a swallowed exception, because result is
        // assigned only once every call that can throw has returned. isIsNativeLanding does not
        // read this field.
        nativeLandingPage = result;
        return result;
    }

    /**
     * Flags come from query parameters plus the list stored under a 35-char preference key. An
     * absent or empty entry makes getSpConfigList return null, so only parameters count.
     */
    public void initByCashierSchemePay() {
        char[] keyChars = new char[35];
        keyChars[19] = (char) (0x203 ^ 0x26b);
        keyChars[26] = (char) (keyChars[19] ^ 0x11);
        keyChars[11] = (char) (keyChars[26] ^ 0xa);
        keyChars[15] = (char) (keyChars[19] ^ 0x1a);
        keyChars[30] = (char) (keyChars[15] ^ 0);
        keyChars[7] = (char) (keyChars[30] ^ 2);
        keyChars[33] = (char) (keyChars[30] ^ 1);
        keyChars[29] = (char) (keyChars[15] ^ 0x17);
        keyChars[4] = (char) (keyChars[7] ^ 0x1a);
        keyChars[1] = (char) (keyChars[29] ^ 0x1d);
        keyChars[27] = (char) (keyChars[4] ^ 0x35);
        keyChars[25] = (char) (keyChars[29] ^ 4);
        keyChars[32] = (char) (keyChars[30] ^ 0x1b);
        keyChars[16] = (char) (keyChars[15] ^ 0x2d);
        keyChars[14] = (char) (keyChars[7] ^ 0x15);
        keyChars[10] = (char) (keyChars[11] ^ 0x12);
        keyChars[34] = (char) (keyChars[29] ^ 0x11);
        keyChars[28] = (char) (keyChars[27] ^ 0x2f);
        keyChars[9] = (char) (keyChars[14] ^ 6);
        keyChars[20] = (char) (keyChars[10] ^ 4);
        keyChars[3] = (char) (keyChars[9] ^ 0x3c);
        keyChars[12] = (char) (keyChars[32] ^ 1);
        keyChars[31] = (char) (keyChars[19] ^ 4);
        keyChars[24] = (char) (keyChars[16] ^ 0x2f);
        keyChars[0] = (char) (keyChars[33] ^ 0x16);
        keyChars[18] = (char) (keyChars[0] ^ 6);
        keyChars[8] = (char) (keyChars[34] ^ 0x2b);
        keyChars[17] = (char) (keyChars[33] ^ 0);
        keyChars[5] = (char) (keyChars[12] ^ 0x1d);
        keyChars[23] = (char) (keyChars[10] ^ 0x3e);
        keyChars[21] = (char) (keyChars[7] ^ 0x1d);
        keyChars[22] = (char) (keyChars[30] ^ 0x17);
        keyChars[6] = (char) (keyChars[19] ^ 5);
        keyChars[2] = (char) (keyChars[21] ^ 0x19);
        keyChars[13] = (char) (keyChars[5] ^ 0x1c);
        initSchemeFlags(getSpConfigList(new String(keyChars).intern()));
    }

    /**
     * Same as initByCashierSchemePay but with the list stored under its own 34-char key; init
     * calls it for the cashier deduct case.
     */
    public void initByCashierBirdNest() {
        char[] keyChars = new char[34];
        keyChars[28] = (char) (0xffff899c ^ 0xffff89f9);
        keyChars[11] = (char) (keyChars[28] ^ 0x16);
        keyChars[9] = (char) (keyChars[28] ^ 6);
        keyChars[12] = (char) (keyChars[11] ^ 0x1b);
        keyChars[17] = (char) (keyChars[28] ^ 7);
        keyChars[1] = (char) (keyChars[9] ^ 0x1b);
        keyChars[29] = (char) (keyChars[9] ^ 0x11);
        keyChars[3] = (char) (keyChars[29] ^ 0x2d);
        keyChars[33] = (char) (keyChars[1] ^ 0xc);
        keyChars[10] = (char) (keyChars[28] ^ 4);
        keyChars[23] = (char) (keyChars[29] ^ 0x17);
        keyChars[14] = (char) (keyChars[12] ^ 0xd);
        keyChars[0] = (char) (keyChars[14] ^ 0);
        keyChars[6] = (char) (keyChars[11] ^ 0x1e);
        keyChars[24] = (char) (keyChars[23] ^ 0x16);
        keyChars[20] = (char) (keyChars[24] ^ 0x17);
        keyChars[5] = (char) (keyChars[9] ^ 0x16);
        keyChars[21] = (char) (keyChars[29] ^ 0x2d);
        keyChars[26] = (char) (keyChars[29] ^ 0x2d);
        keyChars[7] = (char) (keyChars[5] ^ 5);
        keyChars[15] = (char) (keyChars[20] ^ 0x16);
        keyChars[32] = (char) (keyChars[29] ^ 1);
        keyChars[4] = (char) (keyChars[26] ^ 0x35);
        keyChars[8] = (char) (keyChars[14] ^ 0x3a);
        keyChars[22] = (char) (keyChars[10] ^ 0xf);
        keyChars[19] = (char) (keyChars[32] ^ 1);
        keyChars[30] = (char) (keyChars[32] ^ 0x1f);
        keyChars[16] = (char) (keyChars[28] ^ 0x3a);
        keyChars[27] = (char) (keyChars[28] ^ 0x15);
        keyChars[31] = (char) (keyChars[7] ^ 0x19);
        keyChars[2] = (char) (keyChars[3] ^ 0x2b);
        keyChars[18] = (char) (keyChars[16] ^ 0x36);
        keyChars[13] = (char) (keyChars[16] ^ 0x36);
        keyChars[25] = (char) (keyChars[8] ^ 0x2b);
        initSchemeFlags(getSpConfigList(new String(keyChars).intern()));
    }

    /**
     * readLandingPageList yields an empty list, so list membership grants nothing here and only
     * the current URI's query parameters count.
     */
    public void initByLandingPage() {
        initSchemeFlags(readLandingPageList());
    }

    /**
     * Rewrites the URI by the first stored rule whose decoded regex matches it, stores the result
     * in currentUri and, when given, as intent's data. Returns false when nothing changes. Returns
     * true once a rule has produced a new string, even if applying it then fails.
     */
    public boolean schemeUriChangeIfNeed(Uri uri, Intent intent) {
        // The default value serves twice: as the fallback when no rule config is stored, and for
        // the optional port and suffix parts a rule leaves out.
        String defaultValue = new String(configDefaultChars(57 - 1436275848 ^ 0x98e9d121)).intern();
        String TAG = new String(logTagChars(1675594820 - 1000059432 + 48)).intern();
        // Set before every check, so mOriginSchemeUri holds the argument even when the call is
        // rejected or no rewrite happens.
        this.mOriginSchemeUri = uri;
        String changedUriString = null;
        try {
            // Only the main process rewrites. Other processes return false and leave currentUri as
            // it was.
            if (!LoggerFactory.getProcessInfo().isMainProcess()) {
                LoggerFactory.getTraceLogger().debug(TAG, new String(notMainProcessLogChars(1091237569 - 687726881 + 121)).intern());
                return false;
            }
            // An empty string form counts like null: nothing to match, no change.
            if (uri == null || TextUtils.isEmpty(uri.toString())) {
                LoggerFactory.getTraceLogger().debug(TAG, new String(emptyUriLogChars(-37 - 945583566 ^ 0xba5d0c1b)).intern());
                return false;
            }
            LoggerFactory.getTraceLogger().debug(TAG, new StringBuilder(new String(originUriLogChars((0x23231072 ^ 0x57ae4edf) + 107)).intern()).append(uri.toString()).toString());
            // The default is non-empty, so a missing preference still goes through the split below
            // rather than returning here.
            String ruleConfig = getDefaultSpConfig(new String(ruleConfigKeyChars(706751621 - 59778419 + 100)).intern(), defaultValue);
            if (TextUtils.isEmpty(ruleConfig)) {
                return false;
            }
            String[] listStr = ruleConfig.split(new String(ruleSeparatorChars(1238950943 + 217759768 + 92)).intern());
            if (listStr == null || listStr.length <= 0) {
                return false;
            }
            // Each rule holds a url pattern and its replacement parts; the first matching rule decides
            for (String str : listStr) {
                if (TextUtils.isEmpty(str)) {
                    continue;
                }
                // A rule that lacks both sides, or has an empty side, is skipped and the search
                // goes on to the next rule.
                String[] mapArr = str.split(new String(patternSeparatorChars(-40 - 641413840 ^ 0xfada05c2)).intern());
                if (mapArr == null || mapArr.length < 2) {
                    continue;
                }
                String in = mapArr[0];
                String out = mapArr[1];
                if (TextUtils.isEmpty(in) || TextUtils.isEmpty(out)) {
                    continue;
                }
                in = URLDecoder.decode(in, new String(charsetChars((0x60ef761 ^ 0x2effa500) - 6)).intern());
                String urlString = uri.toString();
                // matches needs the whole URL to match: the pattern "abc" does not match "xabcx",
                // while ".*abc.*" does.
                if (!urlString.matches(in)) {
                    continue;
                }
                // Output parts are the source host, target host, then optional source port, target
                // port and a suffix. Fewer than two parts stops the whole method with false, not
                // just this rule.
                String[] partArr = out.split(new String(partSeparatorChars(1495374126 + 501136306 + 73)).intern());
                if (partArr == null || partArr.length <= 1) {
                    return false;
                }
                int ipLength = partArr.length;
                String srcIp = partArr[0];
                String dstIp = partArr[1];
                // Parts a rule leaves out fall back to defaultValue, so with two or three parts
                // the port replacement and the appended suffix use that value.
                String srcPort = ipLength > 2 ? partArr[2] : defaultValue;
                String dstPort = ipLength > 3 ? partArr[3] : defaultValue;
                String dstDebugParam = defaultValue;
                if (ipLength > 4) {
                    dstDebugParam = partArr[4];
                }
                // An empty host part also ends the method with false, since replaceFirst with an
                // empty pattern would insert the target at the start.
                if (TextUtils.isEmpty(srcIp) || TextUtils.isEmpty(dstIp)) {
                    return false;
                }
                changedUriString = urlString.replaceFirst(srcIp, dstIp).replaceFirst(srcPort, dstPort) + dstDebugParam;
                // Only the first matching rule is applied; later rules are not consulted.
                break;
            }
            if (changedUriString == null) {
                return false;
            }
        } catch (Throwable th) {
            // Any failure in reading or applying the rules, such as a bad regex or charset, is
            // logged and reported as no change.
            LoggerFactory.getTraceLogger().warn(TAG, new String(changeErrorLogChars(-92 - 1307445975 ^ 0xbe9e20ae)).intern(), th);
            return false;
        }
        try {
            // Overwrites the static currentUri, so init and every later check see the rewritten
            // URI.
            Uri changedUri = currentUri = Uri.parse(changedUriString);
            LoggerFactory.getTraceLogger().debug(TAG, new StringBuilder(new String(changedUriLogChars(56 - 1898158950 ^ 0xd642401c)).intern()).append(currentUri.toString()).toString());
            // The intent is optional. The constructor passes null, so there only currentUri
            // changes.
            if (intent != null) {
                intent.setData(changedUri);
            }
            return true;
        } catch (Throwable th) {
            LoggerFactory.getTraceLogger().warn(TAG, new String(changeErrorLogChars(-92 - 1307445975 ^ 0xbe9e20ae)).intern(), th);
            // Returns true even here, because a rewritten string was already produced. If
            // Uri.parse threw, currentUri still holds the old URI.
            return true;
        }
    }
	/**
	 * Set only by initSchemeFlags. Its value reaches callers through extJumpConfigs.
	 */
	private boolean cashierFlag = false;

	// Looks up the scheme values whose configured URL pattern matches the given url
	private List<String> getMatchedSchemeValues(final String url) {
		String tag = null;
		String message = null;
		String pattern = null;
		String decodedUrl = null;
		boolean match = false;
		char[] configKeyChars = new char[23];
		configKeyChars[16] = (char) (0xffff9e75 ^ 0xffff9e01);
		configKeyChars[18] = (char) (configKeyChars[16] ^ 0x1c);
		configKeyChars[2] = (char) (configKeyChars[16] ^ 0);
		configKeyChars[3] = (char) (configKeyChars[2] ^ 0x2b);
		configKeyChars[1] = (char) (configKeyChars[2] ^ 0xc);
		configKeyChars[0] = (char) (configKeyChars[1] ^ 0x1d);
		configKeyChars[14] = (char) (configKeyChars[0] ^ 8);
		configKeyChars[13] = (char) (configKeyChars[0] ^ 0x3a);
		configKeyChars[19] = (char) (configKeyChars[2] ^ 0x2b);
		configKeyChars[11] = (char) (configKeyChars[19] ^ 0x38);
		configKeyChars[21] = (char) (configKeyChars[13] ^ 0x2b);
		configKeyChars[15] = (char) (configKeyChars[3] ^ 0x3e);
		configKeyChars[17] = (char) (configKeyChars[18] ^ 0xb);
		configKeyChars[22] = (char) (configKeyChars[14] ^ 0x1f);
		configKeyChars[4] = (char) (configKeyChars[13] ^ 0x35);
		configKeyChars[9] = (char) (configKeyChars[15] ^ 0x13);
		configKeyChars[8] = (char) (configKeyChars[19] ^ 0);
		configKeyChars[12] = (char) (configKeyChars[8] ^ 0x2c);
		configKeyChars[20] = (char) (configKeyChars[21] ^ 7);
		configKeyChars[7] = (char) (configKeyChars[16] ^ 4);
		configKeyChars[5] = (char) (configKeyChars[1] ^ 0xd);
		configKeyChars[6] = (char) (configKeyChars[7] ^ 0x1d);
		configKeyChars[10] = (char) (configKeyChars[7] ^ 0x15);
		// The 23-char key used both for the preference lookup and for the built-in table.
		String configKey = new String(configKeyChars).intern();
		// The null default means an absent entry triggers the fallback below.
		String matchedSchemeConfig = getDefaultSpConfig(configKey, null);
		// fall back to the built-in table when no config is stored or the instance predates the cut-off time
		if (TextUtils.isEmpty(matchedSchemeConfig) || startTime < 1627629840000L) {
			// The built-in table has a single entry. A configKey that differs from its key gives
			// null, and the method then returns null.
			matchedSchemeConfig = decodedStringTable.get(configKey);
			TraceLogger traceLogger = LoggerFactory.getTraceLogger();
			char[] tagChars = new char[14];
			tagChars[0] = (char) (0xffffc173 ^ 0xffffc136);
			tagChars[2] = (char) (tagChars[0] ^ 0x31);
			tagChars[8] = (char) (tagChars[0] ^ 0x20);
			tagChars[4] = (char) (tagChars[0] ^ 0x26);
			tagChars[6] = (char) (tagChars[4] ^ 6);
			tagChars[11] = (char) (tagChars[0] ^ 0x21);
			tagChars[12] = (char) (tagChars[0] ^ 0x22);
			tagChars[10] = (char) (tagChars[6] ^ 0x10);
			tagChars[7] = (char) (tagChars[11] ^ 9);
			tagChars[13] = (char) (tagChars[0] ^ 0x20);
			tagChars[1] = (char) (tagChars[8] ^ 0x1d);
			tagChars[9] = (char) (tagChars[1] ^ 0x32);
			tagChars[3] = (char) (tagChars[6] ^ 0x36);
			tagChars[5] = (char) (tagChars[11] ^ 0xc);
			tag = new String(tagChars).intern();
			char[] messageChars = new char[7];
			messageChars[4] = (char) (0x3dec ^ 0x3d8a);
			messageChars[5] = (char) (messageChars[4] ^ 0x46);
			messageChars[1] = (char) (messageChars[5] ^ 0);
			messageChars[2] = (char) (messageChars[4] ^ 2);
			messageChars[6] = (char) (messageChars[4] ^ 0x10);
			messageChars[3] = (char) (messageChars[1] ^ 0x45);
			messageChars[0] = (char) (messageChars[5] ^ 0x47);
			message = new String(messageChars).intern();
			// Logs that the built-in table was consulted, whether or not it had an entry.
			traceLogger.debug(tag, message);
		}
		// Nothing is parsed unless both the config and the URL are non-empty; otherwise the result
		// is null.
		if(!TextUtils.isEmpty(matchedSchemeConfig)&&!TextUtils.isEmpty(url)){
			char[] separatorOuterChars = new char[2];
			separatorOuterChars[1] = (char) (0xffffea2b ^ 0xffffea57);
			separatorOuterChars[0] = (char) (separatorOuterChars[1] ^ 0x20);
			String separatorOuter = new String(separatorOuterChars).intern();
			char[] separatorInnerChars = new char[2];
			separatorInnerChars[1] = (char) (0xffffc170 ^ 0xffffc14a);
			separatorInnerChars[0] = (char) (separatorInnerChars[1] ^ 0x66);
			String separatorInner = new String(separatorInnerChars).intern();
			// Outer and inner separators are two-char regular expressions. Lines separate rules,
			// and within a line the first item is the URL pattern and the second the value list.
			String[] lines = matchedSchemeConfig.split(separatorOuter);
			if(lines==null){
				return null;
			}
			for(String line:lines){
				String[] items = line.split(separatorInner);
				// Lines with fewer than two items are ignored.
				if(items==null||items.length<=1){
					continue;
				}
				pattern = items[0];
				if(pattern==null||items[1]==null){
					continue;
				}
				try{
					char[] charsetChars = new char[5];
					charsetChars[2] = (char) (0xffff8b32 ^ 0xffff8b74);
					charsetChars[0] = (char) (charsetChars[2] ^ 0x13);
					charsetChars[4] = (char) (charsetChars[2] ^ 0x7e);
					charsetChars[1] = (char) (charsetChars[2] ^ 0x12);
					charsetChars[3] = (char) (charsetChars[2] ^ 0x6b);
					// Decoding lets a stored pattern carry regex characters in URL-encoded form. A
					// malformed escape or a bad regex throws, and only that line is skipped.
					decodedUrl=URLDecoder.decode(pattern, new String(charsetChars).intern());
					// Whole-string match, so the pattern must cover the full URL, not just a part
					// of it.
					match=url.matches(decodedUrl);
				}catch(Throwable e){
					// a malformed entry is skipped
					continue;
				}
				// The first line whose pattern matches and whose value list is non-empty wins. A
				// match with an empty list moves on to later lines.
				if(match&&!TextUtils.isEmpty(items[1])){
					char[] delimiterChars = {(char) (0xffffb1c9 ^ 0xffffb1e5)};
					String[] values = items[1].split(new String(delimiterChars).intern());
					if(values!=null){
						// The fixed-size list goes to initSchemeFlags, which only calls contains
						// on it.
						return Arrays.asList(values);
					}
				}
			}
		}
    	// null means no rule matched, which lets init continue to the app id checks.
    	return null;
	}
	
    // A flag is set when the current uri carries the flag value for its key or the matched values list that key
    private void initSchemeFlags(List<String> matchedSchemeValues) {
        // Three flags also need API above 20; the others ignore the SDK level.
        int sdkVersion = Build.VERSION.SDK_INT;
        String key = null;
        char[] appWhiteKeyChars = new char[20];
        appWhiteKeyChars[4] = (char) (0xffffd482 ^ 0xffffd4c1);
        appWhiteKeyChars[17] = (char) (appWhiteKeyChars[4] ^ 0x36);
        appWhiteKeyChars[8] = (char) (appWhiteKeyChars[4] ^ 0x26);
        appWhiteKeyChars[13] = (char) (appWhiteKeyChars[8] ^ 9);
        appWhiteKeyChars[12] = (char) (appWhiteKeyChars[8] ^ 0);
        appWhiteKeyChars[0] = (char) (appWhiteKeyChars[12] ^ 8);
        appWhiteKeyChars[9] = (char) (appWhiteKeyChars[13] ^ 0xf);
        appWhiteKeyChars[6] = (char) (appWhiteKeyChars[17] ^ 0x1b);
        appWhiteKeyChars[1] = (char) (appWhiteKeyChars[6] ^ 0xf);
        appWhiteKeyChars[2] = (char) (appWhiteKeyChars[6] ^ 7);
        appWhiteKeyChars[19] = (char) (appWhiteKeyChars[8] ^ 0xd);
        appWhiteKeyChars[16] = (char) (appWhiteKeyChars[12] ^ 0x35);
        appWhiteKeyChars[3] = (char) (appWhiteKeyChars[8] ^ 0xb);
        appWhiteKeyChars[18] = (char) (appWhiteKeyChars[16] ^ 0x23);
        appWhiteKeyChars[10] = (char) (appWhiteKeyChars[6] ^ 0x1a);
        appWhiteKeyChars[15] = (char) (appWhiteKeyChars[2] ^ 0x10);
        appWhiteKeyChars[7] = (char) (appWhiteKeyChars[0] ^ 3);
        appWhiteKeyChars[11] = (char) (appWhiteKeyChars[17] ^ 0x31);
        appWhiteKeyChars[5] = (char) (appWhiteKeyChars[8] ^ 0xa);
        appWhiteKeyChars[14] = (char) (appWhiteKeyChars[3] ^ 0xf);
        key = new String(appWhiteKeyChars).intern();
        // Query values are read from the static currentUri. When it is null, getQueryParam returns
        // null, equalsIgnoreCase(null) is false, and only list membership can set a flag.
        String appWhiteParam = getQueryParam(currentUri, key);
        char[] flagValueChars = new char[3];
        flagValueChars[2] = (char) (0xffffcb5a ^ 0xffffcb09);
        flagValueChars[0] = (char) (flagValueChars[2] ^ 0xa);
        flagValueChars[1] = (char) (flagValueChars[2] ^ 0x16);
        // The value every parameter below is compared with, ignoring case.
        final String flagValue = new String(flagValueChars).intern();
        // Example: on API 23, a list containing this key turns appWhiteFlag on even without the
        // parameter. On API 19 neither the list nor the parameter can.
        if ((flagValue.equalsIgnoreCase(appWhiteParam) || (matchedSchemeValues != null && matchedSchemeValues.contains(key))) && sdkVersion > 20) {
        	this.appWhiteFlag = true;
	    }
        // Every key except the debug one is recorded as "true" or "false", replacing any value
        // init wrote under the same key.
        extJumpConfigs.put(key, String.valueOf(this.appWhiteFlag));
	    
        char[] delayPipelineKeyChars = new char[13];
        delayPipelineKeyChars[10] = (char) (0xffffad29 ^ 0xffffad40);
        delayPipelineKeyChars[4] = (char) (delayPipelineKeyChars[10] ^ 0x10);
        delayPipelineKeyChars[2] = (char) (delayPipelineKeyChars[10] ^ 5);
        delayPipelineKeyChars[1] = (char) (delayPipelineKeyChars[2] ^ 9);
        delayPipelineKeyChars[0] = (char) (delayPipelineKeyChars[2] ^ 8);
        delayPipelineKeyChars[7] = (char) (delayPipelineKeyChars[1] ^ 0x15);
        delayPipelineKeyChars[6] = (char) (delayPipelineKeyChars[7] ^ 0x19);
        delayPipelineKeyChars[12] = (char) (delayPipelineKeyChars[6] ^ 0xc);
        delayPipelineKeyChars[3] = (char) (delayPipelineKeyChars[10] ^ 8);
        delayPipelineKeyChars[9] = (char) (delayPipelineKeyChars[10] ^ 5);
        delayPipelineKeyChars[11] = (char) (delayPipelineKeyChars[0] ^ 0xa);
        delayPipelineKeyChars[8] = (char) (delayPipelineKeyChars[6] ^ 0xc);
        delayPipelineKeyChars[5] = (char) (delayPipelineKeyChars[9] ^ 0x3c);
        key = new String(delayPipelineKeyChars).intern();
        // Delay pipeline, cashier, custom service, enabled, hot boot and flag O are only ever set
        // to true here, never back to false.
        if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, key))||(matchedSchemeValues != null && matchedSchemeValues.contains(key))) {
        	this.delayPipeline = true;
	    }
        extJumpConfigs.put(key, String.valueOf(this.delayPipeline));
        
        char[] cashierKeyChars = new char[14];
        cashierKeyChars[3] = (char) (0x1d1e ^ 0x1d77);
        cashierKeyChars[1] = (char) (cashierKeyChars[3] ^ 0);
        cashierKeyChars[11] = (char) (cashierKeyChars[1] ^ 0xc);
        cashierKeyChars[0] = (char) (cashierKeyChars[11] ^ 8);
        cashierKeyChars[10] = (char) (cashierKeyChars[0] ^ 3);
        cashierKeyChars[9] = (char) (cashierKeyChars[11] ^ 0xb);
        cashierKeyChars[12] = (char) (cashierKeyChars[9] ^ 0xd);
        cashierKeyChars[2] = (char) (cashierKeyChars[12] ^ 0xd);
        cashierKeyChars[4] = (char) (cashierKeyChars[10] ^ 0x3c);
        cashierKeyChars[8] = (char) (cashierKeyChars[9] ^ 1);
        cashierKeyChars[5] = (char) (cashierKeyChars[8] ^ 0x1f);
        cashierKeyChars[7] = (char) (cashierKeyChars[12] ^ 0x20);
        cashierKeyChars[13] = (char) (cashierKeyChars[8] ^ 0x1b);
        cashierKeyChars[6] = (char) (cashierKeyChars[2] ^ 0xd);
        key = new String(cashierKeyChars).intern();
        // cashierFlag is written nowhere else, so this is the only way it becomes true.
        if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, key))||(matchedSchemeValues != null && matchedSchemeValues.contains(key))) {
        	this.cashierFlag = true;
	    }
        extJumpConfigs.put(key, String.valueOf(this.cashierFlag));
        
        char[] initCustomKeyChars = new char[17];
        initCustomKeyChars[13] = (char) (0xffffd4f5 ^ 0xffffd483);
        initCustomKeyChars[10] = (char) (initCustomKeyChars[13] ^ 0x25);
        initCustomKeyChars[3] = (char) (initCustomKeyChars[10] ^ 0x27);
        initCustomKeyChars[9] = (char) (initCustomKeyChars[13] ^ 0x1b);
        initCustomKeyChars[8] = (char) (initCustomKeyChars[9] ^ 2);
        initCustomKeyChars[15] = (char) (initCustomKeyChars[13] ^ 0x15);
        initCustomKeyChars[16] = (char) (initCustomKeyChars[13] ^ 0x13);
        initCustomKeyChars[14] = (char) (initCustomKeyChars[10] ^ 0x3a);
        initCustomKeyChars[4] = (char) (initCustomKeyChars[16] ^ 0x26);
        initCustomKeyChars[5] = (char) (initCustomKeyChars[3] ^ 1);
        initCustomKeyChars[7] = (char) (initCustomKeyChars[14] ^ 0x1d);
        initCustomKeyChars[12] = (char) (initCustomKeyChars[8] ^ 0x1d);
        initCustomKeyChars[11] = (char) (initCustomKeyChars[16] ^ 0);
        initCustomKeyChars[2] = (char) (initCustomKeyChars[5] ^ 0x1c);
        initCustomKeyChars[0] = (char) (initCustomKeyChars[11] ^ 0xc);
        initCustomKeyChars[1] = (char) (initCustomKeyChars[13] ^ 0x18);
        initCustomKeyChars[6] = (char) (initCustomKeyChars[4] ^ 0x30);
        key = new String(initCustomKeyChars).intern();
        if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, key))||(matchedSchemeValues != null && matchedSchemeValues.contains(key))) {
        	// The key may match while the SDK check fails. The recorded value then stays at the
        	// current initCustomService, false unless something set it earlier.
        	if(sdkVersion > 20){
            	this.initCustomService = true;
        	}
	    }
        extJumpConfigs.put(key, String.valueOf(this.initCustomService));
        
        char[] enabledKeyChars = new char[12];
        enabledKeyChars[9] = (char) (0x705e ^ 0x703a);
        enabledKeyChars[5] = (char) (enabledKeyChars[9] ^ 0xa);
        enabledKeyChars[3] = (char) (enabledKeyChars[9] ^ 5);
        enabledKeyChars[4] = (char) (enabledKeyChars[3] ^ 8);
        enabledKeyChars[2] = (char) (enabledKeyChars[3] ^ 0x2c);
        enabledKeyChars[1] = (char) (enabledKeyChars[2] ^ 0x2e);
        enabledKeyChars[6] = (char) (enabledKeyChars[5] ^ 0x3c);
        enabledKeyChars[7] = (char) (enabledKeyChars[9] ^ 1);
        enabledKeyChars[0] = (char) (enabledKeyChars[6] ^ 0x27);
        enabledKeyChars[11] = (char) (enabledKeyChars[4] ^ 0x1b);
        enabledKeyChars[10] = (char) (enabledKeyChars[9] ^ 1);
        enabledKeyChars[8] = (char) (enabledKeyChars[5] ^ 0);
        key = new String(enabledKeyChars).intern();
        // this.enabled is not returned by any getter; its value reaches callers only through
        // extJumpConfigs.
        if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, key))||(matchedSchemeValues != null && matchedSchemeValues.contains(key))) {
        	this.enabled = true;
	    }
        extJumpConfigs.put(key, String.valueOf(this.enabled));
        
        char[] flagHKeyChars = new char[17];
        flagHKeyChars[6] = (char) (0x6073 ^ 0x6030);
        flagHKeyChars[11] = (char) (flagHKeyChars[6] ^ 0x2c);
        flagHKeyChars[3] = (char) (flagHKeyChars[11] ^ 0xa);
        flagHKeyChars[2] = (char) (flagHKeyChars[6] ^ 0x31);
        flagHKeyChars[10] = (char) (flagHKeyChars[2] ^ 0);
        flagHKeyChars[8] = (char) (flagHKeyChars[10] ^ 0x1c);
        flagHKeyChars[13] = (char) (flagHKeyChars[8] ^ 0x2c);
        flagHKeyChars[15] = (char) (flagHKeyChars[10] ^ 0x26);
        flagHKeyChars[4] = (char) (flagHKeyChars[3] ^ 4);
        flagHKeyChars[12] = (char) (flagHKeyChars[11] ^ 3);
        flagHKeyChars[16] = (char) (flagHKeyChars[12] ^ 0x5e);
        flagHKeyChars[5] = (char) (flagHKeyChars[10] ^ 0x16);
        flagHKeyChars[7] = (char) (flagHKeyChars[16] ^ 0x5d);
        flagHKeyChars[0] = (char) (flagHKeyChars[8] ^ 0x1a);
        flagHKeyChars[14] = (char) (flagHKeyChars[5] ^ 0x1d);
        flagHKeyChars[1] = (char) (flagHKeyChars[16] ^ 0x5a);
        flagHKeyChars[9] = (char) (flagHKeyChars[1] ^ 0x1c);
        key = new String(flagHKeyChars).intern();
        boolean r1 ;
        // Unlike the flags above, extSchemeFlagH is assigned either way, so a later call without
        // the key resets it to false.
        if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, key))||(matchedSchemeValues != null && matchedSchemeValues.contains(key))) {
        	r1 = true;
	    }else{
	    	r1 = false;
	    }
        this.extSchemeFlagH = r1;
        extJumpConfigs.put(key, String.valueOf(r1));
        
        char[] hotBootKeyChars = new char[13];
        hotBootKeyChars[8] = (char) (0xfffff258 ^ 0xfffff22c);
        hotBootKeyChars[6] = (char) (hotBootKeyChars[8] ^ 0x3c);
        hotBootKeyChars[9] = (char) (hotBootKeyChars[8] ^ 0x36);
        hotBootKeyChars[11] = (char) (hotBootKeyChars[6] ^ 0x27);
        hotBootKeyChars[0] = (char) (hotBootKeyChars[11] ^ 0xa);
        hotBootKeyChars[10] = (char) (hotBootKeyChars[0] ^ 0xa);
        hotBootKeyChars[1] = (char) (hotBootKeyChars[9] ^ 0x2c);
        hotBootKeyChars[3] = (char) (hotBootKeyChars[10] ^ 0xd);
        hotBootKeyChars[2] = (char) (hotBootKeyChars[9] ^ 0x23);
        hotBootKeyChars[12] = (char) (hotBootKeyChars[0] ^ 0x11);
        hotBootKeyChars[4] = (char) (hotBootKeyChars[8] ^ 0x18);
        hotBootKeyChars[5] = (char) (hotBootKeyChars[11] ^ 0xa);
        hotBootKeyChars[7] = (char) (hotBootKeyChars[8] ^ 0x1b);
        key = new String(hotBootKeyChars).intern();
        if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, key))||(matchedSchemeValues != null && matchedSchemeValues.contains(key))) {
        	// enableHotBoot is static and never reset here. Once a URI or list enables it,
        	// isEnableHotBoot depends only on the stored preference.
        	enableHotBoot = true;
	    }
        extJumpConfigs.put(key, String.valueOf(enableHotBoot));
        
        char[] flagKKeyChars = new char[7];
        flagKKeyChars[5] = (char) (0x464b ^ 0x4624);
        flagKKeyChars[3] = (char) (flagKKeyChars[5] ^ 0x30);
        flagKKeyChars[2] = (char) (flagKKeyChars[5] ^ 0xb);
        flagKKeyChars[0] = (char) (flagKKeyChars[2] ^ 0x10);
        flagKKeyChars[6] = (char) (flagKKeyChars[2] ^ 0xa);
        flagKKeyChars[4] = (char) (flagKKeyChars[5] ^ 0xc);
        flagKKeyChars[1] = (char) (flagKKeyChars[0] ^ 0x1c);
        key = new String(flagKKeyChars).intern();
        boolean r2 ;
        // Assigned both ways like extSchemeFlagH, but on a static field, so the latest call
        // decides for the whole process.
        if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, key))||(matchedSchemeValues != null && matchedSchemeValues.contains(key))) {
        	r2 = true;
	    }else{
	    	r2 = false;
	    }
        extSchemeFlagK = r2;
        extJumpConfigs.put(key, String.valueOf(r2));
        
        // only the query parameter switches this one on, and it is not recorded in extJumpConfigs
        char[] debugKeyChars = new char[11];
        debugKeyChars[4] = (char) (0xffff94a0 ^ 0xffff94c7);
        debugKeyChars[10] = (char) (debugKeyChars[4] ^ 0);
        debugKeyChars[6] = (char) (debugKeyChars[10] ^ 0x17);
        debugKeyChars[5] = (char) (debugKeyChars[4] ^ 0x26);
        debugKeyChars[0] = (char) (debugKeyChars[6] ^ 0x14);
        debugKeyChars[1] = (char) (debugKeyChars[10] ^ 2);
        debugKeyChars[2] = (char) (debugKeyChars[10] ^ 5);
        debugKeyChars[8] = (char) (debugKeyChars[4] ^ 0xb);
        debugKeyChars[3] = (char) (debugKeyChars[1] ^ 0x10);
        debugKeyChars[7] = (char) (debugKeyChars[4] ^ 0x17);
        debugKeyChars[9] = (char) (debugKeyChars[4] ^ 8);
        // debugApplog is static and stays on once set; no list entry can set it.
        if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, new String(debugKeyChars).intern()))) {
        	debugApplog = true;
	    }
    	
        char[] appIdKeyChars = new char[8];
        appIdKeyChars[3] = (char) (0x4131 ^ 0x4142);
        appIdKeyChars[0] = (char) (appIdKeyChars[3] ^ 3);
        appIdKeyChars[5] = (char) (appIdKeyChars[3] ^ 0x16);
        appIdKeyChars[6] = (char) (appIdKeyChars[5] ^ 8);
        appIdKeyChars[4] = (char) (appIdKeyChars[6] ^ 5);
        appIdKeyChars[2] = (char) (appIdKeyChars[5] ^ 0xe);
        appIdKeyChars[7] = (char) (appIdKeyChars[3] ^ 0x1c);
        appIdKeyChars[1] = (char) (appIdKeyChars[0] ^ 0x19);
        key = new String(appIdKeyChars).intern();
        boolean r3 ;
        // The static appIdMatched is reassigned both ways, so the latest initSchemeFlags call
        // overrides any earlier true.
        if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, key))||(matchedSchemeValues != null && matchedSchemeValues.contains(key))) {
        	r3 = true;
	    }else{
	    	r3 = false;
	    }
        appIdMatched = r3;
        extJumpConfigs.put(key, String.valueOf(r3));
        
        char[] flagOKeyChars = new char[8];
        flagOKeyChars[0] = (char) (0xffffe591 ^ 0xffffe5e1);
        flagOKeyChars[6] = (char) (flagOKeyChars[0] ^ 0x19);
        flagOKeyChars[2] = (char) (flagOKeyChars[0] ^ 0x15);
        flagOKeyChars[1] = (char) (flagOKeyChars[0] ^ 2);
        flagOKeyChars[3] = (char) (flagOKeyChars[6] ^ 0x25);
        flagOKeyChars[4] = (char) (flagOKeyChars[0] ^ 0x1f);
        flagOKeyChars[5] = (char) (flagOKeyChars[6] ^ 0xe);
        flagOKeyChars[7] = (char) (flagOKeyChars[4] ^ 1);
        key = new String(flagOKeyChars).intern();
    	// extSchemeFlagO is static and only ever switched on, here.
    	if (flagValue.equalsIgnoreCase(getQueryParam(currentUri, key))||(matchedSchemeValues != null && matchedSchemeValues.contains(key))) {
    		extSchemeFlagO = true;
    	}
        extJumpConfigs.put(key, String.valueOf(extSchemeFlagO));
        
        // this parameter's raw value is recorded whenever it is present
        char[] redirectKeyChars = new char[23];
        redirectKeyChars[16] = (char) (0xffffcd48 ^ 0xffffcd24);
        redirectKeyChars[22] = (char) (redirectKeyChars[16] ^ 9);
        redirectKeyChars[2] = (char) (redirectKeyChars[22] ^ 2);
        redirectKeyChars[3] = (char) (redirectKeyChars[22] ^ 0xc);
        redirectKeyChars[7] = (char) (redirectKeyChars[3] ^ 0x1a);
        redirectKeyChars[18] = (char) (redirectKeyChars[3] ^ 0xd);
        redirectKeyChars[12] = (char) (redirectKeyChars[22] ^ 0x2c);
        redirectKeyChars[9] = (char) (redirectKeyChars[22] ^ 0xc);
        redirectKeyChars[5] = (char) (redirectKeyChars[7] ^ 0x20);
        redirectKeyChars[13] = (char) (redirectKeyChars[12] ^ 0x27);
        redirectKeyChars[21] = (char) (redirectKeyChars[2] ^ 0xa);
        redirectKeyChars[14] = (char) (redirectKeyChars[13] ^ 0x18);
        redirectKeyChars[20] = (char) (redirectKeyChars[21] ^ 4);
        redirectKeyChars[19] = (char) (redirectKeyChars[7] ^ 0x27);
        redirectKeyChars[15] = (char) (redirectKeyChars[13] ^ 0xf);
        redirectKeyChars[8] = (char) (redirectKeyChars[5] ^ 0x20);
        redirectKeyChars[6] = (char) (redirectKeyChars[18] ^ 1);
        redirectKeyChars[11] = (char) (redirectKeyChars[21] ^ 3);
        redirectKeyChars[17] = (char) (redirectKeyChars[3] ^ 0);
        redirectKeyChars[4] = (char) (redirectKeyChars[20] ^ 7);
        redirectKeyChars[1] = (char) (redirectKeyChars[21] ^ 2);
        redirectKeyChars[10] = (char) (redirectKeyChars[2] ^ 8);
        redirectKeyChars[0] = (char) (redirectKeyChars[1] ^ 3);
    	key = new String(redirectKeyChars).intern();
    	String IAPRedirect = getQueryParam(currentUri, key);
        // Only a non-empty value is stored. When the parameter is missing, the key stays absent or
        // keeps an older value.
        if (!TextUtils.isEmpty(IAPRedirect)) {
        	extJumpConfigs.put(key, IAPRedirect);
	    }
        
        char[] fastVerifyKeyChars = new char[15];
        fastVerifyKeyChars[11] = (char) (0xffffa8dc ^ 0xffffa8b3);
        fastVerifyKeyChars[6] = (char) (fastVerifyKeyChars[11] ^ 0x1d);
        fastVerifyKeyChars[7] = (char) (fastVerifyKeyChars[6] ^ 0x1b);
        fastVerifyKeyChars[14] = (char) (fastVerifyKeyChars[7] ^ 7);
        fastVerifyKeyChars[0] = (char) (fastVerifyKeyChars[14] ^ 8);
        fastVerifyKeyChars[8] = (char) (fastVerifyKeyChars[11] ^ 9);
        fastVerifyKeyChars[4] = (char) (fastVerifyKeyChars[7] ^ 0x3f);
        fastVerifyKeyChars[9] = (char) (fastVerifyKeyChars[7] ^ 0x10);
        fastVerifyKeyChars[1] = (char) (fastVerifyKeyChars[8] ^ 7);
        fastVerifyKeyChars[2] = (char) (fastVerifyKeyChars[4] ^ 0x25);
        fastVerifyKeyChars[12] = (char) (fastVerifyKeyChars[9] ^ 0x1e);
        fastVerifyKeyChars[13] = (char) (fastVerifyKeyChars[12] ^ 0xe);
        fastVerifyKeyChars[5] = (char) (fastVerifyKeyChars[14] ^ 0xb);
        fastVerifyKeyChars[3] = (char) (fastVerifyKeyChars[2] ^ 7);
        fastVerifyKeyChars[10] = (char) (fastVerifyKeyChars[13] ^ 0x25);
    	key = new String(fastVerifyKeyChars).intern();
        String fastVerifyValue = getQueryParam(currentUri,key);
        // Assigned both ways, so a later call without the key or parameter turns fastVerifyLogin
        // off even if init had set it.
        fastVerifyLogin = flagValue.equalsIgnoreCase(fastVerifyValue) || (matchedSchemeValues != null && matchedSchemeValues.contains(key));
    	extJumpConfigs.put(key,String.valueOf(fastVerifyLogin));
    }

    /**
     * True when the whole URI string matches any pattern stored under a 34-char key. init uses a
     * match to set extSchemeAPInstantStartApp.
     */
    private static boolean isExtScheme(Uri uri) {
        char[] keyChars = new char[34];
        keyChars[24] = (char) (0x315f ^ 0x312f);
        keyChars[8] = (char) (keyChars[24] ^ 0x2f);
        keyChars[11] = (char) (keyChars[8] ^ 0x2c);
        keyChars[2] = (char) (keyChars[11] ^ 7);
        keyChars[17] = (char) (keyChars[24] ^ 3);
        keyChars[10] = (char) (keyChars[11] ^ 0x1d);
        keyChars[16] = (char) (keyChars[24] ^ 0x2f);
        keyChars[15] = (char) (keyChars[2] ^ 0);
        keyChars[32] = (char) (keyChars[10] ^ 0x1a);
        keyChars[3] = (char) (keyChars[11] ^ 0x2c);
        keyChars[27] = (char) (keyChars[16] ^ 0x3a);
        keyChars[7] = (char) (keyChars[11] ^ 3);
        keyChars[21] = (char) (keyChars[11] ^ 7);
        keyChars[25] = (char) (keyChars[15] ^ 0x2b);
        keyChars[13] = (char) (keyChars[2] ^ 0x15);
        keyChars[29] = (char) (keyChars[21] ^ 7);
        keyChars[33] = (char) (keyChars[11] ^ 1);
        keyChars[12] = (char) (keyChars[15] ^ 0);
        keyChars[1] = (char) (keyChars[27] ^ 0x1d);
        keyChars[23] = (char) (keyChars[25] ^ 0x2f);
        keyChars[4] = (char) (keyChars[16] ^ 0x35);
        keyChars[5] = (char) (keyChars[27] ^ 0x10);
        keyChars[31] = (char) (keyChars[8] ^ 0x2c);
        keyChars[6] = (char) (keyChars[32] ^ 0x19);
        keyChars[20] = (char) (keyChars[15] ^ 6);
        keyChars[19] = (char) (keyChars[31] ^ 0x12);
        keyChars[0] = (char) (keyChars[2] ^ 0x11);
        keyChars[14] = (char) (keyChars[10] ^ 0);
        keyChars[18] = (char) (keyChars[7] ^ 4);
        keyChars[30] = (char) (keyChars[13] ^ 0x3e);
        keyChars[26] = (char) (keyChars[27] ^ 0x17);
        keyChars[9] = (char) (keyChars[16] ^ 0x36);
        keyChars[22] = (char) (keyChars[32] ^ 0x15);
        keyChars[28] = (char) (keyChars[13] ^ 6);
        return matchesConfigPattern(uri, new String(keyChars).intern());
    }

    // Checks the URI against the URL-encoded regex patterns stored under the given config key.
    private static boolean matchesConfigPattern(Uri uri, String configKey) {
        // The try wraps the whole loop, so one bad pattern throws and ends the search with false
        // even if a later pattern would match. getMatchedSchemeValues, by contrast, skips only the
        // bad line.
        try {
            String configValue = getDefaultSpConfig(configKey, null);
            // uri is null-checked only after the read, so preferences are consulted even for a
            // null URI.
            if (TextUtils.isEmpty(configValue) || uri == null) {
                return false;
            }
            char[] separatorChars = new char[2];
            separatorChars[0] = (char) (0xffff9d13 ^ 0xffff9d4f);
            separatorChars[1] = (char) (separatorChars[0] ^ 0x20);
            // Patterns are separated by a two-char regex; empty entries between separators are
            // skipped below.
            String[] patterns = configValue.split(new String(separatorChars).intern());
            if (patterns == null) {
                return false;
            }
            for (String pattern : patterns) {
                if (!TextUtils.isEmpty(pattern)) {
                    char[] charsetChars = new char[5];
                    charsetChars[0] = (char) (0xffffb7be ^ 0xffffb7eb);
                    charsetChars[2] = (char) (charsetChars[0] ^ 0x13);
                    charsetChars[4] = (char) (charsetChars[0] ^ 0x6d);
                    charsetChars[1] = (char) (charsetChars[2] ^ 0x12);
                    charsetChars[3] = (char) (charsetChars[0] ^ 0x78);
                    String decoded = URLDecoder.decode(pattern, new String(charsetChars).intern());
                    // Full-string match against uri.toString(). A stored pattern meant to match
                    // part of a URI needs leading and trailing ".*".
                    if (uri.toString().matches(decoded)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable error) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // String.valueOf renders a null key as "null", so the message can always be built.
            String keyText = String.valueOf(configKey);
            char[] prefixChars = new char[18];
            prefixChars[8] = (char) (0xfffffbba ^ 0xfffffbd4);
            prefixChars[16] = (char) (prefixChars[8] ^ 0xb);
            prefixChars[14] = (char) (prefixChars[8] ^ 0xf);
            prefixChars[11] = (char) (prefixChars[8] ^ 9);
            prefixChars[10] = (char) (prefixChars[11] ^ 0xe);
            prefixChars[3] = (char) (prefixChars[16] ^ 0x20);
            prefixChars[13] = (char) (prefixChars[11] ^ 0x13);
            prefixChars[17] = (char) (prefixChars[8] ^ 0x42);
            prefixChars[1] = (char) (prefixChars[11] ^ 2);
            prefixChars[0] = (char) (prefixChars[1] ^ 2);
            prefixChars[15] = (char) (prefixChars[16] ^ 0x11);
            prefixChars[2] = (char) (prefixChars[3] ^ 0x31);
            prefixChars[5] = (char) (prefixChars[16] ^ 0x11);
            prefixChars[12] = (char) (prefixChars[1] ^ 0x36);
            prefixChars[7] = (char) (prefixChars[10] ^ 6);
            prefixChars[4] = (char) (prefixChars[12] ^ 0x2b);
            prefixChars[6] = (char) (prefixChars[2] ^ 0x37);
            prefixChars[9] = (char) (prefixChars[7] ^ 9);
            String message = new String(prefixChars).intern().concat(keyText);
            char[] tagChars = new char[14];
            tagChars[1] = (char) (0xffffd1f7 ^ 0xffffd18f);
            tagChars[9] = (char) (tagChars[1] ^ 0x32);
            tagChars[3] = (char) (tagChars[9] ^ 0x19);
            tagChars[10] = (char) (tagChars[1] ^ 0xd);
            tagChars[6] = (char) (tagChars[3] ^ 0x36);
            tagChars[4] = (char) (tagChars[1] ^ 0x1b);
            tagChars[7] = (char) (tagChars[9] ^ 0x27);
            tagChars[5] = (char) (tagChars[6] ^ 0xd);
            tagChars[2] = (char) (tagChars[7] ^ 0x19);
            tagChars[13] = (char) (tagChars[7] ^ 8);
            tagChars[11] = (char) (tagChars[5] ^ 0xc);
            tagChars[0] = (char) (tagChars[7] ^ 0x28);
            tagChars[12] = (char) (tagChars[13] ^ 2);
            tagChars[8] = (char) (tagChars[7] ^ 8);
            // Logs the error with a fixed prefix, the key and a tag, then reports no match.
            traceLogger.error(new String(tagChars).intern(), message, error);
            return false;
        }
    }

    /**
     * A null URI gives null instead of an exception. getQueryParameter itself throws
     * UnsupportedOperationException on an opaque URI such as "mailto:x", and that is not caught
     * here.
     */
    private static String getQueryParam(Uri uri, String key) {
        if (uri == null) {
            return null;
        }
        return uri.getQueryParameter(key);
    }

    /**
     * Returns null for an absent or empty entry. Otherwise it splits on a one-char regex into a
     * fixed-size list.
     */
    private static List<String> getSpConfigList(String configKey) {
        char[] defaultChars = new char[0];
        String rawValue = getDefaultSpConfig(configKey, new String(defaultChars).intern());
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        char[] separatorChars = {(char) (0x2af2 ^ 0x2ade)};
        String[] entries = rawValue.split(new String(separatorChars).intern());
        if (entries == null) {
            return null;
        }
        return Arrays.asList(entries);
    }

    /**
     * Same matching as isExtScheme, but against patterns stored under a 27-char key. init uses a
     * match to set link type 5.
     */
    private static boolean matchesSchemeRule(Uri uri) {
        char[] keyChars = new char[27];
        keyChars[12] = (char) (0xfffff3ac ^ 0xfffff3c7);
        keyChars[18] = (char) (keyChars[12] ^ 0x34);
        keyChars[22] = (char) (keyChars[18] ^ 0x2c);
        keyChars[4] = (char) (keyChars[12] ^ 1);
        keyChars[21] = (char) (keyChars[4] ^ 0xd);
        keyChars[20] = (char) (keyChars[18] ^ 0x3a);
        keyChars[17] = (char) (keyChars[21] ^ 2);
        keyChars[7] = (char) (keyChars[18] ^ 0x2f);
        keyChars[23] = (char) (keyChars[18] ^ 0);
        keyChars[14] = (char) (keyChars[17] ^ 0x11);
        keyChars[3] = (char) (keyChars[18] ^ 0);
        keyChars[26] = (char) (keyChars[23] ^ 0x2d);
        keyChars[5] = (char) (keyChars[4] ^ 0x1f);
        keyChars[2] = (char) (keyChars[4] ^ 0x1e);
        keyChars[10] = (char) (keyChars[12] ^ 2);
        keyChars[13] = (char) (keyChars[20] ^ 0x3a);
        keyChars[0] = (char) (keyChars[26] ^ 0x17);
        keyChars[19] = (char) (keyChars[21] ^ 0x15);
        keyChars[8] = (char) (keyChars[13] ^ 0);
        keyChars[24] = (char) (keyChars[10] ^ 0x1a);
        keyChars[1] = (char) (keyChars[24] ^ 0xb);
        keyChars[11] = (char) (keyChars[18] ^ 0x31);
        keyChars[9] = (char) (keyChars[17] ^ 9);
        keyChars[25] = (char) (keyChars[23] ^ 0x2b);
        keyChars[6] = (char) (keyChars[20] ^ 8);
        keyChars[15] = (char) (keyChars[14] ^ 0xd);
        keyChars[16] = (char) (keyChars[14] ^ 4);
        return matchesConfigPattern(uri, new String(keyChars).intern());
    }

    // The following helpers rebuild obfuscated character sequences from a mask value.
    private static char[] decodeCharsD80F(int mask) {
        // The first char is the constant XOR mask, cut to 16 bits. Every other char is an earlier
        // one XOR a constant, so all chars shift together with mask. For example chars[0] is
        // chars[3] ^ 0x39, which is chars[8] ^ 0x33.
        char[] chars = new char[9];
        chars[8] = (char) (0xffffd80f ^ mask);
        chars[3] = (char) (chars[8] ^ 0xa);
        chars[1] = (char) (chars[8] ^ 0x31);
        chars[0] = (char) (chars[3] ^ 0x39);
        chars[5] = (char) (chars[1] ^ 0x1b);
        chars[6] = (char) (chars[8] ^ 0x37);
        chars[2] = (char) (chars[0] ^ 0x15);
        chars[7] = (char) (chars[5] ^ 0x3c);
        chars[4] = (char) (chars[0] ^ 0x1e);
        return chars;
    }

    private static char[] decodeCharsD40A(int mask) {
        // Same scheme over 21 chars. chars[3] is chars[14] ^ 0, and chars[14] and chars[18] are
        // both chars[1] ^ 6, so those three slots always hold the same char.
        char[] chars = new char[21];
        chars[8] = (char) (0xffffd40a ^ mask);
        chars[1] = (char) (chars[8] ^ 0xa);
        chars[14] = (char) (chars[1] ^ 6);
        chars[2] = (char) (chars[1] ^ 0xb);
        chars[11] = (char) (chars[1] ^ 2);
        chars[3] = (char) (chars[14] ^ 0);
        chars[20] = (char) (chars[2] ^ 0xc);
        chars[13] = (char) (chars[1] ^ 4);
        chars[16] = (char) (chars[2] ^ 0xe);
        chars[18] = (char) (chars[1] ^ 6);
        chars[9] = (char) (chars[13] ^ 0x24);
        chars[12] = (char) (chars[2] ^ 6);
        chars[7] = (char) (chars[3] ^ 0x17);
        chars[5] = (char) (chars[20] ^ 1);
        chars[0] = (char) (chars[8] ^ 0x1a);
        chars[19] = (char) (chars[5] ^ 0);
        chars[4] = (char) (chars[1] ^ 0xe);
        chars[15] = (char) (chars[1] ^ 0x2a);
        chars[10] = (char) (chars[4] ^ 5);
        chars[17] = (char) (chars[14] ^ 0x2b);
        chars[6] = (char) (chars[12] ^ 0x3b);
        return chars;
    }

    private static char[] decodeCharsDA21(int mask) {
        // Same scheme over 14 chars; chars[6] and chars[13] are both chars[12] ^ 2, so they always
        // match.
        char[] chars = new char[14];
        chars[7] = (char) (0xffffda21 ^ mask);
        chars[12] = (char) (chars[7] ^ 0xa);
        chars[9] = (char) (chars[12] ^ 0x2d);
        chars[5] = (char) (chars[7] ^ 5);
        chars[6] = (char) (chars[12] ^ 2);
        chars[10] = (char) (chars[12] ^ 0x12);
        chars[1] = (char) (chars[7] ^ 0x15);
        chars[11] = (char) (chars[9] ^ 0x2e);
        chars[4] = (char) (chars[12] ^ 4);
        chars[2] = (char) (chars[5] ^ 0x1c);
        chars[8] = (char) (chars[7] ^ 8);
        chars[3] = (char) (chars[12] ^ 0x34);
        chars[13] = (char) (chars[12] ^ 2);
        chars[0] = (char) (chars[6] ^ 0x20);
        return chars;
    }

    private static char[] decodeChars249B(int mask) {
        // Same scheme over 13 chars. chars[1] and chars[3] derive from chars[7] by 0x3d and 0x3b,
        // so they always differ only in the bits of 6.
        char[] chars = new char[13];
        chars[7] = (char) (0x249b ^ mask);
        chars[3] = (char) (chars[7] ^ 0x3b);
        chars[11] = (char) (chars[3] ^ 0x53);
        chars[0] = (char) (chars[11] ^ 0x5e);
        chars[6] = (char) (chars[0] ^ 7);
        chars[4] = (char) (chars[0] ^ 4);
        chars[10] = (char) (chars[3] ^ 0x4e);
        chars[8] = (char) (chars[10] ^ 0x52);
        chars[2] = (char) (chars[8] ^ 0x13);
        chars[5] = (char) (chars[2] ^ 4);
        chars[12] = (char) (chars[5] ^ 0x45);
        chars[9] = (char) (chars[5] ^ 0xc);
        chars[1] = (char) (chars[7] ^ 0x3d);
        return chars;
    }

    private static char[] decodeCharsBEDF(int mask) {
        // Same scheme over 43 chars. chars[38] and chars[15] XOR by 0 and so equal chars[33], and
        // chars[40] equals chars[19].
        char[] chars = new char[43];
        chars[33] = (char) (0xffffbedf ^ mask);
        chars[1] = (char) (chars[33] ^ 0x36);
        chars[38] = (char) (chars[33] ^ 0);
        chars[19] = (char) (chars[38] ^ 0x1a);
        chars[17] = (char) (chars[1] ^ 0x30);
        chars[29] = (char) (chars[38] ^ 0xc);
        chars[16] = (char) (chars[33] ^ 0xb);
        chars[30] = (char) (chars[38] ^ 0x16);
        chars[31] = (char) (chars[19] ^ 2);
        chars[9] = (char) (chars[29] ^ 0x6e);
        chars[14] = (char) (chars[9] ^ 0x76);
        chars[13] = (char) (chars[19] ^ 0xb);
        chars[42] = (char) (chars[1] ^ 0x3d);
        chars[40] = (char) (chars[19] ^ 0);
        chars[2] = (char) (chars[16] ^ 0x3a);
        chars[39] = (char) (chars[38] ^ 0x11);
        chars[41] = (char) (chars[17] ^ 0xa);
        chars[0] = (char) (chars[29] ^ 0x3f);
        chars[35] = (char) (chars[42] ^ 0x1d);
        chars[5] = (char) (chars[41] ^ 0x2a);
        chars[21] = (char) (chars[14] ^ 8);
        chars[20] = (char) (chars[19] ^ 0x1a);
        chars[32] = (char) (chars[17] ^ 0x17);
        chars[12] = (char) (chars[38] ^ 0x16);
        chars[22] = (char) (chars[0] ^ 0x2d);
        chars[8] = (char) (chars[16] ^ 0x74);
        chars[15] = (char) (chars[38] ^ 0);
        chars[24] = (char) (chars[21] ^ 0xb);
        chars[11] = (char) (chars[32] ^ 2);
        chars[37] = (char) (chars[41] ^ 0x17);
        chars[36] = (char) (chars[19] ^ 0x17);
        chars[10] = (char) (chars[12] ^ 0x69);
        chars[23] = (char) (chars[16] ^ 7);
        chars[3] = (char) (chars[20] ^ 0x34);
        chars[6] = (char) (chars[21] ^ 0x33);
        chars[34] = (char) (chars[37] ^ 6);
        chars[18] = (char) (chars[12] ^ 0x19);
        chars[7] = (char) (chars[24] ^ 0x2d);
        chars[25] = (char) (chars[42] ^ 0x1d);
        chars[4] = (char) (chars[17] ^ 0xd);
        chars[28] = (char) (chars[6] ^ 0x2f);
        chars[27] = (char) (chars[18] ^ 2);
        chars[26] = (char) (chars[25] ^ 0xc);
        return chars;
    }

    private static char[] decodeChars7C46(int mask) {
        // Same scheme over 22 chars. chars[9] equals chars[18], and chars[5] and chars[20] are
        // both chars[0] ^ 6.
        char[] chars = new char[22];
        chars[0] = (char) (0x7c46 ^ mask);
        chars[6] = (char) (chars[0] ^ 0xf);
        chars[21] = (char) (chars[0] ^ 0x11);
        chars[18] = (char) (chars[6] ^ 0x4c);
        chars[5] = (char) (chars[0] ^ 6);
        chars[9] = (char) (chars[18] ^ 0);
        chars[3] = (char) (chars[5] ^ 0x45);
        chars[19] = (char) (chars[6] ^ 0x1c);
        chars[4] = (char) (chars[21] ^ 0x16);
        chars[1] = (char) (chars[5] ^ 4);
        chars[2] = (char) (chars[4] ^ 0xa);
        chars[15] = (char) (chars[4] ^ 2);
        chars[20] = (char) (chars[0] ^ 6);
        chars[12] = (char) (chars[21] ^ 1);
        chars[13] = (char) (chars[4] ^ 0xc);
        chars[14] = (char) (chars[15] ^ 0x46);
        chars[7] = (char) (chars[4] ^ 5);
        chars[17] = (char) (chars[5] ^ 0x17);
        chars[11] = (char) (chars[15] ^ 0x13);
        chars[16] = (char) (chars[4] ^ 0xb);
        chars[10] = (char) (chars[12] ^ 3);
        chars[8] = (char) (chars[3] ^ 0x59);
        return chars;
    }

    private static char[] decodeCharsEF7B(int mask) {
        // Same scheme over 39 chars; chars[19] equals chars[32] and chars[12] equals chars[25],
        // since both XOR by 0.
        char[] chars = new char[39];
        chars[32] = (char) (0xffffef7b ^ mask);
        chars[1] = (char) (chars[32] ^ 0x2c);
        chars[15] = (char) (chars[1] ^ 0x36);
        chars[19] = (char) (chars[32] ^ 0);
        chars[25] = (char) (chars[19] ^ 0xc);
        chars[17] = (char) (chars[1] ^ 0x30);
        chars[22] = (char) (chars[19] ^ 4);
        chars[12] = (char) (chars[25] ^ 0);
        chars[37] = (char) (chars[12] ^ 8);
        chars[27] = (char) (chars[25] ^ 0x1b);
        chars[13] = (char) (chars[22] ^ 0xf);
        chars[24] = (char) (chars[15] ^ 0x17);
        chars[23] = (char) (chars[17] ^ 0xa);
        chars[30] = (char) (chars[19] ^ 6);
        chars[8] = (char) (chars[27] ^ 0x72);
        chars[21] = (char) (chars[32] ^ 6);
        chars[11] = (char) (chars[32] ^ 9);
        chars[26] = (char) (chars[13] ^ 0xb);
        chars[28] = (char) (chars[37] ^ 0x1e);
        chars[4] = (char) (chars[37] ^ 0x15);
        chars[2] = (char) (chars[8] ^ 0x4e);
        chars[3] = (char) (chars[22] ^ 0x2a);
        chars[16] = (char) (chars[3] ^ 0x3f);
        chars[0] = (char) (chars[37] ^ 0x2d);
        chars[10] = (char) (chars[19] ^ 0x65);
        chars[29] = (char) (chars[30] ^ 0x10);
        chars[5] = (char) (chars[21] ^ 0x3a);
        chars[6] = (char) (chars[15] ^ 0x2f);
        chars[9] = (char) (chars[11] ^ 0x71);
        chars[34] = (char) (chars[0] ^ 0x29);
        chars[36] = (char) (chars[34] ^ 0x15);
        chars[33] = (char) (chars[23] ^ 0x1e);
        chars[35] = (char) (chars[10] ^ 0x7f);
        chars[31] = (char) (chars[19] ^ 0xd);
        chars[14] = (char) (chars[16] ^ 0x1f);
        chars[7] = (char) (chars[21] ^ 0x26);
        chars[38] = (char) (chars[25] ^ 0x10);
        chars[20] = (char) (chars[7] ^ 0x3a);
        chars[18] = (char) (chars[28] ^ 0xf);
        return chars;
    }

    private static char[] decodeChars5050(int mask) {
        // Same scheme over 13 chars; chars[6] and chars[10] are both chars[12] ^ 0xc, so they
        // always match.
        char[] chars = new char[13];
        chars[12] = (char) (0x5050 ^ mask);
        chars[10] = (char) (chars[12] ^ 0xc);
        chars[7] = (char) (chars[10] ^ 0x19);
        chars[6] = (char) (chars[12] ^ 0xc);
        chars[0] = (char) (chars[10] ^ 0xd);
        chars[4] = (char) (chars[6] ^ 0x10);
        chars[8] = (char) (chars[7] ^ 0x15);
        chars[2] = (char) (chars[4] ^ 0x15);
        chars[5] = (char) (chars[10] ^ 0x39);
        chars[3] = (char) (chars[10] ^ 8);
        chars[9] = (char) (chars[10] ^ 5);
        chars[11] = (char) (chars[6] ^ 7);
        chars[1] = (char) (chars[4] ^ 0x1c);
        return chars;
    }

    private static char[] decodeCharsE5EA(int mask) {
        // Same scheme over 7 chars. chars[0] is chars[6] ^ 0x12, and chars[6] is chars[4] ^ 0x12,
        // so chars[0] always equals chars[4].
        char[] chars = new char[7];
        chars[4] = (char) (0xffffe5ea ^ mask);
        chars[6] = (char) (chars[4] ^ 0x12);
        chars[3] = (char) (chars[6] ^ 3);
        chars[2] = (char) (chars[3] ^ 0x19);
        chars[5] = (char) (chars[2] ^ 0x10);
        chars[0] = (char) (chars[6] ^ 0x12);
        chars[1] = (char) (chars[2] ^ 5);
        return chars;
    }

    private static char[] decodeChars3D90(int mask) {
        // Same scheme over 17 chars; chars[5] is chars[0] ^ 0 and so always equals it.
        char[] chars = new char[17];
        chars[16] = (char) (0x3d90 ^ mask);
        chars[3] = (char) (chars[16] ^ 9);
        chars[9] = (char) (chars[3] ^ 0xd);
        chars[11] = (char) (chars[16] ^ 0xc);
        chars[7] = (char) (chars[3] ^ 5);
        chars[0] = (char) (chars[16] ^ 0x1f);
        chars[2] = (char) (chars[7] ^ 0xf);
        chars[5] = (char) (chars[0] ^ 0);
        chars[13] = (char) (chars[11] ^ 0x4f);
        chars[15] = (char) (chars[0] ^ 0x1d);
        chars[1] = (char) (chars[11] ^ 4);
        chars[14] = (char) (chars[13] ^ 0x4d);
        chars[8] = (char) (chars[11] ^ 0xd);
        chars[10] = (char) (chars[7] ^ 0x11);
        chars[6] = (char) (chars[5] ^ 0x5c);
        chars[4] = (char) (chars[14] ^ 6);
        chars[12] = (char) (chars[16] ^ 0x14);
        return chars;
    }

    private static char[] decodeChars8B21(int mask) {
        // Same scheme over 17 chars. chars[0] is chars[10] ^ 0x3a, and chars[10] is chars[14] ^
        // 0x3a, so chars[0] always equals chars[14].
        char[] chars = new char[17];
        chars[14] = (char) (0xffff8b21 ^ mask);
        chars[10] = (char) (chars[14] ^ 0x3a);
        chars[0] = (char) (chars[10] ^ 0x3a);
        chars[8] = (char) (chars[10] ^ 0x3c);
        chars[6] = (char) (chars[14] ^ 0x1a);
        chars[1] = (char) (chars[14] ^ 7);
        chars[13] = (char) (chars[14] ^ 0x1f);
        chars[9] = (char) (chars[0] ^ 4);
        chars[12] = (char) (chars[8] ^ 0x1d);
        chars[3] = (char) (chars[8] ^ 0x1b);
        chars[15] = (char) (chars[9] ^ 0xe);
        chars[11] = (char) (chars[15] ^ 6);
        chars[4] = (char) (chars[6] ^ 0x30);
        chars[7] = (char) (chars[12] ^ 6);
        chars[5] = (char) (chars[4] ^ 0x36);
        chars[16] = (char) (chars[8] ^ 0xa);
        chars[2] = (char) (chars[13] ^ 0x1f);
        return chars;
    }
    private Map<String, String> cachedParams = null;
    private String cachedValue = null;

    private static char[] initChars0(int i) {
        // Ignores i and returns a new, zero-length array on every call.
        return new char[0];
    }

    private static char[] initChars8(int i) {
        // cArr starts zeroed, so cArr[1] ^ (i ^ -22995) is just i ^ -22995 cut to 16 bits. The
        // other seven chars are fixed XORs of it; for example cArr[3] is cArr[1] ^ 26.
        char[] cArr = new char[8];
        cArr[1] = (char) (cArr[1] ^ (i ^ -22995));
        cArr[3] = (char) (cArr[1] ^ 26);
        cArr[0] = (char) (cArr[3] ^ 3);
        cArr[2] = (char) (cArr[0] ^ 27);
        cArr[5] = (char) (cArr[0] ^ 21);
        cArr[7] = (char) (cArr[0] ^ 31);
        cArr[4] = (char) (cArr[0] ^ 24);
        cArr[6] = (char) (cArr[2] ^ 6);
        return cArr;
    }

    private static char[] initChars2a(int i) {
        // The seeded char is i ^ 21879; the second char differs from it only in bit 1, the XOR
        // with 2.
        char[] cArr = new char[2];
        cArr[1] = (char) (cArr[1] ^ (i ^ 21879));
        cArr[0] = (char) (cArr[1] ^ 2);
        return cArr;
    }

    private static char[] initChars15a(int i) {
        // The seeded slot is cArr[4]. cArr[13] equals cArr[14], and cArr[3] and cArr[5] are both
        // cArr[1] ^ 65.
        char[] cArr = new char[15];
        cArr[4] = (char) (cArr[4] ^ (i ^ -11171));
        cArr[8] = (char) (cArr[4] ^ 8);
        cArr[14] = (char) (cArr[8] ^ 17);
        cArr[7] = (char) (cArr[4] ^ 29);
        cArr[11] = (char) (cArr[14] ^ 80);
        cArr[2] = (char) (cArr[8] ^ 15);
        cArr[1] = (char) (cArr[2] ^ 15);
        cArr[6] = (char) (cArr[7] ^ 7);
        cArr[3] = (char) (cArr[1] ^ 65);
        cArr[10] = (char) (cArr[1] ^ 21);
        cArr[9] = (char) (cArr[4] ^ 27);
        cArr[5] = (char) (cArr[1] ^ 65);
        cArr[13] = (char) (cArr[14] ^ 0);
        cArr[0] = (char) (cArr[10] ^ 23);
        cArr[12] = (char) (cArr[14] ^ 17);
        return cArr;
    }

    private static char[] initChars5a(int i) {
        // cArr[0] is cArr[1] ^ 17 and cArr[2] is cArr[0] ^ 17, so cArr[2] always equals cArr[1].
        char[] cArr = new char[5];
        cArr[1] = (char) (cArr[1] ^ (i ^ -25163));
        cArr[0] = (char) (cArr[1] ^ 17);
        cArr[4] = (char) (cArr[0] ^ 5);
        cArr[3] = (char) (cArr[0] ^ 40);
        cArr[2] = (char) (cArr[0] ^ 17);
        return cArr;
    }

    private static char[] initChars5b(int i) {
        // Seeded at cArr[0]; the rest follow by XOR in dependency order: cArr[2] first, then
        // cArr[1] and cArr[4], then cArr[3].
        char[] cArr = new char[5];
        cArr[0] = (char) (cArr[0] ^ (i ^ 21006));
        cArr[2] = (char) (cArr[0] ^ 19);
        cArr[1] = (char) (cArr[2] ^ 18);
        cArr[4] = (char) (cArr[2] ^ 126);
        cArr[3] = (char) (cArr[1] ^ 121);
        return cArr;
    }

    private static char[] initChars2b(int i) {
        // Two chars that differ by XOR 102, with the first seeded from i ^ -14186.
        char[] cArr = new char[2];
        cArr[0] = (char) (cArr[0] ^ (i ^ -14186));
        cArr[1] = (char) (cArr[0] ^ 102);
        return cArr;
    }

    private static char[] initChars2c(int i) {
        // Two chars that differ only in bit 5, the XOR with 32, which for ASCII letters is the
        // case bit.
        char[] cArr = new char[2];
        cArr[0] = (char) (cArr[0] ^ (i ^ -23345));
        cArr[1] = (char) (cArr[0] ^ 32);
        return cArr;
    }

    private static char[] initChars3(int i) {
        // Seeded at cArr[2]; the other two are its XOR with 10 and with 22.
        char[] cArr = new char[3];
        cArr[2] = (char) (cArr[2] ^ (i ^ 14812));
        cArr[0] = (char) (cArr[2] ^ 10);
        cArr[1] = (char) (cArr[2] ^ 22);
        return cArr;
    }

    private static char[] initChars14(int i) {
        // The seeded slot is cArr[10]. cArr[8] and cArr[13] are both cArr[10] ^ 16, and cArr[6]
        // equals cArr[8].
        char[] cArr = new char[14];
        cArr[10] = (char) (cArr[10] ^ (i ^ -17626));
        cArr[8] = (char) (cArr[10] ^ 16);
        cArr[2] = (char) (cArr[10] ^ 1);
        cArr[11] = (char) (cArr[10] ^ 17);
        cArr[6] = (char) (cArr[8] ^ 0);
        cArr[4] = (char) (cArr[8] ^ 6);
        cArr[13] = (char) (cArr[10] ^ 16);
        cArr[5] = (char) (cArr[11] ^ 12);
        cArr[3] = (char) (cArr[11] ^ 55);
        cArr[1] = (char) (cArr[11] ^ 28);
        cArr[9] = (char) (cArr[4] ^ 41);
        cArr[0] = (char) (cArr[2] ^ 49);
        cArr[7] = (char) (cArr[6] ^ 8);
        cArr[12] = (char) (cArr[0] ^ 34);
        return cArr;
    }

    private static char[] initChars15b(int i) {
        // Seeded at cArr[6]; cArr[7] and cArr[13] are both cArr[6] ^ 27, so they always match.
        char[] cArr = new char[15];
        cArr[6] = (char) (cArr[6] ^ (i ^ -3966));
        cArr[14] = (char) (cArr[6] ^ 28);
        cArr[7] = (char) (cArr[6] ^ 27);
        cArr[4] = (char) (cArr[7] ^ 63);
        cArr[3] = (char) (cArr[6] ^ 6);
        cArr[10] = (char) (cArr[3] ^ 56);
        cArr[9] = (char) (cArr[10] ^ 53);
        cArr[12] = (char) (cArr[3] ^ 19);
        cArr[13] = (char) (cArr[6] ^ 27);
        cArr[2] = (char) (cArr[9] ^ 10);
        cArr[8] = (char) (cArr[2] ^ 21);
        cArr[11] = (char) (cArr[2] ^ 28);
        cArr[1] = (char) (cArr[9] ^ 24);
        cArr[5] = (char) (cArr[1] ^ 4);
        cArr[0] = (char) (cArr[5] ^ 3);
        return cArr;
    }

    private static char[] initChars11(int i) {
        // Seeded at cArr[4], with each later slot one XOR away from a slot set before it.
        char[] cArr = new char[11];
        cArr[4] = (char) (cArr[4] ^ (i ^ 10802));
        cArr[6] = (char) (cArr[4] ^ 23);
        cArr[5] = (char) (cArr[6] ^ 49);
        cArr[9] = (char) (cArr[6] ^ 31);
        cArr[8] = (char) (cArr[9] ^ 3);
        cArr[0] = (char) (cArr[9] ^ 11);
        cArr[2] = (char) (cArr[8] ^ 14);
        cArr[7] = (char) (cArr[2] ^ 18);
        cArr[10] = (char) (cArr[2] ^ 5);
        cArr[3] = (char) (cArr[8] ^ 25);
        cArr[1] = (char) (cArr[10] ^ 2);
        return cArr;
    }

    private static char[] initChars20(int i) {
        // Seeded at cArr[18]; cArr[2] is cArr[19] ^ 1, so those two differ only in the lowest bit.
        char[] cArr = new char[20];
        cArr[18] = (char) (cArr[18] ^ (i ^ -621));
        cArr[11] = (char) (cArr[18] ^ 55);
        cArr[19] = (char) (cArr[18] ^ 27);
        cArr[6] = (char) (cArr[19] ^ 6);
        cArr[2] = (char) (cArr[19] ^ 1);
        cArr[5] = (char) (cArr[11] ^ 43);
        cArr[14] = (char) (cArr[11] ^ 37);
        cArr[12] = (char) (cArr[14] ^ 4);
        cArr[17] = (char) (cArr[11] ^ 49);
        cArr[10] = (char) (cArr[19] ^ 28);
        cArr[15] = (char) (cArr[12] ^ 28);
        cArr[7] = (char) (cArr[12] ^ 11);
        cArr[0] = (char) (cArr[19] ^ 5);
        cArr[9] = (char) (cArr[18] ^ 16);
        cArr[8] = (char) (cArr[7] ^ 11);
        cArr[13] = (char) (cArr[12] ^ 9);
        cArr[16] = (char) (cArr[10] ^ 36);
        cArr[1] = (char) (cArr[18] ^ 18);
        cArr[4] = (char) (cArr[14] ^ 34);
        cArr[3] = (char) (cArr[0] ^ 3);
        return cArr;
    }

    private static char[] initChars31(int i) {
        // Seeded at cArr[0]. cArr[21] equals it, cArr[7] and cArr[17] are both cArr[0] ^ 21, and
        // cArr[2] and cArr[29] both equal cArr[20].
        char[] cArr = new char[31];
        cArr[0] = (char) (cArr[0] ^ (i ^ 1811));
        cArr[4] = (char) (cArr[0] ^ 15);
        cArr[17] = (char) (cArr[0] ^ 21);
        cArr[21] = (char) (cArr[0] ^ 0);
        cArr[9] = (char) (cArr[0] ^ 22);
        cArr[11] = (char) (cArr[0] ^ 13);
        cArr[20] = (char) (cArr[17] ^ 4);
        cArr[7] = (char) (cArr[0] ^ 21);
        cArr[15] = (char) (cArr[21] ^ 58);
        cArr[30] = (char) (cArr[4] ^ 24);
        cArr[26] = (char) (cArr[4] ^ 25);
        cArr[14] = (char) (cArr[15] ^ 58);
        cArr[25] = (char) (cArr[0] ^ 2);
        cArr[16] = (char) (cArr[21] ^ 16);
        cArr[2] = (char) (cArr[20] ^ 0);
        cArr[23] = (char) (cArr[21] ^ 23);
        cArr[24] = (char) (cArr[2] ^ 17);
        cArr[19] = (char) (cArr[26] ^ 18);
        cArr[6] = (char) (cArr[16] ^ 24);
        cArr[18] = (char) (cArr[30] ^ 22);
        cArr[12] = (char) (cArr[9] ^ 22);
        cArr[3] = (char) (cArr[19] ^ 62);
        cArr[1] = (char) (cArr[18] ^ 28);
        cArr[29] = (char) (cArr[20] ^ 0);
        cArr[27] = (char) (cArr[2] ^ 43);
        cArr[10] = (char) (cArr[16] ^ 22);
        cArr[5] = (char) (cArr[30] ^ 7);
        cArr[28] = (char) (cArr[10] ^ 16);
        cArr[8] = (char) (cArr[12] ^ 58);
        cArr[22] = (char) (cArr[9] ^ 44);
        cArr[13] = (char) (cArr[4] ^ 7);
        return cArr;
    }

    private static char[] initChars34(int i) {
        // Seeded at cArr[9]. cArr[0] and cArr[27] are both cArr[9] ^ 48, and cArr[21] equals
        // cArr[28].
        char[] cArr = new char[34];
        cArr[9] = (char) (cArr[9] ^ (i ^ -31147));
        cArr[0] = (char) (cArr[9] ^ 48);
        cArr[3] = (char) (cArr[0] ^ 22);
        cArr[8] = (char) (cArr[9] ^ 42);
        cArr[29] = (char) (cArr[8] ^ 12);
        cArr[17] = (char) (cArr[9] ^ 13);
        cArr[7] = (char) (cArr[8] ^ 27);
        cArr[6] = (char) (cArr[17] ^ 27);
        cArr[2] = (char) (cArr[9] ^ 43);
        cArr[20] = (char) (cArr[8] ^ 13);
        cArr[28] = (char) (cArr[6] ^ 117);
        cArr[1] = (char) (cArr[28] ^ 67);
        cArr[16] = (char) (cArr[20] ^ 2);
        cArr[32] = (char) (cArr[17] ^ 58);
        cArr[14] = (char) (cArr[1] ^ 6);
        cArr[11] = (char) (cArr[32] ^ 21);
        cArr[27] = (char) (cArr[9] ^ 48);
        cArr[18] = (char) (cArr[16] ^ 3);
        cArr[21] = (char) (cArr[28] ^ 0);
        cArr[12] = (char) (cArr[0] ^ 29);
        cArr[31] = (char) (cArr[2] ^ 24);
        cArr[26] = (char) (cArr[18] ^ 12);
        cArr[25] = (char) (cArr[32] ^ 84);
        cArr[22] = (char) (cArr[17] ^ 59);
        cArr[19] = (char) (cArr[27] ^ 22);
        cArr[10] = (char) (cArr[16] ^ 14);
        cArr[30] = (char) (cArr[11] ^ 12);
        cArr[15] = (char) (cArr[25] ^ 105);
        cArr[13] = (char) (cArr[30] ^ 10);
        cArr[24] = (char) (cArr[16] ^ 15);
        cArr[33] = (char) (cArr[20] ^ 29);
        cArr[23] = (char) (cArr[2] ^ 26);
        cArr[5] = (char) (cArr[10] ^ 13);
        cArr[4] = (char) (cArr[25] ^ 77);
        return cArr;
    }

    private static char[] initChars38(int i) {
        // Seeded at cArr[2]. cArr[4] and cArr[26] are both cArr[2] ^ 5, cArr[3] and cArr[18] are
        // both cArr[4] ^ 8, and cArr[37] equals cArr[36].
        char[] cArr = new char[38];
        cArr[2] = (char) (cArr[2] ^ (i ^ 5745));
        cArr[16] = (char) (cArr[2] ^ 14);
        cArr[4] = (char) (cArr[2] ^ 5);
        cArr[24] = (char) (cArr[4] ^ 25);
        cArr[3] = (char) (cArr[4] ^ 8);
        cArr[31] = (char) (cArr[24] ^ 4);
        cArr[35] = (char) (cArr[24] ^ 17);
        cArr[18] = (char) (cArr[4] ^ 8);
        cArr[26] = (char) (cArr[2] ^ 5);
        cArr[9] = (char) (cArr[16] ^ 37);
        cArr[5] = (char) (cArr[2] ^ 13);
        cArr[6] = (char) (cArr[26] ^ 56);
        cArr[32] = (char) (cArr[18] ^ 23);
        cArr[7] = (char) (cArr[31] ^ 2);
        cArr[30] = (char) (cArr[7] ^ 82);
        cArr[21] = (char) (cArr[18] ^ 69);
        cArr[13] = (char) (cArr[16] ^ 1);
        cArr[19] = (char) (cArr[24] ^ 17);
        cArr[27] = (char) (cArr[2] ^ 9);
        cArr[36] = (char) (cArr[3] ^ 22);
        cArr[15] = (char) (cArr[19] ^ 44);
        cArr[14] = (char) (cArr[21] ^ 69);
        cArr[8] = (char) (cArr[18] ^ 12);
        cArr[25] = (char) (cArr[31] ^ 80);
        cArr[37] = (char) (cArr[36] ^ 0);
        cArr[20] = (char) (cArr[37] ^ 23);
        cArr[33] = (char) (cArr[5] ^ 10);
        cArr[22] = (char) (cArr[25] ^ 78);
        cArr[23] = (char) (cArr[36] ^ 28);
        cArr[0] = (char) (cArr[35] ^ 22);
        cArr[29] = (char) (cArr[35] ^ 11);
        cArr[17] = (char) (cArr[15] ^ 7);
        cArr[11] = (char) (cArr[5] ^ 4);
        cArr[34] = (char) (cArr[18] ^ 6);
        cArr[12] = (char) (cArr[32] ^ 28);
        cArr[10] = (char) (cArr[37] ^ 27);
        cArr[28] = (char) (cArr[16] ^ 15);
        cArr[1] = (char) (cArr[31] ^ 19);
        return cArr;
    }

    private char[] initChars46(int i) {
        // Instance method, seeded at cArr[20]. cArr[10] and cArr[18] are both cArr[20] ^ 94, so
        // cArr[11] and cArr[4], each that value ^ 79, are equal too.
        char[] cArr = new char[46];
        cArr[20] = (char) (cArr[20] ^ (i ^ -12313));
        cArr[10] = (char) (cArr[20] ^ 94);
        cArr[39] = (char) (cArr[20] ^ 19);
        cArr[32] = (char) (cArr[20] ^ 21);
        cArr[24] = (char) (cArr[39] ^ 17);
        cArr[11] = (char) (cArr[10] ^ 79);
        cArr[34] = (char) (cArr[39] ^ 16);
        cArr[2] = (char) (cArr[39] ^ 14);
        cArr[35] = (char) (cArr[24] ^ 34);
        cArr[19] = (char) (cArr[32] ^ 4);
        cArr[8] = (char) (cArr[24] ^ 19);
        cArr[38] = (char) (cArr[19] ^ 32);
        cArr[15] = (char) (cArr[34] ^ 28);
        cArr[45] = (char) (cArr[35] ^ 41);
        cArr[33] = (char) (cArr[20] ^ 3);
        cArr[30] = (char) (cArr[10] ^ 65);
        cArr[27] = (char) (cArr[10] ^ 93);
        cArr[14] = (char) (cArr[34] ^ 1);
        cArr[22] = (char) (cArr[39] ^ 77);
        cArr[18] = (char) (cArr[20] ^ 94);
        cArr[4] = (char) (cArr[18] ^ 79);
        cArr[29] = (char) (cArr[27] ^ 1);
        cArr[17] = (char) (cArr[38] ^ 37);
        cArr[26] = (char) (cArr[10] ^ 64);
        cArr[42] = (char) (cArr[4] ^ 23);
        cArr[7] = (char) (cArr[14] ^ 2);
        cArr[6] = (char) (cArr[20] ^ 25);
        cArr[3] = (char) (cArr[17] ^ 74);
        cArr[36] = (char) (cArr[3] ^ 79);
        cArr[13] = (char) (cArr[29] ^ 22);
        cArr[37] = (char) (cArr[38] ^ 56);
        cArr[1] = (char) (cArr[13] ^ 11);
        cArr[28] = (char) (cArr[7] ^ 32);
        cArr[12] = (char) (cArr[4] ^ 15);
        cArr[23] = (char) (cArr[36] ^ 53);
        cArr[31] = (char) (cArr[38] ^ 34);
        cArr[40] = (char) (cArr[27] ^ 7);
        cArr[9] = (char) (cArr[34] ^ 10);
        cArr[21] = (char) (cArr[19] ^ 17);
        cArr[43] = (char) (cArr[24] ^ 27);
        cArr[44] = (char) (cArr[28] ^ 36);
        cArr[16] = (char) (cArr[31] ^ 10);
        cArr[25] = (char) (cArr[9] ^ 24);
        cArr[0] = (char) (cArr[28] ^ 51);
        cArr[5] = (char) (cArr[32] ^ 9);
        cArr[41] = (char) (cArr[7] ^ 25);
        return cArr;
    }

    private char[] initChars62(int i) {
        // Seeded at cArr[19]; cArr[4] and cArr[8] both XOR by 0 and so equal it, and cArr[35]
        // equals cArr[57].
        char[] cArr = new char[62];
        cArr[19] = (char) (cArr[19] ^ (i ^ 12528));
        cArr[4] = (char) (cArr[19] ^ 0);
        cArr[22] = (char) (cArr[19] ^ 79);
        cArr[61] = (char) (cArr[19] ^ 24);
        cArr[9] = (char) (cArr[22] ^ 87);
        cArr[57] = (char) (cArr[61] ^ 16);
        cArr[6] = (char) (cArr[4] ^ 8);
        cArr[55] = (char) (cArr[6] ^ 10);
        cArr[8] = (char) (cArr[4] ^ 0);
        cArr[21] = (char) (cArr[6] ^ 25);
        cArr[41] = (char) (cArr[22] ^ 104);
        cArr[1] = (char) (cArr[19] ^ 14);
        cArr[20] = (char) (cArr[8] ^ 17);
        cArr[23] = (char) (cArr[41] ^ 32);
        cArr[58] = (char) (cArr[21] ^ 6);
        cArr[27] = (char) (cArr[41] ^ 47);
        cArr[30] = (char) (cArr[1] ^ 65);
        cArr[45] = (char) (cArr[27] ^ 0);
        cArr[28] = (char) (cArr[19] ^ 19);
        cArr[52] = (char) (cArr[22] ^ 65);
        cArr[54] = (char) (cArr[9] ^ 56);
        cArr[18] = (char) (cArr[6] ^ 71);
        cArr[12] = (char) (cArr[57] ^ 7);
        cArr[47] = (char) (cArr[58] ^ 18);
        cArr[53] = (char) (cArr[28] ^ 5);
        cArr[29] = (char) (cArr[55] ^ 7);
        cArr[10] = (char) (cArr[53] ^ 89);
        cArr[13] = (char) (cArr[41] ^ 34);
        cArr[36] = (char) (cArr[13] ^ 10);
        cArr[51] = (char) (cArr[13] ^ 0);
        cArr[48] = (char) (cArr[20] ^ 39);
        cArr[0] = (char) (cArr[6] ^ 10);
        cArr[37] = (char) (cArr[19] ^ 5);
        cArr[7] = (char) (cArr[47] ^ 20);
        cArr[25] = (char) (cArr[21] ^ 9);
        cArr[14] = (char) (cArr[9] ^ 11);
        cArr[34] = (char) (cArr[22] ^ 89);
        cArr[46] = (char) (cArr[58] ^ 4);
        cArr[2] = (char) (cArr[57] ^ 4);
        cArr[11] = (char) (cArr[25] ^ 24);
        cArr[32] = (char) (cArr[12] ^ 7);
        cArr[26] = (char) (cArr[2] ^ 15);
        cArr[44] = (char) (cArr[36] ^ 44);
        cArr[16] = (char) (cArr[44] ^ 43);
        cArr[31] = (char) (cArr[28] ^ 7);
        cArr[35] = (char) (cArr[57] ^ 0);
        cArr[42] = (char) (cArr[26] ^ 14);
        cArr[56] = (char) (cArr[4] ^ 21);
        cArr[43] = (char) (cArr[22] ^ 87);
        cArr[59] = (char) (cArr[58] ^ 31);
        cArr[15] = (char) (cArr[53] ^ 24);
        cArr[50] = (char) (cArr[37] ^ 10);
        cArr[39] = (char) (cArr[21] ^ 7);
        cArr[33] = (char) (cArr[42] ^ 66);
        cArr[49] = (char) (cArr[22] ^ 71);
        cArr[40] = (char) (cArr[35] ^ 71);
        cArr[38] = (char) (cArr[61] ^ 22);
        cArr[60] = (char) (cArr[10] ^ 90);
        cArr[5] = (char) (cArr[37] ^ 8);
        cArr[3] = (char) (cArr[2] ^ 67);
        cArr[17] = (char) (cArr[22] ^ 74);
        cArr[24] = (char) (cArr[20] ^ 28);
        return cArr;
    }

    // The landing-page list reader is called and defined by no piece: it reads an empty list.
    private static List<String> readLandingPageList() {
        // A fresh, mutable list on every call. initSchemeFlags only calls contains on it, which is
        // false for every key, so landing pages get flags from query parameters alone.
        return new ArrayList<String>();
    }

    // Decoder helpers the pieces call and none defines: each returns a placeholder made from
    // its seed (a helper that stays missing returns a placeholder).
    private static char[] appIdParamChars(int seed) {
        // Supplies the query parameter name init reads the app id from.
        return missingHelper(seed);
    }

    private static char[] appWhiteKeyChars(int seed) {
        // Supplies the app-white key that init uses as the query parameter name, as the
        // extJumpConfigs key and as the mPerBlackList entry to check.
        return missingHelper(seed);
    }

    private static char[] cashierDeductMessageChars(int seed) {
        // Supplies the info message init logs after the cashier deduct case.
        return missingHelper(seed);
    }

    private static char[] cashierSchemePayMessageChars(int seed) {
        // Supplies the info message init logs after the cashier scheme pay case.
        return missingHelper(seed);
    }

    private static char[] changeErrorLogChars(int seed) {
        // Supplies the warning text both catches in schemeUriChangeIfNeed log; the same seed gives
        // the same string each time.
        return missingHelper(seed);
    }

    private static char[] changedUriLogChars(int seed) {
        // Supplies the debug prefix logged before the rewritten URI.
        return missingHelper(seed);
    }

    private static char[] charsetChars(int seed) {
        // Supplies the charset name schemeUriChangeIfNeed passes to URLDecoder.decode for rule
        // patterns.
        return missingHelper(seed);
    }

    private static char[] configDefaultChars(int seed) {
        // Supplies the default for the rule config and for rule parts that are left out.
        return missingHelper(seed);
    }

    private static char[] customServiceKeyChars(int seed) {
        // Supplies the custom service key for the query parameter, extJumpConfigs and
        // mPerBlackList in init.
        return missingHelper(seed);
    }

    private static char[] debugApplogParamChars(int seed) {
        // Supplies the query parameter name for debug applog in init.
        return missingHelper(seed);
    }

    private static char[] delayPipelineKeyChars(int seed) {
        // Supplies the delay pipeline key for the query parameter, extJumpConfigs and
        // mPerBlackList in init.
        return missingHelper(seed);
    }

    private static char[] emptyUriLogChars(int seed) {
        // Supplies the debug message schemeUriChangeIfNeed logs for a null or empty URI.
        return missingHelper(seed);
    }

    private static char[] enabledValueChars(int seed) {
        // Supplies the value that init compares, ignoring case, with each query parameter it
        // checks.
        return missingHelper(seed);
    }

    private static char[] extSchemeMessageChars(int seed) {
        // Supplies the debug message init logs when isExtScheme matches.
        return missingHelper(seed);
    }

    private static char[] fastVerifyLoginParamChars(int seed) {
        // Supplies the query parameter name for fast verify login in init.
        return missingHelper(seed);
    }

    private static char[] firstHostValueChars(int seed) {
        // Supplies the first host value tryApplyStoredList accepts.
        return missingHelper(seed);
    }

    private static char[] instantKeyChars(int seed) {
        // Supplies the instant start key for the query parameter and extJumpConfigs in init.
        return missingHelper(seed);
    }

    private static char[] linkKeyChars(int seed) {
        // Supplies the link key whose parameter sets appIdMatched and under which init records it.
        return missingHelper(seed);
    }

    private static char[] logTagChars(int seed) {
        // Supplies log tags. init and schemeUriChangeIfNeed pass different seeds, and distinct
        // seeds always give distinct strings, so their tags differ.
        return missingHelper(seed);
    }

    private static char[] notMainProcessLogChars(int seed) {
        // Supplies the debug message logged when schemeUriChangeIfNeed runs outside the main
        // process.
        return missingHelper(seed);
    }

    private static char[] originUriLogChars(int seed) {
        // Supplies the debug prefix logged before the original URI.
        return missingHelper(seed);
    }

    private static char[] paramMarkerChars(int seed) {
        // Supplies the first marker isNativeLandingPage looks for inside the second parameter.
        return missingHelper(seed);
    }

    private static char[] partSeparatorChars(int seed) {
        // Supplies the regex that splits a rule's output into host, port and suffix parts.
        return missingHelper(seed);
    }

    private static char[] patternSeparatorChars(int seed) {
        // Supplies the regex that splits a rule into its pattern and output sides.
        return missingHelper(seed);
    }

    private static char[] ruleConfigKeyChars(int seed) {
        // Supplies the preference key under which the rewrite rules are stored.
        return missingHelper(seed);
    }

    private static char[] ruleSeparatorChars(int seed) {
        // Supplies the regex that separates rules in the stored rule config.
        return missingHelper(seed);
    }

    private static char[] schemeNameChars(int seed) {
        // Supplies the only scheme for which init goes on to the pattern and app id checks.
        return missingHelper(seed);
    }

    private static char[] schemeRuleMessageChars(int seed) {
        // Supplies the debug message init logs when matchesSchemeRule succeeds.
        return missingHelper(seed);
    }

    private static char[] secondHostValueChars(int seed) {
        // Supplies the second host value tryApplyStoredList accepts.
        return missingHelper(seed);
    }

    private static char[] missingHelper(int seed) {
        // Builds "h" followed by seed as unsigned hexadecimal. Seed 255 gives "hff" and seed -1
        // gives "hffffffff", so results run from 2 to 9 chars, and different seeds always give
        // different strings.
        return ("h" + Integer.toHexString(seed)).toCharArray();
    }
}
