/*
 * Stand-in for the player's play-speed panel (outside code): one row per speed (the custom speeds
 * when given, else 1x); choosing one sets the player's rate and hides the panel. Added hidden.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.controls;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.view.BeeVideoPlayerView;
import com.alipay.mobile.beevideo.R;

public class AdjustPlaySpeedPlugin extends BaseUIPlugin {
    private float[] mSpeeds = {1.0f};
    private String[] mTitles;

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
        if (speeds != null && speeds.length > 0) {
            mSpeeds = speeds;
            mTitles = titles;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_adjust_play_speed_view;
    }

    @Override
    protected void viewInflated(Context context, View view) {
        LinearLayout container = (LinearLayout) view.findViewById(R.id.ll_speed_container);
        for (int i = 0; i < mSpeeds.length; i++) {
            final float speed = mSpeeds[i];
            TextView row = new TextView(context);
            row.setText(mTitles != null && i < mTitles.length ? mTitles[i] : speed + "X");
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPlayer != null) {
                        mPlayer.setPlayRate(speed);
                    }
                    hideControl(false);
                }
            });
            container.addView(row);
        }
    }
}
