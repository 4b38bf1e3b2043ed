/*
 * Supplies the FrameworkMonitor used by the networking code, preferring an instance from
 * NetBeanFactory for a class loaded by name and falling back to a locally created
 * FrameworkMonitorAdapter. getMonitor resolves the class once and caches it in monitorClass, then
 * asks NetBeanFactory for a bean on every call. Any Throwable on that path, including a missing
 * class or a failed cast, is logged through NBNetLogCat.errorWithThrowable and answered with the
 * fallback. getDefaultMonitor creates that fallback lazily and keeps it in monitor. Both caches
 * are plain static fields with no locking.
 */
package com.alipay.mobile.common.nbnet.biz.log;

import com.alipay.mobile.common.transport.utils.NetBeanFactory;

public class FrameworkMonitorFactory {

	/**
	 * Fallback instance, created on the first failure and reused afterwards; the bean path never
	 * sets it.
	 */
	static FrameworkMonitor monitor;
	
	/**
	 * Cached once Class.forName succeeds; it stays null after a failed lookup, so the lookup is
	 * retried on the next call.
	 */
	static Class<?> monitorClass;
	
	public static final FrameworkMonitor getMonitor() {
		try {
			if(null == monitorClass) {
				// The seed is computed from integer constants and passed to monitorClassName,
				// whose first character depends on it, so changing either changes the class name
				// looked up.
				char[] classNameChars = monitorClassName(728704099 - -217938075 - 75);
				monitorClass = Class.forName(new String(classNameChars).intern());
			}
            // The bean is fetched on every call rather than cached; if it is not a
            // FrameworkMonitor the cast throws ClassCastException, which the catch turns into the
            // fallback.
            return (FrameworkMonitor)NetBeanFactory.getBean(monitorClass);
		} catch (Throwable throwable) {
			// log tag, assembled at run time
			char[] tagChars = new char[20];
			// Only this first entry comes from constants; every later entry XORs an entry already
			// set, so these statements must keep their order.
			tagChars[17] = (char) (0xffff94df ^ 0xffff94b0);
			tagChars[4] = (char) (tagChars[17] ^ 6);
			tagChars[6] = (char) (tagChars[17] ^ 0x22);
			tagChars[2] = (char) (tagChars[17] ^ 0xe);
			tagChars[1] = (char) (tagChars[4] ^ 0x1b);
			tagChars[11] = (char) (tagChars[6] ^ 0x22);
			tagChars[14] = (char) (tagChars[1] ^ 0x13);
			tagChars[15] = (char) (tagChars[14] ^ 2);
			tagChars[18] = (char) (tagChars[15] ^ 0x11);
			tagChars[16] = (char) (tagChars[14] ^ 0x15);
			tagChars[10] = (char) (tagChars[4] ^ 0x1d);
			tagChars[9] = (char) (tagChars[17] ^ 6);
			tagChars[5] = (char) (tagChars[9] ^ 0xa);
			tagChars[19] = (char) (tagChars[9] ^ 0x10);
			tagChars[13] = (char) (tagChars[19] ^ 0x3f);
			tagChars[0] = (char) (tagChars[15] ^ 0x37);
			tagChars[12] = (char) (tagChars[15] ^ 0x11);
			tagChars[8] = (char) (tagChars[6] ^ 0x23);
			tagChars[7] = (char) (tagChars[0] ^ 0x3b);
			tagChars[3] = (char) (tagChars[8] ^ 8);
			String tag = new String(tagChars).intern();
			// log message, assembled at run time
			char[] messageChars = new char[15];
			// Built the same way as the tag: one entry from constants, the rest chained by XOR
			// from entries set earlier.
			messageChars[10] = (char) (0xffffaccb ^ 0xffffaceb);
			messageChars[6] = (char) (messageChars[10] ^ 0x41);
			messageChars[12] = (char) (messageChars[10] ^ 0x41);
			messageChars[1] = (char) (messageChars[12] ^ 4);
			messageChars[7] = (char) (messageChars[6] ^ 0x14);
			messageChars[4] = (char) (messageChars[7] ^ 0x10);
			messageChars[14] = (char) (messageChars[6] ^ 0xd);
			messageChars[11] = (char) (messageChars[6] ^ 7);
			messageChars[0] = (char) (messageChars[6] ^ 6);
			messageChars[9] = (char) (messageChars[0] ^ 0x13);
			messageChars[5] = (char) (messageChars[10] ^ 0x46);
			messageChars[3] = (char) (messageChars[7] ^ 0x31);
			messageChars[13] = (char) (messageChars[4] ^ 0xc);
			messageChars[8] = (char) (messageChars[1] ^ 9);
			messageChars[2] = (char) (messageChars[10] ^ 0x54);
			// The throwable is logged but not rethrown, so control falls through to the fallback
			// below.
			NBNetLogCat.errorWithThrowable(tag, new String(messageChars).intern(), throwable);
		}
		
		// Reached only when the try block threw, since the try returns on success.
		return getDefaultMonitor();
	}
	
	private static final FrameworkMonitor getDefaultMonitor() {
		// Returns the stored adapter if there is one; otherwise it creates the adapter and stores
		// it in the same expression.
		if (null != monitor) {
			return monitor;
		}
		return monitor = new FrameworkMonitorAdapter();
	}

	// assembles the name of the monitor class loaded by reflection
	private static char[] monitorClassName(int seed) {
		// 66 characters: chars[21] is the seed XOR a constant, and each other entry XORs one set
		// earlier, so both the seed and the assignment order must match exactly. The raw array is
		// returned, and the caller turns it into a String.
		char[] chars = new char[66];
		chars[21] = (char) (0xffff9cde ^ seed);
		chars[51] = (char) (chars[21] ^ 0x1f);
		chars[59] = (char) (chars[51] ^ 0x3f);
		chars[34] = (char) (chars[21] ^ 8);
		chars[18] = (char) (chars[59] ^ 0x2e);
		chars[58] = (char) (chars[34] ^ 0xe);
		chars[29] = (char) (chars[51] ^ 6);
		chars[60] = (char) (chars[21] ^ 2);
		chars[3] = (char) (chars[34] ^ 0x4b);
		chars[7] = (char) (chars[59] ^ 0x3d);
		chars[19] = (char) (chars[7] ^ 0x1f);
		chars[45] = (char) (chars[59] ^ 0x2b);
		chars[40] = (char) (chars[51] ^ 0x1d);
		chars[37] = (char) (chars[59] ^ 0x2c);
		chars[55] = (char) (chars[7] ^ 7);
		chars[4] = (char) (chars[55] ^ 0x16);
		chars[64] = (char) (chars[3] ^ 0x41);
		chars[43] = (char) (chars[29] ^ 0x30);
		chars[36] = (char) (chars[18] ^ 0x11);
		chars[6] = (char) (chars[7] ^ 0x19);
		chars[26] = (char) (chars[55] ^ 0x15);
		chars[46] = (char) (chars[36] ^ 0x13);
		chars[17] = (char) (chars[43] ^ 0x6a);
		chars[39] = (char) (chars[7] ^ 0x19);
		chars[50] = (char) (chars[55] ^ 0x31);
		chars[16] = (char) (chars[58] ^ 0xe);
		chars[9] = (char) (chars[19] ^ 0x16);
		chars[14] = (char) (chars[26] ^ 0xb);
		chars[5] = (char) (chars[39] ^ 5);
		chars[65] = (char) (chars[58] ^ 0x19);
		chars[32] = (char) (chars[50] ^ 0x28);
		chars[49] = (char) (chars[64] ^ 0x1b);
		chars[2] = (char) (chars[51] ^ 0x1f);
		chars[28] = (char) (chars[18] ^ 6);
		chars[56] = (char) (chars[28] ^ 0xa);
		chars[10] = (char) (chars[37] ^ 0x4f);
		chars[30] = (char) (chars[58] ^ 0x45);
		chars[42] = (char) (chars[56] ^ 0x41);
		chars[57] = (char) (chars[46] ^ 0x13);
		chars[33] = (char) (chars[29] ^ 0);
		chars[62] = (char) (chars[14] ^ 0);
		chars[1] = (char) (chars[50] ^ 0x29);
		chars[31] = (char) (chars[28] ^ 0xc);
		chars[23] = (char) (chars[10] ^ 0x40);
		chars[63] = (char) (chars[33] ^ 0);
		chars[47] = (char) (chars[49] ^ 1);
		chars[8] = (char) (chars[46] ^ 0);
		chars[11] = (char) (chars[43] ^ 0x29);
		chars[38] = (char) (chars[26] ^ 0x16);
		chars[27] = (char) (chars[63] ^ 0x1a);
		chars[25] = (char) (chars[23] ^ 0);
		chars[0] = (char) (chars[56] ^ 0xc);
		chars[15] = (char) (chars[65] ^ 0x1e);
		chars[61] = (char) (chars[10] ^ 0x40);
		chars[24] = (char) (chars[51] ^ 0x5c);
		chars[22] = (char) (chars[42] ^ 0x41);
		chars[13] = (char) (chars[4] ^ 3);
		chars[20] = (char) (chars[42] ^ 0x43);
		chars[12] = (char) (chars[30] ^ 0x41);
		chars[52] = (char) (chars[46] ^ 0);
		chars[48] = (char) (chars[27] ^ 2);
		chars[41] = (char) (chars[45] ^ 8);
		chars[35] = (char) (chars[65] ^ 0x15);
		chars[44] = (char) (chars[60] ^ 0xa);
		chars[53] = (char) (chars[25] ^ 3);
		chars[54] = (char) (chars[11] ^ 8);
		return chars;
	}

}
