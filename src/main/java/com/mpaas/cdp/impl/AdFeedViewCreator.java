/*
 * Defines the shared steps that turn one SpaceObjectInfo into a feed list item: getFeedListItem
 * loads padding and margin once, asks the subclass's createView for the view, logs the result,
 * attaches a click handler and sets accessibility info. Subclasses supply createView and may
 * override getFeedHeight and setMargin.
 */
package com.mpaas.cdp.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dynatrace.android.callback.Callback;
import com.mpaas.cdp.biz.misc.AdMisc;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.ui.CdpResourceIds;
import com.mpaas.cdp.util.AdLog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Map;

import strings.B;

abstract class AdFeedViewCreator {
    @NonNull
    protected SpaceObjectInfo objectInfo;
    protected int padding;
    protected int margin;

    public AdFeedViewCreator(@NonNull SpaceObjectInfo objectInfo) {
        this.objectInfo = objectInfo;
    }

    /**
     * 获取 feed 流数据
     */
    public View getFeedListItem(Activity context, SpaceInfo spaceInfo, Map<String, Bitmap> bitmapMap) {
        if (context == null || objectInfo == null)
            return null;

        // margin is the loaded flag for both sizes; subclasses read padding and margin inside
        // createView, so they must be set before it runs.
        if(margin == 0) {
            padding = context.getResources().getDimensionPixelSize(CdpResourceIds.dimen.mcdp_feedinfo_container_padding);
            margin = context.getResources().getDimensionPixelSize(CdpResourceIds.dimen.mcdp_feedinfo_container_margin);
        }
        View convertView = createView(context, spaceInfo, bitmapMap);
        AdLog.w(new StringBuilder(B.a(49984)).append(convertView).append(B.a(49985)).append(objectInfo.feedStyleType).toString());
        if (convertView != null) {
            // A click runs the object's action URL when one is set, then reports click feedback
            // for the space code and object id.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Callback.g(v);
                    try {
                        AdLog.d(new StringBuilder(B.a(21813)).append(objectInfo.objectId).toString());
                        if (!TextUtils.isEmpty(objectInfo.actionUrl)) {
                            AdMisc.executeAction(spaceInfo, objectInfo, objectInfo.actionUrl);
                        }
                        AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(B.a(21814), spaceInfo.spaceCode, objectInfo.objectId);
                    } finally {
                        Callback.h();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
            });
        }

        AdMisc.setAccessibilityInfo(convertView, objectInfo);
        return convertView;
    }


    /**
     * Default layout puts the container margin on the left, top and right and none at the bottom;
     * AdFeedInfoViewCreator overrides it with shadow-adjusted values.
     */
    public void setMargin(LinearLayout.LayoutParams lp, Activity context) {
        int margin = context.getResources().getDimensionPixelSize(CdpResourceIds.dimen.mcdp_feedinfo_container_margin);
        lp.setMargins(margin, margin, margin, 0);
    }


    /**
     * WRAP_CONTENT unless a subclass computes a fixed height.
     */
    protected int getFeedHeight(Activity context) {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 实际生成view
     */
    protected abstract View createView(Activity context, SpaceInfo spaceInfo, Map<String, Bitmap> bitmapMap);
}
