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
}
