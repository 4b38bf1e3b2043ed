package com.alipay.mobile.common.utils;

/*
 * Private static helpers that each build a small char array from an XOR-masked seed,
 * filling the slots from a chain of XOR operations.
 */
public class ChineseToPy {

    private static char[] unmask721f(int seed)
    {
      // Every slot is filled exactly once before the return, so the caller never sees a default
      // zero char. Each call builds a new array that the caller owns.
      char[] chars = new char[5];
      // Only the low 16 bits of seed survive the char cast. Seeds that differ above bit 15 give
      // the same result.
      chars[3] = ((char)(seed ^ 0x721F));
      // Each slot is derived from a slot assigned earlier. Moving this line above the one that
      // fills chars[3] would XOR against the default '\0' and change the output.
      chars[4] = ((char)(chars[3] ^ 0x9));
      chars[0] = ((char)(chars[3] ^ 0x22));
      chars[1] = ((char)(chars[0] ^ 0x25));
      chars[2] = ((char)(chars[3] ^ 0xF));
      return chars;
    }

    private static char[] unmask5b01(int seed)
    {
      char[] chars = new char[5];
      chars[3] = ((char)(seed ^ 0x5B01));
      // The masked slot is chars[3], not chars[0]. Later slots chain from it, so the assignment
      // order matters more than the index order.
      chars[0] = ((char)(chars[3] ^ 0xC35));
      chars[1] = ((char)(chars[0] ^ 0x1DAD));
      // 0xFFFFC49D is a negative int, but the char cast keeps only 0xC49D. The upper ones bits
      // never reach the result.
      chars[2] = ((char)(chars[1] ^ 0xFFFFC49D));
      chars[4] = ((char)(chars[1] ^ 0xFFFFCAB8));
      return chars;
    }

    private static char[] unmaskD385(int seed)
    {
      char[] chars = new char[13];
      // The sign-extended mask acts as 0xD385 after the char cast. Writing it as 0xD385 would give
      // the same chars.
      chars[10] = ((char)(seed ^ 0xFFFFD385));
      chars[11] = ((char)(chars[10] ^ 0x304));
      chars[1] = ((char)(chars[10] ^ 0x556));
      // Because XOR undoes itself, any slot can be rebuilt from the seed alone. Changing one mask
      // changes that slot and every slot chained from it.
      chars[8] = ((char)(chars[10] ^ 0xFFFFD933));
      chars[2] = ((char)(chars[8] ^ 0x246F));
      chars[9] = ((char)(chars[11] ^ 0xFFFFE39C));
      chars[3] = ((char)(chars[11] ^ 0xFFFFDC33));
      chars[6] = ((char)(chars[2] ^ 0x271A));
      chars[0] = ((char)(chars[10] ^ 0xFFFFDF83));
      chars[5] = ((char)(chars[8] ^ 0x51A));
      chars[7] = ((char)(chars[3] ^ 0x31CA));
      chars[4] = ((char)(chars[1] ^ 0xFFFFFBCC));
      chars[12] = ((char)(chars[11] ^ 0x15B3));
      return chars;
    }

    private static char[] unmaskFe15(int seed)
    {
      char[] chars = new char[3];
      // Worked example with the effective mask 0xFE15: seed 0xFE14 gives chars[2] = 0x0001,
      // chars[0] = 0x002A and chars[1] = 0x000D.
      chars[2] = ((char)(seed ^ 0xFFFFFE15));
      chars[0] = ((char)(chars[2] ^ 0x2B));
      chars[1] = ((char)(chars[2] ^ 0xC));
      return chars;
    }

    private static char[] unmask2042(int seed)
    {
      char[] chars = new char[4];
      chars[3] = ((char)(seed ^ 0x2042));
      chars[1] = ((char)(chars[3] ^ 0x1B));
      chars[2] = ((char)(chars[3] ^ 0xF));
      chars[0] = ((char)(chars[2] ^ 0x3B));
      return chars;
    }

    private static char[] unmaskAad2(int seed)
    {
      char[] chars = new char[2];
      // Only the seed-dependent slot comes first. chars[1] is fixed relative to it, so the two
      // chars always differ by 0xCB67.
      chars[0] = ((char)(seed ^ 0xFFFFAAD2));
      chars[1] = ((char)(chars[0] ^ 0xFFFFCB67));
      return chars;
    }

    private static char[] unmaskF679(int seed)
    {
      char[] chars = new char[10];
      chars[7] = ((char)(seed ^ 0xFFFFF679));
      chars[9] = ((char)(chars[7] ^ 0xFFFFDBA3));
      chars[6] = ((char)(chars[9] ^ 0xFFFFE43F));
      chars[5] = ((char)(chars[6] ^ 0x3E37));
      chars[0] = ((char)(chars[9] ^ 0xFFFFCA1D));
      chars[8] = ((char)(chars[0] ^ 0xFFFFCB41));
      chars[2] = ((char)(chars[6] ^ 0xC75));
      chars[4] = ((char)(chars[5] ^ 0x2C35));
      chars[3] = ((char)(chars[7] ^ 0x2D52));
      chars[1] = ((char)(chars[2] ^ 0x1D97));
      return chars;
    }

    private static char[] unmask968f(int seed)
    {
      char[] chars = new char[2];
      // Worked example: seed 0x968E gives chars[0] = 0x0001 and chars[1] = 0x0037. Seed 0x1968E
      // gives the same pair, because bit 16 is dropped.
      chars[0] = ((char)(seed ^ 0xFFFF968F));
      chars[1] = ((char)(chars[0] ^ 0x36));
      return chars;
    }

    private static char[] unmask1f83(int seed)
    {
      char[] chars = new char[15];
      chars[0] = ((char)(seed ^ 0x1F83));
      // All fifteen slots come from chars[0], directly or through chars[10], chars[9], chars[4],
      // chars[1], chars[3] or chars[12]. Each source must already be set when it is read.
      chars[13] = ((char)(chars[0] ^ 0xFFFFF651));
      chars[9] = ((char)(chars[0] ^ 0x3137));
      chars[10] = ((char)(chars[0] ^ 0x159B));
      chars[1] = ((char)(chars[10] ^ 0x116D));
      chars[7] = ((char)(chars[9] ^ 0x2AA));
      chars[4] = ((char)(chars[10] ^ 0xFFFFFA35));
      chars[2] = ((char)(chars[10] ^ 0x153E));
      chars[11] = ((char)(chars[1] ^ 0xFFFFEDE2));
      chars[3] = ((char)(chars[4] ^ 0xFFFFE1C9));
      chars[14] = ((char)(chars[10] ^ 0xC4A));
      chars[12] = ((char)(chars[10] ^ 0x1FB9));
      chars[6] = ((char)(chars[12] ^ 0x1790));
      chars[8] = ((char)(chars[4] ^ 0xDF2));
      chars[5] = ((char)(chars[3] ^ 0x1DDB));
      return chars;
    }

    private static char[] unmask411d(int seed)
    {
      char[] chars = new char[3];
      chars[0] = ((char)(seed ^ 0x411D));
      chars[1] = ((char)(chars[0] ^ 0x2D));
      chars[2] = ((char)(chars[1] ^ 0xC));
      return chars;
    }

    private static char[] unmask3138(int seed)
    {
      char[] chars = new char[16];
      chars[7] = ((char)(seed ^ 0x3138));
      // The chains here are up to three steps deep, for example 7 to 14 to 13 to 8 to 1.
      // Reordering must keep every source slot ahead of its readers.
      chars[14] = ((char)(chars[7] ^ 0x2F1C));
      chars[15] = ((char)(chars[7] ^ 0xFFFFDC83));
      chars[11] = ((char)(chars[7] ^ 0x68C));
      chars[2] = ((char)(chars[11] ^ 0x25FB));
      chars[13] = ((char)(chars[14] ^ 0x2A79));
      chars[10] = ((char)(chars[7] ^ 0xFFFFC128));
      chars[9] = ((char)(chars[11] ^ 0xFFFFDCCA));
      chars[3] = ((char)(chars[15] ^ 0xFFFFE570));
      chars[8] = ((char)(chars[13] ^ 0xFFFFDF03));
      chars[0] = ((char)(chars[10] ^ 0xFFFFC3BC));
      chars[6] = ((char)(chars[11] ^ 0x32CE));
      chars[4] = ((char)(chars[10] ^ 0xFFFFE762));
      chars[5] = ((char)(chars[0] ^ 0x2417));
      chars[12] = ((char)(chars[4] ^ 0x2EC3));
      chars[1] = ((char)(chars[8] ^ 0xFFFFF083));
      return chars;
    }

    private static char[] unmask3e1a(int seed)
    {
      char[] chars = new char[27];
      // Slot 4 is the root of all 27 slots. Some chains run several links deep, for example 4 to
      // 23 to 14 to 8 to 10 to 25 to 26 to 17 to 13.
      chars[4] = ((char)(seed ^ 0x3E1A));
      chars[3] = ((char)(chars[4] ^ 0xFFFFEBF7));
      chars[0] = ((char)(chars[4] ^ 0x3C4D));
      chars[15] = ((char)(chars[0] ^ 0xFFFFCA11));
      chars[23] = ((char)(chars[4] ^ 0x1EF5));
      chars[1] = ((char)(chars[15] ^ 0xFFFFCBF9));
      chars[14] = ((char)(chars[23] ^ 0xFFFFFFDD));
      chars[24] = ((char)(chars[1] ^ 0xFFFFCD11));
      chars[9] = ((char)(chars[0] ^ 0x22A7));
      chars[22] = ((char)(chars[4] ^ 0xECF));
      chars[8] = ((char)(chars[14] ^ 0xFFFFDD18));
      chars[5] = ((char)(chars[9] ^ 0xF6C));
      chars[20] = ((char)(chars[5] ^ 0x2C52));
      chars[10] = ((char)(chars[8] ^ 0xFFFFC20A));
      chars[16] = ((char)(chars[15] ^ 0x135E));
      chars[25] = ((char)(chars[10] ^ 0x10B7));
      chars[26] = ((char)(chars[25] ^ 0xFFFFF95B));
      chars[17] = ((char)(chars[26] ^ 0xFFFFF42D));
      chars[11] = ((char)(chars[15] ^ 0xFFFFF2D7));
      chars[12] = ((char)(chars[20] ^ 0x3854));
      chars[19] = ((char)(chars[12] ^ 0x3569));
      chars[18] = ((char)(chars[15] ^ 0xFFFFCCDA));
      chars[21] = ((char)(chars[10] ^ 0x14));
      chars[7] = ((char)(chars[8] ^ 0x1B5D));
      chars[2] = ((char)(chars[11] ^ 0xFFFFEFC4));
      chars[13] = ((char)(chars[17] ^ 0x6A8));
      chars[6] = ((char)(chars[1] ^ 0x111));
      return chars;
    }

    private static char[] unmask1499(int seed)
    {
      char[] chars = new char[39];
      // All 39 slots trace back to chars[12]. Every other slot is filled by XOR with a slot set
      // earlier in this method.
      chars[12] = ((char)(seed ^ 0x1499));
      chars[4] = ((char)(chars[12] ^ 0xFFFFC307));
      chars[36] = ((char)(chars[12] ^ 0x1D53));
      chars[24] = ((char)(chars[36] ^ 0x1E15));
      chars[7] = ((char)(chars[24] ^ 0xFFFFD6A0));
      chars[5] = ((char)(chars[4] ^ 0x238D));
      chars[32] = ((char)(chars[36] ^ 0x446));
      chars[30] = ((char)(chars[24] ^ 0xFFFFF02E));
      chars[0] = ((char)(chars[36] ^ 0x1EF8));
      chars[13] = ((char)(chars[36] ^ 0x11C5));
      chars[16] = ((char)(chars[24] ^ 0xFFFFD98B));
      chars[10] = ((char)(chars[0] ^ 0x956));
      chars[29] = ((char)(chars[7] ^ 0x2E6C));
      chars[18] = ((char)(chars[36] ^ 0xFFFFC76B));
      chars[20] = ((char)(chars[5] ^ 0xFFFFEF4D));
      chars[35] = ((char)(chars[12] ^ 0xAF3));
      chars[33] = ((char)(chars[24] ^ 0x115B));
      chars[11] = ((char)(chars[24] ^ 0x15D9));
      chars[34] = ((char)(chars[5] ^ 0x1941));
      chars[15] = ((char)(chars[24] ^ 0x170F));
      chars[28] = ((char)(chars[20] ^ 0xFFFFE832));
      chars[26] = ((char)(chars[20] ^ 0xFFFFF18F));
      chars[17] = ((char)(chars[33] ^ 0x8ED));
      chars[2] = ((char)(chars[30] ^ 0x2BCA));
      chars[21] = ((char)(chars[26] ^ 0x2F51));
      chars[27] = ((char)(chars[33] ^ 0x1FE6));
      chars[14] = ((char)(chars[0] ^ 0xFFFFEAD9));
      chars[38] = ((char)(chars[28] ^ 0xFFFFF776));
      chars[22] = ((char)(chars[34] ^ 0x1995));
      chars[19] = ((char)(chars[11] ^ 0x116A));
      chars[37] = ((char)(chars[14] ^ 0xFFFFEC9F));
      chars[23] = ((char)(chars[5] ^ 0x432));
      chars[3] = ((char)(chars[28] ^ 0x104F));
      chars[6] = ((char)(chars[14] ^ 0x3E21));
      chars[1] = ((char)(chars[10] ^ 0x50D));
      chars[8] = ((char)(chars[2] ^ 0xFFFFCB86));
      chars[25] = ((char)(chars[33] ^ 0xFFFFEC45));
      chars[31] = ((char)(chars[17] ^ 0x273));
      chars[9] = ((char)(chars[27] ^ 0xFFFFD228));
      return chars;
    }

    private static char[] unmask5757(int seed)
    {
      char[] chars = new char[6];
      // Slots 1 and 4 differ from chars[0] only in low bits, while chars[5] and chars[3] differ by
      // masks that reach into the high byte.
      chars[0] = ((char)(seed ^ 0x5757));
      chars[5] = ((char)(chars[0] ^ 0xFFFFD569));
      chars[1] = ((char)(chars[0] ^ 0x116));
      chars[4] = ((char)(chars[0] ^ 0x114));
      chars[2] = ((char)(chars[4] ^ 0x7F5));
      chars[3] = ((char)(chars[2] ^ 0x1C06));
      return chars;
    }

    private static char[] unmask11e5(int seed)
    {
      char[] chars = new char[23];
      // Mask 0xFFFFFF6D on the next line acts as 0xFF6D, so chars[7] differs from chars[4] in most
      // of its 16 bits.
      chars[4] = ((char)(seed ^ 0x11E5));
      chars[7] = ((char)(chars[4] ^ 0xFFFFFF6D));
      chars[2] = ((char)(chars[7] ^ 0xFFFFE81C));
      chars[10] = ((char)(chars[2] ^ 0xFFFFD40F));
      chars[9] = ((char)(chars[4] ^ 0xFFFFF493));
      chars[14] = ((char)(chars[10] ^ 0x398F));
      chars[20] = ((char)(chars[4] ^ 0x721));
      chars[8] = ((char)(chars[20] ^ 0xFFFFC8C4));
      chars[3] = ((char)(chars[14] ^ 0xFFFFF284));
      chars[0] = ((char)(chars[9] ^ 0x5));
      chars[11] = ((char)(chars[14] ^ 0x23E6));
      chars[18] = ((char)(chars[9] ^ 0x1AF0));
      chars[17] = ((char)(chars[20] ^ 0xFFFFFB31));
      chars[1] = ((char)(chars[20] ^ 0xFFFFF339));
      chars[19] = ((char)(chars[8] ^ 0x220D));
      chars[12] = ((char)(chars[14] ^ 0x3BD9));
      chars[5] = ((char)(chars[14] ^ 0xFFFFF6DF));
      chars[21] = ((char)(chars[8] ^ 0xFFFFD46B));
      chars[16] = ((char)(chars[2] ^ 0xFFFFE6F0));
      chars[22] = ((char)(chars[21] ^ 0x12C3));
      chars[6] = ((char)(chars[7] ^ 0xFFFFF351));
      chars[15] = ((char)(chars[2] ^ 0xFFFFE6EC));
      chars[13] = ((char)(chars[14] ^ 0x3208));
      return chars;
    }

    private static char[] unmask48d3(int seed)
    {
      char[] chars = new char[5];
      chars[0] = ((char)(seed ^ 0x48D3));
      chars[3] = ((char)(chars[0] ^ 0x36));
      chars[1] = ((char)(chars[0] ^ 0x31));
      chars[2] = ((char)(chars[3] ^ 0xF));
      chars[4] = ((char)(chars[0] ^ 0x3F));
      return chars;
    }

    private static char[] unmaskA83e(int seed)
    {
      char[] chars = new char[3];
      chars[0] = ((char)(seed ^ 0xFFFFA83E));
      chars[1] = ((char)(chars[0] ^ 0x38));
      chars[2] = ((char)(chars[1] ^ 0x1C));
      return chars;
    }

    private static char[] unmaskC1ab(int seed)
    {
      char[] chars = new char[44];
      // This is the longest array, with 44 slots, all rooted at chars[17]. An edit that leaves a
      // slot unassigned would return '\0' there without any error.
      chars[17] = ((char)(seed ^ 0xFFFFC1AB));
      chars[16] = ((char)(chars[17] ^ 0xE9D));
      chars[10] = ((char)(chars[17] ^ 0xC61));
      chars[9] = ((char)(chars[10] ^ 0x129C));
      chars[4] = ((char)(chars[17] ^ 0x3AC1));
      chars[12] = ((char)(chars[16] ^ 0xFFFFEAE4));
      chars[34] = ((char)(chars[9] ^ 0x1E82));
      chars[25] = ((char)(chars[4] ^ 0x35A4));
      chars[6] = ((char)(chars[25] ^ 0xFFFFEDB3));
      chars[2] = ((char)(chars[4] ^ 0x70B));
      chars[14] = ((char)(chars[4] ^ 0x3A52));
      chars[20] = ((char)(chars[9] ^ 0x2A21));
      chars[7] = ((char)(chars[17] ^ 0xFFFFE543));
      chars[22] = ((char)(chars[34] ^ 0x116A));
      chars[38] = ((char)(chars[16] ^ 0xFFFFF2FF));
      chars[18] = ((char)(chars[17] ^ 0x3386));
      chars[5] = ((char)(chars[2] ^ 0xFFFFDB96));
      chars[33] = ((char)(chars[9] ^ 0x1EF7));
      chars[36] = ((char)(chars[14] ^ 0x1644));
      chars[15] = ((char)(chars[25] ^ 0x23C0));
      chars[0] = ((char)(chars[14] ^ 0x36D8));
      chars[31] = ((char)(chars[10] ^ 0x1E96));
      chars[35] = ((char)(chars[6] ^ 0xFFFFF9BD));
      chars[32] = ((char)(chars[34] ^ 0x133B));
      chars[28] = ((char)(chars[35] ^ 0x10AE));
      chars[29] = ((char)(chars[14] ^ 0xFFFFEDD3));
      chars[42] = ((char)(chars[17] ^ 0x7AC));
      chars[37] = ((char)(chars[33] ^ 0xFFFFFC79));
      chars[3] = ((char)(chars[20] ^ 0x22B1));
      chars[26] = ((char)(chars[0] ^ 0x3A85));
      chars[43] = ((char)(chars[4] ^ 0xFFFFC6AE));
      chars[21] = ((char)(chars[31] ^ 0x2C75));
      chars[19] = ((char)(chars[10] ^ 0x3B69));
      chars[11] = ((char)(chars[15] ^ 0x11B5));
      chars[27] = ((char)(chars[29] ^ 0xFFFFFB52));
      chars[23] = ((char)(chars[26] ^ 0xEE0));
      chars[13] = ((char)(chars[28] ^ 0x3CDE));
      chars[1] = ((char)(chars[2] ^ 0x11B3));
      chars[30] = ((char)(chars[29] ^ 0x684));
      chars[39] = ((char)(chars[22] ^ 0xFFFFED53));
      chars[41] = ((char)(chars[37] ^ 0xFD4));
      chars[24] = ((char)(chars[5] ^ 0xFFFFE4B1));
      chars[8] = ((char)(chars[38] ^ 0xFFFFEC85));
      chars[40] = ((char)(chars[10] ^ 0x1559));
      return chars;
    }

    private static char[] unmaskF6a0(int seed)
    {
      char[] chars = new char[18];
      // chars[11] is the root. The rest follow from it through chars[1], chars[2], chars[5],
      // chars[9], chars[15], chars[3], chars[4] and chars[10].
      chars[11] = ((char)(seed ^ 0xFFFFF6A0));
      chars[1] = ((char)(chars[11] ^ 0xFFFFE6B4));
      chars[9] = ((char)(chars[1] ^ 0xFFFFC113));
      chars[5] = ((char)(chars[1] ^ 0xFFFFFF6E));
      chars[17] = ((char)(chars[9] ^ 0xFFFFCF15));
      chars[3] = ((char)(chars[5] ^ 0x81D));
      chars[13] = ((char)(chars[11] ^ 0xFFFFEA7E));
      chars[4] = ((char)(chars[1] ^ 0x1C81));
      chars[2] = ((char)(chars[11] ^ 0xFFFFF9C8));
      chars[7] = ((char)(chars[2] ^ 0xFFFFE9C5));
      chars[10] = ((char)(chars[11] ^ 0x2172));
      chars[6] = ((char)(chars[2] ^ 0xFFFFE78C));
      chars[15] = ((char)(chars[5] ^ 0xFFFFE154));
      chars[8] = ((char)(chars[3] ^ 0xFFFFE2C8));
      chars[14] = ((char)(chars[15] ^ 0x1F37));
      chars[12] = ((char)(chars[4] ^ 0xFFFFF4A0));
      chars[0] = ((char)(chars[11] ^ 0x8B4));
      chars[16] = ((char)(chars[10] ^ 0xFFFFC283));
      return chars;
    }

    private static char[] unmask593f(int seed)
    {
      char[] chars = new char[27];
      // chars[6] is the root, and chars[8], chars[20] and chars[3] serve as the main intermediate
      // sources for the other slots.
      chars[6] = ((char)(seed ^ 0x593F));
      chars[8] = ((char)(chars[6] ^ 0x26FD));
      chars[3] = ((char)(chars[8] ^ 0x504));
      chars[24] = ((char)(chars[6] ^ 0x3A6C));
      chars[20] = ((char)(chars[8] ^ 0x224B));
      chars[25] = ((char)(chars[20] ^ 0x25A8));
      chars[13] = ((char)(chars[3] ^ 0x229E));
      chars[26] = ((char)(chars[20] ^ 0xFFFFC518));
      chars[21] = ((char)(chars[8] ^ 0x26F5));
      chars[0] = ((char)(chars[20] ^ 0x2CBC));
      chars[14] = ((char)(chars[26] ^ 0x1C03));
      chars[5] = ((char)(chars[26] ^ 0x1297));
      chars[11] = ((char)(chars[21] ^ 0xFFFFD831));
      chars[17] = ((char)(chars[3] ^ 0x2AFB));
      chars[18] = ((char)(chars[24] ^ 0x165C));
      chars[2] = ((char)(chars[26] ^ 0x9EA));
      chars[19] = ((char)(chars[18] ^ 0x1F7D));
      chars[4] = ((char)(chars[13] ^ 0xFFFFD1B5));
      chars[12] = ((char)(chars[3] ^ 0x271A));
      chars[7] = ((char)(chars[20] ^ 0x27E0));
      chars[1] = ((char)(chars[18] ^ 0xFFFFE28F));
      chars[23] = ((char)(chars[21] ^ 0x264F));
      chars[16] = ((char)(chars[5] ^ 0xFFFFD8B6));
      chars[10] = ((char)(chars[0] ^ 0x1BE3));
      chars[9] = ((char)(chars[0] ^ 0xFFFFFEEA));
      chars[22] = ((char)(chars[17] ^ 0xFFFFD735));
      chars[15] = ((char)(chars[4] ^ 0x3D0));
      return chars;
    }

    private static char[] unmaskF93c(int seed)
    {
      char[] chars = new char[4];
      // The first slot filled is chars[1]. chars[0] depends on chars[2], so chars[2] must be set
      // before it.
      chars[1] = ((char)(seed ^ 0xFFFFF93C));
      chars[2] = ((char)(chars[1] ^ 0x9));
      chars[3] = ((char)(chars[2] ^ 0x8));
      chars[0] = ((char)(chars[2] ^ 0x32));
      return chars;
    }

    private static char[] unmask5ec4(int seed)
    {
      char[] chars = new char[3];
      chars[2] = ((char)(seed ^ 0x5EC4));
      chars[1] = ((char)(chars[2] ^ 0x1A));
      chars[0] = ((char)(chars[2] ^ 0x26));
      return chars;
    }
    /**
     * A one-char result that is simply the low 16 bits of seed XOR 0x22E7. No chaining is
     * involved.
     */
    private static char[] unmask22e7(int seed) {
        return new char[]{(char) (seed ^ 0x22E7)};
    }
    /**
     * A one-char result that is simply the low 16 bits of seed XOR 0x17BE.
     */
    private static char[] unmask17be(int seed) {
        return new char[]{(char) (seed ^ 0x17BE)};
    }

    private static char[] unmaskC3a7(int seed)
    {
      char[] chars = new char[16];
      // All sixteen slots chain from chars[6]. chars[8] depends on chars[11], which depends on
      // chars[12], which depends on chars[2], so those four lines must stay in that order.
      chars[6] = ((char)(seed ^ 0xFFFFC3A7));
      chars[2] = ((char)(chars[6] ^ 0xFFFFD2B1));
      chars[13] = ((char)(chars[6] ^ 0x2081));
      chars[15] = ((char)(chars[13] ^ 0xFFFFE255));
      chars[14] = ((char)(chars[15] ^ 0xFFFFF3DA));
      chars[10] = ((char)(chars[15] ^ 0xFFFFC4E1));
      chars[3] = ((char)(chars[10] ^ 0x3789));
      chars[0] = ((char)(chars[14] ^ 0x132A));
      chars[4] = ((char)(chars[14] ^ 0xFFFFF0CE));
      chars[7] = ((char)(chars[0] ^ 0xC2C));
      chars[12] = ((char)(chars[2] ^ 0xFFFFEAFC));
      chars[1] = ((char)(chars[3] ^ 0xBAE));
      chars[5] = ((char)(chars[15] ^ 0xFFFFE856));
      chars[11] = ((char)(chars[12] ^ 0xFFFFFA7A));
      chars[8] = ((char)(chars[11] ^ 0xFFFFEB06));
      chars[9] = ((char)(chars[2] ^ 0x1364));
      return chars;
    }

    private static char[] unmaskD4c2(int seed)
    {
      char[] chars = new char[3];
      // chars[0] is taken from chars[2], not from the seed-derived chars[1]. Its offset from
      // chars[1] is therefore 0xF ^ 0x26, which is 0x29.
      chars[1] = ((char)(seed ^ 0xFFFFD4C2));
      chars[2] = ((char)(chars[1] ^ 0xF));
      chars[0] = ((char)(chars[2] ^ 0x26));
      return chars;
    }

    private static char[] unmaskFa59(int seed)
    {
      char[] chars = new char[4];
      // chars[0] chains through chars[1]. Its offset from chars[3] is 0x6 ^ 0x3B, which is 0x3D.
      chars[3] = ((char)(seed ^ 0xFFFFFA59));
      chars[1] = ((char)(chars[3] ^ 0x6));
      chars[0] = ((char)(chars[1] ^ 0x3B));
      chars[2] = ((char)(chars[3] ^ 0xB));
      return chars;
    }

    private static char[] unmask15b4(int seed)
    {
      char[] chars = new char[3];
      // Worked offsets: chars[0] is chars[2] ^ 0x29, and chars[1] is chars[2] ^ 0x29 ^ 0x39, which
      // is chars[2] ^ 0x10.
      chars[2] = ((char)(seed ^ 0x15B4));
      chars[0] = ((char)(chars[2] ^ 0x29));
      chars[1] = ((char)(chars[0] ^ 0x39));
      return chars;
    }

    private static char[] unmaskE6bd(int seed)
    {
      char[] chars = new char[2];
      // The effective mask is 0xE6BD. chars[0] always differs from chars[1] by 0x2B.
      chars[1] = ((char)(seed ^ 0xFFFFE6BD));
      chars[0] = ((char)(chars[1] ^ 0x2B));
      return chars;
    }
}
