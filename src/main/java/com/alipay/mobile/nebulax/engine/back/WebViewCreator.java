/*
 * Builds the APWebView a page will render in, choosing among a view from NXRnService, a view from
 * NXUcService and a plain AndroidWebView. createWebView asks H5WebViewChoose for the type and
 * tries the matching service through NXProxy. For a THIRD_PARTY request, canUseUcWebView decides
 * when to go straight to AndroidWebView, and AndroidWebView is also the fallback whenever no view
 * was made. It then sends a JSON params object with the version and any service-failure flag to
 * the top page, logs extra data for system built-in views and records the elapsed time. String
 * constants such as log tags, config keys and event names are rebuilt at run time from integer
 * seeds, by the private decodeText helpers or by inline char arrays.
 */
package com.alipay.mobile.nebulax.engine.back;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.h5container.api.H5Flag;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.log.H5Logger;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.util.TestDataUtils;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebula.webview.WebViewType;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.android.AndroidWebView;
import com.alipay.mobile.nebulacore.env.H5WebViewChoose;
import com.alipay.mobile.nebulacore.util.H5TimeUtil;
import com.alipay.mobile.nebulacore.web.H5HardwarePolicy;
import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.config.NXConfigService;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.proxy.NXRnService;
import com.alipay.mobile.nebulax.engine.api.proxy.NXUcService;

/**
 * Holds no per-call state; every input travels through method arguments, so one shared instance
 * serves all callers.
 */
public class WebViewCreator {
    /**
     * Set on the first getInstance call and never cleared or replaced afterwards.
     */
    private static WebViewCreator instance;

    /**
     * Private so getInstance is the only way to obtain an instance.
     */
    private WebViewCreator() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static WebViewCreator getInstance() {
        if (instance == null) {
            instance = new WebViewCreator();
        }
        return instance;
    }

    /**
     * Returns true when createWebView should build an AndroidWebView directly for a THIRD_PARTY
     * request that found H5Flag.ucReady false. It returns false when the request should go to the
     * third-party service instead. The checks run in a fixed order and the first one that decides
     * wins: H5Flag.initUcNormal, a config array matched against initialUrl, the H5WebViewChoose
     * crash check, needAndroidCore, a boolean in startParams, and finally a second config value.
     * For example, needAndroidCore true with a URL not in the array and no crash risk returns true
     * without reading startParams.
     */
    private boolean canUseUcWebView(String initialUrl, Bundle startParams, boolean needAndroidCore) {
        // When initUcNormal is off, the method logs an error and returns true at once, so the
        // config array and every later check are skipped.
        if (!H5Flag.initUcNormal) {
            // The seed is an int expression; only its low 16 bits reach the char result, because
            // the helper casts to char after the XOR.
            char[] chars = decodeText06(1813794504 - 1252107187 - 28);
            String str = new String(chars).intern();
            // Each entry is set from an earlier one, starting from index 2, so the assignments
            // must stay in this order; moving one above the entry it reads would make it read a
            // zero char.
            char[] chars2 = new char[42];
            chars2[2] = (char) (0xfffff184 ^ 0xfffff1a4);
            chars2[24] = (char) (chars2[2] ^ 0);
            chars2[28] = (char) (chars2[2] ^ 0x4e);
            chars2[27] = (char) (chars2[24] ^ 0);
            chars2[36] = (char) (chars2[24] ^ 0);
            chars2[5] = (char) (chars2[27] ^ 0x49);
            chars2[25] = (char) (chars2[24] ^ 0x53);
            chars2[14] = (char) (chars2[5] ^ 0xc);
            chars2[3] = (char) (chars2[25] ^ 0x1a);
            chars2[26] = (char) (chars2[3] ^ 6);
            chars2[21] = (char) (chars2[27] ^ 0x4f);
            chars2[6] = (char) (chars2[14] ^ 0x11);
            chars2[37] = (char) (chars2[6] ^ 0x1d);
            chars2[0] = (char) (chars2[2] ^ 0x55);
            chars2[34] = (char) (chars2[2] ^ 0x45);
            chars2[8] = (char) (chars2[26] ^ 0x1b);
            chars2[23] = (char) (chars2[8] ^ 0x58);
            chars2[41] = (char) (chars2[0] ^ 0x55);
            chars2[13] = (char) (chars2[26] ^ 0x4f);
            chars2[7] = (char) (chars2[5] ^ 0x49);
            chars2[11] = (char) (chars2[3] ^ 6);
            chars2[18] = (char) (chars2[6] ^ 4);
            chars2[15] = (char) (chars2[21] ^ 0x17);
            chars2[4] = (char) (chars2[21] ^ 1);
            chars2[29] = (char) (chars2[4] ^ 1);
            chars2[20] = (char) (chars2[18] ^ 0x19);
            chars2[38] = (char) (chars2[29] ^ 1);
            chars2[10] = (char) (chars2[7] ^ 0x52);
            chars2[40] = (char) (chars2[2] ^ 0x54);
            chars2[22] = (char) (chars2[2] ^ 0x4e);
            chars2[12] = (char) (chars2[13] ^ 0x57);
            chars2[39] = (char) (chars2[0] ^ 0x1c);
            chars2[19] = (char) (chars2[8] ^ 0);
            chars2[30] = (char) (chars2[4] ^ 0x1a);
            chars2[31] = (char) (chars2[11] ^ 0x4f);
            chars2[32] = (char) (chars2[8] ^ 0x1a);
            chars2[9] = (char) (chars2[20] ^ 1);
            chars2[35] = (char) (chars2[31] ^ 0x44);
            chars2[33] = (char) (chars2[27] ^ 0x45);
            chars2[1] = (char) (chars2[26] ^ 0xc);
            chars2[17] = (char) (chars2[12] ^ 0x12);
            chars2[16] = (char) (chars2[2] ^ 0x43);
            // Logged at error level under the tag built from decodeText06.
            NXLogger.e(str, new String(chars2).intern());
            return true;
        }

        // May be null; both config lookups below are then skipped, and the decision rests on the
        // flags, the crash check and startParams.
        NXConfigService configService = NXProxy.get(NXConfigService.class);
        char[] chars3 = new char[0];
        // str2 is passed as the default value to both getConfig calls below.
        String str2 = new String(chars3).intern();

        if (configService != null) {
            // The config key for the URL array is assembled here; index 5 is seeded first and each
            // other index XORs one already set.
            char[] chars = new char[37];
            chars[5] = (char) (0xffff9508 ^ 0xffff957a);
            chars[4] = (char) (chars[5] ^ 0x1b);
            chars[36] = (char) (chars[5] ^ 8);
            chars[10] = (char) (chars[5] ^ 0x1c);
            chars[1] = (char) (chars[5] ^ 0x47);
            chars[22] = (char) (chars[5] ^ 0x1d);
            chars[29] = (char) (chars[4] ^ 0x3f);
            chars[19] = (char) (chars[36] ^ 0x14);
            chars[23] = (char) (chars[29] ^ 0x3f);
            chars[28] = (char) (chars[4] ^ 0xb);
            chars[2] = (char) (chars[23] ^ 0x36);
            chars[17] = (char) (chars[1] ^ 0x6a);
            chars[35] = (char) (chars[36] ^ 0x13);
            chars[25] = (char) (chars[29] ^ 9);
            chars[7] = (char) (chars[23] ^ 0x1d);
            chars[9] = (char) (chars[1] ^ 0x5c);
            chars[30] = (char) (chars[28] ^ 0xb);
            chars[26] = (char) (chars[17] ^ 0x28);
            chars[0] = (char) (chars[9] ^ 1);
            chars[34] = (char) (chars[5] ^ 0x10);
            chars[8] = (char) (chars[35] ^ 0x36);
            chars[18] = (char) (chars[19] ^ 0xf);
            chars[21] = (char) (chars[5] ^ 0);
            chars[14] = (char) (chars[30] ^ 0x1c);
            chars[15] = (char) (chars[4] ^ 0x1a);
            chars[6] = (char) (chars[25] ^ 0x2c);
            chars[31] = (char) (chars[1] ^ 0x50);
            chars[16] = (char) (chars[17] ^ 0x3a);
            chars[13] = (char) (chars[9] ^ 0x36);
            chars[11] = (char) (chars[17] ^ 0x36);
            chars[27] = (char) (chars[15] ^ 0x16);
            chars[24] = (char) (chars[28] ^ 6);
            chars[20] = (char) (chars[10] ^ 0xa);
            chars[32] = (char) (chars[25] ^ 0x28);
            chars[3] = (char) (chars[10] ^ 8);
            chars[12] = (char) (chars[4] ^ 0x1d);
            chars[33] = (char) (chars[34] ^ 0x3d);
            // The config value is parsed as a JSON array named black; a URL listed in it keeps
            // requests away from the direct AndroidWebView path.
            JSONArray black = H5Utils.parseArray(configService.getConfig(new String(chars).intern(), str2));
            // The null and empty checks come first, so a missing or unparsable value falls
            // through. contains compares elements by equality, so only an exact string match with
            // initialUrl returns false. A URL that differs in letter case or query string does not
            // match.
            if (black != null && !black.isEmpty() && black.contains(initialUrl)) {
                return false;
            }
        }

        // A predicted crash of the system web view returns false, sending the request to the
        // third-party service; this outranks needAndroidCore and the startParams flag.
        if (H5WebViewChoose.useSysWebWillCrash()) {
            return false;
        }

        // needAndroidCore forces true only once the array and crash checks have passed.
        if (needAndroidCore) {
            return true;
        }

        // Builds the startParams key read below, seeded at index 1 and filled in a chained order.
        char[] chars2 = new char[23];
        chars2[1] = (char) (0x316 ^ 0x37f);
        chars2[10] = (char) (chars2[1] ^ 7);
        chars2[13] = (char) (chars2[1] ^ 6);
        chars2[6] = (char) (chars2[13] ^ 1);
        chars2[0] = (char) (chars2[10] ^ 8);
        chars2[15] = (char) (chars2[6] ^ 0xa);
        chars2[12] = (char) (chars2[10] ^ 0x1c);
        chars2[5] = (char) (chars2[10] ^ 0x27);
        chars2[9] = (char) (chars2[12] ^ 0x33);
        chars2[18] = (char) (chars2[9] ^ 0x23);
        chars2[2] = (char) (chars2[1] ^ 0x1b);
        chars2[16] = (char) (chars2[0] ^ 0x31);
        chars2[17] = (char) (chars2[12] ^ 0x17);
        chars2[22] = (char) (chars2[9] ^ 0x36);
        chars2[7] = (char) (chars2[6] ^ 7);
        chars2[8] = (char) (chars2[15] ^ 0x10);
        chars2[3] = (char) (chars2[8] ^ 7);
        chars2[20] = (char) (chars2[13] ^ 6);
        chars2[19] = (char) (chars2[6] ^ 0x18);
        chars2[14] = (char) (chars2[1] ^ 0);
        chars2[4] = (char) (chars2[6] ^ 0x1a);
        chars2[11] = (char) (chars2[8] ^ 0x10);
        chars2[21] = (char) (chars2[22] ^ 0x12);
        String booleanKey = new String(chars2).intern();
        // A true value under this key returns true before the second config value is read; false
        // is the default passed in.
        if (H5Utils.getBoolean(startParams, booleanKey, false)) {
            return true;
        }

        // Only reached when no earlier check decided.
        if (configService != null) {
            // Key for the second config lookup, seeded at index 39 and filled in a fixed chained
            // order.
            char[] chars5 = new char[43];
            chars5[39] = (char) (0xffffaac3 ^ 0xffffaa93);
            chars5[28] = (char) (chars5[39] ^ 0x32);
            chars5[21] = (char) (chars5[28] ^ 0x10);
            chars5[15] = (char) (chars5[21] ^ 1);
            chars5[9] = (char) (chars5[21] ^ 0x1b);
            chars5[20] = (char) (chars5[39] ^ 0x34);
            chars5[36] = (char) (chars5[39] ^ 0x31);
            chars5[16] = (char) (chars5[21] ^ 0x17);
            chars5[17] = (char) (chars5[9] ^ 0x36);
            chars5[42] = (char) (chars5[16] ^ 0);
            chars5[0] = (char) (chars5[20] ^ 0xc);
            chars5[35] = (char) (chars5[36] ^ 0x15);
            chars5[27] = (char) (chars5[39] ^ 0x35);
            chars5[2] = (char) (chars5[16] ^ 0x3a);
            chars5[34] = (char) (chars5[15] ^ 0);
            chars5[6] = (char) (chars5[39] ^ 0x23);
            chars5[7] = (char) (chars5[17] ^ 0x2b);
            chars5[3] = (char) (chars5[20] ^ 2);
            chars5[24] = (char) (chars5[35] ^ 0x10);
            chars5[25] = (char) (chars5[24] ^ 0x3b);
            chars5[37] = (char) (chars5[2] ^ 0x2d);
            chars5[30] = (char) (chars5[24] ^ 0xd);
            chars5[18] = (char) (chars5[21] ^ 0x13);
            chars5[29] = (char) (chars5[30] ^ 0x3f);
            chars5[32] = (char) (chars5[20] ^ 0x13);
            chars5[10] = (char) (chars5[9] ^ 7);
            chars5[1] = (char) (chars5[20] ^ 0x51);
            chars5[11] = (char) (chars5[42] ^ 0xc);
            chars5[31] = (char) (chars5[20] ^ 1);
            chars5[8] = (char) (chars5[1] ^ 0x6a);
            chars5[13] = (char) (chars5[1] ^ 0x6a);
            chars5[33] = (char) (chars5[2] ^ 0);
            chars5[26] = (char) (chars5[9] ^ 0x1e);
            chars5[19] = (char) (chars5[1] ^ 0x5b);
            chars5[12] = (char) (chars5[33] ^ 0x2b);
            chars5[4] = (char) (chars5[8] ^ 0x36);
            chars5[23] = (char) (chars5[2] ^ 0x36);
            chars5[5] = (char) (chars5[7] ^ 6);
            chars5[40] = (char) (chars5[26] ^ 0x16);
            chars5[38] = (char) (chars5[3] ^ 0x12);
            chars5[22] = (char) (chars5[12] ^ 0x1b);
            chars5[14] = (char) (chars5[36] ^ 0x14);
            chars5[41] = (char) (chars5[30] ^ 0xe);
            String configValue = configService.getConfig(new String(chars5).intern(), str2);
            // A two-char comparison string; index 1 is seeded and index 0 derives from it.
            char[] chars4 = new char[2];
            chars4[1] = (char) (0xffffa40b ^ 0xffffa464);
            chars4[0] = (char) (chars4[1] ^ 1);
            // equalsIgnoreCase is called on the built string, so a null configValue yields false
            // instead of throwing, and a match in any letter case returns false.
            if (new String(chars4).intern().equalsIgnoreCase(configValue)) {
                return false;
            }
        }
        // No check objected, so the direct AndroidWebView path is allowed.
        return true;
    }

    /**
     * Returns a web view for initialUrl. It returns null only when the final AndroidWebView
     * fallback throws and needAndroidCore is true; with needAndroidCore false that failure is
     * rethrown. A Throwable from the direct AndroidWebView in the THIRD_PARTY branch is also
     * rethrown, which skips the fallback, the event and the timing log. Failures in the RN or
     * third-party service are caught, flagged in params and followed by the fallback.
     */
    public APWebView createWebView(
            String initialUrl, Context context, Bundle startParams, boolean needAndroidCore) {
        // Boxed constant stored in params under key start2 whenever a service creation fails, so
        // the top page can tell a failure from a plain fallback.
        Boolean isException = true;
        // Start time for the cost log and for H5TimeUtil.timeLog at the end.
        long start = System.currentTimeMillis();

        // The chosen type picks at most one of the two branches below; any other type goes
        // straight to the AndroidWebView fallback.
        WebViewType type = H5WebViewChoose.getWebViewType(initialUrl, context, startParams);

        // Collects the failure flag and the version; it is sent to the top page later even when it
        // stays empty.
        JSONObject params = new JSONObject();
        WebViewType webViewType = WebViewType.RN_VIEW;
        char[] chars = decodeText02((0x5bb15380 ^ 0x5c413d7) - 91);

        // start2 is the params key for the failure flag, not a time.
        String start2 = new String(chars).intern();
        char[] chars2 = decodeText27(-34 - 1548236561 ^ 0xe61d0047);

        // tag is the log tag for every NXLogger call here and the seed id for the tech logs in the
        // third-party branch.
        String tag = new String(chars2).intern();
        APWebView result = null;
        // RN_VIEW: the view from NXRnService is cast to APWebView; a missing service is only
        // logged, and result stays null.
        if (type == webViewType) {
            NXRnService rnService = NXProxy.get(NXRnService.class);
            if (rnService != null) {
                try {
                    char[] chars3 = decodeText08((0x11bb9df ^ 0x119a025e) + 112);

                    NXLogger.d(tag, new String(chars3).intern());
                    // A Throwable here, including a ClassCastException from the cast, is caught
                    // below, so result stays null and the fallback runs.
                    result = (APWebView) rnService.createWebView(context);
                } catch (Throwable exp) {
                    // Marks params so the event sent later reports the failure; the message and
                    // exception go to the error log.
                    params.put(start2, isException);
                    char[] chars4 = decodeText05((0x728a80ed ^ 0x2bb268c9) + 42);

                    NXLogger.e(tag, new String(chars4).intern() + exp);
                }

            } else {
                // Service absent: logged at debug level only, and the fallback below supplies the
                // view.
                char[] chars5 = decodeText28(77 - 215637328 ^ 0xe557c36f);

                NXLogger.d(tag, new String(chars5).intern());
            }
        }

        WebViewType thrid2 = WebViewType.THIRD_PARTY;
        char[] chars6 = decodeText17((0x14243323 ^ 0x8eb15b7) + 49);

        // monitorPoint is the key under which a creation Throwable is added to the tech log.
        String monitorPoint = new String(chars6).intern();
        char[] chars7 = decodeText25((0x2c1cc606 ^ 0x242201c5) + 107);

        // errorTag is the message logged with the Throwable when AndroidWebView construction
        // fails.
        String errorTag = new String(chars7).intern();
        // THIRD_PARTY: when ucReady is false and canUseUcWebView agrees, an AndroidWebView is
        // built here; otherwise NXUcService is asked, whichever value ucReady has.
        if (type == thrid2) {
            // canUseUcWebView is evaluated only when ucReady is false, since && short-circuits.
            if (!H5Flag.ucReady && canUseUcWebView(initialUrl, startParams, needAndroidCore)) {
                try {
                    char[] chars8 = decodeText23((0x4e17fada ^ 0x66c0e796) + 4);

                    NXLogger.d(tag, new String(chars8).intern());
                    result = new AndroidWebView(context);
                } catch (Throwable exp) {
                    NXLogger.e(tag, errorTag, exp);
                    H5LogUtil.logNebulaTech(H5LogData.seedId(tag).param4().add(monitorPoint, exp));
                    // Rethrown after logging, so a failure on this path ends the call without the
                    // fallback, the sendUcReceiver call or the event.
                    throw exp;
                }
            } else {
                // Reached when ucReady is true or canUseUcWebView returned false.
                NXUcService ucService = NXProxy.get(NXUcService.class);
                if (ucService == null) {
                    char[] chars9 = decodeText22(1565734825 - -579932916 - 2);

                    NXLogger.d(tag, new String(chars9).intern());
                } else {
                    try {
                        char[] chars10 = decodeText07(800176306 - 600374497 - 73);

                        NXLogger.d(tag, new String(chars10).intern());

                        // The second argument enables hardware acceleration. With
                        // disableHWACByUCStyle true it is the negation of
                        // H5HardwarePolicy.disableHardwareAccelerate for these params and URL, so
                        // a true from that check passes false. Otherwise isAbove14Level decides
                        // alone.
                        if (Nebula.disableHWACByUCStyle()) {
                            result = (APWebView) ucService.createWebView(context, !H5HardwarePolicy.disableHardwareAccelerate(startParams, initialUrl), needAndroidCore);
                        } else {
                            result = (APWebView) ucService.createWebView(context, H5HardwarePolicy.isAbove14Level(), needAndroidCore);
                        }
                    } catch (Throwable exp) {
                        // As in the RN branch, the failure is flagged in params, logged at error
                        // level and added to the tech log under a key from decodeText21; result
                        // stays null for the fallback.
                        params.put(start2, isException);
                        char[] chars11 = decodeText14(-80 - 824343809 ^ 0xccdc6e91);
                        NXLogger.e(tag, new String(chars11).intern(), exp);
                        H5LogData add = H5LogData.seedId(tag).param4();
                        char[] chars12 = decodeText21(-40 - 1064036666 ^ 0xa55dde6d);
                        H5LogUtil.logNebulaTech(add.add(new String(chars12).intern(), exp));
                    }
                }
            }
        }

        // In the THIRD_PARTY case, result is null here only when ucReady is false and the service
        // was absent or failed, since a direct AndroidWebView either succeeded or threw;
        // sendUcReceiver is then called with false.
        if (result == null && !H5Flag.ucReady && type == WebViewType.THIRD_PARTY) {
            H5WebViewChoose.sendUcReceiver(false);
        }

        // Fallback for every path that left result null: RN_VIEW with a missing or failing
        // service, THIRD_PARTY with a missing or failing service, and any other type.
        if (result == null) {
            try {
                char[] chars13 = decodeText16(652788233 + 87170001 + 16);

                NXLogger.d(tag, new String(chars13).intern());
                result = new AndroidWebView(context);
            } catch (Throwable exp) {
                NXLogger.e(tag, errorTag, exp);
                H5LogUtil.logNebulaTech(H5LogData.seedId(tag).param4().add(monitorPoint, exp));
                // With needAndroidCore true the failure is swallowed and the method carries on
                // with result null, still sending the event and logging the cost.
                if (!needAndroidCore) {
                    throw exp;
                }
            }
        }

        if (result != null) {
            // The version is logged and stored in params only for a built view.
            String version = result.getVersion();
            char[] chars14 = decodeText01(768654158 - 560912314 + 5);

            params.put(new String(chars14).intern(), version);
            char[] chars15 = decodeText10(231444930 - -85881966 - 21);

            NXLogger.d(tag, new String(chars15).intern() + version);
        }

        // Each link of the service, session and page chain is checked before use, so the event is
        // skipped when any is null; it is sent whether or not a view was built.
        if (Nebula.getService() != null && Nebula.getService().getTopSession() != null && Nebula.getService().getTopSession().getTopPage() != null) {
            H5CoreNode topPageNode = Nebula.getService().getTopSession().getTopPage();
            if (topPageNode != null) {
                char[] chars16 = decodeText24(534596426 - 142423074 + 57);
                topPageNode.sendEvent(new String(chars16).intern(), params);
            }
        }

        // The extra tech logging applies only to views whose getType reports SYSTEM_BUILD_IN.
        if (result != null && WebViewType.SYSTEM_BUILD_IN == result.getType()) {
            char[] chars17 = decodeText26(69 - 191498942 ^ 0xf791e62c);

            // Both values come from startParams under keys built by decodeText26 and decodeText03;
            // the boolean defaults to false.
            String bundleValue = H5Utils.getString(startParams, new String(chars17).intern());
            char[] chars18 = decodeText03((0x275bd9d7 ^ 0x5cdf153e) - 98);
            boolean bundleFlag = H5Utils.getBoolean(startParams, new String(chars18).intern(), false);
            char[] chars19 = decodeText13((0x3cf7bc0a ^ 0x39fbab6d) - 73);

            // A tech log entry is assembled in four parameter slots: bundleValue after param1,
            // fixed text after param2, the flag with text from decodeText20 after param3, and
            // fixed text after param4.
            H5LogData add = H5LogData.seedId(new String(chars19).intern()).param1().add(bundleValue, null).param2();
            char[] chars20 = decodeText11(1822354185 - 1293754575 - 81);
            H5LogData add2 = add.add(new String(chars20).intern(), null).param3();
            char[] chars21 = decodeText20(1518147650 + 226906844 - 87);
            // String concatenation turns bundleFlag into its text form here.
            H5LogData add3 = add2.add(bundleFlag + new String(chars21).intern(), null).param4();
            char[] chars22 = decodeText15((0x42382945 ^ 0x349c8a40) - 116);
            H5LogUtil.logNebulaTech(add3.add(new String(chars22).intern(), null));
            // The business report carrying bundleValue goes out only when the startParams flag is
            // true.
            if (bundleFlag) {
                char[] chars23 = decodeText12(1822842774 - 253801109 - 24);

                String seedId = new String(chars23).intern();
                char[] chars24 = decodeText18(1329050014 - 486510409 + 114);

                H5Logger.mtBizReport(seedId, new String(chars24).intern(), bundleValue, (String) null);
            }
        }

        // Debug builds also store the finish time through TestDataUtils under a key from
        // decodeText09.
        if (Nebula.DEBUG) {
            Long now = System.currentTimeMillis();
            char[] chars25 = decodeText09(1145197629 - 1035930379 - 128);

            TestDataUtils.storeJSParams(new String(chars25).intern(), now);
        }

        // Elapsed milliseconds; for example, a start of 1000 and a finish of 1045 give a cost of
        // 45, which is appended to the debug log text.
        long cost = System.currentTimeMillis() - start;
        char[] chars26 = decodeText04(-37 - 1866976393 ^ 0x964bb57b);

        NXLogger.d(tag, new String(chars26).intern() + cost);
        char[] chars27 = decodeText19(1010832546 - -191534848 + 25);

        String timeLogKey = new String(chars27).intern();
        // The same key is passed as both arguments, together with the start time taken at entry.
        H5TimeUtil.timeLog(timeLogKey, timeLogKey, start);
        // Null only in the swallowed-failure case where needAndroidCore is true.
        return result;
    }

    // Each helper rebuilds an encoded char sequence from the given seed.
    private char[] decodeText01(int i) {
        // Seven chars; index 5 takes 0xffffe3f6 XOR the seed, and every other index XORs an entry
        // already set, so the statement order is part of the result. Supplies the params key that
        // stores the view version.
        char[] ret = new char[7];
        ret[5] = (char) (0xffffe3f6 ^ i);
        ret[2] = (char) (ret[5] ^ 0x1d);
        ret[4] = (char) (ret[5] ^ 6);
        ret[0] = (char) (ret[2] ^ 4);
        ret[1] = (char) (ret[0] ^ 0x13);
        ret[6] = (char) (ret[1] ^ 0xb);
        ret[3] = (char) (ret[0] ^ 5);
        return ret;
    }

    /**
     * Fourteen chars seeded at index 8; the (char) cast keeps the low 16 bits, so seeds that agree
     * in those bits give the same array. Supplies the params key start2 for the failure flag.
     */
    private char[] decodeText02(int i) {
        char[] ret = new char[14];
        ret[8] = (char) (0x3f99 ^ i);
        ret[9] = (char) (ret[8] ^ 7);
        ret[12] = (char) (ret[9] ^ 7);
        ret[13] = (char) (ret[9] ^ 0x15);
        ret[1] = (char) (ret[9] ^ 7);
        ret[2] = (char) (ret[12] ^ 2);
        ret[10] = (char) (ret[9] ^ 0x34);
        ret[4] = (char) (ret[1] ^ 4);
        ret[7] = (char) (ret[13] ^ 0x20);
        ret[0] = (char) (ret[7] ^ 0x33);
        ret[3] = (char) (ret[9] ^ 0x10);
        ret[11] = (char) (ret[13] ^ 0x1e);
        ret[5] = (char) (ret[13] ^ 0x13);
        ret[6] = (char) (ret[4] ^ 4);
        return ret;
    }

    /**
     * Nine chars seeded at index 0; gives the startParams key of the boolean read for system
     * built-in views.
     */
    private char[] decodeText03(int i) {
        char[] ret = new char[9];
        ret[0] = (char) (0xffffccee ^ i);
        ret[8] = (char) (ret[0] ^ 0x19);
        ret[1] = (char) (ret[8] ^ 3);
        ret[7] = (char) (ret[8] ^ 0);
        ret[5] = (char) (ret[7] ^ 9);
        ret[3] = (char) (ret[1] ^ 0x1a);
        ret[4] = (char) (ret[1] ^ 0x1d);
        ret[6] = (char) (ret[1] ^ 0x32);
        ret[2] = (char) (ret[5] ^ 0x2d);
        return ret;
    }

    /**
     * Twenty-one chars seeded at index 10; its text prefixes the cost value in the final debug
     * log.
     */
    private char[] decodeText04(int i) {
        char[] ret = new char[21];
        ret[10] = (char) (0xffff8640 ^ i);
        ret[17] = (char) (ret[10] ^ 0x19);
        ret[5] = (char) (ret[17] ^ 0x15);
        ret[2] = (char) (ret[17] ^ 0x15);
        ret[15] = (char) (ret[2] ^ 9);
        ret[20] = (char) (ret[2] ^ 0x45);
        ret[4] = (char) (ret[17] ^ 4);
        ret[7] = (char) (ret[20] ^ 0x45);
        ret[3] = (char) (ret[17] ^ 0x11);
        ret[8] = (char) (ret[10] ^ 0xb);
        ret[11] = (char) (ret[4] ^ 0x11);
        ret[1] = (char) (ret[4] ^ 6);
        ret[0] = (char) (ret[15] ^ 0xf);
        ret[6] = (char) (ret[8] ^ 0x35);
        ret[18] = (char) (ret[15] ^ 0x1f);
        ret[16] = (char) (ret[18] ^ 0x12);
        ret[9] = (char) (ret[8] ^ 0x34);
        ret[19] = (char) (ret[0] ^ 6);
        ret[12] = (char) (ret[5] ^ 0x12);
        ret[14] = (char) (ret[12] ^ 0x12);
        ret[13] = (char) (ret[6] ^ 0x77);
        return ret;
    }

    /**
     * Twenty-eight chars seeded at index 1; its text prefixes the exception in the RN service
     * error log.
     */
    private char[] decodeText05(int i) {
        char[] ret = new char[28];
        ret[1] = (char) (0xffffe83c ^ i);
        ret[23] = (char) (ret[1] ^ 0x14);
        ret[20] = (char) (ret[1] ^ 0x17);
        ret[24] = (char) (ret[20] ^ 4);
        ret[5] = (char) (ret[24] ^ 4);
        ret[18] = (char) (ret[23] ^ 0x30);
        ret[26] = (char) (ret[18] ^ 0x3a);
        ret[19] = (char) (ret[5] ^ 0xc);
        ret[17] = (char) (ret[26] ^ 0xd);
        ret[14] = (char) (ret[20] ^ 7);
        ret[6] = (char) (ret[5] ^ 0x45);
        ret[0] = (char) (ret[1] ^ 0x11);
        ret[4] = (char) (ret[23] ^ 0x12);
        ret[27] = (char) (ret[17] ^ 0x5b);
        ret[16] = (char) (ret[5] ^ 9);
        ret[9] = (char) (ret[1] ^ 0x13);
        ret[2] = (char) (ret[19] ^ 0xc);
        ret[7] = (char) (ret[18] ^ 4);
        ret[12] = (char) (ret[27] ^ 0x74);
        ret[11] = (char) (ret[14] ^ 0x16);
        ret[22] = (char) (ret[27] ^ 0x1a);
        ret[8] = (char) (ret[0] ^ 6);
        ret[15] = (char) (ret[24] ^ 0x14);
        ret[3] = (char) (ret[5] ^ 4);
        ret[25] = (char) (ret[26] ^ 5);
        ret[21] = (char) (ret[8] ^ 0x12);
        ret[13] = (char) (ret[27] ^ 0x5f);
        ret[10] = (char) (ret[2] ^ 6);
        return ret;
    }

    /**
     * Thirty chars seeded at index 17; used only in canUseUcWebView, as the tag for the error
     * logged when H5Flag.initUcNormal is off.
     */
    private char[] decodeText06(int i) {
        char[] ret = new char[30];
        ret[17] = (char) (0xffffaa9c ^ i);
        ret[9] = (char) (ret[17] ^ 2);
        ret[19] = (char) (ret[9] ^ 0x31);
        ret[28] = (char) (ret[9] ^ 0x15);
        ret[11] = (char) (ret[19] ^ 0x38);
        ret[0] = (char) (ret[19] ^ 0x18);
        ret[12] = (char) (ret[0] ^ 0x2b);
        ret[21] = (char) (ret[11] ^ 0xb);
        ret[16] = (char) (ret[28] ^ 0x25);
        ret[25] = (char) (ret[0] ^ 0x2d);
        ret[15] = (char) (ret[0] ^ 0x16);
        ret[6] = (char) (ret[21] ^ 0x3d);
        ret[1] = (char) (ret[15] ^ 0x3d);
        ret[3] = (char) (ret[0] ^ 0x3b);
        ret[14] = (char) (ret[28] ^ 0x3c);
        ret[24] = (char) (ret[0] ^ 0x2f);
        ret[2] = (char) (ret[17] ^ 7);
        ret[5] = (char) (ret[15] ^ 0x39);
        ret[23] = (char) (ret[14] ^ 8);
        ret[13] = (char) (ret[14] ^ 0x60);
        ret[8] = (char) (ret[15] ^ 0x36);
        ret[22] = (char) (ret[3] ^ 2);
        ret[10] = (char) (ret[2] ^ 0xb);
        ret[7] = (char) (ret[25] ^ 0x26);
        ret[18] = (char) (ret[25] ^ 1);
        ret[27] = (char) (ret[2] ^ 0xd);
        ret[26] = (char) (ret[24] ^ 0x15);
        ret[20] = (char) (ret[12] ^ 0xc);
        ret[29] = (char) (ret[25] ^ 0x1a);
        ret[4] = (char) (ret[17] ^ 9);
        return ret;
    }

    /**
     * Eighteen chars seeded at index 4; logged at debug level just before the third-party service
     * is asked for a view.
     */
    private char[] decodeText07(int i) {
        char[] ret = new char[18];
        ret[4] = (char) (0xffffbbfc ^ i);
        ret[2] = (char) (ret[4] ^ 0x11);
        ret[13] = (char) (ret[4] ^ 0x54);
        ret[10] = (char) (ret[4] ^ 3);
        ret[14] = (char) (ret[10] ^ 1);
        ret[8] = (char) (ret[13] ^ 0x43);
        ret[12] = (char) (ret[4] ^ 0x16);
        ret[9] = (char) (ret[10] ^ 0x57);
        ret[0] = (char) (ret[2] ^ 6);
        ret[15] = (char) (ret[4] ^ 0x1d);
        ret[17] = (char) (ret[15] ^ 0x1e);
        ret[16] = (char) (ret[12] ^ 7);
        ret[3] = (char) (ret[16] ^ 4);
        ret[1] = (char) (ret[10] ^ 5);
        ret[11] = (char) (ret[1] ^ 0x17);
        ret[5] = (char) (ret[14] ^ 0x13);
        ret[6] = (char) (ret[3] ^ 0x41);
        ret[7] = (char) (ret[16] ^ 0x10);
        return ret;
    }

    /**
     * Fourteen chars seeded at index 4; logged before the RN service call. Indexes 2 and 5 get
     * identical values from the same expression.
     */
    private char[] decodeText08(int i) {
        char[] ret = new char[14];
        ret[4] = (char) (0xffffbb85 ^ i);
        ret[13] = (char) (ret[4] ^ 3);
        ret[7] = (char) (ret[4] ^ 6);
        ret[0] = (char) (ret[13] ^ 0x14);
        ret[12] = (char) (ret[7] ^ 0x17);
        ret[11] = (char) (ret[12] ^ 0xc);
        ret[1] = (char) (ret[12] ^ 0x17);
        ret[2] = (char) (ret[13] ^ 0x12);
        ret[5] = (char) (ret[13] ^ 0x12);
        ret[10] = (char) (ret[5] ^ 0x13);
        ret[3] = (char) (ret[7] ^ 0x13);
        ret[8] = (char) (ret[3] ^ 0xf);
        ret[9] = (char) (ret[1] ^ 0x52);
        ret[6] = (char) (ret[7] ^ 0x52);
        return ret;
    }

    /**
     * Thirty-three chars seeded at index 17; the key for the debug-only TestDataUtils timestamp.
     */
    private char[] decodeText09(int i) {
        char[] ret = new char[33];
        ret[17] = (char) (0x48d0 ^ i);
        ret[27] = (char) (ret[17] ^ 0xa);
        ret[11] = (char) (ret[27] ^ 0xd);
        ret[0] = (char) (ret[17] ^ 0x12);
        ret[4] = (char) (ret[11] ^ 0x29);
        ret[6] = (char) (ret[17] ^ 3);
        ret[16] = (char) (ret[4] ^ 0x29);
        ret[30] = (char) (ret[27] ^ 1);
        ret[32] = (char) (ret[11] ^ 0x11);
        ret[19] = (char) (ret[27] ^ 1);
        ret[20] = (char) (ret[30] ^ 0xc);
        ret[23] = (char) (ret[17] ^ 0xb);
        ret[22] = (char) (ret[27] ^ 0x2e);
        ret[28] = (char) (ret[27] ^ 0x38);
        ret[15] = (char) (ret[30] ^ 0x3e);
        ret[7] = (char) (ret[15] ^ 0x33);
        ret[24] = (char) (ret[30] ^ 7);
        ret[25] = (char) (ret[19] ^ 0);
        ret[2] = (char) (ret[11] ^ 2);
        ret[29] = (char) (ret[16] ^ 0xa);
        ret[18] = (char) (ret[22] ^ 0x10);
        ret[5] = (char) (ret[22] ^ 0x29);
        ret[31] = (char) (ret[29] ^ 1);
        ret[8] = (char) (ret[19] ^ 0x15);
        ret[26] = (char) (ret[6] ^ 0x12);
        ret[3] = (char) (ret[15] ^ 0x32);
        ret[21] = (char) (ret[29] ^ 0x18);
        ret[1] = (char) (ret[8] ^ 0x1d);
        ret[14] = (char) (ret[26] ^ 0x16);
        ret[9] = (char) (ret[27] ^ 0xb);
        ret[12] = (char) (ret[6] ^ 0);
        ret[10] = (char) (ret[11] ^ 0x17);
        ret[13] = (char) (ret[10] ^ 6);
        return ret;
    }

    /**
     * Seventeen chars seeded at index 13; prefixes the version in the debug log after a view is
     * built.
     */
    private char[] decodeText10(int i) {
        char[] ret = new char[17];
        ret[13] = (char) (0x674 ^ i);
        ret[0] = (char) (ret[13] ^ 0x18);
        ret[2] = (char) (ret[0] ^ 0x15);
        ret[15] = (char) (ret[0] ^ 0x4d);
        ret[8] = (char) (ret[2] ^ 0x14);
        ret[7] = (char) (ret[2] ^ 0x42);
        ret[1] = (char) (ret[15] ^ 0x5f);
        ret[11] = (char) (ret[0] ^ 4);
        ret[16] = (char) (ret[11] ^ 0x53);
        ret[3] = (char) (ret[8] ^ 0);
        ret[4] = (char) (ret[2] ^ 0xb);
        ret[5] = (char) (ret[3] ^ 0x13);
        ret[14] = (char) (ret[15] ^ 0x54);
        ret[12] = (char) (ret[1] ^ 0xc);
        ret[10] = (char) (ret[14] ^ 0x1c);
        ret[6] = (char) (ret[1] ^ 0x12);
        ret[9] = (char) (ret[1] ^ 0);
        return ret;
    }

    /**
     * Fourteen chars seeded at index 0; fixed text for the second slot of the system built-in tech
     * log.
     */
    private char[] decodeText11(int i) {
        char[] ret = new char[14];
        ret[0] = (char) (0xffffc9a8 ^ i);
        ret[12] = (char) (ret[0] ^ 0x24);
        ret[1] = (char) (ret[12] ^ 0xb);
        ret[13] = (char) (ret[12] ^ 0x12);
        ret[9] = (char) (ret[0] ^ 0x23);
        ret[11] = (char) (ret[12] ^ 0xc);
        ret[8] = (char) (ret[13] ^ 0x12);
        ret[7] = (char) (ret[11] ^ 0x3e);
        ret[5] = (char) (ret[9] ^ 0xb);
        ret[6] = (char) (ret[12] ^ 1);
        ret[4] = (char) (ret[9] ^ 0xd);
        ret[3] = (char) (ret[5] ^ 0x1b);
        ret[2] = (char) (ret[5] ^ 0xd);
        ret[10] = (char) (ret[9] ^ 0x34);
        return ret;
    }

    /**
     * Eight chars seeded at index 5; the seed id for the business report sent when the startParams
     * flag is true.
     */
    private char[] decodeText12(int i) {
        char[] ret = new char[8];
        ret[5] = (char) (0xffffacb6 ^ i);
        ret[0] = (char) (ret[5] ^ 0x12);
        ret[4] = (char) (ret[5] ^ 5);
        ret[3] = (char) (ret[5] ^ 0x16);
        ret[2] = (char) (ret[0] ^ 0xf);
        ret[6] = (char) (ret[5] ^ 0x17);
        ret[7] = (char) (ret[0] ^ 0x78);
        ret[1] = (char) (ret[7] ^ 0x61);
        return ret;
    }

    /**
     * Fifteen chars seeded at index 13; the seed id of the system built-in tech log. Indexes 4 and
     * 14 share one expression, as do 2 and 10.
     */
    private char[] decodeText13(int i) {
        char[] ret = new char[15];
        ret[13] = (char) (0x176e ^ i);
        ret[0] = (char) (ret[13] ^ 0x38);
        ret[1] = (char) (ret[0] ^ 0x7d);
        ret[9] = (char) (ret[0] ^ 0x3f);
        ret[8] = (char) (ret[1] ^ 0x50);
        ret[4] = (char) (ret[9] ^ 0x12);
        ret[14] = (char) (ret[9] ^ 0x12);
        ret[10] = (char) (ret[4] ^ 0x3a);
        ret[12] = (char) (ret[9] ^ 0xe);
        ret[7] = (char) (ret[8] ^ 0xc);
        ret[2] = (char) (ret[4] ^ 0x3a);
        ret[5] = (char) (ret[4] ^ 7);
        ret[11] = (char) (ret[12] ^ 0x2d);
        ret[3] = (char) (ret[0] ^ 0x1f);
        ret[6] = (char) (ret[3] ^ 1);
        return ret;
    }

    /**
     * Twenty-five chars seeded at index 1; the message logged with the Throwable when the
     * third-party service fails.
     */
    private char[] decodeText14(int i) {
        char[] ret = new char[25];
        ret[1] = (char) (0xffffec4c ^ i);
        ret[7] = (char) (ret[1] ^ 7);
        ret[21] = (char) (ret[7] ^ 0x1c);
        ret[17] = (char) (ret[7] ^ 2);
        ret[2] = (char) (ret[21] ^ 0xc);
        ret[24] = (char) (ret[1] ^ 0x16);
        ret[6] = (char) (ret[2] ^ 0x45);
        ret[10] = (char) (ret[17] ^ 0);
        ret[19] = (char) (ret[6] ^ 0x46);
        ret[4] = (char) (ret[2] ^ 0x11);
        ret[8] = (char) (ret[17] ^ 0x14);
        ret[14] = (char) (ret[2] ^ 0x13);
        ret[11] = (char) (ret[6] ^ 0x45);
        ret[20] = (char) (ret[4] ^ 0x15);
        ret[0] = (char) (ret[6] ^ 0x43);
        ret[13] = (char) (ret[20] ^ 0x41);
        ret[15] = (char) (ret[19] ^ 0xf);
        ret[12] = (char) (ret[24] ^ 6);
        ret[23] = (char) (ret[19] ^ 3);
        ret[9] = (char) (ret[20] ^ 0x41);
        ret[3] = (char) (ret[10] ^ 0x16);
        ret[22] = (char) (ret[0] ^ 0xf);
        ret[16] = (char) (ret[13] ^ 0x45);
        ret[18] = (char) (ret[4] ^ 0x54);
        ret[5] = (char) (ret[21] ^ 0xc);
        return ret;
    }

    /**
     * Eighteen chars seeded at index 16; several masks here are wider than a byte, so those
     * entries differ from their source in high bits as well. Fills the fourth slot of the system
     * built-in tech log.
     */
    private char[] decodeText15(int i) {
        char[] ret = new char[18];
        ret[16] = (char) (0xffffa2f4 ^ i);
        ret[6] = (char) (ret[16] ^ 0xa);
        ret[17] = (char) (ret[16] ^ 0x12);
        ret[7] = (char) (ret[6] ^ 6);
        ret[3] = (char) (ret[7] ^ 7);
        ret[15] = (char) (ret[16] ^ 0xc);
        ret[1] = (char) (ret[17] ^ 0x755f);
        ret[10] = (char) (ret[15] ^ 0x7eb6);
        ret[13] = (char) (ret[10] ^ 0x7ebd);
        ret[8] = (char) (ret[3] ^ 0xa);
        ret[9] = (char) (ret[15] ^ 0x7c92);
        ret[4] = (char) (ret[17] ^ 0x13);
        ret[0] = (char) (ret[15] ^ 0x4f16);
        ret[14] = (char) (ret[8] ^ 0x32);
        ret[11] = (char) (ret[9] ^ 0x7cac);
        ret[2] = (char) (ret[10] ^ 0x7e9e);
        ret[5] = (char) (ret[4] ^ 0x16);
        ret[12] = (char) (ret[8] ^ 1);
        return ret;
    }

    /**
     * Twenty-three chars seeded at index 11; logged before the fallback AndroidWebView is built.
     */
    private char[] decodeText16(int i) {
        char[] ret = new char[23];
        ret[11] = (char) (0xffffdd85 ^ i);
        ret[2] = (char) (ret[11] ^ 0xa);
        ret[16] = (char) (ret[2] ^ 0);
        ret[8] = (char) (ret[16] ^ 0xb);
        ret[0] = (char) (ret[2] ^ 6);
        ret[12] = (char) (ret[2] ^ 0xc);
        ret[4] = (char) (ret[16] ^ 0x11);
        ret[15] = (char) (ret[0] ^ 0x14);
        ret[21] = (char) (ret[0] ^ 6);
        ret[6] = (char) (ret[12] ^ 0x49);
        ret[9] = (char) (ret[15] ^ 0x13);
        ret[17] = (char) (ret[16] ^ 7);
        ret[22] = (char) (ret[16] ^ 0x12);
        ret[14] = (char) (ret[21] ^ 0x45);
        ret[18] = (char) (ret[12] ^ 0x49);
        ret[3] = (char) (ret[16] ^ 4);
        ret[13] = (char) (ret[8] ^ 0xa);
        ret[20] = (char) (ret[12] ^ 0);
        ret[5] = (char) (ret[3] ^ 4);
        ret[7] = (char) (ret[3] ^ 0);
        ret[1] = (char) (ret[17] ^ 0x10);
        ret[10] = (char) (ret[20] ^ 0x1b);
        ret[19] = (char) (ret[15] ^ 1);
        return ret;
    }

    /**
     * Twenty-nine chars seeded at index 9; becomes monitorPoint, the tech log key for
     * AndroidWebView construction failures.
     */
    private char[] decodeText17(int i) {
        char[] ret = new char[29];
        ret[9] = (char) (0x26b7 ^ i);
        ret[0] = (char) (ret[9] ^ 0x11);
        ret[23] = (char) (ret[0] ^ 6);
        ret[15] = (char) (ret[23] ^ 7);
        ret[18] = (char) (ret[23] ^ 0);
        ret[7] = (char) (ret[18] ^ 0xb);
        ret[26] = (char) (ret[18] ^ 0xc);
        ret[21] = (char) (ret[15] ^ 0x1a);
        ret[2] = (char) (ret[21] ^ 0x1d);
        ret[14] = (char) (ret[26] ^ 0xc);
        ret[3] = (char) (ret[7] ^ 0xf);
        ret[4] = (char) (ret[15] ^ 0x16);
        ret[24] = (char) (ret[2] ^ 0x15);
        ret[13] = (char) (ret[9] ^ 0x25);
        ret[25] = (char) (ret[7] ^ 0x1a);
        ret[6] = (char) (ret[26] ^ 0x28);
        ret[5] = (char) (ret[24] ^ 0x15);
        ret[1] = (char) (ret[3] ^ 0x13);
        ret[19] = (char) (ret[6] ^ 0x36);
        ret[20] = (char) (ret[25] ^ 0x31);
        ret[17] = (char) (ret[9] ^ 0x1b);
        ret[27] = (char) (ret[18] ^ 0xa);
        ret[16] = (char) (ret[27] ^ 0x39);
        ret[11] = (char) (ret[18] ^ 0xc);
        ret[8] = (char) (ret[26] ^ 0xd);
        ret[12] = (char) (ret[9] ^ 0x16);
        ret[28] = (char) (ret[16] ^ 0x38);
        ret[22] = (char) (ret[3] ^ 2);
        ret[10] = (char) (ret[28] ^ 1);
        return ret;
    }

    /**
     * Twenty-nine chars seeded at index 22; the second argument of the business report.
     */
    private char[] decodeText18(int i) {
        char[] ret = new char[29];
        ret[22] = (char) (0x2290 ^ i);
        ret[25] = (char) (ret[22] ^ 1);
        ret[27] = (char) (ret[25] ^ 0x33);
        ret[5] = (char) (ret[27] ^ 0xb);
        ret[26] = (char) (ret[25] ^ 0x3f);
        ret[23] = (char) (ret[5] ^ 0xb);
        ret[9] = (char) (ret[22] ^ 0x27);
        ret[16] = (char) (ret[27] ^ 0xb);
        ret[6] = (char) (ret[9] ^ 9);
        ret[15] = (char) (ret[16] ^ 0x2f);
        ret[20] = (char) (ret[6] ^ 0x10);
        ret[12] = (char) (ret[5] ^ 0x1d);
        ret[1] = (char) (ret[9] ^ 0x45);
        ret[19] = (char) (ret[16] ^ 1);
        ret[28] = (char) (ret[20] ^ 0x1e);
        ret[7] = (char) (ret[12] ^ 0x32);
        ret[18] = (char) (ret[23] ^ 0x17);
        ret[3] = (char) (ret[20] ^ 0x3d);
        ret[13] = (char) (ret[12] ^ 0x16);
        ret[4] = (char) (ret[12] ^ 0x1a);
        ret[10] = (char) (ret[23] ^ 0x3a);
        ret[14] = (char) (ret[13] ^ 0x3a);
        ret[17] = (char) (ret[25] ^ 0x32);
        ret[24] = (char) (ret[25] ^ 0x34);
        ret[21] = (char) (ret[15] ^ 0x25);
        ret[0] = (char) (ret[28] ^ 0x3f);
        ret[8] = (char) (ret[4] ^ 0x19);
        ret[2] = (char) (ret[19] ^ 0x30);
        ret[11] = (char) (ret[26] ^ 0x3c);
        return ret;
    }

    /**
     * Fourteen chars seeded at index 0; the key passed twice to H5TimeUtil.timeLog. Indexes 7 and
     * 13 get the same value.
     */
    private char[] decodeText19(int i) {
        char[] ret = new char[14];
        ret[0] = (char) (0xffffabd8 ^ i);
        ret[7] = (char) (ret[0] ^ 0x14);
        ret[4] = (char) (ret[0] ^ 0x17);
        ret[8] = (char) (ret[4] ^ 0x11);
        ret[3] = (char) (ret[0] ^ 2);
        ret[12] = (char) (ret[0] ^ 6);
        ret[13] = (char) (ret[0] ^ 0x14);
        ret[11] = (char) (ret[7] ^ 0x1e);
        ret[10] = (char) (ret[7] ^ 0x21);
        ret[9] = (char) (ret[3] ^ 3);
        ret[5] = (char) (ret[13] ^ 0x12);
        ret[1] = (char) (ret[0] ^ 0x11);
        ret[6] = (char) (ret[9] ^ 0x3d);
        ret[2] = (char) (ret[11] ^ 0xc);
        return ret;
    }

    /**
     * Ignores its seed and returns a new zero-length array on each call; the caller still passes a
     * computed seed.
     */
    private char[] decodeText20(int i) {
        return new char[0];
    }

    /**
     * Twenty-four chars seeded at index 12; the tech log key for a third-party service failure.
     * Indexes 5, 9 and 13 share one value.
     */
    private char[] decodeText21(int i) {
        char[] ret = new char[24];
        ret[12] = (char) (0xffffc89a ^ i);
        ret[5] = (char) (ret[12] ^ 0xc);
        ret[22] = (char) (ret[12] ^ 6);
        ret[17] = (char) (ret[22] ^ 0xc);
        ret[13] = (char) (ret[12] ^ 0xc);
        ret[9] = (char) (ret[12] ^ 0xc);
        ret[16] = (char) (ret[5] ^ 0x1d);
        ret[15] = (char) (ret[5] ^ 0x20);
        ret[21] = (char) (ret[16] ^ 0x11);
        ret[7] = (char) (ret[12] ^ 0x2a);
        ret[19] = (char) (ret[16] ^ 8);
        ret[23] = (char) (ret[16] ^ 0x16);
        ret[14] = (char) (ret[9] ^ 0x12);
        ret[0] = (char) (ret[21] ^ 0xa);
        ret[20] = (char) (ret[5] ^ 0x11);
        ret[4] = (char) (ret[19] ^ 4);
        ret[10] = (char) (ret[12] ^ 0xb);
        ret[1] = (char) (ret[0] ^ 0x11);
        ret[8] = (char) (ret[4] ^ 0x23);
        ret[2] = (char) (ret[17] ^ 6);
        ret[3] = (char) (ret[14] ^ 0x16);
        ret[18] = (char) (ret[22] ^ 0xa);
        ret[6] = (char) (ret[13] ^ 0x30);
        ret[11] = (char) (ret[19] ^ 0x26);
        return ret;
    }

    /**
     * Twenty-four chars seeded at index 22; logged when NXUcService is absent.
     */
    private char[] decodeText22(int i) {
        char[] ret = new char[24];
        ret[22] = (char) (0x4af8 ^ i);
        ret[8] = (char) (ret[22] ^ 0xc);
        ret[11] = (char) (ret[22] ^ 6);
        ret[7] = (char) (ret[8] ^ 0x1b);
        ret[1] = (char) (ret[7] ^ 0x15);
        ret[23] = (char) (ret[8] ^ 0xa);
        ret[13] = (char) (ret[22] ^ 0x43);
        ret[4] = (char) (ret[23] ^ 0);
        ret[6] = (char) (ret[1] ^ 0x41);
        ret[16] = (char) (ret[13] ^ 0);
        ret[12] = (char) (ret[23] ^ 0x11);
        ret[19] = (char) (ret[8] ^ 0x1d);
        ret[17] = (char) (ret[8] ^ 0x1c);
        ret[5] = (char) (ret[7] ^ 0x10);
        ret[2] = (char) (ret[22] ^ 0xa);
        ret[0] = (char) (ret[19] ^ 0x14);
        ret[9] = (char) (ret[1] ^ 0x41);
        ret[10] = (char) (ret[2] ^ 0xe);
        ret[3] = (char) (ret[13] ^ 0x4c);
        ret[18] = (char) (ret[23] ^ 0);
        ret[14] = (char) (ret[19] ^ 7);
        ret[20] = (char) (ret[11] ^ 0x13);
        ret[21] = (char) (ret[23] ^ 0xc);
        ret[15] = (char) (ret[22] ^ 0);
        return ret;
    }

    /**
     * Sixty-one chars, the longest here, seeded at index 38; logged before the direct
     * AndroidWebView in the THIRD_PARTY branch. With this many chained entries, a single misplaced
     * assignment changes many chars.
     */
    private char[] decodeText23(int i) {
        char[] ret = new char[61];
        ret[38] = (char) (0x1d22 ^ i);
        ret[58] = (char) (ret[38] ^ 0x17);
        ret[54] = (char) (ret[38] ^ 0x10);
        ret[28] = (char) (ret[38] ^ 0x16);
        ret[2] = (char) (ret[38] ^ 0x52);
        ret[36] = (char) (ret[54] ^ 0x42);
        ret[57] = (char) (ret[28] ^ 0xd);
        ret[13] = (char) (ret[54] ^ 6);
        ret[49] = (char) (ret[28] ^ 0xd);
        ret[3] = (char) (ret[54] ^ 0xb);
        ret[42] = (char) (ret[2] ^ 0x45);
        ret[37] = (char) (ret[54] ^ 1);
        ret[14] = (char) (ret[2] ^ 0x59);
        ret[21] = (char) (ret[2] ^ 0x45);
        ret[53] = (char) (ret[36] ^ 0x45);
        ret[35] = (char) (ret[37] ^ 0x14);
        ret[46] = (char) (ret[35] ^ 0x13);
        ret[29] = (char) (ret[54] ^ 0x35);
        ret[41] = (char) (ret[38] ^ 6);
        ret[50] = (char) (ret[35] ^ 0x13);
        ret[25] = (char) (ret[14] ^ 0xb);
        ret[39] = (char) (ret[58] ^ 0);
        ret[31] = (char) (ret[28] ^ 6);
        ret[12] = (char) (ret[53] ^ 4);
        ret[1] = (char) (ret[36] ^ 0x43);
        ret[16] = (char) (ret[53] ^ 6);
        ret[10] = (char) (ret[46] ^ 0x36);
        ret[7] = (char) (ret[53] ^ 0xa);
        ret[51] = (char) (ret[50] ^ 0x44);
        ret[26] = (char) (ret[31] ^ 0xd);
        ret[5] = (char) (ret[10] ^ 0x72);
        ret[55] = (char) (ret[51] ^ 0);
        ret[27] = (char) (ret[35] ^ 0x1e);
        ret[4] = (char) (ret[42] ^ 0x16);
        ret[60] = (char) (ret[14] ^ 0x59);
        ret[11] = (char) (ret[35] ^ 0x12);
        ret[44] = (char) (ret[21] ^ 4);
        ret[45] = (char) (ret[1] ^ 0xd);
        ret[15] = (char) (ret[37] ^ 0x43);
        ret[9] = (char) (ret[60] ^ 0);
        ret[56] = (char) (ret[11] ^ 0x13);
        ret[48] = (char) (ret[13] ^ 0xb);
        ret[23] = (char) (ret[51] ^ 0x4e);
        ret[40] = (char) (ret[26] ^ 0xe);
        ret[52] = (char) (ret[48] ^ 0x18);
        ret[0] = (char) (ret[31] ^ 0x17);
        ret[6] = (char) (ret[60] ^ 0x4e);
        ret[47] = (char) (ret[48] ^ 0x1d);
        ret[20] = (char) (ret[9] ^ 0x53);
        ret[22] = (char) (ret[11] ^ 0x24);
        ret[19] = (char) (ret[26] ^ 0x3a);
        ret[24] = (char) (ret[54] ^ 6);
        ret[43] = (char) (ret[31] ^ 0x42);
        ret[33] = (char) (ret[43] ^ 0x49);
        ret[59] = (char) (ret[58] ^ 0x12);
        ret[17] = (char) (ret[26] ^ 0xe);
        ret[34] = (char) (ret[21] ^ 0);
        ret[30] = (char) (ret[60] ^ 0x45);
        ret[32] = (char) (ret[10] ^ 4);
        ret[18] = (char) (ret[24] ^ 0xa);
        ret[8] = (char) (ret[35] ^ 3);
        return ret;
    }

    /**
     * Nineteen chars seeded at index 12; the event name sent with params to the top page.
     */
    private char[] decodeText24(int i) {
        char[] ret = new char[19];
        ret[12] = (char) (0x1736 ^ i);
        ret[9] = (char) (ret[12] ^ 0x36);
        ret[1] = (char) (ret[12] ^ 0x62);
        ret[5] = (char) (ret[9] ^ 4);
        ret[2] = (char) (ret[1] ^ 0x65);
        ret[6] = (char) (ret[5] ^ 0x26);
        ret[17] = (char) (ret[6] ^ 0x26);
        ret[3] = (char) (ret[2] ^ 0x31);
        ret[13] = (char) (ret[9] ^ 4);
        ret[11] = (char) (ret[9] ^ 4);
        ret[7] = (char) (ret[17] ^ 0x17);
        ret[15] = (char) (ret[5] ^ 0x33);
        ret[16] = (char) (ret[6] ^ 0x2a);
        ret[4] = (char) (ret[9] ^ 6);
        ret[8] = (char) (ret[15] ^ 0x33);
        ret[0] = (char) (ret[8] ^ 0xd);
        ret[14] = (char) (ret[11] ^ 7);
        ret[10] = (char) (ret[7] ^ 6);
        ret[18] = (char) (ret[2] ^ 0x27);
        return ret;
    }

    /**
     * Twenty-nine chars seeded at index 28; becomes errorTag, the message for AndroidWebView
     * construction failures.
     */
    private char[] decodeText25(int i) {
        char[] ret = new char[29];
        ret[28] = (char) (0xffffc84a ^ i);
        ret[9] = (char) (ret[28] ^ 0);
        ret[5] = (char) (ret[28] ^ 1);
        ret[17] = (char) (ret[9] ^ 6);
        ret[25] = (char) (ret[17] ^ 0xb);
        ret[23] = (char) (ret[25] ^ 0xf);
        ret[21] = (char) (ret[17] ^ 0x15);
        ret[19] = (char) (ret[28] ^ 0xd);
        ret[14] = (char) (ret[17] ^ 0x42);
        ret[8] = (char) (ret[17] ^ 0xc);
        ret[24] = (char) (ret[25] ^ 8);
        ret[12] = (char) (ret[9] ^ 0xd);
        ret[13] = (char) (ret[24] ^ 5);
        ret[15] = (char) (ret[28] ^ 0x13);
        ret[20] = (char) (ret[5] ^ 0);
        ret[6] = (char) (ret[24] ^ 0x41);
        ret[27] = (char) (ret[21] ^ 0x12);
        ret[16] = (char) (ret[9] ^ 1);
        ret[3] = (char) (ret[13] ^ 5);
        ret[26] = (char) (ret[19] ^ 5);
        ret[18] = (char) (ret[24] ^ 0x17);
        ret[2] = (char) (ret[18] ^ 0x13);
        ret[22] = (char) (ret[16] ^ 0x45);
        ret[1] = (char) (ret[22] ^ 0x52);
        ret[0] = (char) (ret[25] ^ 0xa);
        ret[10] = (char) (ret[6] ^ 0x52);
        ret[11] = (char) (ret[19] ^ 6);
        ret[4] = (char) (ret[17] ^ 0x16);
        ret[7] = (char) (ret[26] ^ 0xd);
        return ret;
    }

    /**
     * Five chars seeded at index 2; the startParams key of the string logged and reported for
     * system built-in views.
     */
    private char[] decodeText26(int i) {
        char[] ret = new char[5];
        ret[2] = (char) (0x13db ^ i);
        ret[4] = (char) (ret[2] ^ 0x14);
        ret[3] = (char) (ret[4] ^ 0x2d);
        ret[1] = (char) (ret[3] ^ 0x39);
        ret[0] = (char) (ret[3] ^ 0x28);
        return ret;
    }

    /**
     * Thirty chars seeded at index 28; becomes tag, the log tag used across createWebView.
     */
    private char[] decodeText27(int i) {
        char[] ret = new char[30];
        ret[28] = (char) (0xffffc8f8 ^ i);
        ret[16] = (char) (ret[28] ^ 0x25);
        ret[8] = (char) (ret[16] ^ 0x39);
        ret[6] = (char) (ret[8] ^ 0x36);
        ret[20] = (char) (ret[8] ^ 7);
        ret[19] = (char) (ret[28] ^ 0x24);
        ret[27] = (char) (ret[20] ^ 6);
        ret[9] = (char) (ret[19] ^ 0x31);
        ret[5] = (char) (ret[27] ^ 0xe);
        ret[17] = (char) (ret[6] ^ 0x3d);
        ret[21] = (char) (ret[27] ^ 0xa);
        ret[23] = (char) (ret[17] ^ 0x23);
        ret[14] = (char) (ret[23] ^ 8);
        ret[2] = (char) (ret[8] ^ 0xc);
        ret[13] = (char) (ret[5] ^ 0x4f);
        ret[26] = (char) (ret[9] ^ 0x13);
        ret[1] = (char) (ret[17] ^ 0);
        ret[22] = (char) (ret[20] ^ 0x1e);
        ret[11] = (char) (ret[9] ^ 9);
        ret[12] = (char) (ret[13] ^ 0x4b);
        ret[10] = (char) (ret[16] ^ 0x3e);
        ret[25] = (char) (ret[1] ^ 6);
        ret[7] = (char) (ret[10] ^ 0x2c);
        ret[15] = (char) (ret[23] ^ 0x1e);
        ret[3] = (char) (ret[8] ^ 0x1b);
        ret[24] = (char) (ret[9] ^ 6);
        ret[18] = (char) (ret[22] ^ 0x15);
        ret[0] = (char) (ret[28] ^ 0x3c);
        ret[29] = (char) (ret[25] ^ 0x1a);
        ret[4] = (char) (ret[9] ^ 0xb);
        return ret;
    }

    /**
     * Twenty-four chars seeded at index 1; logged when NXRnService is absent.
     */
    private char[] decodeText28(int i) {
        char[] ret = new char[24];
        ret[1] = (char) (0x61f3 ^ i);
        ret[10] = (char) (ret[1] ^ 6);
        ret[17] = (char) (ret[1] ^ 0x12);
        ret[7] = (char) (ret[17] ^ 7);
        ret[12] = (char) (ret[17] ^ 7);
        ret[16] = (char) (ret[17] ^ 0x53);
        ret[15] = (char) (ret[1] ^ 0xf);
        ret[9] = (char) (ret[7] ^ 0x54);
        ret[22] = (char) (ret[17] ^ 0x10);
        ret[8] = (char) (ret[17] ^ 0x1c);
        ret[23] = (char) (ret[22] ^ 6);
        ret[0] = (char) (ret[15] ^ 8);
        ret[20] = (char) (ret[8] ^ 0x19);
        ret[11] = (char) (ret[16] ^ 0x45);
        ret[2] = (char) (ret[15] ^ 7);
        ret[21] = (char) (ret[7] ^ 0x1d);
        ret[6] = (char) (ret[0] ^ 0x46);
        ret[4] = (char) (ret[16] ^ 0x45);
        ret[5] = (char) (ret[1] ^ 5);
        ret[14] = (char) (ret[15] ^ 0x1c);
        ret[18] = (char) (ret[11] ^ 0);
        ret[13] = (char) (ret[22] ^ 0x43);
        ret[3] = (char) (ret[5] ^ 8);
        ret[19] = (char) (ret[12] ^ 6);
        return ret;
    }
}
