/*
 * Decides whether a URL requested by an H5 page maps to an entry of the session's content package,
 * and loads that URL's bytes through the session's web provider. Each public method reads a value
 * from the page's params Bundle and applies a four-character prefix test. It then rewrites the URL
 * with resolveAbsoluteUrl before logging and lookup. isPackageResource first consults
 * isInWhitelist, whose list is either a default entry or a JSON array from the process-cached
 * environment config. The class keeps no state; every lookup goes through the page, its session,
 * or static pool and config calls.
 */
package com.alipay.mobile.aompfilemanager.utils.h5;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Session;
import com.alipay.mobile.nebula.appcenter.api.H5ContentProvider;
import com.alipay.mobile.nebula.util.H5IOUtils;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.appcenter.parse.H5ContentPackagePool;
import com.alipay.mobile.nebulacore.env.H5Environment;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

public final class H5PackageResources {
    /**
     * Returns true only when the page and its params exist, the URL is non-empty and not
     * whitelisted, it passes the prefix and param check, and after resolution it equals a key of
     * the session's package map. Any other case returns false.
     */
    public static boolean isPackageResource(H5Page h5Page, String url) {
        boolean found = false;
        // A whitelisted URL stops here with false, so it is never looked up in the package pool.
        if (!(h5Page == null || h5Page.getParams() == null || TextUtils.isEmpty(url) || isInWhitelist(url))) {
            Bundle params = h5Page.getParams();
            char[] paramKey = new char[10];
            paramKey[1] = (char) (0x67c8 ^ 0x67a6);
            paramKey[8] = (char) (paramKey[1] ^ 0x1d);
            paramKey[6] = (char) (paramKey[8] ^ 0x3b);
            paramKey[2] = (char) (paramKey[1] ^ 2);
            paramKey[9] = (char) (paramKey[1] ^ 0x1a);
            paramKey[7] = (char) (paramKey[6] ^ 0x27);
            paramKey[5] = (char) (paramKey[9] ^ 0x11);
            paramKey[4] = (char) (paramKey[2] ^ 2);
            paramKey[3] = (char) (paramKey[6] ^ 0x21);
            paramKey[0] = (char) (paramKey[2] ^ 3);
            // This value is used only as a substring that a URL carrying the prefix must contain
            // to go on.
            String paramValue = H5Utils.getString(params, new String(paramKey).intern());
            char[] prefix = new char[4];
            prefix[3] = (char) (0x7eb ^ 0x79b);
            prefix[1] = (char) (prefix[3] ^ 4);
            prefix[2] = (char) (prefix[1] ^ 0);
            prefix[0] = (char) (prefix[2] ^ 0x1c);
            // URLs without the prefix always go on; URLs with the prefix go on only if they
            // contain the param value. loadPackageBytes applies the same test as an early null
            // return.
            if (!url.startsWith(new String(prefix).intern()) || url.contains(paramValue)) {
                // Resolve before the lookup, because the key comparison below is exact string
                // equality and the URL must be in the same resolved form as the stored keys.
                url = resolveAbsoluteUrl(url, h5Page.getParams());
                char[] logMessage = new char[20];
                logMessage[13] = (char) (0x4e75 ^ 0x4e14);
                logMessage[10] = (char) (logMessage[13] ^ 0x41);
                logMessage[5] = (char) (logMessage[13] ^ 0xe);
                logMessage[16] = (char) (logMessage[13] ^ 0);
                logMessage[11] = (char) (logMessage[16] ^ 0x13);
                logMessage[1] = (char) (logMessage[11] ^ 0x17);
                logMessage[18] = (char) (logMessage[11] ^ 0x1a);
                logMessage[12] = (char) (logMessage[1] ^ 0);
                logMessage[7] = (char) (logMessage[5] ^ 0x3f);
                logMessage[15] = (char) (logMessage[12] ^ 0x35);
                logMessage[6] = (char) (logMessage[15] ^ 0x3d);
                logMessage[3] = (char) (logMessage[7] ^ 0x16);
                logMessage[4] = (char) (logMessage[10] ^ 0x52);
                logMessage[0] = (char) (logMessage[4] ^ 0x15);
                logMessage[8] = (char) (logMessage[12] ^ 0xe);
                logMessage[17] = (char) (logMessage[13] ^ 0x15);
                logMessage[9] = (char) (logMessage[3] ^ 0x21);
                logMessage[19] = (char) (logMessage[11] ^ 0x52);
                logMessage[14] = (char) (logMessage[0] ^ 0xb);
                logMessage[2] = (char) (logMessage[11] ^ 6);
                char[] logTag = new char[15];
                logTag[5] = (char) (0x2a ^ 0x5a);
                logTag[9] = (char) (logTag[5] ^ 0x17);
                logTag[13] = (char) (logTag[5] ^ 0x1c);
                logTag[10] = (char) (logTag[9] ^ 0x32);
                logTag[4] = (char) (logTag[5] ^ 0x31);
                logTag[3] = (char) (logTag[4] ^ 0x38);
                logTag[7] = (char) (logTag[13] ^ 0x3c);
                logTag[0] = (char) (logTag[5] ^ 0x24);
                logTag[12] = (char) (logTag[0] ^ 0x3d);
                logTag[6] = (char) (logTag[12] ^ 0x19);
                logTag[2] = (char) (logTag[0] ^ 0x3a);
                logTag[8] = (char) (logTag[2] ^ 5);
                logTag[11] = (char) (logTag[7] ^ 0x24);
                logTag[14] = (char) (logTag[10] ^ 0x26);
                logTag[1] = (char) (logTag[14] ^ 0x1a);
                // Debug log of the resolved URL; String.valueOf stops a null URL from breaking the
                // concat.
                H5Log.d(new String(logTag).intern(), new String(logMessage).intern().concat(String.valueOf(url)));
                char[] suffix = {(char) (0xffff8f39 ^ 0xffff8f16)};
                // A URL that resolved to empty, or that ends with the one-character suffix, is not
                // looked up and the result stays false.
                if (!(TextUtils.isEmpty(url) || url.endsWith(new String(suffix).intern()))) {
                    H5Session session = h5Page.getSession();
                    if (session != null) {
                        // The package map is fetched by session id from H5ContentPackagePool; a
                        // missing session or map leaves the result false.
                        Map packageMap = H5ContentPackagePool.getPackage(session.getId());
                        if (packageMap != null) {
                            // A linear scan rather than containsKey: empty keys are skipped, and
                            // the first key equal to the URL ends the loop with true.
                            for (Map.Entry entry : (Set<Map.Entry>) packageMap.entrySet()) {
                                String key = (String) entry.getKey();
                                if (!(TextUtils.isEmpty(key) || !TextUtils.equals(key, url))) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return found;
    }

    /**
     * Returns the raw bytes of the URL's content from the session's web provider. It returns null
     * when the page or params are missing or the URL has the prefix but lacks the param value. It
     * also returns null when there is no session, provider, content or stream, or when reading
     * fails.
     */
    public static byte[] loadPackageBytes(H5Page h5Page, String url) {
        byte[] bytes = null;
        if (!(h5Page == null || h5Page.getParams() == null)) {
            Bundle params = h5Page.getParams();
            char[] paramKey = new char[10];
            paramKey[8] = (char) (0xa1a ^ 0xa69);
            paramKey[6] = (char) (paramKey[8] ^ 0x3b);
            paramKey[7] = (char) (paramKey[8] ^ 0x1c);
            paramKey[5] = (char) (paramKey[7] ^ 0xa);
            paramKey[3] = (char) (paramKey[5] ^ 0xc);
            paramKey[9] = (char) (paramKey[3] ^ 0x1d);
            paramKey[1] = (char) (paramKey[8] ^ 0x1d);
            paramKey[0] = (char) (paramKey[6] ^ 0x27);
            paramKey[4] = (char) (paramKey[3] ^ 7);
            paramKey[2] = (char) (paramKey[7] ^ 3);
            String paramValue = H5Utils.getString(params, new String(paramKey).intern());
            char[] prefix = new char[4];
            prefix[3] = (char) (0xa11 ^ 0xa61);
            prefix[1] = (char) (prefix[3] ^ 4);
            prefix[2] = (char) (prefix[1] ^ 0);
            prefix[0] = (char) (prefix[2] ^ 0x1c);
            // This mirrors the prefix check in isPackageResource as an early exit: a prefixed URL
            // without the param value gets null before the provider is touched.
            if (url.startsWith(new String(prefix).intern()) && !url.contains(paramValue)) {
                return null;
            }
            // The URL is resolved before both the log and the provider call, so the provider
            // receives the resolved form.
            url = resolveAbsoluteUrl(url, h5Page.getParams());
            char[] logMessage = new char[20];
            logMessage[8] = (char) (0x78ec ^ 0x7887);
            logMessage[4] = (char) (logMessage[8] ^ 0x19);
            logMessage[14] = (char) (logMessage[4] ^ 0x1e);
            logMessage[10] = (char) (logMessage[4] ^ 0x52);
            logMessage[6] = (char) (logMessage[10] ^ 0x4d);
            logMessage[5] = (char) (logMessage[4] ^ 0x1d);
            logMessage[18] = (char) (logMessage[10] ^ 0x48);
            logMessage[0] = (char) (logMessage[4] ^ 0x15);
            logMessage[2] = (char) (logMessage[0] ^ 0x13);
            logMessage[1] = (char) (logMessage[8] ^ 0xe);
            logMessage[15] = (char) (logMessage[2] ^ 0x24);
            logMessage[12] = (char) (logMessage[4] ^ 0x17);
            logMessage[7] = (char) (logMessage[8] ^ 0x3b);
            logMessage[11] = (char) (logMessage[15] ^ 0x22);
            logMessage[9] = (char) (logMessage[1] ^ 2);
            logMessage[16] = (char) (logMessage[5] ^ 0xe);
            logMessage[19] = (char) (logMessage[4] ^ 0x52);
            logMessage[17] = (char) (logMessage[5] ^ 0x1b);
            logMessage[13] = (char) (logMessage[17] ^ 0x15);
            logMessage[3] = (char) (logMessage[4] ^ 0x34);
            String message = new String(logMessage).intern().concat(String.valueOf(url));
            char[] logTag = new char[15];
            logTag[7] = (char) (0xffff96e9 ^ 0xffff96b9);
            logTag[0] = (char) (logTag[7] ^ 4);
            logTag[2] = (char) (logTag[7] ^ 0x3e);
            logTag[3] = (char) (logTag[2] ^ 0x17);
            logTag[9] = (char) (logTag[0] ^ 0x33);
            logTag[1] = (char) (logTag[7] ^ 0x39);
            logTag[6] = (char) (logTag[9] ^ 0x17);
            logTag[13] = (char) (logTag[9] ^ 0xb);
            logTag[11] = (char) (logTag[2] ^ 0x1a);
            logTag[5] = (char) (logTag[0] ^ 0x24);
            logTag[10] = (char) (logTag[3] ^ 0x2c);
            logTag[12] = (char) (logTag[1] ^ 0);
            logTag[8] = (char) (logTag[13] ^ 7);
            logTag[4] = (char) (logTag[9] ^ 0x26);
            logTag[14] = (char) (logTag[13] ^ 0x1f);
            // The tag is kept in a local because the catch block below logs errors under it as
            // well.
            String tag = new String(logTag).intern();
            H5Log.d(tag, message);
            H5Session session = h5Page.getSession();
            if (session != null) {
                H5ContentProvider webProvider = session.getWebProvider();
                if (webProvider != null) {
                    // getContent is called with true as its second argument; a null response falls
                    // through to the final return of null.
                    WebResourceResponse content = webProvider.getContent(url, true);
                    if (content != null) {
                        InputStream data = null;
                        // data is declared outside the try so that the finally block can close it
                        // whether the read succeeds or throws.
                        try {
                            data = content.getData();
                            if (data != null) {
                                bytes = H5IOUtils.inputToByte(data);
                            }
                        } catch (Throwable throwable) {
                            // Any Throwable from reading is logged and swallowed. bytes stays
                            // null, because it is assigned only after inputToByte returns.
                            H5Log.e(tag, throwable);
                        } finally {
                            H5IOUtils.closeQuietly(data);
                        }
                        return bytes;
                    }
                }
            }
        }
        return bytes;
    }

    /**
     * Reads a three-character key from the Bundle. When that value is non-empty, it is the base
     * passed to H5Utils.getAbsoluteUrlV2 together with the URL; otherwise the URL is returned
     * unchanged.
     */
    private static String resolveAbsoluteUrl(String url, Bundle bundle) {
        char[] paramKey = new char[3];
        paramKey[2] = (char) (0x53a0 ^ 0x53cc);
        paramKey[0] = (char) (paramKey[2] ^ 0x19);
        paramKey[1] = (char) (paramKey[2] ^ 0x1e);
        String paramValue = H5Utils.getString(bundle, new String(paramKey).intern());
        return !TextUtils.isEmpty(paramValue) ? H5Utils.getAbsoluteUrlV2(paramValue, url, null) : url;
    }

    /**
     * Returns true when the list holds the one-character entry that admits every URL. It also
     * returns true when the URL, with one leading character stripped if present, is an exact
     * entry. An empty URL returns false.
     */
    private static boolean isInWhitelist(String url) {
        boolean listed = true;
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Starts with a single default entry, which is used only when the config is empty or
        // cannot be read or parsed.
        JSONArray whitelist = new JSONArray();
        char[] defaultEntry = new char[14];
        defaultEntry[8] = (char) (0xffff989c ^ 0xffff98f5);
        defaultEntry[11] = (char) (defaultEntry[8] ^ 0);
        defaultEntry[7] = (char) (defaultEntry[11] ^ 4);
        defaultEntry[12] = (char) (defaultEntry[7] ^ 2);
        defaultEntry[3] = (char) (defaultEntry[7] ^ 0x32);
        defaultEntry[6] = (char) (defaultEntry[3] ^ 0x2d);
        defaultEntry[13] = (char) (defaultEntry[8] ^ 7);
        defaultEntry[4] = (char) (defaultEntry[13] ^ 0x1e);
        defaultEntry[9] = (char) (defaultEntry[12] ^ 0x1c);
        defaultEntry[2] = (char) (defaultEntry[12] ^ 6);
        defaultEntry[5] = (char) (defaultEntry[9] ^ 0x16);
        defaultEntry[1] = (char) (defaultEntry[3] ^ 0x2f);
        defaultEntry[0] = (char) (defaultEntry[13] ^ 0xf);
        defaultEntry[10] = (char) (defaultEntry[5] ^ 0x16);
        whitelist.add(new String(defaultEntry).intern());
        try {
            char[] configKey = new char[12];
            configKey[3] = (char) (0x6b18 ^ 0x6b7e);
            configKey[2] = (char) (configKey[3] ^ 0x39);
            configKey[7] = (char) (configKey[3] ^ 7);
            configKey[1] = (char) (configKey[2] ^ 0x3e);
            configKey[8] = (char) (configKey[2] ^ 0x2d);
            configKey[11] = (char) (configKey[7] ^ 0xd);
            configKey[10] = (char) (configKey[2] ^ 0x3d);
            configKey[0] = (char) (configKey[8] ^ 6);
            configKey[4] = (char) (configKey[7] ^ 0x12);
            configKey[6] = (char) (configKey[1] ^ 0x15);
            configKey[9] = (char) (configKey[3] ^ 0x39);
            configKey[5] = (char) (configKey[11] ^ 0x33);
            // The config is read through the process cache. A non-empty value replaces the whole
            // list, so the default entry is not kept beside configured ones.
            String config = H5Environment.getConfigWithProcessCache(new String(configKey).intern());
            if (!TextUtils.isEmpty(config)) {
                whitelist = JSON.parseArray(config);
            }
        } catch (Exception e) {
            char[] logTag = new char[15];
            logTag[11] = (char) (0xfffff230 ^ 0xfffff244);
            logTag[0] = (char) (logTag[11] ^ 0x20);
            logTag[2] = (char) (logTag[0] ^ 0x3a);
            logTag[6] = (char) (logTag[2] ^ 0x1e);
            logTag[4] = (char) (logTag[11] ^ 0x35);
            logTag[7] = (char) (logTag[4] ^ 0x11);
            logTag[14] = (char) (logTag[6] ^ 3);
            logTag[13] = (char) (logTag[11] ^ 0x18);
            logTag[10] = (char) (logTag[2] ^ 0x3b);
            logTag[3] = (char) (logTag[14] ^ 0xa);
            logTag[12] = (char) (logTag[4] ^ 0x28);
            logTag[9] = (char) (logTag[14] ^ 0x14);
            logTag[5] = (char) (logTag[6] ^ 0);
            logTag[8] = (char) (logTag[10] ^ 0x3e);
            logTag[1] = (char) (logTag[5] ^ 0x19);
            H5Log.e(new String(logTag).intern(), e);
        }
        char[] matchAllEntry = {(char) (0x5d ^ 0x77)};
        // JSONArray.contains compares by element equality, so entries must be exact strings; this
        // one entry makes every non-empty URL listed.
        if (whitelist.contains(new String(matchAllEntry).intern())) {
            return true;
        }
        char[] leadingChar = {(char) (0x5ed0 ^ 0x5eff)};
        // At most one leading character is stripped, so a URL written with it can match an entry
        // stored without it. For example, a six-character URL starting with it is compared as its
        // last five characters.
        if (url.startsWith(new String(leadingChar).intern())) {
            url = url.substring(1);
        }
        // Only exact membership counts here: entries are not used as prefixes or patterns.
        if (!whitelist.contains(url)) {
            listed = false;
        }
        return listed;
    }
}
