/*
 * Creates the upgrade API object that callers use through IAliUpgradeAPI. Before returning, it
 * writes one debug trace whose two strings are rebuilt at call time from chained XOR steps.
 * Nothing is cached, so each call yields a separate AliUpgradeAPIImpl.
 */
package com.alipay.mobile.android.security.upgrade;

import com.alipay.mobile.android.security.upgrade.service.IAliUpgradeAPI;
import com.alipay.mobile.android.security.upgrade.service.impl.AliUpgradeAPIImpl;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

public class AliUpgradeApiFactory {

	private static final String TAG = "AliAuth_AlipaySsoAPIFactory";

	/**
	 * Never returns null, since the result comes straight from a constructor. The log call comes
	 * first, so anything it throws stops the object from being created.
	 */
	public static IAliUpgradeAPI createUpgradeApi(){
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		// log arguments are assembled at runtime from xor-encoded characters
		char[] firstChars = new char[27];
		// Only this slot is computed from two literals; casting to char keeps the low 16 bits of
		// their XOR. Every later slot reads slots already assigned above, so reordering these
		// statements would change the resulting text.
		firstChars[3] = (char) (0x29b7 ^ 0x29f6);
		firstChars[16] = (char) (firstChars[3] ^ 0x2e);
		firstChars[2] = (char) (firstChars[3] ^ 0x28);
		firstChars[22] = (char) (firstChars[3] ^ 0x22);
		firstChars[26] = (char) (firstChars[22] ^ 0x1a);
		firstChars[1] = (char) (firstChars[3] ^ 0x2d);
		firstChars[8] = (char) (firstChars[26] ^ 0x38);
		firstChars[4] = (char) (firstChars[8] ^ 0x34);
		firstChars[17] = (char) (firstChars[3] ^ 0);
		firstChars[24] = (char) (firstChars[17] ^ 0x2e);
		firstChars[18] = (char) (firstChars[2] ^ 0x39);
		firstChars[19] = (char) (firstChars[8] ^ 8);
		firstChars[23] = (char) (firstChars[16] ^ 0x1b);
		firstChars[6] = (char) (firstChars[4] ^ 0x1d);
		firstChars[9] = (char) (firstChars[1] ^ 0);
		firstChars[13] = (char) (firstChars[9] ^ 0x15);
		firstChars[25] = (char) (firstChars[18] ^ 0x22);
		firstChars[5] = (char) (firstChars[19] ^ 0x3d);
		firstChars[20] = (char) (firstChars[13] ^ 0x3f);
		firstChars[14] = (char) (firstChars[26] ^ 0x2a);
		firstChars[15] = (char) (firstChars[18] ^ 0x23);
		firstChars[10] = (char) (firstChars[25] ^ 0x1b);
		firstChars[21] = (char) (firstChars[22] ^ 2);
		firstChars[11] = (char) (firstChars[3] ^ 0x31);
		firstChars[0] = (char) (firstChars[6] ^ 0x29);
		firstChars[12] = (char) (firstChars[23] ^ 0x15);
		firstChars[7] = (char) (firstChars[11] ^ 0x2f);
		// All 27 indices get a value before the array becomes a String, so no slot is left as the
		// zero char. intern() returns the pooled canonical instance.
		String first = new String(firstChars).intern();
		char[] secondChars = new char[19];
		// The two sign-extended constants share their upper bits, so the XOR leaves only a small
		// value before the cast. The other 18 slots chain off it in the same way.
		secondChars[2] = (char) (0xffffc386 ^ 0xffffc3e3);
		secondChars[1] = (char) (secondChars[2] ^ 0x17);
		secondChars[8] = (char) (secondChars[1] ^ 0x1d);
		secondChars[0] = (char) (secondChars[8] ^ 0xc);
		secondChars[15] = (char) (secondChars[1] ^ 0);
		secondChars[9] = (char) (secondChars[1] ^ 0x33);
		secondChars[6] = (char) (secondChars[1] ^ 0x21);
		secondChars[13] = (char) (secondChars[9] ^ 0x2f);
		secondChars[10] = (char) (secondChars[1] ^ 2);
		secondChars[12] = (char) (secondChars[0] ^ 0x43);
		secondChars[16] = (char) (secondChars[10] ^ 0x1d);
		secondChars[14] = (char) (secondChars[9] ^ 0x2e);
		secondChars[11] = (char) (secondChars[8] ^ 6);
		secondChars[7] = (char) (secondChars[14] ^ 0x1c);
		secondChars[3] = (char) (secondChars[1] ^ 0x13);
		secondChars[5] = (char) (secondChars[11] ^ 0xc);
		secondChars[18] = (char) (secondChars[1] ^ 0x1e);
		secondChars[17] = (char) (secondChars[9] ^ 0x20);
		secondChars[4] = (char) (secondChars[18] ^ 0x18);
		// The first rebuilt string fills the debug call's tag position and the second its message.
		traceLogger.debug(first, new String(secondChars).intern());

		return new AliUpgradeAPIImpl();
	}
}
