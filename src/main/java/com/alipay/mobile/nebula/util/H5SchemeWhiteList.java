/*
 * Builds a fixed set of strings once, when the class is initialized, inside the
 * instance-initializer block of an anonymous HashSet subclass. No entry is a literal. For each
 * one, a seed character comes from XORing two constants, every other character is XORed from a
 * character already set in the same array, and the finished array becomes an interned String that
 * is added to the set. The set is a public mutable field with no accessor methods, so membership
 * checks use HashSet's exact, case-sensitive equals and hashCode.
 */
package com.alipay.mobile.nebula.util;

import java.util.HashSet;
import java.util.Set;

/**
 * The class holds no methods and no instance state. All behaviour lives in the static field's
 * initializer.
 */
public class H5SchemeWhiteList {


    /**
     * The field is neither final nor wrapped, so any code that reassigns it or calls add or remove
     * changes what every later reader sees. The initializer runs as part of class initialization,
     * before the first read of the field.
     */
    public static Set<String> sSchemeMap = new HashSet<String>() {
        {
            // Each allowed scheme is assembled from XOR-encoded characters
            char[] chars = new char[6];

            // Both operands share every bit above the low byte, so the XOR cancels those bits. The
            // cast to char keeps the low 16 bits.
            chars[3]=(char)(0xFFFFC90E ^ 0xFFFFC97E);
            chars[2]=(char)(chars[3] ^ 0x19);
            chars[5]=(char)(chars[2] ^ 0x10);
            chars[4]=(char)(chars[5] ^ 0x18);
            chars[0]=(char)(chars[2] ^ 8);
            chars[1]=(char)(chars[5] ^ 0x15);
            // intern makes equal strings share one pooled instance, but set membership still rests
            // on equals and hashCode. An add equal to an existing entry is ignored, so there are
            // 21 adds but the set may hold fewer entries.
            add(new String(chars).intern());
            chars = new char[7];

            chars[6]=(char)(0x778B ^ 0x77F8);
            chars[3]=(char)(chars[6] ^ 0x3);
            chars[4]=(char)(chars[6] ^ 0x12);
            chars[2]=(char)(chars[6] ^ 0x1A);
            // XOR with 0 leaves the value unchanged, so chars[0] ends up equal to chars[4].
            chars[0]=(char)(chars[4] ^ 0);
            chars[5]=(char)(chars[4] ^ 0x18);
            chars[1]=(char)(chars[3] ^ 0x1C);
            add(new String(chars).intern());
            chars = new char[8];

            chars[3]=(char)(0xFFFFD027 ^ 0xFFFFD057);
            chars[6]=(char)(chars[3] ^ 0x1);
            chars[4]=(char)(chars[3] ^ 0x11);
            chars[1]=(char)(chars[6] ^ 0x1D);
            chars[5]=(char)(chars[6] ^ 0x8);
            chars[2]=(char)(chars[6] ^ 0x18);
            chars[0]=(char)(chars[1] ^ 0xD);
            chars[7]=(char)(chars[1] ^ 0x1E);
            add(new String(chars).intern());
            chars = new char[7];

            chars[1]=(char)(0x690A ^ 0x6966);
            chars[5]=(char)(chars[1] ^ 0x1F);
            chars[3]=(char)(chars[5] ^ 3);
            chars[0]=(char)(chars[5] ^ 0x12);
            chars[6]=(char)(chars[5] ^ 0);
            chars[4]=(char)(chars[0] ^ 0);
            chars[2]=(char)(chars[4] ^ 0x8);
            add(new String(chars).intern());
            chars = new char[10];

            chars[2]=(char)(0xFFFFAEA9 ^ 0xFFFFAEC0);
            chars[5]=(char)(chars[2] ^ 0x10);
            // XOR is its own inverse: chars[5] is chars[2] ^ 0x10, and chars[9] is chars[5] ^
            // 0x10, so chars[9] equals chars[2].
            chars[9]=(char)(chars[5] ^ 0x10);
            chars[6]=(char)(chars[2] ^ 0x1E);
            chars[4]=(char)(chars[6] ^ 0x16);
            chars[7]=(char)(chars[6] ^ 0x1E);
            chars[0]=(char)(chars[6] ^ 0x16);
            chars[3]=(char)(chars[9] ^ 0x19);
            chars[8]=(char)(chars[3] ^ 0x16);
            chars[1]=(char)(chars[3] ^ 0x1C);
            add(new String(chars).intern());
            chars = new char[13];

            // The slots form a dependency chain rooted at chars[9]. Changing that one seed
            // constant shifts every character in this 13-character entry.
            chars[9]=(char)(0xFFFF9B02 ^ 0xFFFF9B6B);
            chars[0]=(char)(chars[9] ^ 0x8);
            chars[11]=(char)(chars[9] ^ 0xA);
            chars[5]=(char)(chars[11] ^ 0x1A);
            chars[10]=(char)(chars[5] ^ 0x14);
            chars[6]=(char)(chars[10] ^ 0x1A);
            chars[4]=(char)(chars[9] ^ 0x8);
            chars[2]=(char)(chars[0] ^ 0x8);
            chars[8]=(char)(chars[2] ^ 0xF);
            chars[7]=(char)(chars[5] ^ 0x10);
            chars[3]=(char)(chars[11] ^ 0x13);
            chars[1]=(char)(chars[4] ^ 0xD);
            chars[12]=(char)(chars[8] ^ 0x2);
            add(new String(chars).intern());
            chars = new char[10];

            chars[5]=(char)(0xFFFFFBED ^ 0xFFFFFB94);
            chars[9]=(char)(chars[5] ^ 0x11);
            chars[2]=(char)(chars[5] ^ 0x10);
            chars[7]=(char)(chars[5] ^ 0xC);
            chars[1]=(char)(chars[7] ^ 0x19);
            chars[3]=(char)(chars[2] ^ 0x19);
            chars[8]=(char)(chars[9] ^ 0x1C);
            chars[0]=(char)(chars[1] ^ 0xD);
            chars[6]=(char)(chars[8] ^ 0x15);
            chars[4]=(char)(chars[3] ^ 0x11);
            add(new String(chars).intern());
            chars = new char[8];

            chars[7]=(char)(0xFFFFD27D ^ 0xFFFFD218);
            chars[2]=(char)(chars[7] ^ 0xC);
            chars[6]=(char)(chars[7] ^ 0x17);
            chars[5]=(char)(chars[7] ^ 0x1C);
            chars[1]=(char)(chars[6] ^ 0x1E);
            chars[3]=(char)(chars[1] ^ 0x1C);
            // chars[0] and chars[4] are both chars[5] ^ 0x18, so they hold the same character.
            chars[0]=(char)(chars[5] ^ 0x18);
            chars[4]=(char)(chars[5] ^ 0x18);
            add(new String(chars).intern());
            chars = new char[9];

            chars[7]=(char)(0xFFFF9223 ^ 0xFFFF9251);
            chars[4]=(char)(chars[7] ^ 0x13);
            chars[2]=(char)(chars[7] ^ 0x1B);
            chars[6]=(char)(chars[2] ^ 0x1A);
            chars[1]=(char)(chars[7] ^ 0x1E);
            chars[0]=(char)(chars[2] ^ 0x8);
            chars[3]=(char)(chars[1] ^ 0x1C);
            chars[5]=(char)(chars[6] ^ 0xA);
            chars[8]=(char)(chars[3] ^ 0x13);
            add(new String(chars).intern());
            chars = new char[10];

            chars[7]=(char)(0x1AA7 ^ 0x1AD5);
            chars[1]=(char)(chars[7] ^ 0x1E);
            chars[6]=(char)(chars[7] ^ 0x3);
            chars[4]=(char)(chars[6] ^ 0x10);
            chars[5]=(char)(chars[4] ^ 0x18);
            chars[2]=(char)(chars[6] ^ 0x18);
            chars[3]=(char)(chars[4] ^ 0x11);
            chars[9]=(char)(chars[2] ^ 0xA);
            chars[0]=(char)(chars[7] ^ 0x13);
            chars[8]=(char)(chars[4] ^ 0x13);
            add(new String(chars).intern());
            chars = new char[9];

            chars[2]=(char)(0x5D65 ^ 0x5D0C);
            chars[0]=(char)(chars[2] ^ 0x8);
            chars[6]=(char)(chars[2] ^ 0x1A);
            chars[3]=(char)(chars[6] ^ 0x3);
            chars[7]=(char)(chars[0] ^ 0x13);
            // 0x01 is the same as 1, so this flips only the lowest bit of chars[7].
            chars[5]=(char)(chars[7] ^ 0x01);
            chars[1]=(char)(chars[0] ^ 0xD);
            chars[4]=(char)(chars[1] ^ 0xD);
            chars[8]=(char)(chars[3] ^ 0x13);
            add(new String(chars).intern());
            chars = new char[12];

            chars[6]=(char)(0x31E8 ^ 0x319F);
            chars[7]=(char)(chars[6] ^ 0x1E);
            chars[11]=(char)(chars[7] ^ 0xA);
            chars[8]=(char)(chars[11] ^ 0x5);
            chars[5]=(char)(chars[7] ^ 0x10);
            chars[2]=(char)(chars[11] ^ 0xA);
            chars[10]=(char)(chars[8] ^ 0x14);
            chars[3]=(char)(chars[10] ^ 0x2);
            chars[1]=(char)(chars[3] ^ 0x1C);
            chars[4]=(char)(chars[6] ^ 0x16);
            chars[0]=(char)(chars[3] ^ 0x11);
            chars[9]=(char)(chars[2] ^ 0);
            add(new String(chars).intern());
            chars = new char[15];

            // This is the longest entry at 15 characters. All of them derive, directly or through
            // chains, from the seed in chars[4].
            chars[4]=(char)(0x2B0F ^ 0x2B6E);
            chars[12]=(char)(chars[4] ^ 0x5);
            chars[8]=(char)(chars[12] ^ 0x2);
            chars[2]=(char)(chars[8] ^ 0xF);
            chars[13]=(char)(chars[12] ^ 0x16);
            chars[14]=(char)(chars[12] ^ 0x7);
            chars[1]=(char)(chars[2] ^ 0x5);
            chars[10]=(char)(chars[13] ^ 0x1F);
            chars[7]=(char)(chars[12] ^ 0xD);
            // XOR with 0 makes chars[9] a copy of chars[2].
            chars[9]=(char)(chars[2] ^ 0);
            chars[6]=(char)(chars[10] ^ 0x1A);
            chars[11]=(char)(chars[7] ^ 0xA);
            chars[0]=(char)(chars[7] ^ 0x8);
            chars[3]=(char)(chars[7] ^ 0x19);
            chars[5]=(char)(chars[3] ^ 0x9);
            add(new String(chars).intern());
            chars = new char[12];

            chars[2]=(char)(0xFFFFC3E0 ^ 0xFFFFC389);
            chars[1]=(char)(chars[2] ^ 0x5);
            chars[9]=(char)(chars[1] ^ 0x4);
            chars[10]=(char)(chars[9] ^ 0x1A);
            chars[11]=(char)(chars[10] ^ 0x11);
            chars[8]=(char)(chars[11] ^ 0x17);
            chars[6]=(char)(chars[1] ^ 0xD);
            chars[5]=(char)(chars[11] ^ 0x1A);
            chars[4]=(char)(chars[11] ^ 0x2);
            chars[3]=(char)(chars[10] ^ 0x2);
            chars[7]=(char)(chars[6] ^ 0x14);
            chars[0]=(char)(chars[8] ^ 0x15);
            add(new String(chars).intern());
            chars = new char[10];

            chars[3]=(char)(0x1B51 ^ 0x1B21);
            chars[7]=(char)(chars[3] ^ 0x15);
            chars[4]=(char)(chars[7] ^ 0x4);
            chars[0]=(char)(chars[3] ^ 0x11);
            chars[2]=(char)(chars[3] ^ 0x19);
            chars[1]=(char)(chars[3] ^ 0x1C);
            chars[5]=(char)(chars[7] ^ 0x1C);
            chars[6]=(char)(chars[1] ^ 0x1E);
            chars[8]=(char)(chars[3] ^ 0x2);
            chars[9]=(char)(chars[5] ^ 0x1A);
            add(new String(chars).intern());

            // The remaining blocks write their masks in decimal; 24 here is 0x18, and the
            // operation is the same as above. Because chars[0] is set first, chars[2] and then
            // chars[1] can be derived in that order.
            chars = new char[3];
            chars[0] = (char)(0xFFFFD840 ^ 0xFFFFD834);
            chars[2] = (char)(chars[0] ^ 24);
            chars[1] = (char)(chars[2] ^ 9);
            add(new String(chars).intern());

            chars = new char[3];
            chars[0] = (char)(0xFFFF866D ^ 0xFFFF861E);
            // chars[2] is chars[0] ^ 0, so the first and last characters match.
            chars[2] = (char)(chars[0] ^ 0);
            chars[1] = (char)(chars[0] ^ 30);
            add(new String(chars).intern());

            chars = new char[5];
            chars[2] = (char)(0xFFFFE9D4 ^ 0xFFFFE9A7);
            // chars[1] is chars[2] ^ 30 and chars[0] is chars[1] ^ 30, so the two masks cancel and
            // chars[0] equals chars[2].
            chars[1] = (char)(chars[2] ^ 30);
            chars[0] = (char)(chars[1] ^ 30);
            chars[4] = (char)(chars[2] ^ 28);
            chars[3] = (char)(chars[4] ^ 27);
            add(new String(chars).intern());

            chars = new char[3];
            chars[0] = (char)(0xFFFFEAB8 ^ 0xFFFFEAD5);
            // Here too, two XORs with 30 in a row mean chars[1] equals chars[0], while chars[2]
            // differs from both.
            chars[2] = (char)(chars[0] ^ 30);
            chars[1] = (char)(chars[2] ^ 30);
            add(new String(chars).intern());

            chars = new char[5];
            chars[0] = (char)(0x1D85 ^ 0x1DE8);
            // chars[4] is chars[0] ^ 2 and chars[1] is chars[4] ^ 2, so chars[1] equals chars[0].
            chars[4] = (char)(chars[0] ^ 2);
            chars[1] = (char)(chars[4] ^ 2);
            chars[2] = (char)(chars[0] ^ 30);
            chars[3] = (char)(chars[4] ^ 27);
            add(new String(chars).intern());

            chars = new char[8];
            chars[7] = (char)(0xFFFFF163 ^ 0xFFFFF108);
            chars[6] = (char)(chars[7] ^ 0x3);
            chars[3] = (char)(chars[6] ^ 0x18);
            // chars[0] and chars[4] are both chars[3] ^ 0x11, so they are identical.
            chars[0] = (char)(chars[3] ^ 0x11);
            chars[4] = (char)(chars[3] ^ 0x11);
            chars[5] = (char)(chars[6] ^ 0x11);
            chars[1] = (char)(chars[5] ^ 0x15);
            chars[2] = (char)(chars[3] ^ 0x19);
            // This is the last add. After it the initializer ends, and nothing in the class
            // removes entries later.
            add(new String(chars).intern());

        }
    };
}
