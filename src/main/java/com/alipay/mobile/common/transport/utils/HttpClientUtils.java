/*
 * Static helpers for an HTTP transport layer. They read a numeric period from response headers,
 * split a content-type style string into a key/value map, log response headers (and, in one mode,
 * bodies), and take one-shot parameters off an Apache HttpUriRequest. Most strings the methods
 * need are assembled at runtime from char arrays filled by XOR chains rather than written as
 * literals; these include header names, separators, log tags, format strings and messages.
 * getPeriod delegates its first header to parseHeaderPeriod. logResponseInfo relies on
 * getLoggedResponseBody and the seed-driven char builders at the end. The class has no fields, so
 * calls share no state and may run in any order.
 */
package com.alipay.mobile.common.transport.utils;

import android.text.TextUtils;

import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.http.AndroidHttpClient;
import com.alipay.mobile.common.transport.http.HttpUrlHeader;
import com.alipay.mobile.common.transport.http.HttpUrlResponse;

import java.util.Arrays;
import java.util.HashMap;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.params.HttpParams;

/**
 * Holds only static methods and no fields, so it is never instantiated for state; every call works
 * purely on its arguments and the objects they reference.
 */
public class HttpClientUtils {

	/**
	 * Scans the header tokens for one equal, ignoring case, to a fixed key. When the key has a
	 * non-null token after it, that token is split on a separator and its first part is parsed as
	 * a long and returned at once. A parse failure is caught and logged, and the scan goes on, so
	 * a later occurrence of the key can still succeed. For example, with the key at index 1 of a
	 * 4-token array, token 2 is parsed; with the key at index 3, nothing follows it, so it is
	 * skipped.
	 */
	private static long parseHeaderPeriod(String[] dateTimeValues) {
		for (int i = 0; i < dateTimeValues.length; i++) {
			// The key array is rebuilt on every loop pass. intern() hands back the canonical
			// String instance, so repeated passes do not accumulate distinct copies.
			char[] keyChars = new char[7];
			// The (char) cast keeps only the low 16 bits of the int XOR, so the high bits of both
			// operands have no effect on the resulting character.
			keyChars[1] = (char) (0xfffff6f6 ^ 0xfffff697);
			keyChars[2] = (char) (keyChars[1] ^ 0x19);
			keyChars[0] = (char) (keyChars[1] ^ 0xc);
			keyChars[6] = (char) (keyChars[1] ^ 4);
			keyChars[4] = (char) (keyChars[1] ^ 0);
			keyChars[3] = (char) (keyChars[2] ^ 0x55);
			keyChars[5] = (char) (keyChars[2] ^ 0x1f);
			String periodKey = new String(keyChars).intern();
			// equalsIgnoreCase makes the match independent of how the server cased the token.
			if (periodKey.equalsIgnoreCase(dateTimeValues[i])) {
				// The bound check keeps i + 1 inside the array, so a key that is the last token
				// yields nothing instead of throwing ArrayIndexOutOfBoundsException.
				if (i + 1 < dateTimeValues.length && dateTimeValues[i + 1] != null) {
					try {
						String time = dateTimeValues[i + 1];
						char[] separatorChars = {(char) (0xfffffa73 ^ 0xfffffa5f)};
						// String.split treats its argument as a regular expression. A value with
						// no separator comes back as a single element holding the whole token, so
						// parts[0] is then the full token.
						String[] parts = time.split(new String(separatorChars).intern());
						// Long.parseLong rejects surrounding whitespace, signs in odd places and
						// empty text. An empty token splits to one empty element, fails here and
						// lands in the catch below.
						return Long.parseLong(parts[0]);
					} catch (Throwable e) {
						// The message prefix is assembled and then followed by the exception text.
						// It is logged as a warning under a tag built separately just below, and
						// the loop then moves on to the next token.
						char[] msgChars = new char[25];
						msgChars[18] = (char) (0x1e06 ^ 0x1e72);
						msgChars[9] = (char) (msgChars[18] ^ 0x15);
						msgChars[10] = (char) (msgChars[18] ^ 0x13);
						msgChars[4] = (char) (msgChars[18] ^ 0x11);
						msgChars[3] = (char) (msgChars[10] ^ 0x14);
						msgChars[21] = (char) (msgChars[9] ^ 0xf);
						msgChars[5] = (char) (msgChars[3] ^ 1);
						msgChars[20] = (char) (msgChars[18] ^ 0x1b);
						msgChars[23] = (char) (msgChars[9] ^ 0x5b);
						msgChars[8] = (char) (msgChars[9] ^ 0x19);
						msgChars[6] = (char) (msgChars[9] ^ 0x2c);
						msgChars[22] = (char) (msgChars[21] ^ 0x4e);
						msgChars[14] = (char) (msgChars[22] ^ 0x58);
						msgChars[2] = (char) (msgChars[18] ^ 6);
						msgChars[12] = (char) (msgChars[5] ^ 0x52);
						msgChars[7] = (char) (msgChars[20] ^ 0xe);
						msgChars[24] = (char) (msgChars[22] ^ 0);
						msgChars[19] = (char) (msgChars[3] ^ 0x1a);
						msgChars[16] = (char) (msgChars[23] ^ 0x5f);
						msgChars[11] = (char) (msgChars[10] ^ 2);
						msgChars[1] = (char) (msgChars[9] ^ 0);
						msgChars[17] = (char) (msgChars[21] ^ 0x1e);
						msgChars[13] = (char) (msgChars[11] ^ 0);
						msgChars[0] = (char) (msgChars[18] ^ 4);
						msgChars[15] = (char) (msgChars[16] ^ 6);
						String msg = new StringBuilder(new String(msgChars).intern()).append(e.toString()).toString();
						char[] tagChars = new char[15];
						tagChars[10] = (char) (0x6f77 ^ 0x6f22);
						tagChars[11] = (char) (tagChars[10] ^ 0x21);
						tagChars[14] = (char) (tagChars[10] ^ 0x26);
						tagChars[0] = (char) (tagChars[11] ^ 0x3c);
						tagChars[8] = (char) (tagChars[10] ^ 0x3b);
						tagChars[9] = (char) (tagChars[14] ^ 7);
						tagChars[6] = (char) (tagChars[10] ^ 0x3c);
						tagChars[3] = (char) (tagChars[10] ^ 0x25);
						tagChars[7] = (char) (tagChars[0] ^ 0x2d);
						tagChars[13] = (char) (tagChars[6] ^ 5);
						tagChars[5] = (char) (tagChars[9] ^ 0x18);
						tagChars[4] = (char) (tagChars[6] ^ 0x2a);
						tagChars[1] = (char) (tagChars[6] ^ 0x1d);
						tagChars[2] = (char) (tagChars[14] ^ 7);
						tagChars[12] = (char) (tagChars[11] ^ 0x1d);
						LogCatUtil.warn(new String(tagChars).intern(), msg);
					}
				}
			}
		}
		// Reached when no token matches the key, when the key has no usable follower, or when
		// every candidate failed to parse. Zero therefore also means "not found".
		return 0;
	}
	
	/**
	 * Splits the input into segments on one separator character and turns each segment into one
	 * map entry. A segment without '=' is stored whole under a fixed key. Any other segment is
	 * split on a second separator, and its first two pieces become key and value. Later segments
	 * overwrite earlier ones with the same key, because HashMap.put replaces. A null contentType
	 * throws NullPointerException from split. An empty input gives one empty segment, so the
	 * result has one entry under the fixed key with an empty value.
	 */
	public static HashMap<String, String> getContentType(String contentType) {
		HashMap<String, String> map = new HashMap<String, String>();
		char[] separatorChars = {(char) (0x724e ^ 0x7275)};
		String separator = new String(separatorChars).intern();
		// split with the default limit drops trailing empty strings, so a trailing separator does
		// not create an extra empty segment. Empty segments in the middle do stay and take the
		// no-'=' branch.
		String[] types =  contentType.split(separator);
		int len = types.length;
		for(int i = 0; i < len; i++) {
			String[] keyValue;
			// Only the presence of '=' picks the branch, whatever character the pair separator
			// below turns out to be.
			if (types[i].indexOf('=') == -1) {
				char[] keyChars = new char[12];
				keyChars[0] = (char) (0xffffd5e2 ^ 0xffffd5a1);
				keyChars[5] = (char) (keyChars[0] ^ 0x2d);
				keyChars[4] = (char) (keyChars[5] ^ 0xb);
				keyChars[11] = (char) (keyChars[5] ^ 0xb);
				keyChars[1] = (char) (keyChars[4] ^ 0xa);
				keyChars[9] = (char) (keyChars[4] ^ 0x1c);
				keyChars[8] = (char) (keyChars[5] ^ 0x3a);
				keyChars[7] = (char) (keyChars[1] ^ 0x42);
				keyChars[10] = (char) (keyChars[7] ^ 0x5d);
				keyChars[2] = (char) (keyChars[1] ^ 1);
				keyChars[3] = (char) (keyChars[0] ^ 0x37);
				keyChars[6] = (char) (keyChars[3] ^ 0);
				// The two-element array keeps the shape expected at the put below: index 0 is the
				// key and index 1 is the value.
				keyValue = new String[]{new String(keyChars).intern(), types[i]};
			}else {
				char[] pairSeparatorChars = {(char) (0xffffe692 ^ 0xffffe6af)};
				// This reassigns the local separator, but the outer split has already run, so the
				// types array is unaffected. Later segments in the same loop simply rebuild the
				// same value.
				separator = new String(pairSeparatorChars).intern();
				// A limit of -1 keeps trailing empty pieces, so a segment ending in the separator
				// still yields an empty value as piece 1. Pieces beyond the second are ignored.
				keyValue = types[i].split(separator, -1);
			}
			// keyValue needs at least two elements here. A segment that contains '=' but splits
			// into fewer than two pieces makes keyValue[1] throw ArrayIndexOutOfBoundsException,
			// which this method does not catch.
			map.put(keyValue[0], keyValue[1]);
		}
		return map;
	}
	
	/**
	 * Tries two headers in order. The first named header is split into tokens and handed to
	 * parseHeaderPeriod. Otherwise a second header is read as a date, and the result is that date
	 * value minus System.currentTimeMillis(). If both fail, the result is 0. With the date path, a
	 * date already in the past gives a negative period; a date parsed as 60,000 above the current
	 * clock gives 60000.
	 */
	public static long getPeriod(HttpResponse response) {

		long period = 0;
		char[] headerNameChars = new char[13];
		headerNameChars[10] = (char) (0xffffbbff ^ 0xffffbb8d);
		headerNameChars[6] = (char) (headerNameChars[10] ^ 0x31);
		headerNameChars[11] = (char) (headerNameChars[10] ^ 0x1d);
		headerNameChars[12] = (char) (headerNameChars[10] ^ 0x1e);
		headerNameChars[2] = (char) (headerNameChars[10] ^ 0x11);
		headerNameChars[4] = (char) (headerNameChars[6] ^ 0x26);
		headerNameChars[5] = (char) (headerNameChars[6] ^ 0x6e);
		headerNameChars[8] = (char) (headerNameChars[6] ^ 0x2d);
		headerNameChars[0] = (char) (headerNameChars[4] ^ 0x26);
		headerNameChars[9] = (char) (headerNameChars[11] ^ 0x1b);
		headerNameChars[3] = (char) (headerNameChars[10] ^ 0x1a);
		headerNameChars[7] = (char) (headerNameChars[10] ^ 0x1d);
		headerNameChars[1] = (char) (headerNameChars[12] ^ 0xd);
		String method = new String(headerNameChars).intern();
		// getFirstHeader returns only the first header with this name, so any repeated headers of
		// the same name are ignored.
		Header header = response.getFirstHeader(method);
		char[] tagChars = new char[15];
		tagChars[11] = (char) (0x2f99 ^ 0x2fed);
		tagChars[7] = (char) (tagChars[11] ^ 0x11);
		tagChars[4] = (char) (tagChars[7] ^ 0x26);
		tagChars[8] = (char) (tagChars[4] ^ 0x2d);
		tagChars[9] = (char) (tagChars[11] ^ 0);
		tagChars[0] = (char) (tagChars[7] ^ 0x2d);
		tagChars[2] = (char) (tagChars[9] ^ 0);
		tagChars[6] = (char) (tagChars[11] ^ 0x1d);
		tagChars[10] = (char) (tagChars[11] ^ 0x21);
		tagChars[5] = (char) (tagChars[10] ^ 0x39);
		tagChars[12] = (char) (tagChars[7] ^ 0xc);
		tagChars[3] = (char) (tagChars[10] ^ 0x25);
		tagChars[1] = (char) (tagChars[4] ^ 0x37);
		tagChars[13] = (char) (tagChars[3] ^ 0x1c);
		tagChars[14] = (char) (tagChars[3] ^ 3);
		// A single tag string is built once and shared by both warning calls further down.
		String period_tag = new String(tagChars).intern();
		if (header != null) {
			String v = header.getValue();
			char[] separatorChars = {(char) (0x5671 ^ 0x564c)};
			String separator = new String(separatorChars).intern();
			String[] dateTimeValues = v.split(separator);
			// At least two tokens are needed for a key and its following value to exist. A
			// one-token header goes straight to the fallback header.
			if (dateTimeValues.length >= 2) {
				try {
					period = parseHeaderPeriod(dateTimeValues);
					// The result is returned even when it is 0. A first header with two or more
					// tokens but no matching key therefore ends the method without consulting the
					// fallback header.
					return period;
				} catch (NumberFormatException e) {
					LogCatUtil.warn(period_tag, e);
				}
			}
		}

		// The fallback is reached only when the first header is missing, has fewer than two
		// tokens, or its parsing threw NumberFormatException. In all those cases period is still
		// 0, because the assignment above never completed.
		char[] fallbackHeaderChars = new char[7];
		fallbackHeaderChars[2] = (char) (0xffffc5c3 ^ 0xffffc5b3);
		fallbackHeaderChars[6] = (char) (fallbackHeaderChars[2] ^ 3);
		fallbackHeaderChars[4] = (char) (fallbackHeaderChars[2] ^ 2);
		fallbackHeaderChars[3] = (char) (fallbackHeaderChars[2] ^ 0x19);
		fallbackHeaderChars[0] = (char) (fallbackHeaderChars[2] ^ 0x35);
		fallbackHeaderChars[5] = (char) (fallbackHeaderChars[4] ^ 0x17);
		fallbackHeaderChars[1] = (char) (fallbackHeaderChars[4] ^ 0xa);
		header = response.getFirstHeader(new String(fallbackHeaderChars).intern());
		if (header != null) {
			try {
				// Any failure, including a missing or unparseable date, is caught. period then
				// keeps its initial 0.
				period = AndroidHttpClient.parseDate(header.getValue()) - System.currentTimeMillis();
			}catch(Throwable e) {
				char[] msgChars = new char[38];
				msgChars[27] = (char) (0x119a ^ 0x11f3);
				msgChars[11] = (char) (msgChars[27] ^ 0xc);
				msgChars[13] = (char) (msgChars[27] ^ 0xc);
				msgChars[6] = (char) (msgChars[27] ^ 0xc);
				msgChars[34] = (char) (msgChars[11] ^ 0x10);
				msgChars[30] = (char) (msgChars[13] ^ 0x45);
				msgChars[23] = (char) (msgChars[13] ^ 0x45);
				msgChars[8] = (char) (msgChars[6] ^ 0x15);
				msgChars[29] = (char) (msgChars[11] ^ 0);
				msgChars[12] = (char) (msgChars[34] ^ 0x55);
				msgChars[15] = (char) (msgChars[23] ^ 0x43);
				msgChars[28] = (char) (msgChars[12] ^ 0x52);
				msgChars[25] = (char) (msgChars[8] ^ 8);
				msgChars[37] = (char) (msgChars[6] ^ 0x45);
				msgChars[24] = (char) (msgChars[11] ^ 0);
				msgChars[36] = (char) (msgChars[15] ^ 0x59);
				msgChars[10] = (char) (msgChars[8] ^ 2);
				msgChars[2] = (char) (msgChars[30] ^ 0x52);
				msgChars[9] = (char) (msgChars[27] ^ 0);
				msgChars[19] = (char) (msgChars[11] ^ 0xc);
				msgChars[22] = (char) (msgChars[36] ^ 0x14);
				msgChars[31] = (char) (msgChars[28] ^ 4);
				msgChars[33] = (char) (msgChars[37] ^ 0x4c);
				msgChars[1] = (char) (msgChars[31] ^ 0x17);
				msgChars[4] = (char) (msgChars[13] ^ 0);
				msgChars[17] = (char) (msgChars[34] ^ 5);
				msgChars[14] = (char) (msgChars[28] ^ 0xa);
				msgChars[35] = (char) (msgChars[4] ^ 0);
				msgChars[20] = (char) (msgChars[14] ^ 0x17);
				msgChars[3] = (char) (msgChars[31] ^ 5);
				msgChars[18] = (char) (msgChars[4] ^ 0x11);
				msgChars[16] = (char) (msgChars[1] ^ 4);
				msgChars[21] = (char) (msgChars[28] ^ 0x1c);
				msgChars[0] = (char) (msgChars[10] ^ 2);
				msgChars[32] = (char) (msgChars[27] ^ 8);
				msgChars[5] = (char) (msgChars[28] ^ 0x52);
				msgChars[26] = (char) (msgChars[2] ^ 2);
				msgChars[7] = (char) (msgChars[20] ^ 0x17);
				char[] suffixChars = new char[14];
				suffixChars[3] = (char) (0xffff989b ^ 0xffff98fe);
				suffixChars[6] = (char) (suffixChars[3] ^ 0);
				suffixChars[11] = (char) (suffixChars[6] ^ 0xb);
				suffixChars[4] = (char) (suffixChars[11] ^ 0x16);
				suffixChars[5] = (char) (suffixChars[6] ^ 6);
				suffixChars[8] = (char) (suffixChars[11] ^ 0x1a);
				suffixChars[10] = (char) (suffixChars[6] ^ 0xa);
				suffixChars[1] = (char) (suffixChars[5] ^ 0x43);
				suffixChars[7] = (char) (suffixChars[11] ^ 0x1e);
				suffixChars[12] = (char) (suffixChars[1] ^ 0x1a);
				suffixChars[13] = (char) (suffixChars[3] ^ 0x45);
				suffixChars[9] = (char) (suffixChars[1] ^ 0x49);
				suffixChars[2] = (char) (suffixChars[9] ^ 0x49);
				suffixChars[0] = (char) (suffixChars[4] ^ 0x54);
				// The warning text is a fixed prefix, then the raw header value, then a fixed
				// suffix, then the exception text, all joined in that order.
				LogCatUtil.warn(period_tag, new StringBuilder(new String(msgChars).intern()).append(header.getValue()).append(new String(suffixChars).intern() + e.toString()).toString());
			}
		}
		
		// Holds the date-based difference when the fallback succeeded, otherwise 0.
		return period;
	}
	
	/**
	 * Logs one info line for an Apache HttpResponse. The line carries the current thread id, the
	 * caller's tag and the full header list. A null response returns silently after the tag is
	 * built. Any failure while formatting or logging is caught and reported as a warning, so
	 * logging never throws to the caller.
	 */
	public static void logHttpResponse(HttpResponse response, String currentTag) {
		char[] tagChars = new char[15];
		tagChars[10] = (char) (0xc19 ^ 0xc4c);
		tagChars[3] = (char) (tagChars[10] ^ 0x25);
		tagChars[7] = (char) (tagChars[3] ^ 0x15);
		tagChars[12] = (char) (tagChars[7] ^ 0xc);
		tagChars[2] = (char) (tagChars[10] ^ 0x21);
		tagChars[0] = (char) (tagChars[2] ^ 0x3c);
		tagChars[9] = (char) (tagChars[3] ^ 4);
		tagChars[4] = (char) (tagChars[3] ^ 0x33);
		tagChars[1] = (char) (tagChars[10] ^ 0x21);
		tagChars[14] = (char) (tagChars[2] ^ 7);
		tagChars[11] = (char) (tagChars[2] ^ 0);
		tagChars[5] = (char) (tagChars[9] ^ 0x18);
		tagChars[6] = (char) (tagChars[9] ^ 0x1d);
		tagChars[13] = (char) (tagChars[4] ^ 0x2f);
		tagChars[8] = (char) (tagChars[9] ^ 0x1a);
		String tag = new String(tagChars).intern();
		if (response == null) {
			return;
		}
		
		try {
			// getAllHeaders yields the headers in message order. A null result is handled below
			// with a fixed text.
			Header[] headers = response.getAllHeaders();
			char[] formatChars = new char[98];
			formatChars[3] = (char) (0x7028 ^ 0x7060);
			formatChars[52] = (char) (formatChars[3] ^ 0x66);
			formatChars[73] = (char) (formatChars[52] ^ 0xe);
			formatChars[89] = (char) (formatChars[52] ^ 0x4b);
			formatChars[75] = (char) (formatChars[89] ^ 0x45);
			formatChars[66] = (char) (formatChars[89] ^ 0x15);
			formatChars[79] = (char) (formatChars[73] ^ 0x50);
			formatChars[42] = (char) (formatChars[73] ^ 0x53);
			formatChars[36] = (char) (formatChars[66] ^ 0x22);
			formatChars[8] = (char) (formatChars[79] ^ 0x15);
			formatChars[50] = (char) (formatChars[75] ^ 0x53);
			formatChars[53] = (char) (formatChars[50] ^ 0x53);
			formatChars[45] = (char) (formatChars[79] ^ 3);
			formatChars[14] = (char) (formatChars[50] ^ 0x16);
			formatChars[19] = (char) (formatChars[73] ^ 0x52);
			formatChars[74] = (char) (formatChars[89] ^ 0x4b);
			formatChars[51] = (char) (formatChars[50] ^ 0);
			formatChars[84] = (char) (formatChars[73] ^ 0);
			formatChars[46] = (char) (formatChars[36] ^ 0x27);
			formatChars[80] = (char) (formatChars[52] ^ 0x41);
			formatChars[26] = (char) (formatChars[84] ^ 0x1d);
			formatChars[22] = (char) (formatChars[52] ^ 0x4a);
			formatChars[55] = (char) (formatChars[51] ^ 0x3c);
			formatChars[30] = (char) (formatChars[52] ^ 0x15);
			formatChars[86] = (char) (formatChars[50] ^ 0x16);
			formatChars[77] = (char) (formatChars[22] ^ 1);
			formatChars[18] = (char) (formatChars[42] ^ 0x1b);
			formatChars[13] = (char) (formatChars[74] ^ 0x5d);
			formatChars[91] = (char) (formatChars[36] ^ 0x6f);
			formatChars[96] = (char) (formatChars[42] ^ 0x5d);
			formatChars[59] = (char) (formatChars[74] ^ 0x4f);
			formatChars[72] = (char) (formatChars[84] ^ 0x7d);
			formatChars[25] = (char) (formatChars[22] ^ 0x44);
			formatChars[37] = (char) (formatChars[84] ^ 0x45);
			formatChars[20] = (char) (formatChars[36] ^ 0x37);
			formatChars[58] = (char) (formatChars[19] ^ 0);
			formatChars[29] = (char) (formatChars[89] ^ 0x16);
			formatChars[10] = (char) (formatChars[46] ^ 5);
			formatChars[87] = (char) (formatChars[89] ^ 4);
			formatChars[95] = (char) (formatChars[20] ^ 0x38);
			formatChars[64] = (char) (formatChars[75] ^ 0x74);
			formatChars[94] = (char) (formatChars[20] ^ 0x16);
			formatChars[70] = (char) (formatChars[86] ^ 0x40);
			formatChars[21] = (char) (formatChars[14] ^ 4);
			formatChars[9] = (char) (formatChars[80] ^ 0x1c);
			formatChars[81] = (char) (formatChars[94] ^ 0x1d);
			formatChars[15] = (char) (formatChars[22] ^ 0x48);
			formatChars[71] = (char) (formatChars[26] ^ 0x4e);
			formatChars[6] = (char) (formatChars[87] ^ 0x11);
			formatChars[2] = (char) (formatChars[74] ^ 0x49);
			formatChars[49] = (char) (formatChars[37] ^ 0);
			formatChars[56] = (char) (formatChars[53] ^ 0x50);
			formatChars[48] = (char) (formatChars[66] ^ 0x13);
			formatChars[60] = (char) (formatChars[42] ^ 7);
			formatChars[92] = (char) (formatChars[58] ^ 0x29);
			formatChars[69] = (char) (formatChars[53] ^ 0x7b);
			formatChars[93] = (char) (formatChars[42] ^ 0x56);
			formatChars[39] = (char) (formatChars[20] ^ 0x15);
			formatChars[7] = (char) (formatChars[42] ^ 0x21);
			formatChars[83] = (char) (formatChars[86] ^ 0);
			formatChars[65] = (char) (formatChars[45] ^ 0xa);
			formatChars[57] = (char) (formatChars[39] ^ 0x15);
			formatChars[47] = (char) (formatChars[21] ^ 2);
			formatChars[0] = (char) (formatChars[20] ^ 9);
			formatChars[54] = (char) (formatChars[58] ^ 0x1f);
			formatChars[76] = (char) (formatChars[96] ^ 0x5c);
			formatChars[24] = (char) (formatChars[19] ^ 0x16);
			formatChars[27] = (char) (formatChars[50] ^ 0x53);
			formatChars[32] = (char) (formatChars[7] ^ 0x1a);
			formatChars[38] = (char) (formatChars[86] ^ 0x16);
			formatChars[12] = (char) (formatChars[46] ^ 0x1b);
			formatChars[40] = (char) (formatChars[72] ^ 0x32);
			formatChars[33] = (char) (formatChars[74] ^ 0x5a);
			formatChars[4] = (char) (formatChars[79] ^ 4);
			formatChars[44] = (char) (formatChars[92] ^ 0x7b);
			formatChars[23] = (char) (formatChars[33] ^ 0x1d);
			formatChars[63] = (char) (formatChars[37] ^ 0xb);
			formatChars[16] = (char) (formatChars[18] ^ 0x48);
			formatChars[31] = (char) (formatChars[23] ^ 0x49);
			formatChars[17] = (char) (formatChars[52] ^ 0x5a);
			formatChars[97] = (char) (formatChars[86] ^ 0x45);
			formatChars[85] = (char) (formatChars[54] ^ 5);
			formatChars[28] = (char) (formatChars[2] ^ 0x42);
			formatChars[43] = (char) (formatChars[93] ^ 0x40);
			formatChars[34] = (char) (formatChars[47] ^ 0x17);
			formatChars[1] = (char) (formatChars[93] ^ 0x4a);
			formatChars[61] = (char) (formatChars[56] ^ 0x19);
			formatChars[11] = (char) (formatChars[3] ^ 0x27);
			formatChars[90] = (char) (formatChars[8] ^ 0x17);
			formatChars[62] = (char) (formatChars[11] ^ 0);
			formatChars[41] = (char) (formatChars[0] ^ 2);
			formatChars[78] = (char) (formatChars[73] ^ 0x53);
			formatChars[67] = (char) (formatChars[96] ^ 0x4b);
			formatChars[5] = (char) (formatChars[59] ^ 0x15);
			formatChars[88] = (char) (formatChars[66] ^ 0x14);
			formatChars[35] = (char) (formatChars[16] ^ 0x50);
			formatChars[82] = (char) (formatChars[9] ^ 0);
			formatChars[68] = (char) (formatChars[55] ^ 0x72);
			// The format string receives exactly four arguments in a fixed order, set at the
			// String.format call below. Adding or reordering arguments means the specifiers in
			// this string must change to match, or String.format throws and the catch below logs a
			// warning instead.
			String formatString = new String(formatChars).intern();
			String headersInfo;
			if (null != headers) {
				// Arrays.toString renders the array as a bracketed, comma-separated list of each
				// Header's toString output.
				headersInfo = Arrays.toString(headers);
			} else {
				// Used only when getAllHeaders returned null, so the log line still has text in
				// the header slot.
				char[] missingChars = new char[7];
				missingChars[4] = (char) (0xffffb7ee ^ 0xffffb79b);
				missingChars[3] = (char) (missingChars[4] ^ 0x1b);
				missingChars[6] = (char) (missingChars[3] ^ 2);
				missingChars[2] = (char) (missingChars[3] ^ 0x4e);
				missingChars[0] = (char) (missingChars[2] ^ 0x49);
				missingChars[1] = (char) (missingChars[2] ^ 0x53);
				missingChars[5] = (char) (missingChars[3] ^ 2);
				headersInfo = new String(missingChars).intern();
			}
			// The arguments are the thread id as a long, the caller's tag, the header text and a
			// zero-length string for the last slot. Nothing from the response body is logged on
			// this path.
			LogCatUtil.info(tag, String.format(formatString, Thread.currentThread().getId(), currentTag, headersInfo, new String(new char[]{})));
		} catch (Throwable e) {
			// Any Throwable from header access or formatting ends up here. The fixed prefix is
			// followed by the exception text and logged as a warning under the same tag.
			char[] msgChars = new char[28];
			msgChars[13] = (char) (0x163e ^ 0x1650);
			msgChars[14] = (char) (msgChars[13] ^ 0x1d);
			msgChars[12] = (char) (msgChars[14] ^ 0x1c);
			msgChars[11] = (char) (msgChars[14] ^ 3);
			msgChars[8] = (char) (msgChars[13] ^ 0x3c);
			msgChars[22] = (char) (msgChars[13] ^ 8);
			msgChars[0] = (char) (msgChars[14] ^ 0x28);
			msgChars[10] = (char) (msgChars[12] ^ 0x1c);
			msgChars[19] = (char) (msgChars[10] ^ 0x1c);
			msgChars[25] = (char) (msgChars[13] ^ 2);
			msgChars[27] = (char) (msgChars[22] ^ 0x46);
			msgChars[24] = (char) (msgChars[19] ^ 6);
			msgChars[21] = (char) (msgChars[19] ^ 0x4f);
			msgChars[5] = (char) (msgChars[19] ^ 0x1b);
			msgChars[7] = (char) (msgChars[0] ^ 0x2b);
			msgChars[3] = (char) (msgChars[25] ^ 0xb);
			msgChars[2] = (char) (msgChars[22] ^ 9);
			msgChars[9] = (char) (msgChars[0] ^ 0x3e);
			msgChars[4] = (char) (msgChars[21] ^ 0x68);
			msgChars[15] = (char) (msgChars[25] ^ 9);
			msgChars[23] = (char) (msgChars[11] ^ 0x11);
			msgChars[1] = (char) (msgChars[10] ^ 0x1f);
			msgChars[6] = (char) (msgChars[23] ^ 0x15);
			msgChars[18] = (char) (msgChars[12] ^ 3);
			msgChars[26] = (char) (msgChars[21] ^ 0xe);
			msgChars[17] = (char) (msgChars[0] ^ 0x7b);
			msgChars[20] = (char) (msgChars[23] ^ 6);
			msgChars[16] = (char) (msgChars[22] ^ 0x3b);
			LogCatUtil.warn(tag, new StringBuilder(new String(msgChars).intern()).append(e.toString()).toString());
		}
		
	}
	
	/**
	 * Logs one info line for a transport Response, but only when it is an HttpUrlResponse; null or
	 * any other type returns without logging. The line holds the thread id, the caller's tag and
	 * the header object's text. The last slot depends on the debugger check: an empty placeholder
	 * when it is false, or getLoggedResponseBody's result when true. hasSendedData is passed
	 * through only to the body helper.
	 */
	public static void logResponseInfo(Response response, String tag, boolean hasSendedData) {
		// The seed is a constant int expression. logTagChars XORs it into its first character and
		// derives the rest from that, so changing the expression changes every character of the
		// tag.
		final String LOG_TAG = new String(logTagChars(539687810 - -1165746746 - 116)).intern();
		
		if (response == null) {
			return;
		}

		if (!(response instanceof HttpUrlResponse)) {
			return;
		}
		
		try {
			HttpUrlResponse httpUrlResponse = (HttpUrlResponse) response;
			HttpUrlHeader hd = httpUrlResponse.getHeader();
			
			// Same seed-driven pattern as the tag above. The resulting format must accept the four
			// arguments passed in both branches below: a long thread id, the tag, the header text
			// and the body text.
			final String LOG_CONTENT_FORMAT = new String(logFormatChars(-5 - 936023630 ^ 0xf569556c)).intern();
			// Fixed text substituted in the header slot when getHeader returns null.
			final String EMPTY = new String(missingHeaderChars((0xc5057a9 ^ 0x7c5bdfbe) + 80)).intern();
			// The returned flag alone chooses between the placeholder branch and the body branch.
			// Both branches log the same header information.
			final boolean loggable = MiscUtils.isDebugger(TransportEnvUtil.getContext());
			if (!loggable) {
				// bodyPlaceholderChars ignores its seed and returns a zero-length array, so the
				// body slot is empty on this path.
				LogCatUtil.info(LOG_TAG, String.format(LOG_CONTENT_FORMAT, Thread.currentThread().getId(), tag, (hd != null ? hd.toString() : EMPTY), new String(bodyPlaceholderChars((0x14f46da5 ^ 0x5b394358) - 127)).intern()));
			}else{
				// Only on this path can response body bytes reach the log, subject to the checks
				// inside getLoggedResponseBody.
				LogCatUtil.info(LOG_TAG, String.format(LOG_CONTENT_FORMAT, Thread.currentThread().getId(), tag, (hd != null ? hd.toString() : EMPTY), getLoggedResponseBody(httpUrlResponse, tag, hasSendedData)));
			}
		} catch (Throwable e) {
			// Failures here, including a cast or formatting problem, are logged at error level
			// with a fixed prefix and the exception text. They never propagate to the caller.
			LogCatUtil.error(LOG_TAG, new StringBuilder(new String(logErrorChars(1002474740 + 1000144049 - 18)).intern()).append(e.toString()).toString());
		}
		
	}
	
	/**
	 * Remove an integer parameter specified by the given name.
	 * @param method The http method.
	 * @param name The parameter name.
	 * @return The parameter value, -1 if the parameter value is not set.
	 */
	public static int removeIntParamter(HttpUriRequest method, String name) {
		// Reading the value and then removing it makes the parameter one-shot: a second call for
		// the same name finds nothing and returns -1.
		HttpParams params = method.getParams();
		if (params == null) {
			return -1;
		}
		
		// -1 doubles as the "not set" sentinel. A parameter actually stored as -1 cannot be told
		// apart from a missing one.
		int value = -1;
		try {
			value = params.getIntParameter(name, -1);
			// In that sentinel case the method returns before removeParameter, so a stored -1
			// stays in the params.
			if (value == -1) {
				return value;
			}
			params.removeParameter(name);
		}catch(Throwable e) {
			char[] tagChars = new char[15];
			tagChars[7] = (char) (0x73d ^ 0x758);
			tagChars[10] = (char) (tagChars[7] ^ 0x30);
			tagChars[2] = (char) (tagChars[10] ^ 0x21);
			tagChars[8] = (char) (tagChars[10] ^ 0x3b);
			tagChars[0] = (char) (tagChars[8] ^ 0x26);
			tagChars[6] = (char) (tagChars[8] ^ 7);
			tagChars[1] = (char) (tagChars[7] ^ 0x11);
			tagChars[14] = (char) (tagChars[1] ^ 7);
			tagChars[11] = (char) (tagChars[0] ^ 0x3c);
			tagChars[12] = (char) (tagChars[10] ^ 0x3c);
			tagChars[5] = (char) (tagChars[1] ^ 0x18);
			tagChars[13] = (char) (tagChars[14] ^ 0x1f);
			tagChars[3] = (char) (tagChars[8] ^ 0x1e);
			tagChars[4] = (char) (tagChars[8] ^ 0x2d);
			tagChars[9] = (char) (tagChars[4] ^ 0x37);
			char[] msgChars = new char[23];
			msgChars[14] = (char) (0x6b8 ^ 0x6cc);
			msgChars[13] = (char) (msgChars[14] ^ 0x19);
			msgChars[16] = (char) (msgChars[14] ^ 6);
			msgChars[17] = (char) (msgChars[14] ^ 0x54);
			msgChars[21] = (char) (msgChars[16] ^ 0x1e);
			msgChars[1] = (char) (msgChars[16] ^ 0x17);
			msgChars[8] = (char) (msgChars[13] ^ 0x19);
			msgChars[3] = (char) (msgChars[8] ^ 0x1b);
			msgChars[5] = (char) (msgChars[1] ^ 0);
			msgChars[7] = (char) (msgChars[14] ^ 0x1a);
			msgChars[9] = (char) (msgChars[3] ^ 0x3f);
			msgChars[11] = (char) (msgChars[5] ^ 0x17);
			msgChars[15] = (char) (msgChars[17] ^ 0x45);
			msgChars[12] = (char) (msgChars[14] ^ 0x15);
			msgChars[20] = (char) (msgChars[11] ^ 0x1b);
			msgChars[10] = (char) (msgChars[8] ^ 0x15);
			msgChars[4] = (char) (msgChars[7] ^ 0x18);
			msgChars[2] = (char) (msgChars[3] ^ 2);
			msgChars[18] = (char) (msgChars[12] ^ 7);
			msgChars[22] = (char) (msgChars[21] ^ 0x42);
			msgChars[19] = (char) (msgChars[5] ^ 4);
			msgChars[0] = (char) (msgChars[4] ^ 4);
			msgChars[6] = (char) (msgChars[15] ^ 0x2c);
			LogCatUtil.warn(new String(tagChars).intern(), new String(msgChars).intern(), e);
			return -1;
		}
		return value;
	}
	
	/**
	 * Remove an string parameter specified by the given name.
	 * @param method The http method.
	 * @param name The parameter name.
	 * @return The parameter value, empty string if the parameter value is not set.
	 */
	public static String removeParamter(HttpUriRequest method, String name) {
		// Takes a parameter off the request and returns it as a String. The parameter is removed
		// as soon as it is found non-null, before its type is checked. String values are returned
		// as is. Any other object is logged by class name and converted with toString. A null
		// params object, a missing parameter, an empty result or any thrown Throwable all give a
		// fresh zero-length string. That string is created with new String, so callers should test
		// it with isEmpty or equals, not ==.
		char[] tagChars = new char[15];
		tagChars[0] = (char) (0xffffec27 ^ 0xffffec6f);
		tagChars[6] = (char) (tagChars[0] ^ 0x21);
		tagChars[9] = (char) (tagChars[6] ^ 0x1d);
		tagChars[14] = (char) (tagChars[9] ^ 7);
		tagChars[13] = (char) (tagChars[6] ^ 5);
		tagChars[11] = (char) (tagChars[14] ^ 7);
		tagChars[5] = (char) (tagChars[6] ^ 5);
		tagChars[12] = (char) (tagChars[6] ^ 0);
		tagChars[2] = (char) (tagChars[14] ^ 7);
		tagChars[1] = (char) (tagChars[6] ^ 0x1d);
		tagChars[7] = (char) (tagChars[12] ^ 0xc);
		tagChars[8] = (char) (tagChars[14] ^ 0x1d);
		tagChars[4] = (char) (tagChars[13] ^ 0x2f);
		tagChars[10] = (char) (tagChars[8] ^ 0x3b);
		tagChars[3] = (char) (tagChars[13] ^ 0x1c);
		String LOG_TAG = new String(tagChars).intern();
		String emptyValue = new String( new char[]{});
		
		String value = null;
		try {
			HttpParams params = method.getParams();
			if (params == null) {
				return emptyValue;
			}
			Object obj = params.getParameter(name);
			if (obj != null) {
				// Removal happens before the type check and the toString call. A value that later
				// fails conversion is therefore already gone from the params.
				params.removeParameter(name);
				if (obj instanceof String) {
					value = (String) obj;
				}else {
					char[] msgChars = new char[34];
					msgChars[16] = (char) (0xffff9a11 ^ 0xffff9a31);
					msgChars[1] = (char) (msgChars[16] ^ 0x52);
					msgChars[33] = (char) (msgChars[1] ^ 0x52);
					msgChars[5] = (char) (msgChars[33] ^ 0x56);
					msgChars[19] = (char) (msgChars[33] ^ 0x52);
					msgChars[0] = (char) (msgChars[1] ^ 0x29);
					msgChars[4] = (char) (msgChars[16] ^ 0x4f);
					msgChars[6] = (char) (msgChars[33] ^ 0x45);
					msgChars[26] = (char) (msgChars[33] ^ 0);
					msgChars[28] = (char) (msgChars[5] ^ 0xf);
					msgChars[9] = (char) (msgChars[1] ^ 0);
					msgChars[32] = (char) (msgChars[1] ^ 0x4f);
					msgChars[22] = (char) (msgChars[0] ^ 0x3e);
					msgChars[12] = (char) (msgChars[16] ^ 0x54);
					msgChars[8] = (char) (msgChars[16] ^ 0x41);
					msgChars[13] = (char) (msgChars[16] ^ 0x45);
					msgChars[24] = (char) (msgChars[5] ^ 0x13);
					msgChars[14] = (char) (msgChars[6] ^ 0x17);
					msgChars[17] = (char) (msgChars[5] ^ 6);
					msgChars[11] = (char) (msgChars[9] ^ 0x1f);
					msgChars[25] = (char) (msgChars[11] ^ 0x1f);
					msgChars[7] = (char) (msgChars[33] ^ 0x70);
					msgChars[10] = (char) (msgChars[19] ^ 0x13);
					msgChars[20] = (char) (msgChars[25] ^ 0x13);
					msgChars[15] = (char) (msgChars[7] ^ 0xd);
					msgChars[30] = (char) (msgChars[33] ^ 0x45);
					msgChars[31] = (char) (msgChars[19] ^ 0x52);
					msgChars[27] = (char) (msgChars[22] ^ 0x11);
					msgChars[18] = (char) (msgChars[32] ^ 0x5c);
					msgChars[29] = (char) (msgChars[7] ^ 0x20);
					msgChars[3] = (char) (msgChars[4] ^ 2);
					msgChars[2] = (char) (msgChars[19] ^ 0x17);
					msgChars[21] = (char) (msgChars[9] ^ 0x1f);
					msgChars[23] = (char) (msgChars[2] ^ 0x11);
					// The warning names the stored object's runtime class after a fixed prefix. It
					// helps trace which caller put a non-String value under this name.
					LogCatUtil.warn(LOG_TAG, new StringBuilder(new String(msgChars).intern()).append(obj.getClass().getName()).toString());
					value = obj.toString();//use to string
				}
			}else {
				return emptyValue;
			}
			
			// TextUtils.isEmpty is true for null and for length zero. A toString that returned
			// either maps to the shared empty result.
			if (TextUtils.isEmpty(value)) {
				return emptyValue;
			}
		}catch(Throwable e) {
			// Covers failures from getParams, getParameter, removeParameter or toString. The
			// warning carries the exception, and the caller still gets an empty string rather than
			// an error.
			char[] msgChars = new char[20];
			msgChars[0] = (char) (0xb72 ^ 0xb00);
			msgChars[9] = (char) (msgChars[0] ^ 0x13);
			msgChars[6] = (char) (msgChars[9] ^ 0x31);
			msgChars[1] = (char) (msgChars[9] ^ 4);
			msgChars[19] = (char) (msgChars[9] ^ 0x4f);
			msgChars[10] = (char) (msgChars[0] ^ 0x1f);
			msgChars[3] = (char) (msgChars[19] ^ 0x41);
			msgChars[13] = (char) (msgChars[6] ^ 0x22);
			msgChars[2] = (char) (msgChars[10] ^ 0);
			msgChars[7] = (char) (msgChars[6] ^ 0x31);
			msgChars[17] = (char) (msgChars[2] ^ 4);
			msgChars[16] = (char) (msgChars[9] ^ 0);
			msgChars[5] = (char) (msgChars[9] ^ 4);
			msgChars[11] = (char) (msgChars[10] ^ 0x19);
			msgChars[14] = (char) (msgChars[19] ^ 0xe);
			msgChars[8] = (char) (msgChars[13] ^ 0);
			msgChars[18] = (char) (msgChars[7] ^ 0xd);
			msgChars[4] = (char) (msgChars[10] ^ 0x1b);
			msgChars[12] = (char) (msgChars[17] ^ 0xc);
			msgChars[15] = (char) (msgChars[8] ^ 0x14);
			LogCatUtil.warn(LOG_TAG, new String(msgChars).intern(), e);
			return emptyValue;
		}
		
		return value;
	}
	
	/**
	 * Chooses what goes into the body slot of logResponseInfo. It gives an empty string when
	 * hasSendedData is false, and a fixed placeholder text when the tag is on MiscUtils's log
	 * blacklist. It also gives an empty string when the response or its data is null; otherwise it
	 * returns the response bytes decoded as a String. The blacklist check runs before the null
	 * checks, so a blacklisted tag gets the placeholder even for a null response.
	 */
	private static String getLoggedResponseBody(HttpUrlResponse httpUrlResponse, String tag, boolean hasSendedData) {
		final String EMPTY = new String( new char[]{});
		if (!hasSendedData) {
			return EMPTY;
		}
		
		if (MiscUtils.isInLogBlackList(tag)) {
			char[] placeholderChars = new char[83];
			placeholderChars[81] = (char) (0xbbb ^ 0xbde);
			placeholderChars[49] = (char) (placeholderChars[81] ^ 0xc);
			placeholderChars[17] = (char) (placeholderChars[81] ^ 0x13);
			placeholderChars[80] = (char) (placeholderChars[17] ^ 0xf);
			placeholderChars[70] = (char) (placeholderChars[81] ^ 0xb);
			placeholderChars[39] = (char) (placeholderChars[81] ^ 0x45);
			placeholderChars[55] = (char) (placeholderChars[49] ^ 6);
			placeholderChars[28] = (char) (placeholderChars[81] ^ 0x17);
			placeholderChars[74] = (char) (placeholderChars[49] ^ 0xd);
			placeholderChars[64] = (char) (placeholderChars[39] ^ 0x4e);
			placeholderChars[78] = (char) (placeholderChars[28] ^ 0x1e);
			placeholderChars[79] = (char) (placeholderChars[55] ^ 0xe);
			placeholderChars[1] = (char) (placeholderChars[28] ^ 0x11);
			placeholderChars[37] = (char) (placeholderChars[80] ^ 0x17);
			placeholderChars[72] = (char) (placeholderChars[39] ^ 0x54);
			placeholderChars[38] = (char) (placeholderChars[28] ^ 1);
			placeholderChars[42] = (char) (placeholderChars[38] ^ 0x17);
			placeholderChars[62] = (char) (placeholderChars[49] ^ 0x1d);
			placeholderChars[22] = (char) (placeholderChars[80] ^ 0x15);
			placeholderChars[26] = (char) (placeholderChars[39] ^ 0xc);
			placeholderChars[45] = (char) (placeholderChars[22] ^ 3);
			placeholderChars[51] = (char) (placeholderChars[62] ^ 7);
			placeholderChars[77] = (char) (placeholderChars[28] ^ 2);
			placeholderChars[63] = (char) (placeholderChars[49] ^ 0xc);
			placeholderChars[41] = (char) (placeholderChars[78] ^ 2);
			placeholderChars[24] = (char) (placeholderChars[80] ^ 0xe);
			placeholderChars[71] = (char) (placeholderChars[64] ^ 1);
			placeholderChars[73] = (char) (placeholderChars[81] ^ 0x45);
			placeholderChars[35] = (char) (placeholderChars[28] ^ 0x1b);
			placeholderChars[66] = (char) (placeholderChars[78] ^ 0x4c);
			placeholderChars[8] = (char) (placeholderChars[49] ^ 0xe);
			placeholderChars[16] = (char) (placeholderChars[42] ^ 1);
			placeholderChars[2] = (char) (placeholderChars[66] ^ 0x43);
			placeholderChars[61] = (char) (placeholderChars[41] ^ 0);
			placeholderChars[48] = (char) (placeholderChars[62] ^ 0x17);
			placeholderChars[65] = (char) (placeholderChars[55] ^ 0x1b);
			placeholderChars[67] = (char) (placeholderChars[1] ^ 0xa);
			placeholderChars[3] = (char) (placeholderChars[24] ^ 0x18);
			placeholderChars[75] = (char) (placeholderChars[8] ^ 0xe);
			placeholderChars[36] = (char) (placeholderChars[41] ^ 1);
			placeholderChars[15] = (char) (placeholderChars[75] ^ 5);
			placeholderChars[56] = (char) (placeholderChars[2] ^ 0xe);
			placeholderChars[29] = (char) (placeholderChars[79] ^ 4);
			placeholderChars[57] = (char) (placeholderChars[45] ^ 0xa);
			placeholderChars[47] = (char) (placeholderChars[41] ^ 7);
			placeholderChars[43] = (char) (placeholderChars[78] ^ 0x4c);
			placeholderChars[23] = (char) (placeholderChars[35] ^ 8);
			placeholderChars[20] = (char) (placeholderChars[57] ^ 0x11);
			placeholderChars[33] = (char) (placeholderChars[61] ^ 0xf);
			placeholderChars[58] = (char) (placeholderChars[75] ^ 0x49);
			placeholderChars[6] = (char) (placeholderChars[47] ^ 0);
			placeholderChars[14] = (char) (placeholderChars[28] ^ 0x17);
			placeholderChars[76] = (char) (placeholderChars[77] ^ 3);
			placeholderChars[21] = (char) (placeholderChars[74] ^ 0x44);
			placeholderChars[44] = (char) (placeholderChars[23] ^ 0x11);
			placeholderChars[30] = (char) (placeholderChars[77] ^ 0x17);
			placeholderChars[18] = (char) (placeholderChars[72] ^ 0x15);
			placeholderChars[9] = (char) (placeholderChars[81] ^ 0x45);
			placeholderChars[31] = (char) (placeholderChars[3] ^ 0x1a);
			placeholderChars[34] = (char) (placeholderChars[80] ^ 0xd);
			placeholderChars[82] = (char) (placeholderChars[8] ^ 3);
			placeholderChars[54] = (char) (placeholderChars[37] ^ 0x1d);
			placeholderChars[46] = (char) (placeholderChars[28] ^ 0x1e);
			placeholderChars[7] = (char) (placeholderChars[70] ^ 0);
			placeholderChars[59] = (char) (placeholderChars[46] ^ 0xf);
			placeholderChars[25] = (char) (placeholderChars[38] ^ 0);
			placeholderChars[68] = (char) (placeholderChars[56] ^ 0x1e);
			placeholderChars[32] = (char) (placeholderChars[46] ^ 0);
			placeholderChars[52] = (char) (placeholderChars[18] ^ 0x4d);
			placeholderChars[60] = (char) (placeholderChars[22] ^ 3);
			placeholderChars[53] = (char) (placeholderChars[20] ^ 0x54);
			placeholderChars[27] = (char) (placeholderChars[7] ^ 0x4e);
			placeholderChars[0] = (char) (placeholderChars[59] ^ 2);
			placeholderChars[40] = (char) (placeholderChars[3] ^ 0xe);
			placeholderChars[4] = (char) (placeholderChars[58] ^ 0x52);
			placeholderChars[11] = (char) (placeholderChars[7] ^ 1);
			placeholderChars[13] = (char) (placeholderChars[82] ^ 0x16);
			placeholderChars[19] = (char) (placeholderChars[57] ^ 0xb);
			placeholderChars[5] = (char) (placeholderChars[26] ^ 0x48);
			placeholderChars[12] = (char) (placeholderChars[3] ^ 0x4f);
			placeholderChars[50] = (char) (placeholderChars[56] ^ 8);
			placeholderChars[10] = (char) (placeholderChars[35] ^ 0x1d);
			placeholderChars[69] = (char) (placeholderChars[13] ^ 0x52);
			// The placeholder is returned instead of the body, so payloads logged under
			// blacklisted tags never appear in the log line.
			return new String(placeholderChars).intern();
		}
		
		if (httpUrlResponse == null) {
			return EMPTY;
		}
		
		if (httpUrlResponse.getResData() == null) {
			return EMPTY;
		}
		
		// new String(byte[]) decodes with the platform default charset. The whole body is copied
		// into the log text, so large responses produce equally large log lines.
		return new String(httpUrlResponse.getResData());
	}

	/**
	 * Builds the 15-character log tag used by logResponseInfo. Element 14 comes from the seed, and
	 * every other element is an XOR of an element already assigned above it. Each call returns a
	 * new array fully determined by the seed; the statement order matters because each line reads
	 * only earlier results.
	 */
	private static char[] logTagChars(int seed) {
		char[] cs = new char[15];
		cs[14] = (char) (0xffffdd3b ^ seed);
		cs[11] = (char) (cs[14] ^ 7);
		cs[9] = (char) (cs[14] ^ 7);
		cs[3] = (char) (cs[11] ^ 4);
		cs[1] = (char) (cs[3] ^ 4);
		cs[2] = (char) (cs[1] ^ 0);
		cs[12] = (char) (cs[11] ^ 0x1d);
		cs[5] = (char) (cs[9] ^ 0x18);
		cs[8] = (char) (cs[3] ^ 0x1e);
		cs[7] = (char) (cs[11] ^ 0x11);
		cs[6] = (char) (cs[14] ^ 0x1a);
		cs[13] = (char) (cs[14] ^ 0x1f);
		cs[10] = (char) (cs[13] ^ 0x39);
		cs[0] = (char) (cs[13] ^ 0x24);
		cs[4] = (char) (cs[11] ^ 0x37);
		return cs;
	}

	/**
	 * Ignores its seed and always returns a new zero-length array, which becomes the empty body
	 * text in logResponseInfo.
	 */
	private static char[] bodyPlaceholderChars(int seed) {
		return new char[0];
	}

	/**
	 * Builds the 98-character format string used by logResponseInfo. Element 72 is XORed with the
	 * seed, and the others are chained XORs of elements set on earlier lines. Reordering these
	 * statements would make some lines read elements that are still zero.
	 */
	private static char[] logFormatChars(int seed) {
		char[] cs = new char[98];
		cs[72] = (char) (0x3ce4 ^ seed);
		cs[12] = (char) (cs[72] ^ 0x56);
		cs[88] = (char) (cs[72] ^ 0x4a);
		cs[89] = (char) (cs[72] ^ 0x41);
		cs[37] = (char) (cs[72] ^ 0x57);
		cs[9] = (char) (cs[89] ^ 0x59);
		cs[30] = (char) (cs[37] ^ 1);
		cs[97] = (char) (cs[30] ^ 0x53);
		cs[14] = (char) (cs[88] ^ 0x4f);
		cs[24] = (char) (cs[97] ^ 0x53);
		cs[20] = (char) (cs[24] ^ 0x1d);
		cs[94] = (char) (cs[72] ^ 0);
		cs[68] = (char) (cs[14] ^ 0x45);
		cs[75] = (char) (cs[20] ^ 0x40);
		cs[51] = (char) (cs[20] ^ 0x33);
		cs[31] = (char) (cs[75] ^ 0);
		cs[27] = (char) (cs[12] ^ 0x10);
		cs[77] = (char) (cs[75] ^ 0xe);
		cs[41] = (char) (cs[68] ^ 0xa);
		cs[22] = (char) (cs[94] ^ 0x40);
		cs[83] = (char) (cs[89] ^ 0xa);
		cs[59] = (char) (cs[9] ^ 0x52);
		cs[39] = (char) (cs[31] ^ 0x5a);
		cs[70] = (char) (cs[72] ^ 0x18);
		cs[56] = (char) (cs[88] ^ 0xa);
		cs[13] = (char) (cs[31] ^ 0x15);
		cs[55] = (char) (cs[31] ^ 0x5c);
		cs[96] = (char) (cs[94] ^ 5);
		cs[11] = (char) (cs[12] ^ 0x56);
		cs[38] = (char) (cs[37] ^ 0x13);
		cs[74] = (char) (cs[83] ^ 0x33);
		cs[67] = (char) (cs[20] ^ 0xa);
		cs[65] = (char) (cs[94] ^ 0x40);
		cs[0] = (char) (cs[67] ^ 0x10);
		cs[3] = (char) (cs[24] ^ 0x16);
		cs[60] = (char) (cs[89] ^ 0xa);
		cs[86] = (char) (cs[51] ^ 0x7d);
		cs[23] = (char) (cs[41] ^ 0x4f);
		cs[52] = (char) (cs[65] ^ 0x45);
		cs[81] = (char) (cs[89] ^ 0x14);
		cs[48] = (char) (cs[59] ^ 0x34);
		cs[1] = (char) (cs[20] ^ 6);
		cs[62] = (char) (cs[14] ^ 0x45);
		cs[69] = (char) (cs[37] ^ 0);
		cs[8] = (char) (cs[77] ^ 0);
		cs[73] = (char) (cs[65] ^ 0x16);
		cs[7] = (char) (cs[24] ^ 0x17);
		cs[44] = (char) (cs[59] ^ 0x16);
		cs[40] = (char) (cs[55] ^ 0x1b);
		cs[19] = (char) (cs[8] ^ 0x4f);
		cs[42] = (char) (cs[39] ^ 0x1a);
		cs[43] = (char) (cs[69] ^ 0x26);
		cs[82] = (char) (cs[97] ^ 0x4f);
		cs[54] = (char) (cs[59] ^ 0x4f);
		cs[50] = (char) (cs[65] ^ 0x16);
		cs[26] = (char) (cs[65] ^ 6);
		cs[91] = (char) (cs[39] ^ 0x54);
		cs[15] = (char) (cs[20] ^ 0x3c);
		cs[79] = (char) (cs[56] ^ 0);
		cs[66] = (char) (cs[56] ^ 4);
		cs[46] = (char) (cs[94] ^ 0x40);
		cs[64] = (char) (cs[55] ^ 0x1a);
		cs[84] = (char) (cs[22] ^ 0x16);
		cs[87] = (char) (cs[89] ^ 6);
		cs[4] = (char) (cs[31] ^ 0x4f);
		cs[17] = (char) (cs[26] ^ 0x10);
		cs[2] = (char) (cs[11] ^ 0x57);
		cs[10] = (char) (cs[11] ^ 5);
		cs[33] = (char) (cs[40] ^ 4);
		cs[29] = (char) (cs[55] ^ 1);
		cs[34] = (char) (cs[20] ^ 0x21);
		cs[49] = (char) (cs[50] ^ 0x56);
		cs[36] = (char) (cs[70] ^ 0x58);
		cs[85] = (char) (cs[74] ^ 0x38);
		cs[35] = (char) (cs[62] ^ 0x15);
		cs[78] = (char) (cs[14] ^ 0x52);
		cs[92] = (char) (cs[83] ^ 0x53);
		cs[32] = (char) (cs[36] ^ 0x45);
		cs[47] = (char) (cs[84] ^ 0x4e);
		cs[28] = (char) (cs[86] ^ 0x45);
		cs[5] = (char) (cs[13] ^ 0x5f);
		cs[71] = (char) (cs[79] ^ 0x3e);
		cs[58] = (char) (cs[38] ^ 0x11);
		cs[57] = (char) (cs[96] ^ 0x53);
		cs[93] = (char) (cs[87] ^ 0x42);
		cs[45] = (char) (cs[73] ^ 3);
		cs[21] = (char) (cs[50] ^ 0);
		cs[25] = (char) (cs[88] ^ 0x1a);
		cs[76] = (char) (cs[52] ^ 0);
		cs[53] = (char) (cs[68] ^ 0x4b);
		cs[6] = (char) (cs[69] ^ 0x1b);
		cs[61] = (char) (cs[4] ^ 0x12);
		cs[16] = (char) (cs[53] ^ 0x4b);
		cs[95] = (char) (cs[89] ^ 0x17);
		cs[90] = (char) (cs[97] ^ 0x59);
		cs[18] = (char) (cs[4] ^ 0x11);
		cs[63] = (char) (cs[89] ^ 0x44);
		cs[80] = (char) (cs[25] ^ 6);
		return cs;
	}

	/**
	 * Builds the 7-character text logResponseInfo uses when a response has no header object.
	 * Element 2 takes the seed, and the remaining six follow from it by XOR.
	 */
	private static char[] missingHeaderChars(int seed) {
		char[] cs = new char[7];
		cs[2] = (char) (0xffff8847 ^ seed);
		cs[4] = (char) (cs[2] ^ 0x55);
		cs[1] = (char) (cs[4] ^ 6);
		cs[0] = (char) (cs[1] ^ 0x1a);
		cs[6] = (char) (cs[0] ^ 5);
		cs[5] = (char) (cs[2] ^ 0x4c);
		cs[3] = (char) (cs[2] ^ 0x4e);
		return cs;
	}

	/**
	 * Builds the 20-character prefix of the error message logged by logResponseInfo's catch block.
	 * Element 0 takes the seed, and every later element is derived by XOR from elements assigned
	 * before it.
	 */
	private static char[] logErrorChars(int seed) {
		char[] cs = new char[20];
		cs[0] = (char) (0xffff89ff ^ seed);
		cs[2] = (char) (cs[0] ^ 0xb);
		cs[17] = (char) (cs[2] ^ 0x1f);
		cs[15] = (char) (cs[2] ^ 0x47);
		cs[4] = (char) (cs[0] ^ 9);
		cs[12] = (char) (cs[2] ^ 9);
		cs[5] = (char) (cs[15] ^ 0x53);
		cs[1] = (char) (cs[2] ^ 8);
		cs[3] = (char) (cs[0] ^ 0x3e);
		cs[6] = (char) (cs[12] ^ 0x1e);
		cs[16] = (char) (cs[5] ^ 0x16);
		cs[14] = (char) (cs[3] ^ 0x3d);
		cs[13] = (char) (cs[0] ^ 0xa);
		cs[9] = (char) (cs[12] ^ 0x1d);
		cs[8] = (char) (cs[2] ^ 9);
		cs[19] = (char) (cs[13] ^ 0x46);
		cs[18] = (char) (cs[1] ^ 0x52);
		cs[11] = (char) (cs[4] ^ 0x2c);
		cs[7] = (char) (cs[18] ^ 0x52);
		cs[10] = (char) (cs[3] ^ 0x37);
		return cs;
	}
    
}
