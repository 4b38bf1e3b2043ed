package com.alipay.mobile.beehive.video.h5;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.h5.base.BeeBaseEmbedView;

/**
 * Embed view that owns a BeeVideoPlayerViewWrapper and listens to its events. When the web view
 * resumes, it restarts playback only if the pause came from the system rather than from the user.
 */
public class H5BeeVideoPlayerView extends BeeBaseEmbedView implements BeeVideoPlayerViewWrapper.IEventListener {
    private BeeVideoPlayerViewWrapper playerView;
    /**
     * Starts false, so a resume without an earlier system pause never starts playback. In this
     * file it is only read and cleared, in onWebViewResume.
     */
    private boolean mPausedBySystem = false;

    /**
     * Logs a debug line, then restarts playback at most once for each system pause. Several resume
     * calls in a row start the player only on the first one.
     */
    @Override
    public void onWebViewResume() {
        // Both log arguments are assembled from XOR-chained character tables.
        char[] cs = new char[21];
        // The seed comes from two constants alone. Every later entry XORs an entry that was
        // assigned on an earlier line, so moving a line above its source makes it read '\0' and
        // breaks the rest of the chain.
        cs[15] = (char) (0x71ab ^ 0x71f0);
        cs[19] = (char) (cs[15] ^ 0x15);
        cs[9] = (char) (cs[19] ^ 0x2b);
        cs[10] = (char) (cs[19] ^ 0x3c);
        cs[12] = (char) (cs[10] ^ 0x1b);
        cs[14] = (char) (cs[12] ^ 0x1e);
        cs[3] = (char) (cs[14] ^ 0x12);
        cs[0] = (char) (cs[19] ^ 6);
        cs[18] = (char) (cs[14] ^ 0x20);
        cs[6] = (char) (cs[0] ^ 0x24);
        cs[8] = (char) (cs[6] ^ 0x15);
        cs[11] = (char) (cs[18] ^ 1);
        cs[7] = (char) (cs[9] ^ 4);
        cs[2] = (char) (cs[3] ^ 0x27);
        cs[13] = (char) (cs[2] ^ 0x27);
        cs[4] = (char) (cs[19] ^ 0x2b);
        cs[1] = (char) (cs[3] ^ 0x50);
        cs[20] = (char) (cs[8] ^ 0x24);
        cs[16] = (char) (cs[19] ^ 0xa);
        cs[17] = (char) (cs[0] ^ 7);
        cs[5] = (char) (cs[19] ^ 0x1e);
        // intern() returns the pooled instance, so equal text built on each resume shares one
        // String object.
        String s = new String(cs).intern();
        char[] cs1 = new char[15];
        // Same scheme as above with a separate 15-character table. The index order of the
        // assignments is irregular, but every source entry is set before it is read.
        cs1[14] = (char) (0x18b3 ^ 0x18d6);
        cs1[4] = (char) (cs1[14] ^ 7);
        cs1[0] = (char) (cs1[14] ^ 0xa);
        cs1[2] = (char) (cs1[4] ^ 0x35);
        cs1[7] = (char) (cs1[0] ^ 0xa);
        cs1[5] = (char) (cs1[4] ^ 0x34);
        cs1[10] = (char) (cs1[4] ^ 7);
        cs1[6] = (char) (cs1[14] ^ 0xc);
        cs1[8] = (char) (cs1[5] ^ 0x21);
        // XOR with 0 makes cs1[3] an exact copy of cs1[10].
        cs1[3] = (char) (cs1[10] ^ 0);
        cs1[1] = (char) (cs1[4] ^ 0xc);
        cs1[11] = (char) (cs1[7] ^ 0x16);
        cs1[9] = (char) (cs1[6] ^ 0x3b);
        cs1[12] = (char) (cs1[8] ^ 2);
        cs1[13] = (char) (cs1[3] ^ 8);
        // The debug log is written before the flag check, so it appears on every resume, whether
        // or not playback restarts.
        LogUtils.logDebug(s, new String(cs1).intern());
        // Resume playback only if the system paused it.
        if(mPausedBySystem) {
            // The flag is cleared before the null check, so the pending resume is dropped even
            // when no player view is attached. A player attached later will not be started by a
            // following resume.
            mPausedBySystem = false;
            if(playerView != null) {
                playerView.startPlay(0L);
            }
        }
    }

    /**
     * Builds a 34-character table from key. Only chars[23] mixes in the key. Every other entry is
     * an XOR of an earlier entry, so a different key changes every character, and the (char) cast
     * keeps only the low 16 bits of each result.
     */
    private char[] decodeChars34(int key) {
        char[] chars = new char[34];
        // A negative constant is sign-extended to int before the XOR. The cast then drops the high
        // 16 bits, so only the key's low 16 bits affect the output.
        chars[23] = (char) (-0x5ffd ^ key);
        chars[3] = (char) (chars[23] ^ 0x1b);
        chars[31] = (char) (chars[23] ^ 0x16);
        chars[8] = (char) (chars[3] ^ 0xa);
        chars[21] = (char) (chars[31] ^ 0xd);
        chars[28] = (char) (chars[31] ^ 0xb);
        chars[9] = (char) (chars[8] ^ 0xb);
        chars[26] = (char) (chars[3] ^ 0x3);
        chars[10] = (char) (chars[31] ^ 0x16);
        chars[29] = (char) (chars[10] ^ 0x7);
        chars[30] = (char) (chars[8] ^ 0xc);
        chars[16] = (char) (chars[9] ^ 0x1);
        chars[22] = (char) (chars[29] ^ 0x1d);
        chars[15] = (char) (chars[23] ^ 0x11);
        chars[4] = (char) (chars[26] ^ 0x1);
        chars[25] = (char) (chars[15] ^ 0xa);
        chars[5] = (char) (chars[26] ^ 0x1c);
        chars[2] = (char) (chars[21] ^ 0xc);
        chars[33] = (char) (chars[29] ^ 0x16);
        chars[32] = (char) (chars[10] ^ 0x18);
        chars[13] = (char) (chars[23] ^ 0x1d);
        chars[19] = (char) (chars[15] ^ 0xb);
        chars[0] = (char) (chars[8] ^ 0xb);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[11] = (char) (chars[15] ^ 0x4b);
        chars[24] = (char) (chars[2] ^ 0x11);
        chars[7] = (char) (chars[3] ^ 0x1);
        chars[27] = (char) (chars[22] ^ 0x38);
        chars[14] = (char) (chars[30] ^ 0xd);
        chars[18] = (char) (chars[14] ^ 0xb);
        chars[12] = (char) (chars[1] ^ 0x14);
        chars[20] = (char) (chars[33] ^ 0x26);
        chars[17] = (char) (chars[2] ^ 0x4d);
        chars[6] = (char) (chars[17] ^ 0x41);
        return chars;
    }

    /**
     * Same construction for 36 characters, seeded at chars[9]. Entries 0, 29 and 33 are XORed with
     * 0, so they always equal chars[9].
     */
    private char[] decodeChars36(int key) {
        char[] chars = new char[36];
        chars[9] = (char) (-0x7f92 ^ key);
        chars[20] = (char) (chars[9] ^ 0x28);
        chars[23] = (char) (chars[20] ^ 0x2a);
        chars[1] = (char) (chars[9] ^ 0xc);
        chars[19] = (char) (chars[23] ^ 0x2);
        chars[29] = (char) (chars[9] ^ 0x0);
        chars[27] = (char) (chars[9] ^ 0xb);
        chars[26] = (char) (chars[29] ^ 0x1c);
        chars[33] = (char) (chars[9] ^ 0x0);
        chars[24] = (char) (chars[27] ^ 0x36);
        chars[3] = (char) (chars[20] ^ 0x29);
        chars[22] = (char) (chars[29] ^ 0x2);
        chars[8] = (char) (chars[33] ^ 0xb);
        chars[11] = (char) (chars[33] ^ 0x40);
        chars[5] = (char) (chars[1] ^ 0x12);
        chars[15] = (char) (chars[33] ^ 0xb);
        chars[6] = (char) (chars[23] ^ 0x3);
        chars[0] = (char) (chars[9] ^ 0x0);
        chars[10] = (char) (chars[11] ^ 0x5a);
        chars[7] = (char) (chars[5] ^ 0x1e);
        chars[21] = (char) (chars[19] ^ 0x1b);
        chars[16] = (char) (chars[21] ^ 0x1a);
        chars[25] = (char) (chars[21] ^ 0x16);
        chars[34] = (char) (chars[8] ^ 0x2);
        chars[13] = (char) (chars[33] ^ 0x7);
        chars[32] = (char) (chars[22] ^ 0xd);
        chars[4] = (char) (chars[6] ^ 0x2);
        chars[28] = (char) (chars[24] ^ 0x36);
        chars[31] = (char) (chars[15] ^ 0xd);
        chars[2] = (char) (chars[32] ^ 0x2);
        chars[35] = (char) (chars[6] ^ 0xa);
        chars[30] = (char) (chars[21] ^ 0x36);
        chars[17] = (char) (chars[25] ^ 0x4d);
        chars[12] = (char) (chars[22] ^ 0x1a);
        chars[14] = (char) (chars[12] ^ 0x12);
        chars[18] = (char) (chars[26] ^ 0x1d);
        return chars;
    }

    /**
     * Same construction for 30 characters, seeded at chars[7]. chars[25] copies chars[5] through
     * an XOR with 0.
     */
    private char[] decodeChars30(int key) {
        char[] chars = new char[30];
        chars[7] = (char) (0xd55 ^ key);
        chars[2] = (char) (chars[7] ^ 0xd);
        chars[5] = (char) (chars[7] ^ 0x1e);
        chars[23] = (char) (chars[2] ^ 0x6);
        chars[14] = (char) (chars[7] ^ 0xa);
        chars[26] = (char) (chars[2] ^ 0x7);
        chars[20] = (char) (chars[7] ^ 0x3a);
        chars[18] = (char) (chars[14] ^ 0xb);
        chars[11] = (char) (chars[20] ^ 0x7a);
        chars[25] = (char) (chars[5] ^ 0x0);
        chars[6] = (char) (chars[11] ^ 0x41);
        chars[10] = (char) (chars[14] ^ 0x10);
        chars[28] = (char) (chars[25] ^ 0x4);
        chars[17] = (char) (chars[10] ^ 0x5a);
        chars[27] = (char) (chars[26] ^ 0x5);
        chars[4] = (char) (chars[10] ^ 0x19);
        chars[21] = (char) (chars[6] ^ 0x6);
        chars[19] = (char) (chars[2] ^ 0xd);
        chars[12] = (char) (chars[14] ^ 0x12);
        chars[3] = (char) (chars[14] ^ 0xb);
        chars[0] = (char) (chars[10] ^ 0x1a);
        chars[16] = (char) (chars[2] ^ 0xc);
        chars[15] = (char) (chars[3] ^ 0xa);
        chars[29] = (char) (chars[27] ^ 0x4);
        chars[13] = (char) (chars[16] ^ 0x6);
        chars[24] = (char) (chars[18] ^ 0x3a);
        chars[22] = (char) (chars[20] ^ 0x39);
        chars[9] = (char) (chars[25] ^ 0x1e);
        chars[8] = (char) (chars[21] ^ 0xc);
        chars[1] = (char) (chars[4] ^ 0xf);
        return chars;
    }

    /**
     * Same construction for 23 characters, seeded at chars[0]. chars[16] copies chars[18].
     */
    private char[] decodeChars23(int key) {
        char[] chars = new char[23];
        chars[0] = (char) (0x9e7 ^ key);
        chars[13] = (char) (chars[0] ^ 0x7);
        chars[2] = (char) (chars[0] ^ 0xd);
        chars[19] = (char) (chars[2] ^ 0xd);
        chars[3] = (char) (chars[0] ^ 0x1);
        chars[12] = (char) (chars[2] ^ 0x15);
        chars[22] = (char) (chars[13] ^ 0x19);
        chars[14] = (char) (chars[3] ^ 0xb);
        chars[17] = (char) (chars[19] ^ 0x40);
        chars[7] = (char) (chars[14] ^ 0xa);
        chars[21] = (char) (chars[13] ^ 0x8);
        chars[4] = (char) (chars[17] ^ 0x43);
        chars[11] = (char) (chars[7] ^ 0x40);
        chars[8] = (char) (chars[2] ^ 0x6);
        chars[10] = (char) (chars[19] ^ 0x1a);
        chars[5] = (char) (chars[12] ^ 0x6);
        chars[6] = (char) (chars[19] ^ 0x1);
        chars[15] = (char) (chars[7] ^ 0xb);
        chars[18] = (char) (chars[11] ^ 0x41);
        chars[20] = (char) (chars[19] ^ 0x3a);
        chars[1] = (char) (chars[21] ^ 0x3);
        chars[9] = (char) (chars[14] ^ 0xa);
        chars[16] = (char) (chars[18] ^ 0x0);
        return chars;
    }

    /**
     * Same construction for 21 characters, seeded at chars[14]. chars[19] copies chars[16], and
     * chars[3] and chars[6] are built identically, so they are always equal.
     */
    private char[] decodeChars21(int key) {
        char[] chars = new char[21];
        chars[14] = (char) (-0x2c92 ^ key);
        chars[12] = (char) (chars[14] ^ 0xd);
        chars[13] = (char) (chars[12] ^ 0x2);
        chars[8] = (char) (chars[14] ^ 0xb);
        chars[16] = (char) (chars[12] ^ 0x6);
        chars[19] = (char) (chars[16] ^ 0x0);
        chars[7] = (char) (chars[16] ^ 0xb);
        chars[17] = (char) (chars[12] ^ 0xd);
        chars[4] = (char) (chars[14] ^ 0x3);
        chars[2] = (char) (chars[17] ^ 0xd);
        chars[11] = (char) (chars[2] ^ 0x4d);
        chars[15] = (char) (chars[13] ^ 0x13);
        chars[18] = (char) (chars[13] ^ 0x5);
        chars[1] = (char) (chars[11] ^ 0x4c);
        chars[10] = (char) (chars[19] ^ 0x11);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[20] = (char) (chars[1] ^ 0x10);
        chars[5] = (char) (chars[13] ^ 0x11);
        chars[9] = (char) (chars[20] ^ 0x1c);
        chars[3] = (char) (chars[12] ^ 0xc);
        chars[6] = (char) (chars[12] ^ 0xc);
        return chars;
    }

    /**
     * Same construction for 31 characters, seeded at chars[8]. chars[25] equals chars[8], and
     * chars[23] equals chars[7].
     */
    private char[] decodeChars31(int key) {
        char[] chars = new char[31];
        chars[8] = (char) (-0xfd2 ^ key);
        chars[22] = (char) (chars[8] ^ 0x4);
        chars[25] = (char) (chars[8] ^ 0x0);
        chars[14] = (char) (chars[8] ^ 0x1);
        chars[7] = (char) (chars[8] ^ 0xb);
        chars[13] = (char) (chars[7] ^ 0x7);
        chars[28] = (char) (chars[7] ^ 0xf);
        chars[23] = (char) (chars[7] ^ 0x0);
        chars[1] = (char) (chars[14] ^ 0x6);
        chars[3] = (char) (chars[1] ^ 0xd);
        chars[27] = (char) (chars[25] ^ 0x11);
        chars[5] = (char) (chars[3] ^ 0x1f);
        chars[12] = (char) (chars[23] ^ 0x18);
        chars[29] = (char) (chars[12] ^ 0x2);
        chars[11] = (char) (chars[28] ^ 0x4f);
        chars[16] = (char) (chars[27] ^ 0x1b);
        chars[20] = (char) (chars[14] ^ 0x27);
        chars[10] = (char) (chars[28] ^ 0x15);
        chars[18] = (char) (chars[23] ^ 0x1);
        chars[30] = (char) (chars[11] ^ 0x4b);
        chars[4] = (char) (chars[12] ^ 0x1b);
        chars[9] = (char) (chars[10] ^ 0x1a);
        chars[19] = (char) (chars[8] ^ 0xb);
        chars[24] = (char) (chars[30] ^ 0x2);
        chars[15] = (char) (chars[28] ^ 0x4);
        chars[6] = (char) (chars[15] ^ 0xa);
        chars[2] = (char) (chars[11] ^ 0x4d);
        chars[17] = (char) (chars[28] ^ 0x4f);
        chars[26] = (char) (chars[6] ^ 0x3c);
        chars[21] = (char) (chars[3] ^ 0x7);
        chars[0] = (char) (chars[21] ^ 0x6);
        return chars;
    }

    /**
     * A second 30-character builder with its own seed constant and chain, seeded at chars[27]. For
     * the same key its output is unrelated to decodeChars30.
     */
    private char[] decodeCharsAlt30(int key) {
        char[] chars = new char[30];
        chars[27] = (char) (-0x5042 ^ key);
        chars[4] = (char) (chars[27] ^ 0x4);
        chars[23] = (char) (chars[4] ^ 0x1f);
        chars[9] = (char) (chars[4] ^ 0x3);
        chars[5] = (char) (chars[27] ^ 0x19);
        chars[6] = (char) (chars[4] ^ 0x2);
        chars[0] = (char) (chars[27] ^ 0x7);
        chars[15] = (char) (chars[9] ^ 0xb);
        chars[14] = (char) (chars[27] ^ 0xd);
        chars[10] = (char) (chars[4] ^ 0x19);
        chars[24] = (char) (chars[5] ^ 0x31);
        chars[13] = (char) (chars[6] ^ 0x6);
        chars[26] = (char) (chars[14] ^ 0x10);
        chars[12] = (char) (chars[6] ^ 0x19);
        chars[25] = (char) (chars[4] ^ 0xe);
        chars[8] = (char) (chars[12] ^ 0x13);
        chars[28] = (char) (chars[26] ^ 0x1b);
        chars[1] = (char) (chars[25] ^ 0x1);
        chars[21] = (char) (chars[1] ^ 0x11);
        chars[20] = (char) (chars[8] ^ 0x30);
        chars[11] = (char) (chars[28] ^ 0x41);
        chars[16] = (char) (chars[23] ^ 0x1d);
        chars[22] = (char) (chars[10] ^ 0x11);
        chars[19] = (char) (chars[26] ^ 0x1a);
        chars[7] = (char) (chars[28] ^ 0x1);
        chars[18] = (char) (chars[16] ^ 0x0);
        chars[29] = (char) (chars[22] ^ 0xb);
        chars[3] = (char) (chars[4] ^ 0x2);
        chars[17] = (char) (chars[13] ^ 0x47);
        chars[2] = (char) (chars[25] ^ 0x0);
        return chars;
    }

    /**
     * Same construction for 25 characters, seeded at chars[24]. Every other entry is reached
     * through an XOR chain that starts from it.
     */
    private char[] decodeChars25(int key) {
        char[] chars = new char[25];
        chars[24] = (char) (0x6878 ^ key);
        chars[4] = (char) (chars[24] ^ 0x1f);
        chars[20] = (char) (chars[24] ^ 0x37);
        chars[6] = (char) (chars[4] ^ 0x2);
        chars[14] = (char) (chars[24] ^ 0x16);
        chars[15] = (char) (chars[6] ^ 0xa);
        chars[2] = (char) (chars[24] ^ 0x11);
        chars[0] = (char) (chars[4] ^ 0x3);
        chars[11] = (char) (chars[20] ^ 0x6b);
        chars[12] = (char) (chars[6] ^ 0x19);
        chars[23] = (char) (chars[14] ^ 0xb);
        chars[16] = (char) (chars[0] ^ 0x1);
        chars[1] = (char) (chars[12] ^ 0x14);
        chars[10] = (char) (chars[0] ^ 0x1a);
        chars[5] = (char) (chars[20] ^ 0x35);
        chars[3] = (char) (chars[1] ^ 0xd);
        chars[9] = (char) (chars[1] ^ 0xc);
        chars[8] = (char) (chars[20] ^ 0x20);
        chars[7] = (char) (chars[11] ^ 0x40);
        chars[22] = (char) (chars[11] ^ 0x5c);
        chars[18] = (char) (chars[20] ^ 0x2a);
        chars[19] = (char) (chars[18] ^ 0x1);
        chars[13] = (char) (chars[0] ^ 0x7);
        chars[17] = (char) (chars[9] ^ 0x40);
        chars[21] = (char) (chars[8] ^ 0x17);
        return chars;
    }
}
