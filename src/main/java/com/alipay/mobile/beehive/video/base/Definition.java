/*
 * Holds one definition entry for a video: a numeric quality, display text, URL, size, bitrate,
 * width, height, description, a player-service BitStream and a program id. Every field is public
 * and mutable with no validation, so callers fill and read them directly. DefinitionInfo collects
 * these objects, treats equal quality values as duplicates and looks entries up by quality.
 * toString only reads the fields to build a debug string.
 */
package com.alipay.mobile.beehive.video.base;

import com.youku.playerservice.data.BitStream;

public class Definition {
    /**
     * DefinitionInfo uses this value as the key for both deduplication and lookup, so two entries
     * with equal quality count as the same definition.
     */
    public int quality;     //清晰度
    public String text;     //文字显示
    public String url;
    public long size;
    public int bps;
    public int width;
    public int height;
    public String desc;
    /**
     * Holds a reference to the player service's stream object; toString prints it through its own
     * toString, or prints null when it is unset.
     */
    public BitStream bitStream;
    public String programId;

    /**
     * Appends a fixed label before each field in this order: text, desc, quality, width, height,
     * bps, size, url, programId, bitStream, then a closing '}'. Each label is assembled from a
     * char array at runtime and interned before use.
     */
    @Override
    public String toString() {
        char[] cs = new char[17];
        // Each array starts from one seed value built by XOR, and every other slot is XORed from a
        // slot already set, so the order of assignment matters: a slot must be written before a
        // later line reads it.
        cs[16] = (char) (0xffffa94e ^ 0xffffa969);
        cs[8] = (char) (cs[16] ^ 0x48);
        cs[3] = (char) (cs[16] ^ 0x4e);
        cs[10] = (char) (cs[3] ^ 0x12);
        cs[14] = (char) (cs[8] ^ 0x1b);
        cs[7] = (char) (cs[16] ^ 0x4e);
        cs[0] = (char) (cs[7] ^ 0x2d);
        cs[2] = (char) (cs[16] ^ 0x41);
        cs[9] = (char) (cs[7] ^ 7);
        cs[5] = (char) (cs[8] ^ 6);
        cs[15] = (char) (cs[5] ^ 0x54);
        cs[1] = (char) (cs[9] ^ 0xb);
        cs[4] = (char) (cs[3] ^ 7);
        cs[11] = (char) (cs[10] ^ 0xf);
        cs[13] = (char) (cs[3] ^ 0x11);
        cs[6] = (char) (cs[11] ^ 0);
        cs[12] = (char) (cs[8] ^ 0xa);
        // intern() returns the pooled canonical instance, so repeated toString calls share one
        // copy of each label instead of keeping new ones.
        String s = new String(cs).intern();
        // StringBuilder.append prints a null String as "null". A quote character follows each
        // string field (text, desc, url, programId), while the numeric fields get none.
        StringBuilder builder = new StringBuilder(s).append(text).append('\'');
        char[] cs1 = new char[8];
        cs1[7] = (char) (0xffff8a4a ^ 0xffff8a6d);
        cs1[5] = (char) (cs1[7] ^ 0x44);
        cs1[6] = (char) (cs1[5] ^ 0x5e);
        cs1[3] = (char) (cs1[6] ^ 0x58);
        cs1[4] = (char) (cs1[7] ^ 0x54);
        cs1[1] = (char) (cs1[3] ^ 0x45);
        cs1[2] = (char) (cs1[6] ^ 0x59);
        cs1[0] = (char) (cs1[2] ^ 0x48);
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(desc).append('\'');
        char[] cs2 = new char[10];
        cs2[9] = (char) (0x7152 ^ 0x716f);
        cs2[8] = (char) (cs2[9] ^ 0x44);
        cs2[1] = (char) (cs2[8] ^ 0x59);
        cs2[7] = (char) (cs2[9] ^ 0x49);
        cs2[0] = (char) (cs2[1] ^ 0xc);
        cs2[5] = (char) (cs2[9] ^ 0x51);
        cs2[4] = (char) (cs2[1] ^ 0x41);
        cs2[6] = (char) (cs2[9] ^ 0x54);
        cs2[2] = (char) (cs2[8] ^ 8);
        cs2[3] = (char) (cs2[5] ^ 0x19);
        // quality, width, height and bps are appended as decimal ints, and size later as a decimal
        // long.
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(quality);
        char[] cs3 = new char[8];
        cs3[6] = (char) (0x27ef ^ 0x2787);
        cs3[2] = (char) (cs3[6] ^ 0x1f);
        cs3[1] = (char) (cs3[2] ^ 0x57);
        cs3[4] = (char) (cs3[6] ^ 0xc);
        cs3[3] = (char) (cs3[6] ^ 1);
        cs3[0] = (char) (cs3[6] ^ 0x44);
        cs3[5] = (char) (cs3[0] ^ 0x58);
        cs3[7] = (char) (cs3[4] ^ 0x59);
        StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(width);
        char[] cs4 = new char[9];
        cs4[8] = (char) (0x1c95 ^ 0x1ca8);
        cs4[3] = (char) (cs4[8] ^ 0x58);
        cs4[4] = (char) (cs4[8] ^ 0x54);
        cs4[2] = (char) (cs4[3] ^ 0xd);
        cs4[5] = (char) (cs4[2] ^ 0xf);
        cs4[7] = (char) (cs4[8] ^ 0x49);
        cs4[1] = (char) (cs4[3] ^ 0x45);
        cs4[0] = (char) (cs4[2] ^ 0x44);
        cs4[6] = (char) (cs4[8] ^ 0x55);
        StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(height);
        char[] cs5 = new char[6];
        cs5[3] = (char) (0xffff8886 ^ 0xffff88f6);
        cs5[4] = (char) (cs5[3] ^ 3);
        cs5[2] = (char) (cs5[4] ^ 0x11);
        cs5[5] = (char) (cs5[3] ^ 0x4d);
        cs5[1] = (char) (cs5[3] ^ 0x50);
        cs5[0] = (char) (cs5[5] ^ 0x11);
        StringBuilder builder5 = builder4.append(new String(cs5).intern()).append(bps);
        char[] cs6 = new char[7];
        cs6[6] = (char) (0x12c1 ^ 0x12fc);
        cs6[5] = (char) (cs6[6] ^ 0x58);
        cs6[1] = (char) (cs6[5] ^ 0x45);
        cs6[2] = (char) (cs6[6] ^ 0x4e);
        cs6[3] = (char) (cs6[1] ^ 0x49);
        cs6[4] = (char) (cs6[2] ^ 9);
        cs6[0] = (char) (cs6[6] ^ 0x11);
        StringBuilder builder6 = builder5.append(new String(cs6).intern()).append(size);
        char[] cs7 = new char[7];
        cs7[4] = (char) (0xffffdc85 ^ 0xffffdce9);
        cs7[6] = (char) (cs7[4] ^ 0x4b);
        cs7[1] = (char) (cs7[4] ^ 0x4c);
        cs7[3] = (char) (cs7[4] ^ 0x1e);
        cs7[0] = (char) (cs7[6] ^ 0xb);
        cs7[5] = (char) (cs7[4] ^ 0x51);
        cs7[2] = (char) (cs7[1] ^ 0x55);
        StringBuilder builder7 = builder6.append(new String(cs7).intern()).append(url).append('\'');
        char[] cs8 = new char[13];
        cs8[4] = (char) (0xffffb9ee ^ 0xffffb981);
        cs8[2] = (char) (cs8[4] ^ 0x1f);
        cs8[1] = (char) (cs8[4] ^ 0x4f);
        cs8[10] = (char) (cs8[1] ^ 0x44);
        cs8[8] = (char) (cs8[10] ^ 9);
        cs8[9] = (char) (cs8[1] ^ 0x69);
        cs8[0] = (char) (cs8[1] ^ 0xc);
        cs8[3] = (char) (cs8[4] ^ 0x1d);
        cs8[6] = (char) (cs8[8] ^ 0x1f);
        cs8[12] = (char) (cs8[0] ^ 0xb);
        cs8[7] = (char) (cs8[6] ^ 0x13);
        cs8[11] = (char) (cs8[1] ^ 0x1d);
        cs8[5] = (char) (cs8[10] ^ 3);
        StringBuilder builder8 = builder7.append(new String(cs8).intern()).append(programId).append('\'');
        char[] cs9 = new char[12];
        cs9[6] = (char) (0x1e14 ^ 0x1e60);
        cs9[7] = (char) (cs9[6] ^ 6);
        cs9[10] = (char) (cs9[7] ^ 0x1f);
        cs9[1] = (char) (cs9[10] ^ 0x4d);
        cs9[4] = (char) (cs9[1] ^ 0x54);
        cs9[9] = (char) (cs9[7] ^ 0x13);
        cs9[2] = (char) (cs9[1] ^ 0x42);
        cs9[11] = (char) (cs9[10] ^ 0x50);
        cs9[3] = (char) (cs9[11] ^ 0x54);
        cs9[5] = (char) (cs9[7] ^ 0x21);
        cs9[8] = (char) (cs9[9] ^ 4);
        cs9[0] = (char) (cs9[9] ^ 0x4d);
        // Appending bitStream calls its toString when it is non-null, and the brace ends the
        // record.
        return builder8.append(new String(cs9).intern()).append(bitStream).append('}').toString();
    }
}
