/*
 * Normalises a URL string by parsing it with java.net.URL and then passing its string form through
 * UrlFixer.fixUrl. parseUrl tries the raw string first; if that fails it logs a warning,
 * URL-decodes the string and tries once more. Only a second failure reaches urlEncode, which then
 * logs a warning and returns the input unchanged. If fixUrl itself throws, urlEncode logs at info
 * level and returns the parsed URL's plain string. Callers therefore always get a string back, and
 * no exception escapes. Log tags and message fragments are built from XOR chains at runtime, not
 * taken from constants.
 */
package com.alipay.xmedia.apmutils.utils;

import com.alipay.xmedia.common.biz.log.Logger;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;

public class ZURLEncodedUtil {
	public static final String TAG = "ZURLEncodedUtil";

	/**
	 * Result contract: a URL from the raw string, else a URL from its decoded form. A
	 * MalformedURLException from the second attempt is passed on to the caller.
	 */
	private static URL parseUrl(String urlStr) throws MalformedURLException {
		try {
			// Any exception from this first attempt is caught, not just MalformedURLException, so
			// every failure takes the decode-and-retry path.
			return new URL(urlStr);
		} catch (Exception e) {
			char[] prefixChars = new char[8];
			prefixChars[5] = (char) (0xffff84f0 ^ 0xffff84a2);
			prefixChars[3] = (char) (prefixChars[5] ^ 0x72);
			prefixChars[1] = (char) (prefixChars[5] ^ 0x37);
			prefixChars[6] = (char) (prefixChars[3] ^ 0x6c);
			prefixChars[0] = (char) (prefixChars[3] ^ 0x4e);
			prefixChars[4] = (char) (prefixChars[1] ^ 0x30);
			prefixChars[7] = (char) (prefixChars[5] ^ 0x7a);
			prefixChars[2] = (char) (prefixChars[7] ^ 0x5f);

			char[] separatorChars = new char[13];
			separatorChars[12] = (char) (0x5add ^ 0x5afd);
			separatorChars[7] = (char) (separatorChars[12] ^ 0x50);
			separatorChars[1] = (char) (separatorChars[7] ^ 0x50);
			separatorChars[10] = (char) (separatorChars[1] ^ 0x4f);
			separatorChars[0] = (char) (separatorChars[7] ^ 0x59);
			separatorChars[5] = (char) (separatorChars[1] ^ 0x43);
			separatorChars[11] = (char) (separatorChars[10] ^ 1);
			separatorChars[3] = (char) (separatorChars[7] ^ 0x15);
			separatorChars[9] = (char) (separatorChars[1] ^ 0x49);
			separatorChars[2] = (char) (separatorChars[12] ^ 0);
			separatorChars[4] = (char) (separatorChars[12] ^ 0x58);
			separatorChars[6] = (char) (separatorChars[10] ^ 0xa);
			separatorChars[8] = (char) (separatorChars[9] ^ 0x1d);

			// The message is prefix + original string + separator + the exception's toString(), so
			// the log shows the exact input that failed.
			String message = new String(prefixChars).intern() + urlStr
					+ new String(separatorChars).intern() + e.toString();

			char[] logTagChars = new char[15];
			logTagChars[2] = (char) (0x77f7 ^ 0x77a5);
			logTagChars[7] = (char) (logTagChars[2] ^ 0x3d);
			logTagChars[1] = (char) (logTagChars[7] ^ 0x3a);
			logTagChars[10] = (char) (logTagChars[1] ^ 0x31);
			logTagChars[8] = (char) (logTagChars[7] ^ 0xb);
			logTagChars[3] = (char) (logTagChars[10] ^ 0x28);
			logTagChars[5] = (char) (logTagChars[3] ^ 0x22);
			logTagChars[14] = (char) (logTagChars[10] ^ 8);
			logTagChars[6] = (char) (logTagChars[14] ^ 0xf);
			logTagChars[12] = (char) (logTagChars[8] ^ 0x10);
			logTagChars[13] = (char) (logTagChars[2] ^ 0x3b);
			logTagChars[9] = (char) (logTagChars[12] ^ 0x11);
			logTagChars[4] = (char) (logTagChars[2] ^ 0x17);
			logTagChars[11] = (char) (logTagChars[8] ^ 0x31);
			logTagChars[0] = (char) (logTagChars[7] ^ 0x35);
			String logTag = new String(logTagChars).intern();

			// The empty Object array is passed explicitly as the varargs argument, so no format
			// arguments reach the logger.
			Logger.W(logTag, message, new Object[0]);

			// retry with the decoded form of the url
			try {
				// Uses the one-argument, platform-charset URLDecoder.decode. Malformed escapes
				// such as "%zz" make it throw IllegalArgumentException, which lands in the handler
				// below.
				urlStr = URLDecoder.decode(urlStr);
			} catch (Throwable decodeError) {
				char[] decodePrefixChars = new char[11];
				decodePrefixChars[4] = (char) (0x4a06 ^ 0x4a62);
				decodePrefixChars[2] = (char) (decodePrefixChars[4] ^ 7);
				decodePrefixChars[1] = (char) (decodePrefixChars[4] ^ 1);
				decodePrefixChars[3] = (char) (decodePrefixChars[1] ^ 0xa);
				decodePrefixChars[9] = (char) (decodePrefixChars[4] ^ 0xd);
				decodePrefixChars[6] = (char) (decodePrefixChars[4] ^ 0x44);
				decodePrefixChars[7] = (char) (decodePrefixChars[9] ^ 0x1c);
				decodePrefixChars[10] = (char) (decodePrefixChars[3] ^ 0x52);
				decodePrefixChars[5] = (char) (decodePrefixChars[6] ^ 0x45);
				decodePrefixChars[8] = (char) (decodePrefixChars[1] ^ 0x17);
				decodePrefixChars[0] = (char) (decodePrefixChars[4] ^ 0);

				char[] decodeSeparatorChars = new char[12];
				decodeSeparatorChars[6] = (char) (0x6424 ^ 0x6454);
				decodeSeparatorChars[10] = (char) (decodeSeparatorChars[6] ^ 0x1e);
				decodeSeparatorChars[11] = (char) (decodeSeparatorChars[10] ^ 0x4e);
				decodeSeparatorChars[9] = (char) (decodeSeparatorChars[6] ^ 0x1f);
				decodeSeparatorChars[4] = (char) (decodeSeparatorChars[9] ^ 0xc);
				decodeSeparatorChars[0] = (char) (decodeSeparatorChars[4] ^ 0x4f);
				decodeSeparatorChars[7] = (char) (decodeSeparatorChars[0] ^ 0x58);
				decodeSeparatorChars[2] = (char) (decodeSeparatorChars[4] ^ 6);
				decodeSeparatorChars[5] = (char) (decodeSeparatorChars[4] ^ 6);
				decodeSeparatorChars[8] = (char) (decodeSeparatorChars[7] ^ 0x1d);
				decodeSeparatorChars[1] = (char) (decodeSeparatorChars[0] ^ 0xc);
				decodeSeparatorChars[3] = (char) (decodeSeparatorChars[1] ^ 0x58);

				Logger.W(logTag, new String(decodePrefixChars).intern()
						+ urlStr
						+ new String(decodeSeparatorChars).intern() + decodeError.toString());
			}
			// Not guarded. A failure here propagates as MalformedURLException and is handled by
			// urlEncode.
			return new URL(urlStr);
		}
	}

	/**
	 * Always returns a string and never throws for a malformed URL: the result is the fixed URL,
	 * the parsed URL's string, or data itself, depending on which step fails.
	 */
	public static String urlEncode(String data) {
		// Built the same XOR-chain way as in parseUrl, with the result interned. Each index must
		// be assigned only after the index it reads from.
		char[] logTagChars = new char[15];
		logTagChars[5] = (char) (0x610f ^ 0x6161);
		logTagChars[8] = (char) (logTagChars[5] ^ 0xa);
		logTagChars[11] = (char) (logTagChars[5] ^ 0x3b);
		logTagChars[2] = (char) (logTagChars[5] ^ 0x3c);
		logTagChars[14] = (char) (logTagChars[5] ^ 2);
		logTagChars[6] = (char) (logTagChars[5] ^ 0xd);
		logTagChars[7] = (char) (logTagChars[8] ^ 0xb);
		logTagChars[10] = (char) (logTagChars[7] ^ 0xb);
		logTagChars[9] = (char) (logTagChars[14] ^ 9);
		logTagChars[3] = (char) (logTagChars[14] ^ 0x20);
		logTagChars[0] = (char) (logTagChars[14] ^ 0x36);
		logTagChars[12] = (char) (logTagChars[3] ^ 0x38);
		logTagChars[1] = (char) (logTagChars[3] ^ 0x19);
		logTagChars[13] = (char) (logTagChars[10] ^ 0xd);
		logTagChars[4] = (char) (logTagChars[12] ^ 0x31);
		String logTag = new String(logTagChars).intern();

		// Stays null only when parseUrl throws, and that case returns early, so url is non-null
		// from here on.
		URL url = null;
		try {
			url = parseUrl(data);
		} catch (MalformedURLException e) {
			char[] errorPrefixChars = new char[19];
			errorPrefixChars[18] = (char) (0x5cc3 ^ 0x5ce3);
			errorPrefixChars[6] = (char) (errorPrefixChars[18] ^ 0x72);
			errorPrefixChars[11] = (char) (errorPrefixChars[18] ^ 0x43);
			errorPrefixChars[4] = (char) (errorPrefixChars[11] ^ 8);
			errorPrefixChars[3] = (char) (errorPrefixChars[18] ^ 0x43);
			errorPrefixChars[13] = (char) (errorPrefixChars[11] ^ 0x13);
			errorPrefixChars[1] = (char) (errorPrefixChars[18] ^ 0x48);
			errorPrefixChars[9] = (char) (errorPrefixChars[4] ^ 0xe);
			errorPrefixChars[5] = (char) (errorPrefixChars[18] ^ 0x75);
			errorPrefixChars[10] = (char) (errorPrefixChars[11] ^ 0x1b);
			errorPrefixChars[14] = (char) (errorPrefixChars[6] ^ 0x26);
			errorPrefixChars[17] = (char) (errorPrefixChars[4] ^ 5);
			errorPrefixChars[12] = (char) (errorPrefixChars[10] ^ 0x1d);
			errorPrefixChars[0] = (char) (errorPrefixChars[12] ^ 6);
			errorPrefixChars[8] = (char) (errorPrefixChars[17] ^ 0x4e);
			errorPrefixChars[7] = (char) (errorPrefixChars[13] ^ 0x3c);
			errorPrefixChars[15] = (char) (errorPrefixChars[3] ^ 0xa);
			errorPrefixChars[2] = (char) (errorPrefixChars[0] ^ 6);
			errorPrefixChars[16] = (char) (errorPrefixChars[1] ^ 7);
			Logger.W(logTag, new String(errorPrefixChars).intern()
					+ e.toString());
			// The caller gets the exact input back, not the decoded form parseUrl may have tried.
			return data;
		}
		// url.toString() reflects what was parsed, so if parseUrl had to decode, fixUrl works on
		// the decoded text, not on data.
		try {
			String urlStr = url.toString();
			return UrlFixer.fixUrl(urlStr);
		} catch (Throwable e) {
			// Throwable is caught so that even errors from fixUrl are turned into a logged
			// fallback rather than reaching the caller.
			String urlStr = url.toString();
			char[] prefixChars = new char[8];
			prefixChars[5] = (char) (0x759a ^ 0x75c8);
			prefixChars[3] = (char) (prefixChars[5] ^ 0x72);
			prefixChars[0] = (char) (prefixChars[5] ^ 0x1c);
			prefixChars[2] = (char) (prefixChars[3] ^ 0x57);
			prefixChars[1] = (char) (prefixChars[5] ^ 0x37);
			prefixChars[6] = (char) (prefixChars[5] ^ 0x1b);
			prefixChars[4] = (char) (prefixChars[3] ^ 0x75);
			prefixChars[7] = (char) (prefixChars[0] ^ 0x66);

			char[] separatorChars = new char[12];
			separatorChars[7] = (char) (0xfffffe5b ^ 0xfffffe2f);
			separatorChars[10] = (char) (separatorChars[7] ^ 0x1a);
			separatorChars[0] = (char) (separatorChars[10] ^ 0x47);
			separatorChars[6] = (char) (separatorChars[10] ^ 0x1e);
			separatorChars[2] = (char) (separatorChars[6] ^ 0x15);
			separatorChars[4] = (char) (separatorChars[0] ^ 0x4a);
			separatorChars[5] = (char) (separatorChars[4] ^ 6);
			separatorChars[11] = (char) (separatorChars[6] ^ 0x50);
			separatorChars[1] = (char) (separatorChars[5] ^ 0x45);
			separatorChars[3] = (char) (separatorChars[5] ^ 0x1d);
			separatorChars[9] = (char) (separatorChars[1] ^ 0x4f);
			separatorChars[8] = (char) (separatorChars[11] ^ 0x49);

			// This failure is logged at info level, while the parse failures above use warning
			// level.
			Logger.I(logTag, new String(prefixChars).intern() + urlStr
					+ new String(separatorChars).intern()
					+ e.toString());
			// Returns the parsed but unfixed URL string, which may differ from data when parseUrl
			// decoded it.
			return url.toString();
		}
	}
}
