package com.alipay.mobile.common.transport.utils;

import android.text.TextUtils;
import com.alipay.mobile.common.transport.config.TransportConfigureItem;

import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HeaderIterator;
import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieOrigin;
import org.apache.http.cookie.CookieSpec;
import org.apache.http.cookie.MalformedCookieException;

public class HttpUtils {

    private static Map<String, String> cdnHostCache = new HashMap<String, String>();//host-ip映射表

    private static Map<String, String> backupHostIpMap = new HashMap<String, String>();

    private static SoftReference<String[]> cachedStrings;
    
    /**
     * Each header is parsed and each cookie validated on its own, so one malformed header or
     * cookie is logged and skipped while the rest are still stored. Only MalformedCookieException
     * is caught; any other exception from the spec or store propagates to the caller.
     */
    public static final void add2CookieStore(final HeaderIterator headerit, final CookieSpec cookiespec, final CookieOrigin cookieorigin,final CookieStore cookiestore){
        char[] cs = new char[9];
        cs[6] = (char) (0x1af9 ^ 0x1a90);
        cs[0] = (char) (cs[6] ^ 0x21);
        cs[2] = (char) (cs[6] ^ 0x1d);
        cs[3] = (char) (cs[2] ^ 4);
        cs[1] = (char) (cs[3] ^ 4);
        cs[7] = (char) (cs[0] ^ 0x24);
        cs[4] = (char) (cs[2] ^ 0x21);
        cs[8] = (char) (cs[2] ^ 7);
        cs[5] = (char) (cs[7] ^ 0x18);
        String tag = new String(cs).intern();
        Header header;
        // Headers are consumed from the iterator in order. The iterator is left exhausted, so it
        // cannot be reused by the caller.
        while (headerit.hasNext()) {
            header = headerit.nextHeader();
            try {
                // A parse failure drops every cookie in this header. The outer catch logs it and
                // the loop moves on to the next header.
                List<Cookie> cookies = cookiespec.parse(header, cookieorigin);
                for (Cookie cookie : cookies) {
                    try {
                        // Only a cookie that passes validation for this origin reaches the store.
                        // A rejected cookie does not stop the remaining cookies parsed from the
                        // same header.
                        cookiespec.validate(cookie, cookieorigin);
                        cookiestore.addCookie(cookie);
                    } catch(MalformedCookieException malformedcookieexception) {
                        char[] cs1 = new char[29];
                        cs1[15] = (char) (0x5b3d ^ 0x5b0c);
                        cs1[6] = (char) (cs1[15] ^ 0x5e);
                        cs1[14] = (char) (cs1[15] ^ 0x54);
                        cs1[0] = (char) (cs1[15] ^ 0x50);
                        cs1[7] = (char) (cs1[14] ^ 0xe);
                        cs1[25] = (char) (cs1[6] ^ 1);
                        cs1[10] = (char) (cs1[7] ^ 0x38);
                        cs1[2] = (char) (cs1[25] ^ 0xa);
                        cs1[1] = (char) (cs1[10] ^ 0x37);
                        cs1[16] = (char) (cs1[7] ^ 0x4b);
                        cs1[23] = (char) (cs1[0] ^ 8);
                        cs1[9] = (char) (cs1[25] ^ 0xb);
                        cs1[4] = (char) (cs1[9] ^ 0x26);
                        cs1[12] = (char) (cs1[10] ^ 0x3c);
                        cs1[18] = (char) (cs1[12] ^ 0x17);
                        cs1[8] = (char) (cs1[18] ^ 0x11);
                        cs1[5] = (char) (cs1[0] ^ 0xe);
                        cs1[20] = (char) (cs1[7] ^ 0xe);
                        cs1[21] = (char) (cs1[9] ^ 0x15);
                        cs1[22] = (char) (cs1[0] ^ 0x15);
                        cs1[3] = (char) (cs1[8] ^ 0x5b);
                        cs1[26] = (char) (cs1[10] ^ 0x73);
                        cs1[24] = (char) (cs1[20] ^ 0xa);
                        cs1[17] = (char) (cs1[4] ^ 0x26);
                        cs1[11] = (char) (cs1[2] ^ 0x10);
                        cs1[27] = (char) (cs1[26] ^ 0x1a);
                        cs1[13] = (char) (cs1[26] ^ 0x52);
                        cs1[19] = (char) (cs1[27] ^ 0x59);
                        cs1[28] = (char) (cs1[16] ^ 0);
                        String message = new String(cs1).intern();
                        // The exception text is appended to a fixed prefix, so the log shows which
                        // cookie rule failed.
                        LogCatUtil.warn(tag, new StringBuilder(message).append(malformedcookieexception.toString()).toString());
                    }
                }
            } catch (MalformedCookieException malformedcookieexception) {
                char[] cs1 = new char[29];
                cs1[27] = (char) (0xffffe23b ^ 0xffffe201);
                cs1[3] = (char) (cs1[27] ^ 8);
                cs1[15] = (char) (cs1[3] ^ 0);
                cs1[14] = (char) (cs1[15] ^ 0x57);
                cs1[4] = (char) (cs1[3] ^ 0x71);
                cs1[9] = (char) (cs1[3] ^ 0x57);
                cs1[1] = (char) (cs1[3] ^ 0x56);
                cs1[19] = (char) (cs1[3] ^ 0x51);
                cs1[17] = (char) (cs1[3] ^ 0x57);
                cs1[21] = (char) (cs1[17] ^ 0x15);
                cs1[2] = (char) (cs1[17] ^ 1);
                cs1[5] = (char) (cs1[21] ^ 0x1f);
                cs1[23] = (char) (cs1[17] ^ 0xc);
                cs1[25] = (char) (cs1[17] ^ 0xb);
                cs1[16] = (char) (cs1[27] ^ 0x1a);
                cs1[26] = (char) (cs1[19] ^ 0x43);
                cs1[6] = (char) (cs1[1] ^ 0xb);
                cs1[20] = (char) (cs1[23] ^ 0xc);
                cs1[22] = (char) (cs1[17] ^ 0x11);
                cs1[10] = (char) (cs1[19] ^ 0x30);
                cs1[28] = (char) (cs1[9] ^ 0x45);
                cs1[12] = (char) (cs1[1] ^ 0xb);
                cs1[18] = (char) (cs1[12] ^ 0x17);
                cs1[24] = (char) (cs1[16] ^ 0x4f);
                cs1[11] = (char) (cs1[5] ^ 0x1b);
                cs1[0] = (char) (cs1[11] ^ 0x15);
                cs1[8] = (char) (cs1[15] ^ 0x5b);
                cs1[7] = (char) (cs1[23] ^ 2);
                cs1[13] = (char) (cs1[2] ^ 0x16);
                String message = new String(cs1).intern();
                // Same logging pattern as the per-cookie case, but here it covers a whole header
                // that could not be parsed.
                LogCatUtil.warn(tag, new StringBuilder(message).append(malformedcookieexception.toString()).toString());
            }
        }
    }

	
	/**
	 * Never returns null. A missing, null or blank entry comes back as a zero-length string, so
	 * callers test the result with isEmpty rather than a null check.
	 */
	private static String getHostIp(String host) {
		String hostIp = cdnHostCache.get(host);
		if (StringUtils.isBlank(hostIp)) {
			char[] cs = new char[0];
			hostIp = new String(cs).intern();
		}
		return hostIp;
	}
	
	/**
	 * Same contract as getHostIp, but looked up in backupHostIpMap.
	 */
	private static String getBackupHostIp(String host){
		String backupIp = backupHostIpMap.get(host);
		if (StringUtils.isBlank(backupIp)){
			char[] cs = new char[0];
			backupIp = new String(cs).intern();
		}
		return backupIp;
	}
    
	/**
	 * localId must not be null, because indexOf is called on it directly. A null bizType is
	 * appended as the text "null" by StringBuilder. The result is a fixed prefix, then bizType,
	 * then a fixed separator, then the id part, then optionally fileId with one of two prefixes.
	 */
	public static String buildAftsFileUrl(String localId, String fileId, String bizType) {
		char[] cs = new char[3];
		cs[2] = (char) (0x4f2b ^ 0x4f04);
		cs[0] = (char) (cs[2] ^ 0x15);
		cs[1] = (char) (cs[0] ^ 0x15);
		String idMarker = new String(cs).intern();

		StringBuilder stringBuilder = new StringBuilder();
		String tempUrl = localId;
		// Only the first occurrence of the marker counts. For example, if the marker starts at
		// index 5, the id part is localId.substring(8). Without a marker, the whole localId is
		// used.
		int beginIdIndex = localId.indexOf(idMarker);
		if (beginIdIndex >= 0) {
			// skip the three-character marker
			tempUrl = localId.substring(beginIdIndex + 3);
		}
		char[] cs1 = new char[8];
		cs1[6] = (char) (0x52d1 ^ 0x52fe);
		cs1[5] = (char) (cs1[6] ^ 0x15);
		cs1[4] = (char) (cs1[5] ^ 0x49);
		cs1[0] = (char) (cs1[4] ^ 0x1b);
		cs1[3] = (char) (cs1[0] ^ 0x18);
		cs1[2] = (char) (cs1[5] ^ 0x4e);
		cs1[1] = (char) (cs1[6] ^ 0x5b);
		cs1[7] = (char) (cs1[1] ^ 0x5b);
		stringBuilder.append(new String(cs1).intern());
		stringBuilder.append(bizType);
		char[] cs2 = new char[10];
		cs2[6] = (char) (0x2066 ^ 0x200f);
		cs2[5] = (char) (cs2[6] ^ 0xf);
		cs2[4] = (char) (cs2[5] ^ 0x49);
		cs2[2] = (char) (cs2[4] ^ 0x5d);
		cs2[9] = (char) (cs2[6] ^ 0x46);
		cs2[8] = (char) (cs2[4] ^ 0x4a);
		cs2[7] = (char) (cs2[9] ^ 0x43);
		cs2[3] = (char) (cs2[8] ^ 0xc);
		cs2[1] = (char) (cs2[5] ^ 0x13);
		cs2[0] = (char) (cs2[1] ^ 0x5a);
		stringBuilder.append(new String(cs2).intern());
		stringBuilder.append(tempUrl);

		char[] cs3 = new char[4];
		cs3[3] = (char) (0xffff82d7 ^ 0xffff82ea);
		cs3[0] = (char) (cs3[3] ^ 2);
		cs3[1] = (char) (cs3[0] ^ 0x5d);
		cs3[2] = (char) (cs3[0] ^ 0x45);
		String fileIdPrefix = new String(cs3).intern();
		// Both prefix checks look at the full localId, not the trimmed id part. A prefix that
		// appears before the marker still counts as present.
		boolean containsFileIdPrefix = localId.contains(fileIdPrefix);
		char[] cs4 = new char[4];
		cs4[3] = (char) (0x41c3 ^ 0x41fe);
		cs4[2] = (char) (cs4[3] ^ 0x47);
		cs4[0] = (char) (cs4[3] ^ 0x1b);
		cs4[1] = (char) (cs4[0] ^ 0x44);
		String altFileIdPrefix = new String(cs4).intern();
		boolean hasFileIdPrefix = containsFileIdPrefix || localId.contains(altFileIdPrefix);

		// fileId is appended only when localId carries neither prefix and fileId is non-empty.
		// This keeps an id that already names its file from getting a second one.
		if (!(hasFileIdPrefix) && (!TextUtils.isEmpty(fileId))) {
			char[] cs5 = {(char) (0x4ef1 ^ 0x4ece)};
			// The prefix is chosen by whether the id part contains this single character. If it
			// does, altFileIdPrefix is used; otherwise fileIdPrefix is used.
			if (tempUrl.contains(new String(cs5).intern())) {
				stringBuilder.append(altFileIdPrefix);
				stringBuilder.append(fileId);
			} else {
				stringBuilder.append(fileIdPrefix);
				stringBuilder.append(fileId);
			}
		}
		return stringBuilder.toString();
	}

    /**
     * Every path returns a URL. The input comes back unchanged when the switch is off, when an
     * explicit port is set, when no IP is mapped for the host, or when anything throws.
     */
    private static String rewriteUrlHost(final String url) {
        // The rewrite is gated on the CDN_CONVERGE_SWITCH grayscale check. When that check is
        // false, no parsing or lookup happens at all.
        boolean grayscaleUtdid = SwitchGrayscaleUtil.grayscaleUtdid(TransportConfigureItem.CDN_CONVERGE_SWITCH);
        char[] cs = new char[9];
        cs[4] = (char) (0xffff8498 ^ 0xffff84cd);
        cs[7] = (char) (cs[4] ^ 0x39);
        cs[1] = (char) (cs[7] ^ 0x18);
        cs[3] = (char) (cs[7] ^ 0x1c);
        cs[5] = (char) (cs[7] ^ 0x18);
        cs[6] = (char) (cs[5] ^ 0x1d);
        cs[2] = (char) (cs[1] ^ 0);
        cs[0] = (char) (cs[7] ^ 0x24);
        cs[8] = (char) (cs[1] ^ 7);
        String tag = new String(cs).intern();
        if (!grayscaleUtdid){
            char[] cs1 = new char[43];
            cs1[2] = (char) (0xffff84d6 ^ 0xffff84a4);
            cs1[23] = (char) (cs1[2] ^ 0x1c);
            cs1[28] = (char) (cs1[23] ^ 0xb);
            cs1[42] = (char) (cs1[23] ^ 8);
            cs1[12] = (char) (cs1[2] ^ 0);
            cs1[34] = (char) (cs1[2] ^ 0x11);
            cs1[18] = (char) (cs1[28] ^ 1);
            cs1[5] = (char) (cs1[2] ^ 0x16);
            cs1[19] = (char) (cs1[18] ^ 0xa);
            cs1[1] = (char) (cs1[2] ^ 6);
            cs1[4] = (char) (cs1[34] ^ 0x20);
            cs1[7] = (char) (cs1[28] ^ 0x26);
            cs1[22] = (char) (cs1[34] ^ 0xc);
            cs1[24] = (char) (cs1[34] ^ 0x15);
            cs1[16] = (char) (cs1[22] ^ 0x4f);
            cs1[11] = (char) (cs1[34] ^ 6);
            cs1[38] = (char) (cs1[34] ^ 0x10);
            cs1[37] = (char) (cs1[24] ^ 0x1f);
            cs1[6] = (char) (cs1[16] ^ 0x4e);
            cs1[10] = (char) (cs1[28] ^ 0x13);
            cs1[9] = (char) (cs1[2] ^ 0x1c);
            cs1[17] = (char) (cs1[10] ^ 0x15);
            cs1[41] = (char) (cs1[2] ^ 0x14);
            cs1[39] = (char) (cs1[7] ^ 0x63);
            cs1[29] = (char) (cs1[7] ^ 0x63);
            cs1[14] = (char) (cs1[1] ^ 0x11);
            cs1[36] = (char) (cs1[2] ^ 0x52);
            cs1[13] = (char) (cs1[9] ^ 9);
            cs1[20] = (char) (cs1[11] ^ 0x45);
            cs1[30] = (char) (cs1[4] ^ 0x30);
            cs1[40] = (char) (cs1[23] ^ 1);
            cs1[15] = (char) (cs1[39] ^ 0x7d);
            cs1[26] = (char) (cs1[13] ^ 0x15);
            cs1[3] = (char) (cs1[9] ^ 0x17);
            cs1[31] = (char) (cs1[3] ^ 0xe);
            cs1[25] = (char) (cs1[36] ^ 0x45);
            cs1[35] = (char) (cs1[39] ^ 0x48);
            cs1[32] = (char) (cs1[4] ^ 0x2a);
            cs1[33] = (char) (cs1[28] ^ 0x11);
            cs1[27] = (char) (cs1[23] ^ 9);
            cs1[21] = (char) (cs1[32] ^ 0xa);
            cs1[8] = (char) (cs1[30] ^ 0x1c);
            cs1[0] = (char) (cs1[10] ^ 0x2d);
            LogCatUtil.debug(tag, new String(cs1).intern());
            return url;
        }
        
        URL theUrl;
        try {
            theUrl = new URL(url);
            // URL.getPort() returns -1 when the URL names no port, so any explicit port, even the
            // scheme default, skips the rewrite.
            if (theUrl.getPort() >= 0) {
                char[] cs1 = new char[36];
                cs1[0] = (char) (0x72d2 ^ 0x7289);
                cs1[25] = (char) (cs1[0] ^ 0x3a);
                cs1[14] = (char) (cs1[25] ^ 4);
                cs1[19] = (char) (cs1[25] ^ 0xd);
                cs1[1] = (char) (cs1[0] ^ 0x2f);
                cs1[26] = (char) (cs1[0] ^ 0x32);
                cs1[20] = (char) (cs1[0] ^ 0x7b);
                cs1[29] = (char) (cs1[20] ^ 0);
                cs1[8] = (char) (cs1[0] ^ 0x34);
                cs1[15] = (char) (cs1[26] ^ 0x34);
                cs1[23] = (char) (cs1[20] ^ 0x4e);
                cs1[16] = (char) (cs1[23] ^ 0x4e);
                cs1[21] = (char) (cs1[14] ^ 6);
                cs1[30] = (char) (cs1[23] ^ 0x1e);
                cs1[24] = (char) (cs1[8] ^ 0x1b);
                cs1[22] = (char) (cs1[25] ^ 0xe);
                cs1[32] = (char) (cs1[29] ^ 0x52);
                cs1[3] = (char) (cs1[29] ^ 0x59);
                cs1[27] = (char) (cs1[26] ^ 7);
                cs1[12] = (char) (cs1[3] ^ 0xb);
                cs1[35] = (char) (cs1[0] ^ 0x7b);
                cs1[31] = (char) (cs1[24] ^ 0x1b);
                cs1[34] = (char) (cs1[30] ^ 0x4a);
                cs1[28] = (char) (cs1[14] ^ 0x16);
                cs1[17] = (char) (cs1[16] ^ 0x55);
                cs1[10] = (char) (cs1[24] ^ 2);
                cs1[7] = (char) (cs1[14] ^ 0x26);
                cs1[13] = (char) (cs1[15] ^ 0x3a);
                cs1[33] = (char) (cs1[34] ^ 0x4e);
                cs1[4] = (char) (cs1[14] ^ 0x26);
                cs1[2] = (char) (cs1[10] ^ 4);
                cs1[6] = (char) (cs1[27] ^ 0);
                cs1[11] = (char) (cs1[13] ^ 2);
                cs1[18] = (char) (cs1[11] ^ 0x17);
                cs1[9] = (char) (cs1[15] ^ 0x33);
                cs1[5] = (char) (cs1[11] ^ 1);
                String portMessage = new String(cs1).intern();
                StringBuilder builder = new StringBuilder(portMessage).append(theUrl.getPort());
                char[] cs2 = new char[14];
                cs2[13] = (char) (0x3eb1 ^ 0x3ed4);
                cs2[4] = (char) (cs2[13] ^ 0x11);
                cs2[1] = (char) (cs2[13] ^ 0x45);
                cs2[3] = (char) (cs2[1] ^ 0x4f);
                cs2[7] = (char) (cs2[3] ^ 0);
                cs2[2] = (char) (cs2[3] ^ 1);
                cs2[6] = (char) (cs2[13] ^ 6);
                cs2[9] = (char) (cs2[2] ^ 0x18);
                cs2[5] = (char) (cs2[2] ^ 0x4e);
                cs2[12] = (char) (cs2[7] ^ 8);
                cs2[0] = (char) (cs2[5] ^ 0xc);
                cs2[8] = (char) (cs2[12] ^ 9);
                cs2[11] = (char) (cs2[8] ^ 0x1c);
                cs2[10] = (char) (cs2[13] ^ 0);
                LogCatUtil.debug(tag, builder.append(new String(cs2).intern()).toString());
                return url;
            }
            
            // The lookup uses the host exactly as URL parsed it. A host with no non-blank entry in
            // cdnHostCache gets an empty string back and leaves the URL as it was.
            String ip = getHostIp(theUrl.getHost());
            if (TextUtils.isEmpty(ip)) {
                return url;
            }
            // replaceFirst reads the host as a regular expression, where '.' matches any
            // character. It replaces the first match found anywhere in the whole URL string.
            String afterRewriteUrl = url.replaceFirst(theUrl.getHost(), ip);
            char[] cs1 = new char[16];
            cs1[11] = (char) (0xffff8708 ^ 0xffff876d);
            cs1[9] = (char) (cs1[11] ^ 0xb);
            cs1[8] = (char) (cs1[11] ^ 0xa);
            cs1[5] = (char) (cs1[11] ^ 1);
            cs1[2] = (char) (cs1[8] ^ 0x1d);
            cs1[13] = (char) (cs1[5] ^ 3);
            cs1[6] = (char) (cs1[9] ^ 0);
            cs1[1] = (char) (cs1[9] ^ 0x1a);
            cs1[12] = (char) (cs1[6] ^ 0x1c);
            cs1[4] = (char) (cs1[8] ^ 0x2c);
            cs1[7] = (char) (cs1[4] ^ 0);
            cs1[3] = (char) (cs1[9] ^ 0x17);
            cs1[14] = (char) (cs1[2] ^ 0x17);
            cs1[10] = (char) (cs1[11] ^ 0x13);
            cs1[15] = (char) (cs1[1] ^ 0x29);
            cs1[0] = (char) (cs1[5] ^ 0x3f);
            String beforeMessage = new String(cs1).intern();
            StringBuilder builder = new StringBuilder(beforeMessage).append(url);
            char[] cs2 = new char[12];
            cs2[9] = (char) (0xffffe76f ^ 0xffffe71b);
            cs2[3] = (char) (cs2[9] ^ 0x1a);
            cs2[6] = (char) (cs2[3] ^ 0x1c);
            cs2[4] = (char) (cs2[9] ^ 2);
            cs2[0] = (char) (cs2[4] ^ 0x56);
            cs2[5] = (char) (cs2[9] ^ 0x11);
            cs2[11] = (char) (cs2[3] ^ 0x4e);
            cs2[2] = (char) (cs2[3] ^ 1);
            cs2[7] = (char) (cs2[2] ^ 0x1b);
            cs2[10] = (char) (cs2[6] ^ 0x1d);
            cs2[1] = (char) (cs2[3] ^ 0xd);
            cs2[8] = (char) (cs2[2] ^ 0x4f);
            // Both the original and the rewritten URL are logged at info level, so each applied
            // rewrite can be traced.
            LogCatUtil.info(tag, builder.append(new String(cs2).intern()).append(afterRewriteUrl).toString());
            
            //增加rewrite Domain
            return rewriteCdnCnDomain(afterRewriteUrl);
        } catch (Throwable e) {
            char[] cs1 = new char[36];
            cs1[7] = (char) (0x3973 ^ 0x3930);
            cs1[4] = (char) (cs1[7] ^ 0);
            cs1[25] = (char) (cs1[4] ^ 0x2d);
            cs1[23] = (char) (cs1[25] ^ 7);
            cs1[0] = (char) (cs1[4] ^ 0x18);
            cs1[24] = (char) (cs1[25] ^ 1);
            cs1[17] = (char) (cs1[24] ^ 0xa);
            cs1[1] = (char) (cs1[24] ^ 0x1b);
            cs1[22] = (char) (cs1[24] ^ 0x1b);
            cs1[19] = (char) (cs1[17] ^ 6);
            cs1[2] = (char) (cs1[25] ^ 0x1c);
            cs1[18] = (char) (cs1[17] ^ 0x1d);
            cs1[5] = (char) (cs1[2] ^ 0x16);
            cs1[32] = (char) (cs1[2] ^ 1);
            cs1[26] = (char) (cs1[1] ^ 0x58);
            cs1[12] = (char) (cs1[7] ^ 0x31);
            cs1[10] = (char) (cs1[26] ^ 0x5a);
            cs1[6] = (char) (cs1[7] ^ 0x2d);
            cs1[28] = (char) (cs1[10] ^ 0x13);
            cs1[27] = (char) (cs1[1] ^ 0x54);
            cs1[14] = (char) (cs1[22] ^ 0x11);
            cs1[3] = (char) (cs1[22] ^ 0xd);
            cs1[15] = (char) (cs1[17] ^ 0x38);
            cs1[34] = (char) (cs1[22] ^ 0x4e);
            cs1[33] = (char) (cs1[27] ^ 0x47);
            cs1[31] = (char) (cs1[25] ^ 0x23);
            cs1[20] = (char) (cs1[1] ^ 0x11);
            cs1[16] = (char) (cs1[15] ^ 0x7d);
            cs1[11] = (char) (cs1[16] ^ 0x45);
            cs1[35] = (char) (cs1[16] ^ 0);
            cs1[29] = (char) (cs1[28] ^ 0x17);
            cs1[30] = (char) (cs1[16] ^ 0x52);
            cs1[8] = (char) (cs1[28] ^ 0xa);
            cs1[9] = (char) (cs1[32] ^ 0x1d);
            cs1[21] = (char) (cs1[5] ^ 0x14);
            cs1[13] = (char) (cs1[3] ^ 0x1e);
            String errorMessage = new String(cs1).intern();
            LogCatUtil.error(tag, new StringBuilder(errorMessage).append(e.toString()).toString());
        }
        return url;
    }

}
