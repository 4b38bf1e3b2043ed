package com.alipay.mobile.common.transport.utils;

import android.text.TextUtils;
import com.alipay.mobile.common.transport.config.DtnConfigVersionSpecific;
import com.alipay.mobile.common.transport.config.DtnStrategy;
import com.alipay.mobile.common.transport.http.HttpUrlRequest;
import java.net.URL;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;

/**
 * Static helpers for HTTP requests: reading a cookie's HttpOnly flag, matching a request host
 * against domain keywords, and moving a request onto a DTN QUIC host.
 */
public class HttpUtils {
    /**
     * 判断Cookie是否带有HttpOnly属性，仅支持BasicClientCookie，其余情况返回false
     */
    public static final boolean isHttpOnly(Cookie cookie) {
        // Stays false unless the lookup on a BasicClientCookie succeeds, so null input, other
        // cookie types and any failure all return false.
        boolean supported = false;
        // Each character depends on one set earlier, so these assignments must stay in this order.
        // The tag is rebuilt on every call.
        char[] tagChars = new char[9];
        tagChars[5] = (char)(0xfffff9fe ^ 0xfffff98a);
        tagChars[8] = (char)(tagChars[5] ^ 7);
        tagChars[7] = (char)(tagChars[8] ^ 0x1f);
        tagChars[2] = (char)(tagChars[8] ^ 7);
        tagChars[4] = (char)(tagChars[2] ^ 0x21);
        tagChars[0] = (char)(tagChars[2] ^ 0x3c);
        tagChars[6] = (char)(tagChars[8] ^ 0x1a);
        tagChars[1] = (char)(tagChars[0] ^ 0x3c);
        tagChars[3] = (char)(tagChars[7] ^ 0x1c);
        String tag = new String(tagChars).intern();
        // A null cookie is only logged. The method returns false and does not throw.
        if (null == cookie) {
            char[] charr = new char[35];
            charr[34] = (char)(0x5221 ^ 0x520f);
            charr[11] = (char)(charr[34] ^ 0x73);
            charr[3] = (char)(charr[34] ^ 0x66);
            charr[28] = (char)(charr[3] ^ 0x3b);
            charr[23] = (char)(charr[28] ^ 0x16);
            charr[14] = (char)(charr[23] ^ 0xa);
            charr[16] = (char)(charr[34] ^ 0x45);
            charr[25] = (char)(charr[3] ^ 0x3c);
            charr[17] = (char)(charr[3] ^ 0x21);
            charr[18] = (char)(charr[14] ^ 0xa);
            charr[20] = (char)(charr[28] ^ 0x1c);
            charr[12] = (char)(charr[23] ^ 0x45);
            charr[22] = (char)(charr[23] ^ 0xf);
            charr[24] = (char)(charr[28] ^ 0x10);
            charr[21] = (char)(charr[25] ^ 0x16);
            charr[32] = (char)(charr[28] ^ 0x1f);
            charr[10] = (char)(charr[3] ^ 0x31);
            charr[0] = (char)(charr[28] ^ 0x28);
            charr[26] = (char)(charr[18] ^ 0x45);
            charr[1] = (char)(charr[24] ^ 0xa);
            charr[5] = (char)(charr[10] ^ 0xd);
            charr[15] = (char)(charr[16] ^ 4);
            charr[9] = (char)(charr[18] ^ 9);
            charr[30] = (char)(charr[22] ^ 4);
            charr[19] = (char)(charr[5] ^ 0x54);
            charr[2] = (char)(charr[15] ^ 0x1c);
            charr[7] = (char)(charr[32] ^ 0x23);
            charr[33] = (char)(charr[7] ^ 0x23);
            charr[4] = (char)(charr[33] ^ 0x18);
            charr[8] = (char)(charr[16] ^ 5);
            charr[31] = (char)(charr[25] ^ 1);
            charr[27] = (char)(charr[1] ^ 0);
            charr[6] = (char)(charr[33] ^ 0x1c);
            charr[13] = (char)(charr[15] ^ 0xc);
            charr[29] = (char)(charr[26] ^ 0);
            LogCatUtil.warn(tag, new String(charr).intern());
        } else {
            // Only BasicClientCookie exposes containsAttribute. Any other Cookie implementation is
            // logged and reported as not HttpOnly.
            if (cookie instanceof BasicClientCookie) {
                // Catches Throwable so a failing lookup never reaches the caller and the result
                // stays false.
                try {
                    BasicClientCookie clientCookie = (BasicClientCookie) cookie;
                    char[] charr = new char[8];
                    charr[5] = (char)(0xffff8718 ^ 0xffff8776);
                    charr[4] = (char)(charr[5] ^ 1);
                    charr[2] = (char)(charr[5] ^ 0x1a);
                    charr[6] = (char)(charr[2] ^ 0x18);
                    charr[0] = (char)(charr[5] ^ 6);
                    charr[1] = (char)(charr[5] ^ 0x1a);
                    charr[3] = (char)(charr[0] ^ 0x18);
                    charr[7] = (char)(charr[5] ^ 0x17);
                    // Only the presence of the attribute counts, not its value. The attribute name
                    // is assembled in the same dependent order as the tag.
                    supported = clientCookie.containsAttribute(new String(charr).intern());
                } catch (Throwable t) {
                    char[] charr = new char[33];
                    charr[13] = (char)(0xffffc9e6 ^ 0xffffc993);
                    charr[17] = (char)(charr[13] ^ 0x1a);
                    charr[14] = (char)(charr[13] ^ 0x1b);
                    charr[24] = (char)(charr[17] ^ 0xa);
                    charr[4] = (char)(charr[14] ^ 0x1a);
                    charr[32] = (char)(charr[17] ^ 0x4f);
                    charr[31] = (char)(charr[4] ^ 0x49);
                    charr[9] = (char)(charr[4] ^ 0x18);
                    charr[22] = (char)(charr[13] ^ 0xd);
                    charr[23] = (char)(charr[4] ^ 0x17);
                    charr[27] = (char)(charr[24] ^ 0xc);
                    charr[19] = (char)(charr[14] ^ 0);
                    charr[21] = (char)(charr[9] ^ 9);
                    charr[3] = (char)(charr[21] ^ 0x2d);
                    charr[26] = (char)(charr[14] ^ 0x1a);
                    charr[25] = (char)(charr[19] ^ 0x1e);
                    charr[15] = (char)(charr[4] ^ 0x1f);
                    charr[10] = (char)(charr[13] ^ 0xc);
                    charr[7] = (char)(charr[31] ^ 0x72);
                    charr[30] = (char)(charr[26] ^ 0x54);
                    charr[18] = (char)(charr[14] ^ 0x19);
                    charr[16] = (char)(charr[17] ^ 1);
                    charr[28] = (char)(charr[31] ^ 0x52);
                    charr[2] = (char)(charr[4] ^ 7);
                    charr[12] = (char)(charr[32] ^ 0);
                    charr[8] = (char)(charr[28] ^ 1);
                    charr[11] = (char)(charr[7] ^ 0x12);
                    charr[5] = (char)(charr[22] ^ 0xc);
                    charr[6] = (char)(charr[21] ^ 0x15);
                    charr[0] = (char)(charr[13] ^ 0x2e);
                    charr[1] = (char)(charr[19] ^ 7);
                    charr[20] = (char)(charr[17] ^ 0x4f);
                    charr[29] = (char)(charr[12] ^ 0x4e);
                    String s = new String(charr).intern();
                    // The exception text is appended to the message and the throwable is also
                    // passed on, so the stack trace gets logged.
                    LogCatUtil.warn(tag, s + t.toString(), t);
                }
            } else {
                char[] charr = new char[64];
                charr[51] = (char)(0x779c ^ 0x77df);
                charr[50] = (char)(charr[51] ^ 0x37);
                charr[61] = (char)(charr[51] ^ 0x26);
                charr[38] = (char)(charr[50] ^ 0x15);
                charr[13] = (char)(charr[51] ^ 0x20);
                charr[3] = (char)(charr[13] ^ 0x2b);
                charr[29] = (char)(charr[3] ^ 0x2d);
                charr[43] = (char)(charr[51] ^ 0x2a);
                charr[59] = (char)(charr[29] ^ 0x1c);
                charr[28] = (char)(charr[50] ^ 4);
                charr[31] = (char)(charr[61] ^ 0xc);
                charr[2] = (char)(charr[61] ^ 0x16);
                charr[20] = (char)(charr[50] ^ 0x17);
                charr[1] = (char)(charr[59] ^ 0x10);
                charr[8] = (char)(charr[38] ^ 0xf);
                charr[10] = (char)(charr[31] ^ 0x10);
                charr[58] = (char)(charr[51] ^ 0x37);
                charr[6] = (char)(charr[29] ^ 0x15);
                charr[36] = (char)(charr[43] ^ 0x1d);
                charr[14] = (char)(charr[50] ^ 0x1b);
                charr[24] = (char)(charr[36] ^ 7);
                charr[57] = (char)(charr[20] ^ 0x43);
                charr[55] = (char)(charr[2] ^ 0x1a);
                charr[56] = (char)(charr[51] ^ 0x26);
                charr[44] = (char)(charr[56] ^ 6);
                charr[41] = (char)(charr[29] ^ 4);
                charr[23] = (char)(charr[50] ^ 7);
                charr[45] = (char)(charr[23] ^ 0x30);
                charr[12] = (char)(charr[58] ^ 0x54);
                charr[37] = (char)(charr[41] ^ 0x41);
                charr[17] = (char)(charr[36] ^ 0x1d);
                charr[49] = (char)(charr[24] ^ 0x1d);
                charr[46] = (char)(charr[41] ^ 0xd);
                charr[26] = (char)(charr[2] ^ 7);
                charr[16] = (char)(charr[10] ^ 0x12);
                charr[34] = (char)(charr[12] ^ 0x4e);
                charr[0] = (char)(charr[10] ^ 0x22);
                charr[63] = (char)(charr[14] ^ 0x4f);
                charr[40] = (char)(charr[20] ^ 0x21);
                charr[54] = (char)(charr[63] ^ 0x4b);
                charr[52] = (char)(charr[61] ^ 0xa);
                charr[21] = (char)(charr[52] ^ 3);
                charr[35] = (char)(charr[10] ^ 0x16);
                charr[11] = (char)(charr[52] ^ 0x32);
                charr[48] = (char)(charr[16] ^ 0xe);
                charr[19] = (char)(charr[31] ^ 0x49);
                charr[15] = (char)(charr[2] ^ 0x1c);
                charr[47] = (char)(charr[8] ^ 7);
                charr[53] = (char)(charr[23] ^ 0x1c);
                charr[62] = (char)(charr[43] ^ 0x47);
                charr[27] = (char)(charr[53] ^ 0x16);
                charr[25] = (char)(charr[50] ^ 0x54);
                charr[5] = (char)(charr[61] ^ 0x11);
                charr[18] = (char)(charr[3] ^ 0x2d);
                charr[9] = (char)(charr[18] ^ 9);
                charr[7] = (char)(charr[5] ^ 0x3b);
                charr[39] = (char)(charr[31] ^ 0x49);
                charr[30] = (char)(charr[61] ^ 0x45);
                charr[33] = (char)(charr[8] ^ 0x4e);
                charr[32] = (char)(charr[45] ^ 0x30);
                charr[60] = (char)(charr[12] ^ 0x50);
                charr[22] = (char)(charr[24] ^ 0x12);
                charr[42] = (char)(charr[43] ^ 0x1a);
                charr[4] = (char)(charr[38] ^ 0x15);
                String s = new String(charr).intern();
                LogCatUtil.warn(tag, s);
            }
        }
        // True only when the attribute was found on a BasicClientCookie.
        return supported;
    }

    /**
     * 判断请求URL的域名是否包含阿里域名关键字，即是否支持高可用优化
     */
    public static boolean isReqUrlSupportHighAvaiOpt(URL requestUrl) {
        // False covers a null URL, an empty or null keyword list, no match and any exception.
        boolean isSupport = false;
        if (null == requestUrl) {
            return false;
        }
        try {
            // The list may be null or empty. In both cases no host matches.
            String[] aliDomainKeyWords = getAliDomainKeyWords();
            if (aliDomainKeyWords != null && aliDomainKeyWords.length > 0) {
                String requestHost = requestUrl.getHost();
                for (String kw : aliDomainKeyWords) {
                    // This skip is required, because String.contains("") is true for every host.
                    // Without it, an empty keyword would make every URL match.
                    if (TextUtils.isEmpty(kw)) {
                        continue;
                    }
                    // This is a substring test, not a suffix test. The keyword "example.com"
                    // matches "api.example.com" and also "example.com.other.net". The first match
                    // ends the loop.
                    if (requestHost.contains(kw)) {
                        isSupport = true;
                        break;
                    }
                }
            }
        } catch (Throwable t) {
            char[] charr = new char[41];
            charr[21] = (char)(0xbf5 ^ 0xb83);
            charr[31] = (char)(charr[21] ^ 0x15);
            charr[36] = (char)(charr[31] ^ 0xc);
            charr[28] = (char)(charr[21] ^ 0x56);
            charr[40] = (char)(charr[28] ^ 0);
            charr[29] = (char)(charr[31] ^ 0x26);
            charr[35] = (char)(charr[31] ^ 0xa);
            charr[15] = (char)(charr[29] ^ 0x31);
            charr[0] = (char)(charr[35] ^ 0x32);
            charr[26] = (char)(charr[36] ^ 0x1b);
            charr[22] = (char)(charr[21] ^ 0x17);
            charr[33] = (char)(charr[15] ^ 4);
            charr[10] = (char)(charr[31] ^ 0x16);
            charr[34] = (char)(charr[15] ^ 0);
            charr[6] = (char)(charr[33] ^ 0x25);
            charr[2] = (char)(charr[15] ^ 7);
            charr[12] = (char)(charr[40] ^ 0x50);
            charr[16] = (char)(charr[2] ^ 0x3b);
            charr[4] = (char)(charr[34] ^ 0x11);
            charr[23] = (char)(charr[31] ^ 0xa);
            charr[7] = (char)(charr[4] ^ 0x17);
            charr[11] = (char)(charr[23] ^ 0x19);
            charr[17] = (char)(charr[21] ^ 0x1f);
            charr[19] = (char)(charr[11] ^ 0x18);
            charr[38] = (char)(charr[6] ^ 0x75);
            charr[30] = (char)(charr[28] ^ 0x58);
            charr[5] = (char)(charr[17] ^ 0x18);
            charr[18] = (char)(charr[6] ^ 0x32);
            charr[1] = (char)(charr[5] ^ 0x18);
            charr[32] = (char)(charr[4] ^ 0);
            charr[9] = (char)(charr[16] ^ 0x1b);
            charr[8] = (char)(charr[31] ^ 0xf);
            charr[13] = (char)(charr[12] ^ 0x1f);
            charr[27] = (char)(charr[31] ^ 0x3e);
            charr[20] = (char)(charr[11] ^ 0x31);
            charr[25] = (char)(charr[2] ^ 3);
            charr[14] = (char)(charr[1] ^ 0x1b);
            charr[24] = (char)(charr[27] ^ 0x12);
            charr[37] = (char)(charr[30] ^ 0x16);
            charr[39] = (char)(charr[14] ^ 0x4f);
            charr[3] = (char)(charr[8] ^ 0x3e);
            String s = new String(charr).intern();
            String err = s + t.toString();
            // The tag is built again here because the earlier copy belongs to another method. The
            // same rule applies: each character depends on an earlier one.
            char[] tagChars = new char[9];
            tagChars[2] = (char)(0x46ce ^ 0x46ba);
            tagChars[0] = (char)(tagChars[2] ^ 0x3c);
            tagChars[8] = (char)(tagChars[2] ^ 7);
            tagChars[3] = (char)(tagChars[0] ^ 0x38);
            tagChars[6] = (char)(tagChars[8] ^ 0x1a);
            tagChars[7] = (char)(tagChars[8] ^ 0x1f);
            tagChars[4] = (char)(tagChars[3] ^ 0x25);
            tagChars[1] = (char)(tagChars[0] ^ 0x3c);
            tagChars[5] = (char)(tagChars[8] ^ 7);
            String tag = new String(tagChars).intern();
            LogCatUtil.warn(tag, err);
        }
        return isSupport;
    }

    /**
     * 尝试将DTN QUIC域名替换原始域名执行请求
     */
    public static void tryReplace2DtnQuicUrl(HttpUrlRequest httpUrlRequest) {
        // The log tag is assembled at runtime. Each entry is derived from one set earlier, so the
        // assignment order matters.
        char[] charr = new char[9];
        charr[2] = (char)(0xffffd6cf ^ 0xffffd6bb);
        charr[7] = (char)(charr[2] ^ 0x18);
        charr[0] = (char)(charr[7] ^ 0x24);
        charr[5] = (char)(charr[2] ^ 0);
        charr[1] = (char)(charr[2] ^ 0);
        charr[3] = (char)(charr[5] ^ 4);
        charr[8] = (char)(charr[1] ^ 7);
        charr[4] = (char)(charr[7] ^ 0x39);
        charr[6] = (char)(charr[8] ^ 0x1a);
        String TAG = new String(charr).intern();
        // Every failure ends in the catch below. If it happens before setRawUrl, the request is
        // left unchanged and the failure is only logged.
        try {
            URL origReqUrlObj = httpUrlRequest.getUrlObject();
            String origReqUrlHost = origReqUrlObj.getHost();
            // Looks up the QUIC host mapped to the current host in the DTN configuration.
            String quicDomain = DtnStrategy.getQuicHost(DtnConfigVersionSpecific.getInstance(), origReqUrlHost);
            // No mapped host means no rewrite. The request keeps its URL and rawUrl untouched.
            if(TextUtils.isEmpty(quicDomain)){
                return;
            }
            // 保存原始的URL
            String rawUrl = (TextUtils.isEmpty(httpUrlRequest.getRawUrl())) ? httpUrlRequest.getUrl()
                    : httpUrlRequest.getRawUrl();
            String quicUrl = httpUrlRequest.getUrl().replaceFirst(origReqUrlHost, quicDomain);
            // Prefix of the info message, built character by character in dependency order.
            char[] charr1 = new char[23];
            charr1[7] = (char)(0x75a3 ^ 0x75c2);
            charr1[4] = (char)(charr1[7] ^ 4);
            charr1[12] = (char)(charr1[7] ^ 0x15);
            charr1[10] = (char)(charr1[7] ^ 0x53);
            charr1[0] = (char)(charr1[7] ^ 0x15);
            charr1[3] = (char)(charr1[7] ^ 0x33);
            charr1[1] = (char)(charr1[0] ^ 6);
            charr1[5] = (char)(charr1[0] ^ 4);
            charr1[2] = (char)(charr1[7] ^ 0x18);
            charr1[16] = (char)(charr1[4] ^ 0xc);
            charr1[13] = (char)(charr1[12] ^ 0x1a);
            charr1[22] = (char)(charr1[4] ^ 0x45);
            charr1[15] = (char)(charr1[10] ^ 0x47);
            charr1[6] = (char)(charr1[16] ^ 5);
            charr1[9] = (char)(charr1[2] ^ 0x1c);
            charr1[21] = (char)(charr1[5] ^ 0x5c);
            charr1[17] = (char)(charr1[5] ^ 0x13);
            charr1[18] = (char)(charr1[22] ^ 0x75);
            charr1[20] = (char)(charr1[6] ^ 0);
            charr1[8] = (char)(charr1[9] ^ 6);
            charr1[11] = (char)(charr1[15] ^ 0x31);
            charr1[19] = (char)(charr1[2] ^ 0xb);
            charr1[14] = (char)(charr1[11] ^ 0x15);
            String messagePre = new String(charr1).intern();
            // Separator placed between the old and the new URL in the log line.
            char[] charr3 = new char[12];
            charr3[10] = (char)(0xffffeb45 ^ 0xffffeb2a);
            charr3[2] = (char)(charr3[10] ^ 0);
            charr3[1] = (char)(charr3[10] ^ 0xc);
            charr3[7] = (char)(charr3[1] ^ 0x17);
            charr3[11] = (char)(charr3[10] ^ 0x4f);
            charr3[5] = (char)(charr3[1] ^ 6);
            charr3[6] = (char)(charr3[7] ^ 6);
            charr3[0] = (char)(charr3[2] ^ 0x4f);
            charr3[9] = (char)(charr3[11] ^ 0x54);
            charr3[8] = (char)(charr3[11] ^ 0);
            charr3[4] = (char)(charr3[9] ^ 2);
            charr3[3] = (char)(charr3[11] ^ 0x4e);
            // Logs the URL before and after the rewrite. getUrl() still returns the old value here
            // because setUrl has not run yet.
            String message = new StringBuilder(messagePre).append(httpUrlRequest.getUrl())
                    .append(new String(charr3).intern()).append(quicUrl)
                    .toString();
            LogCatUtil.info(TAG, message);
            // 设置 rawUrl
            httpUrlRequest.setRawUrl(rawUrl);
            // rawUrl was captured before either setter ran. An existing rawUrl is kept rather than
            // overwritten, so after repeated calls it still holds the first URL and not an earlier
            // QUIC one.
            httpUrlRequest.setUrl(quicUrl);
        } catch (Throwable t) {
            // Logged at error level with the throwable attached. The exception is not rethrown, so
            // the caller goes on with whatever URL the request now holds.
            char[] charr2 = new char[27];
            charr2[11] = (char)(0x3936 ^ 0x3972);
            charr2[8] = (char)(charr2[11] ^ 0x27);
            charr2[10] = (char)(charr2[8] ^ 0x51);
            charr2[26] = (char)(charr2[11] ^ 0x36);
            charr2[4] = (char)(charr2[26] ^ 0x17);
            charr2[3] = (char)(charr2[26] ^ 0x20);
            charr2[21] = (char)(charr2[10] ^ 0x12);
            charr2[22] = (char)(charr2[8] ^ 6);
            charr2[23] = (char)(charr2[26] ^ 0);
            charr2[19] = (char)(charr2[11] ^ 0x36);
            charr2[17] = (char)(charr2[8] ^ 0);
            charr2[24] = (char)(charr2[19] ^ 0);
            charr2[1] = (char)(charr2[4] ^ 0x17);
            charr2[2] = (char)(charr2[4] ^ 0x1c);
            charr2[12] = (char)(charr2[4] ^ 0x11);
            charr2[9] = (char)(charr2[11] ^ 0x21);
            charr2[6] = (char)(charr2[21] ^ 0x4c);
            charr2[25] = (char)(charr2[19] ^ 0x1d);
            charr2[0] = (char)(charr2[24] ^ 6);
            charr2[13] = (char)(charr2[1] ^ 0x1c);
            charr2[5] = (char)(charr2[22] ^ 0x15);
            charr2[20] = (char)(charr2[24] ^ 0x1e);
            charr2[16] = (char)(charr2[5] ^ 0x19);
            charr2[15] = (char)(charr2[24] ^ 7);
            charr2[14] = (char)(charr2[4] ^ 0x34);
            charr2[18] = (char)(charr2[12] ^ 0x21);
            charr2[7] = (char)(charr2[14] ^ 0x30);
            String msg = new String(charr2).intern();
            LogCatUtil.error(TAG, msg, t);
        }
    }
}
