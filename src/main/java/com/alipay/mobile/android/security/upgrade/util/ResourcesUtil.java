/*
 * Loads drawables and strings by resource id from one named bundle's resources, using the
 * launcher's bundle context. Both public methods walk the same chain (agent instance, bundle
 * context, bundle resources) and differ only in the final lookup and in what they return on
 * failure. Any exception along the chain is caught and logged to the trace logger with a tag and
 * message assembled at runtime. Nothing is cached, so every call repeats the whole lookup.
 */
package com.alipay.mobile.android.security.upgrade.util;

import android.graphics.drawable.Drawable;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;

/**
 * 加载本bundle的资源代理类
 */
public class ResourcesUtil {
	/**
	 * Bundle whose resources both lookups use, so the id passed in must belong to this bundle's
	 * resource table. It is static but not final, and nothing here reassigns it.
	 */
	private static String bundleName = "android-phone-securitycommon-aliupgrade";

	private static final String TAG = "ResourcesUtil";

	/**
	 * Returns the drawable for id, or null if any step throws. For example, an unknown id raises
	 * Resources.NotFoundException, which is logged, and then null is returned, so callers must
	 * check for null.
	 */
	public static Drawable getDrawable(int id) {
		try {
			// A null at any link of this chain throws NullPointerException, which the catch below
			// also handles. The drawable comes straight from the Resources object and is not
			// wrapped or copied here.
			return LauncherApplicationAgent.getInstance().getBundleContext()
					.getResourcesByBundle(bundleName).getDrawable(id);

		} catch (Exception e) {
			// The log tag and message are not literals. Each char is set by XOR from a constant
			// pair or from a char already assigned, so the assignment order matters: moving a line
			// above the one it reads gives a different string.
			TraceLogger traceLogger = LoggerFactory.getTraceLogger();
			// Thirteen chars hold the tag, and every index from 0 to 12 is assigned below.
			char[] tagChars = new char[13];
			tagChars[1] = (char) (0x7c71 ^ 0x7c14);
			tagChars[3] = (char) (tagChars[1] ^ 0xa);
			tagChars[7] = (char) (tagChars[3] ^ 0xa);
			tagChars[8] = (char) (tagChars[7] ^ 0x16);
			tagChars[9] = (char) (tagChars[8] ^ 0x26);
			tagChars[5] = (char) (tagChars[1] ^ 0x17);
			tagChars[4] = (char) (tagChars[5] ^ 7);
			tagChars[12] = (char) (tagChars[3] ^ 3);
			tagChars[0] = (char) (tagChars[1] ^ 0x37);
			tagChars[6] = (char) (tagChars[1] ^ 6);
			tagChars[11] = (char) (tagChars[12] ^ 5);
			tagChars[10] = (char) (tagChars[7] ^ 0x11);
			tagChars[2] = (char) (tagChars[5] ^ 1);
			// Interning returns the pooled instance for equal text, so repeated failures reuse one
			// String for the tag.
			String tag = new String(tagChars).intern();
			// Fifty-six chars hold the message, filled in the same chained way as the tag.
			char[] messageChars = new char[56];
			messageChars[33] = (char) (0xffff8ff4 ^ 0xffff8f97);
			messageChars[30] = (char) (messageChars[33] ^ 0xc);
			messageChars[7] = (char) (messageChars[30] ^ 0xe);
			messageChars[15] = (char) (messageChars[7] ^ 6);
			messageChars[31] = (char) (messageChars[30] ^ 0x1a);
			messageChars[18] = (char) (messageChars[7] ^ 0x25);
			messageChars[21] = (char) (messageChars[18] ^ 0x33);
			messageChars[36] = (char) (messageChars[18] ^ 0x26);
			messageChars[54] = (char) (messageChars[36] ^ 0xd);
			messageChars[19] = (char) (messageChars[30] ^ 0x1d);
			messageChars[25] = (char) (messageChars[19] ^ 0x17);
			messageChars[22] = (char) (messageChars[25] ^ 4);
			messageChars[55] = (char) (messageChars[31] ^ 7);
			messageChars[26] = (char) (messageChars[31] ^ 0x55);
			messageChars[3] = (char) (messageChars[26] ^ 0x4f);
			messageChars[16] = (char) (messageChars[21] ^ 0x12);
			messageChars[5] = (char) (messageChars[26] ^ 0x4e);
			messageChars[20] = (char) (messageChars[19] ^ 0x13);
			messageChars[49] = (char) (messageChars[18] ^ 0x21);
			messageChars[51] = (char) (messageChars[16] ^ 0);
			messageChars[11] = (char) (messageChars[5] ^ 0xc);
			messageChars[42] = (char) (messageChars[7] ^ 5);
			messageChars[24] = (char) (messageChars[55] ^ 0x1e);
			messageChars[17] = (char) (messageChars[24] ^ 0x18);
			messageChars[8] = (char) (messageChars[42] ^ 0x11);
			messageChars[6] = (char) (messageChars[16] ^ 0x11);
			messageChars[41] = (char) (messageChars[21] ^ 0x19);
			messageChars[0] = (char) (messageChars[26] ^ 0x41);
			messageChars[46] = (char) (messageChars[33] ^ 0xd);
			messageChars[9] = (char) (messageChars[46] ^ 0x1a);
			messageChars[39] = (char) (messageChars[51] ^ 7);
			messageChars[50] = (char) (messageChars[6] ^ 0x54);
			messageChars[1] = (char) (messageChars[33] ^ 0);
			messageChars[29] = (char) (messageChars[55] ^ 1);
			messageChars[34] = (char) (messageChars[33] ^ 6);
			messageChars[23] = (char) (messageChars[16] ^ 7);
			messageChars[47] = (char) (messageChars[9] ^ 0x15);
			messageChars[40] = (char) (messageChars[30] ^ 0x1a);
			messageChars[48] = (char) (messageChars[7] ^ 0xc);
			messageChars[10] = (char) (messageChars[42] ^ 0xc);
			messageChars[28] = (char) (messageChars[15] ^ 2);
			messageChars[35] = (char) (messageChars[1] ^ 0x43);
			messageChars[14] = (char) (messageChars[19] ^ 0x52);
			messageChars[43] = (char) (messageChars[19] ^ 0x1e);
			messageChars[53] = (char) (messageChars[40] ^ 7);
			messageChars[32] = (char) (messageChars[17] ^ 6);
			messageChars[52] = (char) (messageChars[51] ^ 0x17);
			messageChars[12] = (char) (messageChars[11] ^ 0xb);
			messageChars[27] = (char) (messageChars[32] ^ 0);
			messageChars[13] = (char) (messageChars[27] ^ 8);
			messageChars[38] = (char) (messageChars[18] ^ 0x64);
			messageChars[44] = (char) (messageChars[53] ^ 0x17);
			messageChars[2] = (char) (messageChars[20] ^ 2);
			messageChars[45] = (char) (messageChars[35] ^ 0);
			messageChars[37] = (char) (messageChars[10] ^ 0x11);
			messageChars[4] = (char) (messageChars[31] ^ 0);
			// Only the tag and message text go to the logger. The caught exception is not passed
			// on, so its type and stack are not recorded.
			traceLogger.error(tag, new String(messageChars).intern());
		}
		// Reached only after the catch block, because a successful lookup returns from inside the
		// try.
		return null;
	}

	/**
	 * Same lookup as getDrawable but for a string resource. On failure it returns the empty string
	 * rather than null, so a caller cannot tell a failed lookup from a resource that is really
	 * empty.
	 */
	public static String getString(int id) {
		try {
			// Every link in this chain is resolved again on each call, so the bundle context is
			// fetched freshly and not stored.
			return LauncherApplicationAgent.getInstance().getBundleContext()
					.getResourcesByBundle(bundleName).getString(id);

		} catch (Exception e) {
			TraceLogger traceLogger = LoggerFactory.getTraceLogger();
			// The tag is rebuilt here with its own XOR chain and seed. It has the same 13-char
			// length as in getDrawable, but it is assembled separately.
			char[] tagChars = new char[13];
			tagChars[6] = (char) (0xffffc138 ^ 0xffffc15b);
			tagChars[9] = (char) (tagChars[6] ^ 0x36);
			tagChars[4] = (char) (tagChars[6] ^ 0x16);
			tagChars[11] = (char) (tagChars[9] ^ 0x3c);
			tagChars[2] = (char) (tagChars[6] ^ 0x10);
			tagChars[3] = (char) (tagChars[2] ^ 0x1c);
			tagChars[12] = (char) (tagChars[2] ^ 0x1f);
			tagChars[8] = (char) (tagChars[4] ^ 6);
			tagChars[0] = (char) (tagChars[9] ^ 7);
			tagChars[5] = (char) (tagChars[2] ^ 1);
			tagChars[1] = (char) (tagChars[9] ^ 0x30);
			tagChars[7] = (char) (tagChars[1] ^ 0);
			tagChars[10] = (char) (tagChars[5] ^ 6);
			String tag = new String(tagChars).intern();
			// The message is 55 chars, assembled the same way: each element depends on one set
			// earlier.
			char[] messageChars = new char[55];
			messageChars[23] = (char) (0xfffffbb0 ^ 0xfffffbde);
			messageChars[49] = (char) (messageChars[23] ^ 0x4e);
			messageChars[8] = (char) (messageChars[49] ^ 0x55);
			messageChars[16] = (char) (messageChars[49] ^ 0x45);
			messageChars[24] = (char) (messageChars[23] ^ 9);
			messageChars[18] = (char) (messageChars[8] ^ 0x55);
			messageChars[37] = (char) (messageChars[8] ^ 0x55);
			messageChars[51] = (char) (messageChars[8] ^ 7);
			messageChars[38] = (char) (messageChars[37] ^ 0x42);
			messageChars[40] = (char) (messageChars[51] ^ 0x1c);
			messageChars[27] = (char) (messageChars[40] ^ 0xb);
			messageChars[26] = (char) (messageChars[8] ^ 7);
			messageChars[6] = (char) (messageChars[24] ^ 0x13);
			messageChars[15] = (char) (messageChars[26] ^ 0x15);
			messageChars[7] = (char) (messageChars[23] ^ 0xf);
			messageChars[2] = (char) (messageChars[49] ^ 0x43);
			messageChars[50] = (char) (messageChars[27] ^ 0);
			messageChars[1] = (char) (messageChars[7] ^ 2);
			messageChars[10] = (char) (messageChars[15] ^ 0xf);
			messageChars[54] = (char) (messageChars[7] ^ 0x13);
			messageChars[12] = (char) (messageChars[1] ^ 0xa);
			messageChars[32] = (char) (messageChars[26] ^ 0x11);
			messageChars[53] = (char) (messageChars[2] ^ 0xc);
			messageChars[41] = (char) (messageChars[40] ^ 0xa);
			messageChars[42] = (char) (messageChars[49] ^ 0x4c);
			messageChars[34] = (char) (messageChars[7] ^ 0x41);
			messageChars[47] = (char) (messageChars[24] ^ 0xa);
			messageChars[33] = (char) (messageChars[37] ^ 0x45);
			messageChars[19] = (char) (messageChars[50] ^ 0x16);
			messageChars[11] = (char) (messageChars[37] ^ 0x42);
			messageChars[39] = (char) (messageChars[6] ^ 1);
			messageChars[22] = (char) (messageChars[19] ^ 0x1a);
			messageChars[45] = (char) (messageChars[38] ^ 0xc);
			messageChars[17] = (char) (messageChars[26] ^ 6);
			messageChars[36] = (char) (messageChars[11] ^ 0x1b);
			messageChars[4] = (char) (messageChars[51] ^ 7);
			messageChars[29] = (char) (messageChars[11] ^ 0xd);
			messageChars[35] = (char) (messageChars[50] ^ 7);
			messageChars[28] = (char) (messageChars[33] ^ 0x16);
			messageChars[21] = (char) (messageChars[41] ^ 0x16);
			messageChars[13] = (char) (messageChars[8] ^ 0xf);
			messageChars[43] = (char) (messageChars[11] ^ 7);
			messageChars[31] = (char) (messageChars[7] ^ 0x13);
			messageChars[5] = (char) (messageChars[32] ^ 0xd);
			messageChars[20] = (char) (messageChars[5] ^ 0x1a);
			messageChars[14] = (char) (messageChars[32] ^ 0x43);
			messageChars[44] = (char) (messageChars[47] ^ 0x4d);
			messageChars[25] = (char) (messageChars[16] ^ 0x45);
			messageChars[9] = (char) (messageChars[35] ^ 0x16);
			messageChars[46] = (char) (messageChars[10] ^ 9);
			messageChars[30] = (char) (messageChars[46] ^ 0x14);
			messageChars[3] = (char) (messageChars[13] ^ 0x15);
			messageChars[48] = (char) (messageChars[5] ^ 0xb);
			messageChars[52] = (char) (messageChars[53] ^ 0x1d);
			messageChars[0] = (char) (messageChars[26] ^ 0x13);
			traceLogger.error(tag, new String(messageChars).intern());
		}
		// Reached only when the try block threw, because the normal path returns inside the try.
		return "";
	}
}
