/*
 * Builds a layer that stacks a square content view and a close button in centerContainer. A flag
 * in the space object's bizExtInfo chooses the button's position. When the flag's entry equals the
 * expected value, the button goes before the content, right-aligned with a bottom margin;
 * otherwise it goes after the content, centered, with a top margin. After layout the close and
 * jump clicks and accessibility are wired, and the resource is loaded at the computed size.
 */
package com.mpaas.cdp.ui.layer;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.alipay.mobile.antui.utils.DensityUtil;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.ui.CdpResourceIds;
import com.mpaas.cdp.util.AdLog;

import java.util.Map;

import strings.StringBridge;

public class SpecialLayer extends AbstractLayer{


    public SpecialLayer(Activity context, SpaceInfo spaceInfo_, SpaceObjectInfo spaceObjectInfo_) {
        super(context, spaceInfo_, spaceObjectInfo_);
        initView();
    }

    private void initView(){
        // default value: false
        boolean isCloseBtnStyle = false;
        // parsing
        Map<String, String> bizExtInfo = spaceObjectInfo.bizExtInfo;
        // A null bizExtInfo, a missing entry or any other value leaves the default style in place.
        if (bizExtInfo != null){
            String closeBtnStyleJumpkey = StringBridge.getStringForArrayList(3072);
            if (TextUtils.equals(bizExtInfo.get(closeBtnStyleJumpkey), StringBridge.getStringForArrayList(3073) )) {
                isCloseBtnStyle = true;
                AdLog.d(StringBridge.getStringForArrayList(3074));
            }
        }

        closeBtn.setImageResource(CdpResourceIds.drawable.mcdp_native_close_btn);
        LinearLayout.LayoutParams closeBtnParams = new LinearLayout.LayoutParams(
                DensityUtil.dip2px(ctx, 28), DensityUtil.dip2px(ctx, 28));
        if (isCloseBtnStyle) {
            closeBtnParams.bottomMargin = DensityUtil.dip2px(ctx, 28);
            closeBtnParams.gravity = Gravity.RIGHT;
        }else{
            closeBtnParams.topMargin= DensityUtil.dip2px(ctx, 28);
            closeBtnParams.gravity = Gravity.CENTER_HORIZONTAL;
        }

        // add ad view content
        int picHeight = ContentSizeApi.size(ctx, ContentSizeApi.API.width());
        // Both sides come from the API width, so the content area is square.
        int picWidth = ContentSizeApi.size(ctx, ContentSizeApi.API.width());
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(picWidth, picHeight);
        layoutParam.gravity = Gravity.CENTER_HORIZONTAL;

        // add content and close btn to center layout
        if (isCloseBtnStyle) {
            // In this style the button is added before the content; the else branch adds it after,
            // so only the order of the two views changes.
            centerContainer.addView(closeBtn, closeBtnParams);
            // add content
            centerContainer.addView(contentView, layoutParam);
        }else{
            // add content
            centerContainer.addView(contentView, layoutParam);
            centerContainer.addView(closeBtn, closeBtnParams);
        }

        // center container
        addView(centerContainer, centerContainerParam);

        // set event listener
        setClickClose(closeBtn);
        setClickJump(contentView);
        setAccessibility();
        // Loading begins only after the views are attached and the listeners are set.
        loadRes(picWidth, picHeight);
    }
}
