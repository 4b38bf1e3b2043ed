/*
 * Decides per tiny app whether its network actions must use SSL, and uses that answer to block
 * selected H5 events. shouldInterceptForSSLAction checks a page param, gets the app id from the
 * event and asks isForceUSeSSL. That method checks the id length and another page param, then
 * answers from a static concurrent map keyed by app id, filling the map on first use from
 * checkForceUseSSL. checkForceUseSSL tries three sources in turn: a white-list config, a version
 * threshold config, and a flag file inside the app package. A failure inside any step is logged,
 * and the next source is tried.
 */
package com.alipay.mobile.nebulaappproxy.utils.net;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.utils.pkg.TinyAppPkgUtils;
import com.alipay.mobile.nebulacore.env.H5Environment;
import com.alipay.mobile.nebulacore.util.TinyAppParamUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * net security control for tiny apps: decides whether ssl is forced
 * and intercepts actions that do not satisfy it
 */
public class TinyAppNetSecurityUtils {
    private static final String TAG = "TinyAppNetSecurityUtils";
    //cache
    //memery cache
    private static final Map<String, Boolean> forceSSLRequestMap = new ConcurrentHashMap<>();


    /**
     * check force use ssl
     * not forced for ids in the white list config,
     * forced for ids above the configured version id,
     * otherwise decided by a flag in the package data
     */
    private static boolean checkForceUseSSL(H5Page h5Page, String appId) {
        // Config key for the white list, built char by char; each slot reads one set earlier, so
        // the order matters.
        char[] whiteListKeyChars = new char[18];
        whiteListKeyChars[13] = (char) (0x729e ^ 0x72fb);
        whiteListKeyChars[12] = (char) (whiteListKeyChars[13] ^ 0x11);
        whiteListKeyChars[2] = (char) (whiteListKeyChars[13] ^ 0x3a);
        whiteListKeyChars[3] = (char) (whiteListKeyChars[12] ^ 1);
        whiteListKeyChars[0] = (char) (whiteListKeyChars[12] ^ 0);
        whiteListKeyChars[17] = (char) (whiteListKeyChars[12] ^ 0);
        whiteListKeyChars[1] = (char) (whiteListKeyChars[0] ^ 0x15);
        whiteListKeyChars[10] = (char) (whiteListKeyChars[13] ^ 0xd);
        whiteListKeyChars[14] = (char) (whiteListKeyChars[13] ^ 9);
        whiteListKeyChars[4] = (char) (whiteListKeyChars[14] ^ 0x1f);
        whiteListKeyChars[5] = (char) (whiteListKeyChars[10] ^ 0xd);
        whiteListKeyChars[7] = (char) (whiteListKeyChars[17] ^ 0x18);
        whiteListKeyChars[6] = (char) (whiteListKeyChars[7] ^ 0x38);
        whiteListKeyChars[16] = (char) (whiteListKeyChars[14] ^ 0x1f);
        whiteListKeyChars[8] = (char) (whiteListKeyChars[2] ^ 0x2c);
        whiteListKeyChars[15] = (char) (whiteListKeyChars[10] ^ 1);
        whiteListKeyChars[9] = (char) (whiteListKeyChars[2] ^ 8);
        whiteListKeyChars[11] = (char) (whiteListKeyChars[14] ^ 5);
        String VerisonWhiteList = H5Environment.getConfigWithProcessCache(new String(whiteListKeyChars).intern());
        // An unset or empty config skips the white-list step entirely.
        boolean isVersionWhiteListEmpty = TextUtils.isEmpty(VerisonWhiteList);
        // Log key shared by the three catch blocks below; it is built even when nothing fails.
        char[] logKeyChars = new char[23];
        logKeyChars[4] = (char) (0xffffb64e ^ 0xffffb60f);
        logKeyChars[15] = (char) (logKeyChars[4] ^ 0x28);
        logKeyChars[12] = (char) (logKeyChars[15] ^ 0xa);
        logKeyChars[0] = (char) (logKeyChars[12] ^ 0x37);
        logKeyChars[18] = (char) (logKeyChars[0] ^ 1);
        logKeyChars[5] = (char) (logKeyChars[15] ^ 0x19);
        logKeyChars[2] = (char) (logKeyChars[15] ^ 7);
        logKeyChars[3] = (char) (logKeyChars[4] ^ 0x38);
        logKeyChars[6] = (char) (logKeyChars[5] ^ 0);
        logKeyChars[10] = (char) (logKeyChars[5] ^ 0x23);
        logKeyChars[22] = (char) (logKeyChars[10] ^ 0x20);
        logKeyChars[19] = (char) (logKeyChars[22] ^ 7);
        logKeyChars[7] = (char) (logKeyChars[12] ^ 0x2d);
        logKeyChars[21] = (char) (logKeyChars[3] ^ 0x15);
        logKeyChars[20] = (char) (logKeyChars[7] ^ 0x27);
        logKeyChars[16] = (char) (logKeyChars[18] ^ 0x21);
        logKeyChars[9] = (char) (logKeyChars[5] ^ 4);
        logKeyChars[1] = (char) (logKeyChars[2] ^ 7);
        logKeyChars[13] = (char) (logKeyChars[3] ^ 0xc);
        logKeyChars[11] = (char) (logKeyChars[18] ^ 0x30);
        logKeyChars[17] = (char) (logKeyChars[11] ^ 0x1c);
        logKeyChars[14] = (char) (logKeyChars[2] ^ 0x1c);
        logKeyChars[8] = (char) (logKeyChars[4] ^ 0x24);
        String logKey = new String(logKeyChars).intern();
        if (!isVersionWhiteListEmpty) {
            try {
                // The config must parse as a JSON array; if it does not, parseArray throws, the
                // error is logged and the version step runs next.
                JSONArray whiteVersionsArray = JSON.parseArray(VerisonWhiteList);
                char[] exemptEntryChars = new char[3];
                exemptEntryChars[2] = (char) (0x28ea ^ 0x2886);
                exemptEntryChars[1] = (char) (exemptEntryChars[2] ^ 0);
                // A fixed 3-char entry; an array holding it exempts every app, not only the listed
                // ids.
                exemptEntryChars[0] = (char) (exemptEntryChars[2] ^ 0xd);
                //version white list check
                if (whiteVersionsArray.contains(new String(exemptEntryChars).intern()) || whiteVersionsArray.contains(appId)) {
                    // White-listed: SSL is not forced, and the version and package steps are
                    // skipped.
                    return false;
                }
            } catch (Exception e) {
                // Bad white-list JSON is only logged; the version step still runs.
                H5Log.e(logKey, e);
            }
        }

        // Config key for the version threshold, assembled in dependency order like the other keys.
        char[] versionKeyChars = new char[12];
        versionKeyChars[0] = (char) (0x4ce7 ^ 0x4c93);
        versionKeyChars[3] = (char) (versionKeyChars[0] ^ 7);
        versionKeyChars[10] = (char) (versionKeyChars[0] ^ 0x1d);
        versionKeyChars[8] = (char) (versionKeyChars[0] ^ 4);
        versionKeyChars[9] = (char) (versionKeyChars[0] ^ 4);
        versionKeyChars[7] = (char) (versionKeyChars[3] ^ 0x12);
        versionKeyChars[6] = (char) (versionKeyChars[7] ^ 0x3e);
        versionKeyChars[4] = (char) (versionKeyChars[3] ^ 0);
        versionKeyChars[1] = (char) (versionKeyChars[7] ^ 0);
        versionKeyChars[5] = (char) (versionKeyChars[0] ^ 0x18);
        versionKeyChars[11] = (char) (versionKeyChars[7] ^ 5);
        versionKeyChars[2] = (char) (versionKeyChars[6] ^ 0);
        String forceSSLVersionStr = H5Environment.getConfigWithProcessCache(new String(versionKeyChars).intern());
        // With no threshold configured, this step gives no answer and control moves on to the
        // package flag.
        if (!TextUtils.isEmpty(forceSSLVersionStr)) {
            try {
                // The app id itself is compared as a number. Example: id 2021000000000002 against
                // threshold 2021000000000001 gives true. An id containing letters throws
                // NumberFormatException, which is logged, and control moves on to the package
                // flag.
                long appVersion = Long.parseLong(appId);
                long forceSSLVersion = Long.parseLong(forceSSLVersionStr);
                // The comparison is strictly greater, so an id equal to the threshold is not
                // forced by this step and falls through.
                if (appVersion > forceSSLVersion) {
                    return true;
                }
            } catch (Exception e) {
                // Logged under the shared key; the package-flag step runs next.
                H5Log.e(logKey, e);
            }
        }

        // 14-char path of a file inside the app package, built in dependency order.
        char[] pathChars = new char[14];
        pathChars[11] = (char) (0x5ce3 ^ 0x5c8a);
        pathChars[3] = (char) (pathChars[11] ^ 0x36);
        pathChars[9] = (char) (pathChars[3] ^ 0x2c);
        pathChars[2] = (char) (pathChars[9] ^ 0x1a);
        pathChars[6] = (char) (pathChars[11] ^ 0x1b);
        pathChars[7] = (char) (pathChars[11] ^ 4);
        pathChars[0] = (char) (pathChars[11] ^ 8);
        pathChars[4] = (char) (pathChars[0] ^ 0x11);
        pathChars[1] = (char) (pathChars[7] ^ 0x1d);
        pathChars[12] = (char) (pathChars[1] ^ 0x1f);
        pathChars[5] = (char) (pathChars[9] ^ 0x16);
        pathChars[10] = (char) (pathChars[0] ^ 0x12);
        pathChars[13] = (char) (pathChars[11] ^ 7);
        pathChars[8] = (char) (pathChars[4] ^ 0x19);
        // getData reads that file for this page; a null result skips the flag step, and the method
        // returns false.
        byte[] packageData = TinyAppPkgUtils.getData(h5Page, new String(pathChars).intern());
        if (packageData != null) {
            try {
                // The bytes become text using the platform default charset before JSON parsing;
                // malformed JSON throws and is logged.
                JSONObject packageDataObj = JSON.parseObject(new String(packageData));
                char[] flagKeyChars = new char[11];
                flagKeyChars[9] = (char) (0x54a0 ^ 0x54f3);
                flagKeyChars[0] = (char) (flagKeyChars[9] ^ 0x15);
                flagKeyChars[5] = (char) (flagKeyChars[0] ^ 0x13);
                flagKeyChars[7] = (char) (flagKeyChars[9] ^ 0x36);
                flagKeyChars[1] = (char) (flagKeyChars[5] ^ 0x3a);
                flagKeyChars[8] = (char) (flagKeyChars[7] ^ 0x36);
                flagKeyChars[3] = (char) (flagKeyChars[1] ^ 0xc);
                flagKeyChars[6] = (char) (flagKeyChars[5] ^ 0x26);
                flagKeyChars[10] = (char) (flagKeyChars[5] ^ 0x19);
                flagKeyChars[2] = (char) (flagKeyChars[5] ^ 0x27);
                flagKeyChars[4] = (char) (flagKeyChars[2] ^ 0x17);
                String flagValue = H5Utils.getString(packageDataObj, new String(flagKeyChars).intern());
                char[] expectedValueChars = new char[3];
                expectedValueChars[1] = (char) (0x180d ^ 0x1848);
                expectedValueChars[0] = (char) (expectedValueChars[1] ^ 0x1c);
                expectedValueChars[2] = (char) (expectedValueChars[1] ^ 0x16);
                // SSL is forced only when the flag equals a fixed 3-char value exactly. A missing
                // flag (null) compares unequal, and this return ends the method even when its
                // value is false.
                return TextUtils.equals(flagValue, new String(expectedValueChars).intern());
            } catch (Exception e) {
                // A parse error leaves the answer at false through the final return.
                H5Log.e(logKey, e);
            }

        }

        // Default: with no white-list hit, no threshold hit and no package data, SSL is not
        // forced.
        return false;
    }


    /**
     * is force use ssl, result cached per app id
     *
     * @param h5Page
     * @param appId
     * @return
     */
    public static boolean isForceUSeSSL(H5Page h5Page, String appId) {
        // Ids of 8 chars or fewer are never forced. For example, "12345678" returns false here
        // without touching the cache.
        if (h5Page == null || TextUtils.isEmpty(appId) || (appId.length() <= 8)) {
            return false;
        }
        Bundle params = h5Page.getParams();
        char[] paramKeyChars = new char[9];
        paramKeyChars[6] = (char) (0xffffd6f5 ^ 0xffffd6b4);
        paramKeyChars[2] = (char) (paramKeyChars[6] ^ 0x15);
        paramKeyChars[7] = (char) (paramKeyChars[2] ^ 0x24);
        paramKeyChars[5] = (char) (paramKeyChars[2] ^ 0x2d);
        paramKeyChars[8] = (char) (paramKeyChars[7] ^ 0);
        paramKeyChars[1] = (char) (paramKeyChars[5] ^ 0xa);
        paramKeyChars[3] = (char) (paramKeyChars[8] ^ 0x19);
        paramKeyChars[4] = (char) (paramKeyChars[2] ^ 0x3a);
        paramKeyChars[0] = (char) (paramKeyChars[8] ^ 0x19);
        // A page param, read as a boolean with default false, must be set. This check runs on
        // every call, before the cache, so turning the param off overrides a cached true.
        if (!H5Utils.getBoolean(params, new String(paramKeyChars).intern(), false)) {
            return false;
        }
        boolean checkRes;
        // The first call for an app id runs the full check and stores the answer; later calls
        // reuse it, so the page passed on those calls is not consulted for the check. Nothing in
        // this class removes entries, so a cached answer lasts as long as the class stays loaded.
        if (!forceSSLRequestMap.containsKey(appId)) {
            checkRes = checkForceUseSSL(h5Page, appId);
            // containsKey and put are separate steps, so concurrent first calls for one id may
            // each run the check; the last put is kept.
            forceSSLRequestMap.put(appId, checkRes);
        } else {
            // Boolean.TRUE.equals turns a missing value into false instead of unboxing null.
            checkRes = Boolean.TRUE.equals(forceSSLRequestMap.get(appId));
        }
        return checkRes;
    }


    /**
     * intercept someone action which not in ssl
     */
    public static boolean shouldInterceptForSSLAction(H5Event h5Event) {
        // 23-char log key used for the intercept debug log and for the catch block, built in
        // dependency order.
        char[] logKeyChars = new char[23];
        logKeyChars[2] = (char) (0xffffa66a ^ 0xffffa604);
        logKeyChars[5] = (char) (logKeyChars[2] ^ 0x1e);
        logKeyChars[6] = (char) (logKeyChars[2] ^ 0x1e);
        logKeyChars[10] = (char) (logKeyChars[6] ^ 0x23);
        logKeyChars[21] = (char) (logKeyChars[5] ^ 0x1c);
        logKeyChars[18] = (char) (logKeyChars[2] ^ 0x3b);
        logKeyChars[17] = (char) (logKeyChars[2] ^ 0x17);
        logKeyChars[0] = (char) (logKeyChars[17] ^ 0x2d);
        logKeyChars[22] = (char) (logKeyChars[18] ^ 0x26);
        logKeyChars[4] = (char) (logKeyChars[17] ^ 0x38);
        logKeyChars[20] = (char) (logKeyChars[22] ^ 0x1a);
        logKeyChars[14] = (char) (logKeyChars[6] ^ 2);
        logKeyChars[12] = (char) (logKeyChars[14] ^ 0x11);
        logKeyChars[11] = (char) (logKeyChars[21] ^ 9);
        logKeyChars[15] = (char) (logKeyChars[21] ^ 5);
        logKeyChars[9] = (char) (logKeyChars[17] ^ 0xd);
        logKeyChars[16] = (char) (logKeyChars[14] ^ 6);
        logKeyChars[19] = (char) (logKeyChars[16] ^ 0);
        logKeyChars[3] = (char) (logKeyChars[14] ^ 0xb);
        logKeyChars[1] = (char) (logKeyChars[18] ^ 0x3c);
        logKeyChars[13] = (char) (logKeyChars[10] ^ 0x26);
        logKeyChars[8] = (char) (logKeyChars[2] ^ 0xb);
        logKeyChars[7] = (char) (logKeyChars[11] ^ 0x2b);
        String logKey = new String(logKeyChars).intern();
        // A null event or a null page ends the method with false.
        H5Page h5Page = h5Event != null ? h5Event.getH5page() : null;
        if (h5Event != null && h5Page != null) {
            Bundle params = h5Page.getParams();
            char[] paramKeyChars = new char[9];
            paramKeyChars[7] = (char) (0x3407 ^ 0x3477);
            paramKeyChars[2] = (char) (paramKeyChars[7] ^ 0x24);
            paramKeyChars[6] = (char) (paramKeyChars[7] ^ 0x31);
            paramKeyChars[3] = (char) (paramKeyChars[6] ^ 0x28);
            paramKeyChars[1] = (char) (paramKeyChars[2] ^ 0x27);
            paramKeyChars[8] = (char) (paramKeyChars[6] ^ 0x31);
            paramKeyChars[5] = (char) (paramKeyChars[6] ^ 0x38);
            paramKeyChars[0] = (char) (paramKeyChars[3] ^ 0);
            paramKeyChars[4] = (char) (paramKeyChars[6] ^ 0x2f);
            // The page must carry a 9-char boolean param (default false); without it, no action is
            // intercepted.
            if (!H5Utils.getBoolean(params, new String(paramKeyChars).intern(), false)) {
                return false;
            }

            // The app id is taken from the event and may be empty, in which case isForceUSeSSL
            // returns false.
            String appId = TinyAppParamUtils.getAppId(h5Event);
            try {
                if (isForceUSeSSL(h5Page, appId)) {
                    String action = h5Event.getAction();
                    char[] actionChars = new char[11];
                    actionChars[6] = (char) (0x63f ^ 0x64e);
                    actionChars[9] = (char) (actionChars[6] ^ 2);
                    actionChars[5] = (char) (actionChars[9] ^ 0x16);
                    actionChars[2] = (char) (actionChars[6] ^ 5);
                    actionChars[10] = (char) (actionChars[6] ^ 5);
                    actionChars[3] = (char) (actionChars[2] ^ 4);
                    actionChars[8] = (char) (actionChars[6] ^ 0x14);
                    actionChars[4] = (char) (actionChars[9] ^ 0x21);
                    actionChars[0] = (char) (actionChars[9] ^ 0x1b);
                    actionChars[1] = (char) (actionChars[3] ^ 4);
                    actionChars[7] = (char) (actionChars[1] ^ 1);
                    // Compared with TextUtils.equals, so a null action simply does not match.
                    boolean matchesPrimaryAction = TextUtils.equals(action, new String(actionChars).intern());

                    char[] messageChars = new char[18];
                    messageChars[10] = (char) (0xffffc077 ^ 0xffffc057);
                    messageChars[12] = (char) (messageChars[10] ^ 0x4f);
                    messageChars[9] = (char) (messageChars[10] ^ 0x53);
                    messageChars[13] = (char) (messageChars[10] ^ 0x54);
                    messageChars[3] = (char) (messageChars[13] ^ 1);
                    messageChars[0] = (char) (messageChars[12] ^ 0x1d);
                    messageChars[7] = (char) (messageChars[0] ^ 0x52);
                    messageChars[8] = (char) (messageChars[12] ^ 6);
                    messageChars[1] = (char) (messageChars[10] ^ 0x45);
                    messageChars[6] = (char) (messageChars[9] ^ 7);
                    messageChars[15] = (char) (messageChars[1] ^ 0x16);
                    messageChars[16] = (char) (messageChars[3] ^ 6);
                    messageChars[5] = (char) (messageChars[15] ^ 0);
                    messageChars[14] = (char) (messageChars[7] ^ 0);
                    messageChars[2] = (char) (messageChars[16] ^ 2);
                    messageChars[4] = (char) (messageChars[2] ^ 0x14);
                    messageChars[11] = (char) (messageChars[4] ^ 0xb);
                    messageChars[17] = (char) (messageChars[0] ^ 0x1e);
                    // Debug message logged whenever an action is intercepted, in either branch
                    // below.
                    final String messageLogKey = new String(messageChars).intern();

                    char[] paramNameChars = new char[3];
                    paramNameChars[2] = (char) (0x2d0f ^ 0x2d63);
                    paramNameChars[0] = (char) (paramNameChars[2] ^ 0x19);
                    paramNameChars[1] = (char) (paramNameChars[2] ^ 0x1e);
                    // Name of the event param whose value is tested for a prefix in both branches.
                    String paramName = new String(paramNameChars).intern();

                    char[] secondActionChars = new char[7];
                    secondActionChars[3] = (char) (0xffff91d1 ^ 0xffff91a4);
                    secondActionChars[4] = (char) (secondActionChars[3] ^ 0x10);
                    secondActionChars[5] = (char) (secondActionChars[3] ^ 6);
                    secondActionChars[1] = (char) (secondActionChars[4] ^ 0);
                    secondActionChars[0] = (char) (secondActionChars[3] ^ 7);
                    secondActionChars[2] = (char) (secondActionChars[1] ^ 0x14);
                    secondActionChars[6] = (char) (secondActionChars[2] ^ 5);
                    // First branch: the first or second fixed action. The event is intercepted
                    // only when the param value starts with a 5-char prefix.
                    if (matchesPrimaryAction || TextUtils.equals(action, new String(secondActionChars).intern())) {
                        // The value is read from the event's own param object, not from the page
                        // params.
                        String paramValue = H5Utils.getString(h5Event.getParam(), paramName);
                        if (!TextUtils.isEmpty(paramValue)) {
                            char[] prefixChars = new char[5];
                            prefixChars[4] = (char) (0xffff9bbe ^ 0xffff9b84);
                            prefixChars[3] = (char) (prefixChars[4] ^ 0x4a);
                            prefixChars[2] = (char) (prefixChars[4] ^ 0x4e);
                            prefixChars[0] = (char) (prefixChars[3] ^ 0x18);
                            prefixChars[1] = (char) (prefixChars[4] ^ 0x4e);
                            // startsWith is case-sensitive, so a value that differs from the
                            // prefix only in letter case is not intercepted.
                            if (paramValue.startsWith(new String(prefixChars).intern())) {
                                H5Log.d(logKey, messageLogKey);
                                return true;
                            }

                        }
                        // For these two actions, a missing, empty or non-matching param value
                        // means no interception; the third-action check is never tried.
                        return false;
                    } else {
                        char[] thirdActionChars = new char[13];
                        thirdActionChars[1] = (char) (0x4cd7 ^ 0x4cb8);
                        thirdActionChars[9] = (char) (thirdActionChars[1] ^ 0xc);
                        thirdActionChars[12] = (char) (thirdActionChars[1] ^ 0x1b);
                        thirdActionChars[7] = (char) (thirdActionChars[9] ^ 0x30);
                        thirdActionChars[10] = (char) (thirdActionChars[7] ^ 0x38);
                        thirdActionChars[11] = (char) (thirdActionChars[12] ^ 0x11);
                        thirdActionChars[6] = (char) (thirdActionChars[10] ^ 0x1f);
                        thirdActionChars[0] = (char) (thirdActionChars[9] ^ 0);
                        thirdActionChars[2] = (char) (thirdActionChars[12] ^ 0x1a);
                        thirdActionChars[5] = (char) (thirdActionChars[2] ^ 0xd);
                        thirdActionChars[4] = (char) (thirdActionChars[0] ^ 6);
                        thirdActionChars[8] = (char) (thirdActionChars[11] ^ 0xa);
                        thirdActionChars[3] = (char) (thirdActionChars[2] ^ 0);
                        // Second branch: a third fixed action, intercepted when the same param
                        // starts with a different 3-char prefix; any other action falls through to
                        // false.
                        if (TextUtils.equals(action, new String(thirdActionChars).intern())) {
                            String paramValue = H5Utils.getString(h5Event.getParam(), paramName);
                            if (!TextUtils.isEmpty(paramValue)) {
                                char[] otherPrefixChars = new char[3];
                                otherPrefixChars[1] = (char) (0x12d0 ^ 0x12a3);
                                otherPrefixChars[0] = (char) (otherPrefixChars[1] ^ 4);
                                otherPrefixChars[2] = (char) (otherPrefixChars[1] ^ 0x49);
                                if (paramValue.startsWith(new String(otherPrefixChars).intern())) {
                                    H5Log.d(logKey, messageLogKey);
                                    return true;
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                // Any exception from the SSL check or from the param reads is logged, and the
                // event is let through.
                H5Log.e(logKey, e);
            }

        }
        // Returning false means the event is not intercepted.
        return false;
    }


}
