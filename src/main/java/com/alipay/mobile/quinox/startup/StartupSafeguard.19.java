/*
 * Holds a pending-startup flag and a set of private helpers that each rebuild a fixed-length char
 * array from one int argument. Each helper sets one seed element by XORing a built-in constant
 * with the argument. It then fills the other elements by XORing earlier elements with small
 * constants, so the whole array depends only on the argument's low 16 bits. The helpers are
 * independent: none reads the flag or another helper's output. Each returns a newly allocated
 * array that the caller owns. Only decodeChars13 is static; the others need an instance but use no
 * instance state.
 */
package com.alipay.mobile.quinox.startup;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Declared final, so no subclass can override or add to the helpers below; callers get exactly the
 * behaviour shown here.
 */
public final class StartupSafeguard {
    /**
     * Starts as false. As an AtomicBoolean, its value can be read, set or compare-and-set
     * atomically from any thread without extra locking.
     */
    private AtomicBoolean startupPending = new AtomicBoolean(false);

    /**
     * Returns a new 41-element array whose contents depend only on i. Slot 0 is the seed, and the
     * later lines build a dependency chain outward from it, with each slot computed from one that
     * is already set.
     */
    private char[] decodeChars02(int i) {
        // A fresh array is allocated on every call, so callers never share state and may change
        // the result freely.
        char[] cArr = new char[41];
        // The int XOR keeps all 32 bits, but the char cast keeps only the low 16. Two arguments
        // that differ only above bit 15 therefore give the same array, and a negative intermediate
        // wraps into the 0 to 65535 range.
        cArr[0] = (char) (-14209 ^ i);
        cArr[20] = (char) (cArr[0] ^ 4);
        cArr[23] = (char) (cArr[20] ^ 69);
        cArr[18] = (char) (cArr[20] ^ 10);
        cArr[7] = (char) (cArr[20] ^ 38);
        cArr[4] = (char) (cArr[0] ^ 24);
        cArr[37] = (char) (cArr[23] ^ 68);
        cArr[30] = (char) (cArr[23] ^ 84);
        // Because every element is the seed XORed with a fixed combination of constants, flipping
        // one low bit of i flips that same bit in every element. For example, XORing i with 1
        // toggles bit 0 throughout the array.
        cArr[16] = (char) (cArr[30] ^ 17);
        cArr[17] = (char) (cArr[7] ^ 32);
        cArr[11] = (char) (cArr[0] ^ 9);
        cArr[2] = (char) (cArr[17] ^ 2);
        cArr[13] = (char) (cArr[18] ^ 1);
        cArr[35] = (char) (cArr[16] ^ 17);
        cArr[9] = (char) (cArr[16] ^ 4);
        cArr[29] = (char) (cArr[35] ^ 84);
        cArr[40] = (char) (cArr[37] ^ 94);
        cArr[1] = (char) (cArr[16] ^ 11);
        cArr[31] = (char) (cArr[29] ^ 65);
        cArr[27] = (char) (cArr[35] ^ 21);
        cArr[21] = (char) (cArr[30] ^ 6);
        cArr[5] = (char) (cArr[29] ^ 90);
        cArr[8] = (char) (cArr[35] ^ 6);
        cArr[12] = (char) (cArr[29] ^ 97);
        cArr[6] = (char) (cArr[13] ^ 11);
        cArr[25] = (char) (cArr[16] ^ 9);
        cArr[15] = (char) (cArr[6] ^ 55);
        cArr[26] = (char) (cArr[15] ^ 55);
        cArr[10] = (char) (cArr[9] ^ 18);
        cArr[34] = (char) (cArr[16] ^ 0);
        cArr[33] = (char) (cArr[37] ^ 3);
        cArr[3] = (char) (cArr[13] ^ 2);
        cArr[19] = (char) (cArr[15] ^ 36);
        cArr[22] = (char) (cArr[31] ^ 77);
        cArr[39] = (char) (cArr[29] ^ 88);
        cArr[24] = (char) (cArr[20] ^ 6);
        cArr[38] = (char) (cArr[37] ^ 1);
        cArr[36] = (char) (cArr[23] ^ 0);
        cArr[32] = (char) (cArr[4] ^ 11);
        cArr[14] = (char) (cArr[21] ^ 22);
        cArr[28] = (char) (cArr[9] ^ 19);
        return cArr;
    }

    /**
     * Single-element variant: the whole result is the seed constant XORed with i and cast to char,
     * with no derived slots.
     */
    private char[] decodeChars03(int i) {
        return new char[]{(char) (-32465 ^ i)};
    }

    /**
     * Same single-character form as decodeChars03 with a different constant, so the same i gives a
     * different character here than there.
     */
    private char[] decodeChars04(int i) {
        return new char[]{(char) (-24298 ^ i)};
    }

    /**
     * Builds a 33-element array seeded at slot 4 instead of slot 0, which shows that the seed slot
     * can be any index. Only the order of the assignments decides what can be computed from what.
     */
    private char[] decodeChars05(int i) {
        char[] cArr = new char[33];
        cArr[4] = (char) (-16700 ^ i);
        // XOR with 0 copies the seed unchanged, so slots 26 and 4 always hold the same character.
        cArr[26] = (char) (cArr[4] ^ 0);
        cArr[24] = (char) (cArr[4] ^ 14);
        cArr[25] = (char) (cArr[4] ^ 19);
        cArr[10] = (char) (cArr[24] ^ 6);
        cArr[23] = (char) (cArr[26] ^ 21);
        cArr[11] = (char) (cArr[25] ^ 30);
        cArr[28] = (char) (cArr[11] ^ 9);
        cArr[9] = (char) (cArr[28] ^ 3);
        cArr[18] = (char) (cArr[25] ^ 31);
        cArr[20] = (char) (cArr[23] ^ 65);
        cArr[27] = (char) (cArr[11] ^ 11);
        cArr[7] = (char) (cArr[28] ^ 13);
        cArr[31] = (char) (cArr[4] ^ 12);
        cArr[8] = (char) (cArr[31] ^ 50);
        cArr[14] = (char) (cArr[25] ^ 19);
        cArr[16] = (char) (cArr[23] ^ 28);
        cArr[5] = (char) (cArr[28] ^ 17);
        cArr[21] = (char) (cArr[24] ^ 48);
        cArr[29] = (char) (cArr[21] ^ 113);
        cArr[3] = (char) (cArr[5] ^ 4);
        cArr[2] = (char) (cArr[14] ^ 21);
        cArr[19] = (char) (cArr[5] ^ 16);
        cArr[1] = (char) (cArr[9] ^ 9);
        cArr[30] = (char) (cArr[16] ^ 16);
        cArr[32] = (char) (cArr[28] ^ 9);
        cArr[6] = (char) (cArr[23] ^ 23);
        cArr[22] = (char) (cArr[9] ^ 21);
        cArr[12] = (char) (cArr[26] ^ 4);
        cArr[0] = (char) (cArr[2] ^ 28);
        cArr[17] = (char) (cArr[11] ^ 51);
        cArr[13] = (char) (cArr[8] ^ 47);
        cArr[15] = (char) (cArr[19] ^ 16);
        return cArr;
    }

    /**
     * Builds a 38-element array seeded at slot 34. Slot 0 is written only near the end, because it
     * is derived from slot 6, which in turn needs slot 5.
     */
    private char[] decodeChars01(int i) {
        char[] cArr = new char[38];
        cArr[34] = (char) (-14537 ^ i);
        cArr[30] = (char) (cArr[34] ^ 30);
        cArr[18] = (char) (cArr[34] ^ 97);
        cArr[20] = (char) (cArr[30] ^ 48);
        cArr[28] = (char) (cArr[30] ^ 10);
        cArr[23] = (char) (cArr[28] ^ 117);
        cArr[5] = (char) (cArr[28] ^ 57);
        cArr[36] = (char) (cArr[34] ^ 15);
        cArr[4] = (char) (cArr[5] ^ 13);
        cArr[12] = (char) (cArr[30] ^ 24);
        cArr[2] = (char) (cArr[18] ^ 71);
        cArr[13] = (char) (cArr[12] ^ 5);
        cArr[19] = (char) (cArr[12] ^ 36);
        cArr[22] = (char) (cArr[5] ^ 9);
        cArr[15] = (char) (cArr[36] ^ 29);
        cArr[32] = (char) (cArr[15] ^ 23);
        cArr[35] = (char) (cArr[34] ^ 13);
        cArr[33] = (char) (cArr[32] ^ 22);
        cArr[25] = (char) (cArr[35] ^ 108);
        cArr[37] = (char) (cArr[5] ^ 69);
        cArr[10] = (char) (cArr[32] ^ 23);
        cArr[11] = (char) (cArr[13] ^ 11);
        cArr[27] = (char) (cArr[36] ^ 12);
        cArr[7] = (char) (cArr[20] ^ 88);
        cArr[9] = (char) (cArr[12] ^ 111);
        cArr[24] = (char) (cArr[19] ^ 82);
        cArr[26] = (char) (cArr[13] ^ 106);
        cArr[8] = (char) (cArr[19] ^ 67);
        cArr[17] = (char) (cArr[12] ^ 107);
        cArr[16] = (char) (cArr[15] ^ 122);
        cArr[6] = (char) (cArr[5] ^ 76);
        cArr[29] = (char) (cArr[33] ^ 1);
        cArr[14] = (char) (cArr[4] ^ 52);
        cArr[0] = (char) (cArr[6] ^ 83);
        cArr[21] = (char) (cArr[29] ^ 55);
        cArr[1] = (char) (cArr[18] ^ 73);
        cArr[31] = (char) (cArr[4] ^ 32);
        cArr[3] = (char) (cArr[14] ^ 59);
        return cArr;
    }

    /**
     * Another one-character helper. Its output is simply the constant XOR i, truncated to 16 bits.
     */
    private char[] decodeChars15(int i) {
        return new char[]{(char) (-19438 ^ i)};
    }

    /**
     * Builds a 28-element array. Unlike most helpers here, its seed constant is positive, but the
     * char cast still reduces the result to 16 bits in the same way.
     */
    private char[] decodeChars16(int i) {
        char[] cArr = new char[28];
        cArr[14] = (char) (28637 ^ i);
        cArr[25] = (char) (cArr[14] ^ 5);
        cArr[26] = (char) (cArr[14] ^ 16);
        cArr[20] = (char) (cArr[25] ^ 14);
        cArr[24] = (char) (cArr[20] ^ 12);
        cArr[0] = (char) (cArr[24] ^ 5);
        // Zero masks make duplicates: slot 19 equals slot 14, and slots 11 and 24 are equal too.
        // Slots 17, 22 and 27 all use the same mask from slot 25, so they are identical.
        cArr[19] = (char) (cArr[14] ^ 0);
        cArr[27] = (char) (cArr[25] ^ 51);
        cArr[12] = (char) (cArr[25] ^ 13);
        cArr[13] = (char) (cArr[26] ^ 13);
        cArr[4] = (char) (cArr[12] ^ 4);
        cArr[17] = (char) (cArr[25] ^ 51);
        cArr[5] = (char) (cArr[4] ^ 11);
        cArr[11] = (char) (cArr[24] ^ 0);
        cArr[7] = (char) (cArr[20] ^ 23);
        cArr[15] = (char) (cArr[0] ^ 29);
        cArr[22] = (char) (cArr[25] ^ 51);
        cArr[23] = (char) (cArr[17] ^ 48);
        cArr[18] = (char) (cArr[11] ^ 2);
        cArr[1] = (char) (cArr[18] ^ 9);
        cArr[9] = (char) (cArr[26] ^ 28);
        cArr[6] = (char) (cArr[23] ^ 28);
        cArr[2] = (char) (cArr[5] ^ 23);
        cArr[3] = (char) (cArr[0] ^ 52);
        cArr[8] = (char) (cArr[9] ^ 23);
        cArr[16] = (char) (cArr[11] ^ 11);
        cArr[21] = (char) (cArr[6] ^ 0);
        cArr[10] = (char) (cArr[3] ^ 0);
        return cArr;
    }

    /**
     * Builds the longest array in the class, 43 elements, seeded at slot 16. Every other slot is
     * reached by a chain of XORs that begins there.
     */
    private char[] decodeChars06(int i) {
        char[] cArr = new char[43];
        cArr[16] = (char) (-13497 ^ i);
        cArr[24] = (char) (cArr[16] ^ 71);
        cArr[34] = (char) (cArr[24] ^ 75);
        // Slots 3 and 24 both apply mask 71 to slot 16, so they always match, and slot 36 then
        // XORs 71 back to recover the seed value.
        cArr[9] = (char) (cArr[16] ^ 16);
        cArr[6] = (char) (cArr[34] ^ 12);
        cArr[31] = (char) (cArr[16] ^ 29);
        cArr[41] = (char) (cArr[6] ^ 4);
        cArr[10] = (char) (cArr[31] ^ 90);
        cArr[15] = (char) (cArr[24] ^ 65);
        cArr[3] = (char) (cArr[16] ^ 71);
        cArr[0] = (char) (cArr[34] ^ 6);
        cArr[4] = (char) (cArr[10] ^ 79);
        cArr[29] = (char) (cArr[3] ^ 79);
        cArr[2] = (char) (cArr[3] ^ 67);
        cArr[26] = (char) (cArr[41] ^ 2);
        cArr[23] = (char) (cArr[31] ^ 17);
        cArr[11] = (char) (cArr[15] ^ 14);
        cArr[40] = (char) (cArr[9] ^ 1);
        cArr[36] = (char) (cArr[24] ^ 71);
        cArr[30] = (char) (cArr[2] ^ 1);
        cArr[25] = (char) (cArr[30] ^ 31);
        cArr[32] = (char) (cArr[3] ^ 71);
        cArr[5] = (char) (cArr[25] ^ 31);
        cArr[27] = (char) (cArr[16] ^ 10);
        cArr[33] = (char) (cArr[40] ^ 21);
        cArr[12] = (char) (cArr[15] ^ 1);
        cArr[14] = (char) (cArr[5] ^ 30);
        cArr[20] = (char) (cArr[24] ^ 70);
        cArr[1] = (char) (cArr[24] ^ 65);
        cArr[21] = (char) (cArr[25] ^ 28);
        cArr[18] = (char) (cArr[1] ^ 65);
        cArr[28] = (char) (cArr[11] ^ 8);
        cArr[8] = (char) (cArr[18] ^ 79);
        cArr[37] = (char) (cArr[23] ^ 11);
        cArr[42] = (char) (cArr[10] ^ 66);
        cArr[38] = (char) (cArr[21] ^ 10);
        cArr[35] = (char) (cArr[32] ^ 5);
        cArr[22] = (char) (cArr[31] ^ 26);
        cArr[19] = (char) (cArr[30] ^ 28);
        cArr[39] = (char) (cArr[10] ^ 0);
        cArr[17] = (char) (cArr[4] ^ 5);
        cArr[13] = (char) (cArr[32] ^ 13);
        cArr[7] = (char) (cArr[8] ^ 17);
        return cArr;
    }

    /**
     * Builds a 41-element array seeded at slot 23. Slots 7 and 8 both come from slot 0 with mask
     * 66, so they are always equal.
     */
    private char[] decodeChars07(int i) {
        char[] cArr = new char[41];
        cArr[23] = (char) (14851 ^ i);
        cArr[16] = (char) (cArr[23] ^ 35);
        // Slot 39 must be set here, before slots 21 and 26 are derived from it. Many later slots
        // depend on those two.
        cArr[39] = (char) (cArr[23] ^ 54);
        cArr[21] = (char) (cArr[39] ^ 49);
        cArr[26] = (char) (cArr[39] ^ 96);
        cArr[17] = (char) (cArr[26] ^ 100);
        cArr[4] = (char) (cArr[21] ^ 2);
        cArr[0] = (char) (cArr[4] ^ 18);
        cArr[37] = (char) (cArr[0] ^ 54);
        cArr[40] = (char) (cArr[37] ^ 108);
        cArr[38] = (char) (cArr[17] ^ 4);
        cArr[31] = (char) (cArr[26] ^ 117);
        cArr[8] = (char) (cArr[0] ^ 66);
        cArr[34] = (char) (cArr[31] ^ 6);
        cArr[7] = (char) (cArr[0] ^ 66);
        cArr[18] = (char) (cArr[4] ^ 72);
        cArr[33] = (char) (cArr[17] ^ 9);
        cArr[27] = (char) (cArr[26] ^ 18);
        cArr[20] = (char) (cArr[31] ^ 103);
        cArr[10] = (char) (cArr[26] ^ 26);
        cArr[15] = (char) (cArr[38] ^ 23);
        cArr[19] = (char) (cArr[21] ^ 79);
        cArr[13] = (char) (cArr[0] ^ 52);
        cArr[29] = (char) (cArr[37] ^ 22);
        cArr[36] = (char) (cArr[34] ^ 2);
        cArr[5] = (char) (cArr[21] ^ 15);
        cArr[35] = (char) (cArr[26] ^ 113);
        cArr[12] = (char) (cArr[5] ^ 37);
        cArr[9] = (char) (cArr[23] ^ 68);
        cArr[25] = (char) (cArr[19] ^ 12);
        cArr[3] = (char) (cArr[37] ^ 43);
        cArr[30] = (char) (cArr[12] ^ 12);
        cArr[11] = (char) (cArr[35] ^ 16);
        cArr[28] = (char) (cArr[37] ^ 109);
        cArr[22] = (char) (cArr[26] ^ 93);
        cArr[1] = (char) (cArr[27] ^ 73);
        cArr[32] = (char) (cArr[17] ^ 0);
        cArr[2] = (char) (cArr[22] ^ 8);
        cArr[14] = (char) (cArr[10] ^ 123);
        cArr[6] = (char) (cArr[32] ^ 118);
        cArr[24] = (char) (cArr[10] ^ 77);
        return cArr;
    }

    /**
     * Builds a 14-element array seeded at slot 6. Most slots derive either directly from the seed
     * or from slot 11.
     */
    private char[] decodeChars08(int i) {
        char[] cArr = new char[14];
        cArr[6] = (char) (15392 ^ i);
        cArr[0] = (char) (cArr[6] ^ 101);
        cArr[11] = (char) (cArr[0] ^ 103);
        cArr[1] = (char) (cArr[6] ^ 35);
        cArr[5] = (char) (cArr[6] ^ 45);
        cArr[7] = (char) (cArr[11] ^ 2);
        cArr[3] = (char) (cArr[6] ^ 28);
        cArr[8] = (char) (cArr[1] ^ 56);
        cArr[10] = (char) (cArr[8] ^ 29);
        cArr[12] = (char) (cArr[11] ^ 8);
        cArr[13] = (char) (cArr[11] ^ 87);
        cArr[4] = (char) (cArr[6] ^ 27);
        cArr[2] = (char) (cArr[11] ^ 12);
        cArr[9] = (char) (cArr[8] ^ 32);
        return cArr;
    }

    /**
     * Builds a 16-element array seeded at slot 3, with slot 4 as the main intermediate for the
     * rest.
     */
    private char[] decodeChars09(int i) {
        char[] cArr = new char[16];
        cArr[3] = (char) (-20015 ^ i);
        cArr[4] = (char) (cArr[3] ^ 6);
        cArr[7] = (char) (cArr[4] ^ 39);
        // A zero mask makes slot 0 a copy of slot 7. Likewise, slot 12 copies slot 5 further down.
        cArr[0] = (char) (cArr[7] ^ 0);
        cArr[9] = (char) (cArr[4] ^ 18);
        cArr[13] = (char) (cArr[4] ^ 21);
        cArr[15] = (char) (cArr[9] ^ 2);
        cArr[6] = (char) (cArr[4] ^ 4);
        cArr[2] = (char) (cArr[15] ^ 5);
        cArr[5] = (char) (cArr[7] ^ 38);
        cArr[11] = (char) (cArr[13] ^ 6);
        cArr[12] = (char) (cArr[5] ^ 0);
        cArr[10] = (char) (cArr[9] ^ 3);
        cArr[1] = (char) (cArr[0] ^ 39);
        cArr[14] = (char) (cArr[5] ^ 7);
        cArr[8] = (char) (cArr[0] ^ 50);
        return cArr;
    }

    /**
     * All three slots hold the same character, because slots 1 and 2 are slot 0 XORed with 0. For
     * example, the argument 32576 gives three NUL characters.
     */
    private char[] decodeChars102(int i) {
        char[] cArr = new char[3];
        cArr[0] = (char) (32576 ^ i);
        cArr[1] = (char) (cArr[0] ^ 0);
        cArr[2] = (char) (cArr[0] ^ 0);
        return cArr;
    }

    /**
     * Builds an 18-element array seeded in its last slot, 17, and works backwards through slots 14
     * and 9.
     */
    private char[] decodeChars11(int i) {
        char[] cArr = new char[18];
        cArr[17] = (char) (30252 ^ i);
        cArr[14] = (char) (cArr[17] ^ 66);
        cArr[7] = (char) (cArr[14] ^ 124);
        // Slot 9 is slot 14 XOR 66, and slot 14 is the seed XOR 66, so the two masks cancel and
        // slot 9 always equals slot 17.
        cArr[9] = (char) (cArr[14] ^ 66);
        cArr[12] = (char) (cArr[9] ^ 31);
        cArr[3] = (char) (cArr[7] ^ 51);
        cArr[13] = (char) (cArr[9] ^ 9);
        cArr[5] = (char) (cArr[9] ^ 5);
        cArr[11] = (char) (cArr[12] ^ 18);
        cArr[6] = (char) (cArr[3] ^ 2);
        cArr[15] = (char) (cArr[17] ^ 20);
        cArr[8] = (char) (cArr[14] ^ 75);
        cArr[1] = (char) (cArr[15] ^ 1);
        cArr[2] = (char) (cArr[5] ^ 7);
        cArr[0] = (char) (cArr[9] ^ 40);
        cArr[16] = (char) (cArr[1] ^ 20);
        cArr[4] = (char) (cArr[8] ^ 8);
        cArr[10] = (char) (cArr[4] ^ 8);
        return cArr;
    }

    /**
     * Two-character result. Slot 0 is slot 1 with mask 28 (binary 11100), so the two characters
     * differ only in bits 2, 3 and 4.
     */
    private char[] decodeChars12(int i) {
        char[] cArr = new char[2];
        cArr[1] = (char) (-6332 ^ i);
        cArr[0] = (char) (cArr[1] ^ 28);
        return cArr;
    }

    /**
     * This is the only static helper, so it can run without a StartupSafeguard instance. Like the
     * others, it is deterministic for a given i.
     */
    private static char[] decodeChars13(int i) {
        char[] cArr = new char[16];
        cArr[6] = (char) (-4530 ^ i);
        cArr[14] = (char) (cArr[6] ^ 2);
        cArr[2] = (char) (cArr[14] ^ 19);
        cArr[10] = (char) (cArr[14] ^ 23);
        cArr[0] = (char) (cArr[14] ^ 33);
        cArr[15] = (char) (cArr[0] ^ 55);
        cArr[4] = (char) (cArr[15] ^ 16);
        cArr[1] = (char) (cArr[14] ^ 6);
        cArr[9] = (char) (cArr[1] ^ 18);
        cArr[8] = (char) (cArr[15] ^ 5);
        // Slots 3 and 14 both apply mask 2 to slot 6, so they are equal. Slots 2 and 13 share mask
        // 19 from slot 14 and match as well.
        cArr[3] = (char) (cArr[6] ^ 2);
        cArr[13] = (char) (cArr[14] ^ 19);
        cArr[5] = (char) (cArr[10] ^ 16);
        cArr[7] = (char) (cArr[15] ^ 55);
        cArr[11] = (char) (cArr[3] ^ 21);
        cArr[12] = (char) (cArr[3] ^ 7);
        return cArr;
    }

    /**
     * Builds a 35-element array seeded at slot 27. Several slot pairs, such as 5 and 34 or 10 and
     * 31, use identical masks on the same source and always match.
     */
    private char[] decodeChars14(int i) {
        char[] cArr = new char[35];
        cArr[27] = (char) (-22768 ^ i);
        cArr[12] = (char) (cArr[27] ^ 13);
        cArr[22] = (char) (cArr[12] ^ 0);
        cArr[14] = (char) (cArr[27] ^ 17);
        cArr[29] = (char) (cArr[22] ^ 15);
        cArr[3] = (char) (cArr[27] ^ 77);
        cArr[0] = (char) (cArr[22] ^ 13);
        cArr[4] = (char) (cArr[3] ^ 79);
        cArr[26] = (char) (cArr[14] ^ 29);
        cArr[28] = (char) (cArr[12] ^ 7);
        cArr[23] = (char) (cArr[28] ^ 12);
        cArr[8] = (char) (cArr[12] ^ 15);
        cArr[25] = (char) (cArr[28] ^ 26);
        cArr[24] = (char) (cArr[3] ^ 0);
        cArr[13] = (char) (cArr[3] ^ 74);
        cArr[11] = (char) (cArr[3] ^ 79);
        cArr[2] = (char) (cArr[8] ^ 12);
        cArr[16] = (char) (cArr[12] ^ 7);
        cArr[21] = (char) (cArr[12] ^ 1);
        cArr[1] = (char) (cArr[27] ^ 12);
        cArr[32] = (char) (cArr[29] ^ 25);
        cArr[34] = (char) (cArr[4] ^ 13);
        cArr[5] = (char) (cArr[4] ^ 13);
        cArr[9] = (char) (cArr[27] ^ 26);
        cArr[18] = (char) (cArr[14] ^ 92);
        cArr[20] = (char) (cArr[22] ^ 6);
        cArr[17] = (char) (cArr[21] ^ 11);
        cArr[10] = (char) (cArr[2] ^ 67);
        cArr[31] = (char) (cArr[2] ^ 67);
        // Slot 33 undoes the mask that produced slot 10, so it equals slot 2.
        cArr[33] = (char) (cArr[10] ^ 67);
        cArr[6] = (char) (cArr[1] ^ 6);
        cArr[15] = (char) (cArr[11] ^ 14);
        cArr[30] = (char) (cArr[16] ^ 5);
        cArr[7] = (char) (cArr[8] ^ 17);
        cArr[19] = (char) (cArr[6] ^ 25);
        return cArr;
    }

    /**
     * Four-character result seeded at slot 1. Slot 3 depends on slot 2, so slot 2 has to be
     * computed first.
     */
    private char[] decodeChars172(int i) {
        char[] cArr = new char[4];
        cArr[1] = (char) (24305 ^ i);
        cArr[2] = (char) (cArr[1] ^ 19);
        cArr[0] = (char) (cArr[1] ^ 80);
        cArr[3] = (char) (cArr[2] ^ 67);
        return cArr;
    }
}
