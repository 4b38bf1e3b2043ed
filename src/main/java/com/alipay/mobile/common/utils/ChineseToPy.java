package com.alipay.mobile.common.utils;

import java.nio.charset.Charset;

/**
 * The class carries no instance state; its whole job is to fill the static table below once,
 * during class initialization.
 */
public class ChineseToPy {
    /**
     * After initialization this holds 401 rows, indices 0 through 400. Each row is a String[2]
     * with the key in [0] and the value in [1], and both are interned. The static block is the
     * only writer shown, and it assigns the field once, as its last step.
     */
    public static String[][] g_hz;

    // Builds the lookup table; every string in it is assembled from XOR-encoded chars.
    static {
        // The length 401 must match the highest index written below (400) plus one. Adding a row
        // without growing the array throws ArrayIndexOutOfBoundsException during class
        // initialization. Shrinking it breaks the same way, and either failure leaves the class
        // unusable.
        String[][] table = new String[401][];
        // Every row has this shape: allocate a two-slot array, build the key chars, intern them
        // into slot 0, build the value chars, intern them into slot 1, then store the row. Neither
        // slot is ever left null.
        String[] entry0 = new String[2];
        // A single-char key needs no chain; its one char is a constant XOR of two literals.
        char[] key0 = {(char) (0x229 ^ 0x268)};
        // Interning means every row whose key text matches another's shares one String instance,
        // so reference comparison against interned text behaves like equals() for these keys.
        entry0[0] = new String(key0).intern();
        char[] valueBuf0 = new char[6];
        // Only this seed slot comes from two literals; every other slot of the buffer is derived
        // from a slot set earlier. The cast keeps just the low 16 bits, so literals with 0xffff in
        // the top half act like their low half. For example, (char) (0x1234 ^ 0xffff0000) is
        // 0x1234.
        valueBuf0[4] = (char) (0x499c ^ 0xffffc8d0);
        // value0 is a second name for the same array as valueBuf0, not a copy; writes through
        // either land in the one buffer.
        char[] value0 = valueBuf0;
        value0[0] = (char) (value0[4] ^ 0xffffd406);
        // XOR is its own inverse: (a ^ k) ^ k == a, so each chained slot is fixed by exactly one
        // earlier slot and one constant. For example, 0x41 ^ 0x2b ^ 0x2b is 0x41 again.
        value0[1] = (char) (value0[4] ^ 0x1773);
        // Reads slot 1, which the previous line must already have set.
        value0[5] = (char) (value0[1] ^ 0x32a);
        value0[2] = (char) (value0[0] ^ 0x15c);
        // Slot 3 depends on slot 2, which depends on slot 0, which depends on the seed; the three
        // lines form one ordered chain.
        value0[3] = (char) (value0[2] ^ 0x1d2);
        // new String(char[]) copies the chars, so the interned string does not change if this
        // buffer is touched afterwards.
        entry0[1] = new String(value0).intern();
        // The row is stored only after both slots hold strings, so every stored row is complete.
        table[0] = entry0;
        // Entry 1: the 2-char key grows from slot 0, and the 22-char value from slot 4.
        String[] entry1 = new String[2];
        char[] keyBuf1 = new char[2];
        // Key seed; the constant pairs share their top 16 bits, so those bits cancel in the XOR
        // before the cast.
        keyBuf1[0] = (char) (0xffffbdef ^ 0xffffbdae);
        // key1 aliases keyBuf1; the next line writes through the alias into the same array.
        char[] key1 = keyBuf1;
        key1[1] = (char) (key1[0] ^ 0x28);
        entry1[0] = new String(key1).intern();
        // The value buffer has 22 slots, and the chain below assigns each of them exactly once.
        char[] valueBuf1 = new char[22];
        valueBuf1[4] = (char) (0xffffac33 ^ 0xfffff8f3);
        char[] value1 = valueBuf1;
        value1[18] = (char) (value1[4] ^ 0x3267);
        value1[15] = (char) (value1[18] ^ 0x336b);
        value1[19] = (char) (value1[18] ^ 0x1e9e);
        value1[5] = (char) (value1[18] ^ 0x1036);
        // Slot 17 feeds slots 13, 8 and 11 in the next three lines, and they in turn feed most of
        // the rest.
        value1[17] = (char) (value1[18] ^ 0x12d0);
        value1[13] = (char) (value1[17] ^ 0x1706);
        value1[8] = (char) (value1[17] ^ 0x399);
        value1[11] = (char) (value1[17] ^ 0x646);
        // Slot 7 reads slot 11, which reads slot 17, which reads slot 18; this is a four-step
        // chain back to the seed.
        value1[7] = (char) (value1[11] ^ 0xfffff70d);
        value1[9] = (char) (value1[8] ^ 0xfffff590);
        value1[6] = (char) (value1[8] ^ 0x1a2);
        value1[2] = (char) (value1[13] ^ 0x37bf);
        value1[20] = (char) (value1[7] ^ 0x1003);
        value1[1] = (char) (value1[7] ^ 0xffffe614);
        value1[21] = (char) (value1[6] ^ 0xffffe161);
        value1[10] = (char) (value1[8] ^ 0xf63);
        value1[16] = (char) (value1[10] ^ 0x225f);
        value1[14] = (char) (value1[10] ^ 0x2d7e);
        value1[3] = (char) (value1[2] ^ 0x1c7);
        value1[0] = (char) (value1[16] ^ 0xd11);
        value1[12] = (char) (value1[2] ^ 0xffffc256);
        // All 22 slots are set by this point, so the interned value holds no default NUL chars.
        entry1[1] = new String(value1).intern();
        table[1] = entry1;
        // Entry 2: the 2-char key grows from slot 1, and the 17-char value from slot 11.
        String[] entry2 = new String[2];
        char[] keyBuf2 = new char[2];
        keyBuf2[1] = (char) (0x4111 ^ 0x417f);
        char[] key2 = keyBuf2;
        key2[0] = (char) (key2[1] ^ 0x2f);
        entry2[0] = new String(key2).intern();
        char[] valueBuf2 = new char[17];
        // Value seed at slot 11; slots 0, 2, 16 and 14 read it directly.
        valueBuf2[11] = (char) (0xffffcf40 ^ 0xffffac9e);
        char[] value2 = valueBuf2;
        // Slot 0 is the next hub: slots 13 and 5 derive from it.
        value2[0] = (char) (value2[11] ^ 0xfffff453);
        value2[13] = (char) (value2[0] ^ 0xffffffc4);
        value2[1] = (char) (value2[13] ^ 0x461);
        value2[5] = (char) (value2[0] ^ 0xfffff11a);
        value2[2] = (char) (value2[11] ^ 0x3857);
        value2[10] = (char) (value2[5] ^ 0x3178);
        value2[15] = (char) (value2[2] ^ 0xffffc5c5);
        value2[7] = (char) (value2[10] ^ 0xffffd715);
        value2[12] = (char) (value2[15] ^ 0xffffc0f9);
        value2[6] = (char) (value2[15] ^ 0xffffc2f4);
        value2[16] = (char) (value2[11] ^ 0xfffffd31);
        value2[14] = (char) (value2[11] ^ 0xfffff72b);
        value2[3] = (char) (value2[2] ^ 0x1473);
        value2[9] = (char) (value2[13] ^ 0xffffe450);
        value2[4] = (char) (value2[16] ^ 0xfffffde6);
        value2[8] = (char) (value2[12] ^ 0x36fd);
        entry2[1] = new String(value2).intern();
        table[2] = entry2;
        // Entry 3: the 3-char key grows from slot 1, and the 3-char value also from slot 1.
        String[] entry3 = new String[2];
        char[] keyBuf3 = new char[3];
        keyBuf3[1] = (char) (0xffffa957 ^ 0xffffa939);
        char[] key3 = keyBuf3;
        // key3[2] and key3[0] both read key3[1]; their relative order does not matter, but both
        // must follow the seed.
        key3[2] = (char) (key3[1] ^ 9);
        key3[0] = (char) (key3[1] ^ 0x2f);
        entry3[0] = new String(key3).intern();
        char[] valueBuf3 = new char[3];
        // The three value slots are 1 (seed), then 0 and 2, each derived directly from slot 1.
        valueBuf3[1] = (char) (0x1323 ^ 0x7521);
        char[] value3 = valueBuf3;
        value3[0] = (char) (value3[1] ^ 0xffffe6ac);
        value3[2] = (char) (value3[1] ^ 0x10cc);
        entry3[1] = new String(value3).intern();
        table[3] = entry3;
        // Entry 4: the 2-char key grows from slot 1, and the 22-char value from slot 19.
        String[] entry4 = new String[2];
        char[] keyBuf4 = new char[2];
        keyBuf4[1] = (char) (0x9b3 ^ 0x9dc);
        char[] key4 = keyBuf4;
        key4[0] = (char) (key4[1] ^ 0x2e);
        entry4[0] = new String(key4).intern();
        char[] valueBuf4 = new char[22];
        // Value seed at slot 19. Slot 18, set next, is the hub most of the chain reads.
        valueBuf4[19] = (char) (0x6b2d ^ 0xfffff8e7);
        char[] value4 = valueBuf4;
        value4[18] = (char) (value4[19] ^ 0x1465);
        value4[7] = (char) (value4[18] ^ 0xffffe665);
        value4[5] = (char) (value4[18] ^ 0xffffd71d);
        value4[12] = (char) (value4[18] ^ 0xffffd97d);
        value4[3] = (char) (value4[19] ^ 0xffffec3b);
        value4[11] = (char) (value4[7] ^ 0x3d53);
        value4[17] = (char) (value4[18] ^ 0x7de);
        value4[10] = (char) (value4[17] ^ 0xffffd586);
        // Slot 4 reads slot 10, which reads slot 17; both must already be set.
        value4[4] = (char) (value4[10] ^ 0xffffdd73);
        value4[9] = (char) (value4[7] ^ 0x36b9);
        value4[21] = (char) (value4[9] ^ 0xffffc4a5);
        value4[16] = (char) (value4[17] ^ 0xfffff323);
        value4[15] = (char) (value4[4] ^ 0x1218);
        // Slot 8 goes back to the seed slot 19 directly, not through slot 18.
        value4[8] = (char) (value4[19] ^ 0xfffffc79);
        value4[2] = (char) (value4[4] ^ 0xfffff928);
        value4[0] = (char) (value4[8] ^ 0x3e4a);
        value4[1] = (char) (value4[7] ^ 0x49c);
        value4[6] = (char) (value4[15] ^ 0xffffc3f9);
        value4[20] = (char) (value4[1] ^ 0xfffff99a);
        value4[13] = (char) (value4[10] ^ 0xffffc59f);
        // Slot 14 is set last; slot 10 is its source.
        value4[14] = (char) (value4[10] ^ 0xf5d);
        entry4[1] = new String(value4).intern();
        table[4] = entry4;
        // Entry 5: the 2-char key grows from slot 1, and the 26-char value from slot 6.
        String[] entry5 = new String[2];
        char[] keyBuf5 = new char[2];
        keyBuf5[1] = (char) (0xffffe996 ^ 0xffffe9f7);
        char[] key5 = keyBuf5;
        key5[0] = (char) (key5[1] ^ 0x23);
        entry5[0] = new String(key5).intern();
        char[] valueBuf5 = new char[26];
        // Value seed at slot 6. Slots 5, 10, 7, 14, 15 and 9 all read it directly.
        valueBuf5[6] = (char) (0xffffee1e ^ 0xffffbf75);
        char[] value5 = valueBuf5;
        value5[5] = (char) (value5[6] ^ 0x2a6d);
        value5[10] = (char) (value5[6] ^ 0xffffdca0);
        value5[2] = (char) (value5[10] ^ 0xffffef99);
        value5[7] = (char) (value5[6] ^ 0x24cf);
        value5[16] = (char) (value5[2] ^ 0x1d30);
        value5[24] = (char) (value5[7] ^ 0xffffe921);
        value5[25] = (char) (value5[2] ^ 0xfffff911);
        value5[1] = (char) (value5[7] ^ 0x16e8);
        value5[14] = (char) (value5[6] ^ 0x636);
        value5[21] = (char) (value5[2] ^ 0x120c);
        value5[20] = (char) (value5[25] ^ 0xffffc7df);
        value5[15] = (char) (value5[6] ^ 0xffffc653);
        value5[3] = (char) (value5[2] ^ 0x31bf);
        value5[9] = (char) (value5[6] ^ 0x33bf);
        value5[8] = (char) (value5[24] ^ 0xffffc171);
        value5[17] = (char) (value5[16] ^ 0xd5a);
        value5[18] = (char) (value5[21] ^ 0xfffff359);
        value5[22] = (char) (value5[25] ^ 0xfec);
        value5[4] = (char) (value5[1] ^ 0x376b);
        value5[23] = (char) (value5[5] ^ 0x797);
        value5[11] = (char) (value5[22] ^ 0x3d9);
        value5[13] = (char) (value5[15] ^ 0x1721);
        value5[12] = (char) (value5[23] ^ 0x1e1b);
        value5[19] = (char) (value5[10] ^ 0xe16);
        // Slot 0 comes last because it depends on slot 17, which depends on slot 16, which depends
        // on slot 2.
        value5[0] = (char) (value5[17] ^ 0xfffff095);
        entry5[1] = new String(value5).intern();
        table[5] = entry5;
        // Entry 6: the 3-char key grows from slot 1, and the 10-char value from slot 9.
        String[] entry6 = new String[2];
        char[] keyBuf6 = new char[3];
        keyBuf6[1] = (char) (0x6d4b ^ 0x6d2a);
        char[] key6 = keyBuf6;
        key6[2] = (char) (key6[1] ^ 8);
        key6[0] = (char) (key6[2] ^ 0x2b);
        entry6[0] = new String(key6).intern();
        char[] valueBuf6 = new char[10];
        // Value seed at slot 9. Slot 3 is derived first and becomes the hub.
        valueBuf6[9] = (char) (0xffffa36d ^ 0xffffc0dd);
        char[] value6 = valueBuf6;
        value6[3] = (char) (value6[9] ^ 0x7f6);
        value6[4] = (char) (value6[3] ^ 0x2b36);
        value6[6] = (char) (value6[3] ^ 0x69a);
        value6[1] = (char) (value6[6] ^ 0x513);
        value6[7] = (char) (value6[6] ^ 0x18cb);
        value6[5] = (char) (value6[3] ^ 0xffffe963);
        value6[8] = (char) (value6[7] ^ 0x197a);
        value6[2] = (char) (value6[9] ^ 0x15ce);
        // Slot 0 reads slot 2, which is set on the line before it. Swapping the two lines changes
        // slot 0.
        value6[0] = (char) (value6[2] ^ 3);
        entry6[1] = new String(value6).intern();
        table[6] = entry6;
        // Entry 7: the 3-char key grows from slot 2, and the 21-char value from slot 12.
        String[] entry7 = new String[2];
        char[] keyBuf7 = new char[3];
        keyBuf7[2] = (char) (0xffff880f ^ 0xffff8861);
        char[] key7 = keyBuf7;
        key7[1] = (char) (key7[2] ^ 0xf);
        key7[0] = (char) (key7[2] ^ 0x2c);
        entry7[0] = new String(key7).intern();
        char[] valueBuf7 = new char[21];
        // Value seed at slot 12. Slots 8, 9 and 10 form a chain that starts here.
        valueBuf7[12] = (char) (0x49a9 ^ 0x1ae3);
        char[] value7 = valueBuf7;
        value7[8] = (char) (value7[12] ^ 0x3124);
        value7[9] = (char) (value7[8] ^ 0xa2);
        value7[10] = (char) (value7[9] ^ 0x2df8);
        value7[20] = (char) (value7[8] ^ 0xffffe046);
        // Slot 0 reads slot 10, three steps from the seed; slot 2 and then slot 19 build on slot
        // 0.
        value7[0] = (char) (value7[10] ^ 0x2aa5);
        value7[2] = (char) (value7[0] ^ 0x1bd);
        value7[19] = (char) (value7[2] ^ 0x1261);
        value7[4] = (char) (value7[12] ^ 0xffffd166);
        value7[6] = (char) (value7[12] ^ 0x3435);
        value7[11] = (char) (value7[6] ^ 0x139c);
        value7[15] = (char) (value7[19] ^ 0xffffe067);
        value7[16] = (char) (value7[0] ^ 0x32d3);
        value7[5] = (char) (value7[4] ^ 0x1aad);
        value7[3] = (char) (value7[12] ^ 0x3139);
        value7[17] = (char) (value7[9] ^ 0xfffff66f);
        value7[14] = (char) (value7[10] ^ 0x31fe);
        value7[1] = (char) (value7[2] ^ 0x17c1);
        value7[7] = (char) (value7[6] ^ 0x1537);
        value7[18] = (char) (value7[11] ^ 0x2c1);
        value7[13] = (char) (value7[7] ^ 0x20d6);
        entry7[1] = new String(value7).intern();
        table[7] = entry7;
        // Entry 8: the 4-char key grows from slot 0, and the 13-char value from slot 3.
        String[] entry8 = new String[2];
        char[] keyBuf8 = new char[4];
        // Key seed at slot 0. Slots 2, 3 and 1 are each one XOR away from it.
        keyBuf8[0] = (char) (0xffffe2cb ^ 0xffffe289);
        char[] key8 = keyBuf8;
        key8[2] = (char) (key8[0] ^ 0x2c);
        key8[3] = (char) (key8[0] ^ 0x25);
        key8[1] = (char) (key8[0] ^ 0x23);
        entry8[0] = new String(key8).intern();
        char[] valueBuf8 = new char[13];
        // Value seed at slot 3. The chain goes 3, then 10, then 2, and slot 2 feeds slots 11 and
        // 8.
        valueBuf8[3] = (char) (0x254 ^ 0x6bc8);
        char[] value8 = valueBuf8;
        value8[10] = (char) (value8[3] ^ 0xffffe5b8);
        value8[2] = (char) (value8[10] ^ 0xffffe4a2);
        value8[11] = (char) (value8[2] ^ 0xffffec27);
        value8[8] = (char) (value8[2] ^ 0xfffffdd7);
        value8[1] = (char) (value8[8] ^ 0xffffcb7f);
        value8[5] = (char) (value8[10] ^ 0xfffff2f5);
        value8[12] = (char) (value8[5] ^ 0x138d);
        // Slot 0 reads slot 12, which reads slot 5, which reads slot 10.
        value8[0] = (char) (value8[12] ^ 0xfffffdfa);
        value8[4] = (char) (value8[12] ^ 0xffffecdc);
        value8[7] = (char) (value8[0] ^ 0xffffe863);
        value8[9] = (char) (value8[0] ^ 0xffffc02b);
        value8[6] = (char) (value8[3] ^ 0x14e);
        entry8[1] = new String(value8).intern();
        table[8] = entry8;
        // Entry 9: the 4-char key grows from slot 2, and the 9-char value from slot 4.
        String[] entry9 = new String[2];
        char[] keyBuf9 = new char[4];
        keyBuf9[2] = (char) (0x3f57 ^ 0x3f39);
        char[] key9 = keyBuf9;
        key9[1] = (char) (key9[2] ^ 0xb);
        key9[0] = (char) (key9[2] ^ 0x2c);
        key9[3] = (char) (key9[2] ^ 9);
        entry9[0] = new String(key9).intern();
        char[] valueBuf9 = new char[9];
        // Value seed at slot 4; slots 0 and 3 are its direct children.
        valueBuf9[4] = (char) (0xffffb14a ^ 0xffffddbf);
        char[] value9 = valueBuf9;
        value9[0] = (char) (value9[4] ^ 0xffffea79);
        value9[3] = (char) (value9[4] ^ 0x19d8);
        value9[5] = (char) (value9[0] ^ 0x8ea);
        value9[1] = (char) (value9[3] ^ 0x2804);
        value9[2] = (char) (value9[3] ^ 0xbda);
        value9[6] = (char) (value9[1] ^ 0xffffd2d1);
        value9[8] = (char) (value9[0] ^ 0xfffff383);
        // Slot 7 reads slot 6, which reads slot 1, which reads slot 3.
        value9[7] = (char) (value9[6] ^ 0xffffd9db);
        entry9[1] = new String(value9).intern();
        table[9] = entry9;
        // Entry 10: the 3-char key grows from slot 1, and the 25-char value from slot 1.
        String[] entry10 = new String[2];
        char[] keyBuf10 = new char[3];
        keyBuf10[1] = (char) (0xffffe8a2 ^ 0xffffe8c3);
        char[] key10 = keyBuf10;
        key10[2] = (char) (key10[1] ^ 0xe);
        key10[0] = (char) (key10[1] ^ 0x23);
        entry10[0] = new String(key10).intern();
        char[] valueBuf10 = new char[25];
        // Value seed at slot 1. Slots 22, 0, 15 and 6 read it directly.
        valueBuf10[1] = (char) (0x6e7e ^ 0xffffeea0);
        char[] value10 = valueBuf10;
        value10[22] = (char) (value10[1] ^ 0x9cd);
        value10[20] = (char) (value10[22] ^ 0xfffff861);
        value10[0] = (char) (value10[1] ^ 0x200);
        value10[14] = (char) (value10[0] ^ 0x1e53);
        value10[15] = (char) (value10[1] ^ 0xfffff2d8);
        value10[4] = (char) (value10[14] ^ 0x1909);
        value10[11] = (char) (value10[14] ^ 0xfffffe28);
        value10[24] = (char) (value10[11] ^ 0xfffffd20);
        value10[7] = (char) (value10[22] ^ 0xffffd132);
        value10[17] = (char) (value10[7] ^ 0xad8);
        value10[16] = (char) (value10[0] ^ 0xffffe403);
        value10[6] = (char) (value10[1] ^ 0xffffcf03);
        value10[18] = (char) (value10[17] ^ 0xffffd6bf);
        value10[9] = (char) (value10[16] ^ 0x3d40);
        value10[19] = (char) (value10[20] ^ 0x2a10);
        value10[3] = (char) (value10[4] ^ 0xc96);
        value10[12] = (char) (value10[19] ^ 0x3dd6);
        value10[8] = (char) (value10[24] ^ 0x6f4);
        value10[10] = (char) (value10[7] ^ 0x3a90);
        value10[23] = (char) (value10[9] ^ 0xffffd628);
        value10[5] = (char) (value10[17] ^ 0xffffc400);
        value10[13] = (char) (value10[11] ^ 0xffffeedc);
        value10[21] = (char) (value10[6] ^ 0xffffd1f5);
        // Slot 2 is set last; it reads slot 5, which reads slot 17.
        value10[2] = (char) (value10[5] ^ 0xffffc5fc);
        entry10[1] = new String(value10).intern();
        table[10] = entry10;
        // Entry 11: the 2-char key grows from slot 0, and the 31-char value from slot 14.
        String[] entry11 = new String[2];
        char[] keyBuf11 = new char[2];
        keyBuf11[0] = (char) (0x2bab ^ 0x2be9);
        char[] key11 = keyBuf11;
        key11[1] = (char) (key11[0] ^ 0x2d);
        entry11[0] = new String(key11).intern();
        char[] valueBuf11 = new char[31];
        valueBuf11[14] = (char) (0xfffff336 ^ 0x7100);
        char[] value11 = valueBuf11;
        value11[20] = (char) (value11[14] ^ 0xffffcc85);
        value11[22] = (char) (value11[14] ^ 0x1b4b);
        value11[30] = (char) (value11[20] ^ 0xffffc090);
        value11[1] = (char) (value11[14] ^ 0xfffff18d);
        value11[7] = (char) (value11[22] ^ 0xffffca27);
        value11[9] = (char) (value11[7] ^ 0x3755);
        value11[4] = (char) (value11[30] ^ 0xffffeccb);
        value11[19] = (char) (value11[7] ^ 0xffffc929);
        value11[5] = (char) (value11[22] ^ 0xdc8);
        value11[26] = (char) (value11[30] ^ 0x1a9a);
        value11[0] = (char) (value11[20] ^ 0x1cd6);
        value11[8] = (char) (value11[19] ^ 0xffffc8b0);
        value11[25] = (char) (value11[0] ^ 0x2b51);
        value11[3] = (char) (value11[20] ^ 0x2a1e);
        value11[10] = (char) (value11[25] ^ 0xffffedf6);
        value11[6] = (char) (value11[22] ^ 0xfffff59f);
        value11[13] = (char) (value11[1] ^ 0x2da0);
        value11[15] = (char) (value11[20] ^ 0xffffcfa5);
        value11[16] = (char) (value11[7] ^ 0xffffd2d0);
        value11[23] = (char) (value11[0] ^ 0x38f2);
        value11[12] = (char) (value11[30] ^ 0xffffc10c);
        value11[18] = (char) (value11[14] ^ 0xffffeefc);
        value11[17] = (char) (value11[23] ^ 0x4b3);
        value11[21] = (char) (value11[4] ^ 0x379d);
        value11[28] = (char) (value11[8] ^ 0x2efb);
        value11[2] = (char) (value11[0] ^ 0xffffd185);
        value11[29] = (char) (value11[3] ^ 0xffffe976);
        value11[11] = (char) (value11[12] ^ 0x34bb);
        value11[27] = (char) (value11[9] ^ 0xfffffa4e);
        value11[24] = (char) (value11[26] ^ 0xfffff061);
        entry11[1] = new String(value11).intern();
        table[11] = entry11;
        // Entry 12: the 3-char key grows from slot 1, and the 26-char value from slot 14.
        String[] entry12 = new String[2];
        char[] keyBuf12 = new char[3];
        keyBuf12[1] = (char) (0x529f ^ 0x52fa);
        char[] key12 = keyBuf12;
        key12[2] = (char) (key12[1] ^ 0xc);
        key12[0] = (char) (key12[2] ^ 0x2b);
        entry12[0] = new String(key12).intern();
        char[] valueBuf12 = new char[26];
        // Value seed at slot 14. This constant pair has differing top halves; the cast drops the
        // difference.
        valueBuf12[14] = (char) (0xffff825c ^ 0xaf7);
        char[] value12 = valueBuf12;
        value12[0] = (char) (value12[14] ^ 0xffffefc4);
        value12[13] = (char) (value12[14] ^ 0xfffff9b2);
        value12[4] = (char) (value12[13] ^ 0x220e);
        value12[12] = (char) (value12[0] ^ 0x784);
        value12[16] = (char) (value12[12] ^ 0xfffff6a9);
        value12[23] = (char) (value12[14] ^ 0x1b2);
        value12[11] = (char) (value12[12] ^ 0x39ec);
        value12[18] = (char) (value12[16] ^ 0x1291);
        value12[15] = (char) (value12[11] ^ 0x25c);
        value12[10] = (char) (value12[18] ^ 0xfffff61b);
        value12[8] = (char) (value12[10] ^ 0xffffe669);
        value12[6] = (char) (value12[15] ^ 0xffffdb97);
        value12[20] = (char) (value12[0] ^ 0x7f9);
        value12[1] = (char) (value12[23] ^ 0xfffff188);
        value12[22] = (char) (value12[1] ^ 0xffffe6df);
        value12[24] = (char) (value12[1] ^ 0xffffecaf);
        value12[5] = (char) (value12[1] ^ 0xfffff719);
        value12[19] = (char) (value12[24] ^ 0xffffc069);
        value12[21] = (char) (value12[6] ^ 0xfffff856);
        value12[25] = (char) (value12[12] ^ 0xfffff75f);
        value12[7] = (char) (value12[10] ^ 0xffffffd5);
        value12[3] = (char) (value12[0] ^ 0x343e);
        value12[2] = (char) (value12[22] ^ 0xfffffefc);
        value12[9] = (char) (value12[2] ^ 0x30bf);
        value12[17] = (char) (value12[23] ^ 0x19af);
        entry12[1] = new String(value12).intern();
        table[12] = entry12;
        // Entry 13: the 3-char key grows from slot 0, and the 7-char value from slot 0.
        String[] entry13 = new String[2];
        char[] keyBuf13 = new char[3];
        keyBuf13[0] = (char) (0x2c4d ^ 0x2c0f);
        char[] key13 = keyBuf13;
        key13[2] = (char) (key13[0] ^ 0x2c);
        key13[1] = (char) (key13[2] ^ 0xb);
        entry13[0] = new String(key13).intern();
        char[] valueBuf13 = new char[7];
        // Value seed at slot 0. Slots 1 through 6 are all assigned in the lines below.
        valueBuf13[0] = (char) (0x51dc ^ 0x888);
        char[] value13 = valueBuf13;
        value13[1] = (char) (value13[0] ^ 0xffffdbbb);
        value13[2] = (char) (value13[1] ^ 0xffffe5c3);
        value13[3] = (char) (value13[0] ^ 0x227c);
        value13[5] = (char) (value13[2] ^ 0x3060);
        value13[6] = (char) (value13[0] ^ 0xffffcc4f);
        // Slot 4 reads slot 5, which reads slot 2, which reads slot 1.
        value13[4] = (char) (value13[5] ^ 0x2216);
        entry13[1] = new String(value13).intern();
        table[13] = entry13;
        // Entry 14: the 2-char key grows from slot 1, and the 54-char value from slot 36. That
        // value buffer is among the longest here.
        String[] entry14 = new String[2];
        char[] keyBuf14 = new char[2];
        keyBuf14[1] = (char) (0x4b96 ^ 0x4bff);
        char[] key14 = keyBuf14;
        key14[0] = (char) (key14[1] ^ 0x2b);
        entry14[0] = new String(key14).intern();
        char[] valueBuf14 = new char[54];
        // Value seed at slot 36. Slots 46, 37, 48, 7 and 11 read it directly, and most of the 54
        // slots descend from those.
        valueBuf14[36] = (char) (0x4b35 ^ 0x1409);
        char[] value14 = valueBuf14;
        // Slot 46 is the first hub; slots 4, 50, 3 and 6 derive from it.
        value14[46] = (char) (value14[36] ^ 0xffffd7d4);
        value14[4] = (char) (value14[46] ^ 0xfffff3fc);
        value14[50] = (char) (value14[46] ^ 0xac5);
        value14[35] = (char) (value14[4] ^ 0x14ca);
        value14[25] = (char) (value14[36] ^ 0xffffdc60);
        value14[37] = (char) (value14[36] ^ 0x69f);
        value14[48] = (char) (value14[36] ^ 0x24b9);
        value14[8] = (char) (value14[37] ^ 0xffffdc9e);
        value14[7] = (char) (value14[36] ^ 0xffffdbea);
        value14[51] = (char) (value14[50] ^ 0xb73);
        value14[5] = (char) (value14[50] ^ 0xffffdd51);
        value14[34] = (char) (value14[37] ^ 0x3774);
        value14[28] = (char) (value14[37] ^ 0xffffdc3f);
        value14[10] = (char) (value14[5] ^ 0x34a5);
        value14[19] = (char) (value14[48] ^ 0x2344);
        value14[24] = (char) (value14[35] ^ 0x2020);
        value14[3] = (char) (value14[46] ^ 0x19f1);
        value14[15] = (char) (value14[48] ^ 0xffffee68);
        value14[14] = (char) (value14[3] ^ 0xffffe4e0);
        value14[29] = (char) (value14[35] ^ 0x3bff);
        value14[9] = (char) (value14[48] ^ 0x1050);
        value14[16] = (char) (value14[29] ^ 0x317c);
        value14[11] = (char) (value14[36] ^ 0x34ea);
        value14[23] = (char) (value14[19] ^ 0xbd4);
        value14[52] = (char) (value14[8] ^ 0x8c5);
        value14[32] = (char) (value14[37] ^ 0x710);
        value14[40] = (char) (value14[35] ^ 0x1b79);
        value14[1] = (char) (value14[10] ^ 0xfffff4e2);
        value14[27] = (char) (value14[10] ^ 0xffffefdf);
        value14[6] = (char) (value14[46] ^ 0xfffff04f);
        value14[20] = (char) (value14[51] ^ 0x89c);
        value14[33] = (char) (value14[7] ^ 0xffffe5d8);
        value14[43] = (char) (value14[25] ^ 0xfffff61c);
        value14[18] = (char) (value14[50] ^ 0xffffdde8);
        value14[0] = (char) (value14[51] ^ 0x1962);
        value14[42] = (char) (value14[11] ^ 0x1cb3);
        // Slot 2 is one XOR of 1 away from slot 9, so the two differ only in the lowest bit.
        value14[2] = (char) (value14[9] ^ 1);
        value14[17] = (char) (value14[8] ^ 0xffffda37);
        value14[30] = (char) (value14[11] ^ 0x3f02);
        value14[21] = (char) (value14[20] ^ 0x11bd);
        value14[39] = (char) (value14[51] ^ 0xffffd248);
        value14[45] = (char) (value14[28] ^ 0xfffffc49);
        value14[26] = (char) (value14[14] ^ 0xfffff681);
        value14[31] = (char) (value14[40] ^ 0x653);
        value14[44] = (char) (value14[2] ^ 0xffffff1f);
        value14[22] = (char) (value14[5] ^ 0xffffc927);
        value14[12] = (char) (value14[15] ^ 0xffffcbec);
        value14[47] = (char) (value14[31] ^ 0x9ae);
        value14[13] = (char) (value14[35] ^ 0x3159);
        value14[38] = (char) (value14[20] ^ 0xffffdba0);
        value14[41] = (char) (value14[31] ^ 0xffffffc6);
        value14[49] = (char) (value14[37] ^ 0x2245);
        // Slot 53 is the last written, and all 54 slots are assigned by here.
        value14[53] = (char) (value14[9] ^ 0xfffff115);
        entry14[1] = new String(value14).intern();
        table[14] = entry14;
        // Entry 15: the 2-char key grows from slot 0, and the 42-char value from slot 32.
        String[] entry15 = new String[2];
        char[] keyBuf15 = new char[2];
        keyBuf15[0] = (char) (0xfffff93f ^ 0xfffff96f);
        char[] key15 = keyBuf15;
        key15[1] = (char) (key15[0] ^ 0x39);
        entry15[0] = new String(key15).intern();
        char[] valueBuf15 = new char[42];
        // Value seed at slot 32. Slots 3 and 25 are its first children and carry most of the
        // chain.
        valueBuf15[32] = (char) (0xffffd5b1 ^ 0xffffab01);
        char[] value15 = valueBuf15;
        value15[3] = (char) (value15[32] ^ 0xffffe989);
        value15[25] = (char) (value15[32] ^ 0xffffe1a9);
        value15[7] = (char) (value15[25] ^ 0xffffeb2c);
        value15[6] = (char) (value15[3] ^ 0xffffc5b1);
        value15[9] = (char) (value15[32] ^ 0x2bd4);
        value15[1] = (char) (value15[7] ^ 0x235a);
        value15[24] = (char) (value15[3] ^ 0xffffc0dd);
        value15[36] = (char) (value15[1] ^ 0xffffc3a2);
        value15[29] = (char) (value15[1] ^ 0x9ef);
        value15[13] = (char) (value15[3] ^ 0xffffc400);
        value15[41] = (char) (value15[13] ^ 0xffffdfad);
        value15[12] = (char) (value15[25] ^ 0xffffe9b7);
        value15[34] = (char) (value15[12] ^ 0x3bd);
        value15[33] = (char) (value15[7] ^ 0x13b2);
        // Slot 2 reads slot 41, which reads slot 13, which reads slot 3; all three lines must
        // precede this one.
        value15[2] = (char) (value15[41] ^ 0xfffff486);
        value15[28] = (char) (value15[32] ^ 0x28cc);
        value15[38] = (char) (value15[1] ^ 0x22e4);
        value15[26] = (char) (value15[32] ^ 0xfffffc28);
        value15[30] = (char) (value15[2] ^ 0x15f2);
        value15[15] = (char) (value15[33] ^ 0x377c);
        value15[18] = (char) (value15[32] ^ 0x30a5);
        value15[27] = (char) (value15[9] ^ 0x31b3);
        value15[14] = (char) (value15[29] ^ 0x2b5e);
        value15[40] = (char) (value15[1] ^ 0xffffd05e);
        value15[39] = (char) (value15[7] ^ 0xfffff2b8);
        value15[22] = (char) (value15[9] ^ 0xffffc58f);
        value15[10] = (char) (value15[28] ^ 0xffffd742);
        value15[11] = (char) (value15[30] ^ 0x1852);
        value15[17] = (char) (value15[40] ^ 0xc5d);
        value15[21] = (char) (value15[7] ^ 0xffffe486);
        value15[16] = (char) (value15[26] ^ 0xffffded9);
        value15[8] = (char) (value15[38] ^ 0x1e5c);
        value15[31] = (char) (value15[3] ^ 0xffffcd8b);
        value15[20] = (char) (value15[14] ^ 0xffffe3aa);
        value15[19] = (char) (value15[11] ^ 0x3b41);
        value15[5] = (char) (value15[28] ^ 0x34d7);
        value15[35] = (char) (value15[26] ^ 0xfffffdec);
        value15[0] = (char) (value15[12] ^ 0xfffff931);
        value15[37] = (char) (value15[39] ^ 0xfffff0db);
        value15[4] = (char) (value15[34] ^ 0x176a);
        // Slot 23 is the last of the 42 slots to be written.
        value15[23] = (char) (value15[3] ^ 0xffffc017);
        entry15[1] = new String(value15).intern();
        table[15] = entry15;
        // Entry 16: the 4-char key grows from slot 0, and the 26-char value from slot 11.
        String[] entry16 = new String[2];
        char[] keyBuf16 = new char[4];
        keyBuf16[0] = (char) (0xffffef1f ^ 0xffffef5d);
        char[] key16 = keyBuf16;
        key16[2] = (char) (key16[0] ^ 0x23);
        key16[3] = (char) (key16[2] ^ 0xf);
        key16[1] = (char) (key16[0] ^ 0x2b);
        entry16[0] = new String(key16).intern();
        char[] valueBuf16 = new char[26];
        // Value seed at slot 11; slots 19 and 18 are the first hubs.
        valueBuf16[11] = (char) (0xffffcfd4 ^ 0x5f99);
        char[] value16 = valueBuf16;
        value16[19] = (char) (value16[11] ^ 0xffffe860);
        value16[18] = (char) (value16[11] ^ 0xffffe135);
        value16[8] = (char) (value16[19] ^ 0xfffff785);
        value16[24] = (char) (value16[8] ^ 0xfffff496);
        value16[2] = (char) (value16[19] ^ 0x73b);
        value16[22] = (char) (value16[8] ^ 0x6a2);
        value16[16] = (char) (value16[18] ^ 0x1d0c);
        value16[3] = (char) (value16[11] ^ 0x1d61);
        value16[17] = (char) (value16[18] ^ 0xe77);
        value16[20] = (char) (value16[16] ^ 0x14d1);
        value16[14] = (char) (value16[20] ^ 0xfffffa61);
        value16[1] = (char) (value16[8] ^ 0x11);
        value16[9] = (char) (value16[16] ^ 0xffffe3dd);
        value16[0] = (char) (value16[3] ^ 0x1a81);
        value16[25] = (char) (value16[19] ^ 0xffffe4e7);
        value16[23] = (char) (value16[25] ^ 0x1b93);
        value16[15] = (char) (value16[25] ^ 0xffffc327);
        value16[10] = (char) (value16[25] ^ 0x1361);
        value16[7] = (char) (value16[8] ^ 0xffffdcf6);
        value16[13] = (char) (value16[9] ^ 0xffffd0a8);
        value16[21] = (char) (value16[25] ^ 0xffffe64c);
        value16[5] = (char) (value16[22] ^ 0xffffc6b5);
        value16[12] = (char) (value16[22] ^ 0xffffda34);
        value16[6] = (char) (value16[7] ^ 0x86);
        // Slot 4 is set last and reads the seed slot 11 directly.
        value16[4] = (char) (value16[11] ^ 0xfffff20c);
        entry16[1] = new String(value16).intern();
        table[16] = entry16;
        // Entry 17: the 4-char key grows from slot 0, and the 14-char value from slot 1.
        String[] entry17 = new String[2];
        char[] keyBuf17 = new char[4];
        keyBuf17[0] = (char) (0xffffbc49 ^ 0xffffbc0b);
        char[] key17 = keyBuf17;
        key17[3] = (char) (key17[0] ^ 0x2d);
        key17[1] = (char) (key17[0] ^ 0x2b);
        // key17[2] reads key17[1], set on the previous line.
        key17[2] = (char) (key17[1] ^ 8);
        entry17[0] = new String(key17).intern();
        char[] valueBuf17 = new char[14];
        // Value seed at slot 1; slots 10, 12, 2, 9 and 0 read it directly.
        valueBuf17[1] = (char) (0x4f7e ^ 0x1014);
        char[] value17 = valueBuf17;
        value17[10] = (char) (value17[1] ^ 0xffffca19);
        value17[12] = (char) (value17[1] ^ 0xffffd79b);
        value17[2] = (char) (value17[1] ^ 0xffffdef2);
        value17[7] = (char) (value17[2] ^ 0x1941);
        value17[9] = (char) (value17[1] ^ 0xffffca3c);
        value17[5] = (char) (value17[12] ^ 0x1251);
        value17[8] = (char) (value17[5] ^ 0x27a);
        value17[6] = (char) (value17[10] ^ 0xda2);
        value17[0] = (char) (value17[1] ^ 0x376d);
        value17[4] = (char) (value17[5] ^ 0xffffc0ea);
        value17[11] = (char) (value17[4] ^ 0x2c67);
        value17[13] = (char) (value17[8] ^ 0x40e);
        value17[3] = (char) (value17[2] ^ 0x9f0);
        entry17[1] = new String(value17).intern();
        table[17] = entry17;
        // Entry 18: the 3-char key grows from slot 0, and the 5-char value from slot 3.
        String[] entry18 = new String[2];
        char[] keyBuf18 = new char[3];
        keyBuf18[0] = (char) (0x1470 ^ 0x1432);
        char[] key18 = keyBuf18;
        key18[2] = (char) (key18[0] ^ 0x27);
        key18[1] = (char) (key18[0] ^ 0x2b);
        entry18[0] = new String(key18).intern();
        char[] valueBuf18 = new char[5];
        // Value seed at slot 3. Slots 1, 4, 0 and 2 are set below, which fills all five.
        valueBuf18[3] = (char) (0x10db ^ 0x66f1);
        char[] value18 = valueBuf18;
        value18[1] = (char) (value18[3] ^ 0x17a1);
        value18[4] = (char) (value18[1] ^ 0xffffefe2);
        value18[0] = (char) (value18[1] ^ 0xfffffd5d);
        value18[2] = (char) (value18[3] ^ 0x2401);
        entry18[1] = new String(value18).intern();
        table[18] = entry18;
        // Entry 19: the 3-char key grows from slot 1, and the 16-char value from slot 5.
        String[] entry19 = new String[2];
        char[] keyBuf19 = new char[3];
        keyBuf19[1] = (char) (0xffffddae ^ 0xffffddc7);
        char[] key19 = keyBuf19;
        key19[0] = (char) (key19[1] ^ 0x2b);
        // key19[2] reads key19[0], not the seed.
        key19[2] = (char) (key19[0] ^ 0x2c);
        entry19[0] = new String(key19).intern();
        char[] valueBuf19 = new char[16];
        // Value seed at slot 5; slots 11, 13, 4 and 10 read it directly.
        valueBuf19[5] = (char) (0xffff8ae1 ^ 0xffffeea9);
        char[] value19 = valueBuf19;
        value19[11] = (char) (value19[5] ^ 0xfe9);
        value19[8] = (char) (value19[11] ^ 0x1485);
        value19[1] = (char) (value19[8] ^ 0x1aa8);
        value19[13] = (char) (value19[5] ^ 0xfffff11c);
        value19[2] = (char) (value19[1] ^ 0xa5e);
        value19[0] = (char) (value19[13] ^ 0xffffca38);
        value19[4] = (char) (value19[5] ^ 0x3ff6);
        value19[14] = (char) (value19[13] ^ 0xf98);
        value19[15] = (char) (value19[2] ^ 0xfffff4c1);
        value19[12] = (char) (value19[0] ^ 0xffffdefd);
        value19[10] = (char) (value19[5] ^ 0xd97);
        value19[9] = (char) (value19[1] ^ 0x162e);
        value19[6] = (char) (value19[13] ^ 0xffffc5f3);
        value19[3] = (char) (value19[10] ^ 0x737);
        value19[7] = (char) (value19[9] ^ 0xffffffd1);
        entry19[1] = new String(value19).intern();
        table[19] = entry19;
        // Entry 20: the 4-char key grows from slot 1, and the 12-char value from slot 4.
        String[] entry20 = new String[2];
        char[] keyBuf20 = new char[4];
        keyBuf20[1] = (char) (0x161b ^ 0x1672);
        char[] key20 = keyBuf20;
        key20[3] = (char) (key20[1] ^ 0xe);
        // key20[0] reads key20[3], and key20[2] then reads key20[0]; the three lines must stay in
        // this order.
        key20[0] = (char) (key20[3] ^ 0x25);
        key20[2] = (char) (key20[0] ^ 0x2c);
        entry20[0] = new String(key20).intern();
        char[] valueBuf20 = new char[12];
        // Value seed at slot 4; slot 3 is the main hub.
        valueBuf20[4] = (char) (0xffffeebe ^ 0xffff9777);
        char[] value20 = valueBuf20;
        value20[3] = (char) (value20[4] ^ 0x37d0);
        value20[6] = (char) (value20[3] ^ 0x3eaa);
        value20[1] = (char) (value20[4] ^ 0x2879);
        value20[8] = (char) (value20[3] ^ 0x106f);
        value20[11] = (char) (value20[4] ^ 0x1d9b);
        value20[7] = (char) (value20[1] ^ 0x2475);
        value20[9] = (char) (value20[8] ^ 0x27f6);
        value20[5] = (char) (value20[11] ^ 0xfffffd2e);
        value20[0] = (char) (value20[6] ^ 0x21c6);
        value20[10] = (char) (value20[3] ^ 0xffffdead);
        value20[2] = (char) (value20[3] ^ 0x29dd);
        entry20[1] = new String(value20).intern();
        table[20] = entry20;
        // Entry 21: the 2-char key grows from slot 0, and the 18-char value from slot 17.
        String[] entry21 = new String[2];
        char[] keyBuf21 = new char[2];
        keyBuf21[0] = (char) (0x1da6 ^ 0x1de4);
        char[] key21 = keyBuf21;
        key21[1] = (char) (key21[0] ^ 0x37);
        entry21[0] = new String(key21).intern();
        char[] valueBuf21 = new char[18];
        // Value seed at slot 17; slots 0, 6 and 14 read it directly.
        valueBuf21[17] = (char) (0x73b2 ^ 0xffffe21f);
        char[] value21 = valueBuf21;
        value21[0] = (char) (value21[17] ^ 0xfffff2f8);
        value21[6] = (char) (value21[17] ^ 0xffffcfae);
        value21[3] = (char) (value21[6] ^ 0xffffd666);
        value21[16] = (char) (value21[6] ^ 0xffffcabb);
        value21[13] = (char) (value21[3] ^ 0xfffffc9a);
        value21[14] = (char) (value21[17] ^ 0xfffff7cc);
        value21[2] = (char) (value21[0] ^ 0x37af);
        value21[11] = (char) (value21[0] ^ 0x300a);
        value21[4] = (char) (value21[0] ^ 0x34b5);
        value21[12] = (char) (value21[14] ^ 0xfffff66a);
        value21[5] = (char) (value21[4] ^ 0x19ed);
        value21[7] = (char) (value21[0] ^ 0x830);
        value21[10] = (char) (value21[7] ^ 0xb73);
        value21[15] = (char) (value21[6] ^ 0xffffca99);
        value21[1] = (char) (value21[2] ^ 0x7a6);
        value21[8] = (char) (value21[0] ^ 0x1f6a);
        value21[9] = (char) (value21[13] ^ 0xffffe417);
        entry21[1] = new String(value21).intern();
        table[21] = entry21;
        // Entry 22: the 2-char key grows from slot 0, and the 3-char value from slot 2.
        String[] entry22 = new String[2];
        char[] keyBuf22 = new char[2];
        keyBuf22[0] = (char) (0xffffc839 ^ 0xffffc87a);
        char[] key22 = keyBuf22;
        key22[1] = (char) (key22[0] ^ 0x22);
        entry22[0] = new String(key22).intern();
        char[] valueBuf22 = new char[3];
        // Slots 0 and 1 each read the seed slot 2 directly, so their order does not matter.
        valueBuf22[2] = (char) (0xffff82d2 ^ 0xfffffbf6);
        char[] value22 = valueBuf22;
        value22[0] = (char) (value22[2] ^ 0x1dc2);
        value22[1] = (char) (value22[2] ^ 0x2fb7);
        entry22[1] = new String(value22).intern();
        table[22] = entry22;
        // Entry 23: the 3-char key grows from slot 0, and the 11-char value from slot 2.
        String[] entry23 = new String[2];
        char[] keyBuf23 = new char[3];
        keyBuf23[0] = (char) (0xffff9b58 ^ 0xffff9b1b);
        char[] key23 = keyBuf23;
        key23[2] = (char) (key23[0] ^ 0x2a);
        key23[1] = (char) (key23[0] ^ 0x22);
        entry23[0] = new String(key23).intern();
        char[] valueBuf23 = new char[11];
        // Value seed at slot 2; slots 0 and 5 are its children.
        valueBuf23[2] = (char) (0x3ce9 ^ 0x5bb9);
        char[] value23 = valueBuf23;
        value23[0] = (char) (value23[2] ^ 0x144c);
        value23[7] = (char) (value23[0] ^ 0xffffe2db);
        value23[5] = (char) (value23[2] ^ 0x103c);
        value23[10] = (char) (value23[0] ^ 0xfffff63d);
        value23[1] = (char) (value23[5] ^ 0xffffffad);
        value23[4] = (char) (value23[1] ^ 0x5e3);
        value23[3] = (char) (value23[10] ^ 0xffffe76c);
        value23[8] = (char) (value23[4] ^ 0xffffd24b);
        value23[6] = (char) (value23[10] ^ 0xb08);
        value23[9] = (char) (value23[4] ^ 0xefe);
        entry23[1] = new String(value23).intern();
        table[23] = entry23;
        // Entry 24: the 3-char key grows from slot 1, and the 11-char value from slot 2.
        String[] entry24 = new String[2];
        char[] keyBuf24 = new char[3];
        keyBuf24[1] = (char) (0x1225 ^ 0x1244);
        char[] key24 = keyBuf24;
        key24[2] = (char) (key24[1] ^ 0xf);
        key24[0] = (char) (key24[2] ^ 0x2d);
        entry24[0] = new String(key24).intern();
        char[] valueBuf24 = new char[11];
        // Value seed at slot 2. The chain runs 2, then 6, then 5, then 10, and slot 10 fans out.
        valueBuf24[2] = (char) (0x68d8 ^ 0xffffee4d);
        char[] value24 = valueBuf24;
        value24[6] = (char) (value24[2] ^ 0xfffff6ea);
        value24[5] = (char) (value24[6] ^ 0x1097);
        value24[10] = (char) (value24[5] ^ 0xfffffe02);
        value24[0] = (char) (value24[10] ^ 0x7fa);
        value24[8] = (char) (value24[10] ^ 0xffffea42);
        value24[3] = (char) (value24[10] ^ 0xfffff561);
        value24[9] = (char) (value24[2] ^ 0xfffffa27);
        value24[7] = (char) (value24[5] ^ 0xfffffa7e);
        value24[1] = (char) (value24[5] ^ 0x332a);
        value24[4] = (char) (value24[7] ^ 0xfffffa7b);
        entry24[1] = new String(value24).intern();
        table[24] = entry24;
        // Entry 25: the 4-char key grows from slot 0, and the 6-char value from slot 1.
        String[] entry25 = new String[2];
        char[] keyBuf25 = new char[4];
        keyBuf25[0] = (char) (0x2d99 ^ 0x2dda);
        char[] key25 = keyBuf25;
        key25[2] = (char) (key25[0] ^ 0x2d);
        key25[1] = (char) (key25[2] ^ 0xf);
        // key25[3] reads key25[1], which reads key25[2]; all three follow the seed in a fixed
        // order.
        key25[3] = (char) (key25[1] ^ 6);
        entry25[0] = new String(key25).intern();
        char[] valueBuf25 = new char[6];
        // Value seed at slot 1; slot 2 comes three steps later, through slots 3 and 4.
        valueBuf25[1] = (char) (0xfffffb82 ^ 0x79b3);
        char[] value25 = valueBuf25;
        value25[3] = (char) (value25[1] ^ 0xffffee96);
        value25[4] = (char) (value25[3] ^ 0xffffe968);
        value25[2] = (char) (value25[4] ^ 0xffffcb1c);
        value25[5] = (char) (value25[1] ^ 0xffffcd16);
        value25[0] = (char) (value25[1] ^ 0xfc);
        entry25[1] = new String(value25).intern();
        table[25] = entry25;
        // Entry 26: the 3-char key grows from slot 1, and the 9-char value from slot 8.
        String[] entry26 = new String[2];
        char[] keyBuf26 = new char[3];
        keyBuf26[1] = (char) (0x5e0c ^ 0x5e6d);
        char[] key26 = keyBuf26;
        key26[0] = (char) (key26[1] ^ 0x22);
        key26[2] = (char) (key26[0] ^ 0x2c);
        entry26[0] = new String(key26).intern();
        char[] valueBuf26 = new char[9];
        // Value seed at slot 8; slots 5, 3, 1 and 6 read it directly.
        valueBuf26[8] = (char) (0xfffff807 ^ 0x7a5d);
        char[] value26 = valueBuf26;
        value26[5] = (char) (value26[8] ^ 0xffffd452);
        value26[4] = (char) (value26[5] ^ 0xffffd541);
        value26[3] = (char) (value26[8] ^ 0xffffe4a3);
        value26[1] = (char) (value26[8] ^ 0xfffffe83);
        value26[2] = (char) (value26[4] ^ 0xffffeab4);
        value26[0] = (char) (value26[2] ^ 0xd30);
        value26[7] = (char) (value26[5] ^ 0xffffd1a4);
        value26[6] = (char) (value26[8] ^ 0xffffed4f);
        entry26[1] = new String(value26).intern();
        table[26] = entry26;
        // Entry 27: the 2-char key grows from slot 1, and the 6-char value from slot 4.
        String[] entry27 = new String[2];
        char[] keyBuf27 = new char[2];
        keyBuf27[1] = (char) (0xffffe662 ^ 0xffffe607);
        char[] key27 = keyBuf27;
        key27[0] = (char) (key27[1] ^ 0x26);
        entry27[0] = new String(key27).intern();
        char[] valueBuf27 = new char[6];
        // Value seed at slot 4. Slot 5 reads slot 2, which reads slot 0.
        valueBuf27[4] = (char) (0x24e ^ 0x6f05);
        char[] value27 = valueBuf27;
        value27[0] = (char) (value27[4] ^ 0x3ede);
        value27[2] = (char) (value27[0] ^ 0x1c32);
        value27[5] = (char) (value27[2] ^ 0x2fdc);
        value27[3] = (char) (value27[4] ^ 0x3cc7);
        value27[1] = (char) (value27[2] ^ 0x34f1);
        entry27[1] = new String(value27).intern();
        table[27] = entry27;
        // Entry 28: the 4-char key grows from slot 1, and the 4-char value from slot 0.
        String[] entry28 = new String[2];
        char[] keyBuf28 = new char[4];
        keyBuf28[1] = (char) (0x41f9 ^ 0x419c);
        char[] key28 = keyBuf28;
        key28[3] = (char) (key28[1] ^ 2);
        key28[0] = (char) (key28[3] ^ 0x24);
        key28[2] = (char) (key28[1] ^ 0xb);
        entry28[0] = new String(key28).intern();
        char[] valueBuf28 = new char[4];
        // All three other value slots read slot 0 directly; their order among themselves does not
        // matter.
        valueBuf28[0] = (char) (0x2936 ^ 0x7574);
        char[] value28 = valueBuf28;
        value28[3] = (char) (value28[0] ^ 0xa0e);
        value28[2] = (char) (value28[0] ^ 0x3abc);
        value28[1] = (char) (value28[0] ^ 0xffffd22f);
        entry28[1] = new String(value28).intern();
        table[28] = entry28;
        // Entry 29: the 3-char key grows from slot 2, and the 20-char value from slot 1.
        String[] entry29 = new String[2];
        char[] keyBuf29 = new char[3];
        keyBuf29[2] = (char) (0xfffff37f ^ 0xfffff31e);
        char[] key29 = keyBuf29;
        key29[1] = (char) (key29[2] ^ 9);
        key29[0] = (char) (key29[2] ^ 0x22);
        entry29[0] = new String(key29).intern();
        char[] valueBuf29 = new char[20];
        // Value seed at slot 1. Slot 5, two steps away, is the main hub.
        valueBuf29[1] = (char) (0xffffd266 ^ 0xffff81af);
        char[] value29 = valueBuf29;
        value29[10] = (char) (value29[1] ^ 0x20f0);
        value29[5] = (char) (value29[10] ^ 0xb8d);
        value29[19] = (char) (value29[5] ^ 0xfffff0dd);
        value29[9] = (char) (value29[5] ^ 0xfffff353);
        value29[8] = (char) (value29[5] ^ 0x2420);
        value29[13] = (char) (value29[19] ^ 0xffffd190);
        value29[4] = (char) (value29[9] ^ 0xffffec02);
        value29[15] = (char) (value29[4] ^ 0xe2b);
        value29[0] = (char) (value29[4] ^ 0x437);
        value29[18] = (char) (value29[9] ^ 0x1e95);
        value29[2] = (char) (value29[9] ^ 0x8cb);
        value29[6] = (char) (value29[0] ^ 0x7ef);
        value29[12] = (char) (value29[1] ^ 0x3f83);
        value29[7] = (char) (value29[12] ^ 0x3795);
        value29[3] = (char) (value29[5] ^ 0xfffffb82);
        value29[16] = (char) (value29[15] ^ 0x365);
        value29[14] = (char) (value29[8] ^ 0x3bdc);
        value29[17] = (char) (value29[3] ^ 0x160e);
        value29[11] = (char) (value29[16] ^ 0xfffff32c);
        entry29[1] = new String(value29).intern();
        table[29] = entry29;
        // Entry 30: the 4-char key grows from slot 1, and the 8-char value from slot 4.
        String[] entry30 = new String[2];
        char[] keyBuf30 = new char[4];
        keyBuf30[1] = (char) (0xffff862f ^ 0xffff8647);
        char[] key30 = keyBuf30;
        key30[0] = (char) (key30[1] ^ 0x2b);
        key30[3] = (char) (key30[0] ^ 0x2a);
        key30[2] = (char) (key30[0] ^ 0x22);
        entry30[0] = new String(key30).intern();
        char[] valueBuf30 = new char[8];
        // Value seed at slot 4; slot 5 feeds slots 6 and 2.
        valueBuf30[4] = (char) (0x4ce5 ^ 0x34f);
        char[] value30 = valueBuf30;
        value30[3] = (char) (value30[4] ^ 0xffffc3d0);
        value30[5] = (char) (value30[4] ^ 0xffffdb3d);
        value30[6] = (char) (value30[5] ^ 0xffffe2b2);
        value30[2] = (char) (value30[5] ^ 0xfffff363);
        value30[7] = (char) (value30[2] ^ 0xffffe18b);
        value30[1] = (char) (value30[2] ^ 0x532);
        value30[0] = (char) (value30[3] ^ 0xffffd194);
        entry30[1] = new String(value30).intern();
        table[30] = entry30;
        // Entry 31: the 4-char key grows from slot 2, and the 25-char value from slot 21.
        String[] entry31 = new String[2];
        char[] keyBuf31 = new char[4];
        keyBuf31[2] = (char) (0xffffcd3d ^ 0xffffcd5c);
        char[] key31 = keyBuf31;
        key31[1] = (char) (key31[2] ^ 9);
        key31[3] = (char) (key31[2] ^ 0xf);
        // key31[0] reads key31[1], set two lines earlier.
        key31[0] = (char) (key31[1] ^ 0x2b);
        entry31[0] = new String(key31).intern();
        char[] valueBuf31 = new char[25];
        // Value seed at slot 21; slots 16, 10, 13, 24 and 8 read it directly.
        valueBuf31[21] = (char) (0x3539 ^ 0xffffbcfe);
        char[] value31 = valueBuf31;
        value31[16] = (char) (value31[21] ^ 0xffffe671);
        value31[6] = (char) (value31[16] ^ 0xfffffb44);
        value31[1] = (char) (value31[6] ^ 0xfffff748);
        value31[10] = (char) (value31[21] ^ 0xffffd846);
        value31[15] = (char) (value31[1] ^ 0xcc0);
        value31[9] = (char) (value31[1] ^ 0xfffffb1e);
        value31[11] = (char) (value31[15] ^ 0xffffe37e);
        value31[17] = (char) (value31[15] ^ 0x340b);
        value31[13] = (char) (value31[21] ^ 0xffffd71c);
        value31[18] = (char) (value31[6] ^ 0xffffeb4e);
        value31[7] = (char) (value31[10] ^ 0x1f26);
        value31[2] = (char) (value31[15] ^ 0xffffe833);
        value31[22] = (char) (value31[18] ^ 0x639);
        value31[14] = (char) (value31[10] ^ 0xe4e);
        value31[24] = (char) (value31[21] ^ 0x753);
        value31[0] = (char) (value31[1] ^ 0x7ba);
        value31[20] = (char) (value31[9] ^ 0x207);
        value31[5] = (char) (value31[18] ^ 0x9c);
        value31[3] = (char) (value31[16] ^ 0xfffff63d);
        value31[8] = (char) (value31[21] ^ 0x1fd7);
        value31[23] = (char) (value31[3] ^ 0x1e75);
        value31[12] = (char) (value31[8] ^ 0x1297);
        value31[4] = (char) (value31[0] ^ 0xffffe817);
        value31[19] = (char) (value31[14] ^ 0x5ba);
        entry31[1] = new String(value31).intern();
        table[31] = entry31;
        // Entry 32: the 5-char key grows from slot 0, and the 26-char value from slot 14.
        String[] entry32 = new String[2];
        char[] keyBuf32 = new char[5];
        keyBuf32[0] = (char) (0xffff84fd ^ 0xffff84be);
        char[] key32 = keyBuf32;
        key32[4] = (char) (key32[0] ^ 0x24);
        key32[1] = (char) (key32[0] ^ 0x2b);
        key32[3] = (char) (key32[4] ^ 9);
        key32[2] = (char) (key32[4] ^ 6);
        entry32[0] = new String(key32).intern();
        char[] valueBuf32 = new char[26];
        // Value seed at slot 14; slots 15, 18, 25, 2 and 19 read it directly.
        valueBuf32[14] = (char) (0x50ca ^ 0xffffcbe5);
        char[] value32 = valueBuf32;
        value32[15] = (char) (value32[14] ^ 0x19e3);
        value32[18] = (char) (value32[14] ^ 0xfffffb2a);
        value32[8] = (char) (value32[15] ^ 0xffffd14e);
        value32[9] = (char) (value32[8] ^ 0x36dc);
        value32[11] = (char) (value32[15] ^ 0xffffd7fd);
        value32[25] = (char) (value32[14] ^ 0x79c);
        value32[16] = (char) (value32[25] ^ 0x1f65);
        value32[6] = (char) (value32[18] ^ 0x307a);
        value32[20] = (char) (value32[9] ^ 0xfffff354);
        value32[3] = (char) (value32[11] ^ 0x92c);
        value32[24] = (char) (value32[6] ^ 0x3c7a);
        value32[2] = (char) (value32[14] ^ 0xffffcc15);
        value32[21] = (char) (value32[6] ^ 0xa43);
        value32[19] = (char) (value32[14] ^ 0xfffffbf2);
        value32[4] = (char) (value32[18] ^ 0x3e3d);
        value32[1] = (char) (value32[9] ^ 0x1648);
        value32[0] = (char) (value32[21] ^ 0x3c30);
        value32[17] = (char) (value32[9] ^ 0x3ac2);
        value32[23] = (char) (value32[2] ^ 0x310c);
        value32[12] = (char) (value32[24] ^ 0x3c24);
        value32[22] = (char) (value32[20] ^ 0xffffccec);
        value32[10] = (char) (value32[2] ^ 0x227f);
        value32[7] = (char) (value32[9] ^ 0xffffe5fe);
        value32[13] = (char) (value32[2] ^ 0x181f);
        value32[5] = (char) (value32[25] ^ 0x9cc);
        entry32[1] = new String(value32).intern();
        table[32] = entry32;
        // Entry 33: the 4-char key grows from slot 2, and the 13-char value from slot 8.
        String[] entry33 = new String[2];
        char[] keyBuf33 = new char[4];
        keyBuf33[2] = (char) (0x347 ^ 0x326);
        char[] key33 = keyBuf33;
        key33[1] = (char) (key33[2] ^ 9);
        key33[0] = (char) (key33[2] ^ 0x22);
        // key33[3] reads key33[0], not the seed.
        key33[3] = (char) (key33[0] ^ 0x2c);
        entry33[0] = new String(key33).intern();
        char[] valueBuf33 = new char[13];
        // Value seed at slot 8; most of the 13 slots read it directly.
        valueBuf33[8] = (char) (0xffffe165 ^ 0xffff91f7);
        char[] value33 = valueBuf33;
        value33[0] = (char) (value33[8] ^ 0xfffffd17);
        value33[7] = (char) (value33[0] ^ 0xffffd9b0);
        value33[4] = (char) (value33[8] ^ 0x26a0);
        value33[11] = (char) (value33[8] ^ 0x1bd);
        value33[9] = (char) (value33[8] ^ 0x1098);
        value33[5] = (char) (value33[4] ^ 0x395c);
        value33[1] = (char) (value33[8] ^ 0x1216);
        value33[2] = (char) (value33[1] ^ 0xfffff61a);
        value33[12] = (char) (value33[2] ^ 0x1488);
        value33[3] = (char) (value33[2] ^ 0xfffff383);
        value33[10] = (char) (value33[9] ^ 0x64b);
        value33[6] = (char) (value33[7] ^ 0x9d7);
        entry33[1] = new String(value33).intern();
        table[33] = entry33;
        // Entry 34: the 3-char key grows from slot 2, and the 8-char value from slot 7.
        String[] entry34 = new String[2];
        char[] keyBuf34 = new char[3];
        keyBuf34[2] = (char) (0xfffffd5a ^ 0xfffffd3f);
        char[] key34 = keyBuf34;
        key34[0] = (char) (key34[2] ^ 0x26);
        key34[1] = (char) (key34[2] ^ 0xd);
        entry34[0] = new String(key34).intern();
        char[] valueBuf34 = new char[8];
        // Value seed at slot 7. Slot 5 reads slot 6, which reads slot 0.
        valueBuf34[7] = (char) (0x54ea ^ 0x2cfd);
        char[] value34 = valueBuf34;
        value34[2] = (char) (value34[7] ^ 0x1cb3);
        value34[0] = (char) (value34[7] ^ 0xfffff771);
        value34[6] = (char) (value34[0] ^ 0xffffd81a);
        value34[5] = (char) (value34[6] ^ 0x38f4);
        value34[1] = (char) (value34[5] ^ 0xde7);
        value34[3] = (char) (value34[5] ^ 0xc2b);
        value34[4] = (char) (value34[7] ^ 0x276c);
        entry34[1] = new String(value34).intern();
        table[34] = entry34;
        // Entry 35: the 4-char key grows from slot 3, and the 19-char value from slot 8.
        String[] entry35 = new String[2];
        char[] keyBuf35 = new char[4];
        keyBuf35[3] = (char) (0xffffbd62 ^ 0xffffbd0c);
        char[] key35 = keyBuf35;
        key35[1] = (char) (key35[3] ^ 6);
        key35[2] = (char) (key35[3] ^ 0xb);
        key35[0] = (char) (key35[2] ^ 0x26);
        entry35[0] = new String(key35).intern();
        char[] valueBuf35 = new char[19];
        // Value seed at slot 8. Slot 10 and then slot 17 carry the chain onward.
        valueBuf35[8] = (char) (0xffff9f54 ^ 0x12d5);
        char[] value35 = valueBuf35;
        value35[10] = (char) (value35[8] ^ 0x18d);
        value35[17] = (char) (value35[10] ^ 0xfffff490);
        value35[0] = (char) (value35[17] ^ 0xffffe868);
        value35[18] = (char) (value35[0] ^ 0xf74);
        value35[2] = (char) (value35[10] ^ 0x3bc);
        value35[4] = (char) (value35[17] ^ 0x1ef4);
        value35[16] = (char) (value35[2] ^ 0xffffe637);
        value35[12] = (char) (value35[8] ^ 0xffffef3a);
        value35[14] = (char) (value35[16] ^ 0x323f);
        value35[9] = (char) (value35[16] ^ 0xffffe1eb);
        value35[3] = (char) (value35[9] ^ 0xffffd474);
        value35[5] = (char) (value35[8] ^ 0xffffd270);
        value35[6] = (char) (value35[14] ^ 0x3731);
        value35[15] = (char) (value35[14] ^ 0x2fa3);
        value35[7] = (char) (value35[12] ^ 0xfffff4f3);
        value35[1] = (char) (value35[8] ^ 0xc62);
        value35[13] = (char) (value35[18] ^ 0xffffca54);
        value35[11] = (char) (value35[1] ^ 0xdd5);
        entry35[1] = new String(value35).intern();
        table[35] = entry35;
        // Entry 36: the 5-char key grows from slot 3, and the 26-char value from slot 12.
        String[] entry36 = new String[2];
        char[] keyBuf36 = new char[5];
        keyBuf36[3] = (char) (0x490c ^ 0x4962);
        char[] key36 = keyBuf36;
        key36[0] = (char) (key36[3] ^ 0x2d);
        // key36[4] and key36[2] read key36[0], and key36[1] reads key36[2]; this is a three-level
        // chain inside a 5-char key.
        key36[4] = (char) (key36[0] ^ 0x24);
        key36[2] = (char) (key36[0] ^ 0x26);
        key36[1] = (char) (key36[2] ^ 0xd);
        entry36[0] = new String(key36).intern();
        char[] valueBuf36 = new char[26];
        // Value seed at slot 12; slot 1 is the next hub.
        valueBuf36[12] = (char) (0xffffab53 ^ 0x3b4d);
        char[] value36 = valueBuf36;
        value36[1] = (char) (value36[12] ^ 0xffffe9ee);
        value36[20] = (char) (value36[1] ^ 0xe50);
        value36[9] = (char) (value36[1] ^ 0x1674);
        value36[10] = (char) (value36[9] ^ 0xffffe45e);
        value36[15] = (char) (value36[9] ^ 0x219a);
        value36[21] = (char) (value36[12] ^ 0x4c8);
        value36[17] = (char) (value36[12] ^ 0xfffff7b6);
        value36[24] = (char) (value36[17] ^ 0xffffe167);
        value36[3] = (char) (value36[12] ^ 0xfffffa47);
        value36[5] = (char) (value36[21] ^ 0xffffc09e);
        value36[25] = (char) (value36[5] ^ 0xffffc53a);
        value36[8] = (char) (value36[3] ^ 0xab0);
        value36[19] = (char) (value36[10] ^ 0xffffd397);
        value36[7] = (char) (value36[9] ^ 0x158f);
        value36[13] = (char) (value36[25] ^ 0xbf9);
        value36[6] = (char) (value36[9] ^ 0x21dc);
        value36[22] = (char) (value36[21] ^ 0xd);
        value36[11] = (char) (value36[13] ^ 0xfffff8f4);
        value36[4] = (char) (value36[3] ^ 0x849);
        value36[23] = (char) (value36[5] ^ 0xffffdc86);
        value36[0] = (char) (value36[20] ^ 0x1331);
        value36[2] = (char) (value36[8] ^ 0x3727);
        value36[18] = (char) (value36[24] ^ 0xffffe132);
        value36[16] = (char) (value36[25] ^ 0xffffc6a7);
        value36[14] = (char) (value36[13] ^ 0xffffe36f);
        entry36[1] = new String(value36).intern();
        table[36] = entry36;
        // Entry 37: the 3-char key grows from slot 0, and the 37-char value from slot 19.
        String[] entry37 = new String[2];
        char[] keyBuf37 = new char[3];
        keyBuf37[0] = (char) (0x34d8 ^ 0x349b);
        char[] key37 = keyBuf37;
        key37[1] = (char) (key37[0] ^ 0x2b);
        // key37[2] differs from key37[1] only in the lowest bit.
        key37[2] = (char) (key37[1] ^ 1);
        entry37[0] = new String(key37).intern();
        char[] valueBuf37 = new char[37];
        // Value seed at slot 19. Slots 22 and 26 follow, and slot 7, four steps away, feeds a
        // large share of the rest.
        valueBuf37[19] = (char) (0x20d0 ^ 0x7437);
        char[] value37 = valueBuf37;
        value37[22] = (char) (value37[19] ^ 0xb94);
        value37[26] = (char) (value37[22] ^ 0x2846);
        value37[4] = (char) (value37[26] ^ 0xfffff8ea);
        value37[8] = (char) (value37[19] ^ 0xffffcb98);
        value37[5] = (char) (value37[26] ^ 0x282e);
        value37[7] = (char) (value37[5] ^ 0xffffdf20);
        value37[28] = (char) (value37[7] ^ 0xfffff620);
        value37[27] = (char) (value37[7] ^ 0x1e0a);
        value37[12] = (char) (value37[28] ^ 0x9de);
        value37[24] = (char) (value37[7] ^ 0xffffda83);
        value37[36] = (char) (value37[26] ^ 0xffffec64);
        value37[3] = (char) (value37[28] ^ 0x1a7b);
        value37[1] = (char) (value37[5] ^ 0x2aef);
        value37[18] = (char) (value37[4] ^ 0xffffdc2e);
        value37[32] = (char) (value37[36] ^ 0xffffe04f);
        value37[23] = (char) (value37[18] ^ 0xffffca9d);
        value37[0] = (char) (value37[22] ^ 0xb70);
        value37[35] = (char) (value37[23] ^ 0x1773);
        value37[10] = (char) (value37[7] ^ 0xffffdc01);
        value37[14] = (char) (value37[22] ^ 0x2fce);
        value37[13] = (char) (value37[28] ^ 0x13be);
        value37[15] = (char) (value37[26] ^ 0x278f);
        value37[6] = (char) (value37[7] ^ 0x1a4b);
        value37[34] = (char) (value37[15] ^ 0xffffdcf3);
        value37[21] = (char) (value37[3] ^ 0x3984);
        value37[25] = (char) (value37[26] ^ 0x1260);
        value37[17] = (char) (value37[12] ^ 0xfffffcc9);
        value37[9] = (char) (value37[5] ^ 0x1093);
        value37[30] = (char) (value37[22] ^ 0xffffd9da);
        value37[31] = (char) (value37[17] ^ 0x4a1);
        value37[16] = (char) (value37[30] ^ 0xffffde29);
        value37[20] = (char) (value37[36] ^ 0xffffce2a);
        value37[29] = (char) (value37[22] ^ 0xffffd658);
        value37[33] = (char) (value37[34] ^ 0xfffff7a3);
        value37[2] = (char) (value37[25] ^ 0x654);
        value37[11] = (char) (value37[1] ^ 0xfffff890);
        entry37[1] = new String(value37).intern();
        table[37] = entry37;
        // Entry 38: the 3-char key grows from slot 1, and the 62-char value from slot 11. That is
        // the longest value buffer here.
        String[] entry38 = new String[2];
        char[] keyBuf38 = new char[3];
        keyBuf38[1] = (char) (0xffffe5db ^ 0xffffe5b3);
        char[] key38 = keyBuf38;
        key38[0] = (char) (key38[1] ^ 0x3b);
        // key38[2] reads key38[0], not the seed.
        key38[2] = (char) (key38[0] ^ 0x3a);
        entry38[0] = new String(key38).intern();
        char[] valueBuf38 = new char[62];
        valueBuf38[11] = (char) (0xffff92da ^ 0xfffff024);
        char[] value38 = valueBuf38;
        value38[53] = (char) (value38[11] ^ 0xffffefcd);
        value38[25] = (char) (value38[53] ^ 0xffffd5d8);
        value38[24] = (char) (value38[25] ^ 0x21d1);
        value38[50] = (char) (value38[11] ^ 0xffffe633);
        value38[12] = (char) (value38[50] ^ 0xffffe13b);
        value38[48] = (char) (value38[50] ^ 0xffffd315);
        value38[51] = (char) (value38[50] ^ 0xffffdbdc);
        value38[38] = (char) (value38[53] ^ 0xffffc2be);
        value38[14] = (char) (value38[51] ^ 0xffffd991);
        value38[41] = (char) (value38[51] ^ 0x331e);
        value38[33] = (char) (value38[12] ^ 0x3d9);
        value38[1] = (char) (value38[53] ^ 0xffffd33b);
        value38[21] = (char) (value38[48] ^ 0xffffcdae);
        value38[55] = (char) (value38[21] ^ 0xffffe34d);
        value38[22] = (char) (value38[38] ^ 0x1646);
        value38[19] = (char) (value38[14] ^ 0xffffc9ff);
        value38[60] = (char) (value38[48] ^ 0xffffcb7d);
        value38[61] = (char) (value38[53] ^ 0x1189);
        value38[8] = (char) (value38[1] ^ 0xffffd879);
        value38[39] = (char) (value38[38] ^ 0xffffde47);
        value38[10] = (char) (value38[61] ^ 0xffffeb49);
        value38[40] = (char) (value38[12] ^ 0xfffffc86);
        value38[57] = (char) (value38[14] ^ 0x490);
        value38[30] = (char) (value38[19] ^ 0xffffc5ec);
        value38[44] = (char) (value38[38] ^ 0x1429);
        value38[16] = (char) (value38[8] ^ 0xdb7);
        value38[43] = (char) (value38[40] ^ 0xfffff933);
        value38[2] = (char) (value38[25] ^ 0x1da);
        value38[49] = (char) (value38[22] ^ 0xffffda78);
        value38[26] = (char) (value38[22] ^ 0x17dd);
        value38[59] = (char) (value38[43] ^ 0xffffec16);
        value38[56] = (char) (value38[1] ^ 0xffffcac0);
        value38[58] = (char) (value38[40] ^ 0xffffe21e);
        value38[28] = (char) (value38[11] ^ 0x2c75);
        value38[13] = (char) (value38[25] ^ 0xffffc034);
        value38[32] = (char) (value38[39] ^ 0xffffc375);
        value38[6] = (char) (value38[44] ^ 0xffffd073);
        value38[20] = (char) (value38[30] ^ 0xffffd6dd);
        value38[23] = (char) (value38[8] ^ 0xffffd97e);
        value38[52] = (char) (value38[11] ^ 0xffffed82);
        value38[45] = (char) (value38[20] ^ 0xffffd588);
        value38[15] = (char) (value38[61] ^ 0xffffc724);
        value38[34] = (char) (value38[16] ^ 0xffffde1a);
        value38[5] = (char) (value38[30] ^ 0xffffe4ec);
        value38[27] = (char) (value38[14] ^ 0xffffe17f);
        value38[37] = (char) (value38[25] ^ 0x163e);
        value38[3] = (char) (value38[19] ^ 0x3d91);
        value38[47] = (char) (value38[5] ^ 0xffffe25a);
        value38[46] = (char) (value38[23] ^ 0xffffd4da);
        value38[17] = (char) (value38[58] ^ 0x289c);
        value38[9] = (char) (value38[6] ^ 0xffffd896);
        value38[35] = (char) (value38[55] ^ 0x2f57);
        value38[42] = (char) (value38[44] ^ 0x5a6);
        value38[31] = (char) (value38[3] ^ 0xffffe2f3);
        value38[7] = (char) (value38[52] ^ 0xffffd344);
        value38[29] = (char) (value38[37] ^ 0x2c38);
        value38[4] = (char) (value38[11] ^ 0x743);
        value38[54] = (char) (value38[28] ^ 0x3e30);
        value38[18] = (char) (value38[43] ^ 0x17a1);
        // Slot 0 reads slot 45, which reads slot 20, which reads slot 30; this is one of the
        // deepest chains in the table.
        value38[0] = (char) (value38[45] ^ 0xffffdadf);
        value38[36] = (char) (value38[61] ^ 0xcb8);
        entry38[1] = new String(value38).intern();
        table[38] = entry38;
        // Entry 39: the 5-char key grows from slot 3, and the 12-char value from slot 8.
        String[] entry39 = new String[2];
        char[] keyBuf39 = new char[5];
        keyBuf39[3] = (char) (0x7dbc ^ 0x7dd2);
        char[] key39 = keyBuf39;
        key39[1] = (char) (key39[3] ^ 6);
        key39[2] = (char) (key39[3] ^ 1);
        // key39[4] reads key39[1], and key39[0] reads key39[2]; both sources are set just above.
        key39[4] = (char) (key39[1] ^ 0xf);
        key39[0] = (char) (key39[2] ^ 0x2c);
        entry39[0] = new String(key39).intern();
        char[] valueBuf39 = new char[12];
        // Value seed at slot 8; slots 3 and 6 are its children.
        valueBuf39[8] = (char) (0xffffb670 ^ 0xffffd7d7);
        char[] value39 = valueBuf39;
        value39[3] = (char) (value39[8] ^ 0x3ca0);
        value39[5] = (char) (value39[3] ^ 0xffffccca);
        value39[6] = (char) (value39[8] ^ 0xffffe29d);
        value39[2] = (char) (value39[5] ^ 0x17a6);
        value39[7] = (char) (value39[3] ^ 0x2e6);
        value39[1] = (char) (value39[6] ^ 0xffffd288);
        value39[4] = (char) (value39[6] ^ 0xffffd89a);
        value39[10] = (char) (value39[7] ^ 0xffffdde3);
        value39[11] = (char) (value39[10] ^ 0x5d);
        value39[0] = (char) (value39[3] ^ 0xc42);
        value39[9] = (char) (value39[5] ^ 0x53e);
        entry39[1] = new String(value39).intern();
        table[39] = entry39;
        // Entry 40: the 4-char key grows from slot 1, and the 17-char value from slot 0.
        String[] entry40 = new String[2];
        char[] keyBuf40 = new char[4];
        keyBuf40[1] = (char) (0xffffe7f7 ^ 0xffffe79f);
        char[] key40 = keyBuf40;
        key40[2] = (char) (key40[1] ^ 7);
        key40[3] = (char) (key40[2] ^ 0x1a);
        // key40[0] is three steps from the seed, through slots 2 and 3.
        key40[0] = (char) (key40[3] ^ 0x36);
        entry40[0] = new String(key40).intern();
        char[] valueBuf40 = new char[17];
        // Value seed at slot 0. Slot 1 is the hub that the rest reads.
        valueBuf40[0] = (char) (0x13c1 ^ 0x717c);
        char[] value40 = valueBuf40;
        value40[1] = (char) (value40[0] ^ 0xfffff3d1);
        value40[7] = (char) (value40[1] ^ 0xffffdfab);
        value40[14] = (char) (value40[1] ^ 0xfffff1aa);
        value40[10] = (char) (value40[14] ^ 0x2ed7);
        value40[16] = (char) (value40[1] ^ 0x78c);
        value40[12] = (char) (value40[1] ^ 0xffffde8a);
        value40[15] = (char) (value40[16] ^ 0xffffe0d3);
        value40[11] = (char) (value40[15] ^ 0xfffff7de);
        value40[6] = (char) (value40[11] ^ 0xfffffa94);
        value40[9] = (char) (value40[11] ^ 0xfffff668);
        value40[2] = (char) (value40[11] ^ 0xfffff499);
        value40[5] = (char) (value40[14] ^ 0x1c7);
        value40[3] = (char) (value40[15] ^ 0xfffff83f);
        value40[4] = (char) (value40[14] ^ 0x1ae6);
        value40[13] = (char) (value40[6] ^ 0x2548);
        value40[8] = (char) (value40[10] ^ 0x30e9);
        entry40[1] = new String(value40).intern();
        table[40] = entry40;
        // Entry 41: the 3-char key grows from slot 2, and the 28-char value from slot 16.
        String[] entry41 = new String[2];
        char[] keyBuf41 = new char[3];
        keyBuf41[2] = (char) (0x6b52 ^ 0x6b27);
        char[] key41 = keyBuf41;
        key41[0] = (char) (key41[2] ^ 0x36);
        // key41[1] reads key41[0], set on the line before.
        key41[1] = (char) (key41[0] ^ 0x2b);
        entry41[0] = new String(key41).intern();
        char[] valueBuf41 = new char[28];
        // Value seed at slot 16; slot 18 is the main hub.
        valueBuf41[16] = (char) (0x166b ^ 0x58e6);
        char[] value41 = valueBuf41;
        value41[18] = (char) (value41[16] ^ 0x2eb8);
        value41[8] = (char) (value41[18] ^ 0xfffff651);
        value41[23] = (char) (value41[18] ^ 0xa22);
        value41[20] = (char) (value41[23] ^ 0x14db);
        value41[13] = (char) (value41[8] ^ 0xfffff274);
        value41[4] = (char) (value41[18] ^ 0xffffeeb2);
        value41[21] = (char) (value41[20] ^ 0x19b9);
        value41[12] = (char) (value41[16] ^ 0x395a);
        value41[22] = (char) (value41[8] ^ 0xffffff0a);
        value41[6] = (char) (value41[13] ^ 0xfffff2df);
        value41[11] = (char) (value41[18] ^ 0x309d);
        value41[7] = (char) (value41[8] ^ 0xfffff8a5);
        value41[5] = (char) (value41[20] ^ 0xffffebc8);
        value41[0] = (char) (value41[13] ^ 0x360d);
        value41[17] = (char) (value41[7] ^ 0x3ccc);
        value41[19] = (char) (value41[23] ^ 0xba0);
        value41[27] = (char) (value41[19] ^ 0xffffff6b);
        value41[1] = (char) (value41[16] ^ 0x1f77);
        value41[26] = (char) (value41[1] ^ 0xffffdf8a);
        value41[24] = (char) (value41[11] ^ 0xffffd9b2);
        value41[25] = (char) (value41[1] ^ 0xffffd6f7);
        value41[15] = (char) (value41[27] ^ 0xffffc7d8);
        value41[14] = (char) (value41[19] ^ 0xffffe851);
        value41[3] = (char) (value41[11] ^ 0x300);
        value41[9] = (char) (value41[12] ^ 0x1e8d);
        value41[2] = (char) (value41[0] ^ 0x386c);
        value41[10] = (char) (value41[20] ^ 0x68c);
        entry41[1] = new String(value41).intern();
        table[41] = entry41;
        // Entry 42: the 5-char key grows from slot 1, and the 5-char value from slot 2.
        String[] entry42 = new String[2];
        char[] keyBuf42 = new char[5];
        keyBuf42[1] = (char) (0xffffbdf5 ^ 0xffffbd9d);
        char[] key42 = keyBuf42;
        key42[4] = (char) (key42[1] ^ 1);
        key42[0] = (char) (key42[4] ^ 0x2a);
        key42[2] = (char) (key42[4] ^ 0x1c);
        key42[3] = (char) (key42[4] ^ 8);
        entry42[0] = new String(key42).intern();
        char[] valueBuf42 = new char[5];
        // Value seed at slot 2. Slots 3 and 1 read slot 0, not the seed.
        valueBuf42[2] = (char) (0xfffff62b ^ 0xffffa007);
        char[] value42 = valueBuf42;
        value42[4] = (char) (value42[2] ^ 0xffffd815);
        value42[0] = (char) (value42[2] ^ 0x35cf);
        value42[3] = (char) (value42[0] ^ 0xffffe249);
        value42[1] = (char) (value42[0] ^ 0x7e8);
        entry42[1] = new String(value42).intern();
        table[42] = entry42;
        // Entry 43: the 5-char key grows from slot 2, and the 12-char value from slot 9.
        String[] entry43 = new String[2];
        char[] keyBuf43 = new char[5];
        keyBuf43[2] = (char) (0xffff9e20 ^ 0xffff9e55);
        char[] key43 = keyBuf43;
        key43[0] = (char) (key43[2] ^ 0x36);
        key43[3] = (char) (key43[0] ^ 0x22);
        key43[4] = (char) (key43[0] ^ 0x2d);
        // key43[1] reads key43[4], which reads key43[0].
        key43[1] = (char) (key43[4] ^ 6);
        entry43[0] = new String(key43).intern();
        char[] valueBuf43 = new char[12];
        // Value seed at slot 9; slots 0 and 4 are its children.
        valueBuf43[9] = (char) (0x51 ^ 0x6c4b);
        char[] value43 = valueBuf43;
        value43[0] = (char) (value43[9] ^ 0x31c7);
        value43[4] = (char) (value43[9] ^ 0xffffee23);
        value43[1] = (char) (value43[4] ^ 0xfffff846);
        value43[3] = (char) (value43[4] ^ 0xffffcd19);
        value43[10] = (char) (value43[0] ^ 0xffffc952);
        value43[7] = (char) (value43[3] ^ 0xffffcd3b);
        value43[8] = (char) (value43[10] ^ 0x4cb);
        value43[5] = (char) (value43[7] ^ 0xffffd783);
        value43[6] = (char) (value43[3] ^ 0x112);
        value43[2] = (char) (value43[6] ^ 0x270f);
        value43[11] = (char) (value43[0] ^ 0xffffdffc);
        entry43[1] = new String(value43).intern();
        table[43] = entry43;
        // Entry 44: the 6-char key grows from slot 5, and the 6-char value from slot 1.
        String[] entry44 = new String[2];
        char[] keyBuf44 = new char[6];
        keyBuf44[5] = (char) (0xffffb845 ^ 0xffffb822);
        char[] key44 = keyBuf44;
        key44[2] = (char) (key44[5] ^ 0x12);
        key44[4] = (char) (key44[5] ^ 9);
        key44[3] = (char) (key44[4] ^ 0xf);
        key44[1] = (char) (key44[5] ^ 0xf);
        key44[0] = (char) (key44[5] ^ 0x24);
        entry44[0] = new String(key44).intern();
        char[] valueBuf44 = new char[6];
        // Value seed at slot 1; slots 5, 3 and 4 read it directly.
        valueBuf44[1] = (char) (0x20be ^ 0x5a29);
        char[] value44 = valueBuf44;
        value44[5] = (char) (value44[1] ^ 0x1a91);
        value44[3] = (char) (value44[1] ^ 0xffffef78);
        value44[0] = (char) (value44[5] ^ 0x15a8);
        value44[2] = (char) (value44[3] ^ 0xffffcb65);
        value44[4] = (char) (value44[1] ^ 0x288c);
        entry44[1] = new String(value44).intern();
        table[44] = entry44;
        // Entry 45: the 6-char key grows from slot 5, and the 9-char value from slot 2.
        String[] entry45 = new String[2];
        char[] keyBuf45 = new char[6];
        keyBuf45[5] = (char) (0x99f ^ 0x9f8);
        char[] key45 = keyBuf45;
        key45[1] = (char) (key45[5] ^ 0xf);
        key45[4] = (char) (key45[1] ^ 6);
        key45[3] = (char) (key45[1] ^ 9);
        key45[0] = (char) (key45[1] ^ 0x32);
        // key45[2] reads key45[4], which reads key45[1], which reads the seed.
        key45[2] = (char) (key45[4] ^ 0x1b);
        entry45[0] = new String(key45).intern();
        char[] valueBuf45 = new char[9];
        // Value seed at slot 2; slots 8, 0 and 1 read it directly.
        valueBuf45[2] = (char) (0x6ba8 ^ 0x352c);
        char[] value45 = valueBuf45;
        value45[8] = (char) (value45[2] ^ 0xe6a);
        value45[0] = (char) (value45[2] ^ 0xe6);
        value45[6] = (char) (value45[8] ^ 0x800);
        value45[7] = (char) (value45[6] ^ 0x2a58);
        value45[4] = (char) (value45[0] ^ 0x7e4);
        value45[1] = (char) (value45[2] ^ 0x36ed);
        value45[5] = (char) (value45[1] ^ 0xcf7);
        value45[3] = (char) (value45[1] ^ 0xffffe0ac);
        entry45[1] = new String(value45).intern();
        table[45] = entry45;
        // Entry 46: the 4-char key grows from slot 2, and the 8-char value from slot 3.
        String[] entry46 = new String[2];
        char[] keyBuf46 = new char[4];
        keyBuf46[2] = (char) (0x22b5 ^ 0x22c0);
        char[] key46 = keyBuf46;
        key46[1] = (char) (key46[2] ^ 0x1d);
        key46[3] = (char) (key46[2] ^ 0x1c);
        // key46[0] reads key46[3], not the seed.
        key46[0] = (char) (key46[3] ^ 0x2a);
        entry46[0] = new String(key46).intern();
        char[] valueBuf46 = new char[8];
        // Value seed at slot 3; slot 7 is the hub.
        valueBuf46[3] = (char) (0x7ab9 ^ 0xffffef9d);
        char[] value46 = valueBuf46;
        value46[7] = (char) (value46[3] ^ 0xfffffce8);
        value46[1] = (char) (value46[7] ^ 0x1946);
        value46[2] = (char) (value46[7] ^ 0xaba);
        value46[0] = (char) (value46[2] ^ 0x374f);
        value46[6] = (char) (value46[0] ^ 0x3cc9);
        value46[4] = (char) (value46[6] ^ 0x3f72);
        value46[5] = (char) (value46[1] ^ 0xffffe6f8);
        entry46[1] = new String(value46).intern();
        table[46] = entry46;
        // Entry 47: the 4-char key grows from slot 1, and the 10-char value from slot 3.
        String[] entry47 = new String[2];
        char[] keyBuf47 = new char[4];
        keyBuf47[1] = (char) (0xffffa336 ^ 0xffffa35e);
        char[] key47 = keyBuf47;
        key47[3] = (char) (key47[1] ^ 6);
        key47[0] = (char) (key47[1] ^ 0x2b);
        key47[2] = (char) (key47[1] ^ 0x1d);
        entry47[0] = new String(key47).intern();
        char[] valueBuf47 = new char[10];
        // Value seed at slot 3. The chain goes 6, then 9, and slot 9 fans out.
        valueBuf47[3] = (char) (0xffffb66c ^ 0xffffe36b);
        char[] value47 = valueBuf47;
        value47[6] = (char) (value47[3] ^ 0xffffdd25);
        value47[9] = (char) (value47[6] ^ 0xf5f);
        value47[2] = (char) (value47[9] ^ 0x16fa);
        value47[5] = (char) (value47[9] ^ 0xfffff9d2);
        value47[7] = (char) (value47[2] ^ 0x123b);
        value47[1] = (char) (value47[3] ^ 0x3c38);
        value47[0] = (char) (value47[7] ^ 0xffffe599);
        value47[8] = (char) (value47[2] ^ 0xfd6);
        value47[4] = (char) (value47[5] ^ 0x135c);
        entry47[1] = new String(value47).intern();
        table[47] = entry47;
        // Entry 48: the 4-char key grows from slot 2, and the 6-char value from slot 2.
        String[] entry48 = new String[2];
        char[] keyBuf48 = new char[4];
        keyBuf48[2] = (char) (0x7c61 ^ 0x7c14);
        char[] key48 = keyBuf48;
        key48[3] = (char) (key48[2] ^ 0x1a);
        key48[1] = (char) (key48[2] ^ 0x1d);
        // key48[0] reads key48[3], set two lines earlier.
        key48[0] = (char) (key48[3] ^ 0x2c);
        entry48[0] = new String(key48).intern();
        char[] valueBuf48 = new char[6];
        // Value seed at slot 2; slot 4 is its only direct child.
        valueBuf48[2] = (char) (0xffff92d0 ^ 0xffffc78c);
        char[] value48 = valueBuf48;
        value48[4] = (char) (value48[2] ^ 0xffffdb48);
        value48[5] = (char) (value48[4] ^ 0x119e);
        value48[3] = (char) (value48[5] ^ 0x1007);
        value48[0] = (char) (value48[4] ^ 0xffffec27);
        value48[1] = (char) (value48[3] ^ 0xfffff17d);
        entry48[1] = new String(value48).intern();
        table[48] = entry48;
        // Entry 49: the 2-char key grows from slot 1, and the 16-char value from slot 5.
        String[] entry49 = new String[2];
        char[] keyBuf49 = new char[2];
        keyBuf49[1] = (char) (0x205c ^ 0x2035);
        char[] key49 = keyBuf49;
        key49[0] = (char) (key49[1] ^ 0x2a);
        entry49[0] = new String(key49).intern();
        char[] valueBuf49 = new char[16];
        // Value seed at slot 5; slots 15, 1, 9, 0 and 10 read it directly.
        valueBuf49[5] = (char) (0xffffc7f4 ^ 0xffffa6bc);
        char[] value49 = valueBuf49;
        value49[15] = (char) (value49[5] ^ 0x1d85);
        value49[1] = (char) (value49[5] ^ 0xffffe260);
        value49[9] = (char) (value49[5] ^ 0x3372);
        value49[3] = (char) (value49[9] ^ 0xffffc4f6);
        value49[8] = (char) (value49[1] ^ 0xffffe84c);
        value49[2] = (char) (value49[9] ^ 0x2afb);
        value49[12] = (char) (value49[15] ^ 0xffffffc5);
        value49[7] = (char) (value49[2] ^ 0xfffff30c);
        value49[0] = (char) (value49[5] ^ 0x14fd);
        value49[14] = (char) (value49[0] ^ 0xffffebef);
        value49[6] = (char) (value49[7] ^ 0xffffff3a);
        value49[10] = (char) (value49[5] ^ 0xffffec18);
        value49[11] = (char) (value49[0] ^ 0x1e94);
        value49[13] = (char) (value49[3] ^ 0xffffefac);
        value49[4] = (char) (value49[3] ^ 0x1952);
        entry49[1] = new String(value49).intern();
        table[49] = entry49;
        // Entry 50: the 4-char key grows from slot 2, and the 12-char value from slot 2.
        String[] entry50 = new String[2];
        char[] keyBuf50 = new char[4];
        keyBuf50[2] = (char) (0x2e67 ^ 0x2e09);
        char[] key50 = keyBuf50;
        key50[3] = (char) (key50[2] ^ 9);
        key50[1] = (char) (key50[3] ^ 8);
        key50[0] = (char) (key50[3] ^ 0x24);
        entry50[0] = new String(key50).intern();
        char[] valueBuf50 = new char[12];
        // Value seed at slot 2; slot 10 feeds four later slots.
        valueBuf50[2] = (char) (0x309d ^ 0x666c);
        char[] value50 = valueBuf50;
        value50[3] = (char) (value50[2] ^ 0x5f7);
        value50[8] = (char) (value50[3] ^ 0xffffc9a4);
        value50[10] = (char) (value50[2] ^ 0x2270);
        value50[5] = (char) (value50[2] ^ 0x18ea);
        value50[7] = (char) (value50[5] ^ 0x23c2);
        value50[0] = (char) (value50[10] ^ 0xfffff4eb);
        value50[1] = (char) (value50[10] ^ 0xfffff0f0);
        value50[11] = (char) (value50[2] ^ 0x316f);
        value50[4] = (char) (value50[10] ^ 0x3a4f);
        value50[6] = (char) (value50[5] ^ 0xffffccda);
        value50[9] = (char) (value50[7] ^ 0x19f7);
        entry50[1] = new String(value50).intern();
        table[50] = entry50;
        // Entry 51: the 3-char key grows from slot 1, and the 4-char value from slot 2.
        String[] entry51 = new String[2];
        char[] keyBuf51 = new char[3];
        keyBuf51[1] = (char) (0xffffe0df ^ 0xffffe0b0);
        char[] key51 = keyBuf51;
        key51[2] = (char) (key51[1] ^ 0x1a);
        key51[0] = (char) (key51[1] ^ 0x2c);
        entry51[0] = new String(key51).intern();
        char[] valueBuf51 = new char[4];
        // Value seed at slot 2. Slots 3 and 0 read slot 1, not the seed.
        valueBuf51[2] = (char) (0xffffb9c2 ^ 0x364d);
        char[] value51 = valueBuf51;
        value51[1] = (char) (value51[2] ^ 0xffffe6fe);
        value51[3] = (char) (value51[1] ^ 0xffffe811);
        value51[0] = (char) (value51[1] ^ 0x38a0);
        entry51[1] = new String(value51).intern();
        table[51] = entry51;
        // Entry 52: the 2-char key grows from slot 0, and the 12-char value from slot 5.
        String[] entry52 = new String[2];
        char[] keyBuf52 = new char[2];
        keyBuf52[0] = (char) (0xffffea5d ^ 0xffffea1e);
        char[] key52 = keyBuf52;
        key52[1] = (char) (key52[0] ^ 0x36);
        entry52[0] = new String(key52).intern();
        char[] valueBuf52 = new char[12];
        // Value seed at slot 5; slots 0, 3, 11 and 1 read it directly.
        valueBuf52[5] = (char) (0x77e7 ^ 0xfffff2f8);
        char[] value52 = valueBuf52;
        value52[0] = (char) (value52[5] ^ 0xfffff988);
        value52[3] = (char) (value52[5] ^ 0xffffcadc);
        value52[11] = (char) (value52[5] ^ 0xb6b);
        value52[8] = (char) (value52[3] ^ 0x2441);
        value52[1] = (char) (value52[5] ^ 0x1494);
        value52[10] = (char) (value52[3] ^ 0xffffc19a);
        value52[2] = (char) (value52[8] ^ 0x1785);
        value52[6] = (char) (value52[0] ^ 0x2315);
        value52[4] = (char) (value52[11] ^ 0xffffdd26);
        value52[9] = (char) (value52[8] ^ 0xfffffae0);
        value52[7] = (char) (value52[10] ^ 0xfffffd44);
        entry52[1] = new String(value52).intern();
        table[52] = entry52;
        // Entry 53: the 4-char key grows from slot 1, and the 7-char value from slot 1.
        String[] entry53 = new String[2];
        char[] keyBuf53 = new char[4];
        keyBuf53[1] = (char) (0xffff9c90 ^ 0xffff9ce5);
        char[] key53 = keyBuf53;
        key53[2] = (char) (key53[1] ^ 0x14);
        // key53[3] and key53[0] read key53[2], not the seed.
        key53[3] = (char) (key53[2] ^ 0xf);
        key53[0] = (char) (key53[2] ^ 0x22);
        entry53[0] = new String(key53).intern();
        char[] valueBuf53 = new char[7];
        // Value seed at slot 1; slots 4, 5 and 2 read it directly.
        valueBuf53[1] = (char) (0xffff8d6a ^ 0xfffff68b);
        char[] value53 = valueBuf53;
        value53[4] = (char) (value53[1] ^ 0x1f5b);
        value53[5] = (char) (value53[1] ^ 0x9c9);
        value53[6] = (char) (value53[4] ^ 0xfffff1d3);
        value53[2] = (char) (value53[1] ^ 0x17d);
        value53[3] = (char) (value53[4] ^ 0x8fc);
        value53[0] = (char) (value53[5] ^ 0xfffffc57);
        entry53[1] = new String(value53).intern();
        table[53] = entry53;
        // Entry 54: the 3-char key grows from slot 0, and the 14-char value from slot 6.
        String[] entry54 = new String[2];
        char[] keyBuf54 = new char[3];
        keyBuf54[0] = (char) (0x36e0 ^ 0x36a3);
        char[] key54 = keyBuf54;
        key54[2] = (char) (key54[0] ^ 0x2a);
        key54[1] = (char) (key54[0] ^ 0x36);
        entry54[0] = new String(key54).intern();
        char[] valueBuf54 = new char[14];
        // Value seed at slot 6; slot 11 is the first hub.
        valueBuf54[6] = (char) (0xffff87ed ^ 0xffffea01);
        char[] value54 = valueBuf54;
        value54[11] = (char) (value54[6] ^ 0x196c);
        value54[13] = (char) (value54[11] ^ 0x1f73);
        value54[2] = (char) (value54[11] ^ 0x242c);
        value54[0] = (char) (value54[6] ^ 0x98b);
        value54[9] = (char) (value54[6] ^ 0x38bc);
        value54[10] = (char) (value54[6] ^ 0xd58);
        value54[5] = (char) (value54[10] ^ 0x1c0d);
        value54[12] = (char) (value54[2] ^ 0x391d);
        value54[1] = (char) (value54[11] ^ 0x2994);
        value54[8] = (char) (value54[2] ^ 0xffffd4af);
        value54[3] = (char) (value54[6] ^ 0xffffecea);
        value54[7] = (char) (value54[12] ^ 0x1651);
        value54[4] = (char) (value54[5] ^ 0xab8);
        entry54[1] = new String(value54).intern();
        table[54] = entry54;
        // Entry 55: the 3-char key grows from slot 1, and the 5-char value from slot 0.
        String[] entry55 = new String[2];
        char[] keyBuf55 = new char[3];
        keyBuf55[1] = (char) (0xffffe7e5 ^ 0xffffe790);
        char[] key55 = keyBuf55;
        key55[2] = (char) (key55[1] ^ 0x1b);
        key55[0] = (char) (key55[1] ^ 0x36);
        entry55[0] = new String(key55).intern();
        char[] valueBuf55 = new char[5];
        // Value seed at slot 0. Slots 4 and 2 read slot 3.
        valueBuf55[0] = (char) (0xffffd222 ^ 0xffffb573);
        char[] value55 = valueBuf55;
        value55[3] = (char) (value55[0] ^ 0x3887);
        value55[4] = (char) (value55[3] ^ 0x2962);
        value55[1] = (char) (value55[0] ^ 0x3c09);
        value55[2] = (char) (value55[3] ^ 0x42e);
        entry55[1] = new String(value55).intern();
        table[55] = entry55;
        // Entry 56: the 3-char key grows from slot 2, and the 14-char value from slot 12.
        String[] entry56 = new String[2];
        char[] keyBuf56 = new char[3];
        keyBuf56[2] = (char) (0xffff8ab3 ^ 0xffff8adc);
        char[] key56 = keyBuf56;
        key56[0] = (char) (key56[2] ^ 0x2c);
        key56[1] = (char) (key56[2] ^ 0x1a);
        entry56[0] = new String(key56).intern();
        char[] valueBuf56 = new char[14];
        // Value seed at slot 12; slot 8 is the hub for most of the chain.
        valueBuf56[12] = (char) (0xffff987d ^ 0x603);
        char[] value56 = valueBuf56;
        value56[8] = (char) (value56[12] ^ 0x1f60);
        value56[11] = (char) (value56[8] ^ 0xfffff4fa);
        value56[3] = (char) (value56[8] ^ 0xffffe2b4);
        value56[7] = (char) (value56[8] ^ 0xffffdc71);
        value56[10] = (char) (value56[3] ^ 0x1446);
        value56[1] = (char) (value56[10] ^ 0x1342);
        value56[2] = (char) (value56[11] ^ 0x11f7);
        value56[4] = (char) (value56[3] ^ 0x81);
        value56[13] = (char) (value56[12] ^ 0x1037);
        value56[9] = (char) (value56[13] ^ 0x1b40);
        value56[6] = (char) (value56[10] ^ 0x2471);
        value56[0] = (char) (value56[2] ^ 0x1cd8);
        value56[5] = (char) (value56[4] ^ 0xfffff632);
        entry56[1] = new String(value56).intern();
        table[56] = entry56;
        // Entry 57: the 2-char key grows from slot 1, and the 14-char value from slot 12.
        String[] entry57 = new String[2];
        char[] keyBuf57 = new char[2];
        keyBuf57[1] = (char) (0x6f2d ^ 0x6f4c);
        char[] key57 = keyBuf57;
        key57[0] = (char) (key57[1] ^ 0x25);
        entry57[0] = new String(key57).intern();
        char[] valueBuf57 = new char[14];
        // Value seed at slot 12. The chain goes 5, then 0, then 7, and slot 7 fans out.
        valueBuf57[12] = (char) (0xffffa480 ^ 0x33fc);
        char[] value57 = valueBuf57;
        value57[5] = (char) (value57[12] ^ 0xffffce5b);
        value57[0] = (char) (value57[5] ^ 0x3d0a);
        value57[7] = (char) (value57[0] ^ 0x30ff);
        value57[9] = (char) (value57[7] ^ 0xd60);
        value57[11] = (char) (value57[7] ^ 0x2ff8);
        value57[13] = (char) (value57[0] ^ 0xfffff3bc);
        value57[6] = (char) (value57[5] ^ 0xffffd910);
        value57[10] = (char) (value57[9] ^ 0xffffd093);
        value57[3] = (char) (value57[10] ^ 0xffffff08);
        value57[1] = (char) (value57[9] ^ 0xffffd60c);
        value57[8] = (char) (value57[0] ^ 0x436);
        value57[2] = (char) (value57[10] ^ 0xfffff275);
        value57[4] = (char) (value57[12] ^ 0xfffff52f);
        entry57[1] = new String(value57).intern();
        table[57] = entry57;
        // Entry 58: the 3-char key grows from slot 0, and the 20-char value from slot 11.
        String[] entry58 = new String[2];
        char[] keyBuf58 = new char[3];
        keyBuf58[0] = (char) (0xffff9655 ^ 0xffff9611);
        char[] key58 = keyBuf58;
        key58[1] = (char) (key58[0] ^ 0x25);
        key58[2] = (char) (key58[0] ^ 0x2d);
        entry58[0] = new String(key58).intern();
        char[] valueBuf58 = new char[20];
        // Value seed at slot 11; slots 0, 17, 10, 8, 7 and 9 read it directly.
        valueBuf58[11] = (char) (0xffffa458 ^ 0xffffc478);
        char[] value58 = valueBuf58;
        value58[0] = (char) (value58[11] ^ 0x3466);
        value58[17] = (char) (value58[11] ^ 0x1ef0);
        value58[6] = (char) (value58[0] ^ 0x1aa5);
        value58[10] = (char) (value58[11] ^ 0xfffff00e);
        value58[8] = (char) (value58[11] ^ 0xffffe8ab);
        value58[18] = (char) (value58[8] ^ 0xfffffb38);
        value58[13] = (char) (value58[0] ^ 0x215f);
        value58[4] = (char) (value58[17] ^ 0x20f6);
        value58[7] = (char) (value58[11] ^ 0xffffed17);
        value58[5] = (char) (value58[10] ^ 0xfffffba8);
        value58[14] = (char) (value58[6] ^ 0x1ab7);
        value58[3] = (char) (value58[4] ^ 0x3c12);
        value58[12] = (char) (value58[0] ^ 0x3ab);
        value58[9] = (char) (value58[11] ^ 0x3fa5);
        value58[19] = (char) (value58[9] ^ 0xffffc15e);
        value58[16] = (char) (value58[19] ^ 0x1133);
        value58[2] = (char) (value58[16] ^ 0xffffdf4b);
        value58[1] = (char) (value58[7] ^ 0xffffe64e);
        value58[15] = (char) (value58[6] ^ 0x1252);
        entry58[1] = new String(value58).intern();
        table[58] = entry58;
        // Entry 59: the 3-char key grows from slot 2, and the 28-char value from slot 20.
        String[] entry59 = new String[2];
        char[] keyBuf59 = new char[3];
        keyBuf59[2] = (char) (0xffff9b65 ^ 0xffff9b0b);
        char[] key59 = keyBuf59;
        key59[0] = (char) (key59[2] ^ 0x2a);
        key59[1] = (char) (key59[2] ^ 0xf);
        entry59[0] = new String(key59).intern();
        char[] valueBuf59 = new char[28];
        // Value seed at slot 20. Slot 3 and then slot 14 feed most of the 28 slots.
        valueBuf59[20] = (char) (0xffffab9a ^ 0xfffff00f);
        char[] value59 = valueBuf59;
        value59[3] = (char) (value59[20] ^ 0x8c0);
        value59[14] = (char) (value59[3] ^ 0x25e);
        value59[26] = (char) (value59[20] ^ 0xffffdbd6);
        value59[21] = (char) (value59[14] ^ 0x3a91);
        value59[15] = (char) (value59[3] ^ 0x2a9);
        value59[24] = (char) (value59[21] ^ 0x1e22);
        value59[8] = (char) (value59[26] ^ 0xffffec6d);
        value59[17] = (char) (value59[14] ^ 0xffffd2e1);
        value59[6] = (char) (value59[15] ^ 0xffffd13a);
        value59[16] = (char) (value59[3] ^ 0xffffd75a);
        value59[22] = (char) (value59[8] ^ 0xffffe17b);
        value59[0] = (char) (value59[16] ^ 0x432);
        value59[25] = (char) (value59[8] ^ 0x1a2b);
        value59[9] = (char) (value59[22] ^ 0xffffc213);
        value59[18] = (char) (value59[0] ^ 0xffffd56b);
        value59[2] = (char) (value59[20] ^ 0x15ac);
        value59[11] = (char) (value59[16] ^ 0xffffe9ee);
        value59[27] = (char) (value59[15] ^ 0x2a56);
        value59[4] = (char) (value59[18] ^ 0xffffc5ae);
        value59[5] = (char) (value59[0] ^ 0xffffe385);
        value59[19] = (char) (value59[8] ^ 0x397);
        value59[1] = (char) (value59[18] ^ 0x3793);
        value59[13] = (char) (value59[8] ^ 0xffffeae5);
        value59[10] = (char) (value59[19] ^ 0xf57);
        value59[7] = (char) (value59[6] ^ 0xffffe520);
        value59[23] = (char) (value59[11] ^ 0x1ae9);
        value59[12] = (char) (value59[26] ^ 0xb9d);
        entry59[1] = new String(value59).intern();
        table[59] = entry59;
        // Entry 60: the 3-char key grows from slot 2, and the 25-char value from slot 0.
        String[] entry60 = new String[2];
        char[] keyBuf60 = new char[3];
        keyBuf60[2] = (char) (0xfffff262 ^ 0xfffff20c);
        char[] key60 = keyBuf60;
        key60[1] = (char) (key60[2] ^ 0xf);
        // key60[0] reads key60[1], which reads the seed key60[2].
        key60[0] = (char) (key60[1] ^ 0x35);
        entry60[0] = new String(key60).intern();
        char[] valueBuf60 = new char[25];
        // Value seed at slot 0; slot 6 is the first hub.
        valueBuf60[0] = (char) (0xffffea8a ^ 0xffffb5b3);
        char[] value60 = valueBuf60;
        value60[6] = (char) (value60[0] ^ 0x862);
        value60[16] = (char) (value60[6] ^ 0x34f9);
        value60[14] = (char) (value60[16] ^ 0xffffeb30);
        value60[12] = (char) (value60[6] ^ 0x3d);
        value60[1] = (char) (value60[0] ^ 0x874);
        value60[11] = (char) (value60[12] ^ 0xffffdb6e);
        value60[23] = (char) (value60[11] ^ 0x1924);
        value60[17] = (char) (value60[16] ^ 0x305b);
        value60[9] = (char) (value60[23] ^ 0xfffffa41);
        value60[22] = (char) (value60[14] ^ 0x1c2f);
        value60[19] = (char) (value60[1] ^ 0xffffc7a2);
        value60[15] = (char) (value60[23] ^ 0xffffed9f);
        value60[5] = (char) (value60[9] ^ 0x184);
        value60[20] = (char) (value60[12] ^ 0x317f);
        value60[18] = (char) (value60[22] ^ 0xffffe410);
        value60[7] = (char) (value60[11] ^ 0xffffe688);
        value60[10] = (char) (value60[16] ^ 0xffffef8f);
        value60[21] = (char) (value60[11] ^ 0xffffd3d8);
        value60[3] = (char) (value60[11] ^ 0x122);
        value60[24] = (char) (value60[10] ^ 0x5ae);
        value60[8] = (char) (value60[16] ^ 0x1652);
        value60[13] = (char) (value60[1] ^ 0x3ca2);
        value60[2] = (char) (value60[23] ^ 0xfffff166);
        value60[4] = (char) (value60[13] ^ 0x1dc4);
        entry60[1] = new String(value60).intern();
        table[60] = entry60;
        // Entry 61: the 4-char key grows from slot 3, and the 8-char value from slot 4.
        String[] entry61 = new String[2];
        char[] keyBuf61 = new char[4];
        keyBuf61[3] = (char) (0x40ef ^ 0x4088);
        char[] key61 = keyBuf61;
        key61[2] = (char) (key61[3] ^ 9);
        key61[0] = (char) (key61[3] ^ 0x23);
        key61[1] = (char) (key61[2] ^ 0xf);
        entry61[0] = new String(key61).intern();
        char[] valueBuf61 = new char[8];
        // Value seed at slot 4; slots 1 and 5 are its children.
        valueBuf61[4] = (char) (0xffffe57f ^ 0xffff8d1c);
        char[] value61 = valueBuf61;
        value61[1] = (char) (value61[4] ^ 0xb42);
        value61[5] = (char) (value61[4] ^ 0xffffe443);
        value61[7] = (char) (value61[1] ^ 0xffffebe7);
        value61[0] = (char) (value61[7] ^ 0xffffd795);
        value61[3] = (char) (value61[7] ^ 0xba7);
        value61[2] = (char) (value61[5] ^ 0xffffdd7a);
        value61[6] = (char) (value61[3] ^ 0xfffffb61);
        entry61[1] = new String(value61).intern();
        table[61] = entry61;
        // Entry 62: the 3-char key grows from slot 2, and the 16-char value from slot 9.
        String[] entry62 = new String[2];
        char[] keyBuf62 = new char[3];
        keyBuf62[2] = (char) (0x2122 ^ 0x214d);
        char[] key62 = keyBuf62;
        key62[0] = (char) (key62[2] ^ 0x2b);
        key62[1] = (char) (key62[2] ^ 0xe);
        entry62[0] = new String(key62).intern();
        char[] valueBuf62 = new char[16];
        // Value seed at slot 9. The chain runs 7, then 10, then 11.
        valueBuf62[9] = (char) (0x4c5e ^ 0x2ce2);
        char[] value62 = valueBuf62;
        value62[7] = (char) (value62[9] ^ 0x328c);
        value62[10] = (char) (value62[7] ^ 0xffffc263);
        value62[11] = (char) (value62[10] ^ 0xffffe684);
        value62[2] = (char) (value62[10] ^ 0x1e1b);
        value62[12] = (char) (value62[7] ^ 0x1d8);
        value62[8] = (char) (value62[7] ^ 0x280b);
        value62[3] = (char) (value62[12] ^ 0x3fa);
        value62[1] = (char) (value62[10] ^ 0xfffff330);
        value62[4] = (char) (value62[3] ^ 0xc89);
        value62[0] = (char) (value62[9] ^ 0x32bc);
        value62[5] = (char) (value62[0] ^ 0x2b77);
        value62[13] = (char) (value62[8] ^ 0x1623);
        value62[6] = (char) (value62[5] ^ 0x228b);
        value62[14] = (char) (value62[9] ^ 0x11a4);
        value62[15] = (char) (value62[12] ^ 0x2d73);
        entry62[1] = new String(value62).intern();
        table[62] = entry62;
        // Entry 63: the 2-char key grows from slot 1, and the 4-char value from slot 1.
        String[] entry63 = new String[2];
        char[] keyBuf63 = new char[2];
        keyBuf63[1] = (char) (0xffff9f8b ^ 0xffff9fee);
        char[] key63 = keyBuf63;
        key63[0] = (char) (key63[1] ^ 0x21);
        entry63[0] = new String(key63).intern();
        char[] valueBuf63 = new char[4];
        valueBuf63[1] = (char) (0xffffd671 ^ 0xffff89e6);
        char[] value63 = valueBuf63;
        value63[2] = (char) (value63[1] ^ 0x2913);
        value63[3] = (char) (value63[2] ^ 0xffffe399);
        value63[0] = (char) (value63[2] ^ 0x2933);
        entry63[1] = new String(value63).intern();
        table[63] = entry63;
        // Entry 64: the 4-char key grows from slot 3, and the 13-char value from slot 11.
        String[] entry64 = new String[2];
        char[] keyBuf64 = new char[4];
        keyBuf64[3] = (char) (0x523d ^ 0x525a);
        char[] key64 = keyBuf64;
        key64[0] = (char) (key64[3] ^ 0x23);
        key64[1] = (char) (key64[3] ^ 2);
        // key64[2] reads key64[0], not the seed.
        key64[2] = (char) (key64[0] ^ 0x2a);
        entry64[0] = new String(key64).intern();
        char[] valueBuf64 = new char[13];
        // Value seed at slot 11; slot 6 is the hub.
        valueBuf64[11] = (char) (0xffff9b5c ^ 0xe37);
        char[] value64 = valueBuf64;
        value64[6] = (char) (value64[11] ^ 0x5f8);
        value64[10] = (char) (value64[6] ^ 0xffffe867);
        value64[2] = (char) (value64[6] ^ 0xffffe6e8);
        value64[7] = (char) (value64[10] ^ 0x2ea0);
        value64[0] = (char) (value64[7] ^ 0xffffd838);
        value64[8] = (char) (value64[0] ^ 0xffffd3f1);
        value64[5] = (char) (value64[11] ^ 0xffffc498);
        value64[4] = (char) (value64[0] ^ 0xfffff9c6);
        value64[9] = (char) (value64[6] ^ 0xfffff2b6);
        value64[12] = (char) (value64[4] ^ 0xb8c);
        value64[1] = (char) (value64[2] ^ 0x614);
        value64[3] = (char) (value64[7] ^ 0x2d1d);
        entry64[1] = new String(value64).intern();
        table[64] = entry64;
        // Entry 65: the 2-char key grows from slot 0, and the 37-char value from slot 18.
        String[] entry65 = new String[2];
        char[] keyBuf65 = new char[2];
        keyBuf65[0] = (char) (0xffff80db ^ 0xffff809f);
        char[] key65 = keyBuf65;
        key65[1] = (char) (key65[0] ^ 0x2d);
        entry65[0] = new String(key65).intern();
        char[] valueBuf65 = new char[37];
        // Value seed at slot 18; slots 27, 8, 4, 19 and 1 read it directly.
        valueBuf65[18] = (char) (0xffffac24 ^ 0xffffc034);
        char[] value65 = valueBuf65;
        value65[27] = (char) (value65[18] ^ 0xbf2);
        value65[8] = (char) (value65[18] ^ 0x36f1);
        value65[11] = (char) (value65[8] ^ 0xdd1);
        value65[21] = (char) (value65[27] ^ 0xffffebf9);
        value65[35] = (char) (value65[27] ^ 0x187f);
        value65[28] = (char) (value65[21] ^ 0xffffe4f8);
        value65[4] = (char) (value65[18] ^ 0x95c);
        value65[0] = (char) (value65[28] ^ 0x30c7);
        value65[19] = (char) (value65[18] ^ 0x1064);
        value65[14] = (char) (value65[19] ^ 0x2269);
        value65[12] = (char) (value65[28] ^ 0xffffec61);
        value65[29] = (char) (value65[14] ^ 0xffffd7d1);
        value65[17] = (char) (value65[28] ^ 0x17f7);
        value65[13] = (char) (value65[21] ^ 0xfffff737);
        value65[22] = (char) (value65[13] ^ 0xffffeb94);
        value65[3] = (char) (value65[21] ^ 0x3f1);
        value65[1] = (char) (value65[18] ^ 0x235e);
        value65[2] = (char) (value65[29] ^ 0xffffe738);
        value65[25] = (char) (value65[13] ^ 0x2d2c);
        value65[10] = (char) (value65[35] ^ 0x2108);
        value65[6] = (char) (value65[11] ^ 0x25f4);
        value65[7] = (char) (value65[29] ^ 0xffffe468);
        value65[24] = (char) (value65[17] ^ 0xfffffc6f);
        value65[33] = (char) (value65[0] ^ 0x2f63);
        value65[5] = (char) (value65[29] ^ 0xfffff2d7);
        value65[36] = (char) (value65[7] ^ 0xfffff712);
        value65[23] = (char) (value65[4] ^ 0x3237);
        value65[20] = (char) (value65[1] ^ 0xffffc485);
        value65[34] = (char) (value65[12] ^ 0x11df);
        value65[26] = (char) (value65[1] ^ 0x156d);
        value65[9] = (char) (value65[36] ^ 0xfffff803);
        value65[15] = (char) (value65[25] ^ 0x91f);
        value65[30] = (char) (value65[25] ^ 0x2f57);
        value65[31] = (char) (value65[6] ^ 0xae1);
        value65[16] = (char) (value65[19] ^ 0xffffec66);
        value65[32] = (char) (value65[15] ^ 0x27ad);
        entry65[1] = new String(value65).intern();
        table[65] = entry65;
        // Entry 66: the 4-char key grows from slot 2, and the 9-char value from slot 1.
        String[] entry66 = new String[2];
        char[] keyBuf66 = new char[4];
        keyBuf66[2] = (char) (0xffff91e1 ^ 0xffff9180);
        char[] key66 = keyBuf66;
        key66[3] = (char) (key66[2] ^ 8);
        key66[0] = (char) (key66[2] ^ 0x3b);
        // key66[1] reads key66[0], which reads the seed.
        key66[1] = (char) (key66[0] ^ 0x32);
        entry66[0] = new String(key66).intern();
        char[] valueBuf66 = new char[9];
        // Value seed at slot 1; slots 6, 7 and 4 read it directly.
        valueBuf66[1] = (char) (0xc72 ^ 0x682a);
        char[] value66 = valueBuf66;
        value66[6] = (char) (value66[1] ^ 0x3fb0);
        value66[7] = (char) (value66[1] ^ 0x1c7e);
        value66[5] = (char) (value66[7] ^ 0x281c);
        value66[4] = (char) (value66[1] ^ 0x1edc);
        value66[0] = (char) (value66[4] ^ 0x55b);
        value66[2] = (char) (value66[7] ^ 0x1dad);
        value66[3] = (char) (value66[4] ^ 0x2101);
        value66[8] = (char) (value66[2] ^ 0x13be);
        entry66[1] = new String(value66).intern();
        table[66] = entry66;
        // Entry 67 mixes both styles. The key is built inline like the rows above, and the value
        // comes from a method call like the rows below.
        String[] entry67 = new String[2];
        char[] keyBuf67 = new char[4];
        keyBuf67[3] = (char) (0xffff9ba9 ^ 0xffff9bc7);
        char[] key67 = keyBuf67;
        key67[1] = (char) (key67[3] ^ 7);
        key67[2] = (char) (key67[1] ^ 8);
        key67[0] = (char) (key67[1] ^ 0x2d);
        entry67[0] = new String(key67).intern();
        // The argument is folded at compile time: 595231833 - 66398548 - 63 = 528833222. Whatever
        // array comes back is copied into the String on the next line.
        char[] value67 = decodeValue67(595231833 - 66398548 - 63);
        entry67[1] = new String(value67).intern();
        table[67] = entry67;
        // From here to entry 400, both key and value come from per-row calls with constant int
        // arguments. Each row still stores key into [0] and value into [1] before the row goes
        // into the table.
        String[] entry68 = new String[2];
        // The parentheses matter because - binds tighter than ^. The value is 0x32a8d282 ^
        // 0x7cdf40ca = 0x4e779248, then minus 60 gives 0x4e77920c.
        char[] key68 = decodeKey68((0x32a8d282 ^ 0x7cdf40ca) - 60);
        // new String(char[]) throws NullPointerException on a null array. During a static
        // initializer that surfaces as ExceptionInInitializerError, and the class cannot be used
        // afterwards.
        entry68[0] = new String(key68).intern();
        // Worked: 0x3950ccbc ^ 0x2ec13019 = 0x1791fca5, and + 62 gives 0x1791fce3.
        char[] value68 = decodeValue68((0x3950ccbc ^ 0x2ec13019) + 62);
        entry68[1] = new String(value68).intern();
        table[68] = entry68;
        String[] entry69 = new String[2];
        // Worked: 0x1eca5d8e ^ 0x6c9a37a7 = 0x72506a29, and - 38 gives 0x72506a03.
        char[] key69 = decodeKey69((0x1eca5d8e ^ 0x6c9a37a7) - 38);
        entry69[0] = new String(key69).intern();
        char[] value69 = decodeValue69((0x561fd64d ^ 0x327ab1bc) - 84);
        entry69[1] = new String(value69).intern();
        table[69] = entry69;
        String[] entry70 = new String[2];
        // Without parentheses this is (18 - 1795576567) ^ 0xd6f48f55. The left side is -1795576549
        // and the literal also has its sign bit set, so the XOR clears the sign bit and the
        // argument is non-negative.
        char[] key70 = decodeKey70(18 - 1795576567 ^ 0xd6f48f55);
        entry70[0] = new String(key70).intern();
        // Plain int sum: 549517345 + 592131131 + 72 = 1141648548, well below Integer.MAX_VALUE, so
        // no wraparound.
        char[] value70 = decodeValue70(549517345 + 592131131 + 72);
        entry70[1] = new String(value70).intern();
        table[70] = entry70;
        String[] entry71 = new String[2];
        char[] key71 = decodeKey71(-59 - 1923981314 ^ 0x8143594c);
        entry71[0] = new String(key71).intern();
        char[] value71 = decodeValue71(64791346 + 1248973341 + 115);
        entry71[1] = new String(value71).intern();
        table[71] = entry71;
        String[] entry72 = new String[2];
        // Worked: 1294008331 - 586147884 + 33 = 707860480.
        char[] key72 = decodeKey72(1294008331 - 586147884 + 33);
        entry72[0] = new String(key72).intern();
        char[] value72 = decodeValue72(-26 - 1006274601 ^ 0xee664d96);
        entry72[1] = new String(value72).intern();
        table[72] = entry72;
        String[] entry73 = new String[2];
        char[] key73 = decodeKey73(-53 - 402686666 ^ 0xcd46312d);
        entry73[0] = new String(key73).intern();
        char[] value73 = decodeValue73((0x3f3d8db8 ^ 0x59ecd5a6) - 37);
        entry73[1] = new String(value73).intern();
        table[73] = entry73;
        String[] entry74 = new String[2];
        char[] key74 = decodeKey74(916841884 - 155396783 - 30);
        entry74[0] = new String(key74).intern();
        // Subtracting a negative literal adds it: 780831980 - -63483857 + 2 = 844315839.
        char[] value74 = decodeValue74(780831980 - -63483857 + 2);
        entry74[1] = new String(value74).intern();
        table[74] = entry74;
        String[] entry75 = new String[2];
        char[] key75 = decodeKey75(1194271545 - 557572749 - 38);
        entry75[0] = new String(key75).intern();
        char[] value75 = decodeValue75(2016953888 - 640896604 + 4);
        entry75[1] = new String(value75).intern();
        table[75] = entry75;
        String[] entry76 = new String[2];
        char[] key76 = decodeKey76(566256979 + 1049732646 - 57);
        entry76[0] = new String(key76).intern();
        char[] value76 = decodeValue76(864147934 - 550872650 + 78);
        entry76[1] = new String(value76).intern();
        table[76] = entry76;
        String[] entry77 = new String[2];
        char[] key77 = decodeKey77((0x415e3a47 ^ 0x59ddd97d) + 119);
        entry77[0] = new String(key77).intern();
        char[] value77 = decodeValue77(169858957 - -532880462 - 58);
        entry77[1] = new String(value77).intern();
        table[77] = entry77;
        String[] entry78 = new String[2];
        char[] key78 = decodeKey78((0x2a30cbe3 ^ 0x3b4a4a8e) + 109);
        entry78[0] = new String(key78).intern();
        char[] value78 = decodeValue78(942020887 - -155968484 + 16);
        entry78[1] = new String(value78).intern();
        table[78] = entry78;
        String[] entry79 = new String[2];
        char[] key79 = decodeKey79((0x63d6a88f ^ 0x36873cd8) - 117);
        entry79[0] = new String(key79).intern();
        char[] value79 = decodeValue79(954176590 - -319614169 - 3);
        entry79[1] = new String(value79).intern();
        table[79] = entry79;
        String[] entry80 = new String[2];
        char[] key80 = decodeKey80(250875406 - -1151012496 - 4);
        entry80[0] = new String(key80).intern();
        char[] value80 = decodeValue80((0x207b1373 ^ 0x3f00e094) - 116);
        entry80[1] = new String(value80).intern();
        table[80] = entry80;
        String[] entry81 = new String[2];
        char[] key81 = decodeKey81(500699948 - -1369098743 + 59);
        entry81[0] = new String(key81).intern();
        char[] value81 = decodeValue81(1658987260 - 632289885 - 3);
        entry81[1] = new String(value81).intern();
        table[81] = entry81;
        String[] entry82 = new String[2];
        char[] key82 = decodeKey82(-118 - 792887100 ^ 0xe296e836);
        entry82[0] = new String(key82).intern();
        char[] value82 = decodeValue82((0x20cf4c7b ^ 0x2b7b5b88) + 114);
        entry82[1] = new String(value82).intern();
        table[82] = entry82;
        String[] entry83 = new String[2];
        char[] key83 = decodeKey83(9 - 862756709 ^ 0x9af71f69);
        entry83[0] = new String(key83).intern();
        char[] value83 = decodeValue83(75 - 1480337241 ^ 0x9c32216b);
        entry83[1] = new String(value83).intern();
        table[83] = entry83;
        String[] entry84 = new String[2];
        char[] key84 = decodeKey84(-116 - 593728458 ^ 0xa2fd9eb8);
        entry84[0] = new String(key84).intern();
        char[] value84 = decodeValue84(949059018 - -467516707 - 80);
        entry84[1] = new String(value84).intern();
        table[84] = entry84;
        String[] entry85 = new String[2];
        char[] key85 = decodeKey85(799740784 + 895694983 - 103);
        entry85[0] = new String(key85).intern();
        char[] value85 = decodeValue85(503878647 + 1617864560 - 26);
        entry85[1] = new String(value85).intern();
        table[85] = entry85;
        String[] entry86 = new String[2];
        char[] key86 = decodeKey86(1300649838 - 902915167 + 18);
        entry86[0] = new String(key86).intern();
        char[] value86 = decodeValue86(1577672765 - 1188818129 - 100);
        entry86[1] = new String(value86).intern();
        table[86] = entry86;
        String[] entry87 = new String[2];
        char[] key87 = decodeKey87(-104 - 1454276897 ^ 0xbbd080b2);
        entry87[0] = new String(key87).intern();
        char[] value87 = decodeValue87(24 - 1073180036 ^ 0xdc695a7e);
        entry87[1] = new String(value87).intern();
        table[87] = entry87;
        String[] entry88 = new String[2];
        char[] key88 = decodeKey88(71 - 1331952597 ^ 0xdf437ebf);
        entry88[0] = new String(key88).intern();
        char[] value88 = decodeValue88((0x622ab156 ^ 0x7c7e71e0) - 13);
        entry88[1] = new String(value88).intern();
        table[88] = entry88;
        String[] entry89 = new String[2];
        char[] key89 = decodeKey89(1130043127 + 37766384 - 39);
        entry89[0] = new String(key89).intern();
        char[] value89 = decodeValue89((0x5b43f671 ^ 0x5ebf0e57) - 5);
        entry89[1] = new String(value89).intern();
        table[89] = entry89;
        String[] entry90 = new String[2];
        char[] key90 = decodeKey90(121 - 536151658 ^ 0xb19883b9);
        entry90[0] = new String(key90).intern();
        char[] value90 = decodeValue90(842674509 - 525079318 - 27);
        entry90[1] = new String(value90).intern();
        table[90] = entry90;
        String[] entry91 = new String[2];
        char[] key91 = decodeKey91(2092930843 - 1269863705 - 37);
        entry91[0] = new String(key91).intern();
        char[] value91 = decodeValue91(221639202 + 1369702634 - 27);
        entry91[1] = new String(value91).intern();
        table[91] = entry91;
        String[] entry92 = new String[2];
        char[] key92 = decodeKey92((0x6c9d04a3 ^ 0x621deab0) + 19);
        entry92[0] = new String(key92).intern();
        char[] value92 = decodeValue92(931302026 + 163580054 - 56);
        entry92[1] = new String(value92).intern();
        table[92] = entry92;
        String[] entry93 = new String[2];
        char[] key93 = decodeKey93((0x7ddb3040 ^ 0x1cd48647) - 15);
        entry93[0] = new String(key93).intern();
        char[] value93 = decodeValue93((0x1a98a856 ^ 0x6c59b7fc) + 1);
        entry93[1] = new String(value93).intern();
        table[93] = entry93;
        String[] entry94 = new String[2];
        char[] key94 = decodeKey94(-13 - 1074017417 ^ 0xf68e2f24);
        entry94[0] = new String(key94).intern();
        char[] value94 = decodeValue94(-40 - 150744194 ^ 0xc842954a);
        entry94[1] = new String(value94).intern();
        table[94] = entry94;
        String[] entry95 = new String[2];
        char[] key95 = decodeKey95(623085914 - -502682888 - 120);
        entry95[0] = new String(key95).intern();
        char[] value95 = decodeValue95(54 - 2126918727 ^ 0x93f12d14);
        entry95[1] = new String(value95).intern();
        table[95] = entry95;
        String[] entry96 = new String[2];
        char[] key96 = decodeKey96(76 - 1064814695 ^ 0xa2f9b3d6);
        entry96[0] = new String(key96).intern();
        char[] value96 = decodeValue96(1219960951 - 93560355 + 106);
        entry96[1] = new String(value96).intern();
        table[96] = entry96;
        String[] entry97 = new String[2];
        char[] key97 = decodeKey97((0x14f9d2ea ^ 0x193d78cc) - 76);
        entry97[0] = new String(key97).intern();
        char[] value97 = decodeValue97((0x2d2bb3f3 ^ 0x47ba89fc) + 5);
        entry97[1] = new String(value97).intern();
        table[97] = entry97;
        String[] entry98 = new String[2];
        char[] key98 = decodeKey98(286014184 - -324124936 - 67);
        entry98[0] = new String(key98).intern();
        char[] value98 = decodeValue98((0x2cedef7e ^ 0xa2b97ef) + 15);
        entry98[1] = new String(value98).intern();
        table[98] = entry98;
        String[] entry99 = new String[2];
        char[] key99 = decodeKey99(518439207 - -32107992 + 8);
        entry99[0] = new String(key99).intern();
        char[] value99 = decodeValue99((0x6e2b39a3 ^ 0x71610f53) - 40);
        entry99[1] = new String(value99).intern();
        table[99] = entry99;
        String[] entry100 = new String[2];
        char[] key100 = decodeKey100(440187683 + 1382147997 + 62);
        entry100[0] = new String(key100).intern();
        char[] value100 = decodeValue100(-102 - 642024154 ^ 0xa36b1c05);
        entry100[1] = new String(value100).intern();
        table[100] = entry100;
        String[] entry101 = new String[2];
        char[] key101 = decodeKey101(85 - 608368000 ^ 0xf849cf3d);
        entry101[0] = new String(key101).intern();
        char[] value101 = decodeValue101(22001413 - -856706722 - 31);
        entry101[1] = new String(value101).intern();
        table[101] = entry101;
        String[] entry102 = new String[2];
        char[] key102 = decodeKey102(1783411780 - 291099724 - 69);
        entry102[0] = new String(key102).intern();
        char[] value102 = decodeValue102(1398063754 + 426776637 + 55);
        entry102[1] = new String(value102).intern();
        table[102] = entry102;
        String[] entry103 = new String[2];
        char[] key103 = decodeKey103(-75 - 490610152 ^ 0xc2ae7062);
        entry103[0] = new String(key103).intern();
        char[] value103 = decodeValue103(-76 - 551849905 ^ 0xf531f9e8);
        entry103[1] = new String(value103).intern();
        table[103] = entry103;
        String[] entry104 = new String[2];
        char[] key104 = decodeKey104(2072854179 - 1622335079 - 59);
        entry104[0] = new String(key104).intern();
        char[] value104 = decodeValue104((0x7c2eb170 ^ 0x5188ecca) - 13);
        entry104[1] = new String(value104).intern();
        table[104] = entry104;
        String[] entry105 = new String[2];
        char[] key105 = decodeKey105(973655735 + 570810440 - 90);
        entry105[0] = new String(key105).intern();
        char[] value105 = decodeValue105(-46 - 1697041922 ^ 0xf00aa97e);
        entry105[1] = new String(value105).intern();
        table[105] = entry105;
        String[] entry106 = new String[2];
        char[] key106 = decodeKey106(1049557767 - 343764193 + 84);
        entry106[0] = new String(key106).intern();
        char[] value106 = decodeValue106(1160920986 - 534611747 - 37);
        entry106[1] = new String(value106).intern();
        table[106] = entry106;
        String[] entry107 = new String[2];
        char[] key107 = decodeKey107(185377668 - -291904510 - 8);
        entry107[0] = new String(key107).intern();
        // 1936098422 + 208584367 + 111 = 2144682900, which still fits under Integer.MAX_VALUE
        // (2147483647). A larger sum in one of these expressions would wrap to a negative constant
        // at compile time without any error.
        char[] value107 = decodeValue107(1936098422 - -208584367 + 111);
        entry107[1] = new String(value107).intern();
        table[107] = entry107;
        String[] entry108 = new String[2];
        char[] key108 = decodeKey108(460879880 + 1550434052 - 96);
        entry108[0] = new String(key108).intern();
        char[] value108 = decodeValue108((0x2ba363da ^ 0x6f13f32c) + 93);
        entry108[1] = new String(value108).intern();
        table[108] = entry108;
        String[] entry109 = new String[2];
        // Worked: 1182263868 - 1181483825 + 63 = 780106, one of the smallest arguments in the
        // table.
        char[] key109 = decodeKey109(1182263868 - 1181483825 + 63);
        entry109[0] = new String(key109).intern();
        char[] value109 = decodeValue109((0x2125d845 ^ 0x1b69abbc) - 66);
        entry109[1] = new String(value109).intern();
        table[109] = entry109;
        String[] entry110 = new String[2];
        char[] key110 = decodeKey110((0xe3023ad ^ 0x34100822) + 65);
        entry110[0] = new String(key110).intern();
        char[] value110 = decodeValue110(906362032 - 439628780 + 24);
        entry110[1] = new String(value110).intern();
        table[110] = entry110;
        String[] entry111 = new String[2];
        char[] key111 = decodeKey111(53403944 + 80239119 + 31);
        entry111[0] = new String(key111).intern();
        char[] value111 = decodeValue111(1241632143 + 896212534 + 90);
        entry111[1] = new String(value111).intern();
        table[111] = entry111;
        String[] entry112 = new String[2];
        char[] key112 = decodeKey112(798386310 + 522785961 + 115);
        entry112[0] = new String(key112).intern();
        char[] value112 = decodeValue112(2011972671 - 1875473977 - 72);
        entry112[1] = new String(value112).intern();
        table[112] = entry112;
        String[] entry113 = new String[2];
        char[] key113 = decodeKey113((0x19022e49 ^ 0x64885f34) + 30);
        entry113[0] = new String(key113).intern();
        char[] value113 = decodeValue113(-48 - 1106768655 ^ 0xc93e7709);
        entry113[1] = new String(value113).intern();
        table[113] = entry113;
        String[] entry114 = new String[2];
        char[] key114 = decodeKey114(819269914 - -21349321 - 64);
        entry114[0] = new String(key114).intern();
        char[] value114 = decodeValue114(1321563412 - 734002689 + 102);
        entry114[1] = new String(value114).intern();
        table[114] = entry114;
        String[] entry115 = new String[2];
        char[] key115 = decodeKey115(1270458434 - 73084906 + 39);
        entry115[0] = new String(key115).intern();
        char[] value115 = decodeValue115(-77 - 968499703 ^ 0xb8a47a05);
        entry115[1] = new String(value115).intern();
        table[115] = entry115;
        String[] entry116 = new String[2];
        char[] key116 = decodeKey116(468463769 - 332574784 + 94);
        entry116[0] = new String(key116).intern();
        char[] value116 = decodeValue116(1736404404 - 1001008168 - 99);
        entry116[1] = new String(value116).intern();
        table[116] = entry116;
        String[] entry117 = new String[2];
        char[] key117 = decodeKey117(-62 - 462848484 ^ 0x8b53439c);
        entry117[0] = new String(key117).intern();
        char[] value117 = decodeValue117((0x28eb9816 ^ 0x5513cdbc) + 120);
        entry117[1] = new String(value117).intern();
        table[117] = entry117;
        String[] entry118 = new String[2];
        char[] key118 = decodeKey118((0x57ddb549 ^ 0x52ebf47f) + 31);
        entry118[0] = new String(key118).intern();
        char[] value118 = decodeValue118(572873154 - -639892534 + 46);
        entry118[1] = new String(value118).intern();
        table[118] = entry118;
        String[] entry119 = new String[2];
        char[] key119 = decodeKey119(61 - 975628596 ^ 0xf712114f);
        entry119[0] = new String(key119).intern();
        char[] value119 = decodeValue119(17 - 2065909124 ^ 0xf8186be8);
        entry119[1] = new String(value119).intern();
        table[119] = entry119;
        String[] entry120 = new String[2];
        char[] key120 = decodeKey120(-111 - 1980328474 ^ 0xf0632d97);
        entry120[0] = new String(key120).intern();
        char[] value120 = decodeValue120(41 - 167238344 ^ 0x9bf4909b);
        entry120[1] = new String(value120).intern();
        table[120] = entry120;
        String[] entry121 = new String[2];
        char[] key121 = decodeKey121((0x2aaac720 ^ 0x73bc7300) + 60);
        entry121[0] = new String(key121).intern();
        char[] value121 = decodeValue121(-40 - 1504426730 ^ 0xd2274b04);
        entry121[1] = new String(value121).intern();
        table[121] = entry121;
        String[] entry122 = new String[2];
        char[] key122 = decodeKey122(598273535 - -292290148 - 15);
        entry122[0] = new String(key122).intern();
        char[] value122 = decodeValue122(2121318968 - 23692744 + 110);
        entry122[1] = new String(value122).intern();
        table[122] = entry122;
        String[] entry123 = new String[2];
        char[] key123 = decodeKey123(547815571 - 178292254 + 62);
        entry123[0] = new String(key123).intern();
        char[] value123 = decodeValue123((0x25649d81 ^ 0xf103ef7) + 38);
        entry123[1] = new String(value123).intern();
        table[123] = entry123;
        String[] entry124 = new String[2];
        char[] key124 = decodeKey124(-75 - 1737636229 ^ 0x9e44f9f3);
        entry124[0] = new String(key124).intern();
        char[] value124 = decodeValue124((0x6051b29e ^ 0x552ae1c3) - 52);
        entry124[1] = new String(value124).intern();
        table[124] = entry124;
        String[] entry125 = new String[2];
        char[] key125 = decodeKey125(435799217 + 998798835 - 36);
        entry125[0] = new String(key125).intern();
        char[] value125 = decodeValue125(-33 - 318335563 ^ 0xf49d8959);
        entry125[1] = new String(value125).intern();
        table[125] = entry125;
        String[] entry126 = new String[2];
        char[] key126 = decodeKey126(1199023264 - 1062885500 - 11);
        entry126[0] = new String(key126).intern();
        char[] value126 = decodeValue126(88 - 231022175 ^ 0xc8f7ca8b);
        entry126[1] = new String(value126).intern();
        table[126] = entry126;
        String[] entry127 = new String[2];
        char[] key127 = decodeKey127((0x1878d103 ^ 0x7d73c35) + 110);
        entry127[0] = new String(key127).intern();
        char[] value127 = decodeValue127((0x5dc30743 ^ 0x7ca1e72f) + 93);
        entry127[1] = new String(value127).intern();
        table[127] = entry127;
        String[] entry128 = new String[2];
        char[] key128 = decodeKey128(1923370801 + 149761847 - 30);
        entry128[0] = new String(key128).intern();
        char[] value128 = decodeValue128(1468291475 - 734473543 + 95);
        entry128[1] = new String(value128).intern();
        table[128] = entry128;
        String[] entry129 = new String[2];
        char[] key129 = decodeKey129(2107471136 - 825408190 - 49);
        entry129[0] = new String(key129).intern();
        char[] value129 = decodeValue129(2041259447 - 591307938 + 68);
        entry129[1] = new String(value129).intern();
        table[129] = entry129;
        String[] entry130 = new String[2];
        char[] key130 = decodeKey130(1752396082 - 1308835008 - 65);
        entry130[0] = new String(key130).intern();
        char[] value130 = decodeValue130(94550384 - -1735309419 - 2);
        entry130[1] = new String(value130).intern();
        table[130] = entry130;
        String[] entry131 = new String[2];
        char[] key131 = decodeKey131((0x3e4b3205 ^ 0x11bfe50a) + 107);
        entry131[0] = new String(key131).intern();
        char[] value131 = decodeValue131(110 - 85721420 ^ 0x8acfa981);
        entry131[1] = new String(value131).intern();
        table[131] = entry131;
        String[] entry132 = new String[2];
        char[] key132 = decodeKey132((0x20758f52 ^ 0x26356ad8) - 115);
        entry132[0] = new String(key132).intern();
        char[] value132 = decodeValue132(731038079 + 57044940 + 112);
        entry132[1] = new String(value132).intern();
        table[132] = entry132;
        String[] entry133 = new String[2];
        char[] key133 = decodeKey133((0x344116bc ^ 0x23d67816) - 51);
        entry133[0] = new String(key133).intern();
        char[] value133 = decodeValue133(860679550 + 880786022 + 9);
        entry133[1] = new String(value133).intern();
        table[133] = entry133;
        String[] entry134 = new String[2];
        char[] key134 = decodeKey134((0x7f8ffbf ^ 0x3def4925) - 41);
        entry134[0] = new String(key134).intern();
        char[] value134 = decodeValue134(1798695914 - 281641788 - 27);
        entry134[1] = new String(value134).intern();
        table[134] = entry134;
        String[] entry135 = new String[2];
        char[] key135 = decodeKey135(1028734329 - -739086778 - 80);
        entry135[0] = new String(key135).intern();
        char[] value135 = decodeValue135(-19 - 501821387 ^ 0x951c5b72);
        entry135[1] = new String(value135).intern();
        table[135] = entry135;
        String[] entry136 = new String[2];
        char[] key136 = decodeKey136(-97 - 1385599336 ^ 0xde7d05d8);
        entry136[0] = new String(key136).intern();
        char[] value136 = decodeValue136(284170804 + 651804809 - 83);
        entry136[1] = new String(value136).intern();
        table[136] = entry136;
        String[] entry137 = new String[2];
        char[] key137 = decodeKey137(1960297728 - 846048402 - 120);
        entry137[0] = new String(key137).intern();
        char[] value137 = decodeValue137((0x5653ec11 ^ 0x2c865aa6) + 111);
        entry137[1] = new String(value137).intern();
        table[137] = entry137;
        String[] entry138 = new String[2];
        char[] key138 = decodeKey138(1214720883 + 894380471 - 72);
        entry138[0] = new String(key138).intern();
        char[] value138 = decodeValue138(918414310 + 456986409 + 79);
        entry138[1] = new String(value138).intern();
        table[138] = entry138;
        String[] entry139 = new String[2];
        char[] key139 = decodeKey139(84 - 1470208414 ^ 0x9ae5b13b);
        entry139[0] = new String(key139).intern();
        char[] value139 = decodeValue139(1305371035 - 72876638 + 67);
        entry139[1] = new String(value139).intern();
        table[139] = entry139;
        String[] entry140 = new String[2];
        char[] key140 = decodeKey140((0x527c7064 ^ 0x6c7cff2d) - 80);
        entry140[0] = new String(key140).intern();
        // Worked: 175940146 - 146622590 - 87 = 29317469.
        char[] value140 = decodeValue140(175940146 - 146622590 - 87);
        entry140[1] = new String(value140).intern();
        table[140] = entry140;
        String[] entry141 = new String[2];
        char[] key141 = decodeKey141(23 - 879579243 ^ 0x97244341);
        entry141[0] = new String(key141).intern();
        char[] value141 = decodeValue141(844459550 + 927472858 + 78);
        entry141[1] = new String(value141).intern();
        table[141] = entry141;
        String[] entry142 = new String[2];
        char[] key142 = decodeKey142((0x49988390 ^ 0x739d8e0e) - 13);
        entry142[0] = new String(key142).intern();
        char[] value142 = decodeValue142((0x1e414e90 ^ 0xd4abf85) - 78);
        entry142[1] = new String(value142).intern();
        table[142] = entry142;
        String[] entry143 = new String[2];
        char[] key143 = decodeKey143(21928933 - -807463517 + 114);
        entry143[0] = new String(key143).intern();
        char[] value143 = decodeValue143((0x69a9791b ^ 0x735b15ec) - 122);
        entry143[1] = new String(value143).intern();
        table[143] = entry143;
        String[] entry144 = new String[2];
        char[] key144 = decodeKey144(-98 - 547076129 ^ 0xbbc6a3fe);
        entry144[0] = new String(key144).intern();
        char[] value144 = decodeValue144(-128 - 1569408274 ^ 0xba9b4dd1);
        entry144[1] = new String(value144).intern();
        table[144] = entry144;
        String[] entry145 = new String[2];
        char[] key145 = decodeKey145(96 - 369967473 ^ 0xdaf79878);
        entry145[0] = new String(key145).intern();
        char[] value145 = decodeValue145(282567544 + 1641963284 + 75);
        entry145[1] = new String(value145).intern();
        table[145] = entry145;
        String[] entry146 = new String[2];
        char[] key146 = decodeKey146(1329094409 - 1284384470 + 47);
        entry146[0] = new String(key146).intern();
        char[] value146 = decodeValue146(76 - 1462026871 ^ 0xebb08346);
        entry146[1] = new String(value146).intern();
        table[146] = entry146;
        String[] entry147 = new String[2];
        char[] key147 = decodeKey147((0x4d615c45 ^ 0x5354acae) + 71);
        entry147[0] = new String(key147).intern();
        char[] value147 = decodeValue147(76 - 1336811244 ^ 0xd590c8a1);
        entry147[1] = new String(value147).intern();
        table[147] = entry147;
        String[] entry148 = new String[2];
        char[] key148 = decodeKey148(927686979 - -817538792 + 79);
        entry148[0] = new String(key148).intern();
        char[] value148 = decodeValue148(-23 - 1744177815 ^ 0xa608ba6e);
        entry148[1] = new String(value148).intern();
        table[148] = entry148;
        String[] entry149 = new String[2];
        char[] key149 = decodeKey149(1927560115 + 129602363 - 25);
        entry149[0] = new String(key149).intern();
        char[] value149 = decodeValue149(2100123231 - 717790528 + 81);
        entry149[1] = new String(value149).intern();
        table[149] = entry149;
        String[] entry150 = new String[2];
        char[] key150 = decodeKey150((0x1321d4f2 ^ 0x5f440250) - 80);
        entry150[0] = new String(key150).intern();
        char[] value150 = decodeValue150(-16 - 1564187468 ^ 0xff8fc918);
        entry150[1] = new String(value150).intern();
        table[150] = entry150;
        String[] entry151 = new String[2];
        char[] key151 = decodeKey151((0x7c800dfb ^ 0xb5acdf8) - 120);
        entry151[0] = new String(key151).intern();
        char[] value151 = decodeValue151(16 - 1911408545 ^ 0xc4de124a);
        entry151[1] = new String(value151).intern();
        table[151] = entry151;
        String[] entry152 = new String[2];
        char[] key152 = decodeKey152(-49 - 1744463795 ^ 0xe9eaa1e5);
        entry152[0] = new String(key152).intern();
        char[] value152 = decodeValue152((0x55717aa ^ 0x3a74c9a9) + 126);
        entry152[1] = new String(value152).intern();
        table[152] = entry152;
        String[] entry153 = new String[2];
        char[] key153 = decodeKey153(97 - 103967631 ^ 0xb9b36fcd);
        entry153[0] = new String(key153).intern();
        char[] value153 = decodeValue153(980041695 + 962143601 + 108);
        entry153[1] = new String(value153).intern();
        table[153] = entry153;
        String[] entry154 = new String[2];
        char[] key154 = decodeKey154(1416802946 - 1125754444 + 114);
        entry154[0] = new String(key154).intern();
        char[] value154 = decodeValue154(615849286 - -1313086243 - 126);
        entry154[1] = new String(value154).intern();
        table[154] = entry154;
        String[] entry155 = new String[2];
        char[] key155 = decodeKey155(1524859450 - 975070171 - 11);
        entry155[0] = new String(key155).intern();
        char[] value155 = decodeValue155(1672764873 - 1066142774 - 27);
        entry155[1] = new String(value155).intern();
        table[155] = entry155;
        String[] entry156 = new String[2];
        char[] key156 = decodeKey156(140985756 - -895112035 + 41);
        entry156[0] = new String(key156).intern();
        char[] value156 = decodeValue156(56 - 1171436649 ^ 0x868e8791);
        entry156[1] = new String(value156).intern();
        table[156] = entry156;
        String[] entry157 = new String[2];
        char[] key157 = decodeKey157((0x2a9c338a ^ 0x4814b003) - 2);
        entry157[0] = new String(key157).intern();
        char[] value157 = decodeValue157((0x659d7c5f ^ 0x44176347) + 42);
        entry157[1] = new String(value157).intern();
        table[157] = entry157;
        String[] entry158 = new String[2];
        char[] key158 = decodeKey158(-101 - 708915482 ^ 0xb06b5efe);
        entry158[0] = new String(key158).intern();
        char[] value158 = decodeValue158(34 - 1002805339 ^ 0xe7dc4dd8);
        entry158[1] = new String(value158).intern();
        table[158] = entry158;
        String[] entry159 = new String[2];
        char[] key159 = decodeKey159(485453135 - 378292943 + 57);
        entry159[0] = new String(key159).intern();
        char[] value159 = decodeValue159((0x701bbad5 ^ 0x661dbdec) - 20);
        entry159[1] = new String(value159).intern();
        table[159] = entry159;
        String[] entry160 = new String[2];
        char[] key160 = decodeKey160(1752216816 - 498001842 - 79);
        entry160[0] = new String(key160).intern();
        char[] value160 = decodeValue160(675414980 - -932666676 - 107);
        entry160[1] = new String(value160).intern();
        table[160] = entry160;
        String[] entry161 = new String[2];
        char[] key161 = decodeKey161((0x42ee6cc8 ^ 0x540c0d34) + 56);
        entry161[0] = new String(key161).intern();
        char[] value161 = decodeValue161(1665631721 - 1063177944 + 73);
        entry161[1] = new String(value161).intern();
        table[161] = entry161;
        String[] entry162 = new String[2];
        char[] key162 = decodeKey162((0x70c783a0 ^ 0x416779b9) - 40);
        entry162[0] = new String(key162).intern();
        char[] value162 = decodeValue162(1257481239 - -505839996 + 60);
        entry162[1] = new String(value162).intern();
        table[162] = entry162;
        String[] entry163 = new String[2];
        char[] key163 = decodeKey163(1436124094 - 848267795 + 55);
        entry163[0] = new String(key163).intern();
        char[] value163 = decodeValue163((0x6bf787b ^ 0x24aa21b3) - 101);
        entry163[1] = new String(value163).intern();
        table[163] = entry163;
        String[] entry164 = new String[2];
        char[] key164 = decodeKey164((0x10f8cc2f ^ 0x5f08afad) - 119);
        entry164[0] = new String(key164).intern();
        char[] value164 = decodeValue164((0x423fdafc ^ 0x45aab520) - 64);
        entry164[1] = new String(value164).intern();
        table[164] = entry164;
        String[] entry165 = new String[2];
        char[] key165 = decodeKey165((0x240376b9 ^ 0x22890668) - 5);
        entry165[0] = new String(key165).intern();
        char[] value165 = decodeValue165(363918021 - 41955809 + 36);
        entry165[1] = new String(value165).intern();
        table[165] = entry165;
        String[] entry166 = new String[2];
        char[] key166 = decodeKey166(362472498 - -462939815 - 67);
        entry166[0] = new String(key166).intern();
        char[] value166 = decodeValue166(1369712052 - 47945568 - 11);
        entry166[1] = new String(value166).intern();
        table[166] = entry166;
        String[] entry167 = new String[2];
        char[] key167 = decodeKey167(161873429 - -1804016978 - 85);
        entry167[0] = new String(key167).intern();
        char[] value167 = decodeValue167((0x2b5e2ad9 ^ 0x56756acb) + 2);
        entry167[1] = new String(value167).intern();
        table[167] = entry167;
        String[] entry168 = new String[2];
        char[] key168 = decodeKey168(535862976 + 606836016 - 97);
        entry168[0] = new String(key168).intern();
        char[] value168 = decodeValue168(92 - 1963640137 ^ 0x87a577dc);
        entry168[1] = new String(value168).intern();
        table[168] = entry168;
        String[] entry169 = new String[2];
        char[] key169 = decodeKey169(1586741141 - 691817995 - 29);
        entry169[0] = new String(key169).intern();
        char[] value169 = decodeValue169((0xa6ab2d8 ^ 0x32b149f3) - 52);
        entry169[1] = new String(value169).intern();
        table[169] = entry169;
        String[] entry170 = new String[2];
        char[] key170 = decodeKey170(7330809 + 258867737 - 51);
        entry170[0] = new String(key170).intern();
        char[] value170 = decodeValue170(29 - 2091977480 ^ 0xf3b51a2b);
        entry170[1] = new String(value170).intern();
        table[170] = entry170;
        String[] entry171 = new String[2];
        char[] key171 = decodeKey171(574982969 + 109535386 + 97);
        entry171[0] = new String(key171).intern();
        char[] value171 = decodeValue171(814886375 - 520951777 + 21);
        entry171[1] = new String(value171).intern();
        table[171] = entry171;
        String[] entry172 = new String[2];
        char[] key172 = decodeKey172(1489169398 + 62664297 + 108);
        entry172[0] = new String(key172).intern();
        char[] value172 = decodeValue172(-59 - 643947910 ^ 0xadbfd582);
        entry172[1] = new String(value172).intern();
        table[172] = entry172;
        String[] entry173 = new String[2];
        char[] key173 = decodeKey173(107930491 - -1746247623 + 9);
        entry173[0] = new String(key173).intern();
        char[] value173 = decodeValue173(1430625128 + 486299430 - 1);
        entry173[1] = new String(value173).intern();
        table[173] = entry173;
        String[] entry174 = new String[2];
        char[] key174 = decodeKey174(687056191 - 603134357 - 17);
        entry174[0] = new String(key174).intern();
        char[] value174 = decodeValue174(-28 - 871235691 ^ 0xf30d3328);
        entry174[1] = new String(value174).intern();
        table[174] = entry174;
        String[] entry175 = new String[2];
        char[] key175 = decodeKey175(2124201719 - 914076575 - 101);
        entry175[0] = new String(key175).intern();
        char[] value175 = decodeValue175(-66 - 2021303794 ^ 0xf1349353);
        entry175[1] = new String(value175).intern();
        table[175] = entry175;
        String[] entry176 = new String[2];
        char[] key176 = decodeKey176(648915704 - 490092740 + 61);
        entry176[0] = new String(key176).intern();
        char[] value176 = decodeValue176(1931995763 - 677993394 - 66);
        entry176[1] = new String(value176).intern();
        table[176] = entry176;
        String[] entry177 = new String[2];
        char[] key177 = decodeKey177(1638326503 - 141167636 + 96);
        entry177[0] = new String(key177).intern();
        char[] value177 = decodeValue177(245495840 + 946929760 - 52);
        entry177[1] = new String(value177).intern();
        table[177] = entry177;
        String[] entry178 = new String[2];
        char[] key178 = decodeKey178(123 - 1243746526 ^ 0xd772e7fd);
        entry178[0] = new String(key178).intern();
        char[] value178 = decodeValue178(334766292 - 169329247 - 100);
        entry178[1] = new String(value178).intern();
        table[178] = entry178;
        String[] entry179 = new String[2];
        char[] key179 = decodeKey179(236823108 + 630638740 - 33);
        entry179[0] = new String(key179).intern();
        char[] value179 = decodeValue179((0x22a2f2fe ^ 0x784a4c56) + 123);
        entry179[1] = new String(value179).intern();
        table[179] = entry179;
        String[] entry180 = new String[2];
        char[] key180 = decodeKey180((0x1d44108a ^ 0x4c460169) - 22);
        entry180[0] = new String(key180).intern();
        char[] value180 = decodeValue180(1524675586 - 1179700143 + 65);
        entry180[1] = new String(value180).intern();
        table[180] = entry180;
        String[] entry181 = new String[2];
        char[] key181 = decodeKey181(-85 - 8391687 ^ 0xb1a9b174);
        entry181[0] = new String(key181).intern();
        char[] value181 = decodeValue181(-32 - 234265732 ^ 0x926a8ab2);
        entry181[1] = new String(value181).intern();
        table[181] = entry181;
        String[] entry182 = new String[2];
        char[] key182 = decodeKey182(1386842165 - -252580024 - 64);
        entry182[0] = new String(key182).intern();
        char[] value182 = decodeValue182(-103 - 361706010 ^ 0x97099a2f);
        entry182[1] = new String(value182).intern();
        table[182] = entry182;
        String[] entry183 = new String[2];
        char[] key183 = decodeKey183(1638926289 + 57292909 + 41);
        entry183[0] = new String(key183).intern();
        char[] value183 = decodeValue183(527622397 - 340110798 - 92);
        entry183[1] = new String(value183).intern();
        table[183] = entry183;
        String[] entry184 = new String[2];
        char[] key184 = decodeKey184(-44 - 589635415 ^ 0x9136ed93);
        entry184[0] = new String(key184).intern();
        char[] value184 = decodeValue184(1967016802 - 1408321576 - 16);
        entry184[1] = new String(value184).intern();
        table[184] = entry184;
        String[] entry185 = new String[2];
        char[] key185 = decodeKey185((0x7b3cef48 ^ 0x4712d402) - 49);
        entry185[0] = new String(key185).intern();
        char[] value185 = decodeValue185(-36 - 204419786 ^ 0xff1699df);
        entry185[1] = new String(value185).intern();
        table[185] = entry185;
        String[] entry186 = new String[2];
        char[] key186 = decodeKey186((0x45bd85e2 ^ 0x3dd12f82) + 23);
        entry186[0] = new String(key186).intern();
        char[] value186 = decodeValue186(-47 - 65263856 ^ 0x95135bd0);
        entry186[1] = new String(value186).intern();
        table[186] = entry186;
        String[] entry187 = new String[2];
        char[] key187 = decodeKey187(1762230306 - -259888474 + 85);
        entry187[0] = new String(key187).intern();
        char[] value187 = decodeValue187(-46 - 587960846 ^ 0xda772087);
        entry187[1] = new String(value187).intern();
        table[187] = entry187;
        String[] entry188 = new String[2];
        char[] key188 = decodeKey188(13 - 1238212710 ^ 0xb4abacfb);
        entry188[0] = new String(key188).intern();
        char[] value188 = decodeValue188(123 - 1644241844 ^ 0xdff262eb);
        entry188[1] = new String(value188).intern();
        table[188] = entry188;
        String[] entry189 = new String[2];
        char[] key189 = decodeKey189(65 - 2056739654 ^ 0xeced3628);
        entry189[0] = new String(key189).intern();
        char[] value189 = decodeValue189(54 - 2069092538 ^ 0xc2fe00b9);
        entry189[1] = new String(value189).intern();
        table[189] = entry189;
        String[] entry190 = new String[2];
        char[] key190 = decodeKey190(-96 - 1363433366 ^ 0xa89ab5fd);
        entry190[0] = new String(key190).intern();
        char[] value190 = decodeValue190((0x68f1f6a4 ^ 0x60fd93e) + 6);
        entry190[1] = new String(value190).intern();
        table[190] = entry190;
        String[] entry191 = new String[2];
        char[] key191 = decodeKey191((0x608da4ad ^ 0x2447ba0d) - 61);
        entry191[0] = new String(key191).intern();
        char[] value191 = decodeValue191(41 - 127511743 ^ 0xcd1fdaec);
        entry191[1] = new String(value191).intern();
        table[191] = entry191;
        String[] entry192 = new String[2];
        char[] key192 = decodeKey192(12 - 27245094 ^ 0xfc92e014);
        entry192[0] = new String(key192).intern();
        char[] value192 = decodeValue192(118 - 355744699 ^ 0x93ead729);
        entry192[1] = new String(value192).intern();
        table[192] = entry192;
        String[] entry193 = new String[2];
        char[] key193 = decodeKey193(2111959955 - 1034415383 + 60);
        entry193[0] = new String(key193).intern();
        char[] value193 = decodeValue193(-122 - 987107366 ^ 0xc113956e);
        entry193[1] = new String(value193).intern();
        table[193] = entry193;
        String[] entry194 = new String[2];
        char[] key194 = decodeKey194(499601216 - -1069104700 + 2);
        entry194[0] = new String(key194).intern();
        char[] value194 = decodeValue194(1404030089 + 234941957 - 27);
        entry194[1] = new String(value194).intern();
        table[194] = entry194;
        String[] entry195 = new String[2];
        char[] key195 = decodeKey195(82 - 1472912978 ^ 0xf8d39692);
        entry195[0] = new String(key195).intern();
        char[] value195 = decodeValue195((0x40c17908 ^ 0x6477c13b) + 36);
        entry195[1] = new String(value195).intern();
        table[195] = entry195;
        String[] entry196 = new String[2];
        char[] key196 = decodeKey196(2133586952 - 1571198783 + 68);
        entry196[0] = new String(key196).intern();
        char[] value196 = decodeValue196((0x8cd1dc1 ^ 0x612d22d7) - 39);
        entry196[1] = new String(value196).intern();
        table[196] = entry196;
        String[] entry197 = new String[2];
        char[] key197 = decodeKey197(457712860 - -396711658 - 11);
        entry197[0] = new String(key197).intern();
        char[] value197 = decodeValue197((0x56ba8766 ^ 0x3c36a0c7) - 126);
        entry197[1] = new String(value197).intern();
        table[197] = entry197;
        String[] entry198 = new String[2];
        char[] key198 = decodeKey198((0x494dd89a ^ 0x5f380d56) - 86);
        entry198[0] = new String(key198).intern();
        char[] value198 = decodeValue198(-90 - 55315645 ^ 0xad608512);
        entry198[1] = new String(value198).intern();
        table[198] = entry198;
        String[] entry199 = new String[2];
        char[] key199 = decodeKey199(888827829 - -906938628 + 54);
        entry199[0] = new String(key199).intern();
        char[] value199 = decodeValue199(1159110666 - -978609777 - 97);
        entry199[1] = new String(value199).intern();
        table[199] = entry199;
        String[] entry200 = new String[2];
        char[] key200 = decodeKey200(160847507 - -1334606454 + 5);
        entry200[0] = new String(key200).intern();
        char[] value200 = decodeValue200(43 - 662209616 ^ 0x93fb9581);
        entry200[1] = new String(value200).intern();
        table[200] = entry200;
        String[] entry201 = new String[2];
        char[] key201 = decodeKey201(-29 - 2141911840 ^ 0xdbb7f132);
        entry201[0] = new String(key201).intern();
        char[] value201 = decodeValue201(1557758994 - 1347427637 + 21);
        entry201[1] = new String(value201).intern();
        table[201] = entry201;
        String[] entry202 = new String[2];
        char[] key202 = decodeKey202((0x2a77b0e8 ^ 0x28427013) - 23);
        entry202[0] = new String(key202).intern();
        char[] value202 = decodeValue202(-26 - 1721540944 ^ 0x9d5bd50a);
        entry202[1] = new String(value202).intern();
        table[202] = entry202;
        String[] entry203 = new String[2];
        char[] key203 = decodeKey203(32257786 - -1691520023 + 87);
        entry203[0] = new String(key203).intern();
        char[] value203 = decodeValue203(401225317 - -1217433907 + 97);
        entry203[1] = new String(value203).intern();
        table[203] = entry203;
        String[] entry204 = new String[2];
        char[] key204 = decodeKey204(5 - 357392403 ^ 0x829c4544);
        entry204[0] = new String(key204).intern();
        char[] value204 = decodeValue204(1899298199 - 1790204268 - 73);
        entry204[1] = new String(value204).intern();
        table[204] = entry204;
        String[] entry205 = new String[2];
        char[] key205 = decodeKey205(70 - 1322230270 ^ 0x8811a3e8);
        entry205[0] = new String(key205).intern();
        char[] value205 = decodeValue205(-22 - 1031362692 ^ 0xd2557e75);
        entry205[1] = new String(value205).intern();
        table[205] = entry205;
        String[] entry206 = new String[2];
        char[] key206 = decodeKey206((0x1f81cdf1 ^ 0x6e4a02f5) - 104);
        entry206[0] = new String(key206).intern();
        char[] value206 = decodeValue206(1080625568 + 923116226 - 103);
        entry206[1] = new String(value206).intern();
        table[206] = entry206;
        String[] entry207 = new String[2];
        char[] key207 = decodeKey207(633163682 - 303644241 + 25);
        entry207[0] = new String(key207).intern();
        char[] value207 = decodeValue207((0x30826d3 ^ 0x56c40710) + 45);
        entry207[1] = new String(value207).intern();
        table[207] = entry207;
        String[] entry208 = new String[2];
        char[] key208 = decodeKey208(84297225 - -302475138 + 120);
        entry208[0] = new String(key208).intern();
        char[] value208 = decodeValue208(-107 - 476471034 ^ 0x850f8d12);
        entry208[1] = new String(value208).intern();
        table[208] = entry208;
        String[] entry209 = new String[2];
        char[] key209 = decodeKey209((0x58846394 ^ 0x657febd8) - 124);
        entry209[0] = new String(key209).intern();
        char[] value209 = decodeValue209(2035198483 - 1220289743 + 78);
        entry209[1] = new String(value209).intern();
        table[209] = entry209;
        String[] entry210 = new String[2];
        char[] key210 = decodeKey210(-10 - 1951307513 ^ 0xb05586b5);
        entry210[0] = new String(key210).intern();
        char[] value210 = decodeValue210((0x162c7055 ^ 0x147facb0) - 74);
        entry210[1] = new String(value210).intern();
        table[210] = entry210;
        String[] entry211 = new String[2];
        char[] key211 = decodeKey211(1423343138 - 483189179 - 15);
        entry211[0] = new String(key211).intern();
        char[] value211 = decodeValue211((0x4295386b ^ 0x5ca537c6) + 87);
        entry211[1] = new String(value211).intern();
        table[211] = entry211;
        String[] entry212 = new String[2];
        char[] key212 = decodeKey212((0x79683bc6 ^ 0x7baead1f) - 82);
        entry212[0] = new String(key212).intern();
        char[] value212 = decodeValue212(399250133 + 494775249 - 93);
        entry212[1] = new String(value212).intern();
        table[212] = entry212;
        String[] entry213 = new String[2];
        char[] key213 = decodeKey213(102 - 1983237315 ^ 0xd533d57b);
        entry213[0] = new String(key213).intern();
        char[] value213 = decodeValue213(762863846 - -1024254720 + 119);
        entry213[1] = new String(value213).intern();
        table[213] = entry213;
        String[] entry214 = new String[2];
        char[] key214 = decodeKey214(438675165 + 396649543 - 96);
        entry214[0] = new String(key214).intern();
        char[] value214 = decodeValue214(-40 - 1233169579 ^ 0x8c7bfee8);
        entry214[1] = new String(value214).intern();
        table[214] = entry214;
        String[] entry215 = new String[2];
        char[] key215 = decodeKey215(1184075296 - 1134222075 + 84);
        entry215[0] = new String(key215).intern();
        char[] value215 = decodeValue215(400455741 - -1005712897 + 65);
        entry215[1] = new String(value215).intern();
        table[215] = entry215;
        String[] entry216 = new String[2];
        char[] key216 = decodeKey216(632918674 - -129338525 + 111);
        entry216[0] = new String(key216).intern();
        char[] value216 = decodeValue216(517177968 + 726298090 + 42);
        entry216[1] = new String(value216).intern();
        table[216] = entry216;
        String[] entry217 = new String[2];
        char[] key217 = decodeKey217((0x242c73ee ^ 0x731dd599) - 29);
        entry217[0] = new String(key217).intern();
        char[] value217 = decodeValue217(-14 - 626107057 ^ 0xd29ee1c6);
        entry217[1] = new String(value217).intern();
        table[217] = entry217;
        String[] entry218 = new String[2];
        char[] key218 = decodeKey218((0x4eb3c38d ^ 0x6d726cae) - 92);
        entry218[0] = new String(key218).intern();
        char[] value218 = decodeValue218((0x5898df09 ^ 0x71e5a46) + 115);
        entry218[1] = new String(value218).intern();
        table[218] = entry218;
        String[] entry219 = new String[2];
        char[] key219 = decodeKey219(1854519758 + 237033582 + 125);
        entry219[0] = new String(key219).intern();
        char[] value219 = decodeValue219((0x39a301b2 ^ 0x4cfdf14b) - 47);
        entry219[1] = new String(value219).intern();
        table[219] = entry219;
        String[] entry220 = new String[2];
        char[] key220 = decodeKey220(864124689 + 807857925 - 32);
        entry220[0] = new String(key220).intern();
        char[] value220 = decodeValue220((0x88dc477 ^ 0x13fc49dd) + 77);
        entry220[1] = new String(value220).intern();
        table[220] = entry220;
        String[] entry221 = new String[2];
        char[] key221 = decodeKey221(103 - 1305990460 ^ 0xf395d55b);
        entry221[0] = new String(key221).intern();
        char[] value221 = decodeValue221(20 - 138475401 ^ 0xe4653f91);
        entry221[1] = new String(value221).intern();
        table[221] = entry221;
        String[] entry222 = new String[2];
        char[] key222 = decodeKey222((0x4a50569 ^ 0x58d2651d) - 75);
        entry222[0] = new String(key222).intern();
        char[] value222 = decodeValue222(60 - 765885031 ^ 0xc618ec4c);
        entry222[1] = new String(value222).intern();
        table[222] = entry222;
        String[] entry223 = new String[2];
        char[] key223 = decodeKey223(-30 - 1372163734 ^ 0xa9576072);
        entry223[0] = new String(key223).intern();
        char[] value223 = decodeValue223(1711708125 - 1391160979 + 72);
        entry223[1] = new String(value223).intern();
        table[223] = entry223;
        String[] entry224 = new String[2];
        char[] key224 = decodeKey224((0x71416183 ^ 0x50be6e18) - 76);
        entry224[0] = new String(key224).intern();
        char[] value224 = decodeValue224(658438258 + 388850590 - 106);
        entry224[1] = new String(value224).intern();
        table[224] = entry224;
        String[] entry225 = new String[2];
        char[] key225 = decodeKey225(-67 - 2109415878 ^ 0x97b10ea4);
        entry225[0] = new String(key225).intern();
        char[] value225 = decodeValue225(634331841 - 201443068 + 55);
        entry225[1] = new String(value225).intern();
        table[225] = entry225;
        String[] entry226 = new String[2];
        char[] key226 = decodeKey226(1635582134 - 416276197 + 120);
        entry226[0] = new String(key226).intern();
        char[] value226 = decodeValue226(661797557 - -822791945 - 97);
        entry226[1] = new String(value226).intern();
        table[226] = entry226;
        String[] entry227 = new String[2];
        char[] key227 = decodeKey227(-35 - 367514160 ^ 0x9a1863f0);
        entry227[0] = new String(key227).intern();
        char[] value227 = decodeValue227((0x372025dc ^ 0x208b6be7) - 6);
        entry227[1] = new String(value227).intern();
        table[227] = entry227;
        String[] entry228 = new String[2];
        char[] key228 = decodeKey228((0x35cb6c49 ^ 0x3548861f) + 55);
        entry228[0] = new String(key228).intern();
        char[] value228 = decodeValue228(-33 - 1047351898 ^ 0xfe860995);
        entry228[1] = new String(value228).intern();
        table[228] = entry228;
        String[] entry229 = new String[2];
        char[] key229 = decodeKey229((0x1a4bebd3 ^ 0x75ab26c9) + 60);
        entry229[0] = new String(key229).intern();
        char[] value229 = decodeValue229(699585607 - -493191134 - 110);
        entry229[1] = new String(value229).intern();
        table[229] = entry229;
        String[] entry230 = new String[2];
        char[] key230 = decodeKey230(28 - 1494277744 ^ 0xb137a234);
        entry230[0] = new String(key230).intern();
        char[] value230 = decodeValue230(4 - 1417595655 ^ 0xe56dee86);
        entry230[1] = new String(value230).intern();
        table[230] = entry230;
        String[] entry231 = new String[2];
        char[] key231 = decodeKey231(471546334 - 123690524 + 45);
        entry231[0] = new String(key231).intern();
        char[] value231 = decodeValue231(77 - 113461905 ^ 0xaaa7fe26);
        entry231[1] = new String(value231).intern();
        table[231] = entry231;
        String[] entry232 = new String[2];
        char[] key232 = decodeKey232((0x17f76ebd ^ 0x4922a174) + 104);
        entry232[0] = new String(key232).intern();
        char[] value232 = decodeValue232((0xa77f91f ^ 0x5331e8e) - 80);
        entry232[1] = new String(value232).intern();
        table[232] = entry232;
        String[] entry233 = new String[2];
        char[] key233 = decodeKey233((0x1b593f39 ^ 0x750858e6) - 88);
        entry233[0] = new String(key233).intern();
        char[] value233 = decodeValue233((0x1ee336b8 ^ 0x7ce7c93) + 51);
        entry233[1] = new String(value233).intern();
        table[233] = entry233;
        String[] entry234 = new String[2];
        char[] key234 = decodeKey234((0x20eb835a ^ 0x7fd7f143) - 35);
        entry234[0] = new String(key234).intern();
        char[] value234 = decodeValue234(1 - 1353393413 ^ 0xbf88c791);
        entry234[1] = new String(value234).intern();
        table[234] = entry234;
        String[] entry235 = new String[2];
        char[] key235 = decodeKey235(1040240261 + 265456651 + 47);
        entry235[0] = new String(key235).intern();
        char[] value235 = decodeValue235((0x76685454 ^ 0x7f1ca655) + 91);
        entry235[1] = new String(value235).intern();
        table[235] = entry235;
        String[] entry236 = new String[2];
        char[] key236 = decodeKey236((0x33c6388 ^ 0x1c4e1784) + 101);
        entry236[0] = new String(key236).intern();
        char[] value236 = decodeValue236(66 - 1076288358 ^ 0x87a4542b);
        entry236[1] = new String(value236).intern();
        table[236] = entry236;
        String[] entry237 = new String[2];
        char[] key237 = decodeKey237((0x2693afe8 ^ 0x736da060) - 38);
        entry237[0] = new String(key237).intern();
        char[] value237 = decodeValue237(-44 - 686005795 ^ 0xe1c2b602);
        entry237[1] = new String(value237).intern();
        table[237] = entry237;
        String[] entry238 = new String[2];
        char[] key238 = decodeKey238(-73 - 2135852423 ^ 0xfc8c0b71);
        entry238[0] = new String(key238).intern();
        char[] value238 = decodeValue238(222883100 - -250266352 + 26);
        entry238[1] = new String(value238).intern();
        table[238] = entry238;
        String[] entry239 = new String[2];
        char[] key239 = decodeKey239(1578192084 - 146794223 - 84);
        entry239[0] = new String(key239).intern();
        char[] value239 = decodeValue239((0x3bfe10a4 ^ 0x6d66a3ff) - 96);
        entry239[1] = new String(value239).intern();
        table[239] = entry239;
        String[] entry240 = new String[2];
        char[] key240 = decodeKey240(-46 - 1966158017 ^ 0x8eed1ef0);
        entry240[0] = new String(key240).intern();
        char[] value240 = decodeValue240(1433027911 - 1215908633 - 128);
        entry240[1] = new String(value240).intern();
        table[240] = entry240;
        String[] entry241 = new String[2];
        char[] key241 = decodeKey241(77 - 1834218547 ^ 0xbd046b6a);
        entry241[0] = new String(key241).intern();
        char[] value241 = decodeValue241(86 - 2103094016 ^ 0xa3bef89d);
        entry241[1] = new String(value241).intern();
        table[241] = entry241;
        String[] entry242 = new String[2];
        char[] key242 = decodeKey242(1368186683 - 1043157948 - 56);
        entry242[0] = new String(key242).intern();
        char[] value242 = decodeValue242(1285887510 - 950120069 - 123);
        entry242[1] = new String(value242).intern();
        table[242] = entry242;
        String[] entry243 = new String[2];
        char[] key243 = decodeKey243(-102 - 526831540 ^ 0xd95320c9);
        entry243[0] = new String(key243).intern();
        char[] value243 = decodeValue243((0x3de12bca ^ 0x181064e8) - 11);
        entry243[1] = new String(value243).intern();
        table[243] = entry243;
        String[] entry244 = new String[2];
        char[] key244 = decodeKey244(124 - 493033200 ^ 0xff75b9ee);
        entry244[0] = new String(key244).intern();
        char[] value244 = decodeValue244(114 - 686943671 ^ 0xf5adf575);
        entry244[1] = new String(value244).intern();
        table[244] = entry244;
        String[] entry245 = new String[2];
        char[] key245 = decodeKey245(1898670535 - 743252601 + 104);
        entry245[0] = new String(key245).intern();
        char[] value245 = decodeValue245(-118 - 9506849 ^ 0xfe6804da);
        entry245[1] = new String(value245).intern();
        table[245] = entry245;
        String[] entry246 = new String[2];
        char[] key246 = decodeKey246(128158086 - -1892523213 + 109);
        entry246[0] = new String(key246).intern();
        char[] value246 = decodeValue246((0x627c5626 ^ 0x4f5a381d) - 3);
        entry246[1] = new String(value246).intern();
        table[246] = entry246;
        String[] entry247 = new String[2];
        char[] key247 = decodeKey247((0x6d7edc58 ^ 0x14f59555) + 125);
        entry247[0] = new String(key247).intern();
        char[] value247 = decodeValue247(-77 - 1727224443 ^ 0xfd2efc2a);
        entry247[1] = new String(value247).intern();
        table[247] = entry247;
        String[] entry248 = new String[2];
        char[] key248 = decodeKey248(-3 - 1519851407 ^ 0xbe9e642d);
        entry248[0] = new String(key248).intern();
        char[] value248 = decodeValue248((0x3cecf776 ^ 0x55db9482) - 27);
        entry248[1] = new String(value248).intern();
        table[248] = entry248;
        String[] entry249 = new String[2];
        char[] key249 = decodeKey249(117 - 1708679652 ^ 0xa7fee70c);
        entry249[0] = new String(key249).intern();
        char[] value249 = decodeValue249(1997385441 - 1081597382 - 47);
        entry249[1] = new String(value249).intern();
        table[249] = entry249;
        String[] entry250 = new String[2];
        char[] key250 = decodeKey250(1308906095 - 886999332 - 50);
        entry250[0] = new String(key250).intern();
        char[] value250 = decodeValue250(218407086 + 161422116 - 112);
        entry250[1] = new String(value250).intern();
        table[250] = entry250;
        String[] entry251 = new String[2];
        char[] key251 = decodeKey251(788492417 - 377967497 + 39);
        entry251[0] = new String(key251).intern();
        char[] value251 = decodeValue251(1124690377 - -628940151 + 58);
        entry251[1] = new String(value251).intern();
        table[251] = entry251;
        String[] entry252 = new String[2];
        char[] key252 = decodeKey252(1518134446 - 1368340249 - 19);
        entry252[0] = new String(key252).intern();
        char[] value252 = decodeValue252(-46 - 1934900373 ^ 0xde686863);
        entry252[1] = new String(value252).intern();
        table[252] = entry252;
        String[] entry253 = new String[2];
        char[] key253 = decodeKey253(1124911669 - -614294132 + 34);
        entry253[0] = new String(key253).intern();
        char[] value253 = decodeValue253((0x6c290717 ^ 0x7b75dcca) + 84);
        entry253[1] = new String(value253).intern();
        table[253] = entry253;
        String[] entry254 = new String[2];
        char[] key254 = decodeKey254((0x2724af99 ^ 0x4971ad52) + 20);
        entry254[0] = new String(key254).intern();
        // 356411069 + 1784559753 - 66 = 2140970756, which is close to, but under,
        // Integer.MAX_VALUE.
        char[] value254 = decodeValue254(356411069 + 1784559753 - 66);
        entry254[1] = new String(value254).intern();
        table[254] = entry254;
        String[] entry255 = new String[2];
        char[] key255 = decodeKey255((0x5b9ddbfe ^ 0x375cecf9) + 43);
        entry255[0] = new String(key255).intern();
        char[] value255 = decodeValue255(83 - 1281875654 ^ 0x888beca8);
        entry255[1] = new String(value255).intern();
        table[255] = entry255;
        String[] entry256 = new String[2];
        char[] key256 = decodeKey256((0x6dd1383e ^ 0x349b081) - 57);
        entry256[0] = new String(key256).intern();
        char[] value256 = decodeValue256(100 - 495120283 ^ 0xe7e374c6);
        entry256[1] = new String(value256).intern();
        table[256] = entry256;
        String[] entry257 = new String[2];
        char[] key257 = decodeKey257((0x5c230f6e ^ 0x4622c329) + 73);
        entry257[0] = new String(key257).intern();
        char[] value257 = decodeValue257((0x72c76428 ^ 0x725b6b28) - 21);
        entry257[1] = new String(value257).intern();
        table[257] = entry257;
        String[] entry258 = new String[2];
        char[] key258 = decodeKey258((0x70c11a29 ^ 0x1867b27b) + 29);
        entry258[0] = new String(key258).intern();
        char[] value258 = decodeValue258((0x4223e68 ^ 0x69a0c1b) + 83);
        entry258[1] = new String(value258).intern();
        table[258] = entry258;
        String[] entry259 = new String[2];
        char[] key259 = decodeKey259(-76 - 437363426 ^ 0x83becda3);
        entry259[0] = new String(key259).intern();
        char[] value259 = decodeValue259(75 - 2074339661 ^ 0x8728cc24);
        entry259[1] = new String(value259).intern();
        table[259] = entry259;
        String[] entry260 = new String[2];
        char[] key260 = decodeKey260((0x7791b1ba ^ 0x1da94f08) - 79);
        entry260[0] = new String(key260).intern();
        char[] value260 = decodeValue260(1620806763 + 31431631 + 66);
        entry260[1] = new String(value260).intern();
        table[260] = entry260;
        String[] entry261 = new String[2];
        char[] key261 = decodeKey261(675357843 - 502025404 + 13);
        entry261[0] = new String(key261).intern();
        char[] value261 = decodeValue261((0x66f3ea40 ^ 0x7139df9f) + 115);
        entry261[1] = new String(value261).intern();
        table[261] = entry261;
        String[] entry262 = new String[2];
        char[] key262 = decodeKey262((0x762806ed ^ 0x2390d596) - 34);
        entry262[0] = new String(key262).intern();
        char[] value262 = decodeValue262((0x336b55a5 ^ 0x4d51dc0c) - 114);
        entry262[1] = new String(value262).intern();
        table[262] = entry262;
        String[] entry263 = new String[2];
        char[] key263 = decodeKey263(46 - 821346744 ^ 0xcc6e0c8f);
        entry263[0] = new String(key263).intern();
        char[] value263 = decodeValue263(1755575466 - 1216133498 + 83);
        entry263[1] = new String(value263).intern();
        table[263] = entry263;
        String[] entry264 = new String[2];
        char[] key264 = decodeKey264(1893730796 - 101892166 - 80);
        entry264[0] = new String(key264).intern();
        char[] value264 = decodeValue264(111 - 920217803 ^ 0xd67970da);
        entry264[1] = new String(value264).intern();
        table[264] = entry264;
        String[] entry265 = new String[2];
        char[] key265 = decodeKey265(65 - 1101032936 ^ 0xc5c54d37);
        entry265[0] = new String(key265).intern();
        char[] value265 = decodeValue265(1260725994 - -238113504 + 70);
        entry265[1] = new String(value265).intern();
        table[265] = entry265;
        String[] entry266 = new String[2];
        char[] key266 = decodeKey266((0x5d892726 ^ 0x2658d881) + 86);
        entry266[0] = new String(key266).intern();
        char[] value266 = decodeValue266(1574092039 - 1083517523 - 2);
        entry266[1] = new String(value266).intern();
        table[266] = entry266;
        String[] entry267 = new String[2];
        char[] key267 = decodeKey267((0x7bc0c723 ^ 0x6fad1413) - 54);
        entry267[0] = new String(key267).intern();
        char[] value267 = decodeValue267((0xe67d9b3 ^ 0x43d9ae4a) + 58);
        entry267[1] = new String(value267).intern();
        table[267] = entry267;
        String[] entry268 = new String[2];
        char[] key268 = decodeKey268(678845442 - 357905776 - 115);
        entry268[0] = new String(key268).intern();
        char[] value268 = decodeValue268((0x586f1a51 ^ 0x4a92cd54) - 76);
        entry268[1] = new String(value268).intern();
        table[268] = entry268;
        String[] entry269 = new String[2];
        char[] key269 = decodeKey269(563532595 - -1187366162 - 99);
        entry269[0] = new String(key269).intern();
        char[] value269 = decodeValue269((0x49094ab1 ^ 0x13fc395) - 18);
        entry269[1] = new String(value269).intern();
        table[269] = entry269;
        String[] entry270 = new String[2];
        char[] key270 = decodeKey270(67287180 + 1589435444 + 112);
        entry270[0] = new String(key270).intern();
        char[] value270 = decodeValue270(2115271609 - 561896979 - 18);
        entry270[1] = new String(value270).intern();
        table[270] = entry270;
        String[] entry271 = new String[2];
        char[] key271 = decodeKey271((0x668ab6d3 ^ 0x3536063b) + 63);
        entry271[0] = new String(key271).intern();
        char[] value271 = decodeValue271(2110561970 - 2094842300 - 108);
        entry271[1] = new String(value271).intern();
        table[271] = entry271;
        String[] entry272 = new String[2];
        // The + 0 leaves the sum unchanged: 1792747598 + 69780447 = 1862528045.
        char[] key272 = decodeKey272(1792747598 - -69780447 + 0);
        entry272[0] = new String(key272).intern();
        char[] value272 = decodeValue272(1392977851 - 215310935 + 30);
        entry272[1] = new String(value272).intern();
        table[272] = entry272;
        String[] entry273 = new String[2];
        char[] key273 = decodeKey273(1266053539 + 324790654 + 105);
        entry273[0] = new String(key273).intern();
        char[] value273 = decodeValue273(282522188 - -1513462608 + 42);
        entry273[1] = new String(value273).intern();
        table[273] = entry273;
        String[] entry274 = new String[2];
        char[] key274 = decodeKey274((0x6965cccb ^ 0x4bdfa425) + 120);
        entry274[0] = new String(key274).intern();
        char[] value274 = decodeValue274(2035752858 - 1686988952 - 40);
        entry274[1] = new String(value274).intern();
        table[274] = entry274;
        String[] entry275 = new String[2];
        char[] key275 = decodeKey275(410512777 - 260874884 - 80);
        entry275[0] = new String(key275).intern();
        char[] value275 = decodeValue275(42 - 1837499881 ^ 0xec8ccadc);
        entry275[1] = new String(value275).intern();
        table[275] = entry275;
        String[] entry276 = new String[2];
        char[] key276 = decodeKey276((0x75622349 ^ 0x5d4696ba) - 47);
        entry276[0] = new String(key276).intern();
        char[] value276 = decodeValue276(1844584237 - 629045570 + 26);
        entry276[1] = new String(value276).intern();
        table[276] = entry276;
        String[] entry277 = new String[2];
        char[] key277 = decodeKey277(1515575460 + 137412173 + 47);
        entry277[0] = new String(key277).intern();
        char[] value277 = decodeValue277(24 - 203430149 ^ 0xd3d5489d);
        entry277[1] = new String(value277).intern();
        table[277] = entry277;
        String[] entry278 = new String[2];
        char[] key278 = decodeKey278((0x19d9dceb ^ 0x51714446) + 10);
        entry278[0] = new String(key278).intern();
        char[] value278 = decodeValue278(242878873 - -313576591 + 50);
        entry278[1] = new String(value278).intern();
        table[278] = entry278;
        String[] entry279 = new String[2];
        char[] key279 = decodeKey279(1396459621 - 1107503866 + 70);
        entry279[0] = new String(key279).intern();
        char[] value279 = decodeValue279((0x4bedd873 ^ 0x7909c1c) + 21);
        entry279[1] = new String(value279).intern();
        table[279] = entry279;
        String[] entry280 = new String[2];
        char[] key280 = decodeKey280(1145699972 + 841766400 - 53);
        entry280[0] = new String(key280).intern();
        char[] value280 = decodeValue280(1502936649 - 1263005542 + 32);
        entry280[1] = new String(value280).intern();
        table[280] = entry280;
        String[] entry281 = new String[2];
        char[] key281 = decodeKey281((0x2c3e586f ^ 0x69468a15) - 22);
        entry281[0] = new String(key281).intern();
        char[] value281 = decodeValue281((0x1b07c44c ^ 0x409222e5) + 5);
        entry281[1] = new String(value281).intern();
        table[281] = entry281;
        String[] entry282 = new String[2];
        char[] key282 = decodeKey282(1067819538 + 149955898 - 112);
        entry282[0] = new String(key282).intern();
        char[] value282 = decodeValue282((0x7af68f39 ^ 0x68d47683) + 82);
        entry282[1] = new String(value282).intern();
        table[282] = entry282;
        String[] entry283 = new String[2];
        char[] key283 = decodeKey283(22067526 - -1440107628 + 102);
        entry283[0] = new String(key283).intern();
        char[] value283 = decodeValue283(1710797068 - 1329618814 + 20);
        entry283[1] = new String(value283).intern();
        table[283] = entry283;
        String[] entry284 = new String[2];
        char[] key284 = decodeKey284(1101993556 + 998314882 + 78);
        entry284[0] = new String(key284).intern();
        char[] value284 = decodeValue284((0x12c567d5 ^ 0x361d209f) + 15);
        entry284[1] = new String(value284).intern();
        table[284] = entry284;
        String[] entry285 = new String[2];
        char[] key285 = decodeKey285((0xe5ec4c3 ^ 0x33047c78) + 119);
        entry285[0] = new String(key285).intern();
        char[] value285 = decodeValue285(27 - 577300679 ^ 0xa534c6d6);
        entry285[1] = new String(value285).intern();
        table[285] = entry285;
        String[] entry286 = new String[2];
        char[] key286 = decodeKey286(848034395 - -621149899 + 46);
        entry286[0] = new String(key286).intern();
        char[] value286 = decodeValue286(76 - 864031071 ^ 0xe9b0adc0);
        entry286[1] = new String(value286).intern();
        table[286] = entry286;
        String[] entry287 = new String[2];
        char[] key287 = decodeKey287((0x3d85a2ec ^ 0x1f418e52) - 6);
        entry287[0] = new String(key287).intern();
        char[] value287 = decodeValue287(-126 - 1891368950 ^ 0x8e8971f6);
        entry287[1] = new String(value287).intern();
        table[287] = entry287;
        String[] entry288 = new String[2];
        char[] key288 = decodeKey288((0x11b3e7ae ^ 0x7b4f8c26) + 78);
        entry288[0] = new String(key288).intern();
        char[] value288 = decodeValue288((0x29827f94 ^ 0x706764ec) + 10);
        entry288[1] = new String(value288).intern();
        table[288] = entry288;
        String[] entry289 = new String[2];
        char[] key289 = decodeKey289((0x4536bc75 ^ 0x79443dde) - 60);
        entry289[0] = new String(key289).intern();
        char[] value289 = decodeValue289(126 - 1401478245 ^ 0xa9de2d81);
        entry289[1] = new String(value289).intern();
        table[289] = entry289;
        String[] entry290 = new String[2];
        char[] key290 = decodeKey290(-41 - 1680456776 ^ 0xb96e6644);
        entry290[0] = new String(key290).intern();
        char[] value290 = decodeValue290(-75 - 1277076692 ^ 0xd9e78dee);
        entry290[1] = new String(value290).intern();
        table[290] = entry290;
        String[] entry291 = new String[2];
        char[] key291 = decodeKey291(1056423474 - -798505937 + 52);
        entry291[0] = new String(key291).intern();
        char[] value291 = decodeValue291(1823816528 - 611100334 - 47);
        entry291[1] = new String(value291).intern();
        table[291] = entry291;
        String[] entry292 = new String[2];
        char[] key292 = decodeKey292(1307930100 - 278075612 + 124);
        entry292[0] = new String(key292).intern();
        char[] value292 = decodeValue292(961199079 - -1106195882 + 73);
        entry292[1] = new String(value292).intern();
        table[292] = entry292;
        String[] entry293 = new String[2];
        char[] key293 = decodeKey293(-39 - 170941982 ^ 0xd9e84eee);
        entry293[0] = new String(key293).intern();
        char[] value293 = decodeValue293(123 - 224443692 ^ 0x90bf0b5a);
        entry293[1] = new String(value293).intern();
        table[293] = entry293;
        String[] entry294 = new String[2];
        char[] key294 = decodeKey294(103 - 342790261 ^ 0x83324ee4);
        entry294[0] = new String(key294).intern();
        char[] value294 = decodeValue294(-104 - 842629925 ^ 0x8cbcafb1);
        entry294[1] = new String(value294).intern();
        table[294] = entry294;
        String[] entry295 = new String[2];
        char[] key295 = decodeKey295((0x668ba821 ^ 0x780b9fe) - 22);
        entry295[0] = new String(key295).intern();
        char[] value295 = decodeValue295(1000300180 - -673117900 + 113);
        entry295[1] = new String(value295).intern();
        table[295] = entry295;
        String[] entry296 = new String[2];
        char[] key296 = decodeKey296(57 - 46203386 ^ 0x85d3b9d6);
        entry296[0] = new String(key296).intern();
        char[] value296 = decodeValue296((0x26ca4de7 ^ 0x6c89377b) - 100);
        entry296[1] = new String(value296).intern();
        table[296] = entry296;
        String[] entry297 = new String[2];
        char[] key297 = decodeKey297(61 - 1830035990 ^ 0x90aef53e);
        entry297[0] = new String(key297).intern();
        char[] value297 = decodeValue297(92 - 1180414008 ^ 0xe911a4ee);
        entry297[1] = new String(value297).intern();
        table[297] = entry297;
        String[] entry298 = new String[2];
        char[] key298 = decodeKey298((0x1c29cdd8 ^ 0x1c582444) - 52);
        entry298[0] = new String(key298).intern();
        char[] value298 = decodeValue298((0x108ed3a2 ^ 0x36707946) + 2);
        entry298[1] = new String(value298).intern();
        table[298] = entry298;
        String[] entry299 = new String[2];
        char[] key299 = decodeKey299((0x6749e531 ^ 0x6b46dadf) + 56);
        entry299[0] = new String(key299).intern();
        char[] value299 = decodeValue299(1434453937 - -212411692 + 2);
        entry299[1] = new String(value299).intern();
        table[299] = entry299;
        String[] entry300 = new String[2];
        char[] key300 = decodeKey300(1926446869 - -38471115 + 23);
        entry300[0] = new String(key300).intern();
        char[] value300 = decodeValue300((0x277ce86e ^ 0x558f5285) + 108);
        entry300[1] = new String(value300).intern();
        table[300] = entry300;
        String[] entry301 = new String[2];
        char[] key301 = decodeKey301(1966316352 - 822955823 + 19);
        entry301[0] = new String(key301).intern();
        char[] value301 = decodeValue301(287793506 + 1437757706 - 2);
        entry301[1] = new String(value301).intern();
        table[301] = entry301;
        String[] entry302 = new String[2];
        char[] key302 = decodeKey302(802141336 - 149343622 - 98);
        entry302[0] = new String(key302).intern();
        char[] value302 = decodeValue302(1215698885 - 244255405 + 39);
        entry302[1] = new String(value302).intern();
        table[302] = entry302;
        String[] entry303 = new String[2];
        char[] key303 = decodeKey303(1710389123 - 1238145240 + 51);
        entry303[0] = new String(key303).intern();
        char[] value303 = decodeValue303((0x7b7c7af7 ^ 0x2fd42b8e) - 37);
        entry303[1] = new String(value303).intern();
        table[303] = entry303;
        String[] entry304 = new String[2];
        char[] key304 = decodeKey304(56 - 1294991804 ^ 0x8b2fa0cd);
        entry304[0] = new String(key304).intern();
        char[] value304 = decodeValue304((0x169b36a0 ^ 0x245bf317) + 86);
        entry304[1] = new String(value304).intern();
        table[304] = entry304;
        String[] entry305 = new String[2];
        char[] key305 = decodeKey305(-123 - 1967259848 ^ 0xbbbc5d23);
        entry305[0] = new String(key305).intern();
        char[] value305 = decodeValue305(397693822 - -1283866598 - 110);
        entry305[1] = new String(value305).intern();
        table[305] = entry305;
        String[] entry306 = new String[2];
        char[] key306 = decodeKey306(1597724800 - 1231958430 + 11);
        entry306[0] = new String(key306).intern();
        char[] value306 = decodeValue306(-119 - 1386714373 ^ 0xf771470b);
        entry306[1] = new String(value306).intern();
        table[306] = entry306;
        String[] entry307 = new String[2];
        char[] key307 = decodeKey307(780042327 - 407564373 + 103);
        entry307[0] = new String(key307).intern();
        char[] value307 = decodeValue307(461169081 - -694323302 + 29);
        entry307[1] = new String(value307).intern();
        table[307] = entry307;
        String[] entry308 = new String[2];
        char[] key308 = decodeKey308(1543527708 - 1129248520 + 81);
        entry308[0] = new String(key308).intern();
        char[] value308 = decodeValue308(378803477 + 176808524 - 23);
        entry308[1] = new String(value308).intern();
        table[308] = entry308;
        String[] entry309 = new String[2];
        char[] key309 = decodeKey309((0x485264ee ^ 0x3c7ad623) + 90);
        entry309[0] = new String(key309).intern();
        char[] value309 = decodeValue309((0x1071d131 ^ 0x2dbec066) - 127);
        entry309[1] = new String(value309).intern();
        table[309] = entry309;
        String[] entry310 = new String[2];
        char[] key310 = decodeKey310(2078666113 - 842099092 - 69);
        entry310[0] = new String(key310).intern();
        char[] value310 = decodeValue310(-121 - 63651234 ^ 0xabf087ba);
        entry310[1] = new String(value310).intern();
        table[310] = entry310;
        String[] entry311 = new String[2];
        char[] key311 = decodeKey311((0x31a62115 ^ 0x6556aa6a) + 50);
        entry311[0] = new String(key311).intern();
        char[] value311 = decodeValue311(723460867 + 610644836 - 9);
        entry311[1] = new String(value311).intern();
        table[311] = entry311;
        String[] entry312 = new String[2];
        char[] key312 = decodeKey312(1610010715 - 590386085 + 18);
        entry312[0] = new String(key312).intern();
        char[] value312 = decodeValue312(1286709321 - 771144090 + 38);
        entry312[1] = new String(value312).intern();
        table[312] = entry312;
        String[] entry313 = new String[2];
        char[] key313 = decodeKey313(1989862236 + 65261391 - 114);
        entry313[0] = new String(key313).intern();
        char[] value313 = decodeValue313((0x224d8ea7 ^ 0x35675b0b) + 100);
        entry313[1] = new String(value313).intern();
        table[313] = entry313;
        String[] entry314 = new String[2];
        char[] key314 = decodeKey314(-1 - 972187730 ^ 0xe7e4be73);
        entry314[0] = new String(key314).intern();
        char[] value314 = decodeValue314(-115 - 2035123800 ^ 0xcacf4908);
        entry314[1] = new String(value314).intern();
        table[314] = entry314;
        String[] entry315 = new String[2];
        char[] key315 = decodeKey315((0x731c8157 ^ 0x500d7951) + 33);
        entry315[0] = new String(key315).intern();
        char[] value315 = decodeValue315(846485079 - 623111120 - 91);
        entry315[1] = new String(value315).intern();
        table[315] = entry315;
        String[] entry316 = new String[2];
        char[] key316 = decodeKey316(-64 - 182449465 ^ 0x980b9124);
        entry316[0] = new String(key316).intern();
        char[] value316 = decodeValue316(644162858 + 473240842 + 6);
        entry316[1] = new String(value316).intern();
        table[316] = entry316;
        String[] entry317 = new String[2];
        char[] key317 = decodeKey317(-87 - 1024207678 ^ 0xeab86eb2);
        entry317[0] = new String(key317).intern();
        char[] value317 = decodeValue317(197938194 + 618988447 + 15);
        entry317[1] = new String(value317).intern();
        table[317] = entry317;
        String[] entry318 = new String[2];
        char[] key318 = decodeKey318(16 - 771190563 ^ 0xa1bed4d4);
        entry318[0] = new String(key318).intern();
        char[] value318 = decodeValue318((0x23dcb14d ^ 0x5c98ac59) + 62);
        entry318[1] = new String(value318).intern();
        table[318] = entry318;
        String[] entry319 = new String[2];
        char[] key319 = decodeKey319((0x6fcf47e6 ^ 0x6537a17c) + 78);
        entry319[0] = new String(key319).intern();
        char[] value319 = decodeValue319(80 - 1657316186 ^ 0xd910e12d);
        entry319[1] = new String(value319).intern();
        table[319] = entry319;
        String[] entry320 = new String[2];
        char[] key320 = decodeKey320(-80 - 144363655 ^ 0xbc95bfd9);
        entry320[0] = new String(key320).intern();
        char[] value320 = decodeValue320(-86 - 98235405 ^ 0x9051f54d);
        entry320[1] = new String(value320).intern();
        table[320] = entry320;
        String[] entry321 = new String[2];
        char[] key321 = decodeKey321((0x579eb844 ^ 0x1dcae973) + 79);
        entry321[0] = new String(key321).intern();
        char[] value321 = decodeValue321(291815586 + 1417310075 - 79);
        entry321[1] = new String(value321).intern();
        table[321] = entry321;
        String[] entry322 = new String[2];
        char[] key322 = decodeKey322(2031268791 - 811977439 + 31);
        entry322[0] = new String(key322).intern();
        char[] value322 = decodeValue322((0x734b7935 ^ 0x304dd40e) + 75);
        entry322[1] = new String(value322).intern();
        table[322] = entry322;
        String[] entry323 = new String[2];
        char[] key323 = decodeKey323((0x4b502a9d ^ 0x288eff00) + 37);
        entry323[0] = new String(key323).intern();
        char[] value323 = decodeValue323((0x296d2f93 ^ 0x25de18e) - 106);
        entry323[1] = new String(value323).intern();
        table[323] = entry323;
        String[] entry324 = new String[2];
        char[] key324 = decodeKey324((0x321219f7 ^ 0x72f21a28) + 47);
        entry324[0] = new String(key324).intern();
        char[] value324 = decodeValue324(682050106 + 807395953 + 52);
        entry324[1] = new String(value324).intern();
        table[324] = entry324;
        String[] entry325 = new String[2];
        char[] key325 = decodeKey325((0x7a5aa1f1 ^ 0x96ea151) - 49);
        entry325[0] = new String(key325).intern();
        char[] value325 = decodeValue325(-66 - 149162135 ^ 0xd8547082);
        entry325[1] = new String(value325).intern();
        table[325] = entry325;
        String[] entry326 = new String[2];
        char[] key326 = decodeKey326(49 - 1702343562 ^ 0x9b764b60);
        entry326[0] = new String(key326).intern();
        char[] value326 = decodeValue326(1310128321 - 930911257 - 118);
        entry326[1] = new String(value326).intern();
        table[326] = entry326;
        String[] entry327 = new String[2];
        char[] key327 = decodeKey327(1315909011 + 236595048 + 106);
        entry327[0] = new String(key327).intern();
        char[] value327 = decodeValue327(-112 - 1626180298 ^ 0xb3a3386a);
        entry327[1] = new String(value327).intern();
        table[327] = entry327;
        String[] entry328 = new String[2];
        char[] key328 = decodeKey328(1789599760 + 185279994 - 35);
        entry328[0] = new String(key328).intern();
        char[] value328 = decodeValue328(1370164264 - 1029941321 - 116);
        entry328[1] = new String(value328).intern();
        table[328] = entry328;
        String[] entry329 = new String[2];
        char[] key329 = decodeKey329(1205647672 - 233246445 - 90);
        entry329[0] = new String(key329).intern();
        char[] value329 = decodeValue329(752244929 + 1062770731 + 70);
        entry329[1] = new String(value329).intern();
        table[329] = entry329;
        String[] entry330 = new String[2];
        char[] key330 = decodeKey330(963665968 - 676921241 + 2);
        entry330[0] = new String(key330).intern();
        char[] value330 = decodeValue330(74588212 - 11195910 - 112);
        entry330[1] = new String(value330).intern();
        table[330] = entry330;
        String[] entry331 = new String[2];
        char[] key331 = decodeKey331(1575954529 - 111849772 + 103);
        entry331[0] = new String(key331).intern();
        char[] value331 = decodeValue331(1957763798 - 1618969416 + 14);
        entry331[1] = new String(value331).intern();
        table[331] = entry331;
        String[] entry332 = new String[2];
        char[] key332 = decodeKey332(65 - 2121008348 ^ 0xc8f21d9d);
        entry332[0] = new String(key332).intern();
        char[] value332 = decodeValue332(1781412592 - 1372111246 - 128);
        entry332[1] = new String(value332).intern();
        table[332] = entry332;
        String[] entry333 = new String[2];
        char[] key333 = decodeKey333(2003299715 - 1582815163 - 21);
        entry333[0] = new String(key333).intern();
        char[] value333 = decodeValue333(45 - 1879868561 ^ 0xeaf03e67);
        entry333[1] = new String(value333).intern();
        table[333] = entry333;
        String[] entry334 = new String[2];
        char[] key334 = decodeKey334(138454018 + 636151886 - 44);
        entry334[0] = new String(key334).intern();
        char[] value334 = decodeValue334(1677160203 - 291652164 + 51);
        entry334[1] = new String(value334).intern();
        table[334] = entry334;
        String[] entry335 = new String[2];
        char[] key335 = decodeKey335(14 - 187963326 ^ 0xb43b2744);
        entry335[0] = new String(key335).intern();
        char[] value335 = decodeValue335(95094420 + 310462838 - 79);
        entry335[1] = new String(value335).intern();
        table[335] = entry335;
        String[] entry336 = new String[2];
        char[] key336 = decodeKey336(131446807 - -1316812543 + 50);
        entry336[0] = new String(key336).intern();
        char[] value336 = decodeValue336(98 - 826298165 ^ 0xdec04609);
        entry336[1] = new String(value336).intern();
        table[336] = entry336;
        String[] entry337 = new String[2];
        char[] key337 = decodeKey337(1200675584 - -169887904 - 111);
        entry337[0] = new String(key337).intern();
        char[] value337 = decodeValue337(1994953367 - 657928513 - 12);
        entry337[1] = new String(value337).intern();
        table[337] = entry337;
        String[] entry338 = new String[2];
        char[] key338 = decodeKey338(1 - 1265505015 ^ 0xdcc8a581);
        entry338[0] = new String(key338).intern();
        char[] value338 = decodeValue338(575916028 - -22128404 - 103);
        entry338[1] = new String(value338).intern();
        table[338] = entry338;
        String[] entry339 = new String[2];
        char[] key339 = decodeKey339((0x720eba06 ^ 0x1dbab406) - 45);
        entry339[0] = new String(key339).intern();
        char[] value339 = decodeValue339(18 - 919718836 ^ 0xee32a939);
        entry339[1] = new String(value339).intern();
        table[339] = entry339;
        String[] entry340 = new String[2];
        char[] key340 = decodeKey340(1716798818 - 627474580 + 100);
        entry340[0] = new String(key340).intern();
        char[] value340 = decodeValue340(1294248383 - 386078281 - 2);
        entry340[1] = new String(value340).intern();
        table[340] = entry340;
        String[] entry341 = new String[2];
        char[] key341 = decodeKey341(783882851 - 631059456 + 98);
        entry341[0] = new String(key341).intern();
        char[] value341 = decodeValue341((0x6a8c661 ^ 0x40daac41) + 104);
        entry341[1] = new String(value341).intern();
        table[341] = entry341;
        String[] entry342 = new String[2];
        char[] key342 = decodeKey342(-119 - 125057957 ^ 0xcdf1264c);
        entry342[0] = new String(key342).intern();
        char[] value342 = decodeValue342(-113 - 2014474773 ^ 0xf0e3cbce);
        entry342[1] = new String(value342).intern();
        table[342] = entry342;
        String[] entry343 = new String[2];
        char[] key343 = decodeKey343(-8 - 250589661 ^ 0xd085f42c);
        entry343[0] = new String(key343).intern();
        char[] value343 = decodeValue343(672002538 - -1059659046 + 4);
        entry343[1] = new String(value343).intern();
        table[343] = entry343;
        String[] entry344 = new String[2];
        char[] key344 = decodeKey344((0x15ff3ab0 ^ 0x471306bc) - 24);
        entry344[0] = new String(key344).intern();
        char[] value344 = decodeValue344(1442625954 - -1757783 - 50);
        entry344[1] = new String(value344).intern();
        table[344] = entry344;
        String[] entry345 = new String[2];
        char[] key345 = decodeKey345(1442118557 - -467650545 + 9);
        entry345[0] = new String(key345).intern();
        char[] value345 = decodeValue345(1862557582 - 1353162941 + 98);
        entry345[1] = new String(value345).intern();
        table[345] = entry345;
        String[] entry346 = new String[2];
        char[] key346 = decodeKey346((0x19ba52f2 ^ 0x6b0f155f) + 123);
        entry346[0] = new String(key346).intern();
        char[] value346 = decodeValue346(1112219496 - 230924375 - 104);
        entry346[1] = new String(value346).intern();
        table[346] = entry346;
        String[] entry347 = new String[2];
        char[] key347 = decodeKey347(1421828401 - 399061295 + 112);
        entry347[0] = new String(key347).intern();
        char[] value347 = decodeValue347(1137453748 - 929666697 - 111);
        entry347[1] = new String(value347).intern();
        table[347] = entry347;
        String[] entry348 = new String[2];
        char[] key348 = decodeKey348(353556503 + 1150116423 + 81);
        entry348[0] = new String(key348).intern();
        char[] value348 = decodeValue348(794207083 + 526744740 - 48);
        entry348[1] = new String(value348).intern();
        table[348] = entry348;
        String[] entry349 = new String[2];
        char[] key349 = decodeKey349(-52 - 665407071 ^ 0xf9aa3ef8);
        entry349[0] = new String(key349).intern();
        char[] value349 = decodeValue349(1698412726 - 706675691 - 27);
        entry349[1] = new String(value349).intern();
        table[349] = entry349;
        String[] entry350 = new String[2];
        char[] key350 = decodeKey350(902639333 + 1231928686 - 75);
        entry350[0] = new String(key350).intern();
        char[] value350 = decodeValue350((0x428ab8c ^ 0x2115dd2) + 121);
        entry350[1] = new String(value350).intern();
        table[350] = entry350;
        String[] entry351 = new String[2];
        char[] key351 = decodeKey351(37 - 1591833843 ^ 0xbb44c82e);
        entry351[0] = new String(key351).intern();
        char[] value351 = decodeValue351(1859314948 - 488061830 + 58);
        entry351[1] = new String(value351).intern();
        table[351] = entry351;
        String[] entry352 = new String[2];
        char[] key352 = decodeKey352(14 - 652149408 ^ 0xe5c4f225);
        entry352[0] = new String(key352).intern();
        char[] value352 = decodeValue352(2125082129 - 2032880804 + 99);
        entry352[1] = new String(value352).intern();
        table[352] = entry352;
        String[] entry353 = new String[2];
        char[] key353 = decodeKey353(-57 - 1079764969 ^ 0xa951104e);
        entry353[0] = new String(key353).intern();
        char[] value353 = decodeValue353(653613080 - 562742192 + 1);
        entry353[1] = new String(value353).intern();
        table[353] = entry353;
        String[] entry354 = new String[2];
        char[] key354 = decodeKey354((0x62f91c8e ^ 0x1946a40e) - 39);
        entry354[0] = new String(key354).intern();
        char[] value354 = decodeValue354(612577394 - 471460102 + 43);
        entry354[1] = new String(value354).intern();
        table[354] = entry354;
        String[] entry355 = new String[2];
        char[] key355 = decodeKey355(134112953 + 893598799 + 82);
        entry355[0] = new String(key355).intern();
        char[] value355 = decodeValue355(780437994 - -1005334542 - 49);
        entry355[1] = new String(value355).intern();
        table[355] = entry355;
        String[] entry356 = new String[2];
        char[] key356 = decodeKey356((0x17accf82 ^ 0x6396cd4d) + 76);
        entry356[0] = new String(key356).intern();
        char[] value356 = decodeValue356(2101390845 - 153446525 + 75);
        entry356[1] = new String(value356).intern();
        table[356] = entry356;
        String[] entry357 = new String[2];
        char[] key357 = decodeKey357(1080267652 - -168624914 + 64);
        entry357[0] = new String(key357).intern();
        char[] value357 = decodeValue357(119 - 1906907887 ^ 0x8e77f325);
        entry357[1] = new String(value357).intern();
        table[357] = entry357;
        String[] entry358 = new String[2];
        char[] key358 = decodeKey358(189250579 - -370144073 + 81);
        entry358[0] = new String(key358).intern();
        char[] value358 = decodeValue358(-43 - 453571752 ^ 0xe54edb91);
        entry358[1] = new String(value358).intern();
        table[358] = entry358;
        String[] entry359 = new String[2];
        char[] key359 = decodeKey359(179694373 - -813318682 - 8);
        entry359[0] = new String(key359).intern();
        char[] value359 = decodeValue359(1833222358 - 67854198 - 67);
        entry359[1] = new String(value359).intern();
        table[359] = entry359;
        String[] entry360 = new String[2];
        char[] key360 = decodeKey360(264791350 + 1081490520 + 60);
        entry360[0] = new String(key360).intern();
        char[] value360 = decodeValue360(325015941 - -263899568 + 77);
        entry360[1] = new String(value360).intern();
        table[360] = entry360;
        String[] entry361 = new String[2];
        char[] key361 = decodeKey361((0x26fdc75 ^ 0x1dcd6079) - 9);
        entry361[0] = new String(key361).intern();
        char[] value361 = decodeValue361(1113122249 + 773681719 + 72);
        entry361[1] = new String(value361).intern();
        table[361] = entry361;
        String[] entry362 = new String[2];
        char[] key362 = decodeKey362(714488831 - -264308157 + 42);
        entry362[0] = new String(key362).intern();
        char[] value362 = decodeValue362(436164714 - 400076498 + 86);
        entry362[1] = new String(value362).intern();
        table[362] = entry362;
        String[] entry363 = new String[2];
        char[] key363 = decodeKey363((0x58493598 ^ 0x6ea08e83) + 48);
        entry363[0] = new String(key363).intern();
        char[] value363 = decodeValue363(1782690049 - 1708700356 - 28);
        entry363[1] = new String(value363).intern();
        table[363] = entry363;
        String[] entry364 = new String[2];
        char[] key364 = decodeKey364(86 - 1382978948 ^ 0xf38bac9b);
        entry364[0] = new String(key364).intern();
        char[] value364 = decodeValue364((0xdcb3a85 ^ 0x4324b4ae) + 9);
        entry364[1] = new String(value364).intern();
        table[364] = entry364;
        String[] entry365 = new String[2];
        char[] key365 = decodeKey365((0x7ad2f717 ^ 0x6deae01) + 37);
        entry365[0] = new String(key365).intern();
        char[] value365 = decodeValue365(1541802054 - 1348343105 - 118);
        entry365[1] = new String(value365).intern();
        table[365] = entry365;
        String[] entry366 = new String[2];
        char[] key366 = decodeKey366(1682581472 - 136963677 - 42);
        entry366[0] = new String(key366).intern();
        char[] value366 = decodeValue366((0x124deb03 ^ 0x1d8c9725) - 65);
        entry366[1] = new String(value366).intern();
        table[366] = entry366;
        String[] entry367 = new String[2];
        char[] key367 = decodeKey367(366741519 - -941379123 + 66);
        entry367[0] = new String(key367).intern();
        char[] value367 = decodeValue367(960297138 - 224940712 + 59);
        entry367[1] = new String(value367).intern();
        table[367] = entry367;
        String[] entry368 = new String[2];
        char[] key368 = decodeKey368((0xf9441e2 ^ 0x67eddf17) + 26);
        entry368[0] = new String(key368).intern();
        char[] value368 = decodeValue368(58 - 1224966187 ^ 0xaef36647);
        entry368[1] = new String(value368).intern();
        table[368] = entry368;
        String[] entry369 = new String[2];
        char[] key369 = decodeKey369(-128 - 1391236537 ^ 0xe7c98421);
        entry369[0] = new String(key369).intern();
        char[] value369 = decodeValue369(-34 - 248886983 ^ 0xdbf60433);
        entry369[1] = new String(value369).intern();
        table[369] = entry369;
        String[] entry370 = new String[2];
        char[] key370 = decodeKey370(1103703710 - -391373914 - 20);
        entry370[0] = new String(key370).intern();
        char[] value370 = decodeValue370(923064827 - -1032256799 - 114);
        entry370[1] = new String(value370).intern();
        table[370] = entry370;
        String[] entry371 = new String[2];
        char[] key371 = decodeKey371(743926290 + 1150527961 - 105);
        entry371[0] = new String(key371).intern();
        char[] value371 = decodeValue371(1394077629 + 634448809 - 17);
        entry371[1] = new String(value371).intern();
        table[371] = entry371;
        String[] entry372 = new String[2];
        char[] key372 = decodeKey372(1352798269 - 410728736 + 51);
        entry372[0] = new String(key372).intern();
        char[] value372 = decodeValue372(1845537658 - 274035163 + 82);
        entry372[1] = new String(value372).intern();
        table[372] = entry372;
        String[] entry373 = new String[2];
        char[] key373 = decodeKey373((0x610b2d33 ^ 0x572e725f) + 104);
        entry373[0] = new String(key373).intern();
        char[] value373 = decodeValue373(65 - 1823262254 ^ 0xc77567dd);
        entry373[1] = new String(value373).intern();
        table[373] = entry373;
        String[] entry374 = new String[2];
        char[] key374 = decodeKey374(1236792259 - 209528445 - 125);
        entry374[0] = new String(key374).intern();
        char[] value374 = decodeValue374(-106 - 156193944 ^ 0x89657b16);
        entry374[1] = new String(value374).intern();
        table[374] = entry374;
        String[] entry375 = new String[2];
        char[] key375 = decodeKey375(-35 - 1053188018 ^ 0x81af03ab);
        entry375[0] = new String(key375).intern();
        char[] value375 = decodeValue375(-86 - 451791054 ^ 0x8cac4b84);
        entry375[1] = new String(value375).intern();
        table[375] = entry375;
        String[] entry376 = new String[2];
        char[] key376 = decodeKey376((0x6d7478ca ^ 0x7ab275fb) - 66);
        entry376[0] = new String(key376).intern();
        // The + 0 leaves the XOR result unchanged.
        char[] value376 = decodeValue376((0x2877e093 ^ 0x46d805e0) + 0);
        entry376[1] = new String(value376).intern();
        table[376] = entry376;
        String[] entry377 = new String[2];
        char[] key377 = decodeKey377(710400211 - 530642358 - 24);
        entry377[0] = new String(key377).intern();
        char[] value377 = decodeValue377(1613352336 - 1511056336 - 3);
        entry377[1] = new String(value377).intern();
        table[377] = entry377;
        String[] entry378 = new String[2];
        char[] key378 = decodeKey378(-30 - 1536305140 ^ 0x8068bf0f);
        entry378[0] = new String(key378).intern();
        char[] value378 = decodeValue378(1608505395 - 1051248074 - 114);
        entry378[1] = new String(value378).intern();
        table[378] = entry378;
        String[] entry379 = new String[2];
        char[] key379 = decodeKey379(598154299 + 973775896 + 22);
        entry379[0] = new String(key379).intern();
        char[] value379 = decodeValue379((0x24a91223 ^ 0x7c61eea7) + 39);
        entry379[1] = new String(value379).intern();
        table[379] = entry379;
        String[] entry380 = new String[2];
        char[] key380 = decodeKey380((0x3db4c94 ^ 0x6347347b) + 5);
        entry380[0] = new String(key380).intern();
        char[] value380 = decodeValue380(80287748 + 15464629 + 84);
        entry380[1] = new String(value380).intern();
        table[380] = entry380;
        String[] entry381 = new String[2];
        char[] key381 = decodeKey381(462567419 + 81641390 + 47);
        entry381[0] = new String(key381).intern();
        char[] value381 = decodeValue381(-70 - 1235486226 ^ 0x9c3a7362);
        entry381[1] = new String(value381).intern();
        table[381] = entry381;
        String[] entry382 = new String[2];
        char[] key382 = decodeKey382((0x52bfffab ^ 0x111f4ea5) + 31);
        entry382[0] = new String(key382).intern();
        char[] value382 = decodeValue382(1124088364 - 515398164 - 103);
        entry382[1] = new String(value382).intern();
        table[382] = entry382;
        String[] entry383 = new String[2];
        char[] key383 = decodeKey383(122 - 829354509 ^ 0xfed7948b);
        entry383[0] = new String(key383).intern();
        char[] value383 = decodeValue383((0x4ef2069a ^ 0x63bea676) - 61);
        entry383[1] = new String(value383).intern();
        table[383] = entry383;
        String[] entry384 = new String[2];
        char[] key384 = decodeKey384(-46 - 171111703 ^ 0x82e17d90);
        entry384[0] = new String(key384).intern();
        char[] value384 = decodeValue384(63 - 2032248783 ^ 0xf09c9ef7);
        entry384[1] = new String(value384).intern();
        table[384] = entry384;
        String[] entry385 = new String[2];
        char[] key385 = decodeKey385(-46 - 82633631 ^ 0xfc7b29f1);
        entry385[0] = new String(key385).intern();
        char[] value385 = decodeValue385((0x2bf11fb6 ^ 0x6c8f43c2) - 128);
        entry385[1] = new String(value385).intern();
        table[385] = entry385;
        String[] entry386 = new String[2];
        char[] key386 = decodeKey386(339314110 + 767362265 - 55);
        entry386[0] = new String(key386).intern();
        char[] value386 = decodeValue386(38 - 1952370190 ^ 0x903af149);
        entry386[1] = new String(value386).intern();
        table[386] = entry386;
        String[] entry387 = new String[2];
        char[] key387 = decodeKey387((0x37177d82 ^ 0x167f29d9) - 98);
        entry387[0] = new String(key387).intern();
        char[] value387 = decodeValue387(1320981997 - 804708149 - 106);
        entry387[1] = new String(value387).intern();
        table[387] = entry387;
        String[] entry388 = new String[2];
        char[] key388 = decodeKey388(1510573746 - 1115466340 - 85);
        entry388[0] = new String(key388).intern();
        char[] value388 = decodeValue388(18362649 - -1660064734 - 117);
        entry388[1] = new String(value388).intern();
        table[388] = entry388;
        String[] entry389 = new String[2];
        char[] key389 = decodeKey389(408115268 - 140026370 + 92);
        entry389[0] = new String(key389).intern();
        char[] value389 = decodeValue389(752734220 - 491411406 + 86);
        entry389[1] = new String(value389).intern();
        table[389] = entry389;
        String[] entry390 = new String[2];
        char[] key390 = decodeKey390(924088783 - 364343957 - 128);
        entry390[0] = new String(key390).intern();
        char[] value390 = decodeValue390(1575149956 - 1287352131 + 102);
        entry390[1] = new String(value390).intern();
        table[390] = entry390;
        String[] entry391 = new String[2];
        char[] key391 = decodeKey391(1858779880 - 1373432497 - 54);
        entry391[0] = new String(key391).intern();
        char[] value391 = decodeValue391(219684064 - -1317989621 + 112);
        entry391[1] = new String(value391).intern();
        table[391] = entry391;
        String[] entry392 = new String[2];
        char[] key392 = decodeKey392((0x72dee77f ^ 0xdff82a5) + 84);
        entry392[0] = new String(key392).intern();
        char[] value392 = decodeValue392(2039106267 - 1315359647 - 96);
        entry392[1] = new String(value392).intern();
        table[392] = entry392;
        String[] entry393 = new String[2];
        char[] key393 = decodeKey393(-109 - 434284667 ^ 0xeaa57734);
        entry393[0] = new String(key393).intern();
        char[] value393 = decodeValue393(847072476 - -334741324 - 103);
        entry393[1] = new String(value393).intern();
        table[393] = entry393;
        String[] entry394 = new String[2];
        char[] key394 = decodeKey394((0x275a9161 ^ 0x7dbedb8b) + 30);
        entry394[0] = new String(key394).intern();
        char[] value394 = decodeValue394(120155919 - -913581095 - 22);
        entry394[1] = new String(value394).intern();
        table[394] = entry394;
        String[] entry395 = new String[2];
        char[] key395 = decodeKey395(116 - 740379627 ^ 0xa5e2298d);
        entry395[0] = new String(key395).intern();
        char[] value395 = decodeValue395(80 - 1474322597 ^ 0x9c8610f5);
        entry395[1] = new String(value395).intern();
        table[395] = entry395;
        String[] entry396 = new String[2];
        char[] key396 = decodeKey396((0x4ed9f4b5 ^ 0x334da5a8) - 127);
        entry396[0] = new String(key396).intern();
        char[] value396 = decodeValue396(46 - 1101273997 ^ 0xcef89645);
        entry396[1] = new String(value396).intern();
        table[396] = entry396;
        String[] entry397 = new String[2];
        char[] key397 = decodeKey397(1312966334 - 1046521893 + 96);
        entry397[0] = new String(key397).intern();
        char[] value397 = decodeValue397(261248932 + 501633495 - 106);
        entry397[1] = new String(value397).intern();
        table[397] = entry397;
        String[] entry398 = new String[2];
        char[] key398 = decodeKey398(2081078535 - 1827614661 - 32);
        entry398[0] = new String(key398).intern();
        char[] value398 = decodeValue398((0x4b28a6f2 ^ 0x282cf50a) - 68);
        entry398[1] = new String(value398).intern();
        table[398] = entry398;
        String[] entry399 = new String[2];
        char[] key399 = decodeKey399(1610330280 - 1501347453 - 27);
        entry399[0] = new String(key399).intern();
        char[] value399 = decodeValue399((0x6b788df3 ^ 0xd5da574) - 1);
        entry399[1] = new String(value399).intern();
        table[399] = entry399;
        String[] entry400 = new String[2];
        char[] key400 = decodeKey400(2049009914 - 1159694794 - 79);
        entry400[0] = new String(key400).intern();
        char[] value400 = decodeValue400((0x4be56c72 ^ 0x6437d0) - 91);
        entry400[1] = new String(value400).intern();
        // Last row, index 400, matching the 401-slot array allocated at the top.
        table[400] = entry400;
        // The field is assigned only after every row is complete. The JVM finishes class
        // initialization before other threads can use the class, so no partly built table is ever
        // visible to them.
        g_hz = table;
    }

	/**
	 * 获取单个汉字的拼音（小写），未找到时返回空串
	 * 
	 * @param str
	 *            单个汉字
	 * @return 小写拼音，未找到时为空串
	 */
	public static String getFullPy(String str) {
		// Stays null until a row matches, so "not found" can be told apart from a found key.
		String py = null;

		String tmp;
		// Rows are scanned in order and the first row whose [1] contains str wins. Row order
		// therefore decides a character listed under several keys. An empty str matches the first
		// row, because indexOf("") is 0.
		for (int i = 0; i < g_hz.length; i++) {
			tmp = g_hz[i][0];
			// This is a substring test, so a multi-character str matches only if it appears
			// contiguously in one row.
			if (g_hz[i][1].indexOf(str) != -1) {
				py = tmp.toLowerCase();
				break;
			}
		}
		if (py == null) {
			// Not-found is reported as the empty string, never null. Callers can append the result
			// without a null check.
			py = new String("").intern();
		}
		return py;
	}

	/**
	 * 获取单个汉字的拼音首字母（大写）
	 * 
	 * @param str
	 *            单个汉字
	 * @return 汉语拼音首字母
	 */
	public static String getSinglePy(String str) {
		String py = null;

		String tmp;
		for (int i = 0; i < g_hz.length; i++) {
			tmp = g_hz[i][0];
			if (g_hz[i][1].indexOf(str) != -1) {
				// Only the first letter of the key is kept, upper-cased. Keys must be non-empty or
				// substring(0, 1) throws.
				py = tmp.toUpperCase().substring(0, 1);
				break;
			}
		}
		if (py == null) {
			py = new String("").intern();
		}
		if (py.equals("")) {
			// The first fallback runs only when no row matched. The pattern is built at run time,
			// and String.matches needs the whole of str to match it. On a match, str's own first
			// character is returned upper-cased.
			char[] l_decode = decodeInitialPattern(0xd9fc4bf6 ^ (-2 - 1177786553));
			if (str.matches(new String(l_decode).intern())) {
				return str.substring(0, 1).toUpperCase();
			}
		}
		// Reached only if the first fallback did not return, so py is still empty here.
		if (py.equals("")) {
			char[] l_decode = decodeDefaultPattern(50 + 317187442 + 490712733);
			if (str.matches(new String(l_decode).intern())) {
				// The second fallback returns a fixed one-character string. Any str that matches
				// neither pattern yields the empty py.
				char[] defaultChars = { (char) (0xffffa648 ^ 0xffffa66b) };
				return new String(defaultChars).intern();
			}
		}
		return py;
	}

	/**
	 * 获取汉字串中各双字节字符的拼音首字母，单字节字符被跳过
	 * 
	 * @param chinese
	 *            汉字串
	 * @return 汉语拼音首字母
	 */
	public String getStringFirstPY(String chinese) {
		// Instance method, although it uses only static members.
		String pinyinName = new String("").intern();
		char[] l_decode = new char[6];
		l_decode[4] = (char) (0xffff8f8b ^ 0xffff8fba);
		l_decode[0] = (char) (l_decode[4] ^ 0x56);
		l_decode[5] = (char) (l_decode[0] ^ 0x55);
		l_decode[3] = (char) (l_decode[4] ^ 2);
		l_decode[2] = (char) (l_decode[0] ^ 0x55);
		l_decode[1] = (char) (l_decode[5] ^ 0x50);
		// Bytes are encoded with the charset that each pair is decoded with below, so every
		// non-ASCII character occupies exactly two bytes of this array.
		byte[] bytes = chinese.getBytes(Charset.forName(new String(l_decode).intern()));
		for (int i = 0; i < bytes.length; i++) {
			// A negative byte (0x80 or above) is taken as the lead byte of a two-byte character.
			// ASCII bytes fail this test and add nothing to the result.
			if (bytes[i] < 0) {// 负数
				byte[] bs = new byte[2];
				bs[0] = bytes[i];
				// Consumes the trail byte so it is not read as the next lead byte.
				i++;
				bs[1] = bytes[i];
				try {
					// The pair is decoded with a charset whose name is built at run time, then
					// reduced to one initial. For example, two pairs resolving to keys "zhong" and
					// "guo" give "ZG".
					pinyinName += ChineseToPy.getSinglePy(new String(bs, new String(l_decode).intern()));
				} catch (Exception e) {
					char[] msgChars = new char[28];
					msgChars[10] = (char) (0xffff86cf ^ 0xffff86a6);
					msgChars[17] = (char) (msgChars[10] ^ 0xc);
					msgChars[18] = (char) (msgChars[10] ^ 0x11);
					msgChars[27] = (char) (msgChars[17] ^ 0x45);
					msgChars[24] = (char) (msgChars[18] ^ 0x17);
					msgChars[21] = (char) (msgChars[24] ^ 0x1f);
					msgChars[12] = (char) (msgChars[17] ^ 0x16);
					msgChars[9] = (char) (msgChars[21] ^ 0x36);
					msgChars[16] = (char) (msgChars[9] ^ 0x66);
					msgChars[7] = (char) (msgChars[9] ^ 0x28);
					msgChars[3] = (char) (msgChars[12] ^ 0x20);
					msgChars[20] = (char) (msgChars[27] ^ 0x45);
					msgChars[22] = (char) (msgChars[9] ^ 0x32);
					msgChars[23] = (char) (msgChars[16] ^ 0x49);
					msgChars[15] = (char) (msgChars[7] ^ 0x37);
					msgChars[26] = (char) (msgChars[23] ^ 0x47);
					msgChars[25] = (char) (msgChars[23] ^ 7);
					msgChars[4] = (char) (msgChars[18] ^ 0xc);
					msgChars[2] = (char) (msgChars[12] ^ 7);
					msgChars[6] = (char) (msgChars[23] ^ 0);
					msgChars[19] = (char) (msgChars[6] ^ 0xa);
					msgChars[0] = (char) (msgChars[17] ^ 2);
					msgChars[1] = (char) (msgChars[20] ^ 0);
					msgChars[13] = (char) (msgChars[15] ^ 0x2d);
					msgChars[8] = (char) (msgChars[25] ^ 9);
					msgChars[5] = (char) (msgChars[26] ^ 0x5c);
					msgChars[14] = (char) (msgChars[16] ^ 0x70);
					msgChars[11] = (char) (msgChars[12] ^ 1);
					// The message is a fixed prefix followed by the exception text.
					String msg = new String(msgChars).intern() + e.toString();
					char[] tagChars = new char[11];
					tagChars[3] = (char) (0xca3 ^ 0xccd);
					tagChars[6] = (char) (tagChars[3] ^ 0xb);
					tagChars[4] = (char) (tagChars[3] ^ 0xb);
					tagChars[8] = (char) (tagChars[4] ^ 0xa);
					tagChars[1] = (char) (tagChars[3] ^ 6);
					tagChars[2] = (char) (tagChars[1] ^ 1);
					tagChars[7] = (char) (tagChars[4] ^ 0x31);
					tagChars[9] = (char) (tagChars[3] ^ 0x3e);
					tagChars[10] = (char) (tagChars[8] ^ 0x16);
					tagChars[0] = (char) (tagChars[9] ^ 0x13);
					tagChars[5] = (char) (tagChars[9] ^ 0x23);
					// Warning only; nothing is rethrown.
					LogCatUtil.warn(new String(tagChars).intern(), msg);
				}
			}
		}
		return pinyinName;
	}

	/**
	 * 获取汉字串中各双字节字符的拼音，单字节字符被跳过
	 * 
	 * @param chinese
	 *            汉字串
	 * @return 汉语拼音
	 */
	public String getStringFullPY(String chinese) {
		// Same byte-pair walk as getStringFirstPY, but it appends the full lower-case key.
		String pinyinName = new String("").intern();
		char[] charsetChars = new char[6];
		charsetChars[0] = (char) (0x37b7 ^ 0x37d0);
		charsetChars[3] = (char) (charsetChars[0] ^ 0x54);
		charsetChars[4] = (char) (charsetChars[3] ^ 2);
		charsetChars[2] = (char) (charsetChars[3] ^ 1);
		charsetChars[1] = (char) (charsetChars[2] ^ 0x50);
		charsetChars[5] = (char) (charsetChars[3] ^ 1);
		byte[] bytes = chinese.getBytes(Charset.forName(new String(charsetChars).intern()));
		for (int i = 0; i < bytes.length; i++) {
			// Negative byte marks a lead byte; non-negative bytes are dropped.
			if (bytes[i] < 0) {// 负数
				byte[] bs = new byte[2];
				bs[0] = bytes[i];
				// Skips the trail byte already copied into bs.
				i++;
				bs[1] = bytes[i];
				try {
					// Keys are appended with no separator. For example, "zhong" and "guo" give
					// "zhongguo". Characters with no row add the empty string and vanish from the
					// output.
					pinyinName += ChineseToPy.getFullPy(new String(bs, new String(charsetChars).intern()));
				} catch (Exception e) {
					char[] msgChars = new char[27];
					msgChars[12] = (char) (0xffffc25e ^ 0xffffc232);
					msgChars[9] = (char) (msgChars[12] ^ 0x2a);
					msgChars[2] = (char) (msgChars[9] ^ 0x32);
					msgChars[13] = (char) (msgChars[2] ^ 0x24);
					msgChars[3] = (char) (msgChars[9] ^ 0x15);
					msgChars[23] = (char) (msgChars[9] ^ 0x29);
					msgChars[24] = (char) (msgChars[12] ^ 2);
					msgChars[15] = (char) (msgChars[9] ^ 0x66);
					msgChars[5] = (char) (msgChars[3] ^ 0x21);
					msgChars[18] = (char) (msgChars[24] ^ 0xd);
					msgChars[11] = (char) (msgChars[15] ^ 0x4c);
					msgChars[6] = (char) (msgChars[3] ^ 0x3a);
					msgChars[14] = (char) (msgChars[12] ^ 0x35);
					msgChars[4] = (char) (msgChars[15] ^ 0x54);
					msgChars[21] = (char) (msgChars[9] ^ 0x32);
					msgChars[16] = (char) (msgChars[21] ^ 0x11);
					msgChars[10] = (char) (msgChars[15] ^ 0x55);
					msgChars[0] = (char) (msgChars[3] ^ 0x34);
					msgChars[8] = (char) (msgChars[14] ^ 0x3e);
					msgChars[22] = (char) (msgChars[4] ^ 0x1d);
					msgChars[19] = (char) (msgChars[0] ^ 2);
					msgChars[25] = (char) (msgChars[10] ^ 0x5b);
					msgChars[7] = (char) (msgChars[5] ^ 0x1c);
					msgChars[1] = (char) (msgChars[24] ^ 0xb);
					msgChars[20] = (char) (msgChars[11] ^ 0x1c);
					msgChars[17] = (char) (msgChars[15] ^ 0x58);
					msgChars[26] = (char) (msgChars[10] ^ 0x55);
					String msg = new String(msgChars).intern() + e.toString();
					char[] tagChars = new char[11];
					tagChars[7] = (char) (0xffff8005 ^ 0xffff8051);
					tagChars[1] = (char) (tagChars[7] ^ 0x3c);
					tagChars[0] = (char) (tagChars[7] ^ 0x17);
					tagChars[6] = (char) (tagChars[7] ^ 0x31);
					tagChars[4] = (char) (tagChars[7] ^ 0x31);
					tagChars[5] = (char) (tagChars[7] ^ 0x27);
					tagChars[2] = (char) (tagChars[4] ^ 0xc);
					tagChars[9] = (char) (tagChars[2] ^ 0x39);
					tagChars[10] = (char) (tagChars[5] ^ 0xa);
					tagChars[8] = (char) (tagChars[1] ^ 7);
					tagChars[3] = (char) (tagChars[2] ^ 7);
					LogCatUtil.warn(new String(tagChars).intern(), msg);
				}
			}
		}
		return pinyinName;
	}

	/**
	 * Each decodeChars method rebuilds a fixed char array from an int argument by a chain of XORs.
	 * Every element depends on one assigned before it, so statements must stay in their current
	 * order. The output is meaningful only for the argument it is meant to receive.
	 */
	private static char[] decodeCharsA(int val) {
		char[] CharsA = new char[4];
		// The (char) cast keeps the low 16 bits, so high bits in the int operands drop out. For
		// example, (char) 0x12345 is 0x2345.
		CharsA[2] = (char) (val ^ 0x6a62);
		CharsA[1] = (char) (CharsA[2] ^ 8);
		CharsA[0] = (char) (CharsA[1] ^ 61);
		CharsA[3] = (char) (CharsA[0] ^ 59);
		return CharsA;
	}

	/**
	 * Same XOR-chain scheme, 13 elements, seeded at index 2.
	 */
	private static char[] decodeCharsJ(int val) {
		char[] CharsJ = new char[13];
		CharsJ[2] = (char) (val ^ 0x694a);
		CharsJ[12] = (char) (CharsJ[2] ^ 0x1e7f);
		CharsJ[11] = (char) (CharsJ[2] ^ 0xffffe549);
		CharsJ[3] = (char) (CharsJ[12] ^ 0x188b);
		CharsJ[7] = (char) (CharsJ[12] ^ 0x1742);
		CharsJ[5] = (char) (CharsJ[12] ^ 0xffffcd6b);
		CharsJ[6] = (char) (CharsJ[2] ^ 0xfffff60f);
		CharsJ[1] = (char) (CharsJ[5] ^ 0x687);
		CharsJ[4] = (char) (CharsJ[12] ^ 0xffffc2f5);
		CharsJ[8] = (char) (CharsJ[5] ^ 0xda2);
		CharsJ[9] = (char) (CharsJ[11] ^ 0x286c);
		CharsJ[0] = (char) (CharsJ[9] ^ 0x18e);
		CharsJ[10] = (char) (CharsJ[12] ^ 0xffffc68f);
		return CharsJ;
	}

	private static char[] decodeCharsI(int val) {
		char[] CharsI = new char[4];
		CharsI[2] = (char) (val ^ 0xffffa385);
		CharsI[0] = (char) (CharsI[2] ^ 0x735);
		CharsI[1] = (char) (CharsI[2] ^ 0x2d68);
		CharsI[3] = (char) (CharsI[0] ^ 0x15bd);
		return CharsI;
	}

	/**
	 * Seeded at index 14; later entries depend on earlier ones, so order matters.
	 */
	private static char[] decodeCharsH(int val) {
		char[] CharsH = new char[15];
		CharsH[14] = (char) (val ^ 0xfffffac0);
		CharsH[5] = (char) (CharsH[14] ^ 0xffffc5ca);
		CharsH[3] = (char) (CharsH[5] ^ 0x351);
		CharsH[0] = (char) (CharsH[14] ^ 0xfffff5ed);
		CharsH[6] = (char) (CharsH[5] ^ 0x2d95);
		CharsH[7] = (char) (CharsH[3] ^ 0xffffc122);
		CharsH[10] = (char) (CharsH[5] ^ 0x3b3d);
		CharsH[1] = (char) (CharsH[3] ^ 0xffffce65);
		CharsH[13] = (char) (CharsH[3] ^ 0xffffc56a);
		CharsH[12] = (char) (CharsH[1] ^ 0xb6a);
		CharsH[4] = (char) (CharsH[7] ^ 0xffffe633);
		CharsH[11] = (char) (CharsH[1] ^ 0x1671);
		CharsH[2] = (char) (CharsH[10] ^ 0x3255);
		CharsH[8] = (char) (CharsH[4] ^ 0x5c0);
		CharsH[9] = (char) (CharsH[0] ^ 0xec3);
		return CharsH;
	}

	private static char[] decodeCharsG(int val) {
		char[] CharsG = new char[13];
		CharsG[1] = (char) (val ^ 0x4a28);
		CharsG[11] = (char) (CharsG[1] ^ 0xfffff6e7);
		CharsG[9] = (char) (CharsG[11] ^ 0xfffff574);
		CharsG[0] = (char) (CharsG[9] ^ 0x3f7a);
		CharsG[2] = (char) (CharsG[1] ^ 0xa9e);
		CharsG[8] = (char) (CharsG[9] ^ 0x3f84);
		CharsG[7] = (char) (CharsG[8] ^ 0xffffdb76);
		CharsG[3] = (char) (CharsG[7] ^ 0xffffd567);
		CharsG[5] = (char) (CharsG[2] ^ 0x3b37);
		CharsG[12] = (char) (CharsG[1] ^ 0xfffff6dd);
		CharsG[10] = (char) (CharsG[9] ^ 0xfffff49a);
		CharsG[6] = (char) (CharsG[12] ^ 0xffffc286);
		CharsG[4] = (char) (CharsG[8] ^ 0x3e96);
		return CharsG;
	}

	private static char[] decodeCharsF(int val) {
		char[] CharsF = new char[3];
		CharsF[1] = (char) (val ^ 0xffffc43d);
		CharsF[2] = (char) (CharsF[1] ^ 0x1895);
		CharsF[0] = (char) (CharsF[1] ^ 0x2371);
		return CharsF;
	}

	private static char[] decodeCharsE(int val) {
		char[] CharsE = new char[7];
		CharsE[0] = (char) (val ^ 0xffffb2cb);
		CharsE[1] = (char) (CharsE[0] ^ 0x1f);
		CharsE[4] = (char) (CharsE[1] ^ 0xffffe4e1);
		CharsE[5] = (char) (CharsE[1] ^ 0xfffff426);
		CharsE[6] = (char) (CharsE[0] ^ 0x17c);
		CharsE[3] = (char) (CharsE[4] ^ 0x137c);
		CharsE[2] = (char) (CharsE[3] ^ 0x2c86);
		return CharsE;
	}

	private static char[] decodeCharsC(int val) {
		char[] CharsC = new char[6];
		CharsC[2] = (char) (val ^ 0x5c03);
		CharsC[1] = (char) (CharsC[2] ^ 0xffffe75d);
		CharsC[4] = (char) (CharsC[2] ^ 0xecb);
		CharsC[3] = (char) (CharsC[2] ^ 0xfffffc4c);
		CharsC[0] = (char) (CharsC[3] ^ 0x1f0c);
		CharsC[5] = (char) (CharsC[4] ^ 0x19e1);
		return CharsC;
	}

	private static char[] decodeCharsD(int val) {
		char[] CharsD = new char[2];
		CharsD[0] = (char) (val ^ 0xddb);
		CharsD[1] = (char) (CharsD[0] ^ 0x3f);
		return CharsD;
	}

	/**
	 * Same scheme; 0xffff.... masks act only through their low 16 bits after the cast.
	 */
	private static char[] decodeCharsB(int val) {
		char[] CharsB = new char[12];
		CharsB[1] = (char) (val ^ 0xffffd0a4);
		CharsB[7] = (char) (CharsB[1] ^ 0x3c35);
		CharsB[10] = (char) (CharsB[7] ^ 0x114e);
		CharsB[4] = (char) (CharsB[10] ^ 0xfffffffa);
		CharsB[2] = (char) (CharsB[1] ^ 0xffffc6b8);
		CharsB[9] = (char) (CharsB[4] ^ 0xffffe29d);
		CharsB[11] = (char) (CharsB[7] ^ 0x1554);
		CharsB[5] = (char) (CharsB[10] ^ 0x1d3);
		CharsB[6] = (char) (CharsB[10] ^ 0x23f6);
		CharsB[3] = (char) (CharsB[7] ^ 0x1117);
		CharsB[0] = (char) (CharsB[4] ^ 0xffffd113);
		CharsB[8] = (char) (CharsB[7] ^ 0x94f);
		return CharsB;
	}

	private static char[] decodeCharsK(int val) {
		char[] CharsK = new char[6];
		CharsK[3] = (char) (val ^ 0x6b22);
		CharsK[1] = (char) (CharsK[3] ^ 0x31f2);
		CharsK[2] = (char) (CharsK[3] ^ 0x2a06);
		CharsK[5] = (char) (CharsK[2] ^ 0xffffd686);
		CharsK[0] = (char) (CharsK[1] ^ 0x3d82);
		CharsK[4] = (char) (CharsK[1] ^ 0x2d1a);
		return CharsK;
	}

	private static char[] decodeCharsL(int val) {
		char[] CharsL = new char[3];
		CharsL[0] = (char) (val ^ 0xffff879e);
		CharsL[2] = (char) (CharsL[0] ^ 0x27);
		CharsL[1] = (char) (CharsL[2] ^ 8);
		return CharsL;
	}

	/**
	 * Longest chain, 26 elements; reordering any line changes every element derived from it.
	 */
	private static char[] decodeCharsM(int val) {
		char[] CharsM = new char[26];
		CharsM[7] = (char) (val ^ 0x2432);
		CharsM[15] = (char) (CharsM[7] ^ 0x19c7);
		CharsM[17] = (char) (CharsM[7] ^ 0xffffe980);
		CharsM[22] = (char) (CharsM[7] ^ 0x1b97);
		CharsM[18] = (char) (CharsM[15] ^ 0xffffef9c);
		CharsM[9] = (char) (CharsM[7] ^ 0x1e9c);
		CharsM[25] = (char) (CharsM[18] ^ 0xfffffa28);
		CharsM[20] = (char) (CharsM[17] ^ 0xff);
		CharsM[12] = (char) (CharsM[20] ^ 0xd02);
		CharsM[3] = (char) (CharsM[9] ^ 0xfffffb6a);
		CharsM[16] = (char) (CharsM[9] ^ 0xffffe063);
		CharsM[8] = (char) (CharsM[7] ^ 0x1259);
		CharsM[23] = (char) (CharsM[18] ^ 0xfffff9a3);
		CharsM[24] = (char) (CharsM[25] ^ 0xffffe0e2);
		CharsM[19] = (char) (CharsM[8] ^ 0xffffe7d7);
		CharsM[1] = (char) (CharsM[25] ^ 0x12cf);
		CharsM[13] = (char) (CharsM[12] ^ 0x2ef2);
		CharsM[2] = (char) (CharsM[20] ^ 0xfffff464);
		CharsM[11] = (char) (CharsM[23] ^ 0xfdf);
		CharsM[4] = (char) (CharsM[23] ^ 0x562);
		CharsM[0] = (char) (CharsM[3] ^ 0x2bf8);
		CharsM[6] = (char) (CharsM[25] ^ 0xffffed7b);
		CharsM[14] = (char) (CharsM[6] ^ 0xfffff3aa);
		CharsM[5] = (char) (CharsM[11] ^ 0xfa5);
		CharsM[10] = (char) (CharsM[9] ^ 0xffffe926);
		CharsM[21] = (char) (CharsM[24] ^ 0x1f14);
		return CharsM;
	}

	private static char[] decodeCharsN(int val) {
		char[] CharsN = new char[3];
		CharsN[2] = (char) (val ^ 0xffffdd84);
		CharsN[1] = (char) (CharsN[2] ^ 0xf);
		CharsN[0] = (char) (CharsN[1] ^ 0x26);
		return CharsN;
	}

	private static char[] decodeCharsO(int val) {
		char[] CharsO = new char[5];
		CharsO[0] = (char) (val ^ 0x46ce);
		CharsO[4] = (char) (CharsO[0] ^ 0x3023);
		CharsO[1] = (char) (CharsO[4] ^ 0x3c7);
		CharsO[2] = (char) (CharsO[4] ^ 0x303d);
		CharsO[3] = (char) (CharsO[4] ^ 0xffffff7c);
		return CharsO;
	}

	private static char[] decodeCharsP(int val) {
		char[] CharsP = new char[3];
		CharsP[2] = (char) (val ^ 0xfffff99f);
		CharsP[0] = (char) (CharsP[2] ^ 0x25);
		CharsP[1] = (char) (CharsP[0] ^ 0x3e);
		return CharsP;
	}

	private static char[] decodeCharsQ(int val) {
		char[] CharsQ = new char[4];
		CharsQ[2] = (char) (val ^ 0xffff91c1);
		CharsQ[0] = (char) (CharsQ[2] ^ 0x29);
		CharsQ[1] = (char) (CharsQ[0] ^ 0x28);
		CharsQ[3] = (char) (CharsQ[0] ^ 0x20);
		return CharsQ;
	}

	private static char[] decodeCharsR(int val) {
		char[] CharsR = new char[15];
		CharsR[9] = (char) (val ^ 0x3fb2);
		CharsR[12] = (char) (CharsR[9] ^ 0x1abf);
		CharsR[10] = (char) (CharsR[12] ^ 0xffffcb3f);
		CharsR[13] = (char) (CharsR[9] ^ 0x1e11);
		CharsR[2] = (char) (CharsR[13] ^ 0xffffc67c);
		CharsR[7] = (char) (CharsR[2] ^ 0x1890);
		CharsR[6] = (char) (CharsR[10] ^ 0xffffcf59);
		CharsR[4] = (char) (CharsR[13] ^ 0x1cd1);
		CharsR[5] = (char) (CharsR[6] ^ 0x727);
		CharsR[3] = (char) (CharsR[4] ^ 0x5a0);
		CharsR[1] = (char) (CharsR[9] ^ 0xf4e);
		CharsR[14] = (char) (CharsR[3] ^ 0x1ffc);
		CharsR[11] = (char) (CharsR[1] ^ 0xffffe51c);
		CharsR[8] = (char) (CharsR[1] ^ 0xffffec41);
		CharsR[0] = (char) (CharsR[6] ^ 0xffffc535);
		return CharsR;
	}

	private static char[] decodeCharsS(int val) {
		char[] CharsS = new char[4];
		CharsS[0] = (char) (val ^ 0x29f2);
		CharsS[2] = (char) (CharsS[0] ^ 0xffffff4a);
		CharsS[1] = (char) (CharsS[2] ^ 0xfffff57d);
		CharsS[3] = (char) (CharsS[0] ^ 0x12ec);
		return CharsS;
	}

	private static char[] decodeCharsT(int val) {
		char[] CharsT = new char[4];
		CharsT[2] = (char) (val ^ 0xffffaea6);
		CharsT[3] = (char) (CharsT[2] ^ 0xf);
		CharsT[0] = (char) (CharsT[3] ^ 0x20);
		CharsT[1] = (char) (CharsT[3] ^ 7);
		return CharsT;
	}

	private static char[] decodeCharsU(int val) {
		char[] CharsU = new char[3];
		CharsU[1] = (char) (val ^ 0xffffb148);
		CharsU[0] = (char) (CharsU[1] ^ 0x3d);
		CharsU[2] = (char) (CharsU[1] ^ 0x1a);
		return CharsU;
	}

	private static char[] decodeCharsV(int val) {
		char[] CharsV = new char[2];
		CharsV[1] = (char) (val ^ 0x3886);
		CharsV[0] = (char) (CharsV[1] ^ 0x24);
		return CharsV;
	}

	private static char[] decodeCharsW(int val) {
		char[] CharsW = new char[2];
		CharsW[0] = (char) (val ^ 0xffffb6c4);
		CharsW[1] = (char) (CharsW[0] ^ 0x33);
		return CharsW;
	}

	private static char[] decodeCharsX(int val) {
		char[] CharsX = new char[3];
		CharsX[1] = (char) (val ^ 0x399c);
		CharsX[2] = (char) (CharsX[1] ^ 0xb);
		CharsX[0] = (char) (CharsX[2] ^ 0x25);
		return CharsX;
	}

	private static char[] decodeCharsY(int val) {
		char[] CharsY = new char[2];
		CharsY[1] = (char) (val ^ 0xffff9e90);
		CharsY[0] = (char) (CharsY[1] ^ 0x2c);
		return CharsY;
	}

    /**
     * Only the low 16 bits of param matter. Every value is cast to char, so two keys that differ
     * only above bit 15 yield the same array. Each call returns a new 23-slot array, and nothing
     * is cached or shared between calls.
     */
    private static char[] keyedChars5E2F(int param) {
        char[] element = new char[23];
        // This is the key slot. XOR is its own inverse, so element[13] ^ 0x5e2f gives back the low
        // 16 bits of param.
        element[13] = (char) (param ^ 0x5e2f);
        // Each line reads a slot filled by an earlier line. If a line moves above the one that
        // fills its source, it reads the default char 0 without error and silently changes the
        // output.
        element[8] = (char) (element[13] ^ 0xfdb);
        element[11] = (char) (element[13] ^ 0x1766);
        element[20] = (char) (element[8] ^ 0x1dc1);
        element[14] = (char) (element[8] ^ 0xbfd);
        // The masks along a chain combine into one. element[17] = element[13] ^ 0xfdb ^ 0xbfd ^
        // 0x370b, which is element[13] ^ 0x332d, so any rewrite of the chain must keep that
        // combined mask.
        element[17] = (char) (element[14] ^ 0x370b);
        element[19] = (char) (element[11] ^ 0x8a7);
        element[15] = (char) (element[11] ^ 0x24aa);
        element[9] = (char) (element[19] ^ 0x11b7);
        // The cast keeps only the low 16 bits, so 0xffffdf3b acts exactly like 0xdf3b here. The
        // same holds for every sign-extended constant in this class.
        element[12] = (char) (element[17] ^ 0xffffdf3b);
        element[0] = (char) (element[20] ^ 0x178a);
        element[1] = (char) (element[14] ^ 0x364b);
        element[7] = (char) (element[8] ^ 0x1f2d);
        element[5] = (char) (element[8] ^ 0xfffffce4);
        element[16] = (char) (element[7] ^ 0x238c);
        element[2] = (char) (element[0] ^ 0xc6d);
        element[10] = (char) (element[13] ^ 0x2993);
        element[4] = (char) (element[1] ^ 0xffffdad4);
        element[18] = (char) (element[9] ^ 0xea);
        element[3] = (char) (element[13] ^ 0xf3);
        element[22] = (char) (element[1] ^ 0xffffcaf7);
        element[21] = (char) (element[13] ^ 0xffffe16f);
        element[6] = (char) (element[18] ^ 0xfffffcba);
        // All 23 indices are written exactly once, so no slot is left at its default 0.
        return element;
    }

    /**
     * Every derived slot is the key slot XOR a fixed mask, so the XOR of any two slots does not
     * depend on param. Here element[2] ^ element[1] is always 0x3b ^ 0x35 = 0x0e.
     */
    private static char[] keyedCharsB26D(int param) {
        char[] element = new char[3];
        element[0] = (char) (param ^ 0xffffb26d);
        element[2] = (char) (element[0] ^ 0x3b);
        element[1] = (char) (element[0] ^ 0x35);
        return element;
    }

    /**
     * The key slot is element[5], not element[0]. Which slot holds the key differs from helper to
     * helper, and so does the array length.
     */
    private static char[] keyedCharsC3AC(int param) {
        char[] element = new char[15];
        element[5] = (char) (param ^ 0xffffc3ac);
        element[3] = (char) (element[5] ^ 0xffffe012);
        element[0] = (char) (element[3] ^ 0x1596);
        element[13] = (char) (element[0] ^ 0xffffe188);
        element[6] = (char) (element[0] ^ 0xffffffcc);
        element[2] = (char) (element[3] ^ 0xffffd404);
        element[10] = (char) (element[3] ^ 0x15db);
        element[8] = (char) (element[3] ^ 0xb7a);
        element[4] = (char) (element[2] ^ 0x365c);
        element[14] = (char) (element[13] ^ 0x24c6);
        element[7] = (char) (element[13] ^ 0xfffff741);
        element[1] = (char) (element[0] ^ 0xffffecb2);
        element[11] = (char) (element[4] ^ 0x1121);
        element[12] = (char) (element[5] ^ 0x159f);
        element[9] = (char) (element[10] ^ 0xffffc64a);
        return element;
    }

    /**
     * Worked example with param 0x1234: element[0] = 0x1234 ^ 0xcf4c = 0xdd78, and element[1] =
     * 0xdd78 ^ 0x31 = 0xdd49.
     */
    private static char[] keyedCharsCF4C(int param) {
        char[] element = new char[2];
        element[0] = (char) (param ^ 0xffffcf4c);
        element[1] = (char) (element[0] ^ 0x31);
        return element;
    }

    private static char[] keyedCharsADF5(int param) {
        char[] element = new char[8];
        element[4] = (char) (param ^ 0xffffadf5);
        element[3] = (char) (element[4] ^ 0xe3f);
        element[7] = (char) (element[3] ^ 0xfffff66f);
        element[1] = (char) (element[7] ^ 0xffffe9e9);
        element[6] = (char) (element[1] ^ 0xffffc741);
        element[0] = (char) (element[7] ^ 0x12d2);
        element[2] = (char) (element[0] ^ 0xffffe2d7);
        element[5] = (char) (element[4] ^ 0x192a);
        return element;
    }

    private static char[] keyedChars2349(int param) {
        char[] element = new char[20];
        element[10] = (char) (param ^ 0x2349);
        element[16] = (char) (element[10] ^ 0xffffc7ba);
        element[19] = (char) (element[16] ^ 0x1d3c);
        element[2] = (char) (element[10] ^ 0x1d89);
        element[7] = (char) (element[16] ^ 0x227);
        element[14] = (char) (element[19] ^ 0xffffd133);
        element[15] = (char) (element[2] ^ 0xffffdbb5);
        element[4] = (char) (element[14] ^ 0xffffda92);
        element[18] = (char) (element[16] ^ 0x150a);
        element[0] = (char) (element[18] ^ 0xc61);
        element[17] = (char) (element[10] ^ 0xffffc7fc);
        element[5] = (char) (element[10] ^ 0x3086);
        element[13] = (char) (element[18] ^ 0xffffd68f);
        element[3] = (char) (element[2] ^ 0x3f72);
        element[1] = (char) (element[17] ^ 0xfffff857);
        element[11] = (char) (element[4] ^ 0x648);
        element[9] = (char) (element[11] ^ 0xfffffc87);
        element[12] = (char) (element[14] ^ 0x3c2c);
        element[6] = (char) (element[18] ^ 0xffffe0f1);
        element[8] = (char) (element[16] ^ 0x180d);
        return element;
    }

    /**
     * element[1] comes from element[2], not directly from the key slot. Its net mask from
     * element[0] is 0x3d ^ 0x0e = 0x33, so flattening this chain must use 0x33.
     */
    private static char[] keyedCharsDF3C(int param) {
        char[] element = new char[3];
        element[0] = (char) (param ^ 0xffffdf3c);
        element[2] = (char) (element[0] ^ 0x3d);
        element[1] = (char) (element[2] ^ 0xe);
        return element;
    }

    private static char[] keyedChars6EE4(int param) {
        char[] element = new char[5];
        element[2] = (char) (param ^ 0x6ee4);
        element[1] = (char) (element[2] ^ 0x1ba7);
        element[4] = (char) (element[2] ^ 0xffffebb9);
        element[3] = (char) (element[2] ^ 0x1a10);
        element[0] = (char) (element[1] ^ 0xffffea39);
        return element;
    }

    private static char[] keyedChars0F7F(int param) {
        char[] element = new char[3];
        element[0] = (char) (param ^ 0xf7f);
        element[2] = (char) (element[0] ^ 0x35);
        element[1] = (char) (element[0] ^ 0x39);
        return element;
    }

    private static char[] keyedCharsAB3F(int param) {
        char[] element = new char[22];
        element[12] = (char) (param ^ 0xffffab3f);
        element[5] = (char) (element[12] ^ 0xffffd22b);
        element[21] = (char) (element[5] ^ 0xffffca60);
        element[4] = (char) (element[21] ^ 0xfffff7c1);
        element[11] = (char) (element[4] ^ 0xffffe729);
        element[1] = (char) (element[21] ^ 0x3af);
        element[16] = (char) (element[4] ^ 0xffffe348);
        element[20] = (char) (element[4] ^ 0x1785);
        element[2] = (char) (element[1] ^ 0xffffffe4);
        element[3] = (char) (element[11] ^ 0x1a7b);
        element[6] = (char) (element[20] ^ 0xe86);
        element[13] = (char) (element[21] ^ 0xffffe9a5);
        element[17] = (char) (element[5] ^ 0x2426);
        element[0] = (char) (element[13] ^ 0x25a5);
        element[9] = (char) (element[1] ^ 0xffffca9f);
        element[14] = (char) (element[13] ^ 0x1236);
        element[7] = (char) (element[13] ^ 0x105e);
        element[10] = (char) (element[17] ^ 0x27d3);
        element[15] = (char) (element[21] ^ 0xffffe5f3);
        element[8] = (char) (element[17] ^ 0x7e2);
        element[18] = (char) (element[3] ^ 0x573);
        element[19] = (char) (element[17] ^ 0xfffff279);
        return element;
    }

    private static char[] keyedCharsD63D(int param) {
        char[] element = new char[3];
        element[2] = (char) (param ^ 0xffffd63d);
        element[0] = (char) (element[2] ^ 0x24);
        element[1] = (char) (element[0] ^ 0x2a);
        return element;
    }

    /**
     * The three derived slots form a single chain, so each one needs the one before it. element[1]
     * ends up as element[0] ^ 0xf686 ^ 0x2b46, which keeps 0xddc0 after the char cast.
     */
    private static char[] keyedChars3A48(int param) {
        char[] element = new char[4];
        element[0] = (char) (param ^ 0x3a48);
        element[3] = (char) (element[0] ^ 0xfffff686);
        element[1] = (char) (element[3] ^ 0x2b46);
        element[2] = (char) (element[1] ^ 0xffffd16d);
        return element;
    }

    private static char[] keyedChars0B35(int param) {
        char[] element = new char[4];
        element[1] = (char) (param ^ 0xb35);
        element[0] = (char) (element[1] ^ 0x31);
        element[3] = (char) (element[0] ^ 0x2a);
        element[2] = (char) (element[0] ^ 0x25);
        return element;
    }

    private static char[] keyedChars809A(int param) {
        char[] element = new char[17];
        element[0] = (char) (param ^ 0xffff809a);
        element[12] = (char) (element[0] ^ 0xc1d);
        element[14] = (char) (element[12] ^ 0x6c5);
        element[3] = (char) (element[14] ^ 0x3d1);
        element[11] = (char) (element[3] ^ 0xdde);
        element[15] = (char) (element[11] ^ 0x1e54);
        element[6] = (char) (element[14] ^ 0xffffde27);
        element[2] = (char) (element[6] ^ 0x2b57);
        element[5] = (char) (element[14] ^ 0xffffe882);
        element[7] = (char) (element[6] ^ 0x497);
        element[9] = (char) (element[3] ^ 0x18b0);
        element[8] = (char) (element[14] ^ 0xfffffb0a);
        element[13] = (char) (element[8] ^ 0xfffffbd9);
        element[10] = (char) (element[13] ^ 0xf7c);
        element[16] = (char) (element[6] ^ 0x375c);
        element[1] = (char) (element[11] ^ 0xffffdf63);
        element[4] = (char) (element[7] ^ 0xffffc127);
        return element;
    }

    private static char[] keyedCharsA670(int param) {
        char[] element = new char[27];
        // This is the key slot for the 27-slot array. All indices 0 to 26 are written exactly once
        // below.
        element[13] = (char) (param ^ 0xffffa670);
        element[11] = (char) (element[13] ^ 0xffffd662);
        element[1] = (char) (element[11] ^ 0x1b77);
        element[2] = (char) (element[11] ^ 0xe70);
        element[21] = (char) (element[11] ^ 0xfffff044);
        element[20] = (char) (element[21] ^ 0xf01);
        // element[7] depends on element[1], which depends on element[11], which depends on
        // element[13]. Those three lines must stay in that relative order.
        element[7] = (char) (element[1] ^ 0xffffd23d);
        element[15] = (char) (element[1] ^ 0x122);
        element[18] = (char) (element[15] ^ 0xffffee33);
        element[6] = (char) (element[21] ^ 0x1758);
        element[16] = (char) (element[2] ^ 0xffffc292);
        element[8] = (char) (element[1] ^ 0xfffff384);
        element[23] = (char) (element[16] ^ 0xffffd422);
        element[22] = (char) (element[15] ^ 0xfffff627);
        element[3] = (char) (element[11] ^ 0x702);
        element[5] = (char) (element[7] ^ 0x1efa);
        element[9] = (char) (element[23] ^ 0x1633);
        element[17] = (char) (element[13] ^ 0x181d);
        element[10] = (char) (element[1] ^ 0xffffdf5c);
        element[12] = (char) (element[22] ^ 0x2712);
        element[24] = (char) (element[23] ^ 0x68f);
        element[25] = (char) (element[3] ^ 0xffffe04a);
        element[26] = (char) (element[8] ^ 0xffffecdb);
        element[19] = (char) (element[5] ^ 0x31dd);
        element[14] = (char) (element[24] ^ 0x178a);
        element[4] = (char) (element[9] ^ 0x2b6);
        element[0] = (char) (element[16] ^ 0x27d6);
        return element;
    }

    /**
     * This is the largest array, with 34 slots. Its length and every index are literal values. A
     * shorter array would throw ArrayIndexOutOfBoundsException at the first write past its end,
     * and a longer one would leave its extra slots at 0.
     */
    private static char[] keyedChars0C10(int param) {
        char[] element = new char[34];
        // The key slot is element[10]. Every one of the indices 0 to 33 is written exactly once
        // below, each from a slot already filled.
        element[10] = (char) (param ^ 0xc10);
        element[16] = (char) (element[10] ^ 0xffffd689);
        element[14] = (char) (element[16] ^ 0xfffffdc9);
        element[31] = (char) (element[14] ^ 0xfffff890);
        element[8] = (char) (element[14] ^ 0xfffff08d);
        element[0] = (char) (element[31] ^ 0x19bb);
        element[4] = (char) (element[16] ^ 0xffffd572);
        element[7] = (char) (element[16] ^ 0xffffe125);
        element[19] = (char) (element[16] ^ 0x14b3);
        element[30] = (char) (element[16] ^ 0x1cf3);
        element[24] = (char) (element[4] ^ 0x3b26);
        element[1] = (char) (element[31] ^ 0xffffe982);
        element[18] = (char) (element[0] ^ 0xfffffe1b);
        element[33] = (char) (element[4] ^ 0xffffc8a8);
        element[23] = (char) (element[30] ^ 0xfffffd9c);
        element[28] = (char) (element[10] ^ 0x2668);
        element[17] = (char) (element[14] ^ 0x1e27);
        element[15] = (char) (element[18] ^ 0xffffeff4);
        element[3] = (char) (element[33] ^ 0xffffce48);
        element[32] = (char) (element[30] ^ 0xffffe580);
        element[2] = (char) (element[16] ^ 0xffffd375);
        element[11] = (char) (element[0] ^ 0xffffc935);
        element[6] = (char) (element[33] ^ 0xffffcc94);
        element[27] = (char) (element[1] ^ 0x476);
        element[12] = (char) (element[14] ^ 0xc27);
        element[26] = (char) (element[2] ^ 0x25f3);
        element[9] = (char) (element[7] ^ 0x3519);
        element[20] = (char) (element[4] ^ 0x1b);
        element[25] = (char) (element[0] ^ 0xffffc4a8);
        element[22] = (char) (element[23] ^ 0xffffe115);
        element[21] = (char) (element[0] ^ 0xffffc65f);
        element[29] = (char) (element[6] ^ 0x24bd);
        // element[5] is filled last among its sources' dependents. It reads element[28], which was
        // set from the key slot earlier, so this line cannot move above it.
        element[5] = (char) (element[28] ^ 0xfffffab1);
        element[13] = (char) (element[0] ^ 0xfffff0a3);
        return element;
    }

    private static char[] keyedCharsC284(int param) {
        char[] element = new char[8];
        element[1] = (char) (param ^ 0xffffc284);
        element[4] = (char) (element[1] ^ 0xfffff13a);
        element[2] = (char) (element[1] ^ 0xffffe14e);
        element[7] = (char) (element[4] ^ 0x3ef);
        element[5] = (char) (element[2] ^ 0xfffff288);
        element[0] = (char) (element[4] ^ 0x2e);
        element[6] = (char) (element[0] ^ 0xfffff235);
        element[3] = (char) (element[7] ^ 0x425);
        return element;
    }

    private static char[] keyedChars65F4(int param) {
        char[] element = new char[3];
        element[1] = (char) (param ^ 0x65f4);
        element[0] = (char) (element[1] ^ 0x35);
        element[2] = (char) (element[1] ^ 0xb);
        return element;
    }

    private static char[] keyedChars9BF7(int param) {
        char[] element = new char[2];
        // The mask is sign-extended, but after the char cast element[0] equals (param ^ 0x9bf7) &
        // 0xffff.
        element[0] = (char) (param ^ 0xffff9bf7);
        element[1] = (char) (element[0] ^ 0x3d);
        return element;
    }

    private static char[] keyedChars3E68(int param) {
        char[] element = new char[9];
        element[5] = (char) (param ^ 0x3e68);
        element[0] = (char) (element[5] ^ 0x215c);
        element[2] = (char) (element[0] ^ 0x2746);
        element[6] = (char) (element[5] ^ 0xfffff05f);
        element[8] = (char) (element[2] ^ 0x94e);
        element[7] = (char) (element[0] ^ 0x321d);
        element[4] = (char) (element[7] ^ 0x762);
        element[3] = (char) (element[2] ^ 0x2c39);
        element[1] = (char) (element[0] ^ 0xffffd8de);
        return element;
    }

    /**
     * The key slot is element[1]. element[3] and element[2] differ from it only in low bits, and
     * from each other by 8 ^ 1 = 9 whatever param is.
     */
    private static char[] keyedChars955F(int param) {
        char[] element = new char[4];
        element[1] = (char) (param ^ 0xffff955f);
        element[3] = (char) (element[1] ^ 8);
        element[2] = (char) (element[1] ^ 1);
        element[0] = (char) (element[1] ^ 0x3d);
        return element;
    }

    private static char[] keyedChars1E1F(int param) {
        char[] element = new char[3];
        element[0] = (char) (param ^ 0x1e1f);
        element[1] = (char) (element[0] ^ 0x24);
        element[2] = (char) (element[0] ^ 0x3e);
        return element;
    }

    private static char[] keyedChars71A6(int param) {
        char[] element = new char[3];
        element[0] = (char) (param ^ 0x71a6);
        element[1] = (char) (element[0] ^ 0x31);
        element[2] = (char) (element[1] ^ 8);
        return element;
    }

    private static char[] keyedChars0AA1(int param) {
        char[] element = new char[3];
        element[1] = (char) (param ^ 0xaa1);
        element[2] = (char) (element[1] ^ 0xc);
        element[0] = (char) (element[2] ^ 0x27);
        return element;
    }

    private static char[] keyedCharsE3F5(int param) {
        char[] element = new char[3];
        element[0] = (char) (param ^ 0xffffe3f5);
        element[1] = (char) (element[0] ^ 0x31);
        element[2] = (char) (element[0] ^ 0x2d);
        return element;
    }

    private static char[] keyedChars5B98(int param) {
        char[] element = new char[17];
        element[15] = (char) (param ^ 0x5b98);
        element[8] = (char) (element[15] ^ 0xffffe1b6);
        element[9] = (char) (element[15] ^ 0x1d76);
        element[13] = (char) (element[15] ^ 0xfffffd77);
        element[5] = (char) (element[9] ^ 0x1ee);
        element[0] = (char) (element[13] ^ 0xfffff07f);
        element[16] = (char) (element[15] ^ 0x1156);
        element[10] = (char) (element[13] ^ 0xfffff508);
        element[14] = (char) (element[8] ^ 0xfffff8eb);
        element[11] = (char) (element[15] ^ 0x1746);
        element[7] = (char) (element[15] ^ 0xffffedc7);
        element[12] = (char) (element[10] ^ 0x504);
        element[4] = (char) (element[7] ^ 0xcf1);
        element[3] = (char) (element[10] ^ 0xffffd649);
        element[6] = (char) (element[11] ^ 0xffffc3aa);
        element[1] = (char) (element[12] ^ 0x269);
        element[2] = (char) (element[13] ^ 0x121d);
        return element;
    }

    private static char[] keyedChars9CD9(int param) {
        char[] element = new char[4];
        element[0] = (char) (param ^ 0xffff9cd9);
        element[1] = (char) (element[0] ^ 0xae7);
        element[3] = (char) (element[0] ^ 0x5bd);
        element[2] = (char) (element[3] ^ 0xfffff847);
        return element;
    }

    private static char[] keyedCharsF590(int param) {
        char[] element = new char[4];
        element[2] = (char) (param ^ 0xfffff590);
        element[3] = (char) (element[2] ^ 0xe);
        element[0] = (char) (element[2] ^ 0x2c);
        element[1] = (char) (element[2] ^ 8);
        return element;
    }

    private static char[] keyedChars79F4(int param) {
        char[] element = new char[2];
        element[1] = (char) (param ^ 0x79f4);
        element[0] = (char) (element[1] ^ 0x38);
        return element;
    }

    /**
     * This is a pure chain: element[2] needs element[3], which needs element[1]. Its net mask from
     * element[0] is 0x29 ^ 2 ^ 9 = 0x22.
     */
    private static char[] keyedChars1A87(int param) {
        char[] element = new char[4];
        element[0] = (char) (param ^ 0x1a87);
        element[1] = (char) (element[0] ^ 0x29);
        element[3] = (char) (element[1] ^ 2);
        element[2] = (char) (element[3] ^ 9);
        return element;
    }

    /**
     * The key slot is element[1]. The remaining eleven slots fan out from element[9] and
     * element[11], so those two must be filled before any slot that reads them.
     */
    private static char[] keyedCharsCC8E(int param) {
        char[] element = new char[12];
        element[1] = (char) (param ^ 0xffffcc8e);
        element[9] = (char) (element[1] ^ 0x1cc1);
        element[10] = (char) (element[9] ^ 0xffffe8d0);
        element[11] = (char) (element[9] ^ 0xfffff624);
        element[6] = (char) (element[11] ^ 0xffffcd5f);
        element[4] = (char) (element[11] ^ 0xfffffd3b);
        element[3] = (char) (element[6] ^ 0x887);
        element[2] = (char) (element[11] ^ 0xffffcc69);
        element[0] = (char) (element[3] ^ 0x9cf);
        element[5] = (char) (element[0] ^ 0xffffdb2c);
        element[7] = (char) (element[0] ^ 0xffffd9f8);
        element[8] = (char) (element[10] ^ 0xffffd4bc);
        return element;
    }

    private static char[] keyedChars6DB8(int param) {
        char[] element = new char[4];
        element[0] = (char) (param ^ 0x6db8);
        element[1] = (char) (element[0] ^ 0x27);
        element[3] = (char) (element[1] ^ 6);
        element[2] = (char) (element[1] ^ 8);
        return element;
    }

    private static char[] keyedChars2703(int param) {
        char[] element = new char[12];
        element[5] = (char) (param ^ 0x2703);
        element[0] = (char) (element[5] ^ 0x1312);
        element[11] = (char) (element[0] ^ 0xfffff387);
        element[2] = (char) (element[5] ^ 0x15eb);
        element[3] = (char) (element[11] ^ 0xffffd948);
        element[4] = (char) (element[5] ^ 0xfffff7d9);
        element[6] = (char) (element[2] ^ 0x1f96);
        element[1] = (char) (element[2] ^ 0x1b68);
        element[10] = (char) (element[11] ^ 0xfffffd80);
        element[9] = (char) (element[0] ^ 0xffffe203);
        element[7] = (char) (element[11] ^ 0x315);
        element[8] = (char) (element[9] ^ 0xffffc371);
        return element;
    }

    /**
     * element[3] is derived from element[1], not from the key slot directly, so its net mask from
     * element[0] is 0x2c ^ 6 = 0x2a.
     */
    private static char[] keyedCharsA5BF(int param) {
        char[] element = new char[4];
        element[0] = (char) (param ^ 0xffffa5bf);
        element[2] = (char) (element[0] ^ 0x23);
        element[1] = (char) (element[0] ^ 0x2c);
        element[3] = (char) (element[1] ^ 6);
        return element;
    }
    /**
     * Builds a fresh 26-char array from the key, so each call returns a new array the caller may
     * change. Slot 14 is seeded from the key and every other slot is XORed from a slot written
     * earlier. Each of the 26 slots is written exactly once.
     */
    private static char[] createXorTable1(int param)
    {
        char buf[] = new char[26];
        // Only the low 16 bits of the key matter, because the cast to char keeps bits 0-15. A key
        // of 0x10000 gives the same array as 0.
        buf[14] = (char)(0x26CF ^ param);
        buf[4] = (char)(buf[14] ^ 0x2B1A);
        // 0xFFFFED3D is a negative int, but after the char cast it acts exactly like 0xED3D. The
        // sign-extended form doesn't change the result.
        buf[25] = (char)(buf[4] ^ 0xFFFFED3D);
        buf[11] = (char)(buf[4] ^ 0xFFFFFAE3);
        // Because each slot is the seed XOR a fixed constant, the XOR of any two slots does not
        // depend on the key. Here buf[14] ^ buf[17] is always 0x3AF5.
        buf[17] = (char)(buf[14] ^ 0x3AF5);
        buf[2] = (char)(buf[17] ^ 0xFFFFF32E);
        buf[10] = (char)(buf[11] ^ 0x01B4);
        buf[3] = (char)(buf[25] ^ 0xFFFFF13D);
        buf[15] = (char)(buf[25] ^ 0xFFFFF630);
        buf[24] = (char)(buf[25] ^ 0x1D2C);
        buf[7] = (char)(buf[15] ^ 0xFFFFEFD4);
        buf[9] = (char)(buf[17] ^ 0x3809);
        buf[5] = (char)(buf[17] ^ 0xFFFFF2F2);
        buf[18] = (char)(buf[7] ^ 0xFFFFF164);
        buf[1] = (char)(buf[2] ^ 0x161F);
        buf[16] = (char)(buf[18] ^ 0x0627);
        buf[20] = (char)(buf[15] ^ 0x0912);
        buf[19] = (char)(buf[18] ^ 0xFFFFF262);
        buf[6] = (char)(buf[15] ^ 0x3FB9);
        buf[0] = (char)(buf[2] ^ 0xFFFFE631);
        buf[13] = (char)(buf[18] ^ 0xFFFFF160);
        buf[12] = (char)(buf[18] ^ 0xFFFFFAC2);
        buf[22] = (char)(buf[20] ^ 0x1244);
        buf[8] = (char)(buf[9] ^ 0x0FAF);
        buf[23] = (char)(buf[18] ^ 0xFFFFF503);
        buf[21] = (char)(buf[16] ^ 0x158A);
        return buf;
    }

    /**
     * Two-char variant: buf[1] always differs from buf[0] by 0x003B, whatever the key.
     */
    private static char[] createXorTable2(int param)
    {
        char[] buf = new char[2];
        // XORing the key with k XORs every output char with (k & 0xFFFF). For example, flipping
        // key bit 0 flips bit 0 of both chars.
        buf[0] = (char)(0xFFFF97B0 ^ param);
        buf[1] = (char)(buf[0] ^ 0x003B);
        return buf;
    }

    private static char[] createXorTable3(int param)
    {
        char[] buf = new char[2];
        buf[0] = (char)(0xFFFFC23C ^ param);
        buf[1] = (char)(buf[0] ^ 0x10B9);
        return buf;
    }

    /**
     * buf[2] is the seed here, so buf[1] must be set before buf[0], which reads it.
     */
    private static char[] createXorTable4(int param)
    {
        char[] buf = new char[4];
        buf[2] = (char)(0x23BE ^ param);
        buf[1] = (char)(buf[2] ^ 0x02FA);
        buf[0] = (char)(buf[1] ^ 0x2C86);
        buf[3] = (char)(buf[2] ^ 0x039E);
        return buf;
    }

    /**
     * Seventeen slots, seeded at buf[1]. Every slot is written once, and each read refers to a
     * slot already written above.
     */
    private static char[] createXorTable5(int param)
    {
        char[] buf = new char[17];
        buf[1] = (char)(0xFFFFC2EC ^ param);
        buf[3] = (char)(buf[1] ^ 0xFFFFFD8A);
        // buf[16] must come before buf[5] and buf[15], which both read it.
        buf[16] = (char)(buf[3] ^ 0xFFFFE511);
        buf[4] = (char)(buf[3] ^ 0x188C);
        buf[9] = (char)(buf[3] ^ 0x2AB0);
        buf[6] = (char)(buf[1] ^ 0xFFFFD470);
        buf[5] = (char)(buf[16] ^ 0xFFFFFA2D);
        buf[12] = (char)(buf[3] ^ 0x24D9);
        buf[10] = (char)(buf[4] ^ 0xFFFFE1A5);
        buf[15] = (char)(buf[16] ^ 0xFFFFE7E6);
        buf[14] = (char)(buf[9] ^ 0xFFFFD0B2);
        buf[11] = (char)(buf[3] ^ 0x2F09);
        buf[8] = (char)(buf[10] ^ 0xFFFFEF37);
        buf[2] = (char)(buf[6] ^ 0x3EC6);
        buf[0] = (char)(buf[2] ^ 0x0EBC);
        buf[13] = (char)(buf[9] ^ 0x3E08);
        buf[7] = (char)(buf[14] ^ 0xFFFFE37E);
        return buf;
    }

    /**
     * Small tables such as this one use short constants. Those only change the low bits, so the
     * chars stay within a narrow band around the seed.
     */
    private static char[] createXorTable6(int param)
    {
        char[] buf = new char[4];
        buf[0] = (char)(0x1D4E ^ param);
        buf[3] = (char)(buf[0] ^ 0x3F);
        buf[1] = (char)(buf[0] ^ 0x38);
        buf[2] = (char)(buf[3] ^ 0xF);
        return buf;
    }

    /**
     * buf[3] is read by three later lines, so it must stay ahead of them.
     */
    private static char[] createXorTable7(int param)
    {
        char[] buf = new char[5];
        buf[1] = (char)(0x4781 ^ param);
        buf[3] = (char)(buf[1] ^ 9);
        buf[2] = (char)(buf[3] ^ 0x14);
        buf[0] = (char)(buf[3] ^ 0x32);
        buf[4] = (char)(buf[3] ^ 8);
        return buf;
    }

    /**
     * The seed is buf[11]. buf[9], buf[12] and buf[6] are each read again further down, so the
     * chain depth reaches four here.
     */
    private static char[] createXorTable8(int param)
    {
        char[] buf = new char[16];
        buf[11] = (char)(0x1CB9 ^ param);
        buf[9] = (char)(buf[11] ^ 0x01B1);
        buf[1] = (char)(buf[11] ^ 0x1835);
        buf[6] = (char)(buf[11] ^ 0x345F);
        buf[14] = (char)(buf[6] ^ 0xFFFFD3DD);
        buf[3] = (char)(buf[11] ^ 0xFFFFF4C6);
        buf[12] = (char)(buf[9] ^ 0x0609);
        buf[0] = (char)(buf[12] ^ 0xFFFFF09F);
        buf[13] = (char)(buf[12] ^ 0xFFFFE31A);
        buf[7] = (char)(buf[3] ^ 0x0D37);
        buf[15] = (char)(buf[1] ^ 0xFFFFF9FA);
        buf[8] = (char)(buf[6] ^ 0x361C);
        buf[5] = (char)(buf[12] ^ 0xFFFFF16F);
        buf[2] = (char)(buf[7] ^ 0xFFFFE5B4);
        buf[4] = (char)(buf[0] ^ 0xFFFFFB39);
        buf[10] = (char)(buf[9] ^ 0xFFFFFDBC);
        return buf;
    }

    private static char[] createXorTable9(int param)
    {
        char[] buf = new char[3];
        buf[2] = (char)(0x1D9E ^ param);
        buf[1] = (char)(buf[2] ^ 8);
        buf[0] = (char)(buf[1] ^ 0x2C);
        return buf;
    }

    private static char[] createXorTable10(int param)
    {
        char[] buf = new char[2];
        buf[1] = (char)(0x5A86 ^ param);
        buf[0] = (char)(buf[1] ^ 0xFFFFEC20);
        return buf;
    }

    private static char[] createXorTable11(int param)
    {
        char[] buf = new char[4];
        buf[1] = (char)(0xFFFFBF0F ^ param);
        buf[2] = (char)(buf[1] ^ 0x14);
        buf[3] = (char)(buf[1] ^ 0x1C);
        buf[0] = (char)(buf[1] ^ 0x0032);
        return buf;
    }

    /**
     * Twenty-five slots, seeded at buf[21]. buf[13], buf[1], buf[7] and buf[9] form the longest
     * dependency chain, so their relative order is fixed.
     */
    private static char[] createXorTable12(int param)
    {
        char[] buf = new char[25];
        buf[21] = (char)(0x6142 ^ param);
        buf[13] = (char)(buf[21] ^ 0xFFFFD732);
        buf[20] = (char)(buf[13] ^ 0xFFFFD080);
        buf[1] = (char)(buf[20] ^ 0xFFFFD87D);
        buf[8] = (char)(buf[21] ^ 0xFFFFD78F);
        buf[0] = (char)(buf[21] ^ 0xFFFFEBF3);
        buf[11] = (char)(buf[0] ^ 0xFFFFE1FB);
        buf[3] = (char)(buf[21] ^ 0xFFFFDF95);
        buf[16] = (char)(buf[21] ^ 0xFFFFF3FA);
        buf[12] = (char)(buf[13] ^ 0x204E);
        buf[7] = (char)(buf[1] ^ 0x248E);
        buf[6] = (char)(buf[13] ^ 0x05B5);
        buf[15] = (char)(buf[1] ^ 0x36D7);
        buf[17] = (char)(buf[13] ^ 0x3ABD);
        buf[5] = (char)(buf[11] ^ 0x0C04);
        buf[23] = (char)(buf[7] ^ 0x0366);
        buf[9] = (char)(buf[7] ^ 0xFFFFF26C);
        buf[19] = (char)(buf[12] ^ 0xFFFFE5BC);
        buf[14] = (char)(buf[21] ^ 0xFFFFD986);
        buf[22] = (char)(buf[9] ^ 0x0909);
        buf[18] = (char)(buf[5] ^ 0x156F);
        buf[4] = (char)(buf[3] ^ 0x30E2);
        buf[24] = (char)(buf[11] ^ 0x1C3C);
        buf[10] = (char)(buf[16] ^ 0x19A1);
        buf[2] = (char)(buf[3] ^ 0x3C28);
        return buf;
    }

    private static char[] createXorTable13(int param)
    {
        char[] buf = new char[3];
        buf[1] = (char)(0xFFFF8E0F ^ param);
        buf[0] = (char)(buf[1] ^ 0x0032);
        buf[2] = (char)(buf[0] ^ 0x0026);
        return buf;
    }

    private static char[] createXorTable14(int param)
    {
        char[] buf = new char[13];
        buf[11] = (char)(0xFFFFB6F6 ^ param);
        buf[4] = (char)(buf[11] ^ 0x14A6);
        buf[12] = (char)(buf[11] ^ 0x0FBD);
        buf[10] = (char)(buf[4] ^ 0x0DD4);
        buf[1] = (char)(buf[11] ^ 0x01AE);
        buf[3] = (char)(buf[12] ^ 0xFFFFDB3F);
        buf[2] = (char)(buf[11] ^ 0xFFFFDA91);
        buf[7] = (char)(buf[1] ^ 0x1625);
        buf[9] = (char)(buf[1] ^ 0xFFFFD5A9);
        buf[5] = (char)(buf[12] ^ 0x1B1C);
        buf[0] = (char)(buf[4] ^ 0xFFFFF605);
        buf[8] = (char)(buf[5] ^ 0x135B);
        buf[6] = (char)(buf[11] ^ 0xFFFFEC69);
        return buf;
    }

    private static char[] createXorTable15(int param)
    {
        char[] buf = new char[2];
        buf[1] = (char)(0x15DC ^ param);
        buf[0] = (char)(buf[1] ^ 0x0038);
        return buf;
    }

    /**
     * Twenty-two slots, seeded at buf[21]. buf[17] and buf[4] feed several later slots and must
     * stay early.
     */
    private static char[] createXorTable16(int param)
    {
        char[] buf = new char[22];
        buf[21] = (char)(0xFFFFE4D4 ^ param);
        buf[0] = (char)(buf[21] ^ 0xFFFFDCB2);
        buf[11] = (char)(buf[21] ^ 0x1D36);
        buf[17] = (char)(buf[11] ^ 0xFFFFE3EE);
        buf[4] = (char)(buf[17] ^ 0x1EC0);
        buf[1] = (char)(buf[17] ^ 0x2B43);
        buf[5] = (char)(buf[4] ^ 0x19D9);
        buf[8] = (char)(buf[11] ^ 0xFFFFC827);
        buf[19] = (char)(buf[4] ^ 0xFFFFEC76);
        buf[9] = (char)(buf[21] ^ 0x07F5);
        buf[10] = (char)(buf[5] ^ 0x26A6);
        buf[3] = (char)(buf[19] ^ 0xFFFFED6F);
        buf[20] = (char)(buf[19] ^ 0xFFFFFCC1);
        buf[18] = (char)(buf[17] ^ 0x0B8C);
        buf[12] = (char)(buf[3] ^ 0xFFFFFB0B);
        buf[14] = (char)(buf[18] ^ 0x1409);
        buf[13] = (char)(buf[5] ^ 0xFFFFF6B5);
        buf[6] = (char)(buf[11] ^ 0x15FA);
        buf[2] = (char)(buf[13] ^ 0xFFFFDF35);
        buf[15] = (char)(buf[6] ^ 0xFFFFFA50);
        buf[7] = (char)(buf[20] ^ 0x1480);
        buf[16] = (char)(buf[1] ^ 0x26EC);
        return buf;
    }

    private static char[] createXorTable17(int param)
    {
        char[] buf = new char[3];
        buf[0] = (char)(0xFFFFB4DF ^ param);
        buf[2] = (char)(buf[0] ^ 0x24);
        buf[1] = (char)(buf[2] ^ 0x0C);
        return buf;
    }

    private static char[] createXorTable18(int param)
    {
        char[] buf = new char[4];
        buf[2] = (char)(0xFFFF926D ^ param);
        buf[0] = (char)(buf[2] ^ 0x25);
        buf[3] = (char)(buf[2] ^ 0x0E);
        buf[1] = (char)(buf[3] ^ 0x06);
        return buf;
    }

    private static char[] createXorTable19(int param)
    {
        char[] buf = new char[3];
        buf[1] = (char)(0xFFFFC55B ^ param);
        buf[2] = (char)(buf[1] ^ 0x0C);
        buf[0] = (char)(buf[2] ^ 0x3D);
        return buf;
    }

    /**
     * The seed is buf[3]. buf[5] feeds buf[0], buf[2] and buf[7], so it has to be assigned second.
     */
    private static char[] createXorTable20(int param)
    {
        char[] buf = new char[9];
        buf[3] = (char)(0x3F44 ^ param);
        buf[5] = (char)(buf[3] ^ 0x1F76);
        buf[0] = (char)(buf[5] ^ 0x35D5);
        buf[1] = (char)(buf[3] ^ 0x1CA6);
        buf[2] = (char)(buf[5] ^ 0xFFFFF4AA);
        buf[6] = (char)(buf[3] ^ 0x31DD);
        buf[8] = (char)(buf[1] ^ 0xFFFFE08D);
        buf[4] = (char)(buf[0] ^ 0xFFFFC349);
        buf[7] = (char)(buf[5] ^ 0xFFFFE252);
        return buf;
    }

    private static char[] createXorTable21(int param)
    {
        char[] buf = new char[3];
        buf[2] = (char)(0x1CF5 ^ param);
        buf[1] = (char)(buf[2] ^ 0x001A);
        buf[0] = (char)(buf[2] ^ 0x002B);
        return buf;
    }

    private static char[] createXorTable22(int param)
    {
        char[] buf = new char[15];
        buf[0] = (char)(0x3959 ^ param);
        buf[9] = (char)(buf[0] ^ 0xFFFFC650);
        buf[13] = (char)(buf[0] ^ 0x21C5);
        buf[1] = (char)(buf[9] ^ 0xFFFFFDCD);
        buf[3] = (char)(buf[1] ^ 0x36BA);
        buf[7] = (char)(buf[13] ^ 0x0A31);
        buf[12] = (char)(buf[1] ^ 0xFFFFF84B);
        buf[14] = (char)(buf[13] ^ 0x0D9C);
        buf[8] = (char)(buf[7] ^ 0x2F60);
        buf[10] = (char)(buf[12] ^ 0xFFFFE777);
        buf[4] = (char)(buf[8] ^ 0x2BC1);
        buf[6] = (char)(buf[3] ^ 0xFFFFD5AD);
        buf[5] = (char)(buf[13] ^ 0xFFFFEDE0);
        buf[2] = (char)(buf[12] ^ 0x0C30);
        buf[11] = (char)(buf[13] ^ 0xFFFFE22F);
        return buf;
    }

    private static char[] createXorTable23(int param)
    {
        char[] buf = new char[13];
        buf[5] = (char)(0x25B4 ^ param);
        buf[4] = (char)(buf[5] ^ 0x180C);
        buf[12] = (char)(buf[4] ^ 0x3472);
        buf[0] = (char)(buf[4] ^ 0x2974);
        buf[2] = (char)(buf[4] ^ 0x000C);
        buf[3] = (char)(buf[12] ^ 0x2B74);
        buf[9] = (char)(buf[5] ^ 0x375D);
        buf[10] = (char)(buf[5] ^ 0xFFFFD789);
        buf[7] = (char)(buf[2] ^ 0xFFFFD96C);
        buf[1] = (char)(buf[10] ^ 0xFFFFDD3F);
        buf[11] = (char)(buf[10] ^ 0xFFFFF983);
        buf[6] = (char)(buf[0] ^ 0x388F);
        buf[8] = (char)(buf[0] ^ 0x3339);
        return buf;
    }

    private static char[] createXorTable24(int param)
    {
        char[] buf = new char[16];
        buf[1] = (char)(0x6AD6 ^ param);
        buf[10] = (char)(buf[1] ^ 0x1D83);
        buf[12] = (char)(buf[10] ^ 0x11BF);
        buf[6] = (char)(buf[1] ^ 0xFFFFF4B8);
        buf[15] = (char)(buf[6] ^ 0x15B2);
        buf[7] = (char)(buf[15] ^ 0xFFFFDE55);
        buf[11] = (char)(buf[15] ^ 0xFFFFD0E9);
        buf[14] = (char)(buf[11] ^ 0x29DF);
        buf[9] = (char)(buf[7] ^ 0xFFFFCCA4);
        buf[3] = (char)(buf[14] ^ 0x0B95);
        buf[8] = (char)(buf[3] ^ 0x240F);
        buf[0] = (char)(buf[9] ^ 0xFFFFF817);
        buf[5] = (char)(buf[8] ^ 0x0612);
        buf[13] = (char)(buf[6] ^ 0xFFFFF0A5);
        buf[4] = (char)(buf[7] ^ 0xFFFFDE9C);
        buf[2] = (char)(buf[4] ^ 0xFFFFF880);
        return buf;
    }

    private static char[] createXorTable25(int param)
    {
        char[] buf = new char[3];
        buf[2] = (char)(0xFFFFB317 ^ param);
        buf[0] = (char)(buf[2] ^ 0x0020);
        buf[1] = (char)(buf[0] ^ 0x002B);
        return buf;
    }

    private static char[] createXorTable26(int param)
    {
        char[] buf = new char[3];
        buf[0] = (char)(0x17BC ^ param);
        buf[1] = (char)(buf[0] ^ 0x0023);
        buf[2] = (char)(buf[0] ^ 0x002F);
        return buf;
    }

    /**
     * Decimal and hex constants are equivalent here. ^ 61 is the same as ^ 0x3D.
     */
    private static char[] createXorTable27(int param)
    {
        char[] buf = new char[5];
        buf[4] = (char)(0x6886 ^ param);
        buf[3] = (char)(buf[4] ^ 9);
        buf[0] = (char)(buf[4] ^ 61);
        buf[2] = (char)(buf[3] ^ 11);
        buf[1] = (char)(buf[2] ^ 13);
        return buf;
    }

    /**
     * Twenty-one slots, seeded at buf[19]. buf[6] and buf[16] each feed several later slots.
     */
    private static char[] createXorTable28(int param)
    {
        char[] buf = new char[21];
        buf[19] = (char)(0x284B ^ param);
        buf[20] = (char)(buf[19] ^ 0x0879);
        buf[6] = (char)(buf[19] ^ 0xFFFFDBAC);
        buf[16] = (char)(buf[6] ^ 0x2955);
        buf[12] = (char)(buf[16] ^ 0x3158);
        buf[9] = (char)(buf[6] ^ 0xFFFFDF66);
        buf[15] = (char)(buf[6] ^ 0x2F49);
        buf[3] = (char)(buf[6] ^ 0x2385);
        buf[5] = (char)(buf[6] ^ 0x2DBF);
        buf[14] = (char)(buf[9] ^ 0xFFFFE30C);
        buf[8] = (char)(buf[5] ^ 0xFFFFE3A4);
        buf[7] = (char)(buf[19] ^ 0xFFFFC7F3);
        buf[1] = (char)(buf[20] ^ 0x0BA6);
        buf[11] = (char)(buf[7] ^ 0x1C0D);
        buf[18] = (char)(buf[15] ^ 0x1741);
        buf[17] = (char)(buf[1] ^ 0xFFFFF2DD);
        buf[13] = (char)(buf[5] ^ 0xFFFFE4E3);
        buf[0] = (char)(buf[16] ^ 0x3F9B);
        buf[2] = (char)(buf[16] ^ 0x361F);
        buf[4] = (char)(buf[16] ^ 0x3A09);
        buf[10] = (char)(buf[17] ^ 0x0B74);
        return buf;
    }

    /**
     * Fifteen slots, seeded at buf[12], each written once. The mixed decimal constants 9752 and
     * 11128 below are plain ints and are truncated by the cast in the same way as the hex ones.
     */
    private static char[] createXorTable29(int param)
    {
        char[] buf = new char[15];
        buf[12] = (char)(0xFFFF810D ^ param);
        buf[13] = (char)(buf[12] ^ 0xDD2);
        buf[5] = (char)(buf[13] ^ 0x279B);
        buf[1] = (char)(buf[12] ^ 0xFFFFF57E);
        buf[0] = (char)(buf[5] ^ 0xBBC);
        buf[9] = (char)(buf[0] ^ 0xFFFFC7A6);
        buf[14] = (char)(buf[0] ^ 0xFFFFC9C0);
        // buf[7] must precede buf[3] and buf[10], which derive from it.
        buf[7] = (char)(buf[5] ^ 9752);
        buf[3] = (char)(buf[7] ^ 11128);
        buf[8] = (char)(buf[14] ^ 0xFFFFF3DD);
        buf[6] = (char)(buf[12] ^ 0x3978);
        buf[10] = (char)(buf[7] ^ 0xFFFFE06C);
        buf[11] = (char)(buf[1] ^ 0xFFFFE08F);
        buf[4] = (char)(buf[11] ^ 0x3758);
        buf[2] = (char)(buf[1] ^ 0x176B);
        return buf;
    }

    /**
     * The decimal seed constant 19297 fits within 16 bits, so the cast keeps all of it.
     */
    private static char[] createXorTable30(int param)
    {
        char[] buf = new char[3];
        buf[2] = (char)(19297 ^ param);
        buf[1] = (char)(buf[2] ^ 0x1C);
        buf[0] = (char)(buf[1] ^ 0x2F);
        return buf;
    }

    /**
     * Twelve slots, seeded at buf[7]. buf[9] is read three times and buf[11] feeds buf[0], so both
     * must stay above those reads.
     */
    private static char[] createXorTable31(int param)
    {
        char[] buf = new char[12];
        buf[7] = (char)(0x20F5 ^ param);
        buf[4] = (char)(buf[7] ^ 0xFFFFD71A);
        buf[8] = (char)(buf[7] ^ 0xFFFFED88);
        buf[9] = (char)(buf[4] ^ 0x3290);
        buf[11] = (char)(buf[9] ^ 0xFFFFF7F4);
        buf[5] = (char)(buf[9] ^ 0x32E0);
        buf[3] = (char)(buf[9] ^ 0xFFFFF270);
        buf[10] = (char)(buf[3] ^ 0xFFFFE37C);
        buf[1] = (char)(buf[7] ^ 0x0488);
        buf[6] = (char)(buf[7] ^ 0xFFFFD2B2);
        buf[2] = (char)(buf[1] ^ 0x19BC);
        buf[0] = (char)(buf[11] ^ 0xFFFFF767);
        return buf;
    }

    private static char[] createXorTable32(int param)
    {
        char[] buf = new char[3];
        buf[2] = (char)(0x4BFE ^ param);
        buf[1] = (char)(buf[2] ^ 0x000F);
        buf[0] = (char)(buf[2] ^ 0x0028);
        return buf;
    }

    /**
     * buf[2] differs from buf[1] only in bit 0, for any key.
     */
    private static char[] createXorTable33(int param)
    {
        char[] buf = new char[3];
        buf[1] = (char)(0xFFFFC001 ^ param);
        buf[0] = (char)(buf[1] ^ 0x0032);
        buf[2] = (char)(buf[1] ^ 0x0001);
        return buf;
    }
	/**char数组*/
	private static char[] decodeXorChars01(int magicNo) {
		// Every entry ends up as the low 16 bits of magicNo XORed with a fixed constant, because
		// each step XORs either the key or an entry already derived from it. So bits of magicNo
		// above bit 15 never reach the result: magicNo and magicNo + 65536 yield the same 25
		// chars.
		char[] cArray = new char[25];
		cArray[22] = (char) (magicNo ^ 42384);
		// Steps may be reordered only if each still runs after the entry it reads has been
		// assigned. An entry read too early keeps its zero value and shifts its whole chain.
		cArray[15] = (char) (cArray[22] ^ 15101);
		cArray[2] = (char) (cArray[22] ^ 62703);
		cArray[3] = (char) (cArray[15] ^ 14873);
		cArray[17] = (char) (cArray[15] ^ 5976);
		cArray[10] = (char) (cArray[17] ^ 13573);
		cArray[7] = (char) (cArray[3] ^ 62257);
		cArray[20] = (char) (cArray[3] ^ 58717);
		cArray[5] = (char) (cArray[20] ^ 1624);
		cArray[6] = (char) (cArray[3] ^ 64450);
		cArray[11] = (char) (cArray[5] ^ 64245);
		cArray[4] = (char) (cArray[10] ^ 13108);
		cArray[9] = (char) (cArray[3] ^ 6459);
		cArray[24] = (char) (cArray[7] ^ 8109);
		cArray[23] = (char) (cArray[6] ^ 4819);
		cArray[8] = (char) (cArray[11] ^ 14519);
		cArray[0] = (char) (cArray[10] ^ 3945);
		cArray[16] = (char) (cArray[22] ^ 11753);
		cArray[19] = (char) (cArray[0] ^ 912);
		cArray[14] = (char) (cArray[8] ^ 8615);
		cArray[1] = (char) (cArray[6] ^ 49513);
		cArray[12] = (char) (cArray[1] ^ 12060);
		cArray[21] = (char) (cArray[5] ^ 918);
		cArray[13] = (char) (cArray[15] ^ 7446);
		cArray[18] = (char) (cArray[13] ^ 1862);
		return cArray;
	}
	/**
	 * A fresh array is built on every call, so a caller that changes the returned chars does not
	 * affect later calls. Each of the 19 indexes is assigned exactly once, so no slot keeps the
	 * default zero char.
	 */
	private static char[] decodeXorChars02(int magicNo) {
		char[] cArray = new char[19];
		// Only this cast can drop bits, cutting magicNo to 0..65535. Later steps XOR a char with a
		// constant below 65536, so their results already fit and those casts lose nothing.
		cArray[7] = (char) (magicNo ^ 32393);
		cArray[13] = (char) (cArray[7] ^ 55584);
		cArray[11] = (char) (cArray[7] ^ 54767);
		cArray[12] = (char) (cArray[11] ^ 3217);
		cArray[9] = (char) (cArray[11] ^ 2644);
		cArray[15] = (char) (cArray[13] ^ 11223);
		cArray[2] = (char) (cArray[7] ^ 54496);
		cArray[14] = (char) (cArray[7] ^ 57672);
		cArray[17] = (char) (cArray[2] ^ 53738);
		cArray[0] = (char) (cArray[14] ^ 3893);
		cArray[1] = (char) (cArray[0] ^ 14145);
		cArray[10] = (char) (cArray[12] ^ 13428);
		cArray[4] = (char) (cArray[14] ^ 15145);
		cArray[18] = (char) (cArray[4] ^ 55722);
		cArray[5] = (char) (cArray[4] ^ 55593);
		cArray[16] = (char) (cArray[0] ^ 63305);
		cArray[3] = (char) (cArray[5] ^ 55176);
		cArray[6] = (char) (cArray[10] ^ 1989);
		cArray[8] = (char) (cArray[9] ^ 53364);
		return cArray;
	}
	private static char[] decodeXorChars03(int magicNo) {
		char[] cArray = new char[7];
		cArray[3] = (char) (magicNo ^ 12277);
		cArray[5] = (char) (cArray[3] ^ 63131);
		cArray[1] = (char) (cArray[5] ^ 6586);
		cArray[0] = (char) (cArray[1] ^ 15938);
		cArray[2] = (char) (cArray[0] ^ 56069);
		cArray[4] = (char) (cArray[2] ^ 61100);
		cArray[6] = (char) (cArray[0] ^ 49580);
		return cArray;
	}
	private static char[] decodeXorChars04(int magicNo) {
		char[] cArray = new char[20];
		cArray[8] = (char) (magicNo ^ 38119);
		cArray[4] = (char) (cArray[8] ^ 2279);
		cArray[17] = (char) (cArray[8] ^ 50578);
		cArray[1] = (char) (cArray[8] ^ 55664);
		cArray[16] = (char) (cArray[4] ^ 9881);
		cArray[2] = (char) (cArray[1] ^ 55559);
		cArray[12] = (char) (cArray[4] ^ 3847);
		cArray[9] = (char) (cArray[17] ^ 7634);
		cArray[15] = (char) (cArray[12] ^ 14692);
		cArray[6] = (char) (cArray[17] ^ 55940);
		cArray[14] = (char) (cArray[6] ^ 8398);
		cArray[5] = (char) (cArray[6] ^ 49602);
		cArray[10] = (char) (cArray[2] ^ 54722);
		cArray[11] = (char) (cArray[16] ^ 64172);
		cArray[7] = (char) (cArray[12] ^ 15064);
		cArray[19] = (char) (cArray[4] ^ 49447);
		cArray[0] = (char) (cArray[4] ^ 55995);
		cArray[3] = (char) (cArray[1] ^ 54127);
		cArray[13] = (char) (cArray[10] ^ 59875);
		cArray[18] = (char) (cArray[3] ^ 53788);
		return cArray;
	}
	private static char[] decodeXorChars05(int magicNo) {
		char[] cArray = new char[11];
		cArray[2] = (char) (magicNo ^ 51418);
		cArray[7] = (char) (cArray[2] ^ 3351);
		cArray[1] = (char) (cArray[7] ^ 54250);
		cArray[10] = (char) (cArray[2] ^ 51123);
		cArray[3] = (char) (cArray[10] ^ 59041);
		cArray[8] = (char) (cArray[10] ^ 61475);
		cArray[6] = (char) (cArray[7] ^ 55904);
		cArray[4] = (char) (cArray[7] ^ 49307);
		cArray[0] = (char) (cArray[4] ^ 414);
		cArray[5] = (char) (cArray[6] ^ 1105);
		cArray[9] = (char) (cArray[2] ^ 54627);
		return cArray;
	}
	/**
	 * For any key, cArray[0] ^ cArray[2] is 49 ^ 14 = 63, because both come from cArray[1].
	 * Changing one constant alters only the entries derived through it.
	 */
	private static char[] decodeXorChars06(int magicNo) {
		char[] cArray = new char[3];
		cArray[1] = (char) (magicNo ^ 3843);
		// cArray[1] is the source of both other entries, so it has to be set first.
		cArray[0] = (char) (cArray[1] ^ 49);
		cArray[2] = (char) (cArray[1] ^ 14);
		return cArray;
	}
	/**
	 * With two entries, cArray[0] ^ cArray[1] is 38 for every key, so only the key decides where
	 * the pair lands.
	 */
	private static char[] decodeXorChars07(int magicNo) {
		char[] cArray = new char[2];
		cArray[1] = (char) (magicNo ^ 46489);
		cArray[0] = (char) (cArray[1] ^ 38);
		return cArray;
	}
	private static char[] decodeXorChars08(int magicNo) {
		char[] cArray = new char[11];
		cArray[9] = (char) (magicNo ^ 28769);
		cArray[3] = (char) (cArray[9] ^ 56649);
		cArray[10] = (char) (cArray[9] ^ 4149);
		cArray[1] = (char) (cArray[10] ^ 53067);
		cArray[8] = (char) (cArray[3] ^ 50453);
		cArray[6] = (char) (cArray[8] ^ 49364);
		cArray[2] = (char) (cArray[8] ^ 523);
		cArray[7] = (char) (cArray[1] ^ 51055);
		cArray[5] = (char) (cArray[2] ^ 62812);
		cArray[4] = (char) (cArray[5] ^ 12680);
		cArray[0] = (char) (cArray[9] ^ 62475);
		return cArray;
	}
	/**
	 * The single char is magicNo ^ 56603 cut to 16 bits. There is no chaining, so the result
	 * depends on the key alone.
	 */
	private static char[] decodeXorChars09(int magicNo) {
		char[] cArray = new char[1];
		cArray[0] = (char) (magicNo ^ 56603);
		return cArray;
	}
	/**
	 * The chain runs 2 → 0 → 1. Swapping the last two assignments would make cArray[1] read an
	 * unset cArray[0] and come out as just 62.
	 */
	private static char[] decodeXorChars10(int magicNo) {
		char[] cArray = new char[3];
		cArray[2] = (char) (magicNo ^ 33766);
		// Together with the next step, cArray[1] ^ cArray[2] is 42 ^ 62 = 20 for every key.
		cArray[0] = (char) (cArray[2] ^ 42);
		cArray[1] = (char) (cArray[0] ^ 62);
		return cArray;
	}
	private static char[] decodeXorChars11(int magicNo) {
		char[] cArray = new char[4];
		cArray[2] = (char) (magicNo ^ 3506);
		cArray[1] = (char) (cArray[2] ^ 8);
		cArray[3] = (char) (cArray[2] ^ 14);
		cArray[0] = (char) (cArray[2] ^ 57);
		return cArray;
	}
	private static char[] decodeXorChars12(int magicNo) {
		char[] cArray = new char[8];
		cArray[7] = (char) (magicNo ^ 25078);
		cArray[2] = (char) (cArray[7] ^ 60855);
		cArray[6] = (char) (cArray[7] ^ 65303);
		cArray[4] = (char) (cArray[6] ^ 7001);
		cArray[0] = (char) (cArray[4] ^ 10667);
		cArray[5] = (char) (cArray[4] ^ 59925);
		cArray[1] = (char) (cArray[4] ^ 4525);
		cArray[3] = (char) (cArray[1] ^ 57397);
		return cArray;
	}
	private static char[] decodeXorChars13(int magicNo) {
		char[] cArray = new char[2];
		cArray[1] = (char) (magicNo ^ 37554);
		cArray[0] = (char) (cArray[1] ^ 44);
		return cArray;
	}
	private static char[] decodeXorChars14(int magicNo) {
		char[] cArray = new char[4];
		cArray[3] = (char) (magicNo ^ 52876);
		cArray[0] = (char) (cArray[3] ^ 37);
		cArray[1] = (char) (cArray[3] ^ 6);
		cArray[2] = (char) (cArray[1] ^ 8);
		return cArray;
	}
	/**
	 * The 28 entries are seeded at index 23, and chains run several steps deep (23 → 4 → 13 → 11 →
	 * 17 → 25 → 21 → 19). An altered constant early in such a chain changes every entry below it.
	 */
	private static char[] decodeXorChars15(int magicNo) {
		char[] cArray = new char[28];
		cArray[23] = (char) (magicNo ^ 64842);
		cArray[26] = (char) (cArray[23] ^ 60986);
		cArray[4] = (char) (cArray[23] ^ 59282);
		cArray[24] = (char) (cArray[23] ^ 59899);
		cArray[13] = (char) (cArray[4] ^ 3605);
		cArray[3] = (char) (cArray[26] ^ 51259);
		cArray[11] = (char) (cArray[13] ^ 56008);
		cArray[17] = (char) (cArray[11] ^ 53674);
		cArray[22] = (char) (cArray[23] ^ 1839);
		cArray[15] = (char) (cArray[3] ^ 8495);
		cArray[25] = (char) (cArray[17] ^ 64571);
		cArray[21] = (char) (cArray[25] ^ 8997);
		cArray[2] = (char) (cArray[15] ^ 14956);
		cArray[0] = (char) (cArray[4] ^ 63132);
		cArray[20] = (char) (cArray[0] ^ 64621);
		cArray[1] = (char) (cArray[0] ^ 3332);
		cArray[16] = (char) (cArray[20] ^ 51866);
		cArray[7] = (char) (cArray[11] ^ 9395);
		cArray[8] = (char) (cArray[16] ^ 14238);
		cArray[14] = (char) (cArray[3] ^ 11894);
		cArray[9] = (char) (cArray[15] ^ 671);
		cArray[19] = (char) (cArray[21] ^ 55130);
		cArray[6] = (char) (cArray[14] ^ 15214);
		cArray[10] = (char) (cArray[11] ^ 471);
		cArray[5] = (char) (cArray[13] ^ 60751);
		cArray[27] = (char) (cArray[21] ^ 10243);
		cArray[18] = (char) (cArray[2] ^ 55417);
		cArray[12] = (char) (cArray[21] ^ 8664);
		return cArray;
	}
	private static char[] decodeXorChars16(int magicNo) {
		char[] cArray = new char[3];
		cArray[2] = (char) (magicNo ^ 46507);
		cArray[1] = (char) (cArray[2] ^ 26);
		cArray[0] = (char) (cArray[1] ^ 39);
		return cArray;
	}
	private static char[] decodeXorChars17(int magicNo) {
		char[] cArray = new char[3];
		cArray[1] = (char) (magicNo ^ 25153);
		cArray[2] = (char) (cArray[1] ^ 28);
		cArray[0] = (char) (cArray[1] ^ 62);
		return cArray;
	}
	private static char[] decodeXorChars18(int magicNo) {
		char[] cArray = new char[3];
		cArray[1] = (char) (magicNo ^ 1571);
		cArray[0] = (char) (cArray[1] ^ 45);
		cArray[2] = (char) (cArray[0] ^ 38);
		return cArray;
	}
	private static char[] decodeXorChars19(int magicNo) {
		char[] cArray = new char[3];
		cArray[1] = (char) (magicNo ^ 9768);
		cArray[2] = (char) (cArray[1] ^ 5813);
		cArray[0] = (char) (cArray[2] ^ 58746);
		return cArray;
	}
	private static char[] decodeXorChars20(int magicNo) {
		char[] cArray = new char[10];
		cArray[5] = (char) (magicNo ^ 10389);
		cArray[7] = (char) (cArray[5] ^ 63709);
		cArray[8] = (char) (cArray[7] ^ 62576);
		cArray[1] = (char) (cArray[7] ^ 62317);
		cArray[2] = (char) (cArray[8] ^ 2982);
		cArray[6] = (char) (cArray[1] ^ 11049);
		cArray[4] = (char) (cArray[8] ^ 5362);
		cArray[0] = (char) (cArray[5] ^ 58732);
		cArray[3] = (char) (cArray[5] ^ 64016);
		cArray[9] = (char) (cArray[7] ^ 6929);
		return cArray;
	}
	private static char[] decodeXorChars21(int magicNo) {
		char[] cArray = new char[3];
		cArray[2] = (char) (magicNo ^ 16776);
		cArray[1] = (char) (cArray[2] ^ 27);
		cArray[0] = (char) (cArray[2] ^ 55);
		return cArray;
	}
	/**
	 * The 30 entries are seeded at index 26. The same rule holds: each step reads only an index
	 * assigned above it.
	 */
	private static char[] decodeXorChars22(int magicNo) {
		char[] cArray = new char[30];
		cArray[26] = (char) (magicNo ^ 29323);
		cArray[23] = (char) (cArray[26] ^ 7739);
		cArray[10] = (char) (cArray[23] ^ 63682);
		cArray[29] = (char) (cArray[23] ^ 61424);
		cArray[16] = (char) (cArray[10] ^ 56436);
		cArray[13] = (char) (cArray[23] ^ 64682);
		cArray[18] = (char) (cArray[16] ^ 54449);
		cArray[8] = (char) (cArray[10] ^ 57380);
		cArray[22] = (char) (cArray[26] ^ 13011);
		cArray[0] = (char) (cArray[13] ^ 56590);
		cArray[25] = (char) (cArray[8] ^ 1724);
		cArray[27] = (char) (cArray[18] ^ 58803);
		cArray[24] = (char) (cArray[25] ^ 3447);
		cArray[1] = (char) (cArray[25] ^ 7354);
		cArray[4] = (char) (cArray[18] ^ 2186);
		cArray[17] = (char) (cArray[24] ^ 58114);
		cArray[11] = (char) (cArray[17] ^ 2287);
		cArray[28] = (char) (cArray[8] ^ 64051);
		cArray[12] = (char) (cArray[10] ^ 7079);
		cArray[20] = (char) (cArray[29] ^ 6447);
		cArray[21] = (char) (cArray[1] ^ 11588);
		cArray[15] = (char) (cArray[13] ^ 7938);
		cArray[3] = (char) (cArray[26] ^ 2232);
		cArray[6] = (char) (cArray[23] ^ 59648);
		cArray[5] = (char) (cArray[25] ^ 14030);
		cArray[7] = (char) (cArray[18] ^ 56969);
		cArray[19] = (char) (cArray[28] ^ 5362);
		cArray[2] = (char) (cArray[29] ^ 49973);
		cArray[14] = (char) (cArray[3] ^ 14353);
		cArray[9] = (char) (cArray[27] ^ 2688);
		return cArray;
	}
	/**
	 * The 30 entries are seeded at index 18. The array length must cover the highest index
	 * written, 29, or the assignment throws ArrayIndexOutOfBoundsException.
	 */
	private static char[] decodeXorChars23(int magicNo) {
		char[] cArray = new char[30];
		cArray[18] = (char) (magicNo ^ 51636);
		cArray[13] = (char) (cArray[18] ^ 15602);
		cArray[7] = (char) (cArray[18] ^ 14683);
		cArray[23] = (char) (cArray[18] ^ 10802);
		cArray[16] = (char) (cArray[13] ^ 4912);
		cArray[15] = (char) (cArray[18] ^ 427);
		cArray[1] = (char) (cArray[23] ^ 1724);
		cArray[14] = (char) (cArray[15] ^ 54766);
		cArray[25] = (char) (cArray[1] ^ 8168);
		cArray[3] = (char) (cArray[13] ^ 14955);
		cArray[26] = (char) (cArray[7] ^ 60272);
		cArray[20] = (char) (cArray[1] ^ 5914);
		cArray[2] = (char) (cArray[20] ^ 63555);
		cArray[0] = (char) (cArray[14] ^ 1201);
		cArray[8] = (char) (cArray[25] ^ 15360);
		cArray[9] = (char) (cArray[8] ^ 13939);
		cArray[4] = (char) (cArray[8] ^ 3931);
		cArray[11] = (char) (cArray[13] ^ 13358);
		cArray[28] = (char) (cArray[23] ^ 1354);
		cArray[5] = (char) (cArray[25] ^ 12566);
		cArray[21] = (char) (cArray[9] ^ 64971);
		cArray[6] = (char) (cArray[26] ^ 5112);
		cArray[19] = (char) (cArray[14] ^ 56754);
		cArray[10] = (char) (cArray[11] ^ 14940);
		cArray[12] = (char) (cArray[18] ^ 3982);
		cArray[22] = (char) (cArray[16] ^ 57744);
		cArray[29] = (char) (cArray[18] ^ 53147);
		cArray[17] = (char) (cArray[5] ^ 13291);
		cArray[27] = (char) (cArray[10] ^ 7458);
		cArray[24] = (char) (cArray[0] ^ 58250);
		return cArray;
	}
	private static char[] decodeXorChars24(int magicNo) {
		char[] cArray = new char[3];
		cArray[1] = (char) (magicNo ^ 5562);
		cArray[0] = (char) (cArray[1] ^ 12924);
		cArray[2] = (char) (cArray[1] ^ 1058);
		return cArray;
	}
	private static char[] decodeXorChars25(int magicNo) {
		char[] cArray = new char[26];
		cArray[7] = (char) (magicNo ^ 37785);
		cArray[16] = (char) (cArray[7] ^ 50246);
		cArray[18] = (char) (cArray[16] ^ 2224);
		cArray[9] = (char) (cArray[18] ^ 5318);
		cArray[20] = (char) (cArray[16] ^ 60026);
		cArray[1] = (char) (cArray[9] ^ 673);
		cArray[4] = (char) (cArray[18] ^ 60219);
		cArray[22] = (char) (cArray[18] ^ 59755);
		cArray[25] = (char) (cArray[18] ^ 5324);
		cArray[11] = (char) (cArray[16] ^ 62518);
		cArray[6] = (char) (cArray[9] ^ 55756);
		cArray[21] = (char) (cArray[9] ^ 59562);
		cArray[5] = (char) (cArray[16] ^ 64585);
		cArray[17] = (char) (cArray[25] ^ 7101);
		cArray[2] = (char) (cArray[4] ^ 3351);
		cArray[24] = (char) (cArray[20] ^ 60515);
		cArray[13] = (char) (cArray[7] ^ 103);
		cArray[15] = (char) (cArray[24] ^ 57206);
		cArray[14] = (char) (cArray[4] ^ 4840);
		cArray[0] = (char) (cArray[13] ^ 9608);
		cArray[10] = (char) (cArray[9] ^ 62260);
		cArray[3] = (char) (cArray[22] ^ 2737);
		cArray[23] = (char) (cArray[2] ^ 7461);
		cArray[12] = (char) (cArray[9] ^ 52085);
		cArray[8] = (char) (cArray[12] ^ 266);
		cArray[19] = (char) (cArray[12] ^ 15853);
		return cArray;
	}
	private static char[] decodeXorChars26(int magicNo) {
		char[] cArray = new char[5];
		// Here the seed goes into index 0. The seed index is not fixed across these methods; the
		// only rule is that each source entry is assigned before it is read.
		cArray[0] = (char) (magicNo ^ 37623);
		cArray[3] = (char) (cArray[0] ^ 32);
		cArray[2] = (char) (cArray[0] ^ 47);
		cArray[1] = (char) (cArray[0] ^ 39);
		cArray[4] = (char) (cArray[2] ^ 6);
		return cArray;
	}
	private static char[] decodeXorChars27(int magicNo) {
		char[] cArray = new char[16];
		cArray[15] = (char) (magicNo ^ 20293);
		cArray[0] = (char) (cArray[15] ^ 64218);
		cArray[12] = (char) (cArray[0] ^ 14042);
		cArray[11] = (char) (cArray[12] ^ 51778);
		cArray[1] = (char) (cArray[12] ^ 14542);
		cArray[4] = (char) (cArray[11] ^ 6931);
		cArray[8] = (char) (cArray[15] ^ 3875);
		cArray[13] = (char) (cArray[8] ^ 64344);
		cArray[7] = (char) (cArray[15] ^ 62605);
		cArray[2] = (char) (cArray[4] ^ 60112);
		cArray[14] = (char) (cArray[12] ^ 49849);
		cArray[10] = (char) (cArray[1] ^ 13516);
		cArray[3] = (char) (cArray[1] ^ 4989);
		cArray[6] = (char) (cArray[14] ^ 2031);
		cArray[5] = (char) (cArray[8] ^ 65077);
		cArray[9] = (char) (cArray[15] ^ 4861);
		return cArray;
	}
	private static char[] decodeXorChars28(int magicNo) {
		char[] cArray = new char[3];
		cArray[1] = (char) (magicNo ^ 20715);
		cArray[2] = (char) (cArray[1] ^ 26);
		cArray[0] = (char) (cArray[2] ^ 53);
		return cArray;
	}
	private static char[] decodeXorChars29(int magicNo) {
		char[] cArray = new char[4];
		cArray[2] = (char) (magicNo ^ 11434);
		cArray[1] = (char) (cArray[2] ^ 8);
		cArray[0] = (char) (cArray[2] ^ 48);
		cArray[3] = (char) (cArray[2] ^ 14);
		return cArray;
	}
	private static char[] decodeXorChars30(int magicNo) {
		char[] cArray = new char[3];
		cArray[1] = (char) (magicNo ^ 54748);
		cArray[2] = (char) (cArray[1] ^ 54589);
		cArray[0] = (char) (cArray[2] ^ 1799);
		return cArray;
	}
	/**
	 * The single char is magicNo ^ 4159 cut to 16 bits, with no dependence on other entries.
	 */
	private static char[] decodeXorChars31(int magicNo) {
		char[] cArray = new char[1];
		cArray[0] = (char) (magicNo ^ 4159);
		return cArray;
	}
	/**
	 * The chain runs 1 → 3 → 2 → 0, so cArray[0] ^ cArray[1] is 27 ^ 15 ^ 43 = 63 whatever the
	 * key.
	 */
	private static char[] decodeXorChars32(int magicNo) {
		char[] cArray = new char[4];
		cArray[1] = (char) (magicNo ^ 34497);
		cArray[3] = (char) (cArray[1] ^ 27);
		cArray[2] = (char) (cArray[3] ^ 15);
		cArray[0] = (char) (cArray[2] ^ 43);
		return cArray;
	}

    // Each helper rebuilds a char array: one slot is derived from the seed, every other slot by XOR with an earlier one.
    private static char[] xorChars19a(int ox) {
        char[] enc = new char[19];
        // Every slot ends up as the seed XORed with a chain of constants, so only the low 16 bits
        // of ox count. Seeds that differ by 0x10000, or a negative seed and its 16-bit equivalent,
        // give identical arrays. Flipping one low bit of the seed flips that same bit in all 19
        // chars.
        enc[8] = (char) (ox ^ 0x402b);
        enc[9] = (char) (enc[8] ^ 0x2e75);
        // The cast to char keeps only the low 16 bits, so the leading ffff of a constant has no
        // effect. For example, 0x1234 XOR 0xffffdfba is stored as 0x1234 ^ 0xdfba = 0xcd8e.
        enc[11] = (char) (enc[9] ^ 0xffffdfba);
        enc[17] = (char) (enc[9] ^ 0x3338);
        enc[12] = (char) (enc[11] ^ 0x1b2c);
        enc[13] = (char) (enc[11] ^ 0xe31);
        enc[2] = (char) (enc[13] ^ 0x1f19);
        enc[18] = (char) (enc[9] ^ 0xffffc14c);
        enc[10] = (char) (enc[18] ^ 0xffffe278);
        enc[14] = (char) (enc[9] ^ 0x2b55);
        enc[0] = (char) (enc[18] ^ 0xffffeedf);
        enc[6] = (char) (enc[2] ^ 0xfffffec6);
        enc[4] = (char) (enc[18] ^ 0xffffea92);
        enc[5] = (char) (enc[8] ^ 0x6ea);
        enc[3] = (char) (enc[0] ^ 0xfffffa56);
        enc[15] = (char) (enc[10] ^ 0x1eaa);
        enc[1] = (char) (enc[8] ^ 0xcb4);
        enc[16] = (char) (enc[13] ^ 0xffffec00);
        enc[7] = (char) (enc[15] ^ 0xfffffc84);
        return enc;
    }

    /**
     * Same scheme at length 4: enc[2] comes from the seed. The rest follow in the order 1, 3, 0,
     * each built from the slot written just before it, so no two lines can swap.
     */
    private static char[] xorChars4a(int ox) {
        char[] enc = new char[4];
        enc[2] = (char) (ox ^ 0xffffd16f);
        enc[1] = (char) (enc[2] ^ 8);
        enc[3] = (char) (enc[1] ^ 7);
        enc[0] = (char) (enc[3] ^ 0x23);
        return enc;
    }

    /**
     * enc[7] comes from the seed, and enc[2], enc[5] and enc[3] depend on enc[6] or enc[4]. Those
     * lines must stay below the lines that set enc[6] and enc[4].
     */
    private static char[] xorChars8(int ox) {
        char[] enc = new char[8];
        enc[7] = (char) (ox ^ 0x238);
        enc[6] = (char) (enc[7] ^ 0x666);
        enc[1] = (char) (enc[7] ^ 0x3bf3);
        enc[4] = (char) (enc[7] ^ 0x3b49);
        enc[2] = (char) (enc[6] ^ 0xffffcb56);
        enc[5] = (char) (enc[4] ^ 0x1014);
        enc[3] = (char) (enc[6] ^ 0x2145);
        enc[0] = (char) (enc[7] ^ 0x2bc5);
        return enc;
    }

    private static char[] xorChars20(int ox) {
        char[] enc = new char[20];
        enc[18] = (char) (ox ^ 0xffff8519);
        enc[15] = (char) (enc[18] ^ 0xffffc80b);
        enc[17] = (char) (enc[15] ^ 0xffffc857);
        enc[11] = (char) (enc[17] ^ 0xffffe175);
        enc[13] = (char) (enc[17] ^ 0x1f73);
        enc[10] = (char) (enc[17] ^ 0xfffff18d);
        enc[14] = (char) (enc[10] ^ 0xffffeedb);
        enc[4] = (char) (enc[14] ^ 0xfffff914);
        enc[5] = (char) (enc[15] ^ 0x126c);
        enc[2] = (char) (enc[17] ^ 0xffffe3f3);
        enc[12] = (char) (enc[10] ^ 0xfffff5ee);
        enc[8] = (char) (enc[14] ^ 0xffffe90b);
        enc[1] = (char) (enc[13] ^ 0xffffe8e2);
        enc[9] = (char) (enc[18] ^ 0xffffff8d);
        enc[7] = (char) (enc[8] ^ 0x79b);
        enc[19] = (char) (enc[9] ^ 0x103e);
        enc[6] = (char) (enc[1] ^ 0x337);
        enc[16] = (char) (enc[7] ^ 0x3ac1);
        enc[3] = (char) (enc[11] ^ 0x2a46);
        enc[0] = (char) (enc[5] ^ 0xffffca31);
        return enc;
    }

    private static char[] xorChars12(int ox) {
        char[] enc = new char[12];
        enc[9] = (char) (ox ^ 0xffffad24);
        enc[10] = (char) (enc[9] ^ 0x15e3);
        enc[11] = (char) (enc[9] ^ 0x8df);
        enc[2] = (char) (enc[11] ^ 0xffffdc22);
        enc[7] = (char) (enc[11] ^ 0x3c5);
        enc[5] = (char) (enc[10] ^ 0xffffcf52);
        enc[8] = (char) (enc[7] ^ 0xffffe8cd);
        enc[0] = (char) (enc[10] ^ 0xfffff7b1);
        enc[1] = (char) (enc[10] ^ 0xffffc1a4);
        enc[4] = (char) (enc[9] ^ 0x100e);
        enc[6] = (char) (enc[7] ^ 0xfffff504);
        enc[3] = (char) (enc[5] ^ 0xffffcebc);
        return enc;
    }

    /**
     * enc[2] comes from the seed, and enc[1] and enc[0] both read only enc[2]. Those last two
     * lines can swap freely.
     */
    private static char[] xorChars3a(int ox) {
        char[] enc = new char[3];
        enc[2] = (char) (ox ^ 0xffffbaba);
        enc[1] = (char) (enc[2] ^ 0x1a);
        enc[0] = (char) (enc[2] ^ 0x31);
        return enc;
    }

    /**
     * The array length is fixed at 32. If it shrinks, any higher index below throws
     * ArrayIndexOutOfBoundsException on the first call, not at compile time.
     */
    private static char[] xorChars32(int ox) {
        char[] enc = new char[32];
        enc[14] = (char) (ox ^ 0x7cfa);
        enc[9] = (char) (enc[14] ^ 0xfffff2d2);
        enc[21] = (char) (enc[9] ^ 0xff7);
        enc[29] = (char) (enc[14] ^ 0xffffef7e);
        enc[19] = (char) (enc[9] ^ 0xadd);
        enc[15] = (char) (enc[14] ^ 0x372);
        enc[12] = (char) (enc[21] ^ 0xffffff65);
        enc[27] = (char) (enc[15] ^ 0xffffef5a);
        enc[28] = (char) (enc[14] ^ 0xffffe01c);
        enc[22] = (char) (enc[9] ^ 0xe0e);
        enc[18] = (char) (enc[12] ^ 0x13c6);
        enc[5] = (char) (enc[12] ^ 0x16fc);
        enc[7] = (char) (enc[14] ^ 0x1cf);
        enc[0] = (char) (enc[15] ^ 0xffffe5f8);
        enc[26] = (char) (enc[5] ^ 0xffffe6ee);
        enc[23] = (char) (enc[18] ^ 0xbb9);
        enc[20] = (char) (enc[14] ^ 0xffffea5b);
        enc[11] = (char) (enc[5] ^ 0xa31);
        enc[8] = (char) (enc[15] ^ 0xffffd993);
        enc[25] = (char) (enc[12] ^ 0x17d0);
        enc[6] = (char) (enc[18] ^ 0x9df);
        enc[13] = (char) (enc[19] ^ 0xe67);
        enc[2] = (char) (enc[28] ^ 0x244);
        enc[4] = (char) (enc[19] ^ 0x156f);
        enc[31] = (char) (enc[11] ^ 0xfffff07e);
        enc[3] = (char) (enc[5] ^ 0xfffff4ff);
        enc[10] = (char) (enc[26] ^ 0x12ac);
        enc[1] = (char) (enc[25] ^ 0xffffe548);
        enc[24] = (char) (enc[9] ^ 0xffffeadd);
        enc[17] = (char) (enc[18] ^ 0xffffd3f2);
        enc[30] = (char) (enc[31] ^ 0xffffe59d);
        enc[16] = (char) (enc[7] ^ 0xffffcaaf);
        return enc;
    }

    /**
     * enc[3] comes from the seed. enc[2] and enc[1] read enc[3], but enc[0] reads enc[2], so the
     * enc[0] line must stay below the enc[2] line.
     */
    private static char[] xorChars4b(int ox) {
        char[] enc = new char[4];
        enc[3] = (char) (ox ^ 0xfffff7ad);
        enc[2] = (char) (enc[3] ^ 0x1a);
        enc[0] = (char) (enc[2] ^ 0x35);
        enc[1] = (char) (enc[3] ^ 0x1d);
        return enc;
    }

    private static char[] xorChars15(int ox) {
        char[] enc = new char[15];
        enc[13] = (char) (ox ^ 0x1d08);
        enc[3] = (char) (enc[13] ^ 0x3ff);
        enc[5] = (char) (enc[13] ^ 0xfffff108);
        enc[0] = (char) (enc[3] ^ 0xffffe16d);
        enc[2] = (char) (enc[5] ^ 0xfffff55d);
        enc[7] = (char) (enc[3] ^ 0xffffd8da);
        enc[11] = (char) (enc[5] ^ 0x37c);
        enc[1] = (char) (enc[11] ^ 0xfffff1d0);
        enc[9] = (char) (enc[13] ^ 0xffffd10b);
        enc[8] = (char) (enc[2] ^ 0xfffffa1b);
        enc[12] = (char) (enc[7] ^ 0x322c);
        enc[14] = (char) (enc[5] ^ 0xfffff6ea);
        enc[4] = (char) (enc[8] ^ 0xfffff95f);
        enc[6] = (char) (enc[13] ^ 0xffffee2a);
        enc[10] = (char) (enc[6] ^ 0x33ee);
        return enc;
    }

    private static char[] xorChars34(int ox) {
        char[] enc = new char[34];
        enc[25] = (char) (ox ^ 0xffffad8f);
        enc[16] = (char) (enc[25] ^ 0x2e3d);
        enc[9] = (char) (enc[25] ^ 0x1014);
        enc[13] = (char) (enc[9] ^ 0x288e);
        enc[14] = (char) (enc[16] ^ 0x96d);
        enc[4] = (char) (enc[13] ^ 0x2881);
        enc[6] = (char) (enc[9] ^ 0xffffc79a);
        enc[26] = (char) (enc[25] ^ 0x746);
        enc[19] = (char) (enc[26] ^ 0xb25);
        enc[0] = (char) (enc[25] ^ 0x32f);
        enc[30] = (char) (enc[4] ^ 0xffffc38c);
        enc[10] = (char) (enc[30] ^ 0x16e);
        enc[17] = (char) (enc[16] ^ 0x1d94);
        enc[2] = (char) (enc[17] ^ 0x8dc);
        enc[8] = (char) (enc[10] ^ 0x190e);
        enc[23] = (char) (enc[2] ^ 0x33c0);
        enc[28] = (char) (enc[17] ^ 0x1906);
        enc[1] = (char) (enc[10] ^ 0xfffff763);
        enc[29] = (char) (enc[6] ^ 0xffffe0a0);
        enc[33] = (char) (enc[29] ^ 0x1e23);
        enc[20] = (char) (enc[10] ^ 0xffffdf52);
        enc[5] = (char) (enc[26] ^ 0x34b2);
        enc[31] = (char) (enc[17] ^ 0xffffe4a8);
        enc[32] = (char) (enc[2] ^ 0xffffeddb);
        enc[27] = (char) (enc[25] ^ 0x21c8);
        enc[24] = (char) (enc[5] ^ 0xfffff4b4);
        enc[22] = (char) (enc[14] ^ 0x2186);
        enc[18] = (char) (enc[6] ^ 0xffffd562);
        enc[11] = (char) (enc[28] ^ 0xfffffba5);
        enc[3] = (char) (enc[5] ^ 0xfffffcf4);
        enc[12] = (char) (enc[2] ^ 0xfffff2d7);
        enc[21] = (char) (enc[16] ^ 0xfffff385);
        enc[7] = (char) (enc[9] ^ 0x33e2);
        enc[15] = (char) (enc[4] ^ 0xffffc11b);
        return enc;
    }

    private static char[] xorChars21(int ox) {
        char[] enc = new char[21];
        enc[20] = (char) (ox ^ 0xffffca1f);
        enc[16] = (char) (enc[20] ^ 0x1e7d);
        enc[14] = (char) (enc[20] ^ 0xffffe8a3);
        enc[6] = (char) (enc[14] ^ 0x1895);
        enc[18] = (char) (enc[16] ^ 0xfffff2fe);
        enc[4] = (char) (enc[16] ^ 0xfffffb18);
        enc[8] = (char) (enc[18] ^ 0x222e);
        enc[7] = (char) (enc[6] ^ 0xffffeaa9);
        enc[0] = (char) (enc[6] ^ 0xfffff32d);
        enc[3] = (char) (enc[20] ^ 0x156d);
        enc[19] = (char) (enc[6] ^ 0x1c59);
        enc[10] = (char) (enc[20] ^ 0x1c6d);
        enc[11] = (char) (enc[8] ^ 0x5bc);
        enc[15] = (char) (enc[10] ^ 0xffffec67);
        enc[13] = (char) (enc[19] ^ 0x2163);
        enc[5] = (char) (enc[4] ^ 0x2575);
        enc[17] = (char) (enc[20] ^ 0xffffc8f2);
        enc[9] = (char) (enc[6] ^ 0x28d9);
        enc[12] = (char) (enc[10] ^ 0x1b87);
        enc[2] = (char) (enc[19] ^ 0x1742);
        enc[1] = (char) (enc[10] ^ 0xffffd921);
        return enc;
    }

    private static char[] xorChars22(int ox) {
        char[] enc = new char[22];
        enc[1] = (char) (ox ^ 0xffffc227);
        enc[14] = (char) (enc[1] ^ 0x3bfc);
        enc[16] = (char) (enc[1] ^ 0xffffda5c);
        enc[12] = (char) (enc[14] ^ 0xffffecf9);
        enc[7] = (char) (enc[12] ^ 0x193e);
        enc[6] = (char) (enc[12] ^ 0xffffcf14);
        enc[18] = (char) (enc[14] ^ 0xe44);
        enc[3] = (char) (enc[12] ^ 0xfffff37c);
        enc[17] = (char) (enc[12] ^ 0x11f1);
        enc[9] = (char) (enc[3] ^ 0x3c2d);
        enc[4] = (char) (enc[17] ^ 0x174);
        enc[0] = (char) (enc[12] ^ 0xffffe87b);
        enc[8] = (char) (enc[12] ^ 0xffffe2dd);
        enc[19] = (char) (enc[18] ^ 0x5a2);
        enc[11] = (char) (enc[14] ^ 0xb41);
        enc[20] = (char) (enc[7] ^ 0xffffe89d);
        enc[5] = (char) (enc[17] ^ 0xffffc10c);
        enc[21] = (char) (enc[16] ^ 0x18ca);
        enc[2] = (char) (enc[18] ^ 0xffffe3c0);
        enc[10] = (char) (enc[17] ^ 0xffffc34c);
        enc[15] = (char) (enc[19] ^ 0xfffff131);
        enc[13] = (char) (enc[11] ^ 0x3fef);
        return enc;
    }

    /**
     * enc[2] comes from the seed, enc[3] reads enc[2], and both enc[1] and enc[0] read enc[3].
     * Only the last two lines can swap.
     */
    private static char[] xorChars4c(int ox) {
        char[] enc = new char[4];
        enc[2] = (char) (ox ^ 0xffffbab8);
        enc[3] = (char) (enc[2] ^ 0xf);
        enc[1] = (char) (enc[3] ^ 7);
        enc[0] = (char) (enc[3] ^ 0x3a);
        return enc;
    }

    /**
     * enc[1] comes from the seed, and enc[2] and enc[0] read only enc[1], so their lines can swap.
     */
    private static char[] xorChars3b(int ox) {
        char[] enc = new char[3];
        enc[1] = (char) (ox ^ 0x3191);
        enc[2] = (char) (enc[1] ^ 0xffffc0d2);
        enc[0] = (char) (enc[1] ^ 0x37c);
        return enc;
    }

    /**
     * This is a strict chain: enc[0] comes from the seed, enc[2] from enc[0], and enc[1] from
     * enc[2]. No two lines can swap.
     */
    private static char[] xorChars3c(int ox) {
        char[] enc = new char[3];
        enc[0] = (char) (ox ^ 0x3af7);
        enc[2] = (char) (enc[0] ^ 0x36);
        enc[1] = (char) (enc[2] ^ 0x1b);
        return enc;
    }

    /**
     * enc[1] comes from the seed, and enc[0] and enc[2] read only enc[1].
     */
    private static char[] xorChars3d(int ox) {
        char[] enc = new char[3];
        enc[1] = (char) (ox ^ 0xffffcd23);
        enc[0] = (char) (enc[1] ^ 0x3b);
        enc[2] = (char) (enc[1] ^ 0x10);
        return enc;
    }

    /**
     * enc[0] comes from the seed, and both other slots read only enc[0].
     */
    private static char[] xorChars3e(int ox) {
        char[] enc = new char[3];
        enc[0] = (char) (ox ^ 0xffff903a);
        enc[1] = (char) (enc[0] ^ 0x26);
        enc[2] = (char) (enc[0] ^ 0x3a);
        return enc;
    }

    /**
     * This is the deepest chain here: enc[17] reads enc[21], which reads enc[26], which reads
     * enc[7], which reads enc[27] from the seed. Moving any of those lines above its source
     * changes the result without an error.
     */
    private static char[] xorChars43(int ox) {
        char[] enc = new char[43];
        enc[27] = (char) (ox ^ 0xffffc42c);
        enc[3] = (char) (enc[27] ^ 0x3e5a);
        enc[7] = (char) (enc[27] ^ 0x223b);
        enc[39] = (char) (enc[7] ^ 0xffffeb98);
        enc[23] = (char) (enc[39] ^ 0x9a0);
        enc[40] = (char) (enc[27] ^ 0xffffded2);
        enc[18] = (char) (enc[7] ^ 0x1273);
        enc[31] = (char) (enc[18] ^ 0x1c16);
        enc[38] = (char) (enc[23] ^ 0x1115);
        enc[1] = (char) (enc[23] ^ 0xffffe66d);
        enc[4] = (char) (enc[31] ^ 0xffffe3d4);
        enc[13] = (char) (enc[3] ^ 0x3e83);
        enc[28] = (char) (enc[1] ^ 0x39fe);
        enc[9] = (char) (enc[28] ^ 0xaeb);
        enc[15] = (char) (enc[27] ^ 0x3d9d);
        enc[41] = (char) (enc[28] ^ 0xffffdd08);
        enc[11] = (char) (enc[7] ^ 0xfffff9b7);
        enc[33] = (char) (enc[40] ^ 0xffffcd4a);
        enc[36] = (char) (enc[33] ^ 0x398f);
        enc[8] = (char) (enc[1] ^ 0xfffff396);
        enc[6] = (char) (enc[33] ^ 0xffffcc2e);
        enc[24] = (char) (enc[7] ^ 0xffffe2c4);
        enc[10] = (char) (enc[38] ^ 0xfffffa6f);
        enc[37] = (char) (enc[39] ^ 0xfffff051);
        enc[34] = (char) (enc[1] ^ 0x36ae);
        enc[5] = (char) (enc[7] ^ 0x23e3);
        enc[26] = (char) (enc[7] ^ 0x17d1);
        enc[21] = (char) (enc[26] ^ 0x1fcf);
        enc[25] = (char) (enc[26] ^ 0x297d);
        enc[20] = (char) (enc[5] ^ 0x1cdb);
        enc[42] = (char) (enc[3] ^ 0xffffedbd);
        enc[16] = (char) (enc[10] ^ 0xffffedd7);
        enc[19] = (char) (enc[6] ^ 0xffffee14);
        enc[2] = (char) (enc[41] ^ 0xfffff4e5);
        enc[14] = (char) (enc[1] ^ 0xffffe808);
        enc[29] = (char) (enc[2] ^ 0xfffffb7c);
        enc[22] = (char) (enc[8] ^ 0xbf1);
        enc[35] = (char) (enc[27] ^ 0x169f);
        enc[12] = (char) (enc[34] ^ 0x2857);
        enc[30] = (char) (enc[38] ^ 0x1d47);
        enc[32] = (char) (enc[9] ^ 0xc4a);
        enc[0] = (char) (enc[33] ^ 0xffffd9ad);
        enc[17] = (char) (enc[21] ^ 0xfffffc23);
        return enc;
    }

    /**
     * enc[2] comes from the seed, and enc[0] and enc[1] read only enc[2].
     */
    private static char[] xorChars3f(int ox) {
        char[] enc = new char[3];
        enc[2] = (char) (ox ^ 0xc8a);
        enc[0] = (char) (enc[2] ^ 0x3f);
        enc[1] = (char) (enc[2] ^ 0xd);
        return enc;
    }

    /**
     * enc[1] comes from the seed, and enc[0] and enc[2] read only enc[1].
     */
    private static char[] xorChars3g(int ox) {
        char[] enc = new char[3];
        enc[1] = (char) (ox ^ 0x3007);
        enc[0] = (char) (enc[1] ^ 0x2d);
        enc[2] = (char) (enc[1] ^ 0x10);
        return enc;
    }

    /**
     * enc[14] reads enc[2], which reads enc[6], which reads enc[3], which reads enc[12] from the
     * seed. These lines must keep that relative order.
     */
    private static char[] xorChars29(int ox) {
        char[] enc = new char[29];
        enc[12] = (char) (ox ^ 0xffffba38);
        enc[3] = (char) (enc[12] ^ 0xffffea0c);
        enc[6] = (char) (enc[3] ^ 0x1323);
        enc[28] = (char) (enc[3] ^ 0x46f);
        enc[4] = (char) (enc[6] ^ 0xb58);
        enc[1] = (char) (enc[12] ^ 0xffffe58c);
        enc[7] = (char) (enc[1] ^ 0xffffc37e);
        enc[21] = (char) (enc[6] ^ 0xfffff3d4);
        enc[10] = (char) (enc[28] ^ 0xfffff009);
        enc[23] = (char) (enc[4] ^ 0xfffff554);
        enc[19] = (char) (enc[1] ^ 0xfffff2ce);
        enc[5] = (char) (enc[23] ^ 0x26db);
        enc[11] = (char) (enc[7] ^ 0xffffd919);
        enc[26] = (char) (enc[6] ^ 0xfffff41c);
        enc[18] = (char) (enc[19] ^ 0xffffe4c3);
        enc[20] = (char) (enc[26] ^ 0x1da8);
        enc[15] = (char) (enc[23] ^ 0x2c72);
        enc[9] = (char) (enc[7] ^ 0xabf);
        enc[27] = (char) (enc[19] ^ 0xfffff29f);
        enc[16] = (char) (enc[18] ^ 0xffffffbc);
        enc[0] = (char) (enc[26] ^ 0xfffffc13);
        enc[13] = (char) (enc[18] ^ 0xffffe1e2);
        enc[17] = (char) (enc[1] ^ 0xfffffef9);
        enc[25] = (char) (enc[21] ^ 0x3f3);
        enc[24] = (char) (enc[18] ^ 0x649);
        enc[2] = (char) (enc[6] ^ 0xffffde9c);
        enc[8] = (char) (enc[10] ^ 0xffffec02);
        enc[14] = (char) (enc[2] ^ 0x38bc);
        enc[22] = (char) (enc[3] ^ 0xd9a);
        return enc;
    }

    /**
     * enc[15] reads enc[7], which reads enc[1], which reads enc[6] from the seed. The enc[15] line
     * must stay below the enc[7] line.
     */
    private static char[] xorChars19b(int ox) {
        char[] enc = new char[19];
        enc[6] = (char) (ox ^ 0x747);
        enc[5] = (char) (enc[6] ^ 0xffffc137);
        enc[14] = (char) (enc[5] ^ 0x1eea);
        enc[4] = (char) (enc[6] ^ 0x1136);
        enc[1] = (char) (enc[6] ^ 0xffffeb97);
        enc[17] = (char) (enc[4] ^ 0x1939);
        enc[3] = (char) (enc[6] ^ 0xffffeec1);
        enc[13] = (char) (enc[1] ^ 0xffffe81a);
        enc[12] = (char) (enc[3] ^ 0x29c);
        enc[0] = (char) (enc[4] ^ 0xffffc27f);
        enc[8] = (char) (enc[17] ^ 0xffffdd08);
        enc[10] = (char) (enc[12] ^ 0x3f18);
        enc[11] = (char) (enc[0] ^ 0x31bb);
        enc[9] = (char) (enc[13] ^ 0xffffd232);
        enc[16] = (char) (enc[12] ^ 0xffffe240);
        enc[2] = (char) (enc[5] ^ 0x1d04);
        enc[18] = (char) (enc[3] ^ 0xffffe988);
        enc[7] = (char) (enc[1] ^ 0x3457);
        enc[15] = (char) (enc[7] ^ 0x22b5);
        return enc;
    }
    // Each buildCharTable method derives its characters from the key through chained XORs.
    private static char[] buildCharTable47(int key){
        char[] chars = new char[47];
      // So the whole table is fixed for a given key. Each slot equals key XOR a constant mask; for
      // example chars[8] = key ^ 0x5449 ^ 0xF101 = key ^ 0xA548.
      chars[5]=(char)(key^0x5449);
      // The char cast drops the 0xFFFF prefix of a mask, so 0xFFFFF101 acts as 0xF101. For
      // example, (char)(0x1234 ^ 0xFFFFF101) is 0xE335.
      chars[8]=(char)(chars[5]^0xFFFFF101);
      chars[4]=(char)(chars[5]^0xFFFFF8D2);
      chars[15]=(char)(chars[5]^0x0FAF);
      chars[11]=(char)(chars[4]^0x11EE);
      chars[44]=(char)(chars[11]^0x1D21);
      chars[19]=(char)(chars[15]^0x0979);
      chars[21]=(char)(chars[11]^0x1995);
      chars[22]=(char)(chars[44]^0x30AA);
      chars[34]=(char)(chars[22]^0x2833);
      chars[37]=(char)(chars[21]^0x0BE6);
      chars[43]=(char)(chars[37]^0xFFFFF284);
      chars[36]=(char)(chars[15]^0xFFFFEE32);
      chars[40]=(char)(chars[36]^0x1C66);
      chars[30]=(char)(chars[44]^0xFFFFFCD4);
      chars[2]=(char)(chars[37]^0xFFFFF66C);
      chars[9]=(char)(chars[4]^0x03F1);
      chars[1]=(char)(chars[4]^0x1B00);
      chars[20]=(char)(chars[19]^0x19D6);
      chars[45]=(char)(chars[30]^0x0DB4);
      chars[33]=(char)(chars[9]^0x1FAF);
      chars[13]=(char)(chars[9]^0x26EA);
      chars[42]=(char)(chars[19]^0xFFFFF696);
      chars[38]=(char)(chars[44]^0xFFFFEB07);
      chars[17]=(char)(chars[33]^0x3DDD);
      chars[7]=(char)(chars[37]^0xFFFFE0A7);
      chars[25]=(char)(chars[30]^0x194A);
      chars[29]=(char)(chars[33]^0xFFFFEDBA);
      chars[46]=(char)(chars[29]^0x1C46);
      chars[16]=(char)(chars[17]^0x3558);
      chars[12]=(char)(chars[42]^0x0C11);
      chars[14]=(char)(chars[17]^0x1C92);
      chars[18]=(char)(chars[15]^0x0297);
      chars[0]=(char)(chars[33]^0x1C94);
      chars[27]=(char)(chars[42]^0x3437);
      chars[31]=(char)(chars[14]^0x2322);
      chars[28]=(char)(chars[38]^0x045C);
      chars[41]=(char)(chars[38]^0xFFFFEE18);
      chars[35]=(char)(chars[28]^0xFFFFF95E);
      chars[24]=(char)(chars[19]^0xFFFFF473);
      chars[23]=(char)(chars[20]^0xFFFFF810);
      chars[10]=(char)(chars[35]^0x188E);
      chars[6]=(char)(chars[43]^0x09E8);
      chars[26]=(char)(chars[24]^0x3676);
      chars[3]=(char)(chars[21]^0x1C60);
      chars[39]=(char)(chars[26]^0x3A9B);
      chars[32]=(char)(chars[37]^0x1EAD);
      // A new array is allocated on every call, so a caller may modify the returned table without
      // affecting later calls.
      return chars;
    }
    /**
     * This uses the same scheme with 12 slots. A different key still yields 12 chars, with no
     * error or exception, so a wrong key only shows up in whatever reads the result.
     */
    private static char[] buildCharTable12(int key){
        char[] chars = new char[12];
        chars[0]=(char)(key^0xFFFFABF1);
        chars[3]=(char)(chars[0]^0xFFFFE549);
        chars[10]=(char)(chars[3]^0xFFFFFC32);
        chars[4]=(char)(chars[0]^0xFFFFF6D8);
        chars[8]=(char)(chars[0]^0x3FAF);
        chars[9]=(char)(chars[10]^0x2B6A);
        chars[5]=(char)(chars[3]^0xFFFFDC75);
        chars[7]=(char)(chars[5]^0x0CA0);
        chars[6]=(char)(chars[4]^0x1993);
        chars[1]=(char)(chars[5]^0x0A7E);
        chars[2]=(char)(chars[5]^0x240C);
        chars[11]=(char)(chars[8]^0xFFFFC2B7);
        return chars;
    }
    /**
     * Chains here run several links deep; for example chars[43] reads chars[40], which reads
     * chars[41], which reads chars[6]. Any line moved above its source breaks every slot further
     * down that chain.
     */
    private static char[] buildCharTable67(int key){
        char[] chars = new char[67];
        chars[27]=(char)(key^0x2ADC);
        chars[14]=(char)(chars[27]^0xFFFFEADD);
        chars[6]=(char)(chars[27]^0xFFFFFC7F);
        chars[41]=(char)(chars[6]^0xFFFFFD41);
        chars[40]=(char)(chars[41]^0xFFFFDCE2);
        chars[43]=(char)(chars[40]^0xFFFFD328);
        chars[39]=(char)(chars[6]^0x2FB4);
        chars[1]=(char)(chars[41]^0xFFFFFADE);
        chars[4]=(char)(chars[39]^0x25C0);
        chars[21]=(char)(chars[39]^0x0C90);
        chars[29]=(char)(chars[1]^0xFFFFE3FF);
        chars[3]=(char)(chars[41]^0xFFFFD019);
        chars[25]=(char)(chars[6]^0xFFFFE33A);
        chars[24]=(char)(chars[43]^0xFFFFEA1E);
        chars[46]=(char)(chars[21]^0x3C3E);
        chars[5]=(char)(chars[39]^0xFFFFCB0E);
        chars[38]=(char)(chars[21]^0x3FCD);
        chars[49]=(char)(chars[4]^0x0419);
        chars[59]=(char)(chars[27]^0x183E);
        chars[45]=(char)(chars[14]^0x03F7);
        chars[17]=(char)(chars[1]^0x1432);
        chars[23]=(char)(chars[21]^0xFFFFD13A);
        chars[62]=(char)(chars[41]^0xFFFFF71A);
        chars[28]=(char)(chars[23]^0x0A91);
        chars[19]=(char)(chars[49]^0x04A3);
        chars[50]=(char)(chars[5]^0xFFFFF253);
        chars[30]=(char)(chars[29]^0xFFFFEE83);
        chars[32]=(char)(chars[14]^0x3789);
        chars[34]=(char)(chars[6]^0x231F);
        chars[26]=(char)(chars[59]^0x18FA);
        chars[20]=(char)(chars[27]^0xFFFFC2DC);
        chars[33]=(char)(chars[46]^0xFFFFEC64);
        chars[53]=(char)(chars[24]^0x0BF7);
        chars[63]=(char)(chars[5]^0xFFFFEA12);
        chars[64]=(char)(chars[43]^0x0DFF);
        chars[16]=(char)(chars[43]^0xFFFFFBB2);
        chars[65]=(char)(chars[4]^0xFFFFE799);
        chars[54]=(char)(chars[25]^0xFFFFE01A);
        chars[35]=(char)(chars[38]^0xFFFFF4C8);
        chars[31]=(char)(chars[27]^0xFFFFC3C7);
        chars[13]=(char)(chars[31]^0x2636);
        chars[57]=(char)(chars[54]^0xFFFFF31F);
        chars[51]=(char)(chars[23]^0xFFFFEA07);
        chars[58]=(char)(chars[49]^0x0872);
        chars[15]=(char)(chars[31]^0x3647);
        chars[0]=(char)(chars[62]^0x1069);
        chars[36]=(char)(chars[54]^0x1C7E);
        chars[8]=(char)(chars[21]^0xFFFFD2C3);
        chars[52]=(char)(chars[53]^0x0027);
        chars[61]=(char)(chars[15]^0xFFFFF054);
        chars[47]=(char)(chars[49]^0xFFFFF164);
        chars[42]=(char)(chars[51]^0xFFFFE57C);
        chars[22]=(char)(chars[19]^0x2A4F);
        chars[7]=(char)(chars[27]^0xFFFFDC4D);
        // 0xF41 is the same value as 0x0F41; the missing leading zero changes nothing.
        chars[9]=(char)(chars[27]^0xF41);
        chars[37]=(char)(chars[34]^0x3CD4);
        chars[55]=(char)(chars[15]^0xA3C);
        chars[66]=(char)(chars[49]^0xFFFFE88C);
        chars[11]=(char)(chars[25]^0xFFFFED70);
        chars[18]=(char)(chars[53]^0x014D);
        chars[2]=(char)(chars[34]^0x50B);
        chars[10]=(char)(chars[49]^0x265B);
        chars[56]=(char)(chars[19]^0x107D);
        chars[48]=(char)(chars[62]^0xFFFFF012);
        chars[44]=(char)(chars[3]^0xFFFFD8AF);
        chars[60]=(char)(chars[1]^0xFFFFE8B2);
        chars[12]=(char)(chars[61]^0x0BC2);
        return chars;
    }
    /**
     * The two slots differ by a fixed mask. Changing key shifts both together, while chars[0] ^
     * chars[1] stays 0x38.
     */
    private static char[] buildCharTable2a(int key){
        char[] chars = new char[2];
        chars[1]=(char)(key^0xFFFF8FF4);
        chars[0]=(char)(chars[1]^0x0038);
        return chars;
    }
    private static char[] buildCharTable3a(int key){
        char[] chars = new char[3];
        chars[1]=(char)(key^0xFFFFD791);
        chars[0]=(char)(chars[1]^0x0024);
        chars[2]=(char)(chars[1]^0x0010);
        return chars;
    }
    /**
     * Here chars[2] = chars[3] ^ 0x37 ^ 0x39 ^ 0x07 = chars[3] ^ 0x09. The four slots keep the
     * same bit differences whatever key is.
     */
    private static char[] buildCharTable4a(int key){
        char[] chars = new char[4];
        chars[3]=(char)(key^0x47D1);
        chars[0]=(char)(chars[3]^0x0037);
        chars[1]=(char)(chars[0]^0x0039);
        chars[2]=(char)(chars[1]^0x0007);
        return chars;
    }
    private static char[] buildCharTable2b(int key){
        char[] chars = new char[2];
        chars[1]=(char)(key^0xFFFF8D1B);
        chars[0]=(char)(chars[1]^0x0028);
        return chars;
    }
    private static char[] buildCharTable16a(int key){
        char[] chars = new char[16];
        chars[3]=(char)(key^0x6FF1);
        chars[12]=(char)(chars[3]^0x1742);
        chars[4]=(char)(chars[3]^0x0B39);
        chars[0]=(char)(chars[4]^0xFFFFF0C1);
        chars[15]=(char)(chars[0]^0xFFFFFB76);
        chars[8]=(char)(chars[0]^0xFFFFD1F3);
        chars[14]=(char)(chars[15]^0x08E4);
        chars[6]=(char)(chars[14]^0xFFFFE242);
        chars[10]=(char)(chars[3]^0x2AE4);
        chars[9]=(char)(chars[0]^0xFFFFD137);
        chars[1]=(char)(chars[14]^0x1FEE);
        chars[5]=(char)(chars[3]^0x020B);
        chars[2]=(char)(chars[15]^0x2AA1);
        chars[13]=(char)(chars[5]^0x1E10);
        chars[11]=(char)(chars[13]^0x3923);
        chars[7]=(char)(chars[6]^0xFFFFF741);
        return chars;
    }
    private static char[] buildCharTable6(int key){
        char[] chars = new char[6];
        chars[2]=(char)(key^0xFFFFD65F);
        chars[3]=(char)(chars[2]^0xFFFFE961);
        chars[1]=(char)(chars[2]^0x0D4D);
        chars[4]=(char)(chars[3]^0x0CEB);
        chars[0]=(char)(chars[2]^0x0EAD);
        chars[5]=(char)(chars[2]^0xFFFFF7FF);
        return chars;
    }
    private static char[] buildCharTable26(int key){
        char[] chars = new char[26];
        chars[23]=(char)(key^0x152D);
        chars[7]=(char)(chars[23]^0xFFFFD036);
        chars[6]=(char)(chars[23]^0xFFFFEE13);
        chars[3]=(char)(chars[7]^0x3DCB);
        chars[22]=(char)(chars[7]^0xFFFFD07D);
        chars[2]=(char)(chars[23]^0xFFFFE0CB);
        chars[5]=(char)(chars[2]^0x30E5);
        chars[0]=(char)(chars[3]^0x107C);
        chars[24]=(char)(chars[3]^0xFFFFFEE5);
        chars[19]=(char)(chars[0]^0xFFFFF5EE);
        chars[16]=(char)(chars[2]^0x0B3A);
        chars[17]=(char)(chars[5]^0x1EA3);
        chars[9]=(char)(chars[22]^0xFFFFCD89);
        chars[18]=(char)(chars[7]^0x1B23);
        chars[20]=(char)(chars[9]^0x3440);
        chars[8]=(char)(chars[18]^0xFFFFC42C);
        chars[21]=(char)(chars[22]^0xFFFFF675);
        chars[12]=(char)(chars[18]^0xFFFFD482);
        chars[15]=(char)(chars[20]^0x3BD8);
        chars[14]=(char)(chars[24]^0xFFFFD9FD);
        chars[25]=(char)(chars[16]^0xFFFFEE95);
        chars[13]=(char)(chars[6]^0xFFFFF27D);
        chars[1]=(char)(chars[16]^0x0FEC);
        chars[11]=(char)(chars[1]^0x1F91);
        chars[4]=(char)(chars[18]^0xFFFFC293);
        chars[10]=(char)(chars[17]^0x35B7);
        return chars;
    }
    private static char[] buildCharTable21(int key){
        char[] chars = new char[21];
        chars[12]=(char)(key^0x2693);
        chars[11]=(char)(chars[12]^0x0768);
        chars[10]=(char)(chars[12]^0x3E5F);
        chars[20]=(char)(chars[12]^0x1869);
        chars[5]=(char)(chars[12]^0x3236);
        chars[4]=(char)(chars[12]^0x3153);
        chars[2]=(char)(chars[4]^0x225D);
        chars[0]=(char)(chars[12]^0x0638);
        chars[14]=(char)(chars[12]^0xFFFFF66E);
        chars[13]=(char)(chars[12]^0x39F4);
        chars[15]=(char)(chars[0]^0xFFFFE558);
        chars[18]=(char)(chars[4]^0xFFFFC813);
        chars[19]=(char)(chars[12]^0x009C);
        chars[3]=(char)(chars[2]^0x13D3);
        chars[9]=(char)(chars[20]^0xFFFFE9DC);
        chars[16]=(char)(chars[10]^0xFFFFDD1D);
        chars[7]=(char)(chars[10]^0x011A);
        chars[6]=(char)(chars[19]^0x3730);
        chars[17]=(char)(chars[12]^0x04C3);
        chars[1]=(char)(chars[3]^0xFFFFE19F);
        chars[8]=(char)(chars[3]^0xFFFFF058);
        return chars;
    }
    private static char[] buildCharTable18(int key){
        char[] chars = new char[18];
        chars[9]=(char)(key^0xFFFFE11F);
        chars[4]=(char)(chars[9]^0xFFFFF98E);
        chars[12]=(char)(chars[4]^0x0A5C);
        chars[1]=(char)(chars[9]^0x213F);
        chars[14]=(char)(chars[9]^0x1DE7);
        chars[2]=(char)(chars[4]^0xFFFFD25A);
        chars[7]=(char)(chars[14]^0x12FB);
        chars[5]=(char)(chars[12]^0xFFFFF83F);
        chars[16]=(char)(chars[5]^0xFFFFE5D2);
        chars[10]=(char)(chars[5]^0xFFFFF68E);
        chars[8]=(char)(chars[14]^0x0D44);
        chars[17]=(char)(chars[2]^0xFFFFC757);
        chars[6]=(char)(chars[14]^0xFFFFF42D);
        chars[0]=(char)(chars[4]^0xFFFFE138);
        chars[11]=(char)(chars[1]^0x017F);
        chars[3]=(char)(chars[10]^0xFFFFDC8F);
        chars[15]=(char)(chars[2]^0x2D7D);
        chars[13]=(char)(chars[1]^0x32CF);
        return chars;
    }
    private static char[] buildCharTable4b(int key){
        char[] chars = new char[4];
        chars[2]=(char)(key^0x2671);
        chars[1]=(char)(chars[2]^0x000B);
        chars[0]=(char)(chars[1]^0x0037);
        chars[3]=(char)(chars[2]^0x0009);
        return chars;
    }
    private static char[] buildCharTable13(int key){
        char[] chars = new char[13];
        chars[2]=(char)(key^0x79AA);
        chars[8]=(char)(chars[2]^0x0FDA);
        chars[4]=(char)(chars[2]^0x1946);
        chars[0]=(char)(chars[8]^0x0FE5);
        chars[10]=(char)(chars[4]^0x0DA7);
        chars[12]=(char)(chars[4]^0x05E0);
        chars[6]=(char)(chars[8]^0xFFFFC165);
        chars[5]=(char)(chars[6]^0x23BD);
        chars[3]=(char)(chars[6]^0x1298);
        chars[9]=(char)(chars[6]^0x3D69);
        chars[7]=(char)(chars[2]^0x0D03);
        chars[1]=(char)(chars[10]^0xFFFFC5ED);
        chars[11]=(char)(chars[3]^0xFFFFC22C);
        return chars;
    }
    /**
     * chars[0] is built from chars[2], which is built from chars[1], so chars[0] = chars[1] ^ 0x08
     * ^ 0x31 = chars[1] ^ 0x39.
     */
    private static char[] buildCharTable4c(int key){
        char[] chars = new char[4];
        chars[1]=(char)(key^0x6719);
        chars[2]=(char)(chars[1]^0x0008);
        chars[3]=(char)(chars[1]^0x0007);
        chars[0]=(char)(chars[2]^0x0031);
        return chars;
    }
    private static char[] buildCharTable9(int key){
        char[] chars = new char[9];
        chars[7]=(char)(key^0xFFFF903F);
        chars[8]=(char)(chars[7]^0x06CA);
        chars[1]=(char)(chars[7]^0x170A);
        chars[2]=(char)(chars[8]^0xFFFFC5FF);
        chars[6]=(char)(chars[7]^0x0B43);
        chars[5]=(char)(chars[1]^0x1B1C);
        chars[3]=(char)(chars[8]^0xFFFFFF7D);
        chars[0]=(char)(chars[1]^0x1DC9);
        chars[4]=(char)(chars[8]^0x1749);
        return chars;
    }
    private static char[] buildCharTable3b(int key){
        char[] chars = new char[3];
        chars[1]=(char)(key^0x1E02);
        chars[0]=(char)(chars[1]^0x002C);
        chars[2]=(char)(chars[1]^0x000F);
        return chars;
    }
    private static char[] buildCharTable4d(int key){
        char[] chars = new char[4];
        chars[1]=(char)(key^0x4138);
        chars[2]=(char)(chars[1]^0x000F);
        chars[0]=(char)(chars[2]^0x0034);
        chars[3]=(char)(chars[2]^0x0009);
        return chars;
    }
    private static char[] buildCharTable4e(int key){
        char[] chars = new char[4];
        chars[3]=(char)(key^0xFFFF8100);
        chars[0]=(char)(chars[3]^0x003C);
        chars[2]=(char)(chars[3]^0x000E);
        chars[1]=(char)(chars[2]^0x0009);
        return chars;
    }
    private static char[] buildCharTable2c(int key){
        char[] chars = new char[2];
        chars[0]=(char)(key^0xFFFFC3CF);
        chars[1]=(char)(chars[0]^0x002D);
        return chars;
    }
    private static char[] buildCharTable3c(int key){
        char[] chars = new char[3];
        chars[0]=(char)(key^0x2598);
        chars[1]=(char)(chars[0]^0x003B);
        chars[2]=(char)(chars[0]^0x0036);
        return chars;
    }
    private static char[] buildCharTable2d(int key){
        char[] chars = new char[2];
        chars[1]=(char)(key^0xFFFFF51B);
        chars[0]=(char)(chars[1]^0x0027);
        return chars;
    }
    private static char[] buildCharTable3d(int key){
        char[] chars = new char[3];
        chars[0]=(char)(key^0xFFFFA303);
        chars[1]=(char)(chars[0]^0x0030);
        chars[2]=(char)(chars[1]^0x0007);
        return chars;
    }
    private static char[] buildCharTable16b(int key){
        char[] chars = new char[16];
        chars[8]=(char)(key^0xFFFFF8B7);
        chars[3]=(char)(chars[8]^0x0B15);
        chars[13]=(char)(chars[3]^0x1401);
        chars[1]=(char)(chars[8]^0x090C);
        chars[0]=(char)(chars[8]^0xFFFFDCF5);
        chars[11]=(char)(chars[0]^0xFFFFC7EB);
        chars[4]=(char)(chars[3]^0xFFFFE295);
        chars[12]=(char)(chars[0]^0x30C1);
        chars[6]=(char)(chars[8]^0xFFFFD217);
        chars[9]=(char)(chars[0]^0x29F0);
        chars[14]=(char)(chars[4]^0xFFFFE014);
        chars[7]=(char)(chars[0]^0x19B5);
        chars[10]=(char)(chars[12]^0x02B5);
        chars[5]=(char)(chars[4]^0xFFFFF40D);
        chars[2]=(char)(chars[7]^0x2B46);
        chars[15]=(char)(chars[6]^0xFFFFC52A);
        return chars;
    }

	private static char[] xorCharTable30(int letter) {
		char[] chars = new char[30];
		// The (char) cast keeps only the low 16 bits, so bits of letter above 0xFFFF are dropped
		// and never reach any slot. The later casts are needed because char ^ int yields an int in
		// Java.
		chars[14] = (char) (0xec3d ^ letter);
		// Editing one constant here changes not only this slot but every slot derived from it
		// later. For example, slot 27 feeds nothing, but slot 14 feeds five other slots.
		chars[27] = (char) (chars[14] ^ 0xe065);
		chars[26] = (char) (chars[14] ^ 0xe5a9);
		chars[6] = (char) (chars[14] ^ 0xea2c);
		chars[13] = (char) (chars[6] ^ 0xe43e);
		chars[25] = (char) (chars[13] ^ 0x19c8);
		chars[22] = (char) (chars[13] ^ 0xf6ca);
		chars[20] = (char) (chars[22] ^ 0xc348);
		chars[29] = (char) (chars[20] ^ 0xc50a);
		chars[2] = (char) (chars[22] ^ 0xfdd6);
		chars[16] = (char) (chars[13] ^ 0xe7ff);
		chars[5] = (char) (chars[16] ^ 0xfad7);
		chars[24] = (char) (chars[14] ^ 0xf6d7);
		chars[28] = (char) (chars[20] ^ 0xd40d);
		chars[8] = (char) (chars[26] ^ 0x11bb);
		chars[17] = (char) (chars[28] ^ 0x1cf5);
		chars[19] = (char) (chars[13] ^ 0x32d);
		chars[11] = (char) (chars[25] ^ 0xf42e);
		chars[1] = (char) (chars[6] ^ 0xa80);
		chars[0] = (char) (chars[11] ^ 0xf279);
		chars[15] = (char) (chars[16] ^ 0xf484);
		chars[7] = (char) (chars[8] ^ 0x3bf);
		chars[12] = (char) (chars[6] ^ 0xddef);
		chars[23] = (char) (chars[13] ^ 0xedee);
		chars[4] = (char) (chars[22] ^ 0xc8bf);
		chars[9] = (char) (chars[12] ^ 0x3141);
		chars[18] = (char) (chars[28] ^ 0xf45);
		chars[3] = (char) (chars[1] ^ 0xde9a);
		chars[21] = (char) (chars[16] ^ 0xd0bd);
		chars[10] = (char) (chars[14] ^ 0xef26);
		// Every index 0 to 29 is assigned exactly once above, so no slot is left at its default
		// value.
		return chars;
	}

	/**
	 * Same scheme as the 30-slot table: one seed slot from letter, then each slot from an earlier
	 * one. All nine indices are written.
	 */
	private static char[] xorCharTable92(int letter) {
		char[] chars = new char[9];
		chars[1] = (char) (0x749c ^ letter);
		// Slot 8 is the source for slots 2 and 4, so it must stay ahead of both.
		chars[8] = (char) (chars[1] ^ 0xe8f9);
		chars[3] = (char) (chars[1] ^ 0xf962);
		chars[2] = (char) (chars[8] ^ 0x215);
		chars[5] = (char) (chars[3] ^ 0x5fc);
		chars[7] = (char) (chars[5] ^ 0xb02);
		chars[0] = (char) (chars[3] ^ 0xf729);
		chars[4] = (char) (chars[8] ^ 0xe8f7);
		chars[6] = (char) (chars[7] ^ 0xf6ac);
		return chars;
	}

	/**
	 * Worked chain: chars[0] = letter ^ 0x8dc7 ^ 0x2b10 = letter ^ 0xa6d7. The two slots always
	 * differ by 0x2b10, whatever letter is.
	 */
	private static char[] xorCharTable24(int letter) {
		char[] chars = new char[2];
		chars[1] = (char) (0x8dc7 ^ letter);
		chars[0] = (char) (chars[1] ^ 0x2b10);
		return chars;
	}

	/**
	 * Slot 3 is derived from slot 1, not from the seed directly. So chars[3] = chars[0] ^ 0x30 ^
	 * 0xe = chars[0] ^ 0x3e.
	 */
	private static char[] xorCharTable4(int letter) {
		char[] chars = new char[4];
		chars[0] = (char) (0x342 ^ letter);
		chars[2] = (char) (chars[0] ^ 0x37);
		chars[1] = (char) (chars[0] ^ 0x30);
		chars[3] = (char) (chars[1] ^ 0xe);
		return chars;
	}

	private static char[] xorCharTable52(int letter) {
		char[] chars = new char[5];
		chars[3] = (char) (0xba59 ^ letter);
		chars[0] = (char) (chars[3] ^ 0x36);
		chars[2] = (char) (chars[3] ^ 0x1);
		chars[4] = (char) (chars[0] ^ 0x3f);
		chars[1] = (char) (chars[0] ^ 0x31);
		return chars;
	}

	private static char[] xorCharTable4b2(int letter) {
		char[] chars = new char[4];
		chars[1] = (char) (0x542e ^ letter);
		chars[0] = (char) (chars[1] ^ 0x32);
		chars[2] = (char) (chars[1] ^ 0xf);
		chars[3] = (char) (chars[0] ^ 0x34);
		return chars;
	}

	/**
	 * The single-slot variants do one XOR and one truncating cast, with no chain.
	 */
	private static char[] xorCharSingle(int letter) {
		char[] charList = { (char) (0x5147 ^ letter) };
		return charList;
	}

	private static char[] xorCharTable3(int letter) {
		char[] chars = new char[3];
		chars[0] = (char) (0x19b ^ letter);
		chars[1] = (char) (chars[0] ^ 0x29);
		chars[2] = (char) (chars[1] ^ 0x1a);
		return chars;
	}

	/**
	 * The constant on the slot-0 line is written in upper-case hex, unlike the others. The value
	 * is the same either way.
	 */
	private static char[] xorCharTable4c2(int letter) {
		char[] chars = new char[4];
		chars[2] = (char) (0x5bbe ^ letter);
		chars[3] = (char) (chars[2] ^ 0xd6f);
		chars[0] = (char) (chars[2] ^ 0xFB60);
		chars[1] = (char) (chars[3] ^ 0x163a);
		return chars;
	}

	private static char[] xorCharTable2b2(int letter) {
		char[] chars = new char[2];
		chars[1] = (char) (0x6816 ^ letter);
		chars[0] = (char) (chars[1] ^ 0x2b);
		return chars;
	}

	/**
	 * All 37 indices 0 to 36 are assigned exactly once. Slots 2, 6, 17 and 34 each feed several
	 * later slots, so their lines must keep their place before those readers.
	 */
	private static char[] xorCharTable37(int letter) {
		char[] chars = new char[37];
		// Seed slot. Because XOR is its own inverse, letter could be recovered from any one output
		// slot by XORing it with that slot's composed constant.
		chars[13] = (char) (0xa194 ^ letter);
		chars[2] = (char) (chars[13] ^ 0x2b6);
		chars[29] = (char) (chars[13] ^ 0xd268);
		chars[6] = (char) (chars[13] ^ 0xdbe1);
		chars[17] = (char) (chars[2] ^ 0xe3ce);
		chars[24] = (char) (chars[2] ^ 0xad0);
		chars[4] = (char) (chars[6] ^ 0x36bc);
		chars[1] = (char) (chars[4] ^ 0x347);
		chars[23] = (char) (chars[24] ^ 0x606);
		chars[33] = (char) (chars[2] ^ 0xefd3);
		chars[35] = (char) (chars[6] ^ 0xd134);
		chars[10] = (char) (chars[17] ^ 0x3f0e);
		chars[16] = (char) (chars[1] ^ 0x13cc);
		chars[12] = (char) (chars[16] ^ 0x168f);
		chars[32] = (char) (chars[33] ^ 0x60c);
		chars[15] = (char) (chars[6] ^ 0x19c4);
		chars[27] = (char) (chars[23] ^ 0x15ec);
		chars[7] = (char) (chars[17] ^ 0x786);
		chars[22] = (char) (chars[35] ^ 0x4de);
		chars[9] = (char) (chars[33] ^ 0x13d);
		chars[36] = (char) (chars[10] ^ 0xcdf7);
		chars[14] = (char) (chars[15] ^ 0x36e7);
		chars[3] = (char) (chars[7] ^ 0x347c);
		chars[21] = (char) (chars[23] ^ 0x886);
		chars[28] = (char) (chars[1] ^ 0xe21);
		chars[30] = (char) (chars[4] ^ 0x1f69);
		chars[34] = (char) (chars[17] ^ 0xea3d);
		chars[11] = (char) (chars[34] ^ 0xe69a);
		chars[26] = (char) (chars[29] ^ 0xace);
		chars[31] = (char) (chars[2] ^ 0xfc7b);
		chars[19] = (char) (chars[27] ^ 0x1d41);
		chars[18] = (char) (chars[14] ^ 0xf24e);
		chars[5] = (char) (chars[13] ^ 0xbeb);
		chars[8] = (char) (chars[14] ^ 0x1969);
		chars[0] = (char) (chars[17] ^ 0x1c37);
		chars[25] = (char) (chars[9] ^ 0x35d3);
		chars[20] = (char) (chars[34] ^ 0xf8a2);
		return chars;
	}

	private static char[] xorCharTable4d2(int letter) {
		char[] chars = new char[4];
		chars[2] = (char) (0x2cd9 ^ letter);
		chars[3] = (char) (chars[2] ^ 0xf);
		chars[1] = (char) (chars[2] ^ 0x9);
		chars[0] = (char) (chars[3] ^ 0x3d);
		return chars;
	}

	/**
	 * Same one-seed XOR chain as above. Slot 11 is the source for slots 6, 13, 2 and 16 and must
	 * come first.
	 */
	private static char[] xorCharTable17(int letter) {
		char[] chars = new char[17];
		chars[12] = (char) (0xd562 ^ letter);
		chars[11] = (char) (chars[12] ^ 0xc735);
		chars[9] = (char) (chars[12] ^ 0xa1e);
		chars[6] = (char) (chars[11] ^ 0xe050);
		chars[13] = (char) (chars[11] ^ 0xf724);
		chars[8] = (char) (chars[9] ^ 0x2a58);
		chars[15] = (char) (chars[6] ^ 0xf545);
		chars[2] = (char) (chars[11] ^ 0xe60e);
		chars[14] = (char) (chars[6] ^ 0xe7fa);
		chars[1] = (char) (chars[13] ^ 0x215a);
		chars[3] = (char) (chars[2] ^ 0x18a3);
		chars[10] = (char) (chars[13] ^ 0x321f);
		chars[5] = (char) (chars[6] ^ 0xecc8);
		chars[7] = (char) (chars[5] ^ 0x1d9e);
		chars[16] = (char) (chars[11] ^ 0x369);
		chars[0] = (char) (chars[8] ^ 0x31f2);
		chars[4] = (char) (chars[10] ^ 0x96e);
		return chars;
	}

	/**
	 * Slot 1 is the seed and directly feeds slots 7, 3, 2, 6 and 10.
	 */
	private static char[] xorCharTable16(int letter) {
		char[] chars = new char[16];
		chars[1] = (char) (0xa546 ^ letter);
		chars[7] = (char) (chars[1] ^ 0x3e08);
		chars[3] = (char) (chars[1] ^ 0x7f0);
		chars[2] = (char) (chars[1] ^ 0x1400);
		chars[6] = (char) (chars[1] ^ 0xe05f);
		chars[0] = (char) (chars[3] ^ 0x95e);
		chars[8] = (char) (chars[7] ^ 0xc942);
		chars[12] = (char) (chars[3] ^ 0x1686);
		chars[9] = (char) (chars[8] ^ 0xf91a);
		chars[15] = (char) (chars[12] ^ 0xef11);
		chars[14] = (char) (chars[15] ^ 0x226);
		chars[4] = (char) (chars[3] ^ 0x5e0);
		chars[11] = (char) (chars[8] ^ 0xe66a);
		chars[13] = (char) (chars[6] ^ 0xe3ed);
		chars[10] = (char) (chars[1] ^ 0x1da8);
		chars[5] = (char) (chars[13] ^ 0xf4f0);
		return chars;
	}

	/**
	 * Here the seed constant is 0x0, so slot 2 is just letter truncated to 16 bits. Slots 1 and 0
	 * are fixed offsets from it.
	 */
	private static char[] xorCharTable3b2(int letter) {
		char[] chars = new char[3];
		chars[2] = (char) (0x0 ^ letter);
		chars[1] = (char) (chars[2] ^ 0x1a);
		chars[0] = (char) (chars[2] ^ 0x3b);
		return chars;
	}

	private static char[] xorCharTable5b(int letter) {
		char[] chars = new char[5];
		chars[4] = (char) (0x1381 ^ letter);
		chars[1] = (char) (chars[4] ^ 0xcaa);
		chars[3] = (char) (chars[1] ^ 0xfa48);
		chars[0] = (char) (chars[1] ^ 0xcc7f);
		chars[2] = (char) (chars[1] ^ 0xf4ec);
		return chars;
	}

	/**
	 * One-seed XOR chain over 25 slots. Slot 0 feeds six later slots, so changes to its constant
	 * spread widely.
	 */
	private static char[] xorCharTable25(int letter) {
		char[] chars = new char[25];
		chars[9] = (char) (0x9185 ^ letter);
		chars[2] = (char) (chars[9] ^ 0xef88);
		chars[4] = (char) (chars[2] ^ 0x1993);
		chars[0] = (char) (chars[9] ^ 0xf21e);
		chars[7] = (char) (chars[9] ^ 0x20bc);
		chars[23] = (char) (chars[2] ^ 0xe505);
		chars[22] = (char) (chars[0] ^ 0x4b7);
		chars[20] = (char) (chars[9] ^ 0xf1df);
		chars[16] = (char) (chars[23] ^ 0x159e);
		chars[8] = (char) (chars[0] ^ 0xe3a4);
		chars[1] = (char) (chars[0] ^ 0xe21e);
		chars[15] = (char) (chars[0] ^ 0xdcfa);
		chars[3] = (char) (chars[20] ^ 0xf869);
		chars[21] = (char) (chars[7] ^ 0x27b0);
		chars[11] = (char) (chars[3] ^ 0x26b6);
		chars[24] = (char) (chars[3] ^ 0xe43d);
		chars[10] = (char) (chars[20] ^ 0xe6d0);
		chars[6] = (char) (chars[8] ^ 0x1671);
		chars[18] = (char) (chars[1] ^ 0xf11d);
		chars[17] = (char) (chars[4] ^ 0xe835);
		chars[12] = (char) (chars[24] ^ 0xfc8a);
		chars[13] = (char) (chars[3] ^ 0xf4f4);
		chars[14] = (char) (chars[2] ^ 0x849);
		chars[19] = (char) (chars[0] ^ 0xf7ce);
		chars[5] = (char) (chars[2] ^ 0xe2e3);
		return chars;
	}

	private static char[] xorCharSingleB(int letter) {
		char[] charList = { (char) (0xecf7 ^ letter) };
		return charList;
	}

	/**
	 * One-seed XOR chain over 21 slots. Slot 20 is derived from slot 3, which must therefore be
	 * set first.
	 */
	private static char[] xorCharTable21(int letter) {
		char[] chars = new char[21];
		chars[8] = (char) (0x84af ^ letter);
		chars[12] = (char) (chars[8] ^ 0xfd1a);
		chars[3] = (char) (chars[8] ^ 0x152a);
		chars[20] = (char) (chars[3] ^ 0xebe4);
		chars[15] = (char) (chars[12] ^ 0xf589);
		chars[11] = (char) (chars[8] ^ 0xe);
		chars[9] = (char) (chars[12] ^ 0xf7a8);
		chars[14] = (char) (chars[20] ^ 0xed75);
		chars[7] = (char) (chars[20] ^ 0xe5ab);
		chars[1] = (char) (chars[3] ^ 0xc62);
		chars[5] = (char) (chars[14] ^ 0xba3);
		chars[10] = (char) (chars[11] ^ 0x3c22);
		chars[6] = (char) (chars[1] ^ 0x2611);
		chars[17] = (char) (chars[9] ^ 0xf2fe);
		chars[4] = (char) (chars[1] ^ 0xed86);
		chars[18] = (char) (chars[6] ^ 0xc757);
		chars[13] = (char) (chars[12] ^ 0xac6);
		chars[16] = (char) (chars[9] ^ 0x166b);
		chars[19] = (char) (chars[13] ^ 0x4f5);
		chars[0] = (char) (chars[10] ^ 0x3ff1);
		chars[2] = (char) (chars[18] ^ 0xfcfb);
		return chars;
	}

	private static char[] xorCharTable2c(int letter) {
		char[] chars = new char[2];
		chars[1] = (char) (0xaf66 ^ letter);
		chars[0] = (char) (chars[1] ^ 0x29);
		return chars;
	}

	private static char[] xorCharTable4e2(int letter) {
		char[] chars = new char[4];
		chars[0] = (char) (0x90a4 ^ letter);
		chars[1] = (char) (chars[0] ^ 0x3b);
		chars[2] = (char) (chars[0] ^ 0x3a);
		chars[3] = (char) (chars[2] ^ 0x9);
		return chars;
	}

	/**
	 * One-seed XOR chain over 25 slots. Slots 15 and 13 each feed several later slots.
	 */
	private static char[] xorCharTable25b(int letter) {
		char[] chars = new char[25];
		chars[17] = (char) (0xf631 ^ letter);
		chars[5] = (char) (chars[17] ^ 0x3de5);
		chars[9] = (char) (chars[5] ^ 0xf67);
		chars[15] = (char) (chars[17] ^ 0x37be);
		chars[19] = (char) (chars[15] ^ 0x4c6);
		chars[3] = (char) (chars[17] ^ 0x266e);
		chars[0] = (char) (chars[15] ^ 0x3b4);
		chars[13] = (char) (chars[17] ^ 0x2a5b);
		chars[22] = (char) (chars[15] ^ 0x86e);
		chars[23] = (char) (chars[22] ^ 0xe681);
		chars[2] = (char) (chars[9] ^ 0xf324);
		chars[14] = (char) (chars[23] ^ 0xd7a3);
		chars[18] = (char) (chars[0] ^ 0xb8c);
		chars[7] = (char) (chars[13] ^ 0x73);
		chars[1] = (char) (chars[7] ^ 0x2c8f);
		chars[16] = (char) (chars[19] ^ 0x3cf);
		chars[11] = (char) (chars[14] ^ 0x3d5c);
		chars[4] = (char) (chars[18] ^ 0x767);
		chars[21] = (char) (chars[4] ^ 0x17a2);
		chars[20] = (char) (chars[13] ^ 0x552);
		chars[10] = (char) (chars[4] ^ 0xf15b);
		chars[8] = (char) (chars[16] ^ 0x10b4);
		chars[24] = (char) (chars[17] ^ 0xc80c);
		chars[6] = (char) (chars[10] ^ 0xd95c);
		chars[12] = (char) (chars[6] ^ 0x19f);
		return chars;
	}

	private static char[] xorCharTable2d(int letter) {
		char[] chars = new char[2];
		chars[0] = (char) (0xae4d ^ letter);
		chars[1] = (char) (chars[0] ^ 0x2f);
		return chars;
	}

	private static char[] xorCharTable4f2(int letter) {
		char[] chars = new char[4];
		chars[3] = (char) (0x13e5 ^ letter);
		chars[2] = (char) (chars[3] ^ 0x9);
		chars[0] = (char) (chars[3] ^ 0x3d);
		chars[1] = (char) (chars[0] ^ 0x3f);
		return chars;
	}

	private static char[] xorCharTable5c(int letter) {
		char[] chars = new char[5];
		chars[4] = (char) (0x5648 ^ letter);
		chars[0] = (char) (chars[4] ^ 0x866);
		chars[2] = (char) (chars[0] ^ 0xd709);
		chars[1] = (char) (chars[4] ^ 0xdd8a);
		chars[3] = (char) (chars[4] ^ 0xe8ba);
		return chars;
	}

	/**
	 * Slot 1 is set from the seed, and slots 3, 4 and 2 are set from slot 1. Slot 1 must stay
	 * before them.
	 */
	private static char[] xorCharTable7(int letter) {
		char[] chars = new char[7];
		chars[6] = (char) (0xa16c ^ letter);
		chars[5] = (char) (chars[6] ^ 0x1c55);
		chars[0] = (char) (chars[6] ^ 0xebd9);
		chars[1] = (char) (chars[6] ^ 0xeb2c);
		chars[3] = (char) (chars[1] ^ 0x1610);
		chars[4] = (char) (chars[1] ^ 0xf311);
		chars[2] = (char) (chars[1] ^ 0x204a);
		return chars;
	}

	private static char[] xorCharTable3c2(int letter) {
		char[] chars = new char[3];
		chars[2] = (char) (0x2163 ^ letter);
		chars[1] = (char) (chars[2] ^ 0x1d);
		chars[0] = (char) (chars[1] ^ 0x3b);
		return chars;
	}

	/**
	 * One-seed XOR chain over 17 slots. Slot 16 is the seed, and slot 8 is the main hub for later
	 * slots.
	 */
	private static char[] xorCharTable17b2(int letter) {
		char[] chars = new char[17];
		chars[16] = (char) (0x4af6 ^ letter);
		chars[8] = (char) (chars[16] ^ 0xd311);
		chars[4] = (char) (chars[8] ^ 0xdca0);
		chars[6] = (char) (chars[8] ^ 0xcdc1);
		chars[7] = (char) (chars[8] ^ 0x383);
		chars[0] = (char) (chars[8] ^ 0xc15c);
		chars[11] = (char) (chars[7] ^ 0x24c9);
		chars[14] = (char) (chars[16] ^ 0x71a);
		chars[10] = (char) (chars[6] ^ 0xc486);
		chars[2] = (char) (chars[0] ^ 0xc3f8);
		chars[3] = (char) (chars[14] ^ 0xe7ce);
		chars[1] = (char) (chars[0] ^ 0x5e8);
		chars[13] = (char) (chars[11] ^ 0xf571);
		chars[12] = (char) (chars[2] ^ 0x3ffc);
		chars[5] = (char) (chars[13] ^ 0x9a5);
		chars[15] = (char) (chars[16] ^ 0x76);
		chars[9] = (char) (chars[12] ^ 0x373d);
		return chars;
	}

	/**
	 * One-seed XOR chain over 22 slots. Nearly every slot is reached through slot 21 or slot 12.
	 */
	private static char[] xorCharTable222(int letter) {
		char[] chars = new char[22];
		chars[17] = (char) (0xe7cd ^ letter);
		chars[21] = (char) (chars[17] ^ 0xe0b0);
		chars[12] = (char) (chars[21] ^ 0xf632);
		chars[20] = (char) (chars[12] ^ 0xea61);
		chars[7] = (char) (chars[20] ^ 0xfafb);
		chars[5] = (char) (chars[21] ^ 0x1f25);
		chars[1] = (char) (chars[5] ^ 0xcc7b);
		chars[19] = (char) (chars[17] ^ 0x16f5);
		chars[16] = (char) (chars[12] ^ 0x1022);
		chars[18] = (char) (chars[16] ^ 0xab7);
		chars[3] = (char) (chars[20] ^ 0xf781);
		chars[0] = (char) (chars[12] ^ 0xfbdb);
		chars[11] = (char) (chars[3] ^ 0x334);
		chars[9] = (char) (chars[20] ^ 0xf69a);
		chars[15] = (char) (chars[18] ^ 0x3909);
		chars[2] = (char) (chars[7] ^ 0x793);
		chars[10] = (char) (chars[16] ^ 0xe6ec);
		chars[14] = (char) (chars[10] ^ 0xe72d);
		chars[8] = (char) (chars[9] ^ 0xefcd);
		chars[13] = (char) (chars[0] ^ 0xf41f);
		chars[6] = (char) (chars[15] ^ 0xdea);
		chars[4] = (char) (chars[5] ^ 0xedff);
		return chars;
	}

	/**
	 * One-seed XOR chain over 10 slots. Slot 8 is derived from slot 1 and then feeds slots 5 and
	 * 7.
	 */
	private static char[] xorCharTable10(int letter) {
		char[] chars = new char[10];
		chars[2] = (char) (0xe2eb ^ letter);
		chars[3] = (char) (chars[2] ^ 0xebe5);
		chars[6] = (char) (chars[2] ^ 0xe45);
		chars[4] = (char) (chars[2] ^ 0xdcda);
		chars[9] = (char) (chars[2] ^ 0x7a4);
		chars[0] = (char) (chars[9] ^ 0xe26b);
		chars[1] = (char) (chars[6] ^ 0xdc5b);
		chars[8] = (char) (chars[1] ^ 0xef5);
		chars[5] = (char) (chars[8] ^ 0x2ed4);
		chars[7] = (char) (chars[8] ^ 0x1556);
		return chars;
	}

	/**
	 * Both derived slots read slot 0, so they differ from each other by 0x2d ^ 0x25 = 0x08 for any
	 * letter.
	 */
	private static char[] xorCharTable3d2(int letter) {
		char[] chars = new char[3];
		chars[0] = (char) (0x7080 ^ letter);
		chars[1] = (char) (chars[0] ^ 0x2d);
		chars[2] = (char) (chars[0] ^ 0x25);
		return chars;
	}
    private static char[] decodeTableP(int i) {
        // A new array is allocated on every call, so a caller may overwrite the returned chars
        // without affecting later calls.
        char[] cArr = new char[14];
        // The (char) cast keeps only the low 16 bits of the key, so keys 1000 and 66536 give the
        // same array. Negative keys are reduced the same way. Every constant in these methods is
        // below 65536, so no later step brings high bits back.
        cArr[7] = (char) (i ^ 37215);
        cArr[0] = (char) (cArr[7] ^ 6092);
        cArr[4] = (char) (cArr[7] ^ 11848);
        cArr[3] = (char) (cArr[4] ^ 216);
        cArr[13] = (char) (cArr[0] ^ 8141);
        cArr[11] = (char) (cArr[0] ^ 1671);
        cArr[9] = (char) (cArr[11] ^ 730);
        cArr[6] = (char) (cArr[7] ^ 9516);
        cArr[2] = (char) (cArr[3] ^ 12128);
        cArr[8] = (char) (cArr[2] ^ 59799);
        cArr[1] = (char) (cArr[9] ^ 7092);
        cArr[5] = (char) (cArr[6] ^ 2272);
        cArr[10] = (char) (cArr[9] ^ 645);
        cArr[12] = (char) (cArr[5] ^ 54197);
        return cArr;
    }

    /**
     * Ten slots, keyed through slot 7.
     */
    private static char[] decodeTableQ(int i) {
        char[] cArr = new char[10];
        cArr[7] = (char) (i ^ 36430);
        cArr[0] = (char) (cArr[7] ^ 2940);
        cArr[6] = (char) (cArr[0] ^ 14376);
        cArr[8] = (char) (cArr[6] ^ 10377);
        cArr[5] = (char) (cArr[7] ^ 12376);
        cArr[4] = (char) (cArr[5] ^ 55680);
        cArr[9] = (char) (cArr[0] ^ 64090);
        cArr[2] = (char) (cArr[5] ^ 54515);
        cArr[1] = (char) (cArr[9] ^ 55);
        cArr[3] = (char) (cArr[2] ^ 55786);
        return cArr;
    }

    /**
     * Fifteen slots, keyed through slot 8.
     */
    private static char[] decodeTableR(int i) {
        char[] cArr = new char[15];
        cArr[8] = (char) (i ^ 41907);
        cArr[6] = (char) (cArr[8] ^ 9576);
        cArr[2] = (char) (cArr[6] ^ 548);
        cArr[1] = (char) (cArr[2] ^ 58);
        cArr[0] = (char) (cArr[2] ^ 11733);
        cArr[12] = (char) (cArr[6] ^ 4446);
        cArr[13] = (char) (cArr[12] ^ 4421);
        cArr[4] = (char) (cArr[0] ^ 2999);
        cArr[5] = (char) (cArr[6] ^ 2546);
        cArr[10] = (char) (cArr[1] ^ 8764);
        cArr[11] = (char) (cArr[6] ^ 10827);
        cArr[3] = (char) (cArr[2] ^ 1879);
        cArr[7] = (char) (cArr[3] ^ 1193);
        cArr[14] = (char) (cArr[6] ^ 3096);
        cArr[9] = (char) (cArr[2] ^ 62969);
        return cArr;
    }

    /**
     * Slot 1 is slot 0 ^ 33 and slot 2 is slot 0 ^ 61, so slots 1 and 2 always differ by 33 ^ 61 =
     * 28. With a key of 1114 the result is {0, 33, 61}.
     */
    private static char[] decodeTableS(int i) {
        char[] cArr = new char[3];
        cArr[0] = (char) (i ^ 1114);
        cArr[1] = (char) (cArr[0] ^ 33);
        cArr[2] = (char) (cArr[0] ^ 61);
        return cArr;
    }

    /**
     * Returns a one-char array: the key's low 16 bits XORed with 1606.
     */
    private static char[] decodeTableT(int i) {
        return new char[]{(char) (i ^ 1606)};
    }

    /**
     * Slot 2 is built from slot 1, not from slot 0, so it equals slot 0 ^ (55 ^ 11) = slot 0 ^ 60.
     */
    private static char[] decodeTableU(int i) {
        char[] cArr = new char[3];
        cArr[0] = (char) (i ^ 53928);
        cArr[1] = (char) (cArr[0] ^ 55);
        cArr[2] = (char) (cArr[1] ^ 11);
        return cArr;
    }

    /**
     * Eleven slots, keyed through slot 3.
     */
    private static char[] decodeTableV(int i) {
        char[] cArr = new char[11];
        cArr[3] = (char) (i ^ 29503);
        cArr[1] = (char) (cArr[3] ^ 12534);
        cArr[6] = (char) (cArr[3] ^ 8920);
        cArr[2] = (char) (cArr[3] ^ 13750);
        cArr[9] = (char) (cArr[3] ^ 51778);
        cArr[7] = (char) (cArr[1] ^ 62233);
        cArr[8] = (char) (cArr[7] ^ 1171);
        cArr[0] = (char) (cArr[7] ^ 49787);
        cArr[4] = (char) (cArr[8] ^ 61711);
        cArr[5] = (char) (cArr[9] ^ 2737);
        cArr[10] = (char) (cArr[4] ^ 64098);
        return cArr;
    }

    private static char[] decodeTableW(int i) {
        char[] cArr = new char[28];
        cArr[14] = (char) (i ^ 17897);
        cArr[5] = (char) (cArr[14] ^ 4778);
        cArr[2] = (char) (cArr[5] ^ 51378);
        cArr[3] = (char) (cArr[2] ^ 12136);
        cArr[11] = (char) (cArr[3] ^ 4103);
        cArr[24] = (char) (cArr[2] ^ 8613);
        cArr[23] = (char) (cArr[5] ^ 63976);
        cArr[1] = (char) (cArr[3] ^ 61825);
        cArr[18] = (char) (cArr[1] ^ 55119);
        cArr[8] = (char) (cArr[2] ^ 52241);
        cArr[27] = (char) (cArr[14] ^ 4585);
        cArr[10] = (char) (cArr[18] ^ 10483);
        cArr[12] = (char) (cArr[11] ^ 3998);
        cArr[7] = (char) (cArr[10] ^ 63760);
        cArr[26] = (char) (cArr[7] ^ 5113);
        cArr[16] = (char) (cArr[14] ^ 56851);
        cArr[25] = (char) (cArr[18] ^ 8832);
        cArr[13] = (char) (cArr[5] ^ 4725);
        cArr[0] = (char) (cArr[27] ^ 59564);
        cArr[17] = (char) (cArr[2] ^ 1298);
        cArr[4] = (char) (cArr[18] ^ 473);
        cArr[6] = (char) (cArr[4] ^ 51880);
        cArr[19] = (char) (cArr[8] ^ 49336);
        cArr[9] = (char) (cArr[23] ^ 60822);
        cArr[20] = (char) (cArr[6] ^ 52305);
        cArr[21] = (char) (cArr[7] ^ 59151);
        cArr[15] = (char) (cArr[7] ^ 56661);
        cArr[22] = (char) (cArr[14] ^ 64944);
        return cArr;
    }

    /**
     * Slot 3 is keyed first and the rest follow as 1, 0, 2. Worked through the chain, slot 1 =
     * slot 3 ^ 27, slot 0 = slot 3 ^ 63 and slot 2 = slot 3 ^ 15.
     */
    private static char[] decodeTableX(int i) {
        char[] cArr = new char[4];
        cArr[3] = (char) (i ^ 65037);
        cArr[1] = (char) (cArr[3] ^ 27);
        cArr[0] = (char) (cArr[1] ^ 36);
        cArr[2] = (char) (cArr[0] ^ 48);
        return cArr;
    }

    /**
     * Ninety slots, keyed through slot 69, with one slot set per line. Because the chains are
     * long, moving any line above the line that sets its source gives a different result rather
     * than an exception.
     */
    private static char[] decodeTableY(int i) {
        char[] cArr = new char[90];
        cArr[69] = (char) (i ^ 41718);
        cArr[8] = (char) (cArr[69] ^ 52781);
        cArr[84] = (char) (cArr[8] ^ 51210);
        cArr[4] = (char) (cArr[8] ^ 9951);
        cArr[41] = (char) (cArr[84] ^ 3974);
        cArr[47] = (char) (cArr[41] ^ 51150);
        cArr[43] = (char) (cArr[4] ^ 58861);
        cArr[85] = (char) (cArr[4] ^ 4987);
        cArr[55] = (char) (cArr[84] ^ 53338);
        cArr[37] = (char) (cArr[84] ^ 2017);
        cArr[82] = (char) (cArr[43] ^ 63192);
        cArr[52] = (char) (cArr[37] ^ 1105);
        cArr[6] = (char) (cArr[69] ^ 57454);
        cArr[40] = (char) (cArr[52] ^ 57136);
        cArr[29] = (char) (cArr[55] ^ 776);
        cArr[44] = (char) (cArr[40] ^ 49598);
        cArr[7] = (char) (cArr[44] ^ 6251);
        cArr[57] = (char) (cArr[41] ^ 64038);
        cArr[31] = (char) (cArr[52] ^ 53592);
        cArr[2] = (char) (cArr[43] ^ 49893);
        cArr[32] = (char) (cArr[41] ^ 54335);
        cArr[67] = (char) (cArr[85] ^ 7372);
        cArr[15] = (char) (cArr[82] ^ 60470);
        cArr[10] = (char) (cArr[29] ^ 50239);
        cArr[78] = (char) (cArr[47] ^ 53623);
        cArr[77] = (char) (cArr[57] ^ 60597);
        cArr[5] = (char) (cArr[2] ^ 51408);
        cArr[34] = (char) (cArr[43] ^ 60771);
        cArr[39] = (char) (cArr[6] ^ 3182);
        cArr[60] = (char) (cArr[55] ^ 2487);
        cArr[49] = (char) (cArr[67] ^ 59953);
        cArr[9] = (char) (cArr[84] ^ 51341);
        cArr[48] = (char) (cArr[69] ^ 52887);
        cArr[3] = (char) (cArr[31] ^ 9081);
        cArr[19] = (char) (cArr[15] ^ 55435);
        cArr[74] = (char) (cArr[3] ^ 63165);
        cArr[66] = (char) (cArr[78] ^ 59952);
        cArr[51] = (char) (cArr[29] ^ 53305);
        cArr[45] = (char) (cArr[41] ^ 61807);
        cArr[80] = (char) (cArr[7] ^ 62470);
        cArr[27] = (char) (cArr[37] ^ 569);
        cArr[63] = (char) (cArr[4] ^ 12332);
        cArr[73] = (char) (cArr[15] ^ 59237);
        cArr[87] = (char) (cArr[77] ^ 7239);
        cArr[12] = (char) (cArr[41] ^ 59868);
        cArr[68] = (char) (cArr[15] ^ 8011);
        cArr[14] = (char) (cArr[9] ^ 8650);
        cArr[17] = (char) (cArr[32] ^ 1755);
        cArr[11] = (char) (cArr[37] ^ 7374);
        cArr[56] = (char) (cArr[14] ^ 13135);
        cArr[64] = (char) (cArr[29] ^ 3493);
        cArr[30] = (char) (cArr[4] ^ 63937);
        cArr[16] = (char) (cArr[77] ^ 53454);
        cArr[86] = (char) (cArr[12] ^ 57591);
        cArr[79] = (char) (cArr[16] ^ 14488);
        cArr[81] = (char) (cArr[11] ^ 59088);
        cArr[35] = (char) (cArr[86] ^ 60108);
        cArr[21] = (char) (cArr[52] ^ 64858);
        cArr[83] = (char) (cArr[27] ^ 1445);
        cArr[33] = (char) (cArr[15] ^ 51492);
        cArr[88] = (char) (cArr[11] ^ 2709);
        cArr[38] = (char) (cArr[14] ^ 58525);
        cArr[24] = (char) (cArr[21] ^ 1540);
        cArr[46] = (char) (cArr[19] ^ 9693);
        cArr[18] = (char) (cArr[69] ^ 6044);
        cArr[23] = (char) (cArr[30] ^ 7082);
        cArr[26] = (char) (cArr[24] ^ 10338);
        cArr[50] = (char) (cArr[35] ^ 59175);
        cArr[54] = (char) (cArr[9] ^ 6362);
        cArr[1] = (char) (cArr[43] ^ 57743);
        cArr[28] = (char) (cArr[66] ^ 58525);
        cArr[53] = (char) (cArr[74] ^ 58299);
        cArr[71] = (char) (cArr[1] ^ 2136);
        cArr[59] = (char) (cArr[54] ^ 52868);
        cArr[58] = (char) (cArr[87] ^ 7018);
        cArr[70] = (char) (cArr[83] ^ 60426);
        cArr[76] = (char) (cArr[18] ^ 600);
        cArr[65] = (char) (cArr[54] ^ 10661);
        cArr[25] = (char) (cArr[76] ^ 59193);
        cArr[62] = (char) (cArr[23] ^ 4310);
        cArr[36] = (char) (cArr[65] ^ 3152);
        cArr[72] = (char) (cArr[76] ^ 58860);
        cArr[22] = (char) (cArr[1] ^ 13923);
        cArr[42] = (char) (cArr[63] ^ 49454);
        cArr[13] = (char) (cArr[33] ^ 12732);
        cArr[61] = (char) (cArr[5] ^ 4182);
        cArr[75] = (char) (cArr[74] ^ 62733);
        cArr[20] = (char) (cArr[56] ^ 292);
        cArr[89] = (char) (cArr[65] ^ 57640);
        cArr[0] = (char) (cArr[60] ^ 53628);
        return cArr;
    }

    /**
     * Slot 1 carries the key. Slot 0 = slot 1 ^ 56, slot 2 = slot 1 ^ 7, and slot 3 = slot 1 ^ (7
     * ^ 9) = slot 1 ^ 14.
     */
    private static char[] decodeTableZ(int i) {
        char[] cArr = new char[4];
        cArr[1] = (char) (i ^ 35055);
        cArr[0] = (char) (cArr[1] ^ 56);
        cArr[2] = (char) (cArr[1] ^ 7);
        cArr[3] = (char) (cArr[2] ^ 9);
        return cArr;
    }

    /**
     * Slot 1 carries the key and slot 0 = slot 1 ^ 58. decodeTabled uses the same step of 58 but
     * keys slot 0, so the two methods differ in which slot holds the keyed value.
     */
    private static char[] decodeTablea(int i) {
        char[] cArr = new char[2];
        cArr[1] = (char) (i ^ 53316);
        cArr[0] = (char) (cArr[1] ^ 58);
        return cArr;
    }

    /**
     * Eighteen slots, keyed through slot 8.
     */
    private static char[] decodeTableb(int i) {
        char[] cArr = new char[18];
        cArr[8] = (char) (i ^ 64126);
        cArr[1] = (char) (cArr[8] ^ 1737);
        cArr[15] = (char) (cArr[1] ^ 59244);
        cArr[6] = (char) (cArr[15] ^ 11622);
        cArr[9] = (char) (cArr[15] ^ 59200);
        cArr[10] = (char) (cArr[9] ^ 61432);
        cArr[0] = (char) (cArr[6] ^ 56060);
        cArr[7] = (char) (cArr[6] ^ 9942);
        cArr[11] = (char) (cArr[0] ^ 2682);
        cArr[2] = (char) (cArr[7] ^ 60632);
        cArr[14] = (char) (cArr[11] ^ 7300);
        cArr[4] = (char) (cArr[7] ^ 57476);
        cArr[12] = (char) (cArr[1] ^ 5622);
        cArr[17] = (char) (cArr[4] ^ 60849);
        cArr[5] = (char) (cArr[17] ^ 4076);
        cArr[13] = (char) (cArr[6] ^ 13128);
        cArr[3] = (char) (cArr[0] ^ 63640);
        cArr[16] = (char) (cArr[6] ^ 11180);
        return cArr;
    }

    /**
     * Sixteen slots, keyed through slot 3. Slots 5, 1 and 10 each take slot 3 directly, so they
     * differ from one another only in their low bits.
     */
    private static char[] decodeTablec(int i) {
        char[] cArr = new char[16];
        cArr[3] = (char) (i ^ 10238);
        cArr[11] = (char) (cArr[3] ^ 56450);
        cArr[7] = (char) (cArr[3] ^ 3534);
        cArr[4] = (char) (cArr[7] ^ 50660);
        cArr[5] = (char) (cArr[3] ^ 4406);
        cArr[1] = (char) (cArr[3] ^ 4364);
        cArr[10] = (char) (cArr[3] ^ 4371);
        cArr[0] = (char) (cArr[4] ^ 53003);
        cArr[6] = (char) (cArr[4] ^ 7235);
        cArr[2] = (char) (cArr[6] ^ 50462);
        cArr[14] = (char) (cArr[3] ^ 9689);
        cArr[9] = (char) (cArr[4] ^ 59724);
        cArr[13] = (char) (cArr[11] ^ 3108);
        cArr[8] = (char) (cArr[1] ^ 5963);
        cArr[15] = (char) (cArr[9] ^ 63190);
        cArr[12] = (char) (cArr[1] ^ 55211);
        return cArr;
    }

    /**
     * Slot 0 carries the key and slot 1 = slot 0 ^ 58.
     */
    private static char[] decodeTabled(int i) {
        char[] cArr = new char[2];
        cArr[0] = (char) (i ^ 59107);
        cArr[1] = (char) (cArr[0] ^ 58);
        return cArr;
    }

    /**
     * Slot 1 carries the key, and slot 0 is reached through slot 2, so slot 0 = slot 1 ^ (11 ^ 41)
     * = slot 1 ^ 34.
     */
    private static char[] decodeTablee(int i) {
        char[] cArr = new char[3];
        cArr[1] = (char) (i ^ 50573);
        cArr[2] = (char) (cArr[1] ^ 11);
        cArr[0] = (char) (cArr[2] ^ 41);
        return cArr;
    }

    /**
     * Both other slots derive straight from slot 1: slot 2 = slot 1 ^ 28 and slot 0 = slot 1 ^ 35.
     */
    private static char[] decodeTablef(int i) {
        char[] cArr = new char[3];
        cArr[1] = (char) (i ^ 60548);
        cArr[2] = (char) (cArr[1] ^ 28);
        cArr[0] = (char) (cArr[1] ^ 35);
        return cArr;
    }

    /**
     * Fourteen slots, keyed through slot 2.
     */
    private static char[] decodeTableg(int i) {
        char[] cArr = new char[14];
        cArr[2] = (char) (i ^ 20164);
        cArr[9] = (char) (cArr[2] ^ 14769);
        cArr[12] = (char) (cArr[9] ^ 7490);
        cArr[4] = (char) (cArr[2] ^ 13066);
        cArr[7] = (char) (cArr[12] ^ 63814);
        cArr[3] = (char) (cArr[12] ^ 64762);
        cArr[8] = (char) (cArr[7] ^ 57172);
        cArr[13] = (char) (cArr[8] ^ 56953);
        cArr[10] = (char) (cArr[3] ^ 62398);
        cArr[6] = (char) (cArr[8] ^ 3005);
        cArr[5] = (char) (cArr[2] ^ 6988);
        cArr[1] = (char) (cArr[12] ^ 16017);
        cArr[11] = (char) (cArr[4] ^ 3531);
        cArr[0] = (char) (cArr[4] ^ 16094);
        return cArr;
    }

    /**
     * Seventy-three slots, keyed through slot 40. The same ordering rule holds: every source slot
     * must be set by an earlier line.
     */
    private static char[] decodeTableh(int i) {
        char[] cArr = new char[73];
        cArr[40] = (char) (i ^ 52163);
        cArr[42] = (char) (cArr[40] ^ 56610);
        cArr[3] = (char) (cArr[40] ^ 3335);
        cArr[8] = (char) (cArr[42] ^ 3426);
        cArr[38] = (char) (cArr[3] ^ 6568);
        cArr[22] = (char) (cArr[3] ^ 64511);
        cArr[34] = (char) (cArr[8] ^ 11006);
        cArr[45] = (char) (cArr[38] ^ 2494);
        cArr[56] = (char) (cArr[8] ^ 16225);
        cArr[60] = (char) (cArr[38] ^ 58958);
        cArr[70] = (char) (cArr[40] ^ 5591);
        cArr[71] = (char) (cArr[42] ^ 55056);
        cArr[18] = (char) (cArr[45] ^ 59629);
        cArr[61] = (char) (cArr[34] ^ 1214);
        cArr[23] = (char) (cArr[61] ^ 4348);
        cArr[7] = (char) (cArr[18] ^ 10175);
        cArr[1] = (char) (cArr[60] ^ 1792);
        cArr[26] = (char) (cArr[18] ^ 16356);
        cArr[67] = (char) (cArr[23] ^ 5430);
        cArr[50] = (char) (cArr[1] ^ 10896);
        cArr[62] = (char) (cArr[50] ^ 56364);
        cArr[53] = (char) (cArr[45] ^ 65423);
        cArr[36] = (char) (cArr[62] ^ 54859);
        cArr[44] = (char) (cArr[1] ^ 11776);
        cArr[30] = (char) (cArr[50] ^ 13854);
        cArr[0] = (char) (cArr[45] ^ 65405);
        cArr[32] = (char) (cArr[22] ^ 58393);
        cArr[6] = (char) (cArr[23] ^ 3316);
        cArr[2] = (char) (cArr[26] ^ 10736);
        cArr[47] = (char) (cArr[0] ^ 2932);
        cArr[15] = (char) (cArr[32] ^ 5892);
        cArr[20] = (char) (cArr[15] ^ 61239);
        cArr[19] = (char) (cArr[71] ^ 65189);
        cArr[39] = (char) (cArr[20] ^ 60751);
        cArr[57] = (char) (cArr[61] ^ 3009);
        cArr[29] = (char) (cArr[30] ^ 63988);
        cArr[66] = (char) (cArr[71] ^ 3188);
        cArr[14] = (char) (cArr[40] ^ 58609);
        cArr[43] = (char) (cArr[38] ^ 50648);
        cArr[11] = (char) (cArr[20] ^ 5290);
        cArr[17] = (char) (cArr[3] ^ 59811);
        cArr[59] = (char) (cArr[8] ^ 11679);
        cArr[28] = (char) (cArr[53] ^ 13178);
        cArr[31] = (char) (cArr[19] ^ 3092);
        cArr[68] = (char) (cArr[56] ^ 6087);
        cArr[46] = (char) (cArr[57] ^ 59314);
        cArr[24] = (char) (cArr[30] ^ 58810);
        cArr[4] = (char) (cArr[42] ^ 8456);
        cArr[27] = (char) (cArr[42] ^ 1001);
        cArr[65] = (char) (cArr[32] ^ 5277);
        cArr[37] = (char) (cArr[57] ^ 59145);
        cArr[9] = (char) (cArr[53] ^ 62407);
        cArr[52] = (char) (cArr[15] ^ 60341);
        cArr[33] = (char) (cArr[6] ^ 1151);
        cArr[63] = (char) (cArr[2] ^ 57365);
        cArr[55] = (char) (cArr[56] ^ 110);
        cArr[41] = (char) (cArr[66] ^ 1742);
        cArr[13] = (char) (cArr[66] ^ 56370);
        cArr[25] = (char) (cArr[62] ^ 55560);
        cArr[35] = (char) (cArr[0] ^ 14018);
        cArr[69] = (char) (cArr[44] ^ 8268);
        cArr[12] = (char) (cArr[62] ^ 59210);
        cArr[21] = (char) (cArr[61] ^ 5672);
        cArr[54] = (char) (cArr[8] ^ 56819);
        cArr[5] = (char) (cArr[11] ^ 3581);
        cArr[10] = (char) (cArr[67] ^ 3528);
        cArr[49] = (char) (cArr[27] ^ 1744);
        cArr[64] = (char) (cArr[55] ^ 60668);
        cArr[51] = (char) (cArr[20] ^ 7440);
        cArr[58] = (char) (cArr[0] ^ 8094);
        cArr[72] = (char) (cArr[62] ^ 6162);
        cArr[48] = (char) (cArr[27] ^ 14198);
        cArr[16] = (char) (cArr[63] ^ 56976);
        return cArr;
    }

    // Each helper below derives a char array from the given seed by chained XOR operations.
    private static char[] makeTable17(int seed) {
        char[] chars = new char[17];
        // Only this slot reads the seed. The (char) cast keeps just the low 16 bits, so seed and
        // seed + 65536 give the same array.
        chars[5] = (char)(60807 ^ seed);
        chars[6] = (char)(chars[5] ^ '\u1ef1');
        chars[14] = (char)(chars[5] ^ 50360);
        chars[3] = (char)(chars[5] ^ '\u3c1c');
        chars[2] = (char)(chars[6] ^ 15982);
        // Because every slot comes from one seeded slot through fixed XOR constants, each element
        // is the low 16 bits of the seed XOR a constant. Flipping a seed bit flips that same bit
        // in every element, so seed and seed ^ 1 give arrays that differ only in bit 0 of each
        // char.
        chars[9] = (char)(chars[14] ^ '\u16a3');
        chars[8] = (char)(chars[2] ^ '\u13f9');
        chars[13] = (char)(chars[2] ^ '\u1840');
        chars[4] = (char)(chars[8] ^ 15821);
        chars[7] = (char)(chars[13] ^ 13870);
        chars[1] = (char)(chars[7] ^ 2689);
        chars[15] = (char)(chars[3] ^ 60243);
        chars[12] = (char)(chars[2] ^ 10932);
        chars[0] = (char)(chars[14] ^ 51041);
        chars[11] = (char)(chars[3] ^ 59446);
        chars[16] = (char)(chars[4] ^ 51697);
        chars[10] = (char)(chars[5] ^ '\ud3c7');
        return chars;
    }

    private static char[] makeTable12(int seed) {
        char[] chars = new char[12];
        // The same rule holds here. Only chars[7] depends on the seed, and the XOR of any two
        // elements is the same for every seed.
        chars[7] = (char)(52364 ^ seed);
        chars[9] = (char)(chars[7] ^ '\ue191');
        chars[5] = (char)(chars[9] ^ 5418);
        chars[8] = (char)(chars[9] ^ '\uf43b');
        chars[10] = (char)(chars[9] ^ 64954);
        chars[1] = (char)(chars[10] ^ 51121);
        chars[11] = (char)(chars[7] ^ '\uf400');
        chars[4] = (char)(chars[7] ^ 64445);
        chars[3] = (char)(chars[7] ^ 54526);
        chars[0] = (char)(chars[5] ^ 9473);
        chars[6] = (char)(chars[10] ^ 53272);
        chars[2] = (char)(chars[7] ^ 53608);
        return chars;
    }

    private static char[] makeTable42(int seed) {
        char[] chars = new char[42];
        // Chains in this method go several steps deep. For example, chars[15] comes from
        // chars[31], which comes from chars[25], then chars[13], and finally chars[0].
        chars[0] = (char)(16224 ^ seed);
        chars[33] = (char)(chars[0] ^ 51880);
        chars[34] = (char)(chars[0] ^ 11230);
        chars[32] = (char)(chars[0] ^ 11307);
        chars[11] = (char)(chars[34] ^ 58602);
        chars[13] = (char)(chars[0] ^ 3510);
        chars[9] = (char)(chars[11] ^ 65008);
        chars[17] = (char)(chars[32] ^ 63911);
        chars[30] = (char)(chars[33] ^ 62223);
        chars[16] = (char)(chars[30] ^ 62995);
        chars[25] = (char)(chars[13] ^ 53363);
        chars[31] = (char)(chars[25] ^ 61583);
        chars[38] = (char)(chars[34] ^ 3044);
        chars[22] = (char)(chars[34] ^ 14898);
        chars[28] = (char)(chars[16] ^ 50998);
        chars[20] = (char)(chars[33] ^ 51126);
        chars[4] = (char)(chars[25] ^ 57244);
        chars[27] = (char)(chars[13] ^ 1965);
        chars[40] = (char)(chars[9] ^ 62052);
        chars[23] = (char)(chars[16] ^ 4713);
        chars[26] = (char)(chars[38] ^ 8805);
        chars[14] = (char)(chars[9] ^ 16202);
        chars[21] = (char)(chars[26] ^ 14618);
        chars[37] = (char)(chars[25] ^ 1243);
        chars[3] = (char)(chars[34] ^ 10820);
        chars[6] = (char)(chars[11] ^ 487);
        chars[5] = (char)(chars[9] ^ 6536);
        chars[35] = (char)(chars[17] ^ 3393);
        chars[39] = (char)(chars[21] ^ 63815);
        chars[19] = (char)(chars[27] ^ 2586);
        chars[2] = (char)(chars[11] ^ 61929);
        chars[41] = (char)(chars[37] ^ 6223);
        chars[1] = (char)(chars[23] ^ 52408);
        chars[24] = (char)(chars[20] ^ 53503);
        chars[10] = (char)(chars[22] ^ 8617);
        chars[18] = (char)(chars[16] ^ 49665);
        chars[36] = (char)(chars[5] ^ 62341);
        chars[8] = (char)(chars[37] ^ 62938);
        chars[12] = (char)(chars[16] ^ 63168);
        chars[29] = (char)(chars[18] ^ 2157);
        chars[7] = (char)(chars[30] ^ 62234);
        chars[15] = (char)(chars[31] ^ 15462);
        return chars;
    }

    private static char[] makeTable33(int seed) {
        char[] chars = new char[33];
        chars[4] = (char)(21621 ^ seed);
        chars[15] = (char)(chars[4] ^ 3065);
        chars[22] = (char)(chars[4] ^ 58018);
        chars[28] = (char)(chars[4] ^ 2175);
        chars[17] = (char)(chars[22] ^ 12443);
        chars[29] = (char)(chars[15] ^ 3434);
        chars[5] = (char)(chars[28] ^ 55960);
        chars[25] = (char)(chars[4] ^ 63069);
        chars[13] = (char)(chars[4] ^ 1377);
        chars[21] = (char)(chars[13] ^ 543);
        chars[20] = (char)(chars[22] ^ 6308);
        chars[6] = (char)(chars[25] ^ 57987);
        chars[30] = (char)(chars[22] ^ 62137);
        chars[0] = (char)(chars[5] ^ 53699);
        chars[19] = (char)(chars[15] ^ 4932);
        chars[16] = (char)(chars[29] ^ 3611);
        chars[3] = (char)(chars[29] ^ 61134);
        chars[10] = (char)(chars[0] ^ 4608);
        chars[11] = (char)(chars[19] ^ 7089);
        chars[8] = (char)(chars[0] ^ 56925);
        chars[7] = (char)(chars[17] ^ 12982);
        chars[26] = (char)(chars[22] ^ 62015);
        chars[12] = (char)(chars[10] ^ 52272);
        chars[27] = (char)(chars[28] ^ 61631);
        chars[31] = (char)(chars[25] ^ 3917);
        chars[1] = (char)(chars[30] ^ 52622);
        chars[2] = (char)(chars[4] ^ 2153);
        chars[9] = (char)(chars[25] ^ 8900);
        chars[32] = (char)(chars[11] ^ 4929);
        chars[14] = (char)(chars[0] ^ 57127);
        chars[18] = (char)(chars[13] ^ 940);
        chars[24] = (char)(chars[13] ^ 62101);
        chars[23] = (char)(chars[13] ^ 60638);
        return chars;
    }

    private static char[] makeTable24(int seed) {
        char[] chars = new char[24];
        chars[13] = (char)(47823 ^ seed);
        chars[15] = (char)(chars[13] ^ 12512);
        chars[14] = (char)(chars[15] ^ 2068);
        chars[21] = (char)(chars[14] ^ 4920);
        chars[7] = (char)(chars[21] ^ 5863);
        chars[11] = (char)(chars[15] ^ 15293);
        chars[17] = (char)(chars[13] ^ 13245);
        chars[16] = (char)(chars[21] ^ 6686);
        chars[22] = (char)(chars[21] ^ 587);
        chars[23] = (char)(chars[11] ^ 50745);
        chars[0] = (char)(chars[16] ^ 13204);
        chars[1] = (char)(chars[23] ^ 58440);
        chars[2] = (char)(chars[17] ^ 2255);
        chars[9] = (char)(chars[7] ^ 1149);
        chars[18] = (char)(chars[7] ^ 8159);
        chars[3] = (char)(chars[11] ^ 12472);
        chars[20] = (char)(chars[9] ^ 146);
        chars[4] = (char)(chars[21] ^ 3335);
        chars[10] = (char)(chars[17] ^ 58090);
        chars[6] = (char)(chars[13] ^ 53570);
        chars[12] = (char)(chars[7] ^ 58344);
        chars[5] = (char)(chars[9] ^ 58879);
        chars[8] = (char)(chars[15] ^ 5394);
        chars[19] = (char)(chars[13] ^ 13936);
        return chars;
    }

    private static char[] makeTable10(int seed) {
        char[] chars = new char[10];
        chars[3] = (char)(10544 ^ seed);
        chars[9] = (char)(chars[3] ^ 10026);
        chars[6] = (char)(chars[9] ^ 520);
        chars[2] = (char)(chars[3] ^ 54717);
        chars[8] = (char)(chars[9] ^ '\ufde4');
        chars[1] = (char)(chars[3] ^ 13122);
        chars[4] = (char)(chars[9] ^ 577);
        chars[0] = (char)(chars[3] ^ 49300);
        chars[7] = (char)(chars[9] ^ 11473);
        chars[5] = (char)(chars[9] ^ 7302);
        return chars;
    }

    private static char[] makeTable76(int seed) {
        char[] chars = new char[76];
        // This is the longest chain. chars[30] comes from chars[57], which comes from chars[11],
        // then chars[58], and finally this seeded slot. Moving any of those lines below its users
        // would change every value derived from it.
        chars[60] = (char)(29078 ^ seed);
        chars[69] = (char)(chars[60] ^ 61514);
        chars[15] = (char)(chars[69] ^ 7952);
        chars[26] = (char)(chars[69] ^ 7789);
        chars[45] = (char)(chars[26] ^ 62431);
        chars[36] = (char)(chars[45] ^ 60127);
        chars[39] = (char)(chars[69] ^ 2211);
        chars[25] = (char)(chars[60] ^ 53994);
        chars[58] = (char)(chars[60] ^ 584);
        chars[34] = (char)(chars[25] ^ 14765);
        chars[46] = (char)(chars[36] ^ 11758);
        chars[3] = (char)(chars[60] ^ 55564);
        chars[70] = (char)(chars[3] ^ 50526);
        chars[33] = (char)(chars[34] ^ 13388);
        chars[19] = (char)(chars[58] ^ 60530);
        chars[67] = (char)(chars[60] ^ 63710);
        chars[32] = (char)(chars[70] ^ 52662);
        chars[42] = (char)(chars[32] ^ 9803);
        chars[18] = (char)(chars[39] ^ 8852);
        chars[14] = (char)(chars[36] ^ 4492);
        chars[51] = (char)(chars[58] ^ 53293);
        chars[53] = (char)(chars[45] ^ 2653);
        chars[6] = (char)(chars[45] ^ 4199);
        chars[62] = (char)(chars[19] ^ 58020);
        chars[63] = (char)(chars[58] ^ 63036);
        chars[22] = (char)(chars[62] ^ 53833);
        chars[40] = (char)(chars[36] ^ 5316);
        chars[7] = (char)(chars[69] ^ 64629);
        chars[56] = (char)(chars[15] ^ 2663);
        chars[65] = (char)(chars[67] ^ 58154);
        chars[21] = (char)(chars[19] ^ 61113);
        chars[9] = (char)(chars[18] ^ 6411);
        chars[50] = (char)(chars[65] ^ 51495);
        chars[2] = (char)(chars[18] ^ 12911);
        chars[68] = (char)(chars[39] ^ 62265);
        chars[5] = (char)(chars[63] ^ 3756);
        chars[10] = (char)(chars[58] ^ 61874);
        chars[71] = (char)(chars[42] ^ 63300);
        chars[48] = (char)(chars[56] ^ 3181);
        chars[41] = (char)(chars[14] ^ 1837);
        chars[4] = (char)(chars[19] ^ 58399);
        chars[31] = (char)(chars[70] ^ 53107);
        chars[8] = (char)(chars[26] ^ 3931);
        chars[55] = (char)(chars[39] ^ 4711);
        chars[27] = (char)(chars[45] ^ 62322);
        chars[38] = (char)(chars[50] ^ 12151);
        chars[66] = (char)(chars[69] ^ 58176);
        chars[52] = (char)(chars[8] ^ 14570);
        chars[28] = (char)(chars[32] ^ 56618);
        chars[20] = (char)(chars[6] ^ 60352);
        chars[44] = (char)(chars[36] ^ 60485);
        chars[1] = (char)(chars[25] ^ 14410);
        chars[72] = (char)(chars[4] ^ 2356);
        chars[12] = (char)(chars[8] ^ 6837);
        chars[49] = (char)(chars[58] ^ 53612);
        chars[59] = (char)(chars[72] ^ 338);
        chars[75] = (char)(chars[46] ^ 56859);
        chars[29] = (char)(chars[9] ^ 53183);
        chars[74] = (char)(chars[20] ^ 59162);
        chars[17] = (char)(chars[19] ^ 11395);
        chars[13] = (char)(chars[70] ^ 63586);
        chars[24] = (char)(chars[62] ^ 65307);
        chars[64] = (char)(chars[62] ^ 8026);
        chars[35] = (char)(chars[9] ^ 14242);
        chars[43] = (char)(chars[25] ^ 3257);
        chars[73] = (char)(chars[75] ^ 1984);
        chars[0] = (char)(chars[9] ^ 52438);
        chars[16] = (char)(chars[24] ^ 11908);
        chars[23] = (char)(chars[66] ^ 64479);
        chars[11] = (char)(chars[58] ^ 3897);
        chars[61] = (char)(chars[50] ^ 57139);
        chars[57] = (char)(chars[11] ^ 59394);
        chars[37] = (char)(chars[29] ^ 3292);
        chars[47] = (char)(chars[11] ^ 763);
        chars[30] = (char)(chars[57] ^ 5920);
        chars[54] = (char)(chars[75] ^ 57830);
        return chars;
    }

    private static char[] makeTable4(int seed) {
        char[] chars = new char[4];
        chars[1] = (char)(23461 ^ seed);
        // The chain runs strictly in sequence: chars[0] comes from chars[1], chars[2] from
        // chars[0], and chars[3] from chars[2]. Each line depends on the one before it.
        chars[0] = (char)(chars[1] ^ 35);
        chars[2] = (char)(chars[0] ^ 40);
        chars[3] = (char)(chars[2] ^ 9);
        return chars;
    }

    private static char[] makeTable10B(int seed) {
        char[] chars = new char[10];
        chars[1] = (char)(59222 ^ seed);
        chars[7] = (char)(chars[1] ^ '\uff8b');
        chars[6] = (char)(chars[7] ^ 4716);
        chars[5] = (char)(chars[7] ^ 62579);
        chars[3] = (char)(chars[6] ^ 4266);
        chars[2] = (char)(chars[7] ^ '\uc3de');
        chars[8] = (char)(chars[2] ^ 52311);
        chars[0] = (char)(chars[3] ^ 6182);
        chars[4] = (char)(chars[5] ^ 166);
        chars[9] = (char)(chars[4] ^ 998);
        return chars;
    }

    private static char[] makeTable3C(int seed) {
        char[] chars = new char[3];
        chars[1] = (char)(19136 ^ seed);
        // Both of the other slots come straight from chars[1], so these two lines could be
        // swapped, but neither could move above the seeded line.
        chars[2] = (char)(chars[1] ^ 27);
        chars[0] = (char)(chars[1] ^ 39);
        return chars;
    }

    private static char[] makeTable3D(int seed) {
        char[] chars = new char[3];
        chars[0] = (char)(1611 ^ seed);
        chars[2] = (char)(chars[0] ^ 61);
        // chars[1] reads chars[2], so this line has to stay after the one that fills chars[2].
        chars[1] = (char)(chars[2] ^ 11);
        return chars;
    }

    private static char[] makeTable11(int seed) {
        char[] chars = new char[11];
        chars[6] = (char)(35813 ^ seed);
        chars[4] = (char)(chars[6] ^ 14577);
        chars[0] = (char)(chars[4] ^ 16242);
        chars[3] = (char)(chars[4] ^ 53632);
        chars[8] = (char)(chars[4] ^ 13393);
        chars[10] = (char)(chars[6] ^ 60546);
        chars[5] = (char)(chars[6] ^ 15570);
        chars[2] = (char)(chars[0] ^ 147);
        chars[7] = (char)(chars[0] ^ 57491);
        chars[1] = (char)(chars[6] ^ 62081);
        chars[9] = (char)(chars[6] ^ 6219);
        return chars;
    }

    private static char[] makeTable3(int seed) {
        char[] chars = new char[3];
        chars[0] = (char)(26166 ^ seed);
        chars[1] = (char)(chars[0] ^ 38);
        chars[2] = (char)(chars[1] ^ 27);
        return chars;
    }

    private static char[] makeTable3B(int seed) {
        char[] chars = new char[3];
        chars[1] = (char)(7632 ^ seed);
        chars[0] = (char)(chars[1] ^ 50);
        chars[2] = (char)(chars[1] ^ 15);
        return chars;
    }

    private static char[] makeTable9(int seed) {
        char[] chars = new char[9];
        chars[8] = (char)(64266 ^ seed);
        chars[0] = (char)(chars[8] ^ 7427);
        chars[7] = (char)(chars[0] ^ 13568);
        chars[6] = (char)(chars[7] ^ 2581);
        chars[5] = (char)(chars[7] ^ 3248);
        chars[2] = (char)(chars[8] ^ 1344);
        chars[4] = (char)(chars[0] ^ 59200);
        chars[1] = (char)(chars[5] ^ 1348);
        chars[3] = (char)(chars[8] ^ 11918);
        return chars;
    }

    private static char[] makeTable16(int seed) {
        char[] chars = new char[16];
        chars[12] = (char)(12026 ^ seed);
        chars[9] = (char)(chars[12] ^ 55148);
        chars[3] = (char)(chars[12] ^ 54658);
        chars[2] = (char)(chars[9] ^ 11921);
        chars[10] = (char)(chars[12] ^ 53800);
        chars[11] = (char)(chars[10] ^ 2393);
        chars[5] = (char)(chars[2] ^ 60053);
        chars[8] = (char)(chars[11] ^ 3858);
        chars[15] = (char)(chars[10] ^ 49184);
        chars[7] = (char)(chars[15] ^ '\ucd14');
        chars[13] = (char)(chars[8] ^ 54464);
        chars[0] = (char)(chars[10] ^ '\u00ac');
        chars[4] = (char)(chars[3] ^ 2412);
        chars[14] = (char)(chars[7] ^ 51437);
        chars[1] = (char)(chars[9] ^ 11731);
        chars[6] = (char)(chars[10] ^ 15574);
        return chars;
    }

    private static char[] makeTable2(int seed) {
        char[] chars = new char[2];
        chars[1] = (char)(17682 ^ seed);
        // With two elements, their XOR is always 12549 whatever the seed.
        chars[0] = (char)(chars[1] ^ 12549);
        return chars;
    }

    private static char[] makeTable2B(int seed) {
        char[] chars = new char[2];
        chars[1] = (char)(9422 ^ seed);
        chars[0] = (char)(chars[1] ^ 53493);
        return chars;
    }

    private static char[] makeTable2C(int seed) {
        char[] chars = new char[2];
        chars[0] = (char)(47889 ^ seed);
        // Here the two chars always differ by exactly the bits in 59, whatever the seed.
        chars[1] = (char)(chars[0] ^ 59);
        return chars;
    }

    private static char[] makeTable1(int seed) {
        char[] chars = new char[1];
        // A single element, equal to the low 16 bits of 49798 ^ seed.
        chars[0] = (char)(49798 ^ seed);
        return chars;
    }

    private static char[] makeTable20(int seed) {
        char[] chars = new char[20];
        // The seed constant is written as a char literal, but it is widened to int for the XOR,
        // then the (char) cast truncates the result back to 16 bits as in the other methods.
        chars[9] = (char)('\uf1af' ^ seed);
        chars[16] = (char)(chars[9] ^ 54192);
        chars[7] = (char)(chars[9] ^ 14419);
        chars[5] = (char)(chars[9] ^ 57286);
        chars[2] = (char)(chars[7] ^ 58358);
        chars[8] = (char)(chars[16] ^ 60244);
        chars[14] = (char)(chars[8] ^ 63264);
        chars[15] = (char)(chars[9] ^ 53147);
        chars[18] = (char)(chars[9] ^ 9582);
        chars[12] = (char)(chars[2] ^ '\uf1c9');
        chars[19] = (char)(chars[2] ^ 3216);
        chars[0] = (char)(chars[7] ^ 1288);
        chars[13] = (char)(chars[2] ^ 5186);
        chars[11] = (char)(chars[14] ^ 63266);
        chars[4] = (char)(chars[5] ^ 56750);
        chars[17] = (char)(chars[16] ^ 3682);
        chars[10] = (char)(chars[0] ^ 3461);
        chars[3] = (char)(chars[8] ^ 7577);
        chars[6] = (char)(chars[5] ^ 55821);
        chars[1] = (char)(chars[19] ^ 55711);
        return chars;
    }
    /**
     * Each slot ends up as key XOR a fixed constant for that slot, because every mask is applied
     * on top of an earlier slot. Only the low 16 bits of key reach the result, since the char cast
     * drops the rest.
     */
    private static char[] decodeChars01(int key) {
        char[] tmp = new char[38];
        // This is the seed slot. Every other slot derives from it directly or through a chain, so
        // it has to be assigned first.
        tmp[25] = (char) (key ^ 0x16d0);
        tmp[31] = (char) (tmp[25] ^ 5414);
        // A mask written as 0xffff.... acts as its low 16 bits after the cast. A char widened to
        // int has zero upper bits, so 0x0041 ^ 0xffffd6dc = 0xffffd69d, and (char) keeps 0xd69d,
        // which is the same as XOR with 0xd6dc.
        tmp[14] = (char) (tmp[25] ^ 0xffffd6dc);
        tmp[4] = (char) (tmp[31] ^ 1801);
        tmp[10] = (char) (tmp[14] ^ 0xffffd3b9);
        tmp[24] = (char) (tmp[10] ^ 0xfffff12f);
        tmp[27] = (char) (tmp[24] ^ 642);
        tmp[8] = (char) (tmp[27] ^ 0xffffe3c6);
        tmp[36] = (char) (tmp[14] ^ 0xffffdd38);
        tmp[23] = (char) (tmp[10] ^ 0xffffd231);
        tmp[21] = (char) (tmp[10] ^ 0xffffd094);
        tmp[17] = (char) (tmp[21] ^ 15505);
        tmp[26] = (char) (tmp[25] ^ 0xffffe113);
        tmp[20] = (char) (tmp[17] ^ 12437);
        tmp[35] = (char) (tmp[21] ^ 14808);
        tmp[1] = (char) (tmp[24] ^ 16245);
        tmp[34] = (char) (tmp[10] ^ 0xffffe96c);
        tmp[15] = (char) (tmp[4] ^ 4210);
        tmp[6] = (char) (tmp[35] ^ 2706);
        tmp[33] = (char) (tmp[10] ^ 0xffffffed);
        tmp[29] = (char) (tmp[25] ^ 0xffffeb8f);
        tmp[12] = (char) (tmp[31] ^ 0xffffc11b);
        tmp[3] = (char) (tmp[26] ^ 0xffffe3f9);
        tmp[19] = (char) (tmp[12] ^ 0xffffddbb);
        tmp[32] = (char) (tmp[10] ^ 0xfffffe00);
        tmp[37] = (char) (tmp[12] ^ 0xffffdf07);
        tmp[30] = (char) (tmp[8] ^ 0xffffe089);
        tmp[16] = (char) (tmp[25] ^ 0xffffe46c);
        tmp[22] = (char) (tmp[6] ^ 11690);
        tmp[5] = (char) (tmp[14] ^ 55);
        tmp[0] = (char) (tmp[10] ^ 0xffffe995);
        tmp[2] = (char) (tmp[1] ^ 9692);
        tmp[7] = (char) (tmp[17] ^ 2302);
        tmp[13] = (char) (tmp[19] ^ 0xffffe492);
        tmp[18] = (char) (tmp[17] ^ 63);
        tmp[11] = (char) (tmp[6] ^ 0xffffef0f);
        tmp[28] = (char) (tmp[15] ^ 0xffffd911);
        tmp[9] = (char) (tmp[33] ^ 6832);
        return tmp;
    }

    /**
     * Same scheme with 14 slots, seeded at index 13. XOR is linear, so two keys whose low 16 bits
     * differ by d give arrays in which every char differs by that same d.
     */
    private static char[] decodeChars02(int key) {
        char[] tmp = new char[14];
        tmp[13] = (char) (key ^ 0x70b3);
        tmp[8] = (char) (tmp[13] ^ 0xffffe134);
        tmp[4] = (char) (tmp[13] ^ 5575);
        tmp[0] = (char) (tmp[4] ^ 0xffffc0d6);
        tmp[7] = (char) (tmp[4] ^ 2110);
        tmp[11] = (char) (tmp[13] ^ 0xfffff4bd);
        tmp[1] = (char) (tmp[13] ^ 0xffffd990);
        tmp[5] = (char) (tmp[8] ^ 0xfffff811);
        tmp[3] = (char) (tmp[13] ^ 0xffffe8de);
        tmp[6] = (char) (tmp[7] ^ 0xffffe6bf);
        tmp[9] = (char) (tmp[1] ^ 9406);
        tmp[2] = (char) (tmp[11] ^ 0xfffff777);
        tmp[10] = (char) (tmp[5] ^ 0xffffec85);
        tmp[12] = (char) (tmp[5] ^ 0xffffe264);
        return tmp;
    }

    /**
     * The chain collapses: tmp[0] = tmp[1] ^ 28 ^ 49 = tmp[1] ^ 45, since 0x1c ^ 0x31 = 0x2d.
     */
    private static char[] decodeChars03(int key) {
        char[] tmp = new char[3];
        tmp[1] = (char) (key ^ 0x1869);
        tmp[2] = (char) (tmp[1] ^ 28);
        tmp[0] = (char) (tmp[2] ^ 49);
        return tmp;
    }

    /**
     * The seed mask 0xffffceb4 works like 0xceb4 after the cast. The later masks are all below 64,
     * so the four chars share their upper 10 bits. For example, tmp[3] = tmp[1] ^ 42 ^ 44 = tmp[1]
     * ^ 6.
     */
    private static char[] decodeChars04(int key) {
        char[] tmp = new char[4];
        tmp[1] = (char) (key ^ 0xffffceb4);
        tmp[0] = (char) (tmp[1] ^ 42);
        tmp[3] = (char) (tmp[0] ^ 44);
        tmp[2] = (char) (tmp[1] ^ 15);
        return tmp;
    }

    private static char[] decodeChars05(int key) {
        char[] tmp = new char[4];
        tmp[1] = (char) (key ^ 0x36d9);
        tmp[2] = (char) (tmp[1] ^ 20);
        tmp[0] = (char) (tmp[2] ^ 38);
        tmp[3] = (char) (tmp[2] ^ 15);
        return tmp;
    }

    private static char[] decodeChars06(int key) {
        char[] tmp = new char[11];
        tmp[6] = (char) (key ^ 0x3dc0);
        tmp[4] = (char) (tmp[6] ^ 2219);
        tmp[7] = (char) (tmp[6] ^ 9715);
        tmp[3] = (char) (tmp[4] ^ 11029);
        tmp[9] = (char) (tmp[6] ^ 11593);
        tmp[2] = (char) (tmp[3] ^ 3466);
        tmp[10] = (char) (tmp[4] ^ 0xffffd5c8);
        tmp[1] = (char) (tmp[9] ^ 6301);
        tmp[0] = (char) (tmp[7] ^ 0xffffe7fd);
        tmp[5] = (char) (tmp[0] ^ 0xffffced4);
        tmp[8] = (char) (tmp[3] ^ 4837);
        return tmp;
    }

    /**
     * This is the longest chain: 57 slots seeded at index 33, with dependencies several levels
     * deep. For example, tmp[53] comes from tmp[54], which comes from tmp[8], then tmp[38], then
     * tmp[4], then tmp[33]. Any reordering has to keep each source line above its users.
     */
    private static char[] decodeChars07(int key) {
        char[] tmp = new char[57];
        tmp[33] = (char) (key ^ 0x19f0);
        tmp[41] = (char) (tmp[33] ^ 9067);
        tmp[39] = (char) (tmp[41] ^ 11538);
        tmp[19] = (char) (tmp[39] ^ 8347);
        tmp[56] = (char) (tmp[19] ^ 0xffffe238);
        tmp[6] = (char) (tmp[41] ^ 7008);
        tmp[11] = (char) (tmp[6] ^ 1800);
        tmp[4] = (char) (tmp[33] ^ 0xffffc7a8);
        tmp[1] = (char) (tmp[56] ^ 0xffffc159);
        tmp[45] = (char) (tmp[19] ^ 5003);
        tmp[38] = (char) (tmp[4] ^ 0xffffc9e9);
        tmp[28] = (char) (tmp[39] ^ 12314);
        tmp[51] = (char) (tmp[11] ^ 0xffffe183);
        tmp[10] = (char) (tmp[33] ^ 7796);
        tmp[46] = (char) (tmp[1] ^ 12397);
        tmp[32] = (char) (tmp[1] ^ 3750);
        tmp[8] = (char) (tmp[38] ^ 2848);
        tmp[0] = (char) (tmp[6] ^ 12868);
        tmp[26] = (char) (tmp[0] ^ 0xffffc14e);
        tmp[37] = (char) (tmp[28] ^ 0xffffebaa);
        tmp[15] = (char) (tmp[10] ^ 6126);
        tmp[44] = (char) (tmp[46] ^ 265);
        tmp[27] = (char) (tmp[39] ^ 4474);
        tmp[5] = (char) (tmp[27] ^ 0xffffc090);
        tmp[24] = (char) (tmp[51] ^ 3597);
        tmp[25] = (char) (tmp[15] ^ 3158);
        tmp[50] = (char) (tmp[27] ^ 0xffffd8a7);
        tmp[55] = (char) (tmp[10] ^ 0xffffcc73);
        tmp[54] = (char) (tmp[8] ^ 8400);
        tmp[36] = (char) (tmp[28] ^ 0xffffea5e);
        tmp[12] = (char) (tmp[41] ^ 3537);
        tmp[34] = (char) (tmp[51] ^ 1329);
        tmp[18] = (char) (tmp[26] ^ 0xffffc771);
        tmp[20] = (char) (tmp[56] ^ 0xfffffbbe);
        tmp[14] = (char) (tmp[46] ^ 0xffffe9ae);
        tmp[3] = (char) (tmp[12] ^ 11653);
        tmp[22] = (char) (tmp[33] ^ 1085);
        tmp[49] = (char) (tmp[11] ^ 7395);
        tmp[21] = (char) (tmp[3] ^ 0xffffd66b);
        tmp[7] = (char) (tmp[3] ^ 1413);
        tmp[47] = (char) (tmp[45] ^ 0xfffffd11);
        tmp[23] = (char) (tmp[14] ^ 0xfffff141);
        tmp[40] = (char) (tmp[27] ^ 4641);
        tmp[43] = (char) (tmp[33] ^ 0xffffc5bf);
        tmp[35] = (char) (tmp[0] ^ 0xffffcc89);
        tmp[9] = (char) (tmp[18] ^ 15585);
        tmp[31] = (char) (tmp[33] ^ 12606);
        tmp[42] = (char) (tmp[28] ^ 7425);
        tmp[29] = (char) (tmp[18] ^ 0xffffd02d);
        tmp[2] = (char) (tmp[5] ^ 0xffffd073);
        tmp[16] = (char) (tmp[24] ^ 0xffffcfdc);
        tmp[30] = (char) (tmp[47] ^ 0xffffcc3f);
        tmp[52] = (char) (tmp[6] ^ 6361);
        tmp[13] = (char) (tmp[24] ^ 516);
        tmp[17] = (char) (tmp[4] ^ 0xffffd8cc);
        tmp[53] = (char) (tmp[54] ^ 1175);
        tmp[48] = (char) (tmp[40] ^ 1919);
        return tmp;
    }

    /**
     * 23 slots seeded at index 7. Four slots (10, 4, 0 and 3) read the seed directly. All the
     * others go through one of those or through later slots.
     */
    private static char[] decodeChars08(int key) {
        char[] tmp = new char[23];
        tmp[7] = (char) (key ^ 0x2c9a);
        tmp[10] = (char) (tmp[7] ^ 4737);
        tmp[4] = (char) (tmp[7] ^ 4892);
        tmp[0] = (char) (tmp[7] ^ 1388);
        tmp[1] = (char) (tmp[10] ^ 0xffffd964);
        tmp[22] = (char) (tmp[10] ^ 0xffffe65d);
        tmp[13] = (char) (tmp[0] ^ 672);
        tmp[9] = (char) (tmp[10] ^ 0xfffff1a0);
        tmp[6] = (char) (tmp[13] ^ 3432);
        tmp[5] = (char) (tmp[1] ^ 8144);
        tmp[20] = (char) (tmp[5] ^ 14145);
        tmp[17] = (char) (tmp[10] ^ 0xffffe958);
        tmp[12] = (char) (tmp[17] ^ 0xffffee7e);
        tmp[3] = (char) (tmp[7] ^ 0xffffd674);
        tmp[2] = (char) (tmp[0] ^ 4351);
        tmp[15] = (char) (tmp[12] ^ 0xfffff0ae);
        tmp[14] = (char) (tmp[10] ^ 0xffffe534);
        tmp[18] = (char) (tmp[7] ^ 4767);
        tmp[16] = (char) (tmp[15] ^ 349);
        tmp[11] = (char) (tmp[17] ^ 9720);
        tmp[19] = (char) (tmp[15] ^ 3055);
        tmp[21] = (char) (tmp[3] ^ 16178);
        tmp[8] = (char) (tmp[6] ^ 7821);
        return tmp;
    }

    private static char[] decodeChars09(int key) {
        char[] tmp = new char[10];
        tmp[8] = (char) (key ^ 0x7f3e);
        tmp[2] = (char) (tmp[8] ^ 0xffffeb33);
        tmp[4] = (char) (tmp[2] ^ 4688);
        tmp[7] = (char) (tmp[8] ^ 0xfffff17d);
        tmp[6] = (char) (tmp[4] ^ 2296);
        tmp[0] = (char) (tmp[6] ^ 10395);
        tmp[9] = (char) (tmp[2] ^ 0xfffff5bc);
        tmp[3] = (char) (tmp[4] ^ 0xfffff98c);
        tmp[1] = (char) (tmp[4] ^ 4544);
        tmp[5] = (char) (tmp[2] ^ 159);
        return tmp;
    }

    private static char[] decodeChars10(int key) {
        char[] tmp = new char[6];
        // Both the seed mask 0xffffd1c8 and the high bits of key are cut away by the cast. A
        // negative key therefore gives the same chars as any key with equal low 16 bits.
        tmp[1] = (char) (key ^ 0xffffd1c8);
        tmp[2] = (char) (tmp[1] ^ 0xffffdf2e);
        tmp[5] = (char) (tmp[2] ^ 2964);
        tmp[4] = (char) (tmp[5] ^ 2487);
        tmp[0] = (char) (tmp[4] ^ 7981);
        tmp[3] = (char) (tmp[2] ^ 0xffffd823);
        return tmp;
    }

	private static char[] decodeChars11(int keys) {
		char[] chars = new char[4];
		// Here the seed goes into the last slot, and the other three are derived from it or from
		// chars[1].
		chars[3] = (char) (0x6dd ^ keys);
		// chars[2] = chars[3] ^ 0x8 ^ 0x1 = chars[3] ^ 0x9, and chars[0] = chars[3] ^ 0x8 ^ 0x35 =
		// chars[3] ^ 0x3d. Only chars[3] varies with the key.
		chars[1] = (char) (chars[3] ^ 8);
		chars[2] = (char) (chars[1] ^ 0x1);
		// chars[0] depends on chars[1], so it must stay after the line that sets chars[1].
		chars[0] = (char) (chars[1] ^ 0x35);
		return chars;
	}

    /**
     * Every other slot is one XOR away from tmp[0], so the three lines after the seed can be
     * reordered freely. Only the seed must stay first.
     */
    private static char[] decodeChars12(int key) {
        char[] tmp = new char[4];
        tmp[0] = (char) (key ^ 21411);
        tmp[2] = (char) (tmp[0] ^ 47);
        tmp[3] = (char) (tmp[0] ^ 52);
        tmp[1] = (char) (tmp[0] ^ 50);
        return tmp;
    }

    private static char[] decodeChars13(int key) {
        char[] tmp = new char[30];
        tmp[8] = (char) (key ^ 8947);
        tmp[21] = (char) (tmp[8] ^ 12572);
        tmp[23] = (char) (tmp[8] ^ 9616);
        tmp[18] = (char) (tmp[21] ^ 2271);
        tmp[5] = (char) (tmp[18] ^ 508);
        tmp[13] = (char) (tmp[21] ^ 359);
        tmp[7] = (char) (tmp[8] ^ 1143);
        tmp[12] = (char) (tmp[21] ^ 2011);
        tmp[9] = (char) (tmp[7] ^ 11944);
        tmp[28] = (char) (tmp[13] ^ 0xffffe347);
        tmp[0] = (char) (tmp[21] ^ 0xfffff5f5);
        tmp[15] = (char) (tmp[21] ^ 1051);
        tmp[19] = (char) (tmp[8] ^ 0xffffc51d);
        tmp[10] = (char) (tmp[12] ^ 7357);
        tmp[22] = (char) (tmp[8] ^ 10046);
        tmp[3] = (char) (tmp[5] ^ 0xfffffa5c);
        tmp[6] = (char) (tmp[3] ^ 0xffffcc3b);
        tmp[20] = (char) (tmp[6] ^ 0xffffd833);
        tmp[16] = (char) (tmp[6] ^ 10968);
        tmp[17] = (char) (tmp[15] ^ 3290);
        tmp[11] = (char) (tmp[15] ^ 1073);
        tmp[26] = (char) (tmp[28] ^ 7886);
        tmp[4] = (char) (tmp[9] ^ 11134);
        tmp[25] = (char) (tmp[7] ^ 8430);
        tmp[27] = (char) (tmp[19] ^ 2051);
        tmp[29] = (char) (tmp[5] ^ 0xfffff28b);
        tmp[24] = (char) (tmp[13] ^ 934);
        tmp[1] = (char) (tmp[28] ^ 0xffffe71e);
        tmp[14] = (char) (tmp[24] ^ 2025);
        tmp[2] = (char) (tmp[25] ^ 0xffffe1bc);
        return tmp;
    }

	private static char[] decodeChars14(int keys) {
		char[] chars = new char[33];
		// This 33-slot result uses slot 8 as its seed. Unlike decodeChars2, the positive constant
		// 0x7e96 has no upper-half bits at all, but the char cast still drops bits 16 and up of
		// keys.
		chars[8] = (char) (0x7e96 ^ keys);
		chars[0] = (char) (chars[8] ^ 0x3c4);
		chars[10] = (char) (chars[0] ^ 0x3943);
		chars[15] = (char) (chars[8] ^ 0x162);
		chars[7] = (char) (chars[10] ^ 0x36c7);
		chars[6] = (char) (chars[10] ^ 0x17e5);
		chars[29] = (char) (chars[7] ^ 0x2253);
		chars[31] = (char) (chars[10] ^ 0xffffe978);
		chars[18] = (char) (chars[8] ^ 0x3a2b);
		chars[26] = (char) (chars[6] ^ 0xffffeccf);
		chars[9] = (char) (chars[15] ^ 0x63e);
		chars[16] = (char) (chars[8] ^ 0x811);
		chars[1] = (char) (chars[10] ^ 0xffffecef);
		chars[2] = (char) (chars[29] ^ 0x1d4f);
		chars[14] = (char) (chars[9] ^ 0xffffd811);
		chars[24] = (char) (chars[10] ^ 0x19b8);
		chars[28] = (char) (chars[26] ^ 0xffffe0aa);
		chars[3] = (char) (chars[29] ^ 0x1255);
		chars[13] = (char) (chars[7] ^ 0x351);
		chars[4] = (char) (chars[24] ^ 0xf59);
		chars[12] = (char) (chars[4] ^ 0x2aee);
		chars[5] = (char) (chars[1] ^ 0x1a4c);
		chars[25] = (char) (chars[14] ^ 0x1f48);
		chars[17] = (char) (chars[16] ^ 0x3cc8);
		chars[27] = (char) (chars[17] ^ 0x1a74);
		chars[19] = (char) (chars[27] ^ 0xffffe08c);
		chars[11] = (char) (chars[9] ^ 0x2a4);
		chars[32] = (char) (chars[6] ^ 0xffffe310);
		chars[30] = (char) (chars[11] ^ 0xffffc9c4);
		chars[22] = (char) (chars[18] ^ 0xffffe1ea);
		chars[20] = (char) (chars[26] ^ 0xffffea1c);
		chars[23] = (char) (chars[31] ^ 0xffffeb66);
		chars[21] = (char) (chars[29] ^ 0x962);
		return chars;
	}

	private static char[] decodeChars15(int keys) {
		char[] chars = new char[7];
		chars[2] = (char) (0xffff8266 ^ keys);
		chars[5] = (char) (chars[2] ^ 0x1cab);
		chars[1] = (char) (chars[2] ^ 0x3dfc);
		chars[4] = (char) (chars[2] ^ 0xffffeeb1);
		chars[0] = (char) (chars[4] ^ 0xffffff4d);
		chars[3] = (char) (chars[4] ^ 0xffffdd1e);
		chars[6] = (char) (chars[0] ^ 0xe94);
		return chars;
	}

    private static char[] decodeChars16(int key) {
        char[] tmp = new char[13];
        tmp[6] = (char) (key ^ 0xffffcdd4);
        tmp[7] = (char) (tmp[6] ^ 850);
        tmp[0] = (char) (tmp[6] ^ 0xffffdb3d);
        tmp[11] = (char) (tmp[0] ^ 12973);
        tmp[8] = (char) (tmp[11] ^ 2089);
        tmp[5] = (char) (tmp[7] ^ 0xffffe12a);
        tmp[9] = (char) (tmp[6] ^ 0xffffddc9);
        tmp[1] = (char) (tmp[0] ^ 13522);
        tmp[12] = (char) (tmp[9] ^ 10902);
        tmp[10] = (char) (tmp[12] ^ 0xffffe35c);
        tmp[4] = (char) (tmp[1] ^ 6375);
        tmp[2] = (char) (tmp[0] ^ 322);
        tmp[3] = (char) (tmp[6] ^ 0xfffff724);
        return tmp;
    }

    private static char[] decodeChars17(int key) {
        char[] tmp = new char[13];
        tmp[9] = (char) (key ^ 2629);
        tmp[7] = (char) (tmp[9] ^ 0xffffd178);
        tmp[12] = (char) (tmp[9] ^ 4913);
        tmp[2] = (char) (tmp[9] ^ 0xffffd1f3);
        tmp[1] = (char) (tmp[2] ^ 15548);
        tmp[11] = (char) (tmp[7] ^ 0xffffc278);
        tmp[3] = (char) (tmp[2] ^ 9930);
        tmp[4] = (char) (tmp[11] ^ 0xfffff832);
        tmp[10] = (char) (tmp[2] ^ 0xffffc0bb);
        tmp[8] = (char) (tmp[10] ^ 0xffffc912);
        tmp[5] = (char) (tmp[9] ^ 0xffffecfc);
        tmp[6] = (char) (tmp[11] ^ 0xffffc372);
        tmp[0] = (char) (tmp[6] ^ 0xffffdade);
        return tmp;
    }

    private static char[] decodeChars18(int key) {
        char[] tmp = new char[4];
        tmp[3] = (char) (key ^ 0xffffe36b);
        tmp[0] = (char) (tmp[3] ^ 52);
        tmp[2] = (char) (tmp[3] ^ 11);
        tmp[1] = (char) (tmp[0] ^ 50);
        return tmp;
    }

	private static char[] decodeChars19(int keys) {
		char[] chars = new char[4];
		chars[0] = (char) (0x4345 ^ keys);
		chars[3] = (char) (chars[0] ^ 0x3e);
		chars[2] = (char) (chars[3] ^ 0x9);
		chars[1] = (char) (chars[2] ^ 0xf);
		return chars;
	}

	private static char[] decodeChars20(int keys) {
		char[] chars = new char[19];
		chars[7] = (char) (0x2ca4 ^ keys);
		chars[14] = (char) (chars[7] ^ 0xffffdd24);
		chars[0] = (char) (chars[14] ^ 0x277);
		chars[5] = (char) (chars[0] ^ 0xfffff717);
		chars[13] = (char) (chars[7] ^ 0x2241);
		chars[6] = (char) (chars[14] ^ 0xffffeedd);
		chars[11] = (char) (chars[14] ^ 0xffffe78e);
		chars[8] = (char) (chars[0] ^ 0xffffd6dc);
		chars[3] = (char) (chars[14] ^ 0xfffff0a4);
		chars[4] = (char) (chars[6] ^ 0xfffffd96);
		chars[9] = (char) (chars[4] ^ 0xffffe03d);
		chars[2] = (char) (chars[5] ^ 0x19b7);
		chars[18] = (char) (chars[8] ^ 0xffffd0b8);
		chars[10] = (char) (chars[2] ^ 0x1d0e);
		chars[1] = (char) (chars[5] ^ 0xfffff782);
		chars[17] = (char) (chars[4] ^ 0x177b);
		chars[16] = (char) (chars[2] ^ 0xffffe2bf);
		chars[15] = (char) (chars[14] ^ 0x159);
		chars[12] = (char) (chars[10] ^ 0x1084);
		return chars;
	}

	private static char[] decodeChars21(int keys) {
		char[] chars = new char[10];
		chars[9] = (char) (0xffffab12 ^ keys);
		chars[6] = (char) (chars[9] ^ 0xffffd5d4);
		chars[2] = (char) (chars[6] ^ 0x1b70);
		chars[4] = (char) (chars[6] ^ 0xffffd076);
		chars[8] = (char) (chars[6] ^ 0x3994);
		chars[3] = (char) (chars[2] ^ 0x1042);
		chars[5] = (char) (chars[4] ^ 0x147f);
		chars[1] = (char) (chars[6] ^ 0x2fae);
		chars[7] = (char) (chars[8] ^ 0x1fa2);
		chars[0] = (char) (chars[8] ^ 0x3a1a);
		return chars;
	}

    /**
     * 32 slots seeded at index 10. tmp[25] depends on tmp[30], and tmp[26] on tmp[17], so both
     * have to stay after their sources.
     */
    private static char[] decodeChars22(int key) {
        char[] tmp = new char[32];
        tmp[10] = (char) (key ^ 0xffffecea);
        tmp[29] = (char) (tmp[10] ^ 0xffffd33c);
        tmp[21] = (char) (tmp[10] ^ 1264);
        tmp[7] = (char) (tmp[21] ^ 0xffffdc91);
        tmp[6] = (char) (tmp[29] ^ 0xffffdf75);
        tmp[13] = (char) (tmp[7] ^ 0xfffffee4);
        tmp[27] = (char) (tmp[7] ^ 0xfffffade);
        tmp[9] = (char) (tmp[29] ^ 4530);
        tmp[31] = (char) (tmp[29] ^ 4468);
        tmp[12] = (char) (tmp[10] ^ 3414);
        tmp[15] = (char) (tmp[6] ^ 8958);
        tmp[3] = (char) (tmp[7] ^ 3554);
        tmp[0] = (char) (tmp[21] ^ 4022);
        tmp[8] = (char) (tmp[31] ^ 5461);
        tmp[18] = (char) (tmp[10] ^ 11572);
        tmp[30] = (char) (tmp[10] ^ 12049);
        tmp[22] = (char) (tmp[27] ^ 0xfffff599);
        tmp[17] = (char) (tmp[31] ^ 0xffffef7b);
        tmp[14] = (char) (tmp[6] ^ 16372);
        tmp[4] = (char) (tmp[31] ^ 0xffffc789);
        tmp[24] = (char) (tmp[15] ^ 5096);
        tmp[28] = (char) (tmp[27] ^ 1943);
        tmp[19] = (char) (tmp[15] ^ 0xfffff687);
        tmp[11] = (char) (tmp[29] ^ 0xffffe508);
        tmp[23] = (char) (tmp[28] ^ 7130);
        tmp[20] = (char) (tmp[18] ^ 11323);
        tmp[2] = (char) (tmp[9] ^ 1623);
        tmp[1] = (char) (tmp[9] ^ 0xfffff35b);
        tmp[16] = (char) (tmp[28] ^ 11406);
        tmp[26] = (char) (tmp[17] ^ 5827);
        tmp[5] = (char) (tmp[10] ^ 0xffffcba2);
        tmp[25] = (char) (tmp[30] ^ 0xffffe4b4);
        return tmp;
    }

    private static char[] decodeChars23(int key) {
        char[] tmp = new char[21];
        tmp[4] = (char) (key ^ 745);
        tmp[20] = (char) (tmp[4] ^ 0xffffea3c);
        tmp[16] = (char) (tmp[4] ^ 0xfffff134);
        tmp[2] = (char) (tmp[20] ^ 13812);
        tmp[0] = (char) (tmp[2] ^ 0xffffcd18);
        tmp[6] = (char) (tmp[0] ^ 0xffffd23c);
        tmp[19] = (char) (tmp[4] ^ 6644);
        tmp[1] = (char) (tmp[2] ^ 0xffffdeb2);
        tmp[10] = (char) (tmp[16] ^ 0xffffeae2);
        tmp[3] = (char) (tmp[19] ^ 0xfffff4cb);
        tmp[12] = (char) (tmp[1] ^ 0xffffc87c);
        tmp[14] = (char) (tmp[3] ^ 0xfffff82c);
        tmp[7] = (char) (tmp[19] ^ 0xffffd1ba);
        tmp[5] = (char) (tmp[19] ^ 0xfffff574);
        tmp[9] = (char) (tmp[1] ^ 0xffffcada);
        tmp[8] = (char) (tmp[9] ^ 13584);
        tmp[13] = (char) (tmp[16] ^ 0xffffed0a);
        tmp[11] = (char) (tmp[1] ^ 4582);
        tmp[15] = (char) (tmp[2] ^ 6686);
        tmp[18] = (char) (tmp[20] ^ 1583);
        tmp[17] = (char) (tmp[4] ^ 0xfffffd8e);
        return tmp;
    }

	private static char[] decodeChars24(int keys) {
		char[] chars = new char[6];
		chars[5] = (char) (0x6624 ^ keys);
		chars[4] = (char) (chars[5] ^ 0xfffff003);
		chars[0] = (char) (chars[4] ^ 0x3e02);
		chars[1] = (char) (chars[5] ^ 0xffffd255);
		chars[2] = (char) (chars[4] ^ 0x2212);
		chars[3] = (char) (chars[1] ^ 0x1d7d);
		return chars;
	}

    /**
     * Returns a fresh eight-char array on every call, so callers may modify it without affecting
     * later calls. Every slot is assigned exactly once. Every value traces back to chars[1], so a
     * wrong key makes the whole array wrong, never just part of it.
     */
    private static char[] decodeCharsD53a(int i) {
        char[] chars = new char[8];
        // The char cast keeps only the low 16 bits, so the 0xffff prefix has no effect and only
        // the low 16 bits of the key matter. For example, keys 0x12345 and 0x2345 produce
        // identical arrays.
        chars[1] = (char) (0xffffd53a ^ i);
        chars[0] = (char) (chars[1] ^ 0x2fa);
        chars[6] = (char) (chars[0] ^ 0x305a);
        // A char widens to int with zero extension, so XOR with 0xffffcd76 sets the upper bits,
        // and the cast then drops them again. The constant therefore acts exactly like 0xcd76
        // here, and the same holds for every 0xffff-prefixed constant in this class.
        chars[5] = (char) (chars[1] ^ 0xffffcd76);
        chars[4] = (char) (chars[0] ^ 0x3ad9);
        chars[7] = (char) (chars[1] ^ 0xffffd844);
        chars[2] = (char) (chars[6] ^ 0x3ad1);
        chars[3] = (char) (chars[6] ^ 0xffffe77e);
        return chars;
    }

    /**
     * Three slots, each derived from the previous one. Because XOR is its own inverse, chars[0]
     * can be recovered as chars[2] ^ 0x3b. This holds for every link in these chains, so a link
     * may be reordered only if its source stays assigned first.
     */
    private static char[] decodeCharsDeaf(int i) {
        char[] chars = new char[3];
        chars[0] = (char) (0xffffdeaf ^ i);
        chars[2] = (char) (chars[0] ^ 0x3b);
        chars[1] = (char) (chars[2] ^ 0x1a);
        return chars;
    }

    private static char[] decodeCharsA9b5(int i) {
        char[] chars = new char[3];
        chars[2] = (char) (0xffffa9b5 ^ i);
        chars[0] = (char) (chars[2] ^ 0x28);
        chars[1] = (char) (chars[0] ^ 0x26);
        return chars;
    }

    /**
     * Unlike the negative seeds, this seed constant is positive. The result is the same either
     * way, because the cast discards everything above bit 15.
     */
    private static char[] decodeChars550c(int i) {
        char[] chars = new char[3];
        chars[2] = (char) (0x550c ^ i);
        chars[0] = (char) (chars[2] ^ 0x3e);
        chars[1] = (char) (chars[2] ^ 8);
        return chars;
    }

    private static char[] decodeCharsEd8f(int i) {
        char[] chars = new char[3];
        chars[2] = (char) (0xffffed8f ^ i);
        chars[1] = (char) (chars[2] ^ 0xc);
        chars[0] = (char) (chars[2] ^ 0x33);
        return chars;
    }

    /**
     * The smallest helper. chars[1] always differs from chars[0] by 0x3f in the low bits, whatever
     * key is passed.
     */
    private static char[] decodeChars9f55(int i) {
        char[] chars = new char[2];
        chars[0] = (char) (0xffff9f55 ^ i);
        chars[1] = (char) (chars[0] ^ 0x3f);
        return chars;
    }

    /**
     * Each slot equals the seed chars[18] XORed with a fixed offset, which is the XOR of the
     * constants along its chain. For example, chars[5] is chars[18] ^ 0x72c ^ 0xfffffc8c, which as
     * a char is chars[18] ^ 0xfba0. Changing one constant shifts every slot derived through it.
     */
    private static char[] decodeChars91ac(int i) {
        char[] chars = new char[20];
        chars[18] = (char) (0xffff91ac ^ i);
        // chars[1] feeds chars[5], chars[2] and chars[0], and these in turn feed most of the rest.
        // This is why it has to be computed second.
        chars[1] = (char) (chars[18] ^ 0x72c);
        chars[11] = (char) (chars[18] ^ 0x11a3);
        chars[5] = (char) (chars[1] ^ 0xfffffc8c);
        chars[13] = (char) (chars[5] ^ 0xffffdb83);
        chars[4] = (char) (chars[11] ^ 0x2ad3);
        chars[2] = (char) (chars[1] ^ 0xfffff93e);
        chars[19] = (char) (chars[5] ^ 0xffffece0);
        chars[3] = (char) (chars[13] ^ 0x38ec);
        chars[12] = (char) (chars[3] ^ 0x268);
        chars[10] = (char) (chars[19] ^ 0x36e);
        chars[8] = (char) (chars[4] ^ 0x3c7a);
        chars[0] = (char) (chars[1] ^ 0xfffff84a);
        chars[16] = (char) (chars[10] ^ 0x2ea7);
        chars[7] = (char) (chars[0] ^ 0xffffeaff);
        chars[17] = (char) (chars[0] ^ 0xfffff062);
        chars[14] = (char) (chars[17] ^ 0x2ea5);
        chars[15] = (char) (chars[19] ^ 0xfffffb00);
        chars[6] = (char) (chars[8] ^ 0x3712);
        chars[9] = (char) (chars[6] ^ 0x3c21);
        return chars;
    }

    private static char[] decodeCharsDb96(int i) {
        char[] chars = new char[4];
        chars[3] = (char) (0xffffdb96 ^ i);
        chars[2] = (char) (chars[3] ^ 0x1a);
        chars[1] = (char) (chars[2] ^ 0x1d);
        chars[0] = (char) (chars[1] ^ 0x32);
        return chars;
    }

    private static char[] decodeCharsDeb9(int i) {
        char[] chars = new char[4];
        chars[3] = (char) (0xffffdeb9 ^ i);
        chars[2] = (char) (chars[3] ^ 9);
        chars[1] = (char) (chars[2] ^ 1);
        chars[0] = (char) (chars[1] ^ 0x3c);
        return chars;
    }

    private static char[] decodeChars5df2(int i) {
        char[] chars = new char[10];
        chars[7] = (char) (0x5df2 ^ i);
        chars[8] = (char) (chars[7] ^ 0x612);
        chars[9] = (char) (chars[7] ^ 0xc0e);
        chars[1] = (char) (chars[8] ^ 0xfffff24c);
        chars[5] = (char) (chars[7] ^ 0xffffd788);
        chars[0] = (char) (chars[5] ^ 0x5b6);
        chars[3] = (char) (chars[7] ^ 0xffffd4ea);
        chars[4] = (char) (chars[1] ^ 0x23ea);
        chars[2] = (char) (chars[5] ^ 0xffffc05f);
        chars[6] = (char) (chars[2] ^ 0xffffffde);
        return chars;
    }

    private static char[] decodeChars6aed(int i) {
        char[] chars = new char[7];
        chars[5] = (char) (0x6aed ^ i);
        chars[2] = (char) (chars[5] ^ 0x652);
        chars[0] = (char) (chars[2] ^ 0x212e);
        chars[1] = (char) (chars[0] ^ 0x1a2a);
        chars[4] = (char) (chars[2] ^ 0xb71);
        chars[6] = (char) (chars[0] ^ 0x1e6);
        chars[3] = (char) (chars[0] ^ 0x19dd);
        return chars;
    }

    private static char[] decodeCharsE46f(int i) {
        char[] chars = new char[8];
        chars[3] = (char) (0xffffe46f ^ i);
        chars[4] = (char) (chars[3] ^ 0x1b4a);
        chars[7] = (char) (chars[3] ^ 0xffffdcfe);
        chars[1] = (char) (chars[7] ^ 0xffffe135);
        chars[0] = (char) (chars[3] ^ 0xffffc39f);
        chars[5] = (char) (chars[3] ^ 0x38ac);
        chars[2] = (char) (chars[4] ^ 0x330e);
        chars[6] = (char) (chars[4] ^ 0xffffd20f);
        return chars;
    }

    private static char[] decodeCharsC620(int i) {
        char[] chars = new char[3];
        chars[2] = (char) (0xffffc620 ^ i);
        chars[0] = (char) (chars[2] ^ 0x33);
        chars[1] = (char) (chars[0] ^ 0x3b);
        return chars;
    }

    private static char[] decodeChars92ed(int i) {
        char[] chars = new char[7];
        chars[4] = (char) (0xffff92ed ^ i);
        chars[0] = (char) (chars[4] ^ 0xfffff178);
        chars[5] = (char) (chars[4] ^ 0x62b);
        chars[6] = (char) (chars[4] ^ 0xffffe255);
        chars[3] = (char) (chars[0] ^ 0x7e4);
        chars[2] = (char) (chars[4] ^ 0x163f);
        chars[1] = (char) (chars[5] ^ 0x1603);
        return chars;
    }

    private static char[] decodeChars222b(int i) {
        char[] chars = new char[3];
        chars[2] = (char) (0x222b ^ i);
        chars[1] = (char) (chars[2] ^ 0xc);
        chars[0] = (char) (chars[2] ^ 0x21);
        return chars;
    }

    private static char[] decodeCharsB2b3(int i) {
        char[] chars = new char[53];
        // chars[47] is the only slot computed directly from the key. All other 52 slots are fixed
        // XOR offsets of it.
        chars[47] = (char) (0xffffb2b3 ^ i);
        chars[29] = (char) (chars[47] ^ 0xffffcf09);
        chars[31] = (char) (chars[29] ^ 0xffffc762);
        chars[46] = (char) (chars[29] ^ 0x2050);
        chars[22] = (char) (chars[47] ^ 0x8b7);
        chars[19] = (char) (chars[29] ^ 0x1eee);
        chars[49] = (char) (chars[29] ^ 0x24a6);
        chars[1] = (char) (chars[22] ^ 0xffffc2a2);
        // chars[8] is the source for chars[30], chars[18], chars[44] and chars[48], so it must
        // stay above all of them.
        chars[8] = (char) (chars[22] ^ 0x1462);
        chars[5] = (char) (chars[22] ^ 0x1d12);
        chars[34] = (char) (chars[1] ^ 0xffffd6e8);
        chars[9] = (char) (chars[46] ^ 0x19b7);
        chars[12] = (char) (chars[34] ^ 0xffffe97f);
        chars[50] = (char) (chars[49] ^ 0xfffff2ee);
        chars[27] = (char) (chars[22] ^ 0xfffff661);
        chars[21] = (char) (chars[22] ^ 0xfffff4f4);
        chars[30] = (char) (chars[8] ^ 0xffffcc69);
        chars[11] = (char) (chars[34] ^ 0xffffd680);
        chars[23] = (char) (chars[27] ^ 0x6fb);
        chars[39] = (char) (chars[47] ^ 0xffffc5ad);
        chars[45] = (char) (chars[9] ^ 0x1ad9);
        chars[17] = (char) (chars[50] ^ 0x516);
        chars[18] = (char) (chars[8] ^ 0xffffcd91);
        chars[51] = (char) (chars[46] ^ 0xffffe3d8);
        chars[37] = (char) (chars[11] ^ 0x3437);
        chars[33] = (char) (chars[18] ^ 0x1821);
        chars[10] = (char) (chars[27] ^ 0x34a1);
        chars[38] = (char) (chars[34] ^ 0xffffdd50);
        chars[20] = (char) (chars[39] ^ 0xcba);
        chars[52] = (char) (chars[39] ^ 0xffffc4cb);
        chars[13] = (char) (chars[39] ^ 0x3082);
        chars[36] = (char) (chars[27] ^ 0x3e0e);
        chars[25] = (char) (chars[47] ^ 0xffffccb6);
        chars[41] = (char) (chars[47] ^ 0xffffc7e0);
        chars[35] = (char) (chars[17] ^ 0xffffd70a);
        chars[43] = (char) (chars[19] ^ 0xffffd535);
        // chars[0] depends on chars[20], which depends on chars[39], which depends on chars[47].
        // This three-link chain is why chars[0] is not filled first.
        chars[0] = (char) (chars[20] ^ 0xab5);
        chars[2] = (char) (chars[52] ^ 0xb87);
        chars[44] = (char) (chars[8] ^ 0xffffe5d0);
        chars[3] = (char) (chars[33] ^ 0x1960);
        chars[6] = (char) (chars[21] ^ 0x3e41);
        chars[7] = (char) (chars[34] ^ 0xffffe754);
        chars[4] = (char) (chars[9] ^ 0x4c6);
        chars[16] = (char) (chars[37] ^ 0x334b);
        chars[24] = (char) (chars[47] ^ 0xffffec20);
        chars[32] = (char) (chars[0] ^ 0xffffcd47);
        chars[26] = (char) (chars[33] ^ 0x58d);
        chars[28] = (char) (chars[7] ^ 0xffffee0f);
        chars[14] = (char) (chars[38] ^ 0x1170);
        chars[15] = (char) (chars[24] ^ 0x112b);
        chars[40] = (char) (chars[32] ^ 0x1f79);
        chars[48] = (char) (chars[8] ^ 0x1cc0);
        chars[42] = (char) (chars[33] ^ 0xd56);
        return chars;
    }

    private static char[] decodeCharsBd1b(int i) {
        char[] chars = new char[16];
        // chars[4] is the seed here. chars[5] and chars[11] are intermediate links that most other
        // slots derive from.
        chars[4] = (char) (0xffffbd1b ^ i);
        chars[5] = (char) (chars[4] ^ 0x1228);
        chars[11] = (char) (chars[5] ^ 0xffffea58);
        chars[9] = (char) (chars[11] ^ 0xffffc1d5);
        chars[10] = (char) (chars[4] ^ 0x7da);
        chars[13] = (char) (chars[5] ^ 0xfffff66e);
        chars[1] = (char) (chars[4] ^ 0x149b);
        chars[2] = (char) (chars[5] ^ 0x19f1);
        chars[14] = (char) (chars[2] ^ 0xfffff04e);
        chars[7] = (char) (chars[11] ^ 0xffffc18c);
        chars[6] = (char) (chars[1] ^ 0x28b9);
        chars[0] = (char) (chars[4] ^ 0xffffef17);
        chars[12] = (char) (chars[5] ^ 0xb56);
        chars[8] = (char) (chars[2] ^ 0x161e);
        chars[15] = (char) (chars[9] ^ 0xffffc994);
        chars[3] = (char) (chars[11] ^ 0xffffc6d0);
        return chars;
    }

    private static char[] decodeChars3d9b(int i) {
        char[] chars = new char[8];
        chars[3] = (char) (0x3d9b ^ i);
        chars[5] = (char) (chars[3] ^ 0xe64);
        chars[7] = (char) (chars[3] ^ 0xffffe020);
        chars[6] = (char) (chars[5] ^ 0xfffff5ec);
        chars[0] = (char) (chars[7] ^ 0x3cbd);
        chars[4] = (char) (chars[5] ^ 0xffffe657);
        chars[1] = (char) (chars[4] ^ 0x2efa);
        chars[2] = (char) (chars[7] ^ 0x26b);
        return chars;
    }

    private static char[] decodeCharsD98b(int i) {
        char[] chars = new char[20];
        chars[18] = (char) (0xffffd98b ^ i);
        chars[13] = (char) (chars[18] ^ 0xffffce24);
        chars[1] = (char) (chars[18] ^ 0xffffce2c);
        chars[11] = (char) (chars[13] ^ 0xffffd303);
        chars[0] = (char) (chars[13] ^ 0xe53);
        chars[8] = (char) (chars[13] ^ 0x3bef);
        chars[16] = (char) (chars[0] ^ 0x3edf);
        chars[2] = (char) (chars[16] ^ 0xffffea60);
        chars[17] = (char) (chars[16] ^ 0x1099);
        chars[14] = (char) (chars[0] ^ 0x3735);
        chars[9] = (char) (chars[13] ^ 0xffffda0f);
        chars[6] = (char) (chars[18] ^ 0x18b5);
        chars[7] = (char) (chars[1] ^ 0x579);
        chars[19] = (char) (chars[6] ^ 0x68a);
        chars[15] = (char) (chars[9] ^ 0xfffffcc6);
        chars[10] = (char) (chars[2] ^ 0x8d5);
        chars[5] = (char) (chars[9] ^ 0xffffd5f4);
        chars[12] = (char) (chars[8] ^ 0x388c);
        chars[3] = (char) (chars[17] ^ 0x1d78);
        chars[4] = (char) (chars[18] ^ 0x87f);
        return chars;
    }

    /**
     * Here the seed lands in the middle slot. Slot order in the array is independent of derivation
     * order.
     */
    private static char[] decodeChars6040(int i) {
        char[] chars = new char[3];
        chars[1] = (char) (0x6040 ^ i);
        chars[2] = (char) (chars[1] ^ 7);
        chars[0] = (char) (chars[1] ^ 0x27);
        return chars;
    }

    private static char[] decodeChars82ba(int i) {
        char[] chars = new char[9];
        chars[0] = (char) (0xffff82ba ^ i);
        chars[5] = (char) (chars[0] ^ 0x1b3f);
        chars[2] = (char) (chars[0] ^ 0x67f);
        chars[4] = (char) (chars[2] ^ 0x3596);
        chars[6] = (char) (chars[0] ^ 0xffffe5de);
        chars[8] = (char) (chars[0] ^ 0xfffff8df);
        chars[3] = (char) (chars[4] ^ 0xd3f);
        chars[1] = (char) (chars[0] ^ 0xfffffe8e);
        chars[7] = (char) (chars[8] ^ 0xffffead2);
        return chars;
    }

    private static char[] decodeCharsAb34(int i) {
        char[] chars = new char[21];
        chars[10] = (char) (0xffffab34 ^ i);
        chars[7] = (char) (chars[10] ^ 0xffffcb50);
        chars[3] = (char) (chars[10] ^ 0xffffc8b7);
        chars[0] = (char) (chars[3] ^ 0x169e);
        chars[2] = (char) (chars[0] ^ 0xffffc49c);
        chars[19] = (char) (chars[3] ^ 0x15b);
        chars[1] = (char) (chars[7] ^ 0xffffe78f);
        chars[12] = (char) (chars[10] ^ 0x2a3d);
        chars[15] = (char) (chars[12] ^ 0x1cae);
        chars[20] = (char) (chars[7] ^ 0x87a);
        chars[4] = (char) (chars[12] ^ 0xffffebe3);
        chars[13] = (char) (chars[19] ^ 0xffffe073);
        chars[5] = (char) (chars[7] ^ 0x512);
        chars[16] = (char) (chars[4] ^ 0x11fe);
        chars[8] = (char) (chars[12] ^ 0xffffeba3);
        chars[9] = (char) (chars[5] ^ 0xffffed5c);
        chars[6] = (char) (chars[1] ^ 0xfffff78f);
        chars[11] = (char) (chars[5] ^ 0xc2f);
        chars[14] = (char) (chars[19] ^ 0x82f);
        chars[17] = (char) (chars[9] ^ 0xffffe46f);
        chars[18] = (char) (chars[19] ^ 0xac);
        return chars;
    }

    private static char[] decodeChars83d6(int i) {
        char[] chars = new char[3];
        chars[0] = (char) (0xffff83d6 ^ i);
        chars[2] = (char) (chars[0] ^ 0x21);
        chars[1] = (char) (chars[0] ^ 0x3b);
        return chars;
    }

    private static char[] decodeChars9c36(int i) {
        char[] chars = new char[4];
        chars[2] = (char) (0xffff9c36 ^ i);
        chars[0] = (char) (chars[2] ^ 0x20);
        chars[1] = (char) (chars[0] ^ 0x2f);
        chars[3] = (char) (chars[1] ^ 6);
        return chars;
    }

    private static char[] decodeChars2d53(int i) {
        char[] chars = new char[26];
        chars[5] = (char) (0x2d53 ^ i);
        chars[9] = (char) (chars[5] ^ 0x2d05);
        chars[14] = (char) (chars[5] ^ 0x1471);
        chars[22] = (char) (chars[14] ^ 0x2e65);
        chars[23] = (char) (chars[5] ^ 0xffffcf20);
        chars[17] = (char) (chars[9] ^ 0x3161);
        chars[7] = (char) (chars[22] ^ 0x2fa0);
        chars[16] = (char) (chars[23] ^ 0x4d);
        chars[2] = (char) (chars[5] ^ 0x2046);
        chars[12] = (char) (chars[9] ^ 0x3f6);
        chars[25] = (char) (chars[9] ^ 0xffffe402);
        chars[20] = (char) (chars[23] ^ 0xffffffb0);
        chars[4] = (char) (chars[5] ^ 0xffffd645);
        chars[21] = (char) (chars[12] ^ 0x1e35);
        chars[0] = (char) (chars[14] ^ 0xffffd605);
        chars[11] = (char) (chars[16] ^ 0xfffff7c3);
        chars[1] = (char) (chars[7] ^ 0x4a3);
        chars[24] = (char) (chars[5] ^ 0x3b41);
        chars[15] = (char) (chars[1] ^ 0x1128);
        chars[10] = (char) (chars[1] ^ 0x3975);
        chars[18] = (char) (chars[11] ^ 0xfffff412);
        chars[6] = (char) (chars[20] ^ 0xe5f);
        chars[13] = (char) (chars[7] ^ 0x17);
        chars[3] = (char) (chars[7] ^ 0x2825);
        chars[19] = (char) (chars[20] ^ 0xfffffd68);
        chars[8] = (char) (chars[25] ^ 0xffffffa8);
        return chars;
    }

    private static char[] decodeCharsAa02(int i) {
        char[] chars = new char[4];
        chars[1] = (char) (0xffffaa02 ^ i);
        chars[2] = (char) (chars[1] ^ 0x14);
        chars[0] = (char) (chars[2] ^ 0x2d);
        chars[3] = (char) (chars[1] ^ 0x1b);
        return chars;
    }

    private static char[] decodeChars79d9(int i) {
        char[] chars = new char[2];
        chars[1] = (char) (0x79d9 ^ i);
        chars[0] = (char) (chars[1] ^ 0x29);
        return chars;
    }

    private static char[] decodeChars0c9d(int i) {
        char[] chars = new char[16];
        // The key is XORed with 0xc9d here, and its bits above 15 are ignored as in the other
        // helpers. All 16 slots are filled from chars[12].
        chars[12] = (char) (0xc9d ^ i);
        chars[8] = (char) (chars[12] ^ 0x29f4);
        chars[14] = (char) (chars[8] ^ 0xffffda80);
        chars[3] = (char) (chars[12] ^ 0xd36);
        chars[5] = (char) (chars[8] ^ 0x2a51);
        chars[1] = (char) (chars[14] ^ 0x17ce);
        chars[11] = (char) (chars[3] ^ 0xfffff28b);
        chars[7] = (char) (chars[12] ^ 0x39d6);
        chars[0] = (char) (chars[8] ^ 0xffffca4b);
        chars[6] = (char) (chars[0] ^ 0xffffda51);
        chars[15] = (char) (chars[5] ^ 0xfffff1db);
        chars[2] = (char) (chars[11] ^ 0xca4);
        chars[4] = (char) (chars[7] ^ 0xffffd058);
        chars[9] = (char) (chars[3] ^ 0xffffe366);
        chars[13] = (char) (chars[0] ^ 0xffffeeec);
        chars[10] = (char) (chars[6] ^ 0x924);
        return chars;
    }
    // Each helper rebuilds a char array from an integer key through a chain of XOR steps.
    private static char[] decodeChars1(int keys) {
		char[] chars = new char[100];
		// Slot 31 is the seed. The cast to char keeps only the low 16 bits of (0x743 ^ keys), so
		// bits 16 to 31 of keys never affect the result.
		chars[31] = (char) (0x743 ^ keys);
		chars[28] = (char) (chars[31] ^ 0xb29);
		chars[14] = (char) (chars[28] ^ 0x325);
		// Because of the char cast, a constant with 0xffff in its upper half acts exactly like its
		// low half. For example, (char) (x ^ 0xffffd026) equals (char) (x ^ 0xd026) for any char
		// x.
		chars[82] = (char) (chars[14] ^ 0xffffd026);
		chars[33] = (char) (chars[82] ^ 0xffffd43b);
		chars[94] = (char) (chars[33] ^ 0xffffd00a);
		// Slots 47 and 94 both come from chars[33]. The chain is a tree, not one line, so editing
		// one constant changes only the slots below that step.
		chars[47] = (char) (chars[33] ^ 0x3813);
		chars[50] = (char) (chars[31] ^ 0x873);
		chars[16] = (char) (chars[50] ^ 0x269a);
		chars[17] = (char) (chars[14] ^ 0xde5);
		chars[68] = (char) (chars[47] ^ 0x313e);
		chars[80] = (char) (chars[47] ^ 0x7c0);
		chars[93] = (char) (chars[68] ^ 0x3274);
		chars[96] = (char) (chars[94] ^ 0x1afa);
		chars[59] = (char) (chars[93] ^ 0x3e14);
		chars[86] = (char) (chars[50] ^ 0x2612);
		chars[20] = (char) (chars[31] ^ 0xffffde71);
		chars[10] = (char) (chars[31] ^ 0xffffde19);
		chars[77] = (char) (chars[14] ^ 0x3087);
		chars[97] = (char) (chars[94] ^ 0x1161);
		chars[7] = (char) (chars[96] ^ 0xffffec94);
		chars[44] = (char) (chars[94] ^ 0xffffd639);
		chars[40] = (char) (chars[59] ^ 0xafe);
		chars[79] = (char) (chars[68] ^ 0x36c3);
		chars[66] = (char) (chars[17] ^ 0x7f4);
		chars[18] = (char) (chars[96] ^ 0xfffff080);
		chars[35] = (char) (chars[14] ^ 0x3b6c);
		chars[88] = (char) (chars[16] ^ 0x53e);
		chars[90] = (char) (chars[66] ^ 0xffffd593);
		chars[70] = (char) (chars[77] ^ 0x35e7);
		chars[84] = (char) (chars[93] ^ 0xfffff9f9);
		chars[22] = (char) (chars[82] ^ 0x1f0c);
		chars[5] = (char) (chars[93] ^ 0x1c95);
		chars[99] = (char) (chars[79] ^ 0xfffff8e4);
		chars[64] = (char) (chars[77] ^ 0xffffec11);
		chars[72] = (char) (chars[14] ^ 0x34e2);
		chars[9] = (char) (chars[80] ^ 0xfffffb47);
		chars[41] = (char) (chars[7] ^ 0x1b2d);
		chars[75] = (char) (chars[96] ^ 0xffffe27e);
		chars[60] = (char) (chars[40] ^ 0xffffd0ea);
		chars[21] = (char) (chars[86] ^ 0x3cc);
		chars[89] = (char) (chars[21] ^ 0xa6d);
		chars[92] = (char) (chars[20] ^ 0xfffff495);
		chars[32] = (char) (chars[72] ^ 0xffffec04);
		chars[55] = (char) (chars[77] ^ 0x2702);
		chars[34] = (char) (chars[97] ^ 0x1845);
		chars[69] = (char) (chars[82] ^ 0xffffdced);
		chars[95] = (char) (chars[40] ^ 0xffffdfbf);
		chars[11] = (char) (chars[32] ^ 0xffffeeca);
		chars[2] = (char) (chars[11] ^ 0x383a);
		chars[8] = (char) (chars[55] ^ 0xffffcee5);
		chars[4] = (char) (chars[7] ^ 0xeed);
		chars[39] = (char) (chars[2] ^ 0x2e97);
		chars[81] = (char) (chars[39] ^ 0xfffff420);
		chars[53] = (char) (chars[22] ^ 0x130f);
		chars[19] = (char) (chars[59] ^ 0x3064);
		chars[87] = (char) (chars[7] ^ 0x26d2);
		chars[25] = (char) (chars[53] ^ 0xfffff077);
		chars[91] = (char) (chars[8] ^ 0xfffffb84);
		chars[54] = (char) (chars[96] ^ 0xffffd99e);
		chars[24] = (char) (chars[90] ^ 0xffffe64b);
		chars[46] = (char) (chars[59] ^ 0xffffd30c);
		chars[56] = (char) (chars[92] ^ 0x295a);
		chars[62] = (char) (chars[59] ^ 0xffffdbdc);
		chars[12] = (char) (chars[4] ^ 0xfffffedd);
		chars[23] = (char) (chars[9] ^ 0xffffcaaf);
		chars[76] = (char) (chars[18] ^ 0x1410);
		chars[45] = (char) (chars[53] ^ 0xe68);
		chars[36] = (char) (chars[55] ^ 0x1fe9);
		chars[37] = (char) (chars[72] ^ 0x366d);
		chars[42] = (char) (chars[12] ^ 0xffffe6eb);
		chars[58] = (char) (chars[70] ^ 0xcc4);
		chars[43] = (char) (chars[79] ^ 0x39db);
		chars[49] = (char) (chars[80] ^ 0xfffff467);
		chars[1] = (char) (chars[41] ^ 0x3786);
		chars[74] = (char) (chars[99] ^ 0x5e);
		chars[29] = (char) (chars[18] ^ 0x1926);
		chars[65] = (char) (chars[49] ^ 0xfffff5cb);
		chars[52] = (char) (chars[86] ^ 0x12b);
		chars[38] = (char) (chars[81] ^ 0xffffc243);
		chars[83] = (char) (chars[33] ^ 0x2f75);
		chars[73] = (char) (chars[42] ^ 0x311e);
		chars[85] = (char) (chars[72] ^ 0x1af8);
		chars[26] = (char) (chars[45] ^ 0xffffe7d3);
		chars[6] = (char) (chars[70] ^ 0x2563);
		chars[78] = (char) (chars[21] ^ 0x17d6);
		chars[71] = (char) (chars[77] ^ 0x341f);
		chars[98] = (char) (chars[7] ^ 0xffffe73e);
		chars[15] = (char) (chars[91] ^ 0x5e1);
		chars[30] = (char) (chars[21] ^ 0x1f69);
		chars[48] = (char) (chars[28] ^ 0x505);
		chars[57] = (char) (chars[60] ^ 0xffffcdde);
		chars[13] = (char) (chars[44] ^ 0xffffc5e3);
		chars[67] = (char) (chars[69] ^ 0x18a);
		chars[51] = (char) (chars[97] ^ 0xffffe27d);
		chars[3] = (char) (chars[55] ^ 0x2953);
		chars[61] = (char) (chars[42] ^ 0xffffeffe);
		chars[63] = (char) (chars[86] ^ 0xfffffb3b);
		// Slot 0 is filled near the end even though it comes first in the array. The assignment
		// order follows the dependency chain, not the index order.
		chars[0] = (char) (chars[31] ^ 0x1b);
		chars[27] = (char) (chars[40] ^ 0x131);
		return chars;
	}

	/**
	 * This helper follows the same scheme with a 33-slot result and slot 12 as the seed.
	 */
	private static char[] decodeChars2(int keys) {
		char[] chars = new char[33];
		// As above, only the low 16 bits of keys reach the result.
		chars[12] = (char) (0xffffe5fe ^ keys);
		chars[6] = (char) (chars[12] ^ 0x5c2);
		chars[1] = (char) (chars[12] ^ 0xffffdf52);
		chars[25] = (char) (chars[6] ^ 0x34fc);
		chars[14] = (char) (chars[6] ^ 0xffffcf6b);
		chars[7] = (char) (chars[12] ^ 0x826);
		chars[32] = (char) (chars[1] ^ 0x1ce3);
		chars[29] = (char) (chars[14] ^ 0xffffec38);
		chars[19] = (char) (chars[12] ^ 0x420);
		chars[10] = (char) (chars[29] ^ 0x216d);
		chars[3] = (char) (chars[12] ^ 0x378e);
		chars[17] = (char) (chars[10] ^ 0xffffcadb);
		chars[16] = (char) (chars[10] ^ 0xffffdb21);
		chars[26] = (char) (chars[10] ^ 0x37e1);
		chars[0] = (char) (chars[29] ^ 0xfffff99d);
		chars[9] = (char) (chars[25] ^ 0xec);
		chars[15] = (char) (chars[3] ^ 0x38c7);
		chars[23] = (char) (chars[16] ^ 0xfffff21e);
		chars[28] = (char) (chars[6] ^ 0x2fc5);
		chars[8] = (char) (chars[1] ^ 0x179d);
		chars[31] = (char) (chars[29] ^ 0xffffed82);
		chars[18] = (char) (chars[29] ^ 0x2d08);
		chars[27] = (char) (chars[31] ^ 0x3f5);
		chars[22] = (char) (chars[31] ^ 0xffffc2bb);
		chars[5] = (char) (chars[28] ^ 0xffffe00a);
		chars[24] = (char) (chars[19] ^ 0x13d);
		chars[4] = (char) (chars[18] ^ 0xffffc053);
		chars[30] = (char) (chars[10] ^ 0xffffdd56);
		chars[20] = (char) (chars[8] ^ 0x17ec);
		chars[21] = (char) (chars[27] ^ 0xffffc0ed);
		chars[13] = (char) (chars[31] ^ 0xffffc83f);
		chars[11] = (char) (chars[0] ^ 0x1a5b);
		chars[2] = (char) (chars[26] ^ 0x3ac4);
		return chars;
	}

	private static char[] decodeChars3(int keys) {
		// This is the smallest case: two slots, one seed and one derived.
		char[] chars = new char[2];
		chars[0] = (char) (0xffff9120 ^ keys);
		// Whatever keys is, chars[1] always differs from chars[0] by exactly 0x24, since XOR with
		// a constant fixes the difference between two slots.
		chars[1] = (char) (chars[0] ^ 0x24);
		return chars;
	}

	private static char[] decodeChars4(int keys) {
		char[] chars = new char[11];
		chars[7] = (char) (0xffff8e03 ^ keys);
		chars[9] = (char) (chars[7] ^ 0x2a1d);
		chars[3] = (char) (chars[9] ^ 0x159);
		chars[5] = (char) (chars[7] ^ 0xffffd4c2);
		chars[1] = (char) (chars[7] ^ 0x3209);
		chars[8] = (char) (chars[9] ^ 0xfffff3b3);
		chars[10] = (char) (chars[3] ^ 0xffffe319);
		chars[2] = (char) (chars[3] ^ 0x2123);
		chars[0] = (char) (chars[2] ^ 0xffffde8f);
		chars[4] = (char) (chars[1] ^ 0x3136);
		chars[6] = (char) (chars[5] ^ 0xffffe8a8);
		return chars;
	}

	private static char[] decodeChars5(int keys) {
		char[] chars = new char[12];
		chars[3] = (char) (0xffff9c0b ^ keys);
		chars[5] = (char) (chars[3] ^ 0x309d);
		chars[8] = (char) (chars[5] ^ 0x1ace);
		chars[0] = (char) (chars[8] ^ 0xfffff4e1);
		chars[9] = (char) (chars[0] ^ 0x174d);
		chars[2] = (char) (chars[5] ^ 0xffffe0c8);
		chars[6] = (char) (chars[8] ^ 0x1881);
		chars[1] = (char) (chars[8] ^ 0x1035);
		chars[7] = (char) (chars[5] ^ 0xffffe0d7);
		chars[10] = (char) (chars[2] ^ 0xfffffb08);
		chars[11] = (char) (chars[0] ^ 0xfffffff0);
		chars[4] = (char) (chars[6] ^ 0x3044);
		return chars;
	}

	private static char[] decodeChars6(int keys) {
		char[] chars = new char[6];
		chars[5] = (char) (0x50cb ^ keys);
		chars[0] = (char) (chars[5] ^ 0x16b1);
		chars[2] = (char) (chars[5] ^ 0x2c87);
		chars[3] = (char) (chars[5] ^ 0xffffc261);
		chars[4] = (char) (chars[0] ^ 0xffffd9d7);
		chars[1] = (char) (chars[0] ^ 0xe96);
		return chars;
	}

	private static char[] decodeChars7(int keys) {
		char[] chars = new char[4];
		chars[0] = (char) (0x3dfa ^ keys);
		chars[2] = (char) (chars[0] ^ 0xffffe521);
		chars[3] = (char) (chars[2] ^ 0x297d);
		chars[1] = (char) (chars[0] ^ 0xffffc4d0);
		return chars;
	}

	/**
	 * A worked example of the fixed differences: chars[2] = chars[0] ^ 0x38 ^ 0xe = chars[0] ^
	 * 0x36, whatever the key.
	 */
	private static char[] decodeChars8(int keys) {
		char[] chars = new char[3];
		chars[0] = (char) (0xf12 ^ keys);
		chars[1] = (char) (chars[0] ^ 0x38);
		chars[2] = (char) (chars[1] ^ 0xe);
		return chars;
	}

	private static char[] decodeChars9(int keys) {
		char[] chars = new char[3];
		chars[0] = (char) (0x54a8 ^ keys);
		chars[2] = (char) (chars[0] ^ 0x24);
		chars[1] = (char) (chars[0] ^ 0x23);
		return chars;
	}

	private static char[] decodeChars25(int keys) {
		char[] chars = new char[3];
		chars[0] = (char) (0x51d2 ^ keys);
		chars[2] = (char) (chars[0] ^ 0x21);
		chars[1] = (char) (chars[2] ^ 0x1a);
		return chars;
	}

	private static char[] decodeChars26(int keys) {
		char[] chars = new char[2];
		chars[1] = (char) (0xffff8c51 ^ keys);
		chars[0] = (char) (chars[1] ^ 0x22);
		return chars;
	}

	private static char[] decodeChars27(int keys) {
		// A five-slot result seeded at slot 0. Slots 3 and 2 both read chars[4], so the line that
		// sets chars[4] must come first.
		char[] chars = new char[5];
		chars[0] = (char) (0x2b90 ^ keys);
		chars[1] = (char) (chars[0] ^ 0x1322);
		chars[4] = (char) (chars[0] ^ 0x892);
		chars[3] = (char) (chars[4] ^ 0xffffeef1);
		chars[2] = (char) (chars[4] ^ 0x222a);
		return chars;
	}
    /**
     * Any int key is accepted and nothing is checked. Only the low 16 bits of the key survive the
     * char cast, so key and key + 65536 give the same array. The hex suffix in each helper's name
     * equals the low 16 bits of its seed constant; here 14668 is 0x394C.
     */
    private static char[] decodeKey394C(int key) {
        char[] chars = new char[1];
        // A new array is built on every call, so a caller can overwrite the result without
        // affecting later calls.
        chars[0] = (char) (14668 ^ key);
        return chars;
    }

    /**
     * Every element ends up as the key XOR a fixed constant for that slot, because chained XORs
     * combine into one. Changing the key therefore flips the same bits in all six chars.
     */
    private static char[] decodeKeyFCCB(int key) {
        char[] chars = new char[6];
        // The negative literal is harmless. As an int, -821 is 0xFFFFFCCB, and the cast keeps
        // 0xFCCB, which the method name repeats.
        chars[3] = (char) (-821 ^ key);
        chars[1] = (char) (chars[3] ^ 15959);
        chars[4] = (char) (chars[3] ^ -11701);
        chars[2] = (char) (chars[3] ^ -10387);
        chars[0] = (char) (chars[3] ^ 14295);
        chars[5] = (char) (chars[2] ^ 7418);
        return chars;
    }

    /**
     * The seed constant -6499 keeps 0xE69D after the cast, matching the name.
     */
    private static char[] decodeKeyE69D(int key) {
        char[] chars = new char[4];
        chars[1] = (char) (-6499 ^ key);
        // Whatever the key, chars[3] and chars[1] differ only in bit 1, since 2 is 0b10.
        chars[3] = (char) (chars[1] ^ 2);
        chars[0] = (char) (chars[1] ^ 50);
        chars[2] = (char) (chars[0] ^ 57);
        return chars;
    }

    private static char[] decodeKey06D9(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (1753 ^ key);
        chars[0] = (char) (chars[1] ^ 44);
        chars[2] = (char) (chars[0] ^ 34);
        return chars;
    }

    /**
     * Statements follow the dependency chain, not index order. For example, chars[0] needs
     * chars[8], which needs the seed in chars[6]. Each source slot must be written before any slot
     * that reads it.
     */
    private static char[] decodeKeyBB52(int key) {
        char[] chars = new char[12];
        chars[6] = (char) (-17582 ^ key);
        chars[3] = (char) (chars[6] ^ 7247);
        chars[8] = (char) (chars[6] ^ 7724);
        // chars[0] is derived two steps from the seed, so its fixed offset from the key is
        // 17582-derived bits XOR 7724 XOR 4182, not 4182 alone.
        chars[0] = (char) (chars[8] ^ 4182);
        chars[7] = (char) (chars[0] ^ 12692);
        chars[2] = (char) (chars[7] ^ 295);
        chars[10] = (char) (chars[0] ^ -7241);
        chars[5] = (char) (chars[0] ^ -4278);
        chars[1] = (char) (chars[0] ^ 13853);
        // This reads chars[3], which was set only from the seed, so it is safe anywhere after that
        // assignment.
        chars[4] = (char) (chars[3] ^ -2013);
        chars[11] = (char) (chars[6] ^ 6480);
        chars[9] = (char) (chars[11] ^ 11047);
        return chars;
    }

    private static char[] decodeKeyCC8E(int key) {
        char[] chars = new char[5];
        chars[2] = (char) (-13170 ^ key);
        chars[1] = (char) (chars[2] ^ 20);
        chars[0] = (char) (chars[1] ^ 62);
        chars[3] = (char) (chars[1] ^ 27);
        chars[4] = (char) (chars[0] ^ 44);
        return chars;
    }

    /**
     * Each of the 21 slots is written exactly once. Moving a statement ahead of its source would
     * quietly use a zero char instead of the derived value.
     */
    private static char[] decodeKey9B7C(int key) {
        char[] chars = new char[21];
        chars[15] = (char) (-25732 ^ key);
        chars[10] = (char) (chars[15] ^ 15064);
        chars[16] = (char) (chars[10] ^ 560);
        // The result of this step feeds chars[1] and chars[2] further down, so it must remain
        // before both.
        chars[19] = (char) (chars[16] ^ -5854);
        chars[4] = (char) (chars[15] ^ 8813);
        chars[14] = (char) (chars[15] ^ 947);
        chars[1] = (char) (chars[19] ^ -14298);
        chars[12] = (char) (chars[16] ^ 3406);
        chars[11] = (char) (chars[12] ^ -7850);
        chars[3] = (char) (chars[11] ^ -1201);
        chars[7] = (char) (chars[4] ^ 4326);
        chars[6] = (char) (chars[7] ^ -6549);
        chars[2] = (char) (chars[19] ^ -14047);
        chars[5] = (char) (chars[10] ^ 15973);
        chars[17] = (char) (chars[10] ^ 1551);
        chars[0] = (char) (chars[3] ^ -4800);
        chars[13] = (char) (chars[5] ^ 1735);
        chars[8] = (char) (chars[5] ^ 11097);
        chars[20] = (char) (chars[8] ^ -3645);
        chars[9] = (char) (chars[20] ^ -11357);
        chars[18] = (char) (chars[11] ^ 6074);
        return chars;
    }

    /**
     * Worked example of the shared rule: chars[1] XOR chars[0] = (chars[2] XOR 14) XOR (chars[2]
     * XOR 39) = 14 XOR 39 = 41, for every key.
     */
    private static char[] decodeKey80D8(int key) {
        char[] chars = new char[3];
        chars[2] = (char) (-32552 ^ key);
        chars[1] = (char) (chars[2] ^ 14);
        chars[0] = (char) (chars[2] ^ 39);
        return chars;
    }

    /**
     * This is the longest helper, with 23 slots, all traced back to chars[2]. Some chains run five
     * steps deep, for example chars[2] to chars[15] to chars[20] to chars[8] to chars[13] to
     * chars[5]. Keep that order if statements are moved.
     */
    private static char[] decodeKey8E98(int key) {
        char[] chars = new char[23];
        chars[2] = (char) (-29032 ^ key);
        chars[16] = (char) (chars[2] ^ -12717);
        chars[15] = (char) (chars[2] ^ 4537);
        chars[20] = (char) (chars[15] ^ 5141);
        chars[7] = (char) (chars[2] ^ 14374);
        chars[8] = (char) (chars[20] ^ 5332);
        chars[13] = (char) (chars[8] ^ 14396);
        chars[5] = (char) (chars[13] ^ 5560);
        chars[22] = (char) (chars[13] ^ -3611);
        chars[6] = (char) (chars[15] ^ 9057);
        chars[3] = (char) (chars[5] ^ 3263);
        chars[21] = (char) (chars[15] ^ 14914);
        chars[4] = (char) (chars[22] ^ -9999);
        chars[17] = (char) (chars[15] ^ 4242);
        chars[10] = (char) (chars[3] ^ -7659);
        chars[19] = (char) (chars[20] ^ 10636);
        chars[1] = (char) (chars[5] ^ 6508);
        chars[14] = (char) (chars[16] ^ 1983);
        chars[9] = (char) (chars[3] ^ 12579);
        chars[11] = (char) (chars[20] ^ 5131);
        chars[0] = (char) (chars[8] ^ 9239);
        chars[12] = (char) (chars[19] ^ -3184);
        chars[18] = (char) (chars[19] ^ 11986);
        return chars;
    }

    /**
     * chars[1] always differs from chars[0] by 35, that is, bits 0, 1 and 5. The key moves both
     * chars together and never changes that gap.
     */
    private static char[] decodeKeyD730(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (-10448 ^ key);
        chars[1] = (char) (chars[0] ^ 35);
        return chars;
    }

    /**
     * The positive seed 654 is 0x028E, so no sign bits need dropping; the cast only narrows the
     * XOR with the key.
     */
    private static char[] decodeKey028E(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (654 ^ key);
        chars[1] = (char) (chars[0] ^ 56);
        chars[2] = (char) (chars[0] ^ 52);
        return chars;
    }

    /**
     * chars[7] is the last slot written, and it depends on chars[11], which in turn depends on
     * chars[2]. All three must keep this relative order.
     */
    private static char[] decodeKeyAEEA(int key) {
        char[] chars = new char[14];
        chars[8] = (char) (-20758 ^ key);
        chars[2] = (char) (chars[8] ^ 4473);
        chars[3] = (char) (chars[8] ^ 14417);
        chars[9] = (char) (chars[2] ^ 5925);
        chars[1] = (char) (chars[3] ^ 5122);
        chars[12] = (char) (chars[9] ^ -10737);
        chars[4] = (char) (chars[12] ^ -3878);
        chars[13] = (char) (chars[9] ^ -15671);
        chars[11] = (char) (chars[2] ^ 11897);
        chars[6] = (char) (chars[9] ^ 15486);
        chars[5] = (char) (chars[4] ^ 8401);
        chars[10] = (char) (chars[2] ^ 12789);
        chars[0] = (char) (chars[8] ^ 13234);
        chars[7] = (char) (chars[11] ^ 1987);
        return chars;
    }

    private static char[] decodeKey081B(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (2075 ^ key);
        chars[0] = (char) (chars[1] ^ 42);
        chars[2] = (char) (chars[1] ^ 15);
        return chars;
    }

    private static char[] decodeKeyE57E(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (-6786 ^ key);
        chars[0] = (char) (chars[1] ^ 35);
        chars[2] = (char) (chars[0] ^ 43);
        return chars;
    }

    private static char[] decodeKeyF329(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (-3287 ^ key);
        chars[0] = (char) (chars[1] ^ 57);
        chars[2] = (char) (chars[1] ^ 27);
        return chars;
    }

    private static char[] decodeKeyB374(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (-19596 ^ key);
        chars[1] = (char) (chars[0] ^ 38);
        chars[2] = (char) (chars[1] ^ 26);
        return chars;
    }

    /**
     * chars[14] and chars[4] are separated by -7682 and -7681 from chars[3]. In 16 bits those are
     * 0xE1FE and 0xE1FF, so chars[4] and chars[14] differ only in bit 0.
     */
    private static char[] decodeKey9857(int key) {
        char[] chars = new char[18];
        chars[13] = (char) (-26537 ^ key);
        chars[3] = (char) (chars[13] ^ -12972);
        chars[0] = (char) (chars[13] ^ 5690);
        chars[14] = (char) (chars[3] ^ -7682);
        chars[4] = (char) (chars[14] ^ -7681);
        chars[9] = (char) (chars[4] ^ -4220);
        chars[16] = (char) (chars[0] ^ 14210);
        chars[1] = (char) (chars[0] ^ -11224);
        chars[6] = (char) (chars[3] ^ -6584);
        chars[5] = (char) (chars[1] ^ 44);
        chars[15] = (char) (chars[9] ^ 7831);
        chars[8] = (char) (chars[6] ^ 1301);
        chars[17] = (char) (chars[3] ^ 7313);
        chars[12] = (char) (chars[14] ^ 12415);
        chars[11] = (char) (chars[3] ^ 2482);
        chars[7] = (char) (chars[0] ^ 1382);
        chars[10] = (char) (chars[17] ^ -6237);
        chars[2] = (char) (chars[9] ^ -5298);
        return chars;
    }

    /**
     * Here the seed goes into chars[14] and is reached from no other slot. Every other slot traces
     * back to it, directly or in a chain.
     */
    private static char[] decodeKey5BB6(int key) {
        char[] chars = new char[21];
        chars[14] = (char) (23478 ^ key);
        chars[6] = (char) (chars[14] ^ 7400);
        chars[10] = (char) (chars[14] ^ 7534);
        chars[7] = (char) (chars[6] ^ 14587);
        chars[18] = (char) (chars[10] ^ 3000);
        chars[15] = (char) (chars[14] ^ 13485);
        chars[20] = (char) (chars[14] ^ -4358);
        chars[17] = (char) (chars[18] ^ -4532);
        chars[19] = (char) (chars[18] ^ 1914);
        chars[1] = (char) (chars[19] ^ 6539);
        chars[8] = (char) (chars[15] ^ 7220);
        chars[16] = (char) (chars[6] ^ 12760);
        chars[11] = (char) (chars[10] ^ 4550);
        chars[12] = (char) (chars[16] ^ 8208);
        chars[3] = (char) (chars[7] ^ 1939);
        chars[5] = (char) (chars[19] ^ 13177);
        chars[0] = (char) (chars[3] ^ 15105);
        chars[4] = (char) (chars[7] ^ 13720);
        chars[13] = (char) (chars[7] ^ 11314);
        chars[9] = (char) (chars[1] ^ 4916);
        chars[2] = (char) (chars[5] ^ 5690);
        return chars;
    }

    private static char[] decodeKeyFDD5(int key) {
        char[] chars = new char[3];
        chars[2] = (char) (-555 ^ key);
        chars[0] = (char) (chars[2] ^ 56);
        chars[1] = (char) (chars[2] ^ 28);
        return chars;
    }

    private static char[] decodeKeyD32C(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (-11476 ^ key);
        chars[2] = (char) (chars[1] ^ 27);
        chars[0] = (char) (chars[2] ^ 63);
        return chars;
    }

    /**
     * chars[12] comes from chars[2] XOR -93. In 16 bits that is 0xFFA3, so the high byte of
     * chars[2] is fully inverted.
     */
    private static char[] decodeKey9D04(int key) {
        char[] chars = new char[15];
        chars[1] = (char) (-25340 ^ key);
        chars[14] = (char) (chars[1] ^ -7926);
        chars[9] = (char) (chars[1] ^ 7527);
        chars[4] = (char) (chars[14] ^ -1874);
        chars[10] = (char) (chars[14] ^ -7492);
        chars[2] = (char) (chars[4] ^ 36);
        chars[0] = (char) (chars[4] ^ 5116);
        chars[11] = (char) (chars[14] ^ 1776);
        chars[8] = (char) (chars[9] ^ 4325);
        chars[7] = (char) (chars[1] ^ 15491);
        chars[13] = (char) (chars[10] ^ -5362);
        chars[6] = (char) (chars[7] ^ 511);
        chars[12] = (char) (chars[2] ^ -93);
        chars[5] = (char) (chars[14] ^ -1274);
        chars[3] = (char) (chars[5] ^ 3460);
        return chars;
    }

    private static char[] decodeKey6913(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (26899 ^ key);
        chars[2] = (char) (chars[1] ^ 28);
        chars[0] = (char) (chars[2] ^ 59);
        return chars;
    }

    private static char[] decodeKeyAFC3(int key) {
        char[] chars = new char[4];
        chars[2] = (char) (-20541 ^ key);
        chars[3] = (char) (chars[2] ^ 9);
        chars[0] = (char) (chars[3] ^ 62);
        chars[1] = (char) (chars[0] ^ 54);
        return chars;
    }

    /**
     * Seed 9468 is 0x24FC. chars[4] is written last and reads chars[9], which itself comes two
     * steps after the seed.
     */
    private static char[] decodeKey24FC(int key) {
        char[] chars = new char[18];
        chars[12] = (char) (9468 ^ key);
        chars[8] = (char) (chars[12] ^ 1454);
        chars[11] = (char) (chars[8] ^ 12884);
        chars[13] = (char) (chars[11] ^ -13544);
        chars[17] = (char) (chars[11] ^ -12701);
        chars[7] = (char) (chars[17] ^ -7821);
        chars[16] = (char) (chars[11] ^ -8213);
        chars[9] = (char) (chars[13] ^ -15887);
        chars[5] = (char) (chars[17] ^ -14257);
        chars[0] = (char) (chars[8] ^ 3779);
        chars[14] = (char) (chars[9] ^ -15911);
        chars[1] = (char) (chars[13] ^ -14750);
        chars[2] = (char) (chars[7] ^ 699);
        chars[3] = (char) (chars[11] ^ -8248);
        chars[10] = (char) (chars[12] ^ 13617);
        chars[15] = (char) (chars[16] ^ -2614);
        chars[6] = (char) (chars[0] ^ -3532);
        chars[4] = (char) (chars[9] ^ 6732);
        return chars;
    }

    private static char[] decodeKeyACCC(int key) {
        char[] chars = new char[9];
        chars[7] = (char) (-21300 ^ key);
        chars[2] = (char) (chars[7] ^ 7626);
        chars[8] = (char) (chars[2] ^ 2456);
        chars[4] = (char) (chars[8] ^ 6390);
        chars[6] = (char) (chars[7] ^ -11826);
        chars[1] = (char) (chars[4] ^ -15944);
        chars[0] = (char) (chars[1] ^ 6587);
        chars[3] = (char) (chars[1] ^ 7462);
        chars[5] = (char) (chars[3] ^ -11681);
        return chars;
    }

    private static char[] decodeKey4586(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (17798 ^ key);
        chars[0] = (char) (chars[1] ^ 54);
        chars[2] = (char) (chars[1] ^ 15);
        return chars;
    }

    private static char[] decodeKey3AFC(int key) {
        char[] chars = new char[13];
        chars[10] = (char) (15100 ^ key);
        chars[9] = (char) (chars[10] ^ 9108);
        chars[1] = (char) (chars[9] ^ 13110);
        chars[3] = (char) (chars[9] ^ 2805);
        chars[2] = (char) (chars[1] ^ -1059);
        chars[0] = (char) (chars[3] ^ 16062);
        chars[8] = (char) (chars[3] ^ 11694);
        chars[12] = (char) (chars[2] ^ 7129);
        chars[4] = (char) (chars[0] ^ 16073);
        chars[11] = (char) (chars[10] ^ 3103);
        chars[5] = (char) (chars[2] ^ -1506);
        chars[7] = (char) (chars[11] ^ 11553);
        chars[6] = (char) (chars[1] ^ 14181);
        return chars;
    }

    private static char[] decodeKeyB961(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (-18079 ^ key);
        chars[2] = (char) (chars[0] ^ 50);
        chars[1] = (char) (chars[2] ^ 9);
        return chars;
    }

    private static char[] decodeKeyA2B9(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (-23879 ^ key);
        chars[1] = (char) (chars[0] ^ 34);
        chars[2] = (char) (chars[1] ^ 12);
        return chars;
    }

    private static char[] decodeKey2D58(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (11608 ^ key);
        chars[0] = (char) (chars[1] ^ 54);
        chars[2] = (char) (chars[0] ^ 44);
        return chars;
    }

    private static char[] decodeKeyCED1(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (-12591 ^ key);
        chars[1] = (char) (chars[0] ^ 34);
        chars[2] = (char) (chars[1] ^ 26);
        return chars;
    }

    /**
     * chars[13] depends on chars[8], which depends on chars[0], which depends on chars[7].
     * Reordering any of these breaks the chain.
     */
    private static char[] decodeKey386B(int key) {
        char[] chars = new char[15];
        chars[6] = (char) (14443 ^ key);
        chars[11] = (char) (chars[6] ^ 14835);
        chars[14] = (char) (chars[6] ^ -16174);
        chars[5] = (char) (chars[11] ^ 2384);
        chars[10] = (char) (chars[5] ^ 4402);
        chars[7] = (char) (chars[11] ^ 16115);
        chars[12] = (char) (chars[5] ^ 966);
        chars[0] = (char) (chars[7] ^ -9394);
        chars[8] = (char) (chars[0] ^ -10398);
        chars[3] = (char) (chars[11] ^ -7494);
        chars[4] = (char) (chars[11] ^ 7864);
        chars[2] = (char) (chars[12] ^ 6776);
        chars[9] = (char) (chars[12] ^ -652);
        chars[13] = (char) (chars[8] ^ 8882);
        chars[1] = (char) (chars[7] ^ 14934);
        return chars;
    }

    /**
     * Seed 103 is 0x0067. When the key is also below 0x10000, chars[2] is simply the key with its
     * low bits flipped by 103.
     */
    private static char[] decodeKey0067(int key) {
        char[] chars = new char[13];
        chars[2] = (char) (103 ^ key);
        chars[12] = (char) (chars[2] ^ -14423);
        chars[3] = (char) (chars[12] ^ -6183);
        chars[10] = (char) (chars[2] ^ 15144);
        chars[6] = (char) (chars[3] ^ 8492);
        chars[7] = (char) (chars[6] ^ 260);
        chars[9] = (char) (chars[2] ^ -13877);
        chars[0] = (char) (chars[2] ^ -11777);
        chars[5] = (char) (chars[7] ^ 9773);
        chars[8] = (char) (chars[12] ^ 7994);
        chars[1] = (char) (chars[3] ^ 10217);
        chars[4] = (char) (chars[1] ^ 14854);
        chars[11] = (char) (chars[12] ^ -4882);
        return chars;
    }

    /**
     * All derived slots hang off chars[10] or its direct children. chars[1] is the deepest, three
     * steps from the seed.
     */
    private static char[] decodeKey17B0(int key) {
        char[] chars = new char[12];
        chars[10] = (char) (6064 ^ key);
        chars[4] = (char) (chars[10] ^ -1690);
        chars[5] = (char) (chars[10] ^ -2161);
        chars[6] = (char) (chars[10] ^ 11594);
        chars[8] = (char) (chars[10] ^ -5977);
        chars[11] = (char) (chars[4] ^ -2234);
        chars[9] = (char) (chars[5] ^ -5556);
        chars[2] = (char) (chars[8] ^ -15092);
        chars[0] = (char) (chars[8] ^ -14584);
        chars[3] = (char) (chars[10] ^ -243);
        chars[7] = (char) (chars[4] ^ -11514);
        chars[1] = (char) (chars[11] ^ 5317);
        return chars;
    }

    private static char[] decodeKey06CB(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (1739 ^ key);
        chars[1] = (char) (chars[0] ^ 45);
        chars[2] = (char) (chars[1] ^ 7);
        chars[3] = (char) (chars[0] ^ 35);
        return chars;
    }

    /**
     * The negative constants here become 16-bit masks after the cast. For example, -4381 acts as
     * 0xEEE3 on chars[3].
     */
    private static char[] decodeKeyEC4A(int key) {
        char[] chars = new char[6];
        chars[3] = (char) (-5046 ^ key);
        chars[1] = (char) (chars[3] ^ -4381);
        chars[5] = (char) (chars[3] ^ -2378);
        chars[0] = (char) (chars[3] ^ 10590);
        chars[4] = (char) (chars[3] ^ -1484);
        chars[2] = (char) (chars[5] ^ -4388);
        return chars;
    }

    private static char[] decodeKeyB5AF(int key) {
        char[] chars = new char[15];
        chars[13] = (char) (-19025 ^ key);
        chars[6] = (char) (chars[13] ^ -10489);
        chars[11] = (char) (chars[6] ^ 9827);
        chars[3] = (char) (chars[6] ^ 11176);
        chars[5] = (char) (chars[11] ^ -8109);
        chars[9] = (char) (chars[13] ^ -9695);
        chars[14] = (char) (chars[5] ^ 3214);
        chars[1] = (char) (chars[13] ^ -8840);
        chars[4] = (char) (chars[9] ^ 12882);
        chars[2] = (char) (chars[13] ^ -7298);
        chars[8] = (char) (chars[6] ^ 1478);
        chars[12] = (char) (chars[4] ^ -4312);
        chars[10] = (char) (chars[1] ^ -12474);
        chars[7] = (char) (chars[10] ^ 4558);
        chars[0] = (char) (chars[8] ^ 15553);
        return chars;
    }

    /**
     * This is the smallest multi-char helper. chars[0] is always chars[1] XOR 54, and 1958 is
     * 0x07A6, matching the name.
     */
    private static char[] decodeKey07A6(int key) {
        char[] chars = new char[2];
        chars[1] = (char) (1958 ^ key);
        chars[0] = (char) (chars[1] ^ 54);
        return chars;
    }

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
    // Each helper below rebuilds a small char array from an int key by chained XOR operations.

    private static char[] decodeXorChars012(int string) {
        char[] c = new char[18];
        // The cast to char keeps only the low 16 bits, so the 0xffff in the upper half of this
        // mask never reaches the result. (char)(string ^ 0xffff9620) always equals (char)(string ^
        // 0x9620). The upper 16 bits of string are dropped too, so keys 0x00010000 and 0 yield the
        // same array.
        c[3] = (char) (string ^ 0xffff9620);
        c[11] = (char) (c[3] ^ 0xfffff1c1);
        c[1] = (char) (c[3] ^ 0xd26);
        c[14] = (char) (c[11] ^ 0xffffc644);
        c[15] = (char) (c[1] ^ 0x3485);
        c[9] = (char) (c[1] ^ 0xffffe300);
        c[10] = (char) (c[3] ^ 0x885);
        c[12] = (char) (c[14] ^ 0x3b6c);
        c[5] = (char) (c[15] ^ 0xffffd2c1);
        c[0] = (char) (c[11] ^ 0xffffe67f);
        c[2] = (char) (c[14] ^ 0x28f2);
        c[7] = (char) (c[12] ^ 0x1b1b);
        c[4] = (char) (c[0] ^ 0x275d);
        c[16] = (char) (c[15] ^ 0x360b);
        c[8] = (char) (c[11] ^ 0xffffe5b8);
        c[17] = (char) (c[15] ^ 0xffffd1f6);
        // c[13] depends on c[17], which depends on c[15], which depends on c[1] and then c[3].
        // This line can only move if all of those stay ahead of it.
        c[13] = (char) (c[17] ^ 0xffffff6b);
        c[6] = (char) (c[0] ^ 0x10ea);
        return c;
    }

    private static char[] decodeXorChars022(int string) {
        char[] c = new char[2];
        // XOR undoes itself, so only the key picks the first char. If (char)(string ^ 0x2690) must
        // equal v, then string = v ^ 0x2690. The rest follow from that char by fixed steps.
        c[0] = (char) (string ^ 0x2690);
        // The two chars always differ by exactly 0x3f, whatever key is passed.
        c[1] = (char) (c[0] ^ 0x3f);
        return c;
    }

    private static char[] decodeXorChars032(int string) {
        char[] c = new char[9];
        c[0] = (char) (string ^ 0x3ea4);
        c[1] = (char) (c[0] ^ 0x10cd);
        c[5] = (char) (c[0] ^ 0x1124);
        c[2] = (char) (c[5] ^ 0x3ab6);
        c[8] = (char) (c[5] ^ 0xffffd8f4);
        c[4] = (char) (c[8] ^ 0x755);
        // c[7] is taken from c[1], not from c[5] or c[8]. Reordering must keep c[1] assigned
        // first.
        c[7] = (char) (c[1] ^ 0xffffce9a);
        c[3] = (char) (c[4] ^ 0xfc);
        c[6] = (char) (c[1] ^ 0x305c);
        return c;
    }

    private static char[] decodeXorChars042(int string) {
        char[] c = new char[3];
        c[1] = (char) (string ^ 0xffffd06e);
        c[2] = (char) (c[1] ^ 0x1a);
        c[0] = (char) (c[1] ^ 0x35);
        return c;
    }

    private static char[] decodeXorChars052(int string) {
        char[] c = new char[8];
        c[4] = (char) (string ^ 0xa6c);
        c[0] = (char) (c[4] ^ 0xe1);
        c[5] = (char) (c[0] ^ 0x1168);
        c[6] = (char) (c[0] ^ 0xffffd79a);
        c[2] = (char) (c[0] ^ 0x117);
        c[7] = (char) (c[6] ^ 0xfffff266);
        c[3] = (char) (c[4] ^ 0x2b8b);
        c[1] = (char) (c[3] ^ 0x36a2);
        return c;
    }

    private static char[] decodeXorChars062(int string) {
        char[] c = new char[11];
        c[9] = (char) (string ^ 0xffffa04b);
        c[8] = (char) (c[9] ^ 0xc);
        c[7] = (char) (c[8] ^ 0xd5);
        c[0] = (char) (c[7] ^ 0xffffe9fa);
        c[3] = (char) (c[0] ^ 0x2c4e);
        c[6] = (char) (c[9] ^ 0xffffee77);
        c[4] = (char) (c[9] ^ 0x853);
        c[2] = (char) (c[3] ^ 0x254c);
        c[1] = (char) (c[4] ^ 0xffffeede);
        c[10] = (char) (c[6] ^ 0x18c5);
        c[5] = (char) (c[7] ^ 0xffffff77);
        return c;
    }

    private static char[] decodeXorChars072(int string) {
        char[] c = new char[3];
        c[0] = (char) (string ^ 0xffffaf10);
        c[2] = (char) (c[0] ^ 0x39);
        c[1] = (char) (c[0] ^ 0x31);
        return c;
    }

    private static char[] decodeXorChars082(int string) {
        char[] c = new char[5];
        c[0] = (char) (string ^ 0x3598);
        c[2] = (char) (c[0] ^ 0x2f);
        c[3] = (char) (c[0] ^ 0x3b);
        c[4] = (char) (c[0] ^ 0x34);
        // c[1] comes from c[3], which is set on the line above. Swapping these two lines would
        // derive c[1] from a zero slot.
        c[1] = (char) (c[3] ^ 9);
        return c;
    }

    private static char[] decodeXorChars092(int string) {
        char[] c = new char[23];
        // The key sets c[8] first, and every other slot is reached from it by a chain. Some chains
        // run several steps deep, such as c[8] to c[11] to c[12] to c[3] to c[15] to c[9] to c[4].
        // Any edit to a middle constant also changes every slot further down its chain.
        c[8] = (char) (string ^ 0x7d03);
        c[11] = (char) (c[8] ^ 0x21ae);
        c[12] = (char) (c[11] ^ 0xfffffe7a);
        c[3] = (char) (c[12] ^ 0xffffe412);
        c[1] = (char) (c[11] ^ 0x2073);
        c[17] = (char) (c[11] ^ 0xffffe8c4);
        c[0] = (char) (c[17] ^ 0xffffff64);
        c[15] = (char) (c[3] ^ 0xfffff944);
        c[9] = (char) (c[15] ^ 0xffffd0a8);
        c[4] = (char) (c[9] ^ 0x31ad);
        c[22] = (char) (c[0] ^ 0xffffe6f6);
        c[16] = (char) (c[8] ^ 0xffffc9a9);
        c[14] = (char) (c[9] ^ 0x3497);
        c[6] = (char) (c[16] ^ 0x1727);
        c[10] = (char) (c[16] ^ 0xfffff4dc);
        c[20] = (char) (c[3] ^ 0x8d4);
        c[2] = (char) (c[22] ^ 0xf8c);
        c[7] = (char) (c[15] ^ 0xffffe182);
        c[13] = (char) (c[20] ^ 0xffffec85);
        c[5] = (char) (c[7] ^ 0x3a1f);
        c[19] = (char) (c[0] ^ 0xfffff113);
        c[18] = (char) (c[2] ^ 0x17d5);
        c[21] = (char) (c[11] ^ 0xfffff2ae);
        return c;
    }

    private static char[] decodeXorChars103(int string) {
        char[] c = new char[23];
        // The seed slot is c[12], and slots 7, 1, 4 and 6 branch out from it in turn. Many later
        // lines read c[4] and c[6], so those two must keep their early positions.
        c[12] = (char) (string ^ 0xffffecf6);
        c[7] = (char) (c[12] ^ 0xffffe6a4);
        c[1] = (char) (c[7] ^ 0xffffd4f0);
        c[11] = (char) (c[7] ^ 0xffffdb01);
        c[14] = (char) (c[12] ^ 0xffffe552);
        c[4] = (char) (c[1] ^ 0xffffdfa4);
        c[9] = (char) (c[4] ^ 0xffffdf5e);
        c[6] = (char) (c[4] ^ 0x4b8);
        c[3] = (char) (c[14] ^ 0xffffee5c);
        c[0] = (char) (c[11] ^ 0xffffd986);
        c[5] = (char) (c[6] ^ 0xfffff3d1);
        c[19] = (char) (c[5] ^ 0xfffffc61);
        c[20] = (char) (c[6] ^ 0xfffff7d5);
        c[10] = (char) (c[4] ^ 0xfffffd7d);
        c[22] = (char) (c[6] ^ 0x1e3a);
        c[17] = (char) (c[1] ^ 0x2acb);
        c[15] = (char) (c[19] ^ 0xffffd585);
        c[13] = (char) (c[4] ^ 0x1168);
        c[16] = (char) (c[5] ^ 0x250a);
        c[21] = (char) (c[7] ^ 0xfffffcd8);
        c[2] = (char) (c[1] ^ 0x9b6);
        c[18] = (char) (c[14] ^ 0xfffffda7);
        c[8] = (char) (c[12] ^ 0x3826);
        return c;
    }

    private static char[] decodeXorChars113(int string) {
        char[] c = new char[3];
        c[0] = (char) (string ^ 0x402b);
        c[1] = (char) (c[0] ^ 0x23);
        c[2] = (char) (c[0] ^ 0x39);
        return c;
    }

    private static char[] decodeXorChars123(int string) {
        char[] c = new char[28];
        // All 28 slots come from c[22] through c[26], c[1], c[0] and c[12]. Every read slot is
        // assigned above its first use.
        c[22] = (char) (string ^ 0xffffc0ba);
        c[26] = (char) (c[22] ^ 0x350);
        c[1] = (char) (c[26] ^ 0x15e6);
        c[6] = (char) (c[22] ^ 0xfffff6b7);
        c[8] = (char) (c[1] ^ 0xffffe420);
        c[12] = (char) (c[22] ^ 0xffffe2cf);
        c[0] = (char) (c[1] ^ 0x3137);
        c[13] = (char) (c[22] ^ 0x20db);
        c[20] = (char) (c[26] ^ 0xfffff889);
        c[9] = (char) (c[22] ^ 0x291c);
        c[5] = (char) (c[26] ^ 0x3971);
        c[10] = (char) (c[0] ^ 0xffffdbd2);
        c[21] = (char) (c[12] ^ 0xffffccc0);
        c[17] = (char) (c[8] ^ 0xffffd131);
        c[16] = (char) (c[9] ^ 0x1234);
        c[15] = (char) (c[26] ^ 0xfffffcec);
        c[18] = (char) (c[15] ^ 0xffffe856);
        c[7] = (char) (c[0] ^ 0x21d2);
        c[19] = (char) (c[12] ^ 0xffffca4d);
        c[27] = (char) (c[0] ^ 0x265d);
        c[3] = (char) (c[10] ^ 0x1674);
        c[25] = (char) (c[21] ^ 0x2214);
        c[14] = (char) (c[1] ^ 0x2c26);
        c[2] = (char) (c[16] ^ 0xffffd104);
        c[4] = (char) (c[20] ^ 0xffffdb93);
        c[11] = (char) (c[0] ^ 0x3e24);
        c[23] = (char) (c[0] ^ 0x3beb);
        c[24] = (char) (c[8] ^ 0xffffeab5);
        return c;
    }

    private static char[] decodeXorChars133(int string) {
        char[] c = new char[3];
        // The seed is c[2], not c[0]. c[1] is reached only through c[0], so c[0] must be set
        // before c[1].
        c[2] = (char) (string ^ 0x42a5);
        c[0] = (char) (c[2] ^ 0x39);
        c[1] = (char) (c[0] ^ 0x25);
        return c;
    }

    private static char[] decodeXorChars143(int string) {
        char[] c = new char[4];
        c[1] = (char) (string ^ 0x1157);
        c[0] = (char) (c[1] ^ 0x27);
        c[2] = (char) (c[0] ^ 0x20);
        c[3] = (char) (c[2] ^ 9);
        return c;
    }

    private static char[] decodeXorChars153(int string) {
        char[] c = new char[5];
        c[0] = (char) (string ^ 0x3b8f);
        c[4] = (char) (c[0] ^ 0xffffe432);
        c[2] = (char) (c[0] ^ 0x3c3f);
        c[3] = (char) (c[4] ^ 0x10ca);
        c[1] = (char) (c[4] ^ 0xffffe4b7);
        return c;
    }

    private static char[] decodeXorChars163(int string) {
        char[] c = new char[3];
        c[1] = (char) (string ^ 0xffffe4f6);
        c[0] = (char) (c[1] ^ 0x3f);
        c[2] = (char) (c[1] ^ 0x1b);
        return c;
    }

    private static char[] decodeXorChars173(int string) {
        char[] c = new char[7];
        c[6] = (char) (string ^ 0x4f63);
        // Only c[6] comes straight from the key. c[4] is three steps away, through c[2], c[3] and
        // c[1].
        c[2] = (char) (c[6] ^ 0x1ee2);
        c[0] = (char) (c[6] ^ 0xfffff4fe);
        c[3] = (char) (c[2] ^ 0xffffdb53);
        c[1] = (char) (c[3] ^ 0x2c46);
        c[4] = (char) (c[1] ^ 0x18c9);
        c[5] = (char) (c[6] ^ 0xffffc097);
        return c;
    }

    private static char[] decodeXorChars183(int string) {
        char[] c = new char[4];
        c[2] = (char) (string ^ 0xffffb432);
        // The three trailing slots each differ from c[2] by a fixed small mask: 1, 9 and 0x26. So
        // they always sit close to c[2] in value.
        c[1] = (char) (c[2] ^ 1);
        c[3] = (char) (c[2] ^ 9);
        c[0] = (char) (c[2] ^ 0x26);
        return c;
    }

    private static char[] decodeXorChars193(int string) {
        char[] c = new char[4];
        c[1] = (char) (string ^ 0xffffbc76);
        c[3] = (char) (c[1] ^ 0x1b);
        c[2] = (char) (c[3] ^ 0xf);
        c[0] = (char) (c[1] ^ 0x2c);
        return c;
    }

    private static char[] decodeXorChars203(int string) {
        char[] c = new char[3];
        c[2] = (char) (string ^ 0x1916);
        c[0] = (char) (c[2] ^ 0x18f8);
        // c[1] comes from c[0], which comes from c[2]. That makes this a straight three-step chain
        // from the key.
        c[1] = (char) (c[0] ^ 0xfffff77d);
        return c;
    }

    private static char[] decodeXorChars213(int string) {
        char[] c = new char[4];
        c[0] = (char) (string ^ 0xfffff873);
        c[1] = (char) (c[0] ^ 0x31);
        c[3] = (char) (c[0] ^ 0x33);
        c[2] = (char) (c[3] ^ 9);
        return c;
    }

    private static char[] decodeXorChars223(int string) {
        char[] c = new char[4];
        c[2] = (char) (string ^ 0xffffd552);
        c[3] = (char) (c[2] ^ 0xe);
        c[0] = (char) (c[2] ^ 0x2d);
        c[1] = (char) (c[0] ^ 0x25);
        return c;
    }

    private static char[] decodeXorChars233(int string) {
        char[] c = new char[3];
        c[1] = (char) (string ^ 0xffffd738);
        c[0] = (char) (c[1] ^ 0x32);
        c[2] = (char) (c[0] ^ 0x3b);
        return c;
    }

    private static char[] decodeXorChars243(int string) {
        char[] c = new char[27];
        // c[26], the last index, is assigned first and seeds the whole 27-char array. c[6], c[0]
        // and c[19] act as secondary roots for many later lines.
        c[26] = (char) (string ^ 0xffffb06d);
        c[6] = (char) (c[26] ^ 0xfffffbbc);
        c[5] = (char) (c[26] ^ 0xfffff87d);
        c[3] = (char) (c[5] ^ 0xffffecba);
        c[15] = (char) (c[6] ^ 0x473);
        c[24] = (char) (c[3] ^ 0x1ae6);
        c[25] = (char) (c[15] ^ 0xfffff879);
        c[0] = (char) (c[24] ^ 0xfffffe1c);
        c[14] = (char) (c[0] ^ 0x3260);
        c[21] = (char) (c[24] ^ 0xffffcece);
        c[20] = (char) (c[6] ^ 0xf95);
        c[10] = (char) (c[26] ^ 0xffffea0a);
        c[8] = (char) (c[0] ^ 0x1ec8);
        c[1] = (char) (c[10] ^ 0x2ba);
        c[22] = (char) (c[0] ^ 0xfffffb0f);
        c[16] = (char) (c[8] ^ 0x22f6);
        c[19] = (char) (c[21] ^ 0x3693);
        c[4] = (char) (c[19] ^ 0x1270);
        c[23] = (char) (c[0] ^ 0x1411);
        c[13] = (char) (c[15] ^ 0x3aab);
        c[18] = (char) (c[6] ^ 0xd9a);
        c[2] = (char) (c[1] ^ 0x1bfc);
        c[12] = (char) (c[19] ^ 0x36c5);
        c[7] = (char) (c[6] ^ 0x3587);
        c[11] = (char) (c[12] ^ 0x3605);
        c[17] = (char) (c[6] ^ 0x13dd);
        c[9] = (char) (c[26] ^ 0x177d);
        return c;
    }

    private static char[] decodeXorChars253(int string) {
        char[] c = new char[3];
        c[1] = (char) (string ^ 0x7e3f);
        c[2] = (char) (c[1] ^ 0x1c);
        c[0] = (char) (c[2] ^ 0x21);
        return c;
    }

    private static char[] decodeXorChars263(int string) {
        char[] c = new char[6];
        // Both the sign-extended mask and the key's upper bits are cut by the char cast. Only the
        // low 16 bits of string affect all six chars.
        c[0] = (char) (string ^ 0xffff8e53);
        c[3] = (char) (c[0] ^ 0x2133);
        c[2] = (char) (c[0] ^ 0x19f6);
        c[4] = (char) (c[2] ^ 0xfffff946);
        c[5] = (char) (c[4] ^ 0xffffeebe);
        c[1] = (char) (c[4] ^ 0x169d);
        return c;
    }

    private static char[] decodeXorChars273(int string) {
        char[] c = new char[2];
        c[0] = (char) (string ^ 0x7f88);
        c[1] = (char) (c[0] ^ 0x37);
        return c;
    }

    private static char[] decodeXorChars283(int string) {
        char[] c = new char[4];
        c[3] = (char) (string ^ 0xffff8a09);
        c[1] = (char) (c[3] ^ 1);
        c[0] = (char) (c[3] ^ 0x33);
        c[2] = (char) (c[0] ^ 0x2f);
        return c;
    }

    private static char[] decodeXorChars293(int string) {
        char[] c = new char[5];
        c[4] = (char) (string ^ 0xffffccf7);
        c[0] = (char) (c[4] ^ 0x36);
        c[1] = (char) (c[0] ^ 0x38);
        c[2] = (char) (c[1] ^ 6);
        c[3] = (char) (c[0] ^ 0x3f);
        return c;
    }

    private static char[] decodeXorChars302(int string) {
        char[] c = new char[5];
        // The seed is c[2], and c[1] sits at the end of the chain c[2], c[4], c[3], c[1]. Moving
        // the c[1] line earlier would read c[3] before it is set.
        c[2] = (char) (string ^ 0xffffaf2c);
        c[0] = (char) (c[2] ^ 0xcd2);
        c[4] = (char) (c[2] ^ 0x171c);
        c[3] = (char) (c[4] ^ 0x2ad5);
        c[1] = (char) (c[3] ^ 0x9b4);
        return c;
    }

    private static char[] decodeXorChars312(int string) {
        char[] c = new char[3];
        c[1] = (char) (string ^ 0x2ba5);
        c[0] = (char) (c[1] ^ 0x32);
        c[2] = (char) (c[0] ^ 0x2e);
        return c;
    }

    private static char[] decodeXorChars322(int string) {
        char[] c = new char[4];
        c[0] = (char) (string ^ 0xffffd53b);
        c[1] = (char) (c[0] ^ 0x28);
        c[2] = (char) (c[0] ^ 0x23);
        c[3] = (char) (c[1] ^ 2);
        return c;
    }

    private static char[] decodeXorChars33(int string) {
        char[] c = new char[9];
        // c[3] feeds four later slots (4, 0, 1 and through c[1] also 7 and 6). Its assignment must
        // stay near the top.
        c[2] = (char) (string ^ 0x6f21);
        c[8] = (char) (c[2] ^ 0x2680);
        c[3] = (char) (c[2] ^ 0x2dd4);
        c[5] = (char) (c[8] ^ 0x39f2);
        c[4] = (char) (c[3] ^ 0x31db);
        c[0] = (char) (c[3] ^ 0x3d55);
        c[1] = (char) (c[3] ^ 0x3c0a);
        c[7] = (char) (c[1] ^ 0xffffe71c);
        c[6] = (char) (c[7] ^ 0xffffcb7d);
        return c;
    }

    private static char[] decodeXorChars34(int string) {
        char[] c = new char[4];
        c[3] = (char) (string ^ 0x5fba);
        c[1] = (char) (c[3] ^ 6);
        c[2] = (char) (c[1] ^ 9);
        c[0] = (char) (c[2] ^ 0x3b);
        return c;
    }

    private static char[] decodeXorChars35(int string) {
        char[] c = new char[2];
        c[0] = (char) (string ^ 0xffffe8a3);
        c[1] = (char) (c[0] ^ 0x21);
        return c;
    }

    private static char[] decodeXorChars36(int string) {
        char[] c = new char[20];
        // c[5] is the main hub here, and most slots are derived straight from it. c[5] itself
        // comes only from c[3].
        c[3] = (char) (string ^ 0x2156);
        c[16] = (char) (c[3] ^ 0x265);
        c[0] = (char) (c[16] ^ 0x946);
        c[5] = (char) (c[3] ^ 0xa57);
        c[18] = (char) (c[5] ^ 0x12c3);
        c[11] = (char) (c[5] ^ 0x1ec7);
        c[8] = (char) (c[5] ^ 0x2be2);
        c[7] = (char) (c[0] ^ 0xfffff82c);
        c[15] = (char) (c[5] ^ 0x1894);
        c[13] = (char) (c[5] ^ 0x14d7);
        c[1] = (char) (c[5] ^ 0x1d2e);
        c[17] = (char) (c[3] ^ 0xfffff0ad);
        c[12] = (char) (c[8] ^ 0xe4d);
        c[10] = (char) (c[11] ^ 0xffffee30);
        c[14] = (char) (c[0] ^ 0xd62);
        c[19] = (char) (c[8] ^ 0x38ee);
        c[6] = (char) (c[5] ^ 0x1366);
        c[9] = (char) (c[12] ^ 0xf35);
        c[2] = (char) (c[17] ^ 0x64c);
        c[4] = (char) (c[3] ^ 0x1026);
        return c;
    }

    private static char[] decodeXorChars37(int string) {
        char[] c = new char[28];
        // The 28 slots start from c[14] and branch out through c[4], c[1], c[10] and c[15]. c[25]
        // is assigned last because it reads c[26], which is set just above it.
        c[14] = (char) (string ^ 0x21cd);
        c[15] = (char) (c[14] ^ 0x121e);
        c[4] = (char) (c[14] ^ 0x12e2);
        c[1] = (char) (c[4] ^ 0xfffff2a1);
        c[10] = (char) (c[1] ^ 0x1857);
        c[22] = (char) (c[4] ^ 0xffffe2f9);
        c[0] = (char) (c[4] ^ 0xffffcafa);
        c[7] = (char) (c[10] ^ 0x3e03);
        c[8] = (char) (c[14] ^ 0xf1f);
        c[5] = (char) (c[22] ^ 0x3fc2);
        c[13] = (char) (c[7] ^ 0x994);
        c[6] = (char) (c[8] ^ 0x2c9);
        c[11] = (char) (c[15] ^ 0x1d1e);
        c[3] = (char) (c[15] ^ 0xfffffe2c);
        c[18] = (char) (c[3] ^ 0x2f3a);
        c[2] = (char) (c[0] ^ 0x1230);
        c[23] = (char) (c[7] ^ 0x27fd);
        c[21] = (char) (c[1] ^ 0xffffe6e1);
        c[27] = (char) (c[21] ^ 0x1dd9);
        c[24] = (char) (c[10] ^ 0xffffeeea);
        c[12] = (char) (c[14] ^ 0xffffc5b9);
        c[20] = (char) (c[22] ^ 0x7aa);
        c[26] = (char) (c[1] ^ 0xd05);
        c[9] = (char) (c[6] ^ 0xfffffa66);
        c[16] = (char) (c[13] ^ 0x3ad2);
        c[17] = (char) (c[15] ^ 0xffffd130);
        c[19] = (char) (c[0] ^ 0x2e12);
        c[25] = (char) (c[26] ^ 0xfffffca1);
        return c;
    }

    /**
     * Every element is the seed XOR the key XOR fixed constants. A different key changes all
     * characters by the same XOR mask instead of failing, and nothing checks the result. Here c[0]
     * always equals c[2] ^ 0x29 (0x14 ^ 0x3d), whatever the key.
     */
    private static char[] xorChars3fa2(int key) {
        char[] c = new char[3];
        c[2] = (char) (0x3fa2 ^ key);
        c[1] = (char) (c[2] ^ 0x14);
        c[0] = (char) (c[1] ^ 0x3d);
        return c;
    }

    private static char[] xorCharsCe79(int key) {
        char[] c = new char[26];
        // Only the low 16 bits survive the char cast, so the ffff prefix on the seed and any key
        // bits above bit 15 have no effect; keys 0x1234 and 0x11234 give the same array. For key
        // 0x1234 this element becomes (char) 0xdc4d.
        c[21] = (char) (0xffffce79 ^ key);
        c[9] = (char) (c[21] ^ 0xffffdbfc);
        c[17] = (char) (c[9] ^ 0xffffd97e);
        c[23] = (char) (c[17] ^ 0xffffe056);
        c[6] = (char) (c[17] ^ 0x166);
        c[3] = (char) (c[23] ^ 0xef3);
        c[11] = (char) (c[23] ^ 0x28fc);
        c[24] = (char) (c[21] ^ 0xffffe8a0);
        c[22] = (char) (c[21] ^ 0xffffe2e3);
        c[12] = (char) (c[9] ^ 0x2fa5);
        c[18] = (char) (c[21] ^ 0xffffc3d4);
        c[7] = (char) (c[21] ^ 0xffffc314);
        c[20] = (char) (c[11] ^ 0x2d20);
        c[4] = (char) (c[12] ^ 0x105f);
        c[2] = (char) (c[23] ^ 0x18ac);
        c[10] = (char) (c[22] ^ 0x364);
        c[25] = (char) (c[10] ^ 0xfffffb16);
        c[14] = (char) (c[4] ^ 0x1d79);
        c[5] = (char) (c[7] ^ 0x6d3);
        c[1] = (char) (c[9] ^ 0x2cc1);
        c[8] = (char) (c[1] ^ 0x16b7);
        c[15] = (char) (c[3] ^ 0x1327);
        c[13] = (char) (c[10] ^ 0x2c58);
        c[0] = (char) (c[7] ^ 0xffffcf0b);
        c[16] = (char) (c[8] ^ 0x3b03);
        c[19] = (char) (c[15] ^ 0x367a);
        return c;
    }

    /**
     * Elements are filled in scattered index order. Some derive directly from the seed element
     * c[3] and the rest from other derived elements, so each character depends on the whole chain
     * back to c[3].
     */
    private static char[] xorChars8542(int key) {
        char[] c = new char[24];
        c[3] = (char) (0xffff8542 ^ key);
        c[6] = (char) (c[3] ^ 0x2abf);
        c[19] = (char) (c[3] ^ 0xc7);
        c[20] = (char) (c[19] ^ 0xfffffa74);
        c[21] = (char) (c[19] ^ 0x94e);
        c[15] = (char) (c[20] ^ 0xab6);
        c[1] = (char) (c[19] ^ 0x52e);
        c[9] = (char) (c[1] ^ 0x103f);
        c[11] = (char) (c[3] ^ 0xfffff210);
        c[13] = (char) (c[11] ^ 0xffffeebb);
        c[17] = (char) (c[9] ^ 0x952);
        c[7] = (char) (c[15] ^ 0xfffff5f6);
        c[8] = (char) (c[1] ^ 0xfffffa2f);
        c[12] = (char) (c[20] ^ 0xffffd69f);
        c[5] = (char) (c[7] ^ 0xfffffc82);
        c[14] = (char) (c[6] ^ 0x1a7);
        c[23] = (char) (c[17] ^ 0xfffff0e7);
        c[0] = (char) (c[23] ^ 0xe14);
        c[22] = (char) (c[8] ^ 0x179d);
        c[2] = (char) (c[7] ^ 0x1cab);
        c[4] = (char) (c[3] ^ 0x66);
        c[18] = (char) (c[1] ^ 0x1e7c);
        c[10] = (char) (c[17] ^ 0xfffffb4e);
        c[16] = (char) (c[5] ^ 0xffffdde4);
        return c;
    }

    /**
     * The single-character form applies only the seed and the key. For key 0x1234 the result is
     * 0xdba0 ^ 0x1234 = 0xc994.
     */
    private static char[] xorCharsDba0(int key) {
        return new char[]{(char) (0xffffdba0 ^ key)};
    }

    /**
     * Each call allocates a new array, so a caller can overwrite or clear the result without
     * affecting later calls.
     */
    private static char[] xorCharsEf06(int key) {
        char[] c = new char[4];
        c[0] = (char) (0xffffef06 ^ key);
        c[1] = (char) (c[0] ^ 0x3b);
        // c[3] is derived from c[1], not from c[0], so it equals c[0] ^ 0x26 (0x3b ^ 0x1d).
        // Changing the 0x3b step therefore changes c[3] as well.
        c[3] = (char) (c[1] ^ 0x1d);
        c[2] = (char) (c[0] ^ 0x3c);
        return c;
    }

    private static char[] xorCharsEe06(int key) {
        char[] c = new char[3];
        c[0] = (char) (0xffffee06 ^ key);
        c[2] = (char) (c[0] ^ 0x20);
        c[1] = (char) (c[2] ^ 0xf);
        return c;
    }

    private static char[] xorChars1f90(int key) {
        char[] c = new char[5];
        c[2] = (char) (0x1f90 ^ key);
        c[4] = (char) (c[2] ^ 0x1b69);
        c[3] = (char) (c[4] ^ 0xffffe45f);
        c[1] = (char) (c[3] ^ 0xbf4);
        c[0] = (char) (c[3] ^ 0xf6e);
        return c;
    }

    private static char[] xorCharsC9d6(int key) {
        char[] c = new char[16];
        c[3] = (char) (0xffffc9d6 ^ key);
        c[0] = (char) (c[3] ^ 0xfffffffc);
        c[8] = (char) (c[0] ^ 0x36b9);
        c[14] = (char) (c[0] ^ 0xaa0);
        c[9] = (char) (c[8] ^ 0xffffd21f);
        c[5] = (char) (c[9] ^ 0xffffd853);
        c[7] = (char) (c[0] ^ 0xffffec8b);
        c[10] = (char) (c[5] ^ 0x6ac);
        c[11] = (char) (c[9] ^ 0xffffdeb1);
        c[4] = (char) (c[9] ^ 0x13d9);
        c[15] = (char) (c[10] ^ 0x27c1);
        c[2] = (char) (c[8] ^ 0x31c5);
        c[1] = (char) (c[11] ^ 0xffffdd51);
        c[6] = (char) (c[8] ^ 0xffffda7b);
        c[12] = (char) (c[7] ^ 0xffffd41f);
        c[13] = (char) (c[0] ^ 0x7e4);
        return c;
    }

    private static char[] xorChars8474(int key) {
        char[] c = new char[4];
        c[0] = (char) (0xffff8474 ^ key);
        c[1] = (char) (c[0] ^ 0x26);
        c[3] = (char) (c[1] ^ 6);
        c[2] = (char) (c[0] ^ 0x29);
        return c;
    }

    private static char[] xorCharsBa79(int key) {
        char[] c = new char[3];
        c[0] = (char) (0xffffba79 ^ key);
        c[2] = (char) (c[0] ^ 0x26);
        c[1] = (char) (c[0] ^ 0x3d);
        return c;
    }

    private static char[] xorChars32ab(int key) {
        char[] c = new char[3];
        c[0] = (char) (0x32ab ^ key);
        c[1] = (char) (c[0] ^ 0x33);
        c[2] = (char) (c[1] ^ 0xf);
        return c;
    }

    private static char[] xorCharsEdc5(int key) {
        char[] c = new char[5];
        c[2] = (char) (0xffffedc5 ^ key);
        c[3] = (char) (c[2] ^ 0xf);
        c[1] = (char) (c[3] ^ 0x1b);
        c[4] = (char) (c[3] ^ 9);
        c[0] = (char) (c[4] ^ 0x2f);
        return c;
    }

    /**
     * The array length must be one more than the highest index written, here 31 for index 30. A
     * shorter array throws ArrayIndexOutOfBoundsException at the first write past its end.
     */
    private static char[] xorChars5a86(int key) {
        char[] c = new char[31];
        c[7] = (char) (0x5a86 ^ key);
        c[3] = (char) (c[7] ^ 0xffffe278);
        c[11] = (char) (c[7] ^ 0xffffe7c2);
        c[18] = (char) (c[7] ^ 0xffffe876);
        c[26] = (char) (c[18] ^ 0xfffff5fc);
        c[10] = (char) (c[7] ^ 0x342);
        c[17] = (char) (c[11] ^ 0x15e7);
        c[14] = (char) (c[7] ^ 0x8c2);
        c[13] = (char) (c[14] ^ 0xfffff273);
        c[0] = (char) (c[17] ^ 0xfffffaed);
        c[6] = (char) (c[10] ^ 0x1fc3);
        c[9] = (char) (c[26] ^ 0x1b5a);
        c[27] = (char) (c[13] ^ 0xffffe8e4);
        c[30] = (char) (c[13] ^ 0x1240);
        c[25] = (char) (c[18] ^ 0x1959);
        c[16] = (char) (c[18] ^ 0xffffd7c1);
        c[23] = (char) (c[26] ^ 0x22d4);
        c[28] = (char) (c[23] ^ 0xffffdb06);
        c[19] = (char) (c[3] ^ 0x518);
        c[5] = (char) (c[10] ^ 0xffffe6b7);
        c[24] = (char) (c[3] ^ 0xffffed90);
        c[4] = (char) (c[24] ^ 0x1a0);
        c[15] = (char) (c[13] ^ 0xfffff1f8);
        c[21] = (char) (c[14] ^ 0xfffff526);
        c[12] = (char) (c[4] ^ 0x3289);
        c[2] = (char) (c[5] ^ 0xffffe5e5);
        c[20] = (char) (c[21] ^ 0x1d6b);
        c[22] = (char) (c[0] ^ 0x364a);
        c[8] = (char) (c[5] ^ 0x1ac8);
        c[1] = (char) (c[14] ^ 0x8d3);
        c[29] = (char) (c[8] ^ 0x17de);
        return c;
    }

    private static char[] xorChars5961(int key) {
        char[] c = new char[3];
        c[0] = (char) (0x5961 ^ key);
        c[1] = (char) (c[0] ^ 0x3b);
        c[2] = (char) (c[1] ^ 0xf);
        return c;
    }

    private static char[] xorCharsE21c(int key) {
        char[] c = new char[31];
        c[30] = (char) (0xffffe21c ^ key);
        c[16] = (char) (c[30] ^ 0x18e);
        c[27] = (char) (c[16] ^ 0x138e);
        c[14] = (char) (c[30] ^ 0xffffd496);
        c[10] = (char) (c[16] ^ 0xfffff30e);
        c[23] = (char) (c[27] ^ 0xffffec83);
        c[9] = (char) (c[14] ^ 0xffffca71);
        c[13] = (char) (c[16] ^ 0xfde);
        c[0] = (char) (c[23] ^ 0x30da);
        c[4] = (char) (c[30] ^ 0x481);
        c[6] = (char) (c[9] ^ 0xfffff1c2);
        c[20] = (char) (c[13] ^ 0xffffcc89);
        c[26] = (char) (c[0] ^ 0xffffc1ac);
        c[11] = (char) (c[0] ^ 0xffffc2e4);
        c[7] = (char) (c[20] ^ 0xa17);
        c[8] = (char) (c[4] ^ 0x954);
        c[25] = (char) (c[30] ^ 0xffffe2f0);
        c[1] = (char) (c[27] ^ 0xffffe3f0);
        c[15] = (char) (c[13] ^ 0xffffc0e8);
        c[29] = (char) (c[1] ^ 0xffffe974);
        c[24] = (char) (c[23] ^ 0xffffe5b7);
        c[2] = (char) (c[9] ^ 0xffffe05a);
        c[12] = (char) (c[29] ^ 0x14ac);
        c[5] = (char) (c[11] ^ 0x16f2);
        c[18] = (char) (c[11] ^ 0xffffc2fe);
        c[22] = (char) (c[16] ^ 0xffffe597);
        c[19] = (char) (c[16] ^ 0xffffcc18);
        c[28] = (char) (c[7] ^ 0xffffd40e);
        c[3] = (char) (c[24] ^ 0xffffe380);
        c[21] = (char) (c[24] ^ 0xffffd455);
        c[17] = (char) (c[30] ^ 0xffffd45d);
        return c;
    }

    /**
     * c[4] is reached through c[0], c[3] and c[2], so changing any constant along that path also
     * changes c[4].
     */
    private static char[] xorChars5bf7(int key) {
        char[] c = new char[7];
        c[1] = (char) (0x5bf7 ^ key);
        c[6] = (char) (c[1] ^ 0xffffc8d7);
        c[0] = (char) (c[1] ^ 0xbde);
        c[5] = (char) (c[1] ^ 0x9cf);
        c[3] = (char) (c[0] ^ 0x65d);
        c[2] = (char) (c[3] ^ 0x3f3b);
        c[4] = (char) (c[2] ^ 0xffffe0fe);
        return c;
    }

    /**
     * In the two-character form c[0] is always c[1] ^ 0x35, so the two characters differ only in
     * bits 0, 2, 4 and 5.
     */
    private static char[] xorChars83c9(int key) {
        char[] c = new char[2];
        c[1] = (char) (0xffff83c9 ^ key);
        c[0] = (char) (c[1] ^ 0x35);
        return c;
    }

    private static char[] xorChars636a(int key) {
        char[] c = new char[2];
        c[1] = (char) (0x636a ^ key);
        c[0] = (char) (c[1] ^ 0x2d);
        return c;
    }

    private static char[] xorChars22bd(int key) {
        char[] c = new char[6];
        c[3] = (char) (0x22bd ^ key);
        c[1] = (char) (c[3] ^ 0xffffd857);
        c[4] = (char) (c[3] ^ 0xffffc32d);
        c[5] = (char) (c[3] ^ 0xffffd8bf);
        c[0] = (char) (c[3] ^ 0xffffd41b);
        c[2] = (char) (c[5] ^ 0x58b);
        return c;
    }

    private static char[] xorCharsDd58(int key) {
        char[] c = new char[8];
        c[2] = (char) (0xffffdd58 ^ key);
        c[7] = (char) (c[2] ^ 0xffffe434);
        c[6] = (char) (c[7] ^ 0xffffe642);
        c[5] = (char) (c[2] ^ 0x18d6);
        c[4] = (char) (c[7] ^ 0xffffc8eb);
        c[1] = (char) (c[4] ^ 0x3ecc);
        c[0] = (char) (c[6] ^ 0xfffff291);
        c[3] = (char) (c[5] ^ 0xffffff52);
        return c;
    }

    private static char[] xorChars8b17(int key) {
        char[] c = new char[4];
        c[0] = (char) (0xffff8b17 ^ key);
        c[3] = (char) (c[0] ^ 0x3f);
        c[1] = (char) (c[0] ^ 0x39);
        c[2] = (char) (c[1] ^ 8);
        return c;
    }

    private static char[] xorChars7818(int key) {
        char[] c = new char[4];
        c[3] = (char) (0x7818 ^ key);
        c[2] = (char) (c[3] ^ 9);
        c[1] = (char) (c[3] ^ 6);
        c[0] = (char) (c[2] ^ 0x26);
        return c;
    }

    private static char[] xorCharsBda9(int key) {
        char[] c = new char[13];
        c[5] = (char) (0xffffbda9 ^ key);
        c[0] = (char) (c[5] ^ 0xffffc3e4);
        c[3] = (char) (c[0] ^ 0x2189);
        c[9] = (char) (c[0] ^ 0xc93);
        c[8] = (char) (c[5] ^ 0xffffce7b);
        c[4] = (char) (c[8] ^ 0xffffd295);
        c[2] = (char) (c[5] ^ 0xffffe9f7);
        c[12] = (char) (c[5] ^ 0x1daa);
        c[6] = (char) (c[4] ^ 0x1c00);
        c[1] = (char) (c[12] ^ 0x197d);
        c[11] = (char) (c[6] ^ 0xfffffdeb);
        c[7] = (char) (c[1] ^ 0xffffc8a0);
        c[10] = (char) (c[5] ^ 0xffffe8d4);
        return c;
    }

    private static char[] xorCharsFbc8(int key) {
        char[] c = new char[2];
        c[1] = (char) (0xfffffbc8 ^ key);
        c[0] = (char) (c[1] ^ 0x22);
        return c;
    }

    private static char[] xorChars3b6f(int key) {
        char[] c = new char[2];
        c[1] = (char) (0x3b6f ^ key);
        c[0] = (char) (c[1] ^ 0x3a);
        return c;
    }

    private static char[] xorCharsEc1c(int key) {
        char[] c = new char[3];
        c[0] = (char) (0xffffec1c ^ key);
        c[1] = (char) (c[0] ^ 0x27);
        c[2] = (char) (c[1] ^ 0x1a);
        return c;
    }

    private static char[] xorChars4344(int key) {
        char[] c = new char[5];
        c[2] = (char) (0x4344 ^ key);
        c[3] = (char) (c[2] ^ 0xffffda0a);
        c[4] = (char) (c[2] ^ 0xffffc738);
        c[0] = (char) (c[4] ^ 0x141a);
        c[1] = (char) (c[4] ^ 0xdef);
        return c;
    }

    private static char[] xorChars40c2(int key) {
        char[] c = new char[2];
        c[0] = (char) (0x40c2 ^ key);
        c[1] = (char) (c[0] ^ 0x31);
        return c;
    }

    private static char[] xorChars6afb(int key) {
        char[] c = new char[3];
        c[0] = (char) (0x6afb ^ key);
        c[1] = (char) (c[0] ^ 0x25);
        c[2] = (char) (c[0] ^ 0x22);
        return c;
    }

    private static char[] xorChars26f6(int key) {
        char[] c = new char[2];
        c[1] = (char) (0x26f6 ^ key);
        c[0] = (char) (c[1] ^ 0x2a);
        return c;
    }

    private static char[] xorChars3c9c(int key) {
        char[] c = new char[4];
        c[0] = (char) (0x3c9c ^ key);
        c[1] = (char) (c[0] ^ 0x35);
        c[2] = (char) (c[1] ^ 0xf);
        c[3] = (char) (c[0] ^ 0x33);
        return c;
    }

    private static char[] xorCharsE69d(int key) {
        char[] c = new char[3];
        c[0] = (char) (0xffffe69d ^ key);
        c[1] = (char) (c[0] ^ 0x31);
        c[2] = (char) (c[0] ^ 0x36);
        return c;
    }

    private static char[] xorCharsD253(int key) {
        char[] c = new char[3];
        c[2] = (char) (0xffffd253 ^ key);
        c[0] = (char) (c[2] ^ 0xffffea25);
        c[1] = (char) (c[0] ^ 0x1d09);
        return c;
    }

    /**
     * The seed lands in c[3], not c[0]. Which element holds the seed differs from method to
     * method, so the chains cannot be shared between methods.
     */
    private static char[] xorChars0abf(int key) {
        char[] c = new char[10];
        c[3] = (char) (0xabf ^ key);
        c[2] = (char) (c[3] ^ 0x39a4);
        c[0] = (char) (c[3] ^ 0x3967);
        c[6] = (char) (c[0] ^ 0x3149);
        c[1] = (char) (c[2] ^ 0x3180);
        c[9] = (char) (c[3] ^ 0x209f);
        c[4] = (char) (c[1] ^ 0xffffd147);
        c[5] = (char) (c[9] ^ 0xfffffe63);
        c[7] = (char) (c[5] ^ 0xffffd3ec);
        c[8] = (char) (c[1] ^ 0x24ee);
        return c;
    }

    private static char[] xorChars0610(int key) {
        char[] c = new char[26];
        c[22] = (char) (0x610 ^ key);
        c[21] = (char) (c[22] ^ 0x9f3);
        c[17] = (char) (c[21] ^ 0x5cd);
        c[7] = (char) (c[17] ^ 0x2e4);
        c[19] = (char) (c[22] ^ 0x1e3d);
        c[10] = (char) (c[17] ^ 0x2580);
        c[13] = (char) (c[22] ^ 0x1b77);
        c[5] = (char) (c[17] ^ 0x703);
        c[2] = (char) (c[17] ^ 0x2f24);
        c[23] = (char) (c[19] ^ 0xfffff24d);
        c[18] = (char) (c[19] ^ 0xfe2);
        c[24] = (char) (c[2] ^ 0xffffcefc);
        c[14] = (char) (c[19] ^ 0xa6f);
        c[11] = (char) (c[2] ^ 0xffffd7b5);
        c[0] = (char) (c[14] ^ 0xffffe382);
        c[20] = (char) (c[24] ^ 0xffffe5f4);
        c[16] = (char) (c[18] ^ 0x64f);
        c[15] = (char) (c[24] ^ 0xfffffb6d);
        c[12] = (char) (c[19] ^ 0xffffe2b5);
        c[1] = (char) (c[24] ^ 0xffffc0f8);
        c[6] = (char) (c[10] ^ 0xffffc10e);
        c[8] = (char) (c[18] ^ 0x1e4f);
        c[4] = (char) (c[7] ^ 0x13a8);
        c[9] = (char) (c[8] ^ 0x9f3);
        c[25] = (char) (c[5] ^ 0x647);
        c[3] = (char) (c[16] ^ 0xf85);
        return c;
    }

    private static char[] xorChars22d8(int key) {
        char[] c = new char[4];
        c[2] = (char) (0x22d8 ^ key);
        c[1] = (char) (c[2] ^ 0x14);
        c[3] = (char) (c[2] ^ 0xf);
        c[0] = (char) (c[2] ^ 0x2a);
        return c;
    }

    private static char[] xorChars2683(int key) {
        char[] c = new char[4];
        c[3] = (char) (0x2683 ^ key);
        c[2] = (char) (c[3] ^ 0xf);
        c[0] = (char) (c[3] ^ 0x3d);
        c[1] = (char) (c[0] ^ 0x26);
        return c;
    }

    /**
     * After the char cast only the low 16 bits of these int literals count, so c[1] works out to
     * c[0] ^ 0x16c5 (0xf6aa ^ 0xe06f).
     */
    private static char[] xorChars2ee3(int key) {
        char[] c = new char[3];
        c[0] = (char) (0x2ee3 ^ key);
        c[2] = (char) (c[0] ^ 0xfffff6aa);
        c[1] = (char) (c[2] ^ 0xffffe06f);
        return c;
    }

    private static char[] xorCharsA47a(int key) {
        return new char[]{(char) (0xffffa47a ^ key)};
    }
    /**
     * Every entry is the low 16 bits of key XORed with a fixed mask, reached through a chain of
     * earlier entries. The result depends only on key & 0xFFFF, and each call returns a new
     * 25-char array, never null.
     */
    private static char[] unscrambleTable25(int key) {
        char[] out = new char[25];
        // The seed must be assigned first. Each later line reads an entry filled above it, and
        // reading one not yet written would pick up the default zero char and corrupt that entry
        // and everything chained from it.
        out[11] = (char) (0xffffde70 ^ key);
        // The char cast keeps only the low 16 bits, so the ffff prefix on a mask has no effect.
        // For example, (char) (x ^ 0xffffde70) equals (char) (x ^ 0xde70).
        out[14] = (char) (out[11] ^ 0x3cbd);
        // Entries are filled in dependency order, not index order. A line may move only if its
        // source index is still assigned before it.
        out[8] = (char) (out[14] ^ 0xffffcfdb);
        out[0] = (char) (out[14] ^ 0x2931);
        out[18] = (char) (out[0] ^ 0x1ed7);
        out[9] = (char) (out[0] ^ 0x1864);
        out[16] = (char) (out[9] ^ 0x3684);
        out[13] = (char) (out[16] ^ 0x4f2);
        out[2] = (char) (out[18] ^ 0x5f9);
        out[10] = (char) (out[13] ^ 0x2637);
        out[15] = (char) (out[9] ^ 0xffffe85c);
        out[19] = (char) (out[15] ^ 0xffffedd7);
        out[17] = (char) (out[0] ^ 0x93);
        out[12] = (char) (out[0] ^ 0x287b);
        out[7] = (char) (out[16] ^ 0x7d9);
        out[3] = (char) (out[12] ^ 0xffffcaa6);
        out[20] = (char) (out[14] ^ 0x33f9);
        out[21] = (char) (out[10] ^ 0xffffeacb);
        out[5] = (char) (out[17] ^ 0x25c);
        out[24] = (char) (out[20] ^ 0xfffff226);
        out[4] = (char) (out[9] ^ 0xfffffcc6);
        out[23] = (char) (out[12] ^ 0xffffd352);
        out[1] = (char) (out[4] ^ 0xfffff093);
        out[22] = (char) (out[0] ^ 0xffffedf0);
        // At this point all 25 slots have been assigned exactly once, so no entry keeps its
        // default value.
        out[6] = (char) (out[7] ^ 0x2d9b);
        return out;
    }

    /**
     * This builds a 6-char table the same way, seeded at index 2. Every entry works out to key XOR
     * a constant, so changing key flips the same bits in all six chars.
     */
    private static char[] unscrambleTable6(int key) {
        char[] out = new char[6];
        out[2] = (char) (0x4b10 ^ key);
        out[1] = (char) (out[2] ^ 0xffffc347);
        out[4] = (char) (out[1] ^ 0xffffd910);
        out[0] = (char) (out[1] ^ 0xffffe5e6);
        out[3] = (char) (out[2] ^ 0xffffcd83);
        out[5] = (char) (out[3] ^ 0x175);
        return out;
    }

    /**
     * This builds a 4-char table seeded at index 2. Index 0 chains through index 1, so out[1] must
     * be set before out[0].
     */
    private static char[] unscrambleTable4(int key) {
        char[] out = new char[4];
        out[2] = (char) (0x7c24 ^ key);
        out[3] = (char) (out[2] ^ 0x31ae);
        out[1] = (char) (out[2] ^ 0xffffe0fc);
        out[0] = (char) (out[1] ^ 0xffffe4d4);
        return out;
    }

    /**
     * This builds a 41-char table seeded at index 1. Several chains run many steps deep, so a
     * wrong mask early on changes every entry derived from it.
     */
    private static char[] unscrambleTable41(int key) {
        char[] out = new char[41];
        out[1] = (char) (0xffffd483 ^ key);
        out[23] = (char) (out[1] ^ 0x1600);
        out[14] = (char) (out[23] ^ 0x18a4);
        out[34] = (char) (out[23] ^ 0xd06);
        out[26] = (char) (out[23] ^ 0xfffffe03);
        out[40] = (char) (out[34] ^ 0xffffe212);
        out[39] = (char) (out[40] ^ 0x623);
        out[6] = (char) (out[40] ^ 0xfffff89b);
        out[12] = (char) (out[6] ^ 0x1541);
        out[8] = (char) (out[14] ^ 0xffffef83);
        out[0] = (char) (out[26] ^ 0xffffe84b);
        out[32] = (char) (out[39] ^ 0xffffc7c3);
        out[16] = (char) (out[32] ^ 0xffffd2b2);
        out[29] = (char) (out[0] ^ 0x3665);
        out[24] = (char) (out[32] ^ 0xffffd0ba);
        out[2] = (char) (out[12] ^ 0x1ed);
        out[9] = (char) (out[23] ^ 0x1df1);
        out[35] = (char) (out[2] ^ 0x310);
        out[4] = (char) (out[16] ^ 0x1b4);
        out[36] = (char) (out[23] ^ 0xffffed2c);
        out[27] = (char) (out[29] ^ 0xffffde50);
        out[10] = (char) (out[8] ^ 0xffffe5f2);
        out[5] = (char) (out[32] ^ 0xffffcd67);
        out[17] = (char) (out[39] ^ 0xffffc542);
        out[22] = (char) (out[17] ^ 0x171b);
        out[11] = (char) (out[40] ^ 0xfffff9c6);
        out[33] = (char) (out[22] ^ 0x268b);
        out[7] = (char) (out[1] ^ 0x310e);
        out[25] = (char) (out[5] ^ 0xffffca7c);
        out[31] = (char) (out[36] ^ 0xffffc2dc);
        out[30] = (char) (out[27] ^ 0xffffde07);
        out[13] = (char) (out[26] ^ 0xfffff14b);
        out[21] = (char) (out[17] ^ 0x9cf);
        out[3] = (char) (out[40] ^ 0xffffe349);
        out[15] = (char) (out[11] ^ 0x1da4);
        out[20] = (char) (out[7] ^ 0x27e7);
        out[28] = (char) (out[15] ^ 0x1c3d);
        out[38] = (char) (out[3] ^ 0x657);
        out[18] = (char) (out[15] ^ 0x1cc1);
        out[37] = (char) (out[27] ^ 0xd7f);
        out[19] = (char) (out[34] ^ 0xfffffa06);
        return out;
    }

    /**
     * This builds a 5-char table seeded at index 0. Index 1 depends on index 3, so their order
     * must be kept.
     */
    private static char[] unscrambleTable5(int key) {
        char[] out = new char[5];
        out[0] = (char) (0x1e6c ^ key);
        out[4] = (char) (out[0] ^ 0xffffe394);
        out[3] = (char) (out[0] ^ 0x3a51);
        out[1] = (char) (out[3] ^ 0xffffd675);
        out[2] = (char) (out[0] ^ 0x117d);
        return out;
    }

    /**
     * This builds a 12-char table seeded at index 3. Only index 7 and the entries after it chain
     * further, so each must stay below its source.
     */
    private static char[] unscrambleTable12(int key) {
        char[] out = new char[12];
        out[3] = (char) (0xffffff2b ^ key);
        out[7] = (char) (out[3] ^ 0x3991);
        out[0] = (char) (out[7] ^ 0xbb9);
        out[5] = (char) (out[7] ^ 0xffffc97a);
        out[11] = (char) (out[3] ^ 0xffffedab);
        out[9] = (char) (out[5] ^ 0x5f6);
        out[4] = (char) (out[11] ^ 0xfffff707);
        out[10] = (char) (out[9] ^ 0xffffee95);
        out[6] = (char) (out[0] ^ 0x32eb);
        out[2] = (char) (out[5] ^ 0xffffded0);
        out[8] = (char) (out[4] ^ 0x198b);
        out[1] = (char) (out[0] ^ 0xffffd103);
        return out;
    }

    /**
     * This builds a 2-char table. After the cast, out[0] and out[1] always differ by exactly 0x27,
     * whatever key is.
     */
    private static char[] unscrambleTable2(int key) {
        char[] out = new char[2];
        out[1] = (char) (0xffffec58 ^ key);
        out[0] = (char) (out[1] ^ 0x27);
        return out;
    }

    /**
     * This builds a 4-char table seeded at index 2. Indices 1 and 3 chain from out[0], so out[0]
     * must be assigned before them.
     */
    private static char[] unscrambleTable4b(int key) {
        char[] out = new char[4];
        out[2] = (char) (0x5beb ^ key);
        out[0] = (char) (out[2] ^ 0x33);
        out[1] = (char) (out[0] ^ 0x27);
        out[3] = (char) (out[0] ^ 0x3c);
        return out;
    }

    /**
     * This builds a 21-char table seeded at index 19. Index 1 is filled last because it depends on
     * index 2, which itself comes from index 14.
     */
    private static char[] unscrambleTable21(int key) {
        char[] out = new char[21];
        out[19] = (char) (0xffff8861 ^ key);
        out[3] = (char) (out[19] ^ 0xffffe85b);
        out[8] = (char) (out[19] ^ 0xda8);
        out[11] = (char) (out[8] ^ 0x2be2);
        out[18] = (char) (out[19] ^ 0x713);
        out[13] = (char) (out[11] ^ 0xd78);
        out[14] = (char) (out[8] ^ 0x23);
        out[4] = (char) (out[14] ^ 0xfffffd58);
        out[2] = (char) (out[14] ^ 0x21ed);
        out[0] = (char) (out[4] ^ 0xfffff818);
        out[16] = (char) (out[13] ^ 0x2022);
        out[20] = (char) (out[13] ^ 0xffffca97);
        out[15] = (char) (out[3] ^ 0x74e);
        out[7] = (char) (out[0] ^ 0x382e);
        out[10] = (char) (out[3] ^ 0xffffc4b8);
        out[6] = (char) (out[18] ^ 0x24b7);
        out[12] = (char) (out[7] ^ 0x1bb3);
        out[17] = (char) (out[10] ^ 0x347f);
        out[9] = (char) (out[3] ^ 0xffffd915);
        out[5] = (char) (out[15] ^ 0xfffff6d7);
        out[1] = (char) (out[2] ^ 0xffffd55d);
        return out;
    }

    /**
     * This builds a 3-char table seeded at index 1. Both other entries are a single XOR away from
     * the seed.
     */
    private static char[] unscrambleTable3(int key) {
        char[] out = new char[3];
        out[1] = (char) (0x3b9d ^ key);
        out[2] = (char) (out[1] ^ 0x1c);
        out[0] = (char) (out[1] ^ 0x31);
        return out;
    }

    /**
     * This builds a 3-char table seeded at index 2. Both other entries derive directly from the
     * seed.
     */
    private static char[] unscrambleTable3b(int key) {
        char[] out = new char[3];
        out[2] = (char) (0x7128 ^ key);
        out[0] = (char) (out[2] ^ 0x39);
        out[1] = (char) (out[2] ^ 0xc);
        return out;
    }

    /**
     * This builds a 5-char table seeded at index 1. Index 4 derives from index 0, not from the
     * seed, so it must follow out[0].
     */
    private static char[] unscrambleTable5b(int key) {
        char[] out = new char[5];
        out[1] = (char) (0xffffe73f ^ key);
        out[2] = (char) (out[1] ^ 0x14);
        out[0] = (char) (out[1] ^ 0x32);
        out[4] = (char) (out[0] ^ 0x20);
        out[3] = (char) (out[1] ^ 0x1b);
        return out;
    }

    /**
     * This builds a 2-char table whose pair always differs by 0x3b.
     */
    private static char[] unscrambleTable2b(int key) {
        char[] out = new char[2];
        out[1] = (char) (0x223c ^ key);
        out[0] = (char) (out[1] ^ 0x3b);
        return out;
    }

    /**
     * This builds a 3-char table seeded at index 0 as a straight chain: out[2] needs out[1], which
     * needs out[0].
     */
    private static char[] unscrambleTable3c(int key) {
        char[] out = new char[3];
        out[0] = (char) (0xffffcada ^ key);
        out[1] = (char) (out[0] ^ 0x2d);
        out[2] = (char) (out[1] ^ 0xf);
        return out;
    }

    /**
     * This builds an 18-char table seeded at index 17. Most entries hang off index 6, so out[6]
     * must be set right after the seed.
     */
    private static char[] unscrambleTable18(int key) {
        char[] out = new char[18];
        out[17] = (char) (0xffffe488 ^ key);
        out[6] = (char) (out[17] ^ 0x467);
        out[15] = (char) (out[6] ^ 0xffffe0b9);
        out[9] = (char) (out[6] ^ 0xffffdbee);
        out[7] = (char) (out[15] ^ 0x2e0e);
        out[8] = (char) (out[15] ^ 0xfffffe36);
        out[14] = (char) (out[6] ^ 0xffffe017);
        out[10] = (char) (out[6] ^ 0xffffc05b);
        out[12] = (char) (out[6] ^ 0x1477);
        out[4] = (char) (out[7] ^ 0xffffc3ec);
        out[2] = (char) (out[6] ^ 0xffffc6c3);
        out[16] = (char) (out[2] ^ 0xffffd3db);
        out[1] = (char) (out[9] ^ 0x382c);
        out[5] = (char) (out[16] ^ 0x1f3b);
        out[13] = (char) (out[2] ^ 0x2b69);
        out[11] = (char) (out[7] ^ 0x2814);
        out[3] = (char) (out[8] ^ 0x1f2b);
        out[0] = (char) (out[8] ^ 0xffffc5a3);
        return out;
    }

    /**
     * This builds a 3-char table seeded at index 1. Both other entries derive from it directly.
     */
    private static char[] unscrambleTable3d(int key) {
        char[] out = new char[3];
        out[1] = (char) (0x3817 ^ key);
        out[2] = (char) (out[1] ^ 0x1a);
        out[0] = (char) (out[1] ^ 0x39);
        return out;
    }

    /**
     * This builds a 10-char table seeded at index 9. Most entries derive from index 3, and index 2
     * and index 6 go through index 8.
     */
    private static char[] unscrambleTable10(int key) {
        char[] out = new char[10];
        out[9] = (char) (0xffffe262 ^ key);
        out[3] = (char) (out[9] ^ 0xffffe7e0);
        out[7] = (char) (out[3] ^ 0x26f);
        out[4] = (char) (out[3] ^ 0xffffd958);
        out[1] = (char) (out[3] ^ 0xffffce53);
        out[8] = (char) (out[7] ^ 0x667);
        out[0] = (char) (out[3] ^ 0xffffec06);
        out[2] = (char) (out[8] ^ 0xffffdd6e);
        out[5] = (char) (out[3] ^ 0x1f00);
        out[6] = (char) (out[8] ^ 0xffffcb6c);
        return out;
    }

    /**
     * This builds a 2-char table. The pair always differs by 0x37.
     */
    private static char[] unscrambleTable2c(int key) {
        char[] out = new char[2];
        out[1] = (char) (0xffffff98 ^ key);
        out[0] = (char) (out[1] ^ 0x37);
        return out;
    }

    /**
     * The seed is in index 0 here, and out[1] always differs from it by 0xc8ee after the cast.
     */
    private static char[] unscrambleTable2d(int key) {
        char[] out = new char[2];
        out[0] = (char) (0x19 ^ key);
        out[1] = (char) (out[0] ^ 0xffffc8ee);
        return out;
    }

    /**
     * This builds a 31-char table seeded at index 5. Index 0 is reached only through index 19, so
     * it cannot be filled earlier.
     */
    private static char[] unscrambleTable31(int key) {
        char[] out = new char[31];
        out[5] = (char) (0xffffbdf7 ^ key);
        out[1] = (char) (out[5] ^ 0xffffdd57);
        out[4] = (char) (out[5] ^ 0x3860);
        out[23] = (char) (out[5] ^ 0x3b54);
        out[2] = (char) (out[1] ^ 0xffffd8e6);
        out[3] = (char) (out[23] ^ 0x1305);
        out[18] = (char) (out[5] ^ 0x821);
        out[13] = (char) (out[18] ^ 0xffffdd87);
        out[14] = (char) (out[5] ^ 0xffffdc27);
        out[28] = (char) (out[3] ^ 0xffffea28);
        out[25] = (char) (out[28] ^ 0xfffff882);
        out[12] = (char) (out[23] ^ 0xffffe41c);
        out[22] = (char) (out[4] ^ 0x17a0);
        out[29] = (char) (out[2] ^ 0x231e);
        out[10] = (char) (out[22] ^ 0x274b);
        out[7] = (char) (out[1] ^ 0xfffffbe1);
        out[8] = (char) (out[1] ^ 0xd53);
        out[15] = (char) (out[13] ^ 0x1d24);
        out[19] = (char) (out[5] ^ 0x119);
        out[0] = (char) (out[19] ^ 0xffffcdbe);
        out[21] = (char) (out[13] ^ 0xffffd7fb);
        out[11] = (char) (out[7] ^ 0xfffff891);
        out[26] = (char) (out[4] ^ 0xffffe4f3);
        out[16] = (char) (out[22] ^ 0x2aca);
        out[20] = (char) (out[4] ^ 0x3bea);
        out[17] = (char) (out[26] ^ 0xfffff28f);
        out[24] = (char) (out[0] ^ 0x1ffa);
        out[6] = (char) (out[26] ^ 0x10d1);
        out[30] = (char) (out[13] ^ 0x1551);
        out[9] = (char) (out[18] ^ 0xddc);
        out[27] = (char) (out[1] ^ 0x159b);
        return out;
    }

    /**
     * This builds a 9-char table seeded at index 1. Index 0 sits at the end of a four-step chain
     * through indices 6, 8 and 5.
     */
    private static char[] unscrambleTable9(int key) {
        char[] out = new char[9];
        out[1] = (char) (0x440f ^ key);
        out[7] = (char) (out[1] ^ 0x6a8);
        out[6] = (char) (out[1] ^ 0x1ed9);
        out[8] = (char) (out[6] ^ 0x1522);
        out[5] = (char) (out[8] ^ 0x318);
        out[0] = (char) (out[5] ^ 0x5e1);
        out[3] = (char) (out[1] ^ 0x1c58);
        out[4] = (char) (out[3] ^ 0xe18);
        out[2] = (char) (out[4] ^ 0xfffff096);
        return out;
    }

    /**
     * This builds a 10-char table seeded at index 1. Index 9 depends on index 3, which depends on
     * index 7.
     */
    private static char[] unscrambleTable10b(int key) {
        char[] out = new char[10];
        out[1] = (char) (0xffff90b9 ^ key);
        out[5] = (char) (out[1] ^ 0x96);
        out[2] = (char) (out[5] ^ 0xfffff54f);
        out[7] = (char) (out[5] ^ 0xffffec90);
        out[3] = (char) (out[7] ^ 0x33e);
        out[8] = (char) (out[7] ^ 0x1740);
        out[0] = (char) (out[2] ^ 0xfffff460);
        out[6] = (char) (out[1] ^ 0x13b2);
        out[9] = (char) (out[3] ^ 0xffffebc1);
        out[4] = (char) (out[5] ^ 0xffffdc64);
        return out;
    }

    /**
     * This builds a 3-char table seeded at index 0. Both other entries derive from it directly.
     */
    private static char[] unscrambleTable3e(int key) {
        char[] out = new char[3];
        out[0] = (char) (0x6046 ^ key);
        out[2] = (char) (out[0] ^ 0x32);
        out[1] = (char) (out[0] ^ 0x28);
        return out;
    }

    /**
     * This builds a 77-char table, the largest here, seeded at index 44. Moving any line above the
     * one that fills its source index leaves that entry built from a zero char.
     */
    private static char[] unscrambleTable77(int key) {
        char[] out = new char[77];
        out[44] = (char) (0xffffa73c ^ key);
        out[59] = (char) (out[44] ^ 0xffffdff9);
        out[45] = (char) (out[44] ^ 0x26b0);
        out[66] = (char) (out[45] ^ 0xfffff40b);
        out[41] = (char) (out[44] ^ 0xffffd06d);
        out[1] = (char) (out[41] ^ 0xffffed74);
        out[40] = (char) (out[45] ^ 0xfffff7e1);
        out[55] = (char) (out[66] ^ 0x873);
        out[70] = (char) (out[55] ^ 0xfffff3e4);
        out[2] = (char) (out[70] ^ 0xe1c);
        out[52] = (char) (out[70] ^ 0x3bc);
        out[57] = (char) (out[52] ^ 0x1d1f);
        out[15] = (char) (out[1] ^ 0x3ca7);
        out[38] = (char) (out[15] ^ 0xffffd6c7);
        out[71] = (char) (out[1] ^ 0xfffff91c);
        out[23] = (char) (out[40] ^ 0xffffd468);
        out[10] = (char) (out[52] ^ 0xffffeeed);
        out[60] = (char) (out[70] ^ 0x3e4);
        out[73] = (char) (out[23] ^ 0xffffc67b);
        out[72] = (char) (out[71] ^ 0x1c6a);
        out[65] = (char) (out[2] ^ 0xfffff44f);
        out[24] = (char) (out[23] ^ 0x1f03);
        out[68] = (char) (out[55] ^ 0xfffff459);
        out[34] = (char) (out[1] ^ 0x2742);
        out[13] = (char) (out[60] ^ 0xfffffcf0);
        out[28] = (char) (out[60] ^ 0x3eb);
        out[3] = (char) (out[72] ^ 0x1310);
        out[47] = (char) (out[23] ^ 0x3f2f);
        out[49] = (char) (out[2] ^ 0x288d);
        out[43] = (char) (out[2] ^ 0x27b2);
        out[62] = (char) (out[59] ^ 0x140a);
        out[20] = (char) (out[43] ^ 0x2d0d);
        out[21] = (char) (out[47] ^ 0x3c21);
        out[35] = (char) (out[65] ^ 0xffffc914);
        out[67] = (char) (out[34] ^ 0xffffc7cb);
        out[11] = (char) (out[65] ^ 0x1a6a);
        out[14] = (char) (out[49] ^ 0xffffd958);
        out[9] = (char) (out[10] ^ 0xfffff682);
        out[51] = (char) (out[3] ^ 0x444);
        out[64] = (char) (out[40] ^ 0xfffff14c);
        out[18] = (char) (out[66] ^ 0xffffd483);
        out[12] = (char) (out[28] ^ 0x5ae);
        out[26] = (char) (out[62] ^ 0xffffeba0);
        out[31] = (char) (out[65] ^ 0xffffd455);
        out[48] = (char) (out[20] ^ 0xffffe818);
        out[0] = (char) (out[12] ^ 0x2aa4);
        out[74] = (char) (out[41] ^ 0x197d);
        out[7] = (char) (out[23] ^ 0x3f9b);
        out[36] = (char) (out[28] ^ 0xffffec74);
        out[22] = (char) (out[38] ^ 0xffffd0e1);
        out[76] = (char) (out[7] ^ 0xfffff1f4);
        out[54] = (char) (out[24] ^ 0x2785);
        out[69] = (char) (out[66] ^ 0xfffffcef);
        out[33] = (char) (out[54] ^ 0x3ce7);
        out[5] = (char) (out[73] ^ 0xffffe40b);
        out[53] = (char) (out[57] ^ 0x59b);
        out[56] = (char) (out[54] ^ 0xffffe9a8);
        out[32] = (char) (out[31] ^ 0x2618);
        out[6] = (char) (out[68] ^ 0x29b);
        out[63] = (char) (out[33] ^ 0x2149);
        out[29] = (char) (out[47] ^ 0x302);
        out[50] = (char) (out[5] ^ 0x2818);
        out[58] = (char) (out[14] ^ 0xfffffb6e);
        out[17] = (char) (out[44] ^ 0x1b8c);
        out[37] = (char) (out[12] ^ 0x2e60);
        out[27] = (char) (out[15] ^ 0x2ec4);
        out[30] = (char) (out[38] ^ 0x147e);
        out[19] = (char) (out[0] ^ 0x129);
        out[8] = (char) (out[15] ^ 0x2009);
        out[16] = (char) (out[9] ^ 0xf59);
        out[46] = (char) (out[58] ^ 0x169d);
        out[39] = (char) (out[76] ^ 0x1d62);
        out[75] = (char) (out[49] ^ 0xffffc6ee);
        out[42] = (char) (out[69] ^ 0x2fb3);
        out[61] = (char) (out[42] ^ 0xffffc154);
        out[4] = (char) (out[32] ^ 0xf72);
        out[25] = (char) (out[2] ^ 0x3d51);
        return out;
    }

    /**
     * This builds a 2-char table. The pair always differs by 0xdac7 once the cast drops the upper
     * bits.
     */
    private static char[] unscrambleTable2e(int key) {
        char[] out = new char[2];
        out[1] = (char) (0xffffaece ^ key);
        out[0] = (char) (out[1] ^ 0xffffdac7);
        return out;
    }
    /**
     * Every element ends up as the low 16 bits of key XOR a fixed per-index constant, because each
     * step XORs an already-filled element with a literal. So two keys that differ by d give arrays
     * whose chars all differ by the low 16 bits of d. For example, key and key ^ 1 differ only in
     * bit 0 of each char.
     */
    private static char[] xorChunk1(int key) {
        char[] f = new char[23];
        // Only the low 16 bits of key matter, since the (char) cast drops the rest. Keys that
        // differ above bit 15 produce the same array.
        f[15] = (char) (key ^ 0x6a26);
        f[2] = (char) (f[15] ^ 0xffffde3e);
        f[19] = (char) (f[15] ^ 0x2f1b);
        f[18] = (char) (f[2] ^ 0xfffff0ca);
        f[22] = (char) (f[19] ^ 0xffffee8a);
        f[3] = (char) (f[18] ^ 0xffffebf9);
        f[4] = (char) (f[19] ^ 0x1cd7);
        f[10] = (char) (f[18] ^ 0x2867);
        f[6] = (char) (f[4] ^ 0xffffed94);
        f[7] = (char) (f[4] ^ 0x36ac);
        f[9] = (char) (f[4] ^ 0x52f);
        f[1] = (char) (f[19] ^ 0x2d53);
        f[0] = (char) (f[1] ^ 0x3afb);
        f[5] = (char) (f[6] ^ 0x16dc);
        f[20] = (char) (f[9] ^ 0xfffff8b7);
        f[12] = (char) (f[4] ^ 0xe45);
        f[14] = (char) (f[20] ^ 0xffffc201);
        f[8] = (char) (f[1] ^ 0x1d07);
        f[11] = (char) (f[19] ^ 0x1fd2);
        f[17] = (char) (f[1] ^ 0xffffc242);
        f[13] = (char) (f[17] ^ 0xffffc255);
        f[16] = (char) (f[22] ^ 0xfffff101);
        f[21] = (char) (f[19] ^ 0xfffff7fb);
        // A new array is built on every call, so callers may change the returned chars without
        // touching later results.
        return f;
    }

    /**
     * Short chunks follow the same rule as the long ones. One element is seeded from key, and the
     * rest are XORed from it with small literals that flip only low bits.
     */
    private static char[] xorChunk2(int key) {
        char[] s = new char[4];
        s[0] = (char) (key ^ 0x1b5e);
        // s[3] must be set before s[1], and s[1] before s[2], because each reads the one just
        // written.
        s[3] = (char) (s[0] ^ 43);
        s[1] = (char) (s[3] ^ 6);
        s[2] = (char) (s[1] ^ 15);
        return s;
    }

    /**
     * Here the seed goes into i[0], but the chain runs through i[2] before i[1]. Swapping these
     * lines would leave i[1] built from a zero char.
     */
    private static char[] xorChunk3(int key) {
        char[] i = new char[3];
        i[0] = (char) (key ^ 0x3763);
        i[2] = (char) (i[0] ^ 63);
        i[1] = (char) (i[2] ^ 7);
        return i;
    }

    /**
     * The seed sits in the last slot, m[3]. The index that receives key is not always 0.
     */
    private static char[] xorChunk4(int key) {
        char[] m = new char[4];
        m[3] = (char) (key ^ 0x4c77);
        m[1] = (char) (m[3] ^ 27);
        m[0] = (char) (m[3] ^ 38);
        m[2] = (char) (m[1] ^ 20);
        return m;
    }

    /**
     * a[3] feeds both a[1] and a[2], and those two then feed a[0] and a[4]. Both middle steps must
     * come before the last two.
     */
    private static char[] xorChunk5(int key) {
        char[] a = new char[5];
        a[3] = (char) (key ^ 0x789a);
        a[1] = (char) (a[3] ^ 6);
        a[2] = (char) (a[3] ^ 1);
        a[0] = (char) (a[1] ^ 50);
        a[4] = (char) (a[2] ^ 8);
        return a;
    }

    private static char[] xorChunk6(int key) {
        char[] j = new char[10];
        j[1] = (char) (key ^ 0x20a1);
        j[8] = (char) (j[1] ^ 0xffffdb9b);
        j[9] = (char) (j[8] ^ 0x1150);
        j[5] = (char) (j[8] ^ 0xffffdb41);
        j[3] = (char) (j[1] ^ 0x374f);
        j[0] = (char) (j[3] ^ 0xfffff69e);
        j[2] = (char) (j[3] ^ 0x151);
        j[4] = (char) (j[1] ^ 0x15cc);
        j[7] = (char) (j[5] ^ 0xe5b);
        j[6] = (char) (j[5] ^ 0xffffc134);
        return j;
    }

    /**
     * The cast keeps only the low 16 bits of the XOR. The 0xfffff179 seed mask therefore behaves
     * like 0xf179.
     */
    private static char[] xorChunk7(int key) {
        char[] d = new char[3];
        d[0] = (char) (key ^ 0xfffff179);
        d[2] = (char) (d[0] ^ 34);
        d[1] = (char) (d[2] ^ 8);
        return d;
    }

    private static char[] xorChunk8(int key) {
        char[] k = new char[3];
        k[2] = (char) (key ^ 0x33e0);
        k[0] = (char) (k[2] ^ 35);
        k[1] = (char) (k[2] ^ 14);
        return k;
    }

    /**
     * Same scheme as xorChunk1, seeded at l[8]. Several later lines read l[0], l[10], l[16] and
     * l[21], so those assignments must stay ahead of their readers.
     */
    private static char[] xorChunk9(int key) {
        char[] l = new char[23];
        l[8] = (char) (key ^ 0x83f);
        l[20] = (char) (l[8] ^ 0xffffe716);
        l[4] = (char) (l[8] ^ 0x3f4f);
        l[3] = (char) (l[8] ^ 0x3c0e);
        l[16] = (char) (l[4] ^ 0x2b93);
        l[10] = (char) (l[3] ^ 0xffffc849);
        l[21] = (char) (l[4] ^ 0xffffcfd2);
        l[15] = (char) (l[21] ^ 0xfffff60d);
        l[0] = (char) (l[8] ^ 0xfffffb62);
        l[9] = (char) (l[10] ^ 0xfffff8b2);
        l[1] = (char) (l[3] ^ 0xffffdf45);
        l[19] = (char) (l[8] ^ 0x119e);
        l[11] = (char) (l[19] ^ 0xfffff659);
        l[6] = (char) (l[20] ^ 0xffffefe8);
        l[17] = (char) (l[0] ^ 0x1069);
        l[18] = (char) (l[15] ^ 0x15e4);
        l[12] = (char) (l[0] ^ 0xffffc9d4);
        l[14] = (char) (l[16] ^ 0x2fe6);
        l[22] = (char) (l[12] ^ 0xffffc063);
        l[2] = (char) (l[16] ^ 0x14ce);
        l[13] = (char) (l[10] ^ 0x1aaf);
        l[7] = (char) (l[13] ^ 0xffffe4ac);
        l[5] = (char) (l[10] ^ 0xfffff672);
        return l;
    }

    private static char[] xorChunk10(int key) {
        char[] h = new char[3];
        h[2] = (char) (key ^ 0x77f2);
        h[1] = (char) (h[2] ^ 11);
        h[0] = (char) (h[2] ^ 57);
        return h;
    }

    private static char[] xorChunk11(int key) {
        char[] o = new char[3];
        o[1] = (char) (key ^ 0x809);
        o[0] = (char) (o[1] ^ 37);
        o[2] = (char) (o[1] ^ 12);
        return o;
    }

    /**
     * A single char, so the result is just key ^ 0x7079 truncated to 16 bits, with no chain to
     * keep in order.
     */
    private static char[] xorChunk12(int key) {
        return new char[]{(char) (key ^ 0x7079)};
    }

    /**
     * Seeded at q[3]. q[15] acts as a hub for five later elements, so it has to be filled second.
     */
    private static char[] xorChunk13(int key) {
        char[] q = new char[16];
        q[3] = (char) (key ^ 0x2c6c);
        q[1] = (char) (q[3] ^ 0xfffffb77);
        q[15] = (char) (q[3] ^ 0xd7f);
        q[10] = (char) (q[15] ^ 0xfffff54c);
        q[9] = (char) (q[15] ^ 0x21c6);
        q[5] = (char) (q[15] ^ 0xffffe0c5);
        q[2] = (char) (q[1] ^ 0xffffd4d2);
        q[6] = (char) (q[15] ^ 0x21c7);
        q[7] = (char) (q[10] ^ 0xffffe1ed);
        q[4] = (char) (q[7] ^ 0x185d);
        q[12] = (char) (q[3] ^ 0x1336);
        q[0] = (char) (q[9] ^ 0xffffc81c);
        q[14] = (char) (q[7] ^ 0x1ad9);
        q[8] = (char) (q[6] ^ 0xffffc1c3);
        q[13] = (char) (q[4] ^ 0xfffffa58);
        q[11] = (char) (q[15] ^ 0x592);
        return q;
    }

    private static char[] xorChunk14(int key) {
        char[] r = new char[4];
        r[2] = (char) (key ^ 0xffffeaec);
        r[0] = (char) (r[2] ^ 47);
        r[1] = (char) (r[2] ^ 20);
        r[3] = (char) (r[1] ^ 27);
        return r;
    }

    /**
     * Seeded at n[0]. n[14] and n[10] are intermediate hubs that later lines depend on, and n[1]
     * must be set before n[12] reads it.
     */
    private static char[] xorChunk15(int key) {
        char[] n = new char[15];
        n[0] = (char) (key ^ 0x6957);
        n[8] = (char) (n[0] ^ 0xa05);
        n[14] = (char) (n[0] ^ 0xffffcf33);
        n[5] = (char) (n[14] ^ 0xffffcaa3);
        n[9] = (char) (n[14] ^ 0xabf);
        n[13] = (char) (n[0] ^ 0xffffc907);
        n[10] = (char) (n[14] ^ 0xffffecb0);
        n[7] = (char) (n[10] ^ 0x2e2a);
        n[11] = (char) (n[10] ^ 0xdc6);
        n[4] = (char) (n[5] ^ 0x383);
        n[1] = (char) (n[11] ^ 0x3463);
        n[12] = (char) (n[1] ^ 0x3368);
        n[6] = (char) (n[10] ^ 0x2204);
        n[2] = (char) (n[8] ^ 0x2cb8);
        n[3] = (char) (n[10] ^ 0x2236);
        return n;
    }

    private static char[] xorChunk16(int key) {
        char[] p = new char[3];
        p[0] = (char) (key ^ 0xf01);
        p[1] = (char) (p[0] ^ 39);
        p[2] = (char) (p[0] ^ 59);
        return p;
    }

    /**
     * u[7] is set from u[6] and then feeds most of the rest, while u[3] feeds u[2] and u[4]. Keep
     * those two lines ahead of their users.
     */
    private static char[] xorChunk17(int key) {
        char[] u = new char[8];
        u[6] = (char) (key ^ 0x7a45);
        u[7] = (char) (u[6] ^ 0xfffff168);
        u[5] = (char) (u[7] ^ 0xffffc89a);
        u[3] = (char) (u[7] ^ 0xffffc8aa);
        u[1] = (char) (u[7] ^ 0xffffc288);
        u[2] = (char) (u[3] ^ 0xbbf);
        u[4] = (char) (u[3] ^ 57);
        u[0] = (char) (u[7] ^ 0xffffc2f0);
        return u;
    }

    /**
     * This is the longest chain, at 66 chars and seeded at t[41]. Dependencies reach several steps
     * deep (t[41] → t[25] → t[37] → t[3] → t[34]). When editing, check that every right-hand index
     * is assigned above the line that reads it.
     */
    private static char[] xorChunk18(int key) {
        char[] t = new char[66];
        t[41] = (char) (key ^ 0x54e7);
        t[25] = (char) (t[41] ^ 0xffffcb0a);
        t[45] = (char) (t[41] ^ 0xffffd871);
        t[37] = (char) (t[25] ^ 0x183a);
        t[61] = (char) (t[41] ^ 0x2ff);
        t[3] = (char) (t[37] ^ 0x3521);
        t[30] = (char) (t[45] ^ 0x306e);
        t[14] = (char) (t[61] ^ 0xfffff392);
        t[16] = (char) (t[30] ^ 0xffffed04);
        t[46] = (char) (t[41] ^ 0xffffd89b);
        t[5] = (char) (t[25] ^ 0x102);
        t[1] = (char) (t[61] ^ 0xffffedce);
        t[8] = (char) (t[16] ^ 0xffffe6c2);
        t[22] = (char) (t[1] ^ 0xffffe64d);
        t[51] = (char) (t[61] ^ 0xfffff2de);
        t[55] = (char) (t[37] ^ 0x3ed6);
        t[24] = (char) (t[61] ^ 0xffffc8aa);
        t[0] = (char) (t[41] ^ 0xffffe314);
        t[44] = (char) (t[25] ^ 0x1900);
        t[17] = (char) (t[16] ^ 0x1e40);
        t[53] = (char) (t[25] ^ 0x285f);
        t[58] = (char) (t[30] ^ 0xdbd);
        t[18] = (char) (t[1] ^ 0xeed);
        t[43] = (char) (t[46] ^ 0xffffd9e2);
        t[32] = (char) (t[17] ^ 0xffffc053);
        t[28] = (char) (t[55] ^ 0x11e1);
        t[42] = (char) (t[14] ^ 0xfffff11c);
        t[4] = (char) (t[45] ^ 0x5c1);
        t[20] = (char) (t[37] ^ 0x2e7a);
        t[11] = (char) (t[51] ^ 0x1ce1);
        t[60] = (char) (t[16] ^ 0x1990);
        t[57] = (char) (t[1] ^ 0x1240);
        // XOR with 0xc flips only bits 2 and 3. So t[52] differs from t[51] just in those bits.
        t[52] = (char) (t[51] ^ 0xc);
        t[34] = (char) (t[3] ^ 0xef9);
        t[54] = (char) (t[1] ^ 0x35e);
        t[19] = (char) (t[5] ^ 0x374b);
        t[48] = (char) (t[22] ^ 0xffffe0b0);
        t[21] = (char) (t[52] ^ 0xffffeeb7);
        t[6] = (char) (t[16] ^ 0xffffd0d4);
        t[7] = (char) (t[51] ^ 0x1b2c);
        t[33] = (char) (t[7] ^ 0x37b);
        t[9] = (char) (t[11] ^ 0x444);
        t[15] = (char) (t[61] ^ 0xffffdbfa);
        t[38] = (char) (t[54] ^ 0xffffeaf5);
        t[2] = (char) (t[53] ^ 0xf48);
        t[50] = (char) (t[15] ^ 0x23e0);
        t[10] = (char) (t[46] ^ 0xde6);
        t[39] = (char) (t[9] ^ 0xffffee25);
        t[27] = (char) (t[46] ^ 0x5c1);
        t[23] = (char) (t[24] ^ 0x12dc);
        t[59] = (char) (t[3] ^ 0x1a81);
        t[65] = (char) (t[52] ^ 0xffffeab4);
        t[63] = (char) (t[55] ^ 0x144b);
        t[56] = (char) (t[48] ^ 0xffffedc1);
        t[35] = (char) (t[7] ^ 0xffffe4ad);
        t[62] = (char) (t[37] ^ 0xffffd025);
        t[29] = (char) (t[11] ^ 0x3ea3);
        t[13] = (char) (t[53] ^ 0xc39);
        t[47] = (char) (t[20] ^ 0x1515);
        t[26] = (char) (t[41] ^ 0xffffd024);
        t[64] = (char) (t[18] ^ 0xfffff91a);
        t[40] = (char) (t[8] ^ 0xffffe3d3);
        t[49] = (char) (t[38] ^ 0x1801);
        t[12] = (char) (t[15] ^ 0x449);
        t[31] = (char) (t[19] ^ 0xfffff68c);
        t[36] = (char) (t[17] ^ 0xffffd1c3);
        return t;
    }

    private static char[] xorChunk19(int key) {
        char[] v = new char[3];
        v[2] = (char) (key ^ 0xffff98de);
        v[0] = (char) (v[2] ^ 58);
        v[1] = (char) (v[2] ^ 8);
        return v;
    }

    /**
     * The seed mask 0x100 flips a single bit of key. After that, w[0] and w[2] each start their
     * own sub-chain.
     */
    private static char[] xorChunk20(int key) {
        char[] w = new char[7];
        w[4] = (char) (key ^ 0x100);
        w[2] = (char) (w[4] ^ 0xffffe2ac);
        w[0] = (char) (w[4] ^ 0x23fe);
        w[1] = (char) (w[0] ^ 0xf36);
        w[3] = (char) (w[2] ^ 0xffffc4b8);
        w[5] = (char) (w[0] ^ 0x390d);
        w[6] = (char) (w[0] ^ 0xffffd1b8);
        return w;
    }

    private static char[] xorChunk21(int key) {
        char[] x = new char[3];
        x[0] = (char) (key ^ 0xfffffe83);
        x[2] = (char) (x[0] ^ 47);
        x[1] = (char) (x[2] ^ 12);
        return x;
    }

    private static char[] xorChunk22(int key) {
        char[] b = new char[3];
        b[2] = (char) (key ^ 0xffff96e8);
        b[1] = (char) (b[2] ^ 14);
        b[0] = (char) (b[2] ^ 33);
        return b;
    }

    /**
     * 488 is decimal here, not hex. c[1] and c[0] differ by the bits of 0x1e8.
     */
    private static char[] xorChunk23(int key) {
        char[] c = new char[2];
        c[0] = (char) (key ^ 0x4272);
        c[1] = (char) (c[0] ^ 488);
        return c;
    }

    private static char[] xorChunk24(int key) {
        char[] y = new char[4];
        y[1] = (char) (key ^ 0xfffffb7a);
        y[2] = (char) (y[1] ^ 11);
        y[3] = (char) (y[1] ^ 2);
        y[0] = (char) (y[3] ^ 44);
        return y;
    }

    private static char[] xorChunk25(int key) {
        char[] f2 = new char[4];
        f2[0] = (char) (key ^ 0x7421);
        f2[3] = (char) (f2[0] ^ 55);
        f2[1] = (char) (f2[0] ^ 49);
        f2[2] = (char) (f2[1] ^ 15);
        return f2;
    }

    /**
     * Seeded at g2[1]. g2[12], g2[14] and g2[16] are intermediate sources, so their lines must
     * precede the lines that read them.
     */
    private static char[] xorChunk26(int key) {
        char[] g2 = new char[19];
        g2[1] = (char) (key ^ 0xffffa65b);
        g2[12] = (char) (g2[1] ^ 0x63b);
        g2[10] = (char) (g2[12] ^ 0x34ce);
        g2[9] = (char) (g2[12] ^ 0x9a8);
        g2[6] = (char) (g2[9] ^ 0xfffffc06);
        g2[0] = (char) (g2[1] ^ 0x190);
        g2[8] = (char) (g2[12] ^ 0x149e);
        g2[5] = (char) (g2[1] ^ 0xffffe1d8);
        g2[15] = (char) (g2[12] ^ 0xb0d);
        g2[16] = (char) (g2[0] ^ 0x1ad3);
        g2[2] = (char) (g2[10] ^ 0x37f);
        g2[7] = (char) (g2[1] ^ 0x379d);
        g2[4] = (char) (g2[6] ^ 0xffffe56e);
        g2[14] = (char) (g2[16] ^ 0x1425);
        g2[3] = (char) (g2[14] ^ 0x5f3);
        g2[18] = (char) (g2[2] ^ 0xffffc63c);
        g2[13] = (char) (g2[14] ^ 0xe1);
        g2[17] = (char) (g2[2] ^ 0x36f8);
        g2[11] = (char) (g2[16] ^ 0xfffff266);
        return g2;
    }

    /**
     * 42 chars seeded at h2[14]. h2[36] and h2[19] fan out to many later elements, so reordering
     * near the top affects most of the array.
     */
    private static char[] xorChunk27(int key) {
        char[] h2 = new char[42];
        h2[14] = (char) (key ^ 0x2826);
        h2[36] = (char) (h2[14] ^ 0x67c);
        h2[40] = (char) (h2[14] ^ 0xffffe908);
        h2[19] = (char) (h2[36] ^ 0x346c);
        h2[16] = (char) (h2[36] ^ 0x465);
        h2[5] = (char) (h2[19] ^ 0xffffd28d);
        h2[15] = (char) (h2[16] ^ 0xfffffd26);
        h2[9] = (char) (h2[36] ^ 0x275e);
        h2[10] = (char) (h2[16] ^ 0xfffff391);
        h2[41] = (char) (h2[15] ^ 0xffffebfe);
        h2[32] = (char) (h2[14] ^ 0xfffff5c2);
        h2[39] = (char) (h2[14] ^ 0xfffffbf8);
        h2[35] = (char) (h2[36] ^ 0x1611);
        h2[17] = (char) (h2[19] ^ 0xffffd178);
        h2[1] = (char) (h2[19] ^ 0x3f2a);
        h2[8] = (char) (h2[39] ^ 0x1882);
        h2[0] = (char) (h2[5] ^ 0xfffffdb4);
        h2[27] = (char) (h2[36] ^ 0xffffea3c);
        h2[2] = (char) (h2[36] ^ 0xfffffdae);
        h2[38] = (char) (h2[0] ^ 0x1373);
        h2[22] = (char) (h2[36] ^ 0x3909);
        h2[26] = (char) (h2[10] ^ 0x1c75);
        h2[20] = (char) (h2[32] ^ 0xfffff1be);
        h2[4] = (char) (h2[17] ^ 0xffffdf77);
        h2[6] = (char) (h2[19] ^ 0x2632);
        h2[11] = (char) (h2[8] ^ 0x1897);
        h2[7] = (char) (h2[4] ^ 0x1d9c);
        h2[31] = (char) (h2[15] ^ 0xfffff129);
        // A decimal literal among hex ones. 61 flips only low bits of h2[2].
        h2[12] = (char) (h2[2] ^ 61);
        h2[28] = (char) (h2[15] ^ 0xfffff3cd);
        h2[13] = (char) (h2[22] ^ 0x264);
        h2[21] = (char) (h2[40] ^ 0xffffed1d);
        h2[25] = (char) (h2[1] ^ 0xffffe0ec);
        h2[23] = (char) (h2[2] ^ 0xffffdbeb);
        h2[34] = (char) (h2[27] ^ 0xa2c);
        h2[18] = (char) (h2[12] ^ 0xffffcca2);
        h2[29] = (char) (h2[4] ^ 0xfce);
        h2[30] = (char) (h2[25] ^ 0xffffe227);
        h2[33] = (char) (h2[20] ^ 0xf14);
        h2[37] = (char) (h2[30] ^ 0xffffe01a);
        h2[24] = (char) (h2[41] ^ 0xffffedbc);
        h2[3] = (char) (h2[7] ^ 0xffffda1a);
        return h2;
    }

    private static char[] xorChunk28(int key) {
        char[] i2 = new char[10];
        i2[1] = (char) (key ^ 0xfffff36f);
        i2[7] = (char) (i2[1] ^ 0xffffc27d);
        i2[8] = (char) (i2[7] ^ 0xffffcc37);
        i2[2] = (char) (i2[1] ^ 0xffffe87c);
        i2[0] = (char) (i2[7] ^ 0x3611);
        i2[6] = (char) (i2[1] ^ 0xfffff377);
        i2[4] = (char) (i2[0] ^ 0xfffff21a);
        i2[3] = (char) (i2[0] ^ 0x89);
        i2[5] = (char) (i2[4] ^ 0x1dfe);
        i2[9] = (char) (i2[3] ^ 0xffffec08);
        return i2;
    }

    /**
     * A single char with no dependencies. The 0xffff prefix of the mask is dropped by the cast.
     */
    private static char[] xorChunk29(int key) {
        return new char[]{(char) (key ^ 0xffffc018)};
    }

    private static char[] xorChunk30(int key) {
        char[] j2 = new char[3];
        j2[0] = (char) (key ^ 0x60ce);
        j2[1] = (char) (j2[0] ^ 50);
        j2[2] = (char) (j2[0] ^ 62);
        return j2;
    }

    private static char[] xorChunk31(int key) {
        char[] k2 = new char[2];
        k2[1] = (char) (key ^ 0xffffc6b9);
        k2[0] = (char) (k2[1] ^ 54);
        return k2;
    }

    private static char[] xorChunk32(int key) {
        char[] l2 = new char[4];
        l2[1] = (char) (key ^ 0x1ffb);
        l2[3] = (char) (l2[1] ^ 2);
        l2[2] = (char) (l2[3] ^ 9);
        l2[0] = (char) (l2[3] ^ 41);
        return l2;
    }

    /**
     * 11417 is a decimal literal. After the cast, m2[1] is m2[0] XOR that value's low 16 bits.
     */
    private static char[] xorChunk33(int key) {
        char[] m2 = new char[2];
        m2[0] = (char) (key ^ 0xffffb4ed);
        m2[1] = (char) (m2[0] ^ 11417);
        return m2;
    }

    
    /**
     * Every helper here follows one scheme. The seed is XORed with a fixed int to fill one slot,
     * and each other slot is XORed from a slot already filled. Because XOR chains compose, every
     * returned char equals the low 16 bits of seed ^ some fixed constant. Flipping one bit of seed
     * flips that same bit in every char: seed and seed ^ 1 give arrays that differ only in the
     * lowest bit of each element.
     */
    private static char[] decodeChunkR(int seed) {
        // A fresh array is built on every call, so a caller can change the returned chars without
        // affecting later calls.
        char[] PinyinAEntriesR = new char[4];
        // The (char) cast keeps only the low 16 bits, so the 0xFFFF prefix of the constant has no
        // effect. For example, (char)(0x12345 ^ 0xFFFF0000) is 0x2345, the same as (char)0x12345.
        // By the same rule, seeds that differ by a multiple of 65536, such as 5 and 65541, return
        // identical arrays.
        PinyinAEntriesR[2] = ((char)(seed ^ 0xFFFFDAD8));
        // This line reads slot 2, so it must stay below the line that writes slot 2. Moved above
        // it, it would read the default '\0', and the result would no longer depend on seed.
        PinyinAEntriesR[1] = ((char)(PinyinAEntriesR[2] ^ 7));
        PinyinAEntriesR[3] = ((char)(PinyinAEntriesR[2] ^ 9));
        // Slot 0 is derived from slot 3, not slot 2, so the line writing slot 3 has to run first.
        PinyinAEntriesR[0] = ((char)(PinyinAEntriesR[3] ^ 42));
        return PinyinAEntriesR;
    }

    
    /**
     * Slot 0 is taken from seed here, and both other slots are single XOR steps away from it.
     */
    private static char[] decodeChunkS(int seed) {
        char[] PinyinAEntriesS = new char[3];
        PinyinAEntriesS[0] = ((char)(seed ^ 0xFFFF8D66));
        PinyinAEntriesS[1] = ((char)(PinyinAEntriesS[0] ^ 45));
        PinyinAEntriesS[2] = ((char)(PinyinAEntriesS[0] ^ 37));
        return PinyinAEntriesS;
    }

    
    /**
     * Slot 1 comes from seed, and slot 0 is derived from it, so the assignments run in reverse
     * index order.
     */
    private static char[] decodeChunkT(int seed) {
        char[] PinyinAEntriesT = new char[2];
        PinyinAEntriesT[1] = ((char)(seed ^ 2037));
        PinyinAEntriesT[0] = ((char)(PinyinAEntriesT[1] ^ 60));
        return PinyinAEntriesT;
    }

    
    /**
     * Slot 2 is derived from slot 0, and slots 1 and 3 are derived from slot 2. The writes to
     * slots 0 and 2 must therefore stay ahead of the other two.
     */
    private static char[] decodeChunkU(int seed) {
        char[] PinyinAEntriesU = new char[4];
        PinyinAEntriesU[0] = ((char)(seed ^ 0xFFFFB8A8));
        PinyinAEntriesU[2] = ((char)(PinyinAEntriesU[0] ^ 38));
        PinyinAEntriesU[3] = ((char)(PinyinAEntriesU[2] ^ 9));
        PinyinAEntriesU[1] = ((char)(PinyinAEntriesU[2] ^ 11));
        return PinyinAEntriesU;
    }

    
    /**
     * Slot 11 is the only slot fed by seed. Slots 9, 5, 4, 7 and 0 then serve as intermediate
     * sources, so each of those writes must precede every line that reads it.
     */
    private static char[] decodeChunkV(int seed) {
        char[] PinyinAEntriesV = new char[12];
        PinyinAEntriesV[11] = ((char)(seed ^ 18243));
        PinyinAEntriesV[9] = ((char)(PinyinAEntriesV[11] ^ 346));
        // Only the low 16 bits of 0xFFFFEBEB reach slot 5, because the char cast drops the rest.
        PinyinAEntriesV[5] = ((char)(PinyinAEntriesV[11] ^ 0xFFFFEBEB));
        PinyinAEntriesV[4] = ((char)(PinyinAEntriesV[9] ^ 0xFFFFF6E0));
        PinyinAEntriesV[7] = ((char)(PinyinAEntriesV[5] ^ 5423));
        PinyinAEntriesV[0] = ((char)(PinyinAEntriesV[4] ^ 0xFFFFDD1A));
        PinyinAEntriesV[6] = ((char)(PinyinAEntriesV[9] ^ 3966));
        PinyinAEntriesV[1] = ((char)(PinyinAEntriesV[4] ^ 0xFFFFEED0));
        PinyinAEntriesV[3] = ((char)(PinyinAEntriesV[11] ^ 0xFFFFED9D));
        PinyinAEntriesV[10] = ((char)(PinyinAEntriesV[7] ^ 914));
        PinyinAEntriesV[2] = ((char)(PinyinAEntriesV[0] ^ 13515));
        PinyinAEntriesV[8] = ((char)(PinyinAEntriesV[0] ^ 0xFFFFC5F1));
        return PinyinAEntriesV;
    }

    
    /**
     * Slot 1 is derived from slot 2, not from slot 0, so slot 2 is written before slot 1.
     */
    private static char[] decodeChunkW(int seed) {
        char[] PinyinAEntriesW = new char[3];
        PinyinAEntriesW[0] = ((char)(seed ^ 0xFFFFC948));
        PinyinAEntriesW[2] = ((char)(PinyinAEntriesW[0] ^ 48));
        PinyinAEntriesW[1] = ((char)(PinyinAEntriesW[2] ^ 8));
        return PinyinAEntriesW;
    }

    
    /**
     * Slot 3 is fed by seed. Slot 1 is two steps away, through slot 2.
     */
    private static char[] decodeChunkX(int seed) {
        char[] PinyinAEntriesX = new char[4];
        PinyinAEntriesX[3] = ((char)(seed ^ 2717));
        PinyinAEntriesX[0] = ((char)(PinyinAEntriesX[3] ^ 34));
        PinyinAEntriesX[2] = ((char)(PinyinAEntriesX[3] ^ 15));
        PinyinAEntriesX[1] = ((char)(PinyinAEntriesX[2] ^ 8));
        return PinyinAEntriesX;
    }

    
    /**
     * Slot 0 comes from slot 2, which comes from slot 1. That gives a three-step chain whose order
     * cannot be changed.
     */
    private static char[] decodeChunkY(int seed) {
        char[] PinyinAEntriesY = new char[3];
        PinyinAEntriesY[1] = ((char)(seed ^ 0xFFFFC301));
        PinyinAEntriesY[2] = ((char)(PinyinAEntriesY[1] ^ 7));
        PinyinAEntriesY[0] = ((char)(PinyinAEntriesY[2] ^ 35));
        return PinyinAEntriesY;
    }

    
    /**
     * Slot 4 is fed by seed. Slots 1 and 2 both depend on slot 0, which must be written first.
     */
    private static char[] decodeChunkZ(int seed) {
        char[] PinyinAEntriesZ = new char[5];
        PinyinAEntriesZ[4] = ((char)(seed ^ 0xFFFF969E));
        PinyinAEntriesZ[0] = ((char)(PinyinAEntriesZ[4] ^ 2514));
        PinyinAEntriesZ[1] = ((char)(PinyinAEntriesZ[0] ^ 431));
        PinyinAEntriesZ[3] = ((char)(PinyinAEntriesZ[4] ^ 14695));
        PinyinAEntriesZ[2] = ((char)(PinyinAEntriesZ[0] ^ 14662));
        return PinyinAEntriesZ;
    }

    
    /**
     * Three slots are derived directly from slot 5. Slot 3 is reached only through slots 0 and 1.
     */
    private static char[] decodeChunkA(int seed) {
        char[] PinyinAEntriesA = new char[6];
        PinyinAEntriesA[5] = ((char)(seed ^ 0xFFFF92D0));
        PinyinAEntriesA[2] = ((char)(PinyinAEntriesA[5] ^ 0xFFFFEE1D));
        PinyinAEntriesA[0] = ((char)(PinyinAEntriesA[5] ^ 0xFFFFE7CD));
        PinyinAEntriesA[4] = ((char)(PinyinAEntriesA[5] ^ 0xFFFFD952));
        PinyinAEntriesA[1] = ((char)(PinyinAEntriesA[0] ^ 13914));
        PinyinAEntriesA[3] = ((char)(PinyinAEntriesA[1] ^ 12900));
        return PinyinAEntriesA;
    }

    
    /**
     * Both slots end up as low16(seed) XOR a fixed value, so they always differ from each other by
     * the same bit pattern.
     */
    private static char[] decodeChunkB(int seed) {
        char[] PinyinAEntriesB = new char[2];
        PinyinAEntriesB[1] = ((char)(seed ^ 0xFFFFA639));
        PinyinAEntriesB[0] = ((char)(PinyinAEntriesB[1] ^ 0xFFFFF306));
        return PinyinAEntriesB;
    }

    
    /**
     * Slot 0 differs from slot 1 only in the bits set in 56, for every seed.
     */
    private static char[] decodeChunkC(int seed) {
        char[] PinyinAEntriesC = new char[2];
        PinyinAEntriesC[1] = ((char)(seed ^ 20011));
        PinyinAEntriesC[0] = ((char)(PinyinAEntriesC[1] ^ 56));
        return PinyinAEntriesC;
    }

    
    /**
     * Slot 8 is fed by seed. Slot 0 is the last slot written, because it sits at the end of the
     * chain 8, 3, 6, 9, 0.
     */
    private static char[] decodeChunkD(int seed) {
        char[] PinyinAEntriesD = new char[11];
        PinyinAEntriesD[8] = ((char)(seed ^ 5391));
        PinyinAEntriesD[3] = ((char)(PinyinAEntriesD[8] ^ 1752));
        PinyinAEntriesD[5] = ((char)(PinyinAEntriesD[8] ^ 9807));
        PinyinAEntriesD[6] = ((char)(PinyinAEntriesD[3] ^ 0xFFFFEFF2));
        PinyinAEntriesD[7] = ((char)(PinyinAEntriesD[8] ^ 12854));
        PinyinAEntriesD[10] = ((char)(PinyinAEntriesD[6] ^ 5050));
        PinyinAEntriesD[2] = ((char)(PinyinAEntriesD[7] ^ 354));
        PinyinAEntriesD[1] = ((char)(PinyinAEntriesD[8] ^ 2853));
        PinyinAEntriesD[4] = ((char)(PinyinAEntriesD[1] ^ 12398));
        PinyinAEntriesD[9] = ((char)(PinyinAEntriesD[6] ^ 7978));
        PinyinAEntriesD[0] = ((char)(PinyinAEntriesD[9] ^ 0xFFFFC2D8));
        return PinyinAEntriesD;
    }

    
    /**
     * Slot 5 is fed by seed. Slot 0 is written last, through slot 9, so that chain's order must be
     * kept.
     */
    private static char[] decodeChunkE(int seed) {
        char[] PinyinAEntriesE = new char[14];
        PinyinAEntriesE[5] = ((char)(seed ^ 0xFFFFA0A9));
        PinyinAEntriesE[9] = ((char)(PinyinAEntriesE[5] ^ 0xFFFFD986));
        PinyinAEntriesE[3] = ((char)(PinyinAEntriesE[5] ^ 2939));
        PinyinAEntriesE[6] = ((char)(PinyinAEntriesE[5] ^ 0xFFFFDFED));
        PinyinAEntriesE[12] = ((char)(PinyinAEntriesE[9] ^ 0xFFFFD580));
        PinyinAEntriesE[7] = ((char)(PinyinAEntriesE[6] ^ 1092));
        PinyinAEntriesE[8] = ((char)(PinyinAEntriesE[12] ^ 0xFFFFD815));
        PinyinAEntriesE[10] = ((char)(PinyinAEntriesE[3] ^ 0xFFFFF524));
        PinyinAEntriesE[1] = ((char)(PinyinAEntriesE[5] ^ 0xFFFFFE34));
        PinyinAEntriesE[2] = ((char)(PinyinAEntriesE[8] ^ 8321));
        PinyinAEntriesE[11] = ((char)(PinyinAEntriesE[3] ^ 0xFFFFF3A8));
        PinyinAEntriesE[4] = ((char)(PinyinAEntriesE[5] ^ 992));
        PinyinAEntriesE[13] = ((char)(PinyinAEntriesE[3] ^ 7115));
        PinyinAEntriesE[0] = ((char)(PinyinAEntriesE[9] ^ 0xFFFFD847));
        return PinyinAEntriesE;
    }

    
    /**
     * The assignment order follows data dependencies, not index order. Slot 22 must come after
     * slot 1, which comes after slot 16, and slot 0 must come after slot 22.
     */
    private static char[] decodeChunkF(int seed) {
        char[] PinyinAEntriesF = new char[24];
        PinyinAEntriesF[19] = ((char)(seed ^ 12473));
        PinyinAEntriesF[6] = ((char)(PinyinAEntriesF[19] ^ 4932));
        PinyinAEntriesF[14] = ((char)(PinyinAEntriesF[6] ^ 0xFFFFC147));
        PinyinAEntriesF[16] = ((char)(PinyinAEntriesF[6] ^ 0xFFFFFD0A));
        PinyinAEntriesF[20] = ((char)(PinyinAEntriesF[19] ^ 0xFFFFF82F));
        PinyinAEntriesF[9] = ((char)(PinyinAEntriesF[19] ^ 731));
        PinyinAEntriesF[1] = ((char)(PinyinAEntriesF[16] ^ 1603));
        PinyinAEntriesF[18] = ((char)(PinyinAEntriesF[6] ^ 0xFFFFF677));
        PinyinAEntriesF[3] = ((char)(PinyinAEntriesF[6] ^ 3016));
        PinyinAEntriesF[15] = ((char)(PinyinAEntriesF[20] ^ 10591));
        PinyinAEntriesF[13] = ((char)(PinyinAEntriesF[3] ^ 0xFFFFC25F));
        PinyinAEntriesF[4] = ((char)(PinyinAEntriesF[14] ^ 5037));
        PinyinAEntriesF[12] = ((char)(PinyinAEntriesF[18] ^ 0xFFFFEF93));
        PinyinAEntriesF[22] = ((char)(PinyinAEntriesF[1] ^ 0xFFFFE918));
        PinyinAEntriesF[2] = ((char)(PinyinAEntriesF[6] ^ 0xFFFFE429));
        PinyinAEntriesF[0] = ((char)(PinyinAEntriesF[22] ^ 0xFFFFFABC));
        PinyinAEntriesF[11] = ((char)(PinyinAEntriesF[0] ^ 5885));
        PinyinAEntriesF[8] = ((char)(PinyinAEntriesF[6] ^ 0xFFFFCD05));
        PinyinAEntriesF[7] = ((char)(PinyinAEntriesF[12] ^ 0xFFFFE8F1));
        PinyinAEntriesF[10] = ((char)(PinyinAEntriesF[18] ^ 16052));
        PinyinAEntriesF[21] = ((char)(PinyinAEntriesF[9] ^ 0xFFFFF1FD));
        PinyinAEntriesF[23] = ((char)(PinyinAEntriesF[8] ^ 0xFFFFCF44));
        PinyinAEntriesF[17] = ((char)(PinyinAEntriesF[14] ^ 0xFFFFCDED));
        PinyinAEntriesF[5] = ((char)(PinyinAEntriesF[9] ^ 7674));
        return PinyinAEntriesF;
    }

    
    /**
     * Slot 8 is fed by seed. Slot 9 is written last, through the chain 8, 0, 5, 14, 18, 9. Moving
     * any of those lines up would make slot 9 read '\0'.
     */
    private static char[] decodeChunkG(int seed) {
        char[] PinyinAEntriesG = new char[27];
        PinyinAEntriesG[8] = ((char)(seed ^ 0xFFFF8BD9));
        PinyinAEntriesG[4] = ((char)(PinyinAEntriesG[8] ^ 12843));
        PinyinAEntriesG[15] = ((char)(PinyinAEntriesG[8] ^ 0xFFFFD4DB));
        PinyinAEntriesG[7] = ((char)(PinyinAEntriesG[4] ^ 0xFFFFEA51));
        PinyinAEntriesG[19] = ((char)(PinyinAEntriesG[15] ^ 0xFFFFDE3B));
        PinyinAEntriesG[11] = ((char)(PinyinAEntriesG[15] ^ 0xFFFFD6CD));
        PinyinAEntriesG[16] = ((char)(PinyinAEntriesG[4] ^ 13760));
        PinyinAEntriesG[23] = ((char)(PinyinAEntriesG[19] ^ 10574));
        PinyinAEntriesG[20] = ((char)(PinyinAEntriesG[11] ^ 8298));
        PinyinAEntriesG[25] = ((char)(PinyinAEntriesG[20] ^ 0xFFFFFDB9));
        PinyinAEntriesG[21] = ((char)(PinyinAEntriesG[23] ^ 6762));
        PinyinAEntriesG[0] = ((char)(PinyinAEntriesG[8] ^ 1807));
        PinyinAEntriesG[1] = ((char)(PinyinAEntriesG[0] ^ 12857));
        PinyinAEntriesG[3] = ((char)(PinyinAEntriesG[19] ^ 14810));
        PinyinAEntriesG[2] = ((char)(PinyinAEntriesG[20] ^ 5860));
        PinyinAEntriesG[6] = ((char)(PinyinAEntriesG[15] ^ 0xFFFFF75D));
        PinyinAEntriesG[5] = ((char)(PinyinAEntriesG[0] ^ 1704));
        PinyinAEntriesG[10] = ((char)(PinyinAEntriesG[7] ^ 0xFFFFF714));
        PinyinAEntriesG[26] = ((char)(PinyinAEntriesG[11] ^ 0xFFFFDA73));
        PinyinAEntriesG[22] = ((char)(PinyinAEntriesG[19] ^ 12552));
        PinyinAEntriesG[17] = ((char)(PinyinAEntriesG[16] ^ 2883));
        PinyinAEntriesG[14] = ((char)(PinyinAEntriesG[5] ^ 10201));
        PinyinAEntriesG[12] = ((char)(PinyinAEntriesG[16] ^ 1242));
        PinyinAEntriesG[24] = ((char)(PinyinAEntriesG[1] ^ 0xFFFFF1E7));
        PinyinAEntriesG[18] = ((char)(PinyinAEntriesG[14] ^ 1178));
        PinyinAEntriesG[13] = ((char)(PinyinAEntriesG[22] ^ 0xFFFFE669));
        PinyinAEntriesG[9] = ((char)(PinyinAEntriesG[18] ^ 0xFFFFF897));
        return PinyinAEntriesG;
    }

    
    /**
     * Slot 0 is two steps from seed, through slots 2 and 1.
     */
    private static char[] decodeChunkH(int seed) {
        char[] PinyinAEntriesH = new char[3];
        PinyinAEntriesH[2] = ((char)(seed ^ 0xFFFFDDBA));
        PinyinAEntriesH[1] = ((char)(PinyinAEntriesH[2] ^ 16));
        PinyinAEntriesH[0] = ((char)(PinyinAEntriesH[1] ^ 44));
        return PinyinAEntriesH;
    }

    
    /**
     * Slot 1 differs from slot 0 by a fixed 16-bit pattern, whatever the seed.
     */
    private static char[] decodeChunkI(int seed) {
        char[] PinyinAEntriesI = new char[2];
        PinyinAEntriesI[0] = ((char)(seed ^ 13462));
        PinyinAEntriesI[1] = ((char)(PinyinAEntriesI[0] ^ 15016));
        return PinyinAEntriesI;
    }

    
    /**
     * The chain runs from slot 2 to slot 1 to slot 0, so these lines run in reverse index order.
     */
    private static char[] decodeChunkJ(int seed) {
        char[] PinyinAEntriesJ = new char[3];
        PinyinAEntriesJ[2] = ((char)(seed ^ 0xFFFF938C));
        PinyinAEntriesJ[1] = ((char)(PinyinAEntriesJ[2] ^ 27));
        PinyinAEntriesJ[0] = ((char)(PinyinAEntriesJ[1] ^ 33));
        return PinyinAEntriesJ;
    }

    
    /**
     * This is one of the longest chains. Slot 26 is the only slot fed by seed. Slots 10, 11, 32,
     * 33 and 16 each feed several later slots, so reordering any line risks reading an unwritten
     * '\0'.
     */
    private static char[] decodeChunkK(int seed) {
        char[] PinyinAEntriesK = new char[35];
        PinyinAEntriesK[26] = ((char)(seed ^ 20966));
        PinyinAEntriesK[4] = ((char)(PinyinAEntriesK[26] ^ 15339));
        PinyinAEntriesK[10] = ((char)(PinyinAEntriesK[26] ^ 0xFFFFF4E3));
        PinyinAEntriesK[25] = ((char)(PinyinAEntriesK[10] ^ 5221));
        PinyinAEntriesK[11] = ((char)(PinyinAEntriesK[26] ^ 12314));
        PinyinAEntriesK[7] = ((char)(PinyinAEntriesK[26] ^ 0xFFFFF8D7));
        PinyinAEntriesK[2] = ((char)(PinyinAEntriesK[10] ^ 0xFFFFCD87));
        PinyinAEntriesK[33] = ((char)(PinyinAEntriesK[11] ^ 0xFFFFD8CF));
        PinyinAEntriesK[32] = ((char)(PinyinAEntriesK[26] ^ 7022));
        PinyinAEntriesK[28] = ((char)(PinyinAEntriesK[32] ^ 0xFFFFEE60));
        PinyinAEntriesK[3] = ((char)(PinyinAEntriesK[10] ^ 0xFFFFDBCD));
        PinyinAEntriesK[20] = ((char)(PinyinAEntriesK[33] ^ 0xFFFFD424));
        PinyinAEntriesK[22] = ((char)(PinyinAEntriesK[26] ^ 0xFFFFEFBB));
        PinyinAEntriesK[30] = ((char)(PinyinAEntriesK[33] ^ 0xFFFFFE9D));
        PinyinAEntriesK[5] = ((char)(PinyinAEntriesK[32] ^ 10643));
        PinyinAEntriesK[19] = ((char)(PinyinAEntriesK[30] ^ 0xFFFFF278));
        PinyinAEntriesK[12] = ((char)(PinyinAEntriesK[25] ^ 0xFFFFFAE7));
        PinyinAEntriesK[16] = ((char)(PinyinAEntriesK[5] ^ 2145));
        PinyinAEntriesK[13] = ((char)(PinyinAEntriesK[26] ^ 11946));
        PinyinAEntriesK[31] = ((char)(PinyinAEntriesK[10] ^ 4687));
        PinyinAEntriesK[6] = ((char)(PinyinAEntriesK[11] ^ 0xFFFFD31D));
        PinyinAEntriesK[17] = ((char)(PinyinAEntriesK[13] ^ 458));
        PinyinAEntriesK[21] = ((char)(PinyinAEntriesK[16] ^ 14210));
        PinyinAEntriesK[1] = ((char)(PinyinAEntriesK[10] ^ 0xFFFFF309));
        PinyinAEntriesK[14] = ((char)(PinyinAEntriesK[7] ^ 0xFFFFFF3C));
        PinyinAEntriesK[29] = ((char)(PinyinAEntriesK[1] ^ 4725));
        PinyinAEntriesK[27] = ((char)(PinyinAEntriesK[33] ^ 7263));
        PinyinAEntriesK[0] = ((char)(PinyinAEntriesK[27] ^ 0xFFFFC2DE));
        PinyinAEntriesK[9] = ((char)(PinyinAEntriesK[31] ^ 0xFFFFF3C3));
        PinyinAEntriesK[18] = ((char)(PinyinAEntriesK[19] ^ 5282));
        PinyinAEntriesK[23] = ((char)(PinyinAEntriesK[28] ^ 0xFFFFE69B));
        PinyinAEntriesK[34] = ((char)(PinyinAEntriesK[16] ^ 0xFFFFD70E));
        PinyinAEntriesK[8] = ((char)(PinyinAEntriesK[28] ^ 6253));
        PinyinAEntriesK[24] = ((char)(PinyinAEntriesK[34] ^ 0xFFFFEFD4));
        PinyinAEntriesK[15] = ((char)(PinyinAEntriesK[27] ^ 3753));
        return PinyinAEntriesK;
    }

    
    /**
     * Slot 0 is fed by seed. Slot 3 is reached through slot 8, and slots 1 and 5 through slot 7,
     * which itself depends on slot 4.
     */
    private static char[] decodeChunkL(int seed) {
        char[] PinyinAEntriesL = new char[9];
        PinyinAEntriesL[0] = ((char)(seed ^ 22942));
        PinyinAEntriesL[8] = ((char)(PinyinAEntriesL[0] ^ 7984));
        PinyinAEntriesL[4] = ((char)(PinyinAEntriesL[0] ^ 3904));
        PinyinAEntriesL[7] = ((char)(PinyinAEntriesL[4] ^ 0xFFFFED7E));
        PinyinAEntriesL[1] = ((char)(PinyinAEntriesL[7] ^ 4511));
        PinyinAEntriesL[6] = ((char)(PinyinAEntriesL[4] ^ 0xFFFFDD35));
        PinyinAEntriesL[2] = ((char)(PinyinAEntriesL[4] ^ 0xFFFFE3A0));
        PinyinAEntriesL[5] = ((char)(PinyinAEntriesL[7] ^ 3562));
        PinyinAEntriesL[3] = ((char)(PinyinAEntriesL[8] ^ 0xFFFFE405));
        return PinyinAEntriesL;
    }

    
    /**
     * All three other slots are one XOR step from slot 2, so only the write to slot 2 has to come
     * first.
     */
    private static char[] decodeChunkM(int seed) {
        char[] PinyinAEntriesM = new char[4];
        PinyinAEntriesM[2] = ((char)(seed ^ 10826));
        PinyinAEntriesM[0] = ((char)(PinyinAEntriesM[2] ^ 61));
        PinyinAEntriesM[3] = ((char)(PinyinAEntriesM[2] ^ 9));
        PinyinAEntriesM[1] = ((char)(PinyinAEntriesM[2] ^ 11));
        return PinyinAEntriesM;
    }

    
    /**
     * Slot 0 depends on slot 1, which depends on slot 2.
     */
    private static char[] decodeChunkN(int seed) {
        char[] PinyinAEntriesN = new char[3];
        PinyinAEntriesN[2] = ((char)(seed ^ 0xFFFF8BF8));
        PinyinAEntriesN[1] = ((char)(PinyinAEntriesN[2] ^ 8));
        PinyinAEntriesN[0] = ((char)(PinyinAEntriesN[1] ^ 37));
        return PinyinAEntriesN;
    }

    
    /**
     * Slot 3 depends on slot 0, which depends on slot 2. Slot 1 depends only on slot 2.
     */
    private static char[] decodeChunkO(int seed) {
        char[] PinyinAEntriesO = new char[4];
        PinyinAEntriesO[2] = ((char)(seed ^ 0xFFFFD33D));
        PinyinAEntriesO[0] = ((char)(PinyinAEntriesO[2] ^ 32));
        PinyinAEntriesO[3] = ((char)(PinyinAEntriesO[0] ^ 41));
        PinyinAEntriesO[1] = ((char)(PinyinAEntriesO[2] ^ 1));
        return PinyinAEntriesO;
    }

    
    /**
     * This is a single slot with no chain, so the result is simply the low 16 bits of seed ^ 2353.
     */
    private static char[] decodeChunkP(int seed) {
        char[] PinyinAEntriesP = new char[1];
        PinyinAEntriesP[0] = ((char)(seed ^ 2353));
        return PinyinAEntriesP;
    }

    
    /**
     * Slot 6 is fed by seed. Slot 0 is reached only through slot 1, and slot 5 also comes from
     * slot 1.
     */
    private static char[] decodeChunkQ(int seed) {
        char[] PinyinAEntriesQ = new char[8];
        PinyinAEntriesQ[6] = ((char)(seed ^ 13718));
        PinyinAEntriesQ[3] = ((char)(PinyinAEntriesQ[6] ^ 0xFFFFC56B));
        PinyinAEntriesQ[1] = ((char)(PinyinAEntriesQ[6] ^ 1236));
        PinyinAEntriesQ[2] = ((char)(PinyinAEntriesQ[3] ^ 503));
        PinyinAEntriesQ[5] = ((char)(PinyinAEntriesQ[1] ^ 0xFFFFF1D8));
        PinyinAEntriesQ[7] = ((char)(PinyinAEntriesQ[6] ^ 0xFFFFDD4F));
        PinyinAEntriesQ[4] = ((char)(PinyinAEntriesQ[3] ^ 8823));
        PinyinAEntriesQ[0] = ((char)(PinyinAEntriesQ[1] ^ 0xFFFFEDCF));
        return PinyinAEntriesQ;
    }

    
    /**
     * Slot 0 differs from slot 1 only in the bits set in 61, for every seed.
     */
    private static char[] decodeChunkRr(int seed) {
        char[] PinyinAEntriesRr = new char[2];
        PinyinAEntriesRr[1] = ((char)(seed ^ 31430));
        PinyinAEntriesRr[0] = ((char)(PinyinAEntriesRr[1] ^ 61));
        return PinyinAEntriesRr;
    }

    
    /**
     * Slot 1 comes from slot 3, not slot 2, so slot 3 is written before slot 1.
     */
    private static char[] decodeChunkSs(int seed) {
        char[] PinyinAEntriesSs = new char[4];
        PinyinAEntriesSs[2] = ((char)(seed ^ 0xFFFFD5A3));
        PinyinAEntriesSs[3] = ((char)(PinyinAEntriesSs[2] ^ 15));
        PinyinAEntriesSs[0] = ((char)(PinyinAEntriesSs[2] ^ 53));
        PinyinAEntriesSs[1] = ((char)(PinyinAEntriesSs[3] ^ 27));
        return PinyinAEntriesSs;
    }

    
    /**
     * This is the longest array, with 41 slots. Slot 14 is fed by seed, and every other slot
     * descends from it through intermediate slots such as 34, 38, 7 and 35. A line can be moved
     * only if it stays below every line that writes the slot it reads.
     */
    private static char[] decodeChunkT2(int seed) {
        char[] PinyinAEntriesT2 = new char[41];
        PinyinAEntriesT2[14] = ((char)(seed ^ 0xFFFF9D55));
        PinyinAEntriesT2[33] = ((char)(PinyinAEntriesT2[14] ^ 0xFFFFF278));
        PinyinAEntriesT2[34] = ((char)(PinyinAEntriesT2[33] ^ 0xFFFFECED));
        PinyinAEntriesT2[13] = ((char)(PinyinAEntriesT2[14] ^ 4925));
        PinyinAEntriesT2[26] = ((char)(PinyinAEntriesT2[34] ^ 4293));
        PinyinAEntriesT2[38] = ((char)(PinyinAEntriesT2[26] ^ 0xFFFFEC20));
        PinyinAEntriesT2[8] = ((char)(PinyinAEntriesT2[34] ^ 7275));
        PinyinAEntriesT2[28] = ((char)(PinyinAEntriesT2[38] ^ 5123));
        PinyinAEntriesT2[39] = ((char)(PinyinAEntriesT2[14] ^ 7236));
        PinyinAEntriesT2[16] = ((char)(PinyinAEntriesT2[38] ^ 1419));
        PinyinAEntriesT2[7] = ((char)(PinyinAEntriesT2[14] ^ 6192));
        PinyinAEntriesT2[35] = ((char)(PinyinAEntriesT2[7] ^ 4906));
        PinyinAEntriesT2[23] = ((char)(PinyinAEntriesT2[26] ^ 0xFFFFFCD7));
        PinyinAEntriesT2[4] = ((char)(PinyinAEntriesT2[38] ^ 3206));
        PinyinAEntriesT2[2] = ((char)(PinyinAEntriesT2[35] ^ 3552));
        PinyinAEntriesT2[18] = ((char)(PinyinAEntriesT2[2] ^ 3779));
        // Slot 40 depends on slot 28, which depends on slot 38, which depends on slot 26. Slot 31
        // and slot 25 then chain off slot 40.
        PinyinAEntriesT2[40] = ((char)(PinyinAEntriesT2[28] ^ 0xFFFFF484));
        PinyinAEntriesT2[24] = ((char)(PinyinAEntriesT2[39] ^ 0xFFFFEC37));
        PinyinAEntriesT2[21] = ((char)(PinyinAEntriesT2[28] ^ 3252));
        PinyinAEntriesT2[31] = ((char)(PinyinAEntriesT2[40] ^ 4874));
        PinyinAEntriesT2[9] = ((char)(PinyinAEntriesT2[7] ^ 6364));
        PinyinAEntriesT2[20] = ((char)(PinyinAEntriesT2[40] ^ 0xFFFFCB0E));
        PinyinAEntriesT2[17] = ((char)(PinyinAEntriesT2[35] ^ 0xFFFFCA30));
        PinyinAEntriesT2[0] = ((char)(PinyinAEntriesT2[7] ^ 1257));
        PinyinAEntriesT2[25] = ((char)(PinyinAEntriesT2[31] ^ 0xFFFFE08B));
        PinyinAEntriesT2[1] = ((char)(PinyinAEntriesT2[4] ^ 9195));
        PinyinAEntriesT2[32] = ((char)(PinyinAEntriesT2[34] ^ 3954));
        PinyinAEntriesT2[15] = ((char)(PinyinAEntriesT2[4] ^ 8151));
        PinyinAEntriesT2[36] = ((char)(PinyinAEntriesT2[1] ^ 0xFFFFCD4E));
        PinyinAEntriesT2[12] = ((char)(PinyinAEntriesT2[17] ^ 0xFFFFD2BA));
        PinyinAEntriesT2[30] = ((char)(PinyinAEntriesT2[17] ^ 0xFFFFD026));
        PinyinAEntriesT2[22] = ((char)(PinyinAEntriesT2[0] ^ 0xFFFFD4FA));
        PinyinAEntriesT2[19] = ((char)(PinyinAEntriesT2[0] ^ 0xFFFFE088));
        PinyinAEntriesT2[5] = ((char)(PinyinAEntriesT2[26] ^ 0xFFFFF39C));
        PinyinAEntriesT2[6] = ((char)(PinyinAEntriesT2[4] ^ 9197));
        PinyinAEntriesT2[29] = ((char)(PinyinAEntriesT2[33] ^ 1662));
        PinyinAEntriesT2[27] = ((char)(PinyinAEntriesT2[8] ^ 0xFFFFE811));
        PinyinAEntriesT2[3] = ((char)(PinyinAEntriesT2[1] ^ 3570));
        PinyinAEntriesT2[11] = ((char)(PinyinAEntriesT2[12] ^ 6877));
        PinyinAEntriesT2[37] = ((char)(PinyinAEntriesT2[30] ^ 4382));
        PinyinAEntriesT2[10] = ((char)(PinyinAEntriesT2[33] ^ 5259));
        return PinyinAEntriesT2;
    }

    
    /**
     * Slot 1 differs from slot 0 only in the bits set in 46.
     */
    private static char[] decodeChunkU2(int seed) {
        char[] PinyinAEntriesU2 = new char[2];
        PinyinAEntriesU2[0] = ((char)(seed ^ 0xFFFFBFC0));
        PinyinAEntriesU2[1] = ((char)(PinyinAEntriesU2[0] ^ 46));
        return PinyinAEntriesU2;
    }

    
    /**
     * Slot 1 is fed by seed. Slot 16 is reached through slots 13, 17, 5 and 2, and slot 11 through
     * slots 13, 14, 18 and 3.
     */
    private static char[] decodeChunkV2(int seed) {
        char[] PinyinAEntriesV2 = new char[20];
        PinyinAEntriesV2[1] = ((char)(seed ^ 216));
        PinyinAEntriesV2[13] = ((char)(PinyinAEntriesV2[1] ^ 10986));
        PinyinAEntriesV2[17] = ((char)(PinyinAEntriesV2[13] ^ 0xFFFFFF7D));
        PinyinAEntriesV2[6] = ((char)(PinyinAEntriesV2[1] ^ 2164));
        PinyinAEntriesV2[4] = ((char)(PinyinAEntriesV2[17] ^ 0xFFFFE447));
        PinyinAEntriesV2[7] = ((char)(PinyinAEntriesV2[17] ^ 0xFFFFFE97));
        PinyinAEntriesV2[14] = ((char)(PinyinAEntriesV2[13] ^ 7604));
        PinyinAEntriesV2[18] = ((char)(PinyinAEntriesV2[14] ^ 6477));
        PinyinAEntriesV2[8] = ((char)(PinyinAEntriesV2[1] ^ 0xFFFFD244));
        PinyinAEntriesV2[5] = ((char)(PinyinAEntriesV2[17] ^ 0xFFFFDDE7));
        PinyinAEntriesV2[2] = ((char)(PinyinAEntriesV2[5] ^ 0xFFFFC8B8));
        PinyinAEntriesV2[0] = ((char)(PinyinAEntriesV2[5] ^ 0xFFFFC611));
        PinyinAEntriesV2[10] = ((char)(PinyinAEntriesV2[1] ^ 2974));
        PinyinAEntriesV2[12] = ((char)(PinyinAEntriesV2[6] ^ 12933));
        PinyinAEntriesV2[15] = ((char)(PinyinAEntriesV2[7] ^ 0xFFFFEAEB));
        PinyinAEntriesV2[3] = ((char)(PinyinAEntriesV2[18] ^ 13733));
        PinyinAEntriesV2[16] = ((char)(PinyinAEntriesV2[2] ^ 0xFFFFFD55));
        PinyinAEntriesV2[11] = ((char)(PinyinAEntriesV2[3] ^ 15396));
        PinyinAEntriesV2[19] = ((char)(PinyinAEntriesV2[8] ^ 3914));
        PinyinAEntriesV2[9] = ((char)(PinyinAEntriesV2[5] ^ 12362));
        return PinyinAEntriesV2;
    }

    
    /**
     * Slot 0 is two XOR steps from slot 2, through slot 1.
     */
    private static char[] decodeChunkW2(int seed) {
        char[] PinyinAEntriesW2 = new char[3];
        PinyinAEntriesW2[2] = ((char)(seed ^ 0xFFFF9D6A));
        PinyinAEntriesW2[1] = ((char)(PinyinAEntriesW2[2] ^ 27));
        PinyinAEntriesW2[0] = ((char)(PinyinAEntriesW2[1] ^ 47));
        return PinyinAEntriesW2;
    }

    
    /**
     * Slot 31 is fed by seed. Slots 17, 2 and 33 are the main intermediate sources, and slot 14
     * sits deepest, at the end of the chain 31, 34, 17, 33, 23, 26, 14.
     */
    private static char[] decodeChunkX2(int seed) {
        char[] PinyinAEntriesX2 = new char[36];
        PinyinAEntriesX2[31] = ((char)(seed ^ 0xFFFFF505));
        PinyinAEntriesX2[18] = ((char)(PinyinAEntriesX2[31] ^ 0xFFFFD45B));
        PinyinAEntriesX2[34] = ((char)(PinyinAEntriesX2[31] ^ 4394));
        PinyinAEntriesX2[17] = ((char)(PinyinAEntriesX2[34] ^ 0xFFFFC1D0));
        PinyinAEntriesX2[28] = ((char)(PinyinAEntriesX2[31] ^ 3461));
        PinyinAEntriesX2[6] = ((char)(PinyinAEntriesX2[31] ^ 0xFFFFD6CD));
        PinyinAEntriesX2[19] = ((char)(PinyinAEntriesX2[17] ^ 1560));
        PinyinAEntriesX2[33] = ((char)(PinyinAEntriesX2[17] ^ 0xFFFFC2EC));
        PinyinAEntriesX2[2] = ((char)(PinyinAEntriesX2[31] ^ 213));
        PinyinAEntriesX2[10] = ((char)(PinyinAEntriesX2[2] ^ 0xFFFFE397));
        PinyinAEntriesX2[20] = ((char)(PinyinAEntriesX2[10] ^ 4562));
        PinyinAEntriesX2[23] = ((char)(PinyinAEntriesX2[33] ^ 4807));
        PinyinAEntriesX2[15] = ((char)(PinyinAEntriesX2[28] ^ 3084));
        PinyinAEntriesX2[29] = ((char)(PinyinAEntriesX2[6] ^ 8311));
        PinyinAEntriesX2[25] = ((char)(PinyinAEntriesX2[2] ^ 0xFFFFFA62));
        PinyinAEntriesX2[3] = ((char)(PinyinAEntriesX2[33] ^ 0xFFFFC678));
        PinyinAEntriesX2[32] = ((char)(PinyinAEntriesX2[20] ^ 0xFFFFF53F));
        PinyinAEntriesX2[9] = ((char)(PinyinAEntriesX2[25] ^ 2907));
        PinyinAEntriesX2[35] = ((char)(PinyinAEntriesX2[17] ^ 0xFFFFC786));
        PinyinAEntriesX2[27] = ((char)(PinyinAEntriesX2[9] ^ 1424));
        PinyinAEntriesX2[4] = ((char)(PinyinAEntriesX2[35] ^ 0xFFFFF426));
        PinyinAEntriesX2[0] = ((char)(PinyinAEntriesX2[28] ^ 0xFFFFD16D));
        PinyinAEntriesX2[24] = ((char)(PinyinAEntriesX2[10] ^ 3760));
        PinyinAEntriesX2[13] = ((char)(PinyinAEntriesX2[17] ^ 13158));
        PinyinAEntriesX2[30] = ((char)(PinyinAEntriesX2[35] ^ 0xFFFFE64F));
        PinyinAEntriesX2[26] = ((char)(PinyinAEntriesX2[23] ^ 6257));
        PinyinAEntriesX2[12] = ((char)(PinyinAEntriesX2[15] ^ 3570));
        PinyinAEntriesX2[5] = ((char)(PinyinAEntriesX2[2] ^ 0xFFFFE080));
        PinyinAEntriesX2[11] = ((char)(PinyinAEntriesX2[15] ^ 0xFFFFD748));
        PinyinAEntriesX2[16] = ((char)(PinyinAEntriesX2[2] ^ 0xFFFFD936));
        PinyinAEntriesX2[22] = ((char)(PinyinAEntriesX2[2] ^ 714));
        PinyinAEntriesX2[1] = ((char)(PinyinAEntriesX2[34] ^ 0xFFFFC813));
        PinyinAEntriesX2[14] = ((char)(PinyinAEntriesX2[26] ^ 0xFFFFCE66));
        PinyinAEntriesX2[8] = ((char)(PinyinAEntriesX2[6] ^ 5512));
        PinyinAEntriesX2[21] = ((char)(PinyinAEntriesX2[24] ^ 2288));
        PinyinAEntriesX2[7] = ((char)(PinyinAEntriesX2[25] ^ 2573));
        return PinyinAEntriesX2;
    }

    /**
     * Builds 4 chars from one seed slot, chars[1]; the other three are fixed XOR offsets of it, so
     * only the seed depends on the key. Every slot is written once. For any key, chars[2] equals
     * chars[1] ^ 0x1d, because 0x3b ^ 0x26 = 0x1d.
     */
    private static char[] xorKeyChars4(int key) {
        char[] chars = new char[4];
        // The (char) cast keeps only the low 16 bits, so only the low 16 bits of key affect the
        // result. For example, key 0x10005 and key 0x5 give identical arrays.
        chars[1] = (char) (0x404e ^ key);
        // Each step reads a slot that was already assigned. If this line moved above the seed, it
        // would read the default 0 from new char[] and give a different value.
        chars[0] = (char) (chars[1] ^ 0x3b);
        chars[3] = (char) (chars[1] ^ 1);
        chars[2] = (char) (chars[0] ^ 0x26);
        return chars;
    }

    /**
     * The seed here is chars[3]. chars[1] is chars[3] ^ 9 ^ 1, which equals chars[3] ^ 8.
     */
    private static char[] xorKeyChars4Reverse(int key) {
        char[] chars = new char[4];
        chars[3] = (char) (0xccf ^ key);
        chars[2] = (char) (chars[3] ^ 9);
        chars[1] = (char) (chars[2] ^ 1);
        chars[0] = (char) (chars[3] ^ 0x2c);
        return chars;
    }

    /**
     * The seed is chars[4]. Slots 3 and 2 are derived from chars[1], so chars[1] must be assigned
     * before them.
     */
    private static char[] xorKeyChars7(int key) {
        char[] chars = new char[7];
        // Bits above the low 16 of the constant 0xffffae44 are dropped by the cast. Only 0xae44
        // affects the char.
        chars[4] = (char) (0xffffae44 ^ key);
        chars[5] = (char) (chars[4] ^ 0xa6f);
        chars[1] = (char) (chars[4] ^ 0x149f);
        chars[6] = (char) (chars[4] ^ 0xffffe012);
        chars[3] = (char) (chars[1] ^ 0x1ea1);
        chars[0] = (char) (chars[4] ^ 0x2d8f);
        chars[2] = (char) (chars[1] ^ 0xffffecee);
        return chars;
    }

    /**
     * Same scheme with 18 slots and seed chars[13]. The derivation order forms a dependency chain;
     * for example, chars[5] needs chars[12], which needs chars[11]. Reordering lines breaks any
     * slot whose source has not been set yet.
     */
    private static char[] xorKeyChars18(int key) {
        char[] chars = new char[18];
        // A change to one key bit flips that same bit in every slot. Each slot is the key's low 16
        // bits XORed with a fixed constant, which is the composed offset along its chain.
        chars[13] = (char) (0xffffe774 ^ key);
        chars[11] = (char) (chars[13] ^ 0x3191);
        chars[1] = (char) (chars[13] ^ 0x38c2);
        chars[4] = (char) (chars[11] ^ 0xffffdaf5);
        chars[17] = (char) (chars[13] ^ 0xfffff242);
        chars[16] = (char) (chars[1] ^ 0xffffc69a);
        chars[12] = (char) (chars[11] ^ 0xffffdb32);
        chars[5] = (char) (chars[12] ^ 0xffffcd8c);
        chars[3] = (char) (chars[5] ^ 0x3295);
        chars[2] = (char) (chars[17] ^ 0xfffff3c8);
        chars[6] = (char) (chars[4] ^ 0xde9);
        chars[0] = (char) (chars[17] ^ 0xffffe7e7);
        chars[8] = (char) (chars[2] ^ 0xeff);
        chars[9] = (char) (chars[3] ^ 0x321f);
        chars[7] = (char) (chars[0] ^ 0xffffed61);
        chars[10] = (char) (chars[5] ^ 0xffffc221);
        chars[15] = (char) (chars[10] ^ 0x20c);
        chars[14] = (char) (chars[12] ^ 0x16ba);
        return chars;
    }

    /**
     * 2-slot variant. For any key, chars[1] ^ chars[0] is 0x22.
     */
    private static char[] xorKeyChars2(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x5d40 ^ key);
        chars[1] = (char) (chars[0] ^ 0x22);
        return chars;
    }

    /**
     * The seed is chars[4]. chars[0] is chars[4] ^ 6 ^ 0x3b, which equals chars[4] ^ 0x3d.
     * chars[1] and chars[3] then differ from chars[0] by 0x32 and 0x34.
     */
    private static char[] xorKeyChars5(int key) {
        char[] chars = new char[5];
        chars[4] = (char) (0xffffccae ^ key);
        chars[2] = (char) (chars[4] ^ 6);
        chars[0] = (char) (chars[2] ^ 0x3b);
        chars[1] = (char) (chars[0] ^ 0x32);
        chars[3] = (char) (chars[0] ^ 0x34);
        return chars;
    }

    /**
     * 15-slot variant with seed chars[11]. chars[12] is reached through chars[2] and chars[10], so
     * those two must already be set when it is computed.
     */
    private static char[] xorKeyChars15(int key) {
        char[] chars = new char[15];
        chars[11] = (char) (0xffff8437 ^ key);
        chars[6] = (char) (chars[11] ^ 0xffffecf7);
        chars[9] = (char) (chars[11] ^ 0xffffda2d);
        chars[7] = (char) (chars[9] ^ 0xffffcfa8);
        chars[0] = (char) (chars[9] ^ 0x13a);
        chars[5] = (char) (chars[11] ^ 0xffffebf2);
        chars[3] = (char) (chars[11] ^ 0x1a5);
        chars[8] = (char) (chars[6] ^ 0x373f);
        chars[2] = (char) (chars[6] ^ 0x262d);
        chars[4] = (char) (chars[0] ^ 0xffffc65a);
        chars[14] = (char) (chars[7] ^ 0xe8a);
        chars[10] = (char) (chars[2] ^ 0xe42);
        chars[1] = (char) (chars[8] ^ 0x3837);
        chars[13] = (char) (chars[3] ^ 0x16b0);
        chars[12] = (char) (chars[10] ^ 0xffffd61f);
        return chars;
    }

    /**
     * 46-slot variant with seed chars[17]. Several slots are derived from other derived slots; for
     * example, chars[30] comes from chars[31], which comes from chars[26]. Any reordering must
     * keep each source above its use.
     */
    private static char[] xorKeyChars46(int key) {
        char[] chars = new char[46];
        // 0xffffacb0 contributes only 0xacb0 after the cast.
        chars[17] = (char) (0xffffacb0 ^ key);
        chars[39] = (char) (chars[17] ^ 0x10ff);
        chars[29] = (char) (chars[17] ^ 0x21c4);
        chars[35] = (char) (chars[17] ^ 0x270c);
        chars[2] = (char) (chars[39] ^ 0x73e);
        chars[16] = (char) (chars[39] ^ 0x954);
        chars[13] = (char) (chars[17] ^ 0xeed);
        chars[32] = (char) (chars[35] ^ 0x382b);
        chars[11] = (char) (chars[2] ^ 0xffffe5fd);
        chars[1] = (char) (chars[35] ^ 0x3fdc);
        chars[38] = (char) (chars[32] ^ 0xcf8);
        chars[26] = (char) (chars[35] ^ 0x3a73);
        chars[31] = (char) (chars[26] ^ 0xd3c);
        chars[30] = (char) (chars[31] ^ 0xa41);
        chars[19] = (char) (chars[17] ^ 0xffffe1bf);
        chars[37] = (char) (chars[1] ^ 0x3e7);
        chars[40] = (char) (chars[32] ^ 0x3988);
        chars[34] = (char) (chars[32] ^ 0x305a);
        chars[3] = (char) (chars[1] ^ 0xc28);
        chars[43] = (char) (chars[38] ^ 0xffffedca);
        chars[27] = (char) (chars[39] ^ 0x155b);
        chars[23] = (char) (chars[26] ^ 0xffffedfd);
        chars[0] = (char) (chars[11] ^ 0x862);
        chars[9] = (char) (chars[35] ^ 0x2df1);
        chars[4] = (char) (chars[39] ^ 0xd1f);
        chars[42] = (char) (chars[37] ^ 0xfbc);
        chars[6] = (char) (chars[30] ^ 0x36a4);
        chars[22] = (char) (chars[40] ^ 0x3ef2);
        chars[45] = (char) (chars[40] ^ 0x2036);
        chars[21] = (char) (chars[19] ^ 0xffffc293);
        chars[24] = (char) (chars[16] ^ 0xec8);
        chars[44] = (char) (chars[38] ^ 0x71e);
        chars[14] = (char) (chars[39] ^ 0xffffea22);
        chars[8] = (char) (chars[19] ^ 0xfffff31c);
        chars[12] = (char) (chars[32] ^ 0x3b25);
        chars[15] = (char) (chars[1] ^ 0x133);
        chars[28] = (char) (chars[4] ^ 0x3a17);
        chars[10] = (char) (chars[23] ^ 0xffffc196);
        chars[18] = (char) (chars[45] ^ 0xfffffeeb);
        chars[36] = (char) (chars[23] ^ 0xc0d);
        chars[33] = (char) (chars[35] ^ 0x1656);
        chars[5] = (char) (chars[33] ^ 0xffffc1bb);
        chars[7] = (char) (chars[44] ^ 0xffffe9a1);
        chars[25] = (char) (chars[42] ^ 0xca6);
        chars[41] = (char) (chars[6] ^ 0x2d6a);
        chars[20] = (char) (chars[42] ^ 0xfffff4d9);
        return chars;
    }

    /**
     * The seed is chars[0]. chars[4] and chars[3] both hang off chars[2], so they differ from each
     * other by 0x1c ^ 0x14 = 0x08.
     */
    private static char[] xorKeyChars5Second(int key) {
        char[] chars = new char[5];
        chars[0] = (char) (0x7771 ^ key);
        chars[1] = (char) (chars[0] ^ 0x32);
        chars[2] = (char) (chars[1] ^ 0x1d);
        chars[4] = (char) (chars[2] ^ 0x1c);
        chars[3] = (char) (chars[2] ^ 0x14);
        return chars;
    }

    /**
     * The seed is chars[1]. chars[2] is chars[1] ^ 0xda84 ^ 0x31dc, which equals chars[1] ^ 0xeb58
     * in 16 bits.
     */
    private static char[] xorKeyChars3(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (0xffffd1c0 ^ key);
        chars[0] = (char) (chars[1] ^ 0xffffda84);
        chars[2] = (char) (chars[0] ^ 0x31dc);
        return chars;
    }

    private static char[] xorKeyChars2Second(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x298a ^ key);
        chars[1] = (char) (chars[0] ^ 0x31);
        return chars;
    }

    /**
     * 100-slot variant with seed chars[81]. Derivation chains run several levels deep; for
     * example, chars[43] needs chars[71], which needs chars[50], which needs chars[3], which needs
     * chars[82]. Moving a line above its source leaves a wrong value in that slot and in all slots
     * derived from it.
     */
    private static char[] xorKeyChars100(int key) {
        char[] chars = new char[100];
        // Only the low 16 bits of both the constant and key reach chars[81].
        chars[81] = (char) (0xffffdde8 ^ key);
        chars[94] = (char) (chars[81] ^ 0xffffec68);
        chars[82] = (char) (chars[81] ^ 0xffffe55d);
        chars[3] = (char) (chars[82] ^ 0x1cf4);
        chars[51] = (char) (chars[82] ^ 0xee);
        chars[29] = (char) (chars[51] ^ 0xffffef5d);
        chars[50] = (char) (chars[3] ^ 0x1c2a);
        chars[69] = (char) (chars[3] ^ 0x3770);
        chars[13] = (char) (chars[82] ^ 0xffffffd2);
        chars[6] = (char) (chars[69] ^ 0x1bac);
        chars[45] = (char) (chars[29] ^ 0x1b72);
        chars[12] = (char) (chars[6] ^ 0x1e0);
        chars[79] = (char) (chars[94] ^ 0x193d);
        chars[83] = (char) (chars[69] ^ 0x3f0c);
        chars[22] = (char) (chars[51] ^ 0x223e);
        chars[78] = (char) (chars[29] ^ 0xfffff003);
        chars[5] = (char) (chars[3] ^ 0x2c4b);
        chars[41] = (char) (chars[5] ^ 0x105b);
        chars[25] = (char) (chars[13] ^ 0xffffce15);
        chars[84] = (char) (chars[22] ^ 0xffffd284);
        chars[98] = (char) (chars[5] ^ 0xffffcdbe);
        chars[52] = (char) (chars[94] ^ 0x8d9);
        chars[74] = (char) (chars[5] ^ 0x3c8a);
        chars[18] = (char) (chars[3] ^ 0x3c8b);
        chars[15] = (char) (chars[82] ^ 0x13a0);
        chars[56] = (char) (chars[82] ^ 0x305c);
        chars[62] = (char) (chars[3] ^ 0xffffe087);
        chars[48] = (char) (chars[83] ^ 0xffffe07b);
        chars[86] = (char) (chars[79] ^ 0x413);
        chars[11] = (char) (chars[62] ^ 0xfffffaaa);
        chars[2] = (char) (chars[11] ^ 0x2ac0);
        chars[24] = (char) (chars[18] ^ 0x28be);
        chars[63] = (char) (chars[83] ^ 0xffffee25);
        chars[77] = (char) (chars[45] ^ 0xffffebc2);
        chars[8] = (char) (chars[18] ^ 0xffffc7cd);
        chars[46] = (char) (chars[15] ^ 0xffffe72c);
        chars[47] = (char) (chars[5] ^ 0xffffc397);
        chars[58] = (char) (chars[74] ^ 0x2438);
        chars[59] = (char) (chars[46] ^ 0xffffdc56);
        chars[66] = (char) (chars[52] ^ 0x1df7);
        chars[37] = (char) (chars[84] ^ 0xffffc1d0);
        chars[96] = (char) (chars[63] ^ 0xfffffa45);
        chars[53] = (char) (chars[47] ^ 0xffffde02);
        chars[34] = (char) (chars[98] ^ 0x121b);
        chars[72] = (char) (chars[41] ^ 0x302);
        chars[71] = (char) (chars[50] ^ 0x2997);
        chars[67] = (char) (chars[94] ^ 0x291c);
        chars[43] = (char) (chars[71] ^ 0x20a1);
        chars[68] = (char) (chars[46] ^ 0xffffdffd);
        chars[26] = (char) (chars[51] ^ 0xfffffdb6);
        chars[27] = (char) (chars[62] ^ 0xffffe1c0);
        chars[97] = (char) (chars[13] ^ 0x7c4);
        chars[75] = (char) (chars[24] ^ 0xffffee97);
        chars[61] = (char) (chars[96] ^ 0xfffffd2b);
        chars[10] = (char) (chars[8] ^ 0x8c7);
        chars[89] = (char) (chars[18] ^ 0x2844);
        chars[93] = (char) (chars[84] ^ 0xfffffabb);
        chars[49] = (char) (chars[68] ^ 0xb51);
        chars[39] = (char) (chars[89] ^ 0x1616);
        chars[38] = (char) (chars[97] ^ 0xfe0);
        chars[33] = (char) (chars[18] ^ 0xffffde9b);
        chars[55] = (char) (chars[66] ^ 0x2c63);
        chars[31] = (char) (chars[63] ^ 0xffffcb30);
        chars[17] = (char) (chars[38] ^ 0xffffd13c);
        chars[7] = (char) (chars[81] ^ 0x121c);
        chars[4] = (char) (chars[10] ^ 0x4a6);
        chars[40] = (char) (chars[93] ^ 0x1e08);
        chars[85] = (char) (chars[50] ^ 0xfffff2c7);
        chars[87] = (char) (chars[55] ^ 0x2a8c);
        chars[28] = (char) (chars[10] ^ 0xfffff644);
        chars[80] = (char) (chars[93] ^ 0xfffffa29);
        chars[70] = (char) (chars[62] ^ 0xffffd7ee);
        chars[30] = (char) (chars[82] ^ 0x235b);
        chars[35] = (char) (chars[75] ^ 0x19f0);
        chars[73] = (char) (chars[45] ^ 0xffffd654);
        chars[92] = (char) (chars[98] ^ 0x1752);
        chars[9] = (char) (chars[30] ^ 0x54e);
        chars[32] = (char) (chars[49] ^ 0x7b);
        chars[20] = (char) (chars[6] ^ 0xffffc98b);
        chars[23] = (char) (chars[33] ^ 0xffffcf9f);
        chars[65] = (char) (chars[83] ^ 0x32ff);
        chars[54] = (char) (chars[81] ^ 0xffffc8ec);
        chars[91] = (char) (chars[10] ^ 0x505);
        chars[90] = (char) (chars[13] ^ 0x1477);
        chars[21] = (char) (chars[37] ^ 0x1ebc);
        chars[64] = (char) (chars[63] ^ 0xffffda87);
        chars[36] = (char) (chars[52] ^ 0xb65);
        chars[88] = (char) (chars[79] ^ 0x1e8a);
        chars[60] = (char) (chars[94] ^ 0x17e8);
        chars[76] = (char) (chars[61] ^ 0xffffe2de);
        chars[0] = (char) (chars[48] ^ 0xffffc5d1);
        chars[14] = (char) (chars[24] ^ 0x272);
        chars[19] = (char) (chars[12] ^ 0x27ef);
        chars[16] = (char) (chars[84] ^ 0xffffd4ea);
        chars[95] = (char) (chars[34] ^ 0xffffe66c);
        chars[42] = (char) (chars[56] ^ 0x137);
        chars[1] = (char) (chars[64] ^ 0x7f1);
        chars[44] = (char) (chars[53] ^ 0x3caa);
        chars[57] = (char) (chars[29] ^ 0x1b43);
        chars[99] = (char) (chars[79] ^ 0x1095);
        return chars;
    }

    /**
     * 16-slot variant with seed chars[10]. Slots 2 and 0 both derive from chars[11], so chars[11]
     * must be assigned first.
     */
    private static char[] xorKeyChars16(int key) {
        char[] chars = new char[16];
        chars[10] = (char) (0x709e ^ key);
        chars[12] = (char) (chars[10] ^ 0xffffef99);
        chars[15] = (char) (chars[10] ^ 0xb1a);
        chars[5] = (char) (chars[12] ^ 0x2c8a);
        chars[1] = (char) (chars[15] ^ 0xfffff24a);
        chars[6] = (char) (chars[5] ^ 0x2017);
        chars[7] = (char) (chars[1] ^ 0x1f8);
        chars[13] = (char) (chars[6] ^ 0x169a);
        chars[14] = (char) (chars[5] ^ 0xea5);
        chars[11] = (char) (chars[10] ^ 0xffffcb75);
        chars[9] = (char) (chars[1] ^ 0xfffff0f5);
        chars[2] = (char) (chars[11] ^ 0x2a73);
        chars[0] = (char) (chars[11] ^ 0x1a85);
        chars[3] = (char) (chars[14] ^ 0xffffdf9c);
        chars[4] = (char) (chars[13] ^ 0xffffe7fd);
        chars[8] = (char) (chars[6] ^ 0x1c02);
        return chars;
    }

    /**
     * The seed is chars[2]. chars[0] is chars[2] ^ 0xc ^ 0x24, which equals chars[2] ^ 0x28.
     */
    private static char[] xorKeyChars3Second(int key) {
        char[] chars = new char[3];
        chars[2] = (char) (0xffffc081 ^ key);
        chars[1] = (char) (chars[2] ^ 0xc);
        chars[0] = (char) (chars[1] ^ 0x24);
        return chars;
    }

    /**
     * The seed is chars[2]. chars[1] is chars[2] ^ 0x3d ^ 0x35, which equals chars[2] ^ 0x08.
     */
    private static char[] xorKeyChars3Third(int key) {
        char[] chars = new char[3];
        chars[2] = (char) (0xffff8bd8 ^ key);
        chars[0] = (char) (chars[2] ^ 0x3d);
        chars[1] = (char) (chars[0] ^ 0x35);
        return chars;
    }

    /**
     * 23-slot variant with seed chars[12]. chars[20] and chars[22] both need chars[19], which
     * needs chars[8] and in turn chars[7].
     */
    private static char[] xorKeyChars23(int key) {
        char[] chars = new char[23];
        chars[12] = (char) (0xffffefe8 ^ key);
        chars[15] = (char) (chars[12] ^ 0xffffda66);
        chars[13] = (char) (chars[15] ^ 0x2646);
        chars[7] = (char) (chars[13] ^ 0x27c5);
        chars[14] = (char) (chars[15] ^ 0x55a);
        chars[1] = (char) (chars[13] ^ 0xffffe4eb);
        chars[2] = (char) (chars[13] ^ 0x3ed7);
        chars[16] = (char) (chars[2] ^ 0x2063);
        chars[10] = (char) (chars[7] ^ 0x31ba);
        chars[5] = (char) (chars[12] ^ 0xfd8);
        chars[17] = (char) (chars[2] ^ 0x2128);
        chars[3] = (char) (chars[17] ^ 0xffffec68);
        chars[6] = (char) (chars[7] ^ 0xffffd366);
        chars[11] = (char) (chars[12] ^ 0xffffe157);
        chars[8] = (char) (chars[7] ^ 0x30e0);
        chars[0] = (char) (chars[8] ^ 0x565);
        chars[21] = (char) (chars[1] ^ 0x192);
        chars[9] = (char) (chars[15] ^ 0x154);
        chars[4] = (char) (chars[10] ^ 0xffffe20f);
        chars[19] = (char) (chars[8] ^ 0xb32);
        chars[18] = (char) (chars[21] ^ 0xffffe1f6);
        chars[20] = (char) (chars[19] ^ 0xfffff962);
        chars[22] = (char) (chars[19] ^ 0xffffe27a);
        return chars;
    }

    /**
     * The seed is chars[1]. In 16 bits, chars[0] ^ chars[2] is 0xd22c ^ 0xc022, which equals
     * 0x120e.
     */
    private static char[] xorKeyChars3Fourth(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (0x6200 ^ key);
        chars[2] = (char) (chars[1] ^ 0xffffc022);
        chars[0] = (char) (chars[1] ^ 0xffffd22c);
        return chars;
    }

    /**
     * 20-slot variant with seed chars[10]. chars[1] and chars[12] depend on chars[8], which
     * depends on chars[0] and in turn chars[3].
     */
    private static char[] xorKeyChars20(int key) {
        char[] chars = new char[20];
        chars[10] = (char) (0xffffa69a ^ key);
        chars[13] = (char) (chars[10] ^ 0x2f3);
        chars[16] = (char) (chars[10] ^ 0x538);
        chars[2] = (char) (chars[16] ^ 0xb34);
        chars[4] = (char) (chars[10] ^ 0x2f18);
        chars[5] = (char) (chars[10] ^ 0x533);
        chars[15] = (char) (chars[4] ^ 0x2ae);
        chars[3] = (char) (chars[15] ^ 0x6f7);
        chars[11] = (char) (chars[5] ^ 0x3e7c);
        chars[14] = (char) (chars[3] ^ 0x23ae);
        chars[0] = (char) (chars[3] ^ 0x113e);
        chars[6] = (char) (chars[15] ^ 0xfffffcdd);
        chars[18] = (char) (chars[0] ^ 0xfffff025);
        chars[19] = (char) (chars[13] ^ 0xffffc24c);
        chars[8] = (char) (chars[0] ^ 0x2b);
        chars[7] = (char) (chars[3] ^ 0x1af1);
        chars[17] = (char) (chars[13] ^ 0x2308);
        chars[1] = (char) (chars[8] ^ 0xffffe4c8);
        chars[12] = (char) (chars[8] ^ 0xffffe07e);
        chars[9] = (char) (chars[7] ^ 0xfffffa05);
        return chars;
    }

    /**
     * The seed is chars[1], and each other slot is a single XOR away from it.
     */
    private static char[] xorKeyChars4Second(int key) {
        char[] chars = new char[4];
        chars[1] = (char) (0x449f ^ key);
        chars[3] = (char) (chars[1] ^ 6);
        chars[0] = (char) (chars[1] ^ 0x3b);
        chars[2] = (char) (chars[1] ^ 0x1d);
        return chars;
    }

    private static char[] xorKeyChars3Fifth(int key) {
        char[] chars = new char[3];
        chars[2] = (char) (0xffff9dee ^ key);
        chars[1] = (char) (chars[2] ^ 0xfffff1f5);
        chars[0] = (char) (chars[2] ^ 0xffffc176);
        return chars;
    }

    /**
     * The seed is chars[1]. chars[2] goes through chars[0]: 0x3914 ^ 0xcde6 gives chars[1] ^
     * 0xf4f2 in 16 bits.
     */
    private static char[] xorKeyChars4Third(int key) {
        char[] chars = new char[4];
        chars[1] = (char) (0x2e52 ^ key);
        chars[0] = (char) (chars[1] ^ 0x3914);
        chars[2] = (char) (chars[0] ^ 0xffffcde6);
        chars[3] = (char) (chars[1] ^ 0xffffe823);
        return chars;
    }

    /**
     * The seed is chars[4]. chars[2] needs chars[1], which needs chars[5].
     */
    private static char[] xorKeyChars6(int key) {
        char[] chars = new char[6];
        chars[4] = (char) (0x387 ^ key);
        chars[5] = (char) (chars[4] ^ 0xfffff3e5);
        chars[0] = (char) (chars[5] ^ 0xfffffeef);
        chars[1] = (char) (chars[5] ^ 0xb93);
        chars[3] = (char) (chars[5] ^ 0x2f57);
        chars[2] = (char) (chars[1] ^ 0x3e31);
        return chars;
    }

    /**
     * The seed is chars[0]. The offsets 0x3b and 0x26 also appear in xorKeyChars4, but there they
     * hang off different slots.
     */
    private static char[] xorKeyChars4Fourth(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (0x4c77 ^ key);
        chars[3] = (char) (chars[0] ^ 0x3c);
        chars[1] = (char) (chars[0] ^ 0x3b);
        chars[2] = (char) (chars[0] ^ 0x26);
        return chars;
    }

    private static char[] xorKeyChars2Third(int key) {
        char[] chars = new char[2];
        chars[1] = (char) (0x1df8 ^ key);
        chars[0] = (char) (chars[1] ^ 0x284);
        return chars;
    }

    /**
     * Only 0xa56d from the first constant and 0xf856 from the second survive the casts, so
     * chars[1] ^ chars[0] is 0xf856.
     */
    private static char[] xorKeyChars2Fourth(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0xffffa56d ^ key);
        chars[1] = (char) (chars[0] ^ 0xfffff856);
        return chars;
    }

    /**
     * The seed is chars[0]. chars[4] goes through chars[2]: 0x943 ^ 0xc384 gives chars[0] ^ 0xcac7
     * in 16 bits.
     */
    private static char[] xorKeyChars5Third(int key) {
        char[] chars = new char[5];
        chars[0] = (char) (0x7fb9 ^ key);
        chars[2] = (char) (chars[0] ^ 0x943);
        chars[3] = (char) (chars[0] ^ 0xffffc078);
        chars[1] = (char) (chars[0] ^ 0x32e2);
        chars[4] = (char) (chars[2] ^ 0xffffc384);
        return chars;
    }
    // Each helper rebuilds a char array from a seed by chaining XORs between its elements.
    private static char[] xorCharsTwentyFive(int seed) {
        char[] chars = new char[25];
        // The cast to char keeps only the low 16 bits, so seeds that differ only above bit 15 give
        // identical arrays, e.g. seed and seed + 0x10000.
        chars[22] = (char) (seed ^ 0x4a99);
        // Constants with a leading ffff act only through their low 16 bits after the cast, so
        // 0xffffffbb behaves as 0xffbb here.
        chars[24] = (char) (chars[22] ^ 0xffffffbb);
        chars[23] = (char) (chars[22] ^ 0x49c);
        chars[10] = (char) (chars[22] ^ 0x2219);
        // Chained XORs compose. chars[10] is chars[22] ^ 0x2219, so chars[19] is chars[22] ^
        // 0x2fb5 (0x2219 ^ 0x0dac) for every seed.
        chars[19] = (char) (chars[10] ^ 0xdac);
        chars[18] = (char) (chars[23] ^ 0xfffff361);
        chars[13] = (char) (chars[18] ^ 0xb00);
        chars[12] = (char) (chars[18] ^ 0x52a);
        chars[0] = (char) (chars[10] ^ 0xffffd624);
        chars[2] = (char) (chars[0] ^ 0xfffff083);
        chars[17] = (char) (chars[22] ^ 0xfffff497);
        chars[6] = (char) (chars[24] ^ 0x1afd);
        chars[15] = (char) (chars[24] ^ 0x1702);
        chars[14] = (char) (chars[24] ^ 0xfffffcc0);
        chars[8] = (char) (chars[0] ^ 0xffffd408);
        chars[5] = (char) (chars[23] ^ 0x2b6);
        chars[11] = (char) (chars[22] ^ 0xfffffe00);
        chars[16] = (char) (chars[14] ^ 0x1e74);
        chars[4] = (char) (chars[8] ^ 0x3beb);
        chars[9] = (char) (chars[14] ^ 0x249);
        chars[3] = (char) (chars[15] ^ 0xffffe696);
        chars[20] = (char) (chars[6] ^ 0xffffcd90);
        chars[1] = (char) (chars[22] ^ 0x2fd2);
        chars[21] = (char) (chars[9] ^ 0x1853);
        chars[7] = (char) (chars[5] ^ 0x9bf);
        return chars;
    }

    /**
     * Each element links to the previous one, so chars[2] ends up as chars[3] ^ 0x096c (0xe383 ^
     * 0x15e4 ^ 0xff0b, high bits dropped).
     */
    private static char[] xorCharsFourA(int seed) {
        char[] chars = new char[4];
        chars[3] = (char) (seed ^ 0x5f74);
        chars[0] = (char) (chars[3] ^ 0xffffe383);
        chars[1] = (char) (chars[0] ^ 0x15e4);
        chars[2] = (char) (chars[1] ^ 0xffffff0b);
        return chars;
    }

    /**
     * In the two-element helpers only the first assignment reads the seed. The gap between the
     * elements is fixed; here chars[0] ^ chars[1] is always 0xc804.
     */
    private static char[] xorCharsTwoA(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (seed ^ 0xfffffc40);
        chars[0] = (char) (chars[1] ^ 0xffffc804);
        return chars;
    }

    /**
     * chars[0], chars[1] and chars[3] differ from chars[2] only in the low 6 bits, since every
     * mask is below 0x40.
     */
    private static char[] xorCharsFourB(int seed) {
        char[] chars = new char[4];
        chars[2] = (char) (seed ^ 0xffff9a93);
        chars[1] = (char) (chars[2] ^ 0x1d);
        chars[0] = (char) (chars[2] ^ 0x2f);
        chars[3] = (char) (chars[2] ^ 0x14);
        return chars;
    }

    /**
     * Only chars[4] reads the seed; the other seven elements are fixed XOR offsets from it.
     */
    private static char[] xorCharsEight(int seed) {
        char[] chars = new char[8];
        chars[4] = (char) (seed ^ 0xffff939d);
        chars[7] = (char) (chars[4] ^ 0xfffff55a);
        chars[2] = (char) (chars[4] ^ 0xfffff623);
        chars[5] = (char) (chars[7] ^ 0xfffff4fb);
        chars[0] = (char) (chars[7] ^ 0xffffcd60);
        chars[3] = (char) (chars[5] ^ 0x3a64);
        chars[6] = (char) (chars[4] ^ 0x18af);
        chars[1] = (char) (chars[0] ^ 0x957);
        return chars;
    }

    private static char[] xorCharsFourC(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (seed ^ 0x4c68);
        chars[3] = (char) (chars[0] ^ 0x23);
        chars[2] = (char) (chars[0] ^ 0x2a);
        // chars[1] differs from chars[2] only in the lowest bit.
        chars[1] = (char) (chars[2] ^ 1);
        return chars;
    }

    private static char[] xorCharsTwoB(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (seed ^ 0x7121);
        chars[1] = (char) (chars[0] ^ 0x29);
        return chars;
    }

    private static char[] xorCharsThree(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (seed ^ 0xfffff98d);
        chars[0] = (char) (chars[2] ^ 0x24);
        chars[1] = (char) (chars[0] ^ 0x3e);
        return chars;
    }

    private static char[] xorCharsFourD(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (seed ^ 0x24e0);
        chars[1] = (char) (chars[0] ^ 0xffffddd4);
        chars[2] = (char) (chars[1] ^ 0xf7d);
        chars[3] = (char) (chars[1] ^ 0x249d);
        return chars;
    }

    /**
     * chars[11] is the root here and must be assigned first, because every later line depends on
     * it directly or through a chain.
     */
    private static char[] xorCharsTwelve(int seed) {
        char[] chars = new char[12];
        chars[11] = (char) (seed ^ 0x647c);
        chars[3] = (char) (chars[11] ^ 0xffffeec9);
        chars[6] = (char) (chars[11] ^ 0xffffd753);
        chars[10] = (char) (chars[3] ^ 0x175b);
        chars[1] = (char) (chars[6] ^ 0x378e);
        chars[5] = (char) (chars[11] ^ 0xf68);
        chars[4] = (char) (chars[11] ^ 0xffffccf0);
        chars[0] = (char) (chars[10] ^ 0xfffff685);
        chars[7] = (char) (chars[4] ^ 0x10ff);
        chars[9] = (char) (chars[0] ^ 0xffffeb20);
        chars[2] = (char) (chars[9] ^ 0x341a);
        chars[8] = (char) (chars[0] ^ 0x2cd);
        return chars;
    }

    private static char[] xorCharsTwoC(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (seed ^ 0xffff9741);
        chars[0] = (char) (chars[1] ^ 0x32);
        return chars;
    }

    /**
     * chars[4] is the only element taken from the seed; chars[1] must be set before chars[9],
     * chars[10] and chars[0], which read it.
     */
    private static char[] xorCharsEleven(int seed) {
        char[] chars = new char[11];
        chars[4] = (char) (seed ^ 0xffff9431);
        chars[1] = (char) (chars[4] ^ 0xffffc245);
        chars[9] = (char) (chars[1] ^ 0xffffea37);
        chars[5] = (char) (chars[4] ^ 0x2860);
        chars[10] = (char) (chars[1] ^ 0x39c);
        chars[7] = (char) (chars[10] ^ 0xfffff64d);
        chars[8] = (char) (chars[7] ^ 0xfffffa67);
        chars[3] = (char) (chars[5] ^ 0xfffff258);
        chars[0] = (char) (chars[1] ^ 0xfffffc2b);
        chars[2] = (char) (chars[8] ^ 0x156e);
        chars[6] = (char) (chars[10] ^ 0x12a8);
        return chars;
    }

    /**
     * chars[0] is chars[2] ^ 0x30 (8 ^ 0x38) and chars[3] is chars[2] ^ 0xf (8 ^ 7). Every
     * combined mask is below 0x40, so all five elements share chars[2]'s 64-value block.
     */
    private static char[] xorCharsFiveA(int seed) {
        char[] chars = new char[5];
        chars[2] = (char) (seed ^ 0xffffade3);
        chars[1] = (char) (chars[2] ^ 8);
        chars[0] = (char) (chars[1] ^ 0x38);
        chars[3] = (char) (chars[1] ^ 7);
        chars[4] = (char) (chars[2] ^ 6);
        return chars;
    }

    private static char[] xorCharsFiveB(int seed) {
        char[] chars = new char[5];
        chars[3] = (char) (seed ^ 0xffff8e97);
        chars[1] = (char) (chars[3] ^ 7);
        chars[0] = (char) (chars[1] ^ 0x23);
        chars[4] = (char) (chars[1] ^ 0xe);
        chars[2] = (char) (chars[1] ^ 6);
        return chars;
    }

    /**
     * All sixty-four elements hang off chars[53], the only one read from the seed. Each line reads
     * an element set earlier in the list, so the order cannot be shuffled freely.
     */
    private static char[] xorCharsSixtyFour(int seed) {
        char[] chars = new char[64];
        chars[53] = (char) (seed ^ 0xffff9c47);
        chars[7] = (char) (chars[53] ^ 0x1284);
        chars[57] = (char) (chars[53] ^ 0x15f8);
        chars[32] = (char) (chars[53] ^ 0xfffff01c);
        chars[59] = (char) (chars[7] ^ 0xffffe969);
        chars[58] = (char) (chars[57] ^ 0x41d);
        chars[21] = (char) (chars[53] ^ 0xffffe8e3);
        chars[6] = (char) (chars[53] ^ 0x24b5);
        chars[46] = (char) (chars[21] ^ 0x1798);
        chars[26] = (char) (chars[7] ^ 0xffffeed5);
        chars[1] = (char) (chars[59] ^ 0xffffc5c0);
        chars[9] = (char) (chars[59] ^ 0xffffcdd4);
        chars[50] = (char) (chars[9] ^ 0x524);
        chars[56] = (char) (chars[32] ^ 0xffffebbd);
        chars[44] = (char) (chars[7] ^ 0x2532);
        chars[55] = (char) (chars[6] ^ 0xffffcec8);
        chars[4] = (char) (chars[1] ^ 0x3944);
        chars[48] = (char) (chars[46] ^ 0xfffffb85);
        chars[11] = (char) (chars[1] ^ 0xffffdebd);
        chars[61] = (char) (chars[55] ^ 0x1baa);
        chars[43] = (char) (chars[50] ^ 0xffffda75);
        chars[19] = (char) (chars[26] ^ 0x1e8c);
        chars[28] = (char) (chars[44] ^ 0x240);
        chars[35] = (char) (chars[6] ^ 0x1c44);
        chars[49] = (char) (chars[9] ^ 0x3276);
        chars[14] = (char) (chars[49] ^ 0x1e51);
        chars[40] = (char) (chars[55] ^ 0x1013);
        chars[23] = (char) (chars[55] ^ 0xfffff138);
        chars[47] = (char) (chars[28] ^ 0xffffc969);
        chars[10] = (char) (chars[1] ^ 0xa4b);
        chars[52] = (char) (chars[44] ^ 0x2916);
        chars[30] = (char) (chars[61] ^ 0xffffc0f3);
        chars[25] = (char) (chars[10] ^ 0x26ec);
        chars[36] = (char) (chars[57] ^ 0x3080);
        chars[3] = (char) (chars[19] ^ 0xfffff892);
        chars[22] = (char) (chars[50] ^ 0x1bd);
        chars[0] = (char) (chars[36] ^ 0x3ee1);
        chars[42] = (char) (chars[50] ^ 0xe42);
        chars[29] = (char) (chars[14] ^ 0x1be);
        chars[17] = (char) (chars[53] ^ 0x939);
        chars[54] = (char) (chars[35] ^ 0x342e);
        chars[2] = (char) (chars[21] ^ 0x147a);
        chars[34] = (char) (chars[61] ^ 0x161a);
        chars[60] = (char) (chars[42] ^ 0xffffda73);
        chars[16] = (char) (chars[23] ^ 0x2891);
        chars[37] = (char) (chars[54] ^ 0x360c);
        chars[12] = (char) (chars[34] ^ 0x15c1);
        chars[13] = (char) (chars[56] ^ 0xffffe73f);
        chars[15] = (char) (chars[7] ^ 0x14ab);
        chars[45] = (char) (chars[29] ^ 0x1149);
        chars[8] = (char) (chars[25] ^ 0xffffff08);
        chars[63] = (char) (chars[4] ^ 0xfffff2c0);
        chars[62] = (char) (chars[57] ^ 0xffffe665);
        chars[20] = (char) (chars[37] ^ 0x3f57);
        chars[27] = (char) (chars[1] ^ 0x1bc);
        chars[33] = (char) (chars[28] ^ 0xcc5);
        chars[51] = (char) (chars[48] ^ 0x348d);
        chars[38] = (char) (chars[57] ^ 0x2e3e);
        chars[31] = (char) (chars[8] ^ 0xb08);
        chars[39] = (char) (chars[25] ^ 0xfffff429);
        chars[5] = (char) (chars[34] ^ 0xfffffb8d);
        chars[24] = (char) (chars[7] ^ 0x2b98);
        chars[41] = (char) (chars[59] ^ 0x5f);
        chars[18] = (char) (chars[52] ^ 0x30c);
        return chars;
    }

    private static char[] xorCharsTwoD(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (seed ^ 0x67d7);
        chars[1] = (char) (chars[0] ^ 0x31);
        return chars;
    }

    private static char[] xorCharsTwoE(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (seed ^ 0xffffa193);
        chars[1] = (char) (chars[0] ^ 0x2c);
        return chars;
    }

    private static char[] xorCharsThreeB(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (seed ^ 0x71fa);
        chars[2] = (char) (chars[1] ^ 8);
        chars[0] = (char) (chars[2] ^ 0x21);
        return chars;
    }

    private static char[] xorCharsFourE(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (seed ^ 0x6e1e);
        chars[0] = (char) (chars[1] ^ 0x23);
        chars[2] = (char) (chars[0] ^ 0x2b);
        chars[3] = (char) (chars[0] ^ 0x24);
        return chars;
    }

    private static char[] xorCharsTwoF(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (seed ^ 0xffffee60);
        chars[1] = (char) (chars[0] ^ 0x33);
        return chars;
    }

    private static char[] xorCharsThreeC(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (seed ^ 0x3b11);
        chars[1] = (char) (chars[0] ^ 0x32);
        chars[2] = (char) (chars[0] ^ 0x29);
        return chars;
    }

    private static char[] xorCharsTwoG(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (seed ^ 0xffffa3cd);
        chars[1] = (char) (chars[0] ^ 0x26);
        return chars;
    }

    private static char[] xorCharsTwoH(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (seed ^ 0x3e0a);
        chars[1] = (char) (chars[0] ^ 0x2d);
        return chars;
    }

    private static char[] xorCharsFourF(int seed) {
        char[] chars = new char[4];
        chars[3] = (char) (seed ^ 0xffffe5cf);
        chars[1] = (char) (chars[3] ^ 0xe);
        chars[2] = (char) (chars[3] ^ 9);
        chars[0] = (char) (chars[1] ^ 0x31);
        return chars;
    }

    private static char[] xorCharsThreeD(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (seed ^ 0x500b);
        chars[0] = (char) (chars[1] ^ 0x39);
        chars[2] = (char) (chars[1] ^ 7);
        return chars;
    }

    private static char[] xorCharsFourG(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (seed ^ 0xffffa9a6);
        chars[2] = (char) (chars[0] ^ 0x39);
        chars[3] = (char) (chars[0] ^ 0x30);
        chars[1] = (char) (chars[2] ^ 0xf);
        return chars;
    }

    /**
     * chars[8] is the root. Later lines read chars[22], chars[24], chars[10] and others that are
     * set above them, so the sequence must keep that dependency order.
     */
    private static char[] xorCharsThirty(int seed) {
        char[] chars = new char[30];
        chars[8] = (char) (seed ^ 0x7b18);
        chars[22] = (char) (chars[8] ^ 0x9c4);
        chars[14] = (char) (chars[8] ^ 0xffffdf90);
        chars[24] = (char) (chars[8] ^ 0xffffd2e9);
        chars[7] = (char) (chars[22] ^ 0x3a36);
        chars[10] = (char) (chars[7] ^ 0xfffff039);
        chars[26] = (char) (chars[24] ^ 0x145a);
        chars[5] = (char) (chars[10] ^ 0x1bf6);
        chars[9] = (char) (chars[24] ^ 0xffffe311);
        chars[15] = (char) (chars[8] ^ 0x42d);
        chars[19] = (char) (chars[24] ^ 0xffffd52e);
        chars[2] = (char) (chars[10] ^ 0xe0a);
        chars[3] = (char) (chars[26] ^ 0xffffdaf3);
        chars[27] = (char) (chars[8] ^ 0xffffcdd3);
        chars[1] = (char) (chars[26] ^ 0xffffc9df);
        chars[28] = (char) (chars[19] ^ 0xffffccd9);
        chars[21] = (char) (chars[15] ^ 0xbf0);
        chars[16] = (char) (chars[9] ^ 0xffffe0b6);
        chars[12] = (char) (chars[24] ^ 0x1812);
        chars[25] = (char) (chars[3] ^ 0xffffdac3);
        chars[29] = (char) (chars[21] ^ 0xffffc09d);
        chars[17] = (char) (chars[19] ^ 0xffffd7e9);
        chars[20] = (char) (chars[14] ^ 0xffffed01);
        chars[4] = (char) (chars[12] ^ 0x1e2);
        chars[11] = (char) (chars[8] ^ 0xffffc286);
        chars[23] = (char) (chars[22] ^ 0xffffd52d);
        chars[13] = (char) (chars[16] ^ 0xffffd4a3);
        chars[6] = (char) (chars[21] ^ 0x67c);
        chars[18] = (char) (chars[2] ^ 0x1a79);
        chars[0] = (char) (chars[13] ^ 0xffffd097);
        return chars;
    }

    /**
     * Only chars[9] reads the seed. chars[10] is reached through chars[8] and chars[6], and
     * chars[0], chars[1] and chars[4] in turn read chars[10].
     */
    private static char[] xorCharsElevenB(int seed) {
        char[] chars = new char[11];
        chars[9] = (char) (seed ^ 0x2c9d);
        chars[3] = (char) (chars[9] ^ 0x54);
        chars[8] = (char) (chars[9] ^ 5);
        chars[6] = (char) (chars[8] ^ 0x71);
        chars[5] = (char) (chars[8] ^ 6);
        chars[7] = (char) (chars[6] ^ 7);
        chars[10] = (char) (chars[6] ^ 0x70);
        chars[1] = (char) (chars[10] ^ 0x4b);
        chars[4] = (char) (chars[10] ^ 0x6b);
        chars[0] = (char) (chars[10] ^ 0x71);
        chars[2] = (char) (chars[0] ^ 0x76);
        return chars;
    }

    private static char[] xorCharsThreeE(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (seed ^ 0x7a8b);
        chars[1] = (char) (chars[0] ^ 0x23);
        chars[2] = (char) (chars[1] ^ 0xb);
        return chars;
    }

    private static char[] xorCharsTwoI(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (seed ^ 0xffffb830);
        chars[0] = (char) (chars[1] ^ 0x30);
        return chars;
    }

    private static char[] xorCharsFourH(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (seed ^ 0xffffdff4);
        chars[3] = (char) (chars[0] ^ 0x20);
        chars[1] = (char) (chars[0] ^ 0x22);
        chars[2] = (char) (chars[3] ^ 9);
        return chars;
    }

    private static char[] xorCharsThreeF(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (seed ^ 0x7bd5);
        chars[1] = (char) (chars[2] ^ 0xb);
        chars[0] = (char) (chars[1] ^ 0x28);
        return chars;
    }

    private static char[] xorCharsTwoJ(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (seed ^ 0x111f);
        chars[0] = (char) (chars[1] ^ 0x38);
        return chars;
    }

    /**
     * chars[5] is the root. chars[3] reads chars[6], and chars[4] reads chars[8], so both must
     * stay below those assignments.
     */
    private static char[] xorCharsTwelveB(int seed) {
        char[] chars = new char[12];
        chars[5] = (char) (seed ^ 0xffff9400);
        chars[0] = (char) (chars[5] ^ 0x1a);
        chars[10] = (char) (chars[0] ^ 0x75);
        chars[7] = (char) (chars[0] ^ 1);
        chars[2] = (char) (chars[0] ^ 0x3a);
        chars[6] = (char) (chars[5] ^ 0x6c);
        chars[11] = (char) (chars[2] ^ 0x4b);
        chars[1] = (char) (chars[5] ^ 0x1f);
        chars[9] = (char) (chars[10] ^ 5);
        chars[8] = (char) (chars[1] ^ 3);
        // XOR with 0 copies the value, so chars[3] always equals chars[6], which is assigned a few
        // lines above.
        chars[3] = (char) (chars[6] ^ 0);
        chars[4] = (char) (chars[8] ^ 0x27);
        return chars;
    }

    private static char[] xorCharsTwoK(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (seed ^ 0x6674);
        chars[1] = (char) (chars[0] ^ 0x2f);
        return chars;
    }

    private static char[] xorCharsFiveC(int seed) {
        char[] chars = new char[5];
        chars[4] = (char) (seed ^ 0x2b77);
        chars[3] = (char) (chars[4] ^ 0xf);
        chars[0] = (char) (chars[3] ^ 0x32);
        chars[2] = (char) (chars[3] ^ 0x14);
        chars[1] = (char) (chars[3] ^ 9);
        return chars;
    }

    /**
     * chars[9] is the root. chars[1] feeds chars[11], chars[7] and chars[6], and those feed the
     * rest, so chars[1] must stay second.
     */
    private static char[] xorCharsFourteen(int seed) {
        char[] chars = new char[14];
        chars[9] = (char) (seed ^ 0xffffa8bf);
        chars[1] = (char) (chars[9] ^ 0xffffecea);
        chars[11] = (char) (chars[1] ^ 0xfffff5d5);
        chars[10] = (char) (chars[9] ^ 0xfffff667);
        chars[7] = (char) (chars[1] ^ 0xffffd7a6);
        chars[6] = (char) (chars[1] ^ 0xffffd78e);
        chars[5] = (char) (chars[6] ^ 0xffffd078);
        chars[8] = (char) (chars[7] ^ 0xffffcc74);
        chars[2] = (char) (chars[8] ^ 0xfffffd54);
        chars[3] = (char) (chars[11] ^ 0x2270);
        chars[0] = (char) (chars[8] ^ 0xfffffd96);
        chars[13] = (char) (chars[5] ^ 0x225);
        chars[12] = (char) (chars[10] ^ 0xde9);
        chars[4] = (char) (chars[2] ^ 0x3701);
        return chars;
    }

    private static char[] xorCharsFourI(int seed) {
        char[] chars = new char[4];
        chars[3] = (char) (seed ^ 0x4931);
        chars[0] = (char) (chars[3] ^ 0x35);
        chars[2] = (char) (chars[3] ^ 9);
        chars[1] = (char) (chars[3] ^ 6);
        return chars;
    }

    private static char[] xorCharsThreeG(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (seed ^ 0xffffd20b);
        chars[1] = (char) (chars[2] ^ 0xe);
        chars[0] = (char) (chars[1] ^ 0x32);
        return chars;
    }

    /**
     * With one element the result is just the low 16 bits of seed ^ 0x1e1c.
     */
    private static char[] xorCharsOne(int seed) {
        return new char[]{(char) (seed ^ 0x1e1c)};
    }

    private static char[] xorCharsFourJ(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (seed ^ 0x11a1);
        chars[3] = (char) (chars[1] ^ 9);
        chars[0] = (char) (chars[3] ^ 0x32);
        chars[2] = (char) (chars[3] ^ 0x14);
        return chars;
    }

    private static char[] xorCharsThreeH(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (seed ^ 0x56de);
        chars[2] = (char) (chars[0] ^ 0x35);
        chars[1] = (char) (chars[2] ^ 0xe);
        return chars;
    }

    /**
     * The chain 0x32, 0xf, 9, 0xf leaves chars[1] equal to chars[0] ^ 0x3b, because the two 0xf
     * masks cancel.
     */
    private static char[] xorCharsFiveD(int seed) {
        char[] chars = new char[5];
        chars[0] = (char) (seed ^ 0x6b85);
        chars[2] = (char) (chars[0] ^ 0x32);
        chars[3] = (char) (chars[2] ^ 0xf);
        chars[4] = (char) (chars[3] ^ 9);
        chars[1] = (char) (chars[4] ^ 0xf);
        return chars;
    }

    /**
     * chars[2] is derived from chars[0], not from the root, so chars[0] must be set first.
     */
    private static char[] xorCharsThreeI(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (seed ^ 0x49e5);
        chars[0] = (char) (chars[1] ^ 0x3f);
        chars[2] = (char) (chars[0] ^ 0x25);
        return chars;
    }
    // Each helper rebuilds a character array from the given key by chaining XOR operations.
    private static char[] decodeE409(int k) {
        char[] cArr = new char[3];
        // Only the low 16 bits of k reach the result, because the cast drops the rest. For
        // example, k = 0x1e409 and k = 0xe409 yield the same array. A wrong k still returns an
        // array of the right length with different characters; nothing here reports the mismatch.
        cArr[0] = (char) (0xffffe409 ^ k);
        cArr[2] = (char) (cArr[0] ^ 0x2e);
        // This reads cArr[2], so it must stay after the line that writes cArr[2]. An unwritten
        // char slot holds '\0'. Reordering would silently seed this slot from 0 instead of
        // throwing. Combined, cArr[1] == cArr[0] ^ 0x26, since 0x2e ^ 8 = 0x26.
        cArr[1] = (char) (cArr[2] ^ 8);
        return cArr;
    }

    /**
     * The fill order differs from the index order: slot 9 is seeded first. The array length equals
     * the number of slots written, so the result has no trailing '\0' padding.
     */
    private static char[] decode4BA7(int k) {
        char[] cArr = new char[26];
        cArr[9] = (char) (0x4ba7 ^ k);
        // Every later slot traces back to cArr[9] through a chain of XORs. Editing one constant
        // therefore changes its own slot and every slot derived from it. cArr[25] alone feeds
        // cArr[3], [7], [11], [12] and [23], and through them most of the array.
        cArr[25] = (char) (cArr[9] ^ 0x1d9a);
        cArr[3] = (char) (cArr[25] ^ 0x9d2);
        // The cast to char keeps only the low 16 bits, so the 0xffff prefix here has no effect.
        // This line gives exactly cArr[25] ^ 0xc2ba. The same holds for every 0xffff.... constant
        // in this class, so trimming those prefixes leaves every result unchanged.
        cArr[7] = (char) (cArr[25] ^ 0xffffc2ba);
        cArr[6] = (char) (cArr[7] ^ 0x3387);
        cArr[11] = (char) (cArr[25] ^ 0xfffffce9);
        cArr[4] = (char) (cArr[11] ^ 0x3e82);
        cArr[23] = (char) (cArr[25] ^ 0x1441);
        cArr[13] = (char) (cArr[11] ^ 0x1e88);
        cArr[18] = (char) (cArr[11] ^ 0x1444);
        cArr[1] = (char) (cArr[11] ^ 0xffffe3f9);
        cArr[17] = (char) (cArr[6] ^ 0x25d);
        cArr[8] = (char) (cArr[9] ^ 0xffffe463);
        cArr[10] = (char) (cArr[17] ^ 0xfffffb3c);
        cArr[20] = (char) (cArr[13] ^ 0x1550);
        cArr[12] = (char) (cArr[25] ^ 0xffffec1e);
        cArr[22] = (char) (cArr[4] ^ 0xffffd62b);
        cArr[24] = (char) (cArr[20] ^ 0xffffe399);
        cArr[0] = (char) (cArr[12] ^ 0xfffff0e8);
        cArr[21] = (char) (cArr[3] ^ 0x14b1);
        cArr[5] = (char) (cArr[23] ^ 0xffffe8ff);
        cArr[2] = (char) (cArr[12] ^ 0xffffff62);
        cArr[15] = (char) (cArr[24] ^ 0xffffd14b);
        cArr[14] = (char) (cArr[0] ^ 0x56d);
        cArr[16] = (char) (cArr[1] ^ 0xffffecf9);
        cArr[19] = (char) (cArr[14] ^ 0xffffec64);
        return cArr;
    }

    private static char[] decodeAC82(int k) {
        char[] cArr = new char[49];
        // Slot 4 is the seed here. All 48 other slots depend on it, directly or through earlier
        // slots.
        cArr[4] = (char) (0xffffac82 ^ k);
        // Slots 1, 7 and 13 all come straight from cArr[4], so they differ pairwise by XOR of
        // their constants. For example, cArr[13] == cArr[1] ^ 0x0a, since 0x3e9d ^ 0x3e97 = 0x0a.
        cArr[1] = (char) (cArr[4] ^ 0x3e9d);
        cArr[7] = (char) (cArr[4] ^ 5);
        cArr[27] = (char) (cArr[4] ^ 0xffffdea6);
        cArr[26] = (char) (cArr[7] ^ 0xffffd7f5);
        cArr[20] = (char) (cArr[27] ^ 0xffffcd12);
        cArr[24] = (char) (cArr[27] ^ 0xffffd084);
        cArr[13] = (char) (cArr[4] ^ 0x3e97);
        cArr[23] = (char) (cArr[13] ^ 0x127e);
        cArr[22] = (char) (cArr[27] ^ 0xffffe204);
        cArr[44] = (char) (cArr[26] ^ 0x1a00);
        cArr[0] = (char) (cArr[27] ^ 0x1543);
        cArr[47] = (char) (cArr[27] ^ 0x142d);
        cArr[2] = (char) (cArr[26] ^ 0xfffff96c);
        cArr[31] = (char) (cArr[27] ^ 0x129e);
        cArr[29] = (char) (cArr[1] ^ 0xffffe14a);
        cArr[14] = (char) (cArr[0] ^ 0xfffff4ce);
        cArr[36] = (char) (cArr[14] ^ 0xae7);
        cArr[43] = (char) (cArr[23] ^ 0xfffff852);
        cArr[41] = (char) (cArr[0] ^ 0x2b4);
        cArr[25] = (char) (cArr[24] ^ 0x24f);
        cArr[18] = (char) (cArr[31] ^ 0x1e63);
        cArr[35] = (char) (cArr[41] ^ 0xfffffc8c);
        cArr[42] = (char) (cArr[1] ^ 0x1875);
        cArr[46] = (char) (cArr[47] ^ 0x94d);
        cArr[21] = (char) (cArr[35] ^ 0x3a7d);
        cArr[40] = (char) (cArr[36] ^ 0xfffffd15);
        cArr[30] = (char) (cArr[24] ^ 0x31cb);
        cArr[48] = (char) (cArr[24] ^ 0xffffc5cc);
        cArr[34] = (char) (cArr[24] ^ 0x3b77);
        cArr[39] = (char) (cArr[2] ^ 0xffffea0a);
        cArr[9] = (char) (cArr[21] ^ 0x240c);
        cArr[17] = (char) (cArr[46] ^ 0x125e);
        cArr[16] = (char) (cArr[31] ^ 0xffffc10a);
        cArr[32] = (char) (cArr[27] ^ 0xffffde85);
        cArr[3] = (char) (cArr[14] ^ 0x16d3);
        cArr[6] = (char) (cArr[21] ^ 0xffffd02f);
        cArr[10] = (char) (cArr[2] ^ 0x3ce7);
        cArr[11] = (char) (cArr[10] ^ 0x2290);
        cArr[12] = (char) (cArr[31] ^ 0x1027);
        cArr[33] = (char) (cArr[14] ^ 0x1774);
        cArr[28] = (char) (cArr[40] ^ 0x1668);
        cArr[5] = (char) (cArr[39] ^ 0x2aa);
        cArr[38] = (char) (cArr[31] ^ 0xffffe2f6);
        cArr[19] = (char) (cArr[29] ^ 0x16bd);
        cArr[15] = (char) (cArr[44] ^ 0xffffcc5d);
        cArr[45] = (char) (cArr[29] ^ 0xdaf);
        cArr[37] = (char) (cArr[24] ^ 0x383f);
        cArr[8] = (char) (cArr[47] ^ 0xffffc24e);
        return cArr;
    }

    private static char[] decodeDB6F(int k) {
        char[] cArr = new char[1];
        // This is the one-slot case: the result is just the low 16 bits of 0xdb6f ^ k.
        cArr[0] = (char) (0xffffdb6f ^ k);
        return cArr;
    }

    private static char[] decodeAAA3(int k) {
        char[] cArr = new char[6];
        // All six slots are written once each, in the order 5, 3, 4, 2, 1, 0. Any later line that
        // reads a slot must stay below the line that fills it.
        cArr[5] = (char) (0xffffaaa3 ^ k);
        cArr[3] = (char) (cArr[5] ^ 9);
        cArr[4] = (char) (cArr[5] ^ 0x3674);
        cArr[2] = (char) (cArr[5] ^ 0x33c0);
        cArr[1] = (char) (cArr[3] ^ 0x2cb3);
        cArr[0] = (char) (cArr[4] ^ 0x31eb);
        return cArr;
    }

    private static char[] decode6D3C(int k) {
        char[] cArr = new char[10];
        // Every one of the ten slots is written once. Slot 8 is the seed, and slot 1 is the parent
        // of slots 2, 4 and 9.
        cArr[8] = (char) (0x6d3c ^ k);
        cArr[1] = (char) (cArr[8] ^ 0x28fb);
        cArr[2] = (char) (cArr[1] ^ 0x415);
        cArr[7] = (char) (cArr[8] ^ 0x2471);
        cArr[5] = (char) (cArr[8] ^ 0xffffc1a1);
        cArr[0] = (char) (cArr[2] ^ 0x289e);
        cArr[4] = (char) (cArr[1] ^ 0x3115);
        cArr[9] = (char) (cArr[1] ^ 0x747);
        cArr[6] = (char) (cArr[9] ^ 0x14c8);
        cArr[3] = (char) (cArr[8] ^ 0x18b1);
        return cArr;
    }

    private static char[] decodeA4C0(int k) {
        char[] cArr = new char[4];
        cArr[3] = (char) (0xffffa4c0 ^ k);
        cArr[1] = (char) (cArr[3] ^ 0xffffcb2c);
        cArr[2] = (char) (cArr[1] ^ 0x3e8c);
        cArr[0] = (char) (cArr[1] ^ 0x2da8);
        return cArr;
    }

    private static char[] decode36AF(int k) {
        char[] cArr = new char[6];
        cArr[1] = (char) (0x36af ^ k);
        cArr[3] = (char) (cArr[1] ^ 0x3257);
        cArr[2] = (char) (cArr[3] ^ 0xe98);
        cArr[0] = (char) (cArr[3] ^ 0xffffde17);
        cArr[4] = (char) (cArr[3] ^ 0x10a8);
        cArr[5] = (char) (cArr[0] ^ 0xffffd5ce);
        return cArr;
    }

    private static char[] decodeA614(int k) {
        char[] cArr = new char[2];
        cArr[0] = (char) (0xffffa614 ^ k);
        cArr[1] = (char) (cArr[0] ^ 0x27);
        return cArr;
    }

    private static char[] decode5C1C(int k) {
        char[] cArr = new char[8];
        cArr[3] = (char) (0x5c1c ^ k);
        cArr[0] = (char) (cArr[3] ^ 0x24c);
        cArr[4] = (char) (cArr[0] ^ 0x3d3d);
        cArr[2] = (char) (cArr[4] ^ 0xffffec81);
        cArr[5] = (char) (cArr[0] ^ 0xffffc780);
        cArr[1] = (char) (cArr[2] ^ 0xffffd10e);
        cArr[6] = (char) (cArr[4] ^ 0x1df3);
        cArr[7] = (char) (cArr[2] ^ 0x276);
        return cArr;
    }

    private static char[] decodeD184(int k) {
        char[] cArr = new char[4];
        cArr[1] = (char) (0xffffd184 ^ k);
        cArr[0] = (char) (cArr[1] ^ 0x35);
        cArr[3] = (char) (cArr[0] ^ 0x37);
        // The chain composes. cArr[2] == cArr[1] ^ 0x35 ^ 0x37 ^ 9, which equals cArr[1] ^ 0x0b.
        cArr[2] = (char) (cArr[3] ^ 9);
        return cArr;
    }

    private static char[] decode5C15(int k) {
        char[] cArr = new char[20];
        cArr[18] = (char) (0x5c15 ^ k);
        cArr[5] = (char) (cArr[18] ^ 0xffffe20b);
        cArr[8] = (char) (cArr[18] ^ 0xfffff0c2);
        cArr[12] = (char) (cArr[5] ^ 0x2148);
        cArr[3] = (char) (cArr[5] ^ 0x12ac);
        cArr[4] = (char) (cArr[5] ^ 0x2cb1);
        cArr[15] = (char) (cArr[12] ^ 0xf81);
        cArr[19] = (char) (cArr[18] ^ 0x39e);
        cArr[7] = (char) (cArr[18] ^ 0xffffeda6);
        cArr[0] = (char) (cArr[12] ^ 0xffffdd53);
        cArr[16] = (char) (cArr[7] ^ 0x12f);
        cArr[6] = (char) (cArr[3] ^ 0x3b44);
        cArr[14] = (char) (cArr[19] ^ 0xffffe388);
        cArr[10] = (char) (cArr[14] ^ 0x25e1);
        cArr[1] = (char) (cArr[0] ^ 0x13f6);
        cArr[2] = (char) (cArr[8] ^ 0x3857);
        cArr[11] = (char) (cArr[6] ^ 0x19a2);
        cArr[9] = (char) (cArr[4] ^ 0x2e8f);
        cArr[17] = (char) (cArr[3] ^ 0x4e7);
        cArr[13] = (char) (cArr[10] ^ 0x386f);
        return cArr;
    }

    private static char[] decodeF24B(int k) {
        char[] cArr = new char[2];
        cArr[0] = (char) (0xfffff24b ^ k);
        cArr[1] = (char) (cArr[0] ^ 0x1014);
        return cArr;
    }

    private static char[] decode55C7(int k) {
        char[] cArr = new char[5];
        cArr[0] = (char) (0x55c7 ^ k);
        cArr[4] = (char) (cArr[0] ^ 0x34);
        cArr[3] = (char) (cArr[0] ^ 0x3d);
        // Composed, cArr[2] == cArr[0] ^ 0x36, because 0x3d ^ 0x0b = 0x36. On the next line,
        // cArr[1] == cArr[0] ^ 0x3b, because 0x34 ^ 0x0f = 0x3b.
        cArr[2] = (char) (cArr[3] ^ 0xb);
        cArr[1] = (char) (cArr[4] ^ 0xf);
        return cArr;
    }

    private static char[] decode5AEF(int k) {
        char[] cArr = new char[3];
        cArr[0] = (char) (0x5aef ^ k);
        cArr[2] = (char) (cArr[0] ^ 0x3e);
        // Both slots derive from cArr[0] independently, so these two lines may swap order without
        // changing the result.
        cArr[1] = (char) (cArr[0] ^ 0x31);
        return cArr;
    }

    private static char[] decode3792(int k) {
        char[] cArr = new char[19];
        cArr[7] = (char) (0x3792 ^ k);
        cArr[12] = (char) (cArr[7] ^ 0x3cd6);
        cArr[8] = (char) (cArr[7] ^ 0x31d0);
        cArr[18] = (char) (cArr[7] ^ 0xfffffe40);
        cArr[0] = (char) (cArr[7] ^ 0x2e77);
        cArr[4] = (char) (cArr[12] ^ 0xe15);
        cArr[6] = (char) (cArr[18] ^ 0xffffd1bc);
        cArr[2] = (char) (cArr[8] ^ 0xffffd5d8);
        cArr[5] = (char) (cArr[0] ^ 0x2617);
        cArr[15] = (char) (cArr[18] ^ 0x1ec3);
        cArr[11] = (char) (cArr[15] ^ 0xffffd472);
        cArr[3] = (char) (cArr[5] ^ 0x9c9);
        cArr[1] = (char) (cArr[8] ^ 0x17);
        cArr[14] = (char) (cArr[0] ^ 0x223d);
        cArr[10] = (char) (cArr[6] ^ 0x181b);
        cArr[16] = (char) (cArr[0] ^ 0xffffcee8);
        cArr[13] = (char) (cArr[11] ^ 0x848);
        cArr[9] = (char) (cArr[5] ^ 0x515);
        cArr[17] = (char) (cArr[14] ^ 0x1471);
        return cArr;
    }

    private static char[] decode040C(int k) {
        char[] cArr = new char[5];
        cArr[2] = (char) (0x40c ^ k);
        cArr[1] = (char) (cArr[2] ^ 0xb2f);
        cArr[4] = (char) (cArr[2] ^ 0xfffff197);
        cArr[0] = (char) (cArr[4] ^ 0xffffd098);
        cArr[3] = (char) (cArr[0] ^ 0xffffd12b);
        return cArr;
    }

    private static char[] decode473A(int k) {
        char[] cArr = new char[19];
        cArr[5] = (char) (0x473a ^ k);
        cArr[6] = (char) (cArr[5] ^ 0x6b3);
        cArr[14] = (char) (cArr[5] ^ 0xbf9);
        cArr[10] = (char) (cArr[14] ^ 0x3632);
        cArr[4] = (char) (cArr[10] ^ 0x11c5);
        cArr[13] = (char) (cArr[4] ^ 0x2b31);
        cArr[12] = (char) (cArr[6] ^ 0xffffdc46);
        cArr[17] = (char) (cArr[13] ^ 0xffffd60c);
        cArr[9] = (char) (cArr[4] ^ 0x154);
        cArr[18] = (char) (cArr[17] ^ 0x116b);
        cArr[11] = (char) (cArr[13] ^ 0x29a6);
        cArr[3] = (char) (cArr[4] ^ 0x5e5);
        cArr[8] = (char) (cArr[11] ^ 0xffffff33);
        cArr[2] = (char) (cArr[14] ^ 0xffffdfa6);
        cArr[16] = (char) (cArr[4] ^ 0x17be);
        cArr[1] = (char) (cArr[6] ^ 0xffffc2ff);
        cArr[15] = (char) (cArr[5] ^ 0x2e06);
        cArr[0] = (char) (cArr[17] ^ 0x16e5);
        cArr[7] = (char) (cArr[9] ^ 0x18b9);
        return cArr;
    }

    private static char[] decode6B8A(int k) {
        char[] cArr = new char[3];
        cArr[2] = (char) (0x6b8a ^ k);
        cArr[0] = (char) (cArr[2] ^ 0x2f);
        // cArr[0] and cArr[1] both come from cArr[2] only, so their relative order is free. They
        // must stay below the seed line.
        cArr[1] = (char) (cArr[2] ^ 0x10);
        return cArr;
    }

    private static char[] decodeA3DA(int k) {
        char[] cArr = new char[4];
        cArr[0] = (char) (0xffffa3da ^ k);
        cArr[3] = (char) (cArr[0] ^ 0x35);
        cArr[2] = (char) (cArr[3] ^ 0xe);
        // The composed key from cArr[0] is 0x35 ^ 0x0e ^ 9 = 0x32, so cArr[1] == cArr[0] ^ 0x32.
        cArr[1] = (char) (cArr[2] ^ 9);
        return cArr;
    }

    private static char[] decodeB618(int k) {
        char[] cArr = new char[5];
        cArr[1] = (char) (0xffffb618 ^ k);
        cArr[3] = (char) (cArr[1] ^ 7);
        cArr[0] = (char) (cArr[1] ^ 0x23);
        cArr[4] = (char) (cArr[3] ^ 9);
        // Via cArr[3] and cArr[4], cArr[2] == cArr[1] ^ 7 ^ 9 ^ 6, which is cArr[1] ^ 0x08.
        cArr[2] = (char) (cArr[4] ^ 6);
        return cArr;
    }

    private static char[] decode9963(int k) {
        char[] cArr = new char[2];
        cArr[0] = (char) (0xffff9963 ^ k);
        cArr[1] = (char) (cArr[0] ^ 0x3e);
        return cArr;
    }

    private static char[] decode3743(int k) {
        char[] cArr = new char[10];
        cArr[5] = (char) (0x3743 ^ k);
        cArr[7] = (char) (cArr[5] ^ 0x1a74);
        cArr[1] = (char) (cArr[5] ^ 0xffffcac7);
        cArr[4] = (char) (cArr[1] ^ 0xffffdc52);
        cArr[8] = (char) (cArr[1] ^ 0x2fa6);
        cArr[9] = (char) (cArr[8] ^ 0xfffff1a8);
        cArr[0] = (char) (cArr[1] ^ 0x2b88);
        cArr[6] = (char) (cArr[7] ^ 0xfffff273);
        cArr[3] = (char) (cArr[8] ^ 0xffffe57e);
        cArr[2] = (char) (cArr[6] ^ 0xc8);
        return cArr;
    }

    private static char[] decode02A9(int k) {
        char[] cArr = new char[3];
        cArr[0] = (char) (0x2a9 ^ k);
        cArr[2] = (char) (cArr[0] ^ 0xffffe865);
        cArr[1] = (char) (cArr[0] ^ 0x1941);
        return cArr;
    }

    private static char[] decode0DA2(int k) {
        char[] cArr = new char[2];
        cArr[0] = (char) (0xda2 ^ k);
        cArr[1] = (char) (cArr[0] ^ 0x39);
        return cArr;
    }

    private static char[] decode445C(int k) {
        char[] cArr = new char[3];
        cArr[2] = (char) (0x445c ^ k);
        cArr[1] = (char) (cArr[2] ^ 0xc);
        // Both slots come from cArr[2], so cArr[0] == cArr[1] ^ 0x3d, since 0x0c ^ 0x31 = 0x3d.
        cArr[0] = (char) (cArr[2] ^ 0x31);
        return cArr;
    }

    private static char[] decodeEC69(int k) {
        char[] cArr = new char[3];
        cArr[1] = (char) (0xffffec69 ^ k);
        cArr[2] = (char) (cArr[1] ^ 0xf);
        // cArr[0] == cArr[1] ^ 0x38, since 0x0f ^ 0x37 = 0x38.
        cArr[0] = (char) (cArr[2] ^ 0x37);
        return cArr;
    }

    private static char[] decodeE7ED(int k) {
        char[] cArr = new char[29];
        // Slot 5 is the seed. Slots 20, 23, 26, 27 and 6 read it directly and must stay after this
        // line.
        cArr[5] = (char) (0xffffe7ed ^ k);
        cArr[20] = (char) (cArr[5] ^ 0xbd3);
        cArr[0] = (char) (cArr[20] ^ 0xfffff46f);
        cArr[1] = (char) (cArr[20] ^ 0xffffd135);
        cArr[23] = (char) (cArr[5] ^ 0xffffd7e4);
        cArr[15] = (char) (cArr[20] ^ 0xffffdf60);
        cArr[26] = (char) (cArr[5] ^ 0xe97);
        cArr[17] = (char) (cArr[26] ^ 0xffffd71c);
        cArr[14] = (char) (cArr[1] ^ 0xffffcbdb);
        cArr[11] = (char) (cArr[26] ^ 0xffffe720);
        cArr[4] = (char) (cArr[14] ^ 0xffffe3c8);
        cArr[27] = (char) (cArr[5] ^ 0x15da);
        cArr[6] = (char) (cArr[5] ^ 0xffffe71c);
        cArr[13] = (char) (cArr[0] ^ 0x3853);
        cArr[3] = (char) (cArr[26] ^ 0x1e4a);
        cArr[16] = (char) (cArr[3] ^ 0xfffff3f8);
        cArr[21] = (char) (cArr[3] ^ 0x1dc0);
        cArr[7] = (char) (cArr[27] ^ 0xffffd2ff);
        cArr[25] = (char) (cArr[11] ^ 0x1ff0);
        cArr[8] = (char) (cArr[27] ^ 0xffffe34a);
        cArr[24] = (char) (cArr[14] ^ 0x2de);
        cArr[19] = (char) (cArr[16] ^ 0xffffe600);
        cArr[2] = (char) (cArr[13] ^ 0xffffdbdd);
        cArr[18] = (char) (cArr[24] ^ 0xffffceb6);
        cArr[22] = (char) (cArr[20] ^ 0x1be0);
        cArr[10] = (char) (cArr[25] ^ 0xfffff4e5);
        cArr[12] = (char) (cArr[18] ^ 0xdc);
        cArr[28] = (char) (cArr[20] ^ 0x1a7f);
        cArr[9] = (char) (cArr[10] ^ 0xfffff283);
        return cArr;
    }

    private static char[] decodeC1EF(int k) {
        char[] cArr = new char[38];
        // Slot 7 seeds all 38 slots. Slots 9, 14 and 23 branch from it directly, and every other
        // slot hangs off one of those.
        cArr[7] = (char) (0xffffc1ef ^ k);
        cArr[9] = (char) (cArr[7] ^ 0x743);
        cArr[30] = (char) (cArr[9] ^ 0xfffff73c);
        cArr[14] = (char) (cArr[7] ^ 0xffffdb55);
        cArr[22] = (char) (cArr[30] ^ 0xfffff07d);
        cArr[19] = (char) (cArr[22] ^ 0x14c4);
        cArr[23] = (char) (cArr[7] ^ 0xc1);
        cArr[33] = (char) (cArr[9] ^ 0xffffd9d2);
        cArr[18] = (char) (cArr[33] ^ 0x181);
        cArr[13] = (char) (cArr[33] ^ 0x2c7d);
        cArr[25] = (char) (cArr[19] ^ 0xffffc6c6);
        cArr[27] = (char) (cArr[23] ^ 0xffffea07);
        cArr[5] = (char) (cArr[23] ^ 0xfffffbcd);
        cArr[4] = (char) (cArr[19] ^ 0xffffce76);
        cArr[16] = (char) (cArr[33] ^ 0x22d9);
        cArr[3] = (char) (cArr[14] ^ 0xffffc101);
        cArr[26] = (char) (cArr[25] ^ 0xffffd79e);
        cArr[32] = (char) (cArr[26] ^ 0xffffe8c3);
        cArr[12] = (char) (cArr[33] ^ 0xffffd7d7);
        cArr[29] = (char) (cArr[22] ^ 0xfffff43d);
        cArr[2] = (char) (cArr[3] ^ 0xffffc404);
        cArr[21] = (char) (cArr[5] ^ 0xfffffc92);
        cArr[17] = (char) (cArr[16] ^ 0x1e4c);
        cArr[31] = (char) (cArr[13] ^ 0x246);
        cArr[35] = (char) (cArr[12] ^ 0xfffffb5d);
        cArr[0] = (char) (cArr[19] ^ 0x1213);
        cArr[8] = (char) (cArr[5] ^ 0xfffffb0d);
        cArr[1] = (char) (cArr[5] ^ 0x1519);
        cArr[34] = (char) (cArr[0] ^ 0x1c97);
        cArr[37] = (char) (cArr[16] ^ 0x72e);
        cArr[20] = (char) (cArr[1] ^ 0xffffe925);
        cArr[36] = (char) (cArr[31] ^ 0xffffec03);
        cArr[6] = (char) (cArr[8] ^ 0x79c);
        cArr[11] = (char) (cArr[0] ^ 0xd3f);
        cArr[24] = (char) (cArr[14] ^ 0x3bf5);
        cArr[10] = (char) (cArr[2] ^ 0xffffdd33);
        cArr[28] = (char) (cArr[19] ^ 0xffffffa4);
        cArr[15] = (char) (cArr[1] ^ 0xfffff2a7);
        return cArr;
    }



  /**
   * Builds a 33-entry table from key. Only array[8] reads key directly. Every other entry XORs an
   * entry filled on an earlier line, so each slot ends up as (key ^ a fixed constant) cut to 16
   * bits.
   */
  private static char[] decodeTable01(int key){
     char[] array = new char[33];
     // The (char) cast keeps only the low 16 bits of key, so k and k + 65536 yield identical
     // tables.
     array[8] = (char)(36281 ^ key);
     array[28] = (char)(array[8] ^ 5552);
     array[27] = (char)(array[28] ^ 60534);
     array[14] = (char)(array[27] ^ 57394);
     array[18] = (char)(array[27] ^ 10261);
     array[30] = (char)(array[8] ^ 154);
     array[29] = (char)(array[14] ^ 1860);
     array[13] = (char)(array[29] ^ 53514);
     array[1] = (char)(array[18] ^ 13760);
     array[32] = (char)(array[18] ^ 10864);
     array[7] = (char)(array[29] ^ 62797);
     array[23] = (char)(array[29] ^ 61882);
     array[24] = (char)(array[13] ^ 5870);
     array[22] = (char)(array[32] ^ 6130);
     array[6] = (char)(array[29] ^ 53291);
     array[16] = (char)(array[7] ^ 14549);
     array[2] = (char)(array[18] ^ 1891);
     array[11] = (char)(array[29] ^ 51437);
     array[25] = (char)(array[29] ^ 1089);
     array[0] = (char)(array[28] ^ 61593);
     array[9] = (char)(array[30] ^ 56294);
     array[17] = (char)(array[23] ^ 8275);
     array[26] = (char)(array[14] ^ 59006);
     array[15] = (char)(array[2] ^ 3013);
     array[4] = (char)(array[24] ^ 8211);
     array[10] = (char)(array[2] ^ 981);
     array[20] = (char)(array[18] ^ 1480);
     array[12] = (char)(array[30] ^ 53030);
     array[31] = (char)(array[16] ^ 54621);
     array[19] = (char)(array[32] ^ 10387);
     array[21] = (char)(array[6] ^ 8769);
     array[3] = (char)(array[1] ^ 1160);
     array[5] = (char)(array[10] ^ 1563);
     // A new array is allocated per call, so a caller may overwrite entries without affecting
     // later calls.
     return array;
   }
   /**
    * Two entries. array[1] always differs from array[0] in exactly the bits of 50 (binary 110010),
    * whatever the key.
    */
   private static char[] decodeTable02(int key){
     char[] array = new char[2];
     array[0] = (char)(44770 ^ key);
     array[1] = (char)(array[0] ^ 50);
     return array;
   }

   /**
    * Four entries, all XORed straight off array[3] with small constants. Every index 0 to 3 is
    * assigned, so no slot keeps its default.
    */
   private static char[] decodeTable03(int key){
     char[] array = new char[4];
     array[3] = (char)(18502 ^ key);
     array[2] = (char)(array[3] ^ 15);
     array[0] = (char)(array[3] ^ 54);
     array[1] = (char)(array[3] ^ 27);
     return array;
   }

   /**
    * Builds a 46-entry table seeded at array[3]. Same chaining rule as decodeTable01: each line
    * depends only on lines above it.
    */
   private static char[] decodeTable04(int key){
     char[] array = new char[46];
     // Because every entry is key XOR a constant, keys k and k ^ 1 give tables that differ only in
     // the lowest bit of each entry.
     array[3] = (char)(12179 ^ key);
     array[38] = (char)(array[3] ^ 15154);
     array[43] = (char)(array[38] ^ 63496);
     array[26] = (char)(array[43] ^ 56415);
     array[33] = (char)(array[43] ^ 55255);
     array[2] = (char)(array[38] ^ 9379);
     array[27] = (char)(array[3] ^ 52242);
     array[12] = (char)(array[2] ^ 3694);
     array[40] = (char)(array[33] ^ 8561);
     array[29] = (char)(array[40] ^ 65174);
     array[17] = (char)(array[12] ^ 11272);
     array[1] = (char)(array[12] ^ 51726);
     array[39] = (char)(array[43] ^ 2895);
     array[19] = (char)(array[38] ^ 62609);
     array[41] = (char)(array[3] ^ 12965);
     array[10] = (char)(array[27] ^ 5945);
     array[30] = (char)(array[19] ^ 56802);
     array[4] = (char)(array[2] ^ 52692);
     array[36] = (char)(array[43] ^ 62629);
     array[6] = (char)(array[3] ^ 6753);
     array[0] = (char)(array[2] ^ 13000);
     array[15] = (char)(array[36] ^ 61231);
     array[35] = (char)(array[33] ^ 11213);
     array[20] = (char)(array[3] ^ 55132);
     array[32] = (char)(array[20] ^ 65340);
     array[13] = (char)(array[12] ^ 1514);
     array[23] = (char)(array[4] ^ 2795);
     array[16] = (char)(array[30] ^ 12072);
     array[25] = (char)(array[33] ^ 9355);
     array[21] = (char)(array[26] ^ 11805);
     array[14] = (char)(array[39] ^ 57490);
     array[24] = (char)(array[16] ^ 58848);
     array[28] = (char)(array[16] ^ 61446);
     array[31] = (char)(array[41] ^ 3967);
     array[45] = (char)(array[39] ^ 4508);
     array[9] = (char)(array[40] ^ 63858);
     array[7] = (char)(array[32] ^ 60317);
     array[44] = (char)(array[21] ^ 62040);
     array[11] = (char)(array[1] ^ 63654);
     array[42] = (char)(array[2] ^ 49208);
     array[8] = (char)(array[40] ^ 62225);
     array[18] = (char)(array[38] ^ 9812);
     array[37] = (char)(array[24] ^ 2071);
     array[34] = (char)(array[25] ^ 4774);
     array[22] = (char)(array[33] ^ 414);
     array[5] = (char)(array[13] ^ 9320);
     return array;
   }

   /**
    * Builds an 18-entry table seeded at array[15]. Several entries hang directly off the seed, so
    * reordering those is harmless. Reordering chained ones like array[16] after array[7] is not.
    */
   private static char[] decodeTable05(int key){
     char[] array = new char[18];
     array[15] = (char)(53909 ^ key);
     array[5] = (char)(array[15] ^ 59303);
     array[8] = (char)(array[15] ^ 6853);
     array[14] = (char)(array[15] ^ 63577);
     array[10] = (char)(array[15] ^ 310);
     array[7] = (char)(array[15] ^ 6785);
     array[16] = (char)(array[7] ^ 1012);
     array[17] = (char)(array[8] ^ 4801);
     array[3] = (char)(array[10] ^ 52357);
     array[12] = (char)(array[8] ^ 7789);
     array[2] = (char)(array[17] ^ 51021);
     array[4] = (char)(array[5] ^ 11065);
     array[1] = (char)(array[10] ^ 56106);
     array[9] = (char)(array[16] ^ 55405);
     array[6] = (char)(array[10] ^ 63202);
     array[13] = (char)(array[10] ^ 64583);
     array[0] = (char)(array[15] ^ 52358);
     array[11] = (char)(array[13] ^ 1792);
     return array;
   }

   /**
    * Six entries seeded at array[1]. array[0] is reached through a chain (1, 4, 5, 0), so its
    * offset from the seed is 6 ^ 9 ^ 52 = 59.
    */
   private static char[] decodeTable06(int key){
     char[] array = new char[6];
     array[1] = (char)(59648 ^ key);
     array[3] = (char)(array[1] ^ 9);
     array[4] = (char)(array[1] ^ 6);
     array[2] = (char)(array[1] ^ 29);
     array[5] = (char)(array[4] ^ 9);
     array[0] = (char)(array[5] ^ 52);
     return array;
   }

   /**
    * Builds a 40-entry table seeded at array[12]. Same chaining and order rules as the tables
    * above.
    */
   private static char[] decodeTable07(int key){
     char[] array = new char[40];
     array[12] = (char)(54502 ^ key);
     array[28] = (char)(array[12] ^ 2215);
     array[8] = (char)(array[28] ^ 65407);
     array[20] = (char)(array[12] ^ 65199);
     array[7] = (char)(array[8] ^ 7284);
     array[32] = (char)(array[28] ^ 3122);
     array[21] = (char)(array[12] ^ 7216);
     array[5] = (char)(array[8] ^ 57350);
     array[19] = (char)(array[28] ^ 56389);
     array[23] = (char)(array[21] ^ 60808);
     array[36] = (char)(array[23] ^ 64053);
     array[17] = (char)(array[21] ^ 62010);
     array[22] = (char)(array[5] ^ 58983);
     array[26] = (char)(array[32] ^ 57077);
     array[34] = (char)(array[36] ^ 55948);
     array[13] = (char)(array[32] ^ 59804);
     array[37] = (char)(array[17] ^ 58404);
     array[1] = (char)(array[36] ^ 53641);
     array[24] = (char)(array[34] ^ 2983);
     array[27] = (char)(array[22] ^ 60654);
     array[6] = (char)(array[34] ^ 5323);
     array[31] = (char)(array[36] ^ 60437);
     array[18] = (char)(array[13] ^ 62259);
     array[39] = (char)(array[22] ^ 335);
     array[2] = (char)(array[20] ^ 63175);
     array[11] = (char)(array[36] ^ 52862);
     array[33] = (char)(array[32] ^ 53465);
     array[0] = (char)(array[6] ^ 52714);
     array[14] = (char)(array[5] ^ 1072);
     array[38] = (char)(array[28] ^ 58893);
     array[4] = (char)(array[21] ^ 61728);
     array[9] = (char)(array[38] ^ 6527);
     array[35] = (char)(array[33] ^ 57238);
     array[3] = (char)(array[22] ^ 3460);
     array[15] = (char)(array[35] ^ 6117);
     array[16] = (char)(array[13] ^ 16108);
     array[25] = (char)(array[3] ^ 9590);
     array[30] = (char)(array[18] ^ 62704);
     array[10] = (char)(array[36] ^ 65060);
     array[29] = (char)(array[20] ^ 1668);
     return array;
   }

   /**
    * Builds an 82-entry table seeded at array[3]. Chains run several levels deep, e.g. 3, 13, 45,
    * 33, 42, 43. Keep the statement order intact.
    */
   private static char[] decodeTable08(int key){
     char[] array = new char[82];
     array[3] = (char)(51613 ^ key);
     array[13] = (char)(array[3] ^ 13851);
     array[1] = (char)(array[3] ^ 15874);
     array[45] = (char)(array[13] ^ 15998);
     array[62] = (char)(array[1] ^ 65295);
     array[22] = (char)(array[13] ^ 64690);
     array[67] = (char)(array[3] ^ 8742);
     array[21] = (char)(array[1] ^ 10904);
     array[75] = (char)(array[67] ^ 65075);
     array[33] = (char)(array[45] ^ 917);
     array[9] = (char)(array[62] ^ 57694);
     array[42] = (char)(array[33] ^ 2306);
     array[44] = (char)(array[22] ^ 50508);
     array[30] = (char)(array[13] ^ 58600);
     array[63] = (char)(array[33] ^ 11847);
     array[53] = (char)(array[45] ^ 53444);
     array[68] = (char)(array[21] ^ 53524);
     array[73] = (char)(array[9] ^ 64910);
     array[43] = (char)(array[42] ^ 9885);
     array[37] = (char)(array[3] ^ 55820);
     array[40] = (char)(array[75] ^ 3267);
     array[79] = (char)(array[68] ^ 4908);
     array[34] = (char)(array[37] ^ 53153);
     array[35] = (char)(array[34] ^ 55492);
     array[57] = (char)(array[62] ^ 50214);
     array[60] = (char)(array[79] ^ 4003);
     array[20] = (char)(array[44] ^ 56085);
     array[76] = (char)(array[79] ^ 2745);
     array[65] = (char)(array[37] ^ 59661);
     array[72] = (char)(array[68] ^ 1886);
     array[56] = (char)(array[76] ^ 54076);
     array[25] = (char)(array[22] ^ 4237);
     array[31] = (char)(array[72] ^ 5358);
     array[29] = (char)(array[62] ^ 51223);
     array[70] = (char)(array[30] ^ 63198);
     array[46] = (char)(array[20] ^ 56942);
     array[74] = (char)(array[70] ^ 63569);
     array[39] = (char)(array[68] ^ 50487);
     array[47] = (char)(array[65] ^ 63663);
     array[41] = (char)(array[44] ^ 49876);
     array[23] = (char)(array[9] ^ 7809);
     array[8] = (char)(array[68] ^ 62180);
     array[64] = (char)(array[34] ^ 12307);
     array[55] = (char)(array[43] ^ 11089);
     array[50] = (char)(array[43] ^ 64993);
     array[5] = (char)(array[44] ^ 13906);
     array[6] = (char)(array[63] ^ 61778);
     array[66] = (char)(array[57] ^ 54023);
     array[17] = (char)(array[39] ^ 1243);
     array[18] = (char)(array[5] ^ 6121);
     array[28] = (char)(array[25] ^ 3109);
     array[71] = (char)(array[3] ^ 8566);
     array[4] = (char)(array[45] ^ 12646);
     array[7] = (char)(array[65] ^ 13873);
     array[80] = (char)(array[39] ^ 51015);
     array[51] = (char)(array[31] ^ 3684);
     array[15] = (char)(array[22] ^ 59475);
     array[52] = (char)(array[44] ^ 55097);
     array[38] = (char)(array[47] ^ 7620);
     array[0] = (char)(array[21] ^ 5828);
     array[26] = (char)(array[74] ^ 55701);
     array[2] = (char)(array[0] ^ 55695);
     array[36] = (char)(array[6] ^ 64934);
     array[69] = (char)(array[41] ^ 2232);
     array[58] = (char)(array[75] ^ 59211);
     array[32] = (char)(array[39] ^ 705);
     array[10] = (char)(array[43] ^ 12309);
     array[16] = (char)(array[32] ^ 53692);
     array[59] = (char)(array[53] ^ 60699);
     array[61] = (char)(array[72] ^ 49919);
     array[11] = (char)(array[76] ^ 51382);
     array[24] = (char)(array[63] ^ 65517);
     array[81] = (char)(array[34] ^ 53790);
     array[48] = (char)(array[45] ^ 53641);
     array[19] = (char)(array[72] ^ 64319);
     array[14] = (char)(array[81] ^ 61804);
     array[27] = (char)(array[30] ^ 2262);
     array[78] = (char)(array[69] ^ 4934);
     array[54] = (char)(array[40] ^ 59753);
     array[12] = (char)(array[22] ^ 63185);
     array[49] = (char)(array[69] ^ 7234);
     array[77] = (char)(array[62] ^ 1216);
     return array;
   }

   /**
    * Four entries seeded at array[2]. array[3] is derived from array[1], so it must stay after
    * that line.
    */
   private static char[] decodeTable09(int key){
     char[] array = new char[4];
     array[2] = (char)(36894 ^ key);
     array[0] = (char)(array[2] ^ 42);
     array[1] = (char)(array[2] ^ 20);
     array[3] = (char)(array[1] ^ 28);
     return array;
   }

   /**
    * Four entries seeded at array[2]. array[3] depends on array[1] and must follow it.
    */
   private static char[] decodeTable10(int key){
     char[] array = new char[4];
     array[2] = (char)(62287 ^ key);
     array[1] = (char)(array[2] ^ 15);
     array[3] = (char)(array[1] ^ 6);
     array[0] = (char)(array[2] ^ 40);
     return array;
   }

   /**
    * Three entries, each within a small XOR offset (42 or 49) of array[0].
    */
   private static char[] decodeTable11(int key){
     char[] array = new char[3];
     array[0] = (char)(33182 ^ key);
     array[2] = (char)(array[0] ^ 42);
     array[1] = (char)(array[0] ^ 49);
     return array;
   }

   /**
    * Two entries differing only in the bits of 37.
    */
   private static char[] decodeTable12(int key){
     char[] array = new char[2];
     array[0] = (char)(35859 ^ key);
     array[1] = (char)(array[0] ^ 37);
     return array;
   }

   /**
    * Four entries seeded at array[3]. array[2] is derived via array[0], an offset of 33 ^ 41 = 8
    * from the seed.
    */
   private static char[] decodeTable13(int key){
     char[] array = new char[4];
     array[3] = (char)(15081 ^ key);
     array[0] = (char)(array[3] ^ 33);
     array[2] = (char)(array[0] ^ 41);
     array[1] = (char)(array[3] ^ 28);
     return array;
   }

   /**
    * Builds a 21-entry table seeded at array[3]. The same order-dependence as the larger tables
    * applies.
    */
   private static char[] decodeTable14(int key){
     char[] array = new char[21];
     array[3] = (char)(32547 ^ key);
     array[8] = (char)(array[3] ^ 63487);
     array[18] = (char)(array[8] ^ 9687);
     array[15] = (char)(array[3] ^ 51450);
     array[7] = (char)(array[3] ^ 62125);
     array[4] = (char)(array[7] ^ 10591);
     array[20] = (char)(array[7] ^ 3507);
     array[1] = (char)(array[18] ^ 2347);
     array[13] = (char)(array[18] ^ 3171);
     array[17] = (char)(array[1] ^ 55376);
     array[2] = (char)(array[17] ^ 58362);
     array[19] = (char)(array[15] ^ 9051);
     array[12] = (char)(array[3] ^ 3263);
     array[9] = (char)(array[2] ^ 63369);
     array[10] = (char)(array[15] ^ 7767);
     array[6] = (char)(array[19] ^ 62573);
     array[11] = (char)(array[7] ^ 2738);
     array[0] = (char)(array[2] ^ 10651);
     array[14] = (char)(array[1] ^ 3557);
     array[16] = (char)(array[11] ^ 61019);
     array[5] = (char)(array[9] ^ 1321);
     return array;
   }

   /**
    * Four entries seeded at array[0]. array[3] is derived via array[2], giving an offset of 36 ^ 9
    * = 45 from the seed.
    */
   private static char[] decodeTable15(int key){
     char[] array = new char[4];
     array[0] = (char)(55239 ^ key);
     array[2] = (char)(array[0] ^ 36);
     array[1] = (char)(array[0] ^ 35);
     array[3] = (char)(array[2] ^ 9);
     return array;
   }

   /**
    * Four entries seeded at array[1]. Unlike the other small tables, these offsets are large (e.g.
    * 62896), so entries differ in their high bits too.
    */
   private static char[] decodeTable16(int key){
     char[] array = new char[4];
     array[1] = (char)(52475 ^ key);
     array[3] = (char)(array[1] ^ 62896);
     array[0] = (char)(array[1] ^ 9090);
     array[2] = (char)(array[0] ^ 52308);
     return array;
   }

    // Decoder helpers the pieces call and none defines: each returns a placeholder made from
    // its seed (a helper that stays missing returns a placeholder).
    private static char[] decodeKey100(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey101(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey102(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey103(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey104(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey105(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey106(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey107(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey108(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey109(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey110(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey111(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey112(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey113(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey114(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey115(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey116(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey117(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey68(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey69(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey70(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey71(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey72(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey73(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey74(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey75(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey76(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey77(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey78(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey79(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey80(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey81(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey82(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey83(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey84(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey85(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey86(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey87(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey88(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey89(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey90(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey91(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey92(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey93(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey94(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey95(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey96(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey97(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey98(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey99(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue100(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue101(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue102(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue103(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue104(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue105(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue106(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue107(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue108(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue109(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue110(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue111(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue112(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue113(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue114(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue115(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue116(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue67(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue68(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue69(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue70(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue71(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue72(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue73(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue74(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue75(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue76(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue77(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue78(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue79(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue80(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue81(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue82(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue83(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue84(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue85(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue86(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue87(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue88(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue89(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue90(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue91(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue92(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue93(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue94(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue95(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue96(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue97(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue98(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue99(int seed) {
        return missingHelper(seed);
    }

    private static char[] missingHelper(int seed) {
        return ("h" + Integer.toHexString(seed)).toCharArray();
    }

    // Decoder helpers the pieces call and none defines: each returns a placeholder made from
    // its seed (a helper that stays missing returns a placeholder).
    private static char[] decodeDefaultPattern(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeInitialPattern(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey118(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey119(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey120(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey121(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey122(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey123(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey124(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey125(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey126(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey127(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey128(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey129(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey130(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey131(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey132(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey133(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey134(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey135(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey136(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey137(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey138(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey139(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey140(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey141(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey142(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey143(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey144(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey145(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey146(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey147(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey148(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey149(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey150(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey151(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey152(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey153(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey154(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey155(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey156(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey157(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey158(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey159(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey160(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey161(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey162(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey163(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey164(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey165(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey166(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey167(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey168(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey169(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey170(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey171(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey172(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey173(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey174(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey175(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey176(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey177(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey178(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey179(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey180(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey181(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey182(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey183(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey184(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey185(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey186(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey187(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey188(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey189(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey190(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey191(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey192(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey193(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey194(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey195(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey196(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey197(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey198(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey199(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey200(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey201(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey202(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey203(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey204(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey205(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey206(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey207(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey208(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey209(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey210(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey211(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey212(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey213(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey214(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey215(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey216(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey217(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey218(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey219(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey220(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey221(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey222(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey223(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey224(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey225(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey226(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey227(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey228(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey229(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey230(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey231(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey232(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey233(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey234(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey235(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey236(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey237(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey238(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey239(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey240(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey241(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey242(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey243(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey244(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey245(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey246(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey247(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey248(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey249(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey250(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey251(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey252(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey253(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey254(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey255(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey256(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey257(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey258(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey259(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey260(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey261(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey262(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey263(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey264(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey265(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey266(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey267(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey268(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey269(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey270(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey271(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey272(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey273(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey274(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey275(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey276(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey277(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey278(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey279(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey280(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey281(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey282(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey283(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey284(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey285(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey286(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey287(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey288(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey289(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey290(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey291(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey292(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey293(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey294(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey295(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey296(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey297(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey298(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey299(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey300(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey301(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey302(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey303(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey304(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey305(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey306(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey307(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey308(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey309(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey310(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey311(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey312(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey313(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey314(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey315(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey316(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey317(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey318(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey319(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey320(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey321(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey322(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey323(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey324(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey325(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey326(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey327(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey328(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey329(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey330(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey331(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey332(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey333(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey334(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey335(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey336(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey337(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey338(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey339(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey340(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey341(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey342(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey343(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey344(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey345(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey346(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey347(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey348(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey349(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey350(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey351(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey352(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey353(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey354(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey355(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey356(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey357(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey358(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey359(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey360(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey361(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey362(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey363(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey364(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey365(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey366(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey367(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey368(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey369(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey370(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey371(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey372(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey373(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey374(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey375(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey376(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey377(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey378(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey379(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey380(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey381(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey382(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey383(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey384(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey385(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey386(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey387(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey388(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey389(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey390(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey391(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey392(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey393(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey394(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey395(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey396(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey397(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey398(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey399(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeKey400(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue117(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue118(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue119(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue120(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue121(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue122(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue123(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue124(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue125(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue126(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue127(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue128(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue129(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue130(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue131(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue132(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue133(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue134(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue135(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue136(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue137(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue138(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue139(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue140(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue141(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue142(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue143(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue144(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue145(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue146(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue147(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue148(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue149(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue150(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue151(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue152(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue153(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue154(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue155(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue156(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue157(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue158(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue159(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue160(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue161(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue162(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue163(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue164(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue165(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue166(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue167(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue168(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue169(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue170(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue171(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue172(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue173(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue174(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue175(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue176(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue177(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue178(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue179(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue180(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue181(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue182(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue183(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue184(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue185(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue186(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue187(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue188(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue189(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue190(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue191(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue192(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue193(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue194(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue195(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue196(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue197(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue198(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue199(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue200(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue201(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue202(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue203(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue204(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue205(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue206(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue207(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue208(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue209(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue210(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue211(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue212(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue213(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue214(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue215(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue216(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue217(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue218(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue219(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue220(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue221(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue222(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue223(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue224(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue225(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue226(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue227(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue228(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue229(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue230(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue231(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue232(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue233(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue234(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue235(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue236(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue237(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue238(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue239(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue240(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue241(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue242(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue243(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue244(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue245(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue246(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue247(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue248(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue249(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue250(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue251(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue252(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue253(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue254(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue255(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue256(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue257(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue258(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue259(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue260(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue261(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue262(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue263(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue264(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue265(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue266(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue267(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue268(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue269(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue270(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue271(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue272(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue273(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue274(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue275(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue276(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue277(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue278(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue279(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue280(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue281(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue282(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue283(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue284(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue285(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue286(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue287(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue288(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue289(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue290(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue291(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue292(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue293(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue294(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue295(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue296(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue297(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue298(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue299(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue300(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue301(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue302(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue303(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue304(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue305(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue306(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue307(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue308(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue309(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue310(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue311(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue312(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue313(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue314(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue315(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue316(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue317(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue318(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue319(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue320(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue321(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue322(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue323(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue324(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue325(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue326(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue327(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue328(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue329(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue330(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue331(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue332(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue333(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue334(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue335(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue336(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue337(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue338(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue339(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue340(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue341(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue342(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue343(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue344(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue345(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue346(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue347(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue348(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue349(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue350(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue351(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue352(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue353(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue354(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue355(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue356(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue357(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue358(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue359(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue360(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue361(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue362(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue363(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue364(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue365(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue366(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue367(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue368(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue369(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue370(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue371(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue372(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue373(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue374(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue375(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue376(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue377(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue378(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue379(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue380(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue381(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue382(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue383(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue384(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue385(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue386(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue387(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue388(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue389(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue390(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue391(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue392(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue393(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue394(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue395(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue396(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue397(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue398(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue399(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeValue400(int seed) {
        return missingHelper(seed);
    }

}
