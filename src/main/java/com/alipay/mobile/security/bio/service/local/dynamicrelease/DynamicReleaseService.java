/*
 * Declares an abstract local service whose subclasses supply trigDynamicRelease, the step that
 * carries out a release given an Android Context and a release id. monitorCoverage, the one
 * concrete method, assembles a text message from a fixed prefix, the biz value, a fixed separator,
 * the content value and one fixed trailing character.
 */
package com.alipay.mobile.security.bio.service.local.dynamicrelease;

import android.content.Context;

import com.alipay.mobile.security.bio.service.local.LocalService;

/**
 * 动态化release服务
 * 
 */
public abstract class DynamicReleaseService extends LocalService {

	public void monitorCoverage(String biz, String content) {
		char[] prefix = new char[49];
		prefix[3] = (char) (0xaab ^ 0xaca);
		prefix[31] = (char) (prefix[3] ^ 0x17);
		prefix[41] = (char) (prefix[3] ^ 5);
		prefix[42] = (char) (prefix[31] ^ 0x1a);
		prefix[37] = (char) (prefix[3] ^ 0x49);
		prefix[25] = (char) (prefix[41] ^ 0xd);
		prefix[2] = (char) (prefix[25] ^ 7);
		prefix[0] = (char) (prefix[42] ^ 0x28);
		prefix[10] = (char) (prefix[0] ^ 0x21);
		prefix[40] = (char) (prefix[0] ^ 0x2a);
		prefix[28] = (char) (prefix[40] ^ 0x1c);
		prefix[32] = (char) (prefix[37] ^ 0x4d);
		prefix[1] = (char) (prefix[2] ^ 0x17);
		prefix[43] = (char) (prefix[40] ^ 0xb);
		prefix[34] = (char) (prefix[32] ^ 4);
		prefix[12] = (char) (prefix[10] ^ 0x16);
		prefix[38] = (char) (prefix[3] ^ 3);
		prefix[4] = (char) (prefix[34] ^ 0xc);
		prefix[20] = (char) (prefix[42] ^ 9);
		prefix[44] = (char) (prefix[38] ^ 0x2c);
		prefix[8] = (char) (prefix[20] ^ 0);
		prefix[33] = (char) (prefix[42] ^ 0x1e);
		prefix[26] = (char) (prefix[42] ^ 0x18);
		prefix[47] = (char) (prefix[20] ^ 0);
		prefix[16] = (char) (prefix[34] ^ 0x13);
		prefix[29] = (char) (prefix[26] ^ 0x37);
		prefix[48] = (char) (prefix[31] ^ 0x4b);
		prefix[46] = (char) (prefix[20] ^ 8);
		prefix[36] = (char) (prefix[8] ^ 0);
		prefix[39] = (char) (prefix[28] ^ 7);
		prefix[7] = (char) (prefix[3] ^ 0x33);
		prefix[14] = (char) (prefix[39] ^ 0x26);
		prefix[11] = (char) (prefix[10] ^ 4);
		prefix[23] = (char) (prefix[25] ^ 6);
		prefix[15] = (char) (prefix[1] ^ 0x1c);
		prefix[27] = (char) (prefix[41] ^ 0xb);
		prefix[30] = (char) (prefix[15] ^ 0xa);
		prefix[22] = (char) (prefix[7] ^ 0x3f);
		prefix[45] = (char) (prefix[31] ^ 0x17);
		prefix[17] = (char) (prefix[2] ^ 0x18);
		prefix[19] = (char) (prefix[47] ^ 6);
		prefix[21] = (char) (prefix[23] ^ 0x41);
		prefix[35] = (char) (prefix[34] ^ 6);
		prefix[13] = (char) (prefix[17] ^ 0x13);
		prefix[24] = (char) (prefix[30] ^ 1);
		prefix[18] = (char) (prefix[11] ^ 8);
		prefix[9] = (char) (prefix[48] ^ 0x51);
		prefix[5] = (char) (prefix[47] ^ 0xc);
		prefix[6] = (char) (prefix[43] ^ 6);
		// intern() returns the canonical String instance for this text, so repeated calls share
		// one object instead of holding new copies.
		String prefixText = new String(prefix).intern();
		// Built the same way as the prefix: one slot seeds from two constants and all ten slots
		// are then filled from it.
		char[] separator = new char[10];
		separator[6] = (char) (0xfffffe5c ^ 0xfffffe33);
		separator[7] = (char) (separator[6] ^ 0xb);
		separator[2] = (char) (separator[6] ^ 0xd);
		separator[9] = (char) (separator[7] ^ 0x59);
		separator[5] = (char) (separator[7] ^ 0x27);
		separator[1] = (char) (separator[9] ^ 0x1d);
		separator[3] = (char) (separator[7] ^ 0xd);
		separator[0] = (char) (separator[6] ^ 0x43);
		separator[4] = (char) (separator[7] ^ 0x1e);
		separator[8] = (char) (separator[0] ^ 0x49);
		String separatorText = new String(separator).intern();
		// The one-char suffix is the low 16 bits of the XOR of two constants, which the char cast
		// keeps.
		char[] suffix = {(char) (0xffff80d3 ^ 0xffff80fa)};
		// Java string concatenation turns a null biz or content into the text "null" here rather
		// than throwing.
		String message = prefixText + biz + separatorText + content + new String(suffix).intern();
	}



	/**
	 * 执行动态化release升级
	 */
	public abstract void trigDynamicRelease(Context context, String releaseId);
}
