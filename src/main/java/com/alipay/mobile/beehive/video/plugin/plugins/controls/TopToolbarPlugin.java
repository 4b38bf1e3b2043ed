/*
 * Builds the strip along the top of the player that holds a back icon and an optional play-speed
 * label. createPlugin creates it and takes the speed flag from UIConfig. It then adds the strip to
 * the root FrameLayout as a 60dp band pinned to the top and hides it. On inflation, viewInflated
 * registers an operation listener whose onFullScreen flips full screen on mPlayer and then re-runs
 * showOrHideAll. The back icon's click goes through that listener, and the speed label's click
 * asks the player to toggle its speed plugin. The speed flag can be set before or after inflation,
 * because both viewInflated and setNeedAdjustSpeed apply it.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.controls;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alipay.mobile.antui.iconfont.AUIconView;
import com.alipay.mobile.antui.utils.DensityUtil;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.plugin.base.IPlayerPlugin;
import com.alipay.mobile.beevideo.R;

/**
 *  上方工具栏view，用于展示调速按钮 和 全屏/取消全屏切换 按钮
 */
public class TopToolbarPlugin extends BaseUIPlugin {
    private static final String TAG = "TopToolbarView";
    private AUIconView backIcon;
    private TextView tvPlaySpeed;
    /**
     * Holds the speed flag so that a value set before the views exist is still applied when
     * viewInflated runs.
     */
    private boolean mNeedAdjustSpeed;
    /**
     * Read only in viewInflated: a non-empty value replaces the label's text, and an empty or null
     * value leaves the layout's own text.
     */
    private String tvPlaySpeedTitle;

    /**
     * Registers the full-screen handler on the given plugin; viewInflated calls it with this
     * instance before any click handler is attached.
     */
    private void initViews(TopToolbarPlugin plugin) {
        plugin.setOperListener(new IPlayerPlugin.BaseOperListener() {
            @Override
            public void onFullScreen() {
                // Each element is derived by XOR from an element set earlier in this sequence, so
                // the assignments only give the intended tag in this exact order.
                char[] tagChars = new char[14];
                tagChars[3] = (char) (0x183d ^ 0x1869);
                tagChars[10] = (char) (tagChars[3] ^ 2);
                tagChars[9] = (char) (tagChars[10] ^ 0x24);
                tagChars[0] = (char) (tagChars[9] ^ 0x26);
                tagChars[12] = (char) (tagChars[9] ^ 0x17);
                tagChars[1] = (char) (tagChars[3] ^ 0x3b);
                tagChars[2] = (char) (tagChars[1] ^ 0x1f);
                tagChars[6] = (char) (tagChars[10] ^ 0x3a);
                tagChars[11] = (char) (tagChars[10] ^ 0x3f);
                tagChars[4] = (char) (tagChars[3] ^ 0x3b);
                tagChars[7] = (char) (tagChars[1] ^ 0xd);
                tagChars[8] = (char) (tagChars[1] ^ 0xe);
                tagChars[13] = (char) (tagChars[9] ^ 5);
                tagChars[5] = (char) (tagChars[10] ^ 0x39);
                // Same scheme for the log message: every entry depends on entries computed above
                // it, so moving or dropping a line changes the later characters.
                char[] messageChars = new char[31];
                messageChars[15] = (char) (0x6b04 ^ 0x6b6b);
                messageChars[14] = (char) (messageChars[15] ^ 6);
                messageChars[27] = (char) (messageChars[15] ^ 0x1d);
                messageChars[30] = (char) (messageChars[27] ^ 0x1c);
                messageChars[17] = (char) (messageChars[30] ^ 0x42);
                messageChars[16] = (char) (messageChars[17] ^ 0x42);
                messageChars[26] = (char) (messageChars[30] ^ 0xd);
                messageChars[7] = (char) (messageChars[27] ^ 0x52);
                messageChars[2] = (char) (messageChars[26] ^ 0);
                messageChars[25] = (char) (messageChars[2] ^ 0x30);
                messageChars[8] = (char) (messageChars[26] ^ 0x2c);
                messageChars[6] = (char) (messageChars[30] ^ 0);
                messageChars[24] = (char) (messageChars[17] ^ 0x40);
                messageChars[18] = (char) (messageChars[17] ^ 0xc);
                messageChars[0] = (char) (messageChars[15] ^ 0x2d);
                messageChars[1] = (char) (messageChars[2] ^ 2);
                messageChars[4] = (char) (messageChars[24] ^ 0x2e);
                messageChars[10] = (char) (messageChars[2] ^ 6);
                messageChars[29] = (char) (messageChars[26] ^ 6);
                messageChars[9] = (char) (messageChars[6] ^ 0x1e);
                messageChars[22] = (char) (messageChars[6] ^ 0x1b);
                messageChars[20] = (char) (messageChars[7] ^ 0x4e);
                messageChars[21] = (char) (messageChars[16] ^ 0x28);
                messageChars[23] = (char) (messageChars[4] ^ 0x2e);
                messageChars[11] = (char) (messageChars[0] ^ 0x30);
                messageChars[12] = (char) (messageChars[2] ^ 2);
                messageChars[5] = (char) (messageChars[25] ^ 0x27);
                messageChars[19] = (char) (messageChars[11] ^ 0x1d);
                messageChars[3] = (char) (messageChars[19] ^ 4);
                messageChars[13] = (char) (messageChars[11] ^ 6);
                messageChars[28] = (char) (messageChars[10] ^ 0);
                // Logging comes before the null check, so a tap is recorded even when no player is
                // attached.
                LogUtils.b(new String(tagChars).intern(), new String(messageChars).intern());
                // With no player there is nothing to switch, so the handler stops before touching
                // full-screen or control state.
                if (mPlayer == null) {
                    return;
                }
                // Reads the current mode and requests the opposite; for example, mIsFullScreen
                // false leads to switchFullScreen(true).
                boolean isFullScreen = mPlayer.mIsFullScreen;
                mPlayer.switchFullScreen(!isFullScreen);
                char[] controlChars = new char[14];
                controlChars[7] = (char) (0x6d18 ^ 0x6d47);
                controlChars[1] = (char) (controlChars[7] ^ 0x3a);
                controlChars[6] = (char) (controlChars[7] ^ 0x34);
                controlChars[4] = (char) (controlChars[7] ^ 0x30);
                controlChars[10] = (char) (controlChars[6] ^ 4);
                controlChars[2] = (char) (controlChars[7] ^ 0x2b);
                controlChars[5] = (char) (controlChars[2] ^ 6);
                controlChars[11] = (char) (controlChars[10] ^ 2);
                controlChars[8] = (char) (controlChars[6] ^ 0x1b);
                controlChars[13] = (char) (controlChars[8] ^ 4);
                controlChars[12] = (char) (controlChars[11] ^ 0x1d);
                controlChars[0] = (char) (controlChars[11] ^ 3);
                controlChars[3] = (char) (controlChars[1] ^ 0x12);
                controlChars[9] = (char) (controlChars[13] ^ 6);
                // Queried after the switch: if the control named by this string is not showing,
                // showAll is true and every control is shown, otherwise all are hidden.
                boolean showAll = !mPlayer.isControlShowing(new String(controlChars).intern());
                // The current playing state is passed along with the show/hide request.
                boolean playing = mPlayer.isPlaying();
                char[] showOrHideChars = new char[20];
                showOrHideChars[12] = (char) (0x6726 ^ 0x674a);
                showOrHideChars[11] = (char) (showOrHideChars[12] ^ 0x19);
                showOrHideChars[10] = (char) (showOrHideChars[11] ^ 0x33);
                showOrHideChars[8] = (char) (showOrHideChars[10] ^ 0x29);
                showOrHideChars[15] = (char) (showOrHideChars[8] ^ 0xc);
                showOrHideChars[19] = (char) (showOrHideChars[15] ^ 0xd);
                showOrHideChars[4] = (char) (showOrHideChars[19] ^ 0x2c);
                showOrHideChars[2] = (char) (showOrHideChars[19] ^ 0xd);
                showOrHideChars[9] = (char) (showOrHideChars[4] ^ 0x2c);
                showOrHideChars[7] = (char) (showOrHideChars[9] ^ 0x43);
                showOrHideChars[5] = (char) (showOrHideChars[15] ^ 0x17);
                showOrHideChars[6] = (char) (showOrHideChars[9] ^ 0);
                showOrHideChars[3] = (char) (showOrHideChars[7] ^ 0x46);
                showOrHideChars[13] = (char) (showOrHideChars[6] ^ 2);
                showOrHideChars[1] = (char) (showOrHideChars[3] ^ 0xa);
                showOrHideChars[14] = (char) (showOrHideChars[6] ^ 0x3d);
                showOrHideChars[18] = (char) (showOrHideChars[15] ^ 6);
                showOrHideChars[16] = (char) (showOrHideChars[11] ^ 7);
                showOrHideChars[17] = (char) (showOrHideChars[8] ^ 0xa);
                showOrHideChars[0] = (char) (showOrHideChars[19] ^ 0x2c);
                mPlayer.showOrHideAll(new String(showOrHideChars).intern(), showAll, playing, true);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_top_toolbar_view;
    }

    @Override
    protected void viewInflated(Context context, View rootView) {
        // Runs before the views are looked up, so the full-screen handler exists before the back
        // icon's click handler is installed.
        initViews(this);
        backIcon = rootView.findViewById(R.id.iv_top_back_btn);
        tvPlaySpeed = rootView.findViewById(R.id.tv_adjust_speed);
        // Applies the flag stored by setNeedAdjustSpeed, which may have been called before this
        // view existed.
        if (mNeedAdjustSpeed){
            tvPlaySpeed.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(tvPlaySpeedTitle)){
                tvPlaySpeed.setText(tvPlaySpeedTitle);
            }
        } else {
            tvPlaySpeed.setVisibility(GONE);
        }
        tvPlaySpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is clickable even when no player is set, and such a click does
                // nothing.
                if (mPlayer != null) {
                    mPlayer.showOrHidePlaySpeedPlugin();
                }
            }
        });

        // The back icon does not close anything itself; its click calls onFullScreen, so it
        // toggles full screen like any other full-screen request.
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOperListener != null) {
                    mOperListener.onFullScreen();
                }
            }
        });
    }

    /**
     * Only uiBuilder.showAdjustPlaySpeed is read from the configs here.
     */
    public static TopToolbarPlugin createPlugin(Context context, UIConfig uiBuilder, VideoConfig builder, FrameLayout rootView) {
        TopToolbarPlugin pl = new TopToolbarPlugin(context);
        // Called before inflation has produced tvPlaySpeed, so at this point it only records the
        // flag for viewInflated.
        pl.setNeedAdjustSpeed(uiBuilder.showAdjustPlaySpeed);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 60));
        params.gravity = Gravity.TOP;
        rootView.addView(pl, params);
        // The toolbar starts hidden right after it is attached to the root.
        pl.hideControl(false);
        return pl;
    }

    public TopToolbarPlugin(Context context) {
        super(context);
    }

    /**
     * Safe to call at any time: before inflation it only stores the flag, and after inflation it
     * also switches the label between VISIBLE and GONE.
     */
    public void setNeedAdjustSpeed(boolean need){
        mNeedAdjustSpeed = need;
        if (tvPlaySpeed != null) {
            tvPlaySpeed.setVisibility(need ? VISIBLE : GONE);
        }
    }

    public TopToolbarPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopToolbarPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
