/*
 * Rewrites the resource URLs inside a UnionResourceResult so they point at a host value read from
 * the app manifest. mapMdsHost is the entry point: it first calls initMdsHost, which loads that
 * value into the shared static mdsHost on the first call only. It then walks every info entry and
 * every item, replacing each item's fileUrl through replaceHost. Extra-data values that contain
 * the item's old host, as found by getHost, are replaced the same way. The result object is
 * changed in place, and each rewrite is reported through the trace logger.
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.logging.util.MpaasPropertiesUtil;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionExtraData;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionResourceInfo;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionResourceItem;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionResourceResult;

import java.util.List;

/**
 * <pre>
 *
 *     desc   : mds域名转换工具类
 * </pre>
 */
public class MdsHostMapUtil {

    /**
     * Log tag constant; the tag actually passed to the logger in mapMdsHost is a separate string
     * built at runtime.
     */
    private static final String TAG = "DynamicMdsHostMap";
    /**
     * Set after the first manifest lookup, whether or not that lookup found a value, so a missing
     * key is never looked up again.
     */
    private static boolean hasInitMdsHost = false;
    /**
     * Replacement host from the manifest; empty until initMdsHost runs, and an empty value makes
     * mapMdsHost return without changing anything.
     */
    private static String mdsHost = "";

    /**
     * Returns the host part of url: a known prefix is stripped, then everything from the first
     * separator character on is dropped. Empty input, and input that starts with neither prefix,
     * is returned unchanged.
     */
    private static String getHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String host;
        // The 7-character prefix is built one char at a time by XOR from one seed value, and the
        // separator below is built the same way.
        char[] firstPrefix = new char[7];
        firstPrefix[5] = (char) (0xffffcff9 ^ 0xffffcfd6);
        firstPrefix[3] = (char) (firstPrefix[5] ^ 0x5f);
        firstPrefix[4] = (char) (firstPrefix[5] ^ 0x15);
        firstPrefix[1] = (char) (firstPrefix[3] ^ 4);
        firstPrefix[2] = (char) (firstPrefix[3] ^ 4);
        firstPrefix[0] = (char) (firstPrefix[1] ^ 0x1c);
        firstPrefix[6] = (char) (firstPrefix[2] ^ 0x5b);
        if (url.startsWith(new String(firstPrefix).intern())) {
            // The 7 skipped characters are exactly the length of the first prefix.
            host = url.substring(7);
        } else {
            // Second, 8-character prefix, checked only when the first one does not match.
            char[] secondPrefix = new char[8];
            secondPrefix[7] = (char) (0xffffa381 ^ 0xffffa3ae);
            secondPrefix[2] = (char) (secondPrefix[7] ^ 0x5b);
            secondPrefix[0] = (char) (secondPrefix[7] ^ 0x47);
            secondPrefix[4] = (char) (secondPrefix[2] ^ 7);
            secondPrefix[1] = (char) (secondPrefix[7] ^ 0x5b);
            secondPrefix[5] = (char) (secondPrefix[0] ^ 0x52);
            secondPrefix[3] = (char) (secondPrefix[5] ^ 0x4a);
            secondPrefix[6] = (char) (secondPrefix[3] ^ 0x5f);
            if (!url.startsWith(new String(secondPrefix).intern())) {
                return url;
            }
            // Skips the 8 characters of the second prefix.
            host = url.substring(8);
        }
        char[] separatorChars = {(char) (0x6c7c ^ 0x6c53)};
        // Only the first separator counts, so anything after the host (a path, for example) is cut
        // off.
        int idx = host.indexOf(new String(separatorChars).intern());
        if (idx < 0) {
            // With no separator, everything after the prefix is treated as the host.
            return host;
        } else {
            return host.substring(0, idx);
        }
    }

    /**
     * Loads the manifest value into mdsHost on the first call only; later calls return at once.
     * The flag is set after the lookup, so a lookup that throws leaves it unset.
     */
    private static void initMdsHost(Context ctx) {
        if (!hasInitMdsHost) {
            // The int argument, computed from constants, seeds the first character of the manifest
            // key in manifestKeyChars.
            char[] keyChars = manifestKeyChars(-128 - 2107127620 ^ 0xeee2aaaa);
            mdsHost = MpaasPropertiesUtil.getKeyFromManifest(ctx, new String(keyChars).intern());
            hasInitMdsHost = true;
        }
    }

    /**
     * MDS转换域名
     */
    public static void mapMdsHost(Context ctx, UnionResourceResult result) {
        // Without a Context the manifest cannot be read, so nothing is initialised or rewritten.
        if (ctx == null) {
            return;
        }
        // Runs before the result checks, so even a call with a null result loads mdsHost.
        initMdsHost(ctx);
        // Nothing to do when no replacement host is configured or the result carries no info
        // entries.
        if (TextUtils.isEmpty(mdsHost) || result == null || result.info == null || result.info.isEmpty()) {
            return;
        }

        // Builds a 4-character prefix that mdsHost must start with; replaceHost puts mdsHost in
        // front of the kept path, so mdsHost stands in for the old prefix as well.
        char[] prefixChars = new char[4];
        prefixChars[3] = (char) (0x7ee1 ^ 0x7e91);
        prefixChars[2] = (char) (prefixChars[3] ^ 4);
        prefixChars[0] = (char) (prefixChars[3] ^ 0x18);
        prefixChars[1] = (char) (prefixChars[0] ^ 0x1c);
        boolean startsWith = mdsHost.startsWith(new String(prefixChars).intern());
        // Builds the 17-character tag used for every log line in this method.
        char[] tagChars = new char[17];
        tagChars[9] = (char) (0x63a5 ^ 0x63d6);
        tagChars[12] = (char) (tagChars[9] ^ 0);
        tagChars[8] = (char) (tagChars[9] ^ 0x17);
        tagChars[5] = (char) (tagChars[9] ^ 0x1a);
        tagChars[6] = (char) (tagChars[12] ^ 0x10);
        tagChars[15] = (char) (tagChars[12] ^ 0x12);
        tagChars[10] = (char) (tagChars[6] ^ 0x2b);
        tagChars[0] = (char) (tagChars[9] ^ 0x37);
        tagChars[7] = (char) (tagChars[15] ^ 0x2c);
        tagChars[13] = (char) (tagChars[7] ^ 0x39);
        tagChars[14] = (char) (tagChars[10] ^ 5);
        tagChars[16] = (char) (tagChars[0] ^ 0x34);
        tagChars[1] = (char) (tagChars[6] ^ 0x1a);
        tagChars[11] = (char) (tagChars[12] ^ 0x1c);
        tagChars[4] = (char) (tagChars[14] ^ 0x20);
        tagChars[2] = (char) (tagChars[4] ^ 3);
        tagChars[3] = (char) (tagChars[5] ^ 8);
        String tag = new String(tagChars).intern();

        // An mdsHost without the required prefix is logged as an error and no URL is changed.
        if (!startsWith) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] messageChars = new char[48];
            messageChars[37] = (char) (0x10b2 ^ 0x10c5);
            messageChars[6] = (char) (messageChars[37] ^ 4);
            messageChars[34] = (char) (messageChars[6] ^ 1);
            messageChars[20] = (char) (messageChars[37] ^ 0x57);
            messageChars[11] = (char) (messageChars[37] ^ 7);
            messageChars[13] = (char) (messageChars[11] ^ 0x16);
            messageChars[10] = (char) (messageChars[34] ^ 0x13);
            messageChars[18] = (char) (messageChars[13] ^ 2);
            messageChars[15] = (char) (messageChars[11] ^ 0x19);
            messageChars[23] = (char) (messageChars[13] ^ 0x15);
            messageChars[9] = (char) (messageChars[15] ^ 4);
            messageChars[44] = (char) (messageChars[18] ^ 0x10);
            messageChars[31] = (char) (messageChars[13] ^ 0x15);
            messageChars[26] = (char) (messageChars[13] ^ 0xb);
            messageChars[24] = (char) (messageChars[11] ^ 4);
            messageChars[21] = (char) (messageChars[11] ^ 0x18);
            messageChars[5] = (char) (messageChars[21] ^ 7);
            messageChars[27] = (char) (messageChars[31] ^ 0x12);
            messageChars[35] = (char) (messageChars[24] ^ 0);
            messageChars[45] = (char) (messageChars[31] ^ 7);
            messageChars[1] = (char) (messageChars[15] ^ 0xd);
            messageChars[14] = (char) (messageChars[23] ^ 0x12);
            messageChars[41] = (char) (messageChars[9] ^ 0x4d);
            messageChars[47] = (char) (messageChars[1] ^ 0x46);
            messageChars[3] = (char) (messageChars[15] ^ 0x49);
            messageChars[36] = (char) (messageChars[45] ^ 0x54);
            messageChars[43] = (char) (messageChars[3] ^ 0x48);
            messageChars[32] = (char) (messageChars[37] ^ 3);
            messageChars[19] = (char) (messageChars[10] ^ 0x5b);
            messageChars[40] = (char) (messageChars[6] ^ 0x1b);
            messageChars[17] = (char) (messageChars[10] ^ 4);
            messageChars[7] = (char) (messageChars[14] ^ 0x15);
            messageChars[2] = (char) (messageChars[43] ^ 0x1b);
            messageChars[16] = (char) (messageChars[11] ^ 0x1c);
            messageChars[29] = (char) (messageChars[23] ^ 7);
            messageChars[33] = (char) (messageChars[29] ^ 0x15);
            messageChars[46] = (char) (messageChars[7] ^ 4);
            messageChars[30] = (char) (messageChars[40] ^ 0x48);
            messageChars[12] = (char) (messageChars[6] ^ 0x53);
            messageChars[8] = (char) (messageChars[13] ^ 0x46);
            messageChars[0] = (char) (messageChars[41] ^ 0x4d);
            messageChars[22] = (char) (messageChars[41] ^ 0x4f);
            messageChars[4] = (char) (messageChars[22] ^ 7);
            messageChars[38] = (char) (messageChars[32] ^ 0x1d);
            messageChars[42] = (char) (messageChars[40] ^ 0x4a);
            messageChars[28] = (char) (messageChars[7] ^ 7);
            messageChars[25] = (char) (messageChars[30] ^ 0);
            messageChars[39] = (char) (messageChars[33] ^ 0x15);
            traceLogger.error(tag, new String(messageChars).intern());
            return;
        }
        // Any exception thrown while walking the result is caught and logged. Entries already
        // rewritten before the failure keep their new values.
        try {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] startChars = new char[10];
            startChars[9] = (char) (0x433 ^ 0x413);
            startChars[3] = (char) (startChars[9] ^ 0);
            startChars[8] = (char) (startChars[3] ^ 0x1a);
            startChars[1] = (char) (startChars[3] ^ 0x44);
            startChars[0] = (char) (startChars[3] ^ 0x4d);
            startChars[4] = (char) (startChars[9] ^ 0x48);
            startChars[5] = (char) (startChars[8] ^ 0x55);
            startChars[6] = (char) (startChars[3] ^ 0x53);
            startChars[7] = (char) (startChars[5] ^ 0x1b);
            startChars[2] = (char) (startChars[7] ^ 7);
            // Logs the configured host before any entry is rewritten.
            traceLogger.debug(tag, new String(startChars).intern() + mdsHost);
            // The outer loop walks result.info; entries whose item list is null or empty are
            // skipped.
            for (UnionResourceInfo info : result.info) {
                List<UnionResourceItem> items = info.item;
                if (items == null || items.isEmpty()) {
                    continue;//当前这条info数据资源文件列表为空
                }
                // Items with an empty fileUrl are skipped, and their extra data is not examined
                // either.
                for (UnionResourceItem item : info.item) {
                    if (TextUtils.isEmpty(item.fileUrl)) {
                        continue;
                    }
                    // The old host must be read before fileUrl is overwritten on the next line,
                    // because the extra-data loop below matches on this old host.
                    String host = getHost(item.fileUrl);
                    // Writes the new URL back into the item and keeps a copy for the log line. If
                    // fileUrl starts with neither prefix, or has no separator after it,
                    // replaceHost returns it unchanged.
                    String newFileUrl = item.fileUrl = replaceHost(item.fileUrl, mdsHost);
                    TraceLogger itemLogger = LoggerFactory.getTraceLogger();
                    char[] itemPrefixChars = new char[5];
                    itemPrefixChars[0] = (char) (0xfffffa68 ^ 0xfffffa3a);
                    itemPrefixChars[2] = (char) (itemPrefixChars[0] ^ 0x21);
                    itemPrefixChars[4] = (char) (itemPrefixChars[0] ^ 0x72);
                    itemPrefixChars[3] = (char) (itemPrefixChars[4] ^ 0x1a);
                    itemPrefixChars[1] = (char) (itemPrefixChars[0] ^ 0x37);
                    // Prefix and infix strings for the per-item debug line, which records resId
                    // and the new URL.
                    String itemPrefix = new String(itemPrefixChars).intern();
                    String resId = item.resId;
                    char[] itemInfixChars = new char[24];
                    itemInfixChars[10] = (char) (0xffff87f2 ^ 0xffff87d2);
                    itemInfixChars[19] = (char) (itemInfixChars[10] ^ 0x75);
                    itemInfixChars[2] = (char) (itemInfixChars[19] ^ 0x38);
                    itemInfixChars[1] = (char) (itemInfixChars[2] ^ 0x4d);
                    itemInfixChars[8] = (char) (itemInfixChars[2] ^ 0x1e);
                    itemInfixChars[6] = (char) (itemInfixChars[10] ^ 0x48);
                    itemInfixChars[9] = (char) (itemInfixChars[10] ^ 0x54);
                    itemInfixChars[16] = (char) (itemInfixChars[8] ^ 0x1a);
                    itemInfixChars[3] = (char) (itemInfixChars[1] ^ 0x44);
                    itemInfixChars[13] = (char) (itemInfixChars[10] ^ 0x50);
                    itemInfixChars[12] = (char) (itemInfixChars[1] ^ 0x41);
                    itemInfixChars[22] = (char) (itemInfixChars[6] ^ 0x52);
                    itemInfixChars[17] = (char) (itemInfixChars[3] ^ 8);
                    itemInfixChars[23] = (char) (itemInfixChars[19] ^ 0x75);
                    itemInfixChars[7] = (char) (itemInfixChars[2] ^ 2);
                    itemInfixChars[18] = (char) (itemInfixChars[17] ^ 9);
                    itemInfixChars[0] = (char) (itemInfixChars[19] ^ 0x79);
                    itemInfixChars[11] = (char) (itemInfixChars[0] ^ 0x41);
                    itemInfixChars[14] = (char) (itemInfixChars[6] ^ 0x48);
                    itemInfixChars[4] = (char) (itemInfixChars[6] ^ 0x1b);
                    itemInfixChars[21] = (char) (itemInfixChars[16] ^ 5);
                    itemInfixChars[15] = (char) (itemInfixChars[22] ^ 0x5c);
                    itemInfixChars[5] = (char) (itemInfixChars[9] ^ 0x54);
                    itemInfixChars[20] = (char) (itemInfixChars[11] ^ 0x1f);
                    itemLogger.debug(tag, itemPrefix + resId + new String(itemInfixChars).intern() + newFileUrl);
                    //文件的资源元数据替换
                    List<UnionExtraData> resExtraData = item.resExtraData;
                    // Extra-data values are rewritten only when they contain the item's old host,
                    // so values that do not contain it keep their text.
                    if (resExtraData != null && !resExtraData.isEmpty()) {
                        for (UnionExtraData extra : item.resExtraData) {
                            // When fileUrl had neither prefix, host is the whole fileUrl, so only
                            // values containing that full URL are rewritten.
                            if (TextUtils.isEmpty(extra.value) || !extra.value.contains(host)) {
                                continue;
                            }
                            // Same replacement as for fileUrl, written back into the extra entry.
                            String newValue = extra.value = replaceHost(extra.value, mdsHost);
                            TraceLogger extraLogger = LoggerFactory.getTraceLogger();
                            char[] extraPrefixChars = new char[5];
                            extraPrefixChars[0] = (char) (0xffffecdf ^ 0xffffec9a);
                            extraPrefixChars[1] = (char) (extraPrefixChars[0] ^ 0x3d);
                            extraPrefixChars[4] = (char) (extraPrefixChars[1] ^ 0x58);
                            extraPrefixChars[2] = (char) (extraPrefixChars[4] ^ 0x54);
                            extraPrefixChars[3] = (char) (extraPrefixChars[2] ^ 0x4e);
                            String extraPrefix = new String(extraPrefixChars).intern();
                            String key = extra.key;
                            char[] extraInfixChars = new char[22];
                            extraInfixChars[3] = (char) (0xffffabbe ^ 0xffffabda);
                            extraInfixChars[7] = (char) (extraInfixChars[3] ^ 0xb);
                            extraInfixChars[17] = (char) (extraInfixChars[7] ^ 3);
                            extraInfixChars[16] = (char) (extraInfixChars[17] ^ 0xd);
                            extraInfixChars[11] = (char) (extraInfixChars[7] ^ 2);
                            extraInfixChars[5] = (char) (extraInfixChars[3] ^ 0x44);
                            extraInfixChars[14] = (char) (extraInfixChars[5] ^ 0);
                            extraInfixChars[15] = (char) (extraInfixChars[7] ^ 0x19);
                            extraInfixChars[18] = (char) (extraInfixChars[5] ^ 0x55);
                            extraInfixChars[6] = (char) (extraInfixChars[11] ^ 5);
                            extraInfixChars[9] = (char) (extraInfixChars[14] ^ 0x54);
                            extraInfixChars[4] = (char) (extraInfixChars[14] ^ 0x53);
                            extraInfixChars[20] = (char) (extraInfixChars[16] ^ 0x5b);
                            extraInfixChars[13] = (char) (extraInfixChars[14] ^ 0x50);
                            extraInfixChars[10] = (char) (extraInfixChars[18] ^ 0x55);
                            extraInfixChars[21] = (char) (extraInfixChars[9] ^ 0x54);
                            extraInfixChars[8] = (char) (extraInfixChars[6] ^ 0x1b);
                            extraInfixChars[12] = (char) (extraInfixChars[16] ^ 0);
                            extraInfixChars[19] = (char) (extraInfixChars[4] ^ 0x16);
                            extraInfixChars[2] = (char) (extraInfixChars[10] ^ 0x4d);
                            extraInfixChars[1] = (char) (extraInfixChars[10] ^ 0);
                            extraInfixChars[0] = (char) (extraInfixChars[10] ^ 0xc);
                            // Logs the extra entry's key together with its rewritten value.
                            extraLogger.debug(tag, extraPrefix + key + new String(extraInfixChars).intern() + newValue);
                        }
                    }
                }
            }
            // Reached only when the whole walk finished without an exception; logs completion
            // together with the host.
            TraceLogger doneLogger = LoggerFactory.getTraceLogger();
            char[] doneChars = new char[22];
            doneChars[20] = (char) (0xffff8b7e ^ 0xffff8b44);
            doneChars[21] = (char) (doneChars[20] ^ 0x1a);
            doneChars[1] = (char) (doneChars[20] ^ 0x5e);
            doneChars[0] = (char) (doneChars[1] ^ 9);
            doneChars[16] = (char) (doneChars[20] ^ 0x59);
            doneChars[14] = (char) (doneChars[16] ^ 0x16);
            doneChars[13] = (char) (doneChars[0] ^ 0x1e);
            doneChars[15] = (char) (doneChars[16] ^ 0);
            doneChars[3] = (char) (doneChars[15] ^ 0x43);
            doneChars[12] = (char) (doneChars[15] ^ 0x43);
            doneChars[2] = (char) (doneChars[14] ^ 6);
            doneChars[10] = (char) (doneChars[21] ^ 0x41);
            doneChars[4] = (char) (doneChars[13] ^ 0x1b);
            doneChars[8] = (char) (doneChars[16] ^ 0x43);
            doneChars[9] = (char) (doneChars[1] ^ 9);
            doneChars[6] = (char) (doneChars[8] ^ 0x53);
            doneChars[18] = (char) (doneChars[9] ^ 0x1e);
            doneChars[5] = (char) (doneChars[4] ^ 7);
            doneChars[7] = (char) (doneChars[16] ^ 0x17);
            doneChars[19] = (char) (doneChars[21] ^ 0x53);
            doneChars[11] = (char) (doneChars[5] ^ 0x1f);
            doneChars[17] = (char) (doneChars[21] ^ 0x45);
            doneLogger.debug(tag, new String(doneChars).intern() + mdsHost);
        } catch (Exception e) {
            // Logs the error message followed by the exception's string form; the exception is not
            // rethrown.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] errorChars = new char[21];
            errorChars[10] = (char) (0x22e7 ^ 0x2286);
            errorChars[2] = (char) (errorChars[10] ^ 0x12);
            errorChars[19] = (char) (errorChars[10] ^ 0x5b);
            errorChars[0] = (char) (errorChars[19] ^ 0x57);
            errorChars[8] = (char) (errorChars[19] ^ 0x1a);
            errorChars[11] = (char) (errorChars[2] ^ 3);
            errorChars[13] = (char) (errorChars[10] ^ 7);
            errorChars[1] = (char) (errorChars[0] ^ 9);
            errorChars[9] = (char) (errorChars[19] ^ 0x57);
            errorChars[6] = (char) (errorChars[10] ^ 0x12);
            errorChars[4] = (char) (errorChars[13] ^ 0xe);
            errorChars[5] = (char) (errorChars[13] ^ 9);
            errorChars[16] = (char) (errorChars[19] ^ 0x56);
            errorChars[20] = (char) (errorChars[4] ^ 0x48);
            errorChars[3] = (char) (errorChars[11] ^ 0x50);
            errorChars[12] = (char) (errorChars[11] ^ 0x50);
            errorChars[18] = (char) (errorChars[2] ^ 0x17);
            errorChars[17] = (char) (errorChars[13] ^ 3);
            errorChars[7] = (char) (errorChars[17] ^ 0x11);
            errorChars[14] = (char) (errorChars[20] ^ 0x41);
            errorChars[15] = (char) (errorChars[5] ^ 6);
            traceLogger.error(tag, new String(errorChars).intern() + e);
        }
    }

    /**
     * Returns originUrl with its prefix and host replaced by mdsHost, keeping everything from the
     * first separator after the prefix. Example: for a URL made of the 7-char prefix, then "h",
     * then the separator, then "a", the text after the prefix has the separator at index 1. The
     * kept path is the separator plus "a", and the result is mdsHost plus the separator plus "a".
     */
    private static String replaceHost(String originUrl, String mdsHost) {
        // An empty URL or an empty host leaves the URL unchanged.
        if (TextUtils.isEmpty(originUrl) || TextUtils.isEmpty(mdsHost)) {
            return originUrl;
        }
        String path;
        // Same two-prefix test as getHost: 7 characters first, then 8, and the URL is returned
        // unchanged when neither matches.
        char[] firstPrefix = new char[7];
        firstPrefix[2] = (char) (0xffffc540 ^ 0xffffc534);
        firstPrefix[0] = (char) (firstPrefix[2] ^ 0x1c);
        firstPrefix[5] = (char) (firstPrefix[0] ^ 0x47);
        firstPrefix[4] = (char) (firstPrefix[0] ^ 0x52);
        firstPrefix[1] = (char) (firstPrefix[4] ^ 0x4e);
        firstPrefix[6] = (char) (firstPrefix[4] ^ 0x15);
        firstPrefix[3] = (char) (firstPrefix[1] ^ 4);
        if (originUrl.startsWith(new String(firstPrefix).intern())) {
            path = originUrl.substring(7);
        } else {
            char[] secondPrefix = new char[8];
            secondPrefix[0] = (char) (0xffffd006 ^ 0xffffd06e);
            secondPrefix[1] = (char) (secondPrefix[0] ^ 0x1c);
            secondPrefix[7] = (char) (secondPrefix[1] ^ 0x5b);
            secondPrefix[5] = (char) (secondPrefix[1] ^ 0x4e);
            secondPrefix[3] = (char) (secondPrefix[5] ^ 0x4a);
            secondPrefix[6] = (char) (secondPrefix[7] ^ 0);
            secondPrefix[2] = (char) (secondPrefix[6] ^ 0x5b);
            secondPrefix[4] = (char) (secondPrefix[5] ^ 0x49);
            if (!originUrl.startsWith(new String(secondPrefix).intern())) {
                return originUrl;
            }
            path = originUrl.substring(8);
        }

        // Same one-character separator as in getHost, kept in a variable because it is also
        // checked against the end of mdsHost.
        char[] separatorChars = {(char) (0x5a59 ^ 0x5a76)};
        String separator = new String(separatorChars).intern();
        int idx = path.indexOf(separator);
        // Unlike getHost, a URL with no separator after its prefix is returned as is instead of
        // being rebuilt.
        if (idx < 0) {
            return originUrl;
        }

        // When mdsHost already ends with the separator, its last character is dropped so the
        // joined URL does not contain the separator twice.
        boolean endWithSeparator = mdsHost.endsWith(separator);
        // The kept path starts at the separator itself, so the join below always has exactly one
        // separator at the seam.
        path = path.substring(idx);
        if (endWithSeparator) {
            path = mdsHost.substring(0, mdsHost.length() - 1) + path;
        } else {
            path = mdsHost + path;
        }
        return path;
    }

    /**
     * Builds the 12 characters of the manifest key. chars[5] is derived from key, and each other
     * character is an XOR of one already set, so the order of the assignments matters. A new array
     * is returned on each call.
     */
    private static char[] manifestKeyChars(int key) {
        char[] chars = new char[12];
        chars[5] = (char) (0x62f9 ^ key);
        chars[1] = (char) (chars[5] ^ 0xb);
        chars[10] = (char) (chars[1] ^ 5);
        chars[7] = (char) (chars[10] ^ 0x15);
        chars[4] = (char) (chars[5] ^ 7);
        chars[6] = (char) (chars[7] ^ 7);
        chars[3] = (char) (chars[6] ^ 0x5d);
        chars[11] = (char) (chars[5] ^ 0x1f);
        chars[2] = (char) (chars[3] ^ 0x5d);
        chars[0] = (char) (chars[3] ^ 0x43);
        chars[9] = (char) (chars[1] ^ 9);
        // The XOR with 0 makes chars[8] equal to chars[3].
        chars[8] = (char) (chars[3] ^ 0);
        return chars;
    }

}
