/*
 * Stand-in for the player's mobile-network hint (outside code): a line of text over the player
 * view telling that the video plays over the mobile network; added hidden.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.prompts;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beevideo.R;

public class NetworkHintPlugin extends BaseUIPlugin {

    public NetworkHintPlugin(Context context) {
        super(context);
    }

    public static NetworkHintPlugin createView(Context context, UIConfig uiConfig, VideoConfig videoConfig, FrameLayout bodyView) {
        NetworkHintPlugin plugin = new NetworkHintPlugin(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        bodyView.addView(plugin, params);
        plugin.hideControl(false);
        return plugin;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_network_hint;
    }
}
