/*
 * Stand-in for the player's buffering hint (outside code): a spinner in the middle of the player
 * view, added hidden and shown while the player buffers.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.prompts;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beevideo.R;

public class BufferingHintPlugin extends BaseUIPlugin {

    public BufferingHintPlugin(Context context) {
        super(context);
    }

    public static BufferingHintPlugin createPlugin(Context context, UIConfig uiConfig, VideoConfig videoConfig, FrameLayout bodyView) {
        BufferingHintPlugin plugin = new BufferingHintPlugin(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        bodyView.addView(plugin, params);
        plugin.setAutoHide(false);
        plugin.hideControl(false);
        return plugin;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_buffering_view;
    }
}
