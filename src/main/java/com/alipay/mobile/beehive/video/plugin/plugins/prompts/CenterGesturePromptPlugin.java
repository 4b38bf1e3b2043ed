/*
 * Shows a centred prompt over the video while a gesture runs: modes 0 and 1 show an icon, a label
 * and a dot progress bar, and any mode of 2 or more shows a current/total time text instead.
 * createPlugin builds the view, adds it to the parent and hides it. After inflation, viewInflated
 * caches the child views. updateProgress does nothing until mInflated is set, then calls
 * setShowMode, which switches the visible group only when the mode differs from the cached mMode,
 * and finally fills in the bar or the text.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.prompts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.TimeUtils;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.view.DotProgressBar;
import com.alipay.mobile.beevideo.R;

/**
 * 手势提示：亮度/音量/播放进度
 */
public class CenterGesturePromptPlugin extends BaseUIPlugin {
    private static final String TAG = "CenterGesturePromptPlugin";
    private LinearLayout llVolumeBrightness;
    private LinearLayout llTimeProgress;
    private ImageView ivPrompt;
    private TextView tvPrompt;
    private DotProgressBar dotProgress;
    private TextView tvProgress;

    /**
     * Last mode applied to the views; -1 means none yet, so the first call with any other mode
     * switches the layout.
     */
    private int mMode = -1;

    /**
     * Wraps its content and is centred in the parent FrameLayout, so the prompt stays in the
     * middle whatever the parent's size; it is added to the parent before hideControl is called on
     * it.
     */
    public static CenterGesturePromptPlugin createPlugin(Context context, UIConfig uiConfig, VideoConfig videoConfig, FrameLayout parentWallLayout) {
        CenterGesturePromptPlugin centerGesturePromptPlugin = new CenterGesturePromptPlugin(context);
        FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flParams.gravity = Gravity.CENTER;
        parentWallLayout.addView(centerGesturePromptPlugin, flParams);
        centerGesturePromptPlugin.hideControl(false);

        return centerGesturePromptPlugin;
    }

    public CenterGesturePromptPlugin(Context context) {
        super(context);
    }

    public CenterGesturePromptPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterGesturePromptPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_center_gesture_prompt;
    }

    @Override
    public void updateProgress(long currentPosition, long totalDuration, int originalMode) {
        // The child views are only assigned in viewInflated, so calls that arrive earlier are
        // dropped rather than touching null fields.
        if (!mInflated) {
            return;
        }
        // Runs before the values are written, so the group that receives them is already the
        // visible one.
        setShowMode(originalMode);
        // Same split as in setShowMode: modes below 2 feed the bar, and 2 or more feed the text.
        if (originalMode < 2) {
            // The long position is cast to int, keeping only its low 32 bits, so the bar expects
            // values that fit in an int.
            dotProgress.setProgress((int) currentPosition);
        } else {
            // For updateProgress(65000, 300000, 2), both values go through TimeUtils.formatTime
            // and are joined by one separator character, giving current then total in a single
            // string.
            String currentTime = TimeUtils.formatTime(currentPosition);
            String totalTime = TimeUtils.formatTime(totalDuration);
            StringBuffer sb = new StringBuffer().append(currentTime);
            sb.append(new String(new char[] { (char) (0x583f ^ 0x5810) }).intern());
            sb.append(totalTime);
            tvProgress.setText(sb.toString());
        }
    }

    @Override
    protected void viewInflated(Context context, View mLayoutView) {
        // The casts require these ids in layout_center_gesture_prompt to be a LinearLayout,
        // ImageView, TextView and DotProgressBar as written, or a ClassCastException is thrown
        // here.
        llVolumeBrightness = (LinearLayout) mLayoutView.findViewById(R.id.rl_volume_brightness);
        llTimeProgress = (LinearLayout) mLayoutView.findViewById(R.id.rl_time_progress);
        ivPrompt = (ImageView) mLayoutView.findViewById(R.id.iv_prompt);
        tvPrompt = (TextView) mLayoutView.findViewById(R.id.tv_prompt);
        dotProgress = (DotProgressBar) mLayoutView.findViewById(R.id.sb_progress);
        tvProgress = (TextView) mLayoutView.findViewById(R.id.tv_time_progress);
    }

    /**
     * 设置显示模式，亮度/音量/时间
     */
    private void setShowMode(int mode) {
        // Builds a message prefix and a log tag at run time from XOR-derived char arrays, then
        // logs the prefix followed by the mode.
        char[] prefixChars = new char[18];
        prefixChars[4] = (char) (0x4b37 ^ 0x4b5f);
        prefixChars[0] = (char) (prefixChars[4] ^ 0x1b);
        prefixChars[7] = (char) (prefixChars[4] ^ 0x25);
        prefixChars[15] = (char) (prefixChars[4] ^ 0xc);
        prefixChars[8] = (char) (prefixChars[15] ^ 0xb);
        prefixChars[9] = (char) (prefixChars[7] ^ 0x29);
        prefixChars[11] = (char) (prefixChars[9] ^ 0x48);
        prefixChars[3] = (char) (prefixChars[9] ^ 0x37);
        prefixChars[14] = (char) (prefixChars[7] ^ 0x22);
        prefixChars[12] = (char) (prefixChars[4] ^ 0x48);
        prefixChars[10] = (char) (prefixChars[7] ^ 0x28);
        prefixChars[16] = (char) (prefixChars[8] ^ 0xa);
        prefixChars[6] = (char) (prefixChars[8] ^ 0x18);
        prefixChars[1] = (char) (prefixChars[12] ^ 0x45);
        prefixChars[2] = (char) (prefixChars[6] ^ 3);
        prefixChars[13] = (char) (prefixChars[15] ^ 9);
        prefixChars[17] = (char) (prefixChars[2] ^ 0x49);
        prefixChars[5] = (char) (prefixChars[8] ^ 0);
        StringBuffer sb = new StringBuffer().append(new String(prefixChars).intern());
        sb.append(mode);
        char[] tagChars = new char[25];
        tagChars[12] = (char) (0xffffa1a5 ^ 0xffffa1c0);
        tagChars[16] = (char) (tagChars[12] ^ 8);
        tagChars[20] = (char) (tagChars[16] ^ 1);
        tagChars[2] = (char) (tagChars[16] ^ 3);
        tagChars[24] = (char) (tagChars[20] ^ 2);
        tagChars[10] = (char) (tagChars[2] ^ 0x1b);
        tagChars[4] = (char) (tagChars[12] ^ 0);
        tagChars[14] = (char) (tagChars[2] ^ 0x1c);
        tagChars[1] = (char) (tagChars[24] ^ 0xb);
        tagChars[3] = (char) (tagChars[12] ^ 0x11);
        tagChars[22] = (char) (tagChars[4] ^ 2);
        tagChars[19] = (char) (tagChars[10] ^ 0x25);
        tagChars[11] = (char) (tagChars[2] ^ 0x1c);
        tagChars[7] = (char) (tagChars[22] ^ 2);
        tagChars[0] = (char) (tagChars[20] ^ 0x2f);
        tagChars[21] = (char) (tagChars[3] ^ 1);
        tagChars[8] = (char) (tagChars[11] ^ 1);
        tagChars[6] = (char) (tagChars[2] ^ 0x29);
        tagChars[18] = (char) (tagChars[7] ^ 0x11);
        tagChars[5] = (char) (tagChars[0] ^ 0x31);
        tagChars[15] = (char) (tagChars[19] ^ 0x3f);
        tagChars[17] = (char) (tagChars[22] ^ 0x17);
        tagChars[23] = (char) (tagChars[0] ^ 0x2a);
        tagChars[9] = (char) (tagChars[16] ^ 0x19);
        tagChars[13] = (char) (tagChars[20] ^ 0x3c);
        LogUtils.logDebug(new String(tagChars).intern(), sb.toString());
        // The check comes after the log call, so every call is logged, even when the mode is
        // unchanged.
        if (mMode == mode) {
            return;
        }
        // A negative mode also takes this branch: the icon group is shown but neither icon nor
        // label is set, so whatever was set before stays.
        if (mode < 2) {
            llTimeProgress.setVisibility(View.GONE);
            llVolumeBrightness.setVisibility(View.VISIBLE);
            // 模式为0或者1时为亮度和音量
            if (mode == 0) {
                ivPrompt.setImageResource(R.drawable.ic_video_brightness);
                tvPrompt.setText(R.string.str_brightness);
            } else if (mode == 1) {
                ivPrompt.setImageResource(R.drawable.ic_video_volume);
                tvPrompt.setText(R.string.str_volume);
            }
        } else {
            // Hiding the icon group and showing the time group keeps exactly one group visible at
            // a time.
            llVolumeBrightness.setVisibility(View.GONE);
            llTimeProgress.setVisibility(View.VISIBLE);
        }
        // Updated only after the views are switched, so a repeat of the same mode returns early
        // and costs no extra view work.
        mMode = mode;
    }
}
