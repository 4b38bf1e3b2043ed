/*
 * A small draggable floating ad button placed over an activity's content view. init records the
 * space and object info, picks Lottie or image content from the content type, builds the content
 * view through SubstanceCreator, and starts loading. Only when loading succeeds is show posted to
 * the UI thread. show returns early when AdHelper rejects the page as the main activity or when a
 * view with the same space code is already shown. Otherwise it sizes the button, wires up
 * dragging, adds itself to the content FrameLayout, and records itself with AdHelper and
 * FloatViewManager.
 */
package com.mpaas.cdp.ui.floatview;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alipay.mobile.antui.basic.AUFrameLayout;
import com.alipay.mobile.antui.utils.DensityUtil;
import com.mpaas.cdp.CdpConstant;
import com.mpaas.cdp.biz.misc.AdMisc;
import com.mpaas.cdp.biz.transport.AdExecutorService;
import com.mpaas.cdp.impl.AdHelper;
import com.mpaas.cdp.impl.AdSpaceBehaviorManager;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.ui.layer.AbstractLayer;
import com.mpaas.cdp.ui.layer.substance.ILayoutContent;
import com.mpaas.cdp.ui.layer.substance.ILayoutContentLoadCallback;
import com.mpaas.cdp.ui.layer.substance.SubstanceCreator;
import com.mpaas.cdp.util.AdLog;

import java.util.Map;

import strings.NativeBridge;

public class AdFloatView extends AUFrameLayout {

    public static final int LOTTIE_WIDTH = 0;
    public static final int LOTTIE_HEIGHT = 0;
    private static final int TOP_PADDING = 0;
    private static final int BOTTOEM_PADDING = 0;
    /**
     * Chosen in init and read by initView, so init must set it first.
     */
    protected AbstractLayer.ResType resType;
    private Context mContext;
    private SpaceInfo mSpaceInfo;
    private SpaceObjectInfo mSpaceObjectInfo;
    private String mTraceId;
    private View imageView;
    /**
     * Pixel size of the button, set in show from the space height with a 144 default;
     * initTouchMoveDetector reads both values.
     */
    int floatViewWidth;
    int floatViewHeight;
    private ILayoutContent mILayoutContent;

    static {
        NativeBridge.a(AdFloatView.class, 1678);
    }

    public AdFloatView(Context context) {
        super(context);
        mContext = context;
    }

    public AdFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public AdFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * Replaces the plain click listener with a touch handler that lets the user drag the button
     * and, on release, slides it to the nearer side edge.
     */
    private void initTouchMoveDetector() {
        final TouchMoveDetector tmd = new TouchMoveDetector(new TouchMoveDetector.Callback() {
            @Override
            public void onClick(View view) {
                onImageClick(view);
            }

            @Override
            public void onPressDown(View view, MotionEvent event) {
            }

            @Override
            public void onMove(View view, MotionEvent event, int offsetX, int offsetY) {
            }

            @Override
            public void onRelease(View view, MotionEvent event) {

                // Centre of the button in parent coordinates, compared with half the screen width.
                float x = getX() + getWidth() / 2;
                int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;

                // For example, on a 1080-pixel screen a 144-pixel button centred at 700 is past
                // 540, so its left margin animates over 500 ms to 1080 - 144 = 936; otherwise it
                // animates to 0.
                if (x > screenWidth / 2) {
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(
                            ((ViewGroup.MarginLayoutParams) getLayoutParams()).leftMargin,
                            screenWidth - getWidth());
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
                            lp.leftMargin = (Integer) animation.getAnimatedValue();
                            // Re-applying the params on each frame is what moves the view, since
                            // only the margin changes.
                            setLayoutParams(lp);
                            invalidate();
                        }
                    });
                    valueAnimator.setDuration(500);
                    valueAnimator.start();
                } else {
                    /* 向左靠拢 */
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(
                            ((ViewGroup.MarginLayoutParams) getLayoutParams()).leftMargin, 0);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
                            lp.leftMargin = (Integer) animation.getAnimatedValue();
                            setLayoutParams(lp);
                            invalidate();
                        }
                    });
                    valueAnimator.setDuration(500);
                    valueAnimator.start();
                }
            }

            @Override
            public void onLongClick(View view, MotionEvent event) {

            }
        });

        // The drag border comes from the content view's drawing rect, so this runs only from show,
        // after the button has been sized.
        Rect outRect = new Rect();
        View tabLayout = ((Activity) mContext)
                .findViewById(android.R.id.content).findViewById(android.R.id.tabs);
        ((Activity) mContext).findViewById(android.R.id.content)
                .getDrawingRect(outRect);

        // The bottom limit is the content height minus the button height, an 80-pixel gap and,
        // when an android.R.id.tabs view exists, its height; for example 1800 - 144 - 80 - 0 =
        // 1576.
        int rightMargin = outRect.bottom - floatViewHeight - 80 -
                (tabLayout == null ? 0 : tabLayout.getHeight());
        // The top limit is 72 dp converted to pixels.
        int leftMargin = DensityUtil.dip2px(mContext, 72);
        tmd.setBorder(outRect.left, outRect.right - floatViewWidth,
                leftMargin, rightMargin);
        // The click listener set in initView is removed; clicks now reach onImageClick through the
        // detector's onClick callback.
        imageView.setOnClickListener(null);
        imageView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector is given the parent as well, so it can move the view inside it.
                View vp = (View) v.getParent();
                return tmd.onTouch(v, event, vp);
            }
        });
    }

    /**
     * Throws IllegalArgumentException when the context is not an Activity, because later steps
     * cast it to find the content view.
     */
    private void initView(Map<String, Bitmap> bitmapCache) {
        if (mContext instanceof Activity) {
            mILayoutContent = SubstanceCreator.create(resType, true);
            mILayoutContent.setBitmapCache(bitmapCache);
            imageView = mILayoutContent.createView(mContext, mSpaceInfo,
                    mSpaceObjectInfo);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImageClick(v);
                }
            });
            addView(imageView);
            // Passing Integer.MAX_VALUE for both bounds gives the content loader no display size
            // limit.
            loadImage(Integer.MAX_VALUE, Integer.MAX_VALUE);
        } else {
            throw new IllegalArgumentException(NativeBridge.a(33969));
        }
    }

    private void onImageClick(View v) {
        // The action runs and click feedback is sent only when the object has a non-empty action
        // URL.
        if (mSpaceObjectInfo != null
                && !TextUtils.isEmpty(mSpaceObjectInfo.actionUrl)) {
            //  点击动作执行
            AdMisc.executeAction(mSpaceInfo, mSpaceObjectInfo, mSpaceObjectInfo.actionUrl);
            // 埋点
            AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(NativeBridge.a(33970), mSpaceInfo.spaceCode, mSpaceObjectInfo.objectId);
        }
        AdLog.d(NativeBridge.a(33971) + mSpaceObjectInfo.objectId);
    }

    /**
     * Must be called once before the view is used, because loadImage and show read the fields set
     * here.
     */
    public void init(String traceId, SpaceInfo spaceInfo, SpaceObjectInfo spaceObjectInfo,
                     Map<String, Bitmap> bitmapCache) {
        mSpaceInfo = spaceInfo;
        mSpaceObjectInfo = spaceObjectInfo;
        mTraceId = traceId;
        // Only the Lottie content type gets Lottie content; any other type is treated as an image.
        resType = TextUtils.equals(spaceObjectInfo.contentType, CdpConstant.CONTENT_TYPE_LOTTIE) ?
                AbstractLayer.ResType.LOTTIE : AbstractLayer.ResType.IMAGE;
        initView(bitmapCache);
    }

    /**
     * Returns true when no info was held and a non-null one arrives, or when the held info is not
     * equal to the new one.
     */
    public boolean isNewSpaceInfo(SpaceInfo newSpaceInfo) {
        if (mSpaceInfo == null)
            return newSpaceInfo != null;

        return !mSpaceInfo.equals(newSpaceInfo);
    }

    /**
     * Only success is handled; show is posted to the UI thread through AdExecutorService because
     * it adds views to the hierarchy.
     */
    protected void loadImage(int displayWidth, int displayHeight) {
        mILayoutContent.loadImage(displayWidth, displayHeight, imageView, mSpaceObjectInfo.getHrefUrl(),
                new ILayoutContentLoadCallback() {
                    @Override
                    public void onSuccess(AbstractLayer.ContentSize size) {
                        AdExecutorService.getInstance().excuteOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                show();
                            }
                        });
                    }
                });
    }

    /**
     * Logs the object id and sends a show feedback event for the current space and object.
     */
    public void notifyHasShowed() {
        AdLog.d(NativeBridge.a(33972) + mSpaceObjectInfo.objectId);
        AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(NativeBridge.a(33973), mSpaceInfo.spaceCode, mSpaceObjectInfo.objectId);
    }

    void show() {
        if (!AdHelper.checkMainActivity((Activity) AdFloatView.this.mContext, mSpaceInfo)) {
            /* 不在主页面时不再弹层 */
            return;
        }
        ViewGroup rootView = (ViewGroup) (((Activity) AdFloatView.this.mContext)
                .findViewById(android.R.id.content));
        /* 检查是否已经有了该浮层，过滤重复show浮层 */
        View whetherExist = rootView.findViewWithTag(mSpaceInfo.spaceCode);
        // A view tagged with this space code means the float for this space is already on screen,
        // so a repeated show does nothing.
        if (whetherExist != null) {
            return;
        }
        // The tag set here is what later show calls look for.
        setTag(mSpaceInfo.spaceCode);// 打上唯一标识
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int screenHeight = metrics.heightPixels;
        int screenWidth = metrics.widthPixels;
        /* 浮动按钮大小默认 144 */

        int size = mSpaceInfo.height;
        floatViewHeight = size;
        floatViewWidth = size;
        // A non-positive height in the space info falls back to 144 pixels; for example, a height
        // of 0 gives a 144 x 144 button.
        if (floatViewHeight <= 0) {
            floatViewHeight = 144;
        }
        if (floatViewWidth <= 0) {
            floatViewWidth = 144;
        }

        // Must follow the size assignment, since the drag border uses floatViewWidth and
        // floatViewHeight.
        initTouchMoveDetector();

        // The button is added only when the content view is a FrameLayout; the recording and
        // feedback below still run either way.
        if (rootView instanceof FrameLayout) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    floatViewWidth, floatViewHeight);
            params.gravity = Gravity.NO_GRAVITY;
            // The start position comes from the space's location string; for example, a top-right
            // location on a 1920 x 1080 screen gives top 320 and left 1080 - 144 = 936.
            params.topMargin = AdFloatViewLocation.locationTop(screenHeight, mSpaceInfo.location);
            params.leftMargin = AdFloatViewLocation.locationLeft(screenWidth,
                    floatViewWidth, mSpaceInfo.location);
            rootView.addView(AdFloatView.this, params);
            if (rootView.isDirty()) {
                rootView.invalidate();
            }

        }
        /* 记录floatView */
        AdHelper.recordLastFloatViewInMainActivity(
                (Activity) AdFloatView.this.mContext, AdFloatView.this);
        AdLog.d(NativeBridge.a(33974)
                + mSpaceObjectInfo.objectId + NativeBridge.a(33975) + floatViewWidth + NativeBridge.a(33976) + floatViewHeight);

        // 埋点
        AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(NativeBridge.a(33977), mSpaceInfo.spaceCode, mSpaceObjectInfo.objectId);

        /* 将当前浮层的信息保存 */
        FloatViewManager.ShowingFloatViewInfo floatViewInfo = new FloatViewManager.ShowingFloatViewInfo();
        // Only the space info is stored, keyed by its space code.
        floatViewInfo.spaceInfo = mSpaceInfo;
        FloatViewManager.addShowingInfo(floatViewInfo.spaceInfo.spaceCode, floatViewInfo);
    }
}
