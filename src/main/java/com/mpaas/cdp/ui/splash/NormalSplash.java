/*
 * Builds a full-screen splash view for one space object, loads its image or Lottie content, and
 * adds itself to the activity's content view only once that content has loaded. Display behaviors
 * from the space object become bit flags in a ShowType, which decide the countdown shown on the
 * skip label; a self-reposting runnable updates it each second and closes the splash at zero.
 * Closing and jumping both finish the host activity, report a behavior through
 * AdSpaceBehaviorManager and notify the ISplashCallback set by the caller. The constructor runs
 * all setup through initView, so the callback must be set before content finishes loading for
 * onClose and onJump to reach it.
 */
package com.mpaas.cdp.ui.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.mobile.antui.utils.DensityUtil;
import com.alipay.mobile.common.logging.api.DeviceInfo;
import com.dynatrace.android.callback.Callback;
import com.mpaas.cdp.CdpConstant;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.biz.misc.AdMisc;
import com.mpaas.cdp.impl.AdHelper;
import com.mpaas.cdp.impl.AdSpaceBehaviorManager;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectBehavior;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.ui.CdpResourceIds;
import com.mpaas.cdp.ui.layer.AbstractLayer;
import com.mpaas.cdp.ui.layer.substance.ILayoutContent;
import com.mpaas.cdp.ui.layer.substance.ILayoutContentLoadCallback;
import com.mpaas.cdp.ui.layer.substance.SubstanceCreator;
import com.mpaas.cdp.util.AccessibilityUtil;
import com.mpaas.cdp.util.AdLog;
import com.mpaas.cdp.util.DeviceUtil;
import com.mpaas.cdp.util.TimeUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import strings.NativeBridge;

/**
 * 展示开屏
 */
public class NormalSplash extends RelativeLayout {

    public static final int STYLE_HIDE_NONE = 0;
    public static final int STYLE_HIDE_BY_CLICK_CLOSE   = 0;
    /**
     * 类型：点击立即关闭
     */
    public static final int STYLE_HIDE_BY_CLICK         = 0;
    /**
     * 类型：自动关闭
     */
    public static final int STYLE_HIDE_AUTO             = 0;
    /**
     * 类型：倒计时
     */
    public static final int STYLE_COUNT_DOWN            = 0;
    /**
     * 后续可响应跳转
     */
    public static final int STYLE_JUMP_ENABLE           = 0;

    /**
     * Set through setSplashCallback; when null, close still finishes the activity and reports, and
     * a jump click only logs.
     */
    private ISplashCallback mSplashCallback;

    protected final int IMG_WIDTH = 253;
    protected final int IMG_HEIGHT = 316;

    protected final int TEXT_HEIGHT = 53;

    protected final int CLOSE_BTN_WIDTH = 30;
    protected final int CLOSE_LINE_HEIGHT = 28;

    protected Activity             ctx;
    protected SpaceInfo            spaceInfo;
    protected SpaceObjectInfo      spaceObjectInfo;
    protected View                 contentView;
    protected LinearLayout         centerContainer;
    protected RelativeLayout.LayoutParams  centerContainerParam;
    protected ImageView            closeBtn;

    /**
     * Parsed with Color.parseColor in the constructor, so it must hold a colour string that method
     * accepts or construction throws.
     */
    final String BACKGROUND_COLOR =  NativeBridge.a(3632);

    private TextView skipTextView;
    /**
     * Countdown length in seconds, copied from the ShowType in setShowType; zero or less means no
     * countdown loop is started.
     */
    private int hoverTime = 0;
    /**
     * Countdown start in milliseconds, set on the first countDownTime call and read by
     * countDownLoop to work out the remaining seconds.
     */
    private long startTime;
    /**
     * Replaced by setBehaviors when the space object has behaviors; otherwise this default with
     * the 0x20 bit and a zero hover time is used.
     */
    private ShowType type = new ShowType();

    private static final String COUNTDOWN_TAG = null;

    static {
        NativeBridge.a(NormalSplash.class, 537);
    }

    /**
     * Format string passed to String.format with the remaining seconds as its single integer
     * argument.
     */
    private String contentString = NativeBridge.a(3633);

    protected AbstractLayer.ContentSize contentRealSize;
    protected AbstractLayer.ResType resType;

    private ILayoutContent mILayoutContent;

    public NormalSplash(Activity ctx, SpaceInfo spaceInfo, SpaceObjectInfo resource) {
        super(ctx);
        this.ctx = ctx;
        this.spaceInfo = spaceInfo;
        this.spaceObjectInfo = resource;

        // Only the Lottie content type selects LOTTIE; every other value, null included, falls
        // back to IMAGE.
        resType = TextUtils.equals(resource.contentType, CdpConstant.CONTENT_TYPE_LOTTIE)
                ? AbstractLayer.ResType.LOTTIE : AbstractLayer.ResType.IMAGE;

        setBackgroundColor(Color.parseColor(BACKGROUND_COLOR));

        centerContainer = new LinearLayout(ctx);
        centerContainer.setOrientation(LinearLayout.VERTICAL);
        centerContainerParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        centerContainerParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        centerContainerParam.addRule(RelativeLayout.CENTER_VERTICAL);
        centerContainer.setPadding(0, DensityUtil.dip2px(ctx, 58), 0, 0);

        closeBtn = new ImageView(ctx);

        // The content implementation is chosen by resource type, and its view must exist before
        // initView adds it and loadRes fills it.
        mILayoutContent = SubstanceCreator.create(resType);
        contentView = mILayoutContent.createView(ctx, spaceInfo, resource);

        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        AccessibilityUtil.setContentDesc(this,NativeBridge.a(3634));
        // Must run after centerContainer and closeBtn are created, as it reads their ids; initView
        // then wires the layout, clicks and loading.
        lockAccessibilityFocus();
        initView();
    }

    /**
     * 自动关闭开屏控件（如果需要自动消失的话）
     * 默认不作任何延迟，直接消失
     */
    private void autoCloseSplash() {
        // Called by countDownLoop when the remaining time reaches zero.
        closeThisSplash();
    }

    /**
     * 关闭开屏
     */
    private void closeThisSplash() {
        // justFinishSplash returns false when the activity is null or already finishing, so a
        // second close, such as one after a jump already finished the activity, neither reports
        // again nor calls onClose.
        if(!justFinishSplash()){
            AdLog.d(NativeBridge.a(3635));
            return ;
        }

        // 上报日志
        reportAd(NativeBridge.a(3636), NativeBridge.a(3637));

        if (mSplashCallback != null) {
            mSplashCallback.onClose(spaceInfo);
        }
    }

    private void countDownTime() {
        if (hoverTime <= 0) {
            AdLog.e(NativeBridge.a(3638));
            skipTextView.setText(NativeBridge.a(3639));
        } else {
            if (startTime <= 0) {
                startTime = TimeUtil.currentTimeMillis();
            }
            if (startTime > 0) {
                // The millisecond difference is cut to whole seconds, so 2,300 ms counts as 2;
                // with hoverTime 5 the label shows 3.
                int passed = (int) (TimeUtil.currentTimeMillis() - startTime) / 1000;
                int hoverTimeSec = hoverTime;
                int showTime = hoverTimeSec - passed;
                if (showTime < 0) {
                    showTime = 0;
                }
                skipTextView.setText(String.format(contentString, showTime));
                // Starts the per-second loop; onDetachedFromWindow removes it so it cannot run
                // after the view leaves the window.
                this.postDelayed(this.countDownLoop, 1000);

            }

        }
    }

    private TextView createSkipTextView() {
        TextView textView = new TextView(getContext());

        if (!TextUtils.isEmpty(spaceObjectInfo.textColor)) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // bad textColor fails construction.
            textView.setTextColor(Color.parseColor(spaceObjectInfo.textColor));
        } else {
            textView.setTextColor(Color.parseColor(NativeBridge.a(3640)));
        }

        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16);
        textView.setBackgroundResource(CdpResourceIds.drawable.mcp_splash_round_img);
        return textView;
    }

    private void initView() {
        // Must run before setShowType, which reads the ShowType built here.
        setBehaviors(spaceObjectInfo.behaviors);
        int width = DeviceInfo.getInstance(getContext()).getScreenWidth();
        int height = DeviceInfo.getInstance(getContext()).getScreenHeight();

        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT , LayoutParams.MATCH_PARENT
        );
        contentView.setLayoutParams(imgParams);
        imgParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(contentView, imgParams);

        skipTextView = createSkipTextView();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.rightMargin = DensityUtil.dip2px(ctx, 20);
        // Places the skip label near the screen bottom: for example, height 2400 px at density 3
        // with a 126 px navigation bar gives 2400 - 252 - 126 = 2022 px of top margin.
        int bottom = height - DensityUtil.dip2px(ctx,84) - DeviceUtil.getNavigationBarHeight(MCdpApi.API.api().getApplicationContext());
        lp.topMargin = bottom;
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(skipTextView, lp);

        // The skip label gets its own listener, so tapping it closes without the jump branch; taps
        // elsewhere reach the whole-splash listener set next.
        setCloseView(skipTextView);
        setJumpView(this);

        // Runs after skipTextView exists, since the countdown writes to it or hides it.
        setShowType();

        setAccessibility();

        // Content loads last; the splash is attached to the window only in the load success
        // callback, through show.
        loadRes(width, height);
    }

    /**
     * 结束当前 Activity
     * @return 是否能够正常关闭开屏。
     */
    private boolean justFinishSplash() {
        if (ctx == null) {
            return false;
        }

        if (ctx.isFinishing()) {
            return false;
        }

        // Finishing the host activity is how the splash is removed.
        ctx.finish();
        return true;
    }

    private void lockAccessibilityFocus() {
        try {
            // Accessibility traversal before/after setters need API 22, so older devices skip this
            // ordering.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // Links this view, centerContainer and closeBtn into a ring in both directions, so
                // accessibility traversal cycles among the three.
                this.setAccessibilityTraversalAfter(centerContainer.getId());
                centerContainer.setAccessibilityTraversalAfter(closeBtn.getId());
                closeBtn.setAccessibilityTraversalAfter(this.getId());

                this.setAccessibilityTraversalBefore(closeBtn.getId());
                closeBtn.setAccessibilityTraversalBefore(centerContainer.getId());
                centerContainer.setAccessibilityTraversalBefore(this.getId());
            }
        } catch (Throwable th) {
            AdLog.e(NativeBridge.a(3641), th);
        }
    }

    /**
     * 点击分支
     */
    private void onClickJumpView() {
        if (mSplashCallback == null) {
            AdLog.d(NativeBridge.a(3642)+spaceObjectInfo.objectId);
        } else {
            // onJump returning true reports the click and finishes the activity; the
            // closeThisSplash call that follows in the click handler then does nothing. Returning
            // false leaves the activity, so that call reports a close and invokes onClose.
            if (mSplashCallback.onJump(spaceInfo)) {
                reportAd(NativeBridge.a(3643), NativeBridge.a(3644));

                // 移除开屏
                justFinishSplash();
            }
        }
    }

    private void removeAllCallbacks() {
        this.removeCallbacks(countDownLoop);
    }

    /**
     * logPrefix only goes to the log; clickThrough is the behavior type sent with spaceCode and objectId.
     */
    private void reportAd(String logPrefix, String clickThrough) {
        AdLog.d(logPrefix + spaceObjectInfo.objectId);
        AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(clickThrough, spaceInfo.spaceCode, spaceObjectInfo.objectId);
    }

    private void setBehaviors(List<SpaceObjectBehavior> behaviors) {
        // Null or empty behaviors keep the current type unchanged.
        if (behaviors == null || behaviors.isEmpty()) {
            return;
        }

        // A fresh ShowType starts with the 0x20 bit, and the flags below are OR-ed onto it, so
        // that bit stays set.
        ShowType defaultType = new ShowType();
        for (SpaceObjectBehavior behavior : behaviors) {

            if (CdpConstant.BEHAVIOR_ALWAYS.equals(behavior.behavior)) {
                defaultType.showType = defaultType.showType | 1;//必须显示

            } else if (CdpConstant.BEHAVIOR_CLOSE_AFTER_SHUT.equals(behavior.behavior)
                    || CdpConstant.BEHAVIOR_CLOSE_AFTER_CLOSE.equals(behavior.behavior)
                    || CdpConstant.BEHAVIOR_CLOSE_EVERYDAY_CLOSE.equals(behavior.behavior)) {
                defaultType.showType = defaultType.showType | 2;

            } else if (NativeBridge.a(3645).equals(behavior.behavior)) {
                defaultType.showType = defaultType.showType | 8;

            } else if (CdpConstant.BEHAVIOR_CLOSE_AFTER_MOMENT.equals(behavior.behavior)) {
                defaultType.showType = defaultType.showType | 4;
                // If several such behaviors appear, the last one's showTimes wins.
                defaultType.hoverTime = behavior.showTimes;
            }
        }

        if (!TextUtils.isEmpty(spaceObjectInfo.actionUrl)) {
            // A non-empty actionUrl adds the 0x10 jump flag tested by isCanJump.
            defaultType.showType = defaultType.showType | 0x10;
        }

        type = defaultType;
    }

    private void setCloseView(TextView view) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Callback.g(v);
                try {
                    // The instrumentation end call and click tracking run on both the normal and
                    // the throwing path, and any error is rethrown.
                    closeThisSplash();
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } catch (Throwable th) {
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    throw th;
                }
            }
        });
    }

    private void setJumpView(View view) {
        if (view == null) {
            return ;
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Callback.g(v);
                try {
                    // The jump branch runs first; closeThisSplash then acts only if the activity
                    // was not finished by it.
                    onClickJumpView();
                    closeThisSplash();
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } catch (Throwable th) {
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    throw th;
                }
            }
        });
    }

    private void setShowType() {
        int showType = type.showType;

        // Because ShowType always carries 0x20, the countdown branch is the one taken; the label
        // is hidden only if that bit is absent.
        if ((showType & 0x20) == 0x20) {
            hoverTime = type.hoverTime;
            countDownTime();
        } else {
            skipTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes the remaining seconds from startTime on every run instead of decrementing, so a
     * late post does not drift; it reposts until rest reaches zero and then closes.
     */
    private Runnable countDownLoop = new Runnable() {
        @Override
        public void run() {
            long current = TimeUtil.currentTimeMillis();
            int during = (int) (current - startTime) / 1000;
            int rest = hoverTime - during;
            if (rest < 0) {
                rest = 0;
            }
            skipTextView.setText(String.format(contentString, rest));
            if (rest > 0) {
                NormalSplash.this.postDelayed(this, 1000);
            } else {
                // 到时间自动消失
                autoCloseSplash();
            }
        }
    };

    public ISplashCallback getSplashCallback() {
        return mSplashCallback;
    }

    /**
     * showType holds OR-ed flags: 1, 2, 4 and 8 from behaviors, 0x10 when an action URL exists and
     * 0x20 by default; hoverTime is in seconds.
     */
    private static class ShowType {
        int showType = 0x20;
        int hoverTime = 0;
    }

    /**
     * 实际加载图片，子类可重载此方法加载自己的图片资源
     * @param width 图片容器宽 (最大可用宽）
     * @param height 图片容器高（最大可用高）
     * @param view 内容视图
     */
    protected void loadImage(int width, int height, View view) {
        // The callback stores the measured content size and then tries to attach the splash; a
        // success feedback is reported only when show adds it.
        mILayoutContent.loadImage(width, height, view, spaceObjectInfo.getHrefUrl(), new ILayoutContentLoadCallback() {
            @Override
            public void onSuccess(AbstractLayer.ContentSize contentSize) {
                contentRealSize = contentSize;

                if (!show()) {
                    AdLog.w(NativeBridge.a(44340) + spaceInfo.spaceCode);
                } else {
                    // 加载完成, 完成上报
                    AdLog.d(NativeBridge.a(44341) + spaceObjectInfo.objectId);
                    AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(
                            NativeBridge.a(44342),
                            spaceInfo.spaceCode, spaceObjectInfo.objectId);
                }
            }
        });
    }

    /**
     * 实际加载资源（支持lottie & image)
     * 支持重载
     * @param width 图片容器宽 (最大可用宽）
     * @param height 图片容器高（最大可用高）
     */
    protected void loadRes(int width, int height) {
        // Subclasses can override this to load other content into contentView with the same
        // available size.
        loadImage(width, height, contentView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops any pending countDownLoop so it cannot close or update a detached splash.
        removeAllCallbacks();
    }

    /**
     * 是否可以跳转
     * @param showType 广告类型
     */
    private boolean isCanJump(int showType) {
        return (showType & 0x10) == 0x10;
    }

    protected void setAccessibility(){
        if(closeBtn!=null){
            AccessibilityUtil.setContentDesc(closeBtn,NativeBridge.a(3646));
        }
        if(contentView != null ){
            AdMisc.setAccessibilityInfo(contentView,spaceObjectInfo);
        }
    }

    public void setSplashCallback(ISplashCallback callback) {
        this.mSplashCallback = callback;
    }

    /**
     * Returns false without attaching when the main-activity check fails or a view tagged with the
     * same spaceCode is already in the content view; this tag check keeps one splash per space
     * code.
     */
    boolean show() {
        // 检查主 Activity
        if(!AdHelper.checkMainActivity(ctx,spaceInfo)){
            return false;
        }
        // 开屏弹出，按 spaceCode 去重
        ViewGroup viewGroup = (ViewGroup) ctx.findViewById(android.R.id.content);
        if(viewGroup.findViewWithTag(spaceInfo.spaceCode) != null){
            return false;
        }
        // The tag set here is what the duplicate check above looks for.
        setTag(spaceInfo.spaceCode);
        viewGroup.addView(this);

        // Records this splash as the last popup in the activity after it has been added.
        AdHelper.recordLastPopupAdInMainActivity(ctx, this);
        return true;
    }

    /**
     * onClose is called only after a close finished the activity; onJump's return value decides
     * whether the jump is reported and the activity is finished.
     */
    public interface ISplashCallback {
        /**
         * 开屏关闭
         * @param spaceInfo 广告位信息
         */
        void onClose(SpaceInfo spaceInfo);

        /**
         * 点击了开屏跳转
         * @param spaceInfo 广告位信息
         * @return true 允许跳转， false 不允许跳转
         */
        boolean onJump(SpaceInfo spaceInfo);
    }

}
