/*
 * Produces fixed-length char arrays from an int seed, with a separate private helper for each
 * array length and layout. In every helper only one element is computed from the seed; each later
 * element is the XOR of an element already filled and a fixed constant. So every element equals
 * the seeded element XOR a constant that does not depend on the seed. The helpers share no fields
 * and call nothing else, so they may run in any order and from any thread, and each call returns a
 * newly allocated array.
 */
package com.alipay.mobile.nebulacore.plugin;
import com.alipay.mobile.h5container.api.H5SimplePlugin;

/**
 * Extends H5SimplePlugin and adds only private array builders, none of which reads or writes
 * instance state.
 */
public class H5EmbedViewPlugin extends H5SimplePlugin {
    // Each decodeSegment method rebuilds a char array from the seed through a chain of XORs.
    private char[] decodeSegment1(int seed) {
        char[] c = new char[23];
        // The cast to char keeps only the low 16 bits of the XOR, so two seeds that differ only
        // above bit 15 yield the same array.
        c[4] = (char) (1224 ^ seed);
        c[0] = (char) (c[4] ^ 23);
        c[2] = (char) (c[0] ^ 28);
        c[19] = (char) (c[4] ^ '\f');
        c[12] = (char) (c[4] ^ 0);
        c[15] = (char) (c[19] ^ 0);
        c[20] = (char) (c[2] ^ '\n');
        c[13] = (char) (c[12] ^ 1);
        c[6] = (char) (c[2] ^ ' ');
        c[5] = (char) (c[20] ^ 22);
        c[22] = (char) (c[13] ^ 'D');
        c[21] = (char) (c[19] ^ 'S');
        c[1] = (char) (c[13] ^ 1);
        c[10] = (char) (c[0] ^ 31);
        c[7] = (char) (c[0] ^ 23);
        c[9] = (char) (c[19] ^ ',');
        c[18] = (char) (c[22] ^ 0);
        c[11] = (char) (c[7] ^ 7);
        c[14] = (char) (c[11] ^ '4');
        c[3] = (char) (c[18] ^ 'D');
        c[16] = (char) (c[6] ^ '+');
        c[8] = (char) (c[16] ^ 18);
        c[17] = (char) (c[0] ^ 5);
        return c;
    }

    /**
     * Returns 18 chars seeded at c[0]; c[8] copies c[13] through an XOR with 0.
     */
    private char[] decodeSegment2(int seed) {
        char[] c = new char[18];
        c[0] = (char) (29077 ^ seed);
        c[17] = (char) (c[0] ^ '+');
        c[10] = (char) (c[17] ^ 17);
        c[13] = (char) (c[10] ^ 17);
        c[3] = (char) (c[17] ^ '\n');
        c[14] = (char) (c[0] ^ '#');
        c[8] = (char) (c[13] ^ 0);
        c[5] = (char) (c[13] ^ 21);
        c[6] = (char) (c[5] ^ 31);
        c[4] = (char) (c[3] ^ 2);
        c[9] = (char) (c[3] ^ 1);
        c[11] = (char) (c[6] ^ 'A');
        c[7] = (char) (c[17] ^ 11);
        c[2] = (char) (c[10] ^ '7');
        c[1] = (char) (c[14] ^ '/');
        c[15] = (char) (c[17] ^ '\n');
        c[12] = (char) (c[15] ^ 29);
        c[16] = (char) (c[5] ^ 6);
        return c;
    }

    /**
     * Returns 18 chars seeded at c[5]; c[2] is an exact copy of it, since the XOR constant is 0.
     */
    private char[] decodeSegment3(int seed) {
        char[] c = new char[18];
        c[5] = (char) (27302 ^ seed);
        c[13] = (char) (c[5] ^ '+');
        c[14] = (char) (c[13] ^ 11);
        c[17] = (char) (c[14] ^ 'N');
        c[2] = (char) (c[5] ^ 0);
        c[8] = (char) (c[2] ^ '!');
        c[9] = (char) (c[14] ^ 3);
        c[6] = (char) (c[14] ^ ',');
        c[0] = (char) (c[14] ^ 7);
        c[7] = (char) (c[14] ^ '-');
        c[11] = (char) (c[14] ^ 1);
        c[15] = (char) (c[9] ^ 25);
        c[10] = (char) (c[8] ^ 31);
        c[16] = (char) (c[8] ^ 'U');
        c[12] = (char) (c[5] ^ ' ');
        c[4] = (char) (c[11] ^ 24);
        c[1] = (char) (c[4] ^ 4);
        c[3] = (char) (c[11] ^ '\n');
        return c;
    }

    /**
     * Returns 5 chars. Folding the chain: c[4] = c[0]^42, c[1] = c[0]^(42^61) = c[0]^23, c[2] =
     * c[0]^19 and c[3] = c[0]^(19^13) = c[0]^30, so the four later chars are fixed offsets of
     * c[0].
     */
    private char[] decodeSegment4(int seed) {
        char[] c = new char[5];
        c[0] = (char) (17824 ^ seed);
        c[4] = (char) (c[0] ^ '*');
        c[1] = (char) (c[4] ^ 61);
        c[2] = (char) (c[1] ^ 4);
        c[3] = (char) (c[2] ^ '\r');
        return c;
    }

    /**
     * Returns 18 chars seeded at c[17]. The negative literal sets the high bits of the int XOR,
     * but the char cast discards them, so only the seed's low 16 bits affect the output.
     */
    private char[] decodeSegment5(int seed) {
        char[] c = new char[18];
        c[17] = (char) (-29134 ^ seed);
        c[4] = (char) (c[17] ^ '\b');
        c[10] = (char) (c[4] ^ 25);
        c[0] = (char) (c[10] ^ ':');
        c[11] = (char) (c[0] ^ '`');
        c[5] = (char) (c[17] ^ 21);
        c[1] = (char) (c[0] ^ '\f');
        c[14] = (char) (c[0] ^ '#');
        c[15] = (char) (c[5] ^ 31);
        c[9] = (char) (c[10] ^ 26);
        c[8] = (char) (c[10] ^ 17);
        c[12] = (char) (c[1] ^ '0');
        c[3] = (char) (c[12] ^ 29);
        c[2] = (char) (c[8] ^ '&');
        c[16] = (char) (c[8] ^ 19);
        c[6] = (char) (c[2] ^ ',');
        c[13] = (char) (c[12] ^ 23);
        c[7] = (char) (c[12] ^ 28);
        return c;
    }

    /**
     * Returns 16 chars seeded at c[11]; c[5] and c[15] are both c[12]^'i' and so are always equal.
     */
    private char[] decodeSegment6(int seed) {
        char[] c = new char[16];
        c[11] = (char) (17030 ^ seed);
        c[12] = (char) (c[11] ^ '=');
        c[5] = (char) (c[12] ^ 'i');
        c[15] = (char) (c[12] ^ 'i');
        c[1] = (char) (c[12] ^ '>');
        c[9] = (char) (c[15] ^ 'E');
        c[3] = (char) (c[9] ^ 17);
        c[8] = (char) (c[5] ^ 'R');
        c[4] = (char) (c[3] ^ 28);
        c[10] = (char) (c[8] ^ 28);
        c[6] = (char) (c[9] ^ 21);
        c[14] = (char) (c[12] ^ 's');
        c[13] = (char) (c[12] ^ '-');
        c[2] = (char) (c[9] ^ '\f');
        c[0] = (char) (c[14] ^ 26);
        c[7] = (char) (c[3] ^ 21);
        return c;
    }

    /**
     * Returns 6 chars. Folding the chain from c[1]: c[4] = c[1]^12, c[5] = c[1]^17, c[2] = c[1]^7,
     * c[3] = c[1]^13 and c[0] = c[1]^19.
     */
    private char[] decodeSegment7(int seed) {
        char[] c = new char[6];
        c[1] = (char) (6199 ^ seed);
        c[4] = (char) (c[1] ^ '\f');
        c[5] = (char) (c[4] ^ 29);
        c[2] = (char) (c[4] ^ 11);
        c[3] = (char) (c[4] ^ 1);
        c[0] = (char) (c[1] ^ 19);
        return c;
    }

    /**
     * Static, unlike most of the others, but like them it touches no state. Folding from c[6]:
     * c[0], c[2] and c[4] are all c[6]^17, because each extra step XORs with 0; c[5] = c[6]^26 and
     * c[1] = c[6]^24.
     */
    private static char[] decodeSegment8(int seed) {
        char[] c = new char[7];
        c[6] = (char) (-11089 ^ seed);
        c[3] = (char) (c[6] ^ 25);
        c[4] = (char) (c[3] ^ '\b');
        c[0] = (char) (c[4] ^ 0);
        c[5] = (char) (c[4] ^ 11);
        c[2] = (char) (c[0] ^ 0);
        c[1] = (char) (c[2] ^ '\t');
        return c;
    }

    /**
     * Returns 10 chars seeded at c[3]; no element is a plain copy of another.
     */
    private char[] decodeSegment9(int seed) {
        char[] c = new char[10];
        c[3] = (char) (31875 ^ seed);
        c[2] = (char) (c[3] ^ 19);
        c[7] = (char) (c[3] ^ '*');
        c[1] = (char) (c[2] ^ 17);
        c[8] = (char) (c[3] ^ 'H');
        c[9] = (char) (c[8] ^ 26);
        c[4] = (char) (c[3] ^ 23);
        c[0] = (char) (c[1] ^ 'P');
        c[5] = (char) (c[4] ^ 11);
        c[6] = (char) (c[8] ^ 'N');
        return c;
    }

    /**
     * Returns 10 chars seeded at c[8]; c[0] = c[6]^10 and c[6] = c[5]^10, so c[0] equals c[5].
     */
    private char[] decodeSegment10(int seed) {
        char[] c = new char[10];
        c[8] = (char) (5703 ^ seed);
        c[4] = (char) (c[8] ^ 22);
        c[2] = (char) (c[4] ^ 26);
        c[7] = (char) (c[4] ^ '\b');
        c[5] = (char) (c[7] ^ 3);
        c[9] = (char) (c[2] ^ 24);
        c[6] = (char) (c[5] ^ '\n');
        c[0] = (char) (c[6] ^ '\n');
        c[1] = (char) (c[9] ^ 5);
        c[3] = (char) (c[7] ^ 30);
        return c;
    }

    /**
     * Returns 9 chars seeded at c[7]; c[1] is a copy of c[8] through an XOR with 0.
     */
    private char[] decodeSegment11(int seed) {
        char[] c = new char[9];
        c[7] = (char) (20203 ^ seed);
        c[6] = (char) (c[7] ^ '_');
        c[8] = (char) (c[6] ^ 'E');
        c[4] = (char) (c[7] ^ '[');
        c[1] = (char) (c[8] ^ 0);
        c[2] = (char) (c[8] ^ 'F');
        c[5] = (char) (c[1] ^ 'M');
        c[0] = (char) (c[8] ^ '\f');
        c[3] = (char) (c[6] ^ 23);
        return c;
    }

    /**
     * Returns 38 chars, the longest result. Several positions always match: c[19] and c[31] are
     * both c[13]^1, and c[0], c[21] and c[23] are all c[31]^23; c[1], c[4] and c[29] are all
     * c[32]^8.
     */
    private char[] decodeSegment12(int seed) {
        char[] c = new char[38];
        // If this seeded element changes by XOR with some value, every other element of the array
        // changes by XOR with that same value.
        c[13] = (char) (7882 ^ seed);
        c[31] = (char) (c[13] ^ 1);
        c[19] = (char) (c[13] ^ 1);
        c[21] = (char) (c[31] ^ 23);
        c[8] = (char) (c[21] ^ 5);
        c[17] = (char) (c[31] ^ 18);
        c[0] = (char) (c[31] ^ 23);
        c[3] = (char) (c[0] ^ 22);
        c[33] = (char) (c[21] ^ 23);
        c[26] = (char) (c[8] ^ 24);
        c[32] = (char) (c[17] ^ 26);
        c[10] = (char) (c[13] ^ '\t');
        c[28] = (char) (c[26] ^ 'O');
        c[29] = (char) (c[32] ^ '\b');
        c[18] = (char) (c[17] ^ 'W');
        c[4] = (char) (c[32] ^ '\b');
        c[14] = (char) (c[29] ^ '3');
        c[35] = (char) (c[28] ^ 'T');
        c[1] = (char) (c[32] ^ '\b');
        c[22] = (char) (c[10] ^ 2);
        c[6] = (char) (c[19] ^ '+');
        c[12] = (char) (c[35] ^ 17);
        c[11] = (char) (c[18] ^ 'B');
        c[16] = (char) (c[21] ^ 23);
        c[25] = (char) (c[33] ^ 3);
        c[5] = (char) (c[3] ^ 22);
        c[23] = (char) (c[31] ^ 23);
        c[30] = (char) (c[21] ^ 30);
        c[24] = (char) (c[28] ^ 0);
        c[15] = (char) (c[14] ^ '?');
        c[27] = (char) (c[10] ^ 31);
        c[36] = (char) (c[33] ^ '_');
        c[34] = (char) (c[3] ^ '\n');
        c[9] = (char) (c[6] ^ 11);
        c[20] = (char) (c[27] ^ 0);
        c[37] = (char) (c[29] ^ 'E');
        c[2] = (char) (c[14] ^ '8');
        c[7] = (char) (c[14] ^ '3');
        return c;
    }

    /**
     * Returns 8 chars seeded at c[5]; c[0] = c[5]^('S'^'P') = c[5]^3.
     */
    private char[] decodeSegment13(int seed) {
        char[] c = new char[8];
        c[5] = (char) (-25621 ^ seed);
        c[7] = (char) (c[5] ^ 'S');
        c[0] = (char) (c[7] ^ 'P');
        c[1] = (char) (c[7] ^ 'A');
        c[2] = (char) (c[0] ^ 2);
        c[6] = (char) (c[0] ^ 'J');
        c[4] = (char) (c[2] ^ 31);
        c[3] = (char) (c[6] ^ '[');
        return c;
    }

    /**
     * Static; returns 2 chars, and c[0] XOR c[1] is always 13 for any seed.
     */
    private static char[] decodeSegment14(int seed) {
        char[] c = new char[2];
        c[1] = (char) (4148 ^ seed);
        c[0] = (char) (c[1] ^ '\r');
        return c;
    }

    /**
     * Returns 33 chars seeded at c[27]; c[18] and c[28] are both c[17]^27 and so are equal.
     */
    private char[] decodeSegment15(int seed) {
        char[] c = new char[33];
        c[27] = (char) (2947 ^ seed);
        c[21] = (char) (c[27] ^ 'b');
        c[17] = (char) (c[21] ^ 'F');
        c[20] = (char) (c[17] ^ 6);
        c[11] = (char) (c[17] ^ '8');
        c[12] = (char) (c[27] ^ '7');
        c[0] = (char) (c[11] ^ '\"');
        c[15] = (char) (c[17] ^ '!');
        c[10] = (char) (c[27] ^ '5');
        c[32] = (char) (c[20] ^ 'T');
        c[8] = (char) (c[27] ^ '.');
        c[25] = (char) (c[0] ^ '\r');
        c[2] = (char) (c[17] ^ '\"');
        c[26] = (char) (c[20] ^ 16);
        c[23] = (char) (c[11] ^ '\'');
        c[28] = (char) (c[17] ^ 27);
        c[7] = (char) (c[2] ^ '5');
        c[24] = (char) (c[23] ^ 15);
        c[5] = (char) (c[15] ^ '6');
        c[9] = (char) (c[11] ^ '/');
        c[4] = (char) (c[26] ^ 3);
        c[30] = (char) (c[21] ^ 'C');
        c[3] = (char) (c[26] ^ 5);
        c[1] = (char) (c[21] ^ 1);
        c[31] = (char) (c[12] ^ '[');
        c[18] = (char) (c[17] ^ 27);
        c[13] = (char) (c[23] ^ 27);
        c[19] = (char) (c[13] ^ 6);
        c[29] = (char) (c[23] ^ '\b');
        c[16] = (char) (c[1] ^ 'V');
        c[14] = (char) (c[2] ^ '1');
        c[22] = (char) (c[26] ^ '!');
        c[6] = (char) (c[21] ^ 26);
        return c;
    }

    /**
     * Returns 10 chars seeded at c[4]; c[0] is a copy of c[9], and both are c[4]^'E'.
     */
    private char[] decodeSegment16(int seed) {
        char[] c = new char[10];
        c[4] = (char) (-9595 ^ seed);
        c[9] = (char) (c[4] ^ 'E');
        c[7] = (char) (c[4] ^ '<');
        c[2] = (char) (c[7] ^ '8');
        c[0] = (char) (c[9] ^ 0);
        c[3] = (char) (c[9] ^ 'R');
        c[6] = (char) (c[3] ^ 6);
        c[1] = (char) (c[4] ^ 21);
        c[8] = (char) (c[4] ^ '_');
        c[5] = (char) (c[7] ^ '7');
        return c;
    }

    /**
     * Returns 6 chars seeded at c[4]; c[0] = c[3]^15 = c[4]^(15^15), so c[0] always equals c[4].
     */
    private char[] decodeSegment17(int seed) {
        char[] c = new char[6];
        c[4] = (char) (15260 ^ seed);
        c[3] = (char) (c[4] ^ 15);
        c[5] = (char) (c[3] ^ 19);
        c[0] = (char) (c[3] ^ 15);
        c[1] = (char) (c[4] ^ '\r');
        c[2] = (char) (c[1] ^ '\f');
        return c;
    }

    /**
     * Static; returns 25 chars seeded at c[11]. c[3] and c[24] are both c[11]^10 and c[12] copies
     * c[24], so these three match; c[0] and c[5] are both c[3]^22.
     */
    private static char[] decodeSegment18(int seed) {
        char[] c = new char[25];
        c[11] = (char) (346 ^ seed);
        c[3] = (char) (c[11] ^ '\n');
        c[17] = (char) (c[11] ^ 28);
        c[21] = (char) (c[3] ^ 'D');
        c[24] = (char) (c[11] ^ '\n');
        c[5] = (char) (c[3] ^ 22);
        c[15] = (char) (c[17] ^ 6);
        c[0] = (char) (c[3] ^ 22);
        c[20] = (char) (c[15] ^ 17);
        c[9] = (char) (c[11] ^ 3);
        c[18] = (char) (c[15] ^ 21);
        c[2] = (char) (c[18] ^ 15);
        c[16] = (char) (c[5] ^ 23);
        c[1] = (char) (c[11] ^ 11);
        c[7] = (char) (c[11] ^ 1);
        c[13] = (char) (c[21] ^ 0);
        c[14] = (char) (c[21] ^ 'I');
        c[10] = (char) (c[0] ^ 19);
        c[23] = (char) (c[1] ^ 11);
        c[12] = (char) (c[24] ^ 0);
        c[19] = (char) (c[3] ^ 16);
        c[6] = (char) (c[24] ^ '\'');
        c[8] = (char) (c[19] ^ 25);
        c[4] = (char) (c[3] ^ 1);
        c[22] = (char) (c[2] ^ 11);
        return c;
    }
}
