/*
 * Builds a text feed card with an optional picture above the text and an optional row of corner
 * labels below it. feedStyleType chooses the layout: styles 5 to 8 with a non-empty href show the
 * picture, and styles 2, 3, 4, 6, 7 and 8 with a left or right label add the corner row. Dimension
 * resources are read on the first createView and cached in fields that setMargin and the corner
 * views reuse, so setMargin called before any createView sees zero shadow widths.
 */
package com.mpaas.cdp.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.ui.CdpResourceIds;

import java.util.Map;

import strings.B;

class AdFeedInfoViewCreator extends AdFeedViewCreator {
    private int cornerBottomMargin;
    private int cornerMaxWidth;
    private int imgBottomMargin;
    private int topShadowWidth;
    private int leftShadowWidth;
    private int bottomShadowWidth;

    public AdFeedInfoViewCreator(@NonNull SpaceObjectInfo objectInfo) {
        super(objectInfo);
    }

    /**
     * Styles 5, 6, 7 and 8 show a picture only when the href URL is non-empty; otherwise the card
     * is text only.
     */
    private boolean isImageStyle() {
        return (objectInfo.feedStyleType == 5
                || objectInfo.feedStyleType == 6
                || objectInfo.feedStyleType == 7
                || objectInfo.feedStyleType == 8)
                && !TextUtils.isEmpty(SpaceObjectInfo.hrefUrl(objectInfo));
    }


    @Override
    protected final View createView(Activity context, SpaceInfo spaceInfo, Map<String, Bitmap> bitmapMap) {
        // cornerBottomMargin serves as the loaded flag, so a zero resource value makes every call
        // read the sizes again.
        if (cornerBottomMargin == 0) {
            cornerBottomMargin = context.getResources().getDimensionPixelSize(CdpResourceIds.dimen.mcdp_feedinfo_corner_bottom_margin);
            cornerMaxWidth = context.getResources().getDimensionPixelSize(CdpResourceIds.dimen.mcdp_feedinfo_corner_max_width);
            imgBottomMargin = context.getResources().getDimensionPixelSize(CdpResourceIds.dimen.mcdp_feedinfo_img_bottom_margin);
            topShadowWidth = context.getResources().getDimensionPixelSize(CdpResourceIds.dimen.mcdp_feedinfo_container_topshadow_width);
            leftShadowWidth = context.getResources().getDimensionPixelSize(CdpResourceIds.dimen.mcdp_feedinfo_container_leftshadow_width);
            bottomShadowWidth = context.getResources().getDimensionPixelSize(CdpResourceIds.dimen.mcdp_feedinfo_container_bottomshadow_width);
        }

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundResource(CdpResourceIds.drawable.mcdp_feed_item_background);
        // The bottom padding becomes cornerBottomMargin only when addCorners will add a corner
        // row.
        container.setPadding(padding,padding,padding,hasCorner()?cornerBottomMargin:padding);

        if (isImageStyle()) {
            View imgView = AdContent.getImgView(context, SpaceObjectInfo.hrefUrl(objectInfo), objectInfo, false, spaceInfo.spaceCode, bitmapMap);
            if(imgView instanceof ImageView){
                ((ImageView) imgView).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // The height is computed from the picture info with margin plus padding and the ratio
            // 0.2236842 as inputs; a result of 0 falls back to WRAP_CONTENT.
            int h = AdContent.getPicBizExtInfoHeight(context, objectInfo, margin+padding,0.2236842f);
            h = h==0 ? ViewGroup.LayoutParams.WRAP_CONTENT : h;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
            lp.bottomMargin = imgBottomMargin;
            container.addView(imgView, lp);
        }

        TextView textView = new TextView(context);
        // Text is 12 dip under a picture and 14 dip without one, limited to two lines with an end
        // ellipsis.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, isImageStyle() ? 12 : 14);
        textView.setTextColor(Color.parseColor(B.a(41249)));
        textView.setText(objectInfo.content);
        textView.setIncludeFontPadding(false);
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        container.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addCorners(context, container);
        return container;
    }

    @Override
    public void setMargin(LinearLayout.LayoutParams lp, Activity context) {
        // Shadow widths cached by createView are subtracted from the shared margin. Example:
        // margin 16, left shadow 2, top 3 and bottom 3 give side margins of 14 and a top margin of
        // 10, with the bottom margin staying 0.
        int hMargin = margin - leftShadowWidth;
        int vMargin = margin - topShadowWidth - bottomShadowWidth;
        lp.setMargins(hMargin, vMargin, hMargin, 0);
    }

    /**
     * Adds a full-width RelativeLayout below the text, spaced by imgBottomMargin, pinning the left
     * label to its left edge and the right label to its right edge; a label whose text is empty is
     * skipped.
     */
    private void addCorners(Activity context, LinearLayout container) {
        if (!hasCorner()) {
            return;
        }

        RelativeLayout corners = new RelativeLayout(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = imgBottomMargin;
        container.addView(corners, lp);

        if (!TextUtils.isEmpty(objectInfo.leftCorner)) {
            TextView tv = createCornerView(context, objectInfo.leftCorner);
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            corners.addView(tv, rlp);
        }
        if (!TextUtils.isEmpty(objectInfo.rightCorner)) {
            TextView tv = createCornerView(context, objectInfo.rightCorner);
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            corners.addView(tv, rlp);
        }
    }

    private TextView createCornerView(Activity context, String corner) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        tv.setTextColor(Color.parseColor(B.a(41248)));
        tv.setText(corner);
        tv.setMaxLines(1);
        tv.setIncludeFontPadding(false);
        tv.setMaxWidth(cornerMaxWidth);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        return tv;
    }


    /**
     * True only for styles 2, 3, 4, 6, 7 and 8 when at least one corner text is non-empty; style 5
     * and any other value never show corners.
     */
    private boolean hasCorner() {
        return (objectInfo.feedStyleType == 2
                || objectInfo.feedStyleType == 3
                || objectInfo.feedStyleType == 4
                || objectInfo.feedStyleType == 6
                || objectInfo.feedStyleType == 7
                || objectInfo.feedStyleType == 8
        ) && (!TextUtils.isEmpty(objectInfo.leftCorner) || !TextUtils.isEmpty(this.objectInfo.rightCorner));
    }

}
