/*
 * Holds static start-up flags, a shared instance slot and per-instance start-up settings, next to
 * eight private helpers that each rebuild a fixed table of characters from one integer key. Each
 * helper XORs the key with a constant to get one seed character, then fills every other slot by
 * XORing an already-filled slot with a small constant. The helpers read no fields and share no
 * state, so they can be called in any order and any number of times. The class is marked
 * deprecated.
 */
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;
import com.mpaas.core.MPInitParam;
import java.util.concurrent.atomic.AtomicBoolean;

/*
 * The private decodeChars helpers each rebuild a table of characters from an
 * integer key by chained XOR operations.
 */
@Deprecated
public class QuinoxlessFramework {
    /**
     * Static, so one flag is shared by every instance of the class in the process rather than held
     * per object.
     */
    private static AtomicBoolean initialized;
    /**
     * Also static and process-wide, kept apart from initialized so the two stages can be tracked
     * separately.
     */
    private static AtomicBoolean started;

    /**
     * Volatile, so a reference written by one thread is seen fully by other threads that read this
     * field afterwards.
     */
    private static volatile QuinoxlessFramework instance;
    /**
     * Not final, unlike the two fields below, so it can be reassigned after the object is built.
     */
    private Application application;
    /**
     * Final, so once assigned it stays fixed for the life of the instance; the same holds for
     * callback on the next line.
     */
    private final MPInitParam initParam;
    private final IInitCallback callback;

    /**
     * Returns a new 27-character table that depends only on the key; it reads no instance fields,
     * so a given key always yields the same contents.
     */
    private char[] decodeChars1(int i) {
        char[] cArr = new char[27];
        // The seed is the key XORed with a constant and cast to char, keeping the low 16 bits; for
        // example, a key of 40632 gives seed 65, then cArr[18] = 65^3 = 66 and cArr[2] = 65^2 =
        // 67.
        cArr[14] = (char) (i ^ 40697);
        cArr[18] = (char) (cArr[14] ^ 3);
        cArr[2] = (char) (cArr[14] ^ 2);
        cArr[15] = (char) (cArr[14] ^ 6);
        // XOR with 0 copies the value, so cArr[23] always equals cArr[15]; with seed 65 both are
        // 65^6 = 71, and cArr[11] below becomes 71^7 = 64.
        cArr[23] = (char) (cArr[15] ^ 0);
        cArr[5] = (char) (cArr[18] ^ 28);
        cArr[11] = (char) (cArr[23] ^ 7);
        cArr[19] = (char) (cArr[23] ^ 8);
        cArr[17] = (char) (cArr[23] ^ 71);
        cArr[21] = (char) (cArr[17] ^ 87);
        cArr[1] = (char) (cArr[18] ^ 3);
        cArr[20] = (char) (cArr[11] ^ 20);
        cArr[8] = (char) (cArr[5] ^ 3);
        cArr[13] = (char) (cArr[2] ^ 31);
        cArr[24] = (char) (cArr[23] ^ 7);
        cArr[3] = (char) (cArr[24] ^ 64);
        cArr[6] = (char) (cArr[18] ^ 13);
        cArr[26] = (char) (cArr[18] ^ 24);
        cArr[10] = (char) (cArr[6] ^ 0);
        cArr[16] = (char) (cArr[10] ^ 5);
        cArr[7] = (char) (cArr[3] ^ 79);
        cArr[22] = (char) (cArr[8] ^ 44);
        cArr[25] = (char) (cArr[16] ^ 13);
        cArr[4] = (char) (cArr[19] ^ 12);
        cArr[12] = (char) (cArr[14] ^ 11);
        cArr[0] = (char) (cArr[25] ^ 10);
        cArr[9] = (char) (cArr[14] ^ 65);
        // A fresh array is allocated on each call and nothing is cached, so the caller owns the
        // result and may change it without affecting later calls.
        return cArr;
    }

    /**
     * Builds a 38-character table from one key; like the other helpers it touches no instance
     * state despite being an instance method.
     */
    private char[] decodeChars2(int i) {
        char[] cArr = new char[38];
        // Every later slot comes from this seed through constants below 128, so all 38 characters
        // share the seed's bits above the low seven.
        cArr[10] = (char) (i ^ 48350);
        cArr[11] = (char) (cArr[10] ^ 74);
        cArr[1] = (char) (cArr[10] ^ 65);
        cArr[24] = (char) (cArr[10] ^ 79);
        cArr[19] = (char) (cArr[11] ^ 74);
        cArr[2] = (char) (cArr[1] ^ 2);
        cArr[37] = (char) (cArr[11] ^ 8);
        cArr[26] = (char) (cArr[37] ^ 66);
        cArr[36] = (char) (cArr[2] ^ 29);
        cArr[8] = (char) (cArr[36] ^ 17);
        cArr[32] = (char) (cArr[11] ^ 11);
        // XOR with 0 makes cArr[4] a copy of cArr[8]; each statement reads only slots set by
        // earlier statements, so moving one above its source would read the default zero char.
        cArr[4] = (char) (cArr[8] ^ 0);
        cArr[33] = (char) (cArr[36] ^ 2);
        cArr[6] = (char) (cArr[1] ^ 6);
        cArr[17] = (char) (cArr[8] ^ 2);
        cArr[31] = (char) (cArr[33] ^ 6);
        cArr[28] = (char) (cArr[8] ^ 14);
        cArr[3] = (char) (cArr[1] ^ 65);
        cArr[23] = (char) (cArr[17] ^ 19);
        cArr[25] = (char) (cArr[2] ^ 25);
        cArr[29] = (char) (cArr[36] ^ 30);
        cArr[34] = (char) (cArr[37] ^ 37);
        cArr[15] = (char) (cArr[23] ^ 17);
        cArr[30] = (char) (cArr[36] ^ 25);
        cArr[13] = (char) (cArr[6] ^ 17);
        cArr[27] = (char) (cArr[29] ^ 35);
        cArr[35] = (char) (cArr[27] ^ 32);
        cArr[12] = (char) (cArr[30] ^ 12);
        cArr[20] = (char) (cArr[29] ^ 13);
        cArr[5] = (char) (cArr[3] ^ 66);
        cArr[18] = (char) (cArr[19] ^ 70);
        cArr[16] = (char) (cArr[37] ^ 24);
        cArr[9] = (char) (cArr[4] ^ 24);
        cArr[22] = (char) (cArr[24] ^ 12);
        cArr[21] = (char) (cArr[30] ^ 6);
        cArr[14] = (char) (cArr[8] ^ 17);
        cArr[0] = (char) (cArr[23] ^ 19);
        cArr[7] = (char) (cArr[35] ^ 29);
        // Returns the full table; callers must index it directly because the contents are not
        // stored anywhere.
        return cArr;
    }

    /**
     * Static, unlike most of the helpers, so it can be called without an instance; it builds a
     * 42-character table from one key.
     */
    private static char[] decodeChars3(int i) {
        char[] cArr = new char[42];
        // The key's high bits pass through the XOR and the cast keeps 16 bits, so keys that differ
        // only above bit 15 produce identical tables.
        cArr[23] = (char) (i ^ 14487);
        cArr[22] = (char) (cArr[23] ^ 29);
        cArr[11] = (char) (cArr[23] ^ 6);
        cArr[40] = (char) (cArr[11] ^ 23);
        cArr[16] = (char) (cArr[23] ^ 17);
        // A copy of cArr[11] via XOR 0; cArr[20] and cArr[22] are likewise equal, both being
        // cArr[23]^29.
        cArr[38] = (char) (cArr[11] ^ 0);
        cArr[20] = (char) (cArr[23] ^ 29);
        cArr[41] = (char) (cArr[40] ^ 1);
        cArr[24] = (char) (cArr[41] ^ 37);
        cArr[10] = (char) (cArr[20] ^ 12);
        cArr[13] = (char) (cArr[10] ^ 4);
        cArr[7] = (char) (cArr[20] ^ 73);
        cArr[21] = (char) (cArr[16] ^ 11);
        cArr[14] = (char) (cArr[22] ^ 14);
        cArr[4] = (char) (cArr[11] ^ 19);
        cArr[19] = (char) (cArr[21] ^ 78);
        cArr[26] = (char) (cArr[16] ^ 17);
        cArr[34] = (char) (cArr[14] ^ 4);
        cArr[15] = (char) (cArr[21] ^ 28);
        cArr[6] = (char) (cArr[34] ^ 26);
        cArr[9] = (char) (cArr[13] ^ 18);
        cArr[25] = (char) (cArr[20] ^ 15);
        cArr[3] = (char) (cArr[14] ^ 17);
        cArr[18] = (char) (cArr[7] ^ 68);
        cArr[28] = (char) (cArr[9] ^ 1);
        cArr[31] = (char) (cArr[10] ^ 12);
        cArr[30] = (char) (cArr[15] ^ 0);
        cArr[12] = (char) (cArr[3] ^ 86);
        cArr[8] = (char) (cArr[6] ^ 12);
        cArr[35] = (char) (cArr[14] ^ 30);
        cArr[29] = (char) (cArr[19] ^ 112);
        cArr[0] = (char) (cArr[19] ^ 80);
        cArr[5] = (char) (cArr[8] ^ 22);
        cArr[1] = (char) (cArr[28] ^ 0);
        cArr[17] = (char) (cArr[12] ^ 69);
        cArr[32] = (char) (cArr[18] ^ 18);
        cArr[33] = (char) (cArr[28] ^ 19);
        cArr[39] = (char) (cArr[34] ^ 6);
        cArr[2] = (char) (cArr[11] ^ 27);
        cArr[37] = (char) (cArr[25] ^ 1);
        cArr[27] = (char) (cArr[32] ^ 19);
        cArr[36] = (char) (cArr[39] ^ 36);
        // cArr[36] is the last slot filled; it depends on cArr[39], which was set a few lines
        // earlier, so this order must hold.
        return cArr;
    }

    /**
     * Fills a 37-character table starting from slot 14 of the key, following the same one-seed XOR
     * chain as the other helpers.
     */
    private char[] decodeChars4(int i) {
        char[] cArr = new char[37];
        // Slots 35 and 23 are later set from this seed with XOR 0, so those three entries always
        // hold the same character.
        cArr[14] = (char) (i ^ 35014);
        cArr[11] = (char) (cArr[14] ^ 20);
        cArr[35] = (char) (cArr[14] ^ 0);
        cArr[5] = (char) (cArr[35] ^ 28);
        cArr[6] = (char) (cArr[14] ^ 25);
        cArr[34] = (char) (cArr[6] ^ 4);
        cArr[29] = (char) (cArr[11] ^ 3);
        cArr[2] = (char) (cArr[34] ^ 0);
        cArr[25] = (char) (cArr[35] ^ 4);
        cArr[28] = (char) (cArr[11] ^ 11);
        cArr[10] = (char) (cArr[28] ^ 65);
        // cArr[10] and cArr[26] use the same source and constant, so they are always equal, and
        // cArr[19] copies cArr[26].
        cArr[26] = (char) (cArr[28] ^ 65);
        cArr[24] = (char) (cArr[29] ^ 6);
        cArr[18] = (char) (cArr[29] ^ 15);
        cArr[27] = (char) (cArr[24] ^ 45);
        cArr[23] = (char) (cArr[14] ^ 0);
        cArr[3] = (char) (cArr[5] ^ 66);
        cArr[36] = (char) (cArr[2] ^ 1);
        cArr[31] = (char) (cArr[35] ^ 21);
        cArr[20] = (char) (cArr[3] ^ 77);
        cArr[8] = (char) (cArr[11] ^ 5);
        cArr[32] = (char) (cArr[18] ^ 26);
        cArr[12] = (char) (cArr[3] ^ 75);
        cArr[19] = (char) (cArr[26] ^ 0);
        cArr[4] = (char) (cArr[5] ^ 13);
        cArr[21] = (char) (cArr[3] ^ 65);
        cArr[17] = (char) (cArr[32] ^ 17);
        cArr[16] = (char) (cArr[11] ^ 16);
        cArr[33] = (char) (cArr[19] ^ 103);
        cArr[22] = (char) (cArr[35] ^ 29);
        cArr[13] = (char) (cArr[21] ^ 23);
        cArr[9] = (char) (cArr[20] ^ 26);
        cArr[30] = (char) (cArr[27] ^ 43);
        cArr[15] = (char) (cArr[33] ^ 40);
        cArr[1] = (char) (cArr[8] ^ 14);
        cArr[7] = (char) (cArr[31] ^ 21);
        cArr[0] = (char) (cArr[12] ^ 6);
        // The final entry comes from cArr[12], itself derived from cArr[3], so every slot traces
        // back to the single seed at slot 14.
        return cArr;
    }

    /**
     * Builds a 38-character table from the key; a different key shifts every character together,
     * since each is the seed XORed with a fixed pattern.
     */
    private char[] decodeChars5(int i) {
        char[] cArr = new char[38];
        // Seed at slot 28; for example, if the seed were 80, cArr[30] would be 80^18 = 66 and
        // cArr[36] would be 66^8 = 74.
        cArr[28] = (char) (i ^ 61367);
        cArr[30] = (char) (cArr[28] ^ 18);
        cArr[36] = (char) (cArr[30] ^ 8);
        cArr[32] = (char) (cArr[30] ^ 21);
        cArr[21] = (char) (cArr[32] ^ 25);
        cArr[20] = (char) (cArr[32] ^ 21);
        cArr[18] = (char) (cArr[32] ^ 18);
        cArr[24] = (char) (cArr[21] ^ 2);
        cArr[31] = (char) (cArr[28] ^ 1);
        cArr[37] = (char) (cArr[30] ^ 21);
        cArr[10] = (char) (cArr[31] ^ 19);
        cArr[6] = (char) (cArr[28] ^ 18);
        cArr[12] = (char) (cArr[6] ^ 5);
        cArr[3] = (char) (cArr[30] ^ 79);
        cArr[25] = (char) (cArr[10] ^ 19);
        cArr[14] = (char) (cArr[3] ^ 65);
        cArr[5] = (char) (cArr[32] ^ 4);
        cArr[35] = (char) (cArr[24] ^ 1);
        cArr[9] = (char) (cArr[28] ^ 93);
        cArr[16] = (char) (cArr[21] ^ 9);
        cArr[1] = (char) (cArr[32] ^ 27);
        // cArr[27] and cArr[17] are both cArr[14]^65, so they always match.
        cArr[27] = (char) (cArr[14] ^ 65);
        cArr[23] = (char) (cArr[14] ^ 24);
        cArr[4] = (char) (cArr[36] ^ 4);
        cArr[11] = (char) (cArr[25] ^ 28);
        cArr[29] = (char) (cArr[23] ^ 3);
        cArr[0] = (char) (cArr[9] ^ 77);
        cArr[34] = (char) (cArr[28] ^ 26);
        cArr[2] = (char) (cArr[34] ^ 4);
        cArr[19] = (char) (cArr[11] ^ 28);
        cArr[33] = (char) (cArr[18] ^ 57);
        cArr[22] = (char) (cArr[18] ^ 3);
        cArr[13] = (char) (cArr[36] ^ 27);
        cArr[8] = (char) (cArr[10] ^ 18);
        cArr[7] = (char) (cArr[31] ^ 19);
        cArr[15] = (char) (cArr[37] ^ 29);
        cArr[26] = (char) (cArr[31] ^ 25);
        cArr[17] = (char) (cArr[14] ^ 65);
        return cArr;
    }

    /**
     * Static helper producing the longest table here, 54 characters, all reached from one seed at
     * slot 15.
     */
    private static char[] decodeChars6(int i) {
        char[] cArr = new char[54];
        // All later constants stay below 128, so each of the 54 entries differs from this seed
        // only in its low seven bits.
        cArr[15] = (char) (i ^ 10441);
        cArr[28] = (char) (cArr[15] ^ 6);
        cArr[35] = (char) (cArr[15] ^ 14);
        cArr[41] = (char) (cArr[15] ^ 34);
        cArr[32] = (char) (cArr[35] ^ 5);
        cArr[5] = (char) (cArr[32] ^ 8);
        cArr[36] = (char) (cArr[35] ^ 17);
        cArr[52] = (char) (cArr[28] ^ 12);
        cArr[13] = (char) (cArr[5] ^ 8);
        cArr[37] = (char) (cArr[28] ^ 4);
        cArr[39] = (char) (cArr[36] ^ 49);
        cArr[18] = (char) (cArr[36] ^ 94);
        // cArr[8] and cArr[35] are both cArr[15]^14, so they always hold the same character;
        // cArr[48] and cArr[11] later copy cArr[8] too.
        cArr[8] = (char) (cArr[15] ^ 14);
        cArr[22] = (char) (cArr[36] ^ 30);
        cArr[30] = (char) (cArr[41] ^ 40);
        cArr[44] = (char) (cArr[37] ^ 25);
        cArr[33] = (char) (cArr[41] ^ 38);
        cArr[14] = (char) (cArr[52] ^ 23);
        cArr[27] = (char) (cArr[28] ^ 11);
        cArr[19] = (char) (cArr[33] ^ 27);
        cArr[2] = (char) (cArr[27] ^ 15);
        cArr[38] = (char) (cArr[41] ^ 99);
        cArr[31] = (char) (cArr[35] ^ 18);
        cArr[24] = (char) (cArr[33] ^ 69);
        cArr[21] = (char) (cArr[38] ^ 65);
        cArr[50] = (char) (cArr[5] ^ 8);
        cArr[3] = (char) (cArr[39] ^ 111);
        cArr[48] = (char) (cArr[8] ^ 0);
        cArr[23] = (char) (cArr[14] ^ 23);
        cArr[51] = (char) (cArr[50] ^ 8);
        cArr[20] = (char) (cArr[51] ^ 4);
        cArr[45] = (char) (cArr[41] ^ 56);
        cArr[7] = (char) (cArr[30] ^ 21);
        cArr[10] = (char) (cArr[28] ^ 71);
        cArr[0] = (char) (cArr[35] ^ 2);
        cArr[1] = (char) (cArr[8] ^ 14);
        cArr[49] = (char) (cArr[20] ^ 6);
        cArr[46] = (char) (cArr[23] ^ 21);
        cArr[43] = (char) (cArr[22] ^ 11);
        cArr[4] = (char) (cArr[37] ^ 12);
        cArr[11] = (char) (cArr[48] ^ 0);
        cArr[26] = (char) (cArr[4] ^ 14);
        cArr[25] = (char) (cArr[2] ^ 0);
        cArr[12] = (char) (cArr[10] ^ 64);
        cArr[16] = (char) (cArr[48] ^ 8);
        cArr[17] = (char) (cArr[49] ^ 10);
        cArr[29] = (char) (cArr[52] ^ 9);
        cArr[9] = (char) (cArr[26] ^ 22);
        cArr[6] = (char) (cArr[21] ^ 6);
        cArr[47] = (char) (cArr[22] ^ 38);
        cArr[34] = (char) (cArr[6] ^ 71);
        cArr[42] = (char) (cArr[45] ^ 38);
        cArr[40] = (char) (cArr[27] ^ 50);
        cArr[53] = (char) (cArr[43] ^ 23);
        // cArr[53] depends on cArr[43], which depends on cArr[22], so these three assignments must
        // keep their relative order.
        return cArr;
    }

    /**
     * Builds a 50-character table whose seed sits in the last-but-two slot, 47.
     */
    private char[] decodeChars7(int i) {
        char[] cArr = new char[50];
        // cArr[26] and cArr[12] copy this seed via XOR 0, so slots 47, 26 and 12 are always equal.
        cArr[47] = (char) (i ^ 32317);
        cArr[26] = (char) (cArr[47] ^ 0);
        cArr[44] = (char) (cArr[47] ^ 14);
        cArr[27] = (char) (cArr[44] ^ 6);
        cArr[48] = (char) (cArr[44] ^ 19);
        cArr[16] = (char) (cArr[48] ^ 23);
        cArr[12] = (char) (cArr[26] ^ 0);
        cArr[11] = (char) (cArr[48] ^ 31);
        cArr[8] = (char) (cArr[16] ^ 4);
        cArr[40] = (char) (cArr[48] ^ 21);
        cArr[35] = (char) (cArr[16] ^ 12);
        cArr[24] = (char) (cArr[48] ^ 92);
        cArr[19] = (char) (cArr[35] ^ 6);
        cArr[38] = (char) (cArr[48] ^ 29);
        cArr[15] = (char) (cArr[24] ^ 66);
        cArr[20] = (char) (cArr[19] ^ 2);
        cArr[28] = (char) (cArr[47] ^ 8);
        cArr[21] = (char) (cArr[11] ^ 0);
        cArr[34] = (char) (cArr[15] ^ 28);
        cArr[18] = (char) (cArr[15] ^ 15);
        cArr[1] = (char) (cArr[35] ^ 6);
        cArr[45] = (char) (cArr[44] ^ 2);
        cArr[49] = (char) (cArr[28] ^ 30);
        cArr[7] = (char) (cArr[8] ^ 17);
        cArr[13] = (char) (cArr[28] ^ 5);
        cArr[0] = (char) (cArr[28] ^ 4);
        cArr[36] = (char) (cArr[47] ^ 65);
        cArr[6] = (char) (cArr[38] ^ 6);
        cArr[33] = (char) (cArr[38] ^ 14);
        cArr[30] = (char) (cArr[7] ^ 30);
        cArr[22] = (char) (cArr[20] ^ 2);
        cArr[46] = (char) (cArr[28] ^ 19);
        cArr[25] = (char) (cArr[48] ^ 30);
        // cArr[10] and cArr[24] both come from cArr[48]^92, so they are equal, and cArr[32] later
        // copies cArr[10].
        cArr[10] = (char) (cArr[48] ^ 92);
        cArr[31] = (char) (cArr[33] ^ 6);
        cArr[23] = (char) (cArr[1] ^ 1);
        cArr[5] = (char) (cArr[13] ^ 14);
        cArr[3] = (char) (cArr[18] ^ 77);
        cArr[39] = (char) (cArr[28] ^ 0);
        cArr[9] = (char) (cArr[36] ^ 87);
        cArr[42] = (char) (cArr[30] ^ 28);
        cArr[4] = (char) (cArr[30] ^ 15);
        cArr[43] = (char) (cArr[23] ^ 40);
        cArr[37] = (char) (cArr[3] ^ 98);
        cArr[17] = (char) (cArr[11] ^ 67);
        cArr[41] = (char) (cArr[37] ^ 41);
        cArr[14] = (char) (cArr[7] ^ 25);
        cArr[29] = (char) (cArr[24] ^ 71);
        cArr[32] = (char) (cArr[10] ^ 0);
        cArr[2] = (char) (cArr[33] ^ 12);
        // cArr[2] is filled last from cArr[33], which was set from cArr[38]; every slot is
        // assigned before the array is returned.
        return cArr;
    }

    /**
     * Builds a 40-character table from one key, seeding slot 17 and deriving the rest as in the
     * other helpers.
     */
    private char[] decodeChars8(int i) {
        char[] cArr = new char[40];
        // For example, a seed of 100 gives cArr[30] = 100^106 = 14 and then cArr[39] = 14^43 = 37.
        cArr[17] = (char) (i ^ 26483);
        cArr[30] = (char) (cArr[17] ^ 106);
        cArr[39] = (char) (cArr[30] ^ 43);
        cArr[21] = (char) (cArr[39] ^ 2);
        cArr[35] = (char) (cArr[17] ^ 75);
        cArr[11] = (char) (cArr[21] ^ 0);
        cArr[0] = (char) (cArr[17] ^ 77);
        cArr[28] = (char) (cArr[21] ^ 2);
        cArr[19] = (char) (cArr[28] ^ 0);
        cArr[22] = (char) (cArr[0] ^ 12);
        cArr[37] = (char) (cArr[28] ^ 1);
        cArr[7] = (char) (cArr[22] ^ 31);
        cArr[38] = (char) (cArr[37] ^ 8);
        cArr[5] = (char) (cArr[30] ^ 40);
        cArr[8] = (char) (cArr[7] ^ 17);
        cArr[24] = (char) (cArr[0] ^ 77);
        cArr[27] = (char) (cArr[21] ^ 11);
        cArr[13] = (char) (cArr[5] ^ 14);
        cArr[4] = (char) (cArr[39] ^ 14);
        cArr[31] = (char) (cArr[39] ^ 10);
        cArr[10] = (char) (cArr[39] ^ 65);
        cArr[25] = (char) (cArr[39] ^ 6);
        cArr[34] = (char) (cArr[39] ^ 12);
        cArr[2] = (char) (cArr[13] ^ 15);
        cArr[20] = (char) (cArr[24] ^ 67);
        cArr[32] = (char) (cArr[39] ^ 25);
        cArr[3] = (char) (cArr[27] ^ 72);
        // cArr[12] and cArr[1] are both cArr[30]^43, which is exactly how cArr[39] was set, so
        // slots 39, 12 and 1 always match.
        cArr[12] = (char) (cArr[30] ^ 43);
        cArr[23] = (char) (cArr[28] ^ 1);
        cArr[6] = (char) (cArr[3] ^ 71);
        cArr[9] = (char) (cArr[22] ^ 22);
        cArr[1] = (char) (cArr[30] ^ 43);
        cArr[14] = (char) (cArr[22] ^ 6);
        cArr[36] = (char) (cArr[12] ^ 38);
        cArr[26] = (char) (cArr[21] ^ 3);
        cArr[29] = (char) (cArr[36] ^ 103);
        cArr[33] = (char) (cArr[26] ^ 7);
        cArr[16] = (char) (cArr[35] ^ 0);
        cArr[18] = (char) (cArr[22] ^ 12);
        cArr[15] = (char) (cArr[21] ^ 1);
        // The table goes back to the caller as a new array, and nothing here keeps a reference to
        // it.
        return cArr;
    }
}
