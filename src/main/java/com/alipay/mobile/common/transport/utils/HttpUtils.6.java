package com.alipay.mobile.common.transport.utils;

import android.text.TextUtils;
import com.alipay.mobile.common.transport.config.AftsCdnConfigChangedListener;
import com.alipay.mobile.common.transport.download.DownloadRequest;
import com.alipay.mobile.common.transport.http.HttpUrlRequest;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Rewrites a request URL in three steps: host rewrite, MDN converge, and HTTPS upgrade.
 */
public class HttpUtils {
    private static Map<String, String> backupHostIpMap = new HashMap<>();

    /**
     * The JVM may clear a soft reference under memory pressure, so a reader must handle get()
     * returning null and rebuild the array.
     */
    private static SoftReference<String[]> cachedStrings;

    /**
     * 替换请求URL
     */
    public static void tryReplaceURL(HttpUrlRequest httpUrlRequest) {
        // Captured before any change. Both the raw URL recorded below and the converge step work
        // from this value, not from the upgraded one.
        String originalUrl = httpUrlRequest.getUrl();
        // Each element is XORed from an element assigned earlier, so these assignments must stay
        // in this order. Reordering them would read a char that is still zero.
        char[] tagKeyChars = new char[5];
        tagKeyChars[4] = (char) (0x64cc ^ 0x64a8);
        tagKeyChars[3] = (char) (tagKeyChars[4] ^ 0x2d);
        tagKeyChars[0] = (char) (tagKeyChars[4] ^ 6);
        tagKeyChars[2] = (char) (tagKeyChars[3] ^ 0x33);
        tagKeyChars[1] = (char) (tagKeyChars[2] ^ 0x13);
        // The tag is read once here and passed unchanged to the converge step below.
        String uniqueId = httpUrlRequest.getTag(new String(tagKeyChars).intern());

        // The HTTPS upgrade runs first and unconditionally, so even requests that return early
        // below still get it.
        String finalUrl = upgradeToHttps(originalUrl);
        if (!TextUtils.equals(finalUrl, originalUrl)) {
            // The raw URL always holds the URL as it was before this method ran, never an
            // intermediate rewrite.
            httpUrlRequest.setRawUrl(originalUrl);
            httpUrlRequest.setUrl(finalUrl);
        }

        // Requests whose URL does not qualify keep only the HTTPS upgrade from above.
        if (!isReqUrlSupportHighAvaiOpt(httpUrlRequest.getUrlObject())) {
            return;
        }
        // A download request can opt out on its own, even when its URL qualifies.
        if (httpUrlRequest instanceof DownloadRequest && ((DownloadRequest) httpUrlRequest).isDisableHighAvaiOpt()) {
            return;
        }
        // Once an HttpUriRequest exists, host rewrite and converge are skipped; only a debug line
        // is logged. This check must stay after the HTTPS upgrade so the upgrade still applies
        // here.
        if (httpUrlRequest.getHttpUriRequest() != null) {
            // The log tag and message are built one char at a time, each from one set earlier.
            // Keep the assignment order.
            char[] logTagChars = new char[9];
            logTagChars[6] = (char) (0xffffc123 ^ 0xffffc14a);
            logTagChars[5] = (char) (logTagChars[6] ^ 0x1d);
            logTagChars[3] = (char) (logTagChars[5] ^ 4);
            logTagChars[7] = (char) (logTagChars[3] ^ 0x1c);
            logTagChars[8] = (char) (logTagChars[5] ^ 7);
            logTagChars[1] = (char) (logTagChars[7] ^ 0x18);
            logTagChars[0] = (char) (logTagChars[8] ^ 0x3b);
            logTagChars[2] = (char) (logTagChars[1] ^ 0);
            logTagChars[4] = (char) (logTagChars[5] ^ 0x21);
            String logTag = new String(logTagChars).intern();
            char[] logMessageChars = new char[38];
            logMessageChars[8] = (char) (0xffffc9ca ^ 0xffffc9af);
            logMessageChars[26] = (char) (logMessageChars[8] ^ 0x11);
            logMessageChars[33] = (char) (logMessageChars[8] ^ 0xb);
            logMessageChars[31] = (char) (logMessageChars[33] ^ 0xb);
            logMessageChars[5] = (char) (logMessageChars[26] ^ 6);
            logMessageChars[28] = (char) (logMessageChars[8] ^ 0);
            logMessageChars[36] = (char) (logMessageChars[33] ^ 2);
            logMessageChars[29] = (char) (logMessageChars[33] ^ 0x16);
            logMessageChars[10] = (char) (logMessageChars[26] ^ 1);
            logMessageChars[34] = (char) (logMessageChars[36] ^ 0xd);
            logMessageChars[0] = (char) (logMessageChars[31] ^ 0x2d);
            logMessageChars[1] = (char) (logMessageChars[29] ^ 0xc);
            logMessageChars[35] = (char) (logMessageChars[8] ^ 9);
            logMessageChars[32] = (char) (logMessageChars[1] ^ 6);
            logMessageChars[30] = (char) (logMessageChars[0] ^ 0x3c);
            logMessageChars[3] = (char) (logMessageChars[29] ^ 8);
            logMessageChars[14] = (char) (logMessageChars[26] ^ 0x54);
            logMessageChars[16] = (char) (logMessageChars[30] ^ 0x15);
            logMessageChars[12] = (char) (logMessageChars[30] ^ 7);
            logMessageChars[11] = (char) (logMessageChars[12] ^ 0x16);
            logMessageChars[2] = (char) (logMessageChars[8] ^ 0x11);
            logMessageChars[24] = (char) (logMessageChars[32] ^ 1);
            logMessageChars[7] = (char) (logMessageChars[36] ^ 0x3e);
            logMessageChars[18] = (char) (logMessageChars[24] ^ 0x53);
            logMessageChars[22] = (char) (logMessageChars[10] ^ 0x1b);
            logMessageChars[13] = (char) (logMessageChars[30] ^ 0);
            logMessageChars[15] = (char) (logMessageChars[29] ^ 0x10);
            logMessageChars[21] = (char) (logMessageChars[24] ^ 0x16);
            logMessageChars[23] = (char) (logMessageChars[28] ^ 0x45);
            logMessageChars[19] = (char) (logMessageChars[18] ^ 0x42);
            logMessageChars[4] = (char) (logMessageChars[30] ^ 0x21);
            logMessageChars[6] = (char) (logMessageChars[14] ^ 0x49);
            logMessageChars[20] = (char) (logMessageChars[8] ^ 0);
            logMessageChars[27] = (char) (logMessageChars[3] ^ 0x50);
            logMessageChars[25] = (char) (logMessageChars[21] ^ 0);
            logMessageChars[9] = (char) (logMessageChars[30] ^ 5);
            logMessageChars[17] = (char) (logMessageChars[20] ^ 0x16);
            logMessageChars[37] = (char) (logMessageChars[34] ^ 0x18);
            LogCatUtil.debug(logTag, new String(logMessageChars).intern());
            return;
        }
        // 执行MDN收敛
        finalUrl = tryReplaceURL(originalUrl, uniqueId);
        // If the full rewrite yields the original URL, nothing is set. Any upgrade already applied
        // above stays on the request.
        if (!TextUtils.equals(finalUrl, originalUrl)) {
            httpUrlRequest.setRawUrl(originalUrl);
            httpUrlRequest.setUrl(finalUrl);
        }
    }

    /**
     * 检查MDN收敛开关，开启时将URL替换为收敛目标域名
     */
    private static String applyMdnConverge(String originalUrl, String uniqueId) {
        if (!AftsCdnConfigChangedListener.getInstance().checkMdnConvergeSwitch(originalUrl)) {
            return originalUrl;
        }

        String mdnConvergeTargetHost =
                AftsCdnConfigChangedListener.getInstance().getMdnConvergeTargetHost();

        // The URL is rebuilt on the configured target host, using the request's tag as the unique
        // id.
        String convergedUrl = buildAftsFileUrl(originalUrl, uniqueId, mdnConvergeTargetHost);

        // The log prefix, separator and tag are each built from one seed char by XOR chains that
        // depend on earlier elements. Keep each chain's order.
        char[] logPrefixChars = new char[16];
        logPrefixChars[6] = (char) (0xffffad46 ^ 0xffffad28);
        logPrefixChars[8] = (char) (logPrefixChars[6] ^ 1);
        logPrefixChars[14] = (char) (logPrefixChars[6] ^ 0xb);
        logPrefixChars[7] = (char) (logPrefixChars[8] ^ 0x2c);
        logPrefixChars[15] = (char) (logPrefixChars[6] ^ 0x33);
        logPrefixChars[11] = (char) (logPrefixChars[6] ^ 0xb);
        logPrefixChars[0] = (char) (logPrefixChars[11] ^ 0x3e);
        logPrefixChars[2] = (char) (logPrefixChars[15] ^ 0x2f);
        logPrefixChars[5] = (char) (logPrefixChars[15] ^ 0x39);
        logPrefixChars[12] = (char) (logPrefixChars[8] ^ 0x1d);
        logPrefixChars[4] = (char) (logPrefixChars[6] ^ 0x23);
        logPrefixChars[3] = (char) (logPrefixChars[8] ^ 0x16);
        logPrefixChars[13] = (char) (logPrefixChars[15] ^ 0x3a);
        logPrefixChars[10] = (char) (logPrefixChars[0] ^ 0x2d);
        logPrefixChars[1] = (char) (logPrefixChars[3] ^ 0xd);
        logPrefixChars[9] = (char) (logPrefixChars[10] ^ 0x18);
        String logPrefix = new String(logPrefixChars).intern();
        StringBuilder builder = new StringBuilder(logPrefix).append(originalUrl);
        char[] logSeparatorChars = new char[12];
        logSeparatorChars[5] = (char) (0xffff9c78 ^ 0xffff9c1d);
        logSeparatorChars[4] = (char) (logSeparatorChars[5] ^ 0x13);
        logSeparatorChars[0] = (char) (logSeparatorChars[4] ^ 0x56);
        logSeparatorChars[2] = (char) (logSeparatorChars[4] ^ 0x19);
        logSeparatorChars[11] = (char) (logSeparatorChars[2] ^ 0x4f);
        logSeparatorChars[3] = (char) (logSeparatorChars[4] ^ 0x18);
        logSeparatorChars[9] = (char) (logSeparatorChars[3] ^ 0x1a);
        logSeparatorChars[7] = (char) (logSeparatorChars[4] ^ 2);
        logSeparatorChars[10] = (char) (logSeparatorChars[11] ^ 0x4f);
        logSeparatorChars[1] = (char) (logSeparatorChars[11] ^ 0x43);
        logSeparatorChars[6] = (char) (logSeparatorChars[10] ^ 0x1d);
        logSeparatorChars[8] = (char) (logSeparatorChars[5] ^ 0x45);
        // The log line has the form prefix + original URL + separator + converged URL.
        String logMessage = builder.append(new String(logSeparatorChars).intern()).append(convergedUrl).toString();
        char[] logTagChars = new char[9];
        logTagChars[1] = (char) (0x2ce4 ^ 0x2c90);
        logTagChars[5] = (char) (logTagChars[1] ^ 0);
        logTagChars[3] = (char) (logTagChars[5] ^ 4);
        logTagChars[8] = (char) (logTagChars[1] ^ 7);
        logTagChars[2] = (char) (logTagChars[8] ^ 7);
        logTagChars[6] = (char) (logTagChars[3] ^ 0x19);
        logTagChars[4] = (char) (logTagChars[1] ^ 0x21);
        logTagChars[0] = (char) (logTagChars[4] ^ 0x1d);
        logTagChars[7] = (char) (logTagChars[6] ^ 5);
        LogCatUtil.info(new String(logTagChars).intern(), logMessage);

        // The CDN domain rewrite applies only to converged URLs. When the switch is off, the
        // method returns before this step.
        return rewriteCdnCnDomain(convergedUrl);
    }

    /**
     * 替换URL字符串
     */
    public static String tryReplaceURL(String originalUrl, String uniqueId) {
        if (TextUtils.isEmpty(originalUrl)) {
            return originalUrl;
        }
        // The host is rewritten first, so the converge switch is checked against the rewritten
        // URL.
        originalUrl = rewriteUrlHost(originalUrl);
        originalUrl = applyMdnConverge(originalUrl, uniqueId);
        // The upgrade runs last so that any URL produced by the earlier steps is also upgraded.
        return upgradeToHttps(originalUrl);

    }

    /**
     * Returns a new 19-char array that depends only on i. The seed sets one element, and every
     * other element is XORed from an element assigned before it, so the statement order is part of
     * the result.
     */
    private static char[] buildLookupCharsA(int i) {
        char[] cs = new char[19];
        cs[4] = (char) (i ^ -3754);
        cs[12] = (char) (cs[4] ^ 82);
        cs[7] = (char) (cs[12] ^ 2);
        cs[1] = (char) (cs[12] ^ 14);
        cs[6] = (char) (cs[12] ^ 23);
        cs[8] = (char) (cs[1] ^ 2);
        cs[2] = (char) (cs[1] ^ 10);
        cs[10] = (char) (cs[8] ^ 14);
        cs[5] = (char) (cs[1] ^ 67);
        cs[17] = (char) (cs[7] ^ 14);
        cs[14] = (char) (cs[2] ^ 9);
        cs[16] = (char) (cs[10] ^ 2);
        cs[13] = (char) (cs[2] ^ 3);
        cs[18] = (char) (cs[5] ^ 67);
        cs[11] = (char) (cs[6] ^ 27);
        cs[0] = (char) (cs[11] ^ 6);
        cs[15] = (char) (cs[8] ^ 65);
        cs[9] = (char) (cs[11] ^ 13);
        cs[3] = (char) (cs[16] ^ 83);
        return cs;
    }

    /**
     * Returns a new 20-char array that depends only on i. It is built by a seeded XOR chain whose
     * statement order must be kept.
     */
    private static char[] buildLookupCharsB(int i) {
        char[] cs = new char[20];
        cs[13] = (char) (i ^ -3339);
        cs[5] = (char) (cs[13] ^ 10);
        cs[15] = (char) (cs[5] ^ 26);
        cs[18] = (char) (cs[5] ^ 6);
        cs[17] = (char) (cs[13] ^ 0);
        cs[1] = (char) (cs[5] ^ 26);
        cs[2] = (char) (cs[13] ^ 77);
        cs[12] = (char) (cs[15] ^ 22);
        cs[7] = (char) (cs[12] ^ 4);
        cs[10] = (char) (cs[18] ^ 13);
        cs[3] = (char) (cs[5] ^ 8);
        cs[14] = (char) (cs[1] ^ 7);
        cs[4] = (char) (cs[1] ^ 31);
        cs[19] = (char) (cs[18] ^ 2);
        cs[8] = (char) (cs[19] ^ 20);
        cs[16] = (char) (cs[5] ^ 71);
        cs[0] = (char) (cs[10] ^ 3);
        cs[11] = (char) (cs[0] ^ 11);
        cs[9] = (char) (cs[18] ^ 0);
        cs[6] = (char) (cs[11] ^ 26);
        return cs;
    }

    /**
     * Returns a new 25-char array that depends only on i. It is built by a seeded XOR chain whose
     * statement order must be kept.
     */
    private static char[] buildLookupCharsC(int i) {
        char[] cs = new char[25];
        cs[14] = (char) (i ^ 31521);
        cs[15] = (char) (cs[14] ^ 13);
        cs[9] = (char) (cs[15] ^ 14);
        cs[4] = (char) (cs[15] ^ 18);
        cs[22] = (char) (cs[4] ^ 19);
        cs[20] = (char) (cs[4] ^ 3);
        cs[8] = (char) (cs[14] ^ 14);
        cs[16] = (char) (cs[4] ^ 26);
        cs[21] = (char) (cs[15] ^ 76);
        cs[10] = (char) (cs[16] ^ 3);
        cs[12] = (char) (cs[20] ^ 18);
        cs[13] = (char) (cs[10] ^ 16);
        cs[17] = (char) (cs[22] ^ 6);
        cs[0] = (char) (cs[21] ^ 67);
        cs[1] = (char) (cs[20] ^ 26);
        cs[11] = (char) (cs[22] ^ 19);
        cs[2] = (char) (cs[10] ^ 15);
        cs[23] = (char) (cs[20] ^ 28);
        cs[7] = (char) (cs[1] ^ 71);
        cs[5] = (char) (cs[17] ^ 16);
        cs[19] = (char) (cs[21] ^ 90);
        cs[18] = (char) (cs[16] ^ 9);
        cs[24] = (char) (cs[8] ^ 12);
        cs[3] = (char) (cs[9] ^ 65);
        cs[6] = (char) (cs[13] ^ 27);
        return cs;
    }

    /**
     * Returns a new 19-char array that depends only on i. It is built by a seeded XOR chain whose
     * statement order must be kept.
     */
    private static char[] buildLookupCharsD(int i) {
        char[] cs = new char[19];
        cs[5] = (char) (i ^ 29063);
        cs[12] = (char) (cs[5] ^ 77);
        cs[10] = (char) (cs[5] ^ 79);
        cs[3] = (char) (cs[10] ^ 81);
        cs[17] = (char) (cs[3] ^ 95);
        cs[8] = (char) (cs[3] ^ 95);
        cs[9] = (char) (cs[3] ^ 82);
        cs[4] = (char) (cs[9] ^ 81);
        cs[18] = (char) (cs[10] ^ 12);
        cs[15] = (char) (cs[4] ^ 29);
        cs[7] = (char) (cs[10] ^ 0);
        cs[14] = (char) (cs[10] ^ 15);
        cs[13] = (char) (cs[14] ^ 10);
        cs[2] = (char) (cs[7] ^ 6);
        cs[0] = (char) (cs[7] ^ 8);
        cs[16] = (char) (cs[7] ^ 2);
        cs[11] = (char) (cs[0] ^ 6);
        cs[6] = (char) (cs[13] ^ 16);
        cs[1] = (char) (cs[12] ^ 14);
        return cs;
    }

    /**
     * Returns a new 32-char array that depends only on i. It is built by a seeded XOR chain whose
     * statement order must be kept.
     */
    private static char[] buildLookupCharsE(int i) {
        char[] cs = new char[32];
        cs[16] = (char) (i ^ -22810);
        cs[1] = (char) (cs[16] ^ 28);
        cs[13] = (char) (cs[16] ^ 15);
        cs[23] = (char) (cs[16] ^ 6);
        cs[21] = (char) (cs[16] ^ 3);
        cs[24] = (char) (cs[16] ^ 9);
        cs[22] = (char) (cs[23] ^ 8);
        cs[7] = (char) (cs[23] ^ 15);
        cs[14] = (char) (cs[13] ^ 77);
        cs[31] = (char) (cs[22] ^ 15);
        cs[17] = (char) (cs[22] ^ 11);
        cs[0] = (char) (cs[23] ^ 11);
        cs[26] = (char) (cs[24] ^ 17);
        cs[11] = (char) (cs[16] ^ 28);
        cs[15] = (char) (cs[26] ^ 21);
        cs[5] = (char) (cs[16] ^ 3);
        cs[30] = (char) (cs[0] ^ 14);
        cs[27] = (char) (cs[30] ^ 28);
        cs[25] = (char) (cs[13] ^ 0);
        cs[3] = (char) (cs[0] ^ 18);
        cs[20] = (char) (cs[7] ^ 28);
        cs[10] = (char) (cs[30] ^ 25);
        cs[18] = (char) (cs[11] ^ 0);
        cs[4] = (char) (cs[20] ^ 13);
        cs[19] = (char) (cs[16] ^ 13);
        cs[8] = (char) (cs[26] ^ 29);
        cs[29] = (char) (cs[23] ^ 9);
        cs[9] = (char) (cs[27] ^ 0);
        cs[6] = (char) (cs[27] ^ 1);
        cs[12] = (char) (cs[19] ^ 8);
        cs[2] = (char) (cs[20] ^ 9);
        cs[28] = (char) (cs[21] ^ 65);
        return cs;
    }

    /**
     * Returns a new 20-char array that depends only on i. It is built by a seeded XOR chain whose
     * statement order must be kept.
     */
    private static char[] buildLookupCharsF(int i) {
        char[] cs = new char[20];
        cs[7] = (char) (i ^ 22783);
        cs[16] = (char) (cs[7] ^ 79);
        cs[11] = (char) (cs[7] ^ 11);
        cs[0] = (char) (cs[11] ^ 13);
        cs[17] = (char) (cs[7] ^ 2);
        cs[9] = (char) (cs[11] ^ 5);
        cs[1] = (char) (cs[17] ^ 20);
        cs[15] = (char) (cs[0] ^ 20);
        cs[2] = (char) (cs[16] ^ 0);
        cs[5] = (char) (cs[9] ^ 6);
        cs[12] = (char) (cs[1] ^ 18);
        cs[4] = (char) (cs[9] ^ 3);
        cs[19] = (char) (cs[7] ^ 12);
        cs[6] = (char) (cs[1] ^ 7);
        cs[8] = (char) (cs[1] ^ 14);
        cs[18] = (char) (cs[0] ^ 8);
        cs[3] = (char) (cs[4] ^ 13);
        cs[13] = (char) (cs[12] ^ 6);
        cs[10] = (char) (cs[15] ^ 17);
        cs[14] = (char) (cs[13] ^ 23);
        return cs;
    }

    /**
     * Returns a new 19-char array that depends only on i. It is built by a seeded XOR chain whose
     * statement order must be kept.
     */
    private static char[] buildLookupCharsG(int i) {
        char[] cs = new char[19];
        cs[4] = (char) (i ^ 10325);
        cs[1] = (char) (cs[4] ^ 71);
        cs[5] = (char) (cs[1] ^ 94);
        cs[8] = (char) (cs[1] ^ 65);
        cs[15] = (char) (cs[5] ^ 94);
        cs[11] = (char) (cs[5] ^ 21);
        cs[10] = (char) (cs[8] ^ 5);
        cs[12] = (char) (cs[1] ^ 77);
        cs[18] = (char) (cs[10] ^ 7);
        cs[3] = (char) (cs[15] ^ 66);
        cs[16] = (char) (cs[10] ^ 9);
        cs[9] = (char) (cs[3] ^ 14);
        cs[14] = (char) (cs[15] ^ 93);
        cs[0] = (char) (cs[5] ^ 4);
        cs[13] = (char) (cs[16] ^ 23);
        cs[17] = (char) (cs[16] ^ 12);
        cs[7] = (char) (cs[12] ^ 26);
        cs[2] = (char) (cs[13] ^ 21);
        cs[6] = (char) (cs[4] ^ 8);
        return cs;
    }

    /**
     * Returns a new 17-char array that depends only on i. It is built by a seeded XOR chain whose
     * statement order must be kept.
     */
    private static char[] buildLookupCharsH(int i) {
        char[] cs = new char[17];
        cs[10] = (char) (i ^ -7760);
        cs[3] = (char) (cs[10] ^ 21);
        cs[4] = (char) (cs[3] ^ 94);
        cs[0] = (char) (cs[4] ^ 70);
        cs[9] = (char) (cs[3] ^ 25);
        cs[1] = (char) (cs[9] ^ 29);
        cs[16] = (char) (cs[1] ^ 17);
        cs[13] = (char) (cs[0] ^ 28);
        cs[11] = (char) (cs[4] ^ 3);
        cs[12] = (char) (cs[0] ^ 27);
        cs[14] = (char) (cs[1] ^ 27);
        cs[5] = (char) (cs[1] ^ 23);
        cs[8] = (char) (cs[14] ^ 4);
        cs[2] = (char) (cs[1] ^ 0);
        cs[6] = (char) (cs[1] ^ 27);
        cs[7] = (char) (cs[14] ^ 0);
        cs[15] = (char) (cs[9] ^ 27);
        return cs;
    }

    /**
     * Returns a new 14-char array that depends only on i. It is built by a seeded XOR chain whose
     * statement order must be kept.
     */
    private static char[] buildLookupCharsI(int i) {
        char[] cs = new char[14];
        cs[1] = (char) (i ^ 31824);
        cs[4] = (char) (cs[1] ^ 12);
        cs[5] = (char) (cs[1] ^ 1);
        cs[7] = (char) (cs[5] ^ 15);
        cs[0] = (char) (cs[1] ^ 4);
        cs[2] = (char) (cs[7] ^ 4);
        cs[12] = (char) (cs[0] ^ 6);
        cs[10] = (char) (cs[12] ^ 65);
        cs[11] = (char) (cs[2] ^ 4);
        cs[3] = (char) (cs[2] ^ 73);
        cs[6] = (char) (cs[4] ^ 8);
        cs[13] = (char) (cs[11] ^ 14);
        cs[9] = (char) (cs[0] ^ 7);
        cs[8] = (char) (cs[7] ^ 7);
        return cs;
    }

    /**
     * Returns a new 13-char array that depends only on i. It is built by a seeded XOR chain whose
     * statement order must be kept.
     */
    private static char[] buildLookupCharsJ(int i) {
        char[] cs = new char[13];
        cs[11] = (char) (i ^ 19303);
        cs[6] = (char) (cs[11] ^ 1);
        cs[5] = (char) (cs[6] ^ 22);
        cs[9] = (char) (cs[6] ^ 12);
        cs[3] = (char) (cs[6] ^ 86);
        cs[12] = (char) (cs[3] ^ 90);
        cs[2] = (char) (cs[11] ^ 4);
        cs[1] = (char) (cs[6] ^ 15);
        cs[0] = (char) (cs[11] ^ 10);
        cs[7] = (char) (cs[11] ^ 0);
        cs[8] = (char) (cs[3] ^ 80);
        cs[10] = (char) (cs[8] ^ 74);
        cs[4] = (char) (cs[5] ^ 90);
        return cs;
    }

    /**
     * Returns a new 15-char array that depends only on i. It is built by a seeded XOR chain whose
     * statement order must be kept.
     */
    private static char[] buildLookupCharsK(int i) {
        char[] cs = new char[15];
        cs[13] = (char) (i ^ 8466);
        cs[7] = (char) (cs[13] ^ 6);
        cs[8] = (char) (cs[7] ^ 25);
        cs[4] = (char) (cs[8] ^ 94);
        cs[0] = (char) (cs[13] ^ 2);
        cs[3] = (char) (cs[4] ^ 89);
        cs[1] = (char) (cs[3] ^ 19);
        cs[11] = (char) (cs[3] ^ 89);
        cs[6] = (char) (cs[7] ^ 5);
        cs[12] = (char) (cs[6] ^ 15);
        cs[5] = (char) (cs[13] ^ 14);
        cs[10] = (char) (cs[13] ^ 22);
        cs[2] = (char) (cs[13] ^ 8);
        cs[14] = (char) (cs[12] ^ 14);
        cs[9] = (char) (cs[7] ^ 8);
        return cs;
    }
}
