package com.alipay.mobile.common.logging.util;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.net.URLDecoder;

/**
 * Holds the switches that decide how startup behaves when the app is opened from an external
 * scheme. Several of them are static, so every instance shares them. The others belong to one
 * instance and start false.
 */
public class ExtSchemeJudge {
    private static ExtSchemeJudge instance;
    /**
     * These static flags are written through instance setters, so a value set on any instance is
     * seen by all of them.
     */
    private static boolean debugApplog;
    private static boolean threadControl;
    private static boolean nativeLandingPage;
    private static boolean skipHome;
    private static boolean extSchemeAPInstantStartApp;
    private static Uri currentUri = null;
    private boolean mainConnectDelayPush = false;
    private boolean miniRpcConnect = false;
    private boolean delayPipeline = false;
    private boolean preInitUC = false;
    private boolean initCustomService = false;
    private boolean ucMainRender = false;
    private boolean threadControlByT2 = false;
    private boolean fastVerifyLogin = false;
    private int linkType = -1;
    /**
     * Overwritten on every call to schemeUriChangeIfNeed before any check runs, even when that
     * call returns false or the uri is null.
     */
    public Uri mOriginSchemeUri = null;
    private String host = null;

    public boolean isUcMainRender() {
        return this.ucMainRender;
    }

    public boolean isMainConnectDelayPush() {
        return this.mainConnectDelayPush;
    }

    public boolean isInitCustomService() {
        return initCustomService;
    }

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

    public boolean isSkipHome() {
        return skipHome;
    }

    public boolean isFastVerifyLogin() {
        return fastVerifyLogin;
    }

    public boolean isDelayPipeline() {
        return delayPipeline;
    }

    /**
     * A null uri is never a native landing page. Otherwise the string form is checked by the
     * static overload.
     */
    public boolean isNativeLandingPage(Uri uri) {
        if (uri != null) {
            return isNativeLandingPage(uri.toString());
        }
        return false;
    }

    public void setIsSkipHome(boolean flag) {
        skipHome = flag;
    }

    public void setMiniRpcConnect(boolean flag) {
        this.miniRpcConnect = flag;
    }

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
     * Checks whether a uri string should open the native landing page. Returns false for empty
     * input or missing preferences. Any exception thrown during parsing or lookup also yields
     * false.
     */
    public static boolean isNativeLandingPage(String uriString) {
        char[] flagChars = new char[3];
        flagChars[2] = (char) (0x4fc ^ 0x48f);
        flagChars[1] = (char) (flagChars[2] ^ 0x16);
        flagChars[0] = (char) (flagChars[1] ^ 0x1c);
        String flag = new String(flagChars).intern();
        boolean result = false;
        // These early returns leave the cached nativeLandingPage value untouched. Only a check
        // that runs to the end updates it.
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
            // The stored preference is compared with the flag, and the flag is also the default. A
            // missing entry therefore counts as enabled, and only a different stored value turns
            // the feature off. This return also skips the cache update.
            if (!flag.equals(conf.getString(new String(prefKeyChars).intern(), flag))) {
                return false;
            }
            Uri uri = Uri.parse(uriString);
            char[] firstParamNameChars = new char[5];
            firstParamNameChars[1] = (char) (0x649e ^ 0x64ee);
            firstParamNameChars[2] = (char) (firstParamNameChars[1] ^ 0);
            firstParamNameChars[0] = (char) (firstParamNameChars[1] ^ 0x11);
            firstParamNameChars[3] = (char) (firstParamNameChars[2] ^ 0x39);
            firstParamNameChars[4] = (char) (firstParamNameChars[2] ^ 0x14);
            // getQueryParameter returns null when the parameter is absent. The equals checks below
            // are called on the expected constant, so a null value compares false instead of
            // throwing.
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
            // One value of the first parameter leads to a stricter path. The second parameter must
            // contain both markers, and the third parameter must hold one exact value. Any other
            // first-parameter value is compared against a single alternative instead.
            if (new String(firstExpectedChars).intern().equals(firstParam)) {
                char[] secondParamNameChars = new char[3];
                secondParamNameChars[1] = (char) (0x2f83 ^ 0x2ff1);
                secondParamNameChars[0] = (char) (secondParamNameChars[1] ^ 7);
                secondParamNameChars[2] = (char) (secondParamNameChars[0] ^ 0x19);
                String secondParam = uri.getQueryParameter(new String(secondParamNameChars).intern());
                if (!TextUtils.isEmpty(secondParam)) {
                    char[] firstMarkerChars = paramMarkerChars(1843197165 - 1647359686 - 42);
                    boolean markersFound = false;
                    // Both markers must be present. The second one is only looked for after the
                    // first is found.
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
                        result = new String(thirdExpectedChars).intern().equals(thirdParam);
                    }
                }
            } else {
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
        // Remembers the last full evaluation in a static field shared by all instances.
        nativeLandingPage = result;
        return result;
    }

    /**
     * Loads the config list stored under a fixed key and passes it to initSchemeFlags. The same
     * happens in initByCashierBirdNest, only with its own key.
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

    public void initByLandingPage() {
        initSchemeFlags(readLandingPageList());
    }

    /**
     * Rewrites an incoming scheme uri using rules from the default preferences. It works only in
     * the main process. Returns true once a matching rule has produced a new uri string, and false
     * in every other case, including any exception while reading or applying the rules.
     */
    public boolean schemeUriChangeIfNeed(Uri uri, Intent intent) {
        String defaultValue = new String(configDefaultChars(57 - 1436275848 ^ 0x98e9d121)).intern();
        String TAG = new String(logTagChars(1675594820 - 1000059432 + 48)).intern();
        this.mOriginSchemeUri = uri;
        String changedUriString = null;
        try {
            // Other processes never rewrite, so the intent stays as it is there.
            if (!LoggerFactory.getProcessInfo().isMainProcess()) {
                LoggerFactory.getTraceLogger().debug(TAG, new String(notMainProcessLogChars(1091237569 - 687726881 + 121)).intern());
                return false;
            }
            if (uri == null || TextUtils.isEmpty(uri.toString())) {
                LoggerFactory.getTraceLogger().debug(TAG, new String(emptyUriLogChars(-37 - 945583566 ^ 0xba5d0c1b)).intern());
                return false;
            }
            LoggerFactory.getTraceLogger().debug(TAG, new StringBuilder(new String(originUriLogChars((0x23231072 ^ 0x57ae4edf) + 107)).intern()).append(uri.toString()).toString());
            // The preference value is read with a default. An empty result means no rules apply.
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
                // A rule needs both a pattern and a replacement part. Rules with either one
                // missing or empty are skipped, and the next rule is tried.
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
                // String.matches needs the decoded pattern to match the whole uri string, not just
                // a substring of it.
                if (!urlString.matches(in)) {
                    continue;
                }
                String[] partArr = out.split(new String(partSeparatorChars(1495374126 + 501136306 + 73)).intern());
                // Once a rule matches, the loop stops trying later rules. A replacement with fewer
                // than two parts, or an empty source or target host, ends the call with false.
                if (partArr == null || partArr.length <= 1) {
                    return false;
                }
                int ipLength = partArr.length;
                String srcIp = partArr[0];
                String dstIp = partArr[1];
                // The source port, target port and trailing debug text are optional. When absent,
                // each one falls back to the configured default value.
                String srcPort = ipLength > 2 ? partArr[2] : defaultValue;
                String dstPort = ipLength > 3 ? partArr[3] : defaultValue;
                String dstDebugParam = defaultValue;
                if (ipLength > 4) {
                    dstDebugParam = partArr[4];
                }
                if (TextUtils.isEmpty(srcIp) || TextUtils.isEmpty(dstIp)) {
                    return false;
                }
                changedUriString = urlString.replaceFirst(srcIp, dstIp).replaceFirst(srcPort, dstPort) + dstDebugParam;
                break;
            }
            // No rule matched, so the uri and intent are left unchanged.
            if (changedUriString == null) {
                return false;
            }
        } catch (Throwable th) {
            LoggerFactory.getTraceLogger().warn(TAG, new String(changeErrorLogChars(-92 - 1307445975 ^ 0xbe9e20ae)).intern(), th);
            return false;
        }
        try {
            // currentUri is set before the logging and the intent update. If the logging throws,
            // currentUri already holds the new uri, the intent keeps its old data, and true is
            // still returned.
            Uri changedUri = currentUri = Uri.parse(changedUriString);
            LoggerFactory.getTraceLogger().debug(TAG, new StringBuilder(new String(changedUriLogChars(56 - 1898158950 ^ 0xd642401c)).intern()).append(currentUri.toString()).toString());
            // A null intent is allowed. The rewritten uri is then only kept in currentUri.
            if (intent != null) {
                intent.setData(changedUri);
            }
            return true;
        } catch (Throwable th) {
            LoggerFactory.getTraceLogger().warn(TAG, new String(changeErrorLogChars(-92 - 1307445975 ^ 0xbe9e20ae)).intern(), th);
            return true;
        }
    }
}
