/*
 * Builds the ordinary ad layer. The constructor passes the space data and bitmap cache to
 * AbstractLayer and then calls initView, which sizes the content view and places it in
 * centerContainer. initView may add a close line and button beneath it, then wires the click and
 * accessibility handlers and starts loading the resource at the computed size. Sizing runs in two
 * stages: calculatePicHeight and calculatePicWidth derive a size from the picture dimensions and
 * the content height, then limitHeight and limitWidth shrink both by the smaller limit ratio when
 * either exceeds the ContentSizeApi limits.
 */
package com.mpaas.cdp.ui.layer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alipay.mobile.antui.utils.DensityUtil;
import com.mpaas.cdp.CdpAdPosition;
import com.mpaas.cdp.CdpConstant;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.ui.CdpResourceIds;

import java.util.Map;

public class NormalLayer extends AbstractLayer{


    public NormalLayer(Activity context, SpaceInfo spaceInfo_, SpaceObjectInfo spaceObjectInfo_, Map<String, Bitmap> bitmapCacheMap) {
        super(context, spaceInfo_, spaceObjectInfo_, bitmapCacheMap);
        initView();
    }

    /**
     * Uses the configured picture height only when it is positive and no larger than the content
     * height; otherwise it uses the content height, passed through the overload that takes ctx.
     * For example, picHeight 300 with content height 400 gives size(300), while picHeight 0 or 500
     * gives size(ctx, 400).
     */
    private int calculatePicHeight(SpaceObjectInfo spaceObjectInfo_) {
        int picHeight = SpaceObjectInfo.picHeight(spaceObjectInfo_);
        int contentSizeHeight = contentHeight(spaceObjectInfo_);
        if (picHeight <= contentSizeHeight && picHeight >0) {
            return ContentSizeApi.size(picHeight);
        }
        // otherwise fall back to the content height
        return ContentSizeApi.size(ctx, contentSizeHeight);
    }

    /**
     * There are three cases. The raw picture width is used when the picture height fits within the
     * content height and the width is positive. The ContentSizeApi default width is used when
     * either picture dimension is not positive. Otherwise the width is scaled to keep the
     * picture's ratio at the content height: a 600x800 picture with content height 400 gives ratio
     * 0.75 and width 300.
     */
    private int calculatePicWidth(SpaceObjectInfo spaceObjectInfo_) {
        int picWidth = SpaceObjectInfo.picWidth(spaceObjectInfo_);
        int contentSizeHeight = contentHeight(spaceObjectInfo_);
        int picHeight = SpaceObjectInfo.picHeight(spaceObjectInfo_);
        if (picHeight <= contentSizeHeight && picWidth > 0) {
            return ContentSizeApi.size(picWidth);
        }
        if (picWidth <= 0 || picHeight <= 0) {
            return ContentSizeApi.size((double) ContentSizeApi.API.width());
        }
        float whRatio = 1.0f * picWidth/(1.0f * picHeight);
        return ContentSizeApi.size((double) (whRatio * contentSizeHeight));
    }

    /**
     * A non-positive contentHeight on the space object is treated as unset, so the ContentSizeApi
     * default height is used instead.
     */
    private int contentHeight(SpaceObjectInfo spaceObjectInfo_){
        if (spaceObjectInfo_.contentHeight() <= 0){
            return ContentSizeApi.API.height();
        }
        return spaceObjectInfo_.contentHeight();
    }


    /**
     * Relies on ctx, closeBtn, contentView, centerContainer and centerContainerParam from the base
     * class, so it runs only after the AbstractLayer constructor.
     */
    private void initView(){
        // container for the close line and close button
        closeContainer = new LinearLayout(ctx);
        // vertical layout
        closeContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams wrapParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wrapParams.gravity = Gravity.CENTER_HORIZONTAL;

        closeBtn.setImageResource(CdpResourceIds.drawable.mcdp_native_close_btn);
        LinearLayout.LayoutParams closeBtnParams = new LinearLayout.LayoutParams(
                DensityUtil.dip2px(ctx, 28), DensityUtil.dip2px(ctx, 28));
        closeBtnParams.gravity = Gravity.CENTER_HORIZONTAL;
        // middle vertical line
        closeLine = new ImageView(ctx);
        closeLine.setImageResource(CdpResourceIds.drawable.mcdp_native_line);
        LinearLayout.LayoutParams closeLineParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(ctx, 28));
        closeLineParams.gravity = Gravity.CENTER_HORIZONTAL;

        // Both limit calls receive the same unclamped pair, so each result is derived from the
        // original height and width rather than from the other's clamped value.
        int height1 = calculatePicHeight(spaceObjectInfo);
        int width1 = calculatePicWidth(spaceObjectInfo);
        int picHeight = limitHeight(height1, width1);
        int picWidth = limitWidth(height1, width1);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(picWidth, picHeight);
        contentView.setLayoutParams(layoutParam);
        // Gravity is set after setLayoutParams, but on the same params object that addView
        // receives next, so the horizontal centering still applies.
        layoutParam.gravity = Gravity.CENTER_HORIZONTAL;
        // add ad content to the center of layout
        centerContainer.addView(contentView, layoutParam);

        // combine close view together, add into center layout, let close btn in center of layout
        // and fix in bottom of ad content view
        if (TextUtils.equals(spaceInfo.location, CdpAdPosition.FULL.name())
                && TextUtils.equals(spaceInfo.multiStyle, CdpConstant.MULTI_STYLE_BANNER)) {
            // The container is vertical, so adding the line before the button puts the line
            // directly under the content and the button below it.
            closeContainer.addView(closeLine, closeLineParams);
            closeContainer.addView(closeBtn, closeBtnParams);
            centerContainer.addView(closeContainer, wrapParams);
        }

        addView(centerContainer, centerContainerParam);
        // set event listener
        setClickClose(closeBtn);
        setClickJump(contentView);
        setAccessibility();
        // Loading starts last and receives the same clamped width and height as the content view's
        // layout params.
        loadRes(picWidth, picHeight);
    }

    /**
     * decrease ratio if |width| > maxWidth or |height| > maxHeight
     */
    private int limitHeight(int height, int width){
        // Returns the height unchanged when both dimensions fit. Otherwise it multiplies the
        // height by the smaller of the height-limit and width-limit ratios, so the tighter limit
        // decides the shrink.
        float lheight = height;
        ContentSizeApi contentSizeApi = ContentSizeApi.API;
        if (lheight > contentSizeApi.heightLimit() || width > contentSizeApi.widthLimit()) {
            float headRatio = contentSizeApi.heightLimit() / (float)height;
            float widthRatio = contentSizeApi.widthLimit()/width;
            return (int)(lheight * Math.min(headRatio, widthRatio));
        }
        return height;
    }

    /**
     * Mirrors limitHeight for the width. For example, height 1000 and width 500 against limits 800
     * and 600 give ratios 0.8 and 1.2, so the width becomes 400.
     */
    private int limitWidth(int height, int width){
        float lheight = height;
        ContentSizeApi contentSizeApi = ContentSizeApi.API;
        if (lheight > contentSizeApi.heightLimit() || width > contentSizeApi.widthLimit()) {
            float headRatio = contentSizeApi.heightLimit() / lheight;
            float widthRatio = contentSizeApi.widthLimit()/(float)width;
            return (int)(width * Math.min(headRatio, widthRatio));
        }
        return width;
    }
}
