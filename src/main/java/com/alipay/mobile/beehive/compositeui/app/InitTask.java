/*
 * When run, registers one entry through H5ConfigUtil.addConfig, passing four strings that are
 * assembled locally at run time. Three are built inline in run with XOR chains over char arrays.
 * The second comes from buildChars, whose output varies with the int it receives. No fields are
 * kept, so each run rebuilds all four strings and calls addConfig again.
 */
package com.alipay.mobile.beehive.compositeui.app;

import com.alipay.mobile.beehive.util.H5ConfigUtil;

/**
 * As a Runnable it can go to an executor or be called directly. run takes no input, so its only
 * effect is the addConfig call.
 */
public class InitTask implements Runnable {
  @Override
  public void run() {
    // The 28-char first argument is seeded at index 3 from two constants. Each later step XORs an
    // entry assigned above it, so moving a line above its source would read the default zero char
    // instead.
    char[] keyChars = new char[28];
    keyChars[3] = (char) (0x6edf ^ 0x6ead);
    keyChars[0] = (char) (keyChars[3] ^ 0x13);
    keyChars[20] = (char) (keyChars[0] ^ 0x4c);
    keyChars[8] = (char) (keyChars[0] ^ 0x11);
    keyChars[10] = (char) (keyChars[3] ^ 0x1d);
    keyChars[9] = (char) (keyChars[0] ^ 9);
    keyChars[1] = (char) (keyChars[9] ^ 6);
    keyChars[23] = (char) (keyChars[1] ^ 0xb);
    keyChars[5] = (char) (keyChars[8] ^ 0x19);
    keyChars[14] = (char) (keyChars[3] ^ 5);
    keyChars[17] = (char) (keyChars[8] ^ 0x1c);
    keyChars[26] = (char) (keyChars[17] ^ 0x1a);
    keyChars[7] = (char) (keyChars[8] ^ 0x5d);
    keyChars[15] = (char) (keyChars[7] ^ 0x4c);
    keyChars[4] = (char) (keyChars[17] ^ 3);
    keyChars[24] = (char) (keyChars[9] ^ 0);
    keyChars[2] = (char) (keyChars[4] ^ 0xb);
    keyChars[22] = (char) (keyChars[20] ^ 0x48);
    keyChars[12] = (char) (keyChars[17] ^ 9);
    keyChars[19] = (char) (keyChars[3] ^ 6);
    keyChars[25] = (char) (keyChars[8] ^ 0x19);
    keyChars[16] = (char) (keyChars[15] ^ 0xd);
    keyChars[13] = (char) (keyChars[19] ^ 0x59);
    keyChars[18] = (char) (keyChars[26] ^ 0x13);
    keyChars[27] = (char) (keyChars[15] ^ 4);
    keyChars[11] = (char) (keyChars[17] ^ 2);
    keyChars[6] = (char) (keyChars[7] ^ 0x49);
    keyChars[21] = (char) (keyChars[26] ^ 0x14);
    String featureKey = new String(keyChars).intern();
    // Java binds subtraction tighter than XOR, so the argument is (69 - 1996734702) ^ 0xeccad2f0,
    // computed in int arithmetic. buildChars then XORs it into its seed.
    char[] s0 = buildChars(69 - 1996734702 ^ 0xeccad2f0);
    String featureValue = new String(s0).intern();
    // The 4-char third argument is seeded at index 3, and the other three entries are derived from
    // it in order.
    char[] s1 = new char[4];
    s1[3] = (char) (0xffff8970 ^ 0xffff8915);
    s1[0] = (char) (s1[3] ^ 0x15);
    s1[2] = (char) (s1[3] ^ 0x2);
    s1[1] = (char) (s1[0] ^ 0x11);
    String bizTag = new String(s1).intern();
    // The 91-char fourth argument has one seed at index 47. The other entries trace back to it
    // through entries set earlier, so the order of these lines must be kept.
    char[] s2 = new char[91];
    s2[47] = (char) (0x5d4 ^ 0x5a2);
    s2[68] = (char) (s2[47] ^ 0x14);
    s2[55] = (char) (s2[47] ^ 0x12);
    s2[36] = (char) (s2[47] ^ 0x1f);
    s2[8] = (char) (s2[47] ^ 0x6);
    s2[28] = (char) (s2[8] ^ 0x3f);
    s2[88] = (char) (s2[28] ^ 0x2a);
    s2[59] = (char) (s2[55] ^ 0x16);
    s2[78] = (char) (s2[28] ^ 0x3b);
    s2[33] = (char) (s2[59] ^ 0x1c);
    s2[74] = (char) (s2[55] ^ 0x1);
    s2[50] = (char) (s2[68] ^ 0xb);
    s2[40] = (char) (s2[50] ^ 0x1b);
    s2[9] = (char) (s2[74] ^ 0x11);
    s2[24] = (char) (s2[88] ^ 0xd);
    s2[7] = (char) (s2[55] ^ 0x2b);
    s2[58] = (char) (s2[74] ^ 0x10);
    s2[86] = (char) (s2[47] ^ 0x13);
    s2[89] = (char) (s2[40] ^ 0x11);
    s2[41] = (char) (s2[28] ^ 0x33);
    s2[80] = (char) (s2[59] ^ 0x1e);
    s2[73] = (char) (s2[33] ^ 0x18);
    s2[0] = (char) (s2[41] ^ 0x1e);
    s2[52] = (char) (s2[59] ^ 0x1b);
    s2[72] = (char) (s2[55] ^ 0xd);
    s2[17] = (char) (s2[59] ^ 0x19);
    s2[19] = (char) (s2[0] ^ 0x10);
    s2[6] = (char) (s2[73] ^ 0x13);
    s2[15] = (char) (s2[9] ^ 0x1d);
    s2[69] = (char) (s2[33] ^ 0xb);
    s2[22] = (char) (s2[17] ^ 0xe);
    s2[42] = (char) (s2[33] ^ 0xc);
    s2[21] = (char) (s2[17] ^ 0x9);
    s2[90] = (char) (s2[50] ^ 0x1d);
    s2[76] = (char) (s2[90] ^ 0x1);
    s2[35] = (char) (s2[8] ^ 0x20);
    s2[62] = (char) (s2[33] ^ 0x7);
    s2[53] = (char) (s2[50] ^ 0x1d);
    s2[60] = (char) (s2[22] ^ 0x16);
    s2[13] = (char) (s2[53] ^ 0x7);
    s2[71] = (char) (s2[22] ^ 0xd);
    s2[79] = (char) (s2[53] ^ 0x1d);
    s2[44] = (char) (s2[33] ^ 0xb);
    s2[45] = (char) (s2[79] ^ 0x1);
    s2[23] = (char) (s2[86] ^ 0x0);
    s2[65] = (char) (s2[59] ^ 0x17);
    s2[46] = (char) (s2[62] ^ 0x0);
    s2[87] = (char) (s2[33] ^ 0x2);
    s2[49] = (char) (s2[23] ^ 0x29);
    s2[4] = (char) (s2[59] ^ 0x1b);
    s2[38] = (char) (s2[89] ^ 0x8);
    s2[67] = (char) (s2[78] ^ 0x8);
    s2[64] = (char) (s2[44] ^ 0xe);
    s2[31] = (char) (s2[74] ^ 0xc);
    s2[27] = (char) (s2[28] ^ 0x2a);
    s2[82] = (char) (s2[35] ^ 0x26);
    s2[39] = (char) (s2[60] ^ 0x16);
    s2[25] = (char) (s2[88] ^ 0xc);
    s2[16] = (char) (s2[25] ^ 0xa);
    s2[30] = (char) (s2[39] ^ 0x11);
    s2[14] = (char) (s2[39] ^ 0x35);
    s2[43] = (char) (s2[25] ^ 0xc);
    s2[11] = (char) (s2[40] ^ 0x1d);
    s2[66] = (char) (s2[45] ^ 0x1a);
    s2[85] = (char) (s2[79] ^ 0x3a);
    s2[56] = (char) (s2[28] ^ 0x7);
    s2[61] = (char) (s2[31] ^ 0x39);
    s2[10] = (char) (s2[65] ^ 0xc);
    s2[18] = (char) (s2[15] ^ 0xc);
    s2[54] = (char) (s2[49] ^ 0x29);
    s2[29] = (char) (s2[67] ^ 0xc);
    s2[81] = (char) (s2[85] ^ 0x36);
    s2[3] = (char) (s2[30] ^ 0x1c);
    s2[34] = (char) (s2[78] ^ 0x7);
    s2[2] = (char) (s2[61] ^ 0x35);
    s2[83] = (char) (s2[36] ^ 0xc);
    s2[48] = (char) (s2[22] ^ 0x0);
    s2[32] = (char) (s2[6] ^ 0xa);
    s2[1] = (char) (s2[79] ^ 0xc);
    s2[70] = (char) (s2[89] ^ 0x6);
    s2[84] = (char) (s2[70] ^ 0x9);
    s2[57] = (char) (s2[32] ^ 0x0);
    s2[63] = (char) (s2[66] ^ 0x11);
    s2[37] = (char) (s2[34] ^ 0x10);
    s2[20] = (char) (s2[27] ^ 0x19);
    s2[5] = (char) (s2[45] ^ 0x1e);
    s2[12] = (char) (s2[47] ^ 0x18);
    s2[75] = (char) (s2[24] ^ 0x25);
    s2[77] = (char) (s2[11] ^ 0x3);
    s2[26] = (char) (s2[62] ^ 0x1f);
    s2[51] = (char) (s2[10] ^ 0x4);
    String params = new String(s2).intern();
    // All four strings go to addConfig in a single call. Any exception it throws is not caught and
    // escapes run.
    H5ConfigUtil.addConfig(featureKey, featureValue, bizTag, params);
  }

  /**
   * Builds the 61 chars passed as the second argument. Only s0[11] uses i directly. The entries
   * derived from it are XORs of entries set above, so each of them changes with i, and the
   * caller's argument fixes the resulting text. A new array is returned on every call.
   */
  private char[] buildChars(int i) {
    char[] s0 = new char[61];
    // 0xffffedca ^ i is an int, and the (char) cast keeps its low 16 bits, so only the low half of
    // i affects the seed.
    s0[11] = (char) (0xffffedca ^ i);
    s0[8] = (char) (s0[11] ^ 0xc);
    s0[21] = (char) (s0[11] ^ 0x5);
    s0[24] = (char) (s0[21] ^ 0xd);
    s0[3] = (char) (s0[24] ^ 0x4b);
    s0[60] = (char) (s0[3] ^ 0x40);
    s0[40] = (char) (s0[3] ^ 0x5e);
    s0[46] = (char) (s0[60] ^ 0xb);
    s0[0] = (char) (s0[60] ^ 0xd);
    s0[13] = (char) (s0[11] ^ 0xf);
    s0[58] = (char) (s0[21] ^ 0xf);
    s0[16] = (char) (s0[0] ^ 0x6);
    s0[50] = (char) (s0[16] ^ 0x0);
    s0[12] = (char) (s0[13] ^ 0xd);
    s0[52] = (char) (s0[50] ^ 0xc);
    s0[17] = (char) (s0[24] ^ 0x4b);
    s0[45] = (char) (s0[13] ^ 0x7);
    s0[4] = (char) (s0[60] ^ 0xf);
    s0[32] = (char) (s0[24] ^ 0xc);
    s0[26] = (char) (s0[58] ^ 0x4);
    s0[44] = (char) (s0[13] ^ 0x20);
    s0[2] = (char) (s0[21] ^ 0x5);
    s0[1] = (char) (s0[46] ^ 0xa);
    s0[39] = (char) (s0[17] ^ 0x5e);
    s0[25] = (char) (s0[58] ^ 0x49);
    s0[38] = (char) (s0[17] ^ 0x4f);
    s0[19] = (char) (s0[45] ^ 0x0);
    s0[33] = (char) (s0[2] ^ 0x19);
    s0[29] = (char) (s0[0] ^ 0x13);
    s0[57] = (char) (s0[3] ^ 0x5b);
    s0[5] = (char) (s0[19] ^ 0x9);
    s0[9] = (char) (s0[26] ^ 0x1a);
    s0[36] = (char) (s0[24] ^ 0xc);
    s0[59] = (char) (s0[32] ^ 0x0);
    s0[55] = (char) (s0[29] ^ 0x20);
    s0[42] = (char) (s0[17] ^ 0x66);
    s0[20] = (char) (s0[59] ^ 0xc);
    s0[51] = (char) (s0[25] ^ 0x78);
    s0[18] = (char) (s0[11] ^ 0xf);
    s0[15] = (char) (s0[19] ^ 0x9);
    s0[27] = (char) (s0[8] ^ 0xe);
    s0[30] = (char) (s0[19] ^ 0xa);
    s0[56] = (char) (s0[58] ^ 0xb);
    s0[48] = (char) (s0[27] ^ 0x6);
    s0[23] = (char) (s0[50] ^ 0x13);
    s0[31] = (char) (s0[18] ^ 0x11);
    s0[35] = (char) (s0[45] ^ 0x10);
    s0[6] = (char) (s0[60] ^ 0x7);
    s0[10] = (char) (s0[25] ^ 0x0);
    s0[14] = (char) (s0[24] ^ 0xc);
    s0[41] = (char) (s0[25] ^ 0x0);
    s0[22] = (char) (s0[32] ^ 0x0);
    s0[43] = (char) (s0[58] ^ 0x52);
    s0[53] = (char) (s0[27] ^ 0xa);
    s0[37] = (char) (s0[3] ^ 0x0);
    s0[47] = (char) (s0[24] ^ 0xd);
    s0[54] = (char) (s0[43] ^ 0x42);
    s0[34] = (char) (s0[32] ^ 0xc);
    s0[28] = (char) (s0[58] ^ 0xa);
    s0[49] = (char) (s0[25] ^ 0x58);
    s0[7] = (char) (s0[34] ^ 0x15);
    // The raw array is returned, not a String; run wraps and interns it.
    return s0;
  }
}
