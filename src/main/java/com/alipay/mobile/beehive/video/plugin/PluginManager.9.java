package com.alipay.mobile.beehive.video.plugin;

/**
 * Private helpers that each unfold a char array from an int key by chained XOR.
 */
public class PluginManager {

  private static char[] xorChars7f31(int key) {
      char[] cArray = new char[13];
      // The cast keeps only the low 16 bits. For key 0x12345, 0x12345 ^ 0x7f31 = 0x15c74, and the
      // seed becomes 0x5c74. A negative key behaves the same way, because its sign bits are
      // discarded.
      cArray[6] = (char) (key ^ 0x7f31);
      cArray[2] = (char) (cArray[6] ^ 25);
      cArray[4] = (char) (cArray[6] ^ 31);
      cArray[5] = (char) (cArray[2] ^ 43);
      cArray[8] = (char) (cArray[6] ^ 31);
      cArray[1] = (char) (cArray[5] ^ 62);
      cArray[12] = (char) (cArray[4] ^ 25);
      cArray[7] = (char) (cArray[12] ^ 10);
      cArray[10] = (char) (cArray[7] ^ 62);
      cArray[0] = (char) (cArray[5] ^ 40);
      cArray[3] = (char) (cArray[0] ^ 18);
      cArray[11] = (char) (cArray[1] ^ 24);
      cArray[9] = (char) (cArray[1] ^ 10);
      return cArray;
  }

  /**
   * Slot 19 is the seed, and the other 44 slots follow from it through chains of XOR with
   * constants. Changing one constant changes that slot and every slot derived from it later, such
   * as slot 27 feeding slots 34, 32, 8, 33 and 12.
   */
  private static char[] xorChars8526(int key) {
      char[] cArray = new char[45];
      // Only the low 16 bits survive the cast, so the 0xffff prefix has no effect. The result is
      // the same as XOR with 0x8526.
      cArray[19] = (char) (0xffff8526 ^ key);
      cArray[27] = (char) (cArray[19] ^ 0x5b);
      cArray[34] = (char) (cArray[27] ^ 72);
      cArray[32] = (char) (cArray[27] ^ 0x5b);
      cArray[6] = (char) (cArray[32] ^ 0x3f);
      cArray[0] = (char) (cArray[34] ^ 21);
      cArray[7] = (char) (cArray[34] ^ 38);
      cArray[41] = (char) (cArray[32] ^ 0x5);
      cArray[11] = (char) (cArray[41] ^ 26);
      cArray[44] = (char) (cArray[11] ^ 0x0d);
      cArray[3] = (char) (cArray[19] ^ 5);
      cArray[14] = (char) (cArray[11] ^ 73);
      cArray[29] = (char) (cArray[44] ^ 16);
      cArray[24] = (char) (cArray[29] ^ 27);
      cArray[20] = (char) (cArray[7] ^ 38);
      cArray[18] = (char) (cArray[29] ^ 27);
      cArray[8] = (char) (cArray[27] ^ 66);
      cArray[31] = (char) (cArray[29] ^ 0x54);
      // XOR with 0 makes slot 4 a plain copy of slot 20. Slots 30 and 36 below are copies in the
      // same way.
      cArray[4] = (char) (cArray[20] ^ 0);
      cArray[33] = (char) (cArray[27] ^ 68);
      cArray[37] = (char) (cArray[8] ^ 9);
      cArray[39] = (char) (cArray[20] ^ 11);
      cArray[22] = (char) (cArray[4] ^ 6);
      cArray[42] = (char) (cArray[0] ^ 24);
      cArray[21] = (char) (cArray[39] ^ 78);
      cArray[9] = (char) (cArray[11] ^ 7);
      cArray[5] = (char) (cArray[9] ^ 59);
      cArray[10] = (char) (cArray[41] ^ 21);
      cArray[38] = (char) (cArray[32] ^ 31);
      cArray[35] = (char) (cArray[44] ^ 0x13);
      cArray[12] = (char) (cArray[27] ^ 74);
      cArray[26] = (char) (cArray[6] ^ 44);
      cArray[1] = (char) (cArray[22] ^ 2);
      cArray[30] = (char) (cArray[39] ^ 0);
      cArray[2] = (char) (cArray[42] ^ 26);
      cArray[13] = (char) (cArray[24] ^ 67);
      cArray[28] = (char) (cArray[13] ^ 0x4e);
      cArray[16] = (char) (cArray[44] ^ 1);
      cArray[15] = (char) (cArray[13] ^ 0x5e);
      cArray[43] = (char) (cArray[5] ^ 48);
      cArray[17] = (char) (cArray[10] ^ 11);
      cArray[36] = (char) (cArray[31] ^ 0);
      cArray[23] = (char) (cArray[10] ^ 10);
      cArray[25] = (char) (cArray[26] ^ 22);
      cArray[40] = (char) (cArray[1] ^ 8);
      return cArray;
  }

  /**
   * Slot 34 is the seed. The statement order is a dependency order: slot 26 must be set before
   * slot 21, and slot 21 before slots 5, 25 and 16.
   */
  private static char[] xorChars35f1(int key) {
      char[] cArray = new char[38];
      cArray[34] = (char) (key ^ 0x35f1);
      cArray[26] = (char) (cArray[34] ^ 2);
      cArray[4] = (char) (cArray[34] ^ 19);
      cArray[21] = (char) (cArray[26] ^ 84);
      cArray[15] = (char) (cArray[4] ^ 0x17);
      cArray[5] = (char) (cArray[21] ^ 117);
      cArray[23] = (char) (cArray[5] ^ 33);
      cArray[25] = (char) (cArray[21] ^ 13);
      cArray[20] = (char) (cArray[5] ^ 48);
      cArray[8] = (char) (cArray[23] ^ 27);
      cArray[6] = (char) (cArray[20] ^ 44);
      cArray[33] = (char) (cArray[26] ^ 84);
      cArray[37] = (char) (cArray[4] ^ 18);
      cArray[11] = (char) (cArray[15] ^ 27);
      cArray[9] = (char) (cArray[20] ^ 11);
      cArray[18] = (char) (cArray[15] ^ 29);
      cArray[29] = (char) (cArray[33] ^ 76);
      cArray[28] = (char) (cArray[29] ^ 3);
      cArray[13] = (char) (cArray[9] ^ 66);
      cArray[35] = (char) (cArray[6] ^ 32);
      cArray[24] = (char) (cArray[28] ^ 11);
      cArray[31] = (char) (cArray[29] ^ 13);
      cArray[22] = (char) (cArray[37] ^ 4);
      cArray[30] = (char) (cArray[15] ^ 16);
      cArray[1] = (char) (cArray[6] ^ 40);
      cArray[17] = (char) (cArray[34] ^ 27);
      cArray[36] = (char) (cArray[31] ^ 4);
      cArray[32] = (char) (cArray[23] ^ 6);
      cArray[12] = (char) (cArray[28] ^ 8);
      cArray[19] = (char) (cArray[28] ^ 25);
      cArray[2] = (char) (cArray[22] ^ 1);
      cArray[27] = (char) (cArray[24] ^ 11);
      cArray[3] = (char) (cArray[35] ^ 26);
      cArray[16] = (char) (cArray[21] ^ 69);
      cArray[10] = (char) (cArray[17] ^ 11);
      cArray[0] = (char) (cArray[5] ^ 37);
      cArray[7] = (char) (cArray[0] ^ 51);
      cArray[14] = (char) (cArray[31] ^ 65);
      return cArray;
  }

  /**
   * Slot 4 is the seed. Slots 51, 16 and 36 are exact copies of it through XOR with 0, and later
   * slots branch from those copies.
   */
  private static char[] xorCharsF516(int key) {
      char[] cArray = new char[53];
      // As with the other 0xffff-prefixed constant, the cast drops the high bits. Only 0xf516
      // takes part.
      cArray[4] = (char) (0xfffff516 ^ key);
      cArray[51] = (char) (cArray[4] ^ 0);
      cArray[16] = (char) (cArray[4] ^ 0);
      cArray[40] = (char) (cArray[16] ^ 19);
      cArray[27] = (char) (cArray[16] ^ 17);
      cArray[22] = (char) (cArray[40] ^ 23);
      cArray[34] = (char) (cArray[27] ^ 7);
      cArray[17] = (char) (cArray[4] ^ 8);
      cArray[32] = (char) (cArray[22] ^ 24);
      cArray[30] = (char) (cArray[32] ^ 21);
      cArray[8] = (char) (cArray[22] ^ 0x0e);
      cArray[46] = (char) (cArray[22] ^ 8);
      cArray[7] = (char) (cArray[16] ^ 38);
      cArray[48] = (char) (cArray[8] ^ 6);
      cArray[19] = (char) (cArray[34] ^ 5);
      cArray[49] = (char) (cArray[51] ^ 22);
      cArray[1] = (char) (cArray[46] ^ 8);
      cArray[0] = (char) (cArray[4] ^ 21);
      cArray[2] = (char) (cArray[51] ^ 23);
      cArray[44] = (char) (cArray[19] ^ 86);
      cArray[6] = (char) (cArray[17] ^ 36);
      cArray[42] = (char) (cArray[22] ^ 4);
      cArray[31] = (char) (cArray[2] ^ 19);
      cArray[11] = (char) (cArray[2] ^ 27);
      cArray[29] = (char) (cArray[6] ^ 57);
      cArray[33] = (char) (cArray[16] ^ 72);
      cArray[41] = (char) (cArray[49] ^ 26);
      cArray[35] = (char) (cArray[29] ^ 0);
      cArray[47] = (char) (cArray[31] ^ 15);
      cArray[36] = (char) (cArray[4] ^ 0);
      cArray[24] = (char) (cArray[51] ^ 15);
      cArray[25] = (char) (cArray[34] ^ 6);
      cArray[45] = (char) (cArray[17] ^ 11);
      cArray[50] = (char) (cArray[17] ^ 5);
      cArray[39] = (char) (cArray[25] ^ 85);
      cArray[20] = (char) (cArray[31] ^ 4);
      cArray[18] = (char) (cArray[17] ^ 2);
      cArray[26] = (char) (cArray[48] ^ 26);
      cArray[21] = (char) (cArray[30] ^ 76);
      cArray[38] = (char) (cArray[49] ^ 23);
      cArray[15] = (char) (cArray[51] ^ 23);
      cArray[9] = (char) (cArray[2] ^ 28);
      cArray[5] = (char) (cArray[16] ^ 48);
      cArray[43] = (char) (cArray[31] ^ 22);
      cArray[14] = (char) (cArray[6] ^ 105);
      cArray[12] = (char) (cArray[15] ^ 21);
      cArray[28] = (char) (cArray[5] ^ 120);
      cArray[13] = (char) (cArray[34] ^ 95);
      cArray[3] = (char) (cArray[48] ^ 26);
      cArray[52] = (char) (cArray[19] ^ 0x12);
      cArray[37] = (char) (cArray[49] ^ 22);
      cArray[10] = (char) (cArray[18] ^ 9);
      cArray[23] = (char) (cArray[44] ^ 68);
      return cArray;
  }

  /**
   * Slot 43 is the seed of this 51-slot array. Slots 42 and 21 both get seed ^ 70, so they always
   * hold equal chars.
   */
  private static char[] xorChars47f2(int key) {
      char[] cArray = new char[51];
      cArray[43] = (char) (key ^ 0x47f2);
      cArray[27] = (char) (cArray[43] ^ 20);
      cArray[7] = (char) (cArray[27] ^ 49);
      cArray[1] = (char) (cArray[43] ^ 7);
      cArray[31] = (char) (cArray[7] ^ 34);
      cArray[39] = (char) (cArray[1] ^ 8);
      cArray[42] = (char) (cArray[43] ^ 70);
      cArray[0] = (char) (cArray[1] ^ 17);
      cArray[4] = (char) (cArray[1] ^ 4);
      cArray[33] = (char) (cArray[42] ^ 13);
      cArray[46] = (char) (cArray[42] ^ 73);
      cArray[34] = (char) (cArray[46] ^ 11);
      cArray[23] = (char) (cArray[0] ^ 21);
      cArray[2] = (char) (cArray[39] ^ 27);
      cArray[3] = (char) (cArray[34] ^ 17);
      cArray[20] = (char) (cArray[33] ^ 72);
      cArray[29] = (char) (cArray[3] ^ 3);
      cArray[5] = (char) (cArray[43] ^ 51);
      cArray[18] = (char) (cArray[2] ^ 29);
      cArray[26] = (char) (cArray[1] ^ 4);
      cArray[44] = (char) (cArray[23] ^ 12);
      cArray[16] = (char) (cArray[27] ^ 23);
      cArray[24] = (char) (cArray[16] ^ 11);
      cArray[10] = (char) (cArray[24] ^ 8);
      cArray[48] = (char) (cArray[44] ^ 1);
      cArray[17] = (char) (cArray[43] ^ 11);
      cArray[25] = (char) (cArray[29] ^ 4);
      cArray[30] = (char) (cArray[27] ^ 30);
      cArray[13] = (char) (cArray[44] ^ 69);
      cArray[38] = (char) (cArray[31] ^ 23);
      cArray[37] = (char) (cArray[2] ^ 82);
      cArray[50] = (char) (cArray[27] ^ 22);
      cArray[12] = (char) (cArray[13] ^ 75);
      cArray[28] = (char) (cArray[44] ^ 68);
      cArray[47] = (char) (cArray[37] ^ 83);
      cArray[19] = (char) (cArray[20] ^ 0x13);
      cArray[11] = (char) (cArray[38] ^ 31);
      cArray[6] = (char) (cArray[12] ^ 46);
      cArray[21] = (char) (cArray[43] ^ 70);
      cArray[40] = (char) (cArray[2] ^ 23);
      cArray[41] = (char) (cArray[34] ^ 21);
      cArray[14] = (char) (cArray[23] ^ 69);
      cArray[15] = (char) (cArray[38] ^ 4);
      cArray[9] = (char) (cArray[18] ^ 1);
      cArray[35] = (char) (cArray[0] ^ 4);
      cArray[8] = (char) (cArray[38] ^ 25);
      cArray[45] = (char) (cArray[0] ^ 30);
      cArray[49] = (char) (cArray[43] ^ 3);
      cArray[36] = (char) (cArray[44] ^ 7);
      cArray[22] = (char) (cArray[38] ^ 21);
      cArray[32] = (char) (cArray[35] ^ 13);
      return cArray;
  }

  /**
   * Slot 25 is the seed. All 45 slots are assigned exactly once, each from a slot filled on an
   * earlier line.
   */
  private static char[] xorChars17b0(int key) {
      char[] cArray = new char[45];
      // The cast keeps only the low 16 bits, so keys that differ only above bit 15 give identical
      // arrays.
      cArray[25] = (char) (key ^ 0x17b0);
      cArray[23] = (char) (cArray[25] ^ 0x13);
      cArray[12] = (char) (cArray[25] ^ 1);
      cArray[19] = (char) (cArray[12] ^ 17);
      cArray[43] = (char) (cArray[12] ^ 2);
      cArray[44] = (char) (cArray[25] ^ 2);
      cArray[21] = (char) (cArray[43] ^ 69);
      cArray[35] = (char) (cArray[12] ^ 16);
      cArray[41] = (char) (cArray[19] ^ 5);
      cArray[10] = (char) (cArray[35] ^ 17);
      cArray[9] = (char) (cArray[23] ^ 27);
      cArray[39] = (char) (cArray[44] ^ 10);
      cArray[37] = (char) (cArray[39] ^ 8);
      cArray[6] = (char) (cArray[19] ^ 63);
      cArray[34] = (char) (cArray[44] ^ 1);
      cArray[24] = (char) (cArray[23] ^ 19);
      cArray[36] = (char) (cArray[39] ^ 78);
      cArray[14] = (char) (cArray[35] ^ 87);
      cArray[4] = (char) (cArray[37] ^ 3);
      cArray[30] = (char) (cArray[14] ^ 71);
      cArray[8] = (char) (cArray[9] ^ 1);
      cArray[32] = (char) (cArray[10] ^ 16);
      cArray[18] = (char) (cArray[21] ^ 79);
      cArray[38] = (char) (cArray[9] ^ 7);
      cArray[20] = (char) (cArray[10] ^ 3);
      cArray[11] = (char) (cArray[44] ^ 13);
      cArray[15] = (char) (cArray[19] ^ 4);
      cArray[1] = (char) (cArray[14] ^ 65);
      cArray[27] = (char) (cArray[25] ^ 20);
      cArray[7] = (char) (cArray[20] ^ 38);
      cArray[33] = (char) (cArray[12] ^ 14);
      cArray[5] = (char) (cArray[8] ^ 58);
      cArray[0] = (char) (cArray[33] ^ 25);
      cArray[42] = (char) (cArray[8] ^ 7);
      cArray[17] = (char) (cArray[6] ^ 36);
      cArray[16] = (char) (cArray[38] ^ 12);
      cArray[28] = (char) (cArray[25] ^ 15);
      cArray[26] = (char) (cArray[39] ^ 11);
      cArray[22] = (char) (cArray[36] ^ 66);
      cArray[2] = (char) (cArray[23] ^ 7);
      cArray[13] = (char) (cArray[2] ^ 94);
      cArray[40] = (char) (cArray[41] ^ 26);
      cArray[3] = (char) (cArray[17] ^ 30);
      cArray[31] = (char) (cArray[6] ^ 105);
      cArray[29] = (char) (cArray[8] ^ 1);
      return cArray;
  }

  /**
   * Slot 45 is the seed, and most chains start at slot 20 (seed ^ 10). Slots 8 and 21 both come
   * out as slot 3 ^ 28, so they are always equal.
   */
  private static char[] xorChars26f9(int key) {
      char[] cArray = new char[50];
      cArray[45] = (char) (key ^ 0x26f9);
      cArray[20] = (char) (cArray[45] ^ 10);
      cArray[19] = (char) (cArray[20] ^ 67);
      cArray[26] = (char) (cArray[20] ^ 23);
      cArray[12] = (char) (cArray[20] ^ 4);
      cArray[39] = (char) (cArray[12] ^ 2);
      cArray[3] = (char) (cArray[19] ^ 83);
      cArray[25] = (char) (cArray[19] ^ 78);
      cArray[8] = (char) (cArray[3] ^ 28);
      cArray[32] = (char) (cArray[45] ^ 27);
      cArray[35] = (char) (cArray[26] ^ 13);
      cArray[22] = (char) (cArray[35] ^ 23);
      cArray[41] = (char) (cArray[12] ^ 0x47);
      cArray[17] = (char) (cArray[22] ^ 15);
      cArray[14] = (char) (cArray[12] ^ 71);
      cArray[47] = (char) (cArray[35] ^ 17);
      cArray[29] = (char) (cArray[8] ^ 10);
      cArray[21] = (char) (cArray[3] ^ 28);
      cArray[49] = (char) (cArray[19] ^ 68);
      cArray[27] = (char) (cArray[47] ^ 69);
      cArray[13] = (char) (cArray[3] ^ 95);
      cArray[10] = (char) (cArray[12] ^ 1);
      cArray[18] = (char) (cArray[17] ^ 5);
      cArray[24] = (char) (cArray[47] ^ 13);
      cArray[5] = (char) (cArray[18] ^ 49);
      cArray[34] = (char) (cArray[14] ^ 84);
      cArray[4] = (char) (cArray[26] ^ 17);
      cArray[46] = (char) (cArray[12] ^ 20);
      cArray[38] = (char) (cArray[5] ^ 60);
      cArray[36] = (char) (cArray[32] ^ 82);
      cArray[42] = (char) (cArray[5] ^ 51);
      cArray[23] = (char) (cArray[36] ^ 84);
      cArray[31] = (char) (cArray[8] ^ 26);
      cArray[0] = (char) (cArray[19] ^ 80);
      cArray[43] = (char) (cArray[26] ^ 29);
      cArray[30] = (char) (cArray[43] ^ 10);
      cArray[28] = (char) (cArray[26] ^ 7);
      cArray[44] = (char) (cArray[41] ^ 78);
      cArray[16] = (char) (cArray[44] ^ 1);
      cArray[7] = (char) (cArray[30] ^ 32);
      cArray[6] = (char) (cArray[35] ^ 48);
      cArray[1] = (char) (cArray[23] ^ 21);
      cArray[2] = (char) (cArray[20] ^ 17);
      cArray[48] = (char) (cArray[24] ^ 0);
      cArray[15] = (char) (cArray[46] ^ 31);
      cArray[33] = (char) (cArray[26] ^ 29);
      cArray[9] = (char) (cArray[47] ^ 6);
      cArray[37] = (char) (cArray[38] ^ 31);
      cArray[11] = (char) (cArray[32] ^ 27);
      cArray[40] = (char) (cArray[32] ^ 5);
      return cArray;
  }

  /**
   * Slot 26 is the seed, and slot 41 is a copy of it. Slot 4 copies slot 42 in the same way, so
   * those pairs always match.
   */
  private static char[] xorChars5ef6(int key) {
      char[] cArray = new char[44];
      cArray[26] = (char) (key ^ 0x5ef6);
      cArray[15] = (char) (cArray[26] ^ 4);
      cArray[41] = (char) (cArray[26] ^ 0);
      cArray[34] = (char) (cArray[26] ^ 0x1f);
      cArray[17] = (char) (cArray[34] ^ 22);
      cArray[18] = (char) (cArray[26] ^ 12);
      cArray[3] = (char) (cArray[41] ^ 27);
      cArray[1] = (char) (cArray[26] ^ 9);
      cArray[38] = (char) (cArray[17] ^ 15);
      cArray[33] = (char) (cArray[41] ^ 13);
      cArray[19] = (char) (cArray[41] ^ 72);
      cArray[28] = (char) (cArray[41] ^ 6);
      cArray[42] = (char) (cArray[18] ^ 1);
      cArray[36] = (char) (cArray[28] ^ 8);
      cArray[39] = (char) (cArray[17] ^ 8);
      cArray[14] = (char) (cArray[15] ^ 76);
      cArray[6] = (char) (cArray[33] ^ 44);
      cArray[21] = (char) (cArray[36] ^ 20);
      cArray[32] = (char) (cArray[26] ^ 1);
      cArray[8] = (char) (cArray[1] ^ 14);
      cArray[4] = (char) (cArray[42] ^ 0);
      cArray[23] = (char) (cArray[42] ^ 10);
      cArray[37] = (char) (cArray[19] ^ 73);
      cArray[7] = (char) (cArray[4] ^ 38);
      cArray[11] = (char) (cArray[15] ^ 5);
      cArray[5] = (char) (cArray[37] ^ 60);
      cArray[2] = (char) (cArray[7] ^ 49);
      cArray[0] = (char) (cArray[1] ^ 17);
      cArray[43] = (char) (cArray[11] ^ 13);
      cArray[29] = (char) (cArray[15] ^ 24);
      cArray[25] = (char) (cArray[41] ^ 69);
      cArray[20] = (char) (cArray[36] ^ 3);
      cArray[35] = (char) (cArray[23] ^ 79);
      cArray[16] = (char) (cArray[32] ^ 6);
      cArray[40] = (char) (cArray[33] ^ 22);
      cArray[22] = (char) (cArray[37] ^ 27);
      cArray[31] = (char) (cArray[15] ^ 26);
      cArray[10] = (char) (cArray[41] ^ 14);
      cArray[9] = (char) (cArray[34] ^ 25);
      cArray[13] = (char) (cArray[11] ^ 69);
      cArray[30] = (char) (cArray[9] ^ 78);
      cArray[12] = (char) (cArray[33] ^ 2);
      cArray[24] = (char) (cArray[29] ^ 6);
      cArray[27] = (char) (cArray[35] ^ 73);
      return cArray;
  }

  /**
   * Slot 15 is the seed of this 16-slot array. Every slot from 0 to 15 is assigned once. Slots 4
   * and 9 are both slot 7 ^ 58, so they always hold the same char.
   */
  private static char[] xorChars3e9c(int key) {
      char[] cArray = new char[16];
      cArray[15] = (char) (key ^ 0x3e9c);
      cArray[2] = (char) (cArray[15] ^ 23);
      cArray[13] = (char) (cArray[2] ^ 7);
      cArray[7] = (char) (cArray[15] ^ 0x26);
      cArray[10] = (char) (cArray[2] ^ 13);
      cArray[4] = (char) (cArray[7] ^ 58);
      cArray[0] = (char) (cArray[7] ^ 60);
      cArray[9] = (char) (cArray[7] ^ 58);
      cArray[14] = (char) (cArray[9] ^ 17);
      cArray[8] = (char) (cArray[13] ^ 26);
      cArray[11] = (char) (cArray[14] ^ 1);
      cArray[6] = (char) (cArray[15] ^ 13);
      cArray[1] = (char) (cArray[14] ^ 27);
      cArray[12] = (char) (cArray[15] ^ 11);
      cArray[5] = (char) (cArray[13] ^ 7);
      cArray[3] = (char) (cArray[4] ^ 17);
      return cArray;
  }
}
