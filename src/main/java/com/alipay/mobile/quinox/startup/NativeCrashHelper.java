/*
 * Decides whether a native crash message should be treated as useless by testing it against a
 * fixed set of marker substrings that are rebuilt as char arrays on each call. The single static
 * method returns true for a null or empty message. Otherwise it walks a chain of contains checks:
 * some markers alone are enough, while two pairs of markers must both appear. Each marker is
 * assembled only when control reaches its check, so an early match skips building the later ones.
 * No state is kept between calls.
 */
package com.alipay.mobile.quinox.startup;

import android.text.TextUtils;

/**
 * Package-private, with only a static method and no fields, so callers use it without creating an
 * instance.
 */
class NativeCrashHelper {
	/**
	 * This method will check given message, and then determine whether it is a useless crash.
	 */
	static boolean isUselessCrash(String msg) {
		// TextUtils.isEmpty covers both null and a zero-length string, so a missing message counts
		// as useless and the later contains calls never see null.
		if (TextUtils.isEmpty(msg)) {
			return true;
		}

		// The marker strings are assembled at runtime from XOR-encoded characters.
		char[] cs = new char[14];
		// Each element is the XOR of either two constants or an already-set element and a
		// constant. The cast keeps only the low 16 bits, and the two seed constants share their
		// upper bits, so those cancel. Every line reads only slots filled above it, so this order
		// must be kept if any line is edited. All 14 slots get a value, so the array length equals
		// the marker's length.
		cs[13] = (char) (0xffffd9f9 ^ 0xffffd99a);
		cs[1] = (char) (cs[13] ^ 0x15);
		cs[7] = (char) (cs[13] ^ 2);
		cs[12] = (char) (cs[7] ^ 0xe);
		cs[2] = (char) (cs[13] ^ 0xe);
		cs[3] = (char) (cs[13] ^ 0x2f);
		cs[6] = (char) (cs[2] ^ 8);
		cs[0] = (char) (cs[12] ^ 0xb);
		cs[10] = (char) (cs[6] ^ 9);
		cs[8] = (char) (cs[2] ^ 0x1f);
		cs[9] = (char) (cs[10] ^ 0x2d);
		cs[4] = (char) (cs[10] ^ 5);
		cs[11] = (char) (cs[8] ^ 0x1e);
		cs[5] = (char) (cs[11] ^ 2);
		// intern returns the pooled copy of the built string, and contains compares only
		// characters, so the result matches the plain string. This marker is necessary but not
		// sufficient: a match only leads to the second check below, and a miss falls through to
		// the next marker instead of returning false.
		if (msg.contains(new String(cs).intern())) {
			// Declared inside the if block, so its scope ends there and the array of the same name
			// at the next top-level check does not clash with it.
			char[] cs1 = new char[29];
			// Built like the first marker: a single seed slot from two constants, then every other
			// slot from one filled earlier.
			cs1[21] = (char) (0x5f99 ^ 0x5ffa);
			cs1[3] = (char) (cs1[21] ^ 6);
			cs1[28] = (char) (cs1[3] ^ 0x1c);
			cs1[15] = (char) (cs1[21] ^ 6);
			cs1[22] = (char) (cs1[3] ^ 4);
			cs1[27] = (char) (cs1[22] ^ 0x15);
			cs1[17] = (char) (cs1[3] ^ 1);
			cs1[14] = (char) (cs1[15] ^ 6);
			cs1[13] = (char) (cs1[22] ^ 0x19);
			cs1[7] = (char) (cs1[22] ^ 0xd);
			cs1[8] = (char) (cs1[14] ^ 0xf);
			cs1[12] = (char) (cs1[17] ^ 1);
			cs1[10] = (char) (cs1[12] ^ 6);
			cs1[16] = (char) (cs1[12] ^ 0);
			cs1[19] = (char) (cs1[10] ^ 7);
			cs1[6] = (char) (cs1[7] ^ 0x2d);
			cs1[5] = (char) (cs1[10] ^ 0x11);
			cs1[9] = (char) (cs1[5] ^ 0x1d);
			cs1[26] = (char) (cs1[28] ^ 0x10);
			cs1[4] = (char) (cs1[8] ^ 0xd);
			cs1[0] = (char) (cs1[27] ^ 0x38);
			cs1[1] = (char) (cs1[17] ^ 0xd);
			cs1[23] = (char) (cs1[10] ^ 0x13);
			cs1[18] = (char) (cs1[5] ^ 0x17);
			cs1[11] = (char) (cs1[18] ^ 0x45);
			cs1[2] = (char) (cs1[1] ^ 7);
			cs1[20] = (char) (cs1[23] ^ 0x50);
			cs1[24] = (char) (cs1[22] ^ 0);
			cs1[25] = (char) (cs1[4] ^ 2);
			// Both markers must be present for this pair to mark the crash useless. When only the
			// first appears, control leaves the block and continues with the next standalone
			// check.
			if (msg.contains(new String(cs1).intern())) {
				return true;
			}
		}

		// Standalone marker: its presence alone returns true, whatever the pair check above found.
		char[] cs1 = new char[23];
		cs1[0] = (char) (0x5589 ^ 0x55dd);
		cs1[11] = (char) (cs1[0] ^ 0x6e);
		cs1[13] = (char) (cs1[0] ^ 0x73);
		cs1[7] = (char) (cs1[11] ^ 0x74);
		cs1[17] = (char) (cs1[13] ^ 0x46);
		cs1[4] = (char) (cs1[0] ^ 0x35);
		cs1[12] = (char) (cs1[17] ^ 0x41);
		cs1[21] = (char) (cs1[4] ^ 0xf);
		cs1[10] = (char) (cs1[0] ^ 0x31);
		cs1[9] = (char) (cs1[11] ^ 0x57);
		cs1[16] = (char) (cs1[17] ^ 0x25);
		cs1[5] = (char) (cs1[9] ^ 9);
		cs1[19] = (char) (cs1[0] ^ 0x39);
		cs1[15] = (char) (cs1[16] ^ 7);
		cs1[3] = (char) (cs1[4] ^ 4);
		cs1[20] = (char) (cs1[5] ^ 0xb);
		cs1[2] = (char) (cs1[4] ^ 0x13);
		cs1[1] = (char) (cs1[19] ^ 5);
		cs1[18] = (char) (cs1[2] ^ 0x17);
		cs1[22] = (char) (cs1[0] ^ 0x73);
		cs1[8] = (char) (cs1[1] ^ 9);
		cs1[6] = (char) (cs1[9] ^ 0x4d);
		cs1[14] = (char) (cs1[16] ^ 3);
		if (msg.contains(new String(cs1).intern())) {
			return true;
		}

		// The longest marker, at 90 characters. Each slot comes from a constant or an earlier
		// slot, so any call that gets this far pays 90 XOR steps before the check.
		char[] cs2 = new char[90];
		cs2[54] = (char) (0xffffdab2 ^ 0xffffdac0);
		cs2[4] = (char) (cs2[54] ^ 6);
		cs2[60] = (char) (cs2[54] ^ 0x16);
		cs2[80] = (char) (cs2[4] ^ 0x11);
		cs2[43] = (char) (cs2[60] ^ 1);
		cs2[76] = (char) (cs2[54] ^ 0x42);
		cs2[46] = (char) (cs2[43] ^ 0x17);
		cs2[8] = (char) (cs2[54] ^ 0x1e);
		cs2[22] = (char) (cs2[54] ^ 0x52);
		cs2[1] = (char) (cs2[80] ^ 0x16);
		cs2[18] = (char) (cs2[46] ^ 0x1b);
		cs2[41] = (char) (cs2[22] ^ 0x4e);
		cs2[50] = (char) (cs2[60] ^ 1);
		cs2[35] = (char) (cs2[43] ^ 0x54);
		cs2[55] = (char) (cs2[60] ^ 0x10);
		cs2[83] = (char) (cs2[46] ^ 0x3e);
		cs2[5] = (char) (cs2[1] ^ 0x16);
		cs2[62] = (char) (cs2[50] ^ 0x57);
		cs2[53] = (char) (cs2[83] ^ 0x29);
		cs2[73] = (char) (cs2[55] ^ 0x15);
		cs2[42] = (char) (cs2[46] ^ 0x16);
		cs2[37] = (char) (cs2[1] ^ 6);
		cs2[57] = (char) (cs2[50] ^ 0x17);
		cs2[30] = (char) (cs2[62] ^ 0x56);
		cs2[33] = (char) (cs2[53] ^ 0xc);
		cs2[11] = (char) (cs2[1] ^ 0x5c);
		cs2[52] = (char) (cs2[80] ^ 1);
		cs2[25] = (char) (cs2[5] ^ 0x3f);
		cs2[81] = (char) (cs2[52] ^ 5);
		cs2[49] = (char) (cs2[5] ^ 0x17);
		cs2[64] = (char) (cs2[30] ^ 1);
		cs2[20] = (char) (cs2[33] ^ 0x1a);
		cs2[23] = (char) (cs2[83] ^ 0x64);
		cs2[87] = (char) (cs2[35] ^ 0x74);
		cs2[13] = (char) (cs2[57] ^ 0x1b);
		cs2[12] = (char) (cs2[33] ^ 5);
		cs2[21] = (char) (cs2[57] ^ 0x1d);
		cs2[31] = (char) (cs2[52] ^ 0x16);
		cs2[6] = (char) (cs2[81] ^ 0xc);
		cs2[58] = (char) (cs2[76] ^ 0x55);
		cs2[32] = (char) (cs2[87] ^ 0x2a);
		cs2[47] = (char) (cs2[49] ^ 0x43);
		cs2[79] = (char) (cs2[12] ^ 0x1e);
		cs2[24] = (char) (cs2[80] ^ 0x3a);
		cs2[68] = (char) (cs2[5] ^ 0x17);
		cs2[77] = (char) (cs2[32] ^ 0x1b);
		cs2[67] = (char) (cs2[35] ^ 0x54);
		cs2[74] = (char) (cs2[73] ^ 5);
		cs2[88] = (char) (cs2[73] ^ 0x17);
		cs2[59] = (char) (cs2[55] ^ 0x15);
		cs2[26] = (char) (cs2[47] ^ 0x7f);
		cs2[40] = (char) (cs2[11] ^ 0x4a);
		cs2[34] = (char) (cs2[57] ^ 0x16);
		cs2[84] = (char) (cs2[73] ^ 0xe);
		cs2[71] = (char) (cs2[67] ^ 0x17);
		cs2[89] = (char) (cs2[32] ^ 0x46);
		cs2[51] = (char) (cs2[13] ^ 7);
		cs2[69] = (char) (cs2[60] ^ 0x30);
		cs2[39] = (char) (cs2[54] ^ 0);
		cs2[56] = (char) (cs2[1] ^ 0x1b);
		cs2[66] = (char) (cs2[88] ^ 0x12);
		cs2[16] = (char) (cs2[74] ^ 0x13);
		cs2[63] = (char) (cs2[55] ^ 0x26);
		cs2[7] = (char) (cs2[56] ^ 0x47);
		cs2[28] = (char) (cs2[57] ^ 0x13);
		cs2[38] = (char) (cs2[40] ^ 0xc);
		cs2[14] = (char) (cs2[74] ^ 6);
		cs2[48] = (char) (cs2[43] ^ 0x57);
		cs2[78] = (char) (cs2[79] ^ 0x1a);
		cs2[2] = (char) (cs2[89] ^ 0x50);
		cs2[3] = (char) (cs2[52] ^ 0x17);
		cs2[19] = (char) (cs2[37] ^ 0x5b);
		cs2[29] = (char) (cs2[46] ^ 0x1c);
		cs2[65] = (char) (cs2[39] ^ 0x1c);
		cs2[36] = (char) (cs2[43] ^ 0x55);
		cs2[9] = (char) (cs2[41] ^ 7);
		cs2[86] = (char) (cs2[36] ^ 0x40);
		cs2[70] = (char) (cs2[25] ^ 0x32);
		cs2[0] = (char) (cs2[26] ^ 0x61);
		cs2[44] = (char) (cs2[18] ^ 0x1b);
		cs2[82] = (char) (cs2[39] ^ 0x16);
		cs2[10] = (char) (cs2[1] ^ 0x11);
		cs2[17] = (char) (cs2[36] ^ 0x45);
		cs2[72] = (char) (cs2[66] ^ 1);
		cs2[45] = (char) (cs2[24] ^ 0x3a);
		cs2[61] = (char) (cs2[9] ^ 0x58);
		cs2[85] = (char) (cs2[8] ^ 3);
		cs2[75] = (char) (cs2[43] ^ 0x54);
		cs2[27] = (char) (cs2[31] ^ 0x45);
		cs2[15] = (char) (cs2[24] ^ 0x37);
		// Inverted test: when this marker is present, the nested block is skipped and control
		// reaches the final return true, so it acts as another standalone match. Worked case: a
		// non-empty message containing only this marker returns true without building the
		// remaining three arrays.
		if (!msg.contains(new String(cs2).intern())) {
			char[] cs3 = new char[27];
			cs3[16] = (char) (0x6de2 ^ 0x6d8c);
			cs3[24] = (char) (cs3[16] ^ 0xf);
			cs3[15] = (char) (cs3[24] ^ 4);
			cs3[1] = (char) (cs3[16] ^ 6);
			cs3[0] = (char) (cs3[16] ^ 0x3a);
			cs3[12] = (char) (cs3[16] ^ 0x4e);
			cs3[25] = (char) (cs3[15] ^ 1);
			cs3[5] = (char) (cs3[15] ^ 1);
			cs3[11] = (char) (cs3[24] ^ 0x5b);
			cs3[2] = (char) (cs3[5] ^ 0x16);
			cs3[8] = (char) (cs3[11] ^ 0x5b);
			cs3[6] = (char) (cs3[15] ^ 0x45);
			cs3[9] = (char) (cs3[16] ^ 3);
			cs3[10] = (char) (cs3[0] ^ 0x31);
			cs3[17] = (char) (cs3[2] ^ 0x16);
			cs3[3] = (char) (cs3[25] ^ 1);
			cs3[22] = (char) (cs3[16] ^ 0x1c);
			cs3[21] = (char) (cs3[24] ^ 9);
			cs3[14] = (char) (cs3[11] ^ 0x68);
			cs3[20] = (char) (cs3[3] ^ 0x31);
			cs3[19] = (char) (cs3[15] ^ 0x17);
			cs3[26] = (char) (cs3[12] ^ 7);
			cs3[18] = (char) (cs3[3] ^ 0);
			cs3[23] = (char) (cs3[3] ^ 0);
			cs3[4] = (char) (cs3[1] ^ 9);
			cs3[7] = (char) (cs3[16] ^ 0x20);
			cs3[13] = (char) (cs3[8] ^ 0x46);
			// Same inverted pattern: a match jumps to the final return true. Only a message with
			// neither this marker nor the previous one goes on to the last pair.
			if (!msg.contains(new String(cs3).intern())) {
				// First half of the last pair. Unlike the two checks above, this test is not
				// inverted, so a miss here goes straight to return false.
				char[] cs4 = new char[58];
				cs4[33] = (char) (0xffffabdb ^ 0xffffabbf);
				cs4[25] = (char) (cs4[33] ^ 8);
				cs4[54] = (char) (cs4[25] ^ 6);
				cs4[49] = (char) (cs4[25] ^ 0x25);
				cs4[14] = (char) (cs4[33] ^ 0xd);
				cs4[45] = (char) (cs4[54] ^ 0x1e);
				cs4[8] = (char) (cs4[49] ^ 0x28);
				cs4[1] = (char) (cs4[33] ^ 0xb);
				cs4[37] = (char) (cs4[54] ^ 4);
				cs4[38] = (char) (cs4[8] ^ 0x49);
				cs4[34] = (char) (cs4[38] ^ 6);
				cs4[53] = (char) (cs4[34] ^ 0);
				cs4[18] = (char) (cs4[53] ^ 0x4d);
				cs4[28] = (char) (cs4[54] ^ 0xd);
				cs4[17] = (char) (cs4[34] ^ 0);
				cs4[10] = (char) (cs4[8] ^ 0x4f);
				cs4[15] = (char) (cs4[53] ^ 0x42);
				cs4[55] = (char) (cs4[49] ^ 0x28);
				cs4[35] = (char) (cs4[55] ^ 0x13);
				cs4[9] = (char) (cs4[37] ^ 0x17);
				cs4[20] = (char) (cs4[14] ^ 4);
				cs4[13] = (char) (cs4[35] ^ 0x10);
				cs4[12] = (char) (cs4[25] ^ 3);
				cs4[41] = (char) (cs4[8] ^ 6);
				cs4[30] = (char) (cs4[10] ^ 0x40);
				cs4[36] = (char) (cs4[12] ^ 0x1a);
				cs4[29] = (char) (cs4[38] ^ 0x41);
				cs4[42] = (char) (cs4[9] ^ 0x3a);
				cs4[27] = (char) (cs4[49] ^ 0x2e);
				cs4[48] = (char) (cs4[37] ^ 0x1a);
				cs4[22] = (char) (cs4[25] ^ 3);
				cs4[24] = (char) (cs4[9] ^ 0x57);
				cs4[11] = (char) (cs4[54] ^ 7);
				cs4[46] = (char) (cs4[24] ^ 0x4b);
				cs4[21] = (char) (cs4[24] ^ 0x43);
				cs4[6] = (char) (cs4[28] ^ 0xe);
				cs4[52] = (char) (cs4[37] ^ 2);
				cs4[0] = (char) (cs4[35] ^ 0x11);
				cs4[44] = (char) (cs4[30] ^ 0);
				cs4[3] = (char) (cs4[25] ^ 0x42);
				cs4[23] = (char) (cs4[38] ^ 0x46);
				cs4[16] = (char) (cs4[18] ^ 6);
				cs4[7] = (char) (cs4[28] ^ 0x17);
				cs4[4] = (char) (cs4[29] ^ 8);
				cs4[56] = (char) (cs4[49] ^ 0x3f);
				cs4[19] = (char) (cs4[46] ^ 0xa);
				cs4[39] = (char) (cs4[42] ^ 0xf);
				cs4[43] = (char) (cs4[37] ^ 1);
				cs4[32] = (char) (cs4[46] ^ 0x4b);
				cs4[50] = (char) (cs4[12] ^ 2);
				cs4[31] = (char) (cs4[21] ^ 0xa);
				cs4[40] = (char) (cs4[13] ^ 0xd);
				cs4[47] = (char) (cs4[52] ^ 0x14);
				cs4[2] = (char) (cs4[30] ^ 3);
				cs4[5] = (char) (cs4[25] ^ 0);
				cs4[57] = (char) (cs4[37] ^ 0xf);
				cs4[26] = (char) (cs4[2] ^ 2);
				cs4[51] = (char) (cs4[27] ^ 0x17);
				// A match here only unlocks the second half of the pair. The message may contain
				// this marker and still yield false.
				if (msg.contains(new String(cs4).intern())) {
					char[] cs5 = new char[30];
					cs5[18] = (char) (0x5614 ^ 0x5664);
					cs5[0] = (char) (cs5[18] ^ 0x24);
					cs5[22] = (char) (cs5[0] ^ 0x30);
					cs5[20] = (char) (cs5[0] ^ 0x31);
					cs5[5] = (char) (cs5[0] ^ 0x30);
					cs5[26] = (char) (cs5[18] ^ 0x1b);
					cs5[14] = (char) (cs5[0] ^ 0x18);
					cs5[17] = (char) (cs5[20] ^ 0x24);
					cs5[24] = (char) (cs5[5] ^ 0xb);
					cs5[7] = (char) (cs5[26] ^ 0x25);
					cs5[21] = (char) (cs5[17] ^ 0x2f);
					cs5[6] = (char) (cs5[5] ^ 0x44);
					cs5[29] = (char) (cs5[14] ^ 0x6b);
					cs5[9] = (char) (cs5[29] ^ 0x4a);
					cs5[13] = (char) (cs5[20] ^ 0x42);
					cs5[19] = (char) (cs5[5] ^ 0x14);
					cs5[10] = (char) (cs5[17] ^ 0x24);
					cs5[27] = (char) (cs5[7] ^ 0x2b);
					cs5[3] = (char) (cs5[21] ^ 0xb);
					cs5[1] = (char) (cs5[17] ^ 0x29);
					cs5[2] = (char) (cs5[17] ^ 0x33);
					cs5[25] = (char) (cs5[26] ^ 0x19);
					cs5[28] = (char) (cs5[3] ^ 0x17);
					cs5[16] = (char) (cs5[2] ^ 0x15);
					cs5[11] = (char) (cs5[26] ^ 0x51);
					cs5[12] = (char) (cs5[24] ^ 0x4f);
					cs5[4] = (char) (cs5[26] ^ 0xa);
					cs5[8] = (char) (cs5[13] ^ 0x46);
					cs5[15] = (char) (cs5[28] ^ 0x1d);
					cs5[23] = (char) (cs5[27] ^ 0x32);
					// Together with the enclosing check, this forms the last pair: true needs both
					// markers, and any other outcome at this depth ends in false.
					if (msg.contains(new String(cs5).intern())) {
						return true;
					}
				}
				// The only path that returns false: the message was non-empty, no standalone
				// marker matched, and neither pair matched in full.
				return false;
			}
		}
		// Reached only when one of the two inverted checks above found its marker, because every
		// other path has already returned.
		return true;
	}
}
