/*
 * Builds a one-line notice bar with an icon on the left, single-line text that is cut off with an
 * ellipsis, and a tap area on the right that holds a drawn close cross. A tap on the bar body
 * reports onJump to the registered callback. A tap on the right area hides the bar and reports
 * onCloseButtonClick. Call setType before the view is attached, because onAttachedToWindow reads
 * its bits to schedule the auto-hide and then plays the grow animation. When the hide animation
 * ends, checkHasMoreNotify asks the advertisement service for another space and shows it on the UI
 * thread if it has content.
 */
package com.mpaas.cdp.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import com.alipay.mobile.antui.basic.AUFrameLayout;
import com.alipay.mobile.antui.basic.AUImageView;
import com.alipay.mobile.antui.basic.AUTextView;
import com.alipay.mobile.antui.utils.DensityUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.impl.CdpAdvertisementServiceImpl;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.util.AdLog;

import strings.NativeBridge;

/**
 * 通知消息控件类
 */
public class APNotifyView extends AUFrameLayout {
    public static final String DEFAULT_NOTIFY_SPACECODE = null;
    public static final String COLORNORMAL = null;
    /**
     * The click listener and visibility changes go to this button's parent frame, not to the
     * button, so the whole 32dp strip acts as the close target.
     */
    private APSelfDrawIconButton mRightBtn;
    private AUImageView mIconView;
    private AUTextView mContentView;
    /**
     * Stays null until setCallBack is called; both click listeners check for null before using it.
     */
    private APAnnouncementView.UserBehaviorCallBack callBack;

    /**
     * Both animations scale only on Y around the default top-left pivot, so the bar unrolls
     * downward and rolls back up.
     */
    private ScaleAnimation showAnimation;
    private ScaleAnimation hideAnimation;
    //自动隐藏前显示的秒数，小于等于0时按1秒计
    private int showTimes;

    //消息显示类型 4代表自动消失,2代表显示消除按钮
    private int showType;

    static {
        NativeBridge.a(APNotifyView.class, 1761);
    }

    public APNotifyView(Context context) {
        super(context);
        initView(context, null);
    }

    public APNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * The left and right margins keep the children apart. The icon is 14dp from the left and 18dp
     * wide, so it ends at 32dp, and the text starts at 42dp. The text's 32dp right margin matches
     * the width of the right frame, so long text never runs under the close area.
     */
    private void initView(Context context, AttributeSet attrs) {

        mIconView = new AUImageView(context);
        LayoutParams lp = new LayoutParams(DensityUtil.dip2px(context, 18), DensityUtil.dip2px(context, 18));
        lp.leftMargin = DensityUtil.dip2px(context, 14);
        lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        mIconView.setImageResource(CdpResourceIds.drawable.mdefault_notice_icon);
        addView(mIconView, lp);

        mContentView = new AUTextView(context);
        LayoutParams lp2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp2.leftMargin = DensityUtil.dip2px(context, 42);
        lp2.rightMargin = DensityUtil.dip2px(context, 32);
        lp2.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        mContentView.setTextColor(Color.parseColor(NativeBridge.a(34977)));
        mContentView.setTextSize(12);
        mContentView.setSingleLine(true);
        mContentView.setEllipsize(TextUtils.TruncateAt.END);
        addView(mContentView, lp2);

        FrameLayout rightFrame = new FrameLayout(context);
        mRightBtn = new APSelfDrawIconButton(context);
        // The cross is drawn at 8x8dp, centered in a full-height frame 32dp wide, so the touch
        // area is much larger than the mark.
        LayoutParams dlp = new LayoutParams(DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 8));
        dlp.gravity = Gravity.CENTER;
        mRightBtn.setColor(Color.WHITE);
        rightFrame.addView(mRightBtn, dlp);

        LayoutParams rightBtnLayoutParams = new LayoutParams(DensityUtil.dip2px(context, 32), ViewGroup.LayoutParams.MATCH_PARENT);
        rightBtnLayoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        addView(rightFrame, rightBtnLayoutParams);
        ((View) mRightBtn.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the bar at once without hideAnimation, so the close path never reaches
                // checkHasMoreNotify; only the animation end does.
                APNotifyView.this.setVisibility(GONE);

                if (callBack != null) {
                    callBack.onCloseButtonClick();
                }

            }
        });

        // Taps inside the right frame are consumed by its own listener, so only taps on the rest
        // of the bar reach here.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onJump();
                }
            }
        });

        //顶部显示动画
        showAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
        showAnimation.setDuration(500);
        //顶部隐藏动画
        hideAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f);
        hideAnimation.setDuration(500);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The scale animation only changes drawing, so the view must be set to GONE
                // explicitly before the next notice is requested.
                setVisibility(View.GONE);
                checkHasMoreNotify();
            }
        });
    }

    //检查是否还有更多通知广告，有则展示
    public void checkHasMoreNotify() {
        AdLog.d(NativeBridge.a(34978));

        // If the service is unavailable, the method logs a warning and returns, so no further
        // notice is fetched.
        CdpAdvertisementService cdpAdvertisementService = MCdpApi.API.api().getCdpAdvertisementService();
        if (cdpAdvertisementService == null) {
            AdLog.w(NativeBridge.a(34979));
            return;
        }

        CdpAdvertisementService.IAdGetSingleSpaceInfoCallBack callBack = new CdpAdvertisementService.IAdGetSingleSpaceInfoCallBack() {
            @Override
            public void onSuccess(final SpaceInfo spaceInfo) {
                // Acts only on a non-null space whose object list is non-empty; onFail
                // deliberately does nothing.
                if (spaceInfo != null && spaceInfo.spaceObjectList != null && spaceInfo.spaceObjectList.size() != 0) {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // showDynamicAdvertisement exists only on the implementation class, so
                            // other service types skip the display. The casts require this view's
                            // context to be an Activity.
                            if (cdpAdvertisementService instanceof CdpAdvertisementServiceImpl) {
                                ((CdpAdvertisementServiceImpl) cdpAdvertisementService).showDynamicAdvertisement((Activity) getContext(), spaceInfo);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFail() {
            }
        };
        cdpAdvertisementService.getSpaceInfoByCode(NativeBridge.a(34980), null, false, callBack);
    }

    public void setCallBack(APAnnouncementView.UserBehaviorCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 设置关闭按钮是否可见
     *
     * @param visable
     */
    public void setColseBtnVisable(boolean visable) {
        // Hiding the parent frame removes the whole 32dp strip and its click handling, not just
        // the drawn cross.
        if (visable) {
            ((View) mRightBtn.getParent()).setVisibility(View.VISIBLE);
        } else {
            ((View) mRightBtn.getParent()).setVisibility(View.GONE);
        }
    }

    /**
     * 设置通知消息文表内容
     *
     * @param content
     */
    public void setContent(String content) {
        mContentView.setText(content);
    }

    public void setContentColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        mContentView.setTextColor(Color.parseColor(color));
    }

    /**
     * 设置通知消息文本前面的图标
     *
     * @param resid
     */
    public void setIcon(int resid) {
        mIconView.setImageResource(resid);
    }

    public void setRightIconColor(String color) {
        mRightBtn.setColor(Color.parseColor(color));
    }

    /**
     * showType is a bit set: 2 shows the close button and 4 enables auto-hide, so 6 does both.
     * time is the number of seconds to stay visible.
     */
    public void setType(int showType, int time) {
        setColseBtnVisable((showType & 2) == 2);

        this.showType = showType;
        this.showTimes = time;

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if ((showType & 4) == 4) {
            // Subtracting 500ms lets the 500ms hide animation finish at the full time. For
            // example, showTimes 3 posts at 2500ms and the bar is gone at 3000ms. A showTimes of 0
            // or less is treated as 1, giving 500ms.
            postDelayed(autoHideRunnable, 1000 * (showTimes > 0 ? showTimes : 1) - 500);
        }

        startAnimation(showAnimation);
    }

    private Runnable autoHideRunnable = new Runnable() {
        @Override
        public void run() {
            if (getVisibility() == View.VISIBLE) {
                // If the top activity is a different class from this view's context, the bar is
                // hidden instantly and no further notice is checked. Otherwise it animates out,
                // and checkHasMoreNotify runs when the animation ends.
                Activity top = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
                if (top == null || !top.getClass().equals(getContext().getClass()))
                    setVisibility(GONE);
                else {
                    startAnimation(hideAnimation);
                }
            }

        }
    };

    /**
     * Pressed or focused states show selectcolorId and every other state shows colorId.
     * StateListDrawable uses the first entry that matches, so the empty state set placed last
     * serves as the fallback.
     */
    public void setBackgroundColor(int colorId, int selectcolorId) {
        StateListDrawable stlist = new StateListDrawable();
        ColorDrawable normal = new ColorDrawable(colorId);
        ColorDrawable selected = new ColorDrawable(selectcolorId);

        stlist.addState(new int[]{android.R.attr.state_pressed,
                android.R.attr.state_enabled}, selected);
        stlist.addState(new int[]{android.R.attr.state_enabled,
                android.R.attr.state_focused}, selected);
        stlist.addState(new int[]{android.R.attr.state_enabled}, normal);
        stlist.addState(new int[]{android.R.attr.state_focused}, selected);
        stlist.addState(new int[]{}, normal);

        this.setBackgroundDrawable(stlist);

    }

}
