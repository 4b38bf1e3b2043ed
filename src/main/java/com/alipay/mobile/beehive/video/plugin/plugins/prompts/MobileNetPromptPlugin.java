/*
 * Shows a centered overlay telling the user that playback is on a mobile network, optionally with
 * a data size, plus a view that resumes playback. createPlugin adds the overlay, hidden, to a
 * parent FrameLayout. setFlowRate stores the size and a show flag, and updateHint renders them
 * once the views exist, either at once on the UI thread or later from viewInflated. Tapping the
 * continue-play view calls the operation listener that initViews installs, which allows 4G
 * playback on the player, starts it, notifies the player listener and hides this overlay.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.prompts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.plugin.base.IPlayerPlugin;
import com.alipay.mobile.beevideo.R;
import com.dynatrace.android.callback.Callback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 正在使用移动网络  提示
 */
public class MobileNetPromptPlugin extends BaseUIPlugin {

    private TextView tvNetworkHint;

    private View llPlay;

    /**
     * Size in bytes; zero or less makes updateHint show the text without a size.
     */
    private long mFlowRate = 0;

    /**
     * The size text needs both this flag and a positive mFlowRate.
     */
    private boolean mShowFlowRate = false;

    public MobileNetPromptPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MobileNetPromptPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MobileNetPromptPlugin(Context context) {
        super(context);
    }

    /**
     * The UIConfig and VideoConfig arguments are not read; the overlay is centered at WRAP_CONTENT
     * size and hidden at once with hideControl(false).
     */
    public static MobileNetPromptPlugin createPlugin(Context context, UIConfig uiConfig,VideoConfig config, FrameLayout parent) {
        MobileNetPromptPlugin hint = new MobileNetPromptPlugin(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        parent.addView(hint, lp);
        hint.hideControl(false);
        return hint;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_mobilenet_prompt;
    }


    /**
     * Values are stored even before inflation; while tvNetworkHint is null nothing is drawn, and
     * viewInflated renders them later. The posted Runnable reads mFlowRate when it runs, so the
     * latest value set wins.
     */
    public void setFlowRate(boolean show, long flowRate) {
        mFlowRate = flowRate;
        mShowFlowRate = show;
        if (tvNetworkHint != null) {
            runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    updateHint(mFlowRate);
                }
            });
        }
    }

    private void updateHint(long flowRate) {
        if (flowRate <= 0 || !mShowFlowRate) {
            tvNetworkHint.setText(R.string.str_using_mobile_network_without_size);
        } else {
            // Converts bytes to MiB, for example 5,242,880 / 1,048,576 = 5.0; results below 0.1,
            // such as 20,000 bytes (about 0.019), are raised to 0.1 so a positive size never shows
            // as zero.
            float flowRateF = (float)flowRate / (1024 * 1024);
            if (flowRateF < 0.1f) {
                flowRateF = 0.1f;
            }
            // The with-size string resource must hold one float placeholder for this format call.
            String text = String.format(mContext.getResources().getString(R.string.str_using_mobile_network_with_size), flowRateF);
            tvNetworkHint.setText(text);
        }
    }

    @Override
    protected void viewInflated(Context context, View view) {
        tvNetworkHint = (TextView) view.findViewById(R.id.tv_mobile_network_hint);
        llPlay = findViewById(R.id.ll_continue_play);
        // mOperListener is only installed by initViews further down, so the null check covers
        // clicks with no listener set.
        llPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Callback.g(view);
                try {
                    if (mOperListener != null) {
                        mOperListener.onPlay();
                    }
                } finally {
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }
        });
        // consume clicks so they do not reach the views underneath
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Callback.g(view);
                try {
                } finally {
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }
        });
        initViews(this);
        // Draws any flow rate that setFlowRate stored before the views existed.
        updateHint(mFlowRate);
    }

    private void initViews(final MobileNetPromptPlugin plugin) {
        // The listener is set on this same instance, passed in as plugin, so it reaches
        // mOperListener used by the click handler above.
        plugin.setOperListener(new IPlayerPlugin.BaseOperListener() {
            @Override
            public void onPlay() {
                // The player's 4G permission is set and mHasReported cleared before startPlay is
                // called.
                mPlayer.mAllowPlayIn4G = true;
                mPlayer.mHasReported = false;
                mPlayer.mVideoController.startPlay();
                if (mPlayerListener != null) {
                    // Builds a 21-character action name at runtime by XOR steps, starting from
                    // slot 5 and filling each slot from one already set; the interned string is
                    // passed with true to playerToolbarAction.
                    char[] action = new char[21];
                    action[5] = (char) (0xffffb0d2 ^ 0xffffb0bc);
                    action[19] = (char) (action[5] ^ 0xf);
                    action[8] = (char) (action[5] ^ 1);
                    action[13] = (char) (action[8] ^ 1);
                    action[7] = (char) (action[19] ^ 0xc);
                    action[15] = (char) (action[7] ^ 0x19);
                    action[20] = (char) (action[5] ^ 0x17);
                    action[17] = (char) (action[15] ^ 4);
                    action[2] = (char) (action[8] ^ 0x1b);
                    action[4] = (char) (action[8] ^ 0);
                    action[18] = (char) (action[20] ^ 0x15);
                    action[10] = (char) (action[20] ^ 0x10);
                    action[16] = (char) (action[2] ^ 0x2b);
                    action[9] = (char) (action[20] ^ 0x1b);
                    action[14] = (char) (action[13] ^ 0xb);
                    action[1] = (char) (action[2] ^ 0x17);
                    action[3] = (char) (action[13] ^ 7);
                    action[11] = (char) (action[13] ^ 2);
                    action[12] = (char) (action[7] ^ 8);
                    action[6] = (char) (action[16] ^ 0);
                    action[0] = (char) (action[12] ^ 4);
                    mPlayerListener.playerToolbarAction(new String(action).intern(), true);
                }
                // Hides the overlay only after playback has been started and the listener
                // notified.
                plugin.hideControl(true);
            }
        });

    }

}
