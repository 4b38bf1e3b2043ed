/*
 * A video-player UI plugin that inflates a content-security layout and, once a player is attached,
 * creates a helper object by reflection. That helper is bound to the player's event bus, and the
 * plugin then publishes one event carrying four fields from the VideoConfig. The static factory
 * builds the plugin and stores the config, which onPlayerSet needs before it will create anything.
 * setPlaying then publishes one of two payload-free events on the same bus, depending on the
 * inherited playing flag. All log tags, messages, map keys, event names and the reflected class
 * name are built at run time from char arrays filled by XOR chains, not written as literals.
 */
package com.alipay.mobile.beehive.video.plugin.operplugins;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.event.BeeEventBus;
import com.alipay.mobile.beehive.utils.event.PlayerEvent;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beevideo.R;

import java.util.HashMap;
import java.util.Map;

public class ContentSecurityPlugin extends BaseUIPlugin {

    private static final String TAG = "ContentSecurityPlugin";

    /**
     * Instance made in onPlayerSet from the reflected class; held as Object because its type is
     * only named at run time. A non-null value means setup already succeeded, so later onPlayerSet
     * calls skip it. Nothing in this class clears it.
     */
    private Object mAlgorithmHolder;

    /**
     * Set through setConfig. While it is null, onPlayerSet creates no holder and publishes
     * nothing; the holder stays null, so a later onPlayerSet call tries again.
     */
    private VideoConfig mVideoConfig;

    /**
     * Returns a new plugin on every call. It logs a debug line, builds the plugin from the context
     * alone and stores videoConfig, so the config is in place before any player is set.
     */
    public static ContentSecurityPlugin createPlugin(Context context, UIConfig uiConfig, VideoConfig videoConfig, FrameLayout parent) {
        // Each slot gets its char from an XOR chain. One seed slot comes from XOR-ing two
        // constants, and every other slot is an already-filled slot XOR a small constant. The
        // statement order matters: a slot must be written before any later line reads it, or it
        // would still hold the default char zero.
        char[] tagChars = new char[21];
        tagChars[10] = (char) (0x1481 ^ 0x14f4);
        tagChars[2] = (char) (tagChars[10] ^ 0x1b);
        tagChars[7] = (char) (tagChars[10] ^ 0x26);
        tagChars[3] = (char) (tagChars[7] ^ 0x27);
        tagChars[17] = (char) (tagChars[3] ^ 1);
        tagChars[15] = (char) (tagChars[7] ^ 3);
        tagChars[13] = (char) (tagChars[17] ^ 1);
        tagChars[20] = (char) (tagChars[17] ^ 0x1b);
        tagChars[18] = (char) (tagChars[15] ^ 0x37);
        tagChars[1] = (char) (tagChars[7] ^ 0x3c);
        tagChars[5] = (char) (tagChars[3] ^ 0x1a);
        tagChars[16] = (char) (tagChars[17] ^ 0x19);
        tagChars[9] = (char) (tagChars[10] ^ 0x16);
        tagChars[12] = (char) (tagChars[16] ^ 5);
        tagChars[19] = (char) (tagChars[15] ^ 0x39);
        tagChars[11] = (char) (tagChars[16] ^ 0x1e);
        tagChars[8] = (char) (tagChars[19] ^ 0xc);
        tagChars[0] = (char) (tagChars[15] ^ 0x13);
        tagChars[14] = (char) (tagChars[13] ^ 0xd);
        tagChars[6] = (char) (tagChars[0] ^ 0x37);
        tagChars[4] = (char) (tagChars[16] ^ 9);
        // intern() returns the pooled canonical String, so equal strings built on repeated calls
        // share one instance.
        String tag = new String(tagChars).intern();
        // The debug message is built the same way: twelve slots, one seeded from a constant pair
        // and the rest chained from filled slots.
        char[] messageChars = new char[12];
        messageChars[7] = (char) (0x77c8 ^ 0x77a4);
        messageChars[0] = (char) (messageChars[7] ^ 0xf);
        messageChars[10] = (char) (messageChars[7] ^ 5);
        messageChars[2] = (char) (messageChars[0] ^ 6);
        messageChars[1] = (char) (messageChars[10] ^ 0x1b);
        messageChars[5] = (char) (messageChars[10] ^ 0xc);
        messageChars[4] = (char) (messageChars[1] ^ 6);
        messageChars[6] = (char) (messageChars[7] ^ 0x3c);
        messageChars[8] = (char) (messageChars[5] ^ 0x10);
        messageChars[9] = (char) (messageChars[4] ^ 0x13);
        messageChars[3] = (char) (messageChars[10] ^ 8);
        messageChars[11] = (char) (messageChars[4] ^ 0x1a);
        LogUtils.logDebug(tag, new String(messageChars).intern());
        // Only the Context constructor is used here. setConfig must follow construction and come
        // before a player is attached, since onPlayerSet reads mVideoConfig.
        ContentSecurityPlugin contentSecurityPlugin = new ContentSecurityPlugin(context);
        contentSecurityPlugin.setConfig(videoConfig);
        return contentSecurityPlugin;
    }

    /**
     * Like the two constructors below, it only delegates to BaseUIPlugin and leaves mVideoConfig
     * null. A plugin made this way, rather than through createPlugin, needs setConfig before
     * onPlayerSet runs.
     */
    public ContentSecurityPlugin(Context context) {
        super(context);
    }

    public ContentSecurityPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentSecurityPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource reported through the getLayoutId override of the base plugin.
        return R.layout.layout_player_content_security;
    }

    /**
     * No views are looked up or wired after inflation; the plugin's behavior lives entirely in the
     * player callbacks below.
     */
    @Override
    protected void viewInflated(Context context, View view) {
    }

    /**
     * Runs the one-time setup. It logs, then, if no holder exists yet, loads a class by name,
     * constructs it with the player's event bus and publishes an event whose payload maps four
     * built keys to config values. Any failure is caught and logged, so a player is still set even
     * when setup fails.
     */
    @Override
    protected void onPlayerSet() {
        // This tag is used both for the debug line below and for the exception log in the catch
        // block.
        char[] tagChars = new char[21];
        tagChars[1] = (char) (0x5b80 ^ 0x5bef);
        tagChars[0] = (char) (tagChars[1] ^ 0x2c);
        tagChars[7] = (char) (tagChars[1] ^ 0x3c);
        tagChars[10] = (char) (tagChars[7] ^ 0x26);
        tagChars[18] = (char) (tagChars[0] ^ 0x24);
        tagChars[12] = (char) (tagChars[0] ^ 0x2a);
        tagChars[19] = (char) (tagChars[0] ^ 0x2a);
        tagChars[16] = (char) (tagChars[19] ^ 5);
        tagChars[17] = (char) (tagChars[19] ^ 0x1c);
        tagChars[3] = (char) (tagChars[10] ^ 1);
        tagChars[15] = (char) (tagChars[0] ^ 0x13);
        tagChars[2] = (char) (tagChars[7] ^ 0x3d);
        tagChars[20] = (char) (tagChars[3] ^ 0x1a);
        tagChars[6] = (char) (tagChars[3] ^ 0);
        tagChars[8] = (char) (tagChars[17] ^ 0x10);
        tagChars[13] = (char) (tagChars[8] ^ 0x11);
        tagChars[14] = (char) (tagChars[0] ^ 0x3a);
        tagChars[9] = (char) (tagChars[6] ^ 0x17);
        tagChars[4] = (char) (tagChars[20] ^ 0xb);
        tagChars[5] = (char) (tagChars[10] ^ 0x1b);
        tagChars[11] = (char) (tagChars[8] ^ 0x17);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[11];
        messageChars[5] = (char) (0x5703 ^ 0x577a);
        messageChars[2] = (char) (messageChars[5] ^ 0x29);
        messageChars[9] = (char) (messageChars[5] ^ 0x1c);
        messageChars[7] = (char) (messageChars[5] ^ 0xb);
        messageChars[6] = (char) (messageChars[7] ^ 0x17);
        messageChars[4] = (char) (messageChars[2] ^ 0x31);
        messageChars[0] = (char) (messageChars[7] ^ 0x1d);
        messageChars[10] = (char) (messageChars[4] ^ 0x15);
        messageChars[1] = (char) (messageChars[10] ^ 0x1a);
        messageChars[8] = (char) (messageChars[4] ^ 0x32);
        messageChars[3] = (char) (messageChars[7] ^ 0x1e);
        LogUtils.logDebug(tag, new String(messageChars).intern());
        // The guard makes setup happen at most once per plugin instance, counting only runs where
        // the holder was actually assigned.
        if (mAlgorithmHolder == null) {
            try {
                // Additive operators bind tighter than ^, so the seed is (-55 - 636015183) XOR the
                // hex constant. It is a fixed int computed at compile time, not an input.
                char[] classNameChars = deriveChars(-55 - 636015183 ^ 0xea1d9260);
                // Class.forName throws ClassNotFoundException rather than returning null. A
                // missing class lands in the catch, and the holder stays null for a retry on the
                // next onPlayerSet.
                Class clazz = Class.forName(new String(classNameChars).intern());
                // Of these checks, the player and config ones decide the outcome. If either is
                // null the block is skipped silently, with no log and no event.
                if (clazz != null && mPlayer != null && mVideoConfig != null) {
                    // This needs a public constructor taking exactly one BeeEventBus; otherwise
                    // NoSuchMethodException is caught below. The holder is assigned before the
                    // event is built, so if a later step throws, the holder stays set and the
                    // event is not retried.
                    mAlgorithmHolder = clazz.getConstructor(BeeEventBus.class).newInstance(mPlayer.getEventBus());
                    // A raw HashMap, so config fields that are null go in as null values rather
                    // than being left out.
                    Map args = new HashMap();
                    // The keys below are each built in their own char array with their own seed
                    // constant. Lengths are 10, 5, 10 and 7, filled in chain order just like the
                    // tags.
                    char[] businessIdKeyChars = new char[10];
                    businessIdKeyChars[0] = (char) (0x24f8 ^ 0x249a);
                    businessIdKeyChars[2] = (char) (businessIdKeyChars[0] ^ 0x11);
                    businessIdKeyChars[8] = (char) (businessIdKeyChars[0] ^ 0x2b);
                    businessIdKeyChars[9] = (char) (businessIdKeyChars[0] ^ 6);
                    businessIdKeyChars[1] = (char) (businessIdKeyChars[8] ^ 0x3c);
                    businessIdKeyChars[5] = (char) (businessIdKeyChars[0] ^ 7);
                    businessIdKeyChars[4] = (char) (businessIdKeyChars[8] ^ 0x27);
                    businessIdKeyChars[3] = (char) (businessIdKeyChars[9] ^ 0xd);
                    businessIdKeyChars[6] = (char) (businessIdKeyChars[2] ^ 0);
                    businessIdKeyChars[7] = (char) (businessIdKeyChars[3] ^ 0x1a);
                    // Each put copies one VideoConfig field into the payload under its built key;
                    // the reads happen here, at setup time only.
                    args.put(new String(businessIdKeyChars).intern(), mVideoConfig.businessId);
                    char[] appIdKeyChars = new char[5];
                    appIdKeyChars[4] = (char) (0x4d1 ^ 0x4b5);
                    appIdKeyChars[0] = (char) (appIdKeyChars[4] ^ 5);
                    appIdKeyChars[1] = (char) (appIdKeyChars[0] ^ 0x11);
                    appIdKeyChars[2] = (char) (appIdKeyChars[1] ^ 0);
                    appIdKeyChars[3] = (char) (appIdKeyChars[1] ^ 0x39);
                    args.put(new String(appIdKeyChars).intern(), mVideoConfig.appId);
                    char[] appVersionKeyChars = new char[10];
                    appVersionKeyChars[0] = (char) (0x4144 ^ 0x4125);
                    appVersionKeyChars[4] = (char) (appVersionKeyChars[0] ^ 4);
                    appVersionKeyChars[7] = (char) (appVersionKeyChars[4] ^ 0xc);
                    appVersionKeyChars[8] = (char) (appVersionKeyChars[4] ^ 0xa);
                    appVersionKeyChars[3] = (char) (appVersionKeyChars[0] ^ 0x37);
                    appVersionKeyChars[9] = (char) (appVersionKeyChars[7] ^ 7);
                    appVersionKeyChars[1] = (char) (appVersionKeyChars[9] ^ 0x1e);
                    appVersionKeyChars[2] = (char) (appVersionKeyChars[8] ^ 0x1f);
                    appVersionKeyChars[5] = (char) (appVersionKeyChars[0] ^ 0x13);
                    appVersionKeyChars[6] = (char) (appVersionKeyChars[4] ^ 0x16);
                    args.put(new String(appVersionKeyChars).intern(), mVideoConfig.appVersion);
                    char[] videoIdKeyChars = new char[7];
                    // The shared 0xffff high bits of the two constants cancel under XOR, and the
                    // char cast keeps only the low 16 bits anyway.
                    videoIdKeyChars[1] = (char) (0xfffff47b ^ 0xfffff412);
                    videoIdKeyChars[5] = (char) (videoIdKeyChars[1] ^ 0x20);
                    videoIdKeyChars[4] = (char) (videoIdKeyChars[5] ^ 0x26);
                    videoIdKeyChars[6] = (char) (videoIdKeyChars[1] ^ 0xd);
                    videoIdKeyChars[3] = (char) (videoIdKeyChars[4] ^ 0xa);
                    videoIdKeyChars[0] = (char) (videoIdKeyChars[3] ^ 0x13);
                    videoIdKeyChars[2] = (char) (videoIdKeyChars[4] ^ 0xb);
                    args.put(new String(videoIdKeyChars).intern(), mVideoConfig.videoId);
                    // The event name is built the same way, in 23 slots seeded from one constant
                    // pair.
                    char[] eventNameChars = new char[23];
                    eventNameChars[20] = (char) (0x71b7 ^ 0x71d9);
                    eventNameChars[17] = (char) (eventNameChars[20] ^ 1);
                    eventNameChars[14] = (char) (eventNameChars[20] ^ 0xd);
                    eventNameChars[11] = (char) (eventNameChars[14] ^ 0xd);
                    eventNameChars[21] = (char) (eventNameChars[14] ^ 0xa);
                    eventNameChars[22] = (char) (eventNameChars[17] ^ 0x1b);
                    eventNameChars[7] = (char) (eventNameChars[21] ^ 0x46);
                    eventNameChars[1] = (char) (eventNameChars[11] ^ 0xb);
                    eventNameChars[18] = (char) (eventNameChars[22] ^ 0x2b);
                    eventNameChars[15] = (char) (eventNameChars[11] ^ 0x41);
                    eventNameChars[8] = (char) (eventNameChars[15] ^ 0);
                    eventNameChars[5] = (char) (eventNameChars[18] ^ 0x2c);
                    eventNameChars[6] = (char) (eventNameChars[15] ^ 0x15);
                    eventNameChars[3] = (char) (eventNameChars[1] ^ 7);
                    eventNameChars[13] = (char) (eventNameChars[17] ^ 0xa);
                    eventNameChars[2] = (char) (eventNameChars[1] ^ 0);
                    eventNameChars[0] = (char) (eventNameChars[17] ^ 0xd);
                    eventNameChars[10] = (char) (eventNameChars[7] ^ 0x40);
                    eventNameChars[16] = (char) (eventNameChars[20] ^ 0xa);
                    eventNameChars[4] = (char) (eventNameChars[20] ^ 0x1b);
                    eventNameChars[19] = (char) (eventNameChars[6] ^ 0x53);
                    eventNameChars[12] = (char) (eventNameChars[6] ^ 0x49);
                    eventNameChars[9] = (char) (eventNameChars[11] ^ 0xd);
                    // The map becomes the event payload and is published on the same bus the
                    // holder was just constructed with.
                    PlayerEvent playerEvent = new PlayerEvent(new String(eventNameChars).intern());
                    playerEvent.payload = args;
                    mPlayer.getEventBus().publish(playerEvent);
                }
            } catch (Throwable e) {
                // Every Throwable is caught here, including errors from reflection, construction
                // or publish, and logged under the tag built at the start of the method.
                LogUtils.logException(tag, e);
            }
        }
    }

    /**
     * Forwards the flag to the base class, then, when a player exists, logs the new state and
     * publishes a playing or not-playing event on the player's bus.
     */
    @Override
    public void setPlaying(boolean playing) {
        super.setPlaying(playing);
        // Without a player, only the super call runs: nothing is logged or published.
        if (mPlayer != null) {
            char[] messageChars = new char[22];
            // Same pattern: a constant pair seeds one slot, and here the shared high bits cancel,
            // leaving a 16-bit value.
            messageChars[8] = (char) (0xffffbafb ^ 0xffffba95);
            messageChars[11] = (char) (messageChars[8] ^ 0x4e);
            messageChars[0] = (char) (messageChars[11] ^ 0x53);
            messageChars[19] = (char) (messageChars[8] ^ 0);
            messageChars[17] = (char) (messageChars[19] ^ 0x17);
            messageChars[16] = (char) (messageChars[17] ^ 0x18);
            messageChars[12] = (char) (messageChars[17] ^ 0x10);
            messageChars[4] = (char) (messageChars[0] ^ 0x1f);
            messageChars[3] = (char) (messageChars[12] ^ 0x39);
            messageChars[18] = (char) (messageChars[4] ^ 5);
            messageChars[5] = (char) (messageChars[4] ^ 0xd);
            messageChars[10] = (char) (messageChars[4] ^ 0x40);
            messageChars[6] = (char) (messageChars[5] ^ 0x18);
            messageChars[14] = (char) (messageChars[5] ^ 0x31);
            messageChars[13] = (char) (messageChars[3] ^ 0x23);
            messageChars[21] = (char) (messageChars[17] ^ 0x44);
            messageChars[20] = (char) (messageChars[6] ^ 0x1e);
            messageChars[7] = (char) (messageChars[21] ^ 0x54);
            messageChars[9] = (char) (messageChars[21] ^ 0x5a);
            messageChars[2] = (char) (messageChars[5] ^ 0x15);
            messageChars[15] = (char) (messageChars[4] ^ 0);
            messageChars[1] = (char) (messageChars[7] ^ 0xc);
            // String.valueOf(boolean) yields "true" or "false", which is appended to the built
            // message text.
            String message = new String(messageChars).intern().concat(String.valueOf(playing));
            char[] tagChars = new char[21];
            tagChars[10] = (char) (0x27f6 ^ 0x2783);
            tagChars[0] = (char) (tagChars[10] ^ 0x36);
            tagChars[20] = (char) (tagChars[0] ^ 0x2d);
            tagChars[13] = (char) (tagChars[0] ^ 0x37);
            tagChars[17] = (char) (tagChars[20] ^ 0x1b);
            tagChars[1] = (char) (tagChars[10] ^ 0x1a);
            tagChars[8] = (char) (tagChars[13] ^ 0x11);
            tagChars[5] = (char) (tagChars[17] ^ 0x1b);
            tagChars[19] = (char) (tagChars[20] ^ 7);
            tagChars[9] = (char) (tagChars[20] ^ 0xd);
            tagChars[12] = (char) (tagChars[0] ^ 0x2a);
            tagChars[11] = (char) (tagChars[5] ^ 0x1c);
            tagChars[6] = (char) (tagChars[1] ^ 0x1b);
            tagChars[3] = (char) (tagChars[17] ^ 1);
            tagChars[15] = (char) (tagChars[1] ^ 0x3f);
            tagChars[18] = (char) (tagChars[9] ^ 4);
            tagChars[4] = (char) (tagChars[13] ^ 0x11);
            tagChars[7] = (char) (tagChars[8] ^ 0x36);
            tagChars[14] = (char) (tagChars[3] ^ 0xd);
            tagChars[16] = (char) (tagChars[20] ^ 2);
            tagChars[2] = (char) (tagChars[14] ^ 0x17);
            LogUtils.logDebug(new String(tagChars).intern(), message);
            // The branch reads the inherited mIsPlaying after the super call, not the playing
            // argument directly, so it follows whatever state the base class holds.
            if (mIsPlaying) {
                // The 34-char event name for the playing case, filled by the same chained XOR
                // steps.
                char[] playingEventChars = new char[34];
                playingEventChars[12] = (char) (0x6cf2 ^ 0x6c8b);
                playingEventChars[13] = (char) (playingEventChars[12] ^ 0x1c);
                playingEventChars[1] = (char) (playingEventChars[12] ^ 0x1c);
                playingEventChars[31] = (char) (playingEventChars[13] ^ 0xc);
                playingEventChars[23] = (char) (playingEventChars[31] ^ 0x10);
                playingEventChars[15] = (char) (playingEventChars[31] ^ 0);
                playingEventChars[6] = (char) (playingEventChars[31] ^ 0x53);
                playingEventChars[16] = (char) (playingEventChars[12] ^ 0x17);
                playingEventChars[28] = (char) (playingEventChars[13] ^ 9);
                playingEventChars[26] = (char) (playingEventChars[6] ^ 0x65);
                playingEventChars[32] = (char) (playingEventChars[26] ^ 0x31);
                playingEventChars[29] = (char) (playingEventChars[28] ^ 0xd);
                playingEventChars[5] = (char) (playingEventChars[15] ^ 0x1a);
                playingEventChars[7] = (char) (playingEventChars[15] ^ 0x46);
                playingEventChars[25] = (char) (playingEventChars[29] ^ 0x13);
                playingEventChars[3] = (char) (playingEventChars[12] ^ 0x1b);
                playingEventChars[18] = (char) (playingEventChars[1] ^ 0xa);
                playingEventChars[21] = (char) (playingEventChars[18] ^ 3);
                playingEventChars[33] = (char) (playingEventChars[6] ^ 0x5d);
                playingEventChars[14] = (char) (playingEventChars[33] ^ 0x15);
                playingEventChars[2] = (char) (playingEventChars[32] ^ 0xb);
                playingEventChars[30] = (char) (playingEventChars[12] ^ 0);
                playingEventChars[24] = (char) (playingEventChars[18] ^ 0xa);
                playingEventChars[8] = (char) (playingEventChars[1] ^ 0x4a);
                playingEventChars[20] = (char) (playingEventChars[13] ^ 0x15);
                playingEventChars[27] = (char) (playingEventChars[28] ^ 0x1c);
                playingEventChars[22] = (char) (playingEventChars[7] ^ 0x4e);
                playingEventChars[4] = (char) (playingEventChars[26] ^ 0x2a);
                playingEventChars[11] = (char) (playingEventChars[23] ^ 0x18);
                playingEventChars[19] = (char) (playingEventChars[7] ^ 0);
                playingEventChars[0] = (char) (playingEventChars[12] ^ 0x1b);
                playingEventChars[9] = (char) (playingEventChars[13] ^ 0x15);
                playingEventChars[17] = (char) (playingEventChars[22] ^ 7);
                playingEventChars[10] = (char) (playingEventChars[33] ^ 0xb);
                // Published with no payload; listeners get only the event name.
                mPlayer.getEventBus().publish(new PlayerEvent(new String(playingEventChars).intern()));
            } else {
                // The 33-char event name for the not-playing case, built and published like the
                // branch above.
                char[] notPlayingEventChars = new char[33];
                notPlayingEventChars[10] = (char) (0xffff9a08 ^ 0xffff9a64);
                notPlayingEventChars[7] = (char) (notPlayingEventChars[10] ^ 0x43);
                notPlayingEventChars[26] = (char) (notPlayingEventChars[10] ^ 0x33);
                notPlayingEventChars[27] = (char) (notPlayingEventChars[26] ^ 0x2f);
                notPlayingEventChars[11] = (char) (notPlayingEventChars[26] ^ 0x3e);
                notPlayingEventChars[28] = (char) (notPlayingEventChars[27] ^ 0x11);
                notPlayingEventChars[13] = (char) (notPlayingEventChars[11] ^ 4);
                notPlayingEventChars[32] = (char) (notPlayingEventChars[28] ^ 5);
                notPlayingEventChars[12] = (char) (notPlayingEventChars[32] ^ 0x1d);
                notPlayingEventChars[1] = (char) (notPlayingEventChars[32] ^ 1);
                notPlayingEventChars[22] = (char) (notPlayingEventChars[28] ^ 0);
                notPlayingEventChars[24] = (char) (notPlayingEventChars[7] ^ 0x4a);
                notPlayingEventChars[17] = (char) (notPlayingEventChars[7] ^ 0x49);
                notPlayingEventChars[4] = (char) (notPlayingEventChars[10] ^ 0x19);
                notPlayingEventChars[0] = (char) (notPlayingEventChars[26] ^ 0x3d);
                notPlayingEventChars[19] = (char) (notPlayingEventChars[22] ^ 0x4e);
                notPlayingEventChars[18] = (char) (notPlayingEventChars[10] ^ 3);
                notPlayingEventChars[15] = (char) (notPlayingEventChars[0] ^ 0xb);
                notPlayingEventChars[5] = (char) (notPlayingEventChars[1] ^ 0x16);
                notPlayingEventChars[3] = (char) (notPlayingEventChars[26] ^ 0x3d);
                notPlayingEventChars[8] = (char) (notPlayingEventChars[28] ^ 0x4e);
                notPlayingEventChars[6] = (char) (notPlayingEventChars[12] ^ 0x43);
                notPlayingEventChars[25] = (char) (notPlayingEventChars[13] ^ 0x17);
                notPlayingEventChars[30] = (char) (notPlayingEventChars[8] ^ 0x5c);
                notPlayingEventChars[14] = (char) (notPlayingEventChars[30] ^ 1);
                notPlayingEventChars[21] = (char) (notPlayingEventChars[32] ^ 8);
                notPlayingEventChars[29] = (char) (notPlayingEventChars[25] ^ 7);
                notPlayingEventChars[2] = (char) (notPlayingEventChars[32] ^ 1);
                notPlayingEventChars[16] = (char) (notPlayingEventChars[14] ^ 0x1c);
                notPlayingEventChars[23] = (char) (notPlayingEventChars[7] ^ 0x56);
                notPlayingEventChars[9] = (char) (notPlayingEventChars[30] ^ 3);
                notPlayingEventChars[31] = (char) (notPlayingEventChars[11] ^ 4);
                notPlayingEventChars[20] = (char) (notPlayingEventChars[5] ^ 3);
                mPlayer.getEventBus().publish(new PlayerEvent(new String(notPlayingEventChars).intern()));
            }
        }
    }

    @Override
    public void releaseControl() {
        // Only delegates. mAlgorithmHolder is kept, so a later onPlayerSet on this same instance
        // does not build a new holder or resend the config event.
        super.releaseControl();
    }

    /**
     * Replaces the stored config. A change after the holder exists is not sent again, because
     * onPlayerSet skips setup once the holder is set; passing null blocks setup until a non-null
     * config arrives.
     */
    public void setConfig(VideoConfig videoConfig) {
        this.mVideoConfig = videoConfig;
    }

    // Builds the characters of the class name that onPlayerSet loads by reflection.
    private char[] deriveChars(int seed) {
        // Fills 53 slots. Only chars[16] reads the seed, and every other slot is chars[16] XOR a
        // fixed chain of constants. So changing the seed by XOR delta d changes every char by the
        // same low-16-bit d. For example, with seed s and s ^ 1, each slot differs only in its
        // lowest bit.
        char[] chars = new char[53];
        // The cast to char keeps the low 16 bits of the XOR, so only the seed's low 16 bits affect
        // the result.
        chars[16] = (char) (0xffffbf7f ^ seed);
        chars[22] = (char) (chars[16] ^ 0xc);
        chars[38] = (char) (chars[22] ^ 6);
        chars[2] = (char) (chars[38] ^ 2);
        chars[31] = (char) (chars[16] ^ 0xb);
        chars[4] = (char) (chars[16] ^ 4);
        chars[28] = (char) (chars[22] ^ 7);
        chars[25] = (char) (chars[31] ^ 0x40);
        chars[11] = (char) (chars[4] ^ 0xc);
        chars[9] = (char) (chars[31] ^ 0x17);
        chars[8] = (char) (chars[11] ^ 0xc);
        chars[0] = (char) (chars[22] ^ 0xa);
        // XOR with zero copies a slot unchanged, so positions 24, 20, 14, 30, 42 and similar
        // repeat their source char.
        chars[24] = (char) (chars[16] ^ 0);
        chars[3] = (char) (chars[0] ^ 0x4d);
        chars[26] = (char) (chars[3] ^ 0x4d);
        chars[48] = (char) (chars[11] ^ 8);
        chars[40] = (char) (chars[0] ^ 0x17);
        chars[43] = (char) (chars[8] ^ 0x15);
        chars[6] = (char) (chars[31] ^ 7);
        chars[13] = (char) (chars[31] ^ 0xc);
        chars[33] = (char) (chars[9] ^ 0xa);
        chars[19] = (char) (chars[11] ^ 8);
        chars[37] = (char) (chars[6] ^ 0x2a);
        chars[34] = (char) (chars[2] ^ 8);
        chars[39] = (char) (chars[38] ^ 1);
        chars[29] = (char) (chars[28] ^ 0x1a);
        chars[10] = (char) (chars[48] ^ 0x4b);
        chars[20] = (char) (chars[16] ^ 0);
        chars[15] = (char) (chars[43] ^ 0x18);
        chars[14] = (char) (chars[22] ^ 0);
        chars[18] = (char) (chars[40] ^ 0x16);
        chars[17] = (char) (chars[8] ^ 0x4f);
        chars[45] = (char) (chars[33] ^ 0x16);
        chars[7] = (char) (chars[33] ^ 3);
        chars[51] = (char) (chars[4] ^ 4);
        chars[21] = (char) (chars[29] ^ 0x1c);
        chars[1] = (char) (chars[7] ^ 0x1f);
        chars[30] = (char) (chars[20] ^ 0);
        chars[49] = (char) (chars[30] ^ 0xb);
        chars[27] = (char) (chars[51] ^ 0xa);
        chars[32] = (char) (chars[16] ^ 0x11);
        chars[23] = (char) (chars[6] ^ 0x1f);
        chars[35] = (char) (chars[21] ^ 0xb);
        chars[50] = (char) (chars[45] ^ 0x11);
        chars[44] = (char) (chars[51] ^ 0x36);
        chars[52] = (char) (chars[29] ^ 6);
        chars[41] = (char) (chars[22] ^ 0xc);
        chars[46] = (char) (chars[18] ^ 1);
        chars[12] = (char) (chars[32] ^ 0x1b);
        chars[47] = (char) (chars[26] ^ 0x20);
        chars[5] = (char) (chars[52] ^ 0x1e);
        chars[36] = (char) (chars[0] ^ 0x4d);
        chars[42] = (char) (chars[28] ^ 0);
        // The caller wraps this array in a String and interns it before passing it to
        // Class.forName.
        return chars;
    }

}
