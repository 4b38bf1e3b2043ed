/*
 * Rewrites a URL string into a percent-encoded form in three passes over a StringBuilder. First a
 * regular expression built at runtime is replaced throughout the input. Next each character is
 * either copied, if its code is set in the shared safeChars bit set, or passed alone through
 * URLEncoder. Last, one runtime-built marker character is kept at its first occurrence, and every
 * later occurrence is swapped for a three-character escape. The bit set is filled once, when the
 * class loads, and is only read afterwards.
 */
package com.alipay.xmedia.apmutils.utils;

import java.net.URLEncoder;
import java.util.BitSet;

public class UrlFixer {

	/**
	 * The url must be non-null: replaceAll is called on it directly, so a null argument throws
	 * NullPointerException before any building starts.
	 */
	public static String fixUrl(String url) {
		StringBuilder sb = new StringBuilder();

		// Each entry is XORed from an earlier one, so index 7 must be assigned first and the order
		// of these lines matters. replaceAll treats the result as a regular expression, not a
		// literal string.
		char[] startCheck = new char[19];
		startCheck[7] = (char) (0x1e8 ^ 0x1d1);
		startCheck[3] = (char) (startCheck[7] ^ 0x18);
		startCheck[12] = (char) (startCheck[3] ^ 0xc);
		startCheck[8] = (char) (startCheck[12] ^ 0x6c);
		startCheck[16] = (char) (startCheck[3] ^ 0x13);
		startCheck[13] = (char) (startCheck[7] ^ 0x5f);
		startCheck[1] = (char) (startCheck[3] ^ 9);
		startCheck[6] = (char) (startCheck[1] ^ 5);
		startCheck[11] = (char) (startCheck[3] ^ 0x40);
		startCheck[5] = (char) (startCheck[1] ^ 0x18);
		startCheck[0] = (char) (startCheck[11] ^ 0x44);
		startCheck[4] = (char) (startCheck[11] ^ 0x3a);
		startCheck[2] = (char) (startCheck[7] ^ 6);
		startCheck[9] = (char) (startCheck[16] ^ 0x1f);
		startCheck[14] = (char) (startCheck[6] ^ 0x70);
		startCheck[15] = (char) (startCheck[13] ^ 0x1d);
		startCheck[18] = (char) (startCheck[5] ^ 0x19);
		startCheck[10] = (char) (startCheck[1] ^ 0x6e);
		startCheck[17] = (char) (startCheck[7] ^ 0x44);

		// This text replaces every regex match, and replaceAll reads it as a replacement pattern,
		// so a backslash or dollar sign in it would be interpreted rather than copied.
		char[] replacement = new char[3];
		replacement[2] = (char) (0x1b71 ^ 0x1b44);
		replacement[0] = (char) (replacement[2] ^ 0x10);
		replacement[1] = (char) (replacement[2] ^ 7);

		url = url.replaceAll(new String(startCheck).intern(),
				new String(replacement).intern());

		// The length is taken after the replaceAll step, so this loop walks the already
		// substituted string, using each char's code as the bit index.
		for (int i = 0, len = url.length(); i < len; i++) {
			char ch = url.charAt(i);
			if (safeChars.get(ch)) {
				sb.append(ch);
			} else {
				String s = Character.toString(ch);
				if (Character.isHighSurrogate(ch) && i + 1 < len
						&& Character.isLowSurrogate(url.charAt(i + 1))) {
					s = url.substring(i, i + 2);
					i++;
				}
				try {
					// The charset name is rebuilt for every character that is not in the safe set.
					// Because encode gets a one-character string, or one surrogate pair, each unsafe
					// character is encoded independently of its neighbours.
					char[] charset = new char[5];
					charset[4] = (char) (0x6180 ^ 0x61b8);
					charset[1] = (char) (charset[4] ^ 0x6c);
					charset[0] = (char) (charset[1] ^ 1);
					charset[2] = (char) (charset[1] ^ 0x12);
					charset[3] = (char) (charset[0] ^ 0x78);
					s = URLEncoder.encode(s, new String(charset).intern()).replace("+", "%20");
					sb.append(s);
				} catch (Exception e) {
					sb.append(s);
				}
			}
		}

		// every occurrence after the first one is escaped
		char[] check = new char[] { (char) (0xffffbd2c ^ 0xffffbd0f) };
		String checkString = new String(check).intern();
		// Example: with three markers in the builder, the first stays, and the second and third
		// each become the three-character escape, so the length grows by 4.
		int index = sb.indexOf(checkString);
		while (index >= 0) {
			// A match on the last character cannot have a later occurrence, so the loop ends.
			// Otherwise indexOf returns -1 once no markers remain, which also ends the while.
			if (index + 1 < sb.length()) {
				index = sb.indexOf(checkString, index + 1);
				// Any later match lies after position 0, so this test only excludes the -1 that
				// means "not found".
				if (index > 0) {
					char[] escaped = new char[3];
					escaped[0] = (char) (0xfffff623 ^ 0xfffff606);
					escaped[2] = (char) (escaped[0] ^ 0x16);
					escaped[1] = (char) (escaped[2] ^ 1);
					// One character becomes three, shifting the rest right by two. The next search
					// starts at index + 1, inside the text just inserted.
					sb.replace(
							index,
							index + 1,
							new String(escaped).intern());
				}
			} else {
				break;
			}
		}
		String fixedUrl = sb.toString();
		return fixedUrl;
	}

	/**
	 * Static and shared by every call. Its anonymous subclass fills it in an instance initializer
	 * that runs once, during class initialisation.
	 */
	static BitSet safeChars = new BitSet() {
		{
			// Every pass rebuilds the same 85-character table and sets only the bit for its
			// character at position i. A character that appears twice just sets the same bit
			// again, so the set holds at most 85 codes.
			for (int i = 0; i < 85; i++) {
				char[] bf = new char[85];

				bf[27] = (char) (0xffffd175 ^ 0xffffd11f);
				bf[17] = (char) (bf[27] ^ 0x57);
				bf[51] = (char) (bf[27] ^ 0x22);
				bf[57] = (char) (bf[51] ^ 6);
				bf[1] = (char) (bf[57] ^ 0x61);
				bf[25] = (char) (bf[1] ^ 0x47);
				bf[12] = (char) (bf[57] ^ 0x67);
				bf[24] = (char) (bf[57] ^ 0x29);
				bf[70] = (char) (bf[17] ^ 0x0d);
				bf[68] = (char) (bf[57] ^ 0x17);
				bf[75] = (char) (bf[70] ^ 0x05);
				bf[34] = (char) (bf[25] ^ 0x19);
				bf[50] = (char) (bf[68] ^ 0x1e);
				bf[31] = (char) (bf[34] ^ 0x1f);
				bf[77] = (char) (bf[31] ^ 0x59);
				bf[39] = (char) (bf[51] ^ 0x3e);
				bf[11] = (char) (bf[12] ^ 1);
				bf[47] = (char) (bf[50] ^ 3);
				bf[21] = (char) (bf[24] ^ 3);
				bf[37] = (char) (bf[75] ^ 0x41);
				bf[23] = (char) (bf[1] ^ 0x49);
				bf[16] = (char) (bf[24] ^ 0x5c);
				bf[46] = (char) (bf[47] ^ 0x07);
				bf[56] = (char) (bf[31] ^ 0x23);
				bf[32] = (char) (bf[50] ^ 0x28);
				bf[63] = (char) (bf[16] ^ 0x6f);
				bf[18] = (char) (bf[24] ^ 0x06);
				bf[65] = (char) (bf[1] ^ 0x79);
				bf[7] = (char) (bf[23] ^ 0x47);
				bf[81] = (char) (bf[63] ^ 0x7a);
				bf[84] = (char) (bf[17] ^ 0x18);
				bf[10] = (char) (bf[77] ^ 0x10);
				bf[83] = (char) (bf[50] ^ 0x39);
				bf[58] = (char) (bf[10] ^ 0x68);
				bf[67] = (char) (bf[17] ^ 0x65);
				bf[6] = (char) (bf[58] ^ 15);
				bf[48] = (char) (bf[77] ^ 0x72);
				bf[55] = (char) (bf[12] ^ 0x65);
				bf[76] = (char) (bf[1] ^ 0x19);
				bf[42] = (char) (bf[23] ^ 0x1f);
				bf[71] = (char) (bf[70] ^ 1);
				bf[62] = (char) (bf[57] ^ 0x1d);
				bf[26] = (char) (bf[42] ^ 0x10);
				bf[60] = (char) (bf[46] ^ 0x12);
				bf[69] = (char) (bf[67] ^ 2);
				bf[52] = (char) (bf[27] ^ 0x23);
				bf[66] = (char) (bf[10] ^ 0x70);
				bf[45] = (char) (bf[6] ^ 2);
				bf[78] = (char) (bf[39] ^ 0x4e);
				bf[28] = (char) (bf[6] ^ 0x2b);
				bf[20] = (char) (bf[1] ^ 0x4c);
				bf[33] = (char) (bf[78] ^ 0x48);
				bf[9] = (char) (bf[48] ^ 0x63);
				bf[43] = (char) (bf[10] ^ 0x5d);
				bf[82] = (char) (bf[18] ^ 0x3e);
				bf[79] = (char) (bf[60] ^ 0x68);
				bf[59] = (char) (bf[77] ^ 0x67);
				bf[49] = (char) (bf[55] ^ 0x0a);
				bf[2] = (char) (bf[9] ^ 0x19);
				bf[13] = (char) (bf[62] ^ 0x79);
				bf[3] = (char) (bf[47] ^ 0x67);
				bf[72] = (char) (bf[46] ^ 0x71);
				bf[5] = (char) (bf[72] ^ 0x6f);
				bf[64] = (char) (bf[25] ^ 0x3d);
				bf[44] = (char) (bf[63] ^ 0x15);
				bf[73] = (char) (bf[76] ^ 5);
				bf[22] = (char) (bf[69] ^ 0x3f);
				bf[29] = (char) (bf[28] ^ 7);
				bf[8] = (char) (bf[22] ^ 0x41);
				bf[74] = (char) (bf[65] ^ 0x62);
				bf[4] = (char) (bf[34] ^ 0x2a);
				bf[35] = (char) (bf[84] ^ 0x57);
				bf[14] = (char) (bf[3] ^ 8);
				bf[54] = (char) (bf[84] ^ 0x6e);
				bf[80] = (char) (bf[34] ^ 0x5c);
				bf[0] = (char) (bf[77] ^ 0x0d);
				bf[53] = (char) (bf[76] ^ 0x7c);
				bf[38] = (char) (bf[17] ^ 0x48);
				bf[19] = (char) (bf[71] ^ 0x53);
				bf[61] = (char) (bf[66] ^ 0x05);
				bf[40] = (char) (bf[24] ^ 0x10);
				bf[41] = (char) (bf[33] ^ 8);
				bf[30] = (char) (bf[80] ^ 0x40);
				bf[15] = (char) (bf[59] ^ 0x7c);
				bf[36] = (char) (bf[11] ^ 0x5b);

				set(new String(bf).intern().charAt(i));
			}
		}
	};
}
