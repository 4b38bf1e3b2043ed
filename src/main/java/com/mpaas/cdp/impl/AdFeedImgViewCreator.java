/*
 * Builds an image-only feed item whose view is the ad picture loaded from the object's href URL,
 * bound to the space code and any preloaded bitmaps. Its height comes from the picture size held
 * in the object's business extension info instead of the base class's WRAP_CONTENT.
 */
package com.mpaas.cdp.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;

import java.util.Map;

class AdFeedImgViewCreator extends AdFeedViewCreator {
    public AdFeedImgViewCreator(@NonNull SpaceObjectInfo objectInfo) {
        super(objectInfo);
    }


    @Override
    protected final View createView(Activity context, SpaceInfo spaceInfo, Map<String, Bitmap> bitmapMap) {
        return AdContent.getImgView(context, SpaceObjectInfo.hrefUrl(objectInfo), objectInfo, false, spaceInfo.spaceCode, bitmapMap);
    }

    @Override
    protected final int getFeedHeight(Activity context) {
        return AdContent.getPicBizExtInfoHeight(context, objectInfo);
    }
}
