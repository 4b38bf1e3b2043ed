package com.alipay.mobile.beehive.video.plugin;

/**
 * 
 * 动态插件管理类
 * 
 *
 */
public class PluginManager {

	private static char[] decodeChars512(final int v0) {
		final char[] v1 = new char[51];
		// The (char) cast keeps only the low 16 bits of the XOR, so key bits above bit 15 never
		// change the output.
		v1[27] = (char) (0x0037A6 ^ v0);
		// A mask of 0x0000 copies the slot, so v1[45] always equals v1[27].
		v1[45] = (char) (v1[27] ^ 0x0000);
		v1[3] = (char) (v1[27] ^ 0x001D);
		v1[21] = (char) (v1[45] ^ 0x0001);
		// Masks add up along a chain. v1[21] is v1[27]^0x0001 and v1[15] is v1[21]^0x0003, so
		// v1[15] is v1[27]^0x0002.
		v1[15] = (char) (v1[21] ^ 0x0003);
		v1[43] = (char) (v1[27] ^ 0x0008);
		v1[42] = (char) (v1[45] ^ 0x004E);
		v1[47] = (char) (v1[45] ^ 0x001D);
		v1[12] = (char) (v1[42] ^ 0x0047);
		v1[44] = (char) (v1[42] ^ 0x0049);

		v1[23] = (char) (v1[15] ^ 0x0005);
		v1[18] = (char) (v1[43] ^ 0x0002);
		v1[5] = (char) (v1[18] ^ 0x0031);
		v1[33] = (char) (v1[47] ^ 0x001C);
		v1[49] = (char) (v1[27] ^ 0x000B);
		v1[19] = (char) (v1[18] ^ 0x0044);
		v1[46] = (char) (v1[43] ^ 0x000F);
		v1[1] = (char) (v1[19] ^ 0x0041);
		v1[2] = (char) (v1[3] ^ 0x0001);
		v1[10] = (char) (v1[5] ^ 0x0033);

		v1[11] = (char) (v1[15] ^ 0x0005);
		v1[9] = (char) (v1[45] ^ 0x0000);
		v1[14] = (char) (v1[47] ^ 0x0053);
		v1[34] = (char) (v1[11] ^ 0x0004);
		v1[20] = (char) (v1[44] ^ 0x0004);
		v1[37] = (char) (v1[14] ^ 0x0000);
		v1[25] = (char) (v1[5] ^ 0x0030);
		v1[24] = (char) (v1[34] ^ 0x0001);
		v1[26] = (char) (v1[43] ^ 0x004B);
		v1[0] = (char) (v1[3] ^ 0x0003);

		v1[7] = (char) (v1[14] ^ 0x0063);
		v1[8] = (char) (v1[5] ^ 0x003A);
		v1[30] = (char) (v1[15] ^ 0x0041);
		v1[48] = (char) (v1[26] ^ 0x0045);
		v1[17] = (char) (v1[12] ^ 0x0006);
		v1[28] = (char) (v1[3] ^ 0x0016);
		v1[6] = (char) (v1[27] ^ 0x0027);
		v1[39] = (char) (v1[34] ^ 0x0004);
		v1[35] = (char) (v1[28] ^ 0x0015);
		v1[13] = (char) (v1[34] ^ 0x0041);

		v1[31] = (char) (v1[43] ^ 0x0016);
		v1[4] = (char) (v1[44] ^ 0x000C);
		v1[41] = (char) (v1[17] ^ 0x0016);
		v1[29] = (char) (v1[13] ^ 0x0058);
		v1[16] = (char) (v1[47] ^ 0x001C);
		v1[36] = (char) (v1[44] ^ 0x001D);
		v1[22] = (char) (v1[13] ^ 0x004E);
		v1[40] = (char) (v1[11] ^ 0x000C);
		v1[38] = (char) (v1[48] ^ 0x001E);
		v1[32] = (char) (v1[42] ^ 0x0052);

		v1[50] = (char) (v1[33] ^ 0x000B);
		return v1;
	}

	/**
	 * Same scheme as decodeChars512 with 48 slots and its own seed constant and masks. Flipping a
	 * bit of the key's low 16 bits flips that same bit in every returned char.
	 */
	private static char[] decodeChars48(final int v0) {
		final char[] v1 = new char[48];
		v1[14] = (char) (0x0054CC ^ v0);
		v1[39] = (char) (v1[14] ^ 0x0000);
		v1[2] = (char) (v1[14] ^ 0x0052);
		v1[28] = (char) (v1[2] ^ 0x0017);
		// v1[39] is a copy of v1[14], so this slot is v1[14]^0x0052 and always equals v1[2].
		v1[15] = (char) (v1[39] ^ 0x0052);
		v1[3] = (char) (v1[14] ^ 0x0053);
		v1[17] = (char) (v1[28] ^ 0x0008);
		v1[16] = (char) (v1[17] ^ 0x0008);
		v1[45] = (char) (v1[3] ^ 0x001B);
		v1[46] = (char) (v1[39] ^ 0x0045);

		v1[19] = (char) (v1[3] ^ 0x0005);
		v1[26] = (char) (v1[14] ^ 0x0055);
		v1[24] = (char) (v1[16] ^ 0x0016);
		v1[1] = (char) (v1[15] ^ 0x0013);
		v1[18] = (char) (v1[24] ^ 0x001C);
		v1[21] = (char) (v1[26] ^ 0x0055);
		v1[32] = (char) (v1[17] ^ 0x0008);

		v1[43] = (char) (v1[32] ^ 0x000C);

		v1[37] = (char) (v1[18] ^ 0x000A);
		v1[22] = (char) (v1[45] ^ 0x000F);
		v1[5] = (char) (v1[19] ^ 0x0023);
		v1[44] = (char) (v1[15] ^ 0x0001);
		v1[11] = (char) (v1[3] ^ 0x001A);
		v1[20] = (char) (v1[39] ^ 0x0045);
		v1[47] = (char) (v1[32] ^ 0x0001);
		v1[42] = (char) (v1[32] ^ 0x000B);
		v1[25] = (char) (v1[39] ^ 0x0054);
		v1[41] = (char) (v1[15] ^ 0x001B);

		v1[4] = (char) (v1[20] ^ 0x0000);
		v1[12] = (char) (v1[3] ^ 0x0014);
		v1[29] = (char) (v1[4] ^ 0x0048);
		v1[10] = (char) (v1[5] ^ 0x0033);
		v1[23] = (char) (v1[41] ^ 0x000C);
		v1[38] = (char) (v1[25] ^ 0x0003);
		v1[31] = (char) (v1[15] ^ 0x0002);
		v1[35] = (char) (v1[41] ^ 0x001F);
		v1[30] = (char) (v1[45] ^ 0x0007);
		v1[34] = (char) (v1[46] ^ 0x0045);

		v1[33] = (char) (v1[23] ^ 0x0017);

		v1[7] = (char) (v1[4] ^ 0x0026);
		v1[0] = (char) (v1[11] ^ 0x0019);
		v1[13] = (char) (v1[34] ^ 0x000C);
		v1[9] = (char) (v1[17] ^ 0x0003);
		v1[27] = (char) (v1[42] ^ 0x001C);
		v1[36] = (char) (v1[44] ^ 0x001A);

		v1[40] = (char) (v1[20] ^ 0x0003);
		v1[8] = (char) (v1[13] ^ 0x0043);
		v1[6] = (char) (v1[8] ^ 0x0026);
		return v1;
	}

	private static char[] decodeChars34(final int v0) {
		final char[] v1 = new char[34];
		v1[0] = (char) (0x005633 ^ v0);
		v1[17] = (char) (v1[0] ^ 0x0011);
		v1[7] = (char) (v1[0] ^ 0x0033);
		v1[15] = (char) (v1[7] ^ 0x002F);
		v1[26] = (char) (v1[7] ^ 0x002A);
		v1[11] = (char) (v1[17] ^ 0x0008);
		v1[29] = (char) (v1[26] ^ 0x0049);
		v1[21] = (char) (v1[15] ^ 0x0019);
		v1[4] = (char) (v1[0] ^ 0x0015);

		v1[16] = (char) (v1[21] ^ 0x001A);

		v1[25] = (char) (v1[21] ^ 0x0007);
		v1[10] = (char) (v1[25] ^ 0x0014);
		v1[22] = (char) (v1[4] ^ 0x0003);
		v1[28] = (char) (v1[21] ^ 0x0012);
		v1[23] = (char) (v1[29] ^ 0x0046);
		v1[14] = (char) (v1[28] ^ 0x0047);
		v1[27] = (char) (v1[29] ^ 0x004E);
		v1[18] = (char) (v1[0] ^ 0x0014);
		v1[6] = (char) (v1[4] ^ 0x002C);

		// Copies v1[16] with a zero mask, so v1[8] and v1[16] always match.
		v1[8] = (char) (v1[16] ^ 0x0000);

		v1[20] = (char) (v1[23] ^ 0x0004);

		v1[24] = (char) (v1[7] ^ 0x0026);
		v1[33] = (char) (v1[22] ^ 0x0011);
		v1[9] = (char) (v1[28] ^ 0x0009);
		v1[12] = (char) (v1[6] ^ 0x002E);
		v1[1] = (char) (v1[33] ^ 0x0016);

		v1[30] = (char) (v1[12] ^ 0x0011);

		v1[2] = (char) (v1[7] ^ 0x0031);
		v1[19] = (char) (v1[6] ^ 0x0069);

		v1[31] = (char) (v1[8] ^ 0x0006);

		v1[3] = (char) (v1[25] ^ 0x0001);
		v1[32] = (char) (v1[10] ^ 0x0003);
		v1[5] = (char) (v1[17] ^ 0x0034);
		v1[13] = (char) (v1[7] ^ 0x006F);
		return v1;
	}

	/**
	 * Same scheme with 45 slots. The seed constant is a negative int literal. Only its low 16
	 * bits, 0xC3D5, survive the char cast, so the upper 0xFFFF part has no effect.
	 */
	private static char[] decodeChars45(final int v0) {
		final char[] v1 = new char[45];
		v1[8] = (char) (0xFFFFC3D5 ^ v0);
		v1[0] = (char) (v1[8] ^ 0x001F);
		v1[14] = (char) (v1[0] ^ 0x0050);
		v1[31] = (char) (v1[14] ^ 0x0047);
		v1[37] = (char) (v1[31] ^ 0x0005);
		v1[32] = (char) (v1[31] ^ 0x0015);
		v1[22] = (char) (v1[37] ^ 0x0011);
		v1[20] = (char) (v1[31] ^ 0x0002);
		v1[40] = (char) (v1[32] ^ 0x0052);
		// v1[0] is v1[8]^0x001F, so v1[28] gets the same value as v1[0].
		v1[28] = (char) (v1[8] ^ 0x001F);
		v1[33] = (char) (v1[40] ^ 0x0045);

		v1[21] = (char) (v1[31] ^ 0x0047);
		v1[44] = (char) (v1[22] ^ 0x0004);
		v1[17] = (char) (v1[0] ^ 0x001D);
		v1[39] = (char) (v1[17] ^ 0x001F);
		v1[36] = (char) (v1[40] ^ 0x000D);
		v1[29] = (char) (v1[37] ^ 0x0010);
		v1[42] = (char) (v1[37] ^ 0x000B);
		v1[26] = (char) (v1[44] ^ 0x0012);
		v1[30] = (char) (v1[21] ^ 0x004F);
		v1[23] = (char) (v1[31] ^ 0x000B);

		v1[1] = (char) (v1[32] ^ 0x0013);
		v1[10] = (char) (v1[28] ^ 0x0016);
		v1[4] = (char) (v1[22] ^ 0x0016);
		v1[27] = (char) (v1[8] ^ 0x0042);
		v1[13] = (char) (v1[42] ^ 0x0045);

		v1[6] = (char) (v1[21] ^ 0x0069);
		v1[24] = (char) (v1[29] ^ 0x001B);
		v1[35] = (char) (v1[0] ^ 0x0003);
		v1[16] = (char) (v1[44] ^ 0x0012);
		v1[5] = (char) (v1[42] ^ 0x003C);

		v1[2] = (char) (v1[29] ^ 0x0000);
		v1[41] = (char) (v1[20] ^ 0x0013);

		v1[3] = (char) (v1[23] ^ 0x001F);
		v1[38] = (char) (v1[20] ^ 0x0004);
		v1[7] = (char) (v1[16] ^ 0x0026);
		v1[12] = (char) (v1[31] ^ 0x0000);
		v1[18] = (char) (v1[21] ^ 0x004F);
		v1[15] = (char) (v1[13] ^ 0x005E);

		v1[25] = (char) (v1[40] ^ 0x0043);

		v1[11] = (char) (v1[20] ^ 0x000C);
		v1[34] = (char) (v1[4] ^ 0x0016);
		v1[9] = (char) (v1[39] ^ 0x001C);
		v1[19] = (char) (v1[2] ^ 0x0004);
		v1[43] = (char) (v1[42] ^ 0x000C);
		return v1;
	}

	/**
	 * Another 51-slot decoder with a different seed and masks from decodeChars512, so the same key
	 * gives different output from the two.
	 */
	private static char[] decodeChars51Variant(final int v0) {
		final char[] v1 = new char[51];
		// As in decodeChars45, only the low 16 bits 0xCCAA of the seed constant reach the char.
		v1[31] = (char) (0xFFFFCCAA ^ v0);
		// v1[25] and v1[46] both take v1[31]^0x001D, so the two slots are always equal.
		v1[25] = (char) (v1[31] ^ 0x001D);
		v1[46] = (char) (v1[31] ^ 0x001D);
		v1[41] = (char) (v1[31] ^ 0x0003);
		v1[19] = (char) (v1[31] ^ 0x0002);
		v1[28] = (char) (v1[25] ^ 0x0044);
		v1[1] = (char) (v1[25] ^ 0x0008);
		v1[13] = (char) (v1[28] ^ 0x0001);
		v1[17] = (char) (v1[25] ^ 0x0004);
		v1[16] = (char) (v1[31] ^ 0x0011);
		v1[30] = (char) (v1[13] ^ 0x0049);
		v1[9] = (char) (v1[31] ^ 0x001A);
		v1[3] = (char) (v1[30] ^ 0x0016);

		v1[43] = (char) (v1[13] ^ 0x004A);
		v1[5] = (char) (v1[25] ^ 0x003C);
		v1[11] = (char) (v1[9] ^ 0x0007);
		v1[32] = (char) (v1[19] ^ 0x005B);
		v1[44] = (char) (v1[46] ^ 0x0000);
		v1[2] = (char) (v1[16] ^ 0x0017);
		v1[24] = (char) (v1[19] ^ 0x0014);
		v1[34] = (char) (v1[19] ^ 0x001F);
		v1[35] = (char) (v1[13] ^ 0x0042);
		v1[21] = (char) (v1[9] ^ 0x004E);
		v1[37] = (char) (v1[2] ^ 0x0052);

		v1[14] = (char) (v1[46] ^ 0x0049);
		v1[29] = (char) (v1[34] ^ 0x0007);
		v1[15] = (char) (v1[29] ^ 0x001C);

		v1[0] = (char) (v1[17] ^ 0x001D);
		v1[33] = (char) (v1[5] ^ 0x003D);

		v1[47] = (char) (v1[30] ^ 0x0016);
		v1[6] = (char) (v1[9] ^ 0x0027);
		v1[4] = (char) (v1[14] ^ 0x0045);
		v1[40] = (char) (v1[15] ^ 0x0017);
		v1[48] = (char) (v1[16] ^ 0x000D);

		v1[27] = (char) (v1[30] ^ 0x0000);

		v1[45] = (char) (v1[4] ^ 0x000B);
		v1[12] = (char) (v1[33] ^ 0x000F);

		v1[50] = (char) (v1[32] ^ 0x0049);

		v1[7] = (char) (v1[33] ^ 0x002B);

		v1[26] = (char) (v1[45] ^ 0x0002);

		v1[38] = (char) (v1[19] ^ 0x0000);
		v1[20] = (char) (v1[2] ^ 0x0017);
		v1[39] = (char) (v1[41] ^ 0x001E);
		v1[36] = (char) (v1[26] ^ 0x0018);
		v1[23] = (char) (v1[15] ^ 0x001D);
		v1[22] = (char) (v1[26] ^ 0x0001);
		v1[49] = (char) (v1[9] ^ 0x000B);
		v1[42] = (char) (v1[37] ^ 0x0000);
		v1[10] = (char) (v1[31] ^ 0x0012);
		v1[8] = (char) (v1[33] ^ 0x0007);
		v1[18] = (char) (v1[4] ^ 0x000A);
		return v1;
	}

	/**
	 * Same scheme with 40 slots, seeded at index 32. The low 16 bits of the seed constant are
	 * 0xB308.
	 */
	private static char[] decodeChars40(final int v0) {
		final char[] v1 = new char[40];
		v1[32] = (char) (0xFFFFB308 ^ v0);
		v1[26] = (char) (v1[32] ^ 0x004F);
		// v1[31] copies v1[26] with a zero mask, so both hold v1[32]^0x004F.
		v1[31] = (char) (v1[26] ^ 0x0000);
		v1[38] = (char) (v1[31] ^ 0x0048);
		v1[27] = (char) (v1[31] ^ 0x005D);
		v1[29] = (char) (v1[27] ^ 0x0011);

		v1[33] = (char) (v1[32] ^ 0x0016);

		v1[20] = (char) (v1[38] ^ 0x0006);
		v1[7] = (char) (v1[38] ^ 0x0026);
		v1[19] = (char) (v1[32] ^ 0x0042);
		v1[37] = (char) (v1[20] ^ 0x000A);
		v1[34] = (char) (v1[19] ^ 0x004E);
		v1[1] = (char) (v1[19] ^ 0x0041);
		v1[17] = (char) (v1[37] ^ 0x0008);
		v1[3] = (char) (v1[17] ^ 0x0012);
		v1[30] = (char) (v1[17] ^ 0x0018);
		v1[2] = (char) (v1[37] ^ 0x001B);

		v1[0] = (char) (v1[1] ^ 0x0011);
		v1[12] = (char) (v1[3] ^ 0x0014);
		v1[39] = (char) (v1[38] ^ 0x0012);
		v1[36] = (char) (v1[12] ^ 0x0011);
		v1[16] = (char) (v1[7] ^ 0x002C);
		v1[18] = (char) (v1[34] ^ 0x000A);
		v1[8] = (char) (v1[37] ^ 0x0006);
		v1[10] = (char) (v1[26] ^ 0x004B);
		v1[14] = (char) (v1[34] ^ 0x004E);
		v1[15] = (char) (v1[20] ^ 0x000F);
		v1[13] = (char) (v1[20] ^ 0x004F);
		v1[21] = (char) (v1[36] ^ 0x0013);
		v1[11] = (char) (v1[20] ^ 0x000A);
		v1[4] = (char) (v1[2] ^ 0x0017);
		v1[22] = (char) (v1[10] ^ 0x0008);

		v1[25] = (char) (v1[22] ^ 0x001C);

		v1[5] = (char) (v1[17] ^ 0x0034);
		v1[9] = (char) (v1[14] ^ 0x004E);
		v1[28] = (char) (v1[4] ^ 0x0009);

		v1[6] = (char) (v1[30] ^ 0x0030);
		v1[23] = (char) (v1[4] ^ 0x0011);
		v1[24] = (char) (v1[9] ^ 0x000B);
		v1[35] = (char) (v1[27] ^ 0x0050);
		return v1;
	}

	/**
	 * Same scheme with 36 slots, seeded at index 10. Several slots are chained from one another
	 * rather than from the seed, so a change to one mask shifts every slot further down that
	 * chain.
	 */
	private static char[] decodeChars36(final int v0) {
		final char[] v1 = new char[36];
		v1[10] = (char) (0xFFFF8D33 ^ v0);
		v1[8] = (char) (v1[10] ^ 0x0009);

		v1[9] = (char) (v1[10] ^ 0x0008);

		v1[26] = (char) (v1[8] ^ 0x000A);
		v1[25] = (char) (v1[26] ^ 0x0016);
		v1[22] = (char) (v1[8] ^ 0x000C);
		// Uses the same mask as v1[8] against the same seed, so v1[18] equals v1[8].
		v1[18] = (char) (v1[10] ^ 0x0009);
		v1[23] = (char) (v1[18] ^ 0x0003);
		v1[34] = (char) (v1[18] ^ 0x000A);
		v1[12] = (char) (v1[23] ^ 0x000B);
		v1[20] = (char) (v1[22] ^ 0x0006);
		v1[3] = (char) (v1[34] ^ 0x0016);

		v1[4] = (char) (v1[20] ^ 0x0000);

		v1[15] = (char) (v1[8] ^ 0x001D);

		v1[7] = (char) (v1[10] ^ 0x0025);

		v1[11] = (char) (v1[4] ^ 0x000C);
		v1[19] = (char) (v1[18] ^ 0x0019);

		v1[32] = (char) (v1[11] ^ 0x001F);

		v1[24] = (char) (v1[9] ^ 0x0001);
		v1[35] = (char) (v1[3] ^ 0x0004);
		v1[33] = (char) (v1[7] ^ 0x002A);
		v1[14] = (char) (v1[10] ^ 0x0046);
		v1[5] = (char) (v1[23] ^ 0x0039);
		v1[21] = (char) (v1[35] ^ 0x0057);
		v1[1] = (char) (v1[24] ^ 0x000E);
		v1[30] = (char) (v1[11] ^ 0x0007);
		v1[0] = (char) (v1[3] ^ 0x0003);
		v1[27] = (char) (v1[4] ^ 0x0048);
		v1[17] = (char) (v1[25] ^ 0x001E);
		v1[31] = (char) (v1[24] ^ 0x004F);
		v1[28] = (char) (v1[33] ^ 0x000B);
		v1[29] = (char) (v1[24] ^ 0x001B);
		v1[6] = (char) (v1[23] ^ 0x0025);
		v1[16] = (char) (v1[31] ^ 0x0045);

		v1[2] = (char) (v1[12] ^ 0x0015);

		v1[13] = (char) (v1[16] ^ 0x0049);
		return v1;
	}

	/**
	 * Same scheme with 49 slots, seeded at index 10. The seed constant is small, so the key's own
	 * upper low-16 bits pass through unchanged into every char.
	 */
	private static char[] decodeChars49(final int v0) {
		final char[] v1 = new char[49];
		v1[10] = (char) (0x000835 ^ v0);
		v1[14] = (char) (v1[10] ^ 0x0046);
		v1[29] = (char) (v1[14] ^ 0x0045);
		v1[38] = (char) (v1[10] ^ 0x0003);
		v1[12] = (char) (v1[14] ^ 0x0047);
		v1[37] = (char) (v1[12] ^ 0x000E);
		v1[44] = (char) (v1[38] ^ 0x000C);
		v1[3] = (char) (v1[29] ^ 0x0016);
		v1[0] = (char) (v1[14] ^ 0x0050);
		v1[15] = (char) (v1[14] ^ 0x004C);

		v1[24] = (char) (v1[14] ^ 0x0055);
		v1[26] = (char) (v1[29] ^ 0x0012);
		v1[6] = (char) (v1[29] ^ 0x002C);
		v1[45] = (char) (v1[6] ^ 0x003A);
		v1[30] = (char) (v1[37] ^ 0x001B);
		v1[31] = (char) (v1[30] ^ 0x001F);
		v1[8] = (char) (v1[6] ^ 0x0026);
		v1[13] = (char) (v1[14] ^ 0x000C);
		v1[7] = (char) (v1[6] ^ 0x000A);
		v1[9] = (char) (v1[12] ^ 0x0009);
		v1[27] = (char) (v1[37] ^ 0x0008);
		v1[16] = (char) (v1[0] ^ 0x001F);
		v1[40] = (char) (v1[9] ^ 0x004E);
		v1[5] = (char) (v1[8] ^ 0x003A);
		v1[48] = (char) (v1[14] ^ 0x0044);
		v1[2] = (char) (v1[31] ^ 0x001F);
		v1[32] = (char) (v1[40] ^ 0x0041);

		// v1[24] is v1[14]^0x0055, so XORing 0x0055 again cancels out and v1[19] equals v1[14].
		v1[19] = (char) (v1[24] ^ 0x0055);

		v1[11] = (char) (v1[32] ^ 0x0008);
		v1[43] = (char) (v1[16] ^ 0x0001);

		v1[39] = (char) (v1[29] ^ 0x0012);

		v1[23] = (char) (v1[10] ^ 0x000D);

		v1[36] = (char) (v1[7] ^ 0x0035);
		v1[4] = (char) (v1[48] ^ 0x0001);
		v1[35] = (char) (v1[0] ^ 0x0050);
		v1[34] = (char) (v1[44] ^ 0x0002);
		v1[21] = (char) (v1[40] ^ 0x004F);
		v1[47] = (char) (v1[16] ^ 0x000A);
		v1[46] = (char) (v1[19] ^ 0x0048);
		v1[18] = (char) (v1[36] ^ 0x0012);
		v1[25] = (char) (v1[39] ^ 0x005A);

		v1[28] = (char) (v1[31] ^ 0x0019);

		v1[41] = (char) (v1[28] ^ 0x0012);
		v1[22] = (char) (v1[36] ^ 0x0003);
		v1[42] = (char) (v1[19] ^ 0x0049);
		v1[1] = (char) (v1[34] ^ 0x000A);

		v1[20] = (char) (v1[37] ^ 0x0010);

		v1[17] = (char) (v1[39] ^ 0x0016);
		v1[33] = (char) (v1[3] ^ 0x0001);
		return v1;
	}

}
