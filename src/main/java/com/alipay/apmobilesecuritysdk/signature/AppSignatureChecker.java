/*
 * Checks a properties file bundled in the app's assets against the running app's package name and
 * first signing certificate, and reports the result as an int code. Every string the check needs
 * (asset name, key names, algorithm names, the public key text, message texts) is rebuilt at call
 * time by one of the private char-array builders. Each builder XORs its argument into one seed
 * slot and derives the other slots from slots already filled. verifyAppStatus is the one public
 * entry point: it loads the properties, picks a key prefix, hashes a string made from app identity
 * and property values, decrypts a Base64 value from the file with the built-in public key, and
 * compares the two before it checks a date and a flag. No fields exist, so nothing carries over
 * between calls, and the method is synchronized on the class.
 */
package com.alipay.apmobilesecuritysdk.signature;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

import javax.crypto.Cipher;

/**
 * Final, with only static members; each private builder below is called from exactly one place in
 * verifyAppStatus, always with a fixed int literal, so each one always yields the same chars.
 */
public final class AppSignatureChecker {
    /**
     * Builds 19 chars: slot 9 is seeded from the argument XOR a constant, and each later line XORs
     * a small constant with a slot already set above it, so the result depends on the argument
     * alone. The (char) cast keeps only the low 16 bits of the int, so (char) 0x12340041 equals
     * (char) 0x0041. The result is one of the replacement key prefixes in the second prefix group
     * of verifyAppStatus.
     */
    private static char[] decodeCharsUpperA(int n) {
        char[] cArr = new char[19];
        cArr[9] = (char) (4265 ^ n);
        cArr[5] = (char) (13 ^ cArr[9]);
        cArr[8] = (char) (10 ^ cArr[9]);
        cArr[7] = (char) (37 ^ cArr[8]);
        cArr[15] = (char) (cArr[5] ^ 28);
        cArr[14] = (char) (10 ^ cArr[7]);
        cArr[0] = (char) (54 ^ cArr[15]);
        cArr[12] = (char) (cArr[15] ^ 1);
        cArr[2] = (char) (cArr[0] ^ 45);
        cArr[3] = (char) (58 ^ cArr[7]);
        cArr[18] = (char) (48 ^ cArr[0]);
        cArr[16] = (char) (cArr[9] ^ 12);
        cArr[1] = (char) (6 ^ cArr[18]);
        // XOR with 0 copies slot 8 unchanged, so slots 4 and 8 always hold the same char.
        cArr[4] = (char) (cArr[8] ^ 0);
        cArr[6] = (char) (33 ^ cArr[14]);
        cArr[11] = (char) (29 ^ cArr[12]);
        cArr[13] = (char) (23 ^ cArr[1]);
        cArr[17] = (char) (9 ^ cArr[6]);
        cArr[10] = (char) (19 ^ cArr[3]);
        return cArr;
    }

    /**
     * Builds 30 chars from seed slot 17. The seed constant is negative, so the XOR sets high bits
     * that the cast then drops; only the low 16 bits reach the array. The result is the leading
     * text joined with an IOException string when closing the stream fails on the expired-date
     * path.
     */
    private static char[] decodeCharsUpperB(int n) {
        char[] cArr = new char[30];
        cArr[17] = (char) (n ^ -14220);
        cArr[12] = (char) (cArr[17] ^ 83);
        cArr[23] = (char) (cArr[12] ^ 7);
        cArr[22] = (char) (cArr[23] ^ 4);
        cArr[4] = (char) (cArr[17] ^ 70);
        cArr[8] = (char) (cArr[4] ^ 15);
        cArr[19] = (char) (cArr[8] ^ 17);
        // XOR with 0 copies slot 8, so slots 24 and 8 match; slot 27 further down is likewise a
        // plain copy of the seed slot 17.
        cArr[24] = (char) (cArr[8] ^ 0);
        cArr[9] = (char) (19 ^ cArr[22]);
        cArr[26] = (char) (30 ^ cArr[22]);
        cArr[2] = (char) (27 ^ cArr[8]);
        cArr[3] = (char) (26 ^ cArr[12]);
        cArr[13] = (char) (23 ^ cArr[2]);
        cArr[7] = (char) (15 ^ cArr[9]);
        cArr[27] = (char) (cArr[17] ^ 0);
        cArr[11] = (char) (cArr[27] ^ 78);
        cArr[14] = (char) (82 ^ cArr[2]);
        cArr[28] = (char) (86 ^ cArr[7]);
        cArr[5] = (char) (16 ^ cArr[3]);
        cArr[6] = (char) (88 ^ cArr[19]);
        cArr[0] = (char) (31 ^ cArr[8]);
        cArr[10] = (char) (29 ^ cArr[19]);
        cArr[21] = (char) (11 ^ cArr[26]);
        cArr[29] = (char) (86 ^ cArr[0]);
        cArr[18] = (char) (69 ^ cArr[29]);
        cArr[25] = (char) (79 ^ cArr[14]);
        cArr[15] = (char) (73 ^ cArr[6]);
        cArr[20] = (char) (cArr[15] ^ 10);
        cArr[1] = (char) (17 ^ cArr[23]);
        cArr[16] = (char) (12 ^ cArr[20]);
        return cArr;
    }

    /**
     * Builds 5 chars, seeded in slot 3, with slots 2 and 4 taken from the seed and slots 1 and 0
     * chained after them. The result is the charset name used to turn the decrypted bytes into a
     * String; an unsupported name throws, and the catch in verifyAppStatus turns that into code 5.
     */
    private static char[] decodeCharsLowerA(int n) {
        char[] cArr = new char[5];
        cArr[3] = (char) (31756 ^ n);
        cArr[2] = (char) (75 ^ cArr[3]);
        cArr[4] = (char) (21 ^ cArr[3]);
        cArr[1] = (char) (18 ^ cArr[2]);
        cArr[0] = (char) (1 ^ cArr[1]);
        return cArr;
    }

    private static char[] decodeCharsUpperC(int n) {
        char[] cArr = new char[27];
        cArr[18] = (char) (n ^ -24338);
        // XOR with 0 makes slot 15 a copy of the seed slot 18.
        cArr[15] = (char) (cArr[18] ^ 0);
        cArr[3] = (char) (cArr[15] ^ 12);
        cArr[24] = (char) (cArr[15] ^ 69);
        cArr[14] = (char) (cArr[24] ^ 0);
        cArr[8] = (char) (cArr[14] ^ 73);
        cArr[25] = (char) (cArr[18] ^ 95);
        cArr[13] = (char) (cArr[25] ^ 95);
        cArr[0] = (char) (cArr[13] ^ 19);
        cArr[10] = (char) (cArr[8] ^ 12);
        cArr[22] = (char) (cArr[25] ^ 85);
        cArr[17] = (char) (cArr[15] ^ 6);
        cArr[4] = (char) (cArr[14] ^ 70);
        cArr[20] = (char) (cArr[4] ^ 18);
        cArr[9] = (char) (cArr[20] ^ 23);
        cArr[21] = (char) (cArr[10] ^ 12);
        cArr[7] = (char) (cArr[24] ^ 76);
        cArr[16] = (char) (cArr[15] ^ 29);
        cArr[1] = (char) (19 ^ cArr[0]);
        cArr[5] = (char) (16 ^ cArr[3]);
        cArr[19] = (char) (31 ^ cArr[22]);
        cArr[26] = (char) (26 ^ cArr[25]);
        cArr[12] = (char) (26 ^ cArr[21]);
        cArr[6] = (char) (79 ^ cArr[22]);
        cArr[23] = (char) (23 ^ cArr[5]);
        cArr[2] = (char) (10 ^ cArr[16]);
        cArr[11] = (char) (7 ^ cArr[21]);
        return cArr;
    }

    /**
     * Builds 23 chars from seed slot 10 by XOR chains. The result is the second property key
     * tested in the second prefix group; when present, and the first key of that group is absent,
     * the prefix becomes the 19-char result of decodeCharsUpperA.
     */
    private static char[] decodeCharsUpperD(int n) {
        char[] cArr = new char[23];
        cArr[10] = (char) (18973 ^ n);
        cArr[15] = (char) (23 ^ cArr[10]);
        cArr[7] = (char) (62 ^ cArr[15]);
        cArr[21] = (char) (23 ^ cArr[15]);
        cArr[9] = (char) (6 ^ cArr[10]);
        cArr[8] = (char) (12 ^ cArr[21]);
        cArr[4] = (char) (10 ^ cArr[9]);
        cArr[1] = (char) (23 ^ cArr[10]);
        cArr[11] = (char) (28 ^ cArr[15]);
        cArr[16] = (char) (35 ^ cArr[7]);
        cArr[22] = (char) (11 ^ cArr[15]);
        cArr[19] = (char) (92 ^ cArr[15]);
        cArr[3] = (char) (24 ^ cArr[11]);
        cArr[0] = (char) (45 ^ cArr[4]);
        cArr[12] = (char) (22 ^ cArr[21]);
        cArr[17] = (char) (24 ^ cArr[3]);
        cArr[5] = (char) (23 ^ cArr[22]);
        cArr[2] = (char) (37 ^ cArr[7]);
        cArr[14] = (char) (10 ^ cArr[7]);
        cArr[20] = (char) (46 ^ cArr[21]);
        cArr[6] = (char) (35 ^ cArr[0]);
        cArr[18] = (char) (26 ^ cArr[5]);
        cArr[13] = (char) (12 ^ cArr[2]);
        return cArr;
    }

    /**
     * Builds 4 chars from seed slot 3. The result is the suffix appended to the chosen prefix to
     * form the one key the file must contain; without that key verifyAppStatus returns 5 before it
     * reads the certificate.
     */
    private static char[] decodeCharsLowerB(int n) {
        char[] cArr = new char[4];
        cArr[3] = (char) (n ^ -16150);
        cArr[2] = (char) (28 ^ cArr[3]);
        cArr[1] = (char) (46 ^ cArr[2]);
        cArr[0] = (char) (75 ^ cArr[2]);
        return cArr;
    }

    /**
     * Builds 3 chars from seed slot 2; slot 1 follows from slot 0, which follows from the seed.
     * The result is the KeyFactory algorithm name, which must match how the key material from
     * decodeCharsLowerG was encoded, or generatePublic throws and the check ends with 5.
     */
    private static char[] decodeCharsUpperE(int n) {
        char[] cArr = new char[3];
        cArr[2] = (char) (n ^ -15239);
        cArr[0] = (char) (19 ^ cArr[2]);
        cArr[1] = (char) (cArr[0] ^ 1);
        return cArr;
    }

    /**
     * Builds 30 chars from seed slot 7 by XOR chains. The result is the leading text joined with
     * an IOException string when closing the stream fails after the decrypted value did not match
     * the digest.
     */
    private static char[] decodeCharsUpperF(int n) {
        char[] cArr = new char[30];
        cArr[7] = (char) (n ^ -12330);
        cArr[26] = (char) (cArr[7] ^ 2);
        cArr[15] = (char) (cArr[26] ^ 7);
        cArr[6] = (char) (cArr[26] ^ 78);
        cArr[3] = (char) (cArr[7] ^ 5);
        cArr[29] = (char) (73 ^ cArr[15]);
        cArr[21] = (char) (cArr[3] ^ 12);
        cArr[25] = (char) (cArr[3] ^ 6);
        cArr[22] = (char) (25 ^ cArr[3]);
        cArr[28] = (char) (84 ^ cArr[26]);
        cArr[11] = (char) (cArr[3] ^ 7);
        cArr[19] = (char) (22 ^ cArr[26]);
        cArr[1] = (char) (10 ^ cArr[25]);
        cArr[4] = (char) (70 ^ cArr[6]);
        cArr[2] = (char) (82 ^ cArr[29]);
        cArr[12] = (char) (73 ^ cArr[28]);
        cArr[5] = (char) (28 ^ cArr[1]);
        cArr[9] = (char) (89 ^ cArr[28]);
        cArr[14] = (char) (73 ^ cArr[15]);
        cArr[13] = (char) (29 ^ cArr[19]);
        cArr[20] = (char) (6 ^ cArr[21]);
        cArr[17] = (char) (73 ^ cArr[15]);
        cArr[27] = (char) (78 ^ cArr[26]);
        cArr[24] = (char) (7 ^ cArr[11]);
        cArr[16] = (char) (1 ^ cArr[11]);
        cArr[10] = (char) (3 ^ cArr[4]);
        cArr[23] = (char) (17 ^ cArr[10]);
        cArr[0] = (char) (86 ^ cArr[27]);
        cArr[18] = (char) (29 ^ cArr[19]);
        cArr[8] = (char) (17 ^ cArr[19]);
        return cArr;
    }

    /**
     * Builds 14 chars from seed slot 8. The result is the replacement prefix chosen when the entry
     * starts with the decodeCharsUpperP text and the file holds the key built by
     * decodeCharsLowerO.
     */
    private static char[] decodeCharsUpperG(int n) {
        char[] cArr = new char[14];
        cArr[8] = (char) (n ^ -18131);
        cArr[12] = (char) (26 ^ cArr[8]);
        cArr[5] = (char) (29 ^ cArr[12]);
        cArr[7] = (char) (63 ^ cArr[12]);
        cArr[0] = (char) (8 ^ cArr[7]);
        cArr[9] = (char) (10 ^ cArr[8]);
        cArr[3] = (char) (24 ^ cArr[5]);
        cArr[13] = (char) (12 ^ cArr[8]);
        cArr[1] = (char) (27 ^ cArr[8]);
        cArr[10] = (char) (6 ^ cArr[9]);
        cArr[11] = (char) (11 ^ cArr[10]);
        cArr[6] = (char) (20 ^ cArr[12]);
        cArr[4] = (char) (7 ^ cArr[11]);
        // XOR with 0 copies the seed, so slots 2 and 8 are equal.
        cArr[2] = (char) (0 ^ cArr[8]);
        return cArr;
    }

    /**
     * Builds 30 chars from seed slot 9 by XOR chains. The result is the leading text joined with
     * an IOException string when closing the stream fails on the last success path, where the flag
     * did not match.
     */
    private static char[] decodeCharsUpperH(int n) {
        char[] cArr = new char[30];
        cArr[9] = (char) (n ^ -13230);
        cArr[2] = (char) (17 ^ cArr[9]);
        cArr[12] = (char) (16 ^ cArr[9]);
        cArr[5] = (char) (10 ^ cArr[12]);
        cArr[22] = (char) (2 ^ cArr[2]);
        cArr[4] = (char) (31 ^ cArr[5]);
        cArr[26] = (char) (23 ^ cArr[5]);
        cArr[6] = (char) (83 ^ cArr[12]);
        cArr[19] = (char) (1 ^ cArr[5]);
        cArr[28] = (char) (84 ^ cArr[26]);
        cArr[29] = (char) (88 ^ cArr[19]);
        cArr[0] = (char) (86 ^ cArr[29]);
        cArr[8] = (char) (27 ^ cArr[2]);
        cArr[23] = (char) (13 ^ cArr[5]);
        cArr[21] = (char) (12 ^ cArr[8]);
        cArr[10] = (char) (19 ^ cArr[0]);
        cArr[24] = (char) (12 ^ cArr[10]);
        cArr[14] = (char) (88 ^ cArr[19]);
        cArr[17] = (char) (82 ^ cArr[2]);
        cArr[3] = (char) (73 ^ cArr[14]);
        cArr[25] = (char) (1 ^ cArr[26]);
        cArr[27] = (char) (69 ^ cArr[21]);
        cArr[15] = (char) (12 ^ cArr[21]);
        cArr[11] = (char) (23 ^ cArr[5]);
        cArr[16] = (char) (10 ^ cArr[10]);
        cArr[1] = (char) (17 ^ cArr[23]);
        cArr[13] = (char) (69 ^ cArr[17]);
        cArr[7] = (char) (10 ^ cArr[4]);
        cArr[20] = (char) (13 ^ cArr[26]);
        cArr[18] = (char) (0 ^ cArr[13]);
        return cArr;
    }

    /**
     * Builds 4 chars from seed slot 2. The result is the suffix of the key whose Base64 value is
     * decrypted with the public key; if that value fails to decode or decrypt, the catch returns
     * 5.
     */
    private static char[] decodeCharsUpperI(int n) {
        char[] cArr = new char[4];
        cArr[2] = (char) (n ^ -9586);
        cArr[0] = (char) (75 ^ cArr[2]);
        cArr[3] = (char) (28 ^ cArr[2]);
        cArr[1] = (char) (50 ^ cArr[3]);
        return cArr;
    }

    /**
     * Builds 11 chars from seed slot 1. The result is the suffix of the key whose value is
     * appended to the formatted text when the flag property matches.
     */
    private static char[] decodeCharsUpperJ(int n) {
        char[] cArr = new char[11];
        cArr[1] = (char) (n ^ -20958);
        cArr[8] = (char) (36 ^ cArr[1]);
        cArr[3] = (char) (53 ^ cArr[1]);
        cArr[4] = (char) (8 ^ cArr[8]);
        cArr[10] = (char) (21 ^ cArr[3]);
        cArr[5] = (char) (27 ^ cArr[4]);
        cArr[7] = (char) (1 ^ cArr[1]);
        cArr[6] = (char) (33 ^ cArr[7]);
        cArr[9] = (char) (6 ^ cArr[5]);
        cArr[0] = (char) (79 ^ cArr[8]);
        cArr[2] = (char) (60 ^ cArr[7]);
        return cArr;
    }

    /**
     * Builds 21 chars from seed slot 14. The result is the third and last key tested in the first
     * prefix group; it is reached only if neither earlier test in that group matched.
     */
    private static char[] decodeCharsUpperK(int n) {
        char[] cArr = new char[21];
        cArr[14] = (char) (n ^ -26828);
        cArr[8] = (char) (2 ^ cArr[14]);
        cArr[6] = (char) (45 ^ cArr[14]);
        cArr[12] = (char) (6 ^ cArr[8]);
        // XOR with 0 makes slot 4 a copy of slot 12.
        cArr[4] = (char) (0 ^ cArr[12]);
        cArr[1] = (char) (23 ^ cArr[4]);
        cArr[16] = (char) (10 ^ cArr[14]);
        cArr[19] = (char) (6 ^ cArr[8]);
        cArr[15] = (char) (6 ^ cArr[4]);
        cArr[2] = (char) (8 ^ cArr[14]);
        cArr[18] = (char) (7 ^ cArr[6]);
        cArr[20] = (char) (28 ^ cArr[4]);
        cArr[3] = (char) (19 ^ cArr[19]);
        cArr[13] = (char) (33 ^ cArr[15]);
        cArr[10] = (char) (28 ^ cArr[1]);
        cArr[0] = (char) (33 ^ cArr[4]);
        cArr[7] = (char) (16 ^ cArr[20]);
        cArr[5] = (char) (4 ^ cArr[3]);
        cArr[9] = (char) (19 ^ cArr[3]);
        cArr[17] = (char) (71 ^ cArr[7]);
        cArr[11] = (char) (55 ^ cArr[0]);
        return cArr;
    }

    /**
     * Builds 18 chars from seed slot 16. The result is the replacement prefix for the third test
     * of the second prefix group, used when the key from decodeCharsLowerU is present and the two
     * earlier keys are not.
     */
    private static char[] decodeCharsUpperL(int n) {
        char[] cArr = new char[18];
        cArr[16] = (char) (26391 ^ n);
        cArr[7] = (char) (47 ^ cArr[16]);
        cArr[17] = (char) (8 ^ cArr[16]);
        cArr[8] = (char) (10 ^ cArr[16]);
        cArr[14] = (char) (41 ^ cArr[17]);
        cArr[1] = (char) (62 ^ cArr[7]);
        cArr[6] = (char) (37 ^ cArr[14]);
        cArr[5] = (char) (9 ^ cArr[6]);
        cArr[4] = (char) (7 ^ cArr[5]);
        cArr[10] = (char) (6 ^ cArr[16]);
        cArr[11] = (char) (11 ^ cArr[10]);
        cArr[3] = (char) (17 ^ cArr[6]);
        cArr[0] = (char) (45 ^ cArr[8]);
        cArr[15] = (char) (6 ^ cArr[6]);
        cArr[9] = (char) (13 ^ cArr[11]);
        cArr[12] = (char) (49 ^ cArr[14]);
        cArr[2] = (char) (43 ^ cArr[14]);
        cArr[13] = (char) (11 ^ cArr[11]);
        return cArr;
    }

    /**
     * Builds 17 chars from seed slot 14. The result is the text checked first in the first prefix
     * group; if found, the prefix becomes the decodeCharsUpperT result and the other two tests in
     * the group are skipped.
     */
    private static char[] decodeCharsUpperM(int n) {
        char[] cArr = new char[17];
        cArr[14] = (char) (n ^ -9634);
        cArr[5] = (char) (57 ^ cArr[14]);
        cArr[8] = (char) (40 ^ cArr[14]);
        cArr[2] = (char) (27 ^ cArr[5]);
        cArr[13] = (char) (77 ^ cArr[8]);
        // Slots 7 and 2 are equal, as are slots 9 and 12 two lines down, since XOR with 0 changes
        // nothing.
        cArr[7] = (char) (0 ^ cArr[2]);
        cArr[1] = (char) (27 ^ cArr[2]);
        cArr[12] = (char) (6 ^ cArr[8]);
        cArr[9] = (char) (0 ^ cArr[12]);
        cArr[16] = (char) (16 ^ cArr[2]);
        cArr[0] = (char) (39 ^ cArr[8]);
        cArr[10] = (char) (11 ^ cArr[9]);
        cArr[6] = (char) (41 ^ cArr[12]);
        cArr[4] = (char) (6 ^ cArr[8]);
        cArr[3] = (char) (4 ^ cArr[1]);
        cArr[11] = (char) (29 ^ cArr[10]);
        cArr[15] = (char) (46 ^ cArr[14]);
        return cArr;
    }

    /**
     * Builds 17 chars from seed slot 3. The result is the replacement prefix used when the third
     * test of the first group, the key from decodeCharsUpperK, matches.
     */
    private static char[] decodeCharsUpperN(int n) {
        char[] cArr = new char[17];
        cArr[3] = (char) (n ^ -14407);
        cArr[14] = (char) (23 ^ cArr[3]);
        cArr[2] = (char) (8 ^ cArr[14]);
        cArr[16] = (char) (10 ^ cArr[14]);
        cArr[4] = (char) (4 ^ cArr[14]);
        cArr[9] = (char) (0 ^ cArr[4]);
        cArr[5] = (char) (4 ^ cArr[3]);
        cArr[15] = (char) (6 ^ cArr[9]);
        cArr[8] = (char) (2 ^ cArr[14]);
        cArr[11] = (char) (22 ^ cArr[4]);
        cArr[10] = (char) (13 ^ cArr[8]);
        cArr[0] = (char) (42 ^ cArr[10]);
        cArr[1] = (char) (0 ^ cArr[5]);
        cArr[12] = (char) (22 ^ cArr[11]);
        cArr[7] = (char) (0 ^ cArr[2]);
        cArr[6] = (char) (47 ^ cArr[15]);
        cArr[13] = (char) (39 ^ cArr[4]);
        return cArr;
    }

    /**
     * Builds 11 chars from seed slot 6. Unlike most builders here, the constants exceed one byte,
     * so the derived chars differ from the seed in their high bits as well. The result is a format
     * pattern given the prefix on the expired-date path.
     */
    private static char[] decodeCharsUpperO(int n) {
        char[] cArr = new char[11];
        cArr[6] = (char) (784 ^ n);
        cArr[7] = (char) (-11244 ^ cArr[6]);
        cArr[1] = (char) (-29354 ^ cArr[7]);
        cArr[9] = (char) (-10506 ^ cArr[6]);
        cArr[5] = (char) (-25857 ^ cArr[1]);
        cArr[8] = (char) (-22979 ^ cArr[6]);
        cArr[3] = (char) (21630 ^ cArr[1]);
        cArr[0] = (char) (21544 ^ cArr[3]);
        cArr[4] = (char) (26803 ^ cArr[1]);
        cArr[2] = (char) (-7694 ^ cArr[5]);
        cArr[10] = (char) (26426 ^ cArr[0]);
        return cArr;
    }

    /**
     * Builds 14 chars from seed slot 10. The result is the second text tested with startsWith
     * against the starting prefix; it is checked only when the decodeCharsUpperU test failed.
     */
    private static char[] decodeCharsUpperP(int n) {
        char[] cArr = new char[14];
        cArr[10] = (char) (21902 ^ n);
        cArr[0] = (char) (33 ^ cArr[10]);
        cArr[9] = (char) (39 ^ cArr[0]);
        cArr[7] = (char) (47 ^ cArr[9]);
        cArr[4] = (char) (45 ^ cArr[0]);
        cArr[1] = (char) (54 ^ cArr[0]);
        cArr[8] = (char) (27 ^ cArr[1]);
        cArr[6] = (char) (14 ^ cArr[4]);
        cArr[13] = (char) (12 ^ cArr[4]);
        cArr[2] = (char) (37 ^ cArr[7]);
        cArr[12] = (char) (55 ^ cArr[0]);
        cArr[5] = (char) (9 ^ cArr[6]);
        cArr[3] = (char) (17 ^ cArr[6]);
        cArr[11] = (char) (29 ^ cArr[12]);
        return cArr;
    }

    /**
     * Builds 4 chars from seed slot 2. The result is the MessageDigest algorithm name used to hash
     * the signing certificate bytes; the length of that digest sets how many hex pairs the
     * fingerprint string has.
     */
    private static char[] decodeCharsUpperQ(int n) {
        char[] cArr = new char[4];
        cArr[2] = (char) (24410 ^ n);
        cArr[1] = (char) (9 ^ cArr[2]);
        cArr[0] = (char) (18 ^ cArr[2]);
        cArr[3] = (char) (112 ^ cArr[2]);
        return cArr;
    }

    /**
     * Builds a single char from the argument; the result is placed between hex pairs of the
     * certificate fingerprint, never after the last pair.
     */
    private static char[] decodeCharsUpperR(int n) {
        char[] cArr = new char[1];
        cArr[0] = (char) (936 ^ n);
        return cArr;
    }

    /**
     * Builds 9 chars from seed slot 2, using constants wider than one byte. The result is a format
     * pattern given the prefix when the decrypted value does not equal the digest.
     */
    private static char[] decodeCharsUpperS(int n) {
        char[] cArr = new char[9];
        cArr[2] = (char) (n ^ -13663);
        cArr[6] = (char) (-25890 ^ cArr[2]);
        cArr[0] = (char) (119 ^ cArr[2]);
        cArr[8] = (char) (-29440 ^ cArr[0]);
        cArr[5] = (char) (-6908 ^ cArr[8]);
        cArr[7] = (char) (12560 ^ cArr[5]);
        cArr[1] = (char) (-29354 ^ cArr[8]);
        cArr[4] = (char) (21599 ^ cArr[2]);
        cArr[3] = (char) (-2469 ^ cArr[8]);
        return cArr;
    }

    /**
     * Builds 13 chars from seed slot 11. The result replaces the prefix when the first test of the
     * first group matches.
     */
    private static char[] decodeCharsUpperT(int n) {
        char[] cArr = new char[13];
        cArr[11] = (char) (n ^ -27978);
        cArr[3] = (char) (5 ^ cArr[11]);
        cArr[4] = (char) (22 ^ cArr[11]);
        // Slot 12 copies slot 4, and slot 1 below copies slot 5, via XOR with 0.
        cArr[12] = (char) (0 ^ cArr[4]);
        cArr[5] = (char) (1 ^ cArr[11]);
        cArr[7] = (char) (31 ^ cArr[3]);
        cArr[1] = (char) (0 ^ cArr[5]);
        cArr[2] = (char) (31 ^ cArr[3]);
        cArr[6] = (char) (41 ^ cArr[12]);
        cArr[9] = (char) (41 ^ cArr[6]);
        cArr[10] = (char) (34 ^ cArr[6]);
        cArr[0] = (char) (33 ^ cArr[4]);
        cArr[8] = (char) (10 ^ cArr[2]);
        return cArr;
    }

    /**
     * Builds 13 chars from seed slot 10. The result is the first text tested with startsWith
     * against the starting prefix; a match selects the first group of three tests.
     */
    private static char[] decodeCharsUpperU(int n) {
        char[] cArr = new char[13];
        cArr[10] = (char) (12292 ^ n);
        cArr[3] = (char) (24 ^ cArr[10]);
        cArr[2] = (char) (31 ^ cArr[3]);
        cArr[9] = (char) (19 ^ cArr[3]);
        cArr[5] = (char) (28 ^ cArr[10]);
        cArr[0] = (char) (50 ^ cArr[3]);
        cArr[11] = (char) (1 ^ cArr[5]);
        cArr[1] = (char) (23 ^ cArr[9]);
        cArr[8] = (char) (21 ^ cArr[3]);
        cArr[6] = (char) (62 ^ cArr[1]);
        cArr[12] = (char) (11 ^ cArr[10]);
        cArr[7] = (char) (7 ^ cArr[10]);
        cArr[4] = (char) (22 ^ cArr[11]);
        return cArr;
    }

    /**
     * Builds 30 chars from seed slot 9. The result is the leading text joined with an IOException
     * string when closing the stream fails on the path where the flag property matched.
     */
    private static char[] decodeCharsLowerC(int n) {
        char[] cArr = new char[30];
        cArr[9] = (char) (25277 ^ n);
        cArr[1] = (char) (6 ^ cArr[9]);
        cArr[2] = (char) (23 ^ cArr[1]);
        cArr[15] = (char) (12 ^ cArr[1]);
        cArr[19] = (char) (10 ^ cArr[2]);
        cArr[24] = (char) (17 ^ cArr[19]);
        cArr[12] = (char) (26 ^ cArr[15]);
        cArr[13] = (char) (6 ^ cArr[9]);
        cArr[23] = (char) (12 ^ cArr[19]);
        cArr[21] = (char) (17 ^ cArr[23]);
        // XOR with 0 makes slot 8 a copy of slot 15.
        cArr[8] = (char) (0 ^ cArr[15]);
        cArr[29] = (char) (73 ^ cArr[8]);
        cArr[14] = (char) (88 ^ cArr[19]);
        cArr[27] = (char) (73 ^ cArr[8]);
        cArr[3] = (char) (26 ^ cArr[12]);
        cArr[17] = (char) (69 ^ cArr[21]);
        cArr[25] = (char) (29 ^ cArr[2]);
        cArr[28] = (char) (89 ^ cArr[9]);
        cArr[26] = (char) (7 ^ cArr[24]);
        cArr[11] = (char) (11 ^ cArr[1]);
        cArr[7] = (char) (9 ^ cArr[21]);
        cArr[10] = (char) (12 ^ cArr[8]);
        cArr[0] = (char) (31 ^ cArr[3]);
        cArr[5] = (char) (16 ^ cArr[15]);
        cArr[6] = (char) (73 ^ cArr[15]);
        cArr[22] = (char) (21 ^ cArr[1]);
        cArr[16] = (char) (3 ^ cArr[7]);
        cArr[4] = (char) (70 ^ cArr[14]);
        cArr[18] = (char) (12 ^ cArr[24]);
        cArr[20] = (char) (13 ^ cArr[11]);
        return cArr;
    }

    /**
     * Builds 18 chars from seed slot 3. The result is the replacement prefix chosen by the second
     * test of the first group, the key from decodeCharsLowerT.
     */
    private static char[] decodeCharsLowerD(int n) {
        char[] cArr = new char[18];
        cArr[3] = (char) (n ^ -25583);
        cArr[8] = (char) (21 ^ cArr[3]);
        cArr[16] = (char) (24 ^ cArr[3]);
        cArr[15] = (char) (25 ^ cArr[3]);
        cArr[2] = (char) (7 ^ cArr[16]);
        cArr[11] = (char) (28 ^ cArr[15]);
        cArr[7] = (char) (7 ^ cArr[16]);
        cArr[10] = (char) (1 ^ cArr[15]);
        cArr[9] = (char) (22 ^ cArr[11]);
        cArr[13] = (char) (40 ^ cArr[16]);
        cArr[4] = (char) (35 ^ cArr[13]);
        cArr[1] = (char) (52 ^ cArr[13]);
        cArr[12] = (char) (22 ^ cArr[11]);
        cArr[5] = (char) (23 ^ cArr[12]);
        cArr[14] = (char) (4 ^ cArr[3]);
        cArr[17] = (char) (2 ^ cArr[3]);
        cArr[6] = (char) (35 ^ cArr[15]);
        cArr[0] = (char) (43 ^ cArr[15]);
        return cArr;
    }

    /**
     * Builds a single char; it is prepended to the digest hex while that string is shorter than 32
     * characters.
     */
    private static char[] decodeCharsLowerE(int n) {
        char[] cArr = new char[1];
        cArr[0] = (char) (29460 ^ n);
        return cArr;
    }

    /**
     * Builds 10 chars from seed slot 2. Slots 0 and 1 come from the same expression on slot 5, so
     * they are always equal. The result is the SimpleDateFormat pattern used both to parse the
     * stored date and to trim the current time, so both sides of the comparison carry the same
     * fields.
     */
    private static char[] decodeCharsLowerF(int n) {
        char[] cArr = new char[10];
        cArr[2] = (char) (25171 ^ n);
        cArr[5] = (char) (52 ^ cArr[2]);
        cArr[7] = (char) (84 ^ cArr[2]);
        cArr[8] = (char) (73 ^ cArr[7]);
        cArr[0] = (char) (52 ^ cArr[5]);
        cArr[1] = (char) (52 ^ cArr[5]);
        cArr[9] = (char) (29 ^ cArr[2]);
        cArr[4] = (char) (73 ^ cArr[9]);
        cArr[6] = (char) (41 ^ cArr[8]);
        cArr[3] = (char) (84 ^ cArr[7]);
        return cArr;
    }

    private static char[] decodeCharsLowerG(int n) {
        char[] cArr = new char[398];
        cArr[341] = (char) (n ^ -31323);
        cArr[52] = (char) (42 ^ cArr[341]);
        cArr[360] = (char) (1 ^ cArr[341]);
        cArr[266] = (char) (62 ^ cArr[360]);
        cArr[20] = (char) (11 ^ cArr[360]);
        cArr[386] = (char) (101 ^ cArr[360]);
        cArr[307] = (char) (102 ^ cArr[386]);
        cArr[38] = (char) (2 ^ cArr[307]);
        cArr[82] = (char) (44 ^ cArr[341]);
        cArr[88] = (char) (83 ^ cArr[52]);
        cArr[320] = (char) (40 ^ cArr[360]);
        cArr[269] = (char) (38 ^ cArr[82]);
        cArr[240] = (char) (122 ^ cArr[88]);
        cArr[117] = (char) (12 ^ cArr[307]);
        cArr[277] = (char) (125 ^ cArr[386]);
        cArr[286] = (char) (24 ^ cArr[240]);
        cArr[363] = (char) (126 ^ cArr[240]);
        cArr[280] = (char) (35 ^ cArr[277]);
        cArr[309] = (char) (71 ^ cArr[280]);
        cArr[208] = (char) (60 ^ cArr[266]);
        cArr[194] = (char) (79 ^ cArr[117]);
        cArr[301] = (char) (2 ^ cArr[117]);
        cArr[113] = (char) (17 ^ cArr[307]);
        cArr[95] = (char) (29 ^ cArr[208]);
        cArr[123] = (char) (4 ^ cArr[386]);
        cArr[47] = (char) (102 ^ cArr[277]);
        cArr[96] = (char) (62 ^ cArr[286]);
        cArr[175] = (char) (7 ^ cArr[307]);
        cArr[8] = (char) (109 ^ cArr[386]);
        cArr[63] = (char) (19 ^ cArr[341]);
        cArr[287] = (char) (46 ^ cArr[269]);
        cArr[122] = (char) (22 ^ cArr[286]);
        cArr[107] = (char) (120 ^ cArr[123]);
        cArr[3] = (char) (112 ^ cArr[88]);
        cArr[323] = (char) (68 ^ cArr[88]);
        cArr[168] = (char) (5 ^ cArr[122]);
        cArr[79] = (char) (65 ^ cArr[96]);
        cArr[150] = (char) (30 ^ cArr[301]);
        cArr[10] = (char) (42 ^ cArr[20]);
        cArr[228] = (char) (41 ^ cArr[113]);
        cArr[231] = (char) (31 ^ cArr[228]);
        cArr[279] = (char) (16 ^ cArr[240]);
        cArr[169] = (char) (102 ^ cArr[277]);
        cArr[39] = (char) (27 ^ cArr[113]);
        cArr[130] = (char) (6 ^ cArr[231]);
        cArr[302] = (char) (120 ^ cArr[175]);
        cArr[262] = (char) (93 ^ cArr[194]);
        cArr[223] = (char) (43 ^ cArr[82]);
        cArr[361] = (char) (59 ^ cArr[266]);
        cArr[252] = (char) (37 ^ cArr[307]);
        cArr[305] = (char) (100 ^ cArr[95]);
        cArr[62] = (char) (42 ^ cArr[286]);
        cArr[127] = (char) (48 ^ cArr[150]);
        cArr[226] = (char) (31 ^ cArr[63]);
        cArr[99] = (char) (42 ^ cArr[286]);
        cArr[46] = (char) (25 ^ cArr[279]);
        cArr[36] = (char) (27 ^ cArr[113]);
        cArr[86] = (char) (50 ^ cArr[99]);
        cArr[75] = (char) (114 ^ cArr[194]);
        cArr[58] = (char) (6 ^ cArr[252]);
        cArr[109] = (char) (39 ^ cArr[117]);
        cArr[379] = (char) (29 ^ cArr[307]);
        cArr[92] = (char) (5 ^ cArr[341]);
        cArr[191] = (char) (123 ^ cArr[8]);
        cArr[289] = (char) (22 ^ cArr[277]);
        cArr[145] = (char) (45 ^ cArr[379]);
        cArr[51] = (char) (27 ^ cArr[386]);
        cArr[238] = (char) (85 ^ cArr[79]);
        cArr[274] = (char) (68 ^ cArr[302]);
        cArr[314] = (char) (76 ^ cArr[266]);
        cArr[170] = (char) (2 ^ cArr[341]);
        cArr[340] = (char) (36 ^ cArr[360]);
        cArr[105] = (char) (37 ^ cArr[323]);
        cArr[2] = (char) (32 ^ cArr[127]);
        cArr[201] = (char) (13 ^ cArr[63]);
        cArr[391] = (char) (65 ^ cArr[309]);
        cArr[162] = (char) (2 ^ cArr[20]);
        cArr[348] = (char) (13 ^ cArr[262]);
        cArr[48] = (char) (35 ^ cArr[269]);
        cArr[335] = (char) (18 ^ cArr[320]);
        cArr[242] = (char) (16 ^ cArr[20]);
        cArr[333] = (char) (67 ^ cArr[386]);
        cArr[257] = (char) (3 ^ cArr[169]);
        cArr[276] = (char) (16 ^ cArr[105]);
        cArr[209] = (char) (66 ^ cArr[194]);
        cArr[264] = (char) (21 ^ cArr[36]);
        cArr[253] = (char) (59 ^ cArr[333]);
        cArr[291] = (char) (45 ^ cArr[82]);
        cArr[258] = (char) (10 ^ cArr[38]);
        cArr[118] = (char) (61 ^ cArr[279]);
        cArr[215] = (char) (13 ^ cArr[86]);
        cArr[310] = (char) (28 ^ cArr[262]);
        cArr[260] = (char) (63 ^ cArr[113]);
        cArr[7] = (char) (119 ^ cArr[191]);
        cArr[294] = (char) (2 ^ cArr[122]);
        cArr[290] = (char) (37 ^ cArr[201]);
        cArr[378] = (char) (5 ^ cArr[291]);
        cArr[43] = (char) (119 ^ cArr[363]);
        cArr[327] = (char) (48 ^ cArr[279]);
        cArr[30] = (char) (64 ^ cArr[75]);
        cArr[394] = (char) (48 ^ cArr[228]);
        cArr[28] = (char) (117 ^ cArr[51]);
        cArr[192] = (char) (28 ^ cArr[228]);
        cArr[221] = (char) (9 ^ cArr[8]);
        cArr[0] = (char) (10 ^ cArr[301]);
        cArr[66] = (char) (60 ^ cArr[10]);
        cArr[64] = (char) (62 ^ cArr[169]);
        cArr[222] = (char) (45 ^ cArr[58]);
        cArr[111] = (char) (12 ^ cArr[39]);
        cArr[313] = (char) (17 ^ cArr[162]);
        cArr[61] = (char) (15 ^ cArr[257]);
        cArr[124] = (char) (54 ^ cArr[253]);
        cArr[344] = (char) (78 ^ cArr[79]);
        cArr[179] = (char) (73 ^ cArr[62]);
        cArr[70] = (char) (70 ^ cArr[123]);
        cArr[128] = (char) (94 ^ cArr[260]);
        cArr[203] = (char) (13 ^ cArr[118]);
        cArr[234] = (char) (33 ^ cArr[286]);
        cArr[315] = (char) (41 ^ cArr[310]);
        cArr[22] = (char) (125 ^ cArr[30]);
        cArr[265] = (char) (31 ^ cArr[2]);
        cArr[45] = (char) (40 ^ cArr[122]);
        cArr[65] = (char) (80 ^ cArr[118]);
        cArr[93] = (char) (36 ^ cArr[320]);
        cArr[343] = (char) (63 ^ cArr[242]);
        cArr[85] = (char) (54 ^ cArr[274]);
        cArr[149] = (char) (10 ^ cArr[274]);
        cArr[355] = (char) (2 ^ cArr[287]);
        cArr[171] = (char) (114 ^ cArr[43]);
        cArr[275] = (char) (49 ^ cArr[265]);
        cArr[331] = (char) (57 ^ cArr[242]);
        cArr[83] = (char) (94 ^ cArr[88]);
        cArr[198] = (char) (18 ^ cArr[105]);
        cArr[125] = (char) (112 ^ cArr[46]);
        cArr[73] = (char) (62 ^ cArr[266]);
        cArr[210] = (char) (60 ^ cArr[335]);
        cArr[342] = (char) (48 ^ cArr[203]);
        cArr[259] = (char) (75 ^ cArr[258]);
        cArr[381] = (char) (13 ^ cArr[203]);
        cArr[382] = (char) (22 ^ cArr[96]);
        cArr[200] = (char) (115 ^ cArr[194]);
        cArr[337] = (char) (6 ^ cArr[355]);
        cArr[393] = (char) (41 ^ cArr[70]);
        cArr[56] = (char) (43 ^ cArr[0]);
        cArr[205] = (char) (46 ^ cArr[75]);
        cArr[172] = (char) (25 ^ cArr[391]);
        cArr[195] = (char) (15 ^ cArr[162]);
        cArr[396] = (char) (9 ^ cArr[208]);
        cArr[369] = (char) (24 ^ cArr[195]);
        cArr[254] = (char) (41 ^ cArr[208]);
        cArr[297] = (char) (58 ^ cArr[45]);
        cArr[245] = (char) (10 ^ cArr[381]);
        cArr[134] = (char) (97 ^ cArr[105]);
        cArr[380] = (char) (80 ^ cArr[315]);
        cArr[119] = (char) (27 ^ cArr[150]);
        cArr[235] = (char) (125 ^ cArr[86]);
        cArr[328] = (char) (14 ^ cArr[36]);
        cArr[230] = (char) (9 ^ cArr[222]);
        cArr[41] = (char) (21 ^ cArr[294]);
        cArr[196] = (char) (60 ^ cArr[348]);
        cArr[89] = (char) (8 ^ cArr[269]);
        cArr[389] = (char) (56 ^ cArr[134]);
        cArr[246] = (char) (34 ^ cArr[92]);
        cArr[153] = (char) (120 ^ cArr[123]);
        cArr[49] = (char) (11 ^ cArr[381]);
        cArr[373] = (char) (5 ^ cArr[85]);
        cArr[319] = (char) (11 ^ cArr[0]);
        cArr[68] = (char) (26 ^ cArr[123]);
        cArr[44] = (char) (57 ^ cArr[341]);
        cArr[108] = (char) (98 ^ cArr[105]);
        cArr[114] = (char) (27 ^ cArr[41]);
        cArr[220] = (char) (112 ^ cArr[117]);
        cArr[163] = (char) (70 ^ cArr[220]);
        cArr[303] = (char) (41 ^ cArr[341]);
        cArr[116] = (char) (75 ^ cArr[194]);
        cArr[80] = (char) (88 ^ cArr[169]);
        cArr[131] = (char) (70 ^ cArr[309]);
        cArr[166] = (char) (48 ^ cArr[198]);
        cArr[158] = (char) (34 ^ cArr[208]);
        cArr[72] = (char) (49 ^ cArr[56]);
        cArr[397] = (char) (6 ^ cArr[85]);
        cArr[138] = (char) (39 ^ cArr[56]);
        cArr[193] = (char) (10 ^ cArr[109]);
        cArr[26] = (char) (4 ^ cArr[38]);
        cArr[186] = (char) (100 ^ cArr[125]);
        cArr[388] = (char) (1 ^ cArr[85]);
        cArr[311] = (char) (38 ^ cArr[8]);
        cArr[106] = (char) (17 ^ cArr[8]);
        cArr[151] = (char) (72 ^ cArr[75]);
        cArr[357] = (char) (20 ^ cArr[195]);
        cArr[375] = (char) (12 ^ cArr[314]);
        cArr[199] = (char) (52 ^ cArr[280]);
        cArr[180] = (char) (75 ^ cArr[128]);
        cArr[273] = (char) (58 ^ cArr[195]);
        cArr[19] = (char) (35 ^ cArr[344]);
        cArr[392] = (char) (37 ^ cArr[80]);
        cArr[336] = (char) (110 ^ cArr[342]);
        cArr[296] = (char) (4 ^ cArr[381]);
        cArr[249] = (char) (19 ^ cArr[279]);
        cArr[102] = (char) (102 ^ cArr[262]);
        cArr[237] = (char) (36 ^ cArr[240]);
        cArr[367] = (char) (50 ^ cArr[291]);
        cArr[54] = (char) (57 ^ cArr[46]);
        cArr[174] = (char) (122 ^ cArr[151]);
        // XOR with 0 makes slot 6 a copy of slot 198.
        cArr[6] = (char) (0 ^ cArr[198]);
        cArr[330] = (char) (37 ^ cArr[203]);
        cArr[339] = (char) (46 ^ cArr[240]);
        cArr[250] = (char) (84 ^ cArr[254]);
        cArr[385] = (char) (5 ^ cArr[252]);
        cArr[182] = (char) (41 ^ cArr[215]);
        cArr[232] = (char) (2 ^ cArr[294]);
        cArr[261] = (char) (48 ^ cArr[54]);
        cArr[353] = (char) (72 ^ cArr[234]);
        cArr[133] = (char) (57 ^ cArr[138]);
        cArr[216] = (char) (119 ^ cArr[363]);
        cArr[345] = (char) (23 ^ cArr[172]);
        cArr[212] = (char) (111 ^ cArr[85]);
        cArr[156] = (char) (119 ^ cArr[380]);
        cArr[308] = (char) (51 ^ cArr[2]);
        cArr[14] = (char) (7 ^ cArr[231]);
        cArr[248] = (char) (44 ^ cArr[381]);
        cArr[229] = (char) (88 ^ cArr[259]);
        cArr[129] = (char) (72 ^ cArr[3]);
        cArr[272] = (char) (27 ^ cArr[392]);
        cArr[178] = (char) (53 ^ cArr[99]);
        cArr[278] = (char) (1 ^ cArr[287]);
        cArr[251] = (char) (26 ^ cArr[95]);
        cArr[154] = (char) (69 ^ cArr[65]);
        cArr[241] = (char) (48 ^ cArr[36]);
        cArr[351] = (char) (20 ^ cArr[216]);
        cArr[298] = (char) (42 ^ cArr[392]);
        cArr[40] = (char) (40 ^ cArr[14]);
        cArr[370] = (char) (29 ^ cArr[10]);
        cArr[33] = (char) (125 ^ cArr[47]);
        cArr[136] = (char) (14 ^ cArr[208]);
        cArr[285] = (char) (23 ^ cArr[196]);
        cArr[263] = (char) (102 ^ cArr[65]);
        cArr[173] = (char) (62 ^ cArr[361]);
        cArr[84] = (char) (5 ^ cArr[96]);
        cArr[42] = (char) (3 ^ cArr[136]);
        cArr[368] = (char) (8 ^ cArr[396]);
        cArr[29] = (char) (105 ^ cArr[314]);
        cArr[100] = (char) (23 ^ cArr[82]);
        cArr[236] = (char) (42 ^ cArr[343]);
        cArr[267] = (char) (94 ^ cArr[363]);
        cArr[213] = (char) (20 ^ cArr[200]);
        cArr[202] = (char) (21 ^ cArr[213]);
        cArr[4] = (char) (7 ^ cArr[230]);
        cArr[377] = (char) (51 ^ cArr[75]);
        cArr[321] = (char) (47 ^ cArr[320]);
        cArr[376] = (char) (74 ^ cArr[353]);
        cArr[304] = (char) (4 ^ cArr[89]);
        cArr[25] = (char) (10 ^ cArr[38]);
        cArr[347] = (char) (68 ^ cArr[386]);
        cArr[352] = (char) (17 ^ cArr[99]);
        cArr[67] = (char) (12 ^ cArr[258]);
        cArr[270] = (char) (109 ^ cArr[232]);
        cArr[90] = (char) (3 ^ cArr[266]);
        cArr[383] = (char) (83 ^ cArr[257]);
        cArr[318] = (char) (53 ^ cArr[85]);
        cArr[283] = (char) (1 ^ cArr[291]);
        cArr[115] = (char) (56 ^ cArr[391]);
        cArr[53] = (char) (46 ^ cArr[388]);
        cArr[148] = (char) (73 ^ cArr[166]);
        cArr[346] = (char) (2 ^ cArr[308]);
        cArr[87] = (char) (2 ^ cArr[379]);
        cArr[35] = (char) (122 ^ cArr[61]);
        cArr[91] = (char) (100 ^ cArr[257]);
        cArr[284] = (char) (33 ^ cArr[36]);
        cArr[135] = (char) (100 ^ cArr[68]);
        cArr[176] = (char) (60 ^ cArr[66]);
        cArr[197] = (char) (121 ^ cArr[240]);
        cArr[188] = (char) (22 ^ cArr[56]);
        cArr[282] = (char) (43 ^ cArr[195]);
        cArr[16] = (char) (87 ^ cArr[45]);
        cArr[159] = (char) (4 ^ cArr[257]);
        cArr[325] = (char) (15 ^ cArr[75]);
        cArr[329] = (char) (42 ^ cArr[176]);
        cArr[161] = (char) (123 ^ cArr[125]);
        cArr[224] = (char) (93 ^ cArr[49]);
        cArr[103] = (char) (122 ^ cArr[35]);
        cArr[77] = (char) (47 ^ cArr[202]);
        cArr[1] = (char) (6 ^ cArr[378]);
        cArr[324] = (char) (73 ^ cArr[162]);
        cArr[189] = (char) (116 ^ cArr[236]);
        cArr[31] = (char) (45 ^ cArr[333]);
        cArr[390] = (char) (42 ^ cArr[138]);
        cArr[350] = (char) (72 ^ cArr[290]);
        cArr[306] = (char) (65 ^ cArr[228]);
        cArr[143] = (char) (14 ^ cArr[80]);
        cArr[204] = (char) (68 ^ cArr[65]);
        cArr[243] = (char) (42 ^ cArr[53]);
        cArr[362] = (char) (22 ^ cArr[145]);
        cArr[225] = (char) (101 ^ cArr[263]);
        cArr[137] = (char) (35 ^ cArr[376]);
        cArr[365] = (char) (13 ^ cArr[161]);
        cArr[97] = (char) (124 ^ cArr[249]);
        cArr[37] = (char) (10 ^ cArr[355]);
        cArr[59] = (char) (88 ^ cArr[197]);
        cArr[349] = (char) (56 ^ cArr[135]);
        cArr[144] = (char) (83 ^ cArr[309]);
        cArr[356] = (char) (53 ^ cArr[313]);
        cArr[94] = (char) (25 ^ cArr[367]);
        cArr[364] = (char) (40 ^ cArr[397]);
        cArr[239] = (char) (44 ^ cArr[238]);
        cArr[18] = (char) (65 ^ cArr[228]);
        cArr[322] = (char) (97 ^ cArr[336]);
        cArr[32] = (char) (47 ^ cArr[143]);
        cArr[247] = (char) (23 ^ cArr[0]);
        cArr[371] = (char) (83 ^ cArr[30]);
        cArr[384] = (char) (121 ^ cArr[277]);
        cArr[219] = (char) (4 ^ cArr[322]);
        cArr[9] = (char) (38 ^ cArr[43]);
        cArr[332] = (char) (57 ^ cArr[32]);
        cArr[81] = (char) (14 ^ cArr[176]);
        cArr[23] = (char) (34 ^ cArr[383]);
        cArr[60] = (char) (30 ^ cArr[301]);
        cArr[256] = (char) (21 ^ cArr[297]);
        cArr[218] = (char) (55 ^ cArr[115]);
        cArr[295] = (char) (127 ^ cArr[151]);
        cArr[165] = (char) (123 ^ cArr[361]);
        cArr[78] = (char) (28 ^ cArr[92]);
        cArr[292] = (char) (34 ^ cArr[258]);
        cArr[155] = (char) (44 ^ cArr[248]);
        cArr[141] = (char) (7 ^ cArr[304]);
        cArr[142] = (char) (1 ^ cArr[219]);
        cArr[177] = (char) (25 ^ cArr[204]);
        cArr[71] = (char) (59 ^ cArr[32]);
        cArr[244] = (char) (59 ^ cArr[346]);
        cArr[181] = (char) (43 ^ cArr[177]);
        cArr[211] = (char) (64 ^ cArr[367]);
        cArr[15] = (char) (17 ^ cArr[265]);
        cArr[147] = (char) (7 ^ cArr[230]);
        cArr[139] = (char) (5 ^ cArr[189]);
        cArr[57] = (char) (120 ^ cArr[108]);
        cArr[98] = (char) (65 ^ cArr[131]);
        cArr[326] = (char) (102 ^ cArr[386]);
        cArr[255] = (char) (62 ^ cArr[114]);
        cArr[300] = (char) (4 ^ cArr[182]);
        cArr[334] = (char) (44 ^ cArr[361]);
        cArr[183] = (char) (42 ^ cArr[38]);
        cArr[121] = (char) (61 ^ cArr[72]);
        cArr[74] = (char) (1 ^ cArr[77]);
        cArr[110] = (char) (102 ^ cArr[326]);
        cArr[299] = (char) (41 ^ cArr[83]);
        cArr[152] = (char) (57 ^ cArr[328]);
        cArr[316] = (char) (44 ^ cArr[111]);
        cArr[55] = (char) (33 ^ cArr[335]);
        cArr[17] = (char) (29 ^ cArr[158]);
        cArr[358] = (char) (113 ^ cArr[169]);
        cArr[160] = (char) (40 ^ cArr[226]);
        cArr[395] = (char) (16 ^ cArr[394]);
        cArr[76] = (char) (59 ^ cArr[49]);
        cArr[132] = (char) (65 ^ cArr[148]);
        cArr[184] = (char) (14 ^ cArr[148]);
        cArr[146] = (char) (50 ^ cArr[209]);
        cArr[281] = (char) (38 ^ cArr[174]);
        cArr[21] = (char) (19 ^ cArr[8]);
        cArr[157] = (char) (2 ^ cArr[286]);
        cArr[206] = (char) (100 ^ cArr[64]);
        cArr[164] = (char) (7 ^ cArr[83]);
        cArr[101] = (char) (33 ^ cArr[364]);
        cArr[120] = (char) (83 ^ cArr[30]);
        cArr[167] = (char) (41 ^ cArr[199]);
        cArr[126] = (char) (4 ^ cArr[147]);
        cArr[104] = (char) (1 ^ cArr[113]);
        cArr[27] = (char) (6 ^ cArr[199]);
        cArr[11] = (char) (26 ^ cArr[352]);
        cArr[217] = (char) (10 ^ cArr[31]);
        cArr[288] = (char) (92 ^ cArr[212]);
        cArr[13] = (char) (97 ^ cArr[194]);
        cArr[387] = (char) (63 ^ cArr[55]);
        cArr[187] = (char) (53 ^ cArr[87]);
        cArr[271] = (char) (52 ^ cArr[135]);
        cArr[5] = (char) (27 ^ cArr[204]);
        cArr[366] = (char) (54 ^ cArr[136]);
        cArr[34] = (char) (57 ^ cArr[335]);
        cArr[338] = (char) (39 ^ cArr[86]);
        cArr[12] = (char) (93 ^ cArr[235]);
        cArr[227] = (char) (26 ^ cArr[322]);
        cArr[372] = (char) (14 ^ cArr[118]);
        cArr[312] = (char) (8 ^ cArr[100]);
        cArr[268] = (char) (9 ^ cArr[155]);
        cArr[233] = (char) (103 ^ cArr[87]);
        cArr[190] = (char) (51 ^ cArr[391]);
        cArr[24] = (char) (43 ^ cArr[121]);
        cArr[293] = (char) (102 ^ cArr[67]);
        cArr[50] = (char) (36 ^ cArr[105]);
        cArr[112] = (char) (64 ^ cArr[44]);
        cArr[140] = (char) (29 ^ cArr[42]);
        cArr[185] = (char) (60 ^ cArr[351]);
        cArr[207] = (char) (6 ^ cArr[309]);
        cArr[359] = (char) (2 ^ cArr[382]);
        cArr[69] = (char) (58 ^ cArr[277]);
        cArr[354] = (char) (113 ^ cArr[31]);
        cArr[214] = (char) (122 ^ cArr[251]);
        cArr[317] = (char) (2 ^ cArr[111]);
        cArr[374] = (char) (76 ^ cArr[314]);
        return cArr;
    }

    /**
     * Builds 6 chars from seed slot 5. The result is the suffix of the property whose value goes
     * last into the string hashed for the comparison.
     */
    private static char[] decodeCharsLowerH(int n) {
        char[] cArr = new char[6];
        cArr[5] = (char) (13663 ^ n);
        cArr[0] = (char) (66 ^ cArr[5]);
        cArr[2] = (char) (92 ^ cArr[0]);
        cArr[1] = (char) (56 ^ cArr[5]);
        cArr[4] = (char) (79 ^ cArr[0]);
        cArr[3] = (char) (8 ^ cArr[4]);
        return cArr;
    }

    /**
     * Builds 20 chars from seed slot 7. The result is the Cipher transformation string; it has to
     * fit the key type produced by the KeyFactory name from decodeCharsUpperE, or getInstance or
     * init throws and the catch returns 5.
     */
    private static char[] decodeCharsLowerI(int n) {
        char[] cArr = new char[20];
        cArr[7] = (char) (20069 ^ n);
        cArr[15] = (char) (75 ^ cArr[7]);
        cArr[9] = (char) (100 ^ cArr[7]);
        cArr[17] = (char) (70 ^ cArr[7]);
        cArr[18] = (char) (65 ^ cArr[7]);
        cArr[14] = (char) (15 ^ cArr[18]);
        cArr[16] = (char) (5 ^ cArr[14]);
        cArr[3] = (char) (78 ^ cArr[14]);
        cArr[2] = (char) (10 ^ cArr[9]);
        cArr[4] = (char) (44 ^ cArr[17]);
        cArr[19] = (char) (34 ^ cArr[4]);
        cArr[13] = (char) (55 ^ cArr[19]);
        cArr[6] = (char) (37 ^ cArr[19]);
        cArr[10] = (char) (108 ^ cArr[7]);
        cArr[1] = (char) (50 ^ cArr[14]);
        cArr[5] = (char) (39 ^ cArr[16]);
        cArr[0] = (char) (60 ^ cArr[18]);
        cArr[12] = (char) (30 ^ cArr[7]);
        cArr[11] = (char) (58 ^ cArr[17]);
        cArr[8] = (char) (97 ^ cArr[12]);
        return cArr;
    }

    /**
     * Builds 12 chars from seed slot 5, with constants wider than one byte. The result is the
     * format pattern given the prefix when the flag property matches.
     */
    private static char[] decodeCharsLowerJ(int n) {
        char[] cArr = new char[12];
        cArr[5] = (char) (23713 ^ n);
        cArr[3] = (char) (4612 ^ cArr[5]);
        cArr[11] = (char) (-30158 ^ cArr[3]);
        cArr[10] = (char) (259 ^ cArr[5]);
        cArr[2] = (char) (-259 ^ cArr[3]);
        cArr[4] = (char) (-1635 ^ cArr[2]);
        cArr[6] = (char) (28893 ^ cArr[11]);
        cArr[7] = (char) (304 ^ cArr[10]);
        cArr[8] = (char) (985 ^ cArr[10]);
        cArr[9] = (char) (-4094 ^ cArr[8]);
        cArr[0] = (char) (29293 ^ cArr[4]);
        cArr[1] = (char) (30043 ^ cArr[3]);
        return cArr;
    }

    /**
     * Builds 30 chars from seed slot 23. The result is the leading text joined with an IOException
     * string when closing fails after building the catch-all message itself threw.
     */
    private static char[] decodeCharsLowerK(int n) {
        char[] cArr = new char[30];
        cArr[23] = (char) (n ^ -31216);
        cArr[19] = (char) (12 ^ cArr[23]);
        cArr[25] = (char) (27 ^ cArr[23]);
        cArr[15] = (char) (17 ^ cArr[19]);
        cArr[21] = (char) (17 ^ cArr[23]);
        cArr[17] = (char) (88 ^ cArr[19]);
        cArr[27] = (char) (84 ^ cArr[23]);
        cArr[1] = (char) (69 ^ cArr[27]);
        cArr[3] = (char) (17 ^ cArr[19]);
        cArr[18] = (char) (12 ^ cArr[15]);
        cArr[22] = (char) (31 ^ cArr[25]);
        cArr[14] = (char) (73 ^ cArr[3]);
        cArr[7] = (char) (20 ^ cArr[19]);
        cArr[28] = (char) (86 ^ cArr[7]);
        cArr[26] = (char) (1 ^ cArr[25]);
        cArr[11] = (char) (11 ^ cArr[18]);
        cArr[10] = (char) (29 ^ cArr[19]);
        cArr[5] = (char) (67 ^ cArr[28]);
        cArr[13] = (char) (21 ^ cArr[22]);
        cArr[6] = (char) (89 ^ cArr[5]);
        cArr[9] = (char) (6 ^ cArr[10]);
        cArr[4] = (char) (22 ^ cArr[22]);
        cArr[0] = (char) (16 ^ cArr[4]);
        cArr[8] = (char) (10 ^ cArr[9]);
        cArr[12] = (char) (26 ^ cArr[3]);
        cArr[2] = (char) (29 ^ cArr[25]);
        cArr[29] = (char) (76 ^ cArr[7]);
        cArr[20] = (char) (67 ^ cArr[27]);
        cArr[16] = (char) (6 ^ cArr[15]);
        cArr[24] = (char) (5 ^ cArr[7]);
        return cArr;
    }

    /**
     * Builds 11 chars from seed slot 10. The result is the suffix of the key holding the date that
     * is compared with today; a missing or unparsable value makes parse throw, and the catch
     * returns 5.
     */
    private static char[] decodeCharsLowerL(int n) {
        char[] cArr = new char[11];
        cArr[10] = (char) (n ^ -23914);
        // XOR with 0 copies the seed, so slots 6 and 10 are equal.
        cArr[6] = (char) (cArr[10] ^ 0);
        cArr[8] = (char) (4 ^ cArr[10]);
        cArr[9] = (char) (17 ^ cArr[6]);
        cArr[1] = (char) (36 ^ cArr[8]);
        cArr[7] = (char) (33 ^ cArr[6]);
        cArr[5] = (char) (23 ^ cArr[10]);
        cArr[0] = (char) (75 ^ cArr[6]);
        cArr[4] = (char) (27 ^ cArr[5]);
        cArr[3] = (char) (2 ^ cArr[5]);
        cArr[2] = (char) (61 ^ cArr[1]);
        return cArr;
    }

    /**
     * Builds 3 chars from seed slot 2. The result is the MessageDigest algorithm for the combined
     * identity string; the 32-digit padding further on suits a 16-byte digest, and a longer digest
     * is left unpadded.
     */
    private static char[] decodeCharsLowerM(int n) {
        char[] cArr = new char[3];
        cArr[2] = (char) (16812 ^ n);
        cArr[0] = (char) (120 ^ cArr[2]);
        cArr[1] = (char) (cArr[0] ^ 9);
        return cArr;
    }

    /**
     * Builds 6 chars from seed slot 4. The result is the suffix of the key whose value is compared
     * with the one-char flag from decodeCharsLowerX.
     */
    private static char[] decodeCharsLowerN(int n) {
        char[] cArr = new char[6];
        cArr[4] = (char) (16576 ^ n);
        cArr[2] = (char) (19 ^ cArr[4]);
        cArr[5] = (char) (30 ^ cArr[2]);
        cArr[3] = (char) (8 ^ cArr[4]);
        cArr[1] = (char) (53 ^ cArr[4]);
        cArr[0] = (char) (122 ^ cArr[1]);
        return cArr;
    }

    /**
     * Builds 18 chars from seed slot 14. Slots 2 and 4 come from the same expression on the seed,
     * so they are always equal. The result is the first key tested in the second prefix group.
     */
    private static char[] decodeCharsLowerO(int n) {
        char[] cArr = new char[18];
        cArr[14] = (char) (n ^ -914);
        cArr[17] = (char) (87 ^ cArr[14]);
        cArr[4] = (char) (71 ^ cArr[14]);
        cArr[0] = (char) (106 ^ cArr[14]);
        cArr[2] = (char) (71 ^ cArr[14]);
        cArr[3] = (char) (50 ^ cArr[0]);
        cArr[9] = (char) (77 ^ cArr[14]);
        cArr[13] = (char) (12 ^ cArr[2]);
        cArr[6] = (char) (14 ^ cArr[2]);
        cArr[1] = (char) (27 ^ cArr[4]);
        cArr[7] = (char) (43 ^ cArr[6]);
        cArr[16] = (char) (23 ^ cArr[1]);
        cArr[15] = (char) (101 ^ cArr[14]);
        cArr[8] = (char) (14 ^ cArr[6]);
        cArr[11] = (char) (7 ^ cArr[4]);
        cArr[10] = (char) (12 ^ cArr[4]);
        cArr[12] = (char) (26 ^ cArr[8]);
        cArr[5] = (char) (64 ^ cArr[14]);
        return cArr;
    }

    /**
     * Builds a single char; it goes before any byte whose hex form has one digit, so every byte
     * takes two characters in the fingerprint.
     */
    private static char[] decodeCharsLowerP(int n) {
        char[] cArr = new char[1];
        cArr[0] = (char) (-15037 ^ n);
        return cArr;
    }

    /**
     * Builds 30 chars from seed slot 12. The result is the leading text joined with an IOException
     * string when closing fails on the normal catch-all path.
     */
    private static char[] decodeCharsLowerQ(int n) {
        char[] cArr = new char[30];
        cArr[12] = (char) (17104 ^ n);
        cArr[25] = (char) (28 ^ cArr[12]);
        cArr[11] = (char) (29 ^ cArr[12]);
        cArr[27] = (char) (83 ^ cArr[12]);
        cArr[29] = (char) (79 ^ cArr[25]);
        cArr[5] = (char) (89 ^ cArr[29]);
        cArr[15] = (char) (73 ^ cArr[27]);
        cArr[3] = (char) (16 ^ cArr[5]);
        cArr[13] = (char) (69 ^ cArr[29]);
        cArr[10] = (char) (10 ^ cArr[25]);
        cArr[4] = (char) (70 ^ cArr[27]);
        cArr[22] = (char) (3 ^ cArr[12]);
        cArr[16] = (char) (22 ^ cArr[5]);
        cArr[0] = (char) (19 ^ cArr[10]);
        cArr[24] = (char) (16 ^ cArr[5]);
        cArr[17] = (char) (69 ^ cArr[10]);
        cArr[21] = (char) (69 ^ cArr[27]);
        cArr[26] = (char) (23 ^ cArr[5]);
        cArr[19] = (char) (23 ^ cArr[16]);
        cArr[2] = (char) (20 ^ cArr[4]);
        cArr[18] = (char) (12 ^ cArr[3]);
        cArr[28] = (char) (66 ^ cArr[19]);
        cArr[7] = (char) (9 ^ cArr[10]);
        cArr[1] = (char) (22 ^ cArr[12]);
        cArr[20] = (char) (6 ^ cArr[10]);
        cArr[8] = (char) (5 ^ cArr[7]);
        cArr[9] = (char) (12 ^ cArr[16]);
        cArr[6] = (char) (73 ^ cArr[24]);
        // XOR with 0 makes slot 14 a copy of slot 27.
        cArr[14] = (char) (0 ^ cArr[27]);
        cArr[23] = (char) (29 ^ cArr[24]);
        return cArr;
    }

    /**
     * Builds 24 chars from seed slot 6. The result is the asset name opened through AssetManager;
     * if that asset does not exist, open throws, and the catch returns 5.
     */
    private static char[] decodeCharsLowerR(int n) {
        char[] cArr = new char[24];
        cArr[6] = (char) (27358 ^ n);
        cArr[14] = (char) (28 ^ cArr[6]);
        cArr[12] = (char) (9 ^ cArr[6]);
        cArr[5] = (char) (58 ^ cArr[12]);
        cArr[23] = (char) (22 ^ cArr[12]);
        cArr[1] = (char) (47 ^ cArr[5]);
        cArr[8] = (char) (6 ^ cArr[12]);
        cArr[15] = (char) (17 ^ cArr[8]);
        cArr[0] = (char) (29 ^ cArr[14]);
        cArr[20] = (char) (7 ^ cArr[23]);
        cArr[11] = (char) (15 ^ cArr[6]);
        cArr[3] = (char) (13 ^ cArr[6]);
        cArr[9] = (char) (6 ^ cArr[11]);
        cArr[17] = (char) (21 ^ cArr[12]);
        cArr[4] = (char) (31 ^ cArr[6]);
        cArr[16] = (char) (28 ^ cArr[4]);
        cArr[13] = (char) (90 ^ cArr[20]);
        cArr[18] = (char) (4 ^ cArr[3]);
        cArr[19] = (char) (92 ^ cArr[13]);
        cArr[22] = (char) (21 ^ cArr[14]);
        cArr[10] = (char) (26 ^ cArr[20]);
        cArr[2] = (char) (18 ^ cArr[23]);
        cArr[7] = (char) (27 ^ cArr[19]);
        cArr[21] = (char) (8 ^ cArr[3]);
        return cArr;
    }

    /**
     * Builds 30 chars from seed slot 18. The result is the leading text joined with an IOException
     * string when closing fails on the empty-prefix path that returns 6.
     */
    private static char[] decodeCharsLowerS(int n) {
        char[] cArr = new char[30];
        cArr[18] = (char) (n ^ -19294);
        // Slots 10 and 1 both copy the seed slot 18 via XOR with 0.
        cArr[10] = (char) (0 ^ cArr[18]);
        cArr[24] = (char) (12 ^ cArr[10]);
        cArr[27] = (char) (69 ^ cArr[10]);
        cArr[3] = (char) (73 ^ cArr[27]);
        cArr[4] = (char) (70 ^ cArr[27]);
        cArr[14] = (char) (0 ^ cArr[27]);
        cArr[22] = (char) (80 ^ cArr[27]);
        cArr[12] = (char) (22 ^ cArr[18]);
        cArr[2] = (char) (27 ^ cArr[24]);
        cArr[16] = (char) (79 ^ cArr[27]);
        cArr[21] = (char) (22 ^ cArr[12]);
        cArr[19] = (char) (29 ^ cArr[10]);
        cArr[15] = (char) (12 ^ cArr[10]);
        cArr[6] = (char) (69 ^ cArr[21]);
        cArr[0] = (char) (86 ^ cArr[14]);
        cArr[17] = (char) (79 ^ cArr[16]);
        cArr[26] = (char) (22 ^ cArr[19]);
        cArr[1] = (char) (0 ^ cArr[18]);
        cArr[23] = (char) (26 ^ cArr[26]);
        cArr[29] = (char) (0 ^ cArr[27]);
        cArr[13] = (char) (21 ^ cArr[22]);
        cArr[25] = (char) (31 ^ cArr[22]);
        cArr[7] = (char) (76 ^ cArr[29]);
        cArr[8] = (char) (6 ^ cArr[16]);
        cArr[28] = (char) (66 ^ cArr[19]);
        cArr[9] = (char) (6 ^ cArr[13]);
        cArr[11] = (char) (1 ^ cArr[25]);
        cArr[5] = (char) (89 ^ cArr[17]);
        cArr[20] = (char) (6 ^ cArr[10]);
        return cArr;
    }

    /**
     * Builds 22 chars from seed slot 1. The result is the second key tested in the first prefix
     * group; a match makes the decodeCharsLowerD text the prefix.
     */
    private static char[] decodeCharsLowerT(int n) {
        char[] cArr = new char[22];
        cArr[1] = (char) (21263 ^ n);
        cArr[12] = (char) (23 ^ cArr[1]);
        cArr[18] = (char) (75 ^ cArr[12]);
        cArr[21] = (char) (11 ^ cArr[1]);
        cArr[5] = (char) (23 ^ cArr[12]);
        cArr[9] = (char) (0 ^ cArr[12]);
        cArr[2] = (char) (16 ^ cArr[21]);
        cArr[4] = (char) (0 ^ cArr[9]);
        cArr[15] = (char) (6 ^ cArr[2]);
        cArr[16] = (char) (28 ^ cArr[5]);
        cArr[11] = (char) (93 ^ cArr[18]);
        cArr[19] = (char) (34 ^ cArr[2]);
        cArr[8] = (char) (6 ^ cArr[12]);
        cArr[13] = (char) (52 ^ cArr[5]);
        cArr[7] = (char) (12 ^ cArr[12]);
        cArr[14] = (char) (0 ^ cArr[1]);
        cArr[3] = (char) (31 ^ cArr[2]);
        cArr[0] = (char) (50 ^ cArr[3]);
        cArr[6] = (char) (41 ^ cArr[9]);
        cArr[20] = (char) (23 ^ cArr[5]);
        cArr[17] = (char) (63 ^ cArr[19]);
        cArr[10] = (char) (7 ^ cArr[7]);
        return cArr;
    }

    /**
     * Builds 22 chars from seed slot 3. The result is the third key tested in the second prefix
     * group, reached only when the keys from decodeCharsLowerO and decodeCharsUpperD are both
     * absent.
     */
    private static char[] decodeCharsLowerU(int n) {
        char[] cArr = new char[22];
        cArr[3] = (char) (16613 ^ n);
        cArr[1] = (char) (4 ^ cArr[3]);
        cArr[14] = (char) (48 ^ cArr[1]);
        cArr[6] = (char) (17 ^ cArr[3]);
        cArr[17] = (char) (29 ^ cArr[3]);
        cArr[7] = (char) (39 ^ cArr[17]);
        cArr[2] = (char) (2 ^ cArr[17]);
        cArr[4] = (char) (27 ^ cArr[1]);
        cArr[11] = (char) (5 ^ cArr[17]);
        cArr[16] = (char) (13 ^ cArr[11]);
        cArr[20] = (char) (12 ^ cArr[2]);
        cArr[5] = (char) (13 ^ cArr[16]);
        cArr[21] = (char) (18 ^ cArr[17]);
        cArr[13] = (char) (23 ^ cArr[1]);
        cArr[19] = (char) (7 ^ cArr[7]);
        cArr[0] = (char) (35 ^ cArr[6]);
        cArr[8] = (char) (16 ^ cArr[21]);
        cArr[15] = (char) (19 ^ cArr[1]);
        cArr[9] = (char) (21 ^ cArr[3]);
        cArr[12] = (char) (26 ^ cArr[2]);
        cArr[18] = (char) (93 ^ cArr[12]);
        cArr[10] = (char) (33 ^ cArr[0]);
        return cArr;
    }

    /**
     * Builds 30 chars from seed slot 6. The result is the leading text joined with an IOException
     * string when closing fails on the empty-properties path that returns 1.
     */
    private static char[] decodeCharsLowerV(int n) {
        char[] cArr = new char[30];
        cArr[6] = (char) (3685 ^ n);
        cArr[27] = (char) (0 ^ cArr[6]);
        cArr[2] = (char) (82 ^ cArr[27]);
        cArr[17] = (char) (0 ^ cArr[27]);
        cArr[3] = (char) (73 ^ cArr[6]);
        cArr[20] = (char) (67 ^ cArr[17]);
        cArr[19] = (char) (10 ^ cArr[2]);
        cArr[25] = (char) (12 ^ cArr[20]);
        cArr[18] = (char) (12 ^ cArr[3]);
        cArr[0] = (char) (21 ^ cArr[20]);
        cArr[23] = (char) (23 ^ cArr[20]);
        cArr[7] = (char) (76 ^ cArr[27]);
        cArr[10] = (char) (19 ^ cArr[0]);
        cArr[8] = (char) (73 ^ cArr[27]);
        cArr[22] = (char) (19 ^ cArr[20]);
        cArr[5] = (char) (16 ^ cArr[8]);
        cArr[21] = (char) (19 ^ cArr[0]);
        cArr[26] = (char) (11 ^ cArr[21]);
        cArr[14] = (char) (0 ^ cArr[27]);
        cArr[12] = (char) (5 ^ cArr[0]);
        cArr[11] = (char) (26 ^ cArr[23]);
        cArr[4] = (char) (22 ^ cArr[22]);
        cArr[16] = (char) (27 ^ cArr[23]);
        cArr[24] = (char) (5 ^ cArr[7]);
        cArr[28] = (char) (92 ^ cArr[4]);
        cArr[1] = (char) (22 ^ cArr[12]);
        cArr[9] = (char) (15 ^ cArr[7]);
        cArr[13] = (char) (22 ^ cArr[12]);
        cArr[29] = (char) (89 ^ cArr[5]);
        cArr[15] = (char) (83 ^ cArr[28]);
        return cArr;
    }

    /**
     * Builds 30 chars from seed slot 6. The result is the leading text joined with an IOException
     * string when closing fails on the missing-key path that returns 5.
     */
    private static char[] decodeCharsLowerW(int n) {
        char[] cArr = new char[30];
        cArr[6] = (char) (-3937 ^ n);
        cArr[13] = (char) (69 ^ cArr[6]);
        cArr[9] = (char) (67 ^ cArr[6]);
        cArr[5] = (char) (89 ^ cArr[6]);
        cArr[14] = (char) (67 ^ cArr[9]);
        cArr[28] = (char) (26 ^ cArr[6]);
        cArr[12] = (char) (83 ^ cArr[6]);
        cArr[24] = (char) (12 ^ cArr[13]);
        cArr[29] = (char) (73 ^ cArr[24]);
        cArr[23] = (char) (84 ^ cArr[29]);
        cArr[0] = (char) (19 ^ cArr[13]);
        cArr[25] = (char) (79 ^ cArr[29]);
        cArr[7] = (char) (86 ^ cArr[28]);
        cArr[3] = (char) (0 ^ cArr[24]);
        cArr[2] = (char) (82 ^ cArr[29]);
        cArr[1] = (char) (0 ^ cArr[13]);
        cArr[19] = (char) (1 ^ cArr[5]);
        cArr[8] = (char) (31 ^ cArr[0]);
        cArr[11] = (char) (13 ^ cArr[9]);
        cArr[20] = (char) (21 ^ cArr[0]);
        cArr[17] = (char) (67 ^ cArr[9]);
        cArr[22] = (char) (8 ^ cArr[19]);
        cArr[21] = (char) (17 ^ cArr[23]);
        cArr[16] = (char) (25 ^ cArr[0]);
        cArr[27] = (char) (69 ^ cArr[13]);
        cArr[10] = (char) (21 ^ cArr[22]);
        cArr[4] = (char) (30 ^ cArr[19]);
        cArr[18] = (char) (22 ^ cArr[12]);
        cArr[15] = (char) (0 ^ cArr[24]);
        cArr[26] = (char) (7 ^ cArr[8]);
        return cArr;
    }

    /**
     * Builds a single char; the result is the flag text compared with a property, and a match
     * selects the branch that reads one more property before returning 0.
     */
    private static char[] decodeCharsLowerX(int n) {
        char[] cArr = new char[1];
        cArr[0] = (char) (n ^ -567);
        return cArr;
    }

    /**
     * Builds 11 chars from seed slot 6. The result is the suffix of the property whose value sits
     * between the prefix and inIntegrityCheck in the hashed string.
     */
    private static char[] decodeCharsLowerY(int n) {
        char[] cArr = new char[11];
        cArr[6] = (char) (7518 ^ n);
        cArr[0] = (char) (75 ^ cArr[6]);
        cArr[8] = (char) (4 ^ cArr[6]);
        cArr[1] = (char) (32 ^ cArr[6]);
        cArr[2] = (char) (29 ^ cArr[6]);
        cArr[5] = (char) (19 ^ cArr[8]);
        cArr[4] = (char) (71 ^ cArr[0]);
        // XOR with 0 makes slot 10 a copy of the seed slot 6.
        cArr[10] = (char) (0 ^ cArr[6]);
        cArr[7] = (char) (60 ^ cArr[2]);
        cArr[9] = (char) (48 ^ cArr[7]);
        cArr[3] = (char) (25 ^ cArr[4]);
        return cArr;
    }

    /**
     * Builds 9 chars from seed slot 8, with constants wider than one byte. The result is a format
     * pattern given the prefix on the catch-all path; str may still be null there if the failure
     * came before the prefix was chosen.
     */
    private static char[] decodeCharsLowerZ(int n) {
        char[] cArr = new char[9];
        cArr[8] = (char) (n ^ -4717);
        cArr[2] = (char) (-29321 ^ cArr[8]);
        cArr[6] = (char) (6057 ^ cArr[8]);
        cArr[0] = (char) (-29440 ^ cArr[8]);
        cArr[4] = (char) (21544 ^ cArr[0]);
        cArr[7] = (char) (22883 ^ cArr[2]);
        cArr[5] = (char) (15404 ^ cArr[4]);
        cArr[1] = (char) (33 ^ cArr[2]);
        cArr[3] = (char) (31501 ^ cArr[1]);
        return cArr;
    }

    /**
     * Checks the app's signing certificate and the entries of a properties file from the assets
     * and returns a status code.
     */
    public static synchronized int verifyAppStatus(Context context, String inIntegrityCheck) {
        // TextUtils.isEmpty treats null and "" alike, so a missing or empty entry at index 20 ends
        // the check with 6 before any I/O. The same entry is read again below as the starting
        // prefix.
        if (TextUtils.isEmpty(StringTable.decodedStrings.get(20))) {
            return 6;
        }
        // The public key text is built before the context check, but it is only read at the
        // X509EncodedKeySpec step.
        char[] cArr = decodeCharsLowerG(932873710);
        String pub = new String(cArr).intern();
        // A null context returns 4 before any stream is opened, so no cleanup is needed.
        if (context == null) {
            return 4;
        }
        // Declared outside the try so the catch can still close the stream and see the chosen
        // prefix. Codes overall: 6 for no prefix, 4 for a null context, 1 for an empty file, 5 for
        // a missing key, a mismatch or any throwable, 2 for a past date, 0 for acceptance. With no
        // finally block, each return after the open closes the stream by hand first.
        InputStream inputStream = null;
        String str = null;
        try {
            AssetManager assets = context.getAssets();
            // Opening a missing asset throws IOException, which falls into the catch and yields 5.
            inputStream = assets.open(new String(decodeCharsLowerR(1732405938)).intern());
            Properties properties = new Properties();
            // Properties.load(InputStream) reads the file as ISO 8859-1; when a key repeats, the
            // later line replaces the earlier value.
            properties.load(inputStream);
            // A file with no entries (empty, or only comments and blank lines) gives size 0 and
            // returns 1.
            if (properties.size() <= 0) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        new StringBuilder(new String(decodeCharsLowerV(2058227269)).intern()).append(e.toString()).toString();
                    }
                }
                return 1;
            }
            // Picks the key prefix used for the property lookups below
            String prefix = StringTable.decodedStrings.get(20);
            // Prefix choice: the starting entry selects one of two groups by its start, and within
            // a group the tests run in order and the first match replaces the prefix. If no group
            // or no test matches, the entry itself stays the prefix. Example: the entry starts
            // with the decodeCharsUpperU text, and the file lacks the decodeCharsUpperM text but
            // holds the decodeCharsLowerT key, so the prefix becomes the decodeCharsLowerD text.
            if (prefix.startsWith(new String(decodeCharsUpperU(1333932138)).intern())) {
                if (properties.contains(new String(decodeCharsUpperM(552196629)).intern())) {
                    prefix = new String(decodeCharsUpperT(961254085)).intern();
                } else if (properties.containsKey(new String(decodeCharsLowerT(50156413)).intern())) {
                    prefix = new String(decodeCharsLowerD(213425255)).intern();
                } else if (properties.containsKey(new String(decodeCharsUpperK(2016188245)).intern())) {
                    prefix = new String(decodeCharsUpperN(139577295)).intern();
                }
            } else if (prefix.startsWith(new String(decodeCharsUpperP(847140331)).intern())) {
                if (properties.containsKey(new String(decodeCharsLowerO(591854656)).intern())) {
                    prefix = new String(decodeCharsUpperG(32749892)).intern();
                } else if (properties.containsKey(new String(decodeCharsUpperD(1654344312)).intern())) {
                    prefix = new String(decodeCharsUpperA(1974014154)).intern();
                } else if (properties.containsKey(new String(decodeCharsLowerU(749551763)).intern())) {
                    prefix = new String(decodeCharsUpperL(1264215924)).intern();
                }
            }
            // Copied into str, which the catch block can read; every later key is str plus a fixed
            // suffix.
            str = prefix;
            if (TextUtils.isEmpty(str)) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        new StringBuilder(new String(decodeCharsLowerS(258454727)).intern()).append(e.toString()).toString();
                    }
                }
                return 6;
            }
            // The file must hold the prefix plus the decodeCharsLowerB suffix; without it the
            // check stops with 5 before touching the package manager.
            if (!properties.containsKey(str + new String(decodeCharsLowerB(1936244883)).intern())) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        new StringBuilder(new String(decodeCharsLowerW(2086990015)).intern()).append(e.toString()).toString();
                    }
                }
                return 5;
            }
            // Flag 64 is PackageManager.GET_SIGNATURES. Only the first signer is used; an empty
            // signatures array throws ArrayIndexOutOfBoundsException, and NameNotFoundException or
            // a null array also land in the catch and give 5.
            byte[] signature = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 64).signatures[0]
                    .toByteArray();
            // The certificate bytes are hashed with the decodeCharsUpperQ algorithm, and the
            // digest becomes the fingerprint part of the string hashed below.
            byte[] signatureDigest = MessageDigest.getInstance(new String(decodeCharsUpperQ(185949979)).intern())
                    .digest(signature);
            StringBuffer stringBuffer = new StringBuffer();
            // Example with digest bytes {10, -1}: 10 gives "A", one digit, so the pad char goes
            // first. Then -1 & 255 = 255 gives "FF", with one separator between the two pairs and
            // none after the last, giving pad, "A", separator, "FF".
            for (int i = 0; i < signatureDigest.length; i++) {
                // Masking with 255 maps a signed byte to 0..255, so negative bytes do not print as
                // ffffff-prefixed ints. Locale.US keeps the uppercase step the same on every
                // device.
                String toUpperCase = Integer.toHexString(signatureDigest[i] & 255).toUpperCase(Locale.US);
                if (toUpperCase.length() == 1) {
                    stringBuffer.append(new String(decodeCharsLowerP(1457505651)).intern());
                }
                stringBuffer.append(toUpperCase);
                if (i != signatureDigest.length - 1) {
                    stringBuffer.append(new String(decodeCharsUpperR(1981088658)).intern());
                }
            }
            String stringBuffer2 = stringBuffer.toString();
            String packageName = context.getPackageName();
            // A missing property gives null, and string concatenation writes it as the text
            // "null", so a missing value changes the hash instead of throwing.
            String property = properties.getProperty(str + new String(decodeCharsLowerY(1368857915)).intern());
            // Order of parts: package name, fingerprint, prefix, the decodeCharsLowerY property,
            // the caller's inIntegrityCheck, then the decodeCharsLowerH property. Reordering or
            // adding anything changes the digest and makes every existing file fail with 5.
            String joined = packageName + stringBuffer2 + str + property + inIntegrityCheck
                    + properties.getProperty(str + new String(decodeCharsLowerH(644887859)).intern());
            // getBytes() uses the platform default charset, which is UTF-8 on Android, so
            // non-ASCII parts hash as their UTF-8 bytes.
            byte[] digest = MessageDigest.getInstance(new String(decodeCharsLowerM(591610265)).intern())
                    .digest(joined.getBytes());
            // Left-pads the hex form of the digest to 32 digits
            String digestHex = new BigInteger(1, digest).toString(16);
            // BigInteger(1, digest) reads the bytes as a positive number, and toString(16) gives
            // lowercase hex without leading zeros. Example: a 16-byte digest starting 0x00 0x0F
            // loses two digits for the zero byte and one for 0x0F, so it prints 29 digits and the
            // loop prepends three pad chars.
            while (digestHex.length() < 32) {
                digestHex = new String(decodeCharsLowerE(281506596)).intern().concat(String.valueOf(digestHex));
            }
            // Flag 2 is Base64.NO_WRAP; the decoded bytes must be an X.509 SubjectPublicKeyInfo
            // encoding for X509EncodedKeySpec to accept them.
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(Base64.decode(pub, 2));
            PublicKey generatePublic = KeyFactory.getInstance(new String(decodeCharsUpperE(1248314424)).intern())
                    .generatePublic(x509EncodedKeySpec);
            // The transformation must be one the platform provider supports; otherwise getInstance
            // throws NoSuchAlgorithmException or NoSuchPaddingException, and the catch returns 5.
            Cipher instance = Cipher.getInstance(new String(decodeCharsLowerI(1066749514)).intern());
            // Mode 2 is Cipher.DECRYPT_MODE, applied here with the public key, so the stored value
            // must come from the matching private key to decrypt at all.
            instance.init(2, generatePublic);
            // Malformed Base64, a wrong block length or bad padding throw from decode or doFinal,
            // and the catch turns each into 5.
            byte[] decrypted = instance.doFinal(Base64.decode(properties.getProperty(str
                    + new String(decodeCharsUpperI(2134563563)).intern()), 2));
            String charsetName = new String(decodeCharsLowerA(1992981537)).intern();
            // Plain equals, so case matters: the decrypted text must hold the same lowercase,
            // 32-digit-padded hex built above, or the check falls through to 5.
            if (digestHex.equals(new String(decrypted, charsetName))) {
                // A date that does not fit the pattern makes parse throw ParseException, which the
                // catch turns into 5.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(new String(decodeCharsLowerF(955540010)).intern());
                Date parse = simpleDateFormat.parse(properties.getProperty(str
                        + new String(decodeCharsLowerL(114860787)).intern()));
                // Formatting now and parsing it back drops every field the pattern lacks. If the
                // pattern holds only a day, both dates fall at the start of a day, so a stored
                // date equal to today gives a difference of 0 and is not expired.
                Date parse2 = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
                // Only a strictly negative difference counts as expired. Example: stored 1000 ms
                // and normalized now 2000 ms give -1000, so the method returns 2; equal times pass
                // on to the flag test.
                if (parse.getTime() - parse2.getTime() < 0L) {
                    String.format(new String(decodeCharsUpperO(1283938849)).intern(), str);
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            new StringBuilder(new String(decodeCharsUpperB(1505085524)).intern()).append(e.toString()).toString();
                        }
                    }
                    return 2;
                }
                // Calling equals on the non-null flag means a missing property (null) simply
                // compares false instead of throwing.
                String flag = new String(decodeCharsLowerX(159383032)).intern();
                if (flag.equals(properties.getProperty(str + new String(decodeCharsLowerN(1913929889)).intern()))) {
                    String format = String.format(new String(decodeCharsLowerJ(705117069)).intern(), str);
                    String message = format + properties.getProperty(str + new String(decodeCharsUpperJ(1788259943)).intern());
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            new StringBuilder(new String(decodeCharsLowerC(124084958)).intern()).append(e.toString()).toString();
                        }
                    }
                    // Both outcomes of the flag test return 0; the flag only decides whether the
                    // extra property is read first.
                    return 0;
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        new StringBuilder(new String(decodeCharsUpperH(1420741681)).intern()).append(e.toString()).toString();
                    }
                }
                return 0;
            }
            String.format(new String(decodeCharsUpperS(908905203)).intern(), str);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    new StringBuilder(new String(decodeCharsUpperF(2127155130)).intern()).append(e.toString()).toString();
                }
            }
            // The decrypted value did not match the digest, so the stream is closed and 5 is
            // returned.
            return 5;
        } catch (Throwable th) {
            // Catches every Throwable from the try, Errors included, so unexpected failures
            // surface as 5 and not as exceptions.
            try {
                new StringBuilder(new String(decodeCharsUpperC(841457803)).intern()).append(th.toString()).toString();
            } catch (Throwable th2) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        new StringBuilder(new String(decodeCharsLowerK(377456228)).intern()).append(e.toString()).toString();
                    }
                }
                // The only exit by exception: when building the catch message itself throws, the
                // stream is closed and that second throwable propagates to the caller.
                throw th2;
            }
            // On the normal catch path the stream may still be open from the try, so it is closed
            // here before returning 5.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    new StringBuilder(new String(decodeCharsLowerQ(1468940963)).intern()).append(e.toString()).toString();
                }
            }
            String.format(new String(decodeCharsLowerZ(1029202102)).intern(), str);
            // Every failure that reaches the catch gives the same 5 as a missing key or a
            // mismatch, so callers cannot tell those causes apart from the code.
            return 5;
        }
    }
}
