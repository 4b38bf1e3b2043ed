/*
 * Collects the resource packages an app depends on and registers them against that app. The Bundle
 * given to addAppResourcePackages carries a JSON array of app ids. The method checks that list
 * against a config object holding a switch and a numeric limit, drops the app's own id and any
 * duplicates, then calls H5GlobalPackage.addResourcePackage once per remaining id. A separate
 * helper compares one config value against a fixed token, and every key, log text and token is
 * built at runtime from XOR-ed char arrays.
 */
package com.alipay.mobile.nebulacore.appcenter.center;

import android.os.Bundle;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.env.H5Environment;
import java.util.HashSet;
import java.util.Set;
import android.text.TextUtils;
import com.alipay.mobile.h5container.service.H5EventHandlerService;
import com.alipay.mobile.nebula.provider.H5EnvProvider;
import com.alipay.mobile.nebula.provider.H5ProviderManager;
import android.content.Intent;
import android.os.SystemClock;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.alipay.mobile.h5container.api.H5Flag;
import com.alipay.mobile.nebula.appcenter.util.H5AppUtil;
import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider;
import com.alipay.mobile.nebula.provider.H5TinyAppContentProvider;
import com.alipay.mobile.nebula.startParam.H5StartParamManager;
import com.alipay.mobile.nebula.util.H5ParamParser;
import com.alipay.mobile.nebulacore.appcenter.parse.H5ContentPackagePool;
import com.alipay.mobile.nebulacore.manager.H5ProviderManagerImpl;
import com.alipay.mobile.nebulacore.util.H5TimeUtil;
import com.alipay.mobile.nebulax.kernel.track.TrackId;
import java.net.URL;
import com.alibaba.fastjson.JSON;
import com.alipay.mobile.nebula.appcenter.api.H5AppDBService;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.util.H5ServiceUtils;
import com.alipay.mobile.nebulacore.wallet.H5WalletWrapper;
import java.net.URLDecoder;
import java.util.Map;
import android.net.Uri;
import com.alipay.mobile.nebula.util.H5PatternHelper;
import com.alipay.mobile.nebula.util.H5UrlHelper;

public class H5AppCenter {
    
    private static H5AppProvider appProvider = null;
    
    /**
     * Returns true whenever the config value is anything other than a fixed two-character token,
     * compared ignoring case. A missing value also counts as different, since equalsIgnoreCase
     * returns false for a null argument.
     */
    private static boolean isConfigDifferent() {
        // Each char is derived by XOR from a slot filled earlier, so the order of these
        // assignments matters: moving a line above the one that fills its source slot would XOR
        // against zero and produce a different key.
        char[] configKeyChars = new char[20];
        configKeyChars[1] = (char) (0xffffd2f5 ^ 0xffffd2c0);
        configKeyChars[7] = (char) (configKeyChars[1] ^ 0x5b);
        configKeyChars[19] = (char) (configKeyChars[7] ^ 0);
        configKeyChars[14] = (char) (configKeyChars[19] ^ 0xb);
        configKeyChars[4] = (char) (configKeyChars[14] ^ 0x16);
        configKeyChars[5] = (char) (configKeyChars[7] ^ 0xb);
        configKeyChars[9] = (char) (configKeyChars[19] ^ 0x1a);
        configKeyChars[16] = (char) (configKeyChars[9] ^ 7);
        configKeyChars[6] = (char) (configKeyChars[16] ^ 0x3a);
        configKeyChars[0] = (char) (configKeyChars[16] ^ 0x1b);
        configKeyChars[10] = (char) (configKeyChars[1] ^ 0x54);
        configKeyChars[3] = (char) (configKeyChars[4] ^ 6);
        configKeyChars[11] = (char) (configKeyChars[9] ^ 0x18);
        configKeyChars[17] = (char) (configKeyChars[11] ^ 5);
        configKeyChars[8] = (char) (configKeyChars[11] ^ 0x1f);
        configKeyChars[13] = (char) (configKeyChars[16] ^ 0x25);
        configKeyChars[18] = (char) (configKeyChars[6] ^ 0x26);
        configKeyChars[12] = (char) (configKeyChars[10] ^ 0xd);
        configKeyChars[2] = (char) (configKeyChars[4] ^ 0x2c);
        configKeyChars[15] = (char) (configKeyChars[9] ^ 6);
        // The assembled key is interned before the lookup; the returned value may be null, which
        // the comparison below tolerates.
        String config = H5Environment.getConfigWithProcessCache(new String(configKeyChars).intern());
        char[] keyChars = new char[2];
        keyChars[0] = (char) (0xfffffab6 ^ 0xfffffad8);
        keyChars[1] = (char) (keyChars[0] ^ 1);
        String compareValue = new String(keyChars).intern();
        return !compareValue.equalsIgnoreCase(config);
    }
    
    /**
     * Reads the dependency list from param, applies the config switch and limit, and registers
     * each remaining dependency. It adds nothing when the list is missing or empty, when no
     * H5ConfigProvider is registered, when the switch matches its fixed token, or when the list is
     * longer than the limit.
     */
    private static void addAppResourcePackages(String appId, Bundle param) {
        // String.valueOf turns a null appId into the text "null", so building the debug message
        // below never throws on a null id.
        String appIdText = String.valueOf(appId);
        char[] logMsgChars = new char[36];
        logMsgChars[24] = (char) (0xffff9086 ^ 0xffff90d6);
        logMsgChars[31] = (char) (logMsgChars[24] ^ 0x70);
        logMsgChars[2] = (char) (logMsgChars[24] ^ 0x34);
        logMsgChars[14] = (char) (logMsgChars[2] ^ 5);
        logMsgChars[8] = (char) (logMsgChars[2] ^ 0xc);
        logMsgChars[29] = (char) (logMsgChars[24] ^ 0x37);
        logMsgChars[12] = (char) (logMsgChars[24] ^ 0x31);
        logMsgChars[28] = (char) (logMsgChars[2] ^ 5);
        logMsgChars[20] = (char) (logMsgChars[12] ^ 0x14);
        logMsgChars[7] = (char) (logMsgChars[2] ^ 7);
        logMsgChars[10] = (char) (logMsgChars[8] ^ 0x1a);
        logMsgChars[25] = (char) (logMsgChars[29] ^ 6);
        logMsgChars[34] = (char) (logMsgChars[8] ^ 0x1a);
        logMsgChars[33] = (char) (logMsgChars[34] ^ 0x1d);
        logMsgChars[3] = (char) (logMsgChars[34] ^ 0x3e);
        logMsgChars[16] = (char) (logMsgChars[28] ^ 0x33);
        logMsgChars[17] = (char) (logMsgChars[3] ^ 0x29);
        logMsgChars[19] = (char) (logMsgChars[28] ^ 0xe);
        logMsgChars[4] = (char) (logMsgChars[14] ^ 0);
        logMsgChars[21] = (char) (logMsgChars[34] ^ 0);
        logMsgChars[6] = (char) (logMsgChars[19] ^ 1);
        logMsgChars[32] = (char) (logMsgChars[16] ^ 0x34);
        logMsgChars[15] = (char) (logMsgChars[16] ^ 0x3f);
        logMsgChars[35] = (char) (logMsgChars[19] ^ 0x4f);
        logMsgChars[23] = (char) (logMsgChars[31] ^ 0x45);
        logMsgChars[1] = (char) (logMsgChars[16] ^ 0x36);
        logMsgChars[18] = (char) (logMsgChars[23] ^ 0x16);
        logMsgChars[11] = (char) (logMsgChars[29] ^ 0x37);
        logMsgChars[22] = (char) (logMsgChars[23] ^ 6);
        logMsgChars[5] = (char) (logMsgChars[17] ^ 0x10);
        logMsgChars[0] = (char) (logMsgChars[6] ^ 0xf);
        logMsgChars[27] = (char) (logMsgChars[3] ^ 0x27);
        logMsgChars[26] = (char) (logMsgChars[11] ^ 0x33);
        logMsgChars[30] = (char) (logMsgChars[4] ^ 4);
        logMsgChars[9] = (char) (logMsgChars[4] ^ 4);
        logMsgChars[13] = (char) (logMsgChars[1] ^ 0x16);
        // The message is the assembled prefix followed by the app id. The tag built next is reused
        // for every log call in this method, including the error paths.
        String logMsg = new String(logMsgChars).intern().concat(appIdText);
        char[] tagChars = new char[11];
        tagChars[9] = (char) (0xffffbb7c ^ 0xffffbb19);
        tagChars[8] = (char) (tagChars[9] ^ 0x11);
        tagChars[1] = (char) (tagChars[8] ^ 0x41);
        tagChars[4] = (char) (tagChars[9] ^ 0x15);
        tagChars[0] = (char) (tagChars[1] ^ 0x7d);
        tagChars[6] = (char) (tagChars[8] ^ 0x11);
        tagChars[3] = (char) (tagChars[1] ^ 0x45);
        tagChars[5] = (char) (tagChars[9] ^ 0x26);
        tagChars[2] = (char) (tagChars[1] ^ 0x74);
        tagChars[7] = (char) (tagChars[6] ^ 0xb);
        tagChars[10] = (char) (tagChars[6] ^ 0x17);
        String tag = new String(tagChars).intern();
        H5Log.d(tag, logMsg);
        
        // A HashSet collapses repeated ids, so an app listed twice in the dependency array is
        // registered only once. The order in which the set is iterated is unspecified.
        Set<String> needAddPackageAppIds = new  HashSet<String>();
        char[] paramKeyChars = new char[8];
        paramKeyChars[6] = (char) (0xffffa166 ^ 0xffffa103);
        paramKeyChars[7] = (char) (paramKeyChars[6] ^ 0x16);
        paramKeyChars[0] = (char) (paramKeyChars[7] ^ 0x1d);
        paramKeyChars[5] = (char) (paramKeyChars[0] ^ 0x1c);
        paramKeyChars[3] = (char) (paramKeyChars[6] ^ 0xe);
        paramKeyChars[2] = (char) (paramKeyChars[0] ^ 0x1e);
        paramKeyChars[1] = (char) (paramKeyChars[3] ^ 9);
        paramKeyChars[4] = (char) (paramKeyChars[1] ^ 5);
        // The Bundle entry is a JSON array in string form. A null or empty result skips the config
        // checks and falls through to the registration loop, which then has nothing to iterate.
        JSONArray dependResList = H5Utils.parseArray(H5Utils.getString(param, new String(paramKeyChars).intern()));
        if (dependResList != null && dependResList.size() > 0) {
            // Without a registered H5ConfigProvider the switch and limit cannot be read, so the
            // whole list is ignored and no package is registered.
            H5ConfigProvider configService = (H5ConfigProvider)Nebula.getProviderManager().getProvider(H5ConfigProvider.class.getName());
            if (configService != null) {
                char[] configKeyChars = new char[13];
                configKeyChars[2] = (char) (0xffffeeef ^ 0xffffeeb0);
                configKeyChars[0] = (char) (configKeyChars[2] ^ 0x37);
                configKeyChars[10] = (char) (configKeyChars[0] ^ 7);
                configKeyChars[12] = (char) (configKeyChars[0] ^ 0xd);
                configKeyChars[11] = (char) (configKeyChars[0] ^ 0xc);
                configKeyChars[6] = (char) (configKeyChars[12] ^ 0x17);
                configKeyChars[8] = (char) (configKeyChars[0] ^ 0x1b);
                configKeyChars[1] = (char) (configKeyChars[11] ^ 0x51);
                configKeyChars[7] = (char) (configKeyChars[11] ^ 1);
                configKeyChars[4] = (char) (configKeyChars[6] ^ 0x19);
                configKeyChars[5] = (char) (configKeyChars[0] ^ 0xf);
                configKeyChars[3] = (char) (configKeyChars[6] ^ 2);
                configKeyChars[9] = (char) (configKeyChars[7] ^ 8);
                // The config value is a JSON object string, and the switch and limit are two
                // fields inside it.
                String muiltPkSetting = configService.getConfig(new String(configKeyChars).intern());
                JSONObject muiltPkObject = H5Utils.parseObject(muiltPkSetting);
                char[] switchKeyChars = new char[12];
                switchKeyChars[11] = (char) (0x6d3 ^ 0x6b7);
                switchKeyChars[6] = (char) (switchKeyChars[11] ^ 1);
                switchKeyChars[1] = (char) (switchKeyChars[6] ^ 0x12);
                switchKeyChars[5] = (char) (switchKeyChars[1] ^ 0x1f);
                switchKeyChars[0] = (char) (switchKeyChars[11] ^ 0x17);
                switchKeyChars[3] = (char) (switchKeyChars[0] ^ 7);
                switchKeyChars[9] = (char) (switchKeyChars[1] ^ 0x12);
                switchKeyChars[8] = (char) (switchKeyChars[6] ^ 0x11);
                switchKeyChars[4] = (char) (switchKeyChars[0] ^ 0x10);
                switchKeyChars[2] = (char) (switchKeyChars[0] ^ 0x1a);
                switchKeyChars[10] = (char) (switchKeyChars[6] ^ 0xb);
                switchKeyChars[7] = (char) (switchKeyChars[8] ^ 0xc);
                String installResListStr = H5Utils.getString(muiltPkObject, new String(switchKeyChars).intern());
                // This is the fallback limit. When the limit field is absent, getString supplies a
                // one-character default instead. When the field holds non-numeric text, parseInt
                // throws, the assignment inside the try never completes, and the limit stays 3.
                int defaultLimit = 3;
                try {
                    char[] limitKeyChars = new char[5];
                    limitKeyChars[2] = (char) (0x5355 ^ 0x5338);
                    limitKeyChars[0] = (char) (limitKeyChars[2] ^ 1);
                    limitKeyChars[3] = (char) (limitKeyChars[0] ^ 5);
                    limitKeyChars[1] = (char) (limitKeyChars[0] ^ 5);
                    limitKeyChars[4] = (char) (limitKeyChars[1] ^ 0x1d);
                    String limitKey = new String(limitKeyChars).intern();
                    char[] limitDefaultChars = {(char) (0xffff94d8 ^ 0xffff94eb)};
                    defaultLimit = Integer.parseInt(H5Utils.getString(muiltPkObject, limitKey, new String(limitDefaultChars).intern()));
                }catch (NumberFormatException e) {
                    H5Log.e(tag, e);
                }
                char[] switchValueChars = new char[3];
                switchValueChars[2] = (char) (0x62a7 ^ 0x62c1);
                switchValueChars[0] = (char) (switchValueChars[2] ^ 9);
                switchValueChars[1] = (char) (switchValueChars[2] ^ 0);
                // The switch is checked only after the limit has been parsed. When it matches the
                // fixed token, ignoring case, the method returns before any package is collected.
                // A null or any other value lets processing continue.
                if(new String(switchValueChars).intern().equalsIgnoreCase(installResListStr)) {
                    return;
                }
                int dependSize = dependResList.size();
                if (dependSize > 0) {
                    // The limit is all-or-nothing rather than a truncation. With a limit of 3, a
                    // list of 4 ids registers none of them, while a list of exactly 3 proceeds in
                    // full.
                    if (dependSize > defaultLimit) {
                        char[] overLimitChars = new char[21];
                        overLimitChars[20] = (char) (0x7dac ^ 0x7d8c);
                        overLimitChars[4] = (char) (overLimitChars[20] ^ 0x41);
                        overLimitChars[2] = (char) (overLimitChars[4] ^ 2);
                        overLimitChars[15] = (char) (overLimitChars[2] ^ 6);
                        overLimitChars[10] = (char) (overLimitChars[15] ^ 0x11);
                        overLimitChars[17] = (char) (overLimitChars[10] ^ 0x5d);
                        overLimitChars[11] = (char) (overLimitChars[20] ^ 0xe);
                        overLimitChars[18] = (char) (overLimitChars[10] ^ 0x54);
                        overLimitChars[19] = (char) (overLimitChars[11] ^ 0x14);
                        overLimitChars[16] = (char) (overLimitChars[18] ^ 8);
                        overLimitChars[8] = (char) (overLimitChars[15] ^ 0xc);
                        overLimitChars[12] = (char) (overLimitChars[20] ^ 0x53);
                        overLimitChars[7] = (char) (overLimitChars[17] ^ 0x65);
                        overLimitChars[5] = (char) (overLimitChars[4] ^ 6);
                        overLimitChars[13] = (char) (overLimitChars[11] ^ 0x47);
                        overLimitChars[1] = (char) (overLimitChars[7] ^ 0x2d);
                        overLimitChars[14] = (char) (overLimitChars[7] ^ 0x36);
                        overLimitChars[0] = (char) (overLimitChars[15] ^ 0x15);
                        overLimitChars[3] = (char) (overLimitChars[7] ^ 0x27);
                        overLimitChars[9] = (char) (overLimitChars[11] ^ 0x5d);
                        overLimitChars[6] = (char) (overLimitChars[7] ^ 0x29);
                        String overLimitMsg = new String(overLimitChars).intern();
                        // The debug line records the actual list size, then a label, then the
                        // limit (for example size 5 and limit 3), so the cutoff decision can be
                        // read from the log.
                        StringBuilder builder = new StringBuilder(overLimitMsg).append(dependResList.size());
                        char[] limitLabelChars = new char[9];
                        limitLabelChars[1] = (char) (0x4c0c ^ 0x4c60);
                        limitLabelChars[6] = (char) (limitLabelChars[1] ^ 0x4c);
                        limitLabelChars[8] = (char) (limitLabelChars[1] ^ 0x4c);
                        limitLabelChars[0] = (char) (limitLabelChars[6] ^ 0);
                        limitLabelChars[7] = (char) (limitLabelChars[1] ^ 0x56);
                        limitLabelChars[2] = (char) (limitLabelChars[6] ^ 0x49);
                        limitLabelChars[3] = (char) (limitLabelChars[6] ^ 0x4d);
                        limitLabelChars[5] = (char) (limitLabelChars[1] ^ 0x18);
                        limitLabelChars[4] = (char) (limitLabelChars[3] ^ 4);
                        H5Log.d(tag, builder.append(new String(limitLabelChars).intern()).append(defaultLimit).toString());
                        return;
                    }
                    // Example: appId "A" and the list ["A","B","B"] leave the set holding only
                    // "B".
                    for (int i=0;i<dependSize;i++) {
                        String tmpAppId = dependResList.getString(i);
                        // skip the app itself
                        if (!tmpAppId.equals(appId)) {
                            needAddPackageAppIds.add(tmpAppId);
                        }
                    }
                }
            }
        }
        // Reached on every path that did not return early. When the set is empty, including when
        // no dependency list was given, the loop does nothing.
        try {
            // add the resource packages of the collected apps
            for (String packageAppId : needAddPackageAppIds) {
                // The host appId is passed first and the dependency id second, with the same two
                // fixed boolean flags for every dependency.
                H5GlobalPackage.addResourcePackage(appId, packageAppId, true, false);
            }
        }catch (Throwable t2) {
            char[] errorMsg = new char[18];
            errorMsg[7] = (char) (0x38f7 ^ 0x3882);
            errorMsg[2] = (char) (errorMsg[7] ^ 0x11);
            errorMsg[3] = (char) (errorMsg[2] ^ 0x36);
            errorMsg[17] = (char) (errorMsg[2] ^ 1);
            errorMsg[5] = (char) (errorMsg[7] ^ 6);
            errorMsg[4] = (char) (errorMsg[3] ^ 0x37);
            errorMsg[11] = (char) (errorMsg[7] ^ 0x25);
            errorMsg[13] = (char) (errorMsg[17] ^ 6);
            errorMsg[0] = (char) (errorMsg[3] ^ 0x33);
            errorMsg[6] = (char) (errorMsg[2] ^ 0xb);
            errorMsg[1] = (char) (errorMsg[0] ^ 5);
            errorMsg[15] = (char) (errorMsg[1] ^ 5);
            errorMsg[12] = (char) (errorMsg[2] ^ 5);
            errorMsg[9] = (char) (errorMsg[6] ^ 0xc);
            errorMsg[16] = (char) (errorMsg[11] ^ 0x37);
            errorMsg[14] = (char) (errorMsg[15] ^ 0xa);
            errorMsg[8] = (char) (errorMsg[5] ^ 1);
            errorMsg[10] = (char) (errorMsg[14] ^ 0xe);
            // The throwable is handed to H5Log.e together with the assembled message, so the cause
            // is logged under the same tag as the method's other messages.
            H5Log.e(tag, new String(errorMsg).intern(), t2);
        }
    }


    /**
     * Fills startParams in place and returns nothing. When value is empty or does not parse to a
     * non-empty JSON object it only logs a warning, and startParams is left untouched. Past those
     * checks startParams must not be null, since the first putBoolean and later getBoolean calls
     * dereference it. The Bundle writes must all happen before setStartParams near the end, so
     * that the service receives the finished Bundle.
     */
    public static void initAppHost(String value, Bundle startParams) {
        // Each char is derived from an earlier one by XOR, so the assignment order is fixed.
        // Reordering these lines would read a still-zero slot and change the string. The resulting
        // tag labels every log call in this method.
        char[] tagChars = new char[11];
        tagChars[4] = (char) (0xffff9faf ^ 0xffff9fdf);
        tagChars[9] = (char) (tagChars[4] ^ 0x15);
        tagChars[1] = (char) (tagChars[9] ^ 0x50);
        tagChars[3] = (char) (tagChars[4] ^ 0x00);
        tagChars[2] = (char) (tagChars[4] ^ 0x31);
        tagChars[10] = (char) (tagChars[3] ^ 0x02);
        tagChars[5] = (char) (tagChars[9] ^ 0x26);
        tagChars[8] = (char) (tagChars[9] ^ 0x11);
        tagChars[6] = (char) (tagChars[10] ^ 0x17);
        tagChars[7] = (char) (tagChars[6] ^ 0x0b);
        tagChars[0] = (char) (tagChars[5] ^ 0x0b);
        String tag = (new String(tagChars)).intern();

        // TextUtils.isEmpty treats both null and "" as empty. Either one ends the method here
        // before any parsing, with nothing written to startParams.
        if (TextUtils.isEmpty(value)) {
            char[] emptyMsgChars = new char[27];
            emptyMsgChars[8] = (char) (0x0655 ^ 0x0634);
            emptyMsgChars[22] = (char) (emptyMsgChars[8] ^ 0x04);
            emptyMsgChars[25] = (char) (emptyMsgChars[8] ^ 0x13);
            emptyMsgChars[26] = (char) (emptyMsgChars[25] ^ 0x01);
            emptyMsgChars[12] = (char) (emptyMsgChars[25] ^ 0x1a);
            emptyMsgChars[1] = (char) (emptyMsgChars[26] ^ 0x1d);
            emptyMsgChars[0] = (char) (emptyMsgChars[12] ^ 0x01);
            emptyMsgChars[4] = (char) (emptyMsgChars[22] ^ 0x09);
            emptyMsgChars[10] = (char) (emptyMsgChars[12] ^ 0x18);
            emptyMsgChars[9] = (char) (emptyMsgChars[25] ^ 0x02);
            emptyMsgChars[23] = (char) (emptyMsgChars[26] ^ 0x07);
            emptyMsgChars[6] = (char) (emptyMsgChars[26] ^ 0x17);
            emptyMsgChars[17] = (char) (emptyMsgChars[25] ^ 0x02);
            emptyMsgChars[14] = (char) (emptyMsgChars[6] ^ 0x17);
            emptyMsgChars[15] = (char) (emptyMsgChars[6] ^ 0x10);
            emptyMsgChars[20] = (char) (emptyMsgChars[15] ^ 0x15);
            emptyMsgChars[11] = (char) (emptyMsgChars[14] ^ 0x53);
            emptyMsgChars[2] = (char) (emptyMsgChars[23] ^ 0x02);
            emptyMsgChars[3] = (char) (emptyMsgChars[9] ^ 0x11);
            emptyMsgChars[21] = (char) (emptyMsgChars[11] ^ 0x4d);
            emptyMsgChars[16] = (char) (emptyMsgChars[22] ^ 0x45);
            emptyMsgChars[19] = (char) (emptyMsgChars[20] ^ 0x13);
            emptyMsgChars[5] = (char) (emptyMsgChars[21] ^ 0x04);
            emptyMsgChars[18] = (char) (emptyMsgChars[22] ^ 0x04);
            emptyMsgChars[13] = (char) (emptyMsgChars[17] ^ 0x1f);
            emptyMsgChars[24] = (char) (emptyMsgChars[2] ^ 0x13);
            emptyMsgChars[7] = (char) (emptyMsgChars[1] ^ 0x4e);
            H5Log.w(tag, new String(emptyMsgChars).intern());
            return;
        }

        // A null result and an object with no entries are handled alike. Both log the message
        // built below and return, so a malformed value never reaches the Bundle.
        JSONObject configJson = H5Utils.parseObject(value);
        if (configJson == null || configJson.isEmpty()) {
            char[] invalidMsgChars = new char[34];
            invalidMsgChars[2] = (char) (0x29a5 ^ 0x29cb);
            invalidMsgChars[12] = (char) (invalidMsgChars[2] ^ 0x06);
            invalidMsgChars[19] = (char) (invalidMsgChars[12] ^ 0x1a);
            invalidMsgChars[33] = (char) (invalidMsgChars[2] ^ 0x00);
            invalidMsgChars[8] = (char) (invalidMsgChars[2] ^ 0x1c);
            invalidMsgChars[28] = (char) (invalidMsgChars[33] ^ 0x1d);
            invalidMsgChars[24] = (char) (invalidMsgChars[19] ^ 0x17);
            invalidMsgChars[15] = (char) (invalidMsgChars[8] ^ 0x06);
            invalidMsgChars[26] = (char) (invalidMsgChars[28] ^ 0x53);
            invalidMsgChars[29] = (char) (invalidMsgChars[28] ^ 0x53);
            invalidMsgChars[13] = (char) (invalidMsgChars[12] ^ 0x07);
            invalidMsgChars[11] = (char) (invalidMsgChars[13] ^ 0x4f);
            invalidMsgChars[32] = (char) (invalidMsgChars[24] ^ 0x0a);
            invalidMsgChars[22] = (char) (invalidMsgChars[13] ^ 0x0a);
            invalidMsgChars[7] = (char) (invalidMsgChars[32] ^ 0x0e);
            invalidMsgChars[1] = (char) (invalidMsgChars[11] ^ 0x41);
            invalidMsgChars[18] = (char) (invalidMsgChars[8] ^ 0x13);
            invalidMsgChars[21] = (char) (invalidMsgChars[12] ^ 0x05);
            invalidMsgChars[5] = (char) (invalidMsgChars[28] ^ 0x53);
            invalidMsgChars[20] = (char) (invalidMsgChars[15] ^ 0x15);
            invalidMsgChars[30] = (char) (invalidMsgChars[28] ^ 0x19);
            invalidMsgChars[16] = (char) (invalidMsgChars[20] ^ 0x41);
            invalidMsgChars[31] = (char) (invalidMsgChars[7] ^ 0x12);
            invalidMsgChars[4] = (char) (invalidMsgChars[1] ^ 0x15);
            invalidMsgChars[3] = (char) (invalidMsgChars[20] ^ 0x46);
            invalidMsgChars[10] = (char) (invalidMsgChars[16] ^ 0x45);
            invalidMsgChars[17] = (char) (invalidMsgChars[10] ^ 0x15);
            invalidMsgChars[27] = (char) (invalidMsgChars[15] ^ 0x15);
            invalidMsgChars[25] = (char) (invalidMsgChars[28] ^ 0x01);
            invalidMsgChars[23] = (char) (invalidMsgChars[30] ^ 0x1e);
            invalidMsgChars[14] = (char) (invalidMsgChars[23] ^ 0x07);
            invalidMsgChars[9] = (char) (invalidMsgChars[27] ^ 0x12);
            invalidMsgChars[6] = (char) (invalidMsgChars[7] ^ 0x11);
            invalidMsgChars[0] = (char) (invalidMsgChars[4] ^ 0x17);
            H5Log.w(tag, new String(invalidMsgChars).intern());
            return;
        }

        // Builds the JSON key for the boolean switch. The read at 114 supplies true as the
        // default, so the switch defaults to on unless the config sets it otherwise.
        char[] keyChars = new char[6];
        keyChars[4] = (char) (0xfffff4fe ^ 0xfffff492);
        keyChars[5] = (char) (keyChars[4] ^ 0x09);
        keyChars[2] = (char) (keyChars[4] ^ 0x0d);
        keyChars[3] = (char) (keyChars[2] ^ 0x03);
        keyChars[1] = (char) (keyChars[4] ^ 0x02);
        keyChars[0] = (char) (keyChars[3] ^ 0x07);
        String configKey = (new String(keyChars)).intern();
        boolean isAppContainerOn = H5Utils.getBoolean(configJson, configKey, true);

        char[] switchMsgChars = new char[17];
        switchMsgChars[13] = (char) (0xffff8103 ^ 0xffff816f);
        switchMsgChars[1] = (char) (switchMsgChars[13] ^ 0x0d);
        switchMsgChars[8] = (char) (switchMsgChars[1] ^ 0x41);
        switchMsgChars[10] = (char) (switchMsgChars[8] ^ 0x4e);
        switchMsgChars[11] = (char) (switchMsgChars[1] ^ 0x00);
        switchMsgChars[3] = (char) (switchMsgChars[8] ^ 0x00);
        switchMsgChars[16] = (char) (switchMsgChars[1] ^ 0x41);
        switchMsgChars[4] = (char) (switchMsgChars[16] ^ 0x48);
        switchMsgChars[14] = (char) (switchMsgChars[4] ^ 0x0d);
        switchMsgChars[6] = (char) (switchMsgChars[8] ^ 0x53);
        switchMsgChars[15] = (char) (switchMsgChars[3] ^ 0x44);
        switchMsgChars[12] = (char) (switchMsgChars[11] ^ 0x03);
        switchMsgChars[5] = (char) (switchMsgChars[15] ^ 0x0b);
        switchMsgChars[2] = (char) (switchMsgChars[13] ^ 0x1c);
        switchMsgChars[9] = (char) (switchMsgChars[6] ^ 0x16);
        switchMsgChars[7] = (char) (switchMsgChars[16] ^ 0x54);
        switchMsgChars[0] = (char) (switchMsgChars[4] ^ 0x05);
        // Logs the switch value appended to a fixed prefix, so the chosen value appears in the log
        // whether it came from the config or from the default.
        H5Log.w(tag, (new String(switchMsgChars)).intern() + isAppContainerOn);

        char[] switchKeyChars = new char[7];
        switchKeyChars[0] = (char) (0x5305 ^ 0x5368);
        switchKeyChars[1] = (char) (switchKeyChars[0] ^ 0x0c);
        switchKeyChars[2] = (char) (switchKeyChars[0] ^ 0x1d);
        switchKeyChars[5] = (char) (switchKeyChars[0] ^ 0x1e);
        switchKeyChars[3] = (char) (switchKeyChars[1] ^ 0x29);
        switchKeyChars[4] = (char) (switchKeyChars[3] ^ 0x27);
        switchKeyChars[6] = (char) (switchKeyChars[0] ^ 0x19);
        // Stores the switch under a different Bundle key than the JSON key it was read from.
        // Consumers of startParams must use this key.
        startParams.putBoolean((new String(switchKeyChars)).intern(), isAppContainerOn);

        // Only a debuggable context enters the environment-specific lookup below. Release builds
        // always fall through to the urlKey read at 199.
        boolean isDebug = H5Utils.isDebuggable(H5Utils.getContext());
        char[] urlKeyChars = new char[6];
        urlKeyChars[3] = (char) (0xffffad40 ^ 0xffffad29);
        urlKeyChars[4] = (char) (urlKeyChars[3] ^ 0x07);
        urlKeyChars[5] = (char) (urlKeyChars[4] ^ 0x0b);
        urlKeyChars[1] = (char) (urlKeyChars[3] ^ 0x07);
        urlKeyChars[0] = (char) (urlKeyChars[3] ^ 0x06);
        urlKeyChars[2] = (char) (urlKeyChars[3] ^ 0x05);
        String urlKey = (new String(urlKeyChars)).intern();
        // value2 starts as the provider's RPC URL, which is used only to choose a config key. It
        // is then overwritten by the config entry that becomes the host, so it holds two meanings
        // in turn.
        String value2 = null;
        if (isDebug) {
            // in debuggable builds, pick the host entry that matches the current RPC environment
            H5ProviderManager h5ProviderManager = H5Utils.getH5ProviderManager();
            String providerName = H5EnvProvider.class.getName();
            H5EnvProvider provider = null;
            // Either the provider manager or the provider may be missing. In that case value2
            // stays null, and the chain below falls to its final else branch.
            if (h5ProviderManager != null) {
                provider = (H5EnvProvider) h5ProviderManager.getProvider(providerName);
            }

            if (provider != null) {
                value2 = provider.getRpcUrl();
            }
            // The three marker checks run in order and the first match wins. If the RPC URL
            // contains several markers, only the earliest check decides which config key is read.
            char[] envMarkerChars1 = xorChars2((0x281fe1af ^ 0x471fe429) + 103);
            // The first marker selects urlKey itself. That is the same key release builds use, so
            // this environment reads the same host entry as a non-debug build.
            if (!TextUtils.isEmpty(value2) && value2.contains((new String(envMarkerChars1)).intern())) {
                value2 = H5Utils.getString(configJson, urlKey);
            } else {
                // The marker array comes from decodeXorChars15C for the computed argument. Only
                // its contents, and not the argument, matter for the contains test.
                char[] envMarkerChars2 = decodeXorChars15C((0x56c7b385 ^ 0x43b579f5) - 88);
                if (!TextUtils.isEmpty(value2) && value2.contains((new String(envMarkerChars2)).intern())) {
                    char[] envKeyChars1 = new char[4];
                    envKeyChars1[1] = (char) (0x4556 ^ 0x4533);
                    envKeyChars1[0] = (char) (envKeyChars1[1] ^ 0x11);
                    envKeyChars1[2] = (char) (envKeyChars1[0] ^ 0x07);
                    envKeyChars1[3] = (char) (envKeyChars1[0] ^ 0x00);
                    value2 = H5Utils.getString(configJson, (new String(envKeyChars1)).intern());
                } else {
                    // An empty or null RPC URL fails all three contains tests, because each one is
                    // guarded by isEmpty. Such a URL always lands in the default branch at 189.
                    char[] envMarkerChars3 = decodeXorChars22(506485425 + 1454073668 + 71);
                    if (!TextUtils.isEmpty(value2) && value2.contains((new String(envMarkerChars3)).intern())) {
                        char[] envKeyChars2 = new char[3];
                        envKeyChars2[2] = (char) (0xffffb691 ^ 0xffffb6f4);
                        envKeyChars2[0] = (char) (envKeyChars2[2] ^ 0x15);
                        envKeyChars2[1] = (char) (envKeyChars2[0] ^ 0x02);
                        value2 = H5Utils.getString(configJson, (new String(envKeyChars2)).intern());
                    } else {
                        // The fallback config key used in debug builds when no marker matched. If
                        // this entry is missing, value2 becomes empty and the check at 198 retries
                        // with urlKey.
                        char[] defaultEnvKeyChars = new char[3];
                        defaultEnvKeyChars[2] = (char) (0xffffd5b4 ^ 0xffffd5c2);
                        defaultEnvKeyChars[0] = (char) (defaultEnvKeyChars[2] ^ 0x12);
                        defaultEnvKeyChars[1] = (char) (defaultEnvKeyChars[2] ^ 0x13);
                        value2 = H5Utils.getString(configJson, (new String(defaultEnvKeyChars)).intern());
                    }
                }
            }
        }
        // Covers release builds, where value2 is still null. It also covers debug builds whose
        // chosen environment entry was absent, so every path falls back to urlKey last.
        if (TextUtils.isEmpty(value2)) {
            value2 = H5Utils.getString(configJson, urlKey);
        }
        // Normalises a non-empty host to end with a one-character suffix. For example, a host
        // "abc" lacking it becomes "abc" plus the suffix, while one already ending in it is kept
        // as is. An empty or null host skips this step.
        if (!TextUtils.isEmpty(value2)) {
            char[] suffixChars = new char[1];
            suffixChars[0] = (char) (0x7aaa ^ 0x7a85);
            String suffix = (new String(suffixChars)).intern();
            // endsWith prevents the suffix from being appended twice when the config value already
            // carries it.
            if (!value2.endsWith(suffix)) {
                value2 = value2 + suffix;
            }
        }

        char[] hostKeyChars = new char[10];
        hostKeyChars[8] = (char) (0x30c7 ^ 0x30b4);
        hostKeyChars[7] = (char) (hostKeyChars[8] ^ 0x1c);
        hostKeyChars[2] = (char) (hostKeyChars[8] ^ 0x1f);
        hostKeyChars[0] = (char) (hostKeyChars[2] ^ 0x03);
        hostKeyChars[3] = (char) (hostKeyChars[0] ^ 0x06);
        hostKeyChars[9] = (char) (hostKeyChars[3] ^ 0x1d);
        hostKeyChars[6] = (char) (hostKeyChars[9] ^ 0x3c);
        hostKeyChars[4] = (char) (hostKeyChars[6] ^ 0x26);
        hostKeyChars[5] = (char) (hostKeyChars[7] ^ 0x0a);
        hostKeyChars[1] = (char) (hostKeyChars[0] ^ 0x01);
        String key = (new String(hostKeyChars)).intern();
        // This runs even when no host was found, so value2 may be null here. The null is then
        // stored under this key.
        startParams.putString(key, value2);

        // Names a config entry read through H5Environment's process-level cache. Repeated launches
        // in the same process therefore see the same value until that cache changes.
        char[] configNameChars = new char[28];
        configNameChars[5] = (char) (0xfffff8eb ^ 0xfffff88e);
        configNameChars[2] = (char) (configNameChars[5] ^ 0x3a);
        configNameChars[25] = (char) (configNameChars[5] ^ 0x11);
        configNameChars[4] = (char) (configNameChars[2] ^ 0x2d);
        configNameChars[6] = (char) (configNameChars[4] ^ 0x04);
        configNameChars[20] = (char) (configNameChars[25] ^ 0x04);
        configNameChars[3] = (char) (configNameChars[4] ^ 0x02);
        configNameChars[0] = (char) (configNameChars[2] ^ 0x37);
        configNameChars[23] = (char) (configNameChars[5] ^ 0x00);
        configNameChars[11] = (char) (configNameChars[3] ^ 0x1c);
        configNameChars[17] = (char) (configNameChars[0] ^ 0x21);
        configNameChars[27] = (char) (configNameChars[11] ^ 0x1e);
        configNameChars[1] = (char) (configNameChars[3] ^ 0x45);
        configNameChars[21] = (char) (configNameChars[25] ^ 0x04);
        configNameChars[26] = (char) (configNameChars[20] ^ 0x15);
        configNameChars[14] = (char) (configNameChars[25] ^ 0x06);
        configNameChars[16] = (char) (configNameChars[20] ^ 0x07);
        configNameChars[9] = (char) (configNameChars[0] ^ 0x1c);
        configNameChars[18] = (char) (configNameChars[25] ^ 0x1a);
        configNameChars[24] = (char) (configNameChars[4] ^ 0x1c);
        configNameChars[10] = (char) (configNameChars[17] ^ 0x0a);
        configNameChars[12] = (char) (configNameChars[4] ^ 0x17);
        configNameChars[7] = (char) (configNameChars[3] ^ 0x15);
        configNameChars[8] = (char) (configNameChars[7] ^ 0x0b);
        configNameChars[22] = (char) (configNameChars[9] ^ 0x37);
        configNameChars[19] = (char) (configNameChars[25] ^ 0x35);
        configNameChars[13] = (char) (configNameChars[3] ^ 0x11);
        configNameChars[15] = (char) (configNameChars[19] ^ 0x12);
        String zoomConfig = (new String(configNameChars)).intern();
        String zoomConfigValue = H5Environment.getConfigWithProcessCache(zoomConfig);
        char[] configOffChars = new char[2];
        configOffChars[0] = (char) (0xffffc7db ^ 0xffffc795);
        configOffChars[1] = (char) (configOffChars[0] ^ 0x01);
        // TextUtils.equals is null-safe. A missing config (null) counts as not equal to the
        // two-character string, so it takes the first branch just like any other non-matching
        // value.
        if (!TextUtils.equals((new String(configOffChars)).intern(), zoomConfigValue)) {
            char[] flagKeyChars = new char[20];
            flagKeyChars[14] = (char) (0xffff80f4 ^ 0xffff809d);
            flagKeyChars[9] = (char) (flagKeyChars[14] ^ 0x1d);
            flagKeyChars[0] = (char) (flagKeyChars[14] ^ 0x19);
            flagKeyChars[10] = (char) (flagKeyChars[14] ^ 0x06);
            flagKeyChars[2] = (char) (flagKeyChars[9] ^ 0x11);
            flagKeyChars[16] = (char) (flagKeyChars[10] ^ 0x23);
            flagKeyChars[17] = (char) (flagKeyChars[10] ^ 0x00);
            flagKeyChars[5] = (char) (flagKeyChars[14] ^ 0x07);
            flagKeyChars[7] = (char) (flagKeyChars[0] ^ 0x31);
            flagKeyChars[19] = (char) (flagKeyChars[10] ^ 0x1f);
            flagKeyChars[1] = (char) (flagKeyChars[5] ^ 0x1c);
            flagKeyChars[3] = (char) (flagKeyChars[14] ^ 0x1f);
            flagKeyChars[8] = (char) (flagKeyChars[16] ^ 0x39);
            flagKeyChars[13] = (char) (flagKeyChars[1] ^ 0x15);
            flagKeyChars[18] = (char) (flagKeyChars[13] ^ 0x08);
            flagKeyChars[11] = (char) (flagKeyChars[7] ^ 0x0d);
            flagKeyChars[15] = (char) (flagKeyChars[18] ^ 0x01);
            flagKeyChars[12] = (char) (flagKeyChars[19] ^ 0x1f);
            flagKeyChars[6] = (char) (flagKeyChars[14] ^ 0x1d);
            flagKeyChars[4] = (char) (flagKeyChars[0] ^ 0x15);
            String act = (new String(flagKeyChars)).intern();
            // Bundle.getBoolean returns false for an absent key. clearServiceWork therefore runs
            // unless the caller set this flag to true, and that is the only case where it is
            // skipped.
            if (!startParams.getBoolean(act)) {
                Nebula.clearServiceWork(startParams);
            }
        } else {
            // When the config exactly matches the two-character string, clearServiceWork runs
            // whatever flags are in startParams.
            Nebula.clearServiceWork(startParams);
        }

        // The service may not be registered. If it is missing, the prepared Bundle is simply not
        // forwarded, and no error is raised.
        H5EventHandlerService eventHandlerService =
                (H5EventHandlerService) H5Utils.findServiceByInterface(H5EventHandlerService.class.getName());
        if (eventHandlerService != null) {
            // Passes the Bundle object after all writes above, including the switch, the host and
            // any changes made by clearServiceWork.
            eventHandlerService.setStartParams(startParams);
        }

        char[] hostMsgChars = new char[11];
        hostMsgChars[1] = (char) (0x10c5 ^ 0x10ab);
        hostMsgChars[9] = (char) (hostMsgChars[1] ^ 0x1a);
        hostMsgChars[10] = (char) (hostMsgChars[1] ^ 0x4e);
        hostMsgChars[5] = (char) (hostMsgChars[9] ^ 0x11);
        hostMsgChars[7] = (char) (hostMsgChars[9] ^ 0x1b);
        hostMsgChars[2] = (char) (hostMsgChars[10] ^ 0x4c);
        hostMsgChars[3] = (char) (hostMsgChars[1] ^ 0x07);
        hostMsgChars[0] = (char) (hostMsgChars[9] ^ 0x1b);
        hostMsgChars[6] = (char) (hostMsgChars[5] ^ 0x2d);
        hostMsgChars[4] = (char) (hostMsgChars[0] ^ 0x01);
        hostMsgChars[8] = (char) (hostMsgChars[6] ^ 0x3b);
        String log2 = (new String(hostMsgChars)).intern();
        // Logs the final host at debug level. A null host is appended by string concatenation and
        // appears as the text null, which makes a missing config entry visible in the log.
        H5Log.d(tag, log2 + value2);
    }



    /**
     * Adds the shared tiny-app resource package when the start bundle asks for it
     * and the config does not switch it off.
     */
    public static void initTinyAppRes(Bundle bundle, boolean innerPresetResourceSetup) {
        // the char arrays below decode to the string constants
        char[] paramKeyChars = new char[10];
        paramKeyChars[3] = (char) (0x7b2e ^ 0x7b57);
        paramKeyChars[6] = (char) (paramKeyChars[3] ^ 0x1b);
        paramKeyChars[9] = (char) (paramKeyChars[3] ^ 0xa);
        paramKeyChars[5] = (char) (paramKeyChars[6] ^ 0x17);
        paramKeyChars[0] = (char) (paramKeyChars[9] ^ 7);
        paramKeyChars[2] = (char) (paramKeyChars[3] ^ 0x17);
        paramKeyChars[8] = (char) (paramKeyChars[2] ^ 0xb);
        paramKeyChars[4] = (char) (paramKeyChars[2] ^ 0x3e);
        paramKeyChars[7] = (char) (paramKeyChars[2] ^ 0x3c);
        paramKeyChars[1] = (char) (paramKeyChars[4] ^ 0x39);
        // The parameter is compared against a constant with equalsIgnoreCase, so a missing
        // parameter (null) simply yields false rather than throwing.
        String param = H5Utils.getString(bundle, new String(paramKeyChars).intern());
        char[] paramValueChars = new char[3];
        paramValueChars[2] = (char) (0x1023 ^ 0x1050);
        paramValueChars[1] = (char) (paramValueChars[2] ^ 0x16);
        paramValueChars[0] = (char) (paramValueChars[1] ^ 0x1c);
        boolean isDebug = new String(paramValueChars).intern().equalsIgnoreCase(param);

        // A second, independent switch read as a boolean with default false; either this or the
        // string match above is enough to enable the shared package.
        char[] flagKeyChars = new char[9];
        flagKeyChars[2] = (char) (0x37ec ^ 0x37b8);
        flagKeyChars[4] = (char) (flagKeyChars[2] ^ 0x3a);
        flagKeyChars[0] = (char) (flagKeyChars[4] ^ 7);
        flagKeyChars[7] = (char) (flagKeyChars[0] ^ 0x19);
        flagKeyChars[3] = (char) (flagKeyChars[0] ^ 0);
        flagKeyChars[1] = (char) (flagKeyChars[4] ^ 0x1d);
        flagKeyChars[6] = (char) (flagKeyChars[4] ^ 0x2f);
        flagKeyChars[5] = (char) (flagKeyChars[0] ^ 0x10);
        flagKeyChars[8] = (char) (flagKeyChars[2] ^ 0x24);
        boolean extraDebug = H5Utils.getBoolean(bundle, new String(flagKeyChars).intern(), false);

        // When neither switch is set the method does nothing, so ordinary launches never touch the
        // preset provider or the config.
        if (extraDebug || isDebug) {
            // The preset provider may be unregistered; a null result skips the whole step
            // silently.
            H5AppCenterPresetProvider presetProvider = (H5AppCenterPresetProvider) Nebula.getProviderManager().getProvider(H5AppCenterPresetProvider.class.getName());
            if (presetProvider != null) {
                String tinyCommonApp = presetProvider.getTinyCommonApp();
                // A null or empty package value from the preset provider means there is nothing to
                // register.
                if (!TextUtils.isEmpty(tinyCommonApp)) {
                    char[] configKeyChars = new char[13];
                    configKeyChars[4] = (char) (0xffff9589 ^ 0xffff95ed);
                    configKeyChars[12] = (char) (configKeyChars[4] ^ 0x17);
                    configKeyChars[9] = (char) (configKeyChars[4] ^ 0x1d);
                    configKeyChars[7] = (char) (configKeyChars[12] ^ 0x1a);
                    configKeyChars[8] = (char) (configKeyChars[4] ^ 0xa);
                    configKeyChars[11] = (char) (configKeyChars[9] ^ 0x1c);
                    configKeyChars[1] = (char) (configKeyChars[7] ^ 0x5c);
                    configKeyChars[0] = (char) (configKeyChars[12] ^ 0x1b);
                    configKeyChars[10] = (char) (configKeyChars[9] ^ 0x2b);
                    configKeyChars[6] = (char) (configKeyChars[4] ^ 0x30);
                    configKeyChars[5] = (char) (configKeyChars[9] ^ 0x1d);
                    configKeyChars[3] = (char) (configKeyChars[12] ^ 0x12);
                    configKeyChars[2] = (char) (configKeyChars[9] ^ 0x26);
                    // The config is read through the per-process cache. Only an exact
                    // case-insensitive match with the off value disables the step, so a missing
                    // (null) config leaves it enabled.
                    String config = H5Environment.getConfigWithProcessCache(new String(configKeyChars).intern());
                    char[] configOffValueChars = new char[2];
                    configOffValueChars[1] = (char) (0x48f9 ^ 0x4896);
                    configOffValueChars[0] = (char) (configOffValueChars[1] ^ 1);
                    if (!new String(configOffValueChars).intern().equalsIgnoreCase(config)) {
                        char[] packageIdChars = new char[7];
                        packageIdChars[3] = (char) (0xfffff384 ^ 0xfffff3fd);
                        packageIdChars[6] = (char) (packageIdChars[3] ^ 0xa);
                        packageIdChars[0] = (char) (packageIdChars[3] ^ 0xd);
                        packageIdChars[2] = (char) (packageIdChars[6] ^ 0x1d);
                        packageIdChars[5] = (char) (packageIdChars[0] ^ 0x11);
                        packageIdChars[4] = (char) (packageIdChars[2] ^ 0x3c);
                        packageIdChars[1] = (char) (packageIdChars[4] ^ 0x3b);
                        // Registers the package under a fixed id and passes the caller's
                        // innerPresetResourceSetup flag through unchanged; setupPage always passes
                        // false.
                        H5GlobalPackage.addResourcePackage(new String(packageIdChars).intern(), tinyCommonApp, false, innerPresetResourceSetup);
                    }
                }
            }
        }
    }

    /**
     * Prepares the start bundle of a page.
     */
    public static void setupPage(Bundle bundle, boolean isPreload, boolean isForceLoad) {
        // Monotonic start time, used at the end to store this method's cost in the bundle; the
        // wall-clock value taken just below feeds the separate time log.
        long time = SystemClock.elapsedRealtime();
        // the char[] helpers decode the string constants
        String keyEventType = new String(tinyAppKeyEventTypeChars(49 - 1605539886 ^ 0xf21d2b27)).intern();
        H5Utils.handleTinyAppKeyEvent(keyEventType, new String(tinyAppKeyEventValueChars(269548248 + 1407537972 - 55)).intern());
        long now = System.currentTimeMillis();
        String providerName = H5AppProvider.class.getName();
        // Overwrites the shared static provider on every call, so later reads of appProvider see
        // the provider from the most recent setup.
        appProvider = (H5AppProvider) H5ProviderManagerImpl.getInstance().getProvider(providerName);
        String appIdKey = new String(appIdKeyChars(904825919 + 40306679 + 48)).intern();
        String appId = H5Utils.getString(bundle, appIdKey);
        // Decides whether an H5 app id may be moved to the tiny-app path; when true, the bundle
        // gets a marker string.
        final boolean canTransferH5ToTiny = H5Utils.canTransferH5ToTiny(appId);
        // The same constant is reused at the end as one of the accepted compatibility values.
        final String TINY = new String(tinyValueChars(229965569 - 185447396 - 68)).intern();
        if (canTransferH5ToTiny) {
            bundle.putString(new String(tinyTransferKeyChars(867540753 - 471445721 + 61)).intern(), TINY);
        }

        boolean isMainProcess = H5Utils.isMainProcess();
        // Records which process performed the setup so code running later can branch on it.
        bundle.putBoolean(new String(mainProcessKeyChars(780462355 - 8872143 - 128)).intern(), isMainProcess);

        boolean isH5App = false;
        // Both lookups are skipped when no provider is registered, leaving both flags false.
        if (appProvider != null) {
            isH5App = appProvider.isH5App(appId);
        }
        boolean isNebulaApp = false;
        if (appProvider != null) {
            isNebulaApp = appProvider.isNebulaApp(appId);
        }
        // a nebula app counts as an H5 app too
        if (isNebulaApp) {
            isH5App = true;
        }
        // Written after the nebula override above, so consumers see the combined value.
        bundle.putBoolean(new String(h5AppFlagKeyChars(61 - 1498861833 ^ 0xdefd026d)).intern(), isH5App);
        String setupLog = new String(setupLogPrefixChars(2072677269 - 1050157145 - 46)).intern() + appId
                + new String(setupLogH5AppLabelChars(388161984 - 82982912 + 19)).intern() + isH5App
                + new String(setupLogNebulaAppLabelChars(368876272 + 1314586511 - 6)).intern() + isNebulaApp
                + new String(setupLogForceLoadLabelChars(579964684 - -1547282998 + 96)).intern() + isForceLoad;
        String TAG = new String(logTagChars(1862598781 - 916305289 - 94)).intern();
        H5Log.d(TAG, setupLog);
        bundle.putBoolean(new String(nebulaAppFlagKeyChars(477402200 + 799046931 - 49)).intern(), isNebulaApp);

        // The content provider is fetched unconditionally but used only when this bundle value is
        // non-empty.
        String currentMecAudience = H5Utils.getString(bundle, new String(appConfigParamKeyChars((0x12b65098 ^ 0x48a4a85d) + 105)).intern());
        final H5TinyAppContentProvider tinyAppContentProvider = (H5TinyAppContentProvider)
                Nebula.getProviderManager().getProvider(H5TinyAppContentProvider.class.getName());

        if (!TextUtils.isEmpty(currentMecAudience)) {
            String multiVersion = H5Environment.getConfig(new String(appConfigSwitchKeyChars(1169742209 - 537411232 - 40)).intern());
            // As with the earlier switch, only an explicit matching off value disables the step;
            // an absent config lets the content provider handle the bundle.
            if (!new String(appConfigSwitchOffValueChars(511519017 - 418474984 - 125)).intern().equalsIgnoreCase(multiVersion)) {
                if (null != tinyAppContentProvider) {
                    tinyAppContentProvider.handlerOnAppConfig(bundle);
                }
            }
        }
        // App ids that belong to the container itself skip launch preparation; all others have the
        // id written back under the same key before prepareAppLaunch runs.
        if (!H5AppUtil.isH5ContainerAppId(appId)) {
            bundle.putString(appIdKey, appId);
            prepareAppLaunch(bundle, isNebulaApp, isPreload, isForceLoad);
        }

        // When the UC core is not ready and the bundle asks to skip, global package preparation is
        // only logged. If UC is ready, or the flag is absent, control falls to the next branch
        // instead.
        if (!H5Flag.ucReady && H5Utils.getBoolean(bundle, new String(ucSkipFlagKeyChars(108121525 - -1783434296 - 99)).intern(), false)) {
            H5Log.d(TAG, new String(ucSkipLogChars(1037671087 + 486410231 + 115)).intern());
        } else if (!H5Utils.isInTinyProcess()) {
            H5Utils.getExecutor(new String(globalPackageExecutorNameChars(1196698971 - -446035666 - 50)).intern()).execute(new Runnable() {
                @Override
                public void run() {
                    // Measures only the time spent inside the background task, independent of the
                    // timers of the outer method.
                    long now = System.currentTimeMillis();
                    H5GlobalPackage.prepare();
                    char[] costLogPrefixChars = new char[29];
                    costLogPrefixChars[28] = (char) (0x4aba ^ 0x4a9a);
                    costLogPrefixChars[25] = (char) (costLogPrefixChars[28] ^ 0x4f);
                    costLogPrefixChars[3] = (char) (costLogPrefixChars[25] ^ 3);
                    costLogPrefixChars[5] = (char) (costLogPrefixChars[25] ^ 0xd);
                    costLogPrefixChars[12] = (char) (costLogPrefixChars[28] ^ 0x41);
                    costLogPrefixChars[22] = (char) (costLogPrefixChars[3] ^ 9);
                    costLogPrefixChars[20] = (char) (costLogPrefixChars[22] ^ 4);
                    costLogPrefixChars[4] = (char) (costLogPrefixChars[20] ^ 0xe);
                    costLogPrefixChars[2] = (char) (costLogPrefixChars[5] ^ 0x25);
                    costLogPrefixChars[19] = (char) (costLogPrefixChars[28] ^ 0x50);
                    costLogPrefixChars[18] = (char) (costLogPrefixChars[3] ^ 9);
                    costLogPrefixChars[26] = (char) (costLogPrefixChars[22] ^ 0x16);
                    costLogPrefixChars[15] = (char) (costLogPrefixChars[5] ^ 0x4c);
                    costLogPrefixChars[13] = (char) (costLogPrefixChars[26] ^ 0x14);
                    costLogPrefixChars[9] = (char) (costLogPrefixChars[5] ^ 3);
                    costLogPrefixChars[1] = (char) (costLogPrefixChars[19] ^ 0x45);
                    costLogPrefixChars[8] = (char) (costLogPrefixChars[25] ^ 0x3f);
                    costLogPrefixChars[27] = (char) (costLogPrefixChars[26] ^ 7);
                    costLogPrefixChars[21] = (char) (costLogPrefixChars[9] ^ 0x13);
                    costLogPrefixChars[23] = (char) (costLogPrefixChars[2] ^ 0x67);
                    costLogPrefixChars[24] = (char) (costLogPrefixChars[9] ^ 2);
                    costLogPrefixChars[11] = (char) (costLogPrefixChars[26] ^ 0x18);
                    costLogPrefixChars[16] = (char) (costLogPrefixChars[4] ^ 0x1f);
                    costLogPrefixChars[6] = (char) (costLogPrefixChars[3] ^ 0xd);
                    costLogPrefixChars[17] = (char) (costLogPrefixChars[2] ^ 0x35);
                    costLogPrefixChars[14] = (char) (costLogPrefixChars[27] ^ 0x11);
                    costLogPrefixChars[0] = (char) (costLogPrefixChars[20] ^ 0x29);
                    costLogPrefixChars[10] = (char) (costLogPrefixChars[19] ^ 0x13);
                    costLogPrefixChars[7] = (char) (costLogPrefixChars[18] ^ 9);
                    String costLogPrefix = new String(costLogPrefixChars).intern();
                    // The log line is the prefix followed by the elapsed milliseconds; a prepare
                    // call taking 12 ms appends "12".
                    String costLog = costLogPrefix + (System.currentTimeMillis() - now);
                    char[] runnableTagChars = new char[11];
                    runnableTagChars[3] = (char) (0x23af ^ 0x23df);
                    runnableTagChars[9] = (char) (runnableTagChars[3] ^ 0x15);
                    runnableTagChars[6] = (char) (runnableTagChars[9] ^ 0);
                    runnableTagChars[4] = (char) (runnableTagChars[6] ^ 0x15);
                    runnableTagChars[10] = (char) (runnableTagChars[4] ^ 2);
                    runnableTagChars[8] = (char) (runnableTagChars[6] ^ 0x11);
                    runnableTagChars[2] = (char) (runnableTagChars[3] ^ 0x31);
                    runnableTagChars[5] = (char) (runnableTagChars[4] ^ 0x33);
                    runnableTagChars[1] = (char) (runnableTagChars[2] ^ 0x74);
                    runnableTagChars[0] = (char) (runnableTagChars[5] ^ 0xb);
                    runnableTagChars[7] = (char) (runnableTagChars[1] ^ 0x5b);
                    H5Log.d(new String(runnableTagChars).intern(), costLog);
                }
            });
        }
        // Runs after the global package step has been scheduled and always passes false for
        // innerPresetResourceSetup.
        initTinyAppRes(bundle, false);
        // An explicit resource package named in the bundle is registered for this app id; an empty
        // value registers nothing.
        String resPkg = H5Utils.getString(bundle, new String(resourcePackageKeyChars(9 - 1664156092 ^ 0xfc7397f4)).intern());
        if (!TextUtils.isEmpty(resPkg)) {
            registerResourcePackage(appId, resPkg);
        }
        // Both calls take the app id and the bundle; they run after the explicit package above.
        addAppResourcePackages(appId, bundle);
        addResourcePackagesForApps(appId, bundle);

        // Broadcasting is opt-in through a bundle flag that defaults to false.
        boolean broadcast = H5Utils.getBoolean(bundle, new String(broadcastFlagKeyChars(41 - 1884423083 ^ 0x96ab4988)).intern(), false);
        if (broadcast) {
            String param = new String(broadcastParamKeyChars(1323119435 - -486394605 + 0)).intern();
            String action = H5Utils.getString(bundle, param);
            // LocalBroadcastManager delivers only to receivers registered inside this app process.
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(H5Utils.getContext());
            Intent intent = new Intent();
            H5Log.d(TAG, new String(broadcastLogPrefixChars(1646814777 - 752906012 - 9)).intern() + appId
                    + new String(broadcastLogSeparatorChars(1153537194 - -335437337 - 24)).intern() + action);
            intent.setAction(new String(broadcastActionChars(111 - 160271369 ^ 0x9b5dac1e)).intern());
            // The intent carries the app id and the action value under the same keys they were
            // read from in the bundle.
            intent.putExtra(appIdKey, appId);
            intent.putExtra(param, action);
            localBroadcastManager.sendBroadcast(intent);
        }

        String defaultUrl = H5Utils.getString(bundle, new String(pageUrlKeyChars(1107839953 + 625621821 + 91)).intern());
        String downloadUrl = H5Utils.getString(bundle, new String(relativeUrlKeyChars((0x7debab34 ^ 0x367b8f19) - 63)).intern());
        H5ConfigProvider configProvider = (H5ConfigProvider) H5Utils.getProvider(H5ConfigProvider.class.getName());
        // Stays false when no config provider exists, which sends a non-empty download URL down
        // the "use as-is" branch.
        boolean configChange = false;
        if (configProvider != null) {
            String lastPushCurrent = configProvider.getConfig(new String(urlResolveConfigKeyChars(1859927026 - 1215944442 - 46)).intern());
            // True whenever the config differs from the constant, including when the config is
            // missing, because TextUtils.equals treats null as unequal to a non-null string.
            configChange = !TextUtils.equals(new String(urlResolveConfigValueChars(572792662 - -594906876 - 13)).intern(), lastPushCurrent);
        }
        if (!TextUtils.isEmpty(downloadUrl)) {
            if (configChange) {
                H5Log.d(TAG, new String(urlResolveLogChars(202975803 - -136353664 - 89)).intern());
                try {
                    // resolve the url against a fixed base and keep only its path
                    String h5AppUrl = new String(baseUrlChars((0x39421389 ^ 0x5c2ef395) + 18)).intern();
                    URL server = new URL(h5AppUrl);
                    URL origin = new URL(server, downloadUrl);
                    String path = origin.getPath();
                    // An empty resolved path leaves both URLs as they were read from the bundle.
                    if (!TextUtils.isEmpty(path)) {
                        downloadUrl = path.substring(1);
                        defaultUrl = downloadUrl;
                    }
                } catch (Throwable e) {
                    H5Log.e(TAG, e);
                }
            } else {
                H5Log.d(TAG, new String(urlIgnoredLogPrefixChars(22 - 1034688011 ^ 0x8ad06b97)).intern().concat(String.valueOf(downloadUrl)));
                // Without the config change, the download URL replaces the default URL verbatim,
                // without resolution.
                defaultUrl = downloadUrl;
            }
        }

        H5Log.debug(TAG, new String(finalUrlLogPrefixChars((0x451e64ea ^ 0x1b2ebc55) + 70)).intern().concat(String.valueOf(defaultUrl)));

        long prepareOfflineNetworkPackageTimeCost = System.currentTimeMillis();
        boolean prepareOfflineNetworkPackage;
        // Nebula apps always prepare the content package. The second argument is true when a page
        // URL is known or the broadcast flag was set.
        if (isNebulaApp) {
            boolean hasHotApp = !TextUtils.isEmpty(defaultUrl);
            H5ContentPackagePool.preparePackage(bundle, hasHotApp || broadcast);
            prepareOfflineNetworkPackage = true;
        } else {
            // Other apps prepare a package only when the provider reports one exists. That call
            // also passes false, and a missing provider means no package is prepared.
            if (appProvider != null && appProvider.hasPackage(appId, null)) {
                H5ContentPackagePool.preparePackage(bundle, false);
                prepareOfflineNetworkPackage = true;
            } else {
                prepareOfflineNetworkPackage = false;
            }
        }
        // Lets later launch steps know whether an offline or network package was prepared.
        bundle.putBoolean(new String(packagePreparedKeyChars(981107845 - 300177272 - 45)).intern(), prepareOfflineNetworkPackage);
        String costLogPrefix = new String(packagePrepareCostLogChars(1169510338 - 256527510 + 94)).intern();
        // Reuses the start-time variable to hold the elapsed milliseconds.
        prepareOfflineNetworkPackageTimeCost = System.currentTimeMillis() - prepareOfflineNetworkPackageTimeCost;
        H5Log.d(TAG, costLogPrefix + prepareOfflineNetworkPackageTimeCost);

        String defaultPageKey = new String(defaultPageKeyChars(15 - 222375690 ^ 0xb532dac9)).intern();
        // The default page is filled in only when the key is absent, so an explicit value from the
        // caller, even an empty one, is kept.
        boolean hasLocalUrl = H5Utils.contains(bundle, defaultPageKey);
        if (!hasLocalUrl) {
            String startUrl;
            // The page chosen depends on isH5App, which already includes nebula apps.
            if (isH5App) {
                startUrl = new String(h5AppDefaultPageChars((0x3a7b02c7 ^ 0x33a38d7) - 62)).intern();
            } else {
                startUrl = new String(otherAppDefaultPageChars(1495048056 - 733357606 + 11)).intern();
            }
            bundle.putString(defaultPageKey, startUrl);
            H5Log.d(TAG, new String(defaultPageLogPrefixChars(-43 - 433263355 ^ 0xe87bf801)).intern() + appId
                    + new String(defaultPageLogSeparatorChars((0x4a1cdf9c ^ 0x21e3d6f8) + 79)).intern() + startUrl);
        }

        // With no page URL, stored start params are looked up under a fixed fallback URL;
        // otherwise they are looked up under the resolved page URL.
        if (TextUtils.isEmpty(defaultUrl)) {
            H5StartParamManager h5StartManager = H5StartParamManager.getInstance();
            Bundle fallbackStartParam = h5StartManager.getH5StartParam(appId,
                    new String(fallbackStartParamUrlChars(-25 - 1464294235 ^ 0xb60df715)).intern());
            if (fallbackStartParam != null && !fallbackStartParam.isEmpty()) {
                String fallbackStartParamStr = String.valueOf(fallbackStartParam);
                H5Log.d(TAG, new String(fallbackStartParamLogPrefixChars((0x3c7e3d8c ^ 0xc4bec4d) - 91)).intern().concat(fallbackStartParamStr));
                // putAll overwrites any bundle entries with the same keys, so stored start params
                // take precedence over values the caller supplied.
                bundle.putAll(fallbackStartParam);
            }
        } else {
            H5StartParamManager h5StartManager = H5StartParamManager.getInstance();
            Bundle defaultStartParam = h5StartManager.getH5StartParam(appId, defaultUrl);
            if (defaultStartParam != null && !defaultStartParam.isEmpty()) {
                String defaultStartParamStr = String.valueOf(defaultStartParam);
                H5Log.d(TAG, new String(startParamLogPrefixChars((0x37c154a5 ^ 0x28a1a333) - 118)).intern().concat(defaultStartParamStr));
                bundle.putAll(defaultStartParam);
            }
        }
        // Parsing runs after the start params have been merged, so merged values are parsed as
        // well.
        H5ParamParser.parseMagicOptions(bundle, TAG);
        H5ParamParser.parse(bundle, false);

        String compatibilityKey = new String(compatibilityKeyChars((0x11fcfe8b ^ 0x31e987c7) + 78)).intern();
        // The same key is read both as a boolean and as a string, so either form of the value can
        // enable the flag.
        boolean isCompatibility = H5Utils.getBoolean(bundle, compatibilityKey, false);
        String compatibility = H5Utils.getString(bundle, compatibilityKey);
        // The string form enables it when it matches either constant case-insensitively; a null
        // string matches neither.
        boolean standard = TINY.equalsIgnoreCase(compatibility)
                || new String(compatibilityValueChars(-33 - 281285366 ^ 0xb4b540a2)).intern().equalsIgnoreCase(compatibility);
        standard = isCompatibility || standard;
        bundle.putBoolean(new String(compatibilityFlagKeyChars((0x4b5e5490 ^ 0x5245e313) - 113)).intern(), standard);
        // The cost comes from the monotonic clock started at entry and covers the whole method
        // except the background task.
        bundle.putLong(TrackId.Cost_Nebula_H5AppCenterSetupPage.value(), SystemClock.elapsedRealtime() - time);
        // The separate time log uses the wall-clock start taken near entry.
        H5TimeUtil.timeLog(new String(timeLogNameChars((0x1bc3f08 ^ 0x5b939ef8) - 29)).intern(), now);
    }


    /**
     * needUpdateCheck together with !updateSuppressed starts a background update, and
     * updateIfNoVersion allows an immediate update with an early return when no version can be
     * found; the bundle is modified in place.
     */
    private static void prepareAppLaunch(Bundle originBundle, boolean needUpdateCheck, boolean updateSuppressed, boolean updateIfNoVersion) {
        String TAG = new String(logTagChars((0x31a97eb0 ^ 0x20ec1d94) + 117)).intern();
        if (appProvider == null) {
            H5Log.e(TAG, new String(noProviderMessageChars(321918180 + 138133030 - 11)).intern());
            return;
        }
        String appIdKey = new String(appIdKeyChars(1945748290 - 1757075563 + 67)).intern();
        String appId = H5Utils.getString(originBundle, appIdKey);
        String versionExtraKey = new String(versionExtraKeyChars(778996249 - 79346169 + 76)).intern();
        String versionExtra = H5Utils.getString(originBundle, versionExtraKey);
        H5Log.d(TAG, new String(versionExtraLogChars((0x3de33128 ^ 0x62860063) + 52)).intern().concat(String.valueOf(versionExtra)));
        String defaultValue = new String(defaultValueChars(1911814122 - 1804126431 + 28)).intern();
        // version starts at defaultValue, and the emptiness check further down decides whether the
        // provider's latest version is used.
        String version = defaultValue;
        AppInfo appInfo = null;
        // 版本参数形如 appId + 分隔符 + 版本号
        if (!TextUtils.isEmpty(versionExtra) && versionExtra.startsWith(appId) && isConfigDifferent()) {
            try {
                // The versioned extra is removed before parsing, so it is consumed once even if
                // the split or DB lookup fails.
                originBundle.remove(versionExtraKey);
                String[] versionParts = versionExtra.split(new String(versionSeparatorChars(1411534380 - 1371823725 + 83)).intern());
                // Only a value that splits into exactly two pieces with a non-empty second piece
                // (appId, separator, version) is used; a value that splits into three pieces is
                // ignored and the default version path applies.
                if (versionParts.length == 2 && !TextUtils.isEmpty(versionParts[1])) {
                    H5AppDBService dbHelper = H5ServiceUtils.getAppDBService();
                    if (dbHelper != null) {
                        appInfo = dbHelper.getAppInfo(appId, versionParts[1]);
                        if (appInfo == null) {
                            H5Log.d(TAG, new String(noDbAppInfoLogChars(60 - 960269180 ^ 0xde28d9ce)).intern());
                        } else {
                            // The version is adopted only when the DB actually holds that app and
                            // version; the found appInfo is reused later instead of asking the
                            // provider again.
                            version = versionParts[1];
                            H5Log.d(TAG, new String(dbVersionLogChars(1471822585 - 83699710 - 69)).intern().concat(String.valueOf(version)));
                        }
                    }
                }
            } catch (Throwable t) {
                // Any failure is logged and swallowed, so launch continues as if no versioned
                // extra had been given.
                H5Log.e(TAG, t);
            }
        }

        //默认取最新版本
        if (TextUtils.isEmpty(version)) {
            version = appProvider.getVersion(appId);
            H5Log.d(TAG, new String(providerVersionLogChars(-37 - 1885065633 ^ 0xb975ad68)).intern().concat(String.valueOf(version)));
        }
        // An explicit version parameter in the bundle wins over both the DB and provider versions,
        // e.g. DB "1.0.1" with parameter "2.0.0" yields "2.0.0".
        String appVersion = H5Utils.getString(originBundle, new String(versionParamKeyChars(1422124456 - 942888896 - 120)).intern());
        if (!TextUtils.isEmpty(appVersion)) {
            H5Log.d(TAG, new String(paramVersionLogChars(540838685 + 180505756 + 75)).intern().concat(String.valueOf(appVersion)));
            version = appVersion;
        }

        H5Log.d(TAG, new String(finalVersionLogChars((0x5bde11f4 ^ 0x6a1732af) + 75)).intern().concat(String.valueOf(version)));
        String configFlag = new String(configFlagChars(-88 - 1392262032 ^ 0xb52671d9)).intern();
        // With no version at all, an update is started immediately unless the wallet config equals
        // configFlag; returning here leaves the bundle without version, URL or path entries.
        if (updateIfNoVersion && TextUtils.isEmpty(version)
                && !configFlag.equalsIgnoreCase(H5WalletWrapper.getConfig(new String(missingVersionConfigKeyChars(1236586785 - -766304310 + 76)).intern()))) {
            H5Log.d(TAG, new String(missingVersionUpdateLogChars(2065126970 - 639134121 + 65)).intern().concat(String.valueOf(appId)));
            H5AppUtil.updateApp(appId, null);// 直接更新
            return;
        }
        //后台检查更新
        if (needUpdateCheck && !updateSuppressed) {
            H5AppUtil.updateApp(appId, null);
        }
        // The same version is written under two keys so that readers of either key see an
        // identical value.
        originBundle.putString(new String(bundleVersionKeyChars((0x1194104f ^ 0x328a7f20) - 72)).intern(), version);
        String appVersionKey = new String(appVersionKeyChars(82 - 270972853 ^ 0xf0df39c9)).intern();
        originBundle.putString(appVersionKey, version);

        if (appInfo == null) {
            appInfo = appProvider.getAppInfo(appId, version);
        }
        if (appInfo != null) {
            originBundle.putString(new String(releaseTypeKeyChars((0x4d33263d ^ 0x4c7d2894) - 82)).intern(), appInfo.release_type);
            String extendInfo = appInfo.extend_info_jo;
            JSONObject extendInfoJo = H5Utils.parseObject(extendInfo);
            String extendInfoKey = new String(extendInfoKeyChars((0x1fc1fd55 ^ 0x5c558f6e) - 67)).intern();
            originBundle.putString(extendInfoKey, H5Utils.getString(extendInfoJo, extendInfoKey));
            String extendObjectKey = new String(extendObjectKeyChars(528073410 - 96194010 + 97)).intern();
            JSON extendObject = H5Utils.getJSONObject(extendInfoJo, extendObjectKey, null);
            if (extendObject != null) {
                originBundle.putString(extendObjectKey, extendObject.toJSONString());
            }
        }

        // appTemplate reflects only appInfo; the DSL branch below may later force the bundle's
        // template flag to true, but this local value is what resolveMainUrl receives.
        boolean appTemplate = H5Utils.isTinyApp(appInfo);
        H5Log.d(TAG, appId + new String(tinyAppLogChars((0x2155455 ^ 0x3e5c1e7c) - 128)).intern() + appTemplate);
        if (appTemplate) {
            originBundle.putBoolean(new String(tinyAppFlagKeyChars(107 - 1784476484 ^ 0x9a3141fc)).intern(), true);
            // When the app counts as a tiny app, the bundle's app type is set to 4.
            originBundle.putInt(new String(appTypeKeyChars(2121255470 - 1598914095 + 108)).intern(), 4);
        }
        String templateKey = new String(templateKeyChars((0x777e1c33 ^ 0x7270ef18) - 74)).intern();
        originBundle.putBoolean(templateKey, appTemplate);
        //cdn地址
        String url = appProvider.getH5AppCdnBaseUrl(appId, version);
        String appLogPrefix = new String(appLogPrefixChars((0x4cfe8e48 ^ 0x2563b920) - 97)).intern();
        H5Log.d(TAG, appLogPrefix + appId + new String(versionLogChars(-22 - 801372371 ^ 0x8dfce2bd)).intern() + version
                + new String(cdnUrlLogChars((0x122c6082 ^ 0x2db4278a) + 10)).intern() + url);
        //调试包中优先使用参数里传入的cdn地址
        String cdnUrl = H5Utils.getString(originBundle, new String(pageCdnUrlKeyChars(1385157063 - 1156023964 + 65)).intern());
        // Only debuggable builds let a CDN URL passed in the bundle replace the provider's; it is
        // URL-decoded before use.
        if (H5Utils.isDebuggable(H5Utils.getContext()) && !TextUtils.isEmpty(cdnUrl)) {
            url = URLDecoder.decode(cdnUrl);
            H5Log.d(TAG, new String(pageCdnUrlLogChars(982964131 - -73825617 + 76)).intern().concat(String.valueOf(url)));
        }
        originBundle.putString(new String(cdnUrlKeyChars(-71 - 1714830412 ^ 0x8367f3d6)).intern(), url);

        String installPath = appProvider.getInstallPath(appId, version);
        H5Log.d(TAG, appLogPrefix + appId + new String(installPathLogChars((0x41381dc0 ^ 0x297d43c1) - 105)).intern() + installPath);
        // An empty install path is reported only when the provider says a package exists, logging
        // appId, the installed state and the app id/version pair; otherwise nothing is stored.
        if (TextUtils.isEmpty(installPath)) {
            if (appProvider.hasPackage(appId, version)) {
                //有离线包但未取到安装路径，上报
                H5LogUtil.logNebulaTech(H5LogData.seedId(new String(missingPackageSeedChars((0x62127546 ^ 0x6349e173) - 112)).intern())
                        .param1().add(appId, null)
                        .param2().add(String.valueOf(appProvider.isInstalled(appId, version)), null)
                        .param4().add(appIdKey, appId).add(appVersionKey, version));
            }
        } else {
            // The path gets a fixed prefix and the suffix is appended only if missing, so a path
            // already ending with the suffix is not doubled.
            installPath = new String(installPathPrefixChars(-80 - 1290224372 ^ 0xa51d5b63)).intern().concat(String.valueOf(installPath));
            String pathSuffix = new String(pathSuffixChars(-128 - 1088818921 ^ 0xf5826ed6)).intern();
            if (!installPath.endsWith(pathSuffix)) {
                installPath = installPath + pathSuffix;
            }
            originBundle.putString(new String(installPathKeyChars(904553654 + 679981192 + 12)).intern(), installPath);
        }

        String apJo = appProvider.getExtraJo(appId, version);
        if (!TextUtils.isEmpty(apJo)) {
            JSONObject apServerConfigs = H5Utils.parseObject(apJo);
            // Unparseable or empty extra JSON stores nothing; otherwise the key always gets a
            // value, falling back to configFlag when the field is empty.
            if (apServerConfigs != null && !apServerConfigs.isEmpty()) {
                String extraJoKey = new String(extraJoKeyChars(41 - 1495016781 ^ 0x8e82036e)).intern();
                String aps = apServerConfigs.getString(extraJoKey);
                if (!TextUtils.isEmpty(aps)) {
                    originBundle.putString(extraJoKey, aps);
                } else {
                    originBundle.putString(extraJoKey, configFlag);
                }
            }
        }
        // initParams stays defaultValue if the provider has no extras, and becomes null if extras
        // exist without the launch-params key; resolveMainUrl receives whichever applies.
        String initParams = defaultValue;
        Map<String, String> groupExtra = appProvider.getExtra(appId, version);
        if (groupExtra != null) {
            //优先取离线配置中的launchParams
            String launchParamsKey = new String(launchParamsKeyChars(865505881 - 31099178 - 11)).intern();
            initParams = groupExtra.get(launchParamsKey);
            if (!TextUtils.isEmpty(initParams)) {
                // Offline launch params are stored raw and then applied to the bundle as launcher
                // parameters.
                originBundle.putString(launchParamsKey, initParams);
                applyLauncherParams(initParams, originBundle);
                // With DSL enabled and the environment config not matching the constant, the
                // template flag in the bundle is forced to true.
                if (H5AppUtil.enableDSL(originBundle)) {
                    String pwaConfig = H5Environment.getConfig(new String(dslConfigKeyChars(45 - 2094035772 ^ 0x878ca93c)).intern());
                    if (!new String(dslConfigValueChars((0x75c5e213 ^ 0x51a74792) - 65)).intern().equalsIgnoreCase(pwaConfig)) {
                        H5Log.d(TAG, new String(dslTemplateLogChars(1508998051 - 692607357 - 105)).intern());
                        originBundle.putBoolean(templateKey, true);
                    }
                }
            }
            String hostKey = new String(hostKeyChars(2108371705 - 287761066 - 81)).intern();
            String host = groupExtra.get(hostKey);
            if (!TextUtils.isEmpty(host)) {
                originBundle.putString(hostKey, host);
                // The host is stored before initAppHost runs, so that step sees it in the bundle.
                initAppHost(host, originBundle);
            }
        }
        resolveMainUrl(originBundle, initParams, appTemplate);
    }

    /**
     * Non-empty params are parsed to JSON and applied as launcher parameters; empty params only
     * produce a warning.
     */
    private static void applyLauncherParams(String initParams, Bundle originBundle) {
        if (!TextUtils.isEmpty(initParams)) {
            JSONObject params = H5Utils.parseObject(initParams);
            H5ParamParser.setLauncherParams(params, originBundle);
        } else {
            // Each tag character is derived by XOR from one assigned earlier, so the assignment
            // order has to be kept.
            char[] tagChars = new char[11];
            tagChars[9] = (char) (0x6a4b ^ 0x6a2e);
            tagChars[2] = (char) (tagChars[9] ^ 0x24);
            tagChars[7] = (char) (tagChars[2] ^ 0x2f);
            tagChars[6] = (char) (tagChars[7] ^ 0xb);
            tagChars[5] = (char) (tagChars[6] ^ 0x26);
            tagChars[3] = (char) (tagChars[7] ^ 0x1e);
            tagChars[1] = (char) (tagChars[6] ^ 0x50);
            tagChars[4] = (char) (tagChars[6] ^ 0x15);
            tagChars[8] = (char) (tagChars[4] ^ 4);
            tagChars[0] = (char) (tagChars[9] ^ 0x2d);
            tagChars[10] = (char) (tagChars[3] ^ 2);
            String tag = new String(tagChars).intern();
            // The warning text is assembled the same way, starting from index 22, and each step
            // relies on indices that are already set.
            char[] messageChars = new char[25];
            messageChars[22] = (char) (0xffff8d73 ^ 0xffff8d16);
            messageChars[17] = (char) (messageChars[22] ^ 0x17);
            messageChars[13] = (char) (messageChars[22] ^ 0xd);
            messageChars[12] = (char) (messageChars[13] ^ 0xb);
            messageChars[9] = (char) (messageChars[13] ^ 9);
            messageChars[8] = (char) (messageChars[22] ^ 9);
            messageChars[6] = (char) (messageChars[17] ^ 0x16);
            messageChars[16] = (char) (messageChars[8] ^ 0xd);
            messageChars[10] = (char) (messageChars[16] ^ 0x14);
            messageChars[7] = (char) (messageChars[6] ^ 0x44);
            messageChars[3] = (char) (messageChars[22] ^ 4);
            messageChars[4] = (char) (messageChars[17] ^ 0x1e);
            messageChars[0] = (char) (messageChars[4] ^ 5);
            messageChars[20] = (char) (messageChars[6] ^ 1);
            messageChars[5] = (char) (messageChars[12] ^ 0xa);
            messageChars[19] = (char) (messageChars[4] ^ 1);
            messageChars[14] = (char) (messageChars[6] ^ 0x44);
            messageChars[1] = (char) (messageChars[16] ^ 0xf);
            messageChars[2] = (char) (messageChars[4] ^ 0x1a);
            messageChars[24] = (char) (messageChars[0] ^ 0x1a);
            messageChars[18] = (char) (messageChars[6] ^ 5);
            messageChars[21] = (char) (messageChars[7] ^ 0x54);
            messageChars[23] = (char) (messageChars[8] ^ 0x1e);
            messageChars[11] = (char) (messageChars[7] ^ 0x4e);
            messageChars[15] = (char) (messageChars[0] ^ 0x19);
            H5Log.w(tag, new String(messageChars).intern());
        }
    }

    /**
     * Called once, as prepareAppLaunch's last step; no piece defines it. Left empty: nothing shows
     * how the main URL is resolved, and the code's own comments point at the launch params and
     * the template flag it is handed, whose use no line shows.
     */
    private static void resolveMainUrl(Bundle originBundle, String initParams, boolean appTemplate) {
    }

    /**
     * Called once, by setupPage right after addAppResourcePackages; no piece defines it. Left
     * empty: nothing shows which resource packages it adds, or for which apps.
     */
    private static void addResourcePackagesForApps(String appId, Bundle param) {
    }

	
	/**
	 * Runs as a chain of early returns: no package id, no config provider, or no matching pattern
	 * each ends the call before anything is registered. Registration therefore happens at most
	 * once per call, and only after all three checks pass. The debug logging between steps records
	 * the package id, the skip decision or the pairing of id with app id, all under the same
	 * runtime-built tag.
	 */
	private static void registerResourcePackage(String appId, String url) {
		// The package id comes only from the URL's query string, never from appId. A URL without
		// that parameter gives an empty or null result and ends the method at the next check.
		String id = getParamFromUrl(url);
		if (TextUtils.isEmpty(id)) {
			return;
		}
        // id is known to be non-null and non-empty here, so String.valueOf returns the same text
        // and never turns null into a four-letter word.
        String idValue = String.valueOf(id);
        // Each slot is filled from a constant or from a slot set earlier, so the assignment order
        // must be kept. Moving a line above the slot it reads would read a zero char and change
        // the text.
        char[] prefixChars = new char[13];
        prefixChars[9] = (char) (0x39c7 ^ 0x39a0);
        prefixChars[12] = (char) (prefixChars[9] ^ 0x47);
        prefixChars[10] = (char) (prefixChars[12] ^ 0x69);
        prefixChars[3] = (char) (prefixChars[12] ^ 0);
        prefixChars[11] = (char) (prefixChars[10] ^ 0x2d);
        prefixChars[0] = (char) (prefixChars[12] ^ 0x47);
        prefixChars[7] = (char) (prefixChars[12] ^ 0x70);
        prefixChars[4] = (char) (prefixChars[0] ^ 0x38);
        prefixChars[8] = (char) (prefixChars[7] ^ 0x3b);
        prefixChars[6] = (char) (prefixChars[12] ^ 0x50);
        prefixChars[2] = (char) (prefixChars[11] ^ 0x10);
        prefixChars[5] = (char) (prefixChars[0] ^ 6);
        prefixChars[1] = (char) (prefixChars[11] ^ 0xb);
        // The built prefix is interned, then the package id is appended, so the first debug line
        // pairs a fixed label with the id taken from the URL.
        String message = new String(prefixChars).intern().concat(idValue);
        // The log tag is built the same way and stored in tag. All later H5Log.d calls in this
        // method reuse it, so this block must run before them.
        char[] tagChars = new char[11];
        // Both operands share their upper 16 bits, so the XOR clears them. The char cast keeps
        // only the low 16 bits, which is the only part used.
        tagChars[9] = (char) (0xffff89aa ^ 0xffff89cf);
        tagChars[10] = (char) (tagChars[9] ^ 0x17);
        tagChars[3] = (char) (tagChars[9] ^ 0x15);
        tagChars[6] = (char) (tagChars[10] ^ 0x17);
        tagChars[1] = (char) (tagChars[10] ^ 0x47);
        tagChars[0] = (char) (tagChars[10] ^ 0x3a);
        tagChars[7] = (char) (tagChars[0] ^ 0x26);
        tagChars[8] = (char) (tagChars[3] ^ 4);
        tagChars[4] = (char) (tagChars[7] ^ 0x1e);
        tagChars[5] = (char) (tagChars[0] ^ 0xb);
        tagChars[2] = (char) (tagChars[10] ^ 0x33);
        String tag = new String(tagChars).intern();
        H5Log.d(tag, message);
		// The provider is looked up by the interface's class name. When none is registered the
		// method returns after logging, without registering and without the skip message.
		final H5ConfigProvider configProvider = (H5ConfigProvider) Nebula.getProviderManager().getProvider(H5ConfigProvider.class.getName()); 
		if (configProvider == null) {
			return;
		}
        // Builds the key used to fetch the pattern list from the config provider. Any change to
        // these slots changes which config entry is read.
        char[] configKeyChars = new char[20];
        configKeyChars[9] = (char) (0x227a ^ 0x2208);
        configKeyChars[17] = (char) (configKeyChars[9] ^ 0x1b);
        configKeyChars[3] = (char) (configKeyChars[9] ^ 0x13);
        configKeyChars[6] = (char) (configKeyChars[17] ^ 2);
        configKeyChars[0] = (char) (configKeyChars[9] ^ 0x1a);
        configKeyChars[2] = (char) (configKeyChars[17] ^ 0x36);
        configKeyChars[14] = (char) (configKeyChars[2] ^ 0x2b);
        configKeyChars[12] = (char) (configKeyChars[17] ^ 1);
        configKeyChars[13] = (char) (configKeyChars[0] ^ 1);
        configKeyChars[11] = (char) (configKeyChars[6] ^ 0x3c);
        configKeyChars[16] = (char) (configKeyChars[2] ^ 0x33);
        configKeyChars[4] = (char) (configKeyChars[14] ^ 4);
        configKeyChars[15] = (char) (configKeyChars[11] ^ 0x32);
        configKeyChars[19] = (char) (configKeyChars[3] ^ 0x15);
        configKeyChars[5] = (char) (configKeyChars[2] ^ 0xf);
        configKeyChars[18] = (char) (configKeyChars[19] ^ 7);
        configKeyChars[1] = (char) (configKeyChars[14] ^ 0x41);
        configKeyChars[8] = (char) (configKeyChars[14] ^ 0x27);
        configKeyChars[7] = (char) (configKeyChars[5] ^ 0x37);
        configKeyChars[10] = (char) (configKeyChars[3] ^ 2);
        // A missing entry gives null here, which leaves whiteList false and ends in the skip
        // branch, not in an exception.
        JSONArray regex = configProvider.getConfigJSONArray(new String(configKeyChars).intern());
		// only apps matching one of the configured patterns get the resource package
		boolean whiteList = false;
		// An empty array acts like null: the loop body never runs, so nothing is registered.
		if (regex != null) {
			int count = regex.size();
			// Patterns are tried in array order and the first match stops the loop. For example,
			// with three patterns where only index 1 matches the app id, index 2 is never
			// evaluated. A pattern that matches nothing costs one failed call and the loop moves
			// on.
			for (int i = 0; i < count; i++) {
				// getString returns the element as text, so a non-string entry is turned into its
				// string form before matching.
				String pattern = regex.getString(i);
				if (H5PatternHelper.matchRegex(pattern, appId)) {
					whiteList = true;
					break;
				}
			}
		}
		
		// The skip path logs and returns before addResourcePackage, so an app with no matching
		// pattern never gets its package registered, even with a valid id.
		if (!whiteList) {
            char[] skipPrefixChars = new char[6];
            skipPrefixChars[5] = (char) (0xffff9a5f ^ 0xffff9a7f);
            skipPrefixChars[1] = (char) (skipPrefixChars[5] ^ 0x50);
            skipPrefixChars[2] = (char) (skipPrefixChars[5] ^ 0x50);
            skipPrefixChars[0] = (char) (skipPrefixChars[5] ^ 0x41);
            skipPrefixChars[4] = (char) (skipPrefixChars[5] ^ 0x44);
            skipPrefixChars[3] = (char) (skipPrefixChars[1] ^ 0x39);
            String skipPrefix = new String(skipPrefixChars).intern();
            // The skip message is prefix + appId + suffix. It names the app id that failed the
            // pattern check, not the package id.
            StringBuilder skipBuilder = new StringBuilder(skipPrefix).append(appId);
            // The suffix follows the same slot-order rule as the other arrays: each entry depends
            // on entries assigned above it, not on its index.
            char[] skipSuffixChars = new char[47];
            skipSuffixChars[11] = (char) (0x240f ^ 0x242f);
            skipSuffixChars[16] = (char) (skipSuffixChars[11] ^ 0x4b);
            skipSuffixChars[6] = (char) (skipSuffixChars[16] ^ 0x1f);
            skipSuffixChars[7] = (char) (skipSuffixChars[16] ^ 0x4b);
            skipSuffixChars[44] = (char) (skipSuffixChars[7] ^ 0x53);
            skipSuffixChars[24] = (char) (skipSuffixChars[6] ^ 0x15);
            skipSuffixChars[34] = (char) (skipSuffixChars[7] ^ 0x4e);
            skipSuffixChars[27] = (char) (skipSuffixChars[44] ^ 0x16);
            skipSuffixChars[4] = (char) (skipSuffixChars[11] ^ 0x4e);
            skipSuffixChars[18] = (char) (skipSuffixChars[11] ^ 0x69);
            skipSuffixChars[46] = (char) (skipSuffixChars[34] ^ 0x4f);
            skipSuffixChars[42] = (char) (skipSuffixChars[4] ^ 2);
            skipSuffixChars[10] = (char) (skipSuffixChars[46] ^ 0x44);
            skipSuffixChars[38] = (char) (skipSuffixChars[44] ^ 0x1a);
            skipSuffixChars[22] = (char) (skipSuffixChars[38] ^ 0xc);
            skipSuffixChars[41] = (char) (skipSuffixChars[16] ^ 0x4b);
            skipSuffixChars[33] = (char) (skipSuffixChars[34] ^ 7);
            skipSuffixChars[36] = (char) (skipSuffixChars[41] ^ 0x57);
            skipSuffixChars[5] = (char) (skipSuffixChars[4] ^ 1);
            skipSuffixChars[43] = (char) (skipSuffixChars[46] ^ 0x48);
            skipSuffixChars[19] = (char) (skipSuffixChars[34] ^ 0xa);
            skipSuffixChars[45] = (char) (skipSuffixChars[38] ^ 0x1d);
            skipSuffixChars[0] = (char) (skipSuffixChars[24] ^ 0x41);
            skipSuffixChars[29] = (char) (skipSuffixChars[42] ^ 2);
            skipSuffixChars[31] = (char) (skipSuffixChars[38] ^ 0x1d);
            skipSuffixChars[40] = (char) (skipSuffixChars[44] ^ 0x16);
            skipSuffixChars[39] = (char) (skipSuffixChars[16] ^ 0x1f);
            skipSuffixChars[28] = (char) (skipSuffixChars[33] ^ 0x49);
            skipSuffixChars[1] = (char) (skipSuffixChars[46] ^ 0x42);
            skipSuffixChars[14] = (char) (skipSuffixChars[22] ^ 0x15);
            skipSuffixChars[2] = (char) (skipSuffixChars[43] ^ 8);
            skipSuffixChars[8] = (char) (skipSuffixChars[22] ^ 0x10);
            skipSuffixChars[17] = (char) (skipSuffixChars[33] ^ 0xe);
            skipSuffixChars[3] = (char) (skipSuffixChars[34] ^ 0);
            skipSuffixChars[9] = (char) (skipSuffixChars[3] ^ 0x1d);
            skipSuffixChars[20] = (char) (skipSuffixChars[22] ^ 0x45);
            skipSuffixChars[25] = (char) (skipSuffixChars[24] ^ 0x14);
            skipSuffixChars[30] = (char) (skipSuffixChars[44] ^ 0x1c);
            skipSuffixChars[12] = (char) (skipSuffixChars[14] ^ 0x2f);
            skipSuffixChars[32] = (char) (skipSuffixChars[12] ^ 0x7f);
            skipSuffixChars[21] = (char) (skipSuffixChars[6] ^ 0x16);
            skipSuffixChars[13] = (char) (skipSuffixChars[40] ^ 4);
            skipSuffixChars[23] = (char) (skipSuffixChars[18] ^ 0x2a);
            skipSuffixChars[37] = (char) (skipSuffixChars[2] ^ 9);
            skipSuffixChars[15] = (char) (skipSuffixChars[3] ^ 0x3e);
            skipSuffixChars[35] = (char) (skipSuffixChars[2] ^ 0x41);
            skipSuffixChars[26] = (char) (skipSuffixChars[46] ^ 0x52);
            // Uses the tag built at the top of the method, so skip and success messages share one
            // log tag.
            H5Log.d(tag, skipBuilder.append(new String(skipSuffixChars).intern()).toString());
			return;
		}
		
        // Reached only after a pattern matched. This prefix starts the success message, logged
        // just before registration.
        char[] addPrefixChars = new char[13];
        addPrefixChars[9] = (char) (0x7a90 ^ 0x7af7);
        addPrefixChars[10] = (char) (addPrefixChars[9] ^ 0x2e);
        addPrefixChars[3] = (char) (addPrefixChars[9] ^ 0x47);
        addPrefixChars[11] = (char) (addPrefixChars[3] ^ 0x44);
        addPrefixChars[0] = (char) (addPrefixChars[11] ^ 5);
        addPrefixChars[7] = (char) (addPrefixChars[0] ^ 0x31);
        addPrefixChars[8] = (char) (addPrefixChars[3] ^ 0x4b);
        addPrefixChars[5] = (char) (addPrefixChars[3] ^ 0x41);
        addPrefixChars[6] = (char) (addPrefixChars[8] ^ 0x1b);
        addPrefixChars[1] = (char) (addPrefixChars[11] ^ 0);
        addPrefixChars[2] = (char) (addPrefixChars[9] ^ 3);
        addPrefixChars[4] = (char) (addPrefixChars[7] ^ 0xf);
        addPrefixChars[12] = (char) (addPrefixChars[11] ^ 0x44);
        String addPrefix = new String(addPrefixChars).intern();
        // The success message is prefix + package id + separator + app id, so one log line ties
        // the two identifiers together.
        StringBuilder addBuilder = new StringBuilder(addPrefix).append(id);
        // A short runtime-built separator placed between the package id and the app id in the
        // success message.
        char[] separatorChars = new char[5];
        separatorChars[4] = (char) (0xffffa27e ^ 0xffffa25e);
        separatorChars[1] = (char) (separatorChars[4] ^ 0x46);
        separatorChars[3] = (char) (separatorChars[4] ^ 0x52);
        separatorChars[0] = (char) (separatorChars[3] ^ 0x52);
        separatorChars[2] = (char) (separatorChars[1] ^ 9);
        H5Log.d(tag, addBuilder.append(new String(separatorChars).intern()).append(appId).toString());

		// Passes the app id, the package id from the URL, and the fixed flags true and false. The
		// flags do not depend on the URL or the config.
		H5GlobalPackage.addResourcePackage(appId, id, true, false);
	}
	
	/**
	 * Returns the value of one fixed, runtime-built query parameter from the URL, or null when the
	 * URL itself is null or empty.
	 */
	private static String getParamFromUrl(String urlString) {
		// TextUtils.isEmpty treats null and "" alike, so neither is handed to the URL parser.
		if (TextUtils.isEmpty(urlString)) {
			return null;
		}
		Uri uri = H5UrlHelper.parseUrl(urlString);
        // The parameter name is rebuilt on every call instead of being cached. Slot order matters
        // as in the other arrays.
        char[] nameChars = new char[8];
        nameChars[0] = (char) (0xc90 ^ 0xccf);
        nameChars[6] = (char) (nameChars[0] ^ 0x16);
        nameChars[7] = (char) (nameChars[0] ^ 0x3b);
        nameChars[3] = (char) (nameChars[7] ^ 0x34);
        nameChars[4] = (char) (nameChars[0] ^ 0x34);
        nameChars[5] = (char) (nameChars[0] ^ 0x38);
        nameChars[1] = (char) (nameChars[6] ^ 0x28);
        nameChars[2] = (char) (nameChars[0] ^ 0x2f);
		String name = new String(nameChars).intern();
		// The third argument is a newly created empty String. The caller accepts the result only
		// if TextUtils.isEmpty is false.
		String value = H5UrlHelper.getParam(uri, name, new String());
		return value;
	}

    /**
     * Fills a 16-char array from one seed: slot 6 is a constant XORed with xorNum, and every other
     * slot is an earlier slot XORed with a fixed constant. Changing xorNum therefore changes all
     * sixteen chars together.
     */
    private static char[] xorChars16(int xorNum) {
        char[] charArray = new char[16];
        charArray[6] = (char) (39674 ^ xorNum);
        charArray[5] = (char) (charArray[6] ^ 51);
        charArray[2] = (char) (charArray[6] ^ 28);
        charArray[7] = (char) (charArray[2] ^ 48);
        charArray[4] = (char) (charArray[2] ^ 47);
        charArray[1] = (char) (charArray[6] ^ 118);
        charArray[14] = (char) (charArray[6] ^ 44);
        charArray[8] = (char) (charArray[6] ^ 45);
        charArray[9] = (char) (charArray[2] ^ 57);
        charArray[0] = (char) (charArray[14] ^ 39);
        charArray[15] = (char) (charArray[0] ^ 38);
        charArray[10] = (char) (charArray[4] ^ 25);
        charArray[12] = (char) (charArray[7] ^ 37);
        charArray[11] = (char) (charArray[9] ^ 1);
        charArray[13] = (char) (charArray[4] ^ 3);
        charArray[3] = (char) (charArray[12] ^ 43);
        return charArray;
    }

    /**
     * Same scheme at length 10, seeded in slot 5. Each later line reads only slots already
     * assigned above it.
     */
    private static char[] xorChars10(int xorNum) {
        char[] charArray = new char[10];
        charArray[5] = (char) (1428 ^ xorNum);
        charArray[0] = (char) (charArray[5] ^ 24);
        charArray[8] = (char) (charArray[5] ^ 22);
        charArray[9] = (char) (charArray[5] ^ 20);
        charArray[1] = (char) (charArray[8] ^ 3);
        charArray[4] = (char) (charArray[8] ^ 14);
        charArray[2] = (char) (charArray[0] ^ 8);
        charArray[3] = (char) (charArray[9] ^ 29);
        charArray[7] = (char) (charArray[0] ^ 2);
        charArray[6] = (char) (charArray[3] ^ 94);
        return charArray;
    }

    /**
     * Four chars seeded in slot 3. The other three each differ from the seed by one fixed XOR
     * constant, so they move together with xorNum.
     */
    private static char[] xorChars4(int xorNum) {
        char[] charArray = new char[4];
        charArray[3] = (char) (44046 ^ xorNum);
        charArray[2] = (char) (charArray[3] ^ 16);
        charArray[1] = (char) (charArray[3] ^ 23);
        charArray[0] = (char) (charArray[3] ^ 17);
        return charArray;
    }

    /**
     * Eleven chars seeded in slot 9. Slot 0 is derived first because several later slots (7, 10
     * and through 10, slots 1 and 2) depend on it.
     */
    private static char[] xorChars11(int xorNum) {
        char[] charArray = new char[11];
        charArray[9] = (char) (45998 ^ xorNum);
        charArray[0] = (char) (charArray[9] ^ 5);
        charArray[7] = (char) (charArray[0] ^ 29);
        charArray[8] = (char) (charArray[9] ^ 1);
        charArray[10] = (char) (charArray[0] ^ 74);
        charArray[5] = (char) (charArray[9] ^ 66);
        charArray[4] = (char) (charArray[8] ^ 21);
        charArray[1] = (char) (charArray[10] ^ 77);
        charArray[2] = (char) (charArray[10] ^ 71);
        charArray[3] = (char) (charArray[5] ^ 75);
        charArray[6] = (char) (charArray[8] ^ 5);
        return charArray;
    }

    /**
     * The longest chain, 59 chars seeded in slot 50. Assignments form a dependency tree rooted at
     * that slot, so reordering lines can make a slot read a still-zero entry and corrupt every
     * char derived from it.
     */
    private static char[] xorChars59(int xorNum) {
        char[] charArray = new char[59];
        charArray[50] = (char) (60578 ^ xorNum);
        charArray[25] = (char) (charArray[50] ^ 21);
        charArray[24] = (char) (charArray[25] ^ 51);
        charArray[34] = (char) (charArray[25] ^ 69);
        charArray[19] = (char) (charArray[34] ^ 69);
        charArray[35] = (char) (charArray[50] ^ 30);
        charArray[39] = (char) (charArray[34] ^ 1);
        charArray[29] = (char) (charArray[24] ^ 57);
        charArray[41] = (char) (charArray[39] ^ 85);
        charArray[1] = (char) (charArray[25] ^ 23);
        charArray[0] = (char) (charArray[25] ^ 3);
        charArray[2] = (char) (charArray[1] ^ 29);
        charArray[36] = (char) (charArray[0] ^ 19);
        charArray[46] = (char) (charArray[24] ^ 51);
        charArray[16] = (char) (charArray[0] ^ 5);
        charArray[20] = (char) (charArray[16] ^ 67);
        charArray[52] = (char) (charArray[20] ^ 65);
        charArray[13] = (char) (charArray[41] ^ 17);
        charArray[4] = (char) (charArray[35] ^ 45);
        charArray[47] = (char) (charArray[16] ^ 17);
        charArray[14] = (char) (charArray[24] ^ 118);
        charArray[6] = (char) (charArray[39] ^ 68);
        charArray[17] = (char) (charArray[2] ^ 10);
        charArray[56] = (char) (charArray[25] ^ 21);
        charArray[58] = (char) (charArray[34] ^ 0);
        charArray[54] = (char) (charArray[46] ^ 0);
        charArray[31] = (char) (charArray[0] ^ 70);
        charArray[22] = (char) (charArray[0] ^ 22);
        charArray[49] = (char) (charArray[52] ^ 20);
        charArray[40] = (char) (charArray[6] ^ 69);
        charArray[51] = (char) (charArray[58] ^ 68);
        charArray[48] = (char) (charArray[22] ^ 80);
        charArray[11] = (char) (charArray[48] ^ 65);
        charArray[26] = (char) (charArray[49] ^ 7);
        charArray[55] = (char) (charArray[39] ^ 96);
        charArray[21] = (char) (charArray[56] ^ 17);
        charArray[18] = (char) (charArray[36] ^ 27);
        charArray[5] = (char) (charArray[46] ^ 23);
        charArray[32] = (char) (charArray[54] ^ 88);
        charArray[9] = (char) (charArray[20] ^ 69);
        charArray[44] = (char) (charArray[25] ^ 2);
        charArray[33] = (char) (charArray[29] ^ 82);
        charArray[38] = (char) (charArray[20] ^ 76);
        charArray[3] = (char) (charArray[47] ^ 31);
        charArray[53] = (char) (charArray[22] ^ 4);
        charArray[27] = (char) (charArray[51] ^ 23);
        charArray[15] = (char) (charArray[46] ^ 22);
        charArray[57] = (char) (charArray[34] ^ 80);
        charArray[23] = (char) (charArray[21] ^ 17);
        charArray[28] = (char) (charArray[4] ^ 42);
        charArray[12] = (char) (charArray[48] ^ 71);
        charArray[30] = (char) (charArray[19] ^ 11);
        charArray[8] = (char) (charArray[24] ^ 34);
        charArray[42] = (char) (charArray[15] ^ 1);
        charArray[10] = (char) (charArray[6] ^ 53);
        charArray[7] = (char) (charArray[38] ^ 13);
        charArray[43] = (char) (charArray[14] ^ 73);
        charArray[45] = (char) (charArray[40] ^ 71);
        charArray[37] = (char) (charArray[30] ^ 2);
        return charArray;
    }

    /**
     * Seven chars seeded in slot 4, with slots 6, 1, 3, 0 and 5 derived in a chain that must keep
     * this order.
     */
    private static char[] xorChars7(int xorNum) {
        char[] charArray = new char[7];
        charArray[4] = (char) (11576 ^ xorNum);
        charArray[6] = (char) (charArray[4] ^ 17);
        charArray[1] = (char) (charArray[6] ^ 3);
        charArray[3] = (char) (charArray[1] ^ 70);
        charArray[0] = (char) (charArray[6] ^ 25);
        charArray[5] = (char) (charArray[0] ^ 25);
        charArray[2] = (char) (charArray[4] ^ 41);
        return charArray;
    }

    /**
     * Two chars, where the second differs from the first only in the lowest bit because of the XOR
     * with 1.
     */
    private static char[] xorChars2(int xorNum) {
        char[] charArray = new char[2];
        charArray[0] = (char) (42286 ^ xorNum);
        charArray[1] = (char) (charArray[0] ^ 1);
        return charArray;
    }

    /**
     * Five chars seeded in slot 0. Slot 1 is derived through slots 2 and 4, so those lines must
     * stay above it.
     */
    private static char[] xorChars5(int xorNum) {
        char[] charArray = new char[5];
        charArray[0] = (char) (60283 ^ xorNum);
        charArray[3] = (char) (charArray[0] ^ 40);
        charArray[2] = (char) (charArray[0] ^ 17);
        charArray[4] = (char) (charArray[2] ^ 20);
        charArray[1] = (char) (charArray[4] ^ 20);
        return charArray;
    }

    /**
     * Seventeen chars seeded in slot 7. Slot 4 gets the same value as the seed because it is XORed
     * with zero.
     */
    private static char[] xorChars17(int xorNum) {
        char[] charArray = new char[17];
        charArray[7] = (char) (9155 ^ xorNum);
        charArray[4] = (char) (charArray[7] ^ 0);
        charArray[13] = (char) (charArray[7] ^ 12);
        charArray[12] = (char) (charArray[13] ^ 26);
        charArray[2] = (char) (charArray[13] ^ 25);
        charArray[10] = (char) (charArray[2] ^ 21);
        charArray[15] = (char) (charArray[4] ^ 11);
        charArray[0] = (char) (charArray[12] ^ 18);
        charArray[9] = (char) (charArray[2] ^ 38);
        charArray[3] = (char) (charArray[12] ^ 48);
        charArray[8] = (char) (charArray[4] ^ 23);
        charArray[11] = (char) (charArray[10] ^ 23);
        charArray[14] = (char) (charArray[8] ^ 29);
        charArray[1] = (char) (charArray[7] ^ 21);
        // XOR with a negative int sets the upper bits of the int result. The char cast drops
        // everything above the low 16 bits, and that truncation is what decides the stored char.
        charArray[16] = (char) (charArray[11] ^ -152);
        charArray[5] = (char) (charArray[14] ^ 1);
        charArray[6] = (char) (charArray[5] ^ 26);
        return charArray;
    }

    /**
     * Nineteen chars seeded in slot 11. Slots 4 and 15 get the same XOR constant from that seed
     * and so hold equal values, while slot 6 copies slot 1 through an XOR with zero.
     */
    private static char[] xorChars19(int xorNum) {
        char[] charArray = new char[19];
        charArray[11] = (char) (55378 ^ xorNum);
        charArray[15] = (char) (charArray[11] ^ 63);
        charArray[8] = (char) (charArray[11] ^ 55);
        charArray[3] = (char) (charArray[15] ^ 73);
        charArray[14] = (char) (charArray[15] ^ 26);
        charArray[2] = (char) (charArray[11] ^ 51);
        charArray[4] = (char) (charArray[11] ^ 63);
        charArray[1] = (char) (charArray[4] ^ 26);
        charArray[13] = (char) (charArray[2] ^ 23);
        charArray[16] = (char) (charArray[4] ^ 6);
        charArray[12] = (char) (charArray[3] ^ 69);
        charArray[0] = (char) (charArray[2] ^ 16);
        charArray[7] = (char) (charArray[8] ^ 21);
        charArray[5] = (char) (charArray[4] ^ 7);
        charArray[6] = (char) (charArray[1] ^ 0);
        charArray[17] = (char) (charArray[8] ^ 15);
        charArray[18] = (char) (charArray[1] ^ 83);
        charArray[10] = (char) (charArray[4] ^ 5);
        charArray[9] = (char) (charArray[5] ^ 2);
        return charArray;
    }


    // Each helper below rebuilds a character array from the given key: one seed
    // character is derived from the key, the others by XOR-chaining from it.
    private static char[] charsFrom79ff(int i) {
        // Slot 2 is the seed here. Because every other slot chains from it, the XOR of any two
        // output chars is the same for every i. For example, chars[4] is chars[0] ^ 5, which is
        // seed ^ 0x15 ^ 5 = seed ^ 0x10.
        char[] chars = new char[7];
        // The (char) cast keeps only the low 16 bits of the XOR, so ints that differ only above
        // bit 15 produce the same array.
        chars[2] = (char) (i ^ 0x79ff);
        chars[6] = (char) (chars[2] ^ 0xd);
        chars[0] = (char) (chars[2] ^ 0x15);
        chars[1] = (char) (chars[6] ^ 0x1a);
        chars[5] = (char) (chars[2] ^ 0x11);
        chars[4] = (char) (chars[0] ^ 5);
        chars[3] = (char) (chars[5] ^ 0x35);
        return chars;
    }

    private static char[] charsFrom4f96(int i) {
        // The seed goes in slot 0. Tracing the chain gives chars[2] = seed ^ 7 ^ 0x1c = seed ^
        // 0x1b and chars[3] = seed ^ 7 ^ 0x1b = seed ^ 0x1c, so all four slots differ from each
        // other.
        char[] chars = new char[4];
        chars[0] = (char) (i ^ 0x4f96);
        chars[1] = (char) (chars[0] ^ 7);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[3] = (char) (chars[1] ^ 0x1b);
        return chars;
    }

    private static char[] charsFrom39a2(int i) {
        char[] chars = new char[3];
        chars[0] = (char) (i ^ 0x39a2);
        chars[1] = (char) (chars[0] ^ 0x1f);
        // XOR with 0 copies the value, so chars[2] always equals chars[0] in this three-char
        // result.
        chars[2] = (char) (chars[0] ^ 0);
        return chars;
    }

    private static char[] charsFrom4b0b(int i) {
        char[] chars = new char[8];
        chars[4] = (char) (i ^ 0x4b0b);
        chars[0] = (char) (chars[4] ^ 3);
        chars[7] = (char) (chars[4] ^ 9);
        chars[1] = (char) (chars[7] ^ 0xb);
        chars[5] = (char) (chars[0] ^ 0x27);
        chars[2] = (char) (chars[4] ^ 5);
        chars[3] = (char) (chars[7] ^ 0x1b);
        chars[6] = (char) (chars[7] ^ 0xa);
        return chars;
    }

    private static char[] charsFrom25af(int i) {
        // This twelve-slot chain runs through several levels: chars[1] comes from chars[2], which
        // comes from chars[9], then chars[10], then the seed in slot 6. Changing an early constant
        // therefore shifts every char derived from it.
        char[] chars = new char[12];
        chars[6] = (char) (i ^ 0x25af);
        chars[10] = (char) (chars[6] ^ 0x31);
        chars[9] = (char) (chars[10] ^ 0x17);
        chars[2] = (char) (chars[9] ^ 0x1b);
        chars[0] = (char) (chars[10] ^ 0x3b);
        chars[8] = (char) (chars[6] ^ 7);
        chars[4] = (char) (chars[2] ^ 0x31);
        chars[7] = (char) (chars[2] ^ 0x33);
        chars[11] = (char) (chars[6] ^ 0x2e);
        chars[1] = (char) (chars[2] ^ 0x6a);
        chars[3] = (char) (chars[4] ^ 0xb);
        chars[5] = (char) (chars[2] ^ 0x3e);
        return chars;
    }

    private static char[] charsFrom23b2(int i) {
        // The shortest form: slot 0 is the seed and slot 1 differs from it only in bit 1 (mask 6 =
        // bits 1 and 2).
        char[] chars = new char[2];
        chars[0] = (char) (i ^ 0x23b2);
        chars[1] = (char) (chars[0] ^ 6);
        return chars;
    }

    private static char[] charsFrom152c(int i) {
        // Slot 2 seeds the eleven chars. Tracing chars[8] gives seed ^ 0xa ^ 3 = seed ^ 9, and
        // chars[6] is seed ^ 0xa ^ 9 = seed ^ 3.
        char[] chars = new char[11];
        chars[2] = (char) (i ^ 0x152c);
        chars[3] = (char) (chars[2] ^ 0xa);
        chars[8] = (char) (chars[3] ^ 3);
        chars[9] = (char) (chars[3] ^ 0x1f);
        chars[10] = (char) (chars[9] ^ 7);
        chars[6] = (char) (chars[3] ^ 9);
        chars[1] = (char) (chars[10] ^ 0x12);
        chars[0] = (char) (chars[10] ^ 0x1b);
        chars[7] = (char) (chars[2] ^ 0x2e);
        chars[5] = (char) (chars[2] ^ 8);
        chars[4] = (char) (chars[2] ^ 0xf);
        return chars;
    }

    private static char[] charsFromBcaa(int i) {
        char[] chars = new char[2];
        // The int constant has its upper 16 bits set, but those bits are dropped by the (char)
        // cast. The seed is simply the low 16 bits of i XOR 0xbcaa, and the result never depends
        // on i's upper half.
        chars[0] = (char) (i ^ 0xffffbcaa);
        // Slot 1 differs from slot 0 only in the lowest bit.
        chars[1] = (char) (chars[0] ^ 1);
        return chars;
    }

    private static char[] charsFromF741(int i) {
        // Slot 9 seeds sixteen chars. XOR with 0 makes chars[13] a copy of chars[1], so those two
        // positions always hold the same character.
        char[] chars = new char[16];
        chars[9] = (char) (i ^ 0xfffff741);
        chars[3] = (char) (chars[9] ^ 0xf);
        chars[15] = (char) (chars[3] ^ 0x4e);
        chars[5] = (char) (chars[15] ^ 0x48);
        chars[0] = (char) (chars[15] ^ 0x4c);
        chars[14] = (char) (chars[0] ^ 0xb);
        chars[2] = (char) (chars[15] ^ 0x55);
        chars[10] = (char) (chars[3] ^ 3);
        chars[8] = (char) (chars[3] ^ 0x1c);
        chars[6] = (char) (chars[2] ^ 0x25);
        chars[12] = (char) (chars[14] ^ 0x33);
        chars[11] = (char) (chars[12] ^ 0x27);
        chars[1] = (char) (chars[8] ^ 0x13);
        chars[13] = (char) (chars[1] ^ 0);
        chars[4] = (char) (chars[14] ^ 4);
        // chars[7] and chars[1] both come from chars[8] with the same mask 0x13, so they, and
        // chars[13], always match.
        chars[7] = (char) (chars[8] ^ 0x13);
        return chars;
    }

    private static char[] charsFrom2ca8(int i) {
        // Slot 3 is the seed. A worked mask: chars[5] = seed ^ 0x7d ^ 0x65 = seed ^ 0x18, and
        // chars[0] = seed ^ 0x7d ^ 0x5d = seed ^ 0x20.
        char[] chars = new char[8];
        chars[3] = (char) (i ^ 0x2ca8);
        chars[7] = (char) (chars[3] ^ 0x2f);
        chars[4] = (char) (chars[3] ^ 0x7d);
        chars[5] = (char) (chars[4] ^ 0x65);
        chars[1] = (char) (chars[3] ^ 0x29);
        chars[0] = (char) (chars[4] ^ 0x5d);
        chars[6] = (char) (chars[4] ^ 0x5e);
        chars[2] = (char) (chars[1] ^ 0x12);
        return chars;
    }

    private static char[] charsFrom30ee(int i) {
        // Slot 7 seeds ten chars. Chaining chars[0] through slots 3 and 8 gives seed ^ 0x17 ^ 0x30
        // ^ 0x11 = seed ^ 0x36.
        char[] chars = new char[10];
        chars[7] = (char) (i ^ 0x30ee);
        chars[9] = (char) (chars[7] ^ 0x39);
        chars[3] = (char) (chars[7] ^ 0x17);
        chars[4] = (char) (chars[7] ^ 0x34);
        chars[2] = (char) (chars[4] ^ 0xf);
        chars[6] = (char) (chars[3] ^ 0x27);
        chars[8] = (char) (chars[3] ^ 0x30);
        chars[5] = (char) (chars[7] ^ 0x26);
        chars[0] = (char) (chars[8] ^ 0x11);
        chars[1] = (char) (chars[4] ^ 5);
        return chars;
    }

    private static char[] charsFromD971(int i) {
        // The twenty-one slots are each written once, starting from slot 3. Several slots are two
        // or three steps from the seed, for example chars[19] via chars[7], chars[16], chars[20]
        // and chars[14].
        char[] chars = new char[21];
        chars[3] = (char) (i ^ 0xffffd971);
        chars[14] = (char) (chars[3] ^ 0x15);
        chars[20] = (char) (chars[14] ^ 0x41);
        chars[4] = (char) (chars[3] ^ 0x54);
        chars[16] = (char) (chars[20] ^ 0x53);
        chars[1] = (char) (chars[3] ^ 0x13);
        chars[11] = (char) (chars[1] ^ 0x37);
        chars[8] = (char) (chars[14] ^ 0xf);
        chars[6] = (char) (chars[20] ^ 0x41);
        chars[7] = (char) (chars[16] ^ 6);
        chars[2] = (char) (chars[4] ^ 0x45);
        chars[5] = (char) (chars[4] ^ 0x4c);
        chars[12] = (char) (chars[1] ^ 6);
        chars[9] = (char) (chars[20] ^ 0x43);
        chars[17] = (char) (chars[11] ^ 4);
        chars[0] = (char) (chars[6] ^ 0x41);
        chars[15] = (char) (chars[17] ^ 0x39);
        chars[13] = (char) (chars[2] ^ 0x17);
        chars[19] = (char) (chars[7] ^ 0x12);
        chars[18] = (char) (chars[19] ^ 6);
        chars[10] = (char) (chars[4] ^ 0x48);
        return chars;
    }

    private static char[] charsFrom69d5(int i) {
        char[] chars = new char[3];
        // The seed is placed last, in slot 2, and the chain walks backward to slots 1 and 0, so
        // chars[0] = seed ^ 0x1e ^ 7 = seed ^ 0x19.
        chars[2] = (char) (i ^ 0x69d5);
        chars[1] = (char) (chars[2] ^ 0x1e);
        chars[0] = (char) (chars[1] ^ 7);
        return chars;
    }

    private static char[] charsFromF520(int i) {
        // Zero masks make duplicates here: chars[4] equals the seed in slot 8, and chars[11] and
        // chars[2] both equal chars[3].
        char[] chars = new char[15];
        chars[8] = (char) (i ^ 0xfffff520);
        chars[7] = (char) (chars[8] ^ 7);
        // This is a straight copy of the seed, not a transformation.
        chars[4] = (char) (chars[8] ^ 0);
        chars[5] = (char) (chars[7] ^ 0xb);
        chars[12] = (char) (chars[5] ^ 0xc);
        chars[3] = (char) (chars[12] ^ 0x1d);
        chars[11] = (char) (chars[3] ^ 0);
        chars[6] = (char) (chars[11] ^ 0x35);
        chars[10] = (char) (chars[6] ^ 0x20);
        chars[2] = (char) (chars[11] ^ 0);
        chars[0] = (char) (chars[10] ^ 0xd);
        chars[9] = (char) (chars[7] ^ 3);
        chars[1] = (char) (chars[7] ^ 1);
        chars[14] = (char) (chars[11] ^ 0x1a);
        chars[13] = (char) (chars[0] ^ 3);
        return chars;
    }

    private static char[] charsFrom4a80(int i) {
        char[] chars = new char[3];
        // Three chars chained in order: chars[2] = seed ^ 0x1c ^ 0x16 = seed ^ 0x0a.
        chars[0] = (char) (i ^ 0x4a80);
        chars[1] = (char) (chars[0] ^ 0x1c);
        chars[2] = (char) (chars[1] ^ 0x16);
        return chars;
    }

    private static char[] charsFrom21f9(int i) {
        // The longest chain here, twenty-eight slots, is seeded at slot 6. chars[27] copies
        // chars[11] through a zero mask, and chars[21] and chars[22] are both chars[9] ^ 0x50, so
        // they are always equal.
        char[] chars = new char[28];
        chars[6] = (char) (i ^ 0x21f9);
        chars[10] = (char) (chars[6] ^ 0x37);
        chars[5] = (char) (chars[10] ^ 0x16);
        chars[25] = (char) (chars[10] ^ 1);
        chars[18] = (char) (chars[6] ^ 0x2a);
        chars[2] = (char) (chars[6] ^ 0x25);
        chars[15] = (char) (chars[2] ^ 0x12);
        chars[14] = (char) (chars[18] ^ 7);
        chars[24] = (char) (chars[15] ^ 7);
        chars[17] = (char) (chars[25] ^ 0x1b);
        chars[9] = (char) (chars[6] ^ 0x64);
        chars[20] = (char) (chars[25] ^ 0x33);
        chars[3] = (char) (chars[2] ^ 3);
        chars[11] = (char) (chars[15] ^ 0x16);
        chars[19] = (char) (chars[10] ^ 0xa);
        chars[16] = (char) (chars[9] ^ 0x74);
        chars[22] = (char) (chars[9] ^ 0x50);
        chars[1] = (char) (chars[11] ^ 0xb);
        chars[13] = (char) (chars[15] ^ 0x53);
        chars[0] = (char) (chars[2] ^ 4);
        chars[12] = (char) (chars[19] ^ 0xd);
        chars[23] = (char) (chars[14] ^ 0x49);
        chars[27] = (char) (chars[11] ^ 0);
        chars[8] = (char) (chars[6] ^ 8);
        chars[4] = (char) (chars[16] ^ 0x38);
        chars[26] = (char) (chars[14] ^ 0x1c);
        chars[21] = (char) (chars[9] ^ 0x50);
        chars[7] = (char) (chars[10] ^ 0x20);
        return chars;
    }

    private static char[] charsFrom8d26(int i) {
        char[] chars = new char[14];
        // The upper bits of the constant are dropped by the cast, so only i's low 16 bits XOR
        // 0x8d26 seed slot 7.
        chars[7] = (char) (i ^ 0xffff8d26);
        chars[8] = (char) (chars[7] ^ 0x33);
        chars[0] = (char) (chars[8] ^ 0xc);
        chars[3] = (char) (chars[0] ^ 0x1d);
        chars[13] = (char) (chars[8] ^ 0xb);
        chars[4] = (char) (chars[8] ^ 4);
        chars[6] = (char) (chars[0] ^ 5);
        // chars[12] differs from chars[13] only in the lowest bit, and both are three or fewer
        // steps from the seed.
        chars[12] = (char) (chars[13] ^ 1);
        chars[10] = (char) (chars[4] ^ 0x12);
        chars[1] = (char) (chars[10] ^ 0x1d);
        chars[9] = (char) (chars[1] ^ 0x1c);
        chars[5] = (char) (chars[13] ^ 2);
        chars[11] = (char) (chars[4] ^ 8);
        chars[2] = (char) (chars[0] ^ 0x1a);
        return chars;
    }

    private static char[] charsFrom39cf(int i) {
        // Slot 4 seeds seventeen chars. chars[12] copies chars[8] through a zero mask, so those
        // positions always hold the same char.
        char[] chars = new char[17];
        chars[4] = (char) (i ^ 0x39cf);
        chars[1] = (char) (chars[4] ^ 0xb);
        chars[13] = (char) (chars[1] ^ 1);
        chars[8] = (char) (chars[4] ^ 0xc);
        chars[5] = (char) (chars[4] ^ 0x2e);
        chars[15] = (char) (chars[5] ^ 0x79);
        chars[2] = (char) (chars[4] ^ 0x1f);
        chars[10] = (char) (chars[1] ^ 3);
        chars[14] = (char) (chars[15] ^ 0x5f);
        chars[12] = (char) (chars[8] ^ 0);
        chars[0] = (char) (chars[12] ^ 0x41);
        chars[9] = (char) (chars[1] ^ 0x12);
        chars[7] = (char) (chars[4] ^ 8);
        chars[6] = (char) (chars[9] ^ 6);
        chars[16] = (char) (chars[1] ^ 0x46);
        chars[11] = (char) (chars[0] ^ 0x70);
        chars[3] = (char) (chars[13] ^ 8);
        return chars;
    }

    private static char[] charsFrom3777(int i) {
        char[] chars = new char[6];
        // Slot 1 is the seed and chars[2] copies it. chars[0] works out to seed ^ 0x39 ^ 0x28 =
        // seed ^ 0x11.
        chars[1] = (char) (i ^ 0x3777);
        chars[2] = (char) (chars[1] ^ 0);
        chars[3] = (char) (chars[1] ^ 0x39);
        chars[4] = (char) (chars[1] ^ 0x14);
        chars[5] = (char) (chars[3] ^ 0x69);
        chars[0] = (char) (chars[3] ^ 0x28);
        return chars;
    }

    private static char[] charsFromD002(int i) {
        // Slot 12 seeds twenty-two chars, and every slot from 0 to 21 is set once. The deepest
        // chain reaches chars[1] via chars[5], chars[17], chars[20] and chars[11].
        char[] chars = new char[22];
        chars[12] = (char) (i ^ 0xffffd002);
        chars[13] = (char) (chars[12] ^ 9);
        chars[14] = (char) (chars[12] ^ 0x31);
        chars[7] = (char) (chars[14] ^ 0x33);
        chars[2] = (char) (chars[12] ^ 0xc);
        chars[19] = (char) (chars[14] ^ 0x36);
        chars[11] = (char) (chars[12] ^ 7);
        chars[16] = (char) (chars[14] ^ 0x3a);
        chars[6] = (char) (chars[2] ^ 0x3d);
        chars[20] = (char) (chars[11] ^ 6);
        chars[17] = (char) (chars[20] ^ 0x1d);
        chars[5] = (char) (chars[17] ^ 0x13);
        chars[18] = (char) (chars[16] ^ 0x16);
        chars[10] = (char) (chars[13] ^ 3);
        chars[3] = (char) (chars[16] ^ 0x10);
        chars[15] = (char) (chars[20] ^ 0x19);
        chars[1] = (char) (chars[5] ^ 4);
        chars[0] = (char) (chars[18] ^ 0x1d);
        chars[9] = (char) (chars[18] ^ 0x12);
        chars[21] = (char) (chars[13] ^ 9);
        chars[8] = (char) (chars[10] ^ 0xb);
        chars[4] = (char) (chars[8] ^ 3);
        return chars;
    }

    private static char[] charsFrom115b(int i) {
        // Slot 7 is the seed. Tracing chars[10] gives seed ^ 0x11 ^ 0x19 ^ 0x19 = seed ^ 0x11, so
        // chars[10] always equals chars[9].
        char[] chars = new char[11];
        chars[7] = (char) (i ^ 0x115b);
        chars[3] = (char) (chars[7] ^ 4);
        chars[9] = (char) (chars[7] ^ 0x11);
        chars[0] = (char) (chars[9] ^ 0x19);
        chars[1] = (char) (chars[3] ^ 0x16);
        chars[5] = (char) (chars[3] ^ 0x10);
        chars[10] = (char) (chars[0] ^ 0x19);
        chars[2] = (char) (chars[9] ^ 0x3e);
        chars[4] = (char) (chars[10] ^ 0x12);
        chars[6] = (char) (chars[10] ^ 0x1c);
        chars[8] = (char) (chars[9] ^ 0x31);
        return chars;
    }

    private static char[] charsFrom8337(int i) {
        char[] chars = new char[27];
        // chars[3] and chars[26] are both chars[8] ^ 0x45, so they always match in this
        // twenty-seven-char result.
        chars[8] = (char) (i ^ 0xffff8337);
        chars[2] = (char) (chars[8] ^ 0x11);
        chars[26] = (char) (chars[8] ^ 0x45);
        chars[9] = (char) (chars[26] ^ 0x52);
        chars[25] = (char) (chars[9] ^ 0x13);
        chars[23] = (char) (chars[2] ^ 1);
        chars[10] = (char) (chars[23] ^ 6);
        chars[4] = (char) (chars[9] ^ 0x13);
        chars[0] = (char) (chars[23] ^ 0x12);
        chars[6] = (char) (chars[9] ^ 2);
        chars[7] = (char) (chars[25] ^ 0x37);
        chars[1] = (char) (chars[10] ^ 0x16);
        chars[12] = (char) (chars[1] ^ 0xa);
        chars[20] = (char) (chars[0] ^ 9);
        chars[17] = (char) (chars[0] ^ 8);
        chars[19] = (char) (chars[25] ^ 0x41);
        chars[21] = (char) (chars[12] ^ 0xa);
        chars[13] = (char) (chars[25] ^ 0xf);
        chars[18] = (char) (chars[12] ^ 2);
        chars[15] = (char) (chars[12] ^ 9);
        chars[24] = (char) (chars[17] ^ 3);
        chars[3] = (char) (chars[8] ^ 0x45);
        chars[11] = (char) (chars[20] ^ 7);
        chars[14] = (char) (chars[0] ^ 0x47);
        chars[5] = (char) (chars[7] ^ 0x26);
        chars[22] = (char) (chars[15] ^ 4);
        chars[16] = (char) (chars[19] ^ 0x52);
        return chars;
    }

    private static char[] charsFromE32(int i) {
        char[] chars = new char[12];
        // Slot 1 seeds twelve chars, and chars[6] and chars[11] are exact copies of it through
        // zero masks.
        chars[1] = (char) (i ^ 0xe32);
        chars[6] = (char) (chars[1] ^ 0);
        chars[9] = (char) (chars[1] ^ 0x1c);
        chars[8] = (char) (chars[6] ^ 0x11);
        chars[7] = (char) (chars[1] ^ 0x3a);
        chars[11] = (char) (chars[1] ^ 0);
        chars[2] = (char) (chars[11] ^ 9);
        chars[10] = (char) (chars[6] ^ 0x15);
        chars[4] = (char) (chars[6] ^ 4);
        chars[5] = (char) (chars[4] ^ 0x12);
        chars[0] = (char) (chars[8] ^ 6);
        chars[3] = (char) (chars[0] ^ 0x17);
        return chars;
    }

    private static char[] charsFromB1f1(int i) {
        char[] chars = new char[28];
        // chars[20] is chars[11] ^ 0x37, the same as chars[12], and chars[8] copies chars[4]
        // through a zero mask, so each pair always holds equal chars.
        chars[11] = (char) (i ^ 0xffffb1f1);
        chars[16] = (char) (chars[11] ^ 0x21);
        chars[12] = (char) (chars[11] ^ 0x37);
        chars[22] = (char) (chars[12] ^ 0x11);
        chars[7] = (char) (chars[22] ^ 0x16);
        chars[26] = (char) (chars[22] ^ 0x13);
        chars[18] = (char) (chars[16] ^ 0x30);
        chars[2] = (char) (chars[12] ^ 0x3a);
        chars[27] = (char) (chars[7] ^ 7);
        chars[25] = (char) (chars[18] ^ 0x22);
        chars[24] = (char) (chars[22] ^ 0x24);
        chars[15] = (char) (chars[24] ^ 0x35);
        chars[20] = (char) (chars[11] ^ 0x37);
        chars[0] = (char) (chars[20] ^ 0xd);
        chars[13] = (char) (chars[12] ^ 0x14);
        chars[19] = (char) (chars[11] ^ 0x20);
        chars[6] = (char) (chars[24] ^ 0x3c);
        chars[9] = (char) (chars[11] ^ 0x31);
        chars[3] = (char) (chars[27] ^ 3);
        chars[17] = (char) (chars[16] ^ 7);
        chars[4] = (char) (chars[7] ^ 3);
        chars[1] = (char) (chars[20] ^ 0x50);
        chars[21] = (char) (chars[6] ^ 0xd);
        chars[5] = (char) (chars[15] ^ 9);
        chars[10] = (char) (chars[1] ^ 0x5e);
        chars[8] = (char) (chars[4] ^ 0);
        chars[23] = (char) (chars[2] ^ 0x3a);
        chars[14] = (char) (chars[2] ^ 0x2a);
        return chars;
    }

    private static char[] charsFrom9402(int i) {
        char[] chars = new char[5];
        // chars[1] and chars[2] are both chars[3] ^ 0x39 and so always match. chars[0] is seed ^
        // 0x2d ^ 0x39 ^ 0x11 = seed ^ 0x05.
        chars[4] = (char) (i ^ 0xffff9402);
        chars[3] = (char) (chars[4] ^ 0x2d);
        chars[2] = (char) (chars[3] ^ 0x39);
        chars[0] = (char) (chars[2] ^ 0x11);
        chars[1] = (char) (chars[3] ^ 0x39);
        return chars;
    }


    // Each helper rebuilds a char array from an int key through a chain of XORs.

    private static char[] decodeXorChars17(int key) {
        char[] chars = new char[17];
        // The cast keeps only the low 16 bits, so the leading ffff of the constant never reaches
        // the result, and the key affects the output only through its own low 16 bits.
        chars[13] = (char) (0xfffff28b ^ key);
        // A mask of 0 copies the seed, so slots 2 and 16 always hold the same char as slot 13.
        chars[2] = (char) (chars[13] ^ 0);
        chars[16] = (char) (chars[13] ^ 0);
        chars[4] = (char) (chars[13] ^ 0x50);
        chars[6] = (char) (chars[13] ^ 0x76);
        chars[15] = (char) (chars[6] ^ 0x25);
        chars[11] = (char) (chars[15] ^ 0x1c);
        chars[7] = (char) (chars[13] ^ 0x45);
        chars[3] = (char) (chars[11] ^ 0xe);
        chars[10] = (char) (chars[2] ^ 0x49);
        chars[1] = (char) (chars[11] ^ 0x43);
        chars[5] = (char) (chars[16] ^ 0x50);
        chars[8] = (char) (chars[3] ^ 0x13);
        chars[9] = (char) (chars[2] ^ 0x53);
        chars[12] = (char) (chars[10] ^ 7);
        // Slot 6 is seed ^ 0x76, so applying 0x76 again makes slot 0 equal to the seed in slot 13.
        chars[0] = (char) (chars[6] ^ 0x76);
        chars[14] = (char) (chars[6] ^ 0x3f);
        return chars;
    }

    private static char[] decodeXorChars13a(int key) {
        // Slot 7 is the seed, but most slots branch from slot 1 (seed ^ 7). Slot 11 copies slot 10
        // through a 0 mask, so those two always match.
        char[] chars = new char[13];
        chars[7] = (char) (0x49c7 ^ key);
        chars[1] = (char) (chars[7] ^ 7);
        chars[4] = (char) (chars[1] ^ 0x5c);
        chars[5] = (char) (chars[1] ^ 0x1d);
        chars[8] = (char) (chars[1] ^ 0x10);
        // Slot 4 is slot 1 ^ 0x5c, so XORing it with 0x5c again makes slot 6 equal to slot 1.
        chars[6] = (char) (chars[4] ^ 0x5c);
        chars[3] = (char) (chars[1] ^ 0x21);
        chars[10] = (char) (chars[5] ^ 4);
        chars[12] = (char) (chars[4] ^ 0x15);
        chars[0] = (char) (chars[10] ^ 0x50);
        chars[2] = (char) (chars[7] ^ 0x1d);
        chars[9] = (char) (chars[8] ^ 0x38);
        chars[11] = (char) (chars[10] ^ 0);
        return chars;
    }

    private static char[] decodeXorChars10a(int key) {
        // Slot 0 is the seed. Slots 1 and 2 both take slot 0 ^ 0x11 and so always match, and slot
        // 5 must be written before slots 6 and 7 read it.
        char[] chars = new char[10];
        chars[0] = (char) (0xfffffe59 ^ key);
        chars[2] = (char) (chars[0] ^ 0x11);
        chars[1] = (char) (chars[0] ^ 0x11);
        chars[5] = (char) (chars[2] ^ 2);
        chars[6] = (char) (chars[5] ^ 1);
        chars[7] = (char) (chars[5] ^ 0x1b);
        chars[9] = (char) (chars[2] ^ 0x1e);
        chars[8] = (char) (chars[0] ^ 0xe);
        chars[4] = (char) (chars[7] ^ 0xc);
        chars[3] = (char) (chars[1] ^ 0x26);
        return chars;
    }

    private static char[] decodeXorChars7a(int key) {
        // The seed sits in slot 5. Slots 6, 3 and 2 derive from slot 0, which is why slot 0 is
        // filled right after slot 1 and before them.
        char[] chars = new char[7];
        chars[5] = (char) (0x713b ^ key);
        chars[1] = (char) (chars[5] ^ 0xa);
        chars[0] = (char) (chars[5] ^ 0x19);
        chars[4] = (char) (chars[5] ^ 6);
        chars[6] = (char) (chars[0] ^ 0x18);
        chars[3] = (char) (chars[0] ^ 5);
        chars[2] = (char) (chars[0] ^ 4);
        return chars;
    }

    private static char[] decodeXorChars7b(int key) {
        // The seed sits in slot 2, and slot 6 (seed ^ 0x38) is the hub for four other slots. Slot
        // 5 copies slot 6 outright through a 0 mask.
        char[] chars = new char[7];
        chars[2] = (char) (0x4c93 ^ key);
        chars[6] = (char) (chars[2] ^ 0x38);
        chars[4] = (char) (chars[6] ^ 0x11);
        chars[3] = (char) (chars[6] ^ 0x45);
        chars[1] = (char) (chars[6] ^ 3);
        chars[5] = (char) (chars[6] ^ 0);
        // Slot 0 is two steps from the hub: seed ^ 0x38 ^ 0x45 ^ 0x5c, which folds to seed ^ 0x21.
        chars[0] = (char) (chars[3] ^ 0x5c);
        return chars;
    }

    private static char[] decodeXorChars10b(int key) {
        // Slots 1, 0 and 9 all equal seed ^ 0x68. Slot 0 copies slot 1 through a 0 mask, and slot
        // 9 applies slot 1's mask to the seed again.
        char[] chars = new char[10];
        chars[5] = (char) (0x475a ^ key);
        chars[3] = (char) (chars[5] ^ 0x2c);
        chars[1] = (char) (chars[5] ^ 0x68);
        chars[0] = (char) (chars[1] ^ 0);
        chars[9] = (char) (chars[5] ^ 0x68);
        chars[2] = (char) (chars[9] ^ 0x43);
        chars[6] = (char) (chars[0] ^ 0x4f);
        chars[8] = (char) (chars[6] ^ 0x1b);
        chars[4] = (char) (chars[1] ^ 0x4e);
        chars[7] = (char) (chars[1] ^ 0x53);
        return chars;
    }

    private static char[] decodeXorChars15(int key) {
        // Slot 7 is the seed and feeds most slots directly. Slot 1 is filled last among its chain,
        // because it reads slot 8.
        char[] chars = new char[15];
        chars[7] = (char) (0xffff8708 ^ key);
        chars[5] = (char) (chars[7] ^ 9);
        chars[14] = (char) (chars[7] ^ 6);
        chars[10] = (char) (chars[5] ^ 5);
        chars[11] = (char) (chars[7] ^ 0x12);
        chars[12] = (char) (chars[14] ^ 0x33);
        // Slot 11 is seed ^ 0x12, so applying 0x12 again brings slot 9 back to the seed value.
        chars[9] = (char) (chars[11] ^ 0x12);
        chars[13] = (char) (chars[10] ^ 0xc);
        chars[3] = (char) (chars[9] ^ 0xf);
        chars[4] = (char) (chars[7] ^ 2);
        chars[6] = (char) (chars[10] ^ 0x3d);
        chars[0] = (char) (chars[3] ^ 2);
        chars[8] = (char) (chars[7] ^ 0x13);
        // Slot 8 is seed ^ 0x13, so slot 1, being slot 8 ^ 0x13, always equals the seed in slot 7.
        chars[1] = (char) (chars[8] ^ 0x13);
        chars[2] = (char) (chars[13] ^ 0x14);
        return chars;
    }

    private static char[] decodeXorChars9a(int key) {
        // Slot 7 is the seed. Slot 3 folds to seed ^ 0x1c through slots 2 and 6, and it must be
        // set before slots 4 and 0 read it.
        char[] chars = new char[9];
        chars[7] = (char) (0xffffd114 ^ key);
        chars[2] = (char) (chars[7] ^ 7);
        chars[6] = (char) (chars[2] ^ 0x10);
        chars[8] = (char) (chars[2] ^ 0x55);
        chars[5] = (char) (chars[6] ^ 0xd);
        chars[3] = (char) (chars[6] ^ 0xb);
        chars[4] = (char) (chars[3] ^ 0xd);
        chars[0] = (char) (chars[3] ^ 2);
        chars[1] = (char) (chars[7] ^ 0x13);
        return chars;
    }

    private static char[] decodeXorChars13b(int key) {
        // The seed sits in slot 4, with slot 8 (seed ^ 4) as the main hub. Slot 12 is written
        // before slots 2 and 7 read it, and slot 10 before slot 1.
        char[] chars = new char[13];
        chars[4] = (char) (0xffff9a1c ^ key);
        chars[8] = (char) (chars[4] ^ 4);
        chars[0] = (char) (chars[8] ^ 0x41);
        chars[6] = (char) (chars[8] ^ 0x14);
        chars[10] = (char) (chars[4] ^ 0x15);
        chars[3] = (char) (chars[4] ^ 0x2b);
        chars[11] = (char) (chars[6] ^ 5);
        chars[9] = (char) (chars[8] ^ 0x20);
        chars[12] = (char) (chars[8] ^ 0x5b);
        chars[1] = (char) (chars[10] ^ 0x19);
        chars[2] = (char) (chars[12] ^ 0x49);
        chars[5] = (char) (chars[6] ^ 0x17);
        chars[7] = (char) (chars[12] ^ 0x56);
        return chars;
    }

    private static char[] decodeXorChars12a(int key) {
        // The seed sits in slot 3. Slots 9 and 7 both take slot 2 ^ 0x14, so they always hold the
        // same char, while slot 0 (seed ^ 2) feeds slots 8, 10 and 6.
        char[] chars = new char[12];
        chars[3] = (char) (0x94a ^ key);
        chars[4] = (char) (chars[3] ^ 0xd);
        chars[2] = (char) (chars[3] ^ 0x1b);
        chars[9] = (char) (chars[2] ^ 0x14);
        chars[11] = (char) (chars[2] ^ 6);
        chars[7] = (char) (chars[2] ^ 0x14);
        chars[0] = (char) (chars[3] ^ 2);
        chars[1] = (char) (chars[3] ^ 0xf);
        chars[8] = (char) (chars[0] ^ 0x1e);
        chars[10] = (char) (chars[0] ^ 1);
        chars[5] = (char) (chars[9] ^ 9);
        chars[6] = (char) (chars[0] ^ 0x3c);
        return chars;
    }

    private static char[] decodeXorChars16(int key) {
        // The seed sits in slot 12. Slot 4 is slot 2 ^ 4 and slot 11 copies slot 4 through a 0
        // mask, so both hang off slot 1, which must come first.
        char[] chars = new char[16];
        chars[12] = (char) (0x6b7e ^ key);
        chars[7] = (char) (chars[12] ^ 0x17);
        chars[9] = (char) (chars[7] ^ 0x47);
        chars[13] = (char) (chars[7] ^ 0x2e);
        chars[1] = (char) (chars[12] ^ 0x15);
        chars[2] = (char) (chars[1] ^ 0x11);
        chars[15] = (char) (chars[1] ^ 0x45);
        chars[5] = (char) (chars[2] ^ 0x24);
        chars[3] = (char) (chars[1] ^ 0x10);
        chars[4] = (char) (chars[2] ^ 4);
        chars[6] = (char) (chars[3] ^ 0x14);
        chars[10] = (char) (chars[13] ^ 0x28);
        chars[11] = (char) (chars[4] ^ 0);
        chars[0] = (char) (chars[7] ^ 0x14);
        chars[14] = (char) (chars[7] ^ 3);
        chars[8] = (char) (chars[4] ^ 0x15);
        return chars;
    }

    private static char[] decodeXorChars18(int key) {
        // The seed sits in slot 3. Slots 0, 5 and 17 all take slot 1 ^ 0x42 and so always match.
        // Slot 11 reads slot 14, which reads slot 4, so those lines must keep their relative
        // order.
        char[] chars = new char[18];
        chars[3] = (char) (0x9d0 ^ key);
        chars[1] = (char) (chars[3] ^ 1);
        chars[2] = (char) (chars[3] ^ 2);
        chars[0] = (char) (chars[1] ^ 0x42);
        chars[5] = (char) (chars[1] ^ 0x42);
        chars[16] = (char) (chars[3] ^ 0x10);
        chars[12] = (char) (chars[16] ^ 0x1c);
        chars[4] = (char) (chars[1] ^ 9);
        chars[15] = (char) (chars[0] ^ 0x41);
        chars[7] = (char) (chars[5] ^ 0x45);
        chars[17] = (char) (chars[1] ^ 0x42);
        chars[14] = (char) (chars[4] ^ 0x4b);
        chars[11] = (char) (chars[14] ^ 0x49);
        chars[8] = (char) (chars[3] ^ 0xb);
        chars[13] = (char) (chars[4] ^ 0x19);
        chars[6] = (char) (chars[5] ^ 0x42);
        chars[9] = (char) (chars[1] ^ 3);
        chars[10] = (char) (chars[11] ^ 0x1f);
        return chars;
    }

    private static char[] decodeXorChars4a(int key) {
        // With only four slots, slot 3 is the seed, slot 1 is seed ^ 4, and slots 2 and 0 both
        // branch from slot 1.
        char[] chars = new char[4];
        chars[3] = (char) (0x238b ^ key);
        chars[1] = (char) (chars[3] ^ 4);
        chars[2] = (char) (chars[1] ^ 6);
        chars[0] = (char) (chars[1] ^ 0x11);
        return chars;
    }

    private static char[] decodeXorChars11a(int key) {
        // The seed sits in slot 6. Slot 4 is reached through slot 2 and slot 5, a chain of masks
        // 2, 0x15 and 0x33 that folds to seed ^ 0x24.
        char[] chars = new char[11];
        chars[6] = (char) (0xffffe5d8 ^ key);
        chars[2] = (char) (chars[6] ^ 2);
        chars[1] = (char) (chars[6] ^ 0x13);
        chars[5] = (char) (chars[2] ^ 0x15);
        chars[3] = (char) (chars[1] ^ 0x11);
        chars[7] = (char) (chars[6] ^ 1);
        chars[0] = (char) (chars[6] ^ 0x52);
        chars[10] = (char) (chars[1] ^ 0xf);
        chars[9] = (char) (chars[6] ^ 0x1d);
        chars[4] = (char) (chars[5] ^ 0x33);
        chars[8] = (char) (chars[1] ^ 8);
        return chars;
    }

    private static char[] decodeXorChars4b(int key) {
        // Slot 3 is the seed, and slot 2 (seed ^ 8) feeds both remaining slots. As a result, slots
        // 1 and 0 differ from each other only by XOR 3.
        char[] chars = new char[4];
        chars[3] = (char) (0x7936 ^ key);
        chars[2] = (char) (chars[3] ^ 8);
        chars[1] = (char) (chars[2] ^ 2);
        chars[0] = (char) (chars[2] ^ 1);
        return chars;
    }

    private static char[] decodeXorChars12b(int key) {
        // The seed sits in slot 0, which feeds most slots directly. Slot 9 is reached through
        // slots 6, 3 and 10, and slot 1 through slot 2.
        char[] chars = new char[12];
        chars[0] = (char) (0x7188 ^ key);
        chars[2] = (char) (chars[0] ^ 0x13);
        chars[11] = (char) (chars[0] ^ 0x1b);
        chars[6] = (char) (chars[0] ^ 0x15);
        chars[8] = (char) (chars[0] ^ 0x1e);
        chars[3] = (char) (chars[6] ^ 0xe);
        chars[10] = (char) (chars[3] ^ 8);
        chars[4] = (char) (chars[6] ^ 4);
        chars[9] = (char) (chars[10] ^ 0xa);
        chars[7] = (char) (chars[0] ^ 0x2f);
        chars[5] = (char) (chars[11] ^ 0xc);
        chars[1] = (char) (chars[2] ^ 2);
        return chars;
    }

    private static char[] decodeXorChars25(int key) {
        // The seed sits in slot 15. Slot 22 copies slot 5 through a 0 mask, and slot 5 and slot 16
        // both take slot 9 ^ 0xb, so they also match.
        char[] chars = new char[25];
        chars[15] = (char) (0x5560 ^ key);
        chars[9] = (char) (chars[15] ^ 0x4f);
        // Slot 9 is seed ^ 0x4f, so slot 7 and later slot 3 both return to the seed. Slot 12 comes
        // back to slot 7 through two 0x53 masks, and slot 24 undoes slot 4's 0x43.
        chars[7] = (char) (chars[9] ^ 0x4f);
        chars[1] = (char) (chars[15] ^ 0x45);
        chars[4] = (char) (chars[15] ^ 0x43);
        chars[0] = (char) (chars[15] ^ 0x53);
        chars[5] = (char) (chars[9] ^ 0xb);
        chars[11] = (char) (chars[7] ^ 0x54);
        chars[19] = (char) (chars[15] ^ 0x55);
        chars[10] = (char) (chars[5] ^ 0x17);
        chars[16] = (char) (chars[9] ^ 0xb);
        chars[3] = (char) (chars[9] ^ 0x4f);
        chars[22] = (char) (chars[5] ^ 0);
        chars[21] = (char) (chars[5] ^ 0x27);
        chars[18] = (char) (chars[21] ^ 0x21);
        chars[6] = (char) (chars[18] ^ 0xc);
        chars[14] = (char) (chars[7] ^ 0x53);
        chars[12] = (char) (chars[14] ^ 0x53);
        chars[17] = (char) (chars[7] ^ 0x45);
        chars[8] = (char) (chars[6] ^ 6);
        chars[20] = (char) (chars[9] ^ 8);
        chars[24] = (char) (chars[4] ^ 0x43);
        chars[13] = (char) (chars[17] ^ 4);
        chars[23] = (char) (chars[5] ^ 0xa);
        chars[2] = (char) (chars[0] ^ 7);
        return chars;
    }

    private static char[] decodeXorChars13c(int key) {
        // Slot 10 copies the seed in slot 4. Slot 0 undoes slot 6's 0x4c and so equals slot 12,
        // and slot 9 repeats slot 5's mask, so those two match.
        char[] chars = new char[13];
        chars[4] = (char) (0x5dec ^ key);
        chars[10] = (char) (chars[4] ^ 0);
        chars[12] = (char) (chars[4] ^ 0x54);
        chars[5] = (char) (chars[4] ^ 0x15);
        chars[6] = (char) (chars[12] ^ 0x4c);
        chars[8] = (char) (chars[10] ^ 0x24);
        chars[0] = (char) (chars[6] ^ 0x4c);
        chars[2] = (char) (chars[8] ^ 0x3e);
        chars[3] = (char) (chars[12] ^ 0x53);
        chars[11] = (char) (chars[4] ^ 0x1c);
        chars[1] = (char) (chars[5] ^ 8);
        chars[7] = (char) (chars[1] ^ 5);
        chars[9] = (char) (chars[4] ^ 0x15);
        return chars;
    }

    private static char[] decodeXorChars29(int key) {
        // The seed sits in slot 24, with slots 28 (seed ^ 6) and 26 (seed ^ 2) as hubs. Deep
        // chains such as slot 9 through 15, 19, 13 and 18 need every link written first.
        char[] chars = new char[29];
        chars[24] = (char) (0xffffd9e9 ^ key);
        chars[28] = (char) (chars[24] ^ 6);
        chars[27] = (char) (chars[28] ^ 2);
        chars[1] = (char) (chars[28] ^ 0xc);
        chars[20] = (char) (chars[28] ^ 4);
        chars[26] = (char) (chars[24] ^ 2);
        chars[18] = (char) (chars[26] ^ 0xe);
        chars[10] = (char) (chars[28] ^ 0xa);
        chars[13] = (char) (chars[18] ^ 1);
        chars[16] = (char) (chars[1] ^ 0x2e);
        chars[7] = (char) (chars[18] ^ 6);
        chars[2] = (char) (chars[24] ^ 0x11);
        chars[19] = (char) (chars[13] ^ 0xc);
        chars[25] = (char) (chars[26] ^ 0xa);
        chars[8] = (char) (chars[19] ^ 0x16);
        chars[23] = (char) (chars[18] ^ 0xe);
        chars[6] = (char) (chars[16] ^ 0x29);
        // Slot 8 already took slot 19 ^ 0x16, so slot 15 always holds the same char as slot 8.
        chars[15] = (char) (chars[19] ^ 0x16);
        chars[0] = (char) (chars[28] ^ 3);
        chars[17] = (char) (chars[27] ^ 0xb);
        chars[9] = (char) (chars[15] ^ 0x3a);
        chars[5] = (char) (chars[15] ^ 0x3d);
        chars[11] = (char) (chars[23] ^ 0x15);
        chars[12] = (char) (chars[26] ^ 0x28);
        chars[21] = (char) (chars[24] ^ 0xf);
        chars[4] = (char) (chars[18] ^ 0x1b);
        chars[14] = (char) (chars[26] ^ 8);
        chars[22] = (char) (chars[24] ^ 0x33);
        chars[3] = (char) (chars[28] ^ 0x16);
        return chars;
    }

    private static char[] decodeXorChars5(int key) {
        // Five slots lie within a short reach of the seed in slot 0. Slot 4 is seed ^ 7 ^ 0x16,
        // which is seed ^ 0x11.
        char[] chars = new char[5];
        chars[0] = (char) (0x53f0 ^ key);
        chars[2] = (char) (chars[0] ^ 0xd);
        chars[3] = (char) (chars[0] ^ 0xc);
        chars[1] = (char) (chars[0] ^ 7);
        chars[4] = (char) (chars[1] ^ 0x16);
        return chars;
    }

    private static char[] decodeXorChars19(int key) {
        // The seed sits in slot 6. Slot 2 undoes slot 14's mask and equals the seed, slot 17
        // undoes slot 15's 0x3a, slot 10 matches slot 4, and slot 13 copies slot 3.
        char[] chars = new char[19];
        chars[6] = (char) (0xffffee1b ^ key);
        chars[14] = (char) (chars[6] ^ 1);
        chars[16] = (char) (chars[6] ^ 7);
        chars[2] = (char) (chars[14] ^ 1);
        chars[3] = (char) (chars[16] ^ 0x3d);
        chars[4] = (char) (chars[6] ^ 0x1c);
        chars[0] = (char) (chars[2] ^ 0xd);
        chars[15] = (char) (chars[6] ^ 0x3a);
        chars[7] = (char) (chars[6] ^ 0x1d);
        chars[5] = (char) (chars[2] ^ 0xf);
        chars[12] = (char) (chars[5] ^ 0x54);
        chars[9] = (char) (chars[16] ^ 0xc);
        chars[18] = (char) (chars[5] ^ 0x18);
        chars[17] = (char) (chars[15] ^ 0x3a);
        chars[13] = (char) (chars[3] ^ 0);
        chars[8] = (char) (chars[5] ^ 7);
        chars[11] = (char) (chars[7] ^ 0x3b);
        chars[1] = (char) (chars[9] ^ 4);
        chars[10] = (char) (chars[6] ^ 0x1c);
        return chars;
    }

    private static char[] decodeXorChars9b(int key) {
        // The seed sits in slot 2. Slots 6 and 7 both take slot 1 ^ 0x19, so they match, while
        // slot 0 needs slot 5 and slot 3 needs slot 8, both written earlier.
        char[] chars = new char[9];
        chars[2] = (char) (0xffffa9a0 ^ key);
        chars[1] = (char) (chars[2] ^ 0x1a);
        chars[6] = (char) (chars[1] ^ 0x19);
        chars[5] = (char) (chars[6] ^ 0x31);
        chars[4] = (char) (chars[2] ^ 0x46);
        chars[0] = (char) (chars[5] ^ 0x61);
        chars[8] = (char) (chars[2] ^ 0x53);
        chars[7] = (char) (chars[1] ^ 0x19);
        chars[3] = (char) (chars[8] ^ 0x68);
        return chars;
    }

    private static char[] decodeXorChars22(int key) {
        // The seed sits in slot 19. Slot 5 copies slot 10 through a 0 mask, and slot 8 ends the
        // longest chain, running through 19, 12, 7, 17 and 18, each link written first.
        char[] chars = new char[22];
        chars[19] = (char) (0xffffc25f ^ key);
        chars[12] = (char) (chars[19] ^ 2);
        chars[7] = (char) (chars[12] ^ 0x16);
        chars[17] = (char) (chars[7] ^ 0xe);
        chars[0] = (char) (chars[12] ^ 0xc);
        chars[14] = (char) (chars[7] ^ 0x1e);
        chars[10] = (char) (chars[7] ^ 0x12);
        chars[9] = (char) (chars[17] ^ 0xb);
        chars[5] = (char) (chars[10] ^ 0);
        chars[18] = (char) (chars[17] ^ 0x57);
        chars[6] = (char) (chars[7] ^ 0x10);
        chars[16] = (char) (chars[6] ^ 6);
        chars[4] = (char) (chars[14] ^ 5);
        chars[13] = (char) (chars[0] ^ 1);
        chars[3] = (char) (chars[10] ^ 0xc);
        chars[15] = (char) (chars[13] ^ 0x1c);
        chars[21] = (char) (chars[17] ^ 0x14);
        chars[2] = (char) (chars[4] ^ 0xe);
        chars[11] = (char) (chars[12] ^ 0x4f);
        chars[8] = (char) (chars[18] ^ 0x5e);
        chars[20] = (char) (chars[5] ^ 0xa);
        chars[1] = (char) (chars[19] ^ 0xc);
        return chars;
    }

    private static char[] decodeXorChar1(int key) {
        // In the single-slot case there is no chain: the result is the low 16 bits of the constant
        // XOR the key, wrapped in a one-element array.
        return new char[]{(char) (0xffff9e6e ^ key)};
    }

    private static char[] decodeXorChars11b(int key) {
        // The seed sits in slot 0. Slot 1 comes through slot 3, and slots 4 and 9 come through
        // slot 2, which itself waits on slot 5, so this write order must hold.
        char[] chars = new char[11];
        chars[0] = (char) (0x4c0a ^ key);
        chars[5] = (char) (chars[0] ^ 9);
        chars[3] = (char) (chars[0] ^ 0x3e);
        chars[1] = (char) (chars[3] ^ 0x2f);
        chars[2] = (char) (chars[5] ^ 0x18);
        chars[8] = (char) (chars[1] ^ 0x1e);
        chars[4] = (char) (chars[2] ^ 0x13);
        chars[9] = (char) (chars[2] ^ 0x15);
        chars[6] = (char) (chars[1] ^ 0x11);
        chars[10] = (char) (chars[5] ^ 4);
        chars[7] = (char) (chars[5] ^ 6);
        return chars;
    }


    // Each helper rebuilds a character table from a seed through chained XORs.
    private static char[] decodeXorChars152(int i) {
        // Slot 8 is the anchor, and each later line reads only slots written above it; moving a
        // line earlier would read the array's default zero char instead of the intended value.
        char[] cArr = new char[15];
        cArr[8] = (char) (i ^ 4831);
        cArr[2] = (char) (cArr[8] ^ 12);
        cArr[4] = (char) (cArr[2] ^ 9);
        cArr[14] = (char) (cArr[2] ^ 69);
        cArr[3] = (char) (cArr[4] ^ 76);
        cArr[1] = (char) (cArr[14] ^ 83);
        cArr[13] = (char) (cArr[8] ^ 27);
        cArr[5] = (char) (cArr[3] ^ 79);
        cArr[7] = (char) (cArr[14] ^ 68);
        // Slot 4 is slot 2 XOR 9, so XORing it by 9 again cancels out and slot 12 always equals
        // slot 2.
        cArr[12] = (char) (cArr[4] ^ 9);
        cArr[10] = (char) (cArr[5] ^ 8);
        cArr[6] = (char) (cArr[1] ^ 18);
        cArr[0] = (char) (cArr[4] ^ 25);
        cArr[9] = (char) (cArr[2] ^ 11);
        cArr[11] = (char) (cArr[2] ^ 51);
        return cArr;
    }

    /**
     * Builds 14 chars with slot 0 as the anchor; the negative constant works because the cast to
     * char keeps only the low 16 bits of the XOR.
     */
    private static char[] decodeXorChars14(int i) {
        char[] cArr = new char[14];
        cArr[0] = (char) (i ^ -18592);
        cArr[6] = (char) (cArr[0] ^ 6);
        // Slot 6 is slot 0 XOR 6, so slot 8 (slot 6 XOR 6) always equals slot 0, and slot 12 below
        // likewise equals slot 6.
        cArr[8] = (char) (cArr[6] ^ 6);
        cArr[12] = (char) (cArr[0] ^ 6);
        cArr[13] = (char) (cArr[8] ^ 26);
        cArr[2] = (char) (cArr[13] ^ 25);
        cArr[7] = (char) (cArr[8] ^ 34);
        cArr[5] = (char) (cArr[7] ^ 35);
        cArr[11] = (char) (cArr[5] ^ 6);
        cArr[10] = (char) (cArr[8] ^ 51);
        cArr[1] = (char) (cArr[12] ^ 17);
        // XOR with 0 copies a slot unchanged, so slot 4 always matches slot 1, and slot 3 below
        // mirrors slot 11 the same way.
        cArr[4] = (char) (cArr[1] ^ 0);
        cArr[9] = (char) (cArr[0] ^ 23);
        cArr[3] = (char) (cArr[11] ^ 0);
        return cArr;
    }

    /**
     * Ignores its seed and always returns a new zero-length array, keeping the same int-to-char[]
     * shape as the other helpers.
     */
    private static char[] emptyCharArray(int i) {
        return new char[0];
    }

    /**
     * Fills 29 slots from slot 1; slots 12, 14 and 18 are each slot 1 XOR 6, so they always hold
     * the same char.
     */
    private static char[] decodeXorChars292(int i) {
        char[] cArr = new char[29];
        cArr[1] = (char) (i ^ -16123);
        cArr[21] = (char) (cArr[1] ^ 1);
        cArr[10] = (char) (cArr[21] ^ 14);
        cArr[12] = (char) (cArr[1] ^ 6);
        cArr[15] = (char) (cArr[10] ^ 5);
        cArr[18] = (char) (cArr[1] ^ 6);
        cArr[20] = (char) (cArr[1] ^ 71);
        cArr[17] = (char) (cArr[20] ^ 116);
        cArr[8] = (char) (cArr[21] ^ 8);
        cArr[9] = (char) (cArr[21] ^ 5);
        cArr[14] = (char) (cArr[1] ^ 6);
        cArr[24] = (char) (cArr[10] ^ 5);
        cArr[0] = (char) (cArr[10] ^ 72);
        cArr[2] = (char) (cArr[10] ^ 13);
        cArr[7] = (char) (cArr[2] ^ 16);
        cArr[19] = (char) (cArr[12] ^ 6);
        cArr[26] = (char) (cArr[18] ^ 52);
        cArr[23] = (char) (cArr[19] ^ 8);
        cArr[22] = (char) (cArr[2] ^ 23);
        cArr[25] = (char) (cArr[2] ^ 69);
        cArr[28] = (char) (cArr[0] ^ 108);
        cArr[3] = (char) (cArr[23] ^ 27);
        cArr[16] = (char) (cArr[21] ^ 21);
        // Slot 17 is slot 20 XOR 116, so XORing it by 116 again makes slot 4 equal to slot 20;
        // this line must stay after slot 17 is set.
        cArr[4] = (char) (cArr[17] ^ 116);
        cArr[13] = (char) (cArr[2] ^ 23);
        cArr[11] = (char) (cArr[14] ^ 49);
        cArr[5] = (char) (cArr[2] ^ 9);
        cArr[6] = (char) (cArr[0] ^ 65);
        cArr[27] = (char) (cArr[18] ^ 51);
        return cArr;
    }

    /**
     * Builds 16 chars anchored at slot 4; slot 6 copies slot 0 and slot 1 copies slot 14 through
     * XOR with 0.
     */
    private static char[] decodeXorChars162(int i) {
        char[] cArr = new char[16];
        cArr[4] = (char) (i ^ -30800);
        cArr[0] = (char) (cArr[4] ^ 29);
        cArr[14] = (char) (cArr[4] ^ 7);
        cArr[6] = (char) (cArr[0] ^ 0);
        cArr[3] = (char) (cArr[6] ^ 6);
        cArr[12] = (char) (cArr[6] ^ 10);
        cArr[9] = (char) (cArr[0] ^ 57);
        cArr[10] = (char) (cArr[12] ^ 17);
        cArr[7] = (char) (cArr[3] ^ 1);
        cArr[15] = (char) (cArr[3] ^ 28);
        cArr[11] = (char) (cArr[14] ^ 28);
        cArr[8] = (char) (cArr[6] ^ 16);
        cArr[5] = (char) (cArr[3] ^ 59);
        cArr[13] = (char) (cArr[7] ^ 11);
        cArr[1] = (char) (cArr[14] ^ 0);
        cArr[2] = (char) (cArr[10] ^ 60);
        return cArr;
    }

    /**
     * Slot 3 comes from the seed and the other three slots derive from slot 0, so slots 1 and 2
     * differ from each other by 22 XOR 7, which is 17.
     */
    private static char[] decodeXorChars4(int i) {
        char[] cArr = new char[4];
        cArr[3] = (char) (i ^ 5371);
        cArr[0] = (char) (cArr[3] ^ 83);
        cArr[1] = (char) (cArr[0] ^ 22);
        cArr[2] = (char) (cArr[0] ^ 7);
        return cArr;
    }

    /**
     * Builds 38 chars from slot 13 through deep chains: slot 3 depends on slot 32, which depends
     * on slot 14, then slot 26 and slot 4, so changing an early constant shifts many later slots.
     */
    private static char[] decodeXorChars38(int i) {
        char[] cArr = new char[38];
        cArr[13] = (char) (i ^ -10214);
        cArr[12] = (char) (cArr[13] ^ 13);
        cArr[4] = (char) (cArr[12] ^ 14);
        cArr[2] = (char) (cArr[4] ^ 12);
        cArr[15] = (char) (cArr[2] ^ 1);
        cArr[24] = (char) (cArr[12] ^ 65);
        cArr[35] = (char) (cArr[13] ^ 3);
        cArr[26] = (char) (cArr[4] ^ 8);
        cArr[7] = (char) (cArr[26] ^ 25);
        cArr[1] = (char) (cArr[35] ^ 14);
        cArr[27] = (char) (cArr[4] ^ 15);
        cArr[23] = (char) (cArr[4] ^ 0);
        cArr[29] = (char) (cArr[4] ^ 32);
        cArr[31] = (char) (cArr[15] ^ 28);
        cArr[28] = (char) (cArr[12] ^ 22);
        cArr[36] = (char) (cArr[7] ^ 4);
        // Slot 36 is slot 7 XOR 4, so XORing by 4 again makes slot 30 equal to slot 7.
        cArr[30] = (char) (cArr[36] ^ 4);
        cArr[10] = (char) (cArr[31] ^ 94);
        cArr[5] = (char) (cArr[15] ^ 0);
        cArr[14] = (char) (cArr[26] ^ 0);
        cArr[6] = (char) (cArr[5] ^ 5);
        cArr[34] = (char) (cArr[12] ^ 10);
        cArr[11] = (char) (cArr[31] ^ 29);
        cArr[25] = (char) (cArr[5] ^ 24);
        cArr[32] = (char) (cArr[14] ^ 42);
        cArr[3] = (char) (cArr[32] ^ 109);
        cArr[22] = (char) (cArr[32] ^ 47);
        cArr[17] = (char) (cArr[35] ^ 79);
        cArr[0] = (char) (cArr[17] ^ 77);
        cArr[33] = (char) (cArr[24] ^ 92);
        cArr[9] = (char) (cArr[25] ^ 13);
        cArr[16] = (char) (cArr[11] ^ 8);
        cArr[19] = (char) (cArr[13] ^ 7);
        cArr[37] = (char) (cArr[16] ^ 0);
        cArr[8] = (char) (cArr[1] ^ 14);
        cArr[21] = (char) (cArr[2] ^ 24);
        cArr[18] = (char) (cArr[28] ^ 23);
        cArr[20] = (char) (cArr[18] ^ 12);
        return cArr;
    }

    /**
     * Builds 11 chars from slot 7, which the seed sets through a positive constant that fits in 16
     * bits.
     */
    private static char[] decodeXorChars11(int i) {
        char[] cArr = new char[11];
        cArr[7] = (char) (i ^ 19192);
        cArr[3] = (char) (cArr[7] ^ 30);
        cArr[0] = (char) (cArr[3] ^ 56);
        cArr[5] = (char) (cArr[7] ^ 45);
        cArr[6] = (char) (cArr[0] ^ 45);
        cArr[4] = (char) (cArr[5] ^ 51);
        cArr[1] = (char) (cArr[0] ^ 125);
        cArr[8] = (char) (cArr[7] ^ 26);
        cArr[2] = (char) (cArr[8] ^ 53);
        cArr[9] = (char) (cArr[8] ^ 17);
        cArr[10] = (char) (cArr[4] ^ 2);
        return cArr;
    }

    /**
     * Builds 13 chars anchored at slot 11, from which every other slot is reached through slots 5,
     * 8 and 9.
     */
    private static char[] decodeXorChars13(int i) {
        char[] cArr = new char[13];
        cArr[11] = (char) (i ^ -1727);
        cArr[8] = (char) (cArr[11] ^ 8);
        cArr[5] = (char) (cArr[11] ^ 1);
        cArr[3] = (char) (cArr[5] ^ 45);
        cArr[9] = (char) (cArr[11] ^ 37);
        cArr[0] = (char) (cArr[9] ^ 43);
        cArr[2] = (char) (cArr[9] ^ 58);
        // Slots 1 and 2 are both slot 9 XOR 58, so they always match.
        cArr[1] = (char) (cArr[9] ^ 58);
        cArr[4] = (char) (cArr[0] ^ 14);
        cArr[7] = (char) (cArr[1] ^ 25);
        cArr[10] = (char) (cArr[7] ^ 26);
        cArr[12] = (char) (cArr[2] ^ 30);
        cArr[6] = (char) (cArr[1] ^ 22);
        return cArr;
    }

    /**
     * Builds 11 chars from slot 4; four lines XOR with 0 and only copy, so slot 1 equals slot 5,
     * slot 8 equals slot 4, slot 0 equals slot 9 and slot 10 equals slot 3.
     */
    private static char[] decodeXorChars11B(int i) {
        char[] cArr = new char[11];
        cArr[4] = (char) (i ^ -24142);
        cArr[3] = (char) (cArr[4] ^ 17);
        cArr[2] = (char) (cArr[3] ^ 21);
        cArr[7] = (char) (cArr[3] ^ 47);
        cArr[5] = (char) (cArr[2] ^ 23);
        cArr[6] = (char) (cArr[7] ^ 58);
        cArr[1] = (char) (cArr[5] ^ 0);
        cArr[8] = (char) (cArr[4] ^ 0);
        cArr[9] = (char) (cArr[8] ^ 17);
        cArr[0] = (char) (cArr[9] ^ 0);
        cArr[10] = (char) (cArr[3] ^ 0);
        return cArr;
    }

    /**
     * Builds 9 chars from slot 2; slots 0 and 3 are both slot 4 XOR 7 and so are always equal.
     */
    private static char[] decodeXorChars9(int i) {
        char[] cArr = new char[9];
        cArr[2] = (char) (i ^ -19038);
        cArr[5] = (char) (cArr[2] ^ 45);
        cArr[1] = (char) (cArr[2] ^ 39);
        cArr[4] = (char) (cArr[1] ^ 29);
        cArr[3] = (char) (cArr[4] ^ 7);
        cArr[8] = (char) (cArr[3] ^ 25);
        cArr[0] = (char) (cArr[4] ^ 7);
        cArr[7] = (char) (cArr[5] ^ 9);
        cArr[6] = (char) (cArr[4] ^ 47);
        return cArr;
    }

    /**
     * Builds 9 chars from slot 5; slots 7 and 8 are both slot 5 XOR 9, and slot 3 is slot 5 XOR
     * 16, the same value as slot 0.
     */
    private static char[] decodeXorChars9B(int i) {
        char[] cArr = new char[9];
        cArr[5] = (char) (i ^ -3432);
        cArr[0] = (char) (cArr[5] ^ 16);
        cArr[1] = (char) (cArr[0] ^ 26);
        cArr[8] = (char) (cArr[5] ^ 9);
        cArr[3] = (char) (cArr[5] ^ 16);
        cArr[7] = (char) (cArr[5] ^ 9);
        cArr[6] = (char) (cArr[0] ^ 40);
        cArr[2] = (char) (cArr[6] ^ 21);
        cArr[4] = (char) (cArr[0] ^ 7);
        return cArr;
    }

    /**
     * Builds 7 chars from slot 5; slot 0 is slot 5 XOR 73, and slot 6 XORs that by 73 again, so
     * slot 6 always equals slot 5.
     */
    private static char[] decodeXorChars7(int i) {
        char[] cArr = new char[7];
        cArr[5] = (char) (i ^ -6160);
        cArr[1] = (char) (cArr[5] ^ 70);
        cArr[4] = (char) (cArr[5] ^ 21);
        cArr[0] = (char) (cArr[5] ^ 73);
        cArr[6] = (char) (cArr[0] ^ 73);
        cArr[2] = (char) (cArr[0] ^ 10);
        cArr[3] = (char) (cArr[4] ^ 95);
        return cArr;
    }

    /**
     * Builds 31 chars from slot 24, with most slots one or two XOR steps away from it.
     */
    private static char[] decodeXorChars31(int i) {
        char[] cArr = new char[31];
        cArr[24] = (char) (i ^ -32271);
        cArr[7] = (char) (cArr[24] ^ 24);
        cArr[6] = (char) (cArr[7] ^ 20);
        cArr[28] = (char) (cArr[24] ^ 10);
        cArr[20] = (char) (cArr[28] ^ 71);
        cArr[11] = (char) (cArr[6] ^ 49);
        cArr[4] = (char) (cArr[24] ^ 77);
        cArr[1] = (char) (cArr[24] ^ 10);
        cArr[13] = (char) (cArr[4] ^ 82);
        cArr[3] = (char) (cArr[6] ^ 21);
        cArr[27] = (char) (cArr[1] ^ 6);
        cArr[14] = (char) (cArr[13] ^ 19);
        // Slot 0 repeats the XOR that produced slot 4, so slots 0 and 4 hold one value, and slot
        // 25 copies it.
        cArr[0] = (char) (cArr[24] ^ 77);
        cArr[2] = (char) (cArr[6] ^ 4);
        cArr[25] = (char) (cArr[0] ^ 0);
        cArr[5] = (char) (cArr[25] ^ 76);
        cArr[17] = (char) (cArr[25] ^ 116);
        cArr[19] = (char) (cArr[7] ^ 18);
        cArr[15] = (char) (cArr[19] ^ 10);
        // Slot 12 is slot 7 XOR 20, the same expression as slot 6, and slot 18 copies it, so slots
        // 6, 12 and 18 match.
        cArr[12] = (char) (cArr[7] ^ 20);
        cArr[21] = (char) (cArr[19] ^ 1);
        cArr[8] = (char) (cArr[21] ^ 8);
        cArr[22] = (char) (cArr[2] ^ 23);
        cArr[26] = (char) (cArr[13] ^ 2);
        cArr[18] = (char) (cArr[12] ^ 0);
        cArr[16] = (char) (cArr[24] ^ 30);
        cArr[10] = (char) (cArr[21] ^ 14);
        cArr[29] = (char) (cArr[6] ^ 4);
        cArr[23] = (char) (cArr[27] ^ 14);
        cArr[9] = (char) (cArr[27] ^ 2);
        cArr[30] = (char) (cArr[15] ^ 87);
        return cArr;
    }

    /**
     * Builds 10 chars from slot 8; slot 2 is the deepest, reached through slots 3, 1, 7, 0 and 4
     * in turn, so all of those must be set first.
     */
    private static char[] decodeXorChars10(int i) {
        char[] cArr = new char[10];
        cArr[8] = (char) (i ^ 28488);
        cArr[3] = (char) (cArr[8] ^ 57);
        cArr[1] = (char) (cArr[3] ^ 38);
        cArr[7] = (char) (cArr[1] ^ 25);
        cArr[9] = (char) (cArr[1] ^ 30);
        cArr[0] = (char) (cArr[7] ^ 8);
        cArr[6] = (char) (cArr[7] ^ 26);
        cArr[4] = (char) (cArr[0] ^ 4);
        cArr[5] = (char) (cArr[7] ^ 27);
        cArr[2] = (char) (cArr[4] ^ 21);
        return cArr;
    }

    /**
     * Slot 1 comes from the seed and slot 0 flips its lowest bit, so the pair always differ only
     * in bit 0.
     */
    private static char[] decodeXorChars2(int i) {
        char[] cArr = new char[2];
        cArr[1] = (char) (i ^ -19058);
        cArr[0] = (char) (cArr[1] ^ 1);
        return cArr;
    }

    /**
     * Returns a one-char array holding the low 16 bits of the seed XORed with the constant.
     */
    private static char[] decodeXorChars1(int i) {
        return new char[]{(char) (i ^ -4019)};
    }

    /**
     * Same shape as decodeXorChars2 but anchored at slot 0, so here slot 1 is the one with bit 0
     * flipped.
     */
    private static char[] decodeXorChars2B(int i) {
        char[] cArr = new char[2];
        cArr[0] = (char) (i ^ -20981);
        cArr[1] = (char) (cArr[0] ^ 1);
        return cArr;
    }

    /**
     * Builds 15 chars anchored at slot 3; slot 9 copies slot 13 through XOR with 0.
     */
    private static char[] decodeXorChars15B(int i) {
        char[] cArr = new char[15];
        cArr[3] = (char) (i ^ 17231);
        cArr[2] = (char) (cArr[3] ^ 8);
        cArr[6] = (char) (cArr[3] ^ 14);
        cArr[12] = (char) (cArr[2] ^ 2);
        cArr[13] = (char) (cArr[12] ^ 19);
        cArr[5] = (char) (cArr[3] ^ 12);
        cArr[11] = (char) (cArr[2] ^ 19);
        cArr[8] = (char) (cArr[6] ^ 21);
        cArr[7] = (char) (cArr[8] ^ 47);
        // Slot 7 is slot 8 XOR 47, so XORing by 47 again makes slot 0 equal to slot 8, which must
        // already be set.
        cArr[0] = (char) (cArr[7] ^ 47);
        cArr[1] = (char) (cArr[6] ^ 4);
        cArr[9] = (char) (cArr[13] ^ 0);
        cArr[14] = (char) (cArr[0] ^ 21);
        cArr[4] = (char) (cArr[8] ^ 17);
        // Slot 10 repeats slot 6's expression, slot 3 XOR 14, so the two always match.
        cArr[10] = (char) (cArr[3] ^ 14);
        return cArr;
    }

    /**
     * Builds the longest table, 41 chars, from slot 1; slots 11 and 36 are both slot 1 XOR 86, and
     * slots 18 and 37 are both slot 1 XOR 90.
     */
    private static char[] decodeXorChars41(int i) {
        char[] cArr = new char[41];
        cArr[1] = (char) (i ^ 959);
        cArr[13] = (char) (cArr[1] ^ 84);
        cArr[36] = (char) (cArr[1] ^ 86);
        cArr[15] = (char) (cArr[36] ^ 6);
        cArr[22] = (char) (cArr[1] ^ 71);
        cArr[11] = (char) (cArr[1] ^ 86);
        cArr[16] = (char) (cArr[22] ^ 34);
        cArr[28] = (char) (cArr[36] ^ 51);
        cArr[21] = (char) (cArr[15] ^ 21);
        cArr[10] = (char) (cArr[15] ^ 4);
        cArr[38] = (char) (cArr[1] ^ 70);
        cArr[9] = (char) (cArr[28] ^ 0);
        cArr[0] = (char) (cArr[22] ^ 58);
        cArr[35] = (char) (cArr[16] ^ 112);
        cArr[39] = (char) (cArr[28] ^ 36);
        cArr[27] = (char) (cArr[38] ^ 22);
        cArr[2] = (char) (cArr[22] ^ 49);
        cArr[25] = (char) (cArr[39] ^ 21);
        cArr[20] = (char) (cArr[39] ^ 90);
        cArr[7] = (char) (cArr[36] ^ 13);
        cArr[24] = (char) (cArr[38] ^ 3);
        cArr[14] = (char) (cArr[7] ^ 9);
        cArr[18] = (char) (cArr[1] ^ 90);
        cArr[34] = (char) (cArr[15] ^ 0);
        cArr[32] = (char) (cArr[28] ^ 49);
        cArr[33] = (char) (cArr[18] ^ 8);
        cArr[19] = (char) (cArr[24] ^ 28);
        cArr[30] = (char) (cArr[9] ^ 51);
        cArr[23] = (char) (cArr[14] ^ 2);
        cArr[26] = (char) (cArr[22] ^ 0);
        cArr[31] = (char) (cArr[0] ^ 35);
        cArr[29] = (char) (cArr[11] ^ 2);
        cArr[40] = (char) (cArr[31] ^ 75);
        cArr[37] = (char) (cArr[1] ^ 90);
        cArr[6] = (char) (cArr[25] ^ 4);
        cArr[12] = (char) (cArr[30] ^ 8);
        // Slot 4 repeats slot 7's expression, slot 36 XOR 13, so the two always match.
        cArr[4] = (char) (cArr[36] ^ 13);
        cArr[3] = (char) (cArr[32] ^ 14);
        cArr[17] = (char) (cArr[40] ^ 79);
        cArr[5] = (char) (cArr[22] ^ 6);
        cArr[8] = (char) (cArr[35] ^ 84);
        return cArr;
    }

    /**
     * Builds 15 chars from slot 7, which seeds slot 11 and through it every other slot except slot
     * 6.
     */
    private static char[] decodeXorChars15C(int i) {
        char[] cArr = new char[15];
        cArr[7] = (char) (i ^ -13711);
        cArr[11] = (char) (cArr[7] ^ 71);
        cArr[14] = (char) (cArr[11] ^ 90);
        cArr[10] = (char) (cArr[14] ^ 13);
        cArr[5] = (char) (cArr[11] ^ 79);
        cArr[8] = (char) (cArr[5] ^ 17);
        cArr[13] = (char) (cArr[11] ^ 75);
        cArr[4] = (char) (cArr[14] ^ 90);
        cArr[1] = (char) (cArr[10] ^ 28);
        cArr[12] = (char) (cArr[5] ^ 15);
        // Slot 14 is slot 11 XOR 90, so slot 3 equals slot 14, slot 0 copies it, and slot 4 (slot
        // 14 XOR 90) equals slot 11.
        cArr[3] = (char) (cArr[11] ^ 90);
        cArr[0] = (char) (cArr[14] ^ 0);
        cArr[2] = (char) (cArr[13] ^ 22);
        cArr[6] = (char) (cArr[7] ^ 5);
        cArr[9] = (char) (cArr[13] ^ 4);
        return cArr;
    }

    /**
     * Builds 23 chars from slot 20; slots 6 and 13 are both slot 10 XOR 71, and slot 16 copies
     * slot 15 through XOR with 0.
     */
    private static char[] decodeXorChars23(int i) {
        char[] cArr = new char[23];
        cArr[20] = (char) (i ^ -11623);
        cArr[10] = (char) (cArr[20] ^ 1);
        cArr[6] = (char) (cArr[10] ^ 71);
        cArr[21] = (char) (cArr[6] ^ 79);
        cArr[22] = (char) (cArr[20] ^ 71);
        cArr[1] = (char) (cArr[21] ^ 14);
        cArr[4] = (char) (cArr[10] ^ 2);
        cArr[3] = (char) (cArr[1] ^ 13);
        cArr[13] = (char) (cArr[10] ^ 71);
        cArr[18] = (char) (cArr[6] ^ 73);
        cArr[17] = (char) (cArr[4] ^ 69);
        cArr[9] = (char) (cArr[1] ^ 65);
        cArr[2] = (char) (cArr[21] ^ 6);
        cArr[7] = (char) (cArr[2] ^ 29);
        cArr[5] = (char) (cArr[10] ^ 3);
        cArr[12] = (char) (cArr[9] ^ 84);
        cArr[11] = (char) (cArr[1] ^ 4);
        cArr[8] = (char) (cArr[4] ^ 10);
        cArr[0] = (char) (cArr[21] ^ 9);
        cArr[15] = (char) (cArr[20] ^ 22);
        cArr[16] = (char) (cArr[15] ^ 0);
        cArr[19] = (char) (cArr[21] ^ 1);
        cArr[14] = (char) (cArr[13] ^ 65);
        return cArr;
    }


    // Each decodeBlock method rebuilds a character table from the given key through chained XORs.
    private static char[] decodeBlockOne(int key) {
        // The length is fixed at 22 whatever the key, and each of the 22 slots is assigned exactly
        // once below, so no slot keeps its default zero value.
        char[] chars = new char[22];
        // Only the low 16 bits survive the char cast, so the 0xFFFF prefix of the constant and any
        // key bits above bit 15 have no effect; this seed slot is the single place where the key
        // enters the table.
        chars[17] = (char) (0xFFFF9380 ^ key);
        // Every later slot is the seed XORed with a fixed chain of constants, so each slot equals
        // chars[17] XOR some constant; changing the key by a value d flips the same low 16 bits of
        // d in every slot of the array.
        chars[4] = (char) (chars[17] ^ 0x15);
        chars[15] = (char) (chars[17] ^ 0xd);
        // The statements must stay in this order, because each right-hand side reads a slot filled
        // earlier; moving a line above the one that fills its source would read the default zero
        // char and silently change the output.
        chars[5] = (char) (chars[17] ^ 0x15);
        chars[0] = (char) (chars[5] ^ 0x18);
        chars[14] = (char) (chars[0] ^ 0x1c);
        chars[6] = (char) (chars[5] ^ 0xf);
        chars[2] = (char) (chars[5] ^ 0xf);
        chars[9] = (char) (chars[6] ^ 0x5);
        chars[19] = (char) (chars[5] ^ 0x2);
        chars[18] = (char) (chars[6] ^ 0xd);
        chars[1] = (char) (chars[19] ^ 0x67);
        chars[16] = (char) (chars[15] ^ 0x17);
        chars[7] = (char) (chars[9] ^ 0xf);
        chars[10] = (char) (chars[5] ^ 0x19);
        chars[3] = (char) (chars[2] ^ 0x1e);
        chars[8] = (char) (chars[10] ^ 0x7);
        chars[13] = (char) (chars[16] ^ 0x1e);
        chars[20] = (char) (chars[19] ^ 0x1d);
        chars[12] = (char) (chars[20] ^ 0x1f);
        chars[21] = (char) (chars[13] ^ 0x13);
        // Slots 4, 5 and 11 are each chars[17] XOR 0x15, so they always hold the same character,
        // as do slots 2 and 6, which both apply 0xf to chars[5].
        chars[11] = (char) (chars[17] ^ 0x15);
        // The array is created inside the call and returned without being kept, so each caller
        // gets its own array to convert or modify.
        return chars;
    }

    private static char[] decodeBlockTwo(int key) {
        // Builds a 41-slot table from one seed at index 2; the method has no branches or lookups,
        // so it completes for any int key.
        char[] chars = new char[41];
        chars[2] = (char) (0xFFFFAD7E ^ key);
        chars[25] = (char) (chars[2] ^ 0x1e);
        chars[33] = (char) (chars[25] ^ 0x1e);
        // XOR with 0 copies the value, so chars[11] always equals chars[25]; in the same way
        // chars[4] equals chars[40] and chars[24] equals chars[38] further down.
        chars[11] = (char) (chars[25] ^ 0);
        chars[7] = (char) (chars[2] ^ 0x50);
        chars[34] = (char) (chars[7] ^ 0x76);
        chars[40] = (char) (chars[33] ^ 0x1e);
        chars[0] = (char) (chars[34] ^ 0x37);
        chars[36] = (char) (chars[40] ^ 0x1c);
        chars[31] = (char) (chars[11] ^ 0x2f);
        chars[38] = (char) (chars[40] ^ 0x7);
        chars[16] = (char) (chars[33] ^ 0x1e);
        chars[21] = (char) (chars[33] ^ 0x3);
        chars[6] = (char) (chars[36] ^ 0x1d);
        chars[20] = (char) (chars[25] ^ 0x1b);
        chars[9] = (char) (chars[11] ^ 0x1d);
        chars[17] = (char) (chars[40] ^ 0x1);
        chars[4] = (char) (chars[40] ^ 0);
        chars[28] = (char) (chars[21] ^ 0x12);
        chars[23] = (char) (chars[25] ^ 0x4e);
        chars[10] = (char) (chars[6] ^ 0x4f);
        chars[39] = (char) (chars[20] ^ 0x1a);
        chars[13] = (char) (chars[33] ^ 0x1c);
        chars[32] = (char) (chars[38] ^ 0x19);
        chars[1] = (char) (chars[17] ^ 0x1f);
        chars[29] = (char) (chars[36] ^ 0x1e);
        chars[15] = (char) (chars[11] ^ 0x4e);
        chars[8] = (char) (chars[40] ^ 0x7);
        chars[26] = (char) (chars[17] ^ 0x1c);
        chars[3] = (char) (chars[10] ^ 0x69);
        chars[14] = (char) (chars[2] ^ 0x1c);
        chars[5] = (char) (chars[4] ^ 0x8);
        chars[35] = (char) (chars[1] ^ 0x15);
        chars[18] = (char) (chars[32] ^ 0x4);
        chars[22] = (char) (chars[4] ^ 0xb);
        chars[24] = (char) (chars[38] ^ 0);
        chars[37] = (char) (chars[18] ^ 0x7);
        // chars[19] repeats the expression used for chars[7], so the two slots always match.
        chars[19] = (char) (chars[2] ^ 0x50);
        chars[30] = (char) (chars[7] ^ 0x4c);
        chars[12] = (char) (chars[0] ^ 0x14);
        chars[27] = (char) (chars[7] ^ 0x54);
        return chars;
    }

    private static char[] decodeBlockThree(int key) {
        // Same scheme with 22 slots, but the seed sits at index 19 and uses its own constant, so
        // the table is built independently of decodeBlockOne despite the equal length.
        char[] chars = new char[22];
        chars[19] = (char) (0xFFFFE04D ^ key);
        chars[13] = (char) (chars[19] ^ 0xf);
        chars[17] = (char) (chars[13] ^ 0x15);
        chars[12] = (char) (chars[13] ^ 0xd);
        chars[21] = (char) (chars[13] ^ 0x1);
        chars[0] = (char) (chars[13] ^ 0x4);
        chars[3] = (char) (chars[12] ^ 0x11);
        chars[5] = (char) (chars[0] ^ 0x52);
        chars[14] = (char) (chars[19] ^ 0xa);
        chars[18] = (char) (chars[17] ^ 0x57);
        chars[4] = (char) (chars[0] ^ 0x1b);
        chars[15] = (char) (chars[0] ^ 0x18);
        chars[8] = (char) (chars[21] ^ 0x1a);
        // chars[8] and chars[9] are both chars[21] XOR 0x1a, so they always hold the same
        // character.
        chars[9] = (char) (chars[21] ^ 0x1a);
        chars[7] = (char) (chars[3] ^ 0x5f);
        chars[10] = (char) (chars[14] ^ 0x1e);
        chars[1] = (char) (chars[5] ^ 0x4e);
        chars[6] = (char) (chars[9] ^ 0x58);
        chars[2] = (char) (chars[8] ^ 0x3);
        chars[11] = (char) (chars[12] ^ 0x4f);
        chars[16] = (char) (chars[1] ^ 0x15);
        chars[20] = (char) (chars[9] ^ 0x18);
        return chars;
    }

    private static char[] decodeBlockFour(int key) {
        // 23 slots seeded at index 0; this constant has no 0xFFFF prefix, which makes no
        // difference after the char cast since only the low 16 bits are kept either way.
        char[] chars = new char[23];
        chars[0] = (char) (0x4D9D ^ key);
        chars[5] = (char) (chars[0] ^ 0xb);
        chars[4] = (char) (chars[0] ^ 0x38);
        chars[14] = (char) (chars[0] ^ 0x3C);
        chars[3] = (char) (chars[5] ^ 0x33);
        chars[2] = (char) (chars[14] ^ 0x35);
        chars[15] = (char) (chars[5] ^ 0x36);
        chars[9] = (char) (chars[0] ^ 0x2D);
        chars[1] = (char) (chars[4] ^ 0x45);
        chars[19] = (char) (chars[15] ^ 0x12);
        chars[11] = (char) (chars[2] ^ 0x6F);
        chars[6] = (char) (chars[11] ^ 0x4B);
        chars[12] = (char) (chars[3] ^ 0x3);
        chars[13] = (char) (chars[5] ^ 0x26);
        chars[20] = (char) (chars[15] ^ 0x10);
        chars[22] = (char) (chars[1] ^ 0x1C);
        chars[17] = (char) (chars[2] ^ 0x11);
        chars[16] = (char) (chars[5] ^ 0x33);
        chars[7] = (char) (chars[16] ^ 0x1E);
        chars[18] = (char) (chars[12] ^ 0x12);
        chars[21] = (char) (chars[16] ^ 0x58);
        chars[10] = (char) (chars[19] ^ 0x15);
        chars[8] = (char) (chars[1] ^ 0x41);
        return chars;
    }

    private static char[] decodeBlockFive(int key) {
        // 16 slots seeded at index 12; slots 2, 5 and 7 each apply 0x10 to chars[0], and chars[13]
        // copies chars[7] through an XOR with 0, so all four slots always hold the same character.
        char[] chars = new char[16];
        chars[12] = (char) (0xFFFFD9DF ^ key);
        chars[1] = (char) (chars[12] ^ 0x1e);
        chars[11] = (char) (chars[12] ^ 0x1d);
        chars[0] = (char) (chars[1] ^ 0x6);
        chars[7] = (char) (chars[0] ^ 0x10);
        chars[13] = (char) (chars[7] ^ 0);
        chars[8] = (char) (chars[7] ^ 0x11);
        chars[9] = (char) (chars[11] ^ 0x20);
        chars[15] = (char) (chars[12] ^ 0x18);
        chars[5] = (char) (chars[0] ^ 0x10);
        chars[10] = (char) (chars[1] ^ 0x1c);
        chars[4] = (char) (chars[7] ^ 0x17);
        chars[14] = (char) (chars[5] ^ 0xb);
        chars[2] = (char) (chars[0] ^ 0x10);
        chars[3] = (char) (chars[15] ^ 0x25);
        chars[6] = (char) (chars[14] ^ 0x1d);
        return chars;
    }

    private static char[] decodeBlockSix(int key) {
        // 24 slots seeded at index 18; chars[12] copies chars[21] through an XOR with 0, so those
        // two always match.
        char[] chars = new char[24];
        chars[18] = (char) (0x310C ^ key);
        chars[4] = (char) (chars[18] ^ 0x1f);
        chars[20] = (char) (chars[18] ^ 0x1c);
        chars[17] = (char) (chars[20] ^ 0x1d);
        chars[14] = (char) (chars[18] ^ 0x2c);
        chars[22] = (char) (chars[20] ^ 0x55);
        chars[21] = (char) (chars[14] ^ 0x31);
        chars[16] = (char) (chars[21] ^ 0xb);
        chars[12] = (char) (chars[21] ^ 0);
        chars[7] = (char) (chars[22] ^ 0x56);
        chars[8] = (char) (chars[17] ^ 0x1d);
        chars[10] = (char) (chars[7] ^ 0x8);
        chars[2] = (char) (chars[18] ^ 0x11);
        chars[13] = (char) (chars[16] ^ 0x2);
        chars[9] = (char) (chars[4] ^ 0xd);
        chars[6] = (char) (chars[4] ^ 0x33);
        chars[1] = (char) (chars[7] ^ 0x9);
        chars[3] = (char) (chars[6] ^ 0x2a);
        chars[5] = (char) (chars[13] ^ 0x6);
        chars[23] = (char) (chars[21] ^ 0x4e);
        chars[15] = (char) (chars[17] ^ 0x4);
        chars[11] = (char) (chars[3] ^ 0x1c);
        chars[19] = (char) (chars[12] ^ 0x7);
        chars[0] = (char) (chars[22] ^ 0x54);
        return chars;
    }

    private static char[] decodeBlockSeven(int key) {
        // 12 slots seeded at index 0, the second smallest table, derived by the same chained XORs.
        char[] chars = new char[12];
        chars[0] = (char) (0xBAE ^ key);
        chars[5] = (char) (chars[0] ^ 0x7);
        chars[1] = (char) (chars[0] ^ 0x3);
        chars[10] = (char) (chars[1] ^ 0xE);
        chars[3] = (char) (chars[5] ^ 0xE);
        chars[6] = (char) (chars[10] ^ 0x7);
        chars[2] = (char) (chars[10] ^ 0xC);
        chars[9] = (char) (chars[0] ^ 0xB);
        chars[7] = (char) (chars[3] ^ 0xA);
        chars[8] = (char) (chars[5] ^ 0x13);
        chars[4] = (char) (chars[1] ^ 0x23);
        // chars[11] sits four steps from the seed through chars[1], chars[10] and chars[2]; the
        // constants combine as 0x3 XOR 0xE XOR 0xC XOR 0x11 = 0x10, so chars[11] always equals
        // chars[0] XOR 0x10.
        chars[11] = (char) (chars[2] ^ 0x11);
        return chars;
    }

    private static char[] decodeBlockEight(int key) {
        // 30 slots seeded at index 22; slots 10, 16, 18 and 28 are straight copies of the seed
        // through XOR with 0, and slots 4 and 20 both apply 0x12 to chars[28], so they match each
        // other as well.
        char[] chars = new char[30];
        chars[22] = (char) (0x64AB ^ key);
        chars[10] = (char) (chars[22] ^ 0);
        chars[28] = (char) (chars[22] ^ 0);
        chars[16] = (char) (chars[22] ^ 0);
        chars[19] = (char) (chars[16] ^ 0xC);
        chars[4] = (char) (chars[28] ^ 0x12);
        chars[25] = (char) (chars[19] ^ 0x2);
        chars[6] = (char) (chars[28] ^ 0x2F);
        chars[7] = (char) (chars[4] ^ 0x16);
        chars[11] = (char) (chars[10] ^ 0x14);
        chars[13] = (char) (chars[4] ^ 0x10);
        chars[24] = (char) (chars[11] ^ 0x36);
        chars[20] = (char) (chars[28] ^ 0x12);
        chars[2] = (char) (chars[11] ^ 0x2A);
        chars[8] = (char) (chars[7] ^ 0x12);
        chars[21] = (char) (chars[24] ^ 0x17);
        chars[23] = (char) (chars[10] ^ 0x6);
        chars[14] = (char) (chars[4] ^ 0x1B);
        chars[1] = (char) (chars[16] ^ 0x54);
        chars[12] = (char) (chars[13] ^ 0xD);
        chars[9] = (char) (chars[22] ^ 0x2D);
        chars[26] = (char) (chars[25] ^ 0x1);
        chars[18] = (char) (chars[22] ^ 0);
        chars[29] = (char) (chars[18] ^ 0x15);
        chars[27] = (char) (chars[7] ^ 0x6);
        chars[3] = (char) (chars[21] ^ 0x21);
        chars[5] = (char) (chars[1] ^ 0x50);
        chars[17] = (char) (chars[10] ^ 0x13);
        chars[0] = (char) (chars[10] ^ 0x9);
        chars[15] = (char) (chars[1] ^ 0x65);
        return chars;
    }

    private static char[] decodeBlockNine(int key) {
        // 25 slots seeded at index 5, built by the same single-seed chain.
        char[] chars = new char[25];
        chars[5] = (char) (0xFFFFF764 ^ key);
        chars[22] = (char) (chars[5] ^ 0x19);
        // chars[22] is promoted to an int between 0 and 65535 before the XOR, so the 0xFFFFFF65
        // constant sets high bits that the cast then discards; the step acts as an XOR with
        // 0xFF65.
        chars[14] = (char) (chars[22] ^ 0xFFFFFF65);
        chars[20] = (char) (chars[5] ^ 0x14);
        chars[9] = (char) (chars[14] ^ 0xFFFFFF7E);
        chars[0] = (char) (chars[14] ^ 0xFFFFFF78);
        chars[7] = (char) (chars[20] ^ 0x44);
        chars[2] = (char) (chars[7] ^ 0x4E);
        chars[18] = (char) (chars[9] ^ 0x2);
        chars[8] = (char) (chars[14] ^ 0xFFFFFF6F);
        chars[12] = (char) (chars[2] ^ 0x1A);
        chars[4] = (char) (chars[8] ^ 0x22);
        chars[11] = (char) (chars[12] ^ 0x15);
        chars[15] = (char) (chars[22] ^ 0x49);
        chars[23] = (char) (chars[20] ^ 0x17);
        chars[17] = (char) (chars[0] ^ 0x4);
        // chars[14] was made from chars[22] with this same constant, and applying an XOR twice
        // cancels it, so chars[1] always equals chars[22].
        chars[1] = (char) (chars[14] ^ 0xFFFFFF65);
        chars[16] = (char) (chars[22] ^ 0x8);
        chars[19] = (char) (chars[20] ^ 0x2D);
        chars[21] = (char) (chars[1] ^ 0x49);
        chars[6] = (char) (chars[1] ^ 0x19);
        chars[3] = (char) (chars[22] ^ 0x10);
        chars[24] = (char) (chars[23] ^ 0x53);
        // chars[10] and chars[13] are both chars[12] XOR 0x11, so they always match.
        chars[10] = (char) (chars[12] ^ 0x11);
        chars[13] = (char) (chars[12] ^ 0x11);
        return chars;
    }

    private static char[] decodeBlockTen(int key) {
        // The smallest table, 11 slots seeded at index 2.
        char[] chars = new char[11];
        chars[2] = (char) (0x63D8 ^ key);
        chars[1] = (char) (chars[2] ^ 0x74);
        chars[9] = (char) (chars[2] ^ 0x24);
        chars[7] = (char) (chars[9] ^ 0xB);
        chars[0] = (char) (chars[9] ^ 0x2D);
        chars[3] = (char) (chars[7] ^ 0x1E);
        chars[10] = (char) (chars[1] ^ 0x47);
        chars[8] = (char) (chars[0] ^ 0x3C);
        chars[5] = (char) (chars[0] ^ 0xB);
        // Tracing back through chars[10] and chars[1], the constants combine as 0x2 XOR 0x47 XOR
        // 0x74 = 0x31, so chars[4] always equals chars[2] XOR 0x31.
        chars[4] = (char) (chars[10] ^ 0x2);
        chars[6] = (char) (chars[1] ^ 0x50);
        return chars;
    }

    private static char[] decodeBlockEleven(int key) {
        // The largest table, 79 slots seeded at index 69; many later slots hang off early ones
        // such as chars[54] and chars[5], so an edit to one of those lines changes a large part of
        // the output at once.
        char[] chars = new char[79];
        chars[69] = (char) (0xFFFFA337 ^ key);
        chars[54] = (char) (chars[69] ^ 0x66);
        chars[68] = (char) (chars[69] ^ 0x4B);
        chars[14] = (char) (chars[69] ^ 0x57);
        chars[38] = (char) (chars[54] ^ 0x7);
        chars[40] = (char) (chars[54] ^ 0xC);
        chars[2] = (char) (chars[54] ^ 0x7D);
        chars[5] = (char) (chars[14] ^ 0x18);
        chars[33] = (char) (chars[69] ^ 0x71);
        chars[10] = (char) (chars[69] ^ 0x7C);
        chars[61] = (char) (chars[5] ^ 0xD);
        chars[47] = (char) (chars[40] ^ 0x1);
        chars[36] = (char) (chars[69] ^ 0x6A);
        chars[31] = (char) (chars[54] ^ 0x1B);
        chars[26] = (char) (chars[38] ^ 0x1);
        // chars[63] is a plain copy of chars[5], since XOR with 0 leaves the value unchanged.
        chars[63] = (char) (chars[5] ^ 0);
        chars[35] = (char) (chars[40] ^ 0xA);
        chars[49] = (char) (chars[38] ^ 0x6F);
        chars[4] = (char) (chars[26] ^ 0x22);
        chars[48] = (char) (chars[49] ^ 0x77);
        chars[64] = (char) (chars[68] ^ 0x6);
        chars[9] = (char) (chars[38] ^ 0x2C);
        chars[53] = (char) (chars[10] ^ 0x72);
        chars[45] = (char) (chars[10] ^ 0x4);
        chars[76] = (char) (chars[54] ^ 0x2D);
        chars[62] = (char) (chars[5] ^ 0x31);
        chars[71] = (char) (chars[31] ^ 0x21);
        chars[75] = (char) (chars[38] ^ 0x3D);
        chars[56] = (char) (chars[4] ^ 0x2B);
        chars[73] = (char) (chars[33] ^ 0x2F);
        chars[59] = (char) (chars[31] ^ 0x31);
        chars[24] = (char) (chars[54] ^ 0x17);
        chars[25] = (char) (chars[76] ^ 0x2C);
        chars[77] = (char) (chars[35] ^ 0x66);
        chars[50] = (char) (chars[71] ^ 0x1C);
        chars[30] = (char) (chars[56] ^ 0x12);
        chars[34] = (char) (chars[73] ^ 0x31);
        chars[6] = (char) (chars[26] ^ 0x29);
        chars[7] = (char) (chars[6] ^ 0x49);
        chars[70] = (char) (chars[69] ^ 0x5E);
        chars[27] = (char) (chars[75] ^ 0x3B);
        chars[13] = (char) (chars[47] ^ 0x21);
        chars[58] = (char) (chars[48] ^ 0x38);
        chars[23] = (char) (chars[77] ^ 0x7C);
        chars[43] = (char) (chars[53] ^ 0x65);
        chars[18] = (char) (chars[48] ^ 0x77);
        chars[19] = (char) (chars[48] ^ 0x11);
        chars[17] = (char) (chars[68] ^ 0x43);
        chars[72] = (char) (chars[6] ^ 0x2);
        chars[60] = (char) (chars[27] ^ 0x28);
        chars[22] = (char) (chars[23] ^ 0x7);
        chars[28] = (char) (chars[45] ^ 0x2);
        chars[11] = (char) (chars[33] ^ 0x3A);
        chars[21] = (char) (chars[13] ^ 0x36);
        chars[42] = (char) (chars[56] ^ 0x10);
        chars[55] = (char) (chars[70] ^ 0x45);
        chars[78] = (char) (chars[70] ^ 0x59);
        chars[74] = (char) (chars[77] ^ 0x49);
        chars[51] = (char) (chars[28] ^ 0x3B);
        chars[67] = (char) (chars[25] ^ 0x2E);
        chars[20] = (char) (chars[35] ^ 0x7);
        chars[16] = (char) (chars[25] ^ 0x6F);
        chars[32] = (char) (chars[13] ^ 0x21);
        chars[44] = (char) (chars[17] ^ 0x64);
        chars[8] = (char) (chars[70] ^ 0x5);
        chars[41] = (char) (chars[48] ^ 0x8);
        chars[0] = (char) (chars[17] ^ 0x7);
        chars[37] = (char) (chars[30] ^ 0x7);
        chars[1] = (char) (chars[35] ^ 0x6);
        chars[29] = (char) (chars[45] ^ 0x9);
        chars[57] = (char) (chars[47] ^ 0x29);
        chars[3] = (char) (chars[36] ^ 0x2);
        chars[12] = (char) (chars[18] ^ 0x41);
        chars[66] = (char) (chars[20] ^ 0x28);
        chars[46] = (char) (chars[9] ^ 0x2A);
        chars[39] = (char) (chars[49] ^ 0x69);
        chars[15] = (char) (chars[44] ^ 0x62);
        chars[65] = (char) (chars[19] ^ 0x2D);
        chars[52] = (char) (chars[13] ^ 0x10);
        // As in the other methods, the array is fresh for every call, so changes a caller makes to
        // it never affect later calls.
        return chars;
    }

    // Decoder helpers the code calls and none defines: each returns a placeholder made from its
    // seed (a helper that stays missing returns a placeholder).
    private static char[] appConfigParamKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] appConfigSwitchKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] appConfigSwitchOffValueChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] appIdKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] appLogPrefixChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] appTypeKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] appVersionKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] baseUrlChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] broadcastActionChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] broadcastFlagKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] broadcastLogPrefixChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] broadcastLogSeparatorChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] broadcastParamKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] bundleVersionKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] cdnUrlKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] cdnUrlLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] compatibilityFlagKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] compatibilityKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] compatibilityValueChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] configFlagChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] dbVersionLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] defaultPageKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] defaultPageLogPrefixChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] defaultPageLogSeparatorChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] defaultValueChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] dslConfigKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] dslConfigValueChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] dslTemplateLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] extendInfoKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] extendObjectKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] extraJoKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] fallbackStartParamLogPrefixChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] fallbackStartParamUrlChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] finalUrlLogPrefixChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] finalVersionLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] globalPackageExecutorNameChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] h5AppDefaultPageChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] h5AppFlagKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] hostKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] installPathKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] installPathLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] installPathPrefixChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] launchParamsKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] logTagChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] mainProcessKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] missingPackageSeedChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] missingVersionConfigKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] missingVersionUpdateLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] nebulaAppFlagKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] noDbAppInfoLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] noProviderMessageChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] otherAppDefaultPageChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] packagePrepareCostLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] packagePreparedKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] pageCdnUrlKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] pageCdnUrlLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] pageUrlKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] paramVersionLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] pathSuffixChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] providerVersionLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] relativeUrlKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] releaseTypeKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] resourcePackageKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] setupLogForceLoadLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] setupLogH5AppLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] setupLogNebulaAppLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] setupLogPrefixChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] startParamLogPrefixChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] templateKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] timeLogNameChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] tinyAppFlagKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] tinyAppKeyEventTypeChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] tinyAppKeyEventValueChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] tinyAppLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] tinyTransferKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] tinyValueChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] ucSkipFlagKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] ucSkipLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] urlIgnoredLogPrefixChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] urlResolveConfigKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] urlResolveConfigValueChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] urlResolveLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] versionExtraKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] versionExtraLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] versionLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] versionParamKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] versionSeparatorChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] missingHelper(int seed) {
        return ("h" + Integer.toHexString(seed)).toCharArray();
    }
}
