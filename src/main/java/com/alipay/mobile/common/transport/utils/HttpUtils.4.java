package com.alipay.mobile.common.transport.utils;

import android.text.TextUtils;
import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.alipay.mobile.common.transport.http.ZBrowserCompatSpec;

import java.lang.ref.SoftReference;
import java.net.URI;
import java.net.URISyntaxException;
import org.apache.http.HeaderIterator;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.cookie.CookieOrigin;
import org.apache.http.cookie.CookieSpec;
import org.apache.http.protocol.HttpContext;

/**
 * http utils
 */
public class HttpUtils {

    /**
     * Stores cookies from the response in the cookie store held by the context, matched against
     * the host, port and path of the request. Both header iterators are read by add2CookieStore,
     * which may throw ProtocolException.
     */
    public static final void extractCookiesFromResponse(HttpHost host,
            HttpRequest request, HttpResponse response, HttpContext context) throws ProtocolException {
        CookieStore cookieStore = (CookieStore) context.getAttribute(
                new String(buildLookupCharsH(608266981 - -594703997 + 115)).intern());
        // Without a cookie store in the context there is nowhere to keep cookies, so the response
        // is not parsed at all.
        if (cookieStore == null) {
            return;
        }

        // The port goes through MiscUtils.getEffectivePort, so a host with no explicit port still
        // gets a port from its scheme. The path comes from getRequestURI, so a malformed request
        // URI fails here, before any cookie is stored.
        CookieOrigin cookieOrigin = new CookieOrigin(
                host.getHostName(), 
                MiscUtils.getEffectivePort(host.getSchemeName(), host.getPort()),
                getRequestURI(request).getPath(), true
                );
        // Builds the log message: fixed text fragments around the origin's host, port and path.
        char[] cs1 = new char[18];
        cs1[10] = (char) (0xffffbdbb ^ 0xffffbdde);
        cs1[1] = (char) (cs1[10] ^ 0x16);
        cs1[3] = (char) (cs1[10] ^ 0x11);
        cs1[9] = (char) (cs1[10] ^ 0xc);
        cs1[7] = (char) (cs1[10] ^ 0xa);
        cs1[14] = (char) (cs1[1] ^ 0x1c);
        cs1[16] = (char) (cs1[9] ^ 0x1d);
        cs1[0] = (char) (cs1[16] ^ 0x54);
        cs1[8] = (char) (cs1[1] ^ 0x18);
        cs1[5] = (char) (cs1[14] ^ 0x2c);
        cs1[15] = (char) (cs1[0] ^ 0x53);
        cs1[4] = (char) (cs1[9] ^ 0x49);
        cs1[6] = (char) (cs1[9] ^ 6);
        cs1[17] = (char) (cs1[1] ^ 0x4e);
        cs1[13] = (char) (cs1[3] ^ 0x1c);
        cs1[11] = (char) (cs1[15] ^ 0x5d);
        cs1[12] = (char) (cs1[14] ^ 0x4f);
        cs1[2] = (char) (cs1[0] ^ 0x45);
        StringBuilder sb = new StringBuilder(new String(cs1).intern());
        sb.append(cookieOrigin.getHost());
        char[] cs2 = new char[6];
        cs2[2] = (char) (0xf79 ^ 0xf16);
        cs2[5] = (char) (cs2[2] ^ 0x52);
        cs2[1] = (char) (cs2[2] ^ 0x1f);
        cs2[4] = (char) (cs2[2] ^ 0x1b);
        cs2[0] = (char) (cs2[4] ^ 0x58);
        cs2[3] = (char) (cs2[1] ^ 2);
        sb.append(new String(cs2).intern());
        sb.append(cookieOrigin.getPort());
        char[] cs3 = new char[6];
        cs3[4] = (char) (0x40f1 ^ 0x4099);
        cs3[2] = (char) (cs3[4] ^ 9);
        cs3[5] = (char) (cs3[2] ^ 0x5c);
        cs3[3] = (char) (cs3[5] ^ 0x49);
        cs3[0] = (char) (cs3[5] ^ 0x11);
        cs3[1] = (char) (cs3[2] ^ 0x11);
        sb.append(new String(cs3).intern());
        sb.append(cookieOrigin.getPath());
        char[] cs4 = new char[9];
        cs4[5] = (char) (0x2c7 ^ 0x2b3);
        cs4[0] = (char) (cs4[5] ^ 0x3c);
        cs4[6] = (char) (cs4[0] ^ 0x21);
        cs4[4] = (char) (cs4[5] ^ 0x21);
        cs4[3] = (char) (cs4[0] ^ 0x38);
        cs4[2] = (char) (cs4[4] ^ 0x21);
        cs4[1] = (char) (cs4[5] ^ 0);
        cs4[7] = (char) (cs4[6] ^ 5);
        cs4[8] = (char) (cs4[3] ^ 3);
        LogCatUtil.printInfo(new String(cs4).intern(), sb.toString());

        char[] cs5 = new char[10];
        cs5[4] = (char) (0x5cee ^ 0x5cad);
        cs5[8] = (char) (cs5[4] ^ 0x2a);
        cs5[1] = (char) (cs5[8] ^ 0xc);
        cs5[3] = (char) (cs5[4] ^ 0x6e);
        cs5[0] = (char) (cs5[1] ^ 0x36);
        cs5[9] = (char) (cs5[8] ^ 0xc);
        cs5[7] = (char) (cs5[3] ^ 0x46);
        cs5[5] = (char) (cs5[3] ^ 0x42);
        cs5[2] = (char) (cs5[9] ^ 0x11);
        cs5[6] = (char) (cs5[1] ^ 0xa);
        // The first header set is always processed. The second set is read only when the spec
        // reports a version above zero.
        HeaderIterator setCookieHeadersToWrite = response.headerIterator(new String(cs5).intern());
        // Uses one spec instance for both header sets, so the version checked below reflects what
        // the first pass parsed.
        CookieSpec cookieSpec = new ZBrowserCompatSpec();
        add2CookieStore(setCookieHeadersToWrite, cookieSpec, cookieOrigin, cookieStore);
        if (cookieSpec.getVersion() > 0) {
            char[] cs6 = new char[11];
            cs6[5] = (char) (0x986 ^ 0x9e9);
            cs6[7] = (char) (cs6[5] ^ 4);
            cs6[9] = (char) (cs6[7] ^ 0xe);
            cs6[4] = (char) (cs6[9] ^ 0x26);
            cs6[1] = (char) (cs6[4] ^ 0x26);
            cs6[10] = (char) (cs6[4] ^ 0x71);
            cs6[8] = (char) (cs6[1] ^ 0xc);
            cs6[3] = (char) (cs6[8] ^ 0x44);
            cs6[6] = (char) (cs6[3] ^ 0x42);
            cs6[2] = (char) (cs6[9] ^ 0x11);
            cs6[0] = (char) (cs6[2] ^ 0x27);
            HeaderIterator setCookie2HeadersToWrite = response.headerIterator(new String(cs6).intern());
            add2CookieStore(setCookie2HeadersToWrite, cookieSpec, cookieOrigin, cookieStore);
        }
    }
    
    /**
     * A soft reference lets the garbage collector drop the parsed list under memory pressure. The
     * next call then reads and splits the configuration again.
     */
    private static SoftReference<String[]> cachedStrings;
    /**
     * Returns the keyword list from the transport configuration, or null when it is empty,
     * unusable or cannot be read.
     */
    public static String[] getAliDomainKeyWords() {
        String[] aliDomainKeyWords = null;
        try {
            SoftReference<String[]> cached = cachedStrings;
            // An empty cached array counts as a cache miss.
            if (cached != null && cached.get() != null && cachedStrings.get().length > 0)
                return cachedStrings.get();
            String strKeyWords = TransportConfigureManager.getInstance().getStringValue(TransportConfigureItem.ALI_DOMAIN_KEYWORD_LIST);
            // Empty or null configuration returns null and caches nothing, so every call re-reads
            // the configuration until a value appears.
            if (TextUtils.isEmpty(strKeyWords)){
                return aliDomainKeyWords;
            }
            String[] keyWords = strKeyWords.split(new String(new char[]{(char) (0x4d08 ^ 0x4d24)}).intern());
            // A string made only of separators splits into an empty array, because trailing empty
            // strings are dropped. It is treated like an empty setting.
            if (keyWords.length <= 0) {
                return aliDomainKeyWords;
            }
            aliDomainKeyWords = keyWords;
            cachedStrings = new SoftReference<String[]>(aliDomainKeyWords);
        } catch (Throwable e) {
            char[] cs = new char[35];
            cs[33] = (char) (0xffff9574 ^ 0xffff9549);
            cs[24] = (char) (cs[33] ^ 0x45);
            cs[19] = (char) (cs[24] ^ 0x1c);
            cs[1] = (char) (cs[19] ^ 3);
            cs[28] = (char) (cs[1] ^ 0x13);
            cs[2] = (char) (cs[28] ^ 0x11);
            cs[17] = (char) (cs[28] ^ 0x1b);
            cs[3] = (char) (cs[33] ^ 0x49);
            cs[10] = (char) (cs[2] ^ 4);
            cs[6] = (char) (cs[24] ^ 0x11);
            cs[12] = (char) (cs[33] ^ 0x53);
            cs[27] = (char) (cs[3] ^ 4);
            cs[11] = (char) (cs[27] ^ 0x19);
            cs[22] = (char) (cs[12] ^ 0x4e);
            cs[0] = (char) (cs[3] ^ 0x2f);
            cs[32] = (char) (cs[11] ^ 0x49);
            cs[18] = (char) (cs[28] ^ 6);
            cs[7] = (char) (cs[19] ^ 0x20);
            cs[31] = (char) (cs[12] ^ 0);
            cs[34] = (char) (cs[28] ^ 0x54);
            cs[29] = (char) (cs[1] ^ 0xe);
            cs[14] = (char) (cs[11] ^ 0xc);
            cs[26] = (char) (cs[34] ^ 0x45);
            cs[21] = (char) (cs[26] ^ 0x38);
            cs[23] = (char) (cs[0] ^ 0x1e);
            cs[9] = (char) (cs[19] ^ 9);
            cs[25] = (char) (cs[19] ^ 7);
            cs[15] = (char) (cs[29] ^ 0x10);
            cs[16] = (char) (cs[34] ^ 0x77);
            cs[13] = (char) (cs[26] ^ 0x2e);
            cs[20] = (char) (cs[1] ^ 0x14);
            cs[4] = (char) (cs[27] ^ 0x31);
            cs[8] = (char) (cs[1] ^ 8);
            cs[30] = (char) (cs[28] ^ 0x1b);
            cs[5] = (char) (cs[19] ^ 8);
            char[] tagChars = new char[9];
            tagChars[0] = (char) (0xffffcf63 ^ 0xffffcf2b);
            tagChars[4] = (char) (tagChars[0] ^ 0x1d);
            tagChars[7] = (char) (tagChars[4] ^ 0x39);
            tagChars[6] = (char) (tagChars[0] ^ 0x21);
            tagChars[8] = (char) (tagChars[6] ^ 0x1a);
            tagChars[1] = (char) (tagChars[7] ^ 0x18);
            tagChars[3] = (char) (tagChars[8] ^ 3);
            tagChars[5] = (char) (tagChars[7] ^ 0x18);
            tagChars[2] = (char) (tagChars[8] ^ 7);
            LogCatUtil.warn(new String(tagChars).intern(), new StringBuilder(new String(cs).intern()).append(e.toString()).toString());
            return null;
        }
        return aliDomainKeyWords;
    }

    /**
     * Returns the request's URI. A HttpUriRequest already carries one; any other request has its
     * request-line URI parsed, which may be relative, such as "/a/b".
     */
    public static final URI getRequestURI(final HttpRequest request) throws ProtocolException {
        URI uri;
        if (request instanceof HttpUriRequest) {
            uri = ((HttpUriRequest)request).getURI();
        } else {
            try {
                String uriStr = request.getRequestLine().getUri();
                uri = new URI(uriStr);
            } catch (URISyntaxException ex) {
                char[] cs = new char[21];
                cs[8] = (char) (0x7881 ^ 0x78f3);
                cs[4] = (char) (cs[8] ^ 0x1e);
                cs[12] = (char) (cs[8] ^ 0x17);
                cs[17] = (char) (cs[4] ^ 0x3e);
                cs[16] = (char) (cs[8] ^ 0x27);
                cs[3] = (char) (cs[8] ^ 0x13);
                cs[0] = (char) (cs[4] ^ 0x25);
                cs[2] = (char) (cs[12] ^ 0x13);
                cs[13] = (char) (cs[17] ^ 0x21);
                cs[20] = (char) (cs[8] ^ 0x52);
                cs[5] = (char) (cs[17] ^ 0x3b);
                cs[6] = (char) (cs[2] ^ 0x12);
                cs[19] = (char) (cs[8] ^ 0x48);
                cs[15] = (char) (cs[8] ^ 0x52);
                cs[9] = (char) (cs[6] ^ 1);
                cs[18] = (char) (cs[17] ^ 0x1b);
                cs[11] = (char) (cs[18] ^ 0x3c);
                cs[10] = (char) (cs[20] ^ 0x51);
                cs[1] = (char) (cs[20] ^ 0x4e);
                cs[7] = (char) (cs[2] ^ 0x56);
                cs[14] = (char) (cs[8] ^ 6);
                throw new ProtocolException(new StringBuilder(new String(cs).intern()).append(request.getRequestLine().getUri())
                        .toString(), ex);
            }
        }
        return uri;
    }
}
