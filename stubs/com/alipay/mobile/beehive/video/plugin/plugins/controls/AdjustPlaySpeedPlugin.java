/*
 * Stand-in for the player's play-speed panel (outside code): added hidden to the player's body;
 * the custom speeds it is given are not used. Its layout is the panel's own.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.controls;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.view.BeeVideoPlayerView;
import com.alipay.mobile.beevideo.R;

public class AdjustPlaySpeedPlugin extends BaseUIPlugin {
    public AdjustPlaySpeedPlugin(Context context) {
        super(context);
    }

    public static AdjustPlaySpeedPlugin createPlugin(Context context, BeeVideoPlayerView player, FrameLayout bodyView) {
        AdjustPlaySpeedPlugin plugin = new AdjustPlaySpeedPlugin(context);
        plugin.setPlayer(player);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.END;
        bodyView.addView(plugin, params);
        plugin.hideControl(false);
        return plugin;
    }

    public void setCustomSpeedData(float[] speeds, String[] titles) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_adjust_play_speed_view;
    }
}
