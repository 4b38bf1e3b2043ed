/*
 * Holds state for embedded views (a parent-to-children id map, a name map, a provider reference
 * and a flag) alongside private helpers that each rebuild a fixed-length char array from an int
 * seed. Every helper writes one seed slot as the seed XOR a constant, then fills each other slot
 * by XORing an already-filled slot with a small constant, so the order of assignments inside each
 * helper is what keeps the chain valid. The helpers read no fields and share nothing, so the same
 * seed always yields the same characters, and each call returns a freshly allocated array the
 * caller may change.
 */
package com.alipay.mobile.nebulacore.plugin;

import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.newembedview.H5NewEmbedViewProvider;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class H5EmbedViewPlugin extends H5SimplePlugin {

    /**
     * Starts null; being private, it can only be assigned from code inside this class.
     */
    private H5NewEmbedViewProvider embedViewProvider;

    /**
     * ConcurrentHashMap throws NullPointerException on a null key or value, so a parent id and its
     * child-id set must both be non-null before being stored; only the outer lookup is made
     * thread-safe, while the inner Set is whatever object is put in.
     */
    private Map<String, Set<String>> childIdsByParent = new ConcurrentHashMap<String, Set<String>>();
    /**
     * Same null rule as the map above: neither an id nor a name may be null when stored.
     */
    private Map<String, String> embedViewNames = new ConcurrentHashMap<String, String>();
    /**
     * Package-private and not volatile, so a write from one thread is only guaranteed to be seen
     * by another through some other happens-before link.
     */
    boolean embedFlag = false;

    // The decodeChars helpers rebuild obfuscated strings by XOR-chaining from a seed value.
    private char[] decodeChars1(int xorNum){
        char[] decode1 = new char[4];
        decode1[1] = (char)(0x4d71 ^ xorNum);
        decode1[2] = (char)(decode1[1] ^ 0x12);
        decode1[3] = (char)(decode1[2] ^ 0x57);
        // Slot 0 comes last because it is derived from slot 3, which must already hold its value;
        // filling it earlier would XOR against an unset zero char.
        decode1[0] = (char)(decode1[3] ^ 0x4e);
        return decode1;
    }

    /**
     * Slot 18 is the seed. The cast to char keeps only the low 16 bits, so the leading ffff in the
     * constant has no effect and the seed equals the low half of xorNum XOR 0xbdc8.
     */
    private char[] decodeChars2(int xorNum){
        char[] decode2 = new char[26];
        decode2[18] = (char)(xorNum ^ 0xffffbdc8);
        decode2[16] = (char)(decode2[18] ^ 0x49);
        decode2[2] = (char)(decode2[18] ^ 0x42);
        decode2[11] = (char)(decode2[18] ^ 0x4e);
        decode2[24] = (char)(decode2[2] ^ 0x54);
        decode2[21] = (char)(decode2[24] ^ 0x43);
        // XOR with 0x00 copies a slot, so slot 7 equals slot 16, and slot 1, copied from slot 7
        // below, equals it too.
        decode2[7] = (char)(decode2[16] ^ 0x00);
        decode2[15] = (char)(decode2[11] ^ 0xb);
        decode2[1] = (char)(decode2[7] ^ 0x00);
        decode2[5] = (char)(decode2[18] ^ 0x5e);
        decode2[8] = (char)(decode2[18] ^ 0x5b);
        decode2[0] = (char)(decode2[24] ^ 0x48);
        decode2[14] = (char)(decode2[18] ^ 0x7a);
        decode2[9] = (char)(decode2[2] ^ 0x2b);
        decode2[10] = (char)(decode2[2] ^ 0x03);
        decode2[20] = (char)(decode2[8] ^ 0x03);
        decode2[25] = (char)(decode2[14] ^ 0x76);
        decode2[23] = (char)(decode2[9] ^ 0x20);
        decode2[19] = (char)(decode2[11] ^ 0x42);
        decode2[3] = (char)(decode2[1] ^ 0x01);
        decode2[6] = (char)(decode2[5] ^ 0x3c);
        decode2[22] = (char)(decode2[6] ^ 0x3e);
        decode2[12] = (char)(decode2[11] ^ 0x07);
        decode2[4] = (char)(decode2[15] ^ 0x0c);
        decode2[13] = (char)(decode2[6] ^ 0x2a);
        // Slot 17 depends on slot 25, which depends on slot 14, so it has to be the final
        // assignment.
        decode2[17] = (char)(decode2[25] ^ 0x57);
        return decode2;
    }

    /**
     * Static, so it can be called without an instance. Slot 3 is seeded, and the chain 3 to 0 to 1
     * to 2 reduces to slot 0 = slot 3 ^ 0x05, slot 1 = slot 3 (0x05 ^ 0x05) and slot 2 = slot 3 ^
     * 0x15.
     */
    private static char[] decodeChars3(int xorNum){
        char[] decode3 = new char[4];
        decode3[3] = (char)(xorNum ^ 0xffffb87d);
        decode3[0] = (char)(decode3[3] ^ 0x05);
        decode3[1] = (char)(decode3[0] ^ 0x05);
        decode3[2] = (char)(decode3[1] ^ 0x15);
        return decode3;
    }

    /**
     * Slot 1 is seeded with xorNum ^ 0x2b76 and the other sixteen slots branch from it; slot 3 is
     * a plain copy of slot 8 through the 0x00 step.
     */
    private  char[] decodeChars4(int xorNum){
        char[] decode4 = new char[17];
        decode4[1] = (char)(0x2b76 ^ xorNum);
        decode4[7] = (char)(decode4[1] ^ 0x41);
        decode4[8] = (char)(decode4[7] ^ 0x15);
        decode4[11] = (char)(decode4[8] ^ 0x04);
        decode4[12] = (char)(decode4[1] ^ 0x51);
        decode4[2] = (char)(decode4[12] ^ 0x34);
        decode4[4] = (char)(decode4[8] ^ 0x6);
        decode4[15] = (char)(decode4[2] ^ 0x3e);
        decode4[14] = (char)(decode4[2] ^ 0x29);
        decode4[10] = (char)(decode4[2] ^ 0x24);
        // Slot 13 needs slot 10 and slot 9 needs slot 13, so these three lines must keep this
        // relative order.
        decode4[13] = (char)(decode4[10] ^ 0x27);
        decode4[9] = (char)(decode4[13] ^ 0x21);
        decode4[0] = (char)(decode4[1] ^ 0x5d);
        decode4[3] = (char)(decode4[8] ^ 0x00);
        decode4[5] = (char)(decode4[3] ^ 0x4);
        decode4[16] = (char)(decode4[1] ^ 0x56);
        decode4[6] = (char)(decode4[9] ^ 0x21);
        return decode4;
    }

    /**
     * Slot 21 is the seed. Slots 4 and 13 are both seed ^ 0x4e and so always equal, slots 3 and 15
     * are both slot 13 ^ 0x0b, and slot 19 copies slot 8.
     */
    private  char[] decodeChars5(int xorNum){
        char[] decode5 = new char[22];
        decode5[21] = (char)(xorNum ^ 0xffffc3d3);
        decode5[4] = (char)(decode5[21] ^ 0x4e);
        decode5[8] = (char)(decode5[4] ^ 0x01);
        decode5[14] = (char)(decode5[8] ^ 0xb);
        decode5[11] = (char)(decode5[14] ^ 0x16);
        decode5[12] = (char)(decode5[11] ^ 0x17);
        decode5[13] = (char)(decode5[21] ^ 0x4e);
        decode5[15] = (char)(decode5[13] ^ 0xb);
        decode5[3] = (char)(decode5[13] ^ 0xb);
        decode5[9] = (char)(decode5[13] ^ 0x1a);
        decode5[17] = (char)(decode5[15] ^ 0x45);
        decode5[19] = (char)(decode5[8] ^ 0x0);
        decode5[7] = (char)(decode5[12] ^ 0xb);
        decode5[2] = (char)(decode5[4] ^ 0x1c);
        decode5[10] = (char)(decode5[12] ^ 0x45);
        decode5[0] = (char)(decode5[17] ^ 0x50);
        decode5[16] = (char)(decode5[14] ^ 0x16);
        decode5[6] = (char)(decode5[2] ^ 0x52);
        decode5[5] = (char)(decode5[3] ^ 0x11);
        decode5[20] = (char)(decode5[14] ^ 0x16);
        decode5[1] = (char)(decode5[21] ^ 0x41);
        decode5[18] = (char)(decode5[20] ^ 0x14);
        return decode5;
    }

    /**
     * Slot 6 is seeded with the low 16 bits of xorNum ^ 0xec03; slot 2 is filled last since it
     * reads slot 8, which reads slot 3.
     */
    private char[] decodeChars6(int xorNum){
        char[] decode6 = new char[9];
        decode6[6] = (char)(xorNum ^ 0xffffec03);
        decode6[1] = (char)(decode6[6] ^ 0x1c);
        decode6[0] = (char)(decode6[1] ^ 0x48);
        decode6[7] = (char)(decode6[0] ^ 0x1a);
        decode6[3] = (char)(decode6[1] ^ 0x01);
        decode6[8] = (char)(decode6[3] ^ 0x49);
        decode6[4] = (char)(decode6[6] ^ 0x13);
        decode6[5] = (char)(decode6[0] ^ 0x48);
        decode6[2] = (char)(decode6[8] ^ 0x45);
        return decode6;
    }

    /**
     * Static helper; slot 2 is seeded, and slot 1 = slot 2 ^ 0x15 ^ 0x1c, which reduces to slot 2
     * ^ 0x09.
     */
    private static char[] decodeChars7(int xorNum){
        char[] decode7 = new char[4];
        decode7[2] = (char)(0x1b40 ^ xorNum);
        decode7[3] = (char)(decode7[2] ^ 0x15);
        decode7[0] = (char)(decode7[2] ^ 0x4);
        decode7[1] = (char)(decode7[3] ^ 0x1c);
        return decode7;
    }

    /**
     * Slot 7 is seeded with 0x11b8 ^ xorNum. Slot 22 comes from slot 5, slot 5 from slot 0 and
     * slot 0 from slot 9, so those four lines must run in this order.
     */
    private  char[] decodeChars82(int xorNum){
        char[] decode8 = new char[23];
        decode8[7] = (char)(0x11b8 ^ xorNum);
        decode8[12] = (char)(decode8[7] ^ 0x1d);
        decode8[1] = (char)(decode8[7] ^ 0x2c);
        decode8[2] = (char)(decode8[12] ^ 0x30);
        decode8[11] = (char)(decode8[1] ^ 0x6c);
        decode8[14] = (char)(decode8[11] ^ 0x40);
        decode8[19] = (char)(decode8[2] ^ 0x30);
        decode8[17] = (char)(decode8[12] ^ 0x16);
        decode8[9] = (char)(decode8[19] ^ 0x1d);
        decode8[13] = (char)(decode8[1] ^ 0x27);
        decode8[20] = (char)(decode8[12] ^ 0x12);
        decode8[4] = (char)(decode8[7] ^ 0x03);
        decode8[3] = (char)(decode8[7] ^ 0x01);
        decode8[21] = (char)(decode8[13] ^ 0x02);
        decode8[15] = (char)(decode8[9] ^ 0xa);
        decode8[16] = (char)(decode8[9] ^ 0x23);
        decode8[6] = (char)(decode8[17] ^ 0xa);
        decode8[0] = (char)(decode8[9] ^ 0x20);
        decode8[18] = (char)(decode8[11] ^ 0x5d);
        // Slot 8 reads slot 21, which was set just above from slot 13, which reads slot 1.
        decode8[8] = (char)(decode8[21] ^ 0x2);
        decode8[10] = (char)(decode8[11] ^ 0x5a);
        decode8[5] = (char)(decode8[0] ^ 0x3e);
        decode8[22] = (char)(decode8[5] ^ 0x15);
        return decode8;
    }

    /**
     * Slot 14 is seeded with xorNum ^ 0x407d. Slots 5 and 9 are both seed ^ 0x02 and therefore
     * equal.
     */
    private  char[] decodeChars9(int xorNum){
        char[] decode9 = new char[17];
        decode9[14] = (char)(xorNum ^ 0x407d);
        decode9[16] = (char)(decode9[14] ^ 0x9);
        decode9[5] = (char)(decode9[14] ^ 0x2);
        decode9[8] = (char)(decode9[5] ^ 0xc);
        decode9[12] = (char)(decode9[5] ^ 0x9);
        decode9[0] = (char)(decode9[16] ^ 0x26);
        decode9[9] = (char)(decode9[14] ^ 0x2);
        decode9[6] = (char)(decode9[12] ^ 0x8);
        decode9[7] = (char)(decode9[12] ^ 0x3a);
        decode9[11] = (char)(decode9[8] ^ 0x39);
        decode9[1] = (char)(decode9[9] ^ 0x50);
        decode9[13] = (char)(decode9[8] ^ 0x1c);
        decode9[15] = (char)(decode9[13] ^ 0x1c);
        decode9[10] = (char)(decode9[7] ^ 0x21);
        decode9[3] = (char)(decode9[12] ^ 0x1);
        decode9[4] = (char)(decode9[6] ^ 0x6);
        decode9[2] = (char)(decode9[16] ^ 0x2b);
        return decode9;
    }

    /**
     * Slot 1 is the seed. Slot 11 copies it through 0x00, and slots 0 and 16 are both slot 1 ^
     * 0x54, so those three pairs always match.
     */
    private  char[] decodeChars10(int xorNum) {
        char[] decode10 = new char[17];
        decode10[1] = (char) (0x5cde ^ xorNum);
        decode10[16] = (char) (decode10[1] ^ 0x54);
        decode10[13] = (char) (decode10[1] ^ 0x1d);
        decode10[15] = (char) (decode10[13] ^ 0x53);
        decode10[2] = (char) (decode10[1] ^ 0x1c);
        decode10[0] = (char) (decode10[1] ^ 0x54);
        decode10[14] = (char) (decode10[13] ^ 0xd);
        decode10[9] = (char) (decode10[15] ^ 0x5f);
        decode10[12] = (char) (decode10[15] ^ 0x1a);
        decode10[11] = (char) (decode10[1] ^ 0x0);
        decode10[7] = (char) (decode10[11] ^ 0x15);
        decode10[4] = (char) (decode10[12] ^ 0x53);
        decode10[5] = (char) (decode10[2] ^ 0x48);
        decode10[10] = (char) (decode10[12] ^ 0x4e);
        decode10[6] = (char) (decode10[14] ^ 0x14);
        // Slot 3 reads slot 5, which was set from slot 2 a few lines earlier, so it cannot move
        // above that line.
        decode10[3] = (char) (decode10[5] ^ 0x49);
        decode10[8] = (char) (decode10[1] ^ 0x6);
        return decode10;
    }

    /**
     * Slot 0 is the seed, from the low half of xorNum ^ 0xd19a. Slot 1 is reached through 0, 4, 5,
     * 3, giving slot 0 ^ 0x4c ^ 0x35 ^ 0x38 ^ 0x13.
     */
    private  char[] decodeChars11(int xorNum) {
        char[] decode11 = new char[8];
        decode11[0] = (char) (xorNum ^ 0xffffd19a);
        decode11[4] = (char) (decode11[0] ^ 0x4c);
        decode11[5] = (char) (decode11[4] ^ 0x35);
        decode11[2] = (char) (decode11[0] ^ 0x45);
        decode11[3] = (char) (decode11[5] ^ 0x38);
        decode11[7] = (char) (decode11[5] ^ 0x79);
        decode11[6] = (char) (decode11[2] ^ 0x5f);
        decode11[1] = (char) (decode11[3] ^ 0x13);
        return decode11;
    }

    /**
     * Slot 19 is the seed. Slots 11 and 17 are both seed ^ 0x4e, and slots 10 and 21 are both slot
     * 4 ^ 0x01, so each pair always holds the same character.
     */
    private  char[] decodeChars12(int xorNum){
        char[] decode12 = new char[24];
        decode12[19] = (char)(xorNum ^ 0xffffc669);
        decode12[0] = (char)(decode12[19] ^ 0x50);
        decode12[16] = (char)(decode12[19] ^ 0x45);
        decode12[4] = (char)(decode12[16] ^ 0xb);
        decode12[17] = (char)(decode12[19] ^ 0x4e);
        decode12[11] = (char)(decode12[19] ^ 0x4e);
        decode12[23] = (char)(decode12[16] ^ 0x45);
        decode12[20] = (char)(decode12[16] ^ 0x03);
        decode12[15] = (char)(decode12[0] ^ 0x04);
        decode12[6] = (char)(decode12[15] ^ 0x54);
        decode12[2] = (char)(decode12[16] ^ 0x17);
        decode12[5] = (char)(decode12[4] ^ 0x1a);
        decode12[18] = (char)(decode12[19] ^ 0x54);
        decode12[21] = (char)(decode12[4] ^ 0x1);
        decode12[14] = (char)(decode12[20] ^ 0x15);
        decode12[10] = (char)(decode12[4] ^ 0x1);
        decode12[1] = (char)(decode12[14] ^ 0x12);
        decode12[3] = (char)(decode12[18] ^ 0x11);
        decode12[8] = (char)(decode12[6] ^ 0x4e);
        decode12[7] = (char)(decode12[14] ^ 0x1a);
        decode12[22] = (char)(decode12[4] ^ 0x1c);
        decode12[12] = (char)(decode12[11] ^ 0x1d);
        decode12[13] = (char)(decode12[14] ^ 0x1a);
        decode12[9] = (char)(decode12[16] ^ 0x06);
        return decode12;
    }

    /**
     * Slot 1 is seeded. Slot 4 goes through slots 0 and 2, so it equals slot 1 ^ 0x17 ^ 0x13 ^
     * 0x38 = slot 1 ^ 0x3c.
     */
    private  char[] decodeChars13(int xorNum){
        char[] decode13 = new char[5];
        decode13[1] = (char)(0x284b ^ xorNum);
        decode13[0] = (char)(decode13[1] ^ 0x17);
        decode13[3] = (char)(decode13[1] ^ 0x9);
        decode13[2] = (char)(decode13[0] ^ 0x13);
        decode13[4] = (char)(decode13[2] ^ 0x38);
        return decode13;
    }

    /**
     * Static helper; the seed goes into slot 2. Slot 0 copies slot 3 and slot 4 is slot 3 ^ 0x03.
     */
    private static char[] decodeChars14(int xorNum){
        char[] decode14 = new char[5];
        decode14[2] = (char)(0xffff9bb2 ^ xorNum);
        decode14[1] = (char)(decode14[2] ^ 0x1d);
        decode14[3] = (char)(decode14[2] ^ 0x1f);
        decode14[0] = (char)(decode14[3] ^ 0x00);
        decode14[4] = (char)(decode14[3] ^ 0x3);
        return decode14;
    }

    /**
     * The longest array at 30 slots, seeded from slot 7. Slots 12 and 17 are both slot 15 ^ 0x16
     * and always equal; slot 4 copies slot 28, which depends on slots 29 and 25.
     */
    private static char[] decodeChars15(int xorNum){
        char[] decode15 = new char[30];
        decode15[7] = (char)(0x18f2 ^ xorNum);
        decode15[15] = (char)(decode15[7] ^ 0x16);
        decode15[5] = (char)(decode15[15] ^ 0x44);
        decode15[29] = (char)(decode15[15] ^ 0x08);
        decode15[17] = (char)(decode15[15] ^ 0x16);
        decode15[25] = (char)(decode15[29] ^ 0x4c);
        decode15[28] = (char)(decode15[25] ^ 0x4c);
        decode15[6] = (char)(decode15[17] ^ 0x17);
        decode15[22] = (char)(decode15[15] ^ 0x05);
        decode15[0] = (char)(decode15[29] ^ 0x0a);
        decode15[27] = (char)(decode15[7] ^ 0x07);
        decode15[16] = (char)(decode15[17] ^ 0x17);
        decode15[21] = (char)(decode15[0] ^ 0xb);
        decode15[1] = (char)(decode15[29] ^ 0xd);
        decode15[10] = (char)(decode15[27] ^ 0x7);
        decode15[13] = (char)(decode15[10] ^ 0x17);
        decode15[26] = (char)(decode15[25] ^ 0x4e);
        decode15[18] = (char)(decode15[1] ^ 0x22);
        decode15[4] = (char)(decode15[28] ^ 0x00);
        decode15[12] = (char)(decode15[15] ^ 0x16);
        decode15[3] = (char)(decode15[18] ^ 0x22);
        decode15[23] = (char)(decode15[27] ^ 0x1b);
        decode15[11] = (char)(decode15[3] ^ 0x41);
        decode15[20] = (char)(decode15[10] ^ 0x1f);
        decode15[8] = (char)(decode15[11] ^ 0x52);
        decode15[14] = (char)(decode15[6] ^ 0xb);
        decode15[2] = (char)(decode15[16] ^ 0x11);
        decode15[9] = (char)(decode15[15] ^ 0xb);
        decode15[24] = (char)(decode15[8] ^ 0x16);
        // Slot 19 reads slot 24, set on the line above, so these two lines must stay in this
        // order.
        decode15[19] = (char)(decode15[24] ^ 0xb);
        return decode15;
    }

    /**
     * Slot 4 is the seed. Slot 0 is reached through 3 and 7, giving slot 4 ^ 0x15 ^ 0x41 ^ 0x0c.
     */
    private char[] decodeChars16(int xorNum){
        char[] decode16 = new char[8];
        decode16[4] = (char)(0xffffe298 ^ xorNum);
        decode16[6] = (char)(decode16[4] ^ 0x4e);
        decode16[2] = (char)(decode16[6] ^ 0x5e);
        decode16[1] = (char)(decode16[4] ^ 0x54);
        decode16[5] = (char)(decode16[6] ^ 0x5b);
        decode16[3] = (char)(decode16[4] ^ 0x15);
        decode16[7] = (char)(decode16[3] ^ 0x41);
        decode16[0] = (char)(decode16[7] ^ 0x0c);
        return decode16;
    }

    /**
     * A single slot with no chain: the result is only the low 16 bits of xorNum XOR 0xf5ba.
     */
    private char[] decodeChars17(int xorNum){
        char[] decode17 = new char[1];
        decode17[0] = (char)(0xfffff5ba ^ xorNum);
        return decode17;
    }

    /**
     * Static helper seeded in slot 11. Slot 4 reaches back through slots 5, 3, 13 and 7, so it
     * depends on four earlier assignments.
     */
    private static char[] decodeChars182(int xorNum){
        char[] decode18 = new char[14];
        decode18[11] = (char)(0x4adc ^ xorNum);
        decode18[8] = (char)(decode18[11] ^ 0x01);
        decode18[6] = (char)(decode18[8] ^ 0x42);
        decode18[7] = (char)(decode18[11] ^ 0xc);
        decode18[2] = (char)(decode18[7] ^ 0xb);
        decode18[13] = (char)(decode18[7] ^ 0x65);
        decode18[3] = (char)(decode18[13] ^ 0x2a);
        decode18[5] = (char)(decode18[3] ^ 0x43);
        decode18[9] = (char)(decode18[2] ^ 0xe);
        decode18[12] = (char)(decode18[2] ^ 0x10);
        decode18[1] = (char)(decode18[8] ^ 0x6);
        decode18[4] = (char)(decode18[5] ^ 0x16);
        decode18[10] = (char)(decode18[7] ^ 0xa);
        decode18[0] = (char)(decode18[10] ^ 0x4);
        return decode18;
    }

    /**
     * Slot 1 is the seed. Slots 7 and 9 are both slot 1 ^ 0x2c, and slots 14, 17 and 10 (a copy of
     * 14) are all slot 13 ^ 0x11.
     */
    private char[] decodeChars192(int xorNum){
        char[] decode19 = new char[19];
        decode19[1] = (char)(0x466e ^ xorNum);
        decode19[9] = (char)(decode19[1] ^ 0x2c);
        decode19[13] = (char)(decode19[1] ^ 0x27);
        decode19[14] = (char)(decode19[13] ^ 0x11);
        decode19[17] = (char)(decode19[13] ^ 0x11);
        decode19[10] = (char)(decode19[14] ^ 0x0);
        decode19[18] = (char)(decode19[17] ^ 0x15);
        decode19[12] = (char)(decode19[13] ^ 0x16);
        decode19[5] = (char)(decode19[18] ^ 0x11);
        decode19[4] = (char)(decode19[12] ^ 0x1e);
        decode19[6] = (char)(decode19[5] ^ 0x1f);
        decode19[16] = (char)(decode19[12] ^ 0x12);
        decode19[15] = (char)(decode19[10] ^ 0x30);
        decode19[8] = (char)(decode19[5] ^ 0x15);
        decode19[11] = (char)(decode19[13] ^ 0x4b);
        decode19[0] = (char)(decode19[10] ^ 0x3a);
        decode19[7] = (char)(decode19[1] ^ 0x2c);
        decode19[2] = (char)(decode19[13] ^ 0x26);
        decode19[3] = (char)(decode19[7] ^ 0x1);
        return decode19;
    }

    /**
     * Static helper seeded in slot 2. Slots 0 and 5 are both seed ^ 0x1c, and slot 4 copies slot
     * 1.
     */
    private static char[] decodeChars20(int xorNum){
        char[] decode20 = new char[12];
        decode20[2] = (char)(0xffff884d ^ xorNum);
        decode20[5] = (char)(decode20[2] ^ 0x1c);
        decode20[1] = (char)(decode20[5] ^ 0x17);
        decode20[8] = (char)(decode20[2] ^ 0x06);
        decode20[10] = (char)(decode20[1] ^ 0x09);
        decode20[7] = (char)(decode20[8] ^ 0xb);
        decode20[0] = (char)(decode20[2] ^ 0x1c);
        decode20[6] = (char)(decode20[2] ^ 0x4e);
        decode20[4] = (char)(decode20[1] ^ 0x0);
        decode20[9] = (char)(decode20[6] ^ 0x49);
        decode20[11] = (char)(decode20[5] ^ 0x16);
        decode20[3] = (char)(decode20[0] ^ 0x16);
        return decode20;
    }

    /**
     * Slot 2 is the seed. Slot 3 copies slot 0, and slots 1 and 4 differ from slot 0 only by 0x02
     * and 0x03.
     */
    private char[] decodeChars21(int xorNum){
        char[] decode21 = new char[5];
        decode21[2] = (char)(0x42fc ^ xorNum);
        decode21[0] = (char)(decode21[2] ^ 0x1f);
        decode21[3] = (char)(decode21[0] ^ 0x0);
        decode21[1] = (char)(decode21[0] ^ 0x2);
        decode21[4] = (char)(decode21[0] ^ 0x3);
        return decode21;
    }

}
