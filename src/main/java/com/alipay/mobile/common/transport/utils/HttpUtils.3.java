package com.alipay.mobile.common.transport.utils;

import android.text.TextUtils;

import com.alipay.mobile.common.transport.TransportStrategy;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers that rewrite request URLs when a TransportStrategy switch is on. Each one returns
 * its input unchanged when the switch is off or when anything throws.
 */
public class HttpUtils {
	
	private static Map<String, String> cdnHostCache = new HashMap<String, String>();
	
	/**
	 * 开关开启时，将url中的cdn域名替换为备用ip，失败或无备用ip时返回原url
	 * @param cdnRefUrl
	 * @return
	 */
	private static String rewriteCdnCnDomain(String cdnRefUrl){
		// Every element of these char arrays is XORed from an element set earlier, so the
		// assignments must keep their order. Moving one up would read a slot that is still zero.
		char[] tagChars = new char[9];
		tagChars[0] = (char) ('x' ^ 48);
		tagChars[8] = (char) (tagChars[0] ^ 59);
		tagChars[4] = (char) (tagChars[8] ^ 38);
		tagChars[1] = (char) (tagChars[4] ^ 33);
		tagChars[3] = (char) (tagChars[1] ^ 4);
		tagChars[6] = (char) (tagChars[3] ^ 25);
		tagChars[5] = (char) (tagChars[8] ^ 7);
		tagChars[2] = (char) (tagChars[5] ^ 0);
		tagChars[7] = (char) (tagChars[5] ^ 24);
		// The result is interned, so repeated calls share one String instance for the tag.
		String logFinishTag = new String(tagChars).intern();
		// The tag is built before this check, so it is built even when the switch is off and the
		// URL goes back untouched.
		if(!TransportStrategy.enabledCdnCnDomainConv()){
			return cdnRefUrl;
		}
		
		try {
			// A malformed or null URL throws here. The catch below turns that into a log line and
			// returns the original URL.
			URL url = new URL(cdnRefUrl);
			String ip = getBackupHostIp(url.getHost());
			// A null or empty backup IP skips the rewrite and falls through to return the original
			// URL.
			if(!TextUtils.isEmpty(ip)) {
			    // replaceFirst reads the host as a regular expression, where each dot matches any
			    // character. It replaces the earliest match in the whole string, not specifically
			    // the host part.
			    String rewriteCdnRefUrl = cdnRefUrl.replaceFirst(url.getHost(), ip);
			    // Same ordering rule: each slot is derived from one assigned above it.
			    char[] msgChars = new char[23];
			    msgChars[13] = (char) ('^' ^ 48);
			    msgChars[10] = (char) (msgChars[13] ^ 3);
			    msgChars[15] = (char) (msgChars[13] ^ 11);
			    msgChars[3] = (char) (msgChars[15] ^ 38);
			    msgChars[9] = (char) (msgChars[13] ^ 1);
			    msgChars[6] = (char) (msgChars[10] ^ 46);
			    msgChars[21] = (char) (msgChars[13] ^ 66);
			    msgChars[17] = (char) (msgChars[3] ^ 47);
			    msgChars[8] = (char) (msgChars[15] ^ 33);
			    msgChars[12] = (char) (msgChars[13] ^ 7);
			    msgChars[4] = (char) (msgChars[15] ^ 1);
			    msgChars[2] = (char) (msgChars[4] ^ 29);
			    msgChars[22] = (char) (msgChars[21] ^ 12);
			    msgChars[19] = (char) (msgChars[22] ^ 67);
			    msgChars[0] = (char) (msgChars[8] ^ 48);
			    msgChars[20] = (char) (msgChars[19] ^ 6);
			    msgChars[16] = (char) (msgChars[4] ^ 20);
			    msgChars[11] = (char) (msgChars[4] ^ 5);
			    msgChars[7] = (char) (msgChars[10] ^ 3);
			    msgChars[5] = (char) (msgChars[21] ^ 66);
			    msgChars[14] = (char) (msgChars[2] ^ 43);
			    msgChars[18] = (char) (msgChars[22] ^ 65);
			    msgChars[1] = (char) (msgChars[21] ^ 94);
			    String rewriteMsgTag = new String(msgChars).intern();
			    char[] msgChar = new char[12];
			    msgChar[1] = (char) ('g' ^ 4);
			    msgChar[2] = (char) (msgChar[1] ^ 12);
			    msgChar[4] = (char) (msgChar[1] ^ 21);
			    msgChar[7] = (char) (msgChar[2] ^ 27);
			    msgChar[9] = (char) (msgChar[7] ^ 0);
			    msgChar[6] = (char) (msgChar[1] ^ 17);
			    msgChar[8] = (char) (msgChar[1] ^ 67);
			    msgChar[11] = (char) (msgChar[7] ^ 84);
			    msgChar[0] = (char) (msgChar[9] ^ 84);
			    msgChar[10] = (char) (msgChar[11] ^ 79);
			    msgChar[5] = (char) (msgChar[1] ^ 6);
			    msgChar[3] = (char) (msgChar[9] ^ 26);
			    // The log message is the prefix tag, then the original URL, then a separator, then
			    // the rewritten URL.
			    String msg = new StringBuilder(rewriteMsgTag).append(cdnRefUrl)
			                 .append(new String(msgChar).intern()).append(rewriteCdnRefUrl).toString();
			    LogCatUtil.info(logFinishTag, msg);
			    return rewriteCdnRefUrl;
			}
        } catch (Throwable e) {
        	// The handler catches Throwable, so Errors are logged here too and never reach the
        	// caller.
        	char[] errChars = new char[43];
        	errChars[9] = (char) ('Y' ^ 29);
        	errChars[28] = (char) (errChars[9] ^ 52);
        	errChars[5] = (char) (errChars[28] ^ 20);
        	errChars[7] = (char) (errChars[28] ^ 51);
        	errChars[8] = (char) (errChars[5] ^ 10);
        	errChars[11] = (char) (errChars[28] ^ 29);
        	errChars[20] = (char) (errChars[7] ^ 32);
        	errChars[36] = (char) (errChars[7] ^ 49);
        	errChars[22] = (char) (errChars[11] ^ 48);
        	errChars[6] = (char) (errChars[22] ^ 51);
        	errChars[13] = (char) (errChars[7] ^ 42);
        	errChars[34] = (char) (errChars[11] ^ 77);
        	errChars[4] = (char) (errChars[28] ^ 51);
        	errChars[40] = (char) (errChars[7] ^ 36);
        	errChars[25] = (char) (errChars[9] ^ 60);
        	errChars[2] = (char) (errChars[40] ^ 21);
        	errChars[16] = (char) (errChars[5] ^ 1);
        	errChars[32] = (char) (errChars[20] ^ 13);
        	errChars[37] = (char) (errChars[22] ^ 47);
        	errChars[12] = (char) (errChars[34] ^ 65);
        	errChars[27] = (char) (errChars[9] ^ 33);
        	errChars[41] = (char) (errChars[4] ^ 121);
        	errChars[39] = (char) (errChars[41] ^ 73);
        	errChars[15] = (char) (errChars[22] ^ 15);
        	errChars[17] = (char) (errChars[39] ^ 3);
        	errChars[0] = (char) (errChars[32] ^ 53);
        	errChars[30] = (char) (errChars[41] ^ 83);
        	errChars[42] = (char) (errChars[22] ^ 125);
        	errChars[19] = (char) (errChars[6] ^ 15);
        	errChars[38] = (char) (errChars[39] ^ 62);
        	errChars[18] = (char) (errChars[37] ^ 30);
        	errChars[35] = (char) (errChars[37] ^ 23);
        	errChars[21] = (char) (errChars[18] ^ 9);
        	errChars[29] = (char) (errChars[7] ^ 55);
        	errChars[3] = (char) (errChars[27] ^ 28);
        	errChars[31] = (char) (errChars[40] ^ 8);
        	errChars[24] = (char) (errChars[20] ^ 6);
        	errChars[26] = (char) (errChars[30] ^ 10);
        	errChars[23] = (char) (errChars[15] ^ 114);
        	errChars[14] = (char) (errChars[16] ^ 11);
        	errChars[10] = (char) (errChars[30] ^ 6);
        	errChars[33] = (char) (errChars[36] ^ 94);
        	errChars[1] = (char) (errChars[14] ^ 26);
        	String msg = new String(errChars).intern();
        	// The exception's toString() is appended to the fixed message under the same tag as
        	// the success log.
        	LogCatUtil.error(logFinishTag, msg + e.toString());
		}
		// Reached when no backup IP was found or when the rewrite failed.
		return cdnRefUrl;
	}
	
	/**
	 * 开关开启时按前缀替换url的协议部分
	 * @param url
	 * @return 
	 */
	private static String upgradeToHttps(String url) {
		// The chained XOR order matters here as in the method above. Each element depends on one
		// set earlier.
		char[] tagChars = new char[9];
		tagChars[3] = (char) ('@' ^ 48);
		tagChars[0] = (char) (tagChars[3] ^ 56);
		tagChars[2] = (char) (tagChars[0] ^ 60);
		tagChars[7] = (char) (tagChars[0] ^ 36);
		tagChars[1] = (char) (tagChars[3] ^ 4);
		tagChars[5] = (char) (tagChars[0] ^ 60);
		tagChars[8] = (char) (tagChars[0] ^ 59);
		tagChars[4] = (char) (tagChars[8] ^ 38);
		tagChars[6] = (char) (tagChars[2] ^ 29);
		String logTag = new String(tagChars).intern();
		try {
			// A null or empty URL is returned as is, before the switch is consulted.
			if(TextUtils.isEmpty(url)){
				return url;
			}
			// When the forced-HTTPS switch is off, the method returns early and none of the
			// strings below are built.
			boolean upgradeHttpsFlag = TransportStrategy.forceGwHttps();
			if(!upgradeHttpsFlag){
				return url;
			}

			// The next four arrays are the two prefixes to match and the two replacements. Each
			// array keeps its own dependency order.
			char[] msgChars = new char[27];
			msgChars[5] = (char) ('?' ^ 16);
			msgChars[9] = (char) (msgChars[5] ^ 1);
			msgChars[18] = (char) (msgChars[5] ^ 69);
			msgChars[17] = (char) (msgChars[9] ^ 76);
			msgChars[24] = (char) (msgChars[9] ^ 77);
			msgChars[8] = (char) (msgChars[17] ^ 21);
			msgChars[3] = (char) (msgChars[9] ^ 94);
			msgChars[21] = (char) (msgChars[8] ^ 3);
			msgChars[0] = (char) (msgChars[24] ^ 11);
			msgChars[15] = (char) (msgChars[3] ^ 9);
			msgChars[19] = (char) (msgChars[17] ^ 7);
			msgChars[25] = (char) (msgChars[18] ^ 5);
			msgChars[6] = (char) (msgChars[0] ^ 71);
			msgChars[26] = (char) (msgChars[15] ^ 20);
			msgChars[12] = (char) (msgChars[21] ^ 29);
			msgChars[14] = (char) (msgChars[19] ^ 4);
			msgChars[4] = (char) (msgChars[21] ^ 78);
			msgChars[2] = (char) (msgChars[14] ^ 21);
			msgChars[7] = (char) (msgChars[0] ^ 15);
			msgChars[10] = (char) (msgChars[24] ^ 2);
			msgChars[16] = (char) (msgChars[12] ^ 6);
			msgChars[20] = (char) (msgChars[14] ^ 2);
			msgChars[13] = (char) (msgChars[18] ^ 26);
			msgChars[11] = (char) (msgChars[13] ^ 28);
			msgChars[1] = (char) (msgChars[2] ^ 0);
			msgChars[22] = (char) (msgChars[10] ^ 18);
			msgChars[23] = (char) (msgChars[8] ^ 89);
			String httpMsg = new String(msgChars).intern();
			char[] httpsMsgChars = new char[28];
			httpsMsgChars[7] = (char) (']' ^ 48);
			httpsMsgChars[23] = (char) (httpsMsgChars[7] ^ 30);
			httpsMsgChars[3] = (char) (httpsMsgChars[7] ^ 29);
			httpsMsgChars[22] = (char) (httpsMsgChars[3] ^ 4);
			httpsMsgChars[26] = (char) (httpsMsgChars[7] ^ 2);
			httpsMsgChars[13] = (char) (httpsMsgChars[26] ^ 6);
			httpsMsgChars[16] = (char) (httpsMsgChars[3] ^ 9);
			httpsMsgChars[24] = (char) (httpsMsgChars[26] ^ 65);
			httpsMsgChars[0] = (char) (httpsMsgChars[26] ^ 7);
			httpsMsgChars[12] = (char) (httpsMsgChars[26] ^ 3);
			httpsMsgChars[15] = (char) (httpsMsgChars[22] ^ 21);
			httpsMsgChars[21] = (char) (httpsMsgChars[15] ^ 2);
			httpsMsgChars[20] = (char) (httpsMsgChars[13] ^ 12);
			httpsMsgChars[6] = (char) (httpsMsgChars[13] ^ 70);
			httpsMsgChars[17] = (char) (httpsMsgChars[22] ^ 27);
			httpsMsgChars[10] = (char) (httpsMsgChars[21] ^ 77);
			httpsMsgChars[18] = (char) (httpsMsgChars[13] ^ 11);
			httpsMsgChars[1] = (char) (httpsMsgChars[0] ^ 28);
			httpsMsgChars[2] = (char) (httpsMsgChars[0] ^ 28);
			httpsMsgChars[27] = (char) (httpsMsgChars[7] ^ 0);
			httpsMsgChars[9] = (char) (httpsMsgChars[24] ^ 64);
			httpsMsgChars[4] = (char) (httpsMsgChars[3] ^ 74);
			httpsMsgChars[14] = (char) (httpsMsgChars[21] ^ 19);
			httpsMsgChars[11] = (char) (httpsMsgChars[12] ^ 13);
			httpsMsgChars[5] = (char) (httpsMsgChars[21] ^ 76);
			httpsMsgChars[19] = (char) (httpsMsgChars[6] ^ 69);
			httpsMsgChars[8] = (char) (httpsMsgChars[17] ^ 11);
			httpsMsgChars[25] = (char) (httpsMsgChars[0] ^ 11);
			String httpsMsg = new String(httpsMsgChars).intern();
			char[] httpMsg1Chars = new char[28];
			httpMsg1Chars[0] = (char) (']' ^ 53);
			httpMsg1Chars[21] = (char) (httpMsg1Chars[0] ^ 11);
			httpMsg1Chars[19] = (char) (httpMsg1Chars[21] ^ 9);
			httpMsg1Chars[24] = (char) (httpMsg1Chars[19] ^ 68);
			httpMsg1Chars[5] = (char) (httpMsg1Chars[0] ^ 82);
			httpMsg1Chars[23] = (char) (httpMsg1Chars[5] ^ 73);
			httpMsg1Chars[6] = (char) (httpMsg1Chars[19] ^ 69);
			httpMsg1Chars[26] = (char) (httpMsg1Chars[19] ^ 5);
			httpMsg1Chars[17] = (char) (httpMsg1Chars[19] ^ 5);
			httpMsg1Chars[10] = (char) (httpMsg1Chars[19] ^ 68);
			httpMsg1Chars[22] = (char) (httpMsg1Chars[19] ^ 30);
			httpMsg1Chars[27] = (char) (httpMsg1Chars[0] ^ 5);
			httpMsg1Chars[11] = (char) (httpMsg1Chars[10] ^ 79);
			httpMsg1Chars[18] = (char) (httpMsg1Chars[26] ^ 13);
			httpMsg1Chars[1] = (char) (httpMsg1Chars[5] ^ 78);
			httpMsg1Chars[15] = (char) (httpMsg1Chars[6] ^ 78);
			httpMsg1Chars[7] = (char) (httpMsg1Chars[22] ^ 91);
			httpMsg1Chars[14] = (char) (httpMsg1Chars[17] ^ 31);
			httpMsg1Chars[25] = (char) (httpMsg1Chars[23] ^ 16);
			httpMsg1Chars[20] = (char) (httpMsg1Chars[10] ^ 75);
			httpMsg1Chars[2] = (char) (httpMsg1Chars[21] ^ 23);
			httpMsg1Chars[13] = (char) (httpMsg1Chars[27] ^ 4);
			httpMsg1Chars[16] = (char) (httpMsg1Chars[18] ^ 27);
			httpMsg1Chars[12] = (char) (httpMsg1Chars[25] ^ 15);
			httpMsg1Chars[9] = (char) (httpMsg1Chars[27] ^ 26);
			httpMsg1Chars[3] = (char) (httpMsg1Chars[15] ^ 17);
			httpMsg1Chars[4] = (char) (httpMsg1Chars[0] ^ 27);
			httpMsg1Chars[8] = (char) (httpMsg1Chars[16] ^ 30);
			String messageHttp = new String(httpMsg1Chars).intern();
			char[] messageChars = new char[29];
			messageChars[11] = (char) ('>' ^ 16);
			messageChars[12] = (char) (messageChars[11] ^ 79);
			messageChars[21] = (char) (messageChars[11] ^ 75);
			messageChars[5] = (char) (messageChars[11] ^ 20);
			messageChars[1] = (char) (messageChars[5] ^ 78);
			messageChars[19] = (char) (messageChars[12] ^ 3);
			messageChars[22] = (char) (messageChars[11] ^ 77);
			messageChars[18] = (char) (messageChars[22] ^ 12);
			messageChars[14] = (char) (messageChars[19] ^ 11);
			messageChars[17] = (char) (messageChars[14] ^ 16);
			messageChars[15] = (char) (messageChars[21] ^ 21);
			messageChars[3] = (char) (messageChars[12] ^ 17);
			messageChars[28] = (char) (messageChars[17] ^ 20);
			messageChars[6] = (char) (messageChars[12] ^ 78);
			messageChars[20] = (char) (messageChars[12] ^ 11);
			messageChars[26] = (char) (messageChars[12] ^ 2);
			messageChars[9] = (char) (messageChars[5] ^ 94);
			messageChars[27] = (char) (messageChars[3] ^ 31);
			messageChars[0] = (char) (messageChars[28] ^ 5);
			messageChars[7] = (char) (messageChars[9] ^ 75);
			messageChars[23] = (char) (messageChars[15] ^ 4);
			messageChars[25] = (char) (messageChars[19] ^ 76);
			messageChars[4] = (char) (messageChars[3] ^ 3);
			messageChars[8] = (char) (messageChars[21] ^ 8);
			messageChars[10] = (char) (messageChars[4] ^ 29);
			messageChars[2] = (char) (messageChars[10] ^ 26);
			messageChars[13] = (char) (messageChars[12] ^ 13);
			messageChars[16] = (char) (messageChars[14] ^ 8);
			messageChars[24] = (char) (messageChars[0] ^ 27);
			String messageHttps = new String(messageChars).intern();
			// This array is the log prefix that is shared by both rewrite branches.
			char[] logChars = new char[21];
			logChars[0] = (char) (78 ^ 40);
			logChars[6] = (char) (logChars[0] ^ 17);
			logChars[20] = (char) (logChars[6] ^ 74);
			logChars[7] = (char) (logChars[20] ^ 117);
			logChars[2] = (char) (logChars[6] ^ 5);
			logChars[16] = (char) (logChars[7] ^ 104);
			logChars[15] = (char) (logChars[6] ^ 0);
			logChars[18] = (char) (logChars[2] ^ 0);
			logChars[12] = (char) (logChars[0] ^ 74);
			logChars[9] = (char) (logChars[15] ^ 3);
			logChars[13] = (char) (logChars[15] ^ 25);
			logChars[11] = (char) (logChars[12] ^ 95);
			logChars[8] = (char) (logChars[9] ^ 0);
			logChars[1] = (char) (logChars[20] ^ 82);
			logChars[14] = (char) (logChars[13] ^ 11);
			logChars[19] = (char) (logChars[16] ^ 76);
			logChars[4] = (char) (logChars[2] ^ 23);
			logChars[10] = (char) (logChars[20] ^ 77);
			logChars[17] = (char) (logChars[18] ^ 7);
			logChars[3] = (char) (logChars[4] ^ 6);
			logChars[5] = (char) (logChars[9] ^ 51);
			String log = new String(logChars).intern();
			// startsWith only gates the branch. String.replace then substitutes every literal
			// occurrence of the prefix text, including any later in the query or path.
			if(url.startsWith(httpMsg)) {
				url = url.replace(httpMsg, messageHttp);
				LogCatUtil.info(logTag, log + url);
			} else if(url.startsWith(httpsMsg)) {
				url = url.replace(httpsMsg, messageHttps);
				LogCatUtil.info(logTag, log + url);
			}
		} catch (Throwable e) {
			// Any Throwable, including one raised by the logging call after url was reassigned,
			// ends up here. In that case the reassigned value is still returned.
			char[] errMsg = new char[17];
			errMsg[6] = (char) ('S' ^ 48);
			errMsg[10] = (char) (errMsg[6] ^ 23);
			errMsg[13] = (char) (errMsg[10] ^ 84);
			errMsg[11] = (char) (errMsg[6] ^ 19);
			errMsg[12] = (char) (errMsg[6] ^ 16);
			errMsg[4] = (char) (errMsg[6] ^ 12);
			errMsg[15] = (char) (errMsg[6] ^ 27);
			errMsg[2] = (char) (errMsg[12] ^ 10);
			errMsg[14] = (char) (errMsg[13] ^ 69);
			errMsg[8] = (char) (errMsg[2] ^ 49);
			errMsg[9] = (char) (errMsg[12] ^ 7);
			errMsg[0] = (char) (errMsg[11] ^ 4);
			errMsg[16] = (char) (errMsg[15] ^ 69);
			errMsg[5] = (char) (errMsg[10] ^ 6);
			errMsg[3] = (char) (errMsg[14] ^ 35);
			errMsg[7] = (char) (errMsg[4] ^ 10);
			errMsg[1] = (char) (errMsg[8] ^ 58);
			String messageUpgrade = new String(errMsg).intern();
			LogCatUtil.error(logTag, messageUpgrade + e.toString());
		}
		// Returns the rewritten URL, or the input when no prefix matched, the switch was off, or
		// an error occurred before reassignment.
		return url;
	}
	
}
