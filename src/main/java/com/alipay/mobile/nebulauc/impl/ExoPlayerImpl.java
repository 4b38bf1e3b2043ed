/*
 * Adapts an ExoPlayer SimpleExoPlayer to the UC webview MediaPlayer interface, so the webview
 * drives playback through string commands and gets playback events back as named messages.
 * Commands arrive through execute, which compares the command name with strings rebuilt at run
 * time by the private char-array helpers and then seeks, plays, pauses, sets volume, releases or
 * prepares the player. ExoPlayer reports back through the Player.EventListener callbacks, and
 * onPlayerStateChanged turns state transitions into prepared, completion and buffering messages
 * for the registered MediaPlayerListener. A Handler-driven Runnable polls the buffered percentage
 * while buffering, and two flags make the prepared and buffer-finished reports happen once per
 * instance.
 */
package com.alipay.mobile.nebulauc.impl;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import androidx.annotation.Keep;

import com.alipay.mobile.nebula.util.H5Log;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.uc.webview.export.media.MediaPlayer;
import com.uc.webview.export.media.MediaPlayerListener;

import java.io.FileDescriptor;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves two roles at once: it is the MediaPlayer the webview calls into, and it is the
 * Player.EventListener registered on its own player, so every player event arrives on this same
 * instance and reads and writes the same fields.
 */
@Keep
class ExoPlayerImpl implements Player.EventListener, MediaPlayer {
    private static final String TAG = "mPaaSExoAudioPlayer";

    /**
     * The only player this instance drives. It stays null if construction failed, and then execute
     * answers false to every command and no listener callbacks fire, because nothing was
     * registered.
     */
    private SimpleExoPlayer mPlayer;

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds this object. The buffering poll therefore runs on that thread, and building the
     * object on a thread without a Looper throws before the player exists.
     */
    private Handler mHandler = new Handler();
    /**
     * One shared Runnable is reused for every poll, so removeCallbacks with this same reference
     * can cancel a pending poll before a new chain starts.
     */
    private OnBufferingUpdate mBufferingCallback;
    private Context mContext;

    /**
     * Receives every outgoing event through onMessage. Each event method checks it for null first,
     * so events that arrive before setListener are dropped, not queued.
     */
    private MediaPlayerListener mListener;
    /**
     * Player duration in milliseconds, captured at the first prepared report. execute uses it as
     * the upper bound for seeks, and while it is 0 every seek is refused.
     */
    private long mDuration;
    /**
     * Starts at -1, which matches none of the Player.STATE_ constants, so the first state callback
     * always passes the change check in onPlayerStateChanged.
     */
    private int mLastState = -1;

    /**
     * Latches at the first READY, so later READY transitions, such as the end of a rebuffer, do
     * not send a second prepared message.
     */
    private boolean mHasPrepared = false;
    /**
     * Latches once a 100 percent reading has been seen. After that onBufferingUpdate ignores every
     * reading, even if polling goes on.
     */
    private boolean mHasBufferFinished = false;

    /**
     * Creates the player and registers this instance as its listener. Any failure is caught and
     * logged, which leaves mPlayer null instead of throwing to the caller.
     */
    ExoPlayerImpl(Context context) {
        // The tag and message arrays are filled by chained XOR at run time. Each entry after the
        // seed reads one that was set earlier, so the statements give the intended text only in
        // this order; reading an entry not yet set would give the char default 0.
        char[] tagChars = new char[19];
        tagChars[10] = (char) (0x2f61 ^ 0x2f05);
        tagChars[16] = (char) (tagChars[10] ^ 0x1d);
        tagChars[2] = (char) (tagChars[10] ^ 5);
        tagChars[5] = (char) (tagChars[10] ^ 0x21);
        tagChars[17] = (char) (tagChars[2] ^ 4);
        tagChars[9] = (char) (tagChars[17] ^ 0x10);
        tagChars[13] = (char) (tagChars[16] ^ 0x29);
        tagChars[11] = (char) (tagChars[5] ^ 0x2c);
        tagChars[0] = (char) (tagChars[10] ^ 9);
        tagChars[8] = (char) (tagChars[16] ^ 0x38);
        tagChars[18] = (char) (tagChars[17] ^ 0x17);
        tagChars[7] = (char) (tagChars[5] ^ 0x2a);
        tagChars[15] = (char) (tagChars[10] ^ 5);
        tagChars[14] = (char) (tagChars[16] ^ 0x15);
        tagChars[1] = (char) (tagChars[15] ^ 0x31);
        tagChars[3] = (char) (tagChars[13] ^ 0x31);
        tagChars[6] = (char) (tagChars[8] ^ 0x39);
        tagChars[12] = (char) (tagChars[9] ^ 0x1a);
        tagChars[4] = (char) (tagChars[13] ^ 3);
        String tag = new String(tagChars).intern();
        // Created before the try, so the Runnable exists even when player creation fails. The
        // Runnable itself checks mPlayer for null.
        mBufferingCallback = new OnBufferingUpdate();
        try {
            mContext = context;
            mPlayer = ExoPlayerFactory.newSimpleInstance(context);
            // Registering here routes onPlayerStateChanged and onPlayerError back into this
            // object. Without it no prepared, completion, buffering or error message would ever be
            // sent.
            mPlayer.addListener(this);
            char[] msgChars = new char[12];
            msgChars[1] = (char) (0x443a ^ 0x4448);
            msgChars[0] = (char) (msgChars[1] ^ 0x11);
            msgChars[2] = (char) (msgChars[1] ^ 0x17);
            msgChars[8] = (char) (msgChars[1] ^ 0x13);
            msgChars[3] = (char) (msgChars[8] ^ 0);
            msgChars[10] = (char) (msgChars[8] ^ 4);
            msgChars[7] = (char) (msgChars[3] ^ 0xd);
            msgChars[6] = (char) (msgChars[0] ^ 0x33);
            msgChars[11] = (char) (msgChars[6] ^ 0x22);
            msgChars[9] = (char) (msgChars[7] ^ 0x15);
            msgChars[4] = (char) (msgChars[9] ^ 0xd);
            msgChars[5] = (char) (msgChars[9] ^ 0x1c);
            // Reached only when creation and registration both succeeded, so this debug entry
            // marks a usable player.
            H5Log.d(tag, new String(msgChars).intern());
        } catch (Throwable e) {
            // Catches Throwable, Errors included, so a failed setup never leaves the constructor.
            // Callers learn of it only through execute returning false.
            H5Log.e(tag, e);
        }
    }

    /**
     * Puts together a tag and a message from XOR-chained characters and writes one debug log
     * entry.
     */
    private void setSurface(Surface surface) {
        char[] tagChars = new char[19];
        tagChars[10] = (char) (0xffffb8c4 ^ 0xffffb8a0);
        tagChars[15] = (char) (tagChars[10] ^ 5);
        tagChars[4] = (char) (tagChars[10] ^ 0x37);
        tagChars[5] = (char) (tagChars[10] ^ 0x21);
        tagChars[17] = (char) (tagChars[15] ^ 4);
        tagChars[2] = (char) (tagChars[5] ^ 0x24);
        tagChars[11] = (char) (tagChars[5] ^ 0x2c);
        tagChars[6] = (char) (tagChars[4] ^ 0x2b);
        tagChars[8] = (char) (tagChars[17] ^ 0x24);
        tagChars[1] = (char) (tagChars[5] ^ 0x15);
        tagChars[0] = (char) (tagChars[10] ^ 9);
        tagChars[14] = (char) (tagChars[6] ^ 0x14);
        tagChars[3] = (char) (tagChars[17] ^ 4);
        tagChars[12] = (char) (tagChars[14] ^ 3);
        tagChars[18] = (char) (tagChars[15] ^ 0x13);
        tagChars[16] = (char) (tagChars[17] ^ 0x1c);
        tagChars[9] = (char) (tagChars[11] ^ 0x1c);
        tagChars[13] = (char) (tagChars[12] ^ 0x3f);
        tagChars[7] = (char) (tagChars[12] ^ 0);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[28];
        msgChars[25] = (char) (0x33fd ^ 0x3392);
        msgChars[22] = (char) (msgChars[25] ^ 0x1a);
        msgChars[5] = (char) (msgChars[25] ^ 0x4f);
        msgChars[26] = (char) (msgChars[25] ^ 0x1d);
        msgChars[8] = (char) (msgChars[26] ^ 6);
        msgChars[27] = (char) (msgChars[8] ^ 0);
        msgChars[3] = (char) (msgChars[25] ^ 6);
        msgChars[23] = (char) (msgChars[25] ^ 0x1f);
        msgChars[20] = (char) (msgChars[26] ^ 0x52);
        msgChars[17] = (char) (msgChars[26] ^ 0x1c);
        msgChars[4] = (char) (msgChars[25] ^ 0);
        msgChars[18] = (char) (msgChars[17] ^ 1);
        msgChars[21] = (char) (msgChars[25] ^ 0x1c);
        msgChars[15] = (char) (msgChars[4] ^ 0xa);
        msgChars[7] = (char) (msgChars[5] ^ 0x45);
        msgChars[1] = (char) (msgChars[18] ^ 0x1a);
        msgChars[19] = (char) (msgChars[23] ^ 4);
        msgChars[24] = (char) (msgChars[5] ^ 0x50);
        msgChars[9] = (char) (msgChars[20] ^ 0x73);
        msgChars[2] = (char) (msgChars[22] ^ 0x11);
        msgChars[16] = (char) (msgChars[3] ^ 0x49);
        msgChars[6] = (char) (msgChars[2] ^ 0x17);
        msgChars[10] = (char) (msgChars[2] ^ 0x11);
        msgChars[13] = (char) (msgChars[10] ^ 0x14);
        msgChars[12] = (char) (msgChars[9] ^ 0x35);
        msgChars[14] = (char) (msgChars[10] ^ 0x16);
        msgChars[0] = (char) (msgChars[7] ^ 4);
        msgChars[11] = (char) (msgChars[13] ^ 0x13);
        H5Log.d(tag, new String(msgChars).intern());
    }

    /**
     * Single entry point for webview commands: command names the command, and arg1, arg2 and obj
     * carry its arguments. It returns false when there is no player or the name is unknown, the
     * current position for the position query, and true for every other known command, including a
     * source command that only logged an error.
     */
    @Override // MediaPlayer
    public Object execute(String command, int arg1, int arg2, Object obj) {
        // The command and tag strings are rebuilt on every call from keys computed by the
        // arithmetic in each call. Interning lets repeated builds share one String instance, but
        // every comparison below still uses equals.
        String positionCommand = new String(positionCommandChars(1005350533 + 887502676 - 121)).intern();
        String tag = new String(executeTagChars(1596500900 - 250092889 - 94)).intern();
        // Every command except the position query writes a log entry made of a prefix, the name
        // and the three arguments, with a separator character between them.
        if (!positionCommand.equals(command)) {
            String separator = new String(argSeparatorChars(-112 - 385073396 ^ 0xb76c1205)).intern();
            H5Log.d(tag, new String(executeLogPrefixChars(568956355 - 467851998 - 21)).intern() + command + separator + arg1 + separator + arg2 + separator + obj);
        }

        // Checked after logging, so a command sent while there is no player still shows in the
        // log; the false result tells the caller nothing was done.
        if (mPlayer == null) {
            return false;
        }

        // Kept in locals because each is both compared once and reused below as its own log
        // message.
        String releaseCommand = new String(releaseCommandChars(2024399004 - 1521513593 + 97)).intern();
        String playCommand = new String(playCommandChars(641703998 - -1479064153 + 112)).intern();
        String pauseCommand = new String(pauseCommandChars(1915025598 - 547852766 + 125)).intern();
        String sourceCommand = new String(sourceCommandChars(6694914 + 676514155 - 94)).intern();

        // The branches compare command with each rebuilt command in turn, so once a player exists a
        // null command throws NullPointerException here. The first match wins, and every branch except
        // position and unknown falls through to return true.
        if (command.equals(new String(logOnlyCommandChars((0x6bbc5360 ^ 0x4ee9efc4) - 106)).intern())) {
            H5Log.d(tag, new String(logOnlyMessageChars(504401887 - -1231337527 + 32)).intern());
        } else if (command.equals(positionCommand)) {
            // Returns the boxed long position straight from the player, not the true result the
            // other branches give.
            return mPlayer.getCurrentPosition();
        } else if (command.equals(new String(seekCommandChars(1643943129 - 447733667 - 53)).intern())) {
            // Refuses negative targets, targets past the captured duration, and any seek made
            // before a positive duration is known. Example: with mDuration 30000, a request of
            // 45000 is logged and dropped, while 12000 passes and becomes seekTo(12000). The int
            // target is widened to long for the comparison.
            if (arg1 < 0 || arg1 > mDuration || mDuration <= 0) {
                H5Log.d(tag, new String(seekRejectedPrefixChars((0x3d071214 ^ 0x69ba0e8a) + 9)).intern() + arg1 + new String(durationSeparatorChars(505072643 + 59568876 - 120)).intern() + mDuration);
            } else {
                H5Log.d(tag, new String(seekLogPrefixChars(-15 - 2044616630 ^ 0xd5743a01)).intern() + arg1);
                // The seek completes later. When the player reports it through onSeekProcessed,
                // the seek-complete message goes to the listener.
                mPlayer.seekTo(arg1);
            }
        } else if (command.equals(pauseCommand)) {
            H5Log.d(tag, pauseCommand);
            // Pause and play only flip playWhenReady. The player keeps its position and buffered
            // data, and any resulting state change still passes through onPlayerStateChanged.
            mPlayer.setPlayWhenReady(false);
        } else if (command.equals(playCommand)) {
            H5Log.d(tag, playCommand);
            mPlayer.setPlayWhenReady(true);
        } else if (command.equals(new String(volumeCommandChars((0x6bdb6a50 ^ 0x4eb88295) + 92)).intern())) {
            // Needs obj to be a Float array whose first element is not null. Any other type throws
            // ClassCastException; a null obj, a null element or an empty array throws as well, and
            // nothing here catches it.
            Float nativeValue = ((Float[]) obj)[0];
            mPlayer.setVolume(nativeValue);
        } else if (command.equals(releaseCommand)) {
            H5Log.d(tag, releaseCommand);
            mHandler.removeCallbacks(mBufferingCallback);
            mPlayer.release();
        } else if (command.equals(new String(surfaceCommandChars(1716439856 - 1678759882 + 21)).intern())) {
            // The surface command goes to setSurface, which only writes a log entry.
            setSurface(null);
        } else if (command.equals(sourceCommand)) {
            H5Log.d(tag, sourceCommand);
            // Only an Object array argument is processed. Any other obj, null included, is ignored,
            // and the method still returns true.
            if (obj instanceof Object[]) {
                Object[] dto = (Object[]) obj;
                // The array must have exactly three slots: the source at index 0, the Uri at 1 and
                // an optional header map at 2. These checks sit outside the try, so their
                // RuntimeExceptions reach the caller.
                if (dto.length != 3) {
                    throw new RuntimeException(new String(argCountMessageChars(1600982367 - 1026263245 - 10)).intern());
                }
                // A FileDescriptor source is refused outright. Only a Uri read through the HTTP
                // data source below is supported.
                if (dto[0] instanceof FileDescriptor) {
                    throw new RuntimeException(new String(fileDescriptorMessageChars(-102 - 730658654 ^ 0xe58d049c)).intern());
                }
                if (!(dto[1] instanceof Uri)) {
                    // The message appends dto[1] itself, so the log shows the rejected value,
                    // which may be null.
                    throw new RuntimeException(new String(invalidUriMessageChars(-62 - 1263890255 ^ 0x80fb8aa9)).intern() + dto[1]);
                }
                Uri path = (Uri) dto[1];
                try {
                    Map<String, String> headers;
                    // When a map is given, the caller's own map object is used, so the removals
                    // below change the caller's map too. The cast is unchecked: a non-String value
                    // fails only when it is read as the user agent.
                    if (dto[2] instanceof Map) {
                        headers = (Map<String, String>) dto[2];
                    } else {
                        // With no map, an empty one is used, so the removals and the lookup below
                        // need no null checks.
                        headers = new HashMap<>();
                    }
                    // Two header names are removed before the source is built. Removing a key that
                    // is absent leaves the map unchanged.
                    headers.remove(new String(firstRemovedHeaderChars(240465361 - -560719273 + 64)).intern());
                    headers.remove(new String(secondRemovedHeaderChars(118976566 - -202511016 + 65)).intern());
                    // The user agent comes from the headers when that entry is present.
                    // TextUtils.isEmpty treats both a null value and a zero-length value as
                    // missing, and then the fixed value built by defaultUserAgentChars is used.
                    String ua = headers.get(new String(userAgentKeyChars(1701689839 - 1220639385 + 85)).intern());
                    if (TextUtils.isEmpty(ua)) {
                        ua = new String(defaultUserAgentChars(1393472555 - -663619199 - 35)).intern();
                    }
                    // Connect and read timeouts are both 8000 milliseconds, and the last flag lets
                    // redirects move between HTTP and HTTPS.
                    DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(ua, 8000, 8000, true /* allowCrossProtocolRedirects */);
                    dataSourceFactory.getDefaultRequestProperties().set(headers);
                    // ProgressiveMediaSource reads the Uri as one progressive stream through the
                    // HTTP factory above. prepare only starts loading; readiness comes later as a
                    // STATE_READY change, not as a return value.
                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(path);
                    mPlayer.prepare(mediaSource);
                } catch (Throwable t) {
                    H5Log.e(tag, sourceCommand, t);
                }
            }
        } else {
            // An unknown command name returns false without touching the player.
            return false;
        }
        return true;
    }

    /**
     * Reports one buffering reading to the listener; the polling Runnable calls it. A reading of
     * exactly 100 is still reported, and every later call returns at the first check. Example:
     * readings 40, 85, 100, 100 send three messages and ignore the fourth.
     */
    public void onBufferingUpdate(ExoPlayer mp, int percent) {
        if (mHasBufferFinished) {
            return;
        }
        // The flag is set before the listener check, so reaching 100 ends reporting even when no
        // listener is attached.
        if (percent == 100) {
            mHasBufferFinished = true;
        }
        if (mListener == null) {
            return;
        }
        // The message, tag and event-name arrays are rebuilt on each call by chained XOR. The
        // percentage is appended to the log message and also sent as the first integer argument of
        // onMessage.
        char[] msgChars = new char[18];
        msgChars[8] = (char) (0xffffe810 ^ 0xffffe879);
        msgChars[1] = (char) (msgChars[8] ^ 7);
        msgChars[17] = (char) (msgChars[1] ^ 0x4e);
        msgChars[0] = (char) (msgChars[8] ^ 6);
        msgChars[16] = (char) (msgChars[17] ^ 0x45);
        msgChars[6] = (char) (msgChars[0] ^ 0xa);
        msgChars[4] = (char) (msgChars[17] ^ 0x46);
        msgChars[12] = (char) (msgChars[16] ^ 0x15);
        msgChars[10] = (char) (msgChars[1] ^ 9);
        msgChars[2] = (char) (msgChars[17] ^ 0x62);
        msgChars[3] = (char) (msgChars[2] ^ 0x37);
        msgChars[5] = (char) (msgChars[3] ^ 0x13);
        msgChars[13] = (char) (msgChars[4] ^ 2);
        msgChars[15] = (char) (msgChars[8] ^ 0x1d);
        msgChars[14] = (char) (msgChars[10] ^ 6);
        msgChars[9] = (char) (msgChars[5] ^ 8);
        msgChars[7] = (char) (msgChars[3] ^ 7);
        msgChars[11] = (char) (msgChars[7] ^ 0x27);
        String msg = new String(msgChars).intern() + percent;
        char[] tagChars = new char[19];
        tagChars[14] = (char) (0x1343 ^ 0x132f);
        tagChars[2] = (char) (tagChars[14] ^ 0xd);
        tagChars[1] = (char) (tagChars[2] ^ 0x31);
        tagChars[16] = (char) (tagChars[1] ^ 0x29);
        tagChars[10] = (char) (tagChars[1] ^ 0x34);
        tagChars[5] = (char) (tagChars[14] ^ 0x29);
        tagChars[15] = (char) (tagChars[14] ^ 0xd);
        tagChars[12] = (char) (tagChars[16] ^ 0x16);
        tagChars[11] = (char) (tagChars[10] ^ 0xd);
        tagChars[13] = (char) (tagChars[1] ^ 0);
        tagChars[7] = (char) (tagChars[16] ^ 0x16);
        tagChars[3] = (char) (tagChars[11] ^ 8);
        tagChars[8] = (char) (tagChars[3] ^ 0x20);
        tagChars[9] = (char) (tagChars[14] ^ 0x19);
        tagChars[17] = (char) (tagChars[5] ^ 0x20);
        tagChars[0] = (char) (tagChars[5] ^ 0x28);
        tagChars[6] = (char) (tagChars[8] ^ 0x39);
        tagChars[18] = (char) (tagChars[15] ^ 0x13);
        tagChars[4] = (char) (tagChars[14] ^ 0x3f);
        H5Log.d(new String(tagChars).intern(), msg);
        char[] eventChars = new char[17];
        eventChars[15] = (char) (0xffff84da ^ 0xffff84ae);
        eventChars[5] = (char) (eventChars[15] ^ 0x12);
        eventChars[13] = (char) (eventChars[5] ^ 2);
        eventChars[12] = (char) (eventChars[5] ^ 0x16);
        eventChars[8] = (char) (eventChars[5] ^ 0xf);
        eventChars[9] = (char) (eventChars[15] ^ 0x1a);
        eventChars[0] = (char) (eventChars[8] ^ 6);
        eventChars[2] = (char) (eventChars[15] ^ 0x36);
        eventChars[11] = (char) (eventChars[13] ^ 0x31);
        eventChars[6] = (char) (eventChars[2] ^ 0x27);
        eventChars[10] = (char) (eventChars[6] ^ 2);
        eventChars[1] = (char) (eventChars[10] ^ 9);
        eventChars[14] = (char) (eventChars[9] ^ 0xf);
        eventChars[16] = (char) (eventChars[10] ^ 2);
        eventChars[7] = (char) (eventChars[0] ^ 0x1d);
        eventChars[4] = (char) (eventChars[7] ^ 0x14);
        eventChars[3] = (char) (eventChars[15] ^ 1);
        // The event carries percent as its first argument, then 0 and null.
        mListener.onMessage(new String(eventChars).intern(), percent, 0, null);
    }

    /**
     * Sends the completion message. It is reached from onPlayerStateChanged on the first
     * STATE_ENDED after another state, and does nothing when no listener is set.
     */
    public void onCompletion(ExoPlayer mp) {
        if (mListener == null) {
            return;
        }
        char[] tagChars = new char[19];
        tagChars[0] = (char) (0x71fe ^ 0x7193);
        tagChars[10] = (char) (tagChars[0] ^ 9);
        tagChars[8] = (char) (tagChars[10] ^ 0x25);
        tagChars[12] = (char) (tagChars[10] ^ 0xb);
        tagChars[9] = (char) (tagChars[10] ^ 0x11);
        tagChars[6] = (char) (tagChars[8] ^ 0x39);
        tagChars[17] = (char) (tagChars[6] ^ 0x1d);
        tagChars[3] = (char) (tagChars[6] ^ 0x19);
        tagChars[1] = (char) (tagChars[8] ^ 0x11);
        tagChars[15] = (char) (tagChars[8] ^ 0x20);
        tagChars[7] = (char) (tagChars[10] ^ 0xb);
        tagChars[11] = (char) (tagChars[3] ^ 8);
        tagChars[18] = (char) (tagChars[10] ^ 0x16);
        tagChars[14] = (char) (tagChars[9] ^ 0x19);
        tagChars[2] = (char) (tagChars[15] ^ 0);
        tagChars[4] = (char) (tagChars[6] ^ 0x2b);
        tagChars[16] = (char) (tagChars[8] ^ 0x38);
        tagChars[13] = (char) (tagChars[4] ^ 3);
        tagChars[5] = (char) (tagChars[13] ^ 0x15);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[13];
        msgChars[1] = (char) (0x4346 ^ 0x4328);
        msgChars[3] = (char) (msgChars[1] ^ 1);
        msgChars[9] = (char) (msgChars[1] ^ 7);
        msgChars[4] = (char) (msgChars[9] ^ 4);
        msgChars[6] = (char) (msgChars[4] ^ 1);
        msgChars[5] = (char) (msgChars[9] ^ 0x19);
        msgChars[7] = (char) (msgChars[4] ^ 8);
        msgChars[10] = (char) (msgChars[3] ^ 0);
        msgChars[0] = (char) (msgChars[4] ^ 2);
        msgChars[8] = (char) (msgChars[7] ^ 0x11);
        msgChars[11] = (char) (msgChars[3] ^ 1);
        msgChars[12] = (char) (msgChars[5] ^ 0x50);
        msgChars[2] = (char) (msgChars[6] ^ 0x2f);
        H5Log.d(tag, new String(msgChars).intern());
        char[] eventChars = new char[12];
        eventChars[0] = (char) (0xffffa6a3 ^ 0xffffa6cc);
        eventChars[10] = (char) (eventChars[0] ^ 0);
        eventChars[6] = (char) (eventChars[0] ^ 3);
        eventChars[1] = (char) (eventChars[0] ^ 1);
        eventChars[8] = (char) (eventChars[0] ^ 0x1b);
        eventChars[4] = (char) (eventChars[1] ^ 3);
        eventChars[9] = (char) (eventChars[10] ^ 6);
        eventChars[7] = (char) (eventChars[0] ^ 0xa);
        eventChars[11] = (char) (eventChars[6] ^ 2);
        eventChars[3] = (char) (eventChars[10] ^ 0);
        eventChars[5] = (char) (eventChars[10] ^ 0x1f);
        eventChars[2] = (char) (eventChars[0] ^ 0x2c);
        // Completion carries no values: both integers are 0 and the object is null, so the
        // listener learns only the event name.
        mListener.onMessage(new String(eventChars).intern(), 0, 0, null);
    }

    /**
     * Logs the two codes and forwards them to the listener as the integer arguments. It returns
     * true only when a listener got the message.
     */
    public boolean onError(ExoPlayer mp, int what, int extra) {
        if (mListener == null) {
            return false;
        }
        char[] prefixChars = new char[9];
        prefixChars[8] = (char) (0x1bde ^ 0x1bfe);
        prefixChars[5] = (char) (prefixChars[8] ^ 0x4f);
        prefixChars[3] = (char) (prefixChars[5] ^ 0x1d);
        prefixChars[6] = (char) (prefixChars[8] ^ 0x52);
        prefixChars[1] = (char) (prefixChars[5] ^ 1);
        prefixChars[7] = (char) (prefixChars[5] ^ 0x4f);
        prefixChars[0] = (char) (prefixChars[1] ^ 1);
        prefixChars[2] = (char) (prefixChars[3] ^ 0x37);
        prefixChars[4] = (char) (prefixChars[1] ^ 0x1c);
        String prefix = new String(prefixChars).intern();
        char[] separatorChars = {(char) (0xffff976a ^ 0xffff974a)};
        // The log text joins the prefix, what, a single separator character and extra.
        String msg = prefix + what + new String(separatorChars).intern() + extra;
        char[] tagChars = new char[19];
        tagChars[18] = (char) (0xffffa82b ^ 0xffffa859);
        tagChars[0] = (char) (tagChars[18] ^ 0x1f);
        tagChars[16] = (char) (tagChars[0] ^ 0x14);
        tagChars[15] = (char) (tagChars[0] ^ 0xc);
        tagChars[1] = (char) (tagChars[15] ^ 0x31);
        tagChars[5] = (char) (tagChars[16] ^ 0x3c);
        tagChars[3] = (char) (tagChars[5] ^ 0x24);
        tagChars[2] = (char) (tagChars[0] ^ 0xc);
        tagChars[13] = (char) (tagChars[18] ^ 0x22);
        tagChars[9] = (char) (tagChars[16] ^ 0xc);
        tagChars[11] = (char) (tagChars[13] ^ 0x39);
        tagChars[7] = (char) (tagChars[11] ^ 6);
        tagChars[6] = (char) (tagChars[18] ^ 0xa);
        tagChars[8] = (char) (tagChars[0] ^ 0x2c);
        tagChars[17] = (char) (tagChars[3] ^ 4);
        tagChars[12] = (char) (tagChars[7] ^ 0);
        tagChars[10] = (char) (tagChars[8] ^ 0x25);
        tagChars[4] = (char) (tagChars[8] ^ 0x12);
        tagChars[14] = (char) (tagChars[18] ^ 0x1e);
        H5Log.d(new String(tagChars).intern(), msg);
        char[] eventChars = new char[7];
        eventChars[1] = (char) (0x1873 ^ 0x181d);
        eventChars[4] = (char) (eventChars[1] ^ 0x1c);
        eventChars[0] = (char) (eventChars[1] ^ 1);
        eventChars[3] = (char) (eventChars[4] ^ 0);
        eventChars[6] = (char) (eventChars[0] ^ 0x1d);
        eventChars[2] = (char) (eventChars[6] ^ 0x37);
        eventChars[5] = (char) (eventChars[2] ^ 0x2a);
        // what and extra are passed on unchanged. When the call comes from onPlayerError they are
        // the exception's type and renderer index.
        mListener.onMessage(new String(eventChars).intern(), what, extra, null);
        return true;
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Maps a player failure onto onError: error.type becomes what and error.rendererIndex
        // becomes extra, so the listener sees ExoPlayer's own codes.
        onError(mPlayer, error.type, error.rendererIndex);
    }

    /**
     * The track, timeline, discontinuity, loading, repeat, shuffle, playback-parameter and
     * isPlaying callbacks are not relayed. Only state changes, errors and seeks produce listener
     * messages.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    /**
     * Logs every call with playWhenReady and the state, then acts only when the state differs from
     * the last one seen. A play or pause that leaves the state unchanged is logged but triggers
     * nothing.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        char[] prefixChars = new char[21];
        prefixChars[16] = (char) (0x4bfd ^ 0x4b93);
        prefixChars[5] = (char) (prefixChars[16] ^ 0x17);
        prefixChars[0] = (char) (prefixChars[16] ^ 1);
        prefixChars[13] = (char) (prefixChars[0] ^ 0x2c);
        prefixChars[4] = (char) (prefixChars[13] ^ 0x22);
        prefixChars[17] = (char) (prefixChars[0] ^ 8);
        prefixChars[18] = (char) (prefixChars[17] ^ 2);
        prefixChars[12] = (char) (prefixChars[4] ^ 4);
        prefixChars[6] = (char) (prefixChars[18] ^ 0);
        prefixChars[7] = (char) (prefixChars[5] ^ 0xb);
        prefixChars[2] = (char) (prefixChars[18] ^ 0x35);
        prefixChars[1] = (char) (prefixChars[18] ^ 0xb);
        prefixChars[19] = (char) (prefixChars[7] ^ 0x16);
        prefixChars[15] = (char) (prefixChars[17] ^ 6);
        prefixChars[9] = (char) (prefixChars[16] ^ 0x1a);
        prefixChars[20] = (char) (prefixChars[4] ^ 0x41);
        prefixChars[14] = (char) (prefixChars[12] ^ 0xd);
        prefixChars[10] = (char) (prefixChars[16] ^ 0xf);
        prefixChars[3] = (char) (prefixChars[17] ^ 0xb);
        prefixChars[11] = (char) (prefixChars[5] ^ 0xd);
        prefixChars[8] = (char) (prefixChars[13] ^ 0x10);
        String prefix = new String(prefixChars).intern();
        char[] separatorChars = {(char) (0x335a ^ 0x337a)};
        String msg = prefix + playWhenReady + new String(separatorChars).intern() + playbackState;
        char[] tagChars = new char[19];
        tagChars[13] = (char) (0x448f ^ 0x44df);
        tagChars[15] = (char) (tagChars[13] ^ 0x31);
        tagChars[2] = (char) (tagChars[15] ^ 0);
        tagChars[7] = (char) (tagChars[2] ^ 0xe);
        tagChars[0] = (char) (tagChars[15] ^ 0xc);
        tagChars[11] = (char) (tagChars[0] ^ 4);
        tagChars[3] = (char) (tagChars[15] ^ 0);
        tagChars[5] = (char) (tagChars[0] ^ 0x28);
        tagChars[8] = (char) (tagChars[5] ^ 4);
        tagChars[16] = (char) (tagChars[2] ^ 0x18);
        tagChars[18] = (char) (tagChars[2] ^ 0x13);
        tagChars[17] = (char) (tagChars[8] ^ 0x24);
        tagChars[14] = (char) (tagChars[0] ^ 1);
        tagChars[9] = (char) (tagChars[13] ^ 0x25);
        tagChars[12] = (char) (tagChars[15] ^ 0xe);
        tagChars[1] = (char) (tagChars[3] ^ 0x31);
        tagChars[6] = (char) (tagChars[15] ^ 0x19);
        tagChars[4] = (char) (tagChars[8] ^ 0x12);
        tagChars[10] = (char) (tagChars[1] ^ 0x34);
        H5Log.d(new String(tagChars).intern(), msg);
        // Example: the sequence BUFFERING, READY, READY, BUFFERING acts on the first, second and
        // fourth calls; the repeated READY is skipped.
        if (mLastState != playbackState) {
            switch (playbackState) {
                case Player.STATE_IDLE:
                    break;
                case Player.STATE_BUFFERING:
                    // Removing first keeps a single poll chain alive when buffering starts again
                    // while an earlier chain still has a post pending. post runs the first reading
                    // on the next Handler turn, without the 300 ms delay.
                    mHandler.removeCallbacks(mBufferingCallback);
                    mHandler.post(mBufferingCallback);
                    break;
                case Player.STATE_READY:
                    // Only the first READY leads to a prepared message, because onPrepared's own
                    // flag blocks READY transitions after a rebuffer.
                    onPrepared(mPlayer);
                    break;
                case Player.STATE_ENDED:
                    // STATE_ENDED sends the completion message; STATE_IDLE sends nothing.
                    onCompletion(mPlayer);
                    break;
            }
        }
        // Updated after the switch, so the comparison above always uses the state from the
        // previous callback.
        mLastState = playbackState;
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    /**
     * Captures the duration and sends the prepared message once per instance. The flag latches
     * before the listener check, so if the first READY comes with no listener, mDuration stays 0,
     * no later READY fills it, and execute refuses every seek.
     */
    public void onPrepared(ExoPlayer mp) {
        if (mHasPrepared) {
            return;
        }
        mHasPrepared = true;
        if (mListener == null) {
            return;
        }
        // getDuration gives milliseconds, and this is the value execute's seek check compares
        // against.
        mDuration = mp.getDuration();
        char[] msgChars = new char[12];
        msgChars[3] = (char) (0x39ad ^ 0x39df);
        msgChars[10] = (char) (msgChars[3] ^ 0x48);
        msgChars[8] = (char) (msgChars[10] ^ 0x5f);
        msgChars[11] = (char) (msgChars[10] ^ 0x1a);
        msgChars[6] = (char) (msgChars[8] ^ 4);
        msgChars[4] = (char) (msgChars[10] ^ 0x5f);
        msgChars[5] = (char) (msgChars[10] ^ 0x4a);
        msgChars[9] = (char) (msgChars[3] ^ 0x16);
        msgChars[1] = (char) (msgChars[6] ^ 0xf);
        msgChars[2] = (char) (msgChars[9] ^ 0x34);
        msgChars[7] = (char) (msgChars[8] ^ 0x17);
        msgChars[0] = (char) (msgChars[5] ^ 0x1f);
        String msg = new String(msgChars).intern() + mDuration;
        char[] tagChars = new char[19];
        tagChars[5] = (char) (0xffffa78b ^ 0xffffa7ce);
        tagChars[1] = (char) (tagChars[5] ^ 0x15);
        tagChars[14] = (char) (tagChars[1] ^ 0x3c);
        tagChars[15] = (char) (tagChars[14] ^ 0xd);
        tagChars[9] = (char) (tagChars[1] ^ 0x25);
        tagChars[12] = (char) (tagChars[5] ^ 0x2a);
        tagChars[18] = (char) (tagChars[15] ^ 0x13);
        tagChars[4] = (char) (tagChars[12] ^ 0x3c);
        tagChars[16] = (char) (tagChars[14] ^ 0x15);
        tagChars[8] = (char) (tagChars[12] ^ 0x2e);
        tagChars[10] = (char) (tagChars[9] ^ 0x11);
        tagChars[0] = (char) (tagChars[4] ^ 0x3e);
        tagChars[11] = (char) (tagChars[14] ^ 5);
        tagChars[2] = (char) (tagChars[10] ^ 5);
        tagChars[6] = (char) (tagChars[18] ^ 0xa);
        tagChars[13] = (char) (tagChars[4] ^ 3);
        tagChars[3] = (char) (tagChars[18] ^ 0x13);
        tagChars[17] = (char) (tagChars[6] ^ 0x1d);
        tagChars[7] = (char) (tagChars[5] ^ 0x2a);
        H5Log.d(new String(tagChars).intern(), msg);
        char[] eventChars = new char[10];
        eventChars[9] = (char) (0x1113 ^ 0x1177);
        eventChars[4] = (char) (eventChars[9] ^ 1);
        eventChars[6] = (char) (eventChars[4] ^ 4);
        eventChars[2] = (char) (eventChars[6] ^ 0x31);
        eventChars[1] = (char) (eventChars[6] ^ 0xf);
        eventChars[3] = (char) (eventChars[6] ^ 0x13);
        eventChars[7] = (char) (eventChars[9] ^ 0x16);
        eventChars[8] = (char) (eventChars[7] ^ 0x17);
        eventChars[0] = (char) (eventChars[9] ^ 0xb);
        eventChars[5] = (char) (eventChars[0] ^ 0x1f);
        // The duration is narrowed to int for the listener; a value above Integer.MAX_VALUE
        // milliseconds would wrap.
        mListener.onMessage(new String(eventChars).intern(), (int) mDuration, 0, null);
    }

    /**
     * Writes one log entry and sends the same rebuilt string to the listener as the event name,
     * with no values. Nothing is sent when no listener is set.
     */
    public void onSeekComplete(ExoPlayer mp) {
        if (mListener == null) {
            return;
        }
        char[] tagChars = new char[19];
        tagChars[17] = (char) (0x7013 ^ 0x7076);
        tagChars[8] = (char) (tagChars[17] ^ 0x24);
        tagChars[11] = (char) (tagChars[8] ^ 0x28);
        tagChars[4] = (char) (tagChars[11] ^ 0x3a);
        tagChars[9] = (char) (tagChars[11] ^ 0x1c);
        tagChars[13] = (char) (tagChars[17] ^ 0x35);
        tagChars[1] = (char) (tagChars[11] ^ 0x39);
        tagChars[0] = (char) (tagChars[11] ^ 4);
        tagChars[2] = (char) (tagChars[17] ^ 4);
        tagChars[15] = (char) (tagChars[11] ^ 8);
        tagChars[10] = (char) (tagChars[0] ^ 9);
        tagChars[3] = (char) (tagChars[1] ^ 0x31);
        tagChars[12] = (char) (tagChars[9] ^ 0x1a);
        tagChars[5] = (char) (tagChars[0] ^ 0x28);
        tagChars[7] = (char) (tagChars[10] ^ 0xb);
        tagChars[6] = (char) (tagChars[12] ^ 0x17);
        tagChars[16] = (char) (tagChars[8] ^ 0x38);
        tagChars[14] = (char) (tagChars[17] ^ 9);
        tagChars[18] = (char) (tagChars[7] ^ 0x1d);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[14];
        msgChars[5] = (char) (0x63dd ^ 0x63b6);
        msgChars[4] = (char) (msgChars[5] ^ 0xe);
        msgChars[12] = (char) (msgChars[5] ^ 0x1f);
        msgChars[3] = (char) (msgChars[12] ^ 0x11);
        msgChars[8] = (char) (msgChars[5] ^ 6);
        msgChars[0] = (char) (msgChars[3] ^ 0xa);
        msgChars[6] = (char) (msgChars[5] ^ 0x28);
        msgChars[1] = (char) (msgChars[3] ^ 0xb);
        msgChars[7] = (char) (msgChars[5] ^ 4);
        msgChars[10] = (char) (msgChars[6] ^ 0x2f);
        msgChars[2] = (char) (msgChars[5] ^ 0x38);
        msgChars[13] = (char) (msgChars[10] ^ 9);
        msgChars[9] = (char) (msgChars[4] ^ 0x15);
        msgChars[11] = (char) (msgChars[6] ^ 0x26);
        String msg = new String(msgChars).intern();
        H5Log.d(tag, msg);
        // The event name is the same string as the logged message, so changing one changes both.
        mListener.onMessage(msg, 0, 0, null);
    }

    /**
     * Forwards the player's seek-processed callback to onSeekComplete, passing this instance's
     * player.
     */
    public void onSeekProcessed() {
        onSeekComplete(mPlayer);
    }

    /**
     * Stores the listener after writing a log entry. Only one listener is held, so a new call
     * replaces the old one, and passing null makes every event method return early.
     */
    @Override // MediaPlayer
    public void setListener(MediaPlayerListener listener) {
        char[] tagChars = new char[19];
        tagChars[16] = (char) (0xffffc961 ^ 0xffffc918);
        tagChars[13] = (char) (tagChars[16] ^ 0x29);
        tagChars[8] = (char) (tagChars[16] ^ 0x38);
        tagChars[10] = (char) (tagChars[13] ^ 0x34);
        tagChars[11] = (char) (tagChars[10] ^ 0xd);
        tagChars[17] = (char) (tagChars[11] ^ 0xc);
        tagChars[12] = (char) (tagChars[13] ^ 0x3f);
        tagChars[6] = (char) (tagChars[11] ^ 0x11);
        tagChars[0] = (char) (tagChars[11] ^ 4);
        tagChars[2] = (char) (tagChars[17] ^ 4);
        tagChars[9] = (char) (tagChars[13] ^ 0x25);
        tagChars[14] = (char) (tagChars[8] ^ 0x2d);
        tagChars[5] = (char) (tagChars[13] ^ 0x15);
        tagChars[3] = (char) (tagChars[16] ^ 0x18);
        tagChars[18] = (char) (tagChars[13] ^ 0x22);
        tagChars[7] = (char) (tagChars[8] ^ 0x2e);
        tagChars[4] = (char) (tagChars[6] ^ 0x2b);
        tagChars[1] = (char) (tagChars[0] ^ 0x3d);
        tagChars[15] = (char) (tagChars[10] ^ 5);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[11];
        msgChars[10] = (char) (0x4b7 ^ 0x4c5);
        msgChars[7] = (char) (msgChars[10] ^ 0x17);
        msgChars[9] = (char) (msgChars[10] ^ 0x17);
        msgChars[3] = (char) (msgChars[10] ^ 0x3e);
        msgChars[8] = (char) (msgChars[7] ^ 0xb);
        msgChars[4] = (char) (msgChars[9] ^ 0xc);
        msgChars[1] = (char) (msgChars[10] ^ 0x17);
        msgChars[2] = (char) (msgChars[9] ^ 0x11);
        msgChars[0] = (char) (msgChars[8] ^ 0x1d);
        msgChars[6] = (char) (msgChars[3] ^ 0x38);
        msgChars[5] = (char) (msgChars[0] ^ 0);
        H5Log.d(tag, new String(msgChars).intern());
        // Assigned after the log entry. Events already sent are not replayed, and because
        // mHasPrepared latches, a listener set after the first READY never receives the prepared
        // message.
        mListener = listener;
    }

    @Override
    public String toString() {
        // Returns a fixed name rebuilt from XOR-chained characters instead of the default
        // class-and-hash form, so all instances print the same.
        char[] nameChars = new char[19];
        nameChars[8] = (char) (0xffffe1d5 ^ 0xffffe194);
        nameChars[17] = (char) (nameChars[8] ^ 0x24);
        nameChars[2] = (char) (nameChars[8] ^ 0x20);
        nameChars[11] = (char) (nameChars[8] ^ 0x28);
        nameChars[16] = (char) (nameChars[2] ^ 0x18);
        nameChars[6] = (char) (nameChars[17] ^ 0x1d);
        nameChars[13] = (char) (nameChars[8] ^ 0x11);
        nameChars[15] = (char) (nameChars[17] ^ 4);
        nameChars[18] = (char) (nameChars[16] ^ 0xb);
        nameChars[3] = (char) (nameChars[6] ^ 0x19);
        nameChars[0] = (char) (nameChars[15] ^ 0xc);
        nameChars[7] = (char) (nameChars[2] ^ 0xe);
        nameChars[10] = (char) (nameChars[11] ^ 0xd);
        nameChars[1] = (char) (nameChars[6] ^ 0x28);
        nameChars[4] = (char) (nameChars[3] ^ 0x32);
        nameChars[12] = (char) (nameChars[18] ^ 0x1d);
        nameChars[14] = (char) (nameChars[6] ^ 0x14);
        nameChars[9] = (char) (nameChars[14] ^ 0x19);
        nameChars[5] = (char) (nameChars[9] ^ 0x30);
        return new String(nameChars).intern();
    }

    /**
     * Polls the buffered percentage on mHandler's thread. Each run reports one reading through
     * onBufferingUpdate and reposts itself after 300 ms until a reading of 100 ends the chain.
     */
    private class OnBufferingUpdate implements Runnable {

        @Override
        public void run() {
            // When mPlayer is null the chain simply ends, because nothing is reposted.
            if (mPlayer != null) {
                int percent = mPlayer.getBufferedPercentage();
                onBufferingUpdate(mPlayer, percent);
                // Example: readings 20, 55, 100 come from runs at 0, 300 and 600 ms after the
                // first post. At 100, removeCallbacks clears any pending copy and the chain stops.
                if (percent < 100) {
                    mHandler.postDelayed(mBufferingCallback, 300);
                } else {
                    mHandler.removeCallbacks(mBufferingCallback);
                }
            }
        }
    }

    // Each helper below rebuilds an encoded string's characters from the given key.

    private char[] surfaceCommandChars(int key) {
        // The seed entry is a constant XOR key, and every other entry is the seed XOR a fixed
        // constant through the chain. A different key therefore XORs every character by the same
        // amount, and execute's surface branch would match no incoming name.
        char[] chars = new char[10];
        chars[1] = (char) (0xfffff31e ^ key);
        chars[6] = (char) (chars[1] ^ 3);
        chars[7] = (char) (chars[6] ^ 7);
        chars[9] = (char) (chars[6] ^ 3);
        chars[4] = (char) (chars[9] ^ 0x10);
        chars[8] = (char) (chars[7] ^ 2);
        chars[5] = (char) (chars[4] ^ 7);
        chars[2] = (char) (chars[5] ^ 6);
        chars[3] = (char) (chars[2] ^ 0x27);
        chars[0] = (char) (chars[5] ^ 1);
        return chars;
    }

    /**
     * Builds the prefix of the exception message for a source whose second slot is not a Uri;
     * execute appends the rejected value. Entries are filled in dependency order, so moving a
     * statement above the one it reads would leave that character wrong.
     */
    private char[] invalidUriMessageChars(int key) {
        char[] chars = new char[15];
        chars[4] = (char) (0x1ab6 ^ key);
        chars[1] = (char) (chars[4] ^ 2);
        chars[6] = (char) (chars[4] ^ 8);
        chars[11] = (char) (chars[6] ^ 5);
        chars[14] = (char) (chars[1] ^ 0x4e);
        chars[3] = (char) (chars[6] ^ 5);
        chars[13] = (char) (chars[14] ^ 0x53);
        chars[8] = (char) (chars[4] ^ 0x1c);
        chars[2] = (char) (chars[14] ^ 0x56);
        chars[7] = (char) (chars[1] ^ 0x4e);
        chars[10] = (char) (chars[7] ^ 0x52);
        chars[0] = (char) (chars[3] ^ 8);
        chars[12] = (char) (chars[11] ^ 0xc);
        chars[9] = (char) (chars[11] ^ 0);
        chars[5] = (char) (chars[12] ^ 4);
        return chars;
    }

    private char[] seekRejectedPrefixChars(int key) {
        // Builds the forty-character prefix of the log entry for a refused seek. execute appends
        // the target, the character from durationSeparatorChars and mDuration.
        char[] chars = new char[40];
        chars[15] = (char) (0x1cc3 ^ key);
        chars[20] = (char) (chars[15] ^ 0xd);
        chars[6] = (char) (chars[15] ^ 0x44);
        chars[38] = (char) (chars[6] ^ 0x4e);
        chars[4] = (char) (chars[20] ^ 0x3d);
        chars[39] = (char) (chars[38] ^ 0x4e);
        chars[31] = (char) (chars[4] ^ 0x30);
        chars[24] = (char) (chars[38] ^ 0);
        chars[14] = (char) (chars[31] ^ 0xd);
        chars[25] = (char) (chars[14] ^ 0x53);
        chars[16] = (char) (chars[20] ^ 0x49);
        chars[32] = (char) (chars[38] ^ 0x1b);
        chars[0] = (char) (chars[6] ^ 0x53);
        chars[33] = (char) (chars[31] ^ 0x16);
        chars[7] = (char) (chars[33] ^ 0x5f);
        chars[2] = (char) (chars[38] ^ 0xb);
        chars[17] = (char) (chars[31] ^ 0x14);
        chars[19] = (char) (chars[20] ^ 0x1a);
        chars[5] = (char) (chars[14] ^ 6);
        chars[35] = (char) (chars[14] ^ 0x1d);
        chars[22] = (char) (chars[32] ^ 0x1c);
        chars[18] = (char) (chars[2] ^ 0xa);
        chars[28] = (char) (chars[6] ^ 0x4f);
        chars[21] = (char) (chars[22] ^ 0x1d);
        chars[9] = (char) (chars[16] ^ 0x49);
        chars[30] = (char) (chars[7] ^ 2);
        chars[3] = (char) (chars[2] ^ 0xe);
        chars[34] = (char) (chars[35] ^ 0x15);
        chars[27] = (char) (chars[18] ^ 0x1f);
        chars[1] = (char) (chars[4] ^ 0x31);
        chars[12] = (char) (chars[0] ^ 0x12);
        chars[36] = (char) (chars[21] ^ 0x1d);
        chars[10] = (char) (chars[17] ^ 0x1e);
        chars[23] = (char) (chars[0] ^ 0x1c);
        chars[13] = (char) (chars[14] ^ 5);
        chars[8] = (char) (chars[7] ^ 0xd);
        chars[37] = (char) (chars[2] ^ 0xa);
        chars[29] = (char) (chars[28] ^ 0x1c);
        chars[26] = (char) (chars[4] ^ 0x74);
        chars[11] = (char) (chars[8] ^ 0x56);
        return chars;
    }

    private char[] volumeCommandChars(int key) {
        // Builds the name execute matches to set the volume from the first element of a Float
        // array.
        char[] chars = new char[9];
        chars[1] = (char) (0xffffe944 ^ key);
        chars[2] = (char) (chars[1] ^ 0x11);
        chars[4] = (char) (chars[2] ^ 0x1b);
        chars[7] = (char) (chars[2] ^ 0x19);
        chars[5] = (char) (chars[7] ^ 1);
        chars[6] = (char) (chars[4] ^ 0x1a);
        chars[0] = (char) (chars[2] ^ 7);
        chars[8] = (char) (chars[5] ^ 9);
        chars[3] = (char) (chars[2] ^ 0x22);
        return chars;
    }

    private char[] sourceCommandChars(int key) {
        // Builds the name for the prepare branch. The same string is also its log message and the
        // label on the error logged when building the source fails.
        char[] chars = new char[13];
        chars[10] = (char) (0xfffff17d ^ key);
        chars[2] = (char) (chars[10] ^ 6);
        chars[12] = (char) (chars[10] ^ 0x17);
        chars[3] = (char) (chars[10] ^ 0x36);
        chars[4] = (char) (chars[12] ^ 4);
        chars[6] = (char) (chars[3] ^ 0x25);
        chars[1] = (char) (chars[3] ^ 0x21);
        chars[0] = (char) (chars[3] ^ 0x37);
        chars[7] = (char) (chars[4] ^ 0x32);
        chars[11] = (char) (chars[3] ^ 0x27);
        chars[8] = (char) (chars[11] ^ 0xc);
        chars[9] = (char) (chars[11] ^ 0x16);
        chars[5] = (char) (chars[6] ^ 0x15);
        return chars;
    }

    private char[] seekLogPrefixChars(int key) {
        // Builds the prefix of the log entry for an accepted seek; execute appends the target
        // position.
        char[] chars = new char[8];
        chars[4] = (char) (0xffff9a6e ^ key);
        chars[2] = (char) (chars[4] ^ 0x31);
        chars[1] = (char) (chars[4] ^ 0x31);
        chars[3] = (char) (chars[1] ^ 0xe);
        chars[6] = (char) (chars[3] ^ 0x51);
        chars[5] = (char) (chars[6] ^ 0x55);
        chars[7] = (char) (chars[3] ^ 0x4b);
        chars[0] = (char) (chars[4] ^ 0x27);
        return chars;
    }

    private char[] releaseCommandChars(int key) {
        // Builds the name execute matches to release the player. The string is also logged as-is
        // when that command runs.
        char[] chars = new char[7];
        chars[6] = (char) (0x6ce1 ^ key);
        chars[4] = (char) (chars[6] ^ 4);
        chars[3] = (char) (chars[4] ^ 4);
        chars[0] = (char) (chars[6] ^ 0x17);
        chars[1] = (char) (chars[3] ^ 0);
        chars[2] = (char) (chars[3] ^ 9);
        chars[5] = (char) (chars[0] ^ 1);
        return chars;
    }

    private char[] userAgentKeyChars(int key) {
        // Builds the header key read for the user agent. The lookup goes through Map.get, so with
        // a HashMap the key must match exactly, case included.
        char[] chars = new char[10];
        chars[3] = (char) (0x3fd9 ^ key);
        chars[2] = (char) (chars[3] ^ 0x17);
        chars[1] = (char) (chars[3] ^ 1);
        chars[4] = (char) (chars[3] ^ 0x5f);
        chars[0] = (char) (chars[4] ^ 0x78);
        chars[9] = (char) (chars[3] ^ 6);
        chars[7] = (char) (chars[0] ^ 0x30);
        chars[8] = (char) (chars[9] ^ 0x1a);
        chars[5] = (char) (chars[8] ^ 0x2f);
        chars[6] = (char) (chars[3] ^ 0x15);
        return chars;
    }

    private char[] logOnlyMessageChars(int key) {
        // Builds the fixed log message written for the log-only command; no arguments are added to
        // it.
        char[] chars = new char[26];
        chars[6] = (char) (0x4853 ^ key);
        chars[24] = (char) (chars[6] ^ 0);
        chars[22] = (char) (chars[6] ^ 0xb);
        chars[16] = (char) (chars[22] ^ 7);
        chars[25] = (char) (chars[6] ^ 1);
        chars[20] = (char) (chars[22] ^ 1);
        chars[1] = (char) (chars[22] ^ 0x1c);
        chars[17] = (char) (chars[1] ^ 0x1d);
        chars[19] = (char) (chars[17] ^ 1);
        chars[3] = (char) (chars[16] ^ 0x19);
        chars[12] = (char) (chars[6] ^ 0x45);
        chars[11] = (char) (chars[17] ^ 0xc);
        chars[10] = (char) (chars[3] ^ 0x1e);
        chars[7] = (char) (chars[24] ^ 0x24);
        chars[0] = (char) (chars[1] ^ 2);
        chars[21] = (char) (chars[3] ^ 0x50);
        chars[14] = (char) (chars[25] ^ 0x11);
        chars[9] = (char) (chars[16] ^ 0x10);
        chars[2] = (char) (chars[14] ^ 0x10);
        chars[8] = (char) (chars[9] ^ 0xa);
        chars[5] = (char) (chars[7] ^ 0x33);
        chars[15] = (char) (chars[17] ^ 0xb);
        chars[4] = (char) (chars[11] ^ 2);
        chars[23] = (char) (chars[3] ^ 0x15);
        chars[18] = (char) (chars[23] ^ 0x45);
        chars[13] = (char) (chars[6] ^ 4);
        return chars;
    }

    private char[] logOnlyCommandChars(int key) {
        // Builds the name of the command that only writes a log entry and returns true without
        // touching the player.
        char[] chars = new char[12];
        chars[3] = (char) (0xffffbc4a ^ key);
        chars[11] = (char) (chars[3] ^ 0x13);
        chars[9] = (char) (chars[11] ^ 0x1a);
        chars[8] = (char) (chars[11] ^ 0x10);
        chars[0] = (char) (chars[8] ^ 3);
        chars[7] = (char) (chars[11] ^ 0x22);
        chars[2] = (char) (chars[7] ^ 0x24);
        chars[10] = (char) (chars[11] ^ 0xd);
        chars[6] = (char) (chars[0] ^ 0x15);
        chars[1] = (char) (chars[0] ^ 2);
        chars[5] = (char) (chars[11] ^ 0x11);
        chars[4] = (char) (chars[5] ^ 0x13);
        return chars;
    }

    private char[] argSeparatorChars(int key) {
        // One character placed between the name and each argument in execute's argument log entry.
        return new char[]{(char) (0x2cb9 ^ key)};
    }

    private char[] argCountMessageChars(int key) {
        // Builds the message of the RuntimeException thrown when the source array does not have
        // exactly three slots.
        char[] chars = new char[19];
        chars[17] = (char) (0xffff84eb ^ key);
        chars[10] = (char) (chars[17] ^ 0x17);
        chars[15] = (char) (chars[10] ^ 1);
        chars[2] = (char) (chars[10] ^ 2);
        chars[7] = (char) (chars[10] ^ 0x54);
        chars[16] = (char) (chars[7] ^ 0x52);
        chars[3] = (char) (chars[17] ^ 2);
        chars[9] = (char) (chars[3] ^ 0);
        chars[8] = (char) (chars[2] ^ 0x12);
        chars[0] = (char) (chars[2] ^ 0x1f);
        chars[4] = (char) (chars[15] ^ 0x19);
        chars[6] = (char) (chars[15] ^ 0x11);
        chars[1] = (char) (chars[15] ^ 0x1b);
        chars[13] = (char) (chars[1] ^ 0x1d);
        chars[11] = (char) (chars[9] ^ 0);
        chars[18] = (char) (chars[7] ^ 0x45);
        chars[14] = (char) (chars[13] ^ 0x1c);
        chars[5] = (char) (chars[13] ^ 0x1a);
        chars[12] = (char) (chars[5] ^ 0x49);
        return chars;
    }

    private char[] playCommandChars(int key) {
        // Builds the name execute matches to set playWhenReady to true; it is also logged as-is.
        char[] chars = new char[5];
        chars[0] = (char) (0x5b74 ^ key);
        chars[3] = (char) (chars[0] ^ 1);
        chars[1] = (char) (chars[0] ^ 7);
        chars[2] = (char) (chars[3] ^ 0x13);
        chars[4] = (char) (chars[3] ^ 6);
        return chars;
    }

    private char[] executeLogPrefixChars(int key) {
        // Builds the prefix of execute's argument log entry, which is followed by the command name
        // and the separated arguments.
        char[] chars = new char[8];
        chars[2] = (char) (0xffffbab5 ^ key);
        chars[1] = (char) (chars[2] ^ 0x1d);
        chars[0] = (char) (chars[2] ^ 0);
        chars[6] = (char) (chars[1] ^ 0x1d);
        chars[4] = (char) (chars[1] ^ 0xd);
        chars[7] = (char) (chars[0] ^ 0x45);
        chars[5] = (char) (chars[1] ^ 0xc);
        chars[3] = (char) (chars[0] ^ 6);
        return chars;
    }

    private char[] secondRemovedHeaderChars(int key) {
        // Builds the second header name removed from the map before the HTTP data source is
        // created.
        char[] chars = new char[7];
        chars[2] = (char) (0xffff8379 ^ key);
        chars[4] = (char) (chars[2] ^ 0x14);
        chars[6] = (char) (chars[2] ^ 0x14);
        chars[0] = (char) (chars[4] ^ 0);
        chars[5] = (char) (chars[6] ^ 0x17);
        chars[3] = (char) (chars[5] ^ 0);
        chars[1] = (char) (chars[3] ^ 0);
        return chars;
    }

    private char[] durationSeparatorChars(int key) {
        // One character placed between the refused target and mDuration in the refused-seek log
        // entry.
        return new char[]{(char) (0xffffbe58 ^ key)};
    }

    private char[] pauseCommandChars(int key) {
        // Builds the name execute matches to set playWhenReady to false; it is also logged as-is.
        char[] chars = new char[5];
        chars[2] = (char) (0x6728 ^ key);
        chars[0] = (char) (chars[2] ^ 5);
        chars[3] = (char) (chars[0] ^ 3);
        chars[1] = (char) (chars[2] ^ 0x14);
        chars[4] = (char) (chars[2] ^ 0x10);
        return chars;
    }

    private char[] defaultUserAgentChars(int key) {
        // Builds the user agent used when the header map has no usable user-agent value.
        char[] chars = new char[7];
        chars[4] = (char) (0xffffbae3 ^ key);
        chars[3] = (char) (chars[4] ^ 0x11);
        chars[2] = (char) (chars[4] ^ 5);
        chars[5] = (char) (chars[4] ^ 0xd);
        chars[6] = (char) (chars[5] ^ 6);
        chars[0] = (char) (chars[5] ^ 0x1c);
        chars[1] = (char) (chars[5] ^ 0xa);
        return chars;
    }

    private char[] executeTagChars(int key) {
        // Builds the log tag used for every entry execute writes, including the error logged when
        // the source fails.
        char[] chars = new char[19];
        chars[0] = (char) (0xffff8d80 ^ key);
        chars[7] = (char) (chars[0] ^ 2);
        chars[1] = (char) (chars[7] ^ 0x3f);
        chars[14] = (char) (chars[7] ^ 3);
        chars[4] = (char) (chars[7] ^ 0x3c);
        chars[16] = (char) (chars[0] ^ 0x14);
        chars[17] = (char) (chars[16] ^ 0x1c);
        chars[2] = (char) (chars[14] ^ 0xd);
        chars[13] = (char) (chars[4] ^ 3);
        chars[9] = (char) (chars[7] ^ 0x1a);
        chars[18] = (char) (chars[13] ^ 0x22);
        chars[15] = (char) (chars[0] ^ 0xc);
        chars[12] = (char) (chars[2] ^ 0xe);
        chars[11] = (char) (chars[9] ^ 0x1c);
        chars[8] = (char) (chars[13] ^ 0x11);
        chars[10] = (char) (chars[1] ^ 0x34);
        chars[6] = (char) (chars[13] ^ 0x28);
        chars[5] = (char) (chars[15] ^ 0x24);
        chars[3] = (char) (chars[10] ^ 5);
        return chars;
    }

    private char[] positionCommandChars(int key) {
        // Builds the position-query name. execute compares it twice: first to skip the argument
        // log entry, then to pick the branch that returns the current position.
        char[] chars = new char[18];
        chars[12] = (char) (0xffffa513 ^ key);
        chars[6] = (char) (chars[12] ^ 1);
        chars[2] = (char) (chars[6] ^ 6);
        chars[9] = (char) (chars[2] ^ 0);
        chars[3] = (char) (chars[9] ^ 0x37);
        chars[13] = (char) (chars[12] ^ 0x1a);
        chars[1] = (char) (chars[3] ^ 0x26);
        chars[4] = (char) (chars[2] ^ 1);
        chars[15] = (char) (chars[12] ^ 0x1a);
        chars[0] = (char) (chars[4] ^ 0x12);
        chars[16] = (char) (chars[2] ^ 0x1b);
        chars[10] = (char) (chars[4] ^ 0x25);
        chars[14] = (char) (chars[15] ^ 0x1d);
        chars[11] = (char) (chars[2] ^ 0x1b);
        chars[17] = (char) (chars[11] ^ 1);
        chars[5] = (char) (chars[4] ^ 7);
        chars[7] = (char) (chars[9] ^ 0x11);
        chars[8] = (char) (chars[13] ^ 7);
        return chars;
    }

    private char[] fileDescriptorMessageChars(int key) {
        // Builds the message of the RuntimeException thrown when the source slot holds a
        // FileDescriptor.
        char[] chars = new char[46];
        chars[12] = (char) (0xcd9 ^ key);
        chars[16] = (char) (chars[12] ^ 0x1d);
        chars[7] = (char) (chars[16] ^ 0xd);
        chars[20] = (char) (chars[12] ^ 0x17);
        chars[24] = (char) (chars[12] ^ 0xa);
        chars[40] = (char) (chars[24] ^ 1);
        chars[3] = (char) (chars[7] ^ 0x49);
        chars[21] = (char) (chars[16] ^ 0x43);
        chars[30] = (char) (chars[3] ^ 0x54);
        chars[41] = (char) (chars[30] ^ 0x1d);
        chars[43] = (char) (chars[12] ^ 0xd);
        chars[15] = (char) (chars[21] ^ 7);
        chars[37] = (char) (chars[15] ^ 0x45);
        chars[13] = (char) (chars[15] ^ 0x45);
        chars[33] = (char) (chars[13] ^ 0xc);
        chars[0] = (char) (chars[16] ^ 0xd);
        chars[18] = (char) (chars[33] ^ 0xc);
        chars[9] = (char) (chars[41] ^ 0x39);
        chars[14] = (char) (chars[33] ^ 0x1b);
        chars[26] = (char) (chars[21] ^ 0x57);
        chars[28] = (char) (chars[14] ^ 0x1d);
        chars[32] = (char) (chars[20] ^ 0x28);
        chars[31] = (char) (chars[43] ^ 0x54);
        chars[34] = (char) (chars[41] ^ 5);
        chars[38] = (char) (chars[18] ^ 0x16);
        chars[42] = (char) (chars[33] ^ 0x19);
        chars[44] = (char) (chars[42] ^ 0x1f);
        chars[35] = (char) (chars[24] ^ 0x16);
        chars[1] = (char) (chars[18] ^ 0xf);
        chars[27] = (char) (chars[13] ^ 0x15);
        chars[29] = (char) (chars[28] ^ 0x1d);
        chars[36] = (char) (chars[44] ^ 0x2b);
        chars[11] = (char) (chars[36] ^ 0x25);
        chars[17] = (char) (chars[30] ^ 0x1b);
        chars[6] = (char) (chars[24] ^ 0x17);
        chars[2] = (char) (chars[7] ^ 2);
        chars[19] = (char) (chars[12] ^ 0xa);
        chars[23] = (char) (chars[17] ^ 0x4f);
        chars[4] = (char) (chars[38] ^ 0x3e);
        chars[25] = (char) (chars[32] ^ 0x33);
        chars[45] = (char) (chars[15] ^ 0x52);
        chars[39] = (char) (chars[42] ^ 0x13);
        chars[5] = (char) (chars[29] ^ 0x17);
        chars[22] = (char) (chars[45] ^ 6);
        chars[8] = (char) (chars[41] ^ 8);
        chars[10] = (char) (chars[44] ^ 3);
        return chars;
    }

    private char[] firstRemovedHeaderChars(int key) {
        // Builds the first header name removed from the map before the HTTP data source is
        // created.
        char[] chars = new char[7];
        chars[1] = (char) (0x1bdf ^ key);
        chars[5] = (char) (chars[1] ^ 0);
        chars[6] = (char) (chars[1] ^ 0x17);
        chars[3] = (char) (chars[1] ^ 0);
        chars[2] = (char) (chars[6] ^ 0x14);
        chars[0] = (char) (chars[3] ^ 0x37);
        chars[4] = (char) (chars[5] ^ 0x17);
        return chars;
    }

    private char[] seekCommandChars(int key) {
        // Builds the name execute matches to run the bounds check against mDuration and then
        // seekTo.
        char[] chars = new char[6];
        chars[0] = (char) (0xffffb572 ^ key);
        chars[3] = (char) (chars[0] ^ 0x18);
        chars[5] = (char) (chars[3] ^ 4);
        chars[4] = (char) (chars[5] ^ 0x3b);
        chars[2] = (char) (chars[0] ^ 0x16);
        chars[1] = (char) (chars[0] ^ 0x16);
        return chars;
    }
}
