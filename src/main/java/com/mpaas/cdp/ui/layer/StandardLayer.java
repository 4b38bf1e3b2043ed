/*
 * Shows a layer with the content view centered in a RelativeLayout and a right-aligned close
 * button held above it. initView builds the views with wrap-content params and starts loading with
 * no size bound. show then sizes them from a screen-width rate and installs a layout listener that
 * closes the layer when too little room is left above the content. It also attaches the layer to
 * the activity's content root unless a view tagged with the same space code is already there. The
 * imgParam and closeContainerParam fields link the two steps: calcHeight edits the params objects
 * that initView attached.
 */
package com.mpaas.cdp.ui.layer;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alipay.mobile.antui.utils.DensityUtil;
import com.alipay.mobile.beehive.util.DisplayMetricsUtil;
import com.mpaas.cdp.impl.AdHelper;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.ui.CdpResourceIds;
import com.mpaas.cdp.util.AdLog;

import strings.StringBridge;

public class StandardLayer extends AbstractLayer{

    /**
     * Close button size in dp, used for both its width and its height.
     */
    final int STANDARD_CLOSE_BTN_WIDTH = 27;
    /**
     * Gap in dp kept below the close button, applied as its bottom margin.
     */
    final int STANDARD_CLOSE_LINE_HEIGHT = 24;

    RelativeLayout.LayoutParams imgParam;
    RelativeLayout.LayoutParams closeContainerParam;
    /**
     * Fixed id so that closeContainerParam can place the close container ABOVE the content view.
     */
    private final int CONTENTVIEW_ID = 1000001;

    public StandardLayer(Activity context, SpaceInfo spaceInfo_, SpaceObjectInfo spaceObjectInfo_) {
        super(context, spaceInfo_, spaceObjectInfo_);

        initView();
    }

    // 计算图片宽高
    private void calcHeight(){
        // Width is the screen width times a rate read from bizExtInfo, with a default, and height
        // follows the content's real aspect ratio. For example, a 1080 px screen with rate 0.8
        // gives width 864, and a real size of 600x400 then gives height 576. A zero result falls
        // back to WRAP_CONTENT. Any exception, such as an unparsable rate, is logged, and the
        // params stay as already set.
        try {
            // 宽度为屏宽乘以配置的比例，根据图片比例计算高度
            String key = StringBridge.getStringForArrayList(614);
            String defaultValue = StringBridge.getStringForArrayList(615);
            double rate = Double.parseDouble(SpaceObjectInfo.bizExtInfo(spaceObjectInfo, key, defaultValue));
            int width = (int)(DisplayMetricsUtil.getWidthPixels(ctx) * rate);
            int height = (int)(contentRealSize.height * 1.0 * width / contentRealSize.width);
            imgParam.width = width;
            imgParam.height = height;
            // The close container takes the same width, so its right-aligned button lines up with
            // the right edge of the content.
            closeContainerParam.width = width;

            if (width == 0) {
                imgParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                closeContainerParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            if (height == 0) {
                imgParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            AdLog.d(  StringBridge.getStringForArrayList(616) + width + StringBridge.getStringForArrayList(617) + height);

        }catch (Exception e){

            AdLog.e(StringBridge.getStringForArrayList(618), e);
        }
    }

    private void initView(){
        closeBtn.setImageResource(CdpResourceIds.drawable.mcdp_native_close_btn);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DensityUtil.dip2px(ctx, STANDARD_CLOSE_BTN_WIDTH),
                DensityUtil.dip2px(ctx, STANDARD_CLOSE_BTN_WIDTH));
        layoutParams.bottomMargin = DensityUtil.dip2px(ctx, STANDARD_CLOSE_LINE_HEIGHT);
        layoutParams.gravity = Gravity.RIGHT;

        // Kept as a local; only its params are stored in a field, so that calcHeight can resize
        // the container.
        LinearLayout closeContainer = new LinearLayout(ctx);
        closeContainer.setOrientation(LinearLayout.VERTICAL);
        closeContainer.addView(closeBtn, layoutParams);

        contentView.setId(CONTENTVIEW_ID);
        // Starts as wrap-content; calcHeight sets the real size when show runs.
        imgParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imgParam.addRule(RelativeLayout.CENTER_IN_PARENT);

        addView(contentView, imgParam);
        closeContainerParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeContainerParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        closeContainerParam.addRule(RelativeLayout.ABOVE, CONTENTVIEW_ID);
        addView(closeContainer, closeContainerParam);

        setClickClose(closeBtn);
        setClickJump(contentView);
        setAccessibility();
        // Integer.MAX_VALUE on both sides passes no size bound to the loader; the displayed size
        // is set by calcHeight in show instead.
        loadRes(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    @Override
    boolean show(){
        // Returns false before sizing or attaching anything when AdHelper.checkMainActivity
        // rejects this context and space.
        if(!AdHelper.checkMainActivity(ctx, spaceInfo)){
            return false;
        }

        // Runs before the layer is attached, so the first layout already uses the computed size.
        calcHeight();

        // The listener fires on every layout of the content view, not only the first, so a later
        // relayout can still close the layer.
        contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect visibleRect = new Rect();
                contentView.getGlobalVisibleRect(visibleRect);
                String temp = String.valueOf(visibleRect);
                AdLog.d(StringBridge.getStringForArrayList(10936) + temp);

                // 顶部空间不足以放下关闭按钮时关闭展位
                int minTop = DensityUtil.dip2px(ctx, 28) +  DensityUtil.dip2px(ctx, 28);
                if(visibleRect.top < minTop){
                    AdLog.w(StringBridge.getStringForArrayList(10937));
                    close();
                }
            }
        });

        // 添加到 Activity 的内容根视图
        ViewGroup root = (ViewGroup)ctx.findViewById(android.R.id.content);
        // 检查展位是否已存在，避免重复添加
        if(root.findViewWithTag(spaceInfo.spaceCode) != null){
            return false;
        }
        // The tag is what lets the duplicate check above find this layer on a later call for the
        // same space code.
        setTag(spaceInfo.spaceCode);
        root.addView(this);
        // Recorded only after addView, so the helper is only given layers that were actually
        // attached.
        AdHelper.recordLastPopupAdInMainActivity(ctx,this);

        return true;
    }
}
