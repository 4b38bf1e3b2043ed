/*
 * Builds the APWebView that hosts a page. createWebView asks H5WebViewChoose for a WebViewType,
 * tries the RnService or UcService renderer that type selects, and falls back to an AndroidWebView
 * when no view was produced. For THIRD_PARTY, shouldUseSystemWebView is consulted only while
 * H5Flag.ucReady is false; it weighs H5Flag.initUcNormal, two H5ConfigProvider values, a crash
 * check, the host activity and a launch parameter. A JSON payload collects a failure flag and the
 * renderer version and is sent as an event to the top page, while technical logs record failures
 * and platform-view use. Each log tag, message and key is assembled at run time by the char-array
 * helpers, each from a seed computed where it is called.
 */
package com.alipay.mobile.nebulacore.wallet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.h5container.api.H5Flag;
import com.alipay.mobile.h5container.service.RnService;
import com.alipay.mobile.h5container.service.UcService;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.log.H5Logger;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5ServiceUtils;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.util.TestDataUtils;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebula.webview.WebViewType;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.android.AndroidWebView;
import com.alipay.mobile.nebulacore.env.H5Environment;
import com.alipay.mobile.nebulacore.env.H5WebViewChoose;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import com.alipay.mobile.nebulacore.util.H5TimeUtil;
import com.alipay.mobile.nebulacore.web.H5HardwarePolicy;

/**
 * Holds no per-call state: createWebView keeps all its working data in locals, so the single
 * instance can be reused for every request.
 */
public class H5WebViewFactory {

    /**
     * Singleton holder, null until the first instance() call and never reset anywhere in this
     * class.
     */
    private static H5WebViewFactory sInstance;

    /**
     * Private so the only way to get a factory is instance(); nothing needs setting up because the
     * class declares no instance fields.
     */
    private H5WebViewFactory() {
    }

    /**
     * Returns true when a THIRD_PARTY request should get a platform AndroidWebView rather than a
     * UcService view. The checks run in a fixed order and the first decisive one returns, so
     * moving a check changes which rule wins: init flag, configured URL list, crash check, host
     * activity type, launch flag, second config value, then a default of true.
     */
    private static boolean shouldUseSystemWebView(Activity activity, String url, Bundle params) {
        // When H5Flag.initUcNormal is false the answer is true before any config is read, so
        // neither the URL list nor the crash check can override it.
        if (!H5Flag.initUcNormal) {
            // strings are built from encoded character arrays
            char[] tagChars = new char[16];
            // Index 2 comes from two constants and every later index XORs an index already set, so
            // these assignments must stay in this order; reading an index before it is assigned
            // would yield the zero character.
            tagChars[2] = (char) (0xffffedf7 ^ 0xffffeda0);
            tagChars[12] = (char) (tagChars[2] ^ 0x23);
            tagChars[7] = (char) (tagChars[12] ^ 0x11);
            tagChars[11] = (char) (tagChars[12] ^ 0x17);
            tagChars[15] = (char) (tagChars[7] ^ 0x1c);
            tagChars[4] = (char) (tagChars[12] ^ 0x16);
            tagChars[1] = (char) (tagChars[15] ^ 0x4c);
            tagChars[13] = (char) (tagChars[12] ^ 0x1b);
            tagChars[0] = (char) (tagChars[15] ^ 0x31);
            tagChars[5] = (char) (tagChars[15] ^ 0x2f);
            tagChars[10] = (char) (tagChars[11] ^ 2);
            tagChars[9] = (char) (tagChars[15] ^ 0x3f);
            tagChars[14] = (char) (tagChars[11] ^ 0x11);
            tagChars[6] = (char) (tagChars[10] ^ 8);
            tagChars[8] = (char) (tagChars[12] ^ 3);
            tagChars[3] = (char) (tagChars[5] ^ 0x33);
            // intern() returns the pooled copy, so repeated calls log under one shared String
            // object.
            String tag = new String(tagChars).intern();
            // The 42-character message follows the same scheme, anchored at index 11 and built
            // from fixed constants only, with no seed involved.
            char[] messageChars = new char[42];
            messageChars[11] = (char) (0x4979 ^ 0x4916);
            messageChars[16] = (char) (messageChars[11] ^ 0xc);
            messageChars[13] = (char) (messageChars[11] ^ 0x4f);
            messageChars[14] = (char) (messageChars[13] ^ 0x45);
            messageChars[7] = (char) (messageChars[11] ^ 0x4f);
            messageChars[2] = (char) (messageChars[11] ^ 0x4f);
            messageChars[8] = (char) (messageChars[14] ^ 0x11);
            messageChars[31] = (char) (messageChars[11] ^ 0x4f);
            messageChars[20] = (char) (messageChars[13] ^ 0x49);
            messageChars[26] = (char) (messageChars[11] ^ 0);
            messageChars[28] = (char) (messageChars[31] ^ 0x4e);
            messageChars[3] = (char) (messageChars[7] ^ 0x49);
            messageChars[38] = (char) (messageChars[14] ^ 0xb);
            messageChars[21] = (char) (messageChars[2] ^ 0x4f);
            messageChars[9] = (char) (messageChars[8] ^ 0x1c);
            messageChars[34] = (char) (messageChars[14] ^ 0);
            messageChars[41] = (char) (messageChars[28] ^ 0x4e);
            messageChars[23] = (char) (messageChars[26] ^ 0x43);
            messageChars[30] = (char) (messageChars[7] ^ 0x54);
            messageChars[10] = (char) (messageChars[23] ^ 0x5e);
            messageChars[22] = (char) (messageChars[2] ^ 0x4e);
            messageChars[25] = (char) (messageChars[38] ^ 0x1d);
            messageChars[18] = (char) (messageChars[8] ^ 4);
            messageChars[6] = (char) (messageChars[10] ^ 6);
            messageChars[29] = (char) (messageChars[23] ^ 0x43);
            messageChars[40] = (char) (messageChars[20] ^ 0x1d);
            messageChars[32] = (char) (messageChars[22] ^ 0);
            messageChars[17] = (char) (messageChars[6] ^ 0x11);
            messageChars[4] = (char) (messageChars[29] ^ 1);
            messageChars[36] = (char) (messageChars[31] ^ 0);
            messageChars[0] = (char) (messageChars[23] ^ 0x59);
            messageChars[35] = (char) (messageChars[32] ^ 0xa);
            messageChars[24] = (char) (messageChars[23] ^ 0xc);
            messageChars[12] = (char) (messageChars[9] ^ 0x1f);
            messageChars[19] = (char) (messageChars[26] ^ 0x1b);
            messageChars[15] = (char) (messageChars[22] ^ 0x16);
            messageChars[5] = (char) (messageChars[11] ^ 6);
            messageChars[37] = (char) (messageChars[23] ^ 0x45);
            messageChars[33] = (char) (messageChars[23] ^ 0x49);
            messageChars[1] = (char) (messageChars[15] ^ 0x1b);
            messageChars[39] = (char) (messageChars[13] ^ 0x49);
            messageChars[27] = (char) (messageChars[39] ^ 0x49);
            // Logged at error level; the method then answers true without looking up the config
            // provider.
            H5Log.e(tag, new String(messageChars).intern());
            return true;
        }
        // Looked up on every call; a null provider skips both config checks, leaving the crash
        // check, the activity type and the launch flag to decide.
        H5ConfigProvider configProvider = (H5ConfigProvider) Nebula.getProviderManager()
                .getProvider(H5ConfigProvider.class.getName());
        if (configProvider != null) {
            // Key of a config entry read as a JSON array of URLs; 37 characters anchored at index
            // 32 and built from fixed constants.
            char[] configKeyChars = new char[37];
            configKeyChars[32] = (char) (0x75f6 ^ 0x7581);
            configKeyChars[26] = (char) (configKeyChars[32] ^ 0);
            configKeyChars[1] = (char) (configKeyChars[26] ^ 0x42);
            configKeyChars[9] = (char) (configKeyChars[26] ^ 0x1e);
            configKeyChars[24] = (char) (configKeyChars[1] ^ 0x51);
            configKeyChars[20] = (char) (configKeyChars[26] ^ 0x13);
            configKeyChars[13] = (char) (configKeyChars[1] ^ 0x6a);
            configKeyChars[21] = (char) (configKeyChars[9] ^ 0x1b);
            configKeyChars[29] = (char) (configKeyChars[13] ^ 9);
            configKeyChars[34] = (char) (configKeyChars[13] ^ 0x3d);
            configKeyChars[2] = (char) (configKeyChars[29] ^ 9);
            configKeyChars[28] = (char) (configKeyChars[20] ^ 6);
            configKeyChars[18] = (char) (configKeyChars[29] ^ 0x37);
            configKeyChars[12] = (char) (configKeyChars[28] ^ 0x16);
            configKeyChars[15] = (char) (configKeyChars[1] ^ 0x46);
            configKeyChars[4] = (char) (configKeyChars[26] ^ 0x1e);
            configKeyChars[33] = (char) (configKeyChars[18] ^ 0x3e);
            configKeyChars[10] = (char) (configKeyChars[34] ^ 0xc);
            configKeyChars[35] = (char) (configKeyChars[1] ^ 0x5c);
            configKeyChars[22] = (char) (configKeyChars[32] ^ 0x18);
            configKeyChars[17] = (char) (configKeyChars[34] ^ 0x3d);
            configKeyChars[19] = (char) (configKeyChars[29] ^ 0x38);
            configKeyChars[8] = (char) (configKeyChars[15] ^ 0x2c);
            configKeyChars[16] = (char) (configKeyChars[22] ^ 0xa);
            configKeyChars[14] = (char) (configKeyChars[19] ^ 0x1b);
            configKeyChars[30] = (char) (configKeyChars[29] ^ 0x3f);
            configKeyChars[0] = (char) (configKeyChars[30] ^ 1);
            configKeyChars[3] = (char) (configKeyChars[32] ^ 0x11);
            configKeyChars[36] = (char) (configKeyChars[34] ^ 0x18);
            configKeyChars[25] = (char) (configKeyChars[33] ^ 0);
            configKeyChars[5] = (char) (configKeyChars[35] ^ 0x1b);
            configKeyChars[6] = (char) (configKeyChars[26] ^ 4);
            configKeyChars[11] = (char) (configKeyChars[0] ^ 1);
            configKeyChars[27] = (char) (configKeyChars[11] ^ 0xc);
            configKeyChars[31] = (char) (configKeyChars[14] ^ 0x10);
            configKeyChars[23] = (char) (configKeyChars[11] ^ 0);
            configKeyChars[7] = (char) (configKeyChars[14] ^ 1);
            // H5Utils.parseArray turns the config text into a fastjson JSONArray; the following
            // condition also allows for a null result.
            JSONArray accurateURLs = H5Utils.parseArray(configProvider.getConfig(new String(configKeyChars).intern()));
            // contains compares elements with equals, so the page URL must match a listed entry
            // exactly. Example: with entries ["a/x"], the url "a/x" returns false here and keeps
            // the UcService path, while "a/x?y=1" does not match and the checks continue.
            if (accurateURLs != null && !accurateURLs.isEmpty() && accurateURLs.contains(url)) {
                return false;
            }
        }

        // When H5WebViewChoose reports that the platform view would crash, false keeps the caller
        // on the UcService path; this check comes before the activity test, so it applies to every
        // kind of host.
        if (H5WebViewChoose.useSysWebWillCrash()) {
            return false;
        }
        // Any host other than H5Activity, including a null activity since instanceof is false for
        // null, gets the platform view without the launch flag or the second config value being
        // read.
        if (!(activity instanceof H5Activity)) {
            return true;
        }
        // 23-character key of a boolean launch parameter, anchored at index 0 and built from fixed
        // constants.
        char[] paramKeyChars = new char[23];
        paramKeyChars[0] = (char) (0xffff96e2 ^ 0xffff9684);
        paramKeyChars[5] = (char) (paramKeyChars[0] ^ 0x2f);
        paramKeyChars[10] = (char) (paramKeyChars[5] ^ 0x27);
        paramKeyChars[22] = (char) (paramKeyChars[10] ^ 0x19);
        paramKeyChars[18] = (char) (paramKeyChars[22] ^ 0x15);
        paramKeyChars[3] = (char) (paramKeyChars[5] ^ 0x3a);
        paramKeyChars[19] = (char) (paramKeyChars[0] ^ 0x10);
        paramKeyChars[21] = (char) (paramKeyChars[0] ^ 3);
        paramKeyChars[2] = (char) (paramKeyChars[5] ^ 0x3b);
        paramKeyChars[12] = (char) (paramKeyChars[0] ^ 0x14);
        paramKeyChars[9] = (char) (paramKeyChars[2] ^ 0x33);
        paramKeyChars[13] = (char) (paramKeyChars[18] ^ 0xd);
        paramKeyChars[15] = (char) (paramKeyChars[3] ^ 0x17);
        paramKeyChars[6] = (char) (paramKeyChars[2] ^ 0x1c);
        paramKeyChars[7] = (char) (paramKeyChars[22] ^ 0x1e);
        paramKeyChars[4] = (char) (paramKeyChars[10] ^ 0x1a);
        paramKeyChars[20] = (char) (paramKeyChars[10] ^ 7);
        paramKeyChars[1] = (char) (paramKeyChars[5] ^ 0x20);
        paramKeyChars[11] = (char) (paramKeyChars[6] ^ 0xa);
        paramKeyChars[14] = (char) (paramKeyChars[7] ^ 0);
        paramKeyChars[16] = (char) (paramKeyChars[19] ^ 0x21);
        paramKeyChars[17] = (char) (paramKeyChars[0] ^ 3);
        paramKeyChars[8] = (char) (paramKeyChars[5] ^ 0x3d);
        // false is passed as the fallback value for this lookup, and only a true result forces the
        // platform view at this point.
        if (H5Utils.getBoolean(params, new String(paramKeyChars).intern(), false)) {
            return true;
        }
        // Second config check, reached only for H5Activity hosts whose launch flag did not already
        // decide.
        if (configProvider != null) {
            // 43-character config key anchored at index 28; like the other inline arrays it uses
            // fixed constants only.
            char[] ruleKeyChars = new char[43];
            ruleKeyChars[28] = (char) (0xfffffb1b ^ 0xfffffb79);
            ruleKeyChars[4] = (char) (ruleKeyChars[28] ^ 0xb);
            ruleKeyChars[18] = (char) (ruleKeyChars[4] ^ 8);
            ruleKeyChars[13] = (char) (ruleKeyChars[28] ^ 0x3d);
            ruleKeyChars[22] = (char) (ruleKeyChars[18] ^ 0xe);
            ruleKeyChars[30] = (char) (ruleKeyChars[13] ^ 0x36);
            ruleKeyChars[40] = (char) (ruleKeyChars[28] ^ 3);
            ruleKeyChars[2] = (char) (ruleKeyChars[30] ^ 0x36);
            ruleKeyChars[36] = (char) (ruleKeyChars[13] ^ 0x3e);
            ruleKeyChars[6] = (char) (ruleKeyChars[28] ^ 0x11);
            ruleKeyChars[33] = (char) (ruleKeyChars[30] ^ 0x36);
            ruleKeyChars[7] = (char) (ruleKeyChars[18] ^ 0x15);
            ruleKeyChars[0] = (char) (ruleKeyChars[6] ^ 0x1b);
            ruleKeyChars[21] = (char) (ruleKeyChars[4] ^ 0x1b);
            ruleKeyChars[17] = (char) (ruleKeyChars[7] ^ 0x2b);
            ruleKeyChars[10] = (char) (ruleKeyChars[6] ^ 0x1d);
            ruleKeyChars[8] = (char) (ruleKeyChars[4] ^ 0x36);
            ruleKeyChars[42] = (char) (ruleKeyChars[22] ^ 0xa);
            ruleKeyChars[29] = (char) (ruleKeyChars[13] ^ 9);
            ruleKeyChars[12] = (char) (ruleKeyChars[28] ^ 0x16);
            ruleKeyChars[14] = (char) (ruleKeyChars[8] ^ 0x2a);
            ruleKeyChars[39] = (char) (ruleKeyChars[33] ^ 0xf);
            ruleKeyChars[41] = (char) (ruleKeyChars[21] ^ 0x15);
            ruleKeyChars[27] = (char) (ruleKeyChars[0] ^ 0xd);
            ruleKeyChars[24] = (char) (ruleKeyChars[22] ^ 0xb);
            ruleKeyChars[34] = (char) (ruleKeyChars[36] ^ 0x12);
            ruleKeyChars[19] = (char) (ruleKeyChars[13] ^ 0x31);
            ruleKeyChars[25] = (char) (ruleKeyChars[17] ^ 0);
            ruleKeyChars[15] = (char) (ruleKeyChars[33] ^ 0x2c);
            ruleKeyChars[1] = (char) (ruleKeyChars[21] ^ 0x47);
            ruleKeyChars[16] = (char) (ruleKeyChars[29] ^ 0x33);
            ruleKeyChars[11] = (char) (ruleKeyChars[12] ^ 0x1d);
            ruleKeyChars[5] = (char) (ruleKeyChars[28] ^ 0x10);
            ruleKeyChars[31] = (char) (ruleKeyChars[28] ^ 7);
            ruleKeyChars[23] = (char) (ruleKeyChars[25] ^ 0x36);
            ruleKeyChars[38] = (char) (ruleKeyChars[30] ^ 0x1d);
            ruleKeyChars[35] = (char) (ruleKeyChars[40] ^ 0x15);
            ruleKeyChars[32] = (char) (ruleKeyChars[22] ^ 0x18);
            ruleKeyChars[20] = (char) (ruleKeyChars[38] ^ 0x10);
            ruleKeyChars[37] = (char) (ruleKeyChars[29] ^ 0x24);
            ruleKeyChars[26] = (char) (ruleKeyChars[19] ^ 0x19);
            ruleKeyChars[9] = (char) (ruleKeyChars[18] ^ 8);
            ruleKeyChars[3] = (char) (ruleKeyChars[20] ^ 2);
            String ruleConfig = configProvider.getConfig(new String(ruleKeyChars).intern());
            // Two-character value to compare with the config entry; index 1 is derived from index
            // 0.
            char[] valueChars = new char[2];
            valueChars[0] = (char) (0xffffc409 ^ 0xffffc467);
            valueChars[1] = (char) (valueChars[0] ^ 1);
            // equalsIgnoreCase is called on the constant, so a null config value compares unequal
            // and control reaches the final true; a match in any letter case returns false.
            if (new String(valueChars).intern().equalsIgnoreCase(ruleConfig)) {
                return false;
            }
        }
        // Default when no earlier rule decided: use the platform view.
        return true;
    }

    /**
     * Creates the factory on the first call and returns that same object on every later call.
     */
    public static H5WebViewFactory instance() {
        if (sInstance == null) {
            sInstance = new H5WebViewFactory();
        }
        return sInstance;
    }

    /**
     * Returns the renderer for the page, or null only when the final AndroidWebView fallback
     * throws and activity is not an H5Activity. Trace for RN_VIEW with RnService throwing: the
     * failure key is set in the payload, the widget stays null, the THIRD_PARTY block and the UC
     * notification are skipped, and the fallback returns an AndroidWebView.
     */
    public APWebView createWebView(Activity activity, String url, Context context, Bundle params) {
        // Always TRUE and stored under failedKey only inside catch blocks, so the key's presence
        // in the payload is itself the failure signal.
        Boolean failed = Boolean.TRUE;
        // Start time for the elapsed-milliseconds debug log and for H5TimeUtil.timeLog at the end.
        long startTime = System.currentTimeMillis();
        // Decides which renderer is tried first; a type other than RN_VIEW or THIRD_PARTY skips
        // both branches and goes straight to the platform fallback.
        WebViewType webViewType = H5WebViewChoose.getWebViewType(url, context, params);
        // Event payload for the top page: it receives the failure flag from the RN or UC catch
        // blocks and the renderer version once a widget exists.
        JSONObject logDataJson = new JSONObject();
        // The parenthesised XOR is evaluated first and then 99 is subtracted, all in int; the
        // helper keeps only the low 16 bits after XORing the seed with its own constant.
        String failedKey = new String(failureKeyChars((0x4be92e19 ^ 0x37c5a7c3) - 99)).intern();
        // Binary minus binds tighter than ^, so the seed is (-110 - 2100723713) XORed with the
        // constant; that difference stays inside the int range, so nothing wraps.
        String TAG = new String(logTagChars(-110 - 2100723713 ^ 0xc7a24554)).intern();
        // Stays null until a branch succeeds, and every later use is guarded by a null check.
        APWebView mRenderWidget = null;
        if (webViewType == WebViewType.RN_VIEW) {
            RnService rnService = H5Environment.getRnService();
            // A missing RnService only produces a debug log; the null widget then falls through to
            // the platform fallback.
            if (rnService != null) {
                try {
                    H5Log.d(TAG, new String(rnCreateLogChars((0x7e092c86 ^ 0x64ea4489) - 81)).intern());
                    mRenderWidget = rnService.createWebView(context);
                } catch (Throwable e) {
                    // Records the failure in the payload; resetting the widget to null ensures the
                    // fallback below builds a view.
                    logDataJson.put(failedKey, failed);
                    H5Log.e(TAG, new String(rnErrorLogChars(152131525 - 132128288 - 87)).intern() + e);
                    mRenderWidget = null;
                }
            } else {
                H5Log.d(TAG, new String(rnMissingLogChars(917221304 - 350248363 - 70)).intern());
            }
        }

        // Key and message shared by both places that build an AndroidWebView, so they are
        // assembled once before the THIRD_PARTY block.
        String exceptionKey = new String(exceptionKeyChars(45 - 72859328 ^ 0xfae60fc5)).intern();
        String FAILED_EXCEPTION = new String(systemErrorLogChars(910448101 - 687962377 - 7)).intern();
        // Only THIRD_PARTY chooses between the platform view and UcService here.
        if (webViewType == WebViewType.THIRD_PARTY) {
            // Short-circuit evaluation means shouldUseSystemWebView is called only while
            // H5Flag.ucReady is false; once that flag is true, every THIRD_PARTY request goes to
            // UcService.
            if (!H5Flag.ucReady && shouldUseSystemWebView(activity, url, params)) {
                try {
                    H5Log.d(TAG, new String(systemForUcLogChars((0x260528c0 ^ 0x4ddf2398) - 33)).intern());
                    mRenderWidget = new AndroidWebView(context);
                } catch (Throwable e) {
                    // A failure here is logged to both channels and rethrown, so the caller
                    // receives it and the later fallback never runs on this path.
                    H5Log.e(TAG, FAILED_EXCEPTION, e);
                    H5LogUtil.logNebulaTech(H5LogData.seedId(TAG).param4().add(exceptionKey, e));
                    throw e;
                }
            } else {
                UcService ucService = H5ServiceUtils.getUcService();
                // A null UcService only logs at debug level; the widget stays null and is handled
                // by the UC notification and the fallback below.
                if (ucService == null) {
                    H5Log.d(TAG, new String(ucMissingLogChars((0x6e5771c7 ^ 0xd816a80) + 42)).intern());
                } else {
                    try {
                        H5Log.d(TAG, new String(ucCreateLogChars(151139699 - -1111857946 - 101)).intern());
                        // The boolean passed to createWebView sets hardware acceleration. With
                        // disableHWACByUCStyle it is the negation of
                        // H5HardwarePolicy.disableHardwareAccelerate for these params and URL;
                        // otherwise it comes from isAbove14Level alone, and params and URL are
                        // ignored.
                        if (Nebula.disableHWACByUCStyle()) {
                            mRenderWidget = ucService.createWebView(context, !H5HardwarePolicy.disableHardwareAccelerate(params, url));
                        } else {
                            mRenderWidget = ucService.createWebView(context, H5HardwarePolicy.isAbove14Level());
                        }
                    } catch (Throwable e) {
                        // Unlike a platform-view failure, a UcService failure is absorbed after
                        // logging: the assignment never completed, so the widget is still null and
                        // the fallback builds the view.
                        logDataJson.put(failedKey, failed);
                        H5Log.e(TAG, new String(ucErrorLogChars((0x5410bed4 ^ 0x168b5154) + 66)).intern(), e);
                        H5LogData logData = H5LogData.seedId(TAG).param4();
                        // The technical log puts the exception in param4 under a UC-specific key,
                        // kept separate from the exceptionKey used for platform-view failures.
                        H5LogUtil.logNebulaTech(logData.add(new String(ucExceptionKeyChars(-45 - 2018413625 ^ 0xd32f0ff0)).intern(), e));
                    }
                }
            }
        }

        // The THIRD_PARTY platform branch either returns a view or throws, so a null widget here
        // while UC is not ready means the UcService path ran and produced nothing;
        // sendUcReceiver(false) is called before the fallback replaces the null.
        if (mRenderWidget == null && !H5Flag.ucReady && webViewType == WebViewType.THIRD_PARTY) {
            H5WebViewChoose.sendUcReceiver(false);
        }

        // Last resort for every type: RN failure, UC failure, a missing service, or a type neither
        // branch handles.
        if (mRenderWidget == null) {
            try {
                H5Log.d(TAG, new String(systemCreateLogChars(1341842052 - 1189443213 - 9)).intern());
                mRenderWidget = new AndroidWebView(context);
            } catch (Throwable e) {
                H5Log.e(TAG, FAILED_EXCEPTION, e);
                H5LogUtil.logNebulaTech(H5LogData.seedId(TAG).param4().add(exceptionKey, e));
                // Only H5Activity hosts receive the exception; other hosts continue with a null
                // widget, which the version and SYSTEM_BUILD_IN blocks skip through their null
                // checks.
                if (activity instanceof H5Activity) {
                    throw e;
                }
            }
        }

        if (mRenderWidget != null) {
            // getVersion is read once and used both in the payload and in the debug log.
            String rendererVersion = mRenderWidget.getVersion();
            logDataJson.put(new String(versionKeyChars(1150419073 + 316714401 - 123)).intern(), rendererVersion);
            H5Log.d(TAG, new String(versionLogChars(721003686 + 255581195 - 8)).intern() + rendererVersion);
        }

        // Every link of the service, top session and top page chain is checked before use, so the
        // event is skipped when no page is available; the chain is walked again on the next line
        // to fetch the page.
        if (Nebula.getService() != null && Nebula.getService().getTopSession() != null && Nebula.getService().getTopSession().getTopPage() != null) {
            H5CoreNode page = Nebula.getService().getTopSession().getTopPage();
            if (page != null) {
                // Sent even when the payload is empty, which happens when no widget was built and
                // neither the RN nor the UC catch block ran.
                page.sendEvent(new String(eventNameChars(59 - 1311777337 ^ 0xb78ce714)).intern(), logDataJson);
            }
        }

        // Reporting applies only when the returned widget reports SYSTEM_BUILD_IN as its type,
        // whichever branch produced it.
        if (mRenderWidget != null && WebViewType.SYSTEM_BUILD_IN == mRenderWidget.getType()) {
            String useUcViewStr = H5Utils.getString(params, new String(stringParamKeyChars((0x5043ae19 ^ 0x290a9876) - 45)).intern());
            // false is passed as the fallback value, and the resulting boolean feeds both param3
            // of the technical log and the decision to send a biz report.
            boolean useSystemWebView = H5Utils.getBoolean(params, new String(booleanParamKeyChars(1650455952 - 1498606174 + 112)).intern(), false);
            // The chain alternates paramN() and add(...), placing the string parameter after
            // param1, a fixed key after param2, the boolean's text "true" or "false" after param3
            // and another fixed key after param4, each with a null second argument.
            H5LogData logData = H5LogData.seedId(new String(seedIdChars(110815632 + 1965148816 + 110)).intern()).param1().add(useUcViewStr, (String) null).param2();
            H5LogData logData1 = logData.add(new String(param2KeyChars(-16 - 198406350 ^ 0xe67f59ff)).intern(), (String) null).param3().add(String.valueOf(useSystemWebView), (String) null).param4();
            H5LogUtil.logNebulaTech(logData1.add(new String(param4KeyChars((0x66f89cd6 ^ 0x150e8db3) - 82)).intern(), (String) null));
            // The biz report goes out only when the boolean launch parameter is true, and it
            // carries the same string parameter that was logged in param1.
            if (useSystemWebView) {
                String bizType = new String(bizTypeChars(-109 - 496554967 ^ 0xca905582)).intern();
                H5Logger.mtBizReport(bizType, new String(bizSubtypeChars(87 - 557744094 ^ 0x84a9570c)).intern(), useUcViewStr, (String) null);
            }
        }

        // Debug builds only: stores the current wall-clock time in milliseconds, not a duration,
        // boxed as a Long under the assembled key.
        if (Nebula.DEBUG) {
            Long jsCost = System.currentTimeMillis();
            TestDataUtils.storeJSParams(new String(testDataKeyChars((0x1f2ef3c8 ^ 0x1f132c4f) - 90)).intern(), jsCost);
        }

        // Elapsed time in milliseconds; for example, a start at 1000 and a current time of 1035
        // logs 35.
        H5Log.d(TAG, new String(costLogChars(1644825065 - 202705193 - 61)).intern() + (System.currentTimeMillis() - startTime));
        String timeLogName = new String(timeLogNameChars(1410772657 - 636608256 - 69)).intern();
        // The same assembled name is passed as both name arguments, with startTime marking the
        // start of the measured span.
        H5TimeUtil.timeLog(timeLogName, timeLogName, startTime);
        // Non-null in every case except the one described at the fallback's catch block.
        return mRenderWidget;
    }

    // The helpers below build the characters of encoded strings from a seed.
    private char[] ucCreateLogChars(int seed) {
        // Debug message logged just before the UcService call; 18 characters anchored at index 16.
        // Only the low 16 bits of the seed survive the char cast, and changing the seed XORs every
        // character by the same amount, since each is a fixed XOR away from the anchor. The
        // caller's double minus adds 1111857946 to the first term.
        char[] chars = new char[18];
        chars[16] = (char) (0xffffd04d ^ seed);
        chars[13] = (char) (chars[16] ^ 0x45);
        chars[15] = (char) (chars[16] ^ 0xc);
        chars[3] = (char) (chars[16] ^ 4);
        chars[7] = (char) (chars[3] ^ 0x14);
        chars[2] = (char) (chars[7] ^ 0x10);
        chars[10] = (char) (chars[15] ^ 0x1e);
        chars[6] = (char) (chars[2] ^ 0x45);
        chars[4] = (char) (chars[7] ^ 1);
        chars[12] = (char) (chars[2] ^ 7);
        chars[5] = (char) (chars[6] ^ 0x45);
        chars[8] = (char) (chars[5] ^ 6);
        chars[11] = (char) (chars[8] ^ 6);
        chars[9] = (char) (chars[10] ^ 0x57);
        chars[1] = (char) (chars[6] ^ 0x52);
        chars[0] = (char) (chars[1] ^ 0x11);
        chars[14] = (char) (chars[11] ^ 0x13);
        chars[17] = (char) (chars[7] ^ 2);
        return chars;
    }

    /**
     * Debug message logged before the fallback AndroidWebView is built; 23 characters anchored at
     * index 19. Index 5 copies index 16 through an XOR with 0, so those two positions always hold
     * the same character.
     */
    private char[] systemCreateLogChars(int seed) {
        char[] chars = new char[23];
        chars[19] = (char) (0x6b98 ^ seed);
        chars[21] = (char) (chars[19] ^ 0x13);
        chars[18] = (char) (chars[19] ^ 0x56);
        chars[17] = (char) (chars[19] ^ 0x14);
        chars[10] = (char) (chars[19] ^ 4);
        chars[0] = (char) (chars[17] ^ 1);
        chars[11] = (char) (chars[0] ^ 0xc);
        chars[20] = (char) (chars[19] ^ 0x1f);
        chars[3] = (char) (chars[20] ^ 8);
        chars[1] = (char) (chars[11] ^ 0x1d);
        chars[12] = (char) (chars[11] ^ 6);
        chars[22] = (char) (chars[21] ^ 0x12);
        chars[15] = (char) (chars[3] ^ 0x16);
        chars[8] = (char) (chars[20] ^ 7);
        chars[16] = (char) (chars[20] ^ 0xc);
        chars[5] = (char) (chars[16] ^ 0);
        chars[13] = (char) (chars[21] ^ 1);
        chars[7] = (char) (chars[13] ^ 5);
        chars[2] = (char) (chars[8] ^ 0xb);
        chars[6] = (char) (chars[8] ^ 0x4e);
        chars[9] = (char) (chars[3] ^ 5);
        chars[14] = (char) (chars[7] ^ 0x41);
        chars[4] = (char) (chars[22] ^ 3);
        return chars;
    }

    /**
     * Payload key for the renderer version; seven characters anchored at index 5. The seed's sum
     * of 1150419073 and 316714401 stays below the int maximum, so it does not wrap.
     */
    private char[] versionKeyChars(int seed) {
        char[] chars = new char[7];
        chars[5] = (char) (0xffffadc8 ^ seed);
        chars[4] = (char) (chars[5] ^ 6);
        chars[0] = (char) (chars[4] ^ 0x1f);
        chars[6] = (char) (chars[4] ^ 7);
        chars[1] = (char) (chars[0] ^ 0x13);
        chars[3] = (char) (chars[6] ^ 0x1d);
        chars[2] = (char) (chars[3] ^ 1);
        return chars;
    }

    /**
     * Fixed key placed after param2 in the system-view technical log; 14 characters anchored at
     * index 13, each derived from index 0 or 13 either directly or through one intermediate index.
     */
    private char[] param2KeyChars(int seed) {
        char[] chars = new char[14];
        chars[13] = (char) (0xffffd6aa ^ seed);
        chars[1] = (char) (chars[13] ^ 0x19);
        chars[0] = (char) (chars[13] ^ 0x36);
        chars[11] = (char) (chars[0] ^ 0x28);
        chars[10] = (char) (chars[0] ^ 0x17);
        chars[7] = (char) (chars[10] ^ 1);
        chars[4] = (char) (chars[0] ^ 0x2e);
        chars[5] = (char) (chars[10] ^ 0x3f);
        chars[2] = (char) (chars[5] ^ 0xd);
        chars[9] = (char) (chars[7] ^ 0x35);
        chars[3] = (char) (chars[5] ^ 0x1b);
        chars[8] = (char) (chars[13] ^ 0x12);
        chars[6] = (char) (chars[13] ^ 0x13);
        chars[12] = (char) (chars[0] ^ 0x24);
        return chars;
    }

    /**
     * Error message for a UcService creation failure; 25 characters anchored at index 12. Index 17
     * is index 23 XOR 0x12, and index 23 is index 10 XOR 0x12, so indices 10 and 17 always match.
     */
    private char[] ucErrorLogChars(int seed) {
        char[] chars = new char[25];
        chars[12] = (char) (0xffffefa0 ^ seed);
        chars[3] = (char) (chars[12] ^ 3);
        chars[5] = (char) (chars[3] ^ 4);
        chars[6] = (char) (chars[12] ^ 0x42);
        chars[0] = (char) (chars[12] ^ 1);
        chars[18] = (char) (chars[3] ^ 0x41);
        chars[9] = (char) (chars[0] ^ 0x43);
        chars[10] = (char) (chars[9] ^ 0x57);
        chars[23] = (char) (chars[10] ^ 0x12);
        chars[17] = (char) (chars[23] ^ 0x12);
        chars[13] = (char) (chars[5] ^ 0x45);
        chars[19] = (char) (chars[3] ^ 7);
        chars[20] = (char) (chars[18] ^ 0x41);
        chars[4] = (char) (chars[19] ^ 0x12);
        chars[24] = (char) (chars[10] ^ 0x13);
        chars[1] = (char) (chars[6] ^ 0x52);
        chars[8] = (char) (chars[9] ^ 0x43);
        chars[16] = (char) (chars[8] ^ 6);
        chars[2] = (char) (chars[1] ^ 0x17);
        chars[21] = (char) (chars[5] ^ 0xc);
        chars[22] = (char) (chars[16] ^ 9);
        chars[7] = (char) (chars[24] ^ 0x11);
        chars[14] = (char) (chars[21] ^ 0x1f);
        chars[15] = (char) (chars[4] ^ 0x1d);
        chars[11] = (char) (chars[18] ^ 0x45);
        return chars;
    }

    /**
     * Payload key under which failure is recorded; 14 characters anchored at index 8. Indices 1, 6
     * and 12 are XORs of 0 with index 8 or a copy of it, so all four positions hold the same
     * character.
     */
    private char[] failureKeyChars(int seed) {
        char[] chars = new char[14];
        chars[8] = (char) (0xffff8912 ^ seed);
        chars[10] = (char) (chars[8] ^ 0x33);
        chars[9] = (char) (chars[10] ^ 0x34);
        chars[7] = (char) (chars[9] ^ 0x35);
        chars[2] = (char) (chars[9] ^ 5);
        chars[13] = (char) (chars[2] ^ 0x10);
        chars[0] = (char) (chars[8] ^ 1);
        chars[12] = (char) (chars[8] ^ 0);
        chars[6] = (char) (chars[8] ^ 0);
        chars[3] = (char) (chars[8] ^ 0x17);
        chars[11] = (char) (chars[13] ^ 0x1e);
        chars[5] = (char) (chars[12] ^ 1);
        chars[1] = (char) (chars[12] ^ 0);
        chars[4] = (char) (chars[6] ^ 4);
        return chars;
    }

    /**
     * Debug message logged before RnService creates its view; 14 characters anchored at index 2.
     * Index 12 copies index 2, and index 5 undoes two XORs with 0x45 from index 12, so indices 2,
     * 5 and 12 are equal.
     */
    private char[] rnCreateLogChars(int seed) {
        char[] chars = new char[14];
        chars[2] = (char) (0x67db ^ seed);
        chars[12] = (char) (chars[2] ^ 0);
        chars[6] = (char) (chars[12] ^ 0x45);
        chars[5] = (char) (chars[6] ^ 0x45);
        chars[13] = (char) (chars[5] ^ 0x12);
        chars[4] = (char) (chars[13] ^ 3);
        chars[8] = (char) (chars[2] ^ 0xb);
        chars[10] = (char) (chars[5] ^ 0x13);
        chars[3] = (char) (chars[4] ^ 0x15);
        chars[11] = (char) (chars[5] ^ 0xc);
        chars[9] = (char) (chars[10] ^ 0x56);
        chars[0] = (char) (chars[4] ^ 0x17);
        chars[7] = (char) (chars[6] ^ 0x52);
        chars[1] = (char) (chars[13] ^ 5);
        return chars;
    }

    /**
     * Prefix of the debug line that has the renderer version appended; 17 characters anchored at
     * index 6. Two XORs with 0x57 make index 0 equal index 6 and index 16 equal index 7.
     */
    private char[] versionLogChars(int seed) {
        char[] chars = new char[17];
        chars[6] = (char) (0xffff80de ^ seed);
        chars[7] = (char) (chars[6] ^ 0x57);
        chars[1] = (char) (chars[6] ^ 0x12);
        chars[2] = (char) (chars[7] ^ 0x42);
        chars[0] = (char) (chars[7] ^ 0x57);
        chars[12] = (char) (chars[2] ^ 0xb);
        chars[11] = (char) (chars[6] ^ 4);
        chars[15] = (char) (chars[2] ^ 0x58);
        chars[4] = (char) (chars[0] ^ 0x1e);
        chars[14] = (char) (chars[6] ^ 0x19);
        chars[5] = (char) (chars[11] ^ 0x16);
        chars[10] = (char) (chars[12] ^ 0x1b);
        chars[3] = (char) (chars[15] ^ 0x4c);
        chars[16] = (char) (chars[0] ^ 0x57);
        chars[9] = (char) (chars[3] ^ 0x13);
        chars[13] = (char) (chars[12] ^ 6);
        chars[8] = (char) (chars[12] ^ 0x1f);
        return chars;
    }

    /**
     * Key of the boolean launch parameter read when the result is the platform view; nine
     * characters anchored at index 0. Index 3 undoes index 4's XOR with 7 and so equals index 0,
     * while indices 7 and 8 are the same XOR of index 5.
     */
    private char[] booleanParamKeyChars(int seed) {
        char[] chars = new char[9];
        chars[0] = (char) (0xbcb ^ seed);
        chars[5] = (char) (chars[0] ^ 0x10);
        chars[2] = (char) (chars[0] ^ 0x3d);
        chars[4] = (char) (chars[0] ^ 7);
        chars[3] = (char) (chars[4] ^ 7);
        chars[7] = (char) (chars[5] ^ 9);
        chars[6] = (char) (chars[4] ^ 0x2f);
        chars[8] = (char) (chars[5] ^ 9);
        chars[1] = (char) (chars[2] ^ 0x27);
        return chars;
    }

    /**
     * Prefix of the elapsed-time debug line; 21 characters anchored at index 4. Its base constant
     * is a single byte, so the seed's low 16 bits supply the upper byte of the anchor. Indices 11
     * and 2 copy indices 7 and 14.
     */
    private char[] costLogChars(int seed) {
        char[] chars = new char[21];
        chars[4] = (char) (0xf7 ^ seed);
        chars[7] = (char) (chars[4] ^ 0x11);
        chars[10] = (char) (chars[7] ^ 0xc);
        chars[0] = (char) (chars[10] ^ 0xa);
        chars[6] = (char) (chars[7] ^ 0x32);
        chars[14] = (char) (chars[0] ^ 6);
        chars[20] = (char) (chars[4] ^ 0x54);
        chars[12] = (char) (chars[0] ^ 0x14);
        chars[17] = (char) (chars[10] ^ 0x19);
        chars[11] = (char) (chars[7] ^ 0);
        chars[2] = (char) (chars[14] ^ 0);
        chars[8] = (char) (chars[12] ^ 0x15);
        chars[18] = (char) (chars[8] ^ 0x11);
        chars[9] = (char) (chars[6] ^ 1);
        chars[13] = (char) (chars[7] ^ 0x45);
        chars[5] = (char) (chars[12] ^ 0x12);
        chars[3] = (char) (chars[14] ^ 4);
        chars[1] = (char) (chars[5] ^ 0x17);
        chars[16] = (char) (chars[17] ^ 0x11);
        chars[19] = (char) (chars[16] ^ 4);
        chars[15] = (char) (chars[0] ^ 0xf);
        return chars;
    }

    /**
     * Debug message for a missing UcService; 24 characters anchored at index 21. The seed adds 42
     * after the XOR. Index 12 copies index 7, index 11 undoes two XORs with 0x45 to equal index 4,
     * and indices 6 and 9 are the same XOR of index 0.
     */
    private char[] ucMissingLogChars(int seed) {
        char[] chars = new char[24];
        chars[21] = (char) (0x1b18 ^ seed);
        chars[7] = (char) (chars[21] ^ 0x1d);
        chars[12] = (char) (chars[7] ^ 0);
        chars[4] = (char) (chars[21] ^ 0xc);
        chars[23] = (char) (chars[7] ^ 0x11);
        chars[16] = (char) (chars[4] ^ 0x45);
        chars[10] = (char) (chars[21] ^ 0xe);
        chars[22] = (char) (chars[12] ^ 0x17);
        chars[11] = (char) (chars[16] ^ 0x45);
        chars[19] = (char) (chars[23] ^ 0x17);
        chars[2] = (char) (chars[12] ^ 0x1d);
        chars[13] = (char) (chars[12] ^ 0x54);
        chars[20] = (char) (chars[23] ^ 0x13);
        chars[0] = (char) (chars[22] ^ 5);
        chars[17] = (char) (chars[22] ^ 0x10);
        chars[14] = (char) (chars[17] ^ 6);
        chars[8] = (char) (chars[17] ^ 0x1c);
        chars[3] = (char) (chars[7] ^ 0x18);
        chars[18] = (char) (chars[17] ^ 0x16);
        chars[1] = (char) (chars[19] ^ 0x13);
        chars[15] = (char) (chars[10] ^ 4);
        chars[9] = (char) (chars[0] ^ 0x46);
        chars[5] = (char) (chars[7] ^ 0x10);
        chars[6] = (char) (chars[0] ^ 0x46);
        return chars;
    }

    /**
     * Name passed twice to H5TimeUtil.timeLog; 14 characters anchored at index 7. Indices 8 and 12
     * are the same XOR of index 7 and index 5 copies index 8, while index 13 undoes index 0's XOR
     * with 0x14 and equals index 7.
     */
    private char[] timeLogNameChars(int seed) {
        char[] chars = new char[14];
        chars[7] = (char) (0xffffcf1b ^ seed);
        chars[8] = (char) (chars[7] ^ 0x12);
        chars[12] = (char) (chars[7] ^ 0x12);
        chars[0] = (char) (chars[7] ^ 0x14);
        chars[13] = (char) (chars[0] ^ 0x14);
        chars[1] = (char) (chars[12] ^ 0x17);
        chars[10] = (char) (chars[13] ^ 0x21);
        chars[5] = (char) (chars[8] ^ 0);
        chars[2] = (char) (chars[10] ^ 0x33);
        chars[9] = (char) (chars[10] ^ 0x34);
        chars[11] = (char) (chars[0] ^ 0xa);
        chars[4] = (char) (chars[8] ^ 0x11);
        chars[6] = (char) (chars[8] ^ 0x3a);
        chars[3] = (char) (chars[9] ^ 3);
        return chars;
    }

    /**
     * Biz type passed to H5Logger.mtBizReport; eight characters anchored at index 0, all derived
     * from it through at most three XOR steps.
     */
    private char[] bizTypeChars(int seed) {
        char[] chars = new char[8];
        chars[0] = (char) (0x7e73 ^ seed);
        chars[3] = (char) (chars[0] ^ 4);
        chars[2] = (char) (chars[3] ^ 0xb);
        chars[6] = (char) (chars[2] ^ 0xa);
        chars[1] = (char) (chars[3] ^ 0x1d);
        chars[5] = (char) (chars[2] ^ 0x1d);
        chars[4] = (char) (chars[1] ^ 0xe);
        chars[7] = (char) (chars[1] ^ 0x61);
        return chars;
    }

    /**
     * Biz subtype for the same report; 29 characters anchored at index 22. Indices 13 and 27 are
     * the same XOR of index 25, and index 23 copies index 27, so those three positions match.
     */
    private char[] bizSubtypeChars(int seed) {
        char[] chars = new char[29];
        chars[22] = (char) (0xffffd722 ^ seed);
        chars[25] = (char) (chars[22] ^ 1);
        chars[0] = (char) (chars[25] ^ 0x1e);
        chars[27] = (char) (chars[25] ^ 0x33);
        chars[13] = (char) (chars[25] ^ 0x33);
        chars[4] = (char) (chars[0] ^ 0x21);
        chars[16] = (char) (chars[13] ^ 0xb);
        chars[7] = (char) (chars[4] ^ 0x28);
        chars[2] = (char) (chars[4] ^ 0x36);
        chars[21] = (char) (chars[0] ^ 0x2c);
        chars[6] = (char) (chars[4] ^ 0x10);
        chars[9] = (char) (chars[6] ^ 9);
        chars[17] = (char) (chars[4] ^ 0xd);
        chars[14] = (char) (chars[17] ^ 0x3b);
        chars[23] = (char) (chars[27] ^ 0);
        chars[24] = (char) (chars[23] ^ 7);
        chars[28] = (char) (chars[13] ^ 0x12);
        chars[15] = (char) (chars[17] ^ 0x25);
        chars[19] = (char) (chars[17] ^ 0xb);
        chars[20] = (char) (chars[25] ^ 0x3f);
        chars[5] = (char) (chars[28] ^ 0x19);
        chars[12] = (char) (chars[27] ^ 0x16);
        chars[18] = (char) (chars[21] ^ 0x16);
        chars[3] = (char) (chars[19] ^ 0x3b);
        chars[8] = (char) (chars[15] ^ 0x31);
        chars[1] = (char) (chars[12] ^ 0x46);
        chars[11] = (char) (chars[4] ^ 0x3c);
        chars[10] = (char) (chars[21] ^ 0x3b);
        chars[26] = (char) (chars[16] ^ 7);
        return chars;
    }

    /**
     * Tag for all debug and error logs in createWebView, also used as the seedId of its technical
     * logs; 16 characters anchored at index 9. Index 3 copies index 7.
     */
    private char[] logTagChars(int seed) {
        char[] chars = new char[16];
        chars[9] = (char) (0x3a83 ^ seed);
        chars[8] = (char) (chars[9] ^ 0x31);
        chars[7] = (char) (chars[9] ^ 0x23);
        chars[12] = (char) (chars[9] ^ 0x32);
        chars[13] = (char) (chars[8] ^ 0x18);
        chars[4] = (char) (chars[7] ^ 7);
        chars[15] = (char) (chars[9] ^ 0x3f);
        chars[3] = (char) (chars[7] ^ 0);
        chars[5] = (char) (chars[8] ^ 0x21);
        chars[6] = (char) (chars[5] ^ 0x3f);
        chars[0] = (char) (chars[7] ^ 0x2d);
        chars[10] = (char) (chars[9] ^ 0x27);
        chars[2] = (char) (chars[10] ^ 0x36);
        chars[14] = (char) (chars[4] ^ 0x10);
        chars[11] = (char) (chars[4] ^ 1);
        chars[1] = (char) (chars[12] ^ 0x41);
        return chars;
    }

    /**
     * Fixed key placed after param4 in the system-view technical log; 18 characters anchored at
     * index 7. Some steps XOR with constants wider than a byte, such as 0x4f1a, but index 16
     * undoes index 0's 0x4f1a and equals index 12, and indices 4 and 8 are the same XOR of index
     * 7.
     */
    private char[] param4KeyChars(int seed) {
        char[] chars = new char[18];
        chars[7] = (char) (0x117a ^ seed);
        chars[6] = (char) (chars[7] ^ 6);
        chars[5] = (char) (chars[7] ^ 0x1b);
        chars[2] = (char) (chars[7] ^ 0x28);
        chars[12] = (char) (chars[7] ^ 0xc);
        chars[0] = (char) (chars[12] ^ 0x4f1a);
        chars[8] = (char) (chars[7] ^ 0xd);
        chars[9] = (char) (chars[0] ^ 0x3384);
        chars[11] = (char) (chars[9] ^ 0x7cac);
        chars[17] = (char) (chars[2] ^ 0x36);
        chars[3] = (char) (chars[17] ^ 0x19);
        chars[14] = (char) (chars[5] ^ 0x24);
        chars[16] = (char) (chars[0] ^ 0x4f1a);
        chars[13] = (char) (chars[5] ^ 0x10);
        chars[4] = (char) (chars[7] ^ 0xd);
        chars[1] = (char) (chars[11] ^ 0x757f);
        chars[10] = (char) (chars[13] ^ 0x7ebd);
        chars[15] = (char) (chars[4] ^ 0xd);
        return chars;
    }

    /**
     * Message shared by both AndroidWebView failure logs; 29 characters anchored at index 11.
     * Indices 16 and 27 are the same XOR of index 11, indices 13 and 28 the same XOR of index 3,
     * and indices 14 and 24 copy indices 6 and 7.
     */
    private char[] systemErrorLogChars(int seed) {
        char[] chars = new char[29];
        chars[11] = (char) (0xffffdcba ^ seed);
        chars[10] = (char) (chars[11] ^ 0x1d);
        chars[3] = (char) (chars[11] ^ 0xe);
        chars[27] = (char) (chars[11] ^ 0xa);
        chars[6] = (char) (chars[3] ^ 0x41);
        chars[2] = (char) (chars[3] ^ 4);
        chars[8] = (char) (chars[2] ^ 0xb);
        chars[9] = (char) (chars[8] ^ 0xa);
        chars[26] = (char) (chars[9] ^ 8);
        chars[0] = (char) (chars[6] ^ 0x43);
        chars[1] = (char) (chars[8] ^ 0x1c);
        chars[15] = (char) (chars[2] ^ 0x12);
        chars[7] = (char) (chars[1] ^ 0x13);
        chars[22] = (char) (chars[1] ^ 0x52);
        chars[28] = (char) (chars[3] ^ 5);
        chars[17] = (char) (chars[8] ^ 0xc);
        chars[20] = (char) (chars[8] ^ 0xb);
        chars[18] = (char) (chars[10] ^ 4);
        chars[24] = (char) (chars[7] ^ 0);
        chars[16] = (char) (chars[11] ^ 0xa);
        chars[19] = (char) (chars[3] ^ 8);
        chars[21] = (char) (chars[27] ^ 0x12);
        chars[14] = (char) (chars[6] ^ 0);
        chars[12] = (char) (chars[0] ^ 0xa);
        chars[25] = (char) (chars[22] ^ 0x49);
        chars[5] = (char) (chars[10] ^ 0x17);
        chars[13] = (char) (chars[3] ^ 5);
        chars[4] = (char) (chars[7] ^ 0x15);
        chars[23] = (char) (chars[0] ^ 5);
        return chars;
    }

    /**
     * Key of the string launch parameter logged and reported for platform-view results; five
     * characters anchored at index 2, with index 1 a copy of index 2.
     */
    private char[] stringParamKeyChars(int seed) {
        char[] chars = new char[5];
        chars[2] = (char) (0x3632 ^ seed);
        chars[1] = (char) (chars[2] ^ 0);
        chars[4] = (char) (chars[1] ^ 0x14);
        chars[0] = (char) (chars[2] ^ 0x11);
        chars[3] = (char) (chars[4] ^ 0x2d);
        return chars;
    }

    /**
     * SeedId of the system-view technical log, distinct from the tag used elsewhere; 15 characters
     * anchored at index 2, with index 10 a copy of it.
     */
    private char[] seedIdChars(int seed) {
        char[] chars = new char[15];
        chars[2] = (char) (0xffffb4d1 ^ seed);
        chars[10] = (char) (chars[2] ^ 0);
        chars[7] = (char) (chars[2] ^ 0x36);
        chars[5] = (char) (chars[2] ^ 0x3d);
        chars[14] = (char) (chars[7] ^ 0xc);
        chars[6] = (char) (chars[7] ^ 0x3f);
        chars[11] = (char) (chars[5] ^ 0x36);
        chars[9] = (char) (chars[14] ^ 0x12);
        chars[8] = (char) (chars[11] ^ 0x31);
        chars[4] = (char) (chars[2] ^ 0x3a);
        chars[12] = (char) (chars[9] ^ 0xe);
        chars[0] = (char) (chars[2] ^ 0x17);
        chars[1] = (char) (chars[2] ^ 0x6a);
        chars[3] = (char) (chars[0] ^ 0x1f);
        chars[13] = (char) (chars[6] ^ 0x26);
        return chars;
    }

    /**
     * Key passed to TestDataUtils.storeJSParams in debug builds; 33 characters anchored at index
     * 11. Index 30 copies index 19, and indices 14 and 20 are the same XOR of index 12.
     */
    private char[] testDataKeyChars(int seed) {
        char[] chars = new char[33];
        chars[11] = (char) (0xffffdf48 ^ seed);
        chars[28] = (char) (chars[11] ^ 0x35);
        chars[18] = (char) (chars[28] ^ 6);
        chars[19] = (char) (chars[18] ^ 0x3f);
        chars[22] = (char) (chars[18] ^ 0x10);
        chars[1] = (char) (chars[22] ^ 0x27);
        chars[6] = (char) (chars[11] ^ 4);
        chars[7] = (char) (chars[22] ^ 0x22);
        chars[13] = (char) (chars[18] ^ 0x22);
        chars[23] = (char) (chars[6] ^ 8);
        chars[15] = (char) (chars[11] ^ 0x32);
        chars[27] = (char) (chars[6] ^ 9);
        chars[8] = (char) (chars[11] ^ 0x19);
        chars[26] = (char) (chars[6] ^ 0x12);
        chars[0] = (char) (chars[15] ^ 0x27);
        chars[12] = (char) (chars[27] ^ 9);
        chars[4] = (char) (chars[0] ^ 0x3c);
        chars[3] = (char) (chars[22] ^ 0x23);
        chars[9] = (char) (chars[15] ^ 0x34);
        chars[10] = (char) (chars[22] ^ 0x34);
        chars[20] = (char) (chars[12] ^ 4);
        chars[17] = (char) (chars[13] ^ 0x16);
        chars[5] = (char) (chars[9] ^ 0xc);
        chars[21] = (char) (chars[18] ^ 0x21);
        chars[25] = (char) (chars[17] ^ 0xb);
        chars[30] = (char) (chars[19] ^ 0);
        chars[32] = (char) (chars[11] ^ 0x11);
        chars[14] = (char) (chars[12] ^ 4);
        chars[2] = (char) (chars[22] ^ 0x21);
        chars[24] = (char) (chars[30] ^ 7);
        chars[16] = (char) (chars[26] ^ 0x16);
        chars[31] = (char) (chars[6] ^ 0xf);
        chars[29] = (char) (chars[8] ^ 0x13);
        return chars;
    }

    /**
     * Message prefix for an RnService failure, with the Throwable appended by string
     * concatenation; 28 characters anchored at index 14. Indices 9, 17 and 24 are all index 16 XOR
     * 0xd.
     */
    private char[] rnErrorLogChars(int seed) {
        char[] chars = new char[28];
        chars[14] = (char) (0x392c ^ seed);
        chars[7] = (char) (chars[14] ^ 0x30);
        chars[13] = (char) (chars[14] ^ 7);
        chars[16] = (char) (chars[14] ^ 0xe);
        chars[22] = (char) (chars[14] ^ 0x42);
        chars[25] = (char) (chars[14] ^ 0xb);
        chars[24] = (char) (chars[16] ^ 0xd);
        chars[2] = (char) (chars[22] ^ 0x45);
        chars[4] = (char) (chars[13] ^ 0x11);
        chars[15] = (char) (chars[22] ^ 0x55);
        chars[9] = (char) (chars[16] ^ 0xd);
        chars[21] = (char) (chars[22] ^ 0x57);
        chars[6] = (char) (chars[4] ^ 0x54);
        chars[12] = (char) (chars[6] ^ 0x6e);
        chars[17] = (char) (chars[16] ^ 0xd);
        chars[18] = (char) (chars[4] ^ 0x22);
        chars[27] = (char) (chars[24] ^ 0x5b);
        chars[5] = (char) (chars[16] ^ 9);
        chars[23] = (char) (chars[14] ^ 4);
        chars[19] = (char) (chars[22] ^ 0x49);
        chars[11] = (char) (chars[24] ^ 0x15);
        chars[20] = (char) (chars[24] ^ 4);
        chars[10] = (char) (chars[18] ^ 0x35);
        chars[8] = (char) (chars[12] ^ 0x2b);
        chars[0] = (char) (chars[8] ^ 6);
        chars[3] = (char) (chars[13] ^ 4);
        chars[26] = (char) (chars[23] ^ 0xa);
        chars[1] = (char) (chars[9] ^ 0x13);
        return chars;
    }

    /**
     * Name of the event sent to the top page with the payload; 19 characters anchored at index 15.
     * The seed's subtraction runs before the XOR because minus binds tighter than ^.
     */
    private char[] eventNameChars(int seed) {
        char[] chars = new char[19];
        chars[15] = (char) (0x3940 ^ seed);
        chars[1] = (char) (chars[15] ^ 0x63);
        chars[9] = (char) (chars[1] ^ 0x54);
        chars[12] = (char) (chars[9] ^ 0x36);
        chars[2] = (char) (chars[15] ^ 6);
        chars[8] = (char) (chars[1] ^ 0x50);
        chars[17] = (char) (chars[9] ^ 4);
        chars[16] = (char) (chars[2] ^ 0x39);
        chars[4] = (char) (chars[16] ^ 0xe);
        chars[0] = (char) (chars[15] ^ 0x3e);
        chars[10] = (char) (chars[1] ^ 0x41);
        chars[3] = (char) (chars[8] ^ 4);
        chars[13] = (char) (chars[10] ^ 0x11);
        chars[6] = (char) (chars[16] ^ 0x2a);
        chars[7] = (char) (chars[16] ^ 0x1b);
        chars[11] = (char) (chars[15] ^ 0x33);
        chars[14] = (char) (chars[17] ^ 7);
        chars[5] = (char) (chars[3] ^ 4);
        chars[18] = (char) (chars[4] ^ 0x10);
        return chars;
    }

    /**
     * Debug message logged before the platform view is built for a THIRD_PARTY request; 61
     * characters anchored at index 22. Several positions repeat: indices 12 and 40 copy index 17,
     * 30 and 34 match, 15, 43 and 51 match, 5 and 60 match, and 7 and 48 match.
     */
    private char[] systemForUcLogChars(int seed) {
        char[] chars = new char[61];
        chars[22] = (char) (0xb76 ^ seed);
        chars[17] = (char) (chars[22] ^ 0x20);
        chars[3] = (char) (chars[17] ^ 8);
        chars[2] = (char) (chars[17] ^ 0x41);
        chars[34] = (char) (chars[3] ^ 0xc);
        chars[40] = (char) (chars[17] ^ 0);
        chars[10] = (char) (chars[3] ^ 0x3b);
        chars[30] = (char) (chars[3] ^ 0xc);
        chars[18] = (char) (chars[30] ^ 0xb);
        chars[32] = (char) (chars[10] ^ 4);
        chars[47] = (char) (chars[22] ^ 0x33);
        chars[12] = (char) (chars[17] ^ 0);
        chars[29] = (char) (chars[10] ^ 5);
        chars[45] = (char) (chars[29] ^ 0x39);
        chars[54] = (char) (chars[34] ^ 7);
        chars[13] = (char) (chars[45] ^ 0xa);
        chars[5] = (char) (chars[54] ^ 0x42);
        chars[48] = (char) (chars[5] ^ 0x4f);
        chars[23] = (char) (chars[45] ^ 0);
        chars[31] = (char) (chars[2] ^ 0x42);
        chars[57] = (char) (chars[2] ^ 0x49);
        chars[35] = (char) (chars[45] ^ 0x19);
        chars[20] = (char) (chars[23] ^ 0x1d);
        chars[52] = (char) (chars[17] ^ 0x16);
        chars[0] = (char) (chars[40] ^ 0x14);
        chars[28] = (char) (chars[20] ^ 0x17);
        chars[60] = (char) (chars[54] ^ 0x42);
        chars[15] = (char) (chars[10] ^ 0x72);
        chars[58] = (char) (chars[10] ^ 0x37);
        chars[51] = (char) (chars[10] ^ 0x72);
        chars[7] = (char) (chars[5] ^ 0x4f);
        chars[11] = (char) (chars[28] ^ 1);
        chars[43] = (char) (chars[15] ^ 0);
        chars[9] = (char) (chars[58] ^ 0x45);
        chars[25] = (char) (chars[31] ^ 0x10);
        chars[41] = (char) (chars[32] ^ 0x22);
        chars[1] = (char) (chars[25] ^ 0x11);
        chars[27] = (char) (chars[54] ^ 0xb);
        chars[39] = (char) (chars[41] ^ 0x11);
        chars[26] = (char) (chars[43] ^ 0x4f);
        chars[59] = (char) (chars[54] ^ 0x15);
        chars[14] = (char) (chars[27] ^ 0x10);
        chars[33] = (char) (chars[14] ^ 0x10);
        chars[16] = (char) (chars[45] ^ 0xd);
        chars[36] = (char) (chars[13] ^ 0x44);
        chars[50] = (char) (chars[2] ^ 0x44);
        chars[24] = (char) (chars[7] ^ 0xb);
        chars[44] = (char) (chars[5] ^ 0x41);
        chars[21] = (char) (chars[15] ^ 0x45);
        chars[6] = (char) (chars[28] ^ 0xa);
        chars[38] = (char) (chars[2] ^ 0x52);
        chars[46] = (char) (chars[25] ^ 0x16);
        chars[42] = (char) (chars[31] ^ 7);
        chars[4] = (char) (chars[22] ^ 0x32);
        chars[37] = (char) (chars[29] ^ 0x34);
        chars[56] = (char) (chars[31] ^ 0x14);
        chars[49] = (char) (chars[44] ^ 8);
        chars[19] = (char) (chars[38] ^ 0x27);
        chars[8] = (char) (chars[48] ^ 0x1b);
        chars[53] = (char) (chars[6] ^ 0xb);
        chars[55] = (char) (chars[45] ^ 0x4e);
        return chars;
    }

    /**
     * Debug message for a missing RnService; 24 characters anchored at index 13. Indices 9 and 16
     * equal index 13, and indices 4 and 11 equal index 18, because each pair of XORs with the same
     * constant cancels out or copies with 0.
     */
    private char[] rnMissingLogChars(int seed) {
        char[] chars = new char[24];
        chars[13] = (char) (0x51e7 ^ seed);
        chars[20] = (char) (chars[13] ^ 0x56);
        chars[18] = (char) (chars[13] ^ 0x45);
        chars[9] = (char) (chars[20] ^ 0x56);
        chars[5] = (char) (chars[18] ^ 1);
        chars[8] = (char) (chars[13] ^ 0x4f);
        chars[0] = (char) (chars[9] ^ 0x46);
        chars[12] = (char) (chars[20] ^ 2);
        chars[19] = (char) (chars[12] ^ 6);
        chars[6] = (char) (chars[19] ^ 0x52);
        chars[17] = (char) (chars[18] ^ 0x16);
        chars[4] = (char) (chars[17] ^ 0x16);
        chars[2] = (char) (chars[18] ^ 0xc);
        chars[1] = (char) (chars[8] ^ 0xe);
        chars[16] = (char) (chars[13] ^ 0);
        chars[23] = (char) (chars[1] ^ 4);
        chars[14] = (char) (chars[6] ^ 0x52);
        chars[22] = (char) (chars[8] ^ 0xc);
        chars[11] = (char) (chars[18] ^ 0);
        chars[15] = (char) (chars[17] ^ 0x1d);
        chars[3] = (char) (chars[0] ^ 0xa);
        chars[21] = (char) (chars[22] ^ 0xa);
        chars[7] = (char) (chars[5] ^ 0x10);
        chars[10] = (char) (chars[0] ^ 1);
        return chars;
    }

    /**
     * Technical-log key for the exception when an AndroidWebView cannot be built; 29 characters
     * anchored at index 6. Index 14 copies index 18, and indices 0 and 22 are the same XOR of
     * index 4.
     */
    private char[] exceptionKeyChars(int seed) {
        char[] chars = new char[29];
        chars[6] = (char) (0x4ee9 ^ seed);
        chars[4] = (char) (chars[6] ^ 0x35);
        chars[12] = (char) (chars[4] ^ 0x10);
        chars[7] = (char) (chars[6] ^ 0x2f);
        chars[18] = (char) (chars[12] ^ 1);
        chars[16] = (char) (chars[12] ^ 0x32);
        chars[17] = (char) (chars[4] ^ 0x1d);
        chars[23] = (char) (chars[6] ^ 0x24);
        chars[2] = (char) (chars[7] ^ 0xb);
        chars[1] = (char) (chars[16] ^ 0x24);
        chars[24] = (char) (chars[16] ^ 0x26);
        chars[5] = (char) (chars[4] ^ 0x11);
        chars[14] = (char) (chars[18] ^ 0);
        chars[19] = (char) (chars[1] ^ 5);
        chars[13] = (char) (chars[14] ^ 0x32);
        chars[0] = (char) (chars[4] ^ 0x17);
        chars[10] = (char) (chars[0] ^ 0xc);
        chars[8] = (char) (chars[7] ^ 0xa);
        chars[22] = (char) (chars[4] ^ 0x17);
        chars[28] = (char) (chars[23] ^ 0xb);
        chars[9] = (char) (chars[28] ^ 0x1c);
        chars[27] = (char) (chars[17] ^ 6);
        chars[15] = (char) (chars[27] ^ 0xd);
        chars[25] = (char) (chars[8] ^ 0x10);
        chars[26] = (char) (chars[16] ^ 0x3f);
        chars[11] = (char) (chars[14] ^ 0xc);
        chars[3] = (char) (chars[11] ^ 8);
        chars[21] = (char) (chars[1] ^ 0xa);
        chars[20] = (char) (chars[4] ^ 0x31);
        return chars;
    }

    /**
     * Technical-log key for the exception when UcService fails; 24 characters anchored at index 2.
     * Index 5 undoes index 14's XOR with 0x12 and equals index 2, index 21 copies index 12, and
     * index 13 undoes index 6's 0x30 to equal index 18.
     */
    private char[] ucExceptionKeyChars(int seed) {
        char[] chars = new char[24];
        chars[2] = (char) (0x7c0f ^ seed);
        chars[14] = (char) (chars[2] ^ 0x12);
        chars[0] = (char) (chars[2] ^ 6);
        chars[19] = (char) (chars[0] ^ 0x13);
        chars[5] = (char) (chars[14] ^ 0x12);
        chars[15] = (char) (chars[19] ^ 0x35);
        chars[3] = (char) (chars[0] ^ 2);
        chars[17] = (char) (chars[19] ^ 0x13);
        chars[12] = (char) (chars[17] ^ 0xa);
        chars[18] = (char) (chars[19] ^ 0x15);
        chars[21] = (char) (chars[12] ^ 0);
        chars[11] = (char) (chars[0] ^ 0x35);
        chars[10] = (char) (chars[12] ^ 0xb);
        chars[4] = (char) (chars[18] ^ 0x11);
        chars[20] = (char) (chars[10] ^ 0x16);
        chars[8] = (char) (chars[2] ^ 0x32);
        chars[23] = (char) (chars[12] ^ 7);
        chars[6] = (char) (chars[18] ^ 0x30);
        chars[13] = (char) (chars[6] ^ 0x30);
        chars[16] = (char) (chars[4] ^ 0xc);
        chars[7] = (char) (chars[17] ^ 0x20);
        chars[1] = (char) (chars[13] ^ 0x17);
        chars[9] = (char) (chars[1] ^ 0x17);
        chars[22] = (char) (chars[9] ^ 0xa);
        return chars;
    }
}
