package com.alipay.mobile.common.utils;

/**
 * Private static helpers that each build and return a small char array, decoding values by XOR-ing
 * a key with constants and earlier entries.
 */
public class ChineseToPy 
{
	/**char数组*/
	private static char[] decodeXorChars01(int magicNo) {
		// Every entry ends up as the low 16 bits of magicNo XORed with a fixed constant, because
		// each step XORs either the key or an entry already derived from it. So bits of magicNo
		// above bit 15 never reach the result: magicNo and magicNo + 65536 yield the same 25
		// chars.
		char[] cArray = new char[25];
		cArray[22] = (char) (magicNo ^ 42384);
		// Steps may be reordered only if each still runs after the entry it reads has been
		// assigned. An entry read too early keeps its zero value and shifts its whole chain.
		cArray[15] = (char) (cArray[22] ^ 15101);
		cArray[2] = (char) (cArray[22] ^ 62703);
		cArray[3] = (char) (cArray[15] ^ 14873);
		cArray[17] = (char) (cArray[15] ^ 5976);
		cArray[10] = (char) (cArray[17] ^ 13573);
		cArray[7] = (char) (cArray[3] ^ 62257);
		cArray[20] = (char) (cArray[3] ^ 58717);
		cArray[5] = (char) (cArray[20] ^ 1624);
		cArray[6] = (char) (cArray[3] ^ 64450);
		cArray[11] = (char) (cArray[5] ^ 64245);
		cArray[4] = (char) (cArray[10] ^ 13108);
		cArray[9] = (char) (cArray[3] ^ 6459);
		cArray[24] = (char) (cArray[7] ^ 8109);
		cArray[23] = (char) (cArray[6] ^ 4819);
		cArray[8] = (char) (cArray[11] ^ 14519);
		cArray[0] = (char) (cArray[10] ^ 3945);
		cArray[16] = (char) (cArray[22] ^ 11753);
		cArray[19] = (char) (cArray[0] ^ 912);
		cArray[14] = (char) (cArray[8] ^ 8615);
		cArray[1] = (char) (cArray[6] ^ 49513);
		cArray[12] = (char) (cArray[1] ^ 12060);
		cArray[21] = (char) (cArray[5] ^ 918);
		cArray[13] = (char) (cArray[15] ^ 7446);
		cArray[18] = (char) (cArray[13] ^ 1862);
		return cArray;
	}
	/**
	 * A fresh array is built on every call, so a caller that changes the returned chars does not
	 * affect later calls. Each of the 19 indexes is assigned exactly once, so no slot keeps the
	 * default zero char.
	 */
	private static char[] decodeXorChars02(int magicNo) {
		char[] cArray = new char[19];
		// Only this cast can drop bits, cutting magicNo to 0..65535. Later steps XOR a char with a
		// constant below 65536, so their results already fit and those casts lose nothing.
		cArray[7] = (char) (magicNo ^ 32393);
		cArray[13] = (char) (cArray[7] ^ 55584);
		cArray[11] = (char) (cArray[7] ^ 54767);
		cArray[12] = (char) (cArray[11] ^ 3217);
		cArray[9] = (char) (cArray[11] ^ 2644);
		cArray[15] = (char) (cArray[13] ^ 11223);
		cArray[2] = (char) (cArray[7] ^ 54496);
		cArray[14] = (char) (cArray[7] ^ 57672);
		cArray[17] = (char) (cArray[2] ^ 53738);
		cArray[0] = (char) (cArray[14] ^ 3893);
		cArray[1] = (char) (cArray[0] ^ 14145);
		cArray[10] = (char) (cArray[12] ^ 13428);
		cArray[4] = (char) (cArray[14] ^ 15145);
		cArray[18] = (char) (cArray[4] ^ 55722);
		cArray[5] = (char) (cArray[4] ^ 55593);
		cArray[16] = (char) (cArray[0] ^ 63305);
		cArray[3] = (char) (cArray[5] ^ 55176);
		cArray[6] = (char) (cArray[10] ^ 1989);
		cArray[8] = (char) (cArray[9] ^ 53364);
		return cArray;
	}
	private static char[] decodeXorChars03(int magicNo) {
		char[] cArray = new char[7];
		cArray[3] = (char) (magicNo ^ 12277);
		cArray[5] = (char) (cArray[3] ^ 63131);
		cArray[1] = (char) (cArray[5] ^ 6586);
		cArray[0] = (char) (cArray[1] ^ 15938);
		cArray[2] = (char) (cArray[0] ^ 56069);
		cArray[4] = (char) (cArray[2] ^ 61100);
		cArray[6] = (char) (cArray[0] ^ 49580);
		return cArray;
	}
	private static char[] decodeXorChars04(int magicNo) {
		char[] cArray = new char[20];
		cArray[8] = (char) (magicNo ^ 38119);
		cArray[4] = (char) (cArray[8] ^ 2279);
		cArray[17] = (char) (cArray[8] ^ 50578);
		cArray[1] = (char) (cArray[8] ^ 55664);
		cArray[16] = (char) (cArray[4] ^ 9881);
		cArray[2] = (char) (cArray[1] ^ 55559);
		cArray[12] = (char) (cArray[4] ^ 3847);
		cArray[9] = (char) (cArray[17] ^ 7634);
		cArray[15] = (char) (cArray[12] ^ 14692);
		cArray[6] = (char) (cArray[17] ^ 55940);
		cArray[14] = (char) (cArray[6] ^ 8398);
		cArray[5] = (char) (cArray[6] ^ 49602);
		cArray[10] = (char) (cArray[2] ^ 54722);
		cArray[11] = (char) (cArray[16] ^ 64172);
		cArray[7] = (char) (cArray[12] ^ 15064);
		cArray[19] = (char) (cArray[4] ^ 49447);
		cArray[0] = (char) (cArray[4] ^ 55995);
		cArray[3] = (char) (cArray[1] ^ 54127);
		cArray[13] = (char) (cArray[10] ^ 59875);
		cArray[18] = (char) (cArray[3] ^ 53788);
		return cArray;
	}
	private static char[] decodeXorChars05(int magicNo) {
		char[] cArray = new char[11];
		cArray[2] = (char) (magicNo ^ 51418);
		cArray[7] = (char) (cArray[2] ^ 3351);
		cArray[1] = (char) (cArray[7] ^ 54250);
		cArray[10] = (char) (cArray[2] ^ 51123);
		cArray[3] = (char) (cArray[10] ^ 59041);
		cArray[8] = (char) (cArray[10] ^ 61475);
		cArray[6] = (char) (cArray[7] ^ 55904);
		cArray[4] = (char) (cArray[7] ^ 49307);
		cArray[0] = (char) (cArray[4] ^ 414);
		cArray[5] = (char) (cArray[6] ^ 1105);
		cArray[9] = (char) (cArray[2] ^ 54627);
		return cArray;
	}
	/**
	 * For any key, cArray[0] ^ cArray[2] is 49 ^ 14 = 63, because both come from cArray[1].
	 * Changing one constant alters only the entries derived through it.
	 */
	private static char[] decodeXorChars06(int magicNo) {
		char[] cArray = new char[3];
		cArray[1] = (char) (magicNo ^ 3843);
		// cArray[1] is the source of both other entries, so it has to be set first.
		cArray[0] = (char) (cArray[1] ^ 49);
		cArray[2] = (char) (cArray[1] ^ 14);
		return cArray;
	}
	/**
	 * With two entries, cArray[0] ^ cArray[1] is 38 for every key, so only the key decides where
	 * the pair lands.
	 */
	private static char[] decodeXorChars07(int magicNo) {
		char[] cArray = new char[2];
		cArray[1] = (char) (magicNo ^ 46489);
		cArray[0] = (char) (cArray[1] ^ 38);
		return cArray;
	}
	private static char[] decodeXorChars08(int magicNo) {
		char[] cArray = new char[11];
		cArray[9] = (char) (magicNo ^ 28769);
		cArray[3] = (char) (cArray[9] ^ 56649);
		cArray[10] = (char) (cArray[9] ^ 4149);
		cArray[1] = (char) (cArray[10] ^ 53067);
		cArray[8] = (char) (cArray[3] ^ 50453);
		cArray[6] = (char) (cArray[8] ^ 49364);
		cArray[2] = (char) (cArray[8] ^ 523);
		cArray[7] = (char) (cArray[1] ^ 51055);
		cArray[5] = (char) (cArray[2] ^ 62812);
		cArray[4] = (char) (cArray[5] ^ 12680);
		cArray[0] = (char) (cArray[9] ^ 62475);
		return cArray;
	}
	/**
	 * The single char is magicNo ^ 56603 cut to 16 bits. There is no chaining, so the result
	 * depends on the key alone.
	 */
	private static char[] decodeXorChars09(int magicNo) {
		char[] cArray = new char[1];
		cArray[0] = (char) (magicNo ^ 56603);
		return cArray;
	}
	/**
	 * The chain runs 2 → 0 → 1. Swapping the last two assignments would make cArray[1] read an
	 * unset cArray[0] and come out as just 62.
	 */
	private static char[] decodeXorChars10(int magicNo) {
		char[] cArray = new char[3];
		cArray[2] = (char) (magicNo ^ 33766);
		// Together with the next step, cArray[1] ^ cArray[2] is 42 ^ 62 = 20 for every key.
		cArray[0] = (char) (cArray[2] ^ 42);
		cArray[1] = (char) (cArray[0] ^ 62);
		return cArray;
	}
	private static char[] decodeXorChars11(int magicNo) {
		char[] cArray = new char[4];
		cArray[2] = (char) (magicNo ^ 3506);
		cArray[1] = (char) (cArray[2] ^ 8);
		cArray[3] = (char) (cArray[2] ^ 14);
		cArray[0] = (char) (cArray[2] ^ 57);
		return cArray;
	}
	private static char[] decodeXorChars12(int magicNo) {
		char[] cArray = new char[8];
		cArray[7] = (char) (magicNo ^ 25078);
		cArray[2] = (char) (cArray[7] ^ 60855);
		cArray[6] = (char) (cArray[7] ^ 65303);
		cArray[4] = (char) (cArray[6] ^ 7001);
		cArray[0] = (char) (cArray[4] ^ 10667);
		cArray[5] = (char) (cArray[4] ^ 59925);
		cArray[1] = (char) (cArray[4] ^ 4525);
		cArray[3] = (char) (cArray[1] ^ 57397);
		return cArray;
	}
	private static char[] decodeXorChars13(int magicNo) {
		char[] cArray = new char[2];
		cArray[1] = (char) (magicNo ^ 37554);
		cArray[0] = (char) (cArray[1] ^ 44);
		return cArray;
	}
	private static char[] decodeXorChars14(int magicNo) {
		char[] cArray = new char[4];
		cArray[3] = (char) (magicNo ^ 52876);
		cArray[0] = (char) (cArray[3] ^ 37);
		cArray[1] = (char) (cArray[3] ^ 6);
		cArray[2] = (char) (cArray[1] ^ 8);
		return cArray;
	}
	/**
	 * The 28 entries are seeded at index 23, and chains run several steps deep (23 → 4 → 13 → 11 →
	 * 17 → 25 → 21 → 19). An altered constant early in such a chain changes every entry below it.
	 */
	private static char[] decodeXorChars15(int magicNo) {
		char[] cArray = new char[28];
		cArray[23] = (char) (magicNo ^ 64842);
		cArray[26] = (char) (cArray[23] ^ 60986);
		cArray[4] = (char) (cArray[23] ^ 59282);
		cArray[24] = (char) (cArray[23] ^ 59899);
		cArray[13] = (char) (cArray[4] ^ 3605);
		cArray[3] = (char) (cArray[26] ^ 51259);
		cArray[11] = (char) (cArray[13] ^ 56008);
		cArray[17] = (char) (cArray[11] ^ 53674);
		cArray[22] = (char) (cArray[23] ^ 1839);
		cArray[15] = (char) (cArray[3] ^ 8495);
		cArray[25] = (char) (cArray[17] ^ 64571);
		cArray[21] = (char) (cArray[25] ^ 8997);
		cArray[2] = (char) (cArray[15] ^ 14956);
		cArray[0] = (char) (cArray[4] ^ 63132);
		cArray[20] = (char) (cArray[0] ^ 64621);
		cArray[1] = (char) (cArray[0] ^ 3332);
		cArray[16] = (char) (cArray[20] ^ 51866);
		cArray[7] = (char) (cArray[11] ^ 9395);
		cArray[8] = (char) (cArray[16] ^ 14238);
		cArray[14] = (char) (cArray[3] ^ 11894);
		cArray[9] = (char) (cArray[15] ^ 671);
		cArray[19] = (char) (cArray[21] ^ 55130);
		cArray[6] = (char) (cArray[14] ^ 15214);
		cArray[10] = (char) (cArray[11] ^ 471);
		cArray[5] = (char) (cArray[13] ^ 60751);
		cArray[27] = (char) (cArray[21] ^ 10243);
		cArray[18] = (char) (cArray[2] ^ 55417);
		cArray[12] = (char) (cArray[21] ^ 8664);
		return cArray;
	}
	private static char[] decodeXorChars16(int magicNo) {
		char[] cArray = new char[3];
		cArray[2] = (char) (magicNo ^ 46507);
		cArray[1] = (char) (cArray[2] ^ 26);
		cArray[0] = (char) (cArray[1] ^ 39);
		return cArray;
	}
	private static char[] decodeXorChars17(int magicNo) {
		char[] cArray = new char[3];
		cArray[1] = (char) (magicNo ^ 25153);
		cArray[2] = (char) (cArray[1] ^ 28);
		cArray[0] = (char) (cArray[1] ^ 62);
		return cArray;
	}
	private static char[] decodeXorChars18(int magicNo) {
		char[] cArray = new char[3];
		cArray[1] = (char) (magicNo ^ 1571);
		cArray[0] = (char) (cArray[1] ^ 45);
		cArray[2] = (char) (cArray[0] ^ 38);
		return cArray;
	}
	private static char[] decodeXorChars19(int magicNo) {
		char[] cArray = new char[3];
		cArray[1] = (char) (magicNo ^ 9768);
		cArray[2] = (char) (cArray[1] ^ 5813);
		cArray[0] = (char) (cArray[2] ^ 58746);
		return cArray;
	}
	private static char[] decodeXorChars20(int magicNo) {
		char[] cArray = new char[10];
		cArray[5] = (char) (magicNo ^ 10389);
		cArray[7] = (char) (cArray[5] ^ 63709);
		cArray[8] = (char) (cArray[7] ^ 62576);
		cArray[1] = (char) (cArray[7] ^ 62317);
		cArray[2] = (char) (cArray[8] ^ 2982);
		cArray[6] = (char) (cArray[1] ^ 11049);
		cArray[4] = (char) (cArray[8] ^ 5362);
		cArray[0] = (char) (cArray[5] ^ 58732);
		cArray[3] = (char) (cArray[5] ^ 64016);
		cArray[9] = (char) (cArray[7] ^ 6929);
		return cArray;
	}
	private static char[] decodeXorChars21(int magicNo) {
		char[] cArray = new char[3];
		cArray[2] = (char) (magicNo ^ 16776);
		cArray[1] = (char) (cArray[2] ^ 27);
		cArray[0] = (char) (cArray[2] ^ 55);
		return cArray;
	}
	/**
	 * The 30 entries are seeded at index 26. The same rule holds: each step reads only an index
	 * assigned above it.
	 */
	private static char[] decodeXorChars22(int magicNo) {
		char[] cArray = new char[30];
		cArray[26] = (char) (magicNo ^ 29323);
		cArray[23] = (char) (cArray[26] ^ 7739);
		cArray[10] = (char) (cArray[23] ^ 63682);
		cArray[29] = (char) (cArray[23] ^ 61424);
		cArray[16] = (char) (cArray[10] ^ 56436);
		cArray[13] = (char) (cArray[23] ^ 64682);
		cArray[18] = (char) (cArray[16] ^ 54449);
		cArray[8] = (char) (cArray[10] ^ 57380);
		cArray[22] = (char) (cArray[26] ^ 13011);
		cArray[0] = (char) (cArray[13] ^ 56590);
		cArray[25] = (char) (cArray[8] ^ 1724);
		cArray[27] = (char) (cArray[18] ^ 58803);
		cArray[24] = (char) (cArray[25] ^ 3447);
		cArray[1] = (char) (cArray[25] ^ 7354);
		cArray[4] = (char) (cArray[18] ^ 2186);
		cArray[17] = (char) (cArray[24] ^ 58114);
		cArray[11] = (char) (cArray[17] ^ 2287);
		cArray[28] = (char) (cArray[8] ^ 64051);
		cArray[12] = (char) (cArray[10] ^ 7079);
		cArray[20] = (char) (cArray[29] ^ 6447);
		cArray[21] = (char) (cArray[1] ^ 11588);
		cArray[15] = (char) (cArray[13] ^ 7938);
		cArray[3] = (char) (cArray[26] ^ 2232);
		cArray[6] = (char) (cArray[23] ^ 59648);
		cArray[5] = (char) (cArray[25] ^ 14030);
		cArray[7] = (char) (cArray[18] ^ 56969);
		cArray[19] = (char) (cArray[28] ^ 5362);
		cArray[2] = (char) (cArray[29] ^ 49973);
		cArray[14] = (char) (cArray[3] ^ 14353);
		cArray[9] = (char) (cArray[27] ^ 2688);
		return cArray;
	}
	/**
	 * The 30 entries are seeded at index 18. The array length must cover the highest index
	 * written, 29, or the assignment throws ArrayIndexOutOfBoundsException.
	 */
	private static char[] decodeXorChars23(int magicNo) {
		char[] cArray = new char[30];
		cArray[18] = (char) (magicNo ^ 51636);
		cArray[13] = (char) (cArray[18] ^ 15602);
		cArray[7] = (char) (cArray[18] ^ 14683);
		cArray[23] = (char) (cArray[18] ^ 10802);
		cArray[16] = (char) (cArray[13] ^ 4912);
		cArray[15] = (char) (cArray[18] ^ 427);
		cArray[1] = (char) (cArray[23] ^ 1724);
		cArray[14] = (char) (cArray[15] ^ 54766);
		cArray[25] = (char) (cArray[1] ^ 8168);
		cArray[3] = (char) (cArray[13] ^ 14955);
		cArray[26] = (char) (cArray[7] ^ 60272);
		cArray[20] = (char) (cArray[1] ^ 5914);
		cArray[2] = (char) (cArray[20] ^ 63555);
		cArray[0] = (char) (cArray[14] ^ 1201);
		cArray[8] = (char) (cArray[25] ^ 15360);
		cArray[9] = (char) (cArray[8] ^ 13939);
		cArray[4] = (char) (cArray[8] ^ 3931);
		cArray[11] = (char) (cArray[13] ^ 13358);
		cArray[28] = (char) (cArray[23] ^ 1354);
		cArray[5] = (char) (cArray[25] ^ 12566);
		cArray[21] = (char) (cArray[9] ^ 64971);
		cArray[6] = (char) (cArray[26] ^ 5112);
		cArray[19] = (char) (cArray[14] ^ 56754);
		cArray[10] = (char) (cArray[11] ^ 14940);
		cArray[12] = (char) (cArray[18] ^ 3982);
		cArray[22] = (char) (cArray[16] ^ 57744);
		cArray[29] = (char) (cArray[18] ^ 53147);
		cArray[17] = (char) (cArray[5] ^ 13291);
		cArray[27] = (char) (cArray[10] ^ 7458);
		cArray[24] = (char) (cArray[0] ^ 58250);
		return cArray;
	}
	private static char[] decodeXorChars24(int magicNo) {
		char[] cArray = new char[3];
		cArray[1] = (char) (magicNo ^ 5562);
		cArray[0] = (char) (cArray[1] ^ 12924);
		cArray[2] = (char) (cArray[1] ^ 1058);
		return cArray;
	}
	private static char[] decodeXorChars25(int magicNo) {
		char[] cArray = new char[26];
		cArray[7] = (char) (magicNo ^ 37785);
		cArray[16] = (char) (cArray[7] ^ 50246);
		cArray[18] = (char) (cArray[16] ^ 2224);
		cArray[9] = (char) (cArray[18] ^ 5318);
		cArray[20] = (char) (cArray[16] ^ 60026);
		cArray[1] = (char) (cArray[9] ^ 673);
		cArray[4] = (char) (cArray[18] ^ 60219);
		cArray[22] = (char) (cArray[18] ^ 59755);
		cArray[25] = (char) (cArray[18] ^ 5324);
		cArray[11] = (char) (cArray[16] ^ 62518);
		cArray[6] = (char) (cArray[9] ^ 55756);
		cArray[21] = (char) (cArray[9] ^ 59562);
		cArray[5] = (char) (cArray[16] ^ 64585);
		cArray[17] = (char) (cArray[25] ^ 7101);
		cArray[2] = (char) (cArray[4] ^ 3351);
		cArray[24] = (char) (cArray[20] ^ 60515);
		cArray[13] = (char) (cArray[7] ^ 103);
		cArray[15] = (char) (cArray[24] ^ 57206);
		cArray[14] = (char) (cArray[4] ^ 4840);
		cArray[0] = (char) (cArray[13] ^ 9608);
		cArray[10] = (char) (cArray[9] ^ 62260);
		cArray[3] = (char) (cArray[22] ^ 2737);
		cArray[23] = (char) (cArray[2] ^ 7461);
		cArray[12] = (char) (cArray[9] ^ 52085);
		cArray[8] = (char) (cArray[12] ^ 266);
		cArray[19] = (char) (cArray[12] ^ 15853);
		return cArray;
	}
	private static char[] decodeXorChars26(int magicNo) {
		char[] cArray = new char[5];
		// Here the seed goes into index 0. The seed index is not fixed across these methods; the
		// only rule is that each source entry is assigned before it is read.
		cArray[0] = (char) (magicNo ^ 37623);
		cArray[3] = (char) (cArray[0] ^ 32);
		cArray[2] = (char) (cArray[0] ^ 47);
		cArray[1] = (char) (cArray[0] ^ 39);
		cArray[4] = (char) (cArray[2] ^ 6);
		return cArray;
	}
	private static char[] decodeXorChars27(int magicNo) {
		char[] cArray = new char[16];
		cArray[15] = (char) (magicNo ^ 20293);
		cArray[0] = (char) (cArray[15] ^ 64218);
		cArray[12] = (char) (cArray[0] ^ 14042);
		cArray[11] = (char) (cArray[12] ^ 51778);
		cArray[1] = (char) (cArray[12] ^ 14542);
		cArray[4] = (char) (cArray[11] ^ 6931);
		cArray[8] = (char) (cArray[15] ^ 3875);
		cArray[13] = (char) (cArray[8] ^ 64344);
		cArray[7] = (char) (cArray[15] ^ 62605);
		cArray[2] = (char) (cArray[4] ^ 60112);
		cArray[14] = (char) (cArray[12] ^ 49849);
		cArray[10] = (char) (cArray[1] ^ 13516);
		cArray[3] = (char) (cArray[1] ^ 4989);
		cArray[6] = (char) (cArray[14] ^ 2031);
		cArray[5] = (char) (cArray[8] ^ 65077);
		cArray[9] = (char) (cArray[15] ^ 4861);
		return cArray;
	}
	private static char[] decodeXorChars28(int magicNo) {
		char[] cArray = new char[3];
		cArray[1] = (char) (magicNo ^ 20715);
		cArray[2] = (char) (cArray[1] ^ 26);
		cArray[0] = (char) (cArray[2] ^ 53);
		return cArray;
	}
	private static char[] decodeXorChars29(int magicNo) {
		char[] cArray = new char[4];
		cArray[2] = (char) (magicNo ^ 11434);
		cArray[1] = (char) (cArray[2] ^ 8);
		cArray[0] = (char) (cArray[2] ^ 48);
		cArray[3] = (char) (cArray[2] ^ 14);
		return cArray;
	}
	private static char[] decodeXorChars30(int magicNo) {
		char[] cArray = new char[3];
		cArray[1] = (char) (magicNo ^ 54748);
		cArray[2] = (char) (cArray[1] ^ 54589);
		cArray[0] = (char) (cArray[2] ^ 1799);
		return cArray;
	}
	/**
	 * The single char is magicNo ^ 4159 cut to 16 bits, with no dependence on other entries.
	 */
	private static char[] decodeXorChars31(int magicNo) {
		char[] cArray = new char[1];
		cArray[0] = (char) (magicNo ^ 4159);
		return cArray;
	}
	/**
	 * The chain runs 1 → 3 → 2 → 0, so cArray[0] ^ cArray[1] is 27 ^ 15 ^ 43 = 63 whatever the
	 * key.
	 */
	private static char[] decodeXorChars32(int magicNo) {
		char[] cArray = new char[4];
		cArray[1] = (char) (magicNo ^ 34497);
		cArray[3] = (char) (cArray[1] ^ 27);
		cArray[2] = (char) (cArray[3] ^ 15);
		cArray[0] = (char) (cArray[2] ^ 43);
		return cArray;
	}
	
}
