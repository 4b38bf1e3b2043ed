/*
 * Holds private static routines that each turn one int argument into a char array of fixed length.
 * Each routine seeds one slot by XORing the argument with a constant, then fills the other slots
 * in a set order, each from a slot already filled, so the array depends only on the low 16 bits of
 * the argument. The routines share no state and call nothing else. Each call allocates and returns
 * a new array, and the class gets its plugin behaviour from H5SimplePlugin.
 */
package com.alipay.mobile.nebulaappproxy.plugin.auth;
import com.alipay.mobile.h5container.api.H5SimplePlugin;

// Private static helpers that each build a char array from an int key, filling its slots
// with values derived by XOR chains.
public class H5AuthPlugin extends H5SimplePlugin {

    /**
     * Builds 29 chars around slot 20. XOR chains compose, so every slot ends up as the seed XOR
     * one fixed constant. For example, slot 5 = slot 3 ^ 0x1 = seed ^ 0x5 ^ 0x1 = seed ^ 0x4.
     */
    private static char[] decodeChars29At20(int i) {
        char[] chars = new char[29];
        // The int XOR keeps the constant's high one-bits, but the char cast keeps only the low 16
        // bits. The seed is therefore 0xb8ff ^ (i & 0xffff), and bits of i above 16 never affect
        // the array.
        chars[20] = (char)(0xffffb8ff^i);
        chars[26] = (char)(chars[20]^0x13);
        // The order of steps matters: slot 6 reads slot 26, which was filled just above, giving
        // seed ^ 0x13 ^ 0x33 = seed ^ 0x20. If a line moved ahead of the line that fills its
        // source slot, it would read the default zero char and change the output.
        chars[6] = (char)(chars[26]^0x33);
        chars[10] = (char)(chars[20]^0x2d);
        chars[21] = (char)(chars[6]^0x33);
        chars[11] = (char)(chars[26]^0x1d);
        chars[3] = (char)(chars[20]^0x5);
        chars[5] = (char)(chars[3]^0x1);
        chars[9] = (char)(chars[10]^0x23);
        chars[13] = (char)(chars[21]^0x1b);
        chars[14] = (char)(chars[26]^0x1c);
        chars[4] = (char)(chars[6]^0x2d);
        chars[18] = (char)(chars[10]^0x1f);
        chars[0] = (char)(chars[3]^0xc);
        chars[7] = (char)(chars[14]^0x1b);
        chars[2] = (char)(chars[20]^0xf);
        chars[16] = (char)(chars[2]^0x7);
        // Slot 28 = slot 10 ^ 0x6c = seed ^ 0x2d ^ 0x6c = seed ^ 0x41. Slot 12 then reads this
        // slot and becomes seed ^ 0x41 ^ 0x47 = seed ^ 0x06.
        chars[28] = (char)(chars[10]^0x6c);
        chars[17] = (char)(chars[4]^0x1f);
        chars[23] = (char)(chars[21]^0x27);
        chars[19] = (char)(chars[6]^0x35);
        chars[27] = (char)(chars[26]^0x1e);
        chars[25] = (char)(chars[2]^0x3b);
        chars[12] = (char)(chars[28]^0x47);
        chars[8] = (char)(chars[11]^0x1b);
        chars[24] = (char)(chars[27]^0x1c);
        chars[1] = (char)(chars[14]^0xf);
        chars[22] = (char)(chars[14]^0x1a);
        chars[15] = (char)(chars[3]^0x44);
        return chars;
    }


    /**
     * Builds 32 chars seeded at slot 5. As before, only the low 16 bits of i reach the result,
     * because the char cast drops the higher bits.
     */
    private static char[] decodeChars32At5(int i) {
        char[] chars = new char[32];
        chars[5] = (char)(0xffffbc63^i);
        chars[3] = (char)(chars[5]^0x8);
        chars[31] = (char)(chars[5]^0xe);
        chars[18] = (char)(chars[31]^0x15);
        chars[30] = (char)(chars[31]^0xe);
        chars[14] = (char)(chars[18]^0x3b);
        chars[8] = (char)(chars[30]^0x19);
        chars[29] = (char)(chars[5]^0xf);
        chars[21] = (char)(chars[29]^0xb);
        chars[10] = (char)(chars[5]^0xb);
        // XOR with 0x0 copies the value unchanged, so slot 12 always equals the seed in slot 5.
        chars[12] = (char)(chars[5]^0x0);
        chars[23] = (char)(chars[21]^0x19);
        chars[6] = (char)(chars[31]^0x3);
        chars[16] = (char)(chars[10]^0x42);
        chars[20] = (char)(chars[29]^0x3);
        chars[2] = (char)(chars[20]^0x13);
        chars[15] = (char)(chars[5]^0xd);
        chars[19] = (char)(chars[15]^0x44);
        chars[28] = (char)(chars[2]^0x18);
        chars[27] = (char)(chars[14]^0x26);
        // Slot 1 is a plain copy of slot 28 and must stay after the line that fills slot 28.
        chars[1] = (char)(chars[28]^0x0);
        chars[7] = (char)(chars[31]^0x47);
        chars[22] = (char)(chars[2]^0x6);
        chars[24] = (char)(chars[8]^0x9);
        chars[25] = (char)(chars[30]^0x49);
        chars[9] = (char)(chars[16]^0x55);
        chars[13] = (char)(chars[22]^0x13);
        chars[11] = (char)(chars[7]^0x4c);
        chars[17] = (char)(chars[7]^0x4f);
        chars[4] = (char)(chars[6]^0x8);
        chars[26] = (char)(chars[21]^0xe);
        // Traced back, slot 0 = slot 1 ^ 0x7, slot 1 = slot 28 = slot 2 ^ 0x18, slot 2 = seed ^
        // 0x1f. Since 0x1f ^ 0x18 ^ 0x7 = 0, slot 0 always equals slot 5.
        chars[0] = (char)(chars[1]^0x7);
        return chars;
    }

    /**
     * Builds 22 chars seeded at slot 20 with its own key constant. Its output is unrelated to the
     * other 22-char routine below.
     */
    private static char[] decodeChars22At20(int i) {
        char[] chars = new char[22];
        chars[20] = (char)(0xffff813f^i);
        chars[19] = (char)(chars[20]^0x1a);
        chars[17] = (char)(chars[20]^0x18);
        chars[3] = (char)(chars[17]^0xe);
        chars[7] = (char)(chars[20]^0x3);
        chars[13] = (char)(chars[7]^0x32);
        chars[10] = (char)(chars[13]^0x37);
        chars[4] = (char)(chars[13]^0x30);
        chars[11] = (char)(chars[10]^0x1);
        chars[1] = (char)(chars[10]^0x1b);
        chars[21] = (char)(chars[19]^0x1d);
        chars[14] = (char)(chars[11]^0x18);
        chars[15] = (char)(chars[17]^0xa);
        chars[0] = (char)(chars[11]^0x1d);
        chars[5] = (char)(chars[19]^0xa);
        // XOR with zero: slot 16 duplicates slot 5, which is seed ^ 0x1a ^ 0xa = seed ^ 0x10.
        chars[16] = (char)(chars[5]^0x0);
        chars[9] = (char)(chars[0]^0x28);
        chars[8] = (char)(chars[5]^0x17);
        chars[6] = (char)(chars[15]^0x4);
        chars[18] = (char)(chars[16]^0x2f);
        // Slot 2 is an exact copy of slot 8, so the two positions always hold the same char.
        chars[2] = (char)(chars[8]^0x0);
        // Trace: slot 18 = slot 16 ^ 0x2f = seed ^ 0x3f, so slot 12 = seed ^ 0x3f ^ 0x24 = seed ^
        // 0x1b.
        chars[12] = (char)(chars[18]^0x24);
        return chars;
    }

    /**
     * Also 22 chars long, but seeded at slot 15 with a different key and chain. The two 22-char
     * routines are not interchangeable even when given the same argument.
     */
    private static char[] decodeChars22At15(int i) {
        char[] chars = new char[22];
        chars[15] = (char)(0xffff817d^i);
        chars[7] = (char)(chars[15]^0x1a);
        chars[12] = (char)(chars[7]^0x33);
        // Slot 0 copies the seed through XOR with 0x0. Slots 5, 9 and 20 derive from it, so this
        // line must come before them.
        chars[0] = (char)(chars[15]^0x0);
        chars[6] = (char)(chars[15]^0xd);
        chars[16] = (char)(chars[15]^0x2b);
        chars[1] = (char)(chars[7]^0x47);
        chars[19] = (char)(chars[1]^0x53);
        chars[21] = (char)(chars[7]^0x15);
        chars[11] = (char)(chars[21]^0x13);
        chars[2] = (char)(chars[7]^0x2d);
        chars[8] = (char)(chars[12]^0x22);
        chars[17] = (char)(chars[15]^0x7);
        chars[13] = (char)(chars[16]^0x36);
        chars[4] = (char)(chars[7]^0x1c);
        chars[14] = (char)(chars[12]^0x35);
        chars[20] = (char)(chars[0]^0x1);
        chars[18] = (char)(chars[15]^0x6);
        // Slot 3 copies slot 20, which is slot 0 ^ 0x1 = seed ^ 0x1.
        chars[3] = (char)(chars[20]^0x0);
        chars[5] = (char)(chars[0]^0x1c);
        chars[10] = (char)(chars[19]^0x16);
        chars[9] = (char)(chars[0]^0xd);
        return chars;
    }

    /**
     * Smallest three-slot routine, seeded at the last index.
     */
    private static char[] decodeChars3At2(int i) {
        char[] chars = new char[3];
        chars[2] = (char)(0xffffa8d7^i);
        // Slot 1 = seed ^ 0x16 and slot 0 = seed ^ 0xa, so slot 0 ^ slot 1 is always 0x1c,
        // whatever i is.
        chars[1] = (char)(chars[2]^0x16);
        chars[0] = (char)(chars[2]^0xa);
        return chars;
    }

    /**
     * Builds 15 chars seeded at slot 4. The chains here go up to three steps deep.
     */
    private static char[] decodeChars15At4(int i) {
        char[] chars = new char[15];
        chars[4] = (char)(0xffff8136^i);
        chars[3] = (char)(chars[4]^0x19);
        chars[9] = (char)(chars[4]^0x22);
        chars[13] = (char)(chars[4]^0x3c);
        chars[12] = (char)(chars[3]^0x27);
        chars[2] = (char)(chars[3]^0x1a);
        chars[1] = (char)(chars[2]^0x7);
        chars[11] = (char)(chars[1]^0x1f);
        chars[14] = (char)(chars[12]^0x11);
        // Trace: slot 3 = seed ^ 0x19, slot 12 = slot 3 ^ 0x27 = seed ^ 0x3e, and slot 0 = slot 12
        // ^ 0x21 = seed ^ 0x1f.
        chars[0] = (char)(chars[12]^0x21);
        chars[6] = (char)(chars[3]^0x20);
        chars[8] = (char)(chars[2]^0xa);
        // Slot 7 duplicates slot 0 and relies on slot 0 being filled on the line above.
        chars[7] = (char)(chars[0]^0x0);
        chars[10] = (char)(chars[4]^0x9);
        chars[5] = (char)(chars[3]^0x11);
        return chars;
    }

    /**
     * Builds 5 chars seeded at slot 0.
     */
    private static char[] decodeChars5At0(int i) {
        char[] chars = new char[5];
        chars[0] = (char)(0xffffa65c^i);
        chars[2] = (char)(chars[0]^0x11);
        chars[3] = (char)(chars[0]^0x28);
        chars[4] = (char)(chars[2]^0x14);
        // Slot 1 = slot 3 ^ 0x39 = seed ^ 0x28 ^ 0x39 = seed ^ 0x11. This equals slot 2, so those
        // two slots always hold the same char.
        chars[1] = (char)(chars[3]^0x39);
        return chars;
    }

    /**
     * The key 0x4874 has no bits above 16, so the seed is 0x4874 XOR the low 16 bits of i, with no
     * high bits to discard.
     */
    private static char[] decodeChars5At3(int i) {
        char[] chars = new char[5];
        chars[3] = (char)(0x4874^i);
        chars[2] = (char)(chars[3]^0x4);
        chars[0] = (char)(chars[2]^0x1c);
        // Slots 1 and 2 are both slot 3 ^ 0x4, so they always match.
        chars[1] = (char)(chars[3]^0x4);
        chars[4] = (char)(chars[3]^0x3);
        return chars;
    }

    /**
     * Builds 13 chars seeded at slot 11.
     */
    private static char[] decodeChars13At11(int i) {
        char[] chars = new char[13];
        chars[11] = (char)(0xffffd0f9^i);
        chars[7] = (char)(chars[11]^0x3);
        chars[9] = (char)(chars[7]^0xc);
        chars[8] = (char)(chars[11]^0x14);
        chars[3] = (char)(chars[11]^0xe);
        chars[1] = (char)(chars[7]^0x10);
        chars[10] = (char)(chars[3]^0x6);
        chars[6] = (char)(chars[3]^0x1b);
        chars[4] = (char)(chars[1]^0x2a);
        chars[12] = (char)(chars[1]^0x1a);
        chars[0] = (char)(chars[3]^0x9);
        chars[2] = (char)(chars[3]^0x1c);
        // Slot 4 is slot 1 ^ 0x2a, and this line XORs 0x2a again. The two cancel, so slot 5 always
        // equals slot 1, which is seed ^ 0x3 ^ 0x10 = seed ^ 0x13.
        chars[5] = (char)(chars[4]^0x2a);
        return chars;
    }

    /**
     * Builds 10 chars seeded at slot 7. Most slots come from slot 7 or from slot 9.
     */
    private static char[] decodeChars10At7(int i) {
        char[] chars = new char[10];
        chars[7] = (char)(0xffffcb46^i);
        chars[2] = (char)(chars[7]^0xc);
        chars[9] = (char)(chars[7]^0x1c);
        chars[8] = (char)(chars[9]^0x15);
        chars[6] = (char)(chars[9]^0x31);
        chars[1] = (char)(chars[9]^0xa);
        chars[0] = (char)(chars[9]^0x16);
        chars[4] = (char)(chars[7]^0x1a);
        chars[3] = (char)(chars[7]^0xb);
        // Slot 5 = seed ^ 0x1c, the same value as slot 9, so the two positions match for every
        // argument.
        chars[5] = (char)(chars[7]^0x1c);
        return chars;
    }

    /**
     * Builds 27 chars seeded at slot 3. The key has no high bits, so the seed is 0x5613 ^ i cut to
     * 16 bits.
     */
    private static char[] decodeChars27At3(int i) {
        char[] chars = new char[27];
        chars[3] = (char)(0x5613^i);
        chars[21] = (char)(chars[3]^0x4c);
        chars[2] = (char)(chars[3]^0xe);
        chars[13] = (char)(chars[2]^0xb);
        chars[7] = (char)(chars[2]^0x6);
        chars[26] = (char)(chars[2]^0x42);
        chars[5] = (char)(chars[26]^0x43);
        chars[0] = (char)(chars[3]^0x1c);
        // Slot 8 copies slot 21, which is seed ^ 0x4c. Slot 15 later copies slot 8 in turn, so all
        // three hold the same char.
        chars[8] = (char)(chars[21]^0x0);
        chars[11] = (char)(chars[21]^0x54);
        chars[25] = (char)(chars[26]^0x54);
        // Slot 23 copies slot 13, and slot 18 does the same further down, so slots 13, 18 and 23
        // stay equal.
        chars[23] = (char)(chars[13]^0x0);
        chars[22] = (char)(chars[5]^0xf);
        chars[19] = (char)(chars[3]^0x18);
        chars[15] = (char)(chars[8]^0x0);
        chars[1] = (char)(chars[8]^0x55);
        chars[16] = (char)(chars[25]^0x3);
        chars[6] = (char)(chars[11]^0x3d);
        chars[17] = (char)(chars[19]^0x1c);
        chars[20] = (char)(chars[7]^0x1);
        chars[4] = (char)(chars[1]^0x1c);
        chars[18] = (char)(chars[13]^0x0);
        chars[12] = (char)(chars[17]^0x48);
        chars[9] = (char)(chars[11]^0x1a);
        chars[24] = (char)(chars[25]^0x7);
        chars[10] = (char)(chars[11]^0x1b);
        chars[14] = (char)(chars[13]^0x7);
        return chars;
    }

    /**
     * Builds 25 chars seeded at slot 17.
     */
    private static char[] decodeChars25At17(int i) {
        char[] chars = new char[25];
        chars[17] = (char)(0x5038^i);
        chars[0] = (char)(chars[17]^0x6);
        chars[14] = (char)(chars[0]^0x5);
        chars[21] = (char)(chars[14]^0x8);
        chars[11] = (char)(chars[17]^0x4e);
        chars[19] = (char)(chars[21]^0x1c);
        chars[2] = (char)(chars[14]^0x3);
        // Slot 11 is seed ^ 0x4e, and this line XORs 0x4e again, so slot 9 always equals the seed
        // in slot 17.
        chars[9] = (char)(chars[11]^0x4e);
        chars[7] = (char)(chars[11]^0x56);
        chars[1] = (char)(chars[11]^0x41);
        chars[6] = (char)(chars[2]^0x2b);
        chars[13] = (char)(chars[21]^0xa);
        chars[18] = (char)(chars[2]^0x3a);
        chars[12] = (char)(chars[6]^0x21);
        chars[3] = (char)(chars[9]^0xa);
        chars[5] = (char)(chars[0]^0xd);
        chars[10] = (char)(chars[5]^0x11);
        chars[16] = (char)(chars[18]^0x3d);
        chars[23] = (char)(chars[11]^0x1d);
        chars[22] = (char)(chars[13]^0x4f);
        chars[8] = (char)(chars[18]^0x31);
        chars[24] = (char)(chars[23]^0x1d);
        chars[4] = (char)(chars[19]^0x15);
        // Slot 15 copies slot 1, which is seed ^ 0x4e ^ 0x41 = seed ^ 0x0f.
        chars[15] = (char)(chars[1]^0x0);
        chars[20] = (char)(chars[16]^0x19);
        return chars;
    }

    /**
     * Builds 6 chars seeded at slot 2. The high bits of the key are dropped by the char cast.
     */
    private static char[] decodeChars6At2(int i) {
        char[] chars = new char[6];
        chars[2] = (char)(0xffff9d73^i);
        chars[5] = (char)(chars[2]^0x14);
        chars[0] = (char)(chars[5]^0x5);
        // Slot 1 is an exact copy of the seed, and slot 4 reads it two lines later.
        chars[1] = (char)(chars[2]^0x0);
        chars[3] = (char)(chars[2]^0x2f);
        chars[4] = (char)(chars[1]^0x19);
        return chars;
    }

    /**
     * Largest routine: 34 chars seeded at slot 12, with chains up to five steps deep.
     */
    private static char[] decodeChars34At12(int i) {
        char[] chars = new char[34];
        chars[12] = (char)(0xfffff87a^i);
        chars[14] = (char)(chars[12]^0x52);
        chars[10] = (char)(chars[12]^0x49);
        chars[23] = (char)(chars[14]^0x1d);
        chars[28] = (char)(chars[10]^0x7);
        chars[2] = (char)(chars[23]^0x6);
        chars[27] = (char)(chars[14]^0x1b);
        chars[24] = (char)(chars[28]^0x22);
        chars[32] = (char)(chars[23]^0x1f);
        chars[6] = (char)(chars[28]^0x1);
        chars[33] = (char)(chars[24]^0x6c);
        chars[5] = (char)(chars[24]^0x38);
        chars[1] = (char)(chars[12]^0x4c);
        chars[15] = (char)(chars[6]^0xa);
        chars[0] = (char)(chars[2]^0x8);
        chars[8] = (char)(chars[10]^0x6);
        chars[9] = (char)(chars[27]^0xe);
        chars[31] = (char)(chars[14]^0x1d);
        chars[25] = (char)(chars[24]^0x23);
        chars[4] = (char)(chars[8]^0x1a);
        chars[17] = (char)(chars[9]^0x2);
        chars[30] = (char)(chars[27]^0x6);
        chars[3] = (char)(chars[25]^0x2e);
        chars[22] = (char)(chars[32]^0x4);
        chars[26] = (char)(chars[6]^0x8);
        chars[19] = (char)(chars[15]^0x11);
        chars[20] = (char)(chars[14]^0x33);
        chars[29] = (char)(chars[30]^0x23);
        chars[21] = (char)(chars[2]^0x1c);
        chars[13] = (char)(chars[15]^0x15);
        chars[7] = (char)(chars[20]^0xd);
        chars[16] = (char)(chars[7]^0x3a);
        chars[18] = (char)(chars[7]^0x22);
        // Trace: slot 14 = seed ^ 0x52, slot 23 = seed ^ 0x4f, slot 2 = seed ^ 0x49, slot 0 = seed
        // ^ 0x41, so slot 11 = seed ^ 0x4e. Slot 2 also matches slot 10, which is seed ^ 0x49.
        chars[11] = (char)(chars[0]^0xf);
        return chars;
    }

    /**
     * Builds 4 chars seeded at slot 1.
     */
    private static char[] decodeChars4At1(int i) {
        char[] chars = new char[4];
        chars[1] = (char)(0x7b38^i);
        chars[3] = (char)(chars[1]^0x4);
        chars[0] = (char)(chars[3]^0x18);
        // Slot 3 is seed ^ 0x4, and this line XORs 0x4 again, so slot 2 always equals slot 1.
        chars[2] = (char)(chars[3]^0x4);
        return chars;
    }

    /**
     * Builds 12 chars seeded at slot 6.
     */
    private static char[] decodeChars12At6(int i) {
        char[] chars = new char[12];
        chars[6] = (char)(0x5831^i);
        chars[2] = (char)(chars[6]^0x11);
        chars[1] = (char)(chars[6]^0x65);
        chars[7] = (char)(chars[2]^0x2d);
        chars[10] = (char)(chars[7]^0x5);
        chars[11] = (char)(chars[2]^0x2f);
        chars[9] = (char)(chars[6]^0x37);
        chars[5] = (char)(chars[11]^0x6);
        chars[0] = (char)(chars[2]^0x9);
        chars[3] = (char)(chars[1]^0x40);
        // Trace: slot 1 = seed ^ 0x65, slot 3 = slot 1 ^ 0x40 = seed ^ 0x25, and slot 4 = seed ^
        // 0x24.
        chars[4] = (char)(chars[3]^0x1);
        chars[8] = (char)(chars[0]^0x3d);
        return chars;
    }

    /**
     * Builds 26 chars seeded at slot 2.
     */
    private static char[] decodeChars26At2(int i) {
        char[] chars = new char[26];
        chars[2] = (char)(0x2392^i);
        chars[8] = (char)(chars[2]^0x1a);
        chars[13] = (char)(chars[2]^0x7);
        chars[15] = (char)(chars[2]^0x4e);
        chars[9] = (char)(chars[8]^0x1b);
        chars[1] = (char)(chars[2]^0xf);
        chars[22] = (char)(chars[8]^0x1d);
        chars[3] = (char)(chars[2]^0xa);
        // Slot 15 is seed ^ 0x4e, and XORing 0x4e again gives the seed back, so slot 24 equals
        // slot 2 and slot 23 is seed ^ 0x1.
        chars[24] = (char)(chars[15]^0x4e);
        chars[12] = (char)(chars[13]^0xe);
        chars[21] = (char)(chars[15]^0x54);
        chars[25] = (char)(chars[22]^0x49);
        chars[0] = (char)(chars[22]^0x1);
        chars[4] = (char)(chars[9]^0x3);
        chars[6] = (char)(chars[4]^0x2d);
        chars[20] = (char)(chars[15]^0x50);
        chars[16] = (char)(chars[1]^0x4);
        chars[19] = (char)(chars[0]^0xd);
        chars[7] = (char)(chars[13]^0x1c);
        chars[17] = (char)(chars[19]^0x1d);
        chars[14] = (char)(chars[13]^0x7);
        chars[11] = (char)(chars[7]^0x1a);
        chars[18] = (char)(chars[2]^0xd);
        chars[10] = (char)(chars[1]^0x2d);
        chars[5] = (char)(chars[7]^0x10);
        chars[23] = (char)(chars[24]^0x1);
        return chars;
    }

    /**
     * Builds 21 chars seeded at slot 5.
     */
    private static char[] decodeChars21At5(int i) {
        char[] chars = new char[21];
        chars[5] = (char)(0x4bb4^i);
        chars[19] = (char)(chars[5]^0xa);
        chars[0] = (char)(chars[5]^0xe);
        chars[18] = (char)(chars[19]^0x10);
        chars[7] = (char)(chars[0]^0x8);
        chars[11] = (char)(chars[19]^0xc);
        chars[12] = (char)(chars[7]^0x1d);
        // This is the same expression as the line above, so slots 2 and 12 always match. Slot 1
        // derives from slot 2 and must come after this line.
        chars[2] = (char)(chars[7]^0x1d);
        chars[1] = (char)(chars[2]^0x1);
        chars[6] = (char)(chars[7]^0xe);
        chars[3] = (char)(chars[11]^0x6);
        chars[10] = (char)(chars[0]^0x16);
        chars[15] = (char)(chars[7]^0x3f);
        chars[20] = (char)(chars[5]^0x4f);
        chars[13] = (char)(chars[7]^0xa);
        chars[17] = (char)(chars[5]^0x3);
        chars[9] = (char)(chars[18]^0x26);
        chars[14] = (char)(chars[1]^0x1d);
        // Slot 16 = seed ^ 0xe, the same value as slot 0.
        chars[16] = (char)(chars[5]^0xe);
        chars[8] = (char)(chars[20]^0x4e);
        chars[4] = (char)(chars[1]^0x39);
        return chars;
    }

    /**
     * Two chars: slot 1 is the seed and slot 0 = seed ^ 0x7d.
     */
    private static char[] decodeChars2At1(int i) {
        char[] chars = new char[2];
        chars[1] = (char)(0x4e06^i);
        chars[0] = (char)(chars[1]^0x7d);
        return chars;
    }

    /**
     * Three chars seeded at the middle slot. Slot 2 = seed ^ 0x6 and slot 0 = seed ^ 0x3, so slot
     * 0 ^ slot 2 is always 0x5.
     */
    private static char[] decodeChars3At1(int i) {
        char[] chars = new char[3];
        chars[1] = (char)(0xffffb50a^i);
        chars[2] = (char)(chars[1]^0x6);
        chars[0] = (char)(chars[1]^0x3);
        return chars;
    }

}
