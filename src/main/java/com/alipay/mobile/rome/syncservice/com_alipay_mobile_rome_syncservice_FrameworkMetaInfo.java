/*
 * Builds the framework's description entries for one service module and files them into a shared
 * map of description lists. The override creates three descriptions: a service, a broadcast
 * receiver and a pipeline valve. It fills each one with strings that the private decodeChars
 * methods assemble from integer keys. It then appends all three under a single shared key through
 * insertDescription, which creates the list for that key when it is absent. The decodeChars
 * methods depend only on their key argument and read no fields of this class.
 */
package com.alipay.mobile.rome.syncservice;

import com.alipay.mobile.framework.MetaInfoCfg;
import com.alipay.mobile.framework.MicroDescription;
import com.alipay.mobile.framework.msg.BroadcastReceiverDescription;
import com.alipay.mobile.framework.pipeline.ValveDescription;
import com.alipay.mobile.framework.service.ServiceDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Subclass of MetaInfoCfg with no fields of its own, so its only effect is the map entries written
 * by the override below.
 */
public class com_alipay_mobile_rome_syncservice_FrameworkMetaInfo extends MetaInfoCfg {

	/**
	 * Mutates the caller's map in place. A null map fails with a NullPointerException at the first
	 * all.get inside insertDescription. Calling this twice appends a second copy of all three
	 * descriptions, because nothing checks for entries that are already present.
	 */
	@Override
	public void initDescriptionsWithMap(
			Map<String, List<MicroDescription<?>>> all)
	{

		// The service description gets a class name, an interface class and a lazy flag before it
		// is inserted.
		ServiceDescription de0 = new ServiceDescription();
		
		
		// Subtraction binds tighter than XOR in Java, so the key is (-115 - 147375354) ^
		// 0xb7e4f9d0 and not -115 - (147375354 ^ 0xb7e4f9d0). Regrouping this expression would
		// pass a different key and yield different characters.
		de0.setClassName(new String(decodeCharsD(-115 - 147375354 ^ 0xb7e4f9d0)).intern());
		// intern returns the pooled canonical String, so equal decoded names passed to the
		// framework share one instance.
		de0.setInterfaceClass(new String(decodeCharsK(440029440 - 85714094 + 8)).intern());
		// The flag is explicitly false, so the service is registered as not lazy.
		de0.setLazy(false);

		// The key is plain int arithmetic: 2057160083 - 793912933 = 1263247150, minus 23 gives
		// 1263247127. Inside decodeCharsM, only the low 16 bits of key ^ 40822 survive the char
		// cast. This one interned string is the map key for all three descriptions below.
		String key0 = new String(decodeCharsM(2057160083 - 793912933 - 23)).intern();
		// Inserted first, so the service sits ahead of the receiver and the valve in the list for
		// key0, after any entries that list already held.
		insertDescription(all, key0, de0);
				
		
		// Receiver description: one class name plus the array of message codes it is set up with.
		BroadcastReceiverDescription de1 = new BroadcastReceiverDescription();
				
	
		// 744665304 + 1198620140 - 74 = 1943285370, which is below Integer.MAX_VALUE, so this key
		// does not wrap.
		de1.setClassName(new String(decodeCharsC(744665304 + 1198620140 - 74)).intern());
		// Nine message codes, each built by a different decodeChars method and interned. Their
		// order in the array is the order the description receives. In the decodeCharsL argument,
		// subtracting -577494981 adds it: 1171473616 + 577494981 + 74 = 1748968671.
		de1.setMsgCode(new String[] { new String(decodeCharsH(1288971736 - 802042717 + 24)).intern(), new String(decodeCharsB(1241863150 - 1100557810 - 35)).intern(), new String(decodeCharsA(50 - 1154546319 ^ 0xb884158c)).intern(), new String(decodeCharsG(46 - 608251716 ^ 0xcef2c491)).intern(), new String(decodeCharsI(1233304431 - 529552345 + 47)).intern(), new String(decodeCharsO(1320819622 - 1004703791 - 79)).intern(), new String(decodeCharsL(1171473616 - -577494981 + 74)).intern(), new String(decodeCharsE(1540621171 + 52129098 + 10)).intern(), new String(decodeCharsF((0x42ff8190 ^ 0x6573885b) + 100)).intern() });
		
		// Same key0 as the service, so the receiver lands in the same list directly after it.
		insertDescription(all, key0, de1);		
		
		
		// Valve description: class name, pipeline name, thread name and weight are set before
		// insertion.
		ValveDescription de2 = new ValveDescription();
		
		// Decoded once and kept in vc because the same string serves as both the valve's class
		// name and its thread name.
		String vc = new String(decodeCharsN(20 - 223797066 ^ 0x81c01f54)).intern();
		de2.setClassName(vc);
		// The key is (0x5ef9cbf7 ^ 0x797b0bad) - 94. The parentheses matter, because without them
		// the subtraction would bind to 0x797b0bad first.
		de2.setPipelineName(new String(decodeCharsJ((0x5ef9cbf7 ^ 0x797b0bad) - 94)).intern());
		de2.setThreadName(vc);
		// The weight is set to 0 explicitly.
		de2.setWeight(0);

		// Third and last append under key0, so a list that started empty ends as service,
		// receiver, valve.
		insertDescription(all, key0, de2);
	
	}
	
	/**
	 * Appends tmp to the list stored under key and creates and stores an ArrayList on first use,
	 * so callers never have to pre-seed the map. When key or tmp is null the call returns without
	 * touching the map. An empty key is accepted like any other key.
	 */
	private void insertDescription(Map<String, List<MicroDescription<?>>> all,
			String key, MicroDescription<?> tmp) {

		// key.length() >= 0 holds for every non-null String, so only the two null checks decide
		// whether anything is inserted.
		if (key != null && key.length() >= 0 && tmp != null) {
			List<MicroDescription<?>> des = all.get(key);
			// A missing entry and an entry mapped to null are handled alike: both are replaced by
			// a fresh list that is put back into the map.
			if (des == null) {
				des = new ArrayList<MicroDescription<?>>();
				all.put(key, des);
			}
			// Lists allow duplicates, so the same description can be added more than once if this
			// is called repeatedly.
			des.add(tmp);
		}
	}

	// Each decodeChars method rebuilds an encoded string's characters from the given key.
	private static char[] decodeCharsA(int key) {
		// Produces 25 chars. Slot 21 comes straight from the key, and each of the other 24 slots
		// is an XOR of a slot already written above it, so the whole array follows from that first
		// value. Every index from 0 to 24 is assigned exactly once. Moving any line above the line
		// that writes its source slot would read the default '\0' instead.
		char[] enc = new char[25];
		enc[21] = (char) (key ^ 4160);
		enc[13] = (char) (enc[21] ^ 12);
		enc[18] = (char) (enc[13] ^ 26);
		enc[10] = (char) (enc[21] ^ 65);
		enc[3] = (char) (enc[13] ^ 77);
		enc[8] = (char) (enc[3] ^ 79);
		enc[20] = (char) (enc[13] ^ 15);
		enc[0] = (char) (enc[18] ^ 26);
		enc[17] = (char) (enc[0] ^ 23);
		enc[6] = (char) (enc[10] ^ 71);
		enc[2] = (char) (enc[8] ^ 12);
		enc[7] = (char) (enc[3] ^ 94);
		enc[22] = (char) (enc[7] ^ 23);
		// A mask of 0 copies slot 8, so positions 4 and 8 always hold the same char.
		enc[4] = (char) (enc[8] ^ 0);
		enc[11] = (char) (enc[20] ^ 31);
		enc[12] = (char) (enc[17] ^ 17);
		enc[5] = (char) (enc[21] ^ 3);
		enc[15] = (char) (enc[20] ^ 30);
		enc[14] = (char) (enc[18] ^ 12);
		enc[24] = (char) (enc[0] ^ 13);
		enc[23] = (char) (enc[13] ^ 10);
		enc[9] = (char) (enc[6] ^ 16);
		enc[19] = (char) (enc[9] ^ 87);
		enc[16] = (char) (enc[7] ^ 25);
		enc[1] = (char) (enc[15] ^ 29);
		return enc;
	}

	/**
	 * Produces 49 chars, seeded at slot 8 from key ^ 9656 truncated to 16 bits by the char cast.
	 * Each later slot is derived from an earlier one, so one wrong constant near the top changes
	 * every slot computed from it.
	 */
	private static char[] decodeCharsB(int key) {
		char[] enc = new char[49];
		enc[8] = (char) (key ^ 9656);
		enc[42] = (char) (enc[8] ^ 36);
		enc[30] = (char) (enc[42] ^ 10);
		enc[22] = (char) (enc[30] ^ 42);
		enc[13] = (char) (enc[42] ^ 39);
		enc[36] = (char) (enc[30] ^ 27);
		enc[16] = (char) (enc[30] ^ 42);
		enc[38] = (char) (enc[42] ^ 26);
		enc[6] = (char) (enc[36] ^ 61);
		enc[9] = (char) (enc[13] ^ 27);
		enc[5] = (char) (enc[30] ^ 35);
		enc[4] = (char) (enc[42] ^ 36);
		enc[2] = (char) (enc[30] ^ 34);
		enc[46] = (char) (enc[30] ^ 26);
		enc[1] = (char) (enc[2] ^ 2);
		enc[24] = (char) (enc[5] ^ 3);
		enc[15] = (char) (enc[9] ^ 21);
		enc[39] = (char) (enc[15] ^ 42);
		enc[20] = (char) (enc[30] ^ 46);
		enc[45] = (char) (enc[39] ^ 9);
		enc[23] = (char) (enc[39] ^ 49);
		enc[7] = (char) (enc[45] ^ 63);
		enc[14] = (char) (enc[5] ^ 5);
		enc[25] = (char) (enc[30] ^ 61);
		enc[44] = (char) (enc[23] ^ 37);
		enc[29] = (char) (enc[22] ^ 55);
		enc[32] = (char) (enc[24] ^ 40);
		enc[3] = (char) (enc[22] ^ 75);
		enc[17] = (char) (enc[30] ^ 97);
		enc[26] = (char) (enc[45] ^ 36);
		enc[47] = (char) (enc[44] ^ 28);
		enc[10] = (char) (enc[20] ^ 79);
		enc[34] = (char) (enc[1] ^ 59);
		enc[27] = (char) (enc[42] ^ 107);
		enc[37] = (char) (enc[16] ^ 42);
		enc[43] = (char) (enc[39] ^ 1);
		enc[41] = (char) (enc[2] ^ 63);
		enc[19] = (char) (enc[34] ^ 38);
		enc[18] = (char) (enc[36] ^ 50);
		enc[48] = (char) (enc[42] ^ 1);
		enc[33] = (char) (enc[29] ^ 26);
		enc[0] = (char) (enc[33] ^ 43);
		enc[11] = (char) (enc[17] ^ 67);
		enc[12] = (char) (enc[46] ^ 58);
		enc[40] = (char) (enc[20] ^ 46);
		enc[35] = (char) (enc[8] ^ 62);
		enc[31] = (char) (enc[9] ^ 44);
		enc[28] = (char) (enc[26] ^ 41);
		enc[21] = (char) (enc[32] ^ 42);
		return enc;
	}

	/**
	 * Produces 62 chars, seeded at slot 51 from key ^ 11807. Because XOR is its own inverse, each
	 * slot differs from its source by exactly the bits of the listed constant.
	 */
	private static char[] decodeCharsC(int key) {
		char[] enc = new char[62];
		enc[51] = (char) (key ^ 11807);
		enc[53] = (char) (enc[51] ^ 17);
		enc[3] = (char) (enc[53] ^ 90);
		enc[7] = (char) (enc[53] ^ 4);
		enc[5] = (char) (enc[51] ^ 9);
		enc[38] = (char) (enc[53] ^ 26);
		enc[48] = (char) (enc[3] ^ 69);
		enc[58] = (char) (enc[51] ^ 12);
		enc[0] = (char) (enc[53] ^ 23);
		// XOR with 0 copies slot 38, so slots 43 and 38 are equal.
		enc[43] = (char) (enc[38] ^ 0);
		enc[36] = (char) (enc[58] ^ 31);
		enc[6] = (char) (enc[38] ^ 7);
		enc[20] = (char) (enc[53] ^ 25);
		enc[14] = (char) (enc[51] ^ 12);
		enc[45] = (char) (enc[7] ^ 60);
		enc[4] = (char) (enc[14] ^ 8);
		enc[50] = (char) (enc[14] ^ 31);
		enc[35] = (char) (enc[45] ^ 41);
		enc[55] = (char) (enc[50] ^ 19);
		enc[42] = (char) (enc[58] ^ 6);
		enc[56] = (char) (enc[5] ^ 15);
		enc[30] = (char) (enc[20] ^ 27);
		enc[12] = (char) (enc[14] ^ 6);
		enc[19] = (char) (enc[4] ^ 14);
		enc[61] = (char) (enc[12] ^ 29);
		enc[2] = (char) (enc[36] ^ 27);
		enc[49] = (char) (enc[55] ^ 32);
		enc[57] = (char) (enc[42] ^ 10);
		enc[37] = (char) (enc[61] ^ 23);
		enc[33] = (char) (enc[53] ^ 17);
		enc[29] = (char) (enc[0] ^ 17);
		enc[31] = (char) (enc[43] ^ 7);
		enc[28] = (char) (enc[56] ^ 6);
		enc[16] = (char) (enc[57] ^ 0);
		enc[13] = (char) (enc[49] ^ 39);
		enc[1] = (char) (enc[38] ^ 1);
		enc[60] = (char) (enc[29] ^ 23);
		enc[40] = (char) (enc[49] ^ 107);
		enc[27] = (char) (enc[16] ^ 22);
		enc[26] = (char) (enc[20] ^ 14);
		enc[9] = (char) (enc[7] ^ 9);
		enc[23] = (char) (enc[12] ^ 28);
		enc[24] = (char) (enc[40] ^ 87);
		enc[46] = (char) (enc[30] ^ 31);
		enc[32] = (char) (enc[43] ^ 13);
		enc[34] = (char) (enc[40] ^ 0);
		enc[10] = (char) (enc[33] ^ 75);
		enc[17] = (char) (enc[4] ^ 79);
		enc[59] = (char) (enc[5] ^ 26);
		enc[47] = (char) (enc[2] ^ 3);
		enc[18] = (char) (enc[19] ^ 29);
		enc[41] = (char) (enc[14] ^ 37);
		enc[11] = (char) (enc[47] ^ 3);
		enc[44] = (char) (enc[46] ^ 14);
		enc[39] = (char) (enc[47] ^ 26);
		enc[25] = (char) (enc[18] ^ 28);
		enc[52] = (char) (enc[50] ^ 24);
		enc[54] = (char) (enc[41] ^ 30);
		enc[21] = (char) (enc[3] ^ 75);
		enc[15] = (char) (enc[35] ^ 9);
		enc[22] = (char) (enc[26] ^ 77);
		enc[8] = (char) (enc[52] ^ 15);
		return enc;
	}

	/**
	 * Produces 66 chars, the longest array here, seeded at slot 2 from key ^ 49966. The key passed
	 * in is (-115 - 147375354) ^ 0xb7e4f9d0, so both that expression and 49966 decide slot 2 and
	 * everything derived from it.
	 */
	private static char[] decodeCharsD(int key) {
		char[] enc = new char[66];
		enc[2] = (char) (key ^ 49966);
		enc[5] = (char) (enc[2] ^ 1);
		enc[46] = (char) (enc[2] ^ 10);
		enc[53] = (char) (enc[46] ^ 9);
		enc[54] = (char) (enc[53] ^ 13);
		enc[3] = (char) (enc[5] ^ 66);
		enc[31] = (char) (enc[46] ^ 14);
		enc[22] = (char) (enc[54] ^ 77);
		enc[59] = (char) (enc[46] ^ 14);
		enc[25] = (char) (enc[3] ^ 64);
		enc[47] = (char) (enc[3] ^ 98);
		enc[19] = (char) (enc[2] ^ 2);
		enc[44] = (char) (enc[3] ^ 65);
		enc[4] = (char) (enc[53] ^ 15);
		enc[15] = (char) (enc[3] ^ 66);
		// A zero mask makes slot 43 a copy of slot 47, and slot 65 is then derived from that copy.
		enc[43] = (char) (enc[47] ^ 0);
		enc[13] = (char) (enc[44] ^ 13);
		enc[65] = (char) (enc[43] ^ 32);
		enc[36] = (char) (enc[3] ^ 75);
		enc[51] = (char) (enc[36] ^ 54);
		enc[58] = (char) (enc[44] ^ 25);
		enc[64] = (char) (enc[54] ^ 19);
		enc[8] = (char) (enc[47] ^ 45);
		enc[12] = (char) (enc[44] ^ 0);
		enc[1] = (char) (enc[15] ^ 3);
		enc[49] = (char) (enc[65] ^ 2);
		enc[11] = (char) (enc[12] ^ 2);
		enc[18] = (char) (enc[4] ^ 19);
		enc[14] = (char) (enc[19] ^ 6);
		enc[45] = (char) (enc[31] ^ 7);
		enc[16] = (char) (enc[11] ^ 8);
		enc[0] = (char) (enc[59] ^ 10);
		enc[6] = (char) (enc[4] ^ 8);
		enc[32] = (char) (enc[8] ^ 2);
		enc[56] = (char) (enc[49] ^ 11);
		enc[9] = (char) (enc[44] ^ 22);
		enc[20] = (char) (enc[13] ^ 15);
		enc[60] = (char) (enc[3] ^ 77);
		enc[40] = (char) (enc[51] ^ 48);
		enc[17] = (char) (enc[12] ^ 65);
		enc[42] = (char) (enc[25] ^ 64);
		enc[55] = (char) (enc[44] ^ 60);
		enc[23] = (char) (enc[65] ^ 31);
		enc[61] = (char) (enc[12] ^ 10);
		enc[48] = (char) (enc[43] ^ 37);
		enc[21] = (char) (enc[40] ^ 6);
		enc[50] = (char) (enc[36] ^ 14);
		enc[24] = (char) (enc[54] ^ 26);
		enc[57] = (char) (enc[56] ^ 23);
		enc[7] = (char) (enc[49] ^ 30);
		enc[62] = (char) (enc[64] ^ 57);
		enc[38] = (char) (enc[53] ^ 24);
		enc[39] = (char) (enc[17] ^ 71);
		enc[29] = (char) (enc[23] ^ 1);
		enc[34] = (char) (enc[3] ^ 0);
		enc[30] = (char) (enc[19] ^ 25);
		enc[37] = (char) (enc[8] ^ 19);
		enc[52] = (char) (enc[23] ^ 10);
		enc[28] = (char) (enc[51] ^ 54);
		enc[63] = (char) (enc[54] ^ 14);
		enc[35] = (char) (enc[60] ^ 16);
		enc[26] = (char) (enc[48] ^ 10);
		enc[33] = (char) (enc[19] ^ 10);
		enc[27] = (char) (enc[54] ^ 16);
		enc[41] = (char) (enc[28] ^ 0);
		enc[10] = (char) (enc[17] ^ 0);
		return enc;
	}

	/**
	 * Produces 48 chars, seeded at slot 11 from key ^ 28838. The key here is 1540621171 + 52129098
	 * + 10 = 1592750279, which stays within int range.
	 */
	private static char[] decodeCharsE(int key) {
		char[] enc = new char[48];
		enc[11] = (char) (key ^ 28838);
		enc[15] = (char) (enc[11] ^ 14);
		enc[38] = (char) (enc[15] ^ 32);
		enc[23] = (char) (enc[11] ^ 5);
		enc[37] = (char) (enc[15] ^ 40);
		enc[26] = (char) (enc[38] ^ 60);
		enc[30] = (char) (enc[37] ^ 8);
		enc[22] = (char) (enc[26] ^ 18);
		enc[4] = (char) (enc[15] ^ 14);
		enc[10] = (char) (enc[11] ^ 79);
		enc[28] = (char) (enc[38] ^ 97);
		enc[1] = (char) (enc[22] ^ 14);
		enc[33] = (char) (enc[15] ^ 42);
		enc[29] = (char) (enc[37] ^ 1);
		enc[24] = (char) (enc[15] ^ 12);
		enc[20] = (char) (enc[33] ^ 55);
		enc[44] = (char) (enc[29] ^ 18);
		enc[8] = (char) (enc[26] ^ 18);
		enc[45] = (char) (enc[23] ^ 45);
		enc[32] = (char) (enc[37] ^ 4);
		enc[13] = (char) (enc[32] ^ 39);
		enc[35] = (char) (enc[13] ^ 40);
		enc[41] = (char) (enc[11] ^ 62);
		enc[16] = (char) (enc[24] ^ 10);
		enc[3] = (char) (enc[28] ^ 0);
		enc[31] = (char) (enc[1] ^ 61);
		enc[19] = (char) (enc[44] ^ 54);
		enc[34] = (char) (enc[28] ^ 113);
		enc[39] = (char) (enc[44] ^ 1);
		enc[43] = (char) (enc[38] ^ 12);
		enc[17] = (char) (enc[15] ^ 11);
		enc[27] = (char) (enc[43] ^ 55);
		enc[47] = (char) (enc[39] ^ 27);
		enc[18] = (char) (enc[29] ^ 104);
		enc[0] = (char) (enc[28] ^ 77);
		enc[2] = (char) (enc[38] ^ 34);
		enc[7] = (char) (enc[32] ^ 51);
		enc[21] = (char) (enc[44] ^ 59);
		enc[46] = (char) (enc[7] ^ 63);
		enc[12] = (char) (enc[19] ^ 12);
		enc[5] = (char) (enc[35] ^ 32);
		enc[9] = (char) (enc[29] ^ 63);
		enc[36] = (char) (enc[21] ^ 32);
		enc[25] = (char) (enc[15] ^ 14);
		enc[14] = (char) (enc[15] ^ 29);
		enc[42] = (char) (enc[19] ^ 35);
		enc[40] = (char) (enc[19] ^ 54);
		enc[6] = (char) (enc[33] ^ 44);
		return enc;
	}

	/**
	 * Produces 38 chars, seeded at slot 15 from key ^ 2627. Its key is the parenthesized XOR of
	 * two constants plus 100, computed before the call.
	 */
	private static char[] decodeCharsF(int key) {
		char[] enc = new char[38];
		enc[15] = (char) (key ^ 2627);
		enc[32] = (char) (enc[15] ^ 47);
		enc[9] = (char) (enc[32] ^ 58);
		enc[16] = (char) (enc[15] ^ 9);
		enc[22] = (char) (enc[32] ^ 45);
		enc[34] = (char) (enc[16] ^ 36);
		enc[11] = (char) (enc[34] ^ 44);
		enc[28] = (char) (enc[32] ^ 5);
		enc[5] = (char) (enc[11] ^ 1);
		enc[31] = (char) (enc[32] ^ 28);
		enc[26] = (char) (enc[28] ^ 9);
		enc[0] = (char) (enc[22] ^ 13);
		// A zero mask copies slot 5 into slot 19.
		enc[19] = (char) (enc[5] ^ 0);
		enc[21] = (char) (enc[28] ^ 35);
		enc[36] = (char) (enc[32] ^ 4);
		enc[17] = (char) (enc[9] ^ 87);
		enc[14] = (char) (enc[26] ^ 38);
		enc[7] = (char) (enc[34] ^ 49);
		enc[30] = (char) (enc[34] ^ 6);
		enc[12] = (char) (enc[26] ^ 32);
		enc[23] = (char) (enc[11] ^ 25);
		enc[33] = (char) (enc[21] ^ 45);
		enc[35] = (char) (enc[26] ^ 1);
		enc[6] = (char) (enc[12] ^ 6);
		enc[4] = (char) (enc[0] ^ 2);
		enc[2] = (char) (enc[21] ^ 8);
		enc[3] = (char) (enc[32] ^ 109);
		enc[29] = (char) (enc[2] ^ 36);
		enc[20] = (char) (enc[15] ^ 5);
		enc[37] = (char) (enc[28] ^ 3);
		enc[8] = (char) (enc[30] ^ 38);
		enc[10] = (char) (enc[2] ^ 67);
		enc[25] = (char) (enc[15] ^ 47);
		enc[18] = (char) (enc[36] ^ 36);
		enc[27] = (char) (enc[28] ^ 8);
		enc[1] = (char) (enc[29] ^ 38);
		enc[24] = (char) (enc[34] ^ 111);
		enc[13] = (char) (enc[11] ^ 15);
		return enc;
	}

	/**
	 * Produces 26 chars, seeded at slot 1 from key ^ 5140. The key is (46 - 608251716) ^
	 * 0xcef2c491, with the subtraction done first.
	 */
	private static char[] decodeCharsG(int key) {
		char[] enc = new char[26];
		enc[1] = (char) (key ^ 5140);
		// Slots 23 and 21 are both XORs of slot 1 with 0, so positions 1, 21 and 23 hold the same
		// char.
		enc[23] = (char) (enc[1] ^ 0);
		enc[10] = (char) (enc[23] ^ 65);
		enc[9] = (char) (enc[23] ^ 22);
		enc[19] = (char) (enc[23] ^ 65);
		enc[7] = (char) (enc[9] ^ 9);
		enc[6] = (char) (enc[9] ^ 16);
		enc[16] = (char) (enc[10] ^ 71);
		enc[25] = (char) (enc[1] ^ 27);
		enc[0] = (char) (enc[1] ^ 12);
		enc[2] = (char) (enc[25] ^ 25);
		enc[21] = (char) (enc[1] ^ 0);
		enc[15] = (char) (enc[25] ^ 6);
		enc[11] = (char) (enc[25] ^ 7);
		enc[18] = (char) (enc[6] ^ 16);
		enc[20] = (char) (enc[15] ^ 30);
		enc[24] = (char) (enc[0] ^ 22);
		enc[17] = (char) (enc[11] ^ 7);
		enc[22] = (char) (enc[24] ^ 18);
		enc[3] = (char) (enc[10] ^ 0);
		enc[4] = (char) (enc[15] ^ 19);
		enc[14] = (char) (enc[15] ^ 7);
		enc[8] = (char) (enc[24] ^ 20);
		enc[5] = (char) (enc[14] ^ 25);
		enc[12] = (char) (enc[3] ^ 75);
		enc[13] = (char) (enc[17] ^ 23);
		return enc;
	}

	/**
	 * Produces 41 chars, seeded at slot 20 from key ^ 62194. Its key, 1288971736 - 802042717 + 24
	 * = 486929043, comes from the first message code expression.
	 */
	private static char[] decodeCharsH(int key) {
		char[] enc = new char[41];
		enc[20] = (char) (key ^ 62194);
		enc[13] = (char) (enc[20] ^ 3);
		enc[15] = (char) (enc[13] ^ 14);
		enc[5] = (char) (enc[20] ^ 13);
		enc[39] = (char) (enc[5] ^ 34);
		enc[22] = (char) (enc[13] ^ 7);
		enc[17] = (char) (enc[5] ^ 66);
		enc[31] = (char) (enc[20] ^ 51);
		enc[23] = (char) (enc[20] ^ 22);
		enc[29] = (char) (enc[13] ^ 49);
		enc[9] = (char) (enc[5] ^ 21);
		enc[34] = (char) (enc[15] ^ 45);
		enc[24] = (char) (enc[5] ^ 3);
		enc[30] = (char) (enc[24] ^ 42);
		enc[19] = (char) (enc[15] ^ 30);
		enc[36] = (char) (enc[17] ^ 107);
		enc[40] = (char) (enc[36] ^ 17);
		enc[32] = (char) (enc[30] ^ 9);
		enc[16] = (char) (enc[20] ^ 4);
		enc[21] = (char) (enc[5] ^ 1);
		enc[14] = (char) (enc[5] ^ 5);
		enc[7] = (char) (enc[19] ^ 2);
		enc[2] = (char) (enc[13] ^ 15);
		enc[11] = (char) (enc[30] ^ 40);
		enc[0] = (char) (enc[34] ^ 34);
		enc[28] = (char) (enc[20] ^ 52);
		enc[37] = (char) (enc[2] ^ 37);
		enc[1] = (char) (enc[28] ^ 58);
		enc[6] = (char) (enc[7] ^ 25);
		enc[4] = (char) (enc[7] ^ 17);
		enc[10] = (char) (enc[19] ^ 92);
		enc[25] = (char) (enc[40] ^ 38);
		enc[26] = (char) (enc[36] ^ 46);
		enc[27] = (char) (enc[21] ^ 67);
		enc[8] = (char) (enc[0] ^ 2);
		enc[18] = (char) (enc[28] ^ 51);
		enc[35] = (char) (enc[13] ^ 52);
		enc[12] = (char) (enc[6] ^ 6);
		enc[33] = (char) (enc[9] ^ 60);
		enc[38] = (char) (enc[18] ^ 47);
		enc[3] = (char) (enc[2] ^ 67);
		return enc;
	}

	/**
	 * Produces 32 chars, seeded at slot 19 from key ^ 26603. Slots 13 and 0 are both slot 19 ^ 77,
	 * so they are equal.
	 */
	private static char[] decodeCharsI(int key) {
		char[] enc = new char[32];
		enc[19] = (char) (key ^ 26603);
		enc[13] = (char) (enc[19] ^ 77);
		enc[24] = (char) (enc[19] ^ 64);
		enc[2] = (char) (enc[13] ^ 14);
		enc[22] = (char) (enc[19] ^ 75);
		enc[15] = (char) (enc[22] ^ 23);
		enc[29] = (char) (enc[19] ^ 91);
		enc[0] = (char) (enc[19] ^ 77);
		enc[8] = (char) (enc[15] ^ 19);
		enc[7] = (char) (enc[8] ^ 17);
		enc[1] = (char) (enc[7] ^ 31);
		enc[25] = (char) (enc[7] ^ 49);
		enc[10] = (char) (enc[2] ^ 67);
		enc[28] = (char) (enc[13] ^ 12);
		enc[5] = (char) (enc[22] ^ 9);
		enc[9] = (char) (enc[15] ^ 11);
		enc[18] = (char) (enc[7] ^ 9);
		enc[27] = (char) (enc[24] ^ 13);
		enc[14] = (char) (enc[25] ^ 52);
		enc[20] = (char) (enc[27] ^ 0);
		enc[3] = (char) (enc[7] ^ 94);
		enc[16] = (char) (enc[29] ^ 28);
		enc[6] = (char) (enc[5] ^ 5);
		enc[30] = (char) (enc[13] ^ 13);
		enc[23] = (char) (enc[5] ^ 13);
		enc[12] = (char) (enc[24] ^ 11);
		enc[31] = (char) (enc[6] ^ 29);
		enc[11] = (char) (enc[13] ^ 16);
		enc[26] = (char) (enc[3] ^ 77);
		enc[4] = (char) (enc[26] ^ 2);
		enc[17] = (char) (enc[19] ^ 90);
		enc[21] = (char) (enc[28] ^ 3);
		return enc;
	}

	/**
	 * Produces 32 chars, seeded at slot 15 from key ^ 49040, and supplies the valve's pipeline
	 * name.
	 */
	private static char[] decodeCharsJ(int key) {
		char[] enc = new char[32];
		enc[15] = (char) (key ^ 49040);
		enc[29] = (char) (enc[15] ^ 56);
		enc[21] = (char) (enc[15] ^ 9);
		// XOR with 0 makes slot 16 a copy of slot 21.
		enc[16] = (char) (enc[21] ^ 0);
		enc[30] = (char) (enc[29] ^ 17);
		enc[9] = (char) (enc[16] ^ 28);
		enc[23] = (char) (enc[15] ^ 24);
		enc[14] = (char) (enc[23] ^ 29);
		enc[26] = (char) (enc[23] ^ 32);
		enc[31] = (char) (enc[30] ^ 1);
		enc[22] = (char) (enc[30] ^ 43);
		enc[12] = (char) (enc[29] ^ 59);
		enc[20] = (char) (enc[30] ^ 44);
		enc[17] = (char) (enc[14] ^ 71);
		enc[1] = (char) (enc[14] ^ 6);
		enc[25] = (char) (enc[14] ^ 58);
		enc[8] = (char) (enc[29] ^ 53);
		enc[7] = (char) (enc[31] ^ 52);
		enc[27] = (char) (enc[7] ^ 49);
		enc[3] = (char) (enc[16] ^ 75);
		enc[0] = (char) (enc[25] ^ 48);
		enc[2] = (char) (enc[21] ^ 8);
		enc[6] = (char) (enc[3] ^ 71);
		enc[11] = (char) (enc[12] ^ 2);
		enc[5] = (char) (enc[14] ^ 5);
		enc[4] = (char) (enc[20] ^ 8);
		enc[18] = (char) (enc[6] ^ 10);
		enc[19] = (char) (enc[21] ^ 9);
		enc[28] = (char) (enc[29] ^ 6);
		enc[13] = (char) (enc[31] ^ 38);
		enc[10] = (char) (enc[2] ^ 67);
		enc[24] = (char) (enc[13] ^ 76);
		return enc;
	}

	/**
	 * Produces 58 chars, seeded at slot 47 from key ^ 27657, and supplies the service's interface
	 * class. Its key is 440029440 - 85714094 + 8 = 354315354.
	 */
	private static char[] decodeCharsK(int key) {
		char[] enc = new char[58];
		enc[47] = (char) (key ^ 27657);
		enc[4] = (char) (enc[47] ^ 50);
		enc[48] = (char) (enc[47] ^ 42);
		enc[43] = (char) (enc[48] ^ 53);
		enc[32] = (char) (enc[47] ^ 54);
		enc[5] = (char) (enc[32] ^ 9);
		enc[40] = (char) (enc[48] ^ 22);
		enc[57] = (char) (enc[32] ^ 0);
		enc[9] = (char) (enc[48] ^ 0);
		enc[49] = (char) (enc[32] ^ 11);
		enc[37] = (char) (enc[40] ^ 10);
		enc[54] = (char) (enc[37] ^ 19);
		enc[20] = (char) (enc[5] ^ 1);
		enc[44] = (char) (enc[40] ^ 6);
		enc[18] = (char) (enc[47] ^ 33);
		enc[13] = (char) (enc[18] ^ 16);
		enc[8] = (char) (enc[4] ^ 0);
		enc[22] = (char) (enc[32] ^ 75);
		enc[31] = (char) (enc[8] ^ 18);
		enc[56] = (char) (enc[37] ^ 6);
		enc[15] = (char) (enc[49] ^ 2);
		enc[27] = (char) (enc[32] ^ 9);
		enc[45] = (char) (enc[37] ^ 11);
		enc[52] = (char) (enc[27] ^ 9);
		enc[0] = (char) (enc[52] ^ 6);
		enc[19] = (char) (enc[5] ^ 3);
		enc[50] = (char) (enc[20] ^ 14);
		enc[6] = (char) (enc[0] ^ 10);
		enc[16] = (char) (enc[8] ^ 4);
		enc[24] = (char) (enc[49] ^ 1);
		enc[29] = (char) (enc[20] ^ 3);
		enc[33] = (char) (enc[22] ^ 92);
		enc[30] = (char) (enc[19] ^ 4);
		enc[38] = (char) (enc[52] ^ 75);
		enc[51] = (char) (enc[47] ^ 0);
		enc[55] = (char) (enc[0] ^ 10);
		enc[12] = (char) (enc[33] ^ 29);
		enc[11] = (char) (enc[8] ^ 12);
		// Slots 10 and 3 are both slot 33 ^ 92, so the two positions always match.
		enc[10] = (char) (enc[33] ^ 92);
		enc[41] = (char) (enc[6] ^ 7);
		enc[1] = (char) (enc[0] ^ 12);
		enc[23] = (char) (enc[37] ^ 9);
		enc[17] = (char) (enc[22] ^ 0);
		enc[39] = (char) (enc[27] ^ 32);
		enc[36] = (char) (enc[5] ^ 15);
		enc[46] = (char) (enc[8] ^ 10);
		enc[26] = (char) (enc[5] ^ 11);
		enc[25] = (char) (enc[31] ^ 29);
		enc[34] = (char) (enc[48] ^ 15);
		enc[14] = (char) (enc[1] ^ 6);
		enc[42] = (char) (enc[29] ^ 9);
		enc[53] = (char) (enc[32] ^ 23);
		enc[35] = (char) (enc[20] ^ 4);
		enc[3] = (char) (enc[33] ^ 92);
		enc[2] = (char) (enc[53] ^ 31);
		enc[7] = (char) (enc[25] ^ 30);
		enc[21] = (char) (enc[25] ^ 11);
		enc[28] = (char) (enc[3] ^ 71);
		return enc;
	}

	/**
	 * Produces 26 chars, seeded at slot 22 from key ^ 9363. Slot 10 is built from slot 12 with the
	 * same mask 65 as slot 19, so slots 10 and 19 are equal.
	 */
	private static char[] decodeCharsL(int key) {
		char[] enc = new char[26];
		enc[22] = (char) (key ^ 9363);
		enc[0] = (char) (enc[22] ^ 47);
		enc[25] = (char) (enc[22] ^ 7);
		enc[8] = (char) (enc[0] ^ 2);
		enc[5] = (char) (enc[8] ^ 13);
		enc[12] = (char) (enc[25] ^ 36);
		enc[14] = (char) (enc[5] ^ 11);
		enc[19] = (char) (enc[12] ^ 65);
		enc[23] = (char) (enc[19] ^ 103);
		enc[24] = (char) (enc[14] ^ 41);
		enc[16] = (char) (enc[25] ^ 34);
		enc[3] = (char) (enc[25] ^ 101);
		enc[4] = (char) (enc[14] ^ 6);
		enc[10] = (char) (enc[12] ^ 65);
		enc[13] = (char) (enc[8] ^ 15);
		enc[17] = (char) (enc[10] ^ 64);
		enc[9] = (char) (enc[10] ^ 87);
		enc[2] = (char) (enc[22] ^ 33);
		enc[20] = (char) (enc[9] ^ 44);
		enc[18] = (char) (enc[2] ^ 6);
		enc[21] = (char) (enc[13] ^ 62);
		enc[1] = (char) (enc[20] ^ 58);
		enc[11] = (char) (enc[0] ^ 15);
		enc[6] = (char) (enc[14] ^ 14);
		enc[15] = (char) (enc[2] ^ 1);
		enc[7] = (char) (enc[21] ^ 32);
		return enc;
	}

	/**
	 * Produces 34 chars, seeded at slot 8 from key ^ 40822. It is called once, and its interned
	 * result becomes key0, the map key shared by all three descriptions.
	 */
	private static char[] decodeCharsM(int key) {
		char[] enc = new char[34];
		enc[8] = (char) (key ^ 40822);
		enc[13] = (char) (enc[8] ^ 3);
		enc[0] = (char) (enc[8] ^ 2);
		enc[3] = (char) (enc[0] ^ 78);
		enc[21] = (char) (enc[13] ^ 7);
		enc[15] = (char) (enc[8] ^ 13);
		enc[7] = (char) (enc[3] ^ 93);
		enc[4] = (char) (enc[0] ^ 2);
		enc[16] = (char) (enc[4] ^ 4);
		enc[25] = (char) (enc[8] ^ 15);
		enc[30] = (char) (enc[16] ^ 19);
		enc[31] = (char) (enc[13] ^ 11);
		enc[23] = (char) (enc[21] ^ 22);
		enc[33] = (char) (enc[4] ^ 4);
		enc[28] = (char) (enc[13] ^ 7);
		// A zero mask copies slot 0 into slot 26.
		enc[26] = (char) (enc[0] ^ 0);
		enc[17] = (char) (enc[16] ^ 72);
		enc[1] = (char) (enc[13] ^ 13);
		enc[27] = (char) (enc[33] ^ 22);
		enc[18] = (char) (enc[4] ^ 19);
		enc[32] = (char) (enc[16] ^ 6);
		enc[29] = (char) (enc[27] ^ 1);
		enc[12] = (char) (enc[0] ^ 12);
		enc[5] = (char) (enc[13] ^ 14);
		enc[22] = (char) (enc[33] ^ 72);
		enc[2] = (char) (enc[17] ^ 64);
		enc[14] = (char) (enc[22] ^ 68);
		enc[6] = (char) (enc[25] ^ 7);
		enc[24] = (char) (enc[25] ^ 23);
		enc[9] = (char) (enc[33] ^ 28);
		enc[11] = (char) (enc[27] ^ 30);
		enc[10] = (char) (enc[8] ^ 76);
		enc[19] = (char) (enc[29] ^ 29);
		enc[20] = (char) (enc[4] ^ 12);
		return enc;
	}

	/**
	 * Produces 55 chars, seeded at the last slot, 54, from key ^ 16379. The result is used twice
	 * through vc, as the valve's class name and as its thread name.
	 */
	private static char[] decodeCharsN(int key) {
		char[] enc = new char[55];
		enc[54] = (char) (key ^ 16379);
		enc[41] = (char) (enc[54] ^ 11);
		enc[19] = (char) (enc[41] ^ 1);
		enc[16] = (char) (enc[19] ^ 10);
		enc[30] = (char) (enc[41] ^ 5);
		enc[27] = (char) (enc[16] ^ 9);
		enc[46] = (char) (enc[27] ^ 26);
		enc[1] = (char) (enc[16] ^ 10);
		enc[25] = (char) (enc[30] ^ 5);
		enc[33] = (char) (enc[41] ^ 28);
		enc[44] = (char) (enc[41] ^ 11);
		enc[21] = (char) (enc[27] ^ 9);
		enc[13] = (char) (enc[25] ^ 12);
		enc[4] = (char) (enc[33] ^ 19);
		enc[11] = (char) (enc[25] ^ 3);
		enc[10] = (char) (enc[1] ^ 65);
		enc[18] = (char) (enc[16] ^ 23);
		enc[9] = (char) (enc[46] ^ 15);
		enc[49] = (char) (enc[1] ^ 10);
		enc[38] = (char) (enc[30] ^ 69);
		enc[0] = (char) (enc[41] ^ 13);
		enc[12] = (char) (enc[30] ^ 4);
		enc[15] = (char) (enc[44] ^ 9);
		enc[34] = (char) (enc[27] ^ 26);
		enc[29] = (char) (enc[38] ^ 64);
		enc[36] = (char) (enc[44] ^ 6);
		enc[32] = (char) (enc[27] ^ 9);
		enc[42] = (char) (enc[34] ^ 21);
		enc[31] = (char) (enc[49] ^ 22);
		enc[51] = (char) (enc[0] ^ 2);
		// XOR with 0 copies slot 10 into slot 3, and slot 53 is then derived from that copy.
		enc[3] = (char) (enc[10] ^ 0);
		enc[20] = (char) (enc[36] ^ 14);
		enc[24] = (char) (enc[51] ^ 14);
		enc[45] = (char) (enc[38] ^ 92);
		enc[35] = (char) (enc[19] ^ 6);
		enc[40] = (char) (enc[21] ^ 28);
		enc[37] = (char) (enc[24] ^ 10);
		enc[48] = (char) (enc[41] ^ 13);
		enc[53] = (char) (enc[3] ^ 88);
		enc[8] = (char) (enc[0] ^ 2);
		enc[28] = (char) (enc[27] ^ 5);
		enc[39] = (char) (enc[40] ^ 42);
		enc[50] = (char) (enc[49] ^ 51);
		enc[52] = (char) (enc[51] ^ 13);
		enc[23] = (char) (enc[13] ^ 14);
		enc[43] = (char) (enc[12] ^ 60);
		enc[22] = (char) (enc[16] ^ 75);
		enc[17] = (char) (enc[19] ^ 65);
		enc[26] = (char) (enc[27] ^ 11);
		enc[14] = (char) (enc[0] ^ 10);
		enc[2] = (char) (enc[13] ^ 15);
		enc[6] = (char) (enc[34] ^ 31);
		enc[5] = (char) (enc[51] ^ 13);
		enc[7] = (char) (enc[2] ^ 29);
		enc[47] = (char) (enc[17] ^ 71);
		return enc;
	}

	/**
	 * Produces 40 chars, seeded at slot 32 from key ^ 35695. Its key, 1320819622 - 1004703791 - 79
	 * = 316115752, is the sixth message code expression.
	 */
	private static char[] decodeCharsO(int key) {
		char[] enc = new char[40];
		enc[32] = (char) (key ^ 35695);
		enc[22] = (char) (enc[32] ^ 18);
		enc[2] = (char) (enc[32] ^ 42);
		enc[36] = (char) (enc[2] ^ 46);
		enc[9] = (char) (enc[32] ^ 62);
		enc[4] = (char) (enc[32] ^ 38);
		enc[3] = (char) (enc[32] ^ 105);
		enc[31] = (char) (enc[2] ^ 35);
		enc[17] = (char) (enc[9] ^ 87);
		enc[35] = (char) (enc[9] ^ 44);
		enc[30] = (char) (enc[9] ^ 48);
		enc[10] = (char) (enc[36] ^ 109);
		enc[11] = (char) (enc[35] ^ 56);
		enc[25] = (char) (enc[35] ^ 10);
		enc[8] = (char) (enc[36] ^ 34);
		enc[14] = (char) (enc[2] ^ 4);
		enc[34] = (char) (enc[2] ^ 62);
		enc[26] = (char) (enc[22] ^ 6);
		enc[37] = (char) (enc[3] ^ 107);
		enc[23] = (char) (enc[14] ^ 59);
		enc[33] = (char) (enc[11] ^ 50);
		enc[5] = (char) (enc[33] ^ 51);
		enc[7] = (char) (enc[26] ^ 35);
		enc[24] = (char) (enc[17] ^ 107);
		enc[20] = (char) (enc[3] ^ 125);
		enc[13] = (char) (enc[2] ^ 15);
		enc[21] = (char) (enc[20] ^ 7);
		enc[0] = (char) (enc[26] ^ 48);
		enc[18] = (char) (enc[14] ^ 46);
		enc[16] = (char) (enc[10] ^ 75);
		enc[29] = (char) (enc[7] ^ 36);
		enc[15] = (char) (enc[16] ^ 9);
		// A zero mask makes slot 39 a copy of slot 26.
		enc[39] = (char) (enc[26] ^ 0);
		enc[19] = (char) (enc[11] ^ 40);
		enc[38] = (char) (enc[37] ^ 22);
		enc[28] = (char) (enc[20] ^ 7);
		enc[27] = (char) (enc[10] ^ 107);
		enc[1] = (char) (enc[5] ^ 3);
		enc[12] = (char) (enc[31] ^ 33);
		enc[6] = (char) (enc[11] ^ 4);
		return enc;
	}
}
