package com.alipay.mobile.beehive.video.view;
import android.widget.FrameLayout;
import com.alipay.mobile.beehive.video.listeners.IStateInfoListener;

public class BeeVideoPlayerView extends FrameLayout {

    /**
     * Holds only static helpers that read no instance state, so each result depends on the key
     * argument alone.
     */
    private final class PlayerStateListener implements IStateInfoListener {

        // Each helper rebuilds a fixed-length character array by chaining XORs from the given key.
        private static char[] decodeChars1EF3(int key) {
            char[] cs = new char[68];
            // Every later entry XORs an earlier entry with a constant, so each char ends up as
            // (0x1ef3 ^ key) XOR a fixed per-index constant, cut to 16 bits. A wrong key changes
            // all 68 chars by the same mask instead of failing.
            cs[10] = (char) (0x1ef3 ^ key);
            cs[55] = (char) (cs[10] ^ 0x75);
            cs[12] = (char) (cs[55] ^ 0x44);
            cs[63] = (char) (cs[55] ^ 0x50);
            cs[40] = (char) (cs[63] ^ 3);
            cs[26] = (char) (cs[55] ^ 0x41);
            cs[2] = (char) (cs[26] ^ 0x31);
            cs[13] = (char) (cs[2] ^ 0x31);
            cs[4] = (char) (cs[26] ^ 0xe);
            cs[47] = (char) (cs[4] ^ 1);
            cs[43] = (char) (cs[47] ^ 0xb);
            cs[35] = (char) (cs[40] ^ 0x12);
            // This is the same expression as cs[55], so indices 34 and 55 always hold equal chars.
            cs[34] = (char) (cs[10] ^ 0x75);
            cs[59] = (char) (cs[10] ^ 0x3e);
            cs[67] = (char) (cs[40] ^ 0x16);
            cs[60] = (char) (cs[35] ^ 0x22);
            cs[56] = (char) (cs[47] ^ 0x1d);
            cs[24] = (char) (cs[26] ^ 0x14);
            cs[64] = (char) (cs[2] ^ 0x3c);
            cs[9] = (char) (cs[59] ^ 0x18);
            cs[66] = (char) (cs[40] ^ 7);
            cs[44] = (char) (cs[24] ^ 0x10);
            cs[3] = (char) (cs[12] ^ 0x16);
            cs[6] = (char) (cs[43] ^ 0x17);
            cs[0] = (char) (cs[60] ^ 0x2c);
            cs[23] = (char) (cs[55] ^ 0x43);
            cs[46] = (char) (cs[10] ^ 0x3c);
            cs[19] = (char) (cs[63] ^ 3);
            cs[48] = (char) (cs[66] ^ 0x13);
            cs[16] = (char) (cs[2] ^ 0x7c);
            cs[51] = (char) (cs[2] ^ 0x23);
            cs[49] = (char) (cs[3] ^ 0x5e);
            cs[42] = (char) (cs[60] ^ 0x30);
            cs[37] = (char) (cs[3] ^ 0x16);
            cs[20] = (char) (cs[63] ^ 0x50);
            cs[14] = (char) (cs[40] ^ 7);
            cs[50] = (char) (cs[16] ^ 0xc);
            cs[57] = (char) (cs[14] ^ 0x11);
            cs[39] = (char) (cs[50] ^ 0x49);
            cs[32] = (char) (cs[6] ^ 0x17);
            cs[17] = (char) (cs[46] ^ 0x49);
            cs[53] = (char) (cs[46] ^ 7);
            cs[52] = (char) (cs[19] ^ 0x16);
            cs[45] = (char) (cs[4] ^ 4);
            cs[27] = (char) (cs[43] ^ 0x11);
            cs[58] = (char) (cs[51] ^ 0x16);
            cs[38] = (char) (cs[53] ^ 0x4e);
            cs[31] = (char) (cs[24] ^ 0x10);
            cs[7] = (char) (cs[45] ^ 0xe);
            // XOR with 0 copies cs[12], so indices 12 and 54 always match.
            cs[54] = (char) (cs[12] ^ 0);
            cs[21] = (char) (cs[48] ^ 6);
            cs[5] = (char) (cs[20] ^ 0x47);
            cs[25] = (char) (cs[5] ^ 0x15);
            cs[61] = (char) (cs[17] ^ 0x4f);
            cs[33] = (char) (cs[66] ^ 0x1f);
            cs[41] = (char) (cs[59] ^ 0x4b);
            cs[15] = (char) (cs[45] ^ 0xe);
            cs[29] = (char) (cs[58] ^ 0x45);
            cs[36] = (char) (cs[59] ^ 5);
            cs[1] = (char) (cs[67] ^ 0xb);
            cs[65] = (char) (cs[19] ^ 0x16);
            cs[62] = (char) (cs[4] ^ 2);
            cs[30] = (char) (cs[24] ^ 6);
            cs[28] = (char) (cs[15] ^ 0);
            cs[22] = (char) (cs[13] ^ 2);
            cs[18] = (char) (cs[33] ^ 2);
            cs[8] = (char) (cs[18] ^ 0x1a);
            cs[11] = (char) (cs[27] ^ 4);
            return cs;
        }

        private static char[] decodeCharsB323(int key) {
            char[] cs = new char[11];
            // The 0xffff prefix is only the sign extension of a seed at or above 0x8000. The
            // (char) cast keeps the low 16 bits, so this equals (char) (0xb323 ^ key), and the
            // key's upper 16 bits never matter.
            cs[2] = (char) (0xffffb323 ^ key);
            cs[7] = (char) (cs[2] ^ 0x16);
            cs[10] = (char) (cs[2] ^ 1);
            cs[3] = (char) (cs[2] ^ 0x18);
            cs[6] = (char) (cs[3] ^ 0x16);
            cs[0] = (char) (cs[7] ^ 0xa);
            cs[5] = (char) (cs[3] ^ 0x1b);
            cs[9] = (char) (cs[2] ^ 0x1b);
            cs[8] = (char) (cs[0] ^ 0x31);
            cs[4] = (char) (cs[3] ^ 0x27);
            cs[1] = (char) (cs[0] ^ 0x1b);
            return cs;
        }

        private static char[] decodeChars5AB6(int key) {
            char[] cs = new char[59];
            // This seed is below 0x8000, so it needs no 0xffff prefix. Example: key 0x12345 gives
            // (char) (0x5ab6 ^ 0x12345) = 0x79f3, the same as key 0x2345, because bits 16 and up
            // are dropped.
            cs[40] = (char) (0x5ab6 ^ key);
            // XOR with 0 copies the seed, so indices 40 and 52 always match. cs[6] below makes a
            // third copy.
            cs[52] = (char) (cs[40] ^ 0);
            cs[53] = (char) (cs[40] ^ 0x5e);
            cs[44] = (char) (cs[53] ^ 0x49);
            cs[42] = (char) (cs[52] ^ 0x15);
            cs[26] = (char) (cs[42] ^ 6);
            cs[3] = (char) (cs[26] ^ 0x13);
            cs[6] = (char) (cs[52] ^ 0);
            cs[31] = (char) (cs[52] ^ 0x17);
            cs[34] = (char) (cs[6] ^ 0x52);
            cs[19] = (char) (cs[34] ^ 0x53);
            cs[36] = (char) (cs[42] ^ 0x12);
            cs[21] = (char) (cs[53] ^ 0x4d);
            cs[25] = (char) (cs[36] ^ 7);
            cs[18] = (char) (cs[42] ^ 0xe);
            cs[13] = (char) (cs[52] ^ 0x13);
            cs[27] = (char) (cs[34] ^ 0x54);
            cs[2] = (char) (cs[53] ^ 0x7c);
            cs[24] = (char) (cs[3] ^ 7);
            cs[35] = (char) (cs[40] ^ 0x10);
            cs[50] = (char) (cs[3] ^ 0);
            cs[12] = (char) (cs[26] ^ 5);
            cs[45] = (char) (cs[26] ^ 0x12);
            cs[8] = (char) (cs[31] ^ 0x16);
            cs[54] = (char) (cs[31] ^ 0x45);
            cs[28] = (char) (cs[8] ^ 0x16);
            cs[16] = (char) (cs[12] ^ 0x48);
            cs[7] = (char) (cs[31] ^ 0);
            cs[14] = (char) (cs[13] ^ 0x15);
            cs[55] = (char) (cs[8] ^ 5);
            cs[0] = (char) (cs[53] ^ 0x43);
            cs[29] = (char) (cs[14] ^ 0x54);
            cs[49] = (char) (cs[2] ^ 0x22);
            cs[5] = (char) (cs[13] ^ 6);
            cs[46] = (char) (cs[13] ^ 0x12);
            cs[17] = (char) (cs[28] ^ 0x45);
            cs[11] = (char) (cs[50] ^ 2);
            cs[4] = (char) (cs[44] ^ 0xa);
            cs[32] = (char) (cs[49] ^ 0x17);
            cs[37] = (char) (cs[49] ^ 6);
            cs[39] = (char) (cs[37] ^ 4);
            cs[51] = (char) (cs[0] ^ 0);
            cs[57] = (char) (cs[31] ^ 9);
            cs[56] = (char) (cs[50] ^ 0x13);
            cs[15] = (char) (cs[13] ^ 4);
            cs[47] = (char) (cs[17] ^ 0);
            cs[41] = (char) (cs[5] ^ 8);
            cs[1] = (char) (cs[54] ^ 0x4e);
            cs[33] = (char) (cs[25] ^ 0x19);
            cs[58] = (char) (cs[33] ^ 0x56);
            cs[23] = (char) (cs[3] ^ 0x11);
            cs[43] = (char) (cs[45] ^ 1);
            cs[22] = (char) (cs[21] ^ 2);
            cs[9] = (char) (cs[33] ^ 0x18);
            cs[48] = (char) (cs[12] ^ 1);
            cs[38] = (char) (cs[44] ^ 0x45);
            cs[20] = (char) (cs[24] ^ 0x55);
            cs[30] = (char) (cs[43] ^ 1);
            cs[10] = (char) (cs[0] ^ 0x3a);
            return cs;
        }

        private static char[] decodeCharsAAC7(int key) {
            char[] cs = new char[21];
            // The prefix is sign extension again. After the cast this behaves as 0xaac7 ^ key.
            cs[3] = (char) (0xffffaac7 ^ key);
            cs[16] = (char) (cs[3] ^ 6);
            cs[9] = (char) (cs[16] ^ 0x10);
            // Index 7 is a plain copy of index 3.
            cs[7] = (char) (cs[3] ^ 0);
            cs[6] = (char) (cs[3] ^ 0x13);
            cs[11] = (char) (cs[7] ^ 0x52);
            cs[13] = (char) (cs[11] ^ 0x55);
            cs[5] = (char) (cs[9] ^ 0x14);
            cs[19] = (char) (cs[9] ^ 0xa);
            cs[0] = (char) (cs[3] ^ 0x1d);
            cs[14] = (char) (cs[9] ^ 0x16);
            cs[1] = (char) (cs[7] ^ 0x1c);
            cs[15] = (char) (cs[1] ^ 0xf);
            cs[2] = (char) (cs[13] ^ 0x25);
            cs[12] = (char) (cs[11] ^ 0x44);
            cs[8] = (char) (cs[1] ^ 0xb);
            cs[20] = (char) (cs[0] ^ 0x52);
            cs[17] = (char) (cs[15] ^ 8);
            cs[4] = (char) (cs[19] ^ 0xb);
            cs[10] = (char) (cs[20] ^ 0x11);
            cs[18] = (char) (cs[5] ^ 0x1f);
            return cs;
        }

        private static char[] decodeCharsD070(int key) {
            char[] cs = new char[12];
            // The seed lands at index 1, not 0. The fill order follows dependencies, not index
            // order.
            cs[1] = (char) (0xffffd070 ^ key);
            cs[3] = (char) (cs[1] ^ 0xf);
            cs[5] = (char) (cs[1] ^ 0x33);
            cs[10] = (char) (cs[3] ^ 6);
            cs[4] = (char) (cs[5] ^ 0x3a);
            cs[7] = (char) (cs[5] ^ 0x30);
            cs[6] = (char) (cs[5] ^ 0x37);
            cs[9] = (char) (cs[5] ^ 0x3b);
            cs[2] = (char) (cs[6] ^ 9);
            cs[8] = (char) (cs[2] ^ 0xd);
            cs[11] = (char) (cs[8] ^ 0x1e);
            cs[0] = (char) (cs[6] ^ 0x18);
            return cs;
        }

        private static char[] decodeCharsC413(int key) {
            char[] cs = new char[19];
            cs[3] = (char) (0xffffc413 ^ key);
            cs[13] = (char) (cs[3] ^ 7);
            cs[7] = (char) (cs[3] ^ 0);
            cs[1] = (char) (cs[7] ^ 0x1c);
            cs[16] = (char) (cs[1] ^ 2);
            cs[0] = (char) (cs[13] ^ 0x1a);
            cs[12] = (char) (cs[16] ^ 0xe);
            cs[2] = (char) (cs[0] ^ 0x3f);
            cs[9] = (char) (cs[12] ^ 6);
            cs[18] = (char) (cs[9] ^ 0x59);
            cs[6] = (char) (cs[16] ^ 0xd);
            cs[11] = (char) (cs[18] ^ 0x1d);
            cs[10] = (char) (cs[3] ^ 0x5e);
            cs[15] = (char) (cs[6] ^ 5);
            cs[17] = (char) (cs[16] ^ 9);
            cs[8] = (char) (cs[2] ^ 0x35);
            cs[4] = (char) (cs[2] ^ 0x35);
            cs[5] = (char) (cs[12] ^ 0x12);
            cs[14] = (char) (cs[2] ^ 0x3e);
            return cs;
        }

        private static char[] decodeCharsBF07(int key) {
            char[] cs = new char[7];
            // All seven indices 0 to 6 are assigned, each from index 5 or 6, which are written
            // first.
            cs[6] = (char) (0xffffbf07 ^ key);
            cs[5] = (char) (cs[6] ^ 0x1c);
            cs[0] = (char) (cs[6] ^ 7);
            cs[3] = (char) (cs[5] ^ 0xa);
            cs[4] = (char) (cs[5] ^ 0x3f);
            cs[1] = (char) (cs[6] ^ 0x1a);
            cs[2] = (char) (cs[5] ^ 2);
            return cs;
        }

        private static char[] decodeCharsD057(int key) {
            char[] cs = new char[12];
            cs[0] = (char) (0xffffd057 ^ key);
            cs[4] = (char) (cs[0] ^ 7);
            cs[8] = (char) (cs[4] ^ 0x2b);
            // Index 3 copies index 8, so the two are always equal.
            cs[3] = (char) (cs[8] ^ 0);
            cs[5] = (char) (cs[0] ^ 0x1c);
            cs[2] = (char) (cs[5] ^ 0xb);
            cs[9] = (char) (cs[2] ^ 6);
            cs[10] = (char) (cs[9] ^ 3);
            cs[7] = (char) (cs[8] ^ 0x33);
            cs[11] = (char) (cs[5] ^ 0x1d);
            cs[1] = (char) (cs[10] ^ 0x15);
            cs[6] = (char) (cs[4] ^ 0x1b);
            return cs;
        }

        private static char[] decodeCharsE16D(int key) {
            char[] cs = new char[8];
            cs[3] = (char) (0xffffe16d ^ key);
            cs[4] = (char) (cs[3] ^ 0x3a);
            cs[7] = (char) (cs[4] ^ 0x28);
            cs[0] = (char) (cs[7] ^ 0x16);
            cs[6] = (char) (cs[7] ^ 0x11);
            cs[2] = (char) (cs[4] ^ 0x22);
            cs[5] = (char) (cs[0] ^ 6);
            cs[1] = (char) (cs[4] ^ 0x25);
            return cs;
        }

        private static char[] decodeCharsF537(int key) {
            char[] cs = new char[14];
            cs[4] = (char) (0xfffff537 ^ key);
            cs[13] = (char) (cs[4] ^ 0x31);
            cs[2] = (char) (cs[13] ^ 0x1d);
            cs[0] = (char) (cs[2] ^ 0x1c);
            cs[12] = (char) (cs[13] ^ 0x13);
            cs[3] = (char) (cs[13] ^ 5);
            cs[5] = (char) (cs[13] ^ 0x1d);
            cs[6] = (char) (cs[2] ^ 1);
            cs[9] = (char) (cs[6] ^ 1);
            cs[1] = (char) (cs[5] ^ 7);
            cs[11] = (char) (cs[12] ^ 0x23);
            cs[7] = (char) (cs[0] ^ 7);
            cs[8] = (char) (cs[4] ^ 0x31);
            cs[10] = (char) (cs[11] ^ 0x2e);
            return cs;
        }

        private static char[] decodeCharsE609(int key) {
            char[] cs = new char[18];
            cs[0] = (char) (0xffffe609 ^ key);
            cs[15] = (char) (cs[0] ^ 0x2b);
            cs[14] = (char) (cs[0] ^ 0x14);
            cs[9] = (char) (cs[14] ^ 0x3a);
            cs[7] = (char) (cs[9] ^ 3);
            cs[2] = (char) (cs[9] ^ 9);
            cs[6] = (char) (cs[14] ^ 0x33);
            cs[3] = (char) (cs[0] ^ 0x14);
            cs[5] = (char) (cs[3] ^ 0x32);
            cs[1] = (char) (cs[9] ^ 9);
            cs[8] = (char) (cs[6] ^ 0x35);
            cs[17] = (char) (cs[2] ^ 0x12);
            cs[10] = (char) (cs[15] ^ 8);
            cs[11] = (char) (cs[2] ^ 0x1c);
            cs[13] = (char) (cs[11] ^ 0xb);
            cs[4] = (char) (cs[3] ^ 0x3f);
            cs[12] = (char) (cs[17] ^ 0x12);
            cs[16] = (char) (cs[17] ^ 0x12);
            return cs;
        }

        private static char[] decodeChars45F2(int key) {
            char[] cs = new char[15];
            cs[2] = (char) (0x45f2 ^ key);
            cs[10] = (char) (cs[2] ^ 0xa);
            // Index 5 copies index 10, and index 14 below copies index 13.
            cs[5] = (char) (cs[10] ^ 0);
            cs[1] = (char) (cs[5] ^ 0x4e);
            // Indices 3 and 6 use the same expression (cs[10] ^ 1), so they always match.
            cs[6] = (char) (cs[10] ^ 1);
            cs[13] = (char) (cs[2] ^ 0x45);
            cs[7] = (char) (cs[5] ^ 0x1a);
            cs[14] = (char) (cs[13] ^ 0);
            cs[3] = (char) (cs[10] ^ 1);
            cs[12] = (char) (cs[10] ^ 0x4f);
            cs[0] = (char) (cs[6] ^ 0x43);
            cs[4] = (char) (cs[6] ^ 0x4f);
            cs[11] = (char) (cs[13] ^ 0x46);
            cs[9] = (char) (cs[11] ^ 0xe);
            cs[8] = (char) (cs[14] ^ 0x49);
            return cs;
        }

        private static char[] decodeChars761E(int key) {
            char[] cs = new char[7];
            // Indices 2 and 3 always match, and so do 0, 5 and 6, since each is cs[1] ^ 6. Index 4
            // works out to cs[1] ^ 0x10 (0x16 ^ 6).
            cs[1] = (char) (0x761e ^ key);
            cs[2] = (char) (cs[1] ^ 0x16);
            cs[3] = (char) (cs[2] ^ 0);
            cs[5] = (char) (cs[1] ^ 6);
            cs[6] = (char) (cs[5] ^ 0);
            cs[4] = (char) (cs[2] ^ 6);
            cs[0] = (char) (cs[1] ^ 6);
            return cs;
        }

        private static char[] decodeChars57EB(int key) {
            char[] cs = new char[14];
            // Every char here is (0x57eb ^ key) XOR a constant, so changing one key bit flips that
            // bit in all 14 chars.
            cs[6] = (char) (0x57eb ^ key);
            cs[8] = (char) (cs[6] ^ 0x3f);
            cs[5] = (char) (cs[6] ^ 0x19);
            cs[11] = (char) (cs[5] ^ 0x10);
            cs[4] = (char) (cs[6] ^ 0x2a);
            cs[12] = (char) (cs[6] ^ 9);
            cs[3] = (char) (cs[5] ^ 2);
            cs[10] = (char) (cs[3] ^ 5);
            cs[13] = (char) (cs[3] ^ 0x19);
            cs[1] = (char) (cs[10] ^ 0x1a);
            cs[9] = (char) (cs[6] ^ 0xf);
            cs[7] = (char) (cs[9] ^ 0xf);
            cs[2] = (char) (cs[1] ^ 7);
            cs[0] = (char) (cs[11] ^ 0x16);
            return cs;
        }

        private static char[] decodeCharsD9C7(int key) {
            char[] cs = new char[10];
            // The seed is written at the last index (9) and everything else derives from it.
            // Indices 1 and 2 always match.
            cs[9] = (char) (0xffffd9c7 ^ key);
            cs[1] = (char) (cs[9] ^ 6);
            cs[7] = (char) (cs[9] ^ 0x1d);
            cs[2] = (char) (cs[1] ^ 0);
            cs[6] = (char) (cs[2] ^ 0x1a);
            cs[3] = (char) (cs[6] ^ 7);
            cs[0] = (char) (cs[9] ^ 0x11);
            cs[8] = (char) (cs[0] ^ 0xb);
            cs[4] = (char) (cs[3] ^ 0x1d);
            cs[5] = (char) (cs[6] ^ 0x37);
            return cs;
        }

        private static char[] decodeCharsA7A7(int key) {
            char[] cs = new char[12];
            // Index 6 copies index 5, so the two always match.
            cs[7] = (char) (0xffffa7a7 ^ key);
            cs[5] = (char) (cs[7] ^ 3);
            cs[10] = (char) (cs[5] ^ 0xe);
            cs[6] = (char) (cs[5] ^ 0);
            cs[2] = (char) (cs[5] ^ 0xb);
            cs[0] = (char) (cs[2] ^ 0x17);
            cs[9] = (char) (cs[5] ^ 0xd);
            cs[4] = (char) (cs[0] ^ 7);
            cs[3] = (char) (cs[5] ^ 0x30);
            cs[8] = (char) (cs[2] ^ 0x3b);
            cs[11] = (char) (cs[10] ^ 0x13);
            cs[1] = (char) (cs[8] ^ 0x2b);
            return cs;
        }

        private static char[] decodeCharsD4BC(int key) {
            char[] cs = new char[46];
            // The prefix is sign extension again. This seed acts as 0xd4bc ^ key cut to 16 bits,
            // and index 24 below is a plain copy of it.
            cs[25] = (char) (0xffffd4bc ^ key);
            cs[17] = (char) (cs[25] ^ 0x4f);
            cs[20] = (char) (cs[25] ^ 3);
            cs[12] = (char) (cs[17] ^ 0x44);
            cs[2] = (char) (cs[12] ^ 0x34);
            cs[5] = (char) (cs[2] ^ 0x37);
            cs[1] = (char) (cs[20] ^ 2);
            cs[19] = (char) (cs[25] ^ 0xa);
            cs[10] = (char) (cs[19] ^ 0x30);
            cs[35] = (char) (cs[19] ^ 0xd);
            cs[33] = (char) (cs[35] ^ 9);
            cs[14] = (char) (cs[20] ^ 0x18);
            cs[15] = (char) (cs[5] ^ 2);
            cs[34] = (char) (cs[15] ^ 6);
            cs[21] = (char) (cs[20] ^ 0xa);
            cs[42] = (char) (cs[20] ^ 3);
            cs[31] = (char) (cs[21] ^ 0x14);
            cs[36] = (char) (cs[12] ^ 0x44);
            cs[23] = (char) (cs[36] ^ 0x6c);
            cs[13] = (char) (cs[10] ^ 0x34);
            cs[26] = (char) (cs[42] ^ 0x1f);
            cs[28] = (char) (cs[42] ^ 1);
            cs[45] = (char) (cs[17] ^ 0x54);
            cs[4] = (char) (cs[12] ^ 0xb);
            cs[43] = (char) (cs[4] ^ 6);
            cs[39] = (char) (cs[25] ^ 0xb);
            cs[29] = (char) (cs[15] ^ 2);
            cs[38] = (char) (cs[14] ^ 0x1a);
            cs[37] = (char) (cs[33] ^ 4);
            cs[44] = (char) (cs[20] ^ 2);
            cs[18] = (char) (cs[26] ^ 0x23);
            cs[3] = (char) (cs[25] ^ 0x1d);
            cs[22] = (char) (cs[45] ^ 0x54);
            // XOR with 0 makes index 24 equal to the seed at index 25. Index 30 likewise copies
            // index 36.
            cs[24] = (char) (cs[25] ^ 0);
            cs[30] = (char) (cs[36] ^ 0);
            cs[8] = (char) (cs[17] ^ 0x53);
            cs[6] = (char) (cs[22] ^ 0x52);
            cs[9] = (char) (cs[15] ^ 0x16);
            cs[16] = (char) (cs[25] ^ 0x43);
            cs[32] = (char) (cs[10] ^ 0x30);
            cs[0] = (char) (cs[15] ^ 0xa);
            cs[41] = (char) (cs[36] ^ 0x50);
            cs[40] = (char) (cs[18] ^ 0x73);
            cs[7] = (char) (cs[23] ^ 0x29);
            cs[27] = (char) (cs[25] ^ 6);
            cs[11] = (char) (cs[8] ^ 3);
            return cs;
        }
    }

    /**
     * The declaration order sets ordinal(). Reordering or inserting constants changes the ordinal
     * of every constant after the change.
     */
    public enum PauseAction {
        ACTION_DEFAULT,
        ACTION_USER,
        ACTION_SEEK,
        ACTION_NETWORK,
        ACTION_UI_PAUSED
    }
}
