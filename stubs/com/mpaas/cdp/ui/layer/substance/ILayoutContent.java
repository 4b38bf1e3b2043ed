/*
 * Missing type of the ad-space (CDP) SDK's popup layers, written from its callers: the content
 * of a layer (an image or a Lottie animation) makes its view and loads its resource into it.
 */
package com.mpaas.cdp.ui.layer.substance;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;

import java.util.Map;

public interface ILayoutContent {

    View createView(Context ctx, SpaceInfo spaceInfo, SpaceObjectInfo spaceObjectInfo);

    void loadImage(int width, int height, View view, String hrefUrl, ILayoutContentLoadCallback callback);

    void setBitmapCache(Map<String, Bitmap> bitmapCacheMap);
}
