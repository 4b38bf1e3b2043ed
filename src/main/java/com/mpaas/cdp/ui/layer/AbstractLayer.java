/*
 * Base class for a full-screen overlay placed over an activity's content. The constructor sets the
 * background and creates the centered vertical container and the close button. It then asks
 * SubstanceCreator for an image or Lottie content view, chosen by content type. Subclasses arrange
 * these views, wire clicks through setClickClose and setClickJump, and call loadRes. When the
 * content loads, the callback stores its real size and calls show, which adds the layer to
 * android.R.id.content tagged with the space code; close later removes the view carrying that tag.
 */
package com.mpaas.cdp.ui.layer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.mobile.antui.basic.AURelativeLayout;
import com.alipay.mobile.antui.utils.DensityUtil;
import com.mpaas.cdp.CdpConstant;
import com.mpaas.cdp.biz.misc.AdMisc;
import com.mpaas.cdp.impl.AdHelper;
import com.mpaas.cdp.impl.AdSpaceBehaviorManager;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.ui.layer.substance.ILayoutContent;
import com.mpaas.cdp.ui.layer.substance.ILayoutContentLoadCallback;
import com.mpaas.cdp.ui.layer.substance.SubstanceCreator;
import com.mpaas.cdp.util.AccessibilityUtil;
import com.mpaas.cdp.util.AdLog;

import java.util.Map;

import strings.B;

public abstract class AbstractLayer extends AURelativeLayout {
    final String BACKGROUND_COLOR = B.a(27426);

    public enum ResType {
        IMAGE,
        LOTTIE
    }

    public static class ContentSize {
        public int width;
        public int height;
    }

    /**
     * Sizes in dp; subclasses convert them with DensityUtil.dip2px or ContentSizeApi.size before
     * use.
     */
    protected final int TEXT_HEIGHT = 53;
    protected final int CLOSE_BTN_WIDTH = 28;
    protected final int CLOSE_LINE_HEIGHT = 28;
    protected Activity ctx;
    protected View contentView;
    /**
     * Real size of the loaded content, filled in by the load callback just before show; null until
     * then.
     */
    protected ContentSize contentRealSize;
    protected LinearLayout centerContainer;
    protected RelativeLayout.LayoutParams centerContainerParam;
    protected LinearLayout closeContainer;
    protected ImageView closeBtn;
    protected ImageView closeLine;
    protected TextView textView;
    protected SpaceInfo spaceInfo;
    protected SpaceObjectInfo spaceObjectInfo;
    private ILayoutContent mILayoutContent;
    protected ResType resType;

    public AbstractLayer(Activity ctx, SpaceInfo spaceInfo, SpaceObjectInfo spaceObjectInfo) {
        this(ctx, spaceInfo, spaceObjectInfo, null);
    }

    public AbstractLayer(Activity ctx, SpaceInfo spaceInfo, SpaceObjectInfo spaceObjectInfo,
                         Map<String, Bitmap> bitmapCache) {
        super(ctx);
        this.ctx = ctx;
        this.spaceInfo = spaceInfo;
        this.spaceObjectInfo = spaceObjectInfo;

        // TextUtils.equals tolerates null, so a null or any non-Lottie content type falls back to
        // IMAGE.
        this.resType = TextUtils.equals(spaceObjectInfo.contentType, CdpConstant.CONTENT_TYPE_LOTTIE) ? ResType.LOTTIE : ResType.IMAGE;

        int bgColor = Color.parseColor(BACKGROUND_COLOR);
        setBackgroundColor(bgColor);

        // Center
        centerContainer = new LinearLayout(ctx);
        centerContainer.setOrientation(LinearLayout.VERTICAL);
        centerContainerParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        centerContainerParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        centerContainerParam.addRule(RelativeLayout.CENTER_VERTICAL);
        centerContainer.setPadding(0, DensityUtil.dip2px(ctx, 56), 0, 0);

        // Close
        closeBtn = new ImageView(ctx);

        // A non-null bitmap cache selects the creator variant, and the same cache is then given to
        // the content object. The content view is created here but only filled by loadRes.
        // closeBtn must already exist at this point because lockAccessibilityFocus reads its id.
        mILayoutContent = SubstanceCreator.create(this.resType, bitmapCache != null);
        mILayoutContent.setBitmapCache(bitmapCache);
        contentView = mILayoutContent.createView(ctx, spaceInfo, spaceObjectInfo);

        // A clickable view consumes touches, so taps on the overlay background do not reach the
        // activity views beneath it.
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);

        AccessibilityUtil.setContentDesc(this, B.a(27427));
        lockAccessibilityFocus();
    }

    /**
     * 弹层中，关闭按钮、内容容器和弹层本身之间进行辅助功能遍历顺序的锁定
     */
    private void lockAccessibilityFocus() {
        try {
            // The six calls form one cycle, layer then close button then center container then
            // back to the layer, set in both directions so forward and backward traversal agree.
            // These methods exist only from API 22, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                setAccessibilityTraversalAfter(centerContainer.getId());
                centerContainer.setAccessibilityTraversalAfter(closeBtn.getId());
                closeBtn.setAccessibilityTraversalAfter(getId());

                setAccessibilityTraversalBefore(closeBtn.getId());
                closeBtn.setAccessibilityTraversalBefore(centerContainer.getId());
                centerContainer.setAccessibilityTraversalBefore(getId());
            }
        } catch (Throwable e) {
            AdLog.e(B.a(27428), e);
        }
    }

    protected void setClickClose(View view) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then reports the close as user feedback with the space code and
                // object id.
                AbstractLayer.this.close();
                AdLog.d(B.a(48692) + spaceObjectInfo.objectId);
                AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(B.a(48693), spaceInfo.spaceCode,
                        spaceObjectInfo.objectId);
            }
        });
    }

    protected void setClickJump(View view) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an action URL the tap neither jumps nor closes the layer, but the click
                // feedback below is still reported.
                if(!TextUtils.isEmpty(spaceObjectInfo.actionUrl)){
                    // 执行跳转、点击事件
                    AdMisc.executeAction(spaceInfo, spaceObjectInfo, spaceObjectInfo.actionUrl);
                    AbstractLayer.this.close();
                }
                AdLog.d(B.a(48696) + spaceObjectInfo.objectId);
                AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(B.a(48697), spaceInfo.spaceCode,
                        spaceObjectInfo.objectId);
            }
        });
    }

    protected void loadRes(int finalWidth, int finalHeight) {
        loadImage(finalWidth, finalHeight, contentView);
    }

    protected void loadImage(int finalWidth, int finalHeight, View view) {
        // Only success is handled here; the display feedback is sent only if show actually added
        // the layer.
        mILayoutContent.loadImage(finalWidth, finalHeight, view, spaceObjectInfo.getHrefUrl(), new ILayoutContentLoadCallback() {
            @Override
            public void onSuccess(ContentSize contentRealSize) {
                AbstractLayer.this.contentRealSize = contentRealSize;
                // show refuses when the activity check fails or a layer with this space code is
                // already attached, so a repeated load for the same space never stacks two
                // overlays.
                if (!show()) {
                    AdLog.w(B.a(48834) + spaceInfo.spaceCode);
                    return;
                }
                AdLog.d(B.a(48835) + spaceObjectInfo.objectId);
                AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(B.a(48836), spaceInfo.spaceCode,
                        spaceObjectInfo.objectId);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The activity reference is dropped on detach so the detached layer does not hold the
        // activity; after that, close can no longer reach the activity.
        ctx = null;
    }

    /**
     * 关闭弹层
     */
    void close() {
        try {
            // findViewWithTag searches the whole content tree, so this removes whichever view
            // carries the space code, normally this layer.
            ViewGroup contentView = (ViewGroup) ctx.findViewById(android.R.id.content);
            View childAtTag = contentView.findViewWithTag(spaceInfo.spaceCode);
            if(childAtTag != null){
                contentView.removeView(childAtTag);
            }
        }catch(Exception e){
            // If the lookup fails, for example because ctx was cleared on detach, the layer is
            // hidden instead of removed.
            AdLog.e(B.a(27429), e);
            setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置无障碍信息
     */
    protected void setAccessibility(){
        if(closeBtn!=null) {
            AccessibilityUtil.setContentDesc(closeBtn, B.a(27430));
        }

        // 素材设置辅助功能
        if(contentView!=null){
            AdMisc.setAccessibilityInfo(contentView, spaceObjectInfo);
        }
    }

    /**
     * 展示弹层
     */
    boolean show() {

        if (!AdHelper.checkMainActivity(ctx, spaceInfo)) {
            return false;
        }

        // The layer is added as the last child of the activity's content view, so it draws over
        // the existing page.
        ViewGroup contentViewGroup = (ViewGroup) ctx.findViewById(android.R.id.content);

        View childAtTag = contentViewGroup.findViewWithTag(spaceInfo.spaceCode);

        // 弹窗已经存在时，不再展示
        if (childAtTag != null) {
            return false;
        }

        // 添加tag
        setTag(spaceInfo.spaceCode);

        // The tag is set before adding, so both the duplicate check above and close find this
        // layer by its space code.
        contentViewGroup.addView(this);
        AdHelper.recordLastPopupAdInMainActivity(ctx, this);

        return true;
    }
}
