/*
 * Shows a centred play/pause image button over the video body and turns each tap into a play or
 * pause on the player. A tap goes from the click listener to the operation listener that
 * `initView` installs. That listener drives `mPlayer`, reports the toolbar action to
 * `mPlayerListener` when one is set, and calls `mPlayer.showOrHideAll`. The icon follows
 * `mIsPlaying` through `setPlaying` and `updatePlayImg`. Visibility changes are reported to the
 * player and published on its event bus.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alipay.mobile.antui.utils.DensityUtil;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.event.PlayerEvent;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.plugin.base.IPlayerPlugin;
import com.alipay.mobile.beehive.video.plugin.base.LazyLoadView;
import com.alipay.mobile.beehive.video.view.BeeVideoPlayerView;
import com.alipay.mobile.beevideo.R;
import com.dynatrace.android.callback.Callback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 中间的播放按钮
 *
 */
public class CenterPlayBtnPlugin extends BaseUIPlugin {

    /**
     * Null until `viewInflated` finds it in the layout, which is why `updatePlayImg` returns early
     * when it is unset.
     */
    private ImageView ivPlayBtn;
    
    private final static String TAG = "CenterPlayBtnView";


    public CenterPlayBtnPlugin(Context context) {
        super(context);
    }


    /**
     * Wires the click handler, installs the operation and visibility listeners, then sets the
     * first icon; the button must be found before `updatePlayImg` runs or no icon is applied.
     */
    @Override
    protected void viewInflated(Context context, View view) {
        // Play Btn
        this.ivPlayBtn = (ImageView) view.findViewById(R.id.iv_center_play_btn);
        this.ivPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Paired with the exit and tracking calls in the finally block, so a tap is
                // recorded even if the play or pause call throws.
                Callback.onClick_ENTER(v);
                try {
                    // With no operation listener set, a tap only produces the tracking calls.
                    if (mOperListener != null) {
                        // Builds the 17-character log tag one element at a time; each element is
                        // XORed from one set earlier, so the statements must stay in this order.
                        char[] cs = new char[17];
                        cs[1] = (char) (0x2e4a ^ 0x2e2f);
                        cs[14] = (char) (cs[1] ^ 0xc);
                        cs[3] = (char) (cs[1] ^ 0x11);
                        cs[15] = (char) (cs[14] ^ 0xc);
                        cs[13] = (char) (cs[1] ^ 0x33);
                        cs[2] = (char) (cs[14] ^ 7);
                        cs[12] = (char) (cs[3] ^ 0x1a);
                        cs[0] = (char) (cs[2] ^ 0x2d);
                        cs[16] = (char) (cs[12] ^ 0x19);
                        cs[11] = (char) (cs[3] ^ 0);
                        cs[9] = (char) (cs[14] ^ 0x10);
                        cs[8] = (char) (cs[15] ^ 4);
                        cs[10] = (char) (cs[11] ^ 0x36);
                        cs[5] = (char) (cs[11] ^ 6);
                        cs[6] = (char) (cs[1] ^ 0x35);
                        cs[7] = (char) (cs[11] ^ 0x18);
                        cs[4] = (char) (cs[6] ^ 0x35);
                        String logTag = new String(cs).intern();
                        // The icon shows pause while playing, so a tap while playing pauses and a
                        // tap while stopped plays.
                        if (mIsPlaying) {
                            char[] cs1 = new char[12];
                            cs1[1] = (char) (0xffffeadd ^ 0xffffeabc);
                            cs1[9] = (char) (cs1[1] ^ 0x14);
                            cs1[8] = (char) (cs1[9] ^ 0x14);
                            cs1[0] = (char) (cs1[9] ^ 0x16);
                            cs1[3] = (char) (cs1[8] ^ 0xd);
                            cs1[7] = (char) (cs1[9] ^ 0x25);
                            cs1[4] = (char) (cs1[3] ^ 0x4c);
                            cs1[11] = (char) (cs1[9] ^ 0x10);
                            cs1[2] = (char) (cs1[7] ^ 0x3c);
                            cs1[10] = (char) (cs1[11] ^ 0x16);
                            cs1[5] = (char) (cs1[3] ^ 3);
                            cs1[6] = (char) (cs1[5] ^ 1);
                            // The message is built the same way as the tag and is logged before
                            // the listener call.
                            LogUtils.logDebug(logTag, new String(cs1).intern());
                            mOperListener.onPause();
                        } else {
                            char[] cs1 = new char[11];
                            cs1[8] = (char) (0xffffcaed ^ 0xffffca81);
                            cs1[4] = (char) (cs1[8] ^ 0x4c);
                            cs1[10] = (char) (cs1[8] ^ 0x15);
                            cs1[5] = (char) (cs1[10] ^ 0x16);
                            cs1[2] = (char) (cs1[8] ^ 0);
                            cs1[0] = (char) (cs1[2] ^ 0xf);
                            cs1[3] = (char) (cs1[0] ^ 0xf);
                            cs1[7] = (char) (cs1[8] ^ 0x3c);
                            cs1[9] = (char) (cs1[4] ^ 0x41);
                            cs1[1] = (char) (cs1[3] ^ 0xd);
                            cs1[6] = (char) (cs1[2] ^ 2);
                            LogUtils.logDebug(logTag, new String(cs1).intern());
                            // Runs `onPlay` from `initView`, which starts the player and then
                            // updates the controls.
                            mOperListener.onPlay();
                        }
                    }
                } finally {
                    // click tracking runs on every exit path
                    Callback.onClick_EXIT();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });

        // Installs the operation listener that the click handler reads when the tap happens, not
        // when the handler is created.
        initView(this);

        // Sets the starting icon from the current playing flag.
        updatePlayImg();
    }
    
    /**
     * Creates the plugin, attaches the player, and adds it centred in the body as a 70dp square
     * with 10dp padding on each side, which leaves a 50dp area for the image.
     */
    public static CenterPlayBtnPlugin createView(Context context, BeeVideoPlayerView player, UIConfig uiConfig, VideoConfig conf, FrameLayout bodyView) {
        CenterPlayBtnPlugin plugin = new CenterPlayBtnPlugin(context);
        // The listeners in `initView` call `mPlayer` without a null check, so the player has to be
        // set before the first tap.
        plugin.setPlayer(player);
        int padding = DensityUtil.dip2px(context, 10);
        plugin.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtil.dip2px(context, 70), DensityUtil.dip2px(context, 70));
        layoutParams.gravity = Gravity.CENTER;
        bodyView.addView(plugin, layoutParams);
        // The configuration flag decides whether the button starts shown or hidden; the false
        // arguments are passed straight to `showControl` and `hideControl`.
        if (uiConfig.showCenterPlayBtnWhenStarted) {
            plugin.showControl(false, false);
        } else {
            plugin.hideControl(false);
        }
        return plugin;
    }
    
    /**
     * Both listeners are anonymous classes, so they reach `mPlayer`, `mPlayerListener` and the
     * plugin itself through the enclosing instance.
     */
    private void initView(CenterPlayBtnPlugin view) {
        view.setOperListener(new IPlayerPlugin.BaseOperListener() {
            @Override
            public void onPlay() {

                // Playback starts before any listener hears about it.
                mPlayer.play();
                // A player listener is optional; when it is absent only the player and the
                // controls are updated.
                if (null != mPlayerListener) {
                    char[] cs = new char[18];
                    cs[5] = (char) (0xffffdb66 ^ 0xffffdb08);
                    cs[13] = (char) (cs[5] ^ 0x31);
                    cs[11] = (char) (cs[13] ^ 0x3a);
                    cs[0] = (char) (cs[5] ^ 0xf);
                    cs[12] = (char) (cs[5] ^ 0x1c);
                    cs[8] = (char) (cs[12] ^ 0x17);
                    cs[17] = (char) (cs[11] ^ 0x1c);
                    cs[1] = (char) (cs[12] ^ 0x11);
                    cs[14] = (char) (cs[1] ^ 0x13);
                    cs[10] = (char) (cs[8] ^ 0x11);
                    cs[16] = (char) (cs[8] ^ 4);
                    cs[6] = (char) (cs[10] ^ 0x2b);
                    cs[4] = (char) (cs[1] ^ 0xc);
                    cs[15] = (char) (cs[10] ^ 0x18);
                    cs[2] = (char) (cs[10] ^ 0);
                    cs[9] = (char) (cs[8] ^ 0xb);
                    cs[7] = (char) (cs[15] ^ 0xf);
                    cs[3] = (char) (cs[15] ^ 5);
                    // `Boolean.TRUE` marks the toolbar action as play; `onPause` sends the same
                    // kind of call with `Boolean.FALSE`.
                    mPlayerListener.playerToolbarAction(new String(cs).intern(), Boolean.TRUE);
                }
                // Builds the name passed to `showOrHideAll`; the XOR chain depends on statement
                // order.
                char[] cs = new char[16];
                cs[0] = (char) (0xffffe11f ^ 0xffffe15c);
                cs[9] = (char) (cs[0] ^ 0x6e);
                cs[6] = (char) (cs[9] ^ 0x6f);
                cs[1] = (char) (cs[6] ^ 0x27);
                cs[14] = (char) (cs[1] ^ 4);
                cs[3] = (char) (cs[6] ^ 0x36);
                cs[15] = (char) (cs[14] ^ 0x18);
                cs[13] = (char) (cs[1] ^ 9);
                cs[7] = (char) (cs[14] ^ 0x15);
                cs[8] = (char) (cs[13] ^ 2);
                cs[4] = (char) (cs[6] ^ 0x27);
                cs[12] = (char) (cs[3] ^ 0x24);
                cs[2] = (char) (cs[12] ^ 0x3e);
                cs[11] = (char) (cs[2] ^ 0);
                cs[5] = (char) (cs[15] ^ 0xb);
                cs[10] = (char) (cs[4] ^ 0xa);
                // After play the second flag is true; after pause it is false, and the other two
                // flags stay true.
                mPlayer.showOrHideAll(new String(cs).intern(), true, true, true);
            }

            @Override
            public void onPause() {

                // The pause is tagged as a user action.
                mPlayer.pause(BeeVideoPlayerView.PauseAction.ACTION_USER);
                if (null != mPlayerListener) {
                    char[] cs = new char[18];
                    cs[12] = (char) (0x962 ^ 0x910);
                    cs[8] = (char) (cs[12] ^ 0x17);
                    cs[17] = (char) (cs[12] ^ 0xb);
                    cs[16] = (char) (cs[12] ^ 0x13);
                    cs[15] = (char) (cs[12] ^ 0x1e);
                    cs[2] = (char) (cs[17] ^ 0xd);
                    cs[10] = (char) (cs[15] ^ 0x18);
                    cs[3] = (char) (cs[12] ^ 0x1b);
                    cs[5] = (char) (cs[16] ^ 0xf);
                    cs[9] = (char) (cs[12] ^ 0x1c);
                    cs[1] = (char) (cs[2] ^ 0x17);
                    cs[0] = (char) (cs[5] ^ 0xf);
                    cs[14] = (char) (cs[8] ^ 0x15);
                    cs[6] = (char) (cs[10] ^ 0x2b);
                    cs[11] = (char) (cs[2] ^ 0x11);
                    cs[13] = (char) (cs[16] ^ 0x3e);
                    cs[7] = (char) (cs[13] ^ 0x3c);
                    cs[4] = (char) (cs[6] ^ 0x30);
                    // `Boolean.FALSE` marks the toolbar action as pause.
                    mPlayerListener.playerToolbarAction(new String(cs).intern(), Boolean.FALSE);
                }
                char[] cs = new char[17];
                cs[9] = (char) (0x4d65 ^ 0x4d48);
                cs[4] = (char) (cs[9] ^ 0x48);
                cs[11] = (char) (cs[4] ^ 0xb);
                cs[14] = (char) (cs[4] ^ 0x10);
                cs[0] = (char) (cs[4] ^ 0x26);
                cs[10] = (char) (cs[11] ^ 1);
                cs[5] = (char) (cs[10] ^ 0x1d);
                cs[2] = (char) (cs[9] ^ 0x43);
                cs[12] = (char) (cs[9] ^ 0x7d);
                cs[1] = (char) (cs[12] ^ 0x35);
                cs[6] = (char) (cs[12] ^ 0x12);
                cs[16] = (char) (cs[4] ^ 0);
                cs[13] = (char) (cs[9] ^ 0x4c);
                cs[15] = (char) (cs[10] ^ 0x1c);
                cs[7] = (char) (cs[16] ^ 0x11);
                cs[8] = (char) (cs[9] ^ 0x43);
                cs[3] = (char) (cs[9] ^ 0x59);
                // Same call as in `onPlay` except that the second flag is false.
                mPlayer.showOrHideAll(new String(cs).intern(), true, false, true);
            }
        });
        
        // Reports each show or hide of this control in two ways: directly to the player and as an
        // event on the player's event bus.
        view.setVisibleListener(new LazyLoadView.IVisibleListener() {
            
            @Override
            public void onShow(boolean show) {
                // Before a player is attached, visibility changes are dropped and nothing is
                // reported or published.
                if (mPlayer != null) {
                    // 发送控件可见的事件
                    char[] cs = new char[15];
                    cs[4] = (char) (0x5fe6 ^ 0x5f83);
                    cs[2] = (char) (cs[4] ^ 0xb);
                    cs[12] = (char) (cs[4] ^ 7);
                    cs[7] = (char) (cs[12] ^ 0x12);
                    cs[6] = (char) (cs[4] ^ 0x3a);
                    cs[13] = (char) (cs[12] ^ 0x16);
                    cs[5] = (char) (cs[4] ^ 0x17);
                    cs[11] = (char) (cs[13] ^ 0x2b);
                    cs[14] = (char) (cs[2] ^ 0);
                    cs[9] = (char) (cs[11] ^ 0x3e);
                    cs[10] = (char) (cs[9] ^ 0x18);
                    cs[0] = (char) (cs[7] ^ 0x13);
                    cs[1] = (char) (cs[0] ^ 6);
                    cs[3] = (char) (cs[1] ^ 0x11);
                    cs[8] = (char) (cs[12] ^ 0xe);
                    // This view name is reused in the event below, so both reports identify the
                    // control the same way.
                    String viewName = new String(cs).intern();
                    // Passes the new state, this plugin and its name to the player.
                    mPlayer.setControlsVisChanged(show, CenterPlayBtnPlugin.this, viewName);
                    
                    char[] cs1 = new char[32];
                    cs1[4] = (char) (0x6591 ^ 0x65e4);
                    cs1[1] = (char) (cs1[4] ^ 0x10);
                    cs1[5] = (char) (cs1[4] ^ 6);
                    cs1[30] = (char) (cs1[5] ^ 0x16);
                    cs1[17] = (char) (cs1[4] ^ 0x1a);
                    cs1[19] = (char) (cs1[5] ^ 0);
                    cs1[11] = (char) (cs1[17] ^ 0x40);
                    cs1[22] = (char) (cs1[30] ^ 0xc);
                    cs1[3] = (char) (cs1[5] ^ 0x11);
                    cs1[23] = (char) (cs1[4] ^ 6);
                    cs1[8] = (char) (cs1[11] ^ 0);
                    cs1[0] = (char) (cs1[4] ^ 0x17);
                    cs1[18] = (char) (cs1[19] ^ 0x1f);
                    cs1[21] = (char) (cs1[5] ^ 5);
                    cs1[2] = (char) (cs1[3] ^ 7);
                    cs1[29] = (char) (cs1[3] ^ 5);
                    cs1[31] = (char) (cs1[3] ^ 6);
                    cs1[25] = (char) (cs1[11] ^ 0x4c);
                    cs1[16] = (char) (cs1[3] ^ 0x10);
                    cs1[6] = (char) (cs1[3] ^ 0x58);
                    cs1[10] = (char) (cs1[2] ^ 0xc);
                    cs1[12] = (char) (cs1[5] ^ 0x10);
                    cs1[14] = (char) (cs1[11] ^ 0x41);
                    cs1[9] = (char) (cs1[21] ^ 3);
                    cs1[7] = (char) (cs1[8] ^ 0);
                    cs1[24] = (char) (cs1[22] ^ 0x36);
                    cs1[13] = (char) (cs1[9] ^ 0x1a);
                    cs1[15] = (char) (cs1[12] ^ 0x17);
                    cs1[26] = (char) (cs1[6] ^ 0x52);
                    cs1[27] = (char) (cs1[8] ^ 0x4e);
                    cs1[20] = (char) (cs1[14] ^ 0x31);
                    cs1[28] = (char) (cs1[17] ^ 1);
                    String eventName = new String(cs1).intern();
                    // The event carries the event name, the same view name and the new visibility
                    // flag.
                    PlayerEvent event = new PlayerEvent(eventName, viewName, show);
                    mPlayer.getEventBus().publish(event);
                }
            }
        });
    }
    
    
    /**
     * Chooses the drawable inside the runnable, so it reflects `mIsPlaying` at the moment the
     * runnable runs, not when it was posted.
     */
    private void updatePlayImg() {
        if (this.ivPlayBtn == null) {
            return;
        }
        runOnUIThread(new Runnable() {
            
            @Override
            public void run() {
                // While playing, the pause image is shown; otherwise the play image is shown.
                if (mIsPlaying) {
                    ivPlayBtn.setImageResource(R.drawable.video_pause);
                } else {
                    ivPlayBtn.setImageResource(R.drawable.video_play);
                }
            }
        });
        
    }
    
    @Override
    public void setPlaying(boolean isPlaying) {
        // The superclass call comes first so that whatever state it records is in place before the
        // icon is refreshed.
        super.setPlaying(isPlaying);
        updatePlayImg();
    }


    @Override
    public int getLayoutId() {
        // The layout must contain `iv_center_play_btn` as an `ImageView`, or the cast in
        // `viewInflated` fails.
        return R.layout.layout_center_toolbar;
    }

    public CenterPlayBtnPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterPlayBtnPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
