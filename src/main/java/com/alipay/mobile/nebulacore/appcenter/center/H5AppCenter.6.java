/*
 * Holds one static H5AppProvider slot and a set of private static helpers, each of which turns an
 * int into a char array of fixed length. Each helper works alone: it XORs the argument with its
 * own constant to get one seed char, then fills every other slot by XORing a slot it has already
 * set with a small constant. As a result, every output char is the seed XOR a mask that never
 * changes. The helpers share no state, build a new array on every call and return it to the
 * caller, so no call order is required.
 */
package com.alipay.mobile.nebulacore.appcenter.center;
import com.alipay.mobile.nebula.provider.H5AppProvider;

public class H5AppCenter {
    /**
     * Static, so one provider reference is shared by every user of this class in its class loader;
     * none of the helpers below touch it.
     */
    private static H5AppProvider appProvider;

    // Each helper below rebuilds a character array from the given key: one seed
    // character is derived from the key, the others by XOR-chaining from it.
    private static char[] charsFrom79ff(int i) {
        // Slot 2 is the seed here. Because every other slot chains from it, the XOR of any two
        // output chars is the same for every i. For example, chars[4] is chars[0] ^ 5, which is
        // seed ^ 0x15 ^ 5 = seed ^ 0x10.
        char[] chars = new char[7];
        // The (char) cast keeps only the low 16 bits of the XOR, so ints that differ only above
        // bit 15 produce the same array.
        chars[2] = (char) (i ^ 0x79ff);
        chars[6] = (char) (chars[2] ^ 0xd);
        chars[0] = (char) (chars[2] ^ 0x15);
        chars[1] = (char) (chars[6] ^ 0x1a);
        chars[5] = (char) (chars[2] ^ 0x11);
        chars[4] = (char) (chars[0] ^ 5);
        chars[3] = (char) (chars[5] ^ 0x35);
        return chars;
    }

    private static char[] charsFrom4f96(int i) {
        // The seed goes in slot 0. Tracing the chain gives chars[2] = seed ^ 7 ^ 0x1c = seed ^
        // 0x1b and chars[3] = seed ^ 7 ^ 0x1b = seed ^ 0x1c, so all four slots differ from each
        // other.
        char[] chars = new char[4];
        chars[0] = (char) (i ^ 0x4f96);
        chars[1] = (char) (chars[0] ^ 7);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[3] = (char) (chars[1] ^ 0x1b);
        return chars;
    }

    private static char[] charsFrom39a2(int i) {
        char[] chars = new char[3];
        chars[0] = (char) (i ^ 0x39a2);
        chars[1] = (char) (chars[0] ^ 0x1f);
        // XOR with 0 copies the value, so chars[2] always equals chars[0] in this three-char
        // result.
        chars[2] = (char) (chars[0] ^ 0);
        return chars;
    }

    private static char[] charsFrom4b0b(int i) {
        char[] chars = new char[8];
        chars[4] = (char) (i ^ 0x4b0b);
        chars[0] = (char) (chars[4] ^ 3);
        chars[7] = (char) (chars[4] ^ 9);
        chars[1] = (char) (chars[7] ^ 0xb);
        chars[5] = (char) (chars[0] ^ 0x27);
        chars[2] = (char) (chars[4] ^ 5);
        chars[3] = (char) (chars[7] ^ 0x1b);
        chars[6] = (char) (chars[7] ^ 0xa);
        return chars;
    }

    private static char[] charsFrom25af(int i) {
        // This twelve-slot chain runs through several levels: chars[1] comes from chars[2], which
        // comes from chars[9], then chars[10], then the seed in slot 6. Changing an early constant
        // therefore shifts every char derived from it.
        char[] chars = new char[12];
        chars[6] = (char) (i ^ 0x25af);
        chars[10] = (char) (chars[6] ^ 0x31);
        chars[9] = (char) (chars[10] ^ 0x17);
        chars[2] = (char) (chars[9] ^ 0x1b);
        chars[0] = (char) (chars[10] ^ 0x3b);
        chars[8] = (char) (chars[6] ^ 7);
        chars[4] = (char) (chars[2] ^ 0x31);
        chars[7] = (char) (chars[2] ^ 0x33);
        chars[11] = (char) (chars[6] ^ 0x2e);
        chars[1] = (char) (chars[2] ^ 0x6a);
        chars[3] = (char) (chars[4] ^ 0xb);
        chars[5] = (char) (chars[2] ^ 0x3e);
        return chars;
    }

    private static char[] charsFrom23b2(int i) {
        // The shortest form: slot 0 is the seed and slot 1 differs from it only in bit 1 (mask 6 =
        // bits 1 and 2).
        char[] chars = new char[2];
        chars[0] = (char) (i ^ 0x23b2);
        chars[1] = (char) (chars[0] ^ 6);
        return chars;
    }

    private static char[] charsFrom152c(int i) {
        // Slot 2 seeds the eleven chars. Tracing chars[8] gives seed ^ 0xa ^ 3 = seed ^ 9, and
        // chars[6] is seed ^ 0xa ^ 9 = seed ^ 3.
        char[] chars = new char[11];
        chars[2] = (char) (i ^ 0x152c);
        chars[3] = (char) (chars[2] ^ 0xa);
        chars[8] = (char) (chars[3] ^ 3);
        chars[9] = (char) (chars[3] ^ 0x1f);
        chars[10] = (char) (chars[9] ^ 7);
        chars[6] = (char) (chars[3] ^ 9);
        chars[1] = (char) (chars[10] ^ 0x12);
        chars[0] = (char) (chars[10] ^ 0x1b);
        chars[7] = (char) (chars[2] ^ 0x2e);
        chars[5] = (char) (chars[2] ^ 8);
        chars[4] = (char) (chars[2] ^ 0xf);
        return chars;
    }

    private static char[] charsFromBcaa(int i) {
        char[] chars = new char[2];
        // The int constant has its upper 16 bits set, but those bits are dropped by the (char)
        // cast. The seed is simply the low 16 bits of i XOR 0xbcaa, and the result never depends
        // on i's upper half.
        chars[0] = (char) (i ^ 0xffffbcaa);
        // Slot 1 differs from slot 0 only in the lowest bit.
        chars[1] = (char) (chars[0] ^ 1);
        return chars;
    }

    private static char[] charsFromF741(int i) {
        // Slot 9 seeds sixteen chars. XOR with 0 makes chars[13] a copy of chars[1], so those two
        // positions always hold the same character.
        char[] chars = new char[16];
        chars[9] = (char) (i ^ 0xfffff741);
        chars[3] = (char) (chars[9] ^ 0xf);
        chars[15] = (char) (chars[3] ^ 0x4e);
        chars[5] = (char) (chars[15] ^ 0x48);
        chars[0] = (char) (chars[15] ^ 0x4c);
        chars[14] = (char) (chars[0] ^ 0xb);
        chars[2] = (char) (chars[15] ^ 0x55);
        chars[10] = (char) (chars[3] ^ 3);
        chars[8] = (char) (chars[3] ^ 0x1c);
        chars[6] = (char) (chars[2] ^ 0x25);
        chars[12] = (char) (chars[14] ^ 0x33);
        chars[11] = (char) (chars[12] ^ 0x27);
        chars[1] = (char) (chars[8] ^ 0x13);
        chars[13] = (char) (chars[1] ^ 0);
        chars[4] = (char) (chars[14] ^ 4);
        // chars[7] and chars[1] both come from chars[8] with the same mask 0x13, so they, and
        // chars[13], always match.
        chars[7] = (char) (chars[8] ^ 0x13);
        return chars;
    }

    private static char[] charsFrom2ca8(int i) {
        // Slot 3 is the seed. A worked mask: chars[5] = seed ^ 0x7d ^ 0x65 = seed ^ 0x18, and
        // chars[0] = seed ^ 0x7d ^ 0x5d = seed ^ 0x20.
        char[] chars = new char[8];
        chars[3] = (char) (i ^ 0x2ca8);
        chars[7] = (char) (chars[3] ^ 0x2f);
        chars[4] = (char) (chars[3] ^ 0x7d);
        chars[5] = (char) (chars[4] ^ 0x65);
        chars[1] = (char) (chars[3] ^ 0x29);
        chars[0] = (char) (chars[4] ^ 0x5d);
        chars[6] = (char) (chars[4] ^ 0x5e);
        chars[2] = (char) (chars[1] ^ 0x12);
        return chars;
    }

    private static char[] charsFrom30ee(int i) {
        // Slot 7 seeds ten chars. Chaining chars[0] through slots 3 and 8 gives seed ^ 0x17 ^ 0x30
        // ^ 0x11 = seed ^ 0x36.
        char[] chars = new char[10];
        chars[7] = (char) (i ^ 0x30ee);
        chars[9] = (char) (chars[7] ^ 0x39);
        chars[3] = (char) (chars[7] ^ 0x17);
        chars[4] = (char) (chars[7] ^ 0x34);
        chars[2] = (char) (chars[4] ^ 0xf);
        chars[6] = (char) (chars[3] ^ 0x27);
        chars[8] = (char) (chars[3] ^ 0x30);
        chars[5] = (char) (chars[7] ^ 0x26);
        chars[0] = (char) (chars[8] ^ 0x11);
        chars[1] = (char) (chars[4] ^ 5);
        return chars;
    }

    private static char[] charsFromD971(int i) {
        // The twenty-one slots are each written once, starting from slot 3. Several slots are two
        // or three steps from the seed, for example chars[19] via chars[7], chars[16], chars[20]
        // and chars[14].
        char[] chars = new char[21];
        chars[3] = (char) (i ^ 0xffffd971);
        chars[14] = (char) (chars[3] ^ 0x15);
        chars[20] = (char) (chars[14] ^ 0x41);
        chars[4] = (char) (chars[3] ^ 0x54);
        chars[16] = (char) (chars[20] ^ 0x53);
        chars[1] = (char) (chars[3] ^ 0x13);
        chars[11] = (char) (chars[1] ^ 0x37);
        chars[8] = (char) (chars[14] ^ 0xf);
        chars[6] = (char) (chars[20] ^ 0x41);
        chars[7] = (char) (chars[16] ^ 6);
        chars[2] = (char) (chars[4] ^ 0x45);
        chars[5] = (char) (chars[4] ^ 0x4c);
        chars[12] = (char) (chars[1] ^ 6);
        chars[9] = (char) (chars[20] ^ 0x43);
        chars[17] = (char) (chars[11] ^ 4);
        chars[0] = (char) (chars[6] ^ 0x41);
        chars[15] = (char) (chars[17] ^ 0x39);
        chars[13] = (char) (chars[2] ^ 0x17);
        chars[19] = (char) (chars[7] ^ 0x12);
        chars[18] = (char) (chars[19] ^ 6);
        chars[10] = (char) (chars[4] ^ 0x48);
        return chars;
    }

    private static char[] charsFrom69d5(int i) {
        char[] chars = new char[3];
        // The seed is placed last, in slot 2, and the chain walks backward to slots 1 and 0, so
        // chars[0] = seed ^ 0x1e ^ 7 = seed ^ 0x19.
        chars[2] = (char) (i ^ 0x69d5);
        chars[1] = (char) (chars[2] ^ 0x1e);
        chars[0] = (char) (chars[1] ^ 7);
        return chars;
    }

    private static char[] charsFromF520(int i) {
        // Zero masks make duplicates here: chars[4] equals the seed in slot 8, and chars[11] and
        // chars[2] both equal chars[3].
        char[] chars = new char[15];
        chars[8] = (char) (i ^ 0xfffff520);
        chars[7] = (char) (chars[8] ^ 7);
        // This is a straight copy of the seed, not a transformation.
        chars[4] = (char) (chars[8] ^ 0);
        chars[5] = (char) (chars[7] ^ 0xb);
        chars[12] = (char) (chars[5] ^ 0xc);
        chars[3] = (char) (chars[12] ^ 0x1d);
        chars[11] = (char) (chars[3] ^ 0);
        chars[6] = (char) (chars[11] ^ 0x35);
        chars[10] = (char) (chars[6] ^ 0x20);
        chars[2] = (char) (chars[11] ^ 0);
        chars[0] = (char) (chars[10] ^ 0xd);
        chars[9] = (char) (chars[7] ^ 3);
        chars[1] = (char) (chars[7] ^ 1);
        chars[14] = (char) (chars[11] ^ 0x1a);
        chars[13] = (char) (chars[0] ^ 3);
        return chars;
    }

    private static char[] charsFrom4a80(int i) {
        char[] chars = new char[3];
        // Three chars chained in order: chars[2] = seed ^ 0x1c ^ 0x16 = seed ^ 0x0a.
        chars[0] = (char) (i ^ 0x4a80);
        chars[1] = (char) (chars[0] ^ 0x1c);
        chars[2] = (char) (chars[1] ^ 0x16);
        return chars;
    }

    private static char[] charsFrom21f9(int i) {
        // The longest chain here, twenty-eight slots, is seeded at slot 6. chars[27] copies
        // chars[11] through a zero mask, and chars[21] and chars[22] are both chars[9] ^ 0x50, so
        // they are always equal.
        char[] chars = new char[28];
        chars[6] = (char) (i ^ 0x21f9);
        chars[10] = (char) (chars[6] ^ 0x37);
        chars[5] = (char) (chars[10] ^ 0x16);
        chars[25] = (char) (chars[10] ^ 1);
        chars[18] = (char) (chars[6] ^ 0x2a);
        chars[2] = (char) (chars[6] ^ 0x25);
        chars[15] = (char) (chars[2] ^ 0x12);
        chars[14] = (char) (chars[18] ^ 7);
        chars[24] = (char) (chars[15] ^ 7);
        chars[17] = (char) (chars[25] ^ 0x1b);
        chars[9] = (char) (chars[6] ^ 0x64);
        chars[20] = (char) (chars[25] ^ 0x33);
        chars[3] = (char) (chars[2] ^ 3);
        chars[11] = (char) (chars[15] ^ 0x16);
        chars[19] = (char) (chars[10] ^ 0xa);
        chars[16] = (char) (chars[9] ^ 0x74);
        chars[22] = (char) (chars[9] ^ 0x50);
        chars[1] = (char) (chars[11] ^ 0xb);
        chars[13] = (char) (chars[15] ^ 0x53);
        chars[0] = (char) (chars[2] ^ 4);
        chars[12] = (char) (chars[19] ^ 0xd);
        chars[23] = (char) (chars[14] ^ 0x49);
        chars[27] = (char) (chars[11] ^ 0);
        chars[8] = (char) (chars[6] ^ 8);
        chars[4] = (char) (chars[16] ^ 0x38);
        chars[26] = (char) (chars[14] ^ 0x1c);
        chars[21] = (char) (chars[9] ^ 0x50);
        chars[7] = (char) (chars[10] ^ 0x20);
        return chars;
    }

    private static char[] charsFrom8d26(int i) {
        char[] chars = new char[14];
        // The upper bits of the constant are dropped by the cast, so only i's low 16 bits XOR
        // 0x8d26 seed slot 7.
        chars[7] = (char) (i ^ 0xffff8d26);
        chars[8] = (char) (chars[7] ^ 0x33);
        chars[0] = (char) (chars[8] ^ 0xc);
        chars[3] = (char) (chars[0] ^ 0x1d);
        chars[13] = (char) (chars[8] ^ 0xb);
        chars[4] = (char) (chars[8] ^ 4);
        chars[6] = (char) (chars[0] ^ 5);
        // chars[12] differs from chars[13] only in the lowest bit, and both are three or fewer
        // steps from the seed.
        chars[12] = (char) (chars[13] ^ 1);
        chars[10] = (char) (chars[4] ^ 0x12);
        chars[1] = (char) (chars[10] ^ 0x1d);
        chars[9] = (char) (chars[1] ^ 0x1c);
        chars[5] = (char) (chars[13] ^ 2);
        chars[11] = (char) (chars[4] ^ 8);
        chars[2] = (char) (chars[0] ^ 0x1a);
        return chars;
    }

    private static char[] charsFrom39cf(int i) {
        // Slot 4 seeds seventeen chars. chars[12] copies chars[8] through a zero mask, so those
        // positions always hold the same char.
        char[] chars = new char[17];
        chars[4] = (char) (i ^ 0x39cf);
        chars[1] = (char) (chars[4] ^ 0xb);
        chars[13] = (char) (chars[1] ^ 1);
        chars[8] = (char) (chars[4] ^ 0xc);
        chars[5] = (char) (chars[4] ^ 0x2e);
        chars[15] = (char) (chars[5] ^ 0x79);
        chars[2] = (char) (chars[4] ^ 0x1f);
        chars[10] = (char) (chars[1] ^ 3);
        chars[14] = (char) (chars[15] ^ 0x5f);
        chars[12] = (char) (chars[8] ^ 0);
        chars[0] = (char) (chars[12] ^ 0x41);
        chars[9] = (char) (chars[1] ^ 0x12);
        chars[7] = (char) (chars[4] ^ 8);
        chars[6] = (char) (chars[9] ^ 6);
        chars[16] = (char) (chars[1] ^ 0x46);
        chars[11] = (char) (chars[0] ^ 0x70);
        chars[3] = (char) (chars[13] ^ 8);
        return chars;
    }

    private static char[] charsFrom3777(int i) {
        char[] chars = new char[6];
        // Slot 1 is the seed and chars[2] copies it. chars[0] works out to seed ^ 0x39 ^ 0x28 =
        // seed ^ 0x11.
        chars[1] = (char) (i ^ 0x3777);
        chars[2] = (char) (chars[1] ^ 0);
        chars[3] = (char) (chars[1] ^ 0x39);
        chars[4] = (char) (chars[1] ^ 0x14);
        chars[5] = (char) (chars[3] ^ 0x69);
        chars[0] = (char) (chars[3] ^ 0x28);
        return chars;
    }

    private static char[] charsFromD002(int i) {
        // Slot 12 seeds twenty-two chars, and every slot from 0 to 21 is set once. The deepest
        // chain reaches chars[1] via chars[5], chars[17], chars[20] and chars[11].
        char[] chars = new char[22];
        chars[12] = (char) (i ^ 0xffffd002);
        chars[13] = (char) (chars[12] ^ 9);
        chars[14] = (char) (chars[12] ^ 0x31);
        chars[7] = (char) (chars[14] ^ 0x33);
        chars[2] = (char) (chars[12] ^ 0xc);
        chars[19] = (char) (chars[14] ^ 0x36);
        chars[11] = (char) (chars[12] ^ 7);
        chars[16] = (char) (chars[14] ^ 0x3a);
        chars[6] = (char) (chars[2] ^ 0x3d);
        chars[20] = (char) (chars[11] ^ 6);
        chars[17] = (char) (chars[20] ^ 0x1d);
        chars[5] = (char) (chars[17] ^ 0x13);
        chars[18] = (char) (chars[16] ^ 0x16);
        chars[10] = (char) (chars[13] ^ 3);
        chars[3] = (char) (chars[16] ^ 0x10);
        chars[15] = (char) (chars[20] ^ 0x19);
        chars[1] = (char) (chars[5] ^ 4);
        chars[0] = (char) (chars[18] ^ 0x1d);
        chars[9] = (char) (chars[18] ^ 0x12);
        chars[21] = (char) (chars[13] ^ 9);
        chars[8] = (char) (chars[10] ^ 0xb);
        chars[4] = (char) (chars[8] ^ 3);
        return chars;
    }

    private static char[] charsFrom115b(int i) {
        // Slot 7 is the seed. Tracing chars[10] gives seed ^ 0x11 ^ 0x19 ^ 0x19 = seed ^ 0x11, so
        // chars[10] always equals chars[9].
        char[] chars = new char[11];
        chars[7] = (char) (i ^ 0x115b);
        chars[3] = (char) (chars[7] ^ 4);
        chars[9] = (char) (chars[7] ^ 0x11);
        chars[0] = (char) (chars[9] ^ 0x19);
        chars[1] = (char) (chars[3] ^ 0x16);
        chars[5] = (char) (chars[3] ^ 0x10);
        chars[10] = (char) (chars[0] ^ 0x19);
        chars[2] = (char) (chars[9] ^ 0x3e);
        chars[4] = (char) (chars[10] ^ 0x12);
        chars[6] = (char) (chars[10] ^ 0x1c);
        chars[8] = (char) (chars[9] ^ 0x31);
        return chars;
    }

    private static char[] charsFrom8337(int i) {
        char[] chars = new char[27];
        // chars[3] and chars[26] are both chars[8] ^ 0x45, so they always match in this
        // twenty-seven-char result.
        chars[8] = (char) (i ^ 0xffff8337);
        chars[2] = (char) (chars[8] ^ 0x11);
        chars[26] = (char) (chars[8] ^ 0x45);
        chars[9] = (char) (chars[26] ^ 0x52);
        chars[25] = (char) (chars[9] ^ 0x13);
        chars[23] = (char) (chars[2] ^ 1);
        chars[10] = (char) (chars[23] ^ 6);
        chars[4] = (char) (chars[9] ^ 0x13);
        chars[0] = (char) (chars[23] ^ 0x12);
        chars[6] = (char) (chars[9] ^ 2);
        chars[7] = (char) (chars[25] ^ 0x37);
        chars[1] = (char) (chars[10] ^ 0x16);
        chars[12] = (char) (chars[1] ^ 0xa);
        chars[20] = (char) (chars[0] ^ 9);
        chars[17] = (char) (chars[0] ^ 8);
        chars[19] = (char) (chars[25] ^ 0x41);
        chars[21] = (char) (chars[12] ^ 0xa);
        chars[13] = (char) (chars[25] ^ 0xf);
        chars[18] = (char) (chars[12] ^ 2);
        chars[15] = (char) (chars[12] ^ 9);
        chars[24] = (char) (chars[17] ^ 3);
        chars[3] = (char) (chars[8] ^ 0x45);
        chars[11] = (char) (chars[20] ^ 7);
        chars[14] = (char) (chars[0] ^ 0x47);
        chars[5] = (char) (chars[7] ^ 0x26);
        chars[22] = (char) (chars[15] ^ 4);
        chars[16] = (char) (chars[19] ^ 0x52);
        return chars;
    }

    private static char[] charsFromE32(int i) {
        char[] chars = new char[12];
        // Slot 1 seeds twelve chars, and chars[6] and chars[11] are exact copies of it through
        // zero masks.
        chars[1] = (char) (i ^ 0xe32);
        chars[6] = (char) (chars[1] ^ 0);
        chars[9] = (char) (chars[1] ^ 0x1c);
        chars[8] = (char) (chars[6] ^ 0x11);
        chars[7] = (char) (chars[1] ^ 0x3a);
        chars[11] = (char) (chars[1] ^ 0);
        chars[2] = (char) (chars[11] ^ 9);
        chars[10] = (char) (chars[6] ^ 0x15);
        chars[4] = (char) (chars[6] ^ 4);
        chars[5] = (char) (chars[4] ^ 0x12);
        chars[0] = (char) (chars[8] ^ 6);
        chars[3] = (char) (chars[0] ^ 0x17);
        return chars;
    }

    private static char[] charsFromB1f1(int i) {
        char[] chars = new char[28];
        // chars[20] is chars[11] ^ 0x37, the same as chars[12], and chars[8] copies chars[4]
        // through a zero mask, so each pair always holds equal chars.
        chars[11] = (char) (i ^ 0xffffb1f1);
        chars[16] = (char) (chars[11] ^ 0x21);
        chars[12] = (char) (chars[11] ^ 0x37);
        chars[22] = (char) (chars[12] ^ 0x11);
        chars[7] = (char) (chars[22] ^ 0x16);
        chars[26] = (char) (chars[22] ^ 0x13);
        chars[18] = (char) (chars[16] ^ 0x30);
        chars[2] = (char) (chars[12] ^ 0x3a);
        chars[27] = (char) (chars[7] ^ 7);
        chars[25] = (char) (chars[18] ^ 0x22);
        chars[24] = (char) (chars[22] ^ 0x24);
        chars[15] = (char) (chars[24] ^ 0x35);
        chars[20] = (char) (chars[11] ^ 0x37);
        chars[0] = (char) (chars[20] ^ 0xd);
        chars[13] = (char) (chars[12] ^ 0x14);
        chars[19] = (char) (chars[11] ^ 0x20);
        chars[6] = (char) (chars[24] ^ 0x3c);
        chars[9] = (char) (chars[11] ^ 0x31);
        chars[3] = (char) (chars[27] ^ 3);
        chars[17] = (char) (chars[16] ^ 7);
        chars[4] = (char) (chars[7] ^ 3);
        chars[1] = (char) (chars[20] ^ 0x50);
        chars[21] = (char) (chars[6] ^ 0xd);
        chars[5] = (char) (chars[15] ^ 9);
        chars[10] = (char) (chars[1] ^ 0x5e);
        chars[8] = (char) (chars[4] ^ 0);
        chars[23] = (char) (chars[2] ^ 0x3a);
        chars[14] = (char) (chars[2] ^ 0x2a);
        return chars;
    }

    private static char[] charsFrom9402(int i) {
        char[] chars = new char[5];
        // chars[1] and chars[2] are both chars[3] ^ 0x39 and so always match. chars[0] is seed ^
        // 0x2d ^ 0x39 ^ 0x11 = seed ^ 0x05.
        chars[4] = (char) (i ^ 0xffff9402);
        chars[3] = (char) (chars[4] ^ 0x2d);
        chars[2] = (char) (chars[3] ^ 0x39);
        chars[0] = (char) (chars[2] ^ 0x11);
        chars[1] = (char) (chars[3] ^ 0x39);
        return chars;
    }
}
