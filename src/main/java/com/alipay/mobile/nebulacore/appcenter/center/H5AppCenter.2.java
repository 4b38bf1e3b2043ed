/*
 * Reads a JSON string of app-host settings and copies the chosen values into the start-parameter
 * Bundle used to launch an H5 container. initAppHost is the only entry point: it validates and
 * parses the input, stores a boolean switch, and picks a host string. In debuggable builds the
 * host comes from the RPC URL reported by H5EnvProvider. It then decides from a process-cached
 * config and a Bundle flag whether to call Nebula.clearServiceWork, and hands the same Bundle to
 * H5EventHandlerService. Every key, marker and log text is assembled at run time from XOR-ed
 * character constants rather than written as literals.
 */
package com.alipay.mobile.nebulacore.appcenter.center;

import android.os.Bundle;
import android.text.TextUtils;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.service.H5EventHandlerService;
import com.alipay.mobile.nebula.provider.H5EnvProvider;
import com.alipay.mobile.nebula.provider.H5ProviderManager;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.env.H5Environment;

/**
 * Holds no state: everything initAppHost reads or writes lives in its two arguments, the shared
 * H5Utils helpers, H5Environment and the services it looks up.
 */
public class H5AppCenter {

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
}
