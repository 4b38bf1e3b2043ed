/*
 * Builds a lookup table from integer keys to strings once, in a static initializer that runs when
 * the class is first loaded. Each private builder assembles a fixed-length char array with XOR
 * arithmetic and returns it as a new String, which the initializer interns before storing. Several
 * keys reuse one built string, so they map to the same interned instance. Keys 0 to 12 and 20 are
 * filled; any other key, such as 13 or 21, yields null from get.
 */
package com.alipay.apmobilesecuritysdk.signature;

import java.util.HashMap;
import java.util.Map;

public final class StringTable {
    /**
     * Assigned once in the static block; because it is public and non-final, its contents reflect
     * any later change made by other code.
     */
    public static Map<Integer, String> decodedStrings;

    static {
        HashMap<Integer, String> hashMap = new HashMap<>();
        // The field is assigned before any put, so entries go straight into the shared map as they
        // are built.
        decodedStrings = hashMap;
        hashMap.put(0, buildEntry0().intern());
        // entry1 is kept in a local so that keys 1, 10, 11 and 12 can all store this one reference
        // without rebuilding it.
        String entry1 = buildEntry1().intern();
        decodedStrings.put(1, entry1);
        decodedStrings.put(2, buildEntry2().intern());
        decodedStrings.put(3, buildEntry3().intern());
        decodedStrings.put(4, buildEntry4().intern());
        String entry5 = buildEntry5().intern();
        decodedStrings.put(5, entry5);
        // Keys 5 and 6 share the string from buildEntry5, just as keys 7 and 8 below share the one
        // from buildEntry7.
        decodedStrings.put(6, entry5);
        String entry7 = buildEntry7().intern();
        decodedStrings.put(7, entry7);
        decodedStrings.put(8, entry7);
        decodedStrings.put(9, buildEntry9().intern());
        decodedStrings.put(10, entry1);
        decodedStrings.put(11, entry1);
        decodedStrings.put(12, entry1);
        // Key 20 is the only entry above 12, leaving keys 13 through 19 unmapped.
        decodedStrings.put(20, buildEntry20().intern());
    }

    /**
     * Each builder follows one pattern: one position is seeded with the XOR of two int constants,
     * and every other position is the XOR of an already set position with a small constant. The
     * statements must stay in this order, because reading a position before it is assigned would
     * use the char default of zero. The array length fixes the string length, here 12 chars.
     */
    private static String buildEntry0() {
        char[] cArr = new char[12];
        cArr[10] = (char) (4757 ^ 4839);
        cArr[4] = (char) (cArr[10] ^ 57);
        cArr[2] = (char) (cArr[10] ^ 20);
        cArr[3] = (char) (cArr[10] ^ 23);
        cArr[11] = (char) (cArr[4] ^ 47);
        cArr[9] = (char) (cArr[10] ^ 19);
        cArr[5] = (char) (cArr[9] ^ 4);
        cArr[7] = (char) (cArr[2] ^ 4);
        cArr[8] = (char) (cArr[10] ^ 29);
        cArr[6] = (char) (cArr[2] ^ 31);
        cArr[1] = (char) (cArr[6] ^ 24);
        cArr[0] = (char) (cArr[7] ^ 49);
        return new String(cArr);
    }

    private static String buildEntry1() {
        char[] cArr = new char[3];
        cArr[0] = (char) (14925 ^ 14850);
        cArr[1] = (char) (cArr[0] ^ 12);
        cArr[2] = (char) (cArr[1] ^ 17);
        return new String(cArr);
    }

    private static String buildEntry2() {
        char[] cArr = new char[10];
        cArr[4] = (char) (10331 ^ 10290);
        cArr[8] = (char) (cArr[4] ^ 26);
        cArr[1] = (char) (cArr[8] ^ 18);
        cArr[5] = (char) (cArr[8] ^ 16);
        cArr[7] = (char) (cArr[5] ^ 13);
        cArr[3] = (char) (cArr[1] ^ 45);
        cArr[0] = (char) (cArr[4] ^ 42);
        cArr[2] = (char) (cArr[1] ^ 19);
        cArr[6] = (char) (cArr[4] ^ 12);
        cArr[9] = (char) (cArr[3] ^ 41);
        return new String(cArr);
    }

    private static String buildEntry3() {
        char[] cArr = new char[8];
        // The negative constants are XORed as ints, and the cast to char keeps the low 16 bits, so
        // a negative seed still yields an ordinary char.
        cArr[2] = (char) (-21010 ^ -21091);
        cArr[1] = (char) (cArr[2] ^ 18);
        cArr[3] = (char) (cArr[1] ^ 18);
        cArr[7] = (char) (cArr[1] ^ 21);
        cArr[5] = (char) (cArr[3] ^ 28);
        cArr[0] = (char) (cArr[3] ^ 35);
        cArr[6] = (char) (cArr[2] ^ 1);
        // XOR with 0 copies the value, so positions 4 and 0 hold the same char.
        cArr[4] = (char) (cArr[0] ^ 0);
        return new String(cArr);
    }

    private static String buildEntry4() {
        char[] cArr = new char[7];
        cArr[4] = (char) (-16484 ^ -16397);
        cArr[0] = (char) (cArr[4] ^ 57);
        cArr[3] = (char) (cArr[4] ^ 44);
        cArr[5] = (char) (cArr[4] ^ 11);
        cArr[1] = (char) (cArr[0] ^ 63);
        cArr[6] = (char) (cArr[4] ^ 10);
        cArr[2] = (char) (cArr[5] ^ 10);
        return new String(cArr);
    }

    private static String buildEntry5() {
        char[] cArr = new char[13];
        cArr[3] = (char) (22518 ^ 22400);
        cArr[1] = (char) (cArr[3] ^ 4);
        cArr[12] = (char) (cArr[1] ^ 23);
        cArr[2] = (char) (cArr[3] ^ 31);
        cArr[11] = (char) (cArr[1] ^ 1);
        cArr[7] = (char) (cArr[12] ^ 12);
        cArr[10] = (char) (cArr[11] ^ 29);
        cArr[6] = (char) (cArr[3] ^ 58);
        cArr[4] = (char) (cArr[6] ^ 41);
        cArr[9] = (char) (cArr[1] ^ 23);
        cArr[5] = (char) (cArr[4] ^ 23);
        cArr[0] = (char) (cArr[6] ^ 8);
        cArr[8] = (char) (cArr[1] ^ 17);
        return new String(cArr);
    }

    private static String buildEntry7() {
        char[] cArr = new char[14];
        cArr[13] = (char) (16819 ^ 16854);
        cArr[7] = (char) (cArr[13] ^ 41);
        cArr[3] = (char) (cArr[7] ^ 58);
        cArr[9] = (char) (cArr[7] ^ 47);
        cArr[6] = (char) (cArr[3] ^ 17);
        cArr[10] = (char) (cArr[9] ^ 6);
        cArr[4] = (char) (cArr[7] ^ 37);
        cArr[5] = (char) (cArr[3] ^ 24);
        cArr[2] = (char) (cArr[13] ^ 12);
        cArr[11] = (char) (cArr[13] ^ 11);
        cArr[1] = (char) (cArr[11] ^ 28);
        cArr[12] = (char) (cArr[13] ^ 22);
        cArr[0] = (char) (cArr[1] ^ 54);
        cArr[8] = (char) (cArr[11] ^ 7);
        return new String(cArr);
    }

    private static String buildEntry9() {
        char[] cArr = new char[8];
        cArr[7] = (char) (-28501 ^ -28455);
        cArr[6] = (char) (cArr[7] ^ 23);
        // As in buildEntry3, XOR with 0 makes positions 4 and 6 hold the same char.
        cArr[4] = (char) (cArr[6] ^ 0);
        cArr[5] = (char) (cArr[7] ^ 6);
        cArr[3] = (char) (cArr[7] ^ 63);
        cArr[1] = (char) (cArr[3] ^ 44);
        cArr[0] = (char) (cArr[5] ^ 51);
        cArr[2] = (char) (cArr[4] ^ 22);
        return new String(cArr);
    }

    private static String buildEntry20() {
        char[] cArr = new char[18];
        cArr[4] = (char) (-4454 ^ -4359);
        cArr[2] = (char) (cArr[4] ^ 48);
        cArr[8] = (char) (cArr[2] ^ 39);
        cArr[9] = (char) (cArr[2] ^ 42);
        cArr[6] = (char) (cArr[8] ^ 6);
        cArr[11] = (char) (cArr[2] ^ 61);
        cArr[17] = (char) (cArr[4] ^ 8);
        cArr[16] = (char) (cArr[17] ^ 8);
        cArr[5] = (char) (cArr[4] ^ 22);
        cArr[7] = (char) (cArr[4] ^ 10);
        cArr[3] = (char) (cArr[5] ^ 16);
        cArr[1] = (char) (cArr[7] ^ 57);
        cArr[15] = (char) (cArr[17] ^ 14);
        cArr[0] = (char) (cArr[9] ^ 52);
        cArr[14] = (char) (cArr[5] ^ 29);
        cArr[13] = (char) (cArr[6] ^ 49);
        cArr[12] = (char) (cArr[7] ^ 31);
        cArr[10] = (char) (cArr[13] ^ 6);
        // At 18 chars this is the longest entry, and each position from 0 to 17 is assigned
        // exactly once before the String is built.
        return new String(cArr);
    }
}
