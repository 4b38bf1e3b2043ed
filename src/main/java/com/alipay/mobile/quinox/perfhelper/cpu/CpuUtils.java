/*
 * Reports the device's CPU model and sorts it into a short type label. getCpuModel reads a system
 * property whose key comes from xorChars; when that value is empty it falls back to
 * Build.HARDWARE, logs a debug line with it, and trims the result. getCpuType() passes that model
 * to getCpuType(String), which lower-cases it and runs a fixed chain of regex and prefix checks,
 * returning the label of the first check that succeeds. Every string used here (property key, log
 * tag, message, patterns and labels) is rebuilt from char arrays by XOR chains on each call, so
 * the class keeps no state between calls.
 */
package com.alipay.mobile.quinox.perfhelper.cpu;

import android.os.Build;
import android.text.TextUtils;

import com.alipay.mobile.quinox.utils.SystemPropertiesWrapper;
import com.alipay.mobile.quinox.utils.TraceLogger;

public class CpuUtils {

	/**
	 * Returns the trimmed model text, or null only when both the property is empty and
	 * Build.HARDWARE is null. A property made only of spaces is not empty, so it skips the
	 * fallback and comes back as an empty string after trim.
	 */
	public static String getCpuModel() {
		// Subtraction binds tighter than XOR, so the key is (1 - 339182246) ^ 0xf70362d0 in int
		// arithmetic. xorChars then keeps only the low 16 bits of each derived value when it casts
		// to char.
		String hardInfo = SystemPropertiesWrapper.get(new String(xorChars(1 - 339182246 ^ 0xf70362d0)).intern());
		// Fall back to Build.HARDWARE when the system property is empty
		if (TextUtils.isEmpty(hardInfo)) {
			// The fallback value is returned as well as logged, so callers see Build.HARDWARE
			// whenever the property lookup comes back null or "".
			hardInfo = Build.HARDWARE;
			// String.valueOf turns a null HARDWARE into the text "null", so the concat further
			// down cannot throw.
			String hardware = String.valueOf(hardInfo);
			char[] messageChars = new char[41];
			messageChars[38] = (char) (0x4a23 ^ 0x4a47);
			messageChars[26] = (char) (messageChars[38] ^ 0);
			messageChars[12] = (char) (messageChars[38] ^ 1);
			messageChars[30] = (char) (messageChars[12] ^ 0);
			messageChars[19] = (char) (messageChars[38] ^ 0x11);
			messageChars[27] = (char) (messageChars[26] ^ 0x13);
			messageChars[29] = (char) (messageChars[19] ^ 7);
			messageChars[10] = (char) (messageChars[26] ^ 0x17);
			messageChars[8] = (char) (messageChars[26] ^ 0x44);
			messageChars[31] = (char) (messageChars[12] ^ 0x45);
			messageChars[33] = (char) (messageChars[30] ^ 0xb);
			messageChars[16] = (char) (messageChars[33] ^ 0x17);
			messageChars[0] = (char) (messageChars[12] ^ 0x15);
			messageChars[2] = (char) (messageChars[27] ^ 0x16);
			messageChars[34] = (char) (messageChars[19] ^ 6);
			messageChars[15] = (char) (messageChars[10] ^ 7);
			messageChars[21] = (char) (messageChars[0] ^ 0x15);
			messageChars[18] = (char) (messageChars[38] ^ 0x44);
			messageChars[11] = (char) (messageChars[33] ^ 0x4e);
			messageChars[17] = (char) (messageChars[29] ^ 0x5e);
			messageChars[1] = (char) (messageChars[15] ^ 0x18);
			messageChars[28] = (char) (messageChars[30] ^ 4);
			messageChars[22] = (char) (messageChars[8] ^ 0);
			messageChars[14] = (char) (messageChars[8] ^ 0x50);
			messageChars[24] = (char) (messageChars[30] ^ 4);
			messageChars[3] = (char) (messageChars[33] ^ 0x1a);
			messageChars[9] = (char) (messageChars[22] ^ 0x49);
			messageChars[6] = (char) (messageChars[24] ^ 0x13);
			messageChars[23] = (char) (messageChars[29] ^ 0x1a);
			messageChars[5] = (char) (messageChars[31] ^ 0x4f);
			messageChars[40] = (char) (messageChars[16] ^ 0x59);
			messageChars[37] = (char) (messageChars[12] ^ 4);
			messageChars[13] = (char) (messageChars[21] ^ 8);
			messageChars[32] = (char) (messageChars[24] ^ 8);
			messageChars[4] = (char) (messageChars[1] ^ 0xa);
			messageChars[39] = (char) (messageChars[40] ^ 0x1a);
			messageChars[36] = (char) (messageChars[0] ^ 0x15);
			messageChars[20] = (char) (messageChars[10] ^ 0);
			messageChars[35] = (char) (messageChars[11] ^ 0x54);
			messageChars[25] = (char) (messageChars[39] ^ 0x48);
			messageChars[7] = (char) (messageChars[35] ^ 0x19);
			// The message is the fixed text followed by the hardware value. Interning the fixed
			// part does not affect the concatenated result.
			String message = new String(messageChars).intern().concat(hardware);
			// The log tag is built the same way: index 2 is seeded from a literal and the other
			// seven entries are chained from it.
			char[] tagChars = new char[8];
			tagChars[2] = (char) (0xffff9fe7 ^ 0xffff9f92);
			tagChars[6] = (char) (tagChars[2] ^ 0x19);
			tagChars[1] = (char) (tagChars[2] ^ 5);
			tagChars[3] = (char) (tagChars[2] ^ 0x20);
			tagChars[5] = (char) (tagChars[6] ^ 5);
			tagChars[4] = (char) (tagChars[2] ^ 1);
			tagChars[7] = (char) (tagChars[4] ^ 7);
			tagChars[0] = (char) (tagChars[5] ^ 0x2a);
			// Logging happens only on this fallback path; a non-empty property value returns
			// without any log output.
			TraceLogger.d(new String(tagChars).intern(), message);
		}
		// The null guard keeps trim from throwing when HARDWARE itself was null.
		return hardInfo != null ? hardInfo.trim() : hardInfo;
	}

	/**
	 * Convenience overload that classifies whatever getCpuModel reports, so it inherits that
	 * method's fallback and logging.
	 */
	public static String getCpuType() {
		return getCpuType(getCpuModel());
	}

	/**
	 * Null or empty input gets its own label from the else branch. Otherwise the lower-cased model
	 * is tested in order, and the first success wins: first regex or second prefix, then the third
	 * regex, fourth regex, the default label used as a prefix, fifth regex, sixth regex and
	 * seventh prefix, and finally a catch-all label. Reordering these checks changes the answer
	 * for any model that fits more than one of them.
	 */
	public static String getCpuType(String hardInfo) {
		boolean empty = TextUtils.isEmpty(hardInfo);
		char[] prefixChars = new char[6];
		prefixChars[2] = (char) (0xffffbb49 ^ 0xffffbb30);
		prefixChars[3] = (char) (prefixChars[2] ^ 0x17);
		prefixChars[4] = (char) (prefixChars[2] ^ 0x16);
		prefixChars[0] = (char) (prefixChars[4] ^ 0xa);
		prefixChars[1] = (char) (prefixChars[0] ^ 0x1d);
		prefixChars[5] = (char) (prefixChars[3] ^ 0x1d);
		// This default label does two jobs: it is the prefix tested further down, and it is the
		// value returned when the model starts with it.
		String cpuType = new String(prefixChars).intern();
		if (!empty) {
			// The no-argument toLowerCase follows the default locale, and every later check
			// compares against this lower-cased copy. The empty check above is what keeps a null
			// input from reaching this call.
			String cpuModel = hardInfo.toLowerCase();
			char[] firstPatternChars = new char[21];
			firstPatternChars[2] = (char) (0x7730 ^ 0x7743);
			firstPatternChars[6] = (char) (firstPatternChars[2] ^ 0x17);
			firstPatternChars[10] = (char) (firstPatternChars[2] ^ 3);
			firstPatternChars[5] = (char) (firstPatternChars[2] ^ 0);
			firstPatternChars[9] = (char) (firstPatternChars[6] ^ 5);
			firstPatternChars[4] = (char) (firstPatternChars[5] ^ 0xf);
			firstPatternChars[0] = (char) (firstPatternChars[4] ^ 0x54);
			firstPatternChars[16] = (char) (firstPatternChars[2] ^ 0x2f);
			firstPatternChars[7] = (char) (firstPatternChars[16] ^ 0x31);
			firstPatternChars[19] = (char) (firstPatternChars[9] ^ 0x4f);
			firstPatternChars[15] = (char) (firstPatternChars[9] ^ 0x48);
			firstPatternChars[17] = (char) (firstPatternChars[4] ^ 0x18);
			firstPatternChars[20] = (char) (firstPatternChars[10] ^ 0x5a);
			firstPatternChars[11] = (char) (firstPatternChars[19] ^ 0x5f);
			firstPatternChars[1] = (char) (firstPatternChars[4] ^ 0x11);
			firstPatternChars[12] = (char) (firstPatternChars[0] ^ 0x54);
			firstPatternChars[13] = (char) (firstPatternChars[10] ^ 3);
			firstPatternChars[18] = (char) (firstPatternChars[0] ^ 3);
			firstPatternChars[3] = (char) (firstPatternChars[6] ^ 9);
			firstPatternChars[8] = (char) (firstPatternChars[18] ^ 0x57);
			firstPatternChars[14] = (char) (firstPatternChars[1] ^ 0);
			// String.matches compiles the pattern on every call and succeeds only when the whole
			// model fits it, not just a substring. A failure here moves on to the literal prefix
			// test.
			if (!cpuModel.matches(new String(firstPatternChars).intern())) {
				char[] secondPrefixChars = new char[7];
				secondPrefixChars[3] = (char) (0x18e8 ^ 0x1886);
				secondPrefixChars[0] = (char) (secondPrefixChars[3] ^ 3);
				secondPrefixChars[6] = (char) (secondPrefixChars[0] ^ 8);
				secondPrefixChars[5] = (char) (secondPrefixChars[0] ^ 1);
				secondPrefixChars[1] = (char) (secondPrefixChars[3] ^ 0x1d);
				secondPrefixChars[2] = (char) (secondPrefixChars[3] ^ 3);
				secondPrefixChars[4] = (char) (secondPrefixChars[5] ^ 5);
				// startsWith is a plain literal comparison with no regex. Either this success or
				// the first regex success skips the whole cascade and lands on the shared label
				// below.
				if (!cpuModel.startsWith(new String(secondPrefixChars).intern())) {
					char[] thirdPatternChars = new char[7];
					thirdPatternChars[3] = (char) (0x649c ^ 0x64f8);
					thirdPatternChars[5] = (char) (thirdPatternChars[3] ^ 0x4a);
					thirdPatternChars[1] = (char) (thirdPatternChars[5] ^ 0x5a);
					thirdPatternChars[2] = (char) (thirdPatternChars[1] ^ 0x28);
					thirdPatternChars[0] = (char) (thirdPatternChars[5] ^ 0x43);
					thirdPatternChars[6] = (char) (thirdPatternChars[1] ^ 0x5e);
					thirdPatternChars[4] = (char) (thirdPatternChars[2] ^ 0x77);
					// Each cascade step returns at once on success, so a model that would fit
					// several later patterns still gets only this label.
					if (cpuModel.matches(new String(thirdPatternChars).intern())) {
						char[] thirdTypeChars = new char[3];
						thirdTypeChars[0] = (char) (0x3320 ^ 0x334d);
						thirdTypeChars[1] = (char) (thirdTypeChars[0] ^ 0x19);
						thirdTypeChars[2] = (char) (thirdTypeChars[0] ^ 6);
						return new String(thirdTypeChars).intern();
					}
					// Built after the third check fails, so this array is only allocated when that
					// check did not return.
					char[] fourthPatternChars = new char[15];
					fourthPatternChars[6] = (char) (0xbf8 ^ 0xb84);
					fourthPatternChars[12] = (char) (fourthPatternChars[6] ^ 0x57);
					fourthPatternChars[7] = (char) (fourthPatternChars[6] ^ 0x14);
					fourthPatternChars[1] = (char) (fourthPatternChars[7] ^ 3);
					fourthPatternChars[3] = (char) (fourthPatternChars[12] ^ 0x59);
					fourthPatternChars[4] = (char) (fourthPatternChars[6] ^ 0x15);
					fourthPatternChars[0] = (char) (fourthPatternChars[1] ^ 0x43);
					fourthPatternChars[2] = (char) (fourthPatternChars[3] ^ 0x1b);
					fourthPatternChars[13] = (char) (fourthPatternChars[7] ^ 0x46);
					fourthPatternChars[5] = (char) (fourthPatternChars[1] ^ 5);
					fourthPatternChars[11] = (char) (fourthPatternChars[5] ^ 0xa);
					fourthPatternChars[8] = (char) (fourthPatternChars[11] ^ 0xd);
					fourthPatternChars[14] = (char) (fourthPatternChars[12] ^ 1);
					fourthPatternChars[10] = (char) (fourthPatternChars[0] ^ 0x74);
					fourthPatternChars[9] = (char) (fourthPatternChars[11] ^ 0x4d);
					if (cpuModel.matches(new String(fourthPatternChars).intern())) {
						char[] fourthTypeChars = new char[4];
						fourthTypeChars[2] = (char) (0x34e8 ^ 0x349b);
						fourthTypeChars[3] = (char) (fourthTypeChars[2] ^ 0x1a);
						fourthTypeChars[1] = (char) (fourthTypeChars[3] ^ 0);
						fourthTypeChars[0] = (char) (fourthTypeChars[3] ^ 1);
						return new String(fourthTypeChars).intern();
					}
					// cpuType has not been reassigned on this path, so it still holds the default
					// label built at the top. The same string serves as both the prefix tested and
					// the value returned.
					if (cpuModel.startsWith(cpuType)) {
						return cpuType;
					}
					char[] fifthPatternChars = new char[7];
					fifthPatternChars[0] = (char) (0xffffa863 ^ 0xffffa810);
					fifthPatternChars[4] = (char) (fifthPatternChars[0] ^ 0x58);
					fifthPatternChars[6] = (char) (fifthPatternChars[4] ^ 1);
					fifthPatternChars[2] = (char) (fifthPatternChars[6] ^ 0x76);
					fifthPatternChars[3] = (char) (fifthPatternChars[4] ^ 0x4f);
					fifthPatternChars[1] = (char) (fifthPatternChars[2] ^ 0x3f);
					fifthPatternChars[5] = (char) (fifthPatternChars[1] ^ 0x4d);
					// Like the other regex steps, this needs a whole-string match against the
					// lower-cased model.
					if (cpuModel.matches(new String(fifthPatternChars).intern())) {
						char[] fifthTypeChars = new char[10];
						fifthTypeChars[2] = (char) (0xffff9de2 ^ 0xffff9d90);
						fifthTypeChars[4] = (char) (fifthTypeChars[2] ^ 0x13);
						fifthTypeChars[5] = (char) (fifthTypeChars[2] ^ 0x16);
						fifthTypeChars[8] = (char) (fifthTypeChars[2] ^ 7);
						fifthTypeChars[0] = (char) (fifthTypeChars[4] ^ 0x12);
						fifthTypeChars[3] = (char) (fifthTypeChars[5] ^ 1);
						fifthTypeChars[9] = (char) (fifthTypeChars[5] ^ 9);
						fifthTypeChars[1] = (char) (fifthTypeChars[3] ^ 0x15);
						fifthTypeChars[6] = (char) (fifthTypeChars[1] ^ 4);
						fifthTypeChars[7] = (char) (fifthTypeChars[2] ^ 0);
						return new String(fifthTypeChars).intern();
					}
					char[] sixthPatternChars = new char[7];
					sixthPatternChars[3] = (char) (0x18e2 ^ 0x1886);
					sixthPatternChars[4] = (char) (sixthPatternChars[3] ^ 0x4f);
					sixthPatternChars[0] = (char) (sixthPatternChars[3] ^ 8);
					sixthPatternChars[6] = (char) (sixthPatternChars[3] ^ 0x4e);
					sixthPatternChars[2] = (char) (sixthPatternChars[6] ^ 0x76);
					sixthPatternChars[5] = (char) (sixthPatternChars[4] ^ 5);
					sixthPatternChars[1] = (char) (sixthPatternChars[2] ^ 0x3f);
					// The sixth pattern is tested only after the default-label prefix and the
					// fifth regex have both failed.
					if (cpuModel.matches(new String(sixthPatternChars).intern())) {
						char[] sixthTypeChars = new char[8];
						sixthTypeChars[6] = (char) (0x3802 ^ 0x3870);
						sixthTypeChars[3] = (char) (sixthTypeChars[6] ^ 0x16);
						sixthTypeChars[5] = (char) (sixthTypeChars[3] ^ 0xb);
						sixthTypeChars[0] = (char) (sixthTypeChars[5] ^ 3);
						sixthTypeChars[7] = (char) (sixthTypeChars[0] ^ 9);
						sixthTypeChars[1] = (char) (sixthTypeChars[0] ^ 9);
						sixthTypeChars[2] = (char) (sixthTypeChars[1] ^ 4);
						sixthTypeChars[4] = (char) (sixthTypeChars[5] ^ 0xc);
						return new String(sixthTypeChars).intern();
					}
					char[] seventhPrefixChars = new char[5];
					seventhPrefixChars[3] = (char) (0xfffff450 ^ 0xfffff435);
					seventhPrefixChars[4] = (char) (seventhPrefixChars[3] ^ 0x16);
					seventhPrefixChars[0] = (char) (seventhPrefixChars[4] ^ 0x12);
					seventhPrefixChars[1] = (char) (seventhPrefixChars[0] ^ 3);
					seventhPrefixChars[2] = (char) (seventhPrefixChars[4] ^ 0x1a);
					// This last prefix check is literal, like the second prefix check.
					if (cpuModel.startsWith(new String(seventhPrefixChars).intern())) {
						char[] seventhTypeChars = new char[8];
						seventhTypeChars[5] = (char) (0x7393 ^ 0x73fc);
						seventhTypeChars[2] = (char) (seventhTypeChars[5] ^ 1);
						seventhTypeChars[0] = (char) (seventhTypeChars[2] ^ 0x1e);
						seventhTypeChars[6] = (char) (seventhTypeChars[2] ^ 0x1c);
						seventhTypeChars[3] = (char) (seventhTypeChars[5] ^ 0xa);
						seventhTypeChars[4] = (char) (seventhTypeChars[3] ^ 6);
						seventhTypeChars[1] = (char) (seventhTypeChars[5] ^ 6);
						seventhTypeChars[7] = (char) (seventhTypeChars[0] ^ 0x15);
						return new String(seventhTypeChars).intern();
					}
					// No pattern matched
					char[] otherTypeChars = new char[7];
					otherTypeChars[6] = (char) (0x2587 ^ 0x25e9);
					otherTypeChars[3] = (char) (otherTypeChars[6] ^ 0);
					otherTypeChars[2] = (char) (otherTypeChars[3] ^ 5);
					otherTypeChars[1] = (char) (otherTypeChars[3] ^ 0);
					otherTypeChars[4] = (char) (otherTypeChars[3] ^ 1);
					otherTypeChars[0] = (char) (otherTypeChars[1] ^ 0x1b);
					otherTypeChars[5] = (char) (otherTypeChars[1] ^ 0x19);
					return new String(otherTypeChars).intern();
				}
			}
			// Reached when the first pattern or the second prefix matched
			char[] matchedTypeChars = new char[4];
			matchedTypeChars[1] = (char) (0x2181 ^ 0x21e2);
			matchedTypeChars[2] = (char) (matchedTypeChars[1] ^ 0xc);
			matchedTypeChars[0] = (char) (matchedTypeChars[1] ^ 0x12);
			matchedTypeChars[3] = (char) (matchedTypeChars[2] ^ 2);
			cpuType = new String(matchedTypeChars).intern();
		} else {
			// Null and "" both arrive here, because TextUtils.isEmpty treats them the same.
			char[] emptyTypeChars = new char[5];
			emptyTypeChars[0] = (char) (0xffffdc1f ^ 0xffffdc7a);
			emptyTypeChars[3] = (char) (emptyTypeChars[0] ^ 0x11);
			emptyTypeChars[2] = (char) (emptyTypeChars[0] ^ 0x15);
			emptyTypeChars[1] = (char) (emptyTypeChars[0] ^ 8);
			emptyTypeChars[4] = (char) (emptyTypeChars[2] ^ 9);
			cpuType = new String(emptyTypeChars).intern();
		}
		return cpuType;
	}

	
	/**
	 * Builds 17 chars from key. Every entry works out to key XOR 0x1ff9 XOR a fixed constant, so
	 * changing one bit of key flips that same bit in all 17 chars. For example, key ^ 1 flips bit
	 * 0 in every char. Bits of key above 16 are dropped by the char casts.
	 */
	private static char[] xorChars(int key){
		char[] temp = new char[17];
		// Only this entry reads key directly, and every other entry chains from it. It must
		// therefore be assigned first.
		temp[6]= (char) (key^0x1ff9);
		temp[5]=(char) (temp[6]^0x13);
		temp[0]=(char) (temp[5]^0x13);
		temp[9]=(char) (temp[6]^0x02);
		temp[1]=(char) (temp[6]^0x1d);
		temp[11]=(char) (temp[6]^0x13);
		temp[4]=(char) (temp[6]^0x1d);
		temp[13]=(char) (temp[9]^0x16);
		temp[12]=(char) (temp[9]^0x04);
		temp[16]=(char) (temp[5]^0x0c);
		temp[15]=(char) (temp[6]^0x00);
		temp[7]=(char) (temp[16]^0x09);
		temp[3]=(char) (temp[1]^0xd);
		temp[2]=(char) (temp[3]^0x4c);
		temp[10]=(char) (temp[7]^0x08);
		temp[14]=(char) (temp[7]^0x0b);
		temp[8]=(char) (temp[7]^0x4a);
		return temp;
	}

}
