/*
 * Holds a SurfaceHolder and a SurfaceTexture together as one immutable pair that callers read back
 * through two getters. toString builds its text from the holder, the texture and two fixed strings
 * that are assembled char by char at run time. It then closes the result with a brace.
 */
package com.alipay.mobile.antcamera.service;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

/**
 * Neither field is reassigned after construction, so the pair always reports the references it was
 * built with.
 */
final class PreviewSurfacePair {
    private SurfaceHolder holder;
    private SurfaceTexture texture;

    /**
     * Stores both references as given; neither is checked, so either may be null.
     */
    public PreviewSurfacePair(SurfaceHolder holder, SurfaceTexture texture) {
        this.holder = holder;
        this.texture = texture;
    }

    public final SurfaceHolder getHolder() {
        return this.holder;
    }

    public final SurfaceTexture getTexture() {
        return this.texture;
    }

    @Override
    public final String toString() {
        // Each entry is XORed from an entry set earlier, so the assignment order matters: changing
        // the seed value or any link changes every char derived from it.
        char[] prefixChars = new char[31];
        prefixChars[21] = (char) (0xfffff330 ^ 0xfffff351);
        prefixChars[9] = (char) (prefixChars[21] ^ 0x29);
        prefixChars[24] = (char) (prefixChars[9] ^ 0);
        prefixChars[13] = (char) (prefixChars[9] ^ 0x2d);
        prefixChars[18] = (char) (prefixChars[21] ^ 0x14);
        prefixChars[5] = (char) (prefixChars[21] ^ 7);
        prefixChars[14] = (char) (prefixChars[9] ^ 0x3a);
        prefixChars[12] = (char) (prefixChars[18] ^ 0x11);
        prefixChars[30] = (char) (prefixChars[12] ^ 0x59);
        prefixChars[1] = (char) (prefixChars[14] ^ 0x31);
        prefixChars[6] = (char) (prefixChars[12] ^ 5);
        prefixChars[23] = (char) (prefixChars[1] ^ 0x26);
        prefixChars[22] = (char) (prefixChars[23] ^ 6);
        prefixChars[16] = (char) (prefixChars[18] ^ 0x18);
        prefixChars[28] = (char) (prefixChars[14] ^ 0x17);
        prefixChars[26] = (char) (prefixChars[5] ^ 0xa);
        prefixChars[2] = (char) (prefixChars[28] ^ 0x36);
        prefixChars[20] = (char) (prefixChars[18] ^ 0x13);
        prefixChars[7] = (char) (prefixChars[24] ^ 0x2b);
        prefixChars[15] = (char) (prefixChars[13] ^ 0x1e);
        prefixChars[27] = (char) (prefixChars[18] ^ 0x11);
        prefixChars[11] = (char) (prefixChars[5] ^ 0xa);
        prefixChars[10] = (char) (prefixChars[22] ^ 0xc);
        prefixChars[25] = (char) (prefixChars[23] ^ 0xa);
        prefixChars[17] = (char) (prefixChars[12] ^ 0x37);
        prefixChars[19] = (char) (prefixChars[5] ^ 0x14);
        prefixChars[29] = (char) (prefixChars[20] ^ 0x14);
        prefixChars[3] = (char) (prefixChars[24] ^ 0x3d);
        prefixChars[0] = (char) (prefixChars[14] ^ 0x33);
        prefixChars[8] = (char) (prefixChars[20] ^ 3);
        prefixChars[4] = (char) (prefixChars[5] ^ 0x14);
        // intern() returns the pooled instance, so repeated toString calls share one prefix String
        // instead of keeping separate copies.
        String prefix = new String(prefixChars).intern();
        StringBuilder sb = new StringBuilder(prefix);
        // StringBuilder.append(Object) goes through String.valueOf, so a null holder is written as
        // "null" rather than throwing.
        sb.append(this.holder);
        // The separator is built by the same chained-XOR scheme, seeded from its own constant.
        char[] separatorChars = new char[18];
        separatorChars[7] = (char) (0x66a3 ^ 0x66c2);
        separatorChars[2] = (char) (separatorChars[7] ^ 0xc);
        separatorChars[12] = (char) (separatorChars[7] ^ 0x19);
        separatorChars[6] = (char) (separatorChars[12] ^ 0x1e);
        separatorChars[9] = (char) (separatorChars[7] ^ 4);
        separatorChars[4] = (char) (separatorChars[12] ^ 0xd);
        separatorChars[11] = (char) (separatorChars[2] ^ 8);
        separatorChars[14] = (char) (separatorChars[6] ^ 0x13);
        separatorChars[15] = (char) (separatorChars[9] ^ 0x17);
        separatorChars[10] = (char) (separatorChars[9] ^ 0x31);
        separatorChars[8] = (char) (separatorChars[2] ^ 0xe);
        separatorChars[0] = (char) (separatorChars[6] ^ 0x4a);
        separatorChars[13] = (char) (separatorChars[2] ^ 0x19);
        separatorChars[1] = (char) (separatorChars[14] ^ 0x55);
        separatorChars[5] = (char) (separatorChars[12] ^ 0xa);
        separatorChars[3] = (char) (separatorChars[1] ^ 0x73);
        separatorChars[16] = (char) (separatorChars[2] ^ 8);
        separatorChars[17] = (char) (separatorChars[8] ^ 0x5e);
        // The separator, texture and closing brace are joined into one String before being
        // appended; a null texture again appears as "null".
        return sb.append(new String(separatorChars).intern() + this.texture + '}').toString();
    }
}
