/*
 * Resolves the network gateway URLs from up to three sources, tried in order. The first is an app
 * meta-data value read through NBNetConfigUtil. The second, when NBNetEnvUtils.b() holds, is the
 * first column of the first row returned by a content provider query. The last is the class's own
 * fallback strings. getGatewayUrl and getGatewayUrlWithSuffix share readGatewayUrl, while
 * getAlternateGatewayUrl uses readAlternateGatewayUrl, which also normalizes a provider value by
 * adding a prefix and possibly a suffix. Keys, URIs, suffixes and log texts are rebuilt from char
 * arrays on every call and no resolved URL is cached, so each call repeats the lookups.
 */
package com.alipay.mobile.common.nbnet.biz.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.mobile.common.nbnet.biz.GlobalNBNetContext;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;

import java.net.MalformedURLException;
import java.net.URL;

public final class URLConfigUtil {
    /**
     * Last fallback for getGatewayUrl, getGatewayUrlWithSuffix and readGatewayUrl; nothing in this
     * class reassigns it.
     */
    private static String defaultUrl = "";
    /**
     * Last fallback for the alternate gateway, used both by readAlternateGatewayUrl and
     * getAlternateGatewayUrl; nothing in this class reassigns it.
     */
    private static String fallbackUrl = "";
    /**
     * Set once in the static initializer from the built prefix plus baseUrlSuffix.
     */
    public static String defaultGatewayUrl;
    /**
     * Read only during class initialization. Later writes to this public field do not change
     * defaultGatewayUrl or secureUrlPrefix, which were already computed from it.
     */
    public static String baseUrlSuffix = "";
    /**
     * Set once in the static initializer: the same prefix and baseUrlSuffix followed by a path
     * assembled from its own char chain.
     */
    public static String secureUrlPrefix;

    static {
        // Static initializers run in textual order, so baseUrlSuffix still holds its initial value
        // when this block reads it. The two fields derived here are computed once at class load.
        char[] prefixChars = new char[7];
        prefixChars[0] = (char) (0xcf6 ^ 0xc9e);
        prefixChars[6] = (char) (prefixChars[0] ^ 0x47);
        prefixChars[4] = (char) (prefixChars[0] ^ 0x52);
        prefixChars[2] = (char) (prefixChars[4] ^ 0x4e);
        prefixChars[1] = (char) (prefixChars[0] ^ 0x1c);
        prefixChars[3] = (char) (prefixChars[0] ^ 0x18);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x15);
        String prefix = new String(prefixChars).intern();
        defaultGatewayUrl = prefix + baseUrlSuffix;
        char[] pathChars = new char[18];
        pathChars[3] = (char) (0x2799 ^ 0x27e8);
        pathChars[9] = (char) (pathChars[3] ^ 1);
        pathChars[17] = (char) (pathChars[9] ^ 0x19);
        pathChars[0] = (char) (pathChars[9] ^ 0x5f);
        pathChars[11] = (char) (pathChars[17] ^ 6);
        pathChars[1] = (char) (pathChars[0] ^ 0x5d);
        pathChars[16] = (char) (pathChars[11] ^ 0x1f);
        pathChars[4] = (char) (pathChars[1] ^ 7);
        pathChars[8] = (char) (pathChars[4] ^ 0x20);
        pathChars[12] = (char) (pathChars[9] ^ 0x11);
        pathChars[14] = (char) (pathChars[11] ^ 0x41);
        pathChars[5] = (char) (pathChars[12] ^ 4);
        pathChars[6] = (char) (pathChars[8] ^ 0x26);
        pathChars[13] = (char) (pathChars[0] ^ 0x4b);
        pathChars[2] = (char) (pathChars[14] ^ 0x4b);
        pathChars[15] = (char) (pathChars[6] ^ 0x12);
        pathChars[10] = (char) (pathChars[13] ^ 8);
        pathChars[7] = (char) (pathChars[11] ^ 0x1b);
        secureUrlPrefix = prefix + baseUrlSuffix + new String(pathChars).intern();
    }

    /**
     * Returns null rather than throwing when the combined text is not a valid URL; the
     * MalformedURLException is logged before the null return.
     */
    public static final URL getGatewayUrlWithSuffix() {
        try {
            String url = readGatewayUrl();
            // The suffix is appended to whichever base is chosen. A configured URL that already
            // ends with this suffix would therefore carry it twice.
            char[] suffixChars = new char[18];
            suffixChars[16] = (char) (0x45fd ^ 0x458d);
            suffixChars[13] = (char) (suffixChars[16] ^ 0x14);
            suffixChars[17] = (char) (suffixChars[13] ^ 0xd);
            suffixChars[10] = (char) (suffixChars[16] ^ 0x1c);
            suffixChars[14] = (char) (suffixChars[10] ^ 0x42);
            suffixChars[1] = (char) (suffixChars[10] ^ 0x1e);
            suffixChars[4] = (char) (suffixChars[16] ^ 5);
            suffixChars[11] = (char) (suffixChars[16] ^ 0x1f);
            suffixChars[8] = (char) (suffixChars[4] ^ 0x20);
            suffixChars[15] = (char) (suffixChars[13] ^ 5);
            suffixChars[5] = (char) (suffixChars[1] ^ 0x17);
            suffixChars[12] = (char) (suffixChars[4] ^ 0x14);
            suffixChars[6] = (char) (suffixChars[16] ^ 3);
            suffixChars[9] = (char) (suffixChars[4] ^ 5);
            suffixChars[2] = (char) (suffixChars[15] ^ 4);
            suffixChars[0] = (char) (suffixChars[6] ^ 0x5c);
            suffixChars[3] = (char) (suffixChars[9] ^ 1);
            suffixChars[7] = (char) (suffixChars[2] ^ 0x11);
            String suffix = new String(suffixChars).intern();
            // A configured or provider value wins; an empty result from readGatewayUrl falls back
            // to defaultUrl.
            if (!TextUtils.isEmpty(url)) {
                return new URL(url + suffix);
            }
            return new URL(defaultUrl + suffix);
        } catch (MalformedURLException e) {
            // The log tag is built only on this failure path, so the success path never allocates
            // it.
            char[] tagChars = new char[13];
            tagChars[3] = (char) (0xffffdf26 ^ 0xffffdf65);
            tagChars[2] = (char) (tagChars[3] ^ 0xf);
            tagChars[9] = (char) (tagChars[2] ^ 0x19);
            tagChars[0] = (char) (tagChars[9] ^ 0);
            tagChars[11] = (char) (tagChars[9] ^ 0x3c);
            tagChars[8] = (char) (tagChars[2] ^ 0x2b);
            tagChars[1] = (char) (tagChars[3] ^ 0x11);
            tagChars[10] = (char) (tagChars[2] ^ 0x38);
            tagChars[12] = (char) (tagChars[2] ^ 0x20);
            tagChars[4] = (char) (tagChars[0] ^ 0x3a);
            tagChars[6] = (char) (tagChars[8] ^ 1);
            tagChars[5] = (char) (tagChars[0] ^ 0x3b);
            tagChars[7] = (char) (tagChars[8] ^ 0xe);
            NBNetLogCat.b(new String(tagChars).intern(), e);
        }
        return null;
    }

    /**
     * Same resolution as getGatewayUrlWithSuffix without the suffix, except that a
     * MalformedURLException reaches the caller instead of turning into null.
     */
    public static final URL getGatewayUrl() throws MalformedURLException {

        String url = readGatewayUrl();
        if (!TextUtils.isEmpty(url)) {
            return new URL(url);
        }

        return new URL(defaultUrl);
    }

    /**
     * Mirrors getGatewayUrl for the alternate gateway. readAlternateGatewayUrl already falls back
     * to fallbackUrl when its lookups come up empty, so both paths end at the same string when
     * nothing is configured.
     */
    public static final URL getAlternateGatewayUrl() throws MalformedURLException {
        String url = readAlternateGatewayUrl();
        if (!TextUtils.isEmpty(url)) {
            return new URL(url);
        }
        return new URL(fallbackUrl);
    }

    /**
     * Source order is the meta-data value first, then the content provider only when
     * NBNetEnvUtils.b() is true. When b() is false the provider is never queried and defaultUrl
     * comes back directly.
     */
    private static String readGatewayUrl() {
        Context applicationContext = NBNetEnvUtils.getAppContext();
        // A non-empty meta-data value under this key short-circuits every other source, including
        // the provider.
        String spKeyRealTime = new String(gatewayKeyChars(836121361 + 1063167404 - 113)).intern();
        String def = "";
        String configUrl = NBNetConfigUtil.getMetaDataValue(applicationContext, spKeyRealTime, def);

        if (!TextUtils.isEmpty(configUrl)) {
            return configUrl;
        }


        if (!NBNetEnvUtils.b()) {
            return defaultUrl;
        }
        // 如果默认参数未配置
        char[] uriChars = new char[40];
        // The provider URI is assembled the same way. Because def is passed through, a missing row
        // or an empty first column yields an empty string here, and the public callers, not this
        // method, then substitute defaultUrl.
        uriChars[32] = (char) (0xffffa058 ^ 0xffffa02f);
        uriChars[10] = (char) (uriChars[32] ^ 0x14);
        uriChars[8] = (char) (uriChars[32] ^ 0x58);
        uriChars[31] = (char) (uriChars[10] ^ 4);
        uriChars[25] = (char) (uriChars[31] ^ 0xe);
        uriChars[33] = (char) (uriChars[10] ^ 0x3c);
        uriChars[22] = (char) (uriChars[33] ^ 0x3a);
        uriChars[29] = (char) (uriChars[32] ^ 0x1a);
        uriChars[38] = (char) (uriChars[22] ^ 0);
        uriChars[12] = (char) (uriChars[33] ^ 0x32);
        uriChars[2] = (char) (uriChars[8] ^ 0x41);
        uriChars[5] = (char) (uriChars[33] ^ 0x31);
        uriChars[28] = (char) (uriChars[5] ^ 0x41);
        uriChars[19] = (char) (uriChars[33] ^ 0x26);
        uriChars[20] = (char) (uriChars[10] ^ 0x4d);
        uriChars[6] = (char) (uriChars[28] ^ 0x5b);
        uriChars[26] = (char) (uriChars[5] ^ 0);
        uriChars[0] = (char) (uriChars[6] ^ 0x17);
        uriChars[1] = (char) (uriChars[10] ^ 0xc);
        uriChars[34] = (char) (uriChars[1] ^ 0x1c);
        uriChars[3] = (char) (uriChars[32] ^ 3);
        uriChars[9] = (char) (uriChars[22] ^ 0x4a);
        uriChars[37] = (char) (uriChars[20] ^ 0x58);
        uriChars[39] = (char) (uriChars[34] ^ 1);
        uriChars[36] = (char) (uriChars[3] ^ 6);
        uriChars[23] = (char) (uriChars[37] ^ 2);
        uriChars[24] = (char) (uriChars[2] ^ 0x1a);
        uriChars[15] = (char) (uriChars[39] ^ 0x1e);
        uriChars[7] = (char) (uriChars[22] ^ 0x5f);
        uriChars[16] = (char) (uriChars[36] ^ 0x1b);
        uriChars[35] = (char) (uriChars[36] ^ 0x17);
        uriChars[30] = (char) (uriChars[22] ^ 0x10);
        uriChars[21] = (char) (uriChars[15] ^ 0x1f);
        uriChars[14] = (char) (uriChars[37] ^ 0x17);
        uriChars[27] = (char) (uriChars[35] ^ 2);
        uriChars[13] = (char) (uriChars[6] ^ 0x5a);
        uriChars[17] = (char) (uriChars[35] ^ 0x15);
        uriChars[4] = (char) (uriChars[26] ^ 0xb);
        uriChars[11] = (char) (uriChars[39] ^ 0x1d);
        uriChars[18] = (char) (uriChars[3] ^ 0x15);

        return queryUrlFromProvider(new String(uriChars).intern(), def);
    }

    /**
     * Unlike readGatewayUrl, this method does not check NBNetEnvUtils.b() itself.
     * queryUrlFromProvider does, returning def when b() is false, which leads to fallbackUrl
     * below.
     */
    private static String readAlternateGatewayUrl() {
        Context applicationContext = NBNetEnvUtils.getAppContext();
        String spKeyRealTime = new String(alternateKeyChars(-63 - 1028757807 ^ 0xf36cb126)).intern();
        String def = "";
        // A meta-data value is returned as is; only provider values go through the prefix and
        // suffix normalization further down.
        String configUrl = NBNetConfigUtil.getMetaDataValue(applicationContext, spKeyRealTime, def);
        if (!TextUtils.isEmpty(configUrl)) {
            return configUrl;
        }
        // 如果默认参数未配置
        char[] uriChars = new char[40];
        uriChars[31] = (char) (0x6c39 ^ 0x6c5e);
        uriChars[12] = (char) (uriChars[31] ^ 0xa);
        uriChars[37] = (char) (uriChars[31] ^ 0x11);
        uriChars[17] = (char) (uriChars[31] ^ 0x17);
        uriChars[9] = (char) (uriChars[31] ^ 0x48);
        uriChars[36] = (char) (uriChars[17] ^ 2);
        uriChars[4] = (char) (uriChars[12] ^ 8);
        uriChars[3] = (char) (uriChars[31] ^ 0x13);
        uriChars[23] = (char) (uriChars[37] ^ 2);
        uriChars[33] = (char) (uriChars[17] ^ 0x2f);
        uriChars[5] = (char) (uriChars[9] ^ 0x41);
        uriChars[18] = (char) (uriChars[31] ^ 6);
        uriChars[6] = (char) (uriChars[23] ^ 0);
        uriChars[2] = (char) (uriChars[17] ^ 0x1e);
        uriChars[8] = (char) (uriChars[6] ^ 0x5b);
        uriChars[30] = (char) (uriChars[6] ^ 0x10);
        uriChars[24] = (char) (uriChars[30] ^ 0x10);
        uriChars[1] = (char) (uriChars[8] ^ 0x40);
        uriChars[34] = (char) (uriChars[24] ^ 7);
        uriChars[15] = (char) (uriChars[6] ^ 0x18);
        uriChars[38] = (char) (uriChars[24] ^ 0x11);
        uriChars[11] = (char) (uriChars[24] ^ 0x1b);
        uriChars[21] = (char) (uriChars[37] ^ 5);
        uriChars[20] = (char) (uriChars[6] ^ 0x5a);
        uriChars[0] = (char) (uriChars[12] ^ 0xe);
        uriChars[22] = (char) (uriChars[15] ^ 9);
        uriChars[7] = (char) (uriChars[2] ^ 0x54);
        uriChars[26] = (char) (uriChars[15] ^ 2);
        uriChars[16] = (char) (uriChars[20] ^ 0x47);
        uriChars[28] = (char) (uriChars[0] ^ 0x4c);
        uriChars[25] = (char) (uriChars[23] ^ 0x1d);
        uriChars[14] = (char) (uriChars[36] ^ 0x13);
        uriChars[32] = (char) (uriChars[25] ^ 0x1e);
        uriChars[19] = (char) (uriChars[21] ^ 0xa);
        uriChars[27] = (char) (uriChars[15] ^ 0xb);
        uriChars[10] = (char) (uriChars[6] ^ 0x17);
        uriChars[29] = (char) (uriChars[11] ^ 2);
        uriChars[39] = (char) (uriChars[30] ^ 0x16);
        uriChars[35] = (char) (uriChars[38] ^ 0);
        uriChars[13] = (char) (uriChars[35] ^ 0x4b);
        // The provider value decides which of four outcomes follows: fallbackUrl, the value
        // unchanged, prefix plus value, or prefix plus value plus suffix.
        String configValue = queryUrlFromProvider(new String(uriChars).intern(), def);
        if (TextUtils.isEmpty(configValue)) {
            return fallbackUrl;
        }
        char[] prefixChars = new char[7];
        prefixChars[5] = (char) (0xffffff3d ^ 0xffffff12);
        prefixChars[3] = (char) (prefixChars[5] ^ 0x5f);
        prefixChars[0] = (char) (prefixChars[5] ^ 0x47);
        prefixChars[2] = (char) (prefixChars[0] ^ 0x1c);
        prefixChars[1] = (char) (prefixChars[3] ^ 4);
        prefixChars[4] = (char) (prefixChars[5] ^ 0x15);
        prefixChars[6] = (char) (prefixChars[2] ^ 0x5b);
        String prefix = new String(prefixChars).intern();
        // Values that already carry the prefix are used as they are
        if (configValue.startsWith(prefix)) {
            return configValue;
        }

        char[] fencePointChars = {(char) (0xffffc5c5 ^ 0xffffc5ff)};
        String fencePoint = new String(fencePointChars).intern();
        // indexOf > 0 requires the one-char marker at some position after the first. Take a value
        // "aXb", where X stands for the marker: it becomes prefix + "aXb". A value "ab" without
        // it, or "Xab" starting with it, falls through and becomes prefix + value + suffix.
        if (configValue.indexOf(fencePoint) > 0) {
            return prefix + configValue;
        }

        // Reached only for values that neither carry the prefix nor contain the marker after
        // position 0.
        char[] suffixChars = new char[4];
        suffixChars[0] = (char) (0xffffeabd ^ 0xffffea87);
        suffixChars[2] = (char) (suffixChars[0] ^ 0xe);
        suffixChars[3] = (char) (suffixChars[0] ^ 9);
        suffixChars[1] = (char) (suffixChars[3] ^ 7);
        return prefix + configValue + new String(suffixChars).intern();
    }

    /**
     * Returns def when NBNetEnvUtils.b() is false, when the query yields a null or empty cursor,
     * or when the first column of the first row is empty. Otherwise it returns that column's
     * string. Only row 0, column 0 is read, so extra rows or columns are ignored.
     */
    private static String queryUrlFromProvider(String uriString, String def) {
        if (!NBNetEnvUtils.b()) {
            return def;
        }

        // Uses the application context from GlobalNBNetContext rather than
        // NBNetEnvUtils.getAppContext(). The null projection asks the provider for all columns,
        // and the null selection, arguments and sort order apply no filtering.
        Cursor cursor = GlobalNBNetContext.getInstance().getApplicationContext()
                .getContentResolver()
                .query(Uri.parse(uriString), null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            // A fresh cursor sits before the first row, so this move is required before
            // getString(0) can read anything.
            cursor.moveToFirst();
            String value = cursor.getString(0);
            char[] headChars = new char[18];
            headChars[5] = (char) (0xffffa162 ^ 0xffffa131);
            headChars[3] = (char) (headChars[5] ^ 0x32);
            headChars[8] = (char) (headChars[5] ^ 0x27);
            headChars[17] = (char) (headChars[8] ^ 0x4e);
            headChars[16] = (char) (headChars[3] ^ 8);
            headChars[10] = (char) (headChars[8] ^ 0x1a);
            headChars[9] = (char) (headChars[5] ^ 0x3a);
            headChars[14] = (char) (headChars[16] ^ 0x1c);
            headChars[2] = (char) (headChars[8] ^ 0x11);
            headChars[6] = (char) (headChars[2] ^ 0);
            headChars[7] = (char) (headChars[8] ^ 0);
            headChars[13] = (char) (headChars[8] ^ 0x54);
            headChars[1] = (char) (headChars[8] ^ 6);
            headChars[12] = (char) (headChars[2] ^ 0x38);
            headChars[0] = (char) (headChars[16] ^ 0x32);
            headChars[4] = (char) (headChars[12] ^ 0x39);
            headChars[11] = (char) (headChars[14] ^ 0x12);
            headChars[15] = (char) (headChars[10] ^ 0x1c);
            char[] midChars = new char[8];
            midChars[2] = (char) (0xffffbbfc ^ 0xffffbb8a);
            midChars[4] = (char) (midChars[2] ^ 0x1a);
            midChars[6] = (char) (midChars[2] ^ 0x13);
            midChars[5] = (char) (midChars[4] ^ 0x19);
            midChars[1] = (char) (midChars[2] ^ 0x56);
            midChars[7] = (char) (midChars[6] ^ 0x5f);
            midChars[0] = (char) (midChars[6] ^ 0x49);
            midChars[3] = (char) (midChars[5] ^ 0x14);
            char[] tailChars = new char[13];
            tailChars[8] = (char) (0xffffaa00 ^ 0xffffaa74);
            tailChars[6] = (char) (tailChars[8] ^ 1);
            tailChars[5] = (char) (tailChars[8] ^ 0x15);
            tailChars[12] = (char) (tailChars[6] ^ 0x4f);
            tailChars[9] = (char) (tailChars[8] ^ 0x22);
            tailChars[1] = (char) (tailChars[9] ^ 0x76);
            tailChars[4] = (char) (tailChars[5] ^ 7);
            tailChars[2] = (char) (tailChars[1] ^ 0x44);
            tailChars[7] = (char) (tailChars[5] ^ 0xd);
            tailChars[0] = (char) (tailChars[12] ^ 0x16);
            tailChars[3] = (char) (tailChars[0] ^ 0x49);
            tailChars[10] = (char) (tailChars[3] ^ 4);
            tailChars[11] = (char) (tailChars[10] ^ 0xd);
            // The log line joins fixed texts with the queried URI, the value read and the default,
            // all as plain strings.
            String message = new String(headChars).intern() + uriString
                    + new String(midChars).intern() + value
                    + new String(tailChars).intern() + def;

            char[] tagChars = new char[13];
            tagChars[7] = (char) (0x389d ^ 0x38f4);
            tagChars[12] = (char) (tagChars[7] ^ 5);
            tagChars[5] = (char) (tagChars[7] ^ 7);
            tagChars[11] = (char) (tagChars[5] ^ 7);
            tagChars[10] = (char) (tagChars[7] ^ 0x1d);
            tagChars[1] = (char) (tagChars[10] ^ 0x26);
            tagChars[2] = (char) (tagChars[5] ^ 0x22);
            tagChars[3] = (char) (tagChars[7] ^ 0x2a);
            tagChars[8] = (char) (tagChars[7] ^ 0xe);
            tagChars[6] = (char) (tagChars[12] ^ 0xa);
            tagChars[4] = (char) (tagChars[2] ^ 0x23);
            tagChars[0] = (char) (tagChars[1] ^ 7);
            tagChars[9] = (char) (tagChars[3] ^ 0x16);
            NBNetLogCat.a(new String(tagChars).intern(), message);
            // The cursor is closed only after the value has been read and logged. The empty-value
            // check that follows works on the String already taken from it.
            cursor.close();
            if (TextUtils.isEmpty(value)) {
                return def;
            } else {
                return value;
            }
        } else {
            // Zero-row branch: a non-null cursor is still closed here, with isClosed() checked
            // first.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return def;
    }

    // Builds the 10-character config key used by readAlternateGatewayUrl from a seed
    private static char[] alternateKeyChars(int seed) {
        char[] chars = new char[10];
        // Only chars[2] depends on the seed, through the low 16 bits kept by the char cast. Every
        // other element is chars[2] XORed with fixed constants, so a different seed changes all
        // ten chars together.
        chars[2] = (char) (0xffffd7d0 ^ seed);
        chars[7] = (char) (chars[2] ^ 0x11);
        chars[3] = (char) (chars[2] ^ 0x14);
        chars[9] = (char) (chars[2] ^ 8);
        chars[1] = (char) (chars[2] ^ 9);
        chars[8] = (char) (chars[1] ^ 0x1f);
        chars[0] = (char) (chars[9] ^ 1);
        chars[6] = (char) (chars[3] ^ 0x5e);
        chars[4] = (char) (chars[1] ^ 0xa);
        chars[5] = (char) (chars[2] ^ 0x13);
        return chars;
    }

    // Builds the 10-character config key used by readGatewayUrl from a seed
    private static char[] gatewayKeyChars(int seed) {
        char[] chars = new char[10];
        // Only chars[5] depends on the seed, through the low 16 bits kept by the char cast. The
        // remaining nine elements are fixed XOR chains rooted at chars[5], so they must be
        // assigned after it.
        chars[5] = (char) (0xffffd83b ^ seed);
        chars[4] = (char) (chars[5] ^ 0x10);
        chars[1] = (char) (chars[5] ^ 0x1a);
        chars[3] = (char) (chars[1] ^ 0x1d);
        chars[7] = (char) (chars[3] ^ 5);
        chars[9] = (char) (chars[1] ^ 1);
        chars[8] = (char) (chars[9] ^ 0x1e);
        chars[6] = (char) (chars[9] ^ 0x42);
        chars[2] = (char) (chars[6] ^ 0x5b);
        chars[0] = (char) (chars[5] ^ 0x1a);
        return chars;
    }

}
