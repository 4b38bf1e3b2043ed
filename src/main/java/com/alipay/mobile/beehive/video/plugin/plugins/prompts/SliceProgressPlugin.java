/*
 * Shows a thin strip along the bottom of the video area that mirrors playback progress, and
 * switches between the base class's `hideControl` and `showControl` states depending on the UI
 * config and on player events. `createPlugin` sizes and attaches the view, stores the configured
 * foreground colour and picks the starting state. `viewInflated` finds the SeekBar and tints its
 * progress layer with the stored colour, and `onPlayerSet` subscribes the plugin to one topic on
 * the player's event bus. `consumeEvent` can later flip the state when a matching event arrives,
 * and `updateProgress` posts the scaled position to the SeekBar.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.prompts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.alipay.mobile.antui.utils.DensityUtil;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.event.PlayerEvent;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beevideo.R;

import java.util.ArrayList;
import java.util.List;

public class SliceProgressPlugin extends BaseUIPlugin {

    private static final String TAG = "SliceProgressPlugin";
    /**
     * Stays null until `viewInflated` runs, and `updateProgress` checks it so progress updates
     * arriving earlier are dropped rather than crashing.
     */
    private SeekBar sbProgress;
    /**
     * Raw colour text later handed to `Color.parseColor`; null or empty means the SeekBar keeps
     * the colours from its layout.
     */
    private String mSeekbarForeColor;

    public SliceProgressPlugin(Context context) {
        super(context);
    }

    public SliceProgressPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliceProgressPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the plugin and attaches it to `content` as a full-width, bottom-gravity child two
     * density-independent pixels tall. It then stores the colour and chooses the initial state;
     * the caller gets the already-attached plugin back.
     */
    public static SliceProgressPlugin createPlugin(Context context, UIConfig uiConfig, VideoConfig videoConfig, FrameLayout content) {

        SliceProgressPlugin plugin = new SliceProgressPlugin(context);
        // The height is given in dp and converted to pixels, so the strip keeps the same physical
        // thickness on every screen density.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 2.0F));
        lp.gravity = Gravity.BOTTOM;
        content.addView(plugin, lp);

        // Only stores the string; the tint itself is applied in `viewInflated`, which reads this
        // field.
        plugin.setSeekBarForeColor(uiConfig.seekbarForeColor);

        // True when any one of the bottom toolbar, mute button or full-screen button is enabled in
        // the UI config.
        boolean needLeave = uiConfig.needBottomToolbar || uiConfig.showMuteBtn || uiConfig.showFullScreenBtn;

        // Log message prefix, assembled character by character
        char[] messageChars = new char[31];
        // The characters are filled in dependency order: each is derived from one computed before
        // it, so reordering these lines changes the resulting text.
        messageChars[10] = (char) (0x467d ^ 0x4614);
        messageChars[8] = (char) (messageChars[10] ^ 0x1c);
        messageChars[25] = (char) (messageChars[8] ^ 0x1b);
        messageChars[26] = (char) (messageChars[25] ^ 0x1a);
        messageChars[20] = (char) (messageChars[8] ^ 1);
        messageChars[2] = (char) (messageChars[25] ^ 0xb);
        messageChars[24] = (char) (messageChars[25] ^ 1);
        messageChars[4] = (char) (messageChars[24] ^ 0x1b);
        messageChars[5] = (char) (messageChars[8] ^ 0x10);
        messageChars[17] = (char) (messageChars[5] ^ 0x27);
        messageChars[12] = (char) (messageChars[4] ^ 0x58);
        messageChars[23] = (char) (messageChars[12] ^ 0x6f);
        messageChars[30] = (char) (messageChars[5] ^ 0x58);
        messageChars[21] = (char) (messageChars[8] ^ 0x1a);
        messageChars[27] = (char) (messageChars[5] ^ 0);
        messageChars[28] = (char) (messageChars[30] ^ 0x53);
        messageChars[13] = (char) (messageChars[17] ^ 0x62);
        messageChars[9] = (char) (messageChars[30] ^ 0x5a);
        messageChars[19] = (char) (messageChars[27] ^ 0x11);
        messageChars[7] = (char) (messageChars[28] ^ 2);
        messageChars[15] = (char) (messageChars[30] ^ 0x5c);
        messageChars[18] = (char) (messageChars[30] ^ 0x52);
        messageChars[29] = (char) (messageChars[7] ^ 0x18);
        messageChars[6] = (char) (messageChars[21] ^ 0x3f);
        messageChars[22] = (char) (messageChars[9] ^ 0xa);
        messageChars[14] = (char) (messageChars[19] ^ 0x1c);
        messageChars[3] = (char) (messageChars[14] ^ 9);
        messageChars[1] = (char) (messageChars[14] ^ 0x1a);
        messageChars[16] = (char) (messageChars[22] ^ 0x1e);
        messageChars[11] = (char) (messageChars[21] ^ 1);
        messageChars[0] = (char) (messageChars[1] ^ 0x11);

        // Log tag, assembled character by character
        char[] tagChars = new char[19];
        tagChars[12] = (char) (0x5736 ^ 0x5745);
        tagChars[5] = (char) (tagChars[12] ^ 0x23);
        tagChars[7] = (char) (tagChars[12] ^ 0x1c);
        tagChars[9] = (char) (tagChars[7] ^ 0x1d);
        tagChars[15] = (char) (tagChars[12] ^ 6);
        tagChars[17] = (char) (tagChars[9] ^ 0x1b);
        tagChars[18] = (char) (tagChars[9] ^ 0x1c);
        tagChars[8] = (char) (tagChars[9] ^ 0x15);
        tagChars[6] = (char) (tagChars[7] ^ 0x1d);
        tagChars[10] = (char) (tagChars[15] ^ 0x10);
        tagChars[14] = (char) (tagChars[18] ^ 2);
        tagChars[2] = (char) (tagChars[15] ^ 0x1c);
        tagChars[4] = (char) (tagChars[12] ^ 0x16);
        tagChars[3] = (char) (tagChars[9] ^ 0x11);
        tagChars[13] = (char) (tagChars[3] ^ 0x33);
        tagChars[0] = (char) (tagChars[5] ^ 3);
        tagChars[11] = (char) (tagChars[9] ^ 1);
        tagChars[1] = (char) (tagChars[11] ^ 0x1f);
        tagChars[16] = (char) (tagChars[2] ^ 0xe);

        // The boolean is appended after the message prefix, so the log shows the computed
        // `needLeave` value.
        LogUtils.logDebug(new String(tagChars).intern(), new String(messageChars).intern() + needLeave);

        // Only `needLeave` combined with `showBottomBarWhenStarted` or `alwaysShowBottomBar` leads
        // to `hideControl(false)`. For example, `needBottomToolbar=true` with
        // `alwaysShowBottomBar=true` hides, while `needBottomToolbar=true` with both show flags
        // false shows. When all three `needLeave` inputs are false, `showControl` is used
        // regardless of the show flags.
        if (needLeave) {
            if (uiConfig.showBottomBarWhenStarted || uiConfig.alwaysShowBottomBar) {
                plugin.hideControl(false);
            } else {
                plugin.showControl(false, false);
            }
        } else {
            plugin.showControl(false, false);
        }

        return plugin;
    }

    /**
     * Logs every incoming event, then acts only on an event whose name and tag both equal strings
     * built here and whose payload is a Boolean. In every case it finishes by delegating to the
     * base class and returning that result.
     */
    @Override
    public boolean consumeEvent(PlayerEvent event) {
        // Log message prefix, assembled character by character
        char[] messageChars = new char[20];
        // The event object is appended to this prefix, so its `toString` output appears in the
        // debug log.
        messageChars[11] = (char) (0xffff9e95 ^ 0xffff9ee1);
        messageChars[16] = (char) (messageChars[11] ^ 0x11);
        messageChars[9] = (char) (messageChars[11] ^ 0x11);
        messageChars[10] = (char) (messageChars[9] ^ 0xb);
        messageChars[1] = (char) (messageChars[9] ^ 0xa);
        messageChars[18] = (char) (messageChars[11] ^ 0);
        messageChars[2] = (char) (messageChars[1] ^ 1);
        messageChars[3] = (char) (messageChars[18] ^ 7);
        messageChars[19] = (char) (messageChars[11] ^ 0x49);
        messageChars[13] = (char) (messageChars[16] ^ 0x45);
        messageChars[17] = (char) (messageChars[2] ^ 0);
        messageChars[0] = (char) (messageChars[1] ^ 0xc);
        messageChars[15] = (char) (messageChars[10] ^ 0x18);
        messageChars[7] = (char) (messageChars[18] ^ 0x31);
        messageChars[5] = (char) (messageChars[17] ^ 3);
        messageChars[8] = (char) (messageChars[17] ^ 0x18);
        messageChars[4] = (char) (messageChars[17] ^ 0x1b);
        messageChars[12] = (char) (messageChars[15] ^ 0x5a);
        messageChars[14] = (char) (messageChars[13] ^ 0x45);
        messageChars[6] = (char) (messageChars[1] ^ 0xa);

        // Log tag, assembled character by character
        char[] tagChars = new char[19];
        tagChars[6] = (char) (0x199 ^ 0x1eb);
        tagChars[14] = (char) (tagChars[6] ^ 0x1e);
        tagChars[16] = (char) (tagChars[6] ^ 0x15);
        tagChars[7] = (char) (tagChars[6] ^ 0x1d);
        tagChars[3] = (char) (tagChars[7] ^ 0xc);
        tagChars[12] = (char) (tagChars[3] ^ 0x10);
        tagChars[5] = (char) (tagChars[6] ^ 0x22);
        tagChars[0] = (char) (tagChars[3] ^ 0x30);
        tagChars[10] = (char) (tagChars[5] ^ 0x35);
        tagChars[2] = (char) (tagChars[14] ^ 5);
        tagChars[8] = (char) (tagChars[14] ^ 0xb);
        tagChars[13] = (char) (tagChars[3] ^ 0x33);
        tagChars[18] = (char) (tagChars[7] ^ 1);
        tagChars[4] = (char) (tagChars[8] ^ 2);
        tagChars[1] = (char) (tagChars[4] ^ 9);
        tagChars[11] = (char) (tagChars[4] ^ 0x16);
        tagChars[17] = (char) (tagChars[13] ^ 0x39);
        tagChars[15] = (char) (tagChars[16] ^ 0x12);
        tagChars[9] = (char) (tagChars[2] ^ 0x1b);
        // Built once and reused for both debug log calls in this method.
        String logTag = new String(tagChars).intern();

        LogUtils.logDebug(logTag, new String(messageChars).intern() + event);

        // Event name, assembled character by character
        char[] eventNameChars = new char[32];
        // `equals` is called on the built string, not on `event.eventName`, so an event with a
        // null name simply fails to match instead of throwing.
        eventNameChars[22] = (char) (0xffffae92 ^ 0xffffaefb);
        eventNameChars[12] = (char) (eventNameChars[22] ^ 0xa);
        eventNameChars[5] = (char) (eventNameChars[22] ^ 0x1a);
        eventNameChars[28] = (char) (eventNameChars[12] ^ 0xd);
        eventNameChars[19] = (char) (eventNameChars[12] ^ 0x10);
        eventNameChars[29] = (char) (eventNameChars[19] ^ 0x14);
        eventNameChars[30] = (char) (eventNameChars[5] ^ 0x16);
        eventNameChars[14] = (char) (eventNameChars[30] ^ 0xb);
        eventNameChars[20] = (char) (eventNameChars[12] ^ 0x3c);
        eventNameChars[2] = (char) (eventNameChars[29] ^ 2);
        eventNameChars[25] = (char) (eventNameChars[14] ^ 0xd);
        eventNameChars[23] = (char) (eventNameChars[30] ^ 0x16);
        eventNameChars[0] = (char) (eventNameChars[19] ^ 0x11);
        eventNameChars[15] = (char) (eventNameChars[19] ^ 7);
        eventNameChars[21] = (char) (eventNameChars[22] ^ 0x1f);
        eventNameChars[26] = (char) (eventNameChars[29] ^ 0xf);
        eventNameChars[8] = (char) (eventNameChars[26] ^ 0x47);
        eventNameChars[27] = (char) (eventNameChars[23] ^ 0x12);
        eventNameChars[18] = (char) (eventNameChars[22] ^ 5);
        eventNameChars[1] = (char) (eventNameChars[22] ^ 0xc);
        eventNameChars[4] = (char) (eventNameChars[20] ^ 0x2a);
        eventNameChars[9] = (char) (eventNameChars[14] ^ 0x1b);
        eventNameChars[16] = (char) (eventNameChars[1] ^ 0x17);
        eventNameChars[11] = (char) (eventNameChars[2] ^ 0x4a);
        eventNameChars[6] = (char) (eventNameChars[2] ^ 0x5f);
        eventNameChars[24] = (char) (eventNameChars[14] ^ 0x31);
        eventNameChars[3] = (char) (eventNameChars[25] ^ 1);
        eventNameChars[17] = (char) (eventNameChars[27] ^ 0xe);
        eventNameChars[7] = (char) (eventNameChars[17] ^ 0x40);
        eventNameChars[10] = (char) (eventNameChars[27] ^ 8);
        eventNameChars[13] = (char) (eventNameChars[5] ^ 0x1c);
        eventNameChars[31] = (char) (eventNameChars[15] ^ 0x10);

        if (new String(eventNameChars).intern().equals(event.eventName)) {
            // Payloads of any other type, or none, skip the state change entirely; the base class
            // still sees the event below.
            if (null != event.payload && event.payload instanceof Boolean) {
                boolean showControls = (boolean) event.payload;

                // Log message parts, assembled character by character
                char[] stateChars = new char[19];
                // These characters and the six below form two text fragments. They are logged
                // around the Boolean and the event tag, giving one line of the form text, state,
                // text, tag.
                stateChars[7] = (char) (0x4268 ^ 0x422d);
                stateChars[18] = (char) (stateChars[7] ^ 0x78);
                stateChars[1] = (char) (stateChars[18] ^ 0x52);
                stateChars[9] = (char) (stateChars[7] ^ 0x20);
                stateChars[10] = (char) (stateChars[7] ^ 0x2b);
                stateChars[5] = (char) (stateChars[10] ^ 3);
                stateChars[15] = (char) (stateChars[5] ^ 5);
                stateChars[6] = (char) (stateChars[10] ^ 0xb);
                stateChars[12] = (char) (stateChars[10] ^ 0x42);
                stateChars[4] = (char) (stateChars[18] ^ 0x48);
                stateChars[16] = (char) (stateChars[9] ^ 0xa);
                stateChars[14] = (char) (stateChars[12] ^ 0x5f);
                stateChars[11] = (char) (stateChars[16] ^ 0x1b);
                stateChars[0] = (char) (stateChars[9] ^ 6);
                stateChars[2] = (char) (stateChars[15] ^ 6);
                stateChars[8] = (char) (stateChars[0] ^ 0x15);
                stateChars[17] = (char) (stateChars[15] ^ 0x1f);
                stateChars[13] = (char) (stateChars[8] ^ 0x56);
                stateChars[3] = (char) (stateChars[13] ^ 0x53);

                char[] separatorChars = new char[6];
                separatorChars[0] = (char) (0x1181 ^ 0x11ad);
                separatorChars[3] = (char) (separatorChars[0] ^ 0x5f);
                separatorChars[4] = (char) (separatorChars[0] ^ 0x4b);
                separatorChars[5] = (char) (separatorChars[4] ^ 0x5a);
                separatorChars[1] = (char) (separatorChars[4] ^ 0x47);
                separatorChars[2] = (char) (separatorChars[1] ^ 0x4d);

                LogUtils.logDebug(logTag, new String(stateChars).intern() + showControls
                        + new String(separatorChars).intern() + event.tag);

                // Event tag, assembled character by character
                char[] tagValueChars = new char[12];
                // As with the name check, comparing from the built string means a null `event.tag`
                // just does not match.
                tagValueChars[4] = (char) (0xffff8224 ^ 0xffff8250);
                tagValueChars[6] = (char) (tagValueChars[4] ^ 0x1b);
                tagValueChars[7] = (char) (tagValueChars[6] ^ 3);
                tagValueChars[5] = (char) (tagValueChars[7] ^ 3);
                tagValueChars[9] = (char) (tagValueChars[4] ^ 0x16);
                tagValueChars[11] = (char) (tagValueChars[9] ^ 0x10);
                tagValueChars[10] = (char) (tagValueChars[6] ^ 0xe);
                tagValueChars[8] = (char) (tagValueChars[5] ^ 0x30);
                tagValueChars[1] = (char) (tagValueChars[8] ^ 0x2b);
                tagValueChars[2] = (char) (tagValueChars[10] ^ 5);
                tagValueChars[3] = (char) (tagValueChars[10] ^ 0x3e);
                tagValueChars[0] = (char) (tagValueChars[4] ^ 7);

                if (new String(tagValueChars).intern().equals(event.tag)) {
                    // A true payload leads to `hideControl(false)` and a false one to
                    // `showControl(false, false)`, the same two calls `createPlugin` chooses
                    // between. So a matching event overrides the initial state picked from the
                    // config.
                    if (showControls) {
                        hideControl(false);
                    } else {
                        showControl(false, false);
                    }
                }
            }
        }
        // Reached for matched and unmatched events alike, so the base class's handling is never
        // bypassed.
        return super.consumeEvent(event);
    }


    @Override
    protected int getLayoutId() {
        // The inflated layout must contain a SeekBar with id `sb_line_progress`, because
        // `viewInflated` casts that view directly.
        return R.layout.layout_player_slice_progress;
    }

    @Override
    protected void viewInflated(Context context, View root) {
        // The cast sits outside the try block, so a view with this id that is not a SeekBar fails
        // here rather than being logged.
        sbProgress = (SeekBar) root.findViewById(R.id.sb_line_progress);
        // Clears the SeekBar's padding so the track can use the whole width and height of the 2 dp
        // strip.
        sbProgress.setPadding(0, 0, 0, 0);

        // Without a configured colour the method stops here, leaving the layout's own progress
        // drawable untouched.
        if (TextUtils.isEmpty(mSeekbarForeColor)) {
            return;
        }

        try {
            // `parseColor` accepts forms such as `#RRGGBB`, `#AARRGGBB` or a colour name, and
            // throws `IllegalArgumentException` for anything else; that exception is caught below.
            int seekbarForeColor = Color.parseColor(mSeekbarForeColor);

            // Assumes the progress drawable is a `LayerDrawable` whose `android.R.id.progress`
            // layer is a `ClipDrawable`. A different drawable gives a `ClassCastException`, and a
            // missing layer makes the next call fail on null; both are caught.
            LayerDrawable layerDrawable = (LayerDrawable) sbProgress.getProgressDrawable();
            ClipDrawable clipDrawableProgress = (ClipDrawable) layerDrawable.findDrawableByLayerId(android.R.id.progress);

            // `SRC_IN` keeps the layer's shape and alpha but replaces its colour. Only the
            // progress layer is filtered, so the background track keeps its original colour.
            clipDrawableProgress.setColorFilter(seekbarForeColor, PorterDuff.Mode.SRC_IN);
        } catch (Throwable e) {
            // Log tag, assembled character by character
            char[] tagChars = new char[19];
            tagChars[5] = (char) (0x132b ^ 0x137b);
            tagChars[0] = (char) (tagChars[5] ^ 3);
            tagChars[10] = (char) (tagChars[0] ^ 0x36);
            tagChars[18] = (char) (tagChars[5] ^ 0x3e);
            tagChars[8] = (char) (tagChars[18] ^ 9);
            tagChars[16] = (char) (tagChars[10] ^ 2);
            tagChars[3] = (char) (tagChars[10] ^ 6);
            tagChars[4] = (char) (tagChars[16] ^ 2);
            tagChars[11] = (char) (tagChars[10] ^ 0x16);
            tagChars[7] = (char) (tagChars[11] ^ 0x1c);
            tagChars[6] = (char) (tagChars[16] ^ 0x15);
            tagChars[13] = (char) (tagChars[0] ^ 3);
            tagChars[12] = (char) (tagChars[16] ^ 0x14);
            tagChars[17] = (char) (tagChars[7] ^ 6);
            tagChars[15] = (char) (tagChars[18] ^ 0x1b);
            tagChars[2] = (char) (tagChars[13] ^ 0x39);
            tagChars[9] = (char) (tagChars[12] ^ 1);
            tagChars[14] = (char) (tagChars[10] ^ 9);
            tagChars[1] = (char) (tagChars[11] ^ 0x1f);
            // The failure is only logged and not rethrown, so the bar still works with its default
            // colours.
            LogUtils.logException(new String(tagChars).intern(), e);
        }
    }

    @Override
    protected void onPlayerSet() {

        // A single-topic list, since the plugin listens for just one event.
        List<String> topics = new ArrayList<>();
        // Event name, assembled character by character
        char[] topicChars = new char[32];
        // Built the same way as the strings in `consumeEvent`: every character depends on one set
        // earlier, so the assignment order matters.
        topicChars[12] = (char) (0xffffca69 ^ 0xffffca0a);
        topicChars[6] = (char) (topicChars[12] ^ 0x59);
        topicChars[2] = (char) (topicChars[6] ^ 0x5f);
        topicChars[3] = (char) (topicChars[12] ^ 1);
        topicChars[7] = (char) (topicChars[12] ^ 0x4c);
        topicChars[24] = (char) (topicChars[6] ^ 0x65);
        topicChars[16] = (char) (topicChars[6] ^ 0x48);
        topicChars[10] = (char) (topicChars[24] ^ 0x36);
        topicChars[29] = (char) (topicChars[16] ^ 0x15);
        topicChars[26] = (char) (topicChars[2] ^ 0xd);
        topicChars[14] = (char) (topicChars[24] ^ 0x31);
        topicChars[0] = (char) (topicChars[2] ^ 7);
        topicChars[20] = (char) (topicChars[10] ^ 0x36);
        topicChars[25] = (char) (topicChars[10] ^ 0xa);
        topicChars[13] = (char) (topicChars[24] ^ 0x30);
        topicChars[8] = (char) (topicChars[0] ^ 0x4d);
        topicChars[21] = (char) (topicChars[2] ^ 0x13);
        topicChars[18] = (char) (topicChars[29] ^ 0xb);
        topicChars[22] = (char) (topicChars[6] ^ 0x53);
        topicChars[28] = (char) (topicChars[0] ^ 0xc);
        topicChars[30] = (char) (topicChars[29] ^ 2);
        topicChars[23] = (char) (topicChars[29] ^ 0x14);
        topicChars[5] = (char) (topicChars[24] ^ 0x2c);
        topicChars[19] = (char) (topicChars[0] ^ 0x11);
        topicChars[31] = (char) (topicChars[2] ^ 1);
        topicChars[27] = (char) (topicChars[6] ^ 0x5b);
        topicChars[15] = (char) (topicChars[10] ^ 0x1d);
        topicChars[11] = (char) (topicChars[21] ^ 0x59);
        topicChars[1] = (char) (topicChars[31] ^ 1);
        topicChars[4] = (char) (topicChars[18] ^ 0x19);
        topicChars[9] = (char) (topicChars[14] ^ 0x1b);
        topicChars[17] = (char) (topicChars[3] ^ 0xd);
        topics.add(new String(topicChars).intern());
        // Relies on `mPlayer` being non-null by the time `onPlayerSet` runs. Registering `this`
        // under the topic is how the player's events reach `consumeEvent`.
        mPlayer.getEventBus().addListener(topics, this);
    }

    /**
     * Nothing reapplies the tint, so a colour set after `viewInflated` has run does not change the
     * bar.
     */
    public void setSeekBarForeColor(String seekbarForeColor) {
        this.mSeekbarForeColor = seekbarForeColor;
    }

    @Override
    public void updateProgress(long mediaCurrentTime, long totalTime, int bufferPercent) {
        // Passes the current time as both time and position; the four-argument version reads only
        // `mediaCurrentTime` and `totalTime`, and ignores the buffer percentage.
        updateProgress(mediaCurrentTime, mediaCurrentTime, totalTime, bufferPercent);
    }

    @Override
    public void updateProgress(final long mediaCurrentTime, long mediaCurrentPosition, final long totalTime, int bufferPercent) {
        if (sbProgress == null) {
            return;
        }
        // The SeekBar is updated inside the runnable handed to `runOnUIThread`, and the two time
        // values are captured as finals for it.
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Converts the fraction played into thousandths: 30000 of 120000 gives 0.25 × 1000
                // = 250. The float division means a `totalTime` of 0 yields Infinity, cast to
                // `Integer.MAX_VALUE`, or NaN when both are 0, cast to 0. `SeekBar` clamps the
                // value to its max.
                sbProgress.setProgress((int) ((float) mediaCurrentTime / totalTime * 1000.0F));
            }
        });
    }
}
