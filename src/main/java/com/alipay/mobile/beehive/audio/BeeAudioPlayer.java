/*
 * Wraps a MediaPlayerProxy behind the IMediaPlayer interface and uses it for audio only. Each
 * public call logs through a BundleLogger and then delegates to the proxy. The position, duration
 * and playing-state queries catch proxy exceptions and return 0 or false. seekTo also records
 * whether the target lies at the start or the end of the track. setDataSource gives the proxy an
 * off-screen Surface with video rendering turned off, and release frees that Surface. Listeners
 * are wrapped in inner adapters, which report this player as the event source and drop error 3002.
 */
package com.alipay.mobile.beehive.audio;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Surface;

import com.alipay.mobile.beehive.audio.tools.BundleLogger;
import com.alipay.uplayer.MediaPlayerProxy;

/**
 * 音频播放器
 */
public class BeeAudioPlayer implements IMediaPlayer {

    /**
     * Created once in the constructor with a tag assembled at runtime. Every method below logs
     * through it, so it must be set before anything else runs.
     */
    private BundleLogger mLogger;
    /**
     * Every playback call is delegated to this proxy. The constructor creates it and nothing
     * reassigns it, so one instance serves the player's whole life.
     */
    private MediaPlayerProxy mBaseAudioPlayer;
    
    /**
     * Each mOuter field holds the adapter most recently passed to the proxy, not the caller's
     * listener. It is null when the listener was cleared or never set.
     */
    private MediaPlayer.OnBufferingUpdateListener mOuterBufferingUpdateListener = null;
    private MediaPlayer.OnCompletionListener mOuterCompletionListener = null;
    private MediaPlayer.OnErrorListener mOuterErrorListener = null;
    private MediaPlayer.OnInfoListener mOuterInfoListener = null;
    /**
     * Typed to the uplayer interface rather than MediaPlayer's, because the proxy's prepared
     * callback passes a MediaPlayerProxy.
     */
    private com.alipay.uplayer.OnPreparedListener mOuterPreparedListener = null;
    private MediaPlayer.OnSeekCompleteListener mOuterSeekCompleteListener = null;
    
    /**
     * The path last given to setDataSource, returned as-is by getDataSource. It stays null until
     * the first setDataSource, and reset does not clear it.
     */
    private String mSource;
    /**
     * mSurfaceTexture and mSurface are owned by this player and always replaced or released as a
     * pair, in setDataSource and releaseSurface.
     */
    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;
    /**
     * An opaque bundle that is stored and handed back unchanged. The player itself never reads it.
     */
    private Bundle mExtra;
    
    //播放是否跳到过尾部或者头部
    private boolean isSeekToTheEnd, isSeekToTheStart;
    
    /**
     * A tolerance in milliseconds used by seekTo. It is a double, so the int seek target and the
     * duration are compared in floating point.
     */
    private double THRESHOLD = 0.5;

    /**
     * The logger is created before the proxy, and no later method checks either for null.
     */
    public BeeAudioPlayer() {
        // Fills a 14-char tag. Slot 13 comes from a constant, and every other slot XORs a slot
        // assigned on an earlier line, so reordering these lines changes the result.
        char[] cs = new char[14];
        cs[13] = (char) (0x2a6 ^ 0x2d4);
        cs[11] = (char) (cs[13] ^ 0xb);
        cs[2] = (char) (cs[13] ^ 0x17);
        cs[8] = (char) (cs[13] ^ 0x22);
        cs[3] = (char) (cs[8] ^ 0x11);
        cs[12] = (char) (cs[3] ^ 0x24);
        cs[7] = (char) (cs[2] ^ 0xa);
        cs[10] = (char) (cs[12] ^ 4);
        cs[4] = (char) (cs[11] ^ 0xc);
        cs[6] = (char) (cs[2] ^ 0xc);
        cs[0] = (char) (cs[3] ^ 3);
        cs[5] = (char) (cs[12] ^ 1);
        cs[9] = (char) (cs[2] ^ 9);
        cs[1] = (char) (cs[7] ^ 0xa);
        // intern() returns the pooled String instance, so a call with the same characters yields
        // the same tag object.
        mLogger = BundleLogger.getLogger(new String(cs).intern());
        mBaseAudioPlayer = new MediaPlayerProxy();
    }
    
    /**
     * Logs the call, then asks the proxy for its int position and widens it to long. Any exception
     * is logged and reported as 0, so a failure looks the same to the caller as being at the
     * start.
     */
    @Override
    public long getCurrentPosition() {
        // Fills the log message in dependency order: slot 19 is set from a constant first, and the
        // other slots derive from it directly or indirectly.
        char[] cs = new char[22];
        cs[19] = (char) (0xffffa220 ^ 0xffffa203);
        cs[6] = (char) (cs[19] ^ 0x51);
        cs[9] = (char) (cs[19] ^ 0x57);
        cs[11] = (char) (cs[6] ^ 0x1d);
        cs[7] = (char) (cs[11] ^ 0xa);
        cs[17] = (char) (cs[19] ^ 0x4d);
        cs[0] = (char) (cs[9] ^ 0x13);
        cs[12] = (char) (cs[0] ^ 0x14);
        cs[1] = (char) (cs[7] ^ 0);
        cs[16] = (char) (cs[11] ^ 0);
        cs[13] = (char) (cs[17] ^ 7);
        cs[8] = (char) (cs[16] ^ 1);
        cs[5] = (char) (cs[13] ^ 0x1b);
        cs[21] = (char) (cs[11] ^ 0x4c);
        cs[10] = (char) (cs[7] ^ 0x35);
        cs[15] = (char) (cs[13] ^ 0);
        cs[3] = (char) (cs[17] ^ 0x2d);
        cs[20] = (char) (cs[3] ^ 0x60);
        cs[4] = (char) (cs[5] ^ 7);
        cs[18] = (char) (cs[17] ^ 0x54);
        cs[14] = (char) (cs[16] ^ 0x1b);
        cs[2] = (char) (cs[10] ^ 0x24);
        mLogger.d(new String(cs).intern());
        // Keeps 0 as the result if the proxy call throws before assigning.
        int position = 0;
        try {
            position = mBaseAudioPlayer.getCurrentPosition();
        } catch (Exception e) {
            // Builds the failure prefix. The exception message is appended to it by concatenation,
            // so a null message is logged as the text "null".
            char[] cs1 = new char[29];
            cs1[4] = (char) (0xffff9c5f ^ 0xffff9c2a);
            cs1[12] = (char) (cs1[4] ^ 6);
            cs1[1] = (char) (cs1[4] ^ 0x10);
            cs1[14] = (char) (cs1[12] ^ 7);
            cs1[21] = (char) (cs1[12] ^ 0x10);
            cs1[19] = (char) (cs1[4] ^ 0x30);
            cs1[2] = (char) (cs1[19] ^ 0x31);
            cs1[10] = (char) (cs1[21] ^ 0x33);
            cs1[7] = (char) (cs1[21] ^ 6);
            cs1[3] = (char) (cs1[7] ^ 0x26);
            cs1[25] = (char) (cs1[21] ^ 0xa);
            cs1[13] = (char) (cs1[25] ^ 0);
            cs1[18] = (char) (cs1[10] ^ 0x70);
            cs1[26] = (char) (cs1[10] ^ 0x3f);
            cs1[16] = (char) (cs1[4] ^ 0x1a);
            cs1[20] = (char) (cs1[10] ^ 0x28);
            cs1[24] = (char) (cs1[3] ^ 0x37);
            cs1[15] = (char) (cs1[20] ^ 0x11);
            cs1[0] = (char) (cs1[12] ^ 0x14);
            cs1[11] = (char) (cs1[14] ^ 0x1b);
            cs1[22] = (char) (cs1[19] ^ 0x20);
            cs1[17] = (char) (cs1[24] ^ 0x1a);
            cs1[6] = (char) (cs1[15] ^ 0x1b);
            cs1[28] = (char) (cs1[21] ^ 0x59);
            cs1[8] = (char) (cs1[6] ^ 0x1c);
            cs1[9] = (char) (cs1[1] ^ 0x11);
            cs1[27] = (char) (cs1[6] ^ 0x1c);
            cs1[5] = (char) (cs1[28] ^ 0x48);
            cs1[23] = (char) (cs1[26] ^ 0x1f);
            mLogger.d(new String(cs1).intern() + e.getMessage());
            // Returning here skips the normal return, so a failed query always yields 0 and never
            // a partial value.
            return 0L;
        }
        return position;
    }

    /**
     * Answers from the stored mSource field without querying the proxy, so it reflects the last
     * setDataSource call even after reset.
     */
    @Override
    public String getDataSource() {
        char[] cs = new char[17];
        cs[6] = (char) (0x5679 ^ 0x5618);
        cs[7] = (char) (cs[6] ^ 0x32);
        cs[5] = (char) (cs[7] ^ 0x27);
        cs[13] = (char) (cs[7] ^ 0x69);
        cs[4] = (char) (cs[6] ^ 0);
        cs[16] = (char) (cs[5] ^ 0x57);
        cs[9] = (char) (cs[7] ^ 0x26);
        cs[8] = (char) (cs[5] ^ 0x1b);
        cs[2] = (char) (cs[6] ^ 0x15);
        cs[15] = (char) (cs[2] ^ 0x57);
        cs[14] = (char) (cs[7] ^ 0x70);
        cs[3] = (char) (cs[14] ^ 0x67);
        cs[12] = (char) (cs[16] ^ 0x46);
        cs[11] = (char) (cs[4] ^ 2);
        cs[1] = (char) (cs[6] ^ 4);
        cs[0] = (char) (cs[11] ^ 4);
        cs[10] = (char) (cs[0] ^ 0x15);
        mLogger.d(new String(cs).intern());
        return mSource;
    }

    /**
     * Same pattern as getCurrentPosition, but a failure is logged at warn level. seekTo calls this
     * method, so a failing duration query makes seekTo see a duration of 0.
     */
    @Override
    public long getDuration() {
        char[] cs = new char[15];
        cs[5] = (char) (0xffff9086 ^ 0xffff90f4);
        cs[12] = (char) (cs[5] ^ 0x51);
        cs[0] = (char) (cs[5] ^ 0x15);
        cs[9] = (char) (cs[5] ^ 0x1d);
        cs[6] = (char) (cs[12] ^ 0x42);
        cs[10] = (char) (cs[5] ^ 0x1c);
        cs[11] = (char) (cs[9] ^ 0x55);
        cs[3] = (char) (cs[11] ^ 0x7e);
        cs[13] = (char) (cs[6] ^ 0x42);
        cs[4] = (char) (cs[11] ^ 0x4f);
        cs[1] = (char) (cs[4] ^ 0x10);
        cs[8] = (char) (cs[10] ^ 7);
        cs[2] = (char) (cs[8] ^ 0x1d);
        cs[7] = (char) (cs[3] ^ 0x30);
        cs[14] = (char) (cs[11] ^ 0x19);
        mLogger.d(new String(cs).intern());
        // Keeps 0 as the result if the proxy throws. seekTo depends on this default when it
        // decides whether a seek reached the end.
        int duration = 0;
        try {
            duration = mBaseAudioPlayer.getDuration();
        } catch (Exception e) {
            // Builds the warning prefix in the same slot-by-slot way. The exception message is
            // appended when logging.
            char[] cs1 = new char[23];
            cs1[22] = (char) (0x2dbb ^ 0x2d81);
            cs1[12] = (char) (cs1[22] ^ 0x5f);
            cs1[19] = (char) (cs1[12] ^ 0xa);
            cs1[4] = (char) (cs1[19] ^ 0x1a);
            cs1[8] = (char) (cs1[19] ^ 6);
            cs1[10] = (char) (cs1[8] ^ 7);
            cs1[7] = (char) (cs1[22] ^ 0x4e);
            cs1[18] = (char) (cs1[4] ^ 0x1c);
            cs1[17] = (char) (cs1[22] ^ 0x4e);
            cs1[21] = (char) (cs1[4] ^ 0x55);
            cs1[20] = (char) (cs1[21] ^ 0x4e);
            cs1[15] = (char) (cs1[7] ^ 0x11);
            cs1[1] = (char) (cs1[8] ^ 0xc);
            cs1[14] = (char) (cs1[7] ^ 0x17);
            cs1[2] = (char) (cs1[22] ^ 0x4e);
            cs1[9] = (char) (cs1[4] ^ 0x1a);
            cs1[11] = (char) (cs1[21] ^ 0);
            cs1[3] = (char) (cs1[8] ^ 0x2d);
            cs1[5] = (char) (cs1[11] ^ 0x52);
            cs1[16] = (char) (cs1[4] ^ 5);
            cs1[6] = (char) (cs1[12] ^ 4);
            cs1[13] = (char) (cs1[19] ^ 0x17);
            cs1[0] = (char) (cs1[17] ^ 0x33);
            mLogger.w(new String(cs1).intern() + e.getMessage());
            return 0L;
        }
        return duration;
    }

    /**
     * Returns whatever setExtra last stored, or null if it was never called.
     */
    @Override
    public Bundle getExtra() {
        return mExtra;
    }

    /**
     * Reports the proxy's playing state. A proxy exception is logged at warn level and reported as
     * false, so a broken proxy reads as "not playing".
     */
    @Override
    public boolean isPlaying() {
        char[] cs = new char[13];
        cs[7] = (char) (0xfffff02d ^ 0xfffff043);
        cs[8] = (char) (cs[7] ^ 9);
        cs[3] = (char) (cs[7] ^ 2);
        cs[0] = (char) (cs[7] ^ 7);
        cs[5] = (char) (cs[7] ^ 0x17);
        cs[12] = (char) (cs[0] ^ 0x4a);
        cs[11] = (char) (cs[3] ^ 0x4f);
        cs[2] = (char) (cs[12] ^ 0x73);
        cs[9] = (char) (cs[5] ^ 0x43);
        cs[10] = (char) (cs[12] ^ 0);
        cs[4] = (char) (cs[11] ^ 0x42);
        cs[6] = (char) (cs[3] ^ 5);
        cs[1] = (char) (cs[4] ^ 0x12);
        mLogger.d(new String(cs).intern());
        // Keeps false as the result when the proxy call throws.
        boolean bool = false;
        try {
            bool = mBaseAudioPlayer.isPlaying();
        } catch (Exception e) {
            char[] cs1 = new char[20];
            cs1[1] = (char) (0xffffa57f ^ 0xffffa50c);
            cs1[7] = (char) (cs1[1] ^ 0x1d);
            cs1[2] = (char) (cs1[1] ^ 0x23);
            cs1[15] = (char) (cs1[7] ^ 0x1a);
            cs1[19] = (char) (cs1[15] ^ 0x4e);
            cs1[12] = (char) (cs1[15] ^ 0x17);
            cs1[9] = (char) (cs1[15] ^ 0x54);
            cs1[18] = (char) (cs1[12] ^ 0xd);
            cs1[10] = (char) (cs1[7] ^ 0xb);
            cs1[16] = (char) (cs1[12] ^ 0xa);
            cs1[5] = (char) (cs1[18] ^ 0x17);
            cs1[14] = (char) (cs1[1] ^ 3);
            cs1[0] = (char) (cs1[14] ^ 0x19);
            cs1[6] = (char) (cs1[7] ^ 7);
            cs1[17] = (char) (cs1[10] ^ 0xa);
            cs1[13] = (char) (cs1[0] ^ 0xc);
            cs1[4] = (char) (cs1[9] ^ 0x41);
            cs1[8] = (char) (cs1[7] ^ 9);
            cs1[11] = (char) (cs1[18] ^ 0x16);
            cs1[3] = (char) (cs1[15] ^ 0x18);
            mLogger.w(new String(cs1).intern() + e.getMessage());
            return false;
        }
        return bool;
    }

    /**
     * Returns the flag computed by the most recent seekTo. Playback progress, reset and
     * setDataSource do not update it, and it is false until the first seek.
     */
    @Override
    public boolean isSeekToTheEnd() {
        // Builds a log prefix. The current flag value is appended to it, so the log shows the
        // answer returned.
        char[] cs = new char[18];
        cs[7] = (char) (0xffffa9ec ^ 0xffffa983);
        cs[9] = (char) (cs[7] ^ 7);
        cs[0] = (char) (cs[9] ^ 1);
        cs[12] = (char) (cs[0] ^ 7);
        cs[14] = (char) (cs[7] ^ 0x55);
        cs[4] = (char) (cs[9] ^ 0xd);
        cs[2] = (char) (cs[4] ^ 0x36);
        cs[8] = (char) (cs[0] ^ 0x3d);
        cs[3] = (char) (cs[7] ^ 0xa);
        cs[6] = (char) (cs[8] ^ 0);
        cs[1] = (char) (cs[12] ^ 0x1d);
        cs[13] = (char) (cs[3] ^ 1);
        cs[11] = (char) (cs[8] ^ 0x11);
        cs[5] = (char) (cs[11] ^ 0x2e);
        cs[10] = (char) (cs[4] ^ 0);
        cs[15] = (char) (cs[9] ^ 0x4b);
        cs[17] = (char) (cs[14] ^ 0x19);
        cs[16] = (char) (cs[10] ^ 0x46);
        mLogger.d(new String(cs).intern() + isSeekToTheEnd);
        return isSeekToTheEnd;
    }

    /**
     * Returns the start flag set by the most recent seekTo. Like the end flag, it is false before
     * any seek and is not touched by reset.
     */
    @Override
    public boolean isSeekToTheStart() {
        char[] cs = new char[20];
        cs[18] = (char) (0x47a ^ 0x459);
        cs[17] = (char) (cs[18] ^ 0);
        cs[15] = (char) (cs[18] ^ 0x57);
        cs[19] = (char) (cs[17] ^ 0);
        cs[16] = (char) (cs[15] ^ 0x4e);
        cs[7] = (char) (cs[18] ^ 0x4c);
        cs[9] = (char) (cs[17] ^ 0x4b);
        cs[2] = (char) (cs[9] ^ 0x3b);
        cs[1] = (char) (cs[18] ^ 0x50);
        cs[8] = (char) (cs[15] ^ 0x20);
        cs[6] = (char) (cs[19] ^ 0x77);
        cs[10] = (char) (cs[17] ^ 0x46);
        cs[4] = (char) (cs[8] ^ 0x31);
        cs[0] = (char) (cs[15] ^ 0x1d);
        cs[3] = (char) (cs[17] ^ 0x46);
        cs[13] = (char) (cs[3] ^ 4);
        cs[14] = (char) (cs[9] ^ 0x1a);
        cs[5] = (char) (cs[14] ^ 0x19);
        cs[12] = (char) (cs[2] ^ 0x27);
        cs[11] = (char) (cs[8] ^ 7);
        mLogger.d(new String(cs).intern() + isSeekToTheStart);
        return isSeekToTheStart;
    }

    /**
     * Delegates without a try/catch. Unlike the query methods, any exception from the proxy
     * reaches the caller.
     */
    @Override
    public void pause() {
        char[] cs = new char[9];
        cs[1] = (char) (0xffff80fd ^ 0xffff809c);
        cs[6] = (char) (cs[1] ^ 0x42);
        cs[3] = (char) (cs[6] ^ 0x50);
        cs[5] = (char) (cs[1] ^ 0x5b);
        cs[2] = (char) (cs[5] ^ 0x4f);
        cs[4] = (char) (cs[5] ^ 0x5f);
        cs[7] = (char) (cs[5] ^ 0x19);
        cs[0] = (char) (cs[5] ^ 0x4a);
        cs[8] = (char) (cs[3] ^ 0x50);
        mLogger.d(new String(cs).intern());
        mBaseAudioPlayer.pause();
    }

    /**
     * Starts asynchronous preparation. Completion is reported through PreparedListenerAdapter if a
     * prepared listener was set, so the data source must be set before this call.
     */
    @Override
    public void prepareAsync() {
        char[] cs = new char[16];
        cs[0] = (char) (0x1cb0 ^ 0x1cc0);
        cs[7] = (char) (cs[0] ^ 0x31);
        cs[10] = (char) (cs[7] ^ 0x2f);
        cs[9] = (char) (cs[10] ^ 0x17);
        cs[11] = (char) (cs[9] ^ 0x1a);
        cs[15] = (char) (cs[0] ^ 0x53);
        cs[1] = (char) (cs[9] ^ 0xb);
        cs[13] = (char) (cs[15] ^ 0);
        cs[3] = (char) (cs[15] ^ 0x53);
        cs[4] = (char) (cs[10] ^ 0xf);
        cs[2] = (char) (cs[1] ^ 0x17);
        cs[12] = (char) (cs[2] ^ 0x5f);
        cs[8] = (char) (cs[7] ^ 0x32);
        cs[14] = (char) (cs[0] ^ 0x53);
        cs[6] = (char) (cs[8] ^ 0x16);
        cs[5] = (char) (cs[14] ^ 0x51);
        mLogger.d(new String(cs).intern());
        mBaseAudioPlayer.prepareAsync();
    }

    /**
     * Releases the proxy first and only then the Surface that setDataSource handed to it. Neither
     * call is guarded, so a proxy exception skips the surface cleanup.
     */
    @Override
    public void release() {
        char[] cs = new char[11];
        cs[3] = (char) (0xffffbd32 ^ 0xffffbd57);
        cs[0] = (char) (cs[3] ^ 0x17);
        cs[7] = (char) (cs[3] ^ 0x5f);
        cs[9] = (char) (cs[3] ^ 0x46);
        cs[10] = (char) (cs[9] ^ 0);
        cs[5] = (char) (cs[7] ^ 0x49);
        cs[8] = (char) (cs[5] ^ 0x50);
        cs[1] = (char) (cs[3] ^ 0);
        cs[4] = (char) (cs[10] ^ 0x42);
        cs[6] = (char) (cs[10] ^ 0x46);
        cs[2] = (char) (cs[1] ^ 9);
        mLogger.d(new String(cs).intern());
        mBaseAudioPlayer.release();
        releaseSurface();
    }

    /**
     * Releases the Surface before the SurfaceTexture it was built on, and nulls each field. That
     * makes repeated calls, such as release after a second setDataSource, do nothing the second
     * time.
     */
    private void releaseSurface() {
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
    }

    /**
     * Resets only the proxy. mSource, the surface pair and both seek flags keep their current
     * values.
     */
    @Override
    public void reset() {
        char[] cs = new char[9];
        cs[2] = (char) (0xffffdbfa ^ 0xffffdb89);
        cs[1] = (char) (cs[2] ^ 0x16);
        cs[4] = (char) (cs[2] ^ 7);
        cs[5] = (char) (cs[1] ^ 0x5f);
        cs[6] = (char) (cs[1] ^ 0x46);
        cs[7] = (char) (cs[6] ^ 0);
        cs[8] = (char) (cs[2] ^ 0x50);
        cs[0] = (char) (cs[5] ^ 0x48);
        cs[3] = (char) (cs[7] ^ 0x46);
        mLogger.d(new String(cs).intern());
        mBaseAudioPlayer.reset();
    }

    /**
     * Delegates the seek, then sets both flags from the requested target rather than from the
     * position reached. For example, with a duration of 60000, seekTo(60000) sets the end flag,
     * seekTo(59999) clears it, and seekTo(0) sets the start flag.
     */
    @Override
    public void seekTo(int millisecond) {
        // Builds the log prefix. The requested millisecond value is appended to it.
        char[] cs = new char[18];
        cs[1] = (char) (0xffffdd78 ^ 0xffffdd1d);
        cs[2] = (char) (cs[1] ^ 0);
        cs[4] = (char) (cs[1] ^ 0x31);
        cs[10] = (char) (cs[4] ^ 0x74);
        cs[5] = (char) (cs[4] ^ 0x3b);
        cs[0] = (char) (cs[5] ^ 0x1c);
        cs[16] = (char) (cs[1] ^ 0x58);
        cs[13] = (char) (cs[0] ^ 0x1e);
        cs[14] = (char) (cs[13] ^ 8);
        cs[11] = (char) (cs[10] ^ 0x54);
        cs[7] = (char) (cs[2] ^ 0x46);
        cs[9] = (char) (cs[10] ^ 3);
        cs[15] = (char) (cs[11] ^ 0x54);
        cs[12] = (char) (cs[1] ^ 0xc);
        cs[17] = (char) (cs[2] ^ 0x45);
        cs[6] = (char) (cs[9] ^ 0x19);
        cs[3] = (char) (cs[15] ^ 0x4b);
        cs[8] = (char) (cs[7] ^ 0);
        mLogger.d(new String(cs).intern() + millisecond);
        mBaseAudioPlayer.seekTo(millisecond);
        
        //判断播放是否到了尾部
        double duration = getDuration();
        // Both operands are whole numbers, so the difference is less than 0.5 only when it is 0 or
        // below, meaning millisecond is at least the duration. If getDuration failed and returned
        // 0, any positive target, for example 5000 giving -5000, sets the end flag.
        if ((duration - millisecond) < THRESHOLD) { //当差值小于0.5毫秒，认为到了最后
            isSeekToTheEnd = true;
        } else {
            isSeekToTheEnd = false;
        }
        
        //判断播放是否到了头部
        if (millisecond < THRESHOLD) {
            // With an int target, millisecond < 0.5 holds only for 0 or a negative value. Seeking
            // to 1 already clears the start flag.
            isSeekToTheStart = true;
        } else {
            isSeekToTheStart = false;
        }
    }

    /**
     * Records the path, passes it to the proxy, then builds a new off-screen Surface and hands it
     * to the proxy with video rendering disabled. The previous surface pair is freed only after
     * the proxy holds the new one.
     */
    @Override
    public void setDataSource(String path) {
        // Builds the log prefix. The path is appended to it, so a null path is logged as "null".
        char[] cs = new char[24];
        cs[0] = (char) (0xfffffd9c ^ 0xfffffdef);
        cs[12] = (char) (cs[0] ^ 0x16);
        cs[14] = (char) (cs[0] ^ 0x50);
        cs[4] = (char) (cs[0] ^ 0x12);
        cs[5] = (char) (cs[4] ^ 0x15);
        cs[13] = (char) (cs[4] ^ 0x5b);
        cs[22] = (char) (cs[0] ^ 0x4e);
        cs[20] = (char) (cs[4] ^ 2);
        cs[2] = (char) (cs[5] ^ 0);
        cs[1] = (char) (cs[13] ^ 0x5f);
        cs[15] = (char) (cs[12] ^ 0x46);
        cs[3] = (char) (cs[20] ^ 0x27);
        cs[9] = (char) (cs[1] ^ 0x10);
        cs[18] = (char) (cs[14] ^ 0x50);
        cs[10] = (char) (cs[0] ^ 1);
        cs[6] = (char) (cs[15] ^ 0x42);
        cs[19] = (char) (cs[10] ^ 0);
        cs[11] = (char) (cs[5] ^ 0x17);
        cs[21] = (char) (cs[22] ^ 0x1d);
        cs[7] = (char) (cs[6] ^ 0x32);
        cs[23] = (char) (cs[5] ^ 0x54);
        cs[8] = (char) (cs[15] ^ 0x4c);
        cs[17] = (char) (cs[6] ^ 0x41);
        cs[16] = (char) (cs[14] ^ 0);
        mLogger.d(new String(cs).intern() + path);
        mSource = path;
        mBaseAudioPlayer.setDataSource(path);
        // A SurfaceTexture with texture name 0 and a Surface on top of it give the proxy a render
        // target that no view displays.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        Surface surface = new Surface(surfaceTexture);
        mBaseAudioPlayer.setTextureViewSurface(surface);
        // Turns video rendering off, so the proxy is used only for audio even though it now has a
        // Surface.
        mBaseAudioPlayer.setRenderVideo(false);
        // Must run before the fields are reassigned, so that it frees the previous pair and not
        // the one just created.
        releaseSurface();
        mSurfaceTexture = surfaceTexture;
        mSurface = surface;
    }

    /**
     * Stores the bundle reference as given. getExtra returns the same reference.
     */
    @Override
    public void setExtra(Bundle bundle) {
        mExtra = bundle;
    }

    /**
     * Logs the flag and forwards it to the proxy's setIsLoopPlay.
     */
    @Override
    public void setLooping(boolean loop) {
        char[] cs = new char[14];
        cs[8] = (char) (0x7c1c ^ 0x7c72);
        cs[12] = (char) (cs[8] ^ 0x4d);
        cs[10] = (char) (cs[8] ^ 0x54);
        cs[0] = (char) (cs[8] ^ 0x1d);
        cs[11] = (char) (cs[0] ^ 0x50);
        cs[9] = (char) (cs[0] ^ 0x14);
        cs[5] = (char) (cs[12] ^ 0x4c);
        cs[1] = (char) (cs[12] ^ 0x46);
        cs[3] = (char) (cs[9] ^ 0x2b);
        cs[2] = (char) (cs[11] ^ 0x57);
        cs[7] = (char) (cs[8] ^ 7);
        cs[6] = (char) (cs[12] ^ 0x53);
        cs[13] = (char) (cs[12] ^ 0);
        cs[4] = (char) (cs[3] ^ 0x23);
        mLogger.d(new String(cs).intern() + loop);
        mBaseAudioPlayer.setIsLoopPlay(loop);
    }

    /**
     * A non-null listener is wrapped in a new adapter. Null is passed through as null, which hands
     * the proxy a null listener. Each call replaces the adapter registered before it.
     */
    @Override
    public void setOnBufferingUpdateListener(
            IMediaPlayer.OnBufferingUpdateListener listener) {
        BufferingUpdateListenerAdapter adapter = null;
        if (listener != null) {
            adapter = new BufferingUpdateListenerAdapter(listener);
        }
        mOuterBufferingUpdateListener = adapter;
        mBaseAudioPlayer.setOnBufferingUpdateListener(adapter);
    }

    /**
     * Same wrapping pattern for completion. A null listener registers null with the proxy.
     */
    @Override
    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        CompletionListenerAdapter adapter = null;
        if (listener != null) {
            adapter = new CompletionListenerAdapter(listener);
        }
        mOuterCompletionListener = adapter;
        mBaseAudioPlayer.setOnCompletionListener(adapter);
    }

    /**
     * Same wrapping pattern for errors. The adapter decides which error codes reach the caller.
     */
    @Override
    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        ErrorListenerAdapter adapter = null;
        if (listener != null) {
            adapter = new ErrorListenerAdapter(listener);
        }
        mOuterErrorListener = adapter;
        mBaseAudioPlayer.setOnErrorListener(adapter);
    }

    /**
     * Same wrapping pattern for info events.
     */
    @Override
    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        InfoListenerAdapter adapter = null;
        if (listener != null) {
            adapter = new InfoListenerAdapter(listener);
        }
        mOuterInfoListener = adapter;
        mBaseAudioPlayer.setOnInfoListener(adapter);
    }

    /**
     * Same wrapping pattern, except that the adapter implements the uplayer prepared interface the
     * proxy expects.
     */
    @Override
    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        PreparedListenerAdapter adapter = null;
        if (listener != null) {
            adapter = new PreparedListenerAdapter(listener);
        }
        mOuterPreparedListener = adapter;
        mBaseAudioPlayer.setOnPreparedListener(adapter);
    }

    /**
     * Same wrapping pattern for seek completion.
     */
    @Override
    public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener) {
        SeekCompleteAdapter adapter = null;
        if (listener != null) {
            adapter = new SeekCompleteAdapter(listener);
        }
        mOuterSeekCompleteListener = adapter;
        mBaseAudioPlayer.setOnSeekCompleteListener(adapter);
    }

    /**
     * Delegates without catching, so proxy exceptions reach the caller.
     */
    @Override
    public void start() {
        char[] cs = new char[9];
        cs[6] = (char) (0x39d6 ^ 0x39f5);
        cs[0] = (char) (cs[6] ^ 0x50);
        cs[5] = (char) (cs[0] ^ 0x49);
        cs[3] = (char) (cs[5] ^ 0x48);
        cs[8] = (char) (cs[6] ^ 0);
        cs[7] = (char) (cs[6] ^ 0);
        cs[4] = (char) (cs[5] ^ 0x4e);
        cs[1] = (char) (cs[5] ^ 0x4e);
        cs[2] = (char) (cs[0] ^ 0x12);
        mLogger.d(new String(cs).intern());
        mBaseAudioPlayer.start();
    }

    /**
     * Delegates without catching. stop does not touch mSource, the surface pair or the seek flags.
     */
    @Override
    public void stop() {
        char[] cs = new char[8];
        cs[1] = (char) (0xffffade2 ^ 0xffffad96);
        cs[2] = (char) (cs[1] ^ 0x1b);
        cs[7] = (char) (cs[1] ^ 0x57);
        cs[4] = (char) (cs[1] ^ 0x4e);
        cs[0] = (char) (cs[4] ^ 0x49);
        cs[6] = (char) (cs[1] ^ 0x57);
        cs[3] = (char) (cs[6] ^ 0x53);
        cs[5] = (char) (cs[0] ^ 0x50);
        mLogger.d(new String(cs).intern());
        mBaseAudioPlayer.stop();
    }
    
    /**
     * Converts the proxy's MediaPlayer-style callback into the IMediaPlayer form. It ignores the
     * mp argument and passes BeeAudioPlayer.this, which is why the adapter is an inner, non-static
     * class.
     */
    final class BufferingUpdateListenerAdapter implements MediaPlayer.OnBufferingUpdateListener {
        /**
         * Public and mutable, so the null check below is still needed even though the outer class
         * only builds adapters with non-null listeners.
         */
        public IMediaPlayer.OnBufferingUpdateListener listener;
        
        public BufferingUpdateListenerAdapter(IMediaPlayer.OnBufferingUpdateListener listener) {
            this.listener = listener;
        }
        
        @Override
        public final void onBufferingUpdate(MediaPlayer mp, int percent) {            
            // With no listener, the event is dropped without logging.
            if (listener != null) {
                char[] cs = new char[32];
                cs[24] = (char) (0xaf ^ 0xdd);
                cs[17] = (char) (cs[24] ^ 0x48);
                cs[19] = (char) (cs[17] ^ 0x19);
                cs[18] = (char) (cs[19] ^ 0);
                cs[28] = (char) (cs[24] ^ 6);
                cs[15] = (char) (cs[24] ^ 6);
                cs[1] = (char) (cs[17] ^ 0x54);
                cs[10] = (char) (cs[18] ^ 0x44);
                cs[0] = (char) (cs[19] ^ 0x4c);
                cs[25] = (char) (cs[1] ^ 0xd);
                cs[16] = (char) (cs[24] ^ 0x17);
                cs[7] = (char) (cs[10] ^ 0x15);
                cs[29] = (char) (cs[19] ^ 3);
                cs[26] = (char) (cs[16] ^ 0);
                cs[3] = (char) (cs[7] ^ 7);
                cs[4] = (char) (cs[16] ^ 3);
                cs[9] = (char) (cs[29] ^ 0x4e);
                cs[2] = (char) (cs[0] ^ 0x2d);
                cs[27] = (char) (cs[0] ^ 1);
                cs[20] = (char) (cs[4] ^ 0x45);
                cs[8] = (char) (cs[0] ^ 6);
                cs[23] = (char) (cs[27] ^ 0xb);
                cs[31] = (char) (cs[4] ^ 0x46);
                cs[14] = (char) (cs[7] ^ 0x13);
                cs[12] = (char) (cs[15] ^ 4);
                cs[6] = (char) (cs[17] ^ 0x5f);
                cs[5] = (char) (cs[0] ^ 9);
                cs[21] = (char) (cs[15] ^ 0x54);
                cs[13] = (char) (cs[15] ^ 0x10);
                cs[11] = (char) (cs[20] ^ 0x76);
                cs[30] = (char) (cs[29] ^ 0x1d);
                cs[22] = (char) (cs[2] ^ 0x32);
                // Logs the buffering percentage before forwarding it unchanged.
                mLogger.d(new String(cs).intern() + percent);
                listener.onBufferingUpdate(BeeAudioPlayer.this, percent);
            }
        }
    }
    
    /**
     * Forwards completion with this player as the source and ignores the MediaPlayer argument.
     */
    final class CompletionListenerAdapter implements MediaPlayer.OnCompletionListener {
        public IMediaPlayer.OnCompletionListener listener;
        
        public CompletionListenerAdapter(IMediaPlayer.OnCompletionListener listener) {
            this.listener = listener;
        }
        
        @Override
        public final void onCompletion(MediaPlayer mp) {
            if (listener != null) {
                char[] cs = new char[16];
                cs[3] = (char) (0x33bd ^ 0x33d2);
                cs[5] = (char) (cs[3] ^ 0x1f);
                cs[8] = (char) (cs[3] ^ 0x1b);
                cs[1] = (char) (cs[5] ^ 0x1e);
                cs[10] = (char) (cs[3] ^ 0);
                cs[12] = (char) (cs[3] ^ 0x55);
                cs[7] = (char) (cs[8] ^ 0x11);
                cs[4] = (char) (cs[3] ^ 2);
                cs[13] = (char) (cs[7] ^ 0x46);
                cs[11] = (char) (cs[4] ^ 3);
                cs[14] = (char) (cs[10] ^ 0x4c);
                cs[15] = (char) (cs[5] ^ 0x53);
                cs[0] = (char) (cs[11] ^ 1);
                cs[9] = (char) (cs[8] ^ 0x1d);
                cs[2] = (char) (cs[13] ^ 0x60);
                cs[6] = (char) (cs[5] ^ 0x1c);
                mLogger.d(new String(cs).intern());
                listener.onCompletion(BeeAudioPlayer.this);
            }
        }
    }
    
    /**
     * Logs every error's what and extra codes, then forwards all codes except 3002. It returns the
     * listener's result, or false when no listener is set or the code is 3002.
     */
    final class ErrorListenerAdapter implements MediaPlayer.OnErrorListener {
        public IMediaPlayer.OnErrorListener listener;
        
        public ErrorListenerAdapter(IMediaPlayer.OnErrorListener listener) {
            this.listener = listener;
        }
        
        @Override
        public final boolean onError(MediaPlayer mp, int what, int extra) {
            if (listener != null) {
                char[] cs = new char[19];
                cs[14] = (char) (0x75f3 ^ 0x7592);
                cs[16] = (char) (cs[14] ^ 0x41);
                cs[0] = (char) (cs[14] ^ 0xe);
                cs[11] = (char) (cs[0] ^ 0x4f);
                cs[18] = (char) (cs[11] ^ 0);
                cs[12] = (char) (cs[16] ^ 0x57);
                cs[2] = (char) (cs[0] ^ 0x2a);
                cs[8] = (char) (cs[2] ^ 0x66);
                cs[4] = (char) (cs[11] ^ 0x52);
                cs[10] = (char) (cs[8] ^ 0);
                cs[15] = (char) (cs[0] ^ 0x1b);
                cs[13] = (char) (cs[8] ^ 0x4b);
                cs[7] = (char) (cs[2] ^ 0x7f);
                cs[1] = (char) (cs[8] ^ 0x4d);
                cs[6] = (char) (cs[18] ^ 0x52);
                cs[17] = (char) (cs[2] ^ 0x78);
                cs[9] = (char) (cs[17] ^ 0x1e);
                cs[5] = (char) (cs[4] ^ 0x1d);
                cs[3] = (char) (cs[4] ^ 0);
                // A second fragment that the log line places between the what and extra values.
                char[] cs1 = new char[9];
                cs1[6] = (char) (0xe5a ^ 0xe7a);
                cs1[8] = (char) (cs1[6] ^ 0);
                cs1[1] = (char) (cs1[8] ^ 0x45);
                cs1[5] = (char) (cs1[1] ^ 4);
                cs1[4] = (char) (cs1[1] ^ 0x17);
                cs1[3] = (char) (cs1[5] ^ 0x15);
                cs1[2] = (char) (cs1[6] ^ 0x58);
                cs1[0] = (char) (cs1[5] ^ 0x41);
                cs1[7] = (char) (cs1[2] ^ 0x45);
                mLogger.d(new String(cs).intern() + what + new String(cs1).intern() + extra);
                //3002 错误不回调给使用者,只记录日志
                if (what == 3002) {
                    // The 3002 case writes a fixed warning at warn level and returns false without
                    // calling the listener, so callers never see this code.
                    char[] cs2 = new char[34];
                    cs2[27] = (char) (0xffffcc1f ^ 0xffffcc7a);
                    cs2[2] = (char) (cs2[27] ^ 0xb);
                    cs2[30] = (char) (cs2[27] ^ 0x11);
                    cs2[8] = (char) (cs2[30] ^ 6);
                    cs2[31] = (char) (cs2[2] ^ 0xb);
                    cs2[15] = (char) (cs2[31] ^ 0x55);
                    cs2[24] = (char) (cs2[27] ^ 0x17);
                    cs2[21] = (char) (cs2[31] ^ 0xb);
                    cs2[10] = (char) (cs2[15] ^ 0x5f);
                    cs2[9] = (char) (cs2[2] ^ 0x1c);
                    cs2[33] = (char) (cs2[15] ^ 0x11);
                    cs2[13] = (char) (cs2[33] ^ 0x12);
                    cs2[20] = (char) (cs2[2] ^ 0xb);
                    cs2[6] = (char) (cs2[24] ^ 0x52);
                    cs2[4] = (char) (cs2[31] ^ 0x17);
                    cs2[5] = (char) (cs2[21] ^ 0xb);
                    cs2[25] = (char) (cs2[10] ^ 0x4f);
                    cs2[19] = (char) (cs2[10] ^ 0x1d);
                    cs2[14] = (char) (cs2[24] ^ 0x42);
                    cs2[3] = (char) (cs2[24] ^ 0x1d);
                    cs2[23] = (char) (cs2[27] ^ 0);
                    cs2[1] = (char) (cs2[13] ^ 0x54);
                    cs2[0] = (char) (cs2[8] ^ 0x3b);
                    cs2[16] = (char) (cs2[13] ^ 1);
                    cs2[26] = (char) (cs2[5] ^ 0x17);
                    cs2[11] = (char) (cs2[1] ^ 0x15);
                    cs2[12] = (char) (cs2[10] ^ 0x4f);
                    cs2[29] = (char) (cs2[4] ^ 0x13);
                    cs2[17] = (char) (cs2[9] ^ 0x5e);
                    cs2[28] = (char) (cs2[13] ^ 0x5f);
                    cs2[7] = (char) (cs2[9] ^ 0x17);
                    cs2[18] = (char) (cs2[24] ^ 0x52);
                    cs2[22] = (char) (cs2[17] ^ 0x48);
                    cs2[32] = (char) (cs2[11] ^ 0x16);
                    mLogger.w(new String(cs2).intern());
                    return false;
                }
                // The listener's boolean return value is passed straight back to the proxy as this
                // callback's result.
                return listener.onError(BeeAudioPlayer.this, what, extra);
            }
            return false;
        }
    }
    
    /**
     * Logs and forwards info events. It returns the listener's answer, or false when no listener
     * is set.
     */
    final class InfoListenerAdapter implements MediaPlayer.OnInfoListener {
        public IMediaPlayer.OnInfoListener listener;
        
        public InfoListenerAdapter(IMediaPlayer.OnInfoListener listener) {
            this.listener = listener;
        }
        
        @Override
        public final boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (listener != null) {
                char[] cs = new char[18];
                cs[3] = (char) (0xffff9be1 ^ 0xffff9b8f);
                cs[8] = (char) (cs[3] ^ 0x4d);
                cs[15] = (char) (cs[8] ^ 3);
                cs[14] = (char) (cs[15] ^ 0x54);
                cs[2] = (char) (cs[3] ^ 0x27);
                cs[13] = (char) (cs[14] ^ 0x15);
                cs[17] = (char) (cs[13] ^ 0x41);
                cs[11] = (char) (cs[8] ^ 0x54);
                cs[7] = (char) (cs[14] ^ 0x57);
                cs[1] = (char) (cs[11] ^ 0x19);
                cs[6] = (char) (cs[13] ^ 0x5b);
                cs[5] = (char) (cs[7] ^ 0x4c);
                cs[16] = (char) (cs[11] ^ 0x4a);
                cs[0] = (char) (cs[13] ^ 0xe);
                cs[9] = (char) (cs[3] ^ 0x4d);
                cs[4] = (char) (cs[6] ^ 0x5c);
                cs[10] = (char) (cs[14] ^ 0x54);
                cs[12] = (char) (cs[0] ^ 7);
                // The separator placed between the what and extra values in the info log line.
                char[] cs1 = new char[9];
                cs1[4] = (char) (0x7f3f ^ 0x7f4d);
                cs1[7] = (char) (cs1[4] ^ 0x4f);
                cs1[5] = (char) (cs1[4] ^ 0x13);
                cs1[0] = (char) (cs1[5] ^ 0x41);
                cs1[2] = (char) (cs1[7] ^ 0x45);
                cs1[8] = (char) (cs1[7] ^ 0x1d);
                cs1[1] = (char) (cs1[4] ^ 0x17);
                cs1[3] = (char) (cs1[1] ^ 0x11);
                cs1[6] = (char) (cs1[1] ^ 0x45);
                mLogger.d(new String(cs).intern() + what + new String(cs1).intern() + extra);
                return listener.onInfo(BeeAudioPlayer.this, what, extra);
            }
            return false;
        }
    }
    
    /**
     * Implements the uplayer interface, whose callback passes a MediaPlayerProxy. That argument is
     * ignored, and BeeAudioPlayer.this is reported instead.
     */
    final class PreparedListenerAdapter implements com.alipay.uplayer.OnPreparedListener {
        public IMediaPlayer.OnPreparedListener listener;
        
        public PreparedListenerAdapter(IMediaPlayer.OnPreparedListener listener) {
            this.listener = listener;
        }
        
        @Override
        public final void onPrepared(MediaPlayerProxy mp) {
            // Preparation is only logged when a listener is present. Without one, the event is
            // dropped without logging.
            if (listener != null) {
                char[] cs = new char[14];
                cs[12] = (char) (0xffffef15 ^ 0xffffef36);
                cs[10] = (char) (cs[12] ^ 0x19);
                cs[4] = (char) (cs[12] ^ 0x46);
                cs[13] = (char) (cs[12] ^ 0);
                cs[3] = (char) (cs[12] ^ 0x51);
                cs[8] = (char) (cs[3] ^ 0x17);
                cs[9] = (char) (cs[12] ^ 0x47);
                cs[0] = (char) (cs[9] ^ 0xb);
                cs[6] = (char) (cs[8] ^ 4);
                cs[11] = (char) (cs[8] ^ 0x46);
                cs[2] = (char) (cs[12] ^ 0x73);
                cs[5] = (char) (cs[10] ^ 0x4a);
                cs[1] = (char) (cs[10] ^ 0x54);
                cs[7] = (char) (cs[13] ^ 0x51);
                mLogger.d(new String(cs).intern());
                listener.onPrepared(BeeAudioPlayer.this);
            }
        }
    }
    
    /**
     * Forwards seek completion. By the time this callback arrives, seekTo has already set both
     * seek flags, because it sets them right after calling the proxy.
     */
    final class SeekCompleteAdapter implements MediaPlayer.OnSeekCompleteListener {
        public IMediaPlayer.OnSeekCompleteListener listener;
        
        public SeekCompleteAdapter(IMediaPlayer.OnSeekCompleteListener listener) {
            this.listener = listener;
        }
        
        @Override
        public final void onSeekComplete(MediaPlayer mp) {
            if (listener != null) {
                char[] cs = new char[18];
                cs[14] = (char) (0xfffff1f7 ^ 0xfffff1cd);
                cs[11] = (char) (cs[14] ^ 0x5f);
                cs[0] = (char) (cs[14] ^ 0x55);
                cs[2] = (char) (cs[11] ^ 0x36);
                cs[8] = (char) (cs[11] ^ 8);
                cs[10] = (char) (cs[14] ^ 0x56);
                cs[12] = (char) (cs[11] ^ 0x11);
                cs[15] = (char) (cs[12] ^ 0x57);
                cs[3] = (char) (cs[14] ^ 0x5f);
                cs[16] = (char) (cs[12] ^ 0x57);
                cs[13] = (char) (cs[8] ^ 8);
                cs[7] = (char) (cs[13] ^ 0xa);
                cs[6] = (char) (cs[14] ^ 0x79);
                cs[5] = (char) (cs[11] ^ 0xe);
                cs[17] = (char) (cs[0] ^ 0x4c);
                cs[4] = (char) (cs[10] ^ 9);
                cs[1] = (char) (cs[10] ^ 2);
                cs[9] = (char) (cs[0] ^ 0x1f);
                mLogger.d(new String(cs).intern());
                // Passes this player rather than the MediaPlayer argument, so the listener can
                // query isSeekToTheEnd or isSeekToTheStart on it directly.
                listener.onSeekComplete(BeeAudioPlayer.this);
            }
        }
    }
}
