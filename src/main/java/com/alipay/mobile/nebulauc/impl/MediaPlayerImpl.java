/*
 * Connects an ijkplayer IjkMediaPlayer to the UC WebView MediaPlayer interface. The constructor
 * creates the player, registers this object for all six of its callbacks and applies a fixed list
 * of options. execute turns string commands from the web view into player calls, and each callback
 * forwards a named event to the stored MediaPlayerListener. Command names, log tags, option keys
 * and error texts are rebuilt at runtime from XOR chains in small static helpers. A listener must
 * be set before preparing: onPrepared records the duration only when one exists, and execute's
 * seek command refuses every target while that duration is 0.
 */
package com.alipay.mobile.nebulauc.impl;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.view.Surface;

import androidx.annotation.Keep;

import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.uc.webview.export.media.MediaPlayer;
import com.uc.webview.export.media.MediaPlayerListener;

import java.io.FileDescriptor;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

@Keep
class MediaPlayerImpl implements MediaPlayer, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnVideoSizeChangedListener {

    private static final String TAG = "mPaaSPlayer";

    /**
     * Written only by setListener. Each callback copies it into a local before the null check, so
     * the value tested is the value used even if setListener runs on another thread in between.
     */
    private MediaPlayerListener mListener;
    /**
     * Stays null when the constructor throws before or inside player creation. It is non-null with
     * only some options applied when a later setOption throws. execute returns FALSE for every
     * command while it is null.
     */
    private IjkMediaPlayer mMediaPlayer;
    /**
     * Stays 0 until onPrepared runs with a listener set. execute's seek case accepts a target only
     * when this value is positive and not smaller than the target.
     */
    private long mDuration;
    /**
     * Last size pair forwarded by onVideoSizeChanged. Both start at 0, so a first report of 0 by 0
     * counts as unchanged and is not forwarded.
     */
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * Assigned 0 in the constructor and passed unchanged as one option's value. Nothing else in
     * this file writes it.
     */
    private int mFastPlay;
    /**
     * Ends true only when VideoUtils.supportGles30 reported support and the native library load
     * that follows did not throw.
     */
    private boolean mUsePBO;

    /**
     * Runs in three steps: the GLES 3.0 check with its optional library load, then player creation
     * and listener registration, then the option list. All three sit inside one catch-all, so any
     * Throwable is logged and the constructor still returns normally. The options after a failing
     * call are not applied.
     */
    MediaPlayerImpl(Context context) {
        // Builds the log tag used only inside this constructor. Index 4 comes from two constants,
        // and every other slot is XORed from a slot filled earlier, so the statements must keep
        // this order. A slot read before it is assigned would contribute the array's default zero
        // char.
        char[] tagChars = new char[11];
        tagChars[4] = (char) (0x653 ^ 0x600);
        tagChars[2] = (char) (tagChars[4] ^ 0x32);
        tagChars[3] = (char) (tagChars[2] ^ 0);
        tagChars[5] = (char) (tagChars[4] ^ 3);
        tagChars[6] = (char) (tagChars[3] ^ 0xd);
        tagChars[0] = (char) (tagChars[6] ^ 1);
        tagChars[10] = (char) (tagChars[0] ^ 0x1f);
        tagChars[9] = (char) (tagChars[6] ^ 9);
        tagChars[1] = (char) (tagChars[3] ^ 0x31);
        tagChars[7] = (char) (tagChars[0] ^ 0xc);
        tagChars[8] = (char) (tagChars[1] ^ 0x29);
        // intern returns the pooled instance, so repeated constructions share a single String
        // object for this tag.
        String tag = new String(tagChars).intern();
        mFastPlay = 0;
        mUsePBO = false;
        try {
            // detect pbo
            mUsePBO = VideoUtils.supportGles30(context);
            // The native library is loaded only on the GLES 3.0 path. A device that reports no
            // support never attempts the load and keeps mUsePBO false.
            if (mUsePBO) {
                try {
                    // The seven-character library name is derived the same way, seeded at index 1.
                    // It is passed to AppUtils.loadLibrary right after being built.
                    char[] libraryChars = new char[7];
                    libraryChars[1] = (char) (0xfffffd10 ^ 0xfffffd72);
                    libraryChars[3] = (char) (libraryChars[1] ^ 0x3d);
                    libraryChars[0] = (char) (libraryChars[3] ^ 0x2f);
                    libraryChars[2] = (char) (libraryChars[0] ^ 0x1f);
                    libraryChars[5] = (char) (libraryChars[3] ^ 0x31);
                    libraryChars[4] = (char) (libraryChars[5] ^ 4);
                    libraryChars[6] = (char) (libraryChars[2] ^ 6);
                    AppUtils.loadLibrary(new String(libraryChars).intern());
                } catch (Throwable t) {
                    char[] chars = new char[27];
                    chars[7] = (char) (0xffff94bd ^ 0xffff94cf);
                    chars[2] = (char) (chars[7] ^ 0x13);
                    chars[19] = (char) (chars[2] ^ 0x41);
                    chars[16] = (char) (chars[19] ^ 0x4a);
                    chars[6] = (char) (chars[7] ^ 0x10);
                    chars[1] = (char) (chars[2] ^ 0xe);
                    chars[23] = (char) (chars[7] ^ 0x1e);
                    chars[20] = (char) (chars[19] ^ 0x46);
                    chars[8] = (char) (chars[1] ^ 0xe);
                    chars[11] = (char) (chars[16] ^ 0x4a);
                    chars[14] = (char) (chars[8] ^ 0xe);
                    chars[17] = (char) (chars[8] ^ 0xf);
                    chars[12] = (char) (chars[1] ^ 0x1f);
                    chars[3] = (char) (chars[16] ^ 0xe);
                    chars[0] = (char) (chars[8] ^ 0xd);
                    chars[26] = (char) (chars[19] ^ 0xe);
                    chars[5] = (char) (chars[23] ^ 5);
                    chars[10] = (char) (chars[2] ^ 0x18);
                    chars[9] = (char) (chars[23] ^ 0x1e);
                    chars[24] = (char) (chars[12] ^ 0x15);
                    chars[22] = (char) (chars[26] ^ 0x47);
                    chars[4] = (char) (chars[17] ^ 0x22);
                    chars[18] = (char) (chars[10] ^ 0x10);
                    chars[13] = (char) (chars[1] ^ 0xd);
                    chars[21] = (char) (chars[16] ^ 0xb);
                    chars[15] = (char) (chars[23] ^ 0x33);
                    chars[25] = (char) (chars[22] ^ 0xd);
                    H5Log.e(tag, new String(chars).intern());

                    mUsePBO = false;
                }
            }

            // Created after the library decision, so a failed library load does not stop the
            // player from being built. Only a Throwable from here onward leaves the object partly
            // configured.
            mMediaPlayer = new IjkMediaPlayer();
            // All six callbacks point at this instance and are registered before any option is
            // set. execute's data-source command, the only path that gives the player something to
            // load, can run only after construction.
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnErrorListener(this);
            mMediaPlayer.setOnBufferingUpdateListener(this);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnSeekCompleteListener(this);
            mMediaPlayer.setOnVideoSizeChangedListener(this);

            // Each block below fills a fresh array with its own length and seed, turns it into an
            // interned option name, and passes it to setOption with a category number first and a
            // numeric value last. new String(char[]) copies the array, so reusing the chars
            // variable for the next block does not alter names already passed.
            char[] chars = new char[22];
            chars[0] = (char) (0xffff98de ^ 0xffff98b3);
            chars[13] = (char) (chars[0] ^ 0x19);
            chars[9] = (char) (chars[0] ^ 0xe);
            chars[10] = (char) (chars[9] ^ 0x4e);
            chars[5] = (char) (chars[10] ^ 0x4e);
            chars[18] = (char) (chars[10] ^ 0x59);
            chars[19] = (char) (chars[0] ^ 0xc);
            chars[17] = (char) (chars[18] ^ 0x1b);
            chars[6] = (char) (chars[9] ^ 0xc);
            chars[14] = (char) (chars[5] ^ 0xc);
            chars[8] = (char) (chars[9] ^ 6);
            chars[7] = (char) (chars[6] ^ 0xb);
            chars[4] = (char) (chars[17] ^ 0xe);
            chars[21] = (char) (chars[6] ^ 0xa);
            chars[2] = (char) (chars[17] ^ 0xb);
            chars[12] = (char) (chars[7] ^ 0x11);
            chars[16] = (char) (chars[8] ^ 0x17);
            chars[3] = (char) (chars[17] ^ 6);
            chars[1] = (char) (chars[2] ^ 1);
            chars[11] = (char) (chars[17] ^ 0xe);
            chars[15] = (char) (chars[16] ^ 0x5f);
            chars[20] = (char) (chars[17] ^ 0x1b);
            // The first option uses category 4 and value 1, the most common pairing in this list.
            mMediaPlayer.setOption(4, new String(chars).intern(), 1);

            chars = new char[35];
            chars[11] = (char) (0xffffab2e ^ 0xffffab46);
            chars[30] = (char) (chars[11] ^ 0);
            chars[25] = (char) (chars[11] ^ 1);
            chars[33] = (char) (chars[25] ^ 0xe);
            chars[19] = (char) (chars[11] ^ 0xd);
            chars[10] = (char) (chars[33] ^ 0x4a);
            chars[9] = (char) (chars[30] ^ 0xb);
            chars[21] = (char) (chars[25] ^ 6);
            chars[18] = (char) (chars[11] ^ 0x1a);
            chars[17] = (char) (chars[30] ^ 0x45);
            chars[14] = (char) (chars[10] ^ 0x49);
            chars[32] = (char) (chars[30] ^ 6);
            chars[6] = (char) (chars[32] ^ 1);
            chars[15] = (char) (chars[17] ^ 0x41);
            chars[24] = (char) (chars[10] ^ 0x59);
            chars[2] = (char) (chars[15] ^ 8);
            chars[28] = (char) (chars[18] ^ 0x5f);
            chars[5] = (char) (chars[28] ^ 0x4e);
            chars[27] = (char) (chars[6] ^ 1);
            chars[22] = (char) (chars[2] ^ 8);
            chars[13] = (char) (chars[9] ^ 0xd);
            chars[29] = (char) (chars[24] ^ 0x17);
            chars[7] = (char) (chars[13] ^ 0xa);
            chars[31] = (char) (chars[22] ^ 0xd);
            chars[8] = (char) (chars[25] ^ 0xc);
            chars[0] = (char) (chars[32] ^ 3);
            chars[1] = (char) (chars[33] ^ 2);
            chars[12] = (char) (chars[0] ^ 0xc);
            chars[20] = (char) (chars[0] ^ 0x1e);
            chars[16] = (char) (chars[24] ^ 0x11);
            chars[3] = (char) (chars[28] ^ 0x44);
            chars[26] = (char) (chars[11] ^ 7);
            chars[23] = (char) (chars[16] ^ 0x10);
            chars[4] = (char) (chars[1] ^ 4);
            chars[34] = (char) (chars[29] ^ 6);
            mMediaPlayer.setOption(4, new String(chars).intern(), 1);

            chars = new char[9];
            chars[1] = (char) (0x689 ^ 0x6e8);
            chars[4] = (char) (chars[1] ^ 0x4c);
            chars[3] = (char) (chars[1] ^ 0x15);
            chars[0] = (char) (chars[3] ^ 0x12);
            chars[5] = (char) (chars[4] ^ 0x5d);
            chars[2] = (char) (chars[3] ^ 7);
            chars[6] = (char) (chars[5] ^ 0x1c);
            chars[7] = (char) (chars[5] ^ 0x11);
            chars[8] = (char) (chars[1] ^ 0x18);
            // The value comes from mFastPlay, which is always 0 here because it is assigned just
            // before the try.
            mMediaPlayer.setOption(4, new String(chars).intern(), mFastPlay);

            chars = new char[12];
            chars[4] = (char) (0xffff8495 ^ 0xffff84fa);
            chars[11] = (char) (chars[4] ^ 0x17);
            chars[8] = (char) (chars[4] ^ 3);
            chars[10] = (char) (chars[11] ^ 0x17);
            chars[0] = (char) (chars[11] ^ 0xe);
            chars[5] = (char) (chars[10] ^ 0x1b);
            chars[3] = (char) (chars[11] ^ 0x1d);
            chars[2] = (char) (chars[8] ^ 8);
            chars[1] = (char) (chars[5] ^ 0x1d);
            chars[7] = (char) (chars[5] ^ 0x1b);
            chars[6] = (char) (chars[4] ^ 0);
            chars[9] = (char) (chars[3] ^ 7);
            mMediaPlayer.setOption(4, new String(chars).intern(), 1);

            chars = new char[8];
            chars[1] = (char) (0x7fb7 ^ 0x7fc7);
            chars[5] = (char) (chars[1] ^ 0x1c);
            chars[2] = (char) (chars[5] ^ 9);
            chars[0] = (char) (chars[5] ^ 3);
            chars[7] = (char) (chars[2] ^ 0x16);
            chars[4] = (char) (chars[0] ^ 0x1c);
            chars[6] = (char) (chars[2] ^ 0);
            chars[3] = (char) (chars[7] ^ 0x1d);
            // Category 4 with value 0. Most options in this list use value 1.
            mMediaPlayer.setOption(4, new String(chars).intern(), 0);

            chars = new char[14];
            chars[3] = (char) (0x556 ^ 0x524);
            chars[4] = (char) (chars[3] ^ 0x1e);
            chars[7] = (char) (chars[3] ^ 0x5f);
            chars[5] = (char) (chars[3] ^ 0x13);
            chars[11] = (char) (chars[3] ^ 0x1f);
            chars[6] = (char) (chars[5] ^ 0x18);
            chars[0] = (char) (chars[4] ^ 3);
            chars[13] = (char) (chars[11] ^ 0x19);
            chars[10] = (char) (chars[7] ^ 0x5f);
            chars[8] = (char) (chars[0] ^ 9);
            chars[2] = (char) (chars[0] ^ 0xa);
            chars[1] = (char) (chars[6] ^ 0xf);
            chars[12] = (char) (chars[7] ^ 0x4c);
            chars[9] = (char) (chars[6] ^ 0x16);
            // The only long literal in the list. setOption takes a long value, so the int literals
            // elsewhere widen to it implicitly.
            mMediaPlayer.setOption(4, new String(chars).intern(), 842225234L);

            chars = new char[9];
            chars[2] = (char) (0xffff8e03 ^ 0xffff8e62);
            chars[4] = (char) (chars[2] ^ 4);
            chars[0] = (char) (chars[2] ^ 7);
            chars[7] = (char) (chars[0] ^ 9);
            chars[3] = (char) (chars[2] ^ 0xc);
            chars[5] = (char) (chars[7] ^ 0xb);
            chars[8] = (char) (chars[4] ^ 0x15);
            chars[1] = (char) (chars[0] ^ 0x14);
            chars[6] = (char) (chars[5] ^ 0x16);
            mMediaPlayer.setOption(4, new String(chars).intern(), 1);

            chars = new char[17];
            chars[14] = (char) (0xffff86f4 ^ 0xffff8686);
            chars[7] = (char) (chars[14] ^ 0x1c);
            chars[11] = (char) (chars[7] ^ 0xb);
            chars[9] = (char) (chars[7] ^ 0x1e);
            chars[1] = (char) (chars[14] ^ 6);
            chars[0] = (char) (chars[9] ^ 3);
            chars[5] = (char) (chars[1] ^ 0x59);
            chars[12] = (char) (chars[11] ^ 0x15);
            chars[6] = (char) (chars[0] ^ 0x1c);
            chars[2] = (char) (chars[14] ^ 0x13);
            chars[13] = (char) (chars[9] ^ 0x11);
            chars[8] = (char) (chars[5] ^ 0);
            chars[10] = (char) (chars[14] ^ 0);
            chars[16] = (char) (chars[10] ^ 0x16);
            chars[15] = (char) (chars[12] ^ 0x15);
            chars[4] = (char) (chars[16] ^ 0x10);
            chars[3] = (char) (chars[11] ^ 0x17);
            // Category 4 again with value 0, the second option here set to zero.
            mMediaPlayer.setOption(4, new String(chars).intern(), 0);

            chars = new char[25];
            chars[2] = (char) (0x1534 ^ 0x1540);
            chars[17] = (char) (chars[2] ^ 0x59);
            chars[5] = (char) (chars[2] ^ 0x10);
            chars[6] = (char) (chars[2] ^ 0x11);
            chars[14] = (char) (chars[5] ^ 0xa);
            chars[24] = (char) (chars[5] ^ 0x10);
            chars[0] = (char) (chars[6] ^ 0xd);
            chars[23] = (char) (chars[6] ^ 0x17);
            chars[11] = (char) (chars[23] ^ 0x5f);
            chars[3] = (char) (chars[11] ^ 0x5d);
            chars[4] = (char) (chars[23] ^ 0x5f);
            chars[18] = (char) (chars[4] ^ 0x5e);
            chars[1] = (char) (chars[4] ^ 0x59);
            chars[9] = (char) (chars[24] ^ 0x17);
            chars[20] = (char) (chars[11] ^ 0x5d);
            chars[10] = (char) (chars[3] ^ 4);
            chars[15] = (char) (chars[4] ^ 0x4a);
            chars[19] = (char) (chars[20] ^ 5);
            chars[13] = (char) (chars[3] ^ 0x11);
            chars[7] = (char) (chars[20] ^ 4);
            chars[22] = (char) (chars[4] ^ 0x42);
            chars[8] = (char) (chars[15] ^ 2);
            chars[12] = (char) (chars[3] ^ 2);
            chars[16] = (char) (chars[19] ^ 0x10);
            chars[21] = (char) (chars[14] ^ 0x1e);
            // Uses category 1 instead of 4, with value 0.
            mMediaPlayer.setOption(1, new String(chars).intern(), 0);

            chars = new char[16];
            chars[4] = (char) (0xffffe237 ^ 0xffffe268);
            chars[1] = (char) (chars[4] ^ 0x34);
            chars[0] = (char) (chars[1] ^ 0x18);
            chars[7] = (char) (chars[1] ^ 4);
            chars[5] = (char) (chars[0] ^ 0x1f);
            chars[11] = (char) (chars[1] ^ 2);
            chars[14] = (char) (chars[0] ^ 0x16);
            chars[6] = (char) (chars[5] ^ 3);
            chars[15] = (char) (chars[6] ^ 0x1d);
            chars[13] = (char) (chars[1] ^ 0x1f);
            chars[3] = (char) (chars[6] ^ 0x1f);
            chars[2] = (char) (chars[6] ^ 6);
            chars[10] = (char) (chars[13] ^ 0x12);
            chars[8] = (char) (chars[2] ^ 0x19);
            chars[9] = (char) (chars[5] ^ 0x33);
            chars[12] = (char) (chars[1] ^ 7);
            // The only option in category 2, with value 48.
            mMediaPlayer.setOption(2, new String(chars).intern(), 48);

            chars = new char[15];
            chars[3] = (char) (0xffffb650 ^ 0xffffb67d);
            chars[6] = (char) (chars[3] ^ 0x4b);
            chars[5] = (char) (chars[6] ^ 0x13);
            chars[4] = (char) (chars[5] ^ 0x17);
            chars[8] = (char) (chars[3] ^ 0x48);
            chars[7] = (char) (chars[4] ^ 4);
            chars[11] = (char) (chars[5] ^ 6);
            chars[10] = (char) (chars[8] ^ 0x48);
            chars[1] = (char) (chars[10] ^ 0x4c);
            chars[0] = (char) (chars[6] ^ 0xb);
            chars[12] = (char) (chars[11] ^ 0x1a);
            chars[9] = (char) (chars[4] ^ 0x10);
            chars[13] = (char) (chars[1] ^ 0x1b);
            chars[14] = (char) (chars[6] ^ 3);
            chars[2] = (char) (chars[10] ^ 0x55);
            // Category 4 with value 1048576, which is 2^20.
            mMediaPlayer.setOption(4, new String(chars).intern(), 1048576);

            chars = new char[20];
            chars[19] = (char) (0xffffdf5b ^ 0xffffdf30);
            chars[3] = (char) (chars[19] ^ 9);
            chars[17] = (char) (chars[3] ^ 7);
            chars[12] = (char) (chars[19] ^ 0xa);
            chars[6] = (char) (chars[19] ^ 0x46);
            chars[5] = (char) (chars[19] ^ 0xe);
            chars[16] = (char) (chars[17] ^ 0x16);
            chars[8] = (char) (chars[6] ^ 0x4e);
            chars[0] = (char) (chars[6] ^ 0x48);
            chars[18] = (char) (chars[16] ^ 0x16);
            chars[2] = (char) (chars[16] ^ 0x12);
            chars[7] = (char) (chars[2] ^ 0);
            chars[13] = (char) (chars[3] ^ 0x16);
            chars[9] = (char) (chars[5] ^ 6);
            chars[1] = (char) (chars[3] ^ 0xc);
            chars[15] = (char) (chars[2] ^ 0x4c);
            chars[11] = (char) (chars[16] ^ 1);
            chars[4] = (char) (chars[2] ^ 0xd);
            chars[14] = (char) (chars[16] ^ 0x16);
            chars[10] = (char) (chars[2] ^ 0x14);
            mMediaPlayer.setOption(4, new String(chars).intern(), 1);

            chars = new char[15];
            chars[1] = (char) (0x6a49 ^ 0x6a27);
            chars[7] = (char) (chars[1] ^ 6);
            chars[2] = (char) (chars[7] ^ 0x1b);
            chars[0] = (char) (chars[2] ^ 0x17);
            chars[9] = (char) (chars[1] ^ 0x31);
            chars[14] = (char) (chars[2] ^ 1);
            chars[5] = (char) (chars[9] ^ 0x3e);
            chars[4] = (char) (chars[9] ^ 0x3c);
            chars[3] = (char) (chars[1] ^ 0x31);
            chars[10] = (char) (chars[7] ^ 0xb);
            chars[11] = (char) (chars[0] ^ 8);
            chars[12] = (char) (chars[9] ^ 0x3a);
            chars[6] = (char) (chars[7] ^ 0xb);
            chars[13] = (char) (chars[5] ^ 0);
            chars[8] = (char) (chars[5] ^ 4);
            // The second category-1 option, this time with value 1.
            mMediaPlayer.setOption(1, new String(chars).intern(), 1);

            // The last two options use a separately declared array variable, chars1. Both are
            // category 4 with value 1.
            char[] chars1 = new char[10];
            chars1[0] = (char) (0xffff8e4e ^ 0xffff8e23);
            chars1[1] = (char) (chars1[0] ^ 8);
            chars1[4] = (char) (chars1[1] ^ 4);
            chars1[3] = (char) (chars1[1] ^ 0xc);
            chars1[8] = (char) (chars1[1] ^ 0);
            chars1[6] = (char) (chars1[4] ^ 0xe);
            chars1[7] = (char) (chars1[6] ^ 0xb);
            chars1[5] = (char) (chars1[3] ^ 0xa);
            chars1[2] = (char) (chars1[7] ^ 0);
            chars1[9] = (char) (chars1[8] ^ 6);
            mMediaPlayer.setOption(4, new String(chars1).intern(), 1);

            chars1 = new char[16];
            chars1[11] = (char) (0xffff965e ^ 0xffff9633);
            chars1[10] = (char) (chars1[11] ^ 0x32);
            chars1[2] = (char) (chars1[11] ^ 9);
            chars1[4] = (char) (chars1[2] ^ 5);
            chars1[13] = (char) (chars1[4] ^ 4);
            chars1[6] = (char) (chars1[10] ^ 0x30);
            chars1[3] = (char) (chars1[10] ^ 0x36);
            chars1[14] = (char) (chars1[6] ^ 8);
            chars1[7] = (char) (chars1[6] ^ 0xb);
            chars1[0] = (char) (chars1[14] ^ 0xa);
            chars1[8] = (char) (chars1[13] ^ 0);
            chars1[1] = (char) (chars1[14] ^ 2);
            chars1[12] = (char) (chars1[13] ^ 0x15);
            chars1[5] = (char) (chars1[2] ^ 7);
            chars1[15] = (char) (chars1[11] ^ 0x59);
            chars1[9] = (char) (chars1[13] ^ 6);
            mMediaPlayer.setOption(4, new String(chars1).intern(), 1);
        } catch (Throwable e) {
            H5Log.e(tag, e);
        }
    }

    /**
     * Walks a Context chain down to an Application. null gives null, an Application is returned as
     * it is, a ContextWrapper is unwrapped through its base context, and anything else is retried
     * with getApplicationContext(). The Application test must come before the ContextWrapper test
     * because Application extends ContextWrapper; otherwise an Application would be unwrapped past
     * itself. For an Activity, the first step unwraps to its base context, and if that is not a
     * wrapper the next step asks it for the application context.
     */
    private static Application applicationFromContext(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Application) {
            return (Application) context;
        }
        if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            return applicationFromContext(wrapper.getBaseContext());
        }
        return applicationFromContext(context.getApplicationContext());
    }

    /**
     * Replaces any earlier listener. Passing null stops all forwarding: every callback then
     * returns early, and onError returns false.
     */
    @Override
    public void setListener(MediaPlayerListener listener) {
        mListener = listener;
    }

    /**
     * Passing null detaches the current surface. The release command relies on this before freeing
     * the player.
     */
    private void setSurface(Surface surface) {
        if (null != mMediaPlayer) {
            mMediaPlayer.setSurface(surface);
        }
    }

    /**
     * Dispatches a web-view command. cmd selects the action, msg and ext are integer arguments,
     * and obj carries a typed payload: a Surface, a Float pair or an argument array. It returns
     * Boolean.TRUE for recognized commands, Boolean.FALSE for unknown ones or when no player
     * exists, and the current position for command 1. cmd must be non-null once a player exists,
     * because cmd.hashCode() is called on it. Failures in prepare and setDataSource are logged,
     * but bad volume or data-source payloads throw to the caller.
     */
    @Override
    public Object execute(String cmd, int msg, int ext, Object obj) {
        // Kept as boxed values because the interface returns Object. Every path except the
        // position query returns one of these two.
        Boolean handled = Boolean.TRUE;
        Boolean unhandled = Boolean.FALSE;
        // Built first because it decides two things: whether this call is left out of the debug
        // log, and, in the hash switch, whether cmd maps to command 1.
        String positionCommand = new String(positionCommandChars(49162573 - -1219919054 - 116)).intern();
        boolean isPositionQuery = positionCommand.equals(cmd);
        String logTag = new String(executeTagChars(631408496 - 371614657 - 29)).intern();
        // Every other command is logged at debug level as the prefix and cmd, followed by msg, ext
        // and obj joined by a one-character separator. Calls matching positionCommand produce no
        // such line.
        if (!isPositionQuery) {
            String logPrefix = new String(executeLogPrefixChars((0x52a9bed6 ^ 0x5d118d07) + 37)).intern();
            String separator = new String(separatorChars((0x386c7c59 ^ 0x3af8f71) - 53)).intern();
            H5Log.d(logTag, logPrefix + cmd + separator + msg + separator + ext + separator + obj);
        }

        // Checked after logging, so a command that cannot run still leaves its debug line before
        // FALSE is returned.
        if (mMediaPlayer == null) {
            return unhandled;
        }

        // -1 means no command matched. It falls to the default case, which returns FALSE.
        int command = -1;
        // These two strings are kept in locals because each also serves as the log message when
        // its action fails.
        String dataSourceCommand = new String(dataSourceCommandChars((0x6a5ba22b ^ 0x1695a9de) - 53)).intern();
        String prepareCommand = new String(prepareCommandChars(-87 - 659838415 ^ 0x98f2605a)).intern();
        // The hash code narrows cmd to one candidate and equals confirms it, so a different string
        // that happens to share a hash leaves command at -1. A case builds its comparison string
        // only when its hash matches, so each call decodes at most one of those strings here.
        switch (cmd.hashCode()) {
            case -2055859787:
                if (cmd.equals(prepareCommand)) {
                    command = 0;
                }
                break;
            case -1757019252:
                if (cmd.equals(positionCommand)) {
                    command = 1;
                }
                break;
            case -906224877:
                if (cmd.equals(new String(seekCommandChars(-108 - 28092664 ^ 0xdbe21f5e)).intern())) {
                    command = 2;
                }
                break;
            case 106440182:
                if (cmd.equals(new String(pauseCommandChars(1093912259 - 116066036 - 72)).intern())) {
                    command = 3;
                }
                break;
            case 109757538:
                if (cmd.equals(new String(startCommandChars(566175607 - -1437267054 + 103)).intern())) {
                    command = 4;
                }
                break;
            case 670514716:
                if (cmd.equals(new String(volumeCommandChars(9 - 784216335 ^ 0x8fdfd837)).intern())) {
                    command = 5;
                }
                break;
            case 1090594823:
                if (cmd.equals(new String(releaseCommandChars(1951708472 - 1392900506 - 119)).intern())) {
                    command = 6;
                }
                break;
            case 1120433643:
                if (cmd.equals(new String(surfaceCommandChars((0x60db055e ^ 0x4794f3e9) + 102)).intern())) {
                    command = 7;
                }
                break;
            case 1660307255:
                if (cmd.equals(new String(acknowledgedCommandChars(138495489 + 1732454215 + 11)).intern())) {
                    command = 8;
                }
                break;
            case 1748853351:
                if (cmd.equals(dataSourceCommand)) {
                    command = 9;
                }
                break;
            default:
                break;
        }

        switch (command) {
            // prepareAsync returns without waiting; readiness arrives later through onPrepared. A
            // Throwable from starting preparation is only logged, so the caller still receives
            // TRUE.
            case 0: {
                try {
                    mMediaPlayer.prepareAsync();
                } catch (Throwable e) {
                    H5Log.e(logTag, prepareCommand, e);
                }
                break;
            }
            // Returns the player's current position boxed as a Long. This is the only case whose
            // result is neither TRUE nor FALSE.
            case 1: {
                return mMediaPlayer.getCurrentPosition();
            }
            // The seek target is msg; ext and obj are ignored. It is accepted only when 0 ≤ msg ≤
            // mDuration and mDuration > 0. With mDuration 90000, msg 30000 seeks. msg 95000 or -1
            // falls through to the log line, as does any msg while mDuration is still 0. Both
            // outcomes return TRUE.
            case 2: {
                if (msg >= 0) {
                    // msg is widened to long so it compares directly with the long duration and
                    // can be passed to seekTo, which takes a long.
                    long position = msg;
                    long duration = mDuration;
                    if (position <= duration && duration > 0L) {
                        mMediaPlayer.seekTo(position);
                        break;
                    }
                }
                // The refusal line joins a fixed message, the rejected msg, a one-character
                // separator and the current mDuration. For the example above it records 95000 and
                // 90000.
                String rangeMessage = new String(seekRangeLogChars(233330594 + 572658684 + 124)).intern();
                H5Log.d(logTag, rangeMessage + msg + new String(seekLogSeparatorChars(68904266 + 1889259093 + 76)).intern() + mDuration);
                break;
            }
            case 3: {
                mMediaPlayer.pause();
                break;
            }
            case 4: {
                mMediaPlayer.start();
                break;
            }
            // obj must be a Float[] with at least two non-null entries, used as the left and right
            // volume. A wrong type, a shorter array or a null entry throws ClassCastException,
            // ArrayIndexOutOfBoundsException or NullPointerException, none of which is caught
            // here.
            case 5: {
                Float[] volume = (Float[]) obj;
                mMediaPlayer.setVolume(volume[0], volume[1]);
                break;
            }
            // The surface is cleared first, then the player is released. mMediaPlayer is not reset
            // in this case and keeps its reference afterwards.
            case 6: {
                setSurface(null);
                mMediaPlayer.release();
                break;
            }
            // obj is cast to Surface. null is allowed and detaches the surface; any other type
            // throws ClassCastException.
            case 7: {
                setSurface((Surface) obj);
                break;
            }
            // Answers TRUE without touching the player.
            case 8: {
                return handled;
            }
            // obj must be an Object[] of exactly three elements. Index 0 must not be a
            // FileDescriptor, index 1 must be a Uri, and index 2 may be a Map of headers or
            // anything else. These checks run outside the try, so their RuntimeExceptions reach
            // the caller. A non-array obj does nothing here and still returns TRUE.
            case 9: {
                if (obj instanceof Object[]) {
                    Object[] array = (Object[]) obj;
                    if (array.length != 3) {
                        throw new RuntimeException(new String(argumentCountErrorChars(1521082588 - -428853777 - 105)).intern());
                    }
                    if (array[0] instanceof FileDescriptor) {
                        throw new RuntimeException(new String(fileDescriptorErrorChars(299170306 + 1814872979 - 123)).intern());
                    }
                    // Only a Uri passes. The exception text appends the offending value, so a null
                    // element appears as "null" in the message.
                    if (!(array[1] instanceof Uri)) {
                        throw new RuntimeException(new String(uriTypeErrorChars((0x2290c29d ^ 0x44a14d1f) - 89)).intern() + array[1]);
                    }

                    // The Uri's string form, not the Uri object, is what the player receives as
                    // its path.
                    Uri uri = (Uri) array[1];
                    try {
                        String path = uri.toString();
                        Map<String, String> headers;
                        // The cast is unchecked, so the entry types of the map are never verified.
                        // When index 2 is null or not a Map, an empty HashMap is used instead.
                        if (array[2] instanceof Map) {
                            headers = (Map<String, String>) array[2];
                        } else {
                            headers = new HashMap<>();
                        }
                        // Two keys are removed before the request. No copy is made, so the
                        // caller's own map loses them too. Removing an absent key is allowed. If
                        // the map is read-only, remove throws, the catch below logs it, and
                        // setDataSource is skipped.
                        headers.remove(new String(firstHeaderKeyChars(1998962274 - 997223273 - 42)).intern());
                        headers.remove(new String(secondHeaderKeyChars((0x7394e320 ^ 0x9f7f18a) + 109)).intern());
                        // Receives the Uri string and the filtered headers. Any Throwable from
                        // this try block is logged with dataSourceCommand as its message, and
                        // execute still returns TRUE.
                        mMediaPlayer.setDataSource(path, headers);
                    } catch (Throwable e) {
                        H5Log.e(logTag, dataSourceCommand, e);
                    }
                }
                break;
            }
            // Reached only when the hash switch left command at -1. It returns FALSE before the
            // TRUE below.
            default:
                return unhandled;
        }

        return handled;
    }

    /**
     * Logs the buffering percent under its own tag even when no listener is set. It then forwards
     * percent as the first integer of a listener message, with 0 and null for the remaining
     * arguments.
     */
    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
        char[] chars = new char[11];
        chars[0] = (char) (0xffffda08 ^ 0xffffda6a);
        chars[8] = (char) (chars[0] ^ 5);
        chars[10] = (char) (chars[8] ^ 0x47);
        chars[3] = (char) (chars[8] ^ 1);
        chars[9] = (char) (chars[3] ^ 0x5c);
        chars[1] = (char) (chars[10] ^ 0x55);
        chars[7] = (char) (chars[0] ^ 0xc);
        chars[4] = (char) (chars[3] ^ 3);
        chars[2] = (char) (chars[0] ^ 4);
        chars[5] = (char) (chars[7] ^ 0x1c);
        chars[6] = (char) (chars[9] ^ 0x53);
        // The log text is a fixed prefix followed by the percent value, for example the prefix
        // plus "75".
        String message = new String(chars).intern() + percent;
        chars = new char[11];
        chars[4] = (char) (0x2b39 ^ 0x2b6a);
        chars[10] = (char) (chars[4] ^ 0x21);
        chars[2] = (char) (chars[4] ^ 0x32);
        chars[3] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[3] ^ 0xc);
        chars[9] = (char) (chars[10] ^ 0x17);
        chars[6] = (char) (chars[10] ^ 0x1e);
        chars[7] = (char) (chars[3] ^ 0);
        chars[5] = (char) (chars[2] ^ 0x31);
        chars[8] = (char) (chars[9] ^ 0x1c);
        chars[1] = (char) (chars[5] ^ 0);
        H5Log.d(new String(chars).intern(), message);
        MediaPlayerListener listener = mListener;
        if (listener == null)
            return;
        chars = new char[17];
        chars[2] = (char) (0x255d ^ 0x251f);
        chars[4] = (char) (chars[2] ^ 0x24);
        chars[6] = (char) (chars[2] ^ 0x27);
        chars[5] = (char) (chars[4] ^ 0);
        chars[0] = (char) (chars[4] ^ 9);
        chars[13] = (char) (chars[6] ^ 1);
        chars[1] = (char) (chars[13] ^ 0xa);
        chars[14] = (char) (chars[2] ^ 0x23);
        chars[7] = (char) (chars[0] ^ 0x1d);
        chars[9] = (char) (chars[14] ^ 0xf);
        chars[16] = (char) (chars[14] ^ 4);
        chars[10] = (char) (chars[1] ^ 9);
        chars[8] = (char) (chars[10] ^ 0xe);
        chars[15] = (char) (chars[16] ^ 0x11);
        chars[3] = (char) (chars[10] ^ 0x12);
        chars[12] = (char) (chars[14] ^ 0x11);
        chars[11] = (char) (chars[5] ^ 0x33);
        listener.onMessage(new String(chars).intern(), percent, 0, null);
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {

        MediaPlayerListener listener = mListener;
        if (listener == null)
            return;

        char[] chars = new char[12];
        chars[9] = (char) (0x11b ^ 0x172);
        chars[3] = (char) (chars[9] ^ 6);
        chars[0] = (char) (chars[9] ^ 6);
        chars[5] = (char) (chars[3] ^ 0x1f);
        chars[11] = (char) (chars[5] ^ 0x1e);
        chars[4] = (char) (chars[3] ^ 2);
        chars[6] = (char) (chars[9] ^ 5);
        chars[10] = (char) (chars[4] ^ 2);
        chars[1] = (char) (chars[10] ^ 1);
        chars[7] = (char) (chars[3] ^ 0xa);
        chars[2] = (char) (chars[6] ^ 0x2f);
        chars[8] = (char) (chars[10] ^ 0x1b);
        listener.onMessage(new String(chars).intern(), 0, 0, null);
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int type, int msg) {
        MediaPlayerListener listener = mListener;
        if (listener == null)
            return false;
        char[] chars = new char[7];
        chars[4] = (char) (0xffffe6ca ^ 0xffffe6b8);
        chars[2] = (char) (chars[4] ^ 0x37);
        chars[5] = (char) (chars[2] ^ 0x2a);
        chars[6] = (char) (chars[5] ^ 0x1d);
        chars[0] = (char) (chars[2] ^ 0x2a);
        chars[1] = (char) (chars[4] ^ 0x1c);
        chars[3] = (char) (chars[6] ^ 0);
        listener.onMessage(new String(chars).intern(), type, msg, null);
        return true;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        MediaPlayerListener listener = mListener;
        if (null == listener) {
            return;
        }
        // Read from the callback argument. In the shown code this callback is registered only on
        // mMediaPlayer, so it is the same player.
        mDuration = iMediaPlayer.getDuration();
        char[] chars = new char[10];
        chars[8] = (char) (0xffff99bb ^ 0xffff99de);
        chars[6] = (char) (chars[8] ^ 4);
        chars[1] = (char) (chars[8] ^ 0xb);
        chars[0] = (char) (chars[8] ^ 0xa);
        chars[7] = (char) (chars[1] ^ 0x1c);
        chars[2] = (char) (chars[7] ^ 0x22);
        chars[5] = (char) (chars[6] ^ 0x11);
        chars[4] = (char) (chars[6] ^ 4);
        chars[3] = (char) (chars[7] ^ 0);
        chars[9] = (char) (chars[7] ^ 0x16);
        // The long duration is narrowed to int for the message, so a value above Integer.MAX_VALUE
        // wraps to a negative number.
        listener.onMessage(new String(chars).intern(), (int) mDuration, 0, null);
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        MediaPlayerListener listener = mListener;
        if (listener == null)
            return;
        char[] chars = new char[14];
        chars[12] = (char) (0xffffeab5 ^ 0xffffeac1);
        chars[6] = (char) (chars[12] ^ 0x37);
        chars[10] = (char) (chars[12] ^ 0x18);
        chars[1] = (char) (chars[10] ^ 2);
        chars[13] = (char) (chars[1] ^ 0xb);
        chars[7] = (char) (chars[10] ^ 3);
        chars[2] = (char) (chars[6] ^ 0x10);
        chars[5] = (char) (chars[12] ^ 0x1f);
        chars[8] = (char) (chars[7] ^ 2);
        chars[0] = (char) (chars[2] ^ 0x3c);
        chars[9] = (char) (chars[0] ^ 0x1f);
        chars[3] = (char) (chars[10] ^ 9);
        chars[4] = (char) (chars[8] ^ 8);
        chars[11] = (char) (chars[9] ^ 0x15);
        listener.onMessage(new String(chars).intern(), 0, 0, null);
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {
        MediaPlayerListener listener = mListener;
        if (listener == null)
            return;
        if (mVideoWidth == width && mVideoHeight == height) {
            return;
        }
        mVideoWidth = width;
        mVideoHeight = height;
        char[] chars = new char[18];
        chars[7] = (char) (0xc0d ^ 0xc5e);
        chars[10] = (char) (chars[7] ^ 0x36);
        chars[11] = (char) (chars[7] ^ 0x10);
        chars[4] = (char) (chars[10] ^ 1);
        chars[13] = (char) (chars[11] ^ 0x22);
        chars[0] = (char) (chars[7] ^ 0x3c);
        chars[6] = (char) (chars[10] ^ 0xa);
        chars[12] = (char) (chars[7] ^ 0x3b);
        chars[16] = (char) (chars[13] ^ 4);
        chars[9] = (char) (chars[12] ^ 0x12);
        chars[3] = (char) (chars[16] ^ 0xc);
        chars[5] = (char) (chars[3] ^ 0xc);
        chars[8] = (char) (chars[16] ^ 0xc);
        chars[14] = (char) (chars[10] ^ 0xb);
        chars[15] = (char) (chars[9] ^ 0x1d);
        chars[17] = (char) (chars[12] ^ 0xc);
        chars[2] = (char) (chars[15] ^ 0x31);
        chars[1] = (char) (chars[10] ^ 0xb);
        listener.onMessage(new String(chars).intern(), width, height, null);
    }

    // The helpers below rebuild encoded strings from the seed passed in.

    private static char[] firstHeaderKeyChars(int seed) {
        // Seven characters seeded at index 4, giving the first header key removed in execute's
        // data-source case. As in every helper below, the seeded slot is a constant XORed with the
        // argument, and the (char) cast keeps only the low 16 bits, so only the seed's low 16 bits
        // matter.
        char[] chars = new char[7];
        chars[4] = (char) (0x52bd ^ seed);
        chars[3] = (char) (chars[4] ^ 0x17);
        chars[5] = (char) (chars[3] ^ 0);
        chars[6] = (char) (chars[5] ^ 0x17);
        chars[0] = (char) (chars[5] ^ 0x37);
        chars[1] = (char) (chars[5] ^ 0);
        chars[2] = (char) (chars[6] ^ 0x14);
        return chars;
    }

    /**
     * Nine characters seeded at index 7. execute compares cmd against this string when its hash
     * matches the case mapped to command 5, the Float[] volume action.
     */
    private static char[] volumeCommandChars(int seed) {
        char[] chars = new char[9];
        chars[7] = (char) (0x16a0 ^ seed);
        chars[8] = (char) (chars[7] ^ 8);
        chars[5] = (char) (chars[7] ^ 1);
        chars[2] = (char) (chars[7] ^ 0x19);
        chars[6] = (char) (chars[7] ^ 0x18);
        chars[1] = (char) (chars[6] ^ 0x10);
        chars[3] = (char) (chars[8] ^ 0x33);
        chars[0] = (char) (chars[1] ^ 0x16);
        chars[4] = (char) (chars[6] ^ 0x1a);
        return chars;
    }

    /**
     * Eleven characters seeded at index 1; index 10 repeats index 1 through XOR with 0. A matching
     * cmd maps to command 8, which returns TRUE without touching the player.
     */
    private static char[] acknowledgedCommandChars(int seed) {
        char[] chars = new char[11];
        chars[1] = (char) (0x6d36 ^ seed);
        chars[9] = (char) (chars[1] ^ 6);
        chars[7] = (char) (chars[1] ^ 3);
        chars[8] = (char) (chars[1] ^ 4);
        chars[0] = (char) (chars[9] ^ 0xd);
        chars[4] = (char) (chars[7] ^ 0x35);
        chars[5] = (char) (chars[7] ^ 0x13);
        chars[10] = (char) (chars[1] ^ 0);
        chars[6] = (char) (chars[0] ^ 0x1c);
        chars[2] = (char) (chars[0] ^ 0xb);
        chars[3] = (char) (chars[1] ^ 1);
        return chars;
    }

    /**
     * 46 characters seeded at index 3, the longest helper here. The text becomes the
     * RuntimeException message thrown when index 0 of the data-source array is a FileDescriptor.
     * Each slot reads only slots filled earlier, so reordering statements changes the result.
     */
    private static char[] fileDescriptorErrorChars(int seed) {
        char[] chars = new char[46];
        chars[3] = (char) (0xffffbd3a ^ seed);
        chars[6] = (char) (chars[3] ^ 0x44);
        chars[25] = (char) (chars[3] ^ 0x55);
        chars[17] = (char) (chars[3] ^ 0x4f);
        chars[16] = (char) (chars[3] ^ 0x44);
        chars[7] = (char) (chars[16] ^ 0xd);
        chars[21] = (char) (chars[6] ^ 0x43);
        chars[0] = (char) (chars[17] ^ 6);
        chars[35] = (char) (chars[21] ^ 0x42);
        chars[2] = (char) (chars[6] ^ 0xf);
        chars[30] = (char) (chars[16] ^ 0x10);
        chars[29] = (char) (chars[6] ^ 0x16);
        chars[32] = (char) (chars[0] ^ 0x2f);
        chars[12] = (char) (chars[25] ^ 0xc);
        chars[22] = (char) (chars[12] ^ 0xd);
        chars[37] = (char) (chars[12] ^ 0x1c);
        chars[10] = (char) (chars[0] ^ 5);
        chars[18] = (char) (chars[17] ^ 0xa);
        chars[40] = (char) (chars[6] ^ 0x16);
        chars[42] = (char) (chars[2] ^ 0x1b);
        chars[39] = (char) (chars[18] ^ 6);
        chars[5] = (char) (chars[2] ^ 0xe);
        chars[43] = (char) (chars[3] ^ 0x54);
        chars[8] = (char) (chars[17] ^ 0xe);
        chars[36] = (char) (chars[22] ^ 0x30);
        chars[14] = (char) (chars[29] ^ 0);
        chars[44] = (char) (chars[14] ^ 0x1d);
        chars[38] = (char) (chars[3] ^ 0x53);
        chars[4] = (char) (chars[17] ^ 0x22);
        chars[13] = (char) (chars[2] ^ 0xe);
        chars[19] = (char) (chars[8] ^ 0x12);
        chars[9] = (char) (chars[36] ^ 0x14);
        chars[41] = (char) (chars[3] ^ 0x49);
        chars[27] = (char) (chars[29] ^ 2);
        chars[34] = (char) (chars[40] ^ 0x1e);
        chars[31] = (char) (chars[10] ^ 0x4c);
        chars[24] = (char) (chars[38] ^ 0);
        chars[33] = (char) (chars[37] ^ 0xc);
        chars[45] = (char) (chars[25] ^ 7);
        chars[26] = (char) (chars[43] ^ 4);
        chars[23] = (char) (chars[22] ^ 0x54);
        chars[15] = (char) (chars[31] ^ 0);
        chars[20] = (char) (chars[15] ^ 0x4e);
        chars[1] = (char) (chars[29] ^ 0x18);
        chars[11] = (char) (chars[1] ^ 0xb);
        chars[28] = (char) (chars[2] ^ 4);
        return chars;
    }

    /**
     * Eleven characters seeded at index 8, giving the tag for every log call inside execute,
     * including the error logs for prepare and data source. Indices 2 and 3 come from the same
     * expression and always hold the same character.
     */
    private static char[] executeTagChars(int seed) {
        char[] chars = new char[11];
        chars[8] = (char) (0x23eb ^ seed);
        chars[10] = (char) (chars[8] ^ 0xb);
        chars[0] = (char) (chars[10] ^ 0x1f);
        chars[3] = (char) (chars[10] ^ 0x13);
        chars[2] = (char) (chars[10] ^ 0x13);
        chars[9] = (char) (chars[8] ^ 0x1c);
        chars[5] = (char) (chars[2] ^ 0x31);
        chars[7] = (char) (chars[5] ^ 0x31);
        chars[1] = (char) (chars[10] ^ 0x22);
        chars[6] = (char) (chars[10] ^ 0x1e);
        chars[4] = (char) (chars[9] ^ 0x36);
        return chars;
    }

    /**
     * Ten characters seeded at index 2. A matching cmd maps to command 7, which passes obj to
     * setSurface.
     */
    private static char[] surfaceCommandChars(int seed) {
        char[] chars = new char[10];
        chars[2] = (char) (0xfffff769 ^ seed);
        chars[5] = (char) (chars[2] ^ 6);
        chars[3] = (char) (chars[2] ^ 0x27);
        chars[6] = (char) (chars[3] ^ 0x35);
        chars[8] = (char) (chars[3] ^ 0x30);
        chars[7] = (char) (chars[3] ^ 0x32);
        chars[1] = (char) (chars[3] ^ 0x36);
        chars[9] = (char) (chars[8] ^ 6);
        chars[4] = (char) (chars[1] ^ 0x10);
        chars[0] = (char) (chars[4] ^ 6);
        return chars;
    }

    /**
     * Eighteen characters seeded at index 11. The result both suppresses execute's debug line and
     * selects command 1. Indices 8 and 17 are equal, as are indices 9 and 14.
     */
    private static char[] positionCommandChars(int seed) {
        char[] chars = new char[18];
        chars[11] = (char) (0xffffa5c8 ^ seed);
        chars[3] = (char) (chars[11] ^ 0x2c);
        chars[6] = (char) (chars[11] ^ 0x1d);
        chars[8] = (char) (chars[6] ^ 0x1c);
        chars[2] = (char) (chars[8] ^ 0x1a);
        chars[9] = (char) (chars[3] ^ 0x37);
        chars[17] = (char) (chars[8] ^ 0);
        chars[14] = (char) (chars[9] ^ 0);
        chars[0] = (char) (chars[6] ^ 0x15);
        chars[12] = (char) (chars[9] ^ 7);
        chars[4] = (char) (chars[6] ^ 7);
        chars[10] = (char) (chars[2] ^ 0x24);
        chars[7] = (char) (chars[6] ^ 0x17);
        chars[15] = (char) (chars[0] ^ 0xe);
        chars[16] = (char) (chars[4] ^ 0x1a);
        chars[1] = (char) (chars[14] ^ 0x11);
        chars[5] = (char) (chars[10] ^ 0x22);
        chars[13] = (char) (chars[6] ^ 0x1b);
        return chars;
    }

    /**
     * Forty characters seeded at index 10, forming the prefix of the debug line logged when a seek
     * target is refused. Slots 0 and 19 share one expression.
     */
    private static char[] seekRangeLogChars(int seed) {
        char[] chars = new char[40];
        chars[10] = (char) (0x6c74 ^ seed);
        chars[39] = (char) (chars[10] ^ 0x4e);
        chars[29] = (char) (chars[10] ^ 0x1d);
        chars[18] = (char) (chars[29] ^ 0x1c);
        chars[7] = (char) (chars[10] ^ 0x43);
        chars[5] = (char) (chars[29] ^ 0x1c);
        chars[4] = (char) (chars[29] ^ 0x27);
        chars[16] = (char) (chars[10] ^ 0x4e);
        chars[8] = (char) (chars[4] ^ 0x74);
        chars[20] = (char) (chars[16] ^ 0x49);
        chars[9] = (char) (chars[7] ^ 0x44);
        chars[2] = (char) (chars[20] ^ 0xc);
        chars[26] = (char) (chars[29] ^ 0x53);
        chars[30] = (char) (chars[2] ^ 0x4a);
        chars[35] = (char) (chars[29] ^ 7);
        chars[17] = (char) (chars[30] ^ 0x5f);
        chars[6] = (char) (chars[20] ^ 0x49);
        chars[28] = (char) (chars[26] ^ 0x4f);
        chars[22] = (char) (chars[20] ^ 0);
        chars[38] = (char) (chars[35] ^ 0x1a);
        chars[3] = (char) (chars[9] ^ 2);
        chars[23] = (char) (chars[8] ^ 0x4f);
        chars[1] = (char) (chars[16] ^ 0x45);
        chars[31] = (char) (chars[29] ^ 0x17);
        chars[15] = (char) (chars[3] ^ 0xf);
        chars[14] = (char) (chars[29] ^ 0x1a);
        chars[12] = (char) (chars[28] ^ 0xe);
        chars[36] = (char) (chars[1] ^ 0xc);
        chars[33] = (char) (chars[39] ^ 0x52);
        chars[21] = (char) (chars[23] ^ 0x1b);
        chars[13] = (char) (chars[18] ^ 3);
        chars[32] = (char) (chars[28] ^ 0x1a);
        chars[37] = (char) (chars[39] ^ 0x4f);
        chars[34] = (char) (chars[5] ^ 0xe);
        chars[27] = (char) (chars[3] ^ 0x1b);
        chars[11] = (char) (chars[17] ^ 6);
        chars[19] = (char) (chars[32] ^ 6);
        chars[0] = (char) (chars[32] ^ 6);
        chars[25] = (char) (chars[11] ^ 0x4c);
        chars[24] = (char) (chars[26] ^ 0x4e);
        return chars;
    }

    /**
     * Thirteen characters seeded at index 4. A matching cmd maps to command 9, and the same string
     * is the log message when setting the data source fails. Index 12 repeats index 1.
     */
    private static char[] dataSourceCommandChars(int seed) {
        char[] chars = new char[13];
        chars[4] = (char) (0xba1 ^ seed);
        chars[6] = (char) (chars[4] ^ 0);
        chars[11] = (char) (chars[4] ^ 2);
        chars[1] = (char) (chars[6] ^ 4);
        chars[3] = (char) (chars[1] ^ 0x21);
        chars[9] = (char) (chars[1] ^ 0x10);
        chars[7] = (char) (chars[11] ^ 0x30);
        chars[8] = (char) (chars[3] ^ 0x2b);
        chars[5] = (char) (chars[9] ^ 1);
        chars[2] = (char) (chars[3] ^ 0x30);
        chars[0] = (char) (chars[7] ^ 0x20);
        chars[10] = (char) (chars[3] ^ 0x36);
        chars[12] = (char) (chars[1] ^ 0);
        return chars;
    }

    /**
     * Five characters seeded at index 2, matched for command 3. chars[0] reads chars[1], so
     * chars[1] must be assigned first.
     */
    private static char[] pauseCommandChars(int seed) {
        char[] chars = new char[5];
        chars[2] = (char) (0xffffbff2 ^ seed);
        chars[4] = (char) (chars[2] ^ 0x10);
        chars[1] = (char) (chars[2] ^ 0x14);
        chars[0] = (char) (chars[1] ^ 0x11);
        chars[3] = (char) (chars[2] ^ 6);
        return chars;
    }

    /**
     * Eight characters seeded at index 7, starting each execute debug line before cmd. Indices 0,
     * 2 and 6 hold the same character.
     */
    private static char[] executeLogPrefixChars(int seed) {
        char[] chars = new char[8];
        chars[7] = (char) (0x33d6 ^ seed);
        chars[4] = (char) (chars[7] ^ 0x55);
        chars[0] = (char) (chars[4] ^ 0x10);
        chars[6] = (char) (chars[4] ^ 0x10);
        chars[1] = (char) (chars[4] ^ 0xd);
        chars[2] = (char) (chars[0] ^ 0);
        chars[5] = (char) (chars[6] ^ 0x11);
        chars[3] = (char) (chars[7] ^ 0x43);
        return chars;
    }

    /**
     * Six characters seeded at index 2. A matching cmd maps to command 2, the range-checked seek.
     */
    private static char[] seekCommandChars(int seed) {
        char[] chars = new char[6];
        chars[2] = (char) (0x49a7 ^ seed);
        chars[5] = (char) (chars[2] ^ 0xa);
        chars[1] = (char) (chars[5] ^ 0xa);
        chars[3] = (char) (chars[2] ^ 0xe);
        chars[4] = (char) (chars[1] ^ 0x31);
        chars[0] = (char) (chars[5] ^ 0x1c);
        return chars;
    }

    /**
     * Nineteen characters seeded at index 11, giving the message thrown when the data-source array
     * does not have exactly three elements. Index 3 repeats index 11.
     */
    private static char[] argumentCountErrorChars(int seed) {
        char[] chars = new char[19];
        chars[11] = (char) (0xffffaae5 ^ seed);
        chars[14] = (char) (chars[11] ^ 0xe);
        chars[0] = (char) (chars[11] ^ 8);
        chars[6] = (char) (chars[11] ^ 5);
        chars[1] = (char) (chars[11] ^ 0xf);
        chars[12] = (char) (chars[1] ^ 0x4e);
        chars[5] = (char) (chars[1] ^ 7);
        chars[8] = (char) (chars[14] ^ 0xb);
        chars[13] = (char) (chars[14] ^ 0x1c);
        chars[10] = (char) (chars[0] ^ 0x1d);
        chars[2] = (char) (chars[11] ^ 0x17);
        chars[3] = (char) (chars[11] ^ 0);
        chars[18] = (char) (chars[14] ^ 0xa);
        chars[17] = (char) (chars[1] ^ 0xd);
        chars[9] = (char) (chars[8] ^ 5);
        chars[15] = (char) (chars[5] ^ 0x1c);
        chars[16] = (char) (chars[12] ^ 0x52);
        chars[4] = (char) (chars[12] ^ 0x4c);
        chars[7] = (char) (chars[5] ^ 0x49);
        return chars;
    }

    /**
     * A single character from one XOR. execute inserts it three times per debug line, between msg,
     * ext and obj.
     */
    private static char[] separatorChars(int seed) {
        return new char[]{(char) (0xfffff2d3 ^ seed)};
    }

    /**
     * Seven characters seeded at index 3; index 6 repeats index 3. A matching cmd maps to command
     * 6, which detaches the surface and releases the player.
     */
    private static char[] releaseCommandChars(int seed) {
        char[] chars = new char[7];
        chars[3] = (char) (0xffffbb42 ^ seed);
        chars[0] = (char) (chars[3] ^ 0x17);
        chars[4] = (char) (chars[0] ^ 0x13);
        chars[6] = (char) (chars[3] ^ 0);
        chars[5] = (char) (chars[6] ^ 0x16);
        chars[2] = (char) (chars[5] ^ 0x1f);
        chars[1] = (char) (chars[2] ^ 9);
        return chars;
    }

    /**
     * A single character placed between the refused msg and mDuration in the seek log line.
     */
    private static char[] seekLogSeparatorChars(int seed) {
        return new char[]{(char) (0x33c4 ^ seed)};
    }

    /**
     * Seven characters seeded at index 0, giving the second header key removed before
     * setDataSource. Index 3 repeats index 5.
     */
    private static char[] secondHeaderKeyChars(int seed) {
        char[] chars = new char[7];
        chars[0] = (char) (0x1365 ^ seed);
        chars[1] = (char) (chars[0] ^ 0x17);
        chars[6] = (char) (chars[1] ^ 0x17);
        chars[2] = (char) (chars[1] ^ 3);
        chars[5] = (char) (chars[2] ^ 3);
        chars[3] = (char) (chars[5] ^ 0);
        chars[4] = (char) (chars[2] ^ 0x14);
        return chars;
    }

    /**
     * Twelve characters seeded at index 10; index 5 repeats index 1. The result selects command 0
     * and is also the log message when prepareAsync throws.
     */
    private static char[] prepareCommandChars(int seed) {
        char[] chars = new char[12];
        chars[10] = (char) (0xffffc9ee ^ seed);
        chars[1] = (char) (chars[10] ^ 0x1c);
        chars[8] = (char) (chars[10] ^ 0x1d);
        chars[5] = (char) (chars[1] ^ 0);
        chars[9] = (char) (chars[5] ^ 0xb);
        chars[7] = (char) (chars[8] ^ 0x32);
        chars[0] = (char) (chars[8] ^ 3);
        chars[4] = (char) (chars[0] ^ 0x11);
        chars[11] = (char) (chars[7] ^ 0x22);
        chars[6] = (char) (chars[4] ^ 4);
        chars[3] = (char) (chars[7] ^ 0x31);
        chars[2] = (char) (chars[0] ^ 0x15);
        return chars;
    }

    /**
     * Five characters seeded at index 3, matched for command 4. Indices 1 and 4 come from the same
     * expression and are always equal.
     */
    private static char[] startCommandChars(int seed) {
        char[] chars = new char[5];
        chars[3] = (char) (0x1c3e ^ seed);
        chars[0] = (char) (chars[3] ^ 1);
        chars[2] = (char) (chars[3] ^ 0x13);
        chars[4] = (char) (chars[0] ^ 7);
        chars[1] = (char) (chars[0] ^ 7);
        return chars;
    }

    /**
     * Fifteen characters seeded at index 3; index 9 repeats index 3. The result prefixes the
     * exception text when index 1 of the data-source array is not a Uri, and the offending value
     * is appended after it.
     */
    private static char[] uriTypeErrorChars(int seed) {
        char[] chars = new char[15];
        chars[3] = (char) (0xffff8f48 ^ seed);
        chars[9] = (char) (chars[3] ^ 0);
        chars[4] = (char) (chars[9] ^ 0xd);
        chars[2] = (char) (chars[4] ^ 0x1a);
        chars[12] = (char) (chars[2] ^ 0x1b);
        chars[7] = (char) (chars[3] ^ 0x41);
        chars[6] = (char) (chars[12] ^ 9);
        chars[5] = (char) (chars[6] ^ 0xd);
        chars[8] = (char) (chars[9] ^ 0x11);
        chars[10] = (char) (chars[8] ^ 2);
        chars[13] = (char) (chars[10] ^ 1);
        chars[14] = (char) (chars[4] ^ 0x4c);
        chars[0] = (char) (chars[7] ^ 0x49);
        chars[1] = (char) (chars[6] ^ 0xa);
        chars[11] = (char) (chars[1] ^ 0xf);
        return chars;
    }

    @Override
    public String toString() {
        char[] chars = new char[11];
        chars[3] = (char) (0xffffbb31 ^ 0xffffbb50);
        chars[7] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[3] ^ 0x31);
        chars[2] = (char) (chars[3] ^ 0);
        chars[10] = (char) (chars[1] ^ 0x22);
        chars[9] = (char) (chars[1] ^ 0x35);
        chars[8] = (char) (chars[1] ^ 0x29);
        chars[4] = (char) (chars[10] ^ 0x21);
        chars[0] = (char) (chars[10] ^ 0x1f);
        chars[6] = (char) (chars[4] ^ 0x3f);
        chars[5] = (char) (chars[4] ^ 3);
        return new String(chars).intern();
    }
}
