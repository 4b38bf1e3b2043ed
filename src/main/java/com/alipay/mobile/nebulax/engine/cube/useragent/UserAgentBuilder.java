/*
 * Assembles the user agent string for the Cube engine by appending segments in a fixed order.
 * getUserAgent is the entry point. It picks a base string: locale and build data from
 * buildDeviceInfo while initialising, otherwise a trimmed default from getBaseUserAgent. It then
 * applies a channel-dependent rewrite, appends a constant segment, hands the string to a
 * registered H5UaProvider or to buildUserAgent, and finally adds Cube engine info. buildUserAgent
 * adds screen, network, version, status-bar, screen-shape and, in debug builds, environment
 * segments, with isStatusBarEnabled deciding one of them. The class has no fields, so each call
 * rebuilds every segment from providers, options and device state.
 */
package com.alipay.mobile.nebulax.engine.cube.useragent;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebula.provider.H5AliPayUaProvider;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.provider.H5ChannelProvider;
import com.alipay.mobile.nebula.provider.H5EnvProvider;
import com.alipay.mobile.nebula.provider.H5UaProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5NetworkUtil;
import com.alipay.mobile.nebula.util.H5StatusBarUtils;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.env.H5Environment;
import com.alipay.mobile.nebulacore.manager.H5ProviderManagerImpl;
import com.alipay.mobile.nebulacore.util.AccessibilityUtil;
import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.engine.api.proxy.NXUcService;
import com.antfin.cube.platform.api.CKEnvironment;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the user agent string used by the Cube engine.
 */
public class UserAgentBuilder {

    /**
     * Produces the whole user agent in one pass; the bundle only matters when no H5UaProvider is
     * registered, because only buildUserAgent reads it. The last step concatenates onto the
     * string, so a successful call does not return null. Any Exception thrown along the way,
     * including one from a provider, is logged and turns the result into an empty string rather
     * than propagating.
     */
    public static String getUserAgent(Context context, Bundle bundle, boolean isIniting) {
        // A one-character separator, used later to frame the Cube engine info segment on both
        // sides.
        char[] chars = new char[1];
        chars[0] = (char)(46301 ^ 46333);
        String separator = (new String(chars)).intern();
        // The log tag comes from decodeCharsB. The seed expression is evaluated by the compiler,
        // and only its low 16 bits reach the char cast inside the helper.
        char[] tagChars = decodeCharsB((35304020 ^ 1746144016) - 125);
        String TAG = (new String(tagChars)).intern();

        try {
            String userAgent;
            // During initialisation the base is built purely from locale and Build fields, so
            // neither the UC service nor WebSettings is queried. Afterwards the engine-reported
            // default user agent is used instead.
            if (isIniting) {
                userAgent = buildDeviceInfo(context);
            } else {
                userAgent = getBaseUserAgent(context);
            }

            // If no channel provider is registered, channelId keeps the built-in default assembled
            // just below. A registered provider's value replaces it even when that value is null.
            H5ChannelProvider channelProvider = (H5ChannelProvider)Nebula.getProviderManager().getProvider(H5ChannelProvider.class.getName());
            chars = new char[7];
            chars[4] = (char)(43770 ^ 43663);
            chars[3] = (char)(chars[4] ^ 20);
            chars[5] = (char)(chars[3] ^ 13);
            chars[1] = (char)(chars[3] ^ 4);
            chars[2] = (char)(chars[3] ^ 7);
            chars[6] = (char)(chars[5] ^ 24);
            chars[0] = (char)(chars[6] ^ 16);
            String defaultChannelId = (new String(chars)).intern();
            String channelId = defaultChannelId;
            if (channelProvider != null) {
                channelId = channelProvider.getChannelId();
            }

            chars = new char[4];
            chars[1] = (char)(20669 ^ 20620);
            chars[0] = (char)(chars[1] ^ 4);
            chars[2] = (char)(chars[1] ^ 2);
            chars[3] = (char)(chars[0] ^ 3);
            // The constant is the receiver of equals, so a null channelId from the provider simply
            // fails the match instead of throwing.
            if ((new String(chars)).intern().equals(channelId)) {
                // The decodeCharsA and decodeCharsG helpers supply a search token and its
                // replacement for this channel only.
                char[] tokenChars = decodeCharsA(323670164 - -477857786 - 64);
                String oldToken = (new String(tokenChars)).intern();
                tokenChars = decodeCharsG((275997420 ^ 1638718118) - 44);
                // String.replace swaps every occurrence of the token. If the base string does not
                // contain it, the user agent is left unchanged, but the channel marker below is
                // still appended.
                userAgent = userAgent.replace(oldToken, (new String(tokenChars)).intern());
                chars = new char[17];
                chars[3] = (char)(6395 ^ 6290);
                chars[15] = (char)(chars[3] ^ 13);
                chars[6] = (char)(chars[15] ^ 29);
                chars[0] = (char)(chars[15] ^ 68);
                chars[4] = (char)(chars[15] ^ 20);
                chars[12] = (char)(chars[3] ^ 12);
                chars[9] = (char)(chars[6] ^ 24);
                chars[5] = (char)(chars[6] ^ 24);
                chars[8] = (char)(chars[6] ^ 17);
                chars[10] = (char)(chars[8] ^ 6);
                chars[16] = (char)(chars[0] ^ 15);
                chars[14] = (char)(chars[4] ^ 57);
                chars[2] = (char)(chars[3] ^ 5);
                chars[11] = (char)(chars[12] ^ 11);
                chars[13] = (char)(chars[12] ^ 9);
                chars[7] = (char)(chars[9] ^ 34);
                chars[1] = (char)(chars[15] ^ 37);
                // Appends a fixed marker followed by the raw channel id. Because this branch only
                // runs when channelId equals the four-character constant, the appended id is
                // always that constant.
                userAgent = userAgent + (new String(chars)).intern() + channelId;
            }

            // This 28-character segment is appended unconditionally, so it precedes every provider
            // or buildUserAgent addition. Any H5UaProvider receives a string that already ends
            // with it.
            chars = new char[28];
            chars[26] = (char)(28219 ^ 28247);
            chars[18] = (char)(chars[26] ^ 93);
            chars[24] = (char)(chars[18] ^ 83);
            chars[14] = (char)(chars[18] ^ 31);
            chars[16] = (char)(chars[24] ^ 82);
            chars[11] = (char)(chars[26] ^ 93);
            chars[6] = (char)(chars[24] ^ 3);
            chars[17] = (char)(chars[14] ^ 30);
            chars[3] = (char)(chars[24] ^ 0);
            chars[21] = (char)(chars[26] ^ 76);
            chars[20] = (char)(chars[24] ^ 80);
            chars[4] = (char)(chars[24] ^ 23);
            chars[2] = (char)(chars[6] ^ 4);
            chars[19] = (char)(chars[24] ^ 83);
            chars[10] = (char)(chars[24] ^ 77);
            chars[22] = (char)(chars[18] ^ 127);
            chars[8] = (char)(chars[22] ^ 10);
            chars[7] = (char)(chars[21] ^ 115);
            chars[27] = (char)(chars[7] ^ 50);
            chars[23] = (char)(chars[20] ^ 87);
            chars[25] = (char)(chars[22] ^ 59);
            chars[0] = (char)(chars[24] ^ 66);
            chars[15] = (char)(chars[26] ^ 93);
            chars[13] = (char)(chars[27] ^ 89);
            chars[5] = (char)(chars[13] ^ 84);
            chars[12] = (char)(chars[14] ^ 0);
            chars[1] = (char)(chars[15] ^ 127);
            chars[9] = (char)(chars[19] ^ 122);
            userAgent = userAgent + (new String(chars)).intern();
            // Both providers are looked up up front, but H5AliPayUaProvider is consulted only when
            // H5UaProvider is absent. A registered H5UaProvider fully replaces buildUserAgent and
            // the AliPay step, and its result is used as-is.
            H5UaProvider uaProvider = (H5UaProvider)Nebula.getProviderManager().getProvider(H5UaProvider.class.getName());
            H5AliPayUaProvider aliPayUaProvider = (H5AliPayUaProvider)Nebula.getProviderManager().getProvider(H5AliPayUaProvider.class.getName());
            if (uaProvider != null) {
                userAgent = uaProvider.getUa(userAgent);
            } else {
                // buildUserAgent does not throw on missing screen data; that part is caught inside
                // it. Exceptions from its later provider calls reach the outer catch here.
                userAgent = buildUserAgent(userAgent, bundle);
                if (aliPayUaProvider != null) {
                    userAgent = aliPayUaProvider.getUa(userAgent);
                }
            }

            chars = new char[13];
            chars[0] = (char)(40348 ^ 40402);
            chars[4] = (char)(chars[0] ^ 34);
            chars[2] = (char)(chars[4] ^ 14);
            chars[7] = (char)(chars[2] ^ 77);
            chars[11] = (char)(chars[7] ^ 1);
            chars[6] = (char)(chars[11] ^ 118);
            chars[1] = (char)(chars[2] ^ 7);
            chars[9] = (char)(chars[6] ^ 118);
            chars[12] = (char)(chars[6] ^ 104);
            chars[10] = (char)(chars[0] ^ 126);
            chars[8] = (char)(chars[6] ^ 105);
            chars[3] = (char)(chars[9] ^ 91);
            chars[5] = (char)(chars[0] ^ 47);
            // The Cube segment is framed by the separator on both sides: separator, constant
            // label, separator, CKEnvironment.getCubeUaInfo(), separator. The final user agent
            // therefore always ends with the separator character.
            userAgent = userAgent + separator + (new String(chars)).intern() + separator + CKEnvironment.getCubeUaInfo() + separator;
            chars = new char[13];
            chars[9] = (char)(32671 ^ 32703);
            chars[0] = (char)(chars[9] ^ 83);
            chars[8] = (char)(chars[0] ^ 31);
            chars[12] = (char)(chars[9] ^ 0);
            chars[10] = (char)(chars[8] ^ 25);
            chars[5] = (char)(chars[8] ^ 5);
            chars[3] = (char)(chars[0] ^ 83);
            chars[2] = (char)(chars[5] ^ 29);
            chars[11] = (char)(chars[2] ^ 21);
            chars[7] = (char)(chars[3] ^ 65);
            chars[4] = (char)(chars[7] ^ 7);
            chars[6] = (char)(chars[8] ^ 2);
            chars[1] = (char)(chars[8] ^ 9);
            // Debug-level logging of the finished string, prefixed by a fixed label.
            H5Log.d(TAG, (new String(chars)).intern() + userAgent);
            return userAgent;
        } catch (Exception e) {
            chars = new char[22];
            chars[20] = (char)(27607 ^ 27576);
            chars[12] = (char)(chars[20] ^ 79);
            chars[3] = (char)(chars[12] ^ 117);
            chars[5] = (char)(chars[12] ^ 69);
            chars[9] = (char)(chars[3] ^ 48);
            chars[0] = (char)(chars[9] ^ 22);
            chars[4] = (char)(chars[0] ^ 0);
            chars[6] = (char)(chars[3] ^ 39);
            chars[14] = (char)(chars[9] ^ 29);
            chars[16] = (char)(chars[3] ^ 48);
            chars[1] = (char)(chars[6] ^ 23);
            chars[7] = (char)(chars[6] ^ 51);
            chars[18] = (char)(chars[20] ^ 27);
            chars[10] = (char)(chars[18] ^ 26);
            chars[19] = (char)(chars[10] ^ 7);
            chars[13] = (char)(chars[12] ^ 69);
            chars[17] = (char)(chars[18] ^ 4);
            chars[21] = (char)(chars[19] ^ 7);
            chars[2] = (char)(chars[20] ^ 27);
            chars[8] = (char)(chars[4] ^ 20);
            chars[15] = (char)(chars[9] ^ 6);
            chars[11] = (char)(chars[20] ^ 27);
            H5Log.e(TAG, (new String(chars)).intern(), e);
            // A zero-length array yields the empty string returned on failure.
            chars = new char[0];
            return (new String(chars)).intern();
        }
    }

    /**
     * Gets the engine's default user agent and, when possible, shortens it to the first match of a
     * fixed regular expression. The UC service is asked first, with the application context.
     * WebSettings.getDefaultUserAgent is the fallback whenever the service is absent, the context
     * is null, or the service returns null or empty.
     */
    private static String getBaseUserAgent(Context context) {
        NXUcService nxUcService = NXProxy.get(NXUcService.class);
        String defaultUserAgent = null;
        // The null check protects only getApplicationContext. The WebSettings fallback below is
        // still called with whatever context was passed.
        if (nxUcService != null && context != null) {
            defaultUserAgent = nxUcService.getDefaultUserAgent(context.getApplicationContext());
        }

        if (TextUtils.isEmpty(defaultUserAgent)) {
            defaultUserAgent = WebSettings.getDefaultUserAgent(context);
        }

        // Both sources empty means there is nothing to reduce, so an empty base string is returned
        // and getUserAgent continues appending its segments onto it.
        if (TextUtils.isEmpty(defaultUserAgent)) {
            char[] emptyChars = new char[0];
            String empty = (new String(emptyChars)).intern();
            return empty;
        } else {
            char[] chars = new char[28];
            chars[7] = (char)(54381 ^ 54338);
            chars[1] = (char)(chars[7] ^ 64);
            chars[22] = (char)(chars[1] ^ 70);
            chars[8] = (char)(chars[1] ^ 52);
            chars[20] = (char)(chars[1] ^ 52);
            chars[26] = (char)(chars[8] ^ 114);
            chars[9] = (char)(chars[22] ^ 117);
            chars[6] = (char)(chars[8] ^ 58);
            chars[23] = (char)(chars[8] ^ 6);
            chars[15] = (char)(chars[22] ^ 22);
            chars[13] = (char)(chars[15] ^ 31);
            chars[21] = (char)(chars[20] ^ 5);
            chars[25] = (char)(chars[6] ^ 58);
            chars[18] = (char)(chars[26] ^ 1);
            chars[3] = (char)(chars[9] ^ 53);
            chars[27] = (char)(chars[1] ^ 50);
            chars[10] = (char)(chars[22] ^ 122);
            chars[4] = (char)(chars[1] ^ 3);
            chars[11] = (char)(chars[18] ^ 117);
            chars[0] = (char)(chars[23] ^ 16);
            chars[12] = (char)(chars[11] ^ 118);
            chars[17] = (char)(chars[26] ^ 20);
            chars[16] = (char)(chars[13] ^ 28);
            chars[14] = (char)(chars[25] ^ 0);
            chars[19] = (char)(chars[12] ^ 118);
            chars[24] = (char)(chars[22] ^ 2);
            chars[2] = (char)(chars[1] ^ 21);
            chars[5] = (char)(chars[4] ^ 0);
            // The pattern is compiled on every call; nothing is cached. Only the first match is
            // used: group(0) is the whole matched text, trimmed of surrounding whitespace.
            Pattern p = Pattern.compile((new String(chars)).intern());
            Matcher m = p.matcher(defaultUserAgent);
            String reduceUserAgent = null;
            if (m.find()) {
                reduceUserAgent = m.group(0).trim();
            }

            // If nothing matches, or the match is only whitespace, the full untrimmed default is
            // returned, so the base is never empty when a default existed.
            if (!TextUtils.isEmpty(reduceUserAgent)) {
                return reduceUserAgent;
            } else {
                return defaultUserAgent;
            }
        }
    }

    /**
     * Builds a base string from the JVM property named by decodeCharsE, the OS release,
     * "language<sep>country", the device model and the build display id. These are passed in that
     * order to a fixed format string.
     */
    private static String buildDeviceInfo(Context context) {
        Locale locale;
        // From API 24 (Android N) the configuration exposes a locale list, and its first entry is
        // the primary locale. Older releases only have the single deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }

        String language = locale.getLanguage();
        char[] chars = new char[1];
        chars[0] = (char)(38141 ^ 38096);
        String separator = (new String(chars)).intern();
        // getCountry() can be empty, for example for a language-only locale. In that case the
        // string ends with the separator, such as "en" plus separator and nothing after it.
        language = language + separator + locale.getCountry();
        char[] propertyChars = decodeCharsE(357811486 + 1299022549 + 51);
        Object[] args = new Object[5];
        // System.getProperty returns null for an unset key. String.format renders a null argument
        // for %s as the text "null" instead of failing.
        args[0] = System.getProperty((new String(propertyChars)).intern());
        args[1] = Build.VERSION.RELEASE;
        args[2] = language;
        args[3] = Build.MODEL;
        args[4] = Build.DISPLAY;
        chars = new char[48];
        chars[6] = (char)(60086 ^ 60119);
        chars[13] = (char)(chars[6] ^ 68);
        chars[30] = (char)(chars[13] ^ 30);
        chars[41] = (char)(chars[6] ^ 8);
        chars[3] = (char)(chars[30] ^ 82);
        chars[14] = (char)(chars[3] ^ 26);
        chars[10] = (char)(chars[30] ^ 11);
        chars[33] = (char)(chars[14] ^ 0);
        chars[37] = (char)(chars[6] ^ 18);
        chars[36] = (char)(chars[13] ^ 0);
        chars[45] = (char)(chars[6] ^ 68);
        chars[7] = (char)(chars[6] ^ 78);
        chars[28] = (char)(chars[6] ^ 68);
        chars[42] = (char)(chars[37] ^ 31);
        chars[21] = (char)(chars[45] ^ 75);
        chars[38] = (char)(chars[42] ^ 76);
        chars[34] = (char)(chars[14] ^ 72);
        chars[0] = (char)(chars[21] ^ 35);
        chars[25] = (char)(chars[13] ^ 76);
        chars[5] = (char)(chars[33] ^ 31);
        chars[35] = (char)(chars[13] ^ 5);
        chars[46] = (char)(chars[7] ^ 92);
        chars[17] = (char)(chars[25] ^ 60);
        chars[31] = (char)(chars[30] ^ 27);
        chars[43] = (char)(chars[41] ^ 13);
        chars[26] = (char)(chars[7] ^ 75);
        chars[19] = (char)(chars[36] ^ 5);
        chars[11] = (char)(chars[33] ^ 83);
        chars[40] = (char)(chars[46] ^ 6);
        chars[18] = (char)(chars[10] ^ 11);
        chars[9] = (char)(chars[14] ^ 93);
        chars[47] = (char)(chars[18] ^ 18);
        chars[4] = (char)(chars[45] ^ 73);
        chars[1] = (char)(chars[17] ^ 58);
        chars[22] = (char)(chars[33] ^ 23);
        chars[16] = (char)(chars[14] ^ 83);
        chars[23] = (char)(chars[41] ^ 27);
        chars[20] = (char)(chars[21] ^ 47);
        chars[39] = (char)(chars[31] ^ 98);
        chars[24] = (char)(chars[21] ^ 1);
        chars[15] = (char)(chars[22] ^ 95);
        chars[29] = (char)(chars[21] ^ 29);
        chars[32] = (char)(chars[15] ^ 30);
        chars[27] = (char)(chars[20] ^ 97);
        chars[2] = (char)(chars[40] ^ 15);
        chars[8] = (char)(chars[14] ^ 70);
        chars[12] = (char)(chars[40] ^ 93);
        chars[44] = (char)(chars[35] ^ 15);
        // The argument order is positional, so the five array slots must stay in the order the
        // format string's placeholders expect. Reordering the assignments above would silently
        // swap fields in the output.
        return String.format((new String(chars)).intern(), args);
    }

    /**
     * Appends the device and host segments to the incoming user agent and returns the combined
     * string. The failure-prone screen block is isolated in its own try so that the version,
     * status-bar and screen-shape segments are still added when it fails.
     */
    private static String buildUserAgent(String userAgent, Bundle options) {
        char[] chars = new char[0];
        // ua starts empty and stays empty if the screen block below fails or the display metrics
        // are null. The later concatenation then adds nothing for that segment.
        String ua = (new String(chars)).intern();
        char[] tagChars = decodeCharsF(917533159 - 600020690 - 124);
        String TAG = (new String(tagChars)).intern();
        // A null context here makes getResources throw a NullPointerException, which the catch
        // below absorbs.
        Context context = H5Environment.getContext();

        // Screen, network and accessibility info; stays empty when unavailable
        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (dm != null) {
                float density = dm.density;
                // Pixel sizes are converted to density-independent units and rounded. For example,
                // widthPixels 1080 and heightPixels 2340 at density 3.0 give 360 and 780.
                int screenWidth = Math.round((float)dm.widthPixels / density);
                int screenHeight = Math.round((float)dm.heightPixels / density);
                // A non-null result adds the accessibility text to the segment. A null result
                // leaves it out.
                String enabledAccessibilities = AccessibilityUtil.getEnabledAccessibilities();
                chars = new char[1];
                chars[0] = (char)(9485 ^ 9508);
                String suffix = (new String(chars)).intern();
                chars = new char[4];
                chars[0] = (char)(61435 ^ 61399);
                chars[2] = (char)(chars[0] ^ 95);
                chars[3] = (char)(chars[0] ^ 22);
                chars[1] = (char)(chars[0] ^ 91);
                String networkSeparator = (new String(chars)).intern();
                chars = new char[18];
                chars[4] = (char)(48910 ^ 49022);
                chars[10] = (char)(chars[4] ^ 25);
                chars[0] = (char)(chars[10] ^ 73);
                chars[13] = (char)(chars[4] ^ 20);
                chars[15] = (char)(chars[10] ^ 7);
                chars[8] = (char)(chars[4] ^ 21);
                chars[9] = (char)(chars[10] ^ 15);
                chars[5] = (char)(chars[10] ^ 8);
                chars[7] = (char)(chars[4] ^ 52);
                chars[12] = (char)(chars[15] ^ 11);
                chars[17] = (char)(chars[13] ^ 94);
                chars[16] = (char)(chars[9] ^ 18);
                chars[3] = (char)(chars[7] ^ 45);
                chars[14] = (char)(chars[12] ^ 77);
                chars[2] = (char)(chars[15] ^ 2);
                chars[6] = (char)(chars[9] ^ 31);
                chars[1] = (char)(chars[0] ^ 97);
                chars[11] = (char)(chars[14] ^ 70);
                String prefix = (new String(chars)).intern();
                chars = new char[1];
                chars[0] = (char)(45747 ^ 45775);
                String sizeSeparator = (new String(chars)).intern();

                if (enabledAccessibilities != null) {
                    // Segment layout: prefix, network string, networkSeparator, width,
                    // sizeSeparator, height, sizeSeparator, density, optional accessibility text,
                    // suffix. The density is a float, so Java prints it with a decimal part, for
                    // example 3.0 rather than 3. The appended accessibility text comes from a
                    // second call to getEnabledAccessibilities, not from the value tested above.
                    ua = prefix + H5NetworkUtil.getInstance().getNetworkString() + networkSeparator + screenWidth + sizeSeparator + screenHeight + sizeSeparator + density + AccessibilityUtil.getEnabledAccessibilities() + suffix;
                } else {
                    ua = prefix + H5NetworkUtil.getInstance().getNetworkString() + networkSeparator + screenWidth + sizeSeparator + screenHeight + sizeSeparator + density + suffix;
                }
            }
        } catch (Exception e) {
            chars = new char[16];
            chars[6] = (char)(45300 ^ 45213);
            chars[9] = (char)(chars[6] ^ 73);
            chars[3] = (char)(chars[9] ^ 69);
            chars[7] = (char)(chars[3] ^ 10);
            chars[13] = (char)(chars[6] ^ 8);
            chars[1] = (char)(chars[13] ^ 25);
            chars[15] = (char)(chars[9] ^ 76);
            chars[10] = (char)(chars[9] ^ 68);
            chars[0] = (char)(chars[9] ^ 69);
            chars[2] = (char)(chars[13] ^ 2);
            chars[14] = (char)(chars[2] ^ 10);
            chars[5] = (char)(chars[9] ^ 84);
            chars[4] = (char)(chars[9] ^ 80);
            chars[8] = (char)(chars[4] ^ 30);
            chars[11] = (char)(chars[9] ^ 69);
            chars[12] = (char)(chars[0] ^ 17);
            H5Log.e(TAG, (new String(chars)).intern(), e);
        }

        // Without an H5EnvProvider, the version and language contribute empty text and the screen
        // is treated as not concave. The rpcUrl lookup in the debug block is also skipped.
        H5EnvProvider envProvider = (H5EnvProvider)Nebula.getProviderManager().getProvider(H5EnvProvider.class.getName());
        boolean isConcaveScreen = false;
        String language;
        String productVersion;
        if (envProvider != null) {
            productVersion = envProvider.getProductVersion();
            language = envProvider.getLanguage();
            isConcaveScreen = envProvider.isConcaveScreen();
        } else {
            language = productVersion = "";
        }

        chars = new char[11];
        chars[7] = (char)(56685 ^ 56645);
        chars[1] = (char)(chars[7] ^ 105);
        chars[3] = (char)(chars[7] ^ 65);
        chars[10] = (char)(chars[3] ^ 70);
        chars[2] = (char)(chars[10] ^ 67);
        chars[4] = (char)(chars[7] ^ 105);
        chars[5] = (char)(chars[3] ^ 25);
        chars[9] = (char)(chars[5] ^ 32);
        chars[0] = (char)(chars[1] ^ 97);
        chars[6] = (char)(chars[9] ^ 32);
        chars[8] = (char)(chars[3] ^ 40);
        String beforeVersion = (new String(chars)).intern();
        chars = new char[15];
        chars[2] = (char)(33415 ^ 33478);
        chars[4] = (char)(chars[2] ^ 40);
        chars[8] = (char)(chars[4] ^ 42);
        chars[12] = (char)(chars[2] ^ 47);
        chars[7] = (char)(chars[8] ^ 58);
        chars[11] = (char)(chars[4] ^ 12);
        chars[1] = (char)(chars[7] ^ 89);
        chars[6] = (char)(chars[2] ^ 32);
        chars[10] = (char)(chars[1] ^ 73);
        chars[13] = (char)(chars[8] ^ 55);
        chars[5] = (char)(chars[12] ^ 30);
        chars[0] = (char)(chars[1] ^ 9);
        chars[14] = (char)(chars[8] ^ 108);
        chars[3] = (char)(chars[8] ^ 47);
        chars[9] = (char)(chars[8] ^ 47);
        String betweenVersions = (new String(chars)).intern();
        // The incoming user agent comes first, then the screen segment. The product version is
        // then inserted twice, once after each of two fixed markers, and the language string is
        // appended immediately after the second copy with no separator of its own.
        ua = userAgent + ua + beforeVersion + productVersion + betweenVersions + productVersion + language;
        // The status-bar marker is appended only when the device, the config and the options all
        // allow it; see isStatusBarEnabled.
        boolean support = isStatusBarEnabled(options);
        if (support) {
            chars = new char[18];
            chars[4] = (char)(5669 ^ 5750);
            chars[6] = (char)(chars[4] ^ 50);
            chars[0] = (char)(chars[4] ^ 115);
            chars[10] = (char)(chars[4] ^ 17);
            chars[11] = (char)(chars[6] ^ 0);
            chars[13] = (char)(chars[10] ^ 109);
            chars[17] = (char)(chars[0] ^ 69);
            chars[15] = (char)(chars[0] ^ 82);
            chars[7] = (char)(chars[15] ^ 6);
            chars[12] = (char)(chars[0] ^ 82);
            chars[16] = (char)(chars[0] ^ 85);
            chars[14] = (char)(chars[17] ^ 17);
            chars[3] = (char)(chars[13] ^ 74);
            chars[5] = (char)(chars[3] ^ 17);
            chars[8] = (char)(chars[10] ^ 55);
            chars[9] = (char)(chars[8] ^ 6);
            chars[1] = (char)(chars[5] ^ 1);
            chars[2] = (char)(chars[3] ^ 22);
            ua = ua + (new String(chars)).intern();
        }

        // Exactly one of two fixed markers is appended, chosen by the provider's concave-screen
        // flag. The false default from above selects the second marker.
        if (isConcaveScreen) {
            chars = new char[21];
            chars[8] = (char)(62965 ^ 62851);
            chars[19] = (char)(chars[8] ^ 3);
            chars[17] = (char)(chars[8] ^ 2);
            chars[2] = (char)(chars[17] ^ 7);
            chars[3] = (char)(chars[8] ^ 53);
            chars[11] = (char)(chars[3] ^ 32);
            chars[18] = (char)(chars[19] ^ 7);
            chars[6] = (char)(chars[3] ^ 32);
            chars[20] = (char)(chars[6] ^ 6);
            chars[15] = (char)(chars[20] ^ 11);
            chars[13] = (char)(chars[8] ^ 19);
            chars[7] = (char)(chars[17] ^ 21);
            chars[1] = (char)(chars[8] ^ 31);
            chars[14] = (char)(chars[18] ^ 23);
            chars[5] = (char)(chars[1] ^ 7);
            chars[16] = (char)(chars[7] ^ 78);
            chars[10] = (char)(chars[13] ^ 54);
            chars[9] = (char)(chars[2] ^ 22);
            chars[4] = (char)(chars[20] ^ 10);
            chars[0] = (char)(chars[19] ^ 85);
            chars[12] = (char)(chars[17] ^ 6);
            ua = ua + (new String(chars)).intern();
        } else {
            chars = new char[22];
            chars[8] = (char)(49982 ^ 49992);
            chars[14] = (char)(chars[8] ^ 19);
            chars[0] = (char)(chars[8] ^ 86);
            chars[6] = (char)(chars[8] ^ 21);
            chars[13] = (char)(chars[0] ^ 69);
            chars[7] = (char)(chars[13] ^ 4);
            chars[10] = (char)(chars[13] ^ 54);
            chars[12] = (char)(chars[6] ^ 17);
            chars[11] = (char)(chars[14] ^ 6);
            chars[16] = (char)(chars[13] ^ 74);
            chars[19] = (char)(chars[10] ^ 63);
            chars[4] = (char)(chars[14] ^ 10);
            chars[1] = (char)(chars[7] ^ 8);
            chars[2] = (char)(chars[6] ^ 16);
            chars[3] = (char)(chars[7] ^ 34);
            chars[21] = (char)(chars[3] ^ 38);
            chars[20] = (char)(chars[7] ^ 18);
            chars[15] = (char)(chars[0] ^ 78);
            chars[5] = (char)(chars[4] ^ 1);
            chars[17] = (char)(chars[3] ^ 37);
            chars[9] = (char)(chars[17] ^ 3);
            chars[18] = (char)(chars[1] ^ 8);
            ua = ua + (new String(chars)).intern();
        }

        // The whole environment-suffix logic runs only in debug builds; release builds return
        // after the screen-shape marker.
        if (Nebula.DEBUG) {
            // This lookup goes through H5ProviderManagerImpl.getInstance() rather than
            // Nebula.getProviderManager(). Without an H5AppProvider, the method logs an error and
            // returns early, so the environment suffix and its logs are skipped.
            if ((H5AppProvider)H5ProviderManagerImpl.getInstance().getProvider(H5AppProvider.class.getName()) == null) {
                chars = new char[23];
                chars[2] = (char)(11072 ^ 11049);
                chars[11] = (char)(chars[2] ^ 12);
                chars[12] = (char)(chars[11] ^ 17);
                chars[14] = (char)(chars[2] ^ 8);
                chars[19] = (char)(chars[2] ^ 7);
                chars[5] = (char)(chars[12] ^ 16);
                chars[7] = (char)(chars[19] ^ 26);
                chars[9] = (char)(chars[12] ^ 84);
                chars[8] = (char)(chars[14] ^ 14);
                chars[21] = (char)(chars[9] ^ 79);
                chars[16] = (char)(chars[14] ^ 17);
                chars[20] = (char)(chars[19] ^ 8);
                chars[13] = (char)(chars[19] ^ 78);
                chars[4] = (char)(chars[20] ^ 3);
                chars[18] = (char)(chars[9] ^ 73);
                chars[3] = (char)(chars[2] ^ 5);
                chars[0] = (char)(chars[8] ^ 9);
                chars[10] = (char)(chars[16] ^ 23);
                chars[17] = (char)(chars[7] ^ 84);
                chars[6] = (char)(chars[14] ^ 65);
                chars[1] = (char)(chars[16] ^ 17);
                chars[22] = (char)(chars[7] ^ 85);
                chars[15] = (char)(chars[2] ^ 25);
                H5Log.e(TAG, (new String(chars)).intern());
                return ua;
            }

            chars = new char[4];
            chars[3] = (char)(47338 ^ 47262);
            chars[1] = (char)(chars[3] ^ 27);
            chars[2] = (char)(chars[1] ^ 28);
            chars[0] = (char)(chars[1] ^ 7);
            // A four-character options key names a string value. H5Utils parses that value as
            // JSON, and the suffix is added only when parsing gives a non-empty object.
            String optionsKey = (new String(chars)).intern();
            String value = H5Utils.getString(options, optionsKey);
            JSONObject parsedOptions = H5Utils.parseObject(value);
            if (parsedOptions != null && !parsedOptions.isEmpty()) {
                String envSuffix;
                // The labelled block picks exactly one environment suffix. The first rpcUrl
                // substring that matches wins, and break skips the remaining checks. If rpcUrl is
                // empty, null, or matches neither, the three-character default at the end of the
                // block is used.
                resolveSuffix: {
                    String rpcUrl = "";
                    if (envProvider != null) {
                        rpcUrl = envProvider.getRpcUrl();
                    }

                    // TextUtils.isEmpty treats null as empty, so a provider returning a null
                    // rpcUrl falls through to the default instead of throwing on contains.
                    if (!TextUtils.isEmpty(rpcUrl)) {
                        // decodeCharsD supplies the substring searched for in rpcUrl for the first
                        // environment case.
                        char[] matchChars = decodeCharsD(71 - 811726512 ^ -754340740);
                        if (rpcUrl.contains((new String(matchChars)).intern())) {
                            chars = new char[4];
                            chars[3] = (char)(23372 ^ 23352);
                            chars[2] = (char)(chars[3] ^ 7);
                            chars[0] = (char)(chars[3] ^ 0);
                            chars[1] = (char)(chars[3] ^ 17);
                            envSuffix = (new String(chars)).intern();
                            break resolveSuffix;
                        }
                    }

                    if (!TextUtils.isEmpty(rpcUrl)) {
                        // This second substring from decodeCharsC is only tested when the first
                        // was absent, so a URL containing both still yields the four-character
                        // suffix.
                        char[] matchChars = decodeCharsC(737659647 + 705784255 - 20);
                        if (rpcUrl.contains((new String(matchChars)).intern())) {
                            chars = new char[2];
                            chars[0] = (char)(62868 ^ 62950);
                            chars[1] = (char)(chars[0] ^ 17);
                            envSuffix = (new String(chars)).intern();
                            break resolveSuffix;
                        }
                    }

                    chars = new char[3];
                    chars[0] = (char)(1594 ^ 1630);
                    chars[1] = (char)(chars[0] ^ 1);
                    chars[2] = (char)(chars[0] ^ 18);
                    envSuffix = (new String(chars)).intern();
                }

                chars = new char[13];
                chars[8] = (char)(15452 ^ 15368);
                chars[5] = (char)(chars[8] ^ 33);
                chars[7] = (char)(chars[5] ^ 1);
                chars[4] = (char)(chars[7] ^ 16);
                chars[1] = (char)(chars[4] ^ 52);
                chars[2] = (char)(chars[8] ^ 38);
                chars[9] = (char)(chars[5] ^ 12);
                chars[6] = (char)(chars[2] ^ 17);
                chars[3] = (char)(chars[5] ^ 26);
                chars[10] = (char)(chars[8] ^ 36);
                chars[12] = (char)(chars[4] ^ 75);
                chars[11] = (char)(chars[6] ^ 6);
                chars[0] = (char)(chars[7] ^ 84);
                // A fixed label is appended followed by the chosen suffix, and the resulting user
                // agent is logged at debug level.
                ua = ua + (new String(chars)).intern() + envSuffix;
                chars = new char[8];
                chars[1] = (char)(25155 ^ 25126);
                chars[6] = (char)(chars[1] ^ 16);
                chars[5] = (char)(chars[1] ^ 69);
                chars[7] = (char)(chars[1] ^ 4);
                chars[2] = (char)(chars[5] ^ 66);
                chars[4] = (char)(chars[6] ^ 18);
                chars[0] = (char)(chars[4] ^ 3);
                chars[3] = (char)(chars[6] ^ 0);
                H5Log.d(TAG, (new String(chars)).intern() + ua);
            } else {
                // Missing or empty options JSON only produces a warning. ua is returned without
                // any environment suffix.
                chars = new char[34];
                chars[31] = (char)(15170 ^ 15153);
                chars[3] = (char)(chars[31] ^ 84);
                chars[26] = (char)(chars[3] ^ 7);
                chars[21] = (char)(chars[3] ^ 74);
                chars[15] = (char)(chars[3] ^ 83);
                chars[23] = (char)(chars[21] ^ 25);
                chars[14] = (char)(chars[23] ^ 7);
                chars[9] = (char)(chars[21] ^ 30);
                chars[32] = (char)(chars[9] ^ 28);
                chars[11] = (char)(chars[32] ^ 79);
                chars[29] = (char)(chars[31] ^ 83);
                chars[16] = (char)(chars[26] ^ 0);
                chars[2] = (char)(chars[9] ^ 29);
                chars[4] = (char)(chars[16] ^ 84);
                chars[10] = (char)(chars[21] ^ 8);
                chars[19] = (char)(chars[23] ^ 6);
                chars[33] = (char)(chars[32] ^ 1);
                chars[8] = (char)(chars[2] ^ 28);
                chars[0] = (char)(chars[21] ^ 14);
                chars[17] = (char)(chars[2] ^ 30);
                chars[22] = (char)(chars[15] ^ 17);
                chars[27] = (char)(chars[31] ^ 18);
                chars[18] = (char)(chars[29] ^ 65);
                chars[20] = (char)(chars[32] ^ 14);
                chars[28] = (char)(chars[2] ^ 29);
                chars[13] = (char)(chars[29] ^ 79);
                chars[1] = (char)(chars[31] ^ 18);
                chars[7] = (char)(chars[3] ^ 70);
                chars[25] = (char)(chars[23] ^ 6);
                chars[6] = (char)(chars[33] ^ 30);
                chars[12] = (char)(chars[17] ^ 24);
                chars[30] = (char)(chars[25] ^ 24);
                chars[5] = (char)(chars[25] ^ 82);
                chars[24] = (char)(chars[0] ^ 6);
                H5Log.w(TAG, (new String(chars)).intern());
            }
        }

        return ua;
    }

    /**
     * Returns true only when the status-bar utilities report both device support and config
     * support, and the options flag is false or missing, since getBoolean defaults to false. The
     * && chain short-circuits, so isConfigSupport is not called when isSupport is false, and the
     * options flag is evaluated before either check.
     */
    private static boolean isStatusBarEnabled(Bundle options) {
        char[] chars = new char[11];
        chars[2] = (char)(7000 ^ 6969);
        chars[10] = (char)(chars[2] ^ 21);
        chars[7] = (char)(chars[10] ^ 6);
        chars[4] = (char)(chars[10] ^ 7);
        chars[0] = (char)(chars[2] ^ 21);
        chars[9] = (char)(chars[7] ^ 28);
        chars[1] = (char)(chars[4] ^ 1);
        chars[5] = (char)(chars[1] ^ 2);
        chars[6] = (char)(chars[9] ^ 15);
        chars[3] = (char)(chars[4] ^ 29);
        chars[8] = (char)(chars[3] ^ 11);
        boolean statusBarDisabled = H5Utils.getBoolean(options, (new String(chars)).intern(), false);
        return H5StatusBarUtils.isSupport() && H5StatusBarUtils.isConfigSupport() && !statusBarDisabled;
    }

    // The decodeChars* helpers rebuild obfuscated strings from a seed value.
    private static char[] decodeCharsA(int seed) {
        // Each helper returns a new array. One anchor element is the XOR of a fixed constant and
        // the seed, and every other element is derived from already-set elements by XOR with small
        // constants. A different seed therefore shifts every character, and only the seed's low 16
        // bits survive the char cast.
        char[] chars = new char[6];
        chars[3] = (char)(22624 ^ seed);
        chars[2] = (char)(chars[3] ^ 26);
        chars[5] = (char)(chars[2] ^ 4);
        chars[0] = (char)(chars[2] ^ 1);
        chars[4] = (char)(chars[5] ^ 3);
        chars[1] = (char)(chars[0] ^ 6);
        return chars;
    }

    private static char[] decodeCharsB(int seed) {
        // This 20-element variant anchors on index 8, and each later assignment reads only indices
        // already filled. decodeCharsB is used once, for the log tag in getUserAgent.
        char[] chars = new char[20];
        chars[8] = (char)(47273 ^ seed);
        chars[1] = (char)(chars[8] ^ 11);
        chars[15] = (char)(chars[1] ^ 36);
        chars[14] = (char)(chars[1] ^ 48);
        chars[18] = (char)(chars[15] ^ 40);
        chars[12] = (char)(chars[8] ^ 11);
        chars[17] = (char)(chars[8] ^ 26);
        chars[19] = (char)(chars[1] ^ 9);
        chars[10] = (char)(chars[15] ^ 40);
        chars[13] = (char)(chars[8] ^ 64);
        chars[3] = (char)(chars[13] ^ 91);
        chars[6] = (char)(chars[18] ^ 49);
        chars[7] = (char)(chars[19] ^ 41);
        chars[9] = (char)(chars[3] ^ 18);
        chars[16] = (char)(chars[3] ^ 32);
        chars[11] = (char)(chars[1] ^ 11);
        chars[2] = (char)(chars[7] ^ 39);
        chars[5] = (char)(chars[19] ^ 13);
        chars[4] = (char)(chars[16] ^ 57);
        chars[0] = (char)(chars[16] ^ 27);
        return chars;
    }

    private static char[] decodeCharsC(int seed) {
        // This 22-element variant anchors on index 16 and is used only for the second rpcUrl
        // substring in the debug environment check.
        char[] chars = new char[22];
        chars[16] = (char)(13515 ^ seed);
        chars[20] = (char)(chars[16] ^ 14);
        chars[1] = (char)(chars[20] ^ 0);
        chars[12] = (char)(chars[16] ^ 0);
        chars[0] = (char)(chars[16] ^ 12);
        chars[3] = (char)(chars[16] ^ 8);
        chars[9] = (char)(chars[12] ^ 19);
        chars[13] = (char)(chars[1] ^ 3);
        chars[21] = (char)(chars[12] ^ 12);
        chars[6] = (char)(chars[13] ^ 11);
        chars[7] = (char)(chars[3] ^ 30);
        chars[15] = (char)(chars[7] ^ 7);
        chars[5] = (char)(chars[7] ^ 18);
        chars[8] = (char)(chars[0] ^ 29);
        chars[18] = (char)(chars[21] ^ 67);
        chars[10] = (char)(chars[12] ^ 4);
        chars[4] = (char)(chars[21] ^ 1);
        chars[11] = (char)(chars[13] ^ 66);
        chars[19] = (char)(chars[9] ^ 17);
        chars[17] = (char)(chars[18] ^ 87);
        chars[2] = (char)(chars[4] ^ 14);
        chars[14] = (char)(chars[2] ^ 11);
        return chars;
    }

    private static char[] decodeCharsD(int seed) {
        // This 15-element variant anchors on index 14 and is used only for the first rpcUrl
        // substring test.
        char[] chars = new char[15];
        chars[14] = (char)(42399 ^ seed);
        chars[6] = (char)(chars[14] ^ 24);
        chars[11] = (char)(chars[14] ^ 90);
        chars[0] = (char)(chars[6] ^ 24);
        chars[4] = (char)(chars[11] ^ 0);
        chars[5] = (char)(chars[4] ^ 79);
        chars[2] = (char)(chars[5] ^ 18);
        chars[12] = (char)(chars[0] ^ 26);
        chars[13] = (char)(chars[0] ^ 17);
        chars[8] = (char)(chars[13] ^ 21);
        chars[10] = (char)(chars[13] ^ 28);
        chars[7] = (char)(chars[11] ^ 71);
        chars[3] = (char)(chars[14] ^ 0);
        chars[1] = (char)(chars[4] ^ 75);
        chars[9] = (char)(chars[6] ^ 13);
        return chars;
    }

    private static char[] decodeCharsE(int seed) {
        // This 7-element variant supplies the system property key read by buildDeviceInfo.
        char[] chars = new char[7];
        chars[0] = (char)(18505 ^ seed);
        chars[1] = (char)(chars[0] ^ 28);
        chars[4] = (char)(chars[0] ^ 14);
        chars[2] = (char)(chars[1] ^ 93);
        chars[5] = (char)(chars[4] ^ 12);
        chars[3] = (char)(chars[0] ^ 1);
        chars[6] = (char)(chars[3] ^ 11);
        return chars;
    }

    private static char[] decodeCharsF(int seed) {
        // This 20-element variant anchors on index 19 and supplies the log tag used by
        // buildUserAgent.
        char[] chars = new char[20];
        chars[19] = (char)(56053 ^ seed);
        chars[12] = (char)(chars[19] ^ 9);
        chars[17] = (char)(chars[19] ^ 24);
        chars[2] = (char)(chars[12] ^ 7);
        chars[5] = (char)(chars[12] ^ 4);
        chars[9] = (char)(chars[17] ^ 19);
        chars[1] = (char)(chars[17] ^ 17);
        chars[16] = (char)(chars[9] ^ 50);
        chars[6] = (char)(chars[2] ^ 58);
        chars[15] = (char)(chars[12] ^ 36);
        chars[0] = (char)(chars[15] ^ 15);
        chars[13] = (char)(chars[19] ^ 66);
        chars[14] = (char)(chars[0] ^ 27);
        chars[7] = (char)(chars[12] ^ 32);
        chars[8] = (char)(chars[0] ^ 32);
        chars[11] = (char)(chars[5] ^ 15);
        chars[3] = (char)(chars[13] ^ 91);
        chars[18] = (char)(chars[13] ^ 71);
        chars[10] = (char)(chars[11] ^ 7);
        chars[4] = (char)(chars[6] ^ 52);
        return chars;
    }

    private static char[] decodeCharsG(int seed) {
        // This 6-element variant supplies the replacement text used when the channel matches in
        // getUserAgent. It has the same length as the token produced by decodeCharsA.
        char[] chars = new char[6];
        chars[0] = (char)(47147 ^ seed);
        chars[5] = (char)(chars[0] ^ 3);
        chars[4] = (char)(chars[0] ^ 6);
        chars[1] = (char)(chars[0] ^ 6);
        chars[3] = (char)(chars[1] ^ 29);
        chars[2] = (char)(chars[5] ^ 1);
        return chars;
    }
}
