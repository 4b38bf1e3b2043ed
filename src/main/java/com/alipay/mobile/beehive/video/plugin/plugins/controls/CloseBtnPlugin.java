/*
 * Provides a close button in the top-left corner of the video body. A tap goes through the
 * operation listener to `mPlayerListener.onStopClicked`, and the player is stopped and released
 * only when that call returns true. `createPlugin` places the button and chooses whether it starts
 * shown or hidden.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.alipay.mobile.antui.iconfont.AUIconView;
import com.alipay.mobile.antui.utils.DensityUtil;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.plugin.base.IPlayerPlugin;
import com.alipay.mobile.beevideo.R;
import com.dynatrace.android.callback.Callback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 左上角的关闭按钮控制条
 * 
 */
public class CloseBtnPlugin extends BaseUIPlugin {

    private AUIconView ivCloseBtn;

    public CloseBtnPlugin(Context context) {
        super(context);
    }

    /**
     * Adds a wrap-content button with a 13dp margin on the top and left only, which keeps it in
     * the top-left corner.
     */
    public static CloseBtnPlugin createPlugin(Context context, UIConfig uiConfig, VideoConfig conf, FrameLayout bodyView) {

        CloseBtnPlugin plugin = new CloseBtnPlugin(context);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        int margin = DensityUtil.dip2px(context, 13);
        layoutParams.setMargins(margin, margin, 0, 0);
        bodyView.addView(plugin, layoutParams);
        // The configuration flag picks the starting visibility.
        if (uiConfig.showCloseBtnWhenStarted) {
            plugin.showControl(false, false);
        } else {
            plugin.hideControl(false);
        }

        return plugin;
    }

    @Override
    public int getLayoutId() {
        // The layout must hold `iv_top_finish_play` as an `AUIconView` for the cast in
        // `viewInflated`.
        return R.layout.layout_close_btn_view;
    }

    @Override
    protected void viewInflated(Context context, View view) {
        ivCloseBtn = (AUIconView) view.findViewById(R.id.iv_top_finish_play);
        ivCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    // With no operation listener set, a tap only produces the tracking calls.
                    if (mOperListener != null) {
                        mOperListener.onClose();
                    }
                } finally {
                    // click tracking runs on every exit path
                    Callback.onClick_EXIT();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });
        initViews(this);
    }

    private void initViews(CloseBtnPlugin view) {
        view.setOperListener(new IPlayerPlugin.BaseOperListener() {
            @Override
            public void onClose() {
                // Defaults to false, so with no player listener a tap leaves the player running.
                boolean needStop = false;
                if (mPlayerListener != null) {
                    needStop = mPlayerListener.onStopClicked();
                }

                if (needStop) {
                    // The player is stopped before it is released.
                    mPlayer.stop();
                    mPlayer.release();
                }
            }
        });
    }

    public CloseBtnPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CloseBtnPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
