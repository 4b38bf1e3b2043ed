/*
 * Rewrites the download URL of a client upgrade response so that it points at a host read from the
 * app manifest. mapMdsHost is the entry point. It loads the host lazily through initMdsHost and
 * requires the host to start with a 4-character prefix. It then calls replaceHost, which keeps the
 * URL's path and query and puts the configured host in front of them. The response object is
 * changed in place. hasInitMdsHost and mdsHost are static state shared by every call: once the
 * flag is set, later calls reuse the cached host and do not read the manifest again.
 */
package com.alipay.mobileappcommon.biz.rpc.client.upgrade;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.logging.util.MpaasPropertiesUtil;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

public class MdsHostMapUtil {
    private static final String TAG = "UpgradeMdsHostMap";
    /**
     * Set to true after the first manifest lookup, even when that lookup gives an empty value, so
     * a missing key is not looked up again.
     */
    private static boolean hasInitMdsHost;
    private static String mdsHost;

    static {
        hasInitMdsHost = false;
        // An empty host means none is configured. mapMdsHost then leaves every response untouched.
        mdsHost = "";
    }

    /**
     * Caches the manifest value on the first call only; later calls return at once. The key name
     * comes from decodeChars with a seed that is computed inline.
     */
    private static void initMdsHost(Context context) {
        if (!hasInitMdsHost) {
            mdsHost = MpaasPropertiesUtil.getKeyFromManifest(context, new String(decodeChars((0x16892155 ^ 0x62007923) - 87)).intern());
            hasInitMdsHost = true;
        }
    }

    /**
     * Slot 8 is seed XORed with a constant. Every other slot is an earlier-filled slot XORed with
     * a constant, so the result depends only on seed. The assignment order matters: each source
     * slot must be set before it is read, or it would still be zero.
     */
    private static char[] decodeChars(int seed) {
        char[] chars = new char[12];
        chars[8] = (char)(22577 ^ seed);
        chars[5] = (char)(chars[8] ^ 65);
        chars[2] = (char)(chars[5] ^ 28);
        chars[3] = (char)(chars[5] ^ 65);
        chars[0] = (char)(chars[3] ^ 67);
        chars[10] = (char)(chars[0] ^ 12);
        chars[4] = (char)(chars[5] ^ 7);
        chars[9] = (char)(chars[4] ^ 5);
        chars[6] = (char)(chars[10] ^ 18);
        chars[7] = (char)(chars[6] ^ 7);
        chars[1] = (char)(chars[10] ^ 5);
        chars[11] = (char)(chars[4] ^ 24);
        return chars;
    }

    public static void mapMdsHost(Context context, ClientUpgradeRes clientUpgradeRes) {
        // The manifest cannot be read without a context, so the method returns without logging
        // anything.
        if (context == null) {
            return;
        }
        initMdsHost(context);
        // All three guards must hold: a configured host, a response, and a non-empty download URL.
        // If any one fails, nothing is logged and the response is unchanged.
        if ((!TextUtils.isEmpty(mdsHost)) && (clientUpgradeRes != null) && (!TextUtils.isEmpty(clientUpgradeRes.downloadURL))) {
            String host = mdsHost;
            char[] prefixChars = new char[4];
            prefixChars[3] = (char) (0xffffb142 ^ 0xffffb132);
            prefixChars[0] = (char) (prefixChars[3] ^ 0x18);
            prefixChars[2] = (char) (prefixChars[3] ^ 4);
            prefixChars[1] = (char) (prefixChars[3] ^ 4);
            // A configured host is used only if it starts with this 4-character prefix.
            // replaceHost puts the host at the very front of the new URL, so the host supplies the
            // URL's leading part.
            boolean startsWith = host.startsWith(new String(prefixChars).intern());
            char[] tagChars = new char[17];
            tagChars[0] = (char) (0x6eed ^ 0x6eb8);
            tagChars[7] = (char) (tagChars[0] ^ 0x18);
            tagChars[5] = (char) (tagChars[0] ^ 0x31);
            tagChars[4] = (char) (tagChars[7] ^ 0x2c);
            tagChars[16] = (char) (tagChars[5] ^ 0x14);
            tagChars[14] = (char) (tagChars[7] ^ 0);
            tagChars[12] = (char) (tagChars[7] ^ 0x3e);
            tagChars[10] = (char) (tagChars[0] ^ 0x1d);
            tagChars[9] = (char) (tagChars[16] ^ 3);
            tagChars[3] = (char) (tagChars[0] ^ 0x27);
            tagChars[2] = (char) (tagChars[14] ^ 0x2a);
            tagChars[6] = (char) (tagChars[14] ^ 0x28);
            tagChars[13] = (char) (tagChars[16] ^ 4);
            tagChars[11] = (char) (tagChars[2] ^ 8);
            tagChars[8] = (char) (tagChars[0] ^ 0x31);
            tagChars[1] = (char) (tagChars[0] ^ 0x25);
            tagChars[15] = (char) (tagChars[13] ^ 0x15);
            // The 17-character tag is shared by the error log and both debug lines below.
            String logTag = new String(tagChars).intern();
            // A host without the prefix is rejected: an error line is logged and downloadURL keeps
            // its old value.
            if (!startsWith) {
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] msgChars = new char[48];
                msgChars[28] = (char) (0x72d0 ^ 0x72a3);
                msgChars[12] = (char) (msgChars[28] ^ 0x53);
                msgChars[31] = (char) (msgChars[28] ^ 0);
                msgChars[45] = (char) (msgChars[12] ^ 0x54);
                msgChars[9] = (char) (msgChars[45] ^ 0x19);
                msgChars[24] = (char) (msgChars[45] ^ 0);
                msgChars[29] = (char) (msgChars[12] ^ 0x54);
                msgChars[32] = (char) (msgChars[12] ^ 0x54);
                msgChars[27] = (char) (msgChars[45] ^ 0x15);
                msgChars[22] = (char) (msgChars[27] ^ 0xe);
                msgChars[20] = (char) (msgChars[29] ^ 0x54);
                msgChars[30] = (char) (msgChars[20] ^ 0);
                msgChars[1] = (char) (msgChars[28] ^ 0x17);
                msgChars[38] = (char) (msgChars[1] ^ 0xd);
                msgChars[10] = (char) (msgChars[1] ^ 5);
                msgChars[41] = (char) (msgChars[27] ^ 0x41);
                msgChars[36] = (char) (msgChars[12] ^ 0);
                msgChars[42] = (char) (msgChars[9] ^ 0x4f);
                msgChars[25] = (char) (msgChars[29] ^ 0x54);
                msgChars[8] = (char) (msgChars[45] ^ 0x54);
                msgChars[15] = (char) (msgChars[9] ^ 4);
                msgChars[11] = (char) (msgChars[42] ^ 0x52);
                msgChars[13] = (char) (msgChars[1] ^ 2);
                msgChars[21] = (char) (msgChars[27] ^ 9);
                msgChars[44] = (char) (msgChars[41] ^ 0x54);
                msgChars[18] = (char) (msgChars[9] ^ 9);
                msgChars[39] = (char) (msgChars[12] ^ 0x54);
                msgChars[23] = (char) (msgChars[24] ^ 7);
                msgChars[37] = (char) (msgChars[44] ^ 3);
                msgChars[3] = (char) (msgChars[12] ^ 0);
                msgChars[34] = (char) (msgChars[11] ^ 2);
                msgChars[26] = (char) (msgChars[8] ^ 0x4d);
                msgChars[19] = (char) (msgChars[11] ^ 0x4a);
                msgChars[16] = (char) (msgChars[13] ^ 0xa);
                msgChars[40] = (char) (msgChars[41] ^ 0x48);
                msgChars[0] = (char) (msgChars[20] ^ 0x4d);
                msgChars[47] = (char) (msgChars[26] ^ 0x4f);
                msgChars[17] = (char) (msgChars[30] ^ 0x45);
                msgChars[43] = (char) (msgChars[26] ^ 5);
                msgChars[35] = (char) (msgChars[26] ^ 0x19);
                msgChars[14] = (char) (msgChars[11] ^ 0x11);
                msgChars[4] = (char) (msgChars[26] ^ 5);
                msgChars[46] = (char) (msgChars[42] ^ 0x52);
                msgChars[5] = (char) (msgChars[39] ^ 0x1b);
                msgChars[7] = (char) (msgChars[19] ^ 0x4e);
                msgChars[2] = (char) (msgChars[36] ^ 0x53);
                msgChars[33] = (char) (msgChars[37] ^ 0x16);
                msgChars[6] = (char) (msgChars[10] ^ 0x12);
                traceLogger.error(logTag, new String(msgChars).intern());
                return;
            }
            // Any Exception from the rewrite or its logging is caught, so no failure reaches the
            // caller. If replaceHost throws, the assignment never happens and downloadURL keeps
            // its old value.
            try {
                char[] beforeChars = new char[10];
                beforeChars[2] = (char) (0xffff9e0a ^ 0xffff9e79);
                beforeChars[8] = (char) (beforeChars[2] ^ 0x49);
                beforeChars[4] = (char) (beforeChars[2] ^ 0x1b);
                beforeChars[0] = (char) (beforeChars[4] ^ 5);
                beforeChars[7] = (char) (beforeChars[8] ^ 0x4e);
                beforeChars[3] = (char) (beforeChars[8] ^ 0x1a);
                beforeChars[1] = (char) (beforeChars[7] ^ 0x10);
                beforeChars[9] = (char) (beforeChars[7] ^ 0x54);
                beforeChars[6] = (char) (beforeChars[2] ^ 0);
                beforeChars[5] = (char) (beforeChars[7] ^ 0x1b);
                // Both this debug line and the one after the rewrite append mdsHost, not the
                // resulting URL.
                LoggerFactory.getTraceLogger().debug(logTag, new StringBuilder(new String(beforeChars).intern()).append(mdsHost).toString());
                // replaceHost can return the input unchanged, so this assignment may leave the URL
                // as it was even on the success path.
                clientUpgradeRes.downloadURL = replaceHost(clientUpgradeRes.downloadURL, mdsHost);
                char[] afterChars = new char[22];
                afterChars[19] = (char) (0x626c ^ 0x621f);
                afterChars[0] = (char) (afterChars[19] ^ 0x1e);
                afterChars[18] = (char) (afterChars[19] ^ 0);
                afterChars[3] = (char) (afterChars[19] ^ 0x53);
                afterChars[4] = (char) (afterChars[0] ^ 5);
                afterChars[8] = (char) (afterChars[19] ^ 0x53);
                afterChars[16] = (char) (afterChars[3] ^ 0x43);
                afterChars[7] = (char) (afterChars[4] ^ 0x1c);
                afterChars[1] = (char) (afterChars[19] ^ 0x17);
                afterChars[11] = (char) (afterChars[0] ^ 0x1d);
                afterChars[15] = (char) (afterChars[7] ^ 0x17);
                afterChars[10] = (char) (afterChars[0] ^ 0xc);
                afterChars[13] = (char) (afterChars[4] ^ 0x1b);
                afterChars[2] = (char) (afterChars[4] ^ 0x1b);
                afterChars[9] = (char) (afterChars[0] ^ 0);
                afterChars[5] = (char) (afterChars[0] ^ 2);
                afterChars[21] = (char) (afterChars[18] ^ 0x53);
                afterChars[12] = (char) (afterChars[5] ^ 0x4f);
                afterChars[20] = (char) (afterChars[7] ^ 0x4e);
                afterChars[6] = (char) (afterChars[5] ^ 0x1c);
                afterChars[17] = (char) (afterChars[21] ^ 0x45);
                afterChars[14] = (char) (afterChars[7] ^ 1);
                LoggerFactory.getTraceLogger().debug(logTag, new StringBuilder(new String(afterChars).intern()).append(mdsHost).toString());
                return;
            } catch (Exception e) {
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                String error = String.valueOf(e);
                char[] errorChars = new char[21];
                errorChars[20] = (char) (0x1e7b ^ 0x1e5b);
                errorChars[19] = (char) (errorChars[20] ^ 0x1a);
                errorChars[4] = (char) (errorChars[20] ^ 0x48);
                errorChars[16] = (char) (errorChars[19] ^ 0x56);
                errorChars[9] = (char) (errorChars[19] ^ 0x57);
                errorChars[5] = (char) (errorChars[9] ^ 2);
                errorChars[10] = (char) (errorChars[19] ^ 0x5b);
                errorChars[11] = (char) (errorChars[10] ^ 0x11);
                errorChars[14] = (char) (errorChars[20] ^ 0x41);
                errorChars[8] = (char) (errorChars[20] ^ 0);
                errorChars[2] = (char) (errorChars[14] ^ 0x12);
                errorChars[13] = (char) (errorChars[20] ^ 0x46);
                errorChars[1] = (char) (errorChars[4] ^ 0xc);
                errorChars[3] = (char) (errorChars[14] ^ 0x41);
                errorChars[17] = (char) (errorChars[8] ^ 0x45);
                errorChars[18] = (char) (errorChars[11] ^ 0x14);
                errorChars[15] = (char) (errorChars[17] ^ 0xc);
                errorChars[0] = (char) (errorChars[15] ^ 4);
                errorChars[6] = (char) (errorChars[8] ^ 0x53);
                errorChars[12] = (char) (errorChars[10] ^ 0x41);
                errorChars[7] = (char) (errorChars[11] ^ 4);
                // The error text is a fixed 21-character label followed by String.valueOf(e), so a
                // null message still prints the exception's class name.
                traceLogger.error(logTag, new String(errorChars).intern().concat(error));
                return;
            }
        }
    }

    // Keeps the path and query of the url and puts the given host in front of them
    private static String replaceHost(String url, String hostNumberStr) {
        // An empty url or host returns url unchanged.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(hostNumberStr)) {
            char[] shortPrefixChars = new char[7];
            shortPrefixChars[2] = (char) (0xffff84c6 ^ 0xffff84b2);
            shortPrefixChars[6] = (char) (shortPrefixChars[2] ^ 0x5b);
            shortPrefixChars[0] = (char) (shortPrefixChars[6] ^ 0x47);
            shortPrefixChars[5] = (char) (shortPrefixChars[0] ^ 0x47);
            shortPrefixChars[3] = (char) (shortPrefixChars[5] ^ 0x5f);
            shortPrefixChars[1] = (char) (shortPrefixChars[2] ^ 0);
            shortPrefixChars[4] = (char) (shortPrefixChars[0] ^ 0x52);
            String proAndHostSubStr;
            // The 7-character prefix is tested first, then the 8-character one. Each substring
            // length must equal the length of the prefix it strips, or one character of the host
            // part would be dropped or kept by mistake.
            if (url.startsWith(new String(shortPrefixChars).intern())) {
                proAndHostSubStr = url.substring(7);
            } else {
                char[] longPrefixChars = new char[8];
                longPrefixChars[2] = (char) (0x726a ^ 0x721e);
                longPrefixChars[6] = (char) (longPrefixChars[2] ^ 0x5b);
                longPrefixChars[5] = (char) (longPrefixChars[6] ^ 0x15);
                longPrefixChars[0] = (char) (longPrefixChars[6] ^ 0x47);
                longPrefixChars[4] = (char) (longPrefixChars[5] ^ 0x49);
                longPrefixChars[1] = (char) (longPrefixChars[2] ^ 0);
                longPrefixChars[3] = (char) (longPrefixChars[0] ^ 0x18);
                longPrefixChars[7] = (char) (longPrefixChars[1] ^ 0x5b);
                if (!url.startsWith(new String(longPrefixChars).intern())) {
                    // A url that starts with neither prefix is returned unchanged.
                    return url;
                }
                proAndHostSubStr = url.substring(8);
            }

            String separator = new String(new char[] { (char) (0x4688 ^ 0x46a7) }).intern();
            // The first separator after the stripped prefix marks where the old host ends and the
            // path begins.
            int beginIndex = proAndHostSubStr.indexOf(separator);
            if (beginIndex < 0) {
                // A url with no separator after its prefix has no path to keep, so it is returned
                // unchanged.
                return url;
            } else {
                // Example: with url = P + H + S + R, where P is a matched prefix, S the separator
                // and H contains no S, beginIndex is H.length() and subPathAndQuery is S + R.
                String subPathAndQuery = proAndHostSubStr.substring(beginIndex);
                // subPathAndQuery always begins with the separator, so one trailing separator is
                // dropped from the new host to avoid doubling it. Only a single character is
                // removed; a host ending in two separators keeps one.
                if(hostNumberStr.endsWith(separator)) {
                    hostNumberStr = hostNumberStr.substring(0, hostNumberStr.length() - 1);
                }

                // The result starts with hostNumberStr itself. With host N and the example above,
                // the return value is N + S + R, and the old prefix P is gone.
                return hostNumberStr + subPathAndQuery;
            }
        } else {
            return url;
        }
    }

}
