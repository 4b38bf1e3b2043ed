/*
 * Builds an overlay whose center column holds the content image, a text button under it, and below
 * that a short line above a close button. The constructor first computes the button's corner
 * radii. initView then sizes the image from ContentSizeApi and takes the button text and colors
 * from the space object, falling back to defaults. After that it nests the views, wires the close
 * and jump clicks, and starts loading, which shows the layer when it succeeds.
 */
package com.mpaas.cdp.ui.layer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.mobile.antui.utils.DensityUtil;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.ui.CdpResourceIds;

import strings.B;

public class BtnLayer extends AbstractLayer {

    private final int RADIUS_DP = 7; // 按钮的圆角，单位：dp
    /**
     * Corner radii as x,y pairs in GradientDrawable order: top-left, top-right, bottom-right,
     * bottom-left; indices 4 to 7 are the two bottom corners.
     */
    private float[] radii = new float[]{
            0, 0, // top left
            0, 0, // top right
            0, 0, // bottom right
            0, 0  // bottom left
    };

    public BtnLayer(final Activity ctx, SpaceInfo spaceInfo, SpaceObjectInfo spaceObjectInfo) {
        super(ctx, spaceInfo, spaceObjectInfo);
        // Java runs this class's field initializers only after the super constructor returns, so
        // radii is ready here and the views created by the superclass already exist for initView.
        initRadius(ctx);
        initView();
    }

    private void initRadius(Context context) {
        // 设置按钮的圆角，只设置底部圆角
        float radius = DensityUtil.dip2px(context, RADIUS_DP);
        // The same pixel radius goes to x and y of both bottom corners, so those corners are
        // circular arcs and the top corners stay square.
        radii[7] = radius;
        radii[6] = radius;
        radii[5] = radius;
        radii[4] = radius;
    }

    private void initView() {
        closeContainer = new LinearLayout(ctx);
        closeContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams closeContainerParam = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        closeContainerParam.gravity = Gravity.CENTER_HORIZONTAL;

        closeBtn.setImageResource(CdpResourceIds.drawable.mcdp_native_close_btn); // 关闭按钮
        LinearLayout.LayoutParams closeBtnParam = new LinearLayout.LayoutParams(
                DensityUtil.dip2px(ctx, CLOSE_BTN_WIDTH), DensityUtil.dip2px(ctx, CLOSE_BTN_WIDTH));
        closeBtnParam.gravity = Gravity.CENTER_HORIZONTAL;
        closeLine = new ImageView(ctx);
        closeLine.setImageResource(CdpResourceIds.drawable.mcdp_native_line); // 关闭按钮上方的线
        LinearLayout.LayoutParams closeLineParam = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(ctx, CLOSE_LINE_HEIGHT));
        closeLineParam.gravity = Gravity.CENTER_HORIZONTAL;

        // The content keeps the configured width, and its height gives TEXT_HEIGHT to the button
        // so image plus button fill the configured height; with the defaults 253 by 316 this is
        // 253 by 263 before ContentSizeApi.size converts it.
        final int finalWidth = ContentSizeApi.size(ctx, ContentSizeApi.API.width());
        final int finalHeight = ContentSizeApi.size(ctx, ContentSizeApi.API.height() - TEXT_HEIGHT);
        LinearLayout.LayoutParams contentViewParam = new LinearLayout.LayoutParams(finalWidth, finalHeight);
        contentViewParam.gravity = Gravity.CENTER_HORIZONTAL;

        // Text 创建
        textView = new TextView(ctx);
        // 取配置值，优先取content字段，否则取bizExtInfo中的值
        String text = spaceObjectInfo.content;
        if(TextUtils.isEmpty(text)) {
            if(spaceObjectInfo.bizExtInfo != null) {
                text = spaceObjectInfo.bizExtInfo.get(B.a(16939));
            }
        }
        // 如果配置值为空，则取默认常量
        if(TextUtils.isEmpty(text)) {
            text = B.a(16940);
        }
        textView.setText(text);
        // setTextSize without a unit uses sp, so the label follows the user's font size setting.
        textView.setTextSize(19);
        LinearLayout.LayoutParams textViewParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(ctx, TEXT_HEIGHT));
        textView.setGravity(Gravity.CENTER);

        // 设置按钮文字颜色
        int textColor = Color.parseColor(B.a(16941));
        // Color.parseColor throws IllegalArgumentException on a malformed value; catching it keeps
        // the default color instead of failing the whole layer.
        try {
            if(!TextUtils.isEmpty(spaceObjectInfo.textColor)) {
                textColor = Color.parseColor(spaceObjectInfo.textColor);
            }
        } catch (Exception e) {
            // do nothing
        }
        textView.setTextColor(textColor);

        // 设置按钮背景色
        int bgColor = Color.parseColor(B.a(16942));
        // Same fallback as the text color: an invalid bgColor leaves the default.
        try {
            if(!TextUtils.isEmpty(spaceObjectInfo.bgColor)) {
                bgColor = Color.parseColor(spaceObjectInfo.bgColor);
            }
        } catch (Exception e) {
            // do nothing
        }
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(bgColor);
        gd.setCornerRadii(radii);
        // View.setBackground exists only from API 16; older devices get a flat color without the
        // rounded corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            textView.setBackground(gd);
        } else {
            textView.setBackgroundColor(bgColor);
        }

        // 图片容器添加图片
        centerContainer.addView(contentView, contentViewParam);
        // 图片容器添加文字
        centerContainer.addView(textView, textViewParam);
        // 关闭按钮容器添加线
        closeContainer.addView(closeLine, closeLineParam);
        // 关闭按钮容器添加关闭按钮
        closeContainer.addView(closeBtn, closeBtnParam);
        // 图片与文字的Container内添加关闭按钮Container
        centerContainer.addView(closeContainer, closeContainerParam);
        // 当前展示所有内容的Container内添加图片与文字Container
        addView(centerContainer, centerContainerParam);

        // Only the close button closes directly; the text button runs the jump, which closes the
        // layer only when an action URL is set, and the content image gets no click handler here.
        setClickClose(closeBtn);
        setClickJump(textView);
        setAccessibility();

        // Loading runs last, after the whole tree is built, because a successful load immediately
        // calls show and adds the layer to the activity.
        loadRes(finalWidth, finalHeight);
    }

}
