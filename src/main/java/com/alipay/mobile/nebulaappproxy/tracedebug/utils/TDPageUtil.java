/*
 * Looks up the top H5 page that the H5 service reports for tiny apps, and returns either its URL
 * or its web view. Both lookups walk the same call chain. Each treats a NullPointerException
 * anywhere along it as "no page": it logs a fixed debug message under a shared tag and falls back
 * to an empty string or null. The static block builds the tag once, before either method can run.
 */
package com.alipay.mobile.nebulaappproxy.tracedebug.utils;

import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebulacore.util.H5NebulaUtil;

public class TDPageUtil {

    /**
     * Log tag shared by both methods: an 11-character prefix followed by the simple class name, so
     * it ends in TDPageUtil.
     */
    private static final String logTag;

    static {
        // tag prefix, decoded at runtime
        char[] tagChars = new char[11];
        // Each element after this one is XORed from an element set earlier, so the assignments
        // must stay in this order; an assignment moved above the one it reads would read a zero
        // char.
        tagChars[3] = (char) (0x7427 ^ 0x7464);
        tagChars[5] = (char) (tagChars[3] ^ 7);
        tagChars[7] = (char) (tagChars[5] ^ 6);
        tagChars[1] = (char) (tagChars[5] ^ 0x16);
        tagChars[9] = (char) (tagChars[1] ^ 0x15);
        tagChars[10] = (char) (tagChars[1] ^ 0xd);
        tagChars[6] = (char) (tagChars[10] ^ 0x1a);
        tagChars[8] = (char) (tagChars[5] ^ 0x11);
        tagChars[4] = (char) (tagChars[9] ^ 2);
        tagChars[0] = (char) (tagChars[6] ^ 0x11);
        tagChars[2] = (char) (tagChars[1] ^ 0x13);
        // The concatenation with the class name yields a new string; only the prefix itself is
        // interned.
        logTag = new String(tagChars).intern() + TDPageUtil.class.getSimpleName();
    }

    /**
     * Returns the top tiny-app page URL, or an empty string when the service or the page is null
     * before getUrl. A present page whose getUrl returns null gives null, not the empty string.
     */
    public static String getTopPageUrl() {
        try {
            return H5NebulaUtil.getH5Service().getTopH5PageForTiny().getUrl();
        } catch (NullPointerException e) {
            // Builds the 37-char debug message for the missing-page case in the same way as the
            // tag: each slot reads only slots set above it, so the order of assignments must be
            // kept.
            char[] messageChars = new char[37];
            messageChars[12] = (char) (0xffffa6cd ^ 0xffffa6a4);
            messageChars[4] = (char) (messageChars[12] ^ 5);
            messageChars[8] = (char) (messageChars[12] ^ 0xc);
            messageChars[24] = (char) (messageChars[12] ^ 0x49);
            messageChars[21] = (char) (messageChars[8] ^ 4);
            messageChars[5] = (char) (messageChars[4] ^ 0xd);
            messageChars[1] = (char) (messageChars[5] ^ 4);
            messageChars[32] = (char) (messageChars[8] ^ 0xa);
            messageChars[35] = (char) (messageChars[4] ^ 0x42);
            messageChars[36] = (char) (messageChars[21] ^ 0x4f);
            messageChars[11] = (char) (messageChars[5] ^ 0x15);
            messageChars[15] = (char) (messageChars[1] ^ 0x45);
            messageChars[13] = (char) (messageChars[35] ^ 0x40);
            messageChars[16] = (char) (messageChars[11] ^ 0x15);
            messageChars[17] = (char) (messageChars[11] ^ 4);
            messageChars[23] = (char) (messageChars[32] ^ 0xa);
            messageChars[18] = (char) (messageChars[21] ^ 0x11);
            messageChars[19] = (char) (messageChars[18] ^ 0x50);
            messageChars[29] = (char) (messageChars[17] ^ 0);
            messageChars[6] = (char) (messageChars[13] ^ 0x4e);
            messageChars[33] = (char) (messageChars[29] ^ 0x1e);
            messageChars[27] = (char) (messageChars[32] ^ 0xc);
            messageChars[30] = (char) (messageChars[8] ^ 0x11);
            messageChars[3] = (char) (messageChars[11] ^ 1);
            messageChars[22] = (char) (messageChars[19] ^ 0x47);
            messageChars[0] = (char) (messageChars[15] ^ 0x4e);
            messageChars[34] = (char) (messageChars[23] ^ 0x4b);
            messageChars[7] = (char) (messageChars[36] ^ 0x49);
            messageChars[26] = (char) (messageChars[6] ^ 0x58);
            messageChars[10] = (char) (messageChars[5] ^ 0x41);
            messageChars[14] = (char) (messageChars[8] ^ 0x1c);
            messageChars[31] = (char) (messageChars[16] ^ 8);
            messageChars[2] = (char) (messageChars[1] ^ 7);
            messageChars[20] = (char) (messageChars[10] ^ 0x50);
            messageChars[28] = (char) (messageChars[13] ^ 0xb);
            messageChars[9] = (char) (messageChars[18] ^ 4);
            messageChars[25] = (char) (messageChars[20] ^ 0x15);
            H5Log.d(logTag, new String(messageChars).intern());
            // On this path callers get an empty string, never null.
            return "";
        }
    }

    /**
     * Returns the top tiny-app page's web view, or null when any link in the chain before
     * getWebView is null.
     */
    public static APWebView getTopWebView() {
        try {
            APWebView webView = H5NebulaUtil.getH5Service().getTopH5PageForTiny().getWebView();
            // A page whose getWebView returns null also yields null, but without the debug log
            // that the catch path writes.
            return webView;
        } catch (NullPointerException e) {
            // 37-char debug message assembled in dependency order, like the one in getTopPageUrl;
            // each slot reads only slots assigned above it.
            char[] messageChars = new char[37];
            messageChars[18] = (char) (0xffff8b3e ^ 0xffff8b4e);
            messageChars[12] = (char) (messageChars[18] ^ 0x19);
            messageChars[36] = (char) (messageChars[12] ^ 0x47);
            messageChars[32] = (char) (messageChars[12] ^ 6);
            messageChars[24] = (char) (messageChars[12] ^ 0x49);
            messageChars[21] = (char) (messageChars[32] ^ 0xe);
            messageChars[7] = (char) (messageChars[32] ^ 8);
            messageChars[1] = (char) (messageChars[12] ^ 0xc);
            messageChars[25] = (char) (messageChars[7] ^ 2);
            messageChars[5] = (char) (messageChars[12] ^ 8);
            messageChars[9] = (char) (messageChars[5] ^ 0x15);
            messageChars[15] = (char) (messageChars[18] ^ 0x50);
            messageChars[22] = (char) (messageChars[32] ^ 8);
            messageChars[30] = (char) (messageChars[22] ^ 0x13);
            messageChars[10] = (char) (messageChars[9] ^ 0x54);
            messageChars[0] = (char) (messageChars[24] ^ 0x4e);
            messageChars[17] = (char) (messageChars[32] ^ 0x1f);
            messageChars[31] = (char) (messageChars[36] ^ 0x47);
            messageChars[13] = (char) (messageChars[17] ^ 0x1e);
            messageChars[27] = (char) (messageChars[21] ^ 2);
            messageChars[3] = (char) (messageChars[17] ^ 5);
            messageChars[16] = (char) (messageChars[27] ^ 2);
            messageChars[20] = (char) (messageChars[18] ^ 0);
            messageChars[2] = (char) (messageChars[0] ^ 0xc);
            messageChars[29] = (char) (messageChars[21] ^ 0x11);
            messageChars[33] = (char) (messageChars[15] ^ 0x4e);
            messageChars[19] = (char) (messageChars[16] ^ 0x41);
            messageChars[4] = (char) (messageChars[18] ^ 0x1c);
            messageChars[26] = (char) (messageChars[22] ^ 0x1f);
            messageChars[8] = (char) (messageChars[18] ^ 0x15);
            messageChars[23] = (char) (messageChars[8] ^ 0);
            messageChars[6] = (char) (messageChars[9] ^ 0x54);
            messageChars[35] = (char) (messageChars[25] ^ 0x4b);
            messageChars[34] = (char) (messageChars[25] ^ 0x4b);
            messageChars[11] = (char) (messageChars[23] ^ 0x11);
            messageChars[14] = (char) (messageChars[34] ^ 0x57);
            messageChars[28] = (char) (messageChars[19] ^ 0x45);
            H5Log.d(logTag, new String(messageChars).intern());
        }
        // Reached only after the catch block, since the try returns on success.
        return null;
    }

}
