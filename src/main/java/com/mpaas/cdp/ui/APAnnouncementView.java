/*
 * Shows a one-line announcement banner with a left icon, scrolling text and an optional right
 * icon, and hides or counts it down by style bits. Callers set the text with setAnnouncement, then
 * call the public setAnnouncementType, which hides the view and shows it after an optional delay
 * through the private overload. That overload reads the showHow bits: 2 turns the right icon into
 * a close button, 4 starts an auto-hide timer, 8 and 16 show a plain icon, and 32 turns the text
 * into a countdown refreshed every second. Three Runnables share startTime, hoverTime and
 * contentString, and removeAllCallbacks cancels all of them before each new setup and on detach.
 * UserBehaviorCallBack reports jumps, auto-hides and close clicks.
 */
package com.mpaas.cdp.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.mobile.antui.basic.AULinearLayout;
import com.alipay.mobile.antui.basic.AURelativeLayout;
import com.alipay.mobile.antui.basic.AUTextView;
import com.alipay.mobile.antui.utils.DensityUtil;
import com.alipay.mobile.common.utils.StringUtils;
import com.dynatrace.android.callback.Callback;
import com.mpaas.cdp.biz.misc.AdMisc;
import com.mpaas.cdp.impl.AdContent;
import com.mpaas.cdp.util.AccessibilityUtil;
import com.mpaas.cdp.util.AdLog;
import com.mpaas.cdp.util.TimeUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import strings.B;

public class APAnnouncementView extends AURelativeLayout {
    private static final String COUNTDOWN_TAG = null;
    private AUTextView content;

    private AUTextView speakerIcon;
    private AUTextView rightIcon;

    /**
     * Taken when the public setAnnouncementType is called, before any show delay, so the countdown
     * also counts the delay.
     */
    private long startTime;

    /**
     * Display time in seconds; drives the auto-hide delay and the countdown.
     */
    private int hoverTime = 0;

    private String contentString;
    private UserBehaviorCallBack callBack;

    private static final int RESID_SPEAKERICON = 0;
    private static final int RESID_RIGHTICON = 0;

    private static final int ICON_X_SIZE = 0;
    private static final int ICON_ARROW_SIZE = 0;
    public static final String COLORNORMAL = null;
    public static final String COLORPRESS = null;

    public static final int STYLE_HIDE_NONE = 0;
    public static final int STYLE_HIDE_AUTO = 0;
    public static final int STYLE_HIDE_BY_CLICK = 0;
    public static final int STYLE_HIDE_BY_CLICK_CLOSE = 0;
    public static final int STYLE_JUMP_ENABLE = 0;
    public static final int STYLE_COUNT_DOWN = 0;

    /**
     * Bit flags from showHow; the default of 2 makes onLayout enlarge the right icon's touch area
     * before any style is set.
     */
    private int type = 2;

    /**
     * Static, so one Typeface per font name is loaded from assets and reused by every instance.
     */
    private static Map<String, Typeface> iconFontTypeFaces = new HashMap<String, Typeface>();

    static {
        B.a(APAnnouncementView.class, 873);
    }

    public interface UserBehaviorCallBack {

        public void onJump();

        public void onAutoHide();

        public void onCloseButtonClick();
    }

    public APAnnouncementView(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * flag only appears in the log; otherwise the same as the single-argument constructor.
     */
    public APAnnouncementView(Context context, boolean flag) {
        super(context);
        AdLog.d(B.a(34545) + flag);
        initView(context, null);
    }

    public APAnnouncementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public APAnnouncementView(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void addDividedLine() {
        View topLine = AdContent.getDividerLine(getContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        addView(topLine, lp);

        View bottomLine = AdContent.getDividerLine(getContext());
        RelativeLayout.LayoutParams botLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
        botLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(bottomLine, botLp);
    }

    private void createView() {
        speakerIcon = new AUTextView(getContext());
        // Fixed ids let the text's layout params refer to the icons through RIGHT_OF and LEFT_OF.
        speakerIcon.setId(801);
        speakerIcon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        setIconFont(speakerIcon, B.a(34546), B.a(34547));
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp1.addRule(RelativeLayout.CENTER_VERTICAL);
        lp1.leftMargin = DensityUtil.dip2px(getContext(), 14f);
        lp1.rightMargin = DensityUtil.dip2px(getContext(), 6f);

        rightIcon = new AUTextView(getContext());
        rightIcon.setId(802);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp2.addRule(RelativeLayout.CENTER_VERTICAL);
        lp2.rightMargin = DensityUtil.dip2px(getContext(), 14f);

        content = new AUTextView(getContext());
        RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp3.addRule(RelativeLayout.CENTER_VERTICAL);
        // Keeps the text between the two icons so long text scrolls instead of overlapping them.
        lp3.addRule(RelativeLayout.RIGHT_OF, 801);
        lp3.addRule(RelativeLayout.LEFT_OF, 802);
        lp3.rightMargin = DensityUtil.dip2px(getContext(), 13f);
        // A marquee scrolls only while its view is focused or selected; setSelected(true) is
        // called later when the style is applied.
        content.setFocusable(true);
        content.setFocusableInTouchMode(true);
        content.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        content.setSingleLine();
        content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        AULinearLayout aul = new AULinearLayout(getContext());
        aul.addView(content, new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(speakerIcon, lp1);
        addView(rightIcon, lp2);
        addView(aul, lp3);

        AccessibilityUtil.setDisable(speakerIcon);
        AccessibilityUtil.setDisable(rightIcon);
        AccessibilityUtil.setDisable(this);
    }

    public void setContentEllipsize(TextUtils.TruncateAt ellipsize) {
        content.setEllipsize(ellipsize);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels pending show, hide and countdown runnables so none of them fires on a detached
        // view.
        removeAllCallbacks();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // When the close button is active, its touch area grows to the banner's height in both
        // directions.
        if ((type & 2) == 2) {
            float size = b - t;
            AdMisc.adjustTouchDelegate(rightIcon, size, size);
        }
    }

    /**
     * 初始化布局
     */
    private void initView(Context context, AttributeSet attrs) {
        createView();
        setBackgroundColor(Color.parseColor(B.a(34548)), Color.parseColor(B.a(34549)));
        addDividedLine();
    }

    /**
     * 设置公告信息
     */
    public void setAnnouncement(String announcement) {
        content.setText(announcement);
        contentString = announcement;
    }

    /**
     * 设置字体颜色
     */
    public void setTextColor(int color) {
        content.setTextColor(color);
    }

    /**
     * Sizes of zero or less are ignored.
     */
    public void setTextSize(double size) {
        if (content != null && size > 0) {
            content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) size);
        }
    }

    /**
     * 设置content的左边距和右侧图标的右边距
     */
    public void setHorizontalMargin(float contentLeftMargin, float iconRightMargin) {
        // content sits inside a wrapper layout, so this margin is applied within that wrapper.
        ViewGroup.MarginLayoutParams paramsLeft = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
        if (paramsLeft != null) {
            paramsLeft.leftMargin = DensityUtil.dip2px(getContext(), contentLeftMargin);
        }
        RelativeLayout.LayoutParams paramsRight = (RelativeLayout.LayoutParams) rightIcon.getLayoutParams();
        if (paramsRight != null) {
            paramsRight.rightMargin = DensityUtil.dip2px(getContext(), iconRightMargin);
        }
    }

    /**
     * 设置文字省略方式
     */
    public void setTextEllipsize(TextUtils.TruncateAt ellipsize) {
        // The private setAnnouncementType resets the ellipsize to MARQUEE, so call this after
        // applying a style.
        if (content != null && ellipsize != null) {
            content.setEllipsize(ellipsize);
        }
    }

    /**
     * 设置文字按钮字体颜色
     */
    public void setBtnColor(int color) {
        speakerIcon.setTextColor(color);
        rightIcon.setTextColor(color);
    }

    /**
     * 设置是否隐藏
     *
     * @param time    时间用过几秒者
     * @param showHow 隐藏方式
     * @param announcementTime 延迟展示的毫秒数
     */
    public void setAnnouncementType(int showHow, int time ,int announcementTime) {
        // Clears timers from a previous call so repeated calls do not stack runnables.
        removeAllCallbacks();
        // Replaces the pressed and focused state drawable from initView with one fixed color.
        setBackgroundColor(0xfffefcec);
        content.setTextColor(0xfff85800);
        rightIcon.setTextColor(0xfff85800);
        rightIcon.postInvalidate();
        // Stays hidden until the private overload runs, either at once or after announcementTime
        // milliseconds.
        setVisibility(GONE);
        hoverTime = time;
        type = showHow;
        startTime = TimeUtil.currentTimeMillis();
        // For example, announcementTime 3000 shows the banner 3 seconds later through
        // autoShowRunnable, using the type and hoverTime saved above.
        if (announcementTime > 0) {
            this.postDelayed(autoShowRunnable, announcementTime);
        } else {
            setAnnouncementType(showHow, time);
        }
    }

    private Runnable autoShowRunnable = new Runnable() {

        @Override
        public void run() {
            setAnnouncementType(type, hoverTime);
        }
    };

    /**
     * 按指定样式立即展示公告
     */
    private void setAnnouncementType(int showHow, int time) {
        // Also called from autoShowRunnable, so it cancels itself and any other pending runnable
        // before setting up the new style.
        removeAllCallbacks();
        setVisibility(VISIBLE);
        hoverTime = time;
        type = showHow;
        // The right icon stays hidden unless bit 16, 2 or 8 turns it on.
        rightIcon.setVisibility(GONE);

        // Clicking anywhere on the banner reports onJump; each call replaces the earlier listener.
        this.setOnClickListener(new OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                Callback.g(v);
                try {
                    if (callBack != null) {
                        callBack.onJump();
                    }
                } finally {
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });

        String iconCode = B.a(34550);
        String fontName = B.a(34551);
        if ((showHow & 16) == 16) {
            rightIcon.setVisibility(VISIBLE);
            setIconFont(rightIcon, fontName, iconCode);
            rightIcon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        }
        // Bit 2 turns the right icon into a close button. Bits are applied in the order 16, 2, 8,
        // so with showHow 10 (2 and 8) bit 8's icon is shown while the close listener stays
        // attached.
        if ((showHow & 2) == 2) {
            rightIcon.setVisibility(VISIBLE);
            setIconFont(rightIcon, B.a(34552), B.a(34553));
            rightIcon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
            rightIcon.setOnClickListener(new OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    Callback.g(v);
                    try {
                        if (callBack != null){
                            callBack.onCloseButtonClick();
                        }
                        hideAnnouncement();
                    } finally {
                        Callback.h();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
            });
        }
        // The description is set whatever bits are set, even when the icon stays hidden.
        AccessibilityUtil.setImportantForAccessibility(rightIcon);
        AccessibilityUtil.setContentDesc(rightIcon, B.a(34554));
        if ((showHow & 8) == 8) {
            rightIcon.setVisibility(VISIBLE);
            setIconFont(rightIcon, fontName, iconCode);
            rightIcon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        }
        if ((showHow & 4) == 4) {
            // Negative times become 0, so the banner hides on the next message loop pass; time 5
            // hides after 5000 ms.
            time = time < 0 ? 0 : time;
            postDelayed(autoHideRunnable, time * 1000);
        }
        content.setSelected(true);
        content.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 makes the marquee repeat without end.
        content.setMarqueeRepeatLimit(-1);
        // Bit 32 swaps the first tag match in contentString for a format chosen by the number of
        // digits in time: 120 takes the first branch, 45 the second, 7 the third.
        if ((showHow & 32) == 32) {
            String tag = B.a(34555);
            if (time / 100 > 0) {
                // replaceFirst treats the tag as a regular expression, and contentString keeps the
                // replaced text from here on.
                contentString = contentString.replaceFirst(tag, B.a(34556));
            } else if (time / 10 > 0) {
                contentString = contentString.replaceFirst(tag, B.a(34557));
            } else {
                contentString = contentString.replaceFirst(tag, B.a(34558));
            }
            if (time > 0) {
                // startTime is normally already set by the public overload; this covers a zero
                // value.
                if (startTime <= 0) {
                    startTime = TimeUtil.currentTimeMillis();
                }
                if (startTime > 0) {
                    // The cast applies before the division, so elapsed time is in whole seconds:
                    // time 10 with 2500 ms elapsed shows 8.
                    int time2go = time - (int) (TimeUtil.currentTimeMillis() - startTime) / 1000;
                    time2go = time2go < 0 ? 0 : time2go;
                    content.setText(String.format(contentString, time2go));
                    postDelayed(countDownLoop, 1000);
                }
            }
        }
    }

    protected void hideAnnouncement() {
        // Also hides a view in the activity whose id equals this view's hashCode, if one exists;
        // getContext() must be an Activity or this cast throws.
        View parent = ((Activity)(getContext())).findViewById(this.hashCode());
        if (parent != null) {
            parent.setVisibility(GONE);
        }
        setVisibility(GONE);

    }

    /**
     * Runnables that are not pending are skipped, so this can be called at any time.
     */
    private void removeAllCallbacks() {
        removeCallbacks(autoHideRunnable);
        removeCallbacks(countDownLoop);
        removeCallbacks(autoShowRunnable);
    }

    /**
     * 设置背景颜色
     * 立即更新
     */
    public void setBackgroundColor(int normalColor, int pressColor) {

        // StateListDrawable uses the first state set that matches, so pressed or focused sets come
        // before the enabled-only set, and the empty set last catches every other state.
        StateListDrawable bg = new StateListDrawable();
        ColorDrawable normal = new ColorDrawable(normalColor);
        ColorDrawable press = new ColorDrawable(pressColor);
        bg.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, press);
        bg.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, press);
        bg.addState(new int[]{android.R.attr.state_enabled}, normal);
        bg.addState(new int[]{android.R.attr.state_focused}, press);
        bg.addState(new int[]{}, normal);
        setBackgroundDrawable(bg);
    }

    /**
     * 设置回调
     */
    public void setCallBack(UserBehaviorCallBack callBack) {
        this.callBack = callBack;
    }

    private void setIconFont(final TextView textView, final String iconFontName, final String iconCode) {
        if (textView == null || StringUtils.isEmpty(iconFontName)
                || StringUtils.isEmpty(iconCode)) {
            return;
        }
        try {
            // Cache miss loads the font from an asset path built from the font name; any failure
            // leaves the TextView unchanged.
            Typeface typeface = iconFontTypeFaces.get(iconFontName);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(getResources()
                        .getAssets(), new StringBuilder(B.a(34559))
                        .append(iconFontName).append(B.a(34560)).toString());
                iconFontTypeFaces.put(iconFontName, typeface);
            }
            if (typeface == null) {
                return;
            }
            textView.setTypeface(typeface);
            textView.setText(iconCode);
        } catch (Exception e) {
        }
    }

    /**
     * Posted only for bit 4; reports onAutoHide before hiding so the callback runs while the
     * banner is still visible.
     */
    private Runnable autoHideRunnable = new Runnable() {

        @Override
        public void run() {
            if (callBack != null) {
                callBack.onAutoHide();
            }
            hideAnnouncement();
        }
    };

    /**
     * Reposts itself every second until the remaining time reaches zero, then hides the banner.
     */
    private Runnable countDownLoop = new Runnable() {

        @Override
        public void run() {
            // Recomputed from startTime on each tick, so late ticks do not add to the count:
            // startTime plus 3100 ms with hoverTime 10 shows 7.
            int time2go = (int) (TimeUtil.currentTimeMillis() - startTime) / 1000;
            time2go = (hoverTime - time2go);
            time2go = time2go < 0 ? 0 : time2go;
            content.setText(String.format(contentString, time2go));
            if (time2go > 0) {
                postDelayed(this, 1000);
            } else {
                hideAnnouncement();
            }
        }
    };

    public void setSpeakerIconVisibility(int visibility) {
        if (speakerIcon != null) {
            speakerIcon.setVisibility(visibility);
        }
    }

}
